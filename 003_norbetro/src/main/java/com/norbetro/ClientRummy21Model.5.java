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

public class ClientRummy21Model extends ClientCasinoModel {
	double maxWidth, maxHeight;
	protected int mouseoverVPOption = -1;
	private static int declareCounterMovesVal = 20;
	ArrayList<Integer> playerStatus = null;
	static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 },
		{ 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 },
		{ 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 },
		{ 705, 510 }, { 705, 545 }, { 705, 580 } };

	static int _avtarPos[][] = { { 340, 98 }, { 570, 98 }, { 781, 145 },
		{ 830, 260 }, { 22, 260 }, { 90, 145 } };
	private static ArrayList<ImageIcon> arrImage = null;
	private static long SPIN_HTBT_INTERVAL = 60 * 1000;
	private int selectedMouseHover = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private int status;
	private boolean isCommiteDeclare = false;
	private int _validDeclarePlayerId = -1;
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _playerCount;
	private static String[] _playerDetails;
	private boolean isPopUp = false;
	private static int _counterMoves = -1;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	/*Paint function for Timer*/

	public void paintTimer(JComponent c, Graphics g) {
		Graphics2D timergd;
		timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		// SPIN_HTBT_INTERVAL is 60000 ms, so the thresholds are 30 and 15 seconds: above 30 is
		// green, 16 to 30 is yellow, and anything else is red. Every branch ends with alpha 0.9.
		if (_counterMoves > (int) (((0.5) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else if (_counterMoves > (int) (((0.25) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);		
		// _nextMovePos indexes _avtarPos, so it must be 0 to 5 whenever the countdown is drawn.
		if (_counterMoves != 0 && _nextMovePos >= 0 && _nextMovePos != 111) {

			if (_counterMoves > -1) {
				if (_counterMoves < 10) {
					// g and timergd are the same object, so this colour replaces the one chosen
					// above. The digits end up red under 10 and yellow otherwise.
					g.setColor(Color.RED);
				} else {
					g.setColor(Color.YELLOW);
				}
			}
			// The offsets (+125, +19) are in design coordinates and are scaled by maxWidth and
			// maxHeight, which puts the text beside the avatar.
			g.drawString(_counterMoves + "",
					(int) ((_avtarPos[_nextMovePos][0] + 125) * maxWidth),
					(int) ((_avtarPos[_nextMovePos][1] + 19) * maxHeight));
		}
		// Restores an opaque composite so that later painting on this Graphics is not translucent.
		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);

	}

	/* Paint function for declare counter */

	public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
		Graphics2D timergd;
		timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (((0.5) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else if (_counterMoves > (int) (((0.25) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// Integer arithmetic: with 10 moves left of 20, the angle is 10*360/20 = 180.
		int angle = (int) (((int) _counterMoves * 360) / declareCounterMovesVal);
		/* paint the counter only while the countdown is running */
		if(_counterMoves!=0){
			String[] playerDets = null;
			int pos,status;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					// Each entry looks like "pos:...", and its first field is the seat index into
					// playerStatus and _avtarPos. A non-numeric field throws
					// NumberFormatException.
					playerDets = _playerDetails[j].split("\\:");
					pos = Integer.parseInt(playerDets[0]);
					status = playerStatus.get(pos);
					if (pos != _validDeclarePlayerId ) {
						
						// The counter is skipped for a player whose status is 4, for the own seat
						// once the declare is committed, and for playerID.
						if (!(status == 4) && (!isCommiteDeclare || (pos != _pos))
								&& (pos != playerID)) {

							if (_counterMoves > -1) {
								if (_counterMoves < 10) {
									g.setColor(Color.RED);
								} else {
									g.setColor(Color.YELLOW);
								}
							}
							g.drawString(_counterMoves + "",
									(int) ((_avtarPos[pos][0] + 125) * maxWidth),
									(int) ((_avtarPos[pos][1] + 19) * maxHeight));
						}
					}
				}
			}

		}

		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);
		// This runs on every repaint while the counter stays at 0, so the declare string and
		// action 128 can be produced more than once.
		if (_counterMoves == 0) {
			arrImage = getCleanedList(arrImage);
			if (arrImage.size() > 0) {			
				_declareString = getDeclareString(arrImage);
			}

			_selectedMove = 128;
			doSelectedAction();
		}

	}

	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		// The hover state is reset on every move, so leaving a region clears it.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;

		if (!_tableOpen) {
		// Only the first 10 of the 13 icon positions are hit-tested. Both the width and the height
		// are scaled by maxHeight.
		for (int i = 0; i < 10; i++) {
			r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
					(int) (_tablesIconPos[i][1] * maxHeight),
					(int) (101 * maxHeight), (int) (32 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedMouseHover = i;
				break;
			}
		}
		} else {
			if (_isPlayer == 1) {
				r = new Rectangle((int) (10 * maxWidth),
						(int) (336 * maxHeight), (int) (80 * maxHeight),
						(int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 108;
				}

				r = new Rectangle((int) (10 * maxWidth),
						(int) (370 * maxHeight), (int) (80 * maxHeight),
						(int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 104;
				}
				
			} else {
				r = new Rectangle((int) (23 * maxWidth),
						(int) (482 * maxHeight), (int) (50 * maxHeight),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 107;
				}
				
			}

		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {		
		// The popup flag is only ever set here and is never cleared in this class.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

}
