/*
 * Runs the client side of a slot table with five reels and three rows. It loads and scales the
 * artwork, turns clicks and keys into stake changes and play requests, and animates the results
 * that come back from the server. The input handlers change the stake in bottomPanel.currentBet3
 * and the shown chips, then leave an action code in selectedVPOption. doSelectedAction turns that
 * code into an UnderTheSeaPlayAction, sends it through bottomPanel and starts a MonitorThread that
 * waits for the reply. doUnderTheSea stores the reels, lines, scatters and chips from the reply
 * and stamps t3. paint, called back to back through owner.repaint(), reveals the reels, cycles the
 * winning lines, counts a taken win into the chips and runs auto plays on timers counted from t3.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.UnderTheSeaPlayAction;
import com.norbetro.actions.UnderTheSeaResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/**
 * Most of the game state sits in static fields, so every instance shares it and it carries over
 * from one table model to the next. clearWaitingList resets the round fields, and only the first
 * model loads the artwork. Screen positions are written in a 1000 by 581 design space and
 * multiplied by the screen's width and height factors.
 */
public class ClientUnderTheSeaModel extends ClientCasinoModel implements ActionListener, ItemListener {
    static Logger _cat;
    UnderTheSeaRoomSkin skin;
    private ClientCasinoView view = null;
    protected JToolTip jtt = null;
    private Dimension scrnsize;
    private boolean isPopUp = false;
    public Card cg = null;
    /**
     * Action code that doSelectedAction reads: 7 spins, 8 rebets and 20 takes; 1 and 2 only drop
     * the chip selection. The input handlers set it, and doUnderTheSea sets it back to 0 once it
     * has handled a reply that carries reels.
     */
    protected static int selectedVPOption = 0;
    protected int mouseoverVPOption = 0;
    /**
     * winamt is the round's win from the server, cut to whole cents. winamt2 is the part still to
     * be counted into the chips, and paint lowers it step by step during a take. tempWinAmt keeps
     * the raw server value.
     */
    private static double winamt, winamt2, tempWinAmt;
    /**
     * isSelected must be 0 before the click and key handlers call doSelectedAction. noRep is set
     * to 0 by each spin and to 1 once paint has played the win or try-again sound, so that sound
     * plays once per result.
     */
    static int isSelected, noRep;
    double curWin = 0.0D;
    public double maxWidth = 0.0D;
    public double maxHeight = 0.0D;
    static boolean isCardAvail = false;
    private double tempWin = 0.0D;
    private double tempWin1 = 0.0D;
    /**
     * Chip total from the latest server reply. While a stake is set, the shown chips are this
     * value minus the stake, and clearing the stake puts this value back on show.
     */
    public static double tot_amt_in_game = 0.0D;
    /**
     * Running chip figure during the take count-up. It starts at the shown chips and gains each
     * chunk taken off winamt2.
     */
    public static double tot_amt_in_game1 = 0.0D;
    /**
     * Auto-play stake state for the current result. It is -1 until paint has handled it, 0 once
     * the next stake is deducted, and 1 when the held stake could not be paid, which ends auto
     * play after 12 seconds.
     */
    private static int countCheck = -1;
    private static boolean flagBet = false;
    private static double tempBet = 0.0D;
    /**
     * Stake set by the stake buttons or by a spin. holdLastRoundBet keeps it after currentBet3 is
     * zeroed on sending, and rebet, auto play and the Bet label all read holdLastRoundBet.
     */
    static double lastRoundBet = 0.0D;
    static double holdLastRoundBet = 0.0D;
    public String player_name = "";
    /**
     * Text form of winamt2, rewritten on every frame. Many guards parse it and treat a value above
     * 0 as a win still waiting to be taken, so it must always hold a number.
     */
    static String winDisplay;
    private String gameHistDisplayString = "";
    double totalBet = 0.0D;
    double totalWin = 0.0D;
    private int gameNo = 0;
    private boolean isMaximized = false;
    private String title;
    static boolean isGamble = false;
    Vector resultWin = new Vector();
    private static boolean canGambleOption = false;
    static ImageIcon[] icon = new ImageIcon[15];
    static ImageIcon[] bgAnim = new ImageIcon[55];
    static ImageIcon[] mermaidAnim = new ImageIcon[20];
    static ImageIcon[] mermaidWinAnim = new ImageIcon[15];
    static ImageIcon[] slotsLogo = new ImageIcon[19];
    static ImageIcon[] blurIconAnim = new ImageIcon[23];
    static ImageIcon[] rainImg = new ImageIcon[11];
    int[] clicked = new int[3];
    int[] clickedMe = new int[4];
    static ImageIcon IconWild = null;
    static ImageIcon Icon1 = null;
    static ImageIcon Icon2 = null;
    static ImageIcon Icon3 = null;
    static ImageIcon Icon4 = null;
    static ImageIcon IconA = null;
    static ImageIcon IconK = null;
    static ImageIcon IconQ = null;
    static ImageIcon IconJ = null;
    static ImageIcon IconT = null;
    static ImageIcon IconS = null;
    static ImageIcon slotsback = null;
    static ImageIcon playerName = null;
    static ImageIcon playerChips = null;
    static ImageIcon playersWinAmount = null;
    static ImageIcon spin = null;
    static ImageIcon spin_mo = null;
    static ImageIcon clear = null;
    static ImageIcon clear_mo = null;
    static ImageIcon maxbet = null;
    static ImageIcon maxbet_mo = null;
    static ImageIcon rebet = null;
    static ImageIcon rebet_mo = null;
    static ImageIcon take = null;
    static ImageIcon take_mo = null;
    static ImageIcon bet = null;
    static ImageIcon autoSpin = null;
    static ImageIcon payTable = null;
    static ImageIcon payLines = null;
    static ImageIcon payTableRules = null;
    static ImageIcon payLinesRules = null;
    static ImageIcon backToGame = null;
    static ImageIcon history = null;
    static ImageIcon rules = null;
    static ImageIcon leave = null;
    static ImageIcon mermaid = null;
    static ImageIcon IconAnim = null;
    static ImageIcon carpetAnim = null;
    static ImageIcon pinkAnim[] = new ImageIcon[18];
    static ImageIcon monkeyAnim[][] = new ImageIcon[4][25];
    static ImageIcon imageBlurred[] = new ImageIcon[22];
    static ImageIcon chipsDisplay[] = new ImageIcon[7];
    static ImageIcon Line1 = null;
    static ImageIcon Line2 = null;
    static ImageIcon Line3 = null;
    static ImageIcon Line4 = null;
    static ImageIcon Line5 = null;
    static ImageIcon Line6 = null;
    static ImageIcon Line7 = null;
    static ImageIcon Line8 = null;
    static ImageIcon Line9 = null;
    static ImageIcon Line10 = null;
    static ImageIcon Line11 = null;
    static ImageIcon Line12 = null;
    static ImageIcon Line13 = null;
    static ImageIcon Line14 = null;
    static ImageIcon Line15 = null;
    static ImageIcon Line16 = null;
    static ImageIcon Line17 = null;
    static ImageIcon Line18 = null;
    /**
     * Screen drawn by paint: 0 is the game, 1 the pay table rules and 2 the pay line rules. A
     * rules screen is drawn only when the matching clickedPayTable or clickedPayLines flag is also
     * set.
     */
    static int showOrder = 0;
    int betOnLines = 2;
    int selectedBetType = -1;
    int selectedBetLine = -1;
    /**
     * One flag per possible line. The constructor sets all 25 to 1, a spin is refused unless at
     * least one flag is 1, and the whole array goes out with the play request.
     */
    int countCoinBetLine[] = new int[25];
    int betOrder = 0;
    /**
     * Count of winning lines in the result. It is -1 when wonLines is null, 0 while a spin reply
     * is awaited, and otherwise wonLines.length; the line display uses it to decide when to wrap
     * or stop.
     */
    int countWinningLines = -1;
    /**
     * wonLines holds line numbers that start at 1, so line n reads its cells from _typeBet[n - 1].
     * wonIconBlinkNo gives, for each winning line, how many of those cells to animate. wonIcon
     * gives the folder number of that line's animation frames.
     */
    static int[] wonLines = null;
    static int[] wonIconBlinkNo = null;
    static int[] wonIcon = null;
    double wonLinesAmt[] = null;
    String strWinOnpayBlink[] = null;
    String payNo[] = null;
    String payNo1 = null;
    /**
     * Fifteen symbol codes of the result, stored row by row: index = row * 5 + reel, the same
     * order as _posResultIcons. tempResultIcons keeps a copy so that a take can show the same
     * reels again.
     */
    static int[] resultIcons = null;
    static int[] tempResultIcons = null;
    /**
     * showResult is set by a spin reply and makes paint draw the result. showLines is false while
     * the reels are being revealed and true again once all five are down; most input is refused
     * while it is false. spinStop becomes true at the last stage of the reveal and is read by
     * doUnderTheSea and by the rebet prompt.
     */
    static boolean showResult = false;
    static boolean showLines = true;
    static boolean spinStop = false;
    int counterBets = 0;
    /**
     * Frames the current winning line has been on screen. At 80 the display moves to the next
     * entry of wonLines, and indexDisplayWinLine holds which entry that is.
     */
    static int counterDisplayWinLine = 0;
    int counterAnim = 0;
    static int indexDisplayWinLine = 0;
    /**
     * The background moves to the next of its 55 images every 15 painted frames. counterBgAnim1
     * counts the frames and counterBgAnim picks the image.
     */
    static int counterBgAnim = 0;
    static int counterBgAnim1 = 0;
    /**
     * Mermaid animation state. counterMermaidAnim counts 8 frames per image, counterMerImg picks
     * the image, and mermaidState chooses which run of images plays; paint holds the rules.
     */
    static int counterMermaidAnim = 0;
    static int counterMermaidAnim1 = 0;
    static int counterMerImg = 0;
    static int mermaidState = 1;
    static boolean firstAnimDone = false;
    static int counterMermaidWinAnim = 0;
    static int counterMermaidWinAnim1 = 0;
    /**
     * Frame counter of the reel reveal. paint compares it with 30, 65, 100, 135 and 170 to show
     * one more reel at each step. It stops rising at 170 so the last stage repeats, and a take
     * reply sets it to 171 to go straight to that stage.
     */
    static int counterDisplayIcons = 0;
    static int counterDisplayLights = 0;
    static int counterDisplayposNumber = 0;
    static int counterDisplayIconAnim = 0;
    static int counterDisplayScatIconAnim = 0;
    static int counterDisplayScatIconAnim1 = 0;
    static int counterDisplaypinkAnim = 0;
    static int counterGambleImg = 0;
    static int counterDisplayPayLinesNumber = 0;
    static int counterDisplayScat = 0;
    static boolean stopAnim = false;
    static int counterCarpet = 10;
    static int counterDisplaySelectCoin = 0;
    static ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
    static ImageIcon winMessage = Utils.getIcon("images/you_win.png");
    static ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
    /**
     * Set when a play request is sent and cleared when its result arrives. It is volatile because
     * MonitorThread reads it on its own thread while the input handlers change it.
     */
    static volatile boolean flagResponseAwaited = false;
    /**
     * Number of the latest MonitorThread. Each new monitor takes the next value, and an older
     * monitor leaves its loop once its number no longer matches.
     */
    static volatile int requestSeq = 0;
    static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * A reply without a result reports only a chip total. That total is parked in newValueChips,
     * and flagChipsUpdate keeps the refresh icon on screen until the player clicks it.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0D;
    public static final int CARD_OPEN_WIDTH = 53;
    public static final int CARD_OPEN_HEIGHT = 46;
    /**
     * Set when a spin request is sent and cleared when the last reel is revealed. While it is set,
     * clicks and keys change nothing and no second spin goes out.
     */
    static boolean betPressed = false;
    /**
     * Loop condition of every DisplayBlurredImage thread; once it is false, all of those threads
     * end.
     */
    static boolean displayBlurredImage = false;
    /**
     * Blur components indexed [reel][row]. They are shown while a spin is pending and hidden one
     * reel at a time during the reveal. The grid is built only while this is null, and
     * clearWaitingList nulls it so the next model builds a fresh one.
     */
    static DisplayBlurredImage displayBlurred[][] = null;
    /**
     * Static, so only the first model created in this JVM loads and scales the artwork.
     */
    static boolean flagInitialized = false;
    static boolean flagTest = false;
    /**
     * Scatter part of the result: how many scatters there are, their win cut to cents, and the
     * cell indices where they stand.
     */
    static int numScatter = 0;
    static double winScatter = 0.0D;
    static int posScatter[] = null;
    /**
     * Used as a state value rather than a speed: 0.1 means idle, 1.0 means a take was just
     * requested, and 0.9 means the take is being counted into the chips. The code assigns and
     * compares the same literals, so the exact double comparisons match.
     */
    static double speed = 0.10000000000000001D;
    static int tempVikas = 0;
    int counterDisplayWin = 0;
    boolean isTaken = false;
    private boolean displayAnim = true;
    private boolean finishedAnim = false;
    /**
     * t3 is when the latest result arrived and t2 is the time of the current frame. paint measures
     * the auto-play steps as t2 - t3 against 8, 10 and 12 seconds.
     */
    static double t1;
    static double t3;
    double t2;
    private static int displayCollect = 0;
    private static int counterClickedMe = -1;
    private static int counter = -1;
    /**
     * Whether the Take button and keys may take the current win. A spin sets it to true, and paint
     * shows the highlighted Take image only while it holds.
     */
    private static boolean takeEnabled = true;
    private static int positionWild = 0;
    boolean flagAnim = false;
    private int counterBlink = 0;
    /**
     * Auto plays left, from 0 to 10, set with the two small buttons next to the auto-spin box.
     * Each spin that is sent lowers it by one.
     */
    private static int autospin = 0;
    private int countBlink = 0;
    private int counterForStrip = 0;
    private static boolean allowGenie;
    private static double totalWinOnLines;
    private static int count = 0;
    static int k_region = -1;
    /**
     * Rebet mode, entered after a take or after a losing round. While it is set, spin, stake and
     * clear are blocked and only rebet is offered.
     */
    private static boolean isRebetOn = false;
    /**
     * Set while auto play is running a spin; most stake and spin controls are refused while it
     * holds.
     */
    private static boolean spinFlag = false;
    /**
     * Which rules page is open. paint and mouseClicked use these flags together with showOrder to
     * switch between the two pages and back to the game.
     */
    private static boolean clickedPayLines = false;
    private static boolean clickedPayTable = false;
    private static int counterDisplayIconAnim1 = 0;
    static Anim anim = null;
    /**
     * Vertical offsets of the five reels during the reveal. Each starts at 15 design units and
     * drops by 5 while above 0, which slides the newly shown reel down into place.
     */
    static int posY1 = 0;
    static int posY2 = 0;
    static int posY3 = 0;
    static int posY4 = 0;
    static int posY5 = 0;
    static boolean isChipClicked = false;
    /**
     * dealba keeps the last spin request that was sent.
     */
    UnderTheSeaPlayAction dealba, takeba;
    private boolean allowTake;
    private static String movedetails;

    public ClientUnderTheSeaModel() {
        dealba = null;
        takeba = null;
        allowTake = false;
    }

