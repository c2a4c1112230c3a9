/*
 * Holds one result message as plain fields that callers read through getters; only
 * getTieBreakStatus and getTourneyId compute anything. Each of the five constructors passes 1008
 * and 0 to Action and fills only its own subset of fields: a tournament-list form, a game-details
 * form, a full hand-and-tournament state form, a null-result marker and a kick notice. Any field a
 * constructor skips keeps its declared default, so a reader must know which form arrived before
 * trusting a getter. For example, currPos stays -1 and cards stays null outside the full form.
 * handleAction routes the object to ActionVisitor.handleGinTournyResultAction.
 */
package com.norbetro.actions;

public class GinTournyResultAction extends Action {

	/**
	 * Set to true only by the chips constructor or by setResultNullFlag; that form fills no other
	 * field.
	 */
	private boolean isResultNull=false;
	private int gid; //Current gameid
	/**
	 * Stays 0 when the full constructor receives -1, because that constructor copies the value
	 * only when it differs from -1; getHandId and getGrid both return it.
	 */
	private int grid; //Handid
	private int tid; //Tableid
    private int nextMovePos;
    private int lastMovePos;
    private int nextMoves;
    private int lastMove;
	private int playerCount;
	private String[] playerDetails; //List of other players on table

	/**
	 * These defaults are what the non-full forms leave behind: currPos, rummygrid, dealerPos and
	 * rummyPos read -1 unless the full constructor ran, and gameOn reads false.
	 */
	int currPos= -1;
	int rummygrid=-1;
	private String gameDetails=null;
	private String msgDropStatus=null;
	int winnerPlayer;
	int dealerPos=-1;
	int rummyPos=-1;
	String lastMoveStr="";
	int kickedPos=-1;
	String kickReason="";  //TODO:Rename this string variable to "message"
	/**
	 * No constructor in this class assigns timeout, so getTimer returns this -1.
	 */
	int timeout =-1;
	boolean gameOn=false;


	/**
	 * Set by the tournament-list and full constructors; getTourneyId parses it as an int.
	 */
	String tournyId;  //tournamentId
	String tournyStatus;
	String tournyName;
	String tournyFees;
	String tourCreateTime; //TournyCreatedTime
	String tourStartTime;
	String openReg;  //Registrationclosed or not
	String tourPlyNames; //Allplayernames in tournaments

	String rummyJoker; //Joker of the current Hand
    String discardCard;
    String cards; //Local player cards for the round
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
    int winPoints=0;// winner points.
    
	String validDeclarePlayer;
	int ValidDecPlyrId;
	
	
	
	double tourneyMinBet;
	double tourneyMaxBet;
	double tourneyPrize;
	int winnersCount;
	String winnersPerc;
	String tourneyPlayers;
	String playerName;
	double prizeTourney;
	int overAllWinner;
	/**
	 * Read only through getTieBreakStatus, which turns 1 into true and every other value into
	 * false.
	 */
	int tieBreak;
	int tourneyState;
	String tourneyName;
	int msgStat=-1;  //tourney msg status.
	int msgId=-1;  //tourney msg id
	
	/**
	 * resultArrived and updateForOne come from the decide and oneOrAll arguments of the
	 * tournament-list constructor; every other form leaves them at 0.
	 */
	int resultArrived=0;
	int updateForOne=0;
		
	
	
	
	public int getUpdateForOneOrAll(){
		return updateForOne;
	}
	
	/**
	 * Returns the clearTables argument of the tournament-list constructor, and 0 for every other
	 * form.
	 */
	public int getClearTables(){
		return clrT;
	}
	
	public int getResultArrived(){
		return resultArrived;
	}

	

	/**
	 * Tournament-list form: keeps the tournament id, the details string and three int flags, while
	 * all hand fields keep their defaults.
	 */
	public GinTournyResultAction(int id,String tournyid, String tournysDet, int decide,int oneOrAll,int clearTables) {
		super(id, 1008, 0);
		tournysDetails = tournysDet;
		resultArrived=decide;
		updateForOne=oneOrAll;
		tournyId=tournyid;
		clrT=clearTables;
	}

	/**
	 * Game-details form: only gameDetails is set, so tournyId stays null and getTourneyId returns
	 * -1.
	 */
	public GinTournyResultAction(int id, String gameDet) {
		super(id, 1008, 0);
		gameDetails = gameDet;
	}



