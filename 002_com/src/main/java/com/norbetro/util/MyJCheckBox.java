package com.norbetro.util;

import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * A table check box drawn with its own box images.
 */
public class MyJCheckBox extends JCheckBox {

	public MyJCheckBox(String label, Icon icon, Icon selectedIcon) {
		super(label, icon);
		setSelectedIcon(selectedIcon);
		setOpaque(false);
		setFocusPainted(false);
	}
}
