/*
 * Card-deal action of type 1002 carrying two sets of hands, each with main cards, split cards and
 * parsed scores, plus a bj_target value; visitors receive it through handleCardAction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class CardAction extends Action {

	private Card[] cards1;
	public int bj_score1;
	private Card[] splitCards1 = null;
	public int split_bj_score1;
	private Card[] cards2;
	public int bj_score2;
	private Card[] splitCards2 = null;
	public int split_bj_score2;
	public int bj_target;
	
	public CardAction(
			int id,
			int target,
			Card[] cards1,
			Card[] splitcards1,
			String bs1,
			String splitbs1,
			Card[] cards2,
			Card[] splitcards2,
			String bs2,
			String splitbs2,
			int bj_target
			)
	{
		super(id,1002,target);
		this.cards1 = cards1;
		this.splitCards1 = splitcards1;
		// Each score string is parsed to int with 0 for null; a non-numeric string throws
		// NumberFormatException.
		this.bj_score1 = bs1!=null ? Integer.parseInt(bs1):0;
		this.split_bj_score1 = splitbs1  != null ? Integer.parseInt(splitbs1) : 0;
		this.cards2 = cards2;
		this.splitCards2 = splitcards2;
		this.bj_score2 = bs2!=null ? Integer.parseInt(bs2):0;
		this.split_bj_score2 = splitbs2  != null ? Integer.parseInt(splitbs2) : 0;
		this.bj_target = bj_target;
	}
	
	public Card[] getCards()
	{
		return cards1;
	}
	
	public Card[] getSplitCards()
	{
		return splitCards1;
	}
	
	public Card[] getCards2()
	{
		return cards2;
	}
	
	public Card[] getSplitCards2()
	{
		return splitCards2;
	}
	
	/**
	 * Only the target and the first card set are printed; split cards and the second set are left
	 * out. With target 3 and two cards this gives "SHOW CARD: 3 " followed by both cards joined by
	 * a comma.
	 */
	public String toString()
	{
		StringBuffer s = new StringBuffer();
		s.append("SHOW CARD: ").append(getTarget()).append(" ");
		if(cards1!=null)
		{
			for(int i=0; i< cards1.length; i++)
			{
				s.append(cards1[i]);
				// The separator is skipped after the last card so no trailing comma appears.
				if(i!=(cards1.length-1))
					s.append(",");
			}
		}
		return s.toString();
	}
	
	public void handleAction(ActionVisitor v) {
		v.handleCardAction(this);
	}
}
