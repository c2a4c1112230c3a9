/*
 * Holds one keno round result for a player, either decoded from delimited strings or built as a
 * bare balance, a jackpot or a move-details message. The main constructor parses the chosen number
 * groups, the drawn numbers and the win amount. The other constructors set a flag (isResultNull,
 * isJackpot or hasMoveDetails) that tells the reader which fields mean something. handleAction
 * passes the object to the visitor's keno-king handler.
 */
package com.norbetro.actions;

public class KenoKingResultAction extends Action
 {
    private int[] result;
    private int[][] keno;
    private int state;
    private double win_amt;
    private int grid;
    private boolean isResultNull = false;
    private double _chips = 0.0;
    private double chips;
    private boolean isJackpot = false;
    private double mainJackpot;
    private String doubleup="";
    private int jackpot = 0;
    String movedetails = null;
    boolean hasMoveDetails = false;

    public KenoKingResultAction(int id,String knos,String result,int grid,double chips,int state,String doubleup,int jackpot){
	super(id,1009,0);
	this.grid = grid;
	_chips = chips;
	this.state=state;
	this.doubleup=doubleup;
	this.jackpot=jackpot;
	// knos holds groups split on "@", each a list of ints split on "'", so "1'2'3@4'5" becomes
	// {{1,2,3},{4,5}}; an empty or non-numeric entry makes parseInt throw NumberFormatException.
	if(knos != null){
	    String[] kenos = knos.split("@");
	    keno = new int[kenos.length][];
	    for(int i=0; i<kenos.length; i++){
		String[] ks = kenos[i].split("'");
		keno[i] = new int[ks.length];
		for(int j=0; j<ks.length; j++){
		    keno[i][j] = Integer.parseInt(ks[j]);
		}
	    }
	}

	// result must read "drawn'numbers|winAmount", e.g. "3'7'12|25.5" gives {3,7,12} and 25.5; the
	// pipe is escaped because split takes a regex, and a string with no "|" throws
	// ArrayIndexOutOfBoundsException at rs[1].
	if(result != null){
	    String[] rs = result.split("\\|");
	    win_amt = Double.parseDouble(rs[1]);
	    String[] rslt = rs[0].split("'");
	    _cat.debug(""+rs[0]);
	    _cat.debug(""+rslt.length);
	    this.result = new int[rslt.length];
	    for(int i=0; i<rslt.length; i++) this.result[i] = Integer.parseInt(rslt[i]);
	}
    }
    public KenoKingResultAction(int id,String movedetails){
	super(id,1009,0);
	hasMoveDetails = true;
	this.movedetails = movedetails;
    }
    public boolean hasMoveDetails(){
	return hasMoveDetails;
    }
    public String getMoveDetails(){
	return movedetails;
    }
    /**
     * Sets the flag and returns the value just stored.
     */
    public boolean setMoveDetails(boolean flag){
	return (hasMoveDetails=flag);
    }

    public int getJackpot(){
	return jackpot;
    }
    public void setJackpot(int jackpot){
	this.jackpot=jackpot;
    }
    public String getDoubleup(){
	return doubleup;
    }
    public void setDoubleup(String doubleup){
	this.doubleup=doubleup;
    }
    public KenoKingResultAction(int id,double money){
	super(id,1009,0);
	isResultNull = true;
	_chips = money;
    }

    /**
     * flag true makes a null result that carries the balance; false makes a jackpot notice where
     * the amount goes to mainJackpot and _chips stays 0.
     */
    public KenoKingResultAction(int id,double chips,boolean flag){
	super(id,1009,0);
	if(flag){
	    isResultNull = true;
	    _chips = chips;
	}else{
	    isJackpot = true;
	    mainJackpot = chips;
	}

    }

    public double getMainJackpot(){
	return mainJackpot;
    }
    public boolean isJackpot(){
	return isJackpot;
    }

    public void setJackpotFlag(boolean flag){
	isJackpot = flag;
    }

    public int[][] getKeno(){
	return keno;
    }
    public int[] getKenoResult(){
	return result;
    }
    /**
     * Gives the same value as getChips, since both read _chips.
     */
    public double getTotAmt(){
	return _chips;
    }
    public double getWinAmt(){
	return win_amt;
    }
    public int getHandId(){
        return grid;
    }
    public double getChips(){
	return _chips;
    }

    public boolean isResultNull(){
	return isResultNull;
    }
    public void setResultNullFlag(boolean flag){
	isResultNull = flag;
    }

    public void handleAction(ActionVisitor v){
	v.handleKenoKingResultAction(this);
    }
    
    public int getState(){
     return state;
    }
 }
