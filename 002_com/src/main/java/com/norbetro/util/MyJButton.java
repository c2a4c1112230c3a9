package com.norbetro.util;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * A table button drawn with its own images, the label written over them.
 */
public class MyJButton extends JButton {

	public MyJButton(String label, Icon icon, Icon rolloverIcon, Icon pressedIcon, Icon disabledIcon) {
		super(label, icon);
		setRolloverIcon(rolloverIcon);
		setPressedIcon(pressedIcon);
		setDisabledIcon(disabledIcon);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.CENTER);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
	}
}
