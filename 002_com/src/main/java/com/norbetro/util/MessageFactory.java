package com.norbetro.util;

import com.norbetro.RoomSkin;
import com.norbetro.server.ServerProxy;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The money requests a table puts to the player. Only one is open at a time: while it is, dialog
 * holds it, so the room can keep it in front.
 */
public class MessageFactory {

	public static JDialog dialog = null;

	/**
	 * Asks for one amount, offering initialValue; gives the text entered, or null when cancelled.
	 */
	public static String getStringWindowOne(RoomSkin skin, String title, String message, String initialValue,
			JFrame lobbyFrame, ServerProxy lobbyServer) {
		return askAmount(title, message, initialValue, lobbyFrame);
	}

	/**
	 * Asks for a yes or no to the amount initialValue; gives initialValue on yes, null on no.
	 */
	public static String getStringWindowOneYesNo(RoomSkin skin, String title, String message, String initialValue,
			JFrame lobbyFrame, ServerProxy lobbyServer) {
		JOptionPane pane = new JOptionPane(message, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
		show(pane, title, lobbyFrame);
		Object value = pane.getValue();
		return (value instanceof Integer && ((Integer) value).intValue() == JOptionPane.YES_OPTION) ? initialValue : null;
	}

	/**
	 * Asks for an amount to add at the cashier, offering initialValue; gives the text entered, or
	 * null when cancelled.
	 */
	public static String getStringWindowMany(RoomSkin skin, String title, String message, String initialValue,
			JFrame lobbyFrame, ServerProxy lobbyServer) {
		return askAmount(title, message, initialValue, lobbyFrame);
	}

	private static String askAmount(String title, String message, String initialValue, JFrame owner) {
		JOptionPane pane = new JOptionPane(message, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
		pane.setWantsInput(true);
		pane.setInitialSelectionValue(initialValue);
		show(pane, title, owner);
		Object value = pane.getInputValue();
		return (value == null || value == JOptionPane.UNINITIALIZED_VALUE) ? null : value.toString();
	}

	private static void show(JOptionPane pane, String title, JFrame owner) {
		dialog = pane.createDialog(owner, title);
		try {
			dialog.setVisible(true);
		} finally {
			dialog.dispose();
			dialog = null;
		}
	}
}
