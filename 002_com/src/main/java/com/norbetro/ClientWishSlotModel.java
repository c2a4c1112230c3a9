/*
 * Client-side controller and renderer for a five-reel, three-row, thirty-line slot game with a
 * red/black card gamble screen. Mouse and key handlers only record a choice in selectedVPOption.
 * doSelectedAction turns a spin or take into a WishSlotPlayAction, deducts the stake locally and
 * starts a watchdog thread. doWishSlot copies the server's WishSlotResultAction into fields. paint
 * requests another repaint on every call and advances frame counters that reveal the reels one at
 * a time, cycle the winning lines, run the carpet animation and count a taken win into the chip
 * display. Most game state is static, so every instance shares it, and clearWaitingList resets it.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.WishSlotPlayAction;
import com.norbetro.actions.WishSlotResultAction;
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
 * Extends ClientCasinoModel and also listens to a chip combo box through actionPerformed. The
 * fields hold the screen scale, the loaded icons, the pending stake, the last server result, and
 * the counters that paint steps once per frame.
 */
public class ClientWishSlotModel extends ClientCasinoModel implements  ActionListener{

	static Logger _cat = Logger.getLogger(ClientWishSlotModel.class.getName());
	private ClientCasinoView view = null;
	/**
	 * Screen size, refreshed by every paint, mouse and setup call before the scale factors are
	 * derived from it.
	 */
	private Dimension scrnsize;
	private boolean isPopUp = false;
	/**
	 * Last gamble card from the server; doWishSlot sets it and loads its image into ImgGambleCard.
	 */
	public Card cg = null;
	/**
	 * Once the count passes 5, doWishSlot drops the oldest entry of histCard, so the history holds
	 * at most five cards.
	 */
	public static int indexResultNos = 0;	// count No. of results
	/**
	 * Gamble card history, painted from the left over the face-down cards on screen 5; entries are
	 * Card objects read back through String.valueOf.
	 */
	public static ArrayList histCard = new ArrayList();

	/**
	 * Action chosen by the last click or key, one of the option constants below (7 is DEAL, 20 is
	 * COLLECT). doSelectedAction switches on it, and doWishSlot uses it to tell which request a
	 * response answers, then clears it to 0 once result icons are present.
	 */
	protected static int selectedVPOption = 0;
	/**
	 * Nonzero while a take request is in flight. COLLECT increments it and the input handlers only
	 * call doSelectedAction when it is 0, so a second take cannot be sent before doWishSlot resets
	 * it.
	 */
	static int isSelected = 0;
	/**
	 * Code of the control under the mouse, rebuilt from 0 by every mouseMoved; paint draws hover
	 * images for 7, 13, 14, 23 and the three gamble controls.
	 */
	protected int mouseoverVPOption = 0;

	/**
	 * Win of the last response, rounded to two decimals. The gamble screen shows it and its
	 * double, and several click and key checks need it above 0.
	 */
	private static double winamt = 0.0;
	/**
	 * Amount still to be counted into the chip display after a take; paint lowers it in steps
	 * while speed is 0.9.
	 */
	private static double winamt2 = 0.0;
	/**
	 * Last spin win rounded to two decimals, set in doWishSlot.
	 */
	double curWin = 0.0;
	/**
	 * Scale factors from the screen to the 1000 by 581 layout used for every coordinate; e.g. 1920
	 * by 1080 gives 1.92 and about 1.86. The constructor stores them here and the inner blur
	 * component reads maxWidth.
	 */
	public double maxWidth = 0, maxHeight = 0; 
	static boolean isCardAvail = false;	// open/close card in gamble, initially false
	/**
	 * Sound trigger for paint: doWishSlot sets it to the win, or to -1 for a loss, and paint plays
	 * the matching effect once and returns it to 0.
	 */
	private double tempWin =0;
	/**
	 * Win of the last spin, kept so that a take or a lost gamble can remove it from totalWin.
	 */
	private double tempWin1 = 0;
	/**
	 * Chip balance reported by the server; paint writes it back to the player when the take
	 * count-up ends.
	 */
	public static double tot_amt_in_game = 0.0;	// total amount in game
	/**
	 * Running balance shown during the take count-up; it starts from the player's chips and grows
	 * by each step's cut.
	 */
	public static double tot_amt_in_game1 = 0.0;	// total amount in game
	public String player_name = "";
	/**
	 * Text drawn as the current win; paint rebuilds it on every frame from winamt2.
	 */
	static String winDisplay = "0.0";

	/**
	 * HTML rows for the game history. gameHistString collects spin rows, gameHistString1 holds a
	 * row waiting to be appended, and gameHistDisplayString is the full table begun in the
	 * constructor.
	 */
	private String gameHistString = "";
	private String gameHistString1 = "";
	private String gameHistDisplayString = "";
	private String tempgameHistDisplayString = "";
	/**
	 * Total row of the history table, rebuilt after each spin, take and lost gamble from totalBet
	 * and totalWin.
	 */
	private static String totGameHistString = "";
	private static String totGameHistString1 = "";
	/**
	 * Session sums of stakes sent and wins received, rounded to two decimals where they are
	 * printed.
	 */
	double totalBet = 0.0;
	double totalWin = 0.0;
	/**
	 * Game counter, pre-incremented for each spin row of the history.
	 */
	private int gameNo = 0;
	/**
	 * Set true by setMaxAll; it makes the refresh-chips hit area use scaled coordinates.
	 */
	private boolean isMaximized = false;

	private String title;
	static boolean isGamble = false;

	/**
	 * Option codes for selectedVPOption and mouseoverVPOption. The handlers also test some of them
	 * as bare numbers, e.g. 7 for DEAL, 18 and 19 for the gamble colours, 20 for COLLECT and 23
	 * for the take button.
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
	private static final int MROI = 13; // More rules icon
	private static final int PROI = 14; // Payouts rules icon
	private static final int BETMAX = 15;

	private static final int BACKSCREEN = 16;
	private static final int GAMBLEPLAY = 17;
	private static final int GAMBLERED = 18;
	private static final int GAMBLEBLACK = 19;
	private static final int COLLECT = 20;

	private static final int GAMBLESTART = 21;
	private static final int GAMBLEON = 22;
	private static final int TAKEON = 23;



	Vector resultWin = new Vector();

	/**
	 * Face-up gamble card; doWishSlot replaces it with the drawn card's image scaled to 145 by 197
	 * layout units.
	 */
	ImageIcon ImgGambleCard = new ImageIcon();
	ImageIcon gambleCollect = null;
	ImageIcon gambleRed = null;
	ImageIcon gambleBlack = null;
	ImageIcon gambleback = null;
	ImageIcon gambleImg = null;
	ImageIcon ballblink = null;//Images for wild slot game
	ImageIcon deal1 = null;
	ImageIcon backTableA = null;
	ImageIcon showPayLinesA = null;
	ImageIcon take_btn = null;
	ImageIcon take_mo = null;
	/**
	 * True after a winning spin has finished revealing. While it is set, the slot screen only
	 * offers the take button and keyPressed ignores the betting keys.
	 */
	private static boolean canGambleOption = false;

	ImageIcon payLines = null;
	ImageIcon payTable = null;
	ImageIcon payRules = null;

	/**
	 * Reel symbol images, each scaled by setMaxAll to 142 by 141 layout units.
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
	ImageIcon IconS = null;
	ImageIcon IconM = null;
	ImageIcon IconL = null;

	/**
	 * Per-frame animation images; paint reloads them from file and rescales them on each frame it
	 * draws them.
	 */
	ImageIcon IconAnim = null;
	ImageIcon pinkAnim = null;
	ImageIcon carpetAnim = null;
	ImageIcon box = null;

	/**
	 * Thirty pay line overlays, loaded when the object is built and collected in _Lines by line
	 * number.
	 */
	ImageIcon Line1 = Utils.getIcon("images/WishSlot/Lines/line1.png");
	ImageIcon Line2 = Utils.getIcon("images/WishSlot/Lines/line2.png");
	ImageIcon Line3 = Utils.getIcon("images/WishSlot/Lines/line3.png");
	ImageIcon Line4 = Utils.getIcon("images/WishSlot/Lines/line4.png");
	ImageIcon Line5 = Utils.getIcon("images/WishSlot/Lines/line5.png");
	ImageIcon Line6 = Utils.getIcon("images/WishSlot/Lines/line6.png");
	ImageIcon Line7 = Utils.getIcon("images/WishSlot/Lines/line7.png");
	ImageIcon Line8 = Utils.getIcon("images/WishSlot/Lines/line8.png");
	ImageIcon Line9 = Utils.getIcon("images/WishSlot/Lines/line9.png");
	ImageIcon Line10 = Utils.getIcon("images/WishSlot/Lines/line10.png");
	ImageIcon Line11 = Utils.getIcon("images/WishSlot/Lines/line11.png");
	ImageIcon Line12 = Utils.getIcon("images/WishSlot/Lines/line12.png");
	ImageIcon Line13 = Utils.getIcon("images/WishSlot/Lines/line13.png");
	ImageIcon Line14 = Utils.getIcon("images/WishSlot/Lines/line14.png");
	ImageIcon Line15 = Utils.getIcon("images/WishSlot/Lines/line15.png");
	ImageIcon Line16 = Utils.getIcon("images/WishSlot/Lines/line16.png");
	ImageIcon Line17 = Utils.getIcon("images/WishSlot/Lines/line17.png");
	ImageIcon Line18 = Utils.getIcon("images/WishSlot/Lines/line18.png");
	ImageIcon Line19 = Utils.getIcon("images/WishSlot/Lines/line19.png");
	ImageIcon Line20 = Utils.getIcon("images/WishSlot/Lines/line20.png");
	ImageIcon Line21 = Utils.getIcon("images/WishSlot/Lines/line21.png");
	ImageIcon Line22 = Utils.getIcon("images/WishSlot/Lines/line22.png");
	ImageIcon Line23 = Utils.getIcon("images/WishSlot/Lines/line23.png");
	ImageIcon Line24 = Utils.getIcon("images/WishSlot/Lines/line24.png");
	ImageIcon Line25 = Utils.getIcon("images/WishSlot/Lines/line25.png");
	ImageIcon Line26 = Utils.getIcon("images/WishSlot/Lines/line26.png");
	ImageIcon Line27 = Utils.getIcon("images/WishSlot/Lines/line27.png");
	ImageIcon Line28 = Utils.getIcon("images/WishSlot/Lines/line28.png");
	ImageIcon Line29 = Utils.getIcon("images/WishSlot/Lines/line29.png");
	ImageIcon Line30 = Utils.getIcon("images/WishSlot/Lines/line30.png");

	ImageIcon imageBlurred = null;
	ImageIcon sideLightsOff = Utils.getIcon("images/WishSlot/sideStripOff.png");
	ImageIcon rtsideLightsOff = Utils.getIcon("images/WishSlot/rtsideStripOff.png");
	ImageIcon imgRules = Utils.getIcon("images/WishSlot/rules.png");

	ImageIcon mro = Utils.getIcon("images/WishSlot/MRO.png");	// more Rules icons 
	ImageIcon pro = Utils.getIcon("images/WishSlot/PRO.png");	// Payouts Rules icons


	static int showOrder = 0;		// 0 = slot screen, 1 and 2 = pay info screens, 5 = gamble
	int betOnLines = 2;	// how much bet is there on each line
	int selectedBetType = -1;	// type of bet selected from user
	int selectedBetLine = -1;		// possible lines for betting
	/**
	 * The constructor sets all thirty entries to 1. DEAL needs at least one entry equal to 1 and
	 * sends the array to the server.
	 */
	int[] countCoinBetLine = new int[30];	// count coins bet on each line
	int betOrder = 0; // number of terms bet 
	/**
	 * Number of winning lines in the last result: -1 when there are none, and 0 while a spin
	 * awaits its answer.
	 */
	int countWinningLines = -1;		// count number of WinningLines
	/**
	 * Parallel arrays from the server, one entry per winning line, read at indexDisplayWinLine:
	 * line number (1 to 30), matched symbol count, symbol code and direction.
	 */
	static int[] wonLines = null;	// win on lines, in LinesNumber
	static int[] wonLinesLen = null;	// win on len of each line 3,4,5  
	static int[] wonIconLen = null;	// win on Icon of each line
	static int[] wonOrderLen = null;	// order of each winning line, 0 = left to right, 1 = right to left
	/**
	 * Carpet bonus data: the flag arrives as the string "true" or another value, and the first
	 * four amounts in carpetBonus are drawn in boxes as the carpet passes the reel columns.
	 */
	static String carpetBonusFlag = "false";	// flag which shows if carpet animation to be shown or not.
	static int[] carpetBonus = new int[5];
	/**
	 * Win per winning line, parallel to wonLines.
	 */
	double[] wonLinesAmt = null;	// won on each line amount
	/**
	 * Entries of the form icon'count'order, split on the apostrophe by checkIfNeedsBlink.
	 */
	String[] strWinOnpayBlink = null;	// win on winning pay lines to make it blink

