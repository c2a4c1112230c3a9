/*
 * Lobby listing for a TripleWheel table that adds a min/max bet range and a casino type string to
 * the shared LobbyTableModel. It can be built from a GameEvent, which parses min-bet, max-bet and
 * type and sets casino tab type 2. It can also be built from an existing base model plus explicit
 * limits, or from raw field values, and both of those paths set tab type 4. The bet range then
 * feeds field-wise equality, validation and copying.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTripleWheelModel extends LobbyTableModel {

	static Logger _cat = Logger.getLogger(LobbyTripleWheelModel.class.getName());
	protected String casinoType = "";
	
	public LobbyTripleWheelModel() {
		super();
		this.gameType = new GameType(1);
	}
	
	public LobbyTripleWheelModel(GameEvent ge) {
		super(ge);
		this.name = "TripleWheel";
		// Both values must be numeric text, because a null or non-numeric value makes
		// Double.parseDouble throw and construction fails.
		this.minBet = Double.parseDouble(ge.get("min-bet"));
		this.maxBet = Double.parseDouble(ge.get("max-bet"));
		casinoType = ge.get("type");
		setCasinoTabType(2);
	}

	public LobbyTripleWheelModel(
			LobbyTableModel model
			, double lowBet
			, double highBet
			, double smallBlind
			, double bigBlind)
	{
		super(
				model.getId()
				,  model.getName()
				,  model.getGameType().intVal()
				,  model.isRealMoneyTable()
				,  model.getPlayerCapacity()
				,  model.getRakeRate()
				,  model.getShortMaxRake()
				,  model.getLongMaxRake()
				,  model.getGameLimitType()
				,  model.getMinBuyIn()
				,  model.getMaxBuyIn()
				,  model.getFee()
				,  model.getDistrId()
		);

		this.minBet = lowBet;
		this.maxBet = highBet;
		setCasinoTabType(4);
	}
	
	public LobbyTripleWheelModel(
			int id,
			String name,
			int gameType,
			boolean playRealMoney,
			int numPlayers,
			double rakeRate,
			double shortMaxRake,
			double longMaxRake,
			int potLimit,
			double lowBet,
			double highBet,
			double smallBlind,
			double bigBlind,
			double minBuyIn,
			double maxBuyIn,
			double fee,
			Integer distrId)
	{
		super(
			id,
			name,
			gameType,
			playRealMoney,
			numPlayers,
			rakeRate,
			shortMaxRake,
			longMaxRake,
			potLimit,
			minBuyIn,
			maxBuyIn,
			fee,
			distrId
		);
	
		this.minBet = lowBet;
		this.maxBet = highBet;
		setCasinoTabType(4);
	}
	
	public LobbyTripleWheelModel(LobbyTripleWheelModel model) {
		super();
		copy(model);
	}

	public void copyWithoutSettings(LobbyTableModel model) {
		super.copyWithoutSettings(model);
		// The cast requires model to be a LobbyTripleWheelModel, so any other LobbyTableModel
		// subtype throws ClassCastException here, after the base copy has already run.
		LobbyTripleWheelModel holdemModel = (LobbyTripleWheelModel)model;
		this.minBet = holdemModel.minBet;
		this.maxBet = holdemModel.maxBet;
	}

	public void copy(LobbyTableModel model) {
		super.copy(model);
	}

	/**
	 * The low/high bet accessors are final aliases for the inherited minBet and maxBet fields.
	 */
	public final double getLowBet() {
		return this.minBet;
	}
	
	public final void setLowBet(double newValue) {
		this.minBet = newValue;
	}
	
	public final double getHighBet() {
		return this.maxBet;
	}
	
	public final void setHighBet(double newValue) {
		this.maxBet = newValue;
	}

	public boolean equalsByFields(Object obj) {
		if (obj instanceof LobbyTripleWheelModel) {
			LobbyTripleWheelModel table = (LobbyTripleWheelModel)obj;
			if (super.equalsByFields(table)) {
				// The limits are compared with exact double equality, so 1.0 and 0.9999999 count
				// as different, and casinoType takes no part in the comparison.
				if ((this.minBet == table.minBet) && (this.maxBet == table.maxBet)) {
					return true;
				}
			}
		}
		return false;		
	}
	
	public int isValid() {
		// This runs before the base rules, so an inverted range such as min 10 and max 5 yields
		// 1001 whatever else is wrong, while equal limits fall through to super.isValid().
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
