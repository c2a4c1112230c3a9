package com.norbetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.net.InetAddress;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The slot machines: each test opens the game's table from the stand-in server's table list (its
 * room, skin and model set up by the server's table detail), then hands a result event, in the
 * form the game server sends it, to an ActionFactory whose actions go to the room's controller as
 * the server proxy passes them on, and checks what the game's model then holds.
 */
public class SlotsGamesTest {

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyTableModel[] tables;

	@BeforeClass
	public static void login() throws Exception {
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

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** Opens the room of the table of that lobby model class and waits for its game model. */
	static ClientRoom open(Class lobbyModel) throws Exception {
		for (int i = 0; i < tables.length; i++) {
			if (lobbyModel.isInstance(tables[i])) {
				final ClientRoom room = new ClientRoom(proxy, tables[i], null);
				waitFor(new Callable<Object>() {
					public Object call() {
						return room.getClientCasinoModel();
					}
				});
				return room;
			}
		}
		throw new AssertionError("no table " + lobbyModel);
	}

	/** The result event of the room's table, with the game key and the player's chips. */
	static GameEvent event(ClientRoom room, String key, double chips, String fields) {
		GameEvent ge = new GameEvent();
		ge.init("gid=" + room.getId() + ";type=524288;" + key + "=" + key + ";grid=7;msgId=1;player-details=slots|"
				+ chips + ";" + fields);
		return ge;
	}

	/** Hands the factory's actions to the room's controller, as the server proxy does. */
	static void deliver(ActionFactory af, ClientRoom room) throws Exception {
		for (Object action; (action = af.fetchAction()) != null;)
			room.getClientCasinoController().serverMessageReceived(action);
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
	public void slots() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbySlotsModel.class);
		ActionFactory af = new ActionFactory(room.getId());
		af.processSlotsGameEvent(event(room, "Slots", 990.0, "result=1`1`1`2`3'4`5`6`7`8'9`0`2`3`4@2-3-30.0@0;winOn=1'3|30.0"), 7);
		deliver(af, room);
		ClientSlotsModel model = (ClientSlotsModel) room.getClientCasinoModel();
		assertArrayEquals(new int[] { 1, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 2, 3, 4 }, model.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsModel.wonLines);
		assertEquals(990.0, ClientSlotsModel.tot_amt_in_game, 0.001);
	}
}
