/*
 * Holds a timed mini-roulette bet and encodes its map of bet keys to amounts as
 * "count,type'pos'amount,...". Each key range is mapped to a bet type and position. The wager id
 * goes to the base class in the state slot, and handleAction passes the object to the visitor's
 * handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MiniRouletteTimerPlayAction extends Action {
    private double betamt = 0d;
    private HashMap bettingDetails = null;
    
    public MiniRouletteTimerPlayAction(int pid,int wager_id,double bet,HashMap bettingDetails) {
        super(pid, 1008, wager_id);
        this.betamt = bet;
        this.bettingDetails = bettingDetails;
    }
    
    public double getBet() {
        return betamt;
    }
    
    //Format: count,type'pos'amount,type'pos'amount,...
    public String getMoveDetails() {
        // A null or empty map yields null rather than an empty string.
        if (bettingDetails != null && bettingDetails.size() > 0) {
            StringBuffer md = new StringBuffer("");
            // type and pos persist across iterations, so a key in no branch (negative, or above
            // 55) repeats the previous entry's type and position with amount 0. If such a key
            // comes first, it gives "0'0'0".
            int key = 0;
            int type = 0;
            int pos = 0;
            double amt = 0.0;
            
            md.append(bettingDetails.size()).append(",");
            
            Iterator it = bettingDetails.keySet().iterator();
            while (it.hasNext()) {
                key = (Integer) it.next();
                amt = 0.0;
                
                // Only keys 0–55 have their amount read; every other key reports 0.
                if (key >= 0 && key <= 55) {
                    amt = (Double) bettingDetails.get(key);
                }
                
                if( key >= 0 && key <= 12 ){
                    type = 1;
                    pos = key;
                }
                else if( key >= 13 && key <= 15 ){
                    // Keys 13–15 become type 8 and keys 16–18 type 7, each with positions 1–3.
                    type = 8;
                    pos = key - 12;
                }
                else if( key >= 16 && key <= 18 ){
                    type = 7;
                    pos = key - 15;
                }
                else if( key >= 19 && key <= 22 ){
                    type = 0;
                    // Key 19 maps to position 4 and keys 20–22 to positions 1–3.
                    if( key == 19 )pos = 4;
                    else if( key == 20 )pos = 1;
                    else if( key == 21 )pos = 2;
                    else if( key == 22 )pos = 3;
                }
                else if( ( key >= 23 && key <= 30 ) || ( key >= 32 && key <= 34 ) ||
                    ( key >= 36 && key <= 38 ) || ( key >= 40 && key <= 42 ) ){
                    // Type 2 positions: 32–34 give 1–3, 36–38 give 4–6, 40–42 give 7–9, and 23–30
                    // give 10–17, e.g. key 37 gives position 5.
                    type = 2;
                    
                    if( key >= 32 && key <= 34 ){
                        pos = key - 31;
                    }
                    else if( key >= 36 && key <= 38 ){
                        pos = key - 32;
                    }
                    else if( key >= 40 && key <= 42 ){
                        pos = key - 33;
                    }
                    else if( key >= 23 && key <= 30){
                        pos = key-13;
                    }
                    
                }
                else if( key >= 45 && key <= 48 ){
                    // Keys 45–48 become type 3 with positions 1–4; keys 49–54 become type 4 with
                    // positions 1–6.
                    type = 3;
                    pos = key - 44;
                }
                else if( key >= 49 && key <= 54 ){
                    type = 4;
                    pos = key - 48;
                }
                else if( key == 31 || key == 35 || key == 39 || key == 43 ||
                    key == 44 || key == 55 ) {
                    type = 5;
                    if( key == 31 )pos = 2;
                    else if( key == 35 )pos = 3;
                    else if( key == 39 )pos = 5;
                    else if( key == 43 )pos = 6;
                    else if( key == 44 )pos = 8;
                    else if( key == 55 )pos = 9;
                }
                
                
                // The amount is truncated to int, so key 37 with 2.75 gives "2'5'2,".
                md.append( type+"" ).append("'").append( pos+"" ).append("'").append(
                    (int)amt+"" ).append(",");
                
            }
            System.out.println("md------------>"+md);
            return md.toString();
        }
        return null;
    }
    
    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
