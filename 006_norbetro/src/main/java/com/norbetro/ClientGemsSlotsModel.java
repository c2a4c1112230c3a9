/*
 * Client-side model for a five-reel, eighteen-line slot table with a red/black card gamble round,
 * drawn by hand onto the owner component. The constructor loads and scales the images, seats the
 * local player in seat 0 and starts five reel-animation threads that are shared through static
 * fields. User input arrives through mouseClicked and keyPressed, which set selectedVPOption;
 * doSelectedAction turns that option into a GemsSlotsPlayAction, sends it and starts a
 * MonitorThread that waits for the reply. The reply reaches doGemsSlots, which stores chips, win
 * amounts, result symbols and history HTML in fields. paint reads those fields on every frame and
 * advances the frame counters that time the reel stops and the blinking of wins. Much of this
 * state is static, so every instance of the class in one process shares it.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.GemsSlotsPlayAction;
import com.norbetro.actions.GemsSlotsResultAction;
import com.norbetro.actions.LastMoveAction;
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

/**
 * Extends the generic casino model with slot behaviour; the ActionListener side only handles a
 * combo box whose selected item is parsed as a chip value.
 */
public class ClientGemsSlotsModel extends ClientCasinoModel implements
		ActionListener{
	static Logger _cat = Logger.getLogger(ClientGemsSlotsModel.class.getName());;

	//Slot Specific Code *
	private static final int NG = 1;
	/**
	 * Option codes stored in selectedVPOption (the pending choice) and mouseoverVPOption (the
	 * hovered button), with 0 meaning none. doSelectedAction acts only on NG, DEAL, GAMBLEPLAY,
	 * GAMBLERED, GAMBLEBLACK and COLLECT; the other codes serve only for hover drawing.
	 */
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
	private static final int BET9 = 13;
	private static final int BET18 = 14;
	private static final int BETMAX = 15;
	private static final int BACKSCREEN = 16;
	private static final int GAMBLEPLAY = 17;
	private static final int GAMBLERED = 18;
	private static final int GAMBLEBLACK = 19;
	private static final int COLLECT = 20;
	private static final int GAMBLESTART = 21;
	private ClientCasinoView view = null;
	/**
	 * Screen size, read again from the Toolkit by the constructor, paint, the mouse handlers and
	 * setMaxAll every time they run.
	 */
	private Dimension scrnsize;
	/**
	 * Rules page as HTML, built once when the class loads, with image URLs resolved through
	 * Utils.class.getResource at that moment.
	 */
	private static String strRules = "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "\t<tr>"
			+ "</tr>"
			+ "<tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'>  Lucky Slots Rules</font></h1>"
			+ "<h2><font color = '#CD8500'>Rules:</font></h2>  <p><font color = '#FFFFFF'>Lucky Slots is a 5-reel, 18-payline slot machine game. "
			+ "This means there are five spinning reels which will form your winning combinations."
			+ "When the reels stop, the game checks the combinations of symbols along each payline."
			+ " Scatter symbols are special symbols which will pay from anywhere. All lines pay left to right. Combination of the payline are shown below"
			+ "</font></p><img src="
			+ Utils.class
					.getResource("images/GemsSlots/PayLines.jpg")
			+ "  width='1000' height='581' alt=''>"

			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"

			+ "<p><font color = '#FFFFFF'>The payouts are given to the player depending on the symbols which appear on the paylines. The payouts are shown below for each symbol</font><p><img src="
			+ Utils.class.getResource("images/GemsSlots/PayTable2.jpg")
			+ " width='1000' height='581' alt=''>"

			+ "<h2><font color = '#CD8500'>double Rules</font></h2><p><font color = '#FFFFFF'>Once the player wins, the player can either go for double up play or play next round."
			+ "In double the player has to predict if the card will be red or black."
			+ "</font></p>"
			+ "<p>&nbsp;</p><hr></td></tr></table>";
	/**
	 * Set by mousePressed when the press is a popup trigger, and cleared again near the end of
	 * every mouseClicked call.
	 */
	private boolean isPopUp = false;
	/**
	 * Last gamble card received from the server; doGemsSlots replaces it on every red or black
	 * result.
	 */
	public Card cg = null;
	/**
	 * Counts gamble results since the last reset. Once it reaches six, every new card pushes the
	 * oldest one out of histCard.
	 */
	public static int indexResultNos = 0;
	/**
	 * Recent gamble cards, oldest first. It holds at most five, because paint lays them over five
	 * face-down card slots on the gamble screen.
	 */
	public static ArrayList histCard = new ArrayList();
	/**
	 * Pending choice shared by the input handlers, doSelectedAction and doGemsSlots. It stays DEAL
	 * or a gamble code while a request is out, and doGemsSlots resets it to 0 when the reply
	 * arrives.
	 */
	protected static int selectedVPOption = 0;

	/**
	 * Guard against a second gamble request. mouseClicked calls doSelectedAction only when this is
	 * 0, the gamble and collect cases increment it, and doGemsSlots and the lose path reset it.
	 */
	static int isSelected = 0;

	/*
	 * option under the mouse pointer
	 */
	protected int mouseoverVPOption = 0;
	/**
	 * Win of the last result, cut to two decimals. A value above zero enables the gamble and
	 * collect controls. The COLLECT case zeroes it at once, and the collect reply zeroes it again
	 * after the chips are updated.
	 */
	private static double winamt = 0.0;
	double curWin = 0;
	/**
	 * Scale factors from the 1000 x 581 design grid to the screen, kept for the reel components
	 * and the gamble card image; paint and the mouse handlers compute their own local copies
	 * instead.
	 */
	public double maxWidth=0;
	public double maxHeight=0;
	
	// variable for display Card
	static boolean isCardAvail = false;

	/**
	 * One-shot sound trigger set by doGemsSlots: a positive value plays the win sound and -1 plays
	 * the try-again sound. paint resets it to 0 after playing, so each result sounds once.
	 */
	private double tempWin = 0;

	/**
	 * Win of the last spin. It is taken out of totalWin when the gamble ends, so the spin's win is
	 * not counted again next to the gamble outcome.
	 */
	private double tempWin1 = 0;

	/**
	 * Local mirror of the chip balance. Results and refreshes write it, and paint copies it to
	 * players[0] on each frame after the reels settle.
	 */
	public static double tot_amt_in_game = 0;

	public String player_name = "";
	/**
	 * Text form of winamt, rebuilt by paint on each game-screen frame.
	 */
	static String winDisplay = "0.0";

	/**
	 * Row of the current spin for the history table; it is cleared whenever a new spin or a gamble
	 * starts.
	 */
	private String gameHistString = "";

	/**
	 * Pending history row for the spin or gamble step in progress; it is moved into
	 * gameHistDisplayString when a gamble starts or a collect happens.
	 */
	private String gameHistString1 = "";

	/**
	 * Whole history HTML shown by the GameHistory window. Rows are only ever appended to it.
	 */
	private String gameHistDisplayString = "";

	/**
	 * Row of the last spin, held until the next spin starts (then appended) or a gamble starts
	 * (then dropped, because the gamble path appends the same row from gameHistString1). Either
	 * way the row is added once.
	 */
	private String tempgameHistDisplayString = "";

	/**
	 * Totals row (bet sum and win sum), rebuilt after each spin, collect and lost gamble.
	 */
	private static String totGameHistString = "";

	private static String totGameHistString1 = "";

	double totalBet = 0.0;

	double totalWin = 0.0;

	/**
	 * Running number of spins, incremented only when a DEAL reply arrives and written into that
	 * spin's history row.
	 */
	private int gameNo = 0;
	/**
	 * Set by setMaxAll; mouseClicked uses it to decide whether the refresh-chips hit box is
	 * scaled.
	 */
	private boolean isMaximized = false;
	private String title;

	/**
	 * Set while the flashing gamble button is drawn and cleared when a spin starts, a clear
	 * happens or a gamble ends.
	 */
	static boolean isGamble = false;

	public ClientGemsSlotsModel() {
		super();
	}

	Vector resultWin = new Vector();

	/**
	 * Large image of the current gamble card, loaded by card name and scaled in doGemsSlots.
	 */
	ImageIcon ImgGambleCard = new ImageIcon();

	/**
	 * Button, screen and symbol images start null and are filled by initGame, then scaled by
	 * setMaxAll. Drawing before that would meet nulls, and the flagInitialized check in paint
	 * prevents it.
	 */
	ImageIcon gambleCollect = null;

	ImageIcon gambleRed = null;

	ImageIcon gambleBlack = null;

	ImageIcon gambleback = null;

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

	ImageIcon IconF = null;

	ImageIcon IconB = null;

	ImageIcon Line1 = Utils.getIcon("images/GemsSlots/Lines/line1.png");

	ImageIcon Line2 = Utils.getIcon("images/GemsSlots/Lines/line2.png");

	ImageIcon Line3 = Utils.getIcon("images/GemsSlots/Lines/line3.png");

	ImageIcon Line4 = Utils.getIcon("images/GemsSlots/Lines/line4.png");

	ImageIcon Line5 = Utils.getIcon("images/GemsSlots/Lines/line5.png");

	ImageIcon Line6 = Utils.getIcon("images/GemsSlots/Lines/line6.png");

	ImageIcon Line7 = Utils.getIcon("images/GemsSlots/Lines/line7.png");

	ImageIcon Line8 = Utils.getIcon("images/GemsSlots/Lines/line8.png");

	ImageIcon Line9 = Utils.getIcon("images/GemsSlots/Lines/line9.png");

	ImageIcon Line10 = Utils.getIcon("images/GemsSlots/Lines/line10.png");

	ImageIcon Line11 = Utils.getIcon("images/GemsSlots/Lines/line11.png");

	ImageIcon Line12 = Utils.getIcon("images/GemsSlots/Lines/line12.png");

	ImageIcon Line13 = Utils.getIcon("images/GemsSlots/Lines/line13.png");

	ImageIcon Line14 = Utils.getIcon("images/GemsSlots/Lines/line14.png");

	ImageIcon Line15 = Utils.getIcon("images/GemsSlots/Lines/line15.png");

	ImageIcon Line16 = Utils.getIcon("images/GemsSlots/Lines/line16.png");

	ImageIcon Line17 = Utils.getIcon("images/GemsSlots/Lines/line17.png");

	ImageIcon Line18 = Utils.getIcon("images/GemsSlots/Lines/line18.png");
	
	/**
	 * Badge drawn behind the pending free spin count.
	 */
	ImageIcon imgFreeSpins = Utils.getIcon("images/GemsSlots/FreeSpins.png");

	/**
	 * Vertical strip of ten reel frames; DisplayBlurredImage shows three of them at a time to fake
	 * a spinning reel.
	 */
	ImageIcon imageBlurred = null;

	ImageIcon sideLightsOff = Utils.getIcon("images/GemsSlots/sideStripOff.png");
	
	ImageIcon rtsideLightsOff = Utils.getIcon("images/GemsSlots/rtsideStripOff.png");

	/**
	 * Text image drawn in the top-left corner of every screen.
	 */
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Also cycled 0, 1, 2 by the left and right arrow keys; mouseClicked reaches 5 only through
	 * the GAMBLEPLAY case of doSelectedAction.
	 */
	static int showOrder = 0; // 0 game, 1 pay table, 2 pay lines, 3 rules, 5 gamble

	/**
	 * Sent as the third argument of every play action; every assignment in this class sets it to
	 * 2.
	 */
	int betOnLines = 2;

	/**
	 * Pay line under the mouse, from 1 to 18, or -1 when none; paint draws that line's highlight
	 * while no result is shown.
	 */
	int selectedBetType = -1;

	int selectedBetLine = -1;

	/**
	 * One flag per pay line, all set to 1 by the constructor and by clear. A spin needs at least
	 * one flag equal to 1, and the array is sent with the spin.
	 */
	int[] countCoinBetLine = new int[18];

	/**
	 * Betting stage: 3 once a spin is requested, 0 after clear, collect or a lost gamble. At 3 the
	 * bottom hint text is hidden, and at 2 the bet button hover is disabled.
	 */
	int betOrder = 0;

	/**
	 * Number of winning lines in the last result, or -1 when there are none; it bounds the cycling
	 * of indexDisplayWinLine.
	 */
	int countWinningLines = -1;

	/**
	 * Winning pay line numbers, 1-based, since paint reads them as _typeBet[line - 1] and
	 * _Lines[line - 1].
	 */
	static int[] wonLines = null;

	static int[] wonLinesLen = null;

	double[] wonLinesAmt = null;

	/**
	 * Pay-table entries to blink, each text of the form symbolGroup'count, for example "4'5",
	 * parsed by checkIfNeedsBlink.
	 */
	String[] strWinOnpayBlink = null;

	String[] payNo = null;

	String payNo1 = null;

	/**
	 * Fifteen symbol codes of the result, row by row: index row*5 + column, matching
	 * _posResultIcons, so 0, 5 and 10 form the first reel.
	 */
	int[] resultIcons = null;
	/**
	 * showResult is true from a DEAL reply until the next spin or a clear. showLines is false
	 * while the reels are being revealed, and every input handler ignores clicks and keys while it
	 * is false.
	 */
	static boolean showResult = false;
	static boolean showLines = true;
	int counterBets = 0;
	/**
	 * Frame counters. Each paint call advances them, and paint ends by asking for another repaint,
	 * so they act as timers that tick at the repaint rate.
	 */
	static int counterDisplayWinLine = 0;
	static int indexDisplayWinLine = 0;
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplayposNumber = 0;
	static int counterGambleImg = 0;
	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;
	static int counterDisplayFreeSpins = 0;
	static int counterDisplayBonus = 0;
	/**
	 * Free spins still to play; while it is above zero, mouse and keys are ignored and paint
	 * starts the spins itself. counterAutoFreeSpinsTemp is the copy shown on screen.
	 */
	static int counterAutoFreeSpins = 0;
	static int counterAutoFreeSpinsTemp = 0;
	/**
	 * True from the moment paint starts a free spin until its reply arrives; it keeps paint from
	 * starting another free spin, and it stops the spin's cost from being taken from the chips.
	 */
	static boolean isFreeSpin = false;
	/**
	 * Free spin value from the last result; the gamble button flashes only while it is below zero.
	 */
	static int runningFreeSpins = -1;
	/**
	 * t1 is when the last result arrived, and t2 is the current time on each frame; free spins
	 * start once they are more than 7000 ms apart.
	 */
	static double t1;
	double t2;
	static int counterDisplaySelectCoin = 0;

	ImageIcon gameHistOff = Utils.getIcon("images/GemsSlots/gameHist.png");

	/*
	 * variable for the Maximize button Image
	 */
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	
	/**
	 * True from sending a request until the result arrives. It is volatile because MonitorThread
	 * polls it from its own thread. While it is true for a spin, paint shows the blurred reels.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Each MonitorThread takes the next value at creation, so a newer request makes every older
	 * monitor stop polling.
	 */
	static volatile int requestSeq = 0;
	
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * Set when the server sends a balance without a result. It shows the refresh-chips button,
	 * blocks game input and keeps the balance in newValueChips until that button is clicked.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	/**
	 * Size of one card cell in the card sprite sheet, in design pixels; paint clips to one cell
	 * and shifts the sheet by whole cells.
	 */
	public static final int CARD_OPEN_WIDTH = 53;
	public static final int CARD_OPEN_HEIGHT = 46;

	/**
	 * Value passed as the fifth argument of a play action for a free spin, where a paid spin
	 * passes 0.
	 */
	public final int FREE_SPIN = 12;
	// sprite sheet of the open cards
	ImageIcon openIcon = Utils.getIcon("images/GemsSlots/cards.png");

	ImageIcon closeCard = Utils.getIcon("images/GemsSlots/card-.png");

	GemsSlotsRoomSkin skin;

	/**
	 * History window; each click on the history button disposes any previous window and opens a
	 * new one with the current HTML.
	 */
	private GameHistory gm;

	/**
	 * Set once a spin request is sent and cleared by paint when the last reel has stopped, so
	 * clicks and keys cannot start a second spin meanwhile.
	 */
	static boolean betPressed = false;

	/**
	 * Loop condition of the reel threads; clearWaitingList sets it false, which ends them.
	 */
	static boolean displayBlurredImage = false;

	/**
	 * Five reel components shared by every instance; the constructor creates them only while this
	 * is null, and clearWaitingList sets it back to null.
	 */
	static DisplayBlurredImage[] displayBlurred = null;

	/**
	 * paint draws nothing until the constructor has run initGame and setMaxAll and set this flag.
	 */
	static boolean flagInitialized = false;

	static boolean flagTest = false;

	/**
	 * Scatter, free-spin and bonus data from the last result: counts plus cell indexes, which
	 * paint makes flash.
	 */
	static int numScatter = 0;

	static int numFreeSpin = 0;

	static int numBonus = 0;
	static double winScatter = 0;

	static int[] posScatter = null;

	static int[] posFreeSpin = null;

	static int[] posBonus = null;
	private static String movedetails;

	/**
	 * Set when the player changes the bet and cleared on collect; a chip refresh then subtracts
	 * the current bet from the new balance.
	 */
	boolean betsApplied = false;

	/**
	 * Builds the table view for seat 0. Each instance loads its own images; the shared reel threads
	 * are set up only on the first instance, until clearWaitingList resets flagInitialized.
	 */
	public ClientGemsSlotsModel(CasinoModel pokerModel,
			GemsSlotsRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// The local player always takes seat 0; the other seats get controllers too, and empty
		// ones are built with a gender letter.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		// Gender 0 gives 'F' and any other non-negative value gives 'M'; a negative value leaves a
		// blank, which the empty-seat controllers receive.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
		}
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin,
						this.owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, this.owner,
						sex);
		}

		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";

		// Opening HTML of the history: a header table with game, player and room id, then a table
		// whose header row is left open so that spin rows can be appended after it.
		gameHistDisplayString = "<div align='right'>"
				+ "<table border='1' width='32%'>" + "<tr>"
				+ "<td width='100%'>Game Name : Gems Slots" + "</td>"
				+ "</tr>" + "<tr>" + "<td width='100%'>Player Name : "
				+ playerModel.getName() + " " + "</td>" + "</tr>" + "<tr>"
				+ "<td width='100%'>Game ID : " + this.owner.clientRoom.getId()
				+ "</td>" + "</tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>" + "<tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='25%' height='32'>State</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";

		totalWin = 0.0;
		totalBet = 0.0;
		showOrder = 0;
		indexResultNos = 0;

		// Scale factors from the screen size
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The layout is designed on a 1000 x 581 grid and scaled to the screen; for example, a
		// 1920 x 1080 screen gives maxWidth 1.92 and maxHeight about 1.86.
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		double w = scrnsize.getWidth();
		double h = scrnsize.getHeight();
		
		maxWidth = w / 1000;
		maxHeight = h / 581;
		

		// A new instance has null images (deal1 is an instance field), so every construction loads
		// the images and scales them once.
		if (!flagInitialized || deal1 == null) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		}

		showLines = true;
		betPressed = false;
		displayBlurredImage = true;
		// The five reels are placed at the design x positions of the reel columns; for example,
		// column 0 at x 165 lands at 316 px on a 1920-wide screen. Each reel is hidden at first
		// and gets its own animation thread.
		if (displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[5];
			int[] tempArray = { 165, 297, 393, 507, 621 };

			for (int index = 0; index < 5; index++) {
				int var = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int) (var * maxWidth), (int) (115 * maxHeight),
						(int) (118 * maxWidth), (int) (300 * maxHeight));
				this.owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				Thread thread = new Thread(displayBlurred[index]);
				thread.start();
			}
		}

		// Starts the local balance mirror from the seat's chips.
		tot_amt_in_game = players[0].getPlayerChips();

		// Enables all 18 pay lines, which the spin check in doSelectedAction requires.
		for (int i = 0; i < 18; i++) {
			countCoinBetLine[i] = 1;
		}
		selectedBetLine = 0;
		this.owner.coinValForSlot = 0;
		this.owner.clientRoom.toFront();
		this.owner.repaint();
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

	static int[][] _typeBet = { _type1, _type2, _type3, _type4, _type5,
			_type6, _type7, _type8, _type9, _type10, _type11, _type12, _type13,
			_type14, _type15, _type16, _type17, _type18 };

	static int[][] _posResultIcons = { { 115, 90 }, { 235, 90 },
			{ 360, 90 }, { 484, 90 }, { 602, 90 }, { 115, 210 }, { 235, 210 },
			{ 360, 210 }, { 484, 210 }, { 602, 210 }, { 115, 328 },
			{ 235, 328 }, { 360, 328 }, { 484, 328 }, { 602, 328 } };

	ImageIcon[] _Lines = { Line1, Line2, Line3, Line4, Line5, Line6, Line7,
			Line8, Line9, Line10, Line11, Line12, Line13, Line14, Line15,
			Line16, Line17, Line18 };

	static int[][] _posLinesIcon = { { -50, 32 }, { -50, 11 },
			{ -50, 64 }, { -50, 11 }, { -50, 50 }, { -50, 41 }, { -50, 25 },
			{ -50, 4 }, { -50, 65 }, { 35, 32 }, { 35, 11 }, { 35, 64 },
			{ 35, 11 }, { 35, 50 }, { 35, 41 }, { 35, 25 }, { 35, 4 },
			{ 35, 65 } };

	static int[][] _posLineNumber = { { 107, 289 }, { 107, 165 },
			{ 107, 411 }, { 107, 204 }, { 107, 369 }, { 107, 329 },
			{ 107, 249 }, { 107, 122 }, { 107, 453 }, { 788, 289 },
			{ 788, 165 }, { 788, 411 }, { 788, 204 }, { 788, 369 },
			{ 788, 329 }, { 788, 248 }, { 788, 122 }, { 788, 453 } };

	static int[][] _posNumberBallBlink = { { 85, 261 }, { 85, 137 },
			{ 85, 384 }, { 85, 179 }, { 85, 342 }, { 85, 303 }, { 85, 221 },
			{ 85, 95 }, { 85, 426 }, { 771, 261 }, { 771, 137 },
			{ 771, 384 }, { 771, 179 }, { 771, 342 }, { 771, 303 },
			{ 771, 221 }, { 771, 95 }, { 771, 426 } };

	public static int[][][] _posPaytablenumber1 = { { { 246, 147 },
			{ 246, 157 }, { 246, 167 }, { 246, 177 }, { 246, 187 } },
			{ { 405, 147 }, { 405, 157 }, { 405, 167 }, { 405, 177 },
					{ 405, 187 } }, { { 566, 147 }, { 566, 157 }, { 566, 167 },
					{ 566, 177 } }, { { 745, 147 }, { 745, 157 }, { 745, 167 },
					{ 745, 177 } }, { { 314, 285 }, { 314, 295 }, { 314, 305 } },
			{ { 647, 285 }, { 647, 295 }, { 647, 305 } },
			{ { 246, 404 }, { 246, 414 }, { 246, 424 } },
			{ { 408, 404 }, { 408, 414 }, { 408, 424 } },
			{ { 568, 404 }, { 568, 414 }, { 568, 424 } },
			{ { 745, 404 }, { 745, 414 }, { 745, 424 } } };

	public static int[][] paytableNumbers1 = { { 3, 6, 100, 750, 4000 },
			{ 1, 5, 55, 250, 2000 }, { 4, 40, 200, 1000 }, { 2, 25, 150, 750 },
			{ 25, 100, 500 }, { 20, 75, 400 }, { 15, 50, 300 }, { 10, 25, 250 },
			{ 5, 15, 200 }, { 5, 10, 50 } };

	/**
	 * Maps a card rank to a column of the card sprite sheet by reversing two ranges: 0..8 becomes
	 * 8..0 and 9..12 becomes 12..9. For example, rank 0 gives column 8 and rank 9 gives column 12;
	 * any other rank gives -1.
	 */
	public int getRank(int i) {
		if (i >= 0 && i <= 8) {
			return (8 - i);
		} else {
			if (i >= 9 && i <= 12) {
				return (12 - i) + 9;
			}
		}
		return -1;
	}

	/**
	 * Maps a card suit to a row of the card sprite sheet by swapping codes 1, 2 and 3 to rows 3, 1
	 * and 2; any other code is its own row.
	 */
	public int getSuit(int i) {
		switch (i) {
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		default:
			return i;
		}
	}

	/**
	 * Fake spinning reel. paint clips to three tenths of the strip's height and shifts the strip
	 * up by startIndex tenths. run moves startIndex through 0..7 (it wraps to 0 when startIndex +
	 * 3 exceeds 10) about ten times a second until displayBlurredImage becomes false.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable {
		int startIndex = 0;

		public void paint(Graphics g) {
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(), 3*(imageBlurred.getIconHeight()/10));

			imageBlurred.paintIcon(this, gcopy, 0, 0
					- ((imageBlurred.getIconHeight() / 10) * startIndex));
			gcopy.dispose();
		}

		public void run() {
			while (displayBlurredImage) {
				startIndex++;
				if ((startIndex + 3) > 10) {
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
	 * Resets the shared static state when the table is cleared. It stops the reel threads, drops
	 * the reel components so the next constructor builds new ones, and clears flagInitialized so
	 * paint draws nothing until a new instance is ready.
	 */
	public void clearWaitingList() {
		SoundManager.loopTest();

		isSelected = 0;
		indexResultNos = 0;

		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber = 0;
		bottomPanel.currentBet = 0.00;
		flagResponseAwaited = false;
		displayBlurredImage = false;
		

		displayBlurred = null;
		flagInitialized = false;

		isGamble = false;

		countWinningLines = -1;

		wonLines = null;

		wonLinesLen = null;

		wonLinesAmt = null;

		// variable for display Card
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

		bottomPanel.currentBet = 0.00;
		this.owner.coinValForSlot = 0;

	}

	public synchronized void doBettingWin(Action a) {
	}

	public void refreshPot() {

	}

	public void doCardAction(Action a) {
	}

	public void pushBackCards() {

	}

	/**
	 * A seat is free only if fewer players sit than the capacity and nobody is waiting in the
	 * room.
	 */
	public boolean isAcceptingTable() {
		// check for table full
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& owner.clientRoom.getWaiterCount() == 0) {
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
	 * Draws one frame according to showOrder and advances the frame counters. It ends by asking
	 * the owner to repaint, which keeps the animation running. Any exception is printed and the
	 * frame is dropped, so a bad frame does not stop painting.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		try {
			if (!flagInitialized) {
				return;
			}

			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));

			// Scale factors from the screen size
			Toolkit toolkit=Toolkit.getDefaultToolkit();
			// The scale is recomputed from the screen on every frame, and these locals hide the
			// fields of the same name.
			scrnsize=toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
			
			double w=scrnsize.getWidth();
			double h=scrnsize.getHeight();
			
			double maxWidth=w/1000;
			double maxHeight = h /581;	

			amuseText.paintIcon(c, g, (int) (14 * maxWidth), (int) (10 * maxHeight));
			g.setColor(Color.BLACK);

			g.setColor(Color.BLACK);
			g.setFont(new java.awt.Font(
				 "Verdana", java.awt.Font.BOLD,
						(ClientRoom.screenSize.width > 1023) ? 15
								: 14));
			g
					.drawString(
							"" + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),
							(int) (252 * maxWidth), (int) (529 * maxHeight));

			
			
			g.drawString("" + players[0].getPlayerName(), (int) (142 * maxWidth),
					(int) (529 * maxHeight));

			// Drawing the highlighted pay line
			if (selectedBetType > -1 && !showResult) {
				
				// Hover highlight of a pay line; selectedBetType runs from 1 to 18, so the image
				// and position arrays use index selectedBetType - 1.
				ImageIcon tempLineIcon = _Lines[selectedBetType - 1];
				tempLineIcon.paintIcon(c, g, (int) (_posLinesIcon[selectedBetType - 1][0] * maxWidth),
						(int) (_posLinesIcon[selectedBetType - 1][1] * maxHeight));
			}

			/*
			 * Drawing the buttons
			 *
			 */
			
			if (showOrder == 0) {
				// Each button draws its normal image first and the hover image on top while it is
				// hovered.
				clear.paintIcon(c,g, (int) (375 * maxWidth), (int) (508 * maxHeight));
				if(mouseoverVPOption == CLEAR){
					clear1.paintIcon(c,g, (int) (375 * maxWidth), (int) (508 * maxHeight));
				}
				showPayTable.paintIcon(c, g, (int) (865 * maxWidth), (int) (442 * maxHeight));
				if (mouseoverVPOption == PAYTABLE) {

					showPayTableA.paintIcon(c,g, (int) (865 * maxWidth), (int) (442 * maxHeight));
				}

				bet9.paintIcon(c, g, (int) (588 * maxWidth), (int) (506 * maxHeight));
				if (mouseoverVPOption == BET9) {

					bet9A.paintIcon(c, g, (int) (588 * maxWidth), (int) (506 * maxHeight));
				

				}
				// initGame loads betMax and betMaxA from the same picture, so hovering the spin
				// button only repaints the same image.
				betMaxA.paintIcon(c, g, (int) (704 * maxWidth), (int) (500 * maxHeight));
				if (mouseoverVPOption == BETMAX) {

					betMax.paintIcon(c,g, (int) (704 * maxWidth), (int) (500 * maxHeight));
				}
			} else if (showOrder == 1) {
				// Pay-table screen. Each symbol group lists one row per winning count, labelled in
				// cyan with the count and showing its payout in white.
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
				
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1024) ? 17
										: 12));
				Font newFont = new java.awt.Font(
						"Gautami", java.awt.Font.BOLD | java.awt.Font.ITALIC,
								(ClientRoom.screenSize.width > 1023) ? 12
										: 8);
				boolean blink = false;
				// While a win is shown, the row named by strWinOnpayBlink is hidden when
				// counterDisplayPayLinesNumber is 25 or more. That counter advances once per group
				// on each frame and wraps after 41, so the row blinks.
				for (int i = 0; i < 11; i++) {
					// Groups 0 and 1 pay from one symbol up, so their five rows are labelled 1 to
					// 5.
					if (i == 0 || i == 1) {
						for (int j = 0; j < 5; j++) {
							blink = false;
							if (winamt > 0) {
								blink = checkIfNeedsBlink(i, j);
								if(blink){
									if(counterDisplayPayLinesNumber < 25){
										blink=false;
									}
								}
							}
							if (!blink) {
								g.setColor(Color.cyan);
								g.setFont(newFont);
								g
										.drawString(
												""
														+ (j + 1),
												(int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));

								g.setColor(Color.WHITE);
								
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1024) ? 17
										: 12));
								g
										.drawString(
												""
														+ (paytableNumbers1[i][j]),
												(int) (_posPaytablenumber1[i][j][0] * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));
							}
						}
					} else if (i == 2 || i == 3) {
						// Groups 2 and 3 pay from two symbols up, so their four rows are labelled
						// 2 to 5.
						for (int j = 0; j < 4; j++) {
							blink = false;
							if (winamt > 0) {
								blink = checkIfNeedsBlink(i, j);
								if(blink){
									if(counterDisplayPayLinesNumber < 25){
										blink=false;
									}
								}
							}
							if (!blink) {
								g.setColor(Color.cyan);
								g.setFont(newFont);
								g
										.drawString(
												""
														+ (j + 2),
												(int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));
								g.setColor(Color.WHITE);
								
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1024) ? 17
										: 12));
								g
										.drawString(
												""
														+ (paytableNumbers1[i][j]),
												(int) (_posPaytablenumber1[i][j][0] * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));
							}

						}
					} else if (i == 4 || i == 5 || i == 6 || i == 7 || i == 8
							|| i == 9) {
						// Groups 4 to 9 pay from three symbols up, so their three rows are
						// labelled 3 to 5.
						for (int j = 0; j < 3; j++) {
							blink = false;
							if (winamt > 0) {
								blink = checkIfNeedsBlink(i, j);
								if(blink){
									if(counterDisplayPayLinesNumber < 25){
										blink=false;
									}
								}
							}
							if (!blink) {
								g.setColor(Color.cyan);
								g.setFont(newFont);
								g
										.drawString(
												""
														+ (j + 3),
												(int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));
								g.setColor(Color.WHITE);
								
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1024) ? 17
										: 12));
								g
										.drawString(
												""
														+ (paytableNumbers1[i][j]),
												(int) (_posPaytablenumber1[i][j][0] * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));
							}
						}
					} else if (i == 9) {
						for (int j = 0; j < 4; j++) {
							blink = false;
							if (winamt > 0) {
								blink = checkIfNeedsBlink(i, j);
								if(blink){
									if(counterDisplayPayLinesNumber < 25){
										blink=false;
									}
								}
							}
							if (!blink) {
								g.setColor(Color.cyan);
								g.setFont(newFont);
								g
										.drawString(
												""
														+ (j + 2),
												(int) ((_posPaytablenumber1[i][j][0] - 10) * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));
								g.setColor(Color.WHITE);
								
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1024) ? 17
										: 12));
								g
										.drawString(
												""
														+ (paytableNumbers1[i][j]),
												(int) (_posPaytablenumber1[i][j][0] * maxWidth),
												(int) (_posPaytablenumber1[i][j][1] * maxHeight));
							}
						}
					}
					if (winamt > 0) {
						if (counterDisplayPayLinesNumber > 40) {
							counterDisplayPayLinesNumber = 0;
						} else {
							counterDisplayPayLinesNumber++;
						}
					}
				}
				
				g.setColor(Color.BLACK);
				
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1023) ? 15
										: 14));
			} else if (showOrder == 2) {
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
				
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1023) ? 15
										: 14));
			} else if (showOrder == 3) {
				payRules.paintIcon(c, g, 0, 0);

				backScr.paintIcon(c, g, (int) (165 * maxWidth), (int) (482 * maxHeight));
				if (mouseoverVPOption == BACKSCREEN) {

					backScrA.paintIcon(c,g, (int) (165 * maxWidth), (int) (482 * maxHeight));
				}

				backTable.paintIcon(c, g, (int) (726 * maxWidth), (int) (482 * maxHeight));
				if (mouseoverVPOption == BACK) {

					backTableA.paintIcon(c, g, (int) (726 * maxWidth), (int) (482 * maxHeight));
				}

			}

			if (counterDisplayLights >= 50) {
				if ((counterDisplayLights > 250) && (counterDisplayLights < 300)) {

				}
			}
			counterDisplayLights++;
			if (counterDisplayLights > 400) {
				counterDisplayLights = 0;
			}

			/*
			 * Drawims gamble screen
			 */
			if (showOrder == 5) {

				// Gamble screen: the current stake (winamt) is drawn on the left and its double,
				// the prize for a correct guess, on the right.
				gambleback.paintIcon(c,g, 0, 0);
				g.setColor(Color.WHITE);
				
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1024) ? 18
										: 12));
				g.drawString(winamt + "", (int) (372 * maxWidth), (int) (455 * maxHeight));
				g.drawString((winamt * 2) + "", (int) (569 * maxWidth), (int) (455 * maxHeight));

				// Only one highlight is drawn at a time, matching the single value of
				// mouseoverVPOption.
				if (mouseoverVPOption == COLLECT) {

					gambleCollect.paintIcon(c, g, (int) (412 * maxWidth), (int) (481 * maxHeight));
				} else if (mouseoverVPOption == GAMBLERED) {

					gambleRed.paintIcon(c, g, (int) (255 * maxWidth), (int) (188 * maxHeight));
				} else if (mouseoverVPOption == GAMBLEBLACK) {

					gambleBlack.paintIcon(c, g, (int) (610 * maxWidth), (int) (188 * maxHeight));
				}

				// Drawing the open or close cards
				int x = 352;
				int x1 = 352;
				// Five face-down cards are drawn 60 design pixels apart, and past gamble cards are
				// then painted over them from the left.
				for (int i = 0; i < 5; i++) {
					closeCard.paintIcon(c,g2d, (int) (x1 * maxWidth), (int) (100 * maxHeight));
					x1 += 60;
				}
				Graphics gcopy = null;
				if (histCard != null && !histCard.isEmpty()) {

					for (int i = 0; i < histCard.size(); i++) {
						// Each past card is clipped to one sprite cell, and the sheet is shifted
						// by its column and row; for example, column 2 and row 1 shift the sheet
						// by -106 and -46 design pixels.
						gcopy = g.create((int) (x * maxWidth), (int) (100 * maxHeight),(int)( CARD_OPEN_WIDTH * maxWidth),(int) (CARD_OPEN_HEIGHT * maxHeight));
						openIcon.paintIcon(c,gcopy, (int) (-53 * getRank(new Card(String
							.valueOf(histCard.get(i))).getRank())
							* maxWidth), (int) (-46 * getSuit(new Card(String
								.valueOf(histCard.get(i))).getSuit())
								* maxHeight));
						x += 60;
					}
				}

				if (isCardAvail == true) {
					ImgGambleCard.paintIcon(c, g, (int) (428 * maxWidth), (int) (158 * maxHeight));
				}
			}

			if (showOrder == 0) {

				g.setColor(Color.GREEN);
				
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
								(ClientRoom.screenSize.width > 1024) ? 18
										: 12));

				// Spinning reels while the result is awaited
				if(flagResponseAwaited && selectedVPOption == DEAL){
					for (int i = 0; i < 5; i++) {					
					displayBlurred[i].setVisible(true);

				}
				}
				

				// Reveal schedule on counterDisplayIcons: frames 0 to 49 keep all reels blurred,
				// then one more reel stops at 50, 80, 100 and 120. From 135 on, all symbols are
				// drawn with win highlights. The counter stops at 135, so the last stage repeats
				// on every frame after that.
				if (showResult) {
					if (resultIcons != null) {
						// Input stays blocked while the reels are revealed, and the last stage
						// re-enables it.
						showLines=false;
						if (counterDisplayIcons >= 50) {
							if (counterDisplayIcons < 80) {
								displayBlurred[0].setVisible(false);
								int[] indexes={0,5,10};
								int[] tempResHolder = indexes;
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
								
							} else if (counterDisplayIcons < 100) {
								displayBlurred[1].setVisible(false);
								int[] indexes={0,5,10,1,6,11};
								int[] tempResHolder = indexes;
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
								
							} else if (counterDisplayIcons < 120) {
								displayBlurred[2].setVisible(false);
								int[] indexes={0,5,10,1,6,11,2,7,12};
								int[] tempResHolder = indexes;
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 135) {
								displayBlurred[3].setVisible(false);
								int[] indexes={0,5,10,1,6,11,2,7,12,3,8,13};
								int[] tempResHolder = indexes;
								for (int i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else {
								displayBlurred[4].setVisible(false);
								// A cell on the current winning line is left undrawn, so that it
								// flashes, while counterDisplayWinLine is 60 to 120, 160 to 210,
								// or 250. Scatter cells do the same on their own counter.
								// Free-spin cells flash only when there are two or more, and bonus
								// cells only when there are three or more.
								for (int i = 0; i < 15; i++) {
									int pos = -1;
									boolean found = false;
									boolean foundScat = false;
									boolean foundFreeSpin = false;
									boolean foundBonus = false;
									if (wonLines != null) {
										// Only the first wonLinesLen cells of the line, counted
										// from the left reel, belong to the win.
										for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
											pos = _typeBet[wonLines[indexDisplayWinLine] - 1][j];
											if (pos == i) {
												found = true;
												if ((counterDisplayWinLine < 60)
														|| ((counterDisplayWinLine > 120) && (counterDisplayWinLine < 160))
														|| ((counterDisplayWinLine > 210) && (counterDisplayWinLine < 250))) {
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
												foundScat = true;
												if ((counterDisplayScat < 60)
														|| ((counterDisplayScat > 120) && (counterDisplayScat < 160))
														|| ((counterDisplayScat > 210) && (counterDisplayScat < 250))) {
													foundScat = false;
												}
												break;
											}
										}
									}
									if (numFreeSpin > 1) {
										for (int k = 0; k < numFreeSpin; k++) {
											pos = posFreeSpin[k];
											if (pos == i) {
												foundFreeSpin = true;
												if (counterDisplayFreeSpins < 30) {
													foundFreeSpin = false;
												}
												break;
											}
										}
									}
									if (numBonus > 2) {
										for (int k = 0; k < numBonus; k++) {
											pos = posBonus[k];
											if (pos == i) {
												foundBonus = true;
												if (counterDisplayBonus < 30) {
													foundBonus = false;
												}
												break;
											}
										}
									}
									if ((!found) && (!foundBonus)
											&& (!foundFreeSpin) && (!foundScat)) {
										ImageIcon tempIcon = getIcon(resultIcons[i]);
										tempIcon.paintIcon(c, g,(int) (_posResultIcons[i][0] * maxWidth),
												(int) (_posResultIcons[i][1] * maxHeight));
									}
								}
								if (!showLines) {
									SoundManager
											.stopAudio(SoundManager.SLOT_SOUND);
								}
								// Status text: no win gives "Try Again"; otherwise a scatter win
								// or a bonus multiplier is reported. The text sits lower when line
								// wins are also being shown.
								if (winamt == 0) {

									g.setColor(Color.BLACK);
									
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
										(ClientRoom.screenSize.width > 1023) ? 12
												: 8));
									g
											.drawString(
													"Try Again. ",
													(int) (168 * maxWidth),
													(int) (467 * maxHeight));
									// The start prompt is hidden while free spins are pending,
									// because those spins start on their own.
									if (counterAutoFreeSpins <= 0) {
										g
												.drawString(
														"Click BET or Enter to start",
														(int) (168 * maxWidth),
														(int) (480 * maxHeight));
									}
								} else if (numScatter > 0) {
									g.setColor(Color.RED);
									
				g.setFont(new java.awt.Font(
						 "Verdana", java.awt.Font.BOLD,
										(ClientRoom.screenSize.width > 1023) ? 12
												: 10));
									if (wonLines == null) {
										g
												.drawString(
														"Win on Scatter "
																+ winScatter,
														(int) (290 * maxWidth),
														(int) (480 * maxHeight));
									} else {
										g
												.drawString(
														"Win on Scatter "
																+ winScatter,
														(int) (290 * maxWidth),
														(int) (496 * maxHeight));
									}
								} else if (numBonus > 2) {
									g.setColor(Color.RED);
									

									g.setFont(new java.awt.Font(
											 "Verdana", java.awt.Font.BOLD,
											(ClientRoom.screenSize.width > 1023) ? 12
													: 10));

									String tempBonus = "";
									// Three, four or five bonus symbols are reported as 2, 5 or 10
									// times the stake; other counts leave the text blank.
									if (numBonus == 3) {
										tempBonus = " 2 Times Of your amount";
									} else if (numBonus == 4) {
										tempBonus = " 5 Times Of your amount";
									} else if (numBonus == 5) {
										tempBonus = " 10 Times Of your amount";
									}

									if (wonLines == null) {
										g
												.drawString(
														"Win on Bonus "
																+ tempBonus,
														(int) (290 * maxWidth),
														(int) (480 * maxHeight));
									} else {
										g
												.drawString(
														"Win on Bonus "
																+ tempBonus,
														(int) (290 * maxWidth),
														(int) (496 * maxHeight));
									}
								}
								// All reels have stopped: input is accepted again, and a new spin
								// may be sent.
								showLines = true;
								betPressed = false;
							}
						}
						if (counterDisplayIcons < 135) {
							counterDisplayIcons++;
						}
					}
					// Winning lines are shown one after another. Each stays up for 250 frames,
					// then indexDisplayWinLine moves on and wraps to 0 after the last line; with
					// three lines the order is 0, 1, 2, 0, and so on.
					if (wonLines != null) {
						if (showLines == true) {
							if (counterDisplayWinLine < 250) {
								counterDisplayWinLine++;

								int tempLineNo = wonLines[indexDisplayWinLine];

								double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
								ImageIcon tempIcon = _Lines[tempLineNo - 1];
								tempIcon.paintIcon(c,g, (int) (_posLinesIcon[tempLineNo - 1][0] * maxWidth),
										(int) (_posLinesIcon[tempLineNo - 1][1] * maxHeight));
								

								g.setColor(Color.BLACK);
								
				g.setFont(new java.awt.Font(
							 "Verdana", java.awt.Font.BOLD,
										(ClientRoom.screenSize.width > 1023) ? 20
												: 8));
								g
										.drawString(
												tempLineNo + "",
												(int) (_posLineNumber[tempLineNo - 1][0] * maxWidth),
												(int) (_posLineNumber[tempLineNo - 1][1] * maxHeight));
								// The ball behind the line number shows for 10 frames out of each
								// 22-frame cycle.
								if (counterDisplayposNumber < 10) {

									ballblink
											.paintIcon(
													c,
													g,
													(int) (_posNumberBallBlink[tempLineNo - 1][0] * maxWidth),
													(int) (_posNumberBallBlink[tempLineNo - 1][1] * maxHeight));

								}
								if (counterDisplayposNumber > 20) {
									counterDisplayposNumber = 0;
								} else {
									counterDisplayposNumber++;
								}

								// Cuts the amount to two decimals rather than rounding it, for
								// example 12.3456 becomes 12.34.
								int iAmt = (int) (tempWinAmt * 100);
								tempWinAmt = iAmt / 100.0;
								g.setColor(Color.BLACK);
								
				g.setFont(new java.awt.Font(
							 "Verdana", java.awt.Font.BOLD,
										(ClientRoom.screenSize.width > 1023) ? 12
												: 8));
								g
										.drawString(
												"Win On this Line = "
														+ tempWinAmt,
												(int) (159 * maxWidth),
												(int) (482 * maxHeight));
							} else {
								if (indexDisplayWinLine < countWinningLines) {
									if ((indexDisplayWinLine + 1) < countWinningLines) {
										indexDisplayWinLine += 1;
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
					// The scatter blink counter runs only after the reveal, cycling from 0 to 350.
					if ((numScatter > 0) && showLines) {
						if (counterDisplayScat < 350) {
							counterDisplayScat++;
						} else {
							counterDisplayScat = 0;
						}
					}
					if (numFreeSpin > 1) {
						if (counterDisplayFreeSpins < 50) {
							counterDisplayFreeSpins++;
						} else {
							counterDisplayFreeSpins = 0;
						}
					}
					if (numBonus > 2) {
						if (counterDisplayBonus < 50) {
							counterDisplayBonus++;
						} else {
							counterDisplayBonus = 0;
						}
					}
				}

				g.setColor(Color.black);
				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
				
				g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD,
						(ClientRoom.screenSize.width > 1023) ? 16 : 12));

				// The current bet is drawn on every game-screen frame; the win amount is drawn
				// only after the reveal.
				g.drawString("" + bottomPanel.currentBet, (int) (864 * maxWidth),
						(int) (97 * maxHeight));
				
				if (showResult && showLines) {
				
					g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD,
							(ClientRoom.screenSize.width > 1023) ? 16 : 12));
					g.drawString("" + winDisplay, (int) (864 * maxWidth),
							(int) (160 * maxHeight));
					g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD,
							(ClientRoom.screenSize.width > 1023) ? 13 : 10));
					if (winamt > 0) {
						winMessage.paintIcon(c, g, (int) (879 * maxWidth), (int) (233 * maxHeight));
					} else if (winamt == 0 && totalBet > 0) {
						tryMessage.paintIcon(c, g, (int) (879 * maxWidth), (int) (233 * maxHeight));
					}
					SoundManager.loopTest();
					// tempWin plays the win or try-again sound once, then paint resets it to 0.
					if (tempWin != 0) {
						if (tempWin > 0) {
							tempWin = 0;
							this.owner.tryPlayEffect(SoundManager.WIN);
						} else {
							tempWin = 0;
							this.owner.tryPlayEffect(SoundManager.tryAgain);

						}
					}
				}
			}
			if (showResult && showLines) {
				// The gamble button flashes (shown 10 of every 22 frames) only after a win or
				// scatter on the game screen, and only when no free spins are pending or running.
				if ((counterGambleImg < 10) && (winamt > 0 || numScatter > 0)
						&& (showOrder == 0) && (counterAutoFreeSpins <= 0)&&( runningFreeSpins<0)) {
					isGamble = true;
					gambleImg.paintIcon(c, g, (int) (480 * maxWidth), (int) (508 * maxHeight));
				}
				if ((winamt > 0 || numScatter > 0) && (showOrder == 0)) {
					if (counterGambleImg > 20) {
						counterGambleImg = 0;
					} else {
						counterGambleImg++;
					}
				}
				// The balance mirror is pushed to the seat on each frame, which shows the balance
				// from the last reply.
				players[0].setPlayerChips(tot_amt_in_game);

			}

			g.setColor(Color.BLACK);
			
				g.setFont(new java.awt.Font(
 "Verdana", java.awt.Font.BOLD,
					(ClientRoom.screenSize.width > 1023) ? 12 : 8));
			if (showOrder == 0) {

				if (!showResult) {
					if (betOrder != 3) {
						// Below the minimum bet of 5 the hint shows how to raise the bet; at 5 or
						// more it shows how to start, unless free spins will start on their own.
						if (bottomPanel.currentBet < 5) {
							g.drawString("UP and DOWN key -- +/- play amt",
									(int) (159 * maxWidth), (int) (482 * maxHeight));
						} else {
							if (counterAutoFreeSpins <= 0) {
								g.drawString("Click BET or Enter key to start",
										(int) (169 * maxWidth),
										(int) (482 * maxHeight));
							}
						}

					}
				}
			}

			else if (showOrder == 1) {
				g.drawString("Goto PayLines or go back to game",
						(int) (159 * maxWidth), (int) (532 * maxHeight));
			}

			else if (showOrder == 2) {
				g.drawString("Goto PayTable or go back to game",
						(int) (159 * maxWidth), (int) (532 * maxHeight));
			}

			// Drawing History Button
			if (showOrder != 5) {
				gameHistOff.paintIcon(c, g, (int) (859 * maxWidth), (int) (496 * maxHeight));
			}
			// Drawing refresh chips
			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (474 * maxHeight));
			}
			// Drawing Free spins

			if (showOrder != 5) {

				imgFreeSpins.paintIcon(c, g, (int) (26 * maxWidth), (int) (369 * maxHeight));
				g.setColor(Color.BLACK);
				g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD,
						(ClientRoom.screenSize.width > 1023) ? 14 : 18));
				g.drawString("" + counterAutoFreeSpinsTemp, (int) (51 * maxWidth),
						(int) (387 * maxHeight));

				// The shown free spin count follows the real count only after the reveal, so it
				// changes when the reels stop; it drops to 0 as soon as none remain.
				if ((counterAutoFreeSpins > 0) && showLines) {
					counterAutoFreeSpinsTemp = counterAutoFreeSpins;

				} else if (counterAutoFreeSpins == 0) {
					counterAutoFreeSpinsTemp = 0;

				}
			}
			t2 = System.currentTimeMillis();
			

			// Pending free spins start on their own after 7 seconds
			if ((((t2 - t1) > 7000) && (counterAutoFreeSpins > 0))&&(!isFreeSpin)) {
				betOnLines = 2;

				isSelected = 0;

				selectedVPOption = DEAL;

				isGamble = false;

				betOrder = 3;
				
				betPressed=false;

				gameHistDisplayString += tempgameHistDisplayString;
				tempgameHistDisplayString = "";
				totGameHistString1 = "";
				gameHistString = "";
				isFreeSpin = true;
				

				doSelectedAction();

			}

			// Asking for another repaint here keeps the animation running; every frame counter
			// depends on it.
			owner.repaint();
		} catch (Exception exe) {
			exe.printStackTrace();
		}
	}// end paint

	/**
	 * Tells whether one pay-table row should blink. Each entry of strWinOnpayBlink is split at the
	 * apostrophe into group and count, and the count becomes a row index by subtracting the
	 * group's lowest count: 1 for groups 0 and 1, 2 for groups 2, 3 and 10, and 3 otherwise. For
	 * example, "4'5" marks row 2 of group 4. paint calls it only while winamt is above 0.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
		String[] str=null;
		int iconNo=0;
		int countNo=0;
		for (int i = 0; i < strWinOnpayBlink.length; i++) {
			str=strWinOnpayBlink[i].split("'");
			 iconNo=Integer.parseInt(str[0]);
			 countNo=Integer.parseInt(str[1]);
			if(iconNo==0||iconNo==1){
				if (iconNo==numIcon&&(countNo - 1) == countIcon) {
					return true;
				}
			}else if(iconNo==2||iconNo==3||iconNo==10){
				if (iconNo==numIcon&&(countNo - 2) == countIcon) {
					return true;
				}
			}else{
				if (iconNo==numIcon&&(countNo - 3) == countIcon) {
					return true;
				}
			}
			
		}
		return false;
	}

	/**
	 * Works out which button is under the mouse for hover drawing and for the hand cursor. The
	 * cursor and hover are reset first, and the rest is skipped while free spins are pending.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		
		Toolkit toolkit=Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		
		double w=scrnsize.getWidth();
		double h=scrnsize.getHeight();
		
		double maxWidth=w/1000;
		double maxHeight = h /581;
		owner.setCursor(null);
		mouseoverVPOption = 0;
		/*
		 * Draws the buttons
		 */
		Rectangle r = null;

		if (counterAutoFreeSpins > 0) {
			return;
		}

		r = new Rectangle((int) (300 * maxWidth), (int) (528 * maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
		// The rebet hover is offered only when no option is pending.
		if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0) {
			mouseoverVPOption = REBET;
		}
		// Gamble-screen hovers need a stake (a win above 0 and a bet) and no spin in flight, the
		// same conditions that mouseClicked checks before acting.
		if (showOrder == 5) {
			// Mouse over For COLLECT
			r = new Rectangle((int) (413 * maxWidth), (int) (485 * maxHeight)
					, (int) (171 * maxHeight), (int) (56 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5
					&& (selectedVPOption == 0 || selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED)
					&& showLines && selectedVPOption != DEAL
					&& bottomPanel.currentBet > 0 && winamt > 0) {
				mouseoverVPOption = COLLECT;

			}

			r = new Rectangle((int) (249 * maxWidth), (int) (202 * maxHeight)
					, (int) (120 * maxHeight), (int) (111 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)
					&& showOrder == 5
					&& showLines
					&& (selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED || selectedVPOption == 0)
					&& selectedVPOption != DEAL
					&& bottomPanel.currentBet > 0 && winamt > 0) {
				mouseoverVPOption = GAMBLERED;
			}

			r = new Rectangle((int) (612 * maxWidth), (int) (202 * maxHeight)
					, (int) (120 * maxHeight), (int) (111 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)
					&& showOrder == 5
					&& showLines
					&& (selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED || selectedVPOption == 0)
					&& selectedVPOption != DEAL
					&& bottomPanel.currentBet > 0 && winamt > 0) {
				mouseoverVPOption = GAMBLEBLACK;
			}
		}

		if (showOrder == 0) {
			r = new Rectangle((int) (865 * maxWidth), (int) (442 * maxHeight)
					, showPayTable.getIconWidth(), showPayTable.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYTABLE;
			}
			r = new Rectangle((int) (375 * maxWidth), (int) (508 * maxHeight)
					, clear.getIconWidth(), clear.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines
					&& bottomPanel.currentBet > 0) {
				mouseoverVPOption = CLEAR;
			}

			r = new Rectangle((int) (588 * maxWidth), (int) (506 * maxHeight)
					, bet9.getIconWidth(), bet9.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines
					&& betOrder != 2) {
				mouseoverVPOption = BET9;

			}

			r = new Rectangle((int) (697 * maxWidth), (int) (460 * maxHeight)
					, betMax.getIconWidth(), betMax.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines
					) {
				mouseoverVPOption = BETMAX;
			}
			// Hovering the gamble spot also gives a hand cursor, but only while there is a win to
			// gamble.
			r = new Rectangle((int) (590 * maxWidth), (int) (464 * maxHeight)
					, (int) (63 * maxHeight), (int) (35 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && showLines
					&& selectedVPOption != DEAL && bottomPanel.currentBet > 0
					&& winamt > 0) {
				mouseoverVPOption = GAMBLEPLAY;
				Cursor cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);
			}
			boolean isLineSelected = false;
			r = new Rectangle((int) (98 * maxWidth), (int) (109 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 8;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (151 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 2;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (194 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 4;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (234 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 7;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (275 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 1;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (316 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 6;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (357 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 5;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (399 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 3;
				isLineSelected = true;
			}
			r = new Rectangle((int) (98 * maxWidth), (int) (440 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 9;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (109 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 17;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (151 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 11;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (194 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 13;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (234 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 16;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (275 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 10;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (316 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 15;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (357 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 14;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (399 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 12;
				isLineSelected = true;
			}
			r = new Rectangle((int) (782 * maxWidth), (int) (440 * maxHeight), (int) (29 * maxHeight), (int) (29 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 18;
				isLineSelected = true;
			}
			if (!isLineSelected) {
				selectedBetType = -1;
			}
		}

		else if (showOrder == 1) {
			r = new Rectangle((int) (180 * maxWidth), (int) (464 * maxHeight)
					, showPayLines.getIconWidth(), showPayLines.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYLINES;
			}

			r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight)
					, backTable.getIconWidth(), backTable.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}

		} 
		else if (showOrder == 2) {
			r = new Rectangle((int) (865 * maxWidth), (int) (442 * maxHeight)
					, showPayTable.getIconWidth(), showPayTable.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYTABLE;
			}

			r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight)
					, backTable.getIconWidth(), backTable.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}

		} else if (showOrder == 3) {
			r = new Rectangle( (int)(165 * maxWidth), (int)(482 * maxHeight),
					backScr.getIconWidth(), backScr.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACKSCREEN;
			}

			r = new Rectangle((int)( 726 * maxWidth), (int)(482 * maxHeight),
					backTable.getIconWidth(), backTable.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}

		}
		r = new Rectangle((int) (870 * maxWidth), (int) (490 * maxHeight)
				, (int) (124 * maxWidth), (int) (32 * maxHeight));
		// The history button gets a hand cursor only when no option is pending.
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

	public void clearArray() {

	}

	/**
	 * Turns a click into a state change and then lets doSelectedAction act on it. The coordinates
	 * are compared against boxes scaled from the design grid.
	 */
	public void mouseClicked(int mouseX, int mouseY) {

		Toolkit toolkit=Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		
		double w=scrnsize.getWidth();
		double h=scrnsize.getHeight();
		
		double maxWidth=w/1000;
		double maxHeight = h /581;
		System.out.println("mouseX:" + mouseX/maxWidth + " " + "mouseY:" +mouseY /maxHeight);

		int amt = 0;
		Rectangle r = null;

		System.out.println("1111 counterAutoFreeSpins:" + counterAutoFreeSpins);

		// Clicks do nothing while free spins are pending, because paint plays them.
		if (counterAutoFreeSpins > 0) {
			return;
		}
		System.out.println("2222 counterAutoFreeSpins:" + counterAutoFreeSpins);

		// Game clicks count only when no chip refresh is waiting, the reels have settled and no
		// spin is in flight.
		if (!flagChipsUpdate && showLines && !betPressed) {

			if (showOrder == 5) {
				r = new Rectangle((int) (413 * maxWidth), (int) (485 * maxHeight)
						, (int) (171 * maxHeight), (int) (56 * maxHeight));

				// Collect, red and black need a win above 0, a bet, no other gamble request
				// (isSelected 0) and no spin pending.
				if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0
						&& showOrder == 5
						&& (selectedVPOption == 0 || selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED)
						&& showLines && selectedVPOption != DEAL
						&& bottomPanel.currentBet > 0 && winamt > 0) {
					isSelected = 0;
					selectedVPOption = COLLECT;
				}

				r = new Rectangle((int) (249 * maxWidth), (int) (202 * maxHeight)
						, (int) (120 * maxHeight)
						, (int) (111 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0
						&& showOrder == 5
						&& showLines
						&& (selectedVPOption == GAMBLERED || selectedVPOption == GAMBLEBLACK || selectedVPOption == 0)
						&& selectedVPOption != DEAL
						&& bottomPanel.currentBet > 0 && winamt > 0) {
					isSelected = 0;
					selectedVPOption = GAMBLERED;
				}
				r = new Rectangle((int) (612 * maxWidth), (int) (202 * maxHeight)
						, (int) (120 * maxHeight)
						, (int) (111 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0
						&& showOrder == 5
						&& showLines
						&& (selectedVPOption == GAMBLERED || selectedVPOption == GAMBLEBLACK || selectedVPOption == 0)
						&& selectedVPOption != DEAL
						&& bottomPanel.currentBet > 0 && winamt > 0) {
					isSelected = 0;
					selectedVPOption = GAMBLEBLACK;
				}
			}
			if (showOrder == 0) {
				// Clear button
				r = new Rectangle((int) (375 * maxWidth), (int) (506 * maxHeight)
						, clear.getIconWidth(), clear.getIconHeight());
				// Clear drops the bet and any result, ends the gamble offer and turns all 18 lines
				// back on.
				if (r.getBounds().contains(mouseX, mouseY) && showLines
						&& bottomPanel.currentBet > 0) {
					bottomPanel.currentBet = 0.00;
					selectedVPOption = 0;
					counterBets=0;
					betOrder = 0;
					betOnLines = 2;
					resultIcons = null;
					wonLines = null;
					showResult = false;
					isGamble = false;
					isCardAvail = false;
					winamt = 0;
					for (int i = 0; i < 18; i++) {
						countCoinBetLine[i] = 1;
					}
					selectedBetLine = 0;
				}

				// Mouse over for PayTable
				r = new Rectangle((int) (865 * maxWidth), (int) (442 * maxHeight)
						, showPayTable.getIconWidth(), showPayTable.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}

				// Mouse over for select bet line
				selectedBetLine = -1;
				r = new Rectangle((int) (104 * maxWidth), (int) (89 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 8;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (132 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 2;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (175 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 4;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (218 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 7;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (261 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 1;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (304 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 6;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (347 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 5;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (390 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 3;
				}
				r = new Rectangle((int) (104 * maxWidth), (int) (433 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 9;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (89 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 17;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (132 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 11;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (175 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 13;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (218 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 16;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (261 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 10;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (304 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 15;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (347 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 14;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (390 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 12;
				}
				r = new Rectangle((int) (751 * maxWidth), (int) (433 * maxHeight)
						, (int) (29 * maxHeight), (int) (29 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 18;
				}
				System.out.println("***** selectedBetLine:" + selectedBetLine);
				selectedBetLine = 0;

				// Decrease the play amount
				r = new Rectangle((int) (665 * maxWidth), (int) (463 * maxHeight)
						, (int) (32 * maxWidth), (int) (38 * maxHeight));
				// Each click lowers the bet by 1 and never below 0; betsApplied makes a later chip
				// refresh subtract the bet.
				if (r.getBounds().contains(mouseX, mouseY)&& bottomPanel.currentBet>0) {
					bottomPanel.currentBet -= 1;
					betsApplied = true;
				}
				r = new Rectangle((int) (588 * maxWidth), (int) (506 * maxHeight)
						, (int) (90 * maxWidth), (int) (50 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					// Raising the bet needs at least 1 chip beyond the current bet and stops at
					// 100. For example, with 10 chips a bet of 9 may become 10, but a bet of 10
					// cannot grow.
					if (players[0].getPlayerChips() - bottomPanel.currentBet >= 1) {
						if (bottomPanel.currentBet + 1 <= 100) {
							bottomPanel.currentBet += 1;
							this.owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							betsApplied = true;
						} else {
							JOptionPane.showMessageDialog(owner,
									"Maximum play amount is 100.");
						}
					} else {
						JOptionPane.showMessageDialog(owner,
								"Insufficient Funds for adding 1 to play amount");
					}

				}

				// Spin button
				r = new Rectangle((int) (704 * maxWidth), (int) (500 * maxHeight)
						, betMax.getIconWidth(), betMax.getIconHeight());
				// Starting a spin needs a bet of at least 5. The held spin row moves into the
				// history and the pending strings are cleared; the request itself is sent by
				// doSelectedAction at the end of this method.
				if (r.getBounds().contains(mouseX, mouseY) && showLines
						&& selectedVPOption != DEAL) {
					if (bottomPanel.currentBet >= 5) {
						betOnLines = 2;

						isSelected = 0;

						selectedVPOption = DEAL;

						isGamble = false;

						betOrder = 3;
						gameHistDisplayString += tempgameHistDisplayString;

						tempgameHistDisplayString = "";
						totGameHistString1 = "";
						gameHistString = "";
					} else {
						JOptionPane.showMessageDialog(null,
								"Min play amount is 5.");
					}

				}

				// Gamble button
				r = new Rectangle((int) (480 * maxWidth), (int) (508 * maxHeight)
						, (int) ( 90 * maxHeight)
						, (int) (50 * maxHeight));
				// Starting a gamble moves the spin's pending row into the history (the held copy
				// is dropped so the row appears once) and sets GAMBLEPLAY for doSelectedAction.
				if (r.getBounds().contains(mouseX, mouseY) && showLines
						&& selectedVPOption != DEAL && bottomPanel.currentBet > 0
						&& winamt > 0) {
					selectedVPOption = GAMBLEPLAY;
					tempgameHistDisplayString = "";
					gameHistDisplayString += gameHistString1;

					gameHistString = gameHistString1;
					totGameHistString = totGameHistString1;
					totGameHistString1 = "";
					gameHistString1 = "";
					isSelected = 0;
				}

			}
			else if (showOrder == 1) {
				// Mouse over For Pay lines
				r = new Rectangle((int) (180 * maxWidth), (int) (464 * maxHeight)
						, showPayLines.getIconWidth(), showPayLines.getIconHeight());
				// Pay-table, pay-lines and rules screens only switch showOrder between each other
				// and back to the game.
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 2;

				}
				// Mouse over For Back
				r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight),
						backTable.getIconWidth(), backTable.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			} else if (showOrder == 2) {
				// Mouse over For Pay Table
				r = new Rectangle((int) (195 * maxWidth), (int) (518 * maxHeight),
						showPayTable.getIconWidth(), showPayTable.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}

				// Mouse over For Back

				r = new Rectangle((int) (706 * maxWidth), (int) (464 * maxHeight),
						backTable.getIconWidth(), backTable.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;

				}

			} else if (showOrder == 3) {
				r = new Rectangle((int) (165 * maxWidth), (int) (482 * maxHeight),
						backScr.getIconWidth(), backScr.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}

				// Mouse over For Back
				r = new Rectangle((int) (726 * maxWidth), (int) (482 * maxHeight)
						, backTable.getIconWidth(), backTable.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			}
			// Mouse over For History Pop-Up
			r = new Rectangle((int) (859 * maxWidth), (int) (504 * maxHeight)
					, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			// Each click opens a fresh history window with the HTML gathered so far, after
			// disposing any previous one.
			if (r.getBounds().contains(mouseX, mouseY) && showOrder != 5) {
				if (gm == null) {
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							this.gameHistDisplayString);
				} else {
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							this.gameHistDisplayString);
				}
			}
		}
		// After setMaxAll has run, the refresh button's box is scaled like its image; otherwise
		// the design coordinates are used as they are.
		if (isMaximized) {
			r = new Rectangle((int) (10 * maxWidth), (int) (474 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 474, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());

		}
		// Applies the balance that was held back. If the player changed the bet in the meantime,
		// that bet is taken off; for example, 500 with a bet of 10 gives 490.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			if (betsApplied)
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			else
				tot_amt_in_game = newValueChips;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}
		isPopUp = false;
		// The pending option is acted on only when no gamble or collect request is already
		// counted.
		if (isSelected == 0) {
			doSelectedAction();
		}
		owner.repaint();

	}

	/**
	 * Turns selectedVPOption into one request and sends it. Each case sets up local state and
	 * builds the action; if an action was built, it is sent, flagResponseAwaited is set and a
	 * MonitorThread starts. A spin that fails its checks resets the option and sends nothing.
	 */
	public void doSelectedAction() {
		GemsSlotsPlayAction ba = null;
		
		
		switch (selectedVPOption) {
		case NG:
			
			selectedVPOption = 0;
			break;
		case DEAL:
			
			// A second DEAL while one is in flight is ignored, because betPressed stays set until
			// the reels stop.
			if (!betPressed) {
				boolean goAhead = false;
				for (int i = 0; i < 18; i++) {
					if (countCoinBetLine[i] == 1) {
						goAhead = true;
						break;
					}
				}
				if (!goAhead) {
					JOptionPane.showMessageDialog(owner,
							"Need at least 1 line to play with");
					return;
				}
				// The bet must be at least 5, and a paid spin's bet must be covered by the chips.
				// Otherwise the choice is dropped without sending anything.
				if ((isFreeSpin || players[0].getPlayerChips() >= bottomPanel.currentBet) && bottomPanel.currentBet >= 5) {
					betPressed = true;

					// Paid spins send 0 as the fifth argument and free spins send FREE_SPIN. The
					// same action's details are stored as the last move, behind a "2^" prefix.
					if (!isFreeSpin) {
						ba = new GemsSlotsPlayAction(
								135, bottomPanel.currentBet, betOnLines, 1, 0, countCoinBetLine);
					} else {
						ba = new GemsSlotsPlayAction(
								135, bottomPanel.currentBet, betOnLines, 1, FREE_SPIN, countCoinBetLine);
					}
					bottomPanel._serverProxy.lastMoveDetails = "2^"
							+ ba.getMoveDetails();

					// Old result data is cleared so paint shows the blurred reels, not the
					// previous symbols, until the reply arrives.
					resultIcons = null;
					countWinningLines = 0;
					
					showResult = false;
					wonLines = null;
					// The stake of a paid spin is taken from the seat and the mirror at once; the
					// reply's chip value replaces it later. Free spins cost nothing.
					if (!isFreeSpin) {
						System.out.println("Entering into loop");

						players[0].setPlayerChips(players[0].getPlayerChips()
								- bottomPanel.currentBet);
						tot_amt_in_game = players[0].getPlayerChips();
					}
					this.owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
				} else {
					selectedVPOption = 0;
					break;
				}
			} else {
				
				break;
			}

			break;

		// Entering the gamble shows the gamble screen and sends code 2. The option becomes
		// GAMBLESTART, which doGemsSlots does not treat specially, so that reply only updates
		// chips and winamt and resets the option.
		case GAMBLEPLAY:
			showOrder = 5;
			selectedVPOption = GAMBLESTART;
			isSelected++;

			ba = new GemsSlotsPlayAction(135, bottomPanel.currentBet,
					betOnLines, 1, 2, null);

			break;
		// Red sends code 3 and black sends code 4; doGemsSlots reads the card and the new win once
		// the option is still set to that colour.
		case GAMBLERED:

			isSelected++;

			ba = new GemsSlotsPlayAction(135, bottomPanel.currentBet,
					betOnLines, 1, 3, null);

			break;
		case GAMBLEBLACK:

			isSelected++;

			ba = new GemsSlotsPlayAction(135, bottomPanel.currentBet,
					betOnLines, 1, 4, null);
			break;
		// Collect sends code 1, writes a "Taken" row, returns to the game screen and clears the
		// win at once. selectedVPOption stays COLLECT, so that doGemsSlots settles the totals when
		// the reply arrives.
		case COLLECT:

			isSelected++;
			
			for (int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}
			ba = new GemsSlotsPlayAction(135, bottomPanel.currentBet,
					betOnLines, 1, 1, null);
			gameHistString = "";
			gameHistString1 += "<tr><td width='8%' height='69'></td>"
					+ "<td width='25%' height='1'></td>"
					+ "<td width='25%' height='1'>Taken </td>"
					+ "<td width='10%' height='1'>"
					+ bottomPanel.currentBet
					+ "&nbsp;"
					+ "</td>"
					+ "<td height='1'>"
					+ winamt
					+ "&nbsp;</td>"
					+ "</tr>";
			gameHistDisplayString += gameHistString1;

			counterBets = 0;

			betOrder = 0;

			betOnLines = 2;

			resultIcons = null;

			wonLines = null;

			showResult = false;

			isGamble = false;

			isCardAvail = false;
			
			showOrder=0;
			selectedBetLine = 0;
			winamt = 0.0;
			 betsApplied = false;

			break;

		}

		// Every request is tagged with the panel's guid, and each send starts a new monitor, which
		// makes older monitors stop.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			flagResponseAwaited = true;
			Thread thread = new Thread(new MonitorThread());
			thread.start();
		}
	}

	protected void procedPopUp(int condition, ClientRoom clientRoom,
			ClientPlayerController controller, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {
	}

	public boolean isPlayerNo(int no) {

		if (no == owner.getPlayerNo()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns -1 when the local player has no seat.
	 */
	public double getPlayerMoneyAtTable() {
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
	 * Applies a server result to the model. A result with no content only parks the balance for
	 * the refresh button. Otherwise, chips and win are stored and the step named by
	 * selectedVPOption (collect, red/black or deal) updates totals and history. The option is then
	 * reset, and result symbols, lines, scatter, free spins and bonus are loaded for paint.
	 */
	public void doGemsSlots(Action action) {
		GemsSlotsResultAction kra;
		if (action instanceof GemsSlotsResultAction) {
			kra = (GemsSlotsResultAction) action;
			if(kra.isResultNull()){
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			// Marks the result time that the free spin delay in paint is measured from.
			t1 = System.currentTimeMillis();	
			System.out.println("Updating t1");
			flagResponseAwaited=false;
			tot_amt_in_game = kra.getChips();
			winamt = kra.getWinAmt();
			// On collect the collected amount replaces the spin's win in totalWin; for example, a
			// spin win of 10 doubled to 20 adds 20 - 10. Then the chips are updated and winamt is
			// cleared.
			if (selectedVPOption == COLLECT) {
				totalWin += winamt;

				totalWin -= tempWin1;
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(totalWin));
				gameHistString = "";
				totGameHistString1 = "<tr>"
						+ "<td width='8%' height='69'></td>"
						+ "<td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total </b></td>"
						+ "<td width='10%' height='1'><b>" + totalBet
						+ "&nbsp;" + "</b></td>" + "<td height='1'><b>"
						+ (totalWin) + "&nbsp;</b></td>" + "</tr>";

				totGameHistString = totGameHistString1;
				totGameHistString1 = "";

				players[0].setPlayerChips(tot_amt_in_game);
				// the collected win is in the chips: none is left for the gamble spot
				winamt = 0;
			}

			if (selectedVPOption == GAMBLEBLACK
					|| selectedVPOption == GAMBLERED) {
				players[0].setPlayerChips(tot_amt_in_game);
				if (cg == null) {
					cg = new Card();
				}
				cg = kra.getCards();
				indexResultNos++;
				// The first five gamble cards are appended; from the sixth on, the oldest is
				// dropped, so histCard never holds more than five.
				if (indexResultNos < 6) {
					histCard.add(cg);
				} else {
					histCard.remove(0);
					histCard.add(cg);
				}
				isCardAvail = true;
				ImgGambleCard = Utils.getIcon("images/Cards/"
						+ String.valueOf(cg) + ".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage()
						.getScaledInstance((int) (145 * maxWidth),
								(int) (197 * maxHeight), Image.SCALE_SMOOTH));
				// A lost gamble (win 0) keeps the card on screen for 4 s by sleeping on the thread
				// delivering the result. It then returns to the game screen and takes the spin's
				// win back out of totalWin.
				if (winamt == 0) {

					try {
						Thread.currentThread().sleep(4000);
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
					isGamble = false;
					isSelected = 0;
					totalWin -= tempWin1;
					tempWin1 = 0.0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
							.format(totalWin));
					totGameHistString1 = "<tr>"
							+ "<td width='8%' height='69'></td>"
							+ "<td width='8%' height='69'></td>"
							+ "<td width='25%' height='1'><b>Total "
							+ "</b></td>" + "<td width='10%' height='1'><b>"
							+ totalBet
							+ "&nbsp;"
							+ "</b></td>"
							+ "<td height='1'><b>"
							+ (totalWin)
							+ "&nbsp;</b></td>" + "</tr>";

					totGameHistString = totGameHistString1;
					totGameHistString1 = "";

				}

				// Rounds to two decimals with a US format, so the text always uses a dot and
				// Double.parseDouble can read it; for example, 3.456 becomes 3.46.
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));
				gameHistString1 += "<tr><td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'></td>"
						+ "<td width='25%' height='1'>Gamble Card: "
						+ String.valueOf(cg) + " </td>"
						+ "<td width='10%' height='1'>"
						+ bottomPanel.currentBet + "&nbsp;"
						+ "</td>"
						+ "<td height='1'>" + winamt + "&nbsp;</td></tr>";
				gameHistDisplayString += gameHistString1;
				gameHistString1 = "";

			}

			// A spin result adds a numbered history row twice over: one copy is held for the next
			// spin and one is pending for a gamble. The result also adds to totalBet and records
			// tempWin1, so a gamble can replace this win later.
			if (selectedVPOption == DEAL) {
				totalWin += kra.getWinAmt();
				showResult = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));
				gameHistString += "<tr><td width='8%' height='69'>"
						+ (++gameNo)
						+ "</td>"
						+ "<td width='25%' height='1'>"
						+ kra.getHandId()
						+ "</td>"
						+ "<td width='25%' height='1'>DEAL "
						+ "</td>"
						+ "<td width='10%' height='1'>"
						+ bottomPanel.currentBet
						+ "&nbsp;"
						+ "</td>"
						+ "<td height='1'>" + winamt + "&nbsp;</td></tr>";
				tempgameHistDisplayString = gameHistString;

				int gNo = gameNo;
				gameHistString1 = "<tr><td width='8%' height='69'>" + gNo
						+ "</td>" + "<td width='25%' height='1'>"
						+ kra.getHandId() + "</td>"
						+ "<td width='25%' height='1'>DEAL " + "</td>"
						+ "<td width='10%' height='1'>" + bottomPanel.currentBet
						+ "&nbsp;" + "</td>" + "<td height='1'>" + winamt
						+ "&nbsp;</td></tr>";

				totalBet += bottomPanel.currentBet;
				curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));
				tempWin1 = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));

				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(totalWin));

				totGameHistString = "<tr>"
						+ "<td width='8%' height='69'></td>"
						+ "<td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total </b></td>"
						+ "<td width='10%' height='1'><b>" + totalBet
						+ "&nbsp;" + "</b></td>" + "<td height='1'><b>"
						+ (totalWin) + "&nbsp;</b></td>" + "</tr>";

				// This totals row leaves out the current spin's win, so it can stand in if that
				// win is later lost in a gamble.
				totGameHistString1 = "<tr>"
						+ "<td width='8%' height='69'></td>"
						+ "<td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total </b></td>"
						+ "<td width='10%' height='1'><b>" + totalBet
						+ "&nbsp;" + "</b></td>" + "<td height='1'><b>"
						+ (totalWin - tempWin1) + "&nbsp;</b></td>" + "</tr>";

			}
			selectedVPOption = 0;
			isSelected = 0;
			resultIcons = kra.getResultIcons();
			// Replies without symbols (gamble and collect) stop here, so they leave the last
			// spin's reels and lines as they were.
			if (resultIcons == null)
				return;
			// Resetting the counters replays the reveal and the blinking from the start for the
			// new symbols.
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			counterDisplayIcons = 0;
			counterDisplayScat = 0;
			counterDisplayFreeSpins = 0;
			counterDisplayBonus = 0;
			numScatter = kra.getNumScatter();
			if (numScatter > 0) {
				winScatter = kra.getWinScatter();
				// The scatter win is cut to two decimals, for example 7.259 becomes 7.25.
				int tempScat=(int)(winScatter*100);
				winScatter=tempScat/100.0;
				posScatter = kra.getPosScatter();
			}
			posFreeSpin = null;
			numFreeSpin = 0;

			// The reply to a free spin uses up one pending spin and re-arms the free spin timer in
			// paint.
			if((counterAutoFreeSpins>0)&&isFreeSpin){
				counterAutoFreeSpins--;
				isFreeSpin=false;
			}
			

			runningFreeSpins = kra.getFreeSpins();
			ArrayList<Integer> tempPosFreeSpin = new ArrayList<Integer>();
			tempPosFreeSpin = kra.getPosFreeSpins();
			if ((tempPosFreeSpin != null)&& (!tempPosFreeSpin.isEmpty())) {

				
				numFreeSpin = tempPosFreeSpin.size();
				posFreeSpin = new int[tempPosFreeSpin.size()];
				for (int i = 0; i < tempPosFreeSpin.size(); i++) {
					posFreeSpin[i] = tempPosFreeSpin.get(i);
				}
			}
			posBonus = null;
			numBonus = 0;
			ArrayList<Integer> tempPosBonus = new ArrayList<Integer>();
			tempPosBonus = kra.getPosBonus();
			
			if ((tempPosBonus != null) && (!tempPosBonus.isEmpty())) {
				numBonus = tempPosBonus.size();
				posBonus = new int[tempPosBonus.size()];
				for (int i = 0; i < tempPosBonus.size(); i++) {
					posBonus[i] = tempPosBonus.get(i);
				}
			}

			// Two or more free-spin symbols add that many pending spins; for example, three
			// symbols add three spins.
			if (numFreeSpin >= 2) {
				counterAutoFreeSpins += numFreeSpin;

			}
			
			wonLines = kra.getWinNos();
			if (wonLines != null)
				countWinningLines = wonLines.length;
			else
				countWinningLines = -1;
			wonLinesLen = kra.getWinLen();

			wonLinesAmt = kra.getWinLinesAmt();
			strWinOnpayBlink = kra.getStrWinOnpayBlink();
			// Positive wins queue the win sound; anything else queues the try-again sound with -1.
			if (winamt > 0) {
				tempWin = winamt;
			} else {
				tempWin = -1;
			}
			
			int amt=(int) (winamt * 100);
			winamt=amt/100.0;

			// Hand ids above 1 are stored and shown in the window title.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}

			update();
			isSelected = 0;

		}

		owner.repaint();
	}

	/**
	 * Watchdog for one request. It polls once a second while the reply is awaited and the request
	 * is still the newest. If 20 s pass, it shows a disconnect message and ends the whole process.
	 */
	private class MonitorThread implements Runnable {
		private final int seq = ++requestSeq;
		public void run() {
			long msgSentTime = System.currentTimeMillis();
			while (flagResponseAwaited && seq == requestSeq) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				long currTime = System.currentTimeMillis();
				long tdiff = currTime - msgSentTime;
				if (tdiff > 20 * 1000) {
					
					JFrame jf = new JFrame();
					JOptionPane
							.showMessageDialog(jf,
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

	public void setClickChip(double amt) {

		this.owner.coinValForSlot = amt;

	}

	/**
	 * The combo box items are parsed as numbers and stored as the slot coin value.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();

		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}

	/**
	 * Bet request 200 goes to getBetRequest; 201 to 205 and 210 go to requestAnswer; other ids are
	 * ignored. A last move only records the target seat.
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
		;
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * When the panel says the player has to leave, the server is told and the leave is also
	 * applied locally through doLeave.
	 */
	public void checkLeftButtonsState() {

		_cat.debug("checkLeftButtonsState() called");
		

		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(this.owner.clientRoom.getId());
			Action action = new TableServerAction(
					303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Ignores seats that are out of range, missing or already empty. Leaving the local seat copies
	 * its state and closes the room; the seat is then replaced by an empty controller.
	 */
	public void doLeave(Action action) {

		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (!(pos < 0 || pos >= players.length || players[pos] == null || players[pos]
				.isNullPlayer())) {
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();

			}
			players[pos] = new ClientPlayerController(skin, pos, owner,
					playerModel == null ? ' ' : playerModel.getSex());
			players[pos].clear();
			this.players[pos].refresh();

			
		}
	}

	/**
	 * A chat line is shown when it is addressed to everyone (-1) or comes from a seat that is not
	 * muted.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || (target == -1)) {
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
		return (playerModel == null) ? "" : playerModel.getName();
	}

	/**
	 * Returns 128 when the local player has no seat or no controller.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null)
			return 128;
		return players[playerNo].getPlayerState();
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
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
		this.playerModel.set_maxMode(this.isMaximized);
	}

	/**
	 * Ratios of the room's screen size to the default configured size, width first.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;

		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	/**
	 * Maps a result symbol code to its image: codes 0 to 9, plus 15, 16 and 17; any other code
	 * gives null.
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
		}
		if (num == 15) {
			return IconS;
		}
		if (num == 16) {
			return IconF;
		}
		if (num == 17) {
			return IconB;
		}
		return null;
	}

	/**
	 * Loads the button, screen, symbol and reel images for this instance; setMaxAll must run
	 * afterwards, because the layout uses the scaled sizes.
	 */
	private void initGame() {
		gambleback = Utils.getIcon("images/GemsSlots/gambleback.png");

		gambleBlack = Utils.getIcon("images/GemsSlots/gambleBlack.png");

		gambleRed = Utils.getIcon("images/GemsSlots/gambleRed.png");

		gambleCollect = Utils.getIcon("images/GemsSlots/gambleCollect.png");

		gambleImg = Utils.getIcon("images/GemsSlots/Gamble.png");

		ballblink = Utils.getIcon("images/GemsSlots/Pink_ball.png");

		deal = Utils.getIcon("images/GemsSlots/spin.png");

		deal1 = Utils.getIcon("images/GemsSlots/Spin 1.png");

		rebet = Utils.getIcon("images/GemsSlots/rebet.png");

		rebet1 = Utils.getIcon("images/GemsSlots/rebet_mo.png");

		clear = Utils.getIcon("images/GemsSlots/clear.png");

		clear1 = Utils.getIcon("images/GemsSlots/clearMO.png");

		bet9 = Utils.getIcon("images/GemsSlots/bet.png");
		bet9A = Utils.getIcon("images/GemsSlots/bet 9.png");

		bet18 = Utils.getIcon("images/GemsSlots/bet18.png");
		bet18A = Utils.getIcon("images/GemsSlots/bet18 1.png");

		betMax = Utils.getIcon("images/GemsSlots/spin.png");
		betMaxA = Utils.getIcon("images/GemsSlots/spin.png");

		backTable = Utils.getIcon("images/GemsSlots/Backtable.png");
		backTableA = Utils.getIcon("images/GemsSlots/Backtable 1.png");

		nextTable = Utils.getIcon("images/GemsSlots/Next.png");
		nextTableA = Utils.getIcon("images/GemsSlots/Next 1.png");

		showPayLines = Utils.getIcon("images/GemsSlots/pay lines.png");
		showPayLinesA = Utils.getIcon("images/GemsSlots/pay lines 1.png");

		showPayTable = Utils.getIcon("images/GemsSlots/Pay Table.png");
		showPayTableA = Utils.getIcon("images/GemsSlots/Pay Table A.png");

		backScr = Utils.getIcon("images/GemsSlots/back.png");
		backScrA = Utils.getIcon("images/GemsSlots/back 1.png");

		betStep = Utils.getIcon("images/GemsSlots/bet1.png");
		betStepA = Utils.getIcon("images/GemsSlots/bet.png");

		payLines = Utils.getIcon("images/GemsSlots/PayLines.png");

		payTable = Utils.getIcon("images/GemsSlots/PayTable.png");

		payRules = Utils.getIcon("images/GemsSlots/PayRules.png");

		IconWild = Utils.getIcon("images/GemsSlots/Icon/0.png");

		Icon1M = Utils.getIcon("images/GemsSlots/Icon/1.png");

		Icon50K = Utils.getIcon("images/GemsSlots/Icon/2.png");

		Icon25K = Utils.getIcon("images/GemsSlots/Icon/3.png");

		Icon10K = Utils.getIcon("images/GemsSlots/Icon/4.png");

		IconA = Utils.getIcon("images/GemsSlots/Icon/A.png");

		IconK = Utils.getIcon("images/GemsSlots/Icon/K.png");

		IconQ = Utils.getIcon("images/GemsSlots/Icon/Q.png");

		IconJ = Utils.getIcon("images/GemsSlots/Icon/J.png");

		IconT = Utils.getIcon("images/GemsSlots/Icon/T.png");

		IconS = Utils.getIcon("images/GemsSlots/Icon/6.png");

		IconF = Utils.getIcon("images/GemsSlots/Icon/7.png");

		IconB = Utils.getIcon("images/GemsSlots/Icon/8.png");

		imageBlurred = Utils.getIcon("images/GemsSlots/BlurredImage.png");

	}
	
	/**
	 * Scales every image in place from its current size by the screen factors; pay symbols get an
	 * extra factor of 1.7 and the free spin badge is divided by 1.7. Because it starts from the
	 * current size, a second call would scale the same images again, so it runs once after each
	 * initGame.
	 */
	private void setMaxAll(){

		Toolkit toolkit=Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		
		double w=scrnsize.getWidth();
		double h=scrnsize.getHeight();
		
		double maxWidth=w/1000;
		double maxHeight = h /581;
		// Setting up all the Components
		ClientRoom clientRoom=owner.clientRoom;
		clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		ballblink.setImage(Scalr.resize(ballblink,(int)(53*maxWidth),(int)(53*maxHeight),null));
	
		openIcon.setImage(Scalr.resize(openIcon,(int)(openIcon.getIconWidth()*maxWidth),(int)(openIcon.getIconHeight()*maxHeight),null));
		closeCard.setImage(Scalr.resize(closeCard,(int)(closeCard.getIconWidth()*maxWidth),(int)(closeCard.getIconHeight()*maxHeight), null));
		
		gambleImg.setImage(Scalr.resize(gambleImg, (int)(90*maxWidth),(int)(50*maxHeight), null));
		gambleback.setImage(Scalr.resize(gambleback,(int)(gambleback.getIconWidth()*maxWidth),(int)(gambleback.getIconHeight()*maxHeight), null));
		gambleBlack.setImage(Scalr.resize(gambleBlack,(int)(gambleBlack.getIconWidth()*maxWidth),(int)(gambleBlack.getIconHeight()*maxHeight), null));
		gambleRed.setImage(Scalr.resize(gambleRed,(int)(gambleRed.getIconWidth()*maxWidth),(int)(gambleRed.getIconHeight()*maxHeight), null));
		gambleCollect.setImage(Scalr.resize(gambleCollect,(int)(gambleCollect.getIconWidth()*maxWidth),(int)(gambleCollect.getIconHeight()*maxHeight), null));
		deal.setImage(Scalr.resize(deal,(int)(deal.getIconWidth()*maxWidth),(int)(deal.getIconHeight()*maxHeight), null));
		imgRefChips.setImage(Scalr.resize(imgRefChips,(int)(110*maxWidth),(int)(25*maxHeight),null));
		winMessage.setImage(Scalr.resize(winMessage,(int)(100*maxWidth),(int)(45*maxHeight),null));
		tryMessage.setImage(Scalr.resize(tryMessage,(int)(100*maxWidth),(int)(45*maxHeight),null));
		payLines.setImage(Scalr.resize(payLines,(int)(payLines.getIconWidth()*maxWidth),(int)(payLines.getIconHeight()*maxHeight), null));
		payTable.setImage(Scalr.resize(payTable,(int)(payTable.getIconWidth()*maxWidth),(int)(payTable.getIconHeight()*maxHeight), null));
		payRules.setImage(Scalr.resize(payRules,(int)(payRules.getIconWidth()*maxWidth),(int)(payRules.getIconHeight()*maxHeight), null));
		deal1.setImage(Scalr.resize(deal1,(int)(deal1.getIconWidth()*maxWidth),(int)(deal1.getIconHeight()*maxHeight), null));
		clear.setImage(Scalr.resize(clear,(int)(clear.getIconWidth()*maxWidth),(int)(clear.getIconHeight()*maxHeight), null));
		clear1.setImage(Scalr.resize(clear1,(int)(clear1.getIconWidth()*maxWidth),(int)(clear1.getIconHeight()*maxHeight), null));
		imgFreeSpins.setImage(Scalr.resize(imgFreeSpins,(int)((imgFreeSpins.getIconWidth()/1.7)*maxWidth),(int)((imgFreeSpins.getIconHeight()/1.7)*maxHeight), null));
		bet9.setImage(Scalr.resize(bet9,(int)(bet9.getIconWidth()*maxWidth),(int)(bet9.getIconHeight()*maxHeight), null));
		bet9A.setImage(Scalr.resize(bet9A,(int)(bet9A.getIconWidth()*maxWidth),(int)(bet9A.getIconHeight()*maxHeight), null));
		bet18.setImage(Scalr.resize(bet18,(int)(bet18.getIconWidth()*maxWidth),(int)(bet18.getIconHeight()*maxHeight), null));
		bet18A.setImage(Scalr.resize(bet18A,(int)(bet18A.getIconWidth()*maxWidth),(int)(bet18A.getIconHeight()*maxHeight), null));
		betMax.setImage(Scalr.resize(betMax,(int)(betMax.getIconWidth()*maxWidth),(int)(betMax.getIconHeight()*maxHeight), null));
		betMaxA.setImage(Scalr.resize(betMaxA,(int)(betMaxA.getIconWidth()*maxWidth),(int)(betMaxA.getIconHeight()*maxHeight), null));
		backTable.setImage(Scalr.resize(backTable,(int)(backTable.getIconWidth()*maxWidth),(int)(backTable.getIconHeight()*maxHeight), null));
		backTableA.setImage(Scalr.resize(backTable,(int)(backTable.getIconWidth()*maxWidth),(int)(backTable.getIconHeight()*maxHeight), null));
		showPayLines.setImage(Scalr.resize(showPayLines,(int)(showPayLines.getIconWidth()*maxWidth),(int)(showPayLines.getIconHeight()*maxHeight), null));
		showPayLinesA.setImage(Scalr.resize(showPayLinesA,(int)(showPayLinesA.getIconWidth()*maxWidth),(int)(showPayLinesA.getIconHeight()*maxHeight), null));
		showPayTable.setImage(Scalr.resize(showPayTable,(int)(showPayTable.getIconWidth()*maxWidth),(int)(showPayTable.getIconHeight()*maxHeight), null));
		showPayTableA.setImage(Scalr.resize(showPayTableA,(int)(showPayTableA.getIconWidth()*maxWidth),(int)(showPayTableA.getIconHeight()*maxHeight), null));
		backScr.setImage(Scalr.resize(backScr,(int)(backScr.getIconWidth()*maxWidth),(int)(backScr.getIconHeight()*maxHeight), null));
		backScrA.setImage(Scalr.resize(backScrA,(int)(backScrA.getIconWidth()*maxWidth),(int)(backScrA.getIconHeight()*maxHeight), null));
		betStep.setImage(Scalr.resize(betStep,(int)(betStep.getIconWidth()*maxWidth),(int)(betStep.getIconHeight()*maxHeight), null));
		betStepA.setImage(Scalr.resize(betStepA,(int)(betStepA.getIconWidth()*maxWidth),(int)(betStepA.getIconHeight()*maxHeight), null));
		IconWild.setImage(Scalr.resize(IconWild,(int)(IconWild.getIconWidth()*1.7*maxWidth),(int)(IconWild.getIconHeight()*1.7*maxHeight), null));
		Icon1M.setImage(Scalr.resize(Icon1M,(int)(Icon1M.getIconWidth()*1.7*maxWidth),(int)(Icon1M.getIconHeight()*1.7*maxHeight), null));
		Icon50K.setImage(Scalr.resize(Icon50K,(int)(Icon50K.getIconWidth()*1.7*maxWidth),(int)(Icon50K.getIconHeight()*1.7*maxHeight), null));
		Icon25K.setImage(Scalr.resize(Icon25K,(int)(Icon25K.getIconWidth()*1.7*maxWidth),(int)(Icon25K.getIconHeight()*1.7*maxHeight), null));
		Icon10K.setImage(Scalr.resize(Icon10K,(int)(Icon10K.getIconWidth()*1.7*maxWidth),(int)(Icon10K.getIconHeight()*1.7*maxHeight), null));
		IconA.setImage(Scalr.resize(IconA,(int)(IconA.getIconWidth()*1.7*maxWidth),(int)(IconA.getIconHeight()*1.7*maxHeight), null));
		IconK.setImage(Scalr.resize(IconK,(int)(IconK.getIconWidth()*1.7*maxWidth),(int)(IconK.getIconHeight()*1.7*maxHeight), null));
		IconQ.setImage(Scalr.resize(IconQ,(int)(IconQ.getIconWidth()*1.7*maxWidth),(int)(IconQ.getIconHeight()*1.7*maxHeight), null));
		IconJ.setImage(Scalr.resize(IconJ,(int)(IconJ.getIconWidth()*1.7*maxWidth),(int)(IconJ.getIconHeight()*1.7*maxHeight), null));
		IconT.setImage(Scalr.resize(IconT,(int)(IconT.getIconWidth()*1.7*maxWidth),(int)(IconT.getIconHeight()*1.7*maxHeight), null));
		IconS.setImage(Scalr.resize(IconS,(int)(IconS.getIconWidth()*1.7*maxWidth),(int)(IconS.getIconHeight()*1.7*maxHeight), null));
		IconF.setImage(Scalr.resize(IconF,(int)(IconF.getIconWidth()*1.7*maxWidth),(int)(IconF.getIconHeight()*1.7*maxHeight), null));
		IconB.setImage(Scalr.resize(IconB,(int)(IconB.getIconWidth()*1.7*maxWidth),(int)(IconB.getIconHeight()*1.7*maxHeight), null));
		Line1.setImage(Scalr.resize(Line1,(int)(Line1.getIconWidth()*maxWidth),(int)(Line1.getIconHeight()*maxHeight), null));
		Line2.setImage(Scalr.resize(Line2,(int)(Line2.getIconWidth()*maxWidth),(int)(Line2.getIconHeight()*maxHeight), null));
		Line3.setImage(Scalr.resize(Line3,(int)(Line3.getIconWidth()*maxWidth),(int)(Line3.getIconHeight()*maxHeight), null));
		Line4.setImage(Scalr.resize(Line4,(int)(Line4.getIconWidth()*maxWidth),(int)(Line4.getIconHeight()*maxHeight), null));
		Line5.setImage(Scalr.resize(Line5,(int)(Line5.getIconWidth()*maxWidth),(int)(Line5.getIconHeight()*maxHeight), null));
		Line6.setImage(Scalr.resize(Line6,(int)(Line6.getIconWidth()*maxWidth),(int)(Line6.getIconHeight()*maxHeight), null));
		Line7.setImage(Scalr.resize(Line7,(int)(Line7.getIconWidth()*maxWidth),(int)(Line7.getIconHeight()*maxHeight), null));
		Line8.setImage(Scalr.resize(Line8,(int)(Line8.getIconWidth()*maxWidth),(int)(Line8.getIconHeight()*maxHeight), null));
		Line9.setImage(Scalr.resize(Line9,(int)(Line9.getIconWidth()*maxWidth),(int)(Line9.getIconHeight()*maxHeight), null));
		Line10.setImage(Scalr.resize(Line10,(int)(Line10.getIconWidth()*maxWidth),(int)(Line10.getIconHeight()*maxHeight), null));
		Line11.setImage(Scalr.resize(Line11,(int)(Line11.getIconWidth()*maxWidth),(int)(Line11.getIconHeight()*maxHeight), null));
		Line12.setImage(Scalr.resize(Line12,(int)(Line12.getIconWidth()*maxWidth),(int)(Line12.getIconHeight()*maxHeight), null));
		Line13.setImage(Scalr.resize(Line13,(int)(Line13.getIconWidth()*maxWidth),(int)(Line13.getIconHeight()*maxHeight), null));
		Line14.setImage(Scalr.resize(Line14,(int)(Line14.getIconWidth()*maxWidth),(int)(Line14.getIconHeight()*maxHeight), null));
		Line15.setImage(Scalr.resize(Line15,(int)(Line15.getIconWidth()*maxWidth),(int)(Line15.getIconHeight()*maxHeight), null));
		Line16.setImage(Scalr.resize(Line16,(int)(Line16.getIconWidth()*maxWidth),(int)(Line16.getIconHeight()*maxHeight), null));
		Line17.setImage(Scalr.resize(Line17,(int)(Line17.getIconWidth()*maxWidth),(int)(Line17.getIconHeight()*maxHeight), null));
		Line18.setImage(Scalr.resize(Line18,(int)(Line18.getIconWidth()*maxWidth),(int)(Line18.getIconHeight()*maxHeight), null));
		imageBlurred.setImage(Scalr.resize(imageBlurred,(int)( imageBlurred.getIconWidth()*maxWidth),(int)(imageBlurred.getIconHeight()*maxHeight), null));
		sideLightsOff.setImage(Scalr.resize(sideLightsOff,(int)(sideLightsOff.getIconWidth()*maxWidth),(int)(sideLightsOff.getIconHeight()*maxHeight),null));
		rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff,(int)(rtsideLightsOff.getIconWidth()*maxWidth),(int)(rtsideLightsOff.getIconHeight()*maxHeight),null));
		amuseText.setImage(amuseText.getImage().getScaledInstance(  (int) (amuseText.getIconWidth() * maxWidth),
                (int) (amuseText.getIconHeight() * maxHeight),
                Image.SCALE_SMOOTH));
		
		// From here on the refresh-chips hit box in mouseClicked is scaled too.
		isMaximized=true;
	}

	/**
	 * Keyboard counterpart of mouseClicked, with the same guards: it does nothing while free spins
	 * are pending, while a chip refresh is waiting, while the reels move or while a spin is in
	 * flight.
	 */
	public void keyPressed(KeyEvent e) {

		if (counterAutoFreeSpins > 0) {
			return;
		}

		if (!flagChipsUpdate && showLines && !betPressed) {

			// Enter starts a spin on the game screen with the same bet minimum of 5 as the spin
			// button, and then passes it to doSelectedAction.
			if (KeyEvent.VK_ENTER == e.getKeyCode() && selectedVPOption != DEAL
					&& showOrder == 0) {
				if (bottomPanel.currentBet >= 5) {
					betOnLines = 2;

					isSelected = 0;

					selectedVPOption = DEAL;

					isGamble = false;

					betOrder = 3;
					gameHistDisplayString += tempgameHistDisplayString;

					tempgameHistDisplayString = "";
					totGameHistString1 = "";
					gameHistString = "";
				} else {
					JOptionPane.showMessageDialog(null,
							"Min play amount is 5.");
				}
				doSelectedAction();
			}

			// Up and down change the bet by 1 with the same limits as the bet clicks: at least 1
			// spare chip to add, at most 100, never below 0.
			if (KeyEvent.VK_UP == e.getKeyCode() && showOrder == 0) {
				if (players[0].getPlayerChips() - bottomPanel.currentBet >= 1) {
					if (bottomPanel.currentBet + 1 <= 100) {
						bottomPanel.currentBet += 1;
						this.owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						betsApplied = true;
					} else {
						JOptionPane.showMessageDialog(owner,
								"Maximum play amount is 100.");
					}
				} else {
					JOptionPane.showMessageDialog(owner,
							"Insufficient Funds for adding 1 to play amount");
				}
			}
			if (KeyEvent.VK_DOWN == e.getKeyCode() && showOrder == 0) {
				if (bottomPanel.currentBet > 0) {
					bottomPanel.currentBet -= 1;
					betsApplied=true;
				}
			}
			// Right and left cycle the game, pay-table and pay-lines screens, wrapping at both
			// ends.
			if (KeyEvent.VK_RIGHT == e.getKeyCode()) {
				showOrder = (showOrder == 2) ? 0 : showOrder + 1;
			}
			if (KeyEvent.VK_LEFT == e.getKeyCode()) {
				showOrder = (showOrder == 0) ? 2 : showOrder - 1;
			}
		}

		owner.repaint();
	}

	public void keyReleased(KeyEvent e) {

	}

	public void keyTyped(KeyEvent e) {

	}
}
