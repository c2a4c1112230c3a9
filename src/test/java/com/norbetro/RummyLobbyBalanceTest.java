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
 * The balance that leaving a rummy table hands back to the lobby: basic rummy after a hand lost by
 * the room's own clicks, rummy 500 closed in the middle of a hand; a JVM of its own, apart from
 * WheelAndRummyRoomsTest's and RummyGamesTest's rooms of the same games.
 */
public class RummyLobbyBalanceTest {

	@BeforeClass
	public static void start() throws Exception {
		RummyGamesTest.login();
	}

	@AfterClass
	public static void stop() throws Exception {
		RummyGamesTest.stopServer();
	}

	@Test
	public void basicRummyHandLostLeavesTheServersBalanceForTheLobby() throws Exception {
		final ClientRoom room = open("LobbyBasicRummyModel");
		final ClientCasinoModel model = room.getClientCasinoModel();
		tableListed(model);
		click(model, 150, 100); // the first table of the list
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((String[]) field(model, "seatNames"))[0] != null && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		click(model, 60, 330); // the free seat beside the server's
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "hand")).size() == 7 && ((Integer) field(model, "_nextMoves")).intValue() == 2);
			}
		});
		click(model, 400, 200); // the stock
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "hand")).size() == 8 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		click(model, 500 - 8 * 15, 400); // the first card of the hand
		click(model, 550, 530); // declare: no valid hand, the hand is lost
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((Integer) field(model, "_winnerPos")).intValue() == 0 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		assertEquals(server.getPlayer("amy").realChips, model.players[0].getPlayerChips(), 0.001);
		// what ServerProxy.leaveTable puts in the lobby as the room closes
		assertEquals(server.getPlayer("amy").realChips, proxy.getPresence(room.getId()).getChips(), 0.001);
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
