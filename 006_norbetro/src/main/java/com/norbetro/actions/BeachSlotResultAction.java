/*
 * Holds a 25-line slot result for the visitor's beach-slot handler in one of four forms. The forms
 * are a win amount with a balance, a full spin, a result-null notice with a balance, or a
 * move-detail string. A full spin carries icons, line wins with their icons and order, scatter
 * data, a card, and carpet, free-spin, genie and monkey bonus data. Each constructor fills only
 * its own fields, and the rest keep their defaults, such as "false" for the stage flags and five
 * zeros for carpetBonus. isResultNull and hasMoveDetails tell readers which form they hold. Arrays
 * are stored and returned by reference.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class BeachSlotResultAction extends Action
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
	int[] winIcon;
	int[] winOrder;
	Card c = null;
	String carpetBonusFlag = "false";
	int freespins = 0;
	double carpetBonus[] = {0.0,0.0,0.0,0.0,0.0};
	double freespinWin = 0.0;
	String genieStage = "false";
	String monkeyStage = "false";
	double genieBonus[] = null;
	double monkeyBonus[] = null;
	
	String movedetails = null;

	boolean hasMoveDetails = false;
	
	int numScatter;
	double winScatter;
	int[] posScatter = null;
	
	public BeachSlotResultAction(int id,String result,int grid,double chips,double winAmount)
	{
		super(id,1008,0);
		// A grid of -1 leaves the hand id at 0.
		if(grid != -1)
		{
			this.grid=grid;
		}
		if(result!=null)
		{
			String[] resultSplit = result.split("\\|");
			// The parsed value is replaced by winAmount below; a non-null result without '|'
			// throws ArrayIndexOutOfBoundsException here.
			win_amt=Double.parseDouble(resultSplit[1]);
		}
		win_amt = winAmount;
		this.chips=chips;
	}
	
public BeachSlotResultAction(int id,int resultIcons[],int winNos[],int winLen[],double[] winLines,int winIcon[],int winOrder[],double winAmount,int grid,double chips,int numScat,double winScat,int posScat[],String strWinOnpayBlink[],Card card,String carpetBonusFlag,double carpetBonus[],int freespins,double freespinWin,String genieStage,double genieBonus[],String monkeyStage,double monkeyBonus[])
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
		this.winIcon = winIcon;
		this.winOrder = winOrder;
		this.chips=chips;
		this.strWinOnpayBlink =strWinOnpayBlink;
		
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
				
		if(c == null)
		{
			c = new Card();
		}
		c = card;
		this.carpetBonusFlag = carpetBonusFlag;
		// Replaces the five-zero default, so a null argument makes getCarpetBonus return null.
		this.carpetBonus = carpetBonus;
		this.freespins = freespins;
		this.freespinWin = freespinWin;
		this.genieStage = genieStage;
		
		// A null argument leaves genieBonus null; otherwise it ends as the caller's array, as with
		// monkeyBonus below.
		if(genieBonus!=null){
			this.genieBonus=new double[genieBonus.length];
			this.genieBonus = genieBonus;
			}
		this.monkeyStage = monkeyStage;
		
		if(monkeyBonus!=null){
			// The new array is replaced at once, so monkeyBonus ends up as the caller's array.
			this.monkeyBonus = new double[monkeyBonus.length];
			this.monkeyBonus = monkeyBonus;
		}
}
	public BeachSlotResultAction(int id,String movedetails)
	{
		// This form passes 1009 to Action, where the other forms pass 1008.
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
	
	public double[] getGenieBonus(){
		return genieBonus;
	}
	
	public double[] getMonkeyBonus(){
		return monkeyBonus;
	}
	
	public double getFreespinWin()
	{
		return freespinWin;
	}
	public String getGenieStage(){
		return genieStage;
	}
	public String getMonkeyStage(){
		return monkeyStage;
	}
	
	/**
	 * Sets only the flag and the balance; the win amount and hand id stay 0.
	 */
	public BeachSlotResultAction(int id,double chips)
	{
		super(id,1008,0);
		isResultNull=true;
		this.chips=chips;
	}
	public int getFreeSpins()
	{
		return freespins;
	}
	public String getCarpetBonusFlag()
	{
		return carpetBonusFlag;
	}
	public double[] getCarpetBonus()
	{
		return carpetBonus;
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
	public int[] getWinIcon()
	{
		return winIcon;
	}
	public int[] getWinOrder()
	{
		return winOrder;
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
		// Prints a debug line to standard output on every dispatch.
		System.out.println("\n\n In handle Event Of Action ");
		v.handleBeachSlotResultAction(this);
	}
	
	
}
