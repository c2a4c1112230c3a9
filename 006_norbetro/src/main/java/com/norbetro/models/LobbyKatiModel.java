/*
 * Describes a lobby entry named "Kati": a LobbyTableModel with a minimum bet, a maximum bet and a
 * casino type string. A GameEvent fills these from its "min-bet", "max-bet" and "type" entries,
 * and the argument constructors set only the limits. copyWithoutSettings and equalsByFields extend
 * the base behaviour with the limit pair, and isValid tests the pair first, then returns the base
 * result.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyKatiModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger( LobbyKatiModel.class.getName() );
    
    /**
     * Only the GameEvent constructor and setCasinoType change this; every other constructor and
     * both copy methods leave it untouched.
     */
    protected String casinoType		= "";
 
    //****************************************************************************************************
    // Constructor
    //****************************************************************************************************
    public LobbyKatiModel()
    {
        gameType = new GameType(1);
    }

    public LobbyKatiModel(GameEvent ge)
    {
	super(ge);
	name			= "Kati";
	// Both limits must parse as doubles; otherwise parseDouble throws and the constructor fails.
	minBet			= Double.parseDouble( ge.get( "min-bet" ) );
	maxBet			= Double.parseDouble( ge.get( "max-bet" ) );
	casinoType = ge.get("type");
	// This uses the same tab 6 as JokerWild and, like it, no explicit sort order.
	setCasinoTabType( 6 );
    }

    public LobbyKatiModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
	// Copies identity and buy-in data from model's getters while taking the bets from the two
	// limit arguments.
	super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId() );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKatiModel( int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
	    double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId )
    {
	super( id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyKatiModel( LobbyKatiModel model )
    {
    	// The implicit base no-argument constructor runs first, so nothing here sets gameType or
    	// casinoType.
    	this.copy( model );
    }

    public void copyWithoutSettings( LobbyTableModel model )
    {
	super.copyWithoutSettings(model);
	
	// A different table subclass here raises ClassCastException after super.copyWithoutSettings
	// has run.
	LobbyKatiModel table = (LobbyKatiModel) model;
	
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
        if ( obj instanceof LobbyKatiModel)
        {
            LobbyKatiModel table = (LobbyKatiModel) obj;

            // An argument that is not a Kati model is rejected before the base comparison, and a
            // NaN limit never compares equal.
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
	    // minBet 3 and maxBet 1 give 1001, while minBet 1 and maxBet 1 fall through to the base.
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
