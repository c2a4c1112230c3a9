/*
 * Holds one Oklahoma Gin move and turns it into a comma-separated string for the visitor's generic
 * play handler.
 */
package com.norbetro.actions;

public class RummyOklahomaGinPlayAction extends Action {

	private int _tid=-1;
	private int _pos=-1;
	private int _move=-1;
	private String _type="-1";
	private String _declareCardString="";
	
	
	
	
	public RummyOklahomaGinPlayAction(int id, int tid,int pos,int move,String type,String declareCardString) {	
		super(id, 1008, 0);
		_tid=tid;
		_pos=pos;
		_move=move;
		_type=type;
		_declareCardString=declareCardString;
	}
	/**
	 * StringBuffer appends a null type or declare string as the text null. For example, tid 4, pos
	 * 0, move 2, type "P" and a null declare string give "4,0,2,P,null".
	 */
	public String  getMoveDetails(){
		StringBuffer md=new StringBuffer("");
		md.append(_tid).append(",").append(_pos).append(",").append(_move).append(",").append(_type).append(",").append(_declareCardString);
		System.out.println("Move Details :"+md.toString());
		return(md.toString());
		
	}
	
	/**
	 * Routes to the visitor's shared handlePlayAction, the same method the Gin2 play action uses.
	 */
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}


}
