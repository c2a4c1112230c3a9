/*
 * Carries one pool rummy table update to an ActionVisitor, which receives it through handleAction
 * and reads it with getters. Four constructors fill different subsets: the public and private game
 * details strings, the full table state, a null result with chips, and a kick notice. Skipped
 * fields keep their declared defaults, which are mostly -1, null, empty or 0. Several getter pairs
 * read one field: getGrid and getHandId, getLastMove and getLastMoves, getRummyPos and
 * getRummyPlyrPos, and getKickReason and getKickedReason. Either name in a pair gives the same
 * value. After construction, only the null-result flag can change.
 */
package com.norbetro.actions;

public class PoolRummy2ResultAction extends Action {
	private boolean isResultNull = false;
	/**
	 * These ints have no initializer, so a constructor that skips them leaves 0, not -1. Only the
	 * full constructor sets them, and it sets grid only when grid is not -1. The kick constructor
	 * also sets tid.
	 */
	private int gid, grid, tid, nextMovePos, lastMovePos, nextMoves, lastMove;
	private int playerCount;
	private String[] playerDetails;
	int currPos = -1;
	String name = null;
	String totalScore = null;
	int rummygrid = -1;
	/**
	 * roundNo starts at 0 here and only the full constructor changes it.
	 */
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
	int winPoints = 0;
	/**
	 * code, invitesSent and invited start at -1, and only the full constructor sets them.
	 */
	int code = -1, invitesSent = -1, invited = -1;
	int discProt = -1;
	String strAmtWon = "";
	int timeNG = 0;
	double pwth = 0.0;
	int timeP = 0;

	/**
	 * Stores only the two details strings; getGamePvtDetails returns the second one, and every
	 * table field keeps its default.
	 */
	public PoolRummy2ResultAction(int actionId, String gameDetails,
			String gamePvtDets) {
		super(actionId, 1008, 0);
		this.gameDetails = gameDetails;
		this.gamePvtDets = gamePvtDets;
	}

