package com.norbetro.actions;

/**
 * Play request sent for a hearts table (171 list, 172 sit, 173 play). Its text form is produced
 * by getMoveDetails().
 */
public class HeartsPlayAction extends Action {
	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _value = "-1";

	public HeartsPlayAction(int id, int tid, int pos, int move, String value) {
		super(id, 1008, 0);
		_tid = tid;
		_pos = pos;
		_move = move;
		_value = value;
	}

	/**
	 * Returns "tid,pos,move,value"; for example, tid 5, pos 2, move 3 and value "QS" give
	 * "5,2,3,QS".
	 */
	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");

		md.append(_tid).append(",").append(_pos).append(",").append(_move)
				.append(",").append(_value);

		System.out.println("move details to be sent -------------------- "
				+ md.toString());

		return md.toString();
	}

	public void handleAction(ActionVisitor visitor) {
		visitor.handlePlayAction(this);
	}

}
