package com.norbetro;

import static org.junit.Assert.assertEquals;

import com.norbetro.models.LobbyTripleRouletteModel;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The triple roulette's chip row lies off the board: a click on a chip selects it and bets nothing,
 * and the board still takes the chip. A spin: the ball lands on the server's result, so the room
 * shows the result and the balance the server holds, and Rebet then stakes the bets again from it.
 */
public class TripleRouletteRoomTest {

	@BeforeClass
	public static void login() throws Exception {
		RoomBalanceTest.login();
	}

	@After
	public void closeRoom() throws Exception {
		new RoomBalanceTest().closeRoom();
	}

	@Test
	public void chipClickOnlySelectsTheChip() throws Exception {
		final ClientTripleRouletteModel m = (ClientTripleRouletteModel) RoomBalanceTest.open(LobbyTripleRouletteModel.class);
		final int[][] row = { { 130, 427, 2 }, { 190, 426, 5 }, { 250, 426, 10 }, { 310, 425, 25 }, { 370, 425, 50 },
				{ 430, 424, 100 }, { 490, 424, 500 }, { 550, 423, 1000 }, { 610, 423, 3000 } };
		for (final int[] chip : row) {
			SwingUtilities.invokeLater(() -> m.mouseClicked((int) (chip[0] * ClientTripleRouletteModel.maxWidth) + 1,
					(int) (chip[1] * ClientTripleRouletteModel.maxHeight) + 1));
			SwingUtilities.invokeAndWait(() -> {
			});
			assertEquals(chip[2], m.clickedChip);
			assertEquals(0, m.bottomPanel.currentBet, 0.001);
		}
		m.clickedChip = 10;
		RoomBalanceTest.bet(m, RoomBalanceTest.point(ClientTripleRouletteModel::findRegion, 25));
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
		assertEquals(RoomBalanceTest.serverChips(), m.players[0].getPlayerChips(), 0.001);
		SwingUtilities.invokeLater(() -> m.mouseClicked((int) (105 * ClientTripleRouletteModel.maxWidth) + 1,
				(int) (725 * ClientTripleRouletteModel.maxHeight) + 1));
		SwingUtilities.invokeAndWait(() -> {
		});
		assertEquals(RoomBalanceTest.serverChips() - 10, m.players[0].getPlayerChips(), 0.001);
	}
}
