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

	static boolean flagResponseAwaited = false;
	static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	public static final int CARD_OPEN_WIDTH = 53;
	public static final int CARD_OPEN_HEIGHT = 46;

	WishSlotRoomSkin skin;
	static boolean betPressed = false;

	static boolean displayBlurredImage = false;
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
		// themselves maximised and ask the room to resize its existing components to
		// ClientRoom.screenSize.
		if (!flagInitialized) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		} else {
			System.out.println("#################################calling resizeallcomp");
			isMaximized = true;
			owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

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
		}
	}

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

}