    /**
     * Builds one model per table. It takes the first player model as the local player and gives
     * every seat a controller, then prepares the game-history HTML and works out the screen scale.
     * On first use it loads the artwork, and it builds the blur grid and places the auto-spin
     * checkbox. players[0] is the seat that every chip update in the class reads and writes.
     */
    public ClientUnderTheSeaModel(CasinoModel pokerModel, UnderTheSeaRoomSkin skin,
            ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        dealba = null;
        takeba = null;
        allowTake = false;
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel playerModels[];
        playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        ServerProxy.getInstance();
        // A gender of 0 or more from the server proxy picks the letter given to empty seats: 0
        // gives 'F' and any other value gives 'M'. A negative value leaves a blank.
        if (ServerProxy._gender >= 0) {
            ServerProxy.getInstance();
            sex = ServerProxy._gender != 0 ? 'M' : 'F';
        }
        // Occupied seats get a controller built from their model; empty seats get a placeholder
        // that carries the sex letter.
        for (int i = 0; i < playerModels.length; i++)
            if (playerModels[i] != null) {
                players[i] =
                        new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        players[0].setPlayerChips(playerModels[0].getChips());

        winDisplay = "0.0";
        // Start of the HTML shown in the history window. The results table is left open, and
        // doUnderTheSea appends one row per spin.
        gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Under The Sea Slots</td></tr><tr><td width='100%'>Player Name : "
                + playerModel.getName()
                + " "
                + "</td></tr><tr><td width='100%'>Game ID : " + owner.clientRoom.getId()
                + "</td></tr></table></div><p>&nbsp;</p>"
                + "<table border='1' width='68%' height='38'><tr>"
                + "<td width='8%' height='22'>NO.</td>"
                + "<td width='25%' height='32'>Hand ID</td>"
                + "<td width='10%' height='32'>Play</td>"
                + "<td height='32'>Won</td>";
        totalWin = 0.0D;
        totalBet = 0.0D;
        showOrder = 0;
        owner.cb.setVisible(true);
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);
        holdLastRoundBet = 0.0D;
        lastRoundBet = 0.0D;
        // Scale factors against the 1000 by 581 design size, taken from the whole screen rather
        // than the window. On a 1920 by 1080 screen they come to 1.92 and about 1.859.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000D;
        double maxHeight = h / 581D;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        // The artwork is loaded and scaled only once. initGame must run before setMaxAll, because
        // setMaxAll resizes the icons that initGame loads.
        if (!flagInitialized) {
            // The 55 background frames are read in order and each is resized to its own width and
            // height times the screen factors.
            for (int i = 0; i < 55; i++) {
                bgAnim[i] = Utils.getIcon((new StringBuilder()).append("images/UnderTheSeaSlots/BG/")
                        .append(i)
                        .append(".jpg")
                        .toString());
                bgAnim[i].setImage(Scalr.resize(bgAnim[i], (int) ((double) bgAnim[i].getIconWidth()
                        * maxWidth), (int) ((double) bgAnim[i].getIconHeight()
                        * maxHeight), null));
            }

            for (int i = 0; i < 20; i++) {
                mermaidAnim[i] =
                        Utils.getIcon((new StringBuilder()).append("images/UnderTheSeaSlots/mermaidAnim/")
                        .append(i)
                        .append(".png")
                        .toString());
                mermaidAnim[i].setImage(Scalr.resize(mermaidAnim[i], (int) ((double) mermaidAnim[i].getIconWidth()
                        * maxWidth), (int) ((double) mermaidAnim[i].getIconHeight()
                        * maxHeight), null));
            }

            initGame();
            flagInitialized = true;
            setMaxAll();
        } else {
            // Later models reuse the static artwork, mark themselves as maximized and only resize
            // the room's components. isMaximized is set only here, and it decides whether the
            // chip-refresh hit box is scaled.
            isMaximized = true;
            owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        }
        showLines = true;
        betPressed = false;
        displayBlurredImage = true;
        // Fifteen blur components sit over the five reel columns and three rows, each with its own
        // animation thread. The x values are the reel columns and the y values the rows, in design
        // units, and each box is 130 by 315 units before scaling.
        if (displayBlurred == null) {
            displayBlurred = new DisplayBlurredImage[5][3];
            int tempArray[] = {
                232, 352, 469, 577, 702
            };
            int indexX = 0;
            do {
                if (indexX >= 5)
                    break;
                int tempArray1[] = {
                    138, 256, 366
                };
                int indexY = 0;
                do {
                    if (indexY >= 3)
                        break;
                    int varX = tempArray[indexX];
                    int varY = tempArray1[indexY];
                    displayBlurred[indexX][indexY] = new DisplayBlurredImage();
                    displayBlurred[indexX][indexY].setBounds((int)((double)varX * maxWidth),
                            (int)((double)varY * maxHeight),
                            (int)(130D * maxWidth),
                            (int)(315D * maxHeight));
                    owner.add(displayBlurred[indexX][indexY]);
                    displayBlurred[indexX][indexY].setVisible(false);
                    (new Thread(displayBlurred[indexX][indexY])).start();
                    indexY++;
                } while (true);
                indexX++;
            } while (true);
        }
        tot_amt_in_game = players[0].getPlayerChips();
        // All 25 line flags are turned on, because doSelectedAction needs at least one and the
        // array goes out with every spin.
        for (int i = 0; i < 25; i++)
            countCoinBetLine[i] = 1;

        selectedBetLine = 0;
        // The owner's checkbox serves as the auto-spin switch. This model listens for its changes
        // and places it under the auto-play counter.
        owner.cb.setBounds((int)(345D * maxWidth), (int)(518D * maxHeight), (int)(50D * maxWidth), (int)(10D * maxHeight));
        owner.cb.addItemListener(this);
        owner.cb.setFont(new Font("Verdana", 0, ClientRoom.screenSize.width <= 1024 ? 8 : 10));
        owner.cb.setLabel("AutoSpin");
        owner.cb.setOpaque(false);
        owner.cb.setForeground(Color.WHITE);
        owner.cb.setVisible(true);
        owner.coinValForSlot = 0.0D;
        owner.clientRoom.toFront();
        owner.repaint();
    }

    /**
     * Handles the auto-spin checkbox. A state change of 2 is ItemEvent.DESELECTED, which stops
     * auto play at once. A tick starts auto play, by setting owner._autoSpin to 1, only if auto
     * plays are counted and the held stake is above 0 and no more than the shown chips. Otherwise
     * the tick is undone.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        if (source == owner.cb) {
            if (e.getStateChange() == 2) {
                owner._autoSpin = 0;
                autospin = 0;
                spinFlag = false;
                spinStop = false;
                owner.cb.setSelected(false);
            }
            if (autospin > 0) {
                if (holdLastRoundBet > 0.0D && holdLastRoundBet <= players[0].getPlayerChips()) {
                    System.out.println("enterrrrrrrrrrrrrrrrr");
                    owner._autoSpin = 1;
                } else if (owner.cb.isSelected()) {
                    owner.cb.setSelected(false);
                }
            } else {
                owner.cb.setSelected(false);
                autospin = 0;
                owner._autoSpin = 0;
                spinFlag = false;
                spinStop = false;
            }
            if (e.getStateChange() == 2) {
                owner._autoSpin = 0;
                autospin = 0;
            }
        }
        // Moves keyboard focus off the checkbox after every change.
        owner.cb.transferFocusBackward();
    }

    /**
     * Resets the shared round state so a new table does not inherit a half-finished round.
     * Clearing displayBlurredImage ends the running blur threads, and nulling displayBlurred lets
     * the next constructor build a fresh grid.
     */
    public void clearWaitingList() {
        SoundManager.loopTest();
        isSelected = 0;
        counterDisplayposNumber = 0;
        counterDisplayPayLinesNumber = 0;
        flagResponseAwaited = false;
        displayBlurredImage = false;
        winDisplay = "0.0";
        takeEnabled = false;
        numScatter = 0;
        winamt2 = 0.0D;
        displayBlurred = null;
        isGamble = false;
        countWinningLines = -1;
        wonLines = null;
        wonIconBlinkNo = null;
        wonIcon = null;
        wonLinesAmt = null;
        isCardAvail = false;
        resultIcons = null;
        tempResultIcons = null;
        showResult = false;
        showLines = true;
        counterBets = 0;
        tempBet = 0.0D;
        flagBet = false;
        spinStop = false;
        isRebetOn = false;
        countCheck = -1;
        clickedPayLines = false;
        clickedPayTable = false;
        counterDisplayWinLine = 0;
        selectedVPOption = 0;
        indexDisplayWinLine = 0;
        counterDisplayIcons = 0;
        counterDisplayLights = 0;
        counterDisplaySelectCoin = 0;
        // The stake falls back to 9, the smallest stake a spin accepts.
        bottomPanel.currentBet3 = 9D;
        owner.coinValForSlot = 0.0D;
        clicked = new int[3];
        clickedMe = new int[4];
        counterBgAnim = 0;
        counterBgAnim1 = 0;
        strWinOnpayBlink = null;
        payNo = null;
        payNo1 = null;
        counterAnim = 0;
        counterDisplayposNumber = 0;
        counterDisplayIconAnim = 0;
        counterDisplaypinkAnim = 0;
        counterGambleImg = 0;
        counterDisplayPayLinesNumber = 0;
        counterDisplayScat = 0;
        stopAnim = false;
        counterCarpet = 10;
        finishedAnim = false;
        counterClickedMe = -1;
        counter = -1;
        canGambleOption = false;
        flagAnim = false;
        anim = null;
        spinFlag = false;
        autospin = 0;
        allowGenie = false;
        owner.cb.setEnabled(true);
        counterDisplayScatIconAnim = 0;
        counterDisplayScatIconAnim1 = 0;
        posY1 = 0;
        posY2 = 0;
        posY3 = 0;
        posY4 = 0;
        posY5 = 0;
    }

    public synchronized void doBettingWin(Action action) {
    }

    public void refreshPot() {
    }

    public void doCardAction(Action action) {
    }

    public void pushBackCards() {
    }

