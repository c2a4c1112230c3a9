/*
 * Declares one no-argument, no-result update method for implementers.
 */
package com.norbetro;

public interface Updater
{
	public void update();
}
