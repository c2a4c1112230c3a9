/*
 * Carries one betting move. The constructor stores a map from region key to bet amount, and
 * getMoveDetails turns that map into a comma-and-quote string while recomputing the total that
 * getBet returns. Call getMoveDetails before getBet, because the constructor sets the total to 0.
 * handleAction routes the action to the visitor's handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class RoulChakraPlayAction extends Action {
	private double betamt=0;
    /**
     * getMoveDetails casts each key to Integer and each value to Double, so a map holding other
     * types makes it throw ClassCastException.
     */
    private HashMap bettingDetails=null;
	
	public RoulChakraPlayAction(int id, int target, double betamt, HashMap bettingDetails) {
		// Unlike the result actions, this constructor passes target rather than 0 as the third
		// Action argument.
		super(id, 1008, target);
		this.betamt=0;
		this.bettingDetails=bettingDetails;
	}
	
	/**
	 * Returns the sum from the most recent getMoveDetails call, or 0 if that call has not run.
	 */
	public double getBet(){
		return betamt;
	}
	
	/**
	 * Builds "count," followed by "type'pos'amount," for each entry, e.g. {14=25.0} gives
	 * "1,8'2'25,". Returns null for a null or empty map. Each call sums the amounts into betamt
	 * afresh.
	 */
	public String getMoveDetails() { 
		betamt = 0;
		if (bettingDetails==null || !(bettingDetails.size()>0))
			return null;
		StringBuffer md=new StringBuffer("");
		int type=0;
		int pos=0;
		md.append(bettingDetails.size()+",");
		Iterator it=bettingDetails.keySet().iterator();
		// Entries come out in HashMap iteration order, which does not follow insertion order or
		// numeric key order.
		while ( it.hasNext())
		{
			int region_key=(Integer) it.next();
			double amt= (Double) bettingDetails.get(region_key);
			betamt+=amt;
			// Each key range picks a type and an offset position; for example, key 5 gives type 1,
			// pos 5, key 17 gives type 7, pos 2, and key 50 gives type 4, pos 2.
			if(region_key>=0 && region_key<=12){
				type= 1;
				pos=region_key;
				System.out.println("type 11111111111 : "+type+" , region : "+region_key+" , pos  :"+pos);
			}else if(region_key>=13 && region_key<=15){
				type= 8;
				pos=region_key-12;
				System.out.println("type 888888888888 : "+type+" , region : "+region_key+" , pos : "+pos);
			}else if(region_key>=16 && region_key<=18){
				type=7;
				pos=region_key-15;
			}else if(region_key>=19 && region_key<=22){
				type= 0;
				// region keys map to the positions the server expects
				if(region_key==19)
					pos= 4;			
				else if(region_key==20)
					pos= 1;	
				else if(region_key==21)
					pos= 2;			
				else if(region_key==22)
					pos= 3;					
				System.out.println("type 00000000 : "+type+" , region : "+region_key+" , pos : "+pos);
			}else if((region_key>=23 && region_key<=30) || (region_key>=32 && region_key<=34) || (region_key>=36 && region_key<=38) || (region_key>=40 && region_key<=42)){
				type= 2;
				if(region_key>=32 && region_key<=34)
					pos=region_key-31;
				else if(region_key>=36 && region_key<=38)
					pos=region_key-32;
				else if(region_key>=40 && region_key<=42)
					pos=region_key-33;
				else if(region_key>=23 && region_key<=30)
					pos=region_key-13;
			}else if(region_key>=45 && region_key<=48){
				type= 3;
				pos=region_key-44;
				System.out.println("type 333333333 : "+type+" , region : "+region_key+" , pos : "+pos);
			}
			else if(region_key>=49 && region_key<=54){
				type= 4;
				pos=region_key-48;
			}
			else if(region_key==31 || region_key==35 || region_key==39 || region_key==43 || region_key==44 || region_key==55){
				type= 5;
				// region keys map to the positions the server expects
				if(region_key==31)
					pos= 2;			
				else if(region_key==35)
					pos= 3;	
				else if(region_key==39)
					pos= 5;			
				else if(region_key==43)
					pos= 6;	
				else if(region_key==44)
					pos= 8;			
				else if(region_key==55)
					pos= 9;
			}
			// The cast to int drops the fraction, so 25.9 is written as 25 while betamt still adds
			// the full 25.9.
			md.append(type+"'"+pos+"'").append(((int) amt)+",");
			
		}
		System.out.println("md------------>"+md);
		return md.toString();
	}
	
	/**
	 * Routes the action to the visitor's general handlePlayAction rather than to a handler named
	 * after this class.
	 */
	@Override
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
	
	

}
