package com.norbetro.models;

import com.alredor.common.message.GameEvent;

/**
 * Lobby row of a MagicWheelNew table: the table of the server's list with its bet range, on the
 * lobby tab of the LuckyDoubleChance wheel (LobbyMagicWheelModel).
 */
public class LobbyMagicWheelNewModel extends LobbyTableModel {

	public LobbyMagicWheelNewModel(GameEvent ge) {
		super(ge);
		name = "MagicWheelNew";
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		setCasinoTabType(7);
	}
}
