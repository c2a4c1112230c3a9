/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the under
 * the sea slots table (game key "UnderSeaSlots"), a SlotMachineGame of 18 lines. Its client sends
 * a spin as "0:<bet>" (the bet spread over the 18 lines) and a collect of the win held as "1"; the
 * answer is "result=<grid>@<line wins, each line-count-amount-icon-0>@0@<win>" (the win read from
 * the fourth part). The table detail carries the player's chips also as "net_worth". No bonus
 * rounds (carpet, genie, monkey, free spins) are started.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class UnderSeaSlotsGame extends SlotMachineGame {

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if ("1".equals(details))
			details = "1:0";
		else if (details != null && details.startsWith("0:")) {
			double bet = Double.parseDouble(details.substring(2)) / 18;
			StringBuffer spin = new StringBuffer("0:1,18");
			for (int line = 1; line <= 18; line++)
				spin.append(",").append(line).append("'").append(bet);
			details = spin.toString();
		}
		return super.play(table, player,
				new CommandMove(null, move.getMove(), move.getAmount(), move.getTableId(), move.getGameRunId(), details));
	}

	protected int[][] lines() {
		return java.util.Arrays.copyOf(LINES, 18);
	}

	protected String lineWin(int line, int count, double amount, String icon) {
		return line + "-" + count + "-" + amount + "-" + icon + "-0";
	}

	protected String spinResult(String grid, String lineWins, String blinks, double win) {
		return "result=" + grid + "@" + lineWins + "@0@" + win;
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return player == null ? "" : super.detail(table, player) + ";net_worth=" + cents(player.realChips);
	}
}
