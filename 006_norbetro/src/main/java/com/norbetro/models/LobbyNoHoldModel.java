/*
 * Lobby model for the "NoHolds" table: a LobbyTableModel with a bet range and a casino type
 * string. It is created from a GameEvent's "min-bet", "max-bet" and "type" entries, from explicit
 * values, or by copying. copyWithoutSettings carries the bets and casinoType, copy defers to the
 * base, and isValid checks the bet order before the base check.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyNoHoldModel  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyNoHoldModel.class.getName());

	/**
	 * Set by the event constructor, setCasinoType or copyWithoutSettings; equalsByFields does not
	 * compare it.
	 */
	protected String casinoType	=	"";
	
    public LobbyNoHoldModel() {
        this.gameType = new GameType(1);
    }       
    
    public LobbyNoHoldModel(GameEvent ge) {
        // Assignments after super(ge) override the base's name and bets; Double.parseDouble throws
        // on a null or non-numeric entry, so "3" becomes 3.0.
        super(ge);
        this.name = "NoHolds";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        
        // Only tab type 6 is fixed here; unlike most of these models no sort order is set, so the
        // base value stands.
        setCasinoTabType(6);
    }

    
    public LobbyNoHoldModel(LobbyTableModel model, double lowBet, double highBet, 
            double smallBlind, double bigBlind) {
        // Base settings come through model's getters, while lowBet and highBet supply the bet
        // range.
        super(model.getId(), model.getName(), model.getGameType().intVal(), 
                model.isRealMoneyTable(), model.getPlayerCapacity(), 
                model.getRakeRate(), model.getShortMaxRake(), 
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), 
                model.getMaxBuyIn(),model.getFee(),model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
  
    public LobbyNoHoldModel(int id, String name, int gameType, boolean playRealMoney, 
            int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, 
            int potLimit, double lowBet, double highBet, double smallBlind, 
            double bigBlind, double minBuyIn, double maxBuyIn,
            double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, 
                numPlayers, rakeRate, shortMaxRake, longMaxRake, 
                potLimit, minBuyIn, maxBuyIn,fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
    
    public LobbyNoHoldModel(LobbyNoHoldModel model) {
        // The implicit base no-arg constructor runs, then copy, which here is only the base copy,
        // fills the fields.
        copy(model);
    }                
    
    // **************************************** 
    //          copying
    // **************************************** 

 
    
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // model must be a LobbyNoHoldModel, or the cast throws ClassCastException after the base
        // copy has run.
        LobbyNoHoldModel table = (LobbyNoHoldModel)model;
        this.minBet = table.minBet;
        this.maxBet = table.maxBet;
        this.casinoType = table.casinoType;
    }
    
    // **************************************** 
    //      copying
    // **************************************** 
    public void copy(LobbyTableModel model)
    {
        super.copy(model);
    }    
    
    /**
     * Final aliases for minBet and maxBet; the setters do not enforce order, which isValid
     * reports.
     */
    public final double getLowBet ()      
    {
        return (minBet);
    }   
    public final void setLowBet(double newValue)      
    {
        minBet = newValue;
    }      
    public final double getHighBet()      
    {
        return (maxBet);
    }      

    public final void setHighBet(double newValue)      
    {
        maxBet = newValue;
    }      
    

    public boolean equalsByFields(Object obj)
    {
        // Null and other classes give false; the bets use ==, so NaN never matches.
        if((obj instanceof LobbyNoHoldModel))
        {
            LobbyNoHoldModel table = (LobbyNoHoldModel)obj;
            return (super.equalsByFields(table) && minBet == table.minBet 
                    && maxBet == table.maxBet);
        }
        return (false);
    }
    
    
    /**
     * Returns 1001 when minBet exceeds maxBet, e.g. 6 against 2; otherwise the base check decides.
     */
    public int isValid()
    {    
        // check bets
        if(minBet > maxBet)
            return (1001);
        
        return (super.isValid());
    }
	public String getCasinoType() {
		return casinoType;
	}
	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}

}
