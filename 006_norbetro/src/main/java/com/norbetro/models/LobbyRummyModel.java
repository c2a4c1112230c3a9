/*
 * Keeps one Rummy entry for the lobby, extending LobbyTableModel with a minimum and maximum bet
 * and a casinoType string. Data enters from a GameEvent ("min-bet", "max-bet", "type"), from
 * another table model plus bets, or from explicit arguments. copy and copyWithoutSettings
 * overwrite an existing entry from another model. equalsByFields and isValid layer bet checks over
 * the base versions: isValid returns 1001 for a reversed range before any base check runs.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRummyModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRummyModel.class.getName());
    /**
     * Defaults to "" so a default-built entry never reports null here unless copy or setCasinoType
     * later assigns null.
     */
    protected String casinoType = "";

    public LobbyRummyModel() {
        super();
        gameType = new GameType(1);
    }

    public LobbyRummyModel(GameEvent ge) {
        super(ge);
        this.name = "Rummy";

        // A value such as "abc" makes Double.parseDouble throw NumberFormatException, so the event
        // must carry numeric "min-bet" and "max-bet" entries.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Shares tab type 4 with the Rummy500 and RummyOklahomaGin models.
        setCasinoTabType(4);

    }

    public LobbyRummyModel(LobbyTableModel model, double lowBet, double highBet,
            double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
                model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * potLimit is passed to the base in the same position where the model-based constructor passes
     * getGameLimitType(). lowBet and highBet are assigned only after super returns.
     */
    public LobbyRummyModel(int id, String name, int gameType, boolean playRealMoney,
            int numPlayers, double rakeRate, double shortMaxRake,
            double longMaxRake, int potLimit, double lowBet, double highBet,
            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers,
                rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);

        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * Java inserts a call to LobbyTableModel(), not to this class's no-argument constructor, so
     * gameType is not set to GameType(1) before copy.
     */
    public LobbyRummyModel(LobbyRummyModel model) {
        // Relies on copy for every field, including the bets and casino type.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Any model that is not a LobbyRummyModel throws ClassCastException here. casinoType keeps
        // its current value.
        LobbyRummyModel table = (LobbyRummyModel) model;

        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // The instanceof test lets other LobbyTableModel subclasses be copied without a cast
        // failure. In that case casinoType is not changed.
        if (model instanceof LobbyRummyModel) {
            casinoType = ((LobbyRummyModel) model).casinoType;
        }
    }

    /**
     * Declared final so the low bet always reads minBet, the same field that isValid and
     * equalsByFields use directly.
     */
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
        if (obj instanceof LobbyRummyModel) {
            LobbyRummyModel table = (LobbyRummyModel) obj;

            // Uses ==, so a NaN bet never equals anything and 0.0 equals -0.0. Entries that differ
            // only in casinoType compare equal.
            if (super.equalsByFields(table) &&
                    minBet == table.minBet &&
                    maxBet == table.maxBet) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // Example: minBet 50 and maxBet 20 gives 1001. 20 and 50, or 20 and 20, reach
        // super.isValid().
        if (minBet > maxBet) {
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
