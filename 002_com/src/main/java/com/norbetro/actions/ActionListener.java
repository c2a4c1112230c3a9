/*
 * Callback contract through which a listener is handed each performed Action.
 */
package com.norbetro.actions;

public interface ActionListener { 

    public void actionPerformed(Action action);

}
