/*
 * Carries one roulette timer-round message to an ActionVisitor in one of three forms, chosen by
 * constructor: a parsed result, a result-null notice holding only a money amount, or an init
 * message holding a move string. The result form parses an '@'- and apostrophe-separated list into
 * the roulette grid. It parses an apostrophe list followed by a '|' amount into result and
 * win_amt. The getters expose these values, and handleAction dispatches to the visitor's
 * roulette-timer handler.
 */
package com.norbetro.actions;

public class AmRouletteNewTimerResultAction extends Action
{
	private int[] result;
	private int[][] roulette;
	private double win_amt;
	private double chips;
	private int grid;
	private boolean isResultNull=false;
	private double _chips=0.0;
	private boolean dropFlag;
	private boolean initMsg=false;
	private String moveDet="";
	
	public AmRouletteNewTimerResultAction(int id,String knos,String result,int grid,boolean flagDrop,double chips)
	{
		super(id,1009,0);
		this.grid=grid;
		this.chips=chips;
		dropFlag=flagDrop;
		
		if(knos!=null)
		{
			String[] kenos = knos.split("@");// one group per '@'
			roulette = new int[kenos.length][];
			// For example, knos "1'2'3@4'5" gives roulette {{1,2,3},{4,5}}; an empty string or an
			// empty group makes parseInt throw NumberFormatException.
			for (int i = 0; i < kenos.length; i++) 
			{
				String[] ks = kenos[i].split("'");// numbers of the group
				roulette[i] = new int[ks.length];
				for (int j = 0; j < ks.length; j++) 
				{
					roulette[i][j] = Integer.parseInt(ks[j]);
				}
			}
		}
		if(result!=null)
		{
			// format: n'n'n|winAmount
			String[] rs = result.split("\\|");
			// For "7'12|50.0" this gives win_amt 50.0 and result {7,12}; a string without '|'
			// throws ArrayIndexOutOfBoundsException here.
			win_amt=Double.parseDouble(rs[1]);
			String[] rslt = rs[0].split("'");
			_cat.debug(rs[0]);
			_cat.debug(rslt.length+"");
			this.result=new int[rslt.length];
			for (int i = 0; i < rslt.length; i++) 
			{
				this.result[i]= Integer.parseInt(rslt[i]);
			}
			
		}
	}
	public AmRouletteNewTimerResultAction(int id,double money)
	{
		super(id,1009,0);
		isResultNull=true;
		_chips=money;
	}
	
	public AmRouletteNewTimerResultAction(int id,String moves)
	{
		super(id,1009,0);
		initMsg=true;
		moveDet=moves;
	}
	
	
   public boolean getInitMsg()
   {
   	return initMsg;
   }
   
   public String getMoveDet()
   {
   	return moveDet;
   }
    
    
    
    public int[][] getRoulette()
	{
		return roulette;
	}
    
    public int[] getRouletteResult()
    {
    	return result;
    }
    
    public double getWinAmt()
    {
    	return win_amt;
    }
    /**
     * Returns the chips passed to the result constructor; the money given to the result-null
     * constructor is read through getChips instead.
     */
    public double getTotAmt()
    {
    	return chips;
    }
    public int getHandId()
    {
    	return grid;
    }
    
    public boolean getDropFlag()
    {
    	return dropFlag;
    }
    
    public double getChips(){
    	return _chips;
    }
    
    public boolean isResultNull()
  	{
  		return isResultNull;
  	}
  	public void setResultNullFlag(boolean flag)
  	{
  		isResultNull=flag;
  	}
    
    public void handleAction(ActionVisitor v)
    {
    	v.handleAmRouletteNewTimerResultAction(this);
    }
}
