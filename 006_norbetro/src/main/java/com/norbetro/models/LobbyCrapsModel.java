/*
 * Represents a Craps table in the lobby as a table model with a low and high bet range and a
 * casino type string. It can be filled from a GameEvent's min-bet, max-bet and type entries, from
 * an existing table model plus explicit limits, or from explicit fields. The copy, equalsByFields
 * and isValid methods extend the base behavior with the two limits. Its event constructor sets no
 * casino tab type or sort order.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyCrapsModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbyCrapsModel.class.getName());

	
	protected String casinoType="";
	
	public LobbyCrapsModel()
	{
		super();

		gameType = new GameType(1);
	}

	public LobbyCrapsModel(GameEvent ge)
	{
		super(ge);

		name = "Craps";
		// Double.parseDouble throws if min-bet or max-bet is not a parseable number.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		 casinoType=ge.get("type");
	}

	public LobbyCrapsModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(	model.getId(), model.getName(), 
			model.getGameType().intVal(), model.isRealMoneyTable(),
			model.getPlayerCapacity(), model.getRakeRate(), 
			model.getShortMaxRake(), model.getLongMaxRake(),
			model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyCrapsModel(int id, String name, int gameType, 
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

	public LobbyCrapsModel(LobbyCrapsModel model)
	{
		// Only the base copy runs, so casinoType stays at its empty-string default.
		copy(model);
	}

	
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// The cast requires a LobbyCrapsModel; any other subtype throws ClassCastException after
		// the base fields have already been overwritten.
		LobbyCrapsModel table = (LobbyCrapsModel)model;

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
		// Null or any other type fails instanceof and yields false; matching needs equal base
		// fields and exactly equal double bet limits.
		if (obj instanceof LobbyCrapsModel)
		{
			LobbyCrapsModel table = (LobbyCrapsModel) obj;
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
		// Example: 20 and 10 returns 1001 before the base checks; 10 and 20, or 10 and 10, fall
		// through to super.isValid().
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
