package com.norbetro;

import static org.junit.Assert.assertEquals;

import com.norbetro.models.LobbyBeachSlotModel;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * BeachSlot's take against the stand-in server, in a JVM of its own: SlotsGamesTest opens the same
 * room.
 */
public class BeachSlotTakeTest {

	@BeforeClass
	public static void login() throws Exception {
		SlotsGamesTest.login();
	}

	/** The take's count-up ends before the server's answer comes; the answer's balance is then shown. */
	@Test
	public void takeAnsweredAfterTheCountUpShowsTheServersBalance() throws Exception {
		final ClientBeachSlotModel m = (ClientBeachSlotModel) SlotsGamesTest.open(LobbyBeachSlotModel.class).getClientCasinoModel();
		final java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		SlotsGamesTest.press(m, KeyEvent.VK_UP);
		for (int i = 0; i < 30 && (i == 0 || (Double) SlotsGamesTest.field(m, "winamt") <= 0); i++) {
			SlotsGamesTest.press(m, KeyEvent.VK_ENTER);
			SlotsGamesTest.waitFor(() -> ClientBeachSlotModel.flagResponseAwaited ? null : "");
			SlotsGamesTest.user(() -> {
				for (int k = 0; k < 2000 && !(ClientBeachSlotModel.showLines && !ClientBeachSlotModel.betPressed); k++)
					m.paint(m.owner, g);
			});
		}
		final double before = SlotsGamesTest.server.getPlayer("slots").realChips;
		// the stand-in's answer waits while its connection is held, until the count-up has ended
		final Object connection = ((List) SlotsGamesTest.field(SlotsGamesTest.server, "connections")).get(0);
		synchronized (connection) {
			SlotsGamesTest.press(m, KeyEvent.VK_SPACE);
			SlotsGamesTest.waitFor(() -> SlotsGamesTest.server.getPlayer("slots").realChips > before ? "" : null);
			SlotsGamesTest.user(() -> {
				for (int k = 0; k < 5000 && ClientBeachSlotModel.speed != .1; k++)
					m.paint(m.owner, g);
			});
		}
		SlotsGamesTest.waitFor(() -> ClientBeachSlotModel.flagResponseAwaited ? null : "");
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, m.players[0].getPlayerChips(), 0.001);
	}
}
