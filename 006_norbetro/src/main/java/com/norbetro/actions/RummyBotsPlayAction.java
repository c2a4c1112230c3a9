/*
 * Packs one bot move (table id, seat, move code, type and declare string) and renders it as a
 * comma-separated line for the visitor's play handler.
 */
package com.norbetro.actions;

public class RummyBotsPlayAction extends Action 
{
	private int _tid=-1;
	private int _pos=-1;
	private int _move=-1;
	private String _type="-1";
	private String _declareString  ="";
		
	public RummyBotsPlayAction(int actionId, int tid,int pos,int move,String type,String declareString)
	{
		super(actionId, 1008,0);
		_tid=tid;
		_pos=pos;
		_move=move;
		_type=type;
		_declareString=declareString;
	}
	
	public String getMoveDetails()
	{
		StringBuffer md=new StringBuffer("");
		// An empty declare string is overwritten in the field with a fixed non-empty placeholder,
		// so the change persists for later calls.
		if(_declareString.isEmpty())
			_declareString="test";
		// Fields are joined in fixed order; for example, tid 4, pos 2, move 1, type "d" and
		// declare "x" give "4,2,1,d,x".
		md.append(_tid).append(",").append(_pos).append(",").append(_move).append(",").append(_type).append(",").append(_declareString);
		return (md.toString());
	}
	
	@Override
	public void handleAction(ActionVisitor v)
	{
		// dispatched through the keno play handler
		v.handlePlayAction(this);
	}

}
