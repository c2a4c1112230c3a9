package com.norbetro.actions;

/**
 * Rummy 21 (2) play request (161 join, 162 sit, 163 move).
 * Move details, comma separated:
 * {0} - Table id {1} - player position {2} - move id
 * {3} - type {4} - declare string
 */
public class Rummy221PlayAction extends Action {

	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1";
	private String _declareString = "";

	public Rummy221PlayAction(int id, int tid, int pos, int move, String type, String declareString) {
		super(id, 1008, 0);
		_tid = tid;
		_pos = pos;
		_move = move;
		_type = type;
		_declareString = declareString;
	}

	/**
	 * Builds "tid,pos,move,type,declare". An empty declare string is replaced by "test", so the
	 * last field is never blank.
	 */
	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");
		if (_declareString.isEmpty()) {
			_declareString = "test";
		}
		md.append(_tid).append(",").append(_pos).append(",").append(_move).append(",").append(_type).append(",").append(_declareString);
		System.out.println("move details to be sent -------------------- " + md.toString());
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
