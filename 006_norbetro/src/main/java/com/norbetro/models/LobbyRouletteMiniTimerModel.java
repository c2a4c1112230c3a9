/*
 * Represents a mini timed roulette table in the lobby, storing a bet range in the inherited minBet
 * and maxBet fields and a casino type string. The GameEvent constructor parses the bounds and type
 * from the event and fixes tab 0 and sort order 1. Other constructors take the range from
 * arguments or copy another model. equalsByFields and isValid wrap the superclass checks with the
 * bet range.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRouletteMiniTimerModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRouletteMiniTimerModel.class.getName());
    /**
     * Neither copy method transfers this field, so a copied instance keeps its own value.
     */
    protected String casinoType = "";

    public LobbyRouletteMiniTimerModel() {
        this.gameType = new GameType(1);
    }

    public LobbyRouletteMiniTimerModel(GameEvent ge) {
        super(ge);

        this.name = "Lucky36MiniTimer";
        // Throws NumberFormatException from Double.parseDouble when either bet value is not a
        // number.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // Applied after super(ge), so these values override anything the superclass constructor
        // set.
        setCasinoTabType(0);
        setSortOrder(1);
    }

    public LobbyRouletteMiniTimerModel(LobbyTableModel model, double lowBet,
        double highBet, double smallBlind, double bigBlind) {
        // Inherited fields come from model; the bet bounds come only from lowBet and highBet.
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(),
            model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRouletteMiniTimerModel(int id, String name, int gameType,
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

    public LobbyRouletteMiniTimerModel(LobbyRouletteMiniTimerModel model) {
        // Called after the implicit no-argument super constructor, so casinoType stays empty in
        // the new instance.
        this.copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // The cast throws ClassCastException for other LobbyTableModel subtypes, once the
        // superclass fields are already copied.
        LobbyRouletteMiniTimerModel table = (LobbyRouletteMiniTimerModel) model;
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
        if (obj instanceof LobbyRouletteMiniTimerModel) {
            LobbyRouletteMiniTimerModel table = (LobbyRouletteMiniTimerModel) obj;

            // Uses exact double equality, so bounds of 0.1 + 0.2 and 0.3 count as different;
            // casinoType is ignored.
            if (super.equalsByFields(table) && (this.minBet == table.minBet) &&
                (this.maxBet == table.maxBet)) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // A minimum above the maximum returns 1001 without running super.isValid(); for example 50
        // and 25.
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
