/*
 * Models a LuckyDiceTimer lobby table by adding a low and high bet limit and a casino type string
 * to the shared table model. The GameEvent constructor parses min-bet, max-bet and type and sets
 * tab type 6 but no sort order. The other constructors take the limits from arguments, or copy a
 * LobbyQueenModel through the base copy only. copyWithoutSettings reads the limits from either
 * this type or a LobbyQueenModel. equalsByFields and isValid extend the base checks with the two
 * limits.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyDoPaaseTimerModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());

	
	protected String casinoType="";
	
	public LobbyDoPaaseTimerModel()
	{
		super();

		gameType = new GameType(1);
	}

	public LobbyDoPaaseTimerModel(GameEvent ge)
	{
		super(ge);

		name = "LuckyDiceTimer";
		// Double.parseDouble throws if min-bet or max-bet is not a parseable number.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		 casinoType=ge.get("type");
		 setCasinoTabType(6);
		 
	}

	public LobbyDoPaaseTimerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(	model.getId(), model.getName(), 
			model.getGameType().intVal(), model.isRealMoneyTable(),
			model.getPlayerCapacity(), model.getRakeRate(), 
			model.getShortMaxRake(), model.getLongMaxRake(),
			model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyDoPaaseTimerModel(int id, String name, int gameType, 
				boolean playRealMoney, int numPlayers,
				double rakeRate, double shortMaxRake, double longMaxRake, 
				int potLimit, double lowBet, double highBet, 
				double smallBlind, double bigBlind,	double minBuyIn, double maxBuyIn,
				double fee, Integer distrId )
	{
		super(	id, name, gameType, playRealMoney, numPlayers,
				rakeRate, shortMaxRake, longMaxRake, potLimit, 
				minBuyIn, maxBuyIn, fee, distrId);

		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyDoPaaseTimerModel(LobbyQueenModel model)
	{
		// Only the base copy runs, so casinoType stays empty and is not taken from the source.
		copy(model);
	}

	
	/**
	 * Requires a LobbyDoPaaseTimerModel or a LobbyQueenModel, or ClassCastException is thrown once
	 * the base copy has already run.
	 */
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// A timer-model source is handled first and returns, so only other types reach the
		// LobbyQueenModel cast.
		if (model instanceof LobbyDoPaaseTimerModel)
		{
			LobbyDoPaaseTimerModel timerModel = (LobbyDoPaaseTimerModel)model;
			minBet = timerModel.minBet;
			maxBet = timerModel.maxBet;
			return;
		}
		// Field access to minBet and maxBet works because both classes share this package.
		LobbyQueenModel table = (LobbyQueenModel)model;

		minBet = table.minBet;
		maxBet = table.maxBet;
	}

	public void copy(LobbyTableModel model)
	{
		super.copy(model);
	}

	public final double getLowBet()
	{
		return minBet;
	}

	public final void setLowBet(double newValue)
	{
		this.minBet = newValue;
	}

	public final double getHighBet()
	{
		return maxBet;
	}

	public final void setHighBet(double newValue)
	{
		this.maxBet = newValue;
	}

	/**
	 * Only a LobbyDoPaaseTimerModel can match.
	 * Bets use exact ==.
	 */
	public boolean equalsByFields(Object obj) 
	{
		if (obj instanceof LobbyDoPaaseTimerModel)
		{
			LobbyDoPaaseTimerModel table = (LobbyDoPaaseTimerModel) obj;
			// The base comparison short-circuits first, so the bet limits are compared only when
			// the base fields already match.
			if (super.equalsByFields(table) &&
				minBet == table.minBet && 
				maxBet == table.maxBet)
			{
				return true;
			}
			return false;
		}
		else
		{
			return false;
		}
	}

	public int isValid()
	{
		// Example: minBet 8 and maxBet 2 returns 1001 before the base checks; 2 and 8 goes on to
		// super.isValid().
		if (minBet > maxBet)
		{
			// low bet is bigger than high bet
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
