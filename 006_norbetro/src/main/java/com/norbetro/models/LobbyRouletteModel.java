/*
 * Describes a roulette table entry in the lobby, extending LobbyTableModel with a casino type and
 * the use of minBet and maxBet as the bet range. It can be built from a GameEvent, from another
 * model with new bounds, from explicit arguments, or from another instance. The copy, compare and
 * validate overrides call the superclass and add only the bet range.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRouletteModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRouletteModel.class.getName());
    /**
     * Set only by the GameEvent constructor or setCasinoType; the copy paths do not read it from
     * the source.
     */
    protected String casinoType = "";

    public LobbyRouletteModel() {
        this.gameType = new GameType(1);
    }

    public LobbyRouletteModel(GameEvent ge) {
        super(ge);

        this.name = "Lucky36";
        // Either bound being non-numeric makes Double.parseDouble throw NumberFormatException, so
        // no object is created.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // Runs after super(ge), so tab 1 and sort order 0 replace any superclass setting.
        setCasinoTabType(1);
        setSortOrder(0);
    }

    public LobbyRouletteModel(LobbyTableModel model, double lowBet,
        double highBet, double smallBlind, double bigBlind) {
        // All inherited fields come from model's getters; only the bet range is taken from lowBet
        // and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(),
            model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRouletteModel(int id, String name, int gameType,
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

    public LobbyRouletteModel(LobbyRouletteModel model) {
        // The no-argument superclass constructor runs implicitly before this, and casinoType keeps
        // its empty initial value.
        this.copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Another subtype causes ClassCastException here, after the superclass has already copied
        // its part.
        LobbyRouletteModel table = (LobbyRouletteModel) model;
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
        if (obj instanceof LobbyRouletteModel) {
            LobbyRouletteModel table = (LobbyRouletteModel) obj;

            // Both bounds must be exactly equal doubles, and a null obj returns false via
            // instanceof.
            if (super.equalsByFields(table) && (this.minBet == table.minBet) &&
                (this.maxBet == table.maxBet)) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // For min 100 and max 50 the result is 1001; equal bounds go on to super.isValid().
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
