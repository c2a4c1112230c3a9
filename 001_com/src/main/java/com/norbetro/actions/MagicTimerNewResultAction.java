/*
 * Carries a round result (action code 1009) in one of three forms. The full form parses the
 * server's string fields into numbers. The chips-only form marks the result as null. The history
 * form carries history and move-detail strings. Absent numeric strings are mostly left at default
 * values, while jackpot count and board number fall back to -1. The action reaches its handler
 * through handleMagicTimerNewResultAction.
 */
package com.norbetro.actions;

public class MagicTimerNewResultAction extends Action
{
	private String result;
	private int jackpot;
	private int state;
	private double win_amt;
	private int payout;
	private double jpAmt;
	private int bonus;
	private String doubleup;
	private int grid;
	/**
	 * Set only by the chips-only constructor or setResultNullFlag.
	 */
	private boolean isResultNull=false;
	private double chips;
	private boolean isJackpot=false;
	private double mainJackpot;
	private double jackpot2;
	private int boardNo;
	private boolean dropFlag;
	private boolean hasHistory=false;
	private String history="";
	
	String movedetails=null;
	boolean hasMoveDetails=false;
	
	public MagicTimerNewResultAction(int id, String state, String result, int grid, String jackpotCount, double chips, 
			String doubleup, String jpAmt, String bonusWheelPresent,String boardNo, String mainJpAmt,boolean flagDrop) 
	{
		super(id, 1009, 0);
		this.grid=grid;
		// A null state leaves 0; non-numeric text throws NumberFormatException.
		if(state != null)
			this.state=Integer.parseInt(state);
		// -1 marks a missing jackpot count.
		if(jackpotCount != null)		
			this.jackpot=Integer.parseInt(jackpotCount);
		else
			this.jackpot=-1;
		
		if(jpAmt != null)		
			this.jpAmt=Double.parseDouble(jpAmt);
		
		if(bonusWheelPresent != null){
			this.bonus=Integer.parseInt(bonusWheelPresent);
		}
		
		if(boardNo!=null)
			this.boardNo = Integer.parseInt(boardNo);
		else
			this.boardNo = -1;
		
		System.out.println("RESULTaction --- "+result);
		
		if(result!=null)
		{
			// Result must look like "<number>|<win>"; without a '|' the rs[1] access throws
			// ArrayIndexOutOfBoundsException.
			String[] rs=result.split("\\|");
			this.win_amt=Double.parseDouble(rs[1]);
			this.result=rs[0];
			// A result of 100 is reported as "0": "100|40" gives result "0" and win 40.0, and
			// "100.0" matches too because it is compared as a double.
			double resTemp=Double.parseDouble(this.result);
			if(resTemp==100)
				this.result="0";
			System.out.println("resultaction -- "+this.result+" , win -- "+this.win_amt);
		}
		
		if(doubleup !=null)
			this.doubleup=doubleup;
		if(mainJpAmt !=null)
			this.mainJackpot =Double.parseDouble(mainJpAmt);
				
		this.chips=chips;
		this.dropFlag = flagDrop;
	}
	
	/**
	 * Used when there is no result; only chips and the null flag are set.
	 */
	public MagicTimerNewResultAction(int id, double chips) 
	{
		super(id, 1009, 0);
		this.isResultNull=true;
		this.chips=chips;
	}
	
	/**
	 * Leaves all numeric fields at defaults and turns on both history and move-detail flags.
	 */
	public MagicTimerNewResultAction(int id,String history, String movedetails) 
	{
		super(id, 1009, 0);				
		
		this.history=history;
		this.hasHistory=true;
		this.hasMoveDetails=true;
		this.movedetails=movedetails;
	}
	
	public boolean hasMoveDetails() {
		return hasMoveDetails;
	}

	public String getMoveDetails() {
		return movedetails;
	}

	/**
	 * Returns the flag it was given.
	 */
	public boolean setMoveDetails(boolean flag) {
		this.hasMoveDetails=flag;
		return flag;
	}
	
	public String getHistory() {
		return history;
	}


	public boolean hasHistory() {
		return hasHistory;
	}


	public boolean getDropFlag() {
		return dropFlag;
	}

	public int getState()
	{
		return state;
	}
		
	public String getResult()
	{
		return result;
	}
	
	public int getJackpot()
	{
		return jackpot;
	}
	
	public double getWinAmt()
	{
		return this.win_amt;
	}
	
	public String getDoubleup()
	{
		return this.doubleup;
	}
	
	/**
	 * The hand id is the grid value passed to the full constructor.
	 */
	public int getHandId()
	{
		return grid;
	}
	
	/**
	 * Never assigned here, so always 0.
	 */
	public int getPayout()
	{
		return payout;
	}
	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		this.isResultNull=flag;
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
	
	public boolean isJackpot() {
		return isJackpot;
	}

	public void setJackpotFlag(boolean flag) {
		this.isJackpot=flag;
	}
	
	public double getMainJackpot() {
		return mainJackpot;
	}
	
	/**
	 * Set only through setJackpot2.
	 */
	public double getJackpot2() {
		return jackpot2;
	}
	
	public void setJackpot2(double jackpot2) {
		 this.jackpot2 = jackpot2;
	}

	public int getBoardNo() {
		return boardNo;
	}
	
	@Override
	public void handleAction(ActionVisitor v) {
		// Routes to its own visitor method, unlike the play actions.
		v.handleMagicTimerNewResultAction(this);
	}
	
	
}
