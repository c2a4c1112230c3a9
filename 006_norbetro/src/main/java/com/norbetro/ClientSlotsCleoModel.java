/*
 * Runs the client side of a five-reel, three-row slot game with 18 selectable paylines and a
 * red/black card gamble screen. Mouse and key handlers change the shared state: the play amount on
 * bottomPanel, the per-payline flags in countCoinBetLine, the screen index showOrder and the
 * pending option selectedVPOption. doSelectedAction turns that option into a SlotsCleoPlayAction,
 * sends it through the bottom panel and starts a MonitorThread that waits for the reply.
 * doSlotsCleo applies the server result to chips, win amount, reel symbols, winning lines,
 * scatters, gamble cards and HTML history rows. paint runs frame after frame and advances the
 * counters that animate reel stops, line blinking and side lights, scaling every coordinate from a
 * 1000 by 581 layout to the screen.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.SlotsCleoPlayAction;
import com.norbetro.actions.SlotsCleoResultAction;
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
 * Acts as an ActionListener only so that a combo box can set the coin value through
 * actionPerformed; play input arrives through mouseMoved, mouseClicked and keyPressed.
 */
public class ClientSlotsCleoModel extends ClientCasinoModel implements
		ActionListener {

	static Logger _cat = Logger.getLogger(ClientSlotsCleoModel.class.getName());

	private ClientCasinoView view = null;
	
	private Dimension scrnsize;

	/**
	 * Rules page as HTML, built once when the class loads; each image source is the URL that
	 * Class.getResource returns, and a missing resource concatenates as the text null.
	 */
	private static String strRules = "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "	<tr>" + "</tr>"
			+ "<tr><td colspan='5' valign='top'><br>"
			+ "<h1><font color = '#CD8500'>  Cleopatra Slots Rules</font></h1>"
			+ "<h2><font color = '#CD8500'>Rules:</font></h2>"
			+ "  <p><font color = '#FFFFFF'>Cleopatra Slots is a 5-reel, 18-payline slot machine game. "
			+ "This means there are five spinning reels which will form "
			+ "your winning combinations.When the reels stop, the game "
			+ "checks the combinations of symbols along each payline. "
			+ "Scatter symbols are special symbols which "
			+ "will pay from anywhere. All lines pay left to right. Combination of the payline "
			+ "are shown below</font></p>"
			+ "<img src="
			+ Utils.class.getResource("images/SlotsCleo/PayLines.jpg")
			+ "  width='1000' height='581' alt=''>"

			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"
			+ "<p><font color = '#FFFFFF'>The payouts are given to the player "
			+ "depending on the symbols which appear on the paylines. The payouts "
			+ "are shown below for each symbol</font><p>"
			+ "<img src="
			+ Utils.class.getResource("images/SlotsCleo/PayTable2.jpg");

	private boolean isPopUp = false;

	public Card cg = null;

	/**
	 * Selects the screen being painted and hit-tested: 0 is the reels, 1 the pay table, 2 the pay
	 * lines and 5 the gamble screen. It is static, so every instance shares it.
	 */
	static int showOrder = 0;

	/**
	 * Passed unchanged as the line argument of every SlotsCleoPlayAction; every reset sets it back
	 * to 2.
	 */
	int betOnLines = 2; // by default play on 2 lines
	/**
	 * Payline number from 1 to 18 under the mouse, set by mouseMoved; paint draws that payline's
	 * overlay from _Lines at index selectedBetType minus one. -1 means no hover.
	 */
	int selectedBetType = -1; // select no line to start with
	/**
	 * mouseClicked sets it to the clicked payline number and then back to 0 after toggling. paint
	 * draws the ON/OFF labels only while it differs from -1.
	 */
	int selectedBetLine = -1; // select no line to start with

	/**
	 * One flag per payline, indexed by payline number minus one: 1 plays the payline and 0 skips
	 * it. The whole array goes with the spin request.
	 */
	int[] countCoinBetLine = new int[18]; // by default 0 for all lines

	/**
	 * Set to 3 when a spin starts, which hides the idle hint text, and set back to 0 by clear,
	 * collect and a lost gamble.
	 */
	int betOrder = 0;

	/**
	 * Number of entries in wonLines. It is 0 while a spin is pending and -1 when the result has no
	 * winning lines; paint uses it to wrap indexDisplayWinLine.
	 */
	int countWinningLines = -1;
    /**
     * Gamble cards shown face up on the gamble screen. doSlotsCleo adds one per red/black result
     * and, from the sixth result on, drops the oldest first, so the list holds at most five cards.
     */
    public static  ArrayList histCard =new ArrayList();
	public static int indexResultNos = 0;
	/**
	 * Pending option code: 7 spin, 17 start gamble, 18 red, 19 black, 20 collect, 21 on the gamble
	 * screen waiting for a choice, 0 none. doSelectedAction switches on it and doSlotsCleo reads
	 * it to tell what the result answers.
	 */
	protected static int selectedVPOption = 0;

	/**
	 * Counts gamble, red, black and collect requests sent without a reply. mouseClicked calls
	 * doSelectedAction only while it is zero, and doSlotsCleo resets it when a result arrives.
	 */
	static int isSelected = 0;

	/**
	 * Hover code from mouseMoved, used by paint to draw highlighted buttons: 5 clear, 7 spin, 10
	 * pay lines, 11 pay table, 12 back, 13 minus, 14 plus, 17 gamble, 18 red, 19 black, 20
	 * collect.
	 */
	protected int mouseoverVPOption = 0;

	/**
	 * Current win at stake, cut to two decimals in doSlotsCleo. The gamble screen shows it next to
	 * its double, and it is set to zero once collected, lost or cleared.
	 */
	private static double winamt = 0.00;

	double curWin = 0.00;

	/**
	 * Horizontal scale of the 1000-wide layout, set in the constructor as screen width divided by
	 * 1000; a 1920-pixel screen gives 1.92. Most methods recompute their own local copy from the
	 * screen size.
	 */
	public double maxWidth = 0.00;

	public double maxHeight = 0.00;

	/**
	 * When true, paint draws ImgGambleCard, the last gamble card, on the gamble screen.
	 */
	static boolean isCardAvail = false;

	/**
	 * Positive after a winning spin and -1 after a losing one; paint triggers the matching sound
	 * once and sets it back to 0.
	 */
	private double tempWin = 0.00;

	/**
	 * Rounded win of the last spin. It is added to totalWin at once and subtracted again when a
	 * collect or a lost gamble settles the round. For example, a spin wins 10 and the gamble
	 * doubles it to 20: collect adds 20 and removes 10, so the total grows by 20 in all.
	 */
	private double tempWin1 = 0.00;

	/**
	 * Chip balance drawn at the bottom left; doSlotsCleo sets it from the server, and a spin sets
	 * it from the local balance after the stake is taken.
	 */
	public static double tot_amt_in_game = 0.00;

	public String player_name = "";
	
	static String winDisplay = "0.0";

	/**
	 * Pending spin or gamble row, built in doSlotsCleo and committed to gameHistDisplayString when
	 * the gamble starts or the round is settled.
	 */
	private String gameHistString = "";

	private String gameHistString1 = "";

	/**
	 * History shown in the GameHistory dialog: a header table built in the constructor followed by
	 * every committed row.
	 */
	private String gameHistDisplayString = "";

	/**
	 * Row of the latest spin. It is shown in the history until the next spin appends it to
	 * gameHistDisplayString, or until the gamble clears it.
	 */
	private String tempgameHistDisplayString = "";

	/**
	 * Bold total row appended after the history rows in the dialog. totGameHistString1 holds a
	 * version without the pending spin win, which takes its place once a gamble starts.
	 */
	private static String totGameHistString = "";
	private static String totGameHistString1 = "";

	/**
	 * Session sum of stakes, raised by each spin result and printed in the total row.
	 */
	double totalBet = 0.00;

	/**
	 * Session sum of wins after gamble outcomes, rounded to two decimals at each update through
	 * DecimalFormat with US symbols.
	 */
	double totalWin = 0.00;

	/**
	 * Counts spin results and numbers the spin rows in the history.
	 */
	private int gameNo = 0;

	/**
	 * Set true by setMaxAll. mouseClicked then places the refresh-chips hit box at scaled
	 * coordinates instead of the raw layout position.
	 */
	private boolean isMaximized = false;

	private String title;

	/**
	 * While true, paint leaves the side light strips off the screen entirely.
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

	ImageIcon deal1 = null;

	ImageIcon clear1 = null;

	ImageIcon backTableA = null;

	ImageIcon showPayLinesA = null;

	ImageIcon showPayTableA = null;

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
	 * Payline overlay images. _Lines references these same objects, so setMaxAll's setImage
	 * rescales what paint draws through the array.
	 */
	ImageIcon Line1 = Utils.getIcon("images/SlotsCleo/Lines/line1.png");

	ImageIcon Line2 = Utils.getIcon("images/SlotsCleo/Lines/line2.png");

	ImageIcon Line3 = Utils.getIcon("images/SlotsCleo/Lines/line3.png");

	ImageIcon Line4 = Utils.getIcon("images/SlotsCleo/Lines/line4.png");

	ImageIcon Line5 = Utils.getIcon("images/SlotsCleo/Lines/line5.png");

	ImageIcon Line6 = Utils.getIcon("images/SlotsCleo/Lines/line6.png");

	ImageIcon Line7 = Utils.getIcon("images/SlotsCleo/Lines/line7.png");

	ImageIcon Line8 = Utils.getIcon("images/SlotsCleo/Lines/line8.png");

	ImageIcon Line9 = Utils.getIcon("images/SlotsCleo/Lines/line9.png");

	ImageIcon Line10 = Utils.getIcon("images/SlotsCleo/Lines/line10.png");

	ImageIcon Line11 = Utils.getIcon("images/SlotsCleo/Lines/line11.png");

	ImageIcon Line12 = Utils.getIcon("images/SlotsCleo/Lines/line12.png");

	ImageIcon Line13 = Utils.getIcon("images/SlotsCleo/Lines/line13.png");

	ImageIcon Line14 = Utils.getIcon("images/SlotsCleo/Lines/line14.png");

	ImageIcon Line15 = Utils.getIcon("images/SlotsCleo/Lines/line15.png");

	ImageIcon Line16 = Utils.getIcon("images/SlotsCleo/Lines/line16.png");

	ImageIcon Line17 = Utils.getIcon("images/SlotsCleo/Lines/line17.png");

	ImageIcon Line18 = Utils.getIcon("images/SlotsCleo/Lines/line18.png");

	/**
	 * Tall image of ten stacked frames; each DisplayBlurredImage shows three frames of it at a
	 * time to imitate a spinning reel.
	 */
	ImageIcon imageBlurred = null;

	/**
	 * Painted over the side lights only during the dark phases of counterDisplayLights.
	 */
	ImageIcon sideLightsOff = Utils.getIcon("images/SlotsCleo/sideStripOff.png");

	ImageIcon rtsideLightsOff = Utils.getIcon("images/SlotsCleo/rtsideStripOff.png");

	ImageIcon mro = Utils.getIcon("images/SlotsCleo/MRO.png");

	ImageIcon pro = Utils.getIcon("images/SlotsCleo/PRO.png");

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Payline numbers from 1 to 18 that won in the last spin, as sent by the server; wonLinesLen
	 * holds how many symbols matched on each one.
	 */
	static int[] wonLines = null;

	static int[] wonLinesLen = null;

	/**
	 * Amount won on each entry of wonLines, same order; paint cuts each to two decimals before
	 * drawing.
	 */
	double[] wonLinesAmt = null;

	/**
	 * Pay table cells to blink, each an icon row and a symbol count joined by an apostrophe,
	 * parsed by checkIfNeedsBlink.
	 */
	String[] strWinOnpayBlink = null;

	/**
	 * Fifteen symbol codes stored row by row, so board index equals row times 5 plus reel; index 7
	 * is the middle row of the third reel. getIcon maps each code to an image.
	 */
	int[] resultIcons = null;

	int counterBets = 0;

	/**
	 * True once a spin result has arrived; paint then draws the reels from resultIcons instead of
	 * the idle layout.
	 */
	static boolean showResult = false;
	
	/**
	 * paint sets it false while reels are stopping and true once all five have stopped.
	 * mouseClicked and keyPressed ignore input while it is false, and paint cycles winning lines
	 * only while it is true.
	 */
	static boolean showLines = true; // show these initially	
	
	/**
	 * Frames spent on the current winning payline; paint moves to the next payline after 250
	 * frames.
	 */
	static int counterDisplayWinLine = 0;
	
	/**
	 * Position in wonLines of the payline being shown; it wraps to 0 after the last one.
	 */
	static int indexDisplayWinLine = 0;

	ImageIcon gameHistOff = Utils.getIcon("images/SlotsCleo/gameHist.png");

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	/**
	 * Volatile because MonitorThread polls it from its own thread while doSlotsCleo clears it when
	 * the reply arrives.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Each MonitorThread takes the next value when it is created, and an older thread stops once a
	 * newer request has raised the value.
	 */
	static volatile int requestSeq = 0;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * Set when the server sends only a new chip balance. It blocks clicks and keys and shows the
	 * refresh icon until that icon is clicked.
	 */
	static boolean flagChipsUpdate = false;

	/**
	 * Chip balance held back until the refresh icon is clicked; it is then applied and set to 0.
	 */
	static double newValueChips = 0.00;

	/**
	 * Size of one card cell in the cards.png sprite sheet at layout scale; paint shifts the sheet
	 * by rank and suit multiples of these values.
	 */
	public static final int CARD_OPEN_WIDTH = 53;

	public static final int CARD_OPEN_HEIGHT = 46;

	ImageIcon openIcon = Utils.getIcon("images/SlotsCleo/cards.png");

	ImageIcon closeCard = Utils.getIcon("images/SlotsCleo/card-.png");
	
	SlotsCleoRoomSkin skin;
		
	private static int counter = 0;
	
	/**
	 * True from the moment a spin is sent until paint shows all reels stopped; clicks and keys are
	 * ignored meanwhile, so a second spin cannot start.
	 */
	static	boolean betPressed = false;
	
	/**
	 * Loop condition of every DisplayBlurredImage thread; clearWaitingList sets it false, which
	 * ends their loops.
	 */
	static boolean displayBlurredImage = false;
	
	/**
	 * One blurred-reel component per reel, static and created only while null, so the threads and
	 * components belong to every instance until clearWaitingList drops them.
	 */
	static DisplayBlurredImage[] displayBlurred = null;
	
	/**
	 * Static flag set once icons have been loaded and scaled. Scaling the same icons twice would
	 * multiply their size by the factor again.
	 */
	static boolean flagInitialized = false;
	
	static boolean flagTest = false;
	

	/** Number of scatters on the board*/
	static int numScatter = 0;
	
	/** Frame counter for the scatter blink*/
	static int counterDisplayScat = 0;
	
	/** Amount won for scatters*/
	static double winScatter = 0.00;
	
	/** Board positions of the scatter icons*/
	static int[] posScatter = null;
	
	private static String movedetails;
	
	/**
	 * Cycles from 0 to 21 while a winning payline is shown.
	 */
	static int counterDisplayposNumber = 0;
	
	static int counterGambleImg = 0;
	
	/** Frame counter for the paytable blink*/
	static int counterDisplayPayLinesNumber = 0;
	
	/** Frame counter for the reels stopping one by one*/
	static int counterDisplayIcons = 0;
	
	/** Frame counter for the side lights*/
	static int counterDisplayLights = 0;

	static int counterDisplaySelectCoin = 0;
    
	public ClientSlotsCleoModel() {
	}

	/**
	 * Seat 0 is always the local player. Empty seats get placeholder controllers with the sex
	 * taken from the server proxy. The constructor then builds the history header, computes the
	 * scale, loads and scales the icons when needed, creates the blurred reels once and switches
	 * all 18 paylines on.
	 */
	public ClientSlotsCleoModel(CasinoModel pokerModel,	SlotsCleoRoomSkin skin, ClientCasinoController owner,BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;

		this.owner = owner;

		this.bottomPanel = bottomPanel;
		
		PlayerModel[] playerModels = pokerModel.getPlayers();
		
		/* 1st Player is the client player model */
		this.playerModel = playerModels[0];

		/* Set my own Controllers and Models */
		players = new ClientPlayerController[playerModels.length];
		
		// A gender code of 0 gives 'F', any other non-negative code 'M', and a negative code
		// leaves a blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		
		// Copies the seat-0 chip count from the model into its controller so that bets and the
		// displayed balance start from it.
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";

		// The history table element is left open so that the rows later appended by spins, gambles
		// and collects fall inside it.
		gameHistDisplayString  = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Egyptian Queen Slots</td></tr><tr><td width='100%'>Player Name : "
         +playerModel.getName()+" "
         +"</td></tr><tr><td width='100%'>Game ID : "
         +owner.clientRoom.getId()
         +"</td></tr></table></div><p>&nbsp;</p>"
         +"<table border='1' width='68%' height='38'><tr>"
         +"<td width='8%' height='22'>NO.</td>"
         +"<td width='25%' height='32'>Hand ID</td>"
         +"<td width='25%' height='32'>State</td>"
         +"<td width='10%' height='32'>Play</td>"
         +"<td height='32'>Won</td>";

		totalWin = 0.0;
		totalBet = 0.0;

		showOrder = 0;
		indexResultNos=0;

		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
        // Scale factors from the 1000 by 581 layout; a 1366 by 768 screen gives about 1.366 and
        // 1.322.
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
		// Icons are loaded when this instance has none yet: initGame must run before setMaxAll,
		// because setMaxAll resizes the icons that initGame loads.
		if(!flagInitialized || gambleback == null){
			initGame();
			flagInitialized = true;
			setMaxAll();
		}
		showLines = true;
		betPressed = false;
		displayBlurredImage = true;
		
		// Each reel's component is placed at that reel's left edge in layout units, scaled, and
		// starts hidden. Its thread animates it as long as displayBlurredImage stays true.
		if(displayBlurred == null){
			displayBlurred = new DisplayBlurredImage[5];
			int[] tempArray = {180, 298, 430, 560, 687};
			for (int index = 0; index < displayBlurred.length; index++) {
				int var = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();			
				displayBlurred[index].setBounds(((int)(var * maxWidth)), ((int)(115 * maxHeight)), ((int)(118 * maxWidth)), ((int) (300 * maxHeight)));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}
		tot_amt_in_game = players[0].getPlayerChips();

		// Every spin starts with all 18 paylines on; selectedBetLine set to 0 keeps the ON/OFF
		// labels visible.
		for (int i = 0; i < 18; i++) {
			countCoinBetLine[i] = 1; // default select all lines
		}
		selectedBetLine = 0;
		owner.coinValForSlot = 0.0;
		owner.repaint();
	}


	/**
	 * Resets the shared static state for the next table. Dropping displayBlurred and clearing
	 * flagInitialized makes the next constructor reload the icons and build new reel components,
	 * and setting displayBlurredImage false ends the old reel threads.
	 */
	public void clearWaitingList() {
		SoundManager.loopTest();
		isSelected = 0;
		indexResultNos = 0;
		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber = 0;
		bottomPanel.currentBet = 0.0;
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
		bottomPanel.currentBet = 0.0;
		owner.coinValForSlot = 0.0;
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
	 * Returns true only when a seat is free and nobody is waiting in the room.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	@Override
	public void update() {
		
    }

	@Override
	public void run() {

	}

	/**
	 * Draws one frame and ends by asking the owner to repaint, so paint keeps being called and
	 * each call advances the animation counters. Coordinates are recomputed from the screen size
	 * every frame. Any exception is printed and swallowed, and the frame ends there.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		try{
		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width; 
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
        amuseText.paintIcon(c, g, (int)(10*maxWidth), (int)(20*maxHeight));		
		g.setColor(Color.BLACK);		
		if(selectedBetType > -1 && !showResult){
			// selectedBetType is a payline number from 1 to 18, so the array index is one less.
			ImageIcon tempLineIcon = _Lines[(selectedBetType-1)];
			tempLineIcon.paintIcon(c, g, (int)(_posLinesIcon[(selectedBetType-1)][0] * maxWidth), (int)(_posLinesIcon[(selectedBetType-1)][1] * maxHeight));
		}
		// The ON/OFF labels are hidden while a win's paylines are being cycled (winamt above 0 and
		// showLines true) and shown in every other case.
		if(selectedBetLine != -1 && ((winamt > 0 && !showLines) || winamt == 0)){
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?12:9));
			for(int i = 0; i< 18; i++){
				int xpos = _posLineNumber[i][0];
				int ypos = _posLineNumber[i][1];
				if(countCoinBetLine[i]==1){
					g.drawString("ON", (int)(xpos * maxWidth), (int)(ypos * maxHeight));
				}else
					g.drawString("OFF", (int)(xpos * maxWidth), (int)(ypos * maxHeight));
			}
		}
		// Button highlights on the reel screen; spin is highlighted only once a play amount is
		// set.
		if (showOrder == 0) {
			if(mouseoverVPOption == 5){
				clear1.paintIcon(c, g, (int)(523 * maxWidth), (int)(452 * maxHeight));
			}
			if(mouseoverVPOption == 7 && bottomPanel.currentBet > 0){
				deal1.paintIcon(c, g, (int)(670 * maxWidth), (int)(450 * maxHeight));
			}
			if(mouseoverVPOption == 11){
				showPayTableA.paintIcon(c, g, (int)(200 * maxWidth), (int)(452 * maxHeight));
			}
			if(mouseoverVPOption == 13){
				mro.paintIcon(c, g, (int)(646 * maxWidth), (int)(464 * maxHeight));
			}
			if(mouseoverVPOption == 14){
				pro.paintIcon(c, g, (int)(763 * maxWidth), (int)(464 * maxHeight));
			}
		} else if (showOrder == 1) {
			payTable.paintIcon(c, g, 0, 0);
			if(mouseoverVPOption == 10){
				showPayLinesA.paintIcon(c, g, (int)(200 * maxWidth), (int)(452 * maxHeight));
			}
			if(mouseoverVPOption == 12){
				backTableA.paintIcon(c, g, (int)(710 * maxWidth), (int)(452 * maxHeight));
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12)); 
		    Font newFont = new Font("Gautami", Font.BOLD | Font.ITALIC, ClientRoom.screenSize.width>1023?12:8);
			
			// Eleven pay table rows. Rows 0 and 1 have five payout columns, rows 2, 3 and 10 have
			// four, and rows 4 to 9 have three, matching paytableNumbers1 and _posPaytablenumber1.
			for(int i=0;i<11;i++)
			{
				if(i==0 || i==1)
				{
					for(int j=0;j<5;j++)
					{
						boolean blink = false;
						if(winamt > 0){
							// A matching cell is in its blink phase only while
							// counterDisplayPayLinesNumber is at least 25, that is from 25 to 41
							// of each cycle.
							blink = checkIfNeedsBlink(i, j);
							if(blink){
								if(counterDisplayPayLinesNumber < 25){
									blink = false;
								}
							}
						}
						if(!blink){
							g.setColor(Color.cyan);							
							g.setFont(newFont);
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12)); 
						}
					}
				}else if(i==2 || i==3)
				{
					for(int j=0;j<4;j++)
					{
						boolean blink = false;
						if(winamt > 0){
							blink = checkIfNeedsBlink(i, j);
							if(blink){
								if(counterDisplayPayLinesNumber < 25){
									blink = false;
								}
							}
						}
						if(!blink){
							g.setColor(Color.cyan);							
							g.setFont(newFont);
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12)); 
						}
					}
				}else if(i==4 || i==5 || i== 6 || i== 7 || i==8 || i==9)
				{
					for(int j=0;j<3;j++)
					{
						boolean blink = false;
						if(winamt > 0){
							blink = checkIfNeedsBlink(i, j);
							if(blink){
								if(counterDisplayPayLinesNumber < 25){
									blink = false;
								}
							}
						}
						if(!blink){
							g.setColor(Color.cyan);							
							g.setFont(newFont);
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12));
						}
					}
				}else
				if(i==10)
				{
					for(int j=0;j<4;j++)
					{
						boolean blink = false;
						if(winamt > 0){
							blink = checkIfNeedsBlink(i, j);
							if(blink){
								if(counterDisplayPayLinesNumber < 25){
									blink = false;
								}
							}
						}
						if(!blink){
							g.setColor(Color.cyan);							
							g.setFont(newFont);
							g.setColor(Color.WHITE);										
							g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?17:12));
						}
					}
				}
				if(winamt > 0){
					if(counterDisplayPayLinesNumber > 40){
						counterDisplayPayLinesNumber = 0;					
					} else
						counterDisplayPayLinesNumber++;
				}
			}
		}else if(showOrder == 2){
			payLines.paintIcon(c, g, 0, 0);
			if(mouseoverVPOption == 11){
				showPayTableA.paintIcon(c, g, (int)(200 * maxWidth), (int)(452 * maxHeight));
			}
			if(mouseoverVPOption == 12){
				backTableA.paintIcon(c, g, (int)(710 * maxWidth), (int)(452 * maxHeight));
			}
		}
		// Side lights show as lit for counter values 50 to 250 and from 300 on, and always during
		// a gamble. The off strips are drawn at 0 to 49 and 251 to 299, and the counter wraps
		// after 400.
		if((counterDisplayLights >= 50 && counterDisplayLights <=250) || (counterDisplayLights >= 300) || isGamble){
			
		} else {
			sideLightsOff.paintIcon(c, g, (int)(140 * maxWidth), (int)(112 * maxHeight));
			rtsideLightsOff.paintIcon(c, g, (int)(806 * maxWidth), (int)(112 * maxHeight));
		}
		counterDisplayLights++;
		if(counterDisplayLights > 400)
			counterDisplayLights = 0;
		// Gamble screen: the stake-to-win on the left and its double on the right, the hovered
		// button, five face-down cards, and then the face-up history cards drawn over them from
		// the left.
		if (showOrder == 5) {
			gambleback.paintIcon(c, g, 0, 0);
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?18:12));
			g.drawString(""+winamt, (int)(372 * maxWidth), (int)(455 * maxHeight));
			g.drawString(""+winamt * 2, (int)(569 * maxWidth), (int)(455 * maxHeight));
			if(mouseoverVPOption == 20){
				gambleCollect.paintIcon(c, g, (int)(412 * maxWidth), (int)(481 * maxHeight));
			} else if(mouseoverVPOption == 18){
				gambleRed.paintIcon(c, g, (int)(255 * maxWidth), (int)(188 * maxHeight));
			} else if(mouseoverVPOption == 19){
				gambleBlack.paintIcon(c, g, (int)(610 * maxWidth), (int)(188 * maxHeight));
			}

			int x = 352;
			int x1 = 352;
			for (int i = 0; i < 5; i++) {
				closeCard.paintIcon(c, g2d, ((int) (x1 * maxWidth)),
						((int) (100 * maxHeight)));
				x1 = x1 + 60;
			}
			Graphics gcopy = null;
			if (histCard != null && !histCard.isEmpty()) {
				for (int index = 0; index < histCard.size(); index++) {
					// Clips a 53 by 46 cell, scaled, and shifts the sprite sheet so that the
					// wanted card lands in it: getRank gives the column and getSuit the row. A
					// card whose rank maps to column 0 and suit to row 0 needs no shift.
					gcopy = g.create(((int) (x * maxWidth)), ((int) (100 * maxHeight)), ((int) (53 * maxWidth)),((int) (46 * maxHeight)));
					openIcon.paintIcon(c, gcopy,((int) (-CARD_OPEN_WIDTH
										* getRank(new Card(String.valueOf(histCard
												.get(index))).getRank()) * maxWidth)),
										((int) (-CARD_OPEN_HEIGHT
												* getSuit(new Card(String
														.valueOf(histCard
																.get(index)))
														.getSuit()) * maxHeight)));
					gcopy.dispose();
					x = x + 60;
				}
			}

			if (isCardAvail) {
				ImgGambleCard.paintIcon(c, g, (int)(428 * maxWidth), (int)(158 * maxHeight));
			}
		}
			
		if (showOrder == 0) {
			g.setColor(Color.GREEN);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?18:12));
			
			// The blurred reels appear while a spin reply is awaited and are hidden one by one as
			// the reels stop.
			if (flagResponseAwaited && selectedVPOption == 7) {
				for (int i = 0; i < 5; i++) {
					displayBlurred[i].setVisible(true);
					
				}
			}
			
			if (showResult) {
				if (resultIcons != null) {
				int pos = -1;
				showLines = false;
				// the reels stop one after the other, 100 frames apart
				if(counterDisplayIcons >= 100){
					// Each stage hides one more blurred reel and paints the reels stopped so far.
					// tempResHolder lists the board indices of those reels; {0, 5, 10} is the
					// first reel's top, middle and bottom.
					if(counterDisplayIcons < 200){
						displayBlurred[0].setVisible(false);
						int tempResHolder[] = {0, 5, 10};
						for(int i=0;i<tempResHolder.length;i++){
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0] * maxWidth), (int)(_posResultIcons[tempResHolder[i]][1] * maxHeight));
						}
					} else if(counterDisplayIcons < 300){
						displayBlurred[1].setVisible(false);
						int tempResHolder[] = {0, 5, 10,1, 6, 11};
						for(int i=0;i<tempResHolder.length;i++){
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0] * maxWidth), (int)(_posResultIcons[tempResHolder[i]][1] * maxHeight));
						}
					} else if(counterDisplayIcons < 400){
						displayBlurred[2].setVisible(false);
						int tempResHolder[] = {0, 5, 10,1, 6, 11,2, 7, 12};
						for(int i=0;i<tempResHolder.length;i++){
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0] * maxWidth), (int)(_posResultIcons[tempResHolder[i]][1] * maxHeight));
						}
					} else if(counterDisplayIcons < 500){
						displayBlurred[3].setVisible(false);
						int tempResHolder[] = {0, 5, 10,1, 6, 11,2, 7, 12,3, 8, 13};
						for(int i=0;i<tempResHolder.length;i++){
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0] * maxWidth), (int)(_posResultIcons[tempResHolder[i]][1] * maxHeight));
						}
					} else {
						// From frame 500 on, all reels are still. Symbols on the current winning
						// payline and scatter symbols are skipped during hidden phases so that
						// they blink.
						displayBlurred[4].setVisible(false);
						for(int i=0;i<15;i++){
							pos = -1;
							boolean found = false;
							boolean foundScat = false;
							if(wonLines != null){
								for(int j=0;j<wonLinesLen[indexDisplayWinLine];j++){
									pos = _typeBet[(wonLines[indexDisplayWinLine] - 1)][j];
									if(pos == i){
										found = true;
										// The symbol is hidden when the counter is between 60 and
										// 120, between 160 and 210, or at 250, and painted
										// otherwise, so each payline's symbols blink off three
										// times per 250-frame cycle.
										if(counterDisplayWinLine >= 60 && (counterDisplayWinLine <= 120 || counterDisplayWinLine >= 160) && (counterDisplayWinLine <= 210 || counterDisplayWinLine >= 250)){
										} else {
											found = false;
										}
										break;
									}
								}
							}
							if(numScatter > 0){
								for(int k=0;k<numScatter;k++){
									pos = posScatter[k];
									if(pos == i){
										foundScat = true;
										if(counterDisplayScat >= 60 && (counterDisplayScat <= 120 || counterDisplayScat >= 160) && (counterDisplayScat <= 210 || counterDisplayScat >= 250)){
										} else {
											foundScat = false;
										}
										break;
									}
								}
							}
							if(!found && !foundScat){
								ImageIcon tempIcon = getIcon(resultIcons[i]);
								tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0] * maxWidth), (int)(_posResultIcons[i][1] * maxHeight));
							}
						}
						// Stops the looping reel sound that began when the spin was sent.
						if(!showLines)
							SoundManager.stopAudio(SoundManager.SLOT4_SOUND);
						if(winamt == 0){
							g.setColor(Color.white);
							g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?15:8));
							g.drawString("Try Again. ", (int)(320 * maxWidth), (int)(480 * maxHeight));
							g.drawString("Click BET or Enter to start", (int)(320 * maxWidth), (int)(490 * maxHeight));
						}else if(numScatter > 0){
							g.setColor(Color.green);
							g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?15:10));
							if(wonLines == null)
								g.drawString("Win on Scatter " + winScatter, (int)(330 * maxWidth), (int)(490 * maxHeight));
							else
								g.drawString("Win on Scatter " + winScatter, (int)(330 * maxWidth), (int)(500 * maxHeight));
						}
						// Reaching the final stage re-enables input and lets the winning-payline
						// cycle below run.
						showLines = true;
						betPressed = false;
					}
				}
					
				// The counter stops at 500, so every later frame stays in the final stage.
				if(counterDisplayIcons < 500)
					counterDisplayIcons++;
				}
				// Each winning payline is shown for 250 frames with its overlay, number and
				// amount. The amount is cut, not rounded, to two decimals: 12.349 becomes 1234 and
				// then 12.34.
				if(wonLines != null && showLines){
					
					if(counterDisplayWinLine < 250){
						counterDisplayWinLine++;
						int tempLineNo = wonLines[indexDisplayWinLine];
						double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
						ImageIcon tempIcon = _Lines[(tempLineNo-1)];
						tempIcon.paintIcon(c, g, (int)(_posLinesIcon[(tempLineNo-1)][0] * maxWidth), (int)(_posLinesIcon[(tempLineNo-1)][1] * maxHeight));
						
						g.setColor(Color.BLACK);
						g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?20:14));
						g.drawString(""+tempLineNo, ((int)(_posLineNumber[(tempLineNo-1)][0] * maxWidth)), ((int)(_posLineNumber[(tempLineNo-1)][1] * maxHeight)));
						
						if(counterDisplayposNumber > 20){
							counterDisplayposNumber = 0;
						}else
							counterDisplayposNumber++;
						int iAmt = ((int)(tempWinAmt *100));
						tempWinAmt = ((double)iAmt/100);
						g.setColor(Color.green);
						g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?15:10));
						g.drawString("Win On this Line = " + tempWinAmt, (int)(330 * maxWidth), (int)(480 * maxHeight));
					}else {
						// Moves to the next winning payline and wraps to the first; with three
						// winners the index runs 0, 1, 2, 0 and so on.
						if(indexDisplayWinLine < countWinningLines){
							if(indexDisplayWinLine + 1 < countWinningLines){
								indexDisplayWinLine++;
							} else
								indexDisplayWinLine = 0;
						} else
							indexDisplayWinLine = 0;
						counterDisplayWinLine = 0;
					}
					
				}
				// The scatter blink counter runs only while the reels are still and wraps after
				// 250.
				if(numScatter > 0 && showLines){
					if(counterDisplayScat < 250){
						counterDisplayScat++;
								
					} else {
						counterDisplayScat = 0;
					}
				}
				
			} else {
				// Idle board before any result: board index i shows code i+1 for 0 to 5, i-5 for 6
				// to 11 and i-5 again for 12 to 14, so the last row shows codes 7, 8 and 9.
				if(resultIcons == null && !flagResponseAwaited){
					for (int i = 0; i < 15; i++) {
						int j = i;
						
						if (j >= 6){
							j = j - 6;
						}
						
						ImageIcon tempIcon = getIcon((j+1));
						tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0] * maxWidth), (int)(_posResultIcons[i][1] * maxHeight));
					}
				}

			}
			g.setColor(Color.white);
			
			winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
			
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?25:15));
			g.drawString(bottomPanel.currentBet+"", (int)(900 * maxWidth), (int)(140 * maxHeight));
			// Win amount and win or try-again banner appear only after all reels have stopped.
			if (showResult && showLines) {
				
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?25:15));
				g.drawString("" + winDisplay, (int)(890 * maxWidth), (int)(285 * maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?13:10));
				if(winamt > 0)
					winMessage.paintIcon(c, g, (int)(880 * maxWidth), (int)(390 * maxHeight));
				else if(winamt == 0 && totalBet > 0)
					tryMessage.paintIcon(c, g, (int)(880 * maxWidth), (int)(390 * maxHeight));

				SoundManager.loopTest();

				// tempWin is set by doSlotsCleo when a spin result arrives and is reset here once
				// the sound has been played.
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
		g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?13:8));
		if (showOrder == 0) {
			// Hint under the reels: the arrow-key hint while the play amount is below 1, otherwise
			// the start hint.
			if ((!showResult && betOrder != 3 )) {
				if(bottomPanel.currentBet < 1)
					g.drawString("UP and DOWN key -- +/- play amt", (int)(320 * maxWidth), (int)(480 * maxHeight));
				else
					g.drawString("Click BET or Enter key to start", (int)(320 * maxWidth), (int)(480 * maxHeight));
			}

		} else if (showOrder == 1) {
			g.drawString("Goto PayLines or go back to game", (int)(350 * maxWidth), (int)(480 * maxHeight));
		} else if (showOrder == 2) {
			g.drawString("Goto PayTable or go back to game", (int)(350 * maxWidth), (int)(480 * maxHeight));
		}
		if (showOrder != 5)
			gameHistOff.paintIcon(c, g, (int)(850 * maxWidth), (int)(490 * maxHeight));
		// The refresh icon marks a chip balance that the server has pushed but that has not yet
		// been applied.
		if(flagChipsUpdate)
			imgRefChips.paintIcon(c, g, (int)(10 * maxWidth), (int)(474 * maxHeight));
		g.setColor(Color.BLACK);
        g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?20:15));
		g.drawString("" + tot_amt_in_game, (int)(30 * maxWidth), (int)(550 * maxHeight));
		g.drawString("" + players[0].getPlayerName(), (int)(170 * maxWidth), (int)(550 * maxHeight));
		// Requests the next frame, which keeps the animation counters moving.
		owner.repaint();
		}catch(Exception exe){
			exe.printStackTrace();
		}
	}
	
	/**
	 * Returns true when an entry of strWinOnpayBlink names this pay table cell. A symbol count
	 * turns into a column by subtracting the smallest count that row pays: 1 for rows 0 and 1, 2
	 * for rows 2, 3 and 10, 3 otherwise. For example, "4'5" marks row 4, column 2. paint calls it
	 * only while winamt is above 0.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon){				
		for(int i=0;i<strWinOnpayBlink.length;i++){
			String[] parts = strWinOnpayBlink[i].split("'");
			int iconNo = Integer.parseInt(parts[0]);
			int countNo = Integer.parseInt(parts[1]);
			if(iconNo == 0 || iconNo == 1){
				if(iconNo == numIcon && countNo - 1 == countIcon)
					return true;
			} else if(iconNo == 2 || iconNo == 3 || iconNo == 10){
				if(iconNo == numIcon && countNo - 2 == countIcon)
					return true;			
			}else{
				if(iconNo == numIcon && countNo - 3 == countIcon)
					return true;			
			}
		}
		return false;
	}

	/**
	 * Works out hover codes and the hovered payline from the pointer position with scaled hit
	 * boxes. Each box is tested in turn and a later match overwrites an earlier one. Ends with a
	 * repaint so the highlights follow the pointer.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width; 
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
		// The cursor is reset on every move and set to a hand only over the gamble button or the
		// history button.
		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r = null;
		
		// Gamble screen buttons highlight only while a win is at stake and no spin is pending.
		if(showOrder == 5){
			r = new Rectangle((int) (413 * maxWidth), (int) (485 * maxHeight),(int) (171 * maxHeight),(int) (56 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && (selectedVPOption == 0 || selectedVPOption == 19 || selectedVPOption == 18) && showLines && selectedVPOption!=7 && bottomPanel.currentBet > 0 && winamt > 0) {
				mouseoverVPOption = 20;
			}
			r = new Rectangle((int) (249 * maxWidth), (int) (202 * maxHeight),(int) (120 * maxHeight),(int) (111 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == 19 || selectedVPOption == 18 || selectedVPOption == 0) && selectedVPOption!=7 && bottomPanel.currentBet > 0 && winamt > 0) {
				mouseoverVPOption = 18;
			}
			r = new Rectangle((int) (612 * maxWidth), (int) (202 * maxHeight),(int) (120 * maxHeight),(int) (111 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == 19 || selectedVPOption == 18 || selectedVPOption == 0) && selectedVPOption!=7 && bottomPanel.currentBet > 0 && winamt > 0) {
				mouseoverVPOption = 19;
			}
		}
		if (showOrder == 0) {
			r = new Rectangle((int) (200 * maxWidth), (int) (452 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 11;
			}
			r = new Rectangle((int) (525 * maxWidth), (int) (452 * maxHeight),clear1.getIconWidth(),clear1.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines && bottomPanel.currentBet > 0) {
				mouseoverVPOption = 5;
			}
			r = new Rectangle((int) (644 * maxWidth), (int) (468 * maxHeight),mro.getIconWidth(),mro.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines) {
				mouseoverVPOption = 13;
			}
			r = new Rectangle((int) (768 * maxWidth), (int) (468 * maxHeight),pro.getIconWidth(),pro.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines) {
				mouseoverVPOption = 14;
			}
			r = new Rectangle((int) (590 * maxWidth), (int) (464 * maxHeight),(int) (63 * maxHeight),(int) (35 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption!=7 && bottomPanel.currentBet > 0 && winamt > 0) {
				mouseoverVPOption = 17;
				Cursor cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);
			}
			r = new Rectangle((int) (670 * maxWidth), (int) (452 * maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder != 1) {
				mouseoverVPOption = 7;
			}
			
			
			
			//Left side check starts here
			
			selectedBetType = -1;
			
			r = new Rectangle((int) (139 * maxWidth), (int) (112 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 8;
			} 
			r = new Rectangle((int) (139 * maxWidth), (int) (147 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 2;
			} 
			
			
			r = new Rectangle((int) (139 * maxWidth), (int) (182 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 4;
			} 
			r = new Rectangle((int) (139 * maxWidth), (int) (210 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 7;
			} 
			
			
			r = new Rectangle((int) (139 * maxWidth), (int) (241 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 1;
			} 
			r = new Rectangle((int) (139 * maxWidth), (int) (277 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 6;
			} 
			
			
			r = new Rectangle((int) (139 * maxWidth), (int) (307 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 5;
			} 
			r = new Rectangle((int) (139 * maxWidth), (int) (340 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 3;
			}
			r = new Rectangle((int) (139 * maxWidth), (int) (370 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 9;
			}
			
			
			//Right side starts here
			
			r = new Rectangle((int) (815 * maxWidth), (int) (112 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 17;
			}
			r = new Rectangle((int) (815 * maxWidth), (int) (147 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 11;
			}
			r = new Rectangle((int) (815 * maxWidth), (int) (182 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 13;
			}
			r = new Rectangle((int) (815 * maxWidth), (int) (210 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 16;
			}
			r = new Rectangle((int) (815 * maxWidth), (int) (242 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 10;
			}
			r = new Rectangle((int) (815 * maxWidth), (int) (277 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 15;
			}
			r = new Rectangle((int) (815 * maxWidth), (int) (307 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 14;
			}
			
			
			r = new Rectangle((int) (815 * maxWidth), (int) (340 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 12;
			}
			r = new Rectangle((int) (815 * maxWidth), (int) (370 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 18;
			}
		} else if (showOrder == 1) {
			r = new Rectangle((int) (200 * maxWidth), (int) (452 * maxHeight),showPayLinesA.getIconWidth(),showPayLinesA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 10;
			}
			r = new Rectangle((int) (712 * maxWidth), (int) (452 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 12;
			}
		} else if (showOrder == 2) {
			r = new Rectangle((int) (200 * maxWidth), (int) (452 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 11;
			}
			r = new Rectangle((int) (712 * maxWidth), (int) (452 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 12;
			}
		}

		// The history button shows a hand only while no option is pending.
		r = new Rectangle((int) (870 * maxWidth), (int) (490 * maxHeight),(int) (124 * maxWidth),(int) (32 * maxHeight));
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
	 * Handles a click in layout terms. Everything except the refresh icon is ignored while a chip
	 * update is pending, the reels are stopping, or a spin is outstanding. Ends by dispatching the
	 * pending option when no gamble request is outstanding.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width; 
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
		Rectangle r = null;
		// Prints the click in layout units; a click at 960, 384 on a 1920 by 1080 screen prints
		// about 500 and 206.6.
		System.out.println("x - " + (mouseX / maxWidth) + " , y = " + (mouseY / maxHeight));
		if (!flagChipsUpdate && showLines && !betPressed) {
			if (showOrder == 5) {
				r = new Rectangle((int) (413 * maxWidth), (int) (485 * maxHeight),(int) (171 * maxHeight),(int) (56 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0 && (selectedVPOption == 0 || selectedVPOption == 19 || selectedVPOption == 18) && bottomPanel.currentBet > 0 && winamt > 0) {
					selectedVPOption = 20;
				}
				r = new Rectangle((int) (249 * maxWidth), (int) (202 * maxHeight),(int) (120 * maxHeight),(int) (111 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0 && (selectedVPOption == 19 || selectedVPOption == 18 || selectedVPOption == 0) && bottomPanel.currentBet > 0 && winamt > 0) {
					selectedVPOption = 18;
				}
				r = new Rectangle((int) (612 * maxWidth), (int) (202 * maxHeight),(int) (120 * maxHeight),(int) (111 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && isSelected == 0 && (selectedVPOption == 19 || selectedVPOption == 18 || selectedVPOption == 0) && bottomPanel.currentBet > 0 && winamt > 0) {
					selectedVPOption = 19;
				}
			}
			if (showOrder == 0) {
				r = new Rectangle((int) (670 * maxWidth), (int) (452 * maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption!=7 && showOrder == 0) {
					// A spin needs a play amount of at least 5. Otherwise a dialog is shown and
					// selectedVPOption keeps its old value for doSelectedAction.
					if(bottomPanel.currentBet >= 5){
						betOnLines = 2;
						isSelected = 0;
						selectedVPOption = 7;
						isGamble = false;
						betOrder = 3;
						// Commits the previous spin's row to the visible history before the new
						// spin replaces it.
						gameHistDisplayString += tempgameHistDisplayString;

						tempgameHistDisplayString = "";
						
						totGameHistString1 = "";
						gameHistString = "";
					} else {
						JOptionPane.showMessageDialog(null, "Min play amount is 5.");
					}
					doSelectedAction();
				}
				r = new Rectangle((int) (525 * maxWidth), (int) (452 * maxHeight),clear1.getIconWidth(),clear1.getIconHeight());
				// Clear zeroes the play amount, drops any result or gamble state and turns all
				// paylines back on.
				if (r.getBounds().contains(mouseX, mouseY) && showLines && bottomPanel.currentBet > 0) {
					bottomPanel.currentBet = 0.0;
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
						countCoinBetLine[i] = 1; // default select all lines
					}
					selectedBetLine = 0;
				}
				r = new Rectangle((int) (200 * maxWidth), (int) (452 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}
				
				//Left side check starts here
				
				selectedBetLine = -1;
				
				r = new Rectangle((int) (139 * maxWidth), (int) (112 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 8;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (147 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 2;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (182 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 4;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (210 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 7;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (241 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 1;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (277 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 6;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (307 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 5;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (340 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 3;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (370 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 9;
				}
				
				//Right side starts here
				
				r = new Rectangle((int) (815 * maxWidth), (int) (112 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 17;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (147 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 11;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (182 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 13;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (210 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 16;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (242 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 10;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (277 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 15;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (307 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 14;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (340 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 12;
				}
				r = new Rectangle((int) (815 * maxWidth), (int) (370 * maxHeight),(int) (24 * maxHeight),(int) (24 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedBetLine = 18;
				}
				// toggle the clicked line on or off
				if(selectedBetLine != -1){
					countCoinBetLine[selectedBetLine - 1] = countCoinBetLine[selectedBetLine - 1] == 0 ? 1 : 0;
				}
				// Reset to 0 rather than -1 so that paint keeps the ON/OFF labels visible.
				selectedBetLine = 0;
				
				r = new Rectangle((int) (644 * maxWidth), (int) (468 * maxHeight),(int) (38 * maxWidth),(int) (38 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0) {
					bottomPanel.currentBet -= 1;
				}
				r = new Rectangle((int) (768 * maxWidth), (int) (468 * maxHeight),(int) (38 * maxWidth),(int) (38 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					// Plus adds 1 only while the chips exceed the current amount by at least 1 and
					// the result stays at or below 100; with 10 chips, a bet of 9 can rise to 10
					// but a bet of 10 cannot.
					if (players[0].getPlayerChips() - bottomPanel.currentBet >= 1) {
						if (bottomPanel.currentBet + 1 <= 100) {
							bottomPanel.currentBet += 1;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						} else {
							JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
						}
					}else{
						JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
					}
				}
				r = new Rectangle((int) (590 * maxWidth), (int) (464 * maxHeight),(int) (63 * maxHeight),(int) (35 * maxHeight));
				// Gamble is available only after a win; the pending spin row moves into the
				// committed history, and the total row without that win takes over.
				if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption!=7 && bottomPanel.currentBet > 0 && winamt > 0) {
					selectedVPOption = 17;
					tempgameHistDisplayString = "";
					gameHistDisplayString += gameHistString1;
					gameHistString = gameHistString1;
					totGameHistString = totGameHistString1;
					totGameHistString1 = "";
					gameHistString1 = "";
					isSelected = 0;
				}
			} else if (showOrder == 1) {
				r = new Rectangle((int) (200 * maxWidth), (int) (452 * maxHeight),showPayLinesA.getIconWidth(),showPayLinesA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 2;
				}
				r = new Rectangle((int) (712 * maxWidth), (int) (452 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			} else if (showOrder == 2) {
				r = new Rectangle((int) (200 * maxWidth), (int) (452 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}
				r = new Rectangle((int) (712 * maxWidth), (int) (452 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			}
			r = new Rectangle((int) (850 * maxWidth), (int) (490 * maxHeight),gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && showOrder != 5) {
				new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString + tempgameHistDisplayString + totGameHistString);
			}
		}
		// The refresh icon's hit box uses scaled coordinates once setMaxAll has run, and raw
		// layout coordinates otherwise.
		if (isMaximized) {
			r = new Rectangle((int) (10 * maxWidth), (int) (474 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 474, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		// Applies the chip balance pushed by the server (see doSlotsCleo) once the refresh icon is
		// clicked; the stake is deducted when a spin is sent.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			tot_amt_in_game = newValueChips;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}
		isPopUp = false;
		// A click outside every button still reaches doSelectedAction, which then dispatches
		// whatever option is pending.
		if (isSelected == 0) {
			doSelectedAction();
		}
		owner.repaint();
	}

	// play action 135; last but one argument: 0 spin, 1 collect, 2 gamble, 3 red, 4 black
	public void doSelectedAction() {
		// Each case that builds ba leads to exactly one send at the end; cases that leave it null
		// send nothing.
		SlotsCleoPlayAction ba = null;
		switch (selectedVPOption) {
		case 1:
			selectedVPOption = 0;
			break;
		case 7:
			if (!betPressed) {
				boolean goAhead = false;
				// A spin needs at least one payline switched on; otherwise the option is dropped
				// with a dialog.
				for (int i = 0; i < 18; i++) {
					if (countCoinBetLine[i] == 1) {
						goAhead = true;
					}
				}
				if (!goAhead) {
					JOptionPane.showMessageDialog(owner, "Need at least 1 line to play with");
					selectedVPOption = 0;
					return;
				}
				// The stake must be at least 1 and covered by the chips; it is then taken from the
				// local balance before the server answers.
				if (players[0].getPlayerChips() >= bottomPanel.currentBet && bottomPanel.currentBet >= 1) {
					betPressed = true;
					ba = new SlotsCleoPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 0, countCoinBetLine);
					bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
					resultIcons = null;
					countWinningLines = 0;
					showResult = false;
					wonLines = null;
					players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
					tot_amt_in_game = players[0].getPlayerChips();
					owner.tryPlayEffectRep(SoundManager.SLOT4_SOUND);
				} else {
					selectedVPOption = 0;
				}
			}
			break;
		case 17:
			// Starting the gamble switches to the gamble screen and parks the option at 21 until
			// red, black or collect is chosen.
			showOrder = 5;
			selectedVPOption = 21;
			isSelected++;
			ba = new SlotsCleoPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 2, null);
			break;
		case 18:
			isSelected++;
			ba = new SlotsCleoPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 3, null);
			break;
		case 19:
			isSelected++;
			ba = new SlotsCleoPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 4, null);
			break;
		case 20:
			isSelected++;
			ba = new SlotsCleoPlayAction(135, bottomPanel.currentBet, betOnLines, 1, 1, null);
			// Collect hides the blurred reels, records a Taken row with the current win, resets
			// the round and returns to the reel screen before the reply arrives.
			for (int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}
			gameHistString = "";
			gameHistString1 = gameHistString1
		             +"<tr>"
		             +"<td width='8%' height='69'></td>"
		             +"<td width='25%' height='1'></td>"
		             +"<td width='25%' height='1'>Taken </td>"
		             +"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" 
		             +"<td height='1'>"+winamt+"&nbsp;</td>"
		             +"</tr>";
			gameHistDisplayString += gameHistString1;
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
		default:
			break;
		}
		// Resyncs the seat-0 chips with the displayed balance, sends the action with the panel's
		// guid, and starts a monitor that waits for the reply.
		if (ba != null) {
			players[0].setPlayerChips(tot_amt_in_game);
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
		}
	}

	protected void procedPopUp(int i, ClientRoom pokerRoom, ClientPlayerController pc, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom pokerRoom, MouseEvent e) {
	}
	
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		else
			return false;
	}
	
	/**
	 * Returns -1 when the owner reports no seat number.
	 */
	public double getPlayerMoneyAtTable(){
        int n = owner.getPlayerNo();
        if (n < 0){
            return -1;
        }
        return players[n].getAmountAtTable();
    }
	
	public void doGameStart() {
	}

	/**
	 * Applies a server reply. A reply carrying only chips is parked behind the refresh icon.
	 * Otherwise it updates the chips and win, settles a collect or a gamble card, records a spin's
	 * history rows and totals, and then loads the reel symbols, scatters and winning paylines that
	 * paint animates.
	 */
	public void doSlotsCleo(Action action) {
		if (action instanceof SlotsCleoResultAction) {
			SlotsCleoResultAction kra = (SlotsCleoResultAction) action;
			// The flag on the action is cleared so the same object is not taken again as a
			// chips-only reply.
			if(kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			flagResponseAwaited = false;
			tot_amt_in_game = kra.getChips();
			winamt = kra.getWinAmt();
			// A collect result adds the final win and removes the spin win that was already
			// counted in tempWin1.
			if(selectedVPOption == 20){
				totalWin += winamt;
				totalWin -= tempWin1;
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				gameHistString = "";					
				totGameHistString1 = "<tr>"
		             +"<td width='8%' height='69'></td>"
		             +"<td width='8%' height='69'></td>"
		             +"<td width='25%' height='1'><b>Total "+"</b></td>"
		             +"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" 
		             +"<td height='1'><b>"+totalWin+"&nbsp;</b></td>" 
		             +"</tr>";
				totGameHistString = totGameHistString1;
				totGameHistString1 = "";
				// the collected win is in the chips: none is left for the gamble spot
				winamt = 0;
			}
			// A red or black result stores the drawn card, keeps the last five in histCard, and
			// loads its image scaled to 145 by 197 layout units.
			if(selectedVPOption == 19 || selectedVPOption == 18) {
				if (cg == null)
				cg = new Card();
				cg = kra.getCards();
				indexResultNos++;
				if(indexResultNos < 6)
				histCard.add(cg);
				else{
					histCard.remove(0);
					histCard.add(cg);
				}
				isCardAvail = true;
				ImgGambleCard = Utils.getIcon(("images/Cards/"+(String.valueOf(cg))+".png"));
				ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance((int)(145*maxWidth), (int)(197*maxHeight), Image.SCALE_SMOOTH));
				// A lost gamble leaves the card visible for four seconds by sleeping on the
				// calling thread, then resets the round and takes the spin win back out of
				// totalWin.
				if(winamt == 0){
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
					isGamble = false;		
					isSelected = 0;	
					totalWin -= tempWin1;
					tempWin1 = 0;
						totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
						totGameHistString1 = "<tr>"
				             +"<td width='8%' height='69'></td>"
				             +"<td width='8%' height='69'></td>"
				             +"<td width='25%' height='1'><b>Total "+"</b></td>"
				             +"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" 
				             +"<td height='1'><b>"+totalWin+"&nbsp;</b></td>" 
				             +"</tr>";
						totGameHistString = totGameHistString1;
						totGameHistString1 = "";
				}
				winamt  = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistString1 = gameHistString1
		             +"<tr>"
		             +"<td width='8%' height='69'></td>"
		             +"<td width='25%' height='1'></td>"
		             +"<td width='25%' height='1'>Gamble Card: "+ String.valueOf(cg) +" </td>"
		             +"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" 
		             +"<td height='1'>"+winamt+"&nbsp;</td>"
		             +"</tr>";
				gameHistDisplayString += gameHistString1 ;

				gameHistString1 = "";
				
			}
			// A spin result numbers a new history row, keeps a copy as the pending row for a
			// gamble, and adds the stake to totalBet.
			if (selectedVPOption == 7) {
				totalWin += kra.getWinAmt();
				showResult = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistString = gameHistString
		             +"<tr>"
		             +"<td width='8%' height='69'>"+(++gameNo)+"</td>"
		             +"<td width='25%' height='1'>"+kra.getHandId()
		             +"</td><td width='25%' height='1'>"+"DEAL "+"</td>"
		             +"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" 
		             +"<td height='1'>"+winamt+"&nbsp;</td>" 
		             +"</tr>";
				tempgameHistDisplayString = gameHistString;
				int gNo = gameNo;
				gameHistString1 = "<tr>"
		             +"<td width='8%' height='69'>"+(gNo)+"</td>"
		             +"<td width='25%' height='1'>"+kra.getHandId()+"</td>" 
		             +"<td width='25%' height='1'>"+"DEAL "+"</td>"
		             +"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" 
		             +"<td height='1'>"+winamt+"&nbsp;</td>" 
		             +"</tr>";
				totalBet += bottomPanel.currentBet;
				curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				
				tempWin1 = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				
					totalWin =Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
					totGameHistString = "<tr>"
			             +"<td width='8%' height='69'></td>"
			             +"<td width='8%' height='69'></td>"
			             +"<td width='25%' height='1'><b>Total "+"</b></td>"
			             +"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" 
			             +"<td height='1'><b>"+totalWin+"&nbsp;</b></td>" 
			             +"</tr>";
					// The alternative total leaves out this spin's win; it replaces the shown
					// total if the player gambles, until the gamble settles.
					totGameHistString1 = "<tr>"
			             +"<td width='8%' height='69'></td>"
			             +"<td width='8%' height='69'></td>"
			             +"<td width='25%' height='1'><b>Total "+"</b></td>"
			             +"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" 
			             +"<td height='1'><b>"+(totalWin-tempWin1)+"&nbsp;</b></td>" 
			             +"</tr>";
				// After a losing spin the local chips are set from the server balance.
				if(winamt <= 0)
					players[0].setPlayerChips(tot_amt_in_game);
			}
			selectedVPOption = 0;
			isSelected = 0;
			resultIcons = kra.getResultIcons();
			
			
			// Gamble and collect replies carry no reel symbols, so processing ends here and the
			// scatter and payline data are left as they are.
			if(resultIcons == null)
				return;
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			counterDisplayIcons = 0;
			counterDisplayScat = 0;
			numScatter = kra.getNumScatter();
			if(numScatter > 0){
				winScatter = kra.getWinScatter();
				// Scatter win cut to two decimals: 7.459 becomes 745 and then 7.45.
				int tempScat = (int)(winScatter * 100);
				winScatter = ((double)tempScat/100.0);
				posScatter = kra.getPosScatter();
			}
			
			wonLines = kra.getWinNos();

			if (wonLines != null) {
				countWinningLines = wonLines.length;
			} else{
				countWinningLines = -1;
			}
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();				
			strWinOnpayBlink = kra.getStrWinOnpayBlink();
			if (winamt > 0) {
				tempWin = winamt;
			} else
				tempWin = -1;
			
			// winamt is cut, not rounded, to two decimals, just as the payline amounts are.
			int amt = (int)(winamt*100);
			winamt = (double)amt/100;
			
			// Only hand ids above 1 update the title.
			if (kra.getHandId() > 1){
				this.setHandId(kra.getHandId());
				owner.updateTitle();
			}
			update();
			isSelected = 0;
		}
		owner.repaint();
	}

	/**
	 * Maps a card rank to its column in the sprite sheet: ranks 0 to 8 run backwards to columns 8
	 * to 0, and ranks 9 to 12 run backwards to columns 12 to 9; for example, rank 12 gives 9 and
	 * rank 9 gives 12. Any other rank gives -1.
	 */
	public int getRank(int rank)
	{
		if( rank >= 0 && rank <=8)
		{
			return 8 - rank;
		}
		else if( rank >= 9 && rank <=12)
		{
			rank = 12 - rank;
			return rank + 9;
		}
		else{
			return -1;
		}
	}
	
	/**
	 * Maps a suit to its row in the sprite sheet: 1 becomes 3, 2 becomes 1, 3 becomes 2, and any
	 * other value is returned unchanged.
	 */
	public int getSuit(int suit) {

		switch (suit) {
		case 1:
			suit = 3;
			break;
		case 2:
			suit = 1;
			break;
		case 3:
			suit = 2;
			break;
		default:
			return suit;
		}
		return suit;
	}
	
	public void setClickChip(double amt)
	{
		owner.coinValForSlot = amt;
	}
	/**
	 * Reads the combo box selection as a number; a non-numeric entry makes Double.parseDouble
	 * throw.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();
		setClickChip((Double.parseDouble(jc.getSelectedItem().toString())));
	}

	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id="
					+ brq.getId());
			// Id 200 opens a bet request on the bottom panel; ids 201 to 205 and 210 are answers
			// passed to requestAnswer.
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
			_cat.debug("LAST MOVE ACTION = " + ba);
			
			playerPos = ba.getTarget();
		} 
	}
	
	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();	
		}
	}	
	
	// leaves the table when the bottom panel asks for it
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()){
			bottomPanel._serverProxy.leaveTable(
					owner.clientRoom.getId()
			);
			// Builds a local action 303 for the player's own seat so that doLeave closes the room
			// as well as freeing the seat.
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}
	
	/**
	 * Does nothing for an out-of-range, missing or placeholder seat. For the local seat it copies
	 * the state and closes the room, and in each case it replaces the seat with an empty
	 * controller.
	 */
	public void doLeave(Action action) {

		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "
				+ action.getTarget());
		if (pos >= 0 && pos < players.length && players[pos] != null){
			if (!players[pos].isNullPlayer()){
				if (this.isPlayerNo(pos)){
					_cat.debug("STATE is = "
							+ players[pos].getState());
					setClientPlayerState(players[pos].getState());									
					owner.clientRoom.closeRoom();
				}
				players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());
				players[pos].clear();
				players[pos].refresh();
			}
		}

	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target= ca.getTarget();
		// Target -1 is shown to all; any other target is shown unless that seat is muted.
		if ((target >=0 && !players[target].isMute()) || target == -1){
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
		return (playerModel==null)?"":playerModel.getName();
    }
	
	/**
	 * Returns 128 when the player has no seat or the seat is empty.
	 */
	public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if (playerNo < 0 || players[playerNo]==null)
            return 128;
		return players[playerNo].getPlayerState();
    }
	
	public void setPlayerModel(PlayerModel model){
        _cat.debug("Setting Player Model "+ model);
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

	/**
	 * Returns the width and height ratios of the room's screen size to the configured default
	 * size.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double[] dim = new double[2];
		dim[0] = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		dim[1] = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		return dim;
	}

	/**
	 * Polls once a second while a reply is awaited. After 20 seconds without one it shows a
	 * disconnect dialog, waits one more second and exits the JVM. A newer request raises
	 * requestSeq, which ends this thread.
	 */
	private class MonitorThread implements Runnable {
		private final int seq = ++requestSeq;

		public void run() {
			long msgSentTime = System.currentTimeMillis();
			long currTime = 0;
			
			while (flagResponseAwaited && seq == requestSeq) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 20000) {
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					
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
	 * Shows three consecutive frames of the ten-frame blurred strip, offset by startIndex. With a
	 * 1000-pixel-tall strip each frame is 100 pixels, the clip is 300 pixels, and startIndex 2
	 * draws the strip at -200.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable {
		
		int startIndex = 0;
		
		public void paint(Graphics g) {
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(),3 * (imageBlurred.getIconHeight()/10));
			imageBlurred.paintIcon(this, gcopy, 0, 0-(imageBlurred.getIconHeight()/10)*startIndex);
			gcopy.dispose();
		}
		
		/**
		 * Advances one frame every 100 milliseconds; startIndex wraps from 7 back to 0, so the
		 * three-frame window never runs past frame 10.
		 */
		public void run() {
			while(displayBlurredImage) {
				startIndex++;
				if(startIndex + 3 > 10)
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
	 * Symbol codes 0 to 9 and 15 map to their icons; every other code returns null.
	 */
	private ImageIcon getIcon(int num){
		if(num == 0){
			return IconWild;
		}else
		if(num == 1){
			return Icon1M;
		}else
		if(num == 2){
			return Icon50K;
		}else
		if(num == 3){
			return Icon25K;
		}else
		if(num == 4){
			return Icon10K;
		}else
		if(num == 5){
			return IconA;
		}else
		if(num == 6){
			return IconK;
		}else
		if(num == 7){
			return IconQ;
		}else
		if(num == 8){
			return IconJ;
		}else
		if(num == 9){
			return IconT;
		}else
		if(num == 15){
			return IconS;
		}else
			return null;
	}
	
	/**
	 * Loads the icons that the constructor loads only once; setMaxAll must run afterwards to scale
	 * them.
	 */
	private void initGame() {
		
		

		gambleback = Utils.getIcon("images/SlotsCleo/gambleback.jpg");
		gambleBlack = Utils.getIcon("images/SlotsCleo/gambleBlack.png");
		gambleRed = Utils.getIcon("images/SlotsCleo/gambleRed.png");
		gambleCollect = Utils.getIcon("images/SlotsCleo/gambleCollect.png");
		gambleImg = Utils.getIcon("images/SlotsCleo/Gamble.png");


		ballblink = Utils.getIcon("images/SlotsCleo/Pink_ball.png");
		deal1 = Utils.getIcon("images/SlotsCleo/Spin 1.png");
		clear1 = Utils.getIcon("images/SlotsCleo/clear betsA.png");
		backTableA = Utils.getIcon("images/SlotsCleo/Backtable 1.png");
		showPayLinesA = Utils.getIcon("images/SlotsCleo/pay lines 1.png");
		showPayTableA = Utils.getIcon("images/SlotsCleo/Pay Table A.png");
		payLines = Utils.getIcon("images/SlotsCleo/PayLines.jpg");
		payTable = Utils.getIcon("images/SlotsCleo/PayTable.jpg");
		payRules = Utils.getIcon("images/SlotsCleo/PayRules.jpg");
		IconWild = Utils.getIcon("images/SlotsCleo/Icon/0.png");
		Icon1M = Utils.getIcon("images/SlotsCleo/Icon/1.png");
		Icon50K = Utils.getIcon("images/SlotsCleo/Icon/2.png");
		Icon25K = Utils.getIcon("images/SlotsCleo/Icon/3.png");
		Icon10K = Utils.getIcon("images/SlotsCleo/Icon/4.png");
		IconA = Utils.getIcon("images/SlotsCleo/Icon/A.png");
		IconK = Utils.getIcon("images/SlotsCleo/Icon/K.png");
		IconQ = Utils.getIcon("images/SlotsCleo/Icon/Q.png");
		IconJ = Utils.getIcon("images/SlotsCleo/Icon/J.png");
		IconT = Utils.getIcon("images/SlotsCleo/Icon/T.png");
		IconS = Utils.getIcon("images/SlotsCleo/Icon/6.png");
		
		imageBlurred = Utils.getIcon("images/SlotsCleo/BlurredImage.jpg");
		
	}
	
	/**
	 * Multiplies each icon's current size by the screen scale, so running it twice on the same
	 * icons would scale them twice. A few icons get fixed layout sizes instead, such as 53 by 53
	 * for the ball. It also asks the room to resize its components and marks the view as
	 * maximised.
	 */
	private void setMaxAll() {		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width; 
        ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
        double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
        double maxWidth = w / 1000;
        double maxHeight = h / 581;
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		ballblink.setImage(Scalr.resize(ballblink, (int) (53 * maxWidth), (int) (53 * maxHeight),  null));
		
		openIcon.setImage(Scalr.resize(openIcon, (int) (openIcon.getIconWidth() * maxWidth), (int) (openIcon.getIconHeight() * maxHeight),  null));
		closeCard.setImage(Scalr.resize(closeCard, (int) (closeCard.getIconWidth() * maxWidth), (int) (closeCard.getIconHeight() * maxHeight),  null));
		gambleImg.setImage(Scalr.resize(gambleImg, (int) (76 * maxWidth), (int) (38 * maxHeight),  null));
		gambleback.setImage(Scalr.resize(gambleback, (int) (gambleback.getIconWidth() * maxWidth), (int) (gambleback.getIconHeight() * maxHeight),  null));
		gambleBlack.setImage(Scalr.resize(gambleBlack, (int) (gambleBlack.getIconWidth() * maxWidth), (int) (gambleBlack.getIconHeight() * maxHeight),  null));
		gambleRed.setImage(Scalr.resize(gambleRed, (int) (gambleRed.getIconWidth() * maxWidth), (int) (gambleRed.getIconHeight() * maxHeight),  null));
		gambleCollect.setImage(Scalr.resize(gambleCollect, (int) (gambleCollect.getIconWidth() * maxWidth), (int) (gambleCollect.getIconHeight() * maxHeight),  null));

		imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110 * maxWidth), (int)(25 * maxHeight),  null));
		
		winMessage.setImage(Scalr.resize(winMessage, (int)(100 * maxWidth), (int)(45 * maxHeight),  null));
		tryMessage.setImage(Scalr.resize(tryMessage, (int)(100 * maxWidth), (int)(45 * maxHeight),  null));

		payLines.setImage(Scalr.resize(payLines, (int) (payLines.getIconWidth() * maxWidth), (int) (payLines.getIconHeight() * maxHeight),  null));
		payTable.setImage(Scalr.resize(payTable, (int) (payTable.getIconWidth() * maxWidth), (int) (payTable.getIconHeight() * maxHeight),  null));
		payRules.setImage(Scalr.resize(payRules, (int) (payRules.getIconWidth() * maxWidth), (int) (payRules.getIconHeight() * maxHeight),  null));

		deal1.setImage(Scalr.resize(deal1, (int) (deal1.getIconWidth() * maxWidth), (int) (deal1.getIconHeight() * maxHeight),  null));
		clear1.setImage(Scalr.resize(clear1, (int) (clear1.getIconWidth() * maxWidth), (int) (clear1.getIconHeight() * maxHeight),  null));
		
		backTableA.setImage(Scalr.resize(backTableA, (int) (backTableA.getIconWidth() * maxWidth), (int) (backTableA.getIconHeight() * maxHeight),  null));
		showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int) (showPayLinesA.getIconWidth() * maxWidth), (int) (showPayLinesA.getIconHeight() * maxHeight),  null));
		showPayTableA.setImage(Scalr.resize(showPayTableA, (int) (showPayTableA.getIconWidth() * maxWidth), (int) (showPayTableA.getIconHeight() * maxHeight),  null));
		
		
		
		IconWild.setImage(Scalr.resize(IconWild, (int) (IconWild.getIconWidth() * maxWidth), (int) (IconWild.getIconHeight() * maxHeight),  null));	
		Icon1M.setImage(Scalr.resize(Icon1M, (int) (Icon1M.getIconWidth() * maxWidth), (int) (Icon1M.getIconHeight() * maxHeight),  null));
		Icon50K.setImage(Scalr.resize(Icon50K, (int) (Icon50K.getIconWidth() * maxWidth), (int) (Icon50K.getIconHeight() * maxHeight),  null));
		Icon25K.setImage(Scalr.resize(Icon25K, (int) (Icon25K.getIconWidth() * maxWidth), (int) (Icon25K.getIconHeight() * maxHeight),  null));
		Icon10K.setImage(Scalr.resize(Icon10K, (int) (Icon10K.getIconWidth() * maxWidth), (int) (Icon10K.getIconHeight() * maxHeight),  null));
		IconA.setImage(Scalr.resize(IconA, (int) (IconA.getIconWidth() * maxWidth), (int) (IconA.getIconHeight() * maxHeight),  null));
		IconK.setImage(Scalr.resize(IconK, (int) (IconK.getIconWidth() * maxWidth), (int) (IconK.getIconHeight() * maxHeight),  null));
		IconQ.setImage(Scalr.resize(IconQ, (int) (IconQ.getIconWidth() * maxWidth), (int) (IconQ.getIconHeight() * maxHeight),  null));
		IconJ.setImage(Scalr.resize(IconJ, (int) (IconJ.getIconWidth() * maxWidth), (int) (IconJ.getIconHeight() * maxHeight),  null));
		IconT.setImage(Scalr.resize(IconT, (int) (IconT.getIconWidth() * maxWidth), (int) (IconT.getIconHeight() * maxHeight),  null));
		IconS.setImage(Scalr.resize(IconS, (int) (IconS.getIconWidth() * maxWidth), (int) (IconS.getIconHeight() * maxHeight),  null));
		
		Line1.setImage(Scalr.resize(Line1, (int) (Line1.getIconWidth() * maxWidth), (int) (Line1.getIconHeight() * maxHeight),  null));
		Line2.setImage(Scalr.resize(Line2, (int) (Line2.getIconWidth() * maxWidth), (int) (Line2.getIconHeight() * maxHeight),  null));
		Line3.setImage(Scalr.resize(Line3, (int) (Line3.getIconWidth() * maxWidth), (int) (Line3.getIconHeight() * maxHeight),  null));
		Line4.setImage(Scalr.resize(Line4, (int) (Line4.getIconWidth() * maxWidth), (int) (Line4.getIconHeight() * maxHeight),  null));
		Line5.setImage(Scalr.resize(Line5, (int) (Line5.getIconWidth() * maxWidth), (int) (Line5.getIconHeight() * maxHeight),  null));
		Line6.setImage(Scalr.resize(Line6, (int) (Line6.getIconWidth() * maxWidth), (int) (Line6.getIconHeight() * maxHeight),  null));
		Line7.setImage(Scalr.resize(Line7, (int) (Line7.getIconWidth() * maxWidth), (int) (Line7.getIconHeight() * maxHeight),  null));
		Line8.setImage(Scalr.resize(Line8, (int) (Line8.getIconWidth() * maxWidth), (int) (Line8.getIconHeight() * maxHeight),  null));
		Line9.setImage(Scalr.resize(Line9, (int) (Line9.getIconWidth() * maxWidth), (int) (Line9.getIconHeight() * maxHeight),  null));
		Line10.setImage(Scalr.resize(Line10, (int) (Line10.getIconWidth() * maxWidth), (int) (Line10.getIconHeight() * maxHeight),  null));
		Line11.setImage(Scalr.resize(Line11, (int) (Line11.getIconWidth() * maxWidth), (int) (Line11.getIconHeight() * maxHeight),  null));
		Line12.setImage(Scalr.resize(Line12, (int) (Line12.getIconWidth() * maxWidth), (int) (Line12.getIconHeight() * maxHeight),  null));
		Line13.setImage(Scalr.resize(Line13, (int) (Line13.getIconWidth() * maxWidth), (int) (Line13.getIconHeight() * maxHeight),  null));
		Line14.setImage(Scalr.resize(Line14, (int) (Line14.getIconWidth() * maxWidth), (int) (Line14.getIconHeight() * maxHeight),  null));
		Line15.setImage(Scalr.resize(Line15, (int) (Line15.getIconWidth() * maxWidth), (int) (Line15.getIconHeight() * maxHeight),  null));
		Line16.setImage(Scalr.resize(Line16, (int) (Line16.getIconWidth() * maxWidth), (int) (Line16.getIconHeight() * maxHeight),  null));
		Line17.setImage(Scalr.resize(Line17, (int) (Line17.getIconWidth() * maxWidth), (int) (Line17.getIconHeight() * maxHeight),  null));
		Line18.setImage(Scalr.resize(Line18, (int) (Line18.getIconWidth() * maxWidth), (int) (Line18.getIconHeight() * maxHeight),  null));

		
		imageBlurred.setImage(Scalr.resize(imageBlurred, (int) (imageBlurred.getIconWidth() * maxWidth), (int) (imageBlurred.getIconHeight() * maxHeight),  null));
		
		sideLightsOff.setImage(Scalr.resize(sideLightsOff, (int) (sideLightsOff.getIconWidth() * maxWidth), (int) (sideLightsOff.getIconHeight() * maxHeight),  null));
		rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff, (int) (rtsideLightsOff.getIconWidth() * maxWidth), (int) (rtsideLightsOff.getIconHeight() * maxHeight),  null));
		mro.setImage(Scalr.resize(mro, (int) (mro.getIconWidth() * maxWidth), (int) (mro.getIconHeight() * maxHeight),  null));
		pro.setImage(Scalr.resize(pro, (int) (pro.getIconWidth() * maxWidth), (int) (pro.getIconHeight() * maxHeight),  null));
		
		gameHistOff.setImage(Scalr.resize(gameHistOff, (int) (gameHistOff.getIconWidth() * maxWidth), (int) (gameHistOff.getIconHeight() * maxHeight),  null));
		amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth() * maxWidth), (int) (amuseText.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
		isMaximized = true;	
	}
	
	/**
	 * Keyboard version of the reel-screen buttons: Enter spins, Up and Down change the play
	 * amount, Left and Right page through the screens, and C clears. It obeys the same input
	 * guards as mouseClicked.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if (!flagChipsUpdate && showLines && !betPressed) {
			// The same minimum play amount of 5 applies as for the spin button.
			if (KeyEvent.VK_ENTER == e.getKeyCode() && selectedVPOption!=7 && showOrder == 0) {
				if(bottomPanel.currentBet >= 5){
					betOnLines = 2;
					isSelected = 0;
					selectedVPOption = 7;
					isGamble = false;
					betOrder = 3;
					gameHistDisplayString += tempgameHistDisplayString;

					tempgameHistDisplayString = "";
					
					totGameHistString1 = "";
					gameHistString = "";
					
				} else {
					JOptionPane.showMessageDialog(null, "Min play amount is 5.");

				}
				doSelectedAction();
			}
			if (KeyEvent.VK_UP == e.getKeyCode() && showOrder == 0) {
				// The same limits as the plus button apply: one chip to spare beyond the current
				// amount, and at most 100.
				if (players[0].getPlayerChips() - bottomPanel.currentBet >= 1) {
					if (bottomPanel.currentBet + 1 <= 100) {
						bottomPanel.currentBet += 1;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					} else {
						JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
					}
				}else{
					JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
				}
			}
			if (KeyEvent.VK_DOWN == e.getKeyCode() && showOrder == 0 && bottomPanel.currentBet > 0) {
				bottomPanel.currentBet -= 1;
			}
			if (KeyEvent.VK_RIGHT == e.getKeyCode() && showOrder != 5) {
				// Cycles showOrder through 0, 1, 2; the gamble screen (5) is left as it is.
				showOrder = (showOrder == 2 ? 0 : (showOrder + 1));
			}
			if (KeyEvent.VK_LEFT == e.getKeyCode() && showOrder != 5) {
				// Cycles the screens backwards: 0 to 2, 2 to 1, 1 to 0.
				showOrder = (showOrder == 0 ? 2 : (showOrder - 1));
			}
			if (KeyEvent.VK_C == e.getKeyCode() && showLines && bottomPanel.currentBet > 0) {
				bottomPanel.currentBet = 0.0;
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
					countCoinBetLine[i] = 1; // default select all lines
				}
				selectedBetLine = 0;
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
	 * Each payline is five board indices, one per reel, where index equals row times 5 plus reel.
	 * _type4 {0, 6, 12, 8, 4} runs top, middle, bottom, middle, top.
	 */
	static int[] _type1 = {5, 6, 7, 8, 9 };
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
	 * Indexed by payline number minus one; paint looks up the first wonLinesLen symbols of a
	 * winning payline here to blink them.
	 */
	static int[][] _typeBet = { _type1, _type2, _type3, _type4, _type5, _type6,_type7, _type8, _type9, _type10, _type11, _type12, _type13, _type14, _type15, _type16, _type17, _type18 };

	/**
	 * Top-left corner of each board cell in layout units, stored row by row: rows sit at y 115,
	 * 212 and 311, and reels at x 178 to 690.
	 */
	static int[][] _posResultIcons = { { 178, 115 }, { 304, 115 },{ 430, 115 }, { 560, 115 }, { 690, 115 },
		{ 178, 212 }, { 304, 212 }, { 430, 212 }, { 560, 212 }, { 690, 212 },
		{ 178, 311 }, { 304, 311 }, { 430, 311 }, { 560, 311 }, { 690, 311 }
		};
	
	/**
	 * Built from the payline fields when the instance is created, so it holds the same ImageIcon
	 * objects that setMaxAll later rescales.
	 */
	ImageIcon[] _Lines = { Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12, Line13, Line14, Line15, Line16, Line17, Line18 };
	/**
	 * Offset in layout units at which each payline overlay is drawn, indexed by payline number
	 * minus one; left-side paylines use x -14 or -10 and right-side ones 70.
	 */
	static int[][] _posLinesIcon = {{-14, 5}, {-14, 5}, {-14, 5}, {-14, 0}, {-14, 5}, {-14, 5}, {-14, 5}, {-14, 10}, {-10, 5}, {70, 5}, {70, 5}, {70, 5}, {70, 5}, {70, 5}, {70, 5}, {70, 5}, {70, 5}, {70, 5}};
	/**
	 * Position in layout units of each payline's number label, indexed by payline number minus
	 * one: x 150 on the left, x 815 on the right.
	 */
	static int[][] _posLineNumber = {{150, 256}, {150, 163}, {150, 353}, {150, 194}, {150, 321}, {150, 291}, 
			{150, 228}, {150, 130}, {150, 387}, {815, 258}, {815, 165}, {815, 355}, {815, 196}, {815, 323}, 
			{815, 293}, {815, 230}, {815, 132}, {815, 388}};
	
	/**
	 * Layout position of each payout in the pay table, one array per symbol row; the row lengths
	 * 5, 5, 4, 4, 3 (six times) and 4 match paytableNumbers1.
	 */
	public static int[][][] _posPaytablenumber1 = {

		{{283,214},{283,196},{283,183},{283,169},{283,152}},

		{{271,299},{271,288},{271,272},{271,261},{271,250}},

		{{406,288},{406,272},{406,261},{406,250}},

		{{539,288},{539,272},{539,261},{539,250}},

		{{670,284},{670,269},{670,255}},

		{{273,385},{273,371},{273,359}},

		{{396,383},{396,369},{395,355}},

		{{523,383},{523,369},{523,355}},

		{{648,383},{646,369},{646,355}},

		{{772,346},{772,329},{772,312}},

		{{720,210},{720,195},{720,182},{720,166}}

	};
	
	/**
	 * Payout values per pay table row, lowest symbol count first; the column offsets in
	 * checkIfNeedsBlink follow these row lengths.
	 */
	public static int[][] paytableNumbers1 = { 				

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
}
