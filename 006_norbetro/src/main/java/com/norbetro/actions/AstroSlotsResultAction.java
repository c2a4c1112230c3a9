/*
 * Holds a slot result for the visitor's slot-result handler in one of four forms: a win amount
 * with a balance; a full spin with icons, line wins, scatter data, blink strings and a card; a
 * result-null notice with a balance; or a move-detail string. Each constructor sets only its own
 * fields, and the rest keep their defaults. The hasMoveDetails and isResultNull flags tell the
 * reader which form it holds. Arrays are stored and returned by reference.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class AstroSlotsResultAction extends Action
{
	private boolean isResultNull=false;
	private double win_amt;
	private int grid;
	private double chips;
	int resultIcons[] = null;
	String[] strWinOnpayBlink = null;
	int[] winNos;
	int[] winLen;
	double[] winLines;         
	Card c = null;
	int numScatter;
	double winScatter;
	int[] posScatter = null;	
	String movedetails = null;

	boolean hasMoveDetails = false;
	public AstroSlotsResultAction(int id,String result,int grid,double chips,double winAmount)
	{
		super(id,1008,0);
		// A grid of -1 leaves the hand id at its default of 0.
		if(grid != -1)
		{
			this.grid=grid;
		}
		if(result!=null)
		{
			// A non-null result must contain '|' or the next line throws
			// ArrayIndexOutOfBoundsException; whatever it parses, win_amt ends as winAmount.
			String[] resultSplit = result.split("\\|");
			win_amt=Double.parseDouble(resultSplit[1]);
		}
		win_amt = winAmount;
		this.chips=chips;
	}
	
	public AstroSlotsResultAction(int id,int resultIcons[],int winNos[],int winLen[],double[] winLines,double winAmount,int grid,double chips,int numScat,double winScat,int posScat[],String strWinOnpayBlink[],Card card)
	{
		super(id,1008,0);
		if(grid != -1)
		{
			this.grid=grid;
		}
		win_amt = winAmount;
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this. winLen= winLen;
		this.winLines = winLines;
		this.chips=chips;
		this.strWinOnpayBlink =strWinOnpayBlink;
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
		// c ends as the card argument, null included.
		if(c == null)
		{
			c = new Card();
		}
		c = card;
	}
	
	public AstroSlotsResultAction(int id,double chips)
	{
		super(id,1008,0);
		isResultNull=true;
		this.chips=chips;
	}
	
	public AstroSlotsResultAction(int id,String movedetails)
	{
		super(id,1009,0);
		hasMoveDetails=true;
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
	 * Sets the flag and returns the new value.
	 */
	public boolean setMoveDetails(boolean flag)
	{
		return hasMoveDetails=flag;
	}
	public String[] getStrWinOnpayBlink(){
		return strWinOnpayBlink;
		
	}
	
	public double getWinAmt()
	{
		return win_amt;
	}
	public double getChips(){
		return chips;
	}
	public Card getCards(){
		return c;
	}
	public int getHandId()
	{
		return grid;
	}
	
	public boolean isResultNull()
	{
		return isResultNull;
	}
	public void setResultNullFlag(boolean flag)
	{
		isResultNull=flag;
	}
	public int[] getResultIcons()
	{
		return resultIcons;
	}
	public int[] getWinNos()
	{
		return winNos;
	}
	public int[] getWinLen()
	{
		return winLen;
	}
	public double[] getWinLinesAmt()
	{
		return winLines;
	}
	public int getNumScatter()
	{
		return numScatter;
	}
	public double getWinScatter()
	{
		return winScatter;
	}
	public int[] getPosScatter()
	{
		return posScatter;
	}
	
	
	public void handleAction(ActionVisitor v)
	{
		v.handleAstroSlotsResultAction(this);
	}	
}
