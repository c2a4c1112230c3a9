/*
 * Holds a timed Teen Paase round result with type code 1009. It is built as a full result, a
 * chips-only null result, or a move-details string, and the flags isResultNull and hasMoveDetails
 * mark the last two shapes. The full constructor turns winningBets into region indexes matching
 * the play encoding and splits the result into text and win amount. handleAction passes the action
 * to the visitor's handle3PaaseTimerResultAction.
 */
package com.norbetro.actions;

/**
 * This action class encapsulates the result of a timed Teen Paase round.
 */
public class TeenPaaseTimerResultAction extends Action {

	private String result;

	private boolean isResultNull = false;

	private int[] winningRegions;

	private double win_amt;

	private int grid;

	private double chips;

	private boolean dropFlag;

	String movedetails = null;

	boolean hasMoveDetails = false;

	public TeenPaaseTimerResultAction(int id, String result, int grid, boolean flagDrop, double chips, String winningBets) {

		super(id, 1009, 0);

		this.grid = grid;

		if(winningBets != null) {
			// Apostrophes separate the entries, and a backtick separates each entry's group from
			// its number. An empty string yields a zero-length array, while null leaves
			// winningRegions null.
			String[] splitBets = winningBets.isEmpty() ? new String[0] : winningBets.split("'");
			String[][] temp = new String[splitBets.length][2];
			for(int i=0;splitBets.length>0 && i<splitBets.length;i++) {
				temp[i] = splitBets[i].split("`");
			}
			int[] winningRegions = new int[splitBets.length];
			for(int i = 0;i<temp.length;i++) {
				// Group 1 gives n-1, group 2 gives 23-n, group 3 gives n+20 and group 4 gives
				// n+23. For example, "4`2" becomes region 25 and "2`4" becomes 19. Blank groups,
				// or groups other than 1 to 4, keep 0, and a group 1 to 4 entry missing its
				// backtick throws.
				if(temp[i][0]!=null && !temp[i][0].equals("") && (Integer.parseInt(temp[i][0])>0) ) {
					if(Integer.parseInt(temp[i][0]) == 1) {
						winningRegions[i] = Integer.parseInt(temp[i][1])-1;
					}else if(Integer.parseInt(temp[i][0]) == 2) {
						winningRegions[i] = 23-Integer.parseInt(temp[i][1]);
					}else if(Integer.parseInt(temp[i][0]) == 3) {
						winningRegions[i] = Integer.parseInt(temp[i][1])+20;
					}else if(Integer.parseInt(temp[i][0])== 4) {
						winningRegions[i] = Integer.parseInt(temp[i][1])+23;
					}
				}
			}
			this.winningRegions = winningRegions;
		}

		// A result without a pipe, or with nothing after it, throws when index 1 is read.
		if (result != null) {
			this.result = result.split("\\|")[0];
			this.win_amt = Double.parseDouble(result.split("\\|")[1]);
		}

		this.chips = chips;
		this.dropFlag = flagDrop;
	}

	public TeenPaaseTimerResultAction(int id, double chips) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this.chips = chips;
	}

	public TeenPaaseTimerResultAction(int id, String movedetails) {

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

	public String getResult() {
		return result;
	}

	public double getWinAmt() {
		return win_amt;
	}

	public int getHandId() {
		return grid;
	}

	public boolean getDropFlag() {
		return dropFlag;
	}

	public double getChips() {
		return chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag){
		this.isResultNull = flag;
	}

	public int[] getWinningRegions() {
		return winningRegions;
	}

	public void handleAction(ActionVisitor v) {
		v.handle3PaaseTimerResultAction(this);
	}

}
