/*
 * Holds one server message for an Oklahoma Gin table in one of three shapes, chosen by the
 * constructor used: the game details alone, a kick notice, or a full table snapshot copied field
 * by field. Nothing is parsed or checked; each getter returns the stored value as is. Any field
 * the chosen constructor does not set keeps its initial value, so a getter can return null, 0,
 * false or -1 depending on the shape. Arrays are stored by reference, so the caller and this
 * object share them.
 */
package com.norbetro.actions;

/**
 * Result message for an Oklahoma Gin table, sent with action id 1008. It carries the table list,
 * a kick notice, or the full table state after a move: positions, cards, the round result and the
 * knock of the round.
 */
public class RummyOklahomaGinResultAction extends Action {

	/**
	 * Starts false and changes only through setResultNullFlag; no constructor touches it.
	 */
	private boolean isResultNull = false;

	private int gid;

	/**
	 * Hand id; stays 0 when the snapshot is given grid -1 and in the first two shapes.
	 */
	private int grid;

	private int tid;

	private int nextMovePos;

	private int lastMovePos;

	private int nextMoves;

	private int lastMove;

	private int playerCount;

	/**
	 * Same array object the caller passed in; getPlayerDetails hands it back without copying.
	 */
	private String[] playerDetails;

	/**
	 * No constructor assigns currPos, so getCurrPos returns -1 in every shape.
	 */
	int currPos = -1;

	/**
	 * Filled from the snapshot's katgrid argument; -1 for the game-details and kick shapes.
	 */
	int rummygrid = -1;

	/**
	 * Set only by the game-details constructor; null in the other two shapes.
	 */
	private String gameDetails = null;

	private String msgDropStatus = null;

	private String checkPenalServ = null;

	int playerPos;

	/**
	 * Dealer and rummy positions stay -1 unless the snapshot supplies them through dlerPos and
	 * katPos.
	 */
	int dealerPos = -1;

	int rummyPos = -1;

	String lastMoveStr = "";

	/**
	 * Set only by the kick constructor; a snapshot leaves -1 here and an empty reason below.
	 */
	int kickedPos = -1;

	String kickReason = "";

	int timeout = -1;

	/**
	 * Filled from winnerPly in the snapshot and read back through getWinnerPos.
	 */
	int winner = -1;

	boolean gameOn = false;

	String ptsDouble;

	String rummyServer;

	String rummyJoker;

	String discardCard;

	String meldCards;

	String jUsedAs;

	String cards;

	double chips;

	String winnerCards;

	String penalty;

	String roundResult;

	String newCardAdded;

	String dealingOrder;

	int fixDealerProcess;

	String fixDealerCards;

	String knockingPlyrName;

	String WinnerCardsString;

	String firstCard;

	int knockVal;

	/**
	 * Kept by reference; getKnockedOnPlayer returns this same array.
	 */
	String playerKnocked[];

	int knockingPlyrId;

	String knockingCardsString;

	String currentRoundResult;

	String roundWinner;

	String kickedout;

	/**
	 * winPoints and IsGin start at 0 and change only in the snapshot shape.
	 */
	int winPoints = 0;

	int IsGin = 0;

	String validDeclarePlayer;

	int ValidDecPlyrId;

	/**
	 * Carries only the game details string (the table list).
	 */
	public RummyOklahomaGinResultAction(int id, String gameDet) {
		super(id, 1008, 0);
		gameDetails = gameDet;
	}

	/**
	 * Kick notice: only the kicked position and the reason are set.
	 */
	public RummyOklahomaGinResultAction(int id, int pos, String reason) {
		super(id, 1008, 0);
		kickedPos = pos;
		kickReason = reason;
	}

