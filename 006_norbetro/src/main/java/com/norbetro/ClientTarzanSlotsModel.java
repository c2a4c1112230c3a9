/*
 * Drives the client side of a four-reel slot table with an outer ring of 28 lit positions, an
 * extra play with held reels and a card double-up screen, all drawn on coordinates scaled from a
 * 1000 by 581 design layout. Mouse and key handlers set selectedVPOption, and doSelectedAction
 * turns that option into a TarzanSlotsPlayAction sent through bottomPanel, setting
 * flagResponseAwaited and starting a MonitorThread that ends the program if no answer arrives
 * within 20 seconds. doTarzan copies the server result into mostly static fields, which paint and
 * the helper threads read on every frame: DisplayOuterSlot spins the ring until it lands on the
 * returned symbol, then paint reveals the reels left to right and offers take or double-up. A take
 * is counted into the chip display in chunks by paint while speed is 0.9, and clearWaitingList
 * resets the shared static state and stops the helper threads.
 */
package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.TarzanSlotsPlayAction;
import com.norbetro.actions.TarzanSlotsResultAction;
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
import java.util.Collections;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Much of the state below is static, so it is shared by every instance and by the Anim,
 * DisplayOuterSlot, DisplayBlurredImage and MonitorThread threads, and it carries over to the next
 * table window until clearWaitingList resets it. actionPerformed serves a chip combo box.
 */
