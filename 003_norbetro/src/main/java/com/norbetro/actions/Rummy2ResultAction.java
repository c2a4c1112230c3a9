/*
 * Holds one rummy result as a set of fields that one of four constructors fills and getters read
 * back, each constructor passing the same fixed arguments to Action. handleAction hands the object
 * to ActionVisitor.handleRummy2ResultAction, and the visitor then reads whichever getters it
 * needs. Which fields mean anything depends on the constructor used. A field that constructor does
 * not touch keeps its declared initializer: -1 for most positions, "" for lastMoveStr and
 * kickReason, null for name and the detail strings, and Java defaults for the rest.
 */
package com.norbetro.actions;

public class Rummy2ResultAction extends Action {
	/**
	 * True after the (id, chips) constructor or setResultNullFlag(true), and false after the other
	 * constructors. When it is true, every game field is still at its initializer.
	 */
	private boolean isResultNull = false;
	/**
	 * Read by both getHandId and getGrid. It stays 0 when the full constructor receives -1.
	 */
	private int grid;
	private int gid;
	private int tid;
	private int nextMovePos;
	private int lastMovePos;

	/**
	 * lastMove is returned by both getLastMoves and getLastMove.
	 */
	private int nextMoves;
	private int lastMove;

	private int playerCount;
	private String[] playerDetails;
	/**
	 * Stays -1 unless the full constructor or the kick constructor sets it.
	 */
	int currPos = -1;
	String name = null;
	/**
	 * Filled from the katgrid argument of the full constructor.
	 */
	int rummygrid = -1;
	private String gamePvtDets = null;
	private String gameDetails = null;
	private String msgDropStatus = null;
	private String checkPenalServ = null;
	/**
	 * Filled from the winnerServer argument and read by getWinnerPos.
	 */
	int winnerPlayer;
	int dealerPos = -1;
	/**
	 * Filled from katPos. getRummyPlyrPos and getRummyPos both return it.
	 */
	int rummyPos = -1;
	String lastMoveStr = "";
	/**
	 * kickedPos and kickReason are set only by the kick constructor. getKickedPos, getKickedReason
	 * and getKickReason read them.
	 */
	int kickedPos = -1;
	String kickReason = "";
	int timeout = -1;
	int validDecPlyrId = -1;
	int chatMsgOn = 0;
	String chatMsg = "";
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
	String validDeclarePlayer;
	String WinnerCardsString;
	int winPoints = 0;
	int code = -1;
	int invitesSent = -1;
	int invited = -1;
	int discProt = -1;
	/**
	 * Separate from tid. Only the full constructor sets it, from its second argument, so other
	 * results return 0 from getTableId.
	 */
	int tableId;
	String strAmtWon = "";
	int timeNG = 0;
	double pwth = 0.0;
	int timeP = 0;

	public Rummy2ResultAction(int id, String gameDet, String pvtDetails) {
		super(id, 1008, 0);
		// Only the two detail strings are set here, so getTid returns 0 and getCurrPos returns -1
		// for this kind of result.
		gameDetails = gameDet;
		gamePvtDets = pvtDetails;
	}

