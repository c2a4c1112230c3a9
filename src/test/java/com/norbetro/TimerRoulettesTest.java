package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.AmRouletteNewTimerResultAction;
import com.norbetro.actions.RouletteTimerResultAction;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyAmRouletteMiniNewTimerModel;
import com.norbetro.models.LobbyAmRouletteNewTimerModel;
import com.norbetro.models.LobbyCardRouletteTimerModel;
import com.norbetro.models.LobbyChakraTimerModel;
import com.norbetro.models.LobbyDoPaaseTimerModel;
import com.norbetro.models.LobbyMiniRouletteTimerModel;
import com.norbetro.models.LobbyRoulette18NewTimerModel;
import com.norbetro.models.LobbyRouletteFiveMinTimerModel;
import com.norbetro.models.LobbyRouletteMiniTimerModel;
import com.norbetro.models.LobbyRouletteTimerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BinaryOperator;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The timer roulettes of part 006, each in its room opened from the stand-in server's table list:
 * the room's clock runs from the seconds left in the round that the table detail gives; the player
 * puts a chip on a number with mouse clicks, the clock closes the bets and sends them to the
 * stand-in server, and the round's result comes back to the model, which shows the number drawn
 * and the balance.
 */
public class TimerRoulettesTest {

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
		proxy.registerUser("timers", "pw", "timers@example.org", 0, "", "");
		lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("timers", "pw", lobby);
		proxy.getTableList(0);
		waitFor(new Callable<Object>() {
			public Object call() {
				return tables;
			}
		});
	}

	/** the room of the test, closed after it */
	static ClientRoom room;

	/**
	 * Closes the room as its controller does when the player leaves a table he sits at: the
	 * model's clock and wheel stop and the window goes (the room was opened without the lobby
	 * window, which would mark it as sitting).
	 */
	@After
	public void closeRoom() throws Exception {
		if (room != null)
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					room.getClientCasinoModel().clearWaitingList();
					for (Window w : Window.getWindows())
						w.dispose();
				}
			});
		room = null;
	}

	/** Opens the room of the server's table of that lobby model, once the table detail and the join have set its model up. */
	static ClientCasinoModel open(Class lobbyModel) throws Exception {
		LobbyTableModel table = null;
		for (int i = 0; i < tables.length; i++)
			if (lobbyModel.isInstance(tables[i]))
				table = tables[i];
		assertNotNull("the server lists no " + lobbyModel.getSimpleName() + " table", table);
		final LobbyTableModel t = table;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room = new ClientRoom(proxy, t, lobby);
			}
		});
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
		return model;
	}

	/** A point of the room where the model's findRegion finds the region. */
	static Point point(BinaryOperator<Integer> findRegion, int region) {
		return point(findRegion, region, false);
	}

	/** A point of the room where the model's findRegion finds the region, or (other) any other. */
	static Point point(BinaryOperator<Integer> findRegion, int region, boolean other) {
		for (int y = 0; y < ClientRoom.screenSize.height; y += 2)
			for (int x = 0; x < ClientRoom.screenSize.width; x += 2)
				if (findRegion.apply(x, y) == region ^ other)
					return new Point(x, y);
		throw new AssertionError("no region " + region);
	}

	/**
	 * The player's click at the point, on the event thread (a message the click shows would block
	 * it); then waits, up to 30 s, for the bet the model shows.
	 */
	static void bet(final ClientCasinoModel model, final Point p, Callable<Object> betShown) throws Exception {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				model.mouseClicked(p.x, p.y);
			}
		});
		waitFor(betShown);
	}

	/** Waits, up to 60 s, for the round's result to reach the history of results the model shows. */
	static void waitForResult(final List resultNos, final int before) throws Exception {
		for (int i = 0; i < 600 && resultNos.size() <= before; i++)
			Thread.sleep(100);
		assertTrue("no result came", resultNos.size() > before);
	}

	/**
	 * The balance the model shows agrees with the server's once the result's handler is through
	 * (it sets the balance last, after the result's number): waited for up to 30 s.
	 */
	static void assertPocket(Callable<Double> pocket) throws Exception {
		for (int i = 0; i < 300 && Math.abs(pocket.call() - serverChips()) > 0.001; i++)
			Thread.sleep(100);
		assertEquals(serverChips(), pocket.call(), 0.001);
	}

	static <T> T waitFor(Callable<T> condition) throws Exception {
		return waitFor(condition, 30);
	}

	/** the condition's value once it is not null, waited for up to the seconds given */
	static <T> T waitFor(Callable<T> condition, int seconds) throws Exception {
		for (int i = 0; i < seconds * 10; i++) {
			T t = condition.call();
			if (t != null)
				return t;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	/**
	 * Plays the room's next round, without a bet, as if the time up to two seconds before its clock
	 * closes the bets had passed: the room's clock, the table's rounds on the stand-in and the
	 * time the table's factory took the last result are all moved on by that time; then waits for
	 * the room to take the round's result.
	 */
	static void nextRound(ClientCasinoModel model, int closesAt) throws Exception {
		final Class c = model.getClass();
		waitFor(() -> c.getDeclaredField("runClock").getBoolean(null) && c.getDeclaredField("timeout").getInt(null) > 0 ? c : null);
		long passed = (closesAt - 2 - c.getDeclaredField("timeout").getInt(null)) * 1000L;
		c.getDeclaredField("timeout").setInt(null, closesAt - 2);
		Method getTable = StandInServer.class.getDeclaredMethod("getTable", int.class);
		getTable.setAccessible(true);
		StandInServer.Table table = (StandInServer.Table) getTable.invoke(server, room.getId());
		table.state = Long.valueOf(((Long) table.state).longValue() - passed);
		ActionFactory af = proxy.getPresence(room.getId());
		Field last = ActionFactory.class.getDeclaredField("prevMsgRcvdTime");
		last.setAccessible(true);
		last.setLong(af, last.getLong(af) - passed);
		final Field awaited = c.getDeclaredField("flagResponseAwaited");
		waitFor(() -> awaited.getBoolean(null) ? c : null);
		waitFor(() -> awaited.getBoolean(null) ? null : c);
	}

	/** The player's chips on the stand-in server. */
	static double serverChips() {
		return server.getPlayer("timers").realChips;
	}

	/** the actions the factory made, until a delay or the end of its queue */
	static List<Object> actions(ActionFactory af) {
		List<Object> actions = new java.util.ArrayList<Object>();
		for (Object action; (action = af.fetchAction()) != null;)
			actions.add(action);
		return actions;
	}

	/** Each timer table's factory keeps its own window: a result one table took drops no result of another. */
	@Test
	public void resultWindowOfEachTable() throws Exception {
		Field msgId = ActionFactory.class.getDeclaredField("prevMsgId");
		msgId.setAccessible(true);
		int id = msgId.getInt(null);
		try {
			ActionFactory timer = new ActionFactory(-1), american = new ActionFactory(-2);
			timer.processRouletteTimerGameEvent(new GameEvent("gid=-1;type=524288;RouletteTimer=RouletteTimer;grid=7;msgId=" + (id + 1)
					+ ";result=17|0.0;player-details=timers|1000.0"), 7);
			american.processAmRouletteNewTimerGameEvent(new GameEvent("gid=-2;type=524288;AmRouletteNewTimer=AmRouletteNewTimer;grid=7;msgId="
					+ (id + 2) + ";result=17|0.0;player-details=timers|1000.0"), 7);
			assertTrue(actions(timer).stream().anyMatch(a -> a instanceof RouletteTimerResultAction));
			assertTrue(actions(american).stream().anyMatch(a -> a instanceof AmRouletteNewTimerResultAction));
		} finally {
			msgId.setInt(null, id);
		}
	}

	@Test
	public void rouletteTimer() throws Exception {
		ClientRouletteTimerModel model = (ClientRouletteTimerModel) open(LobbyRouletteTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		model.clickedChip = 5; // the chip of 5: its art is a 1x1 placeholder, which no click hits
		bet(model, point(ClientRouletteTimerModel::findRegion, 17), () -> model.tot_amt_in_bet == 5 ? model : null);
		waitForResult(model.resultNos, results);
		// a straight-up bet of 5 on 17 pays 35 times the stake
		int number = ClientRouletteTimerModel.lastRoundResult;
		assertEquals(chips - 5 + (number == 17 ? 175 : 0), serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
		// the next round's result comes a round later, and the room takes it
		nextRound(model, 49);
	}

	@Test
	public void americanRouletteTimer() throws Exception {
		ClientAmRouletteNewTimerModel model = (ClientAmRouletteNewTimerModel) open(LobbyAmRouletteNewTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		model.clickedChip = 5;
		bet(model, point(ClientAmRouletteNewTimerModel::findRegion, 37), () -> model.tot_amt_in_bet == 5 ? model : null);
		waitForResult(model.resultNos, results);
		// a straight-up bet of 5 on 00 pays 36 times the stake
		assertEquals(chips - 5 + (ClientAmRouletteNewTimerModel.lastRoundResult == 37 ? 180 : 0), serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
		nextRound(model, 39);
	}

	/** A player whose chip is worth more than is left once it is staked can clear the bet, which gives the stake back. */
	@Test
	public void americanRouletteTimerClearsAStakeOfMostOfTheBalance() throws Exception {
		ClientAmRouletteNewTimerModel model = (ClientAmRouletteNewTimerModel) open(LobbyAmRouletteNewTimerModel.class);
		waitFor(() -> ClientAmRouletteNewTimerModel.timeout > 0 && ClientAmRouletteNewTimerModel.timeout < 30 ? model : null, 60);
		double chips = model.players[0].getPlayerChips();
		int chip = chips >= 1000 ? 1000 : 500;
		model.clickedChip = chip;
		bet(model, point(ClientAmRouletteNewTimerModel::findRegion, 17), () -> model.tot_amt_in_bet == chip ? model : null);
		// the clear button of the maximised room, at 560 to 647 by 512 to 552 of the 1000 by 581 layout
		double w = ClientRoom.screenSize.width / 1000.0, h = ClientRoom.screenSize.height / 581.0;
		bet(model, new Point((int) (600 * w), (int) (530 * h)), () -> model.bottomPanel.currentBet == 0 ? model : null);
		assertEquals(chips, model.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void americanRouletteMiniTimer() throws Exception {
		ClientAmRouletteMiniNewTimerModel model = (ClientAmRouletteMiniNewTimerModel) open(LobbyAmRouletteMiniNewTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		model.clickedChip = 5;
		bet(model, point(ClientAmRouletteMiniNewTimerModel::findRegion, 17), () -> model.tot_amt_in_bet == 5 ? model : null);
		waitForResult(model.resultNos, results);
		// a straight-up bet of 5 on 17 pays 36 times the stake
		assertEquals(chips - 5 + (ClientAmRouletteMiniNewTimerModel.lastRoundResult == 17 ? 180 : 0), serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
	}

	@Test
	public void roulette18Timer() throws Exception {
		ClientRoulette18NewTimerModel model = (ClientRoulette18NewTimerModel) open(LobbyRoulette18NewTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		model.clickedChip = 5;
		bet(model, point(ClientRoulette18NewTimerModel::findRegion, 7), () -> model.tot_amt_in_bet == 5 ? model : null);
		waitForResult(model.resultNos, results);
		// a straight-up bet of 5 on 7 pays 18 times the stake
		assertEquals(chips - 5 + (ClientRoulette18NewTimerModel.lastRoundResult == 7 ? 90 : 0), serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
	}

	@Test
	public void rouletteMiniTimer() throws Exception {
		ClientRouletteMiniTimerModel model = (ClientRouletteMiniTimerModel) open(LobbyRouletteMiniTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		model.clickedChip = 5;
		bet(model, point(ClientRouletteMiniTimerModel::findRegion, 17), () -> model.tot_amt_in_bet == 5 ? model : null);
		waitForResult(model.resultNos, results);
		// a straight-up bet of 5 on 17 pays 35 times the stake
		assertEquals(chips - 5 + (ClientRouletteMiniTimerModel.lastRoundResult == 17 ? 175 : 0), serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
	}

	@Test
	public void rouletteFiveMinTimer() throws Exception {
		ClientRouletteFiveMinTimerModel model = (ClientRouletteFiveMinTimerModel) open(LobbyRouletteFiveMinTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		model.clickedChip = 5;
		bet(model, point(ClientRouletteFiveMinTimerModel::findRegion, 17), () -> model.tot_amt_in_bet == 5 ? model : null);
		// the first round of the table ends in 31 s; on a rerun the clock may show a round of 5 minutes
		waitFor(() -> model.resultNos.size() > results ? model : null, 330);
		// a straight-up bet of 5 on 17 pays 35 times the stake
		assertEquals(chips - 5 + (ClientRouletteFiveMinTimerModel.lastRoundResult == 17 ? 175 : 0), serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
	}

	@Test
	public void miniRouletteTimer() throws Exception {
		ClientMiniRouletteTimerModel model = (ClientMiniRouletteTimerModel) open(LobbyMiniRouletteTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		// a point of the chip of 5 that is also in a region of the board
		Rectangle chip = new Rectangle((int) (470 * ClientRoom.screenSize.width / 800.0), (int) (340 * ClientRoom.screenSize.height / 600.0),
				model.chip5.image.getIconWidth(), model.chip5.image.getIconHeight() / 4);
		Point p = point((x, y) -> chip.contains(x, y) ? ClientMiniRouletteTimerModel.findRegion(x, y) : -1, -1, true);
		bet(model, p, () -> model.clickedChip == 5 ? model : null);
		assertEquals("choosing the chip staked it", 0, model.tot_amt_in_bet, 0);
		bet(model, point(ClientMiniRouletteTimerModel::findRegion, 7), () -> model.tot_amt_in_bet == 5 ? model : null);
		waitForResult(model.resultNos, results);
		// a straight-up bet of 5 on 7 pays 12 times the stake
		assertEquals(chips - 5 + (ClientMiniRouletteTimerModel.lastRoundResult == 7 ? 60 : 0), serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
	}

	@Test
	public void cardRouletteTimer() throws Exception {
		ClientCardRouletteTimerModel model = (ClientCardRouletteTimerModel) open(LobbyCardRouletteTimerModel.class);
		double chips = serverChips();
		int results = model.resultNos.size();
		model.clickedChip = 5;
		bet(model, point(ClientCardRouletteTimerModel::findRegion, 12), () -> model.tot_amt_in_bet == 5 ? model : null);
		waitForResult(model.resultNos, results);
		// the card drawn, and its win: a straight-up bet of 5 on one card pays 52 times the stake
		assertEquals(ClientCardRouletteTimerModel.lastRoundResult, model.resultNos.get(results));
		double win = Double.parseDouble(model.winString);
		assertTrue("win " + win, win == 0 || win == 260);
		assertEquals(chips - 5 + win, serverChips(), 0.001);
		assertPocket(() -> model.tot_amt_in_pocket);
	}

	@Test
	public void chakraTimer() throws Exception {
		ClientChakraTimerModel model = (ClientChakraTimerModel) open(LobbyChakraTimerModel.class);
		double chips = serverChips();
		// the balance the room shows (the lobby's, from the login) and changes as the rounds go
		double shown = ClientChakraTimerModel.tot_amt_in_pocket;
		final List before = ClientChakraTimerModel.resultNos;
		model.clickedChip = 5;
		bet(model, point(ClientChakraTimerModel::findRegion, 3), () -> ClientChakraTimerModel.tot_amt_in_bet == 5 ? model : null);
		// the model lists the round's card (0 to 11) in a new list of results
		List results = waitFor(() -> ClientChakraTimerModel.resultNos != before ? ClientChakraTimerModel.resultNos : null, 60);
		int card = ((Integer) results.get(results.size() - 1)).intValue();
		// a bet of 5 on one card pays 10 times the stake
		assertEquals(chips - 5 + (card == 3 ? 50 : 0), serverChips(), 0.001);
		assertEquals(shown - 5 + (card == 3 ? 50 : 0), ClientChakraTimerModel.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void chakraTimerRoundWithoutStake() throws Exception {
		ClientChakraTimerModel model = (ClientChakraTimerModel) open(LobbyChakraTimerModel.class);
		double chips = serverChips();
		final List before = ClientChakraTimerModel.resultNos;
		// the play the clock sends at the round's end, without a stake, is answered with its card
		SwingUtilities.invokeAndWait(() -> model.sendBetToServer());
		waitFor(() -> ClientChakraTimerModel.resultNos != before ? ClientChakraTimerModel.resultNos : null);
		assertEquals(chips, serverChips(), 0.001);
	}

	/**
	 * A timed dice room opened after the second its clock sends the round's play at (the
	 * stand-in's timer under 6 s) waits for that round's roll, which the server sends it.
	 */
	@Test
	public void diceTimerOpenedLate() throws Exception {
		// the stand-in's dice timer is 5 s to 1 s from second 15 to 19 of each 20
		waitFor(() -> System.currentTimeMillis() / 1000 % 20 == 15 ? this : null, 25);
		ClientCasinoModel model = open(LobbyDoPaaseTimerModel.class);
		double chips = serverChips();
		Field result = model.getClass().getDeclaredField("result");
		result.setAccessible(true);
		waitFor(() -> result.get(model), 15);
		assertEquals(chips, serverChips(), 0.001);
	}
}
