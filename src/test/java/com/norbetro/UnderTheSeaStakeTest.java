package com.norbetro;

import static org.junit.Assert.assertEquals;

import com.norbetro.models.LobbyUnderTheSeaModel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * UnderTheSea's stake against the stand-in server, in a JVM of its own: SlotsGamesTest opens the
 * same room and leaves its rounds' state behind.
 */
public class UnderTheSeaStakeTest {

	@BeforeClass
	public static void login() throws Exception {
		SlotsGamesTest.login();
	}

	/** a stake above half the chips (shown less the stake): the raise and the spin the chips cover go out */
	@Test
	public void stakeAboveHalfTheChipsSpins() throws Exception {
		ClientUnderTheSeaModel m = (ClientUnderTheSeaModel) SlotsGamesTest.open(LobbyUnderTheSeaModel.class).getClientCasinoModel();
		ClientUnderTheSeaModel.tot_amt_in_game = 20;
		m.players[0].setPlayerChips(20);
		ClientUnderTheSeaModel.resultIcons = null;
		// Up twice: 9, then 18 of the 20 chips; Enter spins
		SlotsGamesTest.spinWithKeys(m, 2, 18, () -> ClientUnderTheSeaModel.flagResponseAwaited ? null : ClientUnderTheSeaModel.resultIcons);
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientUnderTheSeaModel.tot_amt_in_game, 0.001);
	}
}
