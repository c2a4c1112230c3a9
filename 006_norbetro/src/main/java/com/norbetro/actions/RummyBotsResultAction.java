/*
 * Carries one snapshot of a bot table's state to an ActionVisitor by double dispatch through
 * handleAction. Four constructors fill different subsets of fields: a details form with only the
 * game-details string, a full form with positions, cards, amounts and winner data, a null-result
 * form that only raises isResultNull, and a kicked form with position and reason. Fields a form
 * leaves alone keep their declared defaults, so the visitor must know which form it received.
 * After construction, only setResultNullFlag changes the state.
 */
package com.norbetro.actions;

public class RummyBotsResultAction extends Action 
{

	
	/**
	 * Set true only by the null-result constructor or by setResultNullFlag.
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
	int  currPos=-1;
	int rummygrid=-1;
	private String gameDetails=null;
	private String msgDropStatus=null;
	private String checkPenalServ=null;
	/**
	 * winnerPlayer has no initializer, so forms other than the full one report 0 from
	 * getWinnerPos, while the unset positions declared below read -1.
	 */
	int winnerPlayer;
	int dealerPos=-1;
	int rummyPos=-1;
	String lastMoveStr="";
	int kickedPos=-1;
	String kickReason="";
	/**
	 * No constructor here assigns timeout, so getTimer returns -1 after construction.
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
	String validDeclarePlayer;
	/**
	 * This field is separate from winnerCards; the full form fills it from its last parameter, and
	 * each has its own getter.
	 */
	String WinnerCardsString;
	int winPoints=0;


	/**
	 * Details form: only gameDetails is set, and the rest keep the declared defaults.
	 */
	public RummyBotsResultAction(int id, String gameDet)
	{
		// Every constructor passes the same fixed values to Action, so instances differ only by id
		// and filled fields.
		super(id, 1008,0);
		 gameDetails =gameDet;
	}
	

	/**
	 * @param id action id
	 * @param gameId game id
	 * @param grid  game room id, ignored when -1
	 * @param tableId table id
	 * @param winnerServer winner position
	 */

	public RummyBotsResultAction(int id,int gameId, int grid, int tableId,int nextMovePlayerPos, int nextMove, int lastMove, int lastMovePlayerPos, int playerCount, String[]playerDetails,int currPos,int katgrid, int winnerServer, int dlerPos, int KatPos,String lastMoveStr,boolean gameOn,String rummyServer, String rummyJoker,String discardCard,String cards,double chips,String winnerCards,String penaltyString, String newCardAdded, String dealingOrder, int  fixDealerProcess, String fixDealerCards,String msgDrpServ,String msgCheckPenal, int winPts,String validDeclarePlayer,String WinnerCardsString)
	{
		super(id, 1008,0);

		// A grid of -1 skips the assignment and grid stays 0; for example, grid=-1 makes getGrid
		// and getHandId both return 0.
		if(grid!=-1)
			this.grid = grid;
		
		this.gid = gameId;
		// The tableId parameter is stored in tid, which getTid returns.
		this.tid = tableId;
		this.nextMovePos = nextMovePlayerPos;
		this.nextMoves = nextMove;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePlayerPos;
		this.playerCount = playerCount;
		// The array reference is kept as given, so later changes by the caller show through
		// getPlayerDetails.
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
		this.validDeclarePlayer = validDeclarePlayer;
		this.WinnerCardsString = WinnerCardsString;
	}
	
	

	public String getWinnerCardsString() {
		return WinnerCardsString;
	}



	public String getValidDeclarePlayer() {
		return validDeclarePlayer;
	}



	/**
	 * Null-result form: it sets only isResultNull, so every other getter returns its declared
	 * default.
	 */
	public RummyBotsResultAction(int id, double chips)
	{
		super(id, 1008,0);

		// set this grid result null
		isResultNull = true;
	}
	/**
	 * Kicked form: it sets only kickedPos and kickReason, takes no table id, and so getTid returns
	 * 0.
	 */
	public RummyBotsResultAction(int id, int pos,String reason)
	{
		super(id, 1008,0);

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
		// Reads the same grid field as getGrid.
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

	public boolean isResultNull()
	{
		return isResultNull;
	}



	/**
	 * This is the only mutator; it can raise or clear the flag whatever form built the instance.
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



	public double getChips()
	{
		return chips;
	}



	/**
	 * The visitor receives this instance typed as RummyBotsResultAction, so its handler can call
	 * these getters without a cast.
	 */
	@Override
	public void handleAction(ActionVisitor v)
	{
		v.handleRummyBotsResultAction(this);
	}

}
