/*
 * Drives rooms opened from a StandInServer's table list through their controls. Each test opens a
 * ClientRoom for one lobby model, finds a button or a layout position, sends it mouse events, and
 * checks the room's model or the server's chip count. login starts the server once and logs one
 * user in. It keeps the table list that the proxy listener delivers in the static tables field,
 * which open searches. Swing work goes through invokeAndWait or invokeLater, and waits poll in 100
 * ms steps up to a cap, so a missed state ends in a failed assertion rather than a hang.
 */
package com.norbetro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norbetro.actions.BetRequestAction;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyAstroSlotsModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyCricketSlotsModel;
import com.norbetro.models.LobbyFunTargetModel;
import com.norbetro.models.LobbyGemsSlotsModel;
import com.norbetro.models.LobbyJokerPokerModel;
import com.norbetro.models.LobbyKenoModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyLucky7SlotsModel;
import com.norbetro.models.LobbyMagicForestSlotsModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsCleoModel;
import com.norbetro.models.LobbySlotsSpaceModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTeenPattiNewModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.models.LobbyTripleWheelModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.net.InetAddress;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The bottom panel's buttons are reached by a click in the room window, and a room is
 * left by closing its window, whichever room closed before, and Roulette and TripleWheel by their
 * Leave button; Keno's, CricketSlots' and the other slots' buttons take a click.
 */
public class RoomControlsTest {

	/**
	 * Started on a free port once per JVM; tests read the player's realChips from it to see what a
	 * play cost or paid.
	 */
	static StandInServer server;

	/**
	 * Singleton from ServerProxy.getInstance, shared by every room the tests open.
	 */
	static ServerProxy proxy;

	static LobbyUserImp lobby;

	/**
	 * Latest table list pushed to the listener; null until the first update arrives, and open
	 * picks its table from it.
	 */
	static LobbyTableModel[] tables;

