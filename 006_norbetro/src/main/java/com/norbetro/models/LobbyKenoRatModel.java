/*
 * Describes a Keno-style lobby entry as a LobbyTableModel with a bet range and a casino type
 * string, filled from a GameEvent's "min-bet", "max-bet" and "type" entries or from constructor
 * arguments. It shares tab 6 and the name "LuckyKeno" with the KenoKing model, and its sort order
 * tells the two apart. Unlike its sibling models, copyWithoutSettings reads the limits without a
 * subclass cast, and isValid checks the range before the base rules.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby row shown as LuckyKeno with sort order 15; its equality method works on this class.
 */
public class LobbyKenoRatModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger( LobbyKenoRatModel.class.getName() );
    
    /**
     * Neither copy method assigns it, so copies keep "" unless setCasinoType or the GameEvent
     * constructor sets it.
     */
    protected String casinoType		= "";
 
    //****************************************************************************************************
    // Constructor
    //****************************************************************************************************
    public LobbyKenoRatModel()
    {
    	gameType = new GameType(1);
    }

    public LobbyKenoRatModel(GameEvent ge)
    {
	super(ge);
	name			= "LuckyKeno";
	// parseDouble throws NumberFormatException for text it cannot read and NullPointerException
	// for null, leaving no object.
	minBet			= Double.parseDouble( ge.get( "min-bet" ) );
	maxBet			= Double.parseDouble( ge.get( "max-bet" ) );
	casinoType = ge.get("type");
	setCasinoTabType( 6 );
	setSortOrder( 15 );
    }

    public LobbyKenoRatModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
	// The base fields are read from model, and the bet limits are taken from lowBet and highBet.
	super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId() );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKenoRatModel( int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
	    double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId )
    {
	super( id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKenoRatModel( LobbyKenoModel model )
    {
    	// The argument goes through the base copy only, so casinoType and gameType are not set in
    	// this class.
    	this.copy( model );
    }

    public void copyWithoutSettings( LobbyTableModel model )
    {
	super.copyWithoutSettings(model);
	
	// Bet limits are read from the base table model, so any table model can be passed.
	LobbyTableModel table = model;
	
	// minBet and maxBet are read straight from the argument's base fields.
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
        // True only for a LobbyKenoRatModel argument with matching fields.
        if ( obj instanceof LobbyKenoRatModel)
        {
            LobbyKenoRatModel table = (LobbyKenoRatModel) obj;

            // The base comparison runs first, and the limits are then compared exactly, so NaN
            // never equals NaN.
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
	    // The range is checked first: minBet 50 with maxBet 10 gives 1001, and only an ordered or
	    // NaN range reaches the base.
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
