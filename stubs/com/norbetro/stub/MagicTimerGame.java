/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the magic
 * timer table (game key "MagicTimer"), a timer wheel of two digits as TwoDigitTimerGame plays it.
 */
package com.norbetro.stub;

public class MagicTimerGame extends TwoDigitTimerGame {
}
