/*
 * Carries one snapshot of a table's state to an ActionVisitor by double dispatch: handleAction
 * calls the visitor's method for this class, and the visitor then reads fields through the
 * getters. Four constructors fill different subsets of fields: a details form with only the
 * game-details string, a full form with positions, cards and amounts, a null-result form that only
 * raises isResultNull, and a kicked form with table id, position and reason. Fields a form does
 * not set keep their declared defaults, so a reader must know which form was built before trusting
 * a getter. After construction, only setResultNullFlag changes the state.
 */
package com.norbetro.actions;

public class Rummy21ResultAction extends Action 
{

	
	/**
	 * Set true only by the null-result constructor or by setResultNullFlag; every other form
	 * leaves it false.
	 */
	private boolean isResultNull = false;
	private int gid; //game id
	private int grid;//game room id
	private int tid;//table id
	private int nextMovePos;
	private int lastMovePos;
	private int nextMoves;
	private int lastMove;
	private int playerCount;
	private String[] playerDetails;
	/**
	 * Positions declared with -1 keep -1 in forms that do not assign them, so an unset position
	 * can be told apart from seat 0; winnerPlayer has no initializer and reads 0 instead.
	 */
	int  currPos=-1;
	int rummygrid=-1;
	private String gameDetails=null;
	private String msgDropStatus=null;
	private String checkPenalServ=null;
	int winnerPlayer;
	int dealerPos=-1;
	int rummyPos=-1;
	String lastMoveStr="";
	int kickedPos=-1;
	String kickReason="";
	/**
	 * No constructor here assigns timeout, so it still holds -1 after construction.
	 */
	int timeout=-1;
	boolean gameOn=false;
	String rummyServer;
	String rummyJoker ;
	String discardCard;
	String cards;
	double chips;
	String winnerCards;
	String penalty;
	String newCardAdded;
	String dealingOrder;
	int    fixDealerProcess;
	String fixDealerCards;
	int winPoints=0;
	String rummyUpJoker;
	String rummyDownJoker;
	String validDeclarePlayer;
	int ValidDecPlyrId;
	int tableId;
	/**
	 * These fields, through timePending, are package-private, and only chatMsg has a getter, so
	 * other readers need same-package access.
	 */
	int chatMsgOn = 0;
	String chatMsg = "";
	int discProt = -1;
	String strAmtWon = "";
	int timeNG = 0;
	int timeElapsed = -1;
	double playerWorth = 0.0;
	int timePending = 0;



	public int getValidDecPlyrId() 
	{
		return ValidDecPlyrId;
	}



	public String getValidDeclarePlayer() 
	{
		return validDeclarePlayer;
	}



	public String getRummyUpJoker() 
	{
		return rummyUpJoker;
	}



	public String getRummyDownJoker() 
	{
		return rummyDownJoker;
	}



	/**
	 * Details form: only gameDetails is set, so ids and counts read 0, the -1 positions read -1,
	 * and the other strings read null or "" as declared.
	 */
	public Rummy21ResultAction(int id, String gameDet)
	{
		// Every constructor passes the same fixed values to Action, so instances differ only by id
		// and by the fields they fill.
		super(id, 1008,0);
		 gameDetails =gameDet;
	}
	

	/**
	 * @param id action id
	 * @param gameId game id
	 * @param grid  game room id, ignored when -1
	 * @param tableId id of the event
	 * @param tid table id
	 * @param winnerServer winner position
	 */

