/*
 * Carries one checker result to an ActionVisitor in one of three forms. The full form has wheel,
 * double-up, jackpot and half-take values, the chips-only form sets isResultNull, and the
 * star-bonus form sets hasCheckerStarRes. Fields the chosen constructor skips keep their defaults,
 * so visitors check these flags first.
 */
package com.norbetro.actions;

public class CheckerResultAction extends Action {

	private String result;
	/**
	 * A jagged grid parsed from knos, which stays null unless the full constructor received a
	 * non-null knos.
	 */
	private int[][] roulette;
	private double win_amt;
	private int grid;
	private double jackpotAmt = 0.0;
	private boolean isResultNull = false;
	private double chips;
	private int doubleup;
	private int bonusWheel = -1;  //star
	private int dbbonusWheel = -1;  //queen
	private int jackpot = 0;
	private int state;
	private int halftake = -1;
	private boolean hasCheckerStarRes = false;
	private String movedetails = "";
	/**
	 * Stays -1 unless the star-bonus constructor sets it.
	 */
	private int checkerBonusAmt = -1;
	int checkerStar = -1;
    
	public CheckerResultAction(int id, String knos,String result,int grid,double chips,double jackpotAmt,int doubleup, int state,int jackpot,int bonusWheel,int halftake,int dbbonuswheel1) {
		super(id, 1009, 0);
		this.grid = grid;
		
		// "@" separates rows and "'" separates numbers, so "1'2@3" becomes {{1,2},{3}}. Any
		// non-integer piece throws NumberFormatException.
		if(knos!=null) {
			String[] kenos = knos.split("@");
			this.roulette = new int[kenos.length][];
			for(int i=0;i<kenos.length;i++)  {
				String ks[] = kenos[i].split("'");
				this.roulette[i] = new int[ks.length];
				for(int j=0;j<ks.length;j++)
					this.roulette[i][j] = Integer.parseInt(ks[j]);			
			}
		}
		if(result!=null) 
		   this.result = result;
		this.chips = chips;
		this.jackpotAmt = jackpotAmt;
		this.doubleup = doubleup;
		this.state = state;
		this.jackpot  = jackpot;
		this.bonusWheel = bonusWheel;
		this.dbbonusWheel = dbbonuswheel1;
		this.halftake = halftake;
	}
	
	public CheckerResultAction(int id, double chips) {
		super(id, 1009, 0);
		isResultNull = true;
		this.chips = chips;
	}
	
	/**
	 * In the star-bonus form only checkerStar, the bonus amount and movedetails are set.
	 */
	public CheckerResultAction(int id,int checkerStar,int amt, String movedetails) {
		super(id, 1009, 0);
		this.checkerStar = checkerStar;
		checkerBonusAmt = amt;
		hasCheckerStarRes = true;
		this.movedetails = movedetails;
		
	}
	
	public String getMovedetails() {
		return movedetails;
	}
	public int getCheckerStar() {
		return checkerStar;
	}
	
	public int getCheckerAmt() {
		return checkerBonusAmt;
	}
	
	public boolean hasCheckerStar() {
		return hasCheckerStarRes;
	}
	
	/**
	 * Assigns the flag and returns it in one expression.
	 */
	public boolean setFlagCheckerStar(boolean flag) {
		return (hasCheckerStarRes = flag);
	}
	
	public int[][] getRoulette() {
        return roulette;
    }
	
	public String getRouletteResult() {
		return result;
	}
	
	public double getWinAmt() {
		return win_amt;
	}
	
	public int getHandId() {
		return grid;
	}
	
	public boolean isResultNull() {
		return isResultNull;
	}
	
	/**
	 * Lets a caller change the chips-only marker after construction.
	 */
	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}
	
	public double getChips() {
		return chips;
	}
	
	public int getDoubleUp() {
		return doubleup;
	}
	
	public int getWheelState() {
		return state;
	}
	
	public double getJackpotAmt() {
		return jackpotAmt;
	}
	
	public int getJackpot() {
		return jackpot;
	}
	
	public int getBonusWheel() {
		return bonusWheel;
	}
	public int getDBBonusWheel() {
		return dbbonusWheel;
	}
	public int getHalfTake() {
		return halftake;
	}
	
	public void handleAction(ActionVisitor v) {
		
		v.handleCheckerResultAction(this);
	}	
	
}
