package com.norbetro.actions;

/**
 * Move details, comma separated:
 * {0} - Table id {1} - player position {2} - move id
 * {3} - type {4} - declare string
 */
public class ContractMayIPlayAction extends Action {

	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1";
	private String _declareString = "";

	public ContractMayIPlayAction(int id, int tid, int pos, int move, String type,
			String declareString) {
		super(id, 1008, 0);

		this._tid = tid;
		this._pos = pos;
		this._move = move;
		this._type = type;		
		this._declareString = declareString;
	}

	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");

		// An empty declare string is replaced by "test", and the field itself is overwritten. The
		// joined string therefore ends with "test" rather than an empty field, now and on every
		// later call.
		if(this._declareString.isEmpty())
			this._declareString = "test";
		
		md.append(_tid).append(",").append(_pos).append(",").append(_move)
		.append(",").append(_type)
		.append(",").append(_declareString);
		
		System.out.println("move details to be sent -------------------- "+md.toString());

		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
