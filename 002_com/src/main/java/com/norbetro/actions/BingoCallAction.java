/*
 * Bingo call action of type 1010 exposing public fields for the called number, marked numbers,
 * ticket count, cards, winners and win amount. Each constructor fills a different subset and
 * chains to the base one, the shorter forms with target -1.
 */
package com.norbetro.actions;

import com.alredor.game.util.BingoCard;

public class BingoCallAction extends Action 
{
	public int calledNo;
	public int[] bingo;
	public int bingoTicketsCnt;
	public BingoCard[] cards;
	public String[] winners;
	public String winamount;
	
	public BingoCallAction(int id,int target)
	{
		super(id,1010,target);
	}

	public BingoCallAction(int id)
	{
		this(id,-1);
	}
	
	/**
	 * Used for a number call; fields not passed stay at their defaults.
	 */
	public BingoCallAction(int id,int calledNo,int[] bingo,BingoCard[] cards,String winamount)
	{
		this(id,-1);
		this.calledNo = calledNo;
		this.bingo = bingo;
		if(cards!=null)
			this.cards = cards;
		this.winamount = winamount;
	}
	
	/**
	 * Used to hand out tickets rather than report a call.
	 */
	public BingoCallAction(int id,int bingoTicketsCnt,BingoCard[] cards)
	{
		this(id,-1);
		this.bingoTicketsCnt = bingoTicketsCnt;
		this.cards = cards;
	}
	
	public void setWinners(String[] val)
	{
		winners = val;
	}
	
	/**
	 * Stores winamt into winamount and returns nothing.
	 */
	public void getWinAmount(String winamt)
	{
		winamount = winamt;
	}
	public void handleAction(ActionVisitor v)
	{
		v.handleBingoCallAction(this);
	}
}
