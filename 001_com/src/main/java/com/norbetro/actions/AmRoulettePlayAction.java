/*
 * Turns a map from roulette table region keys to stake amounts into the comma-separated move
 * string sent to the server. getMoveDetails walks the map and maps each region key to a (type,
 * pos) pair through fixed key ranges. It emits the entry count followed by one "type'pos'amount,"
 * group per entry. handleAction routes the object to the visitor's shared play handler.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class AmRoulettePlayAction extends Action {
	
	// this persists the total bet amount
	private double betamt = 0.0;
	// this stores the bet amount for each region of the table
	private HashMap bettingDetails = null;
	/**
	 *  This is the constructor from which object states
	 *  are initialized.
	 *  @param id is the id of the Action
	 *  @param target is the target identifier
	 *  @see Action
	 */
	public AmRoulettePlayAction(int id, int target, double betamt, HashMap bettingDetails) {
		// The same constant second argument is passed by BadaBingoPlayAction and
		// ChampionPokerPlayAction.
		super(id, 1008, target);
		this.betamt = betamt;
		this.bettingDetails = bettingDetails;
	}

	/**
	 * Returns the total given to the constructor. It is not recomputed from bettingDetails, so it
	 * can differ from the sum of the map.
	 */
	public double getBet() { return betamt; }

	/**
	 * Returns null for a null or empty map, so callers must check before sending. Example: a map
	 * holding {5→10.0, 38→2.5} yields "2,1'5'10,8'1'2,". The entry order depends on HashMap
	 * iteration, and the string ends with a trailing comma.
	 */
	public String getMoveDetails() {
	    // this function returns the string that need to be sent to the server
        if (bettingDetails == null || bettingDetails.size() <= 0)
            return null;
        
        StringBuffer md = new StringBuffer("");
        
        // Declared outside the loop. A key that matches no range, such as 161 or a negative key,
        // reuses the previous entry's type and pos, or 0 and 0 on the first entry.
        int type = 0, pos = 0;
        double amt;
		
        // The count is the map size, including keys that match no range.
        md.append(bettingDetails.size()+",");
        
        Iterator it = bettingDetails.keySet().iterator();
        
        while(it.hasNext()){
        	// Keys must be Integer and values Double, or the casts throw ClassCastException.
        	int region_key = ((Integer)it.next()).intValue();
        	amt = ((Double)bettingDetails.get(new Integer(region_key))).doubleValue();
            
        	
        	if(region_key >= 0 && region_key <= 37){
        		type = 1;
        		pos = region_key;
        	}
        	else if (region_key >= 38 && region_key <= 40){
        		type = 8;
        		if(region_key == 38){
        		    pos = 1;	
        		}
                else if(region_key == 39){
                	pos = 2;
                }
                else if(region_key == 40){
                	pos = 3;
                }
        		
        	}
        	else if (region_key >= 41 && region_key <= 43){
        		type = 7;
        		if(region_key == 41){
        		    pos = 3;	
        		}
                else if(region_key == 42){
                	pos = 2;
                }
                else if(region_key == 43){
                	pos = 1;
                }
        	}
        	else if (region_key >= 44 && region_key <= 49){
        		// Keys 44 to 49 use a fixed lookup, not an offset. For example, 44 becomes pos 6
        		// and 46 becomes pos 1.
        		type = 0;
                        if(region_key == 44) { pos = 6;  }
                else if(region_key == 45) { pos = 4; }
                else if(region_key == 46) { pos = 1; }
                else if(region_key == 47) { pos = 2; }
                else if(region_key == 48) { pos = 3; }
                else if(region_key == 49) { pos = 5; }
        	}
        	else if (region_key >= 50 && region_key <= 73){
        		// Type 2 positions come from four key blocks: 76–86 map to 1–11, 88–98 to 12–22,
        		// 100–110 to 23–33, and 50–73 to 34–57. For example, key 73 gives 73−50+34 = 57.
        		type = 2;
        		pos = region_key - 50 + 34;
        	}
        	else if (region_key >= 76 && region_key <= 86){
        		type = 2;
        		pos = region_key - 76 + 1;
        	}
        	else if (region_key >= 88 && region_key <= 98){
        		type = 2;
        		pos = region_key - 88 + 12;
        	}
        	else if (region_key >= 100 && region_key <= 110){
        		type = 2;
        		pos = region_key - 100 + 23;
        	}
        	else if (region_key == 74 || region_key == 75 || region_key == 87 || region_key == 99
        			|| (region_key >= 111 && region_key <= 114) || region_key == 160){
        		// The keys 74, 75, 87, 99, 111–114 and 160 are scattered and fall in the gaps of
        		// the type 2 blocks. Each gets its own pos, 1 through 9.
        		type = 5;
        		if(region_key == 74){
        		    pos = 1;	
        		}
                else if(region_key == 75){
                	pos = 2;
                }
                else if(region_key == 87){
                	pos = 3;
                }
                else if(region_key == 99){
                	pos = 5;
                }
                else if(region_key == 111){
                	pos = 4;
                }
                else if(region_key == 112){
                	pos = 7;
                }
                
                else if(region_key == 113){
                	pos = 6;
                }

                else if(region_key == 114){
                	pos = 8;
                }
                else if(region_key == 160){
                	pos = 9;
                }
        	}
        	else if (region_key >= 115 && region_key <= 126){
        		// Key 115 gives pos 1, and key 126 gives pos 12.
        		type = 3;
        		pos = region_key - 115 + 1;
        	}
        	else if (region_key >= 127 && region_key <= 148){
        		// Key 127 gives pos 1, and key 148 gives pos 22.
        		type = 4;
        		pos = region_key - 127 + 1;
        	}
        	else if (region_key >= 149 && region_key <= 159){
        		// Key 149 gives pos 1, and key 159 gives pos 11.
        		type = 6;
        		pos = region_key - 149 + 1;
        	}
        	
        	
        	// Ends with a quote and no comma, so the amount appended next completes the group.
        	md.append(new StringBuilder(String.valueOf(type)).append("'").append(pos).append("'").toString());
    	    
    	    // The int cast truncates the stake, so 2.9 is sent as 2.
    	    md.append(((int)amt)+",");
    	       
    	    
        }
    // Every call writes the full move string to standard output.
    System.out.println("md------------>"+md);
     return md.toString();
	}
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
