/*
 * Lobby table model for a wish slot table that keeps a bet range in the inherited minBet and
 * maxBet and adds a casino type string. The GameEvent constructor parses both limits and the type
 * from the event, and the copy constructor starts from an empty base model and fills it through
 * copy(). equalsByFields compares the limits on top of the base fields, and isValid rejects an
 * inverted range before the base checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyWishSlotModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger(LobbyWishSlotModel.class.getName());
    /**
     * Starts empty, so a default-built model reports "" rather than null until it is set.
     */
    protected String casinoType = "";


	public LobbyWishSlotModel()
	{
		super();
		gameType = new GameType(1);
	}

    public LobbyWishSlotModel(GameEvent ge)
    {
	super(ge);
	name = "WishSlot";
	// Both keys must hold numeric text; otherwise parseDouble throws, and the model is not built.
	minBet = Double.parseDouble(ge.get("min-bet"));
	maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
	setCasinoTabType(5);
    setSortOrder(20);
    }

    public LobbyWishSlotModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
    {
		// Only lowBet and highBet come from the arguments; all base values are read from the
		// source model's getters.
		super(model.getId(), model.getName(), model.getGameType().intVal(),model.isRealMoneyTable(),
                              model.getPlayerCapacity(),model.getRakeRate(),model.getShortMaxRake(),model.getLongMaxRake(),
                              model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
    }

    public LobbyWishSlotModel(int id, String name,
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
     * copy() leaves the bet range to the base and copies casinoType itself.
     */
    public LobbyWishSlotModel(LobbyWishSlotModel model)
    {
        super();
		copy(model);
    }

    @Override
    public void copyWithoutSettings(LobbyTableModel model)
    {
        super.copyWithoutSettings(model);
        // A source that is not a LobbyWishSlotModel throws ClassCastException, even though copy()
        // accepts any subtype.
        LobbyWishSlotModel table = (LobbyWishSlotModel)model;
        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    @Override
    public void copy(LobbyTableModel model)
    {
        super.copy(model);
        // The type check lets any LobbyTableModel be copied; for other subtypes casinoType keeps
        // its current value.
        if (model instanceof LobbyWishSlotModel)
            casinoType = ((LobbyWishSlotModel)model).casinoType;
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
        if(obj instanceof LobbyWishSlotModel)
        {
            LobbyWishSlotModel table = (LobbyWishSlotModel)obj;

            // Two models with the same base fields and limits are equal here even if their
            // casinoType differs.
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
		// With minBet 10 and maxBet 1 this returns 1001; only a strictly inverted range is
		// rejected here.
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
