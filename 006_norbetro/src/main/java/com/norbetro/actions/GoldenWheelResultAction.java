/*
 * Holds one golden wheel result for an ActionVisitor, and the full constructor turns several
 * string inputs into numbers. That constructor parses state, jackpot hand, jackpot amount and
 * bonus only when each is non-null. It also splits the result string into wheel symbols plus a
 * payout and a win amount. The (id, chips) form only flags a null result with a balance, and the
 * (id, wheelStar, amt, movedetails) form carries a wheel-star bonus instead. Each form passes type
 * 1009 and target 0 to Action.
 */
package com.norbetro.actions;

public class GoldenWheelResultAction extends Action {
	
        private int state;
        private String[] result;
        private int jackpot;
        private int halftake;
        private double win_amt;
        private int payout;
        private double jpAmt;
        private int bonus;    
        private String doubleup;
        private int grid;
        private boolean isResultNull = false;
        private double chips;
        private double mainJackPot;
        private double mainJackPotAmt;
        
        int wheelStar = -1;
        private boolean hasWheelStarRes = false;
        private String movedetails = "";
        
        private int wheelBonusAmt = -1;
        
	/**
	 * A null state, jackpotHand, jpAmt or bonus leaves the matching field at 0. A non-numeric
	 * value makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
	 */
	public GoldenWheelResultAction(int id,String state,String result,int grid, String jackpotHand,double chips, String doubleup,String jpAmt,String bonus,
			int halftake,double mainJackPot,double mainJackPotAmt) {
		super(id, 1009, 0);
		this.grid = grid;
		this.mainJackPot = mainJackPot;
		this.mainJackPotAmt = mainJackPotAmt;
		
		if(state != null) {

			this.state = Integer.parseInt(state);
		}
		
		this.halftake = halftake;
		
		
		if(jackpotHand != null) {

			this.jackpot = Integer.parseInt(jackpotHand);
		}
		
if(jpAmt != null){
			
			this.jpAmt = Double.parseDouble(jpAmt);
		}
		if(bonus != null) {

			this.bonus = Integer.parseInt(bonus);
		}
		
		
		
		if(result != null){
			
			// For example, "A'B'C:5|12.5" gives result {A, B, C}, payout 5 and win_amt 12.5.
			// Without a ':' or without a '|' after it, the array indexing throws.
			String rs[] = result.split("\\:");
			
			// after the ':' comes "payout|winAmount"
			String[] rs1 = rs[1].split("\\|");
			this.payout = Integer.parseInt(rs1[0]);
			this.win_amt = Double.parseDouble(rs1[1]);
			
			String rslt[] = rs[0].split("'");
			
			_cat.debug(rs[0]+"");
			_cat.debug(rslt.length+"");
			
			// When result is null this array stays null, so getRouletteResult returns null.
			this.result = new String[rslt.length];
			for(int i=0;i<rslt.length;i++){
				this.result[i] = rslt[i];
				
			}
		}
		
		if(jackpotHand != null) {
			
	        	System.out.println("jackpotHand  "+jackpotHand);
			jackpotHand = jackpotHand.replace("|","");
		  	String jpCards[] = jackpotHand.split("'");
		}
		
		
		if(doubleup != null) {

			this.doubleup = doubleup;
		}
		
		this.chips = chips;
		
	}
	
	
	public GoldenWheelResultAction(int id,double chips) {
		super(id, 1009, 0);
		isResultNull = true;
		this.chips = chips;
	}
	
	/**
	 * Wheel-star form: it raises hasWheelStarRes, while state, result and chips keep their
	 * defaults.
	 */
	public GoldenWheelResultAction(int id, int wheelStar, int amt,String movedetails) {
		super(id, 1009, 0);
		this.wheelStar = wheelStar;
		this.wheelBonusAmt = amt;
		this.hasWheelStarRes = true;
		this.movedetails = movedetails;
	}
	
	public int getWheelStar(){
		return wheelStar;
	}
	
	public String getMovedetails(){
		return movedetails;
	}
	
	public int getWheelAmt(){
		return this.wheelBonusAmt;
	}
	
	public boolean hasWheelStar(){
		return this.hasWheelStarRes;
	}
	
	/**
	 * Assigns the flag and returns the value just assigned.
	 */
	public boolean setFlagWheelStar(boolean wheel){
		return this.hasWheelStarRes = wheel; 
	}
	
	public int getState() {
		return this.state;
	}
	
	public String[] getRouletteResult() {
		return this.result;
	}
	
	
	public int getJackpot() {
		return this.jackpot;
	}
	
	public int gethalftake() {
		return this.halftake;
	}
	
	public double getWinAmt() {
		return this.win_amt;
	}
	public String getDoubleup() {
		return this.doubleup;
	}
	public int getHandId() {
		return this.grid;
	}
	public int getPayout() {
		return this.payout;
	}
	
	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean isResultNull) {
		this.isResultNull = isResultNull;
	}

	public double getChips(){
		return chips;
	}
	
	public double getJpAmt(){
		return this.jpAmt;
	}
	
	public int getBonus(){
		return this.bonus;
	}
	

	/**
	 * Double dispatch to the visitor's handleGoldenWheelResultAction.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleGoldenWheelResultAction(this);
	}
	
	public double getMainJackPot()
	{
		return this.mainJackPot;
	}
	
	public double getMainJackPotAmt()
	{
		return this.mainJackPotAmt;
	}
}