    /**
     * The table is open to another player only while a seat is free and nobody is waiting for one.
     */
    public boolean isAcceptingTable() {
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    public void setView(ClientCasinoView view) {
        this.view = view;
    }

    public void run() {
    }

    /**
     * Draws one frame and requests the next through owner.repaint(), so it runs as a loop with at
     * least 20 ms per frame. It also advances the take count-up and the auto-play timers, so game
     * state changes here as well as in the handlers. Any exception is printed, and the rest of
     * that frame, including its repaint request, is skipped.
     */
    public void paint(JComponent c, Graphics g) {
        try {
            long lastCycleTime = System.currentTimeMillis();
            Graphics2D g2d = (Graphics2D) g;
            g2d.addRenderingHints(new RenderingHints(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));
            // The scale factors are recomputed from the screen on every frame; these locals hide
            // the fields of the same name.
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            scrnsize = toolkit.getScreenSize();
            ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
            ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
            double w = scrnsize.width;
            double h = scrnsize.height;
            double maxWidth = w / 1000D;
            double maxHeight = h / 581D;
            if (showOrder == 0) {
                // At 15 frames per image and at least 20 ms per frame, each background image stays
                // on screen for at least 0.3 s, and a full pass through all 55 images takes at
                // least 16.5 s.
                counterBgAnim1++;
                if (counterBgAnim1 >= 15) {
                    counterBgAnim1 = 0;
                    counterBgAnim++;
                    if (counterBgAnim >= 55)
                        counterBgAnim = 0;
                }
                bgAnim[counterBgAnim].paintIcon(c, g, 0, 0);
                // Mermaid states. State 1 loops images 0 to 2. State 2, set when a win is
                // revealed, runs on to image 5 and then hands over to state 3, which loops images
                // 6 to 14. State 4, set when a take has been counted in, runs on to image 17 and
                // then returns to image 0 in state 1. The mermaid is drawn at an unscaled
                // position.
                counterMermaidAnim++;
                if (counterMermaidAnim >= 8) {
                    counterMermaidAnim = 0;
                    counterMerImg++;
                    if (mermaidState == 1) {
                        if (counterMerImg >= 3)
                            counterMerImg = 0;
                    } else if (mermaidState == 2) {
                        if (counterMerImg >= 6) {
                            mermaidState = 3;
                            counterMerImg = 6;
                        }
                    } else if (mermaidState == 3) {
                        if (counterMerImg >= 15)
                            counterMerImg = 6;
                    } else if (mermaidState == 4 && counterMerImg >= 18) {
                        counterMerImg = 0;
                        mermaidState = 1;
                    }
                }
                mermaidAnim[counterMerImg].paintIcon(c, g, 650, 0);
                playerName.paintIcon(c, g, (int)(335D * maxWidth), (int)(498D * maxHeight));
                playerChips.paintIcon(c, g, (int)(420D * maxWidth), (int)(498D * maxHeight));
                playersWinAmount.paintIcon(c, g, (int)(735D * maxWidth), (int)(498D * maxHeight));
                spin.paintIcon(c, g, (int)(505D * maxWidth), (int)(520D * maxHeight));
                clear.paintIcon(c, g, (int)(450D * maxWidth), (int)(525D * maxHeight));
                maxbet.paintIcon(c, g, (int)(545D * maxWidth), (int)(525D * maxHeight));
                rebet.paintIcon(c, g, (int)(600D * maxWidth), (int)(527D * maxHeight));
                take.paintIcon(c, g, (int)(400D * maxWidth), (int)(527D * maxHeight));
                // Highlighted images mark the actions that are available. Spin is highlighted when
                // the held stake is below the shown chips and no win is waiting. Clear is
                // highlighted when no win is waiting, and Take when a shown win may be taken. None
                // is highlighted while auto play, rebet mode or a pending request holds.
                if (holdLastRoundBet > 0.0D && owner._autoSpin == 0 && !isRebetOn && !flagResponseAwaited) {
                    if (!spinFlag && Double.parseDouble(winDisplay) <= 0.0D && holdLastRoundBet < players[0].getPlayerChips())
                        spin_mo.paintIcon(c, g, (int)(505D * maxWidth), (int)(520D * maxHeight));
                    if (!spinFlag && betOrder != -1 && Double.parseDouble(winDisplay) <= 0.0D)
                        clear_mo.paintIcon(c, g, (int)(450D * maxWidth), (int)(525D * maxHeight));
                    if (Double.parseDouble(winDisplay) > 0.0D && showResult && takeEnabled && showLines)
                        take_mo.paintIcon(c, g, (int)(400D * maxWidth), (int)(527D * maxHeight));
                }
                // Max bet is highlighted while the held stake is below the 900 limit and no win,
                // rebet, auto play or pending request is in the way.
                if (!spinFlag && Double.parseDouble(winDisplay) <= 0.0D && holdLastRoundBet < 900D && !isRebetOn && owner._autoSpin == 0 && !flagResponseAwaited)
                    maxbet_mo.paintIcon(c, g, (int)(545D * maxWidth), (int)(525D * maxHeight));
                autoSpin.paintIcon(c, g, (int) (335.0 * maxWidth), (int) (530.0 * maxHeight));
                bet.paintIcon(c, g, (int) (650.0 * maxWidth), (int) (530.0 * maxHeight));
                payTable.paintIcon(c, g, (int) (765.0 * maxWidth), (int) (530.0 * maxHeight));
                history.paintIcon(c, g, (int) (930.0 * maxWidth), (int) (10.0 * maxHeight));
                leave.paintIcon(c, g, (int) (960.0 * maxWidth), (int) (10.0 * maxHeight));
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width <= 1000 ? 10 : 12));
                g.drawString("Bet", (int) (675.0 * maxWidth), (int) (525.0 * maxHeight));
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width <= 1024 ? 8 : 10));
                g.drawString("" + holdLastRoundBet, (int) (675.0 * maxWidth), (int) (540.0 * maxHeight));
            }
            if (autospin > 0)
            {
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width <= 1024 ? 8 : 10));
                g.drawString("" + autospin, (int) (365.0 * maxWidth), (int) (540.0 * maxHeight));
            }
            if (counterBlink > 100)
                counterBlink = 0;
            counterBlink++;
            counterDisplayLights++;
            if (counterDisplayLights > 400)
                counterDisplayLights = 0;
            // Take count-up. doSelectedAction sets speed to 1.0. The first frame then moves it to
            // 0.9, restarts the frame counter, starts from the shown chips and plays the take
            // sound.
            double cut = 0.0D;
            if (speed == 1.0D) {
                speed = 0.90000000000000002D;
                counterDisplayWin = 0;
                tot_amt_in_game1 = players[0].getPlayerChips();
                playTakeAudio();
            }
            // Every fourth frame, one chunk moves from winamt2 into the chips, and the tiers set
            // the chunk size. For a win of 150, a chunk of 85 leaves 65. Chunks of 5 then bring it
            // to 20, chunks of 1 bring it to 1, and the last 1 takes it to 0, which ends the
            // count-up in the else branch.
            if (speed == 0.90000000000000002D) {
                if (winamt2 > 0.0D) {
                    if (counterDisplayWin == 0) {
                        if (winamt2 > 100000D) {
                            cut = 25000D;
                        } else if (winamt2 > 10000D) {
                            cut = 7550D;
                        } else if (winamt2 > 5000D) {
                            cut = 3550D;
                        } else if (winamt2 > 1000D) {
                            cut = 750D;
                        } else if (winamt2 > 100D) {
                            cut = 85D;
                        } else if (winamt2 > 20D) {
                            cut = 5D;
                        } else if (winamt2 > 1.0D) {
                            cut = 1.0D;
                        } else {
                            cut = winamt2;
                        }
                        winamt2 = winamt2 - cut;
                        // Cuts the remainder down to whole cents, toward zero, so 12.345 becomes
                        // 12.34.
                        int amt = (int) (winamt2 * 100.0D);
                        winamt2 = (double) amt / 100D;
                        tot_amt_in_game1 = tot_amt_in_game1 + cut;
                        players[0].setPlayerChips(tot_amt_in_game1);
                        owner.repaint();
                    }
                } else {
                    // With nothing left, the chips are set to tot_amt_in_game from the latest
                    // reply. The table returns to idle in rebet mode, and the mermaid starts its
                    // closing run.
                    players[0].setPlayerChips(tot_amt_in_game);
                    SoundManager.stopAudio(SoundManager.TAKE_SOUND);
                    speed = 0.10000000000000001D;
                    isSelected = 0;
                    flagBet = true;
                    winamt2 = 0.0D;
                    winamt = 0.0D;
                    winDisplay = "0.0";
                    showOrder = 0;
                    owner.cb.setVisible(true);
                    takeEnabled = false;
                    isTaken = true;
                    isRebetOn = true;
                    mermaidState = 4;
                }
                counterDisplayWin++;
                if (counterDisplayWin >= 4)
                    counterDisplayWin = 0;
            }
            // Keeps the text form in step with winamt2 for the guards that parse it.
            winDisplay = String.valueOf(winamt2);
            if (showOrder == 0) {
                g.setColor(Color.GREEN);
                g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width <= 1024 ? 12 : 18));
                // While a spin is pending, all fifteen blur components are shown over the reels.
                if (flagResponseAwaited && selectedVPOption == 7) {
                    for (int i = 0; i < 5; i++) {
                        for (int j = 0; j < 3; j++)
                            displayBlurred[i][j].setVisible(true);

                    }

                }
                int y = 0;
                int x = 0;
                // Reveal of a spin result, driven by counterDisplayIcons. Below 30, no result
                // symbol is drawn and every offset is set to 15. From 30, 65, 100 and 135, one
                // more reel is drawn each time, its blur column is hidden and its symbols slide
                // down by its offset. From 170, all five reels show. The index lists hold row * 5
                // + reel, so reel 0 is cells 0, 5 and 10.
                if (showResult) {
                    if (resultIcons != null) {
                        showLines = false;
                        spinStop = false;
                        if (counterDisplayIcons < 30) {
                            posY1 = 15;
                            posY2 = 15;
                            posY3 = 15;
                            posY4 = 15;
                            posY5 = 15;
                        } else if (counterDisplayIcons < 65) {
                            for (int j = 0; j < 3; j++)
                                displayBlurred[0][j].setVisible(false);

                            int tempResHolder[] = new int[3];
                            tempResHolder[1] = 5;
                            tempResHolder[2] = 10;
                            for (int i = 0; i < tempResHolder.length; i++) {
                                ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[tempResHolder[i]][0] + x) * maxWidth), (int) ((double) (_posResultIcons[tempResHolder[i]][1] + posY1) * maxHeight));
                            }

                            if (posY1 > 0)
                                posY1 -= 5;
                        } else if (counterDisplayIcons < 100) {
                            for (int j = 0; j < 3; j++)
                                displayBlurred[1][j].setVisible(false);

                            int tempResHolder[] = new int[6];
                            tempResHolder[1] = 5;
                            tempResHolder[2] = 10;
                            tempResHolder[3] = 1;
                            tempResHolder[4] = 6;
                            tempResHolder[5] = 11;
                            for (int i = 0; i < tempResHolder.length; i++)
                                if (i > 2) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((double) (_posResultIcons[tempResHolder[i]][1] + posY2) * maxHeight));
                                } else {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((double) _posResultIcons[tempResHolder[i]][1] * maxHeight));
                                }

                            if (posY2 > 0)
                                posY2 -= 5;
                        } else if (counterDisplayIcons < 135) {
                            for (int j = 0; j < 3; j++)
                                displayBlurred[2][j].setVisible(false);

                            int tempResHolder[] = new int[9];
                            tempResHolder[1] = 5;
                            tempResHolder[2] = 10;
                            tempResHolder[3] = 1;
                            tempResHolder[4] = 6;
                            tempResHolder[5] = 11;
                            tempResHolder[6] = 2;
                            tempResHolder[7] = 7;
                            tempResHolder[8] = 12;
                            for (int i = 0; i < tempResHolder.length; i++)
                                if (i > 5) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((double) (_posResultIcons[tempResHolder[i]][1] + posY3) * maxHeight));
                                } else {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((double) _posResultIcons[tempResHolder[i]][1] * maxHeight));
                                }

                            if (posY3 > 0)
                                posY3 -= 5;
                        } else if (counterDisplayIcons < 170) {
                            for (int j = 0; j < 3; j++)
                                displayBlurred[3][j].setVisible(false);

                            int tempResHolder[] = new int[12];
                            tempResHolder[1] = 5;
                            tempResHolder[2] = 10;
                            tempResHolder[3] = 1;
                            tempResHolder[4] = 6;
                            tempResHolder[5] = 11;
                            tempResHolder[6] = 2;
                            tempResHolder[7] = 7;
                            tempResHolder[8] = 12;
                            tempResHolder[9] = 3;
                            tempResHolder[10] = 8;
                            tempResHolder[11] = 13;
                            for (int i = 0; i < tempResHolder.length; i++)
                                if (i > 8) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((double) (_posResultIcons[tempResHolder[i]][1] + posY4) * maxHeight));
                                } else {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[tempResHolder[i]][0] - x) * maxWidth), (int) ((double) _posResultIcons[tempResHolder[i]][1] * maxHeight));
                                }

                            if (posY4 > 0)
                                posY4 -= 5;
                        } else if (counterDisplayIcons < 205) {
                            // Last stage of the reveal, repeated on every frame once the counter
                            // holds at 170 or 171. A win starts the mermaid's win run, spinStop
                            // marks the round as finished, and all fifteen cells are drawn.
                            if (winamt > 0.0D && mermaidState == 1)
                                mermaidState = 2;
                            for (int j = 0; j < 3; j++) {
                                displayBlurred[4][j].setVisible(false);
                                spinStop = true;
                            }

                            for (int i = 0; i < 15; i++) {
                                int pos = -1;
                                boolean found = false;
                                boolean foundScat = false;
                                if (wonLines != null) {
                                    for (int j = 0; wonIconBlinkNo != null && wonLines != null
                                            && j < wonIconBlinkNo[indexDisplayWinLine]; j++) {
                                        int position = 12;
                                        int lineNo = wonLines[indexDisplayWinLine];
                                        position = _typeBet[lineNo - 1][2];
                                        pos = position;
                                    }
                                }
                                if (!found && !foundScat) {
                                    // The last reel, cells 4, 9 and 14, is drawn with the posY5
                                    // offset.
                                    if (i == 4 || i == 9 || i == 14) {
                                        ImageIcon tempIcon = getIcon(resultIcons[i]);
                                        tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[i][0] - x) * maxWidth), (int) ((double) (_posResultIcons[i][1] + posY5) * maxHeight));
                                    } else {
                                        ImageIcon tempIcon = getIcon(resultIcons[i]);
                                        tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[i][0] - x) * maxWidth), (int) ((double) _posResultIcons[i][1] * maxHeight));
                                    }
                                    if (posY5 > 0)
                                        posY5 -= 5;
                                }
                            }

                            showLines = true;
                            // A scatter win shows its amount and plays an animation on each
                            // scatter cell. The frames are read from disk and scaled on every
                            // paint. The frame number moves on every seventh call, wraps after 39,
                            // and stays at 0 while a take is pending. The counter steps once for
                            // each scatter drawn, so more scatters make it run faster.
                            if (numScatter > 0 && winamt > 0.0D) {
                                g.setColor(Color.ORANGE);
                                g.setFont(new Font("Arial", 1, ClientRoom.screenSize.width <= 1024 ? 8 : 18));
                                if (wonLines == null)
                                    g.drawString((new StringBuilder()).append("Win on Scatter ").append(winScatter).toString(), (int) (600D * maxWidth), (int) (485D * maxHeight));
                                else
                                    g.drawString((new StringBuilder()).append("Win on Scatter ").append(winScatter).toString(), (int) (600D * maxWidth), (int) (485D * maxHeight));
                                for (int k = 0; k < numScatter; k++) {
                                    IconAnim = Utils.getIcon((new StringBuilder()).append("images/UnderTheSeaSlots/IconAnim/S/")
                                            .append(counterDisplayScatIconAnim)
                                            .append(".png")
                                            .toString());
                                    IconAnim.setImage(Scalr.resize(IconAnim, (int) (117D * maxWidth), (int) (117D * maxHeight), null));
                                    IconAnim.paintIcon(c, g, (int) (_posResultIcons1[posScatter[k]][0] * maxWidth), (int) (_posResultIcons1[posScatter[k]][1] * maxHeight));
                                    if (selectedVPOption != 20)
                                        if (counterDisplayScatIconAnim < 39) {
                                            if (counterDisplayScatIconAnim1 == 6) {
                                                counterDisplayScatIconAnim1 = 0;
                                                counterDisplayScatIconAnim++;
                                            } else {
                                                counterDisplayScatIconAnim1++;
                                            }
                                        } else {
                                            counterDisplayScatIconAnim = 0;
                                        }
                                    else
                                        counterDisplayScatIconAnim = 0;
                                }

                            }
                            // Input is unlocked once every reel is showing.
                            betPressed = false;
                        }
                        // The counter stops at 170, so the last stage above runs again on each
                        // later frame.
                        if (counterDisplayIcons < 170)
                            counterDisplayIcons++;
                    }
                    // Winning-line display. Each line in wonLines stays on screen for 80 frames:
                    // its animated cells come from _typeBet for that line, and the line's overlay
                    // is drawn on top. The animation frame advances every third call and wraps
                    // after frame 38.
                    if (wonLines != null && showLines && !stopAnim) {
                        if (counterDisplayWinLine < 80) {
                            if (wonIcon != null) {
                                int position = 12;
                                int lineNo = wonLines[indexDisplayWinLine];
                                position = _typeBet[lineNo - 1][2];
                                if (counterDisplayIconAnim < 39) {
                                    if (counterDisplayIconAnim1 == 2) {
                                        counterDisplayIconAnim1 = 0;
                                        counterDisplayIconAnim++;
                                    } else {
                                        counterDisplayIconAnim1++;
                                    }
                                } else {
                                    counterDisplayIconAnim = 0;
                                    displayAnim = false;
                                }
                                int posit = -1;
                                for (int i = 0; i < wonIconBlinkNo[indexDisplayWinLine]; i++) {
                                    posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];
                                    IconAnim = Utils.getIcon((new StringBuilder()).append("images/UnderTheSeaSlots/IconAnim/")
                                            .append(wonIcon[indexDisplayWinLine])
                                            .append("/")
                                            .append(counterDisplayIconAnim)
                                            .append(".png")
                                            .toString());
                                    IconAnim.setImage(Scalr.resize(IconAnim, (int) (117D * maxWidth), (int) (117D * maxHeight), null));
                                    IconAnim.paintIcon(c, g, (int) (_posResultIcons1[posit][0] * maxWidth), (int) (_posResultIcons1[posit][1] * maxHeight));
                                    int tempLineNo = wonLines[indexDisplayWinLine];
                                    double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
                                    // The line overlays are full-screen images and every entry of
                                    // _posLinesIcon is zero, so each overlay is drawn from the
                                    // top-left corner.
                                    ImageIcon tempIcon = _Lines[tempLineNo - 1];
                                    tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo - 1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo - 1][1] * maxHeight));
                                }

                            }
                            int tempLineNo = wonLines[indexDisplayWinLine];
                            double tempWinAmt = 0.0D;
                            if (wonLinesAmt != null)
                                tempWinAmt = wonLinesAmt[indexDisplayWinLine];
                            g.setColor(Color.WHITE);
                            g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width <= 1024 ? 8 : 14));
                            if (counterDisplayposNumber > 20)
                                counterDisplayposNumber = 0;
                            else
                                counterDisplayposNumber++;
                            // The line's amount is cut to whole cents before it is written, so
                            // 3.456 shows as 3.45.
                            int iAmt = (int) (tempWinAmt * 100D);
                            tempWinAmt = (double) iAmt / 100D;
                            g.setColor(Color.ORANGE);
                            g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width <= 1024 ? 8 : 18));
                            if (wonLines != null)
                                g.drawString((new StringBuilder())
                                        .append("Win on Line No : ")
                                        .append(wonLines[indexDisplayWinLine])
                                        .append(" is ")
                                        .append(tempWinAmt)
                                        .toString(), (int) (350D * maxWidth), (int) (485D * maxHeight));
                            counterDisplayWinLine++;
                            // After 80 frames the index moves to the next line and wraps to 0
                            // after the last, so with n lines it runs from 0 to n - 1 and starts
                            // over. stopAnim is set only when the index is not below
                            // countWinningLines; with a non-null wonLines, that happens only when
                            // the array is empty.
                            if (counterDisplayWinLine >= 80) {
                                if (indexDisplayWinLine < countWinningLines) {
                                    if (indexDisplayWinLine + 1 < countWinningLines)
                                        indexDisplayWinLine++;
                                    else
                                        indexDisplayWinLine = 0;
                                } else {
                                    indexDisplayWinLine = 0;
                                    stopAnim = true;
                                }
                                counterDisplayWinLine = 0;
                            }
                        }
                    } else if (wonLines != null && showLines && stopAnim && !finishedAnim) {
                        // Once the line cycle has stopped, take is allowed, and finishedAnim makes
                        // sure this branch runs only once.
                        takeEnabled = true;
                        finishedAnim = true;
                    } else if (showLines && wonLines == null && !finishedAnim && allowGenie && countBlink == 2) {
                        // With scatters but no winning lines, the blink state resets after the
                        // second full scatter count.
                        allowGenie = false;
                        counterDisplayScat = 0;
                        countBlink = 0;
                    }
                    // Scatter timer. It counts frames up to 250, then records one blink and allows
                    // the branch above; on the next frame the count starts again from 0.
                    if (numScatter > 0 && showLines && !flagResponseAwaited) {
                        if (counterDisplayScat < 250) {
                            counterDisplayScat++;
                            if (counterDisplayScat == 250) {
                                countBlink++;
                                allowGenie = true;
                            }
                        } else {
                            counterDisplayScat = 0;
                        }
                    }
                } else if (!flagResponseAwaited) {
                    // With no result to show, the idle reels display fixed symbols: cell i shows
                    // code i for i under 9 and code i - 9 after that, so cell 12 shows code 3.
                    for (int i = 0; i < 15; i++) {
                        int j = i;
                        if (j >= 9)
                            j -= 9;
                        ImageIcon tempIcon = getIcon(j);
                        tempIcon.paintIcon(c, g, (int) ((double) (_posResultIcons[i][0] - x) * maxWidth), (int) ((double) (_posResultIcons[i][1] - y) * maxHeight));
                    }

                }
                g.setColor(Color.GREEN);
                g.setFont(new Font("Arial", 1, ClientRoom.screenSize.width <= 1024 ? 8 : 18));
                // The prompt lines share one spot. 'Place Bet' appears when no stake is set or
                // held. The rebet hint appears in rebet mode after a finished losing round, and
                // the spin hint when a stake is held and nothing else is pending.
                if (holdLastRoundBet == 0.0D && bottomPanel.currentBet3 == 0.0D && !spinFlag && owner._autoSpin == 0 && !isRebetOn)
                    g.drawString("Place Bet", (int) (350D * maxWidth), (int) (485D * maxHeight));
                if (isRebetOn && holdLastRoundBet > 0.0D && autospin == 0 && owner._autoSpin == 0 && winamt == 0.0D && !spinFlag && spinStop) {
                    rebet_mo.paintIcon(c, g, (int) (600D * maxWidth), (int) (527D * maxHeight));
                    g.drawString("Click Rebet or press R for rebet.", (int) (350D * maxWidth), (int) (485D * maxHeight));
                }
                if (!spinFlag && owner._autoSpin == 0 && autospin == 0 && !isRebetOn && holdLastRoundBet > 0.0D && winamt == 0.0D && !flagResponseAwaited)
                    g.drawString("Click Spin or press Enter to start.", (int) (350D * maxWidth), (int) (485D * maxHeight));
                // Result banner: the win amount, then the win image for a win, or the try-again
                // image when totalBet is above 0. The matching sound plays only once per result,
                // guarded by noRep.
                if (showResult && showLines) {
                    g.setColor(Color.WHITE);
                    g.setFont(new Font("Verdana", 0, ClientRoom.screenSize.width <= 1024 ? 9 : 11));
                    g.drawString(String.valueOf(winDisplay), (int) (770D * maxWidth), (int) (508D * maxHeight));
                    if (winamt > 0.0D)
                        winMessage.paintIcon(c, g, (int) (860D * maxWidth), (int) (400D * maxHeight));
                    else if ((winamt == 0.0D || winamt2 == 0.0D) && totalBet > 0.0D)
                        tryMessage.paintIcon(c, g, (int) (860D * maxWidth), (int) (475D * maxHeight));
                    SoundManager.loopTest();
                    if (noRep == 0) {
                        if (winamt <= 0.0D)
                            owner.tryPlayEffect(SoundManager.tryAgain);
                        else
                            owner.tryPlayEffect(SoundManager.WIN);
                        noRep = 1;
                    }
                }
            }
            // The game screen gets a footer with the player's name and chips; a rules screen
            // instead shows its page and two navigation buttons.
            if (showOrder == 0) {
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", 0, ClientRoom.screenSize.width <= 1024 ? 9 : 11));
                g.drawString((new StringBuilder(String.valueOf(players[0].getPlayerName())))
                        .toString(), (int) (352D * maxWidth), (int) (509D * maxHeight));
                g.drawString((new StringBuilder(String.valueOf(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())))).toString(), (int) (437D * maxWidth), (int) (509D * maxHeight));
            } else if (showOrder == 1 && clickedPayTable && !clickedPayLines) {
                payTableRules.paintIcon(c, g, 0, 0);
                payLines.paintIcon(c, g, (int) (335D * maxWidth), (int) (530D * maxHeight));
                backToGame.paintIcon(c, g, (int) (690D * maxWidth), (int) (530D * maxHeight));
            } else if (showOrder == 2 && clickedPayLines && !clickedPayTable) {
                payLinesRules.paintIcon(c, g, 0, 0);
                payTable.paintIcon(c, g, (int) (335D * maxWidth), (int) (530D * maxHeight));
                backToGame.paintIcon(c, g, (int) (690D * maxWidth), (int) (530D * maxHeight));
            }
            // The refresh icon shows while a reported chip total is waiting to be applied by a
            // click on it.
            if (flagChipsUpdate)
                imgRefChips.paintIcon(c, g, (int) (10D * maxWidth), (int) (474D * maxHeight));
            // Auto play, timed from t3, when the latest result arrived. After 8 s, a waiting win
            // is taken (action 20). Once per result, the held stake is then taken from the server
            // total for the next spin. If that stake is under 9 or above the chips, countCheck
            // becomes 1.
            t2 = System.currentTimeMillis();
            if (t2 - t3 > 8000D && owner._autoSpin > 0 && autospin > 0) {
                if (winamt2 > 0.0D) {
                    selectedVPOption = 20;
                    doSelectedAction();
                }
                if (countCheck == -1 && showResult && showLines) {
                    players[0].setPlayerChips(tot_amt_in_game);
                    // For example, with chips at 500 and a held stake of 18, the chips show 482
                    // and currentBet3 holds 18 for the spin at 10 s.
                    double betSmt = holdLastRoundBet;
                    if (betSmt > players[0].getPlayerChips()) {
                        owner.cb.setSelected(false);
                        bottomPanel.currentBet3 = 0.0D;
                        autospin = 0;
                    }
                    if (betSmt >= 9D && betSmt <= players[0].getPlayerChips()) {
                        System.out.println((new StringBuilder()).append("1111111111111111111111  tot_amt_in_game : ").append(tot_amt_in_game).toString());
                        tot_amt_in_game = tot_amt_in_game - betSmt;
                        players[0].setPlayerChips(tot_amt_in_game);
                        bottomPanel.currentBet3 = betSmt;
                        System.out.println((new StringBuilder()).append("ifffffffffffffffffffff tot_amt_in_game : ").append(tot_amt_in_game).append(" , betSmt : ").append(betSmt).append(" , autoSpin : ").append(autospin).append(" , holdLastRoundBet : ").append(holdLastRoundBet).toString());
                        owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                        countCheck = 0;
                    } else {
                        countCheck = 1;
                    }
                }
            }
            // At 12 s, a stake that could not be paid ends auto play and unticks the checkbox.
            if (t2 - t3 > 12000D && owner._autoSpin > 0 && autospin > 0 && countCheck == 1) {
                spinFlag = false;
                autospin = 0;
                owner._autoSpin = 0;
                owner.cb.setSelected(false);
            }
            // At 10 s, if no take count-up is running, the next auto spin is sent with the stake
            // held in currentBet3, and the blur grid is shown for it.
            if (t2 - t3 > 10000D && owner._autoSpin > 0 && autospin > 0 && speed == 0.10000000000000001D)
                if (autospin > 0 && holdLastRoundBet >= 9D) {
                    speed = 0.10000000000000001D;
                    selectedVPOption = 7;
                    doSelectedAction();
                    for (int i = 0; i < 5; i++) {
                        for (int j = 0; j < 3; j++)
                            displayBlurred[i][j].setVisible(true);

                    }

                    counterDisplayIcons = 0;
                    flagBet = true;
                } else if (autospin == 0 && showResult && winamt2 == 0.0D) {
                    if (holdLastRoundBet > players[0].getPlayerChips()) {
                        players[0].setPlayerChips(tot_amt_in_game);
                        owner.cb.setSelected(false);
                        owner.cb.addItemListener(this);
                        bottomPanel.currentBet3 = 0.0D;
                        winamt = 0.0D;
                        winamt2 = 0.0D;
                        winDisplay = "0.0";
                        autospin = 0;
                        takeEnabled = false;
                        flagBet = true;
                    }
                    players[0].setPlayerChips(tot_amt_in_game);
                    owner.cb.setSelected(false);
                    owner.cb.addItemListener(this);
                    tempBet = 0.0D;
                    flagBet = true;
                    winamt2 = 0.0D;
                    winamt = 0.0D;
                    winDisplay = "0.0";
                    speed = 0.10000000000000001D;
                    autospin = 0;
                    takeEnabled = false;
                }
            // Frame pacing: if drawing took 6 ms, the thread sleeps for 14, so frames are at least
            // 20 ms apart. The sleep runs on whatever thread called paint.
            int delta = (int) (System.currentTimeMillis() - lastCycleTime);
            if (delta < 20) {
                Thread.sleep(20 - delta);
            }
            // Requests the next frame, which keeps the animation loop going.
            owner.repaint();
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    /**
     * Returns the index of the first entry equal to i. It also returns 0 when nothing matches,
     * which cannot be told apart from a match at index 0.
     */
    private int getPosition(int clicked2[], int i) {
        for (int j = 0; j < clicked2.length; j++)
            if (clicked2[j] == i)
                return j;

        return 0;
    }

    /**
     * Returns the row, counted from 1, of the first first-reel cell (index 0, 5 or 10) that holds
     * symbol code 0; it returns 0 when none does.
     */
    private int getCarpetPos(int resultIcons2[]) {
        if (resultIcons2[0] == 0) {
            return 1;
        }
        if (resultIcons2[5] == 0) {
            return 2;
        }
        if (resultIcons2[10] == 0) {
            return 3;
        }
        else
        return 0;
    }

    /**
     * Decides whether a symbol at a given count should blink, from strWinOnpayBlink entries of the
     * form icon'count'order split on the apostrophe. The expected countIcon is the entry's count
     * minus 1 for icons 0 and 1, minus 2 for icons 2, 3 and 10, and minus 3 for any other icon.
     * Orders 0 and 1 follow the same rule, and other orders never match. For example, entry 5'4'0
     * matches numIcon 5 with countIcon 1. Nothing blinks once the win is taken.
     */
    private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
        if (strWinOnpayBlink == null)
            return false;
        if (isTaken)
            return false;
        for (int i = 0; i < strWinOnpayBlink.length; i++) {
            String str[] = strWinOnpayBlink[i].split("'");
            int iconNo = Integer.parseInt(str[0]);
            int countNo = Integer.parseInt(str[1]);
            int order = Integer.parseInt(str[2]);
            if (order == 0) {
                if ((iconNo != 0) && (iconNo != 1)) {
                    if ((iconNo == 2) || (iconNo == 3) || (iconNo == 10)) {
                        if ((iconNo == numIcon) && (countNo - 2 == countIcon))
                            return true;
                    } else if ((iconNo == numIcon) && (countNo - 3 == countIcon)) {
                        return true;
                    }
                } else if ((iconNo == numIcon) && (countNo - 1 == countIcon)) {
                    return true;
                }
            } else if (order == 1) {
                if (iconNo != 0 && iconNo != 1) {
                    if (iconNo == 2 || iconNo == 3 || iconNo == 10) {
                        if (iconNo == numIcon && countNo - 2 == countIcon)
                            return true;
                    } else if (iconNo == numIcon && countNo - 3 == countIcon) {
                        return true;
                    }
                } else if (iconNo == numIcon && countNo - 1 == countIcon) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Hides the tooltip on every move, then shows 'History' or 'Leave' just below the pointer when
     * it is over one of those two buttons on the game screen.
     */
    public void mouseMoved(int mouseX, int mouseY) {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000D;
        double maxHeight = h / 581D;
        owner.setCursor(null);
        mouseoverVPOption = 0;
        Rectangle r = null;
        jtt.setVisible(false);
        jtt.setTipText("");
        r = new Rectangle((int) (200D * maxWidth), (int) (100D * maxHeight), (int) (100D * maxWidth), (int) (50D * maxHeight));
        r.getBounds().contains(mouseX, mouseY);
        if (showOrder == 0) {
            r = new Rectangle((int) (930D * maxWidth), (int) (10D * maxHeight), (int) (28D * maxWidth), (int) (28D * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("History");
                jtt.setLocation(mouseX, mouseY + 15);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (960D * maxWidth), (int) (10D * maxHeight), (int) (28D * maxWidth), (int) (28D * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Leave");
                jtt.setLocation(mouseX, mouseY + 15);
                jtt.setVisible(true);
            }
        }
        owner.repaint();
    }

    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }

    public void clearArray() {
    }

    /**
     * Returns the index of the first cell whose 100 by 100 design box, placed at the animation
     * positions, contains the point, or -1 if none does. It uses the scale fields set by the
     * constructor, not freshly computed ones.
     */
    public int flowerClicked(int mouseX, int mouseY) {
        Rectangle r = null;
        for (int i = 0; i < 15; i++) {
            r = new Rectangle((int) ((double) _posResultIcons1[i][0] * maxWidth), (int) ((double) _posResultIcons1[i][1] * maxHeight), (int) (100D * maxWidth), (int) (100D * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
                return i;
        }
        return -1;
    }

    /**
     * Tests the click against each button's scaled rectangle in turn, and more than one test may
     * fire for a single click. The game buttons react only while no chip refresh is pending, the
     * reels are down, no spin is in flight and no take count-up is running. After the tests,
     * doSelectedAction runs whatever action code they left.
     */
    public void mouseClicked(int mouseX, int mouseY) {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000D;
        double maxHeight = h / 581D;
        int amt = 0;
        Rectangle r = null;
        // Logs the click in design units, the units in which the rectangles below are written.
        System.out.println((new StringBuilder()).append("x - ").append((double) mouseX / maxWidth).append(" , y = ").append((double) mouseY / maxHeight).toString());
        tempVikas++;
        if (tempVikas >= 25)
            tempVikas = 0;
        if (!flagChipsUpdate && showLines && !betPressed && speed == 0.10000000000000001D) {
            if (showOrder == 0) {
                // Take button. It needs a shown win, no stake set and take allowed, with no rebet
                // mode, auto play or open rules page. It only sets action 20, which
                // doSelectedAction runs at the end.
                r = new Rectangle((int) (400D * maxWidth), (int) (527D * maxHeight), (int) (50D * maxWidth), (int) (25D * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption != 7 && bottomPanel.currentBet3 == 0.0D && Double.parseDouble(winDisplay) > 0.0D && takeEnabled && !isRebetOn && owner._autoSpin == 0 && autospin == 0 && (speed == 0.10000000000000001D || numScatter == 0 || allowTake) && !clickedPayLines && !clickedPayTable) {
                    selectedVPOption = 20;
                    flagBet = false;
                    takeEnabled = false;
                }
                // Rebet button. In rebet mode, with a held stake and no win, it puts the held
                // stake back as the stake under action 8, and doSelectedAction deducts it from the
                // shown chips. The held stake must not exceed the shown chips.
                r = new Rectangle((int) (600D * maxWidth), (int) (527D * maxHeight), (int) (50D * maxWidth), (int) (25D * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY) && owner._autoSpin == 0 && bottomPanel.currentBet == 0.0D && holdLastRoundBet > 0.0D && winamt == 0.0D && isRebetOn && !clickedPayLines && !clickedPayTable && autospin == 0)
                    if (holdLastRoundBet <= players[0].getPlayerChips()) {
                        isRebetOn = false;
                        bottomPanel.currentBet3 = holdLastRoundBet;
                        selectedVPOption = 8;
                        owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                        flagBet = true;
                    } else {
                        JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
                        bottomPanel.currentBet3 = 0.0D;
                        flagBet = false;
                        isRebetOn = false;
                    }
                r = new Rectangle((int) (505D * maxWidth), (int) (520D * maxHeight), (int) (40D * maxWidth), (int) (40D * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY) && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && !isRebetOn && owner._autoSpin == 0)
                    if (bottomPanel.currentBet3 >= 9D) {
                        // This test reduces to "shown chips above 0". For example, a stake of 18
                        // with 82 shown gives 18 < 100 and passes; with 0 shown it gives 18 < 18
                        // and fails.
                        if (bottomPanel.currentBet3 < players[0].getPlayerChips() + bottomPanel.currentBet3) {
                            lastRoundBet = bottomPanel.currentBet3;
                            holdLastRoundBet = lastRoundBet;
                            selectedVPOption = 7;
                            System.out.println((new StringBuilder()).append("holdLastRoundBet =============== : ").append(holdLastRoundBet).toString());
                            betOnLines = 2;
                            isSelected = 0;
                            betOrder = 3;
                            if (autospin > 0)
                                spinFlag = true;
                        } else {
                            JOptionPane.showMessageDialog(null, "insufficient fund.");
                        }
                    } else {
                        owner.pressUp = false;
                        JOptionPane.showMessageDialog(null, "Please bet to start the play..!!");
                    }
                r = new Rectangle((int) (60D * maxWidth), (int) (490D * maxHeight), (int) (100D * maxWidth), (int) (23D * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 1;
                    owner.cb.setVisible(false);
                }
                selectedBetLine = 0;
                r = new Rectangle((int) (545D * maxWidth), (int) (525D * maxHeight), (int) (55D * maxWidth), (int) (29D * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY) && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && !isRebetOn && owner._autoSpin == 0)
                    if (bottomPanel.currentBet3 < 900D) {
                        // The shown chips already exclude the current stake, so shown plus stake
                        // is the most that can be staked. With 850 shown, 90 staked and a total of
                        // 940, the stake becomes 900 and 40 is shown.
                        if (players[0].getPlayerChips() + bottomPanel.currentBet3 >= 900D) {
                            bottomPanel.currentBet3 = 900D;
                            players[0].setPlayerChips(tot_amt_in_game - bottomPanel.currentBet3);
                            tempBet = bottomPanel.currentBet3;
                            lastRoundBet = bottomPanel.currentBet3;
                            holdLastRoundBet = lastRoundBet;
                            flagBet = false;
                            System.out.println((new StringBuilder()).append("players[0].getPlayerChips() : ").append(players[0].getPlayerChips()).append(" , bottomPanel.currentBet3 : ").append(bottomPanel.currentBet3).append(" , tot_amt_in_game : ").append(tot_amt_in_game).toString());
                            owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                        } else {
                            JOptionPane.showMessageDialog(owner, "Insufficient Funds for playing with max play amount");
                        }
                    } else {
                        flagBet = true;
                        JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");
                    }
                r = new Rectangle((int) (651D * maxWidth), (int) (530D * maxHeight), (int) (13D * maxWidth), (int) (13D * maxHeight));
                // Lowers the stake one rung on the ladder 9, 18, 36, 90, 180, 360, 900, which is
                // 18 times 0.5, 1, 2, 5, 10, 20 and 50; 9 goes to 0. The difference goes back to
                // the shown chips, so 90 becomes 36 and adds 54. A stake that is not on the ladder
                // becomes 0 and is refunded in full.
                if (r.getBounds().contains(mouseX, mouseY) && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && !isRebetOn && owner._autoSpin == 0) {
                    double tempbet = 0.0D;
                    if (bottomPanel.currentBet3 == 9D)
                        tempbet = 0.0D;
                    else if (bottomPanel.currentBet3 == 18D)
                        tempbet = 0.5D;
                    else if (bottomPanel.currentBet3 == 36D)
                        tempbet = 1.0D;
                    else if (bottomPanel.currentBet3 == 90D)
                        tempbet = 2D;
                    else if (bottomPanel.currentBet3 == 180D)
                        tempbet = 5D;
                    else if (bottomPanel.currentBet3 == 360D)
                        tempbet = 10D;
                    else if (bottomPanel.currentBet3 == 900D)
                        tempbet = 20D;
                    if (bottomPanel.currentBet3 > 0.5D) {
                        players[0].setPlayerChips(players[0].getPlayerChips() + (bottomPanel.currentBet3 - tempbet * 18D));
                        bottomPanel.currentBet3 = tempbet * 18D;
                        tempBet = bottomPanel.currentBet3;
                        lastRoundBet = bottomPanel.currentBet3;
                        holdLastRoundBet = lastRoundBet;
                        flagBet = false;
                        System.out.println((new StringBuilder()).append("Afterrrrrrrrr  players[0].setPlayerChips() : ").append(players[0].getPlayerChips()).append(" , bottomPanel.currentBet3 : ").append(bottomPanel.currentBet3).toString());
                        owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                    }
                }
                r = new Rectangle((int) (698D * maxWidth), (int) (530D * maxHeight), (int) (13D * maxWidth), (int) (13D * maxHeight));
                // Raises the stake one rung: 0 goes to 9, each rung goes to the next, and 360 goes
                // to 900. From 900 the next value, 1800, fails the 900 limit. The shown chips
                // become the server total minus the new stake.
                if (r.getBounds().contains(mouseX, mouseY) && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && !isRebetOn && owner._autoSpin == 0) {
                    double tempbet = 0.0D;
                    if (bottomPanel.currentBet3 == 0.0D)
                        tempbet = 0.5D;
                    else if (bottomPanel.currentBet3 == 9D)
                        tempbet = 1.0D;
                    else if (bottomPanel.currentBet3 == 18D)
                        tempbet = 2D;
                    else if (bottomPanel.currentBet3 == 36D)
                        tempbet = 5D;
                    else if (bottomPanel.currentBet3 == 90D)
                        tempbet = 10D;
                    else if (bottomPanel.currentBet3 == 180D)
                        tempbet = 20D;
                    else if (bottomPanel.currentBet3 == 360D)
                        tempbet = 50D;
                    else if (bottomPanel.currentBet3 == 900D)
                        tempbet = 100D;
                    // The check adds the current stake back to the shown chips, and the deduction
                    // is from the server total, so the old stake is replaced rather than added to.
                    if (players[0].getPlayerChips() + bottomPanel.currentBet3 >= tempbet * 18D) {
                        if (tempbet * 18D <= 900D) {
                            bottomPanel.currentBet3 = tempbet * 18D;
                            players[0].setPlayerChips(tot_amt_in_game - bottomPanel.currentBet3);
                            tempBet = bottomPanel.currentBet3;
                            lastRoundBet = bottomPanel.currentBet3;
                            holdLastRoundBet = lastRoundBet;
                            System.out.println((new StringBuilder()).append("Afterrrrrrrrr  bottomPanel.currentBet3 : ").append(bottomPanel.currentBet3).append(" , players[0].getPlayerChips : ").append(players[0].getPlayerChips()).toString());
                            owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                        } else {
                            JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");
                        }
                    } else {
                        JOptionPane.showMessageDialog(owner, "Insufficient Funds ");
                    }
                }
                r = new Rectangle((int) (888D * maxWidth), (int) (475D * maxHeight), (int) (59D * maxWidth), (int) (34D * maxHeight));
                // Toggles the chip selection while no auto plays are counted.
                if (r.getBounds().contains(mouseX, mouseY) && autospin <= 0)
                    if (isChipClicked)
                        isChipClicked = false;
                    else
                        isChipClicked = true;
                r = new Rectangle((int) (450D * maxWidth), (int) (525D * maxHeight), (int) (55D * maxWidth), (int) (29D * maxHeight));
                // Clear puts the server total back on show and zeroes the stake and both held
                // stakes, so rebet and auto play have nothing to repeat.
                if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet3 > 0.0D && betOrder != 1 && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && owner._autoSpin == 0 && !isRebetOn) {
                    players[0].setPlayerChips(tot_amt_in_game);
                    bottomPanel.currentBet3 = 0.0D;
                    holdLastRoundBet = 0.0D;
                    lastRoundBet = 0.0D;
                    tempBet = 0.0D;
                    owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                }
                r = new Rectangle((int) (337D * maxWidth), (int) (530D * maxHeight), (int) (13D * maxWidth), (int) (13D * maxHeight));
                // Lowers the auto-play counter by one, only while it is above 0.
                if (r.getBounds().contains(mouseX, mouseY) && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && owner._autoSpin == 0 && !isRebetOn && autospin > 0) {
                    autospin--;
                }
                r = new Rectangle((int) (383D * maxWidth), (int) (530D * maxHeight), (int) (13D * maxWidth), (int) (13D * maxHeight));
                // Raises the auto-play counter by one, up to at most 10.
                if (r.getBounds().contains(mouseX, mouseY) && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && owner._autoSpin == 0 && !isRebetOn) {
                    if (autospin < 10)
                        autospin++;
                    else
                        JOptionPane.showMessageDialog(owner, "Only 10 auto plays allowed..");
                }
                System.out.println((new StringBuilder()).append("showOrder : ").append(showOrder).append(" , clickedPayLines : ").append(clickedPayLines).append(" , clickedPayTable : ").append(clickedPayTable).toString());
                r = new Rectangle((int) (930D * maxWidth), (int) (10D * maxHeight), (int) (28D * maxWidth), (int) (28D * maxHeight));
                // Opens the history window with the HTML built so far.
                if (r.getBounds().contains(mouseX, mouseY) && showOrder != 5 && owner._autoSpin == 0)
                    new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
            }
            // Rules navigation. The button at x 335 means pay table on the pay lines page and pay
            // lines on the pay table page. temp stops the second test from switching straight back
            // once the first has fired on the same click. Opening either page ends auto play.
            boolean temp = false;
            r = new Rectangle((int) (335D * maxWidth), (int) (530D * maxHeight), (int) (70D * maxWidth), (int) (19D * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) && showOrder == 2 && clickedPayLines && !clickedPayTable) {
                if (owner._autoSpin > 0) {
                    owner._autoSpin = 0;
                    autospin = 0;
                }
                showOrder = 1;
                clickedPayLines = false;
                clickedPayTable = true;
                owner.cb.setVisible(false);
                temp = true;
            }
            r = new Rectangle((int) (765D * maxWidth), (int) (530D * maxHeight), (int) (70D * maxWidth), (int) (19D * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) && showOrder == 0 && !clickedPayLines && !clickedPayTable) {
                if (owner._autoSpin > 0) {
                    owner._autoSpin = 0;
                    autospin = 0;
                    owner.cb.setSelected(false);
                }
                showOrder = 1;
                clickedPayTable = true;
                owner.cb.setVisible(false);
            }
            r = new Rectangle((int) (335D * maxWidth), (int) (530D * maxHeight), (int) (70D * maxWidth), (int) (19D * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) && showOrder == 1 && !clickedPayLines && clickedPayTable && !temp) {
                if (owner._autoSpin > 0) {
                    owner._autoSpin = 0;
                    autospin = 0;
                    owner.cb.setSelected(false);
                }
                showOrder = 2;
                clickedPayTable = false;
                clickedPayLines = true;
                owner.cb.setVisible(false);
            }
            r = new Rectangle((int) (690D * maxWidth), (int) (530D * maxHeight), (int) (70D * maxWidth), (int) (19D * maxHeight));
            // Back to game closes either rules page and unticks the checkbox.
            if (r.getBounds().contains(mouseX, mouseY) && showOrder > 0 && (!clickedPayLines && clickedPayTable || clickedPayLines && !clickedPayTable)) {
                showOrder = 0;
                clickedPayLines = false;
                clickedPayTable = false;
                owner.cb.setVisible(true);
                owner.cb.setSelected(false);
                System.out.println("ENtrrrrrrrrrrrrrrrrrrr");
            }
        }
        // Leave works in any game state and returns at once, so no action code runs after it.
        r = new Rectangle((int) (960D * maxWidth), (int) (10D * maxHeight), (int) (28D * maxWidth), (int) (28D * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            owner.tryExit();
            return;
        }
        // The refresh icon's hit box is scaled only on a maximized model; on other models, design
        // coordinates are used as pixels.
        if (isMaximized)
            r = new Rectangle((int) (10D * maxWidth), (int) (474D * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        else
            r = new Rectangle(10, 474, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            // When flagBet is set, the current stake is subtracted from the new total before it is
            // stored and shown.
            if (flagBet)
                tot_amt_in_game = newValueChips - bottomPanel.currentBet3;
            else
                tot_amt_in_game = newValueChips;
            players[0].setPlayerChips(tot_amt_in_game);
            newValueChips = 0.0D;
        }
        // Clicking this area during a take count-up ends the count-up at once and shows the server
        // total.
        r = new Rectangle((int) (879D * maxWidth), (int) (427D * maxHeight), (int) (63D * maxHeight), (int) (35D * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && speed == 0.90000000000000002D) {
            players[0].setPlayerChips(tot_amt_in_game);
            speed = 0.10000000000000001D;
            isSelected = 0;
            winamt2 = 0.0D;
            showOrder = 0;
            owner.cb.setVisible(true);
            takeEnabled = false;
        }

        System.out.println((new StringBuilder()).append("bet : ").append(bottomPanel.currentBet3).toString());
        isPopUp = false;
        // Runs whatever action code the tests left, but only while isSelected is 0.
        if (isSelected == 0)
            doSelectedAction();
        owner.repaint();
    }

    /**
     * Returns false when i is in the array and true when it is not.
     */
    private boolean checkInArray(int clicked2[], int i) {
        for (int j = 0; j < clicked2.length; j++)
            if (clicked2[j] == i)
                return false;

        return true;
    }

    /**
     * Runs the action held in selectedVPOption. 7 is spin, 8 is rebet, 20 is take, and 1 and 2
     * only drop the chip selection. Any other value does nothing. A spin and the first take of a
     * round build an action to send, and sending it starts the 20 s reply watchdog.
     */
    public void doSelectedAction() {
        UnderTheSeaPlayAction ba = null;
        boolean goAhead;
        int i ;
        switch (selectedVPOption) {
            case 1:
                selectedVPOption = 0;
                isChipClicked = false;
                break;

            case 2:
                isChipClicked = false;
                break;

            case 7:
                // These resets run for every spin request, even when the guard below sends
                // nothing.
                mermaidState = 1;
                isChipClicked = false;
                countBlink = 0;
                noRep = 0;
                owner.tryPlayEffectRep(SoundManager.UnderTheSea_Spin);
                counter = -1;
                counterClickedMe = -1;
                countCheck = -1;
                clicked = new int[3];
                clickedMe = new int[4];
                posY1 = 0;
                posY2 = 0;
                posY3 = 0;
                posY4 = 0;
                posY5 = 0;
                counterDisplayIcons = 0;
                takeEnabled = true;
                positionWild = 0;
                finishedAnim = false;
                stopAnim = false;
                xxx1 = _posResultIcons[0][0];
                // A spin goes out only when no other spin is in flight and no take count-up is
                // running.
                if (!betPressed && speed == 0.10000000000000001D)
                {
                    tempResultIcons = null;
                    isTaken = false;
                    goAhead = false;
                    // At least one line flag must be 1.
                    for (i = 0; i < 25; i++) {
                        if (countCoinBetLine[i] == 1) {
                            goAhead = true;
                            break;
                        }
                    }
                    if (!goAhead) {
                        JOptionPane.showMessageDialog(owner, "Need at least 1 line to play with");
                        return;
                    }
                    // The spin is refused when the stake is under 9, or when the shown chips are
                    // negative, which is what chips + stake < stake tests; the action code is then
                    // dropped.
                    if (players[0].getPlayerChips() + bottomPanel.currentBet3 < bottomPanel.currentBet3 || bottomPanel.currentBet3 < 9D) {
                        selectedVPOption = 0;
                    }
                    else {
                        betPressed = true;
                        isRebetOn = false;
                        // Spin request, with its arguments passed as they stand. The same move
                        // details, prefixed with 6^, are kept as the proxy's last move.
                        ba = new UnderTheSeaPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 0, countCoinBetLine);
                        bottomPanel._serverProxy.lastMoveDetails = (new StringBuilder()).append("6^").append(ba.getMoveDetails()).toString();
                        System.out.println((new StringBuilder()).append("sending request to server ------->>>>>>>>>>>>>> ").append(ba).toString());
                        dealba = ba;
                        countWinningLines = 0;
                        showResult = false;
                        wonLines = null;
                        // Each auto spin uses up one count, and the spin that brings the count to
                        // 0 turns auto play off.
                        if (autospin > 0) {
                            autospin--;
                            spinFlag = true;
                        }
                        if (autospin == 0) {
                            owner.cb.setSelected(false);
                            autospin = 0;
                            owner._autoSpin = 0;
                            spinFlag = false;
                        }
                        // The stake is cleared once it has been sent; holdLastRoundBet still holds
                        // it for rebet and auto play.
                        bottomPanel.currentBet3 = 0.0D;
                    }
                    System.out.println((new StringBuilder()).append("DEAAAAAAAAALLLLLLLLLLLLLLLL   bottomPanel.currentBet3  : ").append(bottomPanel.currentBet3).toString());
                    break;
                }
                break;
            case 8:
                // Rebet takes the restored stake off the shown chips; the spin itself comes from a
                // later spin action.
                players[0].setPlayerChips(tot_amt_in_game - bottomPanel.currentBet3);
                winamt = 0.0D;
                speed = 0.10000000000000001D;
                owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                System.out.println((new StringBuilder()).append("tot_amt_in_game : ").append(tot_amt_in_game).toString());
                isRebetOn = false;
                break;

            case 20:
                isChipClicked = false;
                // Keeps the spin's reels so the take reply can show them again.
                if (tempResultIcons == null)
                    tempResultIcons = resultIcons;
                canGambleOption = false;
                // Only the first take of a round is sent and starts the count-up; a repeated take
                // only clears the line state.
                if (!isTaken)
                    ba = new UnderTheSeaPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 1, null);
                counterBets = 0;
                betOrder = 0;
                betOnLines = 2;
                wonLines = null;
                isGamble = false;
                isCardAvail = false;
                selectedBetLine = 0;
                if (!isTaken)
                    speed = 1.0D;
                // Under auto play, a take puts the table into rebet mode and zeroes winamt.
                if (owner._autoSpin > 0) {
                    flagBet = false;
                    winamt = 0.0D;
                    isRebetOn = true;
                }
                isTaken = true;
                break;

            default:
                return;
        }
        if (ba != null) {
            // The request carries the panel's guid. flagResponseAwaited stays set until
            // doUnderTheSea clears it, and the new monitor takes over from the monitor of any
            // earlier request.
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _cat.info((new StringBuilder()).append("Send to server ").append(ba).append("localPlayerNo:").append(0).toString());
            flagResponseAwaited = true;
            (new Thread(new MonitorThread())).start();
        }
    }


    protected void procedPopUp(int i, ClientRoom panel, ClientPlayerController player, MouseEvent e) {
    }

    protected void proceedPopUpDealer(ClientRoom panel, MouseEvent e) {
    }

    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;
        } else {
            return false;
        }
    }

    public double getPlayerMoneyAtTable() {
        // Returns -1 when the local player has no seat.
        int n = owner.getPlayerNo();
        if (n < 0) {
            return -1;
        } else {
            return players[n].getAmountAtTable();
        }
    }

    public void doGameStart() {
    }

    /**
     * Applies a result reply. A reply marked as having no result only parks its chip total for the
     * refresh icon and leaves flagResponseAwaited unchanged. Any other reply records the win,
     * chips, reels, winning lines and scatters. It then finishes the spin or take that
     * selectedVPOption still names and stamps t3 for the auto-play timers.
     */
    public void doUnderTheSea(Action action) {
        double tempWin = 0.0D;
        if (action instanceof UnderTheSeaResultAction) {
            UnderTheSeaResultAction kra = (UnderTheSeaResultAction) action;
            // The flag is cleared on the action, so the same action object is not treated as a
            // chips-only reply again.
            if (kra.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = kra.getChips();
                kra.setResultNullFlag(false);
                return;
            }
            flagResponseAwaited = false;
            flagBet = false;
            flagChipsUpdate = false;
            if (owner._autoSpin == 0) {
                autospin = 0;
                spinFlag = false;
            }
            System.out.println("++++++ in do Under The Sea  =++++++++++++++++  ");
            winamt = kra.getWinAmt();
            tempWinAmt = winamt;
            tot_amt_in_game = kra.getChips();
            // winamt2, the amount to count in, is set only while the table is idle and the win has
            // not yet been taken.
            if (speed == 0.10000000000000001D && !isTaken)
                winamt2 = winamt;
            // Take reply: the win is added to totalWin and the total is rounded to two places with
            // US symbols, so the formatted text uses a point and parses back.
            if (selectedVPOption == 20) {
                canGambleOption = false;
                totalWin = totalWin + winamt;
                totalWin = totalWin - tempWin1;
                totalWin = Double.parseDouble((new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))).format(totalWin));
                // the take's chips show, also where its count-up ended before this answer
                players[0].setPlayerChips(tot_amt_in_game);
            }
            // Spin reply: records the lines and their amounts, switches paint to the result, and
            // appends a history row with the hand id, the held stake and the win.
            if (selectedVPOption == 7) {
                totalWin = totalWin + kra.getWinAmt();
                wonLines = kra.getWinNos();
                wonLinesAmt = kra.getWinLinesAmt();
                showResult = true;
                winamt = Double.parseDouble((new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))).format(winamt));
                gameHistDisplayString = (new StringBuilder(String.valueOf(gameHistDisplayString)))
                        .append("<tr><td width='8%' height='69'>")
                        .append(++gameNo)
                        .append("</td>")
                        .append("<td width='25%' height='1'>")
                        .append(kra.getHandId())
                        .append("</td>")
                        .append("<td width='10%' height='1'>")
                        .append(holdLastRoundBet)
                        .append("&nbsp;</td>")
                        .append("<td height='1'>")
                        .append(winamt)
                        .append("&nbsp;</td></tr>")
                        .toString();
            }
            // A take reply reuses the saved reels and sets the reveal counter to 171, past the
            // last threshold, so all reels show at once; a spin reply starts the reveal from 0.
            if (selectedVPOption == 20) {
                resultIcons = tempResultIcons;
                counterDisplayIcons = 171;
                counterDisplayScat = 0;
            } else {
                if (kra.getResultIcons() != null)
                    resultIcons = kra.getResultIcons();
                counterDisplayIcons = 0;
                counterDisplayScat = 0;
            }
            // Without reels there is nothing to draw, so the rest is skipped, including setting t3
            // and clearing selectedVPOption.
            if (resultIcons == null)
                return;
            selectedVPOption = 0;
            indexDisplayWinLine = 0;
            counterDisplayWinLine = 0;
            // The scatter win is cut to whole cents, so 12.349 becomes 12.34.
            numScatter = kra.getNumScatter();
            if (numScatter > 0) {
                winScatter = kra.getWinScatter();
                int tempScat = (int) (winScatter * 100);
                winScatter = (double) tempScat / 100D;
                posScatter = kra.getPosScatter();
            }
            // A value of -1 tells the line display that there are no winning lines.
            if (wonLines != null)
                countWinningLines = wonLines.length;
            else
                countWinningLines = -1;
            wonIconBlinkNo = kra.getWinLen();
            wonLinesAmt = kra.getWinLinesAmt();
            totalWinOnLines = sumOfArray(wonLinesAmt);
            wonIcon = kra.getWinIcon();
            strWinOnpayBlink = kra.getStrWinOnpayBlink();
            // spinStop keeps its value from the last reveal; while it is set, a loss puts the
            // table into rebet mode and resets the mermaid.
            if (spinStop)
                if (winamt > 0.0D) {
                    tempWin = winamt;
                } else {
                    mermaidState = 1;
                    tempWin = -1D;
                    isRebetOn = true;
                    System.out.println((new StringBuilder()).append("22222222222222222222222222222222222222222 isRebetOn : ").append(isRebetOn).toString());
                }
            // Both amounts are cut to whole cents before they drive the display and the count-up.
            int amt = (int) (winamt * 100D);
            winamt = (double) amt / 100D;
            amt = (int) (winamt2 * 100D);
            winamt2 = (double) amt / 100D;
            // The held stake is updated only when a stake of at least 9 is still in currentBet3.
            if (bottomPanel.currentBet3 >= 9D) {
                lastRoundBet = bottomPanel.currentBet3;
                holdLastRoundBet = lastRoundBet;
                System.out.println((new StringBuilder()).append("DOOOOOOOOOOOOOOOOO  holdLastRoundBet : ").append(holdLastRoundBet).toString());
            }
            // A hand id above 1 updates the table title.
            if (kra.getHandId() > 1) {
                setHandId(kra.getHandId());
                owner.updateTitle();
            }
            // The auto-play timers in paint count from this moment.
            t3 = System.currentTimeMillis();
            update();
            isSelected = 0;
        }
        owner.repaint();
    }

    /**
     * Returns the total of the amounts, or 0 for a null or empty array.
     */
    private double sumOfArray(double wonLinesAmt2[]) {
        double sum = 0.0D;
        for (int i = 0; wonLinesAmt2 != null && i < wonLinesAmt2.length; i++)
            sum += wonLinesAmt2[i];

        return sum;
    }

    public void setClickChip(double amt) {
        owner.coinValForSlot = amt;
    }

    public void actionPerformed(ActionEvent e) {
        // Reads the chip value from the combo box text; text that is not a number throws
        // NumberFormatException.
        JComboBox jc = (JComboBox) e.getSource();
        setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
    }

    /**
     * Bet request 200 goes to the panel as a new request, and 201 to 205 and 210 go to it as
     * answers; any other id is ignored. A last-move action only records its target seat.
     */
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            _cat
                    .debug((new StringBuilder())
                    .append("BET REQUEST ACTION = ")
                    .append(brq)
                    .append(" Id=")
                    .append(brq.getId()).toString());
            switch (brq.getId()) {
            case 200:
                bottomPanel.getBetRequest(brq);
                break;

            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 210:
                bottomPanel.requestAnswer(brq);
                break;

            default:
                break;
            }
        } else if (action instanceof LastMoveAction) {
            LastMoveAction ba = (LastMoveAction) action;
            _cat.debug((new StringBuilder())
                    .append("LAST MOVE ACTION = ")
                    .append(ba).toString());
            playerPos = ba.getTarget();
        }
    }

    protected void setSayMessage(int playerNo, int actionID) {
    }

    public void startNewHand() {
        // Shows the card button only while the local player's state counts as active.
        if (PlayerStatus.isActive(getClientPlayerState())) {
            bottomPanel.cardShowButton();
        }
    }

    /**
     * When the panel reports that the player must leave, this tells the server and then runs the
     * same leave path as a server leave for the local seat.
     */
    public void checkLeftButtonsState() {
        _cat.debug("checkLeftButtonsState() called");
        if (bottomPanel.haveToLeave()) {
            bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
            Action action = new TableServerAction(303, owner.getPlayerNo());
            doLeave(action);
        }
    }

    public void doLeave(Action action) {
        // Ignores targets outside the seats and seats that are already empty. For the local seat,
        // it copies the seat's state and closes the room. In every handled case the seat then
        // becomes an empty placeholder.
        int pos = action.getTarget();
        _cat.info((new StringBuilder()).append("doLeave getTarget = ").append(action.getTarget()).toString());
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }
        if (isPlayerNo(pos)) {
            _cat.debug((new StringBuilder()).append("STATE is = ").append(players[pos].getState()).toString());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel != null ? playerModel.getSex() : ' ');
        players[pos].clear();
        players[pos].refresh();
    }

    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        // Shows the chat line when it is addressed to everyone (target -1) or comes from a seat
        // that is not muted.
        if (target >= 0 && !players[target].isMute() || target == -1) {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
    }

    public int getClientPlayerState() {
        // Returns 128 when the local player has no seat or no controller.
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null) {
            return players[playerNo].getPlayerState();
        } else {
            return 128;
        }
    }

    public void setPlayerModel(PlayerModel model) {
        // The empty seats take on the new model's sex before the model is replaced.
        _cat.debug((new StringBuilder()).append("Setting Player Model ").append(model).toString());
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
        return 0;
    }

    public boolean isMaxMode() {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    public double[] getMaxDimension() {
        // Returns the room's screen width and height divided by the configured default size, width
        // first.
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        return (new double[]{
            tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT
        });
    }

    /**
     * Keyboard versions of the buttons, using the standard key codes. 38 (up arrow) raises the
     * stake and 40 (down arrow) lowers it. 67 (C) clears, 82 (R) rebets, 10 (Enter) spins and 77
     * (M) sets the maximum. 32 (space), 84 (T), 127 (Delete) and 110 (keypad decimal) take a win.
     * All of them need the game screen, the reels down, no spin in flight, no pending chip refresh
     * and no take count-up.
     */
    public void keyPressed(KeyEvent e) {
        if (!flagChipsUpdate && showLines && !betPressed && speed == 0.10000000000000001D && showOrder == 0) {
            // Uses the same ladder and checks as the stake-up button, and also clears flagBet.
            if (38 == e.getKeyCode() && showOrder == 0 && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !isRebetOn && owner._autoSpin == 0) {
                double tempbet = 0.0D;
                if (bottomPanel.currentBet3 == 0.0D)
                    tempbet = 0.5D;
                else if (bottomPanel.currentBet3 == 9D)
                    tempbet = 1.0D;
                else if (bottomPanel.currentBet3 == 18D)
                    tempbet = 2D;
                else if (bottomPanel.currentBet3 == 36D)
                    tempbet = 5D;
                else if (bottomPanel.currentBet3 == 90D)
                    tempbet = 10D;
                else if (bottomPanel.currentBet3 == 180D)
                    tempbet = 20D;
                else if (bottomPanel.currentBet3 == 360D)
                    tempbet = 50D;
                else if (bottomPanel.currentBet3 == 900D)
                    tempbet = 100D;
                if (players[0].getPlayerChips() + bottomPanel.currentBet3 >= tempbet * 18D) {
                    if (tempbet * 18D <= 900D) {
                        bottomPanel.currentBet3 = tempbet * 18D;
                        players[0].setPlayerChips(tot_amt_in_game - bottomPanel.currentBet3);
                        tempBet = bottomPanel.currentBet3;
                        lastRoundBet = bottomPanel.currentBet3;
                        holdLastRoundBet = lastRoundBet;
                        flagBet = false;
                        System.out.println((new StringBuilder()).append("Afterrrrrrrrr UPPPPPPPPPPPPPPP bottomPanel.currentBet3 : ").append(bottomPanel.currentBet3).append(" , players[0].getPlayerChips : ").append(players[0].getPlayerChips()).toString());
                        owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                    } else {
                        JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");
                    }
                } else {
                    JOptionPane.showMessageDialog(owner, "Insufficient Funds ");
                }
            }
            // Uses the same ladder and refund as the stake-down button.
            if (40 == e.getKeyCode() && showOrder == 0 && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !isRebetOn && owner._autoSpin == 0) {
                double tempbet = 0.0D;
                if (bottomPanel.currentBet3 == 9D)
                    tempbet = 0.0D;
                else if (bottomPanel.currentBet3 == 18D)
                    tempbet = 0.5D;
                else if (bottomPanel.currentBet3 == 36D)
                    tempbet = 1.0D;
                else if (bottomPanel.currentBet3 == 90D)
                    tempbet = 2D;
                else if (bottomPanel.currentBet3 == 180D)
                    tempbet = 5D;
                else if (bottomPanel.currentBet3 == 360D)
                    tempbet = 10D;
                else if (bottomPanel.currentBet3 == 900D)
                    tempbet = 20D;
                if (bottomPanel.currentBet3 > 0.5D) {
                    players[0].setPlayerChips(players[0].getPlayerChips() + (bottomPanel.currentBet3 - tempbet * 18D));
                    bottomPanel.currentBet3 = tempbet * 18D;
                    tempBet = bottomPanel.currentBet3;
                    lastRoundBet = bottomPanel.currentBet3;
                    holdLastRoundBet = lastRoundBet;
                    System.out.println((new StringBuilder()).append("Afterrrrrrrrr  DOWNNNNNNNN  players[0].setPlayerChips() : ").append(players[0].getPlayerChips()).append(" , bottomPanel.currentBet3 : ").append(bottomPanel.currentBet3).toString());
                    owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                }
            }
            if (67 == e.getKeyCode() && bottomPanel.currentBet3 > 0.0D && betOrder != 1 && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && owner._autoSpin == 0 && !isRebetOn) {
                players[0].setPlayerChips(tot_amt_in_game);
                bottomPanel.currentBet3 = 0.0D;
                holdLastRoundBet = 0.0D;
                lastRoundBet = 0.0D;
                tempBet = 0.0D;
                owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
            }
            if (82 == e.getKeyCode() && owner._autoSpin == 0 && bottomPanel.currentBet == 0.0D && holdLastRoundBet > 0.0D && winamt == 0.0D && isRebetOn && !clickedPayLines && !clickedPayTable && owner._autoSpin == 0 && autospin == 0) {
                if (holdLastRoundBet <= players[0].getPlayerChips()) {
                    isRebetOn = false;
                    bottomPanel.currentBet3 = holdLastRoundBet;
                    selectedVPOption = 8;
                    owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                    flagBet = true;
                } else {
                    JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
                    bottomPanel.currentBet3 = 0.0D;
                    flagBet = false;
                    isRebetOn = false;
                }
            }
            // Works like the spin button; with no stake set, Enter also clears flagBet.
            if (10 == e.getKeyCode() && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && !isRebetOn && owner._autoSpin == 0)
                if (bottomPanel.currentBet3 >= 9D) {
                    if (bottomPanel.currentBet3 < players[0].getPlayerChips() + bottomPanel.currentBet3) {
                        lastRoundBet = bottomPanel.currentBet3;
                        holdLastRoundBet = lastRoundBet;
                        selectedVPOption = 7;
                        System.out.println((new StringBuilder()).append("holdLastRoundBet =============== : ").append(holdLastRoundBet).toString());
                        betOnLines = 2;
                        isSelected = 0;
                        betOrder = 3;
                        if (autospin > 0)
                            spinFlag = true;
                    } else {
                        JOptionPane.showMessageDialog(null, "insufficient fund.");
                    }
                } else {
                    owner.pressUp = false;
                    flagBet = false;
                    JOptionPane.showMessageDialog(null, "Please bet to start the play..!!");
                }
            if (77 == e.getKeyCode() && !spinFlag && Double.parseDouble(winDisplay) <= 0.0D && !clickedPayLines && !clickedPayTable && owner._autoSpin == 0 && !isRebetOn)
                if (bottomPanel.currentBet3 < 900D) {
                    if (players[0].getPlayerChips() + bottomPanel.currentBet3 >= 900D) {
                        bottomPanel.currentBet3 = 900D;
                        players[0].setPlayerChips(tot_amt_in_game - bottomPanel.currentBet3);
                        tempBet = bottomPanel.currentBet3;
                        lastRoundBet = bottomPanel.currentBet3;
                        holdLastRoundBet = lastRoundBet;
                        flagBet = false;
                        System.out.println((new StringBuilder()).append("players[0].getPlayerChips() : ").append(players[0].getPlayerChips()).append(" , bottomPanel.currentBet3 : ").append(bottomPanel.currentBet3).append(" , tot_amt_in_game : ").append(tot_amt_in_game).toString());
                        owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                    } else {
                        JOptionPane.showMessageDialog(owner, "Insufficient Funds for playing with max play amount");
                    }
                } else {
                    flagBet = true;
                    JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");
                }
            // Take keys, with the same conditions as the Take button.
            if ((32 == e.getKeyCode() || 84 == e.getKeyCode() || 127 == e.getKeyCode() || 110 == e.getKeyCode()) && showLines && selectedVPOption != 7 && bottomPanel.currentBet3 == 0.0D && Double.parseDouble(winDisplay) > 0.0D && takeEnabled && !isRebetOn && (speed == 0.10000000000000001D || numScatter == 0 || allowTake) && !clickedPayLines && !clickedPayTable && owner._autoSpin == 0 && autospin == 0) {
                System.out.println("takeeeeeeeeeeeeeee");
                selectedVPOption = 20;
                flagBet = false;
                takeEnabled = false;
            }
        }
        // As with clicks, the action code left by a key runs only while isSelected is 0.
        if (isSelected == 0)
            doSelectedAction();
        owner.repaint();
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Maps a symbol code to its image for codes 0 to 9 and 15; any other code gives null.
     */
    private ImageIcon getIcon(int num) {
        if (num == 0)
            return IconWild;
        if (num == 1)
            return Icon1;
        if (num == 2)
            return Icon2;
        if (num == 3)
            return Icon3;
        if (num == 4)
            return Icon4;
        if (num == 5)
            return IconA;
        if (num == 6)
            return IconK;
        if (num == 7)
            return IconQ;
        if (num == 8)
            return IconJ;
        if (num == 9)
            return IconT;
        if (num == 15)
            return IconS;
        else
            return null;
    }

    /**
     * Loads the 22 blur frames, scaled to 101 units, the eleven symbol images, the buttons, the
     * rules pages and the 18 line overlays.
     */
    private void initGame() {
        int tempResHolder[] = new int[15];
        tempResHolder[1] = 1;
        tempResHolder[2] = 2;
        tempResHolder[3] = 3;
        tempResHolder[4] = 4;
        tempResHolder[5] = 5;
        tempResHolder[6] = 6;
        tempResHolder[7] = 7;
        tempResHolder[8] = 8;
        tempResHolder[9] = 9;
        tempResHolder[10] = 10;
        tempResHolder[11] = 11;
        tempResHolder[12] = 12;
        tempResHolder[13] = 13;
        tempResHolder[14] = 14;
        for (int i = 0; i < tempResHolder.length; i++)
            for (int j = 0; j < 22; j++) {
                blurIconAnim[j] = Utils.getIcon((new StringBuilder()).append("images/UnderTheSeaSlots/blurIconAnim/")
                        .append(j)
                        .append(".png")
                        .toString());
                blurIconAnim[j].setImage(Scalr.resize(blurIconAnim[j], (int) (101D * maxWidth), (int) (101D * maxHeight), null));
            }

        IconWild = Utils.getIcon("images/UnderTheSeaSlots/Icon/0.png");
        Icon1 = Utils.getIcon("images/UnderTheSeaSlots/Icon/1.png");
        Icon2 = Utils.getIcon("images/UnderTheSeaSlots/Icon/2.png");
        Icon3 = Utils.getIcon("images/UnderTheSeaSlots/Icon/3.png");
        Icon4 = Utils.getIcon("images/UnderTheSeaSlots/Icon/4.png");
        IconA = Utils.getIcon("images/UnderTheSeaSlots/Icon/A.png");
        IconK = Utils.getIcon("images/UnderTheSeaSlots/Icon/K.png");
        IconQ = Utils.getIcon("images/UnderTheSeaSlots/Icon/Q.png");
        IconJ = Utils.getIcon("images/UnderTheSeaSlots/Icon/J.png");
        IconT = Utils.getIcon("images/UnderTheSeaSlots/Icon/T.png");
        IconS = Utils.getIcon("images/UnderTheSeaSlots/Icon/S.png");
        IconAnim = Utils.getIcon("images/UnderTheSeaSlots/IconAnim/1/0.png");
        // imageBlurred loads the same files as blurIconAnim; setMaxAll later scales them to 82
        // units for the blur components.
        for (int i = 0; i < 22; i++)
            imageBlurred[i] = Utils.getIcon((new StringBuilder()).append("images/UnderTheSeaSlots/blurIconAnim/")
                    .append(i)
                    .append(".png")
                    .toString());

        playerName = Utils.getIcon("images/UnderTheSeaSlots/playerName.png");
        playerChips = Utils.getIcon("images/UnderTheSeaSlots/playerChips.png");
        playersWinAmount = Utils.getIcon("images/UnderTheSeaSlots/winAmount.png");
        spin = Utils.getIcon("images/UnderTheSeaSlots/spin.png");
        spin_mo = Utils.getIcon("images/UnderTheSeaSlots/spin_mo.png");
        clear = Utils.getIcon("images/UnderTheSeaSlots/clear.png");
        clear_mo = Utils.getIcon("images/UnderTheSeaSlots/clear_mo.png");
        rebet = Utils.getIcon("images/UnderTheSeaSlots/rebet.png");
        rebet_mo = Utils.getIcon("images/UnderTheSeaSlots/rebet_mo.png");
        maxbet = Utils.getIcon("images/UnderTheSeaSlots/maxBet.png");
        maxbet_mo = Utils.getIcon("images/UnderTheSeaSlots/maxBet_mo.png");
        take = Utils.getIcon("images/UnderTheSeaSlots/take.png");
        take_mo = Utils.getIcon("images/UnderTheSeaSlots/take_mo.png");
        bet = Utils.getIcon("images/UnderTheSeaSlots/playerBet.png");
        autoSpin = Utils.getIcon("images/UnderTheSeaSlots/playerBet.png");
        history = Utils.getIcon("images/UnderTheSeaSlots/history.png");
        rules = Utils.getIcon("images/UnderTheSeaSlots/rules.png");
        leave = Utils.getIcon("images/UnderTheSeaSlots/leave.png");
        payLines = Utils.getIcon("images/UnderTheSeaSlots/payLines.png");
        payTable = Utils.getIcon("images/UnderTheSeaSlots/payTable.png");
        payLinesRules = Utils.getIcon("images/UnderTheSeaSlots/payLinesRules.jpg");
        payTableRules = Utils.getIcon("images/UnderTheSeaSlots/payTableRules.jpg");
        backToGame = Utils.getIcon("images/UnderTheSeaSlots/backToGame.png");
        Line1 = Utils.getIcon("images/UnderTheSeaSlots/Lines/1.png");
        Line2 = Utils.getIcon("images/UnderTheSeaSlots/Lines/2.png");
        Line3 = Utils.getIcon("images/UnderTheSeaSlots/Lines/3.png");
        Line4 = Utils.getIcon("images/UnderTheSeaSlots/Lines/4.png");
        Line5 = Utils.getIcon("images/UnderTheSeaSlots/Lines/5.png");
        Line6 = Utils.getIcon("images/UnderTheSeaSlots/Lines/6.png");
        Line7 = Utils.getIcon("images/UnderTheSeaSlots/Lines/7.png");
        Line8 = Utils.getIcon("images/UnderTheSeaSlots/Lines/8.png");
        Line9 = Utils.getIcon("images/UnderTheSeaSlots/Lines/9.png");
        Line10 = Utils.getIcon("images/UnderTheSeaSlots/Lines/10.png");
        Line11 = Utils.getIcon("images/UnderTheSeaSlots/Lines/11.png");
        Line12 = Utils.getIcon("images/UnderTheSeaSlots/Lines/12.png");
        Line13 = Utils.getIcon("images/UnderTheSeaSlots/Lines/13.png");
        Line14 = Utils.getIcon("images/UnderTheSeaSlots/Lines/14.png");
        Line15 = Utils.getIcon("images/UnderTheSeaSlots/Lines/15.png");
        Line16 = Utils.getIcon("images/UnderTheSeaSlots/Lines/16.png");
        Line17 = Utils.getIcon("images/UnderTheSeaSlots/Lines/17.png");
        Line18 = Utils.getIcon("images/UnderTheSeaSlots/Lines/18.png");
        // _Lines[n - 1] holds the overlay for line n, the indexing that paint uses with wonLines.
        _Lines = new ImageIcon[18];
        _Lines[0] = Line1;
        _Lines[1] = Line2;
        _Lines[2] = Line3;
        _Lines[3] = Line4;
        _Lines[4] = Line5;
        _Lines[5] = Line6;
        _Lines[6] = Line7;
        _Lines[7] = Line8;
        _Lines[8] = Line9;
        _Lines[9] = Line10;
        _Lines[10] = Line11;
        _Lines[11] = Line12;
        _Lines[12] = Line13;
        _Lines[13] = Line14;
        _Lines[14] = Line15;
        _Lines[15] = Line16;
        _Lines[16] = Line17;
        _Lines[17] = Line18;
    }

    /**
     * Scales each image to its size in design units times the screen factors. On a 1920 by 1080
     * screen, for example, the 101-unit symbols become 193 by 187 pixels, because the int cast
     * truncates. The line overlays are scaled to the full 1000 by 581 design size.
     */
    private void setMaxAll() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000D;
        double maxHeight = h / 581D;
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        imgRefChips.setImage(Scalr.resize(imgRefChips, (int) (110D * maxWidth), (int) (25D * maxHeight), null));
        winMessage.setImage(Scalr.resize(winMessage, (int) (100D * maxWidth), (int) (45D * maxHeight), null));
        tryMessage.setImage(Scalr.resize(tryMessage, (int) (100D * maxWidth), (int) (45D * maxHeight), null));
        payLines.setImage(Scalr.resize(payLines, (int) (70D * maxWidth), (int) (19D * maxHeight), null));
        payTable.setImage(Scalr.resize(payTable, (int) (70D * maxWidth), (int) (19D * maxHeight), null));
        backToGame.setImage(Scalr.resize(backToGame, (int) (70D * maxWidth), (int) (19D * maxHeight), null));
        payLinesRules.setImage(Scalr.resize(payLinesRules, (int) ((double) payLinesRules.getIconWidth() * maxWidth), (int) ((double) payLinesRules.getIconHeight() * maxHeight), null));
        payTableRules.setImage(Scalr.resize(payTableRules, (int) ((double) payTableRules.getIconWidth() * maxWidth), (int) ((double) payTableRules.getIconHeight() * maxHeight), null));
        playerName.setImage(Scalr.resize(playerName, (int) (80D * maxWidth), (int) (17D * maxHeight), null));
        playerChips.setImage(Scalr.resize(playerChips, (int) (80D * maxWidth), (int) (17D * maxHeight), null));
        playersWinAmount.setImage(Scalr.resize(playersWinAmount, (int) (80D * maxWidth), (int) (17D * maxHeight), null));
        spin.setImage(Scalr.resize(spin, (int) (40D * maxWidth), (int) (40D * maxHeight), null));
        spin_mo.setImage(Scalr.resize(spin_mo, (int) (40D * maxWidth), (int) (40D * maxHeight), null));
        clear.setImage(Scalr.resize(clear, (int) (55D * maxWidth), (int) (29D * maxHeight), null));
        clear_mo.setImage(Scalr.resize(clear_mo, (int) (55D * maxWidth), (int) (29D * maxHeight), null));
        maxbet.setImage(Scalr.resize(maxbet, (int) (55D * maxWidth), (int) (29D * maxHeight), null));
        maxbet_mo.setImage(Scalr.resize(maxbet_mo, (int) (55D * maxWidth), (int) (29D * maxHeight), null));
        rebet.setImage(Scalr.resize(rebet, (int) (50D * maxWidth), (int) (25D * maxHeight), null));
        rebet_mo.setImage(Scalr.resize(rebet_mo, (int) (50D * maxWidth), (int) (25D * maxHeight), null));
        take.setImage(Scalr.resize(take, (int) (50D * maxWidth), (int) (25D * maxHeight), null));
        take_mo.setImage(Scalr.resize(take_mo, (int) (50D * maxWidth), (int) (25D * maxHeight), null));
        bet.setImage(Scalr.resize(bet, (int) (65D * maxWidth), (int) (20D * maxHeight), null));
        autoSpin.setImage(Scalr.resize(autoSpin, (int) (65D * maxWidth), (int) (20D * maxHeight), null));
        rules.setImage(Scalr.resize(rules, (int) (28D * maxWidth), (int) (28D * maxHeight), null));
        history.setImage(Scalr.resize(history, (int) (28D * maxWidth), (int) (28D * maxHeight), null));
        leave.setImage(Scalr.resize(leave, (int) (28D * maxWidth), (int) (28D * maxHeight), null));
        IconWild.setImage(Scalr.resize(IconWild, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        Icon1.setImage(Scalr.resize(Icon1, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        Icon2.setImage(Scalr.resize(Icon2, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        Icon3.setImage(Scalr.resize(Icon3, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        Icon4.setImage(Scalr.resize(Icon4, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        IconA.setImage(Scalr.resize(IconA, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        IconK.setImage(Scalr.resize(IconK, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        IconQ.setImage(Scalr.resize(IconQ, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        IconJ.setImage(Scalr.resize(IconJ, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        IconT.setImage(Scalr.resize(IconT, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        IconS.setImage(Scalr.resize(IconS, (int) (101D * maxWidth), (int) (101D * maxHeight), null));
        Line1.setImage(Scalr.resize(Line1, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line2.setImage(Scalr.resize(Line2, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line3.setImage(Scalr.resize(Line3, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line4.setImage(Scalr.resize(Line4, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line5.setImage(Scalr.resize(Line5, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line6.setImage(Scalr.resize(Line6, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line7.setImage(Scalr.resize(Line7, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line8.setImage(Scalr.resize(Line8, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line9.setImage(Scalr.resize(Line9, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line10.setImage(Scalr.resize(Line10, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line11.setImage(Scalr.resize(Line11, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line12.setImage(Scalr.resize(Line12, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line13.setImage(Scalr.resize(Line13, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line14.setImage(Scalr.resize(Line14, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line15.setImage(Scalr.resize(Line15, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line16.setImage(Scalr.resize(Line16, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line17.setImage(Scalr.resize(Line17, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        Line18.setImage(Scalr.resize(Line18, (int) (1000D * maxWidth), (int) (581D * maxHeight), null));
        IconAnim.setImage(Scalr.resize(IconAnim, (int) (205D * maxWidth), (int) (269D * maxHeight), null));
        for (int i = 0; i < 22; i++)
            imageBlurred[i].setImage(Scalr.resize(imageBlurred[i], (int) (82D * maxWidth), (int) (82D * maxHeight), null));

    }

    /**
     * Pay lines. Each lists the five cells it crosses, one per reel, as row * 5 + reel: _type1 is
     * the middle row (5 to 9) and _type3 the bottom row. _typeBet[n - 1] is line n.
     */
    static int _type1[] = {
        5, 6, 7, 8, 9
    };
    /**
     * This array and the others declared without values are filled in the static block; _type2
     * becomes the top row, 0 to 4.
     */
    static int _type2[];
    static int _type3[] = {
        10, 11, 12, 13, 14
    };
    static int _type4[];
    static int _type5[] = {
        10, 6, 2, 8, 14
    };
    static int _type6[] = {
        5, 11, 12, 13, 9
    };
    static int _type7[] = {
        5, 1, 2, 3, 9
    };
    static int _type8[];
    static int _type9[] = {
        10, 11, 7, 3, 4
    };
    static int _type10[] = {
        5, 11, 7, 3, 9
    };
    static int _type11[];
    static int _type12[] = {
        10, 6, 12, 8, 14
    };
    static int _type13[];
    static int _type14[] = {
        10, 1, 12, 3, 14
    };
    static int _type15[] = {
        5, 6, 12, 8, 9
    };
    static int _type16[] = {
        5, 6, 2, 8, 9
    };
    static int _type17[] = {
        10, 6, 7, 8, 4
    };
    static int _type18[];
    static int _typeBet[][];
    /**
     * Design coordinates of the 15 symbol cells, row by row: five columns from x 223 to 693, and
     * rows at y 132, 250 and 360.
     */
    int _posResultIcons[][] = {
        {
            223, 132
        }, {
            343, 132
        }, {
            460, 132
        }, {
            578, 132
        }, {
            693, 132
        }, {
            223, 250
        }, {
            343, 250
        }, {
            460, 250
        }, {
            578, 250
        }, {
            693, 250
        }, {
            223, 360
        }, {
            343, 360
        }, {
            460, 360
        }, {
            578, 360
        }, {
            693, 360
        }
    };
    /**
     * Positions of the 117-unit win animations, a few units up and to the left of each symbol
     * cell.
     */
    int _posResultIcons1[][] = {
        {
            218, 125
        }, {
            336, 125
        }, {
            451, 125
        }, {
            568, 125
        }, {
            681, 125
        }, {
            218, 242
        }, {
            336, 242
        }, {
            451, 242
        }, {
            568, 242
        }, {
            681, 242
        }, {
            218, 352
        }, {
            336, 352
        }, {
            451, 352
        }, {
            568, 352
        }, {
            685, 352
        }
    };
    private int xxx1 = _posResultIcons[0][0];
    static ImageIcon _Lines[] = null;
    /**
     * Thirty positions, all zero; paint reads entry n - 1 for line n.
     */
    static int _posLinesIcon[][] = {
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2],
        new int[2]
    };

    public void playTakeAudio() {
        owner.tryPlayEffect(SoundManager.TAKE_SOUND);
    }

    static {
        // noRep starts at -1, so no result sound plays until the first spin sets it to 0. The rest
        // of the block fills the pay lines left empty above and builds _typeBet in line order, so
        // _typeBet[0] is _type1.
        _cat = Logger.getLogger(ClientUnderTheSeaModel.class.getName());
        isSelected = 0;
        noRep = -1;
        winDisplay = "0.0";
        int[] type2Values = new int[5];
        type2Values[1] = 1;
        type2Values[2] = 2;
        type2Values[3] = 3;
        type2Values[4] = 4;
        _type2 = type2Values;
        _type3 = (new int[]{
            10, 11, 12, 13, 14
        });
        int[] type4Values = new int[5];
        type4Values[1] = 6;
        type4Values[2] = 12;
        type4Values[3] = 8;
        type4Values[4] = 4;
        _type4 = type4Values;
        _type5 = (new int[]{
            10, 6, 2, 8, 14
        });
        _type6 = (new int[]{
            5, 11, 12, 13, 9
        });
        _type7 = (new int[]{
            5, 1, 2, 3, 9
        });
        int[] type8Values = new int[5];
        type8Values[1] = 1;
        type8Values[2] = 7;
        type8Values[3] = 13;
        type8Values[4] = 14;
        _type8 = type8Values;
        _type9 = (new int[]{
            10, 11, 7, 3, 4
        });
        _type10 = (new int[]{
            5, 11, 7, 3, 9
        });
        int[] type11Values = new int[5];
        type11Values[1] = 6;
        type11Values[2] = 2;
        type11Values[3] = 8;
        type11Values[4] = 4;
        _type11 = type11Values;
        _type12 = (new int[]{
            10, 6, 12, 8, 14
        });
        int[] type13Values = new int[5];
        type13Values[1] = 11;
        type13Values[2] = 2;
        type13Values[3] = 13;
        type13Values[4] = 4;
        _type13 = type13Values;
        _type14 = (new int[]{
            10, 1, 12, 3, 14
        });
        _type15 = (new int[]{
            5, 6, 12, 8, 9
        });
        _type16 = (new int[]{
            5, 6, 2, 8, 9
        });
        _type17 = (new int[]{
            10, 6, 7, 8, 4
        });
        int[] type18Values = new int[5];
        type18Values[1] = 6;
        type18Values[2] = 7;
        type18Values[3] = 8;
        type18Values[4] = 14;
        _type18 = type18Values;
        _typeBet = (new int[][]{
            _type1, _type2, _type3, _type4, _type5,
            _type6, _type7, _type8, _type9, _type10, _type11, _type12, _type13, _type14, _type15, _type16,
            _type17, _type18
        });

    }

    // Exits the client when no server response arrives within 20 seconds.
    private class MonitorThread
            implements Runnable {
        /**
         * Takes the next request number when the monitor is built, which makes any older monitor
         * stop at its next check.
         */
        private final int seq = ++requestSeq;

        public void run() {
            long msgSentTime = System.currentTimeMillis();
            // Checks once a second while a reply is awaited, and counts the 20 s from the start of
            // run.
            while (flagResponseAwaited && seq == requestSeq) {
                try {
                    Thread.sleep(1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long currTime = System.currentTimeMillis();
                if (currTime - msgSentTime > 20000L) {
                    // The dialog blocks this thread until it is dismissed, and the client exits
                    // one second later.
                    JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception exception) {
                    }
                    System.exit(0);
                    return;
                }
            }
        }

        private MonitorThread() {
        }

    }

    /**
     * Repaints itself every 60 ms while flagAnim is set, but only on a maximized model; its paint
     * draws nothing.
     */
    private class Anim extends JComponent
            implements Runnable {

        public void paint(Graphics g) {
            double tempH = ClientRoom.screenSize.height;
            double tempW = ClientRoom.screenSize.width;
            double maxHeight = tempH / 581D;
            double maxWidth = tempW / 1000D;
            if (isMaximized) {
            }
        }

        public void run() {
            while (flagAnim)  {
                if (isMaximized) {
                    repaint();
                }
                try {
                    Thread.sleep(60L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private Anim() {
        }

    }

    /**
     * One cell of the spin blur. paint draws the current blur frame into a clipped copy of the
     * graphics, while the component's own thread steps through the frames.
     */
    class DisplayBlurredImage extends JComponent implements Runnable {

        public void paint(Graphics g) {
            // Draws into a clipped copy of the graphics context and disposes of it afterwards,
            // leaving the caller's context unchanged.
            Graphics gcopy = g.create(0, 0, (int) ((double) imageBlurred[counterForBlur].getIconWidth() * maxHeight), (int) (400D * maxHeight));
            imageBlurred[counterForBlur].paintIcon(this, gcopy, 0, 0);
            gcopy.dispose();
        }

        /**
         * Repaints every 7 ms and moves to the next frame on every eighth pass, when startIndex
         * reaches 8, so each frame stays for at least 56 ms. The frame index wraps to 0 once it
         * passes 19. The loop ends when displayBlurredImage is cleared.
         */
        public void run() {
            do {
                if (!displayBlurredImage)
                    break;
                if (counterForBlur > 19)
                    counterForBlur = 0;
                startIndex++;
                if (startIndex + 3 > 10) {
                    startIndex = 0;
                    counterForBlur++;
                }
                repaint();
                try {
                    Thread.sleep(7L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (true);
        }
        int startIndex;
        private int counterForBlur;

        DisplayBlurredImage() {
            startIndex = 0;
            counterForBlur = 0;
        }
    }

}
