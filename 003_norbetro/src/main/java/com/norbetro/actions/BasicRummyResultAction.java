/*
 * Holds one basic rummy game update as a flat set of table, move, card, score and message values,
 * filled by one of four constructors and read back through getters. The full constructor copies
 * its arguments into fields. The other three set only a raw details string, a chips amount with
 * the empty-result flag, or a kicked player's seat and reason, leaving every other field at its
 * default. handleAction passes the object to the visitor's basic rummy result callback.
 */
package com.norbetro.actions;

public class BasicRummyResultAction extends Action {

	/**
	 * True only for the chips-only constructor or after setResultNullFlag; other fields besides
	 * chips then keep their defaults.
	 */
	private boolean isResultNull = false;
	private int gid;
	/**
	 * The full constructor leaves this at 0 when it is given -1, and the other constructors never
	 * set it. Both getHandId and getGrid return it.
	 */
	private int grid;
	private int tid;
	private int tableId;
	private int nextMovePos;
	private int lastMovePos;
	private int nextMoves;
	private int lastMove;

	private int playerCount;
	private String[] playerDetails;
	int currPos = -1;
	int rummygrid = -1;
	private String gameDetails = null;
	private String msgDropStatus = null;
	private String checkPenalServ = null;
	int playerPos ;
	int dealerPos = -1;
	int rummyPos = -1;
	
	String lastMoveStr = "";
	
	int kickedPos = -1;
	String kickReason = "";
	int chatMsgOn = 0;
	String chatMsg = "";
	
	/**
	 * No constructor assigns this, so a new instance reports -1 from getTimer.
	 */
	int timeout = -1;
	int winner = -1;
	
	boolean gameOn = false;
	/**
	 * Strings without an initializer stay null in the short constructors. By contrast,
	 * lastMoveStr, kickReason, chatMsg and strAmtWon start as "".
	 */
	String rummyServer, rummyJoker, discardCard, meldCards, jUsedAs, cards;
	/**
	 * Set from the chips passed to the constructors that take them; 0 otherwise.
	 */
	double chips;
	String winnerCards, penalty, totalScore,roundResult,newCardAdded,dealingOrder;
	int fixDealerProcess;
	String fixDealerCards;
	 String knockingPlyrName,WinnerCardsString,firstCard;
	 int knockedOnPlayer, knockingPlyrId;
	 String knockingCardsString, currentRoundResult,roundWinner,kickedout;
	 int winPoints = 0;
     String validDeclarePlayer;
	 int ValidDecPlyrId;
	 int discProt = -1;
	 int freshDeckOut = 0;
	 int roundNum = -1;
	 int timePend = -1;
	 
	/**
	 * Stores only the raw details string, so getGameDetails is the only getter that carries data
	 * from this form.
	 */
	public BasicRummyResultAction(int id, String gameDet) {
		super(id, 1008, 0);
		this.gameDetails = gameDet;
	}

	/**
	 * Arguments are positional, and several are stored under other names: playerpos to playerPos,
	 * katgrid to rummygrid, winnerPly to winner, dlerPos to dealerPos, katPos to rummyPos,
	 * fixDealer to fixDealerCards, msgDrpServ to msgDropStatus, msgCheckPenal to checkPenalServ,
	 * amtWon to strAmtWon, roundNo to roundNum and timeP to timePend.
	 */
	public BasicRummyResultAction(int id, int tableId, int gid, int grid,
			int tid, int nextMovePos, int nextMoves, int lastMove,
			int lastMovePos, int playerCount, String[] playerDetails, int playerpos, int katgrid, int winnerPly, int dlerPos, int katPos, String lastMoveStr, boolean gameOn, String rummyServer, String rummyJoker, String discardCard, String meldCards, String jusedas, String cards, double chips, String winnerCards, String penalty, String totalScore, String roundResult, String roundWinner, String kickedout,String newCardAdded,String dealingOrder,int fixDealerProcess,String fixDealer, String msgDrpServ, String msgCheckPenal, int winPoints, int chatMsgOn, String chatMsg, String knockingPlyrName, String WinnerCardsString, String firstCard, int knockedOnPlayer, int knockingPlyrId, String knockingCardsString, String currentRoundResult, String validDeclarePlayer, int ValidDecPlyrId, int discProt, String amtWon, int freshDeckOut, int roundNo, int timeP) {
		super(id, 1008, 0);
		this.tableId = tableId;
		
		// Skipping -1 leaves grid at its int default of 0, so passing -1 makes getHandId return 0,
		// not -1.
		if (grid != -1) {
			this.grid = grid;
		}
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;		
		this.playerCount = playerCount;
		this.playerDetails = playerDetails;
		currPos = currPos;
		rummygrid = katgrid;
		this.playerPos = playerpos;
		dealerPos = dlerPos;
		rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.gameOn = gameOn;
		this.rummyServer = rummyServer;
    	this.rummyJoker = rummyJoker;
    	this.discardCard = discardCard;		
    	this.cards = cards;	
    	this.chips = chips;
    	this.winnerCards = winnerCards;
    	this.penalty = penalty;
    	this.totalScore = totalScore;
    	this.roundResult = roundResult;
    	this.winner = winnerPly;
    	this.newCardAdded = newCardAdded;
		
		this.dealingOrder = dealingOrder;
		this.fixDealerProcess = fixDealerProcess;
		this.fixDealerCards = fixDealer;
		msgDropStatus = msgDrpServ;
		checkPenalServ = msgCheckPenal;

		this.winPoints= winPoints;
		this.chatMsgOn = chatMsgOn;
		this.chatMsg = chatMsg;
    	this.knockingPlyrName = knockingPlyrName;
    	this.WinnerCardsString= WinnerCardsString;
    	this.firstCard = firstCard;
    	this.knockedOnPlayer = knockedOnPlayer;
    	this.knockingPlyrId = knockingPlyrId;
    	this.knockingCardsString = knockingCardsString;
    	this.currentRoundResult =  currentRoundResult;
    	this.roundWinner =  roundWinner; 
    	this.kickedout = kickedout;
    	this.validDeclarePlayer = validDeclarePlayer; 
		this.ValidDecPlyrId = ValidDecPlyrId;
		this.meldCards = meldCards;
		
		this.jUsedAs = jusedas;
		this.discProt = discProt;
		// The "" initializer on strAmtWon runs after super() and before this body, wherever the
		// field is declared, so this assignment is the value that remains.
		this.strAmtWon = amtWon;
		this.freshDeckOut = freshDeckOut;
		
		roundNum = roundNo;
		timePend = timeP;
		System.out.println("res act player count : "+playerCount);
	}
	
