/*
 * Holds one spades result for ActionVisitor.handleSpadesResultAction, filled by one of four
 * constructors: game details only, a full state update, an empty result carrying chips, or a kick
 * notice. A field that the chosen constructor skips keeps its initializer. A game-details or empty
 * result therefore reports tid -1, roundNo 1, roundOver -1 and empty strings for the score and
 * card texts. Unlike the rummy result, the kick notice here takes the table id as text and leaves
 * currPos at -1.
 */
package com.norbetro.actions;

public class SpadesResultAction extends Action {
	private boolean isResultNull = false;
	private int grid;
	private int gid;
	/**
	 * Starts at -1 rather than 0, so the game-details and empty-result constructors report -1 from
	 * getTid.
	 */
	private int tid = -1;
	private int nextMovePos;
	private int lastMovePos;

	private int nextMoves;
	private int lastMove;
	String lastMoveStr = "";

	private int playerCount;
	private String[] playerDetails;

	private String bidValue;
	private int roundOver = -1;
	/**
	 * Defaults to 1, so results not built by the full constructor report round 1.
	 */
	private int roundNo = 1;
	private String roundOverReason = "";
	private String nilBid = "";

	int currPos = -1;
	String name = null;
	/**
	 * Filled from the katgrid argument. SpadesPos below comes from katPos.
	 */
	int Spadesgrid = -1;

	private String gameDetails = null;
	private String msgDropStatus = null;

	int dealerPos = -1;
	int SpadesPos = -1;

	/**
	 * Filled from the last argument of the full constructor, although it is declared here.
	 */
	String tricksWonPlayers = "";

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
	int winner = -1;
	String roundString = "";
	String amountsWon = "";
	double playerWorth = 0.0;
	int timeToNG = -1;
	int timePend = -1;
	double pot = 0.0;
	int leadingSuit = -1;
	int trickWinner = -1;
	int spadesBroken = -1;
	String totalScores = "";
	String dealString = "";
	String partnerCards = "";
	String bidderCards = "";

	// if result action contains just the game details.
	public SpadesResultAction(int id, String gameDet) {
		super(id, 1008, 0);
		gameDetails = gameDet;
	}

