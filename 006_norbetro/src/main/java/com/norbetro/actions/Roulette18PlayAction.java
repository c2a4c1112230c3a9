package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Play action for the 18-layout roulette table. Its encoding is the same as the timed variant's,
 * and so are its region keys, 0 to 88.
 */
public class Roulette18PlayAction extends Action{
	private double betamt = 0;
	private HashMap bettingDetails = null;
	public Roulette18PlayAction(int id, int target, double b_amt, HashMap bettingDetails){
		
		// Action id 1008 marks a play request.
		super(id,1008,target);
		this.betamt = b_amt;
		this.bettingDetails = bettingDetails;
	}
	public double getBet(){
		return betamt;
	}
	/*
            1. region_key between 0 and 19
                type = 1
                pos = region_key
    
            2. region_key between 20 and 22
                type = 8
                pos = 1 if region_key = 20
                    = 2 if region_key = 21
                    = 3 if region_key = 22
    
            3. region_key between 23 to 25
                type = 7
                pos = 3 if region_key = 23
                    = 2 if region_key = 24
                    = 1 if region_key = 25
    
            4. region_key between 26 to 31
                type = 0;
                pos = 6 if region_key = 26
                pos = 4 if region_key = 27
                pos = 1 if region_key = 28
                pos = 2 if region_key = 29
                pos = 3 if region_key = 30
                pos = 5 if region_key = 31

            5. region_key between 32 and 43
                type = 2;
                if region_key < 38
                    pos = (region_key - 32)*2 + 1;
                else
                    pos = (region_key - 37)*2;

            6. region_key between 46 to 50
                type = 2;
                pos = (region_key - 46)*3 + 13;

            7. region_key between 52 to 56
                type = 2;
                pos = (region_key - 52)*3 + 14;

            8. region_key between 58 to 62
                type = 2;
                pos = (region_key - 58)*3 + 15;

            9. region_key between 67 to 72
                type = 3;
                pos = region_key - 67 + 1;

            10. region_key between 73 to 82
                type = 4;
                pos = region_key - 73 + 1;

            11. region_key between 83 to 87
                type = 6;
                pos = region_key - 83 + 1;

            12. region_key = 44, 45, 51, 57, 63 to 66 or 88
                type = 5;
                if region_key = 44
                    pos = 1;
                else if region_key = 45
                    pos = 2;
                else if region_key = 51
                    pos = 3;
                else if region_key = 57
                    pos = 5;
                else if region_key = 63
                    pos = 4;
                else if region_key = 64
                    pos = 7;
                else if region_key = 65
                    pos = 6;
                else if region_key = 66
                    pos = 8;
                else if region_key = 88
                    pos = 9;
            */
	public String getMoveDetails(){
		// An absent or empty bet map yields null rather than a header-only string.
		if(bettingDetails == null || bettingDetails.size() <= 0){
			return null;
		}
		StringBuffer md = new StringBuffer("");
		int type = 0;
		int pos = 0;
		// The count header is the map size, so it includes keys that match no region below.
		md.append(bettingDetails.size()+",");
		// HashMap iteration order is unspecified, so the entries are sent in no fixed order.
		Iterator it = bettingDetails.keySet().iterator();
		while(it.hasNext()){
			int region_key =( (Integer) it.next()).intValue();
			// Keys must be Integer and values Double, or the casts throw ClassCastException.
			double amt = ((Double)bettingDetails.get(region_key)).doubleValue();
			// type and pos carry over between iterations, so an unmapped key repeats the previous
			// entry's type and pos (0'0 if it is the first).
			if(region_key >= 0 && region_key <= 19){
                type = 1;
                pos = region_key;
            }else if(region_key >= 20 && region_key <=22){
                type = 8;
                if(region_key == 20)
                    pos = 1;
                else if(region_key == 21)
                    pos = 2;
                else if(region_key == 22)
                    pos = 3;
            }else if(region_key >= 23 && region_key <=25){
                type = 7;
                if(region_key == 23)
                    pos = 3;
                else if(region_key == 24)
                    pos = 2;
                else if(region_key == 25)
                    pos = 1;           
            }else if(region_key >= 26 && region_key <=31){
                type = 0;
                if(region_key == 26)
                    pos = 6;
                else if(region_key == 27)
                    pos = 4;
                else if(region_key == 28)
                    pos = 1;
                else if(region_key == 29)
                    pos = 2;
                else if(region_key == 30)
                    pos = 3;
                else if(region_key == 31)
                    pos = 5;
            }else if(region_key >=32  && region_key <= 43){
                type = 2;
                // Keys 32 to 37 give odd positions 1 to 11, and keys 38 to 43 give even positions
                // 2 to 12. For example, 35 gives 7 and 43 gives 12.
                if(region_key < 38)
                    pos = (region_key - 32)*2 + 1;
                else
                    pos = (region_key - 37)*2;
            }else if(region_key >= 46  && region_key <= 50){
                type = 2;
                // Steps of three from 13: key 48 gives 19. The blocks at 52 and 58 start at 14 and
                // 15.
                pos = (region_key - 46)*3 + 13;
            }else if(region_key >= 52  && region_key <= 56){
                type = 2;
                pos = (region_key - 52)*3 + 14;
            }else if(region_key >= 58  && region_key <= 62){
                type = 2;
                pos = (region_key - 58)*3 + 15;
            }else if((region_key == 44) || (region_key == 45) || (region_key == 51) || (region_key == 57) || ((region_key >= 63) && (region_key <= 66))|| (region_key == 88) ){
                type = 5;
                if(region_key == 44)
                    pos = 1;
                else if(region_key == 45)
                    pos = 2;
                else if(region_key == 51)
                    pos = 3;
                else if(region_key == 57)
                    pos = 5;
                else if(region_key == 63)
                    pos = 4;
                else if(region_key == 64)
                    pos = 7;
                else if(region_key == 65)
                    pos = 6;
                else if(region_key == 66)
                    pos = 8;
                else if(region_key == 88)
                	pos = 9;
            }else if((region_key >= 67) && (region_key <= 72)){
                type = 3;
                pos = region_key - 67 + 1;
            }else if((region_key >= 73) && (region_key <= 82)){
                type = 4;
                pos = region_key - 73 + 1;
            }else if((region_key >= 83) && (region_key <= 87)){
                type = 6;
                pos = region_key - 83 + 1;
            }
			
			// Each entry is written as type'pos'amount followed by a comma. The amount is cut to
			// an int, so 7.5 becomes 7.
			md.append(type+"'"+pos+"'").append((int)amt+",");
		}
		System.out.println("md------------>"+md);
		return md.toString();
	}
	public void handleAction(ActionVisitor v){
		v.handlePlayAction(this);
	}
}
