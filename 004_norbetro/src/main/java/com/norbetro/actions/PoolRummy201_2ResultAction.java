/*
 * Carries one pool-rummy game state or result message and hands it to an ActionVisitor through
 * handleAction, which calls handlePoolRummy201_2ResultAction with this object. The full-state
 * constructor fills most fields, while three narrower constructors fill only a slice: the raw game
 * and private detail strings, a null-result marker, or a kick notice with its position and reason.
 * Every constructor passes id, 1008 and 0 to the Action superclass. Fields a constructor does not
 * set keep their declared defaults, so a reader must know which constructor built an instance
 * before relying on a getter. The class only stores and returns values and computes nothing from
 * them.
 */
package com.norbetro.actions;

public class PoolRummy201_2ResultAction extends Action{
	
	 /**
	  * Set to true by the (id, chips) constructor and by setResultNullFlag; every other
	  * constructor leaves it false.
	  */
	 private boolean isResultNull=false;
	 private int gid,grid,tid,nextMovePos,lastMovePos,nextMoves,lastMove,playerCount;
	 private String playerDetails[];
	 /**
	  * These positions start at -1 rather than 0, so a -1 from getCurrPos, getRummyPos or
	  * getDealerPos means the building constructor did not supply it; winnerPlayer has no
	  * initializer and reads 0 instead.
	  */
	 int currPos=-1,rummyPos=-1,dealerPos=-1,winnerPlayer;
	 private String gamePvtDets=null,gameDetails=null,msgDropStatus=null,checkPenalServ=null;
	 String name=null,totalScore=null,lastMoveStr="",kickReason="";
	 int rummygrid=-1;
	 int roundNo=0,chatMsgOn=0;
	 String chatMsg="";
	 int kickedPos = -1,timeout=-1;
	 int validDecPlyrId=-1;
	 
	 	boolean gameOn=false;
	 	boolean manualSplit=false;
	 	int manualSplittor=-1;
	 	String rummyServer, rummyJoker,discardCard,cards,winnerCards,penalty,newCardAdded,dealingOrder,fixDealerCards,validDeclarePlayer,WinnerCardsString,roundResult,pot,roundWinner,currentRoundResult,gameString;
	 	double chips;
	    int winPoints=0,fixDealerProcess;
	    /**
	     * code, invitesSent, invited and discProt read -1 unless the full-state constructor ran.
	     */
	    int code=-1,invitesSent=-1,invited=-1,discProt=-1,timeNG=0;
	    /**
	     * Stores only the two detail strings, so every position, score and card field keeps its
	     * declared default.
	     */
	    public PoolRummy201_2ResultAction(int id, String gameDet, String pvtDet) {

	            super(id, 1008, 0);
	            gameDetails=gameDet;
	            gamePvtDets = pvtDet;
	    }		

    /**
     * Copies each argument into its field with no checks, and several arguments land in fields
     * with other names: katgrid goes to rummygrid, winnerServer to winnerPlayer, katPos to
     * rummyPos, dlerPos to dealerPos and Server to rummyServer.
     */
    public PoolRummy201_2ResultAction(int id, int gid, int grid, int tid,
                    int nextMovePos, int nextMoves,String totalScore, int lastMove, 
                    int lastMovePos, int playerCount, String[] playerDetails,int currPos,String name,int katgrid,
                    int winnerServer,int dlerPos,int katPos,String lastMoveStr,
                    int validDecPlyrId,String currentRoundResult,String roundResult,String pot,String roundWinner,
                    String gameString,boolean gameOn,boolean manualSplit,int manualSplittor,
                    int roundNo,int chatMsgOn,String chatMsg, String Server, String joker, String discard, String cards,
                    double Chips,String winCards,String penaltyString, String newCard,String dealOrder,int fixDealerProcess,String fixCard,
                    String msgDrpServ, String msgCheckPenal,int winPts,String validDeclarePlayer,String WinnerCardsString,int code,
                    int invitesSent, int invited,int discProt,String amtwon,int timeN,double worth,int timp) {
            super(id, 1008, 0);
            // A grid of -1 is not stored, so grid keeps its int default 0, and getGrid and
            // getHandId then return 0, not -1.
            if(grid!=-1)
            	this.grid=grid;
            this.gid=gid;            
            this.tid = tid;            
            this.nextMovePos = nextMovePos;
            this.nextMoves=nextMoves;            
            this.totalScore=totalScore;            
            this.lastMove=lastMove;            
            this.lastMovePos=lastMovePos;            
            this.playerCount=playerCount;                        
            // The array reference is kept as given, so later changes to the caller's array show
            // through getPlayerDetails.
            this.playerDetails=playerDetails;            
            this.currPos=currPos;            
            this.name = name;            
            this.rummygrid=katgrid;
            this.winnerPlayer=winnerServer;
            this.dealerPos=dlerPos;
            this.rummyPos=katPos;
            this.lastMoveStr=lastMoveStr;
            this.validDecPlyrId = validDecPlyrId;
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
            this.rummyServer=Server;
            this.rummyJoker=joker;
            this.discardCard=discard;
            this.cards=cards;
            this.chips=Chips;
            this.winnerCards=winCards;
            this.penalty = penaltyString;
            this.newCardAdded = newCard;
            this.dealingOrder=dealOrder;
            this.fixDealerProcess = fixDealerProcess;
            this.fixDealerCards=fixCard;
            this.msgDropStatus = msgDrpServ;
            this.checkPenalServ = msgCheckPenal;
            this.winPoints=winPts;
            this.validDeclarePlayer=validDeclarePlayer;
        	this.WinnerCardsString=WinnerCardsString;
        	this.code=code;
        	this.invited=invited;
        	this.invitesSent=invitesSent;
        	this.discProt=discProt;
        	// strAmtWon, pwth and timeP are declared below this constructor, but Java runs their
        	// initializers right after super() and before this body, so these assignments are not
        	// overwritten.
        	this.strAmtWon=amtwon;
        	// Writes a line to standard output on every full-state construction.
        	System.out.println("result action created......");
        	this.timeNG = timeN;
        	this.pwth=worth;
        	this.timeP=timp;
    }

