/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the target
 * table without a timer (game key "TargetNoTimer"), played as TargetGame: TargetNoTimerPlayAction
 * sends keys 1 to 9 for those numbers, 10 for the 0 (the client shows the result 10 as 0), 11 for
 * odd and 12 for even. The client shows no payouts, so they are the Target table's: a number pays
 * 10 times its stake, odd or even twice.
 */
package com.norbetro.stub;

public class TargetNoTimerGame extends TargetGame {
}
