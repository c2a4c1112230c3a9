/*
 * Carries one basic rummy move as five comma-joined fields and passes itself to the visitor's
 * shared play handler.
 */
package com.norbetro.actions;

/**
 * Move details, comma separated:
 * {0} - Table id
 * {1} - player position
 * {2} - move id
 * {3} - type
 * {4} - declared cards
 */
public class BasicRummyPlayAction extends Action {

	private int _tid = -1;
	private int _pos = -1;
	private int _move = -1;
	private String _type = "-1"; 
	private String _declareCardString = "";
	
	public BasicRummyPlayAction(int id, int tid,int pos, int move, String type, String declareCardString) {
		super(id, 1008, 0);

		this._tid = tid;
		this._pos = pos;
		this._move = move;
		this._type = type;		
		this._declareCardString = declareCardString;		
	}
	
	/**
	 * The fields are joined in order without escaping, so a comma inside the type or declare
	 * string adds extra fields. For example, 5, 2, 3, "1" and "" give "5,2,3,1," with an empty
	 * last field.
	 */
	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");

		md.append(_tid).append(",")
		.append(_pos).append(",")
		.append(_move).append(",")	
		.append(_type).append(",")
		.append(_declareCardString);	
		

		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}	
}
