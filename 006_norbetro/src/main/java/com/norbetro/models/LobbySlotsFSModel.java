/*
 * Holds the lobby view of a slots table: a minimum and maximum bet and a casino type string added
 * to the LobbyTableModel state it inherits. Tables are built from a lobby GameEvent, from another
 * model plus explicit bets, from a full field list, or by copying a slots model.
 * copyWithoutSettings and equalsByFields extend the parent versions with the two bets, and isValid
 * checks the bet order before running the parent's check.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby model of a Slots table.
 * 
 * 
 */
public class LobbySlotsFSModel extends LobbyTableModel
{
	// ---------------------------------------------------------------------------------------------
	// INITIALIATION
	// ---------------------------------------------------------------------------------------------
	static Logger		_cat	= Logger.getLogger(LobbySlotsModel.class.getName());

	protected String	casinoType	= "";

	public LobbySlotsFSModel()
	{
		super();
		gameType = new GameType(1);
	}

	public LobbySlotsFSModel(GameEvent ge)
	{
		super(ge);
		// Assigned after super(ge), so this fixed name replaces any name the parent set from the
		// event.
		name = "SlotsFS";
		// Double.parseDouble throws NullPointerException when ge.get returns null and
		// NumberFormatException on text like "abc"; the pair is not ordered here, so min-bet 10
		// with max-bet 5 is kept and only isValid flags it.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		casinoType = ge.get("type");
		// Tab type 6 and sort order 22 are the same for every table built from an event.
		setCasinoTabType(6);
		setSortOrder(22);
	}

	public LobbySlotsFSModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
				model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
				model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbySlotsFSModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
			double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet, double smallBlind, double bigBlind,
			double minBuyIn, double maxBuyIn, double fee, Integer distrId)
	{
		super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee,
				distrId);
		minBet = lowBet;
		maxBet = highBet;
	}

	// for copy constructor
	public LobbySlotsFSModel(LobbySlotsModel model)
	{
		copy(model);
	}

	// ---------------------------------------------------------------------------------------------
	// SERVICE / DATA MANIPULATION METHODS
	// ---------------------------------------------------------------------------------------------

	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);

		// An FS source is read directly; any other source is cast to LobbySlotsModel, so another
		// LobbyTableModel subclass throws ClassCastException after the parent copy has already
		// run.
		if (model instanceof LobbySlotsFSModel)
		{
			LobbySlotsFSModel fsModel = (LobbySlotsFSModel) model;
			minBet = fsModel.minBet;
			maxBet = fsModel.maxBet;
			return;
		}
		LobbySlotsModel table = (LobbySlotsModel) model;
		minBet = table.minBet;
		maxBet = table.maxBet;
	}

	public void copy(LobbyTableModel model)
	{
		super.copy(model);
	}

	// ---------------------------------------------------------------------------------------------
	// ACCESSOR METHODS
	// ---------------------------------------------------------------------------------------------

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

	public boolean equalsByFields(Object obj)
	{
		if (obj instanceof LobbySlotsFSModel)
		{
			LobbySlotsFSModel table = (LobbySlotsFSModel) obj;
			// Bets compare with ==, so 0.0 matches -0.0 but a NaN bet matches nothing, not even
			// itself.
			if (super.equalsByFields(table) && minBet == table.minBet && maxBet == table.maxBet)
			{
				return true;
			}
			return false;
		}
		return false;
	}

	// returns 0 when no error otherwise the error.
	public int isValid()
	{
		// Example: minBet 5 and maxBet 2 return 1001 and skip the parent checks; 5 and 5 go on to
		// super.isValid.
		if (minBet > maxBet)
		{
			return 1001;
		}
		return super.isValid();
	}

	/**
	 * @return the casino type
	 */
	public String getCasinoType()
	{
		return casinoType;
	}

	/**
	 * @param casinoType
	 *            the casino type to set
	 */
	public void setCasinoType(String casinoType)
	{
		this.casinoType = casinoType;
	}
}
