/*
 * Represents a play (bet placement) action in the newer timer game. Its main job is to turn a map
 * of bet amounts, keyed by integer board keys, into two strings. getMoveDetails builds a compact
 * comma-separated encoding of "type'position'amount" entries and returns it. As a side effect it
 * stores a readable "Bet-…,Pos-…,Amt-…<br>" log, which getMoveString() later returns.
 * getMoveString(int) supplies the number labels for the split and four-number bet keys. The action
 * reaches its handler through the visitor's handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MagicTimerNewPlayAction extends Action
{
	
	private double betamt=0.0;
	private int startStage=0;
	/**
	 * Maps Integer board key to Double amount; any other key or value type makes the casts in
	 * getMoveDetails throw ClassCastException.
	 */
	private HashMap bettingDetails=null;
	private int odd_even=0;
	/**
	 * A value of 1 makes getMoveDetails return the empty encoding even when bets are present.
	 */
	private int nullCmd=0;
	/**
	 * Stays empty until getMoveDetails encodes a non-empty bet map.
	 */
	private String moveString="";
	
	public MagicTimerNewPlayAction(int id, int target, int startStage,double betamt, HashMap bettingDetails,int nullCmd) 
	{
		// Action code 1008 is also used by MagicTimerPlayAction; both are dispatched through
		// handlePlayAction.
		super(id, 1008, target);
		this.betamt=betamt;
		this.startStage=startStage;
		this.bettingDetails=bettingDetails;
		this.nullCmd=nullCmd;
		moveString="";
	}
	
	/**
	 * Leaves bettingDetails null, so getMoveDetails always yields the empty encoding and getBet
	 * returns 0.0.
	 */
	public MagicTimerNewPlayAction(int id, int target, int startStage,int odd_even) 
	{
		super(id, 1008, target);
		this.startStage=startStage;
		this.odd_even=odd_even;
		moveString="";
	}
	
	public double getBet(){
		return betamt;
	}
	
	/**
	 * The int stage is widened to double on return.
	 */
	public double getstage(){
		return startStage;
	}
	
	
	/**
	 * Walks every map entry once, picking the bet type from the key's range and appending to both
	 * buffers; keys in no range add nothing.
	 */
	public String getMoveDetails()
	{
		StringBuffer moveStr=new StringBuffer();
		StringBuffer md=new StringBuffer("");
		int betNo = 0;
		int key	=0;
		if(bettingDetails!=null && bettingDetails.size()>0 && nullCmd!=1){
			// The header count is the map size, for example "0,3," for three bets.
			md.append("0,"+bettingDetails.size()+",");
			// Entries come out in HashMap iteration order, not sorted by key.
			Iterator it=bettingDetails.keySet().iterator();
			while(it.hasNext())
			{
				 key=(Integer)it.next();
				// Keys 0-9 are outer bets of type 1 and use the key itself as the position.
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
					
					// Keys 20-119 form ten rows of ten mapped in reverse row order: 20-29 become
					// 90-99 and 110-119 become 0-9, so key 25 gives betNo 95 and key 113 gives 3.
					md.append("3"+"'"+betNo+"'"+(Double)bettingDetails.get(key)+",");
					// Single digits get a leading zero in the log, so betNo 3 prints as "Pos-03".
					if(betNo>=0 && betNo<=9)
						moveStr.append("Bet-Board"+",Pos-0"+betNo+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
					else
						moveStr.append("Bet-Board"+",Pos-"+betNo+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
				else if(key>=381 && key<=388)
				{
					// 381 and 384 are the 00-49 and 50-99 halves (type 8), while 382 and 383 are
					// even and odd (type 7).
					if(key==381){
						md.append("8"+"'"+"0'"+(Double)bettingDetails.get(key)+",");
						moveStr.append("Bet-Board"+",Pos-00-49"+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
					}
					else if(key==384){
						md.append("8"+"'"+"1'"+(Double)bettingDetails.get(key)+",");
						moveStr.append("Bet-Board"+",Pos-50-99"+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
					}
					else if(key==382){
						md.append("7"+"'"+"0'"+(Double)bettingDetails.get(key)+",");
						moveStr.append("Bet-Board"+",Pos-Even"+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
					}
					else if(key==383){
						md.append("7"+"'"+"1'"+(Double)bettingDetails.get(key)+",");
						moveStr.append("Bet-Board"+",Pos-Odd"+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
					}
					
					else if(key>=385){
						// Quad positions are 0-based in the encoding but 1-based in the log: key
						// 386 gives "9'1'…" and "Quad-2".
						md.append("9"+"'"+(key-385)+"'"+(Double)bettingDetails.get(key)+",");
						moveStr.append("Bet-Board"+",Quad-"+(key+1-385)+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
					}
				}
				else if(key>=120 && key<=299)
				{
					//two-number betting
					md.append("10"+"'"+(key-120)+"'"+(Double)bettingDetails.get(key)+",");
					// Type 10 positions run 0-179; key 121 encodes as "10'1'…" and logs as
					// "between10-20".
					moveStr.append("Bet-Board"+",between"+getMoveString(key)+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
				else if(key>=300 && key<=380)
				{
					//four-number betting
					md.append("6"+"'"+(key-300)+"'"+(Double)bettingDetails.get(key)+",");
					// Type 6 positions run 0-80; key 300 logs as "between00-01-10-11".
					moveStr.append("Bet-Board"+",between"+getMoveString(key)+",Amt-"+(Double)bettingDetails.get(key)+","+"<br>");
				}
				
			}
			
			System.out.println("md------------>"+md);
			// The readable log is replaced only on this path; the empty branch leaves any earlier
			// value in place.
			moveString=moveStr.toString();
			return md.toString();
		}
		else{
			// Fixed encoding meaning zero bets.
			md.append("0,0,0'0'0.0");
			return md.toString();
		}
		
	}

	/**
	 * Builds board-number labels from a key by fixed block bases. 120-209 are nine-key blocks, one
	 * per last digit, giving two numbers a row apart. 210-299 are ten-key blocks giving adjacent
	 * last digits. 300-380 are nine-key blocks giving four numbers.
	 */
	public String getMoveString(int key) {
		String region="";
		if(key>=120 && key<=128)
		{
			// Key 121 gives "10-20"; key 129 falls into the next block and gives "01-11".
			region=(key-120)+"0"+"-"+(key+1-120)+"0";
		}
		else if(key>=129 && key<=137)
		{
			region=(key-129)+"1"+"-"+(key+1-129)+"1";
		}
		else if(key>=138 && key<=146)
		{
			region=(key-138)+"2"+"-"+(key+1-138)+"2";
		}
		else if(key>=147 && key<=155)
		{
			region=(key-147)+"3"+"-"+(key+1-147)+"3";
		}
		else if(key>=156 && key<=164)
		{
			region=(key-156)+"4"+"-"+(key+1-156)+"4";
		}
		else if(key>=165 && key<=173)
		{
			region=(key-165)+"5"+"-"+(key+1-165)+"5";
		}
		else if(key>=174 && key<=182)
		{
			region=(key-174)+"6"+"-"+(key+1-174)+"6";
		}
		else if(key>=183 && key<=191)
		{
			region=(key-183)+"7"+"-"+(key+1-183)+"7";
		}
		else if(key>=192 && key<=200)
		{
			region=(key-192)+"8"+"-"+(key+1-192)+"8";
		}
		else if(key>=201 && key<=209)
		{
			region=(key-201)+"9"+"-"+(key+1-201)+"9";
		}
		//Column
		else if(key>=210 && key<=219)
		{
			// Key 213 gives "30-31".
			region=(key-210)+"0"+"-"+(key-210)+"1";
		}
		else if(key>=220 && key<=229)
		{
			region=(key-220)+"1"+"-"+(key-220)+"2";
		}
		else if(key>=230 && key<=239)
		{
			region=(key-230)+"2"+"-"+(key-230)+"3";
		}
		else if(key>=240 && key<=249)
		{
			region=(key-240)+"3"+"-"+(key-240)+"4";
		}
		else if(key>=250 && key<=259)
		{
			region=(key-250)+"4"+"-"+(key-250)+"5";
		}
		else if(key>=260 && key<=269)
		{
			region=(key-260)+"5"+"-"+(key-260)+"6";
		}
		else if(key>=270 && key<=279)
		{
			region=(key-270)+"6"+"-"+(key-270)+"7";
		}
		else if(key>=280 && key<=289)
		{
			region=(key-280)+"7"+"-"+(key-280)+"8";
		}
		else if(key>=290 && key<=299)
		{
			region=(key-290)+"8"+"-"+(key-290)+"9";
		}
		
		//Region
		
		else if(key>=300 && key<=308)
		{
			// Key 300 gives "00-01-10-11".
			region=(key-300)+"0"+"-"+(key-300)+"1"+"-"+(key+1-300)+"0"+"-"+(key+1-300)+"1";
		}
		else if(key>=309 && key<=317)
		{
			region=(key-309)+"1"+"-"+(key-309)+"2"+"-"+(key+1-309)+"1"+"-"+(key+1-309)+"2";
		}
		else if(key>=318 && key<=326)
		{
			region=(key-318)+"2"+"-"+(key-318)+"3"+"-"+(key+1-318)+"2"+"-"+(key+1-318)+"3";
		}
		else if(key>=327 && key<=335)
		{
			region=(key-327)+"3"+"-"+(key-327)+"4"+"-"+(key+1-327)+"3"+"-"+(key+1-327)+"4";
		}
		else if(key>=336 && key<=344)
		{
			region=(key-336)+"4"+"-"+(key-336)+"5"+"-"+(key+1-336)+"4"+"-"+(key+1-336)+"5";
		}
		else if(key>=345 && key<=353)
		{
			region=(key-345)+"5"+"-"+(key-345)+"6"+"-"+(key+1-345)+"5"+"-"+(key+1-345)+"6";
		}
		else if(key>=354 && key<=362)
		{
			region=(key-354)+"6"+"-"+(key-354)+"7"+"-"+(key+1-354)+"6"+"-"+(key+1-354)+"7";
		}
		else if(key>=363 && key<=371)
		{
			region=(key-363)+"7"+"-"+(key-363)+"8"+"-"+(key+1-363)+"7"+"-"+(key+1-363)+"8";
		}
		else if(key>=372 && key<=380)
		{
			region=(key-372)+"8"+"-"+(key-372)+"9"+"-"+(key+1-372)+"8"+"-"+(key+1-372)+"9";
		}
		
		// Returns an empty string for keys outside 120-380.
		return region;
	}
	
	/**
	 * Only meaningful after getMoveDetails has run on a non-empty bet map.
	 */
	public String getMoveString() {
		return moveString;
	}

	@Override
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
	
}