	/**
	 * Full move or state update. Arguments are assigned in order, so a shift in a caller's
	 * argument list silently moves values into the wrong fields.
	 */
	public Rummy2ResultAction(int id, int tableId, int gid, int grid, int tid,
			int nextMovePos, int nextMoves, int lastMove, int lastMovePos,
			int playerCount, String[] playerDetails, int currPos, String name,
			int katgrid, int winnerServer, int dlerPos, int katPos,
			String lstMovStr, int vldDecPlyrId, int cht, String chat,
			boolean status, String server, String joker, String dsCrd,
			String cards, double chips, String wnrCrds, String penal,
			String crd, String order, int fixDlrPrc, String cards1,
			String msgDrpServ, String msgCheckPenal, int winPoints,
			String ValidDeclareServ, String winnerCardsStr, int code,
			int invitesSent, int invited, int disProt, String amtWon,
			int timeN, double worth, int timp) {
		super(id, 1008, 0);
		// A grid of -1 skips the assignment and leaves grid at 0, so getHandId and getGrid then
		// return 0, not -1.
		if (grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;

		// The signature orders these as nextMovePos, nextMoves, lastMove, lastMovePos, which is
		// not the field order. Callers must follow the signature.
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array is stored by reference, so later changes by the caller show through
		// getPlayerDetails.
		this.playerDetails = playerDetails;
		this.currPos = currPos;
		this.name = name;
		this.rummygrid = katgrid;
		this.winnerPlayer = winnerServer;
		this.dealerPos = dlerPos;
		this.rummyPos = katPos;
		this.lastMoveStr = lstMovStr;
		this.validDecPlyrId = vldDecPlyrId;
		this.chatMsgOn = cht;
		this.chatMsg = chat;
		this.gameOn = status;
		this.rummyServer = server;
		this.rummyJoker = joker;
		this.discardCard = dsCrd;
		this.cards = cards;
		this.chips = chips;
		this.winnerCards = wnrCrds;
		this.penalty = penal;
		this.newCardAdded = crd;
		this.dealingOrder = order;
		this.fixDealerProcess = fixDlrPrc;
		this.fixDealerCards = cards1;
		this.msgDropStatus = msgDrpServ;
		this.checkPenalServ = msgCheckPenal;
		this.winPoints = winPoints;
		this.validDeclarePlayer = ValidDeclareServ;
		this.WinnerCardsString = winnerCardsStr;
		this.code = code;
		// invitesSent comes before invited in the signature, even though invited is assigned first
		// here.
		this.invited = invited;
		this.invitesSent = invitesSent;
		this.discProt = disProt;
		this.tableId = tableId;
		this.strAmtWon = amtWon;
		this.timeNG = timeN;
		this.pwth = worth;
		this.timeP = timp;

		System.out.println("result action created......");
	}

	public int getTableId() {
		return this.tableId;
	}

	public String getStringAmtWon() {
		return this.strAmtWon;
	}

	public int getTimerNG() {
		return this.timeNG;
	}

	public double getPlayerWorth() {
		return this.pwth;
	}

	public int getTimePend() {
		return this.timeP;
	}

	public int getDiscProtStatus() {
		return this.discProt;
	}

	public int getCode() {
		return this.code;
	}

	public int getInvitedStatus() {
		return this.invited;
	}

	public int getInvitesSentStatus() {
		return this.invitesSent;
	}

	public String getWinnerCardsString() {
		return this.WinnerCardsString;
	}

	public String getValidDeclarePlayer() {
		return this.validDeclarePlayer;
	}

	public int getValidDeclarePlayerID() {
		return this.validDecPlyrId;
	}

	/**
	 * Marks an empty result. Only isResultNull and chips are set.
	 */
	public Rummy2ResultAction(int id, double chips) {
		super(id, 1008, 0);
		isResultNull = true;
		this.chips = chips;
	}

	/**
	 * Kick notice, carrying the table id, the kicked seat position, the reason text and, as
	 * currPos, the seat of this client. Every other field keeps its default.
	 */
	public Rummy2ResultAction(int id, int tid, int pos, String reason, int pos2) {
		super(id, 1008, 0);
		this.tid = tid;
		this.currPos = pos2;
		this.kickedPos = pos;
		this.kickReason = reason;
	}

	public int getWinnerPoints() {
		return this.winPoints;
	}

	public String getFixDealerCards() {
		return this.fixDealerCards;
	}

	public int getFixDealerProcess() {
		return this.fixDealerProcess;
	}

	public String getDealingOrder() {
		return this.dealingOrder;
	}

	public String getNewCardAdded() {
		return this.newCardAdded;
	}

	public String getWinnerCards() {
		return this.winnerCards;
	}

	public String getPenalty() {
		return this.penalty;
	}

	public int getKickedPos() {
		return this.kickedPos;
	}

	public String getKickedReason() {
		return this.kickReason;
	}

	public String getMsgDropStatus() {
		return this.msgDropStatus;
	}

	public String getPenalStatus() {
		return this.checkPenalServ;
	}

	public int getRummyGrid() {
		return this.rummygrid;
	}

	public int getCurrPos() {
		return this.currPos;
	}

	public String getPlayerName() {
		return this.name;
	}

	public String getGameDetails() {
		return gameDetails;
	}

	public String getGamePvtDetails() {
		return gamePvtDets;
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

	public int getLastMoves() {
		return lastMove;
	}

	public int getPlayerCount() {
		return this.playerCount;
	}

	public String[] getPlayerDetails() {
		return this.playerDetails;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	/**
	 * Lets a caller flip the flag after construction. Clearing it on an empty result exposes
	 * fields that are still at their initializers.
	 */
	public void setResultNullFlag(boolean isResultNull) {
		this.isResultNull = isResultNull;
	}

	public int getWinnerPos() {
		return this.winnerPlayer;
	}

	public int getDealerPos() {
		return this.dealerPos;
	}

	public int getRummyPlyrPos() {
		return this.rummyPos;
	}

	public String getLastMoveStr() {
		return this.lastMoveStr;
	}

	@Override
	public void handleAction(ActionVisitor visitor) {
		visitor.handleRummy2ResultAction(this);
	}

	/**
	 * Returns timeout, which none of these constructors assign, so it reads -1 unless another
	 * class in the package writes the field.
	 */
	public int getTimer() {
		return this.timeout;
	}

	public int getChatMsgOn() {
		return this.chatMsgOn;
	}

	public String getChatMsg() {
		return this.chatMsg;
	}

	public boolean getGameOn() {
		return this.gameOn;
	}

	public int getGrid() {
		return this.grid;
	}

	public int getLastMove() {
		return this.lastMove;
	}

	public int getRummyPos() {
		return this.rummyPos;
	}

	public String getKickReason() {
		return this.kickReason;
	}

	public String getRummyServer() {
		return this.rummyServer;
	}

	public String getRummyJoker() {
		return this.rummyJoker;
	}

	public String getDiscardCard() {
		return this.discardCard;
	}

	public String getCards() {
		return this.cards;
	}

	public double getChips() {
		return this.chips;
	}

}
