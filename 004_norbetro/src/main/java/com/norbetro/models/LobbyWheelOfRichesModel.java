/*
 * Holds one Wheel of Riches lobby table, adding a bet range and a casino type to the
 * LobbyTableModel fields. It can be created from a server GameEvent, from another model with a bet
 * range, from explicit settings, or by copying another instance. Unlike a plain base copy, copy
 * here also carries casinoType over, while copyWithoutSettings, equalsByFields and isValid work on
 * the two bets.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby row for a Wheel of Riches table, with a bet range and casino type on top of LobbyTableModel.
 */
public class LobbyWheelOfRichesModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyWheelOfRichesModel.class.getName());
    protected String casinoType = "";

    public LobbyWheelOfRichesModel(){
        super();

        this.gameType = new GameType(1);
    }

    public LobbyWheelOfRichesModel(GameEvent ge){
        super(ge);
        this.name = "WheelOfRiches";
        // If either bet value is null or not a number, parseDouble throws and construction stops.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        this.setCasinoTabType(1);
    }

    public LobbyWheelOfRichesModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(),
            model.getPlayerCapacity(), model.getRakeRate(),
            model.getShortMaxRake(), model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyWheelOfRichesModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
        double rakeRate, double shortMaxRake, double longMaxRake, int potLimit,
        double lowBet, double highBet, double smallBlind,
        double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake,
            longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyWheelOfRichesModel(LobbyWheelOfRichesModel model) {
        // The copy override below carries casinoType over as well, so this constructor needs no
        // extra line for it.
        copy(model);
    }

    @Override
    public void copyWithoutSettings(LobbyTableModel model){
        super.copyWithoutSettings(model);
        // The base copy is done before the cast, so a model of another class throws
        // ClassCastException after a partial copy.
        LobbyWheelOfRichesModel holdemModel = (LobbyWheelOfRichesModel) model;
        this.minBet = holdemModel.minBet;
        this.maxBet = holdemModel.maxBet;
    }

    @Override
    public void copy(LobbyTableModel model){
        super.copy(model);
        // With the instanceof guard, copy accepts any LobbyTableModel; casinoType is only taken
        // from a source of this class.
        if (model instanceof LobbyWheelOfRichesModel) {
            this.casinoType = ((LobbyWheelOfRichesModel) model).casinoType;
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

    @Override
    public boolean equalsByFields(Object obj){
        if (obj instanceof LobbyWheelOfRichesModel) {
            LobbyWheelOfRichesModel table = (LobbyWheelOfRichesModel)obj;
            // Exact == on both bets plus the base comparison; casinoType is not compared.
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
        // For example, min 40 and max 20 return 1001, and min 20 and max 20 go on to the base
        // checks.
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
