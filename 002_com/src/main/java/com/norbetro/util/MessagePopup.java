package com.norbetro.util;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows a message the server broadcast to a table, over that table's window, until the player
 * closes it. It does not block the table.
 */
public class MessagePopup extends JDialog {

	public MessagePopup(Frame owner, String message) {
		super(owner, "Message", false);
		JLabel label = new JLabel("<html>" + message + "</html>");
		label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(ok);
		getContentPane().add(label, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}
}
