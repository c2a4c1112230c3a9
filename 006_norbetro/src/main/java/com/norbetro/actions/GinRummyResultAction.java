/*
 * Carries one gin rummy result to an ActionVisitor: a constructor fills the fields once, and the
 * getters read them back without computing anything. Which fields mean something depends on the
 * constructor used. The (id, gameDet) form holds only the raw game details string. The long form
 * holds table, hand, move, dealer, knock, declare and winner state. The (id, chips) form only
 * raises the null-result flag, and the (id, pos, reason) form records a kicked seat. Every form
 * passes type 1008 and target 0 to Action, and handleAction routes the object to
 * handleGinRummyResultAction.
 */
package com.norbetro.actions;

public class GinRummyResultAction extends Action{

	/**
	 * Set to true only by the (id, chips) constructor or by setResultNullFlag; in that case the
	 * other fields keep their defaults.
	 */
	private boolean isResultNull = false;	
	private  int gid, grid, tid, nextMovePos, lastMovePos;
	private  int nextMoves, lastMove;
	private  int playerCount;
	private String[] playerDetails;
	/**
	 * The -1 defaults here and below remain whenever the constructor used does not assign the
	 * field. For example, the kick constructor leaves currPos, rummygrid, dealerPos and rummyPos
	 * at -1.
	 */
	int currPos = -1;
	int rummygrid  = -1;
	private String gameDetails = null;
	private String msgDropStatus = null;
	private String checkPenalServ = null;
	
	int winnerPlayer;
	int dealerPos = -1;
	int rummyPos = -1;
	String lastMoveStr = "";
	/**
	 * Only the (id, pos, reason) constructor sets kickedPos and kickReason; every other form
	 * leaves -1 and the empty string.
	 */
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
	String roundResult;
	String newCardAdded;
	String dealingOrder;
	int fixDealerProcess;
	String fixDealerCards;
	
	String knockingPlyrName;
	String WinnerCardsString;
	String firstCard;
	int knockedOnPlayer;
	int knockingPlyrId;
	String knockingCardsString;
	String currentRoundResult;
	String roundWinner;
	int winPoints = 0;
	
	String validDeclarePlayer;
	int ValidDecPlyrId;
	
	

	/**
	 * Stores only the game details string; every other field keeps its declared default.
	 */
	public GinRummyResultAction(int id, String gameDet) {
		super(id, 1008, 0);
		this.gameDetails = gameDet;
	}

