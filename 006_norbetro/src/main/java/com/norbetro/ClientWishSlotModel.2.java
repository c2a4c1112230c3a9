/*
 * Draws one frame of the Wish slot table on every paint call and moves all of its animations
 * forward by one step. Positions are laid out on a 1000 by 581 design grid, which is scaled to the
 * current screen size. After a spin, the reels are revealed column by column. The winning lines
 * are then cycled, a carpet bonus can slide across the grid, and a take counts the win into the
 * chips in steps. Free spins start on their own, and genie and monkey pick-bonus screens can
 * follow. Nearly all state is kept in static fields that paint advances as frame counters, and the
 * frame ends by asking owner to repaint, so painting itself is the animation loop.
 */
package com.norbetro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Slot-machine model for the Wish game. Most of its fields are static, so every instance shares
 * one reel, bonus and animation state. The only method here is paint, which reads result fields
 * filled in elsewhere and sets the flags and selectedVPOption codes that doSelectedAction then
 * acts on.
 */
public class ClientWishSlotModel extends ClientCasinoModel implements
        ActionListener {

    /**
     * Read again from the Toolkit on every paint, so the layout follows the current screen size.
     */
    private Dimension scrnsize;

    /**
     * Action code passed to doSelectedAction. Paint sets 24 to start a free spin, 25 to ask for
     * genie data and 26 to ask for monkey data. When this is 7 and a response is awaited, the
     * blurred reel overlays are shown.
     */
    protected static int selectedVPOption = 0;

    /**
     * Reset to 0 by paint once a take has finished counting the win into the chips.
     */
    static int isSelected = 0;

    /**
     * Id of the control under the mouse. Paint draws the matching hover image: 7 deal, 9 next, 11
     * pay table, 12 back, 13 mro, 14 pro, 15 max bet, 16 previous, 23 take.
     */
    protected int mouseoverVPOption = 0;

    /**
     * winamt is the result win, and it decides the win or try-again image and whether the take
     * button may show. winamt2 is what is still left to count during a take, and it is the value
     * shown as winDisplay.
     */
    private static double winamt = 0, winamt2 = 0;

    /**
     * paint declares local variables with these same names, so paint itself never writes to these
     * fields.
     */
    public double maxWidth = 0, maxHeight = 0;

    /**
     * A nonzero value makes paint play the win sound (if positive) or the try-again sound
     * (otherwise) one time, after which paint sets it back to 0.
     */
    private double tempWin = 0;

    /**
     * tot_amt_in_game is the chip total applied when a take finishes. tot_amt_in_game1 is the
     * running total raised step by step while the take counts down.
     */
    public static double tot_amt_in_game = 0, tot_amt_in_game1 = 0;

    /**
     * Text of winamt2 with trailing zeros trimmed, rebuilt on every frame.
     */
    static String winDisplay = "0.0";
    
    /**
     * The try-again image is drawn only when this is above zero, so a zero-win result before any
     * bet shows no message.
     */
    double totalBet = 0;

    /**
     * deal, deal1, take_btn and take_mo start as null, and paint calls paintIcon on them with no
     * check, so they must be loaded before the first paint.
     */
    static ImageIcon deal = null;
    static ImageIcon deal1 = null;
    static ImageIcon take_btn = null;
    static ImageIcon take_mo = null;
    
    /**
     * Gates the take button on the table view. It is set once a win is shown or a bonus stage
     * begins.
     */
    private static boolean canGambleOption = false;

    /**
     * payLines, payTable and payRules are full-screen backgrounds drawn at 0,0 for showOrder 2, 1
     * and 3.
     */
    static ImageIcon payLines = null;

    static ImageIcon payTable = null;
    static ImageIcon payRules = null;
    /**
     * Background drawn behind the whole genie stage.
     */
    static ImageIcon genieback = null;
    /**
     * The six wish icons and their text labels. Indices 0 to 2 form the left column and 3 to 5 the
     * right column.
     */
    static ImageIcon[] icon = new ImageIcon[6];
    static ImageIcon[] icontext = new ImageIcon[6];
    /**
     * Drawn at each of the four _posClickMe spots during the monkey stage.
     */
    static ImageIcon iconClickMe = null;
    /**
     * clicked holds the wish numbers picked in the genie stage (1 to 6). clickedMe holds the spots
     * picked in the monkey stage (1 to 4). Both are searched with checkInArray and getPosition.
     */
    int[] clicked = new int[3];
    int[] clickedMe = new int[4];

    /**
     * IconAnim is reloaded from images/WishSlot/IconAnim/<symbol>/<frame>.png on every frame.
     * pinkAnim's 18 frames are indexed by counterDisplaypinkAnim.
     */
    static ImageIcon IconAnim = null;
    static ImageIcon[] pinkAnim = new ImageIcon[18];
    /**
     * Reloaded on every frame from folder 0 of the icon animations, using frame number
     * counterCarpet.
     */
    static ImageIcon carpetAnim = null;
    static ImageIcon box = null;
    static ImageIcon collectImg = null;
    /**
     * genieAnim holds the genie intro frames and genieAnimRev the frames played after the last
     * pick, both indexed with a counter minus one. monkeyAnim has one 25-frame clip per click-me
     * spot.
     */
    static ImageIcon[] genieAnim = new ImageIcon[33];
    static ImageIcon genieAnim1 = null;
    static ImageIcon genieAnim2 = null;
    static ImageIcon genieAnim3 = null;
    static ImageIcon[] genieAnimRev = new ImageIcon[33];
    static ImageIcon[][] monkeyAnim = new ImageIcon[4][25];
    static ImageIcon freespinImg = null;

    /**
     * Hover overlays, loaded once when the class is initialised.
     */
    static ImageIcon mro = Utils.getIcon("images/WishSlot/MRO.png");

    static ImageIcon pro = Utils.getIcon("images/WishSlot/PRO.png");

    static ImageIcon back = Utils.getIcon("images/WishSlot/back.png");

    static ImageIcon maxBet = Utils.getIcon("images/WishSlot/maxbet.png");

    static ImageIcon next = Utils.getIcon("images/WishSlot/next.png");

    static ImageIcon payTableOver = Utils
            .getIcon("images/WishSlot/paytable.png");
    static ImageIcon previous = Utils.getIcon("images/WishSlot/previous.png");

    /**
     * Drawn near the bottom-left on every frame, whatever the view.
     */
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

    /**
     * Selects the view: 0 is the game table, 1 the pay table, 2 the pay lines and 3 the rules.
     * Finishing a take returns it to 0.
     */
    static int showOrder = 0;

    /**
     * 1-based line number whose preview is drawn while no result is shown. It indexes _Lines and
     * _posLinesIcon with minus one.
     */
    int selectedBetType = -1;

    /**
     * When this is 3, the start hint under the reels is not drawn.
     */
    int betOrder = 0;

    /**
     * Number of entries in wonLines that the line cycle walks through. A value of zero or less,
     * with free spins left, lets the 10-second auto-spin timer run without waiting for the line
     * animation.
     */
    int countWinningLines = -1;

    /**
     * Parallel arrays indexed by indexDisplayWinLine. wonLines holds 1-based line numbers into
     * _typeBet, wonLinesLen the count of matched cells, wonIconLen the symbol id (also the
     * animation folder) and wonOrderLen the direction: 0 counts from the left reel, 1 from the
     * right.
     */
    static int[] wonLines = null;
    static int[] wonLinesLen = null;
    static int[] wonIconLen = null;
    static int[] wonOrderLen = null;
    /**
     * String flags compared with "true" and "false" through equals, so any other value counts as
     * neither.
     */
    static String carpetBonusFlag = "false";
    static String genieStage = "false";
    /**
     * Amounts shown in the boxes that appear behind the carpet. counterPaint tops out at 4, so
     * only indices 0 to 3 are ever drawn.
     */
    static double carpetBonus[] = { 0, 0, 0, 0, 0 };
    /**
     * freespins is the count shown and acted on. freespins1 is copied into it once the reels are
     * fully revealed, so the count on screen changes in step with the reveal.
     */
    static int freespins = 0;
    static int freespins1 = 0;
    /**
     * Per-line win amounts. Each is cut to two decimals before drawing.
     */
    double[] wonLinesAmt = null;
    /**
     * Fifteen symbol ids laid out row by row, five per row, so cell index is row*5 + column. For
     * example, cells 0, 5 and 10 form the first reel.
     */
    static int resultIcons[] = null;
    static boolean showResult = false;
    
    /**
     * Cleared while the reels are being revealed and set again once the full grid is shown. Line
     * cycling, the carpet slide and the win display wait for it.
     */
    static boolean showLines = true;
    /**
     * Frame counters stepped by paint. counterDisplayWinLine counts 0 to 79 for each winning line,
     * and counterDisplayIcons drives the reveal (see below). counterDisplayLights cycles 0 to 400,
     * and counterDisplayScat cycles 0 to 250 while scatters are shown.
     */
    static int counterDisplayWinLine = 0;
    static int indexDisplayWinLine = 0;
    static int counterDisplayIcons = 0;
    static int counterDisplayLights = 0;
    static int counterDisplayposNumber =0;
    static int counterDisplayIconAnim=0;
    static int counterDisplaypinkAnim=0;
    static int counterDisplayScat = 0;
  /**
   * Once set, the winning-line cycle stops and the carpet slide branch can run instead.
   */
  static boolean stopAnim=false;
  /**
   * Carpet frame number. It counts 10 to 39 and wraps back to 10 when it reaches 40.
   */
  static int counterCarpet=10;
  
static ImageIcon winMessage = Utils.getIcon("images/you_win.png");
static ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");


/**
 * While true, the normal idle symbols are not drawn, and with selectedVPOption 7 all five blurred
 * overlays are made visible.
 */
static boolean flagResponseAwaited = false;

static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
static boolean flagChipsUpdate = false;

/**
 * Cleared when the reels finish revealing.
 */
static boolean betPressed = false;

/**
 * One overlay per reel column. The reveal hides them left to right, and an auto spin shows all
 * five again.
 */
static DisplayBlurredImage[] displayBlurred = null;

/**
 * Number of scatter hits, their total win and their cell indices (0 to 14). The win text is drawn
 * only when numScatter is above zero.
 */
static int numScatter=0;
static double winScatter= 0;
static int[] posScatter= null;
/**
 * Take state machine driven by exact comparisons, which hold because only these literals are ever
 * assigned. 0.1 is idle. 1 is a requested take, which paint turns into 0.9, the counting phase.
 * When winamt2 reaches zero, paint sets it back to 0.1.
 */
static double speed = 0.1;
/**
 * Runs 0 to 3. A counting step is applied only when it is 0, so the take moves one step every four
 * frames.
 */
int counterDisplayWin = 0;
boolean isTaken = false;
/**
 * finishedAnim makes the end of the carpet slide fire only once. freespinAnim turns on the
 * free-spin badge and the auto-spin timer.
 */
private boolean displayAnim=true;
private boolean finishedAnim=false;
private boolean freespinAnim = false;
/**
 * t3 is the time of the last auto spin and t2 the current time, both in milliseconds.
 */
static double t3;
double t2;
/**
 * freespinWin is shown as the free-spin total. freespinWin1 is copied into it when the reveal
 * completes.
 */
private double freespinWin = 0;
private double freespinWin1 = 0;
/**
 * Genie stage flags. genieRequestSent makes the request go out only once, because paint never
 * clears it.
 */
private boolean genieStageAnim = false;
private boolean genieRequestSent =false;
/**
 * Values drawn on the genie boxes. Index 3 is the total named in the closing message.
 */
private double genieStr[]={0,0,0,0};
/**
 * The last element is the monkey total, and picks are compared with length - 2. The monkey stage
 * reads its length, so it must be non-null whenever monkeyStageAnim is true.
 */
private double monkeyStr[]=null;
private boolean monkeyStageAnim = false;
private String monkeyStage = "false";
private boolean monkeyRequestSent =false;
/**
 * counterGenie divides frames by five for both genie animations. counterGenieAnim1 counts the
 * reverse clip down from 33.
 */
private int counterGenie = 0;
private static int counterGenieAnim1 = 33;
/**
 * counterGenieAnim counts the intro frames up to 33. displayCollect is the click-me spot that gets
 * the collect image. counterMonkeyAnim divides frames by six for the 25-step counterMonkey clip.
 * counterClickedMe and counter start at -1, meaning no pick made yet.
 */
private static int counterGenieAnim = 0;
private static int displayCollect=0;
private static int counterMonkeyAnim=0,counterMonkey=0,counterClickedMe  = -1,counter = -1;

    /**
     * Called once per frame. All work sits inside one try, so an exception is printed and the
     * frame ends early, skipping the closing repaint request.
     */
    @Override
    public void paint(JComponent c, Graphics g) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // Antialiasing smooths the scaled text and shapes.
            g2d.addRenderingHints(new RenderingHints(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));

            // The screen size is written to ClientConfig on each frame, so other code sees the
            // latest maximised size.
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            scrnsize = toolkit.getScreenSize();
            ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
            ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
            double w = scrnsize.width;
            double h = scrnsize.height;

            // Scale factors from the 1000x581 design grid. For example, a 1920x1080 screen gives
            // 1.92 and about 1.859, so the deal button at (724,451) lands near (1390,838).
            double maxWidth = w / 1000;
            double maxHeight = h / 581;

            
            amuseText.paintIcon(c, g, (int) (5 * maxWidth),
                    (int) (430 * maxHeight));

            g.setColor(Color.BLACK);
            // Shows the line currently chosen for betting, and only before a result is on screen.
            if (selectedBetType > -1   && !showResult) {
                ImageIcon tempLineIcon = _Lines[selectedBetType - 1];
                tempLineIcon.paintIcon(c, g, (int) (_posLinesIcon[selectedBetType - 1][0] * maxWidth),
                        (int) (_posLinesIcon[selectedBetType - 1][1] * maxHeight)); 
            }

            if (showOrder == 0) {
                // The deal button is hidden during free spins. Its hover image shows only when a
                // bet is placed.
                if (!(freespins > 0)) {
                    deal.paintIcon(c, g, (int) (724 * maxWidth),
                            (int) (451 * maxHeight));
                    if (mouseoverVPOption == 7 && bottomPanel.currentBet3 > 0) {
                        deal1.paintIcon(c, g, (int) (726 * maxWidth),
                                (int) (478 * maxHeight));
                    }
                }
                

                // Rescaled on every frame so the hover images follow the current scale.
                mro.setImage(Scalr.resize(mro, (int) (38 * maxWidth),
                        (int) (41 * maxHeight), null));
                pro.setImage(Scalr.resize(pro, (int) (42 * maxWidth),
                        (int) (41 * maxHeight), null));

                
                
                
                if (mouseoverVPOption == 13) {
                    if (w > 1024)
                        mro.paintIcon(c, g, (int) (297 * maxWidth),
                                (int) (521 * maxHeight));
                    else
                        mro.paintIcon(c, g, (int) (297 * maxWidth),
                                (int) (521 * maxHeight));
                }

                if (mouseoverVPOption == 14) {
                    if (w > 1024)
                        pro.paintIcon(c, g, (int) (418 * maxWidth),
                                (int) (518 * maxHeight));
                    else
                        pro.paintIcon(c, g, (int) (418 * maxWidth),
                                (int) (518 * maxHeight));
                }


                    // The take button needs a shown result with a win not yet taken, the gamble
                    // option allowed, takeEnabled and no free spins left.
                    if (canGambleOption && showLines && showResult && !isTaken && takeEnabled && winamt>0) {
                        
                    if (!(freespins > 0)){
                        take_btn.paintIcon(c, g, (int) (460 * maxWidth),
                                (int) (515 * maxHeight));

                    }
                        if (mouseoverVPOption == 23 && !(freespins>0)) {
                        take_mo.paintIcon(c, g, (int) (460 * maxWidth),
                                (int) (515 * maxHeight));

                    }
                }
                // Keeps the take button visible while a take is counting, even though
                // canGambleOption may be off.
                if(speed==.9 && !(freespins>0)) {
                    take_btn.paintIcon(c, g, (int) (460 * maxWidth),
                            (int) (515 * maxHeight));
                    if(mouseoverVPOption==23){
                        take_mo.paintIcon(c, g, (int) (460 * maxWidth), (int) (515 * maxHeight));

                    }
                }


            }

            if (counterDisplayLights < 50) {

            } else if (counterDisplayLights > 250) {

            }
            // counterDisplayLights climbs on every frame and restarts at 0 once it passes 400.
            counterDisplayLights++;
            if (counterDisplayLights > 400) {
                counterDisplayLights = 0;
            }

            if (mouseoverVPOption == 12)
                back.paintIcon(c, g, (int) (470 * maxWidth),
                        (int) (513 * maxHeight));
            if (mouseoverVPOption == 15)
                maxBet.paintIcon(c, g, (int) (610 * maxWidth),
                        (int) (510 * maxHeight));            

            
            if (mouseoverVPOption == 11)
                payTableOver.paintIcon(c, g, (int) (165 * maxWidth),
                        (int) (513 * maxHeight));
            double cut=0;

            // take: count the win over to the chips in steps
            if(speed==1){
                speed =0.9;
                owner.tryPlayEffect(SoundManager.TAKE_SOUND);
                counterDisplayWin = 0;
                tot_amt_in_game1 = players[0].getPlayerChips();
            }
            if(speed==.9){
                if (winamt2 > 0){
                      if(counterDisplayWin==0)  {  
                            // The step size depends on what is left. For example, 250 goes down by
                            // 84 to 166, then 82, then in steps of 2 down to 2, then 1 and so on
                            // to 0. Anything of 1 or less is taken in one step.
                            if(winamt2>100000)
                                cut=10000;
                            else if(winamt2>10000)
                                cut=5432;
                            else if(winamt2>5000)
                                cut=1032;
                            else if(winamt2>1000)
                                cut=732;
                            else if(winamt2>100)
                                cut=84;
                            else if(winamt2>20)
                                cut=2;
                            else if(winamt2>1)
                                cut=1;
                            else
                                cut=winamt2;                              
                            
                            winamt2 -= cut;
                            // Cuts the remainder to whole cents. For example, 12.349 becomes
                            // 12.34, which removes floating drift before the next comparison with
                            // zero.
                            int amt = (int) (winamt2*100);
                            winamt2 = (double)amt/100;
                            
                            tot_amt_in_game1 += cut;
                            // Chips go up on each step so the count-up shows live.
                            players[0].setPlayerChips(tot_amt_in_game1);
                            owner.repaint();
                        }
                }
                else{                   
                    // Once counting ends, the chips are set to the final total rather than the
                    // running sum. The view, bonus flags and take button are then reset.
                    players[0].setPlayerChips(tot_amt_in_game);                                  
                   speed =0.1;                  
                     isSelected = 0;
                    winamt2 =0;
                    genieStageAnim=false;
                    monkeyStageAnim=false;
                    showOrder = 0;
                    takeEnabled = false;
                    
                }

                counterDisplayWin ++;
                if(counterDisplayWin >= 4)  
                    counterDisplayWin=0;

            }

            
            // Rebuilt on every frame, so the win on screen follows winamt2 as it counts down.
            winDisplay=com.telmetro.util.Utils.trimTrailingZero(winamt2);
            
            if (showOrder == 0) {                                
                
                g.setColor(Color.GREEN);
                ClientRoom clientRoom = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom).screenSize.width>1024 ? 18:12));
                
                // While waiting for a spin result, all five reels stay covered by their blurred
                // overlays.
                if(flagResponseAwaited && selectedVPOption==7){                    
                    for(int i=0;i<5;i++){
                        displayBlurred[i].setVisible(true);
                    }
                }
                // Offsets subtracted from the cell positions. They stay 0 here, so the reveal and
                // idle grids use the positions as they are.
                int y = 0, x = 0;


                if (showResult) {
                    if (resultIcons != null){

                        // Cleared while revealing so that the line cycle, carpet slide and win
                        // text wait for the full grid.
                        showLines = false;
                        // reveal the reels column by column
                        if (counterDisplayIcons >= 80) {

                            // Nothing is drawn for counter values 0 to 79. Each later band of 70
                            // frames uncovers one more reel: 80 to 149 shows one column, 150 to
                            // 219 two, 220 to 289 three, 290 to 359 four, and from 360 the full
                            // grid.
                            if (counterDisplayIcons < 150) {

                                displayBlurred[0].setVisible(false);


                                
                                // Element 0 keeps the default 0, so the first reel is cells 0, 5
                                // and 10.
                                int[] is =new int[3];
                                is[1]=5;
                                is[2] = 10;
                                int[] tempResHolder = is;
                                
                                for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] - y) * maxHeight));
                                }

                            } else if (counterDisplayIcons < 220) {

                                    displayBlurred[1].setVisible(false);

                                    
                                    // Adds the second reel, cells 1, 6 and 11, to the first.
                                    int[] is = new int[6];
                                    is[1] = 5;
                                    is[2] = 10;
                                    is[3] = 1;
                                    is[4] = 6;
                                    is[5] = 11;
                                int[] tempResHolder =  is;
                                for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] - y) * maxHeight));
                                }

                            } else if (counterDisplayIcons < 290) {

                                    displayBlurred[2].setVisible(false);

                                // Adds the third reel, cells 2, 7 and 12.
                                int[] is = new int[9];
                                is[1] = 5;
                                is[2] = 10;
                                is[3] = 1;
                                is[4] = 6;
                                is[5] = 11;
                                is[6] = 2;
                                is[7] = 7;
                                is[8] = 12;
                                int[] tempResHolder = is;
                                 for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] - y) * maxHeight));
                                }

                            } else if (counterDisplayIcons < 360) {

                                    displayBlurred[3].setVisible(false);

                                // Adds the fourth reel, cells 3, 8 and 13.
                                int[] is = new int[12];
                                is[1] = 5;
                                is[2] = 10;
                                is[3] = 1;
                                is[4] = 6;
                                is[5] = 11;
                                is[6] = 2;
                                is[7] = 7;
                                is[8] = 12;
                                is[9] = 3;
                                is[10] = 8;
                                is[11] = 13;
                                int[] tempResHolder =  is;
                                 for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] - y) * maxHeight));
                                }

                            } else if (counterDisplayIcons < 430) {

                                    displayBlurred[4].setVisible(false);

                                // Final grid. Cells covered by a win animation are left undrawn so
                                // the overlay shows in their place.
                                for (int i = 0; i < 15; i++) {

                                    int pos = -1;

                                    boolean found = false;
                                    boolean foundScat = false;

                                    if (wonLines != null) {

                                        for (int j = 0; wonLinesLen != null && wonLines != null
                                                && j < wonLinesLen[indexDisplayWinLine]; j++) {

                                            // The cell checked is entry 2 of the line's _typeBet
                                            // row, the middle-column cell where the symbol
                                            // animation is drawn.
                                            int position = 12;
                                            int lineNo = wonLines[indexDisplayWinLine];

                                            position = _typeBet[lineNo - 1][2];

                                            pos = (position);

                                            // For symbols 0 to 8, which have animation folders,
                                            // that cell is hidden for as long as the line is
                                            // shown, unless positionWild is nonzero.
                                            if (pos == i
                                                    && (wonIconLen[indexDisplayWinLine] == 3
                                                            || wonIconLen[indexDisplayWinLine] == 5
                                                            || wonIconLen[indexDisplayWinLine] == 0
                                                            || wonIconLen[indexDisplayWinLine] == 7
                                                            || wonIconLen[indexDisplayWinLine] == 2
                                                            || wonIconLen[indexDisplayWinLine] == 1
                                                            || wonIconLen[indexDisplayWinLine] == 4
                                                            || wonIconLen[indexDisplayWinLine] == 8
                                                            || wonIconLen[indexDisplayWinLine] == 6)) {

                                                found = true;
                                                if(positionWild!=0)
                                                    found = false;

                                            } else if (pos == i) {

                                                // For other symbols the cell is hidden only while
                                                // counterDisplayWinLine is in 60 to 120, 160 to 210
                                                // or 250 and above, and shown in the gaps, which
                                                // makes it blink.
                                                found = true;
                                                if(positionWild!=0)
                                                    found = false;

                                                if (!(counterDisplayWinLine >= 60 && (counterDisplayWinLine <= 120 || counterDisplayWinLine >=160)
                                                        && (counterDisplayWinLine <= 210 || counterDisplayWinLine >= 250))) {

                                                    found = false;
                                                }

                                                break;
                                            } 
                                        }
                                    }

                                    
                                    if (numScatter > 0) {

                                        for (int k = 0; k < numScatter; k++) {

                                            pos = posScatter[k];

                                            if (pos == i) {

                                                foundScat = false;

                                                if (!(counterDisplayScat >= 60 && (counterDisplayScat <= 120 || counterDisplayScat >=160)
                                                        && (counterDisplayScat <= 210 || counterDisplayScat >= 250))) {

                                                    foundScat = false;
                                                }

                                                break;

                                            }
                                        }
                                    }

                                    // In the monkey stage cell 7, the middle of the grid, is
                                    // always left empty.
                                    if (monkeyStageAnim) {

                                        if (i == 7)
                                            found = true;
                                    }

                                    if (!found && !foundScat) {
                                        ImageIcon tempIcon = getIcon(resultIcons[i]);
                                        tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x) * maxWidth), (int) ((_posResultIcons[i][1] - y) * maxHeight));
                                    }

                                }

                                // showLines was cleared earlier in this frame, so the slot sound
                                // stops whenever the full grid is drawn.
                                if (!showLines) {

                                        SoundManager.stopAudio(SoundManager.SLOT_SOUND);
                                }

                                // A zero win prompts for the next bet, except during free spins,
                                // which start on their own.
                                if (winamt == 0) {

                                    g.setColor(Color.white);
                                    ClientRoom clientRoom2 = owner.clientRoom;
                                    g.setFont(new Font("Verdana", Font.BOLD,
                                            (clientRoom2).screenSize.width > 1024 ? 15
                                                    : 8));

                                    if(!(freespins > 0))
                                    g.drawString("Click BET or Enter to start", (int) (280 * maxWidth),(int) (470 * maxHeight));

                                } else {
                                // The scatter text moves lower when a line win text is also shown,
                                // so the two do not overlap.
                                if(numScatter>0) {
                                    g.setColor(Color.green);
                                    ClientRoom clientRoom2 = owner.clientRoom;
                                    g.setFont(new Font("Verdana", Font.BOLD,
                                            (clientRoom2).screenSize.width > 1024 ? 12
                                                    : 10));
                                    if(wonLines==null)
                                    g.drawString("Win on Scatter "+com.telmetro.util.Utils.trimTrailingZero(winScatter),(int)(290 * maxWidth),(int)(460 * maxHeight));
                                    else
                                    g.drawString("Win on Scatter "+com.telmetro.util.Utils.trimTrailingZero(winScatter),(int)(290 * maxWidth),(int)(476 * maxHeight));
                                    
                                }}

                                if (winamt > 0 && !isTaken) {
                                    canGambleOption = true;
                                }

                                // The full grid has been reached, so the pending free-spin count
                                // and free-spin total are committed here.
                                showLines = true;
                                betPressed= false;
                                freespins = freespins1;
                                freespinWin = freespinWin1;

                                // A bonus stage starts at once only when there is no win and no
                                // free spins are left. Genie wins over monkey, since monkey needs
                                // genieStage "false".
                                if (freespins1 <= 0 && winamt == 0
                                        && genieStage.equals("true")) {
                                    genieStageAnim = true;
                                    canGambleOption = true;
                                }

                                if (freespins1 <= 0 && winamt == 0
                                        && genieStage.equals("false")
                                        && monkeyStage.equals("true")) {
                                    monkeyStageAnim = true;
                                    canGambleOption = true;
                                }

                            }
                        }

                        // The counter stops at 360, so the full-grid branch keeps running on every
                        // frame until a new spin resets it.
                        if (counterDisplayIcons < 360)
                            counterDisplayIcons++;

                    }

                    if (freespinWin > 0) {

                        g.setColor(Color.white);
                        ClientRoom clientRoom2 = owner.clientRoom;
                        g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 15 : 8));
                        g.drawString("Total Win On FreeSpins = " + freespinWin, (int) (280 * maxWidth), (int) (460 * maxHeight));
                    }

                    // Each winning line is shown for 80 frames, then the next one takes over.
                    if (wonLines != null && showLines && !stopAnim) {                                                
                        if (counterDisplayWinLine < 80) {
                            if (wonIconLen != null) {

                                int position = 12;
                                int lineNo = wonLines[indexDisplayWinLine];

                                position = _typeBet[lineNo - 1][2];

                                
                                
                                    
                                    // counterDisplayIconAnim1 flips between 0 and 1, so the symbol
                                    // frame moves every second paint through 0 to 39 and then
                                    // restarts at 0.
                                    if(counterDisplayIconAnim<39){
                                     if(counterDisplayIconAnim1==1){
                                         counterDisplayIconAnim1=0;
                                         counterDisplayIconAnim++;

                                     }
                                     else{
                                     counterDisplayIconAnim1++;

                                     }
                                    }

                                    else{
                                        counterDisplayIconAnim=0;
                                        displayAnim=false;
                                    }
                                    
                                    // The highlight frame moves every second paint through 0 to
                                    // 17, matching the 18 pinkAnim images.
                                    if(counterDisplaypinkAnim<17){
                                     if(counterDisplaypinkAnim1==1){
                                         counterDisplaypinkAnim1=0;
                                         counterDisplaypinkAnim++;

                                     }
                                     else
                                     counterDisplaypinkAnim1++;
                                    }
                                    else{
                                        counterDisplaypinkAnim=0;

                                    }
                                    
                                    if (wonIconLen[indexDisplayWinLine] == 3
                                            || wonIconLen[indexDisplayWinLine] == 5
                                            || wonIconLen[indexDisplayWinLine] == 0
                                            || wonIconLen[indexDisplayWinLine] == 7
                                            || wonIconLen[indexDisplayWinLine] == 2
                                            || wonIconLen[indexDisplayWinLine] == 1
                                            || wonIconLen[indexDisplayWinLine] == 4
                                            || wonIconLen[indexDisplayWinLine] == 8
                                            || wonIconLen[indexDisplayWinLine] == 6) {

                                    // The frame is loaded from disk and rescaled on every paint.
                                    // It is drawn offset (-35,-60) from the middle cell so the
                                    // larger image centres on it.
                                    IconAnim = Utils.getIcon(
                                            "images/WishSlot/IconAnim/" + wonIconLen[indexDisplayWinLine] + "/" + counterDisplayIconAnim + ".png");
                                    IconAnim.setImage(Scalr.resize(IconAnim, (int) (205 * maxWidth),
                                            (int) (269 * maxHeight), null));
                                    IconAnim.paintIcon(c, g, (int) ((_posResultIcons[position][0] - 35) * maxWidth), (int) ((_posResultIcons[position][1] - 60) * maxHeight));
                                }

                               int posit = -1;


                                // Highlights the matched cells from the left reel, skipping entry
                                // 2, which already has the symbol animation. For example, 4
                                // matches mark entries 0, 1 and 3.
                                if (wonOrderLen[indexDisplayWinLine] == 0) {

                                    for (int i = 0; i < wonLinesLen[indexDisplayWinLine]; i++) {

                                        if(i!=2){

                                        posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];

                                        pinkAnim[counterDisplaypinkAnim].paintIcon(c, g, (int) ((_posResultIcons[posit][0] - 10) * maxWidth), (int) ((_posResultIcons[posit][1] - 5) * maxHeight));

                                        }

                                    }

                                } else if (wonOrderLen[indexDisplayWinLine] == 1) {

                                    // Right-to-left wins walk from entry 4 down. For example, 3
                                    // matches give entries 4 and 3, since entry 2 is skipped.
                                    for (int i = 4; wonLinesLen != null && i > (4 - wonLinesLen[indexDisplayWinLine]); i--) {

                                         if(i!=2){

                                        posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];

                                        pinkAnim[counterDisplaypinkAnim].paintIcon(c, g, (int) ((_posResultIcons[posit][0] - 10) * maxWidth), (int) ((_posResultIcons[posit][1] - 5) * maxHeight));


                                        }

                                    }


                                }
                            }

                            counterDisplayWinLine++;
                            int tempLineNo = wonLines[indexDisplayWinLine];

                            double tempWinAmt = 0.0;
                            if (wonLinesAmt != null) {
                                tempWinAmt = wonLinesAmt[indexDisplayWinLine];
                            }

                            ImageIcon tempIcon = _Lines[tempLineNo - 1];
                            tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo - 1][0] * maxWidth),
                                    (int) (_posLinesIcon[tempLineNo - 1][1] * maxHeight));

                            g.setColor(Color.WHITE);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 14
                                            : 8));
                            // Runs 0 to 21 and restarts.
                            if (counterDisplayposNumber > 20) {
                                counterDisplayposNumber=0;
                            }
                            else{
                            counterDisplayposNumber++;
                            }

                            // Cuts the line win to cents for display. For example, 7.499 shows as
                            // 7.49.
                            int iAmt = (int) (tempWinAmt * 100);
                            tempWinAmt = (double) iAmt / 100;

                            g.setColor(Color.green);
                            ClientRoom clientRoom3 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom3).screenSize.width > 1024 ? 12
                                            : 8));
                            // The per-line win is hidden during free spins, where the free-spin
                            // total is shown instead.
                            if (!(freespins > 0)  && !(freespinWin > 0))
                             g.drawString(
                                     "Win On this Line = " + com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(290 * maxWidth),(int)(460 * maxHeight));

                        } else {

                            // Moves to the next winning line. After the last one it wraps to 0 and
                            // counts a completed pass in counterNo.
                            if (indexDisplayWinLine < countWinningLines) {
                            
                                if (indexDisplayWinLine + 1 < countWinningLines)
                                    indexDisplayWinLine++;
                                else {
                                    indexDisplayWinLine = 0;
                                    counterNo++;
                                    // A carpet bonus stops the line cycle after one pass so the
                                    // carpet slide can run.
                                    if("true".equals(carpetBonusFlag)){
                                        stopAnim=true;
                                    }
                                // Free spins go on after the first full pass. Genie or monkey
                                // stages wait for a second pass (counterNo above 1).
                                if(freespins>0  &&  "false".equals(carpetBonusFlag) && counterNo >= 1)
                                    freespinAnim=true;
         
                                if(freespins<=0   && "false".equals(carpetBonusFlag) && "true".equals(genieStage) && counterNo > 1)
                                    genieStageAnim=true;
                                if(freespins<=0   && "false".equals(carpetBonusFlag) && "false".equals(genieStage)  && "true".equals(monkeyStage)  && counterNo > 1) 
                                    monkeyStageAnim=true;
                                 }
                            } else{

                                // Reached when indexDisplayWinLine is not below countWinningLines,
                                // for example with zero winning lines. The cycle stops here.
                                indexDisplayWinLine = 0;
                                stopAnim=true;
                                System.out.println("stopping the animatiom");
                                
                            }


                            counterDisplayWinLine = 0;
                            
                        }
                            
                    } else if (wonLines != null && showLines && stopAnim && !finishedAnim) {

                // getCarpetPos picks the row, 1 to 3, whose first cell sets the carpet's y. The
                // boxes start from the x of cell 1, 6 or 11. Any other value leaves both at 0.
                positionWild=getCarpetPos(resultIcons);                
                 y=0;
                x=0;
                
                if(positionWild==1){
                y = _posResultIcons[0][1] ;                
                x = _posResultIcons[1][0] ;
               
                }
                else if(positionWild==2){
                        y = _posResultIcons[5][1];
                x = _posResultIcons[6][0] ;

                }
                else if(positionWild==3){
                        y = _posResultIcons[10][1];
                x = _posResultIcons[11][0] ;

                }                
                // The carpet moves 5 design units per frame. A new bonus box appears each time
                // xxx1 passes 285, 435, 580 and 730, with boxes placed 150 units apart.
                counterCarpet++;
                if(counterCarpet>=40)
                    counterCarpet=10;
                xxx1+=5;

                carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/"+counterCarpet+".png");
                carpetAnim.setImage(Scalr.resize(carpetAnim, (int) (230 * maxWidth),
                                            (int) (230 * maxHeight), null));
                carpetAnim.paintIcon(c, g, (int) ((xxx1 - 10) * maxWidth), (int) ((y - 15) * maxHeight));
                g.setColor(Color.WHITE);
                ClientRoom clientRoom2 = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 26: 17));
                if(xxx1>285){
                    counterPaint=1;
                }
                if(xxx1>435){
                     counterPaint=2;
                }
                if(xxx1>580){
                     counterPaint=3;
                }
                if(xxx1>730){
                     counterPaint=4;
                }
                // For example, with xxx1 at 440 two boxes show, carpetBonus[0] and carpetBonus[1].
                for(int i=0;i<counterPaint;i++){
                
                box.setImage(Scalr.resize(box, (int) (63 * maxWidth),
                                            (int) (26 * maxHeight), null));
                    box.paintIcon(c, g, (int) ((x+(i*150)+50) * maxWidth), (int) ((y+62) * maxHeight));
                    g.drawString(carpetBonus[i]+"", (int) ((x+(i*150)+54) * maxWidth), (int) ((y+80) * maxHeight));
                    }

                // The slide ends once the carpet is 100 units past the last cell. finishedAnim
                // makes the follow-up bonus stages and takeEnabled fire only once.
                if(xxx1-100>=_posResultIcons[14][0] && !finishedAnim){
                if(freespins>0)
                    freespinAnim=true;
                  if(genieStage.equals("true")){
                      genieStageAnim=true;
                      canGambleOption = true;
                  }

                  if( monkeyStage.equals("true")){
                      monkeyStageAnim = true;
                      canGambleOption = true;
                  }
                takeEnabled = true;
                finishedAnim=true;

                }
           }
                else if(carpetBonusFlag.equals("true") && showLines && wonLines==null     && !finishedAnim){
                    positionWild = getCarpetPos(resultIcons);
                    y = 0;
                    x = 0;
                    
                    if(positionWild==1){
                        y = _posResultIcons[0][1] ;
                        x = _posResultIcons[11][0] ;                        
                    }
                    else if(positionWild==2){
                        y = _posResultIcons[5][1];
                        x = _posResultIcons[11][0] ;                        
                    }
                    else if(positionWild==3){
                        y = _posResultIcons[10][1];
                        x = _posResultIcons[11][0] ;                        
                    }

                    counterCarpet++;
                    if(counterCarpet>=40)
                        counterCarpet=10;
                    xxx1+=5;
                    
                    carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/"+counterCarpet+".png");
                    carpetAnim.setImage(Scalr.resize(carpetAnim, (int) (230 * maxWidth),
                                                (int) (230 * maxHeight), null));
                    carpetAnim.paintIcon(c, g, (int) ((xxx1 - 10) * maxWidth), (int) ((y - 15) * maxHeight));
                    g.setColor(Color.WHITE);
                    ClientRoom clientRoom2 = owner.clientRoom;
                    g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 26: 17));
                    if(xxx1>285){
                        counterPaint=1;
                    }
                if(xxx1>435){
                     counterPaint=2;
                }
                if(xxx1>580){
                     counterPaint=3;
                }
                if(xxx1>730){
                     counterPaint=4;
                }
            for(int i=0;i<counterPaint;i++){    
            
                box.setImage(Scalr.resize(box, (int) (63 * maxWidth), (int) (26 * maxHeight), null));

                box.paintIcon(c, g, (int) ((x+(i*150)+50) * maxWidth), (int) ((y+62) * maxHeight));
                g.drawString(carpetBonus[i]+"", (int) ((x+(i*150)+54) * maxWidth), (int) ((y+80) * maxHeight));
            }

                if(xxx1-100>=_posResultIcons[14][0] && !finishedAnim){
                // Unlike the branch above, free spins here also allow the gamble option.
                if(freespins>0){
                    freespinAnim=true;
                    canGambleOption = true;                    
                }
                if(genieStage.equals("true")){
                    genieStageAnim=true;
                    canGambleOption = true;

                }
                if( monkeyStage.equals("true")){
                    monkeyStageAnim = true;
                    canGambleOption = true;

                }
                takeEnabled= true;

                finishedAnim=true;

                }
                }
                    // The scatter counter cycles 0 to 250 while the scatter result is on screen.
                    if (numScatter > 0 && showLines) {
                        if (counterDisplayScat < 250) {
                            counterDisplayScat++;
                        } else {
                            counterDisplayScat = 0;
                        }
                    }

                }
                else if(!flagResponseAwaited){
                    // With no result and no pending response, a fixed pattern is shown: symbol i
                    // for cells 0 to 8 and i-9 after that. For example, cell 14 shows symbol 5.
                    for (int i = 0; i < 15; i++) {
                        int j = i;
                        if (j >= 9)
                            j -= 9;

                        ImageIcon tempIcon = getIcon(j);
                        tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x) * maxWidth), (int) ((_posResultIcons[i][1] - y) * maxHeight));

                    }


                }
                
                // The free-spin count is drawn further left when it has two digits so it stays
                // centred on the badge.
                if (freespins > 0 && freespinAnim) {

                    freespinImg.paintIcon(c, g, (int) (450 * maxWidth),(int) (430 * maxHeight));
                    g.setColor(Color.YELLOW);
                    ClientRoom clientRoom2 = owner.clientRoom;
                    g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 115
                                    : 87));
                    if(freespins>9)
                    g.drawString("" + freespins, (int) (460 * maxWidth),(int) (545 * maxHeight));
                  else
                      g.drawString("" + freespins, (int) (485* maxWidth),(int) (545 * maxHeight));
                      
                }

                g.setColor(Color.BLUE);
                ClientRoom clientRoom3 = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom3).screenSize.width > 1024 ? 25: 17));
                // Shows currentBet3 divided by 30.0. For example, 60 shows as 2.0.
                g.drawString("" + (bottomPanel.currentBet3/30.0),(int) (358 * maxWidth),(int) (510 * maxHeight));
                g.setColor(Color.YELLOW);

                g.drawString("" + bottomPanel.currentBet3, (int) (20 * maxWidth),(int) (120 * maxHeight));

                // The win amount is hidden while a bonus stage is on screen, since the stage draws
                // its own.
                if (showResult && showLines) {
                    if(!genieStageAnim && !monkeyStageAnim)
                    g.drawString(com.telmetro.util.Utils.trimTrailingZero(winDisplay), (int) (30 * maxWidth),(int) (215 * maxHeight));

                     
                    if (winamt > 0) {
                        winMessage.paintIcon(c, g, (int) (857 * maxWidth),(int) (409 * maxHeight));
                    } else if (winamt == 0) {
                        if(totalBet>0)
                        tryMessage.paintIcon(c, g, (int) (857 * maxWidth),(int) (409 * maxHeight));
                    }
                    SoundManager.loopTest();
                    if (tempWin == 0) {

                    } else {

                        if (tempWin > 0) {
                            tempWin = 0;
                                owner.tryPlayEffect(SoundManager.WIN);
                        } else {
                            tempWin = 0;
                                owner.tryPlayEffect(SoundManager.tryAgain);
                        }
                    }

                }

                }
            
            g.setColor(Color.white);

            ClientRoom clientRoom3 = owner.clientRoom;
            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom3).screenSize.width > 1024 ? 12
                            : 8));
            if (showOrder == 0) {

                if (!showResult && betOrder != 3) {

                    // Below a bet of 60 the hint points to the arrow keys, and from 60 up it
                    // points to BET or Enter.
                    if (bottomPanel.currentBet3 < 60)
                        g.drawString("UP and DOWN key -- +/- play amt",(int) (280 * maxWidth),(int) (460 * maxHeight));
                    
                    else
                        g.drawString("Click BET or Enter key to start", (int) (290 * maxWidth),(int) (460 * maxHeight));

                }

            } else if (showOrder == 1) {

                                    // Pay table, pay lines and rules pages share the same
                                    // previous, next and back hover spots.
                                    payTable.paintIcon(c, g, 0, 0);
                    g.setColor(Color.WHITE);
                ClientRoom clientRoom = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom).screenSize.width > 1024 ? 17:12));
                Font font = new Font("Arial", Font.BOLD | Font.ITALIC, (clientRoom).screenSize.width>1024 ? 17:12);

                if (mouseoverVPOption == 16)
                    previous.paintIcon(c, g, (int) (305 * maxWidth),
                            (int) (520 * maxHeight));
                if (mouseoverVPOption == 9)
                    next.paintIcon(c, g, (int) (470 * maxWidth),
                            (int) (520 * maxHeight));
                if(mouseoverVPOption==12)
                    back.paintIcon(c, g, (int) (615*maxWidth),(int) (520*maxHeight));



            } else if (showOrder == 2) {

                payLines.paintIcon(c, g, 0, 0);
                g.setColor(Color.WHITE);
                ClientRoom clientRoom = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom).screenSize.width > 1024 ? 17	:12));
                Font font = new Font("Arial", Font.BOLD | Font.ITALIC, (clientRoom).screenSize.width > 1024 ? 17
                        : 12);

                if (mouseoverVPOption == 16)
                    previous.paintIcon(c, g, (int) (305 * maxWidth),
                            (int) (520 * maxHeight));
                if (mouseoverVPOption == 9)
                    next.paintIcon(c, g, (int) (470 * maxWidth),
                            (int) (520 * maxHeight));
                if(mouseoverVPOption==12)
                    back.paintIcon(c, g, (int) (615*maxWidth),(int) (520*maxHeight));


            } else if (showOrder == 3) {
                payRules.paintIcon(c, g, 0, 0);
                g.setColor(Color.WHITE);
                ClientRoom clientRoom = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom).screenSize.width > 1024 ? 17	:12));
                Font font = new Font("Arial", Font.BOLD | Font.ITALIC, (clientRoom).screenSize.width > 1024 ? 17
                        : 12);

                if (mouseoverVPOption == 16)
                    previous.paintIcon(c, g, (int) (305 * maxWidth),
                            (int) (520 * maxHeight));
                if (mouseoverVPOption == 9)
                    next.paintIcon(c, g, (int) (470 * maxWidth),
                            (int) (520 * maxHeight));
                if(mouseoverVPOption==12)
                    back.paintIcon(c, g, (int) (615*maxWidth),(int) (520*maxHeight));



            }


            if(flagChipsUpdate){
                imgRefChips.paintIcon(c, g, (int)(10*maxWidth),(int)(474*maxHeight));
            }

                if ((!canGambleOption) && selectedVPOption != 20 && showOrder!= 0){
                }

            if (showLines && showOrder == 5) {

            }

            g.setColor(Color.WHITE);

            ClientRoom clientRoom = owner.clientRoom;
            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom).screenSize.width > 1024 ? 20
                            : 17));
            // A smaller font is used from 1,000,000 chips up so the longer figure fits.
            if (players[0].getPlayerChips() >= 1000000) {
                ClientRoom clientRoom1 = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom1).screenSize.width > 1024 ? 18
                                : 13));
            }
            if (showOrder == 0  && !monkeyStageAnim ){
                g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int) (10 * maxWidth),(int) (300 * maxHeight));        
            }

                t2=System.currentTimeMillis();

                // free spins start on their own every 10 seconds
                 if(freespinAnim){

                    // An auto spin fires 10 seconds after the last one. It sets action 24, plays
                    // the slot sound, runs doSelectedAction, covers the reels again and restarts
                    // the reveal.
                    if(t2-t3>10000 && freespinAnim && freespins>0){

                        selectedVPOption=24;
                        
                owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
                doSelectedAction();
                for(int i=0;i<5;i++){
                        displayBlurred[i].setVisible(true);
                    }
                counterDisplayIcons = 0;
                
                t3 = System.currentTimeMillis();
                    }
                }
                else if( freespins>0 && countWinningLines  <= 0){
                if(t2-t3>10000  && freespins>0){
                    selectedVPOption=24;
                owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
                doSelectedAction();
                for(int i=0;i<5;i++){
                        displayBlurred[i].setVisible(true);
                    }
                    counterDisplayIcons = 0;

                    t3 = System.currentTimeMillis();
                }
            }
                 
                 if(genieStageAnim){

                  
                     // The genie request goes out on the first stage frame only. Later frames just
                     // draw from the returned genieStr.
                     if(!genieRequestSent){                         
                         
                         genieRequestSent=true;
                         selectedVPOption=25;
                         doSelectedAction();

                     }
                     
                    genieback.paintIcon(c, g, 0,0);                  
                    // The intro (else branch) plays genieAnim one step every five frames until
                    // counterGenieAnim reaches 33, and only then do the wishes appear.
                    if(counterGenieAnim>=33){

                          // Picks left equals 2 - counter. 3, 2 or 1 left shows a still genie
                          // image, and none left plays the reverse clip.
                          if(2-(counter)==1)
                             genieAnim1.paintIcon(c, g, (int) (390 * maxWidth),(int) (10* maxHeight));
                          else if(2-(counter)==2)
                             genieAnim2.paintIcon(c, g, (int) (390 * maxWidth),(int) (10* maxHeight));
                          else if(2-(counter)==3)
                             genieAnim3.paintIcon(c, g, (int) (390 * maxWidth), (int) (10* maxHeight));
                          else{
                    // The reverse clip counts counterGenieAnim1 down from 33 to 2, one step every
                    // five frames. After that, the credits message for genieStr[3] is shown.
                    if(counterGenieAnim1>2){
                            if(counterGenie<4){
                                counterGenie++;
                            }
                            else{
                                counterGenieAnim1--;
                                counterGenie=0;
                            }
                            takeEnabled = false;
                            genieAnimRev[counterGenieAnim1-1].paintIcon(c, g, (int) (390 * maxWidth),(int) (10* maxHeight));                            
                    }
                    else{
                           g.setColor(Color.YELLOW);
                           ClientRoom clientRoom1 = owner.clientRoom;
                          g.setFont(new Font("Verdana", Font.BOLD, (clientRoom1).screenSize.width > 1024 ? 28
                                         : 20));
                          g.drawString("Genie has Given you "+genieStr[3]+" Credits",(int) (350 * maxWidth),(int) (280 * maxHeight));
                          genieAnimRev[counterGenieAnim1-1].paintIcon(c, g, (int) (390* maxWidth),(int) (10* maxHeight));                            


                    }
                          }
                     
                        // Left column holds wishes 1 to 3 at x 200 and right column 4 to 6 at x
                        // 700, with rows 130 units apart. For example, wish 5 is at (700,180).
                        for (int i = 1; i < 7; i++) {
                            if(i<=3) 
                                icontext[i-1].paintIcon(c, g, (int) (200 * maxWidth),(int) ((50 + (i-1)*130) * maxHeight));
                            else 
                             icontext[i-1].paintIcon(c, g, (int) (700 * maxWidth),(int) ((50 + ((i-4)*130)) * maxHeight));
   
                        }

                    for (int i = 1; i < 7; i++) {                        

                            // Only wishes not yet in clicked get their icon and value box.
                            // takeEnabled stays off until all picks are made.
                            if( counter<=2  && !checkInArray(clicked, i)){
                            takeEnabled = false;                                
                            if( i <= 3 ){
                            icon[i-1].paintIcon(c, g, (int) (200 * maxWidth),(int) ((50 + (i-1)*130) * maxHeight));
                            g.setColor(Color.YELLOW);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 26	: 17));
                            box.paintIcon(c, g, (int) ( 260 * maxWidth),  (int) ((108 + (i-1)*130) * maxHeight));
                            g.drawString(""+genieStr[getPosition(clicked,i)] ,(int) (260 * maxWidth),(int) ((125 + (i-1)*130) * maxHeight));                  
                            }else{
                                icon[i-1].paintIcon(c, g, (int) (700 * maxWidth),(int) ((50 + ((i-4)*130)) * maxHeight));
                            g.setColor(Color.YELLOW);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 26	: 17));
                                box.paintIcon(c, g, (int) ( 760 * maxWidth), (int) ((108 + ((i-4)*130)) * maxHeight));
                            g.drawString(""+ genieStr[getPosition(clicked, i)], (int) (760 * maxWidth), (int) ((125+ ((i-4)*130)) * maxHeight));
  
                                }

                            // counter reaching 2 means three picks made. Take is enabled, the
                            // result is marked shown, and the win and chips are redrawn here
                            // because the table's own drawing is covered.
                            if(counter==2){
                            takeEnabled = true;
                              showLines=true;
                              showResult = true;
                              g.setColor(Color.YELLOW);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 22
                                            : 17));
                            g.drawString(com.telmetro.util.Utils.trimTrailingZero(winDisplay), (int) (30 * maxWidth),(int) (215 * maxHeight));
                 g.drawString("" + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int) (18 * maxWidth),(int) (300 * maxHeight));    
                            }
                        }
                        // The prompt counts down from 3 picks, when counter is -1, to 1.
                        if(counter<2){
                        g.setColor(Color.YELLOW);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 25
                                            : 17));
                            g.drawString("Click any "+(2-(counter))+" Wishes To Win Bonus ", (int) (200 * maxWidth),(int) (480 * maxHeight));
                        }
                        }
                    }
                    else{
                       if(counterGenie<4){
                                counterGenie++;
                            }
                            else{
                                counterGenieAnim++;
                                counterGenie=0;
                            }
                       takeEnabled = false;
                       
                       if (counterGenieAnim > 1)
                       genieAnim[counterGenieAnim-1].paintIcon(c, g, (int) (390 * maxWidth),(int) (10* maxHeight));
                        
                    }
                    
                    
                                          
                   
                                                         g.setColor(Color.YELLOW);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 25
                                            : 17));
                        // Redraws the bet over the genie background. The empty string at the win
                        // spot draws nothing.
                        g.drawString(""+bottomPanel.currentBet3, (int) (30 * maxWidth),(int) (120 * maxHeight));
                        g.drawString("", (int) (30 * maxWidth),(int) (215 * maxHeight));
                 // The genie take button appears only after the third pick.
                 if(genieStageAnim && counter==2){
                      take_btn.paintIcon(c, g, (int) (460 * maxWidth),(int) (515 * maxHeight));
                      if(mouseoverVPOption==23){
                        take_mo.paintIcon(c, g, (int) (460 * maxWidth), (int) (515 * maxHeight));
                      }
                         
                     }
                }

                 if(monkeyStageAnim){
                // On the first monkey frame the data is requested and wonLines cleared, which
                // stops the line cycle. Setting counterDisplayIcons to 361 keeps the full-grid
                // branch drawing without counting further.
                if(!monkeyRequestSent){
                    monkeyRequestSent=true;
                    selectedVPOption=26;
                    doSelectedAction();
                    wonLines=null;
                    counterDisplayIcons =361;
                        
                }
                    // Rescaled to 147x96 design units on every frame. Each is drawn 20 units below
                    // its _posClickMe spot.
                    for(int i=0;i<4;i++){
                         iconClickMe.setImage(Scalr.resize(iconClickMe, (int) (147 * maxWidth),(int) (96* maxHeight), null));
                        iconClickMe.paintIcon(c, g, (int) (_posClickMe[i][0] * maxWidth), (int) ((_posClickMe[i][1]+20)* maxHeight));
                        
                    }
                    for(int i=1;i<5;i++){                        
                        
                        if(counterClickedMe<=monkeyStr.length-2  && !checkInArray(clickedMe, i)) {

                        // The picked spot's clip plays one frame every six paints across 25
                        // frames. When it ends, the still frame and value boxes are shown.
                        if(counterMonkey<25) {
                            
                                if(counterMonkeyAnim==5){
                                        counterMonkeyAnim=0;
                                        counterMonkey++;
                                        }
                                else{
                                     counterMonkeyAnim++;
                                }

                                if(counterMonkey<25)
                                    monkeyAnim[clickedMe[counterClickedMe]-1][counterMonkey].paintIcon(c, g, (int) (0 * maxWidth),(int) (0* maxHeight));
                                else
                                    monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),(int) (0* maxHeight));

                        }                        
                        else{
                            monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),(int) (0* maxHeight));
                            box.setImage(Scalr.resize(box, (int) (70 * maxWidth),(int) (26* maxHeight), null));
                           g.setColor(Color.YELLOW);
                           ClientRoom clientRoom1 = owner.clientRoom;
                          g.setFont(new Font("Verdana", Font.BOLD, (clientRoom1).screenSize.width > 1024 ? 26
                                         : 17));
                          box.paintIcon(c, g, (int) ((_posClickMe[i-1][0]+50) * maxWidth), (int) ((_posClickMe[i-1][1]+50)* maxHeight));
                          g.drawString(""+monkeyStr[getPosition(clickedMe,i)], (int) ((_posClickMe[i-1][0]+57) * maxWidth), (int) ((_posClickMe[i-1][1]+68)* maxHeight));
                           takeEnabled = false;

                          // At the last pick, the collect image marks spot displayCollect, the
                          // total message is shown and take is enabled.
                          if(counterClickedMe== monkeyStr.length-2){
                              
                                   if(i == displayCollect){
                                 collectImg.paintIcon(c, g, (int) ((_posClickMe[i-1][0]+50) * maxWidth), (int) ((_posClickMe[i-1][1]+80)* maxHeight));
                                   }
                              g.setColor(Color.YELLOW);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 22
                                            : 17));
                            g.drawString("Monkey has Given you "+monkeyStr[monkeyStr.length-1]+" Credits", (int) (290 * maxWidth),(int) (460 * maxHeight));
                            takeEnabled = true;
                              showLines=true;
                              showResult = true;
                            g.drawString(com.telmetro.util.Utils.trimTrailingZero(monkeyStr[monkeyStr.length-1]), (int) (30 * maxWidth),(int) (215 * maxHeight));
                 g.drawString("" + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int) (18 * maxWidth),(int) (300 * maxHeight));    
          
                                  }
                        
                    }                              
                      }
                    
                        else if(counterMonkey==25 || counterMonkey==0){
                            monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),(int) (0* maxHeight));                              
                        }
                   // Shows how many click-me spots are picked so far until the last pick.
                   if(counterClickedMe<monkeyStr.length-2){
                       g.setColor(Color.YELLOW);
                         ClientRoom clientRoom1 = owner.clientRoom;
                        g.setFont(new Font("Verdana", Font.BOLD, (clientRoom1).screenSize.width > 1024 ? 22	: 15));
                        g.drawString("You Have Clicked "+(counterClickedMe+1)+" ClickME To Win Bonus ", (int) (290 * maxWidth),(int) (460 * maxHeight));
                   }


                    }

                          g.setColor(Color.YELLOW);
                            ClientRoom clientRoom2 = owner.clientRoom;
                            g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 25
                                            : 17));
                        g.drawString(""+bottomPanel.currentBet3, (int) (30 * maxWidth),(int) (120 * maxHeight));
                        g.drawString("", (int) (30 * maxWidth),(int) (215 * maxHeight));

                  // The monkey take button appears when counterClickedMe is 4.
                  if(monkeyStageAnim && counterClickedMe==4){
                      take_btn.paintIcon(c, g, (int) (460 * maxWidth),(int) (515 * maxHeight));
                        if(mouseoverVPOption==23){
                        take_mo.paintIcon(c, g, (int) (460 * maxWidth), (int) (515 * maxHeight));
                      }

                  }
            }
                 

             // Asking owner to repaint after every frame keeps the animation running. Every
             // counter above therefore moves at the repaint rate rather than by clock time.
             owner.repaint();

        } catch (Exception exe) {
            // Any error in a frame is printed and swallowed, so the next paint starts with
            // whatever state was reached.
            exe.printStackTrace();
        }
    }
}
