/*
 * Carries one Hearts table update to an ActionVisitor, which receives it through handleAction and
 * reads the fields back with getters. Four constructors fill different subsets: game details only,
 * the full table state, a null result holding chips, and a kick notice. Fields a constructor skips
 * keep their declared defaults, so a reader should check isResultNull, or whether a value is still
 * -1 or empty, before trusting it. Every constructor passes the same fixed values to Action
 * alongside the action id. After construction, only the null-result flag can change.
 */
package com.norbetro.actions;

public class HeartsResultAction extends Action {
	/**
	 * Only the chips constructor or setResultNullFlag sets this to true; every other constructor
	 * leaves it false.
	 */
	private boolean isResultNull = false;
	/**
	 * tid and orderCards start at -1, so a constructor that skips them leaves a -1 marker; the
	 * other ints here start at 0.
	 */
	private int gid, grid, tid = -1, nextMovePos, lastMovePos, nextMovesId,
			lastMove, orderCards = -1;
	String lastMoveStr = "";
	private int playerCount;
	private String[] playerDetails;
	private String bidValue;
	/**
	 * roundNo starts at 1, not 0, so every constructor except the full one reports round 1 from
	 * getRoundNo.
	 */
	private int roundOver = -1, roundNo = 1;
	private String roundOverReason = "";
	private String nilBid = "";
	int currPos = -1;
	String name = null;
	int heartsGrid = -1;
	private String gameDetails = null;
	private String msgDropStatus = null;
	int dealerPos = -1;
	int heartsPos = -1;
	String tricksValue = "";
	int kickedPos = -1;
	String kickReason = "";
	String chatMsg = "";
	boolean gameOn = false;
	String cards;
	double chips;
	String dealingOrder;
	int fixDealerProcess;
	String fixDealerCards;
	int discProt = -1;
	String winner = "";
	String roundWinners = "";
	String roundString = "";
	String amountsWon = "";
	double playerWorth = 0;
	int timeToNG = -1;
	int timePend = -1;
	double pot = 0;
	int leadingSuit = -1;
	int trickWinner = -1;
	int heartsBroken = -1;

	String totalScores = "";
	String currentPenalty = "";
	String dealString = "";
	String partnerCards = "";
	String bidderCards = "";

	/**
	 * Only the details text is stored; tid stays -1, grid stays 0 and roundNo stays 1.
	 */
	public HeartsResultAction(int actionId, String gameDetails) {
		super(actionId, 1008, 0);
		this.gameDetails = gameDetails;
	}

