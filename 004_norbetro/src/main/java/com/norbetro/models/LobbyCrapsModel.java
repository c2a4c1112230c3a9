/*
 * Lobby table model for a craps table that adds a bet range and a casino type string to
 * LobbyTableModel. The GameEvent constructor reads "min-bet", "max-bet" and "type", fixes the name
 * to "CrapsNew" and sets tab type 4. The other constructors take their base fields from another
 * model or from arguments. copyWithoutSettings and equalsByFields accept queen models as well as
 * craps models. isValid returns 1001 when minBet exceeds maxBet and otherwise defers to the base
 * checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyCrapsModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger(LobbyCrapsModel.class.getName());

    protected String casinoType = "";

    /**
     * Sets only the game type; every other field keeps what the base class gives it.
     */
    public LobbyCrapsModel()
    {
        gameType = new GameType( 1 );
    }


    public LobbyCrapsModel(GameEvent ge)
    {
        super(ge);
        name = "CrapsNew";
        // Double.parseDouble throws NullPointerException on a missing key and
        // NumberFormatException on a non-number, so the event must carry both bets.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(4);

    }


    /**
     * The base fields come from model through its getters, but the bets come from the arguments,
     * not from model.
     */
    public LobbyCrapsModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
        super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
               model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(),
               model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;

    }

    public LobbyCrapsModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
                           double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
                           double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId){

        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;

    }

    /**
     * casinoType is not part of copy, so a model built here keeps an empty casino type.
     */
    public LobbyCrapsModel(LobbyQueenModel model)
    {
        this.copy(model);
    }


    @Override
    public void copyWithoutSettings( LobbyTableModel model )
    {
        super.copyWithoutSettings(model);
        // The bets are read from the base model, so craps and queen models both copy here.
        LobbyTableModel holdemModel = model;

        this.minBet = holdemModel.minBet;
        this.maxBet = holdemModel.maxBet;
    }


    @Override
    public void copy( LobbyTableModel model )
    {
        super.copy(model);
    }


    public final double getLowBet()
    {
        return minBet;
    }

    public final void setLowBet( double newValue )
    {
        minBet = newValue;
    }

    public final double getHighBet()
    {
        return maxBet;
    }

    public final void setHighBet( double newValue )
    {
        maxBet = newValue;
    }


    @Override
    public boolean equalsByFields(Object obj)
    {
        // Only a LobbyQueenModel or another craps model can compare equal here. Any other type
        // gives false.
        if( obj instanceof LobbyQueenModel || obj instanceof LobbyCrapsModel )
        {
            LobbyTableModel table = (LobbyTableModel)obj;

            // The bets compare exactly with ==, so only identical doubles match.
            if( super.equalsByFields(table) && this.minBet == table.minBet && this.maxBet == table.maxBet )
                return true;
            else
                return false;
        }
        else
            return false;
    }


    @Override
    public int isValid()
    {
        // For example, a min bet of 50 with a max of 10 gives 1001; equal bets pass on to the base
        // checks.
        if( minBet > maxBet )
            return 1001;
        else
            return super.isValid();
    }

	public String getCasinoType() {
		return casinoType;
	}

	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}
}
