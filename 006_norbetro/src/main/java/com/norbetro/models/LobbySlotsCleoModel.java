/*
 * Keeps one SlotsCleo entry for the lobby on top of LobbyTableModel, adding a bet range and
 * casinoType. The GameEvent path reads "min-bet", "max-bet" and "type" and fixes the name, tab and
 * sort order. The model-plus-bets and full-argument constructors set base fields first and then
 * the bets. Later, copy and copyWithoutSettings refresh an entry from another model, while
 * equalsByFields and isValid extend the base checks with the two bets.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbySlotsCleoModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbySlotsCleoModel.class.getName());
    /**
     * Starts as "" and is replaced by the event's "type" value or by copy.
     */
    protected String casinoType = "";

    public LobbySlotsCleoModel() {
        super();
        gameType = new GameType(1);
    }

    public LobbySlotsCleoModel(GameEvent ge) {
        super(ge);
        this.name = "SlotsCleo";

        // Double.parseDouble rejects null or non-numeric text with an exception, so both bet
        // values must be numeric strings.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Shares tab type 5 with LobbySlotsCityGoldModel; sort order 27 below, versus 21 there,
        // decides their relative position.
        setCasinoTabType(5);

        setSortOrder(27);
    }

    /**
     * The base fields come from model's getters, so model must not be null. lowBet and highBet are
     * stored afterwards.
     */
    public LobbySlotsCleoModel(LobbyTableModel model, double lowBet, double highBet,
            double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
                model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbySlotsCleoModel(int id, String name, int gameType, boolean playRealMoney,
            int numPlayers, double rakeRate, double shortMaxRake,
            double longMaxRake, int potLimit, double lowBet, double highBet,
            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers,
                rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbySlotsCleoModel(LobbySlotsCleoModel model) {
        // LobbyTableModel() runs implicitly instead of this class's no-argument constructor, so
        // GameType(1) is not set. copy supplies the values.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // Any model not of this class throws ClassCastException here, and casinoType is not
        // copied.
        LobbySlotsCleoModel table = (LobbySlotsCleoModel) model;

        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // Other subclasses can be passed to copy. casinoType changes only when the source is a
        // LobbySlotsCleoModel.
        if (model instanceof LobbySlotsCleoModel) {
            casinoType = ((LobbySlotsCleoModel) model).casinoType;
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
        if (obj instanceof LobbySlotsCleoModel) {
            LobbySlotsCleoModel table = (LobbySlotsCleoModel) obj;

            // == on doubles treats NaN as unequal to itself. casinoType differences do not affect
            // the result.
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
        // Example: minBet 8 and maxBet 4 returns 1001, while 4 and 8 go on to super.isValid().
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
