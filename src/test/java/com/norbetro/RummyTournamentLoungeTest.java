package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rummy tournament lounge, played against the stand-in server in a JVM of its own: the tests
 * of RummyGamesTest leave chips of their own events in the client's static state.
 */
public class RummyTournamentLoungeTest {

	@BeforeClass
	public static void login() throws Exception {
		RummyGamesTest.login();
	}

	@Test
	public void rummyTournamentRegistrationPaysTheFeeAndRegistersAgainAfterDeregistering() throws Exception {
		final ClientRummyTournamentModel model = (ClientRummyTournamentModel) RummyGamesTest.open("LobbyRummyTournamentModel")
				.getClientCasinoModel();
		// the lounge's tournaments come with the answer to the join
		RummyGamesTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(ClientRummyTournamentModel.tourneyInfo[0].isValid());
			}
		});
		assertEquals(10.0, ClientRummyTournamentModel.tourneyInfo[0].getTourneyFees(), 0.001);
		RummyGamesTest.click(model, 705, 160); // the first tournament: its details
		assertTrue(ClientRummyTournamentModel.tourneyDetsViewed);
		double before = RummyGamesTest.server.getPlayer("amy").realChips;
		RummyGamesTest.click(model, 132, 460); // register
		RummyGamesTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf("amy".equals(ClientRummyTournamentModel.tourneyInfo[0].getTourneyRegPlayers())
						&& !ClientRummyTournamentModel.flagResponseAwaited);
			}
		});
		assertEquals(0, ClientRummyTournamentModel.tourneyIdRegistered);
		assertEquals(before - 10.0, RummyGamesTest.server.getPlayer("amy").realChips, 0.001);
		assertEquals(RummyGamesTest.server.getPlayer("amy").realChips, model.players[0].getPlayerChips(), 0.001);
		RummyGamesTest.click(model, 385, 460); // deregister: the fee comes back
		RummyGamesTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf("".equals(ClientRummyTournamentModel.tourneyInfo[0].getTourneyRegPlayers())
						&& !ClientRummyTournamentModel.flagResponseAwaited);
			}
		});
		assertEquals(before, RummyGamesTest.server.getPlayer("amy").realChips, 0.001);
		RummyGamesTest.click(model, 132, 460); // register again
		RummyGamesTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf("amy".equals(ClientRummyTournamentModel.tourneyInfo[0].getTourneyRegPlayers()));
			}
		});
		assertEquals(before - 10.0, RummyGamesTest.server.getPlayer("amy").realChips, 0.001);
	}
}
