/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the City of
 * Gold slots table (game key "SlotsCityGold"), a SlotMachineGame of 24 lines with a gamble.
 */
package com.norbetro.stub;

public class SlotsCityGoldGame extends SlotMachineGame {
}
