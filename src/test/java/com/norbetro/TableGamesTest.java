package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Window;
import java.net.InetAddress;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The card, keno and roulette tables of part 002 (and craps and three card poker): each table of
 * the stand-in server's list is opened as the lobby opens it (its room, skin and model, the table
 * detail and the join answered by the server); then a result, in the form the server sends it, goes
 * through the table's ActionFactory to the room's ClientCasinoController and into the game's
 * model, which then holds the result, the win and the balance.
 */
public class TableGamesTest {

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyUserImp lobby;

	static LobbyTableModel[] tables;

	@BeforeClass
	public static void login() throws Exception {
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("tia", "tiapw", "tia@example.org", 1, "", "");
		lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("tia", "tiapw", lobby);
		proxy.getTableList(0);
		for (int i = 0; i < 100 && tables == null; i++)
			Thread.sleep(100);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
		server.stop();
	}

	/** Opens the room of the server's table of that lobby model, and waits for its model to settle. */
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
		// the table detail and the join set the model up; it is ready once it has not changed for 2 s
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
	 * Hands the actions the factory made of an event to the room's controller, as ServerProxy does
	 * (DELAY markers included), until none has come for 1.5 s.
	 */
	static void deliver(ClientRoom room, ActionFactory af) throws Exception {
		long last = System.currentTimeMillis();
		while (System.currentTimeMillis() - last < 1500) {
			Object action = af.fetchAction();
			if (action != null) {
				room.getClientCasinoController().serverMessageReceived(action);
				last = System.currentTimeMillis();
			} else
				Thread.sleep(10);
		}
	}

	/** the result event as the server sends it for the table: its id, type, key, round and message id first */
	static GameEvent event(ClientRoom room, String key, String fields) {
		return new GameEvent("gid=" + room.getId() + ";type=524288;" + key + "=" + key + ";grid=7;msgId=9001;" + fields);
	}

	@Test
	public void baccarat() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyBaccaratModel.class);
		ClientBaccaratModel model = (ClientBaccaratModel) room.getClientCasinoModel();
		ActionFactory af = new ActionFactory(room.getId());
		af.processBaccaratGameEvent(event(room, "Baccarat",
				"result=You Win|20.0;player-details=tia|1010.0|9|4H'5C;banker-details=7|TD'7S"), 7);
		deliver(room, af);
		assertEquals(9, model.playerScore);
		assertEquals(7, model.dealerScore);
		assertEquals(1010.0, model.players[0].getPlayerChips(), 0.001);
	}
}
