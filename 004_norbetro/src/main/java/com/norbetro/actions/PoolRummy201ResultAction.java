/*
 * Holds one game result or table-state update as plain values. A constructor fills the fields
 * once, and the getters return them unchanged; setResultNullFlag is the one setter. Four
 * constructors cover distinct shapes of update: raw detail strings, a full table snapshot, an
 * empty result, and a player removal. Any field a given constructor skips keeps its declared
 * default. handleAction routes the object to a visitor.
 */
package com.norbetro.actions;

public class PoolRummy201ResultAction extends Action
{

	/**
	 * Set by the empty-result constructor, where every other field holds its declared default, or
	 * later through setResultNullFlag.
	 */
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
	 * This field and the others declared without an access modifier are package-private, so other
	 * classes in com.norbetro.actions can read or write them directly, bypassing the getters.
	 */
	int currPos = -1;
	String name = null;
	String totalScore=null;
	int rummygrid = -1;
	int roundNo = 0;
	int chatMsgOn = 0;
	String chatMsg = "";

	private String gamePvtDets = null;
	private String gameDetails = null;

	private String msgDropStatus = null;
	private String checkPenalServ = null;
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
	int winPoints = 0;
	String winnerCards;
	String penalty;
	String newCardAdded;
	String dealingOrder;
	int fixDealerProcess;
	String fixDealerCards;
	String validDeclarePlayer;
	String WinnerCardsString;
	String roundResult;
	String pot;
	String roundWinner;
	String currentRoundResult;
	String gameString;
	/**
	 * These stay at -1 unless the full-state constructor supplies values.
	 */
	int code = -1;
	int invitesSent = -1;
	int invited = -1;
	int discProt = -1;
	int timeNG = 0;
    /**
     * Details-only form: just the two strings are kept, so the other getters return declared
     * defaults; for example, getCurrPos() gives -1 and getTid() gives 0.
     */
    public PoolRummy201ResultAction(int handId, String gameDetails, String gamePvtDets) {
        // Every constructor passes handId followed by the same two values, 1008 and 0, so the four
        // forms differ only in which fields of this class they fill.
        super(handId, 1008 ,0);
		this.gameDetails = gameDetails;
		this.gamePvtDets = gamePvtDets;
    }

    /**
     * Full-state form: each argument is stored in its matching field, and several are renamed on
     * the way. For example, propsd becomes totalScore, katgrid becomes rummygrid, winnerServer
     * becomes winnerPlayer, totalPotValue becomes pot, and timeN becomes timeNG.
     */
    public PoolRummy201ResultAction(int handId, int gid, int grid, int tid, int nextPos, int moves, String propsd, int lastMoveId ,int lastMovePos ,int playerCount, String playerDetails[], int currPos, String name, int katgrid, int winnerServer, int dlerPos,int katPos,String lastMoveStr,int validDecPlyrId,String currentRoundResult,String roundResult,String totalPotValue,String roundWinner, String gameString, boolean gameOn,boolean manualSplit,int manualSplittor,int roundNo, int chatMsgOn, String chatMsg,String rummyServer,String rummyJoker,String discardCard,String cards ,double chips,String winnerCards,String penaltyString,String newCardAdded,String dealingOrder,int fixDealerProcess,String fixDealerCards,String msgDropStatus,String checkPenalServ,int winPoints,String validDeclarePlayer,String WinnerCardsString,int code,int invitesSent,int invited,int discProt,String strAmtWon,int timeN,int timeElapsed,double pwth,int timeP) {
        super(handId, 1008 ,0);

		// A grid of -1 is skipped, leaving the field at the int default 0. So grid 17 makes
		// getGrid and getHandId return 17, but -1 makes both return 0.
		if(grid != -1){
			this.grid	=	grid;
		}
		this.gid	=	gid;
		this.tid	=	tid;
		this.nextMovePos = nextPos;
		this.nextMoves = moves;
		this.totalScore = propsd;
		this.lastMove = lastMoveId;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array reference is stored as given, so later changes by the caller show through
		// getPlayerDetails, which returns that same array.
		this.playerDetails = playerDetails;
		this.currPos = currPos;
		this.name = name;
		this.rummygrid = katgrid;
		this.winnerPlayer = winnerServer;
		this.dealerPos = dlerPos;
		this.rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.validDecPlyrId = validDecPlyrId;
		this.currentRoundResult = currentRoundResult;
		this.roundResult = roundResult;
		this.pot = totalPotValue;
		this.roundWinner = roundWinner;
		this.gameString = gameString;
		this.gameOn = gameOn;
		this.manualSplit = manualSplit;
		this.manualSplittor = manualSplittor;
		this.roundNo = roundNo;
		this.chatMsgOn = chatMsgOn;
		this.chatMsg = chatMsg;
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
		this.msgDropStatus = msgDropStatus;
		this.checkPenalServ = checkPenalServ;
		this.winPoints  =	winPoints;
		this.validDeclarePlayer = validDeclarePlayer;
		this.WinnerCardsString = WinnerCardsString;
		this.code =code;
		this.invited = invited;
		this.invitesSent = invitesSent;
		this.discProt = discProt;
		this.strAmtWon = strAmtWon;
		this.timeNG=timeN;
		this.timeElapsed=timeElapsed;
		this.pwth=pwth;
		this.timeP=timeP;
    }
	/**
	 * This field is declared after the constructor but initialised before the constructor body
	 * runs, so the full-state constructor's assignment replaces this 0.
	 */
	int timeP=0;
	public int getTimePend(){
		return timeP;
	}
	double pwth=0.0;
	public double getPlayerWorth(){
		return pwth;
	}
	int timeElapsed=-1;
	public int getTimeElapsed(){
		return timeElapsed;
	}
	public int getTimerNG(){
		return timeNG;
	}
	String strAmtWon="";
	public String getStringAmtWon(){
		return strAmtWon;
	}
	public int getDiscProtStatus(){
		return discProt;
	}
	public int getCode(){
		return code;
	}

