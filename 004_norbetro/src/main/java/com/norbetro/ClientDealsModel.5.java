package com.norbetro;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

public class ClientDealsModel extends ClientCasinoModel {
	double maxWidth, maxHeight;
	protected int mouseoverVPOption = -1;

	static int[][] _tablesIconPos = new int[][] {
			new int[] { 695, 160 }, new int[] { 695, 195 },
			new int[] { 695, 230 }, new int[] { 695, 265 },
			new int[] { 695, 300 }, new int[] { 695, 335 },
			new int[] { 695, 370 }, new int[] { 695, 405 },
			new int[] { 695, 440 }, new int[] { 695, 475 },
			new int[] { 695, 510 }, new int[] { 695, 545 },
			new int[] { 695, 580 } };

	static ArrayList<ImageIcon> arrImage = null;

	static byte clickedNo = 0; // no particular significance just initialized
								// with 0.

	static byte tempClickedCardPosition = -1; // for dragging of cards

	static ImageIcon tempCard = null; // for dragging of cards
	int selectedMouseHover = -1;
	private boolean isPopUp = false;
	static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	protected JToolTip jtt = null;

	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		// Hover state and tooltip are cleared on every move, so the tooltip shows only while the
		// pointer stays over a button.
		mouseoverVPOption = -1;
		this.jtt.setVisible(false);
		this.owner.setCursor(null);

		Rectangle r = null;
		this.selectedMouseHover = -1;

		if (!_tableOpen) {
			// Only the first 10 of the 13 icon slots are hit-tested; the hit box height and width
			// both scale by maxHeight.
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxHeight), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedMouseHover = i;
					break;
				}
			}

		} else {
			r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Chat");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Rules");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("History");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				// The Back tooltip appears only when _isPlayer is 1.
				if (_isPlayer == 1) {
					this.jtt.setSize(45, 20);
					this.jtt.setTipText("Back");
					this.jtt.setLocation(mouseX, mouseY + 10);
					this.jtt.setVisible(true);
				}
			}

			r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Setting");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				// HowToPlay gets a wider tooltip so its longer text fits.
				this.jtt.setSize(70, 20);
				this.jtt.setTipText("HowToPlay");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Help");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Leave");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

		}
		// Repaint is always requested so that clearing the hover and tooltip shows even when no
		// button is hit.
		this.owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			this.isPopUp = true;
		}
	}

	/**
	 * The card name is the last path segment before the first dot, e.g. ".../cards/KH.png" gives
	 * "KH"; this relies on toString returning the image location.
	 */
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	int lastdragPos = -1;
	int dragged = 0;

	public void mouseDragged(MouseEvent e) {
		dragged += 1;
		// The first drag event is ignored; a drop in mouseExited needs dragged >= 2, so a bare
		// click never moves a card.
		if (dragged >= 2) {
			int lastdragX = e.getX();
			int lastdragY = e.getY();
			// Dividing by the scale factors turns screen pixels back into base-layout units before
			// the position lookup.
			lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();
			if (_tableOpen && isCardsShown == 2
					&& tempClickedCardPosition != -1) {
				if (tempCard != null) {
					this.jtt.setSize(45, 20);

					this.jtt.setTipText(""
							+ getCardNameFromImageIcon(tempCard));
					this.jtt.setLocation(e.getX(), e.getY() + 10);
					this.jtt.setVisible(true);
				} else {
					// When the pressed position lies past the end of arrImage there is no card to
					// drag, so all drag state resets and nothing moves.
					if (tempClickedCardPosition > arrImage.size() - 1) {
						tempCard = null;
						clickedNo = -1;
						tempClickedCardPosition = -1;
						lastdragPos = -1;
						dragged = 0;
						return;
					}
					// With no card held, the drag state resets the same way, so the next drag
					// starts from a clean count.
					tempClickedCardPosition = -1;
					clickedNo = -1;
					tempCard = null;
					lastdragPos = -1;
					dragged = 0;
				}
			}
		}
	}

	/**
	 * The card is only moved when a table is open, cards are shown (state 2), a card is held and a
	 * drop position was recorded.
	 */
	public void mouseExited(int mouseX, int mouseY) {
		if (_tableOpen && isCardsShown == 2
				&& tempClickedCardPosition != -1 && tempCard != null
				&& lastdragPos != -1 && dragged >= 2) {
			int position = lastdragPos;
			System.out.println("exit pos : " + position);
			// A drop past the last card is discarded, leaving the order unchanged; the drag state
			// is cleared either way.
			if (position > arrImage.size() - 1) {
				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;
				lastdragPos = -1;
				dragged = 0;
				return;
			} else {
				// move the dragged card to the drop position
				arrImage.remove(tempClickedCardPosition);
				arrImage.add(position, tempCard);

				arrImage = getCleanedList(arrImage);

				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;

				this.jtt.setVisible(false);

				lastdragPos = -1;
				dragged = 0;

				this.owner.repaint();
			}
		}
	}
}