	/**
	 * Full-state form: copies the hand, table, tournament and knock arguments into fields in one
	 * pass. Several arguments land in differently named fields, for example winnerServer in
	 * winnerPlayer (read by getWinnerPos), katgrid in rummygrid and katPos in rummyPos.
	 */
	public GinTournyResultAction(int id, int gid, int grid, int tid,
			int nextMovePos, int nextMoves,
			int lastMove, int lastMovePos,
			int playerCount, String[] playerDetails,int currPos,int katgrid,int winnerServer,
			int dlerPos,int katPos,String lastMoveStr,boolean gameOn,
			String tournyId,
			String tournyStatus,
			String tournyName,
			String tournyFees,
			String tourCreateTime,
			String tourStartTime,
			String openReg,
			String tourPlyNames,
			String rummyJoker,
			String discardCard,
			String cards,
			double chips,
			String winnerCards,  //Winner cards of the round
			String roundResult,
			String roundWinner,
			String newCardAdded,
			String dealingOrder, //fix dealer keep 1,5,pass 2,3
			int fixDealerProcess, //fix dealer
			String fixDealerCards,//fix dealer cards
			String msgDrpServ,int winPts,
			String knockingPlayerName,int knockingPlayerId,String knockingCardsString,String firstCard,int knockedOnPlayer,
			String currentRoundResult,
			String validDeclarePlayer,int ValidDecPlyrId,
			//for tournys
			double tourneyMinBet,
			double tourneyMaxBet,
			double prize,
			int winnersCount,
			String winnersPerc,
			String name,//tourney player name
			double tourneyPrize,
			int overAllWinner,
			int tourneyState,
			int msgStatus,
			int msgNo,
			double startW
			) {
		super(id, 1008, 0);
		// A grid of -1 is not copied, which leaves the field at 0, so this form never makes
		// getHandId return -1.
		if (grid != -1)
			this.grid = grid;
		this.gid=gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		this.playerDetails = playerDetails;
		this.currPos=currPos;
		this.rummygrid=katgrid;
		winnerPlayer=winnerServer;
		dealerPos=dlerPos;
		rummyPos=katPos;
		this.lastMoveStr=lastMoveStr;
		this.gameOn=gameOn;
		this.tournyId=tournyId;
		this.tournyStatus=tournyStatus;
		this.tournyName=tournyName;
		this.tournyFees=tournyFees;
		this.tourCreateTime=tourCreateTime;
		this.tourStartTime=tourStartTime;
		this.openReg=openReg;
		this.tourPlyNames=tourPlyNames;
		this.rummyJoker=rummyJoker;
		this.discardCard=discardCard;
		this.cards=cards;
		this.chips=chips;
		this.winnerCards=winnerCards;
		this.roundResult=roundResult;
		this.newCardAdded=newCardAdded;
		this.dealingOrder=dealingOrder;
		this.fixDealerProcess=fixDealerProcess;
		this.fixDealerCards=fixDealerCards;
		this.msgDropStatus=msgDrpServ;
		this.winPoints=winPts;
		// The same name is also stored in the knockingPlayerName field further down;
		// getknockingPlyrName reads this copy.
		this.knockingPlyrName=knockingPlayerName;
		this.WinnerCardsString=WinnerCardsString;
		this.firstCard=firstCard;
		this.knockedOnPlayer=knockedOnPlayer;
		//client params
		this.knockingPlayerName=knockingPlayerName;
		this.knockingPlyrId=knockingPlayerId;
		this.knockingCardsString=knockingCardsString;
		this.currentRoundResult=currentRoundResult;
		this.roundWinner=roundWinner;
		this.validDeclarePlayer=validDeclarePlayer;
		this.ValidDecPlyrId=ValidDecPlyrId;
		
		//tourney params
		this.tourneyMinBet=tourneyMinBet;
		this.tourneyMaxBet=tourneyMaxBet;
		// The prize argument goes to tourneyPrize (read by getTourneyPrize), while the
		// tourneyPrize argument goes to prizeTourney (read by getPrizeTourney), so the two getters
		// return different inputs.
		this.tourneyPrize=prize;
		this.winnersCount=winnersCount;
		this.winnersPerc=winnersPerc;
		this.tourneyPlayers=tourneyPlayers; //all playerNames in tourney
		playerName=name; //for intermediate result
		prizeTourney=tourneyPrize;
		this.overAllWinner=overAllWinner;
		this.tieBreak=tieBreak;
		this.tourneyState=tourneyState;
		this.tourneyName=tourneyName;
		msgStat=msgStatus;
		msgId=msgNo;
		// startW is kept as startWorth and returned by getStartWorth; the other forms leave it at
		// 0.0.
		startWorth=startW;
	}
	
	
	 
	public double getStartWorth(){
		return startWorth;
	}
	
