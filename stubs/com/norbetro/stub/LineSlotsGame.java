/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the 18-line slot machines whose client shows no pay table and has no gamble (cricket, magic
 * forest and treasure island slots). A spin is "<runs>,<count>,<line>'<bet>,..."; the plain rule pays a line whose
 * first 3, 4 or 5 icons from the first reel are equal 5, 20 or 100 times its bet, and the win goes
 * into the chips with the spin. The answer is "result=<grid>@<line wins>|<win>".
 */
package com.norbetro.stub;

public abstract class LineSlotsGame extends SlotMachineGame {

	protected double[] linePays(String[] icons) {
		int count = 1;
		while (count < icons.length && icons[count].equals(icons[0]))
			count++;
		return new double[] { count == 5 ? 100 : count == 4 ? 20 : count == 3 ? 5 : 0, count };
	}

	protected boolean holdsWin() {
		return false;
	}

	protected String spinResult(String grid, String lineWins, String blinks, double win) {
		return "result=" + grid + "@" + lineWins + "|" + win;
	}
}
