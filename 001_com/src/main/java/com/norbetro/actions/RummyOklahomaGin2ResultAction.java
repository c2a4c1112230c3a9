/*
 * Carries one Oklahoma Gin table update to an ActionVisitor, which receives it through
 * handleRummyOklahomaGin2ResultAction and reads it through getters. As in the Rummy 500 result
 * action, four constructors fill different subsets of fields: game details only, a full snapshot,
 * a null-result marker and a kick notice. Anything a constructor does not set keeps its declared
 * default. Compared with the Rummy 500 form it has no table id, but it adds a round number, a
 * knock value, the playerKnocked array, the IsGin value, the ptsDouble string and a second timer,
 * timeNG.
 */
package com.norbetro.actions;

public class RummyOklahomaGin2ResultAction extends Action {

	/**
	 * True only after the (int, double) constructor or setResultNullFlag(true). In that case every
	 * other field keeps its declared default.
	 */
	private boolean isResultNull = false;

	private int gid;

	/**
	 * Stays 0 when the full constructor is given -1, because that assignment is skipped, so
	 * getGrid and getHandId then return 0.
	 */
	private int grid;

	private int tid;

	private int nextMovePos;

	private int lastMovePos;

	private int nextMoves;

	private int lastMove;

	private int playerCount;

	private String[] playerDetails;

	int currPos=-1;

	int rummygrid = -1;

	private String gameDetails=null;

	private String msgDropStatus = null ;

	private String checkPenalServ = null ;

	int playerPos;

	int dealerPos = -1;

	int rummyPos = -1;

	/**
	 * roundNo, knockVal, playerKnocked, ptsDouble, IsGin and timeNG are set only by the full
	 * constructor; otherwise they keep their declared defaults or null.
	 */
	int roundNo = -1;

	String lastMoveStr="";

	int kickedPos = -1;

	String kickReason = "";

	int timeout = -1;

	int winner = -1;

	int chatMsgOn = 0;

	String chatMsg = "";

	boolean gameOn = false;

	String ptsDouble;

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

	int knockVal;

	/**
	 * Stored and handed out as the same array reference, so getKnockedOnPlayer returns the
	 * caller's array, not a copy.
	 */
	String playerKnocked[];

	int knockingPlyrId;

	String knockingCardsString;

	String currentRoundResult;

	String roundWinner;

	String kickedout;

	int winPoints = 0;

	int IsGin = 0;

	String validDeclarePlayer;

	int ValidDecPlyrId;

	int discProt = -1;


	/**
	 * Keeps only the game details string; roundNo, positions and winner stay -1 and the ids stay
	 * 0.
	 */
	public RummyOklahomaGin2ResultAction(int id, String gameDet) {
		super(id, 1008, 0);
		gameDetails=gameDet;
	}

