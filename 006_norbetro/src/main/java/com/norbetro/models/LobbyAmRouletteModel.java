/*
 * Lobby description of a roulette table with a bet range and a casino type on top of
 * LobbyTableModel; it copies from and compares with its own class only. Its GameEvent constructor
 * sets tab type 1 but, unlike LobbyAmRouletteNewModel, which shares that tab, it sets no sort
 * order. Limits come from the event or from constructor arguments, and isValid flags an inverted
 * range first.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyAmRouletteModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyAmRouletteModel.class.getName());
    protected String casinoType = "";
    public LobbyAmRouletteModel() {
        gameType = new GameType(1);
    }

    /**
     * Double.parseDouble throws on a bound that is not a number, so a bad event fails before
     * casinoType is set.
     */
    public LobbyAmRouletteModel(GameEvent ge) {
        super(ge);
        name = "AmRoulette";
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(1);
    }

    /**
     * Base fields come from model and the range from the two bet arguments; casinoType stays
     * empty.
     */
    public LobbyAmRouletteModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(),model.getGameType().intVal(),model.isRealMoneyTable(),model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyAmRouletteModel(int id, String name, int gameType, boolean playRealMoney,int numPlayers, double rakeRate,
        double shortMaxRake, double longMaxRake, int gameLimitType,
        double lowBet, double highBet,
        double smallBlind, double bigBlind, double minBuyIn,double maxBuyIn,double fee,Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,shortMaxRake,longMaxRake, gameLimitType,minBuyIn,maxBuyIn,fee,distrId);
        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyAmRouletteModel(LobbyAmRouletteModel model) {
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        // The cast follows the base copy, so a model of another class throws only after its base
        // fields have been taken.
        super.copyWithoutSettings(model);
        LobbyAmRouletteModel table = (LobbyAmRouletteModel) model;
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
        // Needs the same class, equal base fields and exactly equal bounds.
        if (obj instanceof LobbyAmRouletteModel) {
            LobbyAmRouletteModel table = (LobbyAmRouletteModel)obj;
            if (super.equalsByFields(table) && minBet == table.minBet && maxBet == table.maxBet)
                return true;
        } else
            return false;
        return false;
    }

    /**
     * An inverted range such as 100 to 10 returns 1001 before base validation runs.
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
