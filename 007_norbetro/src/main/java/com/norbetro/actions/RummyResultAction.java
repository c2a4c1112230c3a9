/*
 * Holds one rummy table update and passes it to an ActionVisitor, whose handleRummyResultAction
 * receives this object. Like RummyOklahomaGin2ResultAction, it has a full-state constructor, an
 * empty-result form and a kick form. Its first constructor, however, stores two separate details
 * strings. The full form also carries a table id, the current seat and name, invitation values, a
 * code and elapsed time. Fields a constructor does not set keep their declared defaults.
 */
package com.norbetro.actions;

public class RummyResultAction extends Action
{
	private boolean isResultNull = false;

	private int gid;
	private int grid;
	private int tid;
	private int tableId;
	private int  nextMovePos, lastMovePos;
	private int nextMoves;
	private int lastMove;
	
	private int playerCount;
	private String playerDetails[];
	int currPos = -1; String name = null;
	
	int rummygrid = -1;
	
	private String gamePvtDets = null; private String gameDetails = null;
	
	int winnerPlayer; 
	int dealerPos = -1; 
	int rummyPos = -1;

	String lastMoveStr = "";
	int kickedPos = -1; String kickReason = "";
	int timeout = -1;
	int validDecPlyrId = -1;
	int chatMsgOn = 0; String chatMsg = ""; boolean gameOn = false;
	String rummyServer; String rummyJoker;
	String discardCard; String cards; double chips;
	String winnerCards; String penalty; String newCardAdded; 
	String dealingOrder; int fixDealerProcess; String fixDealerCards;
	String validDeclarePlayer;
	String WinnerCardsString;
	//DropStatus, PenalStatus
	private String msgDropStatus = null; private String checkPenalServ = null;
	//Winning points
	int winPoints = 0;
	int code = -1;
	int invitesSent = -1;
	int invited = -1;
	int discProt = -1;
	int timeNG = 0;

	/**
	 * Stores only the two detail strings. getGrid and getWinnerPos return 0, and getCurrPos,
	 * getDealerPos and getKickedPos return -1 in this form.
	 */
	public RummyResultAction(int id, String gameDetails, String gamePvtDets)
	{
		super(id, 1008, 0);
		this.gameDetails = gameDetails;
		this.gamePvtDets = gamePvtDets;
		System.out.println("jordan coming here....");
	}

	/**
	 * Some parameter names differ from the fields: winner goes into winnerPlayer, which
	 * getWinnerPos reads, katgrid and katPos into rummygrid and rummyPos, disProt into discProt,
	 * winPts into winPoints, telaps into timeElapsed, and worth and timp into pwth and timeP.
	 * Unlike the Oklahoma class, penalty is stored here and returned by getPenalty.
	 */
	public RummyResultAction(int id, int tableId, int gid, int grid, int tid, 
		int nextMovePos, int nextMoves, int lastMove, int lastMovePos, int playerCount, String playerDetails[], int currPos, String name,
		int katgrid, int winner, int dlerPos, int katPos, String lastMoveStr, int validDecPlyrId, int chatMsgOn, String chatMsg, boolean gameOn,
		String rummyServer, String rummyJoker, String discardCard, String cards, double chips,
		String winnerCards, String penalty, String newCardAdded, String dealingOrder, int fixDealerProcess, String fixDealerCards,
		String msgDrpServ, String msgCheckPenal, int winPts, String validDeclarePlayer, String WinnerCardsString, int code, int invitesSent, int invited, int disProt, String amtWon,
		int timeN, int telaps, double worth, int timp)
	{
		super(id, 1008, 0);
		this.tableId = tableId;
		// A grid of -1 leaves the field at 0, so getGrid and getHandId give 0, while tableId is
		// copied unconditionally.
		if (grid != -1) this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		
		this.playerCount = playerCount;
		this.playerDetails = playerDetails;
		this.currPos = currPos;
		this.name = name;
		this.rummygrid = katgrid;
		this.winnerPlayer = winner;
		this.dealerPos = dlerPos;
		this.rummyPos = katPos;
		this.lastMoveStr = lastMoveStr;
		this.validDecPlyrId = validDecPlyrId;
		this.chatMsgOn = chatMsgOn;
		this.chatMsg = chatMsg;
		this.gameOn = gameOn;
		this.rummyServer = rummyServer;
		this.rummyJoker = rummyJoker;
		this.discardCard = discardCard;
		this.cards = cards;
		this.chips = chips;
		this.winnerCards = winnerCards;
		this.penalty = penalty;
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
		this.invited = invited;
		this.invitesSent = invitesSent;
		this.discProt = disProt;
		this.strAmtWon = amtWon;
		this.timeNG = timeN;
		// timeElapsed is declared below with the initializer -1. Field initializers run before
		// this body, so getTimeElapsed returns the value passed in.
		this.timeElapsed = telaps;
		this.pwth = worth;
		this.timeP = timp;
	}
	
