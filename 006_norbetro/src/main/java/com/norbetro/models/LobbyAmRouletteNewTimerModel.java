/*
 * Lobby table model for the game named "AmRouletteNewTimer", adding a bet range and a casinoType
 * string to the shared LobbyTableModel fields. A table is built from a GameEvent, from another
 * LobbyTableModel plus a bet range, from explicit field values, or as a copy of another instance.
 * copy adds casinoType to the superclass copy, while copyWithoutSettings adds the bet range.
 * isValid and equalsByFields check the bet range before or after delegating to the superclass.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyAmRouletteNewTimerModel extends LobbyTableModel
{
	/**
	 * for Logging information
	 */
	static Logger _cat = Logger.getLogger(LobbyAmRouletteNewTimerModel.class.getName());

	protected String casinoType = "";

	public LobbyAmRouletteNewTimerModel()
	{
		super();

		// The no-argument form fixes game type 1 and leaves casinoType as the empty string.
		gameType = new GameType(1);
	}

	public LobbyAmRouletteNewTimerModel(GameEvent ge)
	{
		super(ge);

		name = "AmRouletteNewTimer";
		// Both bounds must be present and numeric in the event: Double.parseDouble throws
		// NullPointerException for a null value and NumberFormatException for non-numeric text.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		// If the event has no "type" entry and get returns null, casinoType becomes null instead
		// of the empty default.
		casinoType = ge.get("type");
		// Every table built from an event gets tab type 0 and sort position 6.
		setCasinoTabType(0);
		setSortOrder(6);
	}

	public LobbyAmRouletteNewTimerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		// Takes the base table settings from model through its getters, then applies the given bet
		// range; casinoType stays empty.
		super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(),
				model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(),
				model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyAmRouletteNewTimerModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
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

	public LobbyAmRouletteNewTimerModel(LobbyAmRouletteNewTimerModel model)
	{
		super();

		// copy delegates minBet and maxBet to the superclass, so whether they carry over
		// depends on LobbyTableModel.copy; casinoType is copied by copy itself.
		copy(model);
	}

	@Override
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// The cast requires model to be this class; any other subclass throws ClassCastException
		// after the superclass part has already been copied.
		LobbyAmRouletteNewTimerModel table= (LobbyAmRouletteNewTimerModel) model;
		minBet = table.minBet;
		maxBet = table.maxBet;
	}

	@Override
	public void copy(LobbyTableModel model)
	{
		super.copy(model);
		// Any LobbyTableModel is accepted: for another subclass only the superclass fields are
		// taken and casinoType keeps its current value.
		if (model instanceof LobbyAmRouletteNewTimerModel)
			casinoType = ((LobbyAmRouletteNewTimerModel) model).casinoType;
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
		if (obj instanceof LobbyAmRouletteNewTimerModel)
		{
			LobbyAmRouletteNewTimerModel table = (LobbyAmRouletteNewTimerModel) obj;
			if (!super.equalsByFields(table))
				return false;
			// Reached only when the superclass fields match; both bounds must be exactly equal, so
			// 5/50 against 5/50 gives true and 5/50 against 5/60 gives false.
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
		// A reversed range returns 1001 before the superclass checks run: min 10, max 5 gives
		// 1001, while min 5, max 5 falls through to super.isValid.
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