	public HeartsResultAction(int actionId, int gid, int grid, int tid,
			int nextMovePos, int nextMovesId, int orderCards, int lastMove,
			int lastMovePos, int playerCount, String[] playerDetails,
			String bidValue, int roundOver, int roundNo,
			String roundOverReason, String nilBid, int currPos, String name,
			int heartsGrid, int dlerPos, int katPos, String lastMoveStr,
			String chtMsg, boolean gmOn, String cards, double chips,
			String dlingOrder, int fixDlerPrc, String fixDlerCards,
			String msgDrpServ, int disProt, String winner,
			String roundWinners, String roundString, String amountsWon,
			double playerWorth, int timeToNG, int timePend, double pot,
			int leadingSuit, int trickWinner, int spadesBroken,
			String totalScores, String currentPenalty, String dealString,
			String partnerCards, String bidderCards, String tricksValue) {
		super(actionId, 1008, 0);
		// A grid of -1 is not stored, so grid keeps its default 0. For example, grid 57 is kept as
		// 57, but grid -1 makes getHandId return 0 rather than -1.
		if (grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMovesId = nextMovesId;
		this.orderCards = orderCards;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array is stored as given, without a copy, so later changes by the caller show
		// through getPlayerDetails.
		this.playerDetails = playerDetails;
		this.bidValue = bidValue;
		this.roundOver = roundOver;
		this.roundNo = roundNo;
		this.roundOverReason = roundOverReason;
		this.nilBid = nilBid;
		this.currPos = currPos;
		this.name = name;
		this.heartsGrid = heartsGrid;
		this.dealerPos = dlerPos;
		// The katPos argument becomes the hearts player position that getHeartsPlyrPos returns.
		this.heartsPos = katPos;
		this.lastMoveStr = lastMoveStr;
		chatMsg = chtMsg;
		gameOn = gmOn;
		this.cards = cards;
		this.dealingOrder = dlingOrder;
		fixDealerProcess = fixDlerPrc;
		this.fixDealerCards = fixDlerCards;
		this.msgDropStatus = msgDrpServ;
		this.discProt = disProt;
		this.winner = winner;
		this.roundWinners = roundWinners;
		this.roundString = roundString;
		this.amountsWon = amountsWon;
		this.timeToNG = timeToNG;
		this.timePend = timePend;
		this.playerWorth = playerWorth;
		this.pot = pot;
		this.leadingSuit = leadingSuit;
		// The spadesBroken argument is the value getHeartsBroken returns.
		this.heartsBroken = spadesBroken;
		this.trickWinner = trickWinner;

		this.totalScores = totalScores;
		this.currentPenalty = currentPenalty;
		this.dealString = dealString;
		this.partnerCards = partnerCards;
		this.bidderCards = bidderCards;
		this.tricksValue = tricksValue;
		System.out.println("result action created......");
	}

	/**
	 * Builds a null result that carries only a chip amount; every other field keeps its default,
	 * for example tid -1 and roundNo 1.
	 */
	public HeartsResultAction(int actionId, double chips) {
		super(actionId, 1008, 0);
		this.isResultNull = true;
		this.chips = chips;

	}

	public HeartsResultAction(int actionId, int kickedPos, String kickReason,
			String tid) {
		super(actionId, 1008, 0);
		this.kickedPos = kickedPos;
		this.kickReason = kickReason;
		// Integer.parseInt throws NumberFormatException for a null or non-numeric tid, and the
		// exception leaves the constructor. A decimal string such as "12" is stored as 12.
		this.tid = Integer.parseInt(tid);
	}

	public int getDiscProtStatus() {
		return discProt;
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

	public int getKickedPos() {
		return kickedPos;
	}

	public String getKickedReason() {
		return kickReason;
	}

	public String getMsgDropStatus() {
		return msgDropStatus;
	}

	public int getHeartsGrid() {
		return heartsGrid;
	}

	public int getCurrPos() {
		return currPos;
	}

	public String getPlayerName() {
		return name;
	}

	public String getGameDetails() {
		// Each call writes the details to standard output, so every read adds a log line.
		System.out.println("Detailssssssssss ===============>>>>>> : "
				+ gameDetails);
		return gameDetails;
	}

	/**
	 * Returns grid, which is 0 when the full constructor received -1 or when another constructor
	 * was used.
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

	public int getNextMovesId() {
		return nextMovesId;
	}

	public int getNextMovePos() {
		return nextMovePos;
	}

	public int getCardsOrder() {
		return orderCards;
	}

	public int getLastMovePos() {
		return lastMovePos;
	}

	public int getLastMoves() {
		return lastMove;
	}

	public String getLastMoveStr() {
		return lastMoveStr;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public String[] getPlayerDetails() {
		// Returns the stored array itself, so a caller that changes it changes this action.
		return playerDetails;
	}

	public String getBidDetails() {
		return bidValue;
	}

	public String getTricksString() {
		return tricksValue;
	}

	public int getRoundOver() {
		return roundOver;
	}

	public int getRoundNo() {
		return roundNo;
	}

	public String getRoundOverReason() {
		return roundOverReason;
	}

	public String getNilBidPlayer() {
		return nilBid;
	}

	public boolean isResultNull() {
		return this.isResultNull;
	}

	/**
	 * Lets a receiver mark or unmark a built result as null; no other field can change after
	 * construction.
	 */
	public void setResultNullFlag(boolean value) {
		this.isResultNull = value;

	}

	public int getDealerPos() {
		return dealerPos;
	}

	public int getHeartsPlyrPos() {
		return heartsPos;
	}

	public String getChatMsg() {
		return chatMsg;
	}

	public boolean getGameOn() {
		return gameOn;
	}

	public String getCards() {
		return cards;
	}

	public double getChips() {
		return chips;
	}

	public String getWinner() {
		return winner;
	}

	public String getRoundWinners() {
		return roundWinners;
	}

	public String getRoundString() {
		return roundString;
	}

	public String getAmountsWon() {
		return amountsWon;
	}

	public double getPlayerWorth() {
		return playerWorth;
	}

	public int getTimeToNG() {
		return timeToNG;
	}

	public int getTimePend() {
		return timePend;
	}

	public double getPot() {
		return pot;
	}

	public int getLeadingSuit() {
		return leadingSuit;
	}

	public int getTrickWinner() {
		return trickWinner;
	}

	public int getHeartsBroken() {
		return heartsBroken;
	}

	public String getTotalScores() {
		return totalScores;
	}

	public String getCurrentPenalty() {
		return currentPenalty;
	}

	public String getDealString() {
		return dealString;
	}

	public String getPartnerCards() {
		return partnerCards;
	}

	public String getBidderCards() {
		return bidderCards;
	}

	/**
	 * Double dispatch: this object picks the visitor's Hearts-specific handler, so the visitor
	 * needs no type checks.
	 */
	public void handleAction(ActionVisitor audience) {
		audience.handleHeartsResultAction(this);

	}
}
