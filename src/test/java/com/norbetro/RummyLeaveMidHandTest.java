package com.norbetro;

import static com.norbetro.RummyGamesTest.*;
import static org.junit.Assert.assertEquals;

import com.norbetro.server.ServerProxy;

import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The balance the lobby shows after a rummy 500 room is closed in the middle of a hand; a JVM of
 * its own, apart from RummyGamesTest's room of the same game.
 */
public class RummyLeaveMidHandTest {

	@BeforeClass
	public static void start() throws Exception {
		RummyGamesTest.login();
	}

	@AfterClass
	public static void stop() throws Exception {
		RummyGamesTest.stopServer();
	}

	@Test
	public void rummy500ClosedMidHandLeavesTheLobbyTheServersBalance() throws Exception {
		final ClientRoom room = open("LobbyRummy500Model");
		final ClientCasinoModel model = room.getClientCasinoModel();
		room.lobbyFrame = new javax.swing.JFrame(); // the lobby the room shows again as it closes
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((String[]) field(model, "tables")).length > 0);
			}
		});
		click(model, 400, 125); // the first table of the list
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((String[]) field(model, "playerNames"))[0] != null);
			}
		});
		click(model, 110, 205); // the free seat beside the server's
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "hand")).size() == 7);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				room.dispatchEvent(new WindowEvent(room, WindowEvent.WINDOW_CLOSING));
			}
		});
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(!room.isDisplayable() && spadesDeal(room) == null);
			}
		});
		assertEquals(server.getPlayer("amy").realChips, ServerProxy._real_chips, 0.001);
	}
}
