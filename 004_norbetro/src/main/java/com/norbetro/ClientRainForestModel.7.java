/*
 * Holds the state and screen layout for a five-column, three-row slot screen and turns key presses
 * into game actions. Static tables map each pay line to five cell indexes and give screen
 * coordinates for result icons, line labels, blinking markers and pay-table figures. keyPressed
 * reads and writes many static flags, steps the stake through fixed amounts, and asks for a play
 * or a win collection by setting selectedVPOption. It then hands control to doSelectedAction while
 * isSelected is 0. The inner Anim component cycles a 19-frame logo on its own thread for as long
 * as flagAnim stays true.
 */
package com.norbetro;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Most game state is static, so every instance of this model and the Anim thread read and write
 * the same flags; a reset made through one instance is seen by all of them.
 */
public class ClientRainForestModel extends ClientCasinoModel implements ActionListener, ItemListener {
    /**
     * Action code read by doSelectedAction: key handling sets 7 to start a play and 20 to take a
     * win, and while it is 7 both Enter and the take keys do nothing.
     */
    protected static int selectedVPOption = 0;
    /**
     * While this is 0, every key press ends by calling doSelectedAction; the handlers set it back
     * to 0 whenever they choose an action.
     */
    static int isSelected = 0;
    /**
     * The take keys only set option 20 while this is above zero.
     */
    private static double winamt = 0;
    private static double winamt2 = 0;
    public double maxWidth = 0;
    public double maxHeight = 0;
    /**
     * Balance copied into the first player's chips when the take keys end the speed 0.9 state.
     */
    public static double tot_amt_in_game = 0.0D;
    /**
     * Kept as text and parsed with Double.parseDouble on every check, so it must always hold a
     * number; a positive value blocks stake changes and new plays.
     */
    static String winDisplay = "0.0";
    /**
     * Gates both the logo frame advance in Anim.run and the logo painting.
     */
    private boolean isMaximized = false;
    static boolean isGamble = false;
    /**
     * Nineteen frames; Anim.run wraps counterLogo at 19 so the index stays in range.
     */
    static ImageIcon[] slotsLogo = new ImageIcon[19];
    /**
     * Line icons are loaded once, when the class is initialised.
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

    /**
     * Stake changes, Enter and the take keys all need this to be 0; ending the speed 0.9 state
     * sets it back to 0.
     */
    static int showOrder = 0;
    /**
     * Reset to 2 whenever Enter starts a play.
     */
    int betOnLines = 2;
    /**
     * Enter sets this to 3; the C key does nothing while it is 1.
     */
    int betOrder = 0;
    /**
     * Compared as text with "false"; any other string blocks both C and Enter.
     */
    static String genieStage = "false";
    /**
     * While this is above zero, C, Enter, the take keys and the final doSelectedAction call are
     * all skipped.
     */
    static int freespins = 0;
    static boolean showLines = true;
    static boolean flagChipsUpdate = false;
    static boolean betPressed = false;
    static int numScatter = 0;
    /**
     * Used as a mode flag and tested with exact equality: 0.1 allows the normal keys, and 0.9
     * makes the take keys end that state. The == tests hold only because it is assigned these same
     * literals.
     */
    static double speed = 0.1;
    private boolean genieStageAnim = false;
    /**
     * Only its length, 4, is read here: a counter equal to 2 restores autospin.
     */
    private double[] genieStr = {
            0, 0, 0, 0};
    /**
     * Static, so every instance shares one logo frame index.
     */
    private static int counterLogo = 0;
    private static int counter = -1;
    /**
     * Cleared when the speed 0.9 state ends, which stops the take keys from choosing option 20
     * until it is set true again.
     */
    private static boolean takeEnabled = true;
    /**
     * Anim.run keeps looping while this is true; setting it false ends the animation thread.
     */
    boolean flagAnim = false;
    /**
     * A positive value makes Enter also set spinFlag; autospinold is copied back into it when the
     * speed 0.9 state ends with counter at 2.
     */
    private int autospin = 0;
    private int autospinold = 0;
    private static boolean spinFlag = false;
    /**
     * Index of the stake step picked by Up or Down, from 0 for a stake of 5 to 5 for 250; Up at
     * 250 leaves it unchanged.
     */
    static int chipCount = 0;
    private boolean allowTake = false;

