package com.norbetro.util;

import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * A table toggle button drawn with its own images, the label written over them.
 */
public class MyJToggleButton extends JToggleButton {

	public MyJToggleButton(String label, Icon icon, Icon rolloverIcon, Icon selectedIcon, Icon disabledIcon) {
		super(label, icon);
		setRolloverIcon(rolloverIcon);
		setSelectedIcon(selectedIcon);
		setDisabledIcon(disabledIcon);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.CENTER);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
	}

	/**
	 * The label written on the button.
	 */
	public String getTText() {
		return getText();
	}
}