	public Rummy21ResultAction(int id,int tableId,int gameId, int grid, int tid,int nextMovePlayerPos, int nextMove, int lastMove, int lastMovePlayerPos, int playerCount, String[]playerDetails,int currPos,int katgrid, int winnerServer, int dlerPos, int KatPos,String lastMoveStr,boolean gameOn,int chatMsgOn,String chatMsg,String rummyServer, String rummyJoker,String discardCard,String cards,double chips,String winnerCards,String penaltyString, String newCardAdded, String dealingOrder, int  fixDealerProcess, String fixDealerCards,String msgDrpServ,String msgCheckPenal, int winPts,String rummyUpJoker,String rummyDownJoker,String validDeclarePlayer,int ValidDecPlyrId,int discProt,String amtWon,int timeN,int timeElapsed,double playerWorth,int timePending)
	{
		super(id, 1008,0);

		// A grid of -1 skips the assignment and grid stays 0; for example, grid=-1 makes getGrid
		// and getHandId both return 0.
		if(grid!=-1)
			this.grid = grid;
		
		// tableId and tid arrive as separate parameters and are stored apart; only tid has a
		// getter.
		this.tableId = tableId;
		this.gid = gameId;
		this.tid = tid;
		this.nextMovePos = nextMovePlayerPos;
		this.nextMoves = nextMove;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePlayerPos;
		this.playerCount = playerCount;
		// The array reference is stored as given, not copied, so later changes by the caller show
		// through getPlayerDetails.
		this.playerDetails = playerDetails;
		this.currPos=currPos;
		rummygrid=katgrid;
		winnerPlayer = winnerServer;
		dealerPos=dlerPos;
		rummyPos=KatPos;
		this.lastMoveStr=lastMoveStr;
		this.gameOn=gameOn;
		this.rummyServer = rummyServer;
		this.rummyJoker = rummyJoker;
		this.discardCard = discardCard;
		this.cards = cards;
		this.chips = chips;
		this.winnerCards = winnerCards;
		penalty = penaltyString;
		this.newCardAdded = newCardAdded;
		this.dealingOrder = dealingOrder;
		this.fixDealerProcess = fixDealerProcess;
		this.fixDealerCards = fixDealerCards;
		msgDropStatus=msgDrpServ;
		checkPenalServ=msgCheckPenal;
		winPoints = winPts;
		this.rummyUpJoker = rummyUpJoker;
		this.rummyDownJoker = rummyDownJoker;
		this.validDeclarePlayer = validDeclarePlayer;
		this.ValidDecPlyrId = ValidDecPlyrId;
		this.chatMsgOn = chatMsgOn;
		this.chatMsg = chatMsg;
		this.discProt = discProt;
		this.strAmtWon = amtWon;
		this.timeNG = timeN;
		this.timeElapsed = timeElapsed;
		this.playerWorth = playerWorth;
		this.timePending = timePending;
	}

	public String getChatMsg()
	{
		return chatMsg;
	}

	/**
	 * Null-result form: it sets only isResultNull, so every getter returns its field's declared
	 * default.
	 */
	public Rummy21ResultAction(int id, double chips)
	{
		super(id, 1008,0);

		// set this grid result null
		isResultNull = true;
	}
	/**
	 * Kicked-player form. Only the table id, kickedPos and kickReason are filled, and the other
	 * positions stay -1.
	 */
	public Rummy21ResultAction(int id, int tid, int pos,String reason)
	{
		super(id, 1008,0);

		this.tid = tid;
		kickedPos = pos;
		kickReason=reason;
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



	public int getKickedPos()
	{
		return kickedPos;
	}



	public String getKickedReason()
	{
		return kickReason;
	}



	public String getMsgDropStatus()
	{
		return msgDropStatus;

	}

	public String getPenalStatus()
	{
		return checkPenalServ;

	}



	public int getRummyGrid() 
	{
		return rummygrid;

	}

	public int getCurrPos() 
	{
		return currPos;

	}



	public String getGameDetails() {
		return gameDetails;
	}

	/**
	 * Get gameRoom id of this action
	 */
	public int getHandId()
	{
		// Reads the same grid field as getGrid, so both return 0 when the full form received -1.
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

	public String[] getPlayerDetails() {
		return playerDetails;
	}

	/**
	 * True for the null-result form or after setResultNullFlag(true); in the null-result form
	 * every other field holds its default.
	 */
	public boolean isResultNull()
	{
		return isResultNull;
	}



	/**
	 * This is the only mutator; clearing the flag on a null-result instance leaves all other
	 * fields at their defaults.
	 */
	public void setResultNullFlag(boolean flag)
	{
		this.isResultNull = flag;
	}



	public int getWinnerPos()
	{
		return winnerPlayer;
	}

	public int getDealerPos()
	{
		return dealerPos;
	}


	public int getRummyPlyrPos()
	{
		return rummyPos;
	}

	public String getLastMoveStr()
	{
		return lastMoveStr;
	}

	public int getTimer()
	{
		return timeout;
	}

	public boolean getGameOn()
	{
		return gameOn;
	}

	public int getGrid() 
	{
		return grid;
	}


	/**
	 * Reads the same field as getLastMoves.
	 */
	public int getLastMove() 
	{
		return lastMove;
	}



	/**
	 * Reads the same field as getRummyPlyrPos.
	 */
	public int getRummyPos() {
		return rummyPos;
	}



	/**
	 * Reads the same field as getKickedReason.
	 */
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



	public double getChips()
	{
		return chips;
	}



	/**
	 * The visitor receives this instance typed as Rummy21ResultAction, so its handler can call
	 * these getters without a cast.
	 */
	@Override
	public void handleAction(ActionVisitor v)
	{
		v.handleRummy21ResultAction(this);
	}

}
