/*
 * Describes a lobby entry named "Keno" with tab 6 and sort order 4, extending LobbyTableModel with
 * a bet range and a casino type string. The GameEvent constructor fills those from "min-bet",
 * "max-bet" and "type", and the argument constructors take the limits directly.
 * copyWithoutSettings and equalsByFields add the limit pair to the base behaviour, and isValid
 * rejects a reversed pair before the base validates the rest.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyKenoModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger( LobbyKenoModel.class.getName() );
    
    /**
     * Set from the event's "type" entry or by setCasinoType; otherwise it is "", because neither
     * copy method assigns it.
     */
    protected String casinoType		= "";
 
    //****************************************************************************************************
    // Constructor
    //****************************************************************************************************
    public LobbyKenoModel()
    {
    	gameType = new GameType(1);
    }

    public LobbyKenoModel(GameEvent ge)
    {
	super(ge);
	name			= "Keno";
	// The event must supply both limits as numeric strings, or parseDouble throws and construction
	// stops.
	minBet			= Double.parseDouble( ge.get( "min-bet" ) );
	maxBet			= Double.parseDouble( ge.get( "max-bet" ) );
	casinoType = ge.get("type");
	setCasinoTabType( 6 );
	setSortOrder( 4 );
    }

    public LobbyKenoModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
	// Base data comes from model through its getters, and the limits come from the arguments, not
	// from model's own bets.
	super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId() );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKenoModel( int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
	    double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId )
    {
	super( id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKenoModel( LobbyKenoModel model )
    {
    	// No gameType is set here, unlike the no-argument constructor; the result depends on the
    	// base constructor and copy.
    	this.copy( model );
    }

    public void copyWithoutSettings( LobbyTableModel model )
    {
	super.copyWithoutSettings(model);
	
	// ClassCastException results if model is not a LobbyKenoModel, after the base part has already
	// been copied.
	LobbyKenoModel table = (LobbyKenoModel) model;
	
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
        if ( obj instanceof LobbyKenoModel)
        {
            LobbyKenoModel table = (LobbyKenoModel) obj;

            // Exact double comparison: limits 1.0 and 1.0 match, but a limit of NaN never matches.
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
	    // With minBet 8 and maxBet 4 this returns 1001; otherwise the base decides, including its
	    // own zero for success.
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
