/*
 * Models a Lucky74 lobby table: the LobbyTableModel settings plus a bet range and a casino type
 * string. Rows are built from a GameEvent's min-bet, max-bet and type entries, from another row's
 * base settings with new limits, from explicit values, or by copying. copyWithoutSettings,
 * equalsByFields and isValid extend their base versions with the bet range.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyLucky74Model extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyLucky74Model.class.getName());


    
    /**
     * Only the game type is set; the bets keep base defaults and casinoType stays empty.
     */
    public LobbyLucky74Model() {
        gameType = new GameType(1);
    }

    public LobbyLucky74Model(GameEvent ge) {
        super(ge);
        name = "Lucky74";
        // Double.parseDouble throws NumberFormatException on non-numeric text, which aborts
        // construction.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Tab type 6 is set here; the value-based constructors leave the base value.
        setCasinoTabType(6);
    }

    /**
     * Base settings come from model's getters, but the bets come from lowBet and highBet instead.
     */
    public LobbyLucky74Model(LobbyTableModel model,
                             double lowBet, double highBet,
                             double smallBlind,
                             double bigBlind) 
    {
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

    public LobbyLucky74Model(int id, String name,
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

    public LobbyLucky74Model(LobbyLucky74Model model) {
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        // Throws ClassCastException unless model is a LobbyLucky74Model.
        LobbyLucky74Model table = (LobbyLucky74Model)model;
        minBet = table.minBet;
        maxBet = table.maxBet;
        // casinoType is carried over here, while copy in this class does not assign it.
        casinoType = table.casinoType;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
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
        if(obj instanceof LobbyLucky74Model) {
            LobbyLucky74Model table = (LobbyLucky74Model)obj;
        
            // Base fields must match first; the bets then need exact double equality, and
            // casinoType is never compared.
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
     * Returns 1001 for an inverted range, e.g. minBet 10 with maxBet 5, before any base check
     * runs; equal bets pass on.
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
	 * Starts empty until the event constructor, setCasinoType or copyWithoutSettings sets it.
	 */
	protected String casinoType="";
}
