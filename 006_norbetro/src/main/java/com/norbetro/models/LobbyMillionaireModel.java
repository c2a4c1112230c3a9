/*
 * Represents a Millionaire lobby table with a bet range and a casino type string on top of
 * LobbyTableModel. The GameEvent constructor reads min-bet, max-bet and type and sets tab type 6;
 * the other constructors take bets as arguments or copy another row. Here copyWithoutSettings
 * accepts any LobbyTableModel, while copy takes casinoType only from another Millionaire row.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

public class LobbyMillionaireModel extends LobbyTableModel {




    public LobbyMillionaireModel() {
        // Only the game type is set; the bets keep base defaults and casinoType is empty.
        gameType = new GameType(1);
    }

    public LobbyMillionaireModel(GameEvent ge) {
        super(ge);
        name = "Millionaire";
        // Double.parseDouble throws NumberFormatException for non-numeric text, which ends
        // construction.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Tab type 6 is set only on this path; the value-based constructors leave the base value.
        setCasinoTabType(6);
    }

    public LobbyMillionaireModel(LobbyTableModel model,
                             double lowBet, double highBet,
                             double smallBlind,
                             double bigBlind) 
    {
        // Base settings come from model's getters; the bets come from lowBet and highBet.
        super(model.getId(), model.getName(), 
            model.getGameType().intVal(), 
            model.isRealMoneyTable(),
            model.getPlayerCapacity(),
            model.getRakeRate(),
            model.getShortMaxRake(),
            model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(),
            model.getMaxBuyIn(),
            model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyMillionaireModel(int id, String name,
                            int gameType,
                            boolean playRealMoney,
                            int numPlayers,
                            double rakeRate,
                            double shortMaxRake,
                            double longMaxRake,
                            int potLimit,
                            double lowBet, double highBet,
                            double smallBlind,
                            double bigBlind,
                            double minBuyIn,
                            double maxBuyIn,
                            double fee, Integer distrId) 
    {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,
              shortMaxRake, longMaxRake, potLimit,
              minBuyIn, maxBuyIn, fee, distrId);
        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * The parameter is a LobbyGoldenWheelModel; copy takes the base fields from it, and casinoType
     * only if it is also a LobbyMillionaireModel.
     */
    public LobbyMillionaireModel(LobbyGoldenWheelModel model) {
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        // The bet limits are read from the base model, so any lobby row can be the source.
        LobbyTableModel table = model;
        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // The instanceof check keeps a non-Millionaire source from throwing ClassCastException;
        // such sources leave casinoType unchanged.
        if (model instanceof LobbyMillionaireModel)
            casinoType = ((LobbyMillionaireModel)model).casinoType;
    }

    

    public final double getLowBet() {
        return minBet;
    }
    public final void setLowBet(double newValue) {
        minBet = newValue;
    }
    public final double getHighBet() {
        return maxBet;
    }
    public final void setHighBet(double newValue) {
        maxBet = newValue;
    }

    


    public boolean equalsByFields(Object obj) {
        // Only another LobbyMillionaireModel can match.
        if(obj instanceof LobbyMillionaireModel) {
            LobbyMillionaireModel table = (LobbyMillionaireModel)obj;
        
            // Base fields must match, then both bets exactly; casinoType is not compared.
            if(super.equalsByFields(table) && 
                minBet == table.minBet && maxBet == table.maxBet)
            {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns 1001 for an inverted range, e.g. minBet 100 with maxBet 50, and skips the base
     * checks.
     */
    public int isValid() {
        // min bet above max bet
        if (minBet > maxBet)
            return 1001;

        return super.isValid();
    }

	public String getCasinoType() {
		return casinoType;
	}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}

	/**
	 * Empty until the event constructor, the setter or copy sets it.
	 */
	protected String casinoType="";
}
