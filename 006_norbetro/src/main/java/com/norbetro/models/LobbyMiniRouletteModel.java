/*
 * Lobby model for the "Lucky12" table: a LobbyTableModel plus a bet range and a casino type
 * string. It is built from a GameEvent's "min-bet", "max-bet" and "type" entries, from explicit
 * values, or as a copy of another model. Copying, equalsByFields and isValid build on the base
 * versions and add the bet range, and both copy paths also carry casinoType.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyMiniRouletteModel  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyMiniRouletteModel.class.getName());

	/**
	 * Stays empty until the event constructor, setCasinoType or a copy sets it; equalsByFields
	 * ignores it.
	 */
	protected String casinoType	=	"";
	
    public LobbyMiniRouletteModel() {
        this.gameType = new GameType(1);
    }       
    
    public LobbyMiniRouletteModel(GameEvent ge) {
        // The fixed name and parsed bets below overwrite whatever super(ge) set.
        // Double.parseDouble throws on a null or non-numeric entry, so "2.5" gives 2.5 but "abc"
        // fails the whole constructor.
        super(ge);
        this.name		= "Lucky12";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        
        // Every event-built model of this class gets tab type 1 and sort order 6, whatever the
        // event holds.
        setCasinoTabType(1);
        setSortOrder(6);
    }

    
    public LobbyMiniRouletteModel(LobbyTableModel model, double lowBet, double highBet, 
            double smallBlind, double bigBlind) {
        // Base settings come from model's getters, while the bet range comes from lowBet and
        // highBet; casinoType stays empty.
        super(model.getId(), model.getName(), model.getGameType().intVal(), 
                model.isRealMoneyTable(), model.getPlayerCapacity(), 
                model.getRakeRate(), model.getShortMaxRake(), 
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), 
                model.getMaxBuyIn(),model.getFee(),model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
  
    public LobbyMiniRouletteModel(int id, String name, int gameType, boolean playRealMoney, 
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
    
    public LobbyMiniRouletteModel(LobbyMiniRouletteModel model) {
        // The implicit base no-arg constructor runs first, then copy overwrites the fields,
        // casinoType included.
        copy(model);
    }                
    
    // **************************************** 
    //          copying
    // **************************************** 

 
    
    public void copyWithoutSettings(LobbyTableModel model)
    {
        // model must be a LobbyMiniRouletteModel; any other subtype makes the cast throw
        // ClassCastException, but only after super.copyWithoutSettings has run.
        super.copyWithoutSettings(model);
        LobbyMiniRouletteModel table = (LobbyMiniRouletteModel)model;
        this.minBet = table.minBet;
        this.maxBet = table.maxBet;
        this.casinoType = table.casinoType;
    }
    
    // **************************************** 
    //      copying
    // **************************************** 
    public void copy(LobbyTableModel model)
    {
        // Delegates to LobbyTableModel.copy, then copies the casino type.
        super.copy(model);
        if (model instanceof LobbyMiniRouletteModel)
            this.casinoType = ((LobbyMiniRouletteModel)model).casinoType;
    }    
    
    /**
     * Final aliases for the inherited minBet and maxBet; the setters never check the order, which
     * only isValid reports.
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
        // Null or any other class gives false; bets are compared with ==, so a NaN bet never
        // matches.
        if((obj instanceof LobbyMiniRouletteModel))
        {
            LobbyMiniRouletteModel table = (LobbyMiniRouletteModel)obj;
            return (super.equalsByFields(table) && minBet == table.minBet 
                    && maxBet == table.maxBet);
        }
        return (false);
    }
    
    
    /**
     * Returns 1001 when minBet exceeds maxBet, e.g. 10 against 5; equal bets such as 5 and 5 go on
     * to the base check.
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
