/*
 * Describes a lobby entry named "JokerWild" as a LobbyTableModel with a bet range and a casino
 * type string. The GameEvent constructor reads "min-bet", "max-bet" and "type", and the other
 * constructors take the limits as arguments while the base gets the remaining table values.
 * Equality and copyWithoutSettings extend the base versions with the two limits, and isValid
 * rejects a reversed range before consulting the base.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyJokerWildModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger( LobbyJokerWildModel.class.getName() );
    
    /**
     * Stays "" unless the GameEvent constructor or setCasinoType assigns it, because neither copy
     * method carries it over.
     */
    protected String casinoType		= "";
 
    //****************************************************************************************************
    // Constructor
    //****************************************************************************************************
    public LobbyJokerWildModel()
    {
    	gameType = new GameType(1);
    }

    public LobbyJokerWildModel(GameEvent ge)
    {
	super(ge);
	name			= "JokerWild";
	// A missing or non-numeric "min-bet" or "max-bet" value makes parseDouble throw, and the
	// object is never returned.
	minBet			= Double.parseDouble( ge.get( "min-bet" ) );
	maxBet			= Double.parseDouble( ge.get( "max-bet" ) );
	casinoType = ge.get("type");
	// Unlike the JokerPoker model, no sort order is set here, so it keeps whatever the base gives
	// it.
	setCasinoTabType( 6 );
    }

    public LobbyJokerWildModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
	// The bet limits of model are ignored: lowBet and highBet replace them after the base is
	// built.
	super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId() );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyJokerWildModel( int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
	    double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId )
    {
	super( id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyJokerWildModel( LobbyJokerWildModel model )
    {
    	this.copy( model );
    }

    public void copyWithoutSettings( LobbyTableModel model )
    {
	super.copyWithoutSettings(model);
	
	// Any model that is not a LobbyJokerWildModel fails this cast with ClassCastException once the
	// base fields are already overwritten.
	LobbyJokerWildModel table = (LobbyJokerWildModel) model;
	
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
        if ( obj instanceof LobbyJokerWildModel)
        {
            LobbyJokerWildModel table = (LobbyJokerWildModel) obj;

            // The limits must match exactly under double ==; for example, 0.1 + 0.2 does not equal
            // 0.3.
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
	    // A range such as 10 to 1 yields 1001 at once; the base is asked only when the range is
	    // ordered or holds NaN.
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
