package com.norbetro.lobby;

import com.norbetro.ClientRoom;
import com.norbetro.server.ServerProxy;

import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * The part of the lobby window that the server proxy talks to: the player's chips shown in the
 * lobby, and the room windows opened from the lobby, one per table id.
 */
public class LobbyUserImp extends JFrame {

	/** open room windows, keyed by table id in string form, as the proxy keys its tables */
	protected Hashtable clientRooms = new Hashtable();

	protected JLabel chipsLabel = new JLabel();

	/**
	 * Shows the bank roll the proxy holds now. The proxy calls this from its network thread, so
	 * the label is set on the Swing thread.
	 */
	public void updateChips() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				chipsLabel.setText("Chips : " + new DecimalFormat("0.00").format(ServerProxy._real_chips));
			}
		});
	}

	/**
	 * Returns the open room window of a table, or null when none is open; a room that has been
	 * closed (disposed) is forgotten. A room still being opened (its join answered before the
	 * lobby holds it) is found among the frames, the latest made.
	 */
	public ClientRoom getClientRoom(int tid) {
		ClientRoom room = (ClientRoom) clientRooms.get(tid + "");
		if (room != null && !room.isDisplayable()) {
			clientRooms.remove(tid + "");
			return null;
		}
		if (room == null)
			for (java.awt.Frame f : java.awt.Frame.getFrames())
				if (f instanceof ClientRoom && ((ClientRoom) f).getClientCasinoController() != null && ((ClientRoom) f).getId() == tid && ((ClientRoom) f).isWindowClosing() != -1)
					room = (ClientRoom) f;
		return room;
	}
}
