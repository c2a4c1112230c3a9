/*
 * Keeps one RummyBots entry for the lobby as a LobbyTableModel with a bet range and a casinoType
 * string. The GameEvent constructor reads "min-bet", "max-bet" and "type" and fixes the name and
 * tab. The other constructors take base settings from arguments or from another model and then set
 * the two bets. copy brings over casinoType only when the source is the same class, while
 * copyWithoutSettings always copies the bets. isValid rejects a reversed bet range before
 * deferring to LobbyTableModel.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRummyBotsModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRummyBotsModel.class.getName());
    /**
     * Stays "" until a GameEvent or copy sets it.
     */
    protected String casinoType = "";

    public LobbyRummyBotsModel() {
        super();
        gameType = new GameType(1);
    }

    public LobbyRummyBotsModel(GameEvent ge) {
        super(ge);
        this.name = "RummyBots";

        // Both values go through Double.parseDouble, so a missing or non-numeric value throws an
        // exception and the model is never built.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Tab type 6 is also used by LobbySevenUpSevenDownModel.
        setCasinoTabType(6);

    }

    /**
     * Reads each base setting through model's getters, so model must be non-null. Only the bet
     * range comes from the extra arguments.
     */
    public LobbyRummyBotsModel(LobbyTableModel model, double lowBet, double highBet,
            double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
                model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyRummyBotsModel(int id, String name, int gameType, boolean playRealMoney,
            int numPlayers, double rakeRate, double shortMaxRake,
            double longMaxRake, int potLimit, double lowBet, double highBet,
            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers,
                rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyRummyBotsModel(LobbyRummyBotsModel model) {
        // The implicit super() goes to LobbyTableModel's no-argument constructor, so this class's
        // GameType(1) default is not applied before copy runs.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Throws ClassCastException unless model is a LobbyRummyBotsModel. casinoType is not
        // touched here.
        LobbyRummyBotsModel table = (LobbyRummyBotsModel) model;

        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // Other subclasses are accepted here. Their casinoType is simply not carried over, and the
        // current value stays.
        if (model instanceof LobbyRummyBotsModel) {
            casinoType = ((LobbyRummyBotsModel) model).casinoType;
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
        if (obj instanceof LobbyRummyBotsModel) {
            LobbyRummyBotsModel table = (LobbyRummyBotsModel) obj;

            // The bet comparison uses exact double equality, so 1.0 and 0.9999999 differ.
            // casinoType is ignored.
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
        // Example: minBet 2 and maxBet 1 returns 1001 at once, while minBet 1 and maxBet 1 falls
        // through to the base checks.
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
