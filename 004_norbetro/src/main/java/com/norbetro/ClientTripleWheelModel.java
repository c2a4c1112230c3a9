/*
 * Draws the triple wheel table, turns clicks into chip bets and trades them with the server. Bets
 * are held in two maps from integer board keys to chip totals. mouseClicked hit-tests the same
 * scaled rectangles that paint draws, so a layout change must be made in the shared rectangle
 * helpers. spin sends the bets, deducts them locally and sets flagResponseAwaited, which blocks
 * further clicks. Only a full result in doTripleWheel clears that flag, after setting chips,
 * result, history and message and emptying the bet maps.
 */
package com.norbetro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import com.norbetro.actions.Action;
import com.norbetro.actions.TripleWheelPlayAction;
import com.norbetro.actions.TripleWheelResultAction;
import com.norbetro.models.CasinoModel;

/**
 * Client side of the triple wheel room: three wheels of the digits 0 to 9 give a three-digit
 * result. The player bets on the board and spins; the server answers with a
 * TripleWheelResultAction through doTripleWheel. The board is the row of single digits (keys 0 to
 * 9) and a 10 by 10 grid, which shows the two-digit numbers 00 to 99 (inner keys 10 to 109) or,
 * once a hundred is chosen, the three-digit numbers of that hundred (inner keys 130 to 1129). Left
 * of each grid row and below each grid column stand the row and column bets, outer keys 110 to
 * 119 and 120 to 129 on the two-digit grid and 1130 to 1229 and 1230 to 1329 on a hundred. The
 * bets go out as TripleWheelPlayAction, which encodes both maps.
 */
