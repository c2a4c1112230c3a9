/*
 * Carries a queen-game result to the visitor's queen result handler. The four constructors fill
 * different subsets of fields. One takes a full hand with cards, hand id, jackpot, jackpot won,
 * side bet win and balance. One takes only a jackpot update and marks it by setting jackpot to -1.
 * One takes a balance and raises isResultNull, and one takes a bare move-details string and raises
 * hasMoveDetails. Readers check these markers to know which getters hold meaningful values.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

  public class QueenResultAction extends Action
  {
    private double result;
    private boolean isResultNull = false;
    private Card[] cards;
    private double win_amt;
    private int grid;
    private double chips;
    private double JPwon;
    private double jackpot;
    private double jackPotUpdate;
    private double sideBetWon;
    String movedetails = null;
    boolean hasMoveDetails = false;
   
    public QueenResultAction(int id, Card[] cards, String result, int grid,double JP,
	        double JPwon, double sidebonusWon,double chips)
    {
      super(id,1009,0);
      this.cards = cards;
      this.chips = chips;
      this.grid = grid;
      this.jackpot = JP;
      this.JPwon = JPwon;
      this.sideBetWon = sidebonusWon;
      
      // A null result string leaves result at 0; a non-numeric one throws NumberFormatException.
      if(result !=null)
	this.result = Double.parseDouble(result);
    }
    
    public QueenResultAction(int id,double jackPotUpdate)
    { 
      super(id,1009,0);
      this.jackPotUpdate = jackPotUpdate;
      // The -1 sets this jackpot-update form apart from a full result, whose jackpot comes from
      // the caller.
      jackpot = -1;
    }
    
    /**
     * The result argument is not read; only the balance is kept.
     */
    public QueenResultAction(int id,String result,double chips)
    {
      super(id,1009,0);
      this.chips = chips;
      isResultNull  = true;
    }
    
    public QueenResultAction(int id,String movedetails)
    {
      super(id,1009,0);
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
     * Returns the value just assigned.
     */
    public boolean setMoveDetails(boolean flag)
    {
      return hasMoveDetails = flag;
    }
    public void setResultNullFlag(boolean flag)
    {
      isResultNull = flag;
    }
    public Card[] getCards()
    {
      return cards;
    }
    public double getJackpot()
    {
      return jackpot;
    }
    public double getJackpotWon()
    {
      return JPwon;
    }
    public double getJackpotUpdate()
    {
      return jackPotUpdate;
    }
    public double getSideBetWon()
    {
      return sideBetWon;
    }
    public double getVPResult()
    {
      return result;
    }
    
    public double getWinAmt()
    {
      return win_amt;
    }
    
    public double getTotAmt()
    {
      return chips;
    }
    
    public int getHandId()
    {
      return grid;
    }
    
    public boolean isResultNull()
    {
      return isResultNull;
    }
    
    public double getChips()
    {
      return this.chips;
    }
    
    public void handleAction(ActionVisitor v)
    {
      v.handleQueenResultAction(this);
    }
  }
