/*
 * Carries one rummy game result from one place in the program to another, passing 1008 and 0 to
 * the Action constructor. Four constructors fill different subsets of fields: a game-details
 * string only, the full game state, a result-null marker, and a kick notice. Any field a
 * constructor leaves alone keeps its declared default (-1, 0, "", false or null), and readers must
 * go by which subset was filled. handleAction hands the object to the visitor's
 * handleGinRummyResultAction, and setResultNullFlag is the only setter.
 */
package com.norbetro.actions;

public class GinRummyResultAction extends Action {
    
    /**
     * Becomes true only through the (id, chips) constructor or setResultNullFlag.
     */
    private boolean isResultNull = false;
    
    private int gid;
    
    private int grid;
    
    private int tid;
    
    private int nextMovePos;
    
    private int lastMovePos;
    
    private int nextMoves;
    
    private int lastMove;
    
    private int playerCount;
    
    private String[] playerDetails;
    
    /**
     * The -1 starting values on this and the following position fields are what the getters return
     * after any constructor other than the full-state one.
     */
    int currPos = -1;
    
    int rummygrid = -1;
    
    private String gameDetails = null;
    
    private String msgDropStatus = null;
    
    private String checkPenalServ = null;
    
    int winnerPlayer;
    
    int dealerPos = -1;
    
    int rummyPos = -1;
    
    String lastMoveStr = "";
    
    int kickedPos = -1;
    
    String kickReason = "";
    
    /**
     * No shown code assigns timeout, so getTimer always returns this initial -1.
     */
    int timeout = -1;
    
    int chatMsgOn = 0;
    
    String chatMsg = "";
    
    boolean gameOn = false;
    
    int roundNo = -1;
    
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
    
    int discProt = -1;
    
	int timeNG = 0;
	/**
	 * Sets only gameDetails, so for example getCurrPos returns -1 and getGrid returns 0
	 * afterwards.
	 */
	public GinRummyResultAction(int id, String gameDet) {
        super(id, 1008, 0);
        gameDetails = gameDet;
    }
    
    /**
     * Copies each argument into its field, and some parameters land in differently named fields:
     * katgrid to rummygrid, winnerServer to winnerPlayer, dlerPos to dealerPos, katPos to
     * rummyPos, msgDrpServ to msgDropStatus, msgCheckPenal to checkPenalServ, winPts to winPoints,
     * amtWon to strAmtWon, timeN to timeNG, worth to pwth and timp to timeP.
     */
    public GinRummyResultAction(int id, int gid, int grid, int tid, int nextMovePos, int nextMoves, int lastMove,
    		int lastMovePos, int playerCount, String[] playerDetails, int currPos, int katgrid, int winnerServer,
    		int dlerPos, int katPos, String lastMoveStr, boolean gameOn, int roundNo, String rummyServer,
    		String rummyJoker, String discardCard, String cards, double chips, String winnerCards, String roundResult, String roundWinner, 
    		String newCardAdded, String dealingOrder, int fixDealerProcess, String fixDealerCards, String msgDrpServ, 
    		int chatMsgOn, String chatMsg,
    		String msgCheckPenal, int winPts, String knockingPlyrName, String WinnerCardsString, String firstCard,
    		int knockedOnPlayer, int knockingPlyrId, String knockingCardsString, String currentRoundResult, 
    		String validDeclarePlayer, int ValidDecPlyrId, int discProt, String amtWon, int timeN, double worth, int timp) {
        super(id, 1008, 0);
        
        // A grid of -1 is skipped, so grid stays 0 and both getGrid and getHandId then return 0
        // rather than -1.
        if (grid != -1)
			this.grid = grid;
		this.gid = gid;
		this.tid = tid;
		this.nextMovePos = nextMovePos;
		this.nextMoves = nextMoves;
		this.lastMove = lastMove;
		this.lastMovePos = lastMovePos;
		this.playerCount = playerCount;
		// The array reference is stored as given, and getPlayerDetails returns that same array, so
		// changes through either reference show in both.
		this.playerDetails = playerDetails;
    	this.currPos =  currPos;
    	this.rummygrid = katgrid;
    	
    	this.winnerPlayer = winnerServer;
    	this.dealerPos =  dlerPos;
    	this.rummyPos =  katPos;
    	this.lastMoveStr = lastMoveStr;
    	this.gameOn =  gameOn;
    	this.roundNo =  roundNo;
    	this.rummyServer = rummyServer;
    	this.rummyJoker = rummyJoker;
    	this.discardCard = discardCard;
    	this.cards = cards;
    	this.chips = chips;
    	this.winnerCards = winnerCards;
    	this.roundResult = roundResult;
    	this.newCardAdded = newCardAdded;
    	this.dealingOrder = dealingOrder;
    	this.fixDealerProcess =  fixDealerProcess;
    	this.fixDealerCards = fixDealerCards;
    	this.msgDropStatus = msgDrpServ;
    	this.chatMsgOn =  chatMsgOn;
    	this.chatMsg = chatMsg;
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
    	this.ValidDecPlyrId = ValidDecPlyrId;
    	this.discProt = discProt;
    	strAmtWon = amtWon;
    	timeNG = timeN;
    	pwth = worth;
    	timeP = timp;
    }
    
