/*
 * Carries a Video Joker result to a visitor in one of three shapes, chosen by constructor: a full
 * hand result with bonus data, a chips-only result marked by isResultNull, or a bare move-details
 * string. Fields that the chosen constructor does not set keep their defaults, so readers check
 * the flags first.
 */
package com.norbetro.actions;

public class VideoJokerResultAction extends Action {

	private double result, win_amt;
	private boolean isResultNull = false;
	
	private double _chips = 0;  
	private int grid;
	private String hand;
	private String HoldString;
	private int bonusImage = -1;
	private int winOn = -1;	
	private int suite = -1;
	private int bonus = -1 ;
	private double bonusamt = 0;
	/**
	 * Stays -1 unless the full result constructor is used.
	 */
	private double bonusBetAmt=-1;
	

	String movedetails=null;
	boolean hasMoveDetails=false;

	// Action Result ID + Action Parameters
	public VideoJokerResultAction(int id, String hand_, String HoldString, String result_,
			int handid_, int bonusImage_,
            int winOn, int suite, int bonus, double chips, double bonusamt,double bonusBetAmt)
	{
		super(id, 1009, 0); 

		hand = hand_;
		grid = handid_;
		this.HoldString =HoldString;
		_chips = chips;
		bonusImage = bonusImage_;
		this.winOn = winOn;
		this.bonus = bonus;
		this.suite = suite;
		this.bonusamt = bonusamt;
		this.bonusBetAmt=bonusBetAmt;

		// A null or empty result_ leaves result at 0.0. A non-numeric string throws
		// NumberFormatException.
		if (result_ != null && result_.length() > 0)
			result = Double.parseDouble(result_);
	}

	// Action Result Parameters
	
	public VideoJokerResultAction(int id, double result_) {
		super(id, 1009, 0);
		isResultNull = true;
		// The double is kept as the chip count, and result stays 0.0.
		_chips = result_;
	}

	
	public VideoJokerResultAction(int id,String movedet){
		super(id, 1009, 0);
		hasMoveDetails=true;
		movedetails=movedet;
		
	}
	public boolean hasMoveDetails(){
		return hasMoveDetails;
	}
	public String getMoveDetails(){
		return movedetails;
	}
	/**
	 * Returns the value it assigns to the flag.
	 */
	public boolean setMoveDetails(boolean val){
		return hasMoveDetails=val;
		
	}

	public String getCards()
	{
		return hand;
	}
	public String getHoldCards(){
		return HoldString;
	}

	public double getVPResult()
	{
		return result;
	}

	public double getWinAmt() {
		return win_amt;
	}

	public int getHandId() {
		return grid;
	}

	public int getSuite(){
		return suite;
	}

	public int getBonus(){
		return bonus;
	}

	public double getBonusAmt(){
		return bonusamt;
	}
	public int getBonusImage(){

		return bonusImage;
	}

	public double getBonusBetAmt() {
		return bonusBetAmt;
	}


	public int getWinOn(){
		return winOn;
	}
	

	public double getChips() {
		return _chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag( boolean _resultnull) {
		isResultNull = _resultnull;
	}
	
	

	public void handleAction(ActionVisitor visitor)
	{
		visitor.handleVideoJokerResultAction(this);
	}

	
}
