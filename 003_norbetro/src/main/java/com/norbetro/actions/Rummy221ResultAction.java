/*
 * Carries one rummy table update, including up and down jokers and a declaring player, to an
 * ActionVisitor through handleAction, and the visitor reads it with getters. Four constructors
 * fill different subsets: game details only, the full table state, a null result with chips, and a
 * kick notice. Skipped fields keep their defaults. tableId and tid are separate fields set by
 * different constructors. Several getter pairs return the same field. After construction, only the
 * null-result flag can change.
 */
package com.norbetro.actions;

public class Rummy221ResultAction extends Action {
	private boolean isResultNull = false;
	/**
	 * These ints have no initializer, so they read 0 unless the full constructor sets them. The
	 * kick constructor also sets tid, and grid is set only when it is not -1.
	 */
	private int gid, grid, tid, nextMovePos, lastMovePos, nextMoves, lastMove;
	private int playerCount;
	private String[] playerDetails;
	int currPos = -1;
	int rummygrid = -1;
	int chatMsgOn = 0;
	String chatMsg = "";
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
	boolean gameOn = false;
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
	int winPoints = 0;
	String rummyUpJoker;
	String rummyDownJoker;
	String validDeclarePlayer;
	/**
	 * Unlike validDecPlyrId in the pool class, this field starts at 0 because it has no
	 * initializer.
	 */
	int ValidDecPlyrId;
	int discProt = -1;
	/**
	 * Only the full constructor sets tableId, from its first argument after actionId. A
	 * details-only or kick instance therefore reports tableId 0 even when tid is set.
	 */
	int tableId;
	String strAmtWon = "";
	int timeNG = 0;
	double pwth = 0.0;
	int timeP = 0;

	/**
	 * Stores only the details string; tid, tableId and grid stay 0.
	 */
	public Rummy221ResultAction(int actionId, String gameDetails) {
		super(actionId, 1008, 0);
		this.gameDetails = gameDetails;
	}

	public Rummy221ResultAction(int actionId, int tableId, int gid, int grid, int tid,
			int nextMovePos, int nextMoves, int lastMove, int lastMovePos,
			int playerCount, String[] playerDetails, int currPos, int katgrid,
			int winnerServer, int dlerPos, int katPos, String lastMoveStr,
			boolean gameOn, int chtMsgOn, String chtMsg, String rummyServer,
			String rummyJoker, String discardCard, String cards, double chips,
			String winnerCards, String penalStr, String newCardAdded,
			String dlingOrder, int fixDlerPrc, String fixDlerCards,
			String msgDrpServ, String msgCheckPenal, int winPts,
			String rummyUpJoker, String rummyDownJoker,
			String validDeclPlayer, int ValidDecPlyrId, int disProt,
			String amtWon, int timeN, double worth, int timp) {
		super(actionId, 1008, 0);
		if (grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array is kept by reference, so the caller and this action share it.
		this.playerDetails = playerDetails;
		this.currPos = currPos;
		// katgrid feeds getRummyGrid, winnerServer feeds getWinnerPos, and katPos feeds both rummy
		// position getters.
		this.rummygrid = katgrid;
		this.winnerPlayer = winnerServer;
		this.dealerPos = dlerPos;
		this.rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.gameOn = gameOn;
		this.chatMsgOn = chtMsgOn;
		this.chatMsg = chtMsg;
		this.rummyServer = rummyServer;
		this.rummyJoker = rummyJoker;
		this.discardCard = discardCard;
		this.cards = cards;
		this.chips = chips;
		this.winnerCards = winnerCards;
		this.penalty = penalStr;
		this.newCardAdded = newCardAdded;
		this.dealingOrder = dlingOrder;
		this.fixDealerProcess = fixDlerPrc;
		this.fixDealerCards = fixDlerCards;
		this.msgDropStatus = msgDrpServ;
		// msgCheckPenal feeds getPenalStatus and is separate from penalStr, which feeds
		// getPenalty.
		this.checkPenalServ = msgCheckPenal;
		this.winPoints = winPts;
		this.rummyUpJoker = rummyUpJoker;
		this.rummyDownJoker = rummyDownJoker;
		this.validDeclarePlayer = validDeclPlayer;
		// The capitalised ValidDecPlyrId is read by getValidDecPlyrId. validDeclarePlayer is a
		// separate string read by getValidDeclarePlayer.
		this.ValidDecPlyrId = ValidDecPlyrId;
		this.discProt = disProt;
		this.tableId = tableId;
		// amtWon, timeN, worth and timp feed getStringAmtWon, getTimerNG, getPlayerWorth and
		// getTimePend.
		this.strAmtWon = amtWon;
		this.timeNG = timeN;
		this.pwth = worth;
		this.timeP = timp;
	}

	public int getTableId() {
		return tableId;
	}

	public int getTimerNG() {
		return timeNG;
	}

	public double getPlayerWorth() {
		return pwth;
	}

	public int getTimePend() {
		return timeP;
	}

	public int getDiscProtStatus() {
		return discProt;
	}

	public int getValidDecPlyrId() {
		return ValidDecPlyrId;
	}

	public String getValidDeclarePlayer() {
		return validDeclarePlayer;
	}

	public String getRummyUpJoker() {
		return rummyUpJoker;
	}

	public String getRummyDownJoker() {
		return rummyDownJoker;
	}

	/**
	 * Only isResultNull and chips are set here, so getChips returns the given chips.
	 */
	public Rummy221ResultAction(int actionId, double chips) {

		super(actionId, 1008, 0);
		this.isResultNull = true;
		this.chips = chips;
	}

	/**
	 * Builds a kick notice. Apart from tid, all table fields stay at their defaults.
	 */
	public Rummy221ResultAction(int actionId, int tid, int kickedPos, String kickReason) {
		super(actionId, 1008, 0);
		this.tid = tid;
		this.kickedPos = kickedPos;
		this.kickReason = kickReason;
	}

	public int getWinnerPoints() {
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

	public String getPenalty() {
		return penalty;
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

	public int getCurrPos() {
		return currPos;
	}

	public String getGameDetails() {
		return gameDetails;
	}

	/**
	 * Reads the same field as getGrid.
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

	public int getLastMoves() {
		return lastMove;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public String[] getPlayerDetails() {
		return playerDetails;
	}

	public boolean isResultNull() {
		return this.isResultNull;
	}

	/**
	 * Lets a receiver mark or unmark the result as null after construction; no other field can be
	 * changed.
	 */
	public void setResultNullFlag(boolean value) {
		this.isResultNull = value;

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

	public int getTimer() {
		return timeout;
	}

	public boolean getGameOn() {
		return gameOn;
	}

	public int getChatMsgOn() {
		return chatMsgOn;
	}

	public String getChatMsg() {
		return chatMsg;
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

	public String getCards() {
		return cards;
	}

	public double getChips() {
		return chips;
	}

	/**
	 * Double dispatch: this object picks the visitor's Rummy221 handler, so the visitor needs no
	 * type checks.
	 */
	public void handleAction(ActionVisitor audience) {
		audience.handleRummy221ResultAction(this);

	}

}
