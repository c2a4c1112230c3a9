/*
 * Holds one state update of a multi-player card table and passes itself to an ActionVisitor
 * through handleAction; the visitor then reads it through getters. Four constructors fill
 * different subsets: the game and private detail strings, the full table state, a null-result
 * form, and a kick notice. Any field the chosen constructor skips keeps its declared default, such
 * as -1, 0, an empty string, null or false. Readers therefore must know which form they received.
 */
package com.norbetro.actions;

public class Deals2ResultAction extends Action {
	
	private boolean isResultNull = false;
	private int gid,grid,tid;
	private int nextMovePos,lastMovePos,nextMoves,lastMove;
	private int playerCount;
	private String playerDetails[];
	/**
	 * Position fields start at -1, unlike grid, gid and tid, which read 0 when not set.
	 */
	int currPos = -1;
	String name = null;
	int rummygrid = -1;
	int roundNo = 0;
	int chatMsgOn = 0;
	String chatMsg = "";
	int breakOutMatch = 0;
    /**
     * The two detail strings are set only by the three-argument constructor, while msgDropStatus
     * and checkPenalServ come only from the full one.
     */
    private  String gamePvtDets = null;
    private  String gameDetails = null;
    private  String msgDropStatus = null;
    private  String checkPenalServ = null;
    int winnerPlayer;
    int dealerPos = -1;
    int rummyPos = -1;
    String lastMoveStr = "";
    int kickedPos = -1;
    String kickReason = "";
    int timeout = -1;
    int validDecPlyrId = -1;
    boolean gameOn = false;
    boolean manualSplit = false;
    int manualSplittor = -1;
    String rummyServer;
    String rummyJoker;
    String discardCard;
    String cards;
    double chips;
    String winnerCards;
    String penalty;
    String newCardAdded;
    String dealingOrder;
    int fixDealerProcess;
    String fixDealerCards;
    String  validDeclarePlayer;
    String WinnerCardsString;
    String roundResult;
    String pot;
    String roundWinner;
    String totalScore = null;
    String currentRoundResult;
    String gameString = "";
    int winPoints = 0;
    int code = -1;
    int invitesSent = -1;
	/**
	 * invitesSent, invited and discProt, like code above, default to -1, so every form except the
	 * full one reports -1 for each.
	 */
	int invited = -1;
	int discProt = -1;
    int timeNG = 0;
    int timeP = 0;
    double pwth = 0;
   
    
	/**
	 * In the detail form only gameDetails and gamePvtDets are set, and every other getter returns
	 * its default.
	 */
	public Deals2ResultAction(int id, String gameDet, String pvtDet) {
		super(id, 1008, 0);
		this.gameDetails = gameDet;
		this.gamePvtDets = pvtDet;
	}
    
