/*
 * Carries the lobby data for a timed roulette table: a bet range in the inherited minBet and
 * maxBet fields and a casino type string. The GameEvent constructor reads both from the event and
 * sets tab 0 and sort order 2. The other constructors copy from a model or take explicit values.
 * Overridden copy, comparison and validation methods chain to LobbyTableModel and add the bet
 * range.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRouletteTimerModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRouletteTimerModel.class.getName());
    /**
     * Only the GameEvent constructor and setCasinoType assign it; copy and copyWithoutSettings
     * leave it unchanged.
     */
    protected String casinoType = "";

    public LobbyRouletteTimerModel() {
        this.gameType = new GameType(1);
    }

    public LobbyRouletteTimerModel(GameEvent ge) {
        super(ge);

        this.name = "Lucky36Timer";
        // Double.parseDouble throws NumberFormatException for a non-numeric bound, failing
        // construction.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // Set after super(ge), so these fixed values take precedence over the superclass's.
        setCasinoTabType(0);
        setSortOrder(2);
    }

    public LobbyRouletteTimerModel(LobbyTableModel model, double lowBet,
        double highBet, double smallBlind, double bigBlind) {
        // Inherited values are read from model's getters; the bet range is replaced by lowBet and
        // highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(),
            model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRouletteTimerModel(int id, String name, int gameType,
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

    public LobbyRouletteTimerModel(LobbyRouletteTimerModel model) {
        // The implicit no-argument super constructor runs first, so casinoType stays empty after
        // the copy.
        this.copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Throws ClassCastException when model is a different subtype, after the superclass copy
        // has run.
        LobbyRouletteTimerModel table = (LobbyRouletteTimerModel) model;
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
        if (obj instanceof LobbyRouletteTimerModel) {
            LobbyRouletteTimerModel table = (LobbyRouletteTimerModel) obj;

            // Exact == comparison of the bounds; casinoType does not take part in equality.
            if (super.equalsByFields(table) && (this.minBet == table.minBet) &&
                (this.maxBet == table.maxBet)) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // Rejects an inverted range with 1001 before the superclass checks: 30 to 20 fails, 20 to
        // 20 continues.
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
