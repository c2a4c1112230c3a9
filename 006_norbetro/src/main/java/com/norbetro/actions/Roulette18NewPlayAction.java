/*
 * Encodes roulette bets, held in a map from board region number to stake, into the move string
 * that a play sends. getMoveDetails writes the entry count. For each entry it then writes a bet
 * type and a position derived from the region, and the stake truncated to a whole number.
 * handleAction sends the action to the visitor's generic play handler.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class Roulette18NewPlayAction extends Action
{
  
  private double betamt = 0;
  private HashMap bettingDetails = null;

  public Roulette18NewPlayAction(int id, int target, double betamt, HashMap bettingDetails) 
  {
    super(id,1008,target);
    this.betamt = betamt;
    this.bettingDetails = bettingDetails;
  }
  
  public double getBet()
  {
    return betamt;
  }
  
  public String getMoveDetails()
  {
    // A null or empty map returns null instead of a string.
    if(bettingDetails!=null && bettingDetails.size()>0)
    {
      StringBuffer md = new StringBuffer("");
      int type = 0, pos = 0;
      
      md.append(bettingDetails.size()+",");
      // HashMap iteration order is unspecified, so entries may come out in any order. Keys must be
      // Integer and values Double, or the casts throw ClassCastException.
      Iterator it = bettingDetails.keySet().iterator();
      while(it.hasNext())
      {
        int region_key = (Integer)it.next();
        double amt = (Double)bettingDetails.get(region_key);
        // map the board region to the bet type and position sent to the server
        if(region_key>=0 && region_key<=19)      //Numbers 0 to 19
        {
          // Regions 0 to 19 are type 1, with the region itself as the position; for example,
          // region 7 gives "1'7'".
          type = 1;
          pos = region_key;
        }
        else if(region_key>=20 && region_key<=22)
        {
          // Regions 20 to 22 map to positions 1 to 3 in order.
          type = 8;
          if(region_key==20)
            pos = 1;
          else if(region_key==21)
            pos = 2;
          else if(region_key==22)
            pos = 3;
        }
        else if(region_key>=23 && region_key<=25)
        {
          // Regions 23 to 25 map to positions in reverse: 23 gives 3 and 25 gives 1.
          type = 7;
          if(region_key==23)
            pos = 3;
          else if(region_key==24)
            pos = 2;
          else if(region_key==25)
            pos = 1;
        }
        else if(region_key>=26 && region_key<=31)
        {
          // Regions 26 to 31 take positions from the fixed table below, not in order; for example,
          // 26 gives 6 and 28 gives 1.
          type = 0;
          if(region_key==26)
            pos = 6;
          else if(region_key==27)
            pos = 4;
          else if(region_key==28)
            pos = 1;
          else if(region_key==29)
            pos = 2;
          else if(region_key==30)
            pos = 3;
          else if(region_key==31)
            pos = 5;
        }
        else if(region_key>=32 && region_key<=43)
        {
          type = 2;
          // Regions 32 to 37 give the odd positions 1 to 11, and 38 to 43 give the even positions
          // 2 to 12. For example, 35 gives (35-32)*2+1 = 7 and 40 gives (40-37)*2 = 6.
          if(region_key<38)
            pos = (region_key-32)*2+1;
          else
            pos = (region_key-37)*2;
        }
        else if (region_key>=46 && region_key<=50)
        {
          type = 2;
          // Regions 46 to 50 give positions 13, 16, 19, 22 and 25. The next two ranges start at 14
          // and at 15, also stepping by 3. For example, 47 gives 3*1+13 = 16.
          pos = 3*(region_key-46)+13;
        }
        else if (region_key>=52 && region_key<=56)
        {
          type = 2;
          pos = 3*(region_key-52)+14;
        }
        else if (region_key>=58 && region_key<=62)
        {
          type = 2;
          pos = 3*(region_key-58)+15;
        }
        else if (region_key==44 || region_key==45 || region_key==51 || region_key==57
            || (region_key>=63 && region_key<=66) || region_key==88)
        {
          // Nine separate regions share type 5, and the switch assigns them positions 1 to 9.
          type = 5;
          switch(region_key)
          {
          case 44:
            pos = 1;
            break;
          case 45:
            pos = 2;
            break;
          case 51:
            pos = 3;
            break;
          case 57:
            pos = 5;
            break;
          case 63:
            pos = 4;
            break;
          case 64:
            pos = 7;
            break;
          case 65:
            pos = 6;
            break;
          case 66:
            pos = 8;
            break;
          case 88:
            pos = 9;
            break;
          }
        }
        else if (region_key>=67 && region_key<=72)
        {
          type = 3;
          // Regions 67 to 72 give positions 1 to 6; for example, 70 gives 4.
          pos = region_key - 67 + 1;
        }
        else if (region_key>=73 && region_key<=82)
        {
          // Regions 73 to 82 give positions 1 to 10.
          type = 4;
          pos = region_key - 73 + 1;
        }
        else if (region_key>=83 && region_key<=87)
        {
          // Regions 83 to 87 give positions 1 to 5.
          type = 6;
          pos = region_key - 83 + 1;
        }
        md.append(type+"'"+pos+"'");
        // The cast truncates the stake, so 2.75 is sent as 2, and the trailing comma is kept.
        // Example: a single entry {5=10.0} yields "1,1'5'10,".
        md.append((int)amt+",");
      }  // end of while(it.hasNext())
      System.out.println("md------------>"+md);
      return md.toString();
    }
    else
    {
      return null;
    }
  }
  public void handleAction(ActionVisitor v)
  {
    v.handlePlayAction(this);
  }
}
