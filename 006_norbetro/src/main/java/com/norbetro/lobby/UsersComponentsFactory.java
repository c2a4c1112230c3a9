/*
 * Builds the lobby's image-only buttons. Each static method loads state images through Utils,
 * turns off the look-and-feel painting so only the images show, attaches the caller's listener and
 * returns the button with absolute bounds; setBounds only places it if the parent container has no
 * layout manager. The JButton makers use fixed pixel positions or screen-scaled ones. The
 * JToggleButton makers multiply a shared left column (x 10, 143 by 55) and a per-button y by two
 * caller-supplied scale factors. createJImgBtn cuts all of its state images out of one strip, and
 * createJBSitTable also writes the screen size into ClientConfig as a side effect.
 */
package com.norbetro.lobby;

import com.norbetro.ClientConfig;
import com.norbetro.CropImageIcon;
import com.norbetro.Utils;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * Holds no fields; every button is built fresh on each call, so calling a maker twice yields two
 * independent components sharing only the listener passed in.
 */
public class UsersComponentsFactory {

    /**
     * Places the cashier button at fixed, unscaled bounds of 353,493 and 167 by 48; the numbered
     * GIFs map 1 to normal, 2 to rollover, 3 to pressed and 4 to disabled.
     */
    public static JButton createJBCashier(ActionListener actionListener) {
        ImageIcon anImage = Utils.getIcon("images/cashier1.gif");
        JButton jbCashier = new JButton(anImage);
        jbCashier.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/cashier3.gif");
        jbCashier.setPressedIcon(anImage);
        anImage = Utils.getIcon("images/cashier2.gif");
        jbCashier.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/cashier4.gif");
        jbCashier.setDisabledIcon(anImage);
        // With focus paint, border and content fill off and a zero margin, the button draws
        // nothing but its icon, so the clickable area matches the image.
        jbCashier.setFocusPainted(false);
        jbCashier.setBorderPainted(false);
        jbCashier.setContentAreaFilled(false);
        jbCashier.setMargin(new Insets(0, 0, 0, 0));
        jbCashier.addActionListener(actionListener);
        jbCashier.setBounds(353, 493, 167, 48);
        return jbCashier;
    }

    /**
     * Uses the same four go-to-table images as createJBCasino, but its bounds scale with the
     * screen, and it is returned disabled, so the caller must enable it before it reacts to
     * clicks.
     */
    public static JButton createJBSitTable(ActionListener actionListener) {
        ImageIcon anImage = Utils.getIcon("images/goToTable1.gif");
        JButton jbSitTable = new JButton(anImage);
        jbSitTable.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/goToTable3.gif");
        jbSitTable.setPressedIcon(anImage);
        anImage = Utils.getIcon("images/goToTable2.gif");
        jbSitTable.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/goToTable4.gif");
        jbSitTable.setDisabledIcon(anImage);
        jbSitTable.setFocusPainted(false);
        jbSitTable.setBorderPainted(false);
        jbSitTable.setContentAreaFilled(false);
        jbSitTable.setMargin(new Insets(0, 0, 0, 0));
        jbSitTable.addActionListener(actionListener);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        // Stores the current screen size in ClientConfig's static maximised width and height, so
        // any code reading those values sees them only after this method has run.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = (double) scrnsize.width;
        double h = (double) scrnsize.height;

        // scale from the 1000x581 base layout to the screen size
        double maxWidth = w / 1000;
        double maxHeight = h / 581;

        // For a 1920 by 1080 screen the factors are 1.92 and 1080/581, about 1.8589, giving x 17
        // (17.28), y 916 (916.42), width 322 (322.56) and height 91 (91.08); each cast truncates
        // toward zero.
        jbSitTable.setBounds((int) (9 * maxWidth), (int) (493 * maxHeight), (int) (168 * maxWidth), (int) (49 * maxHeight));
        jbSitTable.setEnabled(false);

        return jbSitTable;
    }

    /**
     * Returns a button identical to the sit-table one, but at fixed bounds of 9,493 and 168 by 49,
     * with no screen scaling and no ClientConfig update; it also starts disabled.
     */
    public static JButton createJBCasino(ActionListener actionListener) {
        ImageIcon anImage = Utils.getIcon("images/goToTable1.gif");
        JButton jbSitTable = new JButton(anImage);
        jbSitTable.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/goToTable3.gif");
        jbSitTable.setPressedIcon(anImage);
        anImage = Utils.getIcon("images/goToTable2.gif");
        jbSitTable.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/goToTable4.gif");
        jbSitTable.setDisabledIcon(anImage);
        jbSitTable.setFocusPainted(false);
        jbSitTable.setBorderPainted(false);
        jbSitTable.setContentAreaFilled(false);
        jbSitTable.setMargin(new Insets(0, 0, 0, 0));
        jbSitTable.addActionListener(actionListener);
        jbSitTable.setBounds(9, 493, 168, 49);
        jbSitTable.setEnabled(false);
        return jbSitTable;
    }

