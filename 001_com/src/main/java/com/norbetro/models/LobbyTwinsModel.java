/*
 * Lobby table model for a Twins table that adds a casino-type string and treats the inherited
 * minBet and maxBet as its bet range. Every constructor sets the base fields, then the bet range,
 * and the bet range also takes part in equalsByFields, isValid and copyWithoutSettings.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTwinsModel extends LobbyTableModel {

	static Logger _cat = Logger.getLogger(LobbyTwinsModel.class.getName());

	protected String casinoType = "";

	public LobbyTwinsModel() {
		this.gameType = new GameType(1);
	}

	public LobbyTwinsModel(GameEvent ge) {
		super(ge);

		this.name = "Twins";
		// parseDouble throws if "min-bet" or "max-bet" is null or not a number, so the event must
		// supply both.
		this.minBet = Double.parseDouble(ge
				.get("min-bet"));
		this.maxBet = Double.parseDouble(ge
				.get("max-bet"));
		this.casinoType = ge.get("type");
	}

	public LobbyTwinsModel(LobbyTableModel model, double lowBet, double highBet,
			double smallBlind, double bigBlind) {
		// Base fields are taken from model, while the bet range comes from lowBet and highBet
		// rather than from model.
		super(model.getId(), model.getName(), model.getGameType()
				.intVal(), model.isRealMoneyTable(), model
				.getPlayerCapacity(), model.getRakeRate(), model
				.getShortMaxRake(), model.getLongMaxRake(), model
				.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
				model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyTwinsModel(int id, String name, int type,
			boolean playRealMoney, int playerCap, double rakeRate,
			double shortMaxRake, double longMaxRake, int gameLimits,
			double lowBet, double highBet, double smallBlind, double bigBlind,
			double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
		super(id, name, type, playRealMoney, playerCap, rakeRate, shortMaxRake,
				longMaxRake, gameLimits, minBuyIn, maxBuyIn, fee, distrId);
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyTwinsModel(LobbyTwinsModel model) {
		super();
		// copy only runs the base copy, so casinoType is set separately afterwards.
		copy(model);
		this.casinoType = model.casinoType;
	}

	public void copyWithoutSettings(LobbyTableModel model) {
		super.copyWithoutSettings(model);

		// model must be a LobbyTwinsModel, or the cast throws ClassCastException.
		LobbyTwinsModel holdemModel = (LobbyTwinsModel) model;
		this.minBet = holdemModel.minBet;
		this.maxBet = holdemModel.maxBet;
	}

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

	public boolean equalsByFields(Object obj) {

		// null and other model classes give false, and the bet values must be exactly equal.
		if (obj instanceof LobbyTwinsModel) {

			LobbyTwinsModel table = (LobbyTwinsModel) obj;

			return super.equalsByFields(table) && (this.minBet == table.minBet)
					&& (this.maxBet == table.maxBet);

		} else {

			return false;

		}
	}

	public int isValid() {
		// low bet must not exceed high bet
		if (this.minBet > this.maxBet) {
			return 1001;
		}

		return super.isValid();
	}

	public String getCasinoType() {
		return casinoType;
	}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}

}
