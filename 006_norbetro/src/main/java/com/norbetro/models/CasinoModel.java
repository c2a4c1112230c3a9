/*
 * Tracks one casino table: a seat array of PlayerModel entries, a first-come waiting queue, the
 * current bet, two hand ids and two countdown values, all tied to a LobbyTableModel that describes
 * the table in the lobby. Seat queries scan the array and skip null slots, so an empty seat is
 * simply a null. Every queue change writes the new queue size back into the lobby table, which
 * keeps the lobby's waiter count in step but needs lobbyTable to be set first. toString also reads
 * the name, limit type and rake settings from the lobby table.
 */
package com.norbetro.models;

import java.io.Serializable;
import java.util.LinkedList;

import org.apache.log4j.Logger;

public class CasinoModel implements Serializable {
    static Logger _cat = Logger.getLogger(CasinoModel.class.getName());


    /**
     * Hand number carried over by the copy constructor; it is separate from _idHand, which has its
     * own accessors.
     */
    protected int handId = 0;
    public int _type;

    public static final int BLACK_JACK = 1;
    public static final int CRAPS = 1;
    public static final int BACCARAT = 1;
    public static final int ROULETTE = 1;
    public static final int VIDEO_POKER = 1;
    public static final int SLOTS = 1;
    public static final int KENO = 1;

    protected PlayerModel[] players;
    /**
     * Raw list of PlayerModel in arrival order; removeFirstWaiter takes from the head, so the
     * oldest waiter leaves first.
     */
    protected LinkedList waiters = new LinkedList();
    protected LobbyTableModel lobbyTable = null;
    protected double bet = 0.0;

    protected int timer = 0;
    protected int dicetimer = 0;

    /**
     * Stays -1 until setIdForHand is called, and the copy constructor does not carry it over.
     */
    protected int _idHand = -1;

    public CasinoModel(){
    }
    /**
     * Starts with two empty seats; waiters, bet and timers keep their field defaults.
     */
    public CasinoModel(LobbyTableModel lobbyTable){
        this.lobbyTable = lobbyTable;
        this.players = new PlayerModel[2];
    }


    /**
     * Shares the source's lobby table object but builds a new PlayerModel for each occupied seat
     * in a new array. For example, a source with 6 seats filled at 0 and 3 gives a 6-slot array
     * with copies at 0 and 3 and nulls elsewhere. If the source has no array, the two empty seats
     * from the delegated constructor remain. _type, waiters, timers and _idHand are not carried
     * over.
     */
    public CasinoModel(CasinoModel table){
        this(table.lobbyTable);
        handId = table.handId;
        setHandId(handId);
        this.bet = table.bet;
        if ( table.players != null ){
            this.players = new PlayerModel[table.players.length];
            for (int i = 0; i<table.players.length; i++)
                if ( table.players[i] != null ) {
                    this.players[i] = new PlayerModel(table.players[i]);
                }
        }
    }

    /**
     * Keeps the caller's array itself, so later setPlayerAt changes are seen through the caller's
     * reference too. lobbyTable must be non-null, since _type is read from its game type.
     */
    public CasinoModel(PlayerModel[] players, LobbyTableModel lobbyTable, double bet){
        this.players = players;
        this.lobbyTable = lobbyTable;
        _type = lobbyTable.getGameType().intVal();
        this.bet = bet;
    }

    /**
     * Leaves players null, so the seat-count methods and setPlayerAt need setPlayers first; only
     * hasPlayer checks for a null array.
     */
    public CasinoModel(LobbyTableModel lobbyTable,
                                double bet) {
        this.lobbyTable = lobbyTable;
        _type = lobbyTable.getGameType().intVal();
        this.bet = bet;
    }

    public LobbyTableModel getLobbyTable(){
        return lobbyTable;
    }
    public void setLobbyTable(LobbyTableModel lobbyTable){
        this.lobbyTable = lobbyTable;
    }

    public final int getHandId() {
        return handId;
    }
    public final void setHandId(int handId) {
        this.handId = handId;
    }

    public double getBet() {
        return bet;
    }

    public void setBet(double bet) {
        this.bet = bet;
    }

    public PlayerModel[] getPlayers() {
        return players;
    }

    public void setPlayers(PlayerModel[] players) {
        this.players = players;
    }

     /**
      * There is no bounds check, so an index outside the array throws
      * ArrayIndexOutOfBoundsException; passing null empties the seat.
      */
     public void setPlayerAt(PlayerModel pm, int i) {
        players[i] = pm;
    }

