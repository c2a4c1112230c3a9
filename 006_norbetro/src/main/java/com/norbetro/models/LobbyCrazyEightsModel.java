/*
 * Describes a CrazyEights lobby table: the shared table model plus a low and high bet limit and a
 * casino type string. Instances come from a GameEvent carrying min-bet, max-bet and type, from an
 * existing table model with explicit limits, or from explicit fields. The copy methods and
 * equalsByFields carry the limits along with the base state, and isValid rejects an inverted range
 * before delegating to the base validation.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyCrazyEightsModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbyCrazyEightsModel.class.getName());

	
	protected String casinoType="";
	
	public LobbyCrazyEightsModel()
	{
		super();

		gameType = new GameType(1);
	}

	public LobbyCrazyEightsModel(GameEvent ge)
	{
		super(ge);

		name = "CrazyEights";
		// Double.parseDouble throws if min-bet or max-bet is not a parseable number.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		 casinoType=ge.get("type");
		 // Only tab type 6 is set on this path; no sort order is assigned, unlike the other event
		 // constructors that call setSortOrder.
		 setCasinoTabType(6);
		 
	}

	public LobbyCrazyEightsModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(	model.getId(), model.getName(), 
			model.getGameType().intVal(), model.isRealMoneyTable(),
			model.getPlayerCapacity(), model.getRakeRate(), 
			model.getShortMaxRake(), model.getLongMaxRake(),
			model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyCrazyEightsModel(int id, String name, int gameType, 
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

	public LobbyCrazyEightsModel(LobbyCrazyEightsModel model)
	{
		// Runs only the base copy, so casinoType is not taken from the source and stays empty.
		copy(model);
	}

	
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// Any model that is not a LobbyCrazyEightsModel throws ClassCastException here, after the
		// base fields were already copied.
		LobbyCrazyEightsModel table = (LobbyCrazyEightsModel)model;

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
		// Non-matching types, including null, give false; otherwise base equality must hold and
		// both bet limits must be exactly equal doubles.
		if (obj instanceof LobbyCrazyEightsModel)
		{
			LobbyCrazyEightsModel table = (LobbyCrazyEightsModel) obj;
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
		// Example: minBet 50 and maxBet 25 returns 1001 and skips the base checks; 25 and 50 goes
		// on to super.isValid().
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
