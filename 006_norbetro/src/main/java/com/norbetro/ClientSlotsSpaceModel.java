/*
 * Client-side model and renderer for a five-reel, three-row slot game with twenty paylines, drawn
 * on the owner's component at coordinates designed for a 1000 by 581 layout and scaled to the
 * screen. Mouse and key handlers adjust the bet and the on/off state of each line, then set
 * selectedVPOption and call doSelectedAction, which sends a SlotsSpacePlayAction through
 * bottomPanel and starts a MonitorThread that waits for the reply. doSlotsSpace takes the
 * SlotsSpaceResultAction, stores the symbols, winning lines and scatter data, and resets the frame
 * counters. paint then reveals the reels one at a time as those counters advance, and while the
 * reply is pending, five DisplayBlurredImage threads animate a blurred strip over the reels. Much
 * of this state is static and so is shared by every instance; clearWaitingList resets it so the
 * next constructor starts fresh.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.SlotsSpacePlayAction;
import com.norbetro.actions.SlotsSpaceResultAction;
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * A session view model for one seated player: it keeps the bet, result and animation state,
 * handles input and server actions, and paints the machine each frame.
 */
public class ClientSlotsSpaceModel extends ClientCasinoModel implements ActionListener {

	static Logger _cat = Logger.getLogger(ClientSlotsSpaceModel.class.getName());

	/**
	 * Option codes held in selectedVPOption and mouseoverVPOption. doSelectedAction switches on
	 * NG, DEAL, GAMBLEPLAY, GAMBLERED, GAMBLEBLACK and COLLECT, while mouseMoved and paint use
	 * CLEAR, DEAL, PAYTABLE, PAYLINES, BACK, MROI and PROI for hover highlights.
	 */
	private static final int NG = 1;

	private static final int RB = 2;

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

	private static final int MROI = 13;

	private static final int PROI = 14;

	private static final int BETMAX = 15;

	private static final int BACKSCREEN = 16;

	private static final int GAMBLEPLAY = 17; // For gamble betting

	private static final int GAMBLERED = 18;

	private static final int GAMBLEBLACK = 19;

	private static final int COLLECT = 20;

	private static final int GAMBLESTART = 21;

	private ClientCasinoView view = null;

	private Dimension scrnsize;

	/**
	 * HTML rules page, built once when the class loads; each img src is the URL that
	 * Utils.class.getResource returns for the classpath image, concatenated as text.
	 */
	private static String strRules = "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "\t<tr></tr><tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'>  Space Magic Slots Rules</font></h1><h2><font color = '#CD8500'>Rules:</font></h2>"
			+ "  <p><font color = '#FFFFFF'>Space Magic Slots is a 5-reel, 20-payline slot machine game. "
			+ "This means there are five spinning reels which will form your winning combinations."
			+ "When the reels stop, the game checks the combinations of symbols along each payline. "
			+ "Scatter symbols are special symbols which will pay from anywhere. "
			+ "All lines pay left to right. Combination of the payline are shown below</font></p>"
			+ "<img src="+ Utils.class.getResource("images/SlotsSpace/PayLines.jpg") + "  width='1000' height='581' alt=''>"
			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"
			+ "<p><font color = '#FFFFFF'>The payouts are given to the player depending on the symbols which appear on the paylines. "
			+ "The payouts are shown below for each symbol</font>"
			+ "<p><img src="+ Utils.class.getResource("images/SlotsSpace/PayTable2.jpg");

	/**
	 * Set by mousePressed on a popup trigger and cleared at the end of every mouseClicked.
	 */
	private boolean isPopUp = false;

	/**
	 * Gamble card most recently received with a red or black choice in doSlotsSpace; its string
	 * form names the card image file.
	 */
	public Card cg = null; // gamble card

	/**
	 * Counts the gamble cards received; histCard uses it to know when to start dropping the oldest
	 * card.
	 */
	public static int indexResultNos = 0;

	/**
	 * Holds the last five gamble cards: the first five are appended, and from the sixth on, index
	 * 0 is removed before each add, so the size stays at five.
	 */
	public static ArrayList histCard = new ArrayList();

	/**
	 * Pending action code that doSelectedAction dispatches on; doSlotsSpace sets it back to 0
	 * after every server result.
	 */
	protected static int selectedVPOption = 0;

	/**
	 * mouseClicked calls doSelectedAction only while this is 0; the gamble cases raise it, and a
	 * result from the server lowers it back to 0.
	 */
	static int isSelected = 0; // to avoid consecutive repeated actions

	/**
	 * Recomputed from 0 on every mouseMoved call, so it only names the control under the pointer
	 * now.
	 */
	protected int mouseoverVPOption = 0; // For mouseover effect on any of the options

	/**
	 * Win of the latest result, truncated to two decimals in doSlotsSpace; paint takes the "Try
	 * Again" path when it is exactly 0.
	 */
	private static double winamt = 0;

	/**
	 * Two-decimal copy of the win from the latest DEAL result.
	 */
	double curWin = 0;

	/**
	 * Screen width divided by the 1000-unit design width; for example, a 1920-pixel screen gives
	 * 1.92.
	 */
	public double maxWidth = 0;

	/**
	 * Screen height divided by the 581-unit design height; for example, a 1080-pixel screen gives
	 * about 1.859.
	 */
	public double maxHeight = 0;

	/**
	 * True once a gamble card has arrived; cleared on a losing gamble, on collect, and on clear.
	 */
	static boolean isCardAvail = false;

	/**
	 * Pending sound cue set by doSlotsSpace: positive for a win, -1 for a loss; paint plays the
	 * matching effect once and sets it back to 0.
	 */
	private double tempWin = 0;

	/**
	 * Win of the last DEAL, taken back out of totalWin when a gamble ends, so the gambled amount
	 * replaces it in the totals.
	 */
	private double tempWin1 = 0;

	/**
	 * Balance drawn on screen. It is reduced as soon as a spin is sent, and replaced with
	 * tot_amt_in_pocket only when the last reel is revealed, so the win is not shown before the
	 * reels stop.
	 */
	public static double tot_amt_in_game = 0;

	/**
	 * Chip count the server sent with the latest result.
	 */
	public static double tot_amt_in_pocket = 0;

	public String player_name = "";

	/**
	 * Rounded string form of winamt, rebuilt on each paint of the game screen.
	 */
	static String winDisplay = "0.0";

	/**
	 * HTML row for the current DEAL result; the next DEAL moves it into gameHistDisplayString.
	 */
	private String gameHistString = "";

	/**
	 * HTML rows for gamble and collect steps, appended to gameHistDisplayString as they happen.
	 */
	private String gameHistString1 = "";

	/**
	 * Game history HTML: the header table from the constructor plus every committed row.
	 */
	private String gameHistDisplayString = "";

	/**
	 * Latest DEAL row, shown in history but not yet committed; the next DEAL or Enter appends it
	 * to gameHistDisplayString.
	 */
	private String tempgameHistDisplayString = "";

	/**
	 * Totals row shown at the end of the history window; rebuilt after each DEAL, collect or lost
	 * gamble.
	 */
	private static String totGameHistString = "";

	private static String totGameHistString1 = "";

	/**
	 * Sum of the stakes of every DEAL result in this session.
	 */
	double totalBet = 0;

	/**
	 * Session winnings rounded to two decimals with DecimalFormat; gamble outcomes replace the
	 * DEAL win they started from.
	 */
	double totalWin = 0;

	/**
	 * Incremented once per DEAL result to number the history rows.
	 */
	private int gameNo = 0;

	/**
	 * Set by setMaxAll; mouseClicked uses it to choose between a scaled and a fixed hit box for
	 * the refresh-chips icon.
	 */
	private boolean isMaximized = false;

	private String title;

	/**
	 * While true, paint skips the side light strips.
	 */
	static boolean isGamble = false;

	Vector resultWin = new Vector();

	/*--------------image Icons-----------------------*/

	ImageIcon ImgGambleCard = new ImageIcon();

	/**
	 * Gamble and button icons stay null until initGame loads them, so setMaxAll and paint depend
	 * on initGame running first.
	 */
	ImageIcon gambleCollect = null;

	ImageIcon gambleRed = null;

	ImageIcon gambleBlack = null;

	ImageIcon gambleback = null;

	ImageIcon gambleImg = null;

	ImageIcon deal1 = null;

	ImageIcon clear1 = null;

	ImageIcon backTableA = null;

	ImageIcon showPayLinesA = null;

	ImageIcon showPayTableA = null;

	ImageIcon payLines = null;

	ImageIcon payTable = null;

	ImageIcon payRules = null;

	/**
	 * Symbol icons that getIcon maps result codes to; loaded by initGame and scaled by setMaxAll.
	 */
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

	ImageIcon Line1 = Utils.getIcon("images/SlotsSpace/Lines/line1.png");

	ImageIcon Line2 = Utils.getIcon("images/SlotsSpace/Lines/line2.png");

	ImageIcon Line3 = Utils.getIcon("images/SlotsSpace/Lines/line3.png");

	ImageIcon Line4 = Utils.getIcon("images/SlotsSpace/Lines/line4.png");

	ImageIcon Line5 = Utils.getIcon("images/SlotsSpace/Lines/line5.png");

	ImageIcon Line6 = Utils.getIcon("images/SlotsSpace/Lines/line6.png");

	ImageIcon Line7 = Utils.getIcon("images/SlotsSpace/Lines/line7.png");

	ImageIcon Line8 = Utils.getIcon("images/SlotsSpace/Lines/line8.png");

	ImageIcon Line9 = Utils.getIcon("images/SlotsSpace/Lines/line9.png");

	ImageIcon Line10 = Utils.getIcon("images/SlotsSpace/Lines/line10.png");

	ImageIcon Line11 = Utils.getIcon("images/SlotsSpace/Lines/line11.png");

	ImageIcon Line12 = Utils.getIcon("images/SlotsSpace/Lines/line12.png");

	ImageIcon Line13 = Utils.getIcon("images/SlotsSpace/Lines/line13.png");

	ImageIcon Line14 = Utils.getIcon("images/SlotsSpace/Lines/line14.png");

	ImageIcon Line15 = Utils.getIcon("images/SlotsSpace/Lines/line15.png");

	ImageIcon Line16 = Utils.getIcon("images/SlotsSpace/Lines/line16.png");

	ImageIcon Line17 = Utils.getIcon("images/SlotsSpace/Lines/line17.png");

	ImageIcon Line18 = Utils.getIcon("images/SlotsSpace/Lines/line18.png");

	ImageIcon Line19 = Utils.getIcon("images/SlotsSpace/Lines/line19.png");

	ImageIcon Line20 = Utils.getIcon("images/SlotsSpace/Lines/line20.png");

	/**
	 * Tall blurred reel strip; DisplayBlurredImage treats it as ten equal horizontal bands.
	 */
	ImageIcon imageBlurred = null;

	/**
	 * Drawn over the side strips during part of the lights cycle in paint, so the lights appear to
	 * flash.
	 */
	ImageIcon sideLightsOff = Utils.getIcon("images/SlotsSpace/sideStripOff.png");

	ImageIcon rtsideLightsOff = Utils.getIcon("images/SlotsSpace/rtsideStripOff.png");
	
	ImageIcon mro = Utils.getIcon("images/SlotsSpace/MRO.png");
	
	ImageIcon pro = Utils.getIcon("images/SlotsSpace/PRO.png");
	
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/*--------------Image Icon end-----------------------*/

	static int showOrder = 0;

	/**
	 * Passed as the third argument of every SlotsSpacePlayAction and reset to 2 before each spin.
	 */
	int betOnLines = 2;

	/**
	 * Payline number from 1 to 20 under the pointer, or -1; paint shows the overlay
	 * _Lines[selectedBetType - 1] for it.
	 */
	int selectedBetType = -1; // For mouseover

	/**
	 * Payline number from 1 to 20 clicked in mouseClicked, or -1 while no label is hit; it is set
	 * to 0 after each click is handled.
	 */
	int selectedBetLine = -1; // For line selection

