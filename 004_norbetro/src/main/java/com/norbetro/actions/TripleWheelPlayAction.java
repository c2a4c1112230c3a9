/*
 * Holds one triple-wheel bet submission and turns its bet maps into a wire string and a readable
 * summary. The seven-argument constructor stores a stake, a stage and two raw HashMaps that map
 * bet keys to amounts. getMoveDetails walks both maps in ascending key order, encodes each nonzero
 * bet by its key range, and as a side effect fills moveString for getMoveString().
 * getMoveString(int) separately maps one numeric key to a hyphen-joined string of two-digit
 * labels, and handleAction passes the object to ActionVisitor.handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TripleWheelPlayAction extends Action {
    
    private double betamt = 0;
   
	private int startStage = 0;
	/**
	 * These are raw maps: getMoveDetails copies them into TreeMap<Integer, Integer> and unboxes
	 * the values as Integer, so both keys and values must be Integer.
	 */
	private HashMap outerBettingDetails = null;
	private HashMap innerBettingDetails = null;
   	private int odd_even = 0;
	private int nullCmd = 0;
	private String moveString = "";
 
	public TripleWheelPlayAction(int id, int target, int stage, double bet, HashMap outerBettingDetails, HashMap innerBettingDetails, int nullCmd) {
		super(id, 1008, target);
		this.betamt = bet;
		this.startStage = stage;
		this.outerBettingDetails = outerBettingDetails;
		this.innerBettingDetails = innerBettingDetails;
		this.nullCmd = nullCmd;
		moveString = "";
	}
	
    /**
     * Leaves both bet maps null, and new TreeMap(null) throws NullPointerException, so
     * getMoveDetails needs an object from the seven-argument constructor.
     */
    public TripleWheelPlayAction(int id, int target,int stage, int odd_even) {
        super(id, 1008, target);
        this.startStage = stage;
	this.odd_even = odd_even;
	moveString = "";
    }

    public double getBet() {
        return betamt;
    }
    
    /**
     * Returns the int stage widened to double.
     */
    public double getstage() {
        return startStage;
    }
    public String getMoveDetails() {
		StringBuffer moveStr = new StringBuffer();
		StringBuffer md = new StringBuffer("");
		StringBuffer temp_md = new StringBuffer("");
		int counter = 0;
		System.out.println("PLAYACTION START " + System.currentTimeMillis());
		// Copying into a TreeMap sorts the entries by key, so the output order does not depend on
		// HashMap iteration order.
		TreeMap<Integer, Integer> sorted = new TreeMap<Integer, Integer>(outerBettingDetails);
		if(outerBettingDetails.size()>0) {
			Set<Map.Entry<Integer, Integer>> mappings = sorted.entrySet();
			for(Map.Entry<Integer, Integer> mapping : mappings) {
				int key = mapping.getKey();
				int amount = mapping.getValue();
				// Zero amounts are skipped before counting, and keys outside every range below are
				// dropped silently, so counter counts only encoded bets.
				if(amount==0)
					continue;
				if(key >= 110 && key < 120) {
					// Each outer bet is written as type`position`amount, with the amount times 10
					// in the wire string but unscaled in the summary; e.g. key 112 with 5 gives
					// "4`2`50," and "Bet-OutDblRow,Pos-2,Amt-5,<br>".
					temp_md.append("4`"+(key - 110)+"`"+(((Integer)outerBettingDetails.get(key))*10)+",");                    
					moveStr.append("Bet-OutDblRow,Pos-"+(key-110)+",Amt-"+amount+",<br>");                    
					counter++;
				} else if(key >= 120 && key < 130) {
					temp_md.append("5`"+(key - 120)+"`"+(((Integer)outerBettingDetails.get(key))*10)+",");                    
					moveStr.append("Bet-OutDblCol,Pos-"+(key-120)+",Amt-"+amount+",<br>");                    
					counter++;
				}  else if(key >= 1130 && key < 1230) {
					temp_md.append("7`"+(key - 1130)+"`"+(((Integer)outerBettingDetails.get(key))*10)+",");                    
					moveStr.append("Bet-OutTrpRow,Pos-"+(key-1130)+",Amt-"+amount+",<br>");                    
					counter++;
				} else if(key >= 1230 && key < 1330) {
					temp_md.append("8`"+(key - 1230)+"`"+(((Integer)outerBettingDetails.get(key))*10)+",");                    
					moveStr.append("Bet-OutTrpCol,Pos-"+(key-1230)+",Amt-"+amount+",<br>");                    
					counter++;
				}
			}
		}
		
		
		sorted = new TreeMap<Integer, Integer>(innerBettingDetails);
		
		if(innerBettingDetails.size()>0) {
			Set<Map.Entry<Integer, Integer>> mappings = sorted.entrySet();
			for(Map.Entry<Integer, Integer> mapping : mappings) {
				int key = mapping.getKey();
				int amount = mapping.getValue();
				if(amount==0)
					continue;
				// Inner amounts are copied unscaled, and the ranges 0–9, 10–109 and 130–1129 give
				// positions 0–9, 0–99 and 0–999.
				if(key>-1 && key<10) {
					temp_md.append("2`"+(key)+"`"+(innerBettingDetails.get(key))+",");                    
					moveStr.append("Bet-InSingle,Pos-"+(key)+",Amt-"+amount+",<br>");                    
					counter++;
				} else if(key >= 10 && key < 110) {
					temp_md.append("3`"+(key - 10)+"`"+(innerBettingDetails.get(key))+",");                    
					moveStr.append("Bet-InDouble,Pos-"+(key-10)+",Amt-"+amount+",<br>");                    
					counter++;
				} else if(key >= 130 && key < 1130) {
					temp_md.append("6`"+(key - 130)+"`"+(innerBettingDetails.get(key))+",");                    
					moveStr.append("Bet-InTriple,Pos-"+(key-130)+",Amt-"+amount+",<br>");                    
					counter++;
				}
			}
		}
		
		
		
		
		
		
		
		// The result starts with 0, then the count, then all outer entries followed by all inner
		// entries; e.g. outer {112=5} and inner {3=2} yield "0,2,4`2`50,2`3`2,", and no bets yield
		// "0,0,".
		md.append("0,"+counter+",");
		md.append(temp_md);
		System.out.println("md------------>" + md);
		// With no counted bets, moveString is left as it was: empty after construction, or holding
		// an earlier call's summary.
		if(counter>0) {
			moveString = moveStr.toString();
			// Removes the whole last "<br>" tag, so the text ends with ",".
			moveString = moveString.substring(0, moveString.length() - 4);
		}
		System.out.println("PLAYACTION END " + System.currentTimeMillis());
        return md.toString();
    }
	/**
	 * Builds each label by joining (key minus the band start) with the band's digit. Keys 120–209
	 * form nine-key bands giving two labels, e.g. 121 gives "10-20". Keys 210–299 form ten-key
	 * bands, e.g. 213 gives "30-31". Keys 300–380 form nine-key bands giving four labels, e.g. 302
	 * gives "20-21-30-31". Any other key returns an empty string.
	 */
	public String getMoveString(int key) {
		String region = "";
		if(key>=120 && key<=128) {
			region = (key-120)+"0"+"-"+(key+1-120)+"0";
		} else if(key>=129 && key<=137) {
			region = (key-129)+"1"+"-"+(key+1-129)+"1";
		} else if(key>=138 && key<=146) {
			region = (key-138)+"2"+"-"+(key+1-138)+"2";
		} else if(key>=147 && key<=155) {
			region = (key-147)+"3"+"-"+(key+1-147)+"3";
		} else if(key>=156 && key<=164) {
			region = (key-156)+"4"+"-"+(key+1-156)+"4";
		} else if(key>=165 && key<=173) {
			region = (key-165)+"5"+"-"+(key+1-165)+"5";
		} else if(key>=174 && key<=182) {
			region = (key-174)+"6"+"-"+(key+1-174)+"6";
		} else if(key>=183 && key<=191) {
			region = (key-183)+"7"+"-"+(key+1-183)+"7";
		} else if(key>=192 && key<=200) {
			region = (key-192)+"8"+"-"+(key+1-192)+"8";
		} else if(key>=201 && key<=209) {
			region = (key-201)+"9"+"-"+(key+1-201)+"9";
		} else if(key>=210 && key<=219) {
			region = (key-210)+"0"+"-"+(key-210)+"1";
		} else if(key>=220 && key<=229) {
			region = (key-220)+"1"+"-"+(key-220)+"2";
		} else if(key>=230 && key<=239) {
			region = (key-230)+"2"+"-"+(key-230)+"3";
		} else if(key>=240 && key<=249) {
			region = (key-240)+"3"+"-"+(key-240)+"4";
		} else if(key>=250 && key<=259) {
			region = (key-250)+"4"+"-"+(key-250)+"5";
		} else if(key>=260 && key<=269) {
			region = (key-260)+"5"+"-"+(key-260)+"6";
		} else if(key>=270 && key<=279) {
			region = (key-270)+"6"+"-"+(key-270)+"7";
		} else if(key>=280 && key<=289) {
			region = (key-280)+"7"+"-"+(key-280)+"8";
		} else if(key>=290 && key<=299) {
			region = (key-290)+"8"+"-"+(key-290)+"9";
		} else if(key>=300 && key<=308) {
			region = (key-300)+"0"+"-"+(key-300)+"1"+"-"+(key+1-300)+"0"+"-"+(key+1-300)+"1";
		} else if(key>=309 && key<=317) {
			region = (key-309)+"1"+"-"+(key-309)+"2"+"-"+(key+1-309)+"1"+"-"+(key+1-309)+"2";
		} else if(key>=318 && key<=326) {
			region = (key-318)+"2"+"-"+(key-318)+"3"+"-"+(key+1-318)+"2"+"-"+(key+1-318)+"3";
		} else if(key>=327 && key<=335) {
			region = (key-327)+"3"+"-"+(key-327)+"4"+"-"+(key+1-327)+"3"+"-"+(key+1-327)+"4";
		} else if(key>=336 && key<=344) {
			region = (key-336)+"4"+"-"+(key-336)+"5"+"-"+(key+1-336)+"4"+"-"+(key+1-336)+"5";
		} else if(key>=345 && key<=353) {
			region = (key-345)+"5"+"-"+(key-345)+"6"+"-"+(key+1-345)+"5"+"-"+(key+1-345)+"6";
		} else if(key>=354 && key<=362) {
			region = (key-354)+"6"+"-"+(key-354)+"7"+"-"+(key+1-354)+"6"+"-"+(key+1-354)+"7";
		} else if(key>=363 && key<=371) {
			region = (key-363)+"7"+"-"+(key-363)+"8"+"-"+(key+1-363)+"7"+"-"+(key+1-363)+"8";
		} else if(key>=372 && key<=380) {
			region = (key-372)+"8"+"-"+(key-372)+"9"+"-"+(key+1-372)+"8"+"-"+(key+1-372)+"9";
		}
		return region;
	}
	
	/**
	 * Returns the summary filled by getMoveDetails, so call that first; before then it is empty.
	 */
	public String getMoveString() {
		return moveString;	
	}
	
    
	/**
	 * Dispatches to the visitor's handlePlayAction, which receives this object.
	 */
	@Override
	public void handleAction(ActionVisitor visitor) {
		visitor.handlePlayAction(this);
	}    
}