	/**
	 * Full state update. Arguments are assigned by position and several are renamed on the way in:
	 * bidPlayerDetails to bidValue, revOverReason to roundOverReason, nilBidPlayer to nilBid,
	 * playert to playerWorth, and tricksWonPlayer to tricksWonPlayers.
	 */
	public SpadesResultAction(int id, int gid, int grid, int tid,
			int nextMovePos, int nextMoves, int lastMove, int lastMovePos,
			int playerCount, String[] playerDetails, String bidPlayerDetails,
			int roundOver, int roundNo, String revOverReason,
			String nilBidPlayer, int currPos, String name, int katgrid,
			int dlerPos, int katPos, String lstMovStr, String chat,
			boolean status, String cards, double chips, String order, int fixDlrPrc,
			String cards1, String msgDrpServ, int disProt, int winner,
			String roundString, String amounts, double playert,
			int timeToNG1, int timePend1, double pot1, int leadsuit,
			int trickWin, int spadebroken, String totalScores1, String dString,
			String partnerCards1, String biddersCard, String tricksWonPlayer) {
		super(id, 1008, 0);
		// A grid of -1 skips the assignment and leaves grid at 0, so getHandId then returns 0, not
		// -1.
		if (grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;

		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array is stored by reference, so later changes by the caller show through
		// getPlayerDetails.
		this.playerDetails = playerDetails;
		this.bidValue = bidPlayerDetails;
		this.roundOver = roundOver;
		this.roundNo = roundNo;
		this.roundOverReason = revOverReason;
		this.nilBid = nilBidPlayer;
		this.currPos = currPos;
		this.name = name;
		this.Spadesgrid = katgrid;
		this.dealerPos = dlerPos;
		this.SpadesPos = katPos;
		this.lastMoveStr = lstMovStr;
		this.chatMsg = chat;
		this.gameOn = status;
		this.cards = cards;
		this.chips = chips;
		this.dealingOrder = order;
		this.fixDealerProcess = fixDlrPrc;
		this.fixDealerCards = cards1;
		this.msgDropStatus = msgDrpServ;
		this.discProt = disProt;
		this.winner = winner;
		this.roundString = roundString;
		this.amountsWon = amounts;
		this.timeToNG = timeToNG1;
		this.timePend = timePend1;
		this.playerWorth = playert;
		this.pot = pot1;
		this.leadingSuit = leadsuit;
		this.spadesBroken = spadebroken;
		this.trickWinner = trickWin;
		this.totalScores = totalScores1;
		this.dealString = dString;
		this.partnerCards = partnerCards1;
		this.bidderCards = biddersCard;
		this.tricksWonPlayers = tricksWonPlayer;

		System.out.println("result action created......");
	}

	public SpadesResultAction(int id, double chips) {
		// Only isResultNull and chips are set. tid stays -1 and every game field keeps its
		// initializer.
		super(id, 1008, 0);
		isResultNull = true;
		this.chips = chips;
	}

	public SpadesResultAction(int id, int pos, String reason, String stid) {
		// Kick notice: pos becomes kickedPos and stid is parsed, so "12" gives tid 12. A null or
		// non-numeric stid makes Integer.parseInt throw NumberFormatException, and no object is
		// built.
		super(id, 1008, 0);
		this.kickedPos = pos;
		this.kickReason = reason;
		this.tid = Integer.parseInt(stid);
	}

	public int getDiscProtStatus() {
		return this.discProt;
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

	public int getKickedPos() {
		return this.kickedPos;
	}

	public String getKickedReason() {
		return this.kickReason;
	}

	public String getMsgDropStatus() {
		return this.msgDropStatus;
	}

	public int getSpadesGrid() {
		return this.Spadesgrid;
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

	public String getLastMoveStr() {
		return this.lastMoveStr;
	}

	public int getPlayerCount() {
		return this.playerCount;
	}

	public String[] getPlayerDetails() {
		return this.playerDetails;
	}

	public String getBidDetails() {
		return this.bidValue;
	}

	public String getTricksWonPlayers() {
		return this.tricksWonPlayers;
	}

	public int getRoundOver() {
		return this.roundOver;
	}

	public int getRoundNo() {
		return this.roundNo;
	}

	public String getRoundOverReason() {
		return this.roundOverReason;
	}

	public String getNilBidPlayer() {
		return this.nilBid;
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

	public int getDealerPos() {
		return this.dealerPos;
	}

	public int getSpadesPlyrPos() {
		return this.SpadesPos;
	}

	@Override
	public void handleAction(ActionVisitor visitor) {
		visitor.handleSpadesResultAction(this);
	}

	public String getChatMsg() {
		return this.chatMsg;
	}

	public boolean getGameOn() {
		return this.gameOn;
	}

	public String getCards() {
		return this.cards;
	}

	public double getChips() {
		return this.chips;
	}

	public int getWinner() {
		return this.winner;
	}

	public String getRoundString() {
		return this.roundString;
	}

	public String getAmountsWon() {
		return this.amountsWon;
	}

	public double getPlayerWorth() {
		return this.playerWorth;
	}

	public int getTimeToNG() {
		return this.timeToNG;
	}

	public int getTimePend() {
		return this.timePend;
	}

	public double getPot() {
		return this.pot;
	}

	public int getLeadingSuit() {
		return this.leadingSuit;
	}

	public int getTrickWinner() {
		return this.trickWinner;
	}

	public int getSpadesBroken() {
		return this.spadesBroken;
	}

	public String getTotalScores() {
		return this.totalScores;
	}

	public String getDealString() {
		return this.dealString;
	}

	public String getPartnerCards() {
		return this.partnerCards;
	}

	public String getBidderCards() {
		return this.bidderCards;
	}
}
