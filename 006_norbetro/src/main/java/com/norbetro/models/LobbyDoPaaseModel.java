/*
 * Represents a LuckyDice lobby table as the shared table model plus a low and high bet limit and a
 * casino type string. It is built from a GameEvent's min-bet, max-bet and type entries (tab 6,
 * sort order 17), from another model with explicit limits, from explicit fields, or by copying a
 * LobbyQueenModel. copyWithoutSettings takes its limits from either its own type or a
 * LobbyQueenModel. equalsByFields and isValid add the two limits to the base checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyDoPaaseModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());

	
	protected String casinoType="";
	
	public LobbyDoPaaseModel()
	{
		super();

		gameType = new GameType(1);
	}

	public LobbyDoPaaseModel(GameEvent ge)
	{
		super(ge);

		name = "LuckyDice";
		// Double.parseDouble throws if min-bet or max-bet is not a parseable number.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		 casinoType=ge.get("type");
		 setCasinoTabType(6);
		 setSortOrder(17);
		 
	}

	public LobbyDoPaaseModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(	model.getId(), model.getName(), 
			model.getGameType().intVal(), model.isRealMoneyTable(),
			model.getPlayerCapacity(), model.getRakeRate(), 
			model.getShortMaxRake(), model.getLongMaxRake(),
			model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyDoPaaseModel(int id, String name, int gameType, 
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

	public LobbyDoPaaseModel(LobbyQueenModel model)
	{
		// Only the base copy runs, so casinoType keeps its empty-string default.
		copy(model);
	}

	
	/**
	 * Requires a LobbyDoPaaseModel or LobbyQueenModel, or ClassCastException follows after the base fields were copied.
	 */
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// A LobbyDoPaaseModel source returns early here, so the LobbyQueenModel cast below is
		// reached only for other types.
		if (model instanceof LobbyDoPaaseModel)
		{
			minBet = ((LobbyDoPaaseModel)model).minBet;
			maxBet = ((LobbyDoPaaseModel)model).maxBet;
			return;
		}
		// The Queen model's minBet and maxBet are read directly as fields, since both classes
		// share this package.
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
	 * Only another instance of this class can match. Bets use exact
	 * double equality.
	 */
	public boolean equalsByFields(Object obj) 
	{
		if (obj instanceof LobbyDoPaaseModel)
		{
			LobbyDoPaaseModel table = (LobbyDoPaaseModel) obj;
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
		// Example: minBet 30 and maxBet 3 returns 1001 and skips the base checks; equal limits
		// such as 3 and 3 pass on to super.isValid().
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
