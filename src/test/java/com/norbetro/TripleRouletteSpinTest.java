package com.norbetro;

import static org.junit.Assert.assertEquals;

import com.norbetro.models.LobbyTripleRouletteModel;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A spin of the triple roulette: the ball lands on the server's result, so the room shows the
 * result and the balance the server holds.
 */
public class TripleRouletteSpinTest {

	@BeforeClass
	public static void login() throws Exception {
		RoomBalanceTest.login();
	}

	@After
	public void closeRoom() throws Exception {
		new RoomBalanceTest().closeRoom();
	}

	@Test
	public void ballLandsAfterSpin() throws Exception {
		final ClientTripleRouletteModel m = (ClientTripleRouletteModel) RoomBalanceTest.open(LobbyTripleRouletteModel.class);
		m.clickedChip = 10;
		RoomBalanceTest.bet(m, RoomBalanceTest.point(ClientTripleRouletteModel::findRegion, 25));
		SwingUtilities.invokeLater(() -> m.mouseClicked((int) (195 * ClientTripleRouletteModel.maxWidth) + 1,
				(int) (725 * ClientTripleRouletteModel.maxHeight) + 1));
		RoomBalanceTest.waitFor(() -> ClientTripleRouletteModel.flagwheel && !ClientTripleRouletteModel.move ? true : null);
		assertEquals(RoomBalanceTest.serverChips(), m.tot_amt_in_pocket, 0.001);
	}
}
