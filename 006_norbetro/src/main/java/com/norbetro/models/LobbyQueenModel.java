/*
 * Lobby model for the "LuckyQueen New" table: a LobbyTableModel plus a bet range and a casino type
 * string. It is built from a GameEvent's "min-bet", "max-bet" and "type" entries, from explicit
 * values, or as a copy. The copy methods here copy only the bets beyond the base fields, so
 * casinoType comes from the event constructor or setCasinoType.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyQueenModel  extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());

	/**
	 * Filled only by the event constructor or setCasinoType; neither copy method here nor
	 * equalsByFields uses it.
	 */
	protected String casinoType	=	"";
	
    public LobbyQueenModel() {
        this.gameType = new GameType(1);
    }       
    
    public LobbyQueenModel(GameEvent ge) {
        // The name and bets set after super(ge) replace the base's values; a null or non-numeric
        // bet entry makes Double.parseDouble throw, while "0.25" gives 0.25.
        super(ge);
        this.name = "LuckyQueen New";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        
        // Every event-built model of this class gets tab type 2 and sort order 16.
        setCasinoTabType(2);
        setSortOrder(16);
    }

    
    public LobbyQueenModel(LobbyTableModel model, double lowBet, double highBet, 
            double smallBlind, double bigBlind) {
        // The base fields come from model's getters and the bet range from lowBet and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(), 
                model.isRealMoneyTable(), model.getPlayerCapacity(), 
                model.getRakeRate(), model.getShortMaxRake(), 
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), 
                model.getMaxBuyIn(),model.getFee(),model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }
  
    public LobbyQueenModel(int id, String name, int gameType, boolean playRealMoney, 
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
    
    public LobbyQueenModel(LobbyQueenModel model) {
        // After the implicit base no-arg constructor, the fields are filled by copy, which here is
        // the base copy.
        copy(model);
    }                
    
    // **************************************** 
    //          copying
    // **************************************** 

 
    
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // The cast requires a LobbyQueenModel; another subtype throws ClassCastException after the
        // base copy has run.
        LobbyQueenModel table = (LobbyQueenModel)model;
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
     * Final accessors for the inherited minBet and maxBet; no order check is made when setting
     * them.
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
        // Null or another class gives false; bets compare with ==, so a NaN bet never matches.
        if((obj instanceof LobbyQueenModel))
        {
            LobbyQueenModel table = (LobbyQueenModel)obj;
            return (super.equalsByFields(table) && minBet == table.minBet 
                    && maxBet == table.maxBet);
        }
        return (false);
    }
    
    
    /**
     * Returns 1001 when minBet is above maxBet, e.g. 20 against 10; equal or ordered bets go on to
     * the base check.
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
