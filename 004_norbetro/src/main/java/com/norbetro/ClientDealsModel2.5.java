package com.norbetro;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

/**
 * Casino view that shows table icons until a table is open, then toolbar tooltips, and lets a
 * shown card be dragged to a new slot in arrImage.
 */
public class ClientDealsModel2 extends ClientCasinoModel {
	
	double maxWidth, maxHeight;
	protected int mouseoverVPOption = -1;
	/**
	 * Unscaled {x, y} top-left corners, 35 apart; mouseMoved scales them by maxWidth and maxHeight
	 * and tests only the first 10.
	 */
	static int[][] _tablesIconPos = { { 695, 160 }, { 695, 195 }, { 695, 230 },
			{ 695, 265 }, { 695, 300 }, { 695, 335 }, { 695, 370 },
			{ 695, 405 }, { 695, 440 }, { 695, 475 }, { 695, 510 },
			{ 695, 545 }, { 695, 580 } };
	static ArrayList<ImageIcon> arrImage = null;
	static byte clickedNo = 0;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;

	int selectedMouseHover = -1;
	private boolean isPopUp = false;
	static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	protected JToolTip jtt = null;

	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		// Hover state and the tooltip are reset on every move, so a tip stays only while the
		// pointer is inside one box.
		this.mouseoverVPOption = -1;
		this.jtt.setVisible(false);
		this.owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if (!_tableOpen) {
			// Hit boxes are 101 x 32 scaled by maxHeight alone, so with maxWidth 1.0 and maxHeight
			// 0.5 the first box is 695,80 at 50 x 16.
			for (int i = 0; i < 10; i++) {
				r = new Rectangle(
						(int) ((_tablesIconPos[i][0]) * (maxWidth)),
						(int) ((_tablesIconPos[i][1]) * (maxHeight)),
						(int) (101 * maxHeight), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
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
			// The Back tooltip appears only when _isPlayer is 1.
			if (r.getBounds().contains(mouseX, mouseY) && (_isPlayer == 1)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Back");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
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
				this.jtt.setSize(65, 20);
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

		owner.repaint();

	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		// Relies on the icon's string form being a path: ".../cards/AS.png" gives "AS", text
		// before the first dot of the last segment.
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	int lastdragPos = -1;
	int dragged = 0;

	public void mouseDragged(MouseEvent e) {
		// The first drag event is ignored; only from the second on is a drop position tracked and
		// the card tip shown.
		dragged = dragged + 1;
		if (dragged >= 2) {

			int lastdragX = e.getX();
			int lastdragY = e.getY();
			// Pointer coordinates are unscaled before lookup, so getPosition works in base layout
			// units.
			lastdragPos = getPosition(lastdragX / this.maxWidth,
					lastdragY / this.maxHeight);
			
			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();

			if (_tableOpen && (isCardsShown == 2)
					&& tempClickedCardPosition != -1) {
				if (tempCard != null) {
					this.jtt.setSize(45, 20);
					this.jtt.setTipText(getCardNameFromImageIcon(tempCard)
							+ "");
					this.jtt.setLocation(e.getX(), e.getY() + 10);
					this.jtt.setVisible(true);
				} else if (tempClickedCardPosition > arrImage.size() - 1) {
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

	/**
	 * The drop is committed on exit rather than release, and only once at least two drag events
	 * set lastdragPos.
	 */
	public void mouseExited(int mouseX, int mouseY) {
		if (_tableOpen && (isCardsShown == 2)
				&& tempClickedCardPosition != -1 && tempCard != null
				&& lastdragPos != -1 && dragged >= 2) {
			int position = lastdragPos;
			System.out.println("exit pos : " + position);
			// A drop past the last slot discards the drag and leaves arrImage unchanged.
			if (position > arrImage.size() - 1) {
				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;
				lastdragPos = -1;
				dragged = 0;
				return;
			}
			// Remove comes before add so the target index refers to the list without the dragged
			// card.
			arrImage.remove(tempClickedCardPosition);
			arrImage.add(position, tempCard);
			arrImage = getCleanedList(arrImage);
			tempCard = null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			this.jtt.setVisible(false);
			lastdragPos = -1;
			dragged = 0;
			owner.repaint();
		}

	}

}
