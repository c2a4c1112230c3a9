/*
 * Packs one spades move (table, seat, move and type) into a comma-separated string and hands
 * itself to ActionVisitor.handlePlayAction.
 */
package com.norbetro.actions;

public class SpadesPlayAction extends Action {
	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1";
	private String _declareString = "";

	public SpadesPlayAction(int id, int tid, int pos, int move, String type) {
		super(id, 1008, 0);
		_tid = tid;
		_pos = pos;
		_move = move;
		_type = type;
	}

	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");

		// This mutates the field on first use. With tid 5, pos 2, move 3 and type "1", the result
		// is "5,2,3,1,test".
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

	@Override
	public void handleAction(ActionVisitor visitor) {
		visitor.handlePlayAction(this);
	}

}
