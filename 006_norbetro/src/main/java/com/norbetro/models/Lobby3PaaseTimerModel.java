/*
 * Lobby description of the timed dice table, with the same bet range and casino type string as
 * Lobby3PaaseModel but as a separate class, so instances of the two never copy from each other or
 * compare equal. A GameEvent fills the name, limits, type, tab and sort order, while the other
 * constructors take the limits explicitly. isValid checks the range before the base rules.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class Lobby3PaaseTimerModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());
    protected String casinoType = "";
    public Lobby3PaaseTimerModel() {
        gameType = new GameType(1);
    }

    /**
     * The name set here wins over any that super(ge) assigned; this constructor sets tab type 6,
     * where the untimed model sets 4. A bound that Double.parseDouble cannot read throws.
     */
    public Lobby3PaaseTimerModel(GameEvent ge) {
        super(ge);
        name = "LuckyDiceTwisterTimer";
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(6);
        setSortOrder(7);
    }

    /**
     * Copies the base fields from model through its getters; the range comes only from lowBet and
     * highBet.
     */
    public Lobby3PaaseTimerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(),model.getGameType().intVal(),model.isRealMoneyTable(),model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
    }

    public Lobby3PaaseTimerModel(int id, String name, int gameType, boolean playRealMoney,int numPlayers, double rakeRate,
        double shortMaxRake, double longMaxRake, int gameLimitType,
        double lowBet, double highBet,
        double smallBlind, double bigBlind, double minBuyIn,double maxBuyIn,double fee,Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,shortMaxRake,longMaxRake, gameLimitType,minBuyIn,maxBuyIn,fee,distrId);
        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * The no-arg super constructor runs first, then copy fills the fields; copy adds nothing to
     * LobbyTableModel.copy.
     */
    public Lobby3PaaseTimerModel(LobbyQueenModel model) {
        copy(model);
    }

    /**
     * A model that is neither a LobbyQueenModel nor a Lobby3PaaseTimerModel throws ClassCastException.
     */
    public void copyWithoutSettings(LobbyTableModel model) {
        // Base fields are overwritten before the cast, so a Lobby3PaaseModel or any other foreign
        // model leaves them changed when ClassCastException is thrown.
        super.copyWithoutSettings(model);
        if (model instanceof Lobby3PaaseTimerModel) {
            Lobby3PaaseTimerModel timerModel = (Lobby3PaaseTimerModel) model;
            minBet = timerModel.minBet;
            maxBet = timerModel.maxBet;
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
     * Only LobbyQueenModel and Lobby3PaaseTimerModel instances can compare equal here.
     */
    public boolean equalsByFields(Object obj) {
        // Both branches need the base fields and both bounds to match with exact double ==;
        // everything else returns false.
        if (obj instanceof Lobby3PaaseTimerModel) {
            Lobby3PaaseTimerModel timerTable = (Lobby3PaaseTimerModel)obj;
            if (super.equalsByFields(timerTable) && minBet == timerTable.minBet && maxBet == timerTable.maxBet)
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
     * Returns 1001 for an inverted range such as 20 to 10; a range of 10 to 10 goes on to the base
     * checks.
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

    /**
     * casinoType is empty by default and changes only here or in the GameEvent constructor.
     */
    public void setCasinoType(String casinoType){
        this.casinoType = casinoType;
    }
}