	/**
	 * One entry per payline, 1 for on and 0 for off; it is sent with the DEAL action, and at least
	 * one entry must be 1 to spin.
	 */
	int[] countCoinBetLine = new int[20];

	/**
	 * Set to 3 when a spin is requested and to 0 by clear or collect; paint shows the betting
	 * prompts only while it is not 3.
	 */
	int betOrder = 0; // For betting

	/**
	 * Length of wonLines after a result, or -1 when there is no winning line.
	 */
	int countWinningLines = -1; // No. of winning lines

	/**
	 * One-based numbers of the winning paylines from the server; wonLinesLen holds, at the same
	 * index, how many leading cells of that line won.
	 */
	static int[] wonLines = null; // Winning lines Nos

	static int[] wonLinesLen = null; // Array of length of winning lines

	/**
	 * Win per line at the same index as wonLines, shown while that line is highlighted.
	 */
	double[] wonLinesAmt = null; // Array of winning amt of each line

	/**
	 * Entries of the form "icon'count", split on the apostrophe by checkIfNeedsBlink to find pay
	 * table cells to highlight.
	 */
	String[] strWinOnpayBlink = null; // Positions to blink on the paytable
	
	String[] payNo = null;
	
	String payNo1 = null;

	/**
	 * Fifteen symbol codes in row-major order: indexes 0 to 4 are the top row, 5 to 9 the middle
	 * row and 10 to 14 the bottom row, matching _posResultIcons.
	 */
	int[] resultIcons = null; // Result to show on the screen

	/**
	 * True once a DEAL result has arrived; it switches paint to the reel reveal and the result
	 * display.
	 */
	static boolean showResult = false; // To show result or not

	/**
	 * False while the reels are being revealed, true when idle or finished; mouse and key input is
	 * ignored while it is false.
	 */
	static boolean showLines = true;

	int counterBets = 0; // For counting bet click

	/**
	 * Frame counter from 0 to 250 for the winning line on show; on reaching 250 it is reset, and
	 * the next line is shown.
	 */
	static int counterDisplayWinLine = 0; // Counter for displaying won lines

	/**
	 * Index into wonLines of the line being highlighted; it wraps to 0 after the last one.
	 */
	static int indexDisplayWinLine = 0; // Index of winning line array for
										// displaying won lines

	static int counterDisplayIcons = 0; // Counter

	/**
	 * Frame counter that runs from 0 to 400 and then wraps; paint darkens the side lights while it
	 * is below 50 or between 251 and 299.
	 */
	static int counterDisplayLights = 0;

	/**
	 * Counts 0 to 21 and wraps, once per frame while a winning line is shown.
	 */
	static int counterDisplayposNumber = 0;
	
	static int counterGambleImg = 0;

	/**
	 * Blink counter for the pay table screen; it runs from 0 to 41 and wraps.
	 */
	static int counterDisplayPayLinesNumber = 0;
	
	/**
	 * Scatter blink counter, from 0 to 250 and wrapping, advanced with the line display.
	 */
	static int counterDisplayScat = 0;

	static int counterDisplaySelectCoin = 0;

	/**
	 * History button; clicking it opens a GameHistory window unless the gamble screen is shown.
	 */
	ImageIcon gameHistOff = Utils.getIcon("images/SlotsSpace/gameHist.png");

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	/**
	 * True from the moment an action is sent until a result with symbols or a gamble outcome
	 * arrives; MonitorThread polls it, and volatile makes the change visible across threads.
	 */
	static volatile boolean flagResponseAwaited = false;// to know whether response has
	/**
	 * Raised by each new MonitorThread, so only the newest watcher may report a timeout.
	 */
	static volatile int requestSeq = 0;
											// come from server or not
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * Set when the server sends a result without symbols but with a corrected chip count; it
	 * blocks input and shows the refresh icon until that icon is clicked.
	 */
	static boolean flagChipsUpdate = false;

	/**
	 * Corrected chip count held until the refresh icon is clicked.
	 */
	static double newValueChips = 0;

	/**
	 * Card size constants, with openIcon and closeCard scaled to screen in setMaxAll.
	 */
	public static final int CARD_OPEN_WIDTH = 53;

	public static final int CARD_OPEN_HEIGHT = 46;

	ImageIcon openIcon = Utils.getIcon("images/SlotsSpace/cards.png");

	ImageIcon closeCard = Utils.getIcon("images/SlotsSpace/card-.png");

	SlotsSpaceRoomSkin skin;

	private static int counter = 0;

	/**
	 * Set by DEAL in doSelectedAction and cleared by paint once the fifth reel appears;
	 * mouseClicked and keyPressed ignore input while it is set.
	 */
	static boolean betPressed = false; // Set while a spin is in progress

	/**
	 * Loop condition of every DisplayBlurredImage thread; setting it false ends all of them.
	 */
	static boolean displayBlurredImage = false;

	/**
	 * Five overlays, one per reel; static, so they are built by the first constructor and kept
	 * until clearWaitingList drops them.
	 */
	static DisplayBlurredImage[] displayBlurred = null;

	/**
	 * Static flag set after the first icon load and scaling; clearWaitingList resets it.
	 */
	static boolean flagInitialized = false;
	
	static boolean flagTest=false;
	
	static int numScatter = 0; // No. of scatter win.
	
	/**
	 * Scatter win truncated to two decimals in doSlotsSpace.
	 */
	static double winScatter = 0;
	
	static int posScatter[] = null; // Array of positions of scatter win icons.

	private static String movedetails;

	/**
	 * Constructor.
	 */
	public ClientSlotsSpaceModel() {
	}

	/**
	 * Constructor.
	 */
	public ClientSlotsSpaceModel(CasinoModel pokerModel, SlotsSpaceRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		// The superclass keeps the casino model; seat 0 of its players is taken as the local
		// player.
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// Gender from the server proxy gives the sex of the empty-seat placeholders: 0 gives 'F',
		// a positive value gives 'M', and a negative value leaves a blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		// Occupied seats get controllers built from their models; empty seats get placeholders
		// with the sex chosen above.
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}

		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";

		// Opens the history HTML with a summary table and the header row of the game table; rows
		// are appended as games are played.
		gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr><td"
				+ " width='100%'>Game Name : Outer Space Slots</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>"
				+ "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr>" + "</table></div>"
				+ "<p>&nbsp;</p>" + "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>" + "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='25%' height='32'>State</td>" + "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";

		totalBet = 0;
		totalWin = 0;
		showOrder = 0;
		indexResultNos = 0;
		// Computes the scale factors from the screen size, not the window size, and publishes the
		// screen size in ClientConfig.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		// gambleback is an instance field that starts null in a new object, so this runs on each
		// construction; initGame must come before setMaxAll because setMaxAll scales the icons
		// initGame loads.
		if (!flagInitialized || gambleback == null) {
			initGame();
			// resizing all components of client game
			flagInitialized = true;
			setMaxAll();
		}

