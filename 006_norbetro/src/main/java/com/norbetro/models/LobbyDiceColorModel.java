/*
 * Describes a LuckyDiceColor lobby table: the shared table model plus a low and high bet limit and
 * a casino type string. The GameEvent constructor parses min-bet, max-bet and type and places the
 * table on tab 6 with sort order 13. The other constructors take the limits as arguments or copy
 * another LobbyDiceColorModel, carrying its casino type along. Copying, field equality and
 * validation extend the base behavior with the two limits.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyDiceColorModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());

	
	protected String casinoType="";
	
	public LobbyDiceColorModel()
	{
		super();

		// Only the game type is set; the bet limits and casinoType keep their field defaults.
		gameType = new GameType(1);
	}

	public LobbyDiceColorModel(GameEvent ge)
	{
		super(ge);

		name = "LuckyDiceColor";
		// Double.parseDouble throws if min-bet or max-bet is not a parseable number.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		 casinoType=ge.get("type");
		 setCasinoTabType(6);
		 setSortOrder(13);
		 
	}

	public LobbyDiceColorModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind)
	{
		super(	model.getId(), model.getName(), 
			model.getGameType().intVal(), model.isRealMoneyTable(),
			model.getPlayerCapacity(), model.getRakeRate(), 
			model.getShortMaxRake(), model.getLongMaxRake(),
			model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
		
		minBet = lowBet;
		maxBet = highBet;
	}

	public LobbyDiceColorModel(int id, String name, int gameType, 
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

	public LobbyDiceColorModel(LobbyDiceColorModel model)
	{
		copy(model);
		// copy() delegates only to the base copy, so casinoType must be assigned here to reach the
		// new instance.
		casinoType = model.casinoType;
	}

	
	/**
	 * The argument must be a LobbyDiceColorModel. Passing another model type throws
	 * ClassCastException after the base copy has run.
	 */
	public void copyWithoutSettings(LobbyTableModel model)
	{
		super.copyWithoutSettings(model);
		LobbyDiceColorModel table = (LobbyDiceColorModel)model;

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
	 * Only a LobbyDiceColorModel can match.
	 * Bets use exact ==.
	 */
	public boolean equalsByFields(Object obj) 
	{
		if (obj instanceof LobbyDiceColorModel)
		{
			LobbyDiceColorModel table = (LobbyDiceColorModel) obj;
			// The base comparison runs first and short-circuits, so bets are checked only once the
			// base fields match.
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
		// Example: minBet 100 and maxBet 10 returns 1001 without running the base checks; 10 and
		// 100 goes on to super.isValid().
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
