package com.norbetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyBeachSlotModel;
import com.norbetro.models.LobbyCricketSlotsModel;
import com.norbetro.models.LobbyGemsSlotsModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyLucky7SlotsModel;
import com.norbetro.models.LobbyMagicForestSlotsModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsCleoModel;
import com.norbetro.models.LobbySlotsFSModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySlotsSpaceModel;
import com.norbetro.models.LobbySlotsTeenPattiModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ActionFactory;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The slot machines. Each test opens the game's table from the stand-in server's table list (the
 * room, its skin and model set up from the server's table detail), hands a spin's result event,
 * in the form the game server sends it, to an ActionFactory whose actions go to the room's
 * controller as the server proxy passes them on, and checks the reels, the winning line and the
 * balance the game's model then holds.
 */
public class SlotsGamesTest {

	/** three rows of five reels, and the same cells in the form the server sends them */
	static final int[] REELS = { 1, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 2, 3, 4 };

	static final String GRID = "1`1`1`2`3'4`5`6`7`8'9`0`2`3`4";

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

	/**
	 * Opens the room of the table of that lobby model, hands the result event (the fields after
	 * the table's and the player's, whose chips are 937) to the game's process method of an
	 * ActionFactory, and the actions to the room's controller; returns the room's game model.
	 */
	static ClientCasinoModel play(Class lobbyModel, String key, String fields, BiConsumer<ActionFactory, GameEvent> process)
			throws Exception {
		for (int i = 0; i < tables.length; i++) {
			if (!lobbyModel.isInstance(tables[i]))
				continue;
			final ClientRoom room = new ClientRoom(proxy, tables[i], null);
			waitFor(new Callable<Object>() {
				public Object call() {
					return room.getClientCasinoModel();
				}
			});
			GameEvent ge = new GameEvent();
			ge.init("gid=" + room.getId() + ";type=524288;" + key + "=" + key
					+ ";grid=7;msgId=1;player-details=slots|937.0;" + fields);
			ActionFactory af = new ActionFactory(room.getId());
			process.accept(af, ge);
			for (Object action; (action = af.fetchAction()) != null;)
				room.getClientCasinoController().serverMessageReceived(action);
			return room.getClientCasinoModel();
		}
		throw new AssertionError("no table " + lobbyModel);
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
		ClientSlotsModel m = (ClientSlotsModel) play(LobbySlotsModel.class, "Slots",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void gemsSlots() throws Exception {
		ClientGemsSlotsModel m = (ClientGemsSlotsModel) play(LobbyGemsSlotsModel.class, "GemsSlots",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processGemsSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientGemsSlotsModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientGemsSlotsModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void slotsCleo() throws Exception {
		ClientSlotsCleoModel m = (ClientSlotsCleoModel) play(LobbySlotsCleoModel.class, "SlotsCleo",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsCleoGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsCleoModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsCleoModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void slotsCityGold() throws Exception {
		ClientSlotsCityGoldModel m = (ClientSlotsCityGoldModel) play(LobbySlotsCityGoldModel.class, "SlotsCityGold",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsCityGoldGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsCityGoldModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsCityGoldModel.tot_amt_in_pocket, 0.001);
	}

	@Test
	public void slotsSpace() throws Exception {
		ClientSlotsSpaceModel m = (ClientSlotsSpaceModel) play(LobbySlotsSpaceModel.class, "SlotsSpace",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsSpaceGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsSpaceModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void lottoSlots() throws Exception {
		ClientLottoSlotsModel m = (ClientLottoSlotsModel) play(LobbyLottoSlotModel.class, "SlotsLotto",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processLottoSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientLottoSlotsModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientLottoSlotsModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void lucky7Slots() throws Exception {
		ClientLucky7SlotsModel m = (ClientLucky7SlotsModel) play(LobbyLucky7SlotsModel.class, "Lucky7Slots",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processLucky7SlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientLucky7SlotsModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void slotsFS() throws Exception {
		ClientSlotsFSModel m = (ClientSlotsFSModel) play(LobbySlotsFSModel.class, "SlotsFS",
				"result=" + GRID + "@2-3-55.0@0;winOn=1'3|55.0", (af, ge) -> af.processSlotsFSGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientSlotsFSModel.wonLines);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void cricketSlots() throws Exception {
		ClientCricketSlotsModel m = (ClientCricketSlotsModel) play(LobbyCricketSlotsModel.class, "CricketSlots",
				"result=" + GRID + "@2-3-5.0|5.0", (af, ge) -> af.processCricketSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientCricketSlotsModel.wonLines);
		assertArrayEquals(new double[] { 5.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.tot_amt_in_game, 0.001);
	}

	@Test
	public void magicForestSlots() throws Exception {
		ClientMagicForestSlotsModel m = (ClientMagicForestSlotsModel) play(LobbyMagicForestSlotsModel.class,
				"MagicalForestSlots", "result=" + GRID + "@2-3-5.0|5.0",
				(af, ge) -> af.processMagicForestSlotsGameEvent(ge, 7));
		assertArrayEquals(REELS, m.resultIcons);
		assertArrayEquals(new int[] { 2 }, ClientMagicForestSlotsModel.wonLines);
		assertArrayEquals(new double[] { 5.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, m.tot_amt_in_game, 0.001);
	}

	@Test
	public void wishSlot() throws Exception {
		ClientWishSlotModel m = (ClientWishSlotModel) play(LobbyWishSlotModel.class, "WishSlot",
				"result=" + GRID + "@2-3-55.0-1-0@0;winOn=1'3|55.0", (af, ge) -> af.processWishSlotGameEvent(ge, 7));
		assertArrayEquals(REELS, ClientWishSlotModel.resultIcons);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientWishSlotModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void beachSlot() throws Exception {
		ClientBeachSlotModel m = (ClientBeachSlotModel) play(LobbyBeachSlotModel.class, "NewSlots",
				"result=" + GRID + "@2-3-55.0-1-0@0;winOn=1'3|55.0", (af, ge) -> af.processBeachSlotGameEvent(ge, 7));
		assertArrayEquals(REELS, ClientBeachSlotModel.resultIcons);
		assertArrayEquals(new double[] { 55.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientBeachSlotModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void slotsTeenPatti() throws Exception {
		ClientSlotsTeenPattiModel m = (ClientSlotsTeenPattiModel) play(LobbySlotsTeenPattiModel.class,
				"SlotsTeenPatti", "result=AS`AD`AH'2C`3C`9D'KS`QH`5D@2-3-30.0@0;winOn=AS'3|30.0",
				(af, ge) -> af.processSlotsTeenPattiGameEvent(ge, 7));
		assertArrayEquals(new String[] { "AS", "AD", "AH", "2C", "3C", "9D", "KS", "QH", "5D" },
				java.util.Arrays.copyOf(ClientSlotsTeenPattiModel.resultIcons, 9));
		assertArrayEquals(new double[] { 30.0 }, m.wonLinesAmt, 0.001);
		assertEquals(937.0, ClientSlotsTeenPattiModel.tot_amt_in_game, 0.001);
	}
}
