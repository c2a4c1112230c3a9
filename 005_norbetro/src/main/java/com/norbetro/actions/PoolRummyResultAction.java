/*
 * Holds one result message as plain fields read through getters, with no logic beyond storage.
 * Four constructors, each passing 1008 and 0 to Action, fill different subsets: the game and
 * private details, the full hand state, a null-result marker, and a kick notice with a table id.
 * Any field a constructor skips keeps its declared default, such as -1 for positions and flags,
 * empty strings for chat and amount text, and 0 for the round number and timers. handleAction
 * routes the object to ActionVisitor.handlePoolRummyResultAction.
 */
package com.norbetro.actions;

public class PoolRummyResultAction extends Action {

	/**
	 * True only after the chips constructor runs or after setResultNullFlag(true); the other forms
	 * leave it false.
	 */
	private boolean isResultNull=false;
	private int gid; //Current gameid
	/**
	 * Stays 0 when the full constructor is given -1; getHandId and getGrid both return it.
	 */
	private int grid; //Handid
	private int tid; //Tableid
    private int nextMovePos;
    private int lastMovePos;
    private int nextMoves;
    private int lastMove;
	private int playerCount;
	private String[] playerDetails; //List of other players on table

	int currPos= -1;
	String name=null;
	String totalScore=null;
	int rummygrid=-1;
	int roundNo=0;
	int chatMsgOn=0;
	String chatMsg="";
	private String gamePvtDets=null;
	private String gameDetails=null;
	private String msgDropStatus=null;
	private String checkPenalServ=null;
	int winnerPlayer;
	int dealerPos=-1;
	int rummyPos=-1;
	String lastMoveStr="";
	int kickedPos=-1;
	String kickReason="";  //TODO:Rename this string variable to "message"
	/**
	 * No constructor in this class sets timeout, so getTimer returns -1.
	 */
	int timeout =-1;
	int validDecPlyrId=-1;
	boolean gameOn=false;
	/**
	 * manualSplit and manualSplittor come only from the full constructor, so getManualSplittorPos
	 * returns -1 in the other forms.
	 */
	boolean manualSplit=false;
	int manualSplittor=-1;

	String rummyServer;  //from server
	String rummyJoker; //Joker of the current Hand
    String discardCard;
    String cards; //Local player cards for the round
    double chips;
    String winnerCards;
    String penalty;
    String newCardAdded;
    String dealingOrder;
    int fixDealerProcess;
    String fixDealerCards;
    String validDeclarePlayer;
    String WinnerCardsString;
    
    String roundResult;
    String pot;
    String roundWinner;
    String currentRoundResult;
  
    int winPoints=0;// winner points.
    String gameString;
    
    /**
     * code, invitesSent, invited and discProt default to -1 and are set only by the full
     * constructor. A -1 from their getters can therefore mean either that another form was used or
     * that -1 was passed in.
     */
    int code=-1;
    int invitesSent=-1;
    int invited=-1;
    int discProt=-1;
    /**
     * The last five full-constructor arguments, amtWon, timeN, timeElapsed, worth and timp, map in
     * that order to strAmtWon, timeNG, timeElapsed, pwth and timeP.
     */
    String strAmtWon="";
    int timeNG=0;
    int timeElapsed=-1;
    double pwth=0.0;
    int timeP=0;
    
	
  	public int getDiscProtStatus(){
  		return discProt;
  	}
	
	public  int getCode(){
		return code;
	}
	
	public int getInvitedStatus(){
		return invited;
	}
	
	public int getInvitesSentStatus(){
		return invitesSent;
	}
	
	public String getWinnerCardsString(){
		return WinnerCardsString;
	}
	
	public String getValidDeclarePlayer(){
		return validDeclarePlayer;
	}
	
	public int getValidDeclarePlayerID(){
		return validDecPlyrId;
	}
	
	public  String getCurrentRoundResult(){
		return currentRoundResult;
	}
	
	public String getRoundResult(){
		return roundResult;
	}
	
	public  String getPotValue(){
		return pot;
	}
	
	public  String  getRoundWinner(){
		return roundWinner;
	}
	
	public String getGameString(){
		return gameString;
	}
	
		
	
	
	/**
	 * Details form: keeps the game details and the private details strings side by side for
	 * getGameDetails and getGamePvtDetails.
	 */
	public PoolRummyResultAction(int id, String gameDet, String pvtDet) {
		super(id, 1008, 0);
		gameDetails = gameDet;
		gamePvtDets = pvtDet;
	}

	

