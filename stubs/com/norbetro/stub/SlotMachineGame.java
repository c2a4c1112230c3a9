/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the stand-in slot machines with reels in rows of cells (3 rows of 5 reels unless a game says
 * otherwise) and paylines over those cells.
 * A spin is "0:<runs>,<count>,<line>'<bet>,...[,totalBet=<total>]" (the code may also be "0,0" or
 * left out): the line bets leave the player's chips, every cell gets an icon drawn at random (no
 * scatter icons are drawn), and each line bet on is paid by the game's pay table: the icons along
 * the line counted from the first reel while they equal the first one, that icon's pay for the
 * count times the line's bet. The table detail carries the player's chips.
 * Where the game has a gamble (the default), a win is held: "1:0" collects it into the chips,
 * "2:0" starts the gamble and "2:1" (red) or "2:2" (black) draws a card that doubles it when its
 * colour was guessed and loses it otherwise, answered with the last spin's reels (no line wins), as
 * the rooms read the card only with a result; a new spin collects a win still held. Where a win
 * goes into the chips with the spin, "2:0" is answered with no win held. Other moves are not
 * answered.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class SlotMachineGame implements StandInGame {

	static final Random random = new Random();

	/**
	 * The paylines of the 5 by 3 machines (18; the 20 and 24 line machines add the last ones): the
	 * cells, numbered by rows, each line runs over.
	 */
	static final int[][] LINES = { { 5, 6, 7, 8, 9 }, { 0, 1, 2, 3, 4 }, { 10, 11, 12, 13, 14 }, { 0, 6, 12, 8, 4 },
			{ 10, 6, 2, 8, 14 }, { 5, 11, 12, 13, 9 }, { 5, 1, 2, 3, 9 }, { 0, 1, 7, 13, 14 }, { 10, 11, 7, 3, 4 },
			{ 5, 11, 7, 3, 9 }, { 0, 6, 2, 8, 4 }, { 10, 6, 12, 8, 14 }, { 0, 11, 2, 13, 4 }, { 10, 1, 12, 3, 14 },
			{ 5, 6, 12, 8, 9 }, { 5, 6, 2, 8, 9 }, { 10, 6, 7, 8, 4 }, { 0, 6, 7, 8, 14 }, { 5, 6, 2, 8, 14 },
			{ 5, 6, 12, 8, 4 }, { 10, 6, 2, 3, 4 }, { 0, 6, 12, 13, 14 }, { 5, 1, 7, 3, 9 }, { 10, 1, 7, 3, 14 } };

	/**
	 * The pay table the slot clients show (paytableNumbers1): row i is icon i, a row of n pays
	 * covers the counts 6 - n to 5; the last row is the scatter's, which the stand-in never draws.
	 */
	static final int[][] PAYTABLE = { { 3, 6, 100, 750, 4000 }, { 1, 5, 55, 250, 2000 }, { 4, 40, 200, 1000 },
			{ 2, 25, 150, 750 }, { 25, 100, 500 }, { 20, 75, 400 }, { 15, 50, 300 }, { 10, 25, 250 }, { 5, 15, 200 },
			{ 5, 10, 50 }, { 2, 5, 40, 200 } };

	/** A player's machine: the grid of the last spin and the win not yet collected. */
	static class Machine {
		String[] grid;
		double held;
	}

	/** the cells each payline runs over, line 1 first */
	protected int[][] lines() {
		return LINES;
	}

	protected int rows() {
		return 3;
	}

	protected int reels() {
		return 5;
	}

	/** the icon drawn for a cell */
	protected String drawIcon() {
		return String.valueOf(random.nextInt(PAYTABLE.length - 1));
	}

	/** what the line with these icons pays per unit of its bet, and the count paid (0 for none) */
	protected double[] linePays(String[] icons) {
		int count = 1;
		while (count < icons.length && icons[count].equals(icons[0]))
			count++;
		int[] row = PAYTABLE[Integer.parseInt(icons[0])];
		int first = 6 - row.length;
		return count < first ? new double[] { 0, 0 } : new double[] { row[count - first], count };
	}

	/** false where a win goes into the chips with the spin */
	protected boolean holdsWin() {
		return true;
	}

	/** a line win in the game's result: "line-count-amount" */
	protected String lineWin(int line, int count, double amount, String icon) {
		return line + "-" + count + "-" + amount;
	}

	/**
	 * The fields of a spin's answer, without the player's: by default "result=<grid>@<line
	 * wins>@0" and, for a win, "winOn=<icon'count%...>|<win>".
	 */
	protected String spinResult(String grid, String lineWins, String blinks, double win) {
		return "result=" + grid + "@" + lineWins + "@0" + (win > 0 ? ";winOn=" + blinks + "|" + win : "");
	}

	/** the fields of an answer to collect or gamble, with the win now held or collected */
	protected String winResult(double win) {
		return "winOn=|" + win;
	}

	/** the fields of an answer to the gamble start, with the win held */
	protected String gambleStart(Machine m) {
		return winResult(m.held);
	}

	static Machine machine(StandInServer.Table table, StandInServer.Player player) {
		if (table.state == null)
			table.state = new HashMap();
		Map machines = (Map) table.state;
		Machine m = (Machine) machines.get(player.name);
		if (m == null)
			machines.put(player.name, m = new Machine());
		return m;
	}

	static double cents(double amount) {
		return Math.round(amount * 100) / 100.0;
	}

	/** the player's chips, which the machine shows from the table detail on */
	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return player == null ? "" : "player-details=" + player.name + "|" + cents(player.realChips);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null)
			return null;
		Machine m = machine(table, player);
		String code = details.indexOf(':') < 0 ? "0" : details.substring(0, details.indexOf(':'));
		String fields;
		if ((code.equals("0") || code.equals("0,0")) && details.indexOf('\'') > 0)
			fields = spin(m, player, details);
		else if (details.equals("2:0"))
			fields = gambleStart(m);
		else if (!holdsWin())
			return null;
		else if (details.equals("1:0")) {
			player.realChips += m.held;
			fields = winResult(m.held);
			m.held = 0;
		} else if (details.equals("2:1") || details.equals("2:2")) {
			String card = "23456789TJQKA".charAt(random.nextInt(13)) + "" + "CDHS".charAt(random.nextInt(4));
			boolean red = card.endsWith("D") || card.endsWith("H");
			m.held = red == details.equals("2:1") ? m.held * 2 : 0;
			String reels = spinResult(grid(m), "0", "", m.held);
			fields = reels + ";gamble-card=" + card + (reels.indexOf("winOn=") < 0 ? ";" + winResult(m.held) : "");
		} else
			return null;
		if (fields == null)
			return null;
		return fields + ";player-details=" + player.name + "|" + cents(player.realChips);
	}

	String spin(Machine m, StandInServer.Player player, String details) {
		String[] parts = details.substring(details.indexOf(':') + 1).split(",");
		int[][] lines = lines();
		double total = 0;
		for (int i = 2; i < parts.length; i++) {
			String[] bet = parts[i].split("'");
			if (bet.length == 2) {
				int line = Integer.parseInt(bet[0]);
				if (line < 1 || line > lines.length)
					return null;
				total += Double.parseDouble(bet[1]);
			}
		}
		if (total <= 0 || total > player.realChips + m.held)
			return null;
		player.realChips += m.held - total;
		m.held = 0;
		m.grid = new String[rows() * reels()];
		for (int i = 0; i < m.grid.length; i++)
			m.grid[i] = drawIcon();
		StringBuffer wins = new StringBuffer();
		StringBuffer blinks = new StringBuffer();
		double win = 0;
		for (int i = 2; i < parts.length; i++) {
			String[] bet = parts[i].split("'");
			if (bet.length != 2)
				continue;
			int line = Integer.parseInt(bet[0]);
			String[] icons = new String[lines[line - 1].length];
			for (int c = 0; c < icons.length; c++)
				icons[c] = m.grid[lines[line - 1][c]];
			double[] pays = linePays(icons);
			if (pays[0] <= 0)
				continue;
			double amount = cents(pays[0] * Double.parseDouble(bet[1]));
			win += amount;
			wins.append(wins.length() == 0 ? "" : "'").append(lineWin(line, (int) pays[1], amount, icons[0]));
			blinks.append(blinks.length() == 0 ? "" : "%").append(icons[0] + "'" + (int) pays[1]);
		}
		win = cents(win);
		if (holdsWin())
			m.held = win;
		else
			player.realChips += win;
		return spinResult(grid(m), wins.length() == 0 ? "0" : wins.toString(), blinks.toString(), win);
	}

	/** the machine's cells, the reels' icons joined with "`" and the rows with "'" */
	String grid(Machine m) {
		StringBuffer grid = new StringBuffer();
		for (int i = 0; i < m.grid.length; i++)
			grid.append(i == 0 ? "" : i % reels() == 0 ? "'" : "`").append(m.grid[i]);
		return grid.toString();
	}
}
