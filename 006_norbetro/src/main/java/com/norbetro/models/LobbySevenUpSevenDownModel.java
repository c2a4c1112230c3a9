/*
 * Keeps one SevenUpSevenDown entry for the lobby, extending LobbyTableModel with minBet/maxBet
 * handling and a casinoType string. The GameEvent constructor parses "min-bet" and "max-bet" as
 * doubles, reads "type", and fixes the name and tab. The other constructors take base settings
 * from another model or from arguments and then set the bets. copy and copyWithoutSettings update
 * an existing entry, and equalsByFields and isValid extend the base checks with the bet range.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbySevenUpSevenDownModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbySevenUpSevenDownModel.class.getName());
    /**
     * Holds "" until filled from a GameEvent, copy or setCasinoType.
     */
    protected String casinoType = "";

    public LobbySevenUpSevenDownModel() {
        super();
        gameType = new GameType(1);
    }

    public LobbySevenUpSevenDownModel(GameEvent ge) {
        super(ge);
        this.name = "SevenUpSevenDown";

        // A missing or non-numeric value throws an exception from Double.parseDouble, so no model
        // is produced from such an event.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Tab type 6 is also used by LobbyRummyBotsModel.
        setCasinoTabType(6);

    }

    public LobbySevenUpSevenDownModel(LobbyTableModel model, double lowBet, double highBet,
            double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
                model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * The base receives potLimit where the model-based constructor passes getGameLimitType(). The
     * bets are stored after super returns.
     */
    public LobbySevenUpSevenDownModel(int id, String name, int gameType, boolean playRealMoney,
            int numPlayers, double rakeRate, double shortMaxRake,
            double longMaxRake, int potLimit, double lowBet, double highBet,
            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers,
                rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbySevenUpSevenDownModel(LobbySevenUpSevenDownModel model) {
        // Java calls LobbyTableModel() first, not this class's no-argument constructor, so
        // GameType(1) is not assigned. copy supplies the field values.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Passing a model of another class throws ClassCastException after
        // super.copyWithoutSettings has already run. casinoType is not copied.
        LobbySevenUpSevenDownModel table = (LobbySevenUpSevenDownModel) model;

        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // Other LobbyTableModel subclasses pass through without error, and their casinoType is
        // ignored.
        if (model instanceof LobbySevenUpSevenDownModel) {
            casinoType = ((LobbySevenUpSevenDownModel) model).casinoType;
        }
    }

    public final double getLowBet() {
        return minBet;
    }

    /**
     * setLowBet and setHighBet do not check the order; a reversed range is caught only when
     * isValid is called.
     */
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
        if (obj instanceof LobbySevenUpSevenDownModel) {
            LobbySevenUpSevenDownModel table = (LobbySevenUpSevenDownModel) obj;

            // Because of == on doubles, NaN bets never match and 0.0 matches -0.0. casinoType is
            // not compared.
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
        // Example: minBet 100 and maxBet 10 returns 1001, while 10 and 100 go on to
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
