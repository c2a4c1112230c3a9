package com.norbetro;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

/**
 * Client-side table view for pool rummy 201: hover tooltips, table-list hover tracking and
 * drag-to-reorder of the hand held in the shared static arrImage.
 */
public class ClientPoolRummy201Model2 extends ClientCasinoModel {
	double maxWidth, maxHeight;
	protected int mouseoverVPOption = -1;

	protected JToolTip jtt = null;
	/**
	 * Unscaled x,y of each table-list entry; spacing is 35 units. mouseMoved tests only the first
	 * 10 of these 13 rows.
	 */
	static int _tablesIconPos[][] = { { 695, 160 }, { 695, 195 }, { 695, 230 }, { 695, 265 }, { 695, 300 },
			{ 695, 335 }, { 695, 370 }, { 695, 405 }, { 695, 440 }, { 695, 475 }, { 695, 510 }, { 695, 545 },
			{ 695, 580 } };

	static ArrayList<ImageIcon> arrImage = null;
	static byte clickedNo = 0;
	static byte tempClickedCardPosition = -1;
	
	static ImageIcon tempCard = null;

	int selectedMouseHover = -1;

	private boolean isPopUp = false;

	static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norbetro.ClientCasinoModel#mouseMoved(int, int)
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {

		// Hover state and tooltip are cleared first so that each move shows at most the one
		// tooltip for the rectangle under the pointer.
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);

		Rectangle r = null;
		selectedMouseHover = -1;
		if (!_tableOpen) {
			for (int i = 0; i < 10; i++) {
				// Positions scale by maxWidth/maxHeight, but width and height both scale by
				// maxHeight; at maxWidth 1.0 and maxHeight 0.5 the entry at (695,160) covers x
				// 695-745, y 80-96.
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxHeight), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		} else {
			r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				// The Back tooltip is shown only when _isPlayer is 1; the hit area is tested
				// regardless.
				if (_isPlayer == 1) {
					jtt.setSize(45, 20);
					jtt.setTipText("Back");
					jtt.setLocation(mouseX, mouseY + 10);
					jtt.setVisible(true);
				}
			}

			r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(65, 20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

		}
		owner.repaint();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norbetro.ClientCasinoModel#mousePressed(java.awt.event.
	 * MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

	/**
	 * Returns name of the card from given imageicon object.
	 */
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		// Takes the last '/' segment of the icon's string form and keeps the text before its first
		// dot, so ".../AS.png" gives "AS".
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	int lastdragPos = -1;
	int dragged = 0;

	public void mouseDragged(MouseEvent e) {
		// A drag counts only from the second drag event on, so a click with one small jitter does
		// not start a card move.
		dragged++;
		if (dragged >= 2) {

			int lastdragX = e.getX();
			int lastdragY = e.getY();
			// Pointer coordinates are divided by the scale factors so getPosition works in
			// unscaled layout units.
			lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);

			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();
			if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1) {
				if (tempCard != null) {
					jtt.setSize(45, 20);
					jtt.setTipText(getCardNameFromImageIcon(tempCard) + "");
					jtt.setLocation(e.getX(), e.getY() + 10);
					jtt.setVisible(true);
				} else {
					// Both branches reset the same drag state; a drag with no held card always
					// aborts the move.
					if (tempClickedCardPosition > arrImage.size() - 1) {
						tempCard = null;
						clickedNo = -1;
						tempClickedCardPosition = -1;
						lastdragPos = -1;
						dragged = 0;
					} else {
						tempClickedCardPosition = -1;
						clickedNo = -1;
						tempCard = null;
						lastdragPos = -1;
						dragged = 0;
					}
				}
			}
		}
	}

	public void mouseExited(int mouseX, int mouseY) {
		// The card move is committed only when the pointer leaves after a real drag (two or more
		// events) with a held card and a known target slot.
		if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1 && tempCard != null
				&& lastdragPos != -1 && dragged >= 2) {
			int position = lastdragPos;

			System.out.println("exit pos : " + position);

			// A target past the last index cancels the move and leaves the hand unchanged.
			if (position > arrImage.size() - 1) {
				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;
				lastdragPos = -1;
				dragged = 0;
				return;
			} else {
				// The held card is removed before it is inserted at the target, so target indexes
				// refer to the list after removal.
				arrImage.remove((int) tempClickedCardPosition);
			}
			arrImage.add((int) position, tempCard);
			arrImage = getCleanedList(arrImage);
			tempCard = null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			jtt.setVisible(false);
			lastdragPos = -1;
			dragged = 0;
			owner.repaint();
		}
	}
}
