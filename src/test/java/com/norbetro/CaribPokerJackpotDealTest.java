package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A caribbean poker deal with a chip on the jackpot circle alone, clicked as the player does, is
 * answered by the server (else the room's watchdog ends the client), and the balances agree.
 */
public class CaribPokerJackpotDealTest {

	@BeforeClass
	public static void login() throws Exception {
		TableGamesTest.login();
	}

	@Test
	public void jackpotAloneIsAnswered() throws Exception {
		ClientRoom room = TableGamesTest.open(com.norbetro.models.LobbyCaribPokerModel.class);
		ClientCaribPokerModel model = (ClientCaribPokerModel) room.getClientCasinoModel();
		double chips = TableGamesTest.server.getPlayer("tia").realChips;
		TableGamesTest.click(model, 197, 445); // the chip of 5
		TableGamesTest.click(model, 950, 468); // on the jackpot circle
		TableGamesTest.click(model, 414, 484); // deal
		for (int i = 0; i < 100 && model.show != 2; i++)
			Thread.sleep(100);
		assertFalse(ClientCaribPokerModel.flagResponseAwaited);
		double server = TableGamesTest.server.getPlayer("tia").realChips;
		assertEquals(chips - 5, server - model.jackpotAmtWon, 0.001);
		assertEquals(server, model.players[0].getPlayerChips(), 0.001);
	}
}
