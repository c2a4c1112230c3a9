/*
 * Holds the lobby row data for a three card poker table: a bet range plus a casino type on top of
 * LobbyTableModel. The GameEvent constructor fixes the name to "ThreeCardPoker", reads "min-bet",
 * "max-bet" and "type", and sets tab type 4. The remaining constructors build the base from
 * another model, from arguments or from a queen model. copyWithoutSettings takes bets from any
 * table model, while equalsByFields matches only three card poker models. isValid returns 1001 for
 * a min bet above the max.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby table row for three card poker.
 */
public class LobbyThreeCardPokerModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger(LobbyThreeCardPokerModel.class.getName());

    protected String casinoType = "";

    /**
     * Sets only the game type; the bets and other fields are left as the base class sets them.
     */
    public LobbyThreeCardPokerModel()
    {
        gameType = new GameType( 1 );
    }


    public LobbyThreeCardPokerModel(GameEvent ge)
    {
        super(ge);

        name = ge.get("ThreeCardPoker");
        name = "ThreeCardPoker";
        // A missing or non-numeric bet value makes Double.parseDouble throw, so the event must
        // carry both.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(4);
    }


    /**
     * The base fields are copied from model, but the bets come from lowBet and highBet.
     */
    public LobbyThreeCardPokerModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
        super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
               model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(),
               model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;

    }

    public LobbyThreeCardPokerModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
                           double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
                           double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId){

        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;

    }

    /**
     * Builds from a queen model through copy, which does not touch casinoType, so it stays empty.
     */
    public LobbyThreeCardPokerModel(LobbyQueenModel model)
    {
        this.copy(model);
    }


    @Override
    public void copyWithoutSettings( LobbyTableModel model )
    {
        super.copyWithoutSettings(model);
        // With no cast, the bets can be copied from any LobbyTableModel subtype.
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
        // Any other type, including a queen model, gives false even when the fields match.
        if( obj instanceof LobbyThreeCardPokerModel )
        {
            LobbyThreeCardPokerModel table = (LobbyThreeCardPokerModel)obj;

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
        // For example, minBet 100 with maxBet 25 yields 1001; equal bets are allowed.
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
