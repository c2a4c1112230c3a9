/*
 * Lobby listing for an UnderTheSea table that adds a min/max bet range and a casino type string to
 * the shared LobbyTableModel. A GameEvent-built instance parses min-bet, max-bet and type, and
 * also fixes its tab type and sort order. The other constructors take base settings from an
 * existing model or from raw values and then set the limits. The bet range drives equality,
 * validation and copying.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyUnderTheSeaModel extends LobbyTableModel {

	static Logger _cat = Logger.getLogger(LobbyUnderTheSeaModel.class.getName());
	protected String casinoType = "";

	public LobbyUnderTheSeaModel() {
		super();
		this.gameType = new GameType(1);
	}

	public LobbyUnderTheSeaModel(GameEvent ge) {
		super(ge);
		this.name = "UnderTheSea";
		// A null or non-numeric min-bet or max-bet value makes Double.parseDouble throw, which
		// aborts construction.
		this.minBet = Double.parseDouble(ge.get("min-bet"));
		this.maxBet = Double.parseDouble(ge.get("max-bet"));
		casinoType = ge.get("type");
		// Only this GameEvent path sets tab type 5 and sort order 26, and the other constructors
		// here set neither.
		setCasinoTabType(5);
		setSortOrder(26);
	}

	public LobbyUnderTheSeaModel(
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
	}

	public LobbyUnderTheSeaModel(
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
	}

	/**
	 * This fills the new instance from a LobbyRainForestModel through copy, which here only
	 * delegates to the base class copy.
	 */
	public LobbyUnderTheSeaModel(LobbyRainForestModel model) {
		super();
		copy(model);
	}

	public LobbyUnderTheSeaModel(LobbyUnderTheSeaModel model) {
		super();
		copy(model);
	}

	public void copyWithoutSettings(LobbyTableModel model) {
		super.copyWithoutSettings(model);
		// The limits are read through the base type with no cast, so any LobbyTableModel subtype
		// is accepted as the source.
		this.minBet = model.minBet;
		this.maxBet = model.maxBet;
	}

	public void copy(LobbyTableModel model) {
		super.copy(model);
	}

	/**
	 * These final accessors expose the inherited minBet and maxBet fields under low/high bet
	 * names.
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
		// True only for a LobbyUnderTheSeaModel with matching base fields and exactly equal limits.
		// casinoType is not compared.
		if (obj instanceof LobbyUnderTheSeaModel) {
			LobbyUnderTheSeaModel table = (LobbyUnderTheSeaModel)obj;
			if (super.equalsByFields(table)) {
				if ((this.minBet == table.minBet) && (this.maxBet == table.maxBet)) {
					return true;
				}
			}
		}
		return false;		
	}

	public int isValid() {
		// For example, min 25 and max 20 returns 1001 before any base check runs, while min 20 and
		// max 20 passes on to super.isValid().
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
