/*
 * Lobby table model for a Kati table with a bet range and a casino type, built the same way as the
 * other lobby models. The GameEvent constructor fixes the name to "Kati" and sets tab type 1.
 * Copying and field comparison accept only other Kati models. isValid returns 1001 when minBet
 * exceeds maxBet.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyKatiModel extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyKatiModel.class.getName());

	protected String casinoType = "";

	public LobbyKatiModel() {
		gameType = new GameType(1);
	}

	public LobbyKatiModel(GameEvent ge) {
		super(ge);
		name = "Kati";
		// Parsing throws on a missing or non-numeric "min-bet" or "max-bet", so both must be
		// present in the event.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		casinoType = ge.get("type");
		setCasinoTabType(1);
	}

	public LobbyKatiModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model
				.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model
				.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;

	}

	public LobbyKatiModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
			double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet, double smallBlind,
			double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {

		super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn,
				maxBuyIn, fee, distrId);
		this.minBet = lowBet;
		this.maxBet = highBet;

	}

	/**
	 * Unlike copy alone, this constructor also brings the casino type across.
	 */
	public LobbyKatiModel(LobbyKatiModel model) {
		this.copy(model);
		this.casinoType = model.casinoType;
	}

	@Override
	public void copyWithoutSettings(LobbyTableModel model) {
		super.copyWithoutSettings(model);
		// The cast throws ClassCastException when model is any other table type, so only Kati
		// models can be copied here.
		LobbyKatiModel holdemModel = (LobbyKatiModel) model;

		this.minBet = holdemModel.minBet;
		this.maxBet = holdemModel.maxBet;
	}

	@Override
	public void copy(LobbyTableModel model) {
		super.copy(model);
	}

	public final double getLowBet() {
		return minBet;
	}

	public final void setLowBet(double newValue) {
		minBet = newValue;
	}

	public final double getHighBet() {
		return maxBet;
	}

	public final void setHighBet(double newValue) {
		maxBet = newValue;
	}

	@Override
	public boolean equalsByFields(Object obj) {
		// Only another LobbyKatiModel can compare equal, and then only with the same base fields
		// and exactly the same two bets.
		if (obj instanceof LobbyKatiModel) {
			LobbyKatiModel table = (LobbyKatiModel) obj;

			if (super.equalsByFields(table) && this.minBet == table.minBet && this.maxBet == table.maxBet)
				return true;
			else
				return false;
		} else
			return false;
	}

	@Override
	public int isValid() {
		// 1001 flags a min bet above the max, such as 20 against 5; anything else goes on to the
		// base checks.
		if (minBet > maxBet)
			return 1001;
		else
			return super.isValid();
	}

	public String getCasinoType() {
		return casinoType;
	}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}
}
