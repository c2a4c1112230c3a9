/*
 * Runs the client side of a five-reel, eighteen-line slot game with free spins, auto spin and a
 * red or black gamble step. Mouse and key handlers set selectedVPOption and call doSelectedAction,
 * which builds a SlotsFSPlayAction, sends it, raises flagResponseAwaited and starts a
 * MonitorThread. doSlotsFS takes the reply, keeps the balance, reel icons, winning lines and
 * scatters, and resets the animation counters. paint then advances those counters one step per
 * frame: it reveals the reels from left to right, cycles the winning lines and starts timed free
 * spins or auto spins. Many flags and counters are static, so every instance shares them.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.SlotsFSPlayAction;
import com.norbetro.actions.SlotsFSResultAction;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
 * Keeps the whole game state for one table. Coordinates are written for a 1000 by 581 base layout
 * and multiplied by screen width/1000 and height/581. On a 1366 by 768 screen the factors are
 * 1.366 and about 1.3219, so a base point at (540, 438) is drawn at (737, 578).
 */
public class ClientSlotsFSModel extends ClientCasinoModel implements
		ActionListener, ItemListener {
	static Logger _cat = Logger.getLogger(ClientSlotsFSModel.class.getName());
	/**
	 * Option codes held in selectedVPOption (the action chosen) and mouseoverVPOption (the control
	 * under the pointer); FREESPIN, further down, is 22. doSelectedAction acts on NG, DEAL,
	 * GAMBLEPLAY, GAMBLERED, GAMBLEBLACK, COLLECT and FREESPIN; the other codes only drive hover
	 * images.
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
	private static final int GAMBLEPLAY = 17;
	private static final int GAMBLERED = 18;
	private static final int GAMBLEBLACK = 19;
	private static final int COLLECT = 20;
	private static final int GAMBLESTART = 21;
	static ImageIcon freespinImg = null;
	/**
	 * Set to true again when a free spin is sent. keyPressed requires it before a collect key can
	 * select COLLECT.
	 */
	private static boolean takeEnabled = true;

	private ClientCasinoView view = null;
	private Dimension scrnsize = null;

	// rules page
	private static String strRules = "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "\t<tr></tr>"
			+ "<tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'>  Lucky 7 Slots Rules</font></h1>"
			+ "<h2><font color = '#CD8500'>Rules:</font></h2>"
			+ "  <p><font color = '#FFFFFF'>Lucky 7 Slots is a 5-reel, 18-payline slot machine game. This means there are five spinning reels which will form your winning combinations."
			+ "When the reels stop, the game checks the combinations of symbols along each payline. Scatter symbols are special symbols which will pay from anywhere."
			+ " All lines pay left to right. Combination of the payline are shown below</font></p>"
			+ "<img src=" + Utils.class
					.getResource("images/SlotsFS/PayLines.jpg") + "  width='1000' height='581' alt=''>"
			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"
			+ "<p><font color = '#FFFFFF'>The payouts are given to the player depending on the symbols which appear on the paylines."
			+ " The payouts are shown below for each symbol</font><p>" + "<img src="
			+ Utils.class.getResource("images/SlotsFS/PayTable.png");
	private boolean isPopUp = false;
	public Card cg = null;
	/**
	 * keyPressed accepts input only while this equals 0.1, and clearWaitingList sets it back to
	 * 0.1.
	 */
	static double speed = 0.1;

	/**
	 * Counts the gamble cards received. Together with histCard it keeps a window of the latest
	 * five cards (see doSlotsFS).
	 */
	public static int indexResultNos = 0;
	public static ArrayList histCard = new ArrayList();
	/**
	 * Holds the action that is about to run or is waiting for its reply. doSlotsFS reads it to
	 * decide how to treat a result and then sets it back to 0.
	 */
	protected static int selectedVPOption = 0;
	/**
	 * While this is zero, mouseClicked and keyPressed end with a call to doSelectedAction. Each
	 * gamble and collect send adds one, so later events do not resend, and doSlotsFS sets it back
	 * to zero.
	 */
	static int isSelected = 0;
	protected int mouseoverVPOption = 0;
	/**
	 * Last win reported by the server, rounded or truncated to cents. A value above 0 enables the
	 * gamble area and the collect keys, and picks the win badge in paint.
	 */
	private static double winamt = 0;
	double curWin = 0;
	public double maxWidth = 0;
	public double maxHeight = 0;

	static boolean isCardAvail = false;
	private double tempWin = 0;
	private double tempWin1 = 0;

	/**
	 * tot_amt_in_game is the balance paint draws. tot_amt_in_pocket is the server's balance,
	 * copied into tot_amt_in_game once every reel has stopped.
	 */
	public static double tot_amt_in_game = 0.0, tot_amt_in_pocket = 0.0;

	public String player_name = "";
	static String winDisplay = "0.0";

	/**
	 * The history HTML is built from pieces. gameHistDisplayString holds the header and the
	 * finished rows, tempgameHistDisplayString and the gameHistString pair hold rows still
	 * pending, and totGameHistString holds the total row. All of them are joined when the history
	 * window opens.
	 */
	private String gameHistString = "";
	private static boolean canGambleOption = false;
	private String gameHistString1 = "";
	private String gameHistDisplayString = "";
	private String tempgameHistDisplayString = "";
	private static String totGameHistString = "";
	private static String totGameHistString1 = "";

	/**
	 * Free spins left, as last reported by the server. paint spends one every 22 seconds while a
	 * result is on screen.
	 */
	static int freespins = 0;
	double totalBet = 0, totalWin = 0;
	private int gameNo = 0;

	private boolean isMaximized = false;
	private String title;

	/**
	 * While true, paint does not draw the side light strips.
	 */
	static boolean isGamble = false;
	Vector resultWin = new Vector();
	ImageIcon ImgGambleCard = new ImageIcon();

	ImageIcon gambleCollect = null;
	ImageIcon gambleRed = null;
	ImageIcon gambleBlack = null;
	ImageIcon gambleback = null;
	ImageIcon gambleImg = null;
	ImageIcon ballblink = null;

	static ImageIcon deal = null, deal1 = null;
	ImageIcon clear1 = null;
	ImageIcon backTableA = null; // hover image for the BACK TO GAME button
	ImageIcon showPayLinesA = null; // hover image for the PAY LINES button
	ImageIcon showPayTableA = null; // hover image for the PAY TABLE button
	ImageIcon payLines = null; // pay lines screen
	ImageIcon payTable = null; // pay table screen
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
	ImageIcon Line1 = Utils.getIcon("images/SlotsFS/Lines/line1.png");
	ImageIcon Line2 = Utils.getIcon("images/SlotsFS/Lines/line2.png");
	ImageIcon Line3 = Utils.getIcon("images/SlotsFS/Lines/line3.png");
	ImageIcon Line4 = Utils.getIcon("images/SlotsFS/Lines/line4.png");
	ImageIcon Line5 = Utils.getIcon("images/SlotsFS/Lines/line5.png");
	ImageIcon Line6 = Utils.getIcon("images/SlotsFS/Lines/line6.png");
	ImageIcon Line7 = Utils.getIcon("images/SlotsFS/Lines/line7.png");
	ImageIcon Line8 = Utils.getIcon("images/SlotsFS/Lines/line8.png");
	ImageIcon Line9 = Utils.getIcon("images/SlotsFS/Lines/line9.png");
	ImageIcon Line10 = Utils.getIcon("images/SlotsFS/Lines/line10.png");
	ImageIcon Line11 = Utils.getIcon("images/SlotsFS/Lines/line11.png");
	ImageIcon Line12 = Utils.getIcon("images/SlotsFS/Lines/line12.png");
	ImageIcon Line13 = Utils.getIcon("images/SlotsFS/Lines/line13.png");
	ImageIcon Line14 = Utils.getIcon("images/SlotsFS/Lines/line14.png");
	ImageIcon Line15 = Utils.getIcon("images/SlotsFS/Lines/line15.png");
	ImageIcon Line16 = Utils.getIcon("images/SlotsFS/Lines/line16.png");
	ImageIcon Line17 = Utils.getIcon("images/SlotsFS/Lines/line17.png");
	ImageIcon Line18 = Utils.getIcon("images/SlotsFS/Lines/line18.png");
	ImageIcon imageBlurred = null;

	ImageIcon leftsideLightsOff = Utils.getIcon(
			"images/SlotsFS/sideStripOff.png");
	ImageIcon rightsideLightsOff = Utils.getIcon(
			"images/SlotsFS/rtsideStripOff.png");
	ImageIcon mro = Utils.getIcon("images/SlotsFS/MRO.png");
	ImageIcon pro = Utils.getIcon("images/SlotsFS/PRO.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Button areas in the base layout. setMaxAll scales them in place once per instance; scaling
	 * them a second time would apply the factor twice.
	 */
	private Rectangle paytableButtonBounds;
	private Rectangle clearbetButtonBounds;
	private Rectangle playButtonBounds;
	private Rectangle incrementButtonBounds;
	private Rectangle backToGameButtonBounds;
	private Rectangle paylinesButtonBounds;
	private Rectangle decrementButtonBounds;
	private Rectangle historyButtonBounds;
	private Rectangle playAmountLabelBounds;
	private Rectangle winAmountLabelBounds;
	private Rectangle textboxBounds;

	/**
	 * Selects the screen in front: 0 is the reels, 1 the pay table and 2 the pay lines.
	 * doSelectedAction sets 5 when a gamble starts, and 5 hides the history button.
	 */
	static int showOrder = 0;
	/**
	 * Sent as the third argument of every SlotsFSPlayAction; each assignment in this class sets it
	 * to 2.
	 */
	int betOnLines = 2;
	/**
	 * Number (1 to 18) of the line marker under the pointer, or -1 for none. paint draws that
	 * line's overlay while no result is shown.
	 */
	int selectedBetType = -1;

	/**
	 * -1 hides the ON/OFF labels and 0 shows them. During a click it briefly holds the number of
	 * the clicked line.
	 */
	int selectedBetLine = -1;
	/**
	 * One entry per pay line at index line-1: 1 means on and 0 means off. The array is sent with
	 * each spin, and the constructor and a clear set every entry back to 1.
	 */
	int[] countCoinBetLine = new int[18];
	/**
	 * Set to 3 when a spin is requested and back to 0 by a clear. paint hides the hint text while
	 * it is 3, and mouseMoved ignores the play button while it is 1.
	 */
	int betOrder = 0;

	/**
	 * Number of winning lines in the last result. It is -1 when there are none and 0 while a spin
	 * is pending.
	 */
	int countWinningLines = -1;
	/**
	 * Parallel arrays from the result. wonLines holds 1-based line numbers, wonLinesLen holds how
	 * many positions of each line, counted from the left reel, blink, and wonLinesAmt holds what
	 * each line paid.
	 */
	static int[] wonLines = null, wonLinesLen = null;
	double[] wonLinesAmt = null;
	String[] strWinOnpayBlink = null;
	String[] payNo = null;
	String payNo1 = null;

	int[] resultIcons = null;
	/**
	 * showResult means a result is on screen. showLines is false while the reels are still being
	 * revealed and true once all of them have stopped; the input handlers check it so they refuse
	 * play during the reveal.
	 */
	static boolean showResult = false, showLines = true;

	int counterBets = 0;
	/**
	 * Frame counters advanced by paint. counterDisplayIcons drives the reel reveal,
	 * counterDisplayWinLine and indexDisplayWinLine cycle the winning lines, and
	 * counterDisplayLights flashes the side strips.
	 */
	static int counterDisplayWinLine = 0, indexDisplayWinLine = 0,
			counterDisplayIcons = 0, counterDisplayLights = 0,
			counterDisplayposNumber = 0, counterGambleImg = 0;
	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;

	static int counterDisplaySelectCoin = 0;
	ImageIcon gameHistOff = Utils.getIcon("images/SlotsFS/gameHist.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	/**
	 * Volatile because MonitorThread polls it from its own thread. It is raised on every send and
	 * lowered when a reply with a result arrives or when the table state is cleared.
	 */
	static volatile boolean flagResponseAwaited = false;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a reply with no result but with a new balance, which is kept in
	 * newValueChips. paint then shows the refresh icon, and a click on it applies the balance.
	 * While the flag is set, play clicks and keys are refused.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;

	public static final int CARD_OPEN_WIDTH = 53;

	public static final int CARD_OPEN_HEIGHT = 46;
	/**
	 * Option code for a free spin. Only paint issues it, when the free-spin timer runs out.
	 */
	private static final int FREESPIN = 22;
	ImageIcon openIcon = Utils.getIcon("images/SlotsFS/cards.png");
	ImageIcon closeCard = Utils.getIcon("images/SlotsFS/card-.png");

	SlotsFSRoomSkin skin;
	static boolean betPressed = false;
	static boolean displayBlurredImage = false;
	/**
	 * Five blur strips, one per reel. They are shared by all instances and created once, and each
	 * runs its own thread while displayBlurredImage stays true.
	 */
	static DisplayBlurredImage displayBlurred[] = null;
	static boolean flagInitialized = false;
	static boolean flagTest = false;
	/**
	 * Scatter data from the last result: how many scatters there were, the win truncated to cents,
	 * and the cell positions that blink.
	 */
	static int numScatter = 0;
	static double winScatter = 0.0;
	static int posScatter[] = null;
	/**
	 * Time at which the last spin was sent. paint waits 22000 ms from this moment before it starts
	 * a free spin or an auto spin by itself.
	 */
	long t3;
	/**
	 * Spins left in auto spin. The arrow buttons set it between 0 and 10 and wrap around at both
	 * ends.
	 */
	private int counterAutoSpin=0;
	/**
	 * Keeps paint from unchecking the auto spin box more than once per run; itemStateChanged
	 * clears it.
	 */
	private boolean checkBoxCleared = false;
	ImageIcon incrDecr = Utils.getIcon("images/SlotsFS/IncrDecr.png");
	private static String movedetails;
	
	public ClientSlotsFSModel() {

	}

	/**
	 * Binds the model to its room and builds one controller per seat. An empty seat gets a
	 * placeholder whose sex is ' ' when _gender is negative, 'F' when it is 0 and 'M' otherwise.
	 * The constructor then sets up the layout rectangles, scaling, blur strips, line states and
	 * the auto spin box.
	 */
	public ClientSlotsFSModel(CasinoModel pokerModel, SlotsFSRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';

		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		for (int i = 0; i < playerModels.length; i++)
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);

		// Seat 0 is the local player, and its chips seed the balance that paint draws.
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";
		// Header of the history HTML. A row is appended to it as each game or gamble finishes.
		gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>"
				+ "Game Name :Pirates Of The Heart Slots</td></tr><tr><td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='25%' height='32'>State</td>"
				+ "<td width='10%' height='32'>Play</td>" + "<td height='32'>"
				+ "Won" + "</td>";
		totalWin = 0;
		totalBet = 0;

		showOrder = 0;
		indexResultNos = 0;

		// Button areas in the base layout; setMaxAll scales them to the screen further down.
		paytableButtonBounds = new Rectangle(216, 438, 65, 58);
		clearbetButtonBounds = new Rectangle(540, 438, 66, 64);
		playButtonBounds = new Rectangle(670, 438, 62, 63);
		incrementButtonBounds = new Rectangle(735, 459, 30, 30);
		decrementButtonBounds = new Rectangle(644, 459, 30, 30);
		playAmountLabelBounds = new Rectangle(900, 140, 90, 35);
		winAmountLabelBounds = new Rectangle(885, 255, 90, 35);
		backToGameButtonBounds = new Rectangle(695, 438, 66, 66);
		paylinesButtonBounds = new Rectangle(216, 438, 65, 58);
		textboxBounds = new Rectangle(320, 470, 195, 27);

		// The screen size also sets the shared maximised-size fields in ClientConfig. These
		// width/1000 and height/581 factors become the instance's maxWidth and maxHeight.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		// ballblink is an instance field that starts as null, so this block runs for each new
		// instance: it loads the images and scales the rectangles exactly once.
		if (!flagInitialized || ballblink == null) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		}
		showLines = true;
		betPressed = false;
		displayBlurredImage = true;
		// Created only when no strips exist, because the array is static. Each strip covers one
		// reel column at base x 180, 298, 430, 560 or 687. It starts hidden, but its thread is
		// already animating.
		if (displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[5];
			int tempArray[] = { 180, 298, 430, 560, 687 };
			for (int index = 0; index < 5; index++) {
				int boundX = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int)(boundX*maxWidth), (int)(115*maxHeight),
						(int)(118*maxWidth), (int)(300*maxHeight));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}
		tot_amt_in_game = players[0].getPlayerChips();

		// Every line starts switched on, and selectedBetLine 0 makes paint show the ON/OFF labels.
		for (int i = 0; i < 18; i++) {
			countCoinBetLine[i] = 1;
		}
		selectedBetLine = 0;

		owner.coinValForSlot = 0;

		// On screens 1023 pixels wide or less the auto spin box sits further left and lower. Its
		// item events go to itemStateChanged.
		if (owner.clientRoom.screenSize.width > 1023)
			owner.cb.setBounds((int)(40*maxWidth), (int)(430*maxHeight), 180, 20);
		else
			owner.cb.setBounds((int)(30*maxWidth), (int)(440*maxHeight), 180, 20);
		owner.cb.setText("AutoSpin");
		owner.cb.setVisible(true);
		owner.cb.addItemListener(this);
		owner.cb.setForeground(Color.white);
		
		owner.repaint();
	}

	/**
	 * Returns the shared static state to its starting values. Setting displayBlurredImage to false
	 * ends the loop of every blur thread, and nulling the array and flagInitialized lets the next
	 * constructor rebuild them. Lowering flagResponseAwaited lets any running MonitorThread end
	 * without closing the client.
	 */
	public void clearWaitingList() {
		SoundManager.loopTest();// chk for loop
        SoundManager.stopAudio(SoundManager.START);
		isSelected = 0;
		indexResultNos = 0;

		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber = 0;

		bottomPanel.currentBet = 0;

		flagResponseAwaited = false;
		displayBlurredImage = false;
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
		freespins = 0;
		showOrder = 0;
		selectedVPOption = 0;
		betPressed = false;
		speed = 0.1;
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
	 * True only while a seat is free and nobody is waiting in the room.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0)
			return true;
		else
			return false;
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView clientcasinoview) {
		view = clientcasinoview;
	}

	public void update() {

	}

	public void run() {

	}

	/**
	 * Draws one frame and advances the animation: each call moves the reel, win-line, scatter and
	 * light counters on by one. The reveal is therefore timed in frames, not in milliseconds. The
	 * method can also send requests, starting free spins and auto spins once 22 seconds have
	 * passed since the last send. It ends by asking owner to repaint, which keeps the frames
	 * coming.
	 */
	public void paint(JComponent c, Graphics gr) {
		// Any exception thrown while painting is caught and logged, so the rest of that frame is
		// not drawn, and a repaint is requested so the next frame tries again.
		try {
			
		Graphics2D g = (Graphics2D) gr;
		RenderingHints rh = new RenderingHints(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
		
		g.addRenderingHints(rh);// to bring anti aliasing
		// The scale is worked out again from the screen size on every frame instead of being read
		// from the fields.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		g.setColor(Color.WHITE);
		amuseText.paintIcon(c, g, (int)(840*maxWidth), (int)(25*maxHeight));
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 15 :14));
		g.drawString(String.valueOf(com.telmetro.util.Utils
				.getRoundedString(tot_amt_in_game)), (int)(30*maxWidth), (int)(550*maxHeight));
		g.drawString(players[0].getPlayerName() + "", (int) (170*maxWidth), (int)(550*maxHeight));

		// Overlay for the line under the pointer. _posLinesIcon holds only zero pairs, so every
		// overlay is drawn at the top-left corner.
		if (selectedBetType > -1 && !showResult) {

			ImageIcon tempLineIcon = _Lines[selectedBetType - 1];
			tempLineIcon.paintIcon(c, g,
					(int) (_posLinesIcon[selectedBetType - 1][0]* maxWidth),
					(int) (_posLinesIcon[selectedBetType - 1][1]* maxHeight));
		}
		// The ON/OFF labels show when there is no win, or while a win exists and the reels are
		// still being revealed. Once the reels have stopped on a win, the winning-line display
		// takes their place.
		if (selectedBetLine != -1) {
			if ((winamt > 0 && !(showLines)) || (winamt == 0)) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1024? 12 : 9));
				for (int i = 0; i < 18; i++) {
					int xpos = _posLineNumber[i][0];
					int ypos = _posLineNumber[i][1];
					if (countCoinBetLine[i] == 1)
						g.drawString("ON", (int) (xpos * maxWidth),
								(int) (ypos * maxHeight));
					else
						g.drawString("OFF", (int) (xpos * maxWidth),
								(int) (ypos * maxHeight));
				}
			}
		}

		// Hover images for the buttons of the current screen. On the reel screen the spin hover
		// needs a bet, and the free spin banner shows while a result with free spins left is on
		// screen.
		if (showOrder == 0) {
			if (mouseoverVPOption == CLEAR)
				clear1.paintIcon(c, g, (int) (540*maxWidth), (int) (438*maxHeight));
			if (mouseoverVPOption == DEAL && bottomPanel.currentBet > 0)
				deal1.paintIcon(c, g, (int) (670*maxWidth), (int) (438*maxHeight));
			if (mouseoverVPOption == PAYTABLE)
				showPayTableA.paintIcon(c, g, (int) (216*maxWidth), (int) (437*maxHeight));
			if (mouseoverVPOption == MROI)
				mro.paintIcon(c, g, (int) (644*maxWidth), (int) (459*maxHeight));
			if (mouseoverVPOption == PROI)
				pro.paintIcon(c, g, (int) (735*maxWidth), (int) (459*maxHeight));
			if (freespins > 0 && showResult && showLines)
				freespinImg.paintIcon(c, g, (int) (10*maxWidth), (int) (150*maxHeight));

		} else if (showOrder == 1) {

			payTable.paintIcon(c, g, 0, 0);
			if (mouseoverVPOption == PAYLINES)
				showPayLinesA.paintIcon(c, g, (int) (216*maxWidth), (int) (438*maxHeight));
			if (mouseoverVPOption == BACK)
				backTableA.paintIcon(c, g, (int) (695*maxWidth), (int) (438*maxHeight));

			g.setColor(Color.WHITE);
			new Font("Gautami", Font.BOLD | Font.ITALIC, owner.clientRoom.screenSize.width > 1023? 12 : 8);

		} else if (showOrder == 2) {
			payLines.paintIcon(c, g, 0, 0); // show pay lines

			if (mouseoverVPOption == PAYTABLE)
				showPayTableA.paintIcon(c, g, paylinesButtonBounds.x, paylinesButtonBounds.y);
			if (mouseoverVPOption == BACK)
				backTableA.paintIcon(c, g, backToGameButtonBounds.x, backToGameButtonBounds.y);

		}

		// The side strips are drawn in their off state for frames 0 to 49 and 251 to 299 of a
		// 401-frame cycle, which gives a slow flash. They are not drawn during a gamble.
		if (((counterDisplayLights < 50)
				|| (counterDisplayLights > 250 && counterDisplayLights < 300))
				&& !(isGamble)) {
			leftsideLightsOff.paintIcon(c, g, (int) (141*maxWidth), (int) (111*maxHeight));
			rightsideLightsOff.paintIcon(c, g, (int) (808*maxWidth), (int) (112*maxHeight));
		}
		counterDisplayLights++;

		if (counterDisplayLights > 400)
			counterDisplayLights = 0;

		if (showOrder == 0) {

			g.setColor(Color.GREEN);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1024? 18 : 12));
			// While the reply to a spin is awaited, all five blur strips cover the reels.
			if(flagResponseAwaited && selectedVPOption==DEAL)
			{
				for(int i=0;i<5;i++)
				{
					displayBlurred[i].setVisible(true);
				}
			}
			// counterDisplayIcons steps once per frame. At 100 the first reel column (cells 0, 5
			// and 10, since a cell is row * 5 + reel) appears and its blur hides; at 200 the
			// second column follows, and so on. From 500 on all 15 cells are drawn and the counter
			// stays there.
			if (showResult) {
				if (resultIcons != null) {
					// Forced to false on each frame and set to true again only once every reel
					// shows. The win display and the input handlers therefore wait for the full
					// reveal.
					showLines = false;
					// the reels stop one after another, left to right
					if (counterDisplayIcons >= 100  && counterDisplayIcons < 200) 
                    {                 
                   	
                    	displayBlurred[0].setVisible(false);
                    	for (int i : new int[] { 0, 5, 10 }) {
                            ImageIcon tempIcon = getIcon(resultIcons[i]);
                           
                            tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0]*maxWidth), (int)(_posResultIcons[i][1]*maxHeight));
                        }
                    }
					else if (counterDisplayIcons >= 200  && counterDisplayIcons < 300)
                    {
                   	
                    	displayBlurred[1].setVisible(false);
                        for (int i : new int[] { 0,1, 5,6, 10,11}) {
                        	ImageIcon tempIcon = getIcon(resultIcons[i]);
    						tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0]*maxWidth), (int)(_posResultIcons[i][1]*maxHeight));                          
                        }
                    }
					else if (counterDisplayIcons >= 300  && counterDisplayIcons < 400)
                    {
                   	
                    	displayBlurred[2].setVisible(false);
                        for (int i : new int[] { 0,1,2, 5,6,7, 10,11,12 }) {
                            ImageIcon tempIcon = getIcon(resultIcons[i]);
        						tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0]*maxWidth), (int)(_posResultIcons[i][1]*maxHeight));                          
                        	}
                    }
					else if (counterDisplayIcons >= 400  && counterDisplayIcons < 500)
                    {
                 
                    	displayBlurred[3].setVisible(false);
                        for (int i : new int[] { 0,1,2,3, 5,6,7,8, 10,11,12,13 }) {
                            ImageIcon tempIcon = getIcon(resultIcons[i]);
    						tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0]*maxWidth), (int)(_posResultIcons[i][1]*maxHeight));                          
                            
                        }
                    }
					else if (counterDisplayIcons >= 500)
                    {
                   	
                    	// After the full reveal, cells on the current winning line and scatter
                    	// cells are skipped during frames 60 to 120 and 160 to 210 of their
                    	// 250-frame counters and drawn otherwise, which makes them blink.
                    	displayBlurred[4].setVisible(false);
                        for (int i = 0; i < 15; i++) {
                            int pos = -1;
                            boolean found = false;
                            boolean foundScat = false;
                            // icons on the current winning line and scatters blink
                            if (wonLines != null)
                                for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
                                    pos = _typeBet[wonLines[indexDisplayWinLine]-1][j];
                                   
                                    if (pos == i) {
                                    found = true;
                                        if (counterDisplayWinLine < 60
                                                || (counterDisplayWinLine > 120 && counterDisplayWinLine < 160)
                                                || (counterDisplayWinLine > 210 && counterDisplayWinLine < 250)) {
                                            found = false;
                                        }
                                        break;
                                    }
                                }
                            if (numScatter > 0) {
                                for (int k = 0; k < numScatter; k++) {
                                    pos = posScatter[k];
                                    if (pos == i) {
                                        foundScat = true;
                                        if (counterDisplayScat < 60
                                                || (counterDisplayScat > 120 && counterDisplayScat < 160)
                                                || (counterDisplayScat > 210 && counterDisplayScat < 250)) {
                                            foundScat = false;
                                        }
                                        break;
                                    }
                                }
                            }
                            if (!found && !foundScat) {
                                
                                ImageIcon tempIcon = getIcon(resultIcons[i]);
        						tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0]*maxWidth), (int)(_posResultIcons[i][1]*maxHeight));                                                                          
                            }
                        }
                        // The balance shown catches up with the server's figure only now, so it
                        // keeps showing the deducted stake while the reels spin.
                        tot_amt_in_game = tot_amt_in_pocket;
                        if(!showLines)
                        	SoundManager.stopAudio(SoundManager.SLOT5_SOUND);
                        // Shows a prompt when nothing was won. With a win that includes scatters,
                        // the scatter amount is drawn instead, 15 base pixels lower when line wins
                        // exist so it does not cover the line text.
                        if (winamt == 0) {
                        	g.setColor(Color.white);
                			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width > 1023? 15 :8));
                			g.drawString("Click PLAY to start", textboxBounds.x,
                					textboxBounds.y + 12);
                        }
                        else if (numScatter > 0) {
                        	g.setColor(Color.green);
                			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width > 1023? 15 :10));
                			if(wonLines==null)
                				g.drawString("Win on Scatter " + winScatter,
                						 textboxBounds.x+15,textboxBounds.y);
                			else
                				g.drawString("Win on Scatter " + winScatter,
                					 textboxBounds.x+15,textboxBounds.y+15);
                        }    
                        showLines = true;
                        betPressed = false;
                    }
                    if (counterDisplayIcons < 500)
                        counterDisplayIcons++;
				}
				// Each winning line stays for 250 frames with its overlay, number and amount, and
				// then the next one follows. With 3 winning lines the index runs 0, 1, 2, 0 and so
				// on; with one line it stays at 0.
				if (wonLines != null && (showLines)) {

					if (counterDisplayWinLine < 250) {
						counterDisplayWinLine++;
						int tempLineNo = wonLines[indexDisplayWinLine];
						double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
						ImageIcon tempIcon = _Lines[tempLineNo - 1];

						tempIcon.paintIcon(c, g, (int)(_posLinesIcon[tempLineNo - 1][0]*maxWidth),
								(int)(_posLinesIcon[tempLineNo - 1][1]*maxHeight));

						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 20 : 8));
						g
								.drawString(
										(tempLineNo + ""),
										(int) (_posLineNumber[tempLineNo - 1][0]* maxWidth),
										(int) (_posLineNumber[tempLineNo - 1][1]* maxHeight));

						if (counterDisplayposNumber > 20)
							counterDisplayposNumber = 0;
						else
							counterDisplayposNumber++;
						// Truncates to cents: 2.679 gives 267 and then 2.67.
						int iAmt = (int) (tempWinAmt * 100);
						tempWinAmt = iAmt / 100.0;
						g.setColor(Color.green);
						g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 15 : 8));
						g.drawString("Win On this Line = " + tempWinAmt,
								 textboxBounds.x,
								 textboxBounds.y);
					} else {
						if (indexDisplayWinLine < countWinningLines) {
							if (indexDisplayWinLine + 1 < countWinningLines)
								indexDisplayWinLine++;
							else
								indexDisplayWinLine = 0;

						} else
							indexDisplayWinLine = 0;
						counterDisplayWinLine = 0;

					}
				}

				// The scatter blink counter runs from 0 to 250 and wraps, but only after the
				// reveal.
				if (numScatter > 0 && (showLines)) {

					if (counterDisplayScat < 250) {
						counterDisplayScat++;
					} else {
						counterDisplayScat = 0;
					}

				}
			}
			
			g.setColor(Color.white);

			// Display current bet.
			winDisplay = com.telmetro.util.Utils
					.getRoundedString(winamt);
			// The current bet is drawn on every frame. The win amount, the win or try-again badge
			// and the sound check follow only once the reels have stopped.
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 30 : 22));
			g.drawString("" + bottomPanel.currentBet, (int)(892*maxWidth), (int)(200*maxHeight));
			if (showResult && (showLines)) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 30 : 22));

				g.drawString("" + winDisplay, (int)(895*maxWidth), (int)(330*maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 13 : 10));
				if (winamt > 0)
					 winMessage.paintIcon(c, g, (int)(450*maxWidth), (int)(515*maxHeight));
				else if (winamt == 0 && totalBet > 0)
					 tryMessage.paintIcon(c, g, (int)(450*maxWidth), (int)(515*maxHeight));
				
				SoundManager.loopTest();
				if (tempWin != 0) {
					if (tempWin > 0)
					{
						tempWin = 0;
                     owner.tryPlayEffect(SoundManager.WIN);
					}
					else
					{
						tempWin = 0;
                     owner.tryPlayEffect(SoundManager.tryAgain);
					}
				}

			    
			}
		}
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 15 : 8));
		// On the reel screen the hint shows the key help while the bet is below 5, the minimum for
		// a spin, and the play prompt once the bet reaches 5. The other screens point back to the
		// game.
		if (showOrder == 0) {
			if (!showResult && betOrder != 3) {
				if(bottomPanel.currentBet <5)
				g.drawString("UP and DOWN key -- +/- play amt", textboxBounds.x, textboxBounds.y);
				else
				    g.drawString("Click PLAY to start", textboxBounds.x, textboxBounds.y);	
				}
		} else if (showOrder == 1) {
			g.drawString("Goto PayLines or go back to game", textboxBounds.x, textboxBounds.y);
		
		} else if (showOrder == 2) {
			g.drawString("Goto PayTable or go back to game", textboxBounds.x, textboxBounds.y);
	
		}

		// The history button is hidden while a gamble screen (showOrder 5) is up.
		if (showOrder != 5)
			gameHistOff.paintIcon(c, g, (int)(720*maxWidth), (int)(520*maxHeight));

		// Refresh chips.
		if(flagChipsUpdate)
			imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(474*maxHeight));

		// t2 - t3 gives the milliseconds since the last spin was sent.
		double t2 = System.currentTimeMillis();
		// Free spins run by themselves: 22 seconds after the last send, paint sends FREESPIN,
		// shows the blur strips and counts one spin down. The send clears showResult, so this test
		// fails until the next result arrives and only one request goes out.
		if (showResult && (showLines) && (freespins > 0)) {
			
			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width > 1023? 75 :45));
			g.drawString("" + freespins, (int)(50*maxWidth), (int)(150*maxHeight));
			if ((t2 - t3) > 22000 && (freespins > 0)) {
				selectedVPOption = FREESPIN;
				doSelectedAction();
				for (int i = 0; i < 5; i++) 
                {
                    displayBlurred[i].setVisible(true);
                }
				freespins--;
			}
		}
		incrDecr.paintIcon(c, g, (owner.clientRoom.screenSize.width > 1023)?(int)(30*maxWidth):(int)(10*maxWidth), (int)(400*maxHeight));
		// Auto spin waits the same 22 seconds and needs no free spins left and a bet. Each step
		// takes one from counterAutoSpin. If the bet exceeds the balance, or the counter has run
		// out, the box is unchecked a single time.
		if (showResult && (showLines) && (counterAutoSpin > 0) && (freespins == 0)
				&& (t2 - t3) > 22000 && bottomPanel.currentBet > 0) {
			// With auto spin checked the next spin starts by itself.

			if (owner._autoSpin > 0) {
				counterAutoSpin--;
				if(bottomPanel.currentBet <= players[0].getPlayerChips())
				{selectedVPOption = DEAL;
				doSelectedAction();}
				else
				{
					owner._autoSpin = 0;
					owner.cb.setSelected(false);
					checkBoxCleared = true;
				}
			}
			if(counterAutoSpin<=0 && !checkBoxCleared)
			{
				owner._autoSpin = 0;
				owner.cb.setSelected(false);
				checkBoxCleared = true;
			}
		}
		// auto spin counter
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023? 17 : 12));
		
		// The x position of the auto spin count depends on the room width: base 77, scaled, above
		// 1023 and below 1200; base 78, scaled, above 1200; any other width keeps 74 unscaled.
		int x = 74;
		int y = 417;
		if(owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1200)
			x = (int)(77*maxWidth);
		else if(owner.clientRoom.screenSize.width > 1200)
			x = (int)(78*maxWidth);
		g.drawString("" + counterAutoSpin, x, (int)(y*maxHeight));

		owner.repaint();
		} catch (Exception e) {
			_cat.error("paint failed", e);
			owner.repaint();
        } 
	}

	/**
	 * Each strWinOnpayBlink entry has the form icon'count. The method returns true when countIcon
	 * equals count minus an offset that depends on the icon: 1 for icons 0 and 1, 2 for icons 2, 3
	 * and 10, and 3 for all others. For the entry "5'4" and numIcon 5 it is true when countIcon is
	 * 1. A malformed entry throws.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
		for (int i = 0; i < strWinOnpayBlink.length; i++) {
			String[] parts = strWinOnpayBlink[i].split("'");
			int iconNo = Integer.parseInt(parts[0]);
			int countNo = Integer.parseInt(parts[1]);

			if ((iconNo == 0) || (iconNo == 1)) {
				if (iconNo == numIcon) {
					if (countNo - 1 == countIcon)
						return true;
				}
			}

			else if ((iconNo == 2) || (iconNo == 3) || (iconNo == 10)) {
				if (iconNo == numIcon) {
					if (countNo - 2 == countIcon)
						return true;
				}
			} else {
				if (iconNo == numIcon) {
					if (countNo - 3 == countIcon)
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * Finds which control is under the pointer on the current screen and stores it in
	 * mouseoverVPOption and selectedBetType for paint to draw. The checks run in order, so a later
	 * match overwrites an earlier one. It also sets a hand cursor over the gamble area and over a
	 * region at base (870, 490).
	 */
	public void mouseMoved(int mouseX, int mouseY) {

		Rectangle r;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		owner.setCursor(null);
		mouseoverVPOption = 0;

		// Buttons react only once the reels have stopped (showLines). Clear also needs a bet, and
		// play is ignored while betOrder is 1.
		if (showOrder == 0)
		{
			if (paytableButtonBounds.getBounds().contains(mouseX, mouseY))
				mouseoverVPOption = PAYTABLE;
			if (clearbetButtonBounds.getBounds().contains(mouseX, mouseY) && showLines
					&& bottomPanel.currentBet > 0)
				mouseoverVPOption = CLEAR;
			if (decrementButtonBounds.getBounds().contains(mouseX, mouseY) && showLines)
				mouseoverVPOption = MROI;
			if(incrementButtonBounds.getBounds().contains(mouseX, mouseY) && showLines)
				mouseoverVPOption = PROI;

			// Gamble area, active only with a bet, a win, no spin pending and the reels stopped.
			// Its width is scaled by the height factor, like the line markers below.
			r = new Rectangle((int) (590*maxWidth), (int) (464*maxHeight), (int) (63*maxHeight), (int) (35*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && showLines
					&& selectedVPOption != DEAL && bottomPanel.currentBet > 0
					&& winamt > 0)
				{mouseoverVPOption = GAMBLEPLAY;
				Cursor cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);
				}

			if (playButtonBounds.getBounds().contains(mouseX, mouseY) && showLines
					&& betOrder != 1)
				mouseoverVPOption = DEAL;

			// line hover areas
			selectedBetType = -1;
			r = new Rectangle((int) (139*maxWidth), (int) (112*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 8;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(147*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 2;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(182*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 4;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(210*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 7;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(241*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 1;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(277*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 6;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(307*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 5;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(340*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 3;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(370*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 9;
			}

			r = new Rectangle((int)(812*maxWidth), (int)(112*maxHeight), (int)(24*maxHeight),
					(int)(24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 17;
			}

			r = new Rectangle((int) (812*maxWidth), (int) (147*maxHeight), (int)(24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 11;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (182*maxHeight), (int)(24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 13;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (210*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 16;
			}

			r = new Rectangle((int) (812*maxWidth), (int) (242*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 10;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (277*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 15;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (307*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 14;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (340*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 12;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (370*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetType = 18;
			}
		} else if (showOrder == 1) {
			if (paytableButtonBounds.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYLINES;
			}
			if (backToGameButtonBounds.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}

		} else if (showOrder == 2) {
			if (paytableButtonBounds.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYTABLE;
			}
			if (backToGameButtonBounds.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}
		}

		// The hand cursor shows here only while no option is pending.
		r = new Rectangle((int) (870*maxWidth), (int)(490*maxHeight), (int)(124*maxWidth), (int)(32*maxHeight));	
		if (r.getBounds().contains(mouseX, mouseY) == true && selectedVPOption==0) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();
	}

	/**
	 * Only records a popup trigger; mouseClicked clears the flag again.
	 */
	public void mousePressed(MouseEvent e) {

		if (e.isPopupTrigger()) {
			isPopUp = true;

		}

	}

	public void clearArray() {

	}

	/**
	 * Gets called on mouse click.
	 * 
	 * @param mouseX
	 * @param mouseY
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		// Play controls react only when no new balance is waiting, no spin is pending or being
		// revealed, no free spins remain and auto spin is off; the refresh icon is checked outside
		// that guard. The click ends with doSelectedAction when isSelected is 0, so a play click
		// runs it twice. betPressed, which the first send sets, stops the second run from sending
		// again.
		Rectangle r;
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		int amt = 0;
		System.out.println("x - "+ (mouseX/maxWidth)+" , y = "+ (mouseY/maxHeight));
		System.out.println("freespins : "+freespins);
		if (!flagChipsUpdate && showLines && !betPressed && freespins == 0 
				&& (owner._autoSpin == 0)) {
			// auto spin counter down
			int x = 47;
			if(owner.clientRoom.screenSize.width > 1023)
				x = 48;
			// Auto spin down arrow: from 0 it wraps to 10. The up arrow below wraps from 10 to 0,
			// so the count stays between 0 and 10. Both areas are a fixed 30 by 25 pixels.
			r = new Rectangle((int) (x*maxWidth), (int) (410*maxHeight), 30, 25);
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				if (counterAutoSpin == 0)
					counterAutoSpin = 10;
				else
					counterAutoSpin--;
			}
			// auto spin counter up
			 x = 118;
			if(owner.clientRoom.screenSize.width > 1023)
				x = 118;
			if(owner.clientRoom.screenSize.width >= 1200)
				x = 115;
			if(owner.clientRoom.screenSize.width >= 1300)
				x = 110;
			r = new Rectangle((int) (x*maxWidth), (int) (410*maxHeight), 30, 25);
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				if (counterAutoSpin == 10)
					counterAutoSpin = 0;
				else
					counterAutoSpin++;
			}
		
		if (showOrder == 0) {
			// A bet of at least 5 selects DEAL and moves the pending history rows into the shown
			// history. Below 5 only a message appears.
			if (playButtonBounds.getBounds().contains(mouseX, mouseY)
					&& selectedVPOption != DEAL && showOrder == 0) {
				if (bottomPanel.currentBet >= 5.0) {
					betOnLines = 2;
					isSelected = 0;
					selectedVPOption = DEAL;
					isGamble = false;
					betOrder = 3;

					gameHistDisplayString = gameHistDisplayString
							+ tempgameHistDisplayString;

					tempgameHistDisplayString = "";
					totGameHistString1 = "";
					gameHistString = "";

				} else {
					JOptionPane.showMessageDialog(null,
							"Min play amount is 5.");
				}
				doSelectedAction();
			}
			// Clear drops the bet, the result and the win, and switches every line back on.
			if (clearbetButtonBounds.getBounds().contains(mouseX, mouseY) && showLines
					&& bottomPanel.currentBet > 0) {
				bottomPanel.currentBet = 0;
				selectedVPOption = 0;

				bottomPanel.currentBet = 0;
				counterBets = 0;
				betOrder = 0;
				betOnLines = 2;
				resultIcons = null;
				wonLines = null;
				showResult = false;
				isGamble = false;
				isCardAvail = false;
				winamt = 0;

				// "CLEAR" should clear all betlines as well
				for (int i = 0; i < 18; i++) {
					countCoinBetLine[i] = 1;
				}
				selectedBetLine = 0;
			}
														
			// paytable
			if (paytableButtonBounds.getBounds().contains(mouseX, mouseY))
				showOrder = 1;

			// toggle a bet line on or off
			selectedBetLine = -1;
			r = new Rectangle((int)(139*maxWidth), (int)(112*maxHeight), (int)(24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 8;
			}
			r = new Rectangle((int) (139*maxWidth), (int) (147*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 2;
			}
			r = new Rectangle((int) (139*maxWidth), (int) (182*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 4;
			}
			r = new Rectangle((int) (139*maxWidth), (int) (210*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 7;
			}
			r = new Rectangle((int) (139*maxWidth), (int) (241*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 1;
			}
			r = new Rectangle((int) (139*maxWidth), (int) (277*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 6;
			}
			r = new Rectangle((int) (139*maxWidth), (int) (307*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 5;
			}
			r = new Rectangle((int)(139*maxWidth), (int)(340*maxHeight), (int)(24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 3;
			}
			r = new Rectangle((int) (139*maxWidth), (int) (370*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 9;
			}

			r = new Rectangle((int) (812*maxWidth), (int) (112*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 17;
			}

			r = new Rectangle((int) (812*maxWidth), (int) (147*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 11;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (182*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 13;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (210*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 16;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (242*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 10;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (277*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 15;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (307*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 14;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (340*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 12;
			}
			r = new Rectangle((int) (812*maxWidth), (int) (370*maxHeight), (int) (24*maxHeight),
					(int) (24*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				selectedBetLine = 18;
			}

			if (selectedBetLine != -1)
				countCoinBetLine[selectedBetLine - 1] = (countCoinBetLine[selectedBetLine - 1] == 0) ? 1
						: 0;
			selectedBetLine = 0;

			// Lowers the bet by 1, never below 0.
			if (decrementButtonBounds.getBounds().contains(mouseX, mouseY)
					&& bottomPanel.currentBet > 0) {
				bottomPanel.currentBet -= 1;
			}
			if(incrementButtonBounds.getBounds().contains(mouseX, mouseY))
			{
				// Raising the bet by 1 needs at least one chip above the current bet and keeps the
				// bet at 100 or less. With 12 chips and a bet of 11, one press gives 12 and the
				// next shows the funds message.
				if((players[0].getPlayerChips() - bottomPanel.currentBet) >= 1)
				{	
					if((bottomPanel.currentBet + 1) <= 100)
					{
						bottomPanel.currentBet += 1;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					else
					JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
					
				}
				else
				{
					JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
				}
			}

			// Gambling options.
			r = new Rectangle((int) (590*maxWidth),(int)(464*maxHeight), (int) (63*maxHeight),
					(int) (35*maxHeight));
			// Gamble start: it needs a win, a bet and stopped reels, and it moves the pending
			// gamble rows into the history. doSelectedAction at the end sends the request.
			if (r.getBounds().contains(mouseX, mouseY) && showLines
					&& selectedVPOption != DEAL && bottomPanel.currentBet > 0
					&& winamt > 0) {

				selectedVPOption = GAMBLEPLAY;

				tempgameHistDisplayString = "";
				gameHistDisplayString = gameHistDisplayString
						+ gameHistString1;
				gameHistString = gameHistString1;
				totGameHistString = totGameHistString1;
				totGameHistString1 = "";
				gameHistString1 = "";
				isSelected = 0;
			}

		} else if (showOrder == 1) {
			// Switches between the pay table, the pay lines and the reel screen.
			if (paylinesButtonBounds.getBounds().contains(mouseX, mouseY)) {
				showOrder = 2;
			}
			if (backToGameButtonBounds.getBounds().contains(mouseX, mouseY)) {
				showOrder = 0;
			}
		} else if (showOrder == 2) {
			if (paytableButtonBounds.getBounds().contains(mouseX, mouseY)) {
				showOrder = 1;
			}
			if (backToGameButtonBounds.getBounds().contains(mouseX, mouseY)) {
				showOrder = 0;
			}
		}

		// History:
		r = new Rectangle((int) (720*maxWidth), (int) (520*maxHeight),
				gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
		// Opens the history window with the finished rows, the pending rows and the total row.
		if (r.getBounds().contains(mouseX, mouseY) && showOrder != 5) {

			new GameHistory(owner.clientRoom.lobbyFrame,
					gameHistDisplayString + tempgameHistDisplayString
							+ totGameHistString);

		}
		}
		// Refresh chips.
		if (isMaximized)
			r = new Rectangle((int) (10*maxWidth), (int) (474*maxHeight),
				imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
		 r = new Rectangle(10, 474, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		// Applies the balance kept by doSlotsFS and hides the refresh icon. Its area is scaled
		// only after setMaxAll has set isMaximized.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			// The refreshed balance is taken as it is; the play amount is deducted only when a
			// spin is sent.
			tot_amt_in_game = newValueChips;
			tot_amt_in_pocket = tot_amt_in_game;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}

		isPopUp = false;

		if (isSelected == 0)
			doSelectedAction();

		owner.repaint();
	}

	/**
	 * Turns selectedVPOption into a request and sends it. The fifth argument of SlotsFSPlayAction
	 * is 0 for DEAL and FREESPIN, 2 for GAMBLEPLAY, 3 for GAMBLERED, 4 for GAMBLEBLACK and 1 for
	 * COLLECT; only spins pass the line array. Any other option sends nothing.
	 */
	public void doSelectedAction() {
		SlotsFSPlayAction moveAction = null;

		switch (selectedVPOption) {
		case NG:
			selectedVPOption = 0;
			break;

		case DEAL:

			// While a spin is already pending, DEAL does nothing, so a repeated call cannot send a
			// second spin.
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
					selectedVPOption = 0;
					return;
				}

				// A spin needs the bet to be within the balance and at least 5. Otherwise the
				// option is dropped without a message.
				if ((players[0].getPlayerChips() >= bottomPanel.currentBet)
						&& (bottomPanel.currentBet >= 5)) {
					betPressed = true;
					moveAction = new SlotsFSPlayAction(
							135, bottomPanel.currentBet,
							betOnLines, 1, 
							0, countCoinBetLine);

					// Records the move as "2^" followed by the action's move details on the server
					// proxy.
					bottomPanel._serverProxy.lastMoveDetails = "2" + "^"
							+ moveAction.getMoveDetails();

					resultIcons = null;
					countWinningLines = 0;
					showResult = false;
					wonLines = null;
					// The stake comes off the local balance at once; doSlotsFS later replaces the
					// balance with the server's figure.
					players[0]
							.setPlayerChips((players[0].getPlayerChips() - bottomPanel.currentBet));
					tot_amt_in_game = players[0].getPlayerChips();
					owner.tryPlayEffectRep(SoundManager.SLOT5_SOUND);
					t3 = System.currentTimeMillis();
					
					// During auto spin a pending balance refresh is dropped.
					if (owner._autoSpin > 0)
						flagChipsUpdate = false;
				} else {

					selectedVPOption = 0;
				}
			}

			break;

		// Starts the gamble screen and marks the option as GAMBLESTART. Raising isSelected keeps
		// the input handlers from sending again.
		case GAMBLEPLAY:
			showOrder = 5;
			selectedVPOption = GAMBLESTART;
			isSelected = isSelected + 1;
			moveAction = new SlotsFSPlayAction(135,
					bottomPanel.currentBet, betOnLines,
					1, 2, null);
			break;
		case GAMBLERED:
			isSelected = isSelected + 1;
			moveAction = new SlotsFSPlayAction(135,
					bottomPanel.currentBet, betOnLines,
					1, 3, null);
			break;

		case GAMBLEBLACK:
			isSelected = isSelected + 1;
			moveAction = new SlotsFSPlayAction(135,
					bottomPanel.currentBet, betOnLines,
					1, 4, null);
			break;
		// A collect hides the blur strips before it is sent.
		case COLLECT:
			isSelected = isSelected + 1;
			moveAction = new SlotsFSPlayAction(135,
					bottomPanel.currentBet, betOnLines,
					1, 1, null);
			for (int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}
			break;

		// A free spin skips the line check, the balance check and the stake deduction, but resets
		// the display the same way a paid spin does.
		case FREESPIN:
			takeEnabled = true;
			betPressed = true;
			moveAction = new SlotsFSPlayAction(
					135, bottomPanel.currentBet,
					betOnLines, 1, 
					0, countCoinBetLine);

			resultIcons = null;
			countWinningLines = 0;
			showResult = false;
			wonLines = null;
			owner.tryPlayEffectRep(SoundManager.SLOT5_SOUND);
			t3 = System.currentTimeMillis();
			break;
		}

		// Each send raises flagResponseAwaited and starts its own MonitorThread.
		if (moveAction != null) {
			moveAction.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(moveAction);
			_cat.info("Send to server " + moveAction + "localPlayerNo:"
					+ 0);
			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
		}
	}

	protected void procedPopUp(int i, ClientRoom clientroom, 
			ClientPlayerController clientplayercontroller, MouseEvent mouseevent) {

	}

	protected void proceedPopUpDealer(ClientRoom clientroom, MouseEvent mouseevent) {

	}

	public boolean isPlayerNo(int no) {
		int myNo = owner.getPlayerNo();
		if (no == myNo)
			return true;
		return false;
	}

	/**
	 * Returns -1.0 when the local player has no seat.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1.0;
		else
			return players[n].getAmountAtTable();
	}

	public void doGameStart() {

	}

	/**
	 * Action received from server.
	 * 
	 */
	public void doSlotsFS(Action action1) {
		// Applies a server reply according to the option that was pending in selectedVPOption and
		// then sets that option to 0. When the reply carries reels, it resets the animation
		// counters so paint replays the reveal from the start. A lost gamble blocks the calling
		// thread for 4 seconds before it returns to the reel screen.
		double tempWin = 0;

		if (action1 instanceof SlotsFSResultAction) {
			SlotsFSResultAction resultAction = (SlotsFSResultAction) action1;
			// A reply without a result carries only a new balance. The balance is kept for the
			// refresh icon, and the method returns with flagResponseAwaited still raised.
			if (resultAction.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = resultAction.getChips();
				resultAction.setResultNullFlag(false);
				return;
			}
			flagResponseAwaited = false;
			flagChipsUpdate = false;
			// -1 from the server keeps the current free-spin count.
			if(resultAction.getFreeSpins()!=-1)
				freespins = resultAction.getFreeSpins();
			tot_amt_in_pocket = resultAction.getChips();
			players[0].setPlayerChips(resultAction.getChips());
			winamt = resultAction.getWinAmt();

			// On collect, the pending gamble stake tempWin1 is taken out and the total is rounded
			// to two decimals with "#.##"; DecimalFormat rounds half-even by default, so 3.455
			// becomes 3.46 and 3.445 becomes 3.44. A collect leaves the gamble screen for the reels.
			if (selectedVPOption == COLLECT) {
				// the gamble's reels go first, so that the reel screen does not stop them again
				resultIcons = null;
				showOrder = 0;
				tot_amt_in_game = tot_amt_in_pocket;
				totalWin = totalWin + winamt;
				totalWin = totalWin - tempWin1;
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(totalWin));

				gameHistString = "";

				totGameHistString1 = "<tr><td width='8%' height='69'></td>"
						+ "<td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>"
						+ "Total "
						+ "</b></td><td width='10%' height='1'><b>"
						+ totalBet
						+ "&nbsp;</b></td>"
						+ "<td height='1'><b>"
						+ totalWin
						+ "&nbsp;</b></td></tr>";
				totGameHistString = totGameHistString1;
				totGameHistString1 = "";
			}

			if (selectedVPOption == GAMBLERED
					|| selectedVPOption == GAMBLEBLACK) {

				if (cg == null)
					cg = new Card();
				// The gamble card comes from the reply; String.valueOf(cg) names both its image
				// file and its history entry.
				cg = resultAction.getCards();

				// histCard keeps the last five cards. The first five are appended; from the sixth
				// on, the oldest is removed first, so after seven gambles the list holds cards
				// three to seven.
				indexResultNos++;
				if (indexResultNos < 6)
					histCard.add(cg);
				else {
					histCard.remove(0);
					histCard.add(cg);
				}

				isCardAvail = true;

				// The card image is scaled to 145 by 197 base pixels.
				ImgGambleCard = Utils.getIcon("images/Cards/"
						+ String.valueOf(cg) + ".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage()
						.getScaledInstance((int) (145*maxWidth),(int) (197*maxHeight),
								Image.SCALE_SMOOTH));

				// A gamble with no win ends the gamble: it resets the play state and the screen
				// and writes a new total row.
				if (winamt == 0) {
					try {
						Thread.sleep(4000);
					} catch (InterruptedException ie) {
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
					tempWin1 = 0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
							.format(totalWin));

					totGameHistString1 = "<tr><td width='8%' height='69'></td>"
							+ "<td width='8%' height='69'></td>"
							+ "<td width='25%' height='1'><b>"
							+ "Total "
							+ "</b></td><td width='10%' height='1'><b>"
							+ totalBet
							+ "&nbsp;</b></td>"
							+ "<td height='1'><b>"
							+ totalWin
							+ "&nbsp;</b></td></tr>";
					totGameHistString = totGameHistString1;
					totGameHistString1 = "";
				}

				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));

				// Adds a gamble row with the card, the bet and the result.
				gameHistString1 = gameHistString1
						+ "<tr><td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'></td>"
						+ "<td width='25%' height='1'>Gamble Card: "
						+ String.valueOf(cg) + " </td>"
						+ "<td width='10%' height='1'>"
						+ bottomPanel.currentBet + "&nbsp;</td>"
						+ "<td height='1'>" + winamt + "&nbsp;</td></tr>";

				gameHistDisplayString = gameHistDisplayString
						+ gameHistString1;
				gameHistString1 = "";

			}

			// A spin result adds its win to the total and starts showing the result.
			if (selectedVPOption == DEAL || selectedVPOption == FREESPIN) {
				totalWin += resultAction.getWinAmt();

				wonLines = resultAction.getWinNos();

				showResult = true;
				// The history row shows the stake when the free-spin count just read is 0, and
				// "Free Spin" otherwise.
				if (freespins == 0) {
					winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
							.format(winamt));
					gameHistDisplayString = gameHistDisplayString
							+ "<tr><td width='8%' height='69'>"
							+ (++gameNo)
							+ "</td>"
							+ "<td width='25%' height='1'>"
							+ resultAction.getHandId()
							+ "</td>"
							+ "<td width='25%' height='1'>"
							+ "DEAL "
							+ "</td>"
							+ "<td width='10%' height='1'>"
							+ bottomPanel.currentBet
							+ "&nbsp;</td>"
							+ "<td height='1'>"
							+ winamt
							+ "&nbsp;</td></tr>";
				} else {

					winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
							.format(winamt));

					gameHistDisplayString = gameHistDisplayString
							+ "<tr><td width='8%' height='69'>"
							+ (++gameNo)
							+ "</td>"
							+ "<td width='25%' height='1'>"
							+ resultAction.getHandId()
							+ "</td>"
							+ "<td width='25%' height='1'>"
							+ "DEAL "
							+ "</td>"
							+ "<td width='10%' height='1'>"
							+ "Free Spin"
							+ "&nbsp;</td>"
							+ "<td height='1'>" + winamt + "&nbsp;</td></tr>";

				}

			}
			
			selectedVPOption = 0;
			resultIcons = resultAction.getResultIcons();
			// A reply without reels ends here and leaves the animation counters as they were.
			if (resultIcons == null)
				return;
			if (selectedVPOption == FREESPIN) {
				totalWin += resultAction.getWinAmt();

				wonLines = resultAction.getWinNos();
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));

				selectedVPOption = 0;

			}
			// Resets the counters so the reveal, line cycling and scatter blinking start again
			// from frame 0.
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			counterDisplayIcons = 0;
			counterDisplayScat = 0;
			numScatter = resultAction.getNumScatter();

			// The scatter win is truncated to cents: 1.239 becomes 1.23.
			if (numScatter > 0) {
				winScatter = resultAction.getWinScatter();
				int tempScat = (int) (winScatter * 100);
				winScatter = tempScat / 100.0;
				posScatter = resultAction.getPosScatter();
			}
			// countWinningLines becomes -1 when no line won, which keeps paint's cycling index at
			// 0.
			wonLines = resultAction.getWinNos();
			if (wonLines != null)
				countWinningLines = wonLines.length;
			else
				countWinningLines = -1;

			wonLinesLen = resultAction.getWinLen();
			wonLinesAmt = resultAction.getWinLinesAmt();

			strWinOnpayBlink = resultAction.getStrWinOnpayBlink();
			
			if (winamt > 0)
				tempWin = winamt;
			else
				tempWin = -1;

			// Truncates the win to cents: 3.459 becomes 3.45.
			int amt = (int) (winamt * 100);
			winamt = amt / 100.0;
			// Only hand ids above 1 update the stored id and the window title.
			if (resultAction.getHandId() > 1) {
				setHandId(resultAction.getHandId());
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

	public void actionPerformed(ActionEvent e) {
		
		// Parses the chosen combo entry's text as the coin value; text that is not a number throws
		// NumberFormatException.
		JComboBox combo = (JComboBox) e.getSource();
		setClickChip(Double.parseDouble(combo.getSelectedItem().toString()));

	}

	/**
	 * Bet request id 200 goes to getBetRequest, and ids 201 to 205 and 210 go to requestAnswer;
	 * other ids are ignored. A LastMoveAction only updates playerPos.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction betRequest = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + betRequest + " Id="
					+ betRequest.getId());
			switch (betRequest.getId()) {
			case 200:
				bottomPanel.getBetRequest(betRequest);
				break;
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(betRequest);
				break;
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction lm = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + lm);
			playerPos = lm.getTarget();

		}
	}

	/**
	 * Shows the card button only when the local player's state counts as active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	/**
	 * When the bottom panel reports that the player has to leave, this leaves the table on the
	 * server and runs doLeave with a TableServerAction of id 303 for the local seat.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(
					303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Ignores a seat that is out of range, empty or a null player. For the local seat it saves the
	 * state and closes the room. In every other case the seat is replaced by a fresh placeholder
	 * controller.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer())
			return;

		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null) ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Target -1 is shown to everyone; any other target must be a valid seat that is not muted. A
	 * target below -1 shows nothing.
	 */
	public void doChatRecive(Action action) {
		ChatAction chatAction = (ChatAction) action;
		int target = chatAction.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(chatAction.getChatString());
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
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;
	}

	/**
	 * The sex used for empty seats is updated before the model is replaced.
	 */
	public void setPlayerModel(PlayerModel playermodel) {
		_cat.debug("Setting Player Model " + playermodel);
		updateNullPlayerSex(playermodel.getSex());
		playerModel = playermodel;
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

	// Closes the client when the server does not answer within 20 seconds.
	private class MonitorThread implements Runnable {
		/**
		 * Polls flagResponseAwaited once a second. If the flag is still raised 20 seconds after
		 * the thread started, the thread shows a message and ends the process; otherwise it ends
		 * quietly. Several monitors can run at once, one for each send.
		 */
		public void run() {
			long t1 = System.currentTimeMillis();
			long t2;
			while (flagResponseAwaited) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				t2 = System.currentTimeMillis();
				if ((t2 - t1) > 20000) {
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

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns the ratios of the room's screen size to ClientConfig's default size, width first.
	 */
	public double[] getMaxDimension() {
		double tempW;
		double tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;
		double temp[] = { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
		return temp;

	}

	// Animated scrolling blur shown over a spinning reel.
	class DisplayBlurredImage extends JComponent implements Runnable {

		/**
		 * Which tenth of the blurred image starts the visible window; it runs from 0 to 7.
		 */
		int startIndex = 0;

		/**
		 * Shows three tenths of the image: the graphics is clipped to the full width and 3/10 of
		 * the height, and the image is moved up by startIndex tenths. With startIndex 2, tenths 2
		 * to 4 are visible.
		 */
		@Override
		 public void paint(Graphics g) {
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(),
					3 * (imageBlurred.getIconHeight() / 10));
			imageBlurred.paintIcon(this, gcopy, 0,
					-(imageBlurred.getIconHeight() / 10) * startIndex);
			gcopy.dispose();
		}

		/**
		 * Moves the window every 100 ms and wraps before it passes the bottom: from 7 the index
		 * goes to 8, 8 + 3 exceeds 10, so it becomes 0. The loop ends when displayBlurredImage
		 * goes false.
		 */
		public void run() {
			while (displayBlurredImage) {
				startIndex++;
				if (startIndex + 3 > 10)
					startIndex = 0;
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
	 * Symbol codes 0 to 9 and 15 have icons; any other code returns null, and drawing it throws
	 * inside paint, where the exception is caught and logged.
	 */
	private ImageIcon getIcon(int num) {
		if (num == 0)
			return IconWild;
		else if (num == 1)
			return Icon1M;
		else if (num == 2)
			return Icon50K;
		else if (num == 3)
			return Icon25K;
		else if (num == 4)
			return Icon10K;
		else if (num == 5)
			return IconA;
		else if (num == 6)
			return IconK;
		else if (num == 7)
			return IconQ;
		else if (num == 8)
			return IconJ;
		else if (num == 9)
			return IconT;
		else if (num == 15)
			return IconS;
		else
			return null;
	}

	/**
	 * Loads the images that paint uses. deal1 and freespinImg are static, so each new instance
	 * replaces them for every instance.
	 */
	private void initGame() {
		ballblink = Utils.getIcon("images/SlotsFS/Pink_ball.png");
		
		deal1 = Utils.getIcon("images/SlotsFS/Spin 1.png");

		clear1 = Utils.getIcon("images/SlotsFS/clear betsA.png");
		backTableA = Utils.getIcon("images/SlotsFS/Backtable 1.png");
		showPayLinesA = Utils.getIcon("images/SlotsFS/pay lines 1.png");
		showPayTableA = Utils.getIcon("images/SlotsFS/Pay Table A.png");
		payLines = Utils.getIcon("images/SlotsFS/PayLines.png");
		payTable = Utils.getIcon("images/SlotsFS/PayTable.png");
		payRules = Utils.getIcon("images/SlotsFS/PayRules.jpg");
		IconWild = Utils.getIcon("images/SlotsFS/Icon/0.png"); // Wild
		Icon1M = Utils.getIcon("images/SlotsFS/Icon/1.png"); // 1M
		Icon50K = Utils.getIcon("images/SlotsFS/Icon/2.png"); // 50K
		Icon25K = Utils.getIcon("images/SlotsFS/Icon/3.png"); // 25K
		Icon10K = Utils.getIcon("images/SlotsFS/Icon/4.png"); // 10K
		IconS = Utils.getIcon("images/SlotsFS/Icon/6.png"); // scatter

		IconA = Utils.getIcon("images/SlotsFS/Icon/A.png");
		IconK = Utils.getIcon("images/SlotsFS/Icon/K.png");
		IconQ = Utils.getIcon("images/SlotsFS/Icon/Q.png");
		IconJ = Utils.getIcon("images/SlotsFS/Icon/J.png");
		IconT = Utils.getIcon("images/SlotsFS/Icon/T.png");
		freespinImg = Utils.getIcon("images/SlotsFS/freespins.png");

		imageBlurred = Utils.getIcon("images/SlotsFS/BlurredImage.png");

	}

	/**
	 * Scales every image and every base rectangle by screen width/1000 and height/581. Rectangles
	 * are changed in place, so this must run only once per instance. On a 1366 by 768 screen,
	 * playButtonBounds (670, 438, 62, 63) becomes (915, 578, 84, 83).
	 */
	private void setMaxAll() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;
		// The room resizes its own components to its screen size before the images are scaled.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
		freespinImg.setImage(Scalr.resize(freespinImg,
				(int) (130 * maxWidth),
				(int) (95 * maxHeight), null));
		ballblink.setImage(Scalr.resize(ballblink,
				(int) (53 * maxWidth),
				(int) (53 * maxHeight), null));
		openIcon.setImage(Scalr.resize(openIcon,
				(int) (openIcon.getIconWidth() * maxWidth),
				(int) (openIcon.getIconHeight() * maxHeight), null));
		closeCard.setImage(Scalr.resize(closeCard,
				(int) (closeCard.getIconWidth() * maxWidth),
				(int) (closeCard.getIconHeight() * maxHeight), null));
		imgRefChips.setImage(Scalr.resize(imgRefChips,
				(int) (110 * maxWidth),
				(int) (25 * maxHeight), null));
		
		winMessage.setImage(Scalr.resize(winMessage,
				(int) (100 * maxWidth),
				(int) (45 * maxHeight), null));
		tryMessage.setImage(Scalr.resize(tryMessage,
				(int) (100 * maxWidth),
				(int) (45 * maxHeight), null));
		payLines.setImage(Scalr.resize(payLines,
				(int) (payLines.getIconWidth() * maxWidth),
				(int) (payLines.getIconHeight() * maxHeight), null));
		payTable.setImage(Scalr.resize(payTable,
				(int) (payTable.getIconWidth() * maxWidth),
				(int) (payTable.getIconHeight() * maxHeight), null));
		payRules.setImage(Scalr.resize(payRules,
				(int) (payRules.getIconWidth() * maxWidth),
				(int) (payRules.getIconHeight() * maxHeight), null));
		
		deal1.setImage(Scalr.resize(deal1,
				(int) (deal1.getIconWidth() * maxWidth),
				(int) (deal1.getIconHeight() * maxHeight), null));
		clear1.setImage(Scalr.resize(clear1,
				(int) (clear1.getIconWidth() * maxWidth),
				(int) (clear1.getIconHeight() * maxHeight), null));
		backTableA.setImage(Scalr.resize(backTableA,
				(int) (backTableA.getIconWidth() * maxWidth),
				(int) (backTableA.getIconHeight() * maxHeight), null));
		showPayLinesA.setImage(Scalr.resize(showPayLinesA,
				(int) (showPayLinesA.getIconWidth() * maxWidth),
				(int) (showPayLinesA.getIconHeight() * maxHeight), null));
		showPayTableA.setImage(Scalr.resize(showPayTableA,
				(int) (showPayTableA.getIconWidth() * maxWidth),
				(int) (showPayTableA.getIconHeight() * maxHeight), null));

		IconWild.setImage(Scalr.resize(IconWild,
				(int) (IconWild.getIconWidth() * maxWidth),
				(int) (IconWild.getIconHeight() * maxHeight), null));
		Icon1M.setImage(Scalr.resize(Icon1M,
				(int) (Icon1M.getIconWidth() * maxWidth),
				(int) (Icon1M.getIconHeight() * maxHeight), null));
		Icon50K.setImage(Scalr.resize(Icon50K,
				(int) (Icon50K.getIconWidth() * maxWidth),
				(int) (Icon50K.getIconHeight() * maxHeight), null));
		Icon25K.setImage(Scalr.resize(Icon25K,
				(int) (Icon25K.getIconWidth() * maxWidth),
				(int) (Icon25K.getIconHeight() * maxHeight), null));
		Icon10K.setImage(Scalr.resize(Icon10K,
				(int) (Icon10K.getIconWidth() * maxWidth),
				(int) (Icon10K.getIconHeight() * maxHeight), null));
		IconA.setImage(Scalr.resize(IconA,
				(int) (IconA.getIconWidth() * maxWidth),
				(int) (IconA.getIconHeight() * maxHeight), null));
		IconK.setImage(Scalr.resize(IconK,
				(int) (IconK.getIconWidth() * maxWidth),
				(int) (IconK.getIconHeight() * maxHeight), null));
		IconQ.setImage(Scalr.resize(IconQ,
				(int) (IconQ.getIconWidth() * maxWidth),
				(int) (IconQ.getIconHeight() * maxHeight), null));
		IconJ.setImage(Scalr.resize(IconJ,
				(int) (IconJ.getIconWidth() * maxWidth),
				(int) (IconJ.getIconHeight() * maxHeight), null));
		IconT.setImage(Scalr.resize(IconT,
				(int) (IconT.getIconWidth() * maxWidth),
				(int) (IconT.getIconHeight() * maxHeight), null));
		IconS.setImage(Scalr.resize(IconS,
				(int) (IconS.getIconWidth() * maxWidth),
				(int) (IconS.getIconHeight() * maxHeight), null));
		Line1.setImage(Scalr.resize(Line1,
				(int) (Line1.getIconWidth() * maxWidth),
				(int) (Line1.getIconHeight() * maxHeight), null));
		Line2.setImage(Scalr.resize(Line2,
				(int) (Line2.getIconWidth() * maxWidth),
				(int) (Line2.getIconHeight() * maxHeight), null));
		Line3.setImage(Scalr.resize(Line3,
				(int) (Line3.getIconWidth() * maxWidth),
				(int) (Line3.getIconHeight() * maxHeight), null));
		Line4.setImage(Scalr.resize(Line4,
				(int) (Line4.getIconWidth() * maxWidth),
				(int) (Line4.getIconHeight() * maxHeight), null));
		Line5.setImage(Scalr.resize(Line5,
				(int) (Line5.getIconWidth() * maxWidth),
				(int) (Line5.getIconHeight() * maxHeight), null));
		Line6.setImage(Scalr.resize(Line6,
				(int) (Line6.getIconWidth() * maxWidth),
				(int) (Line6.getIconHeight() * maxHeight), null));
		Line7.setImage(Scalr.resize(Line7,
				(int) (Line7.getIconWidth() * maxWidth),
				(int) (Line7.getIconHeight() * maxHeight), null));
		Line8.setImage(Scalr.resize(Line8,
				(int) (Line8.getIconWidth() * maxWidth),
				(int) (Line8.getIconHeight() * maxHeight), null));
		Line9.setImage(Scalr.resize(Line9,
				(int) (Line9.getIconWidth() * maxWidth),
				(int) (Line9.getIconHeight() * maxHeight), null));
		Line10.setImage(Scalr.resize(Line10,
				(int) (Line10.getIconWidth() * maxWidth),
				(int) (Line10.getIconHeight() * maxHeight), null));
		Line11.setImage(Scalr.resize(Line11,
				(int) (Line11.getIconWidth() * maxWidth),
				(int) (Line11.getIconHeight() * maxHeight), null));
		Line12.setImage(Scalr.resize(Line12,
				(int) (Line12.getIconWidth() * maxWidth),
				(int) (Line12.getIconHeight() * maxHeight), null));
		Line13.setImage(Scalr.resize(Line13,
				(int) (Line13.getIconWidth() * maxWidth),
				(int) (Line13.getIconHeight() * maxHeight), null));
		Line14.setImage(Scalr.resize(Line14,
				(int) (Line14.getIconWidth() * maxWidth),
				(int) (Line14.getIconHeight() * maxHeight), null));
		Line15.setImage(Scalr.resize(Line15,
				(int) (Line15.getIconWidth() * maxWidth),
				(int) (Line15.getIconHeight() * maxHeight), null));
		Line16.setImage(Scalr.resize(Line16,
				(int) (Line16.getIconWidth() * maxWidth),
				(int) (Line16.getIconHeight() * maxHeight), null));
		Line17.setImage(Scalr.resize(Line17,
				(int) (Line17.getIconWidth() * maxWidth),
				(int) (Line17.getIconHeight() * maxHeight), null));
		Line18.setImage(Scalr.resize(Line18,
				(int) (Line18.getIconWidth() * maxWidth),
				(int) (Line18.getIconHeight() * maxHeight), null));

		imageBlurred.setImage(Scalr.resize(imageBlurred,
				(int) (imageBlurred.getIconWidth() * maxWidth),
				(int) (imageBlurred.getIconHeight() * maxHeight), null));

		leftsideLightsOff.setImage(Scalr.resize(
				leftsideLightsOff,
				(int) (leftsideLightsOff.getIconWidth() * maxWidth),
				(int) (leftsideLightsOff.getIconHeight() * maxHeight), null));
		rightsideLightsOff.setImage(Scalr.resize(
				rightsideLightsOff,
				(int) (rightsideLightsOff.getIconWidth() * maxWidth),
				(int) (rightsideLightsOff.getIconHeight() * maxHeight), null));
		mro.setImage(Scalr.resize(mro,
				(int) (mro.getIconWidth() * maxWidth),
				(int) (mro.getIconHeight() * maxHeight), null));
		pro.setImage(Scalr.resize(pro,
				(int) (pro.getIconWidth() * maxWidth),
				(int) (pro.getIconHeight() * maxHeight), null));
		
		paytableButtonBounds.setBounds((int) (paytableButtonBounds.x * maxWidth),
				(int) (paytableButtonBounds.y * maxHeight),
				(int) (paytableButtonBounds.width * maxWidth),
				(int) (paytableButtonBounds.height * maxHeight));
		clearbetButtonBounds.setBounds((int) (clearbetButtonBounds.x * maxWidth),
				(int) (clearbetButtonBounds.y * maxHeight),
				(int) (clearbetButtonBounds.width * maxWidth),
				(int) (clearbetButtonBounds.height * maxHeight));
		playButtonBounds.setBounds((int) (playButtonBounds.x * maxWidth),
				(int) (playButtonBounds.y * maxHeight),
				(int) (playButtonBounds.width * maxWidth),
				(int) (playButtonBounds.height * maxHeight));
		incrementButtonBounds.setBounds((int) (incrementButtonBounds.x * maxWidth),
				(int) (incrementButtonBounds.y * maxHeight),
				(int) (incrementButtonBounds.width * maxWidth),
				(int) (incrementButtonBounds.height * maxHeight));
		decrementButtonBounds.setBounds((int) (decrementButtonBounds.x * maxWidth),
				(int) (decrementButtonBounds.y * maxHeight),
				(int) (decrementButtonBounds.width * maxWidth),
				(int) (decrementButtonBounds.height * maxHeight));
		playAmountLabelBounds.setBounds((int) (playAmountLabelBounds.x * maxWidth),
				(int) (playAmountLabelBounds.y * maxHeight),
				(int) (playAmountLabelBounds.width * maxWidth),
				(int) (playAmountLabelBounds.height * maxHeight));
		winAmountLabelBounds.setBounds((int) (winAmountLabelBounds.x * maxWidth),
				(int) (winAmountLabelBounds.y * maxHeight),
				(int) (winAmountLabelBounds.width * maxWidth),
				(int) (winAmountLabelBounds.height * maxHeight));
		paylinesButtonBounds.setBounds((int) (paylinesButtonBounds.x * maxWidth),
				(int) (paylinesButtonBounds.y * maxHeight),
				(int) (paylinesButtonBounds.width * maxWidth),
				(int) (paylinesButtonBounds.height * maxHeight));
		textboxBounds.setBounds((int) (textboxBounds.x * maxWidth),
				(int) (textboxBounds.y * maxHeight),
				(int) (textboxBounds.width * maxWidth),
				(int) (textboxBounds.height * maxHeight));
		backToGameButtonBounds.setBounds((int) (backToGameButtonBounds.x * maxWidth),
				(int) (backToGameButtonBounds.y * maxHeight),
				(int) (backToGameButtonBounds.width * maxWidth),
				(int) (backToGameButtonBounds.height * maxHeight));
		// amuseText is scaled with the AWT smooth scaling instead of Scalr.
		amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth()*maxWidth),
				(int) (amuseText.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
		// Once this is set, mouseClicked scales the area of the refresh icon too.
		isMaximized = true;
		
	}
	/**
	 * Checking the box turns auto spin on; any deselect event sets both the auto spin flag and
	 * counterAutoSpin to 0. Any event from the box resets checkBoxCleared, so paint may uncheck
	 * the box again later.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source == owner.cb) {
			if (owner.cb.isSelected()) {
				owner._autoSpin = 1;

			}
			checkBoxCleared = false;

		}
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			owner._autoSpin = 0;
			counterAutoSpin = 0;

		}
	}
	/**
	 * Keyboard version of mouseClicked, under the same guard plus speed being 0.1. Enter plays, Up
	 * and Down change the bet by 1 within the same limits, Space, Delete or the keypad decimal key
	 * collect a win, and C clears the bet and the lines. Like mouseClicked, it ends by calling
	 * doSelectedAction when isSelected is 0, which sends a chosen COLLECT.
	 */
	@Override
	public void keyPressed(KeyEvent e) {

		System.out.println(flagChipsUpdate+", "+showLines+" , "+betPressed+" , "+speed+" , "+freespins);
		if (!flagChipsUpdate && showLines && !betPressed && (speed==0.1) && (freespins==0)) {
		
			if (KeyEvent.VK_ENTER == e.getKeyCode() && selectedVPOption != DEAL && showOrder == 0) 
			{
				if (bottomPanel.currentBet >= 5.0) 
				{
					betOnLines = 2;
					isSelected = 0;
					selectedVPOption = DEAL;
					isGamble = false;
					betOrder = 3;

					gameHistDisplayString = gameHistDisplayString
							+ tempgameHistDisplayString;

					tempgameHistDisplayString = "";
					totGameHistString1 = "";
					gameHistString = "";

				} 
				else 
					JOptionPane.showMessageDialog(null,
							"Min play amount is 5.");
				
				doSelectedAction();
		    }
			if (KeyEvent.VK_UP == e.getKeyCode() && showOrder == 0)
			{
				if((players[0].getPlayerChips() - bottomPanel.currentBet) >= 1)
				{
				if((bottomPanel.currentBet + 1) <= 100)
				{
					bottomPanel.currentBet += 1;
					System.out.println("------------============== in keypressed +++++");
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				else
					JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
				
			}
			else
			{
				JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
			}
			}
		
			if (KeyEvent.VK_DOWN == e.getKeyCode() && showOrder == 0 && bottomPanel.currentBet > 0)
				bottomPanel.currentBet -= 1;
			
			// A collect needs stopped reels, no pending spin, a bet, a win and takeEnabled.
			if ((KeyEvent.VK_SPACE == e.getKeyCode() ||
					KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && (showLines) 
					&& (selectedVPOption != DEAL)
					&& (bottomPanel.currentBet > 0)
					&& (winamt > 0) && takeEnabled && (speed==0.1)) {
				selectedVPOption = COLLECT;
				isSelected = 0;

			}
			
			if ((KeyEvent.VK_SPACE == e.getKeyCode() || 
					KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && (showLines) 
					&& (selectedVPOption != DEAL)
					&& (bottomPanel.currentBet > 0)
					&& (winamt > 0) && (speed==0.9)) {
				speed = 0.1;
				showOrder = 0;
				takeEnabled = false;
				isSelected = 0;

			}
			if ((KeyEvent.VK_SPACE == e.getKeyCode() || 
					KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) 
					&&  (speed==0.9)) {
				speed = 0.1;
				showOrder = 0;
				takeEnabled = false;
				isSelected = 0;

			}
			// C works like the clear button: it drops the bet, the result and the win and switches
			// every line back on.
			if(KeyEvent.VK_C == e.getKeyCode() && showLines && bottomPanel.currentBet > 0)
			{
				bottomPanel.currentBet = 0;
				selectedVPOption = 0;

				bottomPanel.currentBet = 0;
				counterBets = 0;
				betOrder = 0;
				betOnLines = 2;
				resultIcons = null;
				wonLines = null;
				showResult = false;
				isGamble = false;
				isCardAvail = false;
				winamt = 0;

				// "CLEAR" should clear all betlines as well
				for (int i = 0; i < 18; i++) {
					countCoinBetLine[i] = 1;

				}
				selectedBetLine = 0;
			}
		}
		if (isSelected == 0)
			doSelectedAction();

		owner.repaint();
	}
	@Override
	public void keyReleased(KeyEvent e) {
		
	}
	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	// reel positions (row * 5 + reel) covered by each pay line
	static int _type1[] = { 5, 6, 7, 8, 9 };

	static int _type2[] = new int[] { 0, 1, 2, 3, 4 };

	static int _type3[] = new int[] { 10, 11, 12, 13, 14 };

	/**
	 * For example, 0, 6, 12, 8, 4 runs top row, middle row, bottom row, middle row, top row across
	 * the five reels, which forms a V.
	 */
	static int _type4[] = new int[] { 0, 6, 12, 8, 4 };

	static int _type5[] = new int[] { 10, 6, 2, 8, 14 };

	static int _type6[] = new int[] { 5, 11, 12, 13, 9 };

	static int _type7[] = new int[] { 5, 1, 2, 3, 9 };

	static int _type8[] = new int[] { 0, 1, 7, 13, 14 };

	static int _type9[] = new int[] { 10, 11, 7, 3, 4 };

	static int _type10[] = new int[] { 5, 11, 7, 3, 9 };

	static int _type11[] = new int[] { 0, 6, 2, 8, 4 };

	static int _type12[] = new int[] { 10, 6, 12, 8, 14 };

	static int _type13[] = new int[] { 0, 11, 2, 13, 4 };

	static int _type14[] = new int[] { 10, 1, 12, 3, 14 };

	static int _type15[] = new int[] { 5, 6, 12, 8, 9 };

	static int _type16[] = new int[] { 5, 6, 2, 8, 9 };

	static int _type17[] = new int[] { 10, 6, 7, 8, 4 };

	static int _type18[] = new int[] { 0, 6, 7, 8, 14 };

	/**
	 * Line n's cells are at index n-1. paint reads it with the 1-based numbers in wonLines.
	 */
	static int _typeBet[][] = { _type1, _type2, _type3, _type4, _type5, _type6,
			_type7, _type8, _type9, _type10, _type11, _type12, _type13,
			_type14, _type15, _type16, _type17, _type18 };

	/**
	 * Ranks 0 to 8 are reversed to 8 - rank, and ranks 9 to 12 map to 21 - rank. For example, 2
	 * gives 6 and 10 gives 11; any other value gives -1.
	 */
	public int getRank(int rank) {
		if (rank >= 0 && rank <= 8) {
			return 8 - rank;
		} else if (rank >= 9 && rank <= 12) {
			return 12 - rank + 9;
		}

		return -1;

	}

	/**
	 * Maps suit 1 to 3, 2 to 1 and 3 to 2; every other value is returned unchanged.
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
	 * Base top-left corner of each of the 15 cells, in row * 5 + reel order, scaled in paint.
	 */
	static int _posResultIcons[][] = new int[][] { { 178, 115 }, { 304, 115 },
			{ 430, 115 }, { 560, 115 }, { 690, 115 },// row 1
			{ 178, 212 }, { 304, 212 }, { 430, 212 }, { 560, 212 }, { 690, 212 },// row 2
			{ 178, 311 }, { 304, 311 }, { 430, 311 }, { 560, 311 }, { 690, 311 } };// row 3

	/**
	 * Built after Line1 to Line18 in field order, so it holds the same icon objects, and the
	 * resizing done by setMaxAll shows through it.
	 */
	ImageIcon _Lines[] = { Line1, Line2, Line3, Line4, Line5, Line6, Line7,
			Line8, Line9, Line10, Line11, Line12, Line13, Line14,
			Line15, Line16, Line17, Line18 };

	/**
	 * Eighteen pairs, all left at zero.
	 */
	static int _posLinesIcon[][] = new int[][] { new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2],
			new int[2] };

	static int _posLineNumber[][] = new int[][] { { 148, 257 }, { 148, 163 },
			{ 148, 353 }, { 148, 194 }, { 148, 321 }, { 148, 291 },
			{ 148, 228 }, { 148, 130 }, { 148, 387 }, { 816, 258 },
			// line11
			{ 816, 167 }, { 816, 357 }, { 816, 198 }, { 816, 325 },
			// line15
			{ 816, 295 }, { 816, 232 }, { 816, 134 }, { 816, 391 } };

	static int _posNumberBallBlink[][] = new int[][] { { 128, 229 },
			{ 128, 132 }, { 128, 324 }, { 128, 164 }, { 128, 293 },
			{ 128, 261 }, { 128, 197 }, { 128, 100 }, { 128, 357 },
			{ 798, 230 }, { 798, 137 }, { 798, 327 }, { 798, 168 },
			{ 798, 295 }, { 798, 264 }, { 798, 200 }, { 798, 104 },
			// line18
			{ 798, 360 } };

	/**
	 * Eleven groups of base points. Each group has as many points as the matching row of
	 * paytableNumbers1.
	 */
	public static int[][][] _posPaytablenumber1 = new int[][][] {
			{ { 283, 214 }, { 283, 196 }, { 283, 183 }, { 283, 169 },
					{ 283, 152 } },
			{ { 271, 299 }, { 271, 288 }, { 271, 272 }, { 271, 261 },
					{ 271, 250 } },
			{ { 406, 288 }, { 406, 272 }, { 406, 261 }, { 406, 250 } },
			{ { 539, 288 }, { 539, 272 }, { 539, 261 }, { 539, 250 } },
			{ { 670, 284 }, { 670, 269 }, { 670, 255 } },
			{ { 269, 385 }, { 269, 371 }, { 269, 359 } },
			{ { 396, 383 }, { 396, 369 }, { 395, 355 } },
			{ { 519, 383 }, { 519, 369 }, { 519, 355 } },
			{ { 648, 383 }, { 646, 369 }, { 646, 355 } },
			{ { 772, 346 }, { 772, 329 }, { 772, 312 } },
			{ { 720, 210 }, { 720, 195 }, { 720, 182 }, { 720, 166 } }

	};
	/**
	 * Each number pairs with the point at the same indexes in _posPaytablenumber1. The row lengths
	 * are 5, 5, 4, 4, then six rows of 3 and a last row of 4, the same as there.
	 */
	public static int[][] paytableNumbers1 = new int[][] {
			{ 3, 6, 100, 750, 4000 },
			{ 1, 5, 55, 250, 2000 },
			{ 4, 40, 200, 1000 },
			{ 2, 25, 150, 750 },
			{ 25, 100, 500 },
			{ 20, 75, 400 },
			{ 15, 50, 300 },
			{ 10, 25, 250 },
			{ 5, 15, 200 },
			{ 5, 10, 50 },
			{ 2, 5, 40, 200 }

	};

}
