/*
 * Carries a Wish Slot result to an ActionVisitor through handleWishSlotResultAction. The detailed
 * constructor keeps the reel icons and the win lines with their lengths, amounts, icons and order.
 * It also keeps the scatter count, win and positions, the pay-blink strings, a Card for bonus
 * rounds and the carpet-bonus flag and values. A second constructor takes a result string and an
 * explicit win amount. A third builds a chips-only message with the result-null flag set.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class WishSlotResultAction extends Action {
	
	private boolean isResultNull = false;

	private double win_amt; // Amount credited to player sbalance.
	private int    grid;
	private double chips;
	
	int[] resultIcons = null;
	String[] strWinOnpayBlink = null;
	int[] winNos;
	int[] winLen;
	double[] winLines;

	int[] winIcon;			// for icon id
	int[] winOrder;			// for ordering of winlines

	Card c = null;			// Card object to be sent for PickThree, Wheel

	/**
	 * The flag is kept as a string defaulting to "false", and carpetBonus defaults to five zeros
	 * in the shapes that do not replace it.
	 */
	String carpetBonusFlag = "false";
	int[] carpetBonus = new int[5];
	
	//scatter details
	int numScatter;
	double winScatter;
	/**
	 * Scatter count and win stay 0, and positions stay null, in the two shorter shapes.
	 */
	int posScatter[] = null;	
	
	public WishSlotResultAction(int protocolId, String result, int grid,double cInHand, double winamt) {
		super(protocolId, 1008, 0);
		// A grid of -1 is skipped, so getHandId returns 0 for it.
		if(grid!=-1)
		this.grid = grid;	
		// A non-null result must contain a pipe, or the index into the split throws
		// ArrayIndexOutOfBoundsException.
		if(result!=null){
			String resultSplit[] = result.split("\\|");
			this.win_amt    = Double.parseDouble(resultSplit[1]);
		}
		this.win_amt = winamt;

		this.chips = cInHand;
	}
	
	public WishSlotResultAction(int protocolId, int[] resultIcons, int[] winNos, int[] winLen, double[] winLines,int[] winIcon, int[] winOrder,double winAmount, int grid,double cInHand,int numScat,double winScat,int posScat[], String[] strWinOnpayBlink,
			Card card, String carpetBonusFlag, int[] carpetBonus) {
		super(protocolId, 1008, 0);
		if(grid!=-1)
			this.grid = grid;
		
		this.win_amt    = winAmount;
		
		this.resultIcons = resultIcons;
		this.winNos =  winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.winIcon = winIcon;
		this.winOrder = winOrder;
		this.chips = cInHand;
		this.strWinOnpayBlink = strWinOnpayBlink;
		
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter =  posScat;
		if(this.c == null) this.c = new Card();	
		// getCards returns exactly the card passed in, which is null when the caller passes null.
		this.c = card;
		this.carpetBonusFlag =  carpetBonusFlag;
		// Replaces the five-element default with the caller's array, which may have another length
		// or be null.
		this.carpetBonus = carpetBonus;
	}
	
	public WishSlotResultAction(int protocolId, double cInHand) {
		super(protocolId, 1008, 0);
		// Only chips is set; carpetBonusFlag stays "false", carpetBonus stays five zeros and the
		// card stays null.
		this.isResultNull = true;
		this.chips = cInHand;
	}

	public String getCarpetBonusFlag(){
		return this.carpetBonusFlag 		;	
	}
	public int[] getCarpetBonus(){
		return this.carpetBonus ;
	}
	
	public String[] getStrWinOnpayBlink(){
		return this.strWinOnpayBlink;
	}

	public double getWinAmt() {
		return win_amt;
	}
	
	public double getChips() {
		return this.chips;
	}

	public Card getCards() {
		return this.c;
	}

	public int getHandId() {
		return this.grid;
	}

	public boolean isResultNull() {
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}
	
	public int[] getResultIcons(){
		return resultIcons	;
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
	
	public int[] getWinIcon(){
		return winIcon	;
	}
	
	public int[] getWinOrder(){
		return winOrder	;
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
	
	public void handleAction(ActionVisitor v) {
		System.out.println("\n\n In handle Event Of Action ");
		v.handleWishSlotResultAction(this);
	}
}
