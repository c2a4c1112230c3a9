/*
 * Wraps a Three Card Poker move and renders it as a move-details string for an ActionVisitor,
 * reached through handlePlayAction. The constructor stores the bet map, the amount and the action
 * code. getMoveDetails reads the map by bet-type key and writes a count followed by type'amount
 * pairs.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class ThreeCardPokerPlayAction extends Action {
	
	/**
	 * Raw map looked up with int constants, which autobox to Integer, so entries must use Integer
	 * keys for get to find them.
	 */
	protected HashMap bettingDeatails;
	double betamt;
	int action;
	
	private static final int DEAL = 7;
	private static final int REBET = 8;
	private static final int FOLD  = 9;
	private static final int PLAY  = 10;
	
	private static final int BETTYPE_PAIRPLUS = 0;
	private static final int BETTYPE_ANTE = 1;
	private static final int BETTYPE_PLAY = 2;
	private static final int BETTYPE_FOLD = 3;

	public ThreeCardPokerPlayAction( int protocolId,HashMap bettingDeatails , double betamt, int playeraction) {
		super( protocolId, 1008, 0 );
		this.bettingDeatails = bettingDeatails;
		this.betamt    = betamt;
		this.action  =playeraction;
	}

	public double getBet() {
		return this.betamt;
	}

	public String getMoveDetails() {
		
		StringBuffer md = new StringBuffer("");
		
		// A null map returns an empty string, and so does any action code other than DEAL, FOLD
		// and PLAY.
		if(bettingDeatails==null){
		}
		else{
				//1'10
		 		System.out.println("bettingDeatails != null");
		 		
		 		if(action==DEAL){
		 			System.out.println("action == DEAL");
		 			// For DEAL the count is the map size; for example ante 10 and pair plus 5 give
		 			// "2,1'10,0'5".
		 			md.append(bettingDeatails.size()+"");
						if(bettingDeatails.get(BETTYPE_ANTE)!= null){
							md.append(",1'"+bettingDeatails.get(BETTYPE_ANTE)+"");
					   }else{md.append("");}
						if(bettingDeatails.get(BETTYPE_PAIRPLUS)!= null){
							md.append(",0'"+bettingDeatails.get(BETTYPE_PAIRPLUS)+"");
						}else{md.append("");}
		 		}else if(action == FOLD){
		 			System.out.println("action == FOLD");
		 			// FOLD and PLAY always write a count of 1; the ante entry only decides whether
		 			// a pair follows, with FOLD sending type 3 and amount 0.
		 			md.append("1");
		 			if(bettingDeatails.get(BETTYPE_ANTE)!= null){
		 				md.append(",3'0");
		 			}else{md.append("");}
		 		}else if(action == PLAY){
		 			System.out.println("action == PLAY");
		 			md.append("1");
		 			if(bettingDeatails.get(BETTYPE_ANTE)!= null){
		 			md.append(",2'"+bettingDeatails.get(BETTYPE_ANTE)+"");
		 			}else{md.append("");}
		 		}
		}
		System.out.println("After while md--------------------"+md);
		return md.toString();
	}
	public void handleAction( ActionVisitor v ) {
		v.handlePlayAction(this);
	}
}
