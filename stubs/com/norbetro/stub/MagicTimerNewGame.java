/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the new
 * magic timer table (game key "MagicTimerNew"), a timer wheel of two digits as TwoDigitTimerGame
 * plays it.
 */
package com.norbetro.stub;

public class MagicTimerNewGame extends TwoDigitTimerGame {
}
