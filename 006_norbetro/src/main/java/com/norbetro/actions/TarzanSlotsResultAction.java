/*
 * Holds a slots round outcome for the visitor's handleTarzanSlotsResultAction. Two constructors
 * record a win, one records a loss by setting isResultNull, and one records a move-details string
 * by setting hasMoveDetails. The first three use type code 1008 and the last uses 1009. The
 * detailed win constructor keeps every array and the Card as the references it receives, and the
 * getters return those same references, so changing a returned array changes the action. Fields a
 * constructor does not set keep their Java defaults, and bonus starts as the string "false".
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class TarzanSlotsResultAction extends Action {

	private boolean isResultNull = false;

	private double win_amt;

	private int grid;

	private double chips;

	int[] resultIcons = null;

	String[] strWinOnpayBlink =null;
	int[] winNos;
	int[] winLen;
	double[] winLines;

	Card  c = null;
	double jackPotAmt,jackpot ;

	int[]  slotsIconsResult = null;
	int outerslotsResult1,outerslotsResult2;

	int numScatter;
	double winScatter;

	int[] posScatter = null;

	int[] multiStrResult = null;

	int[] multiStrResultForWinIcon = null;

	String cards=null;
	double dupbonus,bonusamt;
	int jackpot1200Flag,jackpot160Flag;

	String bonus = "false";
	
	String movedetails = null;
	
	boolean hasMoveDetails = false;


	// for Winning Result..
	public TarzanSlotsResultAction(int id, String result, int grid, double chips,  double winAmount) {
		super(id, 1008, 0);

		// A grid of -1 leaves the hand id at its default 0.
		if(grid != -1) {
			this.grid = grid;
		}
		// A non-null result must contain a pipe with text after it, or indexing the split throws.
		// Either way, the stored win amount ends up as the winAmount argument.
		if(result != null) {
			String[] resultSplit = result.split("\\|");
			this.win_amt = Double.parseDouble(resultSplit[1]);
		}
		this.win_amt = winAmount;
		this.chips = chips;

	}

	// for Winning Result..
	public TarzanSlotsResultAction(int id,  int[] resultIcons, int[] winNos,
			int[] winLen, double[] winLines, double winAmount, int grid,
			double chips, int numScat, double winScat, int[] posScat, String[] strWinOnpayBlink, Card  card,double jackpot,int[] slotsIconsResult,int outerslotsResult1,int[] multiStrResult,int outerslotsResult2, String cards,int[] multiStrResultForWinIcon,double dupbonus,double bonusamt,int jackpot1200Flag,int jackpot160Flag,String bonus) {
		super(id, 1008, 0);
		if(grid != -1) {
			this.grid = grid;
		}

		this.win_amt = winAmount;
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.chips = chips;
		this.strWinOnpayBlink =strWinOnpayBlink;
		numScatter = numScat;
		winScatter = winScat;
		posScatter = posScat;

		this.jackpot = jackpot;
		this.slotsIconsResult = slotsIconsResult;
		this.outerslotsResult1 = outerslotsResult1;
		this.multiStrResult =multiStrResult;
		this.outerslotsResult2 = outerslotsResult2;
		this.cards = cards;

		this.multiStrResultForWinIcon = multiStrResultForWinIcon;
		this.dupbonus = dupbonus;
		this.bonusamt = bonusamt;
		this.jackpot1200Flag = jackpot1200Flag;
		this.jackpot160Flag = jackpot160Flag;
		this.bonus = bonus;

		// c ends up holding the card argument, so getCards returns exactly what was passed, null
		// included.
		if(this.c == null)
			this.c = new Card();
		 this.c =card;

	}

	// for Loss Result..
	public TarzanSlotsResultAction(int id,  double chips) {

		// For a loss, only chips and the null-result flag are set, so the icon, line and scatter
		// getters return null or 0.
		super(id, 1008, 0);

		this.isResultNull = true;
		this.chips = chips;
	}

	public TarzanSlotsResultAction(int id, String movedetails) {

		// The move-details shape uses type code 1009 and leaves chips, win amount and grid at 0.
		super(id, 1009, 0);
		this.hasMoveDetails = true;
		this.movedetails = movedetails;
	}

	public boolean hasMoveDetails() {
		return this.hasMoveDetails;
	}

	public String getMoveDetails() {
		return this.movedetails;
	}

	/**
	 * Lets a handler set or clear the move-details flag, and returns the new value.
	 */
	public boolean setMoveDetails(boolean flag) {
		this.hasMoveDetails = flag;
		return this.hasMoveDetails;
	}

	public String[] getStrWinOnpayBlink() {
		return  strWinOnpayBlink;
	}

	/**
	 * @return the winning amount
	 */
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
		return this.isResultNull;
	}

	public void setResultNullFlag(boolean flag){
		this.isResultNull = flag;
	}

	public int[] getResultIcons() {
		return resultIcons;
	}
	public int[] getWinNos() {
		return winNos;
	}
	public int[] getWinLen() {
		return winLen;
	}
	public double[] getWinLinesAmt() {
		return winLines;
	}
	public int getNumScatter()
	{
		return numScatter;
	}
	public double getWinScatter()
	{
		return winScatter;
	}
	public int[] getPosScatter()
	{
		return posScatter;
	}

	public double getJackpot() {
		return jackpot;
	}

	public double getDupBonus(){
		return dupbonus;
	}

	public double getBonusAmt(){
		return bonusamt;
	}
	public double getJackPotAmt() {
		return jackPotAmt;
	}

	public int[] getSlotsIcons() {
		return slotsIconsResult;
	}

	public int getOuterSlotsIcons1() {
		return outerslotsResult1;
	}

	public int[] getMultiStringResult() {
		return multiStrResult;
	}

		public int[] getMultiStringResultForWinIcon() {
			return multiStrResultForWinIcon;
		}

	public int getOuterSlotsIcons2() {
		return outerslotsResult2;
	}

	public String getDupCards() {
		return cards;
	}

	public int getJackpot160Flag() {
		return jackpot160Flag;
	}

	public int getJackpot1200Flag() {
		return jackpot1200Flag;
	}

	public String getBonus(){
		return bonus;
	}

	public void handleAction(ActionVisitor v) {
		System.out.println("\n\n In handle Event Of Action ");
		v.handleTarzanSlotsResultAction(this);
	}

}
