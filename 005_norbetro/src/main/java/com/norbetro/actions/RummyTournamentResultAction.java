/*
 * Carries the outcome of a tournament rummy hand, or a tournament-list update, from the server
 * side to the client through the ActionVisitor. Each of the four constructors fills a different
 * subset of fields, and the remaining fields keep their declared defaults: a tournament-list
 * update holds only details and flags; a full result holds hand, seat, card, penalty and
 * tournament-standing data; a drop result only sets the null-result flag; a kick notice holds a
 * seat and reason. Consumers read the fields through getters and should check which constructor's
 * subset applies before reading the others.
 */
package com.norbetro.actions;

/**
 * RummyTournamentResultAction class for generating Results of a game
 */
public class RummyTournamentResultAction extends Action {
	/**
	 * Set by the drop constructor and changeable later through setResultNullFlag; true means the
	 * action carries no result data.
	 */
	private boolean isResultNull = false;

	/**
	 * Filled only by the full-result constructor; under the other constructors all of these stay
	 * 0.
	 */
	private int gid, grid, tid, nextMovePos, lastMovePos, nextMoves, lastMove,
			playerCount;

	/**
	 * Stored by reference from the caller, and getPlayerDetails returns the same array, so later
	 * changes to it on either side are shared.
	 */
	private String playerDetails[] = null;

	/**
	 * Both default to -1 so a consumer can tell "not supplied" apart from seat 0 or hand 0 when
	 * the list-update, drop or kick constructor was used.
	 */
	int currPos = -1, rummygrid = -1;

	private String tournysDetails = null;

	private String msgDropStatus = null;

	private String checkPenalServ = null;

	/**
	 * winnerPlayer has no initialiser and stays 0 outside the full-result constructor, while the
	 * dealer and rummy seats default to -1.
	 */
	int winnerPlayer, dealerPos = -1, rummyPos = -1;

	String lastMoveStr = "";

	/**
	 * Seat and reason are set only by the kick constructor; otherwise the seat is -1 and the
	 * reason is an empty string.
	 */
	int kickedPos = -1;

	String kickReason = "";

	int timeout = -1;

	boolean gameOn = false;

	String rummyServer;

	String tournyId, tournyStatus, tournyName, tournyFees, tourCreateTime,
			tourStartTime, openReg, tourPlyNames, rummyJoker, discardCard,
			cards, winnerCards, penalty, newCardAdded, dealingOrder;

	double chips;

	int fixDealerProcess;

	String fixDealerCards;

	String validDeclarePlayer;

	int validDeclPlyrId;

	String WinnerCardsString;

	int winPoints = 0;

	// new tournament details
	double tourneyMinBet, tourneyMaxBet, tourneyPrize;

	int winnersCount;

	String winnersPerc;

	String tourneyPlayers;

	String playerName;

	int roundsPlayed;

	double prizeTourney;

	int overAllWinner;

	int tieBreak;

	int tourneyState;

	String tourneyName;

	// default
	int msgStat = -1;

	int msgId = -1;

	/**
	 * Raw int flags from the list-update constructor, returned unchanged by their getters, so any
	 * meaning beyond their value is up to the consumer.
	 */
	int resultArrived = 0, updateForOne = 0, clrT = 0;

	/**
	 * List-update form: it stores only the details string, the tournament id text and three int
	 * flags, and leaves every hand and seat field at its default.
	 */
	public RummyTournamentResultAction(int id, String tournyid,
			String tournysDet, int decide, int oneOrAll, int clearTables) {
		super(id, 1008, 0);

		tournysDetails = tournysDet;

		resultArrived = decide;

		updateForOne = oneOrAll;

		tournyId = tournyid;

		clrT = clearTables;
	}

	public int getUpdateForOneOrAll() {
		return updateForOne;
	}

	public int getClearTables() {
		return clrT;
	}

	public int getResultArrived() {
		return resultArrived;
	}