public class ClientTarzanSlotsModel extends ClientCasinoModel implements
		ActionListener {
	static Logger _cat = Logger.getLogger(ClientTarzanSlotsModel.class
			.getName());

	/**
	 * Option codes held in selectedVPOption and mouseoverVPOption; the mouse and key handlers set
	 * them and doSelectedAction switches on them, so each code must stay distinct from the others.
	 */
	private static final int NG = 1;
	private static final int RB = 2;
	private static final int BET1 = 3;
	private static final int CLEAR = 5;
	private static final int DEAL = 7;

	private static final int MIDDLE = 15;
	private static final int GAMBLEPLAY = 17;
	private static final int GAMBLERED = 18;
	private static final int GAMBLEBLACK = 19;
	private static final int COLLECT = 20;
	private static final int GAMBLESTART = 21;
	private static final int GAMBLEON = 22;
	private static final int TAKEON = 23;
	/**
	 * EXTRADEAL is chosen after a finished deal to ask for the extra play; doSelectedAction sends
	 * it and then puts DEAL back into selectedVPOption, so doTarzan handles the answer as a deal.
	 */
	private static final int EXTRADEAL = 10;

	private ClientCasinoView view = null;

	/**
	 * Refreshed from the toolkit on every paint, mouse event and setMaxAll call, so the layout
	 * follows the current screen size.
	 */
	private Dimension scrnsize;
	private boolean isPopUp = false;
	public Card cg = null;

	/**
	 * Counts gamble cards received; doTarzan caps it at 5.
	 */
	public static int indexResultNos = 0;
	/**
	 * Rolling list of ten entries: the constructor fills it with closeCard images and each gamble
	 * answer drops the first entry and appends the received Card, so the size stays ten.
	 */
	public static ArrayList histCard = null;
	/**
	 * Current game step, one of the option codes above or 0 for none; mouseoverVPOption is the
	 * button under the pointer, reset to 0 on every mouse move and read by paint for highlights.
	 */
	protected static int selectedVPOption = 0;
	protected int mouseoverVPOption = 0;

	/**
	 * winamt is the win of the current result as sent by the server; winamt2 is the part still
	 * waiting to be moved into the chip display by the take count-up, and it is also what paint
	 * shows as the win text.
	 */
	private static double winamt = 0.0;
	private static double winamt2 = 0.0;

	double curWin = 0.0;

	/**
	 * Screen width / 1000 and height / 581, stored by the constructor before initGame runs because
	 * initGame reads these fields to resize the corner and star frames; the other methods compute
	 * their own local copies.
	 */
	public double maxWidth = 0.0;
	public double maxHeight = 0.0;
	static boolean isCardAvail = false;

	/**
	 * tempWin holds the last win, or -1 when there was none, until paint plays the try-again sound
	 * once and clears it.
	 */
	private double tempWin = 0.0;
	private double tempWin1 = 0.0;

	/**
	 * Chip total the client expects: set to chips minus bet when a deal is sent, replaced by the
	 * server total in doTarzan, and written to the display when a send goes out or the take
	 * count-up ends.
	 */
	public static double tot_amt_in_game = 0.0;
	public String player_name = "";
	/**
	 * Text form of winamt2, rewritten on every paint and parsed back by paint to pick the
	 * start-button highlight and the try-again image.
	 */
	static String winDisplay = "0.0";
	/**
	 * HTML table of played hands; the constructor writes the header and deal, take and gamble rows
	 * are appended to it.
	 */
	private String gameHistDisplayString = "";
	double totalBet = 0.0;
	double totalWin = 0.0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String title;
	static boolean isGamble = false;
	Vector resultWin = new Vector();
	/**
	 * Images for buttons, screens and reel icons; those left null here are loaded by initGame and
	 * scaled by setMaxAll, so they must not be painted before the constructor has run those two.
	 */
	ImageIcon ImgGambleCard = new ImageIcon();
	ImageIcon prevImgGambleCard = new ImageIcon();
	ImageIcon gambleCollect = null;
	ImageIcon gambleBig = null;
	ImageIcon gambleSmall = null;
	ImageIcon gambleCollect1 = null;
	ImageIcon gambleBig1 = null;
	ImageIcon gambleSmall1 = null;
	ImageIcon gambleback = null;
	ImageIcon deal = null;
	ImageIcon deal1 = null;
	ImageIcon bet = null;
	ImageIcon bet1 = null;
	ImageIcon dup_btn = null;
	ImageIcon dup_mo = null;
	ImageIcon take_btn = null;
	ImageIcon take_mo = null;
	ImageIcon payout = null;
	ImageIcon payout1 = null;
	/**
	 * True once a revealed result has a win not yet taken; it swaps the main-screen hit tests for
	 * take and double-up and blocks most key input.
	 */
	private static boolean canGambleOption = false;

	ImageIcon payTable = null;
	ImageIcon payTable2 = null;
	ImageIcon payTable3 = null;

	ImageIcon Icon1 = null;
	ImageIcon Icon2 = null;
	ImageIcon Icon3 = null;
	ImageIcon Icon4 = null;
	ImageIcon Icon5 = null;
	ImageIcon Icon6 = null;
	ImageIcon Icon7 = null;

	ImageIcon hold1 = null;
	ImageIcon hold2 = null;
	ImageIcon hold3 = null;
	ImageIcon hold4 = null;

	ImageIcon extraPlay = null;
	ImageIcon extraPlay1 = null;
	ImageIcon extraBack = null;
	ImageIcon extra2 = null;
	ImageIcon bet2 = null;

	ImageIcon joker = null;
	ImageIcon line = null;
	ImageIcon star = null;

	ImageIcon plus = null;
	ImageIcon minus = null;

	ImageIcon plus1 = null;
	ImageIcon minus1 = null;

	ImageIcon imageBlurred = null;
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Screen that paint draws: 0 main reels, 1 to 3 pay table pages, 5 gamble screen. betOnLines
	 * is passed in every play action and reset to 2 after a take.
	 */
	static int showOrder = 0;
	int betOnLines = 2;

	/**
	 * Set by mouseMoved to the code of the bet row under the pointer, -1 when none.
	 */
	int selectedBetType = -1;
	int selectedBetLine = -1;

	/**
	 * Five line flags, all set to 1 by the constructor; DEAL and EXTRADEAL refuse to send unless
	 * at least one entry is 1.
	 */
	int[] countCoinBetLine = new int[5];

	/**
	 * Set to 3 when a deal is chosen and to 0 after a take; mouseMoved gives no deal hover while
	 * it is 1. countWinningLines is -1 without winning lines, else the length of wonLines.
	 */
	int betOrder = 0;
	int countWinningLines = -1;
	static int[] wonLines = null;
	static int[] wonLinesLen = null;
	double[] wonLinesAmt = null;
	String[] strWinOnpayBlink = null;
	String[] payNo = null;
	String payNo1 = null;
	/**
	 * paint reads entries 0 to 3, one per reel, and getIcon turns each icon number 1 to 7 into an
	 * image.
	 */
	static int[] resultIcons = null; // result icons
	/**
	 * Earlier reel icons kept during an extra play, so held reels keep showing them while the
	 * others spin, and during a take or gamble round, so doTarzan can put them back instead of
	 * reading new icons.
	 */
	static int[] tempResultIcons = null;
	/**
	 * showResult marks a result ready to reveal. showLines is set false while paint reveals the
	 * reels and true again when the reveal is complete; the input handlers act only while it is
	 * true.
	 */
	static boolean showResult = false;
	static boolean showLines = true;
	int counterBets = 0;
	/**
	 * counterDisplayIcons is the reveal progress: 1 to 3 stop the reels left to right and 4 or
	 * more show the final state. doTarzan sets it to 0 for a deal and to 10 to skip the reveal;
	 * counterDisplayScat cycles 0 to 250 while scatters are shown.
	 */
	static int counterDisplayWinLine = 0;
	int counterAnim = 0;
	static int indexDisplayWinLine = 0;
	static int counterDisplayIcons = 0;
	static int counterDisplayScat = 0;

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	/**
	 * Volatile because MonitorThread polls it on its own thread. It is true from a send in
	 * doSelectedAction until doTarzan accepts an answer; results that arrive while it is false are
	 * dropped.
	 */
	static volatile boolean flagResponseAwaited = false;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * A chip total pushed by the server without a result waits in newValueChips until the player
	 * clicks the refresh image painted while flagChipsUpdate is true.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;

	public static final int CARD_OPEN_WIDTH = 53;
	public static final int CARD_OPEN_HEIGHT = 69;

	/**
	 * Card back image, scaled in setMaxAll and used to fill the ten histCard entries at start.
	 */
	ImageIcon closeCard = Utils.getIcon("images/Tarzan/--.png");
	TarzanSlotsRoomSkin skin;

	/**
	 * Thirty animation frames for each of the four corner logos and eighteen for the win stars,
	 * loaded and scaled in initGame.
	 */
	ImageIcon[] cornerImg1 = new ImageIcon[30];
	ImageIcon[] cornerImg2 = new ImageIcon[30];
	ImageIcon[] cornerImg3 = new ImageIcon[30];
	ImageIcon[] cornerImg4 = new ImageIcon[30];
	ImageIcon[] winStars = new ImageIcon[18];

	/**
	 * Set when a deal or extra play is sent and cleared when paint completes the reveal; it stops
	 * a second send for the same spin.
	 */
	static boolean betPressed = false;
	/**
	 * displayBlurredImage and displayOuterSlot are the loop conditions of the DisplayBlurredImage
	 * and DisplayOuterSlot threads; clearWaitingList sets them false to end those loops.
	 */
	static boolean displayBlurredImage = false;
	static boolean displayOuterSlot = false;

	/**
	 * Created once by the constructor when null; clearWaitingList sets them back to null so the
	 * next constructor builds new components and threads.
	 */
	static DisplayBlurredImage[] displayBlurred = null;
	static DisplayOuterSlot displaySlot = null;
	/**
	 * While false, the constructor loads and scales all images through initGame and setMaxAll.
	 */
	static boolean flagInitialized = false;
	static int numScatter = 0;
	static double winScatter = 0.0;
	static int[] posScatter = null;

	/**
	 * State of the take count-up: 0.1 idle, 1.0 requested by COLLECT, 0.9 counting in paint. The
	 * exact comparisons work because only these literals are ever assigned, and most input is
	 * accepted only at 0.1.
	 */
	static double speed = 0.1;
	/**
	 * paint moves a chunk of winamt2 only when counterDisplayWin is 0, and the counter wraps at 8,
	 * so one chunk moves every 8 paints. isTaken is true after a take and hides the ring light and
	 * the win stars.
	 */
	int counterDisplayWin = 0;
	boolean isTaken = false;

	/**
	 * jackpot stays -1 until the first answer; bonusAmt at or below 0 makes paint show a fixed
	 * bonus text instead of the amount.
	 */
	private double jackpot = -1.0;
	private static double dupBonus = 0.0;
	private double bonusAmt = -1.0;
	int counterTakeDouble1 = 0;
	/**
	 * Running chip total during the count-up; it starts from the displayed chips when the count-up
	 * begins.
	 */
	private double tot_amt_in_pocket1 = 0.0;

	public int counterIndex = 0;
	private int counterBlink = 0;
	static Anim anim1 = null;
	/**
	 * Counts gamble answers since the last deal, extra play or take.
	 */
	private static int openCardCounter = 0;
	private static int counterForBtnBlink = 0;

	static boolean flagAnim = false;
	/**
	 * Last deal or extra play action and last take action that were sent.
	 */
	TarzanSlotsPlayAction dealba = null;
	TarzanSlotsPlayAction takeba = null;

	/**
	 * Outer ring symbol values from the last answer: outerSlotsIcons and outerSlotsIcons1 both
	 * come from getOuterSlotsIcons1, outerSlotsIcons2 and outerSlotsIcons3 from
	 * getOuterSlotsIcons2, the second pair driving the second ring light of the extra play.
	 */
	private static int outerSlotsIcons, outerSlotsIcons1;
	private static int outerSlotsIcons2 = 0, outerSlotsIcons3 = 0;
	/**
	 * Multipliers of the last result: index 0 is shown across the middle line and indexes 1 and up
	 * over each reel; prevmultiStrResult keeps the deal's copy when double-up starts.
	 */
	private int[] multiStrResult = null, prevmultiStrResult = null;
	/**
	 * One-based reel positions whose icons get the wild animation; entries of 0 are skipped and a
	 * first entry of -1 means none.
	 */
	private int[] multiStrResultForWinIcon;
	/**
	 * Ring light blink counter; the light is drawn while it is below 30.
	 */
	private int counterForBlink;
	/**
	 * True while a double-up is running; it enables the big and small buttons and the B and S
	 * keys, hides the logo animation and suppresses the reel overlays.
	 */
	private boolean enableDoubleupGame = false;

	/**
	 * Double-up card waiting to be pushed into cardsHist; an empty string or "--" means none.
	 * guessCard slots holding "--" are drawn as card backs.
	 */
	static String dupcard12 = "";
	String guessCard[] = { "--", "--" };
	ImageIcon card = Utils.getIcon("images/Cards/AS.png");
	private String cards = null;
	String dupcard = "";
	private int counterCornerIndex = 0;
	private int counterCornerAnim = 0;
	/**
	 * One entry per reel: -1 draws the still icon, any other value is the icon number being
	 * animated. DisplayOuterSlot fills it when the ring stops; the constructor and doTarzan reset
	 * it to -1.
	 */
	private static int[] animIcon = new int[4];

	public int counterOuterIcons = 0;
	/**
	 * True while the outer ring spins. doTarzan sets it for a deal answer and paint sets it while
	 * a deal answer is awaited; DisplayOuterSlot clears it when the ring stops. Most input is
	 * ignored while it is true.
	 */
	public static boolean flagSlot = false;
	private static int counterDisplayIconAnim1 = 0;
	/**
	 * Runs 0 to 99; paint shows the joker image while it is below 60.
	 */
	private static int counterForJoker = 0;
	/**
	 * Set by doTarzan when a double-up card arrives and consumed by the DisplayOuterSlot thread,
	 * which adds the card to cardsHist.
	 */
	private static boolean addToHist = false;

	/**
	 * Six card codes, rank then suit, used as file names under images/Cards; the constructor
	 * replaces them with random cards.
	 */
	static String cardsHist[] = { "AS", "JD", "7H", "9C", "2H", "AD" };

	static int counterDisplayIconAnim = 0;
	static ImageIcon IconAnim = null;

	/**
	 * extraFlag marks an extra play in progress. isBtnOn briefly blocks start and hold input:
	 * Enter, the extra play button and the take key set it, and every tick of a
	 * DisplayBlurredImage thread clears it.
	 */
	private static boolean extraFlag, isBtnOn = false;
	/**
	 * Current positions of the first and second ring light, 1 to 28; DisplayOuterSlot wraps them
	 * to 0 after 28.
	 */
	static int num = 1, num1 = 1;
	/**
	 * Hold state per reel, kept in step by every toggle: "1" with clickedNo true means held.
	 */
	static String strhold1[] = { "0", "0", "0", "0" };
	private static boolean[] clickedNo = new boolean[4];

	int indexLogo = 0;
	/**
	 * Twenty-five logo frames cycled by Anim.
	 */
	ImageIcon[] logogif = null;
	/**
	 * lastHandPlayedTime is set when the model is built and opens the 15 second window in which
	 * paint shows the card history on the gamble screen.
	 */
	long msgSentTime;
	long lastHandPlayedTime = System.currentTimeMillis();
	private int counterStarAnim = 0;
	private int counterStarIndex = 0;
	/**
	 * A value of 1 from the server shows the star on the gamble screen or the pool win message on
	 * the main screen.
	 */
	private int jackpot1200Flag = -1;
	private int jackpot160Flag = -1;
	private static double prevDupBonus;
	/**
	 * Must equal "false" for the extra play to be offered.
	 */
	private String bonus = "false";
	/**
	 * Blocks repeated B and S key presses until addCardToArray clears it.
	 */
	private static boolean dupFlag = false;
	/**
	 * Allows one take per deal; DEAL resets it.
	 */
	private static boolean takeFlag = false;
	/**
	 * 1 after a double-up card arrives, 2 once DisplayOuterSlot has added it to the history.
	 */
	private static int dupCardFlag = 0;
	/**
	 * Set by DisplayOuterSlot when the ring stops, which lets paint advance the reveal counter;
	 * DEAL and EXTRADEAL clear it once the previous reveal is done.
	 */
	public static boolean flagForAnim = false;
	private static String movedetails;

	/**
	 * Full-window layer that cycles the logo frames on its own thread.
	 */
	private class Anim extends JComponent implements Runnable {
		public void paint(Graphics g) {

			// These local factors only multiply zero offsets, so the frame is drawn at the origin;
			// it is skipped while a double-up runs.
			double maxHeight = (ClientRoom.screenSize.height / 600.0);
			double maxWidth = (ClientRoom.screenSize.width / 800.0);
			if (!enableDoubleupGame)
				logogif[indexLogo].paintIcon(this, g,
						(int) (0 * maxWidth), (int) (0 * maxHeight));

		}

		/**
		 * Advances one of the 25 frames every 100 ms, a full cycle every 2.5 seconds, until
		 * flagAnim turns false.
		 */
		public void run() {
			while (flagAnim) {
				indexLogo++;
				if (indexLogo >= 25) {
					indexLogo = 0;
				}
				repaint();
				try {
					Thread.currentThread();
					Thread.sleep(100);
				} catch (Exception exe) {
					exe.printStackTrace();

				}
			}
		}
	}

	public ClientTarzanSlotsModel() {
	}

	/**
	 * Builds seat controllers, the scaled layout and the helper components. Static components are
	 * created only when null, so a later table reuses them unless clearWaitingList has cleared
	 * them.
	 */
	public ClientTarzanSlotsModel(CasinoModel lobbyTable, TarzanSlotsRoomSkin ts_skin,
			ClientCasinoController mainWindow, BottomPanel bp) {
		super(lobbyTable);
		skin = ts_skin;
		this.owner = mainWindow;
		bottomPanel = bp;
		PlayerModel player[] = lobbyTable.getPlayers();
		this.playerModel = player[0];
		players = new ClientPlayerController[player.length];
		char gender = ' ';
		// ServerProxy._gender of 0 gives 'F' and any positive value 'M'; a negative value leaves
		// the blank gender for empty seats.
		ServerProxy.getInstance();
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			gender = (ServerProxy._gender == 0) ? 'F' : 'M';
		}
		// Occupied seats get a controller built from their model; empty seats get a placeholder
		// controller with the gender found above.
		for (int i = 0; i < player.length; i++) {
			if (player[i] != null) {
				players[i] = new ClientPlayerController(player[i], skin,
						mainWindow, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, mainWindow,
						gender);
			}
		}

		// Seat 0 is the local player throughout this class; its chips come from the lobby model.
		players[0].setPlayerChips(player[0].getChips());
		winDisplay = "0.0";

		// Only the table header is written here; the deal, take and gamble rows are appended to
		// the same open table later.
		gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Jungle Wild " + "</td></tr>"
				+ "<tr><td width='100%'>Player Name : "
				+ this.playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ mainWindow.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";
		totalWin = 0.0;
		totalBet = 0.0;
		showOrder = 0;
		indexResultNos = 0;

		// Scale factors from the 1000 by 581 design: a 1920 by 1080 screen gives maxWidth 1.92 and
		// maxHeight 1080 / 581, about 1.859.
		Toolkit tk = Toolkit.getDefaultToolkit();
		scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);

		// Stored before initGame, which reads the fields rather than these locals.
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		// Set before the Anim thread starts, since its loop runs only while this is true.
		flagAnim = true;

		logogif = new ImageIcon[25];
		for (int i = 0; i < 25; i++)
			logogif[i] = Utils.getIcon("images/Tarzan/Logo/" + i + ".png");
		// All reels start by drawing still icons.
		for (int i = 0; i < 4; i++)
			animIcon[i] = -1;

		// initGame must come first because setMaxAll resizes the images it loads, along with the
		// logo frames loaded just above.
		if (flagInitialized == false) {
			initGame();
			setMaxAll();
		}

		// add logo anim
		if (anim1 == null) {
			anim1 = new Anim();
			mainWindow.getInsets();
			anim1.setBounds((int) (0 * maxWidth), (int) (0 * maxHeight),
					(int) (1000 * maxWidth), (int) (581 * maxHeight));
			mainWindow.add(anim1);
			anim1.setVisible(false);
			anim1.setOpaque(false);
			// The logo layer is added to the window and its thread started, but it is left hidden.
			new Thread(anim1).start();
		}
		showLines = true;
		betPressed = false;
		for (int i = 0; i < 4; i++) {
			clickedNo[i] = false;
			strhold1[i] = "0";
		}

		// Set before the reel threads start, since each loop runs only while this is true.
		displayBlurredImage = true;

		if (displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[4];

			// Design x positions of the four reels; the blur overlays stay hidden until paint
			// shows them while a deal answer is awaited.
			int tempArray[] = { 267, 383, 498, 613 };
			int xPos;
			int index = 0;
			for (index = 0; index < 4; index++) {
				xPos = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds(
						(int) (xPos * maxWidth), (int) (135 * maxHeight),
						(int) (456 * maxWidth), (int) (165 * maxHeight));
				mainWindow.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}

		// Loop condition for the DisplayOuterSlot thread, set before it starts.
		displayOuterSlot = true;
		if (displaySlot == null) {
			displaySlot = new DisplayOuterSlot();
			displaySlot.setBounds((int) (0 * maxWidth),
					(int) (0 * maxHeight), (int) (1000 * maxWidth),
					(int) (581 * maxHeight));
			mainWindow.add(displaySlot);
			displaySlot.setVisible(true);
			displaySlot.setOpaque(false);
			new Thread(displaySlot).start();
		}
		// Enables all five lines so the line check in DEAL and EXTRADEAL passes.
		for (int i = 0; i < 5; i++) {
			countCoinBetLine[i] = 1;
		}
		selectedBetLine = 0;
		mainWindow.coinValForSlot = 0.0;
		mainWindow.clientRoom.toFront();
		// Ten card backs fill the history list that gamble answers later shift.
		histCard = new ArrayList();
		for (int i = 0; i < 10; i++) {
			histCard.add(closeCard);
		}

		selectedVPOption = 0;
		winamt = 0.0;
		winamt2 = 0.0;

		for (int i1 = 0; i1 < 6; i1++) {
			String suit;
			// setting initial cards for history on top of the game
			// Generate a random card index
			int index = Rng.nextIntBetween(0, 52);

			String str = "";

			// Extract the suit from the index
			suit = getSuitChar(index / 13) + "";
			// Extract the rank from the index
			str = getRankChar(index % 13) + suit;
			// Example: index 38 gives suit 38 / 13 = 2, which is HEARTS 'H', and rank 38 % 13 =
			// 12, which is 'A', so the entry is "AH".
			cardsHist[i1] = str;
		}

		mainWindow.repaint();
	}

	/**
	 * Maps rank 0 to 7 to '2' through '9' by Character.forDigit(r + 2, 36), so r = 5 gives '7'; 8
	 * to 12 give T, J, Q, K and A. The letter cases keep 8 from becoming forDigit's 'a'.
	 */
	public static char getRankChar(int r) {
		switch (r) {
		case 8:
			return 'T';
		case 9:
			return 'J';
		case 10:
			return 'Q';
		case 11:
			return 'K';
		case 12:
			return 'A';
		default:
			return Character.forDigit(r + 2, 36);
		}
	}

	/**
	 * Uses the suit constants declared further down; a value outside 0 to 3 gives a blank.
	 */
	public static char getSuitChar(int s) {
		switch (s) {
		case SPADES:
			return 'S';
		case CLUBS:
			return 'C';
		case HEARTS:
			return 'H';
		case DIAMONDS:
			return 'D';
		}
		return ' ';
	}

	/**
	 * Resets the static state before another table is opened. Clearing flagAnim,
	 * displayBlurredImage and displayOuterSlot ends the helper thread loops on their next tick,
	 * and nulling anim1, displayBlurred and displaySlot makes the next constructor build new ones.
	 */
	public void clearWaitingList() {
		SoundManager.loopTest();
		indexResultNos = 0;
		counterDisplayScat = 0;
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
		histCard = null;
		canGambleOption = false;
		counterDisplayWinLine = 0;
		indexDisplayWinLine = 0;
		counterDisplayIcons = 0;

		flagChipsUpdate = false;
		// Clears the bet and chip value so the next table starts with no stake.
		bottomPanel.currentBet3 = 0.0;
		owner.coinValForSlot = 0;
		speed = 0.1;
		counterForBtnBlink = 0;
		flagAnim = false;
		anim1 = null;
		outerSlotsIcons = 0;
		outerSlotsIcons1 = 0;
		outerSlotsIcons2 = 0;
		outerSlotsIcons3 = 0;
		isBtnOn = false;
		extraFlag = false;
		num = 1;
		num1 = 1;
		displayOuterSlot = false;
		flagSlot = false;
		tempResultIcons = null;
		// clickedNo gets a fresh array here; the constructor resets both it and strhold1 to not
		// held.
		clickedNo = new boolean[4];

		displaySlot = null;
		addToHist = false;
		dupBonus = 0.0;
		prevDupBonus = 0.0;
		takeFlag = false;
	}

	@Override
	public synchronized void doBettingWin(Action ba) {

	}

	public void refreshPot() {
	}

	public void doCardAction(Action ca) {
	}

	public void pushBackCards() {
	}

	/**
	 * True when fewer players are seated than the table holds and nobody is waiting.
	 */
	public boolean isAcceptingTable() {
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& (owner.clientRoom.getWaiterCount() == 0)) {
			return true;
		} else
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
	 * Draws one full frame from the shared state, then calls owner.repaint, so a new paint follows
	 * each finished one; every counter used here advances once per paint, so animation speed
	 * follows the repaint rate. Any exception is printed and ends only the current frame.
	 */
	public void paint(JComponent fd, Graphics g) {
		try {
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));
			// The scale is recomputed every frame, so drawing follows the current screen size.
			Toolkit tk = Toolkit.getDefaultToolkit();
			scrnsize = tk.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = (w / 1000);
			double maxHeight = (h / 581);

			amuseText.paintIcon(fd, g, (int) (760 * maxWidth),
					(int) (145 * maxHeight));

			g.setColor(Color.white);
			// Style 1 is Font.BOLD; the size drops from 18 to 14 on screens 1023 pixels wide or
			// less.
			g.setFont(new Font("Verdana", 1,
					(ClientRoom.screenSize.width > 1023) ? 18 : 14));
			g.drawString(""
					+ com.telmetro.util.Utils
							.getRoundedString(players[0].getPlayerChips()),
					(int) (270 * maxWidth), (int) (430 * maxHeight));

			// During an extra play the extra background replaces the normal bet panel.
			if (extraFlag) {
				extraBack.paintIcon(fd, g, (int) (0 * maxWidth),
						(int) (0 * maxHeight));
				extra2.paintIcon(fd, g, (int) (155 * maxWidth),
						(int) (225 * maxHeight));
			} else
				bet2.paintIcon(fd, g, (int) (155 * maxWidth),
						(int) (225 * maxHeight));
			// Shown during 60 of every 100 paints, which makes it blink.
			if (counterForJoker < 60) {
				if (ClientRoom.screenSize.width > 1024)
					joker.paintIcon(fd, g, (int) (470 * maxWidth),
							(int) (520 * maxHeight));
				else
					joker.paintIcon(fd, g, (int) (450 * maxWidth),
							(int) (520 * maxHeight));
			}

			cornerImg1[counterCornerIndex].paintIcon(fd, g, (int) (15 * maxWidth),
					(int) (6 * maxHeight));

			cornerImg2[counterCornerIndex].paintIcon(fd, g, (int) (874 * maxWidth),
					(int) (6 * maxHeight));
			cornerImg3[counterCornerIndex].paintIcon(fd, g, (int) (874 * maxWidth),
					(int) (460 * maxHeight));

			cornerImg4[counterCornerIndex].paintIcon(fd, g, (int) (13 * maxWidth),
					(int) (461 * maxHeight));
			// To generate animation for corner logos
			if (counterCornerAnim == 4) {
				// The index first advances on the fifth paint and then every fourth, because the
				// counter is reset to 0 and incremented in the same paint; frames 0 to 28 are
				// cycled.
				counterCornerIndex++;
				if (counterCornerIndex >= 29)
					counterCornerIndex = 0;
				counterCornerAnim = 0;
			}

			counterCornerAnim++;
			counterForJoker++;
			if (counterForJoker == 100) {
				counterForJoker = 0;
			}

			// per-position bet amounts, hidden while the first pay table page is shown
			if (showOrder != 1) {
				g.setColor(java.awt.Color.BLACK);
				g.setFont(new Font("Verdana", 1, (ClientRoom.screenSize.width > 1024) ? 18 : 12));
				// The cast applies before the division, so this is integer division: a bet of 25
				// shows 5 and a bet of 12.5 shows 2.
				g.drawString(((int) bottomPanel.currentBet3 / 5 + ""), (int) (325 * maxWidth), (int) (325 * maxHeight));
				g.drawString(((int) bottomPanel.currentBet3 / 5 + ""), (int) (435 * maxWidth), (int) (325 * maxHeight));
				g.drawString(((int) bottomPanel.currentBet3 / 5 + ""), (int) (553 * maxWidth), (int) (325 * maxHeight));
				g.drawString(((int) bottomPanel.currentBet3 / 5 + ""), (int) (663 * maxWidth), (int) (325 * maxHeight));
				g.drawString(((int) bottomPanel.currentBet3 / 5 + ""), (int) (200 * maxWidth), (int) (214 * maxHeight));
			}

			// Base button images; the highlight images below are drawn over them.
			deal.paintIcon(fd, g, (int) (750 * maxWidth), (int) (330 * maxHeight));
			bet.paintIcon(fd, g, (int) (650 * maxWidth), (int) (350 * maxHeight));
			dup_btn.paintIcon(fd, g, (int) (550 * maxWidth), (int) (350 * maxHeight));
			take_btn.paintIcon(fd, g, (int) (450 * maxWidth),
					(int) (350 * maxHeight));
			payout.paintIcon(fd, g, (int) (250 * maxWidth),
					(int) (350 * maxHeight));
			extraPlay.paintIcon(fd, g, (int) (350 * maxWidth), (int) (350 * maxHeight));

			// Highlights are drawn during 10 of every 101 paints, since counterForBtnBlink runs
			// from 0 to 100, which makes them blink.
			if (showOrder == 0) {
				if (counterForBtnBlink < 10) {
					if (mouseoverVPOption == DEAL) {
						deal1.paintIcon(fd, g, (int) (750 * maxWidth), (int) (330 * maxHeight));
					} else if (bottomPanel.currentBet3 >= 0.0 && Double.parseDouble(winDisplay) <= 0.0) {
						deal1.paintIcon(fd, g, (int) (750 * maxWidth), (int) (330 * maxHeight));


					}
					if (mouseoverVPOption == BET1) {
						bet1.paintIcon(fd, g, (int) (650 * maxWidth), (int) (350 * maxHeight));
					} else if (bottomPanel.currentBet3 == 0.0) {
						bet1.paintIcon(fd, g, (int) (650 * maxWidth), (int) (350 * maxHeight));
					}
					// Take and double-up light together while an untaken win is offered and the
					// ring has stopped.
					if (canGambleOption && !isTaken && !flagSlot && winamt > 0) {
						take_mo.paintIcon(fd, g, (int) (450 * maxWidth), (int) (350 * maxHeight));
						dup_mo.paintIcon(fd, g, (int) (550 * maxWidth), (int) (350 * maxHeight));
					}

					if (!isBtnOn && !extraFlag && (selectedVPOption == EXTRADEAL) && !flagSlot && bonus.equals("false")) {
						extraPlay1.paintIcon(fd, g, (int) (350 * maxWidth), (int) (350 * maxHeight));
					}

				}
			} else if (showOrder == 1) {
				// Pay table pages cover the main screen and skip the button highlights.
				payTable.paintIcon(fd, g, (int) (-10 * maxWidth),
						(int) (-20 * maxHeight));

			} else if (showOrder == 2) {
				payTable2.paintIcon(fd, g, 0, 0);
			} else if (showOrder == 3) {
				payTable3.paintIcon(fd, g, 0, 0);
			}

			counterForBtnBlink++;
			if (counterForBtnBlink > 100) {
				counterForBtnBlink = 0;
			}

			// for updation of amount, after take button is pressed
			double cut = 0.0;
			// COLLECT sets speed to 1.0; the first paint afterwards switches to 0.9, plays the
			// take sound and starts the running total from the displayed chips.
			if (speed == 1) {
				speed = 0.9;
				owner.tryPlayEffect(SoundManager.TAKE_SOUND);

				counterDisplayWin = 0;
				tot_amt_in_pocket1 = players[0].getPlayerChips();
			}
			if (speed == 0.9) {
				if (winamt2 > 0) {
					if (counterDisplayWin == 0) {
						// Chunk size falls with what is left: 150 moves 84, leaving 66, then 2 at
						// a time down to 20, then 1 at a time; at 1 or less the whole rest moves.
						// Example: 2.5 moves 1, then 1, then the last 0.5.
						if (winamt2 > 100000)
							cut = 10000;
						else if (winamt2 > 10000)
							cut = 5432;
						else if (winamt2 > 5000)
							cut = 1032;
						else if (winamt2 > 1000)
							cut = 732;
						else if (winamt2 > 100)
							cut = 84;
						else if (winamt2 > 20)
							cut = 2;
						else if (winamt2 > 1)
							cut = 1;
						else
							cut = winamt2;

						winamt2 = winamt2 - cut;
						tot_amt_in_pocket1 += cut;

						// Truncates the remainder to whole cents: 66.456 becomes 66.45.
						int amt = (int) (winamt2 * 100);
						winamt2 = amt / 100.0;

						players[0].setPlayerChips(tot_amt_in_pocket1);
						owner.repaint();

					}
				} else {
					// Count-up finished: the display takes the server total, and the idle speed
					// and main screen return.
					players[0].setPlayerChips(tot_amt_in_game);
					speed = 0.1;
					winamt2 = 0.0;
					showOrder = 0;
				}
				counterDisplayWin++;
				if (counterDisplayWin >= 8)
					counterDisplayWin = 0;
			}
			// Rewritten every frame so the parsed checks in paint see the current remainder.
			winDisplay = "" + winamt2;

			// to paint gamble option window

			if (showOrder == 5) {
				// Gamble screen: background, small, big and collect buttons, and the amount at
				// stake.
				gambleback.paintIcon(fd, g, 0, 0);
				gambleSmall.paintIcon(fd, g, (int) (580 * maxWidth),
						(int) (505 * maxHeight));
				gambleBig.paintIcon(fd, g, (int) (440 * maxWidth),
						(int) (505 * maxHeight));
				gambleCollect.paintIcon(fd, g, (int) (300 * maxWidth),
						(int) (505 * maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", 1, (ClientRoom.screenSize.width > 1024) ? 18 : 12));
				g.drawString("" + winamt2, (int) (850 * maxWidth),
						(int) (270 * maxHeight));
				///////////// gamble play option
				if (enableDoubleupGame || ((System.currentTimeMillis() - lastHandPlayedTime <= 15000) && (dupCardFlag == 1))) {
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", 1, (scrnsize.width > 1023) ? 18 : 14));
					g.drawString("Last  6  Data...", (int) (550 * maxWidth), (int) (300 * maxHeight));
					g.drawString(com.telmetro.util.Utils
							.getRoundedString(players[0].getPlayerChips()), (int) (138 * maxWidth),
							(int) (270 * maxHeight));
					int yy = 100;
					// Three card slots: slot 2 shows a pending dupcard12, slots 0 and 1 show
					// guessCard entries, and anything else shows a card back.
					for (int i = 0; i < 3; i++) {
						if ((i == 2) && (!"".equals(dupcard12)) && (!("--".equals(dupcard12)))) {
							card = Utils.getIcon("images/Cards/" + dupcard12 + ".png");
						} else if (i == 0 && (!"--".equals(guessCard[0]))) {
							card = Utils.getIcon("images/Cards/" + guessCard[0] + ".png");
						} else if (i == 1 && (!"--".equals(guessCard[1]))) {
							card = Utils.getIcon("images/Cards/" + guessCard[1] + ".png");
						} else {
							card = Utils.getIcon("images/Tarzan/--.png");
						}

						// Each card is loaded and resized through Scalr.resize again on every
						// frame, 20 design pixels apart.
						card.setImage(Scalr.resize(card, (int) (100 * maxWidth), (int) (140 * maxHeight), null));
						card.paintIcon(fd, g, (int) ((yy + (i * 20)) * maxWidth), (int) (350 * maxHeight));
					}

					// The six history cards are drawn left to right, 50 design pixels apart,
					// starting at x 550.
					for (int i = 0; i < cardsHist.length; i++) {
						card = Utils.getIcon("images/Cards/" + cardsHist[i] + ".png");
						card.setImage(
								Scalr.resize(card, (int) (100 * maxWidth), (int) (140 * maxHeight), null));
						card.paintIcon(fd, g, (int) ((550 + (i * 50)) * maxWidth), (int) (350 * maxHeight));
					}

					g.setColor(java.awt.Color.GREEN);
					g.setFont(new Font("Verdana", 1,
							(ClientRoom.screenSize.width > 1023) ? 50 : 16));
					// The first cast applies to jackpot before the multiplication, the second to
					// the product: a jackpot of 12.7 shows 12 and 1905.
					g.drawString(((int) jackpot * 1 + ""),
							(int) (590 * maxWidth), (int) (90 * maxHeight));
					g.drawString(((int) (jackpot * 150) + ""),
							(int) (668 * maxWidth), (int) (200 * maxHeight));

					// When the last answer carried no bonus, the last non-zero bonus is shown
					// instead.
					if (dupBonus == 0.0)
						g.drawString(((int) (prevDupBonus * 1) + ""),
								(int) (235 * maxWidth), (int) (200 * maxHeight));
					else
						g.drawString(((int) (dupBonus * 1) + ""),
								(int) (235 * maxWidth), (int) (200 * maxHeight));

					if (jackpot1200Flag == 1) {
						star.paintIcon(fd, g, (int) (620 * maxWidth),
								(int) (168 * maxHeight));
					} // end of if of jackpot1200Flag
				} // end of if for gamble play game
			} // end of if of showOrder 5

			// The pool win message shows on every screen except the gamble screen.
			if (jackpot160Flag == 1 && showOrder != 5) {
				g.setColor(java.awt.Color.RED);
				g.setFont(new Font("Verdana", 1, (ClientRoom.screenSize.width > 1024) ? 25 : 16));
				g.drawString("You won the W-UP POOL  "
						+ ((int) (dupBonus * 1) + ""),
						(int) (480 * maxWidth), (int) (130 * maxHeight));
			}

			if (showOrder == 0) {
				g.setColor(Color.white);
				g.setFont(new Font("Verdana", 1, (ClientRoom.screenSize.width > 1023) ? 18 : 14));
				g.drawString("" + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),

						(int) (270 * maxWidth), (int) (430 * maxHeight));
				ImageIcon tempIcon = null;
				ImageIcon tempIconHeld = null;

				g.setColor(new Color(0, 255, 0));
				g.setFont(new Font("Verdana", 1,
						(ClientRoom.screenSize.width > 1024) ? 18 : 12));

				// show the spinning reels while the deal result is awaited
				if (flagResponseAwaited
						&& selectedVPOption == DEAL) {
					// As soon as a paint sees a deal answer awaited, all four blur overlays show
					// and flagSlot starts the ring in DisplayOuterSlot.
					for (int i = 0; i < 4; i++) {
						displayBlurred[i].setVisible(true);
						flagSlot = true;
					}
				}
				// A held reel hides its blur overlay and, while the ring spins, keeps showing its
				// earlier icon from tempResultIcons.
				for (int j = 0; j < strhold1.length; j++) {
					if (strhold1[j] == "1") {
						displayBlurred[j].setVisible(false);
						if (flagSlot) {
							System.out.println("held icon : "
									+ tempResultIcons[j] + " , pos : " + j);
							tempIconHeld = getIcon(tempResultIcons[j]);
							tempIconHeld.paintIcon(fd, g,
									(int) (_posStillIcons[j][0] * maxWidth),
									(int) (_posStillIcons[j][1] * maxHeight));
						}
					}
				}

				if (showResult) {
					if (resultIcons != null) {
						showLines = false;
						// Reels stop left to right as the counter passes 1, 2 and 3; each stage
						// hides one more blur overlay and draws the reels stopped so far.
						if (counterDisplayIcons >= 1) {
							if (counterDisplayIcons < 2) {
								displayBlurred[0].setVisible(false);
								int[] tempResHolder = {0};
								for (int i = 0; i < tempResHolder.length; i++) {
									// An icon number of 0 leaves the image picked for the previous
									// reel in tempIcon.
									if (resultIcons[tempResHolder[i]] != 0)
										tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(fd, g, (int) (_posStillIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posStillIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 3) {
								displayBlurred[1].setVisible(false);
								int[] tempResHolder = {0, 1};
								for (int i = 0; i < tempResHolder.length; i++) {
									if (resultIcons[tempResHolder[i]] != 0)
										tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(fd, g, (int) (_posStillIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posStillIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 4) {
								displayBlurred[2].setVisible(false);
								int[] tempResHolder = {0, 1, 2};
								for (int i = 0; i < tempResHolder.length; i++) {

									tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(fd, g, (int) (_posStillIcons[tempResHolder[i]][0] * maxWidth),
											(int) (_posStillIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else {
								// Final stage: the last overlay hides and every reel is drawn or
								// left to the animation blocks further down.
								displayBlurred[3].setVisible(false);
								for (int j = 0; j < 4; j++) {
									// Reels with an animIcon entry are drawn by the animation
									// blocks below, not here.
									if (animIcon[j] == -1 && multiStrResult != null) {
										// To Avoid The Unwanted Icons During Stop Button Is Clicked
										if (resultIcons[j] != 0 && ((outerSlotsIcons != 10) || (outerSlotsIcons3 != 10)) && (flagSlot || (multiStrResult != null && multiStrResult[j + 1] == 0))) {
											tempIcon = getIcon(resultIcons[j]);
											tempIcon.paintIcon(fd, g, (int) (_posStillIcons[j][0] * maxWidth),
													(int) (_posStillIcons[j][1] * maxHeight));
										}
										// When an outer value is 8 or 9 and neither is 10, reels
										// whose icon matches neither outer value are drawn still.
										if ((outerSlotsIcons == 8 || outerSlotsIcons == 9 ||
												outerSlotsIcons3 == 8 || outerSlotsIcons3 == 9) &&
												resultIcons[j] != outerSlotsIcons3 &&
												resultIcons[j] != outerSlotsIcons &&
												outerSlotsIcons3 != 10 && outerSlotsIcons != 10) {
											tempIcon = getIcon(resultIcons[j]);
											tempIcon.paintIcon(fd, g, (int) (_posStillIcons[j][0] * maxWidth),
													(int) (_posStillIcons[j][1] * maxHeight));
										}

									} else if (prevmultiStrResult != null && animIcon[j] == -1 || tempResultIcons != null && animIcon[j] == -1) {
										tempIcon = getIcon(resultIcons[j]);
										tempIcon.paintIcon(fd, g, (int) (_posStillIcons[j][0] * maxWidth),
												(int) (_posStillIcons[j][1] * maxHeight));
									}
								}
								// showLines was set false above in this same pass, so the spin
								// sound stops here.
								if (!showLines)
									SoundManager.stopAudio(SoundManager.SLOTSPIN_SOUND);
								if (counterBlink > 100)
									counterBlink = 0;
								counterBlink++;
								// An untaken win turns on the take and double-up options.
								if (winamt > 0 && !isTaken)
									canGambleOption = true;
								else if (winamt <= 0 && extraFlag && selectedVPOption == DEAL && !flagResponseAwaited) {
									// the extra play won nothing: the round is over, Start begins the next
									selectedVPOption = NG;
									extraFlag = false;
								}
								// Re-enables input and allows the next send once the reveal is
								// complete.
								showLines = true;
								betPressed = false;
							}
						}
						// The reveal counter advances only after DisplayOuterSlot has stopped the
						// ring and set flagForAnim; values above 5 unlock the animations and the
						// extra play.
						if (counterDisplayIcons < 10 && flagForAnim) {
							counterDisplayIcons++;
						}
					}
					if (numScatter > 0 && showLines) {
						if (counterDisplayScat < 250)
							counterDisplayScat++;
						else
							counterDisplayScat = 0;
					}

				} else if (resultIcons == null && !flagResponseAwaited) {
					for (int i = 0; i < 4; i++) {
						int j = i;
						if (j >= 5)
							j = j - 5;
						tempIcon = getIcon(j + 1);
						tempIcon.paintIcon(fd, g,
								(int) (_posStillIcons[i][0] * maxWidth),
								(int) (_posStillIcons[i][1] * maxHeight));
					}
				}
				// To display the multiplier Anim with win icons
				if (multiStrResult != null && resultIcons != null && counterDisplayIcons > 5 && !flagSlot) {
					for (int i = 0; i < resultIcons.length; i++) {
						if (resultIcons[i] == outerSlotsIcons || resultIcons[i] == outerSlotsIcons3) {
							IconAnim = Utils.getIcon("images/Tarzan/iconAnim/" + resultIcons[i] + "/" + counterDisplayIconAnim + ".png");
							IconAnim.setImage(Scalr.resize(IconAnim,
									(int) (IconAnim.getIconWidth() * maxWidth),
									(int) (IconAnim.getIconHeight() * maxHeight), null));
							IconAnim.paintIcon(fd, g,
									(int) (_posResultIcons[i][0] * maxWidth),
									(int) (_posResultIcons[i][1] * maxHeight));
						}
					}
				}
				// for wild icon anim
				if (multiStrResultForWinIcon != null && multiStrResultForWinIcon[0] != -1 && counterDisplayIcons > 5 && !flagSlot) {
					// Entries are one-based reel positions, so 1 selects reel 0.
					for (int i = 0; i < multiStrResultForWinIcon.length; i++) {
						if (multiStrResultForWinIcon[i] == 0)
							continue;
						IconAnim = Utils.getIcon("images/Tarzan/iconAnim/" + resultIcons[multiStrResultForWinIcon[i] - 1] + "/" + counterDisplayIconAnim + ".png");
						IconAnim.setImage(Scalr.resize(IconAnim, (int) (IconAnim.getIconWidth() * maxWidth),
								(int) (IconAnim.getIconHeight() * maxHeight), null));
						IconAnim.paintIcon(fd, g, (int) (_posResultIcons[multiStrResultForWinIcon[i] - 1][0] * maxWidth),
								(int) (_posResultIcons[multiStrResultForWinIcon[i] - 1][1] * maxHeight));

					}
				}

				if (multiStrResult != null && resultIcons != null && counterDisplayIcons > 5 && !flagSlot) {
					for (int j = 0; j < resultIcons.length; j++) {
						// Outer values 11 to 14 each animate a pair of icon numbers (3 and 4, 2
						// and 5, 3 and 6, 7 and 4); the same pairs set animIcon in
						// DisplayOuterSlot.run and both places must agree.
						if (((outerSlotsIcons == 11) || (outerSlotsIcons3 == 11)) && (resultIcons[j] == 3 || resultIcons[j] == 4) ||
								((outerSlotsIcons == 12) || (outerSlotsIcons3 == 12)) && (resultIcons[j] == 2 || resultIcons[j] == 5) ||
								((outerSlotsIcons == 13) || (outerSlotsIcons3 == 13)) && (resultIcons[j] == 3 || resultIcons[j] == 6) ||
								((outerSlotsIcons == 14) || (outerSlotsIcons3 == 14)) && (resultIcons[j] == 7 || resultIcons[j] == 4)) {
							IconAnim = Utils.getIcon("images/Tarzan/iconAnim/" + resultIcons[j] + "/" + counterDisplayIconAnim + ".png");
							IconAnim.setImage(Scalr.resize(IconAnim, (int) (IconAnim.getIconWidth() * maxWidth),
									(int) (IconAnim.getIconHeight() * maxHeight), null));
							IconAnim.paintIcon(fd, g, (int) (_posResultIcons[j][0] * maxWidth),
									(int) (_posResultIcons[j][1] * maxHeight));
						}
						// Outer value 10 animates every reel.
						if (outerSlotsIcons == 10 || outerSlotsIcons3 == 10) {
							for (int k = 0; k < resultIcons.length; k++) {
								IconAnim = Utils.getIcon("images/Tarzan/iconAnim/" + resultIcons[k] + "/" + counterDisplayIconAnim + ".png");
								IconAnim.setImage(Scalr.resize(IconAnim, (int) (IconAnim.getIconWidth() * maxWidth),
										(int) (IconAnim.getIconHeight() * maxHeight), null));
								IconAnim.paintIcon(fd, g, (int) (_posResultIcons[k][0] * maxWidth),
										(int) (_posResultIcons[k][1] * maxHeight));
							}
						}
					}
				}

				if (counterDisplayIcons >= 5 && multiStrResult != null && !flagSlot) {
					int a1 = 295;
					int b1 = 292;
					g.setColor(Color.magenta);
					g.setFont(new Font("Verdana", 1, (ClientRoom.screenSize.width > 1023) ? 35 : 28));
					if (multiStrResult[0] != 0 && multiStrResult != null) {
						line.paintIcon(fd, g, (int) (0 * maxWidth), (int) (0 * maxHeight));
						g.drawString("X" + multiStrResult[0], (int) (485 * maxWidth), (int) (225 * maxHeight));
					}
					// Reel multipliers sit 116 design pixels apart from x 295: multiStrResult {0,
					// 2, 0, 3} shows X2 at 295 and X3 at 527.
					for (int i = 1; i < multiStrResult.length; i++) {
						if (multiStrResult[i] != 0) {
							g.setColor(Color.RED);
							g.drawString("X" + multiStrResult[i], (int) (a1 * maxWidth), (int) (b1 * maxHeight));
						}
						a1 += 116;
					}
				}

				// For multiplier anim
				if (counterDisplayIconAnim < 29) {
					// The frame advances every third paint; counterDisplayIconAnim runs from 0 to
					// 29 and then restarts.
					if (counterDisplayIconAnim1 == 2) {
						counterDisplayIconAnim1 = 0;
						counterDisplayIconAnim++;
					} else {
						counterDisplayIconAnim1++;
					}
				} else {
					counterDisplayIconAnim = 0;
				}

				g.setColor(Color.white);
				g.setFont(new Font("Verdana", 1, (ClientRoom.screenSize.width > 1023) ? 20 : 15));
				g.drawString(bottomPanel.currentBet3 + "",
						(int) (523 * maxWidth), (int) (430 * maxHeight));
				// Win text and the win or try-again image appear once the reveal is complete and
				// the ring has stopped.
				if (showResult && showLines && !flagSlot) {
					g.drawString("" + winDisplay, (int) (709 * maxWidth),
							(int) (430 * maxHeight));
					if (winamt > 0.0) {

						winMessage.paintIcon(fd, g, (int) (750 * maxWidth),
								(int) (250 * maxHeight));

					} else if (!isTaken && Double.parseDouble(winDisplay) <= 0.0) {
						tryMessage.paintIcon(fd, g, (int) (750 * maxWidth), (int) (250 * maxHeight));

					}
					SoundManager.loopTest();
					// doTarzan sets tempWin to the win or to -1; clearing it here plays the
					// try-again sound once per losing result.
					if (tempWin != 0.0) {
						if (tempWin > 0.0) {
							tempWin = 0.0;
						} else {
							tempWin = 0.0;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
					}

				}
			}

			g.setColor(java.awt.Color.WHITE);
			g.setFont(new Font("Verdana", 1, (ClientRoom.screenSize.width > 1023) ? 13 : 8));

			if (showOrder == 0 && !showResult) {
				if (betOrder != 3) {
					double bl = bottomPanel.currentBet3;
				}
			}

			if (flagChipsUpdate)
				imgRefChips.paintIcon(fd, g, (int) (10 * maxWidth),
						(int) (474 * maxHeight));
			// Hold labels show only during a normal deal, not after a take, during double-up or
			// during an extra play.
			if (selectedVPOption == DEAL && !isTaken && !enableDoubleupGame && !extraFlag) {

				if (clickedNo[0] == true && strhold1[0] == "1" && ClientRoom.screenSize.width > 1024)
					hold1.paintIcon(fd, g, (int) (310 * maxWidth), (int) (250 * maxHeight));
				else if (clickedNo[0] == true && strhold1[0] == "1")
					hold1.paintIcon(fd, g, (int) (300 * maxWidth), (int) (250 * maxHeight));
				if (clickedNo[1] == true && strhold1[1] == "1")
					hold2.paintIcon(fd, g, (int) (420 * maxWidth), (int) (250 * maxHeight));
				if (clickedNo[2] == true && strhold1[2] == "1")
					hold3.paintIcon(fd, g, (int) (540 * maxWidth), (int) (250 * maxHeight));
				if (clickedNo[3] == true && strhold1[3] == "1")
					hold4.paintIcon(fd, g, (int) (650 * maxWidth), (int) (250 * maxHeight));

			}

			// Style 2 is Font.ITALIC.
			g.setColor(java.awt.Color.GREEN);
			g.setFont(new Font("Verdana", 2,
					(ClientRoom.screenSize.width > 1024) ? 35 : 22));

			// The bonus amount shows after the reveal; with no amount from the server a fixed
			// figure is shown instead.
			if (bonusAmt > 0 && counterDisplayIcons > 5 && !enableDoubleupGame && showOrder == 0)
				g.drawString("Tarzan Bonus " + " " + bonusAmt,
						(int) (560 * maxWidth), (int) (120 * maxHeight));
			else if (bonusAmt <= 0 && showOrder == 0) {
				g.drawString("Tarzan Bonus " + " " + "4000", (int) (560 * maxWidth), (int) (120 * maxHeight));
			}



			// for winstars anim during the win
			if (winamt > 0 && counterDisplayIcons > 5 && !isTaken && !enableDoubleupGame && !flagSlot) {
				// Stars cycle frames 0 to 16, advancing every fourth paint like the corner logos.
				winStars[counterStarIndex].paintIcon(fd, g, (int) (20 * maxWidth), (int) (6 * maxHeight));
				if (counterStarAnim == 4) {
					counterStarIndex++;
					if (counterStarIndex >= 17) {
						counterStarIndex = 0;
					}
					counterStarAnim = 0;
				}
				counterStarAnim++;
			}
			owner.repaint();
		} catch (Exception exe) {
			exe.printStackTrace();
		}
	}

	/**
	 * Works out the button under the pointer for highlighting and the hand cursor; the rectangles
	 * are tested in order, so a later match overrides an earlier one.
	 */
	public void mouseMoved(int xx, int yy) {
		Toolkit tk = Toolkit.getDefaultToolkit();
		scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);

		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r = null;
		// On the gamble screen collect, red and black hover need lines showing, a bet placed and a
		// win at stake.
		if (showOrder == 5) {
			r = new Rectangle((int) (300 * maxWidth), (int) (530 * maxHeight),
					(int) (171 * maxHeight), (int) (56 * maxHeight));
			if (r.getBounds().contains(xx, yy) && showOrder == 5
					&& (selectedVPOption == 0
					|| selectedVPOption == GAMBLEBLACK
					|| selectedVPOption == GAMBLERED) && showLines
					&& selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt > 0) {
				mouseoverVPOption = COLLECT;

			}
			r = new Rectangle((int) (445 * maxWidth), (int) (530 * maxHeight),
					(int) (120 * maxHeight), (int) (111 * maxHeight));
			if (r.getBounds().contains(xx, yy) && showOrder == 5
					&& showLines
					&& (selectedVPOption == GAMBLEBLACK
					|| selectedVPOption == GAMBLERED
					|| selectedVPOption == 0)
					&& selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt > 0) {
				mouseoverVPOption = GAMBLERED;

			}
			r = new Rectangle((int) (565 * maxWidth), (int) (530 * maxHeight),
					(int) (120 * maxHeight), (int) (111 * maxHeight));
			if (r.getBounds().contains(xx, yy) && showOrder == 5
					&& showLines
					&& (selectedVPOption == GAMBLEBLACK
					|| selectedVPOption == GAMBLERED
					|| selectedVPOption == 0)
					&& selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt > 0) {
				mouseoverVPOption = GAMBLEBLACK;

			}
		}

		if (showOrder == 0) {
			// While a win is offered, only double-up, take and bet are tested.
			if (canGambleOption) {
				r = new Rectangle((int) (406 * maxWidth), (int) (500 * maxHeight),
						dup_btn.getIconWidth(), dup_btn.getIconHeight());
				if (r.getBounds().contains(xx, yy)) {
					mouseoverVPOption = GAMBLEON;
				}
				r = new Rectangle((int) (274 * maxWidth), (int) (500 * maxHeight),
						take_btn.getIconWidth(), take_btn.getIconHeight());
				if (r.getBounds().contains(xx, yy)) {
					mouseoverVPOption = TAKEON;
				}
				r = new Rectangle((int) (564 * maxWidth), (int) (525 * maxHeight),
						bet.getIconWidth(), bet.getIconHeight());
				if (r.getBounds().contains(xx, yy)) {
					mouseoverVPOption = BET1;
				}
			} else {
				// Otherwise the gamble play, deal and bet row areas are tested; deal hover needs
				// betOrder other than 1.
				r = new Rectangle((int) (590 * maxWidth), (int) (464 * maxHeight),
						(int) (63 * maxHeight), (int) (35 * maxHeight));
				if (r.getBounds().contains(xx, yy) && showLines
						&& selectedVPOption != DEAL
						&& bottomPanel.currentBet3 > 0 && winamt > 0) {
					mouseoverVPOption = GAMBLEPLAY;
					Cursor cr = new Cursor(Cursor.HAND_CURSOR);
					owner.setCursor(cr);
				}
				r = new Rectangle((int) (432 * maxWidth), (int) (525 * maxHeight),
						deal.getIconWidth(), deal.getIconHeight());
				if (r.getBounds().contains(xx, yy) && showLines && betOrder != 1) {
					mouseoverVPOption = DEAL;
				}

				// Eight bet rows 24 pixels high at x 139; the codes assigned do not follow the row
				// order, and -1 means none.
				selectedBetType = -1;

				r = new Rectangle((int) (139 * maxWidth), (int) (112 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 8;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (147 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 2;
				}

				r = new Rectangle((int) (139 * maxWidth), (int) (182 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 4;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (210 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 7;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (241 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 1;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (277 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 6;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (307 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 5;
				}
				r = new Rectangle((int) (139 * maxWidth), (int) (340 * maxHeight),
						(int) (24 * maxHeight), (int) (24 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					selectedBetType = 3;
				}
			}
		}

		owner.repaint();
	}

	/**
	 * Remembers a popup trigger so the next bet click in mouseClicked lowers the bet instead of
	 * raising it.
	 */
	public void mousePressed(MouseEvent me) {
		if (me.isPopupTrigger())
			isPopUp = true;
	}

	public void clearArray() {
	}

	/**
	 * Suit codes used by getSuitChar and getSuit.
	 */
	public static final int SPADES = 0;

	public static final int CLUBS = 1;

	public static final int HEARTS = 2;

	public static final int DIAMONDS = 3;
	
	/**
	 * Tests the click against design rectangles scaled to the screen; any choice that needs a send
	 * sets isSelected to 0, and doSelectedAction runs once at the end.
	 */
	public void mouseClicked(int xx, int yy) {
		int isSelected = -1;
		Toolkit tk = Toolkit.getDefaultToolkit();
		scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);

		int amt = 0;
		Rectangle r = null;

		// Clicks on the game area count only with no pending chip refresh, lines showing, no spin
		// outstanding, no count-up running and the ring stopped.
		if (!flagChipsUpdate && showLines && !betPressed && speed == 0.1 && !flagSlot) {
			// set hold positions
			if (selectedVPOption == DEAL && !flagSlot && !extraFlag) {
				r = new Rectangle((int) (278 * maxWidth), (int) (195 * maxHeight),
						(int) (145 * maxWidth), (int) (117 * maxHeight));
				if (r.getBounds().contains(xx, yy) && isBtnOn != true) {
					if (strhold1[0].equals("0")) {
						clickedNo[0] = !clickedNo[0];
						strhold1[0] = "1";
					} else if (strhold1[0].equals("1")) {
						clickedNo[0] = !clickedNo[0];
						strhold1[0] = "0";
					}
				}
				r = new Rectangle((int) (390 * maxWidth), (int) (195 * maxHeight),
						(int) (145 * maxWidth), (int) (117 * maxHeight));
				if (r.getBounds().contains(xx, yy) && isBtnOn != true) {
					if (strhold1[1].equals("0")) {
						clickedNo[1] = !clickedNo[1];
						strhold1[1] = "1";
					} else if (strhold1[1].equals("1")) {
						clickedNo[1] = !clickedNo[1];
						strhold1[1] = "0";
					}
				}
				r = new Rectangle((int) (507 * maxWidth), (int) (195 * maxHeight),
						(int) (145 * maxWidth), (int) (117 * maxHeight));
				if (r.getBounds().contains(xx, yy) && isBtnOn != true) {
					if (strhold1[2].equals("0")) {
						clickedNo[2] = !clickedNo[2];
						strhold1[2] = "1";
					} else if (strhold1[2].equals("1")) {
						clickedNo[2] = !clickedNo[2];
						strhold1[2] = "0";
					}
				}

				r = new Rectangle((int) (623 * maxWidth), (int) (195 * maxHeight),
						(int) (145 * maxWidth), (int) (117 * maxHeight));
				if (r.getBounds().contains(xx, yy) && isBtnOn != true) {
					if (strhold1[3].equals("0")) {
						clickedNo[3] = !clickedNo[3];
						strhold1[3] = "1";
					} else if (strhold1[3].equals("1")) {
						clickedNo[3] = !clickedNo[3];
						strhold1[3] = "0";
					}
				}

			}

			if (showOrder == 5) {

				r = new Rectangle((int) (440 * maxWidth), (int) (505 * maxHeight),
						(int) (gambleBig.getIconWidth() * maxWidth),
						(int) (gambleBig.getIconHeight() * maxHeight));

				if (r.getBounds().contains(xx, yy) && enableDoubleupGame) {
					// Doubling must stay within 8000: a win of 4000 may be doubled, 4000.01 shows
					// the limit message.
					if ((winamt * 2.0) <= 8000.0) {
						isSelected = 0;
						selectedVPOption = GAMBLERED;
					} else {
						JOptionPane.showMessageDialog(owner, "Your Max Win Amount limit is 8000..");
						isSelected = 0;
					}
				}
				r = new Rectangle((int) (580 * maxWidth), (int) (505 * maxHeight),
						(int) (gambleSmall.getIconWidth() * maxWidth),
						(int) (gambleSmall.getIconHeight() * maxHeight));
				if (r.getBounds().contains(xx, yy) && enableDoubleupGame) {
					if ((winamt * 2.0) <= 8000.0) {
						isSelected = 0;
						selectedVPOption = GAMBLEBLACK;
					} else {
						JOptionPane.showMessageDialog(owner, "Your Max Win Amount limit is 8000..");
						isSelected = 0;
					}

				}
			}
			if (showOrder == 0) {

				if (canGambleOption) {
					r = new Rectangle((int) (550 * maxWidth), (int) (350 * maxHeight),
							(int) (63 * maxWidth), (int) (35 * maxHeight));
					if (r.getBounds().contains(xx, yy) && !flagSlot
							&& bottomPanel.currentBet3 > 0 && winamt > 0) {
						if ((winamt * 2.0) <= 8000.0) {
							// Keeps the deal's multipliers before the double-up replaces the
							// screen.
							prevmultiStrResult = multiStrResult;
							selectedVPOption = GAMBLEPLAY;
							isSelected = 0;
							enableDoubleupGame = true;
						} else
							JOptionPane.showMessageDialog(owner, "Your Max Win Amount limit is 8000..");

					}
				} else {
					r = new Rectangle((int) (750 * maxWidth), (int) (330 * maxHeight),
							(int) (deal.getIconWidth() * maxWidth),
							(int) (deal.getIconHeight() * maxHeight));

					if (r.getBounds().contains(xx, yy)
							&& selectedVPOption != DEAL && showOrder == 0
							&& isBtnOn == false && !extraFlag) {

						// A bet larger than the chips clears the bet; a bet of at least 1 selects
						// DEAL; otherwise the player is asked to bet.
						if (bottomPanel.currentBet3 > players[0].getPlayerChips()) {
							JOptionPane.showMessageDialog(owner,
									"Insufficient Funds..!!");
							bottomPanel.currentBet3 = 0.0;
							selectedVPOption = 0;
						} else if (bottomPanel.currentBet3 >= 1.0) {

							selectedVPOption = DEAL;
							isSelected = 0;
							betOrder = 3;
						} else {
							JOptionPane.showMessageDialog(owner,
									"Please bet to start the play..!!");
						}
					}

					r = new Rectangle((int) (350 * maxWidth), (int) (350 * maxHeight),
							(int) (extraPlay.getIconWidth() * maxWidth),
							(int) (extraPlay.getIconHeight() * maxHeight));

					// Sends the extra play when EXTRADEAL was already chosen; this test comes
					// before the one below, so one click cannot both choose and fire it.
					if (r.getBounds().contains(xx, yy) && isBtnOn != true && !extraFlag && selectedVPOption == EXTRADEAL) {
						isSelected = 0;
						isBtnOn = true;
						extraFlag = true;
					}
					r = new Rectangle((int) (650 * maxWidth), (int) (350 * maxHeight),
							(int) (bet.getIconWidth() * maxWidth), (int) (bet.getIconHeight() * maxHeight));
					if (r.getBounds().contains(xx, yy)) {

						// At least 5 chips must remain beyond the current bet, or the dialog shows
						// and the bet resets to 0.
						if ((players[0].getPlayerChips() - bottomPanel.currentBet3) >= 5) {
							// Bets move in steps of 5 from 0, so 995 + 1 <= 1000 allows 1000 and
							// 1000 + 1 stops further raises.
							if (bottomPanel.currentBet3 + 1.0 <= 1000 && !isPopUp) {
								bottomPanel.currentBet3 += 5.0;
								enableDoubleupGame = false;

								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							} else if ((bottomPanel.currentBet3 > 0) && (isPopUp)) {
								bottomPanel.currentBet3 -= 5.0;
								enableDoubleupGame = false;

								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							}

						} else {
							JOptionPane
									.showMessageDialog(owner,
											"Maximum play amount is 1000."
									);
							bottomPanel.currentBet3 = 0.0;
							selectedVPOption = 0;
						}

					}
					r = new Rectangle((int) (250 * maxWidth), (int) (350 * maxHeight),
							(int) (72 * maxWidth), (int) (37 * maxHeight));
					if (r.getBounds().contains(xx, yy)) {
						// Opens the first pay table page.
						showOrder = 1;
					}
				}
				r = new Rectangle((int) (350 * maxWidth), (int) (350 * maxHeight),
						(int) (72 * maxWidth), (int) (37 * maxHeight));
				// The extra play is offered after a finished deal with the reveal done, no bonus,
				// and no extra play already running.
				if (r.getBounds().contains(xx, yy) == true && !isBtnOn && !extraFlag && selectedVPOption != EXTRADEAL && (selectedVPOption == DEAL) && (!flagSlot) && (bonus.equals("false"))) {
					if (flagForAnim && counterDisplayIcons > 5) {

						selectedVPOption = EXTRADEAL;
						isSelected = 0;
					}
				}
			} else if (showOrder == 1) {
				// Pay table navigation: page 1 goes to 2, page 2 back to 1 or on to 3, page 3 back
				// to 2 or closes to the main screen.
				r = new Rectangle((int) (867 * maxWidth), (int) (496 * maxHeight),
						(int) (85 * maxWidth), (int) (43 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					showOrder = 2;
				}
			} else if (showOrder == 2) {
				r = new Rectangle((int) (870 * maxWidth), (int) (425 * maxHeight),
						(int) (85 * maxWidth), (int) (38 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					showOrder = 1;
				}
				r = new Rectangle((int) (883 * maxWidth), (int) (495 * maxHeight),
						(int) (91 * maxWidth), (int) (53 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					showOrder = 3;
				}
			} else if (showOrder == 3) {
				r = new Rectangle((int) (864 * maxWidth), (int) (497 * maxHeight),
						(int) (91 * maxWidth), (int) (53 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					showOrder = 0;
				}
				r = new Rectangle((int) (60 * maxWidth), (int) (490 * maxHeight),
						(int) (85 * maxWidth), (int) (38 * maxHeight));
				if (r.getBounds().contains(xx, yy)) {
					showOrder = 2;
				}
			}

		}
		// refresh chips button
		if (isMaximized) {
			r = new Rectangle((int) (10 * maxWidth), (int) (474 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 474, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		// Applies the chip total pushed by the server; the bet is deducted at deal.
		if (r.getBounds().contains(xx, yy) && flagChipsUpdate) {
			// Applies the chip total pushed by the server earlier.
			flagChipsUpdate = false;
			tot_amt_in_game = newValueChips;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0.0;
		}
		r = new Rectangle((int) (450 * maxWidth), (int) (350 * maxHeight),
				(int) (take_btn.getIconWidth() * maxWidth),
				(int) (take_btn.getIconHeight() * maxHeight));
		// A take needs the ring stopped, a bet, a remaining win, no count-up running and no
		// earlier take in this deal.
		if (r.getBounds().contains(xx, yy) && !flagSlot && bottomPanel.currentBet3 > 0
				&& winamt2 > 0 && speed == 0.1 && !isTaken && !takeFlag) {
			takeFlag = true;
			owner.tryPlayEffect(SoundManager.WIN);
			selectedVPOption = COLLECT;
			isSelected = 0;
		}
		r = new Rectangle((int) (450 * maxWidth), (int) (350 * maxHeight),
				(int) (take_btn.getIconWidth() * maxWidth),
				(int) (take_btn.getIconHeight() * maxHeight));
		// for speed up of the winning bal
		if (r.getBounds().contains(xx, yy)) {
			// Tested before doSelectedAction runs, while speed is still 0.1, so a take click does
			// not end its own count-up; a later click zeroes winamt2 so the next count-up paint
			// finishes the transfer.
			if (speed != 0.1) {
				winamt2 = 0.0;
				flagSlot = true;
			}
		}
		if (showOrder == 5) {
			r = new Rectangle((int) (300 * maxWidth), (int) (530 * maxHeight),
					(int) (take_btn.getIconWidth() * maxWidth),
					(int) (take_btn.getIconHeight() * maxHeight));
			// isSelected other than 0 means nothing else was chosen by this click, so only one
			// action fires.
			if (r.getBounds().contains(xx, yy) && isSelected != 0
					&& showOrder == 5
					&& (selectedVPOption == GAMBLEBLACK
					|| selectedVPOption == GAMBLERED
					|| selectedVPOption == 0 || selectedVPOption == GAMBLESTART)
					&& showLines && selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt2 > 0
					&& speed == 0.1 && !isTaken && !takeFlag) {
				takeFlag = true;
				isSelected = 0;
				owner.tryPlayEffect(SoundManager.WIN);
				selectedVPOption = COLLECT;
			}
			r = new Rectangle((int) (300 * maxWidth), (int) (505 * maxHeight),
					(int) (gambleCollect.getIconWidth() * maxWidth),
					(int) (gambleCollect.getIconHeight() * maxHeight));
			// A collect click during a running count-up ends it the same way as the take button.
			if (r.getBounds().contains(xx, yy)) {
				if (enableDoubleupGame && speed != 0.1) {
					winamt2 = 0.0;

				}
			}
		}
		// The popup mark lasts for one click only.
		isPopUp = false;

		if (isSelected == 0) {
			doSelectedAction();
		}

		owner.repaint();
	}

	/**
	 * Acts on selectedVPOption. DEAL, EXTRADEAL, GAMBLERED, GAMBLEBLACK and COLLECT build a
	 * request, and the block after the switch sends it; NG, GAMBLEPLAY and GAMBLESTART change only
	 * local state.
	 */
	public void doSelectedAction() {
		TarzanSlotsPlayAction ba = null;
		switch (selectedVPOption) {

			case NG: {
				// Clears holds with a fresh array and returns to no option.
				clickedNo = new boolean[5];
				selectedVPOption = 0;
				break;
			}

			case DEAL: {
				// Once the previous reveal is done, flagForAnim is cleared so the new reveal waits
				// for the ring to stop again.
				if (counterDisplayIcons > 5)
					flagForAnim = false;
				extraFlag = false;
				takeFlag = false;
				outerSlotsIcons = 0;
				openCardCounter = 0;
				enableDoubleupGame = false;
				if (!betPressed && speed == 0.1) {
					tempResultIcons = null;
					isTaken = false;

					// Holds are cleared before the action is built, so a new deal goes out with no
					// held reels; only EXTRADEAL passes the player's holds.
					for (int i = 0; i < strhold1.length; i++) {
						clickedNo[i] = false;
						strhold1[i] = "0";
					}
					boolean goAhead = false;
					for (int i = 0; i < 5; i++) {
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
					if (players[0].getPlayerChips() >= bottomPanel.currentBet3
							&& bottomPanel.currentBet3 >= 1) {
						betPressed = true;
						// The deal passes 1 and 0 in the fourth and fifth places; the extra play
						// passes 2 and 2, and the gamble and take requests pass 1 with 9, 10 or 1.
						ba = new TarzanSlotsPlayAction(
								135, bottomPanel.currentBet3, betOnLines, 1, 0, countCoinBetLine, clickedNo, strhold1);
						bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();

						dealba = ba;
						countWinningLines = 0;
						showResult = false;
						wonLines = null;
						// The bet is taken off the expected total now; the send block below shows
						// this total at once, and doTarzan later replaces it with the server
						// figure.
						tot_amt_in_game = players[0].getPlayerChips()
								- bottomPanel.currentBet3;
						owner.tryPlayEffectRep(SoundManager.SLOTSPIN_SOUND);
						msgSentTime = System.currentTimeMillis();
					} else {
						selectedVPOption = 0;
					}
				}
				break;
			}
			case EXTRADEAL: {
				if (counterDisplayIcons > 5)
					flagForAnim = false;
				canGambleOption = false;
				openCardCounter = 0;
				if (!betPressed && speed == 0.1) {
					// Keeps the current icons so held reels keep drawing them while the others
					// spin.
					tempResultIcons = resultIcons;
					isTaken = false;
					boolean goAhead = false;
					for (int i = 0; i < 5; i++) {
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
					if (players[0].getPlayerChips() >= bottomPanel.currentBet3
							&& bottomPanel.currentBet3 >= 1) {
						betPressed = true;
						ba = new TarzanSlotsPlayAction(
								135, bottomPanel.currentBet3, betOnLines, 2, 2, countCoinBetLine, clickedNo, strhold1);
						dealba = ba;
						countWinningLines = 0;
						showResult = false;
						wonLines = null;
						tot_amt_in_game = players[0].getPlayerChips()
								- bottomPanel.currentBet3;
						owner.tryPlayEffectRep(SoundManager.SLOTSPIN_SOUND);
						// Puts DEAL back so doTarzan treats the answer as a deal, and marks the
						// extra play running.
						selectedVPOption = DEAL;
						isBtnOn = true;
						extraFlag = true;

					} else {
						selectedVPOption = 0;
					}
				}
				break;
			}

			case GAMBLEPLAY: {
				// Opens the gamble screen; no request is sent until red or black is chosen.
				tempResultIcons = resultIcons;
				wonLines = null;
				showOrder = 5;
				selectedVPOption = GAMBLESTART;
				break;
			}

			case GAMBLERED: {
				tempResultIcons = resultIcons;
				// Red and black requests keep the current reel icons so doTarzan can restore them.
				ba = new TarzanSlotsPlayAction(
						135, bottomPanel.currentBet3, betOnLines,
						1, 9, null, null, null);
				break;

			}

			case GAMBLEBLACK: {
				tempResultIcons = resultIcons;
				ba = new TarzanSlotsPlayAction(
						135, bottomPanel.currentBet3, betOnLines,
						1, 10, null, null, null);
				break;
			}
			case COLLECT: {
				openCardCounter = 0;
				tempResultIcons = resultIcons;
				canGambleOption = false;

				ba = new TarzanSlotsPlayAction(
						135, bottomPanel.currentBet3, betOnLines,
						1, 1, null, null, null);
				takeba = ba;
				msgSentTime = System.currentTimeMillis();

				// Hides the blur overlays so the reels show under the count-up.
				for (int i = 0; i < 4; i++)
					displayBlurred[i].setVisible(false);
				gameHistDisplayString = gameHistDisplayString + "<tr><td width='8%' height='69'>"
						+ "</td>"
						+ "<td width='25%' height='1'>"
						+ "</td>"
						+ "<td width='10%' height='1'>"
						+ "Taken"
						+ "&nbsp;"
						+ "</td>"
						+ "<td height='1'>"
						+ winamt
						+ "&nbsp;</td></tr>";
				counterBets = 0;
				betOrder = 0;
				betOnLines = 2;
				wonLines = null;

				showResult = true;
				isGamble = false;
				isCardAvail = false;
				selectedBetLine = 0;
				// Starts the count-up in paint unless a take was already done.
				if (!isTaken) {

					speed = 1.0;

				}
				isTaken = true;

				extraFlag = false;

			}
			break;
			case GAMBLESTART: {

				break;
			}
		} // end of switch

		if (ba != null) {
			// The display shows tot_amt_in_game before the send; for gamble and take requests this
			// is the last server total.
			players[0].setPlayerChips(tot_amt_in_game);
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			flagResponseAwaited = true;
			// Each send starts a watcher that ends once flagResponseAwaited turns false.
			new Thread(new MonitorThread()).start();
		}

	}

	protected void procedPopUp(int i, ClientRoom clientRoom, ClientPlayerController client, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {
	}

	public boolean isPlayerNo(int pno) {
		if (pno == owner.getPlayerNo()) {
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
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	/**
	 * Applies a TarzanSlotsResultAction: a result without reel data only queues a chip refresh,
	 * and otherwise the fields are copied and, depending on selectedVPOption, the answer is
	 * treated as a take, a gamble card or a deal.
	 */
	public void doTarzan(Action action) {
		if (action instanceof TarzanSlotsResultAction) {
			TarzanSlotsResultAction kra = (TarzanSlotsResultAction) action;
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			// Drops answers that arrive when none is awaited.
			if (!flagResponseAwaited)
				return;
			// Every reel returns to still icons until DisplayOuterSlot marks new animations.
			for (int i = 0; i < 4; i++)
				animIcon[i] = -1;
			jackpot = kra.getJackpot();
			tot_amt_in_game = kra.getChips();
			outerSlotsIcons1 = kra.getOuterSlotsIcons1();
			outerSlotsIcons = kra.getOuterSlotsIcons1();
			outerSlotsIcons2 = kra.getOuterSlotsIcons2();
			outerSlotsIcons3 = kra.getOuterSlotsIcons2();
			multiStrResult = kra.getMultiStringResult();
			multiStrResultForWinIcon = kra.getMultiStringResultForWinIcon();
			bonus = kra.getBonus();
			dupBonus = kra.getDupBonus();
			// prevDupBonus keeps the last non-zero bonus for the gamble screen.
			if (dupBonus != 0.0)
				prevDupBonus = dupBonus;
			bonusAmt = kra.getBonusAmt();
			jackpot1200Flag = kra.getJackpot1200Flag();
			jackpot160Flag = kra.getJackpot160Flag();
			cards = kra.getDupCards();
			// The dup cards text is split on an apostrophe: "KH'--" makes KH the pending history
			// card, taken only when no card is already pending.
			if (!"".equals(cards) && cards != null && !addToHist && "--".equals(cards.split("'")[1])) {
				dupCardFlag = 1;
				dupcard = cards.split("'")[0];
				dupcard12 = dupcard;
				addToHist = true;
			}
			// Clearing this lets the MonitorThread loop end at its next poll.
			flagResponseAwaited = false;
			winamt = kra.getWinAmt();
			// winamt2 takes the new win only while no count-up runs and nothing was taken.
			if (speed == 0.1 && !isTaken)
				winamt2 = winamt;
			if (selectedVPOption == COLLECT) {
				canGambleOption = false;
				totalWin += winamt;
				totalWin -= tempWin1;
				// Formatting with US symbols gives a '.' decimal point, which Double.parseDouble
				// reads back; the pattern keeps at most two decimals.
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
			}
			if (selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED) {
				openCardCounter++;
				if (cg == null)
					cg = new Card();
				cg = kra.getCards();
				indexResultNos++;
				if (indexResultNos > 5)
					indexResultNos = 5;
				// Shifts the card history: the oldest entry goes, the received card is appended,
				// and the size stays ten.
				histCard.remove(0);
				histCard.add(cg);
				isCardAvail = true;
				tot_amt_in_game = kra.getChips();
				// A lost gamble holds the calling thread for 4 seconds, then shows the server
				// chips and returns to the main screen with the round reset.
				if (winamt == 0.0) {
					try {
						Thread.currentThread();
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}
					players[0].setPlayerChips(tot_amt_in_game);
					isCardAvail = false;
					showOrder = 0;
					canGambleOption = false;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					wonLines = null;
					isGamble = false;
					extraFlag = false;
					totalWin -= tempWin1;
					tempWin1 = 0.0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				}
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistDisplayString = gameHistDisplayString + "<tr><td width='8%' height='69'>"
						+ "</td>"
						+ "<td width='25%' height='1'>"
						+ "</td>"
						+ "<td width='10%' height='1'>"
						+ "Double Up "
						+ "SelectedCard was: "
						+ cg
						+ "&nbsp;</td>"
						+ "<td height='1'>"
						+ winamt
						+ "&nbsp;</td></tr>";
			}
			if (selectedVPOption == DEAL) {
				// The ring is started here as well, so it turns for this answer even when no paint
				// saw the answer awaited.
				flagSlot = true; // the ring turns for this answer even if no paint saw it awaited
				totalWin += kra.getWinAmt();
				wonLines = kra.getWinNos();
				showResult = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistDisplayString = gameHistDisplayString + "<tr><td width='8%' height='69'>"
						+ (++gameNo)
						+ "</td>"
						+ "<td width='25%' height='1'>"
						+ kra.getHandId()
						+ "</td>"
						+ "<td width='10%' height='1'>"
						+ bottomPanel.currentBet3
						+ "&nbsp;</td>"
						+ "<td height='1'>"
						+ winamt
						+ "&nbsp;</td></tr>";
			}
			// Deal answers bring new reel icons and restart the reveal at 0; take and gamble
			// answers restore the saved icons and set the counter to 10, so the final reels show
			// at once.
			if (selectedVPOption != COLLECT && selectedVPOption != GAMBLEBLACK
					&& selectedVPOption != GAMBLERED && selectedVPOption != GAMBLESTART) {
				resultIcons = kra.getSlotsIcons();
				counterDisplayIcons = 0;
				counterDisplayScat = 0;
			} else {
				resultIcons = tempResultIcons;
				counterDisplayIcons = 10;
				counterDisplayScat = 0;
				showResult = true;
				showLines = true;
			}
			// Without icons the rest of the update and the repaint are skipped.
			if (resultIcons == null)
				return;
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			numScatter = kra.getNumScatter();
			if (numScatter > 0) {
				winScatter = kra.getWinScatter();
				// Truncates the scatter win to whole cents: 12.347 becomes 12.34.
				int tempScat = (int) (winScatter * 100);
				winScatter = tempScat / 100.0;
				posScatter = kra.getPosScatter();
			}
			if (wonLines != null)
				countWinningLines = wonLines.length;
			else
				countWinningLines = -1;
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			strWinOnpayBlink = kra.getStrWinOnpayBlink();
			// A loss stores -1 so paint plays the try-again sound once.
			if (winamt > 0.0)
				tempWin = winamt;
			else
				tempWin = -1.0;
			// Both win figures are truncated to whole cents.
			int amt = (int) (winamt * 100.0);
			winamt = amt / 100.0;
			amt = (int) (winamt2 * 100.0);
			winamt2 = amt / 100.0;
			// Hand ids of 1 or less leave the title unchanged.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			update();
		}
		owner.repaint();
	}

	public void setClickChip(double amt) {
		owner.coinValForSlot = amt;
	}

	/**
	 * Takes the chip value chosen in the combo box as the coin value.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();
		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}

	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			// Id 200 is a bet request; 201 to 205 and 210 are answers; other ids are ignored.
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

	/**
	 * When the bottom panel reports the player has to leave, the table is left on the server and
	 * the seat is cleared locally through doLeave.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// Only a valid, occupied, non-placeholder seat is cleared; for the local seat the state is
		// kept and the room closed first.
		if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer()) {
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}
			// The seat gets a placeholder controller with the local player's gender, or a blank
			// one without a model.
			players[pos] = new ClientPlayerController(skin, pos, owner,
					playerModel == null ? ' ' : playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
			return;
		}
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// A target of -1 is shown to everyone; otherwise the chat shows unless that seat is muted.
		if (target >= 0 && !players[target].isMute() || target == -1) {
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
		return playerModel == null ? "" : playerModel.getName();
	}

	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		}
		// Returned when the local player has no seat.
		return 128;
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

	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		// Ratios of the current screen to the default screen size, width first.
		return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}

	/**
	 * Waits for the server answer on its own thread: it polls flagResponseAwaited once a second
	 * and, more than 20 seconds after it started, shows a dialog and then ends the program.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			long currTime;
			// Local clock, separate from the msgSentTime field, starting when this watcher starts.
			long msgSentTime;

			msgSentTime = System.currentTimeMillis();
			while (true) {
				if (flagResponseAwaited == false)
					break;
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 20000) { // Beyond 20 secs
					JOptionPane.showMessageDialog(new JFrame(),
							"Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {
					}
					// Runs after the dialog is closed and a further second has passed.
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Transparent full-window layer that moves the ring light around the 28 positions of
	 * skin.imgOuterSlot on its own thread and stops it on the symbol given by the server.
	 */
	class DisplayOuterSlot extends JComponent implements Runnable {
		int startIndex = 0;
		int tempOuter1 = 0, tempOuter2 = 0;
		/**
		 * round counts full turns of the ring; MaxRounds is the turn at which it stops, 3 unless a
		 * target is reached earlier. initNum1 and initNum2 are random start positions for the
		 * first and second light.
		 */
		int round = 0, MaxRounds = 3, initNum1 = -1, initNum2 = -1;
		boolean initComputed = false;
		/**
		 * Returns the first ring position at or after num that holds the symbol for outer value
		 * outer, or -1 for num 29 or more or an unlisted value. The lists match the table built in
		 * setMaxAll: for value 5 positions 6, 12, 19 and 26 all hold skin.lamb.
		 */
		private int getImageIcon(int num, int outer) {

			// To Handle The Offset For Tarzan Slot After Getting The Initial Random Number
			int temp = -1;
			if (num < 29) {
				switch (outer) {
					// Example: num 13 with outer value 5 gives 19; any num above 19 gives 26.
					case 5: {
						if (num <= 6) temp = 6;
						else if (num > 6 && num <= 12) temp = 12;
						else if (num > 12 && num <= 19) temp = 19;
						else temp = 26;
						break;
					}
					case 6: {
						if (num <= 1) temp = 1;
						else if (num > 1 && num <= 5) temp = 5;
						else if (num > 5 && num <= 15) temp = 15;
						else temp = 21;
						break;
					}
					case 1: {
						temp = 4;
						break;
					}
					case 2: {
						if (num <= 9) temp = 9;
						else temp = 20;
						break;
					}
					case 3: {
						if (num <= 16) temp = 16;
						else temp = 27;
						break;

					}
					case 4: {
						if (num <= 2) temp = 2;
						else if (num > 2 && num <= 13) temp = 13;
						else temp = 24;
						break;

					}
					case 13: {
						temp = 8;
						break;

					}
					case 9: {
						temp = 11;
						break;

					}
					case 14: {
						temp = 28;
						break;
					}
					case 12: {
						temp = 14;
						break;

					}
					case 8: {
						temp = 25;
						break;

					}
					case 10: {
						temp = 18;
						break;

					}
					case 11: {
						temp = 22;
						break;
					}
					case 7: {
						if (num <= 7) temp = 7;
						else if (num > 7 && num <= 10) temp = 10;
						else if (num > 10 && num <= 17) temp = 17;
						else temp = 23;
						break;
					}
				}
			}

			return temp;
		}

		/**
		 * Draws the lit positions on the main screen: the spinning position while the ring moves,
		 * the target position once it has stopped, and in extra play a second light for
		 * outerSlotsIcons3.
		 */
		public void paint(Graphics g) {
			if (showOrder == 0) {

				if (!extraFlag) {

					Object obj[] = null;
					// While the ring spins, num is the lit position; once stopped, num holds the
					// start value that getImageIcon maps to the landing position.
					if (!flagSlot)
						tempOuter1 = getImageIcon(num, outerSlotsIcons);
					else
						tempOuter1 = num;

					if (tempOuter1 != -1) {
						// The light blinks off briefly each time the counter wraps past 30, and
						// after a take it is not drawn.
						if (counterForBlink < 30 && !isTaken) {

							try {
								obj = skin.getImgOuterSlotIcon(tempOuter1);
								((ImageIcon) (obj[0])).paintIcon(this, g,
										(Integer) (obj[1]), (Integer) (obj[2]));

							} catch (Exception exe) {

							}
						}
					}
					if (counterForBlink > 30)
						counterForBlink = 0;
					counterForBlink++;

				} else {
					// During an extra play the first light stays on the previous landing position
					// without blinking.
					if (num != 0 && extraFlag) {
						Object obj[] = null;
						tempOuter1 = getImageIcon(num, outerSlotsIcons);
						try {
							obj = skin.getImgOuterSlotIcon(tempOuter1);
							((ImageIcon) (obj[0])).paintIcon(this, g,
									(Integer) (obj[1]), (Integer) (obj[2]));

						} catch (Exception exe) {

						}
					}
				}
				if (extraFlag) {
					if (!flagSlot)
						tempOuter2 = getImageIcon(num1, outerSlotsIcons3);
					else
						tempOuter2 = num1;
					Object obj[] = null;
					if (tempOuter2 != -1) {
						if (counterForBlink < 30) {
							try {
								obj = skin.getImgOuterSlotIcon(tempOuter2);
								((ImageIcon) (obj[0])).paintIcon(this, g,
										(Integer) (obj[1]), (Integer) (obj[2]));

							} catch (Exception exe) {

							}
						}
					}
					if (counterForBlink > 30)
						counterForBlink = 0;
					// The second light's blink counter moves only during rounds 1 and 2.
					if (round > 0 && round < 3)
						counterForBlink++;

				}
			}

		}

		/**
		 * Every tick moves the lights while flagSlot is set, counts full turns and, once a deal
		 * result is showing, picks a random start and sets MaxRounds when the light reaches its
		 * target. The pause grows with each turn, 20 ms, then 70 ms, then 120 ms, so the ring
		 * slows before it stops.
		 */
		public void run() {
			while (displayOuterSlot) {
				if (flagSlot) {
					num++;
					num1++;
				}
				// After position 28 both lights wrap to 0 and a new turn begins.
				if ((num == 29 || num1 == 29)) {
					num = 0;
					num1 = 0;
					round++;

				}
				// In extra play the first light is pinned to its previous start.
				if (extraFlag)
					num = initNum1;

				// stop button
				if (showResult && showLines && round >= 1 && flagSlot) {

					// A start from 1 to 28 is drawn once per spin by shuffling the positions and
					// taking the first.
					if (!initComputed) {
						ArrayList resultArr = new ArrayList();
						for (int k = 0; k < 28; k++)
							resultArr.add(k, (k + 1));
						Collections.shuffle(resultArr);
						int init = (Integer) resultArr.get(0);
						if (!extraFlag)
							initNum1 = init;
						else
							initNum2 = init;
						initComputed = true;
					}
					// Get The Modified Value Which Is actually Returned By The Outerslot
					int temp1 = getImageIcon(initNum1, outerSlotsIcons);
					if (num == temp1 && !extraFlag)
						MaxRounds = round;
					if (extraFlag) {
						int temp2 = getImageIcon(initNum2, outerSlotsIcons2);
						if (num1 == temp2)
							MaxRounds = round;

					}
				}

				// Stop: num goes back to the start so paint maps it to the landing position, the
				// ring state resets for the next spin, and flagForAnim lets paint begin the reel
				// reveal.
				if (round == MaxRounds) {

					num = initNum1;
					num1 = initNum2;
					round = 0;
					flagSlot = false;
					MaxRounds = 3;
					initComputed = false;
					flagForAnim = true;

					// Wild positions are one-based, so entry 1 marks reel 0 for animation.
					if (multiStrResultForWinIcon != null && multiStrResultForWinIcon[0] != -1) {
						for (int a = 0; a < multiStrResultForWinIcon.length; a++) {
							if (multiStrResultForWinIcon[a] != 0) {
								animIcon[multiStrResultForWinIcon[a] - 1] = resultIcons[multiStrResultForWinIcon[a] - 1];
							}
						}
					}
					// Marks the reels that the combination outer values 11 to 14 animate, using
					// the same pairs as paint.
					if (resultIcons != null) {
						for (int i = 0; i < resultIcons.length; i++) {
							if (((outerSlotsIcons == 11) || (outerSlotsIcons3 == 11)) && (resultIcons[i] == 3 || resultIcons[i] == 4) ||
									((outerSlotsIcons == 12) || (outerSlotsIcons3 == 12)) && (resultIcons[i] == 2 || resultIcons[i] == 5) ||
									((outerSlotsIcons == 13) || (outerSlotsIcons3 == 13)) && (resultIcons[i] == 3 || resultIcons[i] == 6) ||
									((outerSlotsIcons == 14) || (outerSlotsIcons3 == 14)) && (resultIcons[i] == 7 || resultIcons[i] == 4)) {
								animIcon[i] = resultIcons[i];
							}
						}
					}
				}

				// Pushes the pending double-up card into the history after a 1 second pause, which
				// also delays the ring for that tick, then marks the card as added.
				if (addToHist) {

					try {
						addToHist = false;
						Thread.currentThread();
						Thread.sleep(1000);
						addCardToArray(dupcard12);
						dupcard12 = "--";
						card = Utils.getIcon("images/Tarzan/--.png");
						dupCardFlag = 2;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				repaint();
				try {
					Thread.currentThread();
					Thread.sleep(20 + ((round) * 50));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Blur overlay for one reel, scrolling a strip image on its own thread while a spin is
	 * awaited.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable {

		int startIndex = 0;

		public void paint(Graphics g) {
			// Clips to the strip width and three tenths of its height, then shifts the strip up by
			// startIndex tenths, so three of its ten cells show.
			Graphics gcopy = g.create(
					0,
					0,
					imageBlurred.getIconWidth(),
					3 * (imageBlurred.getIconHeight() / 10));
			imageBlurred.paintIcon(
					this,
					gcopy,
					0,
					((0)
							- 1 * (imageBlurred.getIconHeight() / 10) * (startIndex)));

			gcopy.dispose();

		}

		/**
		 * Steps startIndex through 0 to 6 every 200 ms; at 7, 7 + 4 exceeds 10 and it restarts at
		 * 0.
		 */
		public void run() {
			while (displayBlurredImage) {
				startIndex++;
				if ((startIndex + 4) > 10) {
					startIndex = 0;
				}
				// Clearing isBtnOn on every tick makes the block set by Enter or the extra play
				// button last only until one of the four reel threads runs again.
				isBtnOn = false;
				repaint();
				try {
					Thread.currentThread();
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Shifts cardsHist right by one, dropping the last of its six entries, and puts the new card
	 * first: [AS, JD, 7H, 9C, 2H, AD] with KH becomes [KH, AS, JD, 7H, 9C, 2H].
	 */
	private void addCardToArray(String dupcard2) {

		String temp = cardsHist[0];
		for (int i = 5; i >= 0; i--) {
			if (i != 0)
				cardsHist[i] = cardsHist[i - 1];
			else
				cardsHist[i] = dupcard2;
		}
		// Allows the B and S keys again.
		dupFlag = false;
	}

	/**
	 * Icon numbers 1 to 7 give Icon1 to Icon7; any other value, 0 included, gives null.
	 */
	private ImageIcon getIcon(int num) {
		if (num == 1)
			return Icon1;
		else if (num == 2)
			return Icon2;
		else if (num == 3)
			return Icon3;
		else if (num == 4)
			return Icon4;
		else if (num == 5)
			return Icon5;
		else if (num == 6)
			return Icon6;
		else if (num == 7)
			return Icon7;
		else
			return null;

	}

	/**
	 * Loads the button, screen and reel images and the animation frames; the frames are resized
	 * right away using the maxWidth and maxHeight fields, so those must be set first.
	 */
	private void initGame() {
		gambleback = Utils.getIcon("images/Tarzan/gambleback.png");
		gambleBig = Utils.getIcon("images/Tarzan/big.png");
		gambleSmall = Utils.getIcon("images/Tarzan/small.png");
		gambleCollect = Utils.getIcon("images/Tarzan/collect.png");

		deal = Utils.getIcon("images/Tarzan/start.png");
		deal1 = Utils.getIcon("images/Tarzan/start1.png");

		bet = Utils.getIcon("images/Tarzan/bet.png");
		bet1 = Utils.getIcon("images/Tarzan/bet1.png");

		dup_btn = Utils.getIcon("images/Tarzan/D-up.png");
		dup_mo = Utils.getIcon("images/Tarzan/D-up_roll.png");
		take_btn = Utils.getIcon("images/Tarzan/take.png");
		take_mo = Utils.getIcon("images/Tarzan/take1.png");
		payout = Utils.getIcon("images/Tarzan/paytable.png");
		payout1 = Utils.getIcon("images/Tarzan/paytable1.png");
		payTable = Utils.getIcon("images/Tarzan/payout.png");
		payTable2 = Utils.getIcon("images/Tarzan/payout2.png");
		payTable3 = Utils.getIcon("images/Tarzan/payout3.png");

		Icon1 = Utils.getIcon("images/Tarzan/icon/1.png");
		Icon2 = Utils.getIcon("images/Tarzan/icon/2.png");
		Icon3 = Utils.getIcon("images/Tarzan/icon/3.png");
		Icon4 = Utils.getIcon("images/Tarzan/icon/4.png");
		Icon5 = Utils.getIcon("images/Tarzan/icon/5.png");
		Icon6 = Utils.getIcon("images/Tarzan/icon/6.png");
		Icon7 = Utils.getIcon("images/Tarzan/icon/7.png");

		imageBlurred = Utils.getIcon("images/Tarzan/BlurredImage.png");
		hold1 = Utils.getIcon("images/Tarzan/HOLD1.png");
		hold2 = Utils.getIcon("images/Tarzan/HOLD2.png");
		hold3 = Utils.getIcon("images/Tarzan/HOLD3.png");
		hold4 = Utils.getIcon("images/Tarzan/HOLD4.png");

		IconAnim = Utils.getIcon("images/Tarzan/iconAnim/1/0.png");

		extraPlay = Utils.getIcon("images/Tarzan/extraplay.png");
		extraPlay1 = Utils.getIcon("images/Tarzan/extraplay1.png");
		extraBack = Utils.getIcon("images/Tarzan/tarzanslot_extra.png");
		extra2 = Utils.getIcon("images/Tarzan/extra2.png");
		bet2 = Utils.getIcon("images/Tarzan/bet2.png");

		joker = Utils.getIcon("images/Tarzan/joker.png");
		line = Utils.getIcon("images/Tarzan/line.png");
		star = Utils.getIcon("images/Tarzan/star.gif");
		plus = Utils.getIcon("images/Tarzan/plus.png");
		minus = Utils.getIcon("images/Tarzan/minus.png");

		plus1 = Utils.getIcon("images/Tarzan/plus1.png");
		minus1 = Utils.getIcon("images/Tarzan/minus1.png");
		for (int i = 0; i < 30; i++) {
			cornerImg1[i] = Utils.getIcon("images/Tarzan/cornerAnim/1/" + i + ".png");
			cornerImg1[i].setImage(Scalr.resize(cornerImg1[i],
					(int) (cornerImg1[i].getIconWidth() * maxWidth),
					(int) (cornerImg1[i].getIconHeight() * maxHeight), null));

		}
		for (int i = 0; i < 30; i++) {
			cornerImg2[i] = Utils.getIcon("images/Tarzan/cornerAnim/2/" + i + ".png");
			cornerImg2[i].setImage(Scalr.resize(cornerImg2[i],
					(int) (cornerImg2[i].getIconWidth() * maxWidth),
					(int) (cornerImg2[i].getIconHeight() * maxHeight), null));

		}

		for (int i = 0; i < 30; i++) {
			cornerImg3[i] = Utils.getIcon("images/Tarzan/cornerAnim/3/" + i + ".png");
			cornerImg3[i].setImage(Scalr.resize(cornerImg3[i],
					(int) (cornerImg3[i].getIconWidth() * maxWidth),
					(int) (cornerImg3[i].getIconHeight() * maxHeight), null));

		}

		for (int i = 0; i < 30; i++) {
			cornerImg4[i] = Utils.getIcon("images/Tarzan/cornerAnim/4/" + i + ".png");
			cornerImg4[i].setImage(Scalr.resize(cornerImg4[i],
					(int) (cornerImg4[i].getIconWidth() * maxWidth),
					(int) (cornerImg4[i].getIconHeight() * maxHeight), null));

		}

		for (int i = 0; i < 18; i++) {
			winStars[i] = Utils.getIcon("images/Tarzan/WinStars/" + i + ".png");
			winStars[i].setImage(Scalr.resize(winStars[i],
					(int) (winStars[i].getIconWidth() * maxWidth),
					(int) (winStars[i].getIconHeight() * maxHeight), null));

		}

	}

	/**
	 * Resizes the images from initGame to the current screen scale and builds skin.imgOuterSlot,
	 * mapping each ring position 1 to 28 to an image and its scaled x and y.
	 */
	private void setMaxAll() {
		Toolkit tk = Toolkit.getDefaultToolkit();
		scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		// Lets the room resize its own components before the images here are scaled.
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		// The card back keeps the open card width but takes a height of 56 design pixels.
		closeCard.setImage(Scalr.resize(closeCard,
				(int) (CARD_OPEN_WIDTH * maxWidth),
				(int) (56 * maxHeight), null));

		gambleback.setImage(Scalr.resize(gambleback,
				(int) (gambleback.getIconWidth() * maxWidth),
				(int) (gambleback.getIconHeight() * maxHeight), null));
		gambleBig.setImage(Scalr.resize(gambleBig,
				(int) (gambleBig.getIconWidth() * maxWidth),
				(int) (gambleBig.getIconHeight() * maxHeight), null));
		gambleSmall.setImage(Scalr.resize(gambleSmall,
				(int) (gambleSmall.getIconWidth() * maxWidth),
				(int) (gambleSmall.getIconHeight() * maxHeight), null));
		gambleCollect.setImage(Scalr.resize(gambleCollect,
				(int) (gambleCollect.getIconWidth() * maxWidth),
				(int) (gambleCollect.getIconHeight() * maxHeight), null));
		imgRefChips.setImage(Scalr.resize(imgRefChips,
				(int) ((110) * maxWidth),
				(int) ((25) * maxHeight), null));
		winMessage.setImage(Scalr.resize(winMessage,
				(int) ((100) * maxWidth),
				(int) ((45) * maxHeight), null));
		tryMessage.setImage(Scalr.resize(tryMessage,
				(int) ((100) * maxWidth),
				(int) ((45) * maxHeight), null));
		payTable.setImage(Scalr.resize(payTable,
				(int) ((payTable.getIconWidth()) * maxWidth),
				(int) ((payTable.getIconHeight()) * maxHeight), null));
		payTable3.setImage(Scalr.resize(payTable3,
				(int) ((payTable3.getIconWidth()) * maxWidth),
				(int) ((payTable3.getIconHeight()) * maxHeight), null));
		deal.setImage(Scalr.resize(deal,
				(int) ((deal.getIconWidth()) * maxWidth),
				(int) ((deal.getIconHeight()) * maxHeight), null));
		deal1.setImage(Scalr.resize(deal1,
				(int) ((deal1.getIconWidth()) * maxWidth),
				(int) ((deal1.getIconHeight()) * maxHeight), null));

		bet.setImage(Scalr.resize(bet,
				(int) ((bet.getIconWidth()) * maxWidth),
				(int) ((bet.getIconHeight()) * maxHeight), null));
		bet1.setImage(Scalr.resize(bet1,
				(int) ((bet1.getIconWidth()) * maxWidth),
				(int) ((bet1.getIconHeight()) * maxHeight), null));
		dup_btn.setImage(Scalr.resize(dup_btn,
				(int) ((dup_btn.getIconWidth()) * maxWidth),
				(int) ((dup_btn.getIconHeight()) * maxHeight), null));
		dup_mo.setImage(Scalr.resize(dup_mo,
				(int) ((dup_mo.getIconWidth()) * maxWidth),
				(int) ((dup_mo.getIconHeight()) * maxHeight), null));
		take_btn.setImage(Scalr.resize(take_btn,
				(int) ((take_btn.getIconWidth()) * maxWidth),
				(int) ((take_btn.getIconHeight()) * maxHeight), null));
		take_mo.setImage(Scalr.resize(take_mo,
				(int) ((take_mo.getIconWidth()) * maxWidth),
				(int) ((take_mo.getIconHeight()) * maxHeight), null));
		payout.setImage(Scalr.resize(payout,
				(int) ((payout.getIconWidth()) * maxWidth),
				(int) ((payout.getIconHeight()) * maxHeight), null));
		payout1.setImage(Scalr.resize(payout1,
				(int) ((payout1.getIconWidth()) * maxWidth),
				(int) ((payout1.getIconHeight()) * maxHeight), null));
		payTable2.setImage(Scalr.resize(payTable2,
				(int) ((payTable2.getIconWidth()) * maxWidth),
				(int) ((payTable2.getIconHeight()) * maxHeight), null));
		extraPlay.setImage(Scalr.resize(extraPlay,
				(int) ((extraPlay.getIconWidth()) * maxWidth),
				(int) ((extraPlay.getIconHeight()) * maxHeight), null));
		extraPlay1.setImage(Scalr.resize(extraPlay1,
				(int) ((extraPlay1.getIconWidth()) * maxWidth),
				(int) ((extraPlay1.getIconHeight()) * maxHeight), null));
		extraBack.setImage(Scalr.resize(extraBack,
				(int) ((extraBack.getIconWidth()) * maxWidth),
				(int) ((extraBack.getIconHeight()) * maxHeight), null));

		Icon1.setImage(Scalr.resize(Icon1,
				(int) ((Icon1.getIconWidth()) * maxWidth),
				(int) ((Icon1.getIconHeight()) * maxHeight), null));
		Icon2.setImage(Scalr.resize(Icon2,
				(int) ((Icon2.getIconWidth()) * maxWidth),
				(int) ((Icon2.getIconHeight()) * maxHeight), null));
		Icon3.setImage(Scalr.resize(Icon3,
				(int) ((Icon3.getIconWidth()) * maxWidth),
				(int) ((Icon3.getIconHeight()) * maxHeight), null));
		Icon4.setImage(Scalr.resize(Icon4,
				(int) ((Icon4.getIconWidth()) * maxWidth),
				(int) ((Icon4.getIconHeight()) * maxHeight), null));
		Icon5.setImage(Scalr.resize(Icon5,
				(int) ((Icon5.getIconWidth()) * maxWidth),
				(int) ((Icon5.getIconHeight()) * maxHeight), null));
		Icon6.setImage(Scalr.resize(Icon6,
				(int) ((Icon6.getIconWidth()) * maxWidth),
				(int) ((Icon6.getIconHeight()) * maxHeight), null));
		Icon7.setImage(Scalr.resize(Icon7,
				(int) ((Icon7.getIconWidth()) * maxWidth),
				(int) ((Icon7.getIconHeight()) * maxHeight), null));

		line.setImage(Scalr.resize(line,
				(int) ((line.getIconWidth()) * maxWidth),
				(int) ((line.getIconHeight()) * maxHeight), null));

		plus.setImage(Scalr.resize(plus,
				(int) (35 * maxWidth),
				(int) (35 * maxHeight), null));
		minus.setImage(Scalr.resize(minus,
				(int) (35 * maxWidth),
				(int) (35 * maxHeight), null));
		plus1.setImage(Scalr.resize(plus1,
				(int) (35 * maxWidth),
				(int) (35 * maxHeight), null));
		minus1.setImage(Scalr.resize(minus1,
				(int) (35 * maxWidth),
				(int) (35 * maxHeight), null));
		bet2.setImage(Scalr.resize(bet2,
				(int) ((bet2.getIconWidth()) * maxWidth),
				(int) ((bet2.getIconHeight()) * maxHeight), null));
		extra2.setImage(Scalr.resize(extra2,
				(int) ((extra2.getIconWidth()) * maxWidth),
				(int) ((extra2.getIconHeight()) * maxHeight), null));

		hold1.setImage(Scalr.resize(hold1,
				(int) ((hold1.getIconWidth()) * maxWidth),
				(int) ((hold1.getIconHeight()) * maxHeight), null));

		hold2.setImage(Scalr.resize(hold2,
				(int) ((hold2.getIconWidth()) * maxWidth),
				(int) ((hold2.getIconHeight()) * maxHeight), null));

		hold3.setImage(Scalr.resize(hold3,
				(int) ((hold3.getIconWidth()) * maxWidth),
				(int) ((hold3.getIconHeight()) * maxHeight), null));

		hold4.setImage(Scalr.resize(hold4,
				(int) ((hold4.getIconWidth()) * maxWidth),
				(int) ((hold4.getIconHeight()) * maxHeight), null));

		imageBlurred.setImage(Scalr.resize(imageBlurred,
				(int) ((imageBlurred.getIconWidth()) * maxWidth),
				(int) ((imageBlurred.getIconHeight()) * maxHeight), null));

		// Ring glow images: glow2 for the tarzan, joker, times and pair entries, glow1 for the
		// single animals.
		skin.monkey = Utils.getIcon("images/Tarzan/glow1.png");
		skin.monkey.setImage(Scalr.resize(skin.monkey, (int) (skin.monkey.getIconWidth() * maxWidth),
				(int) (skin.monkey.getIconHeight() * maxHeight), null));

		skin.wolf = Utils.getIcon("images/Tarzan/glow1.png");
		skin.wolf.setImage(Scalr.resize(skin.wolf, (int) (skin.wolf.getIconWidth() * maxWidth),
				(int) (skin.wolf.getIconHeight() * maxHeight), null));

		skin.owl = Utils.getIcon("images/Tarzan/glow1.png");
		skin.owl.setImage(Scalr.resize(skin.owl, (int) (skin.owl.getIconWidth() * maxWidth),
				(int) (skin.owl.getIconHeight() * maxHeight), null));

		skin.tarzan = Utils.getIcon("images/Tarzan/glow2.png");
		skin.tarzan.setImage(Scalr.resize(skin.tarzan, (int) (skin.tarzan.getIconWidth() * maxWidth),
				(int) (skin.tarzan.getIconHeight() * maxHeight), null));

		skin.lamb = Utils.getIcon("images/Tarzan/glow1.png");
		skin.lamb.setImage(Scalr.resize(skin.lamb, (int) (skin.lamb.getIconWidth() * maxWidth),
				(int) (skin.lamb.getIconHeight() * maxHeight), null));

		skin.elephant = Utils.getIcon("images/Tarzan/glow1.png");
		skin.elephant.setImage(Scalr.resize(skin.elephant, (int) (skin.elephant.getIconWidth() * maxWidth),
				(int) (skin.elephant.getIconHeight() * maxHeight), null));

		skin.joker = Utils.getIcon("images/Tarzan/glow2.png");
		skin.joker.setImage(Scalr.resize(skin.joker, (int) (skin.joker.getIconWidth() * maxWidth),
				(int) (skin.joker.getIconHeight() * maxHeight), null));

		skin.fourTimes = Utils.getIcon("images/Tarzan/glow2.png");
		skin.fourTimes.setImage(Scalr.resize(skin.fourTimes, (int) (skin.fourTimes.getIconWidth() * maxWidth),
				(int) (skin.fourTimes.getIconHeight() * maxHeight), null));

		skin.sixTimes = Utils.getIcon("images/Tarzan/glow2.png");
		skin.sixTimes.setImage(Scalr.resize(skin.sixTimes, (int) (skin.sixTimes.getIconWidth() * maxWidth),
				(int) (skin.sixTimes.getIconHeight() * maxHeight), null));

		skin.tigerWolf = Utils.getIcon("images/Tarzan/glow2.png");
		skin.tigerWolf.setImage(Scalr.resize(skin.tigerWolf, (int) (skin.tigerWolf.getIconWidth() * maxWidth),
				(int) (skin.tigerWolf.getIconHeight() * maxHeight), null));

		skin.elephantLamb = Utils.getIcon("images/Tarzan/glow2.png");
		skin.elephantLamb.setImage(Scalr.resize(skin.elephantLamb, (int) (skin.elephantLamb.getIconWidth() * maxWidth),
				(int) (skin.elephantLamb.getIconHeight() * maxHeight), null));

		skin.tigerMonkey = Utils.getIcon("images/Tarzan/glow2.png");
		skin.tigerMonkey.setImage(Scalr.resize(skin.tigerMonkey, (int) (skin.tigerMonkey.getIconWidth() * maxWidth),
				(int) (skin.tigerMonkey.getIconHeight() * maxHeight), null));

		skin.owlWolf = Utils.getIcon("images/Tarzan/glow2.png");
		skin.owlWolf.setImage(Scalr.resize(skin.owlWolf, (int) (skin.owlWolf.getIconWidth() * maxWidth),
				(int) (skin.owlWolf.getIconHeight() * maxHeight), null));

		skin.tiger = Utils.getIcon("images/Tarzan/glow1.png");
		skin.tiger.setImage(Scalr.resize(skin.tiger, (int) (skin.tiger.getIconWidth() * maxWidth),
				(int) (skin.tiger.getIconHeight() * maxHeight), null));

		// Positions run clockwise around the border: 1 to 8 along the top, 9 to 14 down the right
		// side, 15 to 21 right to left along the bottom and 22 to 28 up the left side;
		// getImageIcon's lists refer to these numbers.
		skin.imgOuterSlot
				.put(1, new Object[]{skin.monkey, (int) (124 * maxWidth), (int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(2, new Object[]{skin.wolf, (int) (229 * maxWidth), (int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(3, new Object[]{skin.owl, (int) (334 * maxWidth), (int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(4, new Object[]{skin.tarzan, (int) (438 * maxWidth), (int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(5, new Object[]{skin.monkey, (int) (555 * maxWidth), (int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(6, new Object[]{skin.lamb, (int) (659 * maxWidth), (int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(7, new Object[]{skin.owl, (int) (765 * maxWidth), (int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(8, new Object[]{skin.tigerMonkey, (int) (870 * maxWidth),
						(int) (0 * maxHeight)});
		skin.imgOuterSlot
				.put(9,
						new Object[]{skin.elephant, (int) (876 * maxWidth), (int) (85 * maxHeight)});
		skin.imgOuterSlot
				.put(10, new Object[]{skin.owl, (int) (876 * maxWidth), (int) (158 * maxHeight)});
		skin.imgOuterSlot
				.put(11, new Object[]{skin.sixTimes, (int) (865 * maxWidth),
						(int) (226 * maxHeight)});
		skin.imgOuterSlot
				.put(12,
						new Object[]{skin.lamb, (int) (876 * maxWidth), (int) (310 * maxHeight)});
		skin.imgOuterSlot
				.put(13,
						new Object[]{skin.wolf, (int) (876 * maxWidth), (int) (381 * maxHeight)});
		skin.imgOuterSlot
				.put(14, new Object[]{skin.elephantLamb, (int) (870 * maxWidth),
						(int) (452 * maxHeight)});
		skin.imgOuterSlot
				.put(15, new Object[]{skin.monkey, (int) (763 * maxWidth), (int) (462 * maxHeight)});
		skin.imgOuterSlot
				.put(16, new Object[]{skin.tiger, (int) (655 * maxWidth), (int) (462 * maxHeight)});
		skin.imgOuterSlot
				.put(17, new Object[]{skin.owl, (int) (554 * maxWidth), (int) (462 * maxHeight)});
		skin.imgOuterSlot
				.put(18,
						new Object[]{skin.joker, (int) (436 * maxWidth), (int) (455 * maxHeight)});
		skin.imgOuterSlot
				.put(19, new Object[]{skin.lamb, (int) (334 * maxWidth), (int) (462 * maxHeight)});
		skin.imgOuterSlot
				.put(20,
						new Object[]{skin.elephant, (int) (225 * maxWidth), (int) (462 * maxHeight)});
		skin.imgOuterSlot
				.put(21, new Object[]{skin.monkey, (int) (120 * maxWidth), (int) (462 * maxHeight)});
		skin.imgOuterSlot
				.put(22,
						new Object[]{skin.tigerWolf, (int) (5 * maxWidth), (int) (455 * maxHeight)});
		skin.imgOuterSlot
				.put(23, new Object[]{skin.owl, (int) (10 * maxWidth), (int) (380 * maxHeight)});
		skin.imgOuterSlot
				.put(24, new Object[]{skin.wolf, (int) (10 * maxWidth), (int) (310 * maxHeight)});
		skin.imgOuterSlot
				.put(25, new Object[]{skin.fourTimes, (int) (8 * maxWidth),
						(int) (226 * maxHeight)});
		skin.imgOuterSlot
				.put(26,
						new Object[]{skin.lamb, (int) (10 * maxWidth), (int) (158 * maxHeight)});
		skin.imgOuterSlot
				.put(27,
						new Object[]{skin.tiger, (int) (10 * maxWidth), (int) (85 * maxHeight)});
		skin.imgOuterSlot
				.put(28,
						new Object[]{skin.owlWolf, (int) (10 * maxWidth),
								(int) (0 * maxHeight)});
		// Logo frames loaded in the constructor are scaled here, so the constructor loads them
		// before calling this method.
		int i;
		for (i = 0; i < 25; i++) {
			logogif[i].setImage(Scalr.resize(logogif[i],
					(int) (logogif[i].getIconWidth() * maxWidth),
					(int) (logogif[i].getIconHeight() * maxHeight), null));
		}

		// The amusement text is scaled with AWT's smooth scaling instead of Scalr.resize.
		amuseText.setImage(amuseText.getImage().getScaledInstance(
				(int) (amuseText.getIconWidth() * maxWidth),
				(int) (amuseText.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
		// From here on the refresh chips image is tested at its scaled position.
		isMaximized = true;
	}

	/**
	 * Keyboard version of mouseClicked: C clears the bet, Enter deals, Up and Down change the bet
	 * by 5, B and S pick red or black, D starts double-up, E the extra play, Space, Delete and
	 * Decimal take or speed up the count-up, and 1 to 4 toggle holds.
	 */
	public void keyPressed(KeyEvent evt) {
		int isSelected = -1;
		// Same guard as clicks, and additionally no open win offer.
		if (!flagChipsUpdate && showLines && !betPressed && !canGambleOption && speed == 0.1 && !flagSlot) {
			if (KeyEvent.VK_C == evt.getKeyCode() && selectedVPOption != DEAL
					&& showOrder == 0) {
				if (bottomPanel.currentBet3 > 0)
					bottomPanel.currentBet3 = 0.0;
			}
			// Enter also sets isBtnOn, which blocks start and hold input until a reel thread
			// clears it.
			if (KeyEvent.VK_ENTER == evt.getKeyCode() && showOrder == 0 && !isBtnOn){
				if (bottomPanel.currentBet3 > players[0].getPlayerChips()) {
					JOptionPane.showMessageDialog(owner,
							"Insufficient Funds..!!");
					bottomPanel.currentBet3 = 0.0;
					selectedVPOption = 0;
				} else if (bottomPanel.currentBet3 >= 1.0 && showOrder == 0 && !isBtnOn) {
					betOnLines = 2;
					selectedVPOption = DEAL;
					isSelected = 0;
					isGamble = false;
					betOrder = 3;
					isBtnOn = true;
				} else {
					JOptionPane.showMessageDialog(owner,
							"Please bet to start the play..!!");
				}
			}

			if (KeyEvent.VK_UP == evt.getKeyCode() && showOrder == 0) {
				if ((players[0].getPlayerChips() - bottomPanel.currentBet3) >= 5) {
					// Raising the bet also clears the double-up state, the holds and the last win,
					// which becomes -1.
					selectedVPOption = BET1;
					isGamble = false;
					winamt = -1.0;
					enableDoubleupGame = false;
					clickedNo = new boolean[5];
					// The raise is refused with a message when it would pass 1000.
					if (bottomPanel.currentBet3 + 5 <= 1000) {
						bottomPanel.currentBet3 += 5;

						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					} else {
						JOptionPane.showMessageDialog(owner,
								"Maximum play amount is 1000.");
					}
				}// insufficient funds
				else {
					JOptionPane
							.showMessageDialog(
									owner,
									"Insufficient Funds for adding 1 to play amount");
					bottomPanel.currentBet3 = 0.0;
					selectedVPOption = 0;
				}

			}

			if (KeyEvent.VK_DOWN == evt.getKeyCode() && showOrder == 0) {
				if (bottomPanel.currentBet3 > 0) {
					// Lowers the bet by 5 while it is above 0.
					bottomPanel.currentBet3 -= 5.0;
					enableDoubleupGame = false;
				}

			}

		}
		if (showOrder == 5) {
			// On the gamble screen these keys take the win under the same conditions as the
			// collect button.
			if ((KeyEvent.VK_SPACE == evt.getKeyCode() || (KeyEvent.VK_DELETE == evt
					.getKeyCode()) || (KeyEvent.VK_DECIMAL == evt.getKeyCode()))
					&& isSelected != 0 && showOrder == 5
					&& (selectedVPOption == GAMBLEBLACK
					|| selectedVPOption == GAMBLERED
					|| selectedVPOption == 0 || selectedVPOption == GAMBLESTART)
					&& showLines && selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt2 > 0
					&& speed == 0.1 && !isTaken && !takeFlag) {
				takeFlag = true;
				isSelected = 0;
				owner.tryPlayEffect(SoundManager.WIN);
				selectedVPOption = COLLECT;
			}

			// During a count-up the same keys zero winamt2 so the next count-up paint finishes at
			// once.
			if ((KeyEvent.VK_SPACE == evt.getKeyCode() || KeyEvent.VK_DELETE == evt
					.getKeyCode() || (KeyEvent.VK_DECIMAL == evt.getKeyCode()))
					&& speed != 0.1) {
				winamt2 = 0.0;
			}

			// dupFlag stops the key repeating the gamble until addCardToArray clears it; doubling
			// above 8000 shows the limit message.
			if (KeyEvent.VK_B == evt.getKeyCode() && enableDoubleupGame && !dupFlag) {

				if ((winamt * 2.0) <= 8000.0) {
					dupFlag = true;
					isSelected = 0;
					selectedVPOption = GAMBLERED;
				} else {
					JOptionPane.showMessageDialog(owner, "Your Max Win Amount limit is 8000..");
					isSelected = 0;
				}
			}

			if (KeyEvent.VK_S == evt.getKeyCode() && enableDoubleupGame && !dupFlag) {
				if ((winamt * 2.0) <= 8000.0) {
					dupFlag = true;
					isSelected = 0;
					selectedVPOption = GAMBLEBLACK;
				} else {
					JOptionPane.showMessageDialog(owner, "Your Max Win Amount limit is 8000..");
					isSelected = 0;
				}
			}

		}
		if (showOrder == 0) {
			if (canGambleOption == true) {
				// D starts the double-up under the same 8000 limit as the button, keeping the
				// deal's multipliers.
				if (KeyEvent.VK_D == evt.getKeyCode() && !flagSlot
						&& bottomPanel.currentBet3 > 0 && winamt > 0) {
					if ((winamt * 2) <= 8000.0) {
						prevmultiStrResult = multiStrResult;
						enableDoubleupGame = true;
						selectedVPOption = GAMBLEPLAY;
						isSelected = 0;
					} else
						JOptionPane.showMessageDialog(owner, "Your Max Win Amount limit is 8000..");
				}
			}
			// E asks for the extra play under the same conditions as the button.
			if (KeyEvent.VK_E == evt.getKeyCode() && !isBtnOn && !extraFlag) {
				if (selectedVPOption != EXTRADEAL
						&& (selectedVPOption == DEAL) && (!flagSlot)
						&& (bonus.equals("false"))) {

					if (flagForAnim && counterDisplayIcons > 5) {
						selectedVPOption = EXTRADEAL;
						isSelected = 0;
					}
				}
			}
			// Takes the win and clears every hold so they do not carry into the next deal.
			if ((KeyEvent.VK_SPACE == evt.getKeyCode() || KeyEvent.VK_DELETE == evt.getKeyCode() || KeyEvent.VK_DECIMAL == evt.getKeyCode())) {
				if (speed == 0.1 && winamt > 0 && bottomPanel.currentBet3 > 0
						&& !flagSlot && !takeFlag) {
					takeFlag = true;
					owner.tryPlayEffect(SoundManager.WIN);
					selectedVPOption = COLLECT;
					isSelected = 0;
					isBtnOn = true;
					for (int i = 0; i < strhold1.length; i++) {
						clickedNo[i] = false;
						strhold1[i] = "0";
					}
				}
			}
			// During a count-up this zeroes winamt2 to finish it at the next count-up paint and
			// also sets flagSlot, which DisplayOuterSlot reads.
			if (KeyEvent.VK_SPACE == evt.getKeyCode() || KeyEvent.VK_DELETE == evt.getKeyCode() || KeyEvent.VK_DECIMAL == evt.getKeyCode()) {
				if (speed != 0.1) {
					winamt2 = 0.0;
					flagSlot = true;
				}
			}// for speed up the winning icon display
			// hold positions in deal option
			if (selectedVPOption == DEAL && !flagSlot && !extraFlag) {
				if (KeyEvent.VK_1 == evt.getKeyCode()) {
					if (strhold1[0].equals("0")) {
						clickedNo[0] = !clickedNo[0];
						strhold1[0] = "1";
					} else if (strhold1[0].equals("1")) {
						clickedNo[0] = !clickedNo[0];
						strhold1[0] = "0";
					}
				}
				if (KeyEvent.VK_2 == evt.getKeyCode() && !isBtnOn) {
					if (strhold1[1].equals("0")) {
						clickedNo[1] = !clickedNo[1];
						strhold1[1] = "1";
					} else if (strhold1[1].equals("1")) {
						clickedNo[1] = !clickedNo[1];
						strhold1[1] = "0";
					}
				}
				if (KeyEvent.VK_3 == evt.getKeyCode() && !isBtnOn) {
					if (strhold1[2].equals("0")) {
						clickedNo[2] = !clickedNo[2];
						strhold1[2] = "1";
					} else if (strhold1[2].equals("1")) {
						clickedNo[2] = !clickedNo[2];
						strhold1[2] = "0";
					}
				}
				if (KeyEvent.VK_4 == evt.getKeyCode() && !isBtnOn) {
					if (strhold1[3].equals("0")) {
						clickedNo[3] = !clickedNo[3];
						strhold1[3] = "1";
					} else if (strhold1[3].equals("1")) {
						clickedNo[3] = !clickedNo[3];
						strhold1[3] = "0";
					}
				}
			}

		}

		if (isSelected == 0) {
			doSelectedAction();

		}

		owner.repaint();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	static int[] _type1 = new int[1];
	static int[] _type2 = {1};
	static int[] _type3 = {2};
	static int[] _type4 = {3};
	static int[] _type5 = {4};

	/**
	 * Five bet type entries holding 0 to 4 in turn.
	 */
	static int[][] _typeBet = {_type1, _type2, _type3, _type4, _type5};

	/**
	 * Design positions of the still icons on the four reels; the animated icons in _posResultIcons
	 * sit 25 pixels left of and 7 pixels above them.
	 */
	static int[][] _posStillIcons = {{290, 160}, {405, 160}, {520, 160}, {630, 160}};
	static int[][] _posResultIcons = {{265, 153}, {380, 153}, {495, 153}, {610, 153}};

	static int[][] _posLinesIcon = {new int[2], new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2]};

	/**
	 * Eighteen positions: nine at x 156 on the left and nine at x 808 on the right, listed in the
	 * same order as _posNumberBallBlink.
	 */
	static int[][] _posLineNumber = { 	{156, 256},
										{156, 163},
										{156, 353},
										{156, 194},
										{156, 321},
										{156, 291},
										{156, 228},
										{156, 130},
										{156, 387},
										{808, 260},
										{808, 167},
										{808, 357},
										{808, 198},
										{808, 325},
										{808, 295},
										{808, 232},
										{808, 134},
										{808, 391} };

	static int[][] _posNumberBallBlink = {  {128, 229},
											{128, 132},
											{128, 324},
											{128, 164},
											{128, 293},
											{128, 261},
											{128, 197},
											{128, 100},
											{128, 357},
											{798, 230},
											{798, 137},
											{798, 327},
											{798, 168},
											{798, 295},
											{798, 264},
											{798, 200},
											{798, 104},
											{798, 360} };

	/**
	 * Pay table figures by row; row lengths run 5, 5, 4, 4, then six rows of 3 and a last row of
	 * 4.
	 */
	public static int paytableNumbers1[][] = new int[][]
			{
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

	/**
	 * Screen positions for paytableNumbers1; each row has one position per figure in the row of
	 * the same index, so both tables must change together.
	 */
	public static int[][][] _posPaytablenumber1 = new int[][][]
			{
					{{283, 214}, {283, 196}, {283, 183}, {283, 169}, {283, 152}},
					{{271, 299}, {271, 288}, {271, 272}, {271, 261}, {271, 250}},
					{{406, 288}, {406, 272}, {406, 261}, {406, 250}},
					{{539, 288}, {539, 272}, {539, 261}, {539, 250}},
					{{680, 284}, {680, 269}, {680, 255}},
					{{272, 385}, {272, 371}, {272, 359}},
					{{402, 383}, {402, 369}, {402, 355}},
					{{525, 383}, {525, 369}, {525, 355}},
					{{654, 383}, {654, 369}, {654, 355}},
					{{772, 349}, {772, 332}, {772, 315}},
					{{720, 210}, {720, 195}, {720, 182}, {720, 166}}
			};


	/**
	 * Reverses the order within two bands: 0 to 8 become 8 to 0 and 9 to 12 become 12 to 9, so 2
	 * gives 6 and 10 gives 11; anything else gives -1.
	 */
	public int getRank(int rank) {
		if (rank >= 0 && rank <= 8) {
			return 8 - rank;
		} else if (rank >= 9 && rank <= 12) {
			return 12 - rank + 9;
		} else
			return -1;
	}

	/**
	 * Maps 1 to DIAMONDS, 2 to CLUBS and 3 to HEARTS; any other value, 0 included, is returned
	 * unchanged, so 0 stays SPADES.
	 */
	public int getSuit(int suit) {
		switch (suit) {
			case 1:
				return DIAMONDS;
			case 2:
				return CLUBS;
			case 3:
				return HEARTS;
			default:
				return suit;
		}
	}
}
