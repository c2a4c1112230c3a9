/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the timer
 * wheels of two digits (MagicTimerGame, MagicTimerNewGame). A table detail tells the client the
 * seconds left in the round ("timer"). The bets of a round are "0,count,type'pos'amount,..." as
 * MagicTimerPlayAction and MagicTimerNewPlayAction write them: type 1 the outer wheel's digit (the
 * tens), 2 the inner wheel's digit (the units), 3 a number of the board, 7 even (pos 0) or odd
 * (1), 8 the low (pos 0, 00 to 49) or high (1) half, 9 a quarter of the board (pos 0 to 3: low
 * or high tens by low or high units), 10 two numbers side by side (pos 0 to 89: units u and tens
 * a and a + 1 at u * 9 + a; pos 90 to 179: tens t and units u and u + 1 at 90 + u * 10 + t), 6
 * four numbers (pos u * 9 + t: tens t and t + 1, units u and u + 1); MagicTimerPlayAction's type
 * 4 (a row) and 5 (a column) are not staked, as the client also spreads their stake over their ten
 * board numbers (type 3). The stakes leave the player's chips, a number from 00 to 99 is drawn at
 * random (every round, with or without bets: the client sends "0,0,0'0'0.0" for a round it did
 * not bet on) and a winning bet pays its stake times 100 over the count of numbers it covers.
 * The result goes out as "result=<number>|<win>", 00 as 100 (the client reads 100 as 0), with the
 * player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public abstract class TwoDigitTimerGame implements StandInGame {

	static final Random random = new Random();

	/** seconds of the betting window told to the client when it opens the table */
	static final int ROUND_SECONDS = 30;

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return "timer=" + ROUND_SECONDS;
	}

	/** the join carries the timer too, as the client sets its room up again from the join */
	public String join(StandInServer.Table table, StandInServer.Player player) {
		return detail(table, player);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0,"))
			return null;
		String[] bets = details.split(",");
		double stake = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3 && !e[0].equals("4") && !e[0].equals("5"))
				stake += Double.parseDouble(e[2]);
		}
		if (stake > player.realChips)
			return null;
		player.realChips -= stake;
		int number = random.nextInt(100);
		double win = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length != 3)
				continue;
			int covered = covered(Integer.parseInt(e[0]), Integer.parseInt(e[1]), number);
			if (covered > 0)
				win += Double.parseDouble(e[2]) * 100 / covered;
		}
		player.realChips += win;
		return "state=0;result=" + (number == 0 ? 100 : number) + "|" + win + ";player-details=" + player.name + "|"
				+ player.realChips;
	}

	/**
	 * The count of numbers the bet covers when it covers the number drawn, else 0.
	 */
	static int covered(int type, int pos, int number) {
		int t = number / 10, u = number % 10;
		switch (type) {
		case 1:
			return t == pos ? 10 : 0;
		case 2:
			return u == pos ? 10 : 0;
		case 3:
			return number == pos ? 1 : 0;
		case 7:
			return number % 2 == pos ? 50 : 0;
		case 8:
			return number / 50 == pos ? 50 : 0;
		case 9:
			return t / 5 == pos / 2 && u / 5 == pos % 2 ? 25 : 0;
		case 10:
			if (pos < 90)
				return u == pos / 9 && (t == pos % 9 || t == pos % 9 + 1) ? 2 : 0;
			pos -= 90;
			return t == pos % 10 && (u == pos / 10 || u == pos / 10 + 1) ? 2 : 0;
		case 6:
			return (t == pos % 9 || t == pos % 9 + 1) && (u == pos / 9 || u == pos / 9 + 1) ? 4 : 0;
		}
		return 0;
	}
}