public class ClientTripleWheelModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientTripleWheelModel.class.getName());

	protected TripleWheelRoomSkin skin;

	/**
	 * Screen-to-layout scale factors: width over 1000 and height over 581. A 1920-wide screen
	 * gives 1.92.
	 */
	double maxWidth;
	double maxHeight;

	/**
	 * Chip denominations; selectedChip starts at the first one, 1.
	 */
	static final int[] CHIP_VALUES = { 1, 5, 10, 50, 100 };
	/**
	 * Grid origin and cell size in the 1000 x 581 base layout, before scaling.
	 */
	static final int GRID_X = 520, GRID_Y = 120, CELL_W = 42, CELL_H = 36;
	static final Rectangle BTN_SPIN = new Rectangle(60, 520, 90, 30);
	static final Rectangle BTN_CLEAR = new Rectangle(160, 520, 90, 30);
	static final Rectangle BTN_REBET = new Rectangle(260, 520, 90, 30);

	/**
	 * Current bets, key to chips; totalBet sums both maps.
	 */
	HashMap<Integer, Integer> outerBettingDetails = new HashMap<Integer, Integer>();
	HashMap<Integer, Integer> innerBettingDetails = new HashMap<Integer, Integer>();
	/**
	 * Copies taken at each spin, restored by Rebet.
	 */
	HashMap<Integer, Integer> lastOuterBets = new HashMap<Integer, Integer>();
	HashMap<Integer, Integer> lastInnerBets = new HashMap<Integer, Integer>();

	int selectedChip = CHIP_VALUES[0];
	/**
	 * -1 while the grid shows the two-digit numbers, else the hundred it shows.
	 */
	int boardNo = -1;
	/**
	 * Taken from each server result and sent back in the next play action.
	 */
	int state = 0;
	String result = null;
	double winAmt = 0;
	String message = "Place your bets and spin";
	ArrayList<String> history = new ArrayList<String>();
	/**
	 * True from a sent spin until a full result arrives; mouseClicked ignores all clicks
	 * meanwhile.
	 */
	boolean flagResponseAwaited = false;

	public ClientTripleWheelModel(CasinoModel pokerModel, TripleWheelRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		this.maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		this.maxHeight = owner.clientRoom.screenSize.height / 581.0;
	}

	Rectangle scaled(Rectangle r) {
		// Each coordinate is multiplied by its scale and truncated, so x 60 at scale 1.92 becomes
		// 115.
		return new Rectangle((int) (r.x * maxWidth), (int) (r.y * maxHeight), (int) (r.width * maxWidth), (int) (r.height * maxHeight));
	}

	private Rectangle scaled(int x, int y, int w, int h) {
		return scaled(new Rectangle(x, y, w, h));
	}

	Rectangle singleRect(int digit) {
		return scaled(60 + digit * 42, 330, 40, 36);
	}

	private Rectangle boardRect(int b) {
		// Offset by one slot because x 60 in this row holds the "00" button; board 0 starts at x
		// 98.
		return scaled(60 + (b + 1) * 38, 400, 36, 28);
	}

	private Rectangle cellRect(int row, int col) {
		return scaled(GRID_X + col * CELL_W, GRID_Y + row * CELL_H, CELL_W - 2, CELL_H - 2);
	}

	private Rectangle rowRect(int row) {
		return scaled(GRID_X - 46, GRID_Y + row * CELL_H, 42, CELL_H - 2);
	}

	private Rectangle colRect(int col) {
		return scaled(GRID_X + col * CELL_W, GRID_Y + 10 * CELL_H + 4, CELL_W - 2, 30);
	}

	Rectangle chipRect(int i) {
		return scaled(60 + i * 56, 460, 50, 36);
	}

	private int cellKey(int row, int col) {
		// With row 4 and col 7, n is 47: the key is 57 on the two-digit grid and 130 + 300 + 47 =
		// 477 on board 3.
		int n = row * 10 + col;
		return boardNo == -1 ? 10 + n : 130 + boardNo * 100 + n;
	}

	private int rowKey(int row) {
		// Row 5 gives 115 on the two-digit grid and 1130 + 20 + 5 = 1155 on board 2.
		return boardNo == -1 ? 110 + row : 1130 + boardNo * 10 + row;
	}

	private int colKey(int col) {
		return boardNo == -1 ? 120 + col : 1230 + boardNo * 10 + col;
	}

	private int totalBet() {
		int total = 0;
		// Sum of both maps; it is compared with the player's chips before each bet and sent as the
		// spin amount.
		for (Iterator<Integer> it = innerBettingDetails.values().iterator(); it.hasNext();)
			total += it.next();
		for (Iterator<Integer> it = outerBettingDetails.values().iterator(); it.hasNext();)
			total += it.next();
		return total;
	}

	private void paintBox(Graphics g, Rectangle r, String text, Integer bet, Color color) {
		g.setColor(color);
		g.fillRect(r.x, r.y, r.width, r.height);
		g.setColor(Color.WHITE);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(text, r.x + 4, r.y + 14);
		if (bet != null) {
			g.setColor(Color.YELLOW);
			g.drawString("" + bet, r.x + 4, r.y + r.height - 4);
		}
	}

	public void paint(JComponent c, Graphics g) {
		g.setFont(new Font("Arial", Font.BOLD, 12));
		g.setColor(Color.WHITE);
		g.drawString(players[0].getPlayerName() + "  " + players[0].getPlayerChips(), (int) (800 * maxWidth), (int) (20 * maxHeight));

		// the three wheels, showing the digits of the last result
		for (int w = 0; w < 3; w++) {
			Rectangle r = scaled(60 + w * 130, 60, 120, 120);
			g.setColor(new Color(120, 20, 20));
			g.fillOval(r.x, r.y, r.width, r.height);
			g.setColor(Color.WHITE);
			g.drawOval(r.x, r.y, r.width, r.height);
			// Digits are drawn only for a three-character result, which doTripleWheel produces by
			// zero-padding.
			if (result != null && result.length() == 3) {
				g.setFont(new Font("Arial", Font.BOLD, 36));
				g.drawString("" + result.charAt(w), r.x + r.width / 2 - 10, r.y + r.height / 2 + 12);
				g.setFont(new Font("Arial", Font.BOLD, 12));
			}
		}
		g.setColor(Color.WHITE);
		g.drawString("Last results: " + history, (int) (60 * maxWidth), (int) (210 * maxHeight));

		for (int d = 0; d < 10; d++)
			paintBox(g, singleRect(d), "" + d, innerBettingDetails.get(d), new Color(20, 60, 20));
		// The "00" button is highlighted while the two-digit grid is shown.
		paintBox(g, scaled(60, 400, 36, 28), "00", null, boardNo == -1 ? new Color(150, 110, 0) : Color.DARK_GRAY);
		for (int b = 0; b < 10; b++)
			paintBox(g, boardRect(b), b + "xx", null, boardNo == b ? new Color(150, 110, 0) : Color.DARK_GRAY);

		for (int row = 0; row < 10; row++) {
			// On a chosen board the hundred is prefixed, so board 3 row 4 reads "34x".
			paintBox(g, rowRect(row), (boardNo == -1 ? "" : "" + boardNo) + row + "x", outerBettingDetails.get(rowKey(row)), new Color(20, 20, 80));
			for (int col = 0; col < 10; col++) {
				String label = (boardNo == -1 ? "" : "" + boardNo) + row + col;
				paintBox(g, cellRect(row, col), label, innerBettingDetails.get(cellKey(row, col)), new Color(20, 60, 20));
			}
		}
		for (int col = 0; col < 10; col++)
			paintBox(g, colRect(col), (boardNo == -1 ? "" : boardNo + "") + "x" + col, outerBettingDetails.get(colKey(col)), new Color(20, 20, 80));

		for (int i = 0; i < CHIP_VALUES.length; i++) {
			Rectangle r = chipRect(i);
			g.setColor(CHIP_VALUES[i] == selectedChip ? Color.ORANGE : Color.GRAY);
			g.fillOval(r.x, r.y, r.width, r.height);
			g.setColor(Color.BLACK);
			g.drawString("" + CHIP_VALUES[i], r.x + r.width / 2 - 8, r.y + r.height / 2 + 5);
		}

		paintBox(g, scaled(BTN_SPIN), "Spin", null, flagResponseAwaited ? Color.DARK_GRAY : new Color(30, 90, 30));
		paintBox(g, scaled(BTN_CLEAR), "Clear", null, new Color(30, 90, 30));
		paintBox(g, scaled(BTN_REBET), "Rebet", null, new Color(30, 90, 30));

		g.setColor(Color.YELLOW);
		g.drawString("Total bet: " + totalBet(), (int) (60 * maxWidth), (int) (240 * maxHeight));
		g.drawString(message, (int) (60 * maxWidth), (int) (260 * maxHeight));
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseMoved(int mouseX, int mouseY) {
	}

	public void mouseClicked(int mouseX, int mouseY) {
		if (flagResponseAwaited)
			return;

		// A chip hit selects that chip and returns, so the click places no bet.
		for (int i = 0; i < CHIP_VALUES.length; i++) {
			if (chipRect(i).contains(mouseX, mouseY)) {
				selectedChip = CHIP_VALUES[i];
				owner.repaint();
				return;
			}
		}
		if (scaled(60, 400, 36, 28).contains(mouseX, mouseY)) {
			boardNo = -1;
		}
		for (int b = 0; b < 10; b++) {
			if (boardRect(b).contains(mouseX, mouseY))
				boardNo = b;
		}
		for (int d = 0; d < 10; d++) {
			if (singleRect(d).contains(mouseX, mouseY))
				addBet(innerBettingDetails, d);
		}
		for (int row = 0; row < 10; row++) {
			if (rowRect(row).contains(mouseX, mouseY))
				addBet(outerBettingDetails, rowKey(row));
			// The loop index doubles as the column index, since rows and columns both run 0 to 9.
			if (colRect(row).contains(mouseX, mouseY))
				addBet(outerBettingDetails, colKey(row));
			for (int col = 0; col < 10; col++) {
				if (cellRect(row, col).contains(mouseX, mouseY))
					addBet(innerBettingDetails, cellKey(row, col));
			}
		}

		if (scaled(BTN_CLEAR).contains(mouseX, mouseY)) {
			innerBettingDetails.clear();
			outerBettingDetails.clear();
		}
		else if (scaled(BTN_REBET).contains(mouseX, mouseY)) {
			// Fresh copies keep later clicks from altering the saved bets; a rebet the chips
			// cannot cover is dropped entirely.
			innerBettingDetails = new HashMap<Integer, Integer>(lastInnerBets);
			outerBettingDetails = new HashMap<Integer, Integer>(lastOuterBets);
			if (totalBet() > players[0].getPlayerChips()) {
				innerBettingDetails.clear();
				outerBettingDetails.clear();
				JOptionPane.showMessageDialog(owner, "Not enough chips !!!");
			}
		}
		else if (scaled(BTN_SPIN).contains(mouseX, mouseY)) {
			spin();
		}
		owner.repaint();
	}

	private void addBet(HashMap<Integer, Integer> bets, int key) {
		// Chips are not yet deducted before a spin, so the existing total plus the new chip must
		// fit within them.
		if (totalBet() + selectedChip > players[0].getPlayerChips()) {
			JOptionPane.showMessageDialog(owner, "Not enough chips !!!");
			return;
		}
		Integer old = bets.get(key);
		// Repeated clicks on one key add up, so two 5 chips make 10.
		bets.put(key, (old == null ? 0 : old) + selectedChip);
		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	}

	private void spin() {
		int bet = totalBet();
		if (bet == 0) {
			message = "Place a bet first";
			return;
		}
		TripleWheelPlayAction ba = new TripleWheelPlayAction(135, 0, state, bet, outerBettingDetails, innerBettingDetails, 0);
		ba.setGuid(bottomPanel.guid);
		bottomPanel.currentBet = bet;
		// Snapshot taken before sending, for a later Rebet.
		lastInnerBets = new HashMap<Integer, Integer>(innerBettingDetails);
		lastOuterBets = new HashMap<Integer, Integer>(outerBettingDetails);
		// Deducted locally at once; the result action later sets the chip count from the server.
		players[0].setPlayerChips(players[0].getPlayerChips() - bet);
		flagResponseAwaited = true;
		message = "Spinning ...";
		bottomPanel.tableProxySendToServer(ba);
		_cat.debug("sending request : " + ba.getMoveDetails());
	}

	public void doTripleWheel(Action action) {
		if (!(action instanceof TripleWheelResultAction))
			return;
		TripleWheelResultAction rra = (TripleWheelResultAction) action;

		// A null result only refreshes chips and leaves flagResponseAwaited set.
		if (rra.isResultNull()) {
			players[0].setPlayerChips(rra.getChips());
			rra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		if (rra.hasHistory()) {
			history.clear();
			// History arrives apostrophe-separated; empty tokens are skipped and at most ten are
			// kept.
			for (String tok : rra.getHistory().split("'")) {
				if (tok.length() > 0 && history.size() < 10)
					history.add(tok);
			}
			rra.setMoveDetails(false);
			owner.repaint();
			return;
		}

		// Only this full-result path reenables clicking.
		flagResponseAwaited = false;
		state = rra.getState();
		if (rra.getHandId() > 1)
			setUpdateHandId(rra.getHandId());
		if (rra.getResult() != null) {
			// Parsed as a double and truncated, so "7.0" becomes 7 and shows as "007".
			int res = (int) Double.parseDouble(rra.getResult());
			result = String.format("%03d", res);
			history.add(0, result);
			// Newest first, trimmed to the ten most recent.
			if (history.size() > 10)
				history.remove(history.size() - 1);
		}
		winAmt = rra.getWinAmt();
		players[0].setPlayerChips(rra.getChips());
		bottomPanel.currentBet = 0;
		// Bets are cleared after every result; lastInnerBets and lastOuterBets still hold them for
		// Rebet.
		innerBettingDetails.clear();
		outerBettingDetails.clear();
		if (winAmt > 0) {
			message = "Result " + result + ": you won " + winAmt
					+ (rra.getWinString() != null && rra.getWinString().length() > 0 ? " on " + rra.getWinString() : "");
			owner.tryPlayEffect(SoundManager.BELL_FOR_PLAY);
		}
		else {
			message = "Result " + result + ": no win";
		}
		owner.repaint();
	}
}
