package com.norbetro;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JToolTip;

public class ClientTripleRouletteModel extends ClientCasinoModel
        implements ItemListener {

    protected JToolTip jtt = null;

    int[] h_nos = null;

    int h_region = -1;
    /**
     * Holds the stake on each single number, 0 to 36.
     */
    protected double[] amtOnNos = new double[37];
    protected int selectedChip = 0;
    protected int selectedButton = 0;
    protected static int selectedRouletteOption;
	static boolean move;
    protected boolean isRebetOn = false;
    static double maxHeight;
    static double maxWidth;

    private boolean isPopUp = false;
    private boolean isMaximized = false;

    private static ImageIcon chip_2_mo;
    private static ImageIcon chip_5_mo;
    private static ImageIcon chip_10_mo;
    private static ImageIcon chip_25_mo;
    private static ImageIcon chip_50_mo;
    private static ImageIcon chip_100_mo;
    private static ImageIcon chip_500_mo;
    private static ImageIcon chip_1k_mo;
    private static ImageIcon chip_3k_mo;
    ImageIcon spin_mo = Utils.getIcon("images/TripleRoulette/spin_mo.png");
    ImageIcon reBet_mo = Utils.getIcon("images/TripleRoulette/replay_mo.png");
    ImageIcon clearBet_mo = Utils.getIcon("images/TripleRoulette/clear_mo.png");
    ImageIcon doubleBet_mo = Utils.getIcon("images/TripleRoulette/doubleup_mo.png");

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        // Both selections are cleared first so that nothing stays highlighted once the pointer
        // leaves every hot spot; each test below may then set one again.
        selectedButton = 0;
        selectedChip = 0;
        // A null cursor makes the owner use its parent's cursor, which undoes the hand cursor set
        // further down on an earlier move.
        owner.setCursor(null);
        ///chip
        //chip1
        Rectangle r = null;
        // When maximized only the origin is scaled by maxWidth and maxHeight; width and height
        // stay the icon's own size. The static chip icons must be loaded before the first move, or
        // this throws.
        if (isMaximized)
            r = new Rectangle((int) (130 * maxWidth), (int) (427 * maxHeight), chip_2_mo.getIconWidth(), chip_2_mo.getIconHeight());
        else
            r = new Rectangle(130, 427, chip_2_mo.getIconWidth(), chip_2_mo.getIconHeight());
        // The tests have no else, so where hit areas overlap the last match wins; keep the order
        // in mind when moving or adding areas.
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 2;
        }
        //chip2
        if (isMaximized)
            r = new Rectangle((int) (190 * maxWidth), (int) (426 * maxHeight), chip_5_mo.getIconWidth(), chip_5_mo.getIconHeight());
        else
            r = new Rectangle(190, 426, chip_5_mo.getIconWidth(), chip_5_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 5;
        }
        //chip3
        if (isMaximized)
            r = new Rectangle((int) (250 * maxWidth), (int) (426 * maxHeight), chip_10_mo.getIconWidth(), chip_10_mo.getIconHeight());
        else
            r = new Rectangle(250, 426, chip_10_mo.getIconWidth(), chip_10_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 10;
        }
        //chip4
        if (isMaximized)
            r = new Rectangle((int) (310 * maxWidth), (int) (425 * maxHeight), chip_25_mo.getIconWidth(), chip_25_mo.getIconHeight());
        else
            r = new Rectangle(310, 425, chip_25_mo.getIconWidth(), chip_25_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 25;
        }
        //chip5
        if (isMaximized)
            r = new Rectangle((int) (370 * maxWidth), (int) (425 * maxHeight), chip_50_mo.getIconWidth(), chip_50_mo.getIconHeight());
        else
            r = new Rectangle(370, 425, chip_50_mo.getIconWidth(), chip_50_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 50;
        }
        //chip6
        if (isMaximized)
            r = new Rectangle((int) (430 * maxWidth), (int) (424 * maxHeight), chip_100_mo.getIconWidth(), chip_100_mo.getIconHeight());
        else
            r = new Rectangle(430, 424, chip_100_mo.getIconWidth(), chip_100_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 100;
        }
        //chip7
        if (isMaximized)
            r = new Rectangle((int) (490 * maxWidth), (int) (424 * maxHeight), chip_500_mo.getIconWidth(), chip_500_mo.getIconHeight());
        else
            r = new Rectangle(490, 424, chip_500_mo.getIconWidth(), chip_500_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 500;
        }
        //chip8
        if (isMaximized)
            r = new Rectangle((int) (550 * maxWidth), (int) (423 * maxHeight), chip_1k_mo.getIconWidth(), chip_1k_mo.getIconHeight());
        else
            r = new Rectangle(550, 423, chip_1k_mo.getIconWidth(), chip_1k_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 1000;
        }
        //chip9
        if (isMaximized)
            r = new Rectangle((int) (610 * maxWidth), (int) (423 * maxHeight), chip_3k_mo.getIconWidth(), chip_3k_mo.getIconHeight());
        else
            r = new Rectangle(610, 423, chip_3k_mo.getIconWidth(), chip_3k_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 3000;
        }
        ///Spin
        if (isMaximized)
            r = new Rectangle((int) (195 * maxWidth), (int) (725 * maxHeight), spin_mo.getIconWidth(), spin_mo.getIconHeight());
        else
            r = new Rectangle(195, 725, spin_mo.getIconWidth(), spin_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            // Spin is offered only with a bet on the table, no server reconnect under way, and
            // either rebet off or option 1000 or 1009 selected.
            if (bottomPanel.currentBet > 0 && (selectedRouletteOption == 1000 || selectedRouletteOption == 1009 || !isRebetOn)
                    && !bottomPanel._serverProxy._isReconnecting)
                selectedButton = 1001;
        }
        ///ReBet
        if (isMaximized)
            r = new Rectangle((int) (105 * maxWidth), (int) (725 * maxHeight), reBet_mo.getIconWidth(), reBet_mo.getIconHeight());
        else
            r = new Rectangle(105, 725, reBet_mo.getIconWidth(), reBet_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            // Rebet is offered only when no option is selected, move is false and rebet is on.
            if (selectedRouletteOption == 0 && !move && isRebetOn)
                selectedButton = 1009;
        }
        ///Double Bet On
        if (isMaximized)
            r = new Rectangle((int) (285 * maxWidth), (int) (725 * maxHeight), doubleBet_mo.getIconWidth(), doubleBet_mo.getIconHeight());
        else
            r = new Rectangle(285, 725, doubleBet_mo.getIconWidth(), doubleBet_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            // Double needs a bet on the table and rebet off.
            if (bottomPanel.currentBet > 0 && !isRebetOn)
                selectedButton = 1011;
        }
        ///ClearBet
        if (isMaximized)
            r = new Rectangle((int) (375 * maxWidth), (int) (725 * maxHeight), clearBet_mo.getIconWidth(), clearBet_mo.getIconHeight());
        else
            r = new Rectangle(375, 725, clearBet_mo.getIconWidth(), clearBet_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            // Clear is not offered for option 0 or 1001.
            if (bottomPanel.currentBet > 0 && selectedRouletteOption != 1001 && selectedRouletteOption != 0)
                selectedButton = 1003;
        }
        h_nos = null;
        h_region = -1;
        // findRegion returns -1 when the pointer is over no betting region.
        h_region = findRegion(mouseX, mouseY);

        // Only indices inside NOS_IN_REGION are looked up, so a region past the table leaves h_nos
        // null.
        if (h_region != -1 && h_region < TripleRouletteRoomSkin.NOS_IN_REGION.length) {
            h_nos = getNosInReg(h_region);
        }


        // The tooltip is hidden on every move and shown again only over a staked number, so it
        // never lingers at an old position. jtt must be set before the first move.
        jtt.setVisible(false);
        // Regions 0 to 36 match the 37 slots of amtOnNos, one per number; any higher region is not
        // a single number and gets no tooltip.
        if (h_region != -1 && h_region < 37) {
            jtt.setSize(50, 20);
            if (amtOnNos[h_region] > 0) {
                jtt.setTipText("" + amtOnNos[h_region]);
                // The tooltip sits 15 pixels below the pointer so that it does not cover the spot
                // under the cursor.
                jtt.setLocation(mouseX, mouseY + 15);
                jtt.setVisible(true);
            }
        }
        //Hand cursor area
        r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight), (int) (114 * maxWidth), (int) (28 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) {
            Cursor cr = new Cursor(Cursor.HAND_CURSOR);
            owner.setCursor(cr);
        }
        // One repaint per move draws all the highlight changes at once.
        owner.repaint();
    }
    @Override
    public void mousePressed(MouseEvent e) {
        // Some platforms report the popup trigger on release rather than on press, so this flag
        // may stay false there.
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }
}
