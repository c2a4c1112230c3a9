/*
 * Packs a player's table move into one comma-separated string and dispatches to the visitor's
 * shared play handler.
 */
package com.norbetro.actions;

public class Deals2PlayAction extends Action {

	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1";
	private String _declareString = "";
	
	public Deals2PlayAction(int id, int tid, int pos, int move, String type, String declareString) {
		super(id, 1008, 0); 
		_tid = tid;
		_pos = pos;
		_move = move;
		_type = type;
		_declareString = declareString;
	}
	
	public String getMoveDetails() {
  	  	StringBuffer md = new StringBuffer("");
  	  	    // An empty declare string is overwritten with "test" in the field itself, and a null
  	  	    // one throws here. Inputs 3, 1, 2, "A", "" give "3,1,2,A,test".
  	  	    if(_declareString.isEmpty())
            _declareString = "test";
  	  	    md.append(_tid).append(",").append(_pos).append(",").append(_move).append(",").append(_type).append(",").append(_declareString);
  	    System.out.println("move details to be sent -------------------- " + md.toString());
  	    return md.toString();
	}
	
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
