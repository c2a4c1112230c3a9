/*
 * Carries one result of the number-betting game to ActionVisitor.handleTargetNoTimerResultAction.
 * The main constructor parses the server's text fields into numbers; the others build a null
 * result with a chip balance, a jackpot update, or a history message with move details. Fields a
 * constructor skips keep their declared defaults.
 */
package com.norbetro.actions;

public class TargetNoTimerResultAction extends Action
{
    private String result;
    private int jackpot;
    private int state;
    private double win_amt;
    private int payout;
    private double jpAmt;
    private int bonus=0;
    private String doubleup;
    private int grid;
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
    int bonusType=-1;
     double bonusAmt=-1.0;
    /**
     * alphabet becomes the hand id. state, jackpotCount, jp, bonus, boardNo and mainJp are parsed
     * only when non-null; a null jackpotCount or boardNo gives -1, while the others stay at 0.
     */
    public TargetNoTimerResultAction(int id, String state,String result,int alphabet, String jackpotCount,double chips,String doubleup,String jp,String bonus,String boardNo,String mainJp,boolean dropped,int bonusType,double bonusAmt)
    {
	super(id, 1009,0);
       this.grid=alphabet;
	if(state!=null)
	{
		this.state=Integer.parseInt(state);

	}
        if(jackpotCount!=null)
		{
		this.jackpot=Integer.parseInt(jackpotCount);
		}
	else jackpot=-1;
		if(jp!=null)
		{
           jpAmt=Double.parseDouble(jp);
        }

        if(bonus!=null)
        {
           this.bonus=Integer.parseInt(bonus);
        }


		if(boardNo!=null)
		{
          this.boardNo=Integer.parseInt(boardNo);
		}
		else
                {
                   this.boardNo=-1;
                }

         
         
         System.out.println("RESULTaction --- "+result);
           
		// result must look like "12|30.5", which gives result "12" and win amount 30.5; a string
		// without "|" has no second element, so reading rs[1] throws
		// ArrayIndexOutOfBoundsException.
		if(result!=null) {
		String rs[] = result.split("\\|");
		win_amt = Double.parseDouble(rs[1]);
		this.result = rs[0] ;
             // rejects a non-numeric result part
             Double.parseDouble(this.result);
        // bonusType and bonusAmt are kept only when result is non-null; otherwise they stay at -1
        // and -1.0.
        this.bonusType=bonusType;
        this.bonusAmt=bonusAmt;

		}
		if(doubleup!=null)
		{
		 this.doubleup=doubleup;
                }
                if(mainJp!=null)
                {
                  mainJackpot=Double.parseDouble(mainJp);
                }
                this.chips=chips;
		dropFlag=dropped;
   	}
    /**
     * Null-result form with only the chip balance; jackpot stays 0 here, unlike the -1 the main
     * constructor sets for a missing count.
     */
    public TargetNoTimerResultAction(int id,double chips)
    {
	super(id, 1009,0);
	this.isResultNull=true;
	this.chips=chips;
    }
   /**
    * When isJp is true the object becomes a null result whose chip balance is mainJp; when it is
    * false the object is a jackpot update holding both jackpot amounts, with isJackpot set to
    * true.
    */
   public TargetNoTimerResultAction(int id,double mainJp,boolean isJp,double board2Jp)
 	{
 	super(id, 1009,0);
 	if(isJp==true)
 	{
 	  this.isResultNull=true;
 	  this.chips=mainJp;
 	}
 	else
 	{
         this.isJackpot=true;
 	  this.mainJackpot=mainJp;
 	  this.jackpot2=board2Jp;
 	 }
 	}
   /**
    * History form: both flags are set so a handler can read getHistory and getMoveDetails; game
    * fields stay at their defaults.
    */
   public TargetNoTimerResultAction(int id,String history,String moveDetails)
    {
	super(id, 1009,0);
	this.history=history;
	 hasHistory = true;
	hasMoveDetails=true;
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
   public void setResultNullFlag(boolean isResultNull)
   {
	this.isResultNull=isResultNull;
   }


    public double getChips()
    {
	return chips;

    }

   public double getJpAmt()
   {
   return this.jpAmt;
   }


  public int getBonus()
   {
    return bonus;
   }
   public boolean isJackpot()
  {
    return isJackpot;
  }
  public void setJackpotFlag(boolean isJackpot)
  {
    this.isJackpot=isJackpot;

  }
  public double getMainJackpot()
  {
  return mainJackpot;
  }
  public  double getJackpot2()
   {
     return jackpot2;
   }
   public void setJackpot2(double _jp2)
   {
     this.jackpot2=_jp2;
   }

  public int getBoardNo()
 {
  return boardNo;
 }
public int getBonusType()
{
    return this.bonusType;
}
 public double getBonusAmt()
 {
     return this.bonusAmt;
 }
	public void handleAction(ActionVisitor visitor)
	{
		visitor.handleTargetNoTimerResultAction(this);
	}
}
