/*
 * Stage action that goes to the visitor's stage handler; the one-argument form targets -1.
 */
package com.norbetro.actions;

public class StageAction extends Action  {

    public StageAction(int id,int target) 
    {
        super(id,1001,target);
    }
    public StageAction(int id) { this(id,-1); }
    public void handleAction(ActionVisitor v)
    {
        v.handleStageAction(this);
    }
}