	public int getTimePend() {
		return timePend;
	}
	
	public int getRoundNo() {
		return roundNum;
	}	
	
	String strAmtWon = "";
	
	public String getStringAmtWon() {
		return strAmtWon;
	}
	
	public int getDiscProtStatus() {
		return discProt;
	}
	
	public int getFreshDeckOutNo() {
		return freshDeckOut;
	}
	
	public String getCurrentRoundResult() {
		return currentRoundResult;
	}
	
	public String getValidDeclarePlayer() {
		return validDeclarePlayer;
	}
	public int getValidDecPlyrId() {
		return ValidDecPlyrId;
	}
	
	public String getRoundWinnerName() {
		return roundWinner;
	}
	
	public String getKickedOutPlyPos() {
		return kickedout;
	}
	
	public String getFirstCard() {
		return firstCard;
	}
	
	public int getKnockedOnPlayer() {
		return knockedOnPlayer;
	}

	public int getKnockingPlyrId() {
		return knockingPlyrId;
	}

	public String getKnockingCardsString() {
		return knockingCardsString;
	}

	public String getWinnerCardsString() {
		return WinnerCardsString;
	}
	
	public String getPenalty() {
		return penalty;
	}	
	public String getTotalScore() {
		return totalScore;
	}	
	public String getknockingPlyrName() {
		return knockingPlyrName;
	}
	
	/**
	 * Marks the result as empty and stores the chips argument.
	 */
	public BasicRummyResultAction(int id, double chips) {
		super(id, 1008, 0);
		this.isResultNull = true;
		this.chips = chips;
	}
	
	/**
	 * Sets only the table id, the kicked seat and the reason. kickedPos stays -1 in every other
	 * constructor, so a value other than -1 marks this form.
	 */
	public BasicRummyResultAction(int id, int tid, int pos, String reason) {
		super(id, 1008, 0);
		this.tid = tid;		
		this.kickedPos = pos;
		this.kickReason = reason;
	}
	
	public int getWinnerPoints() {
		return winPoints;
	}
	
	public int getChatMsgOn(){
		return chatMsgOn;
	}
	
	public String getChatMsg(){
		return chatMsg;
	}
	
	public int getWinnerPos() {
		return winner;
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
	
	public String getRoundResult() {
		return roundResult;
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
	public String getPenalStatus() {
		return checkPenalServ;
	}
	public int getRummyGrid() {
		return rummygrid;
	}
	public int getTableId() {
		return tableId;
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
	 * getLastMoves and getLastMove both return lastMove. Likewise, getHandId and getGrid share
	 * grid, and getKickedReason and getKickReason share kickReason.
	 */
	public int getLastMoves() {
		return lastMove;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	/**
	 * Returns the same array the constructor received, with no copy, so changes made through
	 * either reference are seen by both.
	 */
	public String[] getPlayerDetails() {
		return playerDetails;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}
	
	public int getPlyPos() {
		return playerPos;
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
	
	public int getTimer() {
		return timeout;
	}
	public boolean getGameOn() {
		return gameOn;
	}
	public int getGrid() {
		return grid;
	}
	public int getLastMove() {
		return lastMove;
	}
	/**
	 * This returns the same field as getRummyPlyrPos.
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
	
	public String getRummyJoker() {
		return rummyJoker;
	}
	
	public String getDiscardCard() {
		return discardCard;
	}
	
	public String getMeldCard() {
		return meldCards;
	}
	public String getJUsedAsCard() {
		return jUsedAs;
	}
	
	public String getCards() {
		return cards;
	}

	public double getChips() {
		return chips;
	}

	/**
	 * Uses this class's own visitor callback, unlike the rummy play actions, which share
	 * handlePlayAction.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleBasicRummyResultAction(this);
	}
}
