/*
 * Lobby model of a spin joker poker table: LobbyTableModel plus minimum and maximum bets and a
 * casino type string. Tables come from a GameEvent, from another model with explicit bets, from
 * separate field values, or by copying another instance, which also carries over its casino type.
 * copyWithoutSettings, comparison and validation add the bet pair to the parent's work.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbySpinJokerPokerModel extends LobbyTableModel
{

	static Logger		_cat	= Logger.getLogger(LobbySpinJokerPokerModel.class.getName());
	/**
	 * Defaults to empty and is set by the event constructor, the copy constructor and
	 * setCasinoType.
	 */
	protected String	casinoType	= "";

	public LobbySpinJokerPokerModel()
	{
		super();
		gameType = new GameType(1);
	}

	public LobbySpinJokerPokerModel(GameEvent ge)
	{
		super(ge);
		// Replaces whatever name super(ge) assigned.
		name = "SpinJokerPoker";
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		casinoType = ge.get("type");
		// Only the tab type, 5, is set; no sort order is assigned on this path.
		setCasinoTabType(5);
	}

	public LobbySpinJokerPokerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
				model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
				model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbySpinJokerPokerModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
			double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet, double smallBlind, double bigBlind,
			double minBuyIn, double maxBuyIn, double fee, Integer distrId)
	{
		super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee,
				distrId);
		minBet = lowBet;
		maxBet = highBet;
	}

	// for copy constructor
	public LobbySpinJokerPokerModel(LobbySpinJokerPokerModel model)
	{
		copy(model);
		// Copied after copy(model), which in this class only forwards to LobbyTableModel.copy; the
		// String reference is shared between both models.
		casinoType = model.casinoType;
	}

	// ---------------------------------------------------------------------------------------------
	// SERVICE / DATA MANIPULATION METHODS
	// ---------------------------------------------------------------------------------------------

	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);

		// The argument must be a LobbySpinJokerPokerModel, else a ClassCastException follows the
		// parent copy.
		LobbySpinJokerPokerModel table = (LobbySpinJokerPokerModel) model;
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
		if (obj instanceof LobbySpinJokerPokerModel)
		{
			LobbySpinJokerPokerModel table = (LobbySpinJokerPokerModel) obj;
			// True only when the parent fields match and both bets are == equal; an obj of another
			// class returns false even with identical values.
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
		if (minBet > maxBet)
		{
			// 1001 flags a low bet above the high one, for example 4 above 2; otherwise the
			// parent's code is returned.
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
