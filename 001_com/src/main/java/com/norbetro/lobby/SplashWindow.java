package com.norbetro.lobby;

import com.norbetro.ClientConfig;
import com.norbetro.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

/**
 * Borderless window showing the splash image in the middle of the screen while the client
 * connects. It closes itself after waitTime milliseconds unless its owner disposes it first.
 */
public class SplashWindow extends JWindow {

	public SplashWindow(Frame owner, int waitTime) {
		super(owner);
		JLabel label = new JLabel(Utils.getIcon(ClientConfig.IMG_SPLASH));
		getContentPane().add(label, BorderLayout.CENTER);
		pack();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension labelSize = label.getPreferredSize();
		setLocation(screenSize.width / 2 - (labelSize.width / 2), screenSize.height / 2 - (labelSize.height / 2));
		Timer closer = new Timer(waitTime, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
			}
		});
		closer.setRepeats(false);
		closer.start();
		setVisible(true);
	}
}
