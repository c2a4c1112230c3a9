/*
 * Describes a lobby entry named "JokerPoker": a LobbyTableModel with a minimum/maximum bet pair
 * and a casino type string added. An entry is built either from a GameEvent's "min-bet", "max-bet"
 * and "type" values, or from base-table values plus explicit bet limits. copyWithoutSettings and
 * equalsByFields handle the base fields first and then the bet pair, while isValid checks the bet
 * pair before it defers to the base.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyJokerPokerModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger( LobbyJokerPokerModel.class.getName() );
    
    /**
     * Filled only by the GameEvent constructor and setCasinoType; copy and copyWithoutSettings
     * never transfer it.
     */
    protected String casinoType		= "";
 
    //****************************************************************************************************
    // Constructor
    //****************************************************************************************************
    public LobbyJokerPokerModel()
    {
    	gameType = new GameType(1);
    }

    public LobbyJokerPokerModel(GameEvent ge)
    {
	super(ge);
	name			= "JokerPoker";
	// parseDouble throws NumberFormatException on a non-numeric value and NullPointerException on
	// null, which aborts construction.
	minBet			= Double.parseDouble( ge.get( "min-bet" ) );
	maxBet			= Double.parseDouble( ge.get( "max-bet" ) );
	casinoType = ge.get("type");
	setCasinoTabType( 4 );
	setSortOrder( 10 );
    }

    public LobbyJokerPokerModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
	// Base fields come from model's getters, but the bet limits come from lowBet and highBet
	// rather than from model.
	super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId() );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyJokerPokerModel( int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
	    double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId )
    {
	super( id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyJokerPokerModel( LobbyJokerPokerModel model )
    {
    	// Runs after the implicit no-argument base constructor, so casinoType stays "" whatever
    	// copy does.
    	this.copy( model );
    }

    public void copyWithoutSettings( LobbyTableModel model )
    {
	super.copyWithoutSettings(model);
	
	// Throws ClassCastException for any other table type, after the base copy has already been
	// applied.
	LobbyJokerPokerModel table = (LobbyJokerPokerModel) model;
	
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
        if ( obj instanceof LobbyJokerPokerModel)
        {
            LobbyJokerPokerModel table = (LobbyJokerPokerModel) obj;

            // Doubles are compared with ==, so a NaN limit never matches, not even against itself.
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
	    // Runs before the base checks: minBet 5 with maxBet 2 returns 1001 whatever the base would
	    // report, and equal limits pass.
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
