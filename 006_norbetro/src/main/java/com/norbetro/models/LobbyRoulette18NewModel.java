/*
 * Lobby model for the "Roulette18New" table: a LobbyTableModel with a bet range and a casino type
 * string. Instances are built from a GameEvent's "min-bet", "max-bet" and "type" entries, from
 * explicit values, or from another model. The copy methods add only the bets to the base copy,
 * equalsByFields compares them, and isValid checks their order before deferring to the base.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRoulette18NewModel  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyRoulette18NewModel.class.getName());

	/**
	 * Changed only by the event constructor or setCasinoType; the copy methods and equalsByFields
	 * skip it.
	 */
	protected String casinoType	=	"";
	
    public LobbyRoulette18NewModel() {
        this.gameType = new GameType(1);
    }       
    
    public LobbyRoulette18NewModel(GameEvent ge) {
        // Assignments after super(ge) replace the base's name and bets; Double.parseDouble throws
        // on a null or non-numeric entry, so "0.5" gives 0.5.
        super(ge);
        this.name		= "Roulette18New";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        
        // Every event-built model of this class gets tab type 1 and sort order 1, whatever the
        // event holds.
        setCasinoTabType(1);
        setSortOrder(1);
    }

    
    public LobbyRoulette18NewModel(LobbyTableModel model, double lowBet, double highBet, 
            double smallBlind, double bigBlind) {
        // model provides the base settings through its getters; the bet range comes from lowBet
        // and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(), 
                model.isRealMoneyTable(), model.getPlayerCapacity(), 
                model.getRakeRate(), model.getShortMaxRake(), 
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), 
                model.getMaxBuyIn(),model.getFee(),model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
  
    public LobbyRoulette18NewModel(int id, String name, int gameType, boolean playRealMoney, 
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
    
    public LobbyRoulette18NewModel(LobbyRoulette18NewModel model) {
        // The implicit base no-arg constructor runs first; copy, here just the base copy, then
        // fills the fields.
        copy(model);
    }                
    
    // **************************************** 
    //          copying
    // **************************************** 

 
    
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // The cast needs a LobbyRoulette18NewModel; any other subtype throws ClassCastException
        // after super.copyWithoutSettings has run.
        LobbyRoulette18NewModel table = (LobbyRoulette18NewModel)model;
        this.minBet = table.minBet;
        this.maxBet = table.maxBet;
    }
    
    // **************************************** 
    //      copying
    // **************************************** 
    public void copy(LobbyTableModel model)
    {
        super.copy(model);
    }    
    
    /**
     * Final aliases for minBet and maxBet; the setters take any value, and only isValid checks the
     * order.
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
        // Null and other classes give false; NaN bets never match under ==.
        if((obj instanceof LobbyRoulette18NewModel))
        {
            LobbyRoulette18NewModel table = (LobbyRoulette18NewModel)obj;
            return (super.equalsByFields(table) && minBet == table.minBet 
                    && maxBet == table.maxBet);
        }
        return (false);
    }
    
    
    /**
     * Returns 1001 if minBet exceeds maxBet, e.g. 9 against 4; otherwise the base check decides.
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
