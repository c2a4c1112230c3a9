/*
 * Carries one Rummy 500 table update from game logic to an ActionVisitor, which receives it
 * through handleRummy500ResultAction and then reads it only through getters. Each of the four
 * constructors fills a different subset of fields and leaves the rest at their declared defaults.
 * One stores only a game details string, one takes a full state snapshot, one marks the result as
 * null, and one records a kicked player. Every constructor passes the same two values, 1008 and 0,
 * to Action after the id. After construction, setResultNullFlag is the only way to change any
 * state.
 */
package com.norbetro.actions;

public class Rummy500ResultAction extends Action {

	/**
	 * True only after the (int, double) constructor or a later setResultNullFlag(true). In that
	 * constructor every other field keeps its declared default, so a reader can test isResultNull
	 * before trusting the rest.
	 */
	private boolean isResultNull = false;

	private int gid;

	/**
	 * Left at 0 unless the full constructor receives a value other than -1. A grid of -1 skips the
	 * assignment, so getGrid and getHandId then report 0, not -1.
	 */
	private int grid;

	private int tid;

	private int tableId;

	private int nextMovePos;

	private int lastMovePos;

	private int nextMoves;

	private int lastMove;

	private int playerCount;

	private String[] playerDetails;

	int currPos=-1;

	/**
	 * Filled from the katgrid argument of the full constructor; it is -1 in all other
	 * constructors.
	 */
	int rummygrid = -1;

	private String gameDetails=null;

	private String msgDropStatus = null ;

	private String checkPenalServ = null ;

	int playerPos;

	int dealerPos = -1;

	int rummyPos = -1;

	String lastMoveStr="";

	/**
	 * kickedPos and kickReason are set only by the (id, tid, pos, reason) constructor; elsewhere
	 * they stay -1 and the empty string.
	 */
	int kickedPos = -1;

	String kickReason = "";

	int chatMsgOn = 0;

	String chatMsg = "";

	int timeout = -1;

	int winner = -1;

	boolean gameOn = false;

	String rummyServer;

	String rummyJoker;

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

	String kickedout;

	int winPoints = 0;

	String validDeclarePlayer;

	int ValidDecPlyrId;

	int discProt = -1;

	/**
	 * Keeps only the game details string; ids and counts stay 0, positions stay at their declared
	 * -1 or 0, and gameOn stays false.
	 */
	public Rummy500ResultAction(int id, String gameDet) {
		super(id, 1008, 0);
		gameDetails=gameDet;
	}

	/**
	 * Full state snapshot. penaltyString and chips are stored in the penalty and chips fields.
	 */
	public Rummy500ResultAction(int id,int tableId,int gid,int grid,int tid,int nextMovePos,int nextMoves,int lastMove,int lastMovePos,int playerCount,String[] playerDetails,int playerpos,int katgrid,int winnerPly, int dlerPos, int katPos, String lastMoveStr, boolean gameOn, String rummyServer, String rummyJoker,String discardCard,String meldCards,String jusedas,String cards,double chips,String winnerCards,String penaltyString,String roundResult ,String roundWinner , String kickedout, String newCardAdded, String dealingOrder,int fixDealerProcess, String fixDealerCards, String msgDrpServ, String msgCheckPenal, int winPoints, int chatMsgOn, String chatMsg ,String knockingPlyrName,String WinnerCardsString,String firstCard,int knockedOnPlayer,int knockingPlyrId,String knockingCardsString,String currentRoundResult,String validDeclarePlayer,int ValidDecPlyrId,int discProt,String amtWon, double worth,int timp) {
  		super(id, 1008, 0);
  		// Several arguments land in fields with other names: katgrid to rummygrid, katPos to
  		// rummyPos, winnerPly to winner, dlerPos to dealerPos, msgDrpServ to msgDropStatus,
  		// msgCheckPenal to checkPenalServ, amtWon to strAmtWon, worth to pwth and timp to timeP.
  		// The list is purely positional, so a caller that swaps two neighbours of the same type
  		// still compiles but fills the wrong fields.
  		this.tableId = tableId;
  		if(grid!=-1)
  			this.grid=grid;
  		this.gid=gid;
  		this.tid=tid;
  		this.nextMovePos=nextMovePos;
  		this.nextMoves=nextMoves;
  		this.lastMove=lastMove;
  		this.lastMovePos=lastMovePos;
  		this.playerCount=playerCount;
  		this.playerDetails=playerDetails;
  		this.currPos=currPos;
  		this.rummygrid = katgrid;
  		playerPos=playerpos;
  		this.dealerPos = dlerPos;
  		this.rummyPos = katPos;
  		this.lastMoveStr = lastMoveStr;
  		this.gameOn = gameOn;
  		this.rummyServer = rummyServer;
  		this.rummyJoker = rummyJoker;
  		this.discardCard = discardCard;
  		this.cards = cards;
  		this.chips = chips;
  		this.penalty = penaltyString;
  		this.winnerCards = winnerCards;
  		this.roundResult = roundResult;
  		this.winner = winnerPly;
  		this.newCardAdded = newCardAdded;
  		this.dealingOrder = dealingOrder;
  		this.fixDealerProcess = fixDealerProcess;
  		this.fixDealerCards = fixDealerCards;
  		this.msgDropStatus = msgDrpServ;
  		this.checkPenalServ = msgCheckPenal;
  		this.winPoints = winPoints ;
  		this.chatMsgOn = chatMsgOn;
  		this.chatMsg = chatMsg;
  		this.knockingPlyrName = knockingPlyrName;
  		this.WinnerCardsString = WinnerCardsString;
  		this.firstCard = firstCard;
  		this.knockedOnPlayer = knockedOnPlayer;
  		this.knockingPlyrId = knockingPlyrId;
  		this.knockingCardsString = knockingCardsString;
  		this.currentRoundResult = currentRoundResult;
  		this.roundWinner = roundWinner;
  		this.kickedout = kickedout;
  		this.validDeclarePlayer = validDeclarePlayer;
  		this.ValidDecPlyrId = ValidDecPlyrId;
  		this.meldCards = meldCards;
  		this.jUsedAs = jusedas;
  		this.discProt = discProt;
  		// These three fields are declared below the constructor, but Java runs field initializers
  		// before the constructor body. These assignments therefore replace the 0, 0 and
  		// empty-string defaults instead of being overwritten by them.
  		strAmtWon = amtWon;
  		this.pwth = worth;
  		this.timeP = timp;
	}

