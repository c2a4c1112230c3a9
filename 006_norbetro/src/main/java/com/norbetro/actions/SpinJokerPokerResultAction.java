/*
 * Carries one spin-poker result to a visitor. This covers up to three hands as strings, the held
 * cards, three per-hand win strings plus a combined one, and bonus, suit, multiplier and chip
 * values. The full constructor copies every argument and parses the result string. The (id, money)
 * form only flags a null result and sets chips, so the other fields keep their declared defaults.
 * handleAction passes the object to ActionVisitor.handleSpinJokerPokerResultAction.
 */
package com.norbetro.actions;

public class SpinJokerPokerResultAction extends Action {


	private double result ;
	private String hand,hand2; 
	private String hand3;
	private String winOn1="";
	private String winOn2="";
	private String winOn3="";
	private String winOnStr = "";
	private int superTimesPay = 0;
	/**
	 * No constructor assigns win_amt, so getWinAmt returns 0.0.
	 */
	private double win_amt;
	private int grid;
	private String HoldString;
	private boolean isResultNull = false;
	private double _chips = 0.0;
	/**
	 * These start at -1 and stay there after the null-result constructor.
	 */
	private int bonusImage=-1,winOn=-1,suite=-1,bonus=-1;
	private double bonusamt = 0.0;
	public SpinJokerPokerResultAction(int id,String hand,String hand2,String hand3,String HoldString,String result,int grid,int bonusImage,int winOn,int  suite,
			int bonus, double _chips,double bonusamt,String winOn1,String winOn2,String winOn3,int superTimesPay,String winOnStr) {
		super(id, 1009,0);
		this.hand = hand;
		this.hand2 = hand2;
		this.hand3 = hand3;
		this.winOn1 = winOn1;
		this.winOn2 = winOn2;
		this.winOn3 = winOn3;
		this.winOnStr = winOnStr;
		this.superTimesPay = superTimesPay;
		this.grid = grid;
		this.HoldString = HoldString;
		this._chips = _chips;
		this.bonusImage = bonusImage;
		this.winOn = winOn;
		this.bonus = bonus;
		this.suite  = suite;
		this.bonusamt = bonusamt;
		// An empty or null result leaves this.result at 0.0, while a non-numeric one throws
		// NumberFormatException.
		if (result!=null && result.length()>0)  
		this.result = Double.parseDouble(result);
	}
	
	public SpinJokerPokerResultAction(int id, double money) {
		super(id, 1009,0);
		// Only this constructor sets isResultNull. The hand strings stay null and the win strings
		// stay "".
		isResultNull = true;
		_chips = money;
	}
	public String getCards(){
		return hand;
	}
	public String getCards2(){
		return hand2;
	}
	public String getCards3(){
		return hand3;
	}
	
	public String getWinOn1(){
		return winOn1;
	}
	public String getWinOnStr(){
		return winOnStr;
	}
	
	public String getWinOn2(){
		return winOn2; 
	}
	
	public String getWinOn3(){
		return winOn3; 
	}
	
	public int getSuperTimes(){
		return superTimesPay;
	}
	
	public String getHoldCards(){
		return HoldString;
	}
	/**
	 * Returns the parsed result, which is 0.0 when none was given.
	 */
	public double getVPResult() {
		return result;
	}
	
	public double getWinAmt(){
		return win_amt;
	}
	
	public int getHandId() {
		return grid;
	}
	
	public int getSuite() {
		return suite;
	}
	

	public int getBonus() {
		return bonus;
	}
	public double getBonusAmt() {
		return bonusamt;
	}
	
	public int getBonusImage() {
		return bonusImage;
	}
	public int getWinOn() {
		return winOn;
	}
	
	public double getChips() {
		return _chips;
	}
	
	public boolean isResultNull() {
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}
	
	public void handleAction(ActionVisitor v) {
		v.handleSpinJokerPokerResultAction(this);
	}
}