    /**
     * Counts occupied seats whose player accepts the given states through PlayerModel.filter;
     * empty seats are never counted.
     */
    public int getFilteredPlayerCount(int[] states) {
        int count = 0;
        for (int i = 0; i < players.length; i++) {
            PlayerModel player = players[i];
            if ((player != null) && player.filter(states))
                count++;
        }
        return count;
    }

    /**
     * Counts a seat when any bit of its state falls inside the mask; the mask's top bit lies below
     * the sign bit, so the AND is never negative and the 0 < test means any masked bit is set.
     */
    public int getPlayingPlayerCount() {
        int count = 0;
        for (int i = 0; i < players.length; i++) {
            PlayerModel player = players[i];
            // mask of the player states that count as taking part in the hand
            if (player != null && (0 < (player.getState() & 0x18f00500)))
                count++;
        }
        return count;
    }

    /**
     * An occupied seat is not enough; the player's own isSitting flag decides.
     */
    public int getSittingPlayerCount() {
        int count = 0;
        for (int i = 0; i < players.length; i++) {
            PlayerModel player = players[i];
            if ((player != null) && (player.isSitting()))
                count++;
        }
        return count;
    }

    /**
     * Counts every non-null seat whatever its state, so it is never smaller than the playing or
     * sitting counts.
     */
    public int getActivePlayerCount() {
        int count = 0;
        for (int i = 0; i < players.length; i++) {
            PlayerModel player = players[i];
            if (player != null)
                count++;
        }
        return count;
    }


    /**
     * Ignores this table's own lobby model and returns a new copy built from the argument.
     */
    public LobbyTableModel createLobbyTableModel(LobbyTableModel lobbyTable) {
        return new LobbyTableModel(lobbyTable);
    }


    /**
     * equals is called on the argument, so player must be non-null; a null seat array gives false.
     */
    public boolean hasPlayer(PlayerModel player) {
        if (players != null) {
            for (int i = 0; i < players.length; i++) {
                if (player.equals(players[i]))
                    return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Refuses a player who is already queued (matched by equals through indexOf) or already
     * seated, returning false without touching the lobby count. Example: with queue [A],
     * addWaiter(A) returns false and the count stays 1.
     */
    public boolean addWaiter(PlayerModel player) {
        if (waiters.indexOf(player) != -1) return false;
        if (hasPlayer(player)) return false;
        boolean result = waiters.add(player);
        lobbyTable.setWaiterCount(waiters.size());
        return result;
    }

    /**
     * Null is ignored; a player who is not queued leaves the list unchanged, but the count is
     * still rewritten with the same size.
     */
    public void removeWaiter(PlayerModel player) {
        if (player == null) {
            return ;
        }
        waiters.remove(player);
        lobbyTable.setWaiterCount(waiters.size());
    }

    /**
     * An empty queue returns null and leaves the lobby count alone.
     */
    public PlayerModel removeFirstWaiter() {
        if (waiters.size() == 0) return null;
        PlayerModel result = (PlayerModel)waiters.removeFirst();
        lobbyTable.setWaiterCount(waiters.size());
        return result;
    }

    public void clearWaitingList() {
        waiters.clear();
        lobbyTable.setWaiterCount(0);
    }

    public int getWaitingPlayerCount() {
        return waiters.size();
    }

    /**
     * Limit types 0 to 3 each map to one letter; any other value yields an empty string.
     */
    public String getGameLimitTypeString() {
        switch (lobbyTable.getGameLimitType()) {
            case 0: return "R";
            case 1: return "N";
            case 2: return "P";
            case 3: return "T";
        }
        return "";
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

     public int getIdForHand() {
        return _idHand;
    }

    public void setIdForHand(int id) {
        this._idHand = id;
    }

    public int getDiceTimer() {
        return dicetimer;
    }

    public void setDiceTimer(int timer) {
        this.dicetimer = timer;
    }

    /**
     * Needs a non-null lobbyTable; the hand shown is handId, not _idHand.
     */
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("TABLE:").append(lobbyTable.getName()).append(":").append(getGameLimitTypeString()).append(" ")
                .append("("+getHandId()+")").append(" : ")
                .append(lobbyTable.isRealMoneyTable()?"REAL":"PLAY")
                .append(" (RATE=").append(lobbyTable.getRakeRate()).append("%")
                .append(",SHORT=").append(lobbyTable.getShortMaxRake()).append(",LONG=").append(lobbyTable.getLongMaxRake())
                .append(")");
        s.append(" BET:").append(this.bet).append(" AVG POT:").append(lobbyTable.getAveragePot());
        return s.toString();
    }

}
