/*
 * Runs the client side of a five-reel, three-row slot table whose fifteen cells are numbered row
 * by row (cell = row*5 + column). Mouse and key handlers check many state flags, then set
 * selectedVPOption. doSelectedAction turns that option into a BeachSlotPlayAction, sends it, sets
 * flagResponseAwaited and starts a MonitorThread watchdog. doBeachSlot receives the
 * BeachSlotResultAction, clears that flag and copies the result into mostly static fields. paint
 * then treats those fields as a frame loop: it stops the reels column by column, cycles the
 * winning lines, runs the carpet, genie and monkey bonus stages and counts the win into the
 * displayed chips, using counters that advance once per painted frame. Because most state is
 * static, every instance in the process shares it, and clearWaitingList puts it back to its
 * starting values.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BeachSlotPlayAction;
import com.norbetro.actions.BeachSlotResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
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
 * Table model that owns the player controllers, reacts to AWT input and server actions, and paints
 * the slot screen. It listens both to the auto-spin control (ItemListener) and to a combo box that
 * sets the coin value (ActionListener).
 */
public class ClientBeachSlotModel extends ClientCasinoModel implements
		ActionListener, ItemListener {

	static Logger _cat = Logger.getLogger(ClientBeachSlotModel.class.getName());
	/**
	 * Option codes stored in selectedVPOption and mouseoverVPOption. doSelectedAction switches on
	 * them and paint draws hover images from them. Some checks compare with the literals 7 and 20,
	 * which equal DEAL and COLLECT.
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

	private final static int MROI = 13;

	private final static int PROI = 14;

	private final static int BETMAX = 15;

	private final static int BACKSCREEN = 16;

	private final static int GAMBLEPLAY = 17;

	private final static int GAMBLERED = 18;

	private final static int GAMBLEBLACK = 19;

	private final static int COLLECT = 20;

	private final static int GAMBLESTART = 21;
	private final static int GAMBLEON = 22;

	private final static int TAKEON = 23;

	private final static int FREESPIN = 24;
	private final static int GENIESTAGE = 25;
	private final static int MONKEYSTAGE = 26;


	/**
	 * Stored by setView; no other shown code reads it.
	 */
	private ClientCasinoView view = null;

	/**
	 * Refreshed from the default Toolkit on each paint, mouse call and setMaxAll, so the scale
	 * always follows the current screen size.
	 */
	private Dimension scrnsize;


	private boolean isPopUp = false;

	public Card cg = null;

	/**
	 * Counts gamble results. Once it passes 5, doBeachSlot drops the oldest card from histCard
	 * before adding the new one, so at most five cards are kept.
	 */
	public static int indexResultNos = 0;

	public static ArrayList histCard = new ArrayList();

	/**
	 * Option that doSelectedAction acts on next. Input handlers set it, doSelectedAction sometimes
	 * clears it, and doBeachSlot resets it to 0 once a result with reel icons arrives, because
	 * several result branches test it to learn which request was answered.
	 */
	protected static int selectedVPOption = 0;

	/**
	 * Input handlers call doSelectedAction only while this is 0.
	 */
	static int isSelected = 0;

	/**
	 * Hover option recomputed by mouseMoved. It is set back to 0 on each move, so a hover image
	 * disappears as soon as the pointer leaves its area.
	 */
	protected int mouseoverVPOption = 0;

	/**
	 * Win reported by the latest result, truncated to cents.
	 */
	private static double winamt = 0d;

	/**
	 * Part of the win not yet counted into the displayed chips; paint reduces it step by step
	 * while speed is 0.9.
	 */
	private static double winamt2 = 0d;

	double curWin = 0;

	/**
	 * Scale factors from the 1000 by 581 design layout to the screen, set in the constructor.
	 * Several methods recompute local copies with the same formula. Example: 1920 by 1080 gives
	 * 1.92 and about 1.859.
	 */
	public double maxWidth = 0;

	public double maxHeight = 0;

	/**
	 * True once a gamble card has arrived; paint draws ImgGambleCard on the gamble screen only
	 * while it is set.
	 */
	static boolean isCardAvail = false;

	private double tempWin = 0.0;

	private double tempWin1 = 0.0;

	/**
	 * Chip balance after the last local deduction or server result. paint and the take shortcuts
	 * write it back into the player when a count-up ends, so the shown balance ends on the
	 * server's figure.
	 */
	public static double tot_amt_in_game = 0;

	/**
	 * Running balance while the win is counted up. It starts as a snapshot of the player's chips
	 * when speed moves from 1 to 0.9.
	 */
	public static double tot_amt_in_game1 = 0;

	public String player_name = "";

	/**
	 * String form of winamt2, rewritten every frame. Bet, spin and auto-spin handlers parse it and
	 * refuse input while it is above 0, so nothing changes while a win is still being counted.
	 */
	static String winDisplay = "0.0";

	/**
	 * HTML history table. The constructor writes the header, doSelectedAction and doBeachSlot
	 * append rows, and GameHistory shows it.
	 */
	private String gameHistDisplayString = "";

	/**
	 * Sum of the stakes of DEAL results; printed in the total row after a lost gamble.
	 */
	double totalBet = 0;

	double totalWin = 0;

	/**
	 * Play counter shown in the first history column; pre-incremented for each DEAL result, so the
	 * first play is 1.
	 */
	private int gameNo = 0;

	/**
	 * Set by setMaxAll or by the constructor of a later table. It gates the rain and logo frame
	 * counters and picks scaled coordinates for the chip refresh icon.
	 */
	private boolean isMaximized = false;

	private String title;

	static boolean isGamble = false;

	Vector resultWin = new Vector();

	ImageIcon ImgGambleCard = new ImageIcon();

	static ImageIcon deal1 = null;

	static ImageIcon take_mo = null;

	static ImageIcon auto_spin = null;

	/**
	 * While true, mouseMoved and mouseClicked on the main screen only test the take area, not the
	 * bet and spin buttons.
	 */
	private static boolean canGambleOption = false;

	static ImageIcon payLines = null;

	static ImageIcon payTable = null;

	/**
	 * Frame sets: slotsLogo is cycled by Anim through 19 frames, rainImg is indexed by counterRain
	 * from 0 to 10.
	 */
	static ImageIcon[] icon = new ImageIcon[15];

	static ImageIcon[] slotsLogo = new ImageIcon[19];

	static ImageIcon[] blurStrip1 = new ImageIcon[20];

	static ImageIcon[] rainImg = new ImageIcon[11];

	/**
	 * Flower numbers 1 to 15 picked in the genie stage, where 0 marks a free slot. doBeachSlot
	 * resizes it to the length of the genie bonus array.
	 */
	int[] clicked = new int[3];

	/**
	 * Click-me boxes 1 to 4 picked in the monkey stage, in click order; counterClickedMe is the
	 * index of the latest pick.
	 */
	int[] clickedMe = new int[4];

	static ImageIcon payTable2 = null;

	static ImageIcon IconWild = null;

	static ImageIcon Icon1M = null;

	static ImageIcon Icon50K = null;

	static ImageIcon Icon25K = null;

	static ImageIcon Icon10K = null;

	static ImageIcon IconA = null;

	static ImageIcon IconK = null;

	static ImageIcon IconQ = null;

	static ImageIcon IconJ = null;

	static ImageIcon IconT = null;
	static ImageIcon Icon9 = null;

	static ImageIcon IconS = null;

	static ImageIcon slotsback = null;

	static ImageIcon IconAnim = null;
	static ImageIcon[] pinkAnim = new ImageIcon[18];
	static ImageIcon carpetAnim = null;
	static ImageIcon box = null;
	static ImageIcon flower1 = null;
	static ImageIcon flower2 = null;

	static ImageIcon gameHist = null;

	static ImageIcon pay1 = null;

	/**
	 * Monkey stage frames: the first index is the click-me box number minus 1 and the second is
	 * one of 25 frames.
	 */
	static ImageIcon[][] monkeyAnim = new ImageIcon[4][25];

	/**
	 * Spinning-reel frames 0 to 20, loaded from the strip1 folder and drawn by
	 * DisplayBlurredImage.
	 */
	static ImageIcon[] imageBlurred = new ImageIcon[21];

	static ImageIcon clear1 = null;

	static ImageIcon bet1 = null;

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Selects the screen: 0 reels, 1 pay table, 2 pay lines, 3 second pay table, 5 gamble screen.
	 * Each value switches both what paint draws and which hit areas the mouse handlers test.
	 */
	static int showOrder = 0;

	/**
	 * Sent with every play action; COLLECT and the Enter key put it back to 2.
	 */
	int betOnLines = 2;

	int selectedBetType = -1;

	int selectedBetLine = -1;

	/**
	 * One flag per line. The constructor sets all 25 to 1, and DEAL refuses to send unless at
	 * least one entry is 1.
	 */
	int[] countCoinBetLine = new int[25];

	/**
	 * Set to 3 when a spin is chosen and back to 0 by COLLECT. The spin and clear controls are
	 * refused while it equals 1.
	 */
	int betOrder = 0;

	/**
	 * Number of winning lines in the current result, -1 when there are none. DEAL sets it to 0
	 * while the reply is pending.
	 */
	int countWinningLines = -1;

	/**
	 * Winning line numbers, 1-based, so wonLines[k] - 1 indexes _typeBet. The next three arrays
	 * are parallel to it: symbols in the line, symbol code, and direction (0 left to right, 1
	 * right to left).
	 */
	static int[] wonLines = null;

	static int[] wonLinesLen = null;

	static int[] wonIconLen = null;

	static int[] wonOrderLen = null;

	/**
	 * Bonus stage flags arrive from the server as the strings "true" or "false" and are compared
	 * with equals. carpetBonus holds the amounts revealed in boxes during the carpet animation.
	 */
	static String carpetBonusFlag = "false";
	static String genieStage = "false";
	static double[] carpetBonus = {0, 0, 0, 0, 0};
	/**
	 * freespins is the count shown on screen. freespins1 is the count from the latest result;
	 * paint copies it into freespins only when the last reel stops, so the count changes after the
	 * spin has been displayed.
	 */
	static int freespins = 0;
	static int freespins1 = 0;
	double[] wonLinesAmt = null;

	/**
	 * Entries of the form icon'count'order, split on the apostrophe by checkIfNeedsBlink.
	 */
	String[] strWinOnpayBlink = null;

	String[] payNo = null;

	String payNo1 = null;

	/**
	 * Fifteen symbol codes of the latest spin in cell order. tempResultIcons keeps them so collect
	 * and monkey results, which bring no new reels, can redraw the same grid.
	 */
	static int[] resultIcons = null;

	static int[] tempResultIcons = null;

	/**
	 * showLines is false while the reels are stopping. Most input handlers require it, so clicks
	 * and keys are ignored until the last column has landed.
	 */
	static boolean showResult = false;
	static boolean showLines = true;

	int counterBets = 0;

	/**
	 * Frames spent on the current winning line. It runs from 0 to 80, after which
	 * indexDisplayWinLine moves on.
	 */
	static int counterDisplayWinLine = 0;
	int counterAnim = 0;

	static int indexDisplayWinLine = 0;

	/**
	 * Frames since the result arrived. The reel stops are keyed to 80, 150, 220, 290 and 360. It
	 * stops growing at 360, and code sets it to 361 to jump straight to the fully stopped grid.
	 */
	static int counterDisplayIcons = 0;

	static int counterDisplayLights = 0;

	static int counterDisplayposNumber = 0;

	static int counterDisplayIconAnim = 0;
	static int counterDisplayScatIconAnim = 0;
	static int counterDisplayScatIconAnim1 = 0;
	static int counterDisplaypinkAnim = 0;
	static int counterGambleImg = 0;

	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;
	/**
	 * Set when the win lines have been cycled far enough for the carpet animation to take over.
	 */
	static boolean stopAnim = false;
	/**
	 * Carpet animation frame, cycling from 10 to 39.
	 */
	static int counterCarpet = 10;
	static int counterDisplaySelectCoin = 0;

	static ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	static ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	static ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	/**
	 * volatile because MonitorThread polls these from another thread. requestSeq lets a newer
	 * request end the watchdog of an older one.
	 */
	static volatile boolean flagResponseAwaited = false;
	static volatile int requestSeq = 0;

	/**
	 * When a result carries no reels but a chip value, flagChipsUpdate shows this icon; clicking
	 * it applies newValueChips.
	 */
	static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	static boolean flagChipsUpdate = false;

	static double newValueChips = 0;

	public static final int CARD_OPEN_WIDTH = 53;

	public static final int CARD_OPEN_HEIGHT = 46;

	BeachSlotRoomSkin skin;

	/**
	 * True from sending a DEAL until the last reel is painted; blocks a second spin in between.
	 */
	static boolean betPressed = false;
	/**
	 * Loop condition of every DisplayBlurredImage thread; clearWaitingList sets it false, which
	 * ends them.
	 */
	static boolean displayBlurredImage = false;
	/**
	 * Five spinning overlays, one per reel. The array is static, so it is created and added once,
	 * to the first owner that finds it null.
	 */
	static DisplayBlurredImage[] displayBlurred = null;
	static boolean flagInitialized = false;
	static boolean flagTest = false;
	
	/**
	 * Scatter count, win and cell positions from the latest result. posScatter is read only while
	 * numScatter is above 0.
	 */
	static int numScatter = 0;
	static double winScatter = 0;
	static int[] posScatter = null;

	/**
	 * State code rather than a rate: 0.1 idle, 1 set by COLLECT to ask paint for a count-up, 0.9
	 * while counting. Only these literals are assigned, so the exact == tests against them hold.
	 */
	static double speed = .1;
	static int tempVikas = 0;
	/**
	 * Count-up pacing; paint takes one step when this is 0 and wraps it at 4, so a step happens
	 * every fourth frame.
	 */
	int counterDisplayWin = 0;
	/**
	 * Set by COLLECT. While true a second take is not sent and a new result does not refill
	 * winamt2.
	 */
	boolean isTaken = false;
	private boolean displayAnim = true;
	private boolean finishedAnim = false;
	private boolean freespinAnim = false;
	/**
	 * t3 is the time of the last result or auto spin, and t2 is the time of the current frame;
	 * paint starts the next auto spin once they are more than 10 seconds apart.
	 */
	static double t1, t3; double t2;
	private double freespinWin = 0;
	private double freespinWin1 = 0;
	private boolean genieStageAnim = false;
	private boolean genieRequestSent = false;
	/**
	 * Genie bonus values from the server. The last element is the total, and the earlier ones are
	 * revealed in pick order. The stage ends when counter equals its length minus 2.
	 */
	private double[] genieStr = {0, 0, 0, 0};
	/**
	 * Monkey bonus values; the last element is the total, shown once counterClickedMe equals its
	 * length minus 2.
	 */
	private double[] monkeyStr = null;
	private boolean monkeyStageAnim = false;
	private String monkeyStage = "false";
	private boolean monkeyRequestSent = false;
	private int counterGenie = 0;
	private static int counterLogo = 0;
	/**
	 * Genie animation counters; counterGenie advances counterGenieAnim once every five frames.
	 */
	private static int counterGenieAnim1 = 33;
	private static int counterGenieAnim = 0;
	private static int displayCollect = 0;
	private static int counterMonkeyAnim = 0;
	private static int counterMonkey = 0;
	/**
	 * -1 until the first click-me box is picked; it then indexes the latest entry of clickedMe.
	 */
	private static int counterClickedMe = -1;
	/**
	 * Index of the latest flower pick in clicked, -1 before any pick.
	 */
	private static int counter = -1;
	private static int counterNo = 0;
	private static int counterPaint = 0;
	/**
	 * Whether the take control is active. Bonus stages turn it off and turn it on again when their
	 * animation finishes.
	 */
	private static boolean takeEnabled = true;
	/**
	 * Row (1 to 3) of a wild in the first reel, found by getCarpetPos during the carpet animation;
	 * 0 when there is none. While it is nonzero, win-line cells are drawn as plain symbols.
	 */
	private static int positionWild = 0;
	boolean flagAnim = false;

	private int counterBlink = 0;
	/**
	 * Remaining auto spins, raised at most to 10 by the plus control. autospinold keeps the count
	 * while a genie stage pauses auto play and is restored when the genie win is taken.
	 */
	private int autospin = 0;
	private int autospinold = 0;
	/**
	 * Incremented each time the scatter display reaches 250 frames; the genie stage starts when it
	 * reaches 2 and allowGenie is set.
	 */
	private int countBlink = 0;
	private int counterForStrip = 0;
	private static boolean allowGenie;
	/**
	 * Sum of the line wins of the latest result; the genie stage adds it to the scatter and main
	 * wins.
	 */
	private static double totalWinOnLines;

	private static int count = 0;
	static int k_region = -1;
	/**
	 * True while an auto-spin sequence is running. It blocks manual bet, spin and clear input and
	 * enables the timed spin in paint.
	 */
	private static boolean spinFlag = false;
	/**
	 * Ensures one MONKEYSTAGE request per spin; DEAL clears it.
	 */
	private static boolean mdSent = false;
	
	private static int counterDisplaypinkAnim1 = 0;
	private static int counterDisplayIconAnim1 = 0;
	static Anim anim = null;
	private static int counterRain = 0;
	/**
	 * Drop offsets of the five reels in design pixels. Each starts at 15 and loses 5 per painted
	 * frame, so a landing reel settles in three frames.
	 */
	static int posY1 = 0;
	static int posY2 = 0;
	static int posY3 = 0;
	static int posY4 = 0;
	static int posY5 = 0;
	/**
	 * Last DEAL action sent.
	 */
	BeachSlotPlayAction dealba = null;
	BeachSlotPlayAction takeba = null;
	/**
	 * Set when a genie stage is reported; it is one of the conditions that let a take through.
	 */
	private boolean allowTake = false;
	private static String movedetails;

	public ClientBeachSlotModel() {
	}

	/**
	 * Constructs a ClientBeachSlotModel from a casino model based on a given skin.
	 * 
	 * @param pokerModel
	 *            a casino model.
	 * @param skin
	 *            a skin for the slot.
	 * @param owner
	 *            a controller associated with this model.
	 */
	public ClientBeachSlotModel(CasinoModel pokerModel,
			BeachSlotRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		// The passed CasinoModel supplies the seats; seat 0 is treated as the local player
		// throughout.
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// The gender from the server proxy is mapped to a sex for empty seats: 0 gives F, any
		// other non-negative value M, and a negative value leaves a blank.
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

		// Copies the starting chips into the local player's controller.
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";

		// Header of the history table with the game name, player name and room id, followed by the
		// column headers that later rows fill.
		gameHistDisplayString = "<div align='right'>"
				+ "<table border='1' width='32%'><tr><td width='100%'>"
				+ "Game Name : BeachSlot Slots" + "</td></tr>" + "<tr>"
				+ "<td width='100%'>"
				+ "Player Name : " + playerModel.getName()  + " " + "</td></tr>"
				+ "<tr>" + "<td width='100%'>"
				+ "Game ID : " + owner.clientRoom.getId()
				+ "</td></tr>" + "</table>"
				+ "</div>" + "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='10%' height='32'>Play</td>" + "<td height='32'>"
				+ "Won" + "</td>";

		totalWin = 0;
		totalBet = 0;

		showOrder = 0;
		indexResultNos = 0;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		// Scale against the 1000 by 581 design layout; for example 1366 by 768 gives 1.366 and
		// about 1.322.
		double maxWidth = w / 1000;
		double maxHeight = h / 581;
		
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		
		// Images are static and loaded and scaled once per process; later tables only resize
		// components and scale their own amusement text.
		if(!flagInitialized) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		}
		else {
			isMaximized = true;
			owner.clientRoom.resizeAllComponents(
					ClientRoom.screenSize, skin);
			amuseText.setImage(amuseText.getImage().
		            getScaledInstance((int)(amuseText.getIconWidth()*maxWidth), (int)(amuseText.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
		}
		
		showLines = true;
		betPressed = false;
		displayBlurredImage = true;
		
		// The overlays start at the left x of each reel column (154, 288, 418, 547, 681), are
		// added hidden and each gets its own animation thread.
		if(displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[5];
			int[] tempArray = { 154, 288, 418, 547, 681 };
			for(int index = 0; index < 5; index++) {
				int xPos = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int) (xPos * maxWidth), (int) (112 * maxHeight),(int) (130 * maxWidth), (int) (315 * maxHeight)); 
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}
		// Starts the balance bookkeeping from the player's current chips.
		tot_amt_in_game = players[0].getPlayerChips();
		// Enables all 25 lines, which satisfies the check in DEAL.
		for(int i = 0 ; i < 25 ; i++){
			countCoinBetLine[i] = 1;
		}
		selectedBetLine = 0;
		
			// Places the auto-spin control under the reels and registers this model, so
			// itemStateChanged sees its changes.
			owner.cb.setBounds((int)(250*maxWidth), (int)(475*maxHeight), (int)(101*maxWidth), (int)(10*maxHeight));
			owner.cb.addItemListener( this );
			owner.cb.setLabel("AutoSpin");
			owner.cb.setOpaque(false);
			owner.cb.setForeground(Color.BLACK);
			owner.cb.setVisible(true);
			
			// Coin value starts at 0 until setClickChip is called.
			owner.coinValForSlot = 0;

			owner.clientRoom.toFront();
			owner.repaint();

	}

	/**
	 * Mirrors the auto-spin control into owner._autoSpin: 1 while selected and 0 on deselection.
	 * doBeachSlot cancels the remaining auto spins whenever _autoSpin is 0.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		Object source = e.getSource();
		if ( source == owner.cb )
		{
			if (owner.cb.isSelected() ){
				owner._autoSpin = 1 ;  
				}
			if (e.getStateChange() == ItemEvent.DESELECTED ){
				owner._autoSpin = 0 ;
			}
			}
		// Moves keyboard focus from the control back to the previous component in the focus order.
		owner.cb.transferFocusBackward();
		
	}
	
	
	/**
	 * Returns the shared static and per-table game state to its starting values and re-enables the
	 * auto-spin control.
	 */
	public void clearWaitingList() {
		SoundManager.loopTest();
		isSelected = 0;

		indexResultNos = 0;

		counterDisplayposNumber = 0;

		counterDisplayPayLinesNumber = 0;

		flagResponseAwaited = false;

		// Ends the overlay threads and drops their array, so the next constructor builds a fresh
		// set.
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
		carpetBonus = null;

		wonLinesAmt = null;

		isCardAvail = false;

		resultIcons = null;

		showResult = false;
		showLines = true;

		counterBets = 0;

		// Starts a new card history list rather than clearing the shared one.
		histCard = new ArrayList();

		counterDisplayWinLine = 0;

		indexDisplayWinLine = 0;

		counterDisplayIcons = 0;

		counterDisplayLights = 0;

		counterDisplaySelectCoin = 0;

		// The current bet and coin value go back to 0.
		bottomPanel.currentBet3 = 0;
		owner.coinValForSlot = 0;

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
		flagAnim = false;
		anim = null;
		counterRain = 0;
		spinFlag = false;
		autospin = 0;
		allowGenie = false;
		owner.cb.setEnabled(true);
		counterDisplayScatIconAnim = 0;
		counterDisplayScatIconAnim1 = 0;
		posY1 = 0;
		posY2 = 0;
		posY3 = 0;
		posY4 = 0;
		posY5 = 0;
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
	 * Accepts a player only while seats remain below the table capacity and no one is waiting in
	 * the room.
	 */
	public boolean isAcceptingTable() {
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& owner.clientRoom.getWaiterCount() == 0) {
			return true;
		}
		return false;
	}

	public ClientPlayerController[] getClientPlayers() {
		return this.players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void update() {
	}

	public void run() {
	}

	/**
	 * Paints one frame and advances the animation counters. Its last step requests another
	 * repaint, so the counters keep moving as a frame loop. Any exception is printed and the rest
	 * of that frame is skipped.
	 */
	public void paint(JComponent c, Graphics g) {
		try {
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));

			// Scale is recomputed from the screen each frame, so drawing follows a change of
			// screen size.
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();

			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = (double) scrnsize.width;
			double h = (double) scrnsize.height;
			double maxWidth = w / 1000;
			double maxHeight = h / 581;
			
			amuseText.paintIcon(c, g, (int) (830 * maxWidth),
					(int) (5 * maxHeight));
			 
			if (showOrder == 0) {
				ImageIcon big2 = rainImg[counterRain];
			}
			// Rain frames advance only in maximized mode and wrap from 10 back to 0.
			if (isMaximized) {
				counterRain++;
			}
			if (counterRain >= 11) {
				counterRain = 0;
			}
			
			
			if (mouseoverVPOption == PAYTABLE) {
				pay1.paintIcon(c, g, (int) (68 * maxWidth),
						(int) (495 * maxHeight));
			}
			
			// Remaining auto spins are shown in red beside the auto-spin control.
			if (autospin > 0) {
				g.setColor(Color.RED);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:15));
				g.drawString(autospin + "", (int) (270 * maxWidth),
						(int) (500 * maxHeight));
			}
			// counterBlink runs 0 to 101, and images are shown only while it is below 30, which
			// makes the take button blink.
			if (winamt > 0 && counterBlink < 30 && showResult
					&& takeEnabled && showLines) {
				take_mo.paintIcon(c, g, (int) (879 * maxWidth),
						(int) (427 * maxHeight));
			}
			if (counterBlink > 100) {
				counterBlink = 0;
			}
			counterBlink++;
			// The per-line stake is the total bet over 25 lines; for example a bet of 25 shows
			// 1.0.
			if (showOrder == 0 || showOrder == 1 || showOrder == 2
					|| showOrder == 3) {
				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.setColor(Color.black);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(bottomPanel.currentBet3 / 25 + "",
						(int) (635 * maxWidth), (int) (520 * maxHeight));
			}
			if (showOrder == 0) {
				if (freespins <= 0) {

					// The spin button blinks only when there is a bet, the last result is on
					// screen, no auto spin runs and nothing is still being counted.
					if (bottomPanel.currentBet3 > 0 && counterBlink < 30 && showResult && showLines && !spinFlag && Double.parseDouble(winDisplay) <= 0){
						deal1.paintIcon(c, g, (int) (757 * maxWidth),
							(int) (491 * maxHeight));
				
					}
					
					if (mouseoverVPOption == BET1) {
						bet1.paintIcon(c, g, (int) (500 * maxWidth),
								(int) (510 * maxHeight));
					}

					if (mouseoverVPOption == CLEAR) {
						clear1.paintIcon(c, g, (int) (369 * maxWidth),
								(int) (510 * maxHeight));
					}
				}
				if (canGambleOption && showLines && showResult
						&& !isTaken && takeEnabled && winamt > 0
						&& mouseoverVPOption == TAKEON && freespins <= 0) {
					take_mo.paintIcon(c, g, (int) (879 * maxWidth),
							(int) (427 * maxHeight));
				}

				if (speed == .9 && freespins <= 0 && mouseoverVPOption == TAKEON) {
					take_mo.paintIcon(c, g, (int) (879 * maxWidth),
							(int) (427 * maxHeight));
				}
			}

			counterDisplayLights++;
			if (counterDisplayLights > 400) {
				counterDisplayLights = 0;
			}
			double cut = 0;
			// COLLECT sets speed to 1; this frame switches to counting mode and snapshots the
			// chips the count starts from.
			if (speed == 1) {
				speed = 0.9;
				counterDisplayWin = 0;
				tot_amt_in_game1 = players[0].getPlayerChips();
			}
			// count the win up into the chips in steps
			if (speed == 0.9) {
				if (winamt2 > 0) {
					// Step size shrinks with the amount left. Example: 150 loses 84 leaving 66,
					// which loses 2 per step down to 20, then 1 per step; 0.55 is taken in one
					// step. Each remainder is truncated to cents before the next step.
					if (counterDisplayWin == 0) {
						if (winamt2 > 100000) {
							cut = 10000;
						} else if (winamt2 > 10000) {
							cut = 5432;
						} else if (winamt2 > 5000) {
							cut = 1032;
						} else if (winamt2 > 1000) {
							cut = 732;
						} else if (winamt2 > 100) {
							cut = 84;
						} else if (winamt2 > 20) {
							cut = 2;
						} else if (winamt2 > 1) {
							cut = 1;
						} else {
							cut = winamt2;
						}
						winamt2 = winamt2 - cut;
						int amt = (int) (winamt2 * 100);
						winamt2 = (amt / (double) (100));
						tot_amt_in_game1 = tot_amt_in_game1 + cut;
						players[0].setPlayerChips(tot_amt_in_game1);
						owner.repaint();
					}
				} else {
					players[0].setPlayerChips(tot_amt_in_game);
					speed = .1;
					isSelected = 0;
					winamt2 = 0;
					genieStageAnim = false;
					monkeyStageAnim = false;
					showOrder = 0;
					takeEnabled = false;
					// counter at its final pick means a genie stage just ended, so the paused auto
					// spins come back.
					if(counter == genieStr.length - 2){
						autospin = autospinold;
					}
				}
				counterDisplayWin++;
				if (counterDisplayWin >= 4) {
					counterDisplayWin = 0;
				}
			}
			// Kept in step with winamt2 on each frame, for the input guards that parse it.
			winDisplay = winamt2 + "";
			// Gamble screen: shows the win and its double while idle, or the remaining amount
			// during a count-up.
			if (showOrder == 5) {
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:12));
				if (speed != .9) {
					g.drawString(winamt + "", (int) (372 * maxWidth),
							(int) (455 * maxHeight));
					g.drawString((2 * winamt) + "",
							(int) (569 * maxWidth), (int) (455 * maxHeight));
				} else {
					g.drawString(winamt2 + "", (int) (372 * maxWidth),
							(int) (455 * maxHeight));
					g.drawString("",
							(int) (569 * maxWidth), (int) (455 * maxHeight));
				}
				int x = 352;
				int x1 = 352;
				Graphics gcopy = null;
				if (isCardAvail) {
					ImgGambleCard.paintIcon(c, g, (int) (428 * maxWidth),
							(int) (158 * maxHeight));
				}
			}
			if (showOrder == 0) {

				g.setColor(Color.GREEN);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:12));
				// 7 is DEAL; while its reply is pending the spinning overlays cover all five
				// reels.
				if (flagResponseAwaited && selectedVPOption == 7) {
					for (int i = 0; i < 5; i++) {
						displayBlurred[i].setVisible(true);
					}
				}
				int x = 0;
				int y = 0;
				if (showResult) {
					if (resultIcons != null) {
						showLines = false;
						// the reels stop one column after the other
						if(counterDisplayIcons < 80){
							posY1 = 15;
							posY2 = 15;
							posY3 = 15;
							posY4 = 15;
							posY5 = 15;
						}
						else if (counterDisplayIcons < 150) {
							displayBlurred[0].setVisible(false);
							// Cells 0, 5 and 10 are the first column, since cell = row*5 + column.
							int[] tempResHolder = { 0, 5, 10};
							for (int i = 0; i < tempResHolder.length; i++) {
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] + x)
												* maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] + posY1)
												* maxHeight));
							}
							if(posY1 > 0)
							posY1 -= 5;
						}
						else if (counterDisplayIcons < 220) {
							displayBlurred[1].setVisible(false);
							// Columns already landed are drawn at rest; only the newly added
							// column uses its drop offset.
							int[] tempResHolder = { 0, 5, 10,1,6,11};
							for (int i = 0; i < tempResHolder.length; i++) {
								if(i > 2){
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x)
										* maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] + posY2)
										* maxHeight));
								}else{
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x)
											* maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1])
											* maxHeight));
									
								}
							}
							if(posY2 > 0)
							posY2 -= 5;
						}
						else if (counterDisplayIcons < 290) {
							displayBlurred[2].setVisible(false);
							int[] tempResHolder = { 0, 5, 10,1,6,11,2,7,12};
							for (int i = 0; i < tempResHolder.length; i++) {
								if(i > 5){
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x)
										* maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] + posY3)
										* maxHeight));
								}else{
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x)
											* maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1])
											* maxHeight));
									
								}
							}
							if(posY3 > 0)
							posY3 -= 5;
						}
						else if (counterDisplayIcons < 360) {
							displayBlurred[3].setVisible(false);
							int[] tempResHolder = { 0, 5, 10,1,6,11,2,7,12,3,8,13};
							for (int i = 0; i < tempResHolder.length; i++) {
								if(i > 8){
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x)
										* maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1] + posY4)
										* maxHeight));
								}else{
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x)
											* maxWidth), (int) ((_posResultIcons[tempResHolder[i]][1])
											* maxHeight));
									
								}
							}
							if(posY4 > 0)
							posY4 -= 5;
						}
						else if (counterDisplayIcons < 430) {
							// Final band, reached at 360; counterDisplayIcons stops there, so this
							// band repeats every frame until the next result resets it.
							displayBlurred[4].setVisible(false);

							// Decides per cell whether a win-line or scatter animation covers it;
							// covered cells are not drawn here.
							for (int i = 0; i < 15; i++) {
								int pos = -1;
								boolean found = false, foundScat = false;
								if (wonLines != null) {
									for (int j = 0; wonLinesLen != null
											&& wonLines != null
											&& j < wonLinesLen[indexDisplayWinLine]; j++) {
										int position = 12;
										int lineNo = wonLines[indexDisplayWinLine];
										position = _typeBet[lineNo - 1][wonOrderLen[indexDisplayWinLine] == 1 ? 4 - j : j];
										pos = position;
										// Codes 0 to 8 have animation frames, so their cells are
										// left for the animation. Other codes fall to the next
										// branch.
										if (pos == i
												&& (wonIconLen[indexDisplayWinLine] == 3
														|| wonIconLen[indexDisplayWinLine] == 5
														|| wonIconLen[indexDisplayWinLine] == 0
														|| wonIconLen[indexDisplayWinLine] == 7
														|| wonIconLen[indexDisplayWinLine] == 2
														|| wonIconLen[indexDisplayWinLine] == 1
														|| wonIconLen[indexDisplayWinLine] == 4
														|| wonIconLen[indexDisplayWinLine] == 8 || wonIconLen[indexDisplayWinLine] == 6)) {
											found = true;
											if (positionWild != 0) {
												found = false;
											}
										} else if (pos == i) {
											found = true;
											if (positionWild != 0) {
												found = false;
											}
											// For symbols without animation the cell stays hidden
											// only when counterDisplayWinLine is in 60–120,
											// 160–210 or 250 upward. With the counter going 0 to
											// 80 per line, that hides the cell from frame 60, so
											// those symbols blink off near the end of each line's
											// turn.
											if (counterDisplayWinLine >= 60
			                						&& (!(counterDisplayWinLine > 120) || counterDisplayWinLine >= 160)
			                						&& (!(counterDisplayWinLine > 210) || counterDisplayWinLine >= 250)) {
			                					break;
			                				}
											
											found = false;
											break;
										}
									}

								}
								if (numScatter > 0) {
									for (int k = 0; k < numScatter; k++) {
										pos = posScatter[k];
										if (pos == i) {
											foundScat = true;
											break;
										}
									}
								}
								// During the monkey stage the centre cell 7 is left undrawn.
								if(monkeyStageAnim){
									if(i == 7){
										found = true;
									}
								}
								if (!found && !foundScat) {
									// Cells 4, 9 and 14 form the last column, which uses the fifth
									// reel's drop offset.
									if (i == 4 || i == 9 || i == 14) {
										ImageIcon tempIcon = getIcon(resultIcons[i]);
										tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x)
												* maxWidth), (int) ((_posResultIcons[i][1]+posY5)
												* maxHeight));
									} else {
										ImageIcon tempIcon = getIcon(resultIcons[i]);
										tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x)
												* maxWidth), (int) ((_posResultIcons[i][1])
												* maxHeight));
									}
									if(posY5 > 0)
										posY5 -= 5;
									if(posY5 > 0)
										System.out.println(posY5);
								}
							}
							if(!showLines){
							SoundManager.stopAudio(SoundManager.SLOT5_SOUND);
							}
							// Without a win the player is told how to start the next spin, unless
							// free or auto spins are running.
							if (winamt == 0) {
								g.setColor(Color.MAGENTA);
								g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:8));
								
								if (freespins <= 0 && !spinFlag)
									g.drawString("Click BET or Enter to start",
											(int) (350 * maxWidth),
											(int) (465 * maxHeight));

							} else {
								if(numScatter > 0){
									g.setColor(Color.green);
									g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:10));
								
									if (wonLines == null) {
										g.drawString("Win on Scatter "
												+ winScatter, (int) (350 * maxWidth),
												(int) (465 * maxHeight));
									} else {
										g.drawString("Win on Scatter "
												+ winScatter, (int) (350 * maxWidth),
												(int) (476 * maxHeight));
									}
								}
							}

							// All reels are down: input is unlocked and the free spin count and
							// win held back from the result are applied.
							showLines = true;
							betPressed = false;
							freespins = freespins1;
							freespinWin = freespinWin1;
							// A monkey stage with no other win or bonus starts right after the
							// reels stop.
							if(freespins1 <= 0 && winamt == 0 && genieStage.equals("false") && monkeyStage.equals("true")){
								monkeyStageAnim = true;
							}
							if(spinFlag && counter != genieStr.length - 2 && winamt > 0){
								players[0].setPlayerChips(tot_amt_in_game);
							}else if(spinFlag && counter == genieStr.length - 2 && winamt > 0){
								players[0].setPlayerChips(tot_amt_in_game);
							}
						}
						if (counterDisplayIcons < 360) {
							counterDisplayIcons++;
						}
					}
					if(freespinWin > 0){
						g.setColor(Color.white);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?15:8));
						
						g.drawString("Total Win On FreeSpins = " + freespinWin , (int) (280 * maxWidth),
								(int) (460 * maxHeight));
					}

					// Each winning line gets 80 frames: the middle cell and the line's matched
					// cells play the symbol's animation, and the line's win and number are written
					// below the reels.
					if (wonLines != null && showLines && !stopAnim) {

						if (counterDisplayWinLine < 80) {

							if (wonIconLen != null) {
								int position = 12;
								int lineNo = wonLines[indexDisplayWinLine];
								// Column index 2 of the line, so this is the cell on the middle
								// reel.
								position = _typeBet[lineNo - 1][2];
								// The symbol animation advances every third frame through 29
								// frames; the pink counter advances every second frame through 17.
								if (counterDisplayIconAnim < 29) {
									if(counterDisplayIconAnim1 == 2){
										counterDisplayIconAnim1 = 0;
										counterDisplayIconAnim++;
									}
									else{
										counterDisplayIconAnim1++;
									}
								}
								else{
									counterDisplayIconAnim = 0;
									displayAnim = false;
								}
								if (counterDisplaypinkAnim < 17) {
									if(counterDisplaypinkAnim1 == 1){
										counterDisplaypinkAnim1 = 0;
										counterDisplaypinkAnim++;
									}
									else{
										counterDisplaypinkAnim1++;
									}
								}
								else{
									counterDisplaypinkAnim = 0;
								}

								if(wonIconLen[indexDisplayWinLine] == 3
										|| wonIconLen[indexDisplayWinLine] == 5
										|| wonIconLen[indexDisplayWinLine] == 0
										|| wonIconLen[indexDisplayWinLine] == 7
										|| wonIconLen[indexDisplayWinLine] == 2
										|| wonIconLen[indexDisplayWinLine] == 1
										|| wonIconLen[indexDisplayWinLine] == 4
										|| wonIconLen[indexDisplayWinLine] == 8 || wonIconLen[indexDisplayWinLine] == 6){
									// Each frame's image is loaded and scaled on the spot from the
									// folder named by the symbol code.
									IconAnim = Utils.getIcon("images/BeachSlot/IconAnim/"
											+ wonIconLen[indexDisplayWinLine]
											+ "/"
											+ counterDisplayIconAnim
											+ ".png");
									IconAnim.setImage(Scalr.resize(
											IconAnim,
											(int) (101 * maxWidth),
											(int) (101 * maxHeight), null));
									IconAnim.paintIcon(c, g,
											(int) (_posResultIcons[position][0] * maxWidth),
											(int) (_posResultIcons[position][1] * maxHeight));
								}
								int posit = -1;
								// Left to right animates the first wonLinesLen cells of the line;
								// right to left runs i from 4 down, so a three-symbol win covers
								// indexes 4, 3 and 2.
								if (wonOrderLen[indexDisplayWinLine] == 0) {// ltr
									for (int i = 0; i < wonLinesLen[indexDisplayWinLine]; i++) {
										posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];
										IconAnim = Utils
												.getIcon("images/BeachSlot/IconAnim/"
														+ wonIconLen[indexDisplayWinLine]
														+ "/"
														+ counterDisplayIconAnim
														+ ".png");
										IconAnim.setImage(Scalr.resize(
												IconAnim,
												(int) (101 * maxWidth),
												(int) (101 * maxHeight), null));
										IconAnim.paintIcon(
												c,
												g,
												(int) (_posResultIcons[posit][0] * maxWidth),
												(int) (_posResultIcons[posit][1] * maxHeight));
									}
								} else if (wonOrderLen[indexDisplayWinLine] == 1) {// rtl
									for (int i = 4; wonLinesLen != null && i > 4
											- wonLinesLen[indexDisplayWinLine]; i--) {
										posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];
										IconAnim = Utils
												.getIcon("images/BeachSlot/IconAnim/"
														+ wonIconLen[indexDisplayWinLine]
														+ "/"
														+ counterDisplayIconAnim
														+ ".png");
										IconAnim.setImage(Scalr.resize(
												IconAnim,
												(int) (101 * maxWidth),
												(int) (101 * maxHeight), null));
										IconAnim.paintIcon(
												c,
												g,
												(int) (_posResultIcons[posit][0] * maxWidth),
												(int) (_posResultIcons[posit][1] * maxHeight));
									}
								}
							}

							counterDisplayWinLine++;
							int tempLineNo = wonLines[indexDisplayWinLine];
							double tempWinAmt = 0;
							if (wonLinesAmt != null)
								tempWinAmt = wonLinesAmt[indexDisplayWinLine];
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?14:8));

							if (counterDisplayposNumber > 20) {
								counterDisplayposNumber = 0;
							} else {
								counterDisplayposNumber++;
							}

							// Truncates to cents: 12.349 becomes 1234 and then 12.34.
							int iAmt = (int) (tempWinAmt * 100);
							tempWinAmt = iAmt / (double) 100;
							g.setColor(Color.RED);
							g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:8));
							if (freespins <= 0 && freespinWin <= 0)
								g.drawString("Win On           = " + tempWinAmt
										+ "     Line No : " + wonLines[indexDisplayWinLine],
										(int) (350 * maxWidth),
										(int) (465 * maxHeight));
							// Letter labels for some symbol codes: 8 J, 9 TEN, 10 NINE, 5 A, 7 Q,
							// 6 K.
							if (wonIconLen[indexDisplayWinLine] == 8){
							    if (freespins <= 0 && freespinWin <= 0)
							    	g.drawString("J",
											(int) (420 * maxWidth),
											(int) (465 * maxHeight));
							}else
							    if (wonIconLen[indexDisplayWinLine] == 9){
							    	if (freespins <= 0 && freespinWin <= 0)
							    		g.drawString("TEN",
												(int) (420 * maxWidth),
												(int) (465 * maxHeight));
							    }else
      							if (wonIconLen[indexDisplayWinLine] == 10){
      								if (freespins <= 0 && freespinWin <= 0)
      									g.drawString("NINE",
												(int) (420 * maxWidth),
												(int) (465 * maxHeight));
      							}else
							    if (wonIconLen[indexDisplayWinLine] == 5){
							    	if (freespins <= 0 && freespinWin <= 0)
							    		g.drawString("A",
											(int) (420 * maxWidth),
											(int) (465 * maxHeight));
							    }else
							    if (wonIconLen[indexDisplayWinLine] == 7){
							    	if (freespins <= 0 && freespinWin <= 0)
							    		g.drawString("Q",
											(int) (420 * maxWidth),
											(int) (465 * maxHeight));
							    }else
							    if (wonIconLen[indexDisplayWinLine] == 6){
							    	if (freespins <= 0 && freespinWin <= 0)
							    		g.drawString("K",
											(int) (420 * maxWidth),
											(int) (465 * maxHeight));
							    }
						
						} else {
							// Moves to the next line, wrapping to 0 after the last. Example with
							// two lines: index 0 goes to 1, then back to 0 with counterNo raised
							// to 1.
							if (indexDisplayWinLine < countWinningLines) {
								if (indexDisplayWinLine + 1 < countWinningLines) {
									indexDisplayWinLine++;
								} else {
									indexDisplayWinLine = 0;
									counterNo++;
									// After a full pass the carpet stage takes over at once, free
									// spins show after one pass, and the genie or monkey stage
									// starts after the second pass.
									if("true".equals(carpetBonusFlag)){
										stopAnim = true;
									}
									if(freespins > 0 && "false".equals(carpetBonusFlag) && counterNo >= 1){
										freespinAnim = true;
									}
									if(freespins <= 0 && "false".equals(carpetBonusFlag) && "true".equals(genieStage) && counterNo > 1){
										genieStageAnim = true;
									}
									if(freespins <= 0 && "false".equals(carpetBonusFlag) && "false".equals(genieStage) && "true".equals(monkeyStage) && counterNo > 1){
										monkeyStageAnim = true;
									}								
								}
							} else {
								// No lines left to show (count 0 or less), so the cycle stops.
								indexDisplayWinLine = 0;
								stopAnim = true;
							}
							counterDisplayWinLine = 0;
						}
					}
					else if (wonLines != null && showLines && stopAnim && !finishedAnim){
						// Carpet stage with win lines: the carpet frame is drawn on the wild's row
						// and moves 5 design pixels per frame from x 151. Bonus boxes appear as it
						// passes 285, 435, 580 and 730; at x 440, two boxes are shown.
						positionWild = getCarpetPos(resultIcons);
						int y1 = 0;
						int xx1 = 0;
						if(positionWild == 1){
							y1 = _posResultIcons[0][1];
							xx1 = _posResultIcons[1][0];
						}
						else if(positionWild == 2){
							y1 = _posResultIcons[5][1];
							xx1 = _posResultIcons[6][0];
						}
						else if(positionWild == 3){
							y1 = _posResultIcons[10][1];
							xx1 = _posResultIcons[11][0];
						}
						counterCarpet++;
						if(counterCarpet >= 40){
							counterCarpet = 10;
						}
						xxx += 5;
						
						carpetAnim = Utils.getIcon("images/BeachSlot/IconAnim/0/"+ counterCarpet + ".png");
						carpetAnim.setImage(Scalr.resize(carpetAnim,(int) (230 * maxWidth),(int) (230 * maxHeight), null));
						carpetAnim.paintIcon(c, g, (int)((xxx-10) * maxWidth), (int)((y1-15) * maxHeight));
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?26:17));
						if(xxx > 285){
							counterPaint = 1;
						}
						if(xxx > 435){
							counterPaint = 2;
						}
						if(xxx > 580){
							counterPaint = 3;
						}
						if(xxx > 730){
							counterPaint = 4;
						}
						for(int i = 0; i < counterPaint; i++){
							box.setImage(Scalr.resize(box,(int) (63 * maxWidth),(int) (26 * maxHeight), null));
							box.paintIcon(c, g, (int)((xx1 + i*150+50) * maxWidth), (int)((y1+62) * maxHeight));
							g.drawString(carpetBonus[i] + "",(int) ((xx1 + i*150+54) * maxWidth),(int) ((y1+80) * maxHeight));
						}
						// The carpet passes the last column once xxx reaches 778 (678 + 100).
						// finishedAnim makes the following stage flags and the take unlock happen
						// once.
						if((xxx - 100) >= _posResultIcons[14][0] && !finishedAnim){
							if(freespins > 0 ){
								freespinAnim = true;
							}
							if(genieStage.equals("true")){
								genieStageAnim = true;
							}
							if(monkeyStage.equals("true")){
								monkeyStageAnim = true;
							}
							takeEnabled = true;
							finishedAnim = true;
						}
					}else if(carpetBonusFlag.equals("true") && showLines && wonLines == null && !finishedAnim){
						positionWild = getCarpetPos(resultIcons);
						int y1 = 0;
						int xx1 = 0;
						if(positionWild == 1){
							y1 = _posResultIcons[0][1];
							xx1 = _posResultIcons[11][0];
						}
						else if(positionWild == 2){
							y1 = _posResultIcons[5][1];
							xx1 = _posResultIcons[11][0];
						}
						else if(positionWild == 3){
							y1 = _posResultIcons[10][1];
							xx1 = _posResultIcons[11][0];
						}
						counterCarpet++;
						if(counterCarpet >= 40){
							counterCarpet = 10;
						}
						xxx += 5;
						carpetAnim = Utils.getIcon("images/BeachSlot/IconAnim/0/"+ counterCarpet + ".png");
						carpetAnim.setImage(Scalr.resize(carpetAnim,(int) (230 * maxWidth),(int) (230 * maxHeight), null));
						carpetAnim.paintIcon(c, g, (int)((xxx-10) * maxWidth), (int)((y1-15) * maxHeight));
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?26:17));
						if(xxx > 285){
							counterPaint = 1;
						}
						if(xxx > 435){
							counterPaint = 2;
						}
						if(xxx > 580){
							counterPaint = 3;
						}
						if(xxx > 730){
							counterPaint = 4;
						}
						for(int i = 0; i < counterPaint; i++){
							box.setImage(Scalr.resize(box,(int) (63 * maxWidth),(int) (26 * maxHeight), null));
							box.paintIcon(c, g, (int)((xx1 + i*150+50) * maxWidth), (int)((y1+62) * maxHeight));
							g.drawString(carpetBonus[i] + "",(int) ((xx1 + i*150+54) * maxWidth),(int) ((y1+80) * maxHeight));
						}
						if((xxx - 100) >= _posResultIcons[14][0] && !finishedAnim){
							if(freespins > 0 ){
								freespinAnim = true;
							}
							if(genieStage.equals("true")){
								genieStageAnim = true;
							}
							if(monkeyStage.equals("true")){
								monkeyStageAnim = true;
							}
							takeEnabled = true;
							finishedAnim = true;
						}
				     }else if(genieStage.equals("true") && showLines && wonLines == null && !finishedAnim && allowGenie && countBlink == 2){
				    	 genieStageAnim = true;
				    	 allowGenie = false;
				    	 counterDisplayScat = 0;
				    	 countBlink = 0;
				     }
					// Scatter animation frames are drawn on each scatter cell and advance every
					// seventh frame through 0 to 29. While a take is pending (option 20) they hold
					// at frame 0.
					if(numScatter > 0 && showLines){
						for(int k = 0;k < numScatter ; k++){
								IconAnim = Utils.getIcon("images/BeachSlot/IconAnim/S/"+ counterDisplayScatIconAnim
										+ ".png");
								IconAnim.setImage(Scalr.resize(
										IconAnim,
										(int) (101 * maxWidth),
										(int) (101 * maxHeight), null));
								IconAnim.paintIcon(c, g,
										(int) (_posResultIcons[posScatter[k]][0] * maxWidth),
										(int) (_posResultIcons[posScatter[k]][1] * maxHeight));
							
								if(selectedVPOption != 20){
									if (counterDisplayScatIconAnim < 29) {
										if(counterDisplayScatIconAnim1 == 6){
											counterDisplayScatIconAnim1 = 0;
											counterDisplayScatIconAnim++;
										}
										else{
											counterDisplayScatIconAnim1++;
										}
									}
									else{
										counterDisplayScatIconAnim = 0;
									}
								}else{
									counterDisplayScatIconAnim = 0;
								}
							}
					}
					
							// Counts scatter display frames; reaching 250 adds one round and
							// allows the genie start, and the next frame starts a new round.
							if(numScatter > 0 && showLines && !flagResponseAwaited){
								if (counterDisplayScat < 250) {
									counterDisplayScat++;
									if(counterDisplayScat == 250){
										countBlink++;
										allowGenie = true;
									}
								}
								else{
									counterDisplayScat = 0;
								}
							}
				} else {
					// Before any result a fixed grid is shown: cell i shows code i, wrapping after
					// 8, so cells 9 to 14 show codes 0 to 5.
					if (!flagResponseAwaited) {
						for (int i = 0; i < 15; i++) {
							int j = i;
							if (j >= 9)
								j = j - 9;
							ImageIcon tempIcon = getIcon(j);
							tempIcon.paintIcon(c, g,
									(int) ((_posResultIcons[i][0] - x) * maxWidth),
									(int) ((_posResultIcons[i][1] - y) * maxHeight));
						}
					}
				}
				// The large free spin count is moved left when it has two digits.
				if(freespins > 0 && freespinAnim){
					g.setColor(Color.YELLOW);
					g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?115:87));
					if(freespins > 9){
						g.drawString(freespins + "", (int) (460 * maxWidth),
								(int) (545 * maxHeight));
					}else{
						g.drawString(freespins + "", (int) (485 * maxWidth),
							(int) (545 * maxHeight));
					}
				}	
				
				g.setColor(Color.BLACK);
					g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(bottomPanel.currentBet3 + "",
						(int) (880 * maxWidth), (int) (125 * maxHeight));

				g.setColor(Color.black);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(bottomPanel.currentBet3 / 25 + "",
						(int) (635 * maxWidth), (int) (520 * maxHeight));

				
				// After a result, the win figure is hidden during bonus stages, and a win or
				// try-again banner is shown.
				if (showResult && showLines) {
					if(!genieStageAnim && !monkeyStageAnim){
					g.setColor(Color.BLACK);
					g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
					g.drawString(winDisplay + "", (int) (880 * maxWidth),
							(int) (210 * maxHeight));
					}
					if (winamt > 0) {
						winMessage.paintIcon(c, g, (int) (860 * maxWidth),
								(int) (475 * maxHeight));
					} else if (winamt == 0 && totalBet > 0) {
						tryMessage.paintIcon(c, g, (int) (860 * maxWidth),
								(int) (475 * maxHeight));
					}
					SoundManager.loopTest();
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
			g.setColor(Color.MAGENTA);
			g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:8));
			// Below a total bet of 60 the hint names the up and down keys; otherwise it prompts to
			// start.
			if (showOrder == 0) {
				if (!(showResult || betOrder == 3)) {
					if(bottomPanel.currentBet3 < 60)
						g.drawString("UP and DOWN key -- +/- play amt", (int) (350 * maxWidth),
							(int) (465 * maxHeight));
					else
						g.drawString("Click BET or Enter key to start",(int) (350 * maxWidth),(int) (465 * maxHeight));
					}
			} else if (showOrder == 1) {
				payTable.paintIcon(c, g, 0, 0);
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?17:12));
				Font f2 = new Font("Arial", Font.BOLD | Font.ITALIC,(ClientRoom.screenSize.width > 1024)?17:12);
				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(bottomPanel.currentBet3 + "",
						(int) (880 * maxWidth), (int) (125 * maxHeight));
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0]
						.getPlayerChips())
						+ "", (int) (860 * maxWidth), (int) (290 * maxHeight));
			} else if (showOrder == 2) {
				payLines.paintIcon(c, g,0,0);
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?17:12));
				Font f2 = new Font("Arial", Font.BOLD | Font.ITALIC,(ClientRoom.screenSize.width > 1024)?17:12);
				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(bottomPanel.currentBet3 + "",
						(int) (880 * maxWidth), (int) (125 * maxHeight));
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0]
						.getPlayerChips())
						+ "", (int) (860 * maxWidth), (int) (290 * maxHeight));
			} else if (showOrder == 3) {
				payTable2.paintIcon(c, g,0,0);
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?17:12));
				Font f2 = new Font("Arial", Font.BOLD | Font.ITALIC,(ClientRoom.screenSize.width > 1024)?17:12);
				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(bottomPanel.currentBet3 + "",
						(int) (880 * maxWidth), (int) (125 * maxHeight));
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0]
						.getPlayerChips())
						+ "", (int) (860 * maxWidth), (int) (290 * maxHeight));
			}

			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (474 * maxHeight));
			}
			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?22:17));
			// Balances of a million or more use a smaller font so they fit the field.
			if(players[0].getPlayerChips() >= 1000000){
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:13));	
			}
			if (showOrder == 0 && !monkeyStageAnim)
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()) + "",
						(int) (860 * maxWidth), (int) (290 * maxHeight));
			t2 = System.currentTimeMillis();
			// auto spin: start the next play 10 seconds after the last result
			if(spinFlag){
				if(((t2 - t3) > 10000) && spinFlag && autospin > 0){
					selectedVPOption = DEAL ;
					doSelectedAction();
					for(int i = 0; i < 5; i++) {
						displayBlurred[i].setVisible(true);
					}
					counterDisplayIcons = 0;
					t3 = System.currentTimeMillis();
				}
			}else if(autospin > 0 && countWinningLines <= 0 && spinFlag && (t2 - t3) > 10000 && autospin > 0){
				selectedVPOption = DEAL ;
				doSelectedAction();
				for(int i = 0; i < 5; i++) {
					displayBlurred[i].setVisible(true);
				}
				counterDisplayIcons = 0;
				t3 = System.currentTimeMillis();
			}
			// Genie stage: sends GENIESTAGE once per spin, then draws the flower grid. Each picked
			// flower shows the bonus value revealed in its pick order. Once the last pick is made
			// the total is shown and winamt2 becomes the scatter, main and line wins combined,
			// ready to be taken.
			if(genieStageAnim){
				if(!genieRequestSent){
					genieRequestSent = true;
					selectedVPOption = GENIESTAGE;
					doSelectedAction();
				}
				slotsback.paintIcon(c, g, 0, 0);
				g.setColor(Color.BLACK);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+ "", (int) (860 * maxWidth), (int) (290 * maxHeight));
				g.setColor(Color.black);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?20:17));
				g.drawString(bottomPanel.currentBet3 / 25 + "",
						(int) (635 * maxWidth), (int) (520 * maxHeight));
				// counterGenie counts 0 to 4, so the genie animation frame advances every fifth
				// frame.
				if(counterGenie < 4){
					counterGenie++;
				}else{
					counterGenieAnim++;
					counterGenie = 0;
				}
				takeEnabled = false;
				for(int i = 0; i < 15; i++)
				{
					flower1.paintIcon(c, g, (int)(_posResultIcons[i][0]* maxWidth), (int)(_posResultIcons[i][1] * maxHeight));
				}
				for(int i = 1; i < 16; i++){
					
					// checkInArray is false for a flower that has been picked, so only picked
					// flowers are turned over.
					if(!checkInArray(clicked, i)){
						flower2.paintIcon(c, g, (int)(_posResultIcons1[i-1][0]* maxWidth), (int)(_posResultIcons1[i-1][1] * maxHeight));
						g.setColor(Color.YELLOW);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?15:17));
						box.paintIcon(c, g, (int)((_posResultIcons1[i-1][0] + 20)* maxWidth), (int)((_posResultIcons1[i-1][1] + 80) * maxHeight));
						g.drawString(genieStr[getPosition(clicked, i)] + "", (int) ((_posResultIcons1[i-1][0] + 25) * maxWidth),(int) ((_posResultIcons1[i-1][1] + 100) * maxHeight));
						takeEnabled = true;
						showLines = true;
						showResult = true;
						g.setColor(Color.white);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?22:17));
						if(winamt > 0 && counter == genieStr.length - 2){
							winamt2 = winScatter + winamt + totalWinOnLines;
							g.drawString((winScatter + winamt + totalWinOnLines) + "", (int) (890 * maxWidth),
									(int) (185 * maxHeight));
						}
					}
					if(counter == genieStr.length - 2){
						g.setColor(Color.YELLOW);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?18:15));
						g.drawString("you won =  " + genieStr[genieStr.length - 1], (int) (200 * maxWidth),
								(int) (450 * maxHeight));
					}
					if(winamt > 0 && counterBlink < 30 && genieStageAnim && counter == genieStr.length - 2){
						take_mo.paintIcon(c, g, (int) (879 * maxWidth),
								(int) (427 * maxHeight));
					}
				}
			
			}
			// Monkey stage: sends MONKEYSTAGE once, clears the win lines and jumps the reels to
			// their final band. The latest click-me box then plays its 25 frames, advancing every
			// sixth frame, and afterwards the picked boxes show their values.
			if(monkeyStageAnim){
				if(!monkeyRequestSent){
					monkeyRequestSent = true;
					selectedVPOption = MONKEYSTAGE;
					doSelectedAction();
					wonLines = null;
					counterDisplayIcons = 361;
				}
				for(int i = 1; i < 5; i++){
					if(counterClickedMe <= monkeyStr.length - 2 && !checkInArray(clickedMe, i)){
						if(counterMonkey < 25){
							if(counterMonkeyAnim == 5){
								counterMonkeyAnim = 0;
								counterMonkey++;
							}
							else{
								counterMonkeyAnim++;
							}
						if(counterMonkey < 25){
							monkeyAnim[clickedMe[counterClickedMe]-1][counterMonkey].paintIcon(c, g, 0, 0);
						}else{
							monkeyAnim[0][0].paintIcon(c, g, 0, 0);
						}
						}
						else{
							monkeyAnim[0][0].paintIcon(c, g, 0, 0);
						box.setImage(Scalr.resize(box,(int) (70 * maxWidth),(int) (26 * maxHeight), null));
						g.setColor(Color.YELLOW);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?26:17));
						box.paintIcon(c, g, (int)((_posClickMe[i-1][0] + 50)* maxWidth), (int)((_posClickMe[i-1][1] + 50) * maxHeight));
						g.drawString(monkeyStr[getPosition(clickedMe, i)] + "", (int) ((_posClickMe[i-1][0] + 57) * maxWidth),(int) ((_posClickMe[i-1][1] + 68) * maxHeight));
						takeEnabled = false;
						// The final pick index equals the bonus length minus 2, for example 3 with
						// five values, which is the fourth box; then the total is shown and take
						// is unlocked.
						if(counterClickedMe == monkeyStr.length - 2){
							g.setColor(Color.YELLOW);
							g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?22:17));
							g.drawString("Monkey has Given you " + monkeyStr[monkeyStr.length - 1] + " Credits", (int) (290 * maxWidth),
									(int) (460 * maxHeight));
							takeEnabled = true;
							showLines = true;
							showResult = true;
							g.drawString(monkeyStr[monkeyStr.length - 1] + "", (int) (30 * maxWidth),
									(int) (215 * maxHeight));
							g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+ "", (int) (18 * maxWidth), (int) (300 * maxHeight));
						}
						}
						
					}
				else if(counterMonkey == 25 || counterMonkey == 0){
						monkeyAnim[0][0].paintIcon(c, g, 0, 0);
					}
					
					// Until the final pick, the player is reminded how many boxes were clicked.
					if(counterClickedMe < monkeyStr.length - 2){
						g.setColor(Color.YELLOW);
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?22:15));
						g.drawString("You Have Clicked " + (counterClickedMe + 1) + " ClickME To Win Bonus " , (int) (290 * maxWidth),
								(int) (460 * maxHeight));
					}
				}
				g.setColor(Color.YELLOW);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?25:17));
				g.drawString("", (int) (30 * maxWidth),
						(int) (215 * maxHeight));
				if(monkeyStageAnim && counterClickedMe == 4 && mouseoverVPOption == TAKEON){
					take_mo.paintIcon(c, g, (int) (879 * maxWidth),
							(int) (427 * maxHeight));
				}
			}
			gameHist.paintIcon(c, g, (int) (920 * maxWidth),
					(int) (520 * maxHeight));
			// Requests the next frame, which keeps the loop running.
			owner.repaint();
		} catch (Exception exe) {
			exe.printStackTrace();
		}
	}

	
	/**
	 * Returns where i sits in the array, which is the pick order used to choose the revealed
	 * value; a value not present yields 0.
	 */
	private int getPosition(int[] clickedArr, int i) {
		for(int j = 0; j < clickedArr.length; j++){
			if(clickedArr[j] == i){
				return j;
			}
		}
		return 0;
	}

	/**
	 * Returns the row (1 top, 2 middle, 3 bottom) of the first wild, code 0, in the first column;
	 * 0 when none. Example: cell 0 not wild and cell 5 wild gives 2.
	 */
	private int getCarpetPos(int[] resultIconsArg) {
		if(resultIconsArg[0] == 0){
			return 1;
		}
		else if(resultIconsArg[5] == 0){
			return 2;
		}
		else if(resultIconsArg[10] == 0){
			return 3;
		}
		return 0;
	}

	private void paintSequence(int i, int j) {
	}

	/**
	 * Parses each entry icon'count'order and reports whether the icon at position countIcon should
	 * blink. The offset is count-1 for icons 0 and 1, count-2 for 2, 3 and 10, and count-3
	 * otherwise, for either order. Example: "5'4'0" with numIcon 5 matches countIcon 1.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
		if (strWinOnpayBlink == null)
			return false;
		if (isTaken)
			return false;
		for (int i = 0; i < strWinOnpayBlink.length; i++) {
			String[] str = strWinOnpayBlink[i].split("'");
			int iconNo = Integer.parseInt(str[0]);
			int countNo = Integer.parseInt(str[1]);
			int order = Integer.parseInt(str[2]);
			if (order == 0) {
				if (iconNo == 0 || iconNo == 1) {
					if (iconNo == numIcon && (countNo - 1) == countIcon)
						return true;
				} else if (iconNo == 2 || iconNo == 3 || iconNo == 10) {
					if (iconNo == numIcon && (countNo - 2) == countIcon)
						return true;
				} else if (iconNo == numIcon && (countNo - 3) == countIcon)
					return true;
			} else if (order == 1) {
				if (iconNo == 0 || iconNo == 1) {
					if (iconNo == numIcon && (countNo - 1) == countIcon)
						return true;
				} else if (iconNo == 2 || iconNo == 3 || iconNo == 10) {
					if (iconNo == numIcon && (countNo - 2) == countIcon)
						return true;
				} else if (iconNo == numIcon && (countNo - 3) == countIcon)
					return true;
			}
		}
		return false;
	}

	/**
	 * Works out the hover option under the pointer. Areas are tested in order, so where two
	 * overlap the later one wins; the result only changes what paint draws.
	 */
	public void mouseMoved(int mouseX2, int mouseY2) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;
		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r = null;
		r = new Rectangle((int) (200 * maxWidth), (int) (100 * maxHeight),
				(int) (100 * maxWidth), (int) (50 * maxHeight));
		r.getBounds().contains(mouseX2, mouseY2);
		// On the gamble screen the collect, red and black areas respond only with a bet and a win
		// present and no spin pending.
		if (showOrder == 5) {

			r = new Rectangle((int) (413 * maxWidth), (int) (485 * maxHeight),
					(int) (171 * maxHeight), (int) (56 * maxHeight));
			if (r.getBounds().contains(mouseX2, mouseY2)
					&& showOrder == 5
					&& (selectedVPOption == 0 || selectedVPOption == GAMBLEBLACK
							|| selectedVPOption == GAMBLERED)
					&& showLines && selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt > 0) {
				mouseoverVPOption = COLLECT;
			}
			r = new Rectangle((int) (249 * maxWidth), (int) (202 * maxHeight),
					(int) (120 * maxHeight), (int) (111 * maxHeight));
			if (r.getBounds().contains(mouseX2, mouseY2)
					&& showOrder == 5
					&& showLines
					&& (selectedVPOption == GAMBLEBLACK
							|| selectedVPOption == GAMBLERED || selectedVPOption == 0)
					&& selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt > 0) {
				mouseoverVPOption = GAMBLERED;
			}
			r = new Rectangle((int) (612 * maxWidth), (int) (202 * maxHeight),
					(int) (120 * maxHeight), (int) (111 * maxHeight));
			if (r.getBounds().contains(mouseX2, mouseY2)
					&& showOrder == 5
					&& showLines
					&& (selectedVPOption == GAMBLEBLACK
							|| selectedVPOption == GAMBLERED || selectedVPOption == 0)
					&& selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt > 0) {
				mouseoverVPOption = GAMBLEBLACK;
			}
		}
		if (showOrder == 0) {
			if (canGambleOption) {
				r = new Rectangle((int) (879 * maxWidth),
						(int) (427 * maxHeight), take_mo.getIconWidth(),
						take_mo.getIconHeight());
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					mouseoverVPOption = TAKEON;
				}
			} else {
				r = new Rectangle((int) (65 * maxWidth),
						(int) (495 * maxHeight),
						(int) (pay1.getIconWidth() * maxWidth),
						(int) (pay1.getIconHeight() * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					mouseoverVPOption = PAYTABLE;
				}
				r = new Rectangle((int) (590 * maxWidth),
						(int) (464 * maxHeight), (int) (63 * maxHeight),
						(int) (35 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0){
					mouseoverVPOption = GAMBLEPLAY;
					// Cursor type 12 is the hand cursor.
					Cursor cr = new Cursor(12);
					owner.setCursor(cr);
				}
				r = new Rectangle((int) (757 * maxWidth),
						(int) (491 * maxHeight), deal1.getIconWidth(),
						deal1.getIconHeight());
				if (r.getBounds().contains(mouseX2, mouseY2) && showLines && betOrder != 1){
						mouseoverVPOption = DEAL;
				}
				r = new Rectangle((int) (495 * maxWidth),
						(int) (518 * maxHeight), bet1.getIconWidth(),
						bet1.getIconHeight());
				if (r.getBounds().contains(mouseX2, mouseY2) && showLines) {
					mouseoverVPOption = BET1;
				}
				r = new Rectangle((int) (370 * maxWidth),
						(int) (520 * maxHeight), clear1.getIconWidth(),
						clear1.getIconHeight());
				if (r.getBounds().contains(mouseX2, mouseY2) && showLines) {
					mouseoverVPOption = CLEAR;
				}
			}
		} else if (showOrder != 1) {
			if (showOrder == 2) {
				r = new Rectangle((int) (169 * maxWidth),
						(int) (513 * maxHeight), (int) (89 * maxWidth),
						(int) (53 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					mouseoverVPOption = PAYTABLE;
				}
			}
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
	 * Returns the index 0 to 14 of the flower cell under the point, or -1. Each cell is 100 by 100
	 * design units, scaled by the fields set in the constructor.
	 */
	public int flowerClicked(int x, int y) {
		Rectangle r = null;
		for (int i = 0; i < 15; i++) {
			r = new Rectangle((int) (_posResultIcons1[i][0] * maxWidth),
					(int) (_posResultIcons1[i][1] * maxHeight),
					(int) (100 * maxWidth), (int) (100 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Handles a click. The main controls work only with no chip refresh pending, the reels at
	 * rest, no spin in flight and no count-up. The chosen option is acted on at the end by
	 * doSelectedAction when isSelected is 0 and no free spins remain.
	 */
	public void mouseClicked(int mouseX2, int mouseY2) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		int amt = 0;
		Rectangle r = null;
		tempVikas++;
		if(tempVikas >= 18){
			tempVikas = 0;
		}
		if (!flagChipsUpdate && showLines && !betPressed && speed == 0.1) {
			if (showOrder == 5) {
				r = new Rectangle((int) (879 * maxWidth),
						(int) (427 * maxHeight), (int) (171 * maxHeight),
						(int) (56 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)
						&& isSelected == 0
						&& showOrder == 5
						&& (selectedVPOption == 0
								|| selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED)
						&& showLines && selectedVPOption != DEAL
						&& bottomPanel.currentBet3 > 0 && winamt > 0 && takeEnabled && speed == 0.1 && freespins <= 0) {
					isSelected = 0;
					selectedVPOption = COLLECT;
					genieStageAnim = false;
				}

			}
			if (showOrder == 0) {
				if (!canGambleOption) {
					r = new Rectangle((int) (879 * maxWidth),
							(int) (427 * maxHeight), (int) (63 * maxHeight),
							(int) (35 * maxHeight));
					// Take on the main screen: needs a win, the take unlocked, an idle count and
					// no free spins left.
					if (r.getBounds().contains(mouseX2, mouseY2) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0 && takeEnabled && speed == 0.1 && freespins <= 0) {
						if(genieStageAnim || autospin >= 0 || numScatter == 0 || allowTake){
							selectedVPOption = COLLECT;
							genieStageAnim = false;
						}
					}
					r = new Rectangle((int) (757 * maxWidth),
							(int) (491 * maxHeight), deal1.getIconWidth(),
							deal1.getIconHeight());
					// Spin button: the bet must be positive and strictly below the chips, with no
					// free spins, auto spin, genie stage or uncounted win. Otherwise a message
					// explains the refusal.
					if (r.getBounds().contains(mouseX2, mouseY2) && betOrder != 1 && freespins <= 0 && !spinFlag && genieStage.equals("false")
							&& Double.parseDouble(winDisplay) <= 0){
						if ( bottomPanel.currentBet3 > 0){
							if(bottomPanel.currentBet3 < players[0].getPlayerChips()){
								selectedVPOption = DEAL;
								betOrder = 3;
								if(autospin > 0){
									spinFlag = true;
								}
							}else{
								JOptionPane.showMessageDialog(owner,
								"Insufficient funds for repeating the previous play");
							}
						}else{
							JOptionPane.showMessageDialog(null,
						"Min play amount is 2.5");
						}
					}
					// Pay table button opens screen 1.
					r = new Rectangle((int) (61 * maxWidth),
							(int) (491 * maxHeight), (int) (89 * maxWidth),
							(int) (53 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						showOrder = 1;
					}
				

					selectedBetLine = -1;

					// Line markers left of the reels (x 139) and right of them (x 812) map to line
					// numbers in a fixed, non-sequential order; for example, the top left marker
					// gives 8.
					r = new Rectangle((int) (139 * maxWidth),
							(int) (112 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 8;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (147 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 2;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (182 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 4;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (210 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 7;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (241 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 1;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (277 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 6;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (307 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 5;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (340 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 3;
					}
					r = new Rectangle((int) (139 * maxWidth),
							(int) (370 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 9;
					}
					
					r = new Rectangle((int) (812 * maxWidth),
							(int) (112 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 17;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (147 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 11;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (182 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 13;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (210 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 16;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (242 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 10;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (277 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 15;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (307 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 14;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (340 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 12;
					}
					r = new Rectangle((int) (812 * maxWidth),
							(int) (370 * maxHeight), (int) (24 * maxHeight),(int) (24 * maxHeight));
					if (r.getBounds().contains(mouseX2, mouseY2)) {
						selectedBetLine = 18;
					}
					
					selectedBetLine = 0;
					
					r = new Rectangle((int) (587 * maxWidth),
							(int) (508 * maxHeight), (int) (21 * maxWidth),(int) (19 * maxHeight));
					// Bet down steps: 250 to 125, 125 to 50, 50 to 25, 25 to 12.5, 12.5 to 5, and
					// 5 or 2.5 to 2.5. Any other amount above 0.10 leaves tempbet at 0, so the bet
					// becomes 0; a bet of 0 stays 0.
					if (r.getBounds().contains(mouseX2, mouseY2) && !spinFlag && Double.parseDouble(winDisplay) <= 0) {
						double tempbet = 0;
						if( bottomPanel.currentBet3 == 2.50)
							tempbet = .10;
						else if( bottomPanel.currentBet3 == 5)
							tempbet = .10;
						else if( bottomPanel.currentBet3 == 12.50)
							tempbet = .20;
						else if( bottomPanel.currentBet3 == 25)
							tempbet = .50;
						else if( bottomPanel.currentBet3 == 50)
							tempbet = 1;
						else if( bottomPanel.currentBet3 == 125)
							tempbet = 2;
						else if( bottomPanel.currentBet3 == 250)
							tempbet = 5;
						
						if(bottomPanel.currentBet3 > .10){
							bottomPanel.currentBet3 = tempbet * 25;
						}
					}
					r = new Rectangle((int) (684 * maxWidth),
							(int) (504 * maxHeight), (int) (21 * maxWidth),(int) (19 * maxHeight));
					// Bet up steps: 0 to 2.5, 2.5 to 5, 5 to 12.5, 12.5 to 25, 25 to 50, 50 to
					// 125, and 125 or 250 to 250. The new amount is capped at 250.
					if (r.getBounds().contains(mouseX2, mouseY2) && !spinFlag && Double.parseDouble(winDisplay) <= 0) {
						double tempbet = 0;
						if( bottomPanel.currentBet3 == 0)
							tempbet = .1;
						else if( bottomPanel.currentBet3 == 2.50)
							tempbet = .2;
						else if( bottomPanel.currentBet3 == 5)
							tempbet = .5;
						else if( bottomPanel.currentBet3 == 12.50)
							tempbet = 1;
						else if( bottomPanel.currentBet3 == 25)
							tempbet = 2;
						else if( bottomPanel.currentBet3 == 50)
							tempbet = 5;
						else if( bottomPanel.currentBet3 == 125)
							tempbet = 10;
						else if( bottomPanel.currentBet3 == 250)
							tempbet = 10;
						
						// The chips must cover the new amount, which replaces what is already
						// staked.
						if(players[0].getPlayerChips() >= tempbet*25){
							if(tempbet*25 <= 250){
								bottomPanel.currentBet3 = tempbet * 25;
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							}else{
								JOptionPane.showMessageDialog(owner,
								"Maximum play amount is 250.");
							}
						}else{
							JOptionPane.showMessageDialog(owner,
							"Insufficient Funds for adding 1 to play amount");
						}
					}
					r = new Rectangle((int) (495 * maxWidth),
							(int) (518 * maxHeight), (int) (bet1.getIconWidth() * maxWidth),(int) (bet1.getIconHeight()* maxHeight));
					// Max bet sets 250 when the chips cover it.
					if (r.getBounds().contains(mouseX2, mouseY2) && !spinFlag && Double.parseDouble(winDisplay) <= 0) {
						if(players[0].getPlayerChips() >= 250){
							if(bottomPanel.currentBet3 <= 250){
							bottomPanel.currentBet3 = 250;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						}else{
							JOptionPane.showMessageDialog(owner,
							"Insufficient Funds for adding 1 to play amount");
						}
					}
					
					
				}
				System.out.println();
				r = new Rectangle((int) (370 * maxWidth),
						(int) (520 * maxHeight),
						(int) (clear1.getIconWidth() * maxWidth),
						(int) (clear1.getIconHeight() * maxHeight));
				System.out.println(takeEnabled);
				// Clear resets the bet only when no spin, free spin, genie stage or uncounted win
				// is in progress.
				if (r.getBounds().contains(mouseX2, mouseY2) && bottomPanel.currentBet3 > 0
						&& betOrder != 1 && freespins <= 0 && !spinFlag && genieStage.equals("false") && Double.parseDouble(winDisplay) <= 0) {
					
					
					bottomPanel.currentBet3 = 0;
					
				}
				
				// Plus and minus controls for the number of auto spins; the plus side stops at 10.
				r = new Rectangle((int) (315 * maxWidth),
						(int) (513 * maxHeight), (int) (22 * maxWidth),(int) (22 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2) && Double.parseDouble(winDisplay) <= 0) {
					if(autospin < 10){
						autospin = autospin + 1;
					}else{
						JOptionPane.showMessageDialog(owner,
								"Only 10 auto plays allowed..");
					}
				}
				r = new Rectangle((int) (213 * maxWidth),
						(int) (513 * maxHeight), (int) (22 * maxWidth),(int) (22 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2) && Double.parseDouble(winDisplay) <= 0) {
					autospin = autospin - 1 ;
				}
			} else if (showOrder == 1) {

				// Page navigation: screen 1 leads to 2 or back to 0, screen 2 to 3 or 0, and
				// screen 3 to 1 or 0.
				r = new Rectangle((int) (748 * maxWidth),
						(int) (492 * maxHeight), (int) (111 * maxWidth),
						(int) (50 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					showOrder = 2;
				}
				r = new Rectangle((int) (54 * maxWidth),
						(int) (500 * maxHeight), (int) (111 * maxWidth),
						(int) (50 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					showOrder = 0;
				}
			} else if (showOrder == 2) {
				r = new Rectangle((int) (54 * maxWidth),
						(int) (500 * maxHeight), (int) (111 * maxWidth),
						(int) (50 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					showOrder = 0;
				}
				r = new Rectangle((int) (494 * maxWidth),
						(int) (490 * maxHeight), (int) (484 * maxWidth),
						(int) (50 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					showOrder = 3;
				}
			} else if (showOrder == 3) {
				r = new Rectangle((int) (314 * maxWidth),
						(int) (490 * maxHeight), (int) (484 * maxWidth),
						(int) (50 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					showOrder = 1;
				}
				r = new Rectangle((int) (338 * maxWidth),
						(int) (469 * maxHeight), (int) (111 * maxWidth),
						(int) (50 * maxHeight));
				if (r.getBounds().contains(mouseX2, mouseY2)) {
					showOrder = 0;
				}
				
			}
			
			// Opens the history dialog with the accumulated HTML, except on the gamble screen.
			r = new Rectangle((int) (920 * maxWidth),
					(int) (520 * maxHeight), gameHist.getIconWidth(),
					gameHist.getIconHeight());
			if (r.getBounds().contains(mouseX2, mouseY2)
					&& showOrder != 5) {
				GameHistory gh = new GameHistory(
						owner.clientRoom.lobbyFrame, gameHistDisplayString);
			}

		}

		
		// Applies a pending chip refresh, less the bet on the table: 500 new chips with a bet of
		// 25 leaves 475.
		if (isMaximized) {
			r = new Rectangle((int) (10 * maxWidth), (int) (474 * maxHeight),
					imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 474,
					imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mouseX2, mouseY2)
				&& flagChipsUpdate) {
			flagChipsUpdate = false;
			tot_amt_in_game = newValueChips - bottomPanel.currentBet3;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}
		r = new Rectangle((int) (879 * maxWidth), (int) (427 * maxHeight),
				(int) (63 * maxHeight), (int) (35 * maxHeight));
		// Clicking take during a count-up skips it: the final balance is shown at once and the
		// state returns to idle.
		if (r.getBounds().contains(mouseX2, mouseY2) && speed == 0.9) {
			players[0].setPlayerChips(tot_amt_in_game);
			speed = .1;
			isSelected = 0;
			winamt2 = 0;
			showOrder = 0;
			takeEnabled = false;
			genieStageAnim = false;
			if(counter == genieStr.length - 2){
				autospin = autospinold;
			}
			
		}
		// Records a new flower pick until the last slot before the total is used. A click off the
		// flowers gives 0, which free slots already hold, so misses are not recorded.
		if(genieStageAnim && counter < clicked.length - 2 && checkInArray(clicked, flowerClicked(mouseX2, mouseY2)+1)){
			counter++;
			clicked[counter] = flowerClicked(mouseX2, mouseY2)+1;
		}
		// Click-me boxes can be picked only between animations (counterMonkey 0 or 25) and only
		// once each; a pick restarts the animation for that box.
		if(monkeyStageAnim && (counterMonkey == 0 || counterMonkey == 25) && counterClickedMe < monkeyStr.length - 2){
			r = new Rectangle((int) (_posClickMe[0][0] * maxWidth),(int) (_posClickMe[0][1] * maxHeight),(int) (147 * maxWidth),(int) (96 * maxHeight));
			if (r.getBounds().contains(mouseX2, mouseY2) && checkInArray(clickedMe,1)) {
				counterClickedMe++;
				clickedMe[counterClickedMe] = 1;
				displayCollect = 1;
				counterMonkey = 0;
			}
			r = new Rectangle((int) (_posClickMe[1][0] * maxWidth),(int) (_posClickMe[1][1] * maxHeight),(int) (147 * maxWidth),(int) (96 * maxHeight));
			if (r.getBounds().contains(mouseX2, mouseY2) && checkInArray(clickedMe,2)) {
				counterClickedMe++;
				clickedMe[counterClickedMe] = 2;
				displayCollect = 2;
				counterMonkey = 0;
			}
			r = new Rectangle((int) (_posClickMe[2][0] * maxWidth),(int) (_posClickMe[2][1] * maxHeight),(int) (147 * maxWidth),(int) (96 * maxHeight));
			if (r.getBounds().contains(mouseX2, mouseY2) && checkInArray(clickedMe,3)) {
				counterClickedMe++;
				clickedMe[counterClickedMe] = 3;
				displayCollect = 3;
				counterMonkey = 0;
			}
			r = new Rectangle((int) (_posClickMe[3][0] * maxWidth),(int) (_posClickMe[3][1] * maxHeight),(int) (147 * maxWidth),(int) (96 * maxHeight));
			if (r.getBounds().contains(mouseX2, mouseY2) && checkInArray(clickedMe,4)) {
				counterClickedMe++;
				clickedMe[counterClickedMe] = 4;
				displayCollect = 4;
				counterMonkey = 0;
			}
		}
		
		isPopUp = false;
		if (isSelected == 0 && freespins <= 0)
		{
		doSelectedAction();}
		owner.repaint();
	}

	// true when the value is not yet in the array
	private boolean checkInArray(int[] clickedArr, int i) {
		for(int j = 0; j < clickedArr.length; j++){
			if(clickedArr[j] == i){
				return false;
			}
		}
		return true;
	}

	/**
	 * Turns selectedVPOption into at most one server request and sets the local state that request
	 * needs. Any action built is sent, the wait flag is raised and a new watchdog starts.
	 */
	public void doSelectedAction() {
		BeachSlotPlayAction ba = null;
		switch (selectedVPOption) {
		// NG just clears the selection.
		case NG:
			selectedVPOption = 0;
			break;
			
		case DEAL:
			// Per-spin bonus and animation state is reset before the checks below, so it is
			// cleared even when the spin is not sent.
			countBlink = 0;
			owner.tryPlayEffectRep(SoundManager.SLOT5_SOUND);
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
			posY1 = 0;
			posY2 = 0;
			posY3 = 0;
			posY4 = 0;
			posY5 = 0;
			counterDisplayIcons = 0;
			freespinWin = 0;
			freespinWin1 = 0;
			takeEnabled = true;
			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			xxx = _posResultIcons[0][0];
			// Only one spin at a time, and only when no count-up is running.
			if (!betPressed && speed == .1) {
				tempResultIcons = null;
				isTaken = false;
				boolean goAhead = false;
				for(int i = 0 ; i < 25 ; i ++){
					if(countCoinBetLine[i] == 1){
						goAhead = true;
						break;
					}
				}
				if(!goAhead){
					JOptionPane.showMessageDialog(owner,
							"Need at least 1 line to play with");
					return;
				}
				// The chips must cover the bet and the bet must be at least 0.1. The bet is
				// deducted locally before the reply, and tot_amt_in_game holds that balance.
				if (players[0].getPlayerChips() >= bottomPanel.currentBet3
						&& bottomPanel.currentBet3 >= 0.1) {
					betPressed = true;
					ba = new BeachSlotPlayAction(
							135, bottomPanel.currentBet3,
							betOnLines, 1,0,countCoinBetLine);
					bottomPanel._serverProxy.lastMoveDetails = "6^"
							+ ba.getMoveDetails();
					dealba = ba;
					countWinningLines = 0;
					showResult = false;
					wonLines = null;
					players[0]
							.setPlayerChips((players[0].getPlayerChips() - bottomPanel.currentBet3));
					tot_amt_in_game = players[0].getPlayerChips();
					// Each sent spin uses one auto spin; when none are left the auto sequence
					// ends.
					if(autospin > 0){
						autospin--;
					}
					if(autospin == 0){
						spinFlag = false;
					}
				} else {
					selectedVPOption = 0;
				}
			}
			break;
			
		case COLLECT:
			freespinAnim = false;
			monkeyStageAnim = false;
			// Keeps the reel icons so the grid can be redrawn after the collect result, which
			// brings none.
			if(tempResultIcons == null){
				tempResultIcons = resultIcons;
			}
			canGambleOption = false;
			// The take request is sent once per spin; later takes only replay local bookkeeping.
			if(!isTaken)
				ba = new BeachSlotPlayAction(
						135, bottomPanel.currentBet3,
						betOnLines, 1,1,null);
			for(int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}
			if(takeEnabled && speed == .1){
				gameHistDisplayString += "<tr>" + "<td width='8%' height='69'>"
				+ "</td>" + "<td width='25%' height='1'>"
				+ "</td>"
				+ "<td width='10%' height='1'>"
				+ "Taken" + "&nbsp;</td>" + "<td height='1'>"
				+ winamt + "&nbsp;</td>" + "</tr>";
			}
			counterBets = 0;
			betOrder = 0;
			betOnLines = 2;
			wonLines = null;
			isGamble = false;
			isCardAvail = false;
			selectedBetLine = 0;
			// speed 1 asks paint to count the win into the chips.
			if(!isTaken){
				speed = 1;
				owner.tryPlayEffect(SoundManager.TAKE_SOUND);
			}
			isTaken = true;
			break;
		// FREESPIN, GENIESTAGE and MONKEYSTAGE reset the carpet animation state and send the same
		// kind of action as DEAL, differing in the fifth argument (3, 7 and 5).
		case FREESPIN:{
			takeEnabled = true;
			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			xxx = _posResultIcons[0][0];
			
			ba = new BeachSlotPlayAction(
					135, bottomPanel.currentBet3,
					betOnLines, 1,3,countCoinBetLine);
			break;
		}
		case GENIESTAGE:{
			takeEnabled = true;
			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			xxx = _posResultIcons[0][0];
			
			ba = new BeachSlotPlayAction(
					135, bottomPanel.currentBet3,
					betOnLines, 1,7,countCoinBetLine);
			break;
		}
		case MONKEYSTAGE:{
			if(!mdSent){
				mdSent = true;
				takeEnabled = false;
				positionWild = 0;
				counterPaint = 0;
				finishedAnim = false;
				stopAnim = false;
				xxx = _posResultIcons[0][0];
				tempResultIcons = resultIcons;
				ba = new BeachSlotPlayAction(
						135, bottomPanel.currentBet3,
						betOnLines, 1,5,countCoinBetLine);
			}else{
				ba = null;
			}
			break;
		}
		default:
			break;
		}
		// After a send the reply is awaited; doBeachSlot clears the flag when a result with reels
		// arrives.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
		}
	}

	/**
	 * Watchdog for one request. Taking a new sequence number makes older watchdogs exit, because
	 * their seq no longer matches requestSeq.
	 */
	private class MonitorThread implements Runnable {
		private final int seq = ++requestSeq;
		public void run() {
			long msgSentTime = System.currentTimeMillis();
			long currTime;
			// Polls once a second while the reply is awaited and this is the newest request.
			while (flagResponseAwaited && seq == requestSeq) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception exc) {
					exc.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				// give up after 20 seconds without a response
				if (currTime - msgSentTime > 20000) {
					JOptionPane
							.showMessageDialog(
									new JFrame(),
									"Client disconnected. Please close and reopen" +
									" the table.");
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception exc) {
					}
					System.exit(0);
				}
			}
		}
	}

	protected void procedPopUp(int n, ClientRoom room,
			ClientPlayerController cpc, MouseEvent me) {
	}

	protected void proceedPopUpDealer(ClientRoom cr, MouseEvent me) {
	}

	/**
	 * True when the number is the owner's seat.
	 */
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns -1 when the owner has no seat.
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
	 * Applies a server result. A result without reels only offers a chip refresh. Otherwise it
	 * ends the wait, books the win by request type, stores reel, line, scatter and bonus data and
	 * restarts the display counters.
	 */
	public void doBeachSlot(Action action) {
		double tempWin=0;
		if (action instanceof BeachSlotResultAction) {
			BeachSlotResultAction kra = (BeachSlotResultAction) action;
			// Returns before clearing flagResponseAwaited, so the watchdog for the pending request
			// keeps running.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			flagResponseAwaited = false;
			// Auto spins are cancelled here when the auto-spin control is off.
			if(owner._autoSpin == 0){
				autospin = 0;
				spinFlag = false;
			}
			
			System.out.println("++++++ in do BeachSlot  =++++++++++++++++  "+tot_amt_in_game);
			
			winamt = kra.getWinAmt();
			tot_amt_in_game = kra.getChips();
			// The new win becomes the amount to count only when idle and not yet taken.
			if(speed == .1 && !isTaken){
				winamt2 = winamt;
			}
			if(selectedVPOption == COLLECT){
				if(speed == .1)
					players[0].setPlayerChips(tot_amt_in_game);
				canGambleOption = false;
				totalWin += winamt ;
				totalWin -= tempWin1;
				// Rounds to two decimals with US symbols so the text parses back with a point; for
				// example 3.14159 becomes 3.14.
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
			}
			// Gamble result: keeps the last five cards, then loads and scales the card image named
			// from the card's text.
			if (selectedVPOption == GAMBLEBLACK
					|| selectedVPOption == GAMBLERED) {
				
				if(cg == null){
					cg = new Card();
				}
				cg = kra.getCards();
				indexResultNos++;
				if (indexResultNos < 6) {

					histCard.add(cg);
				} else {
					histCard.remove(0);

					histCard.add(cg);

				}
				isCardAvail = true;
				
				ImgGambleCard = Utils.getIcon("images/Cards/" + String.valueOf(cg)
						+ ".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage().
			            getScaledInstance((int)(145*maxWidth), (int)(197*maxHeight), Image.SCALE_SMOOTH));
				
				// A lost gamble shows the card 4 seconds, then resets the gamble state and
				// appends a total row to the history.
				if (winamt == 0) {
					
				try {
					// Blocks the thread that delivered the result for 4 seconds.
					Thread.sleep(4000);
				} catch (InterruptedException e) {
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
					totalWin -= tempWin1;
					tempWin1 = 0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
					gameHistDisplayString += "<tr><td width='8%' height='69'>"
							+ "</td>"
							+ "<td width='25%' height='1'>"
							+ "<b>Total" + " "+ "</b></td>"
							+ "<td width='10%' height='1'>"
							+ "<b>" + totalBet + "&nbsp;</b></td>" + "<td height='1'>" + "<b>" + totalWin
							+ "&nbsp;</b></td>" + "</tr>";
				}
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));

				gameHistDisplayString += "<tr>"
						+ "<td width='8%' height='69'>" + "" + "</td>"
						+ "<td width='25%' height='1'>" + ""
						+ "</td>" + "<td width='10%' height='1'>"
						+ bottomPanel.currentBet3 + "&nbsp;</td>" + "<td height='1'>" + winamt
						+ "&nbsp;</td>" + "</tr>";
	
			}
			// Spin result: books win and stake and adds a history row with the play number and
			// hand id.
			if(selectedVPOption == DEAL){
				totalWin += kra.getWinAmt();
				totalBet += bottomPanel.currentBet3;
				wonLines = kra.getWinNos();
				showResult = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				
				gameHistDisplayString += "<tr>"
						+ "<td width='8%' height='69'>" + ++gameNo
						+ "</td>" + "<td width='25%' height='1'>"
						+ kra.getHandId() + "</td>"
						+ "<td width='10%' height='1'>" + bottomPanel.currentBet3
						+ "&nbsp;</td>" + "<td height='1'>" + winamt
						+ "&nbsp;</td>" + "</tr>";
				
			}			
			
			if(selectedVPOption == FREESPIN){
				totalWin += kra.getWinAmt();
				wonLines = kra.getWinNos();
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
			}
			if(selectedVPOption == GENIESTAGE){
				totalWin += kra.getWinAmt();
				// The picks array is rebuilt to the length of the bonus values, all free.
				genieStr = kra.getGenieBonus();
				clicked = new int[genieStr.length];
				for(int i = 0; i < genieStr.length-1;i ++){
					clicked[i] = 0;
				}
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
			} 
			// Spin-type results bring new reels and restart the reel animation from frame 0.
			// Collect, gamble and monkey results restore the saved reels and jump to the final
			// band.
			if(!(selectedVPOption == COLLECT || selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED || selectedVPOption == GAMBLESTART || selectedVPOption == MONKEYSTAGE)){
				if (kra.getResultIcons() != null) {
					resultIcons = kra.getResultIcons();
				}
				counterDisplayIcons = 0;
				counterDisplayScat = 0;
			}
			else{
				if(freespins <= 0)
				resultIcons = tempResultIcons;
				counterDisplayIcons = 361;
				counterDisplayScat = 0;
			}
	        // Without reels there is nothing to show, so the win data is not touched.
	        if(resultIcons == null){
	        	return;
	        }
			selectedVPOption = 0;
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			numScatter = kra.getNumScatter();
			
			if(numScatter > 0){
				winScatter = kra.getWinScatter();
				// Scatter win truncated to cents, for example 7.129 to 7.12.
				int tempScat = (int) (winScatter * 100);
				winScatter = tempScat/100d;
				posScatter = kra.getPosScatter();
			}	
			
			// -1 marks no winning lines for the cycling in paint.
			if (wonLines != null) {
				countWinningLines = wonLines.length;
			} else {
				countWinningLines = -1;
			}
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			totalWinOnLines = sumOfArray(wonLinesAmt);
			wonIconLen = kra.getWinIcon();
			wonOrderLen = kra.getWinOrder();
			carpetBonusFlag = kra.getCarpetBonusFlag();
			genieStage = kra.getGenieStage();
			monkeyStage = kra.getMonkeyStage();
			if(monkeyStage.equals("true")){
				if(kra.getMonkeyBonus() != null){
					monkeyStr = new double[kra.getMonkeyBonus().length];
					monkeyStr = kra.getMonkeyBonus();
				}
			}
			// A positive count is stored for display after the reels stop, a negative one clears
			// it, and 0 keeps the previous count.
			if(kra.getFreeSpins() > 0){
				freespins1 = kra.getFreeSpins();
				if(freespins1 > 0 && winamt == 0){
					freespinAnim = true;
				}
			}else if(kra.getFreeSpins() < 0){
				freespins1 = 0;
			}
			// Bonus stages lock take until their animation finishes; a genie stage also pauses
			// auto spins and keeps the count for later.
			if(carpetBonusFlag.equals("true")){
				takeEnabled = false;
			}
			if(genieStage.equals("true")){
				takeEnabled = false;
				autospinold = autospin;
				autospin = 0;
				allowTake = true;
			}
			if(monkeyStage.equals("true")){
				takeEnabled = false;
			}
			freespinWin1 = kra.getFreespinWin();
			carpetBonus = kra.getCarpetBonus();
			strWinOnpayBlink = kra.getStrWinOnpayBlink();
			if (winamt > 0)
				{
					tempWin = winamt;
					
				}
			else {
				tempWin = -1;
			}
				// Both win figures are truncated to cents.
				int amt = (int) (winamt * 100);
				winamt = ( amt  / (double) (100));
				amt = (int) (winamt2 * 100);
				winamt2 = (amt / (double) (100));
			
			if (kra.getHandId() > 1){
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			// Marks the result time used for the 10-second auto-spin delay.
			t3 = System.currentTimeMillis();
			update();
			isSelected = 0;
		}
		owner.repaint();
	}

	/**
	 * Sums the line wins; a null array gives 0.
	 */
	private double sumOfArray(double[] winLinesAmtArg) {
		double sum = 0;
		for(int i = 0; winLinesAmtArg != null && i < winLinesAmtArg.length; i++){
			sum += winLinesAmtArg[i];
		}
		return sum;
	}

	public void setClickChip(final double amt)
	{owner.coinValForSlot= amt;
	}

	/**
	 * Takes the combo box's selected item as the coin value; a non-numeric item throws
	 * NumberFormatException.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		JComboBox jc=(JComboBox)ae.getSource();
		setClickChip( Double.parseDouble(jc.getSelectedItem().toString()));
	}

	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			// Request id 200 asks for a bet; ids 201 to 205 and 210 are answers, passed on to the
			// bottom panel.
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

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * When the bottom panel says the player must leave, the server is told and the seat is cleared
	 * locally with a leave action for the owner's seat.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(
					303, owner
							.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Replaces the seat's controller with an empty one. If the seat is the owner's, the state is
	 * stored first and the room is closed.
	 */
	public void doLeave(final Action action) {
		final int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos >= 0 && pos < players.length && players[pos] != null
				&& !players[pos].isNullPlayer()) {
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
	}

	/**
	 * Target -1 reaches everyone; otherwise the sender's seat must not be muted.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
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
	 * 128 is returned when the owner has no seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		} else {
			return 128;
		}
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
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Ratio of the room's screen size to the configured default size, width first.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[] { (tempW / ClientConfig.DEFAULT_SCREEN_WIDTH), (tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT) };
	}
	
	/**
	 * Spinning overlay for one reel. run cycles the blurred frames until displayBlurredImage turns
	 * false, and paint draws the current frame.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable {
		int startIndex = 0;
		private int counterForBlur = 0;
		public void paint(Graphics g){
			// Drawing is clipped to the frame's width scaled by maxHeight and to 400 design units
			// of height.
			Graphics gcopy = g.create(0 ,0,(int)( imageBlurred[counterForBlur].getIconWidth()*maxHeight), (int) (400*maxHeight));
			imageBlurred[counterForBlur].paintIcon(this, gcopy,  0, 0);
			gcopy.dispose();
		}
		public void run(){
			while(displayBlurredImage){
				if(counterForBlur > 19) {
					counterForBlur = 0;
				}
				// startIndex counts to 8 and then wraps, so the frame index moves every eighth
				// pass of about 5 ms each. It wraps after frame 20, matching the 21 loaded frames.
				startIndex ++;
				if((startIndex + 3 ) > 10){
					startIndex = 0;
					counterForBlur++;
 				}
				
				repaint();
				try {
					Thread.currentThread().sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
/**
 * Maps a symbol code to its icon: 0 to 9 are the regular symbols, 15 and 16 have their own icons,
 * and any other code gives null.
 */
private ImageIcon getIcon(int num){
	if (num == 0) {
		return IconWild;
	}else if(num == 1){
		return Icon1M;
	}else if(num == 2){
		return Icon50K;
	}else if(num == 3){
		return Icon25K;
	}else if(num == 4){
		return Icon10K;
	}else if(num == 5){
		return IconA;
	}else if(num == 6){
		return IconK;
	}else if(num == 7){
		return IconQ;
	}else if(num == 8){
		return IconJ;
	}else if(num == 9){
		return IconT;
	}else if(num == 15){
		return IconS;
	}else if(num == 16){
		return Icon9;
	}
	return null;
}
/**
 * Loads the shared images once per process. Only box and the strip frames are scaled here, using
 * the fields set just before in the constructor; setMaxAll scales the rest.
 */
private void initGame() {
		box = Utils.getIcon("images/BeachSlot/box.png");
		box.setImage(Scalr.resize(box,(int) (43 * maxWidth),(int) (26 * maxHeight), null));
		for(int i = 0; i < 20; i++){
			blurStrip1[i] = Utils.getIcon("images/BeachSlot/strip1/" + (i+1) + ".png");
			blurStrip1[i].setImage(Scalr.resize(blurStrip1[i],(int) (blurStrip1[i].getIconWidth()*maxWidth),(int) (blurStrip1[i].getIconHeight()*maxHeight), null));;
		}
		payLines = Utils.getIcon("images/BeachSlot/PayLines.jpg");
		slotsback = Utils.getIcon("images/BeachSlot/slotsback.png");
		IconWild = Utils.getIcon("images/BeachSlot/Icon/0.png");
		Icon1M = Utils.getIcon("images/BeachSlot/Icon/1.png");
		Icon50K = Utils.getIcon("images/BeachSlot/Icon/2.png");
		Icon25K = Utils.getIcon("images/BeachSlot/Icon/3.png");
		Icon10K = Utils.getIcon("images/BeachSlot/Icon/4.png");
		IconA = Utils.getIcon("images/BeachSlot/Icon/5.png");
		IconK = Utils.getIcon("images/BeachSlot/Icon/6.png");
		IconQ = Utils.getIcon("images/BeachSlot/Icon/7.png");
		IconJ = Utils.getIcon("images/BeachSlot/Icon/8.png");
		IconT = Utils.getIcon("images/BeachSlot/Icon/9.png");
		Icon9 = Utils.getIcon("images/BeachSlot/Icon/S.png");
		for(int i =0 ; i < 21; i++){
			imageBlurred[i] = Utils.getIcon("images/BeachSlot/strip1/" + (i) + ".png");
		}
		deal1 = Utils.getIcon("images/BeachSlot/Spin 1.png");
		bet1 = Utils.getIcon("images/BeachSlot/betmax_roll.png");
		pay1 = Utils.getIcon("images/BeachSlot/pay_roll.png");
		take_mo = Utils.getIcon("images/BeachSlot/take_mo.png");
		auto_spin = Utils.getIcon("images/BeachSlot/auto_spin.png");
		clear1 = Utils.getIcon("images/BeachSlot/clear_roll.png");
		payTable = Utils.getIcon("images/BeachSlot/PayTable.jpg");
		payTable2 = Utils.getIcon("images/BeachSlot/PayTable2.jpg");
		IconS = Utils.getIcon("images/BeachSlot/Icon/S.png");
		IconAnim = Utils.getIcon("images/BeachSlot/IconAnim/1/0.png");
		flower1 = Utils.getIcon("images/BeachSlot/flower1.png");
		flower2 = Utils.getIcon("images/BeachSlot/flower2.png");
		gameHist = Utils.getIcon("images/BeachSlot/gameHist.png");
	}
/**
 * Scales the shared images to the screen once and marks the table as maximized. Symbol icons
 * become 101 by 101 design units, and the others keep their size times the scale factors.
 */
private void setMaxAll() {
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	scrnsize = toolkit.getScreenSize();
	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	
	double w = (double) scrnsize.width;
	double h = (double) scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;
	
	owner.clientRoom.resizeAllComponents(
			ClientRoom.screenSize, skin);
	imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth), (int)(25*maxHeight), null));
	winMessage.setImage(Scalr.resize(winMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
	tryMessage.setImage(Scalr.resize(tryMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
	
	payLines.setImage(Scalr.resize(payLines, (int)(payLines.getIconWidth()*maxWidth), (int)(payLines.getIconHeight()*maxHeight), null));
	payTable.setImage(Scalr.resize(payTable, (int)(payTable.getIconWidth()*maxWidth), (int)(payTable.getIconHeight()*maxHeight), null));
	payTable2.setImage(Scalr.resize(payTable2, (int)(payTable2.getIconWidth()*maxWidth), (int)(payTable2.getIconHeight()*maxHeight), null));
	slotsback.setImage(Scalr.resize(slotsback, (int)(slotsback.getIconWidth()*maxWidth), (int)(slotsback.getIconHeight()*maxHeight), null));
	
	deal1.setImage(Scalr.resize(deal1, (int)(deal1.getIconWidth()*maxWidth), (int)(deal1.getIconHeight()*maxHeight), null));
	take_mo.setImage(Scalr.resize(take_mo, (int)(take_mo.getIconWidth()*maxWidth), (int)(take_mo.getIconHeight()*maxHeight), null));
	auto_spin.setImage(Scalr.resize(auto_spin, (int)(auto_spin.getIconWidth()*maxWidth), (int)(auto_spin.getIconHeight()*maxHeight), null));
	IconWild.setImage(Scalr.resize(IconWild, (int)(101*maxWidth), (int)(101*maxHeight), null));
	
	Icon1M.setImage(Scalr.resize(Icon1M, (int)(101*maxWidth), (int)(101*maxHeight), null));
	Icon50K.setImage(Scalr.resize(Icon50K, (int)(101*maxWidth), (int)(101*maxHeight), null));
	Icon25K.setImage(Scalr.resize(Icon25K, (int)(101*maxWidth), (int)(101*maxHeight), null));
	Icon10K.setImage(Scalr.resize(Icon10K, (int)(101*maxWidth), (int)(101*maxHeight), null));
	IconA.setImage(Scalr.resize(IconA, (int)(101*maxWidth), (int)(101*maxHeight), null));
	IconK.setImage(Scalr.resize(IconK, (int)(101*maxWidth), (int)(101*maxHeight), null));
	IconQ.setImage(Scalr.resize(IconQ, (int)(101*maxWidth), (int)(101*maxHeight), null));
	IconJ.setImage(Scalr.resize(IconJ, (int)(101*maxWidth), (int)(101*maxHeight), null));
	IconT.setImage(Scalr.resize(IconT, (int)(101*maxWidth), (int)(101*maxHeight), null));
	Icon9.setImage(Scalr.resize(Icon9, (int)(101*maxWidth), (int)(101*maxHeight), null));
	IconS.setImage(Scalr.resize(IconS, (int)(101*maxWidth), (int)(101*maxHeight), null));
	IconAnim.setImage(Scalr.resize(IconAnim, (int)(205*maxWidth), (int)(269*maxHeight), null));
	for(int i =0 ; i < 21; i++){
		imageBlurred[i].setImage(Scalr.resize(imageBlurred[i], (int)(101*maxWidth), (int)(imageBlurred[i].getIconHeight()*maxHeight), null));
	}
	bet1.setImage(Scalr.resize(bet1, (int)(bet1.getIconWidth()*maxWidth), (int)(bet1.getIconHeight()*maxHeight), null));
	clear1.setImage(Scalr.resize(clear1, (int)(clear1.getIconWidth()*maxWidth), (int)(clear1.getIconHeight()*maxHeight), null));
	
	flower1.setImage(Scalr.resize(flower1, (int)(flower1.getIconWidth()*maxWidth), (int)(flower1.getIconHeight()*maxHeight), null));
	pay1.setImage(Scalr.resize(pay1, (int)(pay1.getIconWidth()*maxWidth), (int)(pay1.getIconHeight()*maxHeight), null));
	
	amuseText.setImage(amuseText.getImage().
            getScaledInstance((int)(amuseText.getIconWidth()*maxWidth), (int)(amuseText.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
		isMaximized = true;
}
/**
 * Keyboard controls gated like mouse clicks: C (67) clears the bet, Enter (10) spins, Up (38) and
 * Down (40) step the bet through the same tables as the mouse arrows. Space, Delete and keypad
 * decimal (32, 127, 110) take a win or skip a running count-up.
 */
public void keyPressed(KeyEvent ke){
	  if (!flagChipsUpdate && showLines && !betPressed && speed == .1) {
		if(67 == ke.getKeyCode() && bottomPanel.currentBet3 > 0
					&& betOrder != 1 && freespins <= 0 && !spinFlag && genieStage.equals("false") && Double.parseDouble(winDisplay) <= 0){
        bottomPanel.currentBet3 = 0;
		}
		if(10 == ke.getKeyCode() && selectedVPOption != DEAL && showOrder == 0 && freespins <= 0 && genieStage.equals("false") && !spinFlag && Double.parseDouble(winDisplay) <= 0){
			if ( bottomPanel.currentBet3 > 0){
				if(bottomPanel.currentBet3 < players[0].getPlayerChips()){
			betOnLines = 2;
			isSelected = 0;
			selectedVPOption = DEAL;
			isGamble = false;
			betOrder = 3;
			if(autospin > 0){
				spinFlag = true;
			}
				}else{
					JOptionPane.showMessageDialog(owner,
					"Insufficient funds for repeating the previous play");
				}
			}else{
				JOptionPane.showMessageDialog(null,
			"Min play amount is 2.5");
			}
		}
		if(38 == ke.getKeyCode() && showOrder == 0 && !spinFlag && Double.parseDouble(winDisplay) <= 0)
		{
			double tempbet = 0;
			if( bottomPanel.currentBet3 == 0)
				tempbet = .1;
			else if( bottomPanel.currentBet3 == 2.50)
				tempbet = .2;
			else if( bottomPanel.currentBet3 == 5)
				tempbet = .5;
			else if( bottomPanel.currentBet3 == 12.50)
				tempbet = 1;
			else if( bottomPanel.currentBet3 == 25)
				tempbet = 2;
			else if( bottomPanel.currentBet3 == 50)
				tempbet = 5;
			else if( bottomPanel.currentBet3 == 125)
				tempbet = 10;
			else if( bottomPanel.currentBet3 == 250)
				tempbet = 10;
			
			if(players[0].getPlayerChips() >= tempbet*25){
				if(tempbet*25 <= 250){
					bottomPanel.currentBet3 = tempbet * 25;
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}else{
					JOptionPane.showMessageDialog(owner,
					"Maximum play amount is 250.");
				}
			}else{
				JOptionPane.showMessageDialog(owner,
				"Insufficient Funds for adding 1 to play amount");
			}
		}
		if(40 == ke.getKeyCode() && showOrder == 0 && !spinFlag && Double.parseDouble(winDisplay) <= 0)
		{
			double tempbet = 0;
			if( bottomPanel.currentBet3 == 2.50)
				tempbet = .10;
			else if( bottomPanel.currentBet3 == 5)
				tempbet = .10;
			else if( bottomPanel.currentBet3 == 12.50)
				tempbet = .20;
			else if( bottomPanel.currentBet3 == 25)
				tempbet = .50;
			else if( bottomPanel.currentBet3 == 50)
				tempbet = 1;
			else if( bottomPanel.currentBet3 == 125)
				tempbet = 2;
			else if( bottomPanel.currentBet3 == 250)
				tempbet = 5;
			if(bottomPanel.currentBet3 > .10){
				bottomPanel.currentBet3 = tempbet * 25;
			}
		}
	  }
		// Take by key: the same conditions as the take click on the main screen.
		if(showOrder == 0 && ( 32 == ke.getKeyCode() || 127 == ke.getKeyCode() || 110 == ke.getKeyCode()) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0 && takeEnabled && speed == .1 && freespins <= 0){
			if(genieStageAnim || autospin >= 0 || numScatter == 0 || allowTake){
				selectedVPOption = COLLECT;
				genieStageAnim = false;
				isSelected = 0;
			}
		}
		// During a count-up these keys show the final balance at once.
		if(( 32 == ke.getKeyCode() || 127 == ke.getKeyCode() || 110 == ke.getKeyCode()) && speed == .9){
			players[0].setPlayerChips(tot_amt_in_game);
			speed = .1;
			winamt2 = 0;
			showOrder = 0;
			takeEnabled = false;
			isSelected = 0;
			if(counter == genieStr.length - 2){
				autospin = autospinold;
			}
		}
		// Acts on the option chosen by a key, except while free spins remain.
		if (isSelected == 0 && freespins <= 0)
		{
		doSelectedAction();
		}
		owner.repaint();
}
public void keyReleased(KeyEvent ke){
	
}
public void keyTyped(KeyEvent ke){
	
}
/**
 * Paylines as lists of five cell indexes, one per reel. Example: _type4 {0,6,12,8,4} runs top,
 * middle, bottom, middle, top. _typeBet holds the 30 lines so that line number n is _typeBet[n-1].
 */
static int[] _type1 = {5,6,7,8,9};
static int[] _type2 = {0,1,2,3,4};
static int[] _type3 = {10,11,12,13,14};
static int[] _type4 = {0,6,12,8,4};
static int[] _type5 = {10,6,2,8,14};
static int[] _type6 = {0,1,7,3,4};
static int[] _type7 = {10,11,7,13,14};
static int[] _type8 = {5,11,12,13,9};
static int[] _type9 = {5,1,2,3,9};
static int[] _type10 = {5,1,7,3,9};
static int[] _type11 = {5,11,7,13,9};
static int[] _type12 = {0,6,2,8,4};
static int[] _type13 = {10,6,12,8,14};
static int[] _type14 = {5,6,2,8,9};
static int[] _type15 = {5,6,12,8,9};
static int[] _type16 = {0,6,7,8,4};
static int[] _type17 = {10,6,7,8,14};
static int[] _type18 = {0,6,12,13,14};
static int[] _type19 = {10,6,2,3,4};
static int[] _type20 = {0,11,2,13,4};
static int[] _type21 = {10,1,12,3,14};
static int[] _type22 = {0,11,12,13,4};
static int[] _type23 = {10,1,2,3,14};
static int[] _type24 = {0,1,12,3,4};
static int[] _type25 = {10,11,2,13,14};
static int[] _type26 = {0,11,7,3,14};
static int[] _type27 = {10,1,7,13,4};
static int[] _type28 = {5,1,12,8,14};
static int[] _type29 = {0,11,7,13,9};
static int[] _type30 = {10,6,2,3,9};
static int[][] _typeBet = {_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8,_type9,_type10,_type11,_type12,
	_type13,_type14,_type15,_type16,_type17,_type18,_type19,_type20,_type21,_type22,_type23,_type24,
	_type25,_type26,_type27,_type28,_type29,_type30,};
/**
 * Top-left design coordinates of the 15 cells: columns at x 151 to 678 and rows at y 112, 218 and
 * 324. The flower grid is the same shifted 14 to the right.
 */
int[][] _posResultIcons = {{151,112},{285,112},{415,112},{544,112},{678,112},{151,218},{285,218},{415,218},{544,218},{678,218},{151,324},{285,324},{415,324},{544,324},{678,324}};
int[][] _posResultIcons1 = {{165,112},{299,112},{429,112},{558,112},{692,112},{165,218},{299,218},{429,218},{558,218},{692,218},{165,324},{299,324},{429,324},{558,324},{692,324}};
/**
 * Top-left design coordinates of the four click-me boxes, in box order 1 to 4.
 */
int[][] _posClickMe = {{435,45},{285,175},{580,175},{435,291}};
/**
 * x of the moving carpet in design units; it starts at the first column and is reset there by each
 * spin or bonus action.
 */
private int xxx = _posResultIcons[0][0];
	static int[][] _posLinesIcon = {{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,-100},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},};
	/**
	 * Thirty positions: fifteen at x 156 left of the reels and fifteen at x 808 on the right.
	 */
	static int[][] _posLineNumber = {{156,256},{156,163},{156,353},{156,194},{156,321},{156,291},{156,228},{156,130},{156,387},{156,256},{156,163},{156,353},{156,194},{156,321},{156,291},
		{808,260},{808,167},{808,357},{808,198},{808,325},{808,295},{808,232},{808,134},{808,391},{808,260},{808,167},{808,357},{808,198},{808,325},{808,295},
	};
	static int[][] _posNumberBallBlink = {{128,229},{128,132},{128,324},{128,164},{128,293},{128,261},{128,197},{128,100},{128,357},{128,229},{128,132},{128,324},{128,164},{128,293},{128,261},
		{798,230},{798,137},{798,327},{798,168},{798,295},{798,264},{798,200},{798,104},{798,360},{798,230},{798,137},{798,327},{798,168},{798,295},{798,264}};
	/**
	 * Positions parallel to paytableNumbers1: each of the 11 rows has as many positions as it has
	 * pay numbers.
	 */
	public static int[][][] _posPaytablenumber1 = {{{283,214},{283,196},{283,183},{283,169},{283,152}},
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
	public static int[][] paytableNumbers1 = {{3,6,100,750,4000},{1,5,55,250,2000},{4,40,200,1000},{2,25,150,750},{25,100,500},{20,75,400},{15,50,300},{10,25,250},{5,15,200},{5,10,50},{2,5,40,200}};
/**
 * Reverses ranks 0 to 8 (0 gives 8) and separately 9 to 12 (9 gives 12, 12 gives 9); any other
 * value gives -1.
 */
public int getRank(int rank) {
		if(rank >= 0 && rank <= 8){
			return 8-rank;
		}else if(rank >= 9 && rank <= 12){
			return 12-rank+9;
		}
		return -1;
	}
	/**
	 * Swaps suit codes 1 to 3, 2 to 1 and 3 to 2; other codes pass through.
	 */
	public int getSuit(int suit) {
		if(suit == 1){
			return 3 ;
		}else if(suit == 2){
			 return 1 ;
		}else if(suit == 3){
			return 2;
		}
		return suit;
	}

	 /**
	  * Animated logo: run advances the frame index every 60 ms while flagAnim is set, and paint
	  * draws that frame on the main screen in maximized mode, scaling height against 590.
	  */
	 private class Anim extends JComponent implements Runnable{

		    public void paint(java.awt.Graphics g) {
	        double tempH = ClientRoom.screenSize.height;
	        double tempW = ClientRoom.screenSize.width;
	        double maxHeight = tempH/590;
	        double maxWidth = tempW/1000;
	        if(isMaximized && showOrder == 0){
	        ImageIcon big2 = slotsLogo[counterLogo];
	        big2.paintIcon(this, g,(int)(40*maxWidth),(int)(-5*maxHeight));
	        }
	    }
	    	        
	    public void run() {
	        while (flagAnim ) {
	        	if(isMaximized){
	        	counterLogo++;
	        	}
	        	if(counterLogo >= 19) {
	        		counterLogo = 0;
	        	}
	        	
	        	repaint();
	            try {
	                Thread.currentThread().sleep(60);
	            } catch (Exception ex) {
	            	ex.printStackTrace();
	            }
	        }
	    }
	    
	}
}
