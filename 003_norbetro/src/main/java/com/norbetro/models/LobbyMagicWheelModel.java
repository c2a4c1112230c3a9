/*
 * Keeps the lobby view of a table named "LuckyDoubleChance" when built from an event: the
 * LobbyTableModel settings, an inherited bet range, and a casino type. The GameEvent constructor
 * uses casino tab 7 and sort order 4; the model-based and argument-based constructors set tab 6.
 * The copy constructor copies casinoType itself, and copyWithoutSettings, equalsByFields and
 * isValid add the bet range to the superclass work. isValid answers 1001 when minBet exceeds
 * maxBet, for example 6 against 3.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyMagicWheelModel  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyMagicWheelModel.class.getName());
	
	/**
	 * Set only by the GameEvent constructor, the copy constructor and setCasinoType.
	 */
	protected String casinoType = "";
	
	public LobbyMagicWheelModel() {
		// Only the game type is set; the tab type, sort order and bets keep their defaults.
		this.gameType = new GameType(1);
	}
	
	public LobbyMagicWheelModel(GameEvent ge) {
		super(ge);
		name = "LuckyDoubleChance";
		// parseDouble throws if an entry is null or not numeric, so both bet keys must hold
		// numbers.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		casinoType = ge.get("type");
		// Set after super(ge), so these values replace any the superclass constructor stored.
		setCasinoTabType(7);
		setSortOrder(4);
	}
	
	public LobbyMagicWheelModel(LobbyTableModel model, double lowBet,
                                double highBet, double smallBlind, double bigBlind) {
		super(
				model.getId(),
                model.getName(),
                model.getGameType().intVal(),
                model.isRealMoneyTable(),
                model.getPlayerCapacity(),
                model.getRakeRate(),
                model.getShortMaxRake(),
                model.getLongMaxRake(),
                model.getGameLimitType(),
                model.getMinBuyIn(),
                model.getMaxBuyIn(),
                model.getFee(),
                model.getDistrId());
		
		this.minBet = lowBet;
		this.maxBet = highBet;
		
		// Tab 6 here, unlike the 7 used by the GameEvent constructor.
		setCasinoTabType(6);
    }
	
	public LobbyMagicWheelModel(int id, String name, int gameType,
                                boolean playRealMoney, int numPlayers, double rakeRate,
                                double shortMaxRake, double longMaxRake, int potLimit,
                                double lowBet, double highBet, double smallBlind,
                                double bigBlind, double minBuyIn, double maxBuyIn, double fee,
                                Integer distrId) {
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
                distrId);
		 
		 // No range check here; isValid reports lowBet above highBet later.
		 this.minBet = lowBet;
		 this.maxBet = highBet;
		 
		 setCasinoTabType(6);
	}
	
	public LobbyMagicWheelModel(LobbyMagicWheelModel model) {
		// Only super.copy runs here besides the casino type, so the bet range comes across only
		// if the superclass copies it.
		copy(model);
		casinoType = model.casinoType;
	}
	
	@Override
	public void copyWithoutSettings(LobbyTableModel model) {
		super.copyWithoutSettings(model);
		
		// Throws ClassCastException for any other model type, after the superclass part has
		// already been copied.
		LobbyMagicWheelModel holdemModel = (LobbyMagicWheelModel) model;
		
		this.minBet = holdemModel.minBet;
		this.maxBet = holdemModel.maxBet;
	}
	
	@Override
	public void copy(LobbyTableModel model) {
		// Adds nothing to super.copy.
		super.copy(model);
	}
	
	public final double getLowBet() {
		return minBet;
	}
	
	/**
	 * The setters store any value into the inherited bounds, with no order check.
	 */
	public final void setLowBet(final double newValue) {
		minBet = newValue;
	}
	
	public final double getHighBet() {
		return maxBet;
	}
	
	public final void setHighBet(final double newValue) {
		maxBet = newValue;
	}
	
	public boolean equalsByFields(Object obj) {
		// instanceof is false for null, so null returns false.
		if (obj instanceof LobbyMagicWheelModel) {
			LobbyMagicWheelModel table = (LobbyMagicWheelModel) obj;
			
			// Both bets need exact == equality; a NaN bound never matches.
			if (super.equalsByFields(table) && this.minBet == table.minBet
                    && this.maxBet == table.maxBet)
				return true;
			else
				return false;
		} else
			return false;
	}
	
	//override
	public int isValid() {
		// invalid bet limits
		if (minBet > maxBet)
			return 1001;
		
		// Reached when the bounds are ordered, or when either is NaN, since a comparison with NaN
		// is false.
		return super.isValid();
	}

	public String getCasinoType() {
	return casinoType;
}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}
}
