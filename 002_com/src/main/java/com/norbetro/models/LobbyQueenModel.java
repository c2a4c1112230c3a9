package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * This class represents LobbyQueenModel.
 * Table models contain all information for table.
 */
public class LobbyQueenModel extends LobbyTableModel {

    /**
     * Shared by every instance of the class.
     */
    static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());
    /**
     * Never null after construction unless the event has no "type" entry or the setter is passed
     * null.
     */
    protected String casinoType = "";

    /**
     * Constructor for new empty table.
     */
    public LobbyQueenModel() {
        // The default constructor does not call a base constructor with table data, so only the
        // game type is set here.
        this.gameType = new GameType(1);
    } // end of constructor


    /**
     * Constructor from a game event.
     *
     * @param ge GE object with table parameters.
     */
    public LobbyQueenModel(GameEvent ge) {
        // The base class reads the common table fields first, so the name and bet assignments
        // below replace what it set.
        super(ge);
        // The name is fixed whatever the event contains.
        this.name = "StreetQueen";
        // Double.parseDouble throws NumberFormatException for text such as "abc" and
        // NullPointerException when the key is absent.
        this.minBet = Double.parseDouble(ge.get("min-bet"));
        this.maxBet = Double.parseDouble(ge.get("max-bet"));
        this.casinoType = ge.get("type");
        // Marks the table for casino tab 8.
        setCasinoTabType(8);
    } // end of LobbyQueenModel(GameEvent)

    /**
     * Constructor from another table with the given bet limits.
     *
     * @param model table model to copy information from
     */

    public LobbyQueenModel(LobbyTableModel model, double lowBet, double highBet, double smallBlind, double bigBlind) {
        super(model.getId(), model.getName(), model.getGameType().intVal(), model.isRealMoneyTable(), model.getPlayerCapacity(),
                model.getRakeRate(), model.getShortMaxRake(), model.getLongMaxRake(), model.getGameLimitType(), model.getMinBuyIn(),
                model.getMaxBuyIn(), model.getFee(), model.getDistrId());
        this.minBet = lowBet;
        this.maxBet = highBet;
    }  // end of copy constructor

    public LobbyQueenModel(int id, String name, int gameTypeId, boolean realMoney,
                           int playerCapacity, double rakeRate, double shortMaxRake, double longMaxRake, int gameLimitType,
                           double lowBet, double highBet, double smallBlind, double bigBlind,
                           double minBuyIn, double maxBuyIn, double fee, Integer id_distr) {
        super(id, name, gameTypeId, realMoney, playerCapacity, rakeRate, shortMaxRake,
                longMaxRake, gameLimitType, minBuyIn, maxBuyIn, fee, id_distr);
        minBet = lowBet;
        maxBet = highBet;

    }

    /**
     * Constructor with copy of LobbyQueenModel.
     *
     * @param holdemTableModel source for copy
     */
    public LobbyQueenModel(LobbyQueenModel holdemTableModel) {
        // Copies through copy(); the bet limits come over only if the base copy carries them.
        copy(holdemTableModel);
    } // end of copy constructor

    /**
     * Copy information from model, including the bet limits.
     *
     * @param model source for copy
     */
    @Override
    public void copyWithoutSettings(LobbyTableModel model) {
        // Runs the base copy first so the bet limits set below are not overwritten by it.
        super.copyWithoutSettings(model);
        // Any other table model type passed here throws ClassCastException.
        LobbyQueenModel holdemModel = (LobbyQueenModel) model;
        minBet = holdemModel.minBet;
        maxBet = holdemModel.maxBet;
        casinoType = holdemModel.casinoType;
    } // end of copyWithoutSettings(LobbyTableModel)

    /**
     * Copy information from model.
     *
     * @param model source for copy
     */
    @Override
    public void copy(LobbyTableModel model) {
        super.copy(model);
    } // end of copy(LobbyTableModel)

    public final double getLowBet() {
        return minBet;
    } // end of getLowBet().


    public final void setLowBet(double newValue) {
        minBet = newValue;
    } // end of setLowBet().

    public final double getHighBet() {
        return maxBet;
    } // end of getHighBet().


    public final void setHighBet(double newValue) {
        maxBet = newValue;
    } // end of setHighBet().
    @Override
    public boolean equalsByFields(Object obj) {
        // Also returns false for null, because instanceof is false for null.
        if (!(obj instanceof LobbyQueenModel)) {
            return false;
        }
        LobbyQueenModel table = (LobbyQueenModel) obj;
        // Bets are compared with exact double equality, so 0.1 + 0.2 does not match 0.3, and NaN
        // never matches itself.
        if (!super.equalsByFields(table) || (minBet != table.minBet) ||
                (maxBet != table.maxBet)) {
            return false;
        }
        return true;
    } // end of equalsByFields(Object)

    /**
     * Return error code if table parameters aren't valid.
     *
     * @return 1001 if the low bet is above the high bet,
     *         otherwise the result of the base validation
     */
    @Override
    public int isValid() {
        // Equal limits pass, so min 5 and max 5 go on to the base check, while min 10 and max 5
        // return 1001. The bet check runs first, so it hides any base error.
        if (minBet > maxBet) {
            return 1001;
        } else {
            return super.isValid();
        }
    } // end of isValid()

    public String getCasinoType() {
        return casinoType;
    }

    public void setCasinoType(String casinoType) {
        this.casinoType = casinoType;
    }
} // end of class LobbyQueenModel
