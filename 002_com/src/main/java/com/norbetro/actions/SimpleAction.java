/*
 * Generic action of type 1000 that the visitor handles through handleSimpleAction.
 */
package com.norbetro.actions;

public class SimpleAction extends Action {
	
	public SimpleAction(int id, int target) {
		super(id,1000,target);
		
	}
	
	public SimpleAction(int id) {
		// Uses target -1 when no target is given.
		this(id,-1);
		
	}

	@Override
	public void handleAction(ActionVisitor v) {
		v.handleSimpleAction(this);
		
	}
}