	int timeP = 0;

	public int getTimePend()
	{
		return timeP;
	}

	double pwth = 0;

	public double getPlayerWorth()
	{
		return pwth;
	}

	String strAmtWon = "";

	public String getStringAmtWon()
	{
		return strAmtWon;
	}

	public int getDiscProtStatus()
	{
		return discProt;
	}

	public String getCurrentRoundResult()
	{
		return currentRoundResult;
	}

	public String getValidDeclarePlayer()
	{
		return validDeclarePlayer;
	}

	public int getValidDecPlyrId()
	{
		return ValidDecPlyrId;
	}

	public String getRoundWinnerName()
	{
		return roundWinner;
	}

	public String getKickedOutPlyPos()
	{
		return kickedout;
	}

	public String getFirstCard()
	{
		return firstCard;
	}

	public int getKnockedOnPlayer()
	{
		return knockedOnPlayer;
	}

	public int getKnockingPlyrId()
	{
		return knockingPlyrId;
	}

	public String getKnockingCardsString()
	{
		return knockingCardsString;
	}

	public String getWinnerCardsString()
	{
		return WinnerCardsString;
	}

	public String getknockingPlyrName()
	{
		return knockingPlyrName;
	}

	/**
	 * Marks a null result; table, hand and player fields all keep their declared defaults.
	 */
	public Rummy500ResultAction(int id,double chips) {
		super(id, 1008, 0);
		isResultNull = true;
	}

	/**
	 * Kick notice that stores only the table id, the kicked position and the reason, so game
	 * fields such as gid and grid stay 0.
	 */
	public Rummy500ResultAction(int id,int tid, int pos, String reason) {
		super(id, 1008, 0);
		this.tid = tid;
		kickedPos = pos;
		kickReason = reason;

	}

	public int getWinnerPoints()
	{
		return winPoints;
	}

	public int getChatMsgOn()
	{
		return chatMsgOn;
	}

	public String getChatMsg()
	{
		return chatMsg;
	}

	public int getWinnerPos()
	{
		return winner;
	}

	 public String getFixDealerCards()
	 {
		 return fixDealerCards;
	 }

	 public int getFixDealerProcess()
	 {
		 return fixDealerProcess;
	 }

	 public String getDealingOrder()
	 {
		 return dealingOrder;
	 }

	 public String getNewCardAdded()
	 {
		 return newCardAdded;
	 }

	 public String getWinnerCards()
	 {
		 return winnerCards;
	 }

	 public String getRoundResult()
	 {
		 return roundResult;
	 }

	public int getKickedPos() {
		return kickedPos;
	}

	public String getKickedReason() {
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

	public int getRummyGrid() {
		return rummygrid;
	}

 	public int getTableId()
 	{
 		return this.tableId;
 	}

 	public String getGameDetails() {
		return gameDetails;
	}

 	/**
 	 * Same value as getGrid.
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

 	public int getLastMovePos(){
		return lastMovePos;
 	}

 	/**
 	 * Returns the same lastMove field as getLastMove.
 	 */
 	public int getLastMoves(){
		return lastMove;
 	}

 	public int getPlayerCount(){
		return playerCount;
 	}

 	/**
 	 * Returns the array reference the full constructor received, so a change made through it by
 	 * the sender or a reader is seen by both.
 	 */
 	public String[] getPlayerDetails(){
		return playerDetails;
 	}

 	public boolean isResultNull(){
		return this.isResultNull;
 	}

 	/**
 	 * The only setter; it can turn a full snapshot into a null result, or the reverse, without
 	 * touching any other field.
 	 */
 	public void setResultNullFlag(boolean b){
		isResultNull=b;
 	}

 	public int getPlyPos()
 	{
 		return playerPos;
 	}

 	public int getDealerPos()
 	{
 		return dealerPos;
 	}

 	/**
 	 * Same field as getRummyPos, which holds the full constructor's katPos argument.
 	 */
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

 	public boolean getGameOn(){
		return gameOn;
 	}

 	/**
 	 * Gets grid
 	 * @return grid int.
 	 */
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

 	public String getMeldCard(){
 		return meldCards;
 	}

 	public String getJUsedAsCard(){
 		return jUsedAs;
 	}

 	public String getCards(){
 		return cards;
 	}

 	public double getChips(){
 		return chips;
 	}



	/**
	 * Double dispatch: calling this routes the object to the visitor's Rummy 500 result handler.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleRummy500ResultAction(this);
	}

}
