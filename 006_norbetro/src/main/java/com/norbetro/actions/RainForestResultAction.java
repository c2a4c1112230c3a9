/*
 * Holds one round's result for the visitor's rain-forest result handler: result icons, win
 * numbers, lengths, line amounts, icons and order, scatter count, win and positions, a card, free
 * spins, carpet, genie and monkey bonus data, and the chip balance. Four constructors fill
 * different parts. One takes the full result, and one takes a result string with a win amount. One
 * takes a balance only, flagged by isResultNull, and one takes a move-details string, flagged by
 * hasMoveDetails. The array getters return the arrays the caller supplied, not copies.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class RainForestResultAction extends Action {
	private boolean isResultNull = false;
	private double win_amt;
	private int grid;
	private double chips;
	int[] resultIcons = null;
	String[] strWinOnpayBlink = null;
	int[] winNos;
	int[] winLen;
	double[] winLines;
	int[] winIcon;
	int[] winOrder;
	Card c = null;
	/**
	 * The stage flags hold the string "false" until the full constructor replaces them with
	 * whatever the caller passes.
	 */
	String carpetBonusFlag = "false";
	int freespins = 0;
	/**
	 * Five zeros by default; the full constructor replaces this with the caller's array, which may
	 * be null.
	 */
	double[] carpetBonus = {0.0, 0.0, 0.0, 0.0 , 0.0};
	double freespinWin = 0;
	String genieStage = "false";
	String monkeyStage = "false";
	double[] genieBonus = null;
	double[] monkeyBonus = null;
	String movedetails = null;
	boolean hasMoveDetails = false;
	
	
	
	int numScatter;
	double winScatter;
	int[] posScatter = null;
	 

	public RainForestResultAction(int id, String result, int grid, double chips, double winAmount) {
		super(id, 1009, 0);
		// A grid of -1 leaves the hand id at its default of 0.
		if (grid != -1)
			this.grid = grid;
		
		
		// getWinAmt reports winAmount, which is assigned after this block. A non-null result must
		// still contain "|" followed by a number, or this parse throws.
		if (result != null) {
			String resultSplit[] = result.split("\\|");
			this.win_amt = Double.parseDouble(resultSplit[1]); 
		}
		this.win_amt = winAmount;
		this.chips = chips;
	}
	public RainForestResultAction(int id, int[] resultIcons, int[] winNos, int[] winLen, double[] winLines, int[] winIcon, int[] winOrder, double winAmount, int grid, double chips, int numScat, double winScat, int[] posScat, String[] strWinOnpayBlink, Card card,
			String carpetBonusFlag, double[] carpetBonus, int freespins, double freespinWin, String genieStage, double[] genieBonus, String monkeyStage, double[] monkeyBonus) {
		super(id, 1009, 0);
		if (grid != -1)
			this.grid = grid;
		
		this.win_amt = winAmount;
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.winIcon = winIcon;
		this.winOrder = winOrder;
		this.chips = chips;
		this.strWinOnpayBlink = strWinOnpayBlink;
		numScatter = numScat;
		winScatter = winScat;
		posScatter = posScat;
		if(c == null)
			c = new Card();
		// getCards returns this card argument itself, which may be null.
		c = card;
		
		this.carpetBonusFlag = carpetBonusFlag;
		this.carpetBonus = carpetBonus;
		this.freespins = freespins;
		this.freespinWin = freespinWin;
		this.genieStage = genieStage;
		
		// The field ends up referring to the caller's array, so later changes by the caller show
		// through getGenieBonus; a null argument leaves the field null.
		if(genieBonus!=null){
			this.genieBonus = new double[genieBonus.length];
			this.genieBonus=genieBonus;
		}
		
		
		this.monkeyStage = monkeyStage;
		
		// Handled the same way as genieBonus: the caller's array is shared, and null stays null.
		if(monkeyBonus!=null){
			this.monkeyBonus = new double[monkeyBonus.length];
			this.monkeyBonus=monkeyBonus;
		}
		
		}
	
	/**
	 * Move-details-only form; every result field keeps its default.
	 */
	public RainForestResultAction(int id,String movedetails)
	{
	  super(id,1009,0);
	  hasMoveDetails = true;
	  this.movedetails = movedetails;
	} 
	
	public boolean hasMoveDetails()
	{
	  return hasMoveDetails;
	}
	public String getMoveDetails()
	{
	  return movedetails;
	}
	public boolean setMoveDetails(boolean flag)
	{
	  return hasMoveDetails = flag;
	}
	
	public double[] getGenieBonus(){
		return genieBonus;
	}
	
	public double[] getMonkeyBonus(){
		return monkeyBonus;
	}
	
	public double getFreespinWin(){
		return freespinWin;
	}
	
	public String getGenieStage(){
		return genieStage;
	}
	public String getMonkeyStage(){
		return monkeyStage;
	}
	/**
	 * Balance-only form, flagged by isResultNull, with all other fields at their defaults.
	 */
	public RainForestResultAction(int id, double money) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this.chips = money;
	}

	public int getFreeSpins() {
		return freespins;
	}

	public String getCarpetBonusFlag() {
		return carpetBonusFlag;
	}

	public double[] getCarpetBonus() {
		return carpetBonus;
	}
	public String[] getStrWinOnpayBlink() {
		return strWinOnpayBlink;
	}

	public double getWinAmt() {
		return win_amt;
	}

	public double getChips() {
		return chips;
	}

	public Card getCards() {
		return c;
	}

	public int getHandId() {
		return grid;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}

	public int[] getResultIcons() {
		return resultIcons;
	}
	
	public int[] getWinNos() {
		return winNos;
	}
	
	public int[]  getWinLen() {
		return winLen;
	}
	
	public double[] getWinLinesAmt() {
		return winLines;
	}
	
	public int[] getWinIcon() {
		return winIcon;
	}
	
	public int[] getWinOrder() {
		return winOrder;
	}
	
	public int getNumScatter() {
		return numScatter;
	}
	
	public double getWinScatter() {
		return winScatter;
	}
	


	public int[] getPosScatter() {
		return posScatter;
	}
	
	public void handleAction(ActionVisitor v) {
		v.handleRainForestResultAction(this);
	}

}
