/*
 * Represents one lobby table named "Rummy2Deals" when built from an event: the LobbyTableModel
 * settings, plus an inherited bet range and a casino type string. A GameEvent supplies "min-bet",
 * "max-bet" and "type"; the other constructors take the base settings from another model or from
 * arguments and the bet limits from parameters. copyWithoutSettings and equalsByFields add the bet
 * range to the superclass work. isValid rejects a minimum above the maximum with 1001, for example
 * 50 against 25, and otherwise returns the superclass verdict.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyDealsModel2 extends LobbyTableModel {
	static Logger _cat = Logger.getLogger(LobbyDealsModel.class.getName());
	
	/**
	 * Only the GameEvent constructor and setCasinoType change this from its initial value.
	 */
	protected String casinoType = "";
	
    // constructors --
    public LobbyDealsModel2() {
    	// Only the game type is set; the bets and casinoType remain at their defaults.
    	this.gameType = new GameType(1);
    }
    
    public LobbyDealsModel2(GameEvent ge )  {
    	super(ge);
    	name = "Rummy2Deals";
    	// parseDouble throws on a null or non-numeric entry, so both bet keys must hold numbers
    	// such as "25".
    	minBet = Double.parseDouble(ge.get("min-bet"));
    	maxBet = Double.parseDouble(ge.get("max-bet"));
    	casinoType = ge.get("type");
    	// Tab type 7 is set after super(ge), so it overrides any value the superclass set.
    	setCasinoTabType(7);
    }

    public LobbyDealsModel2 ( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind ) {
        // The base settings come from the given model's getters; the bet range comes from the
        // arguments.
        super (
            model.getId(),
            model.getName(),
            model.getGameType().intVal(),
            model.isRealMoneyTable(),
            model.getPlayerCapacity(),
            model.getRakeRate(),
            model.getShortMaxRake(),
            model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(),
            model.getMaxBuyIn(),
            model.getFee(),
            model.getDistrId()
        );

        minBet = lowBet;
        maxBet = highBet;
    }
    
    public LobbyDealsModel2 (
        int     id,
        String  name,
        int     gameType,
        boolean playRealMoney,
        int     numPlayers,
        double  rakeRate,
        double  shortMaxRake,
        double  longMaxRake,
        int     potLimit,
        double  lowBet,
        double  highBet,
        double  smallBlind,
        double  bigBlind,
        double  minBuyIn,
        double  maxBuyIn,
        double  fee,
        Integer distrId
    ) {
        super (
            id,
            name,
            gameType,
            playRealMoney,
            numPlayers,
            rakeRate,
            shortMaxRake,
            longMaxRake,
            potLimit,
            minBuyIn,
            maxBuyIn,
            fee,
            distrId
        );

        // Assigned as given; lowBet greater than highBet is only caught later by isValid.
        minBet = lowBet;
        maxBet = highBet;
    }

    public LobbyDealsModel2 ( LobbyDealsModel2 model ) {
        // copy only runs super.copy, so casinoType is not copied.
        copy ( model );
    }

    // operations ------------------------------------------ //
    public void copyWithoutSettings ( LobbyTableModel model ) {
        super.copyWithoutSettings ( model );

        // The argument must be of this type, or the cast throws ClassCastException after the
        // superclass fields have already been overwritten.
        LobbyDealsModel2 holdemModel = (LobbyDealsModel2) model;

        this.minBet                     = holdemModel.minBet;
        this.maxBet                     = holdemModel.maxBet;
    }

    /**
     * Adds nothing beyond super.copy.
     */
    public void copy ( LobbyTableModel model ) {
        super.copy ( model );
    }

    /**
     * Final accessors for the inherited minBet and maxBet; the setters store any value.
     */
    public final double getLowBet() { return minBet;}
    public final void setLowBet( final double newValue ) { minBet = newValue; }

    public final double getHighBet() { return maxBet; }
    public final void setHighBet( final double newValue ) { maxBet = newValue; }

    public boolean equalsByFields(Object obj) {
        // instanceof is false for null and for other model types, so both return false.
        if (obj instanceof LobbyDealsModel2) {
            LobbyDealsModel2 table = (LobbyDealsModel2) obj;

            // Requires the superclass fields to match and both bets to be exactly equal under ==.
            if (    super.equalsByFields(table)
                && this.minBet == table.minBet
                && this.maxBet == table.maxBet
               ) return true;
            else return false;
        } else return false;
    }

    // over-ride
    public int isValid() {
        // check for bet limits
        if ( minBet > maxBet ) return 1001;
        // return the super-class implementation.
        return super.isValid();
    }

	public String getCasinoType() {
		return casinoType;
	}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}
}
