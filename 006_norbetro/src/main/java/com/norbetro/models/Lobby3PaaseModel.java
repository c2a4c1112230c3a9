/*
 * Lobby description of a dice table that adds a bet range and a casino type string to the general
 * LobbyTableModel fields. It can be built from a GameEvent, from another model plus explicit
 * limits, or from a full argument list, and the low/high bet accessors read and write the
 * inherited minBet and maxBet. Copying and field comparison accept either this class or
 * LobbyQueenModel. isValid rejects a range whose minimum exceeds its maximum before running the
 * base checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class Lobby3PaaseModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());
    protected String casinoType = "";
    public Lobby3PaaseModel() {
        gameType = new GameType(1);
    }

    /**
     * The fixed name replaces any name set by super(ge). The min-bet and max-bet entries go
     * through Double.parseDouble, so a value that is not a decimal number throws and construction
     * fails.
     */
    public Lobby3PaaseModel(GameEvent ge) {
        super(ge);
        name = "LuckyDiceTwister";
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(4);
        setSortOrder(7);
    }

    /**
     * Takes the base fields from model but the bet range from lowBet and highBet; casinoType stays
     * empty.
     */
    public Lobby3PaaseModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(),model.getGameType().intVal(),model.isRealMoneyTable(),model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
    }

    public Lobby3PaaseModel(int id, String name, int gameType, boolean playRealMoney,int numPlayers, double rakeRate,
        double shortMaxRake, double longMaxRake, int gameLimitType,
        double lowBet, double highBet,
        double smallBlind, double bigBlind, double minBuyIn,double maxBuyIn,double fee,Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,shortMaxRake,longMaxRake, gameLimitType,minBuyIn,maxBuyIn,fee,distrId);
        minBet = lowBet;
        maxBet = highBet;
    }

    public Lobby3PaaseModel(LobbyQueenModel model) {
        copy(model);
    }

    /**
     * A model that is neither a LobbyQueenModel nor a Lobby3PaaseModel throws ClassCastException.
     */
    public void copyWithoutSettings(LobbyTableModel model) {
        // The base copy runs before the type check, so when the cast below throws for a model of
        // another type, the base fields have already been overwritten; casinoType is never copied.
        super.copyWithoutSettings(model);
        if (model instanceof Lobby3PaaseModel) {
            Lobby3PaaseModel paaseModel = (Lobby3PaaseModel) model;
            minBet = paaseModel.minBet;
            maxBet = paaseModel.maxBet;
            return;
        }
        LobbyQueenModel table = (LobbyQueenModel) model;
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

    /**
     * Matches only against a LobbyQueenModel or a Lobby3PaaseModel, with the same base fields and
     * the same bet limits.
     */
    public boolean equalsByFields(Object obj) {
        // Bounds are compared with exact double ==, so the base fields and both limits must match
        // exactly; any mismatch falls through to false.
        if (obj instanceof Lobby3PaaseModel) {
            Lobby3PaaseModel paaseTable = (Lobby3PaaseModel)obj;
            if (super.equalsByFields(paaseTable) && minBet == paaseTable.minBet && maxBet == paaseTable.maxBet)
                return true;
        } else if (obj instanceof LobbyQueenModel) {
            LobbyQueenModel table = (LobbyQueenModel)obj;
            if (super.equalsByFields(table) && minBet == table.minBet && maxBet == table.maxBet)
                return true;
        } else
            return false;
        return false;
    }

    /**
     * The range check comes first: minBet 10 with maxBet 5 returns 1001 without running the base
     * checks, while equal limits go on to super.isValid.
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