	public PoolRummy2ResultAction(int actionId, int gid, int grid, int tid,
			int nextMovePos, int nextMoves, String totalScore, int lastMove,
			int lastMovePos, int playerCount, String[] playerDetails,
			int currPos, String name, int katgrid, int winnerServer,
			int dlerPos, int katPos, String lastMoveStr, int vaildDeclPlyrId,
			String currentRoundResult, String roundResult, String pot,
			String roundWinner, String gameString, boolean gameOn,
			boolean manualSplit, int manualSplittor, int roundNo,
			int chtMsgOn, String chtMsg, String rummyServer,
			String rummyJoker, String discardCard, String cards,
			double chips, String winnerCards, String penalStr,
			String newCardAdded, String dlingOrder, int fixDlerPrc,
			String fixDlerCards, String msgDrpServ, String msgCheckPenal,
			int winPts, String validDeclPlayer, String winnerCardsStr,
			int code, int invSentsts, int isInvited, int discProt,
			String amtWon, int timeN, double worth, int timp) {
		super(actionId, 1008, 0);
		// A grid of -1 is not stored, so grid stays 0. For example, grid 9 gives getGrid 9, while
		// grid -1 gives getGrid 0.
		if (grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.totalScore = totalScore;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array is kept by reference, without a copy, so the caller and this action share it.
		this.playerDetails = playerDetails;
		this.currPos = currPos;
		this.name = name;
		this.rummygrid = katgrid;
		// winnerServer feeds getWinnerPos. katgrid feeds getRummyGrid, and katPos feeds both rummy
		// position getters.
		this.winnerPlayer = winnerServer;
		this.dealerPos = dlerPos;
		this.rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.validDecPlyrId = vaildDeclPlyrId;
		this.currentRoundResult = currentRoundResult;
		this.roundResult = roundResult;
		this.pot = pot;
		this.roundWinner = roundWinner;
		this.gameString = gameString;
		this.gameOn = gameOn;
		this.manualSplit = manualSplit;
		this.manualSplittor = manualSplittor;
		this.roundNo = roundNo;
		this.chatMsgOn = chtMsgOn;
		this.chatMsg = chtMsg;
		this.rummyServer = rummyServer;
		this.rummyJoker = rummyJoker;
		this.discardCard = discardCard;
		this.cards = cards;
		this.chips = chips;
		this.winnerCards = winnerCards;
		// penalStr feeds getPenalty, while msgCheckPenal is a separate string that feeds
		// getPenalStatus; keep the two apart when adding fields.
		this.penalty = penalStr;
		this.newCardAdded = newCardAdded;
		this.dealingOrder = dlingOrder;
		this.fixDealerProcess = fixDlerPrc;
		this.fixDealerCards = fixDlerCards;
		this.msgDropStatus = msgDrpServ;
		this.checkPenalServ = msgCheckPenal;
		this.winPoints = winPts;
		this.validDeclarePlayer = validDeclPlayer;
		this.WinnerCardsString = winnerCardsStr;
		this.code = code;
		// These two assignments run in the reverse order of their parameters: invSentsts comes
		// before isInvited in the list. Swapping the arguments would swap what getInvitedStatus
		// and getInvitesSentStatus return.
		this.invited = isInvited;
		this.invitesSent = invSentsts;
		this.discProt = discProt;
		// amtWon stays text and is read back by getStringAmtWon. timeN, worth and timp feed
		// getTimerNG, getPlayerWorth and getTimePend.
		this.strAmtWon = amtWon;
		this.timeNG = timeN;
		this.pwth = worth;
		this.timeP = timp;
		// Each full build writes a line to standard output.
		System.out.println("result action created......");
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

	public String getValidDeclarePlayer() {
		return validDeclarePlayer;
	}

	public int getValidDeclarePlayerID() {
		return validDecPlyrId;

	}

	public String getCurrentRoundResult() {
		return currentRoundResult;
	}

	public String getRoundResult() {
		return roundResult;
	}

	public String getPotValue() {
		return pot;
	}

	public String getRoundWinner() {
		return roundWinner;
	}

	public String getGameString() {
		return gameString;
	}

	/**
	 * Only isResultNull and chips are set here, so getChips returns the given chips.
	 */
	public PoolRummy2ResultAction(int actionId, double chips) {

		super(actionId, 1008, 0);
		this.isResultNull = true;
		this.chips = chips;
	}

	/**
	 * Builds a kick notice with the table id and, as currPos, the seat of this client. All other
	 * table fields stay at their defaults.
	 */
	public PoolRummy2ResultAction(int actionId, int tid, int kickedPos, String kickReason, int pos2) {
		super(actionId, 1008, 0);
		this.tid = tid;
		this.currPos = pos2;
		this.kickedPos = kickedPos;
		this.kickReason = kickReason;
	}

	/**
	 * Returns 0 unless the full constructor supplied winPts.
	 */
	public int getWinnerPoints() {
		return winPoints;
	}

	public String getStringAmtWon() {
		return strAmtWon;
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
	 * Reads the same field as getGrid; the value is 0 when grid was -1 or was not supplied.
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

	public String getTotalScore() {
		return totalScore;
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
	 * Returns the stored array itself, so changes made by a caller persist in this action.
	 */
	public String[] getPlayerDetails() {
		return playerDetails;
	}

	public boolean isResultNull() {
		return this.isResultNull;
	}

	/**
	 * Lets a receiver mark or unmark the result as null after construction; no other field has a
	 * setter.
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

	public boolean getManualSplit() {
		return manualSplit;
	}

	public int getManualSplittorPos() {
		return manualSplittor;
	}

	public int getRoundNo() {
		return roundNo;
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
	 * Double dispatch: this object picks the visitor's pool-rummy handler, so the visitor does not
	 * test the action's type.
	 */
	public void handleAction(ActionVisitor audience) {
		audience.handlePoolRummy2ResultAction(this);

	}

}
