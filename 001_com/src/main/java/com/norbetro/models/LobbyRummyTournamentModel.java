/*
 * Describes a RummyTournament table in the lobby. It adds a bet range and a casino type to
 * LobbyTableModel and builds them from a GameEvent, from another model with explicit bets, or from
 * a full argument list. copy and copyWithoutSettings take the concrete tournament type, so they
 * overload rather than replace the inherited versions that accept a LobbyTableModel. A call whose
 * argument is typed only as LobbyTableModel therefore runs the base method and does not copy the
 * bets. equalsByFields and isValid follow the same bet handling as the other lobby models.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyRummyTournamentModel extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyRummyTournamentModel.class.getName());
	/**
	 * Left as the empty string unless an event or setCasinoType provides a value.
	 */
	protected String casinoType="";
	public LobbyRummyTournamentModel() {
		gameType = new GameType(1);
	}	
	 public LobbyRummyTournamentModel(GameEvent ge) {
			super(ge);
			// Written after super(ge), so this fixed name replaces any name from the event.
			name = "RummyTournament";
			// Both entries must parse as doubles; otherwise parseDouble throws and construction
			// stops.
			minBet = Double.parseDouble(ge.get("min-bet")); 
			maxBet = Double.parseDouble(ge.get("max-bet")); 
			casinoType=ge.get("type");
			setCasinoTabType(5);
	 }
    public LobbyRummyTournamentModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
                model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
                model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        
        // The bets come from the arguments, while the base fields come from the given model.
        minBet = lowBet;
        maxBet = highBet;
    }
    
    public LobbyRummyTournamentModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
            double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,double smallBlind, double bigBlind ,
            double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn,
                fee, distrId);
        
        minBet = lowBet;
        maxBet = highBet;
        
    }
    
    public LobbyRummyTournamentModel(LobbyRummyTournamentModel model) {
        // Because the argument is typed as the tournament model, this call selects the
        // copy(LobbyRummyTournamentModel) overload.
        copy(model);
    }
    
    public void copyWithoutSettings(LobbyRummyTournamentModel model) {
        super.copyWithoutSettings(model);
        // No cast is needed here because the parameter already has the concrete type.
        LobbyRummyTournamentModel holdemModel = model;
        minBet = holdemModel.minBet;
        maxBet = holdemModel.maxBet;
       
    }
    
	public void copy(LobbyRummyTournamentModel model) {
		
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
    
    public boolean equalsByFields(Object obj) {
        if(obj instanceof LobbyRummyTournamentModel) {
            LobbyRummyTournamentModel table = (LobbyRummyTournamentModel) obj;
            // Bets compare with ==, so 0.3 and 0.1 + 0.2 do not match, even when the base fields
            // are equal.
            if (super.equalsByFields(table) &&
                    minBet == table.minBet && maxBet == table.maxBet) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    public int isValid() {
        // Min 50 with max 25 yields 1001 before the base checks; equal bets pass to
        // super.isValid().
        if(minBet > maxBet) {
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
