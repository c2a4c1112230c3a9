/*
 * Keeps one Rummy500 entry for the lobby on top of LobbyTableModel. It adds a bet range, stored in
 * the inherited minBet and maxBet fields, and a casinoType string. An entry is built from a
 * GameEvent's "min-bet", "max-bet" and "type" values, from another table model plus explicit bets,
 * or from a full argument list. Afterwards, copy and copyWithoutSettings refresh it from another
 * model. isValid checks the bet range before the base checks, and equalsByFields adds the two bets
 * to the base comparison.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRummy500Model extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRummy500Model.class.getName());
    /**
     * Starts as an empty string, not null, so entries built without a GameEvent still return a
     * value from getCasinoType.
     */
    protected String casinoType = "";

    public LobbyRummy500Model() {
        super();
        gameType = new GameType(1);
    }

    public LobbyRummy500Model(GameEvent ge) {
        super(ge);
        this.name = "Rummy500";

        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so both bet values must be present and numeric; for
        // example, "0.5" gives 0.5.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Tab type 4 is also used by the Rummy and RummyOklahomaGin models.
        setCasinoTabType(4);

    }

    public LobbyRummy500Model(LobbyTableModel model, double lowBet, double highBet,
            double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
                model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyRummy500Model(int id, String name, int gameType, boolean playRealMoney,
            int numPlayers, double rakeRate, double shortMaxRake,
            double longMaxRake, int potLimit, double lowBet, double highBet,
            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers,
                rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyRummy500Model(LobbyRummy500Model model) {
        // Java first runs the no-argument LobbyTableModel constructor, not this class's one, so
        // the GameType(1) assignment is skipped and the field values come from copy.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // This cast is unchecked, so any other LobbyTableModel subclass throws ClassCastException
        // here. casinoType is left unchanged.
        LobbyRummy500Model table = (LobbyRummy500Model) model;

        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        if (model instanceof LobbyRummy500Model) {
            casinoType = ((LobbyRummy500Model) model).casinoType;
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
        if (obj instanceof LobbyRummy500Model) {
            LobbyRummy500Model table = (LobbyRummy500Model) obj;

            // Bets are compared with ==, so a NaN bet never matches and 0.0 matches -0.0.
            // casinoType is not compared, so two entries that differ only in it count as equal.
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
        // Checked before the base rules, so a reversed range such as minBet 10 and maxBet 5
        // returns 1001 without consulting the base. Equal bets pass through.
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
