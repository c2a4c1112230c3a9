/*
 * Builds the lobby's image-only Swing buttons through static factory methods that share no
 * instance state. Each method loads its face images through Utils.getIcon, or crops them from one
 * sprite strip with CropImageIcon. It turns off Swing's own painting so only those images show,
 * attaches the caller's listener, and sets absolute bounds, which only take effect when the parent
 * container has no layout manager. Most methods multiply fixed base coordinates by caller-supplied
 * width and height factors. createJBSitTable computes its own factors from the screen size and
 * also stores that screen size in ClientConfig.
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
     * Uses a fixed-pixel layout with no scaling. The image files follow a numbered scheme: 1 is
     * the normal face, 2 is rollover, 3 is pressed and 4 is disabled. createJBSitTable and
     * createJBCasino use the same scheme.
     */
    public static JButton createJBCashier(ActionListener listener) {
        ImageIcon anImage = Utils.getIcon("images/cashier1.gif");
        JButton jbCashier= new JButton(anImage);
        // Rollover has to be on for the rollover image set two steps later to be painted when the
        // pointer hovers.
        jbCashier.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/cashier3.gif");
        jbCashier.setPressedIcon(anImage);
        anImage = Utils.getIcon("images/cashier2.gif");
        jbCashier.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/cashier4.gif");
        jbCashier.setDisabledIcon(anImage);
        // With no focus ring, no border, no filled background and zero margins, the button draws
        // nothing but its icon. Its clickable area is then just the rectangle given to setBounds.
        jbCashier.setFocusPainted(false);
        jbCashier.setBorderPainted(false);
        jbCashier.setContentAreaFilled(false);
        jbCashier.setMargin(new Insets(0, 0, 0, 0));
        jbCashier.addActionListener(listener);
        // The bounds are absolute pixels (x 353, y 493, 167 by 48), so they do not follow window
        // or screen size.
        jbCashier.setBounds(353, 493, 167, 48);
        return jbCashier;
    }

    /**
     * Uses the same goToTable icons as createJBCasino. Unlike that method, it sizes and places the
     * button relative to the current screen rather than in fixed pixels.
     */
    public static JButton createJBSitTable(ActionListener listener) {
        ImageIcon anImage = Utils.getIcon("images/goToTable1.gif");
        JButton jbSitTable= new JButton(anImage);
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

        // Reads the default toolkit's screen size and copies it into the static ClientConfig
        // fields, so calling this factory updates that shared configuration.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        // The layout is designed on a 1000 by 581 grid, and each factor converts grid units to
        // screen pixels. On a 1920 by 1080 screen, maxWidth is 1.92 and maxHeight is about 1.859.
        // The bounds then become x 17, y 916, width 322 and height 91, because the int casts
        // truncate 17.28, 916.4, 322.56 and 91.08.
        double w = scrnsize.width,  h =  scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        jbSitTable.setBounds((int)(9* maxWidth), (int)(493* maxHeight),
                (int)(168* maxWidth), (int)(49* maxHeight));
  
        // The button starts disabled and shows the goToTable4 face until some caller enables it.
        jbSitTable.setEnabled(false);
        return jbSitTable;
    }

    /**
     * Builds the same goToTable button as createJBSitTable, but at its grid coordinates taken as
     * raw pixels (9, 493, 168 by 49). It reads no screen size and writes nothing to ClientConfig,
     * and it also starts disabled.
     */
    public static JButton createJBCasino(ActionListener listener) {
        ImageIcon anImage = Utils.getIcon("images/goToTable1.gif");
        JButton jbSitTable= new JButton(anImage);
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
        jbSitTable.setBounds(9, 493, 168, 49);
        jbSitTable.setEnabled(false);
        return jbSitTable;
    }

    /**
     * Creates a JToggleButton, so each click flips it between selected and unselected. The width
     * and height arguments are scale factors applied to a base rectangle of 82, 10, 143 by 55. All
     * the other toggle factories in this class take the same pair of factors.
     */
    public static JToggleButton createJBLocal(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/local.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/local_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/local_pr.png");
        jbWait.setPressedIcon(anImage);
        // The highlighted local_pr image serves as the rollover, pressed, selected and disabled
        // face alike. The button therefore keeps that image for as long as it stays selected, and
        // a disabled button looks the same as a selected one.
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/local_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // Each coordinate is a base value times its factor, truncated to an int. With width 1.5
        // and height 2, the bounds are 123, 20, 214 and 110, since 143 times 1.5 is 214.5. Factors
        // of 1 leave the base values unchanged.
        jbWait.setBounds((int)(82 * width), (int)(10 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        // Shows a hand cursor over the button as a sign that it can be clicked.
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }

    /**
     * Builds a button from a single sprite image rather than separate files. The four crops differ
     * only in their y offset: 0 for the normal face, h for rollover, 2h for pressed and 3h for
     * disabled. The image must therefore hold four w by h frames stacked vertically. With w 100
     * and h 40, the frames start at y 0, 40, 80 and 120, so the image needs to be at least 160
     * pixels tall.
     */
    public static JButton createJImgBtn(ActionListener listener, String img, int w,
            int h, int btnX, int btnY, boolean enabled) {
        // img is resolved through Class.getResource relative to the Utils class. A path without a
        // leading slash is looked up in that class's package, and getResource returns null when no
        // such resource exists. The same resource is read again for each of the four crops.
        ImageIcon anImage = new CropImageIcon(Utils.class.getResource(img), 0, 0, w, h).getIcon();
        JButton imgButton= new JButton(anImage);
        imgButton.setRolloverEnabled(true);
        anImage = new CropImageIcon(Utils.class.getResource(img), 0, h*2, w, h).getIcon();
        imgButton.setPressedIcon(anImage);
        anImage = new CropImageIcon(Utils.class.getResource(img), 0, h, w, h).getIcon();
        imgButton.setRolloverIcon(anImage);
        anImage = new CropImageIcon(Utils.class.getResource(img), 0, h*3, w, h).getIcon();
        imgButton.setDisabledIcon(anImage);
        imgButton.setFocusPainted(false);
        imgButton.setBorderPainted(false);
        imgButton.setContentAreaFilled(false);
        imgButton.setMargin(new Insets(0, 0, 0, 0));
        imgButton.addActionListener(listener);
        // The position is unscaled, and the button is exactly one frame in size, so the cropped
        // icon fills it with no margin.
        imgButton.setBounds(btnX, btnY, w, h);
        // The enabled flag comes from the caller, so the disabled frame can be the first one
        // shown.
        imgButton.setEnabled(enabled);
        // Gives the same hand cursor as the toggle factories, here taken from the predefined
        // cursor instead of a new Cursor instance.
        imgButton.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        return imgButton;
    }

    /**
     * A toggle built the same way as createJBLocal, using the TableGames images at base position
     * 280, 500.
     */
    public static JToggleButton createJBRec(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/TableGames.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/TableGames_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/TableGames_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/TableGames_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // Sits on the base row y 500, shared with createJBCPin, createJBTransfer and createJBPwd.
        // Their base x values are 40, 160, 280 and 400, which is 120 units apart, while each is
        // 143 units wide.
        jbWait.setBounds((int)(280 * width), (int)(500 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }


    /**
     * A toggle built the same way as createJBLocal, using the Slot images at base position 160,
     * 500.
     */
    public static JToggleButton createJBCPin(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/Slot.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/Slot_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/Slot_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/Slot_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(160 * width), (int)(500 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    
    
    
    
    /**
     * The first of five toggles on the base row y 454. createJBTable, createJBWheel,
     * createJBSlots, createJBVideoPoker and createJBOther sit at base x 70, 230, 390, 550 and 710.
     * That is 160 units apart with a 143-unit width, leaving a 17-unit gap that widens in
     * proportion to the width factor.
     */
    public static JToggleButton createJBTable(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbytable.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbytable_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbytable_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbytable_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // Every button on this row is 143 by 55 base units. With width 1.2, the first one spans x
        // 84 to 255 and the next starts at 276.
        jbWait.setBounds((int)(70 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    /**
     * Second button on the y 454 row, using the lobbywheel images at base x 230.
     */
    public static JToggleButton createJBWheel(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbywheel.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbywheel_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbywheel_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbywheel_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(230 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    /**
     * Third button on the y 454 row, using the lobbyslots images at base x 390.
     */
    public static JToggleButton createJBSlots(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbyslots.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbyslots_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbyslots_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbyslots_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(390 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    
    
    /**
     * Fourth button on the y 454 row, using the lobbyvp images at base x 550.
     */
    public static JToggleButton createJBVideoPoker(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbyvp.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbyvp_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbyvp_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbyvp_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(550 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    /**
     * Fifth button on the y 454 row, using the lobbyothers images at base x 710. Its right edge is
     * at base 853, inside the 1000-unit width that createJBSitTable uses for its grid.
     */
    public static JToggleButton createJBOther(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbyothers.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbyothers_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbyothers_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbyothers_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(710 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    /**
     * Produces a button identical in images and bounds to createJBTable. It is a separate
     * instance, because a Swing component can belong to only one parent at a time.
     */
    public static JToggleButton createJBTable2(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbytable.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbytable_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbytable_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbytable_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // The variants ending in 2 (createJBTable2, createJBWheel2, createJBSlots2,
        // createJBVideoPoker2 and createJBOther2) all use base position 70, 454, unlike the
        // spaced-out row. Any two of them shown together would occupy the same rectangle.
        jbWait.setBounds((int)(70 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    /**
     * The wheel images as in createJBWheel, but at the shared base position 70, 454 instead of x
     * 230.
     */
    public static JToggleButton createJBWheel2(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbywheel.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbywheel_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbywheel_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbywheel_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(70 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    /**
     * The slots images as in createJBSlots, but at the shared base position 70, 454 instead of x
     * 390.
     */
    public static JToggleButton createJBSlots2(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbyslots.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbyslots_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbyslots_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbyslots_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(70 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    
    
    /**
     * The video poker images as in createJBVideoPoker, but at the shared base position 70, 454
     * instead of x 550.
     */
    public static JToggleButton createJBVideoPoker2(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbyvp.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbyvp_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbyvp_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbyvp_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(70 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    /**
     * The lobbyothers images as in createJBOther, but at the shared base position 70, 454 instead
     * of x 710.
     */
    public static JToggleButton createJBOther2(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/lobbyothers.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/lobbyothers_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/lobbyothers_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/lobbyothers_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        jbWait.setBounds((int)(70 * width), (int)(454 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
    
    
    
      /**
       * Every state uses the same retLobby image, so hovering, pressing, selecting and disabling
       * give no visual change. Only the cursor signals that the button can be clicked.
       */
      public static JToggleButton createJBReturn(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/retLobby.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/retLobby.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/retLobby.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/retLobby.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // The left edge stays at x 0 whatever the width factor. The base width of 50 is narrower
        // than the 143 of the other toggles, and base y 434 sits above the y 454 row.
        jbWait.setBounds((int)(0 * width), (int)(434 * height), (int)(50 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }
      
   /**
    * Uses the VideoPoker images for its faces. It sits at base position 40, 500, the leftmost slot
    * on the y 500 row.
    */
   public static JToggleButton createJBTransfer(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/VideoPoker.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/VideoPoker_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/VideoPoker_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/VideoPoker_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // With width 1.5, this spans pixels 60 to 274, while createJBCPin starts at 240. Buttons
        // on the y 500 row overlap by 23 base units when shown together.
        jbWait.setBounds((int)(40 * width), (int)(500 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }  
    
/**
 * Uses the ChPwd images for its faces. It sits at base position 400, 500, the rightmost slot on
 * the y 500 row.
 */
public static JToggleButton createJBPwd(ActionListener listener, double width, double height) {
        ImageIcon anImage = Utils.getIcon("images/ChPwd.png");
        JToggleButton jbWait= new JToggleButton(anImage);
        jbWait.setRolloverEnabled(true);
        anImage = Utils.getIcon("images/ChPwd_pr.png");
        jbWait.setRolloverIcon(anImage);
        anImage = Utils.getIcon("images/ChPwd_pr.png");
        jbWait.setPressedIcon(anImage);
        jbWait.setSelectedIcon(anImage);

        anImage = Utils.getIcon("images/ChPwd_pr.png");
        jbWait.setDisabledIcon(anImage);
        jbWait.setFocusPainted(false);
        jbWait.setBorderPainted(false);
        jbWait.setContentAreaFilled(false);
        jbWait.setMargin(new Insets(0, 0, 0, 0));
        // The right edge is at base 543. Like every factor-based factory here, the factors do not
        // adjust position for the image's own pixel size, so the scaled bounds can be larger or
        // smaller than the icon painted inside them.
        jbWait.setBounds((int)(400 * width), (int)(500 * height), (int)(143 * width), (int)(55* height));
        jbWait.addActionListener(listener);
        jbWait.setEnabled(true);
        jbWait.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return jbWait;
    }      
}