	/**
	 * Full-result form: copies every argument into its field in one pass. katgrid, winnerServer,
	 * dlerPos and katPos feed rummygrid, winnerPlayer, dealerPos and rummyPos.
	 */
	public RummyTournamentResultAction(int id, int gid, int grid, int tid,
			int nextMovePos, int nextMoves, int lastMove, int lastMovePos,
			int playerCount, String[] playerDetails, int currPos,
			int katgrid, int winnerServer, int dlerPos, int katPos,
			String lastMoveStr, boolean gameOn, String rummyServer,
			String tournyId, String tournyStatus, String tournyName,
			String tournyFees, String tourCreateTime, String tourStartTime,
			String openReg, String tourPlyNames, String rummyJoker,
			String discardCard, String cards, double chips,
			String winnerCards, String penaltyString, String newCardAdded,
			String dealingOrder, int fixDealerProcess, String fixDealerCards,
			String msgDrpServ, String msgCheckPenal, int winPts,
			String validDeclarePlayer, String WinnerCardsString,
			int validPlyrId, double tourneyMinBet, double tourneyMaxBet,
			double prize, int winnersCount, String winnersPerc,
			String tourneyPlayers, String name, int roundsPlayed,
			double tourneyPrize, int overAllWinner, int tieBreak,
			int tourneyState, String tourneyName, int msgStatus, int msgNo) {
		super(id, 1008, 0);

		// A grid of -1 is not copied, so grid stays at its default 0; getHandId and getGrid then
		// return 0 rather than -1.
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

		this.currPos = currPos;

		this.rummygrid = katgrid;

		this.winnerPlayer = winnerServer;

		this.dealerPos = dlerPos;

		this.rummyPos = katPos;

		this.lastMoveStr = lastMoveStr;

		this.gameOn = gameOn;

		this.rummyServer = rummyServer;

		this.tournyId = tournyId;

		this.tournyStatus = tournyStatus;

		this.tournyName = tournyName;

		this.tournyFees = tournyFees;

		this.tourCreateTime = tourCreateTime;

		this.tourStartTime = tourStartTime;

		this.openReg = openReg;

		this.tourPlyNames = tourPlyNames;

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

		this.validDeclarePlayer = validDeclarePlayer;

		this.WinnerCardsString = WinnerCardsString;

		this.validDeclPlyrId = validPlyrId;

		// new tournament members
		this.tourneyMinBet = tourneyMinBet;

		this.tourneyMaxBet = tourneyMaxBet;

		// The prize argument backs getTourneyPrize, while the later tourneyPrize argument backs
		// getPrizeTourney, so the two getters report different parameters.
		this.tourneyPrize = prize;

		this.winnersCount = winnersCount;

		this.winnersPerc = winnersPerc;

		this.tourneyPlayers = tourneyPlayers;

		this.playerName = name;

		this.roundsPlayed = roundsPlayed;

		this.prizeTourney = tourneyPrize;

		this.overAllWinner = overAllWinner;

		this.tieBreak = tieBreak;

		this.tourneyState = tourneyState;

		this.tourneyName = tourneyName;

		this.msgStat = msgStatus;

		this.msgId = msgNo;
	}

	public int getMsgId() {
		return msgId;
	}

	public int getMessageStatus() {
		return msgStat;
	}

	// new functions involved for tournament
	public int getRoundsPlayed() {
		return roundsPlayed;
	}

	public int getOverAllWinner() {
		return overAllWinner;
	}

	/**
	 * True only when tieBreak is exactly 1; a value of 0, 2 or -1 gives false.
	 */
	public boolean getTieBreakStatus() {
		if (tieBreak == 1) {
			return true;
		} else {
			return false;
		}
	}

	public int getTourneyStatus() {
		return tourneyState;
	}

	public String getTourneyName() {
		return tourneyName;
	}

	public double getPrizeTourney() {
		return prizeTourney;
	}

	public String getTourneyPlayerName() {
		return playerName;
	}

	public double getTourneyMinBet() {
		return tourneyMinBet;
	}

	public double getTourneyMaxBet() {
		return tourneyMaxBet;
	}

	public double getTourneyPrize() {
		return tourneyPrize;
	}

	public int getTourneyWinnersCount() {
		return winnersCount;
	}

	public String getTourneyWinnersPerc() {
		return winnersPerc;
	}

	public String getTourneyPlayers() {
		return tourneyPlayers;
	}

	public String getWinnerCardsString() {
		return WinnerCardsString;
	}

	public String getValidDeclarePlayer() {
		return validDeclarePlayer;
	}

	public int getValidDeclarId() {
		return validDeclPlyrId;
	}

	/**
	 * Drop form: only the null-result flag is set, and every other field keeps its declared
	 * default.
	 */
	public RummyTournamentResultAction(int id, double chips) {
		// For Dropers only... specify no result in output
		super(id, 1008, 0);
		this.isResultNull = true;
	}

	public RummyTournamentResultAction(int id, int pos, String reason) {
		super(id, 1008, 0);

		this.kickedPos = pos;

		this.kickReason = reason;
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

	public String getTournyDetails() {
		return tournysDetails;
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

	public int getPlayerCount() {
		return playerCount;
	}

	public String[] getPlayerDetails() {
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

	public int getTimer() {
		return timeout;
	}

	public boolean getGameOn() {
		return this.gameOn;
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

	public String getRummyServer() {
		return rummyServer;
	}

	/**
	 * The id is kept as text and parsed on every call: "25" gives 25, null gives -1, and
	 * non-numeric text throws NumberFormatException from Integer.parseInt.
	 */
	public int getTourneyId() {
		if (tournyId != null) {
			return Integer.parseInt(tournyId);
		}
		return -1;
	}

	public String getTournyStatus() {
		return tournyStatus;
	}

	public String getTournyName() {
		return tournyName;
	}

	public String getTournyFees() {
		return tournyFees;
	}

	public String getTourCreateTime() {
		return tourCreateTime;
	}

	public String getTourStartTime() {
		return tourStartTime;
	}

	public String getTourReg() {
		return openReg;
	}

	public String getTourPlyNames() {
		return tourPlyNames;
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
		return this.chips;
	}

	/**
	 * Double dispatch: the visitor receives this action through its rummy-tournament-result
	 * handler.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleRummyTournamentResultAction(this);
	}

}
