/*
 * Lobby table model named TicTacToe that adds a casino type string to the base table fields and
 * reads the base minBet and maxBet through low and high bet accessors. Its equality and validity
 * checks extend the base ones with the two bets.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyCheckerModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyCheckerModel.class.getName());
    protected String casinoType = "";
    public LobbyCheckerModel(){
        super();
       
        this.gameType = new GameType(1);
    }
    
    public LobbyCheckerModel(GameEvent ge){
        super(ge);
        
        // This runs after super(ge), so it overrides any name the base constructor set. min-bet
        // and max-bet must parse as doubles, or NumberFormatException stops construction.
        this.name = "TicTacToe";
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
    }
    
    public LobbyCheckerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(),
            model.getPlayerCapacity(), model.getRakeRate(),
            model.getShortMaxRake(), model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        this.maxBet = highBet;
      
    }

    public LobbyCheckerModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
        double rakeRate, double shortMaxRake, double longMaxRake, int potLimit,
        double lowBet, double highBet, double smallBlind,
        double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake,
            longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyCheckerModel(LobbyCheckerModel model) {
        // There is no explicit super call, so the base no-argument constructor runs implicitly.
        // The game type 1 set by this class's own no-argument constructor is not applied before
        // copy.
        copy(model);
    }

    @Override
    public void copyWithoutSettings(LobbyTableModel model){
        super.copyWithoutSettings(model);
        // Throws ClassCastException if model is another LobbyTableModel subclass. The bets are
        // assigned after the base call, so this model ends with the source's bets.
        LobbyCheckerModel holdemModel = (LobbyCheckerModel) model;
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
        if (obj instanceof LobbyCheckerModel) {
            LobbyCheckerModel table = (LobbyCheckerModel)obj;
            // Null or another model type returns false. Because of &&, the bets are compared
            // exactly with == only when the base fields match.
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

    @Override
    public int isValid(){

        // 1001: minimum bet above maximum bet
        if(this.minBet> this.maxBet) return 1001;
        // Reached only when minBet <= maxBet, or when either bet is NaN, since a NaN comparison is
        // false. For example, 3 and 8 go on to the base checks, while 8 and 3 have already
        // returned 1001.
        return super.isValid();
    }

    /**
     * @return the casinoType
     */
    public String getCasinoType() {
        return casinoType;
    }

    /**
     * @param casinoType the casinoType to set
     */
    public void setCasinoType(String casinoType) {
        this.casinoType = casinoType;
    }

}