	int timeP = 0;
	public int getTimePend(){return timeP;}
	
	double pwth = 0;
	public double getPlayerWorth(){return pwth;}
	
	int timeElapsed = -1;
	public int getTimeElapsed(){return timeElapsed;}
	
	public int getTimerNG(){return timeNG;}
	String strAmtWon = "";
	public String getStringAmtWon(){return strAmtWon;}
	public int getDiscProtStatus(){return discProt;}
	public int getCode(){return code;}
	public int getInvitedStatus(){return invited;}
	public int getInvitesSentStatus(){return invitesSent;}
	public String getWinnerCardsString(){return WinnerCardsString;}
	public String getValidDeclarePlayer(){return validDeclarePlayer;}
	public int getValidDeclarePlayerID(){return validDecPlyrId;}

	public RummyResultAction(int id, double chips)
	{
		super(id, 1008, 0);
		// The chips argument is ignored: the flag alone marks the empty result, and getChips
		// returns 0.0.
		isResultNull = true;
	}
	
	/**
	 * Only tid, kickedPos and kickReason are set. getTid returns the passed tid while getTableId
	 * stays 0, because the two ids live in separate fields.
	 */
	public RummyResultAction(int id, int tid, int pos, String reason)
	{
		super(id, 1008, 0);
		this.tid = tid;
		this.kickedPos = pos;
		this.kickReason = reason;
	}

	public int getWinnerPoints(){return winPoints;}
	public String getFixDealerCards(){return fixDealerCards;}
	public int getFixDealerProcess(){return fixDealerProcess;}
	public String getDealingOrder(){return dealingOrder;}
	public String getNewCardAdded(){return newCardAdded;}
	public String getWinnerCards(){return winnerCards;}
	public String getPenalty(){return penalty;}
	public int getKickedPos(){return kickedPos;}
	public String getKickedReason(){return kickReason;}
	public String getMsgDropStatus(){return msgDropStatus;}
	public String getPenalStatus(){return checkPenalServ;}

	public int getRummyGrid(){return rummygrid;}

	public int getCurrPos(){return currPos;}
	public String getPlayerName(){return name;}

	public String getGameDetails()
	{
		return gameDetails;
	}
	
	public String getGamePvtDetails()
	{
		return gamePvtDets;
	}
	
	public int getHandId(){return grid;}
	public int getGid() {return gid;}
	public int getTid(){return tid;}
	public int getTableId(){return tableId;}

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
	public int getWinnerPos(){return winnerPlayer;}
	public int getDealerPos(){return dealerPos;}

	public int getRummyPlyrPos(){return rummyPos;}
	public String getLastMoveStr(){return lastMoveStr;}
	public int getTimer(){return timeout;}
	
	public int getChatMsgOn(){return chatMsgOn;}
	public String getChatMsg(){return chatMsg;}
	public boolean getGameOn(){return gameOn;}
	
	public int getGrid(){return grid;}
	public int getLastMove(){return lastMove;}
	public int getRummyPos(){return rummyPos;}
	public String getKickReason(){return kickReason;}
	public String getRummyServer(){return rummyServer;}
	public String getRummyJoker(){return rummyJoker;}
	
	public String getDiscardCard(){return discardCard;}
	public String getCards(){return cards;}

	public double getChips(){return chips;}

	@Override
	public void handleAction(ActionVisitor visitor)
	{
		// The visitor receives this object as Action and casts back to RummyResultAction to use
		// these getters.
		visitor.handleRummyResultAction(this);
	}

}
