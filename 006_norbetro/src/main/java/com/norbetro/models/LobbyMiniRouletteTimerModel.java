/*
 * Lobby model for the "Lucky12Timer" table: a LobbyTableModel extended with a bet range and a
 * casino type string. Instances come from a GameEvent's "min-bet", "max-bet" and "type" entries,
 * from explicit values, or from another model. The copy methods, equalsByFields and isValid each
 * call the base version and handle the bet range here, and both copy paths carry casinoType as
 * well.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyMiniRouletteTimerModel  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyMiniRouletteTimerModel.class.getName());

	/**
	 * Empty until the event constructor, setCasinoType or a copy fills it; it plays no part in
	 * equalsByFields.
	 */
	protected String casinoType	=	"";
	
    public LobbyMiniRouletteTimerModel() {
        this.gameType = new GameType(1);
    }       
    
    public LobbyMiniRouletteTimerModel(GameEvent ge) {
        // The name and bets assigned after super(ge) replace anything the base constructor set; a
        // null or non-numeric "min-bet" or "max-bet" makes Double.parseDouble throw, so "1.5"
        // yields 1.5.
        super(ge);
        this.name		= "Lucky12Timer";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        
        // Tab type 0 and sort order 4 are fixed for every event-built model of this class.
        setCasinoTabType(0);
        setSortOrder(4);
    }

    
    public LobbyMiniRouletteTimerModel(LobbyTableModel model, double lowBet, double highBet, 
            double smallBlind, double bigBlind) {
        // The base fields are read from model, but the bet range is taken from lowBet and highBet,
        // and casinoType keeps its empty default.
        super(model.getId(), model.getName(), model.getGameType().intVal(), 
                model.isRealMoneyTable(), model.getPlayerCapacity(), 
                model.getRakeRate(), model.getShortMaxRake(), 
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), 
                model.getMaxBuyIn(),model.getFee(),model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
  
    public LobbyMiniRouletteTimerModel(int id, String name, int gameType, boolean playRealMoney, 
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
    
    public LobbyMiniRouletteTimerModel(LobbyMiniRouletteTimerModel model) {
        // After the implicit base no-arg constructor, copy overwrites the fields and, since model
        // is a timed table, its casinoType.
        copy(model);
    }                
    
    // **************************************** 
    //          copying
    // **************************************** 

 
    
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // The cast needs model to be a LobbyMiniRouletteTimerModel; any other subtype throws
        // ClassCastException after super.copyWithoutSettings has already run.
        LobbyMiniRouletteTimerModel table = (LobbyMiniRouletteTimerModel)model;
        this.minBet = table.minBet;
        this.maxBet = table.maxBet;
        this.casinoType = table.casinoType;
    }
    
    // **************************************** 
    //      copying
    // **************************************** 
    public void copy(LobbyTableModel model)
    {
        // Delegates to LobbyTableModel.copy, then takes the casino type from a timed table.
        super.copy(model);
        // For other subtypes casinoType is left unchanged, which lets copy accept any
        // LobbyTableModel.
        if (model instanceof LobbyMiniRouletteTimerModel)
            this.casinoType = ((LobbyMiniRouletteTimerModel)model).casinoType;
    }    
    
    /**
     * Final views of the inherited minBet and maxBet; the setters take any value, so an inverted
     * range shows only in isValid.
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
        // Returns false for null or another class; == on the bets means a NaN bet never equals
        // anything.
        if((obj instanceof LobbyMiniRouletteTimerModel))
        {
            LobbyMiniRouletteTimerModel table = (LobbyMiniRouletteTimerModel)obj;
            return (super.equalsByFields(table) && minBet == table.minBet 
                    && maxBet == table.maxBet);
        }
        return (false);
    }
    
    
    /**
     * Gives 1001 if minBet is above maxBet, e.g. 8 against 4; otherwise, including equal bets, the
     * base result is returned.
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
