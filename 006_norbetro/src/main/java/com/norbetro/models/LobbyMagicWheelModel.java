/*
 * Holds a lobby entry whose event-built name is LuckyDoubleChance, adding a bet range and a casino
 * type string to the LobbyTableModel fields. The GameEvent constructor reads min-bet, max-bet and
 * type and sets tab type 1 and sort order 4; the constructors taking values or another row's
 * settings set tab type 6 instead. copy carries casinoType between entries of this class, and the
 * other overrides extend the base logic with the bet range.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyMagicWheelModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyMagicWheelModel.class.getName());


    
    public LobbyMagicWheelModel() {
        // Only the game type is assigned here.
        gameType = new GameType(1);
    }

    public LobbyMagicWheelModel(GameEvent ge) {
        super(ge);
        // This name differs from the class name and overwrites whatever super(ge) set.
        name = "LuckyDoubleChance";
        // Non-numeric bet text throws NumberFormatException, and the entry is not built.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(1);
        setSortOrder(4);
    }

    public LobbyMagicWheelModel(LobbyTableModel model,
                             double lowBet, double highBet,
                             double smallBlind,
                             double bigBlind) 
    {
        super(model.getId(), model.getName(), 
            model.getGameType().intVal(), 
            model.isRealMoneyTable(),
            model.getPlayerCapacity(),
            model.getRakeRate(),
            model.getShortMaxRake(),
            model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(),
            model.getMaxBuyIn(),
            model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
        // Assigned after super, so tab type 6 replaces the base constructor's value.
        setCasinoTabType(6);
    }

    public LobbyMagicWheelModel(int id, String name,
                            int gameType,
                            boolean playRealMoney,
                            int numPlayers,
                            double rakeRate,
                            double shortMaxRake,
                            double longMaxRake,
                            int potLimit,
                            double lowBet, double highBet,
                            double smallBlind,
                            double bigBlind,
                            double minBuyIn,
                            double maxBuyIn,
                            double fee, Integer distrId) 
    {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,
              shortMaxRake, longMaxRake, potLimit,
              minBuyIn, maxBuyIn, fee, distrId);
        minBet = lowBet;
        maxBet = highBet;
        setCasinoTabType(6);
    }

    public LobbyMagicWheelModel(LobbyMagicWheelModel model) {
        // Goes through this class's copy, so casinoType is carried over along with the base
        // fields.
        copy(model);
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        // Throws ClassCastException for other row types; only the bets are added to the base copy.
        LobbyMagicWheelModel table = (LobbyMagicWheelModel)model;
        minBet = table.minBet;
        maxBet = table.maxBet;
    }

    public void copy(LobbyTableModel model) {
        super.copy(model);
        // The guard lets any LobbyTableModel be passed; casinoType changes only when the source is
        // a LobbyMagicWheelModel.
        if (model instanceof LobbyMagicWheelModel) {
            casinoType = ((LobbyMagicWheelModel)model).casinoType;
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
        if(obj instanceof LobbyMagicWheelModel) {
            LobbyMagicWheelModel table = (LobbyMagicWheelModel)obj;
        
            // Needs matching base fields and exactly equal bets; casinoType is ignored.
            if(super.equalsByFields(table) && 
                minBet == table.minBet && maxBet == table.maxBet)
            {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 1001 is returned for minBet above maxBet, e.g. 7.5 against 5; otherwise the base result
     * applies.
     */
    public int isValid() {
        // min bet above max bet
        if (minBet > maxBet)
            return 1001;

        return super.isValid();
    }

	public String getCasinoType() {
		return casinoType;
	}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}

	/**
	 * Empty until set by the event constructor, the setter or copy.
	 */
	protected String casinoType="";
}
