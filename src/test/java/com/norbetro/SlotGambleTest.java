/*
 * Drives the gamble, collect and take flows of several slot rooms from the client side against the
 * test server, then checks the server's balance for the player "slots" against the chips the
 * client shows. Each test opens a room, spins with Enter and a bet of 5 (mostly through spinToWin)
 * until a spin wins, then clicks spots or presses keys to gamble, pick a colour, collect or take.
 * The models keep their state in static fields, read directly or through SlotsGamesTest.field, so
 * every step waits for flagResponseAwaited to clear before the next input. Reels and count-ups
 * only move when paint is called, so the tests paint onto an offscreen image in bounded loops.
 */
package com.norbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbetro.models.LobbyAstroSlotsModel;
import com.norbetro.models.LobbyGemsSlotsModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyLucky7SlotsModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsCleoModel;
import com.norbetro.models.LobbySlotsFSModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySlotsSpaceModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyUnderTheSeaModel;

import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A slot machine's gamble against the stand-in server, in a JVM of its own: SlotsGamesTest's
 * tests of the same room leave its spin and gamble state behind.
 */
public class SlotGambleTest {

	/**
	 * Logs in once for the whole class; every test shares that session and the same server player
	 * "slots", so balances carry over from test to test.
	 */
	@BeforeClass
	public static void login() throws Exception {
		SlotsGamesTest.login();
	}

