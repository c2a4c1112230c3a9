/*
 * Builds the comma-separated details of one table move from five fields and routes itself to
 * handlePlayAction, the same visitor handler the other play actions use.
 */
package com.norbetro.actions;

public class DealsPlayAction extends Action {

	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1";
	private String _declareString = "";
	
	public DealsPlayAction(int id, int tid, int pos, int move, String type, String declareString) {
		super(id, 1008, 0); 
		_tid = tid;
		_pos = pos;
		_move = move;
		_type = type;
		_declareString = declareString;
	}
	
	public String getMoveDetails() {
  	  	StringBuffer md = new StringBuffer("");
  	  	    // An empty declare string is replaced by "test" in the field, so repeat calls also see
  	  	    // "test". Tid 5, pos 0, move 1 and type "D" then yield "5,0,1,D,test".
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
