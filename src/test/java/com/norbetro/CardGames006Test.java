package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.Action;
import com.norbetro.actions.ActionVisitor;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.Lobby3PaaseModel;
import com.norbetro.models.Lobby3PaaseTimerModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyDoPaaseModel;
import com.norbetro.models.LobbyDoPaaseTimerModel;
import com.norbetro.models.LobbyExtraDrawerModel;
import com.norbetro.models.LobbyJokerBonusModel;
import com.norbetro.models.LobbyJokerWildModel;
import com.norbetro.models.LobbyLucky74Model;
import com.norbetro.models.LobbyNoHoldModel;
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyRoyal74Model;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTeenPattiNewModel;
import com.norbetro.models.LobbyTenJacksNBetterModel;
import com.norbetro.models.LobbyTwinsOrigModel;
import com.norbetro.models.LobbyTwoPairModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.DebugGraphics;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The card games of part 006: each room is opened as the lobby opens it, a result in
 * the form the server sends it goes through the table's ActionFactory to the room's
 * ClientCasinoController and into the game's model, and the test reads what the model then paints.
 */
public class CardGames006Test {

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
		proxy.registerUser("dora", "dorapw", "dora@example.org", 1, "", "");
		lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("dora", "dorapw", lobby);
		proxy.getTableList(0);
		for (int i = 0; i < 100 && tables == null; i++)
			Thread.sleep(100);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Opens the room of the server's table of that lobby model, once the table detail and the join have set its model up. */
	static ClientRoom open(Class lobbyModel) throws Exception {
		LobbyTableModel table = null;
		for (int i = 0; tables != null && i < tables.length; i++)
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
		assertNotNull(settled(proxy, room[0]));
		return room[0];
	}

	/** Waits until the room's model is set up by the table detail and the join, and returns it (null if it never settled). */
	static ClientCasinoModel settled(ServerProxy proxy, ClientRoom room) throws InterruptedException {
		// the model is ready once the join's answer has come, the room has been handed all that was
		// made of it (the model set up from it too: another room's result, shown on the same reading
		// thread, may hold them up for seconds), as a mark put behind them tells (302: not logged),
		// and the model has not changed for 2 s
		final AtomicBoolean handed = new AtomicBoolean();
		boolean marked = false;
		ClientCasinoModel model = null;
		long stable = System.currentTimeMillis();
		for (int i = 0; i < 200; i++) {
			Thread.sleep(100);
			ActionFactory af = proxy.getPresence(room.getId());
			if (!marked && af != null && af._joined) {
				af.addAction(new Action(302, 0, 0) {
					public void handleAction(ActionVisitor v) {
						handed.set(true);
					}
				});
				marked = true;
			}
			if (room.getClientCasinoModel() != model || !handed.get()) {
				model = room.getClientCasinoModel();
				stable = System.currentTimeMillis();
			} else if (model != null && System.currentTimeMillis() - stable > 2000)
				break;
		}
		return model;
	}

	/**
	 * Hands the actions the factory made of the events to the room's controller, as ServerProxy
	 * does, until none has come for 1.5 s.
	 */
	static void deliver(ClientRoom room, ActionFactory af) throws Exception {
		for (long last = System.currentTimeMillis(); System.currentTimeMillis() - last < 1500;) {
			Object action = af.fetchAction();
			if (action != null) {
				room.getClientCasinoController().serverMessageReceived(action);
				last = System.currentTimeMillis();
			} else
				Thread.sleep(10);
		}
	}

	/** the event as the server sends it for the room's table: its id, type, game key, round and message id first */
	static GameEvent event(ClientRoom room, String key, String fields) {
		return new GameEvent("gid=" + room.getId() + ";type=524288;" + key + "=" + key + ";grid=7;msgId=9001;" + fields);
	}

	/**
	 * the texts the room's model paints; a paint that meets a move the reading thread is still
	 * storing (teen patti's chips animation before its box is known) is painted again, as the
	 * room's next paint is
	 */
	static String shown(ClientRoom room) {
		for (int i = 0;; i++) {
			ByteArrayOutputStream log = new ByteArrayOutputStream();
			DebugGraphics.setLogStream(new PrintStream(log));
			DebugGraphics g = new DebugGraphics(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
			g.setDebugOptions(DebugGraphics.LOG_OPTION);
			try {
				room.getClientCasinoModel().paint(room.getClientCasinoController(), g);
				return log.toString();
			} catch (RuntimeException e) {
				if (i == 20)
					throw e;
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					throw e;
				}
			}
		}
	}

