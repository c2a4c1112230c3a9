package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby table model for the blackjack game; adds bet limits and blinds to the shared
 * LobbyTableModel fields.
 */
public class LobbyBlackJackModel extends LobbyTableModel {

    /**
     * Logger for this class
     */
    static Logger _cat = Logger.getLogger(LobbyBlackJackModel.class.getName());

    /**
     * the small blind of the table
     */

    protected double smallBlind = 0.00;

    /**
     * the big blind of the table
     */
    protected double bigBlind = 0.00;

    /**
     * the tournament level (only applicable to tournaments)
     */
    private int tournamentLevel = -1;

    /**
     * Not set by any constructor; only copyWithoutSettings and setPlayersPerFlop change it.
     */
    private double playersPerFlop = 0;

    /**
     * Constructor
     */
    public LobbyBlackJackModel() {
        super();

        // Replaces whatever game type super() set, so a default-built model always reports game
        // type 1.
        gameType = new GameType(1);
    }

    /**
     * Constructor
     */
    public LobbyBlackJackModel(GameEvent ge) {
        super(ge);
        name = "Lucky21";

        // Double.parseDouble throws NumberFormatException on a malformed value and
        // NullPointerException if the key is absent, so the event must carry both "min-bet" and
        // "max-bet".
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));

        // The lobby tab is fixed here rather than read from the event; this constructor sets no
        // sort order.
        setCasinoTabType(0);
    }

    /**
     * Constructor
     */
    public LobbyBlackJackModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        // Copies only the listed base fields from the given model; its bets and blinds are
        // replaced by the explicit arguments.
        super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
                model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(),
                model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
    }

    /**
     * Constructor
     *
     * @param id         the table id
     * @param name       the table name
     * @param gameType   the type of game of the table
     * @param rakeRate   the rake rate
     * @param numPlayers the maximum number of allowed players in the game
     * @param lowBet     the low bet
     * @param highBet    the high bet
     * @param smallBlind the small blind
     * @param bigBlind   the big blind
     */
    public LobbyBlackJackModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
                               double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
                               double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee,
                               Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        minBet = lowBet;
        maxBet = highBet;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
    }

    /**
     * Constructor
     */
    public LobbyBlackJackModel(LobbyBlackJackModel model) {
        // Goes through copy, which only copies base fields, so bets, blinds, tournament level and
        // players per flop keep their initial values.
        copy(model);
    }

    /**
     * Throws ClassCastException if the argument is not a LobbyBlackJackModel, since the cast
     * happens after the base fields are copied.
     */
    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        LobbyBlackJackModel table = (LobbyBlackJackModel) model;
        minBet = table.minBet;
        maxBet = table.maxBet;
        smallBlind = table.smallBlind;
        bigBlind = table.bigBlind;
        playersPerFlop = table.playersPerFlop;
        tournamentLevel = table.tournamentLevel;
    }

    /**
     * copies the values of the model
     *
     * @param model the model to copy
     */
    public void copy(LobbyTableModel model) {
        super.copy(model);
    }

    /**
     * get the low bet
     *
     * @return the low bet
     */
    public final double getLowBet() {
        return minBet;
    }

    /**
     * update the low bet
     *
     * @param newValue the new low bet
     */
    public final void setLowBet(double newValue) {
        minBet = newValue;
    }

    /**
     * get the high bet
     *
     * @return the high bet
     */
    public final double getHighBet() {
        return maxBet;
    }

    /**
     * update the high bet
     *
     * @param newValue the new high bet
     */
    public final void setHighBet(double newValue) {
        maxBet = newValue;
    }

    /**
     * get the small Blind
     *
     * @return the small blind
     */
    public final double getSmallBlind() {
        return smallBlind;
    }

    /**
     * update the small blind
     *
     * @param newValue the new small blind
     */
    public final void setSmallBlind(double newValue) {
        smallBlind = newValue;
    }

    /**
     * get the big blind
     *
     * @return the big blind
     */
    public final double getBigBlind() {
        return bigBlind;
    }

    /**
     * update the big blind
     *
     * @param newValue the new big blind
     */
    public final void setBigBlind(double newValue) {
        bigBlind = newValue;
    }

    /**
     * gets the tournament level (only applicable to tournaments)
     */
    public final int getTournamentLevel() {
        return tournamentLevel;
    }

    /**
     * sets the tournament level (only applicable to tournaments)
     */
    public final void setTournamentLevel(int value) {
        tournamentLevel = value;
    }

    /**
     * get the players per flop
     *
     * @return the players per flop
     */
    public double getPlayersPerFlop() {
        return playersPerFlop;
    }

    /**
     * set the players per flop
     *
     * @param d the new players per flop
     */
    public void setPlayersPerFlop(double d) {
        playersPerFlop = d;
    }

    /**
     * compares the fields with another model
     *
     * @param obj
     * @return true if the two are exactly the same
     */
    public boolean equalsByFields(Object obj) {
        if (obj instanceof LobbyBlackJackModel) {
            LobbyBlackJackModel table = (LobbyBlackJackModel) obj;
            // Exact double comparison; values that differ only by rounding count as different.
            // Tournament level and players per flop are not compared.
            return super.equalsByFields(table) && minBet == table.minBet && maxBet == table.maxBet &&
                    smallBlind == table.smallBlind && bigBlind == table.bigBlind;
        }

        return false;
    }

    /**
     * validate the table settings
     *
     * @return the error code, or the result of the superclass check
     */
    public int isValid() {
        // Checks run in order and the first failing rule's code is returned, so the base class is
        // only consulted when every local rule passes.
        if (minBet > maxBet)
            return 1001;
        // The small blind must be at least half the low bet, e.g. low bet 10 needs a small blind
        // of 5 or more.
        if ((minBet / 2) > smallBlind)
            return 1002;
        if (minBet > bigBlind)
            return 1003;
        // The minimum buy-in must cover at least one big blind.
        if (minBuyIn < bigBlind) {
            return 1007;
        }
        if (isTournamentGame()) {
            // Tournament tables need a fixed buy-in, so minimum and maximum must be equal.
            if (minBuyIn != maxBuyIn) {
                return 1004;
            }
        } else {
            // For non-tournament tables with a limit type other than 0 the buy-in must be a real
            // range, minimum strictly below maximum.
            if (gameLimitType != 0) {
                if (minBuyIn >= maxBuyIn)
                    return 1005;
            }
        }

        return super.isValid();

    }
}