	/**
	 * Full state snapshot. penaltyString and chips are stored in the penalty and chips fields.
	 */
	public RummyOklahomaGin2ResultAction(int id,int gid,int grid,int tid,int nextMovePos,int nextMoves,int lastMove,int lastMovePos,int playerCount,String[] playerDetails,int playerpos,int katgrid,int winnerPly, int dlerPos, int katPos, String lastMoveStr, boolean gameOn, String rummyServer, String rummyJoker,String discardCard,String meldCards,String jusedas,String cards,double chips,String winnerCards,String penaltyString,String roundResult ,String roundWinner , String kickedout, String newCardAdded, String dealingOrder,int fixDealerProcess, String fixDealerCards, String msgDrpServ, String msgCheckPenal, int winPoints, int chatMsgOn, String chatMsg ,String ptsDouble, int IsGin, String knockingPlyrName,String WinnerCardsString,String firstCard, int knockVal, String[] playerKnocked,int knockingPlyrId, int roundNo,String knockingCardsString,String currentRoundResult,String validDeclarePlayer,int ValidDecPlyrId,int discProt,String amtWon,int timeN, double worth,int timp) {
  		// Arguments follow a fixed positional order that starts with gid, since there is no
  		// tableId here. The renamed ones are katgrid to rummygrid, katPos to rummyPos, winnerPly
  		// to winner, dlerPos to dealerPos, msgDrpServ to msgDropStatus, msgCheckPenal to
  		// checkPenalServ, amtWon to strAmtWon, timeN to timeNG, worth to pwth and timp to timeP.
  		// Swapping two neighbours of the same type still compiles but fills the wrong fields.
  		super(id, 1008, 0);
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
  		this.winnerCards = winnerCards;
  		this.penalty = penaltyString;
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
  		this.ptsDouble = ptsDouble;
  		this.IsGin = IsGin;
  		this.knockingPlyrName = knockingPlyrName;
  		this.WinnerCardsString = WinnerCardsString;
  		this.firstCard = firstCard;
  		this.knockVal = knockVal;
  		this.playerKnocked = playerKnocked;
  		this.knockingPlyrId = knockingPlyrId;
  		this.roundNo = roundNo;
  		this.knockingCardsString = knockingCardsString;
  		this.currentRoundResult = currentRoundResult;
  		this.roundWinner = roundWinner;
  		this.kickedout = kickedout;
  		this.validDeclarePlayer = validDeclarePlayer;
  		this.ValidDecPlyrId = ValidDecPlyrId;
  		this.meldCards = meldCards;
  		this.jUsedAs = jusedas;
  		this.discProt = discProt;
  		// The fields for these four assignments are declared after the constructor, but their
  		// initializers run before this body, so the passed values are the ones kept.
  		strAmtWon = amtWon;
  		this.timeNG =timeN;
  		this.pwth = worth;
  		this.timeP = timp;
	}

	int timeP = 0;

	public int getTimePend()
	{
		return timeP;
	}

	double pwth = 0.0;

	public double getPlayerWorth()
	{
		return pwth;
	}

	int timeNG = 0;

	public int getTimerNG()
	{
		return timeNG;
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

	public int getKnockValue()
	{
		return knockVal;
	}

	/**
	 * Unlike the Rummy 500 class, which returns an int from this getter, this one returns the
	 * playerKnocked array.
	 */
	public String[] getKnockedOnPlayer()
	{
		return playerKnocked;
	}

	public int getKnockingPlyrId()
	{
		return knockingPlyrId;
	}

	public int getRoundNo()
	{
		return roundNo;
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
	 * Returns the ptsDouble string set by the full constructor.
	 */
	public String getPtsDoubleSpades()
	{
		return ptsDouble;
	}

	public int getIsGin()
	{
		return IsGin;
	}


	/**
	 * Marks a null result; nothing else is stored.
	 */
	public RummyOklahomaGin2ResultAction(int id,double chips) {
		super(id, 1008, 0);
		isResultNull = true;
	}

	/**
	 * Kick notice that stores only the table id, the kicked position and the reason; every other
	 * field keeps its default.
	 */
	public RummyOklahomaGin2ResultAction(int id,int tid, int pos, String reason) {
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

	 public String  getMsgDropStatus()
 	 {
 		 return msgDropStatus;
 	 }

 	 public String  getPenalStatus()
 	 {
 		 return checkPenalServ;
 	 }

	public int getRummyGrid() {
		return rummygrid;
	}

 	public int getCurrPos() {
		return currPos;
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
 	 * Returns the reference the full constructor received, so changes to the array are shared with
 	 * the sender.
 	 */
 	public String[] getPlayerDetails(){
		return playerDetails;
 	}

 	public boolean isResultNull(){
		return this.isResultNull;
 	}

 	/**
 	 * The only setter; it flips the null-result flag without touching any other field.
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
	 * Double dispatch: calling this routes the object to the visitor's Oklahoma Gin result
	 * handler.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleRummyOklahomaGin2ResultAction(this);
	}

}
