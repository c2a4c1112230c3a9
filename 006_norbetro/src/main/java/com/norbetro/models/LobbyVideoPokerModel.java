/*
 * Lobby table model for a video poker table that adds a bet range (minBet, maxBet) and a casino
 * type string to LobbyTableModel. A model can be built empty, from a GameEvent, from another table
 * model plus a bet range, or from explicit values. The low and high bet accessors read and write
 * the inherited minBet and maxBet, which equalsByFields compares and isValid checks before handing
 * over to the base class.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyVideoPokerModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger(LobbyVideoPokerModel.class.getName());
    protected String casinoType = "";


	public LobbyVideoPokerModel()
	{
		super();
		gameType = new GameType(1);
	}

    public LobbyVideoPokerModel(GameEvent ge)
    {
	super(ge);
	name = "VideoPoker";
	// The event must carry both keys: a null value makes parseDouble throw NullPointerException,
	// and non-numeric text makes it throw NumberFormatException.
	minBet = Double.parseDouble(ge.get("min-bet"));
	maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
	setCasinoTabType(6);
    setSortOrder(13);
    }

    public LobbyVideoPokerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
    {
		// Every base field comes from the source model, so a source whose getGameType() is null
		// fails here with NullPointerException.
		super(model.getId(), model.getName(), model.getGameType().intVal(),model.isRealMoneyTable(),
                              model.getPlayerCapacity(),model.getRakeRate(),model.getShortMaxRake(),model.getLongMaxRake(),
                              model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
    }

    public LobbyVideoPokerModel(int id, String name,
				int gameType,
				boolean playRealMoney,  // money game
				int numPlayers, // player capacity
				double rakeRate,
				double shortMaxRake,
				double longMaxRake,
				int potLimit,
				double lowBet, double highBet,
				double smallBlind, double bigBlind,
				double minBuyIn, double maxBuyIn, double fee, Integer distrId)
    {
		super(id,name,gameType,playRealMoney,numPlayers,rakeRate,shortMaxRake,longMaxRake, potLimit,minBuyIn,maxBuyIn,fee,distrId);

		minBet = lowBet;
		maxBet = highBet;
    }

    /**
     * copy() runs the base copy, which takes minBet and maxBet, and then takes casinoType from the
     * source model.
     */
    public LobbyVideoPokerModel(LobbyVideoPokerModel model)
    {
        super();
		copy(model);
    }

    @Override
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // The argument must be a LobbyVideoPokerModel or the cast throws ClassCastException; the
        // bet range is set after the base copy, so these values are the ones left.
        LobbyVideoPokerModel table = (LobbyVideoPokerModel)model;
        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    @Override
    public void copy(LobbyTableModel model)
    {
        super.copy(model);
        // The cast is unchecked, so any other LobbyTableModel subtype throws ClassCastException
        // here.
        casinoType = ((LobbyVideoPokerModel) model).casinoType;
    }

    public final double getLowBet()
    {
		return minBet;
    }

    public final void setLowBet(double newValue)
    {
		minBet = newValue;
    }

    public final double getHighBet()
    {
		return maxBet;
    }

    public final void setHighBet(double newValue)
    {
		maxBet = newValue;
    }

    @Override
    public boolean equalsByFields(Object obj)
    {
        if(obj instanceof LobbyVideoPokerModel)
        {
            LobbyVideoPokerModel table = (LobbyVideoPokerModel)obj;

            // Limits must match exactly under double ==, so a NaN limit never matches; casinoType
            // is not compared.
            if ( super.equalsByFields( table ) && minBet==table.minBet && maxBet==table.maxBet )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

	@Override
	public int isValid()
	{
		// Equal limits pass: minBet 5 with maxBet 2 returns 1001 before any base check, while 2
		// and 2 go on to super.isValid().
		if (minBet > maxBet)
			return 1001;

		return super.isValid();
    }

	
	/**
	 * @return the casinoType
	 */
	public String getCasinoType() {
		return casinoType;
	}

	/**
	 * @param casinoType the casinoType to set
	 */
	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}
	
	
}
