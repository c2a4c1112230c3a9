/*
 * Lobby table model for a triple roulette table, adding a bet range and a casino type string to
 * LobbyTableModel. The GameEvent constructor reads "min-bet", "max-bet" and "type", fixes the name
 * to "TripleRoulette", and sets tab type 2 and sort order 0. The other constructors take their
 * base fields from another model or from arguments. The copy constructor and copyWithoutSettings
 * expect another triple roulette model. equalsByFields adds the two bets to the base comparison,
 * and isValid returns 1001 when minBet exceeds maxBet.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTripleRouletteModel extends LobbyTableModel
{
    static Logger _cat = Logger.getLogger(LobbyTripleRouletteModel.class.getName());

    protected String casinoType = "";

    /**
     * Sets only the game type; the rest keeps the base class values.
     */
    public LobbyTripleRouletteModel()
    {
        gameType = new GameType( 1 );
    }


    public LobbyTripleRouletteModel(GameEvent ge)
    {
        super(ge);
        name = "TripleRoulette";
        // Each bet must be present and numeric in the event, or Double.parseDouble throws.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(2);
        setSortOrder(0);
    }


    /**
     * The base fields come from model, while the bets come from the arguments.
     */
    public LobbyTripleRouletteModel( LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind )
    {
        super( model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
               model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(),
               model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());

        minBet = lowBet;
        maxBet = highBet;

    }

    public LobbyTripleRouletteModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
                           double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
                           double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee, Integer distrId){

        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        this.minBet = lowBet;
        this.maxBet = highBet;

    }

    /**
     * copy leaves casinoType alone, so the new model's casino type stays empty.
     */
    public LobbyTripleRouletteModel(LobbyTripleRouletteModel model)
    {
        this.copy(model);
    }


    @Override
    public void copyWithoutSettings( LobbyTableModel model )
    {
        super.copyWithoutSettings(model);
        // The cast throws ClassCastException for any model that is not a LobbyTripleRouletteModel.
        LobbyTripleRouletteModel holdemModel = (LobbyTripleRouletteModel)model;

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
        // Only another triple roulette model can match, and only with equal base fields and
        // exactly equal bets.
        if( obj instanceof LobbyTripleRouletteModel )
        {
            LobbyTripleRouletteModel table = (LobbyTripleRouletteModel)obj;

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
        // A min bet of 30 with a max of 10 returns 1001; otherwise the base class decides.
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
