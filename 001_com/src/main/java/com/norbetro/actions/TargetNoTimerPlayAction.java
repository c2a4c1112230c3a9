/*
 * Builds the move string for a number-betting game from a map of positions to stakes and
 * dispatches to ActionVisitor.handlePlayAction; getMoveDetails also fills a readable summary that
 * getMoveString returns afterwards.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class TargetNoTimerPlayAction extends Action
{

 private double betamt=0;
 private int startStage=0;
 private HashMap bettingDetails=null;
 private int odd_even=0;
 private int nullCmd=0;
 private String moveString="";
    public TargetNoTimerPlayAction(int id, int gameid, int stage, double betamt, HashMap bets,int commandNo)
    {
	super(id, 1008, gameid);
	this.betamt=betamt;
	this.startStage=stage;
	this.bettingDetails=bets;
	this.nullCmd=commandNo;
    	moveString="";
   }
    /**
     * Leaves bettingDetails null, so getMoveDetails always takes the fallback branch.
     */
    public TargetNoTimerPlayAction(int id, int gameid, int commandno, int odd_even )
    {
	super(id, 1008, gameid);
	this.startStage=commandno;
	this.odd_even=odd_even;
    	moveString="";
    }
    public double getBet()
	{
		return betamt;
	}
  public double getstage()
	{
		return startStage;
	}
  public String getMoveDetails()
    {

        StringBuffer moveStr=new StringBuffer();
	StringBuffer md = new StringBuffer("");

	// Keys must be Integer and values Double, or the casts throw ClassCastException. The count
	// after "0," is the map size, which includes any keys outside 0 to 11 that the loop skips.
	// Entries come in HashMap order, so {3=5.0} gives "0,1,4'5.0,".
	if(bettingDetails!=null && bettingDetails.size()>0 && nullCmd!=1){
	md.append("0,"+bettingDetails.size()+",");
	Iterator it=bettingDetails.keySet().iterator();
	while(it.hasNext()){
	int key=((Integer) it.next()).intValue();
	if(key>-1 && key<12){
	md.append(key+1+"'"+((Double)bettingDetails.get(new Integer(key))).doubleValue() +",");
  // Keys 0 to 8 map to positions 1 to 9, key 9 to position 0, key 10 to odd and key 11 to even.
  if(key<9)
  {
     moveStr.append("Bet-Number"+","+"Pos-"+(key+1)+","+"Amt-"+((Double)bettingDetails.get(new Integer(key))).doubleValue()+",<br>");
   }
   else if(key==9)
    {
     moveStr.append("Bet-Number"+","+"Pos-"+0+","+"Amt-"+((Double)bettingDetails.get(new Integer(key))).doubleValue()+",<br>");
    }
    else if(key==11)
    {
    moveStr.append("Bet-Even"+","+"Amt-"+((Double)bettingDetails.get(new Integer(key))).doubleValue()+",<br>");
    }
    else if(key==10)
    {
    moveStr.append("Bet-Odd"+","+"Amt-"+((Double)bettingDetails.get(new Integer(key))).doubleValue()+",<br>");
    }
        }
      }
        System.out.println("md------------>"+md);
  moveString=moveStr.toString();

    	return md.toString();
	}
else
	{
	// Reached for a null or empty map or when nullCmd is 1; moveString is left unchanged.
	md.append("0,0,0'0.0");
	return md.toString();
	}
     }
  public String getMoveString()
    {

    return moveString;
    }
    public void handleAction(ActionVisitor visitor)
    {
	visitor.handlePlayAction(this);
    }
}
