package com.norbetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyChakraModel;
import com.norbetro.models.LobbyFunTargetModel;
import com.norbetro.models.LobbyMagicTimerModel;
import com.norbetro.models.LobbyMagicTimerNewModel;
import com.norbetro.models.LobbyMagicWheelModel;
import com.norbetro.models.LobbyMiniRouletteModel;
import com.norbetro.models.LobbyRoulChakraModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTargetNoTimerModel;
import com.norbetro.models.LobbyTripleRouletteModel;
import com.norbetro.models.LobbyTripleWheelModel;
import com.norbetro.models.LobbyWheelOfRichesModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Rectangle;
import java.awt.Window;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The wheel and roulette games: the tables are opened from the stand-in server's table list
 * first (each room with its skin and model, set up by the server's table detail); then each test
 * hands a result event, in the form the game server sends it, to an ActionFactory whose actions
 * go to the room's controller as the server proxy passes them on, and checks what the game's
 * model then holds.
 */
public class WheelGamesTest {

	static final Class[] GAMES = { LobbyRouletteModel.class, LobbyMiniRouletteModel.class, LobbyRoulChakraModel.class,
			LobbyTargetNoTimerModel.class, LobbyMagicWheelModel.class, LobbyChakraModel.class,
			LobbyTripleRouletteModel.class, LobbyWheelOfRichesModel.class, LobbyTripleWheelModel.class };

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyTableModel[] tables;

	/** the room of each game's lobby model class, or what kept it from opening */
	static final Map<Class, Object> rooms = new HashMap<Class, Object>();

	/** message ids of the events of the tests, above those the server sent when the rooms opened */
	static int msgId = 1000000;

	@BeforeClass
	public static void openTables() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("wheels", "pw", "wheels@example.org", 0, "", "");
		proxy.login("wheels", "pw", new LobbyUserImp());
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
		for (int g = 0; g < GAMES.length; g++) {
			try {
				rooms.put(GAMES[g], open(GAMES[g]));
			} catch (Throwable t) {
				rooms.put(GAMES[g], t);
			}
		}
	}


	/** Opens the room of the table of that lobby model class, once its model is set up and its join answered. */
	static ClientRoom open(Class lobbyModel) throws Exception {
		for (int i = 0; i < tables.length; i++) {
			if (lobbyModel.isInstance(tables[i])) {
				final ClientRoom room = new ClientRoom(proxy, tables[i], null);
				assertNotNull(CardGames006Test.settled(proxy, room));
				return room;
			}
		}
		throw new AssertionError("no table " + lobbyModel);
	}

	/** The room opened for the game. */
	static ClientRoom room(Class lobbyModel) throws Throwable {
		Object room = rooms.get(lobbyModel);
		if (room instanceof Throwable)
			throw (Throwable) room;
		return (ClientRoom) room;
	}

	/** The result event of the room's table, with the game key and the player's chips. */
	static GameEvent event(ClientRoom room, String key, double chips, String fields) {
		GameEvent ge = new GameEvent();
		ge.init("gid=" + room.getId() + ";type=524288;" + key + "=" + key + ";grid=7;msgId=" + (++msgId)
				+ ";player-details=wheels|" + chips + ";" + fields);
		return ge;
	}

	/** waits until a timer table's clock (the second of its round) is early in a round, far from the play it sends */
	static void earlyInRound(java.util.function.IntSupplier second) throws InterruptedException {
		earlyInRound(second, 1, 20);
	}

	/** waits until a timer table's clock is at a second from first to last of its round, before the play it sends */
	static void earlyInRound(java.util.function.IntSupplier second, int first, int last) throws InterruptedException {
		for (int i = 0; i < 600 && (second.getAsInt() < first || second.getAsInt() > last); i++)
			Thread.sleep(100);
	}

	/** Hands the factory's actions to the room's controller, as the server proxy does. */
	static void deliver(ActionFactory af, ClientRoom room) throws Exception {
		for (Object action; (action = af.fetchAction()) != null;)
			room.getClientCasinoController().serverMessageReceived(action);
	}

	/** The message of the message dialog that shows next, which is then closed. */
	static String closeMessage() throws Exception {
		final JDialog dialog = waitFor(new Callable<JDialog>() {
			public JDialog call() {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
							&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
						return (JDialog) w;
				return null;
			}
		});
		String message = String.valueOf(((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				dialog.dispose();
			}
		});
		return message;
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
	public void roulette() throws Throwable {
		ClientRoom room = room(LobbyRouletteModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processRouletteGameEvent(event(room, "Roulette", 1030.0, "result=17|35.0"), 7);
		deliver(af, room);
		ClientRouletteModel model = (ClientRouletteModel) room.getClientCasinoModel();
		assertEquals(17, ClientRouletteModel.lastRoundResult);
		assertEquals(1030.0, model.tot_amt_in_pocket, 0.001);
		// the ball thread, spinning since the room opened, sees the spin start and lands the ball
		waitFor(new Callable<Object>() {
			public Object call() {
				return ClientRouletteModel.flagwheel ? "" : null;
			}
		});
	}

	@Test
	public void miniRoulette() throws Throwable {
		ClientRoom room = room(LobbyMiniRouletteModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processMiniRouletteGameEvent(event(room, "LuckyMiniRoulette", 1020.0, "result=1|50.0"), 7);
		deliver(af, room);
		ClientMiniRouletteModel model = (ClientMiniRouletteModel) room.getClientCasinoModel();
		assertEquals(1, ClientMiniRouletteModel.lastRoundResult);
		assertEquals("50.00", model.winString);
		assertEquals(1020.0, model.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void roulChakra() throws Throwable {
		ClientRoom room = room(LobbyRoulChakraModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processRoulChakraGameEvent(event(room, "RoulChakra", 1010.0, "result=11|20.0"), 7);
		deliver(af, room);
		ClientRoulChakraModel model = (ClientRoulChakraModel) room.getClientCasinoModel();
		assertEquals("QD", model.results.get(ClientRoulChakraModel.lastRoundResult));
		assertEquals(1010.0, model.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void targetNoTimer() throws Throwable {
		ClientRoom room = room(LobbyTargetNoTimerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTargetNoTimerGameEvent(event(room, "TargetNoTimer", 1090.0, "state=0;result=10|120.0"), 7);
		deliver(af, room);
		ClientTargetNoTimerModel model = (ClientTargetNoTimerModel) room.getClientCasinoModel();
		assertEquals("10", ClientTargetNoTimerModel.lastRoundResult);
		assertEquals(1090.0, model.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void funTarget() throws Throwable {
		// a timer table: opened here, as its clock plays the rounds while the room is open
		ClientRoom room = open(LobbyFunTargetModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		earlyInRound(() -> ClientFunTargetModel.timeout);
		af.processFunTargetGameEvent(event(room, "TargetTimer", 1060.0, "state=0;result=9|0.0"), 7);
		deliver(af, room);
		ClientFunTargetModel model = (ClientFunTargetModel) room.getClientCasinoModel();
		assertEquals("9", ClientFunTargetModel.lastRoundResult);
		assertEquals(1060.0, model.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void magicWheel() throws Throwable {
		ClientRoom room = room(LobbyMagicWheelModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processMagicWheelGameEvent(event(room, "LuckyDoubleChance", 1070.0, "state=0;result=57|100.0"), 7);
		deliver(af, room);
		ClientMagicWheelModel model = (ClientMagicWheelModel) room.getClientCasinoModel();
		assertEquals("57", ClientMagicWheelModel.lastRoundResult);
		assertEquals("100.00", model.winString);
		assertEquals(1070.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void magicTimer() throws Throwable {
		// a timer table: opened here, as its clock plays the rounds while the room is open
		ClientRoom room = open(LobbyMagicTimerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		earlyInRound(() -> ClientMagicTimerModel.timeout);
		af.processMagicTimerGameEvent(event(room, "MagicTimer", 1070.0, "state=0;result=57|100.0"), 7);
		deliver(af, room);
		ClientMagicTimerModel model = (ClientMagicTimerModel) room.getClientCasinoModel();
		assertEquals("57", ClientMagicTimerModel.lastRoundResult);
		assertEquals("100.00", model.winString);
		assertEquals(1070.0, model.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void chakra() throws Throwable {
		ClientRoom room = room(LobbyChakraModel.class);
		ClientChakraModel model = (ClientChakraModel) room.getClientCasinoModel();
		double chips = model.players[0].getPlayerChips();
		ActionFactory af = new ActionFactory(room.getId());
		af.processChakraGameEvent(event(room, "LuckyCard", chips + 100, "result=5|100.0"), 7);
		deliver(af, room);
		assertEquals(5, ClientChakraModel.resultNos.lastElement());
		assertEquals("100", ClientChakraModel.winString);
		assertEquals(chips + 100, model.tot_amt_in_pocket, 0.001);
	}

	/**
	 * The model the table sends when the player comes back to the room starts the wheel's thread,
	 * which turns the wheel while clockFlag is set, and the lights' thread.
	 */
	@Test
	public void chakraWheelTurnsOnReturn() throws Throwable {
		final ClientRoom room = room(LobbyChakraModel.class);
		final ClientChakraModel model = (ClientChakraModel) room.getClientCasinoModel();
		model.clearWaitingList(); // as leaving the room does
		assertEquals(Arrays.asList(true, true), RouletteAndDiceGamesTest.flagAtThreads(ClientChakraModel.class,
				() -> ClientChakraModel.clockFlag, () -> room.getClientCasinoController().serverMessageReceived(model)));
	}

	@Test
	public void tripleRoulette() throws Throwable {
		ClientRoom room = room(LobbyTripleRouletteModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTripleRouletteGameEvent(event(room, "TripleRoulette", 930.0, "result=13`0.0'19`20.0'6`0.0|20.0"), 7);
		deliver(af, room);
		ClientTripleRouletteModel model = (ClientTripleRouletteModel) room.getClientCasinoModel();
		int shown = model.resultNos.size();
		assertArrayEquals(new Object[] { 13, 19, 6 }, model.resultNos.subList(shown - 3, shown).toArray());
		assertEquals("20.00", model.winString);
		assertEquals(930.0, model.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void wheelOfRiches() throws Throwable {
		ClientRoom room = room(LobbyWheelOfRichesModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processWheelOfRichesGameEvent(event(room, "WheelOfRiches", 990.0, "result=34|20.0"), 7);
		deliver(af, room);
		ClientWheelOfRichesModel model = (ClientWheelOfRichesModel) room.getClientCasinoModel();
		assertEquals(34, ClientWheelOfRichesModel.lastRoundResult);
		assertEquals("20.00", model.winString);
		assertEquals(990.0, ClientWheelOfRichesModel.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void magicTimerNew() throws Throwable {
		// a timer table: opened here, as its clock plays the rounds while the room is open
		ClientRoom room = open(LobbyMagicTimerNewModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		earlyInRound(() -> ClientMagicTimerNewModel.timeout);
		af.processMagicTimerNewGameEvent(event(room, "MagicTimerNew", 1170.0, "state=0;result=35|200.0"), 7);
		deliver(af, room);
		ClientMagicTimerNewModel model = (ClientMagicTimerNewModel) room.getClientCasinoModel();
		assertEquals("35", ClientMagicTimerNewModel.lastRoundResult);
		assertEquals("200.00", model.winString);
		assertEquals(1170.0, model.tot_amt_in_pocket, 0.001);
		assertEquals(1170.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void tripleWheel() throws Throwable {
		ClientRoom room = room(LobbyTripleWheelModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTripleWheelGameEvent(event(room, "TripleWheel", 1069.0, "state=0;result=365|100.0;winOn=2`5"), 7);
		deliver(af, room);
		ClientTripleWheelModel model = (ClientTripleWheelModel) room.getClientCasinoModel();
		assertEquals("365", model.result);
		assertEquals(100.0, model.winAmt, 0.001);
		assertEquals(1069.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void rouletteRefusesChipAboveBalance() throws Throwable {
		final ClientRouletteModel model = (ClientRouletteModel) room(LobbyRouletteModel.class).getClientCasinoModel();
		model.players[0].setPlayerChips(20);
		model.clickedChip = 50;
		final Rectangle number17 = ClientRouletteModel.regions[17].getBounds();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				model.mouseClicked((int) number17.getCenterX(), (int) number17.getCenterY());
			}
		});
		assertEquals("Insufficient Funds", closeMessage());
		assertTrue(ClientRouletteModel.bettingRegions.isEmpty());
		assertEquals(0.0, model.bottomPanel.currentBet, 0.001);
	}
}
