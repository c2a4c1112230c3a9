/*
 * Draws a per-turn countdown at a card table and tracks which clickable region the mouse is over.
 * Both paint methods read shared static state: the count left in _counterMoves, the seat maps
 * _arrPlayerPos and _avtarPos, and SPIN_HTBT_INTERVAL. From these they pick a colour band and
 * opacity, print the count beside a seat, then restore full opacity. When the count is zero during
 * painting, they rebuild the declare string from arrImage and call doSelectedAction with move 32,
 * so the automatic action is driven by repaints. mouseMoved recomputes the hover indices from
 * scaled hit boxes and then requests a repaint.
 */
package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientOklahomaGinModel1 extends ClientCasinoModel {

	/**
	 * Scale factors applied to every fixed layout coordinate, both when drawing and when
	 * hit-testing.
	 */
	double maxWidth, maxHeight;
	/**
	 * -1 means no option is hovered; mouseMoved sets 108, 104 or 107 depending on which box
	 * contains the pointer.
	 */
	protected int mouseoverVPOption = -1;

	/**
	 * Full length of the declare timer; paintDeclareTimer maps it to 360 degrees, so 45 left gives
	 * (45*360)/90 = 180.
	 */
	private static int declareCounterMovesVal = 90;
	// table icon positions in the lobby
	static int[][] _tablesIconPos = new int[][] { { 705, 160 }, { 705, 195 },
			{ 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 },
			{ 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 },
			{ 705, 510 }, { 705, 545 }, { 705, 580 } };
	/**
	 * Indexed by a seat number taken from _arrPlayerPos[_pos]; column 0 is x and column 1 is y.
	 */
	static int[][] _avtarPos = new int[4][2];
	static int[][] _arrPlayerPos;

	static ArrayList<ImageIcon> arrImage;
	/**
	 * Divided by 1000.0 before being compared with _counterMoves, so the colour bands are half and
	 * a quarter of that value.
	 */
	static long SPIN_HTBT_INTERVAL;

	int selectedMouseHover = -1;
	private static int _pos;
	private String _declareString = "test";
	private static int _selectedMove;
	private static int _nextMovePos;
	private static int _playerCount;
	private static String _playerDetails[];
	private boolean isPopUp = false;
	private static int _counterMoves;
	private static boolean _tableOpen;
	private static int _isPlayer;

	public void paintTimer(JComponent c, Graphics g) {
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		// With SPIN_HTBT_INTERVAL = 30000, a count above 15 is green, above 7 is yellow, and
		// anything else is red; zero always falls through to red.
		if (_counterMoves > (int) (0.50 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;

		} else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;

		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;

		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);

		// Draws only while a count is running and _nextMovePos is a non-negative seat other than
		// 111, because it indexes the seat sequence for _pos.
		if (_counterMoves != 0 && _nextMovePos >= 0 && _nextMovePos != 111) {

			int[] tempPlayerSeq = _arrPlayerPos[_pos];

			if (_counterMoves > -1) {
				// The digits get their own colour, red below 10 and yellow otherwise, separate
				// from the band chosen above.
				if (_counterMoves < 10)
					g.setColor(Color.RED);
				else
					g.setColor(Color.YELLOW);
			}
			g.drawString(
					_counterMoves + "",
					(int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][0] + 118) * maxWidth),
					(int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][1] + 19) * maxHeight));
		}

		// Restores opacity so that later painting with the same Graphics is not translucent.
		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);
		// time is up: declare automatically
		if (_counterMoves == 0) {
			// The declare string is rebuilt only when the cleaned list is non-empty; otherwise the
			// previous _declareString is sent.
			arrImage = getCleanedList(arrImage);
			if (arrImage.size() > 0)
				_declareString = getDeclareString(arrImage);
			_selectedMove = 32;
			doSelectedAction();
		}
	}

	public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (0.50 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;

		} else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;

		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;

		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);

		int angle = (_counterMoves * 360) / declareCounterMovesVal;

		if (_counterMoves != 0) {
			String playerDets[] = null;

			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					// Each entry is colon-separated with the seat number first; a non-numeric
					// first field makes parseInt throw NumberFormatException.
					playerDets = _playerDetails[j].split("\\:");
					int[] tempPlayerSeq = _arrPlayerPos[_pos];
					int pos = Integer.parseInt(playerDets[0]);
					// Skips the seat matching playerID, so the count is drawn beside every other
					// player.
					if (pos != playerID && _counterMoves > -1) {
						if (_counterMoves < 10)
							g.setColor(Color.RED);
						else
							g.setColor(Color.YELLOW);
						g.drawString(
								_counterMoves + "",
								(int) ((_avtarPos[tempPlayerSeq[pos]][0] + 125) * maxWidth),
								(int) ((_avtarPos[tempPlayerSeq[pos]][1] + 19) * maxHeight));
					}

				}
			}
		}
		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);

		// time is up: declare automatically
		if (_counterMoves == 0) {
			arrImage = getCleanedList(arrImage);
			if (arrImage.size() > 0)
				_declareString = getDeclareString(arrImage);
			_selectedMove = 32;
			doSelectedAction();
		}
	}

	@Override
	public void mouseMoved(int mouseX, int mouseY) {

		// Hover state is cleared on every move, so leaving a box removes its highlight.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if (!_tableOpen) {

			// Only the first 10 of the 13 icon positions are tested, and the first box that
			// contains the pointer wins.
			for (int i = 0; i < 10; i++) {

				// x and y scale by maxWidth and maxHeight, but both width and height scale by
				// maxHeight.
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxHeight), (int) (32 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}

			}
		} else if (_isPlayer == 1) {

			// tabSearchPlayer
			r = new Rectangle((int) (10 * maxWidth), (int) (336 * maxHeight),
					(int) (80 * maxHeight), (int) (45 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 108;
			}

			r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight),
					(int) (80 * maxHeight), (int) (45 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 104;

			}

		} else {

			r = new Rectangle((int) (23 * maxWidth),
					(int) (482 * maxHeight),
					(int) (50 * maxHeight), (int) (30 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 107;

			}

		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {

		// Only records that the press was a popup trigger; no other press handling happens here.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

}
