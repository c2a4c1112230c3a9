/*
 * Wraps a timed card-roulette bet as an Action with id 1008, the same id and visitor handler as
 * the untimed play action, and encodes its per-region stakes as text. The constructor stores the
 * total bet and the map. getMoveDetails converts each board region (0 to 175) into a bet-type
 * code, a position within that type and a truncated amount.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class CardRouletteTimerPlayAction extends Action
{

	/**
	 * Caller-supplied total stake, returned by getBet; the encoding below does not use it.
	 */
	private double betamt=0;
	/**
	 * Map from region number to stake; keys must be Integer and values Double, or the unboxing
	 * casts in getMoveDetails throw ClassCastException.
	 */
	private HashMap bettingDetails=null;
	
	public CardRouletteTimerPlayAction(int bid, int gridno, double betamt,HashMap bettingDetails)
	{
		super(bid, 1008, gridno);
		this.betamt=betamt;
		this.bettingDetails=bettingDetails;
	}

	public double getBet()
	{
		return betamt;
	}

	/**
	 * Output is "count," then "type'pos'amount," for each entry, e.g. {14=2.0} gives "1,1'24'2,".
	 * Entry order follows the HashMap and is unspecified. A null or empty map returns null.
	 */
	public String getMoveDetails()
	{
		if (bettingDetails != null && bettingDetails.size() > 0)
		{
			StringBuffer md = new StringBuffer("");
			int type=0,pos=0;
			md.append(bettingDetails.size() + ",");
			Iterator it = bettingDetails.keySet().iterator();
			while (it.hasNext()) {
				int region_key = (int) it.next();
				double amt = (double) bettingDetails.get(region_key);
				// Straight-up regions 0 to 51 are reversed inside each block of thirteen: region b
				// + i becomes b + 12 - i. So 0 becomes 12, 26 becomes 38 and 32 stays 32.
				if(region_key>=0 && region_key<=51)//STRAIGHT UP
				{
					type=1;
					pos=region_key;
					switch(region_key)
					{
						case 0 : pos=12;
						break;
						case 1 : pos=11;
						break;
						case 2 : pos=10;
						break;
						case 3 : pos=9;
						break;
						case 4 : pos=8;
						break;
						case 5 : pos=7;
						break;
						case 6 : pos=6;
						break;
						
						case 7 : pos=5;
						break;
						case 8 : pos=4;
						break;
						case 9 : pos=3;
						break;
						case 10 : pos=2;
						break;
						case 11 : pos=1;
						break;
						case 12 : pos=0;
						break;
						
						case 13 : pos=25;
						break;
						case 14 : pos=24;
						break;
						case 15 : pos=23;
						break;
						case 16 : pos=22;
						break;
						case 17 : pos=21;
						break;
						case 18 : pos=20;
						break;
						case 19 : pos=19;
						break;
						
						case 20 : pos=18;
						break;
						case 21 : pos=17;
						break;
						case 22 : pos=16;
						break;
						case 23 : pos=15;
						break;
						case 24 : pos=14;
						break;
						case 25 : pos=13;
						break;
						
						case 26 : pos=38;
						break;
						case 27 : pos=37;
						break;
						case 28 : pos=36;
						break;
						case 29 : pos=35;
						break;
						case 30 : pos=34;
						break;
						case 31 : pos=33;
						break;
						case 32 : pos=32;
						break;
						
						case 33 : pos=31;
						break;
						case 34 : pos=30;
						break;
						case 35 : pos=29;
						break;
						case 36 : pos=28;
						break;
						case 37 : pos=27;
						break;
						case 38 : pos=26;
						break;
						
						
						case 39 : pos=51;
						break;
						case 40 : pos=50;
						break;
						case 41 : pos=49;
						break;
						case 42 : pos=48;
						break;
						case 43 : pos=47;
						break;
						case 44 : pos=46;
						break;
						case 45 : pos=45;
						break;
						
						case 46 : pos=44;
						break;
						case 47 : pos=43;
						break;
						case 48 : pos=42;
						break;
						case 49 : pos=41;
						break;
						case 50 : pos=40;
						break;
						case 51 : pos=39;
						break;
					}
				}
				else if(region_key>=52 && region_key<=125)//SQUARE
				{
					// 52 to 125
					type=2;
					pos=region_key-52;
				}	
				else if(region_key>=126 && region_key<=149)//STRETT 
				{
					//126 to 149
					type=4;
					pos=region_key-126;
				}	
				else if(region_key>=150 && region_key<=153)//TROY 4 NUMBER
				{
					//150 to 153
					type=5;
					pos=region_key-150;
				}	
				else if(region_key>=154 && region_key<=166)//LINE
				{
					//154 to 166
					type=3;
					pos=region_key-154;
				}	
				else if(region_key>=167 && region_key<=169)//TOP LINE
				{
					//167 to 169
					type=6;
					pos=region_key-167;
				}	
				else if(region_key>=170 && region_key<=171)
				{
					//170 to 171
					type=7;
					pos=region_key-170;
				}	
				else if(region_key>=172 && region_key<=175)//EVEN MONEY
				{
					//172 to 175
					type=0;
					pos=region_key-172;
				}	
				// Casting to int drops the fraction, so a stake of 7.9 is encoded as 7.
				md.append(type + "'" + pos + "'").append((int)amt + ","); //type,position,amount
			}
			return md.toString();
		}
		else
		{
			return null;
		}

	}

	/**
	 * Dispatches to the same visitor play handler as the untimed play action.
	 */
	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}

}
