/*
 * Keeps one SlotsCityGold entry for the lobby as a LobbyTableModel with a minimum and maximum bet
 * and casinoType. Built from a GameEvent, it reads "min-bet", "max-bet" and "type" and sets a
 * fixed name, tab and sort order. Built from another model or from arguments, it sets the base
 * fields and then the bets. copy, copyWithoutSettings, equalsByFields and isValid each call the
 * base version and add the bet or casinoType handling.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbySlotsCityGoldModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbySlotsCityGoldModel.class.getName());
    /**
     * Empty string by default, replaced from a GameEvent or by copy from another model of this
     * class.
     */
    protected String casinoType = "";

    public LobbySlotsCityGoldModel() {
        super();
        gameType = new GameType(1);
    }

    public LobbySlotsCityGoldModel(GameEvent ge) {
        super(ge);
        this.name = "SlotsCityGold";

        // Each bet is parsed with Double.parseDouble; "1.25" gives 1.25, and a null or non-numeric
        // value throws.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        // Tab type 5 is also used by LobbySlotsCleoModel.
        setCasinoTabType(5);

        // Sort order 21 is set only in this constructor. The other constructors leave whatever the
        // base provides.
        setSortOrder(21);
    }

    public LobbySlotsCityGoldModel(LobbyTableModel model, double lowBet, double highBet,
            double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(), model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(), model.getMaxBuyIn(),
                model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbySlotsCityGoldModel(int id, String name, int gameType, boolean playRealMoney,
            int numPlayers, double rakeRate, double shortMaxRake,
            double longMaxRake, int potLimit, double lowBet, double highBet,
            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers,
                rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);

        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbySlotsCityGoldModel(LobbySlotsCityGoldModel model) {
        // The implicit super() is LobbyTableModel(), so this class's GameType(1) default is not
        // applied before copy fills the fields.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);

        // A model of any other class makes this cast throw ClassCastException. casinoType stays as
        // it was.
        LobbySlotsCityGoldModel table = (LobbySlotsCityGoldModel) model;

        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // Only a LobbySlotsCityGoldModel source changes casinoType. Other subclasses are copied
        // through the base only.
        if (model instanceof LobbySlotsCityGoldModel) {
            casinoType = ((LobbySlotsCityGoldModel) model).casinoType;
        }
    }

    public final double getLowBet() {
        return minBet;
    }

    public final void setLowBet(double newValue) {
        minBet = newValue;
    }

    /**
     * Declared final, so the high bet always reflects maxBet, which isValid compares directly.
     */
    public final double getHighBet() {
        return maxBet;
    }

    public final void setHighBet(double newValue) {
        maxBet = newValue;
    }

    public boolean equalsByFields(Object obj) {
        if (obj instanceof LobbySlotsCityGoldModel) {
            LobbySlotsCityGoldModel table = (LobbySlotsCityGoldModel) obj;

            // The bets must match exactly under ==, and casinoType is left out of the comparison.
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
        // For example, minBet 5 and maxBet 1 returns 1001 without running the base checks. Equal
        // bets are accepted here.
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
