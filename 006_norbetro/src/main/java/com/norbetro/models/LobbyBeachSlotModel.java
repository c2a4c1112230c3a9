/*
 * Lobby table model for the game named "NewSlots", adding a bet range and a casinoType string to
 * LobbyTableModel. Models come from a GameEvent, from another LobbyTableModel with a new bet
 * range, from explicit values, or from a copy of another instance. copy here adds nothing to the
 * superclass copy, so casinoType moves only through the copy constructor. copyWithoutSettings adds
 * the bet range, and isValid and equalsByFields check it as well.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyBeachSlotModel extends LobbyTableModel
{
	/**
	 * for Logging information
	 */
	static Logger _cat = Logger.getLogger(LobbyBeachSlotModel.class.getName());

	protected String casinoType = "";

	public LobbyBeachSlotModel()
	{
		super();

		// The no-argument form sets game type 1 and leaves casinoType empty.
		gameType = new GameType(1);
	}

	public LobbyBeachSlotModel(GameEvent ge)
	{
		super(ge);

		name = "NewSlots";
		// min-bet and max-bet must be present and numeric, or Double.parseDouble throws.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		// A missing "type" entry can leave casinoType null.
		casinoType = ge.get("type");
		// Tables built from an event are listed on tab 5 at sort position 26.
		setCasinoTabType( 5 );
		setSortOrder( 26 );
	}

	public LobbyBeachSlotModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		// Takes base settings from model's getters and the range from the arguments; casinoType
		// stays empty.
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(),
				model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(),
				model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyBeachSlotModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
								  double rakeRate, double shortMaxRake, double longMaxRake,
								  int potLimit, double lowBet, double highBet,
								  double smallBlind, double bigBlind,
								  double minBuyIn, double maxBuyIn, double fee, Integer distrId)
	{
		super(id, name, gameType, playRealMoney, numPlayers,
			  rakeRate, shortMaxRake, longMaxRake,
			  potLimit, minBuyIn, maxBuyIn, fee, distrId);

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyBeachSlotModel(LobbyBeachSlotModel model)
	{
		super();

		// Delegates to the superclass copy, so the bet range follows LobbyTableModel.copy.
		copy(model);
		// copy does not transfer casinoType, so the copy constructor assigns it directly
		// afterwards.
		casinoType = model.casinoType;
	}

	@Override
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// The argument must be a LobbyBeachSlotModel, or the cast throws ClassCastException after
		// the superclass copy.
		LobbyBeachSlotModel table= (LobbyBeachSlotModel) model;
		minBet = table.minBet;
		maxBet = table.maxBet;
	}

	@Override
	public void copy(LobbyTableModel model)
	{
		// Only the superclass fields are copied; an existing instance keeps its own casinoType
		// when copy is called on it.
		super.copy(model);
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
		if (obj instanceof LobbyBeachSlotModel)
		{
			LobbyBeachSlotModel table = (LobbyBeachSlotModel) obj;
			if (!super.equalsByFields(table))
				return false;
			// Checked after the superclass fields match, with exact equality on both bounds.
			if ((minBet == table.minBet) && (maxBet == table.maxBet))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	@Override
	public int isValid()
	{
		// min 50 with max 25 returns 1001 before the superclass runs; an ordered range returns
		// super.isValid.
		if (minBet > maxBet)
			return 1001;
		return super.isValid();
	}

	public String getCasinoType()
	{
		return casinoType;
	}

	public void setCasinoType(String casinoType)
	{
		this.casinoType = casinoType;
	}
}
