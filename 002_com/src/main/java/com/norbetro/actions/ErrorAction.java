/*
 * Reports an error as an action with code 1005; the one-argument constructor uses target -1.
 */
package com.norbetro.actions;

public class ErrorAction extends Action {

    public ErrorAction(int id, int target)
    {
        super(id, 1005, target);
    }

    public ErrorAction(int id)
    {
        this(id, -1);
    }

    public void handleAction(ActionVisitor v)
    {
        v.handleErrorAction(this);
    }
}
