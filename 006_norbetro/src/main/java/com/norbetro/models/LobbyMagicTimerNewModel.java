/*
 * Models a MagicTimerNew lobby table: base LobbyTableModel data plus a bet range and a casino type
 * string. A GameEvent supplies the bets and type and puts the row on tab type 0; the value-based
 * and row-based constructors use tab type 6. Here copy also carries casinoType between rows of
 * this type, while copyWithoutSettings carries only the bets; equalsByFields and isValid add the
 * bet range to the base checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyMagicTimerNewModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyMagicTimerNewModel.class.getName());


    
    public LobbyMagicTimerNewModel() {
        // Only the game type is set; no tab type is assigned on this path.
        gameType = new GameType(1);
    }

    public LobbyMagicTimerNewModel(GameEvent ge) {
        super(ge);
        name = "MagicTimerNew";
        // Non-numeric min-bet or max-bet text throws NumberFormatException from
        // Double.parseDouble.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // No sort order is set here, so the base value stays.
        setCasinoTabType(0);
    }

    public LobbyMagicTimerNewModel(LobbyTableModel model,
                             double lowBet, double highBet,
                             double smallBlind,
                             double bigBlind) 
    {
        // Base settings are copied field by field through model's getters; the bets come from the
        // arguments.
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
        setCasinoTabType(6);
    }

    public LobbyMagicTimerNewModel(int id, String name,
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
        setCasinoTabType(6);
    }

    public LobbyMagicTimerNewModel(LobbyMagicTimerNewModel model) {
        // Only the base copy plus casinoType runs here, so minBet and maxBet come across only as far as
        // LobbyTableModel.copy handles them.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        // The cast throws ClassCastException unless model is a LobbyMagicTimerNewModel.
        LobbyMagicTimerNewModel table = (LobbyMagicTimerNewModel)model;
        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // Any LobbyTableModel can be passed; casinoType is taken only from a
        // LobbyMagicTimerNewModel and otherwise keeps its current value.
        if (model instanceof LobbyMagicTimerNewModel) {
            casinoType = ((LobbyMagicTimerNewModel)model).casinoType;
        }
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
        if(obj instanceof LobbyMagicTimerNewModel) {
            LobbyMagicTimerNewModel table = (LobbyMagicTimerNewModel)obj;
        
            // Base fields must match, then both bets exactly; casinoType is not part of the
            // comparison.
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
     * 1001 flags an inverted range such as minBet 50 with maxBet 25; a valid range defers to the
     * base checks.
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
	 * Starts empty; the event constructor, the setter and copy fill it.
	 */
	protected String casinoType="";
}