    /**
     * dim1 scales every x value and width, and dim2 scales every y value and height; the base
     * layout puts this button at x 10, y 310, 143 by 55.
     */
    public static JToggleButton createJBWheel(ActionListener actionListener, double dim1, double dim2) {
        ImageIcon anImage = Utils.getIcon("images/wheel.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/wheel_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/wheel_pr.png");
        jbWait.setPressedIcon(anImage);
        // The pressed image is reused as the selected icon, so the toggle keeps its pressed look
        // for as long as it stays selected, not only while the mouse is down.
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/wheel_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // With dim1 1.5 and dim2 2 the bounds become x 15, y 620, width 214 (214.5 truncated) and
        // height 110.
        jbWait.setBounds((int) (10 * dim1), (int) (310 * dim2), (int) (143 * dim1), (int) (55 * dim2));

        jbWait.addActionListener(actionListener);
        jbWait.setEnabled(true);
        // The hand cursor marks the image as clickable, because no border or fill is drawn to show
        // that it is a button.
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));

        return jbWait;
    }

    /**
     * Same construction as the wheel toggle, with the timer images, placed at base y 250 in the
     * same column.
     */
    public static JToggleButton createJBTimer(ActionListener actionListener, double dim1, double dim2) {
        ImageIcon anImage = Utils.getIcon("images/timer.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/timer_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/timer_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/timer_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int) (10 * dim1), (int) (250 * dim2), (int) (143 * dim1), (int) (55 * dim2));
        jbWait.addActionListener(actionListener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }

    /**
     * Same construction with the table images, at base y 490.
     */
    public static JToggleButton createJBTable(ActionListener actionListener, double dim1, double dim2) {
        ImageIcon anImage = Utils.getIcon("images/table.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/table_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/table_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/table_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int) (10 * dim1), (int) (490 * dim2), (int) (143 * dim1), (int) (55 * dim2));
        jbWait.addActionListener(actionListener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }

    /**
     * Same construction with the dice images, at base y 370; its disabled icon is taken from the
     * wheel's pressed image.
     */
    public static JToggleButton createJBDice(ActionListener actionListener, double dim1, double dim2) {
        ImageIcon anImage = Utils.getIcon("images/dice.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/dice_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/dice_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/wheel_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int) (10 * dim1), (int) (370 * dim2), (int) (143 * dim1), (int) (55 * dim2));

        jbWait.addActionListener(actionListener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));

        return jbWait;
    }

    /**
     * Same construction with the other images, at base y 370; its disabled icon is the wheel's
     * pressed image.
     */
    public static JToggleButton createJBOther(ActionListener actionListener, double dim1, double dim2) {
        ImageIcon anImage = Utils.getIcon("images/other.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/other_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/other_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/wheel_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int) (10 * dim1), (int) (370 * dim2), (int) (143 * dim1), (int) (55 * dim2));
        jbWait.addActionListener(actionListener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }

    /**
     * Same construction with the slots images, at base y 430; its disabled icon is the wheel's
     * pressed image.
     */
    public static JToggleButton createJBSlots(ActionListener actionListener, double dim1, double dim2) {
        ImageIcon anImage = Utils.getIcon("images/slots.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/slots_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/slots_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/wheel_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int) (10 * dim1), (int) (430 * dim2), (int) (143 * dim1), (int) (55 * dim2));
        jbWait.addActionListener(actionListener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));

        return jbWait;
    }

    /**
     * Same construction with the new-game images, at base y 610, the lowest of the toggles in this
     * class.
     */
    public static JToggleButton createJBNewGame(ActionListener actionListener, double dim1, double dim2) {
        ImageIcon anImage = Utils.getIcon("images/gamenew.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/gamenew_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/gamenew_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/gamenew_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int) (10 * dim1), (int) (610 * dim2), (int) (143 * dim1), (int) (55 * dim2));

        jbWait.addActionListener(actionListener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));

        return jbWait;
    }

    // The image is a vertical strip of four states: normal, rollover, pressed, disabled
    public static JButton createJImgBtn(ActionListener actionListener, String btnImg, int imgW, int imgH, int btnX, int btnY, boolean ena) {
        // Each state is a crop of the same resource at x 0 and y equal to imgH times its position
        // in the strip; with imgH 48, normal starts at y 0, rollover at 48, pressed at 96 and
        // disabled at 144.
        ImageIcon anImage = new CropImageIcon(Utils.class.getResource(btnImg), 0, 0, imgW, imgH).getIcon();
        JButton imgButton = new JButton(anImage);
        imgButton.setRolloverEnabled(true);
        anImage = new CropImageIcon(Utils.class.getResource(btnImg), 0, imgH * 2, imgW, imgH).getIcon();
        imgButton.setPressedIcon(anImage);
        anImage = new CropImageIcon(Utils.class.getResource(btnImg), 0, imgH, imgW, imgH).getIcon();
        imgButton.setRolloverIcon(anImage);
        anImage = new CropImageIcon(Utils.class.getResource(btnImg), 0, imgH * 3, imgW, imgH).getIcon();
        imgButton.setDisabledIcon(anImage);
        imgButton.setFocusPainted(false);
        imgButton.setBorderPainted(false);
        imgButton.setContentAreaFilled(false);
        imgButton.setMargin(new Insets(0, 0, 0, 0));
        imgButton.addActionListener(actionListener);
        // The size is taken from one frame of the strip, and btnX and btnY are used as given with
        // no scaling, so the caller supplies final pixel positions.
        imgButton.setBounds(btnX, btnY, imgW, imgH);
        // ena sets the starting state; while it is false, Swing paints the fourth frame and
        // ignores clicks.
        imgButton.setEnabled(ena);
        imgButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        return imgButton;
    }
}
