/*
 * Holds one server message about a rummy tournament table and hands it to an ActionVisitor through
 * handleAction, which calls handleRummyTournamentResultAction. Each of the four constructors fills
 * a different set of fields: tournament details text with refresh flags, a full game-state
 * snapshot, a null result, or a player kick. Fields a constructor does not touch keep their
 * declared defaults, so a handler must know which kind of message it holds before trusting a
 * getter. Apart from setResultNullFlag the object does not change after construction; most getters
 * return stored values, while getTourneyId and getTieBreakStatus convert theirs.
 */
package com.norbetro.actions;

 public class RummyTournamentResultAction extends Action
{
    /**
     * Set to true only by the constructor taking an id and chips, or later through
     * setResultNullFlag; every other constructor leaves it false.
     */
    private boolean isResultNull=false;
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
     * The -1 starting values here and on dealerPos, rummyPos, kickedPos, timeout, msgStat and
     * msgId remain in any object built by a constructor that does not assign them, so their
     * getters then return -1.
     */
    int currPos=-1;
    int discProt=-1;
    int rummygrid=-1;
    /**
     * tournysDetails is set only by the tournament-details constructor, while msgDropStatus and
     * checkPenalServ are set only by the full game-state constructor; each stays null otherwise.
     */
    private String tournysDetails=null,msgDropStatus=null,checkPenalServ=null;
    int winnerPlayer;
    int dealerPos=-1;
    int rummyPos=-1;
    String lastMoveStr="";
    int kickedPos=-1;
    String kickReason="";
    int timeout=-1;
    boolean gameOn=false;
    String rummyServer;
    String tournyId;
    String tournyStatus;
    String tournyName;
    String tournyFees;
    String tourCreateTime;
    String tourStartTime;
    String openReg;
    String tourPlyNames;
    String rummyJoker;
    String discardCard;
    String cards;
    double chips;
    String winnerCards;
    String penalty;
    String newCardAdded;
    String dealingOrder;
    int fixDealerProcess;
    String fixDealerCards;
    String validDeclarePlayer;
    int validDeclPlyrId;
    String WinnerCardsString;
    int winPoints=0;
    double tourneyMinBet,tourneyMaxBet,tourneyPrize;
    int winnersCount;
    String winnersPerc,tourneyPlayers;
    String playerName;
    int roundsPlayed;
    double prizeTourney;
    int overAllWinner,tieBreak,tourneyState;
    String tourneyName;
    int msgStat=-1;
    int msgId=-1;

    /**
     * Assigned only by the tournament-details constructor; objects built any other way report 0
     * from getResultArrived, getUpdateForOneOrAll and getClearTables.
     */
    int resultArrived=0,updateForOne=0,clrT=0;

    /**
     * Builds a tournament-details message: msg is kept unparsed for getTournyDetails, and
     * tourneyid stays a string until getTourneyId parses it. No game-state field is touched, so
     * values such as grid and chips stay at their defaults.
     */
    public RummyTournamentResultAction(int id,String tourneyid,String msg,int rArrived,int updPly,int clrTable,int msgStatus)
	{
	super(id,1008,0);
	tournysDetails=msg;
	resultArrived=rArrived;
	updateForOne=updPly;
	tournyId=tourneyid;
	clrT=clrTable;
        msgStat=msgStatus;
	}
 public int getUpdateForOneOrAll()
 {
   return updateForOne ;
 }
 public int getClearTables()
 {
   return clrT ;
 }

 public int getResultArrived()
  {
  return resultArrived;
  }


