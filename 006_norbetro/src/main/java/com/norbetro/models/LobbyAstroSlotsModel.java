/*
 * Lobby table model for the game named "AstroSlots", extending LobbyTableModel with a minimum and
 * maximum bet and a casinoType string. Instances come from a GameEvent, from another
 * LobbyTableModel with a new bet range, from explicit values, or by copying another instance. copy
 * carries casinoType on top of the superclass copy, and copyWithoutSettings carries the bet range.
 * Validation rejects a reversed bet range before asking the superclass.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyAstroSlotsModel extends LobbyTableModel
{
	/**
	 * for Logging information
	 */
	static Logger _cat = Logger.getLogger(LobbyAstroSlotsModel.class.getName());

	protected String casinoType = "";

	public LobbyAstroSlotsModel()
	{
		super();

		// Only game type 1 is set; casinoType stays the empty string.
		gameType = new GameType(1);
	}

	public LobbyAstroSlotsModel(GameEvent ge)
	{
		super(ge);

		name = "AstroSlots";
		// min-bet and max-bet must both be present and parse as doubles, or the constructor
		// throws.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		// casinoType takes whatever get returns for "type", which may be null when the entry is
		// absent.
		casinoType = ge.get("type");
		// Every table built from an event is placed on tab 5 with sort position 18.
		setCasinoTabType( 5 );
		setSortOrder( 18 );
	}

	public LobbyAstroSlotsModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		// The base table fields are read from model's getters; only the bet range comes from the
		// arguments, and casinoType stays empty.
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(),
				model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(),
				model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyAstroSlotsModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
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

	public LobbyAstroSlotsModel(LobbyAstroSlotsModel model)
	{
		super();

		// The bet range follows whatever LobbyTableModel.copy copies; copy also takes casinoType.
		copy(model);
	}

	@Override
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// Cast without a type check: passing another subclass throws ClassCastException once the
		// superclass fields are already copied.
		LobbyAstroSlotsModel table= (LobbyAstroSlotsModel) model;
		minBet = table.minBet;
		maxBet = table.maxBet;
	}

	@Override
	public void copy(LobbyTableModel model)
	{
		super.copy(model);
		// For any other LobbyTableModel subclass only the superclass fields are copied and
		// casinoType is left unchanged.
		if (model instanceof LobbyAstroSlotsModel)
			casinoType = ((LobbyAstroSlotsModel) model).casinoType;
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
		if (obj instanceof LobbyAstroSlotsModel)
		{
			LobbyAstroSlotsModel table = (LobbyAstroSlotsModel) obj;
			if (!super.equalsByFields(table))
				return false;
			// The bet range is compared only after the superclass fields match, using exact double
			// equality on both bounds.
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
		// Checks run in order: min 20 with max 10 returns 1001 at once; min 10 with max 20 passes
		// to the superclass result.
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
