/*
 * Holds a snapshot of a Crazy Eights table for the visitor's handleCrazyEightsResultAction. It is
 * built by one of four constructors: a raw game-details string, the full table state, a chips-only
 * state marked by isResultNull, or a kicked-player notice with a position and reason. Each
 * constructor fills only its own fields and the rest keep their declared defaults. The shape can
 * therefore be told apart by isResultNull, a kicked position other than -1, or non-null game
 * details. Several fields have rummy names but receive the eights arguments.
 */
package com.norbetro.actions;

public class CrazyEightsResultAction extends Action {
    
    private boolean isResultNull = false;
    private int gid;
    private int grid;
    private int tid;
    private int nextMovePos;
    private int lastMovePos;
    private int nextMoves;
    private int lastMove;
    private int playerCount;
    private String[] playerDetails;
    /**
     * currPos, rummygrid, dealerPos, rummyPos, kickedPos and timeout start at -1, and keep that
     * value wherever a constructor does not assign them.
     */
    private int currPos = -1;
    private int rummygrid = -1;
    private String gameDetails = null;
    private String msgDropStatus = null;
    private String penalty = null;
    private int winnerPlayer;
    private int dealerPos = -1;
    private int rummyPos  = -1;
    private String lastMoveStr = "";
    private int kickedPos = -1;
    private String kickReason = "";
    private int timeout = -1;
    private boolean gameOn = false;
    private String rummyServer;
    private String discardCard;
    private String cards;
    private double chips;
    private String winnerCards;
    private  String newCardAdded;
    private String dealingOrder;
    private int fixDealerProcess;
    private String fixDealerCards;
    private double winPoints = 0;
    private String numCardsCount;
    
    private int workingSuite;
    
       public CrazyEightsResultAction(int id, String gameDet){
        // In the game-details shape every numeric field keeps its default, and getGameDetails
        // returns gameDet.
        super(id, 1008, 0);
        gameDetails = gameDet;
    }
    
    /**
     * A grid of -1 is ignored, so the hand id stays 0. The chips argument is returned by getChips.
     */
    public CrazyEightsResultAction(int id, int gid, int grid, int tid, int nextMovePos, int nextMoves, int lastMove, int lastMovePos, int playerCount, String[] playerDetails, int currPos, int eightsGrid, int winnerServer, int dlerPos, int eightsPos, String lastMoveStr, boolean gameOn, String   eightsServer, String discardCard, String cards, double chips, String winnerCards, String newCardAdded, String dealingOrder, int fixDealerProcess, String fixDealerCards, String msgDrpServ, String penalty, double winPts, String numCardsCount, int workingSuite){
        super(id, 1008, 0);
        if(grid != -1){
            this.grid = grid;
        }                             
        this.gid = gid;
        this.tid = tid;
        this.nextMovePos = nextMovePos;
        this.nextMoves  = nextMoves;
        this.lastMove = lastMove;
        this.lastMovePos = lastMovePos;
        this.playerCount = playerCount;            
        this.playerDetails = playerDetails;
        this.currPos = currPos;
        // eightsGrid, eightsPos and eightsServer go into the rummy-named fields. getRummyGrid,
        // getRummyPos, getRummyPlyrPos and getRummyServer return them.
        this.rummygrid = eightsGrid; 
        // winnerServer is kept as winnerPlayer and returned by getWinnerPos.
        this.winnerPlayer = winnerServer;
        this.dealerPos = dlerPos;
        this.rummyPos = eightsPos;
        this.lastMoveStr = lastMoveStr;
        this.gameOn = gameOn;
        this.rummyServer = eightsServer;
        this.discardCard = discardCard;
        this.cards = cards;
        this.chips = chips;
        this.winnerCards = winnerCards;
        this.newCardAdded = newCardAdded;
        this.dealingOrder = dealingOrder;
        this.fixDealerProcess = fixDealerProcess;
        this.fixDealerCards = fixDealerCards;
        // msgDrpServ is returned by getMsgDropStatus, and winPts by getWinnerPoints.
        this.msgDropStatus = msgDrpServ;
        this.penalty = penalty;
        this.winPoints = winPts;
        this.numCardsCount = numCardsCount;
        this.workingSuite = workingSuite;
                
        
    }
    
