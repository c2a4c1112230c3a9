package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norbetro.actions.TargetNoTimerResultAction;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyBasicRummyModel;
import com.norbetro.models.LobbyCasinoWarModel;
import com.norbetro.models.LobbyChakraModel;
import com.norbetro.models.LobbyContractRummyModel;
import com.norbetro.models.LobbyContractMayIModel;
import com.norbetro.models.LobbyDealsModel;
import com.norbetro.models.LobbyFunTargetModel;
import com.norbetro.models.LobbyGinRummyModel;
import com.norbetro.models.LobbyMagicTimerModel;
import com.norbetro.models.LobbyMagicTimerNewModel;
import com.norbetro.models.LobbyMagicWheelModel;
import com.norbetro.models.LobbyMiniRouletteModel;
import com.norbetro.models.LobbyRoulChakraModel;
import com.norbetro.models.LobbyRoulette18NewModel;
import com.norbetro.models.LobbyRummy21Model;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTargetNoTimerModel;
import com.norbetro.models.LobbyTripleRouletteModel;
import com.norbetro.models.LobbyWheelOfRichesModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.function.BinaryOperator;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The player's chips in the rooms: each table is opened from the stand-in server's table list as
 * the lobby opens it, and the room must open with the chips the server's join answer gives, take
 * the first chip the player puts on a bet spot, and, when the player leaves, hand the server's
 * figure back to the lobby, which the next join sends and the next room opens with.
 */
public class RoomBalanceTest {

	static StandInServer server;

	static ServerProxy proxy;

	static Lobby lobby;

	static LobbyTableModel[] tables;

	/**
	 * The part of the lobby window the proxy talks to, keeping the rooms it opens as LobbyFrame
	 * does; the proxy, which looks the room up when the join is answered, waits until it is kept.
	 */
	static class Lobby extends LobbyUserImp {
		synchronized ClientRoom open(LobbyTableModel table) {
			ClientRoom room = new ClientRoom(proxy, table, this);
			clientRooms.put(table.getId() + "", room);
			return room;
		}

		public synchronized ClientRoom getClientRoom(int tid) {
			return super.getClientRoom(tid);
		}
	}

