/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Fun
 * Target table (game key "TargetTimer"), the timer form of TargetNoTimerGame with its keys and
 * payouts. The client's clock sends the round's bets (or "0,0,0'0.0" when there are none) 34
 * seconds into each 40-second round, and every round is answered with its number; the table
 * detail and the join give the seconds left in the round (the stand-in starts a round as the
 * table opens).
 */
package com.norbetro.stub;

public class TargetTimerGame extends TargetGame {

	protected boolean spinsWithoutBets() {
		return true;
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return "timer=40";
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return detail(table, player);
	}
}
