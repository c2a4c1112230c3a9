/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the second
 * Oklahoma gin room's tables (game key "RummyOklaGin2Server"), played as RummyOklaGinServerGame says.
 */
package com.norbetro.stub;

public class RummyOklaGin2ServerGame extends RummyOklaGinServerGame {
}
