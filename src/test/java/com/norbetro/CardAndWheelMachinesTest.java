package com.norbetro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyAmRouletteNewModel;
import com.norbetro.models.LobbyCardRouletteModel;
import com.norbetro.models.LobbyGoldenWheelModel;
import com.norbetro.models.LobbyJokerPokerModel;
import com.norbetro.models.LobbyKenoKingModel;
import com.norbetro.models.LobbySevenUpSevenDownModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTargetModel;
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
 * The card machines and wheels of part 006 whose client models were written from their callers
 * (draw poker, seven up seven down, the roulettes without a timer, the golden wheel, the target and
 * Keno King): each room is opened as the lobby opens it, a result in the form the server sends it
 * goes through the table's ActionFactory to the room's ClientCasinoController and into the game's
 * model, and the test reads what the model then paints.
 */
public class CardAndWheelMachinesTest {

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
		proxy.registerUser("cleo", "cleopw", "cleo@example.org", 1, "", "");
		lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("cleo", "cleopw", lobby);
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
		// the model is ready once it has not changed for 2 s
		ClientCasinoModel model = null;
		long stable = System.currentTimeMillis();
		for (int i = 0; i < 200; i++) {
			Thread.sleep(100);
			if (room[0].getClientCasinoModel() != model) {
				model = room[0].getClientCasinoModel();
				stable = System.currentTimeMillis();
			} else if (model != null && System.currentTimeMillis() - stable > 2000)
				break;
		}
		assertNotNull(model);
		return room[0];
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
	public void jokerPoker() throws Exception {
		ClientRoom room = open(LobbyJokerPokerModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processJokerPokerGameEvent(event(room, "JokerPoker", "cards=KS'KD'7H'7C'2S;result=2.0;player-details=cleo|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "KS", "KD", "7H", "7C", "2S", "WIN : 2.00", "CREDITS : 1001.00", "COLLECT");
	}

	@Test
	public void sevenUpSevenDown() throws Exception {
		ClientRoom room = open(LobbySevenUpSevenDownModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processSevenUpSevenDownGameEvent(event(room, "SevenUpSevenDown", "cards=5D'JD;result=2.0;player-details=cleo|999.0"), 7);
		deliver(room, af);
		assertShows(room, "5D", "JD", "WIN : 2.00", "TAKE");
	}

	@Test
	public void americanRoulette() throws Exception {
		ClientRoom room = open(LobbyAmRouletteNewModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processAmRouletteNewGameEvent(event(room, "AmRouletteNew", "result=37|36.0;player-details=cleo|1035.0"), 7);
		deliver(room, af);
		assertShows(room, "RESULT : 00", "WIN : 36.00", "BALANCE : 1035.00");
	}

	@Test
	public void cardRoulette() throws Exception {
		ClientRoom room = open(LobbyCardRouletteModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processCardRouletteGameEvent(event(room, "LuckyCardRoulette", "result=AS|52.0;player-details=cleo|1051.0"), 7);
		deliver(room, af);
		assertShows(room, "RESULT : AS", "WIN : 52.00", "BALANCE : 1051.00");
	}

	@Test
	public void goldenWheel() throws Exception {
		ClientRoom room = open(LobbyGoldenWheelModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processGoldenWheelGameEvent(event(room, "Wheel", "state=0;result=3:2|4.0;player-details=cleo|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "RESULT : 3  PAYOUT : 2", "WIN : 4.00", "BALANCE : 1001.00");
	}

	@Test
	public void target() throws Exception {
		ClientRoom room = open(LobbyTargetModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processTargetGameEvent(event(room, "Target", "state=0;result=7|10.0;player-details=cleo|1009.0"), 7);
		deliver(room, af);
		assertShows(room, "RESULT : 7", "WIN : 10.00", "BALANCE : 1009.00");
	}

	@Test
	public void kenoKing() throws Exception {
		ClientRoom room = open(LobbyKenoKingModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processKenoKingGameEvent(event(room, "KenoNew", "KenoNew=4'8'15'16'23'42;result=4'8|2.0;state=0;jackpot=0;player-details=cleo|1001.0"), 7);
		deliver(room, af);
		assertShows(room, "WIN : 2.00", "BALANCE : 1001.00");
	}
}