	/**
	 * Builds the full table state. Several parameters land in fields with other names: katgrid in
	 * rummygrid, winnerServer in winnerPlayer, rummyPlyrPos in rummyPos, penaltyString in penalty,
	 * msgDrpServ in msgDropStatus, msgCheckPenal in checkPenalServ, winPts in winPoints, amtwon in
	 * strAmtWon, timeN in timeNG, worth in pwth and timp in timeP.
	 */
	public Deals2ResultAction(int id, int gid, int grid, int tid, int nextMovePos, int nextMoves, int lastMove, int lastMovePos, int playerCount, String playerDetails[],int currPos,String name,int katgrid,int winnerServer,int dealerPos,int rummyPlyrPos,String lastMoveString,int validDecPlyrId,String currentRoundResult,String totalScore,String roundResult,String pot,String roundWinner,String gameString,boolean gameOn,boolean manualSplit,int manualSplittor,int roundNo,int chatMsgOn,String chatMsg ,int breakOutMatch,String rummyServer,String rummyJoker,String discardCard,String cards,double chips,String winnerCards,String penaltyString,String newCardAdded,String dealingOrder,int fixDealerProcess,String fixDealerCards,String msgDrpServ,String msgCheckPenal,int winPts,String validDeclarePlayer,String WinnerCardsString,int code,int invitesSent,int invited,int discProt,String amtwon,int timeN,double worth,int timp) {
		super(id, 1008, 0);
		// A grid of -1 is not stored, so getHandId and getGrid then return 0, the field's default.
		if(grid!=-1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The caller's array is kept by reference, so later changes to it show through
		// getPlayerDetails.
		this.playerDetails = playerDetails;
        this.currPos = currPos;
        this.name = name;
        this.rummygrid = katgrid;
        this.winnerPlayer = winnerServer;
        this.dealerPos = dealerPos;
        this.rummyPos = rummyPlyrPos;
        this.lastMoveStr = lastMoveString;
        this.validDecPlyrId = validDecPlyrId;
        this.currentRoundResult = currentRoundResult;
        this.totalScore = totalScore;
        this.roundResult = roundResult;
        this.pot = pot;
        this.roundWinner = roundWinner;
        this.gameString = gameString;
        // gameOn and manualSplit default to false, and only this constructor sets them.
        this.gameOn = gameOn;
        this.manualSplit = manualSplit;
        this.manualSplittor = manualSplittor;
        this.roundNo = roundNo;
        this.chatMsgOn = chatMsgOn;
        this.chatMsg = chatMsg;
        this.breakOutMatch = breakOutMatch;
        this.rummyServer = rummyServer;
        this.rummyJoker = rummyJoker;
        this.discardCard = discardCard;
        this.cards = cards;
        this.chips = chips;
        this.winnerCards = winnerCards;
        this.penalty = penaltyString;
        this.newCardAdded = newCardAdded;
        this.dealingOrder = dealingOrder;
        this.fixDealerProcess = fixDealerProcess;
        this.fixDealerCards = fixDealerCards;
        this.msgDropStatus = msgDrpServ;
        this.checkPenalServ = msgCheckPenal;
        this.winPoints = winPts;
        this.validDeclarePlayer =  validDeclarePlayer ;
        this.WinnerCardsString = WinnerCardsString;
        this.code = code;
        this.invited = invited;
        this.invitesSent = invitesSent;
        this.discProt = discProt;
        // strAmtWon is declared further down, but its "" initializer runs before the constructor
        // body, so this assignment is the value that stays.
        this.strAmtWon = amtwon;
        // Logs each creation of a full state update to standard output.
        System.out.println("result action created......");
        this.timeNG = timeN;
        this.pwth = worth;
        this.timeP = timp;
	}
    
	public int getTimePend() {
		return timeP;
	}
	/**
	 * Returns the worth argument of the full constructor, or 0 in the other forms.
	 */
	public double getPlayerWorth() {
		return pwth;
	}
	public int getTimerNG() {
		return timeNG;
	}
	/**
	 * Field initializers run before any constructor body, so this empty default holds only for the
	 * forms that never assign it.
	 */
	String strAmtWon = "";
	public String getStringAmtWon() {
		return strAmtWon;
	}
	public int getDiscProtStatus() {
		return discProt;
	}
	public int getCode() {
		return code;
	}
	public int getInvitedStatus() {
		return invited;
	}
	public int getInvitesSentStatus() {
		return invitesSent;
	}
	public String getWinnerCardsString() {
		return WinnerCardsString;
	}
	public String getValidDeclarePlayer(){
		return validDeclarePlayer;
	}
	public int getValidDeclarePlayerID(){
		return validDecPlyrId;
	}
	public String getCurrentRoundResult(){
		return currentRoundResult;
	}
	public String getTotalScore(){
		return totalScore;
	}
	public String getRoundResult(){
		return roundResult;
	}
	public String getPotValue(){
		return pot;
	}
	public String getRoundWinner(){
		return roundWinner;
	}
	public String getGameString(){
		return gameString;
	}
	
	/**
	 * The null-result form sets only isResultNull and leaves every other field at its default.
	 */
	public Deals2ResultAction(int id, double chips) {
		super(id, 1008, 0);
		this.isResultNull = true;
		
	}
	
	/**
	 * The kick form sets tid, the kicked seat, the reason text, and currPos from pos2.
	 */
	public Deals2ResultAction(int id,int tid,int pos,String reason,int pos2) {
		super(id, 1008, 0);	
		this.tid = tid;
		this.kickedPos = pos;
		this.kickReason = reason;
		this.currPos = pos2;
	}

	public int getWinnerPoints(){
		return winPoints;
	}
	public String getFixDealerCards(){
		return fixDealerCards;
	}
	public int getFixDealerProcess(){
		return fixDealerProcess;
	}
    public String getDealingOrder(){
    	return dealingOrder;
    }
    public String getNewCardAdded(){
    	return newCardAdded;
    }
    public String getWinnerCards(){
    	return winnerCards;
    }
    public String getPenalty(){
    	return penalty;
    }
    public int getKickedPos(){
    	return kickedPos;
    }
    public String getKickedReason(){
    	return kickReason;
    }
    public String getMsgDropStatus(){
    	return msgDropStatus;
    }
	public String getPenalStatus(){
    	return checkPenalServ;
    }
    public int getRummyGrid() {
		return rummygrid;
	}
    public int getCurrPos() {
		return currPos;
	}
    
    public String getPlayerName() {
		return name;
	}
    public String getGameDetails()
    {
    	return gameDetails;
    }
    public String getGamePvtDetails()
    {
    	return gamePvtDets;
    }
	/**
	 * getHandId and getGrid return the same field, as do getLastMove and getLastMoves, getRummyPos
	 * and getRummyPlyrPos, and getKickReason and getKickedReason.
	 */
	public int getHandId(){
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
	
	public int getLastMoves() {
		return lastMove;
	}
	
	public int getPlayerCount(){
		return playerCount;
	}
	
	public String[] getPlayerDetails() {
		return playerDetails;
	}
	
	public boolean isResultNull() {
		return isResultNull;
	}
	
	/**
	 * Lets a caller mark or unmark this as a null result after construction.
	 */
	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}
	
	public int getWinnerPos(){
		return winnerPlayer;
	}
	
	public int getDealerPos(){
		return dealerPos;
	}
	public int getRummyPlyrPos(){
		return rummyPos;
	}
	
	public String getLastMoveStr(){
		return lastMoveStr;
	}
	public int getTimer(){
		return timeout;
	}
	
	public boolean getGameOn(){
		return gameOn;
	}
	public boolean getManualSplit(){
		return manualSplit;
	}
	public int getManualSplittorPos(){
		return manualSplittor;
	}
	public int getRoundNo(){
		return roundNo;
	}
	public int getChatMsgOn(){
		return chatMsgOn;
	}
	public String getChatMsg(){
		return chatMsg;
	}
	public int getBreakOutMatch(){
		return breakOutMatch;
	}
	public int getGrid() {
		return grid;
	}
	public int getLastMove() {
		return lastMove;
	}
	public int getRummyPos() {
		return rummyPos;
		
	}
	public String getKickReason(){
		return kickReason;
	}
	public String getRummyServer(){
		return rummyServer;
	}
	public String getRummyJoker(){
		return rummyJoker;
	}
	public String getDiscardCard(){
		return discardCard;
	}
	public String getCards(){
		return cards;
	}
	
	public double getChips(){
		return chips;
	}

	/**
	 * Routes to the visitor's handler for this class, whereas the play actions all share
	 * handlePlayAction.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleDeals2ResultAction(this);
	}
	
}