	@BeforeClass
	public static void login() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("rooms", "pw", "rooms@example.org", 0, "", "");
		lobby = new Lobby();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("rooms", "pw", lobby);
		proxy.getTableList(0);
		waitFor(new Callable<Object>() {
			public Object call() {
				return tables;
			}
		});
	}

	/** the room of the test */
	static ClientRoom room;

	/** A room a failed test left open is closed as the player closes it. */
	@After
	public void closeRoom() throws Exception {
		if (room != null)
			SwingUtilities.invokeAndWait(() -> room.tryCloseRoom());
		room = null;
	}

	/**
	 * Opens the room of the server's table of that lobby model, once its model has settled, and
	 * checks that the join answer gave the room the server's chips.
	 */
	static ClientCasinoModel open(Class lobbyModel) throws Exception {
		LobbyTableModel table = null;
		for (int i = 0; i < tables.length; i++)
			if (lobbyModel.isInstance(tables[i]))
				table = tables[i];
		assertNotNull("the server lists no " + lobbyModel.getSimpleName() + " table", table);
		final LobbyTableModel t = table;
		SwingUtilities.invokeAndWait(() -> room = lobby.open(t));
		// the model is ready once it has not changed for 2 s
		ClientCasinoModel model = null;
		long stable = System.currentTimeMillis();
		for (int i = 0; i < 300; i++) {
			Thread.sleep(100);
			if (room.getClientCasinoModel() != model) {
				model = room.getClientCasinoModel();
				stable = System.currentTimeMillis();
			} else if (model != null && System.currentTimeMillis() - stable > 2000)
				break;
		}
		assertNotNull(model);
		assertEquals(serverChips(), room.getPlayerChips(), 0.001);
		return model;
	}

	/** Leaves the room as the player does; the lobby then holds the server's figure. */
	static void leave() throws Exception {
		SwingUtilities.invokeAndWait(() -> room.tryCloseRoom());
		room = null;
		assertEquals(serverChips(), ServerProxy._real_chips, 0.001);
	}

	/**
	 * The player's click at the point, on the event thread (a message the click shows would block
	 * it), until the model shows a bet.
	 */
	static void bet(final ClientCasinoModel model, final Point p) throws Exception {
		for (int i = 0; i < 20 && model.bottomPanel.currentBet <= 0; i++) {
			SwingUtilities.invokeLater(() -> model.mouseClicked(p.x, p.y));
			Thread.sleep(300);
		}
		assertTrue(model.bottomPanel.currentBet > 0);
	}

	static Point center(Rectangle r) {
		return new Point((int) r.getCenterX(), (int) r.getCenterY());
	}

	/** A point of the room where the model's findRegion finds the region. */
	static Point point(BinaryOperator<Integer> findRegion, int region) {
		for (int y = 0; y < ClientRoom.screenSize.height; y += 2)
			for (int x = 0; x < ClientRoom.screenSize.width; x += 2)
				if (findRegion.apply(x, y) == region)
					return new Point(x, y);
		throw new AssertionError("no region " + region);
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

	/** The player's chips on the stand-in server. */
	static double serverChips() {
		return server.getPlayer("rooms").realChips;
	}

	@Test
	public void tripleRoulette() throws Exception {
		ClientTripleRouletteModel m = (ClientTripleRouletteModel) open(LobbyTripleRouletteModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, point(ClientTripleRouletteModel::findRegion, 5));
		leave();
	}

	/** A bet taken back with the right button leaves no stake of 0 to be sent with the spin. */
	@Test
	public void roulette18NewBetTakenBack() throws Exception {
		ClientRoulette18NewModel m = (ClientRoulette18NewModel) open(LobbyRoulette18NewModel.class);
		m.clickedChip = 5;
		Point p = point(ClientRoulette18NewModel::findRegion, 7);
		bet(m, p);
		SwingUtilities.invokeAndWait(() -> {
			m.mousePressed(new MouseEvent(m.owner, MouseEvent.MOUSE_PRESSED, 0, 0, p.x, p.y, 1, true, MouseEvent.BUTTON3));
			m.mouseClicked(p.x, p.y);
		});
		assertEquals(0, m.bottomPanel.currentBet, 0);
		assertFalse(ClientRoulette18NewModel.bettingRegions.containsKey(7));
		leave();
	}

	@Test
	public void miniRoulette() throws Exception {
		ClientMiniRouletteModel m = (ClientMiniRouletteModel) open(LobbyMiniRouletteModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, point(ClientMiniRouletteModel::findRegion, 5));
		// SPIN: the ball thread sees the result's move, lands the ball, and the room shows the server's balance
		SwingUtilities.invokeAndWait(() -> m.mouseClicked((int) (656 * ClientRoom.screenSize.width / 800.0) + 1,
				(int) (278 * ClientRoom.screenSize.height / 600.0) + 1));
		waitFor(() -> ClientMiniRouletteModel.flagwheel && !ClientMiniRouletteModel.move ? true : null);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		leave();
	}

	@Test
	public void roulChakra() throws Exception {
		ClientRoulChakraModel m = (ClientRoulChakraModel) open(LobbyRoulChakraModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, point(ClientRoulChakraModel::findRegion, 3));
		SwingUtilities.invokeAndWait(() -> m.mouseClicked((int) (650 * ClientRoom.screenSize.width / 1200.0) + 1,
				(int) (700 * ClientRoom.screenSize.height / 800.0) + 1));
		waitFor(() -> ClientRoulChakraModel.flagwheel && !ClientRoulChakraModel.move ? true : null);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		leave();
	}

	@Test
	public void wheelOfRiches() throws Exception {
		ClientWheelOfRichesModel m = (ClientWheelOfRichesModel) open(LobbyWheelOfRichesModel.class);
		assertEquals(serverChips(), ClientWheelOfRichesModel.tot_amt_in_pocket, 0.001);
		// the centres of rebet, double, take, clear, game history, rules and spin lie off the board
		for (int y : new int[] { 430, 470, 510, 550, 590, 630, 675 })
			assertEquals("region under the button at y " + y, -1, ClientWheelOfRichesModel.findRegion(
					(int) (130 * ClientWheelOfRichesModel.maxWidth), (int) (y * ClientWheelOfRichesModel.maxHeight)));
		m.clickedChip = 10;
		bet(m, point(ClientWheelOfRichesModel::findRegion, 2));
		leave();
	}

	@Test
	public void chakra() throws Exception {
		ClientChakraModel m = (ClientChakraModel) open(LobbyChakraModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, point(ClientChakraModel::findRegion, 5));
		leave();
	}

	/** After a spin, Double and then Rebet leave on the table only the stake the chips paid. */
	@Test
	public void chakraDoubleAfterSpin() throws Exception {
		ClientChakraModel m = (ClientChakraModel) open(LobbyChakraModel.class);
		m.clickedChip = 10;
		bet(m, point(ClientChakraModel::findRegion, 5));
		for (int x : new int[] { 392, 554, 473 }) { // Start; after the spin Double, then Rebet
			if (x != 392)
				waitFor(() -> ClientChakraModel.selectedRouletteOption != ClientChakraModel.START
						&& !ClientChakraModel.move ? true : null);
			SwingUtilities.invokeAndWait(() -> m.mouseClicked((int) (x * ClientChakraModel.maxWidth),
					(int) (515 * ClientChakraModel.maxHeight)));
		}
		assertEquals(serverChips() - m.bottomPanel.currentBet, m.tot_amt_in_pocket, 0.001);
		leave();
	}

	@Test
	public void targetNoTimer() throws Exception {
		ClientTargetNoTimerModel m = (ClientTargetNoTimerModel) open(LobbyTargetNoTimerModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		bet(m, center(m.skin.getRect(3)));
		// a round the server drops gives the stake back to the chips shown
		SwingUtilities.invokeAndWait(() -> m.doTargetNoTimer(new TargetNoTimerResultAction(1009, "0", "3|0.0", 0, null,
				serverChips(), null, null, null, "3", null, true, -1, -1)));
		assertEquals(serverChips(), m.players[0].getPlayerChips(), 0.001);
		leave();
		// the table opened again plays in its own room, not in the one left
		ClientCasinoModel again = open(LobbyTargetNoTimerModel.class);
		assertSame(room.getClientCasinoController(), again.owner);
		leave();
	}

	/** The timer tables' join carries the round's timer, without which the join answer is lost. */
	@Test
	public void magicTimer() throws Exception {
		ClientMagicTimerModel m = (ClientMagicTimerModel) open(LobbyMagicTimerModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, center(m.skin.getRect(25)));
		// F3 puts the 10 chip on spot 3; Down with the 50 chip selected takes those 10 back, no more
		for (int key : new int[] { KeyEvent.VK_F3, KeyEvent.VK_DOWN }) {
			SwingUtilities.invokeAndWait(() -> m.keyPressed(new KeyEvent(room, KeyEvent.KEY_PRESSED, 0, 0, key,
					KeyEvent.CHAR_UNDEFINED)));
			m.clickedChip = 50;
		}
		assertEquals(serverChips() - 10, m.players[0].getPlayerChips(), 0.001);
		leave();
	}

	@Test
	public void magicTimerNew() throws Exception {
		ClientMagicTimerNewModel m = (ClientMagicTimerNewModel) open(LobbyMagicTimerNewModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, center(m.skin.getRect(25)));
		leave();
	}

	@Test
	public void funTarget() throws Exception {
		ClientFunTargetModel m = (ClientFunTargetModel) open(LobbyFunTargetModel.class);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		bet(m, center(m.skin.getRect(3)));
		leave();
	}

	/** The join's history ends the room's loading, which holds the bets back. */
	@Test
	public void magicWheel() throws Exception {
		ClientMagicWheelModel m = (ClientMagicWheelModel) open(LobbyMagicWheelModel.class);
		assertFalse(ClientMagicWheelModel.loading);
		assertEquals(serverChips(), m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, center(m.skin.getRect(25)));
		leave();
	}

	/** The deals lounge and the table watched show the server's chips and leave them to the lobby. */
	@Test
	public void rummyDeals() throws Exception {
		final ClientDealsModel m = (ClientDealsModel) open(LobbyDealsModel.class);
		assertEquals(serverChips(), m.tot_amt_in_game, 0.001);
		assertEquals(serverChips(), ServerProxy._real_chips, 0.001);
		final Point table = new Point((int) ((ClientDealsModel._tablesIconPos[0][0] + 50) * m.maxWidth),
				(int) ((ClientDealsModel._tablesIconPos[0][1] + 16) * m.maxHeight));
		SwingUtilities.invokeLater(() -> m.mouseClicked(table.x, table.y));
		Thread.sleep(3000);
		assertEquals(serverChips(), m.tot_amt_in_game, 0.001);
		leave();
	}

	/** The rummy rooms' table lists show the server's chips from the join, before any table is watched. */
	@Test
	public void rummyTableLists() throws Exception {
		for (Class lobbyModel : new Class[] { LobbyRummy21Model.class, LobbyGinRummyModel.class,
				LobbyContractRummyModel.class, LobbyBasicRummyModel.class, LobbyContractMayIModel.class }) {
			assertEquals(serverChips(), open(lobbyModel).players[0].getPlayerChips(), 0.001);
			leave();
		}
	}

	/**
	 * A round played in one room changes the server's figure; leaving the room hands it to the
	 * lobby, and the next room, here one that takes the lobby's figure, opens with it.
	 */
	@Test
	public void nextRoomOpensWithTheServersFigure() throws Exception {
		ClientTripleRouletteModel m = (ClientTripleRouletteModel) open(LobbyTripleRouletteModel.class);
		final double before = serverChips();
		assertEquals(before, m.tot_amt_in_pocket, 0.001);
		m.clickedChip = 10;
		bet(m, point(ClientTripleRouletteModel::findRegion, 5));
		final Point spin = new Point((int) (195 * ClientTripleRouletteModel.maxWidth) + 1,
				(int) (725 * ClientTripleRouletteModel.maxHeight) + 1);
		SwingUtilities.invokeLater(() -> m.mouseClicked(spin.x, spin.y));
		waitFor(() -> serverChips() != before && room.getPlayerChips() == serverChips() ? room : null);
		leave();
		ClientCasinoModel war = open(LobbyCasinoWarModel.class);
		assertEquals(serverChips(), war.players[0].getPlayerChips(), 0.001);
		leave();
	}
}
