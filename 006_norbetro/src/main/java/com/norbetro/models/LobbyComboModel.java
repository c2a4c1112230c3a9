/*
 * Holds a lobby entry for the Lucky Combo game on top of the shared table model, adding a low and
 * high bet limit and a casino type string. A table is built from a GameEvent's min-bet, max-bet
 * and type entries, from another table model plus explicit bet limits, or from explicit fields.
 * The copy methods and equalsByFields carry the two limits along with the base fields, and isValid
 * checks their order before the base checks run.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyComboModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());

	
	protected String casinoType="";
	
	public LobbyComboModel()
	{
		super();

		// The no-argument constructor sets only the game type to GameType(1); the bet limits and
		// casinoType keep their field defaults.
		gameType = new GameType(1);
	}

	public LobbyComboModel(GameEvent ge)
	{
		super(ge);

		name = "Lucky Combo";
		// Double.parseDouble throws if the min-bet or max-bet value is not a parseable number, so
		// the event must carry both.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		 casinoType=ge.get("type");
		 // Tab type 6 and sort order 11 are set only on this event-built path; the other
		 // constructors do not set them.
		 setCasinoTabType(6);
		 setSortOrder(11);
		 
	}

	public LobbyComboModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(	model.getId(), model.getName(), 
			model.getGameType().intVal(), model.isRealMoneyTable(),
			model.getPlayerCapacity(), model.getRakeRate(), 
			model.getShortMaxRake(), model.getLongMaxRake(),
			model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyComboModel(int id, String name, int gameType, 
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

	public LobbyComboModel(LobbyQueenModel model)
	{
		// Only the base copy runs here, so casinoType keeps its empty-string default instead of
		// taking the source's value.
		copy(model);
	}

	
	/**
	 * The bet limits are copied from the given model together with the base fields.
	 */
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		// No cast is made here, so any LobbyTableModel subtype supplies the limits.
		LobbyTableModel table = model;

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
		if (obj instanceof LobbyComboModel)
		{
			LobbyComboModel table = (LobbyComboModel) obj;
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
		// Example: minBet 10 and maxBet 5 returns 1001 without running the base checks, while
		// equal limits such as 5 and 5 go on to super.isValid().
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