	static void assertShows(ClientRoom room, String... texts) {
		String shown = shown(room);
		for (String text : texts)
			assertTrue("the model does not show " + text + ": " + shown, shown.contains("\"" + text + "\""));
	}

	@Test
	public void jokerBonus() throws Exception {
		ClientRoom room = open(LobbyJokerBonusModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processJokerBonusGameEvent(event(room, "JokerBonus", "cards=KS'KD'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "KS", "KD", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	@Test
	public void jokerWild() throws Exception {
		ClientRoom room = open(LobbyJokerWildModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processJokerWildGameEvent(event(room, "JokerWild", "cards=QS'QD'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "QS", "QD", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	@Test
	public void lucky74() throws Exception {
		ClientRoom room = open(LobbyLucky74Model.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processLucky74GameEvent(event(room, "Lucky74", "cards=AS'AD'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "AS", "AD", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	@Test
	public void noHold() throws Exception {
		ClientRoom room = open(LobbyNoHoldModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processNoHoldGameEvent(event(room, "NoHolds", "cards=JS'JD'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "JS", "JD", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	@Test
	public void royal74() throws Exception {
		ClientRoom room = open(LobbyRoyal74Model.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processRoyal74GameEvent(event(room, "Royal74", "cards=TS'TD'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "TS", "TD", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	@Test
	public void twoPair() throws Exception {
		ClientRoom room = open(LobbyTwoPairModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTwoPairGameEvent(event(room, "TwoPairs", "cards=9S'9D'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "9S", "9D", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	@Test
	public void extraDrawer() throws Exception {
		ClientRoom room = open(LobbyExtraDrawerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processExtraDrawerGameEvent(event(room, "ExtraDraw", "cards=8S'8D'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "8S", "8D", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	@Test
	public void tenJacksNBetter() throws Exception {
		ClientRoom room = open(LobbyTenJacksNBetterModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTenJacksNBetterGameEvent(event(room, "VideoPoker10Hands", "cards=6S'6D'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "6S", "6D", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}

	/** The second and third hand lines of the draw are painted under the first, clear of the credits. */
	@Test
	public void tenJacksNBetterLinesUnderTheHand() throws Exception {
		ClientRoom room = open(LobbyTenJacksNBetterModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTenJacksNBetterGameEvent(event(room, "VideoPoker10Hands", "cards=6S'6D'7H'7C'2S;cards2=6S'6D'7H'KC'KS;cards3=6S'6D'7H'3C'3S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		String shown = shown(room);
		assertTrue(shown, y(shown, "CREDITS : 1001.00") < y(shown, "2S") && y(shown, "2S") < y(shown, "KS") && y(shown, "KS") < y(shown, "3S"));
	}

	/** where the text is painted (its baseline) */
	static int y(String shown, String text) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + text + "\" at: java.awt.Point\\[x=-?\\d+,y=(-?\\d+)\\]").matcher(shown);
		assertTrue(text + " is not shown: " + shown, m.find());
		return Integer.parseInt(m.group(1));
	}

	@Test
	public void twinsOrig() throws Exception {
		ClientRoom room = open(LobbyTwinsOrigModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTwinsOrigGameEvent(event(room, "Twins", "cards=5S'5D'7H'7C'2S;result=2.0;player-details=dora|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "5S", "5D", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00");
	}
	@Test
	public void doPaase() throws Exception {
		ClientRoom room = open(LobbyDoPaaseModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processPlainDoPaaseGameEvent(event(room, "LuckyDice", "dealer-dice=3'4;result=5'6|20.0;player-details=dora|1019.0"), 7);
		deliver(room, af);
		// the server's balance after the roll, the win included, replaces the one the model kept
		assertEquals(1019.0, room.getClientCasinoModel().players[0].getPlayerChips(), 0.001);
	}
	@Test
	public void threePaase() throws Exception {
		ClientRoom room = open(Lobby3PaaseModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.process3PaaseGameEvent(event(room, "LuckyDiceTwister", "result=2'5'6|30.0;player-details=dora|1029.0"), 7, 1);
		deliver(room, af);
		// the server's balance after the roll, the win included, replaces the one the model kept
		assertEquals(1029.0, room.getClientCasinoModel().players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void queen() throws Exception {
		ClientRoom room = open(LobbyQueenModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processQueenGameEvent(event(room, "RaniPeJito", "cards=KS'JC'QD;result=0.0;player-details=dora|995.0"), 7);
		deliver(room, af);
		// a lost play: the balance the server sends is the one shown
		assertEquals(995.0, room.getClientCasinoModel().players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void queenPopupClickTakesBackOneOfTwoSuitBets() throws Exception {
		final ClientQueenModel m = (ClientQueenModel) open(LobbyQueenModel.class).getClientCasinoModel();
		final Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
		final int x = (int) (838 * s.width / 1000.0), first = (int) (231 * s.height / 581.0), second = (int) (281 * s.height / 581.0);
		SwingUtilities.invokeAndWait(() -> {
			// chip 1 on the first two suits, then a right click on the first takes its stake back
			m.mouseClicked((int) (250 * s.width / 1000.0) + 2, (int) (464 * s.height / 581.0) + 2);
			m.mouseClicked(x, first);
			m.mouseClicked(x, second);
			m.mousePressed(new MouseEvent(m.owner, MouseEvent.MOUSE_PRESSED, 0, 0, x, first, 1, true, MouseEvent.BUTTON3));
			m.mouseClicked(x, first);
		});
		assertEquals("{1=1.0}", String.valueOf(ClientQueenModel.bettingRegions2));
	}
	@Test
	public void doPaaseTimer() throws Exception {
		ClientRoom room = open(LobbyDoPaaseTimerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		// the room's clock runs, seconds before its own play at 34, with no roll awaited or shown
		WheelGamesTest.earlyInRound(() -> ClientDoPaaseTimerModel.runClock ? ClientDoPaaseTimerModel.timeout : 0, 3, 28);
		af.processDoPaaseGameEvent(event(room, "LuckyDiceTimer", "dealer-dice=6'5;result=2'6|10.0;player-details=dora|1003.0"), 7);
		deliver(room, af);
		// the server's balance after the roll, the win included, replaces the one the model kept
		assertEquals(1003.0, room.getClientCasinoModel().players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void threePaaseTimer() throws Exception {
		ClientRoom room = open(Lobby3PaaseTimerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		// the room's clock runs, seconds before its own play at 25, with no roll awaited or shown
		WheelGamesTest.earlyInRound(() -> Client3PaaseTimerModel.runClock ? Client3PaaseTimerModel.timeout : 0, 2, 20);
		af.process3PaaseTimerGameEvent(event(room, "DiceTwisterTimer", "result=1'1'4|15.0;winningBets=1`1;player-details=dora|1008.0"), 7);
		deliver(room, af);
		// the server's balance after the roll, the win included, replaces the one the model kept
		assertEquals(1008.0, room.getClientCasinoModel().players[0].getPlayerChips(), 0.001);
	}
	/**
	 * A round of the timed dice rooms without a bet still sends a play (as the room's clock does at
	 * the round's end); the server's roll for it comes back (the room would end the client after
	 * waiting for it).
	 */
	@Test
	public void diceTimersRoundWithoutBet() throws Exception {
		for (Class lobbyModel : new Class[] { LobbyDoPaaseTimerModel.class, Lobby3PaaseTimerModel.class }) {
			ClientCasinoModel model = open(lobbyModel).getClientCasinoModel();
			java.lang.reflect.Field result = model.getClass().getDeclaredField("result");
			result.setAccessible(true);
			SwingUtilities.invokeAndWait(() -> {
				try {
					model.getClass().getMethod("sendBetToServer").invoke(model);
				} catch (Exception e) {
					throw new AssertionError(e);
				}
			});
			for (int i = 0; i < 300 && result.get(model) == null; i++)
				Thread.sleep(100);
			assertNotNull(lobbyModel.getSimpleName() + ": no roll came", result.get(model));
			SwingUtilities.invokeAndWait(() -> {
				model.clearWaitingList();
				SwingUtilities.getWindowAncestor(model.owner).dispose();
			});
		}
	}

	@Test
	public void jokerBonusRefusesStakeAboveBalance() throws Exception {
		ClientRoom room = open(LobbyJokerBonusModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		// a lost hand leaves the player 2 chips
		af.processJokerBonusGameEvent(event(room, "JokerBonus", "cards=2S'5D'9H'JC'KS;result=0.0;player-details=dora|2.0"), 7);
		deliver(room, af);
		ClientCasinoModel model = room.getClientCasinoModel();
		double[] d = model.getMaxDimension();
		int[] bet5 = JokerBonusRoomSkin.OPT_B5_COORD, bet1 = JokerBonusRoomSkin.OPT_B1_COORD;
		model.mouseClicked((int) ((bet5[0] + bet5[2] / 2) * d[0]), (int) ((bet5[1] + bet5[3] / 2) * d[1]));
		assertShows(room, "CREDITS : 2.00", "BET : 0.00");
		model.mouseClicked((int) ((bet1[0] + bet1[2] / 2) * d[0]), (int) ((bet1[1] + bet1[3] / 2) * d[1]));
		assertShows(room, "BET : 1.00");
	}

	/** A TwoPair table closed while its deal waits for the answer leaves the next one playable. */
	@Test
	public void twoPairAnswerLostAtClosedTable() throws Exception {
		ClientRoom first = open(LobbyTwoPairModel.class);
		java.lang.reflect.Field awaited = ClientTwoPairModel.class.getDeclaredField("flagResponseAwaited");
		awaited.setAccessible(true);
		awaited.setBoolean(first.getClientCasinoModel(), true); // the answer is lost
		SwingUtilities.invokeAndWait(first::dispose);
		ClientRoom room = open(LobbyTwoPairModel.class);
		ClientCasinoModel model = room.getClientCasinoModel();
		double[] d = model.getMaxDimension();
		int[] bet1 = TwoPairRoomSkin.OPT_B1_COORD;
		model.mouseClicked((int) ((bet1[0] + bet1[2] / 2) * d[0]), (int) ((bet1[1] + bet1[3] / 2) * d[1]));
		assertShows(room, "BET : 1.00");
	}

	/** the bottom panel's button for the move (its bundle name) when the server offers it, or null */
	static JButton button(ClientRoom room, String move) {
		String name = Bundle.getBundle().getString(move);
		JButton[] buttons = room.getClientCasinoModel().bottomPanel.buttons;
		for (int k = 0; k < buttons.length; k++)
			if (buttons[k].isVisible() && name.equals(buttons[k].getName()))
				return buttons[k];
		return null;
	}

	/** the button once the server offers it, waiting up to 30 s */
	static JButton offered(ClientRoom room, String move) throws Exception {
		for (int i = 0; i < 300 && button(room, move) == null; i++)
			Thread.sleep(100);
		return button(room, move);
	}

	static void press(final JButton button) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/** the number of runs of blackJack in this JVM */
	static int blackJackRuns;

	/**
	 * Places the chip of 5 on place one, deals, and stands on the cards dealt (unless the hand is
	 * over at once), until the outcome is shown: the outcome, or null when none is shown in 30 s.
	 */
	static String playBlackJackHand(ClientRoom room) throws Exception {
		JButton deal = offered(room, "ante");
		assertNotNull("the join offers no deal", deal);
		ClientCasinoModel model = room.getClientCasinoModel();
		double[] d = model.getMaxDimension();
		int chip = ClientBJModel.CHIP_SIZE / 2;
		model.mouseClicked((int) ((ClientBJModel.CHIP_X + ClientBJModel.CHIP_STEP + chip) * d[0]), (int) ((ClientBJModel.CHIP_Y + chip) * d[1]));
		int[] place = ClientBJModel.PLACE1_COORD;
		model.mouseClicked((int) ((place[0] + place[2] / 2) * d[0]), (int) ((place[1] + place[3] / 2) * d[1]));
		assertEquals(5.0, model.bottomPanel.currentBet, 0.001);
		press(deal);
		String outcome = null;
		for (int i = 0; i < 300 && outcome == null; i++) {
			String shown = shown(room);
			for (String o : new String[] { "BLACKJACK", "WIN", "LOSE", "PUSH", "BUST" })
				if (outcome == null && shown.contains("\"" + o + "\""))
					outcome = o;
			JButton stand = button(room, "stand");
			if (outcome == null && stand != null)
				press(stand);
			Thread.sleep(100);
		}
		return outcome;
	}

	@Test
	public void blackJack() throws Exception {
		if (blackJackRuns++ > 0) {
			// a rerun first plays out, in a room of its own, any hand the last run left in play
			ClientRoom last = open(LobbyBlackJackModel.class);
			playBlackJackHand(last);
			SwingUtilities.invokeAndWait(() -> last.dispatchEvent(new java.awt.event.WindowEvent(last, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		}
		ClientRoom room = open(LobbyBlackJackModel.class);
		double before = server.getPlayer("dora").realChips;
		String outcome = playBlackJackHand(room);
		assertNotNull("no outcome shown", outcome);
		double after = server.getPlayer("dora").realChips;
		double won = outcome.equals("BLACKJACK") ? 7.5 : outcome.equals("WIN") ? 5 : outcome.equals("PUSH") ? 0 : -5;
		assertEquals(before + won, after, 0.001);
		assertShows(room, "BALANCE : " + com.telmetro.util.Utils.getRoundedString(after));
		// the player's two cards or more and the dealer's, face up
		String shown = shown(room);
		assertTrue(shown, shown.split("\"[2-9TJQKA][CDHS]\"", -1).length - 1 >= 4);
		assertNotNull("the deal is not offered again", offered(room, "ante"));
	}

	/** waits up to 30 s until the room's model paints the text, and tells whether it did */
	static boolean showsSoon(ClientRoom room, String text) throws Exception {
		for (int i = 0; i < 300 && !shown(room).contains("\"" + text + "\""); i++)
			Thread.sleep(100);
		return shown(room).contains("\"" + text + "\"");
	}

	/** the card names of the icons ("images/TeenPatti/cards/<card>.png"), "" for one not set */
	static String cardNames(javax.swing.ImageIcon[] icons) {
		StringBuffer names = new StringBuffer();
		for (int i = 0; i < icons.length; i++) {
			String d = icons[i] == null ? "" : icons[i].getDescription();
			names.append(i == 0 ? "" : "'").append(d.substring(d.lastIndexOf('/') + 1, Math.max(d.lastIndexOf('.'), 0)));
		}
		return names.toString();
	}

	/** the teen patti room of the last run of the test, and the number of runs in this JVM */
	static ClientRoom teenPattiRoom;

	static int teenPattiRuns;

	@Test
	public void teenPattiNew() throws Exception {
		// a rerun closes the room the last run left and sits at the next table, with the lobby's
		// balance set to the server's, as on a first run
		int tableIndex = teenPattiRuns++;
		if (teenPattiRoom != null) {
			final ClientRoom last = teenPattiRoom;
			SwingUtilities.invokeAndWait(() -> last.dispatchEvent(new java.awt.event.WindowEvent(last, java.awt.event.WindowEvent.WINDOW_CLOSING)));
			proxy.setChipsInLobby(server.getPlayer("dora").realChips);
		}
		ClientRoom room = teenPattiRoom = open(LobbyTeenPattiNewModel.class);
		ClientCasinoModel model = room.getClientCasinoModel();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		double w = screen.width / 1000.0, h = screen.height / 581.0;
		// the table as the room's lobby lists it: ante and chaal of its index + 1
		double ante = tableIndex + 1;
		int[] table = ClientTeenPattiNewModel._tablesIconPos[tableIndex];
		model.mouseClicked((int) (table[0] * w) + 5, (int) (table[1] * h) + 5);
		assertTrue(showsSoon(room, "GID : " + room.getId()));
		double before = server.getPlayer("dora").realChips;
		assertEquals(before, model.players[0].getPlayerChips(), 0.001);
		// join, beside the bot of the stand-in (clicked again while the table's state is on its
		// way, as the room takes no click until then); the ante is asked
		for (int i = 0; i < 300 && !shown(room).contains("\"Pos : 1\""); i++) {
			if (i % 30 == 0)
				model.mouseClicked((int) (605 * w) + 2, (int) (473 * h) + 2);
			Thread.sleep(100);
		}
		assertShows(room, "Pos : 1");
		model.mouseClicked((int) (630 * w) + 2, (int) (499 * h) + 2);
		assertTrue("no chaal offered after the ante", showsSoon(room, "Chaal : " + ante));
		// see the cards: seen, the chaal doubles and the cards are shown
		model.mouseClicked((int) (255 * w) + 2, (int) (493 * h) + 2);
		assertTrue(showsSoon(room, "Chaal : " + 2 * ante));
		String face = "[2-9TJQKA][CDHS]", cards = "";
		for (int i = 0; i < 300 && !(cards = cardNames(ClientTeenPattiNewModel._cardsPlayer)).matches(face + "'" + face + "'" + face); i++)
			Thread.sleep(100);
		assertTrue(cards, cards.matches(face + "'" + face + "'" + face));
		// the show: the bot accepts, the better hand takes the pot of the two antes and the show
		// of twice the ante; the outcome once all of it is shown: the winner's name and the cards
		model.mouseClicked((int) (630 * w) + 2, (int) (499 * h) + 2);
		String shown = "";
		boolean won = false;
		for (int i = 0; i < 300; i++) {
			shown = shown(room);
			won = shown.contains("\"You Win !!!!!\"");
			if (shown.contains("\"Winner is : " + (won ? "dora at pos : 1" : "bot at pos : 0") + "\"")
					&& cards.equals(cardNames(won ? ClientTeenPattiNewModel._cardsWinner : ClientTeenPattiNewModel._cardsLoser)))
				break;
			Thread.sleep(100);
		}
		assertTrue(shown, shown.contains("\"Winner is : " + (won ? "dora at pos : 1" : "bot at pos : 0") + "\""));
		assertEquals(cards, cardNames(won ? ClientTeenPattiNewModel._cardsWinner : ClientTeenPattiNewModel._cardsLoser));
		double after = server.getPlayer("dora").realChips;
		assertEquals(before + (won ? ante : -3 * ante), after, 0.001);
		// once the show has been shown, the player's box holds the balance the server sent
		assertTrue(showsSoon(room, "Amt:" + after));
		assertEquals(after, model.players[0].getPlayerChips(), 0.001);
		// the window closed leaves the room and frees the seat: sitting again at the same table starts a new hand
		SwingUtilities.invokeAndWait(() -> room.dispatchEvent(new java.awt.event.WindowEvent(room, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		proxy.setChipsInLobby(after);
		ClientRoom again = teenPattiRoom = open(LobbyTeenPattiNewModel.class);
		ClientCasinoModel next = again.getClientCasinoModel();
		next.mouseClicked((int) (table[0] * w) + 5, (int) (table[1] * h) + 5);
		assertTrue(showsSoon(again, "GID : " + again.getId()));
		for (int i = 0; i < 300 && !shown(again).contains("\"Pos : 1\""); i++) {
			if (i % 30 == 0)
				next.mouseClicked((int) (605 * w) + 2, (int) (473 * h) + 2);
			Thread.sleep(100);
		}
		next.mouseClicked((int) (630 * w) + 2, (int) (499 * h) + 2);
		assertTrue("no new hand at the table left and sat at again", showsSoon(again, "Chaal : " + ante));
		// the seat's ante prompt already reads "Chaal": the server takes the ante once the click reaches it
		SlotsGamesTest.waitFor(() -> Math.abs(server.getPlayer("dora").realChips - (after - ante)) < 0.001 ? "" : null);
	}

	@Test
	public void teenPattiObserverSeesAnotherPlayerToMove() throws Exception {
		// the last teen patti room is closed first, as a rerun of teenPattiNew does
		if (teenPattiRoom != null) {
			final ClientRoom last = teenPattiRoom;
			SwingUtilities.invokeAndWait(() -> last.dispatchEvent(new java.awt.event.WindowEvent(last, java.awt.event.WindowEvent.WINDOW_CLOSING)));
			proxy.setChipsInLobby(server.getPlayer("dora").realChips);
		}
		ClientRoom room = teenPattiRoom = open(LobbyTeenPattiNewModel.class);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		int[] table = ClientTeenPattiNewModel._tablesIconPos[9];
		room.getClientCasinoModel().mouseClicked((int) (table[0] * screen.width / 1000.0) + 5, (int) (table[1] * screen.height / 581.0) + 5);
		assertTrue(showsSoon(room, "GID : " + room.getId()));
		// a table watched without a seat, where the bot at seat 0 is to move
		ActionFactory af = new ActionFactory(room.getId());
		af.processTeenPattiNewGameEvent(event(room, "TeenPattiServer", "TID=9;tpgrid=3;Limit=0;TotalPot=20.0;Details=2'0:bot:33:990.0'1:pia:33:990.0;"
				+ "NextMovePos=0;NextMoveId=16;NextMoveAmt=10.0;NextRaiseAmt=20.0;LastMove=1;LastMovePos=1;LastMoveAmt=10.0"), 7);
		deliver(room, af);
		assertShows(room, "GID : " + room.getId());
	}
}
