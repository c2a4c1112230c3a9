/*
 * Runs the client side of an 18-line, five-reel slot machine with a red/black gamble step: it
 * paints the machine, turns mouse and key input into bet changes and play requests, and applies
 * the server's result actions. mouseClicked and keyPressed change bottomPanel.currentBet and the
 * per-line on/off flags and arm selectedVPOption. doSelectedAction then sends a
 * LottoSlotsPlayAction, sets flagResponseAwaited and starts a timeout monitor. doLottoSlots later
 * stores the balance, reel icons, winning lines and scatters, and builds HTML game-history rows.
 * paint ends by asking the owner to repaint, so it runs frame after frame and its static counters
 * drive the reel reveal, line cycling and blinking. Much of the state is static, so every instance
 * shares it and clearWaitingList resets it; all coordinates are given on a 1000 by 581 base and
 * scaled to the screen size.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.LottoSlotsPlayAction;
import com.norbetro.actions.LottoSlotsResultAction;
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
import java.awt.Image;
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

public class ClientLottoSlotsModel extends ClientCasinoModel implements ActionListener {

	static Logger _cat = Logger.getLogger(ClientLottoSlotsModel.class.getName());
	/**
	 * Option codes held in selectedVPOption and mouseoverVPOption; doSelectedAction switches on
	 * the armed value and paint and mouseMoved compare the hover value against these codes.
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
	private static final int BETMAX = 15;
	private static final int BACKSCREEN = 16;
	private static final int GAMBLEPLAY = 17;
	private static final int GAMBLERED = 18;
	private static final int GAMBLEBLACK = 19;
	private static final int COLLECT = 20;
	private static final int GAMBLESTART = 21;

	/**
	 * Hover codes for the minus and plus play-amount buttons, kept apart from the click codes
	 * above; mouseMoved sets them and paint draws the matching highlight image.
	 */
	private static final int MROI = 13;
	private static final int PROI = 14;

	private ClientCasinoView view = null;
	private Dimension scrnsize;
	/**
	 * HTML rules page with two image tags whose sources are resolved from the classpath by
	 * getResource when the class loads, so a missing resource turns into the text "null" inside
	 * the markup.
	 */
	private static String strRules = "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "	<tr>"
			+ "</tr>"
			+ "<tr><td colspan='5' valign='top'>"
			+ "<br>"
			+ "<h1><font color = '#CD8500'>  Mad4Lotto Rules</font></h1>"
			+ "<h2><font color = '#CD8500'>Rules:</font></h2>"
			+ "  <p><font color = '#FFFFFF'>Mad4Lotto is a 5-reel, 18-payline slot machine game. This means there are "
			+ "five spinning reels which will form your winning combinations."
			+ "When the reels stop, the game checks the combinations of symbols along each payline. Scatter "
			+ "symbols are special symbols which will pay from anywhere. All lines pay left to right. Combination "
			+ "of the payline are shown below</font></p><img src=" + Utils.class.getResource("images/LottoSlots/PayLines.jpg")
			+ "  width='1000' height='581' alt=''>"
			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"
			+ "<p><font color = '#FFFFFF'>The payouts are given to the player depending on "
			+ "the symbols which appear on the paylines. The payouts are shown below for each symbol</font>"

			+ "<p><img src=" + Utils.class.getResource("images/LottoSlots/PayTable2.jpg");

	private boolean isPopUp = false;
	public Card cg = null;
	/**
	 * Counts gamble cards received; once it passes 5, histCard drops its oldest entry for each new
	 * one, so the list never holds more than five cards.
	 */
	public static int indexResultNos = 0;
	public static ArrayList histCard = new ArrayList();
	protected static int selectedVPOption = 0;
	static int isSelected = 0;
	protected int mouseoverVPOption = 0;
	/**
	 * Win of the current round, shared by all instances; doLottoSlots truncates it to two
	 * decimals, and paint and the history rows read it.
	 */
	private static double winamt = 0;
	private static int jackpot = 0;
	double curWin = 0;
	public double maxWidth = 0;
	public double maxHeight = 0;
	static boolean isCardAvail = false;
	/**
	 * Set to the win amount after a result, or -1 when there is none; paint plays the win or
	 * try-again sound once and then sets it back to 0.
	 */
	private double tempWin = 0;
	/**
	 * Win of the last spin, kept so that a collect or a lost gamble can take it back out of
	 * totalWin and leave only the final outcome of the round in the total.
	 */
	private double tempWin1 = 0;
	/**
	 * Balance drawn at the bottom left; it is updated from the server's chip value or after a bet
	 * is deducted locally.
	 */
	public static double tot_amt_in_game = 0.00;
	public String player_name = "";
	static String winDisplay = "0.0";
	/**
	 * History rows built as HTML table rows: gameHistString and gameHistString1 hold the current
	 * round's rows, and tempgameHistDisplayString is folded into gameHistDisplayString when the
	 * next spin is armed.
	 */
	private String gameHistString = "";
	private String gameHistString1 = "";
	private String gameHistDisplayString = "";
	private String tempgameHistDisplayString = "";
	/**
	 * Bold totals row appended after the history when the history window is opened; it is rebuilt
	 * after every spin, collect and lost gamble.
	 */
	private static String totGameHistString = "";
	private static String totGameHistString1 = "";
	double totalBet = 0;
	double totalWin = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String title;
	/**
	 * Set by paint once a shown result has a line or scatter win; it is cleared whenever a new
	 * spin is armed or the round is reset.
	 */
	static boolean isGamble = false;
	Vector resultWin = new Vector();
	// Gamble display image
	ImageIcon ImgGambleCard = new ImageIcon();
	ImageIcon gambleCollect = null;
	ImageIcon gambleRed = null;
	ImageIcon gambleBlack = null;
	ImageIcon gambleback = null;
	ImageIcon ballblink = null;

	// Buttons
	ImageIcon clear1 = null;
	ImageIcon bet9 = null;
	ImageIcon bet9A = null;
	ImageIcon bet18 = null;
	ImageIcon bet18A = null;
	ImageIcon betMax = null;
	ImageIcon backTableA = null;
	ImageIcon showPayLinesA = null;
	ImageIcon showPayTableA = null;
	ImageIcon backScrA = null;
	ImageIcon betStep = null;
	ImageIcon betStepA = null;
	ImageIcon payLines = null;
	ImageIcon payTable = null;
	ImageIcon payRules = null;

	// Reel icons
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

	// Lines
	ImageIcon Line1 = Utils.getIcon("images/LottoSlots/Lines/line1.png");
	ImageIcon Line2 = Utils.getIcon("images/LottoSlots/Lines/line2.png");
	ImageIcon Line3 = Utils.getIcon("images/LottoSlots/Lines/line3.png");
	ImageIcon Line4 = Utils.getIcon("images/LottoSlots/Lines/line4.png");
	ImageIcon Line5 = Utils.getIcon("images/LottoSlots/Lines/line5.png");
	ImageIcon Line6 = Utils.getIcon("images/LottoSlots/Lines/line6.png");
	ImageIcon Line7 = Utils.getIcon("images/LottoSlots/Lines/line7.png");
	ImageIcon Line8 = Utils.getIcon("images/LottoSlots/Lines/line8.png");
	ImageIcon Line9 = Utils.getIcon("images/LottoSlots/Lines/line9.png");
	ImageIcon Line10 = Utils.getIcon("images/LottoSlots/Lines/line10.png");
	ImageIcon Line11 = Utils.getIcon("images/LottoSlots/Lines/line11.png");
	ImageIcon Line12 = Utils.getIcon("images/LottoSlots/Lines/line12.png");
	ImageIcon Line13 = Utils.getIcon("images/LottoSlots/Lines/line13.png");
	ImageIcon Line14 = Utils.getIcon("images/LottoSlots/Lines/line14.png");
	ImageIcon Line15 = Utils.getIcon("images/LottoSlots/Lines/line15.png");
	ImageIcon Line16 = Utils.getIcon("images/LottoSlots/Lines/line16.png");
	ImageIcon Line17 = Utils.getIcon("images/LottoSlots/Lines/line17.png");
	ImageIcon Line18 = Utils.getIcon("images/LottoSlots/Lines/line18.png");

	// Blurred Image
	ImageIcon imageBlurred = null;

	// Lights
	ImageIcon sideLightsOff = Utils.getIcon("images/LottoSlots/sideStripOff.png");
	/**
	 * Holds the same ImageIcon object as sideLightsOff, so any setImage call on one changes the
	 * other as well.
	 */
	ImageIcon rtsideLightsOff = sideLightsOff;
	ImageIcon mro = Utils.getIcon("images/LottoSlots/MRO.png");
	ImageIcon pro = Utils.getIcon("images/LottoSlots/PRO.png");

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon jackpotImg = null;
	static int counterDisplayWin = 0;
	double speed = 0;
	int cut = 0;
	static double tot_amt_in_pocket1 = 0.00;
	static int showOrder = 0;
	/**
	 * Passed as the third argument of every play action; every reset in this class puts it back to
	 * 2.
	 */
	int betOnLines = 2;
	/**
	 * 1-based number of the line selector under the mouse, or -1 for none; paint draws that line's
	 * overlay while no result is shown.
	 */
	int selectedBetType = -1;
	/**
	 * Set to a 1-based line number while a click is matched, -1 when nothing matched, and 0 after
	 * handling; paint draws the ON/OFF labels whenever it is not -1.
	 */
	int selectedBetLine = -1;
	/**
	 * One flag per payline, 1 when the line is played and 0 when it is off; the whole array is
	 * sent with each spin.
	 */
	int[] countCoinBetLine = new int[18];

	/**
	 * Set to 3 when a spin is armed and to 0 on reset; paint hides the play-amount hint while it
	 * is 3.
	 */
	int betOrder = 0;

	/**
	 * Number of winning lines in the current result: -1 when there are none, 0 while a spin is
	 * pending.
	 */
	int countWinningLines = -1;
	/**
	 * Parallel result arrays from the server: the 1-based winning line numbers, how many icons of
	 * each line take part in the win, and the amount for each line.
	 */
	static int[] wonLines = null;
	static int[] wonLinesLen = null;
	double[] wonLinesAmt = null;
	/**
	 * Entries written as "icon'count", which checkIfNeedsBlink splits to find the pay-table cell
	 * to blink.
	 */
	String[] strWinOnpayBlink = null;
	String[] payNo = null;
	String payNo1 = null;
	/**
	 * Fifteen symbol codes in row-major order for the 3 by 5 grid: index row*5+column, matching
	 * _posResultIcons.
	 */
	int[] resultIcons = null;
	static boolean showResult = false;
	static boolean showLines = true;
	int counterBets = 0;
	/**
	 * Frame counters advanced by paint on each call; each one runs through a fixed range and
	 * wraps, so the blink and reveal timing is counted in painted frames, not in time.
	 */
	static int counterDisplayWinLine = 0;
	static int indexDisplayWinLine = 0;
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplayposNumber = 0;
	static int counterGambleImg = 0;
	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;
	static int counterDisplaySelectCoin = 0;

	ImageIcon gameHistOff = Utils.getIcon("images/LottoSlots/gameHist.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	/**
	 * Volatile because MonitorThread reads them on its own thread while the input thread sets
	 * them; requestSeq lets a newer request stop an older monitor.
	 */
	static volatile boolean flagResponseAwaited = false;
	static volatile int requestSeq = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server reports a chip value outside a game result; the refresh icon is drawn
	 * and input is blocked until the user clicks it, which applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.00;

	// For cards---------------------------------------------------------
	public static final int CARD_OPEN_WIDTH = 53;
	public static final int CARD_OPEN_HEIGHT = 46;
	ImageIcon openIcon = Utils.getIcon("images/LottoSlots/cards.png");
	ImageIcon closeCard = Utils.getIcon("images/LottoSlots/card-.png");

	// -------------------------------------------------------------------
	LottoSlotsRoomSkin skin;

	/**
	 * Leaves every field at its initial value with no owner, players or panel set, so the methods
	 * that use them cannot run on an instance built this way.
	 */
	public ClientLottoSlotsModel() {
	}

	/**
	 * Seat 0 is taken as the local player in this class, so its model and controller drive the
	 * balance and the name shown.
	 */
	public ClientLottoSlotsModel(CasinoModel pokerModel, LottoSlotsRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// Gender from the server proxy: 0 gives 'F', any positive value gives 'M', and a negative
		// value keeps the blank, which is used for empty seats.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		// Copies the local player's chips into its controller before tot_amt_in_game is read from
		// it further down.
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";
		// The header table and column headings of the history page; rows are appended to this
		// string as rounds finish.
		this.gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Mad4Lotto Slots</td></tr><tr><td width='100%'>Player Name : "
				+ this.playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='25%' height='32'>State</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";

		totalWin = 0;
		totalBet = 0;
		showOrder = 0;
		indexResultNos = 0;
		// Scale factors from the 1000 by 581 base layout to the full screen; for example 1920 by
		// 1080 gives 1.92 and about 1.86, so x 845 maps to 1622.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		this.scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = this.scrnsize.width ;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = this.scrnsize.height ;
		double w = this.scrnsize.width ;
		double h = this.scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;

		// flagInitialized is static while the icons are instance fields, so a new instance still
		// finds gambleback null and loads and scales its own images.
		if (!flagInitialized || gambleback == null) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		}
		showLines = true;
		betPressed = false;
		// Must be true before the threads below start, because DisplayBlurredImage.run loops only
		// while this flag holds and would return at once otherwise.
		displayBlurredImage = true;
		// The blurred reel strips are shared statically and built once; clearWaitingList sets the
		// array to null so that the next constructor builds them again.
		if (displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[5];
			// Left x positions of the five reel columns on the base layout; each strip is 118 by
			// 300 base units starting at y 115.
			int[] tempArray = { 180, 298, 430, 560, 687 };
			for (int index = 0; index < 5; index++) {
				int xBase = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int) (xBase * maxWidth), (int) (115 * maxHeight),
						(int) (118 * maxWidth), (int) (300 * maxHeight));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				// One animation thread per strip; the strips stay hidden until a spin is awaited.
				new Thread(displayBlurred[index]).start();
			}
		}
		tot_amt_in_game = players[0].getPlayerChips();
		// All 18 lines start switched on.
		for (int i = 0; i < 18; i++) {
			this.countCoinBetLine[i] = 1;
		}
		this.selectedBetLine = 0;

		owner.coinValForSlot = 0;
		owner.repaint();
	}

	/**
	 * Resets the shared static game state, stops the blur threads by clearing displayBlurredImage,
	 * and forces image setup in the next constructor by clearing flagInitialized.
	 */
	@Override
	public void clearWaitingList() {

		SoundManager.loopTest();

		isSelected = 0;
		indexResultNos = 0;
		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber = 0;
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		displayBlurredImage = false;
		displayBlurred = null;
		flagInitialized = false;
		ClientLottoSlotsModel.isGamble = false;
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

	/**
	 * Left empty; this game's results arrive through doLottoSlots.
	 */
	@Override
	public synchronized void doBettingWin(Action action) {
	}

	public void refreshPot() {
	}

	@Override
	public void doCardAction(Action action) {
	}

	@Override
	public void pushBackCards() {
	}

	/**
	 * True only when there is a free seat below the lobby table's capacity and nobody is waiting
	 * in the room.
	 */
	public boolean isAcceptingTable() {
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& (owner.clientRoom.getWaiterCount() == 0)) {
			return true;
		}
		return false;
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
	 * Paints one frame: the overlays for the current screen (showOrder), the reel reveal and win
	 * animations, the messages, and the balance, name and bet. It ends with owner.repaint(), which
	 * schedules the next frame, so every counter here advances once per frame. Exceptions are
	 * caught and printed so that a failed frame does not stop painting.
	 */
	public void paint(JComponent c, Graphics g) {

		try {

			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));
			// The scale is worked out again on each frame from the screen size, not from the
			// fields set in the constructor.
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			this.scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = this.scrnsize.width ;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = this.scrnsize.height ;
			double w = this.scrnsize.width ;
			double h = this.scrnsize.height;
			double maxWidth = (w / 1000);
			double maxHeight = (h / 581);

			g.setColor(Color.BLACK);
			amuseText.paintIcon(c, g, (int) (845 * maxWidth), (int) (25 * maxHeight));

			// selectedBetType is 1-based, so line n uses element n-1 of _Lines and _posLinesIcon.
			if ((this.selectedBetType > -1) && !showResult) {
				ImageIcon tempLineIcon = this._Lines[this.selectedBetType - 1];
				tempLineIcon.paintIcon(c, g, (int) (this._posLinesIcon[this.selectedBetType - 1][0] * maxWidth),
						(int) (this._posLinesIcon[this.selectedBetType - 1][1] * maxHeight));
			}

			// The ON/OFF labels appear when there is no win, or when there is a win but the result
			// is still being revealed (showLines false).
			if ((this.selectedBetLine != -1)
					&& (((winamt > 0) && !showLines) || ((winamt == 0))))
			{
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 12 : 9));
				for (int i = 0; i < 18; i++) {
					int xpos = this._posLineNumber[i][0];
					int ypos = this._posLineNumber[i][1];
					if (this.countCoinBetLine[i] == 1) {
						g.drawString("ON", (int) (xpos * maxWidth), (int) (ypos * maxHeight));
					}

					else {
						g.drawString("OFF", (int) (xpos * maxWidth), (int) (ypos * maxHeight));
					}
				}
			}

			// showOrder picks the screen: 0 is the machine, 1 the pay table, 2 the paylines and 3
			// the rules image; 5 is set for the gamble step and only the history button checks it.
			if (showOrder == 0) {

				if (mouseoverVPOption == CLEAR)
					this.clear1.paintIcon(c, g, (int) (546 * maxWidth), (int) (435 * maxHeight));
				if (mouseoverVPOption == PAYTABLE)
					showPayTableA.paintIcon(c, g, (int) (157 * maxWidth), (int) (433 * maxHeight));

				// Minus and plus play amount buttons highlighted
				if (mouseoverVPOption == MROI) {
					mro.paintIcon(c, g, (int) (650 * maxWidth), (int) (445 * maxHeight));
				}
				if (mouseoverVPOption == PROI) {
					pro.paintIcon(c, g, (int) (799 * maxWidth), (int) (445 * maxHeight));
				}
				if (mouseoverVPOption == BETMAX)
					this.betMax.paintIcon(c, g, (int) (705 * maxWidth), (int) (435 * maxHeight));
			} else if (showOrder == 1) {
				// Rows 0 and 1 of the pay table have five cells, rows 2, 3 and 10 have four, and
				// rows 4 to 9 have three, the same shape as paytableNumbers1.
				this.payTable.paintIcon(c, g, 0, 0);
				if (mouseoverVPOption == PAYLINES)
					showPayLinesA.paintIcon(c, g, (int) (157 * maxWidth), (int) (433 * maxHeight));
				if (mouseoverVPOption == BACK)
					this.backTableA.paintIcon(c, g, (int) (734 * maxWidth), (int) (435 * maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 17 : 12));
				Font newFont = new Font("Gautami", Font.BOLD | Font.ITALIC, ClientRoom.screenSize.width > 1023 ? 12 : 8);
				for (int i = 0; i < 11; i++) {
					boolean blink;
					if ((i == 0) || (i == 1)) {
						for (int j = 0; j < 5; j++) {
							blink = false;
							if ((winamt > 0)) {
								blink = checkIfNeedsBlink(i, j);
								// A cell blinks only while the frame counter is below 25 of its 0
								// to 41 cycle, so a winning cell is off for about 25 frames out of
								// 42.
								if (blink && (counterDisplayPayLinesNumber < 25)) {
									blink = false;
								}
							}
							if (!blink) {
								g.setColor(Color.green);
								g.setFont(newFont);
								g.setColor(Color.BLACK);
								g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 17 : 12));
							}
						}
					} else if ((i == 2) || (i == 3)) {
						for (int j = 0; j < 4; j++) {
							blink = false;
							if ((winamt > 0)) {
								blink = checkIfNeedsBlink(i, j);
								if (blink && (counterDisplayPayLinesNumber < 25)) {
									blink = false;
								}
							}
							if (!blink) {
								g.setColor(Color.green);
								g.setFont(newFont);
								g.setColor(Color.BLACK);
								g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 17 : 12));
							}
						}
					} else if ((i == 4) || (i == 5) || (i == 6) || (i == 7) || (i == 8) || (i == 9)) {
						for (int j = 0; j < 3; j++) {
							blink = false;
							if ((winamt > 0)) {
								blink = checkIfNeedsBlink(i, j);
								if (blink && (counterDisplayPayLinesNumber < 25)) {
									blink = false;
								}
							}
							if (!blink) {
								g.setColor(Color.green);
								g.setFont(newFont);
								g.setColor(Color.BLACK);
								g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 17 : 12));
							}
						}
					} else if (i == 10) {
						for (int j = 0; j < 4; j++) {
							blink = false;
							if ((winamt > 0)) {
								blink = checkIfNeedsBlink(i, j);
								if (blink && (counterDisplayPayLinesNumber < 25)) {
									blink = false;
								}
							}
							if (!blink) {
								g.setColor(Color.green);
								g.setFont(newFont);
								g.setColor(Color.BLACK);
								g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 17 : 12));
							}
						}
					}
				}
				// The pay-table blink counter runs only while there is a win and wraps from 41
				// back to 0.
				if ((winamt > 0)) {
					if (counterDisplayPayLinesNumber > 40) {
						counterDisplayPayLinesNumber = 0;
					} else {
						counterDisplayPayLinesNumber++;
					}
				}
			} else if (showOrder == 2) {
				this.payLines.paintIcon(c, g, 0, 0);
				if (mouseoverVPOption == PAYTABLE)
					showPayTableA.paintIcon(c, g, (int) (157 * maxWidth), (int) (433 * maxHeight));
				if (mouseoverVPOption == BACK)
					this.backTableA.paintIcon(c, g, (int) (734 * maxWidth), (int) (435 * maxHeight));
			} else if (showOrder == 3) {
				this.payRules.paintIcon(c, g, 0, 0);
				if (mouseoverVPOption == BACKSCREEN)
					this.backScrA.paintIcon(c, g, (int) (165 * maxWidth), (int) (482 * maxHeight));
				if (mouseoverVPOption == BACK)
					this.backTableA.paintIcon(c, g, (int) (680 * maxWidth), (int) (443 * maxHeight));
			}
			// The lights counter wraps after 400 frames.
			if (counterDisplayLights >= 50) {
				if ((counterDisplayLights > 250) && (counterDisplayLights < 300)) {
				}
			}
			counterDisplayLights++;
			if (counterDisplayLights > 400) {
				counterDisplayLights = 0;
			}
			// The jackpot banner appears only once the result has been fully revealed (showLines
			// true).
			if ((jackpot == 1) && showResult && showLines) {
				g.drawImage(this.jackpotImg.getImage(), (int) (137 * maxWidth), (int) (0 * maxHeight),
						(int) (178 * maxWidth), (int) (56 * maxHeight), c);
			}
			if (showOrder == 0) {
				g.setColor(Color.GREEN);
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18 : 12));
				// While a spin is pending, all five blurred strips are shown in place of the
				// reels.
				if (flagResponseAwaited && (selectedVPOption == DEAL)) {
					for (int i = 0; i < 5; i++) {
						displayBlurred[i].setVisible(true);
					}
				}
				if (showResult) {
					if (resultIcons != null) {
						showLines = false;

						// The reveal moves one column every 100 frames: frames 100 to 199 show
						// column 0 (grid indices 0, 5, 10), then two columns, and so on; from
						// frame 500 the whole grid is shown.
						if (counterDisplayIcons >= 100) {
							if (counterDisplayIcons < 200) {
								displayBlurred[0].setVisible(false);
								int[] tempResHolder = { 0, 5, 10 };
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(this.resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (this._posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (this._posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 300) {
								displayBlurred[1].setVisible(false);
								int[] tempResHolder = { 0, 5, 10, 1, 6, 11 };
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(this.resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (this._posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (this._posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 400) {
								displayBlurred[2].setVisible(false);
								int[] tempResHolder = { 0, 5, 10, 1, 6, 11, 2, 7, 12 };
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(this.resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (this._posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (this._posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 500) {
								displayBlurred[3].setVisible(false);
								int[] tempResHolder = { 0, 5, 10, 1, 6, 11, 2, 7, 12, 3, 8, 13 };
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(this.resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (this._posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (this._posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else {
								displayBlurred[4].setVisible(false);
								// Full grid: an icon on the winning line currently shown, or on a
								// scatter position, is skipped on some frames so that it blinks.
								for (int i = 0; i < 15; i++) {
									int pos = -1;
									boolean found = false;
									boolean foundScat = false;
									if (wonLines != null) {
										// Looks at only as many positions of the line as
										// wonLinesLen gives, so only the icons that make up the
										// win blink.
										for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
											pos = _typeBet[(wonLines[indexDisplayWinLine] - 1)][j];
											if (pos == i) {
												found = true;
												// The icon is hidden while the counter is in 60 to
												// 120, 160 to 210 or from 250; for example it is
												// hidden at 100 and drawn at 140.
												if (!((counterDisplayWinLine >= 60)
														&& ((counterDisplayWinLine <= 120) || (counterDisplayWinLine >= 160))
														&& ((counterDisplayWinLine <= 210) || (counterDisplayWinLine >= 250)))) {
													found = false;
												}
												break;
											}
										}
									}
									// Scatter icons blink on the same windows, timed by their own
									// counter.
									if (numScatter > 0) {
										for (int k = 0; k < numScatter; k++) {
											pos = posScatter[k];
											if (pos == i) {
												foundScat = true;
												if (!((counterDisplayScat >= 60)
														&& ((counterDisplayScat <= 120) || (counterDisplayScat >= 160))
														&& ((counterDisplayScat <= 210) || (counterDisplayScat >= 250)))) {
													foundScat = false;
												}
												break;
											}
										}
									}
									if (!found && !foundScat) {
										ImageIcon tempIcon = getIcon(this.resultIcons[i]);
										tempIcon.paintIcon(c, g, (int) (this._posResultIcons[i][0] * maxWidth),
												(int) (this._posResultIcons[i][1] * maxHeight));
									}
								}
								// The reel sound is stopped once the grid is fully shown.
								if (!showLines) {
									SoundManager.stopAudio(SoundManager.SLOT4_SOUND);
								}
								// With no win, a retry prompt is drawn; otherwise only a scatter
								// win gets its own text here, since the line wins are drawn below.
								if (winamt == 0) {
									g.setColor(Color.white);
									g.setFont(new Font("Verdana", Font.BOLD,
											ClientRoom.screenSize.width > 1023 ? 12 : 8));
									g.drawString("Try Again. ", (int) (350 * maxWidth), (int) (460 * maxHeight));
									g.drawString("Click BET or Enter to start", (int) (320 * maxWidth),
											(int) (475 * maxHeight));
								}

								else {
									if (numScatter > 0) {
										g.setColor(Color.green);
										g.setFont(new Font("Verdana", Font.BOLD,
												ClientRoom.screenSize.width > 1023 ? 17 : 10));
										if (wonLines == null) {
											g.drawString("Win on Scatter " + winScatter, (int) (300 * maxWidth),
													(int) (470 * maxHeight));
										} else {
											g.drawString("Win on Scatter " + winScatter, (int) (300 * maxWidth),
													(int) (470 * maxHeight));
										}
									}
								}
								// Setting showLines true and betPressed false once the reveal
								// finishes lets input through again; this runs on every frame
								// after the reveal.
								showLines = true;
								betPressed = false;
							}
						}
						// Caps the reveal counter at 500, so the full-grid branch repeats on every
						// later frame.
						if (counterDisplayIcons < 500) {
							counterDisplayIcons++;
						}
					}
					// Each winning line is shown for 250 frames with its overlay, its number in
					// red, a blinking ball and its amount, then the next one follows.
					if (wonLines != null) {
						if (showLines) {
							if (counterDisplayWinLine < 250) {
								counterDisplayWinLine++;
								int tempLineNo = wonLines[indexDisplayWinLine];
								double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
								ImageIcon tempIcon = this._Lines[tempLineNo - 1];
								tempIcon.paintIcon(c, g,
										(int) (this._posLinesIcon[tempLineNo - 1][0] * maxWidth),
										(int) (this._posLinesIcon[tempLineNo - 1][1] * maxHeight));
								g.setColor(Color.RED);
								g.setFont(new Font("Verdana", Font.BOLD,
										ClientRoom.screenSize.width > 1023 ? 20 : 8));
								g.drawString(tempLineNo + "",
										(int) (this._posLineNumber[tempLineNo - 1][0] * maxWidth),
										(int) (this._posLineNumber[tempLineNo - 1][1] * maxHeight));
								// The ball counter runs 0 to 21 and the ball is drawn while it is
								// below 10, which makes it blink.
								if (counterDisplayposNumber < 10) {
									this.ballblink.paintIcon(c, g,
											(int) (this._posNumberBallBlink[tempLineNo - 1][0] * maxWidth),
											(int) (this._posNumberBallBlink[tempLineNo - 1][1] * maxHeight));
								}
								if (counterDisplayposNumber > 20) {
									counterDisplayposNumber = 0;
								} else {
									counterDisplayposNumber++;
								}
								// Truncates to two decimals: 3.456 becomes 345 and then 3.45.
								int iAmt = (int) (tempWinAmt * 100);
								tempWinAmt = iAmt / 100.0;
								g.setColor(Color.green);
								g.setFont(new Font("Verdana", Font.BOLD,
										ClientRoom.screenSize.width > 1023 ? 17 : 8));
								g.drawString("Win On this Line = " + tempWinAmt, (int) (300 * maxWidth),
										(int) (470 * maxHeight));
							} else {
								// Moves to the next winning line and wraps; with 3 lines the index
								// goes 0, 1, 2, 0.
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
					}
					// The scatter blink counter runs only after the reveal and wraps at 250.
					if ((numScatter > 0) && showLines) {
						if (counterDisplayScat < 250) {
							counterDisplayScat++;
						} else {
							counterDisplayScat = 0;
						}
					}
				} else if ((resultIcons == null) && !flagResponseAwaited) {
					for (int i = 0; i < 15; i++) {
						int j = i;
						if (j >= 6) {
							j -= 6;
						}
						ImageIcon tempIcon = getIcon(j + 1);
						tempIcon.paintIcon(c, g, (int) (this._posResultIcons[i][0] * maxWidth),
								(int) (this._posResultIcons[i][1] * maxHeight));
					}
				}
				g.setColor(Color.BLACK);
				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
				// The balance win label and the win or retry message appear only after the reveal;
				// the sound is played once, since tempWin is reset right after.
				if (showResult && showLines) {
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 20 : 12));
					g.drawString(winDisplay + "", (int) (905 * maxWidth), (int) (305 * maxHeight));
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 13 : 10));
					if (winamt > 0) {
						winMessage.paintIcon(c, g, (int) (857 * maxWidth), (int) (409 * maxHeight));
					} else if (winamt == 0 && totalBet > 0) {
						tryMessage.paintIcon(c, g, (int) (857 * maxWidth), (int) (409 * maxHeight));
					}
					SoundManager.loopTest();

					if (tempWin != 0) {
						if (tempWin > 0) {
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.WIN);
						}

						else {
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
					}
				}
			}

			// Copies the jackpot value to its display field and marks the round as gamble-eligible
			// in the first 10 frames of each 22-frame cycle while there is a win.
			if (showResult && showLines) {
				mainJackpotDisplay1 = mainJackpot;
				if ((counterGambleImg < 10) && (winamt > 0 || numScatter > 0) && showOrder == 0) {
					isGamble = true;
				}
				if ((winamt > 0 || numScatter > 0) && showOrder == 0) {
					if (counterGambleImg > 20) {
						counterGambleImg = 0;
					} else {
						counterGambleImg++;
					}
				}
			}

			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14 : 8));

			// Before a spin is armed, the hint asks for a higher play amount until the bet reaches
			// the minimum of 5.
			if (showOrder == 0) {
				if (!showResult && betOrder != 3) {
					if (bottomPanel.currentBet < 5) {
						g.drawString("UP and DOWN key -- +/- play amt", (int) (300 * maxWidth), (int) (470 * maxHeight));
					} else {
						g.drawString("Click BET or Enter key to start", (int) (300 * maxWidth),
								(int) (470 * maxHeight));
					}
				}
			} else if (showOrder == 1) {
			} else {
			}

			if (showOrder != 5) {
				this.gameHistOff.paintIcon(c, g, (int) (910 * maxWidth), (int) (490 * maxHeight));
			}

			// The refresh icon shows that a new chip value is pending; mouseClicked applies it.
			if (flagChipsUpdate) {
				this.imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (474 * maxHeight));
			}
			g.setColor(Color.YELLOW);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 20 : 15));

			// Runs once per jackpot result: speed changes from 1 to 0.9 and a snapshot of the
			// player's chips is stored.
			if ((speed == 1) && showResult && showLines) {

				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 20 : 15));
				speed = 0.9;
				tot_amt_in_pocket1 = players[0].getPlayerChips();
			}

			g.setColor(Color.BLACK);
			// player name and balance chips
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 20 : 15));
			g.drawString(tot_amt_in_game + "", (int) (40 * maxWidth), (int) (555 * maxHeight));

			g.drawString(players[0].getPlayerName() + "", (int) (220 * maxWidth), (int) (555 * maxHeight));

			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 20 : 12));
			g.drawString(bottomPanel.currentBet + "", (int) (905 * maxWidth), (int) (180 * maxHeight));

			// Schedules the next frame, which keeps the animation counters moving.
			owner.repaint();
		} catch (Exception exe) {
			exe.printStackTrace();
		}
	}

	/**
	 * Tells whether a pay-table cell (row numIcon, column countIcon) matches one of the server's
	 * win entries. Each entry "icon'count" is split at the apostrophe; rows 0 and 1 start at count
	 * 1, rows 2, 3 and 10 at count 2, and all other rows at count 3, so the column is count minus
	 * that start. For example "5'4" matches row 5, column 1, and "0'1" matches row 0, column 0. A
	 * missing part or a non-number throws, and paint catches it.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {

		for (int i = 0; i < this.strWinOnpayBlink.length; i++) {
			String[] str = this.strWinOnpayBlink[i].split("'");
			int iconNo = Integer.parseInt(str[0]);
			int countNo = Integer.parseInt(str[1]);

			if ((iconNo == 0) || (iconNo == 1)) {
				if ((iconNo == numIcon) && (countNo - 1 == countIcon)) {
					return true;
				}
			} else if ((iconNo == 2) || (iconNo == 3) || (iconNo == 10)) {
				if ((iconNo == numIcon) && (countNo - 2 == countIcon)) {
					return true;
				}
			} else if ((iconNo == numIcon) && (countNo - 3 == countIcon)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Works out the hover state for the current screen: it resets the cursor and mouseoverVPOption
	 * and then tests each button rectangle, so the last matching test wins. On the main screen it
	 * also works out selectedBetType from the 18 line-number boxes, 9 on the left and 9 on the
	 * right. The hand cursor appears over the history button only while no option is armed.
	 */
	public void mouseMoved(int mouseX, int mouseY) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		this.scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = this.scrnsize.width ;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = this.scrnsize.height ;
		double w = this.scrnsize.width ;
		double h = this.scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r = null;
		if (showOrder == 0) {
			r = new Rectangle((int) (157 * maxWidth), (int) (433 * maxHeight), showPayTableA.getIconWidth(),
					showPayTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYTABLE;
			}

			r = new Rectangle((int) (546 * maxWidth), (int) (435 * maxHeight), this.clear1.getIconWidth(),
					this.clear1.getIconHeight());
			// Clear is highlighted only when there is a bet to clear and input is not blocked.
			if (r.getBounds().contains(mouseX, mouseY) && showLines && bottomPanel.currentBet > 0) {
				mouseoverVPOption = CLEAR;
			}
			// Mouse over effect for the minus and plus play amount buttons
			r = new Rectangle((int) (650 * maxWidth), (int) (455 * maxHeight), this.mro.getIconWidth(),
					this.mro.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines) {
				mouseoverVPOption = MROI;
			}
			r = new Rectangle((int) (799 * maxWidth), (int) (455 * maxHeight), this.pro.getIconWidth(),
					this.pro.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines) {
				mouseoverVPOption = PROI;
			}

			r = new Rectangle((int) (705 * maxWidth), (int) (435 * maxHeight), this.betMax.getIconWidth(),
					this.betMax.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines) {
				mouseoverVPOption = BETMAX;
			}
			selectedBetType = -1;
			r = new Rectangle((int) (139 * maxWidth), (int) (112 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 8;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (147 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 2;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (182 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 4;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (210 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 7;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (241 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 1;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (277 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 6;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (307 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 5;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (340 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 3;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (370 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 9;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (112 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 17;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (147 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 11;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (182 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 13;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (210 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 16;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (242 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 10;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (277 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 15;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (307 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 14;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (340 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 12;
			}
			r = new Rectangle((int) (812 * maxWidth), (int) (370 * maxHeight), (int) (24 * maxHeight),
					(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 18;
			}
		} else if (showOrder == 1) {
			r = new Rectangle((int) (157 * maxWidth), (int) (433 * maxHeight), showPayLinesA.getIconWidth(),
					showPayLinesA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYLINES;
			}

			r = new Rectangle((int) (734 * maxWidth), (int) (435 * maxHeight), this.backTableA.getIconWidth(),
					this.backTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}
		} else if (showOrder == 2) {
			r = new Rectangle((int) (156 * maxWidth), (int) (431 * maxHeight), showPayTableA.getIconWidth(),
					showPayTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYTABLE;
			}
			r = new Rectangle((int) (680 * maxWidth), (int) (443 * maxHeight), this.backTableA.getIconWidth(),
					this.backTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}
		} else if (showOrder == 3) {
			r = new Rectangle((int) (680 * maxWidth), (int) (443 * maxHeight), this.backTableA.getIconWidth(),
					this.backTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}
		}
		r = new Rectangle((int) (870 * maxWidth), (int) (490 * maxHeight), (int) (124 * maxWidth),
				(int) (32 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();
	}

	/**
	 * Only notes a popup trigger; mouseClicked clears the flag again.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger())
			isPopUp = true;
	}

	public void clearArray() {

	}

	/**
	 * Handles a click. While no chip refresh is pending, the reveal is over and no spin is in
	 * flight, it dispatches on the current screen: clear, pay-table navigation, line toggles, the
	 * minus and plus play-amount buttons, and the button that arms a spin. The chip refresh icon
	 * is checked after that guard, so it works even while input is blocked. It then calls
	 * doSelectedAction when no gamble request is pending (isSelected 0), which sends a spin if one
	 * was armed.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		this.scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = this.scrnsize.width ;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = this.scrnsize.height ;
		double w = this.scrnsize.width ;
		double h = this.scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		int amt = 0;
		Rectangle r = null;
		// Prints the click in base-layout units.
		System.out.println("x - " + mouseX / maxWidth + " , y = " + mouseY / maxHeight);
		if (!flagChipsUpdate && showLines && !betPressed) {
			if (showOrder == 0) {
				r = new Rectangle((int) (546 * maxWidth), (int) (435 * maxHeight), this.clear1.getIconWidth(),
						this.clear1.getIconHeight());
				// Clear sets the bet to 0, switches all lines back on and drops the current
				// result.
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
					for (int i = 0; i < 18; i++) {
						this.countCoinBetLine[i] = 1;
					}
					this.selectedBetLine = 0;
				}
				r = new Rectangle((int) (157 * maxWidth), (int) (433 * maxHeight), showPayTableA.getIconWidth(),
						showPayTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}

				// -1 means no line box was hit, so the toggle below is skipped.
				this.selectedBetLine = -1;
				r = new Rectangle((int) (139 * maxWidth), (int) (112 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 8;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (147 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 2;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (182 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 4;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (210 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 7;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (241 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 1;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (277 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 6;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (307 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 5;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (340 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 3;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (370 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 9;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (112 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 17;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (147 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 11;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (182 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 13;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (210 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 16;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (242 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 10;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (277 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 15;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (307 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 14;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (340 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 12;
				}
				r = new Rectangle((int) (812 * maxWidth), (int) (370 * maxHeight), (int) (24 * maxHeight),
						(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedBetLine = 18;
				}
				if (this.selectedBetLine != -1) {
					this.countCoinBetLine[this.selectedBetLine - 1] = (this.countCoinBetLine[(this.selectedBetLine - 1)] == 0) ? 1
							: 0;
				}
				// Reset to 0 so that paint keeps the ON/OFF labels visible.
				this.selectedBetLine = 0;
				r = new Rectangle((int) (650 * maxWidth), (int) (455 * maxHeight), (int) (31 * maxWidth),
						(int) (32 * maxHeight));
				// Minus never takes the bet below 0.
				if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0) {
					bottomPanel.currentBet -= 1;
				}
				r = new Rectangle((int) (799 * maxWidth), (int) (455 * maxHeight), (int) (31 * maxWidth),
						(int) (32 * maxHeight));
				// Plus needs at least one chip above the current bet and a bet that stays at or
				// below 100; with 10 chips and a bet of 9 it rises to 10, and the next press shows
				// the funds message.
				if (r.getBounds().contains(mouseX, mouseY)) {
					if ((players[0].getPlayerChips() - bottomPanel.currentBet) >= 1) {
						if ((bottomPanel.currentBet + 1) <= 100) {
							bottomPanel.currentBet += 1;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}

						else {
							JOptionPane.showMessageDialog(this.owner, "Maximum play amount is 100.");
						}
					}

					else {
						JOptionPane.showMessageDialog(this.owner, "Insufficient Funds for adding 1 to play amount");
					}
				}
				r = new Rectangle((int) (705 * maxWidth), (int) (435 * maxHeight), this.betMax.getIconWidth(),
						this.betMax.getIconHeight());
				// This button arms a spin when the bet is at least 5; the spin itself is sent by
				// doSelectedAction at the end of this method.
				if (r.getBounds().contains(mouseX, mouseY) && showLines && (selectedVPOption != DEAL)) {
					if (bottomPanel.currentBet >= 5) {
						betOnLines = 2;
						isSelected = 0;
						selectedVPOption = DEAL;
						isGamble = false;
						betOrder = 3;
						// The previous round's rows are moved into the main history before the new
						// spin, so the history page shows them in order.
						this.gameHistDisplayString += tempgameHistDisplayString;
						tempgameHistDisplayString = "";
						totGameHistString1 = "";
						gameHistString = "";
					}

					else
						JOptionPane.showMessageDialog(null, "Min play amount is 5.");
				}
			} else if (showOrder == 1) {
				r = new Rectangle((int) (157 * maxWidth), (int) (433 * maxHeight), showPayLinesA.getIconWidth(),
						showPayLinesA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 2;
				}
				r = new Rectangle((int) (734 * maxWidth), (int) (435 * maxHeight), this.backTableA.getIconWidth(),
						this.backTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			} else if (showOrder == 2) {
				r = new Rectangle((int) (156 * maxWidth), (int) (431 * maxHeight), showPayTableA.getIconWidth(),
						showPayTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}
				r = new Rectangle((int) (680 * maxWidth), (int) (443 * maxHeight), this.backTableA.getIconWidth(),
						this.backTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			} else if (showOrder == 3) {
				r = new Rectangle((int) (680 * maxWidth), (int) (443 * maxHeight), this.backTableA.getIconWidth(),
						this.backTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			}
			// Opens the history window with the saved rows, the current round's rows and the
			// totals row.
			r = new Rectangle((int) (910 * maxWidth), (int) (490 * maxHeight), this.gameHistOff.getIconWidth(),
					this.gameHistOff.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showOrder != 5) {
				new GameHistory(this.owner.clientRoom.lobbyFrame, this.gameHistDisplayString
						+ tempgameHistDisplayString + totGameHistString);
			}
		}
		// When maximized, the refresh icon sits at its scaled position; otherwise the base
		// position is used unscaled.
		if (isMaximized) {
			r = new Rectangle((int) (10 * maxWidth), (int) (474 * maxHeight), this.imgRefChips.getIconWidth(),
					this.imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 474, this.imgRefChips.getIconWidth(),
					this.imgRefChips.getIconHeight());
		}
		
		// Applies the pending chip value to both the shown balance and the player controller.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {

			flagChipsUpdate = false;
			// The pending chip value from the server is applied as it is; the bet is deducted
			// when a spin is sent.
			tot_amt_in_game = newValueChips;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}

		this.isPopUp = false;
		if (isSelected == 0) {
			doSelectedAction();
		}
		owner.repaint();
	}

	/**
	 * Sends the request for the option armed in selectedVPOption. A spin goes out only if it is
	 * not already in flight, at least one line is on, the bet is between 5 and the player's chips;
	 * otherwise the option is cleared and nothing is sent. The fifth play-action argument is 0 for
	 * a spin, 2, 3 and 4 for the gamble options and 1 for collect. Each sent action gets the panel
	 * guid, marks a response as awaited and starts a MonitorThread.
	 */
	public void doSelectedAction() {
		LottoSlotsPlayAction ba = null;
		switch (selectedVPOption) {
		case 1:
			selectedVPOption = 0;
			break;
		case DEAL:
			if (betPressed) {
				break;
			}
			// A spin needs at least one of the 18 lines switched on.
			boolean goAhead = false;
			for (int i = 0; i < 18; i++) {
				if (this.countCoinBetLine[i] == 1) {
					goAhead = true;
				}
			}
			if (!goAhead) {
				JOptionPane.showMessageDialog(this.owner, "Need at least 1 line to play with");
				selectedVPOption = 0;
				return;
			}
			// A bet below 5 or above the chips clears the option without a message and leaves ba
			// null, so nothing is sent.
			if (players[0].getPlayerChips() < bottomPanel.currentBet || bottomPanel.currentBet < 5) {
				selectedVPOption = 0;
				break;
			}
			betPressed = true;
			// The line flags array is passed with the spin; gamble and collect requests pass null.
			ba = new LottoSlotsPlayAction(135, bottomPanel.currentBet, this.betOnLines, 1, 0, this.countCoinBetLine);
			// Stores the request's move details, prefixed with "2^", on the server proxy.
			bottomPanel._serverProxy.lastMoveDetails = ("2^" + ba.getMoveDetails());

			resultIcons = null;
			countWinningLines = 0;
			showResult = false;
			wonLines = null;
			// The bet is deducted locally at once; the server's chip value in the result replaces
			// the balance later.
			players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
			tot_amt_in_game = players[0].getPlayerChips();
			owner.tryPlayEffectRep( SoundManager.SLOT4_SOUND);
			break;

		// The gamble requests increase isSelected, which stops mouseClicked from calling this
		// method again until doLottoSlots resets it.
		case GAMBLEPLAY:
			showOrder = 5;
			selectedVPOption = GAMBLESTART;
			isSelected++;
			ba = new LottoSlotsPlayAction(135, bottomPanel.currentBet, this.betOnLines, 1, 2, null);
			break;
		case GAMBLERED:
			isSelected++;
			ba = new LottoSlotsPlayAction(135, bottomPanel.currentBet, this.betOnLines, 1, 3, null);
			break;
		case GAMBLEBLACK:
			isSelected++;
			ba = new LottoSlotsPlayAction(135, bottomPanel.currentBet, this.betOnLines, 1, 4, null);
			break;
		// Collect hides the blurred strips, writes a "Taken" history row with the current win and
		// resets the round to the main screen before the server replies.
		case COLLECT:
			isSelected++;
			ba = new LottoSlotsPlayAction(135, bottomPanel.currentBet, this.betOnLines, 1, 1, null);
			for (int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}
			gameHistString = "";
			gameHistString1 += "<tr><td width='8%' height='69'></td>" + "<td width='25%' height='1'></td>"
					+ "<td width='25%' height='1'>Taken </td>" + "<td width='10%' height='1'>" + bottomPanel.currentBet
					+ "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
			this.gameHistDisplayString += gameHistString1;
			counterBets = 0;
			betOrder = 0;
			betOnLines = 2;
			resultIcons = null;
			wonLines = null;
			showResult = false;
			isGamble = false;
			isCardAvail = false;
			showOrder = 0;
			this.selectedBetLine = 0;
			winamt = 0;
			break;
		}

		// Any request built above is sent and watched: flagResponseAwaited is cleared by
		// doLottoSlots, and a new MonitorThread takes over from the older ones through requestSeq.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			flagResponseAwaited = true;
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			new Thread(new MonitorThread()).start();
		}

	}

	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		return false;
	}

	/**
	 * Returns -1 when the local player has no seat number.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	/**
	 * Applies a result action from the server. A "result null" action only stores a pending chip
	 * value and a jackpot action only stores the main jackpot, and both return at once. A full
	 * result sets the balance, win and jackpot, then updates totals and history rows according to
	 * the option that was armed (collect, gamble or spin), and finally loads the reel icons,
	 * scatters and winning lines that paint animates.
	 */
	@Override
	public void doLottoSlots(Action action) {

		// This local shadows the tempWin field; the field is the one set further down.
		double tempWin = 0;

		if (action instanceof LottoSlotsResultAction) {

			LottoSlotsResultAction kra = (LottoSlotsResultAction) action;

			// The flag on the action is cleared after reading, so the same action object is not
			// taken as a pending update twice.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			if (kra.isJackpot()) {
				mainJackpot = kra.getMainJackpot();
				kra.setJackpotFlag(false);
				return;
			}

			// Clears the awaited flag, which lets the running MonitorThread return on its next
			// check.
			flagResponseAwaited = false;
			tot_amt_in_game = kra.getChips();

			winamt = kra.getWinAmt();

			jackpot = kra.getJackpot();

			if (jackpot == 1)
				speed = 1;
			else
				speed = 0;

			// After a collect the spin win already counted is swapped for the collected amount:
			// with a spin win of 10 and 20 collected, totalWin goes up by 20 - 10.
			if (selectedVPOption == COLLECT) {

				totalWin += winamt;
				totalWin -= tempWin1;

				// Rounds to at most two decimals; Locale.US makes the decimal separator a dot,
				// which Double.parseDouble needs.
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				gameHistString = "";
				totGameHistString1 = "<tr><td width='8%' height='69'></td>" + "<td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total </b></td>" + "<td width='10%' height='1'><b>"
						+ totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
				totGameHistString = totGameHistString1;
				totGameHistString1 = "";
				players[0].setPlayerChips(tot_amt_in_game);
			}

			// A gamble result: the balance and the drawn card are stored, and the card is added to
			// the history of the last five cards.
			if ((selectedVPOption == GAMBLERED) || (selectedVPOption == GAMBLEBLACK)) {

				players[0].setPlayerChips(tot_amt_in_game);
				if (cg == null) {
					cg = new Card();
				}
				cg = kra.getCards();

				// Keeps at most five cards: from the sixth card on, the oldest is removed before
				// each add.
				indexResultNos++;
				if (indexResultNos < 6) {
					histCard.add(cg);
				} else {
					histCard.remove(0);
					histCard.add(cg);
				}

				isCardAvail = true;
				// The card image is looked up by the card's string form and scaled to 145 by 197
				// base units.
				ImgGambleCard = Utils.getIcon("images/Cards/" + String.valueOf(cg) + ".png");
				ImgGambleCard
						.setImage(ImgGambleCard.getImage().getScaledInstance((int) (145 * maxWidth),
								(int) (197 * maxHeight), Image.SCALE_SMOOTH));
				// A zero win means the gamble was lost: the thread that delivered this action is
				// held for four seconds, then the round is reset to the main screen and the spin
				// win is taken back out of totalWin.
				if (winamt == 0) {
					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}
					ClientLottoSlotsModel.isCardAvail = false;
					showOrder = 0;
					selectedVPOption = 0;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					resultIcons = null;
					wonLines = null;
					showResult = false;
					isGamble = false;
					isSelected = 0;

					totalWin -= tempWin1;
					tempWin1 = 0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
					totGameHistString1 = "<tr><td width='8%' height='69'></td>" + "<td width='8%' height='69'></td>"
							+ "<td width='25%' height='1'><b>Total </b></td>" + "<td width='10%' height='1'><b>"
							+ totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
					totGameHistString = totGameHistString1;
					totGameHistString1 = "";
				}
				// Each gamble adds one row with the card, the bet and the rounded win to the main
				// history.
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistString1 += "<tr><td width='8%' height='69'></td>" + "<td width='25%' height='1'></td>"
						+ "<td width='25%' height='1'>Gamble Card: " + String.valueOf(cg) + " </td>"
						+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" + "<td height='1'>"
						+ winamt + "&nbsp;</td></tr>";

				this.gameHistDisplayString += gameHistString1;

				gameHistString1 = "";
			}

			// A spin result: it adds the win to totalWin and the bet to totalBet, shows the
			// result, writes the numbered history row and prepares both totals rows.
			if (selectedVPOption == DEAL) {

				totalWin += kra.getWinAmt();
				showResult = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistString += "<tr><td width='8%' height='69'>" + (++gameNo) + "</td>"
						+ "<td width='25%' height='1'>" + kra.getHandId() + "</td>"
						+ "<td width='25%' height='1'>DEAL </td>" + "<td width='10%' height='1'>" + bottomPanel.currentBet
						+ "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
				// Kept apart so that it is moved into the main history only when the next spin is
				// armed.
				tempgameHistDisplayString = gameHistString;
				int gNo = gameNo;
				gameHistString1 = "<tr><td width='8%' height='69'>" + gNo + "</td>" + "<td width='25%' height='1'>"
						+ kra.getHandId() + "</td>" + "<td width='25%' height='1'>DEAL </td>"
						+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" + "<td height='1'>"
						+ winamt + "&nbsp;</td></tr>";
				totalBet += bottomPanel.currentBet;
				curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				// Remembered so that a later collect or lost gamble can remove this spin win from
				// totalWin again.
				tempWin1 = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				totGameHistString = "<tr><td width='8%' height='69'></td>" + "<td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total </b></td>" + "<td width='10%' height='1'><b>"
						+ totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
				// The second totals row leaves out this spin win; it is cleared when the next spin
				// is armed.
				totGameHistString1 = "<tr><td width='8%' height='69'></td>" + "<td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total </b></td>" + "<td width='10%' height='1'><b>"
						+ totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" + (totalWin - tempWin1)
						+ "&nbsp;</b></td></tr>";
			}

			// Clears the option on every full result, so each request is handled once.
			selectedVPOption = 0;
			// Without icons the method returns here, leaving the win lines, counters and
			// isSelected unchanged.
			this.resultIcons = kra.getResultIcons();
			if (this.resultIcons == null) {
				return;
			}
			// The animation counters restart so that the new result's reveal begins from the first
			// column.
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			counterDisplayIcons = 0;
			counterDisplayScat = 0;
			this.numScatter = kra.getNumScatter();
			if (this.numScatter > 0) {
				this.winScatter = kra.getWinScatter();
				// Truncates the scatter win to two decimals, as is done for the line amounts.
				int tempScat = (int) (winScatter * 100);
				winScatter = tempScat / 100.0;
				this.posScatter = kra.getPosScatter();
			}
			// No winning lines gives -1, which paint checks through wonLines being null.
			wonLines = kra.getWinNos();
			if (wonLines != null) {
				countWinningLines = wonLines.length;
			}

			else {
				countWinningLines = -1;
			}
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			this.strWinOnpayBlink = kra.getStrWinOnpayBlink();
			// A positive tempWin makes paint play the win sound, -1 the try-again sound.
			if (winamt > 0) {
				this.tempWin = winamt;
			}

			else {
				this.tempWin = -1;
			}
			int amt = (int) (winamt * 100);
			winamt = amt / 100.0;
			// The title is updated only for hand ids greater than 1.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			update();
			isSelected = 0;
		}
		owner.repaint();
	}

	public void setClickChip(double amt) {
		owner.coinValForSlot = amt;
	}

	/**
	 * Takes the selected combo-box entry as a number; an entry that does not parse throws
	 * NumberFormatException.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();
		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}

	/**
	 * Forwards bet requests by id: 200 goes to getBetRequest, 201 to 205 and 210 go to
	 * requestAnswer, and any other id is ignored. A LastMoveAction only records its target as
	 * playerPos.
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
			}

		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	/**
	 * Shows the card button only while the local player's state is active.
	 */
	public void startNewHand() {

		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * When the panel says the player must leave, it tells the server and runs doLeave with a table
	 * action built for the local seat.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Ignores seats out of range, empty or already null. If the seat is the local player's, the
	 * state is copied to the model and the room is closed. The seat is then replaced by an empty
	 * controller, using the model's sex or a blank when there is no model.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if ((pos < 0) || (pos >= players.length) || (players[pos] == null) || players[pos].isNullPlayer())
			return;
		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner,(this.playerModel==null)?' ':this.playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Chat aimed at seat -1 is always shown; chat aimed at a seat is shown only if that seat is
	 * not muted.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if (((target >= 0) && !players[target].isMute()) || (target == -1))
			bottomPanel.appendChat(ca.getChatString());
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public String getClientPlayerName() {
		return (playerModel == null) ? "" : playerModel.getName();
	}

	/**
	 * Returns 0x80 when the local player has no seat or no controller.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if ((playerNo >= 0) && (players[playerNo] != null)) {
			return players[playerNo].getPlayerState();
		}
		return 0x80;
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);

		bottomPanel.updatePlayerState(state);
	}

	/**
	 * Always 0 here, matching the use of seat 0 as the local player throughout this class.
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
	 * Ratios of the room's screen size to the default size, width first.
	 */
	public double[] getMaxDimension() {
		double tempH, tempW;

		tempH = ClientRoom.screenSize.height;

		tempW = ClientRoom.screenSize.width;

		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	/**
	 * Watches one request: it checks once a second and returns as soon as the response has arrived
	 * or a newer request has started a newer monitor. After more than 20000 ms without a response
	 * it shows a dialog, waits a second and ends the whole process with System.exit(0).
	 */
	private class MonitorThread implements Runnable {
		/**
		 * Taken when the monitor is created, on the thread that sends the request, so each request
		 * gets the next number and older monitors see a mismatch and stop.
		 */
		private final int seq = ++requestSeq;
		public void run() {
			long msgSentTime = System.currentTimeMillis();
			while (true) {
				if (!flagResponseAwaited || seq != requestSeq)
					return;
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 20000) {
					JOptionPane.showMessageDialog(new JFrame(),
							"Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);
				}
			}
		}
	}

	/**
	 * One reel column's blur animation: a thread moves a three-tenths window down the tall blurred
	 * strip every 100 ms while displayBlurredImage is true.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable {
		int startIndex = 0;

		public void paint(Graphics g) {
			// Clips to three tenths of the strip height and shifts the image up by startIndex
			// tenths, so each step shows the next slice.
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(),
					3 * (imageBlurred.getIconHeight() / 10));
			imageBlurred.paintIcon(this, gcopy, 0, 0 - (imageBlurred.getIconHeight() / 10) * startIndex);
			gcopy.dispose();
		}

		public void run() {
			while (displayBlurredImage) {
				startIndex++;
				// startIndex goes 1 to 7 and back to 0, since 8 + 3 exceeds 10; the window
				// therefore never runs past the end of the strip.
				if (startIndex + 3 > 10) {
					startIndex = 0;
				}
				repaint();
				try {
					Thread.currentThread().sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Static state shared by all instances: the spin-in-flight lock, the blur control, the init
	 * flag and the scatter data of the current result.
	 */
	static boolean betPressed = false;
	static boolean displayBlurredImage = false;
	static DisplayBlurredImage[] displayBlurred = null;
	static boolean flagInitialized = false;
	static boolean flagTest = false;
	static int numScatter = 0;
	static double winScatter = 0;
	static int[] posScatter = null;
	double mainJackpot = 0;
	private static int counter = 0;
	static double mainJackpotDisplay = 0;
	static double mainJackpotDisplay1 = 0;
	private static String movedetails;

	/**
	 * Maps a server symbol code to its reel icon: 0 to 9 and 15 have icons, and any other code
	 * gives null, which makes the paintIcon call in paint throw; paint catches that.
	 */
	private ImageIcon getIcon(int num) {
		if (num == 0)
			return this.IconWild;
		if (num == 1)
			return this.Icon1M;
		if (num == 2)
			return this.Icon50K;
		if (num == 3)
			return this.Icon25K;
		if (num == 4)
			return this.Icon10K;
		if (num == 5)
			return this.IconA;
		if (num == 6)
			return this.IconK;
		if (num == 7)
			return this.IconQ;
		if (num == 8)
			return this.IconJ;
		if (num == 9)
			return this.IconT;

		if (num == 15)
			return this.IconS;

		return null;
	}

	/**
	 * Loads the per-instance images that setMaxAll then scales; the constructor runs the two in
	 * that order.
	 */
	private void initGame() {
		// images initialization

		gambleback = Utils.getIcon("images/LottoSlots/gambleback.jpg");
		gambleBlack = Utils.getIcon("images/LottoSlots/gambleBlack.png");
		gambleRed = Utils.getIcon("images/LottoSlots/gambleRed.png");
		gambleCollect = Utils.getIcon("images/LottoSlots/gambleCollect.png");
		ballblink = Utils.getIcon("images/LottoSlots/Pink_ball.png");
		clear1 = Utils.getIcon("images/LottoSlots/clear betsA.png");
		betMax = Utils.getIcon("images/LottoSlots/bet max 1.png");
		backTableA = Utils.getIcon("images/LottoSlots/Backtable 1.png");
		showPayLinesA = Utils.getIcon("images/LottoSlots/pay lines 1.png");
		showPayTableA = Utils.getIcon("images/LottoSlots/Pay Table A.png");
		payLines = Utils.getIcon("images/LottoSlots/PayLines.jpg");
		payTable = Utils.getIcon("images/LottoSlots/PayTable.jpg");
		payRules = Utils.getIcon("images/LottoSlots/PayRules.jpg");
		IconWild = Utils.getIcon("images/LottoSlots/Icon/0.png");
		Icon1M = Utils.getIcon("images/LottoSlots/Icon/1.png");
		Icon50K = Utils.getIcon("images/LottoSlots/Icon/2.png");
		Icon25K = Utils.getIcon("images/LottoSlots/Icon/3.png");
		Icon10K = Utils.getIcon("images/LottoSlots/Icon/4.png");
		IconA = Utils.getIcon("images/LottoSlots/Icon/A.png");
		IconK = Utils.getIcon("images/LottoSlots/Icon/K.png");
		IconQ = Utils.getIcon("images/LottoSlots/Icon/Q.png");
		IconJ = Utils.getIcon("images/LottoSlots/Icon/J.png");
		IconT = Utils.getIcon("images/LottoSlots/Icon/T.png");
		IconS = Utils.getIcon("images/LottoSlots/Icon/6.png");
		imageBlurred = Utils.getIcon("images/LottoSlots/BlurredImage.jpg");
		jackpotImg = Utils.getIcon("images/LottoSlots/jackpot.gif");
	}

	/**
	 * Scales the images once, by the full-screen ratios against the 1000 by 581 base, after asking
	 * the room to resize its components. setImage replaces the image inside the same icon objects,
	 * so _Lines and every other holder of these icons see the scaled images. It marks the instance
	 * maximized, which changes where mouseClicked looks for the refresh icon.
	 */
	private void setMaxAll() {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		this.scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = this.scrnsize.width ;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = this.scrnsize.height ;
		double w = this.scrnsize.width ;
		double h = this.scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		this.owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		this.ballblink.setImage(Scalr.resize(this.ballblink, (int) (53 * maxWidth), (int) (53 * maxHeight), null));
		this.openIcon.setImage(Scalr.resize(this.openIcon, (int) (openIcon.getIconWidth() * maxWidth),
				(int) (openIcon.getIconHeight() * maxHeight), null));
		this.closeCard.setImage(Scalr.resize(this.closeCard, (int) (closeCard.getIconWidth() * maxWidth),
				(int) (closeCard.getIconHeight() * maxHeight), null));

		this.gambleback.setImage(Scalr.resize(this.gambleback, (int) (gambleback.getIconWidth() * maxWidth),
				(int) (gambleback.getIconHeight() * maxHeight), null));
		this.gambleBlack.setImage(Scalr.resize(this.gambleBlack, (int) (gambleBlack.getIconWidth() * maxWidth),
				(int) (gambleBlack.getIconHeight() * maxHeight), null));
		this.gambleRed.setImage(Scalr.resize(this.gambleRed, (int) (gambleRed.getIconWidth() * maxWidth),
				(int) (gambleRed.getIconHeight() * maxHeight), null));
		this.gambleCollect.setImage(Scalr.resize(this.gambleCollect, (int) (gambleCollect.getIconWidth() * maxWidth),
				(int) (gambleCollect.getIconHeight() * maxHeight), null));

		this.imgRefChips.setImage(Scalr.resize(this.imgRefChips, (int) (110 * maxWidth), (int) (25 * maxHeight), null));
		this.winMessage.setImage(Scalr.resize(this.winMessage, (int) (100 * maxWidth), (int) (45 * maxHeight), null));
		this.tryMessage.setImage(Scalr.resize(this.tryMessage, (int) (100 * maxWidth), (int) (45 * maxHeight), null));

		this.payLines.setImage(Scalr.resize(this.payLines, (int) (payLines.getIconWidth() * maxWidth),
				(int) (payLines.getIconHeight() * maxHeight), null));
		this.payTable.setImage(Scalr.resize(this.payTable, (int) (payTable.getIconWidth() * maxWidth),
				(int) (payTable.getIconHeight() * maxHeight), null));
		this.payRules.setImage(Scalr.resize(this.payRules, (int) (payRules.getIconWidth() * maxWidth),
				(int) (payRules.getIconHeight() * maxHeight), null));

		this.clear1.setImage(Scalr.resize(this.clear1, (int) (clear1.getIconWidth() * maxWidth),
				(int) (clear1.getIconHeight() * maxHeight), null));
		// This icon and amuseText are scaled with getScaledInstance; the others use Scalr.resize.
		this.betMax.setImage(this.betMax.getImage().getScaledInstance((int) (betMax.getIconWidth() * maxWidth),
				(int) (betMax.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
		this.backTableA.setImage(Scalr.resize(this.backTableA, (int) (backTableA.getIconWidth() * maxWidth),
				(int) (backTableA.getIconHeight() * maxHeight), null));
		this.showPayLinesA.setImage(Scalr.resize(this.showPayLinesA, (int) (showPayLinesA.getIconWidth() * maxWidth),
				(int) (showPayLinesA.getIconHeight() * maxHeight), null));
		this.showPayTableA.setImage(Scalr.resize(this.showPayTableA, (int) (showPayTableA.getIconWidth() * maxWidth),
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
		this.Line1.setImage(Scalr.resize(Line1, (int) (Line1.getIconWidth() * maxWidth),
				(int) (Line1.getIconHeight() * maxHeight), null));
		this.Line2.setImage(Scalr.resize(Line2, (int) (Line2.getIconWidth() * maxWidth),
				(int) (Line2.getIconHeight() * maxHeight), null));
		this.Line3.setImage(Scalr.resize(Line3, (int) (Line3.getIconWidth() * maxWidth),
				(int) (Line3.getIconHeight() * maxHeight), null));
		this.Line4.setImage(Scalr.resize(Line4, (int) (Line4.getIconWidth() * maxWidth),
				(int) (Line4.getIconHeight() * maxHeight), null));
		this.Line5.setImage(Scalr.resize(Line5, (int) (Line5.getIconWidth() * maxWidth),
				(int) (Line5.getIconHeight() * maxHeight), null));
		this.Line6.setImage(Scalr.resize(Line6, (int) (Line6.getIconWidth() * maxWidth),
				(int) (Line6.getIconHeight() * maxHeight), null));
		this.Line7.setImage(Scalr.resize(Line7, (int) (Line7.getIconWidth() * maxWidth),
				(int) (Line7.getIconHeight() * maxHeight), null));
		this.Line8.setImage(Scalr.resize(Line8, (int) (Line8.getIconWidth() * maxWidth),
				(int) (Line8.getIconHeight() * maxHeight), null));
		this.Line9.setImage(Scalr.resize(Line9, (int) (Line9.getIconWidth() * maxWidth),
				(int) (Line9.getIconHeight() * maxHeight), null));
		this.Line10.setImage(Scalr.resize(Line10, (int) (Line10.getIconWidth() * maxWidth),
				(int) (Line10.getIconHeight() * maxHeight), null));
		this.Line11.setImage(Scalr.resize(Line11, (int) (Line11.getIconWidth() * maxWidth),
				(int) (Line11.getIconHeight() * maxHeight), null));
		this.Line12.setImage(Scalr.resize(Line12, (int) (Line12.getIconWidth() * maxWidth),
				(int) (Line12.getIconHeight() * maxHeight), null));
		this.Line13.setImage(Scalr.resize(Line13, (int) (Line13.getIconWidth() * maxWidth),
				(int) (Line13.getIconHeight() * maxHeight), null));
		this.Line14.setImage(Scalr.resize(Line14, (int) (Line14.getIconWidth() * maxWidth),
				(int) (Line14.getIconHeight() * maxHeight), null));
		this.Line15.setImage(Scalr.resize(Line15, (int) (Line15.getIconWidth() * maxWidth),
				(int) (Line15.getIconHeight() * maxHeight), null));
		this.Line16.setImage(Scalr.resize(Line16, (int) (Line16.getIconWidth() * maxWidth),
				(int) (Line16.getIconHeight() * maxHeight), null));
		this.Line17.setImage(Scalr.resize(Line17, (int) (Line17.getIconWidth() * maxWidth),
				(int) (Line17.getIconHeight() * maxHeight), null));
		this.Line18.setImage(Scalr.resize(Line18, (int) (Line18.getIconWidth() * maxWidth),
				(int) (Line18.getIconHeight() * maxHeight), null));
		imageBlurred.setImage(Scalr.resize(imageBlurred, (int) (imageBlurred.getIconWidth() * maxWidth),
				(int) (imageBlurred.getIconHeight() * maxHeight), null));
		sideLightsOff.setImage(Scalr.resize(sideLightsOff, (int) (sideLightsOff.getIconWidth() * maxWidth),
				(int) (sideLightsOff.getIconHeight() * maxHeight), null));
		rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff, (int) (rtsideLightsOff.getIconWidth() * maxWidth),
				(int) (rtsideLightsOff.getIconHeight() * maxHeight), null));
		this.mro.setImage(Scalr.resize(this.mro, (int) (this.mro.getIconWidth() * maxWidth),
				(int) (this.mro.getIconHeight() * maxHeight), null));
		this.pro.setImage(Scalr.resize(this.pro, (int) (this.pro.getIconWidth() * maxWidth),
				(int) (this.pro.getIconHeight() * maxHeight), null));

		this.gameHistOff.setImage(Scalr.resize(this.gameHistOff, (int) (gameHistOff.getIconWidth() * maxWidth),
				(int) (gameHistOff.getIconHeight() * maxHeight), null));
		this.amuseText.setImage(this.amuseText.getImage().getScaledInstance(
				(int) (amuseText.getIconWidth() * maxWidth), (int) (amuseText.getIconHeight() * maxHeight),
				Image.SCALE_SMOOTH));
		this.isMaximized = true;
	}

	/**
	 * Keyboard input on the same guard as clicks: Enter arms and sends a spin from the main screen
	 * when the bet is at least 5, Up and Down change the play amount with the same limits as the
	 * plus and minus buttons, and Left and Right switch screens.
	 */
	public void keyPressed(KeyEvent e) {
		if (!flagChipsUpdate && showLines && !betPressed) {
			if ((KeyEvent.VK_ENTER == e.getKeyCode()) && (selectedVPOption != DEAL) && showOrder == 0) {
				if (bottomPanel.currentBet >= 5) {
					betOnLines = 2;
					isSelected = 0;
					selectedVPOption = DEAL;
					isGamble = false;
					betOrder = 3;
					this.gameHistDisplayString += tempgameHistDisplayString;
					tempgameHistDisplayString = "";
					totGameHistString1 = "";
					gameHistString = "";
				}

				else
					JOptionPane.showMessageDialog(null, "Min play amount is 5.");
				// Called even when the minimum-bet message was shown; if no spin was armed it does
				// nothing.
				doSelectedAction();
			}

			// Same checks as the plus button: at least one chip above the bet and no more than
			// 100.
			if ((KeyEvent.VK_UP == e.getKeyCode()) && showOrder == 0) {
				if ((players[0].getPlayerChips() - bottomPanel.currentBet) >= 1) {
					if ((bottomPanel.currentBet + 1) <= 100) {
						bottomPanel.currentBet += 1;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}

					else {
						JOptionPane.showMessageDialog(this.owner, "Maximum play amount is 100.");
					}
				}

				else {
					JOptionPane.showMessageDialog(this.owner, "Insufficient Funds for adding 1 to play amount");
				}
			}
			if ((KeyEvent.VK_DOWN == e.getKeyCode()) && showOrder == 0) {
				if (bottomPanel.currentBet > 0) {
					bottomPanel.currentBet -= 1;
				}
			}
			if (KeyEvent.VK_RIGHT == e.getKeyCode() && showOrder != 5) {
				// The arrow keys cycle the screens 0, 1 and 2 in both directions; the gamble
				// screen (5) is left as it is.
				showOrder = (showOrder == 2) ? 0 : showOrder + 1;
			}
			// Left goes 2, 1, 0 and then back to 2.
			if (KeyEvent.VK_LEFT == e.getKeyCode() && showOrder != 5) {
				showOrder = (showOrder == 0) ? 2 : showOrder - 1;
			}
		}
		owner.repaint();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	static int[] _type1 = { 5, 6, 7, 8, 9 };
	static int[] _type2 = { 0, 1, 2, 3, 4 };
	static int[] _type3 = { 10, 11, 12, 13, 14 };
	static int[] _type4 = { 0, 6, 12, 8, 4 };
	static int[] _type5 = { 10, 6, 2, 8, 14 };
	static int[] _type6 = { 5, 11, 12, 13, 9 };
	static int[] _type7 = { 5, 1, 2, 3, 9 };
	static int[] _type8 = { 0, 1, 7, 13, 14 };
	static int[] _type9 = { 10, 11, 7, 3, 4 };
	static int[] _type10 = { 5, 11, 7, 3, 9 };
	static int[] _type11 = { 0, 6, 2, 8, 4 };
	static int[] _type12 = { 10, 6, 12, 8, 14 };
	static int[] _type13 = { 0, 11, 2, 13, 4 };
	static int[] _type14 = { 10, 1, 12, 3, 14 };
	static int[] _type15 = { 5, 6, 12, 8, 9 };
	static int[] _type16 = { 5, 6, 2, 8, 9 };
	static int[] _type17 = { 10, 6, 7, 8, 4 };
	static int[] _type18 = { 0, 6, 7, 8, 14 };
	/**
	 * Indexed by line number minus 1, as paint does with wonLines values.
	 */
	static int[][] _typeBet = { _type1, _type2, _type3, _type4, _type5, _type6, _type7, _type8, _type9, _type10,
			_type11, _type12, _type13, _type14, _type15, _type16, _type17, _type18 };

	/**
	 * Base-layout top-left of each of the 15 grid cells: three rows at y 115, 212 and 311 and five
	 * columns from x 178.
	 */
	static int[][] _posResultIcons = { { 178, 115 }, { 304, 115 }, { 430, 115 }, { 560, 115 }, { 690, 115 },
			{ 178, 212 }, { 304, 212 }, { 430, 212 }, { 560, 212 }, { 690, 212 }, { 178, 311 }, { 304, 311 },
			{ 430, 311 }, { 560, 311 }, { 690, 311 } };
	/**
	 * Field initializers run in textual order, so Line1 to Line18 are already loaded when this
	 * array is built; it holds the same icon objects that setMaxAll later scales.
	 */
	ImageIcon[] _Lines = { Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12,
			Line13, Line14, Line15, Line16, Line17, Line18 };
	static int[][] _posLinesIcon = { { -14, 5 }, { -14, 5 }, { -14, 5 }, { -14, 0 }, { -14, 5 }, { -14, 5 },
			{ -14, 5 }, { -14, 10 }, { -10, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 },
			{ 70, 5 }, { 70, 5 }, { 70, 5 } };
	/**
	 * Base-layout positions of each line's number label, indexed by line number minus 1.
	 */
	static int[][] _posLineNumber = { { 150, 256 }, { 150, 163 }, { 150, 353 }, { 150, 194 }, { 150, 321 },
			{ 150, 291 }, { 150, 228 }, { 150, 130 }, { 150, 387 }, { 818, 260 }, { 818, 167 }, { 818, 357 },
			{ 818, 198 }, { 818, 325 }, { 818, 295 }, { 818, 232 }, { 818, 134 }, { 818, 391 } };
	/**
	 * Base-layout positions of the blinking ball drawn next to a winning line's number.
	 */
	static int[][] _posNumberBallBlink = { { 128, 229 }, { 128, 132 }, { 128, 324 }, { 128, 164 }, { 128, 293 },
			{ 128, 261 }, { 128, 197 }, { 128, 100 }, { 128, 357 }, { 798, 230 }, { 798, 137 }, { 798, 327 },
			{ 798, 168 }, { 798, 295 }, { 798, 264 }, { 798, 200 }, { 798, 104 }, { 798, 360 } };
	/**
	 * Pay-table cell positions, one row per symbol group with the same row lengths as
	 * paytableNumbers1.
	 */
	public static int[][][] _posPaytablenumber1 = { { { 283, 214 }, { 283, 196 }, { 283, 183 }, { 283, 169 }, { 283, 152 } },
			{ { 273, 299 }, { 273, 288 }, { 273, 272 }, { 273, 261 }, { 273, 250 } },
			{ { 406, 288 }, { 406, 272 }, { 406, 261 }, { 406, 250 } },
			{ { 539, 288 }, { 539, 272 }, { 539, 261 }, { 539, 250 } },
			{ { 673, 284 }, { 673, 269 }, { 673, 255 } },
			{ { 272, 385 }, { 272, 371 }, { 272, 359 } },
			{ { 396, 383 }, { 396, 369 }, { 395, 355 } },
			{ { 521, 383 }, { 521, 369 }, { 521, 355 } },
			{ { 648, 383 }, { 646, 369 }, { 646, 355 } },
			{ { 772, 346 }, { 772, 329 }, { 772, 312 } },
			{ { 720, 210 }, { 720, 195 }, { 720, 182 }, { 720, 166 } }
	};
	/**
	 * Pay-table values for each row, in the same column order that checkIfNeedsBlink uses.
	 */
	public static int[][] paytableNumbers1 = { { 3, 6, 100, 750, 4000 }, { 1, 5, 55, 250, 2000 },
			{ 4, 40, 200, 1000 }, { 2, 25, 150, 750 }, { 25, 100, 500 }, { 20, 75, 400 }, { 15, 50, 300 },
			{ 10, 25, 250 }, { 5, 15, 200 }, { 5, 10, 50 }, { 2, 5, 40, 200 } };

	/**
	 * Maps 0 to 8 onto 8 down to 0 and 9 to 12 onto 12 down to 9, so 0 gives 8, 9 gives 12 and 12
	 * gives 9; any other value gives -1.
	 */
	public int getRank(int rank) {
		if ((rank >= 0) && (rank <= 8))
			return 8 - rank;
		if ((rank >= 9) && (rank <= 12)) {
			return 12 - rank + 9;
		}
		return -1;
	}

	/**
	 * Swaps suit codes 1 to 3, giving 1 to 3, 2 to 1 and 3 to 2; any other value is returned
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
}
