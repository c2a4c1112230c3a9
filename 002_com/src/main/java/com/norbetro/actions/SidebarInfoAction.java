/*
 * Wraps a single sidebar info string as a table-server action created with argument 0.
 */
package com.norbetro.actions;

public class SidebarInfoAction extends TableServerAction {
	private java.lang.String info;

	public SidebarInfoAction(String info) {
		super(0);
		this.info = info;
	}

	public String getInfo() {
		return info;
	}
}
