/*
 * Describes a Rummy2 table in the lobby by adding minBet, maxBet and a casino type to
 * LobbyTableModel. The constructors fill the base fields through super and then set both bets. The
 * GameEvent path also parses the bets and reads the casino type from the event.
 * copyWithoutSettings and equalsByFields accept either a LobbyRummy2Model or a LobbyRummyModel, so
 * listings of the two types can be copied into and compared with each other. isValid checks the
 * order of the bets and then defers to the base rules.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRummy2Model extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyRummy2Model.class.getName());
	/**
	 * Starts as the empty string for every constructor except the GameEvent one, which takes the
	 * event's "type" entry.
	 */
	protected String casinoType="";
	public LobbyRummy2Model() {
		gameType = new GameType(1);
	}	
	 public LobbyRummy2Model(GameEvent ge) {
			super(ge);
			// Set after super(ge) runs, so the name is the same for every event.
			name = "Rummy2";
			// Both bets must be numeric strings, because a missing or malformed value makes
			// parseDouble throw and no model is created.
			minBet = Double.parseDouble(ge.get("min-bet")); 
			maxBet = Double.parseDouble(ge.get("max-bet")); 
			casinoType=ge.get("type");
			setCasinoTabType(5);
	 }
    public LobbyRummy2Model(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
                model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
                model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        
        // The source model supplies only the base fields; the bets come from lowBet and highBet.
        minBet = lowBet;
        maxBet = highBet;
    }
    
    public LobbyRummy2Model(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
            double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,double smallBlind, double bigBlind ,
            double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn,
                fee, distrId);
        
        minBet = lowBet;
        maxBet = highBet;
        
    }
    
    public LobbyRummy2Model(LobbyRummyModel model) {
        // Runs on a fresh instance, so only the fields that copy writes are taken from the
        // LobbyRummyModel.
        copy(model);
    }
    
    /**
     * The argument must be a LobbyRummyModel or LobbyRummy2Model, otherwise the cast throws
     * ClassCastException after the base fields are already copied.
     */
    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        // The exact type is checked first; a LobbyRummyModel source goes to the cast below
        // instead.
        if (model instanceof LobbyRummy2Model) {
            minBet = ((LobbyRummy2Model) model).minBet;
            maxBet = ((LobbyRummy2Model) model).maxBet;
            return;
        }
        LobbyRummyModel holdemModel = (LobbyRummyModel) model;
        minBet = holdemModel.minBet;
        maxBet = holdemModel.maxBet;
       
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
    
    /**
     * Only a LobbyRummyModel or LobbyRummy2Model can match;
     * bets are compared with exact double equality.
     */
    public boolean equalsByFields(Object obj) {
        // LobbyRummyModel and LobbyRummy2Model are separate subclasses of LobbyTableModel, so at
        // most one branch can match and their order does not change the result.
        if(obj instanceof LobbyRummyModel) {
            LobbyRummyModel table = (LobbyRummyModel) obj;
            // Passing a LobbyRummyModel to super.equalsByFields compares base fields across the
            // two table types.
            if (super.equalsByFields(table) &&
                    minBet == table.minBet && maxBet == table.maxBet) {
                return true;
            } else {
                return false;
            }
        } else if (obj instanceof LobbyRummy2Model) {
            LobbyRummy2Model table = (LobbyRummy2Model) obj;
            return super.equalsByFields(table) &&
                    minBet == table.minBet && maxBet == table.maxBet;
        } else {
            return false;
        }
    }
    
    public int isValid() {
        // For example, min 20 and max 10 returns 1001 before any base check runs. Equal bets, or a
        // NaN on either side, skip this branch.
        if(minBet > maxBet) {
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
