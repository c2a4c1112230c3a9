/*
 * Holds the outcome of one timed wheel round as an action that a visitor handles. It has three
 * constructors for three variants: a full result parsed from strings (state, bonus, board number
 * and a "result|win" pair), a placeholder that carries only chips and sets the null-result flag,
 * and a history record that carries move details. Consumers read the values through getters and
 * dispatch with handleAction. The flag setters can change a variant after it is built.
 */
package com.norbetro.actions;

public class TripleWheelTimerResultAction extends Action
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
	private boolean isResultNull = false;
	private double chips;
	private boolean isJackpot = false;
	private double mainJackpot;
	private double jackpot2;
	private int boardNo;
	private boolean dropFlag;
	private boolean hasHistory = false;
	private String history = "";
	String movedetails=null;
	boolean hasMoveDetails=false;
        String winStr = "";


	/**
	 * The state, bonus and boardNo strings go through Integer.parseInt, so a non-numeric value
	 * throws NumberFormatException. A null state or bonus leaves the field at 0.
	 */
	public TripleWheelTimerResultAction(int id, String state, String result, int grid, double chips, String bonus, String boardNo, String winStr)
	{
		// All three constructors pass 1009 and 0 to Action along with the id.
		super(id, 1009, 0);
		this.grid = grid;
		if (state != null)
		{
			this.state = Integer.parseInt(state);
		}
		
		if (bonus != null)
                {
                        this.bonus = Integer.parseInt(bonus);
                }
		
                if (boardNo != null)
                {
			this.boardNo = Integer.parseInt(boardNo);
                }
                else
                {
			// -1 stands for a board number that was not sent.
			this.boardNo = -1;
                }
		this.winStr = winStr;
                System.out.println("WinON ::: "+winStr);

			System.out.println("RESULTaction --- " + result);
		
		if (result != null)
		{
			// result arrives as "<result>|<win amount>"
			String[] rs = result.split("\\|");
			
			// Needs a '|' in result, or rs[1] throws ArrayIndexOutOfBoundsException. For
			// "100|25.5" the win amount is 25.5 and the result becomes "0". For "7|0" the result
			// stays "7".
			win_amt = Double.parseDouble(rs[1]);
			this.result = rs[0];
			double resTemp = Double.parseDouble(this.result);
			// The compare is numeric, so "100.0" also becomes "0". A non-numeric result part
			// throws NumberFormatException.
			if(resTemp == 100)
				this.result = "0";
				
			System.out.println("resultaction -- " + this.result + " , win -- " + win_amt);
		}

		if (doubleup != null)
		{
			doubleup = doubleup;
		}

		this.chips = chips;
	}
	/**
	 * Passes grid to Action as the id but leaves the grid field at 0, so getHandId returns 0 for
	 * this variant.
	 */
	public TripleWheelTimerResultAction(int grid, double chips)
	{
		super(grid, 1009, 0);
		this.isResultNull = true;
		this.chips = chips;
	}
	
	 /**
	  * Sets both the history flag and the move-details flag. Result, state and chips keep their
	  * defaults.
	  */
	 public TripleWheelTimerResultAction(int pid, String history, String movedetails)
	{
		super(pid, 1009, 0);
		this.history = history;
		hasHistory = true;
		hasMoveDetails = true;
		this.movedetails = movedetails;

	}
	  public boolean hasMoveDetails()
        {
                return hasMoveDetails;
        }
	 public String getMoveDetails()
        {
                return movedetails;
        }
	/**
	 * Returns the flag it was given.
	 */
	public boolean setMoveDetails(boolean flag)
        {
                hasMoveDetails=flag;
                return flag;
        }
	
	 public String getHistory()
	{
		return history;
	}

	public boolean hasHistory()
	{
		return hasHistory;
	}
	
	
	public boolean getDropFlag()
	{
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
		return win_amt;
	}
	
	public String getDoubleup()
	{
		return doubleup;
	}

	public int getHandId()
	{
		return grid;
	}

	public int getPayout()
	{
		return payout;
	}
	public boolean isResultNull()
	{
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag)
	{
		this.isResultNull = flag;
	}

	public double getChips()
	{
		return chips;
	}
	public double getJpAmt()
	{
		return jpAmt;
	}	
	
	public int getBonus()
	{
		return bonus;
	}
	
	public boolean isJackpot()
	{
		return isJackpot;
	}
	
	public void setJackpotFlag(boolean flag)
	{
		this.isJackpot = flag;
	}
	public double getMainJackpot()
	{
		return mainJackpot;
	}
	
	public double getJackpot2()
        {
                return jackpot2;
        }
	
	public void setJackpot2(double jp2)
	{
		this.jackpot2 = jp2;
	}
	
	public int getBoardNo()
	{
		return boardNo;
	}
	
	public String getWinString()
        {
                return winStr;
	}
	
	/**
	 * Double dispatch: the visitor's TripleWheelTimerResultAction handler receives this object.
	 */
	public void handleAction(ActionVisitor a)
	{
		a.handleTripleWheelTimerResultAction(this);
	}

}
