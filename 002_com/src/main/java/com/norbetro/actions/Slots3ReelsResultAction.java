/*
 * Parses a 3-reel slot result string into reel symbols and the win amount, and carries the jackpot
 * values and chips. A second constructor produces a jackpot-update-only instance.
 */
package com.norbetro.actions;

public class Slots3ReelsResultAction extends Action {

	private double win_amt;

	private int grid;

	private String[][] totResult = null;
	
	private String[] slotResult = null;
	
	private double	jackpot;
	
	private double	jackPotUpdate;
	
	private double JPwon;
	
	private double chips;
	
	public Slots3ReelsResultAction(int id, String result,
			int grid,double jackpot,double JPwon,double chips) {
		super(id, 1009, 0);
		this.chips = chips;
		this.grid = grid;
		this.jackpot = jackpot;
		this.JPwon = JPwon;
		if (result != null) {
			_cat.debug("Result is : "+result);
			// Segment 1 after splitting on '|' is the win amount, so result needs at least one
			// '|'. For "7'7'3|25.0", win_amt is 25.0 and slotResult is {"7","7","3"}.
			String rs = result.split("\\|")[1];
			win_amt = Double.parseDouble(rs);
			String [] splitResult = result.split("\\|");
			slotResult = splitResult[0].split("'");
			
			// Every row is replaced by its own '@' split, so row lengths follow the data rather
			// than 3. In the example above the rows are {"7'7'3"} and {"25.0"}.
			totResult = new String[splitResult.length][3];
			for(int i=0;i< splitResult.length;i++){
				totResult[i] = splitResult[i].split("@");
			}
		}

	}
		public Slots3ReelsResultAction(int id,double jackPotUpdate) {
			super(id, 1009, 0);
			this.jackPotUpdate = jackPotUpdate;
			// jackpot becomes -1. win_amt, grid, chips and slotResult keep their defaults, so
			// getSlotsResult returns null.
			this.jackpot =-1;
		}
		

 public double getJackpot()
  	{
  		return this.jackpot;
  	}
  	public double getJackpotWon()
  	{
  		return JPwon;
  	}
  	
  	public double getJackpotUpdate(){
  		return jackPotUpdate;
  	}
  	public String [] getSlotsResult(){
  		return this.slotResult;
  	}
	/**
	 * @return Returns the win_amt.
	 */
	public double getWinAmt() {
		return this.win_amt;
	}
	
	public double getTotAmt() {
		return this.chips;
	}


	public int getHandId() {
		return this.grid;
	}


	@Override
	public void handleAction(ActionVisitor v) {
		v.handleSlots3ReelsResultAction(this);

	}
}
