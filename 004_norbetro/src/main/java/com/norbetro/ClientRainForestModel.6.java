/*
 * Loads and scales the image assets for a slot-machine table client, and passes its player state
 * and screen scaling to the shared casino model. initGame fills the static icon fields from image
 * paths. setMaxAll then rescales those same icons to the current screen and marks the model
 * maximized, so it depends on initGame having run first. getIcon maps symbol numbers onto the
 * loaded icons. Two runnables poll static flags: DisplayBlurredImage cycles blurred reel frames
 * while displayBlurredImage is true, and MonitorThread exits the process if flagResponseAwaited
 * stays true for over 20 seconds.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientRainForestModel extends ClientCasinoModel implements ActionListener, ItemListener {

    /**
     * Screen size captured by setMaxAll from the default toolkit; it is also copied into
     * ClientConfig's maximised width and height.
     */
    private Dimension scrnsize;
    /**
     * Scale factors read by initGame when sizing the flower, logo, rain and strip images, and by
     * DisplayBlurredImage.paint for its clip; they start at 0.0, and each such resize target is
     * the original size multiplied by them.
     */
    public double maxWidth = 0.0,maxHeight=0.0;
    /**
     * Set true only at the end of setMaxAll, after every image has been resized; isMaxMode returns
     * it and setMaxMode copies it into the player model.
     */
    private boolean isMaximized = false;

    /**
     * These icons are static, so every instance shares them; initGame fills them and setMaxAll
     * rescales them in place.
     */
    static ImageIcon deal1 = null;
    static ImageIcon take_mo = null;
    static ImageIcon auto_spin = null;

    static ImageIcon payLines = null;
    static ImageIcon payTable = null;
    /**
     * Only entries 0 to 5 are filled by initGame, all from the same flower2 image; the remaining
     * entries stay null.
     */
    static ImageIcon icon[] = new ImageIcon[15];
    /**
     * Holds 19 logo frames loaded from logo/1.png to logo/19.png, so index i holds file i + 1.
     */
    static ImageIcon slotsLogo[] = new ImageIcon[19];
    /**
     * Index i holds strip1 file i + 1, covering files 1 to 20.
     */
    static ImageIcon blurStrip1[] = new ImageIcon[20];
    /**
     * Index i holds Rain file i, for files 0 to 10.
     */
    static ImageIcon rainImg[] = new ImageIcon[11];
    static ImageIcon payTable2 = null;
    static ImageIcon IconWild = null, Icon1M = null, Icon50K = null, Icon25K = null, Icon10K = null, IconA = null, IconK = null,
            IconQ = null, IconJ = null, IconT = null, Icon9 = null, IconS = null;
    /**
     * The 25 line overlays load when the class initializes, before any instance exists, and
     * setMaxAll scales each one from its current size.
     */
    static ImageIcon Line1 = Utils.getIcon("images/RainForest/Lines/1.png");
    static ImageIcon Line2 = Utils.getIcon("images/RainForest/Lines/2.png");
    static ImageIcon Line3 = Utils.getIcon("images/RainForest/Lines/3.png");
    static ImageIcon Line4 = Utils.getIcon("images/RainForest/Lines/4.png");
    static ImageIcon Line5 = Utils.getIcon("images/RainForest/Lines/5.png");
    static ImageIcon Line6 = Utils.getIcon("images/RainForest/Lines/6.png");
    static ImageIcon Line7 = Utils.getIcon("images/RainForest/Lines/7.png");
    static ImageIcon Line8 = Utils.getIcon("images/RainForest/Lines/8.png");
    static ImageIcon Line9 = Utils.getIcon("images/RainForest/Lines/9.png");
    static ImageIcon Line10 = Utils.getIcon("images/RainForest/Lines/10.png");
    static ImageIcon Line11 = Utils.getIcon("images/RainForest/Lines/11.png");
    static ImageIcon Line12 = Utils.getIcon("images/RainForest/Lines/12.png");
    static ImageIcon Line13 = Utils.getIcon("images/RainForest/Lines/13.png");
    static ImageIcon Line14 = Utils.getIcon("images/RainForest/Lines/14.png");
    static ImageIcon Line15 = Utils.getIcon("images/RainForest/Lines/15.png");
    static ImageIcon Line16 = Utils.getIcon("images/RainForest/Lines/16.png");
    static ImageIcon Line17 = Utils.getIcon("images/RainForest/Lines/17.png");
    static ImageIcon Line18 = Utils.getIcon("images/RainForest/Lines/18.png");
    static ImageIcon Line19 = Utils.getIcon("images/RainForest/Lines/19.png");
    static ImageIcon Line20 = Utils.getIcon("images/RainForest/Lines/20.png");
    static ImageIcon Line21 = Utils.getIcon("images/RainForest/Lines/21.png");
    static ImageIcon Line22 = Utils.getIcon("images/RainForest/Lines/22.png");
    static ImageIcon Line23 = Utils.getIcon("images/RainForest/Lines/23.png");
    static ImageIcon Line24 = Utils.getIcon("images/RainForest/Lines/24.png");
    static ImageIcon Line25 = Utils.getIcon("images/RainForest/Lines/25.png");
    static ImageIcon slotsback = null;
    static ImageIcon IconAnim = null;
    static ImageIcon carpetAnim = null;
    /**
     * Holds 21 frames from strip1 files 0 to 20, the sequence DisplayBlurredImage steps through;
     * setMaxAll fixes their width at 101 times the width factor.
     */
    static ImageIcon imageBlurred[] = new ImageIcon[21];
    /**
     * Six chip images from files 0.png to 5.png, each resized by setMaxAll to a 42 by 42 base.
     */
    static ImageIcon chipsDisplay[] = new ImageIcon[6];
    static ImageIcon clear1 = null;
    static ImageIcon bet1 = null;
    static ImageIcon box = null;
    static ImageIcon flower1 = null,flower2=null;
    static ImageIcon gameHist = null;
    static ImageIcon pay1 = null;
    static ImageIcon chipSelect=null;

    /** Amusement game mode variables**/
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    /** Amusement game mode variables**/

    /*** various popup images **/
    static ImageIcon imgRules = Utils.getIcon("images/RainForest/rules.png");
    /**
     * Resized by setMaxAll to a 100 by 45 base, like tryMessage.
     */
    static ImageIcon winMessage = Utils.getIcon("images/you_win.png");
    static ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
    /*** various popup images **/

    static boolean flagResponseAwaited = false;
    static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    /**
     * Passed to resizeAllComponents in setMaxAll together with the room's screen size.
     */
    RainForestRoomSkin skin;

    /**
     * Loop condition for DisplayBlurredImage.run; the animation keeps going until another thread
     * clears it.
     */
    static boolean displayBlurredImage = false;

    /**
     * Updates the player model first and then the bottom panel with the same value, so both hold
     * the same state.
     */
    @Override
    public void setClientPlayerState(int state) {
        super.playerModel.setState(state);
        super.bottomPanel.updatePlayerState(state);
    }

    /**
     * Always reports position 0, regardless of any state.
     */
    public int getClientPlayerPos() {
        return 0;
    }

    // for maximized mode
    @Override
    public boolean isMaxMode() {
        return isMaximized;
    }
    /**
     * Copies isMaximized into the player model, so before setMaxAll has run this passes false.
     */
    public void setMaxMode() {
        super.playerModel.set_maxMode(isMaximized);
    }

    /* this method is used to return the max screen dimension supported by the
     * game
     */
    @Override
    public double[] getMaxDimension() {
        // Ratio of the room's screen size to an 800 by 600 base, width first and then height; a
        // 1600 by 1200 screen gives {2.0, 2.0}.
        double temp_H = owner.clientRoom.screenSize.getHeight();
        double temp_W = owner.clientRoom.screenSize.getWidth();
        double[] dim = {(temp_W / 800), (temp_H / 600)};
        return dim;
    }

    /*
     * Waits for a server response; after 20 seconds without one the client exits.
     */
    private class MonitorThread implements Runnable {

        /**
         * The start time is taken once when run begins, so the 20 second limit counts from thread
         * start, not from each poll; clearing flagResponseAwaited ends the loop and the thread
         * returns normally.
         */
        public void run() {
            long msgSentTime = System.currentTimeMillis();
            while (flagResponseAwaited) {
                try {
                    Thread.currentThread();
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long currTime = System.currentTimeMillis();
                // The comparison is strict and checked after each one-second sleep, so the timeout
                // branch fires on roughly the 21st poll.
                if (currTime - msgSentTime > 20000L) {
                    // show error message and abandon the model..
                    JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
                  try {
                        Thread.currentThread();
                        Thread.sleep(1000);
                    } catch (Exception e1) {}
                    // Ends the whole JVM, not just this table.
                    System.exit(0);
                }
            }
        }
    }

    /**
     * Paints one imageBlurred frame at a time, while run advances the frame index and requests
     * repaints until displayBlurredImage is cleared.
     */
    class DisplayBlurredImage extends JComponent implements Runnable {

        /**
         * Stepped on every loop pass; when it reaches 8 (8 + 3 > 10) it resets and the frame index
         * advances, so each frame lasts eight 5 ms sleeps, about 40 ms plus repaint time.
         */
        int startIndex = 0;
        /**
         * Index into imageBlurred; it reaches 20 and only wraps to 0 at the start of the next
         * pass, so all 21 frames are shown.
         */
        private int counterForBlur = 0;
        @Override
        public void paint(Graphics g) {
            // Draws into a clipped copy of the graphics context, sized from the current frame's
            // icon width and a height of 400, both multiplied by maxHeight; disposing the copy
            // leaves the passed-in context untouched.
            Graphics gcopy = g.create(0, 0, (int) (imageBlurred[counterForBlur].getIconWidth() * maxHeight), (int) (400 * maxHeight));
            imageBlurred[counterForBlur].paintIcon(this, gcopy, 0, 0);
            gcopy.dispose();

        }

        public void run() {
            while (displayBlurredImage) {
                // The wrap check runs before the increment below, so index 20 is still painted
                // once. Trace: the counter is 19 and startIndex reaches 8, so the counter becomes
                // 20 and is repainted; on the next pass it resets to 0.
                if (counterForBlur > 19) {
                    counterForBlur = 0;
                }
                startIndex = startIndex + 1;
                if (startIndex + 3 > 10) {
                    startIndex = 0;
                    counterForBlur = counterForBlur + 1;
                }
                // repaint only queues a paint request; paint reads counterForBlur later, on the
                // event thread.
                repaint();
                try {
                    Thread.currentThread();
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Numbers 0 to 9 select the wild icon, then the four value icons, then A, K, Q, J and T in
     * that order; 15 gives IconS and 16 gives Icon9. Numbers 10 to 14, and any other value, return
     * null, and every number returns null until initGame has loaded the icons.
     */
    private ImageIcon getIcon(int num) {
        if (num == 0) {
            return IconWild;
        } else if (num == 1) {
            return Icon1M;
        } else if (num == 2) {
            return Icon50K;
        } else if (num == 3) {
            return Icon25K;
        } else if (num == 4) {
            return Icon10K;
        } else if (num == 5) {
            return IconA;
        } else if (num == 6) {
            return IconK;
        } else if (num == 7) {
            return IconQ;
        } else if (num == 8) {
            return IconJ;
        } else if (num == 9) {
            return IconT;
        } else if (num == 15) {
            return IconS;
        } else if (num == 16) {
            return Icon9;
        }
        return null;
    }

    /**
     * Must run before setMaxAll, which dereferences every icon loaded here. The flower, logo, rain
     * and blurStrip1 images are scaled here by the maxWidth and maxHeight fields; the rest load at
     * native size and are scaled later.
     */
    private void initGame() {
         // Load Images
        box = Utils.getIcon("images/RainForest/box.png");
        // box is sized from a fixed 43 by 26 base rather than from its own dimensions.
        box.setImage(Scalr.resize(box, (int) (43 * maxWidth), (int) (26 * maxHeight),
                                null));
        for (int i = 1; i < 7; i++) {
            icon[i - 1] = Utils.getIcon("images/RainForest/flower2.png");
            icon[i - 1].setImage(Scalr.resize(icon[i - 1], (int) (icon[i - 1].getIconWidth() * maxWidth), (int) (icon[i - 1].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 19; i++) {
            slotsLogo[i] = Utils.getIcon("images/RainForest/logo/" + (i + 1) + ".png");
            slotsLogo[i].setImage(Scalr.resize(slotsLogo[i], (int) (slotsLogo[i].getIconWidth() * maxWidth), (int) (slotsLogo[i].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 11; i++) {
            rainImg[i] = Utils.getIcon("images/RainForest/Rain/" + i + ".png");
            rainImg[i].setImage(Scalr.resize(rainImg[i], (int) (rainImg[i].getIconWidth() * maxWidth), (int) (rainImg[i].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 20; i++) {
            blurStrip1[i] = Utils.getIcon("images/RainForest/strip1/" + (i + 1) + ".png");
            blurStrip1[i].setImage(Scalr.resize(blurStrip1[i], (int) (blurStrip1[i].getIconWidth() * maxWidth), (int) (blurStrip1[i].getIconHeight() * maxHeight),
                                null));

        }
        payLines = Utils.getIcon("images/RainForest/PayLines.jpg");
        payTable = Utils.getIcon("images/RainForest/PayTable.jpg");
        slotsback = Utils.getIcon("images/RainForest/slotsback.png");

        IconWild = Utils.getIcon("images/RainForest/Icon/0.png");
        Icon1M = Utils.getIcon("images/RainForest/Icon/1.png");
        Icon50K = Utils.getIcon("images/RainForest/Icon/2.png");
        Icon25K = Utils.getIcon("images/RainForest/Icon/3.png");
        Icon10K = Utils.getIcon("images/RainForest/Icon/4.png");
        IconA = Utils.getIcon("images/RainForest/Icon/A.png");
        IconK = Utils.getIcon("images/RainForest/Icon/K.png");
        IconQ = Utils.getIcon("images/RainForest/Icon/Q.png");
        IconJ = Utils.getIcon("images/RainForest/Icon/J.png");
        IconT = Utils.getIcon("images/RainForest/Icon/T.png");
        Icon9 = Utils.getIcon("images/RainForest/Icon/N.png");
        IconS = Utils.getIcon("images/RainForest/Icon/6.png");
        IconAnim = Utils.getIcon("images/RainForest/IconAnim/1/0.png");
        carpetAnim = Utils.getIcon("images/RainForest/IconAnim/0/0.png");


        // These strip files start at 0 while blurStrip1 starts at file 1, so imageBlurred[i] and
        // blurStrip1[i - 1] come from the same file for i from 1 to 20.
        for(int i=0;i<21;i++){
            imageBlurred[i]=Utils.getIcon("images/RainForest/strip1/"+i+".png");
        }
        for (int i = 0; i < 6; i++) {
            chipsDisplay[i] = Utils.getIcon("images/RainForest/" + i + ".png");
        }
        clear1 = Utils.getIcon("images/RainForest/clearbet_roll.png");
        deal1 = Utils.getIcon("images/RainForest/Spin 1.png");
        bet1 = Utils.getIcon("images/RainForest/betmax_roll.png");
        take_mo = Utils.getIcon("images/RainForest/take_roll.png");
        auto_spin = Utils.getIcon("images/RainForest/autoplay.png");
        payTable2 = Utils.getIcon("images/RainForest/paytable2.png");
        flower1 = Utils.getIcon("images/RainForest/flower1.png");
        flower2 = Utils.getIcon("images/RainForest/flower2.png");
        gameHist = Utils.getIcon("images/RainForest/gameHist.png");
        pay1 = Utils.getIcon("images/RainForest/pay_roll.png");
        chipSelect = Utils.getIcon("images/RainForest/chipselect.png");
    }

    /* this method is used to change the size of the images/icon
     * used in the game
     */
    private void setMaxAll() {
        // Takes the toolkit's screen size, while resizeAllComponents below receives
        // owner.clientRoom.screenSize instead.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();

        // Stores the screen size in ClientConfig, so any code reading those fields sees the
        // maximized dimensions.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // These scale factors are local to this method and separate from the fields of the same
        // name, with a 1000 by 581 base; a 1920 by 1080 screen gives 1.92 and about 1.859.
        double maxWidth = w / 1000;
        double maxHeight=h/581;
                // facility to set the table attributes
                owner.clientRoom.resizeAllComponents(
                    owner.clientRoom.screenSize,skin);

                //****************Images **************

        imgRefChips.setImage(Scalr.resize(imgRefChips, (int) (110 * maxWidth), (int) (25 * maxHeight),
                                null));
        // Fixed-base resizes multiply the given pixel size by the local factors and truncate. For
        // example, 100 by 45 on a 1920 by 1080 screen becomes 192 by 83.
        winMessage.setImage(Scalr.resize(winMessage, (int) (100 * maxWidth), (int) (45 * maxHeight),
                                null));
        tryMessage.setImage(Scalr.resize(tryMessage, (int) (100 * maxWidth), (int) (45 * maxHeight),
                                null));


        // Resize all the images,according to the current screen size.
        payLines.setImage(Scalr.resize(payLines, (int) (payLines.getIconWidth() * maxWidth), (int) (payLines.getIconHeight() * maxHeight),
                                null));
        // Relative resizes multiply the icon's current size, and the icons are static, so a second
        // call to setMaxAll scales the already-scaled images again.
        payTable.setImage(Scalr.resize(payTable, (int) (payTable.getIconWidth() * maxWidth), (int) (payTable.getIconHeight() * maxHeight),
                                null));
        payTable2.setImage(Scalr.resize(payTable2, (int) (payTable2.getIconWidth() * maxWidth), (int) (payTable2.getIconHeight() * maxHeight),
                                null));
        slotsback.setImage(Scalr.resize(slotsback, (int) (slotsback.getIconWidth() * maxWidth), (int) (slotsback.getIconHeight() * maxHeight),
                                null));
        deal1.setImage(Scalr.resize(deal1, (int) (deal1.getIconWidth() * maxWidth), (int) (deal1.getIconHeight() * maxHeight),
                                null));
        take_mo.setImage(Scalr.resize(take_mo, (int) (take_mo.getIconWidth() * maxWidth), (int) (take_mo.getIconHeight() * maxHeight),
                                null));
        auto_spin.setImage(Scalr.resize(auto_spin, (int) (auto_spin.getIconWidth() * maxWidth), (int) (auto_spin.getIconHeight() * maxHeight),
                                null));

        // Every reel symbol is set to a 101 by 101 base cell whatever its file size; on a 1920 by
        // 1080 screen that is 193 by 187.
        IconWild.setImage(Scalr.resize(IconWild, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon1M.setImage(Scalr.resize(Icon1M, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon50K.setImage(Scalr.resize(Icon50K, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon25K.setImage(Scalr.resize(Icon25K, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon10K.setImage(Scalr.resize(Icon10K, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconA.setImage(Scalr.resize(IconA, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconK.setImage(Scalr.resize(IconK, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconQ.setImage(Scalr.resize(IconQ, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconJ.setImage(Scalr.resize(IconJ, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconT.setImage(Scalr.resize(IconT, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon9.setImage(Scalr.resize(Icon9, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconS.setImage(Scalr.resize(IconS, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));

        Line1.setImage(Scalr.resize(Line1, (int) (Line1.getIconWidth() * maxWidth), (int) (Line1.getIconHeight() * maxHeight),
                                null));
        Line2.setImage(Scalr.resize(Line2, (int) (Line2.getIconWidth() * maxWidth), (int) (Line2.getIconHeight() * maxHeight),
                                null));
        Line3.setImage(Scalr.resize(Line3, (int) (Line3.getIconWidth() * maxWidth), (int) (Line3.getIconHeight() * maxHeight),
                                null));
        Line4.setImage(Scalr.resize(Line4, (int) (Line4.getIconWidth() * maxWidth), (int) (Line4.getIconHeight() * maxHeight),
                                null));
        Line5.setImage(Scalr.resize(Line5, (int) (Line5.getIconWidth() * maxWidth), (int) (Line5.getIconHeight() * maxHeight),
                                null));

        Line6.setImage(Scalr.resize(Line6, (int) (Line6.getIconWidth() * maxWidth), (int) (Line6.getIconHeight() * maxHeight),
                                null));
        Line7.setImage(Scalr.resize(Line7, (int) (Line7.getIconWidth() * maxWidth), (int) (Line7.getIconHeight() * maxHeight),
                                null));
        Line8.setImage(Scalr.resize(Line8, (int) (Line8.getIconWidth() * maxWidth), (int) (Line8.getIconHeight() * maxHeight),
                                null));
        Line9.setImage(Scalr.resize(Line9, (int) (Line9.getIconWidth() * maxWidth), (int) (Line9.getIconHeight() * maxHeight),
                                null));
        Line10.setImage(Scalr.resize(Line10, (int) (Line10.getIconWidth() * maxWidth), (int) (Line10.getIconHeight() * maxHeight),
                                null));

        Line11.setImage(Scalr.resize(Line11, (int) (Line11.getIconWidth() * maxWidth), (int) (Line11.getIconHeight() * maxHeight),
                                null));
        Line12.setImage(Scalr.resize(Line12, (int) (Line12.getIconWidth() * maxWidth), (int) (Line12.getIconHeight() * maxHeight),
                                null));
        Line13.setImage(Scalr.resize(Line13, (int) (Line13.getIconWidth() * maxWidth), (int) (Line13.getIconHeight() * maxHeight),
                                null));
        Line14.setImage(Scalr.resize(Line14, (int) (Line14.getIconWidth() * maxWidth), (int) (Line14.getIconHeight() * maxHeight),
                                null));
        Line15.setImage(Scalr.resize(Line15, (int) (Line15.getIconWidth() * maxWidth), (int) (Line15.getIconHeight() * maxHeight),
                                null));
        Line16.setImage(Scalr.resize(Line16, (int) (Line16.getIconWidth() * maxWidth), (int) (Line16.getIconHeight() * maxHeight),
                                null));

        Line17.setImage(Scalr.resize(Line17, (int) (Line17.getIconWidth() * maxWidth), (int) (Line17.getIconHeight() * maxHeight),
                                null));
        Line18.setImage(Scalr.resize(Line18, (int) (Line18.getIconWidth() * maxWidth), (int) (Line18.getIconHeight() * maxHeight),
                                null));
        Line19.setImage(Scalr.resize(Line19, (int) (Line19.getIconWidth() * maxWidth), (int) (Line19.getIconHeight() * maxHeight),
                                null));
        Line20.setImage(Scalr.resize(Line20, (int) (Line20.getIconWidth() * maxWidth), (int) (Line20.getIconHeight() * maxHeight),
                                null));
        Line21.setImage(Scalr.resize(Line21, (int) (Line21.getIconWidth() * maxWidth), (int) (Line21.getIconHeight() * maxHeight),
                                null));

        Line22.setImage(Scalr.resize(Line22, (int) (Line22.getIconWidth() * maxWidth), (int) (Line22.getIconHeight() * maxHeight),
                                null));
        Line23.setImage(Scalr.resize(Line23, (int) (Line23.getIconWidth() * maxWidth), (int) (Line23.getIconHeight() * maxHeight),
                                null));
        Line24.setImage(Scalr.resize(Line24, (int) (Line24.getIconWidth() * maxWidth), (int) (Line24.getIconHeight() * maxHeight),
                                null));
        Line25.setImage(Scalr.resize(Line25, (int) (Line25.getIconWidth() * maxWidth), (int) (Line25.getIconHeight() * maxHeight),
                                null));

        // The animation sprite is set to a fixed 205 by 269 base.
        IconAnim.setImage(Scalr.resize(IconAnim, (int) (205 * maxWidth), (int) (269 * maxHeight),
                                null));
        // Blurred frames share the 101 base width of the symbol icons but keep their own height,
        // scaled by the height factor.
        for (int i = 0; i < 21; i++) {
            imageBlurred[i].setImage(Scalr.resize(imageBlurred[i], (int) (101 * maxWidth), (int) (imageBlurred[i].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 6; i++) {
            chipsDisplay[i].setImage(Scalr.resize(chipsDisplay[i], (int) (42 * maxWidth), (int) (42 * maxHeight),
                                null));
        }
         // Resize all the images,according to the current screen size.
        imgRules.setImage(Scalr.resize(imgRules, (int) (imgRules.getIconWidth() * maxWidth), (int) (imgRules.getIconHeight() * maxHeight),
                                null));

        bet1.setImage(Scalr.resize(bet1, (int) (bet1.getIconWidth() * maxWidth), (int) (bet1.getIconHeight() * maxHeight),
                                null));

        clear1.setImage(Scalr.resize(clear1, (int) (clear1.getIconWidth() * maxWidth), (int) (clear1.getIconHeight() * maxHeight),
                                null));


        flower1.setImage(Scalr.resize(flower1, (int) (flower1.getIconWidth() * maxWidth), (int) (flower1.getIconHeight() * maxHeight),
                                null));
        pay1.setImage(Scalr.resize(pay1, (int) (pay1.getIconWidth() * maxWidth), (int) (pay1.getIconHeight() * maxHeight),
                                null));
        // The chip selector is set to a fixed 25 by 150 base.
        chipSelect.setImage(Scalr.resize(chipSelect, (int) (25 * maxWidth), (int) (150 * maxHeight),
                                null));

        // amuseText is an instance field, and it is scaled with AWT's smooth getScaledInstance
        // instead of Scalr.
        amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth() * maxWidth), (int) (amuseText.getIconHeight() * maxHeight), Image.SCALE_SMOOTH
                                ));
        // Assigned last, so isMaxMode reports true only once every resize above has completed
        // without throwing.
        isMaximized = true;
    }
}
