/*
 * Holds one pool rummy lobby table: the shared LobbyTableModel fields plus a minimum bet, a
 * maximum bet and a casino type string. A table can be built from a server GameEvent, from another
 * model with a new bet range, from a full list of settings, or by copying one of the same class.
 * The bet range is then used by field comparison, by copyWithoutSettings and by isValid.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby row for a pool rummy 201 (2) table, with a bet range and casino type on top of LobbyTableModel.
 */
public class LobbyPoolRummy201Model2 extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyPoolRummy201Model2.class.getName());
    protected String casinoType = "";

    public LobbyPoolRummy201Model2(){
        super();

        this.gameType = new GameType(1);
    }

    public LobbyPoolRummy201Model2(GameEvent ge){
        super(ge);
        this.name = "PoolRummy201_2";
        // Double.parseDouble throws on null or non-numeric text, so an event without usable
        // min-bet and max-bet values fails construction.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        this.setCasinoTabType(5);
    }

    public LobbyPoolRummy201Model2(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(),
            model.getPlayerCapacity(), model.getRakeRate(),
            model.getShortMaxRake(), model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyPoolRummy201Model2(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
        double rakeRate, double shortMaxRake, double longMaxRake, int potLimit,
        double lowBet, double highBet, double smallBlind,
        double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake,
            longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyPoolRummy201Model2(LobbyPoolRummy201Model2 model) {
        // The implicit base constructor runs first and copy then fills the base fields. casinoType
        // is taken here on its own because copy in this class only passes to the base class.
        copy(model);
        this.casinoType = model.casinoType;
    }

    @Override
    public void copyWithoutSettings(LobbyTableModel model){
        super.copyWithoutSettings(model);
        // The base fields are already copied when this cast runs, so a model of another subclass
        // throws ClassCastException after a partial copy.
        LobbyPoolRummy201Model2 holdemModel = (LobbyPoolRummy201Model2) model;
        this.minBet = holdemModel.minBet;
        this.maxBet = holdemModel.maxBet;
    }

    @Override
    public void copy(LobbyTableModel model){
        super.copy(model);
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

    @Override
    public boolean equalsByFields(Object obj){
        if (obj instanceof LobbyPoolRummy201Model2) {
            LobbyPoolRummy201Model2 table = (LobbyPoolRummy201Model2)obj;
            // Both bets are compared exactly with ==, and casinoType takes no part in the result.
            if(super.equalsByFields(table) &&
                this.minBet == table.minBet &&
                this.maxBet == table.maxBet){
                return true;
            }
            else return false;
        }
        else
            return false;
    }

    /**
     * 1001: minimum bet above maximum bet; otherwise the base checks decide.
     */
    @Override
    public int isValid(){
        // Equal bets pass: min 5 and max 5 go on to the base checks, while min 10 and max 5 return
        // 1001 without running them.
        if(this.minBet> this.maxBet) return 1001;
        return super.isValid();
    }

    public String getCasinoType() {
        return casinoType;
    }

    public void setCasinoType(String casinoType) {
        this.casinoType = casinoType;
    }

}
