/*
 * Models a CricketSlots lobby entry by extending the shared table model with a low and high bet
 * limit and a casino type string. The event constructor reads min-bet, max-bet and type from a
 * GameEvent and places the entry on tab 5 with sort order 2. The other constructors take the
 * limits from arguments, or copy another CricketSlots model including its casino type.
 * equalsByFields and isValid extend the base checks with the two limits.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyCricketSlotsModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbyCricketSlotsModel.class.getName());

	
	protected String casinoType="";
	
	public LobbyCricketSlotsModel()
	{
		super();

		gameType = new GameType(1);
	}

	public LobbyCricketSlotsModel(GameEvent ge)
	{
		super(ge);

		name = "CricketSlots";
		// Double.parseDouble throws if min-bet or max-bet is not a parseable number.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		 casinoType=ge.get("type");
		 setCasinoTabType(5);
		setSortOrder(2);
		 
	}

	public LobbyCricketSlotsModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(	model.getId(), model.getName(), 
			model.getGameType().intVal(), model.isRealMoneyTable(),
			model.getPlayerCapacity(), model.getRakeRate(), 
			model.getShortMaxRake(), model.getLongMaxRake(),
			model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyCricketSlotsModel(int id, String name, int gameType, 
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

	public LobbyCricketSlotsModel(LobbyCricketSlotsModel model)
	{
		copy(model);
		// copy() delegates only to the base copy, so casinoType is assigned explicitly here to
		// carry it over.
		casinoType = model.casinoType;
	}

	
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// The argument must be a LobbyCricketSlotsModel; anything else throws ClassCastException
		// once the base copy has already run.
		LobbyCricketSlotsModel table = (LobbyCricketSlotsModel)model;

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

	public boolean equalsByFields(Object obj) 
	{
		// Null or another type yields false; a match needs equal base fields and exactly equal
		// double bet limits.
		if (obj instanceof LobbyCricketSlotsModel)
		{
			LobbyCricketSlotsModel table = (LobbyCricketSlotsModel) obj;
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
		// Example: minBet 5 and maxBet 1 returns 1001 before the base checks; 1 and 5 passes on to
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
