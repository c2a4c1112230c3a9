/*
 * Holds a round result with type code 1009 in one of three shapes: a full result parsed from
 * strings, a bare chips-or-jackpot notice, or a move-details string. The full constructor turns
 * its string arguments into numbers. The other two constructors set only their own fields and
 * flags. Callers tell the shapes apart through isResultNull, isJackpot and hasMoveDetails before
 * reading the getters. handleAction passes the action to the visitor's handleTargetResultAction.
 */
package com.norbetro.actions;

public class TargetResultAction extends Action {

	private String result;

	private int state;

	private double win_amt;

	private int jackpot;

	private int payout;

	private double jpAmt;

	private int bonus;

	private String doubleup;

	private int grid;

	private boolean isResultNull = false;

	private double chips;

	private boolean isJackpot = false;

	private double mainJackpot;

	private int boardNo;

	String movedetails = null;

	boolean hasMoveDetails = false;

	public TargetResultAction(int id, String state, String result, int grid, String jackpotCount, double chips, String doubleup, String jpAmt, String bonusWheelPresent,String boardNo) {
		super(id, 1009, 0);

		this.grid = grid;
		if(state!=null){
			this.state = Integer.parseInt(state);
		}

		// A null jackpotCount is stored as -1 so it stays distinct from a count of 0, and boardNo
		// follows the same rule. A null state, jpAmt or bonusWheelPresent leaves 0.
		if(jackpotCount!=null){
			this.jackpot = Integer.parseInt(jackpotCount);
		}else{
			this.jackpot = -1;
		}

		if(jpAmt!=null) {
			this.jpAmt = Double.parseDouble(jpAmt);
		}

		if(bonusWheelPresent!=null) this.bonus = Integer.parseInt(bonusWheelPresent);
		if(boardNo!=null) this.boardNo = Integer.parseInt(boardNo);
		else this.boardNo = -1;

		System.out.println("RESULT --- "+result);
		// The result must hold a pipe with text after it, because rs[1] is read. For example,
		// "17|350.0" stores result "17" and win amount 350.0, while a string with no pipe throws.
		if (result != null) {
			String[] rs = result.split("\\|");
			this.win_amt = Double.parseDouble(rs[1]);
			this.result = rs[0];
			System.out.println("result -- "+this.result+" , win -- "+this.win_amt);
		}

		if(doubleup != null) this.doubleup = doubleup;
		this.chips = chips;

	}

	/**
	 * With flag true the amount is stored as chips. With flag false the same amount goes to
	 * mainJackpot and chips stays 0.
	 */
	public TargetResultAction(int id, double chips, boolean flag) {//flag : true for nullResultAction,false for jackpotAction

		super(id, 1009, 0);
		if(flag){
			isResultNull = true;
			this.chips = chips;
		}else{
			isJackpot = true;
			this.mainJackpot = chips;
		}

	}

	public TargetResultAction(int id, String movedetails) {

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

	public boolean setMoveDetails(boolean flag) {
		this.hasMoveDetails = flag;
		return this.hasMoveDetails;
	}

	/**
	 * @return the state
	 */
	public int getState() {
		return state;
	}

	/**
	 * @return the result
	 */
	public String getRouletteResult() {
		return result;
	}

	/**
	 * @return the jackpot
	 */
	public int getJackpot() {
		return jackpot;
	}

	/**
	 * @return the winning amount
	 */
	public double getWinAmt() {
		return win_amt;
	}

	/**
	 * @return the double-up value
	 */
	public String getDoubleup() {
		return doubleup;
	}

	public int getHandId() {
		return grid;
	}

	/**
	 * @return the payout
	 */
	public int getPayout() {
		return payout;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag){
		this.isResultNull = flag;
	}

	public double getChips() {
		return chips;
	}

	public double getJpAmt() {
		return jpAmt;
	}

	public int getBonus() {
		return bonus;
	}

	public boolean isJackpot(){
		return isJackpot;
	}

	public void setJackpotFlag(boolean flag){
		this.isJackpot = flag;
	}

	public double getMainJackpot(){
		return mainJackpot;
	}

	public int getBoardNo() {
		return boardNo;
	}

	public void handleAction(ActionVisitor v) {
		v.handleTargetResultAction(this);
	}

}
