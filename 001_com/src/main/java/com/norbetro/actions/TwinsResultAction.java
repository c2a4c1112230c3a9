/*
 * Carries a Twins result to a visitor in one of four shapes, chosen by constructor: a full hand
 * result, a chips-only result marked by isResultNull, a broadcast message with a jackpot value, or
 * a bare move-details string. Fields that the chosen constructor does not set keep their defaults,
 * so readers check isResultNull, isBroadcastMsg and hasMoveDetails before trusting the other
 * getters.
 */
package com.norbetro.actions;

public class TwinsResultAction extends Action {

	private double result, win_amt;
	private boolean isResultNull = false;
	private boolean isBroadcastMsg = false;
	private double _chips = 0;  
	private int grid;
	private String hand;
	private String HoldString;
	private int bonusImage = -1;
	/**
	 * These -1 defaults remain unless the full result constructor supplies values.
	 */
	private int winOn = -1;
	private int winOnSlots=-1;
	private int suite = -1;
	private int bonus = -1 ;
	private double bonusamt = 0;
	private String _message ;
	private String slotresult;
	 String _slotresult;
	private double _jackpot;

	String movedetails=null;
	boolean hasMoveDetails=false;

	// Action Result ID + Action Parameters
	public TwinsResultAction(int id, String hand_, String HoldString, String result_,
			int handid_, int bonusImage_,
            int winOn, int suite, int bonus, double chips, double bonusamt, String slotres,int slotWon)
	{
		super(id, 1009, 0); 

		hand = hand_;
		grid = handid_;
		this.HoldString =HoldString;
		_chips = chips;
		bonusImage = bonusImage_;
		this.winOn = winOn;
		this.winOnSlots=slotWon;
		this.bonus = bonus;
		this.suite = suite;
		this.bonusamt = bonusamt;
		// Both slot fields receive slotres, but getSlotResult reads only _slotresult.
		_slotresult=slotres;
		slotresult = slotres;
		if(slotres != null){
			slotresult = slotres;
		}
		// A null or empty result_ leaves result at 0.0. A non-numeric string makes
		// Double.parseDouble throw NumberFormatException.
		if (result_ != null && result_.length() > 0)
			result = Double.parseDouble(result_);
	}

	// Action Result Parameters
	
	public TwinsResultAction(int id, double result_) {
		super(id, 1009, 0);
		isResultNull = true;
		// The double argument is stored as the chip count, not as result, which stays 0.0.
		_chips = result_;
	}

	public TwinsResultAction(int id, String message, double jackpot){
		super(id, 1009, 0);
		isBroadcastMsg = true;
		_message = message;
		_jackpot = jackpot;
		System.out.println("_slotresult"+_slotresult);
	}

	public TwinsResultAction(int id,String movedet){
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
	 * Returns the flag value just assigned, so callers can set and test it in one expression.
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

	public int getWinOn(){
		return winOn;
	}
	
	
	public int getWinOnSlots(){
		return winOnSlots;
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
	
	public boolean isBroadcastMsg(){
		return isBroadcastMsg;
	}

	public void handleAction(ActionVisitor visitor)
	{
		visitor.handleTwinsResultAction(this);
	}

	public void setBroadcastMessageFlag( boolean _yes ){
		isBroadcastMsg = _yes;
	}

	public String getMessage(){
		return _message;
	}
	public double getJackpotValue(){
		return _jackpot;
	}
	public String getSlotResult(){
		return _slotresult;
	}
}
