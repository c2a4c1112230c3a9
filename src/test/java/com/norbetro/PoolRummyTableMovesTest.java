package com.norbetro;

import static com.norbetro.RummyGamesTest.*;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Moves played by the room's own clicks at the pool rummy tables of the stand-in, in a JVM of their
 * own: a seated pool room left open among RummyTableMovesTest's rooms sent requests of its own while
 * a later room there waited for its deal.
 */
public class PoolRummyTableMovesTest {

	@BeforeClass
	public static void start() throws Exception {
		RummyGamesTest.login();
	}

	@AfterClass
	public static void stop() throws Exception {
		RummyGamesTest.stopServer();
	}

	/** the pool rummy room of this lobby model, seated beside the server's seat, dealt and to move */
	static ClientCasinoModel poolSeated(String lobbyModel) throws Exception {
		final ClientCasinoModel model = open(lobbyModel).getClientCasinoModel();
		tableListed(model);
		click(model, 705, 160); // the first table of the list
		waitFor(answered(model));
		click(model, 28, 257); // the free seat 1
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 13 && ((Boolean) field(model, "showTag")).booleanValue()
						&& field(model, "_pos").equals(field(model, "_nextMovePos")) && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		return model;
	}

	@Test
	public void poolRummyClickWhereRejoinYesSitsWithoutItsWarningTakesNoSeatAgain() throws Exception {
		ClientCasinoModel model = poolSeated("LobbyPoolRummyModel");
		double chips = server.getPlayer("amy").realChips;
		click(model, 730, 500); // the rejoin warning's yes, not shown
		waitFor(answered(model));
		assertEquals(chips, server.getPlayer("amy").realChips, 0.001);
	}

	@Test
	public void poolRummy201DiscardWithNoCardPickedKeepsTheHand() throws Exception {
		final ClientCasinoModel model = poolSeated("LobbyPoolRummy201Model");
		click(model, 450, 205); // the stock
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 14 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		click(model, 780, 540); // discard, no card picked
		assertEquals(14, ((List) field(model, "arrImage")).size());
	}

	@Test
	public void poolRummy2ChatLineTypedComesBackAndIsShown() throws Exception {
		final ClientRoom room = open("LobbyPoolRummyModel2");
		final ClientCasinoModel model = room.getClientCasinoModel();
		tableListed(model);
		click(model, 705, 160); // the first table of the list
		waitFor(answered(model));
		click(model, 479, 48 + 20); // the seat beside the server's
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 13 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		CardGames006Test.settled(proxy, room); // the seat's answer is handled to its end before the chat goes
		final JTextField box = (JTextField) field(model, "chatMsgBox");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				box.setText("hi there");
				box.postActionEvent(); // Enter in the chat box
			}
		});
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(field(model, "chatMessages").toString().contains("amy: hi there"));
			}
		});
	}
}
