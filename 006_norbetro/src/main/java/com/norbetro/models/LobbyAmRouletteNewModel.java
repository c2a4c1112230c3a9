/*
 * Lobby description of a roulette table kept separate from LobbyAmRouletteModel, with the same bet
 * range and casino type fields and the same class-only copying and comparison. Its event
 * constructor also sets sort order 3. The low/high bet accessors map onto the inherited minBet and
 * maxBet, and isValid checks the range before deferring to the base rules.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyAmRouletteNewModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyAmRouletteNewModel.class.getName());
    protected String casinoType = "";
    public LobbyAmRouletteNewModel() {
        gameType = new GameType(1);
    }

    public LobbyAmRouletteNewModel(GameEvent ge) {
        // The fixed name replaces any name super(ge) gave, and a min-bet or max-bet that is not
        // numeric throws from Double.parseDouble.
        super(ge);
        name = "AmRouletteNew";
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(1);
        setSortOrder(3);
    }

    /**
     * The bet range is taken from lowBet and highBet, not from model; casinoType stays empty.
     */
    public LobbyAmRouletteNewModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(),model.getGameType().intVal(),model.isRealMoneyTable(),model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyAmRouletteNewModel(int id, String name, int gameType, boolean playRealMoney,int numPlayers, double rakeRate,
        double shortMaxRake, double longMaxRake, int gameLimitType,
        double lowBet, double highBet,
        double smallBlind, double bigBlind, double minBuyIn,double maxBuyIn,double fee,Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,shortMaxRake,longMaxRake, gameLimitType,minBuyIn,maxBuyIn,fee,distrId);
        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyAmRouletteNewModel(LobbyAmRouletteNewModel model) {
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        // Any other class, even LobbyAmRouletteModel, throws ClassCastException here after the
        // base copy has already run.
        super.copyWithoutSettings(model);
        LobbyAmRouletteNewModel am3NewModel = (LobbyAmRouletteNewModel) model;
        minBet = am3NewModel.minBet;
        maxBet = am3NewModel.maxBet;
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
        // A LobbyAmRouletteModel with identical fields still compares unequal, since only this
        // class is accepted.
        if (obj instanceof LobbyAmRouletteNewModel) {
            LobbyAmRouletteNewModel table = (LobbyAmRouletteNewModel)obj;
            if (super.equalsByFields(table) && minBet == table.minBet && maxBet == table.maxBet)
                return true;
        } else
            return false;
        return false;
    }

    /**
     * Returns 1001 when minBet is greater than maxBet, for example 5 against 1; equal bounds pass
     * through to super.isValid.
     */
    public int isValid() {
        if (minBet > maxBet) {
            return 1001;
        }
        return super.isValid();
    }

    public String getCasinoType(){
        return casinoType;
    }

    public void setCasinoType(String casinoType){
        this.casinoType = casinoType;
    }
}