    /**
     * These fields are declared after the constructor, but Java runs field initializers before the
     * constructor body, so the values assigned there are not reset to 0, 0.0 or "".
     */
    int timeP = 0;
    public int getTimePend(){return timeP;}
    
    double pwth = 0.0;
    public double getPlayerWorth(){return pwth;}
    
    public int getTimerNG(){return timeNG;}
    
    String strAmtWon = "";
    public String getStringAmtWon(){return strAmtWon;}
	public int getDiscProtStatus() {
		return discProt;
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

	public String getRoundWinnerName() {
		return roundWinner;
	}

	public String getFirstCard() {
	    	return firstCard;
	}

	public int getChatMsgOn() {
		return chatMsgOn;
	}

	public String getChatMsg() {
		return chatMsg;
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
	 * Only isResultNull is set; every other field, chips included, keeps its default.
	 */
	public GinRummyResultAction(int id, double chips) {
        super(id, 1008, 0);
        isResultNull = true;
    }
    
    /**
     * Fills just tid, kickedPos and kickReason; the rest keep defaults, so getGrid returns 0 and
     * getCurrPos returns -1.
     */
    public GinRummyResultAction(int id, int tid, int pos, String reason) {
        super(id, 1008, 0);
        this.tid = tid;
        kickedPos = pos;
        kickReason = reason;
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

	public String getRoundResult() {
		return roundResult;
	}

	public int getKickedPos() {
        return kickedPos;
    }
    
    public String getKickedReason() {
        return kickReason;
    }
    
    public String getMsgDropStatus() {
        return msgDropStatus;
    }
    
    public String getPenalStatus() {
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
     * Returns the same grid field as getGrid.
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
		return lastMovePos ;
	}
	
	/**
	 * Returns the same lastMove field as getLastMove.
	 */
	public int getLastMoves(){
		return lastMove ;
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
        isResultNull = flag;
    }
    
    public int getWinnerPos() {
        return winnerPlayer;
    }

    public int getDealerPos() {
        return dealerPos;
    }

    /**
     * Returns the same rummyPos field as getRummyPos.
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

	public int getRoundNo() {
		return roundNo;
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
	 * Returns the same kickReason field as getKickedReason.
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

	/**
	 * Only the full-state constructor assigns chips; otherwise this returns 0.
	 */
	public double getChips() {
		return chips;
	}
	
	/**
	 * Double dispatch: the visitor receives this object through its GinRummyResultAction-specific
	 * method.
	 */
	public void handleAction(ActionVisitor v){
		v.handleGinRummyResultAction(this);
	}
}