        /**
         * Constructor for a state with no result; it stores the chips argument and sets
         * isResultNull.
         */
        public CrazyEightsResultAction(int id, double chips){
        // In this shape playerDetails, cards and the other strings stay null, so isResultNull
        // should be checked before reading them.
        super(id, 1008, 0);
        isResultNull = true;
        this.chips = chips;
    }
    
    
    /**
     * In the kicked-player shape pos and reason are returned by getKickedPos and by both
     * getKickedReason and getKickReason. grid stays 0 and isResultNull stays false.
     */
    public CrazyEightsResultAction(int id, int pos, String reason){
        super(id, 1008, 0);
         kickedPos = pos;
         kickReason = reason;
    }
    
    public double getWinnerPoints() {
        return winPoints;
    }
    
    public String getFixDealerCards() {
        return fixDealerCards;
    }
    
    public int getFixDealerProcess() {
        return fixDealerProcess;
    }
    
    public String getDealingOrder() {
        return dealingOrder;
    }
    
    public String getNewCardAdded() {
        return newCardAdded;
    }
    
    public String getWinnerCards() {
        return winnerCards;
    }
    
    public int getKickedPos() {
        return kickedPos;
    }
    
    public String getKickedReason() {
        return kickReason;
    }
    
    public String getMsgDropStatus() {
        return msgDropStatus;
    }
    
    public String getPenalty() {
        return penalty;
    }
    
    public int getRummyGrid() {
        return rummygrid;
    }
    
    public int getCurrPos() {
        return currPos;
    }
    
    public String getGameDetails() {
        return gameDetails;
    }
    
    public int getHandId() {
        return grid;
    }
    
    public int getGid() {
        return gid;
    }
    
    public int getTid() {
        return tid;
    }
    
    public int getNextMoves() {
        return nextMoves;
    }
    public int getNextMovePos() {
        return nextMovePos;
    }
    
    public int getLastMovePos() {
        return lastMovePos;
    }
    
    /**
     * Returns the same field as getLastMove.
     */
    public int getLastMoves() {
        return lastMove;
    }
    
    public int getPlayerCount() {
        return playerCount;
    }
    
    /**
     * Returns the array passed to the constructor rather than a copy, so changes the caller makes
     * show here.
     */
    public String[] getPlayerDetails(){
        return playerDetails;
    }
    
    
    public boolean isResultNull() {
        return isResultNull;
    }

    public void setResultNullFlag(boolean flag) {
        isResultNull = flag;
    }
    
    public int getWinnerPos() {
        return winnerPlayer;
    }
    
    public int getDealerPos() {
        return dealerPos;
    }
    
    public int getRummyPlyrPos() {
        return rummyPos;
    }
    
    public String getLastMoveStr() {
        return lastMoveStr;
    }
    
    /**
     * No constructor assigns timeout, so this returns -1.
     */
    public int getTimer() {
        return timeout;
    }
    
    public boolean getGameOn() {
        return gameOn;
    }
    
    /**
     * Returns the same field as getHandId, 0 unless the full constructor got a grid other than -1.
     */
    public int getGrid() {
        return grid;
    }
    
    public int getLastMove() {
        return lastMove;
    }
    
    /**
     * Returns the same field as getRummyPlyrPos, which holds the eightsPos argument.
     */
    public int getRummyPos() {
        return rummyPos;
    }
    
    public String getKickReason() {
        return kickReason;
    }
    
    public String getRummyServer() {
        return rummyServer;
    }
    
    public String getDiscardCard() {
        return discardCard;
    }
    
    public String getCards() {
        return cards;
    }
    
    public double getChips() {
        return chips;
    }
    
    public String getNumCardsCount() {
        return numCardsCount;
    }
    
    public int getWorkingSuite() {
        return workingSuite;
    }
    
    
    public void handleAction(ActionVisitor v) {
        v.handleCrazyEightsResultAction(this);
    }
}
