/*
 * Carries a table move, made of table id, seat, move code and amount, to the visitor's play
 * handler as a comma-separated string.
 */
package com.norbetro.actions;

public class TeenPattiNewPlayAction extends Action {

    private double betamt = 0;
    private int _tid = -1, _pos = -1, _move = -1;

    public TeenPattiNewPlayAction(int id, int tid, int pos, int move, double amt) 
    {
        super(id, 1008, 0);
        _tid = tid;
        _pos = pos;
        _move = move;
        betamt = amt;
    }

    public String getMoveDetails()
    {
        StringBuffer md = new StringBuffer("");
        // Joins the four values with commas, e.g. tid 3, pos 2, move 1 and amount 50 give
        // "3,2,1,50.0".
        md.append(_tid).append(",")
          .append(_pos).append(",")
          .append(_move).append(",")
          .append(betamt);
        return md.toString();
    }

    public void handleAction(ActionVisitor v)
    {
        v.handlePlayAction(this);
    }
}