    /**
     * Reverses the order within two ranges: 0..8 maps to 8..0 and 9..12 maps to 12..9, so 2 gives
     * 6 and 10 gives (12 - 10) + 9 = 11; any other input gives -1.
     */
    public int getRank(int rank) {
        if ((rank >= 0) && (rank <= 8)) {
            return 8 - rank;
        } else if ((rank >= 9) && (rank <= 12)) {
            return (12 - rank) + 9;
        }

        return -1;
    }

    /**
     * Swaps 1, 2, 3 to 3, 1, 2; every other value, including 0 and negatives, comes back
     * unchanged.
     */
    public int getSuit(int suit) {
        switch (suit) {
            case 1:
                return 3;

            case 2:
                return 1;

            case 3:
                return 2;
        }
        return suit;
    }

    /**
     * A cell index is row * 5 + column, with rows 0 to 2 running top to bottom as in
     * _posResultIcons, so {5, 6, 7, 8, 9} is the whole middle row.
     */
    static int[] _type1 = {5, 6, 7, 8, 9};
    /**
     * Left zero-filled here and completed in the static block, where index 0 stays 0, the top-left
     * cell.
     */
    static int[] _type2 = new int[5];
    static int[] _type3 = {10, 11, 12, 13, 14};
    static int[] _type4 = new int[5];
    /**
     * Cells 10, 6, 2, 8, 14 go bottom, middle, top, middle, bottom, tracing an inverted V.
     */
    static int[] _type5 = {10, 6, 2, 8, 14};
    static int[] _type6 = new int[5];
    static int[] _type7 = {10, 11, 7, 13, 14};
    static int[] _type8 = {5, 11, 12, 13, 9};
    static int[] _type9 = {5, 1, 2, 3, 9};
    static int[] _type10 = {5, 1, 7, 3, 9};
    static int[] _type11 = {5, 11, 7, 13, 9};
    static int[] _type12 = new int[5];
    static int[] _type13 = {10, 6, 12, 8, 14};
    static int[] _type14 = {5, 6, 2, 8, 9};
    static int[] _type15 = {5, 6, 12, 8, 9};
    static int[] _type16 = new int[5];
    static int[] _type17 = {10, 6, 7, 8, 14};
    static int[] _type18 = new int[5];
    static int[] _type19 = {10, 6, 2, 3, 4};
    static int[] _type20 = new int[5];
    static int[] _type21 = {10, 1, 12, 3, 14};
    static int[] _type22 = new int[5];
    static int[] _type23 = {10, 1, 2, 3, 14};
    static int[] _type24 = new int[5];
    static int[] _type25 = {10, 11, 2, 13, 14};
    static int[] _type26 = new int[5];
    static int[] _type27 = {10, 1, 7, 13, 4};
    static int[] _type28 = {5, 1, 12, 8, 14};
    static int[] _type29 = new int[5];
    static int[] _type30 = {10, 6, 2, 3, 9};
    // Cell indexes of the 15 reel positions covered by each pay line
    static int[][] _typeBet =
            {_type1, _type2, _type3, _type4, _type5, _type6, _type7, _type8, _type9, _type10, _type11,
                    _type12, _type13, _type14, _type15, _type16, _type17, _type18, _type19, _type20, _type21, _type22,
                    _type23, _type24, _type25, _type26, _type27, _type28, _type29, _type30};