    /**
     * Copies each argument into its field by position, and some names differ: winnerPos feeds
     * getWinnerPos, kPos feeds rummyPos, rGrid feeds getRummyGrid and currentPos feeds getCurrPos.
     * Many neighbouring parameters share a type, so a caller that swaps two of them still
     * compiles.
     */
    public RummyTournamentResultAction(int id,int gid,int grid,int tid,int nextMovPos,int nextMoves,int lastMove,int lastMovePos,int cnt,String[] details,int currentPos,int rGrid,int winnerPos,int dPos,int kPos,String lastMoveStr,boolean go,String rummyServ,String tournyId, String tournyStatus, String tournyName, String tournyFees, String tourCreateTime, String tourStartTime, String openReg, String tourPlyNames,String rummyJoker,String discardCard,String cards,double chips,String winnerCards,String penalty,String newCardAdded,String dealingOrder,int _fixDealerProcess,String _fixDealerCards,String msgDropServ,String msgCheckPenal,int winPts,String validDecl,String winnerCardsStr,int validPlyrId,double tourneyMinBet,double tourneyMaxBet,double tourneyPrize,int winnersCount,String winnersPerc,String tourneyPlayers, String playerName,int roundsPlayed,double prizeTourney,int overAllWinner,int tieBreak,int tourneyState,String tourneyName,int msgStatus,int msgNo,int dProt,int timElapsed)
    {
	super(id,1008,0);
	 this.gid=gid;
	 this.tid=tid;
	 this.nextMovePos=nextMovPos;
	 this.nextMoves=nextMoves;
	 this.lastMove=lastMove;
	 this.lastMovePos=lastMovePos;
	 this.playerCount=cnt;
	 // The array reference is stored as given, so later writes by the caller to that array show up
	 // through getPlayerDetails.
	 this.playerDetails=details;
	 currPos=currentPos;
	 rummygrid=rGrid;
	 this.winnerPlayer=winnerPos;
	 this.dealerPos=dPos;
	 this.rummyPos=kPos;
	 this.lastMoveStr=lastMoveStr;
	 this.gameOn=go;
	 this.rummyServer=rummyServ;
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
	 // grid is assigned only when the argument is not -1; with -1 the field keeps its default 0,
	 // so getHandId and getGrid return 0 rather than -1.
	 if(grid!=-1)
	 this.grid=grid;
	 this.winnerCards=winnerCards;
     this.penalty=penalty;
	 this.newCardAdded=newCardAdded;
	 this.dealingOrder=dealingOrder;
	 fixDealerProcess=_fixDealerProcess;
	 fixDealerCards=_fixDealerCards;
	 msgDropStatus=msgDropServ;
         checkPenalServ=msgCheckPenal;
	 winPoints=winPts;
	 this.validDeclarePlayer=validDecl;
	 this.WinnerCardsString=winnerCardsStr;
	 this.validDeclPlyrId=validPlyrId;
        this.tourneyMinBet=tourneyMinBet;
        this.tourneyMaxBet=tourneyMaxBet;
        this.tourneyPrize=tourneyPrize;
        this.winnersCount=winnersCount;
        this.winnersPerc=winnersPerc;
        this.tourneyPlayers=tourneyPlayers;
        this.playerName=playerName;
        this.roundsPlayed=roundsPlayed;
        this.prizeTourney=prizeTourney;
        this.overAllWinner=overAllWinner;
        this.tieBreak=tieBreak;
        this.tourneyState=tourneyState;
        this.tourneyName=tourneyName;
        this.msgStat=msgStatus;
        this.msgId=msgNo;
        this.discProt=dProt;
        this.timeElapsed=timElapsed;
    }

   /**
    * Although declared after the constructors, this initializer runs before any constructor body,
    * so the full constructor's assignment of timElapsed is not overwritten by -1.
    */
   int timeElapsed=-1;
   public int getTimeElapsed()
   {return timeElapsed;}

public int getDiscProtStatus()
{return discProt;
}
    public int getMsgId()
   {
    return msgId;
   }

    public int getMessageStatus()
   {
    return msgStat;
   }

     public int getRoundsPlayed()
   {
           return roundsPlayed;

   }
    public int getOverAllWinner()
   {
           return overAllWinner;

   }
    /**
     * Only a stored value of exactly 1 gives true; 0, 2 or -1 all give false.
     */
    public boolean getTieBreakStatus()
   {
    if(tieBreak==1)
    {
        return true;
    }

       return false;

   }