	/**
	 * Copies each argument into its field. Several parameter names differ from their fields: pos
	 * goes to currPos, katgrid to rummygrid, winnerServer to winnerPlayer, dlerPos to dealerPos,
	 * katPos to rummyPos, msgDrpServ to msgDropStatus, msgCheckPenal to checkPenalServ and winPts
	 * to winPoints.
	 */
	public GinRummyResultAction(int id, int gid,  int grid,int tid,  int nextMovePos, int nextMoves, int lastMove, int lastMovePos, int playerCount, String[] playerDetails, int pos,int katgrid, int winnerServer, int dlerPos, int katPos,String lastMoveStr,boolean gameOn,String rummyServer,String rummyJoker,String discardCard,String cards,double chips,String winnerCards,String roundResult,String roundWinner,String newCardAdded,String dealingOrder,int fixDealerProcess,String fixDealerCards,String msgDrpServ,String msgCheckPenal,int winPts,String knockingPlyrName,String WinnerCardsString,String firstCard,int knockedOnPlayer,int knockingPlyrId,String knockingCardsString,String currentRoundResult, String validDeclarePlayer,int ValidDecPlyrId) {
		super(id, 1008, 0);
		// A grid of -1 is skipped, so the field keeps its int default. Passing -1 makes getHandId
		// and getGrid return 0, while passing 42 makes both return 42.
		if(grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// Only the array reference is stored, so later writes to the caller's array show through
		// getPlayerDetails.
		this.playerDetails = playerDetails;
		this.currPos = pos;
		this.rummygrid = katgrid;
		this.winnerPlayer = winnerServer;
		this.dealerPos = dlerPos;
		this.rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.gameOn = gameOn;
		this.rummyServer = rummyServer;
		this.rummyJoker = rummyJoker;
		this.discardCard = discardCard;
		this.cards = cards;
		this.winnerCards = winnerCards;
		this.roundResult = roundResult;
		this.newCardAdded = newCardAdded;
		this.dealingOrder = dealingOrder;
		this.fixDealerProcess = fixDealerProcess;
		this.fixDealerCards = fixDealerCards;
		this.msgDropStatus = msgDrpServ;
		this.checkPenalServ = msgCheckPenal;
		this.winPoints = winPts;
		this.knockingPlyrName = knockingPlyrName;
		this.WinnerCardsString = WinnerCardsString;
		this.firstCard = firstCard;
		this.knockedOnPlayer = knockedOnPlayer;
		this.knockingPlyrId = knockingPlyrId;
		this.knockingCardsString = knockingCardsString;
		this.currentRoundResult = currentRoundResult;
		this.roundWinner = roundWinner;
		this.validDeclarePlayer = validDeclarePlayer;
		this.ValidDecPlyrId  = ValidDecPlyrId;
	}
	
	public String getCurrentRoundResult() {
		return currentRoundResult;
	}

	public  String getValidDeclarePlayer() {
		return validDeclarePlayer;
		
	}
	
	public int getValidDecPlyrId() {
		return ValidDecPlyrId;
	}
	
	public String getRoundWinnerName() {
		return roundWinner;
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

	public String getknockingPlyrName() {
		return knockingPlyrName;
	}

	/**
	 * Raises the null-result flag; every other field keeps its declared default.
	 */
	public GinRummyResultAction(int id,double chips) {
		super(id, 1008, 0);
		isResultNull = true;
	}
	
	/**
	 * Records which seat was removed and why; the other fields keep their defaults, so getCurrPos
	 * and getDealerPos return -1.
	 */
	public GinRummyResultAction(int id,int pos, String reason) {
		super(id, 1008, 0);
		kickedPos = pos;
		kickReason = reason;
	}
	
	public int getWinnerPoints(){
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
	
	public String getRoundResult() {
		return roundResult;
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

	public int getRummyGrid() {
	  return rummygrid;
		
	}
	public	int getCurrPos() {
		return currPos;
	}

	public String getGameDetails() {
		return gameDetails;
	}

	/**
	 * getHandId and getGrid both return the grid field.
	 */
	public int getHandId(){
		return this.grid;
	}
	
	public int getGid(){
		return this.gid;
	}
	
	public int getTid(){
		return this.tid;
	}	

	public int getNextMoves(){
		return this.nextMoves;
	}	
	
	public int getNextMovePos(){
		return this.nextMovePos;
	}
	
	public int getLastMovePos(){
		return this.lastMovePos;
	}
		
	/**
	 * Returns the same field as getLastMove.
	 */
	public int getLastMoves(){
		return this.lastMove;
	}
	
	public int getPlayerCount(){
		return this.playerCount;
	}
	
	public String[] getPlayerDetails(){
		return this.playerDetails;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean isResultNull) {
		this.isResultNull = isResultNull;
	}

	public int getWinnerPos() {
		return this.winnerPlayer;
	}
	
	public int getDealerPos(){
		return this.dealerPos;
	}
	
	/**
	 * Returns the same field as getRummyPos.
	 */
	public int getRummyPlyrPos() {
		return this.rummyPos;
	}
	
	public String getLastMoveStr(){
		return this.lastMoveStr;
	}
	
	public int getTimer(){
		return timeout;
	}
	
	public boolean getGameOn(){
		return gameOn;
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
	
	/**
	 * Returns the same field as getKickedReason.
	 */
	public String getKickReason() {
		return kickReason;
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
		return chips;
	}

	/**
	 * Double dispatch: the visitor's handleGinRummyResultAction receives this object with its
	 * concrete type.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleGinRummyResultAction(this);
	}

}
