package com.norbetro;

import static org.junit.Assert.assertEquals;

import com.norbetro.models.LobbyTarzanSlotsModel;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Tarzan's rounds whose answer comes before the room has painted the wait for it (a room of its own) */
public class TarzanExtraPlayTest {

	@BeforeClass
	public static void login() throws Exception {
		SlotsGamesTest.login();
	}

	@Test
	public void startPlaysAgainAfterALosingDealAndALosingExtraPlay() throws Exception {
		final ClientTarzanSlotsModel m = (ClientTarzanSlotsModel) SlotsGamesTest.open(LobbyTarzanSlotsModel.class).getClientCasinoModel();
		SlotsGamesTest.seedSlots(4); // a deal of 4, 3, 2, 3 and an extra play of 6, 4, 6, 1: both lose
		final double chips = SlotsGamesTest.server.getPlayer("slots").realChips;
		SlotsGamesTest.click(m, 650, 350, 10, 10); // bet 5
		playUnpainted(m, 750, 330); // Start
		playUnpainted(m, 350, 350); // extra play
		SlotsGamesTest.click(m, 750, 330, 10, 10); // Start
		SlotsGamesTest.waitFor(() -> SlotsGamesTest.server.getPlayer("slots").realChips == chips - 15 ? "" : null);
	}

	/** clicks and holds the event thread until the answer is in, then paints the room until its reels have stopped */
	static void playUnpainted(final ClientTarzanSlotsModel m, final int x, final int y) throws Exception {
		final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		SwingUtilities.invokeAndWait(() -> {
			m.mouseClicked((int) ((x + 5) * screen.getWidth() / 1000), (int) ((y + 5) * screen.getHeight() / 581));
			for (int i = 0; i < 100 && ClientTarzanSlotsModel.flagResponseAwaited; i++)
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
				}
		});
		assertEquals(false, ClientTarzanSlotsModel.flagResponseAwaited);
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		for (int k = 0; k < 300 && !(ClientTarzanSlotsModel.flagForAnim && (Integer) SlotsGamesTest.field(m, "counterDisplayIcons") > 5); k++) {
			m.paint(m.owner, g);
			Thread.sleep(50);
		}
	}
}
