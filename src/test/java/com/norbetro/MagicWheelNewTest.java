/*
 * Checks the MagicWheelNew room against a local StandInServer on the loopback address. One user is
 * registered and logged in, the table list is fetched through a listener, and a ClientRoom is
 * opened once for both tests to share. roundFromClicks plays a round with clicks scaled to the
 * screen and compares the bet, the win and the balances with the server. historyAndHundredAsZero
 * sends a hand-built result event through ActionFactory straight to the room's controller.
 */
package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyMagicWheelNewModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.awt.Rectangle;
import java.net.InetAddress;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The MagicWheelNew table: its room is opened from the stand-in server's table list as the lobby
 * opens it, a round is played through the room's own mouse handling (chips on two places, spin)
 * against the stand-in, and a result event goes through ActionFactory to the room's controller.
 */
public class MagicWheelNewTest {

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyTableModel[] tables;

	static ClientRoom room;

	@BeforeClass
	public static void openTable() throws Exception {
		// Both tests use the static fields set below, so this setup runs only once per JVM.
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		// The client reads server.host and server.port, so both must be set before
		// ServerProxy.getInstance connects.
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("wanda", "pw", "wanda@example.org", 0, "", "");
		LobbyUserImp lobby = new LobbyUserImp();
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
		proxy.login("wanda", "pw", lobby);
		proxy.getTableList(0);
		// The listener fills tables from another thread; this waits up to 100 × 100 ms = 10 s, and
		// if nothing arrives the assertion below fails.
		for (int i = 0; i < 100 && tables == null; i++)
			Thread.sleep(100);
		LobbyTableModel table = null;
		// A later match overwrites an earlier one, so the last MagicWheelNew table in the list is
		// opened.
		for (int i = 0; tables != null && i < tables.length; i++)
			if (tables[i] instanceof LobbyMagicWheelNewModel)
				table = tables[i];
		assertNotNull("the server lists no MagicWheelNew table", table);
		room = new ClientRoom(proxy, table, lobby);
		// The room's model becomes ClientMagicWheelNewModel only after the join is answered, so
		// this waits up to 10 s for that.
		for (int i = 0; i < 100 && !(room.getClientCasinoModel() instanceof ClientMagicWheelNewModel); i++)
			Thread.sleep(100);
		Thread.sleep(1000);
	}

	static void click(final ClientMagicWheelNewModel model, final Rectangle r) throws Exception {
		// The click runs on the Swing event thread, and invokeAndWait returns only after the model
		// has handled it.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.mouseClicked((int) r.getCenterX(), (int) r.getCenterY());
			}
		});
	}

	/** a place of the 985 by 743 layout on the screen */
	static Rectangle design(int x, int y, int w, int h) {
		// For example, a screen 1970 pixels wide gives sx = 2.0, so layout x 100 maps to screen x
		// 200.
		double sx = ClientRoom.screenSize.width / 985.0, sy = ClientRoom.screenSize.height / 743.0;
		return new Rectangle((int) (x * sx), (int) (y * sy), (int) (w * sx), (int) (h * sy));
	}

	@Test
	public void roundFromClicks() throws Exception {
		ClientMagicWheelNewModel model = (ClientMagicWheelNewModel) room.getClientCasinoModel();
		MagicWheelNewRoomSkin skin = MagicWheelNewRoomSkin.getInstance();
		double before = server.getPlayer("wanda").realChips;
		// chip 10 on the board number 57 and on the outer wheel's 5, then spin
		click(model, design(ClientMagicWheelNewModel.CHIP_X + 2 * ClientMagicWheelNewModel.CHIP_STEP, ClientMagicWheelNewModel.CHIP_Y, 35, 35));
		click(model, skin.getRect(MagicWheelNewRoomSkin.boardSlot(57)));
		click(model, skin.getRect(5));
		// The chip of 10 sits on two places, so the bet is 20.
		assertEquals(20.0, model.bottomPanel.currentBet, 0.001);
		// Clearing the result lets the wait below see only the answer to this spin.
		model.result = null;
		int[] spin = ClientMagicWheelNewModel.SPIN_COORD;
		click(model, design(spin[0], spin[1], spin[2], spin[3]));
		for (int i = 0; i < 100 && model.result == null; i++)
			Thread.sleep(100);
		assertNotNull("no result came", model.result);
		int number = Integer.parseInt(model.result);
		// The number 57 pays 1000 plus 100, any other number from 50 to 59 pays 100, and every
		// other number pays 0.
		double win = (number == 57 ? 1000 : 0) + (number / 10 == 5 ? 100 : 0);
		assertEquals(com.telmetro.util.Utils.getRoundedString(win), model.winString);
		// The server takes the stake of 20 and adds the win.
		assertEquals(before - 20 + win, server.getPlayer("wanda").realChips, 0.001);
		assertEquals(server.getPlayer("wanda").realChips, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void historyAndHundredAsZero() throws Exception {
		ActionFactory af = new ActionFactory(room.getId());
		af.processMagicWheelNewGameEvent(new GameEvent("gid=" + room.getId() + ";type=524288;MagicWheelNew=MagicWheelNew;grid=9;msgId=9001;"
				+ "targetNoTimer=12`34;state=0;result=100|0.0;player-details=wanda|777.0"), 7);
		// Each queued action goes to the controller in order until fetchAction returns null.
		for (Object action; (action = af.fetchAction()) != null;)
			room.getClientCasinoController().serverMessageReceived(action);
		ClientMagicWheelNewModel model = (ClientMagicWheelNewModel) room.getClientCasinoModel();
		// The result 100 in the event is shown as "0".
		assertEquals("0", model.result);
		int n = model.resultNos.size();
		// The history ends with the targetNoTimer numbers 12`34 in reverse order, followed by the
		// result read as 0.
		assertEquals("[34, 12, 0]", model.resultNos.subList(n - 3, n).toString());
		assertEquals(777.0, model.players[0].getPlayerChips(), 0.001);
	}
}
