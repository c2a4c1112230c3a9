/*
 * Turns three maps of queen-game stakes, one main and two side bets, into one comma-separated move
 * string. The maps are read only through get with int keys, which autobox to Integer, so maps
 * keyed by any other type never match. Each side section starts with its entry count, and the
 * final trailing comma is removed. handleAction sends the action to the visitor's generic play
 * handler.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class QueenPlayAction extends Action
{
  private double betamt = 0;
  private HashMap bettingDetails = null;
  private HashMap bettingDetails2 = null;
  private HashMap bettingDetailsMain = null;

  /**
   * Registers the bets for the queen game
   * @param id action id of the bet
   * @param bettingDetailsMain details of the main bet
   * @param bettingDetails details of the first side bet
   * @param bettingDetails2 details of the second side bet
   */
  
  
  public QueenPlayAction(int id, HashMap bettingDetailsMain,HashMap bettingDetails,HashMap bettingDetails2) 
  {
    super(id,1008,0);

    this.bettingDetails = bettingDetails;
    this.bettingDetails2 = bettingDetails2;
    this.bettingDetailsMain = bettingDetailsMain;

  
  }
  
  public double getBet()
  {
    return betamt;
  }
  
  public String getMoveDetails()
  {
    StringBuffer md = new StringBuffer("");
    
    // Main section: with two entries, each key 0, 1 or 2 that is present is written as
    // "amount,key,". With one entry, the first present key is written, followed by "0,0,", so the
    // section still has four fields. Any other size, or a null map, writes four zeros.
    if(bettingDetailsMain != null)
    {
      if(bettingDetailsMain.size() == 2)
      {
	if(bettingDetailsMain.get(0) != null)
	  md.append(bettingDetailsMain.get(0) + ",0,");
	else
	  md.append("");
	
	if(bettingDetailsMain.get(1) != null)
	  md.append(bettingDetailsMain.get(1) + ",1,");
	else
	  md.append("");
	
	if(bettingDetailsMain.get(2) != null)
	  md.append(bettingDetailsMain.get(2) + ",2,");
	else
	  md.append("");
      }
      else if(bettingDetailsMain.size() == 1)
      {
	if(bettingDetailsMain.get(0) != null)
	  md.append(bettingDetailsMain.get(0) + ",0,");
	else if(bettingDetailsMain.get(1) != null)
	  md.append(bettingDetailsMain.get(1) + ",1,");
	else if(bettingDetailsMain.get(2) != null)
	  md.append(bettingDetailsMain.get(2) + ",2,");
	
	md.append("0,0,");
      }
      else
	md.append("0,0,0,0,");
    }
    else
      md.append("0,0,0,0,");
   
    if(bettingDetails != null)
    {
      // The size comes first, then each present key 0 to 5 as "amount'key,". Entries under other
      // keys add to the count but are not written. Example: {3=20} gives "1,20'3,".
      md.append(bettingDetails.size() + ",");
      
      if(bettingDetails.get(0) != null)
	md.append(bettingDetails.get(0) + "'0,"); 
      else
	md.append("");
      
      if(bettingDetails.get(1) != null)
	md.append(bettingDetails.get(1) + "'1,"); 
      else
	md.append("");

      if(bettingDetails.get(2) != null)
	md.append(bettingDetails.get(2) + "'2,"); 
      else
	md.append("");

      if(bettingDetails.get(3) != null)
	md.append(bettingDetails.get(3) + "'3,"); 
      else
	md.append("");

      if(bettingDetails.get(4) != null)
	md.append(bettingDetails.get(4) + "'4,"); 
      else
	md.append("");

      if(bettingDetails.get(5) != null)
	md.append(bettingDetails.get(5) + "'5,"); 
      else
	md.append("");
        
    }
    else
      md.append("0,");
    
    
    
    
    // Same layout as the first side bet, but only keys 0 to 3 are written.
    if(bettingDetails2 != null)
    {
      md.append(bettingDetails2.size() + ",");
      
      if(bettingDetails2.get(0) != null)
	md.append(bettingDetails2.get(0) + "'0,"); 
      else
	md.append("");
      
      if(bettingDetails2.get(1) != null)
	md.append(bettingDetails2.get(1) + "'1,"); 
      else
	md.append("");

      if(bettingDetails2.get(2) != null)
	md.append(bettingDetails2.get(2) + "'2,"); 
      else
	md.append("");

      if(bettingDetails2.get(3) != null)
	md.append(bettingDetails2.get(3) + "'3,"); 
      else
	md.append("");
    }
    else
      md.append("0,");
    
    
    // Removes the last comma. Example: main {0=10, 1=5} with both side maps null builds
    // "10,0,5,1,0,0," and returns "10,0,5,1,0,0".
    if(md.charAt(md.length()-1) == ',')
      md.deleteCharAt(md.length()-1);
    
    // Prints the string to standard output before returning it.
    System.out.println("md------------>"+md);
    
    return md.toString();
  }
  
  public void handleAction(ActionVisitor v)
  {
    v.handlePlayAction(this);
  }
}
