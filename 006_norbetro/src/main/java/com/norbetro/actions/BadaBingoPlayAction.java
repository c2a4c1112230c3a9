/*
 * Turns a map of region keys to bet amounts into a move-detail string and passes itself to the
 * visitor's play handler.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class BadaBingoPlayAction extends Action {

	private double betamt=0;
	private HashMap bettingDetails=null;
	
	public BadaBingoPlayAction(int id, int target,double betamt,HashMap bettingDetails) {
		super(id, 1008,target);
		this.betamt=betamt;
		this.bettingDetails=bettingDetails;
	}
	
	public void handleAction(ActionVisitor v)
	{
		 v.handlePlayAction(this);
	}
	
	public double getBet(){
		return betamt;
	}
	public String getMoveDetails(){
		if(bettingDetails!=null && bettingDetails.size()>0){
			StringBuffer md=new StringBuffer("");
			//0-type,1-count of number of kenos marked to bet,(no of betting details),<no,amount>.one per keno0
			//1-count,(no of betting details)
			
			int type=-1,pos=0;
			Iterator it=bettingDetails.keySet().iterator();
			int cnt=0;
			double tot_amt=0,amt=0;
			while(it.hasNext()){
				// Keys must be Integer and values Double, or the casts throw. HashMap order
				// decides both the order of the entries and which key sets the final type.
				int region_key=(Integer)it.next();
				
				amt=((Double)bettingDetails.get(region_key));
				
				tot_amt=tot_amt+amt;
				if(region_key<8){
					cnt+=4;
					md.append(","+region_key+"'"+amt);
					
					type=0;
				}else if(region_key==9){
					
					type=2;
					if(amt==0)
					md.append("2,"+"0");
					
					else if(amt==3)
						md.append("3");
					
					else
						md.append("2,"+"1");
					
				}
				else
					type=1;
			}
			System.out.println("md------------>"+md.toString());
			// Type 0 adds the entry count first; for example, {1=2.0, 3=5.0} can give
			// "0,2,1'2.0,3'5.0". Type 1 is just "1", and type 2 returns the appended text as it
			// stands.
			if(type==0){
				return type+","+bettingDetails.size()+md.toString();
			}
			else if(type==1){
				return "1";
			}
			else{
				return md.toString();
			}
			
		}
		else{
			return null;
		}
	}
}
