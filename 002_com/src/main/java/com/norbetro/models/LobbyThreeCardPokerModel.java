/*
 * Lobby table model for the card table named "ThreeCardPoker". It holds a bet range (minBet,
 * maxBet) and a casinoType string on top of the inherited table settings, and puts itself in
 * casino tab type 1 when built from an event. Constructors accept a GameEvent, another
 * LobbyTableModel plus limits, explicit values, or a LobbyQueenModel to copy. Unlike sibling
 * models, copyWithoutSettings takes bet limits from any LobbyTableModel without a cast.
 * equalsByFields and isValid add the bet range to the base comparison and validation.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyThreeCardPokerModel extends LobbyTableModel {

    static Logger _cat = Logger.getLogger(LobbyThreeCardPokerModel.class.getName());

    /**
     * Field casinoType
     */
    protected String casinoType = "";

    /**
     * Constructor LobbyThreeCardPokerModel
     */
    public LobbyThreeCardPokerModel() {
        // Only the game type is set; bets keep inherited defaults and casinoType remains "".
        gameType = new GameType(1);
    }

    /**
     * Constructor LobbyThreeCardPokerModel
     *
     * @param ge
     */
    public LobbyThreeCardPokerModel(GameEvent ge) {
        super(ge);
        name = ge.get("ThreeCardPoker");
        // The fixed name is what the model ends up with, whatever the base constructor or the
        // previous line assigned.
        name = "ThreeCardPoker";
        // parseDouble throws NumberFormatException on non-numeric text and NullPointerException on
        // null, so both bet entries must be present; "0.25" and "25" give minBet 0.25 and maxBet
        // 25.0.
        minBet = Double.parseDouble(ge.get("min-bet"));
        maxBet = Double.parseDouble(ge.get("max-bet"));
        casinoType = ge.get("type");
        setCasinoTabType(1);
    }

    /**
     * Constructor LobbyThreeCardPokerModel
     *
     * @param model
     * @param lowBet
     * @param highBet
     * @param smallBlind
     * @param bigBlind
     */
    public LobbyThreeCardPokerModel(LobbyTableModel model,
            double lowBet, double highBet, double smallBlind, double bigBlind) {
        // Base settings are all read from model's getters, so model and getGameType() must be
        // non-null; only the bet limits come from the arguments.
        super(model.getId(), model.getName(), model.getGameType().intVal(),
                model.isRealMoneyTable(), model.getPlayerCapacity(),
                model.getRakeRate(), model.getShortMaxRake(),
                model.getLongMaxRake(), model.getGameLimitType(),
                model.getMinBuyIn(), model.getMaxBuyIn(), model.getFee(),
                model.getDistrId());
        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * Constructor LobbyThreeCardPokerModel
     *
     * @param id
     * @param name
     * @param gameType
     * @param playRealMoney
     * @param numPlayers
     * @param rakeRate
     * @param shortMaxRake
     * @param longMaxRake
     * @param potLimit
     * @param lowBet
     * @param highBet
     * @param smallBlind
     * @param bigBlind
     * @param minBuyIn
     * @param maxBuyIn
     * @param fee
     * @param distrId
     */
    public LobbyThreeCardPokerModel(int id, String name, int gameType,
            boolean playRealMoney, int numPlayers, double rakeRate,
            double shortMaxRake, double longMaxRake, int potLimit,
            double lowBet, double highBet, double smallBlind, double bigBlind,
            double minBuyIn, double maxBuyIn, double fee, Integer distrId) {
        // potLimit fills the base slot that the model-copying constructor fills from
        // getGameLimitType().
        super(id, name, gameType, playRealMoney, numPlayers, rakeRate,
                shortMaxRake, longMaxRake, potLimit, minBuyIn, maxBuyIn, fee,
                distrId);

        // Assigned after super returns, so any base bet values are replaced; the range itself is
        // only checked in isValid.
        minBet = lowBet;
        maxBet = highBet;
    }

    /**
     * Constructor LobbyThreeCardPokerModel
     *
     * @param model
     */
    public LobbyThreeCardPokerModel(LobbyQueenModel model) {
        // LobbyQueenModel is accepted because copy takes any LobbyTableModel; the implicit base
        // no-argument constructor runs first, and the game type comes from copy rather than
        // GameType(1).
        this.copy(model);
    }

    /**
     * Method copyWithoutSettings
     *
     * @param model
     */
    @Override
    public void copyWithoutSettings(LobbyTableModel model) {
        // The base copy runs first, then minBet and maxBet are read directly from model; with no
        // cast, any LobbyTableModel subclass is accepted here.
        super.copyWithoutSettings(model);

        LobbyTableModel holdemModel = model;

        minBet = holdemModel.minBet;
        maxBet = holdemModel.maxBet;
    }

    /**
     * Method copy
     *
     * @param model
     */
    @Override
    public void copy(LobbyTableModel model) {
        // Only the base copy runs; casinoType is not copied by this class.
        super.copy(model);
    }

    /**
     * Method getLowBet
     *
     * @return
     */
    public final double getLowBet() {
        // These final accessors expose the inherited minBet/maxBet as low and high bet.
        return minBet;
    }

    /**
     * Method setLowBet
     *
     * @param newValue
     */
    public final void setLowBet(double newValue) {
        minBet = newValue;
    }

    /**
     * Method getHighBet
     *
     * @return
     */
    public final double getHighBet() {
        return maxBet;
    }

    /**
     * Method setHighBet
     *
     * @param newValue
     */
    public final void setHighBet(double newValue) {
        maxBet = newValue;
    }

    @Override
    public boolean equalsByFields(Object obj) {
        // Returns false for null or other classes, while subclasses are accepted. The ==
        // comparison makes NaN unequal to itself and 0.0 equal to -0.0. For example, maxBet 25 vs
        // 50 with all else equal gives false. casinoType is not compared.
        if (obj instanceof LobbyThreeCardPokerModel) {
            LobbyThreeCardPokerModel table = (LobbyThreeCardPokerModel) obj;

            if (super.equalsByFields(table)
                    && (minBet == table.minBet)
                    && (maxBet == table.maxBet)) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    @Override
    public int isValid() {
        // Runs before the base validation, so min 50/max 25 returns 1001 regardless of other
        // fields; 25/25 is allowed and falls through to super.isValid().
        if (minBet > maxBet) {
            return 1001;
        }

        return super.isValid();
    }

    /**
     * Holds "" until the event constructor or setCasinoType assigns it.
     */
    public String getCasinoType() {
        return casinoType;
    }

    public void setCasinoType(String casinoType) {
        this.casinoType = casinoType;
    }

}
