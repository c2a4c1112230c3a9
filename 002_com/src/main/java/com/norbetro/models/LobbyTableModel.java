package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * One row of the lobby: a table the server lists, with its id, name, game type, seats, rake and
 * buy-in settings and bet range. Every Lobby*Model extends it; ServerProxy.createGameModel builds
 * one per table of the server's table list, and the lobby list models keep them as rows. Two
 * models are equal when they are of the same class and stand for the same table id, so a new
 * table list replaces the rows it already holds.
 */
public class LobbyTableModel implements Serializable
{
    static Logger _cat = Logger.getLogger(LobbyTableModel.class.getName());

    /**
     * the table id
     */
    protected int id = 0;

    /**
     * the table name
     */
    protected String name = "";

    /**
     * the type of game of the table
     */
    protected GameType gameType = new GameType(0);

    /**
     * true for a real money table, false for a play money one
     */
    protected boolean realMoney = false;

    /**
     * the maximum number of players at the table
     */
    protected int playerCapacity = 0;

    protected double rakeRate = 0.0;
    protected double shortMaxRake = 0.0;
    protected double longMaxRake = 0.0;

    /**
     * the limit type: 0 regular, 1 no limit, 2 pot limit, 3 tournament
     */
    protected int gameLimitType = 0;

    protected double minBuyIn = 0.0;
    protected double maxBuyIn = 0.0;
    protected double fee = 0.0;
    protected Integer distrId = null;

    /**
     * the bet range of the table, filled by the game's own model
     */
    protected double minBet = 0.0;
    protected double maxBet = 0.0;

    /**
     * the lobby tab that lists the table and its place there
     */
    protected int casinoTabType = 0;
    protected int sortOrder = 0;

    /**
     * the table state sent by the server; a negative state means the table is closed
     */
    protected int state = 0;

    protected int waiterCount = 0;
    protected double averagePot = 0.0;

    /**
     * class name of the room skin; null lets every skin use its own class
     */
    protected String roomSkinClassName = null;

    protected boolean tournamentStarted = false;

    /**
     * player details of the table (bingo rooms), one array per player
     */
    protected String[][] _players = null;

    //****************************************************************************************************
    // Constructors
    //****************************************************************************************************
    public LobbyTableModel()
    {
    }

    /**
     * Reads the table id, game type, name and state of one entry of the server's table list. The
     * game's model reads its own keys (bets, type) after this.
     */
    public LobbyTableModel(GameEvent ge)
    {
        id = ge.getGameId();
        gameType = new GameType(ge.getType());
        realMoney = gameType.isReal();
        if (ge.get("name") != null)
        {
            name = ge.get("name");
        }
        if (ge.getState() != null)
        {
            state = Integer.parseInt(ge.getState());
        }
    }

    public LobbyTableModel(LobbyTableModel model)
    {
        copy(model);
    }

    public LobbyTableModel(int id, String name, int gameType, boolean playRealMoney, int numPlayers, double rakeRate,
                           double shortMaxRake, double longMaxRake, int potLimit, double minBuyIn, double maxBuyIn,
                           double fee, Integer distrId)
    {
        this.id = id;
        this.name = name;
        this.gameType = new GameType(gameType);
        this.realMoney = playRealMoney;
        this.playerCapacity = numPlayers;
        this.rakeRate = rakeRate;
        this.shortMaxRake = shortMaxRake;
        this.longMaxRake = longMaxRake;
        this.gameLimitType = potLimit;
        this.minBuyIn = minBuyIn;
        this.maxBuyIn = maxBuyIn;
        this.fee = fee;
        this.distrId = distrId;
    }

    //****************************************************************************************************
    // Copy
    //****************************************************************************************************
    /**
     * Copies the base fields of the given model, the client settings (room skin, lobby tab and
     * sort order) included. The fields of a subclass are not copied.
     */
    public void copy(LobbyTableModel model)
    {
        copyWithoutSettings(model);
        roomSkinClassName = model.roomSkinClassName;
        casinoTabType = model.casinoTabType;
        sortOrder = model.sortOrder;
    }

