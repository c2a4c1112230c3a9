package com.norbetro.actions;

/**
 * Play request sent for a hearts table. Its text form is produced by getMoveDetails().
 */
public class HeartsPlayAction extends Action {
	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1";
	private String _declareString = "";

	public HeartsPlayAction(int id, int tid, int pos, int move, String type) {
		super(id, 1008, 0);
		_tid = tid;
		_pos = pos;
		_move = move;
		_type = type;
	}

	/**
	 * Returns "tid,pos,move,type,declare"; the declare field is always "test", as hearts declares
	 * nothing.
	 */
	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");

		if (_declareString.isEmpty()) {
			_declareString = "test";
		}
		md.append(_tid).append(",").append(_pos).append(",").append(_move)
				.append(",").append(_type).append(",")
				.append(_declareString);

		System.out.println("move details to be sent -------------------- "
				+ md.toString());

		return md.toString();
	}

	public void handleAction(ActionVisitor visitor) {
		visitor.handleKenoPlayAction(this);
	}

}
