/*
 * Represents a play action for the older timer game and encodes a map of bet amounts the same way
 * as the newer play action. It uses a smaller key scheme: outer, inner and board bets plus row and
 * column bets. getMoveDetails returns the compact "type'position'amount" string and stores the
 * readable log that getMoveString then returns. Dispatch goes through handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MagicTimerPlayAction extends Action
{
	private double betamt=0.0;
	private int startStage=0;
	private HashMap bettingDetails=null;
	private int odd_even=0;
	private int nullCmd=0;
	private String moveString="";
		
	public MagicTimerPlayAction(int id, int target, int startStage,double betamt, HashMap bettingDetails,int nullCmd) 
	{
		super(id, 1008, target);
		this.betamt=betamt;
		this.startStage=startStage;
		this.bettingDetails=bettingDetails;
		this.nullCmd=nullCmd;
		moveString="";
	}
	
	public MagicTimerPlayAction(int id, int target, int startStage,int odd_even) 
	{
		super(id, 1008, target);
		this.startStage=startStage;
		this.odd_even=odd_even;
		moveString="";
	}
	
	public double getBet(){
		return betamt;
	}
	
	public double getstage(){
		return startStage;
	}
	
	
	public String getMoveDetails()
	{
		StringBuffer moveStr=new StringBuffer();
		StringBuffer md=new StringBuffer("");
		int betNo = 0;
		// A null or empty map, or nullCmd of 1, yields the fixed empty encoding.
		if(bettingDetails!=null && bettingDetails.size()>0 && nullCmd!=1){
			md.append("0,"+bettingDetails.size()+",");
			Iterator it=bettingDetails.keySet().iterator();
			while(it.hasNext())
			{
				// Keys must be Integer; other types throw ClassCastException here.
				int key=(Integer)it.next();
				if(key>-1 && key<10){
					//outer numbers
					md.append("1"+"'"+key+"'"+(Double)bettingDetails.get(key)+",");
					moveStr.append("Bet-Outer"+",Pos-"+key+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
				else if(key>=10 && key<20)
				{
					//inner numbers
					md.append("2"+"'"+(key-10)+"'"+(Double)bettingDetails.get(key)+",");
					moveStr.append("Bet-Inner"+",Pos-"+(key-10)+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
				else if(key>=20 && key<=119)
				{
					//direct numbers
					if(key>=20 && key<30)
					betNo=(key+70); 
					else if(key>=30 && key<40)
					betNo=(key+50);
					else if(key>=40 && key<50)
					betNo=(key+30);
					else if(key>=50 && key<60)
					betNo=(key+10);
					else if(key>=60 && key<70)
					betNo=(key-10);
					else if(key>=70 && key<80)
					betNo=(key-30);
					else if(key>=80 && key<90)
					betNo=(key-50);
					else if(key>=90 && key<100)
					betNo=(key-70); 
					else if(key>=100 && key<110)
					betNo=(key-90); 
					else if(key>=110 && key<120)
					betNo=(key-110); 
					
					// Same reversed row mapping as the newer action: key 25 gives 95, key 113
					// gives 3.
					md.append("3"+"'"+betNo+"'"+(Double)bettingDetails.get(key)+",");
										
					// Only 0 is padded ("Pos-00"); 3 prints as "Pos-3".
					if(betNo==0)
						moveStr.append("Bet-Board"+",Pos-00"+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
					else
						moveStr.append("Bet-Board"+",Pos-"+betNo+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
				else if(key>=120 && key<130)
				{
					//ROW BETTING
					md.append("4"+"'"+(key-120)+"'"+(Double)bettingDetails.get(key)+",");
					// Keys 120-129 are row bets, type 4: key 123 encodes as "4'3'…".
					moveStr.append("Bet-ROW"+",Pos- row "+(key-120)+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
				else if(key>=130 && key<140)
				{
					//COLUMN BETTING
					md.append("5"+"'"+(key-130)+"'"+(Double)bettingDetails.get(key)+",");
					// Keys 130-139 are column bets, type 5: key 131 encodes as "5'1'…".
					moveStr.append("Bet-COL"+",Pos- col "+(key-130)+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
			}
			
			System.out.println("md------------>"+md);
			// The log is stored only when bets were encoded; keys above 139 are skipped.
			moveString=moveStr.toString();
			return md.toString();
		}
		else{
			md.append("0,0,0'0'0.0");
			return md.toString();
		}
		
	}


	/**
	 * Empty until getMoveDetails has encoded at least one bet map.
	 */
	public String getMoveString() {
		return moveString;
	}

	@Override
	public void handleAction(ActionVisitor v) {
		// Shares handlePlayAction with MagicTimerNewPlayAction, so the visitor must tell the two
		// types apart.
		v.handlePlayAction(this);
	}
	
}
