/*
 * Holds one lobby table entry for a roulette variant: a bet range in the inherited minBet and
 * maxBet fields, plus a casino type string. An instance is built from a GameEvent, from another
 * table model with a new bet range, from a full argument list, or as a copy. copyWithoutSettings
 * and equalsByFields add the bet range to the superclass versions. isValid checks that range
 * before applying the superclass rules.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRoulette18NewTimerModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyRoulette18NewTimerModel.class.getName());
    /**
     * Starts empty, and only the GameEvent constructor and setCasinoType change it; neither copy
     * path carries it over.
     */
    protected String casinoType = "";

    public LobbyRoulette18NewTimerModel() {
        this.gameType = new GameType(1);
    }

    public LobbyRoulette18NewTimerModel(GameEvent ge) {
        super(ge);

        this.name = "Roulette18NewTimer";
        // A non-numeric min-bet or max-bet makes Double.parseDouble throw NumberFormatException,
        // so construction fails.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // These run after super(ge), so tab 6 and sort order 5 replace anything the superclass
        // set.
        setCasinoTabType(6);
        setSortOrder(5);
    }

    /**
     * Every inherited field comes from model's getters; only the bet range comes from lowBet and
     * highBet.
     */
    public LobbyRoulette18NewTimerModel(LobbyTableModel model, double lowBet,
        double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),
            model.getRakeRate(), model.getShortMaxRake(),
            model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
            model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyRoulette18NewTimerModel(int id, String name, int gameType,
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

    /**
     * The implicit no-argument superclass constructor runs first, then the overridable copy;
     * casinoType stays empty.
     */
    public LobbyRoulette18NewTimerModel(LobbyRoulette18NewTimerModel model) {
        this.copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Throws ClassCastException for any other subtype, and the superclass part has already
        // been copied by then.
        LobbyRoulette18NewTimerModel table = (LobbyRoulette18NewTimerModel) model;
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
        if (obj instanceof LobbyRoulette18NewTimerModel) {
            LobbyRoulette18NewTimerModel table = (LobbyRoulette18NewTimerModel) obj;

            // Bounds are compared with exact ==, so 0.1 + 0.2 and 0.3 differ; casinoType is not
            // compared.
            if (super.equalsByFields(table) && (this.minBet == table.minBet) &&
                (this.maxBet == table.maxBet)) {
                return true;
            }

            return false;
        }

        return false;
    }

    public int isValid() {
        // Min 10 and max 5 returns 1001 at once; min 5 and max 5 passes on to super.isValid().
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
