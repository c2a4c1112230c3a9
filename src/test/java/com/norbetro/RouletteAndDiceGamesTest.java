package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.Lobby3PaaseModel;
import com.norbetro.models.LobbyAmRouletteModel;
import com.norbetro.models.LobbyAmRouletteNewModel;
import com.norbetro.models.LobbyComboModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyDiceColorModel;
import com.norbetro.models.LobbyDoPaaseTimerModel;
import com.norbetro.models.LobbyHeadOrTailModel;
import com.norbetro.models.LobbyKenoRatModel;
import com.norbetro.models.LobbyRoulette18Model;
import com.norbetro.models.LobbyRoulette18NewModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.CrapsGame;
import com.norbetro.stub.StandInServer;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The roulettes and dice games of part 006 without a timer (and the timed lucky dice room's bets), each in its room opened from the
 * stand-in server's table list: the player bets with mouse clicks on the room's model, the bet
 * goes to the stand-in server, and its result comes back to the model, which shows the outcome
 * and the balance.
 */
public class RouletteAndDiceGamesTest {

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
		proxy.registerUser("wheels", "pw", "wheels@example.org", 0, "", "");
		lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("wheels", "pw", lobby);
		proxy.getTableList(0);
		waitFor(new Callable<Object>() {
			public Object call() {
				return tables;
			}
		});
	}

	/** Opens the room of the server's table of that lobby model, once the table detail and the join have set its model up. */
	static ClientRoom open(Class lobbyModel) throws Exception {
		LobbyTableModel table = null;
		for (int i = 0; i < tables.length; i++)
			if (lobbyModel.isInstance(tables[i]))
				table = tables[i];
		assertNotNull("the server lists no " + lobbyModel.getSimpleName() + " table", table);
		final LobbyTableModel t = table;
		final ClientRoom[] room = new ClientRoom[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room[0] = new ClientRoom(proxy, t, lobby);
			}
		});
		assertNotNull(CardGames006Test.settled(proxy, room[0]));
		return room[0];
	}

	/**
	 * A click of the player at the point, on the event thread; a message dialog it opens fails
	 * the test with the dialog's message.
	 */
	static void click(final ClientCasinoModel model, final int x, final int y) throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					model.mouseClicked(x, y);
				} finally {
					done.countDown();
				}
			}
		});
		if (done.await(30, TimeUnit.SECONDS))
			return;
		String message = "the click at " + x + "," + y + " did not end";
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
				message += ": " + ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
				w.dispose();
			}
		throw new AssertionError(message);
	}

	/** A click in the middle of the box. */
	static void click(ClientCasinoModel model, Rectangle box) throws Exception {
		click(model, (int) box.getCenterX(), (int) box.getCenterY());
	}

	/** A click in the middle of the board region given by its corner points. */
	static void click(ClientCasinoModel model, int[][] points) throws Exception {
		Polygon p = new Polygon();
		for (int[] point : points)
			p.addPoint(point[0], point[1]);
		click(model, p.getBounds());
	}

	/** A click in the middle of the box {x, y, width, height} of the 1000 by 581 layout, scaled to the screen. */
	static void box(ClientCasinoModel model, int[] box) throws Exception {
		click(model, (int) ((box[0] + box[2] / 2) * ClientRoom.screenSize.width / 1000.0),
				(int) ((box[1] + box[3] / 2) * ClientRoom.screenSize.height / 581.0));
	}

	/** A click on the point of the 1000 by 581 layout, scaled to the screen, where a button's top left corner is. */
	static void at(ClientCasinoModel model, int x, int y) throws Exception {
		click(model, (int) (x * ClientRoom.screenSize.width / 1000.0), (int) (y * ClientRoom.screenSize.height / 581.0));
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
		return server.getPlayer("wheels").realChips;
	}

	@Test
	public void roulette18() throws Exception {
		final ClientRoulette18Model model = (ClientRoulette18Model) open(LobbyRoulette18Model.class).getClientCasinoModel();
		double chips = serverChips();
		box(model, ClientRoulette18Model.CHIP_COORDS[1]);
		click(model, Roulette18RoomSkin.REG_POINTS[7]);
		box(model, ClientRoulette18Model.SPIN_COORD);
		waitFor(new Callable<Object>() {
			public Object call() {
				return !model.resultNos.isEmpty() && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		// a straight-up bet of 5 on 7 pays 18 times the stake
		assertEquals(chips - 5 + ("7".equals(model.resultNos.get(0)) ? 90 : 0), serverChips(), 0.001);
	}

	@Test
	public void roulette18PaysEveryRegion() throws Exception {
		final ClientRoulette18Model model = (ClientRoulette18Model) open(LobbyRoulette18Model.class).getClientCasinoModel();
		double chips = serverChips();
		box(model, ClientRoulette18Model.CHIP_COORDS[1]);
		// 10 to 18, 1 to 9, and 0 and 00: one of them wins
		for (int region : new int[] { 26, 31, 44 })
			click(model, Roulette18RoomSkin.REG_POINTS[region]);
		box(model, ClientRoulette18Model.SPIN_COORD);
		waitFor(new Callable<Object>() {
			public Object call() {
				return !model.resultNos.isEmpty() && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		// a bet pays 18 times its stake over the count of its numbers
		assertEquals(chips - 15 + (model.resultNos.get(0).toString().matches("0|00|19") ? 45 : 10), serverChips(), 0.001);
	}

	@Test
	public void americanRoulette() throws Exception {
		final ClientAmRouletteModel model = (ClientAmRouletteModel) open(LobbyAmRouletteModel.class).getClientCasinoModel();
		double chips = serverChips();
		box(model, ClientAmRouletteModel.CHIP_COORDS[2]);
		click(model, AmRouletteRoomSkin.REG_POINTS[37]);
		box(model, ClientAmRouletteModel.SPIN_COORD);
		waitFor(new Callable<Object>() {
			public Object call() {
				return !model.resultNos.isEmpty() && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		// a straight-up bet of 10 on 00 pays 36 times the stake
		assertEquals(chips - 10 + ("00".equals(model.resultNos.get(0)) ? 360 : 0), serverChips(), 0.001);
	}

	@Test
	public void americanRouletteNewPaysEveryBet() throws Exception {
		final ClientAmRouletteNewModel model = (ClientAmRouletteNewModel) open(LobbyAmRouletteNewModel.class).getClientCasinoModel();
		double chips = serverChips();
		box(model, ClientAmRouletteNewModel.CHIP_COORDS[0]);
		// 1 on 0, on 00 and on each dozen: every number is covered
		for (int region : new int[] { 0, 37, 41, 42, 43 })
			click(model, AmRouletteNewRoomSkin.REG_POINTS[region]);
		box(model, ClientAmRouletteNewModel.SPIN_COORD);
		waitFor(new Callable<Object>() {
			public Object call() {
				return !model.resultNos.isEmpty() && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		// a dozen pays 3 times its stake, a single number 36
		String number = (String) model.resultNos.get(0);
		assertEquals(chips - 5 + (number.equals("0") || number.equals("00") ? 36 : 3), serverChips(), 0.001);
	}

	@Test
	public void americanRouletteNewRefusedSpinEndsTheWait() throws Exception {
		final ClientAmRouletteNewModel model = (ClientAmRouletteNewModel) open(LobbyAmRouletteNewModel.class).getClientCasinoModel();
		double chips = serverChips();
		// the chips went at another table: the server refuses the stake
		server.getPlayer("wheels").realChips = 0.5;
		try {
			box(model, ClientAmRouletteNewModel.CHIP_COORDS[0]);
			click(model, AmRouletteNewRoomSkin.REG_POINTS[7]);
			box(model, ClientAmRouletteNewModel.SPIN_COORD);
			waitFor(new Callable<Object>() {
				public Object call() {
					return model.flagResponseAwaited ? null : model;
				}
			});
			assertEquals(-0.5, model.players[0].getPlayerChips(), 0.001);
		} finally {
			server.getPlayer("wheels").realChips = chips;
		}
		// a room left while its spin waits does not hold up the table opened again
		model.flagResponseAwaited = true;
		assertFalse(((ClientAmRouletteNewModel) open(LobbyAmRouletteNewModel.class).getClientCasinoModel()).flagResponseAwaited);
	}

	@Test
	public void roulette18New() throws Exception {
		final ClientRoulette18NewModel model = (ClientRoulette18NewModel) open(LobbyRoulette18NewModel.class).getClientCasinoModel();
		double chips = serverChips();
		double w = ClientRoom.screenSize.width / 1000.0, h = ClientRoom.screenSize.height / 581.0;
		click(model, (int) (250 * w), (int) (512 * h) + 5); // the chip of 5
		click(model, ClientRoulette18NewModel.regions[7].getBounds());
		click(model, (int) (815 * w) + 10, (int) (502 * h) + 10); // spin
		waitFor(new Callable<Object>() {
			public Object call() {
				return ClientRoulette18NewModel.lastRoundResult >= 0 && model.tot_amt_in_pocket == serverChips() ? model : null;
			}
		});
		// a straight-up bet of 5 on 7 pays 18 times the stake
		assertEquals(chips - 5 + (ClientRoulette18NewModel.lastRoundResult == 7 ? 90 : 0), serverChips(), 0.001);
		// the ball lands, and the room shows the result
		waitFor(new Callable<Object>() {
			public Object call() {
				return ClientRoulette18NewModel.flagwheel ? model : null;
			}
		});
	}

	@Test
	public void combo() throws Exception {
		final ClientComboModel model = (ClientComboModel) open(LobbyComboModel.class).getClientCasinoModel();
		double chips = serverChips();
		model.clickedChip = 10; // the chip strip's art is a blank placeholder, too small to click
		click(model, model.skin.getRect(2)); // the die's 3
		at(model, 320, 508); // deal
		waitFor(new Callable<Object>() {
			public Object call() {
				return model.result != null && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		// 10 on the die's 3 returns 5.5 times the stake
		assertEquals(chips - 10 + (model.result.startsWith("3'") ? 55 : 0), serverChips(), 0.001);
	}

	/**
	 * What the flag held each time code of the class made a thread while the action ran on this
	 * thread: a thread whose loop runs while the flag is set must find it set from its start.
	 */
	static List<Boolean> flagAtThreads(final Class maker, final BooleanSupplier flag, Runnable action) {
		final List<Boolean> seen = new ArrayList<Boolean>();
		InheritableThreadLocal<Object> made = new InheritableThreadLocal<Object>() {
			protected Object childValue(Object value) {
				// the frame that called new Thread, past this one and the JDK's
				if (StackWalker.getInstance().walk(s -> s.filter(f -> !f.getClassName().startsWith("java.")).skip(1).findFirst())
						.get().getClassName().equals(maker.getName()))
					seen.add(flag.getAsBoolean());
				return value;
			}
		};
		made.set(maker);
		try {
			action.run();
		} finally {
			made.remove();
		}
		return seen;
	}

	/** A deal with a card bet starts the countdown's thread, which runs while runTimer is set. */
	@Test
	public void comboCardDealRunsItsCountdown() throws Exception {
		final ClientRoom room = open(LobbyComboModel.class);
		final ClientComboModel model = (ClientComboModel) room.getClientCasinoModel();
		model.clickedChip = 10;
		click(model, model.skin.getRect(6)); // the first card
		final List<Boolean> seen = new ArrayList<Boolean>();
		SwingUtilities.invokeAndWait(() -> seen.addAll(flagAtThreads(ClientComboModel.class, () -> ClientComboModel.runTimer,
				() -> model.mouseClicked((int) (320 * ClientRoom.screenSize.width / 1000.0) + 2,
						(int) (508 * ClientRoom.screenSize.height / 581.0) + 2)))); // deal
		SwingUtilities.invokeAndWait(() -> room.tryCloseRoom()); // before its 10 seconds end in a play
		assertEquals(Arrays.asList(true), seen);
	}

	@Test
	public void diceColor() throws Exception {
		final ClientDiceColorModel model = (ClientDiceColorModel) open(LobbyDiceColorModel.class).getClientCasinoModel();
		double chips = serverChips();
		model.clickedChip = 10; // the chip strip's art is a blank placeholder, too small to click
		click(model, model.skin.getRect(3)); // red
		at(model, 394, 508); // roll
		waitFor(new Callable<Object>() {
			public Object call() {
				return model.result != null && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		int reds = model.result.length() - model.result.replace("4", "").length();
		// 10 on red returns 18 if one die shows red, 30 if two do, 300 if all three do
		assertEquals(chips - 10 + new double[] { 0, 18, 30, 300 }[reds], serverChips(), 0.001);
	}

	@Test
	public void headOrTail() throws Exception {
		final ClientHeadOrTailModel model = (ClientHeadOrTailModel) open(LobbyHeadOrTailModel.class).getClientCasinoModel();
		double chips = serverChips();
		at(model, 41, 465); // one coin
		at(model, 441, 512); // heads
		for (int i = 0; i < 5; i++)
			box(model, new int[] { 355, 474, 30, 69 }); // plus one
		at(model, 614, 477); // one flip
		waitFor(new Callable<Object>() {
			public Object call() {
				return model.result != null && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		// 5 on heads for one flip returns 1.9 times the stake
		assertEquals(chips - 5 + ("H".equals(model.result) ? 9.5 : 0), serverChips(), 0.001);
	}

	/** a chip update taken in by the refresh icon while a main and an extra stake wait: both stay off the balance */
	@Test
	public void kenoRatRefreshKeepsStakesOff() throws Exception {
		ClientRoom room = open(LobbyKenoRatModel.class);
		ClientKenoRatModel model = (ClientKenoRatModel) room.getClientCasinoModel();
		at(model, 92, 476); // extra keno
		box(model, new int[] { 801, 106, 60, 48 }); // its red grid
		box(model, new int[] { 866, 498, 18, 13 }); // play one more
		box(model, new int[] { 162, 481, 18, 13 }); // extra play one more
		room.getClientCasinoController().serverMessageReceived(new com.norbetro.actions.KenoRatResultAction(1009, 500.0));
		at(model, 17, 327); // the refresh icon
		assertEquals(498.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void headOrTailBetOverHalfTheChips() throws Exception {
		final ClientHeadOrTailModel model = (ClientHeadOrTailModel) open(LobbyHeadOrTailModel.class).getClientCasinoModel();
		double chips = serverChips();
		model.players[0].setPlayerChips(10); // the room shows 10 chips
		at(model, 41, 465); // one coin
		at(model, 441, 512); // heads
		for (int i = 0; i < 6; i++)
			box(model, new int[] { 355, 474, 30, 69 }); // plus one
		assertEquals(6, model.bottomPanel.currentBet, 0.001);
		assertEquals(4, model.players[0].getPlayerChips(), 0.001);
		at(model, 614, 477); // one flip
		waitFor(new Callable<Object>() {
			public Object call() {
				return model.result != null && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		assertEquals(chips - 6 + ("H".equals(model.result) ? 11.4 : 0), serverChips(), 0.001);
	}

	@Test
	public void kenoRat() throws Exception {
		final ClientKenoRatModel model = (ClientKenoRatModel) open(LobbyKenoRatModel.class).getClientCasinoModel();
		double chips = serverChips();
		for (int n : new int[] { 7, 33, 58 }) // the number's cell on the board of 8 rows of 10
			click(model, model.xorig + (n - 1) % 10 * (int) (36 * ClientRoom.screenSize.width / 1000.0) + 5,
					model.yorig + (n - 1) / 10 * (int) (30 * ClientRoom.screenSize.height / 581.0) + 5);
		for (int i = 0; i < 4; i++)
			box(model, new int[] { 866, 498, 18, 13 }); // play one more
		at(model, 396, 498); // play
		waitFor(new Callable<Object>() {
			public Object call() {
				return ClientKenoRatModel.resDispInProgress ? model : null;
			}
		});
		// the server's messages go on while the room draws: the table list comes before the draw ends
		tables = null;
		proxy.getTableList(0);
		waitFor(new Callable<Object>() {
			public Object call() {
				return tables;
			}
		});
		assertTrue("the table list waited for the draw", ClientKenoRatModel.resDispInProgress);
		// the drawn balls roll one step a paint, which the room asks for as it draws; the test
		// paints more frames, for a shorter draw
		final Graphics frame = new BufferedImage(ClientRoom.screenSize.width, ClientRoom.screenSize.height,
				BufferedImage.TYPE_INT_RGB).getGraphics();
		waitFor(new Callable<Object>() {
			public Object call() throws Exception {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						for (int i = 0; i < 50; i++)
							model.paint(model.owner, frame);
					}
				});
				return ClientKenoRatModel.countResultsDisplayed == 20 && model.players[0].getPlayerChips() == serverChips() ? model : null;
			}
		});
		// 4 on three numbers returns the stake for one hit shown, twice it for two, 18 times for three
		int hits = ClientKenoRatModel._countHits;
		assertEquals(chips - 4 + 4 * new double[] { 0, 1, 2, 18 }[hits], serverChips(), 0.001);
	}

	/**
	 * The timed lucky dice room's regions, top to bottom red wins (1), a tie (3) and blue wins (2),
	 * as its clicks put them, go to the server with the room's play, which pays the region that the
	 * room shows won: 1 on red returns 2, 4 on blue 8, 2 on a tie 10.
	 */
	@Test
	public void doPaaseTimerPaysTheRegionShownWon() throws Exception {
		final ClientDoPaaseTimerModel model = (ClientDoPaaseTimerModel) open(LobbyDoPaaseTimerModel.class).getClientCasinoModel();
		// the room's clock runs, seconds before its own play at 34, with no roll awaited or shown:
		// no other roll replaces the dice of the one that pays the bets
		WheelGamesTest.earlyInRound(() -> ClientDoPaaseTimerModel.runClock ? ClientDoPaaseTimerModel.timeout : 0, 3, 28);
		final double chips = serverChips();
		SwingUtilities.invokeAndWait(() -> {
			ClientDoPaaseTimerModel.bettingRegions.put(1, 1.0);
			ClientDoPaaseTimerModel.bettingRegions.put(3, 2.0);
			ClientDoPaaseTimerModel.bettingRegions.put(2, 4.0);
			model.bottomPanel.currentBet = 7;
			model.sendBetToServer();
		});
		waitFor(() -> serverChips() != chips && model.players[0].getPlayerChips() == serverChips() ? model : null);
		int[] sums = new int[2];
		for (int i = 0; i < 2; i++) {
			java.lang.reflect.Field dice = ClientDoPaaseTimerModel.class.getDeclaredField(i == 0 ? "dealerResult" : "result");
			dice.setAccessible(true);
			String d = (String) dice.get(model);
			sums[i] = d.charAt(0) + d.charAt(2) - 2 * '0';
		}
		assertEquals(chips - 7 + (sums[0] > sums[1] ? 2 : sums[1] > sums[0] ? 8 : 10), serverChips(), 0.001);
		SwingUtilities.invokeAndWait(() -> {
			model.clearWaitingList();
			SwingUtilities.getWindowAncestor(model.owner).dispose();
		});
	}

	/** A rebet the stake on the table covers once refunded is played: 5 again with 4 chips and 1 on the table. */
	@Test
	public void threePaaseRebetCoveredByTheStakeOnTheTable() throws Exception {
		ClientRoom room = open(Lobby3PaaseModel.class);
		final Client3PaaseModel model = (Client3PaaseModel) room.getClientCasinoModel();
		model.clickedChip = 5; // the chip strip's art is a blank placeholder, too small to click
		click(model, model.skin.getRect(0));
		// the round is lost and leaves 5 chips
		ActionFactory af = new ActionFactory(room.getId());
		af.process3PaaseGameEvent(CardGames006Test.event(room, "LuckyDiceTwister", "result=2'5'6|0.0;player-details=wheels|5.0"), 7, 1);
		CardGames006Test.deliver(room, af);
		model.clickedChip = 1;
		click(model, model.skin.getRect(1));
		at(model, 610, 500); // rebet
		assertEquals(5.0, model.bottomPanel.currentBet, 0.001);
		assertEquals(0.0, model.players[0].getPlayerChips(), 0.001);
	}

	/** A round the server drops after the room's play went out ends the wait for its dice, which never roll. */
	@Test
	public void doPaaseTimerDroppedRoundEndsItsWait() throws Exception {
		final ClientRoom room = open(LobbyDoPaaseTimerModel.class);
		// far from the room's own play, whose roll would end the wait (the drop starts the round again)
		WheelGamesTest.earlyInRound(() -> ClientDoPaaseTimerModel.runClock ? ClientDoPaaseTimerModel.timeout : 0, 3, 20);
		ClientDoPaaseTimerModel.show = 0; // as the room's play (DEAL) leaves it
		final ActionFactory af = new ActionFactory(room.getId());
		af.processDoPaaseGameEvent(CardGames006Test.event(room, "LuckyDiceTimer", "MsgDropped=1;player-details=wheels|1000.0"), 7);
		Thread reading = new Thread(() -> {
			try {
				WheelGamesTest.deliver(af, room);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		reading.start();
		reading.join(20000);
		assertFalse("the results wait on the dropped round", reading.isAlive());
		SwingUtilities.invokeAndWait(() -> {
			room.getClientCasinoModel().clearWaitingList();
			SwingUtilities.getWindowAncestor(room.getClientCasinoModel().owner).dispose();
		});
	}

	@Test
	public void crapsSevenOutEndsThePoint() throws Exception {
		final ClientCrapsModel model = (ClientCrapsModel) open(LobbyCrapsModel.class).getClientCasinoModel();
		double chips = serverChips();
		// the stand-in's dice: 5 and 5 set the point 10, then 5 and 2 end it
		seedDice(8);
		at(model, 500, 434); // the chip of 5
		Rectangle pass = CrapsRoomSkin.regions[0].getBounds();
		int x = pass.x, y = (int) pass.getCenterY();
		while (CrapsRoomSkin.findRegion(x, y) != 0)
			x++;
		click(model, x, y); // pass
		at(model, 610, 460); // roll
		waitFor(new Callable<Object>() {
			public Object call() {
				return model.tablePoint == 10 && model.selectedCrapsOption == ClientCrapsModel.ROLLAGAIN ? model : null;
			}
		});
		at(model, 610, 460);
		waitFor(new Callable<Object>() {
			public Object call() {
				return model.gameOver > 0 && model.selectedCrapsOption == ClientCrapsModel.CANREBET ? model : null;
			}
		});
		// the room forgets the point, so the next pass bet starts a new come-out
		assertEquals(-1, model.tablePoint);
		assertEquals(chips - 5, serverChips(), 0.001);
		assertEquals(serverChips(), model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void crapsPointMadeEndsThePointWithAPlaceBetRiding() throws Exception {
		final ClientCrapsModel model = (ClientCrapsModel) open(LobbyCrapsModel.class).getClientCasinoModel();
		final double chips = serverChips();
		// the stand-in's dice: 4 and 4 set the point 8, 6 and 2 make it, 6 and 5 win the next pass bet
		seedDice(418);
		at(model, 500, 434); // the chip of 5
		region(model, 0);
		region(model, 15); // place 9
		at(model, 610, 460); // roll
		waitFor(() -> model.tablePoint == 8 && model.players[0].getPlayerChips() == chips - 10 ? model : null);
		at(model, 610, 460);
		waitFor(() -> model.players[0].getPlayerChips() == chips ? model : null);
		// the place bet rides on, and the next pass bet, beside it, starts a new come-out
		assertEquals(-1, model.tablePoint);
		region(model, 0);
		at(model, 610, 460);
		waitFor(() -> model.players[0].getPlayerChips() == chips + 5 ? model : null);
		assertEquals(ClientCrapsModel.ROLLAGAIN, model.selectedCrapsOption);
		assertEquals(chips + 5, serverChips(), 0.001);
		assertNull("the pass bet won beside a carried bet stays on the table", model.betsOld.get(0));
	}

	@Test
	public void crapsDontPassWonBesideARidingBetLeavesTheTable() throws Exception {
		final ClientCrapsModel model = (ClientCrapsModel) open(LobbyCrapsModel.class).getClientCasinoModel();
		final double chips = serverChips();
		// the stand-in's dice: 2 and 1 win the don't pass bet on its come-out, the place bet rides on
		seedDice(6);
		at(model, 500, 434); // the chip of 5
		region(model, 2); // don't pass
		region(model, 15); // place 9
		at(model, 610, 460); // roll
		waitFor(() -> model.betsOld != null && model.players[0].getPlayerChips() == chips ? model : null);
		assertEquals(chips, serverChips(), 0.001);
		assertNull("the decided don't pass bet stays on the table", model.betsOld.get(2));
	}

	@Test
	public void crapsRebetAfterASevenBesideACarriedBetRepeatsThePassBet() throws Exception {
		final ClientCrapsModel model = (ClientCrapsModel) open(LobbyCrapsModel.class).getClientCasinoModel();
		final double chips = serverChips();
		// the stand-in's dice: 1 and 5 set the point 6, 2 and 4 make it, 2 and 5 end the next come-out, 3 and 4 win the rebet
		seedDice(827);
		at(model, 500, 434); // the chip of 5
		region(model, 0);
		region(model, 15); // place 9
		at(model, 610, 460); // roll
		waitFor(() -> model.tablePoint == 6 && model.betsOld != null ? model : null);
		at(model, 610, 460);
		waitFor(() -> model.tablePoint == -1 && model.players[0].getPlayerChips() == chips ? model : null);
		region(model, 0); // a new pass bet beside the riding place bet
		at(model, 610, 460);
		waitFor(() -> model.selectedCrapsOption == ClientCrapsModel.CANREBET && model.players[0].getPlayerChips() == chips + 5 ? model : null);
		assertEquals(chips + 5, serverChips(), 0.001);
		// the rebet stakes the pass bet alone, and the roll sends it
		at(model, 720, 470);
		assertEquals(serverChips() - 5, model.players[0].getPlayerChips(), 0.001);
		at(model, 610, 460);
		waitFor(() -> model.selectedCrapsOption != 0 && model.players[0].getPlayerChips() == serverChips() ? model : null);
		assertEquals(chips + 10, serverChips(), 0.001);
	}

	@Test
	public void crapsLeftWithAPointOnStartsAtAComeOutWhenOpenedAgain() throws Exception {
		final ClientRoom room = open(LobbyCrapsModel.class);
		final ClientCrapsModel model = (ClientCrapsModel) room.getClientCasinoModel();
		final double chips = serverChips();
		// the stand-in's dice: 1 and 3 set the point 4, then 5 and 2 at the table opened again
		seedDice(12);
		at(model, 500, 434); // the chip of 5
		region(model, 0);
		at(model, 610, 460); // roll
		waitFor(() -> model.tablePoint == 4 && model.betsOld != null ? model : null);
		SwingUtilities.invokeAndWait(() -> room.dispatchEvent(new java.awt.event.WindowEvent(room, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		final ClientCrapsModel again = (ClientCrapsModel) open(LobbyCrapsModel.class).getClientCasinoModel();
		at(again, 500, 434);
		region(again, 0);
		at(again, 610, 460);
		waitFor(() -> again.selectedCrapsOption == ClientCrapsModel.CANREBET ? again : null);
		// the pass bet left behind is lost, the new one wins on the seven of its come-out
		assertEquals(chips, serverChips(), 0.001);
		assertEquals(serverChips(), again.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void crapsDoubleBeforeTheRollDoublesThePendingPassBet() throws Exception {
		final ClientCrapsModel model = (ClientCrapsModel) open(LobbyCrapsModel.class).getClientCasinoModel();
		final double chips = serverChips();
		// the stand-in's dice: 4 and 4 set the point 8, 6 and 2 make it
		seedDice(418);
		at(model, 500, 434); // the chip of 5
		region(model, 0);
		at(model, 860, 460); // double
		at(model, 610, 460); // roll
		waitFor(() -> model.tablePoint == 8 ? model : null);
		at(model, 610, 460);
		waitFor(() -> model.selectedCrapsOption == ClientCrapsModel.CANREBET ? model : null);
		// the doubled pass bet of 10 went out and won
		assertEquals(chips + 10, serverChips(), 0.001);
		assertEquals(serverChips(), model.players[0].getPlayerChips(), 0.001);
	}

	/** the place-to-win 4 box just below the middle of its top edge; any four-corner box at the middle of a diagonal */
	@Test
	public void crapsPlaceToWinBoxTakesAClickAtItsTopMiddle() throws Exception {
		open(LobbyCrapsModel.class);
		assertEquals(11, CrapsRoomSkin.findRegion((int) (268 * ClientRoom.screenSize.width / 1000.0),
				(int) (188 * ClientRoom.screenSize.height / 581.0)));
		for (Polygon p : CrapsRoomSkin.regions)
			assertTrue(p == null || p.npoints != 4 || p.getBounds().isEmpty()
					|| p.contains((p.xpoints[0] + p.xpoints[2]) / 2, (p.ypoints[0] + p.ypoints[2]) / 2));
	}

	/** Seeds the stand-in's dice, so that a test knows the rolls to come. */
	static void seedDice(long seed) throws Exception {
		Field dice = CrapsGame.class.getDeclaredField("random");
		dice.setAccessible(true);
		((Random) dice.get(null)).setSeed(seed);
	}

	/** A click on the craps region k, at its left edge. */
	static void region(ClientCrapsModel model, int k) throws Exception {
		Rectangle box = CrapsRoomSkin.regions[k].getBounds();
		int x = box.x, y = (int) box.getCenterY();
		while (CrapsRoomSkin.findRegion(x, y) != k)
			x++;
		click(model, x, y);
	}
}
