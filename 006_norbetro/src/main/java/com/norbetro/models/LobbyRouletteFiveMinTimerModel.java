/*
 * Models a lobby entry for a timed roulette table by adding a bet range and a casino type string
 * to LobbyTableModel. Constructors fill it from a GameEvent, from an existing model plus new
 * bounds, from explicit arguments, or by copying another instance. The copy, comparison and
 * validation methods each call the superclass first or last. They only add the minBet and maxBet
 * handling.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRouletteFiveMinTimerModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRouletteFiveMinTimerModel.class.getName());
    /**
     * Changed only by the GameEvent constructor and setCasinoType; copy and copyWithoutSettings
     * leave it as it was.
     */
    protected String casinoType = "";

    public LobbyRouletteFiveMinTimerModel() {
        this.gameType = new GameType(1);
    }

    public LobbyRouletteFiveMinTimerModel(GameEvent ge) {
        super(ge);

        this.name = "Lucky 36 Timer 5 Minutes";
        // Double.parseDouble throws NumberFormatException on non-numeric text, so a bad min-bet or
        // max-bet aborts construction.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // Only the tab type is forced here, to 1, and sort order keeps whatever super(ge) left.
        this.setCasinoTabType(1);
    }

    public LobbyRouletteFiveMinTimerModel(LobbyTableModel model, double lowBet,
        double highBet, double smallBlind, double bigBlind) {
        // Inherited fields are read from model's getters, and the bet range is replaced by lowBet
        // and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(),
            model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRouletteFiveMinTimerModel(int id, String name, int gameType,
        boolean playRealMoney, int numPlayers, double rakeRate,
        double shortMaxRake, double longMaxRake, int potLimit, double lowBet,
        double highBet, double smallBlind, double bigBlind, double minBuyIn,
        double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,
            shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee,
            distrId);

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRouletteFiveMinTimerModel(LobbyRouletteFiveMinTimerModel model) {
        // Runs after the implicit no-argument superclass constructor, so the copy gets an empty
        // casinoType.
        this.copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // A model of another subtype throws ClassCastException here, after
        // super.copyWithoutSettings has already run.
        LobbyRouletteFiveMinTimerModel table = (LobbyRouletteFiveMinTimerModel) model;
        this.minBet = table.minBet;
        this.maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
    }

    public final double getLowBet() {
        return this.minBet;
    }

    public final void setLowBet(double newValue) {
        this.minBet = newValue;
    }

    public final double getHighBet() {
        return this.maxBet;
    }

    public final void setHighBet(double newValue) {
        this.maxBet = newValue;
    }

    public boolean equalsByFields(Object obj) {
        if (obj instanceof LobbyRouletteFiveMinTimerModel) {
            LobbyRouletteFiveMinTimerModel table = (LobbyRouletteFiveMinTimerModel) obj;

            // Both bounds must match exactly with ==; a null or foreign-typed obj falls through
            // the instanceof check to false.
            if (super.equalsByFields(table) && (this.minBet == table.minBet) &&
                (this.maxBet == table.maxBet)) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // Checked before the superclass rules: a range of 20 to 10 yields 1001, while 10 to 10 is
        // not rejected here.
        if (this.minBet > this.maxBet) {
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
