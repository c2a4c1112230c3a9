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

import java.awt.Window;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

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

	static StandInServer server;

	static ServerProxy proxy;

	static LobbyTableModel[] tables;

	/** One process method of ActionFactory. */
	interface Process {
		void run(ActionFactory af, GameEvent ge);
	}

	@BeforeClass
	public static void login() throws Exception {
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		proxy = ServerProxy.getInstance(System.getProperty("server.host"), "");
		proxy.registerUser("amy", "amypw", "amy@example.org", 1, "", "");
		proxy.login("amy", "amypw", new LobbyUserImp());
		proxy.addLobbyModelChangeListener(new LobbyModelsChangeListener() {
			public void tableListUpdated(LobbyTableModel[] list) {
				tables = list;
			}

			public void adUpdated() {
			}
		});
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

	/** Opens the table of this lobby model as the lobby does and waits for its client model. */
	static ClientRoom open(String lobbyModel) throws Exception {
		LobbyTableModel table = null;
		for (int i = 0; i < tables.length; i++)
			if (tables[i].getClass().getSimpleName().equals(lobbyModel))
				table = tables[i];
		final LobbyTableModel opened = table;
		final ClientRoom[] room = new ClientRoom[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				room[0] = new ClientRoom(proxy, opened, null);
			}
		});
		for (int i = 0; i < 100 && room[0].getClientCasinoModel() == null; i++)
			Thread.sleep(100);
		assertNotNull(room[0].getClientCasinoModel());
		return room[0];
	}

	/**
	 * The event, with the head the server gives every event of the table, through the process
	 * method into the room's controller, action by action as ServerProxy.run passes them.
	 */
	static ClientCasinoModel deliver(ClientRoom room, String event, Process process) {
		ActionFactory af = new ActionFactory(room.getId());
		process.run(af, new GameEvent("gid=" + room.getId() + ";type=524288;" + event));
		for (Object action = af.fetchAction(); action != null; action = af.fetchAction())
			room.getClientCasinoController().serverMessageReceived(action);
		return room.getClientCasinoModel();
	}

	/** the card names of a hand of card icons (each icon's description, or its file's name) */
	static List names(List icons) {
		List names = new ArrayList();
		for (int i = 0; i < icons.size(); i++) {
			String name = ((ImageIcon) icons.get(i)).toString();
			name = name.substring(name.lastIndexOf('/') + 1);
			names.add(name.endsWith(".png") ? name.substring(0, name.length() - 4) : name);
		}
		return names;
	}

	static List cards(String cards) {
		List names = new ArrayList();
		String[] split = cards.split("'");
		for (int i = 0; i < split.length; i++)
			names.add(split[i]);
		return names;
	}

	/** a field the model keeps to itself */
	static Object field(Object model, String name) throws Exception {
		Field f = model.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(model);
	}

	static final String HAND = "2H'3H'4H'5S'6S'JO'7C'7D'7S'9C'TC'JC'QC";

	@Test
	public void rummyWinShowsHandAndBalance() throws Exception {
		ClientRoom room = open("LobbyRummyModel");
		ClientRummyModel model = (ClientRummyModel) deliver(room, "RummyServer=RummyServer;grid=6;msgId=7;TID=1;"
				+ "rummygrid=1;PlayerName=amy;PlayerPos=1;PlayerDetails=2'0:Bot1:2:960.0'1:amy:2:1040.0;Dealer=0;"
				+ "RummyPlayer=1;GameOn=false;RummyJoker=5D;DiscardCard=KH;Cards=" + HAND + ";NewCardAdded=;"
				+ "NextMovePos=-1;NextMoveId=0;LastMove=8;LastMovePos=1;LastMoveType=Declared;PlayerWorth=1040.0;"
				+ "Winner=1;WinnerCards=" + HAND + ";WinnerCardsString=2H`3H`4H|5S`6S`JO|7C`7D`7S|9C`TC`JC`QC;"
				+ "WinPoints=40;Penalty=Declared:0`Bot1`40;AmountsWon=1'40.0|0'-40.0", new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processRummyGameEvent(ge, 7);
					}
				});
		assertEquals(cards(HAND), names(ClientRummyModel.arrImage));
		assertEquals(17, ClientRummyModel.arrImageWinner.size());
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(1)));
		assertFalse(ClientRummyModel.isGameOn);
		assertEquals(1040.0, model.players[0].getPlayerChips(), 0.001);
	}

	static final String WINNER = "2H'3H'4H'5S'6S'JO'7C'7D'7S'9C'TC'JC'QC";

	static final String LOST = "KD'QS'9H'8C'6D'5C'4S'3D'2C'AH'JD'TS'8H";

	/** a hand that ends the game: the server's seat wins, the player lost 80 points */
	static String lost(String key, String fields) {
		return key + "=" + key + ";grid=9;msgId=10;TID=1;rummygrid=2;PlayerName=amy;PlayerPos=1;PlayerDetails=2'0:Bot1:2:"
				+ "1025.0'1:amy:2:975.0;Dealer=0;RummyPlayer=1;GameOn=false;RummyJoker=7D;DiscardCard=4S;Cards=" + LOST
				+ ";NewCardAdded=;NextMovePos=-1;NextMoveId=0;LastMove=8;LastMovePos=1;LastMoveType=WrongDeclare;"
				+ "PlayerWorth=975.0;Winner=0;WinnerCards=" + WINNER + ";WinnerCardsString=2H`3H`4H|5S`6S`JO|7C`7D`7S|"
				+ "9C`TC`JC`QC;WinPoints=80;Penalty=WrongDeclare:1`amy`80;RoundWinner=0;" + fields;
	}

	@Test
	public void poolRummyGameOverShowsScoresAndPot() throws Exception {
		ClientRoom room = open("LobbyPoolRummyModel");
		ClientPoolRummyModel model = (ClientPoolRummyModel) deliver(room, lost("RummyPool101Server",
				"RoundNo=2;Pot=50.0;TotalScores=1'160'2|0'0'2;CurrentRoundResult=0`Bot1`0'1`amy`80;"
						+ "GameResult=0'Bot1'50.0;AmountsWon=0'50.0"), new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processPoolRummyGameEvent(ge, 7);
					}
				});
		assertEquals("50.0", ClientPoolRummyModel.playerChips[0]);
		assertEquals("[160, 0]", field(model, "singlePlyrScore").toString());
		assertTrue(model.prevWinnerPos.contains(Integer.valueOf(0)));
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void dealsLastDealShowsGameChipsAndPot() throws Exception {
		ClientRoom room = open("LobbyDealsModel");
		ClientDealsModel model = (ClientDealsModel) deliver(room, lost("RummyDealServer",
				"RoundsPlayed=2;Pot=50.0;TotalScores=1'0'2|0'320'2;CurrentRoundResult=2:0`Bot1`0'1`amy`80;"
						+ "RoundResult=1:0`Bot1`0'1`amy`80|2:0`Bot1`0'1`amy`80;GameResult=0'Bot1'50.0"), new Process() {
					public void run(ActionFactory af, GameEvent ge) {
						af.processDealsGameEvent(ge, 7);
					}
				});
		assertEquals("50.0", ClientDealsModel.playerChips[0]);
		assertEquals(Integer.valueOf(320), ClientDealsModel.playersTotalChips.get(Integer.valueOf(0)));
		assertEquals(Integer.valueOf(0), ClientDealsModel.playersTotalChips.get(Integer.valueOf(1)));
		assertFalse(ClientDealsModel.isGameOn);
		assertEquals(975.0, model.players[0].getPlayerChips(), 0.001);
	}
}