    static {
        // Fills the arrays created as new int[5]. _typeBet holds the same array references, so
        // these writes show up through it even though it was built first. For example, _type4
        // becomes {0, 6, 12, 8, 4}, which runs top, middle, bottom, middle, top.
        _type2[1] = 1;
        _type2[2] = 2;
        _type2[3] = 3;
        _type2[4] = 4;
        _type4[1] = 6;
        _type4[2] = 12;
        _type4[3] = 8;
        _type4[4] = 4;
        _type6[1] = 1;
        _type6[2] = 7;
        _type6[3] = 3;
        _type6[4] = 4;
        _type12[1] = 6;
        _type12[2] = 2;
        _type12[3] = 8;
        _type12[4] = 4;
        _type16[1] = 6;
        _type16[2] = 7;
        _type16[3] = 8;
        _type16[4] = 4;
        _type18[1] = 6;
        _type18[2] = 12;
        _type18[3] = 13;
        _type18[4] = 14;
        _type20[1] = 11;
        _type20[2] = 2;
        _type20[3] = 13;
        _type20[4] = 4;
        _type22[1] = 11;
        _type22[2] = 12;
        _type22[3] = 13;
        _type22[4] = 4;
        _type24[1] = 1;
        _type24[2] = 12;
        _type24[3] = 3;
        _type24[4] = 4;
        _type26[1] = 11;
        _type26[2] = 7;
        _type26[3] = 3;
        _type26[4] = 14;
        _type29[1] = 11;
        _type29[2] = 7;
        _type29[3] = 13;
        _type29[4] = 9;
    }

    /**
     * Positions of the 15 cells in row-major order: columns at x 151, 285, 415, 544, 678 and rows
     * at y 112, 218, 324, so cell 7 is {415, 218}.
     */
    int[][] _posResultIcons =
            {
                    {151, 112}, {285, 112}, {415, 112}, {544, 112}, {678, 112}, {151, 218}, {285, 218}, {415, 218}, {544, 218}, {678, 218}, {151, 324}, {285, 324}, {415, 324}, {544, 324}, {678, 324}
            };
    /**
     * The same grid shifted 14 pixels to the right.
     */
    int[][] _posResultIcons1 =
            {
                    {165, 112}, {299, 112}, {429, 112}, {558, 112}, {692, 112}, {165, 218}, {299, 218}, {429, 218}, {558, 218}, {692, 218}, {165, 324}, {299, 324}, {429, 324}, {558, 324}, {692, 324}
            };
    /**
     * Four points placed top, left, right and bottom around the centre.
     */
    int[][] _posClickMe =
            {
                    {435, 45}, {285, 175}, {580, 175}, {435, 291}
            };
    /**
     * Gets 151 at construction. This works only because _posResultIcons is declared above it:
     * instance fields initialise in textual order, so a later declaration would still be null here
     * and throw a NullPointerException.
     */
    private int xxx1 = _posResultIcons[0][0];

