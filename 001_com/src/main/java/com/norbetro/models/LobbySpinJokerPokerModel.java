/*
 * Lobby table model for a SpinJokerPoker table, adding a casino-type string to LobbyTableModel and
 * working with the inherited minBet and maxBet as its bet range. Each constructor fills the base
 * fields first, then sets the bet range here. equalsByFields and isValid run the bet-range checks
 * alongside the base ones, and copyWithoutSettings adds the bet range to the base copy.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbySpinJokerPokerModel extends LobbyTableModel {

	static Logger _cat = Logger.getLogger(LobbySpinJokerPokerModel.class
			.getName());    
	
	protected String casinoType = "";
	
	public LobbySpinJokerPokerModel() {
		// Only the game type is set; every other field keeps what the implicit no-argument base
		// constructor leaves.
		this.gameType = new GameType(1);
	}
	
    public LobbySpinJokerPokerModel(GameEvent ge) {
    	super(ge);

    	// The name is set after super(ge), so it replaces whatever name the base constructor set.
    	this.name = "SpinJokerPoker";
    	// The event must carry "min-bet" and "max-bet" as numeric text, because parseDouble throws
    	// on null or non-numeric input and construction then fails.
    	this.minBet = Double.parseDouble(ge.get("min-bet"));
    	this.maxBet = Double.parseDouble(ge.get("max-bet"));
    	this.casinoType = ge.get("type");
    }
    
    public LobbySpinJokerPokerModel(LobbyTableModel model,
								double lowBet,
								double highBet,
								double smallBlind,
								double bigBlind) {
    	// Base settings come from model's getters and the bet range from lowBet and highBet, while
    	// casinoType keeps its empty default.
    	super(model.getId(),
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

    	minBet         = lowBet;
    	maxBet        = highBet;
    }
    
	public LobbySpinJokerPokerModel(int id,
								String name,
								int type,
								boolean playRealMoney,
								int playerCap,
								double rakeRate,
								double shortMaxRake,
								double longMaxRake,
								int gameLimits,
								double lowBet,
								double highBet,
								double smallBlind,
								double bigBlind,
								double minBuyIn,
								double maxBuyIn,
                                double fee,
                                Integer distrId) {
	    super(id,
		      name,
		      type,
		      playRealMoney,
		      playerCap,
		      rakeRate,
		      shortMaxRake,
		      longMaxRake,
		      gameLimits,
		      minBuyIn,
		      maxBuyIn,
              fee,
              distrId);
        minBet          = lowBet;
        maxBet          = highBet;
	}
	
	public LobbySpinJokerPokerModel(LobbySpinJokerPokerModel model) {
		super();
        // copy here only runs the base copy, so casinoType has to be taken over on the next line.
        copy(model);
        this.casinoType = model.casinoType;
    }
    
	public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        
        // The caller must pass a LobbySpinJokerPokerModel, or this cast throws ClassCastException.
        LobbySpinJokerPokerModel holdemModel = (LobbySpinJokerPokerModel)model;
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
		
		// A null or unrelated model gives false; the bets are compared exactly with ==, so 2.0 and
		// 2.0000001 count as different.
		if(obj instanceof LobbySpinJokerPokerModel) {
			
			LobbySpinJokerPokerModel table = (LobbySpinJokerPokerModel)obj;
			
			return super.equalsByFields(table) &&
				   (this.minBet == table.minBet) &&
				   (this.maxBet == table.maxBet);
		
		}
		else {
			
			return false;
			
		}
	}
	
    public int isValid() {
    	// low bet must not exceed high bet
    	if(this.minBet > this.maxBet) {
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
