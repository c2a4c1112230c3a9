/*
 * Lobby model for the "RainForest" table: a LobbyTableModel with a bet range and a casino type
 * string. Models are built from a GameEvent's "min-bet", "max-bet" and "type" entries, from
 * explicit values, or by copying another model. Copying and equalsByFields add the bets to the
 * base work, and isValid checks the bet order before the base check; casinoType is set only by the
 * event constructor or setCasinoType.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRainForestModel  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyRainForestModel.class.getName());

	/**
	 * Not touched by either copy method here and not compared by equalsByFields; only the event
	 * constructor and setCasinoType change it.
	 */
	protected String casinoType	=	"";
	
    public LobbyRainForestModel() {
        this.gameType = new GameType(1);
    }       
    
    public LobbyRainForestModel(GameEvent ge) {
        // Values set after super(ge) win over the base's; Double.parseDouble throws on a null or
        // non-numeric entry, so "4" gives 4.0.
        super(ge);
        this.name = "RainForest";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        
        // Tab type 5 and sort order 26 are fixed for every event-built model of this class.
        setCasinoTabType(5);
        setSortOrder(26);
    }

    
    public LobbyRainForestModel(LobbyTableModel model, double lowBet, double highBet, 
            double smallBlind, double bigBlind) {
        // model supplies the base settings through its getters, while the bet range comes from
        // lowBet and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(), 
                model.isRealMoneyTable(), model.getPlayerCapacity(), 
                model.getRakeRate(), model.getShortMaxRake(), 
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), 
                model.getMaxBuyIn(),model.getFee(),model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
  
    public LobbyRainForestModel(int id, String name, int gameType, boolean playRealMoney, 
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
    
    public LobbyRainForestModel(LobbyRainForestModel model) {
        // The implicit base no-arg constructor runs first, then the base copy, reached through
        // this class's copy, fills the fields.
        copy(model);
    }                
    
    // **************************************** 
    //          copying
    // **************************************** 

 
    
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // A non-RainForest model makes this cast throw ClassCastException after
        // super.copyWithoutSettings has run.
        LobbyRainForestModel table = (LobbyRainForestModel)model;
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
     * Final aliases for minBet and maxBet; the setters accept any order, leaving the check to
     * isValid.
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
        // False for null or any other class; == on the bets means NaN never matches.
        if((obj instanceof LobbyRainForestModel))
        {
            LobbyRainForestModel table = (LobbyRainForestModel)obj;
            return (super.equalsByFields(table) && minBet == table.minBet 
                    && maxBet == table.maxBet);
        }
        return (false);
    }
    
    
    /**
     * Returns 1001 if minBet exceeds maxBet, e.g. 7 against 3; otherwise returns the base result.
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