    /**
     * Line1 sits at index 0, so line n uses index n - 1.
     */
    static ImageIcon _Lines[] =
            {
                    Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12, Line13, Line14, Line15, Line16, Line17, Line18, Line19, Line20, Line21, Line22, Line23, Line24, Line25
            };
    /**
     * Per-line offset pairs; every pair is {0, 0} except index 9, which is {0, -100}.
     */
    static int[][] _posLinesIcon =
            {
                    {
                            0, 0
                    }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, -100
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }
            };
    /**
     * Thirty label positions: the first fifteen form a column at x 156 and the last fifteen a
     * column at x 808.
     */
    static int[][] _posLineNumber =
            {
                    {
                            156, 256
                    }, {
                    156, 163
            }, {
                    156, 353
            }, {
                    156, 194
            }, {
                    156, 321
            }, {
                    156, 291
            }, {
                    156, 228
            }, {
                    156, 130
            }, {
                    156, 387
            }, {
                    156, 256
            }, {
                    156, 163
            }, {
                    156, 353
            }, {
                    156, 194
            }, {
                    156, 321
            }, {
                    156, 291
            }, {
                    808, 260
            }, {
                    808, 167
            }, {
                    808, 357
            }, {
                    808, 198
            }, {
                    808, 325
            }, {
                    808, 295
            }, {
                    808, 232
            }, {
                    808, 134
            }, {
                    808, 391
            }, {
                    808, 260
            }, {
                    808, 167
            }, {
                    808, 357
            }, {
                    808, 198
            }, {
                    808, 325
            }, {
                    808, 295
            }
            };

    /**
     * Laid out like _posLineNumber, with the two columns at x 128 and 798.
     */
    static int[][] _posNumberBallBlink =
            {
                    {
                            128, 229
                    }, {
                    128, 132
            }, {
                    128, 324
            }, {
                    128, 164
            }, {
                    128, 293
            }, {
                    128, 261
            }, {
                    128, 197
            }, {
                    128, 100
            }, {
                    128, 357
            }, {
                    128, 229
            }, {
                    128, 132
            }, {
                    128, 324
            }, {
                    128, 164
            }, {
                    128, 293
            }, {
                    128, 261
            }, {
                    798, 230
            }, {
                    798, 137
            }, {
                    798, 327
            }, {
                    798, 168
            }, {
                    798, 295
            }, {
                    798, 264
            }, {
                    798, 200
            }, {
                    798, 104
            }, {
                    798, 360
            }, {
                    798, 230
            }, {
                    798, 137
            }, {
                    798, 327
            }, {
                    798, 168
            }, {
                    798, 295
            }, {
                    798, 264
            }
            };
    /**
     * Grouped to match paytableNumbers1 row for row: group i has as many points as row i has
     * values, so [i][j] is the place for paytableNumbers1[i][j]. For example, group 0 and row 0
     * both have five entries.
     */
    public static int[][][] _posPaytablenumber1 =
            {
                    {
                            {
                                    283, 214
                            }, {
                            283, 196
                    }, {
                            283, 183
                    }, {
                            283, 169
                    }, {
                            283, 152
                    }
                    }, {
                    {
                            271, 299
                    }, {
                    271, 288
            }, {
                    271, 272
            }, {
                    271, 261
            }, {
                    271, 250
            }
            }, {
                    {
                            406, 288
                    }, {
                    406, 272
            }, {
                    406, 261
            }, {
                    406, 250
            }
            }, {
                    {
                            539, 288
                    }, {
                    539, 272
            }, {
                    539, 261
            }, {
                    539, 250
            }
            }, {
                    {
                            680, 284
                    }, {
                    680, 269
            }, {
                    680, 255
            }
            }, {
                    {
                            272, 385
                    }, {
                    272, 371
            }, {
                    272, 359
            }
            }, {
                    {
                            402, 383
                    }, {
                    402, 369
            }, {
                    402, 355
            }
            }, {
                    {
                            525, 383
                    }, {
                    525, 369
            }, {
                    525, 355
            }
            }, {
                    {
                            654, 383
                    }, {
                    654, 369
            }, {
                    654, 355
            }
            }, {
                    {
                            772, 349
                    }, {
                    772, 332
            }, {
                    772, 315
            }
            }, {
                    {
                            720, 210
                    }, {
                    720, 195
            }, {
                    720, 182
            }, {
                    720, 166
            }
            }
            };

    /**
     * Eleven rows of lengths 5, 5, 4, 4, 3, 3, 3, 3, 3, 3, 4; changing a row's length means
     * changing the matching group in _posPaytablenumber1 too.
     */
    public static int[][] paytableNumbers1 =
            {
                    {
                            3, 6, 100, 750, 4000
                    }, {
                    1, 5, 55, 250, 2000
            }, {
                    4, 40, 200, 1000
            }, {
                    2, 25, 150, 750
            }, {
                    25, 100, 500
            }, {
                    20, 75, 400
            }, {
                    15, 50, 300
            }, {
                    10, 25, 250
            }, {
                    5, 15, 200
            }, {
                    5, 10, 50
            }, {
                    2, 5, 40, 200
            }
            };

    private class Anim extends JComponent implements Runnable {
        /**
         * Scale factors are recomputed on every paint and kept in locals, so the outer maxWidth
         * and maxHeight fields are not touched.
         */
        public void paint(Graphics g) {
            // Scale against the 1000x590 layout the positions were designed for
            double maxHeight = (double) owner.clientRoom.screenSize.height / (double) 590;
            // For a 1920x1080 screen this gives 1.92 across and about 1.83 down, so the logo lands
            // at (int) 76.8 = 76 and (int) -9.15 = -9.
            double maxWidth = (double) owner.clientRoom.screenSize.width / (double) 1000;

            // Nothing is drawn unless the window is maximized and showOrder is 0.
            if (isMaximized && showOrder == 0) {
                ImageIcon logo = slotsLogo[counterLogo];
                logo.paintIcon(this, g, (int) (40 * maxWidth), (int) ((-5) * maxHeight));
            }
        }

        /**
         * Moves on one frame every 60 ms, so a full 19-frame cycle takes about 1.14 seconds. While
         * the window is not maximized the frame holds still but repaints go on. An exception from
         * sleep is printed and the loop carries on.
         */
        public void run() {
            while (flagAnim) {
                if (isMaximized) {
                    counterLogo++;
                }
                // The wrap check sits outside the isMaximized test, so the index is brought back
                // into range even when no frame was advanced.
                if (counterLogo >= 19) {
                    counterLogo = 0;
                }
                repaint();
                try {
                    Thread.currentThread();
                    Thread.sleep(60);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles C, Enter, Up and Down inside one guard, then the take keys, then dispatches through
     * doSelectedAction and repaints the owner.
     */
    public void keyPressed(KeyEvent key) {
        // The first four keys work only while chips are not updating, lines are shown, no bet is
        // pressed and speed is in the normal 0.1 state.
        if (!flagChipsUpdate && (showLines && !betPressed) && speed == 0.1) {
            if ((KeyEvent.VK_C == key.getKeyCode())) {
                // C puts the stake back to 5, but only when a stake is already set and no play,
                // spin, free spin or win is pending.
                if (bottomPanel.currentBet3 > 0.0 && betOrder != 1 && freespins <= 0 && !spinFlag) {
                    if (genieStage.equals("false") && Double.parseDouble(winDisplay) <= 0) {
                        bottomPanel.currentBet3 = 5;
                    }
                }
            }

            if ((KeyEvent.VK_ENTER == key.getKeyCode())) {

                // Enter starts a play only when no play is already requested, showOrder is 0 and
                // there are no free spins.
                if (selectedVPOption != 7 && showOrder == 0 && freespins <= 0) {
                    if (genieStage.equals("false") && !spinFlag && Double.parseDouble(winDisplay) <= 0) {
                        if (bottomPanel.currentBet3 > 0.0) {
                            // The stake must be strictly below the chips, so a stake equal to the
                            // whole balance brings up the insufficient-funds dialog.
                            if (bottomPanel.currentBet3 < players[0].getPlayerChips()) {
                                betOnLines = 2;
                                isSelected = 0;
                                selectedVPOption = 7;
                                isGamble = false;
                                betOrder = 3;
                                // With autospin positive, spinFlag is set, which blocks C, Enter,
                                // Up and Down until it is cleared.
                                if (autospin > 0)
                                    spinFlag = true;
                            } else {
                                JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
                            }
                        } else {
                            JOptionPane.showMessageDialog(null, "Min play amount is 2.5");
                        }
                    }
                }
            }


            // Up moves through 0, 5, 12.5, 25, 50, 125, 250 as a per-line amount times 25; for
            // example 12.5 picks tempbet 1, giving 25. At 250 the stake stays 250 and the chip
            // sound plays again. A stake not in the list leaves tempbet at 0, and the stake
            // becomes 0.
            if ((KeyEvent.VK_UP == key.getKeyCode())) {
                if (showOrder == 0) {
                    if (!spinFlag && Double.parseDouble(winDisplay) <= 0) {
                        double tempbet = 0;
                        if (bottomPanel.currentBet3 == 0) {
                            tempbet = 0.2;
                            chipCount = 0;
                        } else if (bottomPanel.currentBet3 == 5) {
                            tempbet = 0.5;
                            chipCount = 1;
                        } else if (bottomPanel.currentBet3 == 12.5) {
                            tempbet = 1;
                            chipCount = 2;
                        } else if (bottomPanel.currentBet3 == 25) {
                            tempbet = 2;
                            chipCount = 3;
                        } else if (bottomPanel.currentBet3 == 50) {
                            tempbet = 5;
                            chipCount = 4;
                        } else if (bottomPanel.currentBet3 == 125) {
                            tempbet = 10;
                            chipCount = 5;
                        } else if (bottomPanel.currentBet3 == 250) {
                            tempbet = 10;
                        }
                        // Checks the balance left after the current stake: with 100 chips and a
                        // stake of 25, 75 >= 50 allows the raise, while with 60 chips 35 < 50
                        // brings up the dialog.
                        if (players[0].getPlayerChips() - bottomPanel.currentBet3 >= tempbet * 25) {
                            if (tempbet * 25 <= 250) {
                                bottomPanel.currentBet3 = tempbet * 25;
                                owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                            } else {
                                JOptionPane.showMessageDialog(owner, "Maximum play amount is 250.");
                            }
                        } else {
                            JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
                        }
                    }
                }
            }

            // Down walks the same steps back: 5 and 12.5 both go to 5, and 250 goes to 125. It
            // checks no funds and plays no sound.
            if ((KeyEvent.VK_DOWN == key.getKeyCode())) {
                if (showOrder == 0) {
                    if (!spinFlag && Double.parseDouble(winDisplay) <= 0) {
                        double tempbet = 0;
                        if (bottomPanel.currentBet3 == 5) {
                            tempbet = 0.2;
                            chipCount = 0;
                        } else if (bottomPanel.currentBet3 == 12.5) {
                            tempbet = 0.2;
                            chipCount = 0;
                        } else if (bottomPanel.currentBet3 == 25) {
                            tempbet = 0.5;
                            chipCount = 1;
                        } else if (bottomPanel.currentBet3 == 50) {
                            tempbet = 1;
                            chipCount = 2;
                        } else if (bottomPanel.currentBet3 == 125) {
                            tempbet = 2;
                            chipCount = 3;
                        } else if (bottomPanel.currentBet3 == 250) {
                            tempbet = 5;
                            chipCount = 4;
                        }

                        // Keeps a zero stake at zero; any other stake above 0.2 that is not in the
                        // list drops to 0.
                        if (bottomPanel.currentBet3 > 0.2) {
                            bottomPanel.currentBet3 = tempbet * 25;
                        }
                    }
                }
            }
        }

        // The take keys sit outside the first guard, so flagChipsUpdate and betPressed do not
        // block them.
        if ((KeyEvent.VK_SPACE == key.getKeyCode() || KeyEvent.VK_DELETE == key.getKeyCode() || KeyEvent.VK_DECIMAL == key.getKeyCode())) {
            if (showOrder == 0) {
                if (showLines && selectedVPOption != 7) {
                    if (bottomPanel.currentBet3 > 0.0 && winamt > 0 && takeEnabled && speed == 0.1) {
                        if (freespins <= 0) {
                            // Any one of these four conditions lets the win be taken.
                            if (genieStageAnim || autospin >= 0 || numScatter == 0 || allowTake) {
                                selectedVPOption = 20;
                                genieStageAnim = false;
                                isSelected = 0;
                            }
                        }
                    }
                }
            }
        }

        // Tested after the first take block, which needs speed 0.1, so a single press cannot both
        // choose option 20 and end the 0.9 state.
        if (((KeyEvent.VK_SPACE == key.getKeyCode()) || (KeyEvent.VK_DELETE == key.getKeyCode()) || (KeyEvent.VK_DECIMAL == key.getKeyCode())) && (speed == 0.9)) {
            if (speed >= 0.9) {
                // The chip count is overwritten with tot_amt_in_game, not added to.
                players[0].setPlayerChips(tot_amt_in_game);
                speed = 0.1;
                winamt2 = 0;
                showOrder = 0;
                owner.cb.setVisible(true);

                // Stops the first take block on later presses until takeEnabled is set true again.
                takeEnabled = false;
                isSelected = 0;
                // genieStr.length - 2 is 2, so autospin comes back only when counter is exactly 2.
                if (counter == (genieStr.length - 2)) {
                    autospin = autospinold;
                }
            }
        }
        // Runs on any key press, including keys that changed nothing above, as long as isSelected
        // is 0 and there are no free spins.
        if (isSelected == 0) {
            if (freespins <= 0) {
                doSelectedAction();

            }
        }
        // The owner is repainted on every key press, whether or not any state changed.
        owner.repaint();
    }

    /**
     * Key releases and typed characters are ignored; only key presses drive this model.
     */
    public void keyReleased(KeyEvent key) {
    }

    public void keyTyped(KeyEvent key) {
    }
}
