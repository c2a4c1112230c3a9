/*
 * Holds one dice roll result as an action with code 1009. It carries both dice, the table point
 * after the roll, the chip total, the win amount, the result strings and an over marker. A short
 * constructor instead sets isResultNull true and fills only chips. handleAction passes the object
 * to the visitor's handleCrapsResultAction.
 */
package com.norbetro.actions;

public class CrapsResultAction extends Action
{
    private boolean isResultNull = false;
    private double chips = 0;
    private int die1;
    private int die2;
    private double win_amt; //Updated gameHistory winnings
    private String result[];
    private int grid = 0;
    private int tablePt = -1; //the point after the crap shooter throws the dice
    private int gameOver = -1; 

    /**
     * totalAmt becomes chips and betAmt becomes win_amt. The out array is kept by reference, and
     * getCrapsResult returns that same array.
     */
    public CrapsResultAction(int id, int grid, double totalAmt, int die1, int die2,
                             double betAmt, int pointTbl, String[] out, int over)
    {
        super(id, 1009, 0);
        this.grid = grid;
        this.chips = totalAmt; 
        this.die1 = die1;
        this.die2 = die2;
        this.win_amt = betAmt;
        this.tablePt = pointTbl;
        result = out;
        this.gameOver = over;
    }

    /**
     * Leaves both dice at 0, tablePt and gameOver at -1, and result null, so isResultNull() is
     * what tells this form apart.
     */
    public CrapsResultAction(int id, double betAmt)
    {
        super(id, 1009, 0);
        this.isResultNull = true;
        this.chips = betAmt;
    }
    
    public String[] getCrapsResult()
    {
    	return result;
    }
    
    public int getDie1()
    {
    	return die1;
    }
    
    public int getDie2()
    {
    	return die2;
    }
    
    public int getTablePoint()
    {
    	return tablePt;
    }
    
    public int getGameOver()
    {
    	return gameOver;
    }

    public double getWinAmt()
    {
        return win_amt;
    }

    public double getChips()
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

    public void setResultNullFlag(boolean flag)
    {
        isResultNull = flag;
    }

    public void handleAction(ActionVisitor v)
    {
        v.handleCrapsResultAction(this);
    }
}
