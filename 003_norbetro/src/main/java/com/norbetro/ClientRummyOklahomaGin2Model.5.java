/*
 * Draws a countdown pie timer over player seats on a card table and tracks which table-list icon
 * or in-table button the mouse is over. The painting and mouse methods all read static fields such
 * as _counterMoves, _nextMovePos, _pos, _arrPlayerPos and _playerDetails. These must be filled
 * before painting, and every instance shares them. paintTimer marks the seat whose turn it is.
 * paintDeclareTimer marks each active seat except the last mover, and once the count runs out it
 * fires an automatic move through doSelectedAction. mouseMoved records the hovered region and then
 * requests a repaint.
 */
package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummyOklahomaGin2Model extends ClientCasinoModel
{
	int status;
	/**
	 * Scale factors applied to every base coordinate, e.g. x 590 with maxWidth 1.5 paints at 885.
	 */
	double maxWidth, maxHeight;
	protected int mouseoverVPOption = -1;
	private String allRoundResultStr = null;
	/**
	 * Full move time, used as the divisor for the arc angle and for the colour thresholds.
	 */
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal=15;

	ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin2/timer.png");
	/**
	 * Static, so one knock or gin state is shared by every instance.
	 */
	static boolean isKnocked = false;
	static boolean isGin = false;

	/**
	 * Thirteen slots 35 units apart at x 705 in base coordinates.
	 */
	static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 }, { 705, 405 },
		{ 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 } };

	/**
	 * Two timer slots; values in _arrPlayerPos index this array, so they must be 0 or 1.
	 */
	static int _timerPos[][] = { { 590, 480 }, { 590, 50 } };
	static int _arrPlayerPos[][];

	static ArrayList<ImageIcon> arrImage, arrResult;
	int selectedMouseHover = -1;
	private static int _pos;
	private String _declareString = "test";
	private boolean isCommiteDeclare = false;

	private static int _selectedMove;
	private static int _nextMovePos;
	private static int _knockingPlyrId;
	private static int _validDeclPlyID;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private boolean isPopUp = false;

	private static int _counterMoves;
	private static int _counterTimeBank;

	private static boolean _tableOpen;
	private static int _isPlayer;

	public void paintTimer(JComponent c, Graphics g) {

		/******************************************* For Timer **********************************************************/
		Graphics2D timergd = (Graphics2D) g;
		timergd
				.addRenderingHints(new RenderingHints(
						RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7F;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;
		// With counterMovesVal 30 the thresholds are 15 and (int)7.5 = 7, so 16 or more is green,
		// 8 to 15 is yellow and 7 or less is red.
		if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);

			alpha = 0.9F;
		}
		else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);

			alpha = 0.9F;
		}
		else {
			timergd.setColor(Color.RED);

			alpha = 0.9F;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The sweep runs counter-clockwise from twelve o'clock, e.g. 20 * 360 / 30 = 240 degrees.
		int angle = _counterMoves * 360 / counterMovesVal;

		if (_nextMovePos >= 0 && _nextMovePos != 111 && _nextMovePos != 333) {

			if (_counterMoves > 0) {
				// _pos picks the seat mapping for this viewer, and the mapping picks the screen
				// slot for the seat whose turn it is.
				int tempPlayerSeq[] = _arrPlayerPos[_pos];
				imgTimer.paintIcon(c, g,
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight));
				// The width and height both use maxWidth, so the arc stays circular when the two
				// scales differ.
				timergd.fillArc((int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight),
						(int) (35.0 * maxWidth), (int) (35.0 * maxWidth), 90, angle);

				// Uses 10 point text on screens wider than 1023 pixels and 12 point otherwise.
				g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 10 : 12));
				if(_counterMoves > -1){
					g.drawString("Time Left:" + _counterMoves,
							(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
							(int) ((_timerPos[tempPlayerSeq[_nextMovePos]][1] + 40) * maxHeight));
				}
			}
			else if(_counterTimeBank > 0){
				// This branch runs only when _counterMoves is 0 or below, so the guard on the text
				// below lets it draw only when _counterMoves is exactly 0.
				int tempPlayerSeq[] = _arrPlayerPos[_pos];
				imgTimer.paintIcon(c, g,
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight));
				timergd.fillArc((int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight),
						(int) (35.0 * maxWidth), (int) (35.0 * maxWidth), 90, angle);

				g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 10 : 12));
				if(_counterMoves > -1){
					g.drawString("Time Bank:" + _counterTimeBank,
							(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
							(int) ((_timerPos[tempPlayerSeq[_nextMovePos]][1] + 40) * maxHeight));
				}
			}
		}

		// Restores full opacity so later painting on the same Graphics is not translucent.
		rule = AlphaComposite.getInstance(type, 1);
		timergd.setComposite(rule);

	}

	public void paintDeclareTimer(JComponent c, Graphics g,int playerID){

		/******************************************* For Timer **********************************************************/
		Graphics2D timergd = (Graphics2D) g;
		timergd
				.addRenderingHints(new RenderingHints(
						RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7F;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;
		if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);

			alpha = 0.9F;
		}
		else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);

			alpha = 0.9F;
		}
		else {
			timergd.setColor(Color.RED);

			alpha = 0.9F;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The colour uses the move-time thresholds, while the angle uses the declare time, e.g. 10
		// * 360 / 15 = 240 degrees.
		int angle = _counterMoves * 360 / declareCounterMovesVal;
		// When the count is exactly zero, no arcs are drawn.
		if (_counterMoves != 0) {
			int pos, observer_status;
			String playerDets[] = null;
			if (_playerCount > 0) {

				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 12 : 10));
					// Each entry is colon separated, with field 0 the seat and field 2 the status;
					// a non-numeric field throws NumberFormatException.
					playerDets = _playerDetails[j].split("\\:");
					pos = Integer.parseInt(playerDets[0]);
					observer_status = Integer.parseInt(playerDets[2]);
					if(pos  != _lastMovePos && observer_status==2){
						int tempPlayerSeq[] = _arrPlayerPos[_pos];
						imgTimer.paintIcon(c, g,(int) (_timerPos[tempPlayerSeq[pos]][0] * maxWidth),
								(int) (_timerPos[tempPlayerSeq[pos]][1] * maxHeight));
						timergd.fillArc((int) (_timerPos[tempPlayerSeq[pos]][0] * maxWidth),
								(int) (_timerPos[tempPlayerSeq[pos]][1] * maxHeight),
								(int) (35.0 * maxWidth), (int) (35.0 * maxWidth), 90, angle);

						g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 10 : 12));
						// The seat equal to playerID still gets the arc but no text.
						if(pos != playerID && _counterMoves > -1)
							g.drawString("Time Left:" + _counterMoves,
									(int) (_timerPos[tempPlayerSeq[pos]][0] * maxWidth),
									(int) ((_timerPos[tempPlayerSeq[pos]][1] + 40) * maxHeight));
					}
				}
			}
		}

		rule = AlphaComposite.getInstance(type, 1);
		timergd.setComposite(rule);
		if(!isCommiteDeclare){
			// This fires only while _declareString still holds its initial "test" value, no round
			// result is stored and the count has run out.
			if (((isKnocked && _knockingPlyrId != _pos && status==2) || (isGin && _pos != _validDeclPlyID)) && (allRoundResultStr == null || allRoundResultStr.isEmpty()) &&(_counterMoves <= 0) &&( _declareString.compareToIgnoreCase("test")== 0 )){
				// If the cleaned list is empty, _declareString keeps "test" but the automatic move
				// still runs.
				arrImage = getCleanedList(arrImage);
				if(arrImage.size() > 0)
					_declareString = getDeclareString(arrResult,arrImage);
				_selectedMove = 32;//player did not declare.
				doSelectedAction();
			}
		}
	}

	public void mouseMoved(int mouseX, int mouseY) {
		// These are cleared on every move so a highlight never outlives the pointer leaving its
		// region.
		mouseoverVPOption = -1;
		owner.setCursor(null);

		Rectangle r = null;

		selectedMouseHover = -1;

		if (!_tableOpen) {

			// Only the first ten of the thirteen icon slots are tested, and break keeps the first
			// hit.
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101.0 * maxHeight),
						(int) (32.0 * maxHeight));		

				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}

		}
		else {

			if (_isPlayer == 1) {
				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (260.0 * maxHeight),
						(int) (80.0 * maxHeight),
						(int) (45.0 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 108;
				}

				// This region overlaps the previous one, and because it is tested second, 104 wins
				// where both contain the point.
				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (300.0 * maxHeight),
						(int) (80.0 * maxHeight),
						(int) (45.0 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 104;
				}
			}
			else {
				r = new Rectangle((int) (23.0 * maxWidth),
						(int) (482.0 * maxHeight),
						(int) (50.0 * maxHeight),
						(int) (30.0 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 107;
				}

			}
		}
		// Repaints on every move so highlight changes show at once.
		owner.repaint();
	}

	public void mousePressed(MouseEvent e) {

		// The flag is set here and never cleared in this method.
		if (e.isPopupTrigger()) {
			isPopUp = true;

		}
	}
}
