/*
 * Describes a lobby entry named "LuckyKeno" with tab 6 and sort order 9, on top of
 * LobbyTableModel. It adds a bet range and a casino type string, read from a GameEvent's
 * "min-bet", "max-bet" and "type", or given as constructor arguments with the base table values.
 * copyWithoutSettings and equalsByFields run the base logic and then handle the bet pair, while
 * isValid checks the range before the base.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyKenoKingModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger( LobbyKenoKingModel.class.getName() );
    
    /**
     * Holds the GameEvent's "type" value or a value from setCasinoType; both copy methods leave it
     * unchanged.
     */
    protected String casinoType		= "";
 
    //****************************************************************************************************
    // Constructor
    //****************************************************************************************************
    public LobbyKenoKingModel()
    {
        gameType = new GameType(1);
    }

    public LobbyKenoKingModel(GameEvent ge)
    {
	super(ge);
	name			= "LuckyKeno";
	// Non-numeric or null "min-bet" and "max-bet" values make parseDouble throw, so the entry is
	// not created.
	minBet			= Double.parseDouble( ge.get( "min-bet" ) );
	maxBet			= Double.parseDouble( ge.get( "max-bet" ) );
	casinoType = ge.get("type");
	setCasinoTabType( 6 );
	// The Keno-rat model uses the same name "LuckyKeno" but sort order 15, so the two can be told
	// apart by their order.
	setSortOrder( 9 );
    }

    public LobbyKenoKingModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
	// The new entry keeps model's base fields but gets lowBet and highBet as its limits instead of
	// model's.
	super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId() );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKenoKingModel( int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
	    double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId )
    {
	super( id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKenoKingModel( LobbyKenoKingModel model )
    {
    	this.copy( model );
    }

    public void copyWithoutSettings( LobbyTableModel model )
    {
	super.copyWithoutSettings(model);
	
	// Throws ClassCastException if model is another table type, though the base copy has already
	// changed this object.
	LobbyKenoKingModel table = (LobbyKenoKingModel) model;
	
	minBet = table.minBet;
	maxBet = table.maxBet;
    }
    
    public void copy( LobbyTableModel model )
    {
    	super.copy( model );
    }
    
    // Properties
    public final double getLowBet() { return minBet; }
    public final void setLowBet(double newValue) { minBet = newValue;  }

    public final double getHighBet() { return maxBet; }
    public final void setHighBet(double newValue) { maxBet = newValue; }

    public boolean equalsByFields( Object obj )
    {
        if ( obj instanceof LobbyKenoKingModel)
        {
            LobbyKenoKingModel table = (LobbyKenoKingModel) obj;

            // The limits are compared with double ==, so a NaN on either side makes the entries
            // unequal.
            if ( super.equalsByFields(table)
                    && minBet == table.minBet
                    && maxBet == table.maxBet
                    )
            {
                return true;
            }
            return false;
        }
        return false;
    }

    //----------------------------------------------------------------------------------------------------
    //  return non-zero int value if table is not valid
    //----------------------------------------------------------------------------------------------------
    public int isValid()
    {
	    // Example: limits 20 and 5 return 1001 before any base rule is consulted; limits 5 and 20
	    // go on to the base.
	    if ( minBet > maxBet )
        {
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
