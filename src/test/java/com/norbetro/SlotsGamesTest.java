package com.norbetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyAstroSlotsModel;
import com.norbetro.models.LobbyBeachSlotModel;
import com.norbetro.models.LobbyCricketSlotsModel;
import com.norbetro.models.LobbyGemsSlotsModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyLucky7SlotsModel;
import com.norbetro.models.LobbyMagicForestSlotsModel;
import com.norbetro.models.LobbyMillionaireModel;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbySlots3ReelsModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsCleoModel;
import com.norbetro.models.LobbySlotsFSModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySlotsSpaceModel;
import com.norbetro.models.LobbySlotsTeenPattiModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
import com.norbetro.models.LobbyUnderTheSeaModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.actions.CricketSlotsPlayAction;
import com.norbetro.actions.MagicForestSlotsPlayAction;
import com.norbetro.actions.TreasureSlotsPlayAction;
import com.norbetro.stub.SlotMachineGame;
import com.norbetro.stub.StandInServer;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The slot machines. Each test opens the game's table from the stand-in server's table list (the
 * room, its skin and model set up from the server's table detail), hands a spin's result event,
 * in the form the game server sends it, to an ActionFactory whose actions go to the room's
 * controller as the server proxy passes them on, and checks the reels, the winning line and the
 * balance the game's model then holds. Where a machine's spin key refuses a bet below its minimum
 * or above the balance, a test presses it with such a bet (before the game's result test, which
 * runs after it by name) and checks the message and that no spin waits for an answer. The
 * machines joined later (three reels, eight lines, Luxor, astro, rain forest, under the sea) and the
 * millionaire wheel are played as a user plays them: keys or clicks send the spin to the stand-in
 * server, and the test checks the result its answer brings and the balance at the server and in
 * the model.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SlotsGamesTest {

	/** three rows of five reels, and the same cells in the form the server sends them */
	static final int[] REELS = { 1, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 2, 3, 4 };

	static final String GRID = "1`1`1`2`3'4`5`6`7`8'9`0`2`3`4";

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyTableModel[] tables;

	static Map rooms = new HashMap();

	@BeforeClass
	public static void login() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("slots", "pw", "slots@example.org", 0, "", "");
		proxy.login("slots", "pw", new LobbyUserImp());
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.getTableList(0);
		waitFor(new Callable<Object>() {
			public Object call() {
				return tables;
			}
		});
	}


	/** Opens the room of the table of that lobby model (once) and waits for the room's game model. */
	static ClientRoom open(Class lobbyModel) throws Exception {
		if (rooms.get(lobbyModel) != null)
			return (ClientRoom) rooms.get(lobbyModel);
		for (int i = 0; i < tables.length; i++) {
			if (!lobbyModel.isInstance(tables[i]))
				continue;
			final ClientRoom room = new ClientRoom(proxy, tables[i], null);
			// the table detail and the join each set a model up; it is ready once it has not changed for 2 s
			ClientCasinoModel model = null;
			long stable = System.currentTimeMillis();
			for (int n = 0; n < 300 && (model == null || System.currentTimeMillis() - stable < 2000); n++) {
				Thread.sleep(100);
				if (room.getClientCasinoModel() != model) {
					model = room.getClientCasinoModel();
					stable = System.currentTimeMillis();
				}
			}
			rooms.put(lobbyModel, room);
			return room;
		}
		throw new AssertionError("no table " + lobbyModel);
	}

	/**
	 * Hands the result event (the fields after the table's and the player's, whose chips are 937)
	 * to the game's process method of an ActionFactory, and the actions to the room's controller;
	 * returns the room's game model.
	 */
	static ClientCasinoModel play(ClientRoom room, String key, String fields, BiConsumer<ActionFactory, GameEvent> process) {
		GameEvent ge = new GameEvent();
		ge.init("gid=" + room.getId() + ";type=524288;" + key + "=" + key + ";grid=7;msgId=1;player-details=slots|937.0;"
				+ fields);
		ActionFactory af = new ActionFactory(room.getId());
		process.accept(af, ge);
		for (Object action; (action = af.fetchAction()) != null;)
			room.getClientCasinoController().serverMessageReceived(action);
		return room.getClientCasinoModel();
	}

	/**
	 * Presses Enter (spin) on the room's machine with that bet on the Swing thread and returns the
	 * first message the machine shows; the messages are closed until the key's handling has ended.
	 */
	static String spinRefused(ClientRoom room, double bet) throws Exception {
		final ClientCasinoController controller = room.getClientCasinoController();
		controller.bottomPanel.currentBet = bet;
		controller.bottomPanel.currentBet3 = bet;
		final AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				controller.getModel().keyPressed(new KeyEvent(controller, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
						KeyEvent.VK_ENTER, '\n'));
				done.set(true);
			}
		});
		String first = null;
		while (!done.get()) {
			JOptionPane pane = waitFor(new Callable<JOptionPane>() {
				public JOptionPane call() {
					for (Window w : Window.getWindows())
						if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponentCount() > 0
								&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
							return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					return done.get() ? new JOptionPane() : null;
				}
			});
			if (first == null)
				first = String.valueOf(pane.getMessage());
			if (SwingUtilities.getWindowAncestor(pane) != null)
				SwingUtilities.getWindowAncestor(pane).dispose();
			Thread.sleep(200);
		}
		// the refused bet is not the player's: the room's next play starts from none
		controller.bottomPanel.currentBet = 0;
		controller.bottomPanel.currentBet3 = 0;
		return first;
	}

	/** Clicks the model at the centre of a button laid out on the 1000 by 581 grid, scaled to the screen. */
	static void click(final ClientCasinoModel model, final int x, final int y, final int width, final int height)
			throws Exception {
		final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		user(new Runnable() {
			public void run() {
				model.mouseClicked((int) ((x + width / 2) * screen.getWidth() / 1000),
						(int) ((y + height / 2) * screen.getHeight() / 581));
			}
		});
	}

	static void press(final ClientCasinoModel model, final int key) throws Exception {
		user(new Runnable() {
			public void run() {
				model.keyPressed(new KeyEvent(model.owner, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
						KeyEvent.CHAR_UNDEFINED));
			}
		});
	}

	/** Runs a user's input on the Swing thread; a message it shows instead closes and fails the test. */
	static void user(final Runnable input) throws Exception {
		final AtomicBoolean done = new AtomicBoolean();
		final Throwable[] failed = new Throwable[1];
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					input.run();
				} catch (Throwable t) {
					failed[0] = t;
				}
				done.set(true);
			}
		});
		waitFor(new Callable<Object>() {
			public Object call() {
				if (failed[0] != null)
					throw new AssertionError(failed[0]);
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponentCount() > 0
							&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						w.dispose();
						throw new AssertionError(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
					}
				return done.get() ? "" : null;
			}
		});
	}

	static Object field(Object model, String name) throws Exception {
		Field f = model.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(model);
	}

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
	public void slotsShowsSpinResult() throws Exception {
		ClientSlotsModel m = (ClientSlotsModel) play(open(LobbySlotsModel.class), "Slots",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, m.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsModel.tot_amt_in_game, 0.001);
	}

	/** A room of a second slots table (id 200) beside the first, set up from its table detail as the server sends it. */
	static ClientRoom secondSlots() throws Exception {
		if (rooms.get("Slots 200") == null) {
			GameEvent ge = new GameEvent();
			ge.init("gid=200;type=524288;Slots=Slots;name=Slots;min-bet=1.0;max-bet=1000.0;player-details=slots|937.0");
			ClientRoom room = new ClientRoom(proxy, new LobbySlotsModel(ge), null);
			ActionFactory af = new ActionFactory(200);
			af.processSlotsGameEvent(ge, 0);
			for (Object action; (action = af.fetchAction()) != null;)
				room.getClientCasinoController().serverMessageReceived(action);
			rooms.put("Slots 200", room);
		}
		return (ClientRoom) rooms.get("Slots 200");
	}

	/** a spin of a second slots table open beside the first shows in its own room; the first room's reels and lines stay */
	@Test
	public void slotsSecondTableShowsItsSpinInItsOwnRoom() throws Exception {
		ClientSlotsModel first = (ClientSlotsModel) open(LobbySlotsModel.class).getClientCasinoModel();
		int[] shown = first.resultIcons, lines = first.wonLines;
		ClientSlotsModel m = (ClientSlotsModel) play(secondSlots(), "Slots", "result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0",
				(af, ge) -> af.processSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertSame(shown, first.resultIcons);
		assertSame(lines, first.wonLines);
	}

	/** the first slots table still shows its spinning reels after a second slots table beside it has closed */
	@Test
	public void slotsReelStripsStayWhenASecondTableCloses() throws Exception {
		final ClientSlotsModel first = (ClientSlotsModel) open(LobbySlotsModel.class).getClientCasinoModel();
		final ClientRoom second = secondSlots();
		SwingUtilities.invokeAndWait(() -> { // as closing the second room does
			second.getClientCasinoModel().clearWaitingList();
			second.forcedCloseRoom();
		});
		rooms.remove("Slots 200");
		ClientSlotsModel.flagResponseAwaited = true; // the first table's spin awaits its result
		ClientSlotsModel.selectedVPOption = 7; // DEAL
		try {
			user(() -> first.paint(first.owner, new BufferedImage(1000, 600, BufferedImage.TYPE_INT_RGB).getGraphics()));
			for (int i = 0; i < 5; i++)
				assertTrue(first.displayBlurred[i].isVisible());
		} finally {
			ClientSlotsModel.flagResponseAwaited = false;
			ClientSlotsModel.selectedVPOption = 0;
		}
	}

	@Test
	public void gemsSlotsShowsSpinResult() throws Exception {
		ClientGemsSlotsModel m = (ClientGemsSlotsModel) play(open(LobbyGemsSlotsModel.class), "GemsSlots",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processGemsSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientGemsSlotsModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientGemsSlotsModel.tot_amt_in_game, 0.001);
	}

	/** a free spin after a paid spin that left the chips below the bet still goes out */
	@Test
	public void gemsSlotsFreeSpinGoesOutWithChipsBelowTheBet() throws Exception {
		final ClientGemsSlotsModel m = (ClientGemsSlotsModel) open(LobbyGemsSlotsModel.class).getClientCasinoModel();
		double chips = m.players[0].getPlayerChips();
		m.players[0].setPlayerChips(2);
		m.bottomPanel.currentBet = 5;
		ClientGemsSlotsModel.isFreeSpin = true;
		ClientGemsSlotsModel.betPressed = false;
		ClientGemsSlotsModel.selectedVPOption = 7; // DEAL, as paint chooses for a pending free spin
		user(new Runnable() {
			public void run() {
				m.doSelectedAction();
			}
		});
		boolean sent = ClientGemsSlotsModel.flagResponseAwaited;
		ClientGemsSlotsModel.flagResponseAwaited = false; // the stand-in answers no free spin: end the wait
		ClientGemsSlotsModel.isFreeSpin = false;
		ClientGemsSlotsModel.betPressed = false;
		m.players[0].setPlayerChips(chips);
		m.bottomPanel.currentBet = 0;
		assertTrue(sent);
	}

	@Test
	public void slotsCleoShowsSpinResult() throws Exception {
		ClientSlotsCleoModel m = (ClientSlotsCleoModel) play(open(LobbySlotsCleoModel.class), "SlotsCleo",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsCleoGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsCleoModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsCleoModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void slotsCityGoldShowsSpinResult() throws Exception {
		ClientSlotsCityGoldModel m = (ClientSlotsCityGoldModel) play(open(LobbySlotsCityGoldModel.class), "SlotsCityGold",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsCityGoldGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, m.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsCityGoldModel.tot_amt_in_pocket, 0.001);
	}

	/** a spin of a second City of Gold table (id 201) open beside the first shows its lines in its own room only */
	@Test
	public void slotsCityGoldSecondTableLeavesTheFirstTablesLines() throws Exception {
		ClientSlotsCityGoldModel first = (ClientSlotsCityGoldModel) open(LobbySlotsCityGoldModel.class).getClientCasinoModel();
		int[] lines = first.wonLines;
		GameEvent ge = new GameEvent();
		ge.init("gid=201;type=524288;SlotsCityGold=SlotsCityGold;name=SlotsCityGold;min-bet=1.0;max-bet=1000.0;player-details=slots|937.0");
		ClientRoom room = new ClientRoom(proxy, new LobbySlotsCityGoldModel(ge), null);
		ActionFactory af = new ActionFactory(201);
		af.processSlotsCityGoldGameEvent(ge, 0); // its table detail, as the server sends it
		for (Object action; (action = af.fetchAction()) != null;)
			room.getClientCasinoController().serverMessageReceived(action);
		ClientSlotsCityGoldModel m = (ClientSlotsCityGoldModel) play(room, "SlotsCityGold",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (f, g) -> f.processSlotsCityGoldGameEvent(g, 7));
		assertArrayEquals(new int[] { 2 }, m.wonLines);
		assertSame(lines, first.wonLines);
	}

	@Test
	public void slotsSpaceShowsSpinResult() throws Exception {
		ClientSlotsSpaceModel m = (ClientSlotsSpaceModel) play(open(LobbySlotsSpaceModel.class), "SlotsSpace",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsSpaceGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsSpaceModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void lottoSlotsShowsSpinResult() throws Exception {
		ClientLottoSlotsModel m = (ClientLottoSlotsModel) play(open(LobbyLottoSlotModel.class), "SlotsLotto",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processLottoSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientLottoSlotsModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientLottoSlotsModel.tot_amt_in_game, 0.001);
	}

	/** a second Lucky7 model, built while the first table is open, loads its own buttons and takes the mouse */
	@Test
	public void lucky7SlotsSecondModelLoadsItsOwnIcons() throws Exception {
		final ClientLucky7SlotsModel first = (ClientLucky7SlotsModel) open(LobbyLucky7SlotsModel.class).getClientCasinoModel();
		user(new Runnable() {
			public void run() {
				new ClientLucky7SlotsModel(first, Lucky7SlotsRoomSkin.getInstance(), first.owner, first.bottomPanel)
						.mouseMoved(700, 450);
			}
		});
	}

	@Test
	public void lucky7SlotsShowsSpinResult() throws Exception {
		ClientLucky7SlotsModel m = (ClientLucky7SlotsModel) play(open(LobbyLucky7SlotsModel.class), "Lucky7Slots",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processLucky7SlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientLucky7SlotsModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void slotsFSShowsSpinResult() throws Exception {
		ClientSlotsFSModel m = (ClientSlotsFSModel) play(open(LobbySlotsFSModel.class), "SlotsFS",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsFSGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsFSModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void cricketSlotsShowsSpinResult() throws Exception {
		ClientCricketSlotsModel m = (ClientCricketSlotsModel) play(open(LobbyCricketSlotsModel.class), "CricketSlots",
				"result=" + GRID + "@2-3-5.0|5.0", (af, ge) -> af.processCricketSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientCricketSlotsModel.wonLines);
		assertArrayEquals(new double[] { 5.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.tot_amt_in_game, 0.001);
	}

	@Test
	public void magicForestSlotsShowsSpinResult() throws Exception {
		ClientMagicForestSlotsModel m = (ClientMagicForestSlotsModel) play(open(LobbyMagicForestSlotsModel.class),
				"MagicalForestSlots", "result=" + GRID + "@2-3-5.0|5.0",
				(af, ge) -> af.processMagicForestSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientMagicForestSlotsModel.wonLines);
		assertArrayEquals(new double[] { 5.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.tot_amt_in_game, 0.001);
	}

	@Test
	public void treasureSlotsShowsSpinResult() throws Exception {
		ClientTreasureSlotsModel m = (ClientTreasureSlotsModel) play(open(LobbyTreasureSlotsModel.class),
				"TreasureIslandSlots", "result=" + GRID + "@2-3-5.0|5.0",
				(af, ge) -> af.processTreasureIslandSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientTreasureSlotsModel.wonLines);
		assertArrayEquals(new double[] { 5.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.tot_amt_in_game, 0.001);
	}

	/** a chip update taken in by the refresh icon after a spin: the room shows the server's balance */
	@Test
	public void treasureSlotsRefreshAfterSpinShowsServerBalance() throws Exception {
		ClientRoom room = open(LobbyTreasureSlotsModel.class);
		ClientTreasureSlotsModel m = (ClientTreasureSlotsModel) room.getClientCasinoModel();
		Field betOrder = ClientTreasureSlotsModel.class.getDeclaredField("betOrder");
		betOrder.setAccessible(true);
		betOrder.setInt(m, 3); // a spin of 4.5 answered: the stake stays in the bet
		m.bottomPanel.currentBet = 4.5;
		room.getClientCasinoController().serverMessageReceived(new com.norbetro.actions.TreasureSlotsResultAction(1009, 500.0));
		click(m, 100, 482, 10, 10); // the refresh icon
		assertEquals(500.0, m.players[0].getPlayerChips(), 0.001);
	}

	/** a chip update taken in by the refresh icon while a bet is set, not yet played: the room shows the server's balance */
	@Test
	public void slotsRefreshWithBetSetShowsServerBalance() throws Exception {
		ClientRoom fs = open(LobbySlotsFSModel.class);
		ClientCasinoModel m = fs.getClientCasinoModel();
		m.bottomPanel.currentBet = 5;
		fs.getClientCasinoController().serverMessageReceived(new com.norbetro.actions.SlotsFSResultAction(1009, 500.0));
		click(m, 100, 482, 10, 10); // the refresh icon
		assertEquals(500.0, m.players[0].getPlayerChips(), 0.001);
		m.bottomPanel.currentBet = 0;
		ClientRoom teenPatti = open(LobbySlotsTeenPattiModel.class);
		m = teenPatti.getClientCasinoModel();
		m.bottomPanel.currentBet3 = 8;
		teenPatti.getClientCasinoController().serverMessageReceived(new com.norbetro.actions.SlotsTeenPattiResultAction(1009, 500.0));
		click(m, 100, 482, 10, 10);
		assertEquals(500.0, m.players[0].getPlayerChips(), 0.001);
		m.bottomPanel.currentBet3 = 0;
	}

	@Test
	public void wishSlotShowsSpinResult() throws Exception {
		ClientWishSlotModel m = (ClientWishSlotModel) play(open(LobbyWishSlotModel.class), "WishSlot",
				"result=" + GRID + "@2-3-55.0-1-0@0;winOn=1'3|55.0", (af, ge) -> af.processWishSlotGameEvent(ge, 7));
		assertArrayEquals(REELS, ClientWishSlotModel.resultIcons);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientWishSlotModel.tot_amt_in_game, 0.001);
	}

	/** max bet with fewer than 900 chips: the stake is what the chips cover, so a spin can go out */
	@Test
	public void wishSlotMaxBetStaysWithinTheBalance() throws Exception {
		ClientWishSlotModel m = (ClientWishSlotModel) open(LobbyWishSlotModel.class).getClientCasinoModel();
		double chips = m.players[0].getPlayerChips();
		m.players[0].setPlayerChips(100);
		click(m, 606, 520, 89, 53); // max bet
		assertEquals(90.0, m.bottomPanel.currentBet3, 0.001);
		m.players[0].setPlayerChips(chips);
		m.bottomPanel.currentBet3 = 0;
		m.cntrBet = 0;
	}

	/** Down after max bet lowers the stake one step from the max bet */
	@Test
	public void wishSlotDownAfterMaxBetStepsFromIt() throws Exception {
		ClientWishSlotModel m = (ClientWishSlotModel) open(LobbyWishSlotModel.class).getClientCasinoModel();
		double chips = m.players[0].getPlayerChips();
		m.players[0].setPlayerChips(100);
		click(m, 606, 520, 89, 53); // max bet: 90
		press(m, KeyEvent.VK_DOWN);
		assertEquals(75.0, m.bottomPanel.currentBet3, 0.001);
		m.players[0].setPlayerChips(chips);
		m.bottomPanel.currentBet3 = 0;
		m.cntrBet = 0;
	}

	@Test
	public void beachSlotShowsSpinResult() throws Exception {
		ClientBeachSlotModel m = (ClientBeachSlotModel) play(open(LobbyBeachSlotModel.class), "NewSlots",
				"result=" + GRID + "@2-3-55.0-1-0@0;winOn=1'3|55.0", (af, ge) -> af.processBeachSlotGameEvent(ge, 7));
		assertArrayEquals(REELS, ClientBeachSlotModel.resultIcons);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientBeachSlotModel.tot_amt_in_game, 0.001);
	}

	/** a beach slots room's model built after the first (at the join) draws its amusement text scaled to the screen */
	@Test
	public void beachSlotScalesTheAmusementTextOfALaterModel() throws Exception {
		ClientBeachSlotModel m = (ClientBeachSlotModel) open(LobbyBeachSlotModel.class).getClientCasinoModel();
		int w = Utils.getIcon("images/amusementText.png").getIconWidth();
		assertEquals((int) (w * (Toolkit.getDefaultToolkit().getScreenSize().width / 1000.0)), m.amuseText.getIconWidth());
	}

	@Test
	public void slotsTeenPattiShowsSpinResult() throws Exception {
		ClientSlotsTeenPattiModel m = (ClientSlotsTeenPattiModel) play(open(LobbySlotsTeenPattiModel.class),
				"SlotsTeenPatti", "result=AS`AD`AH'2C`3C`9D'KS`QH`5D@2-3-30.0@0;winOn=AS'3|30.0",
				(af, ge) -> af.processSlotsTeenPattiGameEvent(ge, 7));
		assertArrayEquals(new String[] { "AS", "AD", "AH", "2C", "3C", "9D", "KS", "QH", "5D" },
				java.util.Arrays.copyOf(ClientSlotsTeenPattiModel.resultIcons, 9));
		assertArrayEquals(new double[] { 30.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsTeenPattiModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void tarzanSlotsShowsSpinResult() throws Exception {
		ClientRoom room = open(LobbyTarzanSlotsModel.class);
		// the machine takes a result only while a spin of its own waits for it
		ClientTarzanSlotsModel.flagResponseAwaited = true;
		play(room, "Tarzan", "slots=3'3'5'7;outerslots1=1;outerslots2=0|40.0;multiString=0'0'0'0'0-0;bonus=false",
				(af, ge) -> af.processTarzanSlotsGameEvent(ge, 7));
		assertArrayEquals(new int[] { 3, 3, 5, 7 }, ClientTarzanSlotsModel.resultIcons);
		assertEquals(937.0, ClientTarzanSlotsModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void slots3ReelsSpinShowsResultAndBalance() throws Exception {
		final ClientSlots3ReelsModel m = (ClientSlots3ReelsModel) open(LobbySlots3ReelsModel.class).getClientCasinoModel();
		final double chips = server.getPlayer("slots").realChips;
		click(m, 562, 448, 80, 72); // spin, one coin of 1
		final String[] reels = waitFor(new Callable<String[]>() {
			public String[] call() throws Exception {
				String[] shown = (String[]) field(m, "slotResult");
				return shown == null || shown[0] == null ? null : shown;
			}
		});
		waitFor(new Callable<Object>() {
			public Object call() {
				return m.players[0].getPlayerChips() == server.getPlayer("slots").realChips ? "" : null;
			}
		});
		assertEquals(3, reels.length);
		boolean three = reels[0].equals(reels[1]) && reels[1].equals(reels[2]);
		assertEquals(three ? 10.0 : 0.0, (Double) field(m, "winamt"), 0.001);
		assertEquals(chips - 1 + (three ? 10.0 : 0.0), m.players[0].getPlayerChips(), 0.001);
		assertTrue(Integer.parseInt(reels[0]) >= 0 && Integer.parseInt(reels[0]) <= 5);
		// chips below the bet, here and at the server, which refuses such a spin: the room says so and sends none
		waitFor(() -> (Boolean) field(m, "spinning") ? null : ""); // the reels have stopped
		final double left = server.getPlayer("slots").realChips;
		server.getPlayer("slots").realChips = 0.5;
		m.players[0].setPlayerChips(0.5);
		String shown = null;
		try {
			click(m, 562, 448, 80, 72);
		} catch (AssertionError e) {
			shown = e.getMessage();
		}
		assertEquals("Insufficient Funds", shown);
		user(() -> {}); // the click's handling has ended
		assertFalse(ClientSlots3ReelsModel.flagResponseAwaited);
		// the next spin the player can pay goes out and is answered
		server.getPlayer("slots").realChips = left;
		m.players[0].setPlayerChips(left);
		click(m, 562, 448, 80, 72);
		waitFor(() -> server.getPlayer("slots").realChips != left
				&& m.players[0].getPlayerChips() == server.getPlayer("slots").realChips ? "" : null);
	}

	@Test
	public void slots3ReelsOpenedAgainPaintsItsFigures() throws Exception {
		final ClientRoom first = open(LobbySlots3ReelsModel.class);
		final ClientSlots3ReelsModel m = (ClientSlots3ReelsModel) first.getClientCasinoModel();
		click(m, 562, 448, 80, 72); // spin, then leave once the reels show the answer
		waitFor(() -> ClientSlots3ReelsModel.flagResponseAwaited || (Boolean) field(m, "spinning") ? null : "");
		first.lobbyFrame = new javax.swing.JFrame(); // the lobby the room goes back to
		SwingUtilities.invokeAndWait(() -> first.tryCloseRoom());
		rooms.remove(LobbySlots3ReelsModel.class);
		ClientSlots3ReelsModel again = (ClientSlots3ReelsModel) open(LobbySlots3ReelsModel.class).getClientCasinoModel();
		BufferedImage shot = new BufferedImage(1000, 600, BufferedImage.TYPE_INT_RGB);
		again.paint(again.owner, shot.getGraphics()); // no reels of the first room's spin
		assertEquals(server.getPlayer("slots").realChips, again.players[0].getPlayerChips(), 0.001);
	}

	/** an answer without reels to a spin: the machine takes clicks again and the stake is back in the chips */
	@Test
	public void slots3ReelsAnswerWithoutReelsFreesTheMachine() throws Exception {
		ClientRoom room = open(LobbySlots3ReelsModel.class);
		final ClientSlots3ReelsModel m = (ClientSlots3ReelsModel) room.getClientCasinoModel();
		waitFor(() -> ClientSlots3ReelsModel.flagResponseAwaited || (Boolean) field(m, "spinning") ? null : "");
		double chips = m.players[0].getPlayerChips();
		Field spinning = ClientSlots3ReelsModel.class.getDeclaredField("spinning");
		spinning.setAccessible(true);
		spinning.set(m, true); // a spin of 1 sent, as the spin button leaves the machine
		m.players[0].setPlayerChips(chips - 1);
		m.tot_amt_in_game = 1;
		play(room, "Slots3Reels", "state=0", (af, ge) -> af.processSlots3ReelsGameEvent(ge, 7));
		assertFalse((Boolean) field(m, "spinning"));
		assertEquals(chips, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void slots8LineSpinShowsResultAndBalance() throws Exception {
		// a loss at another table, which the lobby has not heard of: the room shows the balance of its join
		server.getPlayer("slots").realChips = ServerProxy._real_chips - 18;
		final ClientSlots8LineModel m = (ClientSlots8LineModel) open(LobbySlots8LineModel.class).getClientCasinoModel();
		final double chips = server.getPlayer("slots").realChips;
		assertEquals(chips, m.players[0].getPlayerChips(), 0.001);
		seedSlots(9); // a winning spin
		press(m, KeyEvent.VK_UP); // 8 on the eight lines
		press(m, KeyEvent.VK_ENTER);
		waitFor(new Callable<Object>() {
			public Object call() {
				return ClientSlots8LineModel.flagResponseAwaited ? null : ClientSlots8LineModel.resultIcons;
			}
		});
		assertEquals(9, java.util.Arrays.stream(ClientSlots8LineModel.resultIcons, 0, 9).filter(i -> i >= 0 && i <= 8).count());
		// the win waits to be collected or gambled; the stake has left the chips
		assertEquals(chips - 8, server.getPlayer("slots").realChips, 0.001);
		assertEquals(chips - 8, ClientSlots8LineModel.tot_amt_in_game, 0.001);
		// the gamble on red: the room shows the card the server drew
		waitFor(() -> (Boolean) field(m, "canGambleOption") ? m : null);
		press(m, KeyEvent.VK_D);
		waitFor(() -> ClientSlots8LineModel.flagResponseAwaited || (Integer) field(m, "showOrder") != 5 ? null : m);
		press(m, KeyEvent.VK_B);
		Object card = waitFor(() -> ClientSlots8LineModel.flagResponseAwaited ? null : ClientSlots8LineModel.histCard.get(9));
		assertTrue(card instanceof com.alredor.game.util.Card);
		// the answer to a take that comes once the room has counted the win up: the room shows its balance
		Field option = ClientSlots8LineModel.class.getDeclaredField("selectedVPOption");
		option.setAccessible(true);
		Field collect = ClientSlots8LineModel.class.getDeclaredField("COLLECT");
		collect.setAccessible(true);
		option.setInt(null, collect.getInt(null));
		play(open(LobbySlots8LineModel.class), "MiniSlots8Lines", "result=;winOn=|4.0", (af, ge) -> af.processSlots8LineGameEvent(ge, 7));
		assertEquals(937.0, m.players[0].getPlayerChips(), 0.001);
	}

	/** a deal answer with a win in cents, on a client whose locale writes a decimal comma: the room takes its reels */
	@Test
	public void slots8LineWinInCentsShowsInCommaLocale() throws Exception {
		Field option = ClientSlots8LineModel.class.getDeclaredField("selectedVPOption");
		option.setAccessible(true);
		Field deal = ClientSlots8LineModel.class.getDeclaredField("DEAL");
		deal.setAccessible(true);
		option.setInt(null, deal.getInt(null));
		java.util.Locale locale = java.util.Locale.getDefault();
		java.util.Locale.setDefault(java.util.Locale.GERMANY);
		try {
			play(open(LobbySlots8LineModel.class), "MiniSlots8Lines", "result=1`2`3'4`5`6'7`8`1@1-3-2.5@0;winOn=1|2.5",
					(af, ge) -> af.processSlots8LineGameEvent(ge, 7));
		} finally {
			java.util.Locale.setDefault(locale);
		}
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 1 }, java.util.Arrays.copyOf(ClientSlots8LineModel.resultIcons, 9));
	}

	@Test
	public void slotsLuxorSpinShowsResultAndBalance() throws Exception {
		final ClientSlotsLuxorModel m = (ClientSlotsLuxorModel) open(LobbySlotsLuxorModel.class).getClientCasinoModel();
		final double chips = server.getPlayer("slots").realChips;
		int[] b = ClientSlotsLuxorModel.SPIN_BUTTON;
		click(m, b[0], b[1], b[2], b[3]); // 20 lines, the minimum bet 1
		Callable<Object> answered = new Callable<Object>() {
			public Object call() throws Exception {
				return (Boolean) field(m, "flagResponseAwaited") ? null : "";
			}
		};
		waitFor(answered);
		double win = (Double) field(m, "winamt");
		assertEquals(chips - 1, server.getPlayer("slots").realChips, 0.001);
		assertEquals(chips - 1, m.players[0].getPlayerChips(), 0.001);
		if (win > 0) {
			b = ClientSlotsLuxorModel.COLLECT_BUTTON;
			click(m, b[0], b[1], b[2], b[3]);
			waitFor(answered);
			assertEquals(chips - 1 + win, m.players[0].getPlayerChips(), 0.001);
		}
		assertEquals(server.getPlayer("slots").realChips, m.players[0].getPlayerChips(), 0.001);
		// each icon shown has a picture (a blank one, the art being missing)
		m.paint(m.owner, new BufferedImage(1000, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	/** The frames the slot rooms load as they paint a win's animation, for each icon: a blank picture each. */
	@Test
	public void winAnimationFramesShip() throws Exception {
		for (int frame = 0; frame < 40; frame++) {
			for (String icon : "0 1 2 3 4 5 6 7 8 9 S".split(" ")) {
				Utils.getIcon("images/UnderTheSeaSlots/IconAnim/" + icon + "/" + frame + ".png");
				if (frame < 30)
					Utils.getIcon("images/RainForest/IconAnim/" + icon + "/" + frame + ".png");
			}
			Utils.getIcon("images/RainForest/IconAnim/0/" + frame + ".png"); // the carpet's frames
		}
	}

	/**
	 * Raises the machine's play with the Up key that many times, spins with Enter and waits for
	 * the answer; the stake has then left the player's chips at the server and in the model
	 * (a win waits to be collected).
	 */
	static void spinWithKeys(ClientCasinoModel m, int ups, final double stake, final Callable<Object> answered)
			throws Exception {
		final double chips = server.getPlayer("slots").realChips;
		spinWithKeys(m, ups, new Callable<Object>() {
			public Object call() throws Exception {
				return server.getPlayer("slots").realChips == chips - stake ? answered.call() : null;
			}
		});
	}

	/** the spin of a machine whose win goes into the chips with it, answered once the room has the new reels */
	static void spinWithKeys(ClientCasinoModel m, int ups, Callable<Object> answered) throws Exception {
		for (int i = 0; i < ups; i++)
			press(m, KeyEvent.VK_UP);
		press(m, KeyEvent.VK_ENTER);
		waitFor(answered);
	}

	/**
	 * A winning spin (the stand-in's draws seeded so): the room's take sends nothing, so the win is
	 * the player's with the spin, and the balance the take counts up to (the room's) is the server's.
	 */
	@Test
	public void wishSlotSpinDrawsIconsItHasPicturesFor() throws Exception {
		ClientWishSlotModel m = (ClientWishSlotModel) open(LobbyWishSlotModel.class).getClientCasinoModel();
		double chips = server.getPlayer("slots").realChips;
		ClientWishSlotModel.resultIcons = null;
		seedSlots(9);
		spinWithKeys(m, 1, () -> ClientWishSlotModel.flagResponseAwaited ? null : ClientWishSlotModel.resultIcons);
		assertEquals(15, java.util.Arrays.stream(ClientWishSlotModel.resultIcons, 0, 15).filter(i -> i >= 0 && i <= 8).count());
		double win = (Double) field(m, "winamt");
		assertTrue(win > 0);
		assertEquals(chips - 15 + win, server.getPlayer("slots").realChips, 0.001);
		assertEquals(server.getPlayer("slots").realChips, ClientWishSlotModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void tarzanSlotsSpinDrawsIconsItHasPicturesFor() throws Exception {
		ClientTarzanSlotsModel m = (ClientTarzanSlotsModel) open(LobbyTarzanSlotsModel.class).getClientCasinoModel();
		ClientTarzanSlotsModel.resultIcons = null;
		spinWithKeys(m, 1, 5, () -> ClientTarzanSlotsModel.flagResponseAwaited ? null : ClientTarzanSlotsModel.resultIcons);
		assertEquals(4, java.util.Arrays.stream(ClientTarzanSlotsModel.resultIcons).filter(i -> i >= 1 && i <= 7).count());
	}

	@Test
	public void astroSlotsSpinShowsResultAndBalance() throws Exception {
		final ClientAstroSlotsModel m = (ClientAstroSlotsModel) open(LobbyAstroSlotsModel.class).getClientCasinoModel();
		final double chips = server.getPlayer("slots").realChips;
		spinWithKeys(m, 5, 5, () -> ClientAstroSlotsModel.flagResponseAwaited ? null : m.resultIcons);
		assertEquals(15, m.resultIcons.length);
		assertEquals(chips - 5, ClientAstroSlotsModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void rainForestSpinShowsResultAndBalance() throws Exception {
		ClientRainForestModel m = (ClientRainForestModel) open(LobbyRainForestModel.class).getClientCasinoModel();
		final double chips = server.getPlayer("slots").realChips;
		ClientRainForestModel.resultIcons = null;
		spinWithKeys(m, 1, () -> ClientRainForestModel.flagResponseAwaited ? null : ClientRainForestModel.resultIcons);
		assertEquals(15, ClientRainForestModel.resultIcons.length);
		assertEquals(server.getPlayer("slots").realChips, ClientRainForestModel.tot_amt_in_game, 0.001);
		// the win shown is cut to cents, with a float's error a cent below the one paid
		assertEquals(chips - 5 + (Double) field(m, "winamt"), ClientRainForestModel.tot_amt_in_game, 0.0101);
	}

	/** max bet with 200 chips and a bet of 50: 250 is more than the chips, so the bet stays */
	@Test
	public void rainForestMaxBetStaysWithinTheBalance() throws Exception {
		ClientRainForestModel m = (ClientRainForestModel) open(LobbyRainForestModel.class).getClientCasinoModel();
		double chips = m.players[0].getPlayerChips();
		m.players[0].setPlayerChips(200);
		m.bottomPanel.currentBet3 = 50;
		String refused = null;
		try {
			click(m, 474, 498, 100, 52); // max bet
		} catch (AssertionError message) {
			refused = message.getMessage();
		}
		assertEquals("Insufficient Funds for playing with max play amount", refused);
		assertEquals(50.0, m.bottomPanel.currentBet3, 0.001);
		m.players[0].setPlayerChips(chips);
		m.bottomPanel.currentBet3 = 0;
	}

	/** a bet of 25 raised one rung with 60 chips: the 50 that replaces it is covered */
	@Test
	public void rainForestRaiseTheChipsCoverGoesUp() throws Exception {
		ClientRainForestModel m = (ClientRainForestModel) open(LobbyRainForestModel.class).getClientCasinoModel();
		double chips = m.players[0].getPlayerChips();
		m.players[0].setPlayerChips(60);
		m.bottomPanel.currentBet3 = 25;
		press(m, KeyEvent.VK_UP);
		assertEquals(50.0, m.bottomPanel.currentBet3, 0.001);
		m.players[0].setPlayerChips(chips);
		m.bottomPanel.currentBet3 = 0;
	}

	@Test
	public void underTheSeaSpinShowsResultAndBalance() throws Exception {
		ClientUnderTheSeaModel m = (ClientUnderTheSeaModel) open(LobbyUnderTheSeaModel.class).getClientCasinoModel();
		final double chips = server.getPlayer("slots").realChips;
		ClientUnderTheSeaModel.resultIcons = null;
		spinWithKeys(m, 1, 9, () -> ClientUnderTheSeaModel.flagResponseAwaited ? null : ClientUnderTheSeaModel.resultIcons);
		assertEquals(15, ClientUnderTheSeaModel.resultIcons.length);
		assertEquals(chips - 9, ClientUnderTheSeaModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void millionaireReopenedTableTakesBetsWhileLeftOneAwaitedSpin() throws Exception {
		final ClientRoom left = open(LobbyMillionaireModel.class);
		ClientMillionaireModel old = (ClientMillionaireModel) left.getClientCasinoModel();
		old.flagResponseAwaited = true; // the table is left while its spin waits for the result
		try {
			proxy.leaveTable(left.getId()); // as closing the room does
			SwingUtilities.invokeAndWait(() -> left.forcedCloseRoom());
			rooms.remove(LobbyMillionaireModel.class);
			ClientMillionaireModel m = (ClientMillionaireModel) open(LobbyMillionaireModel.class).getClientCasinoModel();
			double shown = m.players[0].getPlayerChips();
			click(m, ClientMillionaireModel.BLOCK_X, ClientMillionaireModel.BLOCK_Y, ClientMillionaireModel.BLOCK_WIDTH,
					ClientMillionaireModel.BLOCK_HEIGHT);
			assertEquals(shown - 1, m.players[0].getPlayerChips(), 0.001);
			int[] clear = ClientMillionaireModel.CLEAR_COORD;
			click(m, clear[0], clear[1], clear[2], clear[3]);
		} finally {
			old.flagResponseAwaited = false;
		}
	}

	@Test
	public void millionaireSpinShowsResultAndBalance() throws Exception {
		final ClientMillionaireModel m = (ClientMillionaireModel) open(LobbyMillionaireModel.class).getClientCasinoModel();
		final double chips = server.getPlayer("slots").realChips;
		double shown = m.players[0].getPlayerChips();
		// a chip of 1 on block 4, then spin
		click(m, ClientMillionaireModel.BLOCK_X + 3 * ClientMillionaireModel.BLOCK_STEP, ClientMillionaireModel.BLOCK_Y,
				ClientMillionaireModel.BLOCK_WIDTH, ClientMillionaireModel.BLOCK_HEIGHT);
		assertEquals(shown - 1, m.players[0].getPlayerChips(), 0.001);
		int[] spin = ClientMillionaireModel.SPIN_COORD;
		click(m, spin[0], spin[1], spin[2], spin[3]);
		String[] result = waitFor(new Callable<String[]>() {
			public String[] call() throws Exception {
				return m.flagResponseAwaited ? null : (String[]) field(m, "result");
			}
		});
		double win = result[0].equals("4") ? 10.0 : 0.0;
		assertEquals(win, (Double) field(m, "winamt"), 0.001);
		assertEquals(chips - 1 + win, server.getPlayer("slots").realChips, 0.001);
		assertEquals(chips - 1 + win, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void slotsRefusesBetBelowMinimum() throws Exception {
		assertEquals("Min play amount is 5.", spinRefused(open(LobbySlotsModel.class), 2));
		assertFalse(ClientSlotsModel.flagResponseAwaited);
	}

	@Test
	public void lottoSlotsRefusesBetBelowMinimum() throws Exception {
		assertEquals("Min play amount is 5.", spinRefused(open(LobbyLottoSlotModel.class), 2));
		assertFalse(ClientLottoSlotsModel.flagResponseAwaited);
	}

	@Test
	public void slotsCityGoldRefusesBetBelowMinimum() throws Exception {
		assertEquals("Min play amount is 5.", spinRefused(open(LobbySlotsCityGoldModel.class), 2));
		assertFalse(((ClientSlotsCityGoldModel) open(LobbySlotsCityGoldModel.class).getClientCasinoModel()).flagResponseAwaited);
	}

	@Test
	public void slotsCleoRefusesBetBelowMinimum() throws Exception {
		assertEquals("Min play amount is 5.", spinRefused(open(LobbySlotsCleoModel.class), 2));
		assertFalse(ClientSlotsCleoModel.flagResponseAwaited);
	}

	@Test
	public void slotsSpaceRefusesBetBelowMinimum() throws Exception {
		assertEquals("Min play amount is 5.", spinRefused(open(LobbySlotsSpaceModel.class), 2));
		assertFalse(ClientSlotsSpaceModel.flagResponseAwaited);
	}

	@Test
	public void wishSlotRefusesBetAboveBalance() throws Exception {
		ClientRoom room = open(LobbyWishSlotModel.class);
		double chips = room.getClientCasinoModel().players[0].getPlayerChips();
		assertEquals("Insufficient funds for repeating the previous play", spinRefused(room, chips + 50));
		assertFalse(ClientWishSlotModel.flagResponseAwaited);
	}

	@Test
	public void slotsTeenPattiRefusesBetAboveBalance() throws Exception {
		ClientRoom room = open(LobbySlotsTeenPattiModel.class);
		double chips = room.getClientCasinoModel().players[0].getPlayerChips();
		assertEquals("Insufficient Funds..!!", spinRefused(room, chips + 50));
		assertFalse(ClientSlotsTeenPattiModel.flagResponseAwaited);
	}

	@Test
	public void lineSlotsSendTheBetShown() throws Exception {
		// the machines offer no choice of lines and send all 18 (betOnLines -1)
		String[] plays = { new TreasureSlotsPlayAction(135, 9, -1, 1).getMoveDetails(),
				new CricketSlotsPlayAction(135, 9, -1, 1).getMoveDetails(),
				new MagicForestSlotsPlayAction(135, 9, -1, 1).getMoveDetails() };
		for (String play : plays) {
			String[] lines = play.split(",");
			double sum = 0;
			for (int i = 2; i < lines.length; i++)
				sum += Double.parseDouble(lines[i].split("'")[1]);
			assertEquals(play, 9, sum, 0.001);
		}
	}

	@Test
	public void gambleAnswerWithoutReelsEndsTheWait() throws Exception {
		ClientAstroSlotsModel.isSelected = 1; // a gamble sent
		play(open(LobbyAstroSlotsModel.class), "AstroSlots", "winOn=|10.0", (af, ge) -> af.processAstroSlotsGameEvent(ge, 7));
		assertEquals(0, ClientAstroSlotsModel.isSelected);
		ClientSlotsModel.isSelected = 1;
		play(open(LobbySlotsModel.class), "Slots", "winOn=|10.0", (af, ge) -> af.processSlotsGameEvent(ge, 7));
		assertEquals(0, ClientSlotsModel.isSelected);
	}

	@Test
	public void winTakeIsSent() throws Exception {
		final ClientUnderTheSeaModel sea = (ClientUnderTheSeaModel) open(LobbyUnderTheSeaModel.class).getClientCasinoModel();
		final ClientBeachSlotModel beach = (ClientBeachSlotModel) open(LobbyBeachSlotModel.class).getClientCasinoModel();
		final boolean[] sent = new boolean[2];
		// a spin's win, not yet taken
		sea.isTaken = false;
		beach.isTaken = false;
		ClientUnderTheSeaModel.selectedVPOption = 20; // Take
		ClientBeachSlotModel.selectedVPOption = 20;
		user(() -> {
			ClientUnderTheSeaModel.flagResponseAwaited = false;
			sea.doSelectedAction();
			sent[0] = ClientUnderTheSeaModel.flagResponseAwaited;
			ClientBeachSlotModel.flagResponseAwaited = false;
			beach.doSelectedAction();
			sent[1] = ClientBeachSlotModel.flagResponseAwaited;
		});
		assertArrayEquals(new boolean[] { true, true }, sent);
		// the stand-in answers the takes
		waitFor(() -> ClientUnderTheSeaModel.flagResponseAwaited || ClientBeachSlotModel.flagResponseAwaited ? null : "");
	}

	@Test
	public void tarzanStartsAgainAfterALostExtraPlay() throws Exception {
		ClientRoom room = open(LobbyTarzanSlotsModel.class);
		ClientTarzanSlotsModel m = (ClientTarzanSlotsModel) room.getClientCasinoModel();
		// the extra play after a deal waits for its answer, which wins nothing
		ClientTarzanSlotsModel.selectedVPOption = 7;
		Field extra = ClientTarzanSlotsModel.class.getDeclaredField("extraFlag");
		extra.setAccessible(true);
		extra.set(null, true);
		ClientTarzanSlotsModel.flagResponseAwaited = true;
		play(room, "Tarzan", "slots=1'2'3'4;outerslots1=1;outerslots2=0|0.0;multiString=0'0'0'0'0-0;bonus=false",
				(af, ge) -> af.processTarzanSlotsGameEvent(ge, 7));
		// the ring has stopped; the reels stop as the room paints them, and Start may begin the next round
		ClientTarzanSlotsModel.flagForAnim = true;
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		for (int i = 0; i < 50 && ClientTarzanSlotsModel.selectedVPOption == 7; i++)
			m.paint(room.getClientCasinoController(), g);
		assertEquals(1, ClientTarzanSlotsModel.selectedVPOption);
		assertFalse((Boolean) extra.get(null));
	}

	/** Seeds the stand-in's slot draws, so that a test knows the spins to come. */
	static void seedSlots(long seed) throws Exception {
		Field draws = SlotMachineGame.class.getDeclaredField("random");
		draws.setAccessible(true);
		((java.util.Random) draws.get(null)).setSeed(seed);
	}
}
