/*
 * Table server action that goes to the visitor's table server handler; without a target it uses
 * -1.
 */
package com.norbetro.actions;

public class TableServerAction extends Action  {
    public TableServerAction(int id, int target) 
    {
        super(id,1004,target);
    }
    public TableServerAction(int id) { this(id,-1); }
    public void handleAction(ActionVisitor v)
    {	
        v.handleTableServerAction(this);
    }
}
