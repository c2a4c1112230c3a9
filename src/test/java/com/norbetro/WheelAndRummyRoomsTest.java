/*
 * Starts a StandInServer, points the client's server.host and server.port properties at it, and
 * registers and logs in one user through the ServerProxy, then waits for the table list. Each test
 * opens a room for a lobby model class and builds GameEvents as the game server words them. An
 * ActionFactory turns each event into actions, and deliver hands them to the room's controller.
 * The wheel test then clicks a chip, a number and Spin, and compares the server's balance with the
 * model's. The static server, proxy and tables are shared by every test, so login must have run
 * before open.
 */
package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyBasicRummyModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTripleWheelModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Rectangle;
import java.awt.Window;
import java.net.InetAddress;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The triple wheel and basic rummy, each in its room opened from the stand-in server's table
 * list: a result and a deal come, in the form the game server sends them, through an
 * ActionFactory to the room's controller as the server proxy passes them on; then the wheel's bet
 * goes to the stand-in server and its result comes back to the model.
 */
public class WheelAndRummyRoomsTest {

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyTableModel[] tables;

	@BeforeClass
	public static void login() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		// Port 0 is passed and the port actually used is read back with getPort for the client's
		// property.
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("wheel", "pw", "wheel@example.org", 0, "", "");
		proxy.login("wheel", "pw", new LobbyUserImp());
		// tables stays null until the first list arrives, and waitFor below treats null as not
		// yet.
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		// The answer comes later on another thread, through the listener above, not from this
		// call.
		proxy.getTableList(0);
		waitFor(new Callable<Object>() {
			public Object call() {
				return tables;
			}
		});
	}


	static ClientRoom open(Class lobbyModel) throws Exception {
		for (int i = 0; i < tables.length; i++) {
			if (lobbyModel.isInstance(tables[i])) {
				ClientRoom room = new ClientRoom(proxy, tables[i], null);
				// the table detail and the join each set a model up; it is ready once it has not changed for 2 s
				ClientCasinoModel model = null;
				long stable = System.currentTimeMillis();
				// Polls at most 200 times, 100 ms apart, about 20 s; it stops once a model exists
				// and has stayed the same object for 2000 ms. For example, a model set at 0.3 s
				// and replaced at 1.1 s ends the loop at about 3.1 s. If no model ever appears,
				// the room is still returned.
				for (int n = 0; n < 200 && (model == null || System.currentTimeMillis() - stable < 2000); n++) {
					Thread.sleep(100);
					if (room.getClientCasinoModel() != model) {
						model = room.getClientCasinoModel();
						stable = System.currentTimeMillis();
					}
				}
				return room;
			}
		}
		// Reached only when no listed table is an instance of the class.
		throw new AssertionError("no table " + lobbyModel);
	}

	/**
	 * Clicks the rectangle's centre; for a Rectangle(10, 20, 30, 40) that is (25, 40).
	 * invokeAndWait returns only after the model has handled the click on the Swing thread.
	 */
	static void click(final ClientCasinoModel model, final Rectangle r) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.mouseClicked(r.x + r.width / 2, r.y + r.height / 2);
			}
		});
	}

	/**
	 * Polls up to 300 times, 100 ms apart, about 30 s; any non-null answer ends the wait and is
	 * returned.
	 */
	static <T> T waitFor(Callable<T> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			T t = condition.call();
			if (t != null)
				return t;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	@Test
	public void tripleWheelSpinShowsResultAndBalance() throws Exception {
		ClientRoom room = open(LobbyTripleWheelModel.class);
		final ClientTripleWheelModel model = (ClientTripleWheelModel) room.getClientCasinoModel();

		ActionFactory af = new ActionFactory(room.getId());
		GameEvent last = new GameEvent();
		last.init("gid=" + room.getId() + ";type=524288;TripleWheel=TripleWheel;grid=3;msgId=1;state=0;result=527|0.0;"
				+ "player-details=wheel|1000.0");
		// This only queues actions in the factory; nothing reaches the model until deliver runs.
		af.processTripleWheelGameEvent(last, 7);
		deliver(af, room);
		assertEquals("527", model.result);
		assertEquals("Result 527: no win", model.message);
		assertEquals(1000.0, model.players[0].getPlayerChips(), 0.001);

		click(model, model.chipRect(2));
		click(model, model.singleRect(7));
		click(model, model.scaled(ClientTripleWheelModel.BTN_SPIN));
		// flagResponseAwaited clears once the spin's answer has been handled, so the balances
		// below are final.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !model.flagResponseAwaited ? Boolean.TRUE : null;
			}
		});
		double chips = server.getPlayer("wheel").realChips;
		// A stake of 10 leaves 1000 - 10 = 990; if the third digit of the result is 7, the number
		// bet on, the win of 100 gives 1090.
		assertEquals(model.result.charAt(2) == '7' ? 1090.0 : 990.0, chips, 0.001);
		assertEquals(chips, model.players[0].getPlayerChips(), 0.001);
		assertTrue(model.message, model.message.startsWith("Result " + model.result));
	}

	@Test
	public void basicRummyDealShowsHandAndTurn() throws Exception {
		ClientRoom room = open(LobbyBasicRummyModel.class);
		ClientBasicRummyModel model = (ClientBasicRummyModel) room.getClientCasinoModel();
		String head = "gid=" + room.getId() + ";type=524288;RummyAmericanServer=RummyAmericanServer;msgId=1;";

		ActionFactory af = new ActionFactory(room.getId());
		GameEvent list = new GameEvent();
		// The value 3 in this list is what the test expects as the first table's _tid.
		list.init(head + "grid=1;RummyTables=10.0'3'4'1");
		af.processBasicRummyGameEvent(list, 7);
		deliver(af, room);
		assertEquals(3, model._tablesInfo[0]._tid);

		GameEvent deal = new GameEvent();
		// The player "wheel" sits at position 1, the same as NextMovePos, and has 990 chips, which
		// the model must show.
		deal.init(head + "grid=2;rummygrid=2;TID=3;PlayerDetails=2'0:ann:2:500.0'1:wheel:2:990.0;NextMovePos=1;"
				+ "NextMoveId=2;Cards=AS'2H'3D'KC'7S'7H'7D;Discards=9C;RummyJoker=JH;GameOn=true");
		af.processBasicRummyGameEvent(deal, 7);
		deliver(af, room);
		assertEquals(7, model.hand.size());
		assertEquals("9C", model.discardCard);
		assertEquals(990.0, model.players[0].getPlayerChips(), 0.001);
		assertEquals("Your turn: draw from the stock or the discard pile", model.message);
	}

	@Test
	public void basicRummyKickWhileAMoveAwaitsItsAnswerLeavesTheRoomClickable() throws Exception {
		final ClientRoom room = open(LobbyBasicRummyModel.class);
		ClientBasicRummyModel model = (ClientBasicRummyModel) room.getClientCasinoModel();
		String head = "gid=" + room.getId() + ";type=524288;RummyAmericanServer=RummyAmericanServer;msgId=1;";
		final ActionFactory af = new ActionFactory(room.getId());
		GameEvent deal = new GameEvent();
		deal.init(head + "grid=2;rummygrid=2;TID=3;PlayerDetails=2'0:ann:2:500.0'1:wheel:2:990.0;NextMovePos=1;"
				+ "NextMoveId=2;Cards=AS'2H'3D'KC'7S'7H'7D;Discards=9C;RummyJoker=JH;GameOn=true");
		af.processBasicRummyGameEvent(deal, 7);
		deliver(af, room);
		// The flag is set by hand, with no move sent, to put the room in the awaiting state.
		model.flagResponseAwaited = true; // a move is sent and its answer has not come
		GameEvent kick = new GameEvent();
		kick.init(head + "grid=3;TID=3;KickedOut=1;KickReason=time out");
		af.processBasicRummyGameEvent(kick, 7);
		// Delivering the kick can block while its dialog is open, so it runs off the test thread,
		// which finds and closes the dialog.
		Thread kicked = new Thread() {
			public void run() {
				try {
					deliver(af, room);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		kicked.start();
		// the kick's message, closed as the player closes it
		waitFor(new Callable<JDialog>() {
			public JDialog call() {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing()) {
						w.dispose();
						return (JDialog) w;
					}
				return null;
			}
		});
		// The join is bounded to 10 s; the kick must have cleared the awaiting flag by then.
		kicked.join(10000);
		assertFalse(model.flagResponseAwaited);
	}

	/**
	 * Drains the factory in order until fetchAction returns null.
	 */
	static void deliver(ActionFactory af, ClientRoom room) throws Exception {
		for (Object action; (action = af.fetchAction()) != null;)
			room.getClientCasinoController().serverMessageReceived(action);
	}
}
