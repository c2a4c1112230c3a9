/*
 * Client model of a five-reel, 18-line slot game with a red/black card gamble: it draws the table
 * onto a component, turns mouse and key input into play requests, and applies the server's
 * results. The constructor loads and scales every image (initGame, then setMaxAll) and starts five
 * blurred-reel components; paint draws nothing until that is done. Input handlers set
 * selectedVPOption, doSelectedAction sends a SlotsPlayAction and marks a reply as awaited, and
 * doAstroSlots reads the AstroSlotsResultAction, updating chips, win, the HTML game history and
 * the animation counters. paint advances those counters once per frame and then calls
 * owner.repaint(), so reel reveal and line blinking run frame by frame. Much of the state is
 * static, so every instance in the JVM shares it.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.AstroSlotsResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.SlotsPlayAction;
import com.norbetro.actions.TableServerAction;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Works on a layout of 1000 by 581 base units; every position and hit rectangle is a base
 * coordinate multiplied by screen width / 1000 and screen height / 581, which paint, mouseMoved,
 * mouseClicked and setMaxAll each recompute from the Toolkit screen size. actionPerformed receives
 * combo box events, and the mouse and key methods receive coordinates and events from the caller.
 */
public class ClientAstroSlotsModel extends ClientCasinoModel
        implements ActionListener {
    static Logger _cat = Logger.getLogger(ClientAstroSlotsModel.class.getName());

    // casino items.....
    private static final int NG = 1;
    private static final int RB = 2;
    /**
     * The codes from 1 to 21 are the values that selectedVPOption and mouseoverVPOption take.
     * doSelectedAction switches on DEAL, GAMBLEPLAY, GAMBLERED, GAMBLEBLACK and COLLECT. paint and
     * mouseMoved compare mouseoverVPOption with these codes to choose hover images. Several checks
     * use the literal numbers instead of the names, for example 7 for DEAL, 18 and 19 for the
     * gamble colours, and 10, 11, 12 and 16 in mouseMoved, so a renumbering has to change those
     * literals too.
     */
    private static final int BET1 = 3;
    private static final int BET5 = 4;
    private static final int CLEAR = 5;
    private static final int DOUBLE = 6;
    private static final int DEAL = 7;
    private static final int REBET = 8;
    private static final int NEXT = 9;
    private static final int PAYLINES = 10;
    private static final int PAYTABLE = 11;
    private static final int BACK = 12;
    private static final int BET9 = 13;
    private static final int BET18 = 14;
    private static final int BETMAX = 15;
    private static final int BACKSCREEN = 16;
    private static final int GAMBLEPLAY = 17;
    private static final int GAMBLERED = 18;
    private static final int GAMBLEBLACK = 19;
    private static final int COLLECT = 20;
    /**
     * doSelectedAction sets this code after a GAMBLEPLAY request. No case handles it, so later
     * calls send nothing until doAstroSlots clears selectedVPOption on the next non-null reply.
     */
    private static final int GAMBLESTART= 21;
    
    private ClientCasinoView view = null;
    /**
     * Overwritten with the current screen size on each paint, mouse and scaling call, so it always
     * holds the most recent reading.
     */
    private Dimension scrnsize;
    /**
     * HTML help text built once when the class loads. The two image tags use URLs resolved through
     * Utils.class.getResource, and that call yields null (which prints as the text null in the
     * tag) when a resource is absent.
     */
    private static String strRules="  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
		"\t<tr>"+
                "</tr><tr>"+
		"<td colspan='5' valign='top'><br>"+
                "<h1><font color = '#CD8500'>  Lucky Slots Rules</font></h1>"+
                "<h2><font color = '#CD8500'>Rules:</font></h2>" +
                "  <p><font color = '#FFFFFF'>Lucky Slots is a 5-reel, 18-payline slot machine game. This means there are five spinning reels which will form your winning combinations."+
                "When the reels stop, the game checks the combinations of symbols along each payline. Scatter symbols are special symbols which will pay from anywhere." +
                " All lines pay left to right. Combination of the payline are shown below</font></p>"+
                "<img src="+Utils.class.getResource("images/AstroSlots/PayLines.jpg")+
                "  width='1000' height='581' alt=''>"+
                "<h2><font color = '#CD8500'>Payouts:</font></h2>" +
                "<p><font color = '#FFFFFF'>The payouts are given to the player depending on the symbols which appear on the paylines. The payouts are shown below for each symbol</font><p>" +
                "<img src="+Utils.class.getResource("images/AstroSlots/PayTable2.jpg")+" width='1000' height='581' alt=''>"+
                "<h2><font color = '#CD8500'>double Rules</font></h2>"+
                "<p><font color = '#FFFFFF'>Once the player wins, the player can either go for double up play or play next round." +
                "In double the player has to predict if the card will be red or black.</font></p>"+
               "<p>&nbsp;</p><hr></td>"+
		"</tr>"+
		"</table>";
    /**
     * Set by mousePressed when the event is a popup trigger, and cleared at the end of every
     * mouseClicked.
     */
    private boolean isPopUp = false;

    public Card cg = null;
    /**
     * Counts the gamble cards received. From the sixth card on, doAstroSlots drops the oldest
     * entry of histCard before adding, so at most five cards are kept. For example, cards 1 to 5
     * are appended, and card 6 removes index 0 and appends, leaving five.
     */
    public static int indexResultNos = 0;
     /**
      * Static list of the last gamble cards. paint turns each entry back into a Card through
      * String.valueOf and new Card(String) to find its rank and suit on the sprite sheet.
      */
     public static ArrayList histCard = new ArrayList();
    /**
     * The pending action code. Mouse and key handlers set it, doSelectedAction acts on it, and
     * doAstroSlots resets it to 0 after each non-null reply. Because DEAL blocks the spin handlers
     * while set, it also works as the round-in-progress marker.
     */
    protected static int selectedVPOption = 0;
    /**
     * Request counter for the gamble and collect cases: each one increments it. mouseClicked calls
     * doSelectedAction only while it is 0, so a second click cannot resend while a gamble reply is
     * pending. doAstroSlots, the CLEAR path and a lost gamble set it back to 0.
     */
    static int isSelected = 0;
    /**
     * Hover code recomputed from scratch on each mouseMoved call: it starts at 0 and the last
     * matching rectangle wins. paint overlays the highlighted button image for the code stored
     * here.
     */
    protected int mouseoverVPOption = 0;

    /**
     * Current win as reported by the server. It is rounded to cents in doAstroSlots and set to 0
     * when the player clears, collects or loses a gamble. Every gamble control in mouseMoved and
     * mouseClicked requires it to be above 0.
     */
    private static double winamt = 0.0;
    double curWin = 0;
    /**
     * Instance copies of the scale factors, screen width / 1000 and screen height / 581. For a
     * 1920 by 1080 screen they are 1.92 and about 1.859. doAstroSlots uses them to size the gamble
     * card image, while the drawing and input methods compute local copies with the same formula.
     */
    public double maxWidth = 0.0;
    public double maxHeight = 0.0;
    /**
     * While true, the gamble screen draws ImgGambleCard, the card from the last gamble reply. It
     * is cleared on clear, collect and a lost gamble.
     */
    static boolean isCardAvail = false;
    /**
     * One-shot sound trigger. doAstroSlots sets it to the win, or to -1 when there is none. The
     * first result frame in paint plays the win or try-again effect and resets it to 0, so each
     * result plays its sound once.
     */
    private double tempWin = 0.0;
    /**
     * Win of the last DEAL, rounded to cents. It is subtracted from totalWin when the player
     * collects or loses a gamble, because the deal already added it and the later reply supplies
     * the final figure.
     */
    private double tempWin1 = 0.0;
    /**
     * Static chip balance mirrored from the server reply, from the bet deducted locally at deal
     * time, or from a refreshed chip value.
     */
    public static double tot_amt_in_game = 0.0;
    public String player_name = "";
    static String winDisplay = "0.0";
    /**
     * The history strings form a pipeline. gameHistString collects the rows of the current deal.
     * tempgameHistDisplayString holds a copy of those rows until the next spin appends it to
     * gameHistDisplayString. gameHistString1 holds the row (or rows) kept back for the gamble
     * path. gameHistDisplayString is the HTML that the GameHistory window shows.
     */
    private String gameHistString = "";
    private String gameHistString1 = "";
    private String gameHistDisplayString = "";
    private String tempgameHistDisplayString = "";
    /**
     * totGameHistString is a bold Total row with the totals including the latest deal win.
     * totGameHistString1 is the variant that leaves that win out, and it is promoted when the
     * player enters the gamble.
     */
    private static String totGameHistString = "";
    private static String totGameHistString1 = "";
     /**
      * Running session totals for the history Total row. totalBet grows by currentBet on each DEAL
      * reply. totalWin adds the deal win and is then corrected by collect and gamble results, and
      * it is rounded to cents after each change.
      */
     double totalBet = 0.0;
    double totalWin = 0.0;
    /**
     * Hand counter written into the NO. column; it is pre-incremented on each DEAL reply, so the
     * first hand is numbered 1.
     */
    private int gameNo = 0;
   
    /**
     * Set to true at the end of setMaxAll. mouseClicked uses it to pick the scaled or the unscaled
     * rectangle of the chip-refresh image.
     */
    private boolean isMaximized = false;
    private String title;

     static boolean isGamble = false;
     Vector resultWin = new Vector();
     /**
      * Replaced on every gamble reply with the drawn card's image, scaled to 145 by 197 base
      * units.
      */
     ImageIcon ImgGambleCard = new ImageIcon();
     ImageIcon gambleCollect=null;
     ImageIcon gambleRed=null;
     ImageIcon gambleBlack=null;
     ImageIcon gambleback=null;
    ImageIcon gambleImg = null;
    ImageIcon ballblink = null;
    ImageIcon deal = null;
    ImageIcon deal1 = null;
    ImageIcon rebet = null;
    ImageIcon rebet1 = null;
    ImageIcon clear = null;
    ImageIcon clear1 = null;
    ImageIcon bet9 = null;
    ImageIcon bet9A = null;
    ImageIcon bet18 = null;
    ImageIcon bet18A = null;
    ImageIcon betMax = null;
    ImageIcon betMaxA = null;
    ImageIcon backTable = null;
    ImageIcon backTableA = null;
    ImageIcon nextTable = null;
    ImageIcon nextTableA = null;
    ImageIcon showPayLines = null;
    ImageIcon showPayLinesA = null;
    ImageIcon showPayTable = null;
    ImageIcon showPayTableA = null;
    ImageIcon backScr = null;
    ImageIcon backScrA = null;
    ImageIcon betStep = null;
    ImageIcon betStepA = null;
    ImageIcon payLines = null;
    ImageIcon payTable = null;
    ImageIcon payRules = null;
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
    ImageIcon IconS = null;

    /**
     * The 18 payline overlay images, in line order. _Lines refers to these same objects, so the
     * in-place scaling in setMaxAll also applies to what paint draws through _Lines.
     */
    ImageIcon Line1 = Utils.getIcon("images/AstroSlots/Lines/line1.png");
    ImageIcon Line2 = Utils.getIcon("images/AstroSlots/Lines/line2.png");
    ImageIcon Line3 = Utils.getIcon("images/AstroSlots/Lines/line3.png");
    ImageIcon Line4 = Utils.getIcon("images/AstroSlots/Lines/line4.png");
    ImageIcon Line5 = Utils.getIcon("images/AstroSlots/Lines/line5.png");
    ImageIcon Line6 = Utils.getIcon("images/AstroSlots/Lines/line6.png");
    ImageIcon Line7 = Utils.getIcon("images/AstroSlots/Lines/line7.png");
    ImageIcon Line8 = Utils.getIcon("images/AstroSlots/Lines/line8.png");
    ImageIcon Line9 = Utils.getIcon("images/AstroSlots/Lines/line9.png");
    ImageIcon Line10 = Utils.getIcon("images/AstroSlots/Lines/line10.png");
    ImageIcon Line11 = Utils.getIcon("images/AstroSlots/Lines/line11.png");
    ImageIcon Line12 = Utils.getIcon("images/AstroSlots/Lines/line12.png");
    ImageIcon Line13 = Utils.getIcon("images/AstroSlots/Lines/line13.png");
    ImageIcon Line14 = Utils.getIcon("images/AstroSlots/Lines/line14.png");
    ImageIcon Line15 = Utils.getIcon("images/AstroSlots/Lines/line15.png");
    ImageIcon Line16 = Utils.getIcon("images/AstroSlots/Lines/line16.png");
    ImageIcon Line17 = Utils.getIcon("images/AstroSlots/Lines/line17.png");
    ImageIcon Line18 = Utils.getIcon("images/AstroSlots/Lines/line18.png");
    /**
     * A vertical strip split into ten equal slices. Each DisplayBlurredImage shows three
     * consecutive slices and scrolls through them to animate a spinning reel.
     */
    ImageIcon imageBlurred = null;
    ImageIcon sideLightsOff = Utils.getIcon("images/AstroSlots/sideStripOff.png");
    ImageIcon rtsideLightsOff = Utils.getIcon("images/AstroSlots/rtsideStripOff.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

    /**
     * Screen selector shared by paint, mouseMoved and mouseClicked: 0 is the game, 1 the pay
     * table, 2 the paylines, 3 the rules, and 5 the gamble screen. The left and right arrow keys
     * cycle only through 0, 1 and 2.
     */
    static int showOrder = 0;
    /**
     * Passed to every SlotsPlayAction as its third argument; each spin or reset puts it back to 2.
     */
    int betOnLines = 2;
    /**
     * Payline number (1 to 18) under the mouse, set by the line markers in mouseMoved. It is never
     * reset there, so the line preview in paint stays on the last hovered line while no result is
     * shown. The starting value of -1 draws no preview.
     */
    int selectedBetType = -1;
    int selectedBetLine = -1;
    /**
     * One entry per payline, all set to 1. The DEAL case refuses to play unless at least one entry
     * equals 1, and the array is sent with the deal request.
     */
    int[] countCoinBetLine = new int[18];
    /**
     * Becomes 3 when a spin starts and 0 on clear or collect. While it is 3, paint hides the hint
     * text under the reels; the BET9 hover is disabled only when it is 2.
     */
    int betOrder = 0;

    /**
     * Number of won lines in the last result: -1 when there are none, and 0 while a deal is
     * pending. The win-line display cycles indexDisplayWinLine through 0 to this value minus one.
     */
    int countWinningLines = -1;
    /**
     * One-based numbers of the won lines from the last result. Each value minus one indexes
     * _typeBet, _Lines, _posLinesIcon, _posLineNumber and _posNumberBallBlink.
     */
    static int[] wonLines = null;
    /**
     * For each won line, how many of its five cells, counted from the first reel, paint should
     * flash.
     */
    static int[] wonLinesLen = null;
    /**
     * Win per won line, parallel to wonLines; paint shows it cut to cents.
     */
    double[] wonLinesAmt = null;
    /**
     * Entries of the form icon'count (two integers separated by an apostrophe) that name the pay
     * table cells to blink; checkIfNeedsBlink parses them.
     */
    String[] strWinOnpayBlink = null;
    String[] payNo=null;
    String payNo1=null;

    /**
     * The 15 symbol codes of the result, indexed as row * 5 + reel, which matches _posResultIcons.
     * For example, index 7 is row 1 of reel 2, and reel 0 uses indexes 0, 5 and 10.
     */
    int[] resultIcons = null;
    /**
     * showResult turns on result drawing after a DEAL reply. showLines is false while the reels
     * are still being revealed, and every input handler requires it, so clicks and keys are
     * ignored until the last reel is shown.
     */
    static boolean showResult = false;
    static boolean showLines = true;
    int counterBets = 0;

    /**
     * The animation counters below advance once per paint call, so timings are in frames. The
     * win-line counter runs from 0 to 250 for each line, and indexDisplayWinLine picks the line
     * being shown.
     */
    static int counterDisplayWinLine = 0;
    static int indexDisplayWinLine = 0;
    /**
     * Runs from 0 to 135 after each result and then stops. The reel-reveal stages in paint start
     * at 50, 80, 100, 120 and 135.
     */
    static int counterDisplayIcons = 0;
    /**
     * Incremented each frame and reset after 400.
     */
    static int counterDisplayLights = 0;
    /**
     * Ball-blink cycle for the displayed win line: it counts from 0 to 21 and then wraps.
     */
    static int counterDisplayposNumber = 0;
    static int counterGambleImg=0;
    /**
     * Pay table blink counter. It counts from 0 to 41 and wraps, and highlighted cells are hidden
     * while it is 25 or more.
     */
    static int counterDisplayPayLinesNumber = 0;
    /**
     * Scatter blink counter. It counts from 0 to 250 and wraps, using the same hide windows as the
     * win-line counter.
     */
    static int counterDisplayScat = 0;
    static int counterDisplaySelectCoin = 0;
    ImageIcon gameHistOff = Utils.getIcon("images/AstroSlots/gameHist.png");
    ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
    ImageIcon winMessage = Utils.getIcon("images/you_win.png");
    ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

    /**
     * Raised after any request is sent and cleared by any non-null reply. Together with
     * selectedVPOption == DEAL it makes paint show the blurred reels. It is volatile because
     * replies and painting may run on different threads.
     */
    static volatile boolean flagResponseAwaited = false;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * A result-null reply sets flagChipsUpdate and stores the server's chip value in
     * newValueChips. paint then shows the refresh image, input is blocked apart from a click on
     * that image, and the click applies the value.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0;
    /**
     * Size in base units of one card cell on the openIcon sprite sheet. paint shifts the sheet by
     * whole cells, with columns taken from getRank and rows from getSuit.
     */
    public static final int CARD_OPEN_WIDTH = 53;
    public static final int CARD_OPEN_HEIGHT = 46;
    ImageIcon openIcon = Utils.getIcon("images/AstroSlots/cards.png");
    ImageIcon closeCard=Utils.getIcon("images/AstroSlots/card-.png");
    
    AstroSlotsRoomSkin skin;
    /**
     * Game history window. Each click on the history button disposes the old window and opens a
     * new one, so it always shows the current gameHistDisplayString.
     */
    private GameHistory gm;
    /**
     * True from the moment a deal request is sent until the last reel is drawn. Clicks and keys
     * are ignored while it is set.
     */
    static boolean betPressed = false;
    /**
     * Loop condition of the DisplayBlurredImage threads. Setting it to false in clearWaitingList
     * lets each thread finish its current sleep and exit.
     */
    static boolean displayBlurredImage = false;
    /**
     * Static array of five reel-blur components. The constructor creates them only when the array
     * is null, so later models reuse them until clearWaitingList clears the array.
     */
    static DisplayBlurredImage[] displayBlurred = null;
    /**
     * Gate for paint. Set in the constructor and cleared by clearWaitingList, so painting stops
     * until a new model has loaded its images.
     */
    static boolean flagInitialized = false;
    static boolean flagTest = false;
    /**
     * Scatter data of the last result. winScatter is cut to cents, and posScatter lists cell
     * indexes in the same row * 5 + reel numbering as resultIcons.
     */
    static int numScatter = 0;
    static double winScatter = 0.0;
    static int[] posScatter = null;
    private static String movedetails;
    /**
     * Records that the play amount changed since the last collect. When the refreshed chip value
     * is applied, the current bet is then subtracted from it.
     */
    boolean betsApplied=false;

    public ClientAstroSlotsModel() {
    }

    /**
     * Builds the local table. It creates a controller for each seat, writes the history header,
     * computes the scale factors, loads and scales the images, creates the blur components if
     * needed, and resets the per-table bet state. It needs a non-null owner with a clientRoom and
     * a bottomPanel, and a model whose first player is present.
     */
    public ClientAstroSlotsModel(CasinoModel pokerModel,
            AstroSlotsRoomSkin skin, ClientCasinoController owner,
            BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        // Seat 0 is the local player. Its chips are read at the end of this block, so the model's
        // first player must not be null.
        PlayerModel playerModels[] = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' '; // neutral icon unless the server reports a gender
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }
        // Occupied seats get a controller bound to their model. Empty seats get a placeholder
        // controller with the gender chosen above.
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin,
                        owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        players[0].setPlayerChips(playerModels[0].getChips());

         winDisplay = "0.0";
        // HTML header of the history: game name, player and room id, then an open table whose
        // column heads are NO., Hand ID, State, Play and Won. Rows are appended to this string
        // later, and the table is never closed in the string.
        gameHistDisplayString = "<div align='right'><table border='1' width='32%'>"+
		"<tr>"+
		"<td width='100%'>Game Name : Astro Slots</td>"+
                 "</tr>"+
                "<tr>"+
                "<td width='100%'>Player Name : "+playerModel.getName()+" </td>"+
                "</tr>"+
                "<tr>"+
                "<td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td>"+
                "</tr>"+
	"</table></div><p>&nbsp;</p>"+
	"<table border='1' width='68%' height='38'>"+
		"<tr>"+
		"<td width='8%' height='22'>NO.</td>"+
		"<td width='25%' height='32'>Hand ID</td>"+
		"<td width='25%' height='32'>State</td>"+
		"<td width='10%' height='32'>Play</td>"+
		"<td height='32'>Won</td>";
        totalWin = 0.0;

       totalBet= 0.0;
        showOrder = 0;
        indexResultNos = 0;

        // The screen size is written into the shared ClientConfig maximised size, and the factors
        // are derived from it. For example, 1366 by 768 gives 1.366 and about 1.322.
        Toolkit tK = Toolkit.getDefaultToolkit();
        scrnsize = tK.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        // The images are per model, so every model loads and scales its own; setMaxAll resizes
        // them in place, so it runs once per model.
        initGame();
        flagInitialized = true;
        setMaxAll();
        showLines = true;
        betPressed = false;
        displayBlurredImage = true;
        // The blur bars are created once per JVM while the static array is null. Each covers 118
        // by 300 base units at y 115 over one reel column, is added to owner hidden, and runs its
        // own animation thread that keeps going while displayBlurredImage is true.
        if (displayBlurred == null) {
            displayBlurred = new DisplayBlurredImage[5];
            int[] tempArray = {165, 297, 393, 507, 621};
            for (int index = 0; index < 5; index++) {
                int barX = tempArray[index];
                displayBlurred[index] = new DisplayBlurredImage();
                displayBlurred[index].setBounds((int) (barX * maxWidth), (int) (115 * maxHeight), (int) (118 * maxWidth), (int) (300 * maxHeight));
                owner.add(displayBlurred[index]);
                displayBlurred[index].setVisible(false);
                new Thread(displayBlurred[index]).start();
            }
        }
        // Starts the local balance from seat 0's chips, marks all 18 lines as played, and zeroes
        // owner's per-click chip value.
        tot_amt_in_game = players[0].getPlayerChips();
        for (int i = 0; i < 18; i++) {
            countCoinBetLine[i] = 1;
        }
        selectedBetLine = 0;
        owner.coinValForSlot = 0.0;

        owner.clientRoom.toFront();
        owner.repaint();
    }

    /**
     * Resets the static and shared round state for leaving or reopening a table. It sets
     * displayBlurredImage to false so the blur threads stop, clears displayBlurred so the next
     * constructor builds new components, and clears flagInitialized so paint draws nothing until a
     * new model has loaded its images.
     */
    public void clearWaitingList() {
        SoundManager.loopTest();
        isSelected = 0;
         indexResultNos = 0;
    counterDisplayposNumber = 0;
    counterDisplayPayLinesNumber = 0;
      bottomPanel.currentBet =0;
     flagResponseAwaited = false;
     displayBlurredImage = false;
    displayBlurred = null;
    flagInitialized = false;
    isGamble=false;
    countWinningLines = -1;
    wonLines = null;
    wonLinesLen = null;
    wonLinesAmt = null;
    isCardAvail=false;
    resultIcons = null;
    showResult = false;
    showLines = true;
    counterBets = 0;
    histCard = new ArrayList();
    counterDisplayWinLine=0;
    indexDisplayWinLine=0;
    counterDisplayIcons=0;
    counterDisplayLights=0;
    counterDisplaySelectCoin=0;
    bottomPanel.currentBet =0;
    owner.coinValForSlot = 0.0;
    }

    @Override
    public synchronized void doBettingWin(final Action action) {
    }

    public void refreshPot() {
    }

    public void doCardAction(Action action) {
    }

    public void pushBackCards() {
    }

    /**
     * True only when fewer players are seated than the lobby table's capacity and the room has
     * nobody waiting.
     */
    public boolean isAcceptingTable() {
        // check for length of the waiting list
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

    public void update() {

    }

    public void run() {
    }

    /**
     * Draws one frame. It recomputes the scale from the screen size, draws the screen chosen by
     * showOrder, moves the animation counters forward as a side effect, and ends by calling
     * owner.repaint(), so animation speed follows the repaint rate. Any exception is printed and
     * the frame is abandoned.
     */
    public void paint(JComponent c, Graphics g) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.addRenderingHints(new RenderingHints(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));
            Toolkit tK = Toolkit.getDefaultToolkit();
            scrnsize = tK.getScreenSize();
            ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
            ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
            double w = scrnsize.width;
            double h = scrnsize.height;
            double maxWidth = w / 1000;
            double maxHeight = h / 581;
            // Nothing is drawn until initGame and setMaxAll have loaded and scaled the images.
            // They run from the constructor.
            if (!flagInitialized) {
                return;
            }
            
            // The balance is drawn on every screen in the same spot, rounded by the shared helper.
            amuseText.paintIcon(c, g, (int) (14.0 * maxWidth), (int) (10.0 * maxHeight));
            
         g.setColor(Color.BLACK);

          g.setColor(Color.BLACK);
      g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?15:14));

       
       
       g.drawString( com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"", (int) (895 * maxWidth), (int) (54 * maxHeight));
            // Shows the hovered payline (selectedBetType is 1-based) only while no result is on
            // screen, so it never hides a result's own line display.
            if (selectedBetType > -1 && !showResult){
                ImageIcon tempLineIcon=_Lines[selectedBetType-1];
                tempLineIcon.paintIcon(c,g,(int)(_posLinesIcon[selectedBetType-1][0]*maxWidth),(int)(_posLinesIcon[selectedBetType-1][1] * maxHeight));
           }
            // Game screen buttons: each hover image is drawn over its normal image when
            // mouseoverVPOption matches. The clear button is compared with the literal 5, which is
            // CLEAR.
            if (showOrder == 0) {

                clear.paintIcon(c, g, (int) (359 * maxWidth), (int) (457 * maxHeight));
                if (mouseoverVPOption == 5) {
                    clear1.paintIcon(c, g, (int) (359 * maxWidth), (int) (457 * maxHeight));
                }
                showPayTable.paintIcon(c, g, (int) (195 * maxWidth), (int) (518 * maxHeight));
                if (mouseoverVPOption == PAYTABLE) {
                    showPayTableA.paintIcon(c, g, (int) (195 * maxWidth), (int) (518 * maxHeight));
                }
                
               bet9.paintIcon(c, g, (int) (575 * maxWidth), (int) (457 * maxHeight));
                if (mouseoverVPOption == BET9) {
                    bet9A.paintIcon(c, g, (int) (575 * maxWidth), (int) (457 * maxHeight));
                }
                betMaxA.paintIcon(c, g, (int) (704 * maxWidth), (int) (451 * maxHeight));
                if (mouseoverVPOption == BETMAX) {
                    betMax.paintIcon(c, g, (int) (704 * maxWidth), (int) (451 * maxHeight));
                }
                
            } else if (showOrder == 1) {
                // Pay table screen. Eleven symbol rows of values from paytableNumbers1, each with
                // a small cyan match-count label to its left, 10 base units left of the value.
                payTable.paintIcon(c, g, 0, 0);
                showPayLines.paintIcon(c, g, (int) (180 * maxWidth), (int) (464 * maxHeight));
                if (mouseoverVPOption == PAYLINES) {
                    showPayLinesA.paintIcon(c, g, (int) (180 * maxWidth), (int) (464 * maxHeight));
                }
                backTable.paintIcon(c, g, (int) (706 * maxWidth), (int) (464 * maxHeight));
                if (mouseoverVPOption == BACK) {
                    backTableA.paintIcon(c, g, (int) (706 * maxWidth), (int) (464 * maxHeight));
                }
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12));
                Font newFont = new Font("Gautami", Font.BOLD | Font.ITALIC, ClientRoom.screenSize.width>1023?12:8);
                // Rows 0 and 1 have five cells labelled 1 to 5; rows 2, 3 and 10 have four cells
                // labelled 2 to 5; rows 4 to 9 have three cells labelled 3 to 5. So the label is j
                // plus the row's smallest count; for example, row 2 with j = 0 shows 2 next to 4.
                for (int i = 0; i < 11; i++) {
                    if (i == 0 || i == 1) {
                        for (int j = 0; j < 5; j++) {
                            boolean blink = false;
                            // After a win, a cell named by strWinOnpayBlink is skipped (blinks
                            // off) while counterDisplayPayLinesNumber is 25 or more; below 25 it
                            // is drawn like the other cells.
                            if (winamt > 0) {
                                blink = checkIfNeedsBlink(i, j);
                                if (blink && counterDisplayPayLinesNumber < 25) {
                                    blink = false;
                                }

                            }
                            if (!blink) {
                                g.setColor(Color.cyan);
                                g.setFont(newFont);
                                g.drawString(j + 1 + "", (int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                                g.setColor(Color.WHITE);
                                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12));
                                g.drawString(paytableNumbers1[i][j] + "", (int) (_posPaytablenumber1[i][j][0] * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                            }
                        }
                    } else if (i == 2 || i == 3) {
                        for (int j = 0; j < 4; j++) {
                            boolean blink = false;
                            if (winamt > 0) {
                                blink = checkIfNeedsBlink(i, j);
                                if (blink && counterDisplayPayLinesNumber < 25) {
                                    blink = false;
                                }
                            }
                            if (!blink) {
                                g.setColor(Color.cyan);
                                g.setFont(newFont);
                                g.drawString(j + 2 + "", (int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                                g.setColor(Color.WHITE);
                                g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width>1024?17:12));
                                g.drawString(paytableNumbers1[i][j] + "", (int) (_posPaytablenumber1[i][j][0] * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                            }

                        }
                    } else if (i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9) {
                        for (int j = 0; j < 3; j++) {
                            boolean blink = false;
                            if (winamt > 0) {
                                blink = checkIfNeedsBlink(i, j);
                                if (blink && counterDisplayPayLinesNumber < 25) {
                                    blink = false;
                                }
                            }
                            if (!blink) {
                                g.setColor(Color.cyan);
                                g.setFont(newFont);
                                g.drawString(j + 3 + "", (int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                                g.setColor(Color.WHITE);
                                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12));
                                g.drawString(paytableNumbers1[i][j] + "", (int) (_posPaytablenumber1[i][j][0] * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                            }
                        }
                    } else if (i == 10) {
                        for (int j = 0; j < 4; j++) {
                            boolean blink = false;
                            if (winamt > 0) {
                                blink = checkIfNeedsBlink(i, j);
                                if (blink && counterDisplayPayLinesNumber < 25) {
                                    blink = false;
                                }
                            }
                            if (!blink) {
                                g.setColor(Color.cyan);
                                g.setFont(newFont);
                                g.drawString(j + 2 + "", (int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                                g.setColor(Color.WHITE);
                                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12));
                                g.drawString(paytableNumbers1[i][j] + "", (int) (_posPaytablenumber1[i][j][0] * maxWidth), (int) (_posPaytablenumber1[i][j][1] * maxHeight));
                            }
                        }
                    }
                    // This update sits inside the row loop, so the counter moves once per row,
                    // eleven times per frame. It goes from 0 to 41 and then wraps to 0, and cells
                    // are hidden for the 17 values from 25 to 41.
                    if (winamt > 0) {
                        if (counterDisplayPayLinesNumber > 40) {
                            counterDisplayPayLinesNumber = 0;
                        } else {
                            counterDisplayPayLinesNumber++;
                        }
                    }
                }
                g.setColor(Color.BLACK);
                
      g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?15:14));

      
       g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"", (int) (895 * maxWidth), (int) (54 * maxHeight));
            } else if (showOrder == 2) {
                // Payline screen: a full background image with buttons for the pay table and for
                // going back.
                payLines.paintIcon(c, g, 0, 0);

                showPayTable.paintIcon(c, g, (int) (195 * maxWidth), (int) (518 * maxHeight));
                if (mouseoverVPOption == PAYTABLE) {
                    showPayTableA.paintIcon(c, g, (int) (195 * maxWidth), (int) (518 * maxHeight));
                }
                backTable.paintIcon(c, g, (int) (706 * maxWidth), (int) (464 * maxHeight));
                if (mouseoverVPOption == BACK) {
                    backTableA.paintIcon(c, g, (int) (706 * maxWidth), (int) (464 * maxHeight));
                }
               g.setColor(Color.BLACK);
          
      g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?15:14));

       g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"", (int) (895 * maxWidth), (int) (54 * maxHeight));
            } else if (showOrder == 3) {
                // Rules screen, whose back buttons lead to the pay table (BACKSCREEN) or the game
                // (BACK).
                payRules.paintIcon(c, g, 0, 0);
                backScr.paintIcon(c, g, (int) (165 * maxWidth), (int) (482 * maxHeight));
                if (mouseoverVPOption == BACKSCREEN) {
                    backScrA.paintIcon(c, g, (int) (165 * maxWidth), (int) (482 * maxHeight));
                }
                backTable.paintIcon(c, g, (int) (726 * maxWidth), (int) (482 * maxHeight));
                if (mouseoverVPOption == BACK) {
                    backTableA.paintIcon(c, g, (int) (726 * maxWidth), (int) (482 * maxHeight));
                }

            }
            // Blinking of lights
            if (counterDisplayLights >= 50 && counterDisplayLights > 250 && counterDisplayLights < 300) {
            }
            counterDisplayLights++;
            if (counterDisplayLights > 400) {
                counterDisplayLights = 0;
            }
            // Gamble screen. It shows the current win and twice that amount, a hover image for
            // collect, red or black, a row of five face-down cards, and the last gamble cards
            // drawn over them from the left.
            if(showOrder==5)
            {
                gambleback.paintIcon(c, g, 0, 0);
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width>1024? 18:12));
                g.drawString(winamt+"",(int) (372 * maxWidth), (int) (455 * maxHeight));
                g.drawString((winamt*2)+"",(int) (569 * maxWidth), (int) (455 * maxHeight));

                if(mouseoverVPOption==COLLECT)
                {
                    gambleCollect.paintIcon(c,g,(int)(412 * maxWidth), (int) (481 * maxHeight));
                }
                else if(mouseoverVPOption==GAMBLERED)
                {
                    gambleRed.paintIcon(c, g, (int) (255 * maxWidth), (int) (188 * maxHeight));
                }
                else if(mouseoverVPOption==GAMBLEBLACK)
                {
                    gambleBlack.paintIcon(c, g, (int) (610 * maxWidth), (int) (188 * maxHeight));
                }
                 // Cards sit 60 base units apart from x 352, so at most five fit: histCard never
                 // holds more than five, and the face-down row covers the remaining slots.
                 int x=352;
                int x1=352;
                for(int i=0;i<5;i++)
                {
                    closeCard.paintIcon(c, g2d, (int) (x1 * maxWidth), (int) (100 * maxHeight));
                    x1=x1+60;
                }
                Graphics g2;
                if(histCard!=null && !histCard.isEmpty()){
                        for(int i=0;i<histCard.size();i++){
                            // clip to a single card of the sprite sheet
                            g2 = g.create((int)(x*maxWidth), (int)(100*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
                            // Shifts the sheet so the wanted cell lands in the clip. For example,
                            // a card whose getRank is 3 and whose getSuit is 1 is drawn at (-159,
                            // -46) before scaling, which exposes column 3 and row 1. The shift
                            // works only because setMaxAll scaled openIcon by the same factors.
                            openIcon.paintIcon(c, g2, (int) (-CARD_OPEN_WIDTH*getRank(new Card(String.valueOf(histCard.get(i))).getRank())*maxWidth), (int) (-CARD_OPEN_HEIGHT*getSuit(new Card(String.valueOf(histCard.get(i))).getSuit())*maxHeight));
                            g2.dispose();

                            x=x+60;
                        }
                }
                 // The latest gamble card is also shown large in the centre until the round
                 // resets.
                 if(isCardAvail){
            	ImgGambleCard.paintIcon(c,g,(int) (428 * maxWidth), (int) (158 * maxHeight));
            }
            }
            // Game-screen result drawing. While a deal reply is awaited the blur bars are visible;
            // after the reply, the reels are revealed one by one and the winning lines and
            // scatters blink in turn.
            if (showOrder == 0) {
                g.setColor(Color.GREEN);
                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?18:12));

                // Comparing with the literal 7 (DEAL) limits the blur to spins; gamble requests
                // also raise flagResponseAwaited but leave the bars hidden.
                if (flagResponseAwaited && selectedVPOption == 7) {
                    for (int i = 0; i < 5; i++) {
                        displayBlurred[i].setVisible(true);
                    }
                }
                if (showResult) {

                    if (resultIcons != null) {
                        showLines = false;
                        //logic for displaying individual icons
                        if (counterDisplayIcons >= 50) {
                            // Reveal stages by counterDisplayIcons: below 50 nothing is drawn; at
                            // 50 to 79 the first reel; at 80 to 99 two reels; at 100 to 119 three;
                            // at 120 to 134 four; then all five. Each stage hides the blur bar of
                            // the reel it reveals.
                            if (counterDisplayIcons < 80) {
                                displayBlurred[0].setVisible(false);
                                //For the 1st reel
                                int temp[] = {0, 5, 10};
                                for (int i = 0; i < temp.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[temp[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[temp[i]][0] * maxWidth), (int) (_posResultIcons[temp[i]][1] * maxHeight));
                                }
                            } else if (counterDisplayIcons < 100) {
                                displayBlurred[1].setVisible(false);
                                //For the 1st and 2nd reel
                                int temp[] = {0, 5, 10, 1, 6, 11};
                                for (int i = 0; i < temp.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[temp[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[temp[i]][0] * maxWidth), (int) (_posResultIcons[temp[i]][1] * maxHeight));
                                }
                            } else if (counterDisplayIcons < 120) {
                                displayBlurred[2].setVisible(false);
                                //For 3 reels
                                int temp[] = {0, 5, 10, 1, 6, 11, 2, 7, 12};
                                for (int i = 0; i < temp.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[temp[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[temp[i]][0] * maxWidth), (int) (_posResultIcons[temp[i]][1] * maxHeight));
                                }
                            } else if (counterDisplayIcons < 135) {
                                displayBlurred[3].setVisible(false);
                                //For 4 reels
                                int temp[] = {0, 5, 10, 1, 6, 11, 2, 7, 12, 3, 8, 13};
                                for (int i = 0; i < temp.length; i++) {
                                    ImageIcon tempIcon = getIcon(resultIcons[temp[i]]);
                                    tempIcon.paintIcon(c, g, (int) (_posResultIcons[temp[i]][0] * maxWidth), (int) (_posResultIcons[temp[i]][1] * maxHeight));
                                }
                            } else {
                                displayBlurred[4].setVisible(false);
                                //For all 5 reels
                                for (int i = 0; i < 15; i++) {
                                    // For each of the 15 cells, found marks a cell on the current
                                    // won line (its first wonLinesLen cells taken from _typeBet)
                                    // and foundScat marks a scatter cell. A marked cell is
                                    // skipped, so it blinks off, only inside the hide windows of
                                    // its counter.
                                    int pos = -1;
                                    boolean found = false;
                                    boolean foundScat = false;
                                    if (wonLines != null) {
                                        for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
                                            pos = _typeBet[wonLines[indexDisplayWinLine] - 1][j];
                                            if (pos == i) {
                                                found = true;
                                                // The cell is hidden while the counter is between 60
                                                // and 120, between 160 and 210, or at 250, and drawn
                                                // otherwise; for example, at 130 it is drawn and at
                                                // 170 it is hidden. The empty branch keeps found
                                                // true, which means hidden.
                                                if (counterDisplayWinLine >= 60 && (counterDisplayWinLine <= 120 || counterDisplayWinLine >= 160)
                                                        && (counterDisplayWinLine <= 210 || counterDisplayWinLine >= 250)) {
                                                } else {
                                                    found = false;
                                                    break;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    // Scatter cells use the same hide windows, timed by
                                    // counterDisplayScat, independently of the win line.
                                    if (numScatter > 0) {
                                        for (int j = 0; j < numScatter; j++) {
                                            pos = posScatter[j];
                                            if (pos == i) {
                                                foundScat = true;
                                                if (counterDisplayScat >= 60 && (counterDisplayScat <= 120 || counterDisplayScat >= 160)
                                                        && (counterDisplayScat <= 210 || counterDisplayScat >= 250)) {
                                                } else {
                                                    foundScat = false;
                                                    break;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    if (!found && !foundScat) {
                                        ImageIcon tempIcon = getIcon(resultIcons[i]);
                                        tempIcon.paintIcon(c, g, (int) (_posResultIcons[i][0] * maxWidth), (int) (_posResultIcons[i][1] * maxHeight));
                                    }
                                }
                                // Reaching the final reveal stage stops the looping reel sound
                                // started when the spin was sent.
                                if (!showLines) {
                                    SoundManager.stopAudio(SoundManager.SLOT_SOUND);
                                }
                                // With no win the try-again prompt is drawn; otherwise, when
                                // scatters paid, the scatter win is drawn lower if a line-win
                                // message also occupies the text row.
                                if (winamt == 0) {
                                    g.setColor(Color.BLACK);
                                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 8));
                                    g.drawString("Try Again. ", (int) (168 * maxWidth), (int) (467 * maxHeight));
                                    g.drawString("Click BET or Enter to start", (int) (168 * maxWidth), (int) (477 * maxHeight));
                                } else if (numScatter > 0) {
                                    g.setColor(Color.green);
                                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
                                    if (wonLines == null) {
                                        g.drawString("Win on Scatter " + winScatter, (int) (290 * maxWidth), (int) (480 * maxHeight));
                                    } else {
                                        g.drawString("Win on Scatter " + winScatter, (int) (290 * maxWidth), (int) (496 * maxHeight));
                                    }
                                }
                                // Input is unlocked only once all five reels are drawn, by
                                // restoring showLines and clearing betPressed.
                                showLines = true;
                                betPressed = false;
                            }
                        }
                        // The counter stops at 135, so the final stage repeats on every later
                        // frame until the next result resets it.
                        if (counterDisplayIcons < 135) {
                            counterDisplayIcons++;
                        }
                    }

                    // Shows one won line at a time for 250 frames: its overlay, its number, a
                    // blinking ball and the line's win.
                    if (wonLines != null && showLines) {
                        if (counterDisplayWinLine < 250) {
                            counterDisplayWinLine++;
                            int tempLineNo = wonLines[indexDisplayWinLine];
                            double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
                            ImageIcon tempIcon = _Lines[tempLineNo - 1];
                            tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo - 1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo - 1][1] * maxHeight));
                            g.setColor(Color.WHITE);
                            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 20 : 8));
                            g.drawString("" + tempLineNo, (int) (_posLineNumber[tempLineNo - 1][0] * maxWidth), (int) (_posLineNumber[tempLineNo - 1][1] * maxHeight));
                            // The ball is drawn for 10 of each 22-frame cycle, since the counter
                            // runs from 0 to 21.
                            if (counterDisplayposNumber < 10) {
                                ballblink.paintIcon(c, g, (int) (_posNumberBallBlink[tempLineNo - 1][0] * maxWidth), (int) (_posNumberBallBlink[tempLineNo - 1][1] * maxHeight));
                            }
                            if (counterDisplayposNumber > 20) {
                                counterDisplayposNumber = 0;
                            } else {
                                counterDisplayposNumber++;
                            }
                            //Calculation of winning per line
                            int iAmt = (int) (tempWinAmt * 100);
                            tempWinAmt = iAmt / 100.0;
                            g.setColor(Color.BLACK);
                            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 8));
                            g.drawString("Win On this Line = " + tempWinAmt, (int) (159 * maxWidth), (int) (482 * maxHeight));
                        } else {
                            // After 250 frames the display moves to the next won line and wraps;
                            // with three lines the index goes 0, 1, 2, 0. Any index that is out of
                            // range falls back to 0.
                            if (indexDisplayWinLine < countWinningLines) {
                                if (indexDisplayWinLine + 1 < countWinningLines) {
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
                    // The scatter counter runs only after the reveal, when showLines is true
                    // again, and wraps at 250.
                    if (numScatter > 0 && showLines) {
                        if (counterDisplayScat < 250) {
                            counterDisplayScat++;
                        } else {
                            counterDisplayScat = 0;
                        }
                    }
                }
                g.setColor(Color.black);

                // The rounded win is recomputed on every frame and drawn next to the current bet
                // only once the result is fully shown.
                winDisplay = com.telmetro.util.Utils.getRoundedString(winamt) ;

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?16:12));
                g.drawString(bottomPanel.currentBet+"", (int) (911 * maxWidth), (int) (131 * maxHeight));

                if (showResult && showLines) {
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?16:12));
                    g.drawString(winDisplay+"", (int) (906 * maxWidth), (int) (196 * maxHeight));
                    // Play	Message For Win
        g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?13:10));
        
        if ( winamt > 0)
        {
            winMessage.paintIcon( c, g,  (int) (879 * maxWidth), (int) (233 * maxHeight));
        } else if (winamt == 0 && totalBet >0) {
            tryMessage.paintIcon( c, g,  (int) (879 * maxWidth), (int) (233 * maxHeight));
        }
    SoundManager.loopTest();
        // tempWin fires once per result: positive plays the win effect, -1 plays try-again, and
        // both reset it so later frames stay silent.
        if (tempWin != 0) {

          if (tempWin > 0) {
                tempWin = 0;
                owner.tryPlayEffect(SoundManager.WIN);
            } else
            {
                tempWin = 0;
                 owner.tryPlayEffect(SoundManager.tryAgain);
            }
        }
            }
            }
                g.setColor(Color.BLACK);
                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?12:8));
                // The hint under the reels on the game screen asks for a bet until it is at least
                // 5, the minimum for a spin, and is hidden during a round (betOrder 3) or while a
                // result is shown.
                if (showOrder == 0) {
                    if (!showResult && betOrder != 3) {
                        if(bottomPanel.currentBet<5)
                        {
                            g.drawString("UP and DOWN key -- +/- play amt", (int) (159 * maxWidth), (int) (482 * maxHeight));
                        }
                        else
                        {
                            g.drawString("Click BET or Enter key to start", (int) (169 * maxWidth), (int) (482 * maxHeight));
                        }

                    }
                } else if (showOrder == 1) {
                    g.drawString("Goto PayLines or go back to game", (int) (159 * maxWidth), (int) (482 * maxHeight));
                } else if (showOrder == 2) {
                    g.drawString("Goto PayTable or go back to game", (int) (159 * maxWidth), (int) (482 * maxHeight));
                }
                
            // The history button is shown on every screen except the gamble one, matching the
            // showOrder != 5 check in mouseClicked.
            if(showOrder!=5)
            {
                //gamehistory option
                gameHistOff.paintIcon(c, g, (int) (859 * maxWidth), (int) (504 * maxHeight));
            }
            
            
            // The refresh image tells the player that a new chip value is waiting; clicking it in
            // mouseClicked applies the value.
            if (flagChipsUpdate) {
                imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (474 * maxHeight));
            }
            // Requesting another repaint at the end of each frame keeps the animations running
            // without a timer.
            owner.repaint();
        } catch(Exception exe){
            exe.printStackTrace();
        }
    }

    /**
     * Tells whether pay table cell (numIcon, countIcon) appears in strWinOnpayBlink. The count is
     * converted back to a column with the offset paint used for that row: count minus 1 for rows 0
     * and 1, minus 2 for rows 2, 3 and 10, and minus 3 for the other rows. For example, 5'4
     * matches row 5, column 1. It expects strWinOnpayBlink to be set by a result, and each entry
     * to hold two integers.
     */
    private boolean checkIfNeedsBlink(int numIcon, int countIcon) {

        for (int i = 0; i < strWinOnpayBlink.length; i++) {
            String[] parts = strWinOnpayBlink[i].split("'");
            int iconNo = Integer.parseInt(parts[0]);
            int countNo = Integer.parseInt(parts[1]);
            if (iconNo == 0 || iconNo == 1) {
                if (iconNo == numIcon && countNo - 1 == countIcon) {
                    return true;
                }
            } else if (iconNo == 2 || iconNo == 3 || iconNo == 10) {
                if (iconNo == numIcon && countNo - 2 == countIcon) {
                    return true;
                }
            } else {
                if (iconNo == numIcon && countNo - 3 == countIcon) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Recomputes the hover code and cursor for a mouse position in screen pixels. The cursor and
     * code are reset first, and each matching rectangle overwrites the code, so the last match
     * wins. Some rectangles are sized from the icons, which are already scaled; others multiply
     * both width and height by maxHeight.
     */
    public void mouseMoved( int mouseX, int mouseY) {
        Toolkit tK = Toolkit.getDefaultToolkit();
        scrnsize = tK.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        owner.setCursor(null);
        mouseoverVPOption = 0;
        Rectangle r=null;
        
     // The rebet hover applies only when no action is pending (selectedVPOption == 0).
     r = new Rectangle((int)(300 * maxWidth), (int)(528 * maxHeight), this.rebet.getIconWidth(),this.rebet.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0 )
                mouseoverVPOption = REBET;

            // Gamble hovers need showLines, a positive bet and a positive win, and
            // selectedVPOption equal to 0 or one of the colour codes (18, 19). The same conditions
            // guard the clicks in mouseClicked, so a highlight means the click will be accepted.
            if(showOrder==5)
            {
                  r = new Rectangle((int)(413 * maxWidth), (int)(485 * maxHeight),(int)(171 * maxHeight), (int)(56 * maxHeight));
                  if (r.getBounds().contains(mouseX, mouseY) && showOrder==5 &&( selectedVPOption==0 || selectedVPOption==19 || selectedVPOption==18) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet>0 && winamt>0)
                      mouseoverVPOption = COLLECT;
                   r = new Rectangle((int)(249 * maxWidth), (int)(202 * maxHeight),(int)(120 * maxHeight), (int)(111 * maxHeight));
                  if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5  && showLines && (selectedVPOption == 19 || selectedVPOption == 18 ||selectedVPOption == 0 )&& selectedVPOption != DEAL && bottomPanel.currentBet > 0 && winamt > 0) {
                        mouseoverVPOption = GAMBLERED;
                    }
                    r = new Rectangle((int) (612 * maxWidth), (int) (202 * maxHeight), (int) (120 * maxHeight), (int) (111 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == 19 || selectedVPOption == 18 || selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet > 0 && winamt > 0) {
                        mouseoverVPOption = GAMBLEBLACK;
                    }


            }

           if (showOrder == 0) {

                

                  r = new Rectangle((int) (195 * maxWidth), (int) (518 * maxHeight), this.showPayTable.getIconWidth(), this.showPayTable.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = PAYTABLE;
                }
                 r = new Rectangle((int) (359 * maxWidth), (int) (457 * maxHeight), this.clear.getIconWidth(), this.clear.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && showLines && bottomPanel.currentBet>0) {
                mouseoverVPOption = CLEAR;
            }
            r = new Rectangle((int) (533 * maxWidth), (int) (482 * maxHeight), this.bet9.getIconWidth(), this.bet9.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder!=2){
                mouseoverVPOption = BET9;
            }

            

            r = new Rectangle((int) (697 * maxWidth), (int) (460 * maxHeight), this.betMax.getIconWidth(), this.betMax.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && showLines) {
                mouseoverVPOption = BETMAX;
            }
            
             // The gamble button is enabled only after a win, with a hand cursor, and never while
             // a spin is pending.
             r = new Rectangle((int) (465 * maxWidth), (int) (458 * maxHeight),(int)(63 * maxHeight), (int)(35 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) &&  showLines && selectedVPOption!=DEAL&& bottomPanel.currentBet>0 && winamt>0){
                 mouseoverVPOption = GAMBLEPLAY;
                 Cursor cr = new Cursor(Cursor.HAND_CURSOR);
                owner.setCursor(cr);
            }

            // Line markers: left column at x 104 and right column at x 751, at the y values below.
            // The lines are ordered by their on-screen marker position, not by number.
            r = new Rectangle((int) (104 * maxWidth), (int) (123 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 8;
            }
            
            r = new Rectangle((int) (104 * maxWidth), (int) (159 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 2;
            }
            r = new Rectangle((int) (104 * maxWidth), (int) (192 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 4;
            }
            r = new Rectangle((int) (104 * maxWidth), (int) (225 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 7;
            }
            r = new Rectangle((int) (104 * maxWidth), (int) (261 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 1;
            }
            r = new Rectangle((int) (104 * maxWidth), (int) (296 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 6;
            }
            r = new Rectangle((int) (104 * maxWidth), (int) (331 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 5;
            }
            r = new Rectangle((int) (104 * maxWidth), (int) (366 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 3;
            }
            r = new Rectangle((int) (104 * maxWidth), (int) (401 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 9;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (123 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 17;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (159 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 11;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (192 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 13;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (225 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 16;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (261 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 10;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (296 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 15;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (331 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 14;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (366 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 12;
            }
            r = new Rectangle((int) (751 * maxWidth), (int) (401 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                selectedBetType = 18;
            }
        } else if (showOrder == 1) {
            r = new Rectangle((int) (180 * maxWidth), (int) (464 * maxHeight), this.showPayLines.getIconWidth(), this.showPayLines.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 10;
            }
            r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight), this.backTable.getIconWidth(), this.backTable.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 12;
            }
        } else if (showOrder == 2) {
            r = new Rectangle((int) (195 * maxWidth), (int) (518 * maxHeight), this.showPayTable.getIconWidth(), this.showPayTable.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 11;
            }
            r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight), this.backTable.getIconWidth(), this.backTable.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 12;
            }
        } else if (showOrder == 3) {
            r = new Rectangle((int) (165 * maxWidth), (int) (482 * maxHeight), this.backScr.getIconWidth(), this.backScr.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 16;
            }
            r = new Rectangle((int) (726 * maxWidth), (int) (482 * maxHeight), this.backTable.getIconWidth(), this.backTable.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 12;
            }
        }
        
        
   // The history button area gets a hand cursor only when nothing is pending.
   r = new Rectangle((int) (870 * maxWidth), (int) (490 * maxHeight), (int) (124 * maxWidth), (int) (32 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0) {
                Cursor cr = new Cursor(Cursor.HAND_CURSOR);
                owner.setCursor(cr);
            }
        
        owner.repaint();
    }

    public void mousePressed(MouseEvent e) {

        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }
public void clearArray(){

    }
     /**
      * Handles a click in screen pixels. The gamble, game and navigation areas are checked against
      * the current showOrder, then the chip-refresh image, and finally doSelectedAction runs when
      * no gamble request is pending. It ends with a repaint.
      */
     public void mouseClicked( int mouseX, int mouseY) {
        Toolkit tK = Toolkit.getDefaultToolkit();
        scrnsize = tK.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        // Prints the click in base units, the same coordinate system as every rectangle below.
        System.out.println("mouseX:"+mouseX/maxWidth + " " +"mouseY:"+mouseY/maxHeight);
        int amt = 0;

Rectangle r=null;

// Nothing but the chip-refresh image responds while a refresh is waiting, while the reels are
// still being revealed, or after a spin has been sent.
if (!flagChipsUpdate && showLines && !betPressed) {

            if(showOrder==5){
                  r = new Rectangle((int) (413 * maxWidth), (int) (485 * maxHeight),(int) (171 * maxHeight), (int) (56 * maxHeight));
                // Each gamble choice needs a positive bet and a positive win, and no request
                // pending (isSelected 0), so the same button cannot send twice.
                if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0 && showOrder == 5 &&( selectedVPOption==0 || selectedVPOption==19 || selectedVPOption==18) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet>0 && winamt>0) {
                    isSelected = 0;
                    selectedVPOption = COLLECT;
                }
                  r = new Rectangle((int) (249 * maxWidth), (int) (202 * maxHeight), (int) (120 * maxHeight), (int) (111 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0 && showOrder == 5 && showLines && (selectedVPOption == 18 || selectedVPOption == 19 || selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet > 0 && winamt > 0) {
                        isSelected = 0;
                        selectedVPOption = GAMBLERED;
                    }
                    r = new Rectangle((int) (612 * maxWidth), (int) (202 * maxHeight), (int) (120 * maxHeight), (int) (111 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0  && showOrder == 5 && showLines && (selectedVPOption == 18 || selectedVPOption == 19 || selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet > 0 && winamt > 0) {
                        isSelected = 0;
                        selectedVPOption = GAMBLEBLACK;
                    }
            }
if (showOrder == 0) {

                // Clear drops the bet and every trace of the last result, and gives all 18 lines a
                // coin again. It needs a positive bet, so a click with a bet of 0 leaves the state
                // alone.
                r = new Rectangle((int) (359 * maxWidth), (int) (457 * maxHeight), this.clear.getIconWidth(), this.clear.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines && bottomPanel.currentBet>0) {
                    bottomPanel.currentBet=0;
                    selectedVPOption = 0;
                    counterBets = 0;
                    betOrder = 0; // = 0 (BET ORDER)
                    betOnLines = 2; // = 2 DEFAULT TO PLAY
                    resultIcons = null;
                    wonLines = null;
                    showResult = false;
                    isGamble=false;
                    isCardAvail=false;
                    winamt = 0.0;
                    for (int i = 0; i < 18; i++) {
                        countCoinBetLine[i] = 1;
                    }
                    selectedBetLine = 0;
                }
                // Opens the pay table; screens 1 to 3 are navigated by the branches below.
                r = new Rectangle((int) (195 * maxWidth), (int) (518 * maxHeight), this.showPayTable.getIconWidth(), this.showPayTable.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 1;
                }


                selectedBetLine = -1;
                r = new Rectangle((int) (104 * maxWidth), (int) (89 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 8;
                }


                r = new Rectangle((int) (104 * maxWidth), (int) (132 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 2;
                }
                r = new Rectangle((int) (104 * maxWidth), (int) (175 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 4;
                }
                r = new Rectangle((int) (104 * maxWidth), (int) (218 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 7;
                }
                r = new Rectangle((int) (104 * maxWidth), (int) (261 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 1;
                }
                r = new Rectangle((int) (104 * maxWidth), (int) (304 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 6;
                }
                r = new Rectangle((int) (104 * maxWidth), (int) (347 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 5;
                }
                r = new Rectangle((int) (104 * maxWidth), (int) (390 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 3;
                }
                r = new Rectangle((int) (104 * maxWidth), (int) (433 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 9;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (89 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 17;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (132 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 11;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (175 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 13;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (218 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 16;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (261 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 10;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (304 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 15;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (347 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 14;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (390 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 12;
                }
                r = new Rectangle((int) (751 * maxWidth), (int) (433 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedBetLine = 18;
                }
                System.out.println("***** selectedBetLine:"+selectedBetLine);
                selectedBetLine = 0;
                
        //Play Amount Click: decrease play amount
        r  = new Rectangle((int)(665 * maxWidth),(int)( 463 * maxHeight), (int)(32 * maxWidth), (int)(38 * maxHeight));
        // Lowers the play amount by 1, only while it is above 0, and marks the bet as changed.
        if(r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet>0)
        {
            bottomPanel.currentBet=bottomPanel.currentBet-1;
           betsApplied=true;
        }
        
        //Play Amount Click: increase play amount
        r  = new Rectangle((int)(557 * maxWidth),(int)( 457 * maxHeight), (int)(90 * maxWidth), (int)(50 * maxHeight));
        if(r.getBounds().contains(mouseX, mouseY))
        {
            // Raises the play amount by 1 while the balance still exceeds the bet by at least 1,
            // up to 100. For example, with 10.5 chips a bet of 9 can rise to 10; at 10 the balance
            // exceeds it by only 0.5, so the funds message appears.
            if(players[0].getPlayerChips()-bottomPanel.currentBet >= 1)
                {
                    if((bottomPanel.currentBet +1) <=100){
                    bottomPanel.currentBet++;
                    owner.tryPlayEffect(SoundManager.CHIPS_BETTING);betsApplied=true;
                    }
                    else
                         JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");

                }
                else
                    JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
                    
        }
               
                // The spin button accepts a bet of 5 or more. Setting DEAL makes the call to
                // doSelectedAction at the end of this method send the spin. The rows of the
                // previous deal waiting in tempgameHistDisplayString are moved into the displayed
                // history first.
                r = new Rectangle((int) (697 * maxWidth), (int) (458 * maxHeight), this.betMax.getIconWidth(), this.betMax.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption!=DEAL ) {
                    if(bottomPanel.currentBet>=5)
                    {
                        betOnLines = 2; // = 2 DEFAULT TO PLAY ;
                        isSelected = 0;
                        selectedVPOption = DEAL;
                        isGamble=false;
                        betOrder= 3;
                        gameHistDisplayString=gameHistDisplayString+tempgameHistDisplayString;
                        tempgameHistDisplayString="";
                        totGameHistString1="";
                        gameHistString="";
                        
                    }
                    else
                        JOptionPane.showMessageDialog(null, "Min play amount is 5.");					            
                }
                
            // Entering the gamble needs a positive win and no spin pending. The deal row in
            // gameHistString1 is moved into the displayed history, and its totals become current,
            // before GAMBLEPLAY is sent.
            r = new Rectangle((int) (465 * maxWidth), (int) (458 * maxHeight), (int) (63 * maxHeight), (int) (35 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) &&   showLines && selectedVPOption!=DEAL && bottomPanel.currentBet>0&& winamt>0){
                
                    selectedVPOption = GAMBLEPLAY;
                    tempgameHistDisplayString="";
                    gameHistDisplayString=gameHistDisplayString+gameHistString1;
                    gameHistString=gameHistString1;
                    totGameHistString=totGameHistString1;
                    totGameHistString1="";
                    gameHistString1="";
                    isSelected=0;
 }
            } else if (showOrder == 1) {

                r = new Rectangle((int) (180 * maxWidth), (int) (464 * maxHeight), this.showPayLines.getIconWidth(), this.showPayLines.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 2;

                }
                r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight), this.backTable.getIconWidth(), this.backTable.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 0;

                }
            } else if (showOrder == 2) {
                r = new Rectangle((int) (195 * maxWidth), (int) (518 * maxHeight), this.showPayTable.getIconWidth(), this.showPayTable.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 1;
                }
                r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight), this.backTable.getIconWidth(), this.backTable.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 0;
                }
            } else if (showOrder == 3) {
                r = new Rectangle((int) (165 * maxWidth), (int) (482 * maxHeight), this.backScr.getIconWidth(), this.backScr.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 1;
                }
                r = new Rectangle((int) (726 * maxWidth), (int) (482 * maxHeight), this.backTable.getIconWidth(), this.backTable.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) {
                    showOrder = 0;
                }
            }

            // The history window is rebuilt from the current HTML on every click, and any earlier
            // window is disposed first.
            r = new Rectangle((int) (859 * maxWidth), (int) (504 * maxHeight),this.gameHistOff.getIconWidth(),this.gameHistOff.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && showOrder!=5){
                if(gm==null){
                 gm=new GameHistory(owner.clientRoom.lobbyFrame,this.gameHistDisplayString);}
                else{gm.dispose();
                 gm=new GameHistory(owner.clientRoom.lobbyFrame,this.gameHistDisplayString);
                }
            }
           
        }
        
        
// Before setMaxAll has run, the refresh image is hit-tested at its unscaled base position.
if(isMaximized)
        {
            r = new Rectangle((int) (10 * maxWidth), (int) (474 * maxHeight), this.imgRefChips.getIconWidth(), this.imgRefChips.getIconHeight());
           
        }
        else
        {
            r = new Rectangle(10, 474, this.imgRefChips.getIconWidth(), this.imgRefChips.getIconHeight());
        }
        // Applies the refreshed chips; the current bet is subtracted when the player changed it.
        // For example, 200 chips with a bet of 10 gives 190.
        if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            if(betsApplied)
            tot_amt_in_game = newValueChips -  bottomPanel.currentBet;
            else
            tot_amt_in_game=newValueChips;
            players[0].setPlayerChips(tot_amt_in_game);
            newValueChips = 0.0;
        }

        isPopUp = false;
        // Every click with no gamble request pending runs doSelectedAction. With selectedVPOption
        // still 0 no case matches, and nothing is sent.
        if (isSelected == 0) {

        doSelectedAction();
        }
        owner.repaint();
    }
     
    /**
     * Turns selectedVPOption into at most one SlotsPlayAction. The fifth constructor argument
     * tells the requests apart: 0 for a spin, 2 to start the gamble, 3 red, 4 black and 1 collect.
     * A built action is sent with the panel's guid, and a reply is then marked as awaited.
     */
    public void doSelectedAction() {
        SlotsPlayAction ba = null;
        switch (selectedVPOption) {
            // Code 1 does nothing except reset the pending option.
            case 1:
                selectedVPOption = 0;
                break;
            // A spin needs no spin already running, at least one line with a coin, enough chips
            // and a bet of 5 or more. Otherwise the option is dropped back to 0, except when no
            // line has a coin, which only shows a message.
            case 7:
                if (!betPressed) {
                    boolean goAhead = false;
                    for (int i = 0; i < 18; i++) {
                        if (countCoinBetLine[i] == 1) {
                            goAhead = true;
                        }
                    }
                    if (!goAhead) {
                        JOptionPane.showMessageDialog(owner, "Need at least 1 line to play with");
                        return;
                    }
                    if (players[0].getPlayerChips() >= bottomPanel.currentBet && bottomPanel.currentBet>=5) {
                        betPressed = true;
                    ba = new SlotsPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 0, countCoinBetLine);
                // The move details of the spin, prefixed with 2^, are stored on the server proxy
                // as the last move.
                bottomPanel._serverProxy.lastMoveDetails= 2 + "^" + ba.getMoveDetails();
                    resultIcons = null;
                    countWinningLines = 0;
                    showResult = false;
                    wonLines = null;
                    // The bet leaves the local balance before the reply; the reply's chip value
                    // later replaces tot_amt_in_game.
                    players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
                    tot_amt_in_game = players[0].getPlayerChips();
                    owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
                    } else {
                        selectedVPOption = 0;
                    }
                    
                }
                break;
                // Switches to the gamble screen and leaves GAMBLESTART pending, which no case
                // handles; raising isSelected keeps mouseClicked from calling back in until the
                // reply resets it.
                case GAMBLEPLAY:
               
               showOrder=5;
                selectedVPOption=GAMBLESTART;
                isSelected++;
                ba = new SlotsPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 2, null);
                break;
                 case GAMBLERED:
                         isSelected++;
                    ba = new SlotsPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 3, null);
                     break;
                case GAMBLEBLACK:
                    isSelected++;
                    ba = new SlotsPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 4, null);

                    break;
                // Collect resets the round locally at once and records a Taken row.
                // selectedVPOption stays COLLECT, so doAstroSlots can still recognise the reply
                // and total the win it carries.
                case COLLECT:
                {
                
                    isSelected++;   
                                             

                  ba = new SlotsPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 1, null);
                  for(int i=0;i<5;i++)
                  {
                      displayBlurred[i].setVisible(false);
                  }
                   gameHistString="";
                  // The Taken row records the play amount and the win being collected, before
                  // winamt is cleared below.
                  gameHistString1=gameHistString1+ "<tr><td width='8%' height='69'></td>"+
		"<td width='25%' height='1'></td>"+
		"<td width='25%' height='1'>Taken </td>"+
		"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
		"<td height='1'>"+winamt+"&nbsp;</td>"+
		"</tr>";
                  gameHistDisplayString=gameHistDisplayString+gameHistString1;
                counterBets = 0;
                betOrder = 0; // = 0 (BET ORDER)
                betOnLines = 2; // = 2 DEFAULT TO PLAY
                resultIcons = null;
                wonLines = null;
                showResult = false;
                isGamble=false;
                isCardAvail=false;
                showOrder=0;
                selectedBetLine=0;
                winamt = 0.0;
                betsApplied=false;
                }
                
                break;
        }


        // Only the spin, gamble and collect cases build an action; the other codes send nothing
        // and leave flagResponseAwaited as it was.
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _cat.info("Send to server " + ba + "localPlayerNo:" + 0);
            flagResponseAwaited = true;
        }
        
    }

    @Override
    protected void procedPopUp(int localPlayerNo, ClientRoom clientTable,
            ClientPlayerController player, MouseEvent e) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom clientTable, MouseEvent e) {

    }

    /**
     * True when the seat number matches owner's seat.
     */
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when owner has no seat; otherwise it reads that seat's amount at the table.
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
     * Applies a server reply. A reply without a result is a chip refresh notice; it returns early
     * and leaves the awaited flag set. Otherwise the chips and win are taken from it, and the
     * branch is chosen by selectedVPOption, which still names the request being answered: COLLECT,
     * a gamble colour or DEAL. Reel data, when present, then restarts the animations.
     */
    public void doAstroSlots(final Action action) {
        if (action instanceof AstroSlotsResultAction) {
            AstroSlotsResultAction kra = (AstroSlotsResultAction) action;
            if(kra.isResultNull())
            {
                flagChipsUpdate = true;
                newValueChips = kra.getChips();
                 kra.setResultNullFlag(false);
                return;
            }
            flagResponseAwaited = false;

            tot_amt_in_game = kra.getChips();
            winamt=kra.getWinAmt();
            if(selectedVPOption==COLLECT)
            {
                // The deal win was already counted, so collect adds the final win minus tempWin1.
                // For example, a deal win of 10 gambled up to 20 and collected adds 20 minus 10,
                // and the session total shows 20 from that deal.
                totalWin+=winamt;
                 totalWin-=tempWin1;
                // Formatting with US symbols writes a dot as decimal separator whatever the
                // default locale, so Double.parseDouble can read the text back; the pattern #.##
                // rounds to cents.
                totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
                 gameHistString=""; 
                totGameHistString1="<tr><td width='8%' height='69'></td>"+
		"<td width='8%' height='69'></td>"+
		"<td width='25%' height='1'><b>Total </b></td>"+
		"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>"+
		"<td height='1'><b>"+totalWin+"&nbsp;</b></td>"+
		"</tr>";
                 totGameHistString=totGameHistString1;
                totGameHistString1="";
                players[0].setPlayerChips(tot_amt_in_game);
                // the collected win is in the chips: none is left for the gamble spot
                winamt = 0;
            }
        // A gamble reply refreshes the balance, adds the drawn card to the last-five list, and
        // shows it large. A win of 0 means the gamble was lost.
        if( selectedVPOption==GAMBLERED || selectedVPOption==GAMBLEBLACK)
            {
                    players[0].setPlayerChips(tot_amt_in_game);

                    if(cg==null)
                      cg=new Card();
                           cg =kra.getCards();
                           indexResultNos++;
        if(indexResultNos<6)
            histCard.add(cg);
        else{
            histCard.remove(0);
            histCard.add(cg);
        }
        isCardAvail=true;
        // The card image file is named after the card's string form and sized with the instance
        // scale factors.
        ImgGambleCard = Utils.getIcon("images/Cards/" + String.valueOf(cg) + ".png");
        ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance((int) (145 * maxWidth), (int) (197 * maxHeight),  java.awt.Image.SCALE_SMOOTH));
                    
        if(winamt==0)
                {
                    try
                    {
                        // Sleeps four seconds on the thread that delivered the reply, so the
                        // losing card stays on screen before the table returns to the game screen.
                        Thread.sleep(4000);
                    }
                    catch(InterruptedException e)
                    {}
                    isCardAvail=false;
                    showOrder = 0;
                selectedVPOption = 0;
                counterBets = 0;
                betOrder = 0; // = 0 (BET ORDER)
                betOnLines = 2; // = 2 DEFAULT TO PLAY
                resultIcons = null;
                wonLines = null;
                showResult = false;
                isGamble=false;
                isSelected=0;
                // A lost gamble takes the deal win back out of the session total and clears
                // tempWin1, so a later collect cannot subtract it twice.
                totalWin -= tempWin1;
                tempWin1=0;
                totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
                totGameHistString1="<tr><td width='8%' height='69'></td>"+
		"<td width='8%' height='69'></td>"+
		"<td width='25%' height='1'><b>Total </b></td>"+
		"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>"+
		"<td height='1'><b>"+totalWin+"&nbsp;</b></td>"+
		"</tr>";
                totGameHistString=totGameHistString1;
                totGameHistString1="";	
                }
                // Each gamble result adds a Gamble Card row with the bet and the win, rounded to
                // cents, to the displayed history at once.
                winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
                
                gameHistString1=gameHistString1+ "<tr><td width='8%' height='69'></td>"+
		"<td width='25%' height='1'></td>"+
		"<td width='25%' height='1'>Gamble Card: "+String.valueOf(cg)+" </td>"+
		"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
		"<td height='1'>"+winamt+"&nbsp;</td>"+
		"</tr>";
                gameHistDisplayString=gameHistDisplayString+gameHistString1;
                gameHistString1="";
            }

        // A spin result adds its win to the session total and numbers a new history row. One copy
        // of the row goes to the deal rows waiting for the next spin, and another to
        // gameHistString1 for the gamble path. Both Total rows are rebuilt as well.
        if (selectedVPOption == DEAL) {
                totalWin += kra.getWinAmt();
                showResult = true;
                winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
                gameHistString=gameHistString+ "<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"+
		"<td width='25%' height='1'>"+kra.getHandId()+"</td>"+
		"<td width='25%' height='1'>DEAL </td>"+
		"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
		"<td height='1'>"+winamt+"&nbsp;</td>"+
		"</tr>";
                tempgameHistDisplayString=gameHistString;
                gameHistString1="<tr><td width='8%' height='69'>"+gameNo+"</td>"+
		"<td width='25%' height='1'>"+kra.getHandId()+"</td>"+
		"<td width='25%' height='1'>DEAL </td>"+
		"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
		"<td height='1'>"+winamt+"&nbsp;</td>"+
		"</tr>";
                totalBet+=bottomPanel.currentBet;
                curWin=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
                tempWin1=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
                totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
                totGameHistString="<tr><td width='8%' height='69'></td>"+
		"<td width='8%' height='69'></td>"+
		"<td width='25%' height='1'><b>Total </b></td>"+
		"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>"+
		"<td height='1'><b>"+totalWin+"&nbsp;</b></td>"+
		"</tr>";
                // This Total row leaves out the current deal win, giving the figure to show if
                // that win is gambled.
                totGameHistString1="<tr><td width='8%' height='69'></td>"+
		"<td width='8%' height='69'></td>"+
		"<td width='25%' height='1'><b>Total </b></td>"+
		"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>"+
		"<td height='1'><b>"+(totalWin-tempWin1)+"&nbsp;</b></td>"+
		"</tr>";
            }
        
            // The selected option and the pending requests are cleared for every non-null result.
            // A reply with no icons, such as a gamble or collect, returns here and leaves the reel
            // state as it was.
            selectedVPOption = 0;
            isSelected = 0;
            resultIcons = kra.getResultIcons();
            if(resultIcons==null)
                return ;
            // New reel data restarts every animation from frame 0: the reveal, the win-line cycle
            // and the scatter blink.
            indexDisplayWinLine = 0;
            counterDisplayWinLine = 0;
            counterDisplayIcons = 0;
            counterDisplayScat = 0;
            numScatter = kra.getNumScatter();
            if (numScatter > 0) {
                winScatter = kra.getWinScatter();
                // The scatter win is cut, not rounded, to cents; 3.459 becomes 3.45.
                int temp =(int)( winScatter * 100);
                winScatter = temp / 100.0;
                posScatter = kra.getPosScatter();
            }
            // A reply with no won lines sets the count to -1, which keeps the win-line display in
            // paint switched off.
            wonLines = kra.getWinNos();
            if (wonLines != null) {
                countWinningLines = wonLines.length;
            } else {
                countWinningLines = -1;
            }
            wonLinesLen = kra.getWinLen();
            wonLinesAmt = kra.getWinLinesAmt();
            strWinOnpayBlink = kra.getStrWinOnpayBlink();
            if (winamt > 0) {
                tempWin = winamt;
            } else {
                tempWin = -1;
            }
            // Cuts the win to cents after any DecimalFormat rounding done above.
            int amt = (int) (winamt * 100);
            winamt = amt / 100.0;
            // Only hand ids above 1 replace the table's hand id and refresh owner's title.
            if(kra.getHandId()>1){
                setHandId(kra.getHandId());
            owner.updateTitle();
            }

            this.update();
        }
        owner.repaint();
    }

/**
 * Stores the chip value per click on owner.
 */
public void setClickChip(double amt)
{


	owner.coinValForSlot = amt;
}
/**
 * Expects a JComboBox as event source whose selected item reads as a number; other text makes
 * parseDouble throw.
 */
public void actionPerformed(ActionEvent e) {
		JComboBox jc= (JComboBox)e.getSource();
		setClickChip(Double.parseDouble( jc.getSelectedItem().toString()));		
	}
    /**
     * Sends bet request id 200 to the panel's bet request handler, and ids 201 to 205 and 210 to
     * its answer handler. Other ids are ignored. A LastMoveAction only records its target seat.
     */
    public void doBetting(final Action action) {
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


            }
        } else if (action instanceof LastMoveAction) {
            LastMoveAction ba = (LastMoveAction) action;
            _cat.debug("LAST MOVE ACTION = " + ba);
            playerPos = ba.getTarget();

        }
    }

    protected void setSayMessage(int playerNo, int actionId) {
    }

    /**
     * The card-show button is offered only when the local player's state counts as active.
     */
    public void startNewHand() {
        if (PlayerStatus.isActive(getClientPlayerState())) {
            bottomPanel.cardShowButton();
        }
    }

    /**
     * When the panel says the player has to leave, the server is told first, and then the seat is
     * freed locally through doLeave with a 303 table action for owner's seat.
     */
    public void checkLeftButtonsState() {
        _cat.debug("checkLeftButtonsState() called");
        if (bottomPanel.haveToLeave()) {
            bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
            
            final Action action = new TableServerAction(
                    303, owner.getPlayerNo());
            doLeave(action);
        }
    }
    
    /**
     * Frees a seat. Out-of-range or placeholder seats are ignored. Leaving the own seat copies its
     * state to the model and closes the room. The seat then gets a cleared placeholder controller
     * with the local model's gender, or neutral when there is none.
     */
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        
        if (pos >= 0 && pos < players.length && players[pos] != null) {
            if (players[pos].isNullPlayer()) {
                return;
            }
            if (isPlayerNo(pos)) {
                _cat.debug("STATE is = " + players[pos].getState());
                setClientPlayerState(players[pos].getState());
                owner.clientRoom.closeRoom();

            }
            players[pos] = new ClientPlayerController(skin, pos, owner,
                    playerModel == null ? ' ' : playerModel.getSex());
            players[pos].clear();
            players[pos].refresh();
        }
    }
    
    /**
     * A target of -1 is always shown; any other non-negative target is shown unless that seat is
     * muted. Targets below -1 are dropped.
     */
    public void doChatRecive(final Action action) {
        ChatAction ca = (ChatAction) action;
        final int target = ca.getTarget();
        if ((target >= 0 && !players[target].isMute())
                || target == -1) {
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
        return (playerModel == null ? "" : playerModel.getName());
    }
    
    /**
     * With no seat, or an empty seat controller, the fixed state value 128 is returned.
     */
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null) {
            return players[playerNo].getPlayerState();
        } else {
            return 128;
        }
    }

    /**
     * The placeholder seats take their gender from the new model before it becomes the local
     * model.
     */
    public void setPlayerModel(PlayerModel model) {
        _cat.debug("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }
    
    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    /**
     * The local player is always seat 0 in this model.
     */
    public int getClientPlayerPos() {
        return 0;
    }

    public boolean isMaxMode() {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }
    
    /**
     * Ratios of the room's screen size to the configured default size, as width then height.
     */
    public double[] getMaxDimension() {
        double tempH = (ClientRoom.screenSize.height);
        double tempW = (ClientRoom.screenSize.width);
        return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
    }
    
    /**
     * One blurred reel bar: it shows three of the ten slices of imageBlurred and, on its own
     * thread, moves the window down one slice every 100 ms while displayBlurredImage is true.
     */
    class DisplayBlurredImage extends JComponent implements Runnable {
        
        /**
         * First slice shown. It runs 0 to 7, since an index whose window would pass slice 10 wraps
         * to 0.
         */
        int startIndex = 0;
        
        /**
         * Clips to three tenths of the image height, then shifts the image up by startIndex
         * slices. For a strip 1000 pixels high, the clip is 300 pixels and index 2 shows the
         * slices from 200 to 500.
         */
        public void paint(Graphics g) {
            Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(), 3 * (imageBlurred.getIconHeight() / 10));
            imageBlurred.paintIcon(this, gcopy, 0, 0 - (imageBlurred.getIconHeight() / 10) * (startIndex));
            gcopy.dispose();
        }

        /**
         * About ten frames a second. Swing's repaint only queues a paint request, so it can be
         * called from this thread; the loop exits at its next check after the shared flag is
         * cleared.
         */
        public void run() {
            while (displayBlurredImage) {
                startIndex++;
                if ((startIndex + 3) > 10) {
                    startIndex = 0;
                }
                this.repaint();
                try {
                    Thread.currentThread();
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
    /**
     * Maps a symbol code to its image: 0 to 9 map to the ten reel symbols and 15 to IconS; any
     * other code returns null.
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
        }
        return null;
    }

    /**
     * Loads this model's game images. It must run before setMaxAll, which scales them in place,
     * and before paint draws.
     */
    private void initGame() {
        gambleback = Utils.getIcon("images/AstroSlots/gambleback.jpg");
        gambleBlack = Utils.getIcon("images/AstroSlots/gambleBlack.png");
        gambleRed = Utils.getIcon("images/AstroSlots/gambleRed.png");
        gambleCollect = Utils.getIcon("images/AstroSlots/gambleCollect.png");
        gambleImg = Utils.getIcon("images/AstroSlots/Gamble.png");
        ballblink = Utils.getIcon("images/AstroSlots/Pink_ball.png");
        deal = Utils.getIcon("images/AstroSlots/spin.png");
        deal1 = Utils.getIcon("images/AstroSlots/Spin 1.png");
        rebet = Utils.getIcon("images/AstroSlots/rebet.png");
        rebet1 = Utils.getIcon("images/AstroSlots/rebet_mo.png");
        clear = Utils.getIcon("images/AstroSlots/clear.png");
        clear1 = Utils.getIcon("images/AstroSlots/clearMO.png");
        bet9 = Utils.getIcon("images/AstroSlots/bet.png");
        bet9A = Utils.getIcon("images/AstroSlots/bet 9.png");
        bet18 = Utils.getIcon("images/AstroSlots/bet18.png");
        bet18A = Utils.getIcon("images/AstroSlots/bet18 1.png");
        betMax = Utils.getIcon("images/AstroSlots/spin.png");
        betMaxA = Utils.getIcon("images/AstroSlots/spin.png");
        backTable = Utils.getIcon("images/AstroSlots/Backtable.png");
        backTableA = Utils.getIcon("images/AstroSlots/Backtable 1.png");
        nextTable = Utils.getIcon("images/AstroSlots/Next.png");
        nextTableA = Utils.getIcon("images/AstroSlots/Next 1.png");
        showPayLines = Utils.getIcon("images/AstroSlots/pay lines.png");
        showPayLinesA = Utils.getIcon("images/AstroSlots/pay lines 1.png");
        showPayTable = Utils.getIcon("images/AstroSlots/Pay Table.png");
        showPayTableA = Utils.getIcon("images/AstroSlots/Pay Table A.png");
        backScr = Utils.getIcon("images/AstroSlots/back.png");
        backScrA = Utils.getIcon("images/AstroSlots/back 1.png");
        betStep = Utils.getIcon("images/AstroSlots/bet1.png");
        betStepA = Utils.getIcon("images/AstroSlots/bet.png");
        payLines = Utils.getIcon("images/AstroSlots/PayLines.png");
        payTable = Utils.getIcon("images/AstroSlots/PayTable.png");
        payRules = Utils.getIcon("images/AstroSlots/PayRules.png");
        IconWild = Utils.getIcon("images/AstroSlots/Icon/0.png");
        Icon1M = Utils.getIcon("images/AstroSlots/Icon/1.png");
        Icon50K = Utils.getIcon("images/AstroSlots/Icon/2.png");
        Icon25K = Utils.getIcon("images/AstroSlots/Icon/3.png");
        Icon10K = Utils.getIcon("images/AstroSlots/Icon/4.png");
        IconA = Utils.getIcon("images/AstroSlots/Icon/A.png");
        IconK = Utils.getIcon("images/AstroSlots/Icon/K.png");
        IconQ = Utils.getIcon("images/AstroSlots/Icon/Q.png");
        IconJ = Utils.getIcon("images/AstroSlots/Icon/J.png");
        IconT = Utils.getIcon("images/AstroSlots/Icon/T.png");
        IconS = Utils.getIcon("images/AstroSlots/Icon/6.png");
        imageBlurred = Utils.getIcon("images/AstroSlots/BlurredImage.png");
    }

    /**
     * Scales this model's icons in place by the screen factors. Running it twice would shrink or
     * grow them again, so only the constructor calls it.
     */
    private void setMaxAll() {
        
        // Scale factors from the current screen, as in the constructor, so the images match the
        // rectangles that paint and the input handlers compute.
        Toolkit tK = Toolkit.getDefaultToolkit();
        scrnsize = tK.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        // The room's own components are resized to the same screen before the images are scaled.
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        // A few images are scaled to fixed base sizes, such as the 53 by 53 ball; the rest are
        // scaled from their loaded size by the factors.
        ballblink.setImage(Scalr.resize(ballblink, (int) (53 * maxWidth), (int) (53 * maxHeight), null));

        // The card sprite sheet and the card back are scaled as whole images, so the cell offsets
        // in paint scale with them.
        openIcon.setImage(Scalr.resize(openIcon, (int) (openIcon.getIconWidth() * maxWidth), (int) (openIcon.getIconHeight() * maxHeight), null));
        closeCard.setImage(Scalr.resize(closeCard, (int) (closeCard.getIconWidth() * maxWidth), (int) (closeCard.getIconHeight() * maxHeight), null));


        gambleImg.setImage(Scalr.resize(gambleImg, (int) (90 * maxWidth), (int) (50 * maxHeight), null));
        gambleback.setImage(Scalr.resize(gambleback, (int) (gambleback.getIconWidth() * maxWidth), (int) (gambleback.getIconHeight() * maxHeight), null));
        gambleBlack.setImage(Scalr.resize(gambleBlack, (int) (gambleBlack.getIconWidth() * maxWidth), (int) (gambleBlack.getIconHeight() * maxHeight), null));
        gambleRed.setImage(Scalr.resize(gambleRed, (int) (gambleRed.getIconWidth() * maxWidth), (int) (gambleRed.getIconHeight() * maxHeight), null));
        gambleCollect.setImage(Scalr.resize(gambleCollect, (int) (gambleCollect.getIconWidth() * maxWidth), (int) (gambleCollect.getIconHeight() * maxHeight), null));


        deal.setImage(Scalr.resize(deal, (int) (deal.getIconWidth() * maxWidth), (int) (deal.getIconHeight() * maxHeight), null));
        imgRefChips.setImage(Scalr.resize(imgRefChips, (int) (110 * maxWidth), (int) (25 * maxHeight), null));
        winMessage.setImage(Scalr.resize(winMessage, (int) (100 * maxWidth), (int) (45 * maxHeight), null));
        tryMessage.setImage(Scalr.resize(tryMessage, (int) (100 * maxWidth), (int) (45 * maxHeight), null));
        payLines.setImage(Scalr.resize(payLines, (int) (payLines.getIconWidth() * maxWidth), (int) (payLines.getIconHeight() * maxHeight), null));
        payTable.setImage(Scalr.resize(payTable, (int) (payTable.getIconWidth() * maxWidth), (int) (payTable.getIconHeight() * maxHeight), null));
        payRules.setImage(Scalr.resize(payRules, (int) (payRules.getIconWidth() * maxWidth), (int) (payRules.getIconHeight() * maxHeight), null));

        deal1.setImage(Scalr.resize(deal1, (int) (deal1.getIconWidth() * maxWidth), (int) (deal1.getIconHeight() * maxHeight), null));
        clear.setImage(Scalr.resize(clear, (int) (clear.getIconWidth() * maxWidth), (int) (clear.getIconHeight() * maxHeight), null));
        clear1.setImage(Scalr.resize(clear1, (int) (clear1.getIconWidth() * maxWidth), (int) (clear1.getIconHeight() * maxHeight), null));
        bet9.setImage(Scalr.resize(bet9, (int) (bet9.getIconWidth() * maxWidth), (int) (bet9.getIconHeight() * maxHeight), null));
        bet9A.setImage(Scalr.resize(bet9A, (int) (bet9A.getIconWidth() * maxWidth), (int) (bet9A.getIconHeight() * maxHeight), null));
        bet18.setImage(Scalr.resize(bet18, (int) (bet18.getIconWidth() * maxWidth), (int) (bet18.getIconHeight() * maxHeight), null));
        bet18A.setImage(Scalr.resize(bet18A, (int) (bet18A.getIconWidth() * maxWidth), (int) (bet18A.getIconHeight() * maxHeight), null));

        betMax.setImage(Scalr.resize(betMax, (int) (betMax.getIconWidth() * maxWidth), (int) (betMax.getIconHeight() * maxHeight), null));
        betMaxA.setImage(Scalr.resize(betMaxA, (int) (betMaxA.getIconWidth() * maxWidth), (int) (betMaxA.getIconHeight() * maxHeight), null));
        backTable.setImage(Scalr.resize(backTable, (int) (backTable.getIconWidth() * maxWidth), (int) (backTable.getIconHeight() * maxHeight), null));
        backTableA.setImage(Scalr.resize(backTableA, (int) (backTableA.getIconWidth() * maxWidth), (int) (backTableA.getIconHeight() * maxHeight), null));

        showPayLines.setImage(Scalr.resize(showPayLines, (int) (showPayLines.getIconWidth() * maxWidth), (int) (showPayLines.getIconHeight() * maxHeight), null));
        showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int) (showPayLinesA.getIconWidth() * maxWidth), (int) (showPayLinesA.getIconHeight() * maxHeight), null));
        showPayTable.setImage(Scalr.resize(showPayTable, (int) (showPayTable.getIconWidth() * maxWidth), (int) (showPayTable.getIconHeight() * maxHeight), null));
        showPayTableA.setImage(Scalr.resize(showPayTableA, (int) (showPayTableA.getIconWidth() * maxWidth), (int) (showPayTableA.getIconHeight() * maxHeight), null));
        backScr.setImage(Scalr.resize(backScr, (int) (backScr.getIconWidth() * maxWidth), (int) (backScr.getIconHeight() * maxHeight), null));
        backScrA.setImage(Scalr.resize(backScrA, (int) (backScrA.getIconWidth() * maxWidth), (int) (backScrA.getIconHeight() * maxHeight), null));
        betStep.setImage(Scalr.resize(betStep, (int) (betStep.getIconWidth() * maxWidth), (int) (betStep.getIconHeight() * maxHeight), null));
        betStepA.setImage(Scalr.resize(betStepA, (int) (betStepA.getIconWidth() * maxWidth), (int) (betStepA.getIconHeight() * maxHeight), null));

        IconWild.setImage(Scalr.resize(IconWild, (int) (IconWild.getIconWidth() * maxWidth), (int) (IconWild.getIconHeight() * maxHeight), null));
        Icon1M.setImage(Scalr.resize(Icon1M, (int) (Icon1M.getIconWidth() * maxWidth), (int) (Icon1M.getIconHeight() * maxHeight), null));
        Icon50K.setImage(Scalr.resize(Icon50K, (int) (Icon50K.getIconWidth() * maxWidth), (int) (Icon50K.getIconHeight() * maxHeight), null));
        Icon25K.setImage(Scalr.resize(Icon25K, (int) (Icon25K.getIconWidth() * maxWidth), (int) (Icon25K.getIconHeight() * maxHeight), null));
        Icon10K.setImage(Scalr.resize(Icon10K, (int) (Icon10K.getIconWidth() * maxWidth), (int) (Icon10K.getIconHeight() * maxHeight), null));
        IconA.setImage(Scalr.resize(IconA, (int) (IconA.getIconWidth() * maxWidth), (int) (IconA.getIconHeight() * maxHeight), null));
        IconK.setImage(Scalr.resize(IconK, (int) (IconK.getIconWidth() * maxWidth), (int) (IconK.getIconHeight() * maxHeight), null));
        IconQ.setImage(Scalr.resize(IconQ, (int) (IconQ.getIconWidth() * maxWidth), (int) (IconQ.getIconHeight() * maxHeight), null));
        IconJ.setImage(Scalr.resize(IconJ, (int) (IconJ.getIconWidth() * maxWidth), (int) (IconJ.getIconHeight() * maxHeight), null));
        IconT.setImage(Scalr.resize(IconT, (int) (IconT.getIconWidth() * maxWidth), (int) (IconT.getIconHeight() * maxHeight), null));
        IconS.setImage(Scalr.resize(IconS, (int) (IconS.getIconWidth() * maxWidth), (int) (IconS.getIconHeight() * maxHeight), null));

        Line1.setImage(Scalr.resize(Line1, (int) (Line1.getIconWidth() * maxWidth), (int) (Line1.getIconHeight() * maxHeight), null));
        Line2.setImage(Scalr.resize(Line2, (int) (Line2.getIconWidth() * maxWidth), (int) (Line2.getIconHeight() * maxHeight), null));
        Line3.setImage(Scalr.resize(Line3, (int) (Line3.getIconWidth() * maxWidth), (int) (Line3.getIconHeight() * maxHeight), null));
        Line4.setImage(Scalr.resize(Line4, (int) (Line4.getIconWidth() * maxWidth), (int) (Line4.getIconHeight() * maxHeight), null));
        Line5.setImage(Scalr.resize(Line5, (int) (Line5.getIconWidth() * maxWidth), (int) (Line5.getIconHeight() * maxHeight), null));
        Line6.setImage(Scalr.resize(Line6, (int) (Line6.getIconWidth() * maxWidth), (int) (Line6.getIconHeight() * maxHeight), null));
        Line7.setImage(Scalr.resize(Line7, (int) (Line7.getIconWidth() * maxWidth), (int) (Line7.getIconHeight() * maxHeight), null));
        Line8.setImage(Scalr.resize(Line8, (int) (Line8.getIconWidth() * maxWidth), (int) (Line8.getIconHeight() * maxHeight), null));
        Line9.setImage(Scalr.resize(Line9, (int) (Line9.getIconWidth() * maxWidth), (int) (Line9.getIconHeight() * maxHeight), null));
        Line10.setImage(Scalr.resize(Line10, (int) (Line10.getIconWidth() * maxWidth), (int) (Line10.getIconHeight() * maxHeight), null));
        Line11.setImage(Scalr.resize(Line11, (int) (Line11.getIconWidth() * maxWidth), (int) (Line11.getIconHeight() * maxHeight), null));
        Line12.setImage(Scalr.resize(Line12, (int) (Line12.getIconWidth() * maxWidth), (int) (Line12.getIconHeight() * maxHeight), null));
        Line13.setImage(Scalr.resize(Line13, (int) (Line13.getIconWidth() * maxWidth), (int) (Line13.getIconHeight() * maxHeight), null));
        Line14.setImage(Scalr.resize(Line14, (int) (Line14.getIconWidth() * maxWidth), (int) (Line14.getIconHeight() * maxHeight), null));
        Line15.setImage(Scalr.resize(Line15, (int) (Line15.getIconWidth() * maxWidth), (int) (Line15.getIconHeight() * maxHeight), null));
        Line16.setImage(Scalr.resize(Line16, (int) (Line16.getIconWidth() * maxWidth), (int) (Line16.getIconHeight() * maxHeight), null));
        Line17.setImage(Scalr.resize(Line17, (int) (Line17.getIconWidth() * maxWidth), (int) (Line17.getIconHeight() * maxHeight), null));
        Line18.setImage(Scalr.resize(Line18, (int) (Line18.getIconWidth() * maxWidth), (int) (Line18.getIconHeight() * maxHeight), null));
        imageBlurred.setImage(Scalr.resize(imageBlurred, (int) (imageBlurred.getIconWidth() * maxWidth), (int) (imageBlurred.getIconHeight() * maxHeight), null));
        sideLightsOff.setImage(Scalr.resize(sideLightsOff, (int) (sideLightsOff.getIconWidth() * maxWidth), (int) (sideLightsOff.getIconHeight() * maxHeight), null));
        rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff, (int) (rtsideLightsOff.getIconWidth() * maxWidth), (int) (rtsideLightsOff.getIconHeight() * maxHeight), null));
       // amuseText goes through Image.getScaledInstance with smooth scaling instead of
       // Scalr.resize.
       amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth() * maxWidth), (int) (amuseText.getIconHeight() * maxHeight),  java.awt.Image.SCALE_SMOOTH));

        // From here on, mouseClicked hit-tests the refresh image at its scaled position.
        isMaximized = true;
        }

   public void keyTyped(KeyEvent e) {
    }
 
    /**
     * Keyboard play with the KeyEvent codes Enter (10), up (38), down (40), right (39) and left
     * (37), under the same input guard as clicks. Enter starts a spin, up and down change the
     * amount, and right and left cycle the info screens.
     */
    public void keyPressed(KeyEvent e) {

if(!flagChipsUpdate && showLines  && !betPressed )
{
    // Enter on the game screen prepares a spin like the spin button and then calls
    // doSelectedAction directly. With a bet under 5 the message appears, and doSelectedAction runs
    // with whatever option was already pending.
    if(10 == e.getKeyCode() && selectedVPOption!=DEAL && showOrder==0) {
         if(bottomPanel.currentBet>=5)
        {
            betOnLines = 2; // = 2 DEFAULT TO PLAY ;
            isSelected = 0;
            selectedVPOption = DEAL;
            isGamble=false;
            betOrder= 3;
            gameHistDisplayString=gameHistDisplayString+tempgameHistDisplayString;
            tempgameHistDisplayString="";
            totGameHistString1="";
            gameHistString="";

        }
        else
            JOptionPane.showMessageDialog(null, "Min play amount is 5.");
        this.doSelectedAction();
    }
    // Up follows the same rules as the increase area: the balance must exceed the bet by at least
    // 1, and the amount can reach at most 100.
    if(38 == e.getKeyCode() && showOrder==0)
    {
            if(players[0].getPlayerChips()-bottomPanel.currentBet >= 1)
                {
                    if((bottomPanel.currentBet +1) <=100){
                       bottomPanel.currentBet++;
                       owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                       betsApplied=true;
                    }
                    else
                         JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");

                }
                else
                    JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
    }
    // Down lowers the amount by 1 while it is above 0.
    if(40 == e.getKeyCode() && showOrder==0 && bottomPanel.currentBet>0)
    {
        bottomPanel.currentBet-=1;
        betsApplied=true;
    }
    // Right steps to the next screen and left to the previous one, wrapping 2 to 0 and 0 to 2.
    // Neither checks the current screen.
    if(39 == e.getKeyCode())
    {
        showOrder=(showOrder==2)?0:showOrder+1;
    }
    if(37 == e.getKeyCode())
    {
        showOrder=(showOrder==0)?2:showOrder-1;
    }
}
owner.repaint();
  }
    public void keyReleased(KeyEvent e) {
    }

    

    /**
     * Each line pattern lists one cell per reel, left to right, as row * 5 + reel. {5, 6, 7, 8, 9}
     * is the middle row, {0, 1, 2, 3, 4} the top row and {10, 11, 12, 13, 14} the bottom row.
     */
    static int[] _type1 = {5, 6, 7, 8, 9};
    static int[] _type2 = {0, 1, 2, 3, 4};
    static int[] _type3 = { 10, 11, 12, 13, 14};

    /**
     * {5, 11, 12, 13, 9} runs middle, bottom, bottom, bottom, middle; the other shapes read the
     * same way.
     */
    static int[] _type6 = {5,11,12,13,9};
    static int[] _type9 = {10,11,7,3,4};
    static int[] _type10 = {5,11,7,3,9};
    static int[] _type14 = {10,1,12,3,14};
    static int[] _type4 = {0,6,12,8,4};
    static int[] _type5 = {10,6,2,8,14};
    static int[] _type7 = {5,1,2,3,9};
    static int[] _type8 = {0,1,7,13,14};
    static int[] _type11 = {0,6,2,8,4};
    static int[] _type12 = {10,6,12,8,14};
    static int[] _type13 = {0,11,2,13,4};
    static int[] _type15 = {5,6,12,8,9};
    static int[] _type16 = {5,6,2,8,9};
    static int[] _type17 = {10,6,7,8,4};
    static int[] _type18 = {0,6,7,8,14};
    
    
    static int [][] _typeBet ={_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8,
    _type9,_type10,_type11,_type12,_type13,_type14,_type15,_type16,_type17,_type18};
    /**
     * Top-left base position of each result cell, in the same index order as resultIcons. Rows sit
     * at y 128, 232 and 338, and reels at x 165, 279, 393, 507 and 621.
     */
    static int [][] _posResultIcons = {{165,128},{279,128},{393,128},{507,128},{621,128},
        {165,232},{279,232},{393,232},{507,232},{621,232},
        {165,338},{279,338},{393,338},{507,338},{621,338}};
    
    /**
     * Built from the Line fields when the instance is created. Those fields are declared earlier,
     * so their initializers have already run, and the array holds the same ImageIcon objects that
     * setMaxAll scales.
     */
    ImageIcon _Lines [] = {Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8,Line9,
    Line10,Line11,Line12,Line13,Line14,Line15,Line16,Line17,Line18};
    /**
     * Drawing offsets in base units for each line overlay, indexed by line number minus one.
     */
    static int [][] _posLinesIcon = {{-40,22},{-40,15},{-40,32},{-40,7},{-40,26},
        {-40,19},{-40,15},{-40,10},{-40,25},{15,24},{15,15},{15,30},
        {15,10},{15,31},{15,27},{15,15},{15,10},{15,35}};
    
    static int [][] _posLineNumber = {{58,83},{58,128},{58,175},{58,219},{58,267},
        {58,312},{58,358},{58,407},{58,452},{803,83},{803,128},{803,175},
    {803,219},{803,267},{803,312},{803,358},{803,407},{803,452}};
    
    /**
     * Base positions of the blinking ball for each line, indexed by line number minus one.
     */
    static int [][] _posNumberBallBlink = {{90,245},{90,143},{90,349},{90,177},
        {90,314},{90,278},{90,204},{90,105},{91,382},{737,246},{737,146},
        {737,350},{737,180},{737,314},{737,283},{737,210},{737,106},{737,375}};

/**
 * Pay table values, one row per symbol row in paint. The row lengths of 5, 5, 4, 4, six rows of 3,
 * then 4 must match the column loops in paint and the offsets in checkIfNeedsBlink.
 */
public static int[][] paytableNumbers1 = {{3, 6, 100, 750, 4000}, {1, 5, 55, 250, 2000}, {4, 40, 200, 1000}, {2, 25, 150, 750},
{25, 100, 500}, {20, 75, 400}, {15, 50, 300}, {10, 25, 250}, {5, 15, 200}, {5, 10, 50}, {2, 5, 40, 200}};

/**
 * Base positions of the values, in the same layout as paytableNumbers1; the match-count label sits
 * 10 base units to the left of each value.
 */
public static int[][][] _posPaytablenumber1 ={{{283,214},{283,196},{283,183},{283,169},{283,152}},
    {{271,299},{271,288},{271,272},{271,261},{271,250}},{{406,288},{406,272},{406,261},{406,250}},
    {{539,288},{539,272},{539,261},{539,250}},{{670,284},{670,269},{670,255}},
    {{269,385},{269,371},{269,359}},{{396,383},{396,369},{395,355}},
    {{519,383},{519,369},{519,355}},{{648,383},{646,369},{646,355}},
    {{772,346},{772,329},{772,312}},{{720,210},{720,195},{720,182},{720,166}}};

    /**
     * Column of a rank on the card sprite sheet: ranks 0 to 8 map to 8 down to 0, and ranks 9 to
     * 12 map to 12 down to 9. For example, 0 gives 8, 8 gives 0, 9 gives 12 and 12 gives 9. Any
     * other rank gives -1.
     */
    public int getRank(int rank){
     if(rank>=0 && rank<=8)
         return(8-rank);
      if(rank>=9 && rank<=12)
         return((12-rank)+9);

        return -1;
    }

     /**
      * Row of a suit on the card sprite sheet: 0 stays 0, 1 becomes 3, 2 becomes 1 and 3 becomes
      * 2. Any other value is returned unchanged.
      */
     public int getSuit(int suit){
        switch(suit){
            case 0:
                return 0;
            case 1:
                return 3;
           case 2:
                return 1;
           case 3:
                return 2;
        }
        return suit;
    }

}
