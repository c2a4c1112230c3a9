package com.norbetro;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JToolTip;

/**
 * Wheel of Riches table model that maps mouse positions to hovered chips, buttons and number
 * regions. The hover state it keeps is what the skin draws on the next repaint.
 */
public class ClientWheelOfRichesModel extends ClientCasinoModel implements ItemListener {

	private static ImageIcon chip_2_mo = Utils.getIcon(
			"images/WheelOfRiches/2_mo.png");
	private static ImageIcon chip_5_mo = Utils.getIcon(
			"images/WheelOfRiches/5_mo.png");
	private static ImageIcon chip_10_mo = Utils.getIcon(
			"images/WheelOfRiches/10_mo.png");
	private static ImageIcon chip_50_mo = Utils.getIcon(
			"images/WheelOfRiches/50_mo.png");
	private static ImageIcon chip_100_mo = Utils.getIcon(
			"images/WheelOfRiches/100_mo.png");
	private static ImageIcon chip_500_mo = Utils.getIcon(
			"images/WheelOfRiches/500_mo.png");
	private static ImageIcon chip_1k_mo = Utils.getIcon(
			"images/WheelOfRiches/1k_mo.png");
	private static ImageIcon chip_3k_mo = Utils.getIcon(
			"images/WheelOfRiches/3k_mo.png");

	protected JToolTip jtt = null;

	int[] h_nos = null;
	int h_region = -1;

	static boolean newWheelFlag;
	static boolean bonusSpin;

	protected double[] amtOnNos = new double[54];

	protected int selectedChip = 0;
	protected int selectedButton = 0;
	protected static int selectedRouletteOption;
	static boolean move;
	private static double winamt;
	private boolean isPopUp = false;

	ImageIcon spin_mo = Utils
			.getIcon("images/WheelOfRiches/spin_mo.png");
	ImageIcon clear_mo = Utils
			.getIcon("images/WheelOfRiches/clear_mo.png");
	ImageIcon take_mo = Utils
			.getIcon("images/WheelOfRiches/take_mo.png");

	ImageIcon doubleBet_mo = Utils
			.getIcon("images/WheelOfRiches/double_mo.png");
	ImageIcon rebet_mo = Utils
			.getIcon("images/WheelOfRiches/rebet_mo.png");

	private boolean isMaximized = false;
	protected static boolean isRebetOn;
	protected static boolean isFreeSpinOn;

