package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby table model for the Chakra game; keeps bet limits and a casino type string.
 */
public class LobbyChakraModel extends LobbyTableModel {

    /**
     * Logger for this class
     */
    static Logger _cat = Logger.getLogger(LobbyChakraModel.class.getName());

    protected String casinoType = "";

    /**
     * Constructor
     */
    public LobbyChakraModel() {
        super();

        gameType = new GameType(1);
    }

    /**
     * Constructor
     */
    public LobbyChakraModel(GameEvent ge) {
        super(ge);
        name = "LuckyCard";

        // Parsing throws if "min-bet" or "max-bet" is missing or not a number.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));

        casinoType = ge.get("type");

        setCasinoTabType(4);
        setSortOrder(15);
    }

    /**
     * Constructor
     */
    public LobbyChakraModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        // Blind arguments are accepted for a common signature but never stored.
        super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
                model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(),
                model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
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
     */
    public LobbyChakraModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers,
                            double rakeRate, double shortMaxRake, double longMaxRake, int potLimit, double lowBet, double highBet,
                            double smallBlind, double bigBlind, double minBuyIn, double maxBuyIn, double fee,
                            Integer distrId) {
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate, shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee, distrId);
        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * Constructor
     */
    public LobbyChakraModel(LobbyChakraModel model) {
        // Copy covers the base fields and the casino type; bets are left at defaults.
        copy(model);
        casinoType = model.casinoType;
    }

    public void copyWithoutSettings(LobbyTableModel model) {
        super.copyWithoutSettings(model);
        // Throws ClassCastException for any other model type; casino type is not copied.
        LobbyChakraModel table = (LobbyChakraModel) model;
        minBet = table.minBet;
        maxBet = table.maxBet;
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
     * compares the fields with another model
     *
     * @param obj
     * @return true if the two are exactly the same
     */
    public boolean equalsByFields(Object obj) {
        if (obj instanceof LobbyChakraModel) {
            LobbyChakraModel table = (LobbyChakraModel) obj;
            // Exact double comparison; casino type takes no part in equality.
            return super.equalsByFields(table) &&
                    minBet == table.minBet && maxBet == table.maxBet;
        }

        return false;
    }

    /**
     * validate the table settings
     *
     * @return the error code, or the result of the superclass check
     */
    public int isValid() {
        // Only rule added here; code 1001 when the low bet exceeds the high bet, otherwise the
        // base result.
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
}
