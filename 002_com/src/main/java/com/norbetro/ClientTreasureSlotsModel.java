/*
 * Drives the client side of a five-reel, three-row slot table with eighteen pay lines. It draws on
 * a layout designed at 1000 by 581 and scaled to the screen. Mouse handlers turn hovers and clicks
 * into bet state (which lines, how many coin steps, spin), doSelectedAction sends the play request
 * and starts a watchdog thread, and doTreasure stores the server's result. paint then animates
 * that result with frame counters that advance on every call, since each paint asks the owner to
 * repaint again. Much of the animation and result state is static and shared by all instances, and
 * clearWaitingList resets it before a table is opened again.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.TreasureSlotsPlayAction;
import com.norbetro.actions.TreasureSlotsResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientTreasureSlotsModel extends ClientCasinoModel implements ActionListener {
    static Logger _cat = Logger.getLogger(ClientTreasureSlotsModel.class.getName());

    /**
     * Values taken by mouseoverVPOption and selectedVPOption. mouseMoved sets the hovered value so
     * paint can draw the highlighted button image, and mouseClicked sets the chosen value for
     * doSelectedAction. Both fields use 0 for nothing.
     */
    private final static int NG = 1;
    private final static int RB = 2;
    private final static int BET1 = 3;
    private final static int BET5 = 4;
    private final static int CLEAR = 5;
    private final static int DOUBLE = 6;
    private final static int DEAL = 7;
    private final static int REBET = 8;
    private final static int NEXT = 9;
    private final static int PAYLINES = 10;
    private final static int PAYTABLE = 11;
    private final static int BACK = 12;
    private final static int BET9 = 13;
    private final static int BET18 = 14;
    private final static int BETMAX = 15;
    private final static int BACKSCREEN = 16;

    private ClientCasinoView view = null;
    private Dimension scrnsize;
    private boolean isPopUp = false;
    /**
     * Static, so a pending DEAL selection is seen by every instance. It goes back to 0 once
     * doSelectedAction has handled it, or when the chip check in mouseClicked refuses the stake.
     */
    protected static int selectedVPOption = 0;
    protected int mouseoverVPOption = 0;
    /**
     * Win of the last spin as received in doTreasure, cut to two decimals. paint formats it for
     * the win box and uses it to choose between the win banner and the try-again banner.
     */
    private double winamt = 0.0;
    /**
     * Records the outcome of the last result so paint can pick one sound: the win amount after a
     * win, -1 after a loss. paint resets it to 0 as soon as the sound starts, so the sound plays
     * once per result.
     */
    private double tempWin = 0;
    /**
     * Local running balance. It is lowered by the stake when a spin is confirmed, and it is
     * replaced by the server's chip value in doTreasure or on a chip refresh. mouseClicked and
     * paint copy it to the seat's displayed chips.
     */
    public double tot_amt_in_game = 0.0;
    public String player_name = "";
    static String winDisplay = "0.0";
    /**
     * HTML table header built in the constructor, plus one row per result appended by doTreasure.
     * gameHistDisplayString is this text plus a totals row; paint rebuilds it and the history
     * button passes it to GameHistory.
     */
    private String gameHistString = "";
    private String gameHistDisplayString = "";
    /**
     * Sums of every stake and win written to the history, shown in its totals row. totalBet also
     * decides whether a zero win shows the try-again banner.
     */
    double totalBet = 0.0;
    double totalWin = 0.0;
    private int gameNo = 0;

    private boolean isMaximized = false;
    private String title;

    Vector resultWin = new Vector();

    /**
     * Button highlight images, the pay screens and the symbol images. They stay null until
     * initGame loads them, and setMaxAll then scales them to the screen.
     */
    ImageIcon deal1 = null;
    ImageIcon clear1 = null;
    ImageIcon bet9A = null;
    ImageIcon bet18A = null;
    ImageIcon betMaxA = null;
    ImageIcon backTableA = null;
    ImageIcon showPayLinesA = null;
    ImageIcon showPayTableA = null;
    ImageIcon betStepA = null;
    ImageIcon payLines = null;
    ImageIcon payTable = null;
    ImageIcon payRules = null;

    // Icons

    ImageIcon IconWild = null;
    ImageIcon Icon1M = null;
    ImageIcon Icon50K = null;
    ImageIcon Icon25K = null;
    ImageIcon Icon10K = null;
    ImageIcon IconA = null;
    ImageIcon IconK = null;
    ImageIcon IconQ = null;
    ImageIcon IconJ = null;
    ImageIcon IconT = null;

    // Lines

    ImageIcon Line1 = Utils.getIcon("images/Treasure/Lines/line1.png");
    ImageIcon Line2 = Utils.getIcon("images/Treasure/Lines/line2.png");
    ImageIcon Line3 = Utils.getIcon("images/Treasure/Lines/line3.png");
    ImageIcon Line4 = Utils.getIcon("images/Treasure/Lines/line4.png");
    ImageIcon Line5 = Utils.getIcon("images/Treasure/Lines/line5.png");
    ImageIcon Line6 = Utils.getIcon("images/Treasure/Lines/line6.png");
    ImageIcon Line7 = Utils.getIcon("images/Treasure/Lines/line7.png");
    ImageIcon Line8 = Utils.getIcon("images/Treasure/Lines/line8.png");
    ImageIcon Line9 = Utils.getIcon("images/Treasure/Lines/line9.png");
    ImageIcon Line10 = Utils.getIcon("images/Treasure/Lines/line10.png");
    ImageIcon Line11 = Utils.getIcon("images/Treasure/Lines/line11.png");
    ImageIcon Line12 = Utils.getIcon("images/Treasure/Lines/line12.png");
    ImageIcon Line13 = Utils.getIcon("images/Treasure/Lines/line13.png");
    ImageIcon Line14 = Utils.getIcon("images/Treasure/Lines/line14.png");
    ImageIcon Line15 = Utils.getIcon("images/Treasure/Lines/line15.png");
    ImageIcon Line16 = Utils.getIcon("images/Treasure/Lines/line16.png");
    ImageIcon Line17 = Utils.getIcon("images/Treasure/Lines/line17.png");
    ImageIcon Line18 = Utils.getIcon("images/Treasure/Lines/line18.png");
    ImageIcon imageBlurred = null;
    ImageIcon sideLightsOff = Utils.getIcon("images/Treasure/sideStripOff.png");
    /**
     * Which screen is shown: 0 the reels and bet buttons, 1 the pay table, 2 the pay lines. The
     * branches of paint, mouseMoved and mouseClicked are chosen by it.
     */
    int showOrder = 0;
    int betOnLines = -1;
    /**
     * Pay line number, 1 to 18, of the side-strip marker under the pointer, or -1 for none. paint
     * previews that line's image while no result is showing.
     */
    int selectedBetType = -1;
    /**
     * Betting step: 0 choose lines, 1 choose amount, 2 amount chosen, 3 spin pressed. It picks the
     * prompt paint shows and which buttons are allowed. For example, bet 9 and bet 18 are refused
     * at step 2 until Clear sets it back to 0.
     */
    int betOrder = 0;
    /**
     * Number of entries in wonLines, or -1 when the result has none. paint uses it to wrap
     * indexDisplayWinLine back to 0.
     */
    int countWinningLines = -1;
    /**
     * Parallel arrays from the result, all indexed by indexDisplayWinLine. wonLines holds pay line
     * numbers starting at 1, wonLinesLen holds how many leading positions of that line blink, and
     * wonLinesAmt holds the win on that line.
     */
    static int[] wonLines = null;
    static int[] wonLinesLen = null;
    double[] wonLinesAmt = null;
    /**
     * Fifteen symbol codes, 0 to 9, in row-major order with five per row, as read by getIcon. It
     * is null while no result is held.
     */
    int[] resultIcons = null;
    /**
     * showResult is set by doTreasure when a result arrives and cleared when a new spin is sent.
     * showLines stays false while the reels are being revealed, and mouseClicked and most hovers
     * in mouseMoved do nothing until it is true again.
     */
    static boolean showResult = false;
    static boolean showLines = true;
    /**
     * Coin steps on each played line. It cycles 1 to 5 and back to 0 with each bet-step click.
     */
    int counterBets = 0;
    /**
     * Frame counters advanced once per paint call, so their periods are counted in repaints, not
     * in time. Each winning line is shown for 0 to 250 counts, the reel reveal runs 0 to 500, the
     * side lights cycle 0 to 400, and the coin prompt blinks over 0 to 250.
     */
    static int counterDisplayWinLine = 0;
    static int indexDisplayWinLine = 0;
    static int counterDisplayIcons = 0;
    static int counterDisplayLights = 0;
    static int counterDisplaySelectCoin = 0;
    ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
    ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
    ImageIcon winMessage = Utils.getIcon("images/you_win.png");
    ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
    /**
     * Set when a play request is sent and cleared when a result with symbols arrives. While it is
     * set, paint keeps the spinning overlays visible and every MonitorThread keeps waiting.
     */
    static boolean flagResponseAwaited = false;
    /**
     * Raised for each request sent. Each MonitorThread compares it with the value it captured, so
     * only the newest monitor can time out.
     */
    static volatile int requestSeq = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when the server reports chips without a result. paint then shows the refresh icon, and
     * mouseClicked ignores the other buttons until that icon is clicked and newValueChips is
     * applied.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0;
    TreasureSlotsRoomSkin skin;
    /**
     * Set by bet max and by the bet step, and cleared when doSelectedAction sends the play
     * request.
     */
    boolean betPressed = false;

    public ClientTreasureSlotsModel() {
        super();
    }

    /**
     * Fills one controller per seat, using an empty-seat controller where the model is null, and
     * builds the history header. It then loads and scales this table's images, creates the five
     * spinning-reel overlays if none exist, and hooks up the coin combo box. playerModels[0] is
     * taken as this client's player.
     */
    public ClientTreasureSlotsModel(CasinoModel pokerModel, TreasureSlotsRoomSkin iSkin, ClientCasinoController iOwner,
            BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = iSkin;
        owner = iOwner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];

        players = new ClientPlayerController[playerModels.length];

        char _sex = ' ';

        ServerProxy.getInstance();
        // A _gender of 0 gives 'F' and any positive value gives 'M'. A negative value leaves the
        // blank sex used for empty seats.
        if (ServerProxy._gender >= 0) {
            ServerProxy.getInstance();
            _sex = ServerProxy._gender==0?'F':'M';
        }

        for (int i = 0; i < playerModels.length; ++i) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], iSkin, iOwner, i);
            } else {
                players[i] = new ClientPlayerController(iSkin, i, iOwner, _sex);
            }

        }

        winDisplay = "0.0";
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Treasure Island Slots</td></tr>"
                + "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>"
                + "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div><p>&nbsp;</p>"
                + "<table border='1' width='68%' height='38'><tr>"
                + "<td width='8%' height='22'>NO.</td><td width='25%' height='32'>Hand ID</td>"
                + "<td width='10%' height='32'>Play</td><td height='32'>Won</td>";
        gameHistDisplayString = gameHistString;
        totalWin = 0.0;
        totalBet = 0.0;


        // The two factors map the 1000 by 581 design layout onto the whole screen. On a 1920 by
        // 1080 screen, maxWidth is 1.92 and maxHeight is about 1.859, so a point designed at x 181
        // lands at 347. paint, mouseMoved, mouseClicked and setMaxAll repeat the same computation
        // so drawing and hit tests agree.
        Toolkit theKit = Toolkit.getDefaultToolkit();
        scrnsize = theKit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth, maxHeight;
        maxWidth = (double) w / 1000;
        maxHeight = (double) h / 581;
        // flagInitialized is static, so the icons are loaded and scaled when it is clear (until
        // clearWaitingList resets it) or this table has none yet. setMaxAll scales the images in
        // place, so running it twice without reloading would scale them twice.
        if (!flagInitialized || deal1 == null) {
            initGame();
            flagInitialized = true;
            setMaxAll();

        }

        // This flag is the loop condition of every overlay thread, so it must be true before those
        // threads start or they would exit at once.
        displayBlurredImage = true;
        // The overlays are static and shared. They are created only when none exist, that is on
        // first use or after clearWaitingList has dropped them.
        if (displayBlurred == null) {
            // one spinning-reel overlay per column
            displayBlurred = new DisplayBlurredImage[5];
            // Left edges of the five reel columns in design pixels. Each overlay starts at y 100
            // and is 118 by 340 design pixels, scaled by the same factors.
            int tempArray[] = {181, 301, 425, 558, 687};
            for (int i = 0; i < 5; i++) {
                int left = tempArray[i];
                displayBlurred[i] = new DisplayBlurredImage();
                displayBlurred[i].setBounds((int) (left * maxWidth), (int) (100 * maxHeight),
                        (int) (118 * maxWidth), (int) (340 * maxHeight));
                owner.add(displayBlurred[i]);
                displayBlurred[i].setVisible(false);
                // Each overlay animates on its own thread until displayBlurredImage turns false.
                // It starts hidden, and paint shows it while a response is awaited.
                new Thread(displayBlurred[i]).start();

            }

        }

        // The local balance starts from the seat's chips, and later spins adjust it from here.
        tot_amt_in_game = ((ClientPlayerController) players[0]).getPlayerChips();
        // The coin combo box reports its choice through actionPerformed. coinValForSlot starts at
        // 0, so bet max and the bet step refuse to work and paint blinks the coin prompt until a
        // coin is picked.
        owner.jcb.setVisible(true);
        owner.jcb.setBounds((int) (595 * maxWidth), (int) (540 * maxHeight), 80, 20);
        owner.jcb.addActionListener(this);
        owner.coinValForSlot = 0;
        owner.repaint();

    }

    /**
     * Resets the shared static state so the next table starts clean. Clearing displayBlurredImage
     * ends the overlay threads' loops. Dropping displayBlurred and flagInitialized makes the next
     * constructor build new overlays and reload the images. Results and counters return to their
     * start values.
     */
    public void clearWaitingList() {
        SoundManager.loopTest();
        this.bottomPanel.currentBet = 0;

        // Clearing this also lets any running MonitorThread end without timing out.
        flagResponseAwaited = false;

        displayBlurredImage = false;
        displayBlurred = null;

        flagInitialized = false;

        countWinningLines = -1;
        wonLines = null;
        wonLinesLen = null;
        wonLinesAmt = null;
        resultIcons = null;
        showResult = false;
        showLines = true;
        counterBets = 0;
        counterDisplayWinLine = 0;
        indexDisplayWinLine = 0;
        counterDisplayIcons = 0;
        counterDisplayLights = 0;
        counterDisplaySelectCoin = 0;
        owner.coinValForSlot = 0;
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
     * Accepts a player only while a seat is free and nobody is waiting for the room.
     */
    public boolean isAcceptingTable() {
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) {
            if (owner.clientRoom.getWaiterCount() == 0) {
                return true;
            }
        }
        return false;
    }

    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    public void setView(ClientCasinoView clientPokerView) {
        view = clientPokerView;
    }

    public void update() {
    }

    public void run() {
    }

    /**
     * Draws one frame and advances the animation counters. It ends by asking the owner to repaint,
     * so frames keep coming and the counters act as the animation clock. Any exception is printed
     * and ends only that frame.
     */
    public void paint(JComponent c, Graphics g) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));
            Toolkit theKit = Toolkit.getDefaultToolkit();
            scrnsize = theKit.getScreenSize();
            ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
            ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
            double w = scrnsize.width;
            double h = scrnsize.height;

            double maxWidth, maxHeight;
            maxWidth = (double) w / 1000;
            maxHeight = (double) h / 581;

            g.setColor(Color.BLACK);

            // Seat controllers are painted first, so the buttons, lines and texts drawn after them
            // land on top.
            for (int i = 0; i < players.length; ++i) {
                if (players[i] != null) {
                    players[i].paint(owner, g);
                }
            }

            // The hovered pay line is previewed only while no result is showing, so it cannot
            // cover the reveal. Line n uses _Lines[n - 1] and the offset in _posLinesIcon[n - 1].
            if ((selectedBetType > -1) && (!showResult)) {
                ImageIcon tempLineIcon = _Lines[selectedBetType - 1];
                tempLineIcon.paintIcon(c, g, (int) (_posLinesIcon[selectedBetType
                        - 1][0] * maxWidth), (int) (_posLinesIcon[selectedBetType - 1][1] * maxHeight));
            }

            if (showOrder == 0) {
                // Each button has a highlighted image drawn over it while hovered. Spin is
                // highlighted only once a bet exists.
                if (mouseoverVPOption == CLEAR) {
                    clear1.paintIcon(c, g, (int) (266 * maxWidth), (int) (426 * maxHeight));
                }
                if (mouseoverVPOption == DEAL) {
                    if (bottomPanel.currentBet > 0) {
                        deal1.paintIcon(c, g, (int) (732 * maxWidth), (int) (442 * maxHeight));
                    }
                }
                if (mouseoverVPOption == PAYTABLE) {
                    showPayTableA.paintIcon(c, g, (int) (165 * maxWidth), (int) (442 * maxHeight));
                }
                if (mouseoverVPOption == BET9) {
                    bet9A.paintIcon(c, g, (int) (540 * maxWidth), (int) (442 * maxHeight));
                }
                if (mouseoverVPOption == BET18) {
                    bet18A.paintIcon(c, g, (int) (444 * maxWidth), (int) (442 * maxHeight));
                }
                if (mouseoverVPOption == BETMAX) {
                    betMaxA.paintIcon(c, g, (int) (348 * maxWidth), (int) (442 * maxHeight));
                }
                if (mouseoverVPOption == BET1) {
                    betStepA.paintIcon(c, g, (int) (636 * maxWidth), (int) (442 * maxHeight));
                }
                // The side lights blink on a 400-frame cycle. The off strips cover them for counts
                // 0 to 99 and 201 to 299. The lights show for 100 to 200 and 300 to 400, and then
                // the count wraps to 0.
                if (counterDisplayLights < 100 || (counterDisplayLights > 200 && counterDisplayLights < 300)) {
                    sideLightsOff.paintIcon(c, g, (int) (128 * maxWidth), (int) (98 * maxHeight));
                    sideLightsOff.paintIcon(c, g, (int) (794 * maxWidth), (int) (98 * maxHeight));
                }
                counterDisplayLights++;
                if (counterDisplayLights > 400) {
                    counterDisplayLights = 0;
                }


            } else if (showOrder == 1) {
                // The pay table and pay lines screens are full images drawn from the origin, and
                // only their two buttons can be highlighted.
                payTable.paintIcon(c, g, 0, 0);
                if (mouseoverVPOption == PAYLINES) {
                    showPayLinesA.paintIcon(c, g, (int) (176 * maxWidth), (int) (442 * maxHeight));
                }
                if (mouseoverVPOption == BACK) {
                    backTableA.paintIcon(c, g, (int) (720 * maxWidth), (int) (444 * maxHeight));
                }
            } else if (showOrder == 2) {
                payLines.paintIcon(c, g, 0, 0);
                if (mouseoverVPOption == PAYTABLE) {
                    showPayTableA.paintIcon(c, g, (int) (176 * maxWidth), (int) (442 * maxHeight));
                }
                if (mouseoverVPOption == BACK) {
                    backTableA.paintIcon(c, g, (int) (720 * maxWidth), (int) (444 * maxHeight));
                }
            }
            if (showOrder == 0) {

                g.setColor(Color.GREEN);

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 15 : 10));

                // The overlays are shown on every frame while a spin awaits its result. The reveal
                // below hides them one column at a time.
                if (flagResponseAwaited) {
                    for (int i = 0; i < 5; i++) {
                        displayBlurred[i].setVisible(true);
                    }
                }

                // During the reveal, showLines is held false, which blocks clicks.
                // counterDisplayIcons first waits 100 frames, and then every further 100 frames
                // stops one more column. Counts 100 to 199 show column 0, 200 to 299 show columns
                // 0 and 1, and so on. From 500 on, all fifteen symbols show.
                if (showResult) {
                    if (resultIcons != null) {
                        showLines = false;
                        // reveal the result one reel column at a time
                        if (counterDisplayIcons >= 100) {
                            if (counterDisplayIcons < 200) {
                                displayBlurred[0].setVisible(false);
                                // Positions are row-major with five per row, so i, i + 5 and i +
                                // 10 form column i. Each stage also redraws the columns already
                                // stopped.
                                int[] tempResHolder = new int[]{0, 5, 10};
                                for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
                                            (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));

                                }

                            } else if (counterDisplayIcons < 300) {
                                displayBlurred[1].setVisible(false);
                                int[] tempResHolder = new int[]{0, 5, 10, 1, 6, 11};
                                for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
                                            (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));

                                }

                            } else if (counterDisplayIcons < 400) {
                                displayBlurred[2].setVisible(false);
                                int[] tempResHolder = new int[]{0, 5, 10, 1, 6, 11, 2, 7, 12};
                                for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
                                            (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));

                                }
                            } else if (counterDisplayIcons < 500) {
                                displayBlurred[3].setVisible(false);
                                int[] tempResHolder = new int[]{0, 5, 10, 1, 6, 11, 2, 7, 12, 3, 8, 13};
                                for (int i = 0; i < tempResHolder.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
                                            (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));

                                }
                            } else {
                                // Final stage: every symbol is drawn, except the symbols on the
                                // current winning line while they are in their hidden phase, which
                                // makes them blink.
                                displayBlurred[4].setVisible(false);
                                for (int i = 0; i < 15; i++) {
                                    int pos = -1;
                                    boolean found = false;
                                    if (wonLines != null) {
                                        // icons on the current winning line blink
                                        for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
                                            // Maps the shown line number to its positions. The
                                            // symbol at i belongs to the line when one of the
                                            // first wonLinesLen positions equals i.
                                            pos = _typeBet[wonLines[indexDisplayWinLine] - 1][j];
                                            if (pos == i) {
                                                // Within the 250-frame cycle of
                                                // counterDisplayWinLine, a matching symbol is drawn
                                                // for counts 0 to 59, 121 to 159 and 211 to 249. It
                                                // is left out for the rest, so at count 100 it is
                                                // hidden.
                                                if (counterDisplayWinLine < 60 || (counterDisplayWinLine > 120 && counterDisplayWinLine < 160)
                                                        || (counterDisplayWinLine > 210 && counterDisplayWinLine < 250)) {
                                                    found = false;
                                                    break;
                                                } else {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (!found) {
                                        ImageIcon tempIcon = getIcon(resultIcons[i]);
                                        tempIcon.paintIcon(c, g, (int) (_posResultIcons[i][0] * maxWidth), (int) (_posResultIcons[i][1] * maxHeight));
                                    }


                                }

                                // showLines is still false only on the first frame of this stage,
                                // so the spin sound stops exactly once. Setting showLines true
                                // then ends the reveal, which enables clicks and the winning-line
                                // cycle.
                                if (!showLines) {
                                    SoundManager.stopAudio(SoundManager.SLOT6_SOUND);
                                }
                                showLines = true;
                            }

                        }
                        // The counter stops at 500, which keeps the final stage on screen until
                        // the next spin.
                        if (counterDisplayIcons < 500) {
                            counterDisplayIcons++;
                        }
                    }
                    // Each winning line is shown for 250 frames with its image and amount, and
                    // then the index moves on. It wraps to 0 after the last line, so three winning
                    // lines show 0, 1, 2, 0 and so on.
                    if ((wonLines != null) && (showLines)) {
                        if (counterDisplayWinLine < 250) {
                            counterDisplayWinLine++;
                            int tempLineNo = wonLines[indexDisplayWinLine];
                            double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
                            ImageIcon tempIcon = _Lines[tempLineNo - 1];
                            tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo - 1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo - 1][1] * maxHeight));


                            // The amount is cut, not rounded, to two decimals: 3.456 becomes 345
                            // and then 3.45.
                            int iAmt = (int) (tempWinAmt * 100);
                            tempWinAmt = iAmt / 100.0;

                            g.drawString("Win On this Line = " + tempWinAmt, (int) (480 * maxWidth), (int) (442 * maxHeight));
                        } else {
                            // An index at or past countWinningLines, or on the last line, restarts
                            // at 0, so the display loops through all wins.
                            if (indexDisplayWinLine < countWinningLines) {
                                if ((indexDisplayWinLine + 1) < countWinningLines) {
                                    indexDisplayWinLine++;
                                } else {
                                    indexDisplayWinLine = 0;
                                }
                            } else {
                                indexDisplayWinLine = 0;
                            }
                            counterDisplayWinLine = 0;
                        }

                    }
                }
                g.setColor(Color.black);

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 15 : 8));
                // The prompt follows betOrder. At steps 2 and 3, "Press SPIN" shows only while a
                // bet is held.
                if (betOrder == 0) {
                    g.drawString("Select no of lines", (int) (520 * maxWidth), (int) (428 * maxHeight));
                } else if (betOrder == 1) {
                    g.drawString("Select Bet Amount", (int) (520 * maxWidth), (int) (428 * maxHeight));
                } else if (bottomPanel.currentBet > 0) {
                    g.drawString("Press SPIN", (int) (520 * maxWidth), (int) (428 * maxHeight));
                }

                g.setColor(Color.cyan);

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18 : 10));

                if (betOnLines == 0) {
                    g.drawString("Playing with Left lines 1 to 9", (int) (280 * maxWidth), (int) (430 * maxHeight));
                } else if (betOnLines == 1) {
                    g.drawString("Playing with Right lines 10 to 18", (int) (280 * maxWidth), (int) (430 * maxHeight));
                } else if (betOnLines == 2) {
                    g.drawString("Playing with All lines 1 to 18", (int) (280 * maxWidth), (int) (430 * maxHeight));
                }

                g.setColor(Color.black);
                // winDisplay is static, so the latest formatted win is shared by every instance.
                winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 10));
                g.drawString("" + bottomPanel.currentBet, (int) (898 * maxWidth), (int) (125 * maxHeight));
                // The win box, history totals, banner and sound are handled only after the reveal
                // has finished, so none of them shows early.
                if (showResult && showLines) {
                    gameHistDisplayString = gameHistString + "<tr><td width='8%' height='69'></td>"
                            + "<td width='25%' height='1'><b>" + "Total " + "</b></td>"
                            + "<td width='10%' height='1'><b>" + totalBet + "&nbsp;</b></td>"
                            + "<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
                    g.drawString("" + winDisplay, (int) (898 * maxWidth), (int) (245 * maxHeight));
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 13 : 10));
                    // On a win, the local balance, already set to the server's chips by
                    // doTreasure, is copied to the seat display here. A zero win shows the
                    // try-again banner only if something has been staked since the table opened.
                    if (winamt > 0) {
                        winMessage.paintIcon(c, g, (int) (820 * maxWidth), (int) (400 * maxHeight));
                        ((ClientPlayerController) players[0]).setPlayerChips(tot_amt_in_game);
                    } else if ((winamt == 0)&&(totalBet>0)) {
                        tryMessage.paintIcon(c, g, (int) (820 * maxWidth), (int) (400 * maxHeight));
                    }
                    SoundManager.loopTest();
                    // tempWin is set to 0 before the sound starts, so later frames skip this block
                    // and each result plays one sound.
                    if (tempWin != 0) {
                        if (tempWin > 0) {
                            tempWin = 0;
                            owner.tryPlayEffect(SoundManager.WIN);
                        } else {
                            tempWin = 0;
                            owner.tryPlayEffect(SoundManager.tryAgain);
                        }

                    }
                }

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 25 : 15));
                g.setColor(Color.black);
                // With no coin chosen, "Select COIN" is drawn for counts below 150. It stays
                // hidden until the count passes 250 and wraps to 0, which gives a blink measured
                // in frames.
                if (owner.coinValForSlot == 0) {
                    counterDisplaySelectCoin++;
                    if (counterDisplaySelectCoin < 150) {
                        g.drawString("Select COIN", (int) (450 * maxWidth), (int) (552 * maxHeight));
                    } else if (counterDisplaySelectCoin > 250) {
                        counterDisplaySelectCoin = 0;
                    }
                } else {
                    g.drawString("Playing with", (int) (450 * maxWidth), (int) (552 * maxHeight));
                }

            }
            // The history button, and the refresh icon while a chip update is pending, are drawn
            // on every screen.
            gameHistOff.paintIcon(c, g, (int) (720 * maxWidth), (int) (540 * maxHeight));
            if (flagChipsUpdate) {
                imgRefChips.paintIcon(c, g, (int) (100 * maxWidth), (int) (482 * maxHeight));
            }

            owner.repaint();

        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    /**
     * Works out which button or pay line marker is under the pointer, for paint to highlight.
     * Later hit rectangles override earlier ones. Most widths come from the icons, which setMaxAll
     * has already scaled, so only positions are multiplied. Bet max instead uses a width of 66
     * design pixels.
     */
    public void mouseMoved(int xPos, int yPos) {

        Toolkit theKit = Toolkit.getDefaultToolkit();
        scrnsize = theKit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth, maxHeight;
        maxWidth = (double) w / 1000;
        maxHeight = (double) h / 581;

        // Starting from 0 and the default cursor means a pointer over nothing clears the old
        // highlight.
        mouseoverVPOption = 0;
        Rectangle r = null;
        owner.setCursor(null);
        if (showOrder == 0) {

            r = new Rectangle((int) (165 * maxWidth), (int) (442 * maxHeight),
                    showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                mouseoverVPOption = PAYTABLE;
            }

            r = new Rectangle((int) (270 * maxWidth), (int) (442 * maxHeight),
                    clear1.getIconWidth(), clear1.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                // Clear highlights only with a bet held. Bet 9 and bet 18 highlight only before
                // the amount is chosen, and Spin at every step but the amount step. All of these
                // wait for the reveal to finish, while the pay table and bet step buttons do not.
                if (showLines && (bottomPanel.currentBet > 0)) {
                    mouseoverVPOption = CLEAR;
                }
            }
            r = new Rectangle((int) (545 * maxWidth), (int) (442 * maxHeight),
                    bet9A.getIconWidth(), bet9A.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                if (showLines && (betOrder != 2)) {
                    mouseoverVPOption = BET9;
                }
            }
            r = new Rectangle((int) (450 * maxWidth), (int) (442 * maxHeight),
                    bet18A.getIconWidth(), bet18A.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                if (showLines && (betOrder != 2)) {
                    mouseoverVPOption = BET18;
                }
            }
            r = new Rectangle((int) (354 * maxWidth), (int) (442 * maxHeight),
                    (int) (66 * maxWidth), betMaxA.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                if (showLines) {
                    mouseoverVPOption = BETMAX;
                }
            }
            r = new Rectangle((int) (735 * maxWidth), (int) (442 * maxHeight),
                    deal1.getIconWidth(), deal1.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                if (showLines && (betOrder != 1)) {
                    mouseoverVPOption = DEAL;
                }
            }

            r = new Rectangle((int) (642 * maxWidth), (int) (442 * maxHeight),
                    betStepA.getIconWidth(), betStepA.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                // The bet step highlights only at steps 1 and 2, after lines have been chosen.
                if ((betOrder == 1) || (betOrder == 2)) {
                    mouseoverVPOption = BET1;
                }
            }

            // line number markers on the left and right side strips
            selectedBetType = -1;
            r = new Rectangle((int) (133 * maxWidth), (int) (102 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 8;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (144 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 2;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (178 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 4;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (207 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 7;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (244 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 1;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (270 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 6;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (305 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 5;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (340 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 3;
            }
            r = new Rectangle((int) (133 * maxWidth), (int) (370 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 9;
            }

            r = new Rectangle((int) (802 * maxWidth), (int) (102 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 17;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (144 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 11;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (178 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 13;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (207 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 16;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (244 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 10;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (270 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 15;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (305 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 14;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (340 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 12;
            }
            r = new Rectangle((int) (802 * maxWidth), (int) (370 * maxHeight),
                    (int) (45 * maxWidth), (int) (27 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                selectedBetType = 18;
            }


        } else if (showOrder == 1) {
            // On the pay table screen only the pay lines and back buttons respond, and on the pay
            // lines screen only the pay table and back buttons.
            r = new Rectangle((int) (176 * maxWidth), (int) (442 * maxHeight),
                    showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                mouseoverVPOption = PAYLINES;
            }
            r = new Rectangle((int) (720 * maxWidth), (int) (444 * maxHeight),
                    backTableA.getIconWidth(), backTableA.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                mouseoverVPOption = BACK;
            }

        } else if (showOrder == 2) {
            r = new Rectangle((int) (176 * maxWidth), (int) (442 * maxHeight),
                    showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                mouseoverVPOption = PAYTABLE;
            }
            r = new Rectangle((int) (720 * maxWidth), (int) (444 * maxHeight),
                    backTableA.getIconWidth(), backTableA.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                mouseoverVPOption = BACK;
            }

        }
        // Over this area the hand cursor shows while no spin selection is pending. mouseClicked
        // opens a browser page from the same area.
        r = new Rectangle((int) (879 * maxWidth), (int) (509 * maxHeight), (int) (112 * maxWidth), (int) (30 * maxHeight));
        if (r.getBounds().contains(xPos, yPos)) {

            if (selectedVPOption == 0) {
                Cursor cr = new Cursor(Cursor.HAND_CURSOR);
                owner.setCursor(cr);
            }
        }
        owner.repaint();
    }

    /**
     * Only records a popup trigger. mouseClicked clears the flag again.
     */
    public void mousePressed(MouseEvent me) {
        if (me.isPopupTrigger()) {
            isPopUp = true;
        }
    }

    public void clearArray() {
    }

    /**
     * Applies one click. While a chip update is pending or the reveal runs, only the refresh icon
     * works. A Spin or bet max click sets selectedVPOption to DEAL and parks the stake in
     * tempBetAmount. The block near the end then checks the chips, restores the stake to
     * currentBet and deducts it, and doSelectedAction sends the request.
     */
    public void mouseClicked(int xPos, int yPos) {
        Toolkit theKit = Toolkit.getDefaultToolkit();
        scrnsize = theKit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth, maxHeight;
        maxWidth = (double) w / 1000;
        maxHeight = (double) h / 581;
        int amt = 0;
        Rectangle r = null;
        double tempBetAmount = 0;
        double deltaCredits = 0;
        if ((!flagChipsUpdate) && showLines) {
            r = new Rectangle((int) (879 * maxWidth), (int) (509 * maxHeight), (int) (112 * maxWidth), (int) (30 * maxHeight));
            if (r.getBounds().contains(xPos, yPos)) {
                OpenBrowser.openURL("http://www.slots-portal.example/casino-slots.html");
            }

            if (showOrder == 0) {
                // Spin moves the current bet into tempBetAmount and zeroes currentBet, so the
                // later check can either restore the bet or drop it. It is refused at the amount
                // step or when there is no bet.
                r = new Rectangle((int) (735 * maxWidth), (int) (442 * maxHeight),
                        deal1.getIconWidth(), deal1.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    if ((bottomPanel.currentBet > 0) && (betOrder != 1)) {
                        selectedVPOption = DEAL;
                        tempBetAmount = bottomPanel.currentBet;
                        bottomPanel.currentBet = 0;
                        betOrder = 3;
                    }
                }

                // Clear returns to the start of the betting steps: no lines, no coin steps and no
                // bet.
                r = new Rectangle((int) (270 * maxWidth), (int) (442 * maxHeight),
                        clear1.getIconWidth(), clear1.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    if (showLines && (bottomPanel.currentBet > 0)) {
                        bottomPanel.currentBet = 0;
                        selectedVPOption = 0;
                        counterBets = 0;
                        betOrder = 0;
                        betOnLines = -1;
                    }
                }

                r = new Rectangle((int) (545 * maxWidth), (int) (442 * maxHeight),
                        bet9A.getIconWidth(), bet9A.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    if (showLines && (betOrder != 2)) {
                        // toggles between the left and the right nine lines
                        if (betOnLines == 0) {
                            betOnLines = 1;
                        } else {
                            betOnLines = 0;
                        }
                        betOrder = 1;
                    }

                }

                r = new Rectangle((int) (450 * maxWidth), (int) (442 * maxHeight),
                        bet18A.getIconWidth(), bet18A.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    if (showLines && (betOrder != 2)) {

                        betOnLines = 2;
                        betOrder = 1;
                    }
                }

                // Bet max plays all eighteen lines at five coin steps in one click. A 0.25 coin
                // gives 0.25 × 18 × 5 = 22.5, cut to cents. currentBet is cleared and DEAL is
                // selected, so the chip check below handles it like Spin.
                r = new Rectangle((int) (355 * maxWidth), (int) (442 * maxHeight),
                        (int) (66 * maxWidth), betMaxA.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    if (showLines && (selectedVPOption != DEAL)) {
                        if (owner.coinValForSlot != 0) {
                            betOnLines = 2;
                            tempBetAmount = owner.coinValForSlot * 18.00 * 5.00;
                            amt = ((int) (tempBetAmount * 100));
                            tempBetAmount = ((double) amt) / 100;
                            bottomPanel.currentBet = 0;
                            selectedVPOption = DEAL;
                            betPressed = true;
                            betOrder = 3;
                        } else {
                            JOptionPane.showMessageDialog(null, "Please select a coin value.");
                        }
                    }
                }

                r = new Rectangle((int) (165 * maxWidth), (int) (442 * maxHeight),
                        showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    showOrder = 1;
                }
                // Each bet-step click adds one coin step per line, up to five, and a sixth click
                // wraps to 0. The bet is coin × steps × lines, so a 0.5 coin on nine lines at the
                // third click gives 13.5. A bet larger than the seat's chips is cancelled.
                // betOrder moves to 2 in either case.
                r = new Rectangle((int) (642 * maxWidth), (int) (442 * maxHeight),
                        betStepA.getIconWidth(), betStepA.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    if ((betOrder == 1) || (betOrder == 2)) {
                        if (owner.coinValForSlot != 0) {
                            betPressed = true;
                            if (counterBets < 5) {
                                counterBets++;
                            } else {
                                counterBets = 0;
                            }
                            bottomPanel.currentBet = owner.coinValForSlot * counterBets * (betOnLines == 2 ? 18 : 9);
                            amt = ((int) (bottomPanel.currentBet * 100));
                            bottomPanel.currentBet = ((double) amt) / 100;
                            if (((ClientPlayerController) players[0]).getPlayerChips() < bottomPanel.currentBet) {
                                JOptionPane.showMessageDialog(null, "Not enough chips.");
                                counterBets = 0;
                                bottomPanel.currentBet = 0;
                            }
                            betOrder = 2;
                        } else {
                            JOptionPane.showMessageDialog(null, "Please select a coin value.");
                        }
                    }
                }


            } else if (showOrder == 1) {

                // On the pay table, the pay lines button switches to screen 2 and the back button
                // returns to the reels. The pay lines screen mirrors this, with its own button
                // back to the pay table.
                r = new Rectangle((int) (130 * maxWidth), (int) (442 * maxHeight),
                        showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    showOrder = 2;
                }


                r = new Rectangle((int) (726 * maxWidth), (int) (426 * maxHeight),
                        backTableA.getIconWidth(), backTableA.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    showOrder = 0;
                }

            } else if (showOrder == 2) {
                r = new Rectangle((int) (130 * maxWidth), (int) (442 * maxHeight),
                        showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    showOrder = 1;
                }

                r = new Rectangle((int) (726 * maxWidth), (int) (426 * maxHeight),
                        backTableA.getIconWidth(), backTableA.getIconHeight());
                if (r.getBounds().contains(xPos, yPos)) {
                    showOrder = 0;
                }


            }

            // Opens the history window with the table and totals row that paint last built.
            r = new Rectangle((int) (720 * maxWidth), (int) (540 * maxHeight),
                    gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
            if (r.getBounds().contains(xPos, yPos)) {
                new GameHistory(owner.clientRoom,
                        gameHistDisplayString);
            }



        }
        // isMaximized is set by setMaxAll. After scaling, the refresh icon is hit-tested at its
        // scaled position; before that, at the raw design position.
        if (isMaximized) {
            r = new Rectangle((int) (100 * maxWidth), (int) (482 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(100, 482, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }

        // The server's chip value is applied only when the player clicks the refresh icon. Any bet
        // entered but not yet spun is taken off, so the displayed balance still excludes it. For
        // example, 100 chips with a 4.5 bet shows 95.5.
        if (r.getBounds().contains(xPos, yPos) && flagChipsUpdate) {
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - (betOrder == 3 ? 0 : bottomPanel.currentBet);
            ((ClientPlayerController) players[0]).setPlayerChips(tot_amt_in_game);
            newValueChips = 0;
        }

        // Final check for a Spin or bet max. If the seat cannot cover tempBetAmount, the selection
        // and bet are dropped. Otherwise currentBet gets the stake back, and the local and
        // displayed balances are reduced by it before sending. For example, 50 chips and a 22.5
        // stake leave 27.5.
        if (selectedVPOption == DEAL) {
            if (((ClientPlayerController) players[0]).getPlayerChips() < tempBetAmount) {
                JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                counterBets = 0;
            } else {
                bottomPanel.currentBet = tempBetAmount;
                tot_amt_in_game = tot_amt_in_game - tempBetAmount;
                ((ClientPlayerController) players[0]).setPlayerChips(tot_amt_in_game);
            }
        }



        tempBetAmount = 0;
        isPopUp = false;

        doSelectedAction();
        owner.repaint();
    }

    /**
     * Acts on selectedVPOption, and only DEAL sends anything. It builds a play request from
     * currentBet and betOnLines and clears the previous result, so paint shows spinning reels. It
     * starts the looping spin sound, sends the request under the bottom panel's guid, marks a
     * response as awaited and starts a MonitorThread.
     */
    public void doSelectedAction() {
        TreasureSlotsPlayAction ba = null;
        switch (selectedVPOption) {

            case NG:
                selectedVPOption = 0;
                break;
            case DEAL:
                ba = new TreasureSlotsPlayAction(135,
                        bottomPanel.currentBet, betOnLines,1);
                selectedVPOption = 0;
                resultIcons = null;
                countWinningLines = 0;
                showResult = false;
                wonLines = null;
                betPressed = false;
                owner.tryPlayEffectRep(SoundManager.SLOT6_SOUND);

                break;



            default:
        }
        if (ba != null) {


            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _cat.info("Send to server " + ba + "localPlayerNo:" + 0);
            // requestSeq must change before the new monitor is created, because the monitor
            // captures its value when it is constructed.
            requestSeq++;
            flagResponseAwaited = true;
            // A new monitor is started for every play request. Each one polls the same static
            // flag, so an older monitor ends as soon as any reply clears it or a newer request
            // is sent.
            new Thread(new MonitorThread()).start();

        }

    }

    protected void procedPopUp(int i, ClientRoom iTable, ClientPlayerController iPlayer, MouseEvent me) {
    }

    protected void proceedPopUpDealer(ClientRoom iTable, MouseEvent me) {
    }

    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;


        }
        return false;

    }

    /**
     * Returns -1 when this client holds no seat, otherwise the amount held at its seat.
     */
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        if (n < 0) {
            return -1;
        }
        return players[n].getAmountAtTable();
    }

    public void doGameStart() {
    }

    /**
     * Handles a result from the server. An action flagged as result-null carries only chips: the
     * value is parked for the refresh icon, the action's flag is cleared, and flagResponseAwaited
     * stays set. Otherwise the awaited flag is cleared, and the symbols, winning lines and win are
     * stored. The reveal counters restart, a history row is appended, and the server's chips
     * become the local balance. A result with no symbols stops after clearing the flag.
     */
    public void doTreasure(final Action action){
        TreasureSlotsResultAction kra;
        if(action instanceof TreasureSlotsResultAction){
            kra = (TreasureSlotsResultAction) action;
            
        if(kra.isResultNull()){
            flagChipsUpdate = true;
            newValueChips = kra.getChips();
            kra.setResultNullFlag(false);
            return;
        }
            
        flagResponseAwaited = false;
        resultIcons = kra.getResultIcons();
        if(resultIcons==null){
            return;
        }
        showResult = true;
        // Restarting these counters makes paint begin a new reveal from column 0 and the win
        // display from the first winning line.
        indexDisplayWinLine = 0;
        counterDisplayWinLine = 0;
        counterDisplayIcons = 0;
        wonLines = kra.getWinNos();
        if(wonLines!=null){
        countWinningLines = wonLines.length;
        }else{
        countWinningLines = -1;
        }
        wonLinesLen = kra.getWinLen();
        wonLinesAmt = kra.getWinLinesAmt();
        winamt = kra.getWinAmt();
        // A loss stores -1 so paint plays the try-again sound; a win stores its amount.
        if(winamt>0){
        tempWin = winamt;
        }else{
        tempWin = -1;
        }
        // The win is cut to cents, so 12.349 becomes 12.34, before it is displayed or added to the
        // totals.
        int amt = ((int) (winamt * 100));
        winamt = ((double) amt) / 100;
        // Only hand ids above 1 update the hand id and the window title.
        if (kra.getHandId() > 1) {
        setHandId(kra.getHandId());
        owner.updateTitle();
        }
        update();
        
        // The stake in this row is currentBet, which mouseClicked restored to the amount spun.
        gameHistString = gameHistString + "<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"
        + "<td width='25%' height='1'>" + kra.getHandId() + "</td>"
        + "<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"
        + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
        totalBet += bottomPanel.currentBet;
        totalWin += winamt;
        // The server's chip value replaces the local balance. paint copies it to the seat display
        // when the win is positive.
        tot_amt_in_game = kra.getChips();
        }
        
        owner.repaint();
    }

    public void setClickChip(double clickChip) {
        owner.coinValForSlot = clickChip;
    }

    /**
     * The selected combo box item is parsed as a number and becomes the coin value. A non-numeric
     * item would throw NumberFormatException.
     */
    public void actionPerformed(ActionEvent e) {

        JComboBox cb = (JComboBox) e.getSource();

        setClickChip(Double.parseDouble(cb.getSelectedItem().toString()));
    }

    /**
     * Bet requests go to the bottom panel by id: one id to getBetRequest, a group of ids to
     * requestAnswer, and any other id is ignored. A last-move action only records its target seat
     * in playerPos.
     */
    public void doBetting(Action action) {

        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            _cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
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
            }

        } else if (action instanceof LastMoveAction) {
            LastMoveAction ba = (LastMoveAction) action;
            _cat.debug("LAST MOVE ACTION = " + ba);
            int no = ba.getTarget();
            playerPos = no;
        }
        return;


    }

    protected void setSayMessage(int playerNo, int actionID) {
    }

    /**
     * The card-show button is offered only while this client's state counts as active.
     */
    public void startNewHand() {
        if (PlayerStatus.isActive(getClientPlayerState())) {
            bottomPanel.cardShowButton();
        }
    }

    /**
     * When the bottom panel says the player must leave, the server is told, and the same leave is
     * applied locally through doLeave with this client's seat as target.
     */
    public void checkLeftButtonsState() {
        _cat.debug("checkLeftButtonsState() called");
        if (bottomPanel.haveToLeave())
        {
            bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
            Action action = new TableServerAction(303,
                    owner.getPlayerNo());
            doLeave(action);
        }
    }

    /**
     * Ignores negative or out-of-range targets and seats that are already empty. For this client's
     * own seat, it copies the seat's state to the player model and bottom panel and closes the
     * room. The seat is then replaced by a fresh empty controller, using this player's sex, or a
     * blank when no model is set.
     */
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos < 0) {
            return;
        }
        if (pos < players.length && players[pos] != null) {
            if (players[pos].isNullPlayer()) {
                return;
            }

            int state;
            if (isPlayerNo(pos)) {
                _cat.debug("STATE is = " + players[pos].getState());
                state = players[pos].getState();
                setClientPlayerState(state);
                
                owner.clientRoom.closeRoom();

            }

            players[pos] = new ClientPlayerController(skin, pos,
                    owner, playerModel==null?' ':playerModel.getSex());
            players[pos].clear();
            players[pos].refresh();
        }

    }

    /**
     * A target of -1 always shows the message. A message from a seat shows unless that seat is
     * muted.
     */
    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();

        if ((target >= 0 && players[target].isMute() == false) || target == -1) {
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
        return playerModel==null?"":playerModel.getName();
    }

    /**
     * Returns the seat controller's state, or the fixed value 128 when this client holds no seat.
     */
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();

        if (playerNo >= 0 && players[playerNo] != null) {
            return players[playerNo].getPlayerState();
        }

        return 128;
    }

    /**
     * updateNullPlayerSex runs before the model is replaced. The argument must not be null, since
     * getSex is called on it.
     */
    public void setPlayerModel(PlayerModel playerModel) {
        _cat.debug("Setting Player Model " + playerModel);
        updateNullPlayerSex(playerModel.getSex());
        this.playerModel = playerModel;
    }

    /**
     * Needs a player model to be set. The same state goes to both the model and the bottom panel.
     */
    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    /**
     * This table always places the client at seat 0.
     */
    public int getClientPlayerPos() {
        return 0;
    }
    
    // exits the client when no server response arrives within 20 seconds
    private class MonitorThread implements Runnable{
        /**
         * Captured when the monitor is created, right after doSelectedAction raised requestSeq, so
         * it matches only the newest request.
         */
        private final int seq = requestSeq;

        /**
         * Polls once a second while a response is awaited and no newer request has been sent. If
         * more than 20 seconds pass while still waiting, it shows a dialog, waits one more second
         * and ends the whole process with System.exit. Otherwise it ends quietly.
         */
        public void run() {
        long msgSentTime = System.currentTimeMillis();
        boolean isClientAlive = true;
        while(flagResponseAwaited && seq == requestSeq){
            try{
                    Thread.currentThread().sleep(1000);
                }catch(Exception e){
                    e.printStackTrace();
                }   
            long currTime = System.currentTimeMillis();
        if(currTime - msgSentTime>20000){
            isClientAlive = false;
            break;
        }
        }
        if(!isClientAlive){
            JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
            try{
                Thread.currentThread().sleep(1000);
            }catch(Exception e){
                
            }
            System.exit(0);
        }    
        }
        
    }

    public boolean isMaxMode() {
        return isMaximized;
    }

    /**
     * Passes the current isMaximized value on to the player model.
     */
    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    /**
     * Uses an 800 by 600 base, unlike the 1000 by 581 base used for drawing. A 1600 by 1200 screen
     * gives 2.0 and 2.0.
     */
    public double[] getMaxDimension() {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        return new double[] {tempW / 800, tempH / 600};
    }

    /**
     * Spinning-reel overlay: a strip image cut into ten equal slices, showing three consecutive
     * slices at a time.
     */
    class DisplayBlurredImage extends JComponent implements Runnable{
        int startIndex = 0;
        
        public void paint(Graphics g){
            // get a copy of the Graphics object with a clip area so 
            // it prevents nonessential drawing. Paint the component and cleanup.  
             Graphics gcopy = g.create(0, 0, 
            imageBlurred.getIconWidth(), (3*(imageBlurred.getIconHeight()/10)));
             // The strip is shifted up by startIndex slices, so startIndex 2 shows slices 2, 3 and
             // 4 inside the three-slice clip.
             imageBlurred.paintIcon(this, gcopy, 0, 0 - ((imageBlurred.getIconHeight()/10) * startIndex));
             gcopy.dispose();
             
        }
        
        /**
         * Advances one slice every 100 ms until displayBlurredImage is false. It wraps before the
         * window would pass the last slice: at 8 it returns to 0, so startIndex stays between 0
         * and 7 and slices startIndex to startIndex + 2 always exist.
         */
        public void run(){
            while(ClientTreasureSlotsModel.displayBlurredImage){
            startIndex++;
            if((startIndex + 3) > 10 ){
                startIndex = 0;
            }
            repaint();
            try{
            Thread.currentThread().sleep(100);
            }catch(InterruptedException ie){
                ie.printStackTrace();
            }
            }
        }
        
    }
    
    /**
     * Static, so shared by all instances and by the overlay threads. clearWaitingList clears
     * displayBlurredImage, displayBlurred and flagInitialized.
     */
    static boolean displayBlurredImage = false;
    static DisplayBlurredImage[] displayBlurred = null;
    
    static boolean flagInitialized = false;
    static boolean flagTest = false;
    
    /**
     * Maps a symbol code from 0 to 9 to its image. Any other code returns null.
     */
    private ImageIcon getIcon(int indexMatrix){
        ImageIcon _temp = null;
        if(indexMatrix == 0){
            _temp = IconWild;
        }else if(indexMatrix == 1){
            _temp = Icon1M;
        }else if(indexMatrix == 2){
            _temp = Icon50K;
        }else if(indexMatrix == 3){
            _temp = Icon25K;
        }else if(indexMatrix == 4){
            _temp = Icon10K;
        }else if(indexMatrix == 5){
            _temp = IconA;
        }else if(indexMatrix == 6){
            _temp = IconK;
        }else if(indexMatrix == 7){
            _temp = IconQ;
        }else if(indexMatrix == 8){
            _temp = IconJ;
        }else if(indexMatrix == 9){
            _temp = IconT;
        }
        return _temp;
    }
    
    /**
     * Loads button, screen and symbol images at their file size. The constructor calls setMaxAll
     * right after it to fit them to the screen.
     */
    private void initGame(){
        deal1 = Utils.getIcon("images/Treasure/Spin 1.png");
    clear1 = Utils.getIcon("images/Treasure/clear betsA.png");
    bet9A = Utils.getIcon("images/Treasure/bet 9 A.png");
    bet18A = Utils.getIcon("images/Treasure/bet18 1.png");
    betMaxA = Utils.getIcon("images/Treasure/bet max 1.png");
    backTableA = Utils.getIcon("images/Treasure/Backtable 1.png");
    showPayLinesA = Utils.getIcon("images/Treasure/pay lines 1.png");
    showPayTableA = Utils.getIcon("images/Treasure/Pay Table A.png");
    betStepA = Utils.getIcon("images/Treasure/bet1.png");
    payLines = Utils.getIcon("images/Treasure/PayLines.jpg");
    payTable = Utils.getIcon("images/Treasure/PayTable.jpg");
    payRules = Utils.getIcon("images/Treasure/PayRules.jpg");
    IconWild = Utils.getIcon("images/Treasure/Icon/0.png");
    Icon1M = Utils.getIcon("images/Treasure/Icon/1.png");
    Icon50K = Utils.getIcon("images/Treasure/Icon/2.png");
    Icon25K = Utils.getIcon("images/Treasure/Icon/3.png");
    Icon10K = Utils.getIcon("images/Treasure/Icon/4.png");
    IconA = Utils.getIcon("images/Treasure/Icon/A.png");
    IconK = Utils.getIcon("images/Treasure/Icon/K.png");
    IconQ = Utils.getIcon("images/Treasure/Icon/Q.png");
    IconJ = Utils.getIcon("images/Treasure/Icon/J.png");
    IconT = Utils.getIcon("images/Treasure/Icon/T.png");
    imageBlurred = Utils.getIcon("images/Treasure/BlurredImage.jpg");
        
}
    
    // reel positions (0-14, row by row) covered by each pay line
    static int[] _type1 = new int[]{5, 6, 7, 8, 9};
    static int[] _type2 = new int[]{0, 1, 2, 3, 4};
    static int[] _type3 = new int[]{10, 11, 12, 13, 14};
    static int[] _type4 = new int[]{0, 6, 12, 8, 4};
    static int[] _type5 = new int[]{10, 6, 2, 8, 14};
    static int[] _type6 = new int[]{5, 11, 12, 13, 9};
    static int[] _type7 = new int[]{5, 1, 2, 3, 9};
    static int[] _type8 = new int[]{0, 1, 7, 13, 14};
    static int[] _type9 = new int[]{10, 11, 7, 3, 4};
    static int[] _type10 = new int[]{5, 11, 7, 3, 9};
    static int[] _type11 = new int[]{0, 6, 2, 8, 4};
    static int[] _type12 = new int[]{10, 6, 12, 8, 14};
    static int[] _type13 = new int[]{0, 11, 2, 13, 4};
    static int[] _type14 = new int[]{10, 1, 12, 3, 14};
    static int[] _type15 = new int[]{5, 6, 12, 8, 9};
    static int[] _type16 = new int[]{5, 6, 2, 8, 9};
    static int[] _type17 = new int[]{10, 6, 7, 8, 4};
    static int[] _type18 = new int[]{0, 6, 7, 8, 14};
    static int[][] _typeBet = new int[][]{_type1,
        _type2, _type3, _type4, _type5,
        _type6, _type7, _type8, _type9,
        _type10, _type11, _type12,
        _type13, _type14, _type15, _type16,
        _type17, _type18};
    
    /**
     * Design-pixel top-left corner of each of the fifteen positions, in row-major order. x varies
     * by column and y by row (111, 216, 321), and paint scales both.
     */
    static int[][] _posResultIcons = new int[][]{
        {181, 111}, {304, 111}, {432, 111}, {565, 111}, {692, 111},
        {181, 216}, {304, 216}, {432, 216}, {565, 216}, {692, 216},
        {181, 321}, {304, 321}, {432, 321}, {565, 321}, {692, 321}};
    
    /**
     * Instance fields initialise in text order, so the Line fields are already loaded here.
     * setMaxAll changes the images inside these same icon objects, so the array sees the scaled
     * versions.
     */
    ImageIcon[] _Lines = {Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12,
        Line13, Line14, Line15, Line16, Line17, Line18};
    
    /**
     * Design-pixel offsets for drawing each line image, indexed by line number minus one, scaled
     * like every other position.
     */
    static int[][] _posLinesIcon = new int[][]{{-14, 8}, {-14, 5}, {-14, 5}, {-14, -3}, {-14, 10}, {-14, 3}, {-14, 10}, {-14, 10}, {-10, 5}, {-5, 5}, {-5, 5}, {-5, 5}, {-5, 5}, {-5, 5}, {-5, 5}, {-5, 5}, {-5, 5}, {-5, 5}};
    
    /**
     * Resizes the room's components and scales this table's images to the screen. Most icons are
     * scaled from their current size by the factors, so a 100-pixel-wide button becomes 192 pixels
     * on a 1920-wide screen. It then marks the table as maximized.
     */
    private void setMaxAll(){
        Toolkit theKit = Toolkit.getDefaultToolkit();
        scrnsize = theKit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth, maxHeight;
        maxWidth = (double) w / 1000;
        maxHeight = (double) h / 581;
        
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        
        // The refresh icon and both banners get fixed design sizes of 110 by 25, 157 by 58 and 172
        // by 58 instead of scaling from their file size.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) ((25) * maxHeight), java.awt.Image.SCALE_SMOOTH));
        winMessage.setImage(winMessage.getImage().getScaledInstance((int) (157 * maxWidth), (int) ((58) * maxHeight), java.awt.Image.SCALE_SMOOTH));
        tryMessage.setImage(tryMessage.getImage().getScaledInstance((int) (172 * maxWidth), (int) ((58) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    payLines.setImage(payLines.getImage().getScaledInstance((int) (payLines.getIconWidth() * maxWidth), (int) ((payLines.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    payTable.setImage(payTable.getImage().getScaledInstance((int) (payTable.getIconWidth() * maxWidth), (int) ((payTable.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    payRules.setImage(payRules.getImage().getScaledInstance((int) (payRules.getIconWidth() * maxWidth), (int) ((payRules.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    deal1.setImage(deal1.getImage().getScaledInstance((int) (deal1.getIconWidth() * maxWidth), (int) ((deal1.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    clear1.setImage(clear1.getImage().getScaledInstance((int) (clear1.getIconWidth() * maxWidth), (int) ((clear1.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    bet9A.setImage(bet9A.getImage().getScaledInstance((int) (bet9A.getIconWidth() * maxWidth), (int) ((bet9A.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    bet18A.setImage(bet18A.getImage().getScaledInstance((int) (bet18A.getIconWidth() * maxWidth), (int) ((bet18A.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    betMaxA.setImage(betMaxA.getImage().getScaledInstance((int) (betMaxA.getIconWidth() * maxWidth), (int) ((betMaxA.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    backTableA.setImage(backTableA.getImage().getScaledInstance((int) (backTableA.getIconWidth() * maxWidth), (int) ((backTableA.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    showPayLinesA.setImage(showPayLinesA.getImage().getScaledInstance((int) (showPayLinesA.getIconWidth() * maxWidth), (int) ((showPayLinesA.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    showPayTableA.setImage(showPayTableA.getImage().getScaledInstance((int) (showPayTableA.getIconWidth() * maxWidth), (int) ((showPayTableA.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    betStepA.setImage(betStepA.getImage().getScaledInstance((int) (betStepA.getIconWidth() * maxWidth), (int) ((betStepA.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    IconWild.setImage(IconWild.getImage().getScaledInstance((int) (IconWild.getIconWidth() * maxWidth), (int) ((IconWild.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Icon1M.setImage(Icon1M.getImage().getScaledInstance((int) (Icon1M.getIconWidth() * maxWidth), (int) ((Icon1M.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Icon50K.setImage(Icon50K.getImage().getScaledInstance((int) (Icon50K.getIconWidth() * maxWidth), (int) ((Icon50K.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Icon25K.setImage(Icon25K.getImage().getScaledInstance((int) (Icon25K.getIconWidth() * maxWidth), (int) ((Icon25K.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Icon10K.setImage(Icon10K.getImage().getScaledInstance((int) (Icon10K.getIconWidth() * maxWidth), (int) ((Icon10K.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    IconA.setImage(IconA.getImage().getScaledInstance((int) (IconA.getIconWidth() * maxWidth), (int) ((IconA.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    IconK.setImage(IconK.getImage().getScaledInstance((int) (IconK.getIconWidth() * maxWidth), (int) ((IconK.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    IconQ.setImage(IconQ.getImage().getScaledInstance((int) (IconQ.getIconWidth() * maxWidth), (int) ((IconQ.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    IconJ.setImage(IconJ.getImage().getScaledInstance((int) (IconJ.getIconWidth() * maxWidth), (int) ((IconJ.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    IconT.setImage(IconT.getImage().getScaledInstance((int) (IconT.getIconWidth() * maxWidth), (int) ((IconT.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line1.setImage(Line1.getImage().getScaledInstance((int) (Line1.getIconWidth() * maxWidth), (int) ((Line1.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line2.setImage(Line2.getImage().getScaledInstance((int) (Line2.getIconWidth() * maxWidth), (int) ((Line2.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line3.setImage(Line3.getImage().getScaledInstance((int) (Line3.getIconWidth() * maxWidth), (int) ((Line3.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line4.setImage(Line4.getImage().getScaledInstance((int) (Line4.getIconWidth() * maxWidth), (int) ((Line4.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line5.setImage(Line5.getImage().getScaledInstance((int) (Line5.getIconWidth() * maxWidth), (int) ((Line5.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line6.setImage(Line6.getImage().getScaledInstance((int) (Line6.getIconWidth() * maxWidth), (int) ((Line6.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line7.setImage(Line7.getImage().getScaledInstance((int) (Line7.getIconWidth() * maxWidth), (int) ((Line7.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line8.setImage(Line8.getImage().getScaledInstance((int) (Line8.getIconWidth() * maxWidth), (int) ((Line8.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line9.setImage(Line9.getImage().getScaledInstance((int) (Line9.getIconWidth() * maxWidth), (int) ((Line9.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line10.setImage(Line10.getImage().getScaledInstance((int) (Line10.getIconWidth() * maxWidth), (int) ((Line10.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line11.setImage(Line11.getImage().getScaledInstance((int) (Line11.getIconWidth() * maxWidth), (int) ((Line11.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line12.setImage(Line12.getImage().getScaledInstance((int) (Line12.getIconWidth() * maxWidth), (int) ((Line12.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line13.setImage(Line13.getImage().getScaledInstance((int) (Line13.getIconWidth() * maxWidth), (int) ((Line13.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line14.setImage(Line14.getImage().getScaledInstance((int) (Line14.getIconWidth() * maxWidth), (int) ((Line14.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line15.setImage(Line15.getImage().getScaledInstance((int) (Line15.getIconWidth() * maxWidth), (int) ((Line15.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line16.setImage(Line16.getImage().getScaledInstance((int) (Line16.getIconWidth() * maxWidth), (int) ((Line16.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line17.setImage(Line17.getImage().getScaledInstance((int) (Line17.getIconWidth() * maxWidth), (int) ((Line17.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    Line18.setImage(Line18.getImage().getScaledInstance((int) (Line18.getIconWidth() * maxWidth), (int) ((Line18.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    imageBlurred.setImage(imageBlurred.getImage().getScaledInstance((int) (imageBlurred.getIconWidth() * maxWidth), (int) ((imageBlurred.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    sideLightsOff.setImage(sideLightsOff.getImage().getScaledInstance((int) (sideLightsOff.getIconWidth() * maxWidth), (int) ((sideLightsOff.getIconHeight()) * maxHeight), java.awt.Image.SCALE_SMOOTH));
    
    // mouseClicked reads this to hit-test the refresh icon at its scaled position.
    isMaximized = true;
}

}
