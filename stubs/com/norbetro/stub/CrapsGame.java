/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the craps
 * table (game key "Craps"). A roll sends every bet on the table, "count,type'pos'amount'new,...",
 * as CrapsPlayAction writes it: new bets (new = 1) leave the player's chips, bets carried from an earlier roll (0) were
 * paid for then. Two dice are thrown at random and each bet is decided by
 * the usual craps rules; the point is kept for the player (none, -1, until a come-out roll of 4,
 * 5, 6, 8, 9 or 10 sets it; it ends when it is thrown again or a 7 comes, or when he leaves the
 * table, so that the room opened again starts at a come-out).
 * - Pass (1) and come (3): on the come-out 7 or 11 wins, 2, 3, 12 lose, a point number rides on
 *   (a come bet moves to it); then the point wins, 7 loses. Don't pass (2) and don't come (4) the
 *   other way round, 12 on the come-out rides on. These pay 1 to 1.
 * - Odds behind pass and come (26, 5) pay 2 to 1 on 4 and 10, 3 to 2 on 5 and 9, 6 to 5 on 6 and 8;
 *   don't odds (27, 6) the inverse. Buy (7) pays those odds, lay (8) the inverse, less 5 percent.
 *   Place to win (9) pays 9 to 5 on 4 and 10, 7 to 5 on 5 and 9, 7 to 6 on 6 and 8; place to lose
 *   (10) 5 to 11, 5 to 8, 4 to 5 when the 7 comes first. Big 6 and 8 (22, 23) pay 1 to 1. Hard
 *   ways (11 to 14) pay 7 to 1 on 4 and 10, 9 to 1 on 6 and 8, and lose on 7 or the easy way.
 * - One-roll bets: field (15) 3, 4, 9, 10, 11 pay 1 to 1, 2 pays 2 to 1, 12 pays 3 to 1; any 7 (16)
 *   4 to 1; any craps (17) 7 to 1; horn 2 and 12 (18, 19) 30 to 1, horn 3 and 11 (20, 21) 15 to 1;
 *   the 4-way horn (24) a quarter of the bet on each of 2, 3, 11, 12; C and E (25) 3 to 1 on craps,
 *   7 to 1 on 11.
 * The answer is "result=<die>'<die>|<paid>", under the game key each bet
 * "type'amount'win'winType'multiple" after the count, joined with "`" (winType 0 still on, with the
 * win field the number it rides on; 1 lost; 2 won, with the win field the amount paid back, the
 * stake included), "TablePoint" (the point the roll was thrown on, or the one it set; -1 none: the
 * room forgets its point only when the point comes with the game over), "GameOver" (1 when no bet
 * is left on or the point is off, made or sevened out) and the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CrapsGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		double charge = 0;
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			if (e.length != 4)
				return null;
			if (e[3].equals("1"))
				charge += Double.parseDouble(e[2]);
		}
		if (entries.length < 2 || charge > player.realChips)
			return null;
		player.realChips -= charge;
		if (table.state == null)
			table.state = new HashMap();
		Map points = (Map) table.state;
		int point = points.containsKey(player.name) ? ((Integer) points.get(player.name)).intValue() : -1;

		int d1 = 1 + random.nextInt(6);
		int d2 = 1 + random.nextInt(6);
		int s = d1 + d2;
		double paid = 0;
		boolean open = false;
		StringBuffer bets = new StringBuffer().append(entries.length - 1);
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			int type = Integer.parseInt(e[0]);
			int pos = Integer.parseInt(e[1]);
			double amt = Double.parseDouble(e[2]);
			// after the roll: 0 still on (riding on the number ride), 1 lost, 2 won (paying back back)
			int state = 1;
			int ride = pos;
			double back = 0;
			int n;
			switch (type) {
			case 1: // pass
			case 3: // come
				n = type == 1 ? point : pos;
				if (n < 0) {
					if (s == 7 || s == 11)
						state = 2;
					else if (s != 2 && s != 3 && s != 12) {
						state = 0;
						ride = s;
					}
				} else if (s == n)
					state = 2;
				else if (s != 7) {
					state = 0;
					ride = n;
				}
				back = amt * 2;
				break;
			case 2: // don't pass
			case 4: // don't come
				n = type == 2 ? point : pos;
				if (n < 0) {
					if (s == 2 || s == 3)
						state = 2;
					else if (s == 12)
						state = 0;
					else if (s != 7 && s != 11) {
						state = 0;
						ride = s;
					}
				} else if (s == 7)
					state = 2;
				else if (s != n) {
					state = 0;
					ride = n;
				}
				back = amt * 2;
				break;
			case 26: // pass odds
			case 5: // come odds
			case 7: // buy
			case 9: // place to win
			case 22: // big 6
			case 23: // big 8
			case 11:
			case 12:
			case 13:
			case 14: // hard ways
				n = type == 26 ? point : pos;
				boolean hard = type >= 11 && type <= 14;
				if (n < 0)
					state = 0;
				else if (s == n && (!hard || d1 == d2))
					state = 2;
				else if (s != 7 && s != n) {
					state = 0;
					ride = n;
				}
				back = amt + amt * pays(type, n);
				break;
			case 27: // don't pass odds
			case 6: // don't come odds
			case 8: // lay
			case 10: // place to lose
				n = type == 27 ? point : pos;
				if (n < 0)
					state = 0;
				else if (s == 7)
					state = 2;
				else if (s != n) {
					state = 0;
					ride = n;
				}
				back = amt + amt * pays(type, n);
				break;
			default: // one roll
				back = amt * oneRoll(type, s);
				state = back > 0 ? 2 : 1;
			}
			bets.append('`').append(type).append('\'').append(amt).append('\'');
			if (state == 0) {
				open = true;
				bets.append(ride).append("'0'0");
			} else if (state == 2) {
				paid += back;
				bets.append(back).append("'2'").append((int) Math.round(back / amt));
			} else
				bets.append("0'1'0");
		}
		int thrownOn = point;
		if (point < 0 && s != 7 && s != 11 && s != 2 && s != 3 && s != 12)
			point = s;
		else if (point >= 0 && (s == point || s == 7))
			point = -1;
		points.put(player.name, Integer.valueOf(point));
		player.realChips += paid;
		return "result=" + d1 + "'" + d2 + "|" + paid + ";Craps=" + bets + ";TablePoint=" + (thrownOn >= 0 ? thrownOn : point) + ";GameOver="
				+ (open && (thrownOn < 0 || point >= 0) ? 0 : 1) + ";player-details=" + player.name + "|" + player.realChips;
	}

	/** a player who leaves the table gives up his point */
	public void leave(StandInServer.Table table, StandInServer.Player player) {
		if (table.state != null)
			((Map) table.state).remove(player.name);
	}

	/** what a bet on a number pays to 1 when it wins */
	static double pays(int type, int n) {
		double odds = n == 4 || n == 10 ? 2 : n == 5 || n == 9 ? 1.5 : 1.2;
		switch (type) {
		case 26:
		case 5:
			return odds;
		case 7:
			return odds - 0.05;
		case 27:
		case 6:
			return 1 / odds;
		case 8:
			return 0.95 / odds;
		case 9:
			return n == 4 || n == 10 ? 1.8 : n == 5 || n == 9 ? 1.4 : 7.0 / 6;
		case 10:
			return n == 4 || n == 10 ? 5.0 / 11 : n == 5 || n == 9 ? 5.0 / 8 : 0.8;
		case 22:
		case 23:
			return 1;
		default: // hard ways
			return n == 4 || n == 10 ? 7 : 9;
		}
	}

	/** what a one-roll bet pays back times its amount, the stake included, 0 when lost */
	static double oneRoll(int type, int s) {
		switch (type) {
		case 15:
			return s == 2 ? 3 : s == 12 ? 4 : (s == 3 || s == 4 || s == 9 || s == 10 || s == 11) ? 2 : 0;
		case 16:
			return s == 7 ? 5 : 0;
		case 17:
			return s == 2 || s == 3 || s == 12 ? 8 : 0;
		case 18:
			return s == 2 ? 31 : 0;
		case 19:
			return s == 12 ? 31 : 0;
		case 20:
			return s == 3 ? 16 : 0;
		case 21:
			return s == 11 ? 16 : 0;
		case 24:
			return s == 2 || s == 12 ? 31 / 4.0 : s == 3 || s == 11 ? 16 / 4.0 : 0;
		case 25:
			return s == 2 || s == 3 || s == 12 ? 4 : s == 11 ? 8 : 0;
		default:
			return 0;
		}
	}
}
