/*
 * Stores one lobby table for a casino game as the shared table model with a bet range and a casino
 * type string added. The GameEvent constructor reads min-bet, max-bet and type, and the other
 * constructors take the bounds as values. Copying, comparison and validation call the superclass
 * first and then deal with the two bounds.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

public class LobbyGoldenWheelModel extends LobbyTableModel {
	/**
	 * Only the GameEvent constructor or setCasinoType changes this from the empty string.
	 */
	protected String casinoType = "";

	public LobbyGoldenWheelModel() {
		super();
		// The empty constructor assigns game type 1, and later copies or setters supply the rest.
		this.gameType = new GameType(1);
	}

	/**
	 * This method take GameEvent that contains correct table description in
	 * GameEvent property fields
	 */
	public LobbyGoldenWheelModel(GameEvent ge) {
		super(ge);
		// This fixed name overrides whatever the superclass constructor read from the event.
		name = "Wheel";
		// A non-numeric min-bet or max-bet causes NumberFormatException from Double.parseDouble,
		// and the object is not created.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		this.casinoType = ge.get("type");
		setCasinoTabType(1);
	}

	public LobbyGoldenWheelModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
				model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model
						.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		// The arguments set the bet bounds, and model supplies every other superclass field
		// through its getters.
		this.minBet = lowBet;
		this.maxBet = highBet;
	}

	public LobbyGoldenWheelModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake,
			double longMaxRake, int potLimit, double lowBet, double highBet, double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn,
			double fee, Integer distrId) {
		super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee,
				distrId);
		this.minBet = lowBet;
		this.maxBet = highBet;
	}

	public LobbyGoldenWheelModel(LobbyGoldenWheelModel model) {
		// This relies entirely on copy, which just delegates to the superclass, so casinoType
		// stays empty.
		copy(model);
	}

	@Override
	public void copyWithoutSettings(LobbyTableModel model) {
		super.copyWithoutSettings(model);
		// Because this cast follows the superclass copy, an argument of a different subclass is
		// partly copied before ClassCastException is thrown.
		LobbyGoldenWheelModel table = (LobbyGoldenWheelModel) model;
		minBet = table.minBet;
		maxBet = table.maxBet;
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
		if (obj instanceof LobbyGoldenWheelModel) {
			LobbyGoldenWheelModel table = (LobbyGoldenWheelModel) obj;
			// Exact double equality is required, so 1.5 equals 1.5 but a NaN bound makes the
			// comparison false.
			if (super.equalsByFields(table) && (minBet == table.minBet) && (maxBet == table.maxBet))
				return (true);
			else
				return (false);
		} else {
			return (false);
		}
	}

	
	
	@Override
	public int isValid() {

		// 1001: minimum bet is above maximum bet
		if (minBet > maxBet) {
			return (1001);
		}
		return (super.isValid());
	}

	

	public String getCasinoType() {
		return casinoType;
	}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}
}
