/*
 * Carries one player's move at a table as an action: getMoveDetails turns the six stored values
 * into text, and handleAction hands the object to the visitor's play handler.
 */
package com.norbetro.actions;

public class KatiPlayAction extends Action{

    private double betamt   = 0.0;
    private int _tid=-1;
    private int _pos = -1;
    private int _move = -1;
    private int _type = -1;
    private int _sel = -1;

    public KatiPlayAction(int id,int tid,int pos,int move,double amt,int type,int sel){
		super(id,1008,0);
		_tid = tid;
		_pos= pos;
		_move = move;
		betamt = amt;
		_type = type;
		_sel = sel;
    }
    /**
     * Joins the fields with commas in a fixed order; e.g. tid 3, pos 1, move 2, amt 50, type 0,
     * sel -1 gives "3,1,2,50.0,0,-1".
     */
    public String getMoveDetails(){
        StringBuffer md = new StringBuffer("");
        md.append(_tid
        +","+_pos
        +","+_move
        +","+betamt
        +","+_type
        +","+_sel);
        return md.toString();
    }

    public void handleAction(ActionVisitor v){
	v.handlePlayAction(this);
    }
}
