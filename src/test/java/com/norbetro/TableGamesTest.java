package com.norbetro;

import static org.junit.Assert.assertEquals;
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
import java.awt.event.KeyEvent;
import java.net.InetAddress;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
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
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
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
		assertNotNull(CardGames006Test.settled(proxy, room[0]));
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

	/** Presses a key in the room, as the player does, and returns the message the room then shows (closed here). */
	static Object message(ClientRoom room, final int keyCode) throws Exception {
		final ClientCasinoController controller = room.getClientCasinoController();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				controller.keyPressed(new KeyEvent(controller, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode,
						KeyEvent.CHAR_UNDEFINED));
			}
		});
		for (int i = 0; i < 100; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					Object message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
					w.dispose();
					return message;
				}
		}
		return null;
	}

	/** A click of the player on the point of the 1000 by 581 layout, scaled to the screen as the room scales it. */
	static void click(final ClientCasinoModel model, final int x, final int y) throws Exception {
		final double w = Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 1000;
		final double h = Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 581;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.mouseClicked((int) (x * w), (int) (y * h));
			}
		});
	}

	/** the result event as the server sends it for the table: its id, type, key, round and message id first */
	static GameEvent event(ClientRoom room, String key, String fields) {
		return new GameEvent("gid=" + room.getId() + ";type=524288;" + key + "=" + key + ";grid=7;msgId=9001;" + fields);
	}

	@Test
	public void baccarat() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyBaccaratModel.class);
		ClientBaccaratModel model = (ClientBaccaratModel) room.getClientCasinoModel();
		// dealing with no chip on the table is refused
		assertEquals("Please place the bet", message(room, KeyEvent.VK_ENTER));
		assertEquals(ClientBaccaratModel.NEW_GAME, model.selectedRouletteOption);
		ActionFactory af = new ActionFactory(room.getId());
		af.processBaccaratGameEvent(event(room, "Baccarat",
				"result=You Win|20.0;player-details=tia|1010.0|9|4H'5C;banker-details=7|TD'7S"), 7);
		deliver(room, af);
		assertEquals(9, ClientBaccaratModel.playerScore);
		assertEquals(7, ClientBaccaratModel.dealerScore);
		assertEquals(1010.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void aarPaar() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyAarPaarModel.class);
		ClientAarPaarModel model = (ClientAarPaarModel) room.getClientCasinoModel();
		ActionFactory af = new ActionFactory(room.getId());
		af.processAarPaarGameEvent(event(room, "AarYaPaar",
				"PlayerCards=5C'9D'7H;DealerCards=KS'7C;result=20.0;player-details=tia|1010.0"), 7);
		deliver(room, af);
		assertEquals("7H", model._playerCards[2].toString());
		assertEquals(2, model._dealerCards.length);
		assertEquals("20.00", model.winDisplay);
		assertEquals(1010.0, model.tot_amt_in_game, 0.001);
	}

	@Test
	public void caribPoker() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCaribPokerModel.class);
		ClientCaribPokerModel model = (ClientCaribPokerModel) room.getClientCasinoModel();
		double before = model.players[0].getPlayerChips();
		ActionFactory af = new ActionFactory(room.getId());
		af.processCaribPokerGameEvent(event(room, "CaribbeanPoker", "PlayerCards=QH'QS'9D'5C'2H;"
				+ "DealerCards=AS'KD'8C'6H'3S;dealerCardsValid=1;winOn=1;JackpotAmtWon=0.0;state=0;result=60.0;"
				+ "player-details=tia|1030.0"), 7);
		deliver(room, af);
		assertEquals("QS", model.playerCards[1].toString());
		assertEquals("AS", model.dealerCards[0].toString());
		assertEquals(1, model.dealerCardValid);
		assertEquals("60.0", ClientCaribPokerModel.winDisplay);
		assertEquals(before + 60.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void caribPokerPlayIsSent() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCaribPokerModel.class);
		ClientCaribPokerModel model = (ClientCaribPokerModel) room.getClientCasinoModel();
		double chips = server.getPlayer("tia").realChips;
		click(model, 197, 445); // the chip of 5
		click(model, 870, 468); // on the ante
		click(model, 414, 484); // deal
		for (int i = 0; i < 100 && model.show != 2; i++)
			Thread.sleep(100);
		assertEquals(chips - 5, server.getPlayer("tia").realChips, 0.001);
		click(model, 414, 484); // play: twice the ante more
		for (int i = 0; i < 100 && model.show != 2; i++)
			Thread.sleep(100);
		assertEquals(0, model.state);
		click(model, 300, 484); // rebet: the next round's bet goes on the table
		assertEquals(5, model.bottomPanel.currentBet, 0.001);
		click(model, 414, 484); // deal
		for (int i = 0; i < 100 && model.show != 2; i++)
			Thread.sleep(100);
		click(model, 500, 484); // fold
		for (int i = 0; i < 100 && (model.show != 2 || model.state != 0); i++)
			Thread.sleep(100);
		click(model, 300, 484); // rebet once more
		click(model, 300, 484); // and double it
		assertEquals(10, model.bottomPanel.currentBet, 0.001);
	}

	@Test
	public void caribPokerPlayNeedsTwiceTheAnte() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCaribPokerModel.class);
		final ClientCaribPokerModel model = (ClientCaribPokerModel) room.getClientCasinoModel();
		click(model, 524, 445); // the chip of 500
		click(model, 870, 468); // on the ante
		click(model, 414, 484); // deal
		for (int i = 0; i < 100 && model.show != 2; i++)
			Thread.sleep(100);
		double chips = model.players[0].getPlayerChips(); // less than the play bet of 1000
		new Thread() {
			public void run() {
				try {
					click(model, 414, 484); // play
				} catch (Exception e) {
				}
			}
		}.start();
		Thread.sleep(1000);
		assertEquals(chips, model.players[0].getPlayerChips(), 0.001);
		assertEquals("Insufficient Funds", WheelGamesTest.closeMessage());
		click(model, 500, 484); // fold
		for (int i = 0; i < 100 && model.state != 0; i++)
			Thread.sleep(100);
	}

	/** after a folded round a chip on the ante is a new bet, and the deal sends that bet alone */
	@Test
	public void caribPokerTakesANewBetAfterARound() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCaribPokerModel.class);
		ClientCaribPokerModel model = (ClientCaribPokerModel) room.getClientCasinoModel();
		for (int round = 0; round < 2; round++) {
			double serverChips = server.getPlayer("tia").realChips;
			click(model, 197, 445); // the chip of 5
			click(model, 870, 468); // on the ante
			assertEquals(5, model.bottomPanel.currentBet, 0.001);
			click(model, 414, 484); // deal
			for (int i = 0; i < 100 && model.show != 2; i++)
				Thread.sleep(100);
			assertEquals(serverChips - 5, server.getPlayer("tia").realChips, 0.001); // the deal took this bet alone
			click(model, 500, 484); // fold
			for (int i = 0; i < 100 && (model.show != 2 || model.state != 0); i++)
				Thread.sleep(100);
		}
	}

	@Test
	public void casinoWar() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCasinoWarModel.class);
		ClientCasinoWarModel model = (ClientCasinoWarModel) room.getClientCasinoModel();
		double before = model.players[0].getPlayerChips();
		ActionFactory af = new ActionFactory(room.getId());
		af.processCasinoWarGameEvent(event(room, "CasinoWar",
				"PlayerCards=KH;DealerCards=9S;gameOverFlag=true;result=20.0;player-details=tia|1010.0"), 7);
		deliver(room, af);
		assertEquals("KH", model.playerCard.toString());
		assertEquals("9S", model.dealerCard.toString());
		assertEquals("20.0", model.winDisplay);
		assertEquals(before + 20.0, model.players[0].getPlayerChips(), 0.001);
	}

	/** a bet on a casino war table is still dealt after a second casino war table beside it has opened and closed */
	@Test
	public void casinoWarBetStaysWhenASecondTableCloses() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCasinoWarModel.class);
		final ClientCasinoWarModel model = (ClientCasinoWarModel) room.getClientCasinoModel();
		double chips = model.players[0].getPlayerChips(), serverChips = server.getPlayer("tia").realChips;
		click(model, 131, 346); // the chip of 10
		click(model, 480, 330); // on the ante
		final GameEvent ge = new GameEvent();
		ge.init("gid=200;type=524288;CasinoWar=CasinoWar;name=CasinoWar;min-bet=1.0;max-bet=1000.0;player-details=tia|1000.0");
		final ClientRoom[] second = new ClientRoom[1];
		SwingUtilities.invokeAndWait(() -> second[0] = new ClientRoom(proxy, new com.norbetro.models.LobbyCasinoWarModel(ge), null));
		ActionFactory af = new ActionFactory(200);
		af.processCasinoWarGameEvent(ge, 0);
		deliver(second[0], af);
		SwingUtilities.invokeAndWait(() -> { // as closing the second room does
			second[0].getClientCasinoModel().clearWaitingList();
			second[0].forcedCloseRoom();
		});
		click(model, 424, 494); // deal
		for (int i = 0; i < 100 && (model.show != 2 || model.flagAnim); i++)
			Thread.sleep(100);
		assertEquals(2, model.show);
		assertEquals(model.players[0].getPlayerChips() - chips, server.getPlayer("tia").realChips - serverChips, 0.001);
	}

	/** after a finished hand a chip on the ante spot is a new bet, and the deal sends that bet alone */
	@Test
	public void casinoWarTakesANewBetAfterAHand() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCasinoWarModel.class);
		ClientCasinoWarModel model = (ClientCasinoWarModel) room.getClientCasinoModel();
		for (int hand = 0; hand < 2; hand++) {
			double chips = model.players[0].getPlayerChips(), serverChips = server.getPlayer("tia").realChips;
			click(model, 131, 346); // the chip of 10
			click(model, 480, 330); // on the ante
			assertEquals(10, model.bottomPanel.currentBet, 0.001);
			click(model, 424, 494); // deal
			for (int i = 0; i < 100 && (model.show != 2 || model.flagAnim); i++)
				Thread.sleep(100);
			if (model.state == 1) {
				click(model, 505, 494); // a tie: fold
				for (int i = 0; i < 100 && (model.show != 2 || model.flagAnim || model.state != 0); i++)
					Thread.sleep(100);
			}
			assertEquals(model.players[0].getPlayerChips() - chips, server.getPlayer("tia").realChips - serverChips, 0.001);
		}
	}

	@Test
	public void euroNewRoulette() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyEuroNewRouletteModel.class);
		ClientEuroNewRouletteModel model = (ClientEuroNewRouletteModel) room.getClientCasinoModel();
		// the chips and the spin, rebet, clear and double buttons, on the model's 1000 x 581 base, lie off the board
		double w = ClientRoom.screenSize.width / 1000.0, h = ClientRoom.screenSize.height / 581.0;
		for (int x = 52; x < 340; x += 40)
			assertEquals("region under chip at x " + x, -1, ClientEuroNewRouletteModel.findRegion((int) (x * w), (int) (406 * h)));
		for (int x : new int[] { 57, 146, 232, 324 })
			assertEquals("region under button at x " + x, -1, ClientEuroNewRouletteModel.findRegion((int) (x * w), (int) (464 * h)));
		ActionFactory af = new ActionFactory(room.getId());
		af.processEuroNewRouletteGameEvent(event(room, "EuroNewRoulette", "result=17|360.0;player-details=tia|1350.0"), 7);
		deliver(room, af);
		assertEquals(17, ClientEuroNewRouletteModel.lastRoundResult);
		assertEquals("360.00", model.winString);
		assertEquals(1350.0, model.tot_amt_in_pocket, 0.001);
		// the ball thread, spinning since the room opened, sees the spin start and lands the ball
		for (int i = 0; i < 300 && !ClientEuroNewRouletteModel.flagwheel; i++)
			Thread.sleep(100);
		assertTrue("the ball did not land", ClientEuroNewRouletteModel.flagwheel);
	}

	@Test
	public void keno() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyKenoModel.class);
		ClientKenoModel model = (ClientKenoModel) room.getClientCasinoModel();
		ActionFactory af = new ActionFactory(room.getId());
		af.processKenoGameEvent(event(room, "Keno", "Keno=1'5'9'13'17'21'25'29'33'37'41'45'49'53'57'61'65'69'73'77;"
				+ "result=3|50.0;player-details=tia|1040.0"), 7);
		deliver(room, af);
		assertEquals(1040.0, model.tot_amt_in_game, 0.001);
	}

	@Test
	public void threeCardPoker() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyThreeCardPokerModel.class);
		ClientThreeCardPokerModel model = (ClientThreeCardPokerModel) room.getClientCasinoModel();
		double before = model.players[0].getPlayerChips();
		ActionFactory af = new ActionFactory(room.getId());
		af.processThreeCardPokerGameEvent(event(room, "ThreeCardPoker", "PlayerCards=JC'JD'KS;DealerCards=3H'6H'7S;"
				+ "dealerCardsValid=0;PairPlusWonOn=0;PairPlusWon=10.0;AnteBonusWonOn=-1;AnteBonusWon=0.0;State=0;"
				+ "result=40.0;player-details=tia|1015.0"), 7);
		deliver(room, af);
		assertEquals("KS", model.playerCards[2].toString());
		assertEquals("3H", model.dealerCards[0].toString());
		assertEquals(0, ClientThreeCardPokerModel.state);
		assertEquals(0, model.dealerCardValid);
		assertEquals(before + 40.0, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void craps() throws Exception {
		ClientRoom room = open(com.norbetro.models.LobbyCrapsModel.class);
		ClientCrapsModel model = (ClientCrapsModel) room.getClientCasinoModel();
		ActionFactory af = new ActionFactory(room.getId());
		af.processCrapsGameEvent(event(room, "Craps", "result=3'4|20.0;Craps=1`1'10.0'20.0'2'2;TablePoint=-1;GameOver=1;"
				+ "player-details=tia|1010.0"), 7);
		deliver(room, af);
		assertEquals(3, model.die1);
		assertEquals(4, model.die2);
		assertEquals(1, model.gameOver);
		assertEquals(1010.0, model.players[0].getPlayerChips(), 0.001);
	}
}
