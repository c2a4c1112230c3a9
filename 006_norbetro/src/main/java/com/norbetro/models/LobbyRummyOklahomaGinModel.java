/*
 * Keeps one RummyOklahomaGin entry for the lobby as a LobbyTableModel subclass with a bet range
 * and casinoType. A GameEvent supplies "min-bet", "max-bet" and "type" and fixes the name and tab.
 * The other two building constructors set the base fields from arguments or from another model's
 * getters and then store the bets. copy copies casinoType only from the same class, and
 * copyWithoutSettings copies bets but requires the same class. isValid checks the bet order before
 * the base rules.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRummyOklahomaGinModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRummyOklahomaGinModel.class.getName());
    /**
     * Initialised to "" so getCasinoType has a value before any event or copy sets it.
     */
    protected String casinoType = "";

    public LobbyRummyOklahomaGinModel() {
        super();
        gameType = new GameType(1);
    }

    public LobbyRummyOklahomaGinModel(GameEvent ge) {
        super(ge);
        this.name = "RummyOklahomaGin";

        // Parsing uses Double.parseDouble, so "5" becomes 5.0. A null or non-numeric value throws
        // before the name and tab are complete.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Tab type 4 puts this model with the Rummy and Rummy500 models.
        setCasinoTabType(4);

    }

    /**
     * Every base setting is read from model, so a null model throws NullPointerException. The bet
     * range comes from lowBet and highBet.
     */
    public LobbyRummyOklahomaGinModel(LobbyTableModel model, double lowBet, double highBet,
            double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
                model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyRummyOklahomaGinModel(int id, String name, int gameType, boolean playRealMoney,
            int numPlayers, double rakeRate, double shortMaxRake,
            double longMaxRake, int potLimit, double lowBet, double highBet,
            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers,
                rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyRummyOklahomaGinModel(LobbyRummyOklahomaGinModel model) {
        // The implicit super() call targets LobbyTableModel(), so this class's GameType(1) default
        // is not applied. Field values come from copy.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // The cast throws ClassCastException for any other subclass. The base part has already
        // been copied by then, and casinoType is left alone.
        LobbyRummyOklahomaGinModel table = (LobbyRummyOklahomaGinModel) model;

        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // Without this guard, copying from another subclass would fail. Instead, casinoType just
        // keeps its value.
        if (model instanceof LobbyRummyOklahomaGinModel) {
            casinoType = ((LobbyRummyOklahomaGinModel) model).casinoType;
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
        if (obj instanceof LobbyRummyOklahomaGinModel) {
            LobbyRummyOklahomaGinModel table = (LobbyRummyOklahomaGinModel) obj;

            // Exact == on doubles means 2.5 and 2.50000001 differ. casinoType does not take part
            // in the comparison.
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
        // Example: minBet 3 and maxBet 1 returns 1001. The base validity code runs only when
        // minBet ≤ maxBet.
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
