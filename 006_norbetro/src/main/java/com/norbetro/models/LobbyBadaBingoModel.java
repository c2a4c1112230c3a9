/*
 * Lobby table model for the game named "BadaBingo", which stores a bet range and a casinoType
 * string alongside LobbyTableModel's fields. A model can be built from a GameEvent, from another
 * LobbyTableModel with a chosen bet range, from explicit values, or by copying another instance.
 * copy extends the superclass copy with casinoType, and copyWithoutSettings extends it with the
 * bet range. The bet range also takes part in equalsByFields and isValid.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

public class LobbyBadaBingoModel extends LobbyTableModel
{
	protected String casinoType = "";

	public LobbyBadaBingoModel()
	{
		super();

		// Only the game type, 1, is fixed; casinoType stays empty.
		gameType = new GameType(1);
	}

	public LobbyBadaBingoModel(GameEvent ge)
	{
		super(ge);

		name = "BadaBingo";
		// Both bet entries must parse as doubles; a null or non-numeric value throws.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		// casinoType becomes null if get returns null for a missing "type".
		casinoType = ge.get("type");
		// Tables created from an event are shown on tab 4 at sort position 8.
		setCasinoTabType( 4 );
		setSortOrder( 8 );
	}

	public LobbyBadaBingoModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		// Base settings come from model's getters; the new range is taken from lowBet and highBet,
		// and casinoType stays empty.
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(),
				model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(),
				model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyBadaBingoModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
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

	public LobbyBadaBingoModel(LobbyBadaBingoModel model)
	{
		super();

		// The bet range depends on LobbyTableModel.copy; copy also takes casinoType.
		copy(model);
	}

	@Override
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// Passing any other subclass throws ClassCastException here, after the superclass fields
		// are already overwritten.
		LobbyBadaBingoModel table= (LobbyBadaBingoModel) model;
		minBet = table.minBet;
		maxBet = table.maxBet;
	}

	@Override
	public void copy(LobbyTableModel model)
	{
		super.copy(model);
		// Other subclasses contribute only their superclass fields; casinoType keeps its value.
		if (model instanceof LobbyBadaBingoModel)
			casinoType = ((LobbyBadaBingoModel) model).casinoType;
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
		if (obj instanceof LobbyBadaBingoModel)
		{
			LobbyBadaBingoModel table = (LobbyBadaBingoModel) obj;
			if (!super.equalsByFields(table))
				return false;
			// Compared only once the superclass fields match; both bounds need exact equality.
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
		// A min above the max, such as 8 over 4, returns 1001; otherwise the superclass decides.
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