		showLines = true;
		betPressed = false;
		displayBlurredImage = true;
		// Builds the five reel overlays once. Each sits at its reel's x in design units (172 up to
		// 677) and y 115, sized 118 by 300, and is scaled like everything else; it starts hidden
		// with its animation thread running.
		if (displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[5];
			int[] tempArray = { 172, 290, 420, 548, 677 };
			int boundX = 0;
			for (int index = 0; index < 5; index++) {
				boundX = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int) (boundX * maxWidth), (int) (115 * maxHeight),
						(int) (118 * maxWidth), (int) (300 * maxHeight));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}
		// Every payline starts switched on.
		for (int i = 0; i < 20; i++)
			countCoinBetLine[i] = 1;
		selectedBetLine = 0;
		owner.coinValForSlot = 0;
		// The shown balance starts as the local player's chips.
		tot_amt_in_game = players[0].getPlayerChips();
		owner.repaint();
	}

	/**
	 * Resets the static game state and stops the overlay threads, so the next constructor starts
	 * clean and builds new overlays.
	 */
	public void clearWaitingList() {
		
		
		SoundManager.loopTest();
		isSelected = 0;
		indexResultNos = 0;
		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber = 0;
		bottomPanel.currentBet = 0;
		// Clearing this lets any waiting MonitorThread return at its next check instead of
		// reporting a timeout.
		flagResponseAwaited = false;
		// Ends the run loop of every overlay thread as well as the stopped flag set below.
		displayBlurredImage = false;
		// Dropping the array makes the next constructor build new overlays; the loop below stops
		// the old threads and removes the old overlays.
		if (displayBlurred != null) {
			for (int i = 0; i < displayBlurred.length; i++) {
				displayBlurred[i].stopped = true;
				if (displayBlurred[i].getParent() != null)
					displayBlurred[i].getParent().remove(displayBlurred[i]);
			}
		}
		displayBlurred = null;
		flagInitialized = false;
		isGamble = false;
		countWinningLines = -1;
		wonLines = null;
		wonLinesLen = null;
		wonLinesAmt = null;
		isCardAvail = false;
		resultIcons = null;
		showResult = false;
		showLines = true;
		counterBets = 0;
		histCard = new ArrayList();
		counterDisplayWinLine = 0;
		indexDisplayWinLine = 0;
		counterDisplayIcons = 0;
		counterDisplayLights = 0;
		counterDisplaySelectCoin = 0;
		bottomPanel.currentBet = 0;
		owner.coinValForSlot = 0;
	}

	public synchronized void doBettingWin(Action action) {

	}

	/**
	 * Refresh pot.
	 */
	public void refreshPot() {

	}

	/**
	 * Respond to card action.
	 * 
	 * @param action
	 *            the card action
	 */
	public void doCardAction(Action action) {

	}

	public void pushBackCards() {
	}

	/**
	 * Method checks whether to accept the game table or not.
	 * 
	 * @return the status..
	 */
	public boolean isAcceptingTable() {
		// Accepting means a seat is free and nobody is queued: seated players are below capacity
		// and the room's waiter count is 0.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	/**
	 * Get clienPlayers
	 */
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	/**
	 * Set View
	 */
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	/**
	 * Update Game.
	 */
	public void update() {

	}

	public void run() {

	}// Essential method for Runnable

	/**
	 * Draw Game using JComponent and Graphics.
	 * 
	 * @param c
	 *            Jcomponent must
	 * @param g
	 *            Graphics must
	 */
	public void paint(JComponent c, Graphics g) {
		// Each frame runs inside this try, so an exception from one frame is printed and the next
		// repaint still happens.
		try {

			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
			
			// Scale factors are recomputed each frame from the screen size, so drawing follows the
			// same 1000 by 581 design grid as the hit tests in mouseMoved and mouseClicked.
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();

			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			
			double w = scrnsize.width;

			double h = scrnsize.height;

			double maxWidth = w / 1000.0;

			double maxHeight = h / 581.0;
			
			amuseText.paintIcon(c, g, (int) (840 * maxWidth), (int) (30 * maxHeight));

			// amt display

			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 15 : 14));
			// Balance and player name at the bottom-left; the pay table and pay line screens draw
			// them again after their full-frame backgrounds.
			g.drawString("" + com.telmetro.util.Utils.getRoundedString(tot_amt_in_game), (int) (30 * maxWidth), (int) (550 * maxHeight));
			g.drawString("" + players[0].getPlayerName(), (int) (180 * maxWidth), (int) (550 * maxHeight));

			g.setColor(Color.BLACK);
			// Hovering a line label shows that line's overlay; selectedBetType is one-based, so it
			// is reduced by 1 to index _Lines and _posLinesIcon.
			if (selectedBetType > -1 && !showResult) // To show Line Option Box
			{
				ImageIcon tempLineIcon = _Lines[selectedBetType - 1];
				tempLineIcon.paintIcon(c, g, (int) (_posLinesIcon[selectedBetType - 1][0] * maxWidth),
						(int) (_posLinesIcon[selectedBetType - 1][1] * maxHeight));
			}
			// ON/OFF labels show when there was no win, or while a win's reels are still being
			// revealed, so they do not cover the winning-line display.
			if (selectedBetLine != -1 && ((winamt > 0 && !showLines) || winamt == 0)) // For
																						// selecting
																						// desired
																						// line
			{

				int xpos;
				int ypos;
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1024) ? 12 : 9));
				for (int i = 0; i < 20; i++) {
					xpos = _posLineNumber[i][0];
					ypos = _posLineNumber[i][1];
					g.setColor(Color.BLACK);

					if (countCoinBetLine[i] == 1) // Countcoin bet contains 1 or
													// 0 of every line depending
													// on whethere to play or
													// not
						g.drawString("ON", (int) (xpos * maxWidth), (int) (ypos * maxHeight));
					else
						g.drawString("OFF", (int) (xpos * maxWidth), (int) (ypos * maxHeight));
				}
			}
			// showOrder picks the screen: 0 is the game, 1 the pay table, 2 the pay lines, and 5
			// is set by GAMBLEPLAY.
			if (showOrder == 0)// For non-gaming option
			{
				if (mouseoverVPOption == CLEAR) // mouse over clear
				{
					clear1.paintIcon(c, g, (int) (542 * maxWidth), (int) (456 * maxHeight));
				}

				// The spin button highlight appears only once some bet has been placed.
				if (mouseoverVPOption == DEAL && bottomPanel.currentBet > 0) // mouse over deal
				{
					deal1.paintIcon(c, g, (int) (676 * maxWidth), (int) (454 * maxHeight));
				}

				if (mouseoverVPOption == PAYTABLE) // displaying paytable
				{
					showPayTableA.paintIcon(c, g, (int) (200 * maxWidth), (int) (456 * maxHeight));
				}

				if (mouseoverVPOption == MROI) {
					mro.paintIcon(c, g, (int) (648 * maxWidth), (int) (466 * maxHeight));
				}

				if (mouseoverVPOption == PROI) {
					pro.paintIcon(c, g, (int) (767 * maxWidth), (int) (466 * maxHeight));
				}

			}
			// for Showing PayTable----------------------------------//
			else if (showOrder == 1) {
				// The pay table image is drawn at the origin; it is scaled to the screen in
				// setMaxAll, so it covers the frame.
				payTable.paintIcon(c, g, 0, 0); // shown paytable icon

				if (mouseoverVPOption == PAYLINES) // displaying paylines
				{
					showPayLinesA.paintIcon(c, g, (int) (200 * maxWidth), (int) (456 * maxHeight)); // paylines
																										// text

				}

				if (mouseoverVPOption == BACK) // Back to game button
				{
					backTableA.paintIcon(c, g, (int) (706 * maxWidth), (int) (456 * maxHeight));
				}
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 17 : 12));
				Font newFont=new Font("Gautami", Font.BOLD | Font.ITALIC, (ClientRoom.screenSize.width > 1023) ? 12 : 8);
				// Pay table rows: rows 0 and 1 have five payout columns, rows 2, 3 and 10 have
				// four, and rows 4 to 9 have three, the same shape as paytableValues and
				// _posPaytableCoords.
				for (int i = 0; i < 11; i++) {
					boolean blink=false;
					if (i == 0 || i == 1) {
						for (int j = 0; j < 5; j++) {
							blink=false;
							if (winamt > 0) {
								// A cell named in strWinOnpayBlink counts as blinking only while
								// counterDisplayPayLinesNumber is 25 or more.
								blink=checkIfNeedsBlink(i, j);
								if(blink && counterDisplayPayLinesNumber<25) {
									blink=false;
								}
							}
							if(!blink) {
								g.setColor(Color.pink);
								g.setFont(newFont);
								g.setColor(Color.white);
								g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 17 : 12));
							}
						}
					} else if (i == 2 || i == 3) {
						for (int j = 0; j < 4; j++) {
							blink=false;
							if (winamt > 0) {
								blink=checkIfNeedsBlink(i, j);
								if(blink && counterDisplayPayLinesNumber<25) {
									blink=false;
								}
									
							}
							if(!blink) {
								g.setColor(Color.pink);
								g.setFont(newFont);
								g.setColor(Color.white);
								g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 17 : 12));
							}
						}
					} else if (i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9) {
						for (int j = 0; j < 3; j++) {
							blink=false;
							if (winamt > 0) {
								blink=checkIfNeedsBlink(i, j);
								if(blink && counterDisplayPayLinesNumber<25) {
									blink=false;
								}
								}
							if(!blink) {
								g.setColor(Color.pink);
								g.setFont(newFont);
								g.setColor(Color.white);
								g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 17 : 12));
							}
						}
					} else if (i == 10) {
						for (int j = 0; j < 4; j++) {
							blink=false;
							if (winamt > 0) {
								blink=checkIfNeedsBlink(i, j);
								if(blink && counterDisplayPayLinesNumber<25) {
									blink=false;
								}
								}
							if(!blink) {
								g.setColor(Color.pink);
								g.setFont(newFont);
								g.setColor(Color.white);
								g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 17 : 12));
							}
						}
					}
					// While there is a win, the blink counter advances once per row, eleven times
					// per frame, and wraps to 0 after passing 40.
					if(winamt>0) {
						if(counterDisplayPayLinesNumber>40) {
							counterDisplayPayLinesNumber=0;
						}
						else {
							counterDisplayPayLinesNumber++;
						}
					}
				}
				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 15 : 14));
				g.drawString("" + com.telmetro.util.Utils.getRoundedString(tot_amt_in_game), (int) (30 * maxWidth), (int) (550 * maxHeight));
				g.drawString("" + players[0].getPlayerName(), (int) (180 * maxWidth), (int) (550 * maxHeight));
			} else if (showOrder == 2) {
				payLines.paintIcon(c, g, 0, 0); // shown paylines icon

				if (mouseoverVPOption == PAYTABLE) // displaying paytable
				{

					showPayTableA.paintIcon(c, g, (int) (200 * maxWidth), (int) (456 * maxHeight)); // Displaying
																										// paytable
					// text
				}

				if (mouseoverVPOption == BACK) // Back to game button
				{
					backTableA.paintIcon(c, g, (int) (706 * maxWidth), (int) (456 * maxHeight));
				}
				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 15 : 14));
				g.drawString("" + com.telmetro.util.Utils.getRoundedString(tot_amt_in_game), (int) (30 * maxWidth), (int) (550 * maxHeight));
				g.drawString("" + players[0].getPlayerName(), (int) (180 * maxWidth), (int) (550 * maxHeight));

			}
		    
		    // Off-strips are drawn for counter values 0 to 49 and 251 to 299 out of a 0 to 400
		    // cycle, and never on the gamble screen.
		    if((counterDisplayLights<50 ||(counterDisplayLights>250 && counterDisplayLights<300)) && (!isGamble)) {
		    	sideLightsOff.paintIcon(c, g, (int) (119 * maxWidth), (int) (99 * maxHeight));

				rtsideLightsOff.paintIcon(c, g, (int) (806 * maxWidth), (int) (99 * maxHeight));
		    }
		    
		    // The lights counter advances every frame, so the flash rate depends on how often the
		    // owner repaints.
		    counterDisplayLights++;
		    if(counterDisplayLights>400) {
		    	counterDisplayLights=0;
		    }
			if (showOrder == 0) {

				g.setColor(Color.GREEN);
				
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1024) ? 18 : 12));

				// While a spin reply is pending, all five blurred overlays are shown over the
				// reels.
				if (flagResponseAwaited && selectedVPOption == DEAL)// response
																	// not
																	// received
				{
					for (int i = 0; i < 5; i++) {
						
						displayBlurred[i].setVisible(true);
					}
				}

				// Reveal schedule, counted in frames by counterDisplayIcons: below 100 only the
				// overlays show. From 100 to 199 reel 1 (cells 0, 5, 10) appears and its overlay
				// is hidden, from 200 to 299 reels 1 and 2, and so on, until from 500 all fifteen
				// cells are drawn. For example, at 250 the second branch draws cells 0, 5, 10, 1,
				// 6 and 11.
				if (showResult) // Game Result Display
				{
					if (resultIcons != null) {
						showLines = false;
						
						//-----------------spin--------------------//
						
						if (counterDisplayIcons >= 100) {
							if (counterDisplayIcons < 200) {
								displayBlurred[0].setVisible(false);
								// A new int array is filled with 0, so the unset first slot is
								// cell 0, the top of reel 1.
								int[] resultSlots = new int[3];
								resultSlots[1] = 5;
								resultSlots[2] = 10;
								int[] tempResHolder = resultSlots;

								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 300) {
								displayBlurred[1].setVisible(false);
								int[] resultSlots = new int[6];
								resultSlots[1] = 5;
								resultSlots[2] = 10;
								resultSlots[3] = 1;
								resultSlots[4] = 6;
								resultSlots[5] = 11;
								int[] tempResHolder = resultSlots;

								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 400) {
								displayBlurred[2].setVisible(false);
								int[] resultSlots = new int[9];
								resultSlots[1] = 5;
								resultSlots[2] = 10;
								resultSlots[3] = 1;
								resultSlots[4] = 6;
								resultSlots[5] = 11;
								resultSlots[6] = 2;
								resultSlots[7] = 7;
								resultSlots[8] = 12;
								int[] tempResHolder = resultSlots;

								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 500) {
								displayBlurred[3].setVisible(false);
								int[] resultSlots = new int[12];
								resultSlots[1] = 5;
								resultSlots[2] = 10;
								resultSlots[3] = 1;
								resultSlots[4] = 6;
								resultSlots[5] = 11;
								resultSlots[6] = 2;
								resultSlots[7] = 7;
								resultSlots[8] = 12;
								resultSlots[9] = 3;
								resultSlots[10] = 8;
								resultSlots[11] = 13;

								int[] tempResHolder = resultSlots;

								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else {
								displayBlurred[4].setVisible(false);
								// Full board. Cells of the highlighted winning line and of the
								// scatter positions are left out during some counter ranges so
								// they blink.
								for (int i = 0; i < 15; i++) {
									int pos=-1;
									
									// winning and scatter icons are left out during parts of the cycle so they blink
									boolean found = false;
									boolean foundScat=false;
									if (wonLines != null) {
										
										// Only the first wonLinesLen cells of the line, taken left
										// to right through _typeBet, belong to the win and are
										// checked.
										for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
											pos=_typeBet[wonLines[indexDisplayWinLine] - 1][j];
											
											if (pos == i) {
												found = true;
												// The cell is hidden only when the counter is 60 to
												// 120, 160 to 210, or 250; it is drawn at 0 to 59,
												// 121 to 159 and 211 to 249. For example, at 100 it
												// is hidden, and at 140 it is shown.
												if(!(counterDisplayWinLine>=60 && (counterDisplayWinLine<=120 || counterDisplayWinLine>=160)
														&& (counterDisplayWinLine<=210 || counterDisplayWinLine>=250))){
													found=false;
												}
												break;
											}
										}
									}
									if (numScatter > 0) {
										for (int k = 0; k < numScatter; k++) {
											pos=posScatter[k];
											if (pos == i){
												foundScat=true;
												if(!(counterDisplayScat>=60 && (counterDisplayScat<=120 || counterDisplayScat>=160)
														&& (counterDisplayScat<=210 || counterDisplayScat>=250))){
													foundScat=false;
												}
											break;
											}
										}
									}
									if (!found && !foundScat) {
										
										ImageIcon tempIcon = getIcon(resultIcons[i]);
										tempIcon.paintIcon(c, g, (int) (_posResultIcons[i][0] * maxWidth),
												(int) (_posResultIcons[i][1] * maxHeight));
									}

								}
								// The server balance is shown only now, after every reel is
								// visible.
								tot_amt_in_game = tot_amt_in_pocket;
								if(!showLines) {
									// Stops the looping spin sound started in doSelectedAction.
									SoundManager.stopAudio(SoundManager.SLOT8_SOUND);
								}
								
								if (winamt==0) {
								g.setColor(Color.white);
								g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 12 : 8));
								g.drawString("Try Again. ", (int) (380 * maxWidth), (int) (480 * maxHeight));

								g.drawString("Click BET or Enter to start", (int) (380 * maxWidth),
										(int) (490 * maxHeight));
								}
								else if(numScatter>0){
									g.setColor(Color.green);
									g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 12 : 10));
									if(wonLines==null) {
									g.drawString("Win on Scatter " + winScatter, (int) (350 * maxWidth),
											(int) (480 * maxHeight));
									}
									else {
										g.drawString("Win on Scatter " + winScatter, (int) (380 * maxWidth),
												(int) (490 * maxHeight));
									}
								} 
							
							
								// Re-enables input and lets the winning-line display below start;
								// this repeats every frame once the counter has reached 500.
								showLines = true;
								betPressed = false;
							}
							
						}

						// The counter stops at 500, so the full-board branch repeats on every
						// later frame.
						if (counterDisplayIcons < 500)
							counterDisplayIcons++;
						

					}

					// Each winning line is shown for 250 frames, then the index moves on. For
					// example, with 3 lines and index 2, index + 1 equals 3, which is not below 3,
					// so it wraps to 0.
					if (wonLines != null && showLines) // For Winning line
					{
						
						if (counterDisplayWinLine < 250) {
							counterDisplayWinLine++;
							
							int tempLineNo = wonLines[indexDisplayWinLine];
							double tempWinAmt = wonLinesAmt[indexDisplayWinLine];

							ImageIcon tempIcon = _Lines[tempLineNo - 1];
							tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo - 1][0] * maxWidth),
									(int) (_posLinesIcon[tempLineNo - 1][1] * maxHeight));
							
							g.setColor(Color.WHITE); // Displaying Line no to which
														// belongs the icon win
							g.setFont(new Font("Verdana", Font.BOLD,
									(ClientRoom.screenSize.width > 1023) ? 20 : 8));
							g.drawString("" + tempLineNo, (int) (_posLineNumber[tempLineNo-1][0] * maxWidth),
									(int) (_posLineNumber[tempLineNo-1][1] * maxHeight));
							
							if(counterDisplayposNumber>20) {
								counterDisplayposNumber=0;
							}
							else {
								counterDisplayposNumber++;
							}

							// Cuts the amount to two decimals without rounding: 12.349 becomes
							// 1234 and then 12.34.
							int iAmt = (int) (tempWinAmt * 100);
							tempWinAmt = (double) iAmt / 100;

							g.setColor(Color.green);
							g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 15 : 8));
							g.drawString("Win On this Line = " + tempWinAmt, (int) (350 * maxWidth),
									(int) (480 * maxHeight));
						}
						else {
							if(indexDisplayWinLine<countWinningLines)
							{
								if(indexDisplayWinLine+1<countWinningLines) {
									indexDisplayWinLine++;
								}
								else {
									indexDisplayWinLine=0;
								}
							}
							else {
								indexDisplayWinLine=0;
							}
							counterDisplayWinLine=0;
							
						}
					}
					// The scatter blink counter cycles from 0 to 250 while the lines are shown,
					// the same range used by the blink test above.
					if(numScatter>0 && showLines)
					{
						if(counterDisplayScat<250) {
							
							counterDisplayScat++;
						}
						else {
							counterDisplayScat=0;
						}
					}

				}
				g.setColor(Color.white);
				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 20 : 12));
				// The current bet is drawn in the right-hand panel on every frame of the game
				// screen.
				g.drawString("" + bottomPanel.currentBet, (int) (910 * maxWidth), (int) (225 * maxHeight)); // display
																											// of
																											// bet
																											// amount

				if (showResult && showLines) // To display wining amount at end
												// of game
				{
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 20 : 12));
					g.drawString("" + winDisplay, (int) (910 * maxWidth), (int) (325 * maxHeight));

					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 13 : 10));
					if (winamt > 0) {
						winMessage.paintIcon(c, g, (int) (890 * maxWidth), (int) (50 * maxHeight));
					} else if (winamt == 0 && totalBet > 0) {
						tryMessage.paintIcon(c, g, (int) (890 * maxWidth), (int) (50 * maxHeight));
					}

					SoundManager.loopTest();

					// tempWin is set by doSlotsSpace when a result arrives and is cleared here once
					// the sound is played.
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
			}

			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 15 : 8));
			if (showOrder == 0) // not payTable or paylines
			{
				// Below a bet of 5 the prompt asks to adjust the amount; from 5, which is the
				// minimum DEAL accepts, it prompts to start.
				if (!showResult && betOrder != 3) {if (bottomPanel.currentBet < 5.0) {
					
							g.drawString("UP and DOWN key -- +/- play amt", (int) (310 * maxWidth), (int) (480 * maxHeight));
						}
						else
						{
							g.drawString("Click Play or Enter key to start", (int) (310 * maxWidth), (int) (480 * maxHeight));
						}

				}
			}

			else if (showOrder == 1) {
				g.drawString("Goto PayLines or go back to game", (int) (380 * maxWidth), (int) (480 * maxHeight));

			} else if (showOrder == 2) {
				g.drawString("Goto PayTable or go back to game", (int) (380 * maxWidth), (int) (480 * maxHeight));

			}

			
			// The history button is hidden on the gamble screen 5, and its click is ignored there
			// too.
			if(showOrder!=5) {
			gameHistOff.paintIcon(c, g, (int) (890 * maxWidth), (int) (470 * maxHeight));
			}
			if (flagChipsUpdate) // if Chips are updated at server
			{
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (474 * maxHeight));
			}
			 	// Requesting another repaint at the end of every frame keeps paint running
			 	// continuously, which is what advances all the frame counters.
			 	owner.repaint();

		} catch (Exception exe) {
			exe.printStackTrace();
		}
	}

	/**
	 * Tells whether pay table cell (row numIcon, column countIcon) matches a winning entry. Each
	 * entry "icon'count" names a row and the number of matching symbols, and the column is that
	 * count minus the row's smallest paying count: 1 for rows 0 and 1, 2 for rows 2, 3 and 10, and
	 * 3 for the rest. For example, "4'5" marks row 4, column 2.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
		for(int i=0; i<strWinOnpayBlink.length;i++) {
			// Integer.parseInt throws on a malformed part; the exception reaches paint's catch and
			// ends that frame.
			String[] parts = strWinOnpayBlink[i].split("'");
			int iconNo=Integer.parseInt(parts[0]);
			int countNo=Integer.parseInt(parts[1]);
			if(iconNo==0 || iconNo==1 ) {
				if(iconNo==numIcon && (countNo-1)==countIcon) {
					return true;
				}
			}
			else if(iconNo==2 || iconNo==3 || iconNo==10 ) {
				if(iconNo==numIcon && (countNo-2)==countIcon) {
					return true;
				}
			}
			else
			{
				if(iconNo==numIcon && (countNo-3)==countIcon) {
					return true;
				}
			}
		
	}
		return false;
	}

	/**
	 * For Player Screen resoultion independent drawing.
	 * 
	 * @param mouseX
	 *            int must
	 * @param mouseY
	 *            int must
	 */
	public void mouseMoved(int mouseX, int mouseY) {

		// Hit boxes use the same design-to-screen scaling as paint, with the icons' already-scaled
		// sizes as widths and heights.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		

		double w = scrnsize.width;

		double h = scrnsize.height;

		double maxWidth = w / 1000.0;

		double maxHeight = h / 581.0;
		// The cursor and hover state are reset first; each test below may overwrite an earlier
		// one, so the last box that matches wins.
		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r = null;

		if (showOrder == 0) {

			// For PayTable button

			r = new Rectangle((int) (200 * maxWidth), (int) (456 * maxHeight), showPayTableA.getIconWidth(),
					(showPayTableA.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY))
				mouseoverVPOption = PAYTABLE;

			// For clear1 button

			r = new Rectangle((int) (542 * maxWidth), (int) (456 * maxHeight), clear1.getIconWidth(),
					(clear1.getIconHeight()));

			// Clear, the bet arrows and spin highlight only while idle, and clear also needs a bet
			// above 0.
			if (r.getBounds().contains(mouseX, mouseY) && showLines && bottomPanel.currentBet > 0)
				mouseoverVPOption = CLEAR;

			// For mro button

			r = new Rectangle((int) (648 * maxWidth), (int) (466 * maxHeight), mro.getIconWidth(),
					(mro.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY) && showLines)
				mouseoverVPOption = MROI;

			// For PRO button

			r = new Rectangle((int) (767 * maxWidth), (int) (466 * maxHeight), pro.getIconWidth(),
					(pro.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY) && showLines)
				mouseoverVPOption = PROI;

			r = new Rectangle((int) (676 * maxWidth), (int) (454 * maxHeight), deal1.getIconWidth(),
					(deal1.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder != 1)
				mouseoverVPOption = DEAL;

			// line number boxes
			selectedBetType = -1;
			r = new Rectangle((int) (130 * maxWidth), (int) (104 * maxHeight), (int) (40 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 8;

			r = new Rectangle((int) (129 * maxWidth), (int) (137 * maxHeight), (int) (40 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 2;

			r = new Rectangle((int) (134 * maxWidth), (int) (168 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 4;

			r = new Rectangle((int) (136 * maxWidth), (int) (201 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 7;

			r = new Rectangle((int) (138 * maxWidth), (int) (233 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 1;

			r = new Rectangle((int) (135 * maxWidth), (int) (265 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 6;

			r = new Rectangle((int) (133 * maxWidth), (int) (297 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 5;

			r = new Rectangle((int) (130 * maxWidth), (int) (329 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 3;

			r = new Rectangle((int) (127 * maxWidth), (int) (361 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 9;

			r = new Rectangle((int) (120 * maxWidth), (int) (391 * maxHeight), (int) (40 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 10;

			r = new Rectangle((int) (808 * maxWidth), (int) (104 * maxHeight), (int) (40 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 17;

			r = new Rectangle((int) (807 * maxWidth), (int) (137 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 11;

			r = new Rectangle((int) (812 * maxWidth), (int) (168 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 13;

			r = new Rectangle((int) (814 * maxWidth), (int) (201 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 16;

			r = new Rectangle((int) (816 * maxWidth), (int) (233 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 19;

			r = new Rectangle((int) (813 * maxWidth), (int) (265 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 15;

			r = new Rectangle((int) (811 * maxWidth), (int) (297 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 14;

			r = new Rectangle((int) (807 * maxWidth), (int) (329 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 12;

			r = new Rectangle((int) (805 * maxWidth), (int) (361 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 18;

			r = new Rectangle((int) (798 * maxWidth), (int) (391 * maxHeight), (int) (24 * maxWidth),
					(int) (24 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
				selectedBetType = 20;

		} // End of for showorder==0,Non game option
		else if (showOrder == 1) {
			// For paylines-------------------------------
			r = new Rectangle((int) (200 * maxWidth), (int) (456 * maxHeight), showPayLinesA.getIconWidth(),
					(showPayLinesA.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY))
				mouseoverVPOption = PAYLINES;

			r = new Rectangle((int) (706 * maxWidth), (int) (460 * maxHeight), backTableA.getIconWidth(),
					(backTableA.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY))
				mouseoverVPOption = BACK;
		} else if (showOrder == 2) {
			r = new Rectangle((int) (200 * maxWidth), (int) (456 * maxHeight), showPayTableA.getIconWidth(),
					(showPayTableA.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY))
				mouseoverVPOption = PAYTABLE;

			r = new Rectangle((int) (706 * maxWidth), (int) (460 * maxHeight), backTableA.getIconWidth(),
					(backTableA.getIconHeight()));

			if (r.getBounds().contains(mouseX, mouseY))
				mouseoverVPOption = BACK;
		}
		// The hand cursor appears over this area only while no action is pending.
		r = new Rectangle((int) (870 * maxWidth), (int) (490 * maxHeight), (int) (124 * maxWidth),
				(int) (32 * maxHeight));

		if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();

	}

	/**
	 * For Popup menu bug capture
	 * 
	 * @param e
	 *            MouseEvent must
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			
			isPopUp = true;
		}
	}

	public void clearArray() {
	}

	/**
	 * For Player Screen resoultion independent drawing.
	 * 
	 * @param mouseX
	 *            int must
	 * @param mouseY
	 *            int must
	 */
	public void mouseClicked(int mouseX, int mouseY) {

		// Scale factors are recomputed here too, so click boxes line up with what paint drew.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		

		double w = scrnsize.width;

		double h = scrnsize.height;

		double maxWidth = w / 1000.0;

		double maxHeight = h / 581.0;
		int amt = 0;

		Rectangle r = null;

		// Clicks on game controls are ignored while a chip correction is pending, the reels are
		// revealing, or a spin is in flight.
		if (!flagChipsUpdate && showLines && !betPressed) {

			if (showOrder == 0) {

				r = new Rectangle((int) (676 * maxWidth), (int) (454 * maxHeight), deal1.getIconWidth(),
						deal1.getIconHeight());
				// Spin click. With a bet of at least 5 it sets DEAL and moves the previous deal
				// row from tempgameHistDisplayString into the committed history; below 5 it only
				// warns. doSelectedAction runs in both cases.
				if (r.getBounds().contains(mouseX, mouseY) && !(selectedVPOption == DEAL) && showOrder == 0) {
					if (bottomPanel.currentBet >= 5) {
						betOnLines = 2;
						isSelected = 0;
						selectedVPOption = DEAL;
						isGamble = false;
						betOrder = 3;
						gameHistDisplayString = gameHistDisplayString + tempgameHistDisplayString;
						tempgameHistDisplayString="";
						totGameHistString1="";gameHistString="";
					}

					else {
						JOptionPane.showMessageDialog(null, "Min play amount is 5.");
						
					}
					doSelectedAction();

				}

				r = new Rectangle((int) (542 * maxWidth), (int) (456 * maxHeight), clear1.getIconWidth(),
						(clear1.getIconHeight()));

				// Clearing zeroes the bet, drops the last result and switches every line back on.
				if (r.getBounds().contains(mouseX, mouseY) && showLines && bottomPanel.currentBet > 0) {
					bottomPanel.currentBet = 0;
					selectedVPOption = 0;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					resultIcons = null;
					wonLines = null;
					showResult = false;

					isGamble = false;
					isCardAvail = false;
					winamt = 0;
					for (int i = 0; i < 20; i++)
						countCoinBetLine[i] = 1;
					selectedBetLine = 0;

				}

				r = new Rectangle((int) (200 * maxWidth), (int) (456 * maxHeight), showPayTableA.getIconWidth(),
						(showPayTableA.getIconHeight()));

				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1; // go to payTable
				}
				// Line labels toggle their payline: selectedBetLine starts at -1, and any label
				// hit sets its one-based number.
				selectedBetLine = -1;
				r = new Rectangle((int) (130 * maxWidth), (int) (104 * maxHeight), (int) (40 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 8;

				r = new Rectangle((int) (129 * maxWidth), (int) (137 * maxHeight), (int) (40 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 2;

				r = new Rectangle((int) (134 * maxWidth), (int) (168 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 4;

				r = new Rectangle((int) (136 * maxWidth), (int) (201 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 7;

				r = new Rectangle((int) (138 * maxWidth), (int) (233 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 1;

				r = new Rectangle((int) (135 * maxWidth), (int) (265 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 6;

				r = new Rectangle((int) (133 * maxWidth), (int) (297 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 5;

				r = new Rectangle((int) (130 * maxWidth), (int) (329 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 3;

				r = new Rectangle((int) (127 * maxWidth), (int) (361 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 9;

				r = new Rectangle((int) (120 * maxWidth), (int) (391 * maxHeight), (int) (40 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 10;

				r = new Rectangle((int) (808 * maxWidth), (int) (104 * maxHeight), (int) (40 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 17;

				r = new Rectangle((int) (807 * maxWidth), (int) (137 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 11;

				r = new Rectangle((int) (812 * maxWidth), (int) (168 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 13;

				r = new Rectangle((int) (814 * maxWidth), (int) (201 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 16;

				r = new Rectangle((int) (816 * maxWidth), (int) (233 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 19;

				r = new Rectangle((int) (813 * maxWidth), (int) (265 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 15;

				r = new Rectangle((int) (811 * maxWidth), (int) (297 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 14;

				r = new Rectangle((int) (807 * maxWidth), (int) (329 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 12;

				r = new Rectangle((int) (805 * maxWidth), (int) (361 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 18;

				r = new Rectangle((int) (798 * maxWidth), (int) (391 * maxHeight), (int) (24 * maxWidth),
						(int) (24 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
					selectedBetLine = 20;

				if (selectedBetLine != -1) {
					countCoinBetLine[selectedBetLine - 1] = (countCoinBetLine[selectedBetLine - 1] == 0) ? 1 : 0; // selected
																													// bit
																													// of
																													// line
																													// bet
				}

				selectedBetLine = 0;
				// The MRO button area lowers the bet by 1 while it is above 0.
				r = new Rectangle((int) (648 * maxWidth), (int) (467 * maxHeight), (int) (38 * maxWidth),
						(int) (38 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0) {
					bottomPanel.currentBet -= 1;
				}

				// Adding 1 to bet amount
				r = new Rectangle((int) (767 * maxWidth), (int) (466 * maxHeight), (int) (38 * maxWidth),
						(int) (38 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {

					// Raising by 1 needs at least 1 chip beyond the current bet and a new bet of
					// at most 100. For example, with 10 chips and a bet of 9.5 only 0.5 is left,
					// so the funds message appears.
					if ((players[0].getPlayerChips() - bottomPanel.currentBet) >= (1.0)) {
						if ((bottomPanel.currentBet + 1.0) <= 100.0) {
							bottomPanel.currentBet += 1;
							
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						} else {
							JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
						}
					} else {
						JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
					}
				}

			} else if(showOrder==1)
			{
				r=new Rectangle((int) (200 * maxWidth), (int)(456* maxHeight), showPayLinesA.getIconWidth(), 
						(showPayLinesA.getIconHeight()));
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder=2;
				}
				r=new Rectangle((int) (706 * maxWidth), (int)(460* maxHeight), backTableA.getIconWidth(), 
						 (backTableA.getIconHeight()));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					showOrder=0;
				}
			}
			else if(showOrder==2) 
			{
				r=new Rectangle((int) (200 * maxWidth), (int)(456* maxHeight), showPayTableA.getIconWidth(), 
						 (showPayTableA.getIconHeight()));
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder=1;
				}
				r=new Rectangle((int) (706 * maxWidth), (int)(460* maxHeight), backTableA.getIconWidth(), 
						 (backTableA.getIconHeight()));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					showOrder=0;
				}
			}
			
			r = new Rectangle((int) (890 * maxWidth), (int) (470 * maxHeight), gameHistOff.getIconWidth(),
					gameHistOff.getIconHeight());
			
			if (r.getBounds().contains(mouseX, mouseY) && showOrder!=5) {
				// The history window shows the committed rows, then the pending deal row, then the
				// totals row.
				new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString+tempgameHistDisplayString+totGameHistString);
			} 
		}

		// Once setMaxAll has run, the refresh icon box is scaled; otherwise the fixed design
		// coordinates are used.
		if (isMaximized)
			r = new Rectangle((int) (10 * maxWidth), (int) (474 * maxHeight), imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		else {
			r = new Rectangle(10, 474, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		// Clicking the refresh icon while a correction is pending applies the server's chip count
		// to the shown balance, the pocket value and the player, then unblocks input.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			// The corrected server total; the bet is deducted when a spin is sent.
			tot_amt_in_game = newValueChips;
			tot_amt_in_pocket = tot_amt_in_game;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}

		isPopUp = false;
		// Runs any pending action unless a gamble request is still outstanding.
		if (isSelected == 0) {
			
			doSelectedAction();
		}
		owner.repaint();
	}

	/**
	 * Executes any action currently sselected from the list of modelaction
	 */
	public void doSelectedAction() {
		
		// Turns selectedVPOption into a request. When a case builds an action, it is sent once at
		// the end, with its own timeout watcher.
		SlotsSpacePlayAction ba = null;
		switch (selectedVPOption) {

		case NG:
			selectedVPOption = 0;
			break;
		case DEAL:

			// A spin needs no spin in flight, at least one payline switched on, a bet of at least
			// 5, and chips covering the bet.
			if (!betPressed) {
				boolean goAhead=false;
				for(int i=0;i<20;i++)
				{
					if(countCoinBetLine[i]==1)
					{
						goAhead=true;
						break;
					}
				}
				if(!goAhead)
				{
					JOptionPane.showMessageDialog(owner,"Need at least 1 line to play with");
					selectedVPOption = 0;
					break;
				}
				
				if(players[0].getPlayerChips()>=bottomPanel.currentBet && bottomPanel.currentBet>=5) {
				betPressed = true;
				// The fifth argument is the only one that differs between cases: 0 for DEAL, 2 for
				// GAMBLEPLAY, 3 for GAMBLERED, 4 for GAMBLEBLACK and 1 for COLLECT; only DEAL
				// sends the line states.
				ba = new SlotsSpacePlayAction(135, bottomPanel.currentBet, betOnLines, 1, 0,
						countCoinBetLine);
				// The move details of the spin are stored on the server proxy with a "2^" prefix.
				bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
				resultIcons = null;
				countWinningLines = 0;
				showResult = false;
				wonLines = null;
				// The stake is taken from the local chips before the server replies; the server's
				// count replaces it when the result arrives.
				players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
				tot_amt_in_game = players[0].getPlayerChips();
				// The spin sound loops until paint stops it when the fifth reel is shown.
				owner.tryPlayEffectRep(SoundManager.SLOT8_SOUND);
				}
				else
				{
					// Without enough chips or bet, the option is dropped, so nothing is sent.
					selectedVPOption=0;
				}

			}
			break;

		case GAMBLEPLAY:
			// Switches to screen 5 and records GAMBLESTART, which no case here handles.
			showOrder = 5;
			selectedVPOption = GAMBLESTART;
			isSelected++;
			ba = new SlotsSpacePlayAction(135, bottomPanel.currentBet, betOnLines, 1, 2, null);
			break;
		case GAMBLERED:
			isSelected++;
			ba = new SlotsSpacePlayAction(135, bottomPanel.currentBet, betOnLines, 1, 3, null);
			break;
		case GAMBLEBLACK:
			isSelected++;
			ba = new SlotsSpacePlayAction(135, bottomPanel.currentBet, betOnLines, 1, 4, null);
			break;
		case COLLECT:
			isSelected++;
			ba = new SlotsSpacePlayAction(135, bottomPanel.currentBet, betOnLines, 1, 1, null);

			// Collect hides the overlays, records a "Taken" history row, and resets the round so
			// the next spin starts from the game screen.
			for (int i = 0; i < 5; i++) {
				
				displayBlurred[i].setVisible(false);
			}
			gameHistString = "";
			gameHistString1 = gameHistString1 + "<tr><td width='8%' height='69'></td>"
					+ "<td width='25%' height='1'></td>" + "<td width='25%' height='1'>Taken </td>"
					+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" + "<td height='1'>"
					+ winamt + "&nbsp;</td></tr>";
			gameHistDisplayString = gameHistDisplayString + gameHistString1;
			
			// clearing all fields for next play

			counterBets = 0;
			betOrder = 0;
			betOnLines = 2;
			resultIcons = null;
			wonLines = null;
			showResult = false;

			isGamble = false;
			isCardAvail = false;
			showOrder = 0;
			selectedBetLine = 0;
			winamt = 0;
			break;

		}

		// Each sent action gets the panel's guid, marks a reply as pending, and starts a new
		// MonitorThread; the newest one takes over via requestSeq.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
		}
	}

	/**
	 * procedPopUp handles all popup menus generated in the game
	 * 
	 * @param i
	 *            The index of the player
	 * @param room
	 *            The client room
	 * @param cont
	 *            The player controller
	 * @param me
	 *            The mouse event
	 */
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController cont, MouseEvent me) {
	}

	/**
	 * Show a pop up on the dealer
	 * 
	 * @param room
	 *            The client room
	 * @param e
	 *            The mouse event
	 */
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {

	}

	/**
	 * Checks whether the no specified is the person sitting
	 * 
	 * @param no
	 *            The player no
	 * @return true if yes
	 */
	public boolean isPlayerNo(int no) {
		// True only for the seat number the owner reports for the local player.
		if (no == (owner.getPlayerNo()))
			return true;
		return false;
	}

	/**
	 * Returns current money of player at table.
	 * 
	 * @return the money
	 */
	public double getPlayerMoneyAtTable() {
		// Returns -1 when the local player has no seat number.
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	/**
	 * Method call at start of each game
	 */
	public void doGameStart() {

	}

	/**
	 * For recieving message SlotsRoom from server
	 * 
	 * @param action
	 *            the response
	 */
	public void doSlotsSpace(Action action) {
		// Handles one server result. It checks for a bare chip correction, updates chips and
		// totals, records history by the kind of request, then loads the symbols and win data that
		// paint animates.
		if (action instanceof SlotsSpaceResultAction) {
			SlotsSpaceResultAction kra = (SlotsSpaceResultAction) action;
			// A result marked null carries only a corrected chip count: the count is parked, the
			// refresh icon appears, and no game state changes.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips(); // recieved corrected chips
												// amount from server.
				kra.setResultNullFlag(false);
				return;

			}

			// Clearing this lets the MonitorThread for this request return at its next check.
			flagResponseAwaited = false; // as response recieved so set flag
											// false
			tot_amt_in_pocket = kra.getChips(); // Updating for cutting winning
												// amt instantly
			players[0].setPlayerChips(kra.getChips());

			System.out.println("111111111111111111 : "+tot_amt_in_game);
			winamt = kra.getWinAmt();

			// for gamble game ended
			if (selectedVPOption == COLLECT) {
				totalWin += winamt;
				totalWin = totalWin - tempWin1;
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				gameHistString = "";
				totGameHistString1 = "" + "<tr><td width='8%' height='69'></td>"
						+ "<td width='8%' height='69'></td>" + "<td width='25%' height='1'><b>Total </b></td>"
						+ "<td width='10%' height='1'><b>" + totalBet + "&nbsp;</b></td>" + "<td height='1'><b>"
						+ totalWin + "&nbsp;</b></td></tr>";
				totGameHistString=totGameHistString1;
				totGameHistString1="";
			}
			// A red or black result brings a card, which is added to the five-card history and
			// loaded from images/Cards by its string form, scaled to 145 by 197 design units.
			if (selectedVPOption == GAMBLERED || selectedVPOption == GAMBLEBLACK) {

				if (cg == null)
					cg = new Card();

				cg = kra.getCards(); // Gamble card
				// HISTORY CARD START
				indexResultNos++;
				if (indexResultNos < 6)
					histCard.add(cg);
				else {
					histCard.remove(0);
					histCard.add(cg);
				}
				// HISTORY CARD END
				isCardAvail = true;
				ImgGambleCard = Utils.getIcon("images/Cards/" + cg + ".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance((int) (145 * maxWidth),
						(int) (197 * maxHeight), java.awt.Image.SCALE_SMOOTH));

				// On a lost gamble, the calling thread sleeps 4 seconds so the card stays up, then
				// returns to the game screen and takes the deal win back out of totalWin.
				if (winamt == 0) {
					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {

					}
					isCardAvail = false;
					showOrder = 0;
					selectedVPOption = 0;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					resultIcons = null;
					wonLines = null;
					showResult = false;

					isGamble = false;isSelected=0;
					totalWin = totalWin - tempWin1;
					tempWin1 = 0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
					totGameHistString1 = "" + "<tr><td width='8%' height='69'></td>"
							+ "<td width='8%' height='69'></td>" + "<td width='25%' height='1'><b>Total </b></td>"
							+ "<td width='10%' height='1'><b>" + totalBet + "&nbsp;</b></td>" + "<td height='1'><b>"
							+ totalWin + "&nbsp;</b></td></tr>";
					totGameHistString=totGameHistString1;
					totGameHistString1="";
				}

				// DecimalFormat "#.##" with US symbols rounds half-even to at most two decimals
				// and always writes '.', so parseDouble reads it in any locale; for example, 7.125
				// becomes 7.12.
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistString1 = gameHistString1 + "<tr><td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'></td>" + "<td width='25%' height='1'>Gamble Card: "
						+ String.valueOf(cg) + " </td>" + "<td width='10%' height='1'>" + bottomPanel.currentBet
						+ "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
				gameHistDisplayString = gameHistDisplayString + gameHistString1;
				gameHistString1 = "";
			}

			// A DEAL result adds its win to totalWin, starts the result display, and writes the
			// deal row that the next spin commits to history.
			if (selectedVPOption == DEAL) {
				totalWin += kra.getWinAmt();
				showResult = true;

				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (++gameNo) + "</td>"
						+ "<td width='25%' height='1'>" + kra.getHandId() + "</td>"
						+ "<td width='25%' height='1'>DEAL </td>" + "<td width='10%' height='1'>" + bottomPanel.currentBet
						+ "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
				tempgameHistDisplayString = gameHistString;

				int gNo = gameNo;
				gameHistString1 = "<tr><td width='8%' height='69'>" + gNo + "</td>"
						+ "<td width='25%' height='1'>" + kra.getHandId() + "</td>"
						+ "<td width='25%' height='1'>DEAL </td>" + "<td width='10%' height='1'>" + bottomPanel.currentBet
						+ "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
				totalBet += bottomPanel.currentBet;
				curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				// Remembered, so a later gamble or collect can replace this win in the totals.
				tempWin1 = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				totGameHistString = "" + "<tr><td width='8%' height='69'></td>"
						+ "<td width='8%' height='69'></td>" + "<td width='25%' height='1'><b>Total </b></td>"
						+ "<td width='10%' height='1'><b>" + totalBet + "&nbsp;</b></td>" + "<td height='1'><b>"
						+ totalWin + "&nbsp;</b></td></tr>";
						// A second totals row that leaves this deal's win out.
						totGameHistString1 = "" + "<tr><td width='8%' height='69'></td>"
								+ "<td width='8%' height='69'></td>" + "<td width='25%' height='1'><b>Total </b></td>"
								+ "<td width='10%' height='1'><b>" + totalBet + "&nbsp;</b></td>" + "<td height='1'><b>"
								+ (totalWin-tempWin1) + "&nbsp;</b></td></tr>";
			}

			// Every result clears the pending option, so a later click starts from nothing.
			selectedVPOption = 0;
			resultIcons = kra.getResultIcons();
			// A result without symbols ends here, leaving the reel animation state and isSelected
			// as they were.
			if (resultIcons == null) {
				return;
			}
			// Resetting these counters restarts the reveal from reel 1 and the line and scatter
			// cycles from their first frames.
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			counterDisplayIcons = 0;
			counterDisplayScat=0;

			numScatter=kra.getNumScatter();
			if(numScatter>0) {
				winScatter=kra.getWinScatter();
				int tempScat=(int)(winScatter*100);
				winScatter=(double)tempScat/100;
				posScatter=kra.getPosScatter();
			}
			// lines array containing values of index of lines containing win amt
			wonLines = kra.getWinNos();
			if (wonLines != null)
				countWinningLines = wonLines.length;
			else {
				countWinningLines = -1;
			}
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			strWinOnpayBlink=kra.getStrWinOnpayBlink();
			
			
			// Queues the win sound for a positive win and the try-again sound otherwise; paint
			// plays it once.
			if (winamt > 0)
				tempWin = winamt;
			else
				tempWin = -1;
			// Cuts the win to two decimals without rounding, as in the line display; for example,
			// 3.456 becomes 3.45.
			int amt = (int) (winamt * 100);
			winamt = (double) amt / 100;

			// Only hand IDs above 1 update the hand ID and the window title.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}

			update();
			isSelected = 0;
		}
		System.out.println("22222222222222222222 : "+tot_amt_in_game);
		owner.repaint();
	}

	public void setClickChip(double amt) {

		owner.coinValForSlot = amt;

	}

	/**
	 * Method called by Action Listener specific to ComboBox.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();
		// The selected combo item is parsed as a number; a non-numeric item makes parseDouble
		// throw.
		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));

	}

	/**
	 * Handles bet requests and last move actions.
	 * 
	 * @param action
	 *            the actual Bet action recieved
	 */

	public void doBetting(Action action) { // doBetting

		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			// Id 200 goes to getBetRequest; ids 201 to 205 and 210 go to requestAnswer; any other
			// id is ignored.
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
			// The target of the last move becomes the current player position.
			playerPos = ba.getTarget();
		}
	}// end of dobetting

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		// When the panel says to leave, the proxy leaves the table and a leave action for the
		// local seat is run locally through doLeave.
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * LEAVE
	 * 
	 * @param action
	 *            the actual leave made
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// Ignores seat numbers outside the players array and seats already empty.
		if (pos >= 0 && pos < players.length) {
			if (players[pos] != null && !players[pos].isNullPlayer()) {
				// When the local player leaves, the state is saved to the model before the room is
				// closed.
				if (isPlayerNo(pos)) {
					_cat.debug("STATE is = " + players[pos].getState());
					setClientPlayerState(players[pos].getState());
					owner.clientRoom.closeRoom();
				}
				// The seat gets an empty placeholder, using the local model's sex or a blank when
				// there is no model.
				players[pos] = new ClientPlayerController(skin, pos, owner,
						(playerModel == null) ? ' ' : playerModel.getSex());
				players[pos].clear();
				players[pos].refresh();
			}
		}
	}

	/**
	 * CHAT RECIEVE
	 * 
	 * @param action
	 *            the actual chat
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// With Java precedence this reads as (seat not muted) or (target is -1), so -1 always
		// shows and a muted seat is skipped.
		if (target >= 0 && !players[target].isMute() || target == -1)
			bottomPanel.appendChat(ca.getChatString());
	}

	/**
	 * Set title of the game.
	 */
	public void setTitle(String title) {
		this.title = title;// setTitle()
	}

	/**
	 * Get title of the game.
	 * 
	 * @return the title string
	 */
	public String getTitle() {

		return title;// getTitle()
	}

	/**
	 * Get the name of the player
	 * 
	 * @return the name
	 */
	public String getClientPlayerName() {
		return (playerModel == null) ? "" : playerModel.getName();
	}// end of getClientPlayer

	/**
	 * Get the state of the player
	 * 
	 * @return the state
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		// Falls back to 128 when the local seat number is negative or that seat is empty.
		return 128;
	}// getClientPlayerState

	/**
	 * Set the player model
	 * 
	 * @param model
	 *            the player model
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		// The placeholder sex is updated from the new model before it replaces the old one.
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	/**
	 * Set the player state
	 * 
	 * @param state
	 *            int must
	 * 
	 */
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * Returns current mode.
	 * 
	 * @return the mode
	 */
	public boolean isMaxMode() {
		return isMaximized;
	}

	/**
	 * Set Max mode.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns the maximum diemsnion on screen
	 * 
	 * @return the dimesnion
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		// Uses ClientRoom.screenSize against ClientConfig's default size, not the 1000 by 581 base
		// used for drawing here.
		return new double[] { (tempW) / ClientConfig.DEFAULT_SCREEN_WIDTH, (tempH) / ClientConfig.DEFAULT_SCREEN_HEIGHT };

	}

	/**
	 * Timeout watcher for one sent action. It checks each second for up to about 20 seconds, and
	 * if the reply is still pending and no newer request exists, it tells the user and ends the
	 * process.
	 */
	private class MonitorThread implements Runnable {
		/**
		 * Runs when the watcher is created on the sending thread, so each request gets the next
		 * sequence number.
		 */
		private final int seq = ++requestSeq;
		public void run() {
			long msgSentTime = System.currentTimeMillis();					// Stores the time in milliseconds since midnight, January 1, 1970 UTC.
			long currTime;
			do{
				// Returns early once the reply arrives or a newer request has taken over.
				if(!flagResponseAwaited || seq != requestSeq)	
					return;
				
				try{
					Thread.currentThread();
					Thread.sleep(1000);  
				}catch(Exception e){
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
			}while((currTime-msgSentTime) <= 20000);
			if(!flagResponseAwaited || seq != requestSeq)
				return;
			// The dialog blocks this thread until it is dismissed; System.exit then ends the whole
			// client a second later.
			JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
			try{
				Thread.currentThread();
				Thread.sleep(1000);  
			}catch(Exception e){}
			System.exit(0);
		}
	}

	/**
	 * Overlay component that shows three of the blurred strip's ten bands, moving by one band
	 * every 100 ms, so a reel appears to spin.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable{
		
		int startIndex=0;
		volatile boolean stopped = false;
		public void paint(Graphics g) {
			
			// Clips drawing to the strip's width and three-tenths of its height, then shifts the
			// strip up by startIndex bands; at startIndex 7, bands 7, 8 and 9 show.
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(),
					(3 * (imageBlurred.getIconHeight() / 10)));
			imageBlurred.paintIcon(this, gcopy, 0, (imageBlurred.getIconHeight() / 10) * (0-startIndex));
			gcopy.dispose();
		}
		
		
		public void run() {
			// Runs until the shared displayBlurredImage flag goes false or this overlay is
			// stopped; once it ends, the thread is not restarted.
			while(displayBlurredImage && !stopped) {
				startIndex++;
				// After the increment, reaching 8 resets to 0, so startIndex cycles through 0 to 7
				// and the three visible bands stay inside the strip.
				if (startIndex+3 > 10){
					startIndex=0;
				}
					repaint();
					try {
						Thread.currentThread();
						Thread.sleep(100);
						} catch (InterruptedException e) { 
							e.printStackTrace(); 
						}
			}
			
		}
	}	

	/**
	 * Maps result codes 0 to 9 and 15 to symbol icons; any other code returns null.
	 */
	private ImageIcon getIcon(int num) {
		if (num == 0)
			return IconWild;
		if (num == 1)
			return Icon1M;
		if (num == 2)
			return Icon50K;
		if (num == 3)
			return Icon25K;
		if (num == 4)
			return Icon10K;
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
		
		return null;
	}

	/**
	 * Loads the gamble, button, screen, symbol and blur images; setMaxAll must run afterwards to
	 * scale them.
	 */
	private void initGame() {
		gambleback= Utils.getIcon("images/SlotsSpace/gambleback.jpg");
		gambleBlack= Utils.getIcon("images/SlotsSpace/gambleBlack.png");
		gambleRed= Utils.getIcon("images/SlotsSpace/gambleRed.png");
		gambleCollect= Utils.getIcon("images/SlotsSpace/gambleCollect.png");
		gambleImg= Utils.getIcon("images/SlotsSpace/Gamble.png");
		deal1= Utils.getIcon("images/SlotsSpace/Spin 1.png");
		clear1= Utils.getIcon("images/SlotsSpace/clear betsA.png");
		backTableA= Utils.getIcon("images/SlotsSpace/Backtable 1.png");
		showPayLinesA = Utils.getIcon("images/SlotsSpace/pay lines 1.png");
		showPayTableA  = Utils.getIcon("images/SlotsSpace/Pay Table A.png");
		payLines = Utils.getIcon("images/SlotsSpace/PayLines.jpg");
		payTable = Utils.getIcon("images/SlotsSpace/PayTable.jpg");
		payRules= Utils.getIcon("images/SlotsSpace/PayRules.jpg");
		IconWild= Utils.getIcon("images/SlotsSpace/Icon/0.png");
		Icon1M= Utils.getIcon("images/SlotsSpace/Icon/1.png");
		Icon50K= Utils.getIcon("images/SlotsSpace/Icon/2.png");
		Icon25K= Utils.getIcon("images/SlotsSpace/Icon/3.png");
		Icon10K= Utils.getIcon("images/SlotsSpace/Icon/4.png");
		IconA= Utils.getIcon("images/SlotsSpace/Icon/A.png");
		IconK= Utils.getIcon("images/SlotsSpace/Icon/K.png");
		IconQ= Utils.getIcon("images/SlotsSpace/Icon/Q.png");
		IconJ= Utils.getIcon("images/SlotsSpace/Icon/J.png");
		IconT= Utils.getIcon("images/SlotsSpace/Icon/T.png");
		IconS= Utils.getIcon("images/SlotsSpace/Icon/6.png");
		
		imageBlurred= Utils.getIcon("images/SlotsSpace/BlurredImage.png"); 
	}
	
	/**
	 * Scales every icon to the screen by the 1000 and 581 factors, starting from each icon's
	 * current size; each instance loads fresh icons, so each icon is scaled once.
	 */
	private void setMaxAll() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		
					// Lays out the client room for the current screen size before the icons are
					// resized.
					owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin); //done for laying out the client room with new resolution duly updated.

					gameHistOff.setImage(Scalr.resize(gameHistOff, (int) (gameHistOff.getIconWidth() * maxWidth),
							(int) (gameHistOff.getIconHeight() * maxHeight), null));
					
					openIcon.setImage(Scalr.resize(openIcon, (int) (openIcon.getIconWidth() * maxWidth),
							(int) (openIcon.getIconHeight() * maxHeight), null));
					closeCard.setImage(Scalr.resize(closeCard, (int) (closeCard.getIconWidth() * maxWidth),
							(int) (closeCard.getIconHeight() * maxHeight), null));
					
					// The gamble button is set to a fixed 76 by 38 design units rather than scaled
					// from its own size.
					gambleImg.setImage(Scalr.resize(gambleImg, (int)(76 * maxWidth),
							(int)(38 * maxHeight), null));
					gambleback.setImage(Scalr.resize(gambleback, (int) (gambleback.getIconWidth() * maxWidth),
							(int) (gambleback.getIconHeight() * maxHeight), null));
					
					gambleBlack.setImage(Scalr.resize(gambleBlack, (int) (gambleBlack.getIconWidth() * maxWidth),
							(int) (gambleBlack.getIconHeight() * maxHeight), null));
					gambleRed.setImage(Scalr.resize(gambleRed, (int) (gambleRed.getIconWidth() * maxWidth),
							(int) (gambleRed.getIconHeight() * maxHeight), null));
					gambleCollect.setImage(Scalr.resize(gambleCollect, (int) (gambleCollect.getIconWidth() * maxWidth),
							(int) (gambleCollect.getIconHeight() * maxHeight), null));
				
					// The refresh and message icons also get fixed design sizes.
					imgRefChips.setImage(
							Scalr.resize(imgRefChips,(int)(110*maxWidth),(int)(25*maxHeight),null));
					winMessage.setImage(
							Scalr.resize(winMessage,(int)(100*maxWidth),(int)(45*maxHeight),null));
					tryMessage.setImage(
							Scalr.resize(tryMessage,(int)(100*maxWidth),(int)(45*maxHeight),null));
				
				
					payLines.setImage(Scalr.resize(payLines, (int) (payLines.getIconWidth() * maxWidth),
							(int) (payLines.getIconHeight() * maxHeight), null));
					payTable.setImage(Scalr.resize(payTable, (int) (payTable.getIconWidth() * maxWidth),
							(int) (payTable.getIconHeight() * maxHeight), null));
					payRules.setImage(Scalr.resize(payRules, (int) (payRules.getIconWidth() * maxWidth),
							(int) (payRules.getIconHeight() * maxHeight), null));
					
					deal1.setImage(Scalr.resize(deal1, (int) (deal1.getIconWidth() * maxWidth),
							(int) (deal1.getIconHeight() * maxHeight), null));
					clear1.setImage(Scalr.resize(clear1, (int) (clear1.getIconWidth() * maxWidth),
							(int) (clear1.getIconHeight() * maxHeight), null));
					backTableA.setImage(Scalr.resize(backTableA, (int) (backTableA.getIconWidth() * maxWidth),
							(int) (backTableA.getIconHeight() * maxHeight), null));
					showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int) (showPayLinesA.getIconWidth() * maxWidth),
							(int) (showPayLinesA.getIconHeight() * maxHeight), null));
					showPayTableA.setImage(Scalr.resize(showPayTableA, (int) (showPayTableA.getIconWidth() * maxWidth),
							(int) (showPayTableA.getIconHeight() * maxHeight), null));
					
					IconWild.setImage(Scalr.resize(IconWild, (int) (IconWild.getIconWidth() * maxWidth),
							(int) (IconWild.getIconHeight() * maxHeight), null));
					Icon1M.setImage(Scalr.resize(Icon1M, (int) (Icon1M.getIconWidth() * maxWidth),
							(int) (Icon1M.getIconHeight() * maxHeight), null));
					Icon50K.setImage(Scalr.resize(Icon50K, (int) (Icon50K.getIconWidth() * maxWidth),
							(int) (Icon50K.getIconHeight() * maxHeight), null));
					Icon25K.setImage(Scalr.resize(Icon25K, (int) (Icon25K.getIconWidth() * maxWidth),
							(int) (Icon25K.getIconHeight() * maxHeight), null));
					Icon10K.setImage(Scalr.resize(Icon10K, (int) (Icon10K.getIconWidth() * maxWidth),
							(int) (Icon10K.getIconHeight() * maxHeight), null));
					IconA.setImage(Scalr.resize(IconA, (int) (IconA.getIconWidth() * maxWidth),
							(int) (IconA.getIconHeight() * maxHeight), null));
					IconK.setImage(Scalr.resize(IconK, (int) (IconK.getIconWidth() * maxWidth),
							(int) (IconK.getIconHeight() * maxHeight), null));
					IconQ.setImage(Scalr.resize(IconQ, (int) (IconQ.getIconWidth() * maxWidth),
							(int) (IconQ.getIconHeight() * maxHeight), null));
					IconJ.setImage(Scalr.resize(IconJ, (int) (IconJ.getIconWidth() * maxWidth),
							(int) (IconJ.getIconHeight() * maxHeight), null));
					IconT.setImage(Scalr.resize(IconT, (int) (IconT.getIconWidth() * maxWidth),
							(int) (IconT.getIconHeight() * maxHeight), null));
					IconS.setImage(Scalr.resize(IconS, (int) (IconS.getIconWidth() * maxWidth),
							(int) (IconS.getIconHeight() * maxHeight), null));
					
					Line1.setImage(Scalr.resize(Line1, (int) (Line1.getIconWidth() * maxWidth),
							(int) (Line1.getIconHeight() * maxHeight), null));
					Line2.setImage(Scalr.resize(Line2, (int) (Line2.getIconWidth() * maxWidth),
							(int) (Line2.getIconHeight() * maxHeight), null));
					Line3.setImage(Scalr.resize(Line3, (int) (Line3.getIconWidth() * maxWidth),
							(int) (Line3.getIconHeight() * maxHeight), null));
					Line4.setImage(Scalr.resize(Line4, (int) (Line4.getIconWidth() * maxWidth),
							(int) (Line4.getIconHeight() * maxHeight), null));
					Line5.setImage(Scalr.resize(Line5, (int) (Line5.getIconWidth() * maxWidth),
							(int) (Line5.getIconHeight() * maxHeight), null));
					Line6.setImage(Scalr.resize(Line6, (int) (Line6.getIconWidth() * maxWidth),
							(int) (Line6.getIconHeight() * maxHeight), null));
					Line7.setImage(Scalr.resize(Line7, (int) (Line7.getIconWidth() * maxWidth),
							(int) (Line7.getIconHeight() * maxHeight), null));
					Line8.setImage(Scalr.resize(Line8, (int) (Line8.getIconWidth() * maxWidth),
							(int) (Line8.getIconHeight() * maxHeight), null));
					Line9.setImage(Scalr.resize(Line9, (int) (Line9.getIconWidth() * maxWidth),
							(int) (Line9.getIconHeight() * maxHeight), null));
					Line10.setImage(Scalr.resize(Line10, (int) (Line10.getIconWidth() * maxWidth),
							(int) (Line10.getIconHeight() * maxHeight), null));
					Line11.setImage(Scalr.resize(Line11, (int) (Line11.getIconWidth() * maxWidth),
							(int) (Line11.getIconHeight() * maxHeight), null));
					Line12.setImage(Scalr.resize(Line12, (int) (Line12.getIconWidth() * maxWidth),
							(int) (Line12.getIconHeight() * maxHeight), null));
					Line13.setImage(Scalr.resize(Line13, (int) (Line13.getIconWidth() * maxWidth),
							(int) (Line13.getIconHeight() * maxHeight), null));
					Line14.setImage(Scalr.resize(Line14, (int) (Line14.getIconWidth() * maxWidth),
							(int) (Line14.getIconHeight() * maxHeight), null));
					Line15.setImage(Scalr.resize(Line15, (int) (Line15.getIconWidth() * maxWidth),
							(int) (Line15.getIconHeight() * maxHeight), null));
					Line16.setImage(Scalr.resize(Line16, (int) (Line16.getIconWidth() * maxWidth),
							(int) (Line16.getIconHeight() * maxHeight), null));
					Line17.setImage(Scalr.resize(Line17, (int) (Line17.getIconWidth() * maxWidth),
							(int) (Line17.getIconHeight() * maxHeight), null));
					Line18.setImage(Scalr.resize(Line18, (int) (Line18.getIconWidth() * maxWidth),
							(int) (Line18.getIconHeight() * maxHeight), null));
					Line19.setImage(Scalr.resize(Line19, (int) (Line19.getIconWidth() * maxWidth),
							(int) (Line19.getIconHeight() * maxHeight), null));
					Line20.setImage(Scalr.resize(Line20, (int) (Line20.getIconWidth() * maxWidth),
							(int) (Line20.getIconHeight() * maxHeight), null));
					
					imageBlurred.setImage(Scalr.resize(imageBlurred, (int) (imageBlurred.getIconWidth() * maxWidth),
							(int) (imageBlurred.getIconHeight() * maxHeight), null));
					sideLightsOff.setImage(Scalr.resize(sideLightsOff, (int) (sideLightsOff.getIconWidth() * maxWidth),
							(int) (sideLightsOff.getIconHeight() * maxHeight), null));
					rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff, (int) (rtsideLightsOff.getIconWidth() * maxWidth),
							(int) (rtsideLightsOff.getIconHeight() * maxHeight), null));
				
					mro.setImage(Scalr.resize(mro, (int) (mro.getIconWidth() * maxWidth),
							(int) (mro.getIconHeight() * maxHeight), null));
					pro.setImage(Scalr.resize(pro, (int) (pro.getIconWidth() * maxWidth),
							(int) (pro.getIconHeight() * maxHeight), null));
					// The amusement text uses AWT's getScaledInstance with smooth scaling instead
					// of Scalr.
					amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth() * maxWidth), (int)(amuseText.getIconHeight() * maxHeight),
							java.awt.Image.SCALE_SMOOTH));
		
		isMaximized = true;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Key input uses the same idle gate as mouse clicks.
		if (!flagChipsUpdate && showLines && !betPressed) {
			// game play
			if (KeyEvent.VK_ENTER == e.getKeyCode()) {
				// Enter works like clicking spin on the game screen: it needs a bet of at least 5,
				// and calls doSelectedAction in either case.
				if (!(selectedVPOption == DEAL) && showOrder == 0) {
					if (bottomPanel.currentBet >= 5) {
						betOnLines = 2;
						isSelected = 0;
						selectedVPOption = DEAL;
						isGamble = false;
						betOrder = 3;
						gameHistDisplayString = gameHistDisplayString + tempgameHistDisplayString;
						tempgameHistDisplayString="";
						totGameHistString1="";gameHistString="";
					}

					else 
					{
						JOptionPane.showMessageDialog(null, "Min play amount is 5.");
					}
					doSelectedAction();

				}
			}
			// Up and Down change the bet by 1, with the same chip, maximum and zero checks as the
			// bet buttons.
			if (KeyEvent.VK_UP == e.getKeyCode()) {
				if (showOrder == 0) {
					if ((players[0].getPlayerChips() - bottomPanel.currentBet) >= (1.0)) {
						if ((bottomPanel.currentBet + 1.0) <= 100.0) {
							bottomPanel.currentBet += 1;
							
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						} else {
							JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
						}
					} else {
						JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
					}
				}
			}
			if (KeyEvent.VK_DOWN == e.getKeyCode()) {
				if (showOrder == 0) {
					if (bottomPanel.currentBet > 0.0) {
						bottomPanel.currentBet -= 1.0;
					}
				}
			}

			// next screen
			if (KeyEvent.VK_RIGHT == e.getKeyCode() && showOrder != 5) {
				// Cycles 0, 1, 2 and back to 0; the gamble screen 5 is neither reached nor left
				// this way.
				showOrder = (showOrder == 2) ? 0 : showOrder+1;
			}
			// previous screen
			if (KeyEvent.VK_LEFT == e.getKeyCode() && showOrder != 5) {
				// Steps back through the screens, so 0 wraps to 2.
				showOrder = (showOrder == 0) ? 2:showOrder-1;
			}
			
			// Clearing bet amount
			if (KeyEvent.VK_C == e.getKeyCode()) {

				// The C key clears the bet exactly as the clear button does.
				if (showLines && bottomPanel.currentBet > 0) {
					bottomPanel.currentBet = 0;
					selectedVPOption = 0;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					resultIcons = null;
					wonLines = null;
					showResult = false;

					isGamble = false;
					isCardAvail = false;
					winamt = 0;
					for (int i = 0; i < 20; i++)
						countCoinBetLine[i] = 1;
					selectedBetLine = 0;

				}

			}


		}
		owner.repaint();
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}
	
	/**
	 * Each payline as five cell indexes, one per reel, in the row-major grid of resultIcons. For
	 * example, _type4 {0, 6, 12, 8, 4} runs top, middle, bottom, middle, top.
	 */
	static int[] _type1 =  {5, 6, 7, 8, 9};
	static int[] _type2 =  {0, 1, 2, 3, 4};
	static int[] _type3 =  {10, 11, 12, 13, 14};
	static int[] _type4 =  {0, 6, 12, 8, 4};
	static int[] _type5 =  {10, 6, 2, 8, 14};
	static int[] _type6 =  {5, 11, 12, 13, 9};
	static int[] _type7 =  {5, 1, 2, 3, 9};
	static int[] _type8 =  {0, 1, 7, 13, 14};
	static int[] _type9 =  {10, 11, 7, 3, 4};
	static int[] _type10 = {5, 11, 7, 3, 9};
	static int[] _type11 = {0, 6, 2, 8, 4};
	static int[] _type12 = {10, 6, 12, 8, 14};
	static int[] _type13 = {0, 11, 2, 13, 4};
	static int[] _type14 = {10, 1, 12, 3, 14};
	static int[] _type15 = {5, 6, 12, 8, 9};
	static int[] _type16 = {5, 6, 2, 8, 9};
	static int[] _type17 = {10, 6, 7, 8, 4};
	static int[] _type18 = {0, 6, 7, 8, 14};
	static int[] _type19 = {5, 6, 2, 8, 14};
	static int[] _type20 = {5, 6, 12, 8, 4};
	
	/**
	 * Indexed by payline number minus 1; paint reads the first wonLinesLen cells of a winning line
	 * here.
	 */
	static int[][] _typeBet = {_type1, _type2, _type3, _type4, _type5, _type6,_type7, _type8,_type9,_type10,_type11,_type12,_type13,_type14,_type15,_type16,_type17,_type18,_type19,_type20};
	
	/**
	 * Top-left corner of each cell in design units: columns at x 190 to 695, rows at y 115, 212
	 * and 311.
	 */
	static int[][] _posResultIcons = { {190,115},{309,115},{435,115},{565,115},{695,115},
									   {190,212},{309,212},{435,212},{565,212},{695,212},
									   {190,311},{309,311},{435,311},{565,311},{695,311}
									  };
	
	
	/**
	 * Initializers run in declaration order, so Line1 to Line20 are already loaded when this array
	 * is built.
	 */
	ImageIcon[] _Lines={Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8,Line9,Line10,Line11,Line12,Line13,Line14,Line15,Line16,Line17,Line18,Line19,Line20};
	
	/**
	 * Draw offset of each payline overlay in design units, indexed by line number minus 1 and
	 * filled in the static block below.
	 */
	static int[][] _posLinesIcon = new int[20][];
	
	static {
		_posLinesIcon[0]=new int[] {-14,5};
		_posLinesIcon[1]=new int[] {-14,5};
		_posLinesIcon[2]=new int[] {-14,5};
		_posLinesIcon[3] = new int[] {-14,0} ;
		_posLinesIcon[4] = new int[] {-14,5} ;
		_posLinesIcon[5] = new int[] {-14,5} ;
		_posLinesIcon[6] = new int[] {-14,5} ;
		_posLinesIcon[7] = new int[] {-14,10};
		_posLinesIcon[8] = new int[] {-10,5};
		_posLinesIcon[9] = new int[] {70,5};
		_posLinesIcon[10] = new int[] {70,5};
		_posLinesIcon[11] = new int[] {70,5};
		_posLinesIcon[12] = new int[] {70,5};
		_posLinesIcon[13] = new int[] {70,5};
		_posLinesIcon[14] = new int[] {70,5};
		_posLinesIcon[15] = new int[] {70,5};
		_posLinesIcon[16] = new int[] {70,5};
		_posLinesIcon[17] = new int[] {70,5};
		_posLinesIcon[18] = new int[] {10,5};
		_posLinesIcon[19] = new int[] {10,5};
	}
	
	static int[][] _posLineNumber = {{153,248},{145,152},{145,344},{148,183},{148,312},{150,280},{150,215},{145,118},{142,376},{135,406},
				{822,152},{823,344},{822,183},{822,312},{822,280},{822,216},{823,118},{824,376},{822,248},{824,406}};
	
	/**
	 * Position of each payout cell on the pay table, with the same row and column shape as
	 * paytableValues.
	 */
	public static int[][][] _posPaytableCoords = {
			{{283,214},{283,196},{283,183},{283,169},{283,152}},
			{{271,299},{271,288},{271,277},{271,266},{271,255}},
			{{406,288},{406,277},{406,266},{406,255}},
			{{543,288},{543,277},{543,266},{543,255}},
			{{674,284},{674,269},{674,255}},
			{{273,385},{273,371},{273,359}},
			{{400,383},{400,369},{400,355}},
			{{526,383},{526,369},{526,355}},
			{{652,383},{652,369},{652,355}},
			{{776,346},{776,329},{776,312}},
			{{720,210},{720,195},{720,182},{720,166}}
	};
	
	
	
	/**
	 * Payout values per pay table row. Column j is the row's smallest paying count plus j, as
	 * computed in checkIfNeedsBlink, so rows 0 and 1 have five columns and rows 4 to 9 have three.
	 */
	public static int[][] paytableValues = {
			{3,6,100,750,4000},
			{1,5,55,250,2000},
			{4,40,200,1000},
			{2,25,150,750},
			{25,100,500},
			{20,75,400},
			{15,50,300},
			{10,25,250},
			{5,15,200},
			{5,10,50},
			{2,5,40,200}
			
	};
	
	/**
	 * Reverses 0 to 8 into 8 to 0 and 9 to 12 into 12 to 9, and returns -1 otherwise; for example,
	 * 2 gives 6 and 10 gives 11.
	 */
	public int getRank(int rank) {
		if(rank >= 0 && rank <= 8)
			return (8-rank);
		else if(rank >= 9 && rank <=12)
			return (12-rank+9);
		else
			return -1;
	}
	
	public int getSuit(int suit) {
		// Maps 1 to 3, 2 to 1 and 3 to 2; any other value is returned unchanged.
		switch(suit) {
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		default:
			return suit;
		}
	}

}
