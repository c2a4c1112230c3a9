/*
 * JUnit tests for a family of card-game rooms. The class-wide setup starts a local game server,
 * registers and logs in one user through the single ServerProxy, and stores the lobby's table list
 * as a listener receives it. open() builds a ClientRoom for a lobby model class and waits until
 * its client model settles. Each test then either hand-builds server events and runs them through
 * an ActionFactory process method into the room's controller with deliver(), or clicks through the
 * room's 1000 by 581 layout and waits on the room's request flag. It then reads the model's
 * public, static or private fields. Static model fields such as arrImage and isGameOn are shared
 * by every room of a model class, so they hold whatever the latest delivered event left in them.
 */
package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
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
 * The rummy family: each game's table opened from the stand-in server's table list as the lobby
 * opens it (its ClientRoom, controller and client model), then a result event as the server sends
 * it passed through the game's ActionFactory method into the room's controller, as ServerProxy
 * passes a table's actions, and what the model holds then.
 */
public class RummyGamesTest {

	/**
	 * Started once for the class; tests read the registered user's server-side balance from it
	 * through getPlayer(...).realChips to compare with the client's figure.
	 */
	static StandInServer server;

	/**
	 * The single proxy that every ClientRoom and ActionFactory in these tests works through.
	 */
	static ServerProxy proxy;

	/**
	 * Filled by the lobby listener when the table list arrives; open() searches it by the simple
	 * class name of each entry, so it must be non-null before any test runs.
	 */
	static LobbyTableModel[] tables;

	/** One process method of ActionFactory. */
	interface Process {
		/**
		 * The second argument is 7 in every use shown here; each test supplies the ActionFactory
		 * method for its game, and deliver() runs it.
		 */
		void run(ActionFactory af, GameEvent ge);
	}

	/**
	 * Must complete before any test: open() reads tables, and deliver() and click() need a
	 * logged-in proxy.
	 */
	@BeforeClass
	public static void login() throws Exception {
		// Static fields outlive a single run inside one JVM, so a second call returns at once
		// rather than starting a second server.
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		// The port is not fixed here; it is read back with getPort() after start(), so whatever
		// port the server reports is the one the client uses.
		server = new StandInServer(0);
		server.start();
		// Both properties are set before ServerProxy.getInstance is called, and the host passed to
		// it is read back from the property just written.
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		// Registration comes before login. The user name given here is what later hand-built
		// events carry as PlayerName and what server.getPlayer looks up.
		proxy.registerUser("amy", "amypw", "amy@example.org", 1, "", "");
		proxy.login("amy", "amypw", new LobbyUserImp());
		// The listener is added before getTableList, so the reply, which may come on another
		// thread, is not missed.
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		// Asks for the table list; the answer reaches tableListUpdated, which stores it in tables.
		proxy.getTableList(0);
		// Polls at most 100 times, 100 ms apart (about 10 s). If no list has arrived by then,
		// nothing fails here, but open() then fails on tables.length.
		for (int i = 0; i < 100 && tables == null; i++)
			Thread.sleep(100);
	}

