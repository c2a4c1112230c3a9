/*
 * Describes a lobby entry named "LottoSlots" with tab 5 and sort order 25, on LobbyTableModel. It
 * adds a minimum and maximum bet and a casino type string, which the GameEvent constructor reads
 * from "min-bet", "max-bet" and "type" and the argument constructors take as parameters.
 * copyWithoutSettings and equalsByFields extend the base with the bet pair, and isValid returns
 * 1001 for a reversed pair before it asks the base.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyLottoSlotModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger( LobbyLottoSlotModel.class.getName() );
    
    /**
     * This is "" for every entry not built from a GameEvent until setCasinoType is called, and
     * copies never pass it along.
     */
    protected String casinoType		= "";
 
    //****************************************************************************************************
    // Constructor
    //****************************************************************************************************
    public LobbyLottoSlotModel()
    {
    	gameType = new GameType(1);
    }

    public LobbyLottoSlotModel(GameEvent ge)
    {
	super(ge);
	name			= "LottoSlots";
	// If either value is missing or not a number, parseDouble throws and the entry is not built.
	minBet			= Double.parseDouble( ge.get( "min-bet" ) );
	maxBet			= Double.parseDouble( ge.get( "max-bet" ) );
	casinoType = ge.get("type");
	setCasinoTabType( 5 );
	// Tab 5 is used only by this class among these models, and its order 25 is the highest shown
	// here.
	setSortOrder( 25 );
    }

    public LobbyLottoSlotModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
	// model supplies identity, capacity, rake and buy-in values, while its bet limits are replaced
	// by lowBet and highBet.
	super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId() );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyLottoSlotModel( int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
	    double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId )
    {
	super( id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId );
	minBet = lowBet;
	maxBet = highBet;
    }
    
    public LobbyLottoSlotModel( LobbyLottoSlotModel model )
    {
    	this.copy( model );
    }

    public void copyWithoutSettings( LobbyTableModel model )
    {
	super.copyWithoutSettings(model);
	
	// This cast fails with ClassCastException for any other table subclass, after the base fields
	// have been copied.
	LobbyLottoSlotModel table = (LobbyLottoSlotModel) model;
	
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
        if ( obj instanceof LobbyLottoSlotModel)
        {
            LobbyLottoSlotModel table = (LobbyLottoSlotModel) obj;

            // The limits are matched with double ==, so 0.0 equals -0.0 but NaN matches nothing.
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
	    // minBet 2.5 against maxBet 1.0 returns 1001, and equal limits such as 1.0 and 1.0 pass to
	    // the base.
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