 public int getTourneyStatus()
	   {
		   return  tourneyState;
	   }
 public String getTourneyName()
	   {
		   return  tourneyName;
	   }
    public double getPrizeTourney()
    {
     return prizeTourney;
    }
public String getTourneyPlayerName()
	   {
		   return  playerName;
	   }
    public double getTourneyMinBet()
   {
           return tourneyMinBet;

   }
     public double getTourneyMaxBet()
   {
           return tourneyMaxBet;

   }
      public double getTourneyPrize()
   {
           return tourneyPrize;

   }

public int getTourneyWinnersCount()
   {
           return winnersCount;

   }
  public String getTourneyWinnersPerc()
   {
           return winnersPerc;

   }
 public String getTourneyPlayers()
   {
           return tourneyPlayers;

   }


    public String getWinnerCardsString()
	   {
                                        return WinnerCardsString;
           }
 public String getValidDeclarePlayer()
	   {
                                        return validDeclarePlayer;
           }
public int getValidDeclarId()
	   {
                                        return validDeclPlyrId;
           }

    /**
     * Marks the object as a null result; the chips argument is not stored.
     */
    public RummyTournamentResultAction(int id,double chips)
    {
	super(id,1008,0);
	isResultNull=true;
	}
    /**
     * Builds a kick notice: only kickedPos and kickReason are set, and tournyId stays null, so
     * getTourneyId returns -1.
     */
    public RummyTournamentResultAction(int id,int pos,String reason)
	 {
	super(id,1008,0);
	kickedPos=pos;
	kickReason=reason;
	}

    public int getWinnerPoints()
    {
	return winPoints;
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
    public String getPenalty()
    {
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
		   return  rummygrid;
	   }
    public int getCurrPos()
    {
		   return  currPos;
	   }



 public String getTournyDetails()
    {
		   return  tournysDetails;
	   }
    public int getHandId()
    {
		   return  grid;
	   }

 public int getGid()
 {
		   return  gid;
	   }

 public int getTid()
 {
		   return  tid;
	   }
 public int getNextMoves()
 {
		   return  nextMoves;
	   }
 public int getNextMovePos()
 {
		   return  nextMovePos;
	   }
public int getLastMovePos()
 {
		   return  lastMovePos;
	   }

public int getPlayerCount()
 {
		   return  playerCount;
	   }
 public String[] getPlayerDetails()
{
		   return  playerDetails;
	   }

 public boolean isResultNull()
 {
		   return  isResultNull;
	   }

    /**
     * Lets a handler change the null-result flag after construction; it is the only setter in the
     * class.
     */
    public void setResultNullFlag(boolean isResultNull)
    {
	this.isResultNull=isResultNull;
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
    public int getLastMove()
    {
	return lastMove;
	}

    /**
     * Returns the same field as getRummyPlyrPos, which the full constructor fills from kPos.
     */
    public int getRummyPos()
    {
	return rummyPos;
	}
  public String getRummyServer()
    {
	return rummyServer;
	}

    /**
     * A null id gives -1; otherwise the string is parsed, so "42" gives 42, and a non-numeric or
     * empty string throws NumberFormatException.
     */
    public int getTourneyId()
    {
	    if(tournyId!=null)
		  return Integer.parseInt(tournyId);
     return -1;
	}
    public String getTournyStatus()
    {
	return tournyStatus;
	}

public String getTournyName()
   {
	return tournyName;
	}

public String getTournyFees()
   {
	return tournyFees;
	}

public String getTourCreateTime()
   {
	return tourCreateTime;
	}
    public String getTourStartTime()
    {
	return tourStartTime;
	}
public String getTourReg()
   {
	return openReg;
	}

public String getTourPlyNames()
   {
	return tourPlyNames;
	}

public String getRummyJoker()
   {
	return rummyJoker;
	}
	public String getDiscardCard()
    {
	  return discardCard;
	 }
	public String getCards()
    {
	  return cards;
	 }
	/**
	 * Only the full game-state constructor assigns chips; other constructors leave it at 0.0.
	 */
	public double getChips()
    {
	  return chips;
	 }

    public void handleAction(ActionVisitor visitor)
    {
		   visitor.handleRummyTournamentResultAction(this);
	   }
}
