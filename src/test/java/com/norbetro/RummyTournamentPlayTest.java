package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A rummy tournament's start and hand, against the stand-in server in a JVM of its own: the lounge
 * test leaves its player registered in the client's static state, and a registered player
 * registers for no other tournament.
 */
public class RummyTournamentPlayTest {

	@BeforeClass
	public static void login() throws Exception {
		RummyGamesTest.login();
	}

	@Test
	public void rummyTournamentStartsWhenFullAndDealsTheRegisteredPlayerAHand() throws Exception {
		final ClientRummyTournamentModel model = (ClientRummyTournamentModel) RummyGamesTest.open("LobbyRummyTournamentModel")
				.getClientCasinoModel();
		RummyGamesTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(ClientRummyTournamentModel.tourneyInfo[1].isValid());
			}
		});
		RummyGamesTest.click(model, 705, 195); // the second tournament, which starts with one player
		RummyGamesTest.click(model, 132, 460); // register: the tournament starts and the hand is dealt
		RummyGamesTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(ClientRummyTournamentModel.playingCards.split("'").length == 13);
			}
		});
		assertEquals(3, ClientRummyTournamentModel.tourneyInfo[1].getTourneyStatus());
		assertTrue(ClientRummyTournamentModel.tourneyInfo[1].getTablesInfo()[0]._valid);
		assertEquals(1, ClientRummyTournamentModel.tourneyIdRegistered);
	}
}