	public  String getCurrentRoundResult(){
		return currentRoundResult;
	}
	
	public int getValidDecPlyrId(){
		return ValidDecPlyrId;
	}
	
	public String getRoundWinnerName(){
		return roundWinner;
	}
	
	
	public  String getFirstCard(){
		return firstCard;
	}
	
	public int getKnockedOnPlayer(){
		return knockedOnPlayer;
	}
	
	
	 public int getKnockingPlyrId(){
		 return knockingPlyrId;
	 }
	 
	 public String getKnockingCardsString(){
		 return knockingCardsString;
	 }
	 
	  public String getWinnerCardsString(){
		  return WinnerCardsString;
	  }
	
	
	
	public String getknockingPlyrName(){
		return knockingPlyrName;
	}

	
	//for tourney msg
	public int getMsgId(){
		return msgId;
	}
	
	public int getMessageStatus(){
		return msgStat;
	}
	
	public int getOverAllWinner(){
		return overAllWinner;
	}
	
	public boolean getTieBreakStatus(){
		if(tieBreak==1)
			return true;
		return false;
	}
	
	public int getTourneyStatus(){
		return tourneyState ;
	}
	public String getTourneyName(){
		return  tourneyName;
	}
	
	public double getPrizeTourney(){
		return prizeTourney;
	}
	
	public String getTourneyPlayerName(){
		return playerName ;	
	}
	
	public double getTourneyMinBet(){
		return tourneyMinBet;
	}
	
	public double getTourneyMaxBet(){
		return tourneyMaxBet;
	}
	
	public double getTourneyPrize(){
		return tourneyPrize;
	}
	
	
	public int  getTourneyWinnersCount(){
		return winnersCount ;
	}
	
	public String getTourneyWinnersPerc(){
		return winnersPerc;
	}
	
	public String getTourneyPlayers(){
		return tourneyPlayers  ;
	}
	
	public String getValidDeclarePlayer(){
		return validDeclarePlayer;
	}
	
	
	


	

	/**
	 * Null-result form: marks the result as null and leaves every other field at its default.
	 */
	public GinTournyResultAction(int id,double chips) {
		super(id, 1008, 0);
		isResultNull=true;
	}

	/**
	 * Kick form: records the seat position and the message for getKickedPos and getKickedReason;
	 * kickedPos stays -1 in every other form.
	 */
	public GinTournyResultAction(int id,int pos,String reason) {
		super(id, 1008, 0);
		kickedPos=pos;
		kickReason=reason;
	}
	
	public int getWinnerPoints(){
		return winPoints;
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
	
	public String getRoundResult(){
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
	
	public int getRummyGrid(){
		return rummygrid;
	}

	public int getCurrPos(){
		return currPos;
	}


	public String getGameDetails() {
		return gameDetails;
	}

	public String getTournyDetails() {
		return tournysDetails;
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
	public int getGrid() {
		return grid;
	}
	
	public int getLastMove() {
		return lastMove;
	}
	
	public int getRummyPos() {
		return rummyPos;
	}
	
	/**
	 * Parses the stored id string, so "42" gives 42, and returns -1 when the string is null.
	 * Integer.parseInt throws NumberFormatException for non-numeric text such as "12a".
	 */
	public int getTourneyId(){
		if(tournyId!=null)
			return Integer.parseInt(tournyId);
		else return -1;
	}
	
	public String getTournyStatus(){
		return  tournyStatus;
	}
	
	public String getTournyName(){
		return tournyName;
	}
	
	public String getTournyFees(){
		return tournyFees;
	}
	
	public String  getTourCreateTime(){
		return  tourCreateTime ;
	}
	
	public String getTourStartTime(){
		return tourStartTime ;
	}
	
	public String getTourReg(){
		return openReg;
	}
	
	
	public String getTourPlyNames(){
		return tourPlyNames;
	}
	
	//Hand specific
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
	 * Only the full-state constructor assigns chips; otherwise this returns 0.
	 */
	public double getChips(){
		return chips ;
	}
	/**
	 * These fields are declared after the methods but are still used by the constructors and
	 * getters above, since field order in Java does not limit access; tournysDetails is set only
	 * by the tournament-list form.
	 */
	String tournysDetails;
	double startWorth;
	String knockingPlayerName;
	int clrT=0;
	
	

	/**
	 * Hands this object to the visitor's GinTourny handler, so the visitor, not the action,
	 * decides how the object is processed.
	 */
	@Override
	public void handleAction(ActionVisitor v) {
		v.handleGinTournyResultAction(this);
	}
}