	@Override
	public void mouseMoved(int mouseX, int mouseY) {

		// Reset on every move so a hover clears as soon as the pointer leaves a hit box. 0 means
		// nothing is hovered.
		selectedButton = 0;
		selectedChip = 0;
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;

		// scale factors from the 1200x800 base layout to the screen size
		double maxHeight = tempH / 800;
		double maxWidth = tempW / 1200;

		Rectangle r = null;
		// Restore the default cursor first. Only the hand-cursor check below sets it again.
		owner.setCursor(null);
		if (isMaximized) {
			// When maximized only the origin is scaled. Width and height stay at the icon's own
			// pixel size. For example, on a 2400x1600 screen the 2-chip box starts at (2160, 870).
			r = new Rectangle((int) (1080 * maxWidth), (int) (435 * maxHeight),
					chip_2_mo.getIconWidth(), chip_2_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 435, chip_2_mo.getIconWidth(), chip_2_mo
					.getIconHeight());
		}
		// The chip boxes are stacked 35 px apart at x=1080. Each later match overwrites
		// selectedChip, so with overlapping boxes the lower chip wins.
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 2;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (470 * maxHeight),
					chip_5_mo.getIconWidth(), chip_5_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 470, chip_5_mo.getIconWidth(), chip_5_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (505 * maxHeight),
					chip_10_mo.getIconWidth(), chip_10_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 505, chip_10_mo.getIconWidth(), chip_10_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (540 * maxHeight),
					chip_50_mo.getIconWidth(), chip_50_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 540, chip_50_mo.getIconWidth(), chip_50_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (575 * maxHeight),
					chip_100_mo.getIconWidth(), chip_100_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 575, chip_100_mo.getIconWidth(),
					chip_100_mo.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (610 * maxHeight),
					chip_500_mo.getIconWidth(), chip_500_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 610, chip_500_mo.getIconWidth(),
					chip_500_mo.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (645 * maxHeight),
					chip_1k_mo.getIconWidth(), chip_1k_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 645, chip_1k_mo.getIconWidth(), chip_1k_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (680 * maxHeight),
					chip_3k_mo.getIconWidth(), chip_3k_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 680, chip_3k_mo.getIconWidth(), chip_3k_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 3000;
		}
		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (415 * maxHeight),
					rebet_mo.getIconWidth(), rebet_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 415, rebet_mo.getIconWidth(), rebet_mo
					.getIconHeight());
		}
		// Rebet is offered only before any option is chosen (0), with no move in progress, no
		// pending win, and no free or bonus spin.
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == 0
				&& !move && isRebetOn && winamt == 0 && !isFreeSpinOn
				&& !bonusSpin) {
			selectedButton = 1009;
		}
		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (650 * maxHeight),
					spin_mo.getIconWidth(), spin_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 650, spin_mo.getIconWidth(), spin_mo
					.getIconHeight());
		}
		// Spin needs a placed bet, option 1000 or 1009, a live server connection, and no unclaimed
		// win. Rebet mode blocks it.
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& (selectedRouletteOption == 1000 || selectedRouletteOption == 1009)
				&& !bottomPanel._serverProxy._isReconnecting && winamt == 0 && !isRebetOn
				&& !isFreeSpinOn && !bonusSpin) {
			selectedButton = 1001;
		}

		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (455 * maxHeight),
					doubleBet_mo.getIconWidth(), doubleBet_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 455, doubleBet_mo.getIconWidth(),
					doubleBet_mo.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& !isRebetOn && winamt == 0 && selectedRouletteOption != 0
				&& !isFreeSpinOn && !bonusSpin) {
			selectedButton = 1011;
		}

		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (535 * maxHeight),
					clear_mo.getIconWidth(), clear_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 535, clear_mo.getIconWidth(), clear_mo
					.getIconHeight());
		}

		// Clear is excluded under option 1001 as well as before any option is chosen.
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& selectedRouletteOption != 1001
				&& selectedRouletteOption != 0 && !isRebetOn && winamt == 0
				&& !isFreeSpinOn && !bonusSpin) {
			selectedButton = 1003;
		}

		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (495 * maxHeight),
					take_mo.getIconWidth(), take_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 495, take_mo.getIconWidth(), take_mo
					.getIconHeight());
		}
		// Take is the one button that requires a win (winamt > 0). It is also hidden while a new
		// wheel is pending.
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& selectedRouletteOption != 0 && winamt > 0 && !isRebetOn
				&& !isFreeSpinOn && !bonusSpin && !newWheelFlag) {
			selectedButton = 1007;
		}

		h_nos = null;
		h_region = -1;
		// findRegion returns -1 when no region is under the pointer.
		h_region = findRegion(mouseX, mouseY);
		// Guard the index against NOS_IN_REGION before looking up the numbers of the region.
		if (h_region != -1
				&& h_region < WheelOfRichesRoomSkin.NOS_IN_REGION.length) {
			h_nos = getNosInReg(h_region);
		}
		// Hide the tooltip first so it disappears once the pointer leaves a staked number.
		jtt.setVisible(false);
		// Only regions 0-36 get an amount tooltip, even though amtOnNos holds 54 entries.
		if (h_region != -1 && h_region < 37) {
			jtt.setSize(50, 20);
			// The tooltip shows only when a stake exists on the number, e.g. "25.0" for a 25
			// stake.
			if (amtOnNos[h_region] > 0) {
				jtt.setTipText("" + amtOnNos[h_region]);
				jtt.setLocation(mouseX, mouseY + 15);
				jtt.setVisible(true);
			}
		}

		// Unlike the other boxes, this rectangle is always scaled, whatever the value of
		// isMaximized.
		r = new Rectangle((int) (1070 * maxWidth), (int) (580 * maxHeight),
				(int) (80 * maxWidth), (int) (40 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY)) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {

		// Only the popup-trigger flag is recorded here. The check is made on press because some
		// platforms raise the trigger then.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

}
