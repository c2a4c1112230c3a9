/*
 * Lobby table model for a ChampionPoker table that adds a casino type to the base table fields and
 * exposes the base minBet and maxBet as low and high bets. copy, copyWithoutSettings,
 * equalsByFields and isValid each combine the base class version with this class's fields or its
 * bet check.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyChampionPokerModel extends LobbyTableModel {
    static Logger _cat = Logger.getLogger(LobbyChampionPokerModel.class.getName());
    protected String casinoType = "";

    public LobbyChampionPokerModel(){
        super();
       
        this.gameType = new GameType(1);
    }
    
    public LobbyChampionPokerModel(GameEvent ge){
        super(ge);
        this.name = "ChampionPoker";
        // These reads happen after super(ge), so the fixed name replaces any name it set. A
        // non-numeric min-bet or max-bet makes parseDouble throw NumberFormatException, and no
        // model is created.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
    }
    
    public LobbyChampionPokerModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(),
            model.getPlayerCapacity(), model.getRakeRate(),
            model.getShortMaxRake(), model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        // The source model supplies only the base fields. The bets come from the arguments, so
        // lowBet 2 and highBet 10 give minBet 2 and maxBet 10.
        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    public LobbyChampionPokerModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
        double rakeRate, double shortMaxRake, double longMaxRake, int potLimit,
        double lowBet, double highBet, double smallBlind,
        double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake,
            longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    /**
     * Only the fields handled by copy are taken over, and copy delegates to the base class and
     * then takes casinoType, so minBet and maxBet come from copy in the base class.
     */
    public LobbyChampionPokerModel(LobbyChampionPokerModel model) {
        copy(model);
    }

    @Override
    public void copyWithoutSettings(LobbyTableModel model){
        super.copyWithoutSettings(model);
        // The cast throws ClassCastException unless model is a LobbyChampionPokerModel. The bets
        // are set after the base copy, so these are the values that remain.
        LobbyChampionPokerModel holdemModel = (LobbyChampionPokerModel) model;
        this.minBet = holdemModel.minBet;
        this.maxBet = holdemModel.maxBet;
    }

    @Override
    public void copy(LobbyTableModel model){
        super.copy(model);
        // The guard lets a plain LobbyTableModel be passed. In that case only the base copy runs
        // and casinoType keeps its current value.
        if (model instanceof LobbyChampionPokerModel) {
            this.casinoType = ((LobbyChampionPokerModel) model).casinoType;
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
        if (obj instanceof LobbyChampionPokerModel) {
            LobbyChampionPokerModel table = (LobbyChampionPokerModel)obj;
            // instanceof is false for null, so null returns false. The bets are compared with ==
            // only after the base comparison succeeds, and casinoType takes no part.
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
        // Bets are checked before the base rules, so minBet 10 with maxBet 5 returns 1001 even if
        // a base check would also fail. Equal bets such as 5 and 5 go on to super.isValid().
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
