package com.norbetro;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

public class ClientPoolRummyModel2 extends ClientCasinoModel {
	double maxWidth, maxHeight;
	protected int mouseoverVPOption = -1;

	protected JToolTip jtt = null;
	static int[][] _tablesIconPos = { { 695, 160 }, { 695, 195 }, { 695, 230 }, { 695, 265 }, { 695, 300 },
			{ 695, 335 }, { 695, 370 }, { 695, 405 }, { 695, 440 }, { 695, 475 }, { 695, 510 }, { 695, 545 },
			{ 695, 580 }};

	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		// Every move starts by clearing the hover index and hiding the tooltip, so leaving a
		// button hides its tip without any extra check.
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		// Only the first ten entries of _tablesIconPos are hit-tested; the index of the first hit
		// becomes selectedMouseHover and ends the search.
		if (!_tableOpen) {
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxHeight), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		} else {
			// chat button
			r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			// The button checks below do not stop at a match, so if scaled areas overlap, the tip
			// set last wins.
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// rules button
			r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// history button
			r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// back button
			r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				// The Back tip is shown only when _isPlayer is 1.
				if (_isPlayer == 1) {
					jtt.setSize(45, 20);
					jtt.setTipText("Back");
					jtt.setLocation(mouseX, mouseY + 10);
					jtt.setVisible(true);
				}
			}

			// Setting button
			r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// HowToPlay button
			r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(65, 20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// Help button
			r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// Leave button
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

	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger() == true) {
			isPopUp = true;
		}

	}

	static ImageIcon tempCard = null;

	// Card name is the file name of the icon's image path, without extension
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		// The name is taken from the icon's string form: the text after the last slash, cut at the
		// first dot, so "a/b/x.png" gives "x".
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	int lastdragPos = -1;
	int dragged = 0;

	public void mouseDragged(MouseEvent e) {
		// The first drag event after a reset is ignored; only from the second one on is a drop
		// position recorded.
		dragged++;
		if (dragged >= 2) {
			int lastdragX = e.getX();
			int lastdragY = e.getY();
			// Mouse coordinates are divided by the scale factors so getPosition works in unscaled
			// layout units.
			lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();
			if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1) {
				if (tempCard != null) {
					jtt.setSize(45, 20);
					jtt.setTipText(new StringBuilder().append(getCardNameFromImageIcon(tempCard)).toString());
					jtt.setLocation(e.getX(), e.getY() + 10);
					jtt.setVisible(true);
				} else {
					// Both branches clear the same drag state, so a drag without a picked-up card
					// ends here and the next drag starts counting again.
					if (tempClickedCardPosition > arrImage.size() - 1) {
						tempCard = null;
						clickedNo = -1;
						tempClickedCardPosition = -1;
						lastdragPos = -1;
						dragged = 0;
						return;
					} else {
						tempClickedCardPosition = -1;
						clickedNo = -1;
						tempCard = null;
						lastdragPos = -1;
						dragged = 0;
						return;
					}
				}
			}
		}

	}

	public void mouseExited(int mouseX, int mouseY) {
		if (_tableOpen && isCardsShown == 2) {
			// A card is moved only when one was picked up and at least two drag events recorded a
			// position.
			if (tempClickedCardPosition != -1 && tempCard != null && lastdragPos != -1 && dragged >= 2) {
				// as dragging is done
				// exit pos is the last position reached while dragging
				int position = lastdragPos;
				System.out.println("exit pos : " + position);
				// The position is checked against the size before removal; afterwards the list is
				// one shorter, so the top valid position becomes an append. With 13 cards and
				// position 12, removal leaves 12 and add(12, ...) puts the card at the end.
				if (position > arrImage.size() - 1) {
					tempCard = null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					lastdragPos = -1;
					dragged = 0;
					return;
				} else {
					arrImage.remove(tempClickedCardPosition);
					arrImage.add(position, tempCard);

					// The list reference is replaced, so any other holder of the old list keeps
					// the old order.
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
	}

	/**
	 * These fields are static, so drag and card state is shared by all instances of this model.
	 */
	static byte clickedNo = 0;
	int selectedMouseHover = -1;
	static byte tempClickedCardPosition = -1;
	private boolean isPopUp = false;
	static ArrayList<ImageIcon> arrImage = null;
	static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
}
