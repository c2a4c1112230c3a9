/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * MagicWheelNew table (game key "MagicWheelNew"), a wheel of two digits without a timer, played as
 * LuckyDoubleChanceGame plays it. Its bets are those of MagicWheelNewPlayAction, the board of the
 * new magic timer table: besides the digits (types 1, 2) and the numbers (3), two numbers side by
 * side (10), four numbers (6), even or odd (7), a half (8) and a quarter (9), which
 * TwoDigitTimerGame.covered pays.
 */
package com.norbetro.stub;

public class MagicWheelNewGame extends LuckyDoubleChanceGame {
}
