/*
 * Carries one joker poker result from the server to
 * ActionVisitor.handleSpinJokerPokerResultAction. One constructor fills the three hands, the hold
 * string, the win lines and the bonus values; the other two build either a null result with only a
 * chip balance or a message carrying move details alone, leaving every other field at its default.
 */
package com.norbetro.actions;

public class SpinJokerPokerResultAction extends Action
{

    private double result;
    private String hand;
	private String hand2;
	private String hand3;
	private String winOn1="";
	private String winOn2="";
	private String winOn3="";
	private String winOnStr="";
	private int superTimesPay=0;
    private double win_amt;
    private int grid;
	private String HoldString;
    /**
     * True only for the chip-balance constructor, or after setResultNullFlag changes it.
     */
    private boolean isResultNull=false;
    private double _chips=0;
	private int bonusImage=-1;
	private int winOn=-1;
	private int suite=-1;
	private int bonus=-1;
	private double bonusamt=0;	
	String movedetails=null;
  boolean hasMoveDetails=false;

   /**
    * The gid argument is stored as grid and returned by getHandId; result arrives as text and is
    * converted here.
    */
   public SpinJokerPokerResultAction(int id,String hand,String hand2,String hand3,String Hold,String result, int gid,int bonusImage,int winOn,int suite,int bonus,double _chips,double bonusamt,String winOn1,String winOn2,String winOn3,int superTimesPay,String winOnStr)
    {
	super(id, 1009,0);

		this.hand=hand;
		this.hand2=hand2;
		this.hand3=hand3;

		this.winOn1=winOn1;
		this.winOn2=winOn2;
		this.winOn3=winOn3;
		this.winOnStr=winOnStr;
		this.superTimesPay=superTimesPay;
		this.grid=gid;
		HoldString=Hold;
		this._chips=_chips;
		this.bonusImage=bonusImage;
		this.winOn=winOn;
		this.bonus=bonus;
		this.suite=suite;
		this.bonusamt=bonusamt;
		// A null or empty result leaves the numeric result at 0.0; any other string must parse as
		// a double, or NumberFormatException is thrown.
		if(result!=null && result.length()>0)
		{
			this.result=Double.parseDouble(result);
		}
    }
	/**
	 * Null-result form: only the chip balance is kept, and getVPResult, the hands and the bonus
	 * fields stay at their defaults.
	 */
	public SpinJokerPokerResultAction(int id,double money)
	{
	  super(id, 1009,0);
	  this.isResultNull=true;
	  _chips=money;
	}
	/**
	 * Sets hasMoveDetails so a handler can tell this form apart; every other field stays at its
	 * default.
	 */
	public SpinJokerPokerResultAction(int id,String moveDetails)
	{
	super(id,1009,0);
	this.hasMoveDetails=true;
	movedetails=moveDetails;
	}
  public boolean hasMoveDetails()
	{ return hasMoveDetails; }

  public String getMoveDetails()
	{
		return movedetails;
	}
  /**
   * Assigns the flag and returns the value just assigned.
   */
  public boolean setMoveDetails(boolean hasMove)
  {
			return hasMoveDetails = hasMove;
	}

   
    public String getCards()
    {
	return hand;
	}
    
    
    public String getCards2()
    {
	return hand2;
	}
    
    public String getCards3()
    {
	return hand3;
	}
    
    public String getWinOn1()
    {
	return winOn1;
	}
    
    public String getWinOnStr()
    {
	return winOnStr;
	}
    
     public String getWinOn2()
    {
	return winOn2;
	}
    
     public String getWinOn3()
    {
	return winOn3;
	}
    
    
    public int getSuperTimes()
    {
	return superTimesPay;
	}
    
    
   
	
    
     public String getHoldCards()
    {
      return HoldString;
	}
   

    public double getVPResult()
    {
       return result;
    }

    public double getWinAmt()
    {
	return win_amt;
    }

   public int getHandId()
   {
          return grid;
  }
  
  
  public int getSuite()
	 {
	  return suite;
	 }

  public int getBonus()
	 {
	  return bonus;
	 }
	 
	 public double getBonusAmt()
	 {
	  return bonusamt;
	 }
	 
	 public int getBonusImage()
	 {
	  return bonusImage;
	 }
	 
	 
	  public int getWinOn()
	 {
	  return winOn;
	 }
  public double getChips()
	{
		return _chips;
	}
  public boolean isResultNull()
  {
		return isResultNull;
  }
  public void setResultNullFlag(boolean isResultNull)
  {
		this.isResultNull=isResultNull;
  }
    public void handleAction(ActionVisitor visitor)
    {
	visitor.handleSpinJokerPokerResultAction(this);
    }
}
