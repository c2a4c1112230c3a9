/*
 * Parses a roulette result into integer arrays and a win amount for the visitor's Roulette18New
 * result handler. A second constructor records only the balance and raises isResultNull.
 */
package com.norbetro.actions;

public class Roulette18NewResultAction extends Action
{


  private int[] result;
  private int[][] roulette;
  private double win_amt;
  private int grid;
  private boolean isResultNull = false;
  private double _chips = 0d;
  
  public Roulette18NewResultAction(int id, String knos, String result, int grid,double chips)
  {
    super(id,1009,0);
    this.grid = grid;
    _chips = chips;
    if(knos!=null)
    {
      // Rows are split on "@" and values on "'", giving a jagged array; for example, "1'2@3"
      // becomes {{1,2},{3}}. Any token that is not an integer throws NumberFormatException.
      String [] kenos = knos.split("@");
      this.roulette = new int[kenos.length][];
      for(int i = 0; i<kenos.length; i++)
      {
        String ks[] = kenos[i].split("'");
        roulette[i] = new int[ks.length];
        for(int j = 0; j<ks.length; j++)
        {
          roulette[i][j] = Integer.parseInt(ks[j]);
        }
      }
    }
    if(result!=null)
    {
      // Expects "values|win": "7'12|40.5" gives result {7,12} and win 40.5. A string without "|"
      // throws ArrayIndexOutOfBoundsException when rs[1] is read.
      String rs[] = result.split("\\|");
      win_amt = Double.parseDouble(rs[1]);
      String rslt[] = rs[0].split("'");
      _cat.debug(rs[0]);
      _cat.debug("" + rslt.length);
      this.result = new int[rslt.length];
      for(int i=0;i<rslt.length;i++)
        this.result[i] = Integer.parseInt(rslt[i]);
    }
  }
  public Roulette18NewResultAction(int id,double money)
  {
    super(id,1009,0);
    isResultNull  = true;
    this._chips = money;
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
  public double getTotAmt()
  {
    return _chips;
  }  
  public int getHandId()
  {
    return grid;
  }
  public double getChips()
  {
    return this._chips;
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
    v.handleRoulette18NewResultAction(this);
  }

}