    int timeP=0;
	public int getTimePend(){
		return timeP;
	}
    
	double pwth=0;
	public double getPlayerWorth(){
		return pwth;
	}
	
	public int getTimerNG(){
		return timeNG;
	}
	
	String strAmtWon="";
	public String getStringAmtWon(){
		return strAmtWon;
	}
	
	public int getDiscProtStatus(){
		return discProt;
	}
	
	public int getCode(){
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
	
	public String getCurrentRoundResult(){
		return currentRoundResult;
	}
	
	public String getRoundResult(){
		return roundResult;
	}
	
	public String getPotValue(){
		return pot;
	}
	
	public String getRoundWinner(){
		return roundWinner;
	}
	
	public String getGameString(){
		return gameString;
	}
    
    /**
     * The chips argument is not stored; this only marks the result as null, so getChips then
     * returns 0.0.
     */
    public PoolRummy201_2ResultAction(int id, double chips) {
        super(id, 1008, 0);
        this.isResultNull = true;
    }
    
    /**
     * Records a kick: pos goes to kickedPos and pos2 to currPos, while the other fields keep their
     * defaults.
     */
    public PoolRummy201_2ResultAction(int id, int tid, int pos, String reason,int pos2) {
    	
        super(id, 1008, 0);
        this.tid = tid;
        kickedPos = pos;
        kickReason = reason;
        this.currPos=pos2;
    }
    
    
    public int getWinnerPoints(){
        return winPoints;
    }
    
    public String getFixDealerCards(){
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
    
	public int getKickedPos() {
        return kickedPos;
    }  
     
    public String getKickedReason() {
        return kickReason;
    }    
    
    public String getMsgDropStatus(){
            return msgDropStatus;
    }
    public String getPenalStatus(){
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
    public int getHandId(){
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
    
    public String getTotalScore() {
        return totalScore;
    }   
    
    public int getNextMovePos() {
        return nextMovePos;
    }
    
    public int getLastMovePos() {
        return lastMovePos;
    }
    
    /**
     * Returns the same field as getLastMove.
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
    
    public void setResultNullFlag(boolean isResultNull) {
        this.isResultNull = isResultNull;
    }  
    
    public int getWinnerPos(){
    	return winnerPlayer;
    }
    public int getDealerPos(){
    	return dealerPos;
    }
    public int getRummyPlyrPos(){
    	return rummyPos;
    }
    public String getLastMoveStr(){
    	return lastMoveStr;
    }
    
    /**
     * No constructor here assigns timeout, so this returns its initial -1.
     */
    public int getTimer() {	
    	return timeout;
    }
    
    public boolean getGameOn(){
    	return gameOn;
    }
    public boolean getManualSplit(){
    	return manualSplit;
    }
    public int getManualSplittorPos(){
    	return manualSplittor;
    }
    public int getRoundNo(){
    	return roundNo;
    }
    public int getChatMsgOn(){
    	return chatMsgOn;
    }
    public String getChatMsg(){
    	return chatMsg;
    }
    
    public int getGrid(){
    	return grid;
    }
	public int getLastMove() {
		return lastMove;
	}

	/**
	 * Returns the same field as getRummyPlyrPos.
	 */
	public int getRummyPos() {
		return rummyPos;
	}

	/**
	 * Returns the same field as getKickedReason.
	 */
	public String getKickReason() {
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
	public String getCards(){
		return cards;
	}
	/**
	 * Only the full-state constructor assigns chips; otherwise this returns 0.0.
	 */
	public double getChips(){
		return chips;
	}
	/**
	 * Lets the visitor act on this type without casts by calling its
	 * handlePoolRummy201_2ResultAction overload with this object.
	 */
	@Override
	public void handleAction(ActionVisitor visitor) {
		visitor.handlePoolRummy201_2ResultAction(this);
	}

}
