/*
 * Carries a pool-rummy move. getMoveDetails joins the table, position, move, type and declare
 * string with commas, and handleAction passes the object to the visitor's handlePlayAction. Action
 * code 1008 and state 0 go to the base class.
 */
package com.norbetro.actions;

public class PoolRummy201PlayAction extends Action {

	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1";
	private String _declareString = "";

	public PoolRummy201PlayAction(int pid, int tid, int pos, int move, String type, String declareString) {
		super(pid, 1008, 0);
		_tid = tid;
		_pos = pos;
		_move = move;
		_type = type;
		_declareString = declareString;
	}

	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");
		// An empty declare string is replaced in the field itself, so the line always has five
		// values. A null declare string throws NullPointerException here.
		if (_declareString.isEmpty()) {
			_declareString = "test";
		}
		//_tid,_pos,_move,_type,_declareString
		//5,2,2,1,test
		md.append(_tid).append(",").append(_pos).append(",").append(_move).append(",").append(_type).append(",").append(_declareString);
		System.out.println("move details to be sent -------------------- "+md.toString());
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
