/*
 * A slot-game client model that builds the player controllers, screen-scaled layout and
 * spinning-reel components when it is constructed, and resets per-game state through
 * clearWaitingList. The constructor reads the seats from the casino model, creates one controller
 * per seat, and stores scale factors that all later positioning multiplies by. It then starts five
 * reel threads that repaint while displayBlurredImage stays true. Much state is static and
 * outlives any one instance: image caches, animation counters, flagInitialized and the shared
 * displayBlurred array, which the constructor creates only when it is null and clearWaitingList
 * drops. Most Action callbacks here are empty overrides.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import javax.swing.JOptionPane;
import com.norbetro.actions.WishSlotPlayAction;
import com.norbetro.actions.WishSlotResultAction;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.TableServerAction;
import java.awt.event.KeyEvent;

public class ClientWishSlotModel extends ClientCasinoModel implements ActionListener {

	static Logger _cat = Logger.getLogger(ClientWishSlotModel.class.getName());

	/**
	 * Distinct integer codes numbered consecutively from 1, one per button or game stage; only
	 * their distinctness matters when comparing them.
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
	private static final int GAMBLEON = 22;
	private static final int TAKEON = 23;
	private static final int FREESPIN = 24;
	private static final int GENIESTAGE = 25;
	private static final int MONKEYSTAGE = 26;

	private ClientCasinoView view = null;// view for the model. Used to bind model with view
	
	private Dimension scrnsize;
	private boolean isPopUp = false;
	public Card cg = null;
	/**
	 * Static, so it is shared by every instance; both the constructor and clearWaitingList set it
	 * back to 0.
	 */
	public static int indexResultNos = 0;
	public static ArrayList histCard = new ArrayList();
	protected static int selectedVPOption = 0;

	static int isSelected = 0;
	protected int mouseoverVPOption = 0;
	private static double winamt = 0, winamt2 = 0;
	double curWin = 0;
	public double maxWidth = 0;
	public double maxHeight = 0;
	static boolean isCardAvail = false;
	private double tempWin = 0;
	private double tempWin1 = 0;
	/**
	 * Static chip totals; the constructor loads tot_amt_in_game from seat 0's chip count.
	 */
	public static double tot_amt_in_game = 0, tot_amt_in_game1 = 0;
	public String player_name = "";
	static String winDisplay = "0.0";
	private String gameHistString = "", gameHistString1 = "";
	private String gameHistDisplayString = "", tempgameHistDisplayString = "";
	/**
	 * Static history strings, so they persist across instances created in the same run.
	 */
	private static String totGameHistString = "", totGameHistString1 = "";
	double totalBet = 0, totalWin = 0;
	private int gameNo = 0;
	
	private boolean isMaximized = false;
	private String title;
	static boolean isGamble = false;
	Vector resultWin = new Vector();

	ImageIcon ImgGambleCard = new ImageIcon();
	ImageIcon gambleCollect = null;
	ImageIcon ballblink = null;
	static ImageIcon deal = null;
	static ImageIcon deal1 = null;
	static ImageIcon showPayLinesA = null;
	static ImageIcon take_btn = null;
	static ImageIcon take_mo = null;
	private static boolean canGambleOption = false;

	static ImageIcon payLines = null;
	static ImageIcon payTable = null;
	static ImageIcon payRules = null;

	static ImageIcon genieback = null;
	static ImageIcon genieImg = null;

	static ImageIcon[] icon = new ImageIcon[6];
	static ImageIcon[] icontext = new ImageIcon[6];
	static ImageIcon iconClickMe = null;
	int[] clicked = new int[3];
	int[] clickedMe = new int[4];
	int cntrBet = 0;

	static ImageIcon IconWild = null;
	static ImageIcon Icon1M = null;
	static ImageIcon Icon50K = null;
	static ImageIcon Icon25K = null;
	static ImageIcon Icon10K = null;
	static ImageIcon IconA = null;
	static ImageIcon IconK = null;
	static ImageIcon IconQ = null;
	static ImageIcon IconJ = null;
	static ImageIcon IconS = null;
	static ImageIcon IconM = null;
	static ImageIcon IconL = null;
	static ImageIcon IconAnim = null;

	static ImageIcon[] pinkAnim = new ImageIcon[18];
	static ImageIcon carpetAnim = null;

	static ImageIcon box = null;
	static ImageIcon collectImg = null;

	static ImageIcon[] genieAnim = new ImageIcon[33];
	static ImageIcon genieAnim1 = null;
	static ImageIcon genieAnim2 = null;
	static ImageIcon genieAnim3 = null;
	static ImageIcon[] genieAnimRev = new ImageIcon[33];
	static ImageIcon[][] monkeyAnim = new ImageIcon[4][25];
	static ImageIcon freespinImg = null;

	/**
	 * Loaded once when the class is loaded, one overlay image per payline from 1 to 30, which
	 * matches the 30 entries of countCoinBetLine.
	 */
	static ImageIcon Line1 = Utils.getIcon("images/WishSlot/Lines/line1.png");
	static ImageIcon Line2 = Utils.getIcon("images/WishSlot/Lines/line2.png");
	static ImageIcon Line3 = Utils.getIcon("images/WishSlot/Lines/line3.png");
	static ImageIcon Line4 = Utils.getIcon("images/WishSlot/Lines/line4.png");
	static ImageIcon Line5 = Utils.getIcon("images/WishSlot/Lines/line5.png");
	static ImageIcon Line6 = Utils.getIcon("images/WishSlot/Lines/line6.png");
	static ImageIcon Line7 = Utils.getIcon("images/WishSlot/Lines/line7.png");
	static ImageIcon Line8 = Utils.getIcon("images/WishSlot/Lines/line8.png");
	static ImageIcon Line9 = Utils.getIcon("images/WishSlot/Lines/line9.png");
	static ImageIcon Line10 = Utils.getIcon("images/WishSlot/Lines/line10.png");
	static ImageIcon Line11 = Utils.getIcon("images/WishSlot/Lines/line11.png");
	static ImageIcon Line12 = Utils.getIcon("images/WishSlot/Lines/line12.png");
	static ImageIcon Line13 = Utils.getIcon("images/WishSlot/Lines/line13.png");
	static ImageIcon Line14 = Utils.getIcon("images/WishSlot/Lines/line14.png");
	static ImageIcon Line15 = Utils.getIcon("images/WishSlot/Lines/line15.png");
	static ImageIcon Line16 = Utils.getIcon("images/WishSlot/Lines/line16.png");
	static ImageIcon Line17 = Utils.getIcon("images/WishSlot/Lines/line17.png");
	static ImageIcon Line18 = Utils.getIcon("images/WishSlot/Lines/line18.png");
	static ImageIcon Line19 = Utils.getIcon("images/WishSlot/Lines/line19.png");
	static ImageIcon Line20 = Utils.getIcon("images/WishSlot/Lines/line20.png");
	static ImageIcon Line21 = Utils.getIcon("images/WishSlot/Lines/line21.png");
	static ImageIcon Line22 = Utils.getIcon("images/WishSlot/Lines/line22.png");
	static ImageIcon Line23 = Utils.getIcon("images/WishSlot/Lines/line23.png");
	static ImageIcon Line24 = Utils.getIcon("images/WishSlot/Lines/line24.png");
	static ImageIcon Line25 = Utils.getIcon("images/WishSlot/Lines/line25.png");
	static ImageIcon Line26 = Utils.getIcon("images/WishSlot/Lines/line26.png");
	static ImageIcon Line27 = Utils.getIcon("images/WishSlot/Lines/line27.png");
	static ImageIcon Line28 = Utils.getIcon("images/WishSlot/Lines/line28.png");
	static ImageIcon Line29 = Utils.getIcon("images/WishSlot/Lines/line29.png");
	static ImageIcon Line30 = Utils.getIcon("images/WishSlot/Lines/line30.png");

	static ImageIcon imageBlurred = null;

	static ImageIcon sideLightsOff = Utils.getIcon("images/WishSlot/sideStripOff.png");
	static ImageIcon rtsideLightsOff = Utils.getIcon("images/WishSlot/rtsideStripOff.png");

	static ImageIcon imgRules = Utils.getIcon("images/WishSlot/rules.png");

	static ImageIcon mro = Utils.getIcon("images/WishSlot/MRO.png");
	static ImageIcon pro = Utils.getIcon("images/WishSlot/PRO.png");
	static ImageIcon back = Utils.getIcon("images/WishSlot/back.png");
	static ImageIcon maxBet = Utils.getIcon("images/WishSlot/maxbet.png");
	static ImageIcon next = Utils.getIcon("images/WishSlot/next.png");
	static ImageIcon payTableOver = Utils.getIcon("images/WishSlot/paytable.png");
	static ImageIcon previous = Utils.getIcon("images/WishSlot/previous.png");
	static ImageIcon spin = Utils.getIcon("images/WishSlot/Spin.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	static int showOrder = 0;

	int betOnLines = 2;
	int selectedBetType = -1;
	int selectedBetLine = -1;

	/**
	 * Coin count per payline, indexed 0 to 29; the constructor sets every entry to 1.
	 */
	int[] countCoinBetLine = new int[30];
	int betOrder = 0;
	int countWinningLines = -1;
	static int[] wonLines = null;
	static int[] wonLinesLen = null;
	static int[] wonIconLen = null;
	static int[] wonOrderLen = null;
	static String carpetBonusFlag = "false";
	static String genieStage = "false";
	/**
	 * Starts as five zeros, but clearWaitingList sets it to null rather than back to zeros.
	 */
	static double[] carpetBonus = { 0, 0, 0, 0, 0 };

	static int freespins = 0;
	static int freespins1 = 0;
	double[] wonLinesAmt = null;
	String[] strWinOnpayBlink = null;

	String[] payNo = null;
	String payNo1 = null;
	static int[] resultIcons = null;
	static int[] tempResultIcons = null;

	static boolean showResult = false;
	static boolean showLines = true;

	int counterBets = 0;
	static int counterDisplayWinLine = 0;
	int counterAnim = 0;
	static int indexDisplayWinLine = 0;
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplayposNumber = 0;
	static int counterDisplayIconAnim = 0;
	static int counterDisplaypinkAnim = 0;
	static int counterGambleImg = 0;
	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;
	static boolean stopAnim = false;
	/**
	 * Starts at 10, and clearWaitingList puts it back to 10 rather than 0.
	 */
	static int counterCarpet = 10;
	static int counterDisplaySelectCoin = 0;
	static ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	static ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	static ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	static volatile boolean flagResponseAwaited = false;
	private static volatile int requestSeq = 0;	// number of the latest request, for the watchdog
	static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	public static final int CARD_OPEN_WIDTH = 53;
	public static final int CARD_OPEN_HEIGHT = 46;

	WishSlotRoomSkin skin;
	static boolean betPressed = false;

	static volatile boolean displayBlurredImage = false;
	/**
	 * One spinning-reel component per reel, five in all; it is created only when null and is
	 * shared by all instances because it is static.
	 */
	static DisplayBlurredImage[] displayBlurred = null;

	/**
	 * Static, so initGame runs for the first instance only; every later instance takes the resize
	 * branch in the constructor instead.
	 */
	static boolean flagInitialized = false;
	
	static boolean flagTest = false;
	static int numScatter = 0;			//storing total no. of scatters in present game
	static double winScatter = 0;		//storing total win in scatters in present game
	static int[] posScatter = null;		//storing total positions used by scatter
	static double speed=0.1;
	static int tempVikas=0;

	int counterDisplayWin = 0;
	boolean isTaken = false;
	private boolean displayAnim = true;
	private boolean finishedAnim = false;
	private boolean freespinAnim = false;
	static double t1;
	static double t3;
	double t2;
	private double freespinWin = 0;
	private double freespinWin1 = 0;
	private boolean genieStageAnim = false;
	private boolean genieRequestSent = false;
	private double[] genieStr = { 0, 0, 0, 0 };
	private double[] monkeyStr = null;
	private boolean monkeyStageAnim = false;
	private String monkeyStage = "false";
	private boolean monkeyRequestSent = false;
	private int counterGenie = 0;
	private static int counterLogo = 0;
	/**
	 * Starts at 33, which is the length of genieAnim and genieAnimRev; clearWaitingList restores
	 * the same value.
	 */
	private static int counterGenieAnim1 = 33;
	private static int counterGenieAnim = 0;
	private static int displayCollect = 0;
	private static int counterMonkeyAnim = 0;
	private static int counterMonkey = 0;
	/**
	 * -1 marks that nothing has been clicked yet; clearWaitingList resets it to -1.
	 */
	private static int counterClickedMe = -1;
	private static int counter = -1;
	private static int counterNo = 0;

	private static int counterPaint = 0;
	private static boolean takeEnabled = true;
	private static int positionWild = 0;
	
	boolean flagAnim=false;
	
	private static boolean mdSent = false;
	
	private static int counterDisplaypinkAnim1=0;
	private static int counterDisplayIconAnim1=0;
	
	private static String movedetails;

	public ClientWishSlotModel() {

	}
	
	/**
	 * Wires the model to its skin, controller and bottom panel, seats the players, computes the
	 * screen scale, then creates the reel components if they are missing and seeds the bet state.
	 */
	public ClientWishSlotModel(CasinoModel pokerModel, WishSlotRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// establish the players
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Seat 0 is taken as the local player; an empty players array throws
		// ArrayIndexOutOfBoundsException here.
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// A negative gender leaves sex as a blank; 0 gives 'F' and any other non-negative value
		// gives 'M'. The code is used only for seats whose model is null.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}

		// Every seat gets a controller: seats with a model wrap it, and null seats get a
		// placeholder built from the seat index and the sex code.
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";
		// Builds the HTML history header with the player name and room id, then opens the
		// column-header row for number, hand ID, play and won.
		gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr>"
				+ "<td width='100%'>Game Name : Lucky Genie</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>"
				+ "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td>"
				+ "</tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>" + "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>" + "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";
		totalWin = 0;
		totalBet = 0;
		showOrder = 0;
		indexResultNos = 0;
		// Reads the full screen size once and publishes it through ClientConfig as the maximised
		// dimensions.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		// placing model on maximum screen height and width that can be set
		// for our game
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		// setting the values for the maximum height and width that will be used
		// across the game
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors against a 1000 by 581 design layout; for example a 1920 by 1080 screen
		// gives maxWidth 1.92 and maxHeight about 1.859, and every design coordinate below is
		// multiplied by them.
		double maxWidth = w / 1000;
		double maxHeight = h / 581;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;

		// The first instance loads game resources and then sizes everything; later instances mark
		// themselves maximised, ask the room to resize its existing components to
		// ClientRoom.screenSize and scale their own amusement text.
		if (!flagInitialized) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		} else {
			System.out.println("#################################calling resizeallcomp");
			isMaximized = true;
			owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
			amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth()*maxWidth), (int)(amuseText.getIconHeight()*maxHeight), java.awt.Image.SCALE_SMOOTH));

		}
		showLines = true;
		betPressed = false;
		// Must be true before the reel threads start, because their run loops exit as soon as this
		// shared static flag is false.
		displayBlurredImage = true;

		if (displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[5];
			// Left edges of the five reels in design units. For the first reel at 1.92 by 1.859
			// scale the bounds come out at x 268, y 111, width 249 and height 659.
			int[] tempArray = { 140, 287, 436, 584, 733 };

			for (int index = 0; index < 5; index++) {
				int xPos = tempArray[index];

				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int) (xPos * maxWidth), (int) (60 * maxHeight),
						(int) (130 * maxWidth), (int) (355 * maxHeight));
				owner.add(displayBlurred[index]);
				// Each component starts hidden, but its thread starts at once and keeps advancing
				// and repainting it.
				displayBlurred[index].setVisible(false);
				Thread t = new Thread(displayBlurred[index]);
				t.start();
			}
		}

		// The game balance starts from seat 0's chips.
		tot_amt_in_game = players[0].getPlayerChips();

		// initialize betarray
		for (int i = 0; i < 30; i++) {
			countCoinBetLine[i] = 1;
		}
		selectedBetLine = 0;
		flagAnim=true;
		
		// Clears the coin value on the controller so a new model starts with no coin selected.
		owner.coinValForSlot = 0.0;
		owner.clientRoom.toFront();
		owner.repaint();
	}

	// scrolls the blurred reel strip while the reels spin
	class DisplayBlurredImage extends JComponent implements Runnable {
		/**
		 * Which tenth of the strip image is at the top of the reel window; run keeps it between 0
		 * and 7.
		 */
		int startIndex = 0;

		@Override
		public void paint(Graphics g) {
			// Clips drawing to the reel window so only part of the tall strip shows; the window is
			// 400 design units high, scaled by maxHeight.
			Graphics gcopy = g.create(0, 0, (int) (imageBlurred.getIconWidth() * maxHeight),
					(int) (400 * maxHeight));
			// Moves the strip up one tenth of its height per step; for a strip 1000 px high and
			// startIndex 4, it is drawn at y -400.
			imageBlurred.paintIcon(this, gcopy, 0, 0 - (imageBlurred.getIconHeight() / 10) * startIndex);
			gcopy.dispose();
		}

		public void run() {
			// Loops while the static flag is true; clearWaitingList sets it false, which ends all
			// five reel threads together.
			while (displayBlurredImage) {
				startIndex++;
				// Wraps once startIndex passes 7, so at least three tenths of the strip remain
				// below the offset to fill the window. At 7, tenths 7, 8 and 9 are still
				// available.
				if (startIndex + 3 > 10) {
					startIndex = 0;
				}
				repaint();
				try {
					Thread.currentThread();
					// A 5 ms pause between frames, so each reel asks for a repaint up to about 200
					// times a second.
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}}

	@Override
	public void clearWaitingList() {
		SoundManager.loopTest();
		isSelected = 0;
		indexResultNos = 0;
		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber = 0;
		flagResponseAwaited = false;
		displayBlurredImage = false;
		displayBlurred = null;
		isGamble = false;
		countWinningLines = -1;
		wonLines = null;
		wonLinesLen = null;
		wonIconLen = null;
		wonOrderLen = null;
		carpetBonusFlag = "false";
		genieStage = "false";
		// Left null, not rebuilt as five zeros, so a later read before the next assignment gets
		// null.
		carpetBonus = null;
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
		bottomPanel.currentBet3 = 0;		
		owner.coinValForSlot = 0.0;
		clicked = new int[3];
		clickedMe = new int[4];

		freespins = 0;
		freespins1 = 0;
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
		freespinAnim = false;
		freespinWin = 0;
		freespinWin1 = 0;
		genieStageAnim = false;
		genieRequestSent = false;
		// A fresh four-slot array of zeros, the same shape as its initial value.
		genieStr = new double[4];
		monkeyStr = null;
		monkeyStageAnim = false;
		monkeyStage = "false";
		monkeyRequestSent = false;
		counterGenie = 0;
		counterLogo = 0;
		counterGenieAnim1 = 33;
		counterGenieAnim = 0;
		displayCollect = 0;
		counterMonkeyAnim = 0;
		counterMonkey = 0;
		counterClickedMe = -1;
		counter = -1;
		counterNo = 0;
		mdSent = false;
		canGambleOption = false;
	}

	@Override
	public synchronized void doBettingWin(Action bWAction) {
	}

	public void refreshPot() {

	}

	@Override
	public void doCardAction(Action cardAction) {

	}

	@Override
	public boolean isAcceptingTable() {

		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& (owner.clientRoom.getWaiterCount() == 0)) {
			return true;
		} else
			return false;
	}

	@Override
	public void pushBackCards() {

	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void update() {
	}

	// this method will bind reference of view in this model
	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	@Override
	public void run() {
	}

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
                    if (mouseoverVPOption == DEAL && bottomPanel.currentBet3 > 0) {
                        deal1.paintIcon(c, g, (int) (726 * maxWidth),
                                (int) (478 * maxHeight));
                    }
                }
                

                // Rescaled on every frame so the hover images follow the current scale.
                mro.setImage(Scalr.resize(mro, (int) (38 * maxWidth),
                        (int) (41 * maxHeight), null));
                pro.setImage(Scalr.resize(pro, (int) (42 * maxWidth),
                        (int) (41 * maxHeight), null));

                
                
                
                if (mouseoverVPOption == MROI) {
                    if (w > 1024)
                        mro.paintIcon(c, g, (int) (297 * maxWidth),
                                (int) (521 * maxHeight));
                    else
                        mro.paintIcon(c, g, (int) (297 * maxWidth),
                                (int) (521 * maxHeight));
                }

                if (mouseoverVPOption == PROI) {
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
                        if (mouseoverVPOption == TAKEON && !(freespins>0)) {
                        take_mo.paintIcon(c, g, (int) (460 * maxWidth),
                                (int) (515 * maxHeight));

                    }
                }
                // Keeps the take button visible while a take is counting, even though
                // canGambleOption may be off.
                if(speed==.9 && !(freespins>0)) {
                    take_btn.paintIcon(c, g, (int) (460 * maxWidth),
                            (int) (515 * maxHeight));
                    if(mouseoverVPOption==TAKEON){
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

            if (mouseoverVPOption == BACK)
                back.paintIcon(c, g, (int) (470 * maxWidth),
                        (int) (513 * maxHeight));
            if (mouseoverVPOption == BETMAX)
                maxBet.paintIcon(c, g, (int) (610 * maxWidth),
                        (int) (510 * maxHeight));            

            
            if (mouseoverVPOption == PAYTABLE)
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
                if(flagResponseAwaited && selectedVPOption==DEAL){                    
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
                // carpetX passes 285, 435, 580 and 730, with boxes placed 150 units apart.
                counterCarpet++;
                if(counterCarpet>=40)
                    counterCarpet=10;
                carpetX+=5;

                carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/"+counterCarpet+".png");
                carpetAnim.setImage(Scalr.resize(carpetAnim, (int) (230 * maxWidth),
                                            (int) (230 * maxHeight), null));
                carpetAnim.paintIcon(c, g, (int) ((carpetX - 10) * maxWidth), (int) ((y - 15) * maxHeight));
                g.setColor(Color.WHITE);
                ClientRoom clientRoom2 = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 26: 17));
                if(carpetX>285){
                    counterPaint=1;
                }
                if(carpetX>435){
                     counterPaint=2;
                }
                if(carpetX>580){
                     counterPaint=3;
                }
                if(carpetX>730){
                     counterPaint=4;
                }
                // For example, with carpetX at 440 two boxes show, carpetBonus[0] and carpetBonus[1].
                for(int i=0;i<counterPaint;i++){
                
                box.setImage(Scalr.resize(box, (int) (63 * maxWidth),
                                            (int) (26 * maxHeight), null));
                    box.paintIcon(c, g, (int) ((x+(i*150)+50) * maxWidth), (int) ((y+62) * maxHeight));
                    g.drawString(carpetBonus[i]+"", (int) ((x+(i*150)+54) * maxWidth), (int) ((y+80) * maxHeight));
                    }

                // The slide ends once the carpet is 100 units past the last cell. finishedAnim
                // makes the follow-up bonus stages and takeEnabled fire only once.
                if(carpetX-100>=_posResultIcons[14][0] && !finishedAnim){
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
                    carpetX+=5;
                    
                    carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/"+counterCarpet+".png");
                    carpetAnim.setImage(Scalr.resize(carpetAnim, (int) (230 * maxWidth),
                                                (int) (230 * maxHeight), null));
                    carpetAnim.paintIcon(c, g, (int) ((carpetX - 10) * maxWidth), (int) ((y - 15) * maxHeight));
                    g.setColor(Color.WHITE);
                    ClientRoom clientRoom2 = owner.clientRoom;
                    g.setFont(new Font("Verdana", Font.BOLD, (clientRoom2).screenSize.width > 1024 ? 26: 17));
                    if(carpetX>285){
                        counterPaint=1;
                    }
                if(carpetX>435){
                     counterPaint=2;
                }
                if(carpetX>580){
                     counterPaint=3;
                }
                if(carpetX>730){
                     counterPaint=4;
                }
            for(int i=0;i<counterPaint;i++){    
            
                box.setImage(Scalr.resize(box, (int) (63 * maxWidth), (int) (26 * maxHeight), null));

                box.paintIcon(c, g, (int) ((x+(i*150)+50) * maxWidth), (int) ((y+62) * maxHeight));
                g.drawString(carpetBonus[i]+"", (int) ((x+(i*150)+54) * maxWidth), (int) ((y+80) * maxHeight));
            }

                if(carpetX-100>=_posResultIcons[14][0] && !finishedAnim){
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

                if (mouseoverVPOption == BACKSCREEN)
                    previous.paintIcon(c, g, (int) (305 * maxWidth),
                            (int) (520 * maxHeight));
                if (mouseoverVPOption == NEXT)
                    next.paintIcon(c, g, (int) (470 * maxWidth),
                            (int) (520 * maxHeight));
                if(mouseoverVPOption==BACK)
                    back.paintIcon(c, g, (int) (615*maxWidth),(int) (520*maxHeight));



            } else if (showOrder == 2) {

                payLines.paintIcon(c, g, 0, 0);
                g.setColor(Color.WHITE);
                ClientRoom clientRoom = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom).screenSize.width > 1024 ? 17	:12));
                Font font = new Font("Arial", Font.BOLD | Font.ITALIC, (clientRoom).screenSize.width > 1024 ? 17
                        : 12);

                if (mouseoverVPOption == BACKSCREEN)
                    previous.paintIcon(c, g, (int) (305 * maxWidth),
                            (int) (520 * maxHeight));
                if (mouseoverVPOption == NEXT)
                    next.paintIcon(c, g, (int) (470 * maxWidth),
                            (int) (520 * maxHeight));
                if(mouseoverVPOption==BACK)
                    back.paintIcon(c, g, (int) (615*maxWidth),(int) (520*maxHeight));


            } else if (showOrder == 3) {
                payRules.paintIcon(c, g, 0, 0);
                g.setColor(Color.WHITE);
                ClientRoom clientRoom = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, (clientRoom).screenSize.width > 1024 ? 17	:12));
                Font font = new Font("Arial", Font.BOLD | Font.ITALIC, (clientRoom).screenSize.width > 1024 ? 17
                        : 12);

                if (mouseoverVPOption == BACKSCREEN)
                    previous.paintIcon(c, g, (int) (305 * maxWidth),
                            (int) (520 * maxHeight));
                if (mouseoverVPOption == NEXT)
                    next.paintIcon(c, g, (int) (470 * maxWidth),
                            (int) (520 * maxHeight));
                if(mouseoverVPOption==BACK)
                    back.paintIcon(c, g, (int) (615*maxWidth),(int) (520*maxHeight));



            }


            if(flagChipsUpdate){
                imgRefChips.paintIcon(c, g, (int)(10*maxWidth),(int)(474*maxHeight));
            }

                if ((!canGambleOption) && selectedVPOption != COLLECT && showOrder!= 0){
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

                        selectedVPOption=FREESPIN;
                        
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
                    selectedVPOption=FREESPIN;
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
                         selectedVPOption=GENIESTAGE;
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
                      if(mouseoverVPOption==TAKEON){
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
                    selectedVPOption=MONKEYSTAGE;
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

                  // The monkey take button appears once the last pick is made.
                  if(monkeyStageAnim && counterClickedMe==monkeyStr.length-2){
                      take_btn.paintIcon(c, g, (int) (460 * maxWidth),(int) (515 * maxHeight));
                        if(mouseoverVPOption==TAKEON){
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
    
    /**
     * Returns the first index j with clicked[j] equal to i; when i is absent it also returns 0,
     * the same value as a match at the first slot.
     */
    private int getPosition(int[] clicked, int i){
        int k = 0;
        for(int j=0;j<clicked.length;j++){
            if(clicked[j]==i) return j;
        }
        return k;
    }
    
    /**
     * Checks slots 0, 5 and 10 in that order for icon 0 and returns 1, 2 or 3 for the first hit,
     * else 0; for example, with resultIcons[0]=4 and resultIcons[5]=0 it returns 2. The array
     * needs at least 11 entries unless an earlier slot matches.
     */
    private int getCarpetPos(int[] resultIcons){
        if(resultIcons[0]==0)  return 1;
        if(resultIcons[5]==0)  return 2;
        if(resultIcons[10]==0)  return 3;
        return 0;
    }

    private void paintSequence(int index, int userGuess){

    }
    
    /**
     * True when some entry names numIcon and its count minus an icon-dependent offset equals
     * countIcon; always false when the list is null or isTaken is set.
     */
    private boolean checkIfNeedsBlink(int numIcon, int countIcon){
        if(strWinOnpayBlink == null) return false;
        if(isTaken) return false;
        // each entry has the form icon'count'order
        for(int i=0; i<strWinOnpayBlink.length; i++){
            // An entry with fewer than three parts throws ArrayIndexOutOfBoundsException, and a
            // non-numeric part throws NumberFormatException from parseInt.
            String numCounter[] = strWinOnpayBlink[i].split("'");
            int iconNo = Integer.parseInt(numCounter[0]);
            int countNo = Integer.parseInt(numCounter[1]);
            int order = Integer.parseInt(numCounter[2]);
            // Icons 0 and 1 subtract 1, icons 2, 3 and 10 subtract 2, all others subtract 3; for
            // example, "2'5'0" matches numIcon 2 with countIcon 3. Only orders 0 and 1 can match,
            // and both apply the same offsets.
            if(order == 0) {
                if(iconNo == 0 || iconNo == 1) {
                    if(iconNo==numIcon && countNo-1==countIcon) return true;
                    continue;
                }
                if(iconNo == 2 || iconNo == 3 || iconNo == 10) {
                    if(iconNo==numIcon && countNo-2==countIcon) return true;
                    continue;
                }
                    if(iconNo==numIcon && countNo-3==countIcon) return true;
            }
            else if(order == 1)
                    {
                    if(iconNo == 0 || iconNo == 1) {
                        if(iconNo==numIcon && countNo-1==countIcon) return true;
                        continue;
                    }
                    if(iconNo == 2 || iconNo == 3 || iconNo == 10) {
                        if(iconNo==numIcon && countNo-2==countIcon) return true;
                        continue;
                    }
                    if(iconNo==numIcon && countNo-3==countIcon) return true;
                }
        }

        return false;
    }
    
    
    /**
     * Each event writes the screen size into ClientConfig, clears the cursor and hover code, runs
     * the hit tests for the current showOrder, then repaints the owner.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY){
        Toolkit toolkit =  Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
                ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
                ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
                double w,h,val,tmp;
                w = scrnsize.width; h = scrnsize.height;
                // Design coordinates are on a 1000 by 581 grid; on a 1920 by 1080 screen val is
                // 1.92 and tmp is about 1.859, so x=460 maps to 883 and y=515 to 957.
                val=  w/1000d; tmp = h/581d;
                owner.setCursor(null);
        // Reset before testing so leaving every control leaves code 0 and the default cursor.
        mouseoverVPOption = 0;
        Rectangle r = null;

            r = new Rectangle((int) (200*val), (int) (100*tmp), (int) (100*val),(int) (50*tmp));
        if (r.getBounds().contains(mouseX, mouseY))
        {System.out.println("yes");}
        // Codes 20, 18 and 19 need a positive currentBet3 and a positive winamt, so they cannot
        // light up before a winning bet.
        if (showOrder == 5) {

                r = new Rectangle((int) (413*val), (int) (485*tmp), (int) ((171)*tmp),(int) (56*tmp));
            if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && (selectedVPOption == 0 || selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0D && winamt > 0D)
            mouseoverVPOption = COLLECT;

            r = new Rectangle((int) (249*val), (int) (202*tmp), (int) ((120)*tmp), (int) ((111)*tmp));
                if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED || selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0D && winamt > 0D) 
                    mouseoverVPOption = GAMBLERED;
            
            r = new Rectangle((int) (612*val), (int) (202*tmp), (int) ((120)*tmp),(int) ((111)*tmp));
            if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED || selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0D && winamt > 0D) 	
            mouseoverVPOption = GAMBLEBLACK;
        }

        if (showOrder == 0) {
            // take_btn is read here and deal1 and showPayLinesA below while they start as null, so
            // they must be assigned before these branches run or a NullPointerException follows.
            if (canGambleOption) {
                r = new Rectangle((int) (460*val), (int) (515*tmp), take_btn.getIconWidth(), take_btn.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) 
                mouseoverVPOption = TAKEON;
            }
            else {
                r = new Rectangle((int)(169*val), (int)(513*tmp), (int)(89*val), (int)(53*tmp));
                if (r.getBounds().contains(mouseX, mouseY) && showLines) 
                mouseoverVPOption = PAYTABLE;
                //Note:  Use mro.getIconHeight and mro.getIconWidth()
                r = new Rectangle((int)(297*val), (int)(520*tmp), mro.getIconWidth(), mro.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines) 
                mouseoverVPOption = MROI;
                //Note:  Use pro.getIconHeight and pro.getIconWidth()
                r = new Rectangle((int)(418*val), (int)(520*tmp), pro.getIconWidth(), pro.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines) 
                mouseoverVPOption = PROI;
                r = new Rectangle((int)(590*val), (int)(464*tmp), (int)(63*tmp), (int)(35*tmp));	
                // Only this control also sets a hand cursor, which lasts until the next move
                // clears it at the top of the method.
                if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0D && winamt > 0D) {
                mouseoverVPOption = GAMBLEPLAY;
                Cursor cr = new Cursor(Cursor.HAND_CURSOR);
                   owner.setCursor(cr);
                }
                //Note:  Use deal1.getIconHeight and deal1.getIconWidth()
                r = new Rectangle((int)(726*val), (int)(478*tmp), deal1.getIconWidth(), deal1.getIconHeight());
                // Codes 7 and 15 are blocked while betOrder is 1.
                if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder != 1) 
                mouseoverVPOption = DEAL;
                //Note:  Use maxBet.getIconHeight and maxBet.getIconWidth()
                r = new Rectangle((int)(610*val), (int)(510*tmp), maxBet.getIconWidth(), maxBet.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder != 1) 
                mouseoverVPOption = BETMAX;
            }
        } else if (showOrder == 1) {
            //Note:  Use showPayLinesA.getIconHeight and showPayLinesA.getIconWidth()
            r = new Rectangle((int)(140*val), (int)(438*tmp), showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = PAYLINES;
            //Note:  Use previous.getIconHeight and previous.getIconWidth()
            r = new Rectangle((int)(305*val), (int)(520*tmp), previous.getIconWidth(), previous.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = BACKSCREEN;
            //Note:  Use next.getIconHeight and next.getIconWidth()
            r = new Rectangle((int)(470*val), (int)(520*tmp), next.getIconWidth(), next.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = NEXT;
            //Note:  Use back.getIconHeight and back.getIconWidth()
            r = new Rectangle((int)(615*val), (int)(520*tmp), back.getIconWidth(), back.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = BACK;
        } else if (showOrder == 2) {
            r = new Rectangle((int)(169*val), (int)(513*tmp), (int)(89*val), (int)(53*tmp));
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = PAYTABLE;
            //Note:  Use previous.getIconHeight and previous.getIconWidth()
            r = new Rectangle((int)(305*val), (int)(520*tmp), previous.getIconWidth(), previous.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = BACKSCREEN;
            //Note:  Use next.getIconHeight and next.getIconWidth()
            r = new Rectangle((int)(470*val), (int)(520*tmp), next.getIconWidth(), next.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = NEXT;
            //Note:  Use back.getIconHeight and back.getIconWidth()
            r = new Rectangle((int)(615*val), (int)(520*tmp), back.getIconWidth(), back.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = BACK;
        }
        
        // Repainting on every move, even when the code is unchanged, keeps the highlight in step
        // with mouseoverVPOption.
        owner.repaint();
    }
    /**
     * Only sets isPopUp on a popup trigger; nothing here ever clears it.
     */
    @Override
    public void mousePressed(MouseEvent e) { if (e.isPopupTrigger()) this.isPopUp = true; }
    
    public void clearArray(){
        
    }

	// top-left corners of the four clickable boxes in the bonus stage
	int[][] _posClickMe = {{435,45},{285,175},{580,175},{435,291}};


	@Override
	public void mouseClicked(int mouseX, int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors from the grid to the screen: at 1920 by 1080, maxWidth is 1.92 and
		// maxHeight about 1.859, so the collect box at x 413, y 485 maps to pixel 792, 901.
		double maxWidth = w/ (double) 1000;
		double maxHeight = h / (double)581;

		int amt = 0;
		Rectangle r = null;

		tempVikas++;
		if(tempVikas >= 18){
			tempVikas = 0;
		}

		if(flagChipsUpdate == false){
			if(showLines && !betPressed && speed == 0.1){
				if (showOrder == 5){
					// Width and height here both scale by maxHeight, so the box keeps its
					// proportions when the screen is wider than the grid.
					r = new Rectangle((int)(413 * maxWidth), (int)(485 * maxHeight),(int)(171 * maxHeight),(int)(56 * maxHeight));
					if (r.getBounds().contains(mouseX,mouseY) && isSelected==0 && showOrder == 5 &&
							(selectedVPOption == 0 || selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED) && showLines == true && 
							selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0 && ClientWishSlotModel.takeEnabled == true 
							      && speed == 0.1 && freespins <= 0 ) {

						isSelected = 0;
						selectedVPOption = COLLECT;
						
						genieStageAnim = false;
					}
				}
				if(showOrder == 0 ){

					if(canGambleOption == true){
						r = new Rectangle((int)(460 *maxWidth),(int)(515 *maxHeight),(int)(63 *maxHeight),(int)(35 *maxHeight));
						if (r.getBounds().contains(mouseX,mouseY) && showLines == true && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0 && ClientWishSlotModel.takeEnabled == true && speed == 0.1 && freespins <= 0){
							selectedVPOption=COLLECT;
							genieStageAnim = false;
						}
					}
					else{
						// The repeat button's size comes straight from the deal1 icon and is not
						// scaled, and deal1 must already be loaded.
						r = new Rectangle((int)(726 *maxWidth),(int)(478 *maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
						if (r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet3 > 0 && betOrder != 1 && freespins <= 0){
							// The comparison is strict, so a bet equal to all of the player's
							// chips is refused.
							if(bottomPanel.currentBet3 < players[0].getPlayerChips()){
								selectedVPOption = DEAL;
								betOrder = 3;
							}
							else {
								JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
								
							}
						}


						r = new Rectangle((int)(169 * maxWidth),(int)(513 * maxHeight),(int)(89 * maxWidth),(int)(53 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							showOrder = 1;
						}

						// Left-column markers sit at x 139 and right-column markers at x 812; when
						// boxes overlap, a later match overwrites an earlier one.
						selectedBetLine = -1;

						r = new Rectangle((int)(139 * maxWidth),(int)(112 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 8;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(147 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 2;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(182 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 4;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(210 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 7;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(241 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 1;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(277 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 6;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(307 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 5;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(340 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 3;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(370 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 9;
						}


						r = new Rectangle((int)(812 * maxWidth),(int)(112 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 17;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(147 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 11;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(182 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 13;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(210 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 16;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(242 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 10;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(277 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 15;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(307 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 14;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(340 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 12;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(370 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 18;
						}

						selectedBetLine = 0;

						r = new Rectangle((int)(297 * maxWidth),(int)(520 * maxHeight),(int)(38 * maxWidth),(int)(38 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							double tempbet = 0;
							tempbet = 0.5;

							// Lowers the bet one step and recomputes it as 0.5 times 30 times the
							// step count: a count of 3 becomes 2, and the bet becomes 30.
							if(cntrBet - 1 < 0){
								cntrBet = 0;
								bottomPanel.currentBet3 = 0;
							}
							else{
								cntrBet--;
								bottomPanel.currentBet3 = ((tempbet * 30) * cntrBet);

							}
						}

						r = new Rectangle((int)(418 * maxWidth),(int)(520 * maxHeight),(int)(38 * maxWidth),(int)(38 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							double tempbet = 0;
							tempbet = 0.5;

							// A step is added only below 60 steps and only if chips minus the
							// current bet leave at least 15: with 100 chips and a bet of 90, the
							// remaining 10 is refused.
							if(cntrBet + 1 <= 60){
								if(players[0].getPlayerChips() - bottomPanel.currentBet3 >= (tempbet * 30)){
									cntrBet++;
									bottomPanel.currentBet3 = ((tempbet * 30) * cntrBet);
								}
								else{
										JOptionPane.showMessageDialog(owner, "Insufficient chips");
								}
							}
							else{
									JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");
							}
						}

						// Sets the bet to 900, or to the largest multiple of 15 the chips cover, and
						// plays the chip sound, provided at least 15 chips remain beyond the current
						// bet and the bet is not already above 900.
						r = new Rectangle((int)(606 * maxWidth), (int)(520 * maxHeight),(int)(89 * maxWidth),(int)(53 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							if(players[0].getPlayerChips() - bottomPanel.currentBet3 >= 15){
								if(bottomPanel.currentBet3 <= 900){
									
									bottomPanel.currentBet3 = Math.min(900, Math.floor(players[0].getPlayerChips()/15)*15);
									cntrBet = (int) (bottomPanel.currentBet3 / 15);
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								}
							}
							else{
								JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 15 to play amount");
							}
						}
					}

				} //end of showOrder = 0
				else if(showOrder == 1){
					// On view 1 the left button goes to view 3, the middle one to view 2 and the
					// right one back to 0, so the left and middle buttons step backward and
					// forward through the three views.
					r = new Rectangle((int)(314 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 3;
					}

					r = new Rectangle((int)(457 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 2;
					}

					r = new Rectangle((int)(604 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 0;
					}
				} //end of showOrder = 1
				else if(showOrder == 2){
					r = new Rectangle((int)(314 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 1;
					}

					r = new Rectangle((int)(457 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX, mouseY)){
						showOrder = 3;
					}

					r = new Rectangle((int)(604 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 0;
					}
				} //end of showOrder = 2
				else if(showOrder == 3){
					r = new Rectangle((int)(314 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 2;
					}
					r = new Rectangle((int)(457 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 1;
					}
					r = new Rectangle((int)(604 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 0;
					}
				}//end of showOrder = 3
			}
		}

			// The icon's position is scaled only when isMaximized is true, and its size is never
			// scaled.
			if(isMaximized){
				r = new Rectangle((int)(10 * maxWidth), (int)(474 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			}
			else{
				r = new Rectangle(10,474,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
			}

			// Applies the pending chip value minus the bet already placed: with newValueChips 500
			// and a bet of 45, the player is set to 455.
			if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate == true){
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips - bottomPanel.currentBet3;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;
			}

		//Code for take button
		r = new Rectangle((int)(470 * maxWidth),(int)(513 * maxHeight),(int)(63 * maxHeight),(int)(35 * maxHeight));
		// Pays out tot_amt_in_game and returns to the idle state on screen 0, and turns off
		// takeEnabled so the collect buttons stop responding.
		if (r.getBounds().contains(mouseX,mouseY) && speed == 0.9){
			
			players[0].setPlayerChips(tot_amt_in_game);

			speed = 0.1;
			isSelected=0;
			winamt2 = 0;
			showOrder = 0;
			ClientWishSlotModel.takeEnabled = false;
			
			genieStageAnim = false;
		}//end of take button

			// Accepts picks only while counter is -1, 0 or 1, so the increment never indexes past
			// slot 2 of clicked; checkInArray stops any box from being picked twice.
			if(genieStageAnim && counter < 2){

				r = new Rectangle((int)(200 * maxWidth), (int)(100 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 1)) {
					counter++;
					clicked[counter] = 1;
				}

				r = new Rectangle((int)(200 * maxWidth), (int)(230 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 2)) {
					counter++;
					clicked[counter] = 2;
				}

				r = new Rectangle((int)(200 * maxWidth), (int)(360 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 3)) {
					counter++;
					clicked[counter] = 3;
				}

				r = new Rectangle((int)(700 * maxWidth), (int)(100 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 4)) {
					counter++;
					clicked[counter] = 4;
				}				

				r = new Rectangle((int)(700 * maxWidth), (int)(230 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 5)) {
					counter++;
					clicked[counter] = 5;
				}

				r = new Rectangle((int)(700 * maxWidth), (int)(360 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 6)) {
					counter++;
					clicked[counter] = 6;
					
				}
			
			}

			// Picks are accepted only when counterMonkey is 0 or 25 and counterClickedMe is below
			// monkeyStr.length minus 2; with a length of 5, counts -1 to 2 pass, allowing four
			// picks, and monkeyStr must be non-null here.
			if(monkeyStageAnim && (counterMonkey == 0 || counterMonkey == 25) && counterClickedMe < (monkeyStr.length - 2)){

				r = new Rectangle((int)(_posClickMe[0][0] * maxWidth), (int)(_posClickMe[0][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 1)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 1;
					// Each accepted pick records the box id for display and restarts counterMonkey
					// from 0.
					displayCollect = 1;
					counterMonkey = 0;
				}

				r = new Rectangle((int)(_posClickMe[1][0] * maxWidth), (int)(_posClickMe[1][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 2)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 2;
					displayCollect = 2;
					counterMonkey = 0;

				}

				r = new Rectangle((int)(_posClickMe[2][0] * maxWidth), (int)(_posClickMe[2][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 3)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 3;
					displayCollect = 3;
					counterMonkey = 0;
				}

				r = new Rectangle((int)(_posClickMe[3][0] * maxWidth), (int)(_posClickMe[3][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 4)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 4;
					displayCollect = 4;
					counterMonkey = 0;
				}					
			}

			// Runs on every click, whichever branch matched.
			isPopUp = false;

			if (isSelected == 0 && freespins <= 0){
				doSelectedAction();
			}
			owner.repaint();
		}

		// true when target is not yet among the values
		private boolean checkInArray(int[] values, int target) {
			for (int j = 0; j < values.length; j++)
				if (values[j] == target)
					return false;
			return true;
		}

  	/* Exits the client when no server response arrives within 20 seconds. */
  	private class MonitorThread implements Runnable
	{
    private final int seq = ++requestSeq;
    public void run() {
      // The timeout counts from thread start, so the thread should start right after the request
      // is sent.
      long msgSentTime = System.currentTimeMillis();
      long currTime;

      while(true){
        // The flag is read before each one-second sleep, so the thread may run up to about a
        // second after the flag is cleared.
        // a newer request has its own watchdog
        if(!flagResponseAwaited || seq != requestSeq) break;
        try {
          Thread.currentThread().sleep(1000);
        } catch (Exception e) {
          e.printStackTrace();
        }
        currTime = System.currentTimeMillis();
        // Once more than 20000 ms have passed (around the 21st check), the modal dialog blocks
        // until dismissed, then after a further second System.exit ends the whole client.
        if( (currTime - msgSentTime) > 20000){
          JOptionPane.showMessageDialog(new JFrame(),
          "Client disconnected. Please close and reopen the table.");
          try{
            Thread.currentThread().sleep(1000);
          }
          catch(Exception ex){
          }
          System.exit(0);
        }
      }
    }}

    /* screen positions of the 15 result icons */
    int[][] _posResultIcons = {{135, 45}, {285, 45}, {435, 45}, {580, 45}, {730, 45}, {135, 175}, {285, 175},
            {435, 175}, {580, 175}, {730, 175}, {135, 291}, {285, 291}, {435, 291}, {580, 291}, {730, 291}};
    private int carpetX = _posResultIcons[0][0];
    
	protected void procedPopUp(int n, ClientRoom room,
			ClientPlayerController cpc, MouseEvent mouse) {
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent mouse) {
	}

	public boolean isPlayerNo(int i) {
		if (i == owner.getPlayerNo())
			return true;
		return false;
	}
	
	/**
	 * Returns -1 when the owner has no seat (negative player number); otherwise returns the table
	 * amount of that seat.
	 */
	public double getPlayerMoneyAtTable() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0)
			return -1;
		return players[playerNo].getAmountAtTable();
	}
	
	
	public void doGameStart() {
	}

	/**
	 * Handles only WishSlotResultAction; any other action just triggers a repaint.
	 */
	public void doWishSlot(Action action) {
		double tempWin = 0;
		
		if (action instanceof com.norbetro.actions.WishSlotResultAction) {
			WishSlotResultAction kra = (WishSlotResultAction) action;
			
			// A null result only schedules a chip refresh and returns early, so
			// flagResponseAwaited stays set and selectedVPOption is kept.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}			
			
			flagResponseAwaited = false;

			
			
			System.out.println("++++++ in do WishSlot  =++++++++++++++++  "+tot_amt_in_game);
				winamt=kra.getWinAmt(); 
				tot_amt_in_game = kra.getChips();
		    	// winamt2 is captured only before the first take, because option 20 sets speed to
		    	// 1 and isTaken to true.
		    	if (speed==0.1 && !isTaken)
					winamt2=winamt;
				
				// On a take, the win is added again and the spin win already counted in tempWin1
				// is removed; for example totalWin 10, winamt 5 and tempWin1 5 leave 10.
				if(selectedVPOption == COLLECT)
				{
					canGambleOption=false;
					totalWin += winamt;
					totalWin -= tempWin1;
					// DecimalFormat "#.##" rounds to at most two decimals, for example 3.14159
					// becomes 3.14.
					totalWin=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
					gameHistString = "";
					
					totGameHistString1 = "<tr><td width='8%' height='69'></td>" +
    				"<td width='25%' height='1'><b>Total </b>" +
    				"</td><td width='10%' height='1'><b>"+totalBet + "&nbsp;</b></td>" +
    						"<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
					totGameHistString = totGameHistString1;
					totGameHistString1 = "";
				}
				// gamble card result
				
				if(selectedVPOption == GAMBLEBLACK ||selectedVPOption == GAMBLERED)
				{
					
					if(cg == null)
						{
						cg = new Card();
						}
					cg = kra.getCards();
					indexResultNos++;
					if(indexResultNos < 6)
					{
						histCard.add(cg);
					}
					else{
						histCard.remove(0);
						histCard.add(cg);
					}
					
					isCardAvail = true;
					// The image path is built from the card's string form, and the image is scaled
					// to 145 by 197 multiplied by the current maxWidth and maxHeight factors.
					ImgGambleCard = Utils.getIcon("images/Cards/" + cg + ".png");
					ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance((int)(145 * maxWidth), (int)(197 * maxHeight), Image.SCALE_SMOOTH));
					// A zero win on a gamble is a loss: the card stays visible for four seconds by
					// blocking the calling thread. Then the gamble and bet state is reset and the
					// spin win in tempWin1 is taken back out of totalWin.
					if(winamt == 0)
					{
		                     try {
								Thread.sleep(4000);
							} catch (InterruptedException e) {
								;
							}
		                   isCardAvail = false;
		                   showOrder = 0;
		         	  	   canGambleOption = false;
		         		  counterBets = 0;
		         		  betOrder = 0;
		         		  betOnLines = 2;
		         		  wonLines = null;
		         		  isGamble = false;
		         		  isSelected = 0;
		                   totalWin-=tempWin1;
		                   tempWin1=0;
		 				   totalWin=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
		                    totGameHistString1 = "<tr><td width='8%' height='69'></td>" +
		    				"<td width='25%' height='1'><b>Total </b>" +
		    				"</td><td width='10%' height='1'><b>"+totalBet + "&nbsp;</b></td>" +
		    						"<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
		                    totGameHistString = totGameHistString1;
		                    totGameHistString1 = "";
					}
					winamt=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
	            	gameHistString1 += "<tr><td width='8%' height='69'></td>" +
	            			"<td width='25%' height='1'></td>" +
	            			"<td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3) + 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
	            	gameHistDisplayString += gameHistString1;
	            	gameHistString1 = "" ;

				}

				
				// A spin result adds its win, numbers a new history row and adds the bet to
				// totalBet. tempWin1 remembers the spin win so that a later take or gamble loss
				// can subtract it; totGameHistString1 holds the total without it.
				if (selectedVPOption == DEAL)   
				{
					totalWin += kra.getWinAmt();
					wonLines = kra.getWinNos();
					showResult = true;
					
					winamt=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
					
					// history of games
	            	gameHistString  += "<tr><td width='8%' height='69'>" +
	            			++gameNo + 
	            			"</td><td width='25%' height='1'>" +
	            			(kra.getHandId()) + 
	            			"</td><td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3) + 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
	            	tempgameHistDisplayString = gameHistString;
	            	int gNo =gameNo ;
	            	gameHistString1 = "<tr><td width='8%' height='69'>" +
	            			gNo +
	            			"</td><td width='25%' height='1'>" +
	            			(kra.getHandId()) + 
	            			"</td><td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3)+ 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
					totalBet += (bottomPanel.currentBet3);
	            	curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
	            	tempWin1=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
	            	totalWin=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
		            	totGameHistString = "<tr><td width='8%' height='69'>" +
	    				"</td><td width='25%' height='1'>"+
	    				"<b>Total </b>" +
	    				"</td><td width='10%' height='1'><b>"+totalBet + 
	    				"&nbsp;</b></td><td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
	     	            	totGameHistString1 = "<tr><td width='8%' height='69'>" +
	        				"</td><td width='25%' height='1'>"+
	        				"<b>Total </b>" +
	        				"</td><td width='10%' height='1'><b>"+totalBet + 
	        				"&nbsp;</b></td><td height='1'><b>"+(totalWin-tempWin1)+"&nbsp;</b></td></tr>";
				}
				if (selectedVPOption == FREESPIN) 
				{
					totalWin += kra.getWinAmt();
					wonLines = kra.getWinNos();
					
					winamt=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));

				}
				if (selectedVPOption == GENIESTAGE) 
				{
					totalWin += kra.getWinAmt();
					genieStr = kra.getGenieBonus();
					winamt=Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
					
				}
				
				// Spin and bonus results use the server's icons only when they are non-null. Take
				// and gamble results restore the icons saved in tempResultIcons unless free spins
				// remain.
				if (selectedVPOption != COLLECT && selectedVPOption != GAMBLEBLACK &&selectedVPOption != GAMBLERED  && selectedVPOption != GAMBLESTART
						 &&selectedVPOption != MONKEYSTAGE) 
				{

					if(kra.getResultIcons() != null)
					resultIcons = kra.getResultIcons();
					counterDisplayIcons = 0;
					counterDisplayScat = 0;
					
				}else{
					if(freespins <= 0)
						resultIcons  = tempResultIcons;
					counterDisplayIcons = 361;
					counterDisplayScat = 0;
				}
				
				// Without icons the method returns before selectedVPOption and isSelected are
				// cleared and before the repaint.
				if(resultIcons == null)
					return;
				
				selectedVPOption = 0;	
			
				indexDisplayWinLine = 0;
				counterDisplayWinLine = 0;
				
				numScatter = kra.getNumScatter();
				if(numScatter > 0){
					winScatter = kra.getWinScatter();
					// The cast truncates rather than rounds: 2.679 becomes 267, then 2.67.
					int tempScat = (int)(winScatter*100);
					winScatter = (double)tempScat/100;
					posScatter = kra.getPosScatter();
				}
				
				// A value of -1 marks that no lines are known, as opposed to 0 winning lines.
				if(wonLines != null)
					countWinningLines = wonLines.length;
				else
					countWinningLines=-1;
				
				wonLinesLen = kra.getWinLen();
				wonLinesAmt = kra.getWinLinesAmt();
				wonIconLen = kra.getWinIcon();
				wonOrderLen = kra.getWinOrder();
				carpetBonusFlag = kra.getCarpetBonusFlag();
				genieStage=kra.getGenieStage();
				monkeyStage = kra.getMonkeyStage();
				if(monkeyStage.equals("true") && kra.getMonkeyBonus() != null){
					this.monkeyStr = new double[kra.getMonkeyBonus().length];
					this.monkeyStr = kra.getMonkeyBonus();
				}
				
				// A positive count replaces freespins1 and a negative one zeroes it, while 0
				// leaves the previous value. The free-spin animation starts only when the spin
				// itself won nothing.
				if(kra.getFreeSpins() > 0){
					
						freespins1  = kra.getFreeSpins();
					if(freespins1 > 0 && winamt == 0){
						freespinAnim = true;
					}
							
				}else if(kra.getFreeSpins() < 0)
					freespins1 = 0;
				
					
				// Any active carpet, genie or monkey stage disables taking the win until a later
				// spin or bonus request enables it again.
				if(carpetBonusFlag.equals("true")) takeEnabled = false;
				if(genieStage.equals("true")) takeEnabled = false;
				if(monkeyStage.equals("true")) takeEnabled = false;
				
				freespinWin1 = kra.getFreespinWin();
				carpetBonus = kra.getCarpetBonus();
				strWinOnpayBlink = kra.getStrWinOnpayBlink();

				if(winamt > 0)
					this.tempWin = winamt;
				else
					this.tempWin = -1;
				// Both win values are cut to whole cents the same way as the scatter win.
				int amt = (int) (winamt * 100);
				winamt = (double) amt / 100;
				
				amt = (int) (winamt2 * 100);
				winamt2 = (double) amt / 100;
				
				// The hand id and window title are updated only for ids above 1.
				if (kra.getHandId() > 1) {
					this.setHandId(kra.getHandId());
					owner.updateTitle();
				}

				// Records when the result arrived before update() redraws from the new state.
				t3 = System.currentTimeMillis();
				update();
			
			isSelected=0;
			
		}
		owner.repaint();
		

	}

    public void setClickChip(double amt){
		owner.coinValForSlot = amt;
    }
    
    /**
     * Only cases 7, 24, 25 and 26 produce an action to send; the last argument differs per case
     * (0, 3, 7 and 5).
     */
    public void doSelectedAction() {
    	WishSlotPlayAction ba  = null;
    	
    	switch(selectedVPOption)
    			  {
			// Option 1 only clears the selection.
			case 1:
				selectedVPOption = 0;
				break;
			// Resets all bonus animation counters and request flags before a new spin. The spin is
			// sent only when no bet is pending and speed is still 0.1.
			case DEAL:
				mdSent = false;
				counterGenieAnim1 = 33;
				counterGenieAnim = 0;
				counter = -1;
				counterClickedMe = -1;
				counterNo = 0;
				clicked = new int[3];
				clickedMe = new int[4];
				genieStr = new double[4];
				monkeyStr = new double[5];
				genieRequestSent = false;
				monkeyRequestSent = false;
				counterDisplayIcons = 0;
				freespinWin = 0;
				freespinWin1 = 0;
				takeEnabled = true;
				positionWild = 0;
				counterPaint = 0;
				finishedAnim = false;
				stopAnim = false;
				carpetX =_posResultIcons[0][0];
				if(!betPressed && speed == 0.1){
					tempResultIcons = null;
					isTaken = false;
					// at least one bet line must be selected
					boolean goAhead = false;
					// All 30 entries are scanned; a single line with value 1 is enough to play.
					for(int i = 0; i < 30; i++){
						if(countCoinBetLine[i] == 1)
							goAhead = true;
					}
					if(!goAhead){
						JOptionPane.showMessageDialog(owner, "Need at least 1 line to play with");
						return;
					}
					// Requires enough chips and a bet of at least 0.1, otherwise the option is
					// cancelled. The chips are deducted locally before any reply, and the move
					// details are stored with a "2^" prefix.
					if(players[0].getPlayerChips() >= bottomPanel.currentBet3 && bottomPanel.currentBet3 >= 0.1){
						betPressed = true;
						ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 0, countCoinBetLine);
						bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
						countWinningLines = 0;
						showResult = false;
						wonLines = null;
						players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet3);
						tot_amt_in_game = players[0].getPlayerChips();
						owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
					}else
						selectedVPOption = 0;
				}
				break;
			// Taking the win sends nothing to the server. It saves the shown icons, hides the
			// blurred reels, appends a history row and resets the bet state.
			case COLLECT:
				freespinAnim = false;monkeyStageAnim = false;
				if(tempResultIcons == null)
					tempResultIcons = resultIcons;
				canGambleOption=false;
				ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 1, null);
				ba = null;
				for(int i = 0; i < 5; i++)
					displayBlurred[i].setVisible(false);
				gameHistString = "";
	            gameHistString1 += "<tr><td width='8%' height='69'></td>" +
	            			"<td width='25%' height='1'></td>" +
	            			"<td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3) + 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
	            gameHistDisplayString += gameHistString1;
				counterBets = 0;
				betOrder = 0;
				betOnLines = 2;
				wonLines = null;
				isGamble = false;
				isCardAvail = false;
				selectedBetLine = 0;
				// speed becomes 1 only on the first take; since spins need speed 0.1, a new spin
				// is blocked until speed is set back.
				if(!isTaken)
					speed = 1;
				isTaken = true;
				break;
			case FREESPIN:
		    	 takeEnabled = true;
		    	 positionWild = 0;
		    	 counterPaint = 0;
		    	 finishedAnim = false;
		    	 stopAnim = false;
		    	 carpetX =_posResultIcons[0][0];
				ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 3, countCoinBetLine);
				break;
				
			case GENIESTAGE:
		    	 takeEnabled = true;
		    	 positionWild = 0;
		    	 counterPaint = 0;
		    	 finishedAnim = false;
		    	 stopAnim = false;
		    	 carpetX =_posResultIcons[0][0];
		    	ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 7, countCoinBetLine);
				break;
				
			// mdSent lets only one request of this kind out until the next spin clears it.
			case MONKEYSTAGE:
				if(mdSent) break;
				mdSent = true;
		         takeEnabled = false;
		    	 positionWild = 0;
		    	 counterPaint = 0;
		    	 finishedAnim = false;
		    	 stopAnim = false;
		    	 carpetX =_posResultIcons[0][0];
		    	 tempResultIcons = resultIcons;
				ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 5, countCoinBetLine);
				break;

			default:
				break;
		}
    	
    	// Every built action is stamped with the panel guid, sent, and watched by a new monitor
    	// thread.
    	if (ba != null){
    		ba.setGuid(bottomPanel.guid);
	    	bottomPanel.tableProxySendToServer(ba);
	    	_cat.info("Send to server "+ba+"localPlayerNo:"+0);
	    	flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
    	}
    	
    
	}
    
    /**
     * Assumes the event comes from a JComboBox whose selected item parses as a number; otherwise
     * the cast or the parse throws.
     */
    public void actionPerformed(ActionEvent e){
		JComboBox jc = (JComboBox)e.getSource();
		setClickChip(Double.parseDouble((jc.getSelectedItem()).toString()));
    }

  /**
   * This method is used to Betting action
   * for this game
   */
  @Override
  public void doBetting(Action action) {
    if (action instanceof BetRequestAction) {
      BetRequestAction brq = (BetRequestAction) action;
      _cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

      // Id 200 passes the request to getBetRequest, and ids 201 to 205 and 210 go to
      // requestAnswer; any other id is dropped without a log entry beyond the debug line above.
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
      int no = ba.getTarget();
      // Records the seat of the last mover; nothing else in this class reads it.
      playerPos = no;
    } 
  }
    
  @Override
  protected void setSayMessage(int playerNo, int actionID) {
  }
 
  public void startNewHand(){
    // The card button opens only for an active client; with no seat, getClientPlayerState returns
    // 128, which PlayerStatus.isActive judges.
    if (PlayerStatus.isActive(getClientPlayerState())) {
          // Open the card button for each hand
        bottomPanel.cardShowButton();
    }
  }
  @Override
  public void checkLeftButtonsState() {
    _cat.debug("checkLeftButtonsState() called");
    // Tells the server first, then builds a local leave action (id 303) for the client's own seat,
    // so the seat is cleared by the same doLeave path a server-sent leave uses.
    if (bottomPanel.haveToLeave()) {
      bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
      Action action = new TableServerAction(303, owner.getPlayerNo());
      doLeave(action);
           }
  }
  /**
   * Handles a player leaving the table and replaces the seat with an empty player.
   * @param : Action        Player position is set of left player get from action object
   **/ 
  @Override
  public void doLeave(Action action) {
    // get the event data
    int pos = action.getTarget();
    _cat.info("doLeave getTarget = " + action.getTarget());
    // Out-of-range positions, empty seats and seats already holding a null player are ignored, so
    // a repeated leave for the same seat does nothing.
    if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer()) {
      // When the leaving seat is the client's own, its last state is copied into playerModel and
      // the room is closed before the seat is replaced.
      if (isPlayerNo(pos)) {
        _cat.debug("STATE is = " + players[pos].getState());
        setClientPlayerState(players[pos].getState());
        owner.clientRoom.closeRoom();
      }
      // The new empty seat takes its sex from the client's playerModel, or a space when no model
      // is set yet.
      players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' '
          : playerModel.getSex());
      players[pos].clear();
      players[pos].refresh();
    }
  }

  @Override
  public void doChatRecive(Action action) {
    ChatAction ca = (ChatAction) action;
    int target = ca.getTarget();
    // Target -1 is a broadcast and is always shown; a non-negative target is shown only if that
    // player is not muted, and any other negative target is dropped.
    if ((target >= 0 && !players[target].isMute()) || target == -1) {
      bottomPanel.appendChat(ca.getChatString());
    }
  }
  
  @Override
  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public String getTitle() {
    return title;
  }
  @Override
  public String getClientPlayerName() {
    return playerModel == null ? "" : playerModel.getName();

  }
  @Override
  public int getClientPlayerState() {
    int playerNo = owner.getPlayerNo();
    if (playerNo >= 0 && players[playerNo] != null) {
      return players[playerNo].getPlayerState();
    }
    // 128 is returned when the client has a negative player number or its seat is still null.
    return 128;
  }
  
  
  @Override
  public void setPlayerModel(PlayerModel model) {
    _cat.debug("Setting Player Model " + model);

    // To display the proper sex of NullPlayer
    updateNullPlayerSex(model.getSex());
    
    playerModel = model;
  }

  
  @Override
  public void setClientPlayerState(int state) {
    // Requires setPlayerModel to have run first, since playerModel is used without a null check.
    playerModel.setState(state);
    bottomPanel.updatePlayerState(state);
  }

  
  public int getClientPlayerPos() {
    // Always 0, whatever seat owner reports.
    return 0;
  }

  
  @Override
  public boolean isMaxMode() {
    
    return isMaximized;
  }


  
  public void setMaxMode() {
    // Copies the current isMaximized value into playerModel; requires a non-null playerModel.
    playerModel.set_maxMode(isMaximized);
  }

  
  @Override
  public double[] getMaxDimension() {
    double tempH = ClientRoom.screenSize.height;
    double tempW = ClientRoom.screenSize.width;
    // Scale factors against an 800x600 layout: a 1600x900 screen gives {2.0, 1.5}.
    return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
  }
  
  /**
   * Maps a symbol code to its icon: codes 0 to 8 and 15 to 17 have images, and every other code
   * returns null, which callers must handle.
   */
  private ImageIcon getIcon(int num){
  	if(num==0) return IconWild;
  	if(num==1) return Icon1M;
  	if(num==2) return Icon50K;
  	if(num==3) return Icon25K;
  	if(num==4) return Icon10K;
  	if(num==5) return IconA;
  	if(num==6) return IconK;
  	if(num==7) return IconQ;
  	if(num==8) return IconJ;
  	if(num==15) return IconS;
  	if(num==16) return IconL;
  	if(num==17) return IconM;
  	return null;
  }
  
  /**
   * Must run after maxWidth and maxHeight are set, because most images below are resized by
   * multiplying by them.
   */
  private void initGame() {
	  System.out.println("####################################################################INITGAME");
	  freespinImg = Utils.getIcon("images/WishSlot/freespin.png");

      gambleCollect   = Utils.getIcon("images/WishSlot/gambleCollect.png");
      ballblink = Utils.getIcon("images/WishSlot/Pink_ball.png");
      
      
      deal = Utils.getIcon("images/WishSlot/Spin.png");
      deal1 = Utils.getIcon("images/WishSlot/Spin 1.png");

      box = Utils.getIcon("images/WishSlot/box.png");
      // The box is sized from a 43x26 base, and each frame of pinkAnim from a 230x230 base.
      box.setImage(Scalr.resize(box, (int)(43*maxWidth), (int)(26*maxHeight), null));
      for(int i = 0;i < 18;i++) {
          pinkAnim[i] = Utils.getIcon("images/WishSlot/" + i + ".png");
          pinkAnim[i].setImage(Scalr.resize(pinkAnim[i], (int)(230*maxWidth), (int)(230*maxHeight), null));
      }
      
      // Frame files are named row, "00", frame: row 2 frame 7 loads "2007.png" and row 2 frame 12
      // loads "20012.png"; each is stored zero-based and scaled from a 1000x581 base.
      for(int i = 1;i < 5;i++)
      	for(int j = 1;j < 26;j++){
              monkeyAnim[i-1][j-1] = Utils.getIcon("images/WishSlot/monkey/"+i+"00"+j+".png");
              monkeyAnim[i-1][j-1].setImage(Scalr.resize(monkeyAnim[i-1][j-1], (int)(1000*maxWidth), (int)(581*maxHeight), null));
      	}
      
      for(int i = 1;i < 34;i++){
          genieAnim[i-1] = Utils.getIcon("images/WishSlot/genie/"+i+".png");
          genieAnim[i-1].setImage(Scalr.resize(genieAnim[i-1], (int)(genieAnim[i-1].getIconWidth()*maxWidth), (int)(genieAnim[i-1].getIconHeight()*maxHeight), null));
      	}
      // Loads the same files as genieAnim into a separate array, each entry scaled from its own
      // size.
      for(int i = 1;i < 34;i++){
          genieAnimRev[i-1] = Utils.getIcon("images/WishSlot/genie/"+i+".png");
          genieAnimRev[i-1].setImage(Scalr.resize(genieAnimRev[i-1], (int)(genieAnimRev[i-1].getIconWidth()*maxWidth), (int)(genieAnimRev[i-1].getIconHeight()*maxHeight), null));
      	}

      
      // Files text1 to text6 and icon1 to icon6 fill indexes 0 to 5, each scaled from its own
      // size.
      for(int i = 1;i < 7;i++){
        icontext[i-1] = Utils.getIcon("images/WishSlot/text"+i+".png");
        icontext[i-1].setImage(Scalr.resize(icontext[i-1], (int)(icontext[i-1].getIconWidth()*maxWidth), (int)(icontext[i-1].getIconHeight()*maxHeight), null));
        icon[i-1] = Utils.getIcon("images/WishSlot/icon"+i+".png");
        icon[i-1].setImage(Scalr.resize(icon[i-1], (int)(icon[i-1].getIconWidth()*maxWidth), (int)(icon[i-1].getIconHeight()*maxHeight), null));
      }
      
      // From here on images are used at their file size, with no scaling by maxWidth or maxHeight.
      collectImg = Utils.getIcon("images/WishSlot/collect.png");
      
      genieAnim1 = Utils.getIcon("images/WishSlot/genie/count1.png");
      genieAnim2 = Utils.getIcon("images/WishSlot/genie/count2.png");
      genieAnim3 = Utils.getIcon("images/WishSlot/genie/count3.png");

      showPayLinesA = Utils.getIcon("images/WishSlot/pay lines 1.png");


      take_btn = Utils.getIcon("images/WishSlot/take.png");
      take_mo = Utils.getIcon("images/WishSlot/take_mo.png");


      payLines = Utils.getIcon("images/WishSlot/PayLines.jpg");
      payTable = Utils.getIcon("images/WishSlot/PayTable.jpg");
      payRules = Utils.getIcon("images/WishSlot/PayRules.jpg");
      genieback = Utils.getIcon("images/WishSlot/genieback.png");
      genieImg = Utils.getIcon("images/WishSlot/genie.png");
      iconClickMe = Utils.getIcon("images/WishSlot/clickme.png");
      
      IconWild = Utils.getIcon("images/WishSlot/Icon/0.png");
      Icon1M = Utils.getIcon("images/WishSlot/Icon/1.png");
      Icon50K = Utils.getIcon("images/WishSlot/Icon/2.png");
      Icon25K = Utils.getIcon("images/WishSlot/Icon/3.png");
      Icon10K = Utils.getIcon("images/WishSlot/Icon/4.png");
      IconA = Utils.getIcon("images/WishSlot/Icon/A.png");
      IconK = Utils.getIcon("images/WishSlot/Icon/K.png");
      IconQ = Utils.getIcon("images/WishSlot/Icon/Q.png");
      IconJ = Utils.getIcon("images/WishSlot/Icon/J.png");
      IconS = Utils.getIcon("images/WishSlot/Icon/6.png");
      IconM = Utils.getIcon("images/WishSlot/Icon/M.png");
      IconL = Utils.getIcon("images/WishSlot/Icon/L.png");
      
      IconAnim = Utils.getIcon("images/WishSlot/IconAnim/1/0.png");
      carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/0.png");
      
      
      // Loads the same file as the earlier iconClickMe assignment and replaces that icon.
      iconClickMe = Utils.getIcon("images/WishSlot/clickme.png");
      imageBlurred = Utils.getIcon("images/WishSlot/BlurredImage.jpg");
  }

    // Rescales the slot's images from the 1000x581 base layout to the full screen size.
    private void setMaxAll() {
        // Marker written to standard output each time scaling runs.
        System.out.println("####################################################################SETMAXALL");
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // The default toolkit reports the size of the whole screen, not the size of the game
        // window.
        scrnsize = toolkit.getScreenSize();

        // Publishes the screen size to ClientConfig's static fields before any image is scaled.
        ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // Scale factors are relative to the 1000x581 layout. On a 1920x1080 screen maxWidth is
        // 1.92 and maxHeight is about 1.859, so the two axes stretch by different amounts and
        // aspect ratios are not kept.
        double maxWidth = w / 1000;
        double maxHeight = h / 581;

        // Room components are resized first, from ClientRoom.screenSize and the skin, before any
        // icon here is touched.
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        // Fixed base sizes are multiplied and then truncated by the int cast. For example, 353x141
        // on a 1920x1080 screen becomes 677x262.
        freespinImg.setImage(Scalr.resize( freespinImg, (int)(353*maxWidth), (int)(141*maxHeight), null));
        // Icons sized through getIconWidth and getIconHeight scale from whatever image they
        // currently hold, so the result depends on the loaded file's pixel size as well as on the
        // screen.
        iconClickMe.setImage(Scalr.resize(iconClickMe, (int)(iconClickMe.getIconWidth()*maxWidth), (int)(iconClickMe.getIconHeight()*maxHeight), null));
        ballblink.setImage(Scalr.resize(ballblink, (int)(53*maxWidth), (int)(53*maxHeight), null));
        gambleCollect.setImage(Scalr.resize(gambleCollect, (int)(gambleCollect.getIconWidth()*maxWidth), (int)(gambleCollect.getIconHeight()*maxHeight), null));
        // imgRefChips, winMessage and tryMessage are not declared here, so they come from
        // ClientCasinoModel or above; all three are scaled from fixed base sizes.
        imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth), (int)(25*maxHeight), null));
        winMessage.setImage(Scalr.resize(winMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
        tryMessage.setImage(Scalr.resize(tryMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
        payLines.setImage(Scalr.resize(payLines, (int)(payLines.getIconWidth()*maxWidth), (int)(payLines.getIconHeight()*maxHeight), null));
        payTable.setImage(Scalr.resize(payTable, (int)(payTable.getIconWidth()*maxWidth), (int)(payTable.getIconHeight()*maxHeight), null));
        payRules.setImage(Scalr.resize(payRules, (int)(payRules.getIconWidth()*maxWidth), (int)(payRules.getIconHeight()*maxHeight), null));
        genieback.setImage(Scalr.resize(genieback, (int)(genieback.getIconWidth()*maxWidth), (int)(genieback.getIconHeight()*maxHeight), null));
        genieImg.setImage(Scalr.resize(genieImg, (int)(genieImg.getIconWidth()*maxWidth), (int)(genieImg.getIconHeight()*maxHeight), null));
        iconClickMe.setImage(Scalr.resize(iconClickMe, (int)(iconClickMe.getIconWidth()*maxWidth), (int)(iconClickMe.getIconHeight()*maxHeight), null));
        deal1.setImage(Scalr.resize(deal1, (int)(deal1.getIconWidth()*maxWidth), (int)(deal1.getIconHeight()*maxHeight), null));
        deal.setImage(Scalr.resize(deal, (int)(deal.getIconWidth()*maxWidth), (int)(deal.getIconHeight()*maxHeight), null));
        take_btn.setImage(Scalr.resize(take_btn, (int)(take_btn.getIconWidth()*maxWidth), (int)(take_btn.getIconHeight()*maxHeight), null));
        take_mo.setImage(Scalr.resize(take_mo, (int)(take_mo.getIconWidth()*maxWidth), (int)(take_mo.getIconHeight()*maxHeight), null));
        showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int)(showPayLinesA.getIconWidth()*maxWidth), (int)(showPayLinesA.getIconHeight()*maxHeight), null));
        // Every reel symbol goes to the same 142x141 base cell, which is 272x262 on 1920x1080, so
        // the symbols share one cell size whatever their source sizes are.
        IconWild.setImage(Scalr.resize(IconWild, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon1M.setImage(Scalr.resize(Icon1M, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon50K.setImage(Scalr.resize(Icon50K, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon25K.setImage(Scalr.resize(Icon25K, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon10K.setImage(Scalr.resize(Icon10K, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconA.setImage(Scalr.resize(IconA, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconK.setImage(Scalr.resize(IconK, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconQ.setImage(Scalr.resize(IconQ, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconJ.setImage(Scalr.resize(IconJ, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconS.setImage(Scalr.resize(IconS, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconL.setImage(Scalr.resize(IconL, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconM.setImage(Scalr.resize(IconM, (int)(142*maxWidth), (int)(141*maxHeight), null));
        // IconAnim uses a larger 205x269 base, which becomes 393x500 on a 1920x1080 screen.
        IconAnim.setImage(Scalr.resize(IconAnim, (int)(205*maxWidth), (int)(269*maxHeight), null));
        // Each pay-line overlay keeps its own proportions relative to the layout, because it
        // scales from its loaded width and height rather than from a fixed base.
        Line1.setImage(Scalr.resize(Line1, (int)(Line1.getIconWidth()*maxWidth), (int)(Line1.getIconHeight()*maxHeight), null));
        Line2.setImage(Scalr.resize(Line2, (int)(Line2.getIconWidth()*maxWidth), (int)(Line2.getIconHeight()*maxHeight), null));
        Line3.setImage(Scalr.resize(Line3, (int)(Line3.getIconWidth()*maxWidth), (int)(Line3.getIconHeight()*maxHeight), null));
        Line4.setImage(Scalr.resize(Line4, (int)(Line4.getIconWidth()*maxWidth), (int)(Line4.getIconHeight()*maxHeight), null));
        Line5.setImage(Scalr.resize(Line5, (int)(Line5.getIconWidth()*maxWidth), (int)(Line5.getIconHeight()*maxHeight), null));
        Line6.setImage(Scalr.resize(Line6, (int)(Line6.getIconWidth()*maxWidth), (int)(Line6.getIconHeight()*maxHeight), null));
        Line7.setImage(Scalr.resize(Line7, (int)(Line7.getIconWidth()*maxWidth), (int)(Line7.getIconHeight()*maxHeight), null));
        Line8.setImage(Scalr.resize(Line8, (int)(Line8.getIconWidth()*maxWidth), (int)(Line8.getIconHeight()*maxHeight), null));
        Line9.setImage(Scalr.resize(Line9, (int)(Line9.getIconWidth()*maxWidth),(int)(Line9.getIconHeight()*maxHeight), null));
        Line10.setImage(Scalr.resize(Line10, (int)(Line10.getIconWidth()*maxWidth),(int)(Line10.getIconHeight()*maxHeight), null));
        Line11.setImage(Scalr.resize(Line11,(int)(Line11.getIconWidth()*maxWidth),(int)(Line11.getIconHeight()*maxHeight), null));
        Line12.setImage(Scalr.resize(Line12, (int)(Line12.getIconWidth()*maxWidth),(int)(Line12.getIconHeight()*maxHeight), null));
        Line13.setImage(Scalr.resize(Line13, (int)(Line13.getIconWidth()*maxWidth),(int)(Line13.getIconHeight()*maxHeight), null));
        Line14.setImage(Scalr.resize(Line14, (int)(Line14.getIconWidth()*maxWidth),(int)(Line14.getIconHeight()*maxHeight), null));
        Line15.setImage(Scalr.resize(Line15, (int)(Line15.getIconWidth()*maxWidth),(int)(Line15.getIconHeight()*maxHeight), null));
        Line16.setImage(Scalr.resize(Line16, (int)(Line16.getIconWidth()*maxWidth),(int)(Line16.getIconHeight()*maxHeight), null));
        Line17.setImage(Scalr.resize(Line17, (int)(Line17.getIconWidth()*maxWidth),(int)(Line17.getIconHeight()*maxHeight), null));
        Line18.setImage(Scalr.resize(Line18, (int)(Line18.getIconWidth()*maxWidth),(int)(Line18.getIconHeight()*maxHeight), null));
        Line19.setImage(Scalr.resize(Line19, (int)(Line19.getIconWidth()*maxWidth),(int)(Line19.getIconHeight()*maxHeight), null));
        Line20.setImage(Scalr.resize(Line20, (int)(Line20.getIconWidth()*maxWidth),(int)(Line20.getIconHeight()*maxHeight), null));
        Line21.setImage(Scalr.resize(Line21, (int)(Line21.getIconWidth()*maxWidth),(int)(Line21.getIconHeight()*maxHeight), null));
        Line22.setImage(Scalr.resize(Line22, (int)(Line22.getIconWidth()*maxWidth),(int)(Line22.getIconHeight()*maxHeight), null));
        Line23.setImage(Scalr.resize(Line23, (int)(Line23.getIconWidth()*maxWidth),(int)(Line23.getIconHeight()*maxHeight), null));
        Line24.setImage(Scalr.resize(Line24, (int)(Line24.getIconWidth()*maxWidth),(int)(Line24.getIconHeight()*maxHeight), null));
        Line25.setImage(Scalr.resize(Line25, (int)(Line25.getIconWidth()*maxWidth),(int)(Line25.getIconHeight()*maxHeight), null));
        Line26.setImage(Scalr.resize(Line26,(int)(Line26.getIconWidth()*maxWidth),(int)(Line26.getIconHeight()*maxHeight), null));
        Line27.setImage(Scalr.resize(Line27, (int)(Line27.getIconWidth()*maxWidth),(int)(Line27.getIconHeight()*maxHeight), null));
        Line28.setImage(Scalr.resize(Line28, (int)(Line28.getIconWidth()*maxWidth),(int)(Line28.getIconHeight()*maxHeight), null));
        Line29.setImage(Scalr.resize(Line29, (int)(Line29.getIconWidth()*maxWidth),(int)(Line29.getIconHeight()*maxHeight), null));
        Line30.setImage(Scalr.resize(Line30, (int)(Line30.getIconWidth()*maxWidth),(int)(Line30.getIconHeight()*maxHeight), null));
        // Width comes from a fixed 138 base while height scales from the image's own height, so
        // this icon mixes both sizing rules.
        imageBlurred.setImage(Scalr.resize( imageBlurred, (int)(138*maxWidth), (int)(imageBlurred.getIconHeight()*maxHeight), null));
        sideLightsOff.setImage(Scalr.resize( sideLightsOff, (int)(sideLightsOff.getIconWidth()*maxWidth), (int)(sideLightsOff.getIconHeight()*maxHeight), null));
        rtsideLightsOff.setImage(Scalr.resize( rtsideLightsOff, (int)(rtsideLightsOff.getIconWidth()*maxWidth), (int)(rtsideLightsOff.getIconHeight()*maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int)(imgRules.getIconWidth()*maxWidth), (int)(imgRules.getIconHeight()*maxHeight), null));
        // mro and pro are each replaced by a scaled image through their own setImage call.
        mro.setImage(Scalr.resize(mro, (int)(pro.getIconWidth()*maxWidth), (int)(pro.getIconHeight()*maxHeight), null));
        pro.setImage(Scalr.resize(pro, (int)(pro.getIconWidth()*maxWidth), (int)(pro.getIconHeight()*maxHeight), null));
        // collectImg and the three animation frames are static fields that start null, so they
        // must be assigned before this point.
        collectImg.setImage(Scalr.resize(collectImg, (int)(collectImg.getIconWidth()*maxWidth), (int)(collectImg.getIconHeight()*maxHeight), null));
        genieAnim1.setImage(Scalr.resize(genieAnim1, (int)(genieAnim1.getIconWidth()*maxWidth), (int)(genieAnim1.getIconHeight()*maxHeight), null));
        genieAnim2.setImage(Scalr.resize(genieAnim2, (int)(genieAnim2.getIconWidth()*maxWidth), (int)(genieAnim2.getIconHeight()*maxHeight), null));
        genieAnim3.setImage(Scalr.resize(genieAnim3, (int)(genieAnim3.getIconWidth()*maxWidth), (int)(genieAnim3.getIconHeight()*maxHeight), null));
        back.setImage(Scalr.resize(back, (int)(back.getIconWidth()*maxWidth), (int)(back.getIconHeight()*maxHeight), null));
        // maxBet, next, payTableOver, previous and spin are not declared here and come from the
        // parent model; they scale from their current sizes like the icons above.
        maxBet.setImage(Scalr.resize(maxBet, (int) (maxBet.getIconWidth()*maxWidth), (int) (maxBet.getIconHeight()*maxHeight), null));
        next.setImage(Scalr.resize(next, (int) (next.getIconWidth()*maxWidth), (int) (next.getIconHeight()*maxHeight), null));
        payTableOver.setImage(Scalr.resize(payTableOver, (int) (payTableOver.getIconWidth()*maxWidth), (int) (payTableOver.getIconHeight()*maxHeight), null));
        previous.setImage(Scalr.resize(previous, (int) (previous.getIconWidth()*maxWidth), (int) (previous.getIconHeight()*maxHeight), null));
        spin.setImage(Scalr.resize(spin, (int) (spin.getIconWidth()*maxWidth), (int) (spin.getIconHeight()*maxHeight), null));
        // Uses AWT getScaledInstance with SCALE_SMOOTH rather than Scalr. ImageIcon.setImage waits
        // for the new image to load, so its size is known once the call returns.
        amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth()*maxWidth), (int)(amuseText.getIconHeight()*maxHeight), java.awt.Image.SCALE_SMOOTH));

        // Set only after every icon above has been replaced, so a true value means the whole set
        // was scaled.
        isMaximized = true;
    }
	
	/**
	 * The Enter and Up/Down handling runs only when nothing is pending: no chip update, no bet
	 * press, no gamble option, no free spins, and speed 0.1.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if(!flagChipsUpdate&& showLines && !betPressed&&!canGambleOption&& speed == 0.1 && freespins<=0){

			if (KeyEvent.VK_ENTER == e.getKeyCode() && selectedVPOption != DEAL && showOrder == 0 && freespins<=0) {// start a play

				// Start a play only if the bet is below the player's chips; with chips 100 and bet
				// 100 the play is refused.
				if (bottomPanel.currentBet3 >= 0) {

					if (bottomPanel.currentBet3 < players[0].getPlayerChips()) {
							betOnLines=2;
							isSelected=0;
							selectedVPOption=DEAL;
							isGamble=false;
							betOrder=3;
							// Moves the pending display history into the kept history and clears
							// the per-play strings, so the next play starts with empty buffers.
							gameHistDisplayString=gameHistDisplayString+tempgameHistDisplayString;
							tempgameHistDisplayString="";
							totGameHistString1="";
							gameHistString="";
						} else {
							JOptionPane.showMessageDialog(owner,
									"Insufficient funds for repeating the previous play");
						}

				} else {
					JOptionPane.showMessageDialog(null, "Min play amount is 3.");
				}
				// Called whether or not the checks above passed, so doSelectedAction sees whatever
				// selectedVPOption now holds.
				doSelectedAction();

			}
			if(KeyEvent.VK_UP == e.getKeyCode() && showOrder==0 ) {// raise the bet

				{

					double tempbet=0;
				tempbet=0.5;

				{
					// Each step adds 0.5*30 = 15. The cap of 60 steps gives the 900 maximum, and a
					// raise needs at least 15 chips left above the current bet. Example: bet 30
					// and 50 chips leaves 20, so cntrBet becomes 3 and the bet 45.
					if(cntrBet+1<=60){
					if (players[0].getPlayerChips()-bottomPanel.currentBet3>=(tempbet*30)) {
						cntrBet++;
						bottomPanel.currentBet3 =(tempbet*30)*cntrBet;
						
					} else {
						JOptionPane.showMessageDialog(owner, "Insufficient chips");
					}
				}
				else{JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");}

			}
		}
			}
			if(KeyEvent.VK_DOWN == e.getKeyCode() && showOrder==0 ) {// lower the bet
					
						double tempbet=0;
				     tempbet=0.5;
					// Clamps at zero: Down at cntrBet 0 keeps both counter and bet at 0 instead of
					// going negative.
					if(cntrBet-1<0){cntrBet=0;bottomPanel.currentBet3 =0;}
					else
					{cntrBet--;  
					bottomPanel.currentBet3 =(tempbet*30)*cntrBet;}
				}
			
		}

		// Take path for showOrder 5. It needs a positive bet and win, take enabled, speed 0.1, and
		// selectedVPOption 0, 18 or 19.
		if(showOrder==5&&(KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && isSelected == 0 && showOrder==5 && (selectedVPOption == 0 ||selectedVPOption == GAMBLEBLACK||selectedVPOption == GAMBLERED) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3>0 && winamt>0 && takeEnabled && speed==0.1 && freespins<=0) 
		{
			isSelected=0;
			selectedVPOption=COLLECT;
			genieStageAnim=false;
			
		}
		
		if(showOrder==0){
			// This runs before the 0.9 branch below, so a key press that resets speed to 0.1 does
			// not also select option 20 on the same press.
			if((KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0 && takeEnabled && canGambleOption && speed == 0.1 && freespins<=0)
			{
				selectedVPOption=COLLECT;
				genieStageAnim=false;
				isSelected = 0;
			}
// Pays out tot_amt_in_game and turns take off until something sets takeEnabled again.
if((KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0 && speed == 0.9)
			{
				players[0].setPlayerChips(tot_amt_in_game);
				speed=0.1;
				winamt2=0;
				showOrder=0;
				takeEnabled=false;
				isSelected=0;
			}

		}
		// Same payout as above but for any showOrder. After the branch above, speed is already
		// 0.1, so this does not run twice.
		if((KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode())&& speed == 0.9)
		{
			players[0].setPlayerChips(tot_amt_in_game);
			speed=0.1;
			winamt2=0;
			showOrder=0;
			takeEnabled=false;
			isSelected=0;
		}
		
		// During free spins no action is sent from the keyboard.
		if(isSelected==0 && freespins<=0){
			doSelectedAction();
		}
		owner.repaint();
	}

	/**
	 * Only key presses drive this model; release and typed events are ignored.
	 */
	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}


	// result-icon indices (see _posResultIcons) that each pay line runs through
	static int[]_type1={5,6,7,8,9};
	/**
	 * Element i of each line always lies in column i, because index % 5 == i. For example, _type4
	 * {0,6,12,8,4} runs top, middle, bottom, middle, top.
	 */
	static int[]_type2={0,1,2,3,4};
	static int[]_type3={10,11,12,13,14};
	static int[]_type4={0,6,12,8,4};
	static int[]_type5={10,6,2,8,14};
	static int[]_type6={0,1,7,3,4};
	static int[]_type7={10,11,7,13,14};
	static int[]_type8={5,11,12,13,9};
	static int[]_type9={5,1,2,3,9};
	static int[]_type10={5,1,7,3,9};
	static int[]_type11={5,11,7,13,9};
	static int[]_type12={0,6,2,8,4};
	static int[]_type13={10,6,12,8,14};
	
	static int[]_type14={5,6,2,8,9};
	static int[]_type15={5,6,12,8,9};
	static int[]_type16={0,6,7,8,4};
	static int[]_type17={10,6,7,8,14};
	static int[]_type18={0,6,12,13,14};
	static int[]_type19={10,6,2,3,4};
	
	static int[]_type20={0,11,2,13,4};
	static int[]_type21={10,1,12,3,14};
	static int[]_type22={0,11,12,13,4};
	static int[]_type23={10,1,2,3,14};
	
	static int[]_type24={0,1,12,3,4};
	static int[]_type25={10,11,2,13,14};
	static int[]_type26={0,11,7,3,14};
	static int[]_type27={10,1,7,13,4};
	
	static int[]_type28={5,1,12,8,14};
	static int[]_type29={0,11,7,13,9};
	static int[]_type30={10,6,2,3,9};
	
	
	/**
	 * The index here is the pay line number minus one, and it matches _Lines, _posLinesIcon,
	 * _posLineNumber and _posNumberBallBlink.
	 */
	static int[][] _typeBet={_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8,_type9,_type10,_type11,_type12,
		_type13,_type14,_type15,_type16,_type17,_type18,_type19,_type20,_type21,_type22,_type23,_type24,_type25,_type26,
		_type27,_type28,_type29,_type30};
		
		ImageIcon _Lines[] = { Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12, Line13, Line14, Line15,
				Line16, Line17, Line18, Line19, Line20, Line21, Line22, Line23, Line24, Line25, Line26, Line27, Line28, Line29, Line30 };



		/**
		 * Offsets for each line image. Only entry 9, the tenth line, is nonzero, moved up 100
		 * pixels.
		 */
		static int[][] _posLinesIcon = {{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,-100},
			{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,0}};

		/**
		 * The first fifteen lines sit at x 156 and the last fifteen at x 808.
		 */
		static int[][] _posLineNumber =  {{156,256},{156,163},{156,353},{156,194},{156,321},
			{156,291},{156,228},{156,130},{156,387},{156,256},
			{156,163},{156,353},{156,194},{156,321},{156,291},
			{808,260},{808,167},{808,357},{808,198},{808,325},
			{808,295},{808,232},{808,134},{808,391},{808,260},
			{808,167},{808,357},{808,198},{808,325},{808,295}};

		/**
		 * Same left/right split as _posLineNumber, at x 128 and 798.
		 */
		static int[][] _posNumberBallBlink =  {{128,229},{128,132},{128,324},{128,164},{128,293},
			{128,261},{128,197},{128,100},{128,357},{128,229},
			{128,132},{128,324},{128,164},{128,293},{128,261},
			{798,230},{798,137},{798,327},{798,168},{798,295},
			{798,264},{798,200},{798,104},{798,360},{798,230},
			{798,137},{798,327},{798,168},{798,295},{798,264}};





		/**
		 * Same shape as paytableNumbers1 entry for entry (group sizes 5,5,4,4,3,3,3,3,3,3,4), so
		 * [i][j] here pairs with paytableNumbers1[i][j].
		 */
		public static int [] [] [] _posPaytablenumber1 =  {
			{{283,214},{283,196},{283,183},{283,169},{283,152}},
			{{271,299},{271,288},{271,272},{271,261},{271,250}},
			{{406,288},{406,272},{406,261},{406,250}},
			{{539,288},{539,272},{539,261},{539,250}},
			{{680,284},{680,269},{680,255}},
			{{272,385},{272,371},{272,359}},
			{{402,383},{402,369},{402,355}},
			{{525,383},{525,369},{525,355}},
			{{654,383},{654,369},{654,355}},
			{{772,349},{772,332},{772,315}},
			{{720,210},{720,195},{720,182},{720,166}}};

		/**
		 * Within each row the values rise while the matching y positions fall.
		 */
		public static int paytableNumbers1[][]={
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
		 * Reverses 0..8 and 9..12 separately: 2 gives 6, 10 gives 11 (12-10+9). Any value outside
		 * 0..12 gives -1.
		 */
		public int getRank(int rank){
			if(rank>=0&&rank<=8){
				return 8-rank;
			}
			else if(rank>=9&&rank<=12){
				return 12-rank+9;
			}
			
			
			return -1;
		}
		/**
		 * Cycles 1→3, 3→2, 2→1; every other value, such as 0 or 4, comes back unchanged.
		 */
		public int getSuit(int suit){
			switch(suit){
			case 1:
				return 3;
			case 3:
				return 2;
			case 2:
				return 1;
			}
			return suit;
		
			}
}
