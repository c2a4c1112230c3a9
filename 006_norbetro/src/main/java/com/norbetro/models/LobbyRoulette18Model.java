/*
 * Lobby model for the "Roulette18" table: a LobbyTableModel plus a bet range and a casino type
 * string. It is built from a GameEvent's "min-bet", "max-bet" and "type" entries, from explicit
 * values, or as a copy. The copy methods copy only the bets beyond the base fields, equalsByFields
 * compares them, and isValid rejects a reversed range before the base check.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRoulette18Model  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyRoulette18Model.class.getName());

	/**
	 * Set by the event constructor or setCasinoType only; copying and equalsByFields leave it out.
	 */
	protected String casinoType	=	"";
	
    public LobbyRoulette18Model() {
        this.gameType = new GameType(1);
    }       
    
    public LobbyRoulette18Model(GameEvent ge) {
        // The name and bets assigned after super(ge) override the base's; a null or non-numeric
        // bet entry makes Double.parseDouble throw, while "10" gives 10.0.
        super(ge);
        this.name = "Roulette18";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        
        // Only tab type 1 is fixed; no sort order is set here, so the base value stays.
        setCasinoTabType(1);
    }

    
    public LobbyRoulette18Model(LobbyTableModel model, double lowBet, double highBet, 
            double smallBlind, double bigBlind) {
        // Base settings are read from model, and lowBet and highBet become the bet range.
        super(model.getId(), model.getName(), model.getGameType().intVal(), 
                model.isRealMoneyTable(), model.getPlayerCapacity(), 
                model.getRakeRate(), model.getShortMaxRake(), 
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), 
                model.getMaxBuyIn(),model.getFee(),model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
  
    public LobbyRoulette18Model(int id, String name, int gameType, boolean playRealMoney, 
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
    
    public LobbyRoulette18Model(LobbyRoulette18Model model) {
        // The implicit base no-arg constructor runs, then copy, which is only the base copy, fills
        // the fields.
        copy(model);
    }                
    
    // **************************************** 
    //          copying
    // **************************************** 

 
    
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // model must be a LobbyRoulette18Model; otherwise the cast throws ClassCastException after
        // the base copy has run.
        LobbyRoulette18Model table = (LobbyRoulette18Model)model;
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
     * Final accessors over minBet and maxBet; setting them never checks the order.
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
        // Null or another class returns false; bets compare with ==, so a NaN bet never matches.
        if((obj instanceof LobbyRoulette18Model))
        {
            LobbyRoulette18Model table = (LobbyRoulette18Model)obj;
            return (super.equalsByFields(table) && minBet == table.minBet 
                    && maxBet == table.maxBet);
        }
        return (false);
    }
    
    
    /**
     * Returns 1001 when minBet is above maxBet, e.g. 5 against 1; equal bets pass on to the base
     * check.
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
