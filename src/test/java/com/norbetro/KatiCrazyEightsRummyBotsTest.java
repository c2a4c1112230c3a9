package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Toolkit;
import java.awt.Window;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The multi-seat card rooms of part 006 (Kati, crazy eights, rummy with bots), each
 * opened from the stand-in server's table list: the player picks a table in the room's own list,
 * takes a seat and plays a move with the mouse as on the screen; the stand-in server deals and
 * answers, and the test reads the hand, the result and the balance the model then shows.
 */
public class KatiCrazyEightsRummyBotsTest {

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyUserImp lobby;

	static LobbyTableModel[] tables;

	@BeforeClass
	public static void login() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("kiran", "kiranpw", "kiran@example.org", 1, "", "");
		lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("kiran", "kiranpw", lobby);
		proxy.getTableList(0);
		waitFor(new Callable<Object>() {
			public Object call() {
				return tables;
			}
		});
	}

	@AfterClass
	public static void closeWindows() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Opens the room of the server's table of that lobby model, once its model has not changed for 2 s. */
	static ClientCasinoModel open(String lobbyModel) throws Exception {
		LobbyTableModel table = null;
		for (int i = 0; i < tables.length; i++)
			if (tables[i].getClass().getSimpleName().equals(lobbyModel))
				table = tables[i];
		assertNotNull("the server lists no " + lobbyModel, table);
		final LobbyTableModel t = table;
		final ClientRoom[] room = new ClientRoom[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room[0] = new ClientRoom(proxy, t, lobby);
			}
		});
		ClientCasinoModel model = null;
		long stable = System.currentTimeMillis();
		for (int i = 0; i < 300; i++) {
			Thread.sleep(100);
			if (room[0].getClientCasinoModel() != model) {
				model = room[0].getClientCasinoModel();
				stable = System.currentTimeMillis();
			} else if (model != null && System.currentTimeMillis() - stable > 2000)
				break;
		}
		assertNotNull(model);
		return model;
	}

	/** waits up to 30 s until the condition gives a value */
	static <T> T waitFor(Callable<T> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			T t = condition.call();
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	/** waits until the model's field holds the value */
	static void waitField(final Object model, final String name, final Object value) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(value.equals(field(model, name)));
			}
		});
	}

	/** a field the model keeps to itself */
	static Object field(Object model, String name) throws Exception {
		Field f = model.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(model);
	}

	/** the screen's scale of the models' layout, which is drawn for a 1000 (or 1024) by 581 screen */
	static double[] scale(double width) {
		return new double[] { Toolkit.getDefaultToolkit().getScreenSize().width / width,
				Toolkit.getDefaultToolkit().getScreenSize().height / 581.0 };
	}

	/** a click on the screen at a point of the layout, a little inside it */
	static void click(final ClientCasinoModel model, double[] scale, double x, double y) throws Exception {
		final int sx = (int) ((x + 3) * scale[0]), sy = (int) ((y + 3) * scale[1]);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.mouseClicked(sx, sy);
			}
		});
	}

	/** the card names of a hand of card icons (each icon's file name) */
	static List names(List icons) {
		List names = new ArrayList();
		for (int i = 0; i < icons.size(); i++) {
			String name = ((ImageIcon) icons.get(i)).toString();
			name = name.substring(name.lastIndexOf('/') + 1);
			names.add(name.endsWith(".png") ? name.substring(0, name.length() - 4) : name);
		}
		return names;
	}

	@Test
	public void rummyBotsDrawAndDiscardAgainstTheBot() throws Exception {
		final ClientRummyBotsModel model = (ClientRummyBotsModel) open("LobbyRummyBotsModel");
		assertEquals(server.getPlayer("kiran").realChips, model.players[0].getPlayerChips(), 0.001); // shown at once
		double[] s = scale(1000.0);
		// the room asks the table list itself, every 10 s
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(model._tablesInfo[0]._valid);
			}
		});
		click(model, s, 705, 160); // the first table of the list
		waitField(model, "_isPlayer", Integer.valueOf(1));
		click(model, s, 10, 370); // join
		waitField(model, "showTag", Boolean.TRUE);
		assertEquals(13, ClientRummyBotsModel.arrImage.size());
		click(model, s, 399, 191); // a card from the closed deck
		waitField(model, "is14Cards", Boolean.TRUE);
		assertEquals(14, ClientRummyBotsModel.arrImage.size());
		final List held = names(ClientRummyBotsModel.arrImage);
		click(model, s, 65, 422); // the first card of the hand
		click(model, s, 430, 525); // discard
		// the bot draws and throws at once, and the turn comes back to the player
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(!ClientRummyBotsModel.flagResponseAwaited && "Discarded".equals(field(model, "_lastMoveStr"))
						&& ((Integer) field(model, "_lastMovePos")).intValue() == 0);
			}
		});
		assertEquals(held.subList(1, 14), names(ClientRummyBotsModel.arrImage));
		assertEquals(Boolean.TRUE, field(model, "is13Cards"));
		assertEquals(server.getPlayer("kiran").realChips, model.players[0].getPlayerChips(), 0.001);
		assertTrue(ClientRummyBotsModel.isGameOn);
	}

	@Test
	public void crazyEightsDiscardIsAnsweredByTheBot() throws Exception {
		final ClientCrazyEightsModel model = (ClientCrazyEightsModel) open("LobbyCrazyEightsModel");
		assertEquals(server.getPlayer("kiran").realChips, model.players[0].getPlayerChips(), 0.001); // shown at once
		double[] s = scale(1024.0);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(model._tablesInfo[0]._valid);
			}
		});
		click(model, s, 705, 160); // the first table of the list
		waitField(model, "_isPlayer", Integer.valueOf(1));
		click(model, s, 10, 380); // join
		waitField(model, "showTag", Boolean.TRUE);
		List arrImage = (List) field(model, "arrImage");
		assertEquals(7, arrImage.size());
		// draw from the deck until a card other than an eight matches the pile's suit or rank
		int card = -1;
		for (int draws = 0; card < 0; draws++) {
			String pile = (String) field(model, "discardCard");
			int suit = ((Integer) field(model, "_workingSuit")).intValue();
			List hand = names(arrImage);
			for (int i = 0; i < hand.size() && card < 0; i++) {
				String c = (String) hand.get(i);
				if (c.charAt(0) != '8' && (c.charAt(0) == pile.charAt(0) || "CDHS".indexOf(c.charAt(1)) == suit))
					card = i;
			}
			if (card < 0) {
				assertTrue(draws < 40);
				final int size = hand.size();
				click(model, s, 399, 191); // a card from the deck
				waitFor(new Callable<Boolean>() {
					public Boolean call() throws Exception {
						return Boolean.valueOf(((List) field(model, "arrImage")).size() == size + 1);
					}
				});
			}
		}
		final List held = names(arrImage);
		click(model, s, 65 + 43 * card, 455); // the card
		click(model, s, 430, 525); // discard
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == held.size() - 1
						&& "Discarded".equals(field(model, "_lastMoveStr")));
			}
		});
		held.remove(card);
		assertEquals(held, names((List) field(model, "arrImage")));
		assertEquals(field(model, "_pos"), field(model, "_nextMovePos")); // the bot has played, the turn is back
		assertEquals(server.getPlayer("kiran").realChips, model.players[0].getPlayerChips(), 0.001);
		assertTrue(ClientCrazyEightsModel.isGameOn);
	}

	@Test
	public void katiHighFilterOpensTheClickedHighTable() throws Exception {
		final ClientKatiModel model = (ClientKatiModel) open("LobbyKatiModel");
		double[] s = scale(1000.0);
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((ClientKatiModel.TableInfo[]) field(model, "_tablesInfo"))[2]._valid);
			}
		});
		click(model, s, 530, 90); // the "High" filter: the list shows only "High-1"
		click(model, s, 705, 160); // its first row
		waitField(model, "_isPlayer", Integer.valueOf(1));
		assertEquals(Integer.valueOf(2), field(model, "_tid"));
		click(model, s, 29, 90); // all tables again
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.clearWaitingList();
				SwingUtilities.getWindowAncestor(model.owner).dispose();
			}
		});
	}

	@Test
	public void katiOutBetIsSettledWhenTheKatiCardComes() throws Exception {
		final ClientKatiModel model = (ClientKatiModel) open("LobbyKatiModel");
		assertEquals(server.getPlayer("kiran").realChips, model.players[0].getPlayerChips(), 0.001); // shown at once
		double[] s = scale(1000.0);
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((ClientKatiModel.TableInfo[]) field(model, "_tablesInfo"))[0]._valid);
			}
		});
		click(model, s, 705, 160); // the first table of the list, "Low-1"
		waitField(model, "_isPlayer", Integer.valueOf(1));
		click(model, s, 10, 370); // join: the player sits as the KATI player
		waitField(model, "_isPlayer", Integer.valueOf(2));
		waitField(model, "moveDone", Boolean.FALSE);
		assertEquals(Integer.valueOf(1), field(model, "_pos"));
		final double before = server.getPlayer("kiran").realChips;
		assertEquals(before, model.players[0].getPlayerChips(), 0.001);
		// a right click on the own box, whose press is the popup trigger (as X11 gives it), opens
		// the amount field in the room; 100 and Enter; then OUT
		final int x = (int) ((674 + 20) * s[0]), y = (int) ((60 + 5) * s[1]);
		final javax.swing.JTextField amount = (javax.swing.JTextField) field(model, "amtBox");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.owner.mousePressed(new java.awt.event.MouseEvent(model.owner, java.awt.event.MouseEvent.MOUSE_PRESSED,
						System.currentTimeMillis(), 0, x, y, 1, true));
			}
		});
		assertTrue("the right click opens no amount field", amount.isVisible());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				amount.setText("100");
				amount.postActionEvent();
			}
		});
		click(model, s, 717, 84); // OUT, below the cancel box
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((Integer) field(model, "_winnerPos")).intValue() != -1 && !ClientKatiModel.flagResponseAwaited);
			}
		});
		boolean out = ((Integer) field(model, "_winnerPos")).intValue() == 0;
		assertTrue(((Integer) field(model, "_cardsOutLength")).intValue() > 0);
		assertEquals(out ? 198.0 : 0.0, ClientKatiModel._winAmt, 0.001);
		assertEquals(before - 100 + (out ? 198 : 0), server.getPlayer("kiran").realChips, 0.001);
		assertEquals(server.getPlayer("kiran").realChips, model.players[0].getPlayerChips(), 0.001);
		// what ServerProxy.leaveTable puts in the lobby as the room closes
		assertEquals(server.getPlayer("kiran").realChips, proxy.getPresence(model.owner.clientRoom.getId()).getChips(), 0.001);
	}
}