	/*********Slots Icons***********/
	String[] payNo = null;
	String payNo1 = null;
	/**
	 * Symbol codes of the 15 cells in row-major order (0 to 4 top row, 5 to 9 middle, 10 to 14
	 * bottom); null until the first result arrives.
	 */
	static int[] resultIcons = null;
	/**
	 * Copy of the reels kept at a take, restored after the take's response so the reels on screen
	 * do not change.
	 */
	static int[] tempResultIcons = null;
	/**
	 * showResult is true once a spin result has arrived. showLines is false while the reels are
	 * being revealed, and clicks and keys require it to be true.
	 */
	static boolean showResult  = false;
	static boolean showLines  = true;
	int counterBets = 0;
	/**
	 * Frame counters advanced by paint. Their thresholds, such as 100 to 580 for the reel reveal
	 * and 150 per win line, measure time in paint calls.
	 */
	static int counterDisplayWinLine = 0;
	int counterAnim = 0;
	static int indexDisplayWinLine = 0;	// actual index
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplayposNumber = 0;
	static int counterDisplayIconAnim = 0;
	static int counterDisplaypinkAnim = 0;
	static int counterGambleImg = 0;
	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;	// counter for displaying scatter icons and numbers on screen
	/**
	 * Stops the win-line cycle. It is set when the cycle wraps while a carpet bonus is pending, or
	 * at once when the result has no winning lines; DEAL clears it.
	 */
	static boolean stopAnim = false;
	/**
	 * Carpet frame number, cycled between 10 and 39.
	 */
	static int counterCarpet = 10;
	static int counterDisplaySelectCoin = 0;

	/********** Betting done ********/
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	static boolean flagResponseAwaited = false;	// used to detect disconnection
	private static volatile int requestSeq = 0;	// number of the latest request, for the watchdog
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;	// if chips need to be updated
	static double newValueChips = 0.0;	// new chips value to apply on refresh

