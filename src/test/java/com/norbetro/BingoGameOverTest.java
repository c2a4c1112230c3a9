package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.BingoRoom;
import com.norbetro.stub.StandInServer;

import java.awt.Window;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.text.DecimalFormat;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A bingo game played to its end against the stand-in's bingo room, from the room's Get tickets
 * and Buy tickets: once it is over the room offers tickets for the next game, and the lobby shows
 * the server's balance with the win.
 */
public class BingoGameOverTest {

	static StandInServer server;

	static ServerProxy proxy;

	static Lobby lobby;

	static LobbyTableModel[] tables;

	/**
	 * Reads the lobby's chips label so it can be compared with the server's balance.
	 */
	static class Lobby extends LobbyUserImp {
		String chips() {
			return chipsLabel.getText();
		}
	}

	@BeforeClass
	public static void login() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		server = new StandInServer(0);
		server.start();
		Field bingo = StandInServer.class.getDeclaredField("bingo");
		bingo.setAccessible(true);
		((BingoRoom) bingo.get(server)).callInterval = 20;
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("bea", "beapw", "bea@example.org", 1, "", "");
		lobby = new Lobby();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("bea", "beapw", lobby);
		proxy.getTableList(0);
		// Waits at most 10 s for the listener; if no list comes, tables stays null and the test
		// reports no bingo room.
		for (int i = 0; i < 100 && tables == null; i++)
			Thread.sleep(100);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	@Test
	public void aGameOverOffersTicketsAndTheLobbyShowsTheWin() throws Exception {
		LobbyTableModel table = null;
		// With several bingo tables, the last one listed is kept.
		for (int i = 0; tables != null && i < tables.length; i++)
			if (tables[i] instanceof LobbyBingoModel)
				table = tables[i];
		assertNotNull("the server lists no bingo room", table);
		final LobbyTableModel t = table;
		final ClientRoom[] room = new ClientRoom[1];
		SwingUtilities.invokeAndWait(() -> room[0] = new ClientRoom(proxy, t, lobby));
		// Polls up to 10 s until the room has a model and ServerProxy._state has left 0.
		for (int i = 0; i < 100 && (room[0].getClientCasinoModel() == null || ServerProxy._state == 0); i++)
			Thread.sleep(100);
		try {
			play((ClientBingoModel) room[0].getClientCasinoModel());
		} finally {
			SwingUtilities.invokeAndWait(() -> room[0].tryCloseRoom());
		}
	}

	static void play(final ClientBingoModel model) throws Exception {
		final BottomPanel panel = model.bottomPanel;
		SwingUtilities.invokeAndWait(() -> panel.centerButtonGetTickets.doClick());
		for (int i = 0; i < 100 && model.storeTicketsMClick == null; i++)
			Thread.sleep(100);
		assertNotNull("no tickets are offered", model.storeTicketsMClick);
		SwingUtilities.invokeAndWait(() -> {
			// Marks every offered ticket, keyed by its index as a string, in the same event-thread
			// task that clicks Buy.
			for (int i = 0; i < model.getBingoTicketsCnt(); i++)
				model.storeTicketsMClick.put(i + "", model.getBingoTickets()[i]);
			panel.centerButtonBuy.doClick();
		});
		// Get tickets shown again marks the game's end.
		for (int i = 0; i < 100 && !panel.centerButtonGetTickets.isVisible(); i++)
			Thread.sleep(100);
		assertTrue("the game is over, but the room offers no tickets", panel.centerButtonGetTickets.isVisible());
		// A balance of 1004.5 gives "Chips : 1004.50".
		String expected = "Chips : " + new DecimalFormat("0.00").format(server.getPlayer("bea").realChips);
		for (int i = 0; i < 50 && !expected.equals(lobby.chips()); i++)
			Thread.sleep(100);
		assertEquals(expected, lobby.chips());
	}
}