	public int getInvitedStatus(){
		return invited;
	}
	public int getInvitesSentStatus(){
		return invitesSent;
	}

	public String getWinnerCardsString(){
		return this.WinnerCardsString;
	}
	public String getValidDeclarePlayer(){
		return this.validDeclarePlayer;
	}
	public int getValidDeclarePlayerID(){
		return validDecPlyrId;
    }

	public String getCurrentRoundResult()
    {
    	return currentRoundResult;
    }
    public String getRoundResult()
    {
    	return roundResult;
    }

  public String getPotValue()
    {
    	return pot;
    }

	public String getRoundWinner()
    {
    	return roundWinner;
    }
  public String getGameString()
    {
    	return gameString;
    }

    /**
     * Empty-result form: only isResultNull changes from its default, so callers can recognise it
     * through isResultNull().
     */
    public PoolRummy201ResultAction(int handId, double chips) {
        super(handId, 1008 ,0);
        isResultNull = true;
    }
	/**
	 * Removal form: fills only tid, kickedPos and kickReason. getKickedPos stays -1 in the other
	 * three forms.
	 */
	public PoolRummy201ResultAction(int handId, int tableId, int pos, String reason) {
        super(handId, 1008 ,0);
		this.tid = tableId;
        this.kickedPos = pos;
        this.kickReason = reason;
    }

	public int getWinnerPoints(){
		return this.winPoints;
	}

	public String getFixDealerCards()
	{
		return fixDealerCards;
	}
	public int getFixDealerProcess()
	{
		return fixDealerProcess;
	}

	public String getDealingOrder()
	{
		return dealingOrder;
	}

	public String getNewCardAdded()
	{
		return newCardAdded;
	}

	public String getWinnerCards()
	{
		return winnerCards;
	}

	public String getPenalty()
	{
		return penalty;
	}
    public int getKickedPos() {
        return kickedPos;
    }

    public String getKickedReason() {
        return kickReason;
    }
	public String getMsgDropStatus(){
		return msgDropStatus;
	}
	public String getPenalStatus(){
		return checkPenalServ;
	}
	public int getRummyGrid()
	{
		return rummygrid;
	}
	public int getCurrPos(){
		return currPos;
	}

	public String getPlayerName() {
		return name;
	}

	public String getGameDetails() {
        return gameDetails;
    }
	public String getGamePvtDetails() {
        return gamePvtDets;
    }

	/**
	 * Returns grid, not the handId given to the constructor, so it matches getGrid.
	 * getLastMove/getLastMoves, getRummyPos/getRummyPlyrPos and getKickReason/getKickedReason are
	 * likewise pairs returning the same field.
	 */
	public int getHandId(){
		return this.grid;
	}
	public int getGid(){
		return this.gid;
	}
	public int getTid(){
		return this.tid;
	}
	public int getNextMoves(){
		return nextMoves;
	}
	public String getTotalScore(){
		return totalScore;
	}

	public int getNextMovePos(){
		return nextMovePos;
	}
	public int getLastMovePos(){
		return lastMovePos ;
	}

	public int getLastMoves(){
		return lastMove;
	}
	public int getPlayerCount(){
		return playerCount;
	}
	public String[] getPlayerDetails(){
		return playerDetails;
	}
    public boolean isResultNull() {
        return isResultNull;
    }

    /**
     * The one setter method: it can mark a fully populated result as empty, or clear the flag set
     * by the empty-result constructor.
     */
    public void setResultNullFlag(boolean isNull) {
        this.isResultNull = isNull;
    }

	public int getWinnerPos(){
		return winnerPlayer;
	}

	public int getDealerPos(){
		return dealerPos;
	}

	public int getRummyPlyrPos()
	{
		return rummyPos;
	}
	public String getLastMoveStr()
	{
		return lastMoveStr;
	}

	/**
	 * No constructor assigns timeout, so within this class it stays at its initial -1.
	 */
	public int getTimer()
	{
		return timeout;
	}


	public boolean getGameOn()
	{
		return gameOn;
	}

	public boolean getManualSplit()
	{
		return manualSplit;
	}
	public int getManualSplittorPos()
	{
		return manualSplittor;
	}
	public int getRoundNo()
	{
		return roundNo;
	}
	public int getChatMsgOn()
	{
		return chatMsgOn;
	}
	public String getChatMsg()
	{
		return chatMsg;
	}
	public int getGrid()
	{
		return grid;
	}

	public int getLastMove()
	{
		return lastMove;
	}

	public int getRummyPos()
	{
		return rummyPos;
	}

	public String getKickReason()
    {
        return kickReason;
    }
	public String getRummyServer()
	{
		return rummyServer;
	}
	public String getRummyJoker()
	{
		return rummyJoker;
	}
	public String getDiscardCard()
	{
		return discardCard;
	}
	public String getCards()
	{
		return cards;
	}
	/**
	 * Only the full-state constructor assigns chips; otherwise this is 0.0.
	 */
	public double  getChips()
	{
		return chips;
	}

	/**
	 * Passes this object to the visitor's pool rummy 201 callback, so the receiver gets the
	 * concrete type without checking it.
	 */
	@Override
	public void handleAction(ActionVisitor v) {
		v.handlePoolRummy201ResultAction(this);
	}
}
