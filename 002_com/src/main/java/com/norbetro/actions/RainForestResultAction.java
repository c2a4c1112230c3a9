/*
 * Holds the outcome of one RainForest spin: reel icons, per-line wins, scatter data, the carpet,
 * genie and monkey bonus stages, free spins and the player's chip balance. Three constructors
 * cover a bare win amount, a full spin result and an empty result marked by isResultNull.
 * handleAction hands the object to the visitor's handleRainForestResultAction, which then reads it
 * through the getters.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class RainForestResultAction extends Action {

	/**
	 * True only after the (id, chips) constructor or setResultNullFlag. In that case chips is the
	 * only field set from input.
	 */
	private boolean isResultNull = false;
	private double win_amt;
	private int grid;
	private double chips;
	int[] resultIcons=null;
	String[] strWinOnpayBlink=null;
	int[] winNos;
	int[] winLen;
	double[] winLines;
	int[] winIcon;
	int[] winOrder;
	Card c = null;
	/**
	 * The stage flags are strings, not booleans. They default to "false" and keep that default in
	 * the short constructors. The full constructor replaces them, and carpetBonus, with its
	 * arguments, which may be null.
	 */
	String carpetBonusFlag = "false";
	int freespins = 0;
	double[] carpetBonus = { 0, 0, 0, 0, 0 };
	double freespinWin = 0;
	String genieStage = "false";
	String monkeyStage = "false";
	double []genieBonus =null;
	double []monkeyBonus =null;
	int numScatter;
	double winScatter;
	int[] posScatter = null;

	public RainForestResultAction(int id, String result, int grid, double chips, double winAmount) {
		super(id, 1008, 0);
		// When grid is -1 the field keeps its default 0, so getHandId returns 0.
		if (grid != -1)
			this.grid = grid;
		if (result != null) {
			// result needs at least one '|' with a number after it, or split/parseDouble throws.
			// For example, "x|12.5" yields 12.5.
			String[] resultSplit = result.split("\\|");
						win_amt = Double.parseDouble(resultSplit[1]);
		}
		this.win_amt = winAmount;
		this.chips = chips;

	}

	public RainForestResultAction(int id, int[] resultIcons, int[] winNos,
			int[] winLen, double[] winLines, int[] winIcon, int[] winOrder,
			double winAmount, int grid, double chips, int numScat,
			double winScat, int[] posScat,String[] strWinOnpayBlink, Card card,String carpetBonusFlag,
			double[] carpetBonus,int freespins,double freespinWin,String genieStage,double[] genieBonus,String monkeyStage,double[] monkeyBonus) {
		super(id, 1008, 0);
		if (grid != -1)
			this.grid = grid;
		this.win_amt = winAmount;
		this.resultIcons=resultIcons;
		this.winNos=winNos;
		this.winLen=winLen;
		this.winLines=winLines;
		this.winIcon=winIcon;
		this.winOrder=winOrder;
		this.chips = chips;
		this.strWinOnpayBlink= strWinOnpayBlink;
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
		if(c == null) c = new Card();
		c = card;
		this.carpetBonusFlag = carpetBonusFlag;
		this.carpetBonus = carpetBonus;
		this.freespins = freespins;
		this.freespinWin = freespinWin;
		this.genieStage = genieStage;
		// A null argument leaves genieBonus null. Otherwise the field ends up pointing at the
		// caller's own array, so later writes to it show through getGenieBonus.
		if(genieBonus!=null)
		{
		this.genieBonus = new double[genieBonus.length];
		this.genieBonus = genieBonus;}
		this.monkeyStage = monkeyStage;
		// Same handling as genieBonus: null stays null, otherwise the caller's array is kept.
		if(monkeyBonus!=null)
		{
			this.monkeyBonus = new double[monkeyBonus.length];
			this.monkeyBonus = monkeyBonus;
		}
	}
	public double[] getGenieBonus()
	{
		return this.genieBonus;
	}
	public double[] getMonkeyBonus()
	{
		return this.monkeyBonus;
	}
	public double getFreespinWin()
	{
		return this.freespinWin;
	}
	public String getGenieStage()
	{
		return this.genieStage;
	}
	public String getMonkeyStage()
	{
		return this.monkeyStage;
	}

	/**
	 * Builds the empty-result form: isResultNull is true and every other field keeps its declared
	 * default.
	 */
	public RainForestResultAction(int id, double chips) {
		super(id, 1008, 0);
		this.isResultNull = true;
		this.chips = chips;
	}

	public int getFreeSpins() {
		return this.freespins;
	}
	
	public String getCarpetBonusFlag() {
		return this.carpetBonusFlag;
	}
	
	public double[] getCarpetBonus() {
		return this.carpetBonus;
	}
	
	public String[] getStrWinOnpayBlink() {
		return this.strWinOnpayBlink;
	}
	/**
	 * @return Returns the win_amt.
	 */
	public double getWinAmt() {
		return this.win_amt;
	}

	public double getChips() {
		return chips;
	}
	
	     /**
	      * Returns the card given to the full constructor, and null for the other two
	      * constructors.
	      */
	     public Card getCards() {
			return  c;
		}

	public int getHandId() {
		return this.grid;
	}

	/**
	 * @return Returns the isResultNull.
	 */
	public boolean isResultNull() {
		return isResultNull;
	}

	/**
	 * @param isResultNull
	 *            The isResultNull to set.
	 */
	public void setResultNullFlag(boolean isResultNull) {
		this.isResultNull = isResultNull;
	}
	public int[] getResultIcons() {
		return this.resultIcons;
	}
	public int[] getWinNos() {
		return this.winNos;
	}
	public int[] getWinLen() {
		return this.winLen;
	}
	public double[] getWinLinesAmt() {
		return this.winLines;
	}
	public int[] getWinIcon() {
		return this.winIcon;
	}
	public int[] getWinOrder() {
		return this.winOrder;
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
	/**
	 * Prints a trace line, then dispatches to the visitor.
	 */
	@Override
	public void handleAction(ActionVisitor v) {
		System.out.println("\n\n In handle Event Of Action ");
		v.handleRainForestResultAction(this);

	}

}