	/**
	 * Full-state form: copies every argument into its field in one pass. Renamed ones include
	 * katgrid to rummygrid, winnerServer to winnerPlayer, katPos to rummyPos, penaltyString to
	 * penalty and msgCheckPenal to checkPenalServ, which getPenalStatus reads.
	 */
	public PoolRummyResultAction(int id, int gid, int grid, int tid,
			int nextMovePos, int nextMoves,String totalScore, 
			int lastMove, int lastMovePos,
			int playerCount, String[] playerDetails,int currPos,
			 String name,
			int katgrid,int winnerServer,
			int dlerPos,int katPos,String lastMoveStr,int validDecPlyrId,
			String currentRoundResult,String roundResult,String pot,String roundWinner,String gameString, 
			boolean gameOn,
			boolean manualSplit,int manualSplittor,
			int roundNo,int chatMsgOn,String chatMsg,
			String rummyServer, //from server
			String rummyJoker, //Joker of the current Hand
			String discardCard,
			String cards,
			double chips,
			String winnerCards,
			String penaltyString,
			String newCardAdded,
			String dealingOrder, //fix dealer keep 1,5,pass 2,3
			int fixDealerProcess, //fix dealer
			String fixDealerCards, //fix dealer cards
			String msgDrpServ,
			String msgCheckPenal,
			int winPts,
			String validDeclarePlayer,String WinnerCardsString,
			int code,
			int invitesSent,int invited,int discProt,
			String amtWon,int timeN,int timeElapsed,double worth,int timp) {
		super(id, 1008, 0);
		// A grid of -1 is skipped, so the field stays 0 and getHandId returns 0 for that input.
		if (grid != -1)
			this.grid = grid;
		this.gid=gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.totalScore=totalScore;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		this.playerDetails = playerDetails;
		this.currPos=currPos;
		this.name=name;
		this.rummygrid=katgrid;
		this.winnerPlayer=winnerServer;
		this.dealerPos=dlerPos;
		this.rummyPos=katPos;
		this.lastMoveStr=lastMoveStr;
		this.validDecPlyrId=validDecPlyrId;
		this.currentRoundResult=currentRoundResult;
		this.roundResult=roundResult;
		this.pot=pot;
		this.roundWinner=roundWinner;
		this.gameString=gameString;
	    this.gameOn=gameOn;
	    this.manualSplit=manualSplit;
	    this.manualSplittor=manualSplittor;
	    this.roundNo=roundNo;
	    this.chatMsgOn=chatMsgOn;
	    this.chatMsg=chatMsg;
	    this.rummyServer=rummyServer;
	    this.rummyJoker=rummyJoker;
	    this.discardCard=discardCard;
	    this.cards=cards;
	    this.chips=chips;
	    this.winnerCards=winnerCards;
	    this.penalty=penaltyString;
	    this.newCardAdded=newCardAdded;
	    this.dealingOrder=dealingOrder;
	    this.fixDealerProcess=fixDealerProcess;
	    this.fixDealerCards=fixDealerCards;
	    this.msgDropStatus=msgDrpServ;
	    this.checkPenalServ=msgCheckPenal;
	    this.winPoints=winPts;
	    this.validDeclarePlayer=validDeclarePlayer;
	    this.WinnerCardsString=WinnerCardsString;
	    this.code=code;
	    this.invited=invited;
	    this.invitesSent=invitesSent;
	    this.discProt=discProt;
	    this.strAmtWon=amtWon;
	    this.timeNG=timeN;
	    this.timeElapsed=timeElapsed;
	    this.pwth=worth;
	    this.timeP=timp;
	    
	    // Printed to standard output on every full construction.
	    System.out.println("result action created......");
	}

	
	/**
	 * Null-result form: sets only the flag, so every getter except isResultNull returns its field
	 * default.
	 */
	public PoolRummyResultAction(int id, double chips) {
		super(id, 1008, 0);
		isResultNull=true;
	}

	/**
	 * Kick notice with the table id; both getKickedReason and getKickReason return this text.
	 */
	public PoolRummyResultAction(int id,int tid,int pos,String reason) {
		super(id, 1008, 0);
		this.tid=tid;
		kickedPos=pos;
		kickReason=reason;
	}
	
	public int getWinnerPoints(){
		return winPoints;
	}
	
	public String getStringAmtWon(){
		return strAmtWon;
	}
	
	public int getTimerNG(){
		return timeNG;
	}
	
	public int getTimeElapsed(){
		return timeElapsed;
	}
	
	public double getPlayerWorth(){
		return pwth;
	}
	
	public int getTimePend(){
		return timeP;
	}
	
	public String  getFixDealerCards(){
		return fixDealerCards;
	}
	
	public int getFixDealerProcess(){
		return fixDealerProcess;
	}
	
	public String getDealingOrder(){
		return dealingOrder;
	}
	
	
	public String getNewCardAdded(){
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
	
	/**
	 * Returns checkPenalServ, which only the full form fills from its msgCheckPenal argument.
	 */
	public String  getPenalStatus(){
		return checkPenalServ;
	}
	
	
	public int getRummyGrid(){
		return rummygrid;
	}

	public int getCurrPos(){
		return currPos;
	}

	public String getPlayerName(){
		return name;
	}

	
	public String getGameDetails() {
		return gameDetails;
	}

	public String getGamePvtDetails() {
		return gamePvtDets;
	}

	/**
	 * Returns the same field as getGrid.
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

	public String getTotalScore(){
		return totalScore;
	}
	
	public int getNextMovePos() {
		return nextMovePos;
	}

	public int getLastMovePos() {
		return lastMovePos;
	}

	/**
	 * Returns lastMove, the same value as getLastMove.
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
		isResultNull=flag;
	}

	public int getWinnerPos() {
		return winnerPlayer;
	}

	public int getDealerPos() {
		return dealerPos;
	}
	/**
	 * Returns the same field as getRummyPos.
	 */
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
		return gameOn;
	}
	
	public boolean getManualSplit() {
		return manualSplit;
	}
	
	public int getManualSplittorPos() {
		return manualSplittor;
	}
	
	
	public int getRoundNo() {
		return roundNo;
	}
	
	public int getChatMsgOn() {
		return chatMsgOn;
	}
	
	public String  getChatMsg() {
		return chatMsg;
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
	
	public String getKickReason(){
		return kickReason ;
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
	
	/**
	 * Only the full-state constructor assigns chips; otherwise this is 0.
	 */
	public double getChips(){
		return chips ;
	}

	

	/**
	 * Hands this object to the visitor's PoolRummy handler, which decides how it is processed.
	 */
	@Override
	public void handleAction(ActionVisitor v) {
		v.handlePoolRummyResultAction(this);
	}
}
