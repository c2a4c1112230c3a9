/*
 * Carries one Teen Patti result or state update to an ActionVisitor, which receives it through
 * handleAction and reads it back through the getters. Three constructors build three shapes: a
 * broadcast holding only a game-details string, a full snapshot of the hand, and a bare chips
 * message. The full snapshot covers pot, turn, show and side-show flags, cards, winner and loser,
 * player details and pot splits. All three pass 1008 and 0 to the Action constructor. Fields a
 * shape does not set keep their declared defaults, so a reader should check isResultNull and
 * gameDetails before trusting other values.
 */
package com.norbetro.actions;

public class TeenPattiNewResultAction extends Action {

	private boolean isResultNull = false;

	private int gid;

	private int grid;

	private int tid;

	private double pot;

	private int cycle;

	private int nextMovePos;

	private int lastMovePos;

	private int winnerPos;

	private int loserPos;

	private int nextMoves;

	private int lastMove;

	private double nextMoveAmt;

	private double nextRaiseAmt;

	private String cards;

	private String winnerCards;

	private String loserCards;

	private int playerCount;

	private String[] playerDetails;

	private double chips;

	private int isShowOn;

	/**
	 * The -1 defaults here and below are what the game-details and chips-only shapes return, since
	 * only the full constructor overwrites them.
	 */
	private int isSideShowOn = -1;

	private int sideShowReq = -1;

	private int sideShowRej = -1;

	int currPos = -1;

	double lastMoveAmt = -1;
	
	int tpgrid = -1;
	
	int limit = 0;

	private String gameDetails = null;

	private String msgDropStatus = null;
	
	/**
	 * Defaults to 1 rather than 0, so the two shorter shapes report a single pot.
	 */
	private int potsCount = 1;
	
	private String potsValue = null;
	
	private String potsWinners = null;
	
	private int multiPotsOn = 0;
	
	private String smallPotsPlayers = null;
	
	public String getPotsValue(){
		return this.potsValue;
	}
	
	public int getPotsCount(){
		return this.potsCount;
	}

	public String getPotsWinners(){
		return this.potsWinners;
	}
	
	public int getMultiPotsOn(){
		return this.multiPotsOn;
	}
	
	public String getPotsPlayers(){
		return this.smallPotsPlayers;
	}
	public int getLimitType(){
		return this.limit;
	}
	public double getLastMoveAmt(){
		return this.lastMoveAmt;
	}
	public String getMsgDropStatus(){
		return msgDropStatus;
	}

	public int getTPGrid(){
		return this.tpgrid;
	}
	public int getCurrPos() {
		return currPos;
	}

	public String getGameDetails() {
		return gameDetails;
	}

	public double getChips() {
		return chips;
	}

	/**
	 * Returns the grid field, which stays 0 in the shorter shapes and when the full constructor is
	 * given -1.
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

	public double getPot() {
		return pot;
	}

	public int getCycle() {
		return cycle;
	}

	public int getNextMoves() {
		return nextMoves;
	}

	public int getNextMovePos() {
		return nextMovePos;
	}

	public double getNextMoveAmt() {
		return nextMoveAmt;
	}

	public double getNextRaiseAmt() {
		return nextRaiseAmt;
	}

	public String getPlayerCards() {
		return cards;
	}

	public int isSideShowOn() {
		return isSideShowOn;
	}

	public int isShowOn() {
		return isShowOn;
	}

	public int getSideShowReqFrom() {
		return sideShowReq;
	}

	public int getSideShowRejFrom() {
		return sideShowRej;
	}

	public int getWinnerPos() {
		return winnerPos;
	}

	public int getLoserPos() {
		return loserPos;
	}

	public String getWinnerCards() {
		return winnerCards;
	}

	public String getLoserCards() {
		return loserCards;
	}

	/**
	 * @return Returns the lastMovePos.
	 */
	public int getLastMovePos() {
		return lastMovePos;
	}

	/**
	 * @return the lastMove
	 */
	public int getLastMoves() {
		return this.lastMove;
	}

	/**
	 * @return Returns the playerCount.
	 */
	public int getPlayerCount() {
		return playerCount;
	}

	/**
	 * @return Returns the playerDetails.
	 */
	public String[] getPlayerDetails() {
		return playerDetails;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	/**
	 * Lets the caller flip the flag after construction, so it need not match the constructor that
	 * was used.
	 */
	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}
	/* Constructor for Broadcasting TeenPatti gameDetails*/
	public TeenPattiNewResultAction(int protocolId, String gameDet) {
		super(protocolId, 1008, 0);
		this.gameDetails = gameDet;
	}

	public TeenPattiNewResultAction(int protocolId, int gid, int grid, int tid,
			double pot, int cycle, int nextMovePos, int nextMoves,
			double nextMoveAmt, double nextMoveRaiseAmt, int isSideShowOn,
			int sideShowReqFrom, int sideShowRejFrom, String cards,
			int isShowOn, int winnerPos, String winnerCards, int loserPos,
			String loserCards, int lastMove, int lastMovePos, int playerCount,
			String[] playerDetails, double chips, int currPos, String msgDrop, 
			double lastMoveAmt, int tpgrid, int limit,
			int potsCount, String potsValue, String potsWinners, int multiPotsOn, String smallPotsPlayers) {
		super(protocolId, 1008, 0);
		// A grid of -1 is skipped, leaving the field at 0, so getHandId returns 0 rather than -1
		// for that input.
		if(grid!=-1)
		this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.pot = pot;
		this.cycle = cycle;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.nextMoveAmt = nextMoveAmt;
		this.nextRaiseAmt = nextMoveRaiseAmt;
		this.isSideShowOn = isSideShowOn;
		this.sideShowReq = sideShowReqFrom;
		this.sideShowRej = sideShowRejFrom;
		this.cards = cards;
		this.isShowOn = isShowOn;
		this.winnerPos = winnerPos;
		this.winnerCards = winnerCards;
		this.loserPos = loserPos;
		this.loserCards = loserCards;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array reference is stored as passed, so later changes the caller makes to it show
		// through getPlayerDetails.
		this.playerDetails = playerDetails;
		this.chips = chips;
		this.currPos = currPos;
		this.msgDropStatus = msgDrop;
		this.lastMoveAmt = lastMoveAmt;
		this.tpgrid = tpgrid;
		this.limit  = limit;
		
		this.potsCount = potsCount;
		this.potsValue = potsValue;
		this.potsWinners = potsWinners;
		this.multiPotsOn = multiPotsOn;
		this.smallPotsPlayers = smallPotsPlayers;

	}

	public TeenPattiNewResultAction(int protocolId, double chips) {
		super(protocolId, 1008, 0);
		// Marks a chips-only message; every field but chips keeps its default.
		this.isResultNull = true;
		this.chips = chips;
	}

	/**
	 * Double dispatch: the visitor picks its Teen Patti result handler from this call.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleTeenPattiNewResultAction(this);
	}

}
