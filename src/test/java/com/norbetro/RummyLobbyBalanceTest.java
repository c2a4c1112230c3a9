package com.norbetro;

import static com.norbetro.RummyGamesTest.*;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The balance that leaving a basic rummy table hands back to the lobby, after a hand lost by the
 * room's own clicks; a JVM of its own, apart from WheelAndRummyRoomsTest's room of the same game.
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
}