	/**
	 * Full state snapshot. The hand id is taken only when it is not -1.
	 */
	public RummyOklahomaGinResultAction(int id, int gid, int grid, int tid, int nextMovePos, int nextMoves,
			int lastMove, int lastMovePos, int playerCount, String[] playerDetails, int playerpos, int katgrid,
			int winnerPly, int dlerPos, int katPos, String lastMoveStr, boolean gameOn, String rummyServer,
			String rummyJoker, String discardCard, String meldCards, String jusedas, String cards, double chips,
			String winnerCards, String penaltyString, String roundResult, String roundWinner, String kickedout,
			String newCardAdded, String dealingOrder, int fixDealerProcess, String fixDealerCards,
			String msgDrpServ, String msgCheckPenal, int winPoints, String ptsDouble, int IsGin,
			String knockingPlyrName, String WinnerCardsString, String firstCard, int knockVal,
			String[] playerKnocked, int knockingPlyrId, String knockingCardsString, String currentRoundResult,
			String validDeclarePlayer, int ValidDecPlyrId) {
		super(id, 1008, 0);
		// Worked case: grid 7 makes getHandId return 7, while grid -1 leaves the default 0.
		if (grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		this.playerDetails = playerDetails;
		// The katgrid argument lands in rummygrid, which is separate from the grid hand id above.
		this.rummygrid = katgrid;
		playerPos = playerpos;
		this.dealerPos = dlerPos;
		// katPos becomes rummyPos, which getRummyPlyrPos returns.
		this.rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.gameOn = gameOn;
		this.rummyServer = rummyServer;
		this.rummyJoker = rummyJoker;
		this.discardCard = discardCard;
		this.meldCards = meldCards;
		this.jUsedAs = jusedas;
		this.cards = cards;
		this.chips = chips;
		this.winnerCards = winnerCards;
		this.penalty = penaltyString;
		this.roundResult = roundResult;
		this.roundWinner = roundWinner;
		this.kickedout = kickedout;
		// The winnerPly argument becomes winner, read through getWinnerPos.
		this.winner = winnerPly;
		this.newCardAdded = newCardAdded;
		this.dealingOrder = dealingOrder;
		this.fixDealerProcess = fixDealerProcess;
		this.fixDealerCards = fixDealerCards;
		// The drop and penalty messages are renamed here; getMsgDropStatus and getPenalStatus read
		// them back.
		this.msgDropStatus = msgDrpServ;
		this.checkPenalServ = msgCheckPenal;
		this.winPoints = winPoints;
		this.ptsDouble = ptsDouble;
		this.IsGin = IsGin;
		this.knockingPlyrName = knockingPlyrName;
		this.WinnerCardsString = WinnerCardsString;
		this.firstCard = firstCard;
		this.knockVal = knockVal;
		// The reference is stored, so later changes to the caller's array show through
		// getKnockedOnPlayer.
		this.playerKnocked = playerKnocked;
		this.knockingPlyrId = knockingPlyrId;
		this.knockingCardsString = knockingCardsString;
		this.currentRoundResult = currentRoundResult;
		this.validDeclarePlayer = validDeclarePlayer;
		this.ValidDecPlyrId = ValidDecPlyrId;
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

	/**
	 * Returns the roundWinner string from the snapshot; null in the other shapes.
	 */
	public String getRoundWinnerName() {
		return roundWinner;
	}

	public String getFirstCard() {
		return firstCard;
	}

	public int getKnockValue() {
		return knockVal;
	}

	public String[] getKnockedOnPlayer() {
		return playerKnocked;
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

	public String getknockingPlyrName() {
		return knockingPlyrName;
	}

	/**
	 * Returns the ptsDouble argument of the snapshot unchanged.
	 */
	public String getPtsDoubleSpades() {
		return ptsDouble;
	}

	public int getIsGin() {
		return IsGin;
	}

	public int getWinnerPoints() {
		return winPoints;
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

	/**
	 * Value of the snapshot's katgrid argument, or -1.
	 */
	public int getRummyGrid() {
		return rummygrid;
	}

	public int getCurrPos() {
		return currPos;
	}

	public String getGameDetails() {
		return gameDetails;
	}

	/**
	 * Returns 0 in the game-details and kick shapes, and for a snapshot built with grid -1.
	 */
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
	 * Returns the lastMove argument of the snapshot.
	 */
	public int getLastMoves() {
		return lastMove;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public String[] getPlayerDetails() {
		return playerDetails;
	}

	public boolean isResultNull() {
		return this.isResultNull;
	}

	public void setResultNullFlag(boolean b) {
		isResultNull = b;
	}

	/**
	 * Position passed as playerpos in the snapshot; 0 in the other shapes.
	 */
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

	/**
	 * No constructor sets the timeout, so this returns -1.
	 */
	public int getTimer() {
		return timeout;
	}

	public boolean getGameOn() {
		return gameOn;
	}

	public String getDiscardCard() {
		return discardCard;
	}

	public String getCards() {
		return cards;
	}

	/**
	 * 0.0 unless the snapshot supplied chips.
	 */
	public double getChips() {
		return chips;
	}

	/**
	 * Visitor dispatch to the Oklahoma Gin result handler.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleRummyOklahomaGinResultAction(this);
	}

}
