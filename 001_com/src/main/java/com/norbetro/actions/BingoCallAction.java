package com.norbetro.actions;

import com.alredor.game.util.BingoCard;

/**
 * BingoCallAction is the action which represents a bingo-call
 * message in the bingo game.
 * 
 */
public class BingoCallAction extends Action {
    /*
     * Contains the calledNo if the action represents a number
     * from the Bingo-Caller.
     */
    public int calledNo;
    /*
     * Contains the indexes of the callNo if it is a Bingo-Call
     * Else is null.
     */
    public int[] bingo;
    /**
     * These fields are public and set directly, so every one can stay at its default: 0 for the
     * numbers and null for arrays.
     */
    public int bingoTicketsCnt;
    public BingoCard[] cards;
    public String[] winners;
    /**
     * This is the constructor from which the objects
     * state is initialised.
     * @param id is the id of the action
     * @see Action
     */
    public BingoCallAction(int id, int target) {
        super(id,1010, target);
    }

    /**
     * A target of -1 is used when no target is given. All the shorter constructors go through
     * here.
     */
    public BingoCallAction(int id) {
        this(id, -1);
    }
    
    /**
     * A number call. bingo holds the indexes on a Bingo-Call and is null otherwise.
     */
    public BingoCallAction(int id, int calledNo, int[] bingo, BingoCard[] cards) {
    	this(id, -1);
        this.calledNo = calledNo;
        this.bingo = bingo;
        this.cards = cards;
    }
    
    public BingoCallAction(int id, int bingoTicketsCnt, BingoCard[] cards) {
    	this(id, -1);
    	this.bingoTicketsCnt = bingoTicketsCnt;
        this.cards = cards;
    }
    /**
     * Sets the winners array.
     * @param val is the winners array
     */
    public void setWinners(String[] val) {
        winners = val;
    }

    /**
     * This is the call function for handleBingoCallAction
     * in actionVisitor which does appropriate move
     * depending on whether it is a bingo-number or Bingo Call.
     * @param v is the actionVisitor.
     * @see ActionVisitor
     */
    public void handleAction(ActionVisitor v) {
        v.handleBingoCallAction(this);
    }
}