    /**
     * Copies the table data of the given model but keeps this model's client settings (room skin,
     * lobby tab and sort order).
     */
    public void copyWithoutSettings(LobbyTableModel model)
    {
        id = model.id;
        name = model.name;
        gameType = new GameType(model.gameType.intVal());
        realMoney = model.realMoney;
        playerCapacity = model.playerCapacity;
        rakeRate = model.rakeRate;
        shortMaxRake = model.shortMaxRake;
        longMaxRake = model.longMaxRake;
        gameLimitType = model.gameLimitType;
        minBuyIn = model.minBuyIn;
        maxBuyIn = model.maxBuyIn;
        fee = model.fee;
        distrId = model.distrId;
        minBet = model.minBet;
        maxBet = model.maxBet;
        state = model.state;
        waiterCount = model.waiterCount;
        averagePot = model.averagePot;
        tournamentStarted = model.tournamentStarted;
        _players = model._players;
    }

    //****************************************************************************************************
    // Compare and validate
    //****************************************************************************************************
    public boolean equals(Object obj)
    {
        if (obj == null || obj.getClass() != getClass())
        {
            return false;
        }
        return id == ((LobbyTableModel) obj).id;
    }

    public int hashCode()
    {
        return id;
    }

    /**
     * compares the base fields with another model
     *
     * @return true if the two are exactly the same
     */
    public boolean equalsByFields(Object obj)
    {
        if (!(obj instanceof LobbyTableModel))
        {
            return false;
        }
        LobbyTableModel table = (LobbyTableModel) obj;
        return id == table.id
                && (name == null ? table.name == null : name.equals(table.name))
                && gameType.intVal() == table.gameType.intVal()
                && realMoney == table.realMoney
                && playerCapacity == table.playerCapacity
                && rakeRate == table.rakeRate
                && shortMaxRake == table.shortMaxRake
                && longMaxRake == table.longMaxRake
                && gameLimitType == table.gameLimitType
                && minBuyIn == table.minBuyIn
                && maxBuyIn == table.maxBuyIn
                && fee == table.fee
                && state == table.state;
    }

    /**
     * validate the table settings
     *
     * @return 0 when the base settings are valid; the game models return their own codes first
     */
    public int isValid()
    {
        return 0;
    }

    //****************************************************************************************************
    // Properties
    //****************************************************************************************************
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public GameType getGameType() { return gameType; }
    public void setGameType(int gameType) { this.gameType = new GameType(gameType); }

    public boolean isRealMoneyTable() { return realMoney; }

    public int getPlayerCapacity() { return playerCapacity; }

    public double getRakeRate() { return rakeRate; }
    public double getShortMaxRake() { return shortMaxRake; }
    public double getLongMaxRake() { return longMaxRake; }

    public int getGameLimitType() { return gameLimitType; }

    public double getMinBuyIn() { return minBuyIn; }
    public double getMaxBuyIn() { return maxBuyIn; }
    public double getFee() { return fee; }
    public Integer getDistrId() { return distrId; }

    public double getMinBet() { return minBet; }
    public double getMaxBet() { return maxBet; }

    public int getCasinoTabType() { return casinoTabType; }
    public void setCasinoTabType(int casinoTabType) { this.casinoTabType = casinoTabType; }

    public int getSortOrder() { return sortOrder; }
    public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; }

    public int getState() { return state; }
    public void setState(int state) { this.state = state; }

    public int getWaiterCount() { return waiterCount; }
    public void setWaiterCount(int waiterCount) { this.waiterCount = waiterCount; }

    public double getAveragePot() { return averagePot; }

    public String getRoomSkinClassName() { return roomSkinClassName; }

    /**
     * A table of the tournament limit type (3), or one whose game type is a tournament.
     */
    public boolean isTournamentGame()
    {
        return gameLimitType == 3 || gameType.isTourny();
    }

    public boolean isTournamentStarted() { return tournamentStarted; }

    public String toString()
    {
        return id + ":" + name + " (" + gameType.intVal() + ")";
    }
}
