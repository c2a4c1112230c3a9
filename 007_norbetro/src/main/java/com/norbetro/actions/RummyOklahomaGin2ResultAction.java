/*
 * Holds a snapshot of one card-table update and hands it to an ActionVisitor through handleAction,
 * which calls handleRummyOklahomaGin2ResultAction with this object. Four constructors fill
 * different subsets of the fields: a details string only, the full state, an empty-result marker,
 * and a kick notice. Fields a constructor leaves alone keep their declared defaults, so readers
 * can tell the forms apart, for example by isResultNull being true or getKickedPos not being -1.
 * Apart from setResultNullFlag and handleAction, every public method is a getter.
 */
package com.norbetro.actions;

public class RummyOklahomaGin2ResultAction extends Action
{
	private boolean isResultNull = false;

	private int gid; //Only 3 IDs, GID, TID and Grid.
	private int grid;
	private int tid;
	private int  nextMovePos, lastMovePos;
	private int nextMoves;
	private int lastMove;
	
	private int playerCount;
	
	private String playerDetails[];
	
	int rummygrid = -1;
	
	private String gameDetails = null;
	
	int playerPos; int dealerPos = -1; int rummyPos = -1;
		int roundNo = -1;

	String lastMoveStr = "";
	int kickedPos = -1; String kickReason = "";
	int timeout = -1;
	int winner = -1; int chatMsgOn = 0; String chatMsg = ""; boolean gameOn = false;
	String ptsDouble ; String rummyServer; String rummyJoker;
	String discardCard; String meldCards; String jUsedAs; String cards; double chips;
	String winnerCards; String penalty; String roundResult;
	String newCardAdded; String dealingOrder; int fixDealerProcess; String fixDealerCards;
	String knockingPlyrName;
	String WinnerCardsString;
	String firstCard;
	int knockVal; String[] playerKnocked; int knockingPlyrId;
	String knockingCardsString;
	String currentRoundResult; 
	String roundWinner;
	String kickedout;
	
	//DropStatus, PenalStatus
	private String msgDropStatus = null; private String checkPenalServ = null;
	//Winning points
	int winPoints = 0;
	//Is Gin value
	int IsGin = 0;
	String validDeclarePlayer;
	int ValidDecPlyrId;
	int discProt = -1;
	int timeNG = 0;

	/**
	 * Only gameDetails is stored and every other field keeps its default. For example, getGrid
	 * returns 0 and getDealerPos returns -1.
	 */
	public RummyOklahomaGin2ResultAction(int id, String gameDetails)
	{
		// All four constructors pass the same two constants, and RummyResultAction passes them
		// too. The base-class values therefore do not tell these classes apart; the visitor
		// callback chosen in handleAction does.
		super(id, 1008, 0);
		this.gameDetails = gameDetails;
	}

	/**
	 * Some parameters are stored under other names: katgrid goes into rummygrid, katPos into
	 * rummyPos, dlerPos into dealerPos, jusedas into jUsedAs, msgDrpServ into msgDropStatus,
	 * msgCheckPenal into checkPenalServ, timeN into timeNG, worth into pwth and timp into timeP.
	 * kickedPos is not set here, so getKickedPos stays -1.
	 */
	public RummyOklahomaGin2ResultAction(int id, int gid, int grid, int tid, 
		int nextMovePos, int nextMoves, int lastMove, int lastMovePos, int playerCount, String playerDetails[],
		int playerpos, int katgrid, int winner, int dlerPos, int katPos, String lastMoveStr, boolean gameOn,
		String rummyServer, String rummyJoker, String discardCard, String meldCards, String jusedas, String cards, double chips,
		String winnerCards, String penaltyString, String roundResult, String roundWinner, String kickedout,
		String newCardAdded, String dealingOrder, int fixDealerProcess, String fixDealerCards,
		String msgDrpServ, String msgCheckPenal, int winPoints, int chatMsgOn, String chatMsg, String ptsDouble,
		int IsGin, String knockingPlyrName, String WinnerCardsString, String firstCard,
		int knockVal, String[] playerKnocked, int knockingPlyrId,
		int roundNo, String knockingCardsString, String currentRoundResult, String validDeclarePlayer, int ValidDecPlyrId,
		int discProt, String amtWon, int timeN, double worth, int timp)
	{
		super(id, 1008, 0);
		// The grid is copied only when it is not -1. For -1 the field keeps its default of 0, so
		// getGrid and getHandId then return 0 rather than -1.
		if (grid != -1) this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		
		this.playerCount = playerCount;
		// The caller's array is stored as is, not copied, and getPlayerDetails returns the same
		// reference. A later change by either side is seen by the other, and playerKnocked is kept
		// the same way.
		this.playerDetails = playerDetails;
		this.rummygrid = katgrid;
		this.playerPos = playerpos;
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
		this.roundResult = roundResult;
		this.winner = winner;
		this.newCardAdded = newCardAdded;
		this.dealingOrder = dealingOrder;
		this.fixDealerProcess = fixDealerProcess;
		this.fixDealerCards = fixDealerCards;
		this.msgDropStatus = msgDrpServ;
		this.checkPenalServ = msgCheckPenal;
		this.winPoints = winPoints;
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
		// strAmtWon, pwth and timeP are declared further down. Java runs field initializers before
		// the constructor body, so these assignments are not overwritten by the later defaults.
		this.strAmtWon = amtWon;
		this.timeNG = timeN;
		this.pwth = worth;
		this.timeP = timp;
	}
	