	@Test
	public void astroSlotsGambleOnRedIsAnsweredWithItsCard() throws Exception {
		final ClientAstroSlotsModel m = (ClientAstroSlotsModel) SlotsGamesTest.open(LobbyAstroSlotsModel.class).getClientCasinoModel();
		// paint needs a Graphics; this offscreen 1000x600 image only gives the room something to
		// draw on and is never shown.
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		// Spins at most 20 times, stopping at the first spin whose winamt is above zero; i == 0
		// forces one spin even when a win left by an earlier test is still held.
		for (int i = 0; i < 20 && (i == 0 || (Double) SlotsGamesTest.field(m, "winamt") <= 0); i++) {
			// The bet is set again before each Enter, so every spin stakes 5 whatever an earlier
			// test left in the panel.
			m.bottomPanel.currentBet = 5;
			SlotsGamesTest.press(m, KeyEvent.VK_ENTER);
			// The lambda yields null while an answer is still awaited and an empty string once it
			// has arrived; every waitFor in this class is given a lambda of that shape.
			SlotsGamesTest.waitFor(() -> ClientAstroSlotsModel.flagResponseAwaited ? null : "");
			// the reels stop as the room paints them
			for (int k = 0; k < 1000 && !(ClientAstroSlotsModel.showLines && !ClientAstroSlotsModel.betPressed); k++)
				m.paint(m.owner, g);
		}
		// The gamble is only offered after a win, which is why the spin loop above runs first.
		SlotsGamesTest.click(m, 465, 458, 63, 35); // gamble
		// Throughout these tests, showOrder 5 is treated as the gamble screen and 0 as the reels.
		SlotsGamesTest.waitFor(() -> ClientAstroSlotsModel.showOrder == 5 && !ClientAstroSlotsModel.flagResponseAwaited ? "" : null);
		SlotsGamesTest.click(m, 249, 202, 120, 111); // red: the card drawn doubles the win or ends the round
		// isSelected back at 0 with no answer pending marks the red pick as fully handled.
		SlotsGamesTest.waitFor(() -> ClientAstroSlotsModel.isSelected == 0 && !ClientAstroSlotsModel.flagResponseAwaited ? "" : null);
		// Either outcome passes. If the screen is still 5, the card doubled the win and winamt
		// must be positive. If the round ended, winamt must be 0.
		assertTrue(ClientAstroSlotsModel.showOrder == 5 ? (Double) SlotsGamesTest.field(m, "winamt") > 0 : (Double) SlotsGamesTest.field(m, "winamt") == 0);
		// Whatever the card, the client's total must match the server's balance to within 0.001.
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientAstroSlotsModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void gemsSlotsGambleStartLetsRedBeChosen() throws Exception {
		final ClientGemsSlotsModel m = (ClientGemsSlotsModel) SlotsGamesTest.open(LobbyGemsSlotsModel.class).getClientCasinoModel();
		// The static flags are wrapped in lambdas so that spinToWin can poll any room's model.
		spinToWin(m, () -> ClientGemsSlotsModel.flagResponseAwaited, () -> ClientGemsSlotsModel.showLines && !ClientGemsSlotsModel.betPressed);
		SlotsGamesTest.click(m, 480, 508, 52, 29); // gamble: answered with the win alone, no reels
		SlotsGamesTest.waitFor(() -> ClientGemsSlotsModel.showOrder == 5 && !ClientGemsSlotsModel.flagResponseAwaited ? "" : null);
		SlotsGamesTest.click(m, 249, 202, 120, 111); // red
		// isCardAvail set with no answer pending means the drawn card has come back from the
		// server.
		SlotsGamesTest.waitFor(() -> ClientGemsSlotsModel.isCardAvail && !ClientGemsSlotsModel.flagResponseAwaited ? "" : null);
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientGemsSlotsModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void astroGemsAndSlotsCollectLeavesNoWinForTheGambleSpot() throws Exception {
		// Each row pairs a lobby model with the four ints handed to click for that room's gamble
		// spot; the rooms place that spot differently.
		Object[][] rooms = { { LobbyAstroSlotsModel.class, new int[] { 465, 458, 63, 35 } }, { LobbyGemsSlotsModel.class, new int[] { 480, 508, 52, 29 } },
				{ LobbySlotsModel.class, new int[] { 590, 464, 35, 35 } } };
		for (Object[] room : rooms) {
			final ClientCasinoModel m = SlotsGamesTest.open((Class) room[0]).getClientCasinoModel();
			final int[] spot = (int[]) room[1];
			// Read by reflection because m is only typed as ClientCasinoModel, so one loop body
			// serves all three rooms.
			final Callable<Boolean> awaited = () -> (Boolean) SlotsGamesTest.field(m, "flagResponseAwaited");
			final Callable<Integer> screen = () -> (Integer) SlotsGamesTest.field(m, "showOrder");
			// another test may have left its gamble open: it is collected, or ends by itself when lost
			SlotsGamesTest.waitFor(() -> !awaited.call() && (screen.call() == 0 || (Double) SlotsGamesTest.field(m, "winamt") > 0) ? "" : null);
			// An open gamble that still holds a win is collected through the collect spot before
			// this room's own round starts.
			if (screen.call() == 5)
				SlotsGamesTest.click(m, 413, 485, 171, 56);
			// From here on the room must be back at the reels with nothing pending.
			SlotsGamesTest.waitFor(() -> !awaited.call() && screen.call() == 0 ? "" : null);
			spinToWin(m, awaited, () -> (Boolean) SlotsGamesTest.field(m, "showLines") && !(Boolean) SlotsGamesTest.field(m, "betPressed"));
			SlotsGamesTest.click(m, spot[0], spot[1], spot[2], spot[3]); // gamble
			SlotsGamesTest.waitFor(() -> screen.call() == 5 && !awaited.call() ? "" : null);
			SlotsGamesTest.click(m, 413, 485, 171, 56); // collect
			SlotsGamesTest.waitFor(() -> screen.call() == 0 && !awaited.call() ? "" : null);
			// After the collect, the client's total must equal the server's balance.
			assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, (Double) SlotsGamesTest.field(m, "tot_amt_in_game"), 0.001);
			// the gamble spot at the reels no longer opens a gamble with nothing held and nothing to click
			SlotsGamesTest.click(m, spot[0], spot[1], spot[2], spot[3]);
			// Waits out any answer the second click might have caused before reading the screen.
			SlotsGamesTest.waitFor(() -> awaited.call() ? null : "");
			// The message names the room's class, so a failure shows which of the three rooms
			// opened a gamble with no win.
			assertEquals(room[0].toString(), 0, (int) screen.call());
		}
	}

	@Test
	public void slotsCleoGambleIsPlayedFromItsScreen() throws Exception {
		final ClientSlotsCleoModel m = (ClientSlotsCleoModel) SlotsGamesTest.open(LobbySlotsCleoModel.class).getClientCasinoModel();
		SlotsGamesTest.seedSlots(2); // a spin that wins 4.98, then a red card
		// The seeded win makes the first spin win, so spinToWin returns after a single spin.
		spinToWin(m, () -> ClientSlotsCleoModel.flagResponseAwaited, () -> ClientSlotsCleoModel.showLines && !ClientSlotsCleoModel.betPressed);
		SlotsGamesTest.click(m, 590, 464, 36, 20); // gamble
		SlotsGamesTest.waitFor(() -> ClientSlotsCleoModel.showOrder == 5 && !ClientSlotsCleoModel.flagResponseAwaited ? "" : null);
		SlotsGamesTest.click(m, 249, 202, 120, 111); // red
		SlotsGamesTest.waitFor(() -> ClientSlotsCleoModel.isCardAvail && !ClientSlotsCleoModel.flagResponseAwaited ? "" : null);
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientSlotsCleoModel.tot_amt_in_game, 0.001);
		SlotsGamesTest.click(m, 413, 485, 171, 56); // collect
		SlotsGamesTest.waitFor(() -> ClientSlotsCleoModel.showOrder == 0 && !ClientSlotsCleoModel.flagResponseAwaited ? "" : null);
		// The balance is checked both while the gamble screen is open and again after the collect.
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientSlotsCleoModel.tot_amt_in_game, 0.001);
		assertEquals(0, (Double) SlotsGamesTest.field(m, "winamt"), 0); // nothing left to gamble
	}

	@Test
	public void lucky7SlotsGambleIsPlayedFromItsScreen() throws Exception {
		final ClientLucky7SlotsModel m = (ClientLucky7SlotsModel) SlotsGamesTest.open(LobbyLucky7SlotsModel.class).getClientCasinoModel();
		SlotsGamesTest.seedSlots(2); // a spin that wins 4.98, then the jack of hearts
		// before is the server's balance just before the winning spin, which is the baseline for
		// the arithmetic below.
		final double before = spinToWin(m, () -> ClientLucky7SlotsModel.flagResponseAwaited, () -> ClientLucky7SlotsModel.showLines && !ClientLucky7SlotsModel.betPressed);
		final double win = (Double) SlotsGamesTest.field(m, "winamt");
		SlotsGamesTest.click(m, 590, 464, 36, 20); // gamble
		SlotsGamesTest.waitFor(() -> ClientLucky7SlotsModel.showOrder == 5 && !ClientLucky7SlotsModel.flagResponseAwaited ? "" : null);
		SlotsGamesTest.click(m, 249, 202, 120, 111); // red
		SlotsGamesTest.waitFor(() -> ClientLucky7SlotsModel.isCardAvail && !ClientLucky7SlotsModel.flagResponseAwaited ? "" : null);
		// A red card doubles the held win; with the seeded 4.98 the expected value is 9.96.
		assertEquals(2 * win, (Double) SlotsGamesTest.field(m, "winamt"), 0.001);
		SlotsGamesTest.click(m, 413, 485, 171, 56); // collect
		SlotsGamesTest.waitFor(() -> ClientLucky7SlotsModel.showOrder == 0 && !ClientLucky7SlotsModel.flagResponseAwaited ? "" : null);
		// The stake of 5 goes out and the doubled win comes in. With 4.98 that is before + 4.96;
		// the 0.015 tolerance absorbs rounding in the chips.
		assertEquals(before - 5 + 2 * win, SlotsGamesTest.server.getPlayer("slots").realChips, 0.015);
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientLucky7SlotsModel.tot_amt_in_game, 0.001);
		assertEquals(0, (Double) SlotsGamesTest.field(m, "winamt"), 0); // nothing left to gamble
	}

	@Test
	public void slotsWithoutAGambleHandTheWinToTheChipsWithTheSpin() throws Exception {
		// In these rooms the win is credited together with the spin, so the balance can be checked
		// right after spinToWin with no further input.
		for (Class lobbyModel : new Class[] { LobbySlotsCityGoldModel.class, LobbySlotsSpaceModel.class, LobbyLottoSlotModel.class }) {
			final ClientCasinoModel m = SlotsGamesTest.open(lobbyModel).getClientCasinoModel();
			double before = spinToWin(m, () -> (Boolean) SlotsGamesTest.field(m, "flagResponseAwaited"),
					() -> (Boolean) SlotsGamesTest.field(m, "showLines") && !(Boolean) SlotsGamesTest.field(m, "betPressed"));
			double chips = SlotsGamesTest.server.getPlayer("slots").realChips;
			// The room's class name is the assertion message, so a failure shows which room broke.
			assertEquals(lobbyModel.getSimpleName(), before - 5 + (Double) SlotsGamesTest.field(m, "winamt"), chips, 0.015);
			assertEquals(lobbyModel.getSimpleName(), chips, (Double) SlotsGamesTest.field(m, "tot_amt_in_game"), 0.001);
		}
	}

	@Test
	public void slotsFSSpaceTakesTheWin() throws Exception {
		final ClientSlotsFSModel m = (ClientSlotsFSModel) SlotsGamesTest.open(LobbySlotsFSModel.class).getClientCasinoModel();
		final double before = spinToWin(m, () -> ClientSlotsFSModel.flagResponseAwaited, () -> ClientSlotsFSModel.showLines && !ClientSlotsFSModel.betPressed);
		final double win = (Double) SlotsGamesTest.field(m, "winamt");
		// Space takes the win straight from the reels without opening the gamble.
		SlotsGamesTest.press(m, KeyEvent.VK_SPACE);
		// First waits until the balance rises above its value after the stake, which shows the
		// take has been credited, and then waits for the answer to finish.
		SlotsGamesTest.waitFor(() -> SlotsGamesTest.server.getPlayer("slots").realChips > before - 5 ? "" : null);
		SlotsGamesTest.waitFor(() -> ClientSlotsFSModel.flagResponseAwaited ? null : "");
		assertEquals(before - 5 + win, SlotsGamesTest.server.getPlayer("slots").realChips, 0.015);
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientSlotsFSModel.tot_amt_in_game, 0.001);
	}

	@Test
	public void slotsFSSpaceCollectsTheWinHeldForTheGamble() throws Exception {
		final ClientSlotsFSModel m = (ClientSlotsFSModel) SlotsGamesTest.open(LobbySlotsFSModel.class).getClientCasinoModel();
		final java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		// Five rounds, so the collect is handled several times while a second thread keeps
		// painting.
		for (int round = 0; round < 5; round++) {
			spinToWin(m, () -> ClientSlotsFSModel.flagResponseAwaited, () -> ClientSlotsFSModel.showLines && !ClientSlotsFSModel.betPressed);
			final double win = (Double) SlotsGamesTest.field(m, "winamt");
			SlotsGamesTest.click(m, 590, 464, 35, 35); // gamble
			SlotsGamesTest.waitFor(() -> ClientSlotsFSModel.showOrder == 5 && !ClientSlotsFSModel.flagResponseAwaited ? "" : null);
			// This is the balance while the gamble is open: the stake has gone out and the win has
			// not yet been paid.
			final double held = SlotsGamesTest.server.getPlayer("slots").realChips;
			// the room paints all the time, also while the collect's answer is handled
			final Thread painter = new Thread(() -> { while (!Thread.interrupted()) m.paint(m.owner, g); });
			// The painter runs until it is interrupted. It is interrupted and joined before the
			// asserts, so no painting overlaps the checks.
			painter.start();
			SlotsGamesTest.press(m, KeyEvent.VK_SPACE);
			SlotsGamesTest.waitFor(() -> ClientSlotsFSModel.showOrder == 0 && !ClientSlotsFSModel.flagResponseAwaited ? "" : null);
			painter.interrupt();
			painter.join();
			// The collect pays back exactly the win that was held when the gamble opened.
			assertEquals(held + win, SlotsGamesTest.server.getPlayer("slots").realChips, 0.015);
			assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, ClientSlotsFSModel.tot_amt_in_game, 0.001);
			// back at the reels, the next spin goes out (the stand-in holds its win)
			final double chips = SlotsGamesTest.server.getPlayer("slots").realChips;
			m.bottomPanel.currentBet = 5;
			SlotsGamesTest.press(m, KeyEvent.VK_ENTER);
			// The next spin must take exactly 5 from the balance, checked to within 0.001.
			SlotsGamesTest.waitFor(() -> Math.abs(SlotsGamesTest.server.getPlayer("slots").realChips - (chips - 5)) < 0.001 ? "" : null);
		}
	}

	@Test
	public void tarzanSlotsTakeCollectsTheWin() throws Exception {
		final ClientTarzanSlotsModel m = (ClientTarzanSlotsModel) SlotsGamesTest.open(LobbyTarzanSlotsModel.class).getClientCasinoModel();
		SlotsGamesTest.seedSlots(60); // a deal of 7, 7, 7, 1: three equal icons win 5 times the bet
		// This is the balance before the spin, the baseline for the exact sum checked after the
		// take.
		final double chips = SlotsGamesTest.server.getPlayer("slots").realChips;
		SlotsGamesTest.spinWithKeys(m, 1, 5, () -> ClientTarzanSlotsModel.flagResponseAwaited ? null : "");
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		// Paints with 50 ms pauses, at most 300 times, until the room offers the gamble option.
		for (int k = 0; k < 300 && !(Boolean) SlotsGamesTest.field(m, "canGambleOption"); k++) {
			m.paint(m.owner, g);
			Thread.sleep(50);
		}
		SlotsGamesTest.click(m, 450, 350, 20, 20); // take
		// An exact comparison: the stake of 5 is debited and a win of 25, five times the bet, is
		// credited.
		SlotsGamesTest.waitFor(() -> SlotsGamesTest.server.getPlayer("slots").realChips == chips - 5 + 25 ? "" : null);
	}

	@Test
	public void tarzanSlotsGambleKeysServeTheNextGamble() throws Exception {
		final ClientTarzanSlotsModel m = (ClientTarzanSlotsModel) SlotsGamesTest.open(LobbyTarzanSlotsModel.class).getClientCasinoModel();
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		// Paints at most 300 times until speed is back at 0.1, so that a count-up left by an
		// earlier test does not overlap this spin.
		for (int k = 0; k < 300 && ClientTarzanSlotsModel.speed != 0.1; k++)
			m.paint(m.owner, g); // the count-up of a take before ends
		SlotsGamesTest.seedSlots(60); // 7, 7, 7, 1 wins 25; the gamble draws the 4 of diamonds, then the ace of spades
		m.bottomPanel.currentBet3 = 5;
		SlotsGamesTest.spinWithKeys(m, 0, 5, () -> ClientTarzanSlotsModel.flagResponseAwaited ? null : "");
		for (int k = 0; k < 300 && !(Boolean) SlotsGamesTest.field(m, "canGambleOption"); k++) {
			m.paint(m.owner, g);
			Thread.sleep(50);
		}
		SlotsGamesTest.press(m, KeyEvent.VK_D); // gamble
		SlotsGamesTest.press(m, KeyEvent.VK_B); // red: the 4 of diamonds doubles the win
		// 50 is the win of 25 doubled by the red card; dupFlag must also be false before the
		// second press.
		SlotsGamesTest.waitFor(() -> (Double) SlotsGamesTest.field(m, "winamt") == 50 && !(Boolean) SlotsGamesTest.field(m, "dupFlag") ? "" : null);
		SlotsGamesTest.press(m, KeyEvent.VK_B); // red again: the ace of spades loses it
		// The ace of spades is black, so the red pick loses and winamt drops to 0.
		SlotsGamesTest.waitFor(() -> (Double) SlotsGamesTest.field(m, "winamt") == 0 ? "" : null);
	}

	@Test
	public void tarzanStartClickDealsAfterALostGambleOnAnExtraPlayWin() throws Exception {
		final ClientTarzanSlotsModel m = (ClientTarzanSlotsModel) SlotsGamesTest.open(LobbyTarzanSlotsModel.class).getClientCasinoModel();
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		for (int k = 0; k < 300 && ClientTarzanSlotsModel.speed != 0.1; k++)
			m.paint(m.owner, g);
		SlotsGamesTest.seedSlots(60); // 7, 7, 7, 1 wins 25; the gamble draws the 4 of diamonds
		m.bottomPanel.currentBet3 = 5;
		SlotsGamesTest.spinWithKeys(m, 0, 5, () -> ClientTarzanSlotsModel.flagResponseAwaited ? null : "");
		for (int k = 0; k < 300 && !(Boolean) SlotsGamesTest.field(m, "canGambleOption"); k++) {
			m.paint(m.owner, g);
			Thread.sleep(50);
		}
		// extraFlag is a private static field, so it is reached by reflection and set with a null
		// target.
		java.lang.reflect.Field extra = ClientTarzanSlotsModel.class.getDeclaredField("extraFlag");
		extra.setAccessible(true);
		extra.set(null, true); // the win came from an extra play
		SlotsGamesTest.press(m, KeyEvent.VK_D); // gamble
		SlotsGamesTest.press(m, KeyEvent.VK_S); // black: the 4 of diamonds loses it
		// The lost gamble must leave no win and put the room back at the reels before Start is
		// clicked.
		SlotsGamesTest.waitFor(() -> (Double) SlotsGamesTest.field(m, "winamt") == 0 && ClientTarzanSlotsModel.showOrder == 0 ? "" : null);
		final double chips = SlotsGamesTest.server.getPlayer("slots").realChips;
		SlotsGamesTest.click(m, 750, 330, 85, 43); // Start
		// The deal must take exactly the stake of 5 from the balance.
		SlotsGamesTest.waitFor(() -> Math.abs(SlotsGamesTest.server.getPlayer("slots").realChips - (chips - 5)) < 0.001 ? "" : null);
		// Paints until no answer is pending and flagSlot is cleared, so the reels of this deal do
		// not carry over into the next test.
		for (int k = 0; k < 300 && (ClientTarzanSlotsModel.flagResponseAwaited || (Boolean) SlotsGamesTest.field(m, "flagSlot")); k++) {
			m.paint(m.owner, g); // the reels of that deal stop
			Thread.sleep(50);
		}
	}

	@Test
	public void underTheSeaTakeShowsTheServersChips() throws Exception {
		final ClientUnderTheSeaModel m = (ClientUnderTheSeaModel) SlotsGamesTest.open(LobbyUnderTheSeaModel.class).getClientCasinoModel();
		SlotsGamesTest.seedSlots(3); // a spin that wins 4
		SlotsGamesTest.spinWithKeys(m, 1, 9, () -> ClientUnderTheSeaModel.flagResponseAwaited ? null : "");
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		// Paints until the lines are shown and counterDisplayIcons has reached 170, at most 1000
		// times, before taking.
		for (int k = 0; k < 1000 && !(ClientUnderTheSeaModel.showLines && ClientUnderTheSeaModel.counterDisplayIcons >= 170); k++)
			m.paint(m.owner, g);
		// the take's answer comes once the room has counted the win into the chips shown
		synchronized (SlotsGamesTest.server) {
			// The press and the painting run while this thread holds the server object's monitor,
			// so any server code that synchronizes on that object waits until the painting loop
			// has ended.
			SlotsGamesTest.press(m, KeyEvent.VK_SPACE); // take
			// k == 0 forces one paint even when speed is already 0.1.
			for (int k = 0; k < 1000 && (k == 0 || ClientUnderTheSeaModel.speed != 0.1); k++)
				m.paint(m.owner, g);
		}
		SlotsGamesTest.waitFor(() -> ClientUnderTheSeaModel.flagResponseAwaited ? null : "");
		// After the take, the chips shown for the seat must equal the server's balance.
		assertEquals(SlotsGamesTest.server.getPlayer("slots").realChips, m.players[0].getPlayerChips(), 0.001);
	}

	/**
	 * Spins with Enter and a bet of 5 until a spin wins, painting the room until its reels have
	 * stopped; returns the server's chips before the last spin.
	 */
	static double spinToWin(ClientCasinoModel m, Callable<Boolean> awaited, Callable<Boolean> stopped) throws Exception {
		// An offscreen image of its own gives the room a Graphics to paint on, separate from any
		// other test's.
		java.awt.Graphics g = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		double before = 0;
		// At most 20 spins, stopping at the first win; i == 0 makes it spin at least once even
		// when a win is still held from before.
		for (int i = 0; i < 20 && (i == 0 || (Double) SlotsGamesTest.field(m, "winamt") <= 0); i++) {
			// Read afresh before every spin, so the value returned is the balance before the last
			// spin, which is the winning one when a win came.
			before = SlotsGamesTest.server.getPlayer("slots").realChips;
			m.bottomPanel.currentBet = 5;
			SlotsGamesTest.press(m, KeyEvent.VK_ENTER);
			SlotsGamesTest.waitFor(() -> awaited.call() ? null : "");
			// Paints at most 1000 times until the caller's stopped condition holds.
			for (int k = 0; k < 1000 && !stopped.call(); k++)
				m.paint(m.owner, g);
		}
		// The loop always runs at least once, so the initial 0 is never returned.
		return before;
	}
}
