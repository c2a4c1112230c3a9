/*
 * Builds a roulette bet message from a total stake and a map of board region keys to amounts.
 * getMoveDetails starts with the number of bets, then converts each region key into a numeric bet
 * type and position by fixed ranges and appends the amount as a whole number. handleAction sends
 * the object to the visitor's generic play handler.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class AmRouletteNewPlayAction extends Action
{
	private double betamt = 0.0;
	/**
	 * Must map Integer keys to Double values, since getMoveDetails casts both without checking.
	 */
	private HashMap bettingDetails = null;
	
	public AmRouletteNewPlayAction(int id, int target,double betamt,HashMap bettingDetails)
	{
		// Passes the fixed code 1008, the same value every play action shown passes, while the
		// result actions pass 1009.
		super(id,1008,target);
		this.betamt = betamt;
		this.bettingDetails = bettingDetails;
	}
	
	
	public double getBet()
	{
		return this.betamt;	
	}
	
	//puts the md in the format 
	//md = <count>,<type>'<pos>'<amt>,... All details are comma separated
	
	public String getMoveDetails()
	{
		// A null or empty map yields null instead of an empty string. Example: {5=10.0, 120=20.0}
		// in that iteration order gives "2,1'5'10,3'6'20,", since key 120 falls in 115-126 and
		// becomes position (120-115)+1 = 6; entries follow HashMap order and the string ends with
		// a comma.
		if(bettingDetails != null && bettingDetails.size() > 0)
		{
			StringBuffer md = new StringBuffer("");
			int type = 0;
			int pos = 0;
			
		
			md.append(bettingDetails.size() + ",");
			
			Iterator it = this.bettingDetails.keySet().iterator();
			while(it.hasNext())
			{
				int region_key = ((Integer) it.next()).intValue();
				double amt = ((Double) this.bettingDetails.get(region_key)).doubleValue();
				
				// Keys 0 to 37 keep the key itself as the position.
				if (region_key >= 0 && region_key <= 37)
				{
					type = 1;
					pos = region_key;
				}				
				else if (region_key >= 38 && region_key <= 40)      //verticle column
				{
					type = 8;											
					if( region_key==38 )
					{
						pos = 1;
					}
					else if( region_key==39 )
					{
						pos = 2;
					}
					else if( region_key==40)					
					{
						pos = 3;
					}				
				}
				else if (region_key >= 41 && region_key <= 43)		//top
				{
					type = 7;		
					if(region_key == 41)
					{
						pos=3;
					}
					else if( region_key == 42)
					{
						pos=2;
					}
					else if( region_key==43)
					{
						pos=1;
					}
				}
				else if (region_key >= 44 && region_key <= 49)
				{
					type =0;
					if(region_key == 44)				//trio
					{
						pos = 6;
					}
					else if(region_key == 45)			//basket
					{
						pos=4;
					}
					else if(region_key == 46)			//middle
					{
						pos = 1;
					}
					else if(region_key == 47)
					{
						pos = 2;
					}
					else if(region_key == 48)
					{
						pos = 3;
					}
					else if(region_key == 49)			//split
					{
						pos = 5;
					}
				}
				else if (region_key >= 50 && region_key <= 73)   //corners
				{
					// Corners take positions 34-57, above the street, two line and column ranges
					// below, which fill 1-33 under the same type 2; key 60 gives (60-50)+34 = 44.
					type = 2;
					pos = (region_key - 50)+34;
				}
				else if (region_key >= 76 && region_key <= 86)	//streets
				{
					type = 2;
					pos = (region_key - 76) + 1;
				}
				else if (region_key >= 88 && region_key <= 98)	//twolines
				{
					type = 2;
					pos = (region_key - 88) + 12;
				}
				else if (region_key >= 100 && region_key <= 110)   //column
				{
					type = 2;
					pos = (region_key - 100) + 23;
				}
				else if ((region_key == 74) || (region_key == 75) || (region_key == 87) || region_key==99 || (region_key>=111 && region_key<=114) || region_key==160)
				{
					type = 5;
					if (region_key == 74)
					{
						//low
						pos = 1;
					} 
					else if (region_key == 75)
					{
						//group
						pos = 2;
					} 			
					else if (region_key == 87)
					{
						//even
						pos = 3;
					} 
					else if (region_key == 99)
					{
						//color
						pos = 5;
					} 			
					else if (region_key == 111)
					{
						//odd
						pos = 4;
					} 
					else if (region_key == 112)
					{
						//heart
						pos = 7;
					} 
					else if (region_key == 113)
					{
						//spade
						pos = 6;
					} 			
					else if (region_key == 114)
					{
						//diamond
						pos = 8;
					} 
					else if (region_key == 160)
					{
						//club
						pos = 9;
					} 			
				}
				else if (region_key >= 115 && region_key <= 126)
				{
					type = 3;
					pos = (region_key - 115)+1;
				}
				else if (region_key >= 127 && region_key <= 148)
				{
					type = 4;
					pos = (region_key - 127)+1;
				}
				else if (region_key >= 149 && region_key <= 159)   //faceCards
				{
					type = 6;
					pos = (region_key - 149)+1;
				}
				
				md.append(type+"'" + pos+ "'");
				// Truncates toward zero, so 7.9 is sent as 7.
				md.append((int)amt+",");
			}
			
			// Echoes the string to standard output on every call.
			System.out.println("md------------>" + md);
			return md.toString();
		}
		return null;
	}


	public void handleAction(ActionVisitor v){
		v.handlePlayAction(this);
	}
}
