package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import com.norbetro.server.ServerProxy;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A rummy tournament's start, hands and end, against the stand-in server in a JVM of its own: the lounge
 * test leaves its player registered in the client's static state, and a registered player
 * registers for no other tournament.
 */
public class RummyTournamentPlayTest {

	@BeforeClass
	public static void login() throws Exception {
		RummyGamesTest.login();
	}

	@Test
	public void rummyTournamentStartsWhenFullPlaysThreeHandsAndEndsWithItsResults() throws Exception {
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
		for (int hand = 0; hand < 3; hand++) {
			final int played = hand;
			RummyGamesTest.waitFor(new Callable<Boolean>() {
				public Boolean call() throws Exception {
					return Boolean.valueOf(model.counterGames == played && ClientRummyTournamentModel.isCardsShown >= 2
							&& ClientRummyTournamentModel.showTag
							&& RummyGamesTest.field(model, "_pos").equals(RummyGamesTest.field(model, "_nextMovePos")));
				}
			});
			RummyGamesTest.click(model, 660, 540); // pack: the hand ends and the next one is dealt
		}
		// the results of the tournament shown, the room back in the lounge
		RummyGamesTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(ClientRummyTournamentModel.tourneyIdRegistered == -1);
			}
		});
		assertEquals(1, model.resultForTourney);
		assertEquals(0, ClientRummyTournamentModel.tourneyOpened);
		assertEquals(RummyGamesTest.server.getPlayer("amy").realChips, ServerProxy._real_chips, 0.001);
	}
}
