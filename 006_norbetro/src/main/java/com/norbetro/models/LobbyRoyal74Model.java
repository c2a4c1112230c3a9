/*
 * Holds a lobby entry for a table with a bet range in the inherited minBet and maxBet fields and a
 * casino type string. Unlike its sibling models, its copyWithoutSettings also carries casinoType
 * along with the bounds. copy still delegates only to the superclass. The GameEvent constructor
 * sets tab type 6 but no sort order, and isValid checks the range before the superclass rules.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRoyal74Model extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRoyal74Model.class.getName());
    /**
     * Changed by the GameEvent constructor, setCasinoType and copyWithoutSettings, but not by
     * copy.
     */
    protected String casinoType = "";

    public LobbyRoyal74Model() {
        this.gameType = new GameType(1);
    }

    public LobbyRoyal74Model(GameEvent ge) {
        super(ge);

        this.name = "Royal74";

        // A non-numeric min-bet or max-bet throws NumberFormatException from Double.parseDouble.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // Only the tab is set after super(ge); the sort order stays as the superclass left it.
        setCasinoTabType(6);
    }

    public LobbyRoyal74Model(LobbyTableModel model, double lowBet,
        double highBet, double smallBlind, double bigBlind) {
        // Inherited fields are taken from model's getters, and the bounds from lowBet and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(),
            model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRoyal74Model(int id, String name, int gameType,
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

    public LobbyRoyal74Model(LobbyRoyal74Model model) {
        // Through copy, only the superclass fields are copied, so casinoType stays empty here even
        // though copyWithoutSettings would copy it.
        this.copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // A source of another subtype throws ClassCastException after the superclass part is
        // copied.
        LobbyRoyal74Model table = (LobbyRoyal74Model) model;
        this.minBet = table.minBet;
        this.maxBet = table.maxBet;
        this.casinoType = table.casinoType;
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
        if (obj instanceof LobbyRoyal74Model) {
            LobbyRoyal74Model table = (LobbyRoyal74Model) obj;

            // Bounds are compared with exact ==, and casinoType is left out even though
            // copyWithoutSettings copies it.
            if (super.equalsByFields(table) && (this.minBet == table.minBet) &&
                (this.maxBet == table.maxBet)) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // Min 40 and max 10 returns 1001 at once; a valid range defers to super.isValid().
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
