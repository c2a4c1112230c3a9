/*
 * Lobby table model for the game named "Baccarat", holding a bet range and a casinoType string on
 * top of LobbyTableModel. A model is created from a GameEvent, from another LobbyTableModel plus a
 * bet range, from explicit field values, or as a copy of another instance. copy extends the
 * superclass copy with casinoType; copyWithoutSettings extends it with the bet range.
 * equalsByFields and isValid fold the bet range into the superclass checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyBaccaratModel extends LobbyTableModel
{
	/**
	 * for Logging information
	 */
	static Logger _cat = Logger.getLogger(LobbyBaccaratModel.class.getName());

	protected String casinoType = "";
	
	public LobbyBaccaratModel()
	{
		super();

		// Game type 1 is the only value set; casinoType keeps its empty default.
		gameType = new GameType(1);
	}

	public LobbyBaccaratModel(GameEvent ge)
	{
		super(ge);

		name = "Baccarat";
		// A missing or non-numeric min-bet or max-bet makes Double.parseDouble throw, aborting
		// construction.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		// When the event lacks "type", casinoType ends up as whatever get returns, possibly null.
		casinoType = ge.get("type");
		// Event-built tables always go to tab 6 at sort position 20.
		setCasinoTabType( 6 );
		setSortOrder( 20 );
	}

	public LobbyBaccaratModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		// Copies the base settings from model via getters and sets the bet range from lowBet and
		// highBet; casinoType stays empty.
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(),
				model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(),
				model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyBaccaratModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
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

	public LobbyBaccaratModel(LobbyBaccaratModel model)
	{
		super();

		// Delegates entirely to copy, so this class's own fields follow
		// LobbyBaccaratModel.copy.
		copy(model);
	}

	@Override
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// model must be a LobbyBaccaratModel; otherwise the cast throws ClassCastException after
		// the superclass copy has run.
		LobbyBaccaratModel table= (LobbyBaccaratModel) model;
		minBet = table.minBet;
		maxBet = table.maxBet;
	}

	@Override
	public void copy(LobbyTableModel model)
	{
		super.copy(model);
		// A model of another subclass still has its superclass fields copied, while casinoType
		// keeps its current value.
		if (model instanceof LobbyBaccaratModel)
			casinoType = ((LobbyBaccaratModel) model).casinoType;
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
		if (obj instanceof LobbyBaccaratModel)
		{
			LobbyBaccaratModel table = (LobbyBaccaratModel) obj;
			if (!super.equalsByFields(table))
				return false;
			// Only consulted when the superclass fields match; the two bounds must both be exactly
			// equal.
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
		// min 30, max 15 returns 1001 without calling the superclass; an ordered range returns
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