	@BeforeClass
	public static void login() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		// Port 0 lets the operating system pick a free port, which getPort reads back for the
		// system property.
		server = new StandInServer(0);
		server.start();
		// The host and port properties are set before the proxy is created so that it connects to
		// the local server.
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("rita", "ritapw", "rita@example.org", 1, "", "");
		lobby = new LobbyUserImp();
		// The listener is added before login and the list request so the first table list it
		// receives is not missed.
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("rita", "ritapw", lobby);
		proxy.getTableList(0);
		// Waits at most about ten seconds; if no list arrives, tables stays null and open's
		// assertion reports the missing table.
		for (int i = 0; i < 100 && tables == null; i++)
			Thread.sleep(100);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// Disposes every window still open, rooms and dialogs alike, so no frames outlive the test
		// class.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	static ClientRoom open(Class lobbyModel) throws Exception {
		LobbyTableModel table = null;
		// When several tables match the model, the last one in the list is used; a null list skips
		// the loop and fails the assertion below.
		for (int i = 0; tables != null && i < tables.length; i++)
			if (lobbyModel.isInstance(tables[i]))
				table = tables[i];
		assertNotNull("the server lists no " + lobbyModel.getSimpleName() + " table", table);
		final LobbyTableModel t = table;
		final ClientRoom[] room = new ClientRoom[1];
		// The room is built on the event thread because its constructor creates Swing components.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room[0] = new ClientRoom(proxy, t, lobby);
			}
		});
		// Polls up to ten seconds for the join to give the room its casino model; the room is
		// returned even if it never does, so callers then fail on a null model.
		for (int i = 0; i < 100 && room[0].getClientCasinoModel() == null; i++)
			Thread.sleep(100);
		return room[0];
	}

	/** the showing button of the room with that name or text, once the room shows it */
	static AbstractButton shown(ClientRoom room, String key) throws Exception {
		// Searches the whole content pane again every 100 ms because the room may add or show the
		// button after joining, and gives up after about ten seconds.
		for (int i = 0; i < 100; i++) {
			AbstractButton b = find(room.getContentPane(), key);
			if (b != null)
				return b;
			Thread.sleep(100);
		}
		return null;
	}

	static AbstractButton find(Component c, String key) {
		// A match needs a button that is showing and whose component name or text equals key, so
		// hidden buttons with the same label are skipped; the search is depth first and returns
		// the first hit.
		if (c instanceof AbstractButton && c.isShowing() && (key.equals(c.getName()) || key.equals(((AbstractButton) c).getText())))
			return (AbstractButton) c;
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) {
				AbstractButton b = find(k, key);
				if (b != null)
					return b;
			}
		return null;
	}

	/** presses and releases the mouse on the room window at the button's middle; true if the button acted */
	static boolean clicked(final ClientRoom room, final AbstractButton button) throws Exception {
		// One-element arrays let the anonymous runnables hand values back to this thread.
		final boolean[] acted = new boolean[1];
		final Point[] p = new Point[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The listener records that the button fired, whichever path the click took
				// through the window.
				button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						acted[0] = true;
					}
				});
				// The button's centre is converted to room coordinates because the events are
				// dispatched to the room window itself, which must route them down to the button;
				// for an 80 by 30 button the point is its (40, 15) shifted by its offset in the
				// window.
				p[0] = SwingUtilities.convertPoint(button, button.getWidth() / 2, button.getHeight() / 2, room);
			}
		});
		// a handler may open a modal message: the events go in later, and the messages are closed
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				long now = System.currentTimeMillis();
				// Moved, pressed, released and clicked are sent in that order with the left
				// button; the move carries no modifiers, click count or button, like an ordinary
				// pointer move.
				for (int id : new int[] { MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
					room.dispatchEvent(new MouseEvent(room, id, now, id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
							p[0].x, p[0].y, id == MouseEvent.MOUSE_MOVED ? 0 : 1, false, id == MouseEvent.MOUSE_MOVED ? 0 : MouseEvent.BUTTON1));
			}
		});
		// Waits up to ten seconds for the action, then half a second more so a message opened by
		// the handler is showing before every showing dialog is disposed.
		for (int i = 0; i < 100 && !acted[0]; i++)
			Thread.sleep(100);
		Thread.sleep(500);
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isShowing())
				w.dispose();
		return acted[0];
	}

	@Test
	public void bottomPanelButtonsTakeAClick() throws Exception {
		ClientRoom bj = open(LobbyBlackJackModel.class);
		AbstractButton ante = shown(bj, "Ante");
		assertNotNull("the BlackJack room shows no Ante", ante);
		// clicked returns true only if the ActionListener fired, so a failure means the window's
		// dispatch did not reach Ante.
		assertTrue("a click on Ante lands elsewhere", clicked(bj, ante));
		// The BlackJack room stays open while Bingo's is opened, so this click must reach the
		// second window.
		ClientRoom bingo = open(LobbyBingoModel.class);
		AbstractButton get = shown(bingo, "Get tickets");
		assertNotNull("the Bingo room shows no Get tickets", get);
		assertTrue("a click on Get tickets lands elsewhere", clicked(bingo, get));
	}

	@Test
	public void aBlindRequestIsAnsweredByAClickOnOk() throws Exception {
		ClientRoom bj = open(LobbyBlackJackModel.class);
		final BottomPanel panel = bj.getClientCasinoModel().bottomPanel;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The request is handed to the panel on the event thread, as a server message
				// would be, and should make it show a prompt with an OK button.
				panel.requestAnswer(new BetRequestAction(202, 0, 0, 0, new int[] { 0 }, null, null, 0));
			}
		});
		// OK is looked up inside the room's content pane, so the prompt must be part of the room
		// and not a separate window.
		AbstractButton ok = shown(bj, "OK");
		assertNotNull("a small blind's prompt shows no OK", ok);
		assertTrue("a click on the prompt's OK lands elsewhere", clicked(bj, ok));
	}

	static void close(final ClientRoom room) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// A WINDOW_CLOSING event goes through the room's own close handling, the same path
				// as the title bar's close button, rather than a plain dispose.
				room.dispatchEvent(new WindowEvent(room, WindowEvent.WINDOW_CLOSING));
			}
		});
		// Waits at most five seconds for the window to stop being displayable, which the tests
		// take as the room having been left.
		for (int i = 0; i < 50 && room.isDisplayable(); i++)
			Thread.sleep(100);
	}

	@Test
	public void closingARoomLeavesItsTable() throws Exception {
		ClientRoom first = open(LobbyJokerPokerModel.class);
		ClientRoom second = open(LobbyTeenPattiNewModel.class);
		// Both rooms must report isWindowClosing() == 1, the value the assertion below treats as
		// joined, before either is closed.
		for (int i = 0; i < 50 && (first.isWindowClosing() != 1 || second.isWindowClosing() != 1); i++)
			Thread.sleep(100);
		assertTrue("a joined room is not marked joined", first.isWindowClosing() == 1 && second.isWindowClosing() == 1);
		// Closing the first room first checks that the second still closes properly after another
		// room has closed.
		close(first);
		assertFalse("closing JokerPoker's window does not leave it", first.isDisplayable());
		assertTrue("closing one room closes another", second.isDisplayable());
		close(second);
		assertFalse("once a room has closed, closing TeenPatti's window does not leave it", second.isDisplayable());
	}

	@Test
	public void rouletteAndTripleWheelShowTheirLeaveButton() throws Exception {
		// Both wheel rooms run the same checks in turn, each closed before the next opens.
		for (Class lobbyModel : new Class[] { LobbyRouletteModel.class, LobbyTripleWheelModel.class }) {
			ClientRoom room = open(lobbyModel);
			final ClientCasinoController controller = room.getClientCasinoController();
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// One paint onto a 1 by 1 image runs the controller's drawing code before
					// Leave's bounds are checked against the controller's size.
					controller.paintComponent(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
				}
			});
			String name = lobbyModel.getSimpleName();
			assertTrue(name + "'s Leave lies outside its room",
					new Rectangle(controller.getSize()).contains(controller.leavetable.getBounds()));
			assertTrue("a click on " + name + "'s Leave lands elsewhere", clicked(room, controller.leavetable));
			close(room);
		}
	}

	/**
	 * a click of the room's mouse handler at the middle of a button given as x, y, width, height in a 1000x581 layout;
	 * a message the click shows stays open
	 */
	static void clickLayout(final ClientCasinoController controller, int[] coord) throws Exception {
		// Layout coordinates are scaled to the screen in integer arithmetic, multiplying before
		// dividing; on a 1920 by 1080 screen the box {510, 471, 20, 20} gives x = 520 * 1920 /
		// 1000 = 998 and y = 481 * 1080 / 581 = 894.
		final int x = (coord[0] + coord[2] / 2) * Toolkit.getDefaultToolkit().getScreenSize().width / 1000;
		final int y = (coord[1] + coord[3] / 2) * Toolkit.getDefaultToolkit().getScreenSize().height / 581;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The click goes straight to the controller's mouseClicked, not through the
				// window, and a paint follows it on the same event-thread turn.
				controller.mouseClicked(new MouseEvent(controller, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
				controller.paintComponent(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
			}
		});
		// An empty invokeAndWait returns only after the queued click and paint have run, because
		// the event thread handles its queue in order.
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	@Test
	public void kenoRebetAndBet50AreReached() throws Exception {
		ClientRoom keno = open(LobbyKenoModel.class);
		ClientCasinoController controller = keno.getClientCasinoController();
		// Rebet is clicked before bet 50, and the stake is then read from the bottom panel.
		clickLayout(controller, KenoRoomSkin.KENO_OPT_RB_COORD);
		clickLayout(controller, KenoRoomSkin.KENO_OPT_B3_COORD);
		assertTrue("a click on Keno's bet-50 button sets no stake", controller.model.bottomPanel.currentBet == 50);
		close(keno);
	}

	/** clicks the pay table, pay lines and back-to-table buttons at those places; true if each turned the page */
	static boolean pagesTurn(ClientCasinoController controller, int[] table, int[] lines, int[] back) throws Exception {
		// Each place is passed as a 20 by 20 box, so clickLayout clicks 10 units right of and
		// below the given point.
		clickLayout(controller, new int[] { table[0], table[1], 20, 20 });
		// showOrder is private to the model, so it is read by reflection after each click; the
		// expected sequence is 1, then 2, then 0.
		int first = ((Integer) field(controller.model, "showOrder")).intValue();
		clickLayout(controller, new int[] { lines[0], lines[1], 20, 20 });
		int second = ((Integer) field(controller.model, "showOrder")).intValue();
		clickLayout(controller, new int[] { back[0], back[1], 20, 20 });
		return first == 1 && second == 2 && ((Integer) field(controller.model, "showOrder")).intValue() == 0;
	}

	static Object field(Object o, String name) throws Exception {
		// getDeclaredField looks only at the object's runtime class, so a field declared in a
		// superclass throws NoSuchFieldException.
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	@Test
	public void slotButtonsSizedByTheirPlaceholderTakeAClick() throws Exception {
		ClientRoom cricket = open(LobbyCricketSlotsModel.class);
		ClientCasinoController controller = cricket.getClientCasinoController();
		// On a fresh room one plus click should make the stake 1, and Bet max should then make it
		// 100.
		clickLayout(controller, new int[] { 510, 471, 20, 20 });
		assertTrue("a click on CricketSlots' plus adds nothing", controller.model.bottomPanel.currentBet == 1);
		clickLayout(controller, new int[] { 679, 464, 20, 20 });
		assertTrue("a click on CricketSlots' Bet max sets no stake", controller.model.bottomPanel.currentBet == 100);
		assertTrue("CricketSlots' pay pages do not turn", pagesTurn(controller, new int[] { 120, 464 }, new int[] { 115, 473 }, new int[] { 755, 465 }));
		// Each room is closed before the next is opened, so the following clicks reach only that
		// room's controller.
		close(cricket);
		ClientRoom treasure = open(LobbyTreasureSlotsModel.class);
		assertTrue("TreasureSlots' pay pages do not turn", pagesTurn(treasure.getClientCasinoController(), new int[] { 173, 442 }, new int[] { 130, 442 }, new int[] { 726, 426 }));
		close(treasure);
		ClientRoom forest = open(LobbyMagicForestSlotsModel.class);
		assertTrue("MagicForestSlots' pay pages do not turn", pagesTurn(forest.getClientCasinoController(), new int[] { 130, 456 }, new int[] { 130, 442 }, new int[] { 726, 426 }));
		close(forest);
		// AstroSlots' plus is given as a 90 by 50 box, so its click lands 45 and 25 units into it
		// rather than 10 and 10.
		assertTrue("a click on AstroSlots' spin plays nothing", spins(LobbyAstroSlotsModel.class, new int[] { 557, 457, 90, 50 }, new int[] { 697, 458, 20, 20 }));
		assertTrue("a click on GemsSlots' spin plays nothing", spins(LobbyGemsSlotsModel.class, new int[] { 623, 521, 20, 20 }, new int[] { 739, 515, 20, 20 }));
		assertTrue("a click on Lucky7Slots' spin plays nothing", spins(LobbyLucky7SlotsModel.class, new int[] { 799, 463, 20, 20 }, new int[] { 730, 445, 20, 20 }));
		assertTrue("SlotsCleo's pay pages do not turn or a click on its spin plays nothing", spins(LobbySlotsCleoModel.class, new int[] { 777, 477, 20, 20 }, new int[] { 685, 455, 20, 20 }, new int[] { 200, 452 }, new int[] { 200, 452 }, new int[] { 712, 452 }));
		assertTrue("SlotsSpace's pay pages do not turn or a click on its spin plays nothing", spins(LobbySlotsSpaceModel.class, new int[] { 776, 475, 20, 20 }, new int[] { 700, 460, 20, 20 }, new int[] { 200, 456 }, new int[] { 200, 456 }, new int[] { 706, 460 }));
		assertTrue("SlotsCityGold's pay pages do not turn or a click on its spin plays nothing", spins(LobbySlotsCityGoldModel.class, new int[] { 756, 464, 20, 20 }, new int[] { 660, 446, 20, 20 }, new int[] { 230, 446 }, new int[] { 223, 446 }, new int[] { 665, 448 }));
		assertTrue("a click on WishSlot's spin plays nothing", spins(LobbyWishSlotModel.class, new int[] { 418, 520, 20, 20 }, new int[] { 726, 478, 20, 20 }));
		assertTrue("LottoSlots' pay pages do not turn", spins(LobbyLottoSlotModel.class, new int[] { 799, 455, 20, 20 }, new int[] { 705, 435, 20, 20 }, new int[] { 157, 433 }, new int[] { 157, 433 }, new int[] { 680, 443 }));
	}

	/** the pay pages turn, if given; five clicks on the slot's plus and one on its spin; true once the server's chips changed */
	static boolean spins(Class lobbyModel, int[] plus, int[] spin, int[]... pages) throws Exception {
		ClientRoom room = open(lobbyModel);
		// The server's balance before the round is the baseline; a spin passes only if the
		// server's chips move away from it.
		double chips = server.getPlayer("rita").realChips;
		for (int i = 0; i < 5; i++)
			clickLayout(room.getClientCasinoController(), plus);
		// With no pages given, the page step counts as passed; otherwise pages must hold the
		// table, lines and back points in that order.
		boolean turned = pages.length == 0 || pagesTurn(room.getClientCasinoController(), pages[0], pages[1], pages[2]);
		SlotsGamesTest.seedSlots(1); // a spin whose win is not its bet, so that it moves the chips
		// The spin is clicked only when the pages turned, so a failed page turn makes the method
		// return false without playing.
		if (turned)
			clickLayout(room.getClientCasinoController(), spin);
		// Waits up to ten seconds for the chips to change, then closes the room before deciding.
		for (int i = 0; i < 100 && server.getPlayer("rita").realChips == chips; i++)
			Thread.sleep(100);
		close(room);
		return turned && server.getPlayer("rita").realChips != chips;
	}

	/** a win of the eight-line slots: a click on its Take collects it (its placeholder takes the size of Bet's) */
	@Test
	public void slots8LineTakeCollectsTheWin() throws Exception {
		ClientRoom room = open(LobbySlots8LineModel.class);
		ClientCasinoController controller = room.getClientCasinoController();
		SlotsGamesTest.seedSlots(9); // a winning spin
		// Chips are read after seeding, and the loop waits until the room's shown chips equal the
		// server's, so both start the round from the same balance.
		double chips = server.getPlayer("rita").realChips;
		for (int i = 0; i < 100 && controller.model.players[0].getPlayerChips() != chips; i++)
			Thread.sleep(100);
		clickLayout(controller, new int[] { 670, 500, 20, 20 });
		// One BET click is expected to leave currentBet3 at 8.
		assertTrue("a click on Slots8Line's BET adds nothing", controller.model.bottomPanel.currentBet3 == 8);
		clickLayout(controller, new int[] { 538, 500, 20, 20 });
		// Waits up to ten seconds for the private canGambleOption flag to turn true before the
		// click at 274, 500.
		for (int i = 0; i < 100 && !(Boolean) field(controller.model, "canGambleOption"); i++)
			Thread.sleep(100);
		clickLayout(controller, new int[] { 274, 500, 20, 20 });
		// The stake of 8 lowers the balance to chips - 8, and only a collected win takes it above
		// that; with 1000 chips the wait ends once the server shows more than 992.
		for (int i = 0; i < 100 && server.getPlayer("rita").realChips <= chips - 8; i++)
			Thread.sleep(100);
		close(room);
		assertTrue("a click on Slots8Line's Take collects nothing", server.getPlayer("rita").realChips > chips - 8);
	}

	/** a win at TargetTimer waits for Take (its placeholder is sized by its width): a click on it counts the win in */
	@Test
	public void funTargetTakeCountsTheWinIn() throws Exception {
		ClientRoom room = open(LobbyFunTargetModel.class);
		// The casino model may be set after open returns, so this waits until it is a
		// ClientFunTargetModel before casting.
		for (int i = 0; i < 100 && !(room.getClientCasinoModel() instanceof ClientFunTargetModel); i++)
			Thread.sleep(100);
		final ClientFunTargetModel m = (ClientFunTargetModel) room.getClientCasinoModel();
		// takeEnabled is static, so setBoolean takes a null target; it is forced on for this click
		// and turned off again afterwards so the flag does not carry into later rooms.
		java.lang.reflect.Field take = ClientFunTargetModel.class.getDeclaredField("takeEnabled");
		take.setAccessible(true);
		final double[] speed = new double[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				take.setBoolean(null, true);
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
			// The click point is given in layout units times the model's static maxWidth and
			// maxHeight scales.
			m.mouseClicked((int) (30 * ClientFunTargetModel.maxWidth), (int) (400 * ClientFunTargetModel.maxHeight));
			// speed1 is read on the event thread right after the click, in the same turn, before
			// later events can change it.
			speed[0] = ClientFunTargetModel.speed1;
		});
		take.setBoolean(null, false);
		close(room);
		assertTrue("a click on TargetTimer's Take does nothing", speed[0] == 1);
	}
}