	/**
	 * Only disposes every open AWT window, so rooms created by the tests do not linger; the server
	 * object is left as it is.
	 */
	@AfterClass
	public static void stopServer() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Opens the table of this lobby model as the lobby does and waits for its client model. */
	static ClientRoom open(String lobbyModel) throws Exception {
		// If several entries share the class name, the last one wins. If none matches, table stays
		// null and the room is built with a null table.
		LobbyTableModel table = null;
		for (int i = 0; i < tables.length; i++)
			if (tables[i].getClass().getSimpleName().equals(lobbyModel))
				table = tables[i];
		final LobbyTableModel opened = table;
		final ClientRoom[] room = new ClientRoom[1];
		// The room is built on the Swing event thread, and invokeAndWait returns only once the
		// constructor has finished, so room[0] is set before polling begins.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room[0] = new ClientRoom(proxy, opened, null);
			}
		});
		// the model comes with the table detail; the server's answer to the join may set it up again
		ClientCasinoModel model = null;
		// The loop ends once the model reference has stayed the same and non-null for 30 polls in
		// a row (3 s), or after 200 polls (20 s). In the update step, same resets to 0 while the
		// model is null or just changed. Example: a model appears at poll 5 and is replaced at
		// poll 12; counting restarts there and the loop stops at poll 42.
		for (int i = 0, same = 0; i < 200 && same < 30; i++, same = model == null ? 0 : same + 1) {
			Thread.sleep(100);
			// A changed reference sets same to -1, so the update step's +1 brings it back to 0 and
			// counting starts over.
			if (room[0].getClientCasinoModel() != model)
				same = -1;
			model = room[0].getClientCasinoModel();
		}
		// Fails the test when no model appeared within the 20 s limit.
		assertNotNull(model);
		return room[0];
	}

	/**
	 * The event, with the head the server gives every event of the table, through the process
	 * method into the room's controller, action by action as ServerProxy.run passes them.
	 */
	static ClientCasinoModel deliver(ClientRoom room, String event, Process process) {
		// A fresh factory per delivery, so only the actions produced from this one event are
		// fetched below.
		ActionFactory af = new ActionFactory(room.getId());
		// Adds the same gid and type head to every event. The game-specific text follows, such as
		// "RummyServer=RummyServer;grid=6;...".
		process.run(af, new GameEvent("gid=" + room.getId() + ";type=524288;" + event));
		// Drains actions until fetchAction returns null, passing each one to the controller in
		// order on the test thread, not the Swing thread.
		for (Object action = af.fetchAction(); action != null; action = af.fetchAction())
			room.getClientCasinoController().serverMessageReceived(action);
		// Returns the room's model as it stands after every action has been handled; callers cast
		// it to the model class they expect.
		return room.getClientCasinoModel();
	}

	/** the card names of a hand of card icons (each icon's description, or its file's name) */
	static List names(List icons) {
		// Each icon's toString is cut after its last '/' and loses a trailing ".png". Example:
		// ".../cards/7C.png" becomes "7C". A string with no '/' is kept whole, since lastIndexOf
		// gives -1 and substring(0) is used.
		List names = new ArrayList();
		for (int i = 0; i < icons.size(); i++) {
			String name = ((ImageIcon) icons.get(i)).toString();
			name = name.substring(name.lastIndexOf('/') + 1);
			names.add(name.endsWith(".png") ? name.substring(0, name.length() - 4) : name);
		}
		return names;
	}

	/**
	 * Splits on the apostrophe, the card separator in the event text: "2H'3H" gives [2H, 3H]. An
	 * empty string gives a one-element list holding "".
	 */
	static List cards(String cards) {
		List names = new ArrayList();
		String[] split = cards.split("'");
		for (int i = 0; i < split.length; i++)
			names.add(split[i]);
		return names;
	}

	/** a field the model keeps to itself */
	static Object field(Object model, String name) throws Exception {
		// Looks only at fields declared by the runtime class itself, so a field inherited from a
		// superclass throws NoSuchFieldException. For static fields the model argument is ignored
		// by Field.get.
		Field f = model.getClass().getDeclaredField(name);
		// Needed because the fields read here are private or otherwise not visible to this class.
		f.setAccessible(true);
		return f.get(model);
	}

	/** waits up to 30 s until the condition holds */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// At most 300 checks, 100 ms apart (about 30 s). The condition is evaluated once more for
		// the assertion, so a condition that turns true only after the last check still passes.
		for (int i = 0; i < 300 && !condition.call().booleanValue(); i++)
			Thread.sleep(100);
		assertTrue("timed out", condition.call().booleanValue());
	}

	/** a click on the screen at a point of the room's 1000 by 581 layout, a little inside it */
	static void click(final ClientCasinoModel model, double x, double y) throws Exception {
		// Maps a layout x in 0..1000 to screen pixels after adding 3, so the click lands just
		// inside the target. Example: on a 1920-wide screen, x = 360 becomes (363 × 1920 / 1000) =
		// 696.96, truncated to 696.
		final int sx = (int) ((x + 3) * Toolkit.getDefaultToolkit().getScreenSize().width / 1000.0);
		// Same mapping on the 581-high layout. Example: on a 1080-high screen, y = 350 becomes 353
		// × 1080 / 581 = 656.18, truncated to 656.
		final int sy = (int) ((y + 3) * Toolkit.getDefaultToolkit().getScreenSize().height / 581.0);
		// The click is handled on the Swing thread, and the call waits for it, so the model's
		// state can be checked as soon as click() returns.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.mouseClicked(sx, sy);
			}
		});
	}

	/**
	 * Thirteen cards; the same text reappears as WinnerCards and, grouped with '|' and '`', as
	 * WinnerCardsString.
	 */
	static final String HAND = "2H'3H'4H'5S'6S'JO'7C'7D'7S'9C'TC'JC'QC";

	@Test
	public void rummyWinShowsHandAndBalance() throws Exception {
		// A single end-of-game event where seat 1, the logged-in player's seat, is the winner with
		// 40 points.
		ClientRoom room = open("LobbyRummyModel");
		ClientRummyModel model = (ClientRummyModel) deliver(room, "RummyServer=RummyServer;grid=6;msgId=7;TID=1;"
				+ "rummygrid=1;PlayerName=amy;PlayerPos=1;PlayerDetails=2'0:Bot1:2:960.0'1:amy:2:1040.0;Dealer=0;"
				+ "RummyPlayer=1;GameOn=false;RummyJoker=5D;DiscardCard=KH;Cards=" + HAND + ";NewCardAdded=;"
				+ "NextMovePos=-1;NextMoveId=0;LastMove=8;LastMovePos=1;LastMoveType=Declared;PlayerWorth=1040.0;"
				+ "Winner=1;WinnerCards=" + HAND + ";WinnerCardsString=2H`3H`4H|5S`6S`JO|7C`7D`7S|9C`TC`JC`QC;"
				+ "WinPoints=40;Penalty=1:1`amy`0'0`Bot1`40;AmountsWon=1'40.0|0'-40.0", new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processRummyGameEvent(ge, 7);
					}
				});
		// The player's own hand icons must be exactly the Cards list, in order.
		assertEquals(cards(HAND), names(ClientRummyModel.arrImage));
		assertEquals(17, ClientRummyModel.arrImageWinner.size());
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(1)));
		assertFalse(ClientRummyModel.isGameOn);
		// players[0] must hold 1040.0, the player's figure in PlayerDetails and PlayerWorth, not
		// the 960.0 listed for seat 0.
		assertEquals(1040.0, model.players[0].getPlayerChips(), 0.001);
	}

	/**
	 * Same thirteen cards as HAND; used as the winning seat's cards in lost().
	 */
	static final String WINNER = "2H'3H'4H'5S'6S'JO'7C'7D'7S'9C'TC'JC'QC";

	/**
	 * Thirteen cards given to the player in both dealt() and lost().
	 */
	static final String LOST = "KD'QS'9H'8C'6D'5C'4S'3D'2C'AH'JD'TS'8H";

	/** the hand dealt to the player, his move to pick a card */
	static String dealt(String key, String fields) {
		// The deal builder. The game key is repeated as its own value, GameOn=true, and
		// NextMovePos=1 puts the player (seat 1, 975.0) on turn. The per-game keys in fields are
		// appended at the end.
		return key + "=" + key + ";grid=8;msgId=9;TID=1;rummygrid=2;PlayerName=amy;PlayerPos=1;PlayerDetails=2'0:Bot1:2:"
				+ "1025.0'1:amy:2:975.0;Dealer=0;RummyPlayer=1;GameOn=true;RummyJoker=7D;DiscardCard=4S;Cards=" + LOST
				+ ";NewCardAdded=;NextMovePos=1;NextMoveId=2;LastMove=-1;LastMovePos=1;LastMoveType=Joined;"
				+ "PlayerWorth=975.0;" + fields;
	}

	/** a hand that ends the game: the server's seat wins, the player lost 80 points */
	static String lost(String key, String fields) {
		// The game-end builder. GameOn=false, NextMovePos=-1, Winner and RoundWinner are seat 0,
		// and the Penalty list charges the player 80. The balances match dealt(), so only the
		// result keys differ.
		return key + "=" + key + ";grid=9;msgId=10;TID=1;rummygrid=2;PlayerName=amy;PlayerPos=1;PlayerDetails=2'0:Bot1:2:"
				+ "1025.0'1:amy:2:975.0;Dealer=0;RummyPlayer=1;GameOn=false;RummyJoker=7D;DiscardCard=4S;Cards=" + LOST
				+ ";NewCardAdded=;NextMovePos=-1;NextMoveId=0;LastMove=8;LastMovePos=1;LastMoveType=WrongDeclare;"
				+ "PlayerWorth=975.0;Winner=0;WinnerCards=" + WINNER + ";WinnerCardsString=2H`3H`4H|5S`6S`JO|7C`7D`7S|"
				+ "9C`TC`JC`QC;WinPoints=80;Penalty=2:0`Bot1`0'1`amy`80;RoundWinner=0;" + fields;
	}

	@Test
	public void poolRummyGameOverShowsScoresAndPot() throws Exception {
		// A deal at round 2 with 80 points, then the end with 160. playerChips[0] must hold the
		// 50.0 of the pot and game result.
		ClientRoom room = open("LobbyPoolRummyModel");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processPoolRummyGameEvent(ge, 7);
			}
		};
		deliver(room, dealt("RummyPool101Server", "RoundNo=2;Pot=50.0;TotalScores=1'80'2|0'0'2"), process);
		ClientPoolRummyModel model = (ClientPoolRummyModel) deliver(room, lost("RummyPool101Server",
				"RoundNo=2;Pot=50.0;TotalScores=1'160'2|0'0'2;CurrentRoundResult=0`Bot1`0'1`amy`80;"
						+ "GameResult=0'Bot1'50.0;AmountsWon=0'50.0"), process);
		assertEquals("50.0", ClientPoolRummyModel.playerChips[0]);
		// singlePlyrScore is private, so it is read by reflection and compared through its
		// toString.
		assertEquals("[160, 0]", field(model, "singlePlyrScore").toString());
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void dealsLastDealShowsGameChipsAndPot() throws Exception {
		// Same pattern as the pool test, but the running totals here are seat 1 at 0 and seat 0 at
		// 320 in the last TotalScores.
		ClientRoom room = open("LobbyDealsModel");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processDealsGameEvent(ge, 7);
			}
		};
		deliver(room, dealt("RummyDealServer", "RoundsPlayed=2;Pot=50.0;TotalScores=1'80'2|0'240'2"), process);
		ClientDealsModel model = (ClientDealsModel) deliver(room, lost("RummyDealServer",
				"RoundsPlayed=2;Pot=50.0;TotalScores=1'0'2|0'320'2;CurrentRoundResult=2:0`Bot1`0'1`amy`80;"
						+ "RoundResult=1:0`Bot1`0'1`amy`80|2:0`Bot1`0'1`amy`80;GameResult=0'Bot1'50.0"), process);
		assertEquals("50.0", ClientDealsModel.playerChips[0]);
		// playersTotalChips is keyed by seat number as an Integer; seat 0 maps to 320 and seat 1
		// to 0.
		assertEquals(Integer.valueOf(320), ClientDealsModel.playersTotalChips.get(Integer.valueOf(0)));
		assertEquals(Integer.valueOf(0), ClientDealsModel.playersTotalChips.get(Integer.valueOf(1)));
		assertFalse(ClientDealsModel.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void rummy2LossShowsWinnerAndBalance() throws Exception {
		// The deal and then the loss. The hand shown must still be the player's Cards after the
		// game ends.
		ClientRoom room = open("LobbyRummy2Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummy2GameEvent(ge, 7);
			}
		};
		deliver(room, dealt("Rummy2Server", ""), process);
		ClientRummy2Model model = (ClientRummy2Model) deliver(room, lost("Rummy2Server", "AmountsWon=0'80.0|1'-80.0"),
				process);
		assertEquals(cards(LOST), names(ClientRummy2Model.arrImage));
		assertEquals(17, ClientRummy2Model.arrImageWinner.size());
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertFalse(ClientRummy2Model.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void rummy2AmountsWonInCentsUnderACommaLocale() throws Exception {
		ClientRoom room = open("LobbyRummy2Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummy2GameEvent(ge, 7);
			}
		};
		// The current server balance replaces every "975.0" in both events, so this room's balance
		// matches the server's.
		String worth = "" + server.getPlayer("amy").realChips; // the balance the next room's lobby shows stays the server's
		deliver(room, dealt("Rummy2Server", "").replace("975.0", worth), process);
		// The default locale is switched to one that writes decimals with a comma, around the
		// second delivery only; the finally block restores it so later tests run under the
		// original locale.
		java.util.Locale locale = java.util.Locale.getDefault();
		java.util.Locale.setDefault(java.util.Locale.GERMANY);
		try {
			deliver(room, lost("Rummy2Server", "AmountsWon=0'80.5|1'-80.5").replace("975.0", worth), process);
		} finally {
			java.util.Locale.setDefault(locale);
		}
		// In this model plyrsWinningAmt is a double array; 80.5 and -80.5 must come through intact
		// from "0'80.5|1'-80.5" despite the comma locale.
		assertEquals("[80.5, -80.5]", java.util.Arrays.toString((double[]) field(room.getClientCasinoModel(), "plyrsWinningAmt")));
	}

	@Test
	public void poolRummy2RoundAddsScoreAndDealsAgain() throws Exception {
		ClientRoom room = open("LobbyPoolRummyModel2");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processPoolRummy2GameEvent(ge, 7);
			}
		};
		// Round 1 is dealt first, so the second event arrives as a round change.
		deliver(room, dealt("Rummy2Pool101Server", "RoundNo=1;Pot=50.0;TotalScores=1'0'2|0'0'2"), process);
		// The second event is also a deal (GameOn=true), for round 2, carrying RoundWinner and
		// CurrentRoundResult. Cards is swapped to WINNER and rummygrid goes from 2 to 3; the new
		// hand must show and the game must stay on.
		ClientPoolRummyModel2 model = (ClientPoolRummyModel2) deliver(room, dealt("Rummy2Pool101Server",
				"RoundNo=2;Pot=50.0;TotalScores=1'80'2|0'0'2;RoundWinner=0;CurrentRoundResult=0`Bot1`0'1`amy`80")
				.replace("Cards=" + LOST, "Cards=" + WINNER).replace("rummygrid=2", "rummygrid=3"), process);
		assertEquals(cards(WINNER), names(ClientPoolRummyModel2.arrImage));
		assertTrue(ClientPoolRummyModel2.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void poolRummy2GameWonByThePlayerShowsNoWinningsForTheOther() throws Exception {
		ClientRoom room = open("LobbyPoolRummyModel2");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processPoolRummy2GameEvent(ge, 7);
			}
		};
		// String.replace changes every occurrence, so both "Winner=0" and the "Winner=0" inside
		// "RoundWinner=0" become 1. The player wins both the round and the game.
		ClientPoolRummyModel2 model = (ClientPoolRummyModel2) deliver(room, lost("Rummy2Pool101Server",
				"RoundNo=2;Pot=50.0;TotalScores=1'0'2|0'160'2;CurrentRoundResult=1`amy`0'0`Bot1`80;"
						+ "GameResult=1'amy'50.0;AmountsWon=1'50.0").replace("Winner=0", "Winner=1"), process);
		// Here plyrsWinningAmt is a String array: seat 0 must show "0" and seat 1 the "50.0" from
		// AmountsWon.
		assertEquals("0", ((String[]) field(model, "plyrsWinningAmt"))[0]);
		assertEquals("50.0", ((String[]) field(model, "plyrsWinningAmt"))[1]);
	}

	@Test
	public void deals2LastDealShowsGameChipsAndPot() throws Exception {
		ClientRoom room = open("LobbyDealsModel2");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processDeals2GameEvent(ge, 7);
			}
		};
		// Same event pair as the first deals test, run through processDeals2GameEvent for the
		// second deals room.
		deliver(room, dealt("Rummy2DealServer", "RoundsPlayed=2;Pot=50.0;TotalScores=1'80'2|0'240'2"), process);
		ClientDealsModel2 model = (ClientDealsModel2) deliver(room, lost("Rummy2DealServer",
				"RoundsPlayed=2;Pot=50.0;TotalScores=1'0'2|0'320'2;CurrentRoundResult=2:0`Bot1`0'1`amy`80;"
						+ "RoundResult=1:0`Bot1`0'1`amy`80|2:0`Bot1`0'1`amy`80;GameResult=0'Bot1'50.0"), process);
		assertEquals("50.0", ClientDealsModel2.playerChips[0]);
		assertEquals(Integer.valueOf(320), ClientDealsModel2.playersTotalChips.get(Integer.valueOf(0)));
		assertFalse(ClientDealsModel2.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	/**
	 * Twenty-one cards, including three "AS"; it replaces LOST in both events for the 21-card
	 * rooms.
	 */
	static final String HAND21 = "2H'3H'4H'5S'6S'7S'9C'TC'JC'QC'KC'3D'4D'5D'AS'AS'AS'8H'9H'KS'2C";

	@Test
	public void rummy21LossShowsHandWinnerAndBalance() throws Exception {
		ClientRoom room = open("LobbyRummy21Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummy21GameEvent(ge, 7);
			}
		};
		// The deal with LOST swapped for HAND21, plus the two joker keys these rooms read.
		ClientRummy21Model model = (ClientRummy21Model) deliver(room, dealt("Rummy21Server",
				"RummyUpJoker=8D;RummyDownJoker=6D").replace(LOST, HAND21), process);
		// arrImage is read by reflection here; for a static field the model argument is ignored,
		// so this is the same static list.
		assertEquals(cards(HAND21), names((List) field(model, "arrImage")));
		deliver(room, lost("Rummy21Server", "AmountsWon=0'120.0|1'-120.0;RummyUpJoker=8D;RummyDownJoker=6D")
				.replace(LOST, HAND21).replace("0`Bot1`0'1`amy`80", PENALTY21), process);
		assertEquals(13, ((List) field(model, "arrImageWinner")).size());
		assertTrue(((List) field(model, "prevWinnerPos")).contains(Integer.valueOf(0)));
		assertFalse(ClientRummy21Model.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	/**
	 * One entry per seat, separated by apostrophes, each with eight backquote-separated fields;
	 * the third is "null" for both seats.
	 */
	static final String PENALTY21 = "0`Bot1`null`120`0`0`120`120'1`amy`null`0`120`120`-120`-120";

	@Test
	public void rummy221LossShowsWinnerAndBalance() throws Exception {
		ClientRoom room = open("LobbyRummy221Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummy221GameEvent(ge, 7);
			}
		};
		// Same two events as the 21-card test, through processRummy221GameEvent, without checking
		// the dealt hand.
		deliver(room, dealt("Rummy221Server", "RummyUpJoker=8D;RummyDownJoker=6D").replace(LOST, HAND21), process);
		ClientRummy221Model model = (ClientRummy221Model) deliver(room, lost("Rummy221Server",
				"AmountsWon=0'120.0|1'-120.0;RummyUpJoker=8D;RummyDownJoker=6D").replace(LOST, HAND21)
				.replace("0`Bot1`0'1`amy`80", PENALTY21), process);
		assertEquals(13, ((List) field(model, "arrImageWinner")).size());
		assertTrue(((List) field(model, "prevWinnerPos")).contains(Integer.valueOf(0)));
		assertFalse(ClientRummy221Model.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void ginRummyKnockEndsGameWithScoresAndBalance() throws Exception {
		ClientRoom room = open("LobbyGinRummyModel");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processGinRummyGameEvent(ge, 7);
			}
		};
		// the room starts at its first inner table (0) until the player picks one
		String head = "RummyGinServer=RummyGinServer;grid=8;msgId=9;TID=0;rummygrid=3;PlayerName=amy;PlayerPos=1;"
				+ "PlayerDetails=2'0:Bot1:2:1000.0'1:amy:2:1000.0;Dealer=0;RummyPlayer=1;GameOn=true;DiscardCard=5S;"
				+ "roundnum=3;";
		// A knock by seat 0: NextMovePos=1 gives the player the move to answer, and the knocker's
		// melds come in KnockingCardsString.
		ClientGinRummyModel model = (ClientGinRummyModel) deliver(room, head + "Cards=3S'8H'QD'7H'8D'3H'9C'4S'KC'JC;"
				+ "NextMovePos=1;NextMoveId=32;LastMove=16;LastMovePos=0;LastMoveType=Knocked;PlayerWorth=1000.0;"
				+ "KnockingPlyrId=0;KnockingPlyrName=Bot1;KnockedOnPlayer=1;KnockingCardsString=3D`4D`5D'6D`6C`6S",
				process);
		assertEquals(cards("3S'8H'QD'7H'8D'3H'9C'4S'KC'JC"), names(ClientGinRummyModel.arrImage));
		// isKnocked is private and must be true after this knock event.
		assertTrue(((Boolean) field(model, "isKnocked")).booleanValue());
		// The end of the hand: GameOn becomes false and the player's balance drops from 1000.0 to
		// 790.0 in both PlayerDetails and PlayerWorth, with the round results and AmountsWon
		// added.
		deliver(room, head.replace("GameOn=true", "GameOn=false").replace("1:amy:2:1000.0", "1:amy:2:790.0")
				+ "Cards=;NextMovePos=-1;NextMoveId=0;LastMove=32;LastMovePos=1;LastMoveType=Knocked;PlayerWorth=790.0;"
				+ "RoundWinner=Bot1;KnockingPlyrId=0;KnockingPlyrName=Bot1;KnockedOnPlayer=1;"
				+ "CurrentRoundResult=Bot1'0'4'60'0'110'1|amy'1'64'0'0'0'1;RoundResult=Bot1'0'4'60'0'110'1|amy'1'64'0'0'0'1;"
				+ "Winner=0;WinnerCards=3D'4D'5D'6D'6C'6S'2C'2H'AS'TC;WinPoints=110;AmountsWon=0'210.0|1'-210.0", process);
		// plyrScore is a static String array; seat 0 must show "110" and seat 1 "0".
		assertEquals("110", ClientGinRummyModel.plyrScore[0]);
		assertEquals("0", ClientGinRummyModel.plyrScore[1]);
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		// players[0] must now carry the 790.0 given for the player.
		assertEquals(790.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void ginRummyLayoffClickBesideTheKnockersMeldsKeepsTheCard() throws Exception {
		ClientRoom room = open("LobbyGinRummyModel");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processGinRummyGameEvent(ge, 7);
			}
		};
		// The same knock state as the previous test, set up with a single delivery.
		ClientGinRummyModel model = (ClientGinRummyModel) deliver(room, "RummyGinServer=RummyGinServer;grid=8;msgId=9;"
				+ "TID=0;rummygrid=3;PlayerName=amy;PlayerPos=1;PlayerDetails=2'0:Bot1:2:1000.0'1:amy:2:1000.0;Dealer=0;"
				+ "RummyPlayer=1;GameOn=true;DiscardCard=5S;roundnum=3;Cards=3S'8H'QD'7H'8D'3H'9C'4S'KC'JC;"
				+ "NextMovePos=1;NextMoveId=32;LastMove=16;LastMovePos=0;LastMoveType=Knocked;PlayerWorth=1000.0;"
				+ "KnockingPlyrId=0;KnockingPlyrName=Bot1;KnockedOnPlayer=1;KnockingCardsString=3D`4D`5D'6D`6C`6S",
				process);
		// Hand cards sit 20 layout units apart starting at x = 360 on row y = 350, so this selects
		// the hand's first card.
		click(model, 360, 350); // the hand's first card
		// A click left of the first meld card must not lay the card off; the hand must stay
		// exactly as dealt.
		click(model, 360, 165); // the meld row's first column, left of its first card
		assertEquals(cards("3S'8H'QD'7H'8D'3H'9C'4S'KC'JC"), names(ClientGinRummyModel.arrImage));
		// The same holds far to the right of the meld row, while the card is still selected.
		click(model, 900, 165); // the card still chosen, far past the meld row's last card
		assertEquals(cards("3S'8H'QD'7H'8D'3H'9C'4S'KC'JC"), names(ClientGinRummyModel.arrImage));
	}

	@Test
	public void ginRummyLayoffTakesTheOneMultiSelectedCard() throws Exception {
		ClientRoom room = open("LobbyGinRummyModel");
		// This hand holds KC and 6H, so one card can be laid off on the knocker's sixes while
		// another stays selected.
		deliver(room, "RummyGinServer=RummyGinServer;grid=8;msgId=9;TID=0;rummygrid=3;PlayerName=amy;PlayerPos=1;"
				+ "PlayerDetails=2'0:Bot1:2:1000.0'1:amy:2:1000.0;Dealer=0;RummyPlayer=1;GameOn=true;DiscardCard=5S;"
				+ "roundnum=3;Cards=3S'8H'QD'7C'8D'3H'9C'4S'KC'6H;NextMovePos=1;NextMoveId=32;LastMove=16;LastMovePos=0;"
				+ "LastMoveType=Knocked;PlayerWorth=1000.0;KnockingPlyrId=0;KnockingPlyrName=Bot1;KnockedOnPlayer=1;"
				+ "KnockingCardsString=3D`4D`5D'6D`6C`6S", new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processGinRummyGameEvent(ge, 7);
					}
				});
		// The model is fetched after delivery, since deliver's return value is not kept here.
		ClientGinRummyModel model = (ClientGinRummyModel) room.getClientCasinoModel();
		// Grouping reorders the hand, so card positions below are looked up only after this click.
		click(model, 630, 545); // group the hand
		// The x position is found from the card's current index in arrImage. Example: KC at index
		// 8 is clicked at 360 + 160 = 520.
		click(model, 360 + 20 * names(ClientGinRummyModel.arrImage).indexOf("KC"), 350); // a card chosen first
		click(model, 705, 545); // multi-select
		click(model, 360 + 20 * names(ClientGinRummyModel.arrImage).indexOf("6H"), 350); // the one card to lay off
		click(model, 475, 165); // the knocker's set of sixes
		// Only the card clicked after multi-select was laid off: KC stays in the hand, and 6H
		// moves out of arrImage into arrResult.
		assertTrue(names(ClientGinRummyModel.arrImage).contains("KC"));
		assertFalse(names(ClientGinRummyModel.arrImage).contains("6H"));
		assertTrue(names(ClientGinRummyModel.arrResult).contains("6H"));
		// A second multi-select pass, this time with no card chosen beforehand; 3S must still
		// reach arrResult.
		click(model, 705, 545); // multi-select, with no card chosen
		click(model, 360 + 20 * names(ClientGinRummyModel.arrImage).indexOf("3S"), 350);
		click(model, 475, 165);
		assertTrue(names(ClientGinRummyModel.arrResult).contains("3S"));
	}

	@Test
	public void ginTournyLoungeListsItsGinTablesSeatsThePlayerAndEndsTheGame() throws Exception {
		ClientRoom room = open("LobbyGinTournyModel");
		ClientGinTournyModel model = (ClientGinTournyModel) room.getClientCasinoModel();
		// Per the comment, 110 selects the list request that the room sends every ten seconds;
		// doSelectedAction sends it now.
		model.selectedVPOption = 110; // the list the room asks for every ten seconds
		model.doSelectedAction();
		tableListed(model);
		// The second row must report 2 seats and 1.0 points.
		assertEquals(2, model._tablesInfo[1].getMaxPlayers());
		assertEquals(1.0, model._tablesInfo[1].getPoints(), 0.001);
		// List rows start at y = 160 and are 35 layout units apart, so 195 is the second row.
		click(model, 705, 160 + 35); // the second table of the list
		waitFor(answered(model));
		click(model, 10, 370); // join
		// The join is complete once the server's deal has filled the static hand with 10 cards.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(ClientGinTournyModel.arrImage.size() == 10);
			}
		});
		// the hand's end, in the form the gin tables send it
		deliver(room, "GinTournyServer=GinTournyServer;grid=8;msgId=9;TID=1;rummygrid=3;PlayerName=amy;"
				+ "PlayerPos=1;PlayerDetails=2'0:Bot1:2:1000.0'1:amy:2:790.0;Dealer=0;RummyPlayer=1;GameOn=false;"
				+ "DiscardCard=5S;Cards=;NextMovePos=-1;NextMoveId=0;LastMove=32;LastMovePos=1;LastMoveType=Knocked;"
				+ "RoundWinner=Bot1;KnockingPlyrId=0;KnockingPlyrName=Bot1;KnockedOnPlayer=1;"
				+ "CurrentRoundResult=Bot1'0'4'60'0'110'1|amy'1'64'0'0'0'1;RoundResult=Bot1'0'4'60'0'110'1|amy'1'64'0'0'0'1;"
				+ "Winner=0;WinnerCards=3D'4D'5D'6D'6C'6S'2C'2H'AS'TC;WinPoints=110", new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processGinTournyGameEvent(ge, 7);
					}
				});
		// Cards is empty in this end event, so the static hand must now be empty.
		assertTrue(ClientGinTournyModel.arrImage.isEmpty());
		assertTrue(((List) field(model, "prevWinnerPos")).contains(Integer.valueOf(0)));
		assertEquals(790.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void ginTournyRowOpensTheTableOfItsTid() throws Exception {
		ClientRoom room = open("LobbyGinTournyModel");
		// Two rows separated by ':'; the second row's entry, 0.5'0'2'0, carries 0 where the first
		// carries 1.
		ClientGinTournyModel model = (ClientGinTournyModel) deliver(room, "GinTournyServer=GinTournyServer;grid=8;msgId=9;"
				+ "RummyTables=1.0'1'2'0:0.5'0'2'0", new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processGinTournyGameEvent(ge, 7);
					}
				});
		click(model, 705, 160 + 35); // the second table of the list
		// After clicking the second row, _tid must be 0 from that row's entry, not its row index
		// 1.
		assertEquals(0, ((Integer) field(model, "_tid")).intValue());
		waitFor(answered(model));
		// Per the comment, this returns to the list; the wait makes sure that request is answered
		// before the test ends.
		click(model, 10, 440); // back to the list
		waitFor(answered(model));
	}

	/** a gin hand and its end, in the Oklahoma rooms' form, for the room of this game key */
	static String oklahoma(String key, boolean over) {
		// The head shared by both forms: KnockValue=7 and PtsDoubleSpades=true, which the models
		// expose as knockVal and isPtsDouble.
		String e = key + "=" + key + ";grid=8;msgId=9;TID=1;rummygrid=3;PlayerName=amy;PlayerPos=1;Dealer=0;"
				+ "RummyPlayer=1;DiscardCard=5S;roundnum=2;KnockValue=7;PtsDoubleSpades=true;";
		// The hand in play: balances 1000.0 each, the player on turn after seat 0's discard.
		if (!over)
			return e + "PlayerDetails=2'0:Bot1:2:1000.0'1:amy:2:1000.0;GameOn=true;Cards=3S'8H'QD'7H'8D'3H'9C'4S'KC'JC;"
					+ "NextMovePos=1;NextMoveId=2;LastMove=4;LastMovePos=0;LastMoveType=Discarded;PlayerWorth=1000.0";
		// The end: the player (seat 1) knocked on seat 0, but seat 0 is Winner at 110 points.
		// Balances are 1210.0 and 790.0, with AmountsWon ±210.0.
		return e + "PlayerDetails=2'0:Bot1:2:1210.0'1:amy:2:790.0;GameOn=false;Cards=;NextMovePos=-1;NextMoveId=0;"
				+ "LastMove=16;LastMovePos=1;LastMoveType=Knocked;PlayerWorth=790.0;RoundWinner=Bot1;KnockingPlyrId=1;"
				+ "KnockingPlyrName=amy;KnockedOnPlayer=0;CurrentRoundResult=Bot1'0'4'60'25'110'2|amy'1'6'0'0'0'2;"
				+ "RoundResult=Bot1'0'4'60'25'110'2|amy'1'6'0'0'0'2;Winner=0;WinnerCards=3D'4D'5D'6D'6C'6S'2C'2H'AS'TC;"
				+ "WinPoints=110;AmountsWon=0'210.0|1'-210.0";
	}

	@Test
	public void oklahomaGinUndercutEndsGameWithKnockValueAndBalance() throws Exception {
		ClientRoom room = open("LobbyRummyOklahomaGinModel");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummyOklahomaGinGameEvent(ge, 7);
			}
		};
		// First the hand, then the end; between the two, knockVal and isPtsDouble are checked
		// against the head.
		ClientRummyOklahomaGinModel model = (ClientRummyOklahomaGinModel) deliver(room,
				oklahoma("RummyOklaGinServer", false), process);
		assertEquals(cards("3S'8H'QD'7H'8D'3H'9C'4S'KC'JC"), names(ClientRummyOklahomaGinModel.arrImage));
		assertEquals(7, ClientRummyOklahomaGinModel.knockVal);
		assertTrue(model.isPtsDouble);
		deliver(room, oklahoma("RummyOklaGinServer", true), process);
		assertTrue(ClientRummyOklahomaGinModel.arrImage.isEmpty());
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertFalse(ClientRummyOklahomaGinModel.isGameOn);
		assertEquals(790.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void oklahomaGinRoundResultAtSeatsZeroAndTwoPaints() throws Exception {
		final ClientRoom room = open("LobbyRummyOklahomaGinModel");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummyOklahomaGinGameEvent(ge, 7);
			}
		};
		// Both events, with the player moved from seat 1 to seat 2 in PlayerPos, PlayerDetails,
		// both result lists, KnockingPlyrId and LastMovePos. The loop's second pass (i == 1) sends
		// the end form.
		for (int i = 0; i < 2; i++)
			deliver(room, oklahoma("RummyOklaGinServer", i == 1).replace("PlayerPos=1", "PlayerPos=2").replace("'1:amy:", "'2:amy:")
					.replace("amy'1'", "amy'2'").replace("KnockingPlyrId=1", "KnockingPlyrId=2").replace("LastMovePos=1", "LastMovePos=2"), process);
		// An off-screen 800 by 600 image is the paint target. The test passes as long as paint
		// completes without an exception.
		final java.awt.Graphics g = new java.awt.image.BufferedImage(800, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room.getClientCasinoModel().paint(room.getClientCasinoController(), g);
			}
		});
	}

	@Test
	public void oklahomaGin2UndercutEndsGameWithScoresAndBalance() throws Exception {
		ClientRoom room = open("LobbyRummyOklahomaGin2Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummyOklahomaGin2GameEvent(ge, 7);
			}
		};
		// The same events as the first Oklahoma test, through the second Oklahoma room's process
		// method.
		ClientRummyOklahomaGin2Model model = (ClientRummyOklahomaGin2Model) deliver(room,
				oklahoma("RummyOklaGin2Server", false), process);
		assertEquals(cards("3S'8H'QD'7H'8D'3H'9C'4S'KC'JC"), names(ClientRummyOklahomaGin2Model.arrImage));
		assertEquals(7, ClientRummyOklahomaGin2Model.knockVal);
		deliver(room, oklahoma("RummyOklaGin2Server", true), process);
		// The end event must put "110" in seat 0's static score.
		assertEquals("110", ClientRummyOklahomaGin2Model.plyrScore[0]);
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertEquals(790.0, model.players[0].getPlayerChips(), 0.001);
	}

	/** The hand that comes while the dealer's cards are still being dealt out lets the player move. */
	@Test
	public void oklahomaGin2HandBeforeDealerCardsShownAllowsMoves() throws Exception {
		ClientRoom room = open("LobbyRummyOklahomaGin2Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummyOklahomaGin2GameEvent(ge, 7);
			}
		};
		// The regex empties only the Cards value: ";DiscardCard" does not match ";Cards", and
		// [^;]* stops at the next ';'. The dealer cards are appended at the end.
		String deal = oklahoma("RummyOklaGin2Server", false);
		deliver(room, deal.replaceFirst(";Cards=[^;]*", ";Cards=") + ";FixDealerCards=0`KS'1`4D", process);
		// With an empty hand and dealer cards still pending, showTag must be false.
		assertFalse(ClientRummyOklahomaGin2Model.showTag);
		// The full deal must then set isCardsShown to 2 and showTag to true.
		deliver(room, deal, process);
		assertEquals(2, ClientRummyOklahomaGin2Model.isCardsShown);
		assertTrue(ClientRummyOklahomaGin2Model.showTag);
	}

	/** The lobby's first row, a table whose TID is 10, hovered: the room paints its players. */
	@Test
	public void oklahomaGin2HoverOnATableWhoseTidIsNotItsRowPaints() throws Exception {
		final ClientRoom room = open("LobbyRummyOklahomaGin2Model");
		final ClientCasinoModel model = room.getClientCasinoModel();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Run on the Swing thread and awaited, like the model's other calls in this test.
				model.clearWaitingList(); // the tables the rooms before opened left, as a room's exit does
			}
		});
		tableListed(model);
		// The first row has TID 10 in its second field and two seated players (separated by '|').
		// The second row, after ':', has TID 0 and one player.
		deliver(room, "RummyOklaGin2Server=RummyOklaGin2Server;grid=8;msgId=9;"
				+ "RummyOklaGinTables=0.5'10'2'2'Bot1`1000.0`0|bob`1000.0`1:1.0'0'2'1'carl`1000.0`0", new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processRummyOklahomaGin2GameEvent(ge, 7);
					}
				});
		final java.awt.Graphics g = new java.awt.image.BufferedImage(800, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The hover point is scaled like click(), but without the +3 offset. Painting
				// right after it in the same Swing task must not throw.
				model.mouseMoved((int) (708 * Toolkit.getDefaultToolkit().getScreenSize().width / 1000.0),
						(int) (163 * Toolkit.getDefaultToolkit().getScreenSize().height / 581.0)); // the first row
				model.paint(room.getClientCasinoController(), g);
			}
		});
	}

	@Test
	public void rummy500HandEndShowsMeldsWinnerAndAmounts() throws Exception {
		ClientRoom room = open("LobbyRummy500Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummy500GameEvent(ge, 7);
			}
		};
		// The head shared by both Rummy 500 events; each event adds its own balances, hand,
		// discards and melds.
		String head = "Rummy500Server=Rummy500Server;grid=8;msgId=9;TID=1;rummygrid=1;PlayerName=amy;PlayerPos=1;Dealer=0;"
				+ "RummyPlayer=1;";
		ClientRummy500Model model = (ClientRummy500Model) deliver(room, head + "PlayerDetails=2'0:Bot1:2:1000.0'1:amy:2:"
				+ "1000.0;GameOn=true;Cards=6D'3S'4C'QD'7D'5H'9S;NextMovePos=1;NextMoveId=2;LastMove=4;LastMovePos=0;"
				+ "LastMoveType=Discarded;Discards=TH;Melds=8D`8C`8H", process);
		// hand is a list of card-name strings, so it is compared with cards(...) directly, without
		// icon names.
		assertEquals(cards("6D'3S'4C'QD'7D'5H'9S"), field(model, "hand"));
		// discardCard comes from the Discards key, and meldCards keeps the raw Melds text with its
		// backquotes and apostrophe.
		assertEquals("TH", field(model, "discardCard"));
		assertEquals("8D`8C`8H", field(model, "meldCards"));
		// At the end, Cards is empty and Melds gains a second meld; the winner and AmountsWon keys
		// are added.
		deliver(room, head + "PlayerDetails=2'0:Bot1:2:1068.0'1:amy:2:932.0;GameOn=false;Cards=;NextMovePos=-1;"
				+ "NextMoveId=0;LastMove=4;LastMovePos=0;LastMoveType=Discarded;Discards=6C;Melds=8D`8C`8H'2H`3H`4H;"
				+ "Winner=0;RoundWinner=Bot1;WinnerCards=AC;WinPoints=9;AmountsWon=0'68.0|1'-68.0", process);
		assertTrue(((List) field(model, "hand")).isEmpty());
		assertEquals("8D`8C`8H'2H`3H`4H", field(model, "meldCards"));
		assertEquals("Bot1", field(model, "roundWinner"));
		// amountWon must hold the AmountsWon value exactly as sent.
		assertEquals("0'68.0|1'-68.0", field(model, "amountWon"));
	}

	@Test
	public void poolRummy201GameOverShowsScoresAndPot() throws Exception {
		ClientRoom room = open("LobbyPoolRummy201Model");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processPoolRummy201GameEvent(ge, 7);
			}
		};
		// Round 3 at 160 points, then the end at 240; apart from that, the same as the first pool
		// test.
		deliver(room, dealt("RummyPool201Server", "RoundNo=3;Pot=50.0;TotalScores=1'160'2|0'0'2"), process);
		ClientPoolRummy201Model model = (ClientPoolRummy201Model) deliver(room, lost("RummyPool201Server",
				"RoundNo=3;Pot=50.0;TotalScores=1'240'2|0'0'2;CurrentRoundResult=0`Bot1`0'1`amy`80;"
						+ "GameResult=0'Bot1'50.0;AmountsWon=0'50.0"), process);
		assertEquals("50.0", ClientPoolRummy201Model.playerChips[0]);
		assertEquals("[240, 0]", field(model, "singlePlyrScore").toString());
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void poolRummy201SecondRoomGameOverShowsPotAndBalance() throws Exception {
		ClientRoom room = open("LobbyPoolRummy201Model2");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processPoolRummy201_2GameEvent(ge, 7);
			}
		};
		// The same pair as the previous test, through processPoolRummy201_2GameEvent; balance and
		// game state are checked, not the scores.
		deliver(room, dealt("Rummy2Pool201Server", "RoundNo=3;Pot=50.0;TotalScores=1'160'2|0'0'2"), process);
		ClientPoolRummy201Model2 model = (ClientPoolRummy201Model2) deliver(room, lost("Rummy2Pool201Server",
				"RoundNo=3;Pot=50.0;TotalScores=1'240'2|0'0'2;CurrentRoundResult=0`Bot1`0'1`amy`80;"
						+ "GameResult=0'Bot1'50.0;AmountsWon=0'50.0"), process);
		assertEquals("50.0", ClientPoolRummy201Model2.playerChips[0]);
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertFalse(ClientPoolRummy201Model2.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void rummyBotsLossShowsHandWinnerAndBalance() throws Exception {
		ClientRoom room = open("LobbyRummyBotsModel");
		Process process = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummyBotsGameEvent(ge, 7);
			}
		};
		// The deal must show LOST as the hand before the loss is delivered.
		ClientRummyBotsModel model = (ClientRummyBotsModel) deliver(room, dealt("RummyBotsServer", ""), process);
		assertEquals(cards(LOST), names(ClientRummyBotsModel.arrImage));
		deliver(room, lost("RummyBotsServer", "AmountsWon=0'80.0|1'-80.0"), process);
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertFalse(ClientRummyBotsModel.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void spadesGameOverShowsTeamScoresAndWinnings() throws Exception {
		ClientRoom room = open("LobbySpadesModel");
		// Four seats, each PlayerDetails entry with a fifth field. TotalScores has one
		// '|'-separated entry per team: team 0 at 318 and team 1 at 511, this round's score 71.
		ClientSpadesModel model = (ClientSpadesModel) deliver(room, "SpadesServer=SpadesServer;grid=5;msgId=6;TID=1;"
				+ "Spadesgrid=2;PlayerName=amy;PlayerPos=1;PlayerDetails=4'0:Bot1:2:940.0:0'1:amy:2:1060.0:1'"
				+ "2:Bot2:2:940.0:0'3:Bot3:2:1060.0:0;Dealer=0;GameOn=false;RoundNo=6;NextMovePos=-1;NextMoveId=0;LastMove=2;LastMovePos=3;"
				+ "LastMoveType=Played;TotalScores=0'Bot1'Bot2'3'-20'318|1'amy'Bot3'1'71'511;RoundOver=1;Winner=1;"
				+ "AmountsWon=1`60.0'3`60.0'0`-60.0'2`-60.0;PlayerWorth=1060.0", new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processSpadesGameEvent(ge, 7);
					}
				});
		assertEquals(511, model.plyrTotalScore[1]);
		assertEquals(71, model.currentRoundScore[1]);
		assertEquals(318, model.plyrTotalScore[0]);
		// plyWinAmount is private; seat 1's entry must be the 60.0 given in "1`60.0".
		assertEquals(60.0, ((double[]) field(model, "plyWinAmount"))[1], 0.001);
		assertFalse(ClientSpadesModel.isGameOn);
		assertEquals(1060.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void spadesListShorterThanTheLastDropsTheVanishedTables() throws Exception {
		ClientRoom room = open("LobbySpadesModel");
		Process spades = new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processSpadesGameEvent(ge, 7);
			}
		};
		// First a list of two tables (separated by ':'), then one with only the first, under a
		// different msgId.
		deliver(room, "SpadesServer=SpadesServer;grid=5;msgId=6;SpadesTables=1.0'0'4'0:2.0'1'4'0", spades);
		ClientSpadesModel model = (ClientSpadesModel) deliver(room, "SpadesServer=SpadesServer;grid=5;msgId=7;SpadesTables=1.0'0'4'0", spades);
		// The second slot, missing from the shorter list, must be marked not valid.
		assertFalse(model._tablesInfo[1]._valid);
	}

	@Test
	public void fixDealerStepOfTheEventReachesTheResult() throws Exception {
		// Six process methods that must each carry the FixDealerProcess value into the first
		// action they produce.
		Process[] processes = { new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processSpadesGameEvent(ge, 7);
			}
		}, new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processHeartsGameEvent(ge, 7);
			}
		}, new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processContractMayIGameEvent(ge, 7);
			}
		}, new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processContractRummyGameEvent(ge, 7);
			}
		}, new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummyOklahomaGinGameEvent(ge, 7);
			}
		}, new Process() {
			public void run(ActionFactory af, GameEvent ge) {
				af.processRummyOklahomaGin2GameEvent(ge, 7);
			}
		} };
		for (int i = 0; i < processes.length; i++) {
			// No room is opened; the factory is built with id 1 to match gid=1 in the event.
			ActionFactory af = new ActionFactory(1);
			processes[i].run(af, new GameEvent("gid=1;type=524288;grid=5;msgId=6;TID=1;PlayerName=amy;PlayerPos=1;"
					+ "PlayerDetails=2'0:Bot1:2:940.0:0'1:amy:2:1060.0:1;Dealer=0;GameOn=true;NextMovePos=1;NextMoveId=2;"
					+ "FixDealerProcess=1;FixDealerCards=0`KH'1`2C"));
			Object result = af.fetchAction();
			// The first action's getFixDealerProcess is called by reflection and must return 1.
			// The assertion message is the action's class name, so a failure names which game's
			// action fell short.
			assertEquals(result.getClass().getSimpleName(), 1, result.getClass().getMethod("getFixDealerProcess").invoke(result));
		}
	}

	/**
	 * A contract rummy room of the two (ContractRummy, ContractMayI) against the stand-in: the first
	 * table of the list, the free seat, a card drawn from the stock and the first card of the hand
	 * discarded; the server's seat answers at once and the turn comes back.
	 */
	static ClientCasinoModel contractDrawAndDiscard(String lobbyModel) throws Exception {
		// Each wait below reads private fields by reflection, since the two contract models are
		// handled only as ClientCasinoModel here.
		final ClientCasinoModel model = open(lobbyModel).getClientCasinoModel();
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((Object[]) field(model, "_tablesInfo"))[0] != null
						&& field(((Object[]) field(model, "_tablesInfo"))[0], "_valid").equals(Boolean.TRUE));
			}
		});
		// Clicked only after the first list entry is valid, so the row exists.
		click(model, 150, 100); // the first table of the list
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(field(model, "seatNames") != null && ((String[]) field(model, "seatNames"))[0] != null
						&& !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		// The seat is clicked once seatNames[0] is filled and no request is pending.
		click(model, 60, 330); // the free seat beside the server's
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// Thirteen cards with _nextMoves at 2 is the state in which the draw is accepted.
				return Boolean.valueOf(((List) field(model, "hand")).size() == 13 && ((Integer) field(model, "_nextMoves")).intValue() == 2);
			}
		});
		click(model, 400, 200); // the stock
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "hand")).size() == 14 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		// A copy is taken, so the check below compares against the hand as it was before the
		// discard, even if the model changes its list in place.
		final List held = new ArrayList((List) field(model, "hand"));
		// Hand cards are centred on x = 500, 30 units apart. With 14 cards, the first is at 500 −
		// 14 × 15 = 290 and the last at 680.
		click(model, 500 - 14 * 15, 400); // the first card of the hand
		click(model, 450, 530); // discard
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "hand")).size() == 13 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		// Only the first card must have left the hand; the other 13 keep their order.
		assertEquals(held.subList(1, 14), field(model, "hand"));
		// _nextMoves back at 2 shows the turn has returned to the player after the server's seat
		// moved.
		assertEquals(2, ((Integer) field(model, "_nextMoves")).intValue());
		// The balance shown must match the server's current figure for the player.
		assertEquals(server.getPlayer("amy").realChips, model.players[0].getPlayerChips(), 0.001);
		return model;
	}

	@Test
	public void contractMayIDrawAndDiscardIsAnsweredByTheServersSeat() throws Exception {
		// After the common draw and discard, this room must also show non-empty contract text.
		ClientCasinoModel model = contractDrawAndDiscard("LobbyContractMayIModel");
		// the deal's contract is shown
		assertTrue(((String) field(model, "contractText")).length() > 0);
	}

	@Test
	public void contractRummyDrawAndDiscardIsAnsweredByTheServersSeat() throws Exception {
		contractDrawAndDiscard("LobbyContractRummyModel");
	}

	/** the model's flag of a request that waits for its answer */
	static Callable<Boolean> answered(final Object model) {
		// True once the model no longer waits for an answer; used with waitFor after clicks that
		// send a request.
		return new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(!((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		};
	}

	@Test
	public void heartsDealIsPlayedOutAgainstTheServersSeats() throws Exception {
		final ClientHeartsModel model = (ClientHeartsModel) open("LobbyHeartsModel").getClientCasinoModel();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(model._tablesInfo[0]._valid);
			}
		});
		// Tolerance 0: the balance shown while watching must equal the server's figure exactly.
		assertEquals("the watching player's balance is not the server's", server.getPlayer("amy").realChips, model.players[0].getPlayerChips(), 0);
		click(model, 150, 100); // the first table of the list
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(model.seatNames[0] != null && !model.flagResponseAwaited);
			}
		});
		// The server balance before sitting down, so the game's win or loss can be checked against
		// it at the end.
		double before = server.getPlayer("amy").realChips;
		click(model, 40, 250); // the free seat
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(model.hand.size() == 13 && model._nextMoves == 2);
			}
		});
		// With 13 cards, x = 305, 335 and 365 are the three leftmost cards.
		for (int i = 0; i < 3; i++)
			click(model, 500 - 13 * 15 + i * 30, 420); // three cards to pass
		click(model, 450, 530); // pass
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// _nextMoves at 4 with 13 cards is the play phase that follows the pass.
				return Boolean.valueOf(model.hand.size() == 13 && model._nextMoves == 4 && !model.flagResponseAwaited);
			}
		});
		// each trick: the first card of each suit held in turn, until the server takes one
		for (int trick = 0; trick < 13; trick++) {
			// Hand size before this trick; the inner loop stops as soon as it changes.
			int size = model.hand.size();
			// the trick shown holds this trick's cards, before the player's, or the whole last one
			List shown = new ArrayList(java.util.Arrays.asList(model.trickCards));
			shown.removeAll(java.util.Collections.singleton(null));
			// Either seat 1's spot is empty, or all four cards of a trick are shown.
			assertTrue("the trick shows a card of the last trick", model.trickCards[1] == null || shown.size() == 4);
			List suits = new ArrayList();
			// One card of each suit is tried in hand order, since which suits are playable is not
			// known here. The first card the server accepts shrinks the hand and ends the loop.
			for (int i = 0; i < size && model.hand.size() == size; i++) {
				// The suit is everything after the first character. Example: "QS" gives "S", and
				// "TC" gives "C".
				String suit = model.hand.get(i).substring(1);
				if (suits.contains(suit))
					continue;
				suits.add(suit);
				click(model, 500 - size * 15 + i * 30, 420);
				click(model, 550, 530); // play
				waitFor(answered(model));
			}
			// The hand must have lost one card, unless the deal ended on this trick.
			assertTrue(model.hand.size() == size - 1 || model.gameOver);
		}
		assertTrue(model.gameOver);
		assertTrue(model.resultText.startsWith("Winner: "));
		int points = 0;
		for (int s = 0; s < 4; s++)
			points += Integer.parseInt(model.seatScores[s]);
		// A hearts deal scores 26 points in all (thirteen hearts plus 13 for the queen of spades).
		// 78 is three seats at 26 each.
		assertTrue(points == 26 || points == 78);
		// The server balance must have moved by exactly the player's seat-1 winnings, and the
		// client must show the same figure.
		assertEquals(before + model.plyWinAmount[1], server.getPlayer("amy").realChips, 0.001);
		assertEquals(server.getPlayer("amy").realChips, model.players[0].getPlayerChips(), 0.001);
	}

	/** the server's game of amy at the room's spades table (its table's state, by player) */
	static Object spadesDeal(ClientRoom room) throws Exception {
		// getTable is private on the server, so it is opened by reflection. The result is the
		// state map of the room's table, and the registered user's entry is returned.
		java.lang.reflect.Method table = StandInServer.class.getDeclaredMethod("getTable", int.class);
		table.setAccessible(true);
		return ((java.util.Map) ((StandInServer.Table) table.invoke(server, room.getId())).state).get("amy");
	}

	/**
	 * A rummy room's table opened, its chat opened by a click and a chat line come: the line, the
	 * newest, is drawn in the chat panel's last row, just above the chat box (at 513 of the 581
	 * high layout), at whatever screen height.
	 */
	@Test
	public void rummyChatLineIsDrawnInTheChatPanel() throws Exception {
		// The same chat check is run in two rooms, one after the other.
		String[] rooms = { "LobbyPoolRummyModel2", "LobbyPoolRummy201Model" };
		for (int r = 0; r < rooms.length; r++) {
			final ClientRoom room = open(rooms[r]);
			final ClientCasinoModel model = room.getClientCasinoModel();
			tableListed(model);
			// The first list row at y = 160, after the list has arrived.
			click(model, 705, 160); // the first table of the list
			waitFor(answered(model));
			// Per the comment, the button at x = 10 on the bottom row opens the chat.
			click(model, 10, 545); // chat
			final java.awt.Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			final java.awt.image.BufferedImage[] shots = new java.awt.image.BufferedImage[2];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// Paints twice into screen-sized images: once without the line and once after
					// it is added. Any pixel that differs marks where the line was drawn.
					for (int i = 0; i < 2; i++) {
						if (i == 1)
							try {
								// Called by name on the model's runtime class. Checked exceptions
								// are wrapped because Runnable.run cannot throw them.
								model.getClass().getMethod("addChatMsgString", String.class).invoke(model, "amy: hello");
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
						shots[i] = new java.awt.image.BufferedImage(screen.width, screen.height, java.awt.image.BufferedImage.TYPE_INT_RGB);
						model.paint(room.getClientCasinoController(), shots[i].getGraphics());
					}
				}
			});
			// Screen pixels per layout unit. Example: on a 1080-high screen this is 1.859, so the
			// allowed band is about 910.9 to 953.6.
			double maxHeight = screen.height / 581.0;
			int top = screen.height, bottom = -1;
			// Only the left strip, 200/1024 of the width, is compared; top and bottom end as the
			// first and last rows that changed there.
			for (int y = 0; y < screen.height; y++)
				for (int x = 0; x < 200 * screen.width / 1024; x++)
					if (shots[0].getRGB(x, y) != shots[1].getRGB(x, y)) {
						top = Math.min(top, y);
						bottom = Math.max(bottom, y);
					}
			// bottom still at -1 means no pixel changed, so the line was not drawn at all.
			assertTrue(rooms[r] + ": the chat line is not drawn", bottom >= 0);
			assertTrue(rooms[r] + ": the chat line is drawn at " + top + ".." + bottom + ", not just above the chat box",
					top >= 490 * maxHeight && bottom <= 513 * maxHeight);
			// Leaving the table returns to the list before the next room is opened.
			click(model, 85, 545); // quit the table, back to the room's list
			waitFor(answered(model));
		}
	}

	/** waits until the first table of the room's list came */
	static void tableListed(final Object model) throws Exception {
		// Waits until slot 0 of the private _tablesInfo array exists and its _valid flag is true.
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				Object[] list = (Object[]) field(model, "_tablesInfo");
				return Boolean.valueOf(list != null && list[0] != null && field(list[0], "_valid").equals(Boolean.TRUE));
			}
		});
	}
}