	public static final int CARD_OPEN_WIDTH = 53;
	public static final int CARD_OPEN_HEIGHT = 46;
	ImageIcon openIcon = Utils.getIcon("images/WishSlot/cards.png");
	ImageIcon closeCard = Utils.getIcon("images/WishSlot/card-.png");

	
	/**
	 * Watchdog started after each request. It polls every second while a response is awaited and
	 * steps aside as soon as a newer watchdog exists. After 20 seconds without a response it shows
	 * a dialog and exits the JVM once the dialog is dismissed.
	 */
	private class MonitorThread implements Runnable
	{
		/**
		 * Taken when the watchdog is constructed, so the newest request owns requestSeq and older
		 * loops return at their next check.
		 */
		private final int seq = ++requestSeq;
		public void run() {
			long msgSentTime = System.currentTimeMillis();
			long currTime;
			// doWishSlot and clearWaitingList clear the flag, which ends this loop within about
			// one second.
			while (flagResponseAwaited) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception run) {
					run.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				// a newer request has its own watchdog
				if (seq != requestSeq)
					return;
				// if no response within 20 sec, then disconnect
				if ((currTime - msgSentTime) > 20000 ) 
				{
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					try {Thread.currentThread().sleep(1000);} catch (Exception run) {}
					System.exit(0);
				}
			}
			return;
		}
	}

	// for blur image when getting spun
	class DisplayBlurredImage extends JComponent implements Runnable
	{
		/**
		 * Step of the scrolling blur strip, cycled by run through 1 to 7 and back to 0: when the
		 * increment reaches 8, 8 + 3 exceeds 10 and it resets.
		 */
		int startIndex = 0;

		public void paint(Graphics g)
		{
			// Clips drawing to the strip width and 400 scaled units, then shifts the image up by
			// startIndex tenths of its height, so each step shows the next band of the blurred
			// reel.
			Graphics gcopy = g.create(0,0, imageBlurred.getIconWidth(), (int)(400*maxWidth));
			imageBlurred.paintIcon(this, gcopy, 0, 0 - (imageBlurred.getIconHeight()/10 * startIndex));
			gcopy.dispose();
		}

		public void run() {
			// Runs until the static displayBlurredImage flag is cleared, repainting about every 5
			// ms; all five threads share that flag.
			while (displayBlurredImage)
			{
				startIndex++;
				if (startIndex+3>10)
				{
					startIndex = 0;
				}
				repaint();
				try {
					Thread.currentThread().sleep(5);
				} catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
			}
		}

	}

	WishSlotRoomSkin skin;		// WishSlot room skin
	static boolean betPressed = false;
	/**
	 * Shared run flag of the blur threads; the constructor sets it true and clearWaitingList
	 * clears it.
	 */
	static boolean displayBlurredImage = false;
	/**
	 * Created only while null, so a second instance reuses the first one's components;
	 * clearWaitingList nulls it so the next constructor builds five new ones.
	 */
	static DisplayBlurredImage[] displayBlurred = null;
	/**
	 * Cleared by clearWaitingList. The constructor loads and scales images when it is false or
	 * when this instance has no images yet.
	 */
	static boolean flagInitialized = false;

	static boolean flagTest = false;
	/**
	 * Scatter count, win and cell positions from the last result; only the first numScatter
	 * entries of posScatter are read.
	 */
	static int numScatter = 0;	// scatters no.
	static double winScatter = 0.0;	// win on scatters
	static int[] posScatter = null;	// positions of scatters
	/**
	 * Also a state: 0.1 idle, 1 take requested, 0.9 counting the win into the chips. Clicks and
	 * most keys act only at 0.1.
	 */
	static double speed = 0.1;	// speed of adding winning
	static int tempVikas = 0;
	int counterDisplayWin = 0;
	/**
	 * Set by COLLECT and cleared by DEAL; while it is set, the blink check, the take button and
	 * the gamble option are off.
	 */
	boolean isTaken = false;	//	if taken, is true.

	/**
	 * Leaves owner, players and the lazily loaded images unset, so this instance is not ready for
	 * painting.
	 */
	public ClientWishSlotModel()
	{

	}	

	/**
	 * Builds one controller per player model, loads and scales the images, and creates the shared
	 * blur components. It starts with all thirty lines active and with the player's chips as the
	 * game total.
	 */
	public ClientWishSlotModel(CasinoModel pokerModel, WishSlotRoomSkin skin,ClientCasinoController owner,
			BottomPanel bottomPanel) 
	{
		super(pokerModel);
		
		this.skin=skin;		// 	skin that owns the game
		this.owner = owner;
		this.bottomPanel = bottomPanel;

//		I had to assign the players in the model and controller with the same 
//		number of player models pointed to by the same respective objects.			
		PlayerModel[] playerModels = pokerModel.getPlayers();

		// Seat 0 is the local player: paint and the betting code read and write chips through
		// players[0].
		this.playerModel=playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		//the unknown sex is set by default then the sex is loaded from server proxy class.
		char sex = ' ';
		// A negative gender keeps the blank sex; 0 gives 'F' and any other value gives 'M'. The
		// result is used for empty seats.
		if(ServerProxy.getInstance()._gender < 0)
			;
		else
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

		for(int i=0; i<playerModels.length; i++)
		{
			//we keep checking whether we have the playermodel at that index or not 
			//which is actually a proxy to the playr..
			if (playerModels[i] != null)
			{
				players[i]= new ClientPlayerController(playerModels[i], skin, owner,i);
			}
			else
				players[i] = new ClientPlayerController(skin,i, owner,sex);
		}

		//game history initialised
		winDisplay = "0.0";
		// Header of the HTML game history; spin and total rows are appended after each response.
		gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr>"+
		"<td width='100%'>Game Name : Royal 7 WishSlot</td></tr><tr>"+
		"<td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>"+
		"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"+
		"<table border='1' width='68%' height='38'><tr>"+
		"<td width='8%' height='22'>NO.</td>"+
		"<td width='25%' height='32'>Hand ID</td>"+
		"<td width='10%' height='32'>Play</td>"+
		"<td height='32'>Won</td>";

		totalWin = 0.0;
		totalBet = 0.0;
		showOrder = 0;
		indexResultNos = 0;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)(scrnsize.width);
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)(scrnsize.height);

		// The layout is designed at 1000 by 581 units; e.g. a 1366 by 768 screen gives 1.366 and
		// about 1.32.
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;


		this.maxWidth =  maxWidth;
		this.maxHeight = maxHeight;

		// Images are loaded and rescaled when flagInitialized is clear or this instance has none
		// yet. Rescaling again would scale the already scaled icons a second time. clearWaitingList
		// clears the flag.
		if(!flagInitialized || deal1 == null) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		}
		showLines = true;
		betPressed = false;
		displayBlurredImage = true;
		// The five components are static, so a later instance keeps those of the first until
		// clearWaitingList nulls them.
		if (displayBlurred==null)
		{
			displayBlurred = new DisplayBlurredImage[5];
			// Left edges of the five reel columns in layout units, within a few units of the
			// columns of _posResultIcons.
			int[] tempArray = {140, 287, 436, 584, 733}; 
			for (int index=0; index<5; index++)
			{
				int xPos = tempArray[index];

				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int)(xPos*maxWidth), (int)(50*maxHeight), (int)(130*maxWidth), (int)(385*maxHeight));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				// Each component's thread runs while displayBlurredImage is true, which was set
				// just above.
				new Thread(displayBlurred[index]).start();
			}
		}
		tot_amt_in_game = players[0].getPlayerChips();	// model value
		
		for (int i=0; i<30;i++)
			countCoinBetLine[i] = 1;	// each coin bet on 1 line
		selectedBetLine = 0;
		
		// Clears the chip value chosen in the combo box; actionPerformed sets it again.
		owner.coinValForSlot = 0.0;

		owner.clientRoom.toFront();
		owner.repaint();
	}

	/**
	 * Resets the shared static state so that a later instance starts clean. It ends the blur
	 * threads by clearing their flag, ends the watchdog's wait, forces the images to be reloaded,
	 * and clears the last result and the stake.
	 */
	public void clearWaitingList() 
	{
		SoundManager.loopTest();
		isSelected = 0;
		indexResultNos = 0;
		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber =0;
		flagResponseAwaited = false;
		displayBlurredImage = false;
		displayBlurred = null;
		flagInitialized = false;

		isGamble = false;
		countWinningLines = -1;
		wonLines = null;
		wonLinesLen = null;
		wonIconLen = null;
		wonOrderLen = null;
		carpetBonusFlag = "false";
		carpetBonus = null; 
		wonLinesAmt = null;
		isCardAvail = false;
		resultIcons = null;
		showResult  = false;
		showLines = true;
		counterBets = 0;
		histCard = new ArrayList();		// for gamble
		counterDisplayWinLine = 0;
		indexDisplayWinLine = 0;
		counterDisplayIcons = 0;
		counterDisplayLights = 0;
		counterDisplaySelectCoin = 0;
		bottomPanel.currentBet3 = 0.0;
		owner.coinValForSlot = 0.0;
	}

	public synchronized void doBettingWin(Action action)
	{

	}

	
	public void refreshPot()
	{

	}

	public void doCardAction(Action action) {

	}

	public void pushBackCards() {

	}

	/**
	 * True only when a seat is free and nobody is waiting; a non-empty waiting list blocks seating
	 * even if seats are free.
	 */
	public boolean isAcceptingTable()
	{
		//when the player is in th running state we do not want the player to seat again.
		//in that case a special case is that he can not join the waiter maximum waiter list can be 0.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0)
		{
			return true;
		}
		return false;
	}

	public ClientPlayerController[] getClientPlayers()
	{
		return this.players;
	}
	
	public void setView(ClientCasinoView view)
	{
		this.view = view;
	}

	public void update()
	{
	}

	public void run()
	{
	}

	/**@param g : Graphics object used to paint the slot screen.
	 * 
	 */
	public void paint(JComponent c, Graphics g)
	{
		// Draws one frame from the shared state and advances the frame counters. Each call ends by
		// asking owner to repaint, which schedules the next frame, so all timings below count
		// paint calls, not milliseconds.
		try	{
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new
					RenderingHints(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON));

			// The scale factors are recomputed on every frame; these locals shadow the fields of
			// the same name.
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();

			ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)(scrnsize.width);
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)(scrnsize.height);

			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;

			g.setColor(Color.BLACK);		
			if (selectedBetType>-1 && !showResult)
			{
				ImageIcon tempLineIcon = _Lines[selectedBetType-1];
				tempLineIcon.paintIcon(c, g, (int)(_posLinesIcon[selectedBetType-1][0]*maxWidth), (int)(_posLinesIcon[selectedBetType-1][1]*maxHeight));
			}

			if (showOrder == 0)
			{
				// shows deal/spin icons
				if (mouseoverVPOption == 7 && bottomPanel.currentBet3 > 0)
					deal1.paintIcon(c, g, (int)(724*maxWidth), (int)(451*maxHeight));	// spin 1 icon

				if (mouseoverVPOption == 13)
				{
					if(w > 1024){
						mro.paintIcon(c, g, (int)(297*maxWidth), (int)(521*maxHeight));
					}else
						mro.paintIcon(c, g, (int)(297*maxWidth), (int)(521*maxHeight));
				}
				if (mouseoverVPOption == 14)
				{
					if(w > 1024){
						pro.paintIcon(c, g, (int)(418*maxWidth), (int)(520*maxHeight));
					}else
						pro.paintIcon(c, g, (int)(418*maxWidth), (int)(521*maxHeight));
				}

				//take button is displayed, if possible
				if (canGambleOption && showLines && showResult  && !isTaken)
				{
					// The take button appears only after a winning spin has finished revealing and
					// before the win is taken; 23 is TAKEON.
					take_btn.paintIcon(c, g, (int)(905*maxWidth), (int)(271*maxHeight));
					if (mouseoverVPOption == 23)
					{
						take_mo.paintIcon(c, g, (int)(905*maxWidth), (int)(271*maxHeight));
					}
				}

			} // showOrder == 0

			else if (showOrder==1)
			{
				// Pay table screen, drawn full size at the origin.
				payTable.paintIcon(c,g,0,0);

				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1024)? 17 : 12));
				Font font1 = new Font("Arial",Font.BOLD | Font.ITALIC,(ClientRoom.screenSize.width>1023)? 17 : 12);
			}
			
			if (counterDisplayLights>=50 && counterDisplayLights>250)
			{
			}

			// The light counter cycles from 0 to 400 on every frame, whatever screen is shown.
			counterDisplayLights++;
			if (counterDisplayLights>400)
				counterDisplayLights = 0;

			int k;
			double cut = 0;
			// A take sets speed to 1. This frame plays the sound, switches to counting mode 0.9
			// and starts the displayed balance from the player's current chips.
			if (speed==1)// take hit
			{
				speed = 0.9;
				owner.tryPlayEffect(SoundManager.TAKE_SOUND);
				counterDisplayWin=0;
				tot_amt_in_game1 = players[0].getPlayerChips();
			}
			if (speed == 0.9)	// in take only
			{

				if (winamt2 > 0)
				{
					// Money moves only on every fourth frame, because counterDisplayWin cycles
					// from 0 to 3.
					if (counterDisplayWin == 0)
					{
						// The step shrinks with the remainder. E.g. 1500 loses 732 and leaves 768,
						// then 84 per step down to 96, then 2 per step down to 20, then 1 per
						// step, and a final step of 1 or less takes what is left.
						if (winamt2 > 100000)
							cut = 10000;
						else if (winamt2>10000)
							cut = 5432;
						else if (winamt2>5000)
							cut = 1032;
						else if (winamt2>1000)
							cut = 732;
						else if (winamt2>100)
							cut = 84;
						else if (winamt2>20)
							cut = 2;
						else if (winamt2>1)
							cut = 1;
						else
							cut = winamt2;
						winamt2 = winamt2 - cut;
						// Truncating to whole hundredths keeps the remainder free of
						// floating-point residue, e.g. 12.349 becomes 12.34.
						int amt = (int)(winamt2*100);
						winamt2 = amt/100.0;
						tot_amt_in_game1 += cut;
						{
							players[0].setPlayerChips(tot_amt_in_game1);
						}
						owner.repaint();

					}
				}
				else
				{
					// When nothing remains, the chips snap to the server's balance, whatever the
					// count-up reached. Counting mode then ends and the slot screen returns.
					players[0].setPlayerChips(tot_amt_in_game);	// original value set

					speed = 0.1;
					winamt2 = 0;
					showOrder = 0;
				}
				counterDisplayWin++;
				if (counterDisplayWin>=4)
					counterDisplayWin = 0;
			}

			// Shows the amount still to be counted, so it falls to 0.0 during a take.
			winDisplay = ""+winamt2;
			if (showOrder==5)	// on gamble
			{
				gambleback.paintIcon(c,g,0,0);	// paint separate gamble screen back
				// show amounts
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1024)? 18 : 12));
				// During the count-up only the remaining amount is shown, and the doubled field
				// stays blank.
				if (speed!=0.9)
				{
					g.drawString(""+winamt,(int)(372*maxWidth), (int)(455*maxHeight));     //double win amount
					g.drawString(""+(winamt*2),(int)(569*maxWidth), (int)(455*maxHeight));

				}
				else                       // at the time of transfering the chips after gamble
				{
					g.drawString(""+winamt2,(int)(372*maxWidth),(int)(455*maxHeight));
					g.drawString("",(int)(569*maxWidth),(int)(455*maxHeight));
				}
				// if mouse over above options, tool tip to be shown.
				if (mouseoverVPOption==COLLECT)
					gambleCollect.paintIcon(c,g, (int)(412*maxWidth), (int)(475*maxHeight));
				else if(mouseoverVPOption==GAMBLERED)
					gambleRed.paintIcon(c,g, (int)(255*maxWidth), (int)(188*maxHeight));
				else if(mouseoverVPOption==GAMBLEBLACK)
					gambleBlack.paintIcon(c,g, (int)(610*maxWidth), (int)(188*maxHeight));

				// Five face-down cards at 60-unit spacing form the history row; up to five history
				// cards are then drawn over them from the left.
				int counter = 352;
				int x = 352;
				for (int i=0;i<5;i++){
					closeCard.paintIcon(c,g2d,(int)(x*maxWidth),(int)(100*maxHeight));	// close card
					x+=60;
				}

				Graphics gcopy  = null;

				// history of gamble cards
				if(histCard!=null && !histCard.isEmpty())
					for (int i=0;i<histCard.size();i++){
						// Clips to one card cell, then shifts the whole card sheet so that the
						// column from getRank and the row from getSuit land in it. E.g. sheet
						// column 12 moves the sheet left by 53 times 12 layout units, scaled.
						// setMaxAll scaled the sheet, so the scaled offsets match it.
						gcopy  = g.create((int)(counter*maxWidth), (int)((100)*maxHeight), 
								(int)(CARD_OPEN_WIDTH*maxWidth), 
								(int)(CARD_OPEN_HEIGHT*maxHeight));
						openIcon.paintIcon(c, gcopy, 
								(int)(-CARD_OPEN_WIDTH*getRank(new Card(String.valueOf(histCard.get(i))).getRank())*maxWidth),
								(int)(-CARD_OPEN_HEIGHT*getSuit(new Card(String.valueOf(histCard.get(i))).getSuit())*maxHeight));

						counter+=60;
					}
				// Set when a gamble response arrives; cleared after a lost guess, a take or a
				// reset.
				if (isCardAvail){
					ImgGambleCard.paintIcon(c,g, (int)(428*maxWidth),(int)(158*maxHeight));
				}
			}		//

			if (showOrder==0)// only for showOrder == 0
			{
				g.setColor(Color.GREEN);
				g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1024)? 18 : 12));

				/*****showing blurred image *****/
				if (flagResponseAwaited && selectedVPOption==DEAL)
				{
					for (int i=0; i<5; i++)
						displayBlurred[i].setVisible(true);
				}
				int y=0;
				int x=0;

				if (showResult)
				{
					if (resultIcons!=null)	// first time, dont show
					{
						// Keeping showLines false during the reveal blocks clicks and keys until
						// the last reel is shown.
						showLines = false;
						// The reveal starts after 100 frames and adds one reel column every 120
						// frames: column 0 from frame 100, column 1 from 220, and all columns from
						// 580. Each index set lists the columns' cells in row-major numbering.
						if (counterDisplayIcons>=100){

							if (counterDisplayIcons<220)	// first vertical line
							{
								displayBlurred[0].setVisible(false);
								int[] tempResHolder = {0, 5, 10};
								for (int i=0; i<tempResHolder.length;i++)
								{
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int)((_posResultIcons[tempResHolder[i]][0]-x)*maxWidth), 
											(int)((_posResultIcons[tempResHolder[i]][1]-y)*maxHeight));	// shows icons on slot
								}
							}
							else if (counterDisplayIcons<340)
							{
								displayBlurred[1].setVisible(false);
								int[] tempResHolder = {0, 5, 10, 1, 6, 11};
								for (int i=0; i<tempResHolder.length;i++)
								{
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int)((_posResultIcons[tempResHolder[i]][0]-x)*maxWidth), 
											(int)((_posResultIcons[tempResHolder[i]][1]-y)*maxHeight));	// shows icons on slot
								}
							}
							else if (counterDisplayIcons<460)
							{
								displayBlurred[2].setVisible(false);
								int[] tempResHolder = {0, 5, 10, 1, 6, 11, 2, 7, 12};
								for (int i=0; i<tempResHolder.length;i++)
								{
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int)((_posResultIcons[tempResHolder[i]][0]-x)*maxWidth), 
											(int)((_posResultIcons[tempResHolder[i]][1]-y)*maxHeight));	// shows icons on slot
								}
							}
							else if (counterDisplayIcons<580)
							{
								displayBlurred[3].setVisible(false);
								int[] tempResHolder = {0, 5, 10, 1, 6, 11, 2, 7, 12, 3, 8, 13};
								for (int i=0; i<tempResHolder.length;i++)
								{
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int)((_posResultIcons[tempResHolder[i]][0]-x)*maxWidth), 
											(int)((_posResultIcons[tempResHolder[i]][1]-y)*maxHeight));	// shows icons on slot
								}
							}
							else 
							{
								// Final state: all 15 cells are drawn except those currently
								// hidden for the win-line or scatter blink.
								displayBlurred[4].setVisible(false);

								// hiding win line icons
								for (int i=0; i<15; i++) {
									int pos = -1;
									boolean found = false;
									boolean foundScat = false;
									if (wonLines!=null)
									{					
										// Every pass reads the same entry, the current line's cell
										// on the third reel, so at most that one cell is hidden
										// for the line.
										for(int j=0;wonLines != null && j<wonLinesLen[indexDisplayWinLine] ; j++) {

											int position = 12;	// where icon is contained in _posResultIcon array
											int lineNo = wonLines[indexDisplayWinLine];
											position = _typeBet[lineNo-1][2];	// get line position icon
											pos = position;

											// For these symbol codes paint draws a full animation
											// over that cell, so the static icon stays hidden
											// without any timing; the animation below tests the
											// same codes.
											if(pos==i && (wonIconLen[indexDisplayWinLine] == 5 ||
													wonIconLen[indexDisplayWinLine] == 0 ||
													wonIconLen[indexDisplayWinLine] == 7 ||
													wonIconLen[indexDisplayWinLine] == 2 ||
													wonIconLen[indexDisplayWinLine] == 1 ||
													wonIconLen[indexDisplayWinLine] == 4 ||
													wonIconLen[indexDisplayWinLine] == 8 ||
													wonIconLen[indexDisplayWinLine] == 6)) {
												found = true;
												// Once the carpet run has found a wild on the first
												// reel, positionWild is nonzero and the cell is
												// drawn normally.
												if (positionWild!=0)
													found = false;
											} else if(pos==i){
												// Other symbols blink: the cell is hidden while
												// counterDisplayWinLine is between 60 and 120 and
												// drawn otherwise. That counter resets at 150, so
												// the later windows of the test are not reached.
												found = true;
												if (positionWild!=0)
													found = false;
												// blink the icon depending on the win line counter
												if (!(counterDisplayWinLine>=60 && (counterDisplayWinLine<=120 ||counterDisplayWinLine>=160) && (counterDisplayWinLine<=210 ||counterDisplayWinLine>=250)))
													found = false;
												break;
											}
										}
									}
									// check for scatters, if present
									if (numScatter>0)
									{
										for (k=0;k<numScatter;k++)
										{
											pos = posScatter[k];
											if (pos==i)
											{
												foundScat = true;
												// Scatter cells are hidden while counterDisplayScat
												// is in 60 to 120, in 160 to 210, or at 250, its
												// last value before it wraps to 0.
												if (!(counterDisplayScat>=60 && (counterDisplayScat<=120 ||counterDisplayScat>=160) && (counterDisplayScat<=210 ||counterDisplayScat>=250)))
													foundScat = false;
												break;
											}
										}
									}

									if(!found && !foundScat)
									{
										ImageIcon tempIcon = getIcon(resultIcons[i]);
										tempIcon.paintIcon(c, g, (int)((_posResultIcons[i][0]-x)*maxWidth), 
												(int)((_posResultIcons[i][1]-y)*maxHeight));	// shows icons on slot
									}
								}


								// The slot sound is stopped on every frame of the final state;
								// showLines is still false at this point.
								if (!showLines)
								{
									SoundManager.stopAudio(SoundManager.SLOT_SOUND);
								}
								
								// A zero win prints the retry prompt. Otherwise a scatter win is
								// printed, one row lower when a line win message already uses the
								// first text row.
								if (winamt==0)
								{
									g.setColor(Color.white);
									g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 12 : 8)); 
									g.drawString("Try Again. ", (int)(280*maxWidth), (int)(460*maxHeight));
									g.drawString("Click BET or Enter to start", (int)(280*maxWidth), (int)(470*maxHeight));
								}
								else if (numScatter>0){
									g.setColor(Color.green);
									g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 12 : 10)); 
									if (wonLines==null)
										g.drawString("Win on Scatter "+winScatter,(int)(290*maxWidth), (int)(460*maxHeight));
									else
										g.drawString("Win on Scatter "+winScatter,(int)(290*maxWidth), (int)(476*maxHeight));
								}

								// A win that has not been taken enables the take button from here
								// on, which also changes what clicks and keys do on the slot
								// screen.
								if (winamt>0 && !isTaken) {
									canGambleOption = true;
								}
								// The reveal is complete on each frame that reaches this point;
								// clearing betPressed lets a new spin or take be accepted.
								showLines = true;
								betPressed = false;
							}
						}
						// The counter stops at 580, so the final branch runs on every later frame.
						// doWishSlot sets 581 for a take, which skips the reveal entirely.
						if (counterDisplayIcons<580)
							counterDisplayIcons++;
					}
					// Win-line cycle: each winning line is shown for 150 frames with its overlay,
					// its amount and its symbol animations.
					if ((wonLines!=null && showLines && !stopAnim))
					{
						if (counterDisplayWinLine < 150)	// show win line
						{

							if(wonIconLen!=null){		// animate the winning icons
								int position = 12;
								int lineNo = wonLines[indexDisplayWinLine];
								position = _typeBet[lineNo-1][2];
								{
									// The big animation runs frames 0 to 39 and the small one
									// frames 0 to 17.
									if (counterDisplayIconAnim < 39)
										counterDisplayIconAnim++;
									else{
										counterDisplayIconAnim = 0;
										displayAnim = false;
									}
									if (counterDisplaypinkAnim < 17)
										counterDisplaypinkAnim++;
									else{
										counterDisplaypinkAnim = 0;
									}
									if (wonIconLen[indexDisplayWinLine] == 5 ||
											wonIconLen[indexDisplayWinLine] == 0 |
											wonIconLen[indexDisplayWinLine] == 7 |
											wonIconLen[indexDisplayWinLine] == 2 |
											wonIconLen[indexDisplayWinLine] == 1 |
											wonIconLen[indexDisplayWinLine] == 4 |
											wonIconLen[indexDisplayWinLine] == 8 |
											wonIconLen[indexDisplayWinLine] == 6)
									{
										// The frame image is loaded from a path built from the
										// symbol code and the frame number, then rescaled, on
										// every frame.
										IconAnim = Utils.getIcon("images/WishSlot/IconAnim/"+wonIconLen[indexDisplayWinLine]+"/"+counterDisplayIconAnim+".png");
										IconAnim.setImage(Scalr.resize(IconAnim, (int)(205*maxWidth), (int)(269*maxHeight), null));
										IconAnim.paintIcon(c, g, (int)((_posResultIcons[position][0]-35)*maxWidth), (int)((_posResultIcons[position][1]-60)*maxHeight));
									}

									// Small animations mark the line's matched cells except the
									// third reel, which carries the big animation. Left to right
									// covers reels 0 up to count minus 1, and right to left covers
									// 4 down to 5 minus count; e.g. count 3 from the right draws
									// reels 4 and 3.
									int posit = -1;
									if(wonOrderLen[indexDisplayWinLine] == 0){// from left to right
										for (int i= 0; i<wonLinesLen[indexDisplayWinLine]; i++){
											if (i != 2){
												posit = _typeBet[wonLines[indexDisplayWinLine]-1][i];
												pinkAnim = Utils.getIcon("images/WishSlot/"+counterDisplaypinkAnim+".png");
												pinkAnim.setImage(Scalr.resize(pinkAnim, (int)(230*maxWidth), (int)(230*maxHeight), null));
												pinkAnim.paintIcon(c, g, (int)((_posResultIcons[posit][0]-10)*maxWidth), (int)((_posResultIcons[posit][1]-5)*maxHeight));
											}
										}
									}else if(wonOrderLen[indexDisplayWinLine] == 1){// from right to left
										for (int i=4; i>4-wonLinesLen[indexDisplayWinLine]; i--){
											if (i != 2){
												posit = _typeBet[wonLines[indexDisplayWinLine]-1][i];
												pinkAnim = Utils.getIcon("images/WishSlot/"+counterDisplaypinkAnim+".png");
												pinkAnim.setImage(Scalr.resize(pinkAnim, (int)(230*maxWidth), (int)(230*maxHeight), null));
												pinkAnim.paintIcon(c, g, (int)((_posResultIcons[posit][0]-10)*maxWidth), (int)((_posResultIcons[posit][1]-5)*maxHeight));
											}
										}
									}
								}	// 
							}
							counterDisplayWinLine++;
							int tempLineNo = wonLines[indexDisplayWinLine];
							double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
							ImageIcon tempIcon = _Lines[tempLineNo-1];
							tempIcon.paintIcon(c, g, (int)(_posLinesIcon[tempLineNo-1][0]*maxWidth), 
									(int)(_posLinesIcon[tempLineNo-1][1]*maxHeight));

							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 14 : 8)); 

							if(counterDisplayposNumber>20){
								counterDisplayposNumber=0;
							}
						else{
						counterDisplayposNumber++;
								}
														
							 // The per-line win is truncated to hundredths for display, e.g. 2.567
							 // becomes 2.56.
							 int iAmt = (int)(tempWinAmt*100);
											 				tempWinAmt = iAmt/100.0;
														
							g.setColor(Color.green);
							g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 12 : 8)); 
							g.drawString("Win On this Line = "+tempWinAmt, (int)(290*maxWidth), (int)(460*maxHeight));

						}
						else
						{
							//Play Any one win
							if (indexDisplayWinLine < countWinningLines)
							{
								if (indexDisplayWinLine+1 < countWinningLines)
									indexDisplayWinLine++;
								else
								{
									indexDisplayWinLine=0;
									if ("true".equals(carpetBonusFlag))
										stopAnim = true;	// carpet is there, normal anim stops
								}
							}
							else
							{
								indexDisplayWinLine = 0;
								stopAnim = true;	// anim stops
								System.out.println("stopping the animatiom");
							}
							counterDisplayWinLine = 0;

						}
					}
					else if(wonLines!=null && showLines && stopAnim && !finishedAnim) // final animation, carpet
					{
						// Carpet run after the win lines: the row of the wild on reel 0 gives the
						// carpet's y, and the second column's x is the origin of the bonus boxes.
						// With no wild, both stay 0.
						positionWild = getCarpetPos(resultIcons);
						int y1 = 0;
						int xx1 = 0;

						if (positionWild == 1){
							y1 = _posResultIcons[0][1];
							xx1 = _posResultIcons[1][0];
						}else if(positionWild == 2){
							y1 = _posResultIcons[5][1];
							xx1 = _posResultIcons[6][0];
						}else if(positionWild == 3){
							y1 = _posResultIcons[10][1];
							xx1 = _posResultIcons[11][0];
						}
						// move carpet animation
						counterCarpet++;
						// Carpet frames cycle from 10 to 39 while the carpet moves 5 units right
						// per frame from the first column's x.
						if (counterCarpet >= 40){
							counterCarpet = 10;
						}
						carpetX+=5;
						carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/"+counterCarpet+".png");
						carpetAnim.setImage(Scalr.resize(carpetAnim, (int)(230*maxWidth), (int)(230*maxHeight), null));					

						carpetAnim.paintIcon(c, g, (int)((carpetX-10)*maxWidth), (int)((y1-15)*maxHeight));	// carpet image
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 35 : 25));

						// A new bonus box appears as the carpet passes each of the four later reel
						// columns, so up to four carpetBonus entries are drawn 150 units apart.
						if (carpetX>285)
							counterPaint = 1;
						if (carpetX>435)
							counterPaint = 2;
						if (carpetX>580)
							counterPaint = 3;
						if (carpetX>730)
							counterPaint = 4;
						
						for (int i=0; i<counterPaint; i++){//Paint wild box 

							box = Utils.getIcon("images/WishSlot/box.png");		// background for carpet
							box.setImage(Scalr.resize(box, (int)(43*maxWidth), (int)(26*maxHeight), null));
							// painting box
							box.paintIcon(c, g, (int)((xx1+i*150+50)*maxWidth), (int)((y1+62)*maxHeight));
							g.drawString(""+carpetBonus[i], (int)((xx1+i*150+54)*maxWidth), (int)((y1+82)*maxHeight));	// paint carpets
						}
						// This finishes when carpetX reaches _posResultIcons[14][0] + 100 = 830,
						// which is (830 - 135) / 5 = 139 paints after DEAL reset carpetX. takeEnabled
						// then lets the win be taken.
						if (carpetX-100 >= _posResultIcons[14][0] && !finishedAnim){	// when animation reached 15
							takeEnabled = true;
							finishedAnim = true;
						}

					}
					else if(carpetBonusFlag.equals("true") && showLines && wonLines==null && !finishedAnim) // final animation, carpet, 2nd time
					{												

						// The same carpet run, for a result with a carpet bonus but no winning
						// lines; it starts as soon as the reveal finishes, and its boxes sit 10
						// units further right and 2 units higher.
						positionWild = getCarpetPos(resultIcons);
						int y1 = 0;
						int xx1 = 0;

						if (positionWild == 1){
							y1 = _posResultIcons[0][1];
							xx1 = _posResultIcons[1][0];
						}else if(positionWild == 2){
							y1 = _posResultIcons[5][1];
							xx1 = _posResultIcons[6][0];
						}else if(positionWild == 3){
							y1 = _posResultIcons[10][1];
							xx1 = _posResultIcons[11][0];
						}

						counterCarpet++;
						if (counterCarpet >= 40){
							counterCarpet = 10;
						}
						carpetX+=5;
						carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/"+counterCarpet+".png");
						carpetAnim.setImage(Scalr.resize(carpetAnim, (int)(230*maxWidth), (int)(230*maxHeight), null));					

						carpetAnim.paintIcon(c, g, (int)((carpetX-10)*maxWidth), (int)((y1-15)*maxHeight));	// carpet image
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 35 : 25));

						if (carpetX>285)
							counterPaint = 1;
						if (carpetX>435)
							counterPaint = 2;
						if (carpetX>580)
							counterPaint = 3;
						if (carpetX>730)
							counterPaint = 4;

						for (int i=0; i<counterPaint; i++){//Paint wild box 

							box = Utils.getIcon("images/WishSlot/box.png");		// background for carpet
							box.setImage(Scalr.resize(box, (int)(43*maxWidth), (int)(26*maxHeight), null));
							// painting box
							box.paintIcon(c, g, (int)((xx1+i*150+60)*maxWidth), (int)((y1+60)*maxHeight));
							g.drawString(""+carpetBonus[i], (int)((xx1+i*150+54)*maxWidth), (int)((y1+82)*maxHeight));	// paint carpets
						}

						if (carpetX-100 >= _posResultIcons[14][0] && !finishedAnim){	// when animation reached 15
							takeEnabled = true;
							finishedAnim = true;
						}
					}

					// The scatter blink counter runs from 0 to 250 and then wraps.
					if (numScatter>0 && showLines)	// scatters mode animation
					{
						if (counterDisplayScat<250)
							counterDisplayScat++;
						else
							counterDisplayScat=0;
					}
				}
				else if (resultIcons == null && !flagResponseAwaited)	// dummy
				{
					// Placeholder reels before any result: cell i shows symbol i, and cells 9 to
					// 14 reuse symbols 0 to 5, e.g. cell 12 shows symbol 3.
					for(int i=0;i<15;i++) {
						int j = i;
						if (j>=9)
							j=j-9;
						ImageIcon tempIcon = getIcon(j);
						tempIcon.paintIcon(c, g, (int)((_posResultIcons[i][0]-x)*maxWidth), 
								(int)((_posResultIcons[i][1]-y)*maxHeight));	// shows icons on slot
					}
				}
				g.setColor(Color.YELLOW);
				g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 25 : 17));
				// Total stake and, below it, the stake per line over all thirty lines, e.g. 90
				// shows 3.0.
				g.drawString(new StringBuilder().append(bottomPanel.currentBet3).toString(), (int)(30*maxWidth), (int)(120*maxHeight));

				// playAmt per line display
				g.drawString(new StringBuilder().append((bottomPanel.currentBet3/30.0)).toString(), (int)(360*maxWidth), (int)(520*maxHeight));

				if (showResult && showLines)
				{
					g.drawString(winDisplay, (int)(30*maxWidth), (int)(215*maxHeight));
					if (winamt>0)	// show win/fail Message
						winMessage.paintIcon(c, g, (int)(857*maxWidth), (int)(409*maxHeight));
					else if (winamt==0 && totalBet>0)	// initial totalBet is 0
						tryMessage.paintIcon(c, g, (int)(857*maxWidth), (int)(409*maxHeight));

					SoundManager.loopTest();/*loop the sound*/
					// tempWin is consumed here, so the win or try-again sound plays once per
					// result.
					if(tempWin!= 0)
					{
						if (tempWin>0)		// win case
						{
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.WIN);
						}
						else				// lose case
						{
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
					}			
				}
			} //showOrder == 0

			g.setColor(Color.white);
			g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>1023)? 12 : 8)); 
			if (showOrder == 0)
			{
				if (!showResult&& betOrder!=3)
				{
					// Below a stake of 60 the hint points to the arrow keys; from 60 on it prompts
					// to start.
					if (bottomPanel.currentBet3 < 60)
						g.drawString("UP and DOWN key -- +/- play amt", (int)(280*maxWidth), (int)(460*maxHeight));
					else
						g.drawString("Click BET or Enter key to start", (int)(290*maxWidth), (int)(460*maxHeight));
				}
			}

			else if (showOrder != 1)
			{

			}

			// Shown while a newer chip balance is waiting; clicking it applies that balance in
			// mouseClicked.
			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(474*maxHeight));

			if (!canGambleOption && selectedVPOption!=COLLECT && showOrder != 0)
			{

			}

			if (showLines && showOrder == 5)
			{

			}

			// player chips
			g.setColor(Color.YELLOW);
			g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>=1024)? 22 : 17));
			// Balances of 1,000,000 or more use a font 4 points smaller.
			if (players[0].getPlayerChips()>=1000000)
				g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width>=1024)? 18 : 13));

			if (showOrder == 0)
				g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int)(18*maxWidth), (int)(300*maxHeight));

			owner.repaint();
		}
		catch (Exception exe)
		{
			// Any exception ends this frame early and is printed, and the repaint request at the
			// end of the try is then skipped.
			exe.printStackTrace();
		}
	}

	/* Row of the wild icon in the first reel, 1 to 3, or 0 if none.
	 */
	private int getCarpetPos(int[] resultIcons2) {

		// Rows are tested top to bottom in the first column (cells 0, 5, 10), so the top match
		// wins; e.g. wilds at cells 5 and 10 give 2.
		if (resultIcons2[0] == 0){
			return 1;
		}if (resultIcons2[5] == 0){
			return 2;
		}if (resultIcons2[10] == 0){
			return 3;
		}
		return 0;
	}

	/**
	 * Carpet state: counterPaint is the number of bonus boxes shown, takeEnabled blocks the take
	 * while a carpet bonus plays, positionWild is the carpet row (0 for none) and finishedAnim
	 * ends the carpet run. DEAL resets all of them except takeEnabled.
	 */
	private static int counterPaint = 0;
	static private boolean takeEnabled = true;
	private static int positionWild = 0;
	private boolean displayAnim = true;
	private boolean finishedAnim = false;
	private void paintSequence(int i, int j) {

	}

	/* initially wonLines is null, 
	 * that is default value
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon)
	{
		// no need to check for anything if win is not there
		if (strWinOnpayBlink==null)
			return false;

		if (isTaken)
			return false;

		// Each entry is icon'count'order. Symbols 0 and 1 match countIcon at count minus 1,
		// symbols 2, 3 and 10 at count minus 2, and others at count minus 3; e.g. entry 5'4'0
		// matches numIcon 5 with countIcon 1. Both orders use the same test.
		for (int i=0; i<strWinOnpayBlink.length; i++)
		{
			// An entry with fewer than three parts, or with a part that is not a number, throws
			// here.
			String[] str = strWinOnpayBlink[i].split("'");
			int iconNo = Integer.parseInt(str[0]);
			int countNo = Integer.parseInt(str[1]);
			int order = Integer.parseInt(str[2]);

			if (order==0)	// left to right
			{
				if (iconNo==0 || iconNo==1)
				{
					if (iconNo==numIcon && countNo-1==countIcon)
					{
						return true;
					}
				}							
				else if (iconNo==2 || iconNo==3 || iconNo==10)
				{
					if (iconNo==numIcon && countNo-2==countIcon)
					{
						return true;
					}	
				}
				else if (iconNo==numIcon && countNo-3==countIcon)
				{
					return true;
				}
			}					
			else if (order == 1)	// right to left
			{
				if (iconNo==0 || iconNo==1)
				{
					if (iconNo==numIcon && countNo-1==countIcon)
					{
						return true;
					}
				}							
				else if (iconNo==2 || iconNo==3 || iconNo==10)
				{
					if (iconNo==numIcon && countNo-2==countIcon)
					{
						return true;
					}	
				}
				else if (iconNo==numIcon && countNo-3==countIcon)
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Recomputes the scale, clears the cursor and the hover code, then tests each control of the
	 * current screen. Where rectangles overlap, the last matching test wins, and paint reads the
	 * resulting code to draw hover images.
	 */
	public void mouseMoved(int mouseX, int mouseY)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)(scrnsize.width);
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)(scrnsize.height);
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r = null;

		if (showOrder == 5)
		{
			// Collect on the gamble screen highlights only when no other gamble choice is pending,
			// the reels are idle and there is a stake and a win.
			r = new Rectangle((int) (413 * maxWidth),(int)(485 * maxHeight), 
					(int)(171 * maxHeight), (int)(56 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
			{
				// collect func
				if (showOrder==5 && (selectedVPOption==0||selectedVPOption==19||selectedVPOption==18) && showLines && selectedVPOption!=DEAL&& bottomPanel.currentBet3 > 0 && winamt>0)
				{
					mouseoverVPOption = 20;
				}
			}		
			r = new Rectangle((int) (249 * maxWidth),(int)(202 * maxHeight), 
					(int)(120 * maxHeight), (int)(111 * maxHeight));	// red card and button for it

			if (r.getBounds().contains(mouseX, mouseY) && showOrder==5 && showLines)
			{
				if((selectedVPOption==19||selectedVPOption==18||selectedVPOption==0)&&selectedVPOption!=DEAL&& bottomPanel.currentBet3 > 0 && winamt>0)
				{
					mouseoverVPOption = 18;
				}
			}

			r = new Rectangle((int) (612 * maxWidth),(int)(202 * maxHeight), 
					(int)(120 * maxHeight), (int)(111 * maxHeight)); // black button

			if (r.getBounds().contains(mouseX, mouseY) && showOrder==5 && showLines)
			{
				if((selectedVPOption==19||selectedVPOption==18||selectedVPOption==0)&&selectedVPOption!=DEAL&& bottomPanel.currentBet3 > 0 && winamt>0)
				{
					mouseoverVPOption = 19;
				}
			}
		}

		if (showOrder == 0)
		{
			// After a win only the take button reacts; the other slot controls get no hover until
			// the win is taken.
			if (canGambleOption)	// case when there is win
			{
				r = new Rectangle((int) (905 * maxWidth),(int)(271 * maxHeight), 
						take_btn.getIconWidth(), take_btn.getIconHeight());

				if (r.getBounds().contains(mouseX, mouseY) )
				{
					mouseoverVPOption = 23;
				}
			}
			else{	// when there is no win

				r = new Rectangle((int) (169 * maxWidth),(int)(513 * maxHeight), 
						(int)(89 * maxWidth), (int)(53 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
				{
					mouseoverVPOption = 11;
				}

				r = new Rectangle((int) (297*maxWidth),(int)(520 * maxHeight),
						mro.getIconWidth(), mro.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY) && showLines)		// more rules
				{
					mouseoverVPOption = 13;
				}

				r = new Rectangle((int) (418*maxWidth),(int)(520 * maxHeight),
						pro.getIconWidth(), pro.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY) && showLines)		// payouts
				{
					mouseoverVPOption = 14;
				}

				// The gamble control also switches to a hand cursor; the cursor was reset to the
				// default at the start of this call.
				r = new Rectangle((int) (590 * maxWidth),(int)(464 * maxHeight), 
						(int)(63 * maxHeight), (int)(35 * maxHeight));	// gamble
				if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 > 0 && winamt>0)
				{
					mouseoverVPOption = GAMBLEPLAY;
					Cursor cr = new Cursor(Cursor.HAND_CURSOR);
					owner.setCursor(cr);
				}

				r = new Rectangle((int) (724 * maxWidth),(int)(451 * maxHeight), 
						deal1.getIconWidth(), deal1.getIconHeight());	//slot1 button before bet
				if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder!=1 )
				{
					mouseoverVPOption = 7;
				}
			}
		}// showOrder==0
		else if ( showOrder == 1)
		{
			r = new Rectangle((int) (140 * maxWidth),(int)(438 * maxHeight), 
					showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY))
			{
				mouseoverVPOption = 10;
			}

			r = new Rectangle((int) (702 * maxWidth),(int)(428 * maxHeight), 
					backTableA.getIconWidth(), backTableA.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY))
			{
				mouseoverVPOption = 12;
			}
		}
		else if (showOrder == 2)
		{
			r = new Rectangle((int) (169 * maxWidth),(int)(513 * maxHeight), 
					(int)(89 * maxWidth), (int)(53 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
			{
				mouseoverVPOption = 11;
			}

			r = new Rectangle((int) (702 * maxWidth),(int)(428 * maxHeight), 
					backTableA.getIconWidth(), backTableA.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY))
			{
				mouseoverVPOption = 12;
			}
		}
		owner.repaint();
	}

	public void mousePressed(MouseEvent e)
	{
		if(e.isPopupTrigger())
		{
			isPopUp = true;			
		}
	}

	public void clearArray() 
	{

	}

	/**
	 * Maps a click to an action. Screen controls are handled only when no chip refresh is pending,
	 * the reels are idle, no spin is in flight and no take is counting. The refresh-chips control
	 * is tested regardless, and doSelectedAction then runs for the chosen option unless a take is
	 * still in flight.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)(scrnsize.width);
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)(scrnsize.height);
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		int amt = 0;
		Rectangle r = null;

		tempVikas++;
		if (tempVikas>=18)
			tempVikas = 0;

		if (!flagChipsUpdate && showLines && !betPressed && speed==0.1)
		{
			if (showOrder == 5)
			{
				r = new Rectangle((int) (413 * maxWidth),(int)(485 * maxHeight), 
						(int)(171 * maxHeight), (int)(56 * maxHeight));	// collect button

				if (r.getBounds().contains(mouseX, mouseY))
				{
					// Collect is accepted on the gamble screen only with a win and a stake, no
					// earlier take pending, and no carpet run still going.
					if ((isSelected==0) && showOrder==5 && (selectedVPOption==0||selectedVPOption==19||selectedVPOption==18) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 > 0 && winamt>0 && takeEnabled)
					{
						
						isSelected = 0;
						selectedVPOption = COLLECT;
					}
				}		
			}

			if (showOrder == 0)
			{
				if (canGambleOption)
				{			
					r = new Rectangle((int) (905 * maxWidth),(int)(271 * maxHeight), 
							(int)(63 * maxHeight), (int)(35 * maxHeight));	// take button

					// Take needs a win, a stake and a finished carpet run; doSelectedAction then
					// sends it.
					if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption!=DEAL  && bottomPanel.currentBet3 > 0 && winamt>0 && takeEnabled)
					{
						selectedVPOption = COLLECT;
					}
				}
				else
				{
					r = new Rectangle((int) (724 * maxWidth),(int)(451 * maxHeight), 
							deal1.getIconWidth(), deal1.getIconHeight());	//slot1 button

					// betOrder 3 also hides the stake hints in paint until a take or a lost gamble
					// resets it to 0.
					if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet3 > 0  && betOrder!=1)
					{
						selectedVPOption = 7; //DEAL
						betOrder = 3;
					}

					r = new Rectangle((int) (169 * maxWidth),(int)(513 * maxHeight), 
							(int)(89 * maxWidth), (int)(53 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						// Opens the pay table screen.
						showOrder = 1;
					}

					selectedBetLine = -1;
					r = new Rectangle((int) (139 * maxWidth),(int)(112 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 8;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(147 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 2;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(182 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 4;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(210 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 7;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(241 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 1;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(277 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 6;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(307 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 5;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(340 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 3;
					}

					r = new Rectangle((int) (139 * maxWidth),(int)(370 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 9;
					}

					// right lines

					r = new Rectangle((int) (812 * maxWidth),(int)(112 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 17;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(147 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 11;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(182 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 13;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(210 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 16;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(242 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 10;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(277 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 15;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(307 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 14;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(340 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 12;
					}

					r = new Rectangle((int) (812 * maxWidth),(int)(370 * maxHeight), 
							(int)(24 * maxHeight), (int)(24 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{
						selectedBetLine = 18;
					}

					selectedBetLine = 0;

					// minus 30 plus 30
					r = new Rectangle((int) (297 * maxWidth),(int)(520 * maxHeight), 
							(int)(38 * maxWidth), (int)(38 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{

						// Stakes change in steps of 30 chips between 0 and 900; the minus control
						// only acts while the stake is above 0.
						if (bottomPanel.currentBet3>0)
							bottomPanel.currentBet3 = bottomPanel.currentBet3 - 30;
					}

					r = new Rectangle((int) (418 * maxWidth),(int)(520 * maxHeight), 
							(int)(38 * maxWidth), (int)(38 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{

						// Adding needs at least 30 chips beyond the current stake: with 100 chips
						// a stake of 60 becomes 90, but at 90 only 10 remain and the funds message
						// appears.
						if ((players[0].getPlayerChips()-bottomPanel.currentBet3)>=30)
						{
							if((bottomPanel.currentBet3+30)<=900)
							{
								bottomPanel.currentBet3 = bottomPanel.currentBet3 + 30;
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							}			
							else
							{
								JOptionPane.showMessageDialog(owner,"Maximum play amount is 900.");
							}
						}
						else
						{
							JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
						}
					}

					r = new Rectangle((int) (606 * maxWidth),(int)(520 * maxHeight), 
							(int)(38 * maxWidth), (int)(38 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY))
					{

						// This jumps to 900, or to the largest multiple of 30 the chips cover, with
						// only the check that at least one chip is left beyond the current amount.
						if ((players[0].getPlayerChips()-bottomPanel.currentBet3)>=1)
						{
							if(bottomPanel.currentBet3<=900)
							{
								// E.g. 455 chips give floor(15.16) times 30 = 450, and 2000 chips
								// give 900.
								bottomPanel.currentBet3 = Math.min(900, Math.floor(players[0].getPlayerChips()/30)*30);
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							}			
						}
						else
						{
							JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
						}
					}

				} // canGambleOption

			} // showOrder == 0
			else if ( showOrder == 1)
			{
				r = new Rectangle((int) (140 * maxWidth),(int)(438 * maxHeight), 
						showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());

				if (r.getBounds().contains(mouseX, mouseY))
				{
					// Pay table navigation: screen 1 leads to screen 2, and the back control on
					// either screen returns to the slot screen.
					showOrder = 2;
				}

				r = new Rectangle((int) (604 * maxWidth),(int)(513 * maxHeight), 
						(int)(111 * maxWidth), (int)(50 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
				{
					showOrder = 0;
				}
			}
			else if ( showOrder == 2)
			{
				r = new Rectangle((int) (169 * maxWidth),(int)(513 * maxHeight), 
						(int)(89 * maxWidth), (int)(53 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
				{
					showOrder = 1;
				}

				r = new Rectangle((int) (604 * maxWidth),(int)(513 * maxHeight), 
						(int)(111 * maxWidth), (int)(50 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
				{
					showOrder = 0;
				}
			}
		}	// showlines, betPressed
		// refresh chips button
		if (isMaximized)
			r = new Rectangle((int) (10 * maxWidth), (int)(474 * maxHeight), 
					imgRefChips.getIconWidth(), 
					imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 474, 
					imgRefChips.getIconWidth(), 
					imgRefChips.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY))	// check if clicked
		{
			// Applies the balance held since doWishSlot, less the stake currently set, and clears
			// the flag, which lets the other controls respond again.
			if (flagChipsUpdate)
			{
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips-bottomPanel.currentBet3;	// update chips
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;
			}

		}

		isPopUp = false;
		// isSelected is nonzero only while a take awaits its response, so repeated clicks cannot
		// resend it.
		if (isSelected==0)
		{
			doSelectedAction();	
		}

		owner.repaint();
	}
	
	/** Do the required action as per the selected option.
	 * 
	 */
	public void doSelectedAction()
	{
		// Each call sends at most one request, built by the matching case. After sending, the
		// response is awaited and a new watchdog replaces any earlier one.
		WishSlotPlayAction ba = null;

		switch (selectedVPOption)
		{
		case DEAL:
			// A new spin resets the carpet run, so paint starts it from the first column again.
			positionWild = 0;	
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			carpetX = _posResultIcons[0][0];

			// While a spin is in flight or a take is counting, DEAL does nothing and the option
			// stays set.
			if (!betPressed && speed==0.1)
			{
				tempResultIcons = null;
				isTaken = false;
				boolean goAhead=false;
				// At least one line must be active; the constructor activates all thirty.
				for (int i=0; i<30; i++)
				{
					if (countCoinBetLine[i]==1)
					{
						goAhead=true;
						break;
					}
				}
				if (!goAhead)
				{
					JOptionPane.showMessageDialog(owner,"Need at least 1 line to play with");
					break;
				}
				// The stake must be at least 30 and covered by the chips. It is deducted locally
				// at once, before the server confirms, and the total follows it.
				if (players[0].getPlayerChips()>=bottomPanel.currentBet3 && bottomPanel.currentBet3 >= 30)
				{
					betPressed = true;
					ba = new WishSlotPlayAction(135,bottomPanel.currentBet3,betOnLines, 1, 0, countCoinBetLine);

					// countWinningLines of 0 and the cleared results mark the spin as pending for
					// paint.
					countWinningLines = 0;
					showResult  = false;
					wonLines = null;
					players[0].setPlayerChips(players[0].getPlayerChips()-bottomPanel.currentBet3);
					tot_amt_in_game=players[0].getPlayerChips();
					owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
				}
				else
					selectedVPOption=0;
			}
			break;
		// Option 1 is only cleared.
		case 1:selectedVPOption=0;break;
		case COLLECT:
			// Keeps the reels of the result being taken; doWishSlot restores them when the take's
			// response arrives.
			if (tempResultIcons == null)
			{
				tempResultIcons = resultIcons;
			}
			canGambleOption = false; 
			isSelected++;
			ba = new WishSlotPlayAction(135,bottomPanel.currentBet3, betOnLines, 1, 1, null);			
			for (int i=0; i<5; i++)
			{
				displayBlurred[i].setVisible(false);
			}

			gameHistString = "";
			// Appends a row with the stake and the win being taken to the history display.
			gameHistString1 += "<tr><td width='8%' height='69'></td>"+
			"<td width='25%' height='1'></td>"+
			"<td width='10%' height='1'>"+bottomPanel.currentBet3+"&nbsp;</td>"+
			"<td height='1'>"+winamt+"&nbsp;</td>"+
			"</tr>";
			gameHistDisplayString += gameHistString1;

			counterBets = 0;
			betOrder = 0;
			betOnLines = 2;
			wonLines = null;
			isGamble = false;
			isCardAvail = false;
			selectedBetLine=0;	// no lines selected

			// speed 1 makes the next paint start the count-up; a repeated take does not restart
			// it.
			if (!isTaken)
				speed = 1;
			isTaken = true;
			break;	    	    	    	   	    

		default:
			break;
		}

		if (ba!=null)
		{
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server "+ba+"localPlayerNo:"+0);
			flagResponseAwaited = true;
			Thread newThread = new Thread(new MonitorThread());
			newThread.start();
		}
	}


	protected void procedPopUp(int i,ClientRoom room, ClientPlayerController player, MouseEvent e)
	{

	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) 
	{

	}

	/**True only if the player number is your player number.
	 * @param no
	 * @return
	 */
	public boolean isPlayerNo(int no)
	{
		if (no == owner.getPlayerNo())
		{
			return true;
		}

		return false;
	}

	public double getPlayerMoneyAtTable()
	{
		// Returns -1 when this client has no seat, i.e. a negative player number.
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart()
	{

	}

	/**
	 * Applies a server result. A null result only stores a new chip balance for the refresh
	 * button; otherwise the response ends the wait, and the fields are filled according to which
	 * request selectedVPOption says was sent, ready for paint.
	 */
	public void doWishSlot(Action action)
	{
		double tempWin = 0;
		if (action instanceof WishSlotResultAction)
		{
			WishSlotResultAction kra = (WishSlotResultAction)action;
			// A null result leaves flagResponseAwaited set, so the watchdog keeps counting.
			if (kra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			flagResponseAwaited = false;			
			System.out.println("++++++ in do WishSlot  =++++++++++++++++  "+tot_amt_in_game);

			winamt = kra.getWinAmt();
			tot_amt_in_game = kra.getChips();
			// winamt2 is only refreshed while no count-up runs and the win is not taken, so a
			// take's response cannot restart the count.
			if (speed==0.1 && !isTaken)
				winamt2 = winamt;

			// Response to a take: the server win is added and the spin win already counted at DEAL
			// is removed; e.g. a spin win of 50 is added and removed again, leaving the total
			// unchanged.
			if(selectedVPOption==20)
			{
				canGambleOption = false; 
				totalWin+=winamt;
				totalWin-=tempWin1;
				// DecimalFormat with US symbols rounds to at most two decimals and always writes a
				// dot, so parseDouble can read the text back; e.g. 3.456 becomes 3.46.
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				gameHistString = "";
				totGameHistString1 = "<tr><td width='8%' height='69'></td>"+
				"<td width='25%' height='1'><b>Total </b></td>"+
				"<td width='10%' height='1'><b>"+this.totalBet+"&nbsp;</b></td>"+
				"<td height='1'><b>"+this.totalWin+"&nbsp;</b></td>"+
				"</tr>";
				totGameHistString = totGameHistString1;
				totGameHistString1 = "";
			}
			// Response to a red or black guess: stores the drawn card, keeps the last five cards
			// in histCard and loads the card's image.
			if (selectedVPOption==GAMBLERED || selectedVPOption == GAMBLEBLACK)	// init values
			{
				if (cg==null)
				{
					cg = new Card();
				}
				cg = kra.getCards();

				indexResultNos++;
				// The first five results are appended. From the sixth on, the oldest is dropped
				// first, so e.g. the sixth card removes the first and the list stays at five.
				if (indexResultNos < 6){
					histCard.add(cg);
				}else{
					histCard.remove(0);
					histCard.add(cg);
				}
				isCardAvail = true;

				ImgGambleCard = Utils.getIcon("images/Cards/"+String.valueOf(cg)+".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance(
						(int)(145 * maxWidth), 
						(int)(197 * maxHeight), Image.SCALE_SMOOTH));

				// A lost guess keeps the card visible for four seconds by blocking the calling
				// thread. It then returns to the slot screen and removes the spin win from the
				// total.
				if (winamt==0)// after wrong guess
				{

					try{Thread.sleep(4000);}catch (InterruptedException e){}

					isCardAvail = false;
					showOrder = 0;
					canGambleOption = false;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					wonLines = null;

					isGamble = false;
					isSelected=0;

					totalWin-=tempWin1;
					tempWin1 = 0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin)); 
					totGameHistString1 = "<tr><td width='8%' height='69'></td>"+
					"<td width='25%' height='1'><b>Total </b></td>"+
					"<td width='10%' height='1'><b>"+this.totalBet+"&nbsp;</b></td>"+
					"<td height='1'><b>"+this.totalWin+"&nbsp;</b></td>"+
					"</tr>";
					totGameHistString = totGameHistString1;
					totGameHistString1 = "";
				}
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));

				gameHistString1 += "<tr><td width='8%' height='69'></td>"+
				"<td width='25%' height='1'></td>"+
				"<td width='10%' height='1'>"+bottomPanel.currentBet3+"&nbsp;</td>"+
				"<td height='1'>"+winamt+"&nbsp;</td>"+
				"</tr>";
				gameHistDisplayString += gameHistString1;
				gameHistString1 = "";
			}

			// Response to a spin: records the win lines, marks the result for paint, and writes
			// the history row and the totals; tempWin1 keeps the win for a later take or lost
			// gamble.
			if (selectedVPOption==DEAL)//deal
			{
				totalWin+=kra.getWinAmt();
				wonLines = kra.getWinNos();
				showResult  = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistString += "<tr><td width='8%' height='69'>"+ ++gameNo +"</td>"+
				"<td width='25%' height='1'>"+kra.getHandId()+"</td>"+
				"<td width='10%' height='1'>"+bottomPanel.currentBet3+"&nbsp;</td>"+
				"<td height='1'>"+winamt+"&nbsp;</td>"+
				"</tr>";
				tempgameHistDisplayString = gameHistString;

				int gNo = gameNo;
				gameHistString1 = "<tr><td width='8%' height='69'>"+ gNo +"</td>"+
				"<td width='25%' height='1'>"+kra.getHandId()+"</td>"+
				"<td width='10%' height='1'>"+bottomPanel.currentBet3+"&nbsp;</td>"+
				"<td height='1'>"+winamt+"&nbsp;</td>"+
				"</tr>";

				totalBet+= bottomPanel.currentBet3;
				
				curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				tempWin1 = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));// for gamble
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				totGameHistString = "<tr><td width='8%' height='69'></td>"+
				"<td width='25%' height='1'><b>Total </b></td>"+
				"<td width='10%' height='1'><b>"+this.totalBet+"&nbsp;</b></td>"+
				"<td height='1'><b>"+this.totalWin+"&nbsp;</b></td>"+
				"</tr>";
				totGameHistString1 = "<tr><td width='8%' height='69'></td>"+
				"<td width='25%' height='1'><b>Total </b></td>"+
				"<td width='10%' height='1'><b>"+this.totalBet+"&nbsp;</b></td>"+
				"<td height='1'><b>"+(this.totalWin-tempWin1)+"&nbsp;</b></td>"+
				"</tr>";
			}
			// on take or gamble keep the previous result icons
			if(!(selectedVPOption==COLLECT || selectedVPOption==GAMBLERED || selectedVPOption== GAMBLEBLACK||selectedVPOption== GAMBLESTART)){
				// A new spin takes the server's reels and restarts the reveal and the scatter
				// blink at frame 0.
				resultIcons = kra.getResultIcons();	// position is there i resultIcons
				counterDisplayIcons = 0;
				counterDisplayScat = 0;
			}
			else	// dont copy the lines, as its taken or gamble
			{
				resultIcons = tempResultIcons;
				counterDisplayIcons = 581;	// 581 shows all reels at once
				counterDisplayScat = 0;
			}

			// Without reels the remaining fields keep their old values and the option is not
			// cleared.
			if (resultIcons==null)
				return;

			selectedVPOption = 0;
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;

			numScatter = kra.getNumScatter();

			if (numScatter>0)
			{
				winScatter = kra.getWinScatter();
				// The scatter win is truncated to hundredths, e.g. 4.999 becomes 4.99.
				int tempScat = (int)(winScatter*100);
				winScatter = tempScat/100.0;
				posScatter = kra.getPosScatter();
			}

			// -1 marks no winning lines, as in the initial value.
			if (wonLines!=null)
				countWinningLines = wonLines.length;
			else
				countWinningLines = -1;

			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			wonIconLen = kra.getWinIcon();
			wonOrderLen = kra.getWinOrder();
			carpetBonusFlag = kra.getCarpetBonusFlag();
			// A carpet bonus blocks the take until paint finishes the carpet run and sets
			// takeEnabled again.
			if(carpetBonusFlag.equals("true")){
				takeEnabled=false;
			}
			carpetBonus =  kra.getCarpetBonus(); 	// carpet amount
			strWinOnpayBlink = kra.getStrWinOnpayBlink();
			
			// tempWin drives paint's one-time sound: the win for a win, -1 for a loss.
			if (winamt>0)
				this.tempWin = winamt;
			else
				this.tempWin = -1;

			// Both amounts are truncated to hundredths after the two-decimal rounding above.
			int amt = (int)(winamt*100);
			winamt = amt/100.0;
			amt = (int)(winamt2*100);
			winamt2 = amt/100.0;
			
			// Hand IDs of 1 or less leave the title unchanged.
			if (kra.getHandId()>1)
			{
				setHandId(kra.getHandId());
				owner.updateTitle();
			}

			update();
			isSelected = 0;	// so it does not get called 2nd time
		}
		owner.repaint();
	}

	public void setClickChip(double amt) {
		owner.coinValForSlot = amt;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Expects the event to come from a JComboBox whose item text is a number; the parsed value
		// becomes the chip value, and text that is not a number throws NumberFormatException.
		JComboBox jc = (JComboBox)e.getSource();
		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}

	public void doBetting(Action action)
	{
		// Bet request 200 goes to getBetRequest, while 201 to 205 and 210 go to requestAnswer;
		// other IDs are ignored. A last-move action only records its target seat in playerPos.
		if(action instanceof BetRequestAction)
		{
			//Only for the player number.
			BetRequestAction brq=(BetRequestAction)action;
			_cat.debug("BET REQUEST ACTION = "+action+" Id="+brq.getId());
			switch(brq.getId())
			{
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
		}
		else if(action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction)action;
			_cat.debug("LAST MOVE ACTION = "+ba);
			{
				//when the last player made the move..
				int no = ba.getTarget();
				playerPos = no;

			}
		}
	}

	protected void setSayMessage(int playerNo,int actionID)
	{

	}

	/**If player come to this while in the running state
	 * show the cards.
	 * 
	 */
	public void startNewHand()
	{
		// Shows the card button only when the local player's state counts as active.
		if (PlayerStatus.isActive(getClientPlayerState()))
		{	
			bottomPanel.cardShowButton();
		}		
	}
	
	public void checkLeftButtonsState()
	{
		_cat.debug("checkLeftButtonsState() called");
		// When the bottom panel says the player has to leave, the server is told first, and the
		// seat is then cleared locally through doLeave with the local player number as target.
		if (bottomPanel.haveToLeave())
		{	
			//remove the player from the table at the server.
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			
			//now we are removing the player from the table locally.
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);

		}
	}
	
	/** 
	 * @param action
	 */
	public void doLeave(Action action)
	{
		int pos=action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		// Out-of-range, missing or empty seats are ignored.
		if (pos <0 || pos>=players.length || players[pos]==null ||
				players[pos].isNullPlayer())
			return;
		// For the local seat, the player's state is pushed to the model and the bottom panel and
		// the room is closed before the seat is cleared.
		if (isPlayerNo(pos))
		{
			_cat.debug("STATE is = "+players[pos].getState());
			//When the player leaves set the state of the room for that client.
			setClientPlayerState(players[pos].getState());	
			owner.clientRoom.closeRoom();
		}

		// The seat becomes an empty controller, using the local player's sex, or a blank when no
		// model is set.
		players[pos]=new ClientPlayerController(skin,pos, owner,playerModel==null? ' ':playerModel.getSex());

		players[pos].clear();
		players[pos].refresh();
	}

	public void doChatRecive(Action action)
	{
		ChatAction ca =(ChatAction)action;
		int target = ca.getTarget();

		// Appends when the target is -1 or a seat whose player is not muted, since && binds
		// tighter than ||; other negative targets are dropped.
		if(target >= 0 && players[target].isMute()==false || target == -1)
			bottomPanel.appendChat(ca.getChatString());//Append the chat string.
	}

	/**
	 * @param title
	 */
	public void setTitle(String title) 
	{
		this.title = title;

	}

	public String getTitle() 
	{
		return title;
	}

	/**Get the client player's Name
	 * @return
	 */
	public String getClientPlayerName()
	{
		if (playerModel ==null)
		{
			return "";
		}
		else
			return playerModel.getName(); 
	}

	/**Get the state of the player.
	 * @return
	 */
	public int getClientPlayerState()
	{
		// Returns 128 when there is no local seat or controller.
		int playerNo = owner.getPlayerNo();
		if(playerNo >=0 && players[playerNo]!=null)
			return players[playerNo].getPlayerState();
		return 128;
	}

	/**
	 * @param model
	 */
	public  void setPlayerModel(PlayerModel model)
	{
		_cat.debug("Setting Player Model "+model);
		// Updates the sex of the empty seats before replacing the model; a null model throws here.
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	/**
	 * This method will only be called by the respective player that wants to change his model.
	 * @param state
	 */
	public void setClientPlayerState(int state)
	{
				
			// Needs playerModel to be set; it updates the model and then the bottom panel.
			playerModel.setState(state);
			bottomPanel.updatePlayerState(state);
		
	}

	public int getClientPlayerPos() {
		
		// Always returns 0, matching the use of players[0] as the local seat.
		return 0;
	}

	public boolean isMaxMode()
	{
		return isMaximized;
	}
	
	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension()
	{
		// Ratios against an 800 by 600 base, unlike the 1000 by 581 base used elsewhere; e.g. 1600
		// by 1200 gives 2.0 and 2.0.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		
		return new double[]{(tempW/800), (tempH/600)};
		
	}
	
	/**
	 * Loads the images used by paint. It runs once per instance, guarded by flagInitialized and
	 * deal1 in the constructor.
	 */
	private void initGame()
	{
		gambleback = Utils.getIcon("images/WishSlot/gambleback.png");
		gambleBlack = Utils.getIcon("images/WishSlot/gambleBlack.png");
		gambleRed = Utils.getIcon("images/WishSlot/gambleRed.png");
		gambleCollect = Utils.getIcon("images/WishSlot/gambleCollect.png");
		gambleImg = Utils.getIcon("images/WishSlot/Gamble.png");
		ballblink = Utils.getIcon("images/WishSlot/Pink_ball.png");

		deal1 = Utils.getIcon("images/WishSlot/Spin 1.png");
		backTableA = Utils.getIcon("images/WishSlot/Backtable 1.png");
		showPayLinesA = Utils.getIcon("images/WishSlot/pay lines 1.png");
		take_btn = Utils.getIcon("images/WishSlot/take.png");
		take_mo = Utils.getIcon("images/WishSlot/take_mo.png");

		payLines = Utils.getIcon("images/WishSlot/PayLines.jpg");
		payTable = Utils.getIcon("images/WishSlot/PayTable.jpg");
		payRules = Utils.getIcon("images/WishSlot/PayRules.jpg");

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

		// First frames of the animations; paint replaces them with the current frame each time it
		// draws them.
		IconAnim = Utils.getIcon("images/WishSlot/IconAnim/1/0.png");
		pinkAnim = Utils.getIcon("images/WishSlot/0.png");
		carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/0.png");
		imageBlurred = Utils.getIcon("images/WishSlot/BlurredImage.jpg");
	}

	/**
	 * Scales every loaded icon once from its design size to the screen and asks the room to resize
	 * its components. The icons are changed in place, so _Lines and paint see the scaled images.
	 */
	private void setMaxAll()
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)(scrnsize.width);
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)(scrnsize.height);

		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;

		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize,skin);
		
		// Some icons are scaled to a fixed layout size; the rest are scaled by their own size
		// times the scale factors.
		ballblink.setImage(Scalr.resize(ballblink, (int)(53*maxWidth), (int)(53*maxHeight), null));
		
		openIcon.setImage(Scalr.resize(openIcon, (int)(openIcon.getIconWidth() * maxWidth),
				(int)(openIcon.getIconHeight() * maxHeight), null));
		closeCard.setImage(Scalr.resize(closeCard, (int)(closeCard.getIconWidth() * maxWidth),
				(int)(closeCard.getIconHeight() * maxHeight), null));

		gambleImg.setImage(Scalr.resize(gambleImg, (int)(76*maxWidth), (int)(38*maxHeight), null));
		gambleback.setImage(Scalr.resize(gambleback, (int)(gambleback.getIconWidth()*maxWidth), (int)(gambleback.getIconHeight()*maxHeight), null));
		gambleBlack.setImage(Scalr.resize(gambleBlack, (int)(gambleBlack.getIconWidth()*maxWidth), (int)(gambleBlack.getIconHeight()*maxHeight), null));
		gambleRed.setImage(Scalr.resize(gambleRed, (int)(gambleRed.getIconWidth()*maxWidth), (int)(gambleRed.getIconHeight()*maxHeight), null));
		gambleCollect.setImage(Scalr.resize(gambleCollect, (int)(gambleCollect.getIconWidth()*maxWidth), (int)(gambleCollect.getIconHeight()*maxHeight), null));

		imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth), (int)(25*maxHeight), null));

		winMessage.setImage(Scalr.resize(winMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
		tryMessage.setImage(Scalr.resize(tryMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));

		payLines.setImage(Scalr.resize(payLines, (int)(payLines.getIconWidth()*maxWidth), (int)(payLines.getIconHeight()*maxHeight), null));
		payTable.setImage(Scalr.resize(payTable, (int)(payTable.getIconWidth()*maxWidth), (int)(payTable.getIconHeight()*maxHeight), null));
		payRules.setImage(Scalr.resize(payRules, (int)(payRules.getIconWidth()*maxWidth), (int)(payRules.getIconHeight()*maxHeight), null));

		deal1.setImage(Scalr.resize(deal1, (int)(deal1.getIconWidth()*maxWidth), (int)(deal1.getIconHeight()*maxHeight), null));
		// The take images get an extra factor of 0.8 in width and 0.6 in height.
		take_btn.setImage(Scalr.resize(take_btn, (int)(take_btn.getIconWidth()*maxWidth * 0.8), (int)(take_btn.getIconHeight()*maxHeight*0.6), null));
		take_mo.setImage(Scalr.resize(take_mo, (int)(take_mo.getIconWidth()*maxWidth * 0.8), (int)(take_mo.getIconHeight()*maxHeight*0.6), null));
		backTableA.setImage(Scalr.resize(backTableA, (int)(backTableA.getIconWidth()*maxWidth), (int)(backTableA.getIconHeight()*maxHeight), null));
		showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int)(showPayLinesA.getIconWidth()*maxWidth), (int)(showPayLinesA.getIconHeight()*maxHeight), null));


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

		IconAnim.setImage(Scalr.resize(IconAnim, (int)(205*maxWidth), (int)(269*maxHeight), null));
		pinkAnim.setImage(Scalr.resize(pinkAnim, (int)(152*maxWidth), (int)(152*maxHeight), null));

		Line1.setImage(Scalr.resize(Line1, (int)(Line1.getIconWidth()*maxWidth), (int)(Line1.getIconHeight()*maxHeight), null));
		Line2.setImage(Scalr.resize(Line2, (int)(Line2.getIconWidth()*maxWidth), (int)(Line2.getIconHeight()*maxHeight), null));
		Line3.setImage(Scalr.resize(Line3, (int)(Line3.getIconWidth()*maxWidth), (int)(Line3.getIconHeight()*maxHeight), null));
		Line4.setImage(Scalr.resize(Line4, (int)(Line4.getIconWidth()*maxWidth), (int)(Line4.getIconHeight()*maxHeight), null));
		Line5.setImage(Scalr.resize(Line5, (int)(Line5.getIconWidth()*maxWidth), (int)(Line5.getIconHeight()*maxHeight), null));
		Line6.setImage(Scalr.resize(Line6, (int)(Line6.getIconWidth()*maxWidth), (int)(Line6.getIconHeight()*maxHeight), null));
		Line7.setImage(Scalr.resize(Line7, (int)(Line7.getIconWidth()*maxWidth), (int)(Line7.getIconHeight()*maxHeight), null));
		Line8.setImage(Scalr.resize(Line8, (int)(Line8.getIconWidth()*maxWidth), (int)(Line8.getIconHeight()*maxHeight), null));
		Line9.setImage(Scalr.resize(Line9, (int)(Line9.getIconWidth()*maxWidth), (int)(Line9.getIconHeight()*maxHeight), null));
		Line10.setImage(Scalr.resize(Line10, (int)(Line10.getIconWidth()*maxWidth), (int)(Line10.getIconHeight()*maxHeight), null));
		Line11.setImage(Scalr.resize(Line11, (int)(Line11.getIconWidth()*maxWidth), (int)(Line11.getIconHeight()*maxHeight), null));
		Line12.setImage(Scalr.resize(Line12, (int)(Line12.getIconWidth()*maxWidth), (int)(Line12.getIconHeight()*maxHeight), null));
		Line13.setImage(Scalr.resize(Line13, (int)(Line13.getIconWidth()*maxWidth), (int)(Line13.getIconHeight()*maxHeight), null));
		Line14.setImage(Scalr.resize(Line14, (int)(Line14.getIconWidth()*maxWidth), (int)(Line14.getIconHeight()*maxHeight), null));
		Line15.setImage(Scalr.resize(Line15, (int)(Line15.getIconWidth()*maxWidth), (int)(Line15.getIconHeight()*maxHeight), null));
		Line16.setImage(Scalr.resize(Line16, (int)(Line16.getIconWidth()*maxWidth), (int)(Line16.getIconHeight()*maxHeight), null));
		Line17.setImage(Scalr.resize(Line17, (int)(Line17.getIconWidth()*maxWidth), (int)(Line17.getIconHeight()*maxHeight), null));
		Line18.setImage(Scalr.resize(Line18, (int)(Line18.getIconWidth()*maxWidth), (int)(Line18.getIconHeight()*maxHeight), null));
		Line19.setImage(Scalr.resize(Line19, (int)(Line19.getIconWidth()*maxWidth), (int)(Line19.getIconHeight()*maxHeight), null));
		Line20.setImage(Scalr.resize(Line20, (int)(Line20.getIconWidth()*maxWidth), (int)(Line20.getIconHeight()*maxHeight), null));		
		Line21.setImage(Scalr.resize(Line21, (int)(Line21.getIconWidth()*maxWidth), (int)(Line21.getIconHeight()*maxHeight), null));		
		Line22.setImage(Scalr.resize(Line22, (int)(Line22.getIconWidth()*maxWidth), (int)(Line22.getIconHeight()*maxHeight), null));
		Line23.setImage(Scalr.resize(Line23, (int)(Line23.getIconWidth()*maxWidth), (int)(Line23.getIconHeight()*maxHeight), null));
		Line24.setImage(Scalr.resize(Line24, (int)(Line24.getIconWidth()*maxWidth), (int)(Line24.getIconHeight()*maxHeight), null));
		Line25.setImage(Scalr.resize(Line25, (int)(Line25.getIconWidth()*maxWidth), (int)(Line25.getIconHeight()*maxHeight), null));
		Line26.setImage(Scalr.resize(Line26, (int)(Line26.getIconWidth()*maxWidth), (int)(Line26.getIconHeight()*maxHeight), null));
		Line27.setImage(Scalr.resize(Line27, (int)(Line27.getIconWidth()*maxWidth), (int)(Line27.getIconHeight()*maxHeight), null));
		Line28.setImage(Scalr.resize(Line28, (int)(Line28.getIconWidth()*maxWidth), (int)(Line28.getIconHeight()*maxHeight), null));
		Line29.setImage(Scalr.resize(Line29, (int)(Line29.getIconWidth()*maxWidth), (int)(Line29.getIconHeight()*maxHeight), null));
		Line30.setImage(Scalr.resize(Line30, (int)(Line30.getIconWidth()*maxWidth), (int)(Line30.getIconHeight()*maxHeight), null));
		
		// The blur strip keeps its scaled height but is fitted to 138 layout units wide.
		imageBlurred.setImage(Scalr.resize(imageBlurred, (int)(138*maxWidth), (int)(imageBlurred.getIconHeight()*maxHeight), null));

		sideLightsOff.setImage(Scalr.resize(sideLightsOff, (int)(sideLightsOff.getIconWidth()*maxWidth), (int)(sideLightsOff.getIconHeight()*maxHeight), null));
		rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff, (int)(rtsideLightsOff.getIconWidth()*maxWidth), (int)(rtsideLightsOff.getIconHeight()*maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int)(imgRules.getIconWidth()*maxWidth), (int)(imgRules.getIconHeight()*maxHeight), null));

		mro.setImage(Scalr.resize(mro, (int)(mro.getIconWidth()*maxWidth), (int)(mro.getIconHeight()*maxHeight), null));	// more rules butn
		pro.setImage(Scalr.resize(pro, (int)(pro.getIconWidth()*maxWidth), (int)(pro.getIconHeight()*maxHeight), null));	// payouts rules button

		// From here on the refresh-chips hit area uses scaled coordinates.
		isMaximized  =true;
	}

	/**
	 * Keyboard counterpart of mouseClicked. Enter spins and the arrow keys change the stake while
	 * the reels are idle and no win is pending; T, Space, Delete and numpad decimal take a win on
	 * either screen. doSelectedAction then runs for the chosen option unless a take is in flight.
	 */
	@Override
	public void keyPressed(KeyEvent e)
	{
		if (!flagChipsUpdate && showLines && !betPressed && !canGambleOption && speed==0.1)
		{
			// Key code 10 is Enter. It moves the pending history row into the display and selects
			// DEAL. doSelectedAction is called here and again at the end of the method, and the
			// betPressed flag set by the first call keeps the second from sending again.
			if (10 == ((KeyEvent)e).getKeyCode() && selectedVPOption!=DEAL && showOrder == 0)	// enter key
			{	
				if (bottomPanel.currentBet3>=30)
				{
					betOnLines = 2;
					isSelected = 0;
					selectedVPOption = DEAL;//Deal
					isGamble = false;
					betOrder = 3;

					gameHistDisplayString += tempgameHistDisplayString;
					tempgameHistDisplayString = "";
					totGameHistString1 = "";
					gameHistString = "";
				}
				else
				{
					JOptionPane.showMessageDialog(null,"Min play amount is 1.");
				}
				doSelectedAction();
			}
			// Key code 38 is the up arrow and 40 the down arrow; the same 30-chip step and 900 cap
			// apply as for the on-screen controls.
			if (38 == ((KeyEvent)e).getKeyCode() && showOrder == 0)// up key, increase bet by 30 chips
			{
				if (players[0].getPlayerChips()-bottomPanel.currentBet3 >= 30)	//Final chip check for added chips
				{
					if ((bottomPanel.currentBet3+30) <= 900)
					{
						bottomPanel.currentBet3 = bottomPanel.currentBet3 + 30;	// add coin value
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					else
					{
						JOptionPane.showMessageDialog(owner,"Maximum play amount is 900.");
					}
				}
				else
				{
					JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
				}

			}
			// down key, decrease bet
			if (40 == ((KeyEvent)e).getKeyCode() && showOrder == 0)
			{
				if (bottomPanel.currentBet3>0)
					bottomPanel.currentBet3 = bottomPanel.currentBet3 - 30;

			}
		}
		// 84, 32, 127 and 110 are the KeyEvent codes for T, Space, Delete and the numpad decimal
		// key.
		if ((showOrder == 5) && (84 == ((KeyEvent)e).getKeyCode() || 32 == ((KeyEvent)e).getKeyCode()||
				127 == ((KeyEvent)e).getKeyCode() || 110 == ((KeyEvent)e).getKeyCode()))
		{	
			if ((isSelected==0) && showOrder==5 && (selectedVPOption==0||selectedVPOption==19||selectedVPOption==18) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 > 0 && winamt>0 && takeEnabled){
				isSelected = 0;
				selectedVPOption = COLLECT;
			}
		}
		if ((showOrder == 0) && (84 == ((KeyEvent)e).getKeyCode() || 32 == ((KeyEvent)e).getKeyCode()||
				127 == ((KeyEvent)e).getKeyCode() || 110 == ((KeyEvent)e).getKeyCode()) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 > 0 && winamt>0 && takeEnabled && canGambleOption)
		{	
			selectedVPOption = COLLECT;
			isSelected = 0;
		}

		if (isSelected==0)
		{
			doSelectedAction();
		}
		owner.repaint();
	}
	public void keyReleased(KeyEvent e){
	}
	public void keyTyped(KeyEvent e){
	}

	// HELPER CONSTANTS
	/* int[] variable denotes the positions of icons on the slot
	 * that make up each pay line
	 */
	static int[] _type1 = {5,6,7,8,9};
	static int[] _type2 = {0,1,2,3,4};
	static int[] _type3 = {10, 11, 12, 13, 14};
	
	static int[] _type4 = {0,6,12,8,4};
	static int[] _type5 = {10, 6, 2, 8, 14};
	static int[] _type6 = {0,1,7,3,4};
	static int[] _type7 = {10, 11, 7, 13, 14};
	static int[] _type8 = {5,11,12,13,9};
	static int[] _type9 = {5,1,2,3,9};
	static int[] _type10 = {5,1,7,3,9};
	static int[] _type11 = {5,11,7,13,9};
	static int[] _type12 = {0,6,2,8,4};
	static int[] _type13 = {10, 6, 12, 8, 14};
	static int[] _type14 = {5,6,2,8,9};
	static int[] _type15 = {5,6,12,8,9};
	static int[] _type16 = {0,6,7,8,4};
	static int[] _type17 = {10, 6, 7, 8, 14};
	static int[] _type18 = {0,6,12,13,14};
	static int[] _type19 = {10, 6, 2, 3, 4};
	static int[] _type20 = {0,11,2,13,4};
	static int[] _type21 = {10, 1, 12, 3, 14};
	static int[] _type22 = {0,11,12,13,4};
	static int[] _type23 = {10, 1, 2, 3, 14};
	static int[] _type24 = {0,1,12,3,4};
	static int[] _type25 = {10, 11, 2, 13, 14};
	static int[] _type26 = {0,11,7,3,14};
	static int[] _type27 = {10, 1, 7, 13, 4};
	static int[] _type28 = {5,1,12,8,14};
	static int[] _type29 = {0,11,7,13,9};
	static int[] _type30 = {10, 6, 2, 3, 9};
	static int[][] _typeBet = {_type1, _type2, _type3, _type4, _type5, _type6
		, _type7, _type8, _type9, _type10, _type11, _type12, _type13, _type14, _type15
		, _type16, _type17, _type18, _type19, _type20, _type21, _type22, _type23, _type24
		, _type25, _type26, _type27, _type28, _type29, _type30};

	// array of icon positions
	int[][] _posResultIcons = { {135, 45}, {285, 45}, {435, 45},{580, 45}, {730, 45},
			{135, 175}, {285, 175}, {435, 175}, {580, 175}, {730, 175},
			{135, 291}, {285, 291}, {435, 291}, {580, 291}, {730, 291}
	};

	/**
	 * Starts at the first column's x, and each DEAL resets it there. It is declared after
	 * _posResultIcons because field initializers run in order.
	 */
	private int carpetX = _posResultIcons[0][0];	// x position of the carpet animation

	/**
	 * Holds the same ImageIcon objects as the Line fields, so the scaling in setMaxAll applies to
	 * them; the index is the line number minus 1.
	 */
	ImageIcon[] _Lines = {Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, 
			Line9, Line10, Line11, Line12, Line13, Line14, Line15, 
			Line16, Line17, Line18, Line19, Line20, Line21, Line22, Line23, Line24, 
			Line25, Line26, Line27, Line28, Line29, Line30};

	// offsets of the line images
	static int[][] _posLinesIcon = {
		{0, 0},{0, 0},{0, 0},{0, 0},{0, 0},{0, 0},{0, 0},
		{-50, 0},
		{0, 0},
		{0, -100},
		{0, 0},{0, 0},{0, 0},{0, 0},
		{0, 0},{0, 0},{0, 0},{0, 0},
		{0, 0},{0, 0},{0, 0},{0, 0},
		{0, 0},{0, 0},{0, 0},{0, 0},
		{0, 0},{0, 0},{0, 0},{0, 0}
	};
	// line number positions
	static int[][] _posLineNumber = {
		{156, 256}, {156, 163}, {156, 353},{156, 194}, {156, 321},
		{156, 291}, {156, 228}, {156, 130},{156, 387}, {156, 256},
		{156, 163}, {156, 353},{156, 194}, {156, 321}, {156, 291},
		{808, 260},{808, 167}, {808, 357},{808, 198}, {808, 325},
		{808, 295}, {808, 232}, {808, 134}, {808, 391},
		{808, 260},{808, 167}, {808, 357},{808, 198}, {808, 325},
		{808, 295}
	};
	/**
	 * Thirty positions in layout units: the first fifteen on the left column (x 128) and the rest
	 * on the right column (x 798), like the line number positions above.
	 */
	static int[][] _posNumberBallBlink = {
		{128, 229}, {128, 132}, {128, 324},{128, 164}, {128, 293},
		{128, 261}, {128, 197}, {128, 100},{128, 357}, {128, 229},
		{128, 132}, {128, 324},{128, 164}, {128, 293}, {128, 261},
		{798, 230},{798, 137}, {798, 327},{798, 168}, {798, 295},
		{798, 264}, {798, 200}, {798, 104}, {798, 360},
		{798, 230},{798, 137}, {798, 327},{798, 168}, {798, 295},
		{798, 264}
	};

	
	   /**
	    * Layout positions for the pay table values. Its rows must keep the same lengths as
	    * paytableNumbers1 below: 5, 5, 4, 4, then 3 six times, then 4.
	    */
	   public static int[][][] _posPaytablenumber1 = {
		   {{283, 214}, {283, 196}, {283, 183},{283, 169}, {283, 152}},
		   {{271, 299}, {271, 288}, {271, 272}, {271, 261}, {271, 250}},
		   {{406, 288}, {406, 272}, {406, 261}, {406, 250}},
		   {{539, 288}, {539, 272}, {539, 261}, {539, 250}},
		   {{680, 284}, {680, 269}, {680, 255}},
		   {{272, 385}, {272, 371}, {272, 359}},
		   {{402, 383}, {402, 369}, {402, 355}},
		   {{525, 383}, {525, 369}, {525, 355}},
		   {{654, 383}, {654, 369}, {654, 355}},							
		   {{772, 349}, {772, 332}, {772, 315}},
		   {{720, 210}, {720, 195}, {720, 182}, {720, 166}},
	   };	

/* payTableNumbers from 1 to 11*/
   public static int[][] paytableNumbers1 = {
	   {3, 6, 100, 750, 4000},
	   {1, 5, 55, 250, 2000},
	   {4, 40, 200, 1000},
	   {2, 25, 150, 750},
	   {25, 100, 500},
	   {20, 75, 400},
	   {15, 50, 300},
	   {10, 25, 250},
	   {5, 15, 200},
	   {5, 10, 50},
	   {2, 5, 40, 200}
   };
   
	/* converting image int representation into rank for gamble
		rank 0 = 8 for 2 card
				1 = 7 for 3 card
				2 = 6 for 4 card
				3 = 5
				4 = 4 for 6
				5 = 3 for 7 card
				6 = 2 for 8 card
				7 = 1 for 9 card
				8 = 0 for 10 card
				9=12 for J
				10=11 for Q
				11=10 for K
				12= 9 for A 
				else
				-1 returned
		*/
	public int getRank(int rank)
	{
		// The two ranges count down separately, 0 to 8 onto columns 8 down to 0 and 9 to 12 onto
		// columns 12 down to 9; the result picks the card sheet column drawn in paint.
		if (rank>=0 && rank<=8)
		{
			return 8-rank;
		}
		else if(rank>=9 && rank<=12)
		{
			return 12-rank+9; 
		}
		else 
			return -1;
	}
	
	/*  converting image int reporesentaion into suit for gamble
		suit 0 = 0
			 1 = 3
			 2 = 1
			 3 = 2
	 */
	public int getSuit(int suit)
	{
		// Swaps the order of suits 1 to 3 for the sheet row used in paint; any other value,
		// including 0 and out-of-range codes, is returned unchanged.
		switch (suit)
		{
		case 1: return 3;
		case 2: return 1;
		case 3: return 2;
		}
		return suit;
	}

}
