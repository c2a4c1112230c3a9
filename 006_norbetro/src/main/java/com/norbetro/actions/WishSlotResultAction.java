/*
 * Carries the outcome of one wish-slot spin: reel icons, winning lines, scatter data, a Card, the
 * carpet, genie and monkey bonus stages, and the resulting win and chip balance. Each constructor
 * fills a different subset: the long one fills the full result, and the short ones fill a win and
 * balance, a bare balance with the null-result flag, or a move-details string. Fields a
 * constructor skips keep their defaults, so getters can return null arrays or the "false" stage
 * strings. Arrays are stored and returned as the same references the caller passed.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class WishSlotResultAction extends Action 
{
	private boolean isResultNull = false;	
	private double win_amt;
	private int grid;
	private double chips;
	int[] resultIcons = null;
	String[] strWinOnpayBlink=null;
	int[] winNos;
	int[] winLen;
	double[] winLines;
	int[] winIcon;
	int[] winOrder;
	Card c = null;	
	/**
	 * Stage flags are held as strings and default to "false" until the full constructor sets them.
	 */
	String carpetBonusFlag = "false";
	int freespins =0;
	double[] carpetBonus = new double[]{0,0,0,0,0};
	double freespinWin = 0;
	
	String genieStage = "false";
	String monkeyStage = "false";
	double[] genieBonus = new double[]{0,0,0,0};
	double[] monkeyBonus = null;
	
	int numScatter;
	double winScatter;
	int[] posScatter = null;
	String movedetails = null;
	boolean hasMoveDetails = false;
	
	public WishSlotResultAction(int id, String result, int grid, double chips, double winAmount)
	{
		super(id, 1008, 0);
		// A grid of -1 leaves grid at 0, which getHandId then returns.
		if(grid != -1)
			this.grid = grid;
		if(result!=null)
		{
			// A non-null result must hold at least two '|'-separated fields, or parsing throws;
			// the parsed amount is then overwritten by winAmount, so getWinAmt reports winAmount.
			String[] resultSplit=result.split("\\|");
			win_amt = Double.parseDouble(resultSplit[1]);
		}
		win_amt = winAmount;
		this.chips = chips;
	}
	
	public WishSlotResultAction(int id, int[] resultIcons, int[] winNos, 
			int[] winLen, double[] winLines, int[] winIcon, 
			int[] winOrder, double winAmount, int grid, double chips, 
			int numScat, double winScat, int[] posScat,String[] strWinOnpayBlink,
			Card card, String carpetBonusFlag,double[] carpetBonus, 
			int freespins,double freespinWin,String genieStage,
			double[] genieBonus,String monkeyStage,double[] monkeyBonus)
	{
		super(id, 1008, 0);
		if(grid != -1)
			this.grid = grid;
		win_amt = winAmount;
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.winIcon = winIcon;
		this.winOrder = winOrder;
		this.chips = chips;
		this.strWinOnpayBlink = strWinOnpayBlink;
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
		if(this.c == null)
			this.c =new Card();
		// Whatever card is passed, null included, is what getCards returns; the Card made just
		// above does not survive.
		this.c = card ;
		this.carpetBonusFlag = carpetBonusFlag;
		this.carpetBonus = carpetBonus;
		this.freespins = freespins;
		this.freespinWin = freespinWin;
		this.genieStage = genieStage;
		this.genieBonus=genieBonus;
		this.monkeyStage = monkeyStage;
		if(monkeyBonus != null)
		{
			// The sized array is discarded at once; monkeyBonus ends up sharing the caller's
			// array.
			this.monkeyBonus = new double[monkeyBonus.length];
			this.monkeyBonus = monkeyBonus;
		}
	}
	
	public WishSlotResultAction(int id, String movedetails) 
	{
		super(id, 1009, 0);
		// Only this constructor sets hasMoveDetails, so callers can use it to tell a move-details
		// message apart from a spin result.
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

	public boolean setMoveDetails(boolean flag) 
	{
		return hasMoveDetails = flag;
	}
	
	public double[] getGenieBonus()
	{
		return genieBonus;
	}
	
	public double[] getMonkeyBonus()
	{
		return monkeyBonus;
	}
	
	public double getFreespinWin()
	{
		return freespinWin;
	}
	
	public String getGenieStage()
	{
		return genieStage;	
	}
	
	public String getMonkeyStage()
	{
		return monkeyStage;
	}
	
	public WishSlotResultAction(int id, double chips)
	{
		super(id, 1008, 0);
		// Fields beyond chips keep their defaults; isResultNull is how a consumer learns there is
		// no spin data to read.
		isResultNull = true;
		this.chips = chips;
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
	
	public String[] getStrWinOnpayBlink()
	{
		return strWinOnpayBlink;
	}
	
	public double getWinAmt()
	{
		return win_amt;
	}
	
	public double getChips()
	{
		return chips;
	}
	
	public Card getCards()
	{
		return c;
	}
	
	public int getHandId()
	{
		return  grid;
	}
	
	public boolean isResultNull()
	{
		return isResultNull;
	}
	public void setResultNullFlag(boolean flag)
	{
		isResultNull = flag;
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
	
	public void handleAction(ActionVisitor visitor) 
	{
		System.out.println("\n\n In handle Event Of Action ");
		visitor.handleWishSlotResultAction(this);
	}
}
