/*
 * Models a lobby entry for a card table with a bet range in the inherited minBet and maxBet fields
 * and a casino type string. Unlike its sibling models, its copy override also takes casinoType, so
 * the copy constructor preserves it. copyWithoutSettings carries only the bounds. The GameEvent
 * constructor sets tab type 4, and equality and validation add the bet range to the superclass
 * logic.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRummy21Model extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRummy21Model.class.getName());
    /**
     * Assigned by the GameEvent constructor, setCasinoType, and copy when the source is a
     * LobbyRummy21Model.
     */
    protected String casinoType = "";

    public LobbyRummy21Model() {
        this.gameType = new GameType(1);
    }

    public LobbyRummy21Model(GameEvent ge) {
        super(ge);

        this.name = "Rummy21";

        // Double.parseDouble throws NumberFormatException on a non-numeric bound, so construction
        // fails.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // Set after super(ge), and no sort order is set here.
        setCasinoTabType(4);
    }

    public LobbyRummy21Model(LobbyTableModel model, double lowBet,
        double highBet, double smallBlind, double bigBlind) {
        // Inherited fields come from model; only the bet range is taken from lowBet and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(),
            model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRummy21Model(int id, String name, int gameType,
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

    public LobbyRummy21Model(LobbyRummy21Model model) {
        // Dispatches to the overriding copy, so the new instance gets the source's casinoType as
        // well.
        this.copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Throws ClassCastException for any other subtype, after the superclass fields are copied.
        LobbyRummy21Model table = (LobbyRummy21Model) model;
        this.minBet = table.minBet;
        this.maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // The instanceof guard lets any LobbyTableModel be passed; other types keep the current
        // casinoType.
        if (model instanceof LobbyRummy21Model) {
            casinoType = ((LobbyRummy21Model) model).casinoType;
        }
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
        if (obj instanceof LobbyRummy21Model) {
            LobbyRummy21Model table = (LobbyRummy21Model) obj;

            // Exact double comparison of both bounds; casinoType is not compared.
            if (super.equalsByFields(table) && (this.minBet == table.minBet) &&
                (this.maxBet == table.maxBet)) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // An inverted range such as 60 to 30 returns 1001 before any superclass check runs.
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
