/*
 * Carries one slot-machine spin outcome to the visitor's lotto-slots handler, or else a bare
 * balance, a jackpot or a move-details notice. The full constructor stores the icons, winning
 * lines, scatter data and card as passed. The other constructors set only a balance, a jackpot
 * amount or a move string, plus the flag (isResultNull, isJackpot, hasMoveDetails) that tells a
 * reader which case it holds. grid stays 0 whenever -1 is passed or a constructor does not set it.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class LottoSlotsResultAction extends Action{
    private boolean isResultNull = false;
    private boolean isJackpot = false;
    private double win_amt;
    private int jackpot;
    private int grid;
    private double chips;
    private double mainJackpot;
    int[] resultIcons = null;
    String[] strWinOnpayBlink = null;
    /**
     * winNos, winLen and winLines are read side by side through their getters, and no length check
     * ties the three arrays together.
     */
    int[] winNos;//winningNumbers
    int[] winLen; //len of win series
    double[] winLines;
    Card c = null;
    int numScatter;
    double winScatter;
    int[] posScatter = null;
    String movedetails = null;
    boolean hasMoveDetails = false;

    public LottoSlotsResultAction(int id,String result,int grid,double chips,double winAmount){
    super(id,1008,0);
    if(grid!=-1)
    this.grid=grid;
    // A non-null result must contain "|" followed by a number, or rs[1] or Double.parseDouble
    // throws before win_amt is assigned from winAmount.
    if(result != null){
        String[] resultSplit = result.split("\\|");
        win_amt = Double.parseDouble(resultSplit[1]);
    }
    this.win_amt = winAmount;
    this.chips=chips;
    }

    /**
     * Jackpot notice: only mainJackpot and the isJackpot flag are set, and isResultNull is
     * explicitly false.
     */
    public LottoSlotsResultAction(int id,double chips,boolean flag){
        super(id,1009,0);
        isResultNull = false;
        isJackpot = true;
        mainJackpot = chips;
    }

    public LottoSlotsResultAction(int id,int[] resultIcons,int[] winNos,int[] winLen,
		double[] winLines,double winAmount,
		int grid,double chips,int numScat,double winScat,int[] posScat,String[] strWinOnpayBlink,Card card,int jack_pot ){
		super(id,1008,0);
		if(grid!=-1)
		this.grid=grid;
		this.win_amt=winAmount;
        this.jackpot=jack_pot;
		this.resultIcons=resultIcons;
		this.winNos=winNos;
		this.winLen=winLen;
		this.winLines=winLines;
		this.chips=chips;
		this.strWinOnpayBlink = strWinOnpayBlink;
		this.numScatter=numScat;
		this.winScatter=winScat;
		this.posScatter=posScat;
		if(this.c == null)
		this.c = new Card();
		this.c = card;
    }

    /**
     * Null result: balance only, with isResultNull true.
     */
    public LottoSlotsResultAction(int id,double chips){
	super(id,1008,0);
	isResultNull = true;
	this.chips = chips;
    }

    public LottoSlotsResultAction(int id,String movedetails){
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
     * Stores the flag and returns it.
     */
    public boolean setMoveDetails(boolean flag){
	return (hasMoveDetails=flag);
    }

    public String[] getStrWinOnpayBlink(){
    	return this.strWinOnpayBlink;
    }

    public double getWinAmt(){
	return win_amt;
    }
    public int getJackpot(){
	return jackpot;
    }
    public double getChips(){
	return chips;
    }
    public Card getCards(){
        return c;
    }
    public int getHandId(){
        return grid;
    }
    public boolean isResultNull(){
	return isResultNull;
    }
    public boolean isJackpot(){
	return this.isJackpot;
    }
    public double getMainJackpot(){
	return this.mainJackpot;
    }
    public void setJackpotFlag(boolean flag){
	isJackpot = flag;
    }
    public void setResultNullFlag(boolean flag){
	isResultNull = flag;
    }
    public int[] getResultIcons(){
	return resultIcons;
    }
    public int[] getWinNos(){
	return winNos;
    }
    public int[] getWinLen(){
	return winLen;
    }
    public double[] getWinLinesAmt(){
	return winLines;
    }
    public int getNumScatter(){
	return numScatter;
    }
    public double getWinScatter(){
	return winScatter;
    }
    public int[] getPosScatter(){
	return posScatter;
    }
     /**
      * Prints a marker line to standard output on every call before dispatching.
      */
     public void handleAction(ActionVisitor v){
     		System.out.println("\n\n In handle Event Of Action ");
     		v.handleLottoSlotsResultAction(this);
    }
}
