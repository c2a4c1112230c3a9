/*
 * Carries one snapshot of a table's state, including knock, round-result and meld data, to an
 * ActionVisitor by double dispatch through handleAction. Four constructors fill different subsets
 * of fields: a details form with only the game-details string, a full form with positions, cards,
 * round results and knock data, a null-result form that only raises isResultNull, and a kicked
 * form with position and reason. Fields a form leaves alone keep their declared defaults, so the
 * visitor must know which form it received. After construction, only setResultNullFlag changes the
 * state.
 */
package com.norbetro.actions;

public class Rummy500ResultAction extends Action 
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
	 * playerPos has no initializer and reads 0 outside the full form, which fills it from the
	 * playerpos parameter for getPlyPos.
	 */
	int playerPos;
	int dealerPos=-1;
	int rummyPos=-1;
	String lastMoveStr="";
	int kickedPos=-1;
	String kickReason="";
	int timeout=-1;
	/**
	 * winner starts at -1, so every form except the full one reports -1 from getWinnerPos; the
	 * full form replaces it with winnerPly.
	 */
	int winner=-1;
	boolean gameOn=false;
	String rummyServer;
	String rummyJoker ;
	String discardCard;
	String meldCards;
	String jUsedAs;
	String cards;
	double chips;
	String winnerCards;
	String penalty;
	String roundResult;
	String newCardAdded;
	String dealingOrder;
	int    fixDealerProcess;
	String fixDealerCards;
	String knockingPlyrName;
	String WinnerCardsString;
	String firstCard;
	int knockedOnPlayer;
	int knockingPlyrId;
	String knockingCardsString;
	String currentRoundResult;
	String roundWinner;
	int winPoints=0;
	String validDeclarePlayer;
	int ValidDecPlyrId;


	/**
	 * Details form: only gameDetails is set, and the rest keep the declared defaults (0, -1, null
	 * or "").
	 */
	public Rummy500ResultAction(int id, String gameDet)
	{
		// Every constructor passes the same fixed values to Action, so instances differ only by id
		// and filled fields.
		super(id, 1008,0);
		 gameDetails =gameDet;
	}
	

	public Rummy500ResultAction(int id,int gameId, int grid, int tableId,int nextMovePlayerPos, int nextMove, int lastMove, int lastMovePlayerPos, int playerCount, String[]playerDetails,int playerpos,int katgrid, int winnerPly, int dlerPos, int KatPos,String lastMoveStr,boolean gameOn,String rummyServer, String rummyJoker,String discardCard,String meldCards,String jusedas,String cards,double chips,String winnerCards,String penaltyString, String roundResult, String roundWinner, String newCardAdded, String dealingOrder, int  fixDealerProcess, String fixDealerCards,String msgDrpServ,String msgCheckPenal, int winPoints,String knockingPlyrName,String WinnerCardsString,String firstCard,int knockedOnPlayer,int knockingPlyrId,String knockingCardsString,String currentRoundResult,String validDeclarePlayer,int ValidDecPlyrId)
	{
		super(id, 1008,0);

		// A grid of -1 skips the assignment and grid stays 0; for example, grid=-1 makes getGrid
		// and getHandId both return 0.
		if(grid!=-1)
			this.grid = grid;
		
		this.gid = gameId;
		// The tableId parameter is stored in tid, which getTid returns; this class has no separate
		// tableId field.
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
		this.playerPos = playerpos;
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
		this.roundResult = roundResult;
		winner = winnerPly;
		this.newCardAdded = newCardAdded;
		this.dealingOrder = dealingOrder;
		this.fixDealerProcess = fixDealerProcess;
		this.fixDealerCards = fixDealerCards;
		msgDropStatus=msgDrpServ;
		checkPenalServ=msgCheckPenal;
		this.winPoints = winPoints;
		this.knockingPlyrName = knockingPlyrName;
		this.WinnerCardsString = WinnerCardsString;
		this.firstCard = firstCard;
		this.knockedOnPlayer = knockedOnPlayer;
		this.knockingPlyrId = knockingPlyrId;
		this.knockingCardsString = knockingCardsString;
		this.currentRoundResult =currentRoundResult;
		this.roundWinner =roundWinner;
		this.validDeclarePlayer = validDeclarePlayer;
		this.ValidDecPlyrId = ValidDecPlyrId;
		// meldCards and jusedas are the parameters right after discardCard in the signature,
		// though they are stored last; getMeldCard and getJUsedAsCard return them.
		this.meldCards = meldCards;
		this.jUsedAs = jusedas;
		
	}


	public String getCurrentRoundResult() {
		return currentRoundResult;
	}



	public String getValidDeclarePlayer() {
		return validDeclarePlayer;
	}



	public int getValidDecPlyrId() {
		return ValidDecPlyrId;
	}



	/**
	 * Returns roundWinner, which the full form takes from the parameter between roundResult and
	 * newCardAdded.
	 */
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
	 * Null-result form: it sets only isResultNull, so every other getter returns its declared
	 * default.
	 */
	public Rummy500ResultAction(int id, double chips)
	{
		super(id, 1008,0);

		// set this grid result null
		isResultNull = true;
	}
	/**
	 * Kicked form: it sets only kickedPos and kickReason, takes no table id, and so getTid returns
	 * 0.
	 */
	public Rummy500ResultAction(int id, int pos,String reason)
	{
		super(id, 1008,0);

		kickedPos = pos;
		kickReason=reason;
	}

	public int getWinnerPoints() {
		return winPoints;
	}

	/**
	 * Returns -1 unless the full form set a winner.
	 */
	public int getWinnerPos() {
		return winner;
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



	public int getPlyPos()
	{
		return playerPos;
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

	/**
	 * No constructor here assigns timeout, so this returns -1 after construction.
	 */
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
	
	public String getMeldCard() {
		return meldCards;
	}
	
	public String getJUsedAsCard() {
		return jUsedAs;
	}



	public String getCards() {
		return cards;
	}



	public double getChips()
	{
		return chips;
	}



	/**
	 * The visitor receives this instance typed as Rummy500ResultAction, so its handler can call
	 * these getters without a cast.
	 */
	@Override
	public void handleAction(ActionVisitor v)
	{
		v.handleRummy500ResultAction(this);
	}

}
