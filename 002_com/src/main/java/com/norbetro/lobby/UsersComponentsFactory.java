/*
 * Builds the lobby's image-only Swing buttons. Each method loads a set of state icons (normal,
 * pressed, rollover, disabled, and for toggles, selected), turns off focus painting, border,
 * content fill and margin so only the picture shows, attaches the caller's listener and sets
 * absolute bounds, which a container honours only when it has no layout manager. Bounds come from
 * three sources: fixed pixels, base coordinates multiplied by caller-supplied scale factors, or,
 * in createJBSitTable, factors derived from the screen size. createJImgBtn instead cuts all four
 * state icons from one sprite image.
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

public class UsersComponentsFactory {

    /**
     * Creates the {@code jbCashier} JButton {@code Component}
     *
     * @param listener The listener to listen for the events
     * @return The created Component
     */
    public static JButton createJBCashier(ActionListener listener) {
        ImageIcon anImage = Utils.getIcon("images/cashier1.gif");
        JButton jbCashier = new JButton(anImage);
        jbCashier.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/cashier3.gif");
        jbCashier.setPressedIcon(anImage);
        anImage = Utils.getIcon("images/cashier2.gif");
        jbCashier.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/cashier4.gif");
        jbCashier.setDisabledIcon(anImage);
        jbCashier.setFocusPainted(false);
        jbCashier.setBorderPainted(false);
        jbCashier.setContentAreaFilled(false);
        jbCashier.setMargin(new Insets(0, 0, 0, 0));
        jbCashier.addActionListener(listener);
        // Fixed pixel bounds, not scaled by screen size the way createJBSitTable's are.
        jbCashier.setBounds(353, 493, 167, 48);
        return jbCashier;
    }
    
    public static JButton createJBSitTable(ActionListener listener) {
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
        jbSitTable.addActionListener(listener);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        // Side effect: every call overwrites these static ClientConfig fields with the current
        // screen size, so code that reads them afterwards sees the real screen dimensions.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        // Scale factors that map a 1000 by 581 design grid onto the physical screen.
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        // Example on a 1920 by 1080 screen: maxWidth is 1.92 and maxHeight is about 1.8589, giving
        // x (int)17.28 = 17, y (int)916.4 = 916, width (int)322.56 = 322 and height (int)91.08 =
        // 91; the int casts truncate rather than round.
        jbSitTable.setBounds((int) (9 * maxWidth), (int) (493 * maxHeight), (int) (168 * maxWidth), (int) (49 * maxHeight));
        // Created disabled, so the goToTable4 disabled icon shows until the caller enables the
        // button.
        jbSitTable.setEnabled(false);
        return jbSitTable;
    }

    /**
     * Creates the {@code jbCasino} JButton {@code Component}
     *
     * @param listener The listener to listen for the events
     * @return The created Component
     */
    public static JButton createJBCasino(ActionListener listener) {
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
        jbSitTable.addActionListener(listener);
        // Uses the same icon set as createJBSitTable but with unscaled design coordinates, and it
        // also starts disabled.
        jbSitTable.setBounds(9, 493, 168, 49);
        jbSitTable.setEnabled(false);
        return jbSitTable;
    }

    /**
     * Here width and height are multipliers, not sizes. The caller's factors scale base
     * coordinates of 82,120 and size 177 by 62; for example, 1.5 and 1.5 give x 123, y 180, width
     * (int)265.5 = 265 and height 93.
     */
    public static JToggleButton createJBWait(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/TableGames.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true); 
        anImage = Utils.getIcon("images/TableGames_pr.png");       
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/TableGames_pr.png");        
        jbWait.setPressedIcon(anImage);
        // The pressed image doubles as the selected icon, so a toggled-on button keeps its
        // highlighted look after the mouse is released.
        jbWait.setSelectedIcon(anImage);        
        anImage = Utils.getIcon("images/wait4.gif");
        // Every toggle-button factory here shares wait4.gif as its disabled image.
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));

        jbWait.setBounds((int) (82 * width), (int) (120 * height), (int) (177 * width), (int) (62 * height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    /**
     * Same construction as createJBWait. Only the icons and base x differ; 259 is 82 + 177, which
     * places this button directly right of the table-games button.
     */
    public static JToggleButton createJBSlot(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/Slot.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true); 
        anImage = Utils.getIcon("images/Slot_pr.png");       
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/Slot_pr.png");        
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);    
        anImage = Utils.getIcon("images/wait4.gif");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));

        jbWait.setBounds((int) (259 * width), (int) (120 * height), (int) (177 * width), (int) (62 * height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    /**
     * Base x 436 is 259 + 177, continuing the row to the right of the slot button.
     */
    public static JToggleButton createJBVideoPoker(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/VideoPoker.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/VideoPoker_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/VideoPoker_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/wait4.gif");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));

        jbWait.setBounds((int) (436 * width), (int) (120 * height), (int) (177 * width), (int) (62 * height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    public static JToggleButton createJBOther(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/OtherGames.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/OtherGames_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/OtherGames_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/wait4.gif");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));

        // Base rectangle 436,120, 177 by 62, is identical to createJBVideoPoker's.
        jbWait.setBounds((int) (436 * width), (int) (120 * height), (int) (177 * width), (int) (62 * height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    public static JToggleButton createJBLocalGK(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/LocalGK.png");
        JToggleButton jbWait = new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/LocalGK_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/LocalGK_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);
        anImage = Utils.getIcon("images/wait4.gif");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));

        // Base y 50 puts this button above the row at y 120. Its bottom edge is 50 + 62 = 112,
        // which leaves an 8-unit gap before that row.
        jbWait.setBounds((int) (82 * width), (int) (50 * height), (int) (177 * width), (int) (62 * height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }

    /**
     * img is a resource path resolved through Utils.class, and w, h, btnX and btnY are unscaled
     * pixels. The image is read as four frames of w by h stacked vertically: row 0 normal, row 1
     * rollover, row 2 pressed, row 3 disabled. With h = 40, for example, pressed is cut at y 80
     * and disabled at y 120, so the image must be at least 4h tall.
     */
    public static JButton createJImgBtn(ActionListener listener, String img, int w, int h, int btnX, int btnY, boolean enabled) {
        ImageIcon anImage = new CropImageIcon(Utils.class.getResource(img), 0, 0, w, h).getIcon();
        JButton imgButton = new JButton(anImage);
        imgButton.setRolloverEnabled(true);
        anImage = new CropImageIcon(Utils.class.getResource(img), 0, h * 2, w, h).getIcon();
        imgButton.setPressedIcon(anImage);
        anImage = new CropImageIcon(Utils.class.getResource(img), 0, h, w, h).getIcon();
        imgButton.setRolloverIcon(anImage);
        anImage = new CropImageIcon(Utils.class.getResource(img), 0, h * 3, w, h).getIcon();
        imgButton.setDisabledIcon(anImage);
        imgButton.setFocusPainted(false);
        imgButton.setBorderPainted(false);
        imgButton.setContentAreaFilled(false);
        imgButton.setMargin(new Insets(0, 0, 0, 0));
        imgButton.addActionListener(listener);
        // Bounds equal the frame size, so the button occupies exactly one sprite frame at the
        // given position.
        imgButton.setBounds(btnX, btnY, w, h);
        // Unlike the other factories, the initial enabled state is the caller's choice; false
        // shows the row-3 frame.
        imgButton.setEnabled(enabled);
        imgButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        return imgButton;
    }

}
