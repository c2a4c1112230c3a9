/*
 * Holds one game-state update for a table. Four constructors each fill a different set of fields:
 * a raw game-details string, a full snapshot of pot, turn, cards and seats, a null result carrying
 * only a chip balance, or a kick notice with a seat and a reason. The getters return the fields
 * unchanged, so a reader must know which constructor built the object; isResultNull and
 * getKickedPos (not -1) tell two of these cases apart. handleAction routes the object to the
 * visitor's Kati result handler.
 */
package com.norbetro.actions;

public class KatiResultAction extends Action{
    private boolean isResultNull  = false;
    private int gid;
    private int grid;
    private int tid;
    private double pot;
    private boolean cycle;
    private int nextMovePos;
    private int lastMovePos;
    private int winnerPos = -1;
    private int nextMoves;
    private int lastMove;
    private double nextMoveAmt;
    private int playerCount;
    private String[] playerDetails;
    private double chips;
    /**
     * Fields without an initializer default to 0, false or null, and fields set to -1 or "" keep
     * that value when a constructor does not assign them; e.g. a kick notice still reports
     * getCurrPos() as -1.
     */
    int currPos = -1;
    double lastMoveAmt = -1;
    int katigrid = -1;
    private String gameDetails = null;
    private String msgDropStatus = null;
    String winnerString;
    String outCards;String inCards;String katiCard = "";String lastCard = "";
    int dealerPos = -1;
    int katiPos = -1;
    int lastMvType = -1;
    int kickedPos = -1;
    String kickReason = "";
    int timeout = -1;
    boolean gameOn = false;
    double katiOutAmt = -1;
    boolean firstRoundOver = false;
    String inPlayerList = null;
    int _perc = 0;


    /**
     * Only gameDetails is set here; isResultNull stays false and every other field keeps its
     * default.
     */
    public KatiResultAction(int id,String gameDet){
	super(id,1008,0);
        gameDetails = gameDet;
    }
    public KatiResultAction(int id,int gid,int grid,int tid,double pot,boolean cycle,
				int nextMovePos,int nextMoves,double nextMoveAmt,
				int winnerPos,int lastMove,int lastMovePos,int playerCount
    ,String[] playerDetails,double chip,int currPos,String msgDrop,double lastMoveAmt
    ,int katgrid,String winnerStr,String outCards,String inCards,String katiCard,String lastCard
    ,int dlerPos,int katPos,int lastMoveType,int timeo,boolean gameOn,double katiOutAmt,boolean first
    ,String inPlayerList,int perc){
        super(id,1008,0);

	// A grid of -1 is not stored, so grid stays at its default 0 and getHandId returns 0 rather
	// than -1.
	if(grid!=-1)
	this.grid = grid;
	this.gid=gid;
        this.tid=tid;
        this.pot=pot;
        this.cycle=cycle;
        this.nextMovePos=nextMovePos;
        this.nextMoves=nextMoves;
        this.nextMoveAmt=nextMoveAmt;
        this.winnerPos=winnerPos;
        this.lastMove=lastMove;
        this.lastMovePos=lastMovePos;
        this.playerCount=playerCount;
        // The array reference is stored as passed, so later changes the caller makes to it show
        // through getPlayerDetails.
        this.playerDetails=playerDetails;
        this.chips= chip;
        this.currPos=currPos;
        this.msgDropStatus=msgDrop;
        this.lastMoveAmt=lastMoveAmt;
        this.katigrid=katgrid;
        this.winnerString=winnerStr;
        this.outCards=outCards;
        this.inCards=inCards;
        this.katiCard=katiCard;
        this.lastCard=lastCard;
        this.dealerPos=dlerPos;
        this.katiPos=katPos;
        this.lastMvType=lastMoveType;
        this.timeout=timeo;
        this.gameOn=gameOn;
        this.katiOutAmt=katiOutAmt;
        this.firstRoundOver=first;
        this.inPlayerList=inPlayerList;
        this._perc=perc;
    }

    /**
     * Marks a null result: only the chip balance is set, and isResultNull returns true until
     * setResultNullFlag changes it.
     */
    public KatiResultAction(int id,double chips){
	super(id,1008,0);
	isResultNull = true;
	this.chips = chips;
    }


    /**
     * Kick notice: kickedPos and kickReason are the only fields set, and isResultNull stays false,
     * so a getKickedPos() other than -1 is what sets this case apart.
     */
    public KatiResultAction(int id,int pos,String reason){
	super(id,1008,0);
	kickedPos = pos;
	kickReason = reason;
    }
    public int getOutPerc(){
        return _perc;
    }
    public boolean getFirstRoundOver(){
        return firstRoundOver;
    }
    public int getKickedPos(){
	return kickedPos;
    }
    public String getKickedReason(){
	return kickReason;
    }
    public double getLastMoveAmt(){
	return lastMoveAmt;
    }
    public String getMsgDropStatus(){
	return msgDropStatus;
    }
    public int getKatiGrid(){
	return katigrid;
    }
    public int getCurrPos(){
	return currPos;
    }
    public String getGameDetails(){
	return gameDetails;
    }
    public double getChips(){
	return chips;
    }

    /**
     * Returns grid, which is 0 when the full constructor got -1 or when another constructor was
     * used.
     */
    public int getHandId(){
        return grid;
    }
    public int getGid(){
	return gid;
    }
    public int getTid(){
	return tid;
    }
    public double getPot(){
	return pot;
    }
    public boolean getCycle(){
	return cycle;
    }
    public int getNextMoves(){
	return nextMoves;
    }
    public int getNextMovePos(){
	return nextMovePos;
    }
    public double getNextMoveAmt(){
	return nextMoveAmt;
    }
    public int getLastMovePos(){
	return lastMovePos;
    }
    public int getLastMoves(){
	return lastMove;
    }
    public int getPlayerCount(){
	return playerCount;
    }

    public String[] getPlayerDetails(){
	return playerDetails;
    }

    public boolean isResultNull(){
	return isResultNull;
    }
    /**
     * Lets a caller flip the null-result marker after construction; no other field changes.
     */
    public void setResultNullFlag(boolean flag){
	isResultNull = flag;
    }
    public int getWinnerPos(){
        return winnerPos;
    }
    public String getWinnerString(){
       return winnerString;
    }
    public String getOutCards(){
        return outCards;
    }
    public String getInCards(){
        return inCards;
    }
    public String getKatiCard(){
        return katiCard;
    }
    public String getLastCard(){
        return lastCard;
    }
    public int getDealerPos(){
        return dealerPos;
    }
    public int getKatiPlyrPos(){
        return katiPos;
    }
    public int getLastMoveType(){
        return lastMvType;
    }
    public int getTimer(){
        return timeout;
    }
    public boolean getGameOn(){
        return gameOn;
    }
    public double getKatiOutAmt(){
        return katiOutAmt;
    }
    public String getInPlayerList(){
        return inPlayerList;
    }
    /**
     * Double dispatch: the visitor method called here fixes the handler, with no type check needed
     * on the visitor side.
     */
    public void handleAction(ActionVisitor v){
	v.handleKatiResultAction(this);
    }


}
