/*
 * Lobby table model for a table named Wheel that adds a casino type to the base table fields and
 * exposes minBet and maxBet as low and high bets. Its construction paths and its copy, equality
 * and validity overrides each build on the base class versions.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

public class LobbyGoldenWheelModel extends LobbyTableModel {
   
    /**
     * Stays empty unless set by the GameEvent constructor, by copy from another
     * LobbyGoldenWheelModel, or by setCasinoType.
     */
    protected String casinoType = "";

    public LobbyGoldenWheelModel(){
        super();
       
        this.gameType = new GameType(1);
    }
    
    public LobbyGoldenWheelModel(GameEvent ge){
        super(ge);
        this.name = "Wheel";
        // This runs after super(ge), so "Wheel" replaces any name from the base constructor.
        // Double.parseDouble throws NumberFormatException on non-numeric bet text.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
    }
    
    public LobbyGoldenWheelModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(),
            model.getPlayerCapacity(), model.getRakeRate(),
            model.getShortMaxRake(), model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        this.minBet = lowBet;
        // The bets come from the arguments, not from model, and the casino type stays empty.
        this.maxBet = highBet;
    }

    public LobbyGoldenWheelModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
        double rakeRate, double shortMaxRake, double longMaxRake, int potLimit,
        double lowBet, double highBet, double smallBlind,
        double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake,
            longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;
    }

    /**
     * Only the fields handled by copy are taken over: the base fields and the casino type.
     */
    public LobbyGoldenWheelModel(LobbyGoldenWheelModel model) {
        // The base no-argument constructor runs implicitly before this call.
        copy(model);
    }

    @Override
    public void copyWithoutSettings(LobbyTableModel model){
        super.copyWithoutSettings(model);
        // Throws ClassCastException for any other model class, raised after the base copy has run.
        LobbyGoldenWheelModel holdemModel = (LobbyGoldenWheelModel) model;
        this.minBet = holdemModel.minBet;
        this.maxBet = holdemModel.maxBet;
    }

    @Override
    public void copy(LobbyTableModel model){
        super.copy(model);
        // Lets a plain LobbyTableModel be copied, leaving casinoType as it was.
        if (model instanceof LobbyGoldenWheelModel) {
            this.casinoType = ((LobbyGoldenWheelModel) model).casinoType;
        }
    }

    /**
     * These accessors are final, so subclasses cannot point them away from minBet and maxBet. The
     * setters accept any value, including a low bet above the high one, which only isValid
     * reports.
     */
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
        if (obj instanceof LobbyGoldenWheelModel) {
            LobbyGoldenWheelModel table = (LobbyGoldenWheelModel)obj;
            // Null and other types return false. Exact == on the bets means NaN never matches, not
            // even itself.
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
        // Reached when minBet <= maxBet, or when a NaN makes the comparison false. For example, 7
        // and 3 have already returned 1001 above.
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
