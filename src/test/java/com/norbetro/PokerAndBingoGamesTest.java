package com.norbetro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyVideoJokerModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;

import javax.swing.DebugGraphics;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The games of part 001 (video poker and its draw poker kin, bada bingo, checker, bingo): each
 * room is opened as the lobby opens it, a result in the form the server sends it goes through the
 * table's ActionFactory to the room's ClientCasinoController and into the game's model, and the
 * test reads what the model then paints.
 */
public class PokerAndBingoGamesTest {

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
		proxy.registerUser("pia", "piapw", "pia@example.org", 1, "", "");
		lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("pia", "piapw", lobby);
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
		ClientRoom room = room(table);
		// the model is ready once it has not changed for 2 s
		ClientCasinoModel model = null;
		long stable = System.currentTimeMillis();
		for (int i = 0; i < 200; i++) {
			Thread.sleep(100);
			if (room.getClientCasinoModel() != model) {
				model = room.getClientCasinoModel();
				stable = System.currentTimeMillis();
			} else if (model != null && System.currentTimeMillis() - stable > 2000)
				break;
		}
		assertNotNull(model);
		return room;
	}

	static ClientRoom room(final LobbyTableModel table) throws Exception {
		final ClientRoom[] room = new ClientRoom[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room[0] = new ClientRoom(proxy, table, lobby);
			}
		});
		return room[0];
	}

	/**
	 * Hands the actions the factory made of the events to the room's controller, as ServerProxy
	 * does (the queue holds empty entries and DELAY markers), until none has come for 1.5 s.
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

	/** the texts the room's model paints */
	static String shown(ClientRoom room) {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		DebugGraphics.setLogStream(new PrintStream(log));
		DebugGraphics g = new DebugGraphics(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
		g.setDebugOptions(DebugGraphics.LOG_OPTION);
		room.getClientCasinoModel().paint(room.getClientCasinoController(), g);
		return log.toString();
	}

	static void assertShows(ClientRoom room, String... texts) {
		String shown = shown(room);
		for (String text : texts)
			assertTrue("the model does not show " + text + ": " + shown, shown.contains("\"" + text + "\""));
	}

	@Test
	public void videoPoker() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyVideoPokerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processVideoPokerGameEvent(event(room, "VideoPoker", "cards=QS'QD'7H'7C'2S;result=2.0;player-details=pia|1002.0"), 7);
		deliver(room, af);
		assertShows(room, "QS", "QD", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1002.00");
	}

	@Test
	public void twins() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyTwinsModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTwinsGameEvent(event(room, "NewTwins", "cards=9H'9D'KS'4C'2D;HoldString=1'1'0'0'0;result=0;player-details=pia|999.0"), 7);
		deliver(room, af);
		assertShows(room, "9H", "9D", "KS", "4C", "2D", "HELD", "DRAW");
	}

	@Test
	public void twinsDealsNoStakeAboveTheBalance() throws Exception {
		// a stake kept while losses left half of it: the deal does not go out
		ClientRoom room = open(com.norbetro.models.LobbyTwinsModel.class);
		final ClientTwinsModel model = (ClientTwinsModel) room.getClientCasinoModel();
		final double[] left = new double[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				double[] d = model.getMaxDimension();
				int[] bet = TwinsRoomSkin.OPT_B5_COORD, deal = TwinsRoomSkin.OPT_NG_COORD;
				model.mouseClicked((int) ((bet[0] + bet[2] / 2) * d[0]), (int) ((bet[1] + bet[3] / 2) * d[1]));
				left[0] = model.bottomPanel.currentBet / 2;
				model.players[0].setPlayerChips(left[0]);
				model.mouseClicked((int) ((deal[0] + deal[2] / 2) * d[0]), (int) ((deal[1] + deal[3] / 2) * d[1]));
			}
		});
		assertTrue("no stake was taken", left[0] > 0);
		assertShows(room, "CREDITS : " + com.telmetro.util.Utils.getRoundedString(left[0]), "DEAL");
	}

	@Test
	public void championPoker() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyChampionPokerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processChampionPokerGameEvent(event(room, "ChampionPoker", "cards=AS'KS'QS'JS'3H;HoldString=1'1'1'1'0;result=0;player-details=pia|999.0"), 7);
		deliver(room, af);
		assertShows(room, "AS", "KS", "QS", "JS", "3H", "HELD", "DRAW");
	}

	@Test
	public void spinJokerPoker() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbySpinJokerPokerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processSpinJokerPokerGameEvent(event(room, "SpinJokerPoker", "cards1=5C'5H'JD'8S'TC;HoldString=1'1'0'0'0;result=0;player-details=pia|999.0"), 7);
		deliver(room, af);
		assertShows(room, "5C", "5H", "JD", "8S", "TC", "HELD", "DRAW");
	}

	@Test
	public void superTimesPoker() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbySuperTimesPokerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processSuperTimesPokerGameEvent(event(room, "SuperTimePoker", "cards1=2H'3H'4H'5H'KC;HoldString=1'1'1'1'0;result=0;player-details=pia|999.0"), 7);
		deliver(room, af);
		assertShows(room, "2H", "3H", "4H", "5H", "KC", "HELD", "DRAW");
	}

	@Test
	public void videoJoker() throws Exception {
		// the lobby row of a joker poker table as the part 001 client reads it, at a table the
		// stand-in server does not know, so that only the events below reach the room
		String table = "gid=9001;type=524288;JokerPoker=JokerPoker;name=JokerPoker;min-bet=1.0;max-bet=1000.0";
		ClientRoom room = room(new LobbyVideoJokerModel(new GameEvent(table)));
		ActionFactory af = new ActionFactory(room.getId());
		af.processVideoJokerGameEvent(new GameEvent(table + ";msgId=9000"), 6);
		af.processVideoJokerGameEvent(event(room, "JokerPoker", "cards=JO'AC'AD'6S'2H;HoldString=1'1'1'0'0;result=0;player-details=pia|999.0"), 7);
		deliver(room, af);
		assertShows(room, "JO", "AC", "AD", "6S", "2H", "HELD", "DRAW");
	}

	@Test
	public void badaBingo() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyBadaBingoModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processBadaBingoGameEvent(event(room, "BingoGame", "result=24'23'6'11'14|5.0;winOn=1:14`4:11'23;state=0;player-details=pia|994.0"), 7);
		deliver(room, af);
		String shown = shown(room);
		assertTrue(shown, shown.contains("DRAWN : 24 23 6 11 14"));
		assertShows(room, "TAKE", "ODD", "EVEN");
		assertTrue(shown, shown.contains("CREDITS : 994.00"));
	}

	@Test
	public void checker() throws Exception {
		// the checker table's lobby row, at a table the stand-in server does not know, so that only
		// the events below reach the room
		String table = "gid=9003;type=524288;TicTacToe=TicTacToe;name=TicTacToe;min-bet=1.0;max-bet=1000.0";
		ClientRoom room = room(proxy.createGameModel(new GameEvent(table)));
		ActionFactory af = new ActionFactory(room.getId());
		af.processCheckerGameEvent(new GameEvent(table + ";msgId=9000"), 6);
		af.processCheckerGameEvent(event(room, "TicTacToe", "KenoNew=5'4'4'3'1;result=5'4'4'3'1|20.0;state=0;player-details=pia|975.0"), 7);
		deliver(room, af);
		String shown = shown(room);
		assertTrue(shown, shown.contains("RESULT : 5 4 4 3 1"));
		assertTrue(shown, shown.contains("CREDITS : 975.00   BET : 0.00   WIN : 20.00"));
		assertShows(room, "TAKE", "HALF TAKE");
	}

	@Test
	public void checkerResultReachesTheRoom() throws Exception {
		// a stake on the first place and a spin, against the stand-in's checker table
		ClientRoom room = open(com.norbetro.models.LobbyCheckerModel.class);
		final ClientCheckerModel model = (ClientCheckerModel) room.getClientCasinoModel();
		final java.awt.Rectangle place = model.skin.getRect(0);
		final double w = java.awt.Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 1000;
		final double h = java.awt.Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 581;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.mouseClicked((int) place.getCenterX(), (int) place.getCenterY());
				int[] spin = ClientCheckerModel.SPIN_BUTTON;
				model.mouseClicked((int) ((spin[0] + spin[2] / 2) * w), (int) ((spin[1] + spin[3] / 2) * h));
			}
		});
		String shown = "";
		for (int i = 0; i < 100 && !shown.matches("(?s).*RESULT : [1-5].*"); i++) {
			Thread.sleep(100);
			shown = shown(room);
		}
		assertTrue(shown, shown.matches("(?s).*RESULT : [1-5].*"));
	}

	@Test
	public void bingo() throws Exception {
		ClientRoom room = open(LobbyBingoModel.class);
		int brid = room.getId(), id = ((LobbyBingoModel) room.getClientCasinoModel().getLobbyTable()).getBingoGameId();
		ActionFactory af = new ActionFactory(brid);
		af.processBingoGameEvent(new GameEvent("gid=" + brid + ";brid=" + brid + ";type=1048576;id=" + id + ";state=1;date="
				+ System.currentTimeMillis()), 23);
		GameEvent tickets = new GameEvent("brid=" + brid + ";id=" + id + ";BCNT=1");
		tickets.setBingoCards(com.telmetro.util.BingoUtils.getBingoCardsFromString(
				"1,16,31,46,61,2,17,32,47,62,3,18,0,48,63,4,19,34,49,64,5,20,35,50,65"));
		af.processBingoGameEvent(tickets, 24);
		GameEvent call = new GameEvent("gid=" + id + ";brid=" + brid + ";type=1048576;id=" + id
				+ ";called=31;winner=pia;winamount=50.0");
		call.setBingoGameId(call.getGameId());
		af.processBingoGameEvent(call, 7);
		deliver(room, af);
		assertShows(room, "16", "CALLED : 31", "BINGO : pia ", "WON : 50.0");
	}
}
