/*
 * Holds one rummy game result or state update and passes itself to an ActionVisitor through
 * handleAction. Four constructors fill separate subsets of the fields: the game and private detail
 * strings, a full table snapshot (positions, moves, cards, penalties, winner data, invite status),
 * a chips-only update flagged by isResultNull, and a kicked-player position with its reason. Any
 * field a constructor leaves alone keeps its declared default (-1, "", null, false or 0), and the
 * getters return exactly that. After construction, setResultNullFlag is the only way to change
 * state.
 */
package com.norbetro.actions;

public class RummyResultAction extends Action {
	
	/**
	 * Set true only by the chips-only constructor. Later, setResultNullFlag can overwrite it, and
	 * isResultNull reads it.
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
	 * The -1 starting values here and below (currPos, rummygrid, dealerPos, rummyPos, kickedPos,
	 * timeout, validDecPlyrId, code, invitesSent, invited) are what the getters return when the
	 * constructor used does not assign them.
	 */
	int currPos = -1;
	int rummygrid = -1;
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

	/**
	 * Only gameDetails and gamePvtDets are set here. Every other getter returns its field's
	 * default.
	 */
	public RummyResultAction(int id, String gameDet, String pvtDet) {
		super(id, 1008, 0);
		gameDetails = gameDet;
		gamePvtDets = pvtDet;
	}

	public RummyResultAction(int id, int gid, int grid, int tid, int nextMovePos,
			int nextMoves, int lastMove, int lastMovePos, int playerCount,
			String[] playerDetails, int currPos, int katgrid,int winnerServer, int dlerPos,
			int katPos,String lastMoveStr, int validDecPlyrId,boolean gameOn, String rummyServer,String rummyJoker,
			String discardCard,String cards, double chips, String winnerCards,String penaltyString, String newCardAdded,String dealingOrder,
			int fixDealerProcess, String fixDealerCards, String msgDrpServ, String msgCheckPenal, int winPts, String validDeclarePlayer,String WinnerCardsString, int code, int invitesSent, int invited) {
		super(id, 1008, 0);
		// A grid of -1 is skipped, so the field keeps Java's default 0. For example, grid -1 makes
		// getHandId and getGrid return 0, and grid 57 makes them return 57.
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
		// The array is stored by reference, so later changes the caller makes to it show through
		// getPlayerDetails.
		this.playerDetails = playerDetails;
		this.currPos = currPos;
		// Parameter names differ from field names here and below: katgrid goes to rummygrid,
		// winnerServer to winnerPlayer (read by getWinnerPos), katPos to rummyPos, msgDrpServ to
		// msgDropStatus and msgCheckPenal to checkPenalServ (read by getPenalStatus).
		this.rummygrid = katgrid;
		this.winnerPlayer = winnerServer;
		this.dealerPos = dlerPos;
		this.rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.validDecPlyrId = validDecPlyrId;
		this.gameOn = gameOn;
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
		this.msgDropStatus = msgDrpServ;
		this.checkPenalServ = msgCheckPenal;
		this.winPoints = winPts;
		this.validDeclarePlayer = validDeclarePlayer;
		this.WinnerCardsString = WinnerCardsString;
		this.code = code;
		// The signature lists invitesSent before invited, but each is copied into its matching
		// field. getInvitedStatus and getInvitesSentStatus read them.
		this.invited = invited;
		this.invitesSent = invitesSent;
		System.out.println("result action created......");
	}
	

	
	public int getCode()
	{
		return code;
	}
	
	public int getInvitedStatus()
	{
		return invited;
	}
	
	public int getInvitesSentStatus()
	{
		return invitesSent;
	}
	
	
	public String getWinnerCardsString(){
		return WinnerCardsString;
	}
	
	
	public String getValidDeclarePlayer(){
		return validDeclarePlayer;
	}
	public int getValidDeclarePlayerID(){
		return this.validDecPlyrId;
	}
	
	
	/**
	 * The chips argument is stored and returned by getChips.
	 */
	public RummyResultAction(int id, double chips) {
		super(id, 1008, 0);
		// Only the flag and chips are set, so the game fields keep their defaults.
		isResultNull = true;
		this.chips = chips;
	}

	public RummyResultAction(int id, int pos, String reason) {
		super(id, 1008, 0);
		// Only kickedPos and kickReason are set. getKickedReason and getKickReason both return
		// this same reason.
		kickedPos = pos;
		kickReason = reason;
	}

	public int getWinnerPoints(){
		return winPoints;
	}
	
	public String getFixDealerCards(){
		return fixDealerCards;
	}
	public int getFixDealerProcess(){
		return fixDealerProcess;
	}
	
	public String getDealingOrder(){
		return dealingOrder;
	}
	
	public String getNewCardAdded( ){
		return newCardAdded;
	}
	
	public String getWinnerCards(){
		return winnerCards;
	}
	
	public String getPenalty(){
		return penalty;
	}
	
	public int getKickedPos(){
		return kickedPos;
	}
	public String getKickedReason(){
		return kickReason;
	}
	
	public String getMsgDropStatus(){
		return msgDropStatus;
	}
	public String getPenalStatus(){
		return checkPenalServ;
	}

	public int getRummyGrid(){
		return rummygrid;
	}
	
	public int getCurrPos(){
		return currPos;
	}
	
	public String getGameDetails() {
		return gameDetails;
	}

	public String getGamePvtDetails() {
		return gamePvtDets;
	}

	/**
	 * getHandId and getGrid both return the grid field.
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
	 * Returns the same lastMove field as getLastMove.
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
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}

	public int getWinnerPos(){
		return winnerPlayer;
	}
	
	public int getDealerPos(){
		return dealerPos;
	}
	
	/**
	 * Returns the same rummyPos field as getRummyPos.
	 */
	public int getRummyPlyrPos(){
		return rummyPos;
	}
	
	public String getLastMoveStr(){
		return lastMoveStr;
	}

	public int getTimer(){
		return timeout;
	}
	
	public boolean getGameOn(){
		return gameOn;
	}
	
	public int getGrid(){
		return grid;
	}
	public int getLastMove(){
		return lastMove;
	}
	
	public int getRummyPos(){
		return rummyPos;
	}
	
	public String getKickReason(){
		return kickReason;
	}
	
	
	public String getRummyServer(){
		return rummyServer;
	}
	
	public String getRummyJoker(){
		return rummyJoker;
	}
	
	public String getDiscardCard(){
		return discardCard;
	}
	
	public String getCards(){
		return cards;
	}
	
	public double getChips(){
		return chips;
	}
	/**
	 * Double dispatch: the visitor's handleRummyResultAction receives this object, and the visitor
	 * decides how to use the result.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleRummyResultAction(this);
	}

}
