/*
 * Builds the play request string for a 3-reel slot bet and logs it together with a timestamp.
 */
package com.norbetro.actions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Slots3ReelsPlayAction extends Action {
	private double betamt = 0;
	private int betNos=0;
	public Slots3ReelsPlayAction(int id, int target, double betamt,int betNos) {
		super(id, 1008,target);
		this.betNos=betNos;
		this.betamt = betamt;
	}

	public double getBet() {
		return betamt;
	}

	public String getMoveDetails(){
		StringBuffer md = new StringBuffer("");

		
		md.append(betNos+","+betamt);
		
		// The returned string is always "1," followed by betamt, e.g. bet 2.5 gives "1,2.5". The
		// text appended on the line above is discarded here.
		md=new StringBuffer("1,"+betamt);
		
		System.out.println("md------------>"+md);
		// The timestamp only goes to the log and never appears in the result.
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss.SSS");
		Date now = new Date();
		String strDate = sdf.format(now);
		System.out.println("After getting Move details, Current Time is : " + strDate);
		
		return md.toString();
	}
	

	@Override
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);

	}

}
