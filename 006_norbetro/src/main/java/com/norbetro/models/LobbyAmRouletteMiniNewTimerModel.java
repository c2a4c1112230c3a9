/*
 * Lobby description of a timed roulette table that adds a bet range and a casino type to
 * LobbyTableModel. Unlike the dice models, it copies from and compares with its own class only.
 * The GameEvent constructor reads the limits and type, the other constructors take the limits as
 * arguments, and isValid reports an inverted range before the base checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyAmRouletteMiniNewTimerModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyAmRouletteMiniNewTimerModel.class.getName());
    
    protected String casinoType = "";
    public LobbyAmRouletteMiniNewTimerModel() {
        gameType = new GameType(1);
    }

    /**
     * The fixed name replaces any name set by super(ge), and tab type 0 and sort order 6 are set
     * here; unparseable bounds throw from Double.parseDouble.
     */
    public LobbyAmRouletteMiniNewTimerModel(GameEvent ge) {
        super(ge);
        name = "AmRouletteMiniNewTimer";
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(0);
        setSortOrder(6);
    }

    /**
     * Only model's base fields are used; the range always comes from lowBet and highBet.
     */
    public LobbyAmRouletteMiniNewTimerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(),model.getGameType().intVal(),model.isRealMoneyTable(),model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyAmRouletteMiniNewTimerModel(int id, String name, int gameType, boolean playRealMoney,int numPlayers, double rakeRate,
        double shortMaxRake, double longMaxRake, int gameLimitType,
        double lowBet, double highBet,
        double smallBlind, double bigBlind, double minBuyIn,double maxBuyIn,double fee,Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,shortMaxRake,longMaxRake, gameLimitType,minBuyIn,maxBuyIn,fee,distrId);
        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * Accepts only this class, matching what copyWithoutSettings and equalsByFields allow.
     */
    public LobbyAmRouletteMiniNewTimerModel(LobbyAmRouletteMiniNewTimerModel model) {
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        // Runs the base copy first and then casts, so any other LobbyTableModel subtype throws
        // ClassCastException after the base fields have been replaced; casinoType is left as it
        // was.
        super.copyWithoutSettings(model);
        LobbyAmRouletteMiniNewTimerModel table = (LobbyAmRouletteMiniNewTimerModel) model;
        minBet = table.minBet;
        maxBet = table.maxBet;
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
        // Other classes, including the other roulette models, are never equal here; the bounds use
        // exact double comparison.
        if (obj instanceof LobbyAmRouletteMiniNewTimerModel) {
            LobbyAmRouletteMiniNewTimerModel table = (LobbyAmRouletteMiniNewTimerModel)obj;
            if (super.equalsByFields(table) && minBet == table.minBet && maxBet == table.maxBet)
                return true;
        } else
            return false;
        return false;
    }

    /**
     * minBet above maxBet, for example 50 against 25, gives 1001; otherwise the base result is
     * returned.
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