	int timeP = 0;
	public int getTimePend(){return timeP;}
	
	double pwth = 0;
	public double getPlayerWorth(){return pwth;}
	
	public int getTimerNG(){return timeNG;}
	String strAmtWon = "";
	public String getStringAmtWon(){return strAmtWon;}
	public int getDiscProtStatus(){return discProt;}
	public String getCurrentRoundResult(){return currentRoundResult;}
	public String getValidDeclarePlayer(){return validDeclarePlayer;}
	public int getValidDecPlyrId(){return ValidDecPlyrId;}
	public String getRoundWinnerName(){return roundWinner;}
	public String getKickedOutPlyPos(){return kickedout;}
	public String getFirstCard(){return firstCard;}
	public int getKnockValue(){return knockVal;}
	public String[] getKnockedOnPlayer(){return playerKnocked;}
	public int getKnockingPlyrId(){return knockingPlyrId;}
	public int getRoundNo(){return roundNo;}
	public String getKnockingCardsString(){return knockingCardsString;}
	public String getWinnerCardsString(){return WinnerCardsString;}
	public String getknockingPlyrName(){return knockingPlyrName;}
	public String getPtsDoubleSpades(){return ptsDouble;}
	public int getIsGin(){return IsGin;}

	/**
	 * Marks an empty result. The chips argument is never stored and every other field keeps its
	 * default, so getChips returns 0.0 here.
	 */
	public RummyOklahomaGin2ResultAction(int id, double chips)
	{
		super(id, 1008, 0);
		// Only the flag is set, so readers check isResultNull first; every other getter returns
		// its default in this form.
		isResultNull = true;
	}
	
	/**
	 * Kick notice: only tid, kickedPos and kickReason are set. getKickedReason and getKickReason
	 * both return the reason.
	 */
	public RummyOklahomaGin2ResultAction(int id, int tid, int pos, String reason)
	{
		super(id, 1008, 0);
		this.tid = tid;
		this.kickedPos = pos;
		this.kickReason = reason;
	}

	public int getWinnerPoints(){return winPoints;}
	public int getChatMsgOn(){return chatMsgOn;}
	public String getChatMsg(){return chatMsg;}
	public int getWinnerPos(){return winner;}
	public String getFixDealerCards(){return fixDealerCards;}
	public int getFixDealerProcess(){return fixDealerProcess;}
	public String getDealingOrder(){return dealingOrder;}
	public String getNewCardAdded(){return newCardAdded;}
	public String getWinnerCards(){return winnerCards;}
	public String getRoundResult(){return roundResult;}
	public int getKickedPos(){return kickedPos;}
	public String getKickedReason(){return kickReason;}
	public String getMsgDropStatus(){return msgDropStatus;}
	public String getPenalStatus(){return checkPenalServ;}

	public int getRummyGrid(){return rummygrid;}

	public String getGameDetails()
	{
		return gameDetails;
	}

	/**
	 * Some getters return the same field under two names: getHandId and getGrid, getLastMoves and
	 * getLastMove, and getRummyPlyrPos and getRummyPos.
	 */
	public int getHandId(){return grid;}
	public int getGid() {return gid;}
	public int getTid(){return tid;}

	public int getNextMoves(){return nextMoves;}
	public int getNextMovePos(){return nextMovePos;}
	public int getLastMovePos(){return lastMovePos;}
	public int getLastMoves(){return lastMove;}

	public int getPlayerCount(){return playerCount;}
	public String[] getPlayerDetails(){return playerDetails;}

	public boolean isResultNull(){return isResultNull;}
	/**
	 * The flag can be changed after construction, so isResultNull reflects the last call here and
	 * not only which constructor ran.
	 */
	public void setResultNullFlag(boolean flag){isResultNull = flag;}
	public int getPlyPos(){return playerPos;}
	public int getDealerPos(){return dealerPos;}

	public int getRummyPlyrPos(){return rummyPos;}
	public String getLastMoveStr(){return lastMoveStr;}
	public int getTimer(){return timeout;}
	
	public boolean getGameOn(){return gameOn;}
	
	public int getGrid(){return grid;}
	public int getLastMove(){return lastMove;}
	public int getRummyPos(){return rummyPos;}
	public String getKickReason(){return kickReason;}
	public String getRummyServer(){return rummyServer;}
	public String getRummyJoker(){return rummyJoker;}
	
	public String getDiscardCard(){return discardCard;}
	public String getMeldCard(){return meldCards;}
	public String getJUsedAsCard(){return jUsedAs;}
	
	public String getCards(){return cards;}

	public double getChips(){return chips;}

	@Override
	public void handleAction(ActionVisitor visitor)
	{
		// Second half of the double dispatch: this override picks the visitor method, so the
		// caller needs only an Action reference.
		visitor.handleRummyOklahomaGin2ResultAction(this);
	}

}
