/*
 * Runs a single-seat baccarat table on the client. It hit-tests mouse and key input against a
 * layout drawn in a 1000 by 581 unit space scaled to the screen, keeps the player's bets per table
 * region, paints chips, buttons, cards and scores, and exchanges play and result actions with the
 * server. Input handlers only change state fields, chiefly selectedRouletteOption, and then call
 * doSelectedAction, which carries out the chosen step: sending a deal, clearing bets, or resetting
 * cards for a new or repeated bet. Server results arrive through doBaccarat, one message per hand
 * side; it records history, scores and a snapshot of the bet for rebet, then runs the card reveal.
 * Chip balances move with the bet: placing a chip debits the player, clearing credits it back, and
 * the server's count is applied after the reveal.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BaccaratPlayAction;
import com.norbetro.actions.BaccaratResultAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * The model uses players[0] as the local player's hand and players[1] as the dealer's hand, so the
 * CasinoModel it is built from needs at least two seats.
 */
public class ClientBaccaratModel extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientBaccaratModel.class.getName());

	private ClientCasinoView view = null;

	private static ImageIcon m_pImageWheel = Utils
			.getIcon("images/wheel_2.png");

	private static ImageIcon m_pImageZoomWheel = Utils
			.getIcon("images/ballinzoom.png");

	/**
	 * Codes for table buttons and table states, stored in selectedRouletteOption and
	 * selectedButton and compared in paint, mouseMoved, mouseClicked, keyPressed and
	 * doSelectedAction.
	 */
	public static final int NEW_GAME = 1000;

	public static final int DEAL = 1001;

	public static final int GAMEE_HISTORY = 1002;

	public static final int CLEAR_BET = 1003;

	public static final int PLAYER_WORTH = 1004;

	public static final int LEAVE_TABLE = 1005;

	public static final int VIEW_LOBBY = 1006;

	public static final int ROULETTE_MARKER = 1007;

	public static final int BALL = 1008;

	public static final int REBET = 1009;

	public static final int CHIP10 = 1010;

	public static final int CHIP50 = 1050;

	public static final int CHIP100 = 10100;

	public static final int CHIP500 = 10500;

	public static final int CHIP1K = 101000;

	/**
	 * Betting region codes returned by findRegion and used as keys of bettingRegions and as
	 * indexes of playerBetChips and BaccaratRoomSkin.region_coords. TIE is also a value of
	 * selectedRouletteOption: the state after a deal has been sent, in which clear is hidden and
	 * rebet may be offered.
	 */
	public static final int PLAYER = 2;

	public static final int BANKER = 1;

	public static final int TIE = 0;

	public static Polygon regions[] = null;

	int h_nos[] = null;

	/**
	 * Region under the cursor that paint outlines; mouseMoved sets it only while a chip has been
	 * clicked, and -1 draws no outline.
	 */
	int h_region = -1;

	private boolean isMaximized = false;

	int m_nRevolutionCount = 0;

	int count = 0;

	int m_resultBanner1Modifypos;

	int m_resultBanner2Modifypos;

	int m_resultBanner1pos;

	int m_resultBanner2pos;

	boolean m_bSpin;

	boolean m_bFirsttimeSpin;

	boolean m_bChipselected5;

	boolean m_bChipselected10;

	boolean m_bChipselected1;

	boolean m_bChipselected50;

	boolean m_bChipselected100;

	boolean m_bclearORplacebet;

	boolean m_bsecondtimenewclick;

	boolean m_bFirsttimeClearbet;

	private Dimension scrnsize;

	/**
	 * Text of the running bet, rebuilt from bottomPanel.currentBet on every paint.
	 */
	String curBetString = "0.0";

	/**
	 * Amount of the bet just dealt; while it is above zero paint shows it in place of the live
	 * bet, which doBaccarat zeroes once results arrive. Set by the deal button or Enter, and reset
	 * by clear, rebet and any chip placement.
	 */
	double tempCurrentBet = 0.0;

	/**
	 * Last hands received from the server: c for target 0 and c1 for target 1. CardAnim paints
	 * from both, so c keeps the player's cards until the dealer message arrives.
	 */
	Card c[] = null;

	Card c1[] = null;

	/**
	 * Number of cards of c and c1 that CardAnim has revealed so far; static and shared between the
	 * animation's run and paint.
	 */
	static int loop = 0;

	static int loop1 = 0;

	CardAnim anim;

	/**
	 * Target of the most recent result message, which picks the seat whose score is set.
	 */
	static int playerNo = -1;

	int Tx;

	int Ty;

	int m_nTotalbetamount;

	String m_strTotalBetAmount;

	int m_nMoneyToPlay;

	int m_nAfterclearbetsectime;

	String m_strRouletteResult;

	String m_sounds[];

	int m_soundCount;

	boolean m_bSoundEnabled;

	int iZOrder;

	int m_nRefreshSkipCount;

	int m_nRefreshSkipGap;

	boolean m_bGameRunning;

	String m_gameID;

	String m_maxBet;

	String m_minBet;

	protected BaccaratRoomSkin skin;

	protected CasinoModel pokerModel;

	/**
	 * Chip column drawn for the pot at the skin's heap place, rebuilt by refreshPot.
	 */
	protected Chip[] chipsPot = new Chip[0];

	/**
	 * Chip stacks per betting region, indexed by region code; paint draws every non-null entry.
	 * Rebuilt from bettingRegions whenever a chip is placed or removed.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];

	/**
	 * Stacks of the last dealt hand, kept for rebet. Being static, it is shared by every instance
	 * of this model; it is set to null once a rebet takes it.
	 */
	protected static Chip[][] tempplayerBetChips = new Chip[175][];

	/**
	 * Value of the chip under the cursor, set by mouseMoved and reset to zero after the chip rack
	 * is drawn in paint, so it lights a chip only for the paint that follows a move.
	 */
	protected int selectedChip = 0;

	/**
	 * Value of the chip chosen by clicking; it stays chosen across clicks and is the amount each
	 * click on a region adds.
	 */
	protected int clickedChip = 0;

	/**
	 * Button under the cursor, drawn with its mouse-over image; mouseMoved resets it to zero
	 * before testing each button.
	 */
	protected int selectedButton = 0;

	protected static Vector playerBets = new Vector();

	/**
	 * Current step of the hand: NEW_GAME while bets are placed, DEAL once dealt, TIE after the
	 * deal is sent, REBET after a kept bet has been restored, and CLEAR_BET when bets are to be
	 * cleared. doSelectedAction acts on it and moves it on.
	 */
	protected int selectedRouletteOption = NEW_GAME;

	/**
	 * Amount bet per region, mapping an Integer region code to a Double total; doBaccarat replaces
	 * it with a new empty map after each result.
	 */
	protected HashMap bettingRegions = new HashMap();

	/**
	 * Scores that paint shows once both are set; -1 means not yet dealt, and clearWaitingList
	 * resets both.
	 */
	protected static int playerScore = -1;

	protected static int dealerScore = -1;

	/**
	 * Clone of bettingRegions from the last dealt hand, used by rebet; null when no hand has been
	 * kept or after a rebet has taken it.
	 */
	protected static HashMap tempbettingRegions;

	/**
	 * Set by mousePressed when the press is a popup trigger; the following mouseClicked then
	 * removes the whole bet from the clicked region instead of adding a chip, and resets the flag
	 * at its end.
	 */
	private boolean isPopUp = false;

	boolean move = true;

	double t1, t2;

	/**
	 * Working balance written before each setPlayerChips call; doBaccarat stores the server's chip
	 * count here for CardAnim to apply after the reveal.
	 */
	public double tot_amt_in_game = 0;

	public double tot_amt_in_bet = 0;

	public double tot_amt_in_pocket = 0;

	/**
	 * Size of one card cell of the cards sheet in layout units; CardAnim multiplies it by the
	 * screen scale and by the rank and suit index to pick a cell.
	 */
	public static final int CARD_OPEN_WIDTH = 54;
	public static final int CARD_OPEN_HEIGHT = 78;

	// For creating Animation
	ImageIcon openIcon = Utils.getIcon("images/cards.gif");

	/**
	 * True from the moment a deal is sent until a result arrives; MonitorThread polls it from its
	 * own thread, hence volatile.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Set when a deal starts and cleared at the end of the card reveal or by clearWaitingList;
	 * while set, betting, clear and rebet clicks are ignored and scores and winnings are hidden.
	 */
	static boolean isbtnOn = false;
	/**
	 * Time the last deal was sent, from which MonitorThread measures its timeout.
	 */
	long msgSentTime;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	// TO check for chips updation
	static boolean flagChipsUpdate = false;

	/**
	 * Chip count from a result message that carried no hand result. It is held until the player
	 * clicks the refresh icon, which applies it less the bet on the table and zeroes it;
	 * flagChipsUpdate marks that such a value is waiting and blocks other input meanwhile.
	 */
	static double newValueChips = 0;

	protected Vector resultNos = new Vector();

	private int addingPot = 0;

	protected double pot = 0;

	private String result;

	private int roulette[][];

	/**
	 * Win amount from the last result, shown under the bet once a result is in and the reveal has
	 * ended.
	 */
	private double winamt = 0;

	/**
	 * Running totals over all hands of this model, added to when a dealer-side result completes a
	 * history row.
	 */
	private double totalWin;

	private double totalBet;

	/**
	 * readyToAction reports true only while this list is empty.
	 */
	private List movingCards = new Vector();

	/**
	 * HTML table of past hands. The constructor writes the header and doBaccarat appends half a
	 * row per result message; gameHistDisplayString copies it only when a row is complete, so the
	 * history window never shows a partial row.
	 */
	private String gameHistString = "";

	String gameHistDisplayString = "";

	/**
	 * Row number in the history, incremented when a player-side result opens a row.
	 */
	private int gameNo = 0;

	private int oldHandId = 0;

	private boolean waiting_for_response = false;

	private boolean proceeded = false;

	ImageIcon deal = Utils.getIcon("images/baccarat/deal.png");

	ImageIcon clearBet = Utils.getIcon("images/baccarat/clear.png");

	ImageIcon reBet = Utils.getIcon("images/baccarat/rebet.png");

	ImageIcon douBle = Utils.getIcon("images/baccarat/double.png");

	ImageIcon dealmo = Utils.getIcon("images/baccarat/dealmo.png");

	ImageIcon clearBetmo = Utils.getIcon("images/baccarat/clearmo.png");

	ImageIcon reBetmo = Utils.getIcon("images/baccarat/rebetmo.png");

	ImageIcon douBlemo = Utils.getIcon("images/baccarat/doublemo.png");

	ImageIcon gameHistOff = Utils.getIcon("images/baccarat/History.jpg");

	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");

	ImageIcon newGame = Utils.getIcon("images/newgame_dn.png");

	ImageIcon chip02 = Utils.getIcon("images/d02.png");

	ImageIcon chip05 = Utils.getIcon("images/d05.png");

	ImageIcon chip10 = Utils.getIcon("images/d1.png");

	ImageIcon chip50 = Utils.getIcon("images/d5.png");

	ImageIcon chip100 = Utils.getIcon("images/d10.png");

	ImageIcon chip500 = Utils.getIcon("images/d50.png");

	ImageIcon chip1k = Utils.getIcon("images/d100.png");

	private String title;

	/**
	 * Leaves every layout field unset and scales no icons; the constructor with arguments is the
	 * one that builds the table.
	 */
	public ClientBaccaratModel() {

	}

	/**
	 * Builds a controller for every seat, with placeholder controllers for empty seats, seeds the
	 * local player's chips, writes the history header, creates the hidden card animation and
	 * scales all icons to the screen.
	 */
	public ClientBaccaratModel(CasinoModel pM, BaccaratRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pM);

		// Setting the Dimension
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors from the 1000 by 581 layout to the screen. On a 1920 by 1080 screen they
		// are 1.92 and about 1.859, so a layout point at (500, 290) lands at (960, 539). The same
		// pair is recomputed in every method that draws or hit-tests.
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		this.skin = skin;
		this.owner = owner;
		pokerModel = pM;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pM.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		// Placeholder seats get a sex from the server proxy's gender: 0 gives 'F', any other
		// non-negative value gives 'M', and a negative one leaves a space.
		char sex = ' ';// as yet null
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
		// Only seat 0 is the local player, so only its chip count is seeded from the model.
		players[0].setPlayerChips(playerModels[0].getChips());

		// Header of the history table; the result messages of one hand append one row of number,
		// hand id, player cards, banker cards, bet and win.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>"
				+ "Game Name : Baccarat"
				+ "</td></tr><tr><td width='100%'>"
				+ "Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>"
				+ "Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Player Cards</td>"
				+ "<td width='30%' height='32'>Banker Cards</td>"
				+ "<td width='10%' height='32'>BetKept</td>"
				+ "<td height='32'>Won</td>";

		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;
		// The animation component covers 800 by 600 layout units from the top-left corner and is
		// added to the owner hidden; doBaccarat shows it when the dealer's cards arrive.
		if (anim == null) {
			anim = new CardAnim();
			anim.setVisible(false);
			anim.setBounds((int) (0 * maxWidth), (int) (0 * maxHeight),
					(int) (800 * maxWidth), (int) (600 * maxHeight));
			owner.add(anim);
		}
		// Scaling happens once here, and the icons keep their scaled images for the life of the
		// model.
		setMaxAll();
		this.owner.clientRoom.toFront();
		this.owner.repaint();

	}

	/**
	 * Maps a screen point to the betting region under it: PLAYER, BANKER or TIE, or -1 outside all
	 * three. The hexagons use the same layout points as the outlines in paint and mouseMoved, so a
	 * change to one shape has to be made in all three places. Player is tested first, so where
	 * shapes overlap the player region wins.
	 */
	static int findRegion(int mousex, int mousey) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		int[] xpoints = { (int) (365 * maxWidth), (int) (501 * maxWidth),
				(int) (622 * maxWidth), (int) (686 * maxWidth),
				(int) (496 * maxWidth), (int) (302 * maxWidth) };
		int[] ypoints = { (int) (307 * maxHeight), (int) (331 * maxHeight),
				(int) (306 * maxHeight), (int) (366 * maxHeight),
				(int) (407 * maxHeight), (int) (366 * maxHeight) };

		// tie
		Polygon tiePoly = new Polygon(xpoints, ypoints, 6);

		int[] xpoints1 = { (int) (630 * maxWidth), (int) (697 * maxWidth),
				(int) (725 * maxWidth), (int) (818 * maxWidth),
				(int) (785 * maxWidth), (int) (694 * maxWidth) };
		int[] ypoints1 = { (int) (303 * maxHeight), (int) (254 * maxHeight),
				(int) (180 * maxHeight), (int) (180 * maxHeight),
				(int) (291 * maxHeight), (int) (363 * maxHeight) };

		// banker
		Polygon bankerPoly = new Polygon(xpoints1, ypoints1, 6);

		int[] xpoints2 = { (int) (170 * maxWidth), (int) (263 * maxWidth),
				(int) (288 * maxWidth), (int) (357 * maxWidth),
				(int) (295 * maxWidth), (int) (201 * maxWidth) };
		int[] ypoints2 = { (int) (179 * maxHeight), (int) (179 * maxHeight),
				(int) (250 * maxHeight), (int) (303 * maxHeight),
				(int) (362 * maxHeight), (int) (286 * maxHeight) };

		Polygon playerPoly = new Polygon(xpoints2, ypoints2, 6);

		if (playerPoly.contains(mousex, mousey)) {
			return PLAYER;
		} else if (bankerPoly.contains(mousex, mousey)) {
			return BANKER;
		} else if (tiePoly.contains(mousex, mousey)) {
			return TIE;
		} else {
			return -1;
		}

	}

	/**
	 * Returns {423, 150} for BANKER and {0, 150} for any other region, because only the x of
	 * BANKER is set.
	 */
	static int[] getChipPosition(int region) {
		int[] coord = new int[2];
		if (region == BANKER)
			coord[0] = 423;
		coord[1] = 150;
		return coord;
	}

	/**
	 * Calls run directly on the calling thread rather than starting a thread, so it returns only
	 * after run does; run has an empty body here.
	 */
	public void update() {
		Thread t = new Thread(this);

		// Call the run method of the thread
		t.run();

	}

	public void run() {

	}

	/**
	 * Paints the bet stacks, the chip rack, the buttons, the hover outline, the seats' cards, then
	 * scores and amounts, so later items draw over earlier ones. It also clears selectedChip, so
	 * hover highlights depend on mouseMoved setting it again before the next paint.
	 */
	public void paint(JComponent c, Graphics g) {

		// Setting the Dimension
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		g.setColor(Color.YELLOW);
		// Both null checks are needed because playerBetChips is replaced by arrays whose entries
		// stay null for regions without a bet.
		for (int i = 0; (playerBetChips != null) && (i < playerBetChips.length); i++)
			for (int j = 0; (playerBetChips[i] != null)
					&& (j < playerBetChips[i].length); j++)
				playerBetChips[i][j].paint(c, g);

		// Each chip image holds four frames stacked vertically; the clip is one frame tall and the
		// negative y offset picks the frame. Offset zero shows the first frame and one quarter of
		// the height shows the second, used for the chip under the cursor. On a 1080-line screen a
		// scaled chip is about 278 pixels tall, so each frame is about 69.
		Graphics c02 = g.create((int) (260 * maxWidth),
				(int) (496 * maxHeight), chip02.getIconWidth(),
				chip02.getIconHeight() / 4);
		Graphics c05 = g.create((int) (320 * maxWidth),
				(int) (496 * maxHeight), chip05.getIconWidth(),
				chip05.getIconHeight() / 4);
		Graphics c10 = g.create((int) (380 * maxWidth),
				(int) (496 * maxHeight), chip10.getIconWidth(),
				chip10.getIconHeight() / 4);
		Graphics c50 = g.create((int) (450 * maxWidth),
				(int) (496 * maxHeight), chip50.getIconWidth(),
				chip50.getIconHeight() / 4);
		Graphics c100 = g.create((int) (510 * maxWidth),
				(int) (496 * maxHeight), chip100.getIconWidth(),
				chip100.getIconHeight() / 4);
		Graphics c500 = g.create((int) (580 * maxWidth),
				(int) (496 * maxHeight), chip500.getIconWidth(),
				chip500.getIconHeight() / 4);
		Graphics c1K = g.create((int) (650 * maxWidth),
				(int) (496 * maxHeight), chip1k.getIconWidth(),
				chip1k.getIconHeight() / 4);

		// All chips stay unlit when a chip was clicked and none is hovered, or when the hovered
		// chip would push the bet over the room's maximum. Example: with a maximum of 100 and 60
		// on the table, hovering the 50 chip leaves it unlit.
		if ((selectedChip == 0 && clickedChip > 0)
				|| (selectedChip > 0 && bottomPanel.currentBet + selectedChip > owner.clientRoom
						.getMaxBet())) {
			chip02.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight() / 4 * 0);
			chip05.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight() / 4 * 0);
			chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4 * 0);
			chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4 * 0);
			chip100.paintIcon(owner, c100, 0, 0
					- chip100.getIconHeight() / 4 * 0);
			chip500.paintIcon(owner, c500, 0, 0
					- chip500.getIconHeight() / 4 * 0);
			chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4 * 0);
		} else
			switch (selectedChip) {
			// Otherwise the hovered value lights its own chip; a value with no case, zero
			// included, leaves all chips unlit.
			case 2:
				chip02
						.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight()
								/ 4 * 1);
				chip05
						.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight()
								/ 4 * 0);
				chip10
						.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight()
								/ 4 * 0);
				chip50
						.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight()
								/ 4 * 0);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 0);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* 0);
				break;

			case 5:
				chip02
						.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight()
								/ 4 * 0);
				chip05
						.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight()
								/ 4 * 1);
				chip10
						.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight()
								/ 4 * 0);
				chip50
						.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight()
								/ 4 * 0);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 0);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* 0);
				break;
			case 10:
				chip02
						.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight()
								/ 4 * 0);
				chip05
						.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight()
								/ 4 * 0);
				chip10
						.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight()
								/ 4 * 1);
				chip50
						.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight()
								/ 4 * 0);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 0);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* 0);
				break;
			case 50:
				chip02
						.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight()
								/ 4 * 0);
				chip05
						.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight()
								/ 4 * 0);
				chip10
						.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight()
								/ 4 * 0);
				chip50
						.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight()
								/ 4 * 1);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 0);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* 0);
				break;
			case 100:
				chip02
						.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight()
								/ 4 * 0);
				chip05
						.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight()
								/ 4 * 0);
				chip10
						.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight()
								/ 4 * 0);
				chip50
						.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight()
								/ 4 * 0);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 1);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* 0);
				break;
			case 500:
				chip02
						.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight()
								/ 4 * 0);
				chip05
						.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight()
								/ 4 * 0);
				chip10
						.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight()
								/ 4 * 0);
				chip50
						.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight()
								/ 4 * 0);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 0);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 1);
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* 0);
				break;
			case 1000:
				chip02
						.paintIcon(owner, c02, 0, 0 - chip02.getIconHeight()
								/ 4 * 0);
				chip05
						.paintIcon(owner, c05, 0, 0 - chip05.getIconHeight()
								/ 4 * 0);
				chip10
						.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight()
								/ 4 * 0);
				chip50
						.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight()
								/ 4 * 0);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 0);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* 1);
				break;
			default:
				chip02.paintIcon(owner, c02, 0, 0
						- chip02.getIconHeight() / 4 * 0);
				chip05.paintIcon(owner, c05, 0, 0
						- chip05.getIconHeight() / 4 * 0);
				chip10.paintIcon(owner, c10, 0, 0
						- chip10.getIconHeight() / 4 * 0);
				chip50.paintIcon(owner, c50, 0, 0
						- chip50.getIconHeight() / 4 * 0);
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * 0);
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * 0);
				chip1k.paintIcon(owner, c1K, 0, 0
						- chip1k.getIconHeight() / 4 * 0);
				break;
			}
		c02.dispose();
		c05.dispose();
		c10.dispose();
		c50.dispose();
		c100.dispose();
		c500.dispose();
		c1K.dispose();
		// Hover lasts one paint: the value is cleared here and mouseMoved sets it again.
		selectedChip = 0;
		Graphics gcopy = g.create((int) (690 * maxWidth),
				(int) (490 * maxHeight), deal.getIconWidth(), deal
						.getIconHeight());
		// Rebet and clear share one position; at most one of them is drawn, since clear needs a
		// state other than TIE and rebet needs TIE.
		Graphics gcopy1 = g.create((int) (790 * maxWidth),
				(int) (490 * maxHeight), reBet.getIconWidth(), reBet
						.getIconHeight());

		Graphics gcopy2 = g.create((int) (790 * maxWidth),
				(int) (490 * maxHeight), clearBet.getIconWidth(), clearBet
						.getIconHeight());

		gameHistOff.paintIcon(c, g, (int) (905 * maxWidth),
				(int) (490 * maxHeight));
		// The mouse-over image replaces the plain one, because the plain draws below skip the
		// button that selectedButton names.
		if (selectedButton > 0)
			switch (selectedButton) {
			case DEAL:
				dealmo.paintIcon(owner, gcopy, 0, 0);

				break;
			case CLEAR_BET:
				clearBetmo.paintIcon(owner, gcopy2, 0, 0);
				break;
			case REBET:
				reBetmo.paintIcon(owner, gcopy1, 0, 0);
				break;
			}

		// To Update the Chips if reqd
		if (flagChipsUpdate)
			imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
					(int) (390 * maxHeight));

		// The bet figure at the right shows the dealt amount while tempCurrentBet is set,
		// otherwise the live bet.
		g.setColor(Color.BLACK);
		g.setFont(new Font("Arial", Font.BOLD, 20));
		curBetString = bottomPanel.currentBet + "";
		String winString = com.telmetro.util.Utils
				.getRoundedString(winamt);
		if (tempCurrentBet > 0)
			g.drawString(" " + tempCurrentBet, (int) (907 * maxWidth),
					(int) (365 * maxHeight));

		else
			g.drawString(" " + curBetString, (int) (907 * maxWidth),
					(int) (365 * maxHeight));
		g.setColor(Color.YELLOW);
		g.setFont(new Font("Arial", Font.BOLD, 13));

		com.telmetro.util.Utils.getRoundedString(owner.clientRoom
				.getMinBet());
		com.telmetro.util.Utils.getRoundedString(owner.clientRoom
				.getMaxBet());
		// Deal is drawn while bets can still be placed or a kept bet was restored, unless its
		// mouse-over image already sits there.
		if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
				&& (selectedButton != DEAL)) {
			deal.paintIcon(owner, gcopy, 0, 0);

		}
		gcopy.dispose();
		if ((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
				&& (selectedRouletteOption != DEAL)
				&& (selectedRouletteOption != TIE) && (selectedButton != CLEAR_BET))
			clearBet.paintIcon(owner, gcopy2, 0, 0);

		gcopy2.dispose();
		if (selectedRouletteOption == TIE && bottomPanel.tempCurrentBet > 0
				&& (selectedButton != REBET)) {

			reBet.paintIcon(owner, gcopy1, 0, 0);
		}
		gcopy1.dispose();

		// Outline of the hovered region; the cases match the region codes TIE, BANKER and PLAYER
		// and reuse findRegion's points.
		if (h_region > -1) {

			switch (h_region) {
			case 0:
				g.setColor(Color.YELLOW);
				int[] xpoints = { (int) (365 * maxWidth), (int) (501 * maxWidth),
						(int) (622 * maxWidth), (int) (686 * maxWidth),
						(int) (496 * maxWidth), (int) (302 * maxWidth) };
				int[] ypoints = { (int) (307 * maxHeight),
						(int) (331 * maxHeight), (int) (306 * maxHeight),
						(int) (366 * maxHeight), (int) (407 * maxHeight),
						(int) (366 * maxHeight) };
				Polygon poly = new Polygon(xpoints, ypoints, 6);
				g.drawPolygon(poly);
				break;
			case 1:
				g.setColor(Color.YELLOW);
				int[] xpoints1 = { (int) (630 * maxWidth),
						(int) (697 * maxWidth), (int) (725 * maxWidth),
						(int) (818 * maxWidth), (int) (785 * maxWidth),
						(int) (694 * maxWidth) };
				int[] ypoints1 = { (int) (303 * maxHeight),
						(int) (254 * maxHeight), (int) (180 * maxHeight),
						(int) (180 * maxHeight), (int) (291 * maxHeight),
						(int) (363 * maxHeight) };
				Polygon poly1 = new Polygon(xpoints1, ypoints1, 6);
				g.drawPolygon(poly1);
				break;
			case 2:
				g.setColor(Color.YELLOW);
				int[] xpoints2 = { (int) (170 * maxWidth),
						(int) (263 * maxWidth), (int) (288 * maxWidth),
						(int) (357 * maxWidth), (int) (295 * maxWidth),
						(int) (201 * maxWidth) };
				int[] ypoints2 = { (int) (179 * maxHeight),
						(int) (179 * maxHeight), (int) (250 * maxHeight),
						(int) (303 * maxHeight), (int) (362 * maxHeight),
						(int) (286 * maxHeight) };
				Polygon poly2 = new Polygon(xpoints2, ypoints2, 6);
				g.drawPolygon(poly2);
				break;
			}
		}

		// print the players cards or clear the players cards if not part
		for (int i = 0; i < players.length; i++) {
			// Each seat paints its own cards.
			if (players[i] != null)
				players[i].paint(owner, g);
		}

		// Show the player and dealer scores once the cards are dealt
		if ((!isbtnOn) && (playerScore != -1) && (dealerScore != -1)) {

			// Scores wait for the reveal to end, with isbtnOn cleared, and for both hands'
			// results.
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, 20));
			g.drawString("Player Score :" + playerScore,
					(int) (165 * maxWidth), (int) (165 * maxHeight));
			g.drawString("Dealer Score :" + dealerScore,
					(int) (715 * maxWidth), (int) (165 * maxHeight));

		}

		if ((result != null) && (!isbtnOn)) {

			// The win is shown under the bet once a result exists and the reveal has ended.
			g.setColor(Color.BLACK);
			g.setFont(new Font("Arial", Font.BOLD, 20));
			g.drawString(" " + winString, (int) (907 * maxWidth),
					(int) (415 * maxHeight));
		}
		// Requesting a repaint from inside paint queues another pass; refreshPot rebuilds the pot
		// stack and repaints the area it covers.
		owner.repaint();
		refreshPot();
	}

	/**
	 * Updates hover state only: which chip, which button and which region lie under the cursor.
	 * selectedButton and h_region are reset first, so leaving every target clears them, while
	 * selectedChip is left for paint to clear. Where targets overlap, the one tested later wins.
	 */
	public void mouseMoved(int x, int y) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		// A null cursor makes the owner use its parent's cursor.
		owner.setCursor(null);
		selectedButton = 0;
		h_region = -1;
		Rectangle r = new Rectangle((int) (260 * maxWidth),
				(int) (496 * maxHeight), chip02.getIconWidth(), chip02
						.getIconHeight() / 4);
		if (r.getBounds().contains(x, y))
			selectedChip = 2;
		r = new Rectangle((int) (320 * maxWidth), (int) (496 * maxHeight),
				chip05.getIconWidth(), chip05.getIconHeight() / 4);
		if (r.getBounds().contains(x, y))
			selectedChip = 5;

		r = new Rectangle((int) (380 * maxWidth), (int) (496 * maxHeight),
				chip10.getIconWidth(), chip10.getIconHeight() / 4);
		if (r.getBounds().contains(x, y))
			selectedChip = 10;

		r = new Rectangle((int) (450 * maxWidth), (int) (496 * maxHeight),
				chip50.getIconWidth(), chip50.getIconHeight() / 4);
		if (r.getBounds().contains(x, y))
			selectedChip = 50;
		r = new Rectangle((int) (510 * maxWidth), (int) (496 * maxHeight),
				chip100.getIconWidth(), chip100.getIconHeight() / 4);
		if (r.getBounds().contains(x, y))
			selectedChip = 100;
		r = new Rectangle((int) (580 * maxWidth), (int) (496 * maxHeight),
				chip500.getIconWidth(), chip500.getIconHeight() / 4);
		if (r.getBounds().contains(x, y))
			selectedChip = 500;

		r = new Rectangle((int) (650 * maxWidth), (int) (496 * maxHeight),
				chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
		if (r.getBounds().contains(x, y))
			selectedChip = 1000;

		// DEAL BUTTON
		r = new Rectangle((int) (690 * maxWidth), (int) (490 * maxHeight),
				deal.getIconWidth(), deal.getIconHeight());
		// Deal lights only when there is a bet and the state allows a deal, the same checks
		// mouseClicked makes before dealing.
		if (r.getBounds().contains(x, y)
				&& bottomPanel.currentBet > 0
				&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET))
			selectedButton = DEAL;

		// REBET BUTTON
		r = new Rectangle((int) (790 * maxWidth), (int) (490 * maxHeight),
				reBet.getIconWidth(), reBet.getIconHeight());
		if (r.getBounds().contains(x, y) && selectedRouletteOption == TIE
				&& bottomPanel.tempCurrentBet > 0)
			selectedButton = REBET;

		// CLEAR BUTTON
		r = new Rectangle((int) (790 * maxWidth), (int) (490 * maxHeight),
				clearBet.getIconWidth(), clearBet.getIconHeight());
		if (r.getBounds().contains(x, y)
				&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
				&& selectedRouletteOption != DEAL
				&& selectedRouletteOption != TIE)
			selectedButton = CLEAR_BET;

		int[] xpoints = { (int) (365 * maxWidth), (int) (501 * maxWidth),
				(int) (622 * maxWidth), (int) (686 * maxWidth),
				(int) (496 * maxWidth), (int) (302 * maxWidth) };
		int[] ypoints = { (int) (307 * maxHeight), (int) (331 * maxHeight),
				(int) (306 * maxHeight), (int) (366 * maxHeight),
				(int) (407 * maxHeight), (int) (366 * maxHeight) };

		// tie
		Polygon tiePoly = new Polygon(xpoints, ypoints, 6);

		int[] xpoints1 = { (int) (630 * maxWidth), (int) (697 * maxWidth),
				(int) (725 * maxWidth), (int) (818 * maxWidth),
				(int) (785 * maxWidth), (int) (694 * maxWidth) };
		int[] ypoints1 = { (int) (303 * maxHeight), (int) (254 * maxHeight),
				(int) (180 * maxHeight), (int) (180 * maxHeight),
				(int) (291 * maxHeight), (int) (363 * maxHeight) };

		// banker
		Polygon bankerPoly = new Polygon(xpoints1, ypoints1, 6);

		int[] xpoints2 = { (int) (170 * maxWidth), (int) (263 * maxWidth),
				(int) (288 * maxWidth), (int) (357 * maxWidth),
				(int) (295 * maxWidth), (int) (201 * maxWidth) };
		int[] ypoints2 = { (int) (179 * maxHeight), (int) (179 * maxHeight),
				(int) (250 * maxHeight), (int) (303 * maxHeight),
				(int) (362 * maxHeight), (int) (286 * maxHeight) };

		Polygon playerPoly = new Polygon(xpoints2, ypoints2, 6);

		// Regions highlight only while a chip is chosen, since a click without one places no bet.
		if (playerPoly.contains(x, y) && clickedChip > 0)
			h_region = PLAYER;

		if (bankerPoly.contains(x, y) && clickedChip > 0)
			h_region = BANKER;

		if (tiePoly.contains(x, y) && clickedChip > 0)
			h_region = TIE;
		owner.repaint();

	}

	public void mousePressed(MouseEvent m) {
		if (m.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * Handles a click by choosing a chip, pressing clear, opening history, pressing rebet or deal,
	 * and betting on a region with the chosen chip. These steps only record state;
	 * doSelectedAction at the end carries out clear, rebet and deal. While a server chip update
	 * waits, all of it is skipped and only the refresh icon responds.
	 */
	public void mouseClicked(int x, int y) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		if (!flagChipsUpdate) {
			Rectangle r = new Rectangle((int) (897 * maxWidth),
					(int) (406 * maxHeight), (int) (69 * maxWidth),
					(int) (51 * maxHeight));
			// check which chip was clicked for play
			r = new Rectangle((int) (260 * maxWidth), (int) (496 * maxHeight),
					chip02.getIconWidth(), chip02.getIconHeight() / 4);
			if (r.getBounds().contains(x, y))
				clickedChip = 2;
			r = new Rectangle((int) (320 * maxWidth), (int) (496 * maxHeight),
					chip05.getIconWidth(), chip05.getIconHeight() / 4);
			if (r.getBounds().contains(x, y))
				clickedChip = 5;

			r = new Rectangle((int) (380 * maxWidth), (int) (496 * maxHeight),
					chip10.getIconWidth(), chip10.getIconHeight() / 4);
			if (r.getBounds().contains(x, y))
				clickedChip = 10;

			r = new Rectangle((int) (450 * maxWidth), (int) (496 * maxHeight),
					chip50.getIconWidth(), chip50.getIconHeight() / 4);
			if (r.getBounds().contains(x, y))
				clickedChip = 50;
			r = new Rectangle((int) (510 * maxWidth), (int) (496 * maxHeight),
					chip100.getIconWidth(), chip100.getIconHeight() / 4);
			if (r.getBounds().contains(x, y))
				clickedChip = 100;
			r = new Rectangle((int) (580 * maxWidth), (int) (496 * maxHeight),
					chip500.getIconWidth(), chip500.getIconHeight() / 4);
			if (r.getBounds().contains(x, y))
				clickedChip = 500;

			r = new Rectangle((int) (650 * maxWidth), (int) (496 * maxHeight),
					chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
			if (r.getBounds().contains(x, y))
				clickedChip = 1000;
			// clear bet button
			r = new Rectangle((int) (790 * maxWidth), (int) (490 * maxHeight),
					clearBet.getIconWidth() - 8, clearBet.getIconHeight());

			// Clear is accepted only when it is drawn: a bet is on the table or restored, no deal
			// is pending, and the reveal has ended.
			if (r.getBounds().contains(x, y)
					&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
					&& selectedRouletteOption != DEAL
					&& selectedRouletteOption != TIE && !isbtnOn) {
				selectedRouletteOption = CLEAR_BET;
				tempCurrentBet = 0;

			}

			// to show game history based on User Action
			r = new Rectangle((int) (905 * maxWidth), (int) (490 * maxHeight),
					gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			if (r.getBounds().contains(x, y)) {
				// Opens the history with complete rows only.
				new GameHistory(owner.clientRoom, gameHistDisplayString);
			}

			// rebet button
			r = new Rectangle((int) (790 * maxWidth), (int) (490 * maxHeight),
					reBet.getIconWidth() - 8, reBet.getIconHeight());
			// Rebet needs the after-deal state TIE, a kept bet, and the reveal to be over.
			if (r.getBounds().contains(x, y)
					&& selectedRouletteOption == TIE
					&& bottomPanel.tempCurrentBet > 0 && !isbtnOn) {

				// Rebet first returns any bet already on the table to the balance, then takes the
				// kept bet from it. Example: a balance of 80 with 20 on the table and a kept bet
				// of 50 becomes 100, then 50, and the table holds the kept regions and stacks with
				// a bet of 50.
				if ((bottomPanel.tempCurrentBet) <= players[0].getPlayerChips()) {
					tempCurrentBet = 0;
					selectedRouletteOption = REBET;
					if (bottomPanel.currentBet > 0) {
						tot_amt_in_game = players[0].getPlayerChips()
								+ bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
					}
					bettingRegions = tempbettingRegions;

					playerBetChips = tempplayerBetChips;
					bottomPanel.currentBet = bottomPanel.tempCurrentBet;
					tot_amt_in_game = players[0].getPlayerChips()
							- bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					// After this the kept bet is gone until doBaccarat stores the next one, and
					// rebet is no longer offered because tempCurrentBet is zero.
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
				}

				else {
					// When the balance cannot cover the kept bet, the state moves to CLEAR_BET, so
					// doSelectedAction clears the table and returns to NEW_GAME.
					JOptionPane.showMessageDialog(owner,
							"Insufficient funds for repeating the previous bet");
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet = 0.0;

				}

			}

			// deal button
			r = new Rectangle((int) (685 * maxWidth), (int) (490 * maxHeight),
					deal.getIconWidth() - 8, deal.getIconHeight());
			// Deal needs a bet on the table; it sets isbtnOn at once, which blocks further betting
			// clicks until the reveal ends, and keeps the bet amount for display.
			if (r.getBounds().contains(x, y)
					&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
					&& !isbtnOn) {
				if (bottomPanel.currentBet > 0) {

					isbtnOn = true;
					selectedRouletteOption = DEAL;
					tempCurrentBet = bottomPanel.currentBet;

				} else {
					JOptionPane.showMessageDialog(owner,
							"Please place the bet");

				}

			}

			// betting
			_cat.debug(x
					+ " "
					+ y
					+ " PLAYER BET SIZE "
					+ playerBets.size());

			// Betting: the chosen chip goes to the region clicked, if any.
			int k_region = -1;
			k_region = findRegion(x, y);

			// A chip worth more than the balance is refused, except on a popup click, which
			// removes a bet and needs no funds.
			if (clickedChip > players[0].getPlayerChips() && clickedChip > 0
					&& k_region != -1 && !isPopUp) {

				JOptionPane.showMessageDialog(null,
						"You do not have enough chips to play");

			} else if ((clickedChip > 0)
					&& (bottomPanel.currentBet + clickedChip <= 1000 || isPopUp)
					&& (k_region != -1) && !isbtnOn) {
				// A normal click moves the chip value from the balance to the bet. Example:
				// balance 100, bet 0 and a 10 chip on the player region give balance 90, bet 10
				// and bettingRegions {2: 10.0}; a second click gives 80, 20 and {2: 20.0}. The cap
				// of 1000 on the running bet is checked in the condition above and skipped for
				// popup clicks.
				if (!isPopUp) {
					bottomPanel.currentBet = bottomPanel.currentBet
							+ clickedChip;
					tot_amt_in_game = players[0].getPlayerChips()
							- clickedChip;
					players[0].setPlayerChips(tot_amt_in_game);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}

				boolean presentflag = false;
				double oldValue = 0;

				// A popup click on an empty region adds nothing; only the state is set.
				if (bettingRegions.get(k_region) == null) // no chip present
				{
					if (!isPopUp)
						bettingRegions.put(k_region, 0.00 + clickedChip);
					selectedRouletteOption = NEW_GAME;
				} else // so old key present
				{
					oldValue = ((Double) bettingRegions.get(k_region))
							.doubleValue();
					if (!isPopUp) {
						bettingRegions.put(k_region, oldValue + clickedChip);
						selectedRouletteOption = NEW_GAME;
					} else {
						// A popup click sets the region's total to zero, returns that amount to
						// the balance and takes it off the bet. Example: region 1 holds 25 of a 40
						// bet; afterwards it holds 0.0, the bet is 15 and the balance is 25
						// higher. The key stays in the map with a zero total.
						bettingRegions.put(k_region, oldValue - oldValue);
						bottomPanel.currentBet = bottomPanel.currentBet
								- oldValue;
						tot_amt_in_game = players[0].getPlayerChips()
								+ oldValue;
						players[0].setPlayerChips(tot_amt_in_game);
					}
					presentflag = true;
				}

				// Any bet change drops the dealt amount, so paint shows the live bet again.
				tempCurrentBet = 0;

				// rebuild the chip stacks of every betting region
				Iterator it = bettingRegions.keySet().iterator();
				// Keys are boxed Integers and values Doubles, as put above; each total is turned
				// into one column of chips at the region's skin point scaled to the screen.
				int region_key = -1;
				while (it.hasNext()) {
					region_key = ((Integer) it.next()).intValue();
					playerBetChips[region_key] = Chip
							.MoneyToOneColumnChips(
									((Double) bettingRegions
											.get(region_key)).doubleValue(),
									(int) (maxWidth * BaccaratRoomSkin.region_coords[region_key][0]),
									(int) (maxHeight * BaccaratRoomSkin.region_coords[region_key][1]),
									skin.getChips(), owner);

				}
			}

			else if (clickedChip <= 0 && k_region != -1) {
				JOptionPane.showMessageDialog(null,
						"Play Select the Chip");

			} else if (bottomPanel.currentBet + clickedChip > 1000
					&& (k_region != -1)) {
				// Over the 1000 cap, for example a bet of 995 with a 10 chip gives 1005.
				JOptionPane
						.showMessageDialog(null,
								"Play amount should be less than 1000");

			}
		}

		// Chip value refresh icon
		Rectangle r = null;
		// setMaxAll sets isMaximized, so after the full constructor the scaled box, matching where
		// paint draws the icon, is the one tested.
		if (isMaximized) {
			r = new Rectangle((int) (10 * maxWidth), (int) (390 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(150, 532, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(x, y)) {
			System.out.println(new StringBuilder("value -- ").append(
					newValueChips).toString());
			// Applies the server's chip count less the bet on the table, since that bet was
			// already taken from the balance. Example: a count of 500 with 20 on the table shows
			// 480.
			if (flagChipsUpdate) {
				flagChipsUpdate = false;

				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;

			}
		}

		owner.repaint();
		// Runs after every click on whatever state the steps above left; for NEW_GAME and REBET it
		// clears the hands each time.
		doSelectedAction();
		// Reset after use, so only the click that follows a popup press counts as one.
		isPopUp = false;
	}

	/**
	 * Carries out the current state. DEAL sends the bet to the server, moves to TIE and starts the
	 * response watchdog; CLEAR_BET empties the bets, refunds the table bet and returns to
	 * NEW_GAME; REBET and NEW_GAME clear both hands, scores, result and win icon. Other states,
	 * such as TIE, only repaint. Called from mouseClicked, keyPressed and, through mouseClicked,
	 * doBettingWin.
	 */
	public void doSelectedAction() {
		BaccaratPlayAction ba = null;
		switch (selectedRouletteOption) {
		case DEAL:

			// The play action carries the total bet and the per-region amounts.
			ba = new BaccaratPlayAction(135, 0, bottomPanel.currentBet,
					this.bettingRegions);
			tot_amt_in_game = players[0].getPlayerChips()
					- bottomPanel.currentBet;
			// TIE is the after-deal state: clear is hidden, and rebet is offered once a kept bet
			// exists.
			selectedRouletteOption = TIE;
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();

			// The watchdog reads flagResponseAwaited and msgSentTime, so both are set before it
			// starts.
			Thread t = new Thread(new MonitorThread());
			t.start();
			break;

		case CLEAR_BET:

			bettingRegions.clear();
			// The table bet goes back to the balance before the bet is zeroed; swapping these two
			// steps would lose it. Example: a balance of 70 with 30 on the table ends at 100 with
			// a bet of 0.
			playerBetChips = new Chip[175][];
			this.selectedChip = 0;
			result = null;
			winamt = 0;
			selectedRouletteOption = NEW_GAME;
			tot_amt_in_pocket = players[0].getPlayerChips()
					+ bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			bottomPanel.currentBet = 0;
			tot_amt_in_bet = 0;
			break;

		case REBET:
			result = null;
			winamt = 0;
			// Clearing the cards and setting scores to -1 readies the seats for the next deal
			// while the restored bets stay.
			players[0].clearCards();
			players[1].clearCards();
			players[0].baccarat_player_score = -1;
			players[1].baccarat_player_score = -1;
			players[0].setBaccaratPlayerWinIcon(null);
			break;

		case NEW_GAME:

			result = null;
			winamt = 0;
			players[0].clearCards();
			players[1].clearCards();
			players[0].baccarat_player_score = -1;
			players[1].baccarat_player_score = -1;
			players[0].setBaccaratPlayerWinIcon(null);
			break;
		}
		// Only DEAL builds an action, so only a deal reaches the server; the send is followed by a
		// BettingAction for the same id and bet, queued to the event thread.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			EventQueue.invokeLater(new ForHaveFoldAction(ba.getId(), 0, ba
					.getBet(), false));

		}

		owner.repaint();
	}

	/**
	 * Applies one result message. The server sends one per side: target 0 for the player hand and
	 * target 1 for the dealer hand. The player message opens a history row and stores c; the
	 * dealer message stores c1, finishes the row, adds to the totals and runs the card reveal.
	 * Each message with a result sets that side's score, keeps the bet for rebet and empties the
	 * table, while a message with a null result only carries a new chip count.
	 */
	public void doBaccarat(Action action) {

		if (action instanceof BaccaratResultAction) {
			BaccaratResultAction rra = (BaccaratResultAction) action;
			roulette = rra.getBaccarat();
			result = rra.getBaccaratResult();
			winamt = rra.getWinAmt();

			// The chip count waits behind flagChipsUpdate until the player clicks the refresh
			// icon, and the action's own flag is reset.
			if (rra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = ((BaccaratResultAction) action).getChips();
				((BaccaratResultAction) action).setResultNullFlag(false);
				return;
			}

			boolean repeatFlag = false;
			String temp = "";
			String temp2 = "";
			if (result != null) {
				// Stops the watchdog at its next check.
				flagResponseAwaited = false;
				if (rra.getTarget() == 0)
					gameHistString = gameHistString
							+ "<tr><td width='8%' height='69'>"
							+ (++gameNo)
							+ "</td>"
							+ "<td width='25%' height='1'>"
							+ rra.getHandId()
							+ "</td>";
				// Placeholder arrays let the null check below pass before both sides have arrived;
				// each message overwrites only its own side.
				if (c == null)
					c = new Card[1];
				if (c1 == null)
					c1 = new Card[1];

				if (rra.getTarget() == 0) {
					c = rra.getCards();
				}
				if (rra.getTarget() == 1) {
					c1 = rra.getCards();
				}
				playerNo = rra.getTarget();

				ClientPlayerController player = players[playerNo];
				if ((c != null) && (c1 != null)) {
					for (int i = 0; i < c.length; i++) {
						if (rra.getTarget() == 0) {
							temp = temp + c[i] + ",";
						}
					}
					for (int i = 0; i < c1.length; i++)
						if (rra.getTarget() == 1) {
							temp2 = temp2 + c1[i] + ",";
						}
					// The reveal runs on this thread: run sleeps 400 ms per card of each hand plus
					// 500 ms, so a 3-card and a 2-card hand hold it about 2.5 seconds.
					if (rra.getTarget() == 1) {
						anim.setVisible(true);
						anim.run();
					}

				}

				// substring drops the trailing comma, which requires at least one card in the
				// hand.
				if (rra.getTarget() == 0) {
					gameHistString = gameHistString
							+ "<td width='10%' height='1'>"
							+ temp.substring(0, temp.length() - 1)
							+ "&nbsp;</td>";

				}

				// Hand ids above 1 update the stored id and the window title.
				if (rra.getHandId() > 1) {

					setHandId(rra.getHandId());
					owner.updateTitle();
				}
				if (rra.getTarget() == 1) {

					gameHistString = gameHistString
							+ "<td width='10%' height='1'>"
							+ temp2.substring(0, temp2.length() - 1)
							+ "&nbsp;</td>";

					// The bet cell uses bottomPanel.tempCurrentBet, the amount kept when the
					// player message arrived.
					gameHistString = gameHistString
							+ "<td width='10%' height='1'>"
							+ bottomPanel.tempCurrentBet + "&nbsp;</td>";
					gameHistString = gameHistString + "<td height='1'>"
							+ winamt + "&nbsp;</td></tr>";

					totalBet = totalBet + bottomPanel.tempCurrentBet;
					totalWin = totalWin + winamt;
					// Only now does the history window see the new row.
					gameHistDisplayString = gameHistString;
				}

				// To update the Scores of Player & Dealer
				player.baccarat_player_score = rra.getScore();

				if (rra.getTarget() == 0)
					playerScore = player.baccarat_player_score;
				if (rra.getTarget() == 1) {
					dealerScore = player.baccarat_player_score;
					System.out
							.println(" ++++++++++++++++++++++dddddddddddddddd  "
									+ dealerScore);
				}

				// Keeps the bet for rebet. Because currentBet is set to zero just below, only the
				// first result message of a hand takes the snapshot; the dealer message finds it
				// at zero and leaves the kept bet alone.
				if (bottomPanel.currentBet > 0) {
					tempbettingRegions = (HashMap) bettingRegions.clone();
					bottomPanel.tempCurrentBet = bottomPanel.currentBet;
					tempplayerBetChips = playerBetChips;

				}

				bettingRegions = new java.util.HashMap();
				bottomPanel.currentBet = 0;
				// Three entries suffice because findRegion yields only region codes 0 to 2.
				playerBetChips = new Chip[3][];

				// The server's chip count is held here and applied by CardAnim at the end of the
				// reveal.
				tot_amt_in_game = ((BaccaratResultAction) action).getChips();
			}
			tot_amt_in_pocket = players[0].getPlayerChips();
			update();

		}
	}

	/**
	 * Shows the outcome of a hand. After bets are moved to the centre, a negative target only
	 * refreshes the pot; otherwise a "win" or "push" message sets the local player's icon and
	 * plays the win sound, and any other message sets no icon. The closing mouseClicked(0, 0) hits
	 * no button, chip or region, so it only repaints, runs doSelectedAction for the current state
	 * and resets isPopUp.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;

		moveAllBetsToCenterNow();

		if (action.getTarget() < 0) {

			refreshPot();
			return;
		}

		else {
			ClientPlayerController pl = players[action.getTarget()];
			_cat.debug("PLAYER = " + pl.getPlayerName());

			if (wa.getWinMsg().equals("win")) {
				players[0].setBaccaratPlayerWinIcon(skin.getPlayerWinIcon());
				owner.tryPlayEffect(SoundManager.WIN);

			}

			else if (wa.getWinMsg().equals("push")) {
				players[0].setBaccaratPlayerWinIcon(skin.getPlayerPushIcon());
				owner.tryPlayEffect(SoundManager.WIN);

			}

			refreshPot();

			mouseClicked(0, 0);
			return;

		}
	}

	/**
	 * Rebuilds the pot's chip column from pot at the skin's heap place and repaints both the old
	 * and the new area, so chips that vanish are erased and new ones are drawn.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToOneColumnChips(pot, skin.getHeapPlace().x, skin
				.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	/**
	 * Wraps a BettingAction for the event thread; the seat passed in is shifted by one, so seat 0
	 * becomes target 1.
	 */
	class ForHaveFoldAction implements Runnable {
		BettingAction ba;

		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {
			ba = new BettingAction(id, tabget + 1, bet, isAllIn);
			ba.setGuid(bottomPanel.guid);
		}

		public void run() {

			bottomPanel.clientCasinoController.haveBetAction(ba);
		}
	}

	/**
	 * Lets a timer task do its work on the event thread: fired on the timer thread it requeues
	 * itself with invokeLater, and on the event thread it calls doRun.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();

		public void run() {
			if (!EventQueue.isDispatchThread()) {
				EventQueue.invokeLater(this);
			} else {
				doRun();
			}
		}
	};

	public void doGameStart() {
	}

	/**
	 * Keeps the previous id in oldHandId before replacing it, then repaints only the 100 by 40
	 * strip at the top-left.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0, 0, 100, 40);
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;

	}

	/**
	 * Sets the waiting and proceeded flags to the same value.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	/**
	 * True when no cards are moving.
	 */
	public boolean readyToAction() {
		return movingCards.isEmpty();
	}

	/**
	 * A List that delegates to a Vector and tells the listener when a removal leaves it empty:
	 * after clear, remove by index or object, and retainAll it calls serverMessageReceived(null)
	 * if the list is empty. Adds, sets and removeAll do not notify, nor do changes made through
	 * iterator or subList views.
	 */
	class ListWithPoster implements List {
		List list;
		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener) {
			list = new Vector();
			this.listener = listener;
		}

		public int size() {
			return list.size();
		}

		public void clear() {
			list.isEmpty();
			list.clear();
			check();
		}

		public boolean isEmpty() {
			return list.isEmpty();
		}

		public Object[] toArray() {
			return list.toArray();
		}

		public Object get(int index) {
			return list.get(index);
		}

		public Object remove(int index) {
			Object object = list.remove(index);
			check();
			return object;
		}

		public void add(int index, Object element) {
			list.add(index, element);
		}

		public int indexOf(Object o) {
			return list.indexOf(o);
		}

		public int lastIndexOf(Object o) {
			return list.lastIndexOf(o);
		}

		public boolean add(Object o) {
			return list.add(o);
		}

		public boolean contains(Object o) {
			return list.contains(o);
		}

		public boolean remove(Object o) {
			boolean b = list.remove(o);
			check();
			return b;
		}

		public boolean addAll(int index, Collection c) {
			return list.addAll(index, c);
		}

		public boolean addAll(Collection c) {
			return list.addAll(c);
		}

		public boolean containsAll(Collection c) {
			return list.containsAll(c);
		}

		public boolean removeAll(Collection c) {
			return list.removeAll(c);
		}

		public boolean retainAll(Collection c) {
			boolean b = list.retainAll(c);
			check();
			return b;
		}

		public Iterator iterator() {
			return list.iterator();
		}

		public List subList(int fromIndex, int toIndex) {
			return list.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator() {
			return list.listIterator();
		}

		public ListIterator listIterator(int index) {
			return list.listIterator(index);
		}

		public Object set(int index, Object element) {
			return list.set(index, element);
		}

		public Object[] toArray(Object[] a) {
			return list.toArray(a);
		}

		/**
		 * The listener receives null as the message whenever the list is found empty.
		 */
		private void check() {
			if (list.isEmpty()) {
				listener.serverMessageReceived(null);
			}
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

	/**
	 * Returns 128 when the owner has no seat number or that seat is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if ((playerNo >= 0) && (this.players[playerNo] != null)) {
			return players[playerNo].getPlayerState();
		}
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

	/**
	 * Resets the wait for a server reply: stops the watchdog, allows input again and hides scores
	 * until both hands are dealt anew.
	 */
	public void clearWaitingList() {
		flagResponseAwaited = false;
		isbtnOn = false;
		dealerScore = -1;
		playerScore = -1;

	}

	/**
	 * Watchdog started with each deal. It checks once a second while flagResponseAwaited is set;
	 * when more than 15 seconds have passed since msgSentTime it shows a dialog, waits a second
	 * and ends the program with System.exit. It returns as soon as the flag is cleared by a result
	 * or by clearWaitingList.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			while (flagResponseAwaited) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception ee) {
					ee.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 15000) {
					JOptionPane
							.showMessageDialog(new JFrame(),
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
	 * Component that reveals the hands card by card: run counts loop and loop1 up over time, and
	 * paint draws that many cards of each hand from the shared cards sheet.
	 */
	public class CardAnim extends JComponent {
		int x = 0, x1 = 20, xx = 0;

		public void paint(Graphics g) {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w / 1000;
			double maxHeight = h / 581;

			Graphics gcopy = null;
			// Player cards start at layout x 284 and dealer cards at 578, each card 20 units right
			// of the last, so the cards overlap.
			if (c != null) {
				x = 284;
				for (int i = 0; i < loop; i++) {
					gcopy = g.create((int) (x * maxWidth),
							(int) (126 * maxHeight),
							(int) (CARD_OPEN_WIDTH * maxWidth),
							(int) (CARD_OPEN_HEIGHT * maxHeight));
					if (i <= c.length - 1) {
						// The sheet is a grid of card cells: getRank picks the column and getSuit
						// the row, and the negative offset slides the sheet so that cell falls
						// inside the clip. Example: rank 0 and suit 1 give column 8 and row 3, so
						// at scale 1 the sheet is drawn at (-432, -234).
						openIcon
								.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH
										* getRank(c[i].getRank()) * maxWidth),
										(int) (-CARD_OPEN_HEIGHT
												* getSuit(c[i].getSuit()) * maxHeight));
					}
					gcopy.dispose();
					x += x1;

				}
				xx = 578;

				for (int i = 0; i < loop1; i++) {

					gcopy = g.create((int) (xx * maxWidth),
							(int) (126 * maxHeight),
							(int) (CARD_OPEN_WIDTH * maxWidth),
							(int) (CARD_OPEN_HEIGHT * maxHeight));
					openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH
							* getRank(c1[i].getRank()) * maxWidth),
							(int) (-CARD_OPEN_HEIGHT * getSuit(c1[i].getSuit()) * maxHeight));
					gcopy.dispose();
					xx += x1;

				}

			}

		}

		/**
		 * Counts loop up to c.length, one card every 400 ms, then loop1 up to c1.length, repaints,
		 * and after another 500 ms ends the reveal by clearing isbtnOn and applying the stored
		 * balance. Both c and c1 must be non-null.
		 */
		public void run() {
			x = 0;
			xx = 0;

			loop = 0;
			loop1 = 0;
			while (loop < c.length) {
				try {
					Thread.sleep(400);
				} catch (InterruptedException e) {
				}
				loop++;
			}

			System.out
					.println("/////////////////////////////////////////   "
							+ loop);

			// Deal the dealer cards

			while (loop1 < c1.length) {
				try {
					Thread.sleep(400);
				} catch (InterruptedException e) {
				}
				loop1++;
			}

			System.out
					.println("/////////////////////////////////////////   "
							+ loop1);

			owner.repaint();

			try {
				Thread.sleep(500);
				isbtnOn = false;
				players[0].setPlayerChips(tot_amt_in_game);
			} catch (InterruptedException e) {
			}

		}
	}

	/**
	 * Maps a rank to a column of the cards sheet: ranks 0 to 8 run backwards to columns 8 to 0,
	 * and 9 to 12 to columns 12 to 9. Example: 3 gives 5 and 10 gives 11; any other rank gives -1.
	 */
	public int getRank(int rank) {
		if (rank >= 0 && rank <= 8) {
			return (8 - rank);
		}

		else if (rank >= 9 && rank <= 12) {
			return (12 - rank + 9);
		}

		else {
			return -1;
		}

	}

	/**
	 * Maps a suit to a row of the cards sheet by sending 1, 2 and 3 to 3, 1 and 2; any other
	 * value, 0 included, is its own row.
	 */
	public int getSuit(int suit) {
		switch (suit) {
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

	/**
	 * Scales every icon from its layout size to the screen and marks the model as maximised. paint
	 * and the hit tests read these sizes back through getIconWidth and getIconHeight, so a chip
	 * image must keep its four-frame height of 150 units for the quarter clips to line up.
	 */
	private void setMaxAll() {
		// SETTING THE DIMENSION
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		// The cards sheet is scaled by the same factors as the card cells CardAnim cuts from it.
		openIcon.setImage(openIcon.getImage().getScaledInstance(
				(int) (openIcon.getIconWidth() * maxWidth),
				(int) (openIcon.getIconHeight() * maxHeight),
				Image.SCALE_SMOOTH));

		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

		// to resize the icons
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
				(int) (79 * maxWidth), (int) (35 * maxHeight),
				Image.SCALE_SMOOTH));
		deal.setImage(deal.getImage().getScaledInstance((int) (74 * maxWidth),
				(int) (37 * maxHeight), Image.SCALE_SMOOTH));
		reBet.setImage(reBet.getImage().getScaledInstance(
				(int) (74 * maxWidth), (int) (37 * maxHeight),
				Image.SCALE_SMOOTH));
		douBle.setImage(douBle.getImage().getScaledInstance(
				(int) (74 * maxWidth), (int) (37 * maxHeight),
				Image.SCALE_SMOOTH));

		clearBet.setImage(clearBet.getImage().getScaledInstance(
				(int) (74 * maxWidth), (int) (37 * maxHeight),
				Image.SCALE_SMOOTH));

		dealmo.setImage(dealmo.getImage().getScaledInstance(
				(int) (74 * maxWidth), (int) (37 * maxHeight),
				Image.SCALE_SMOOTH));
		reBetmo.setImage(reBetmo.getImage().getScaledInstance(
				(int) (74 * maxWidth), (int) (37 * maxHeight),
				Image.SCALE_SMOOTH));

		douBlemo.setImage(douBlemo.getImage().getScaledInstance(
				(int) (74 * maxWidth), (int) (37 * maxHeight),
				Image.SCALE_SMOOTH));
		clearBetmo.setImage(clearBetmo.getImage().getScaledInstance(
				(int) (74 * maxWidth), (int) (37 * maxHeight),
				Image.SCALE_SMOOTH));
		chip02.setImage(chip02.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (150 * maxHeight),
				Image.SCALE_SMOOTH));

		chip05.setImage(chip05.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (150 * maxHeight),
				Image.SCALE_SMOOTH));

		chip10.setImage(chip10.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (150 * maxHeight),
				Image.SCALE_SMOOTH));

		chip50.setImage(chip50.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (150 * maxHeight),
				Image.SCALE_SMOOTH));
		chip100.setImage(chip100.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (150 * maxHeight),
				Image.SCALE_SMOOTH));

		chip500.setImage(chip500.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (150 * maxHeight),
				Image.SCALE_SMOOTH));
		chip1k.setImage(chip1k.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (150 * maxHeight),
				Image.SCALE_SMOOTH));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));

		isMaximized = true;

	}

	/**
	 * Ratios of ClientRoom's screen size to the configured defaults, width first; unlike the rest
	 * of this class, it uses neither the 1000 by 581 layout nor the Toolkit size.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	/**
	 * Passes the maximised flag to the player model.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Keyboard versions of the buttons: Enter deals, or repeats the kept bet after a hand; C
	 * clears; Escape asks whether to leave. They use the same checks as mouseClicked without the
	 * hit tests, and all are ignored while a server chip update waits.
	 */
	public void keyPressed(KeyEvent e) {

		if (!flagChipsUpdate) {
			if (KeyEvent.VK_ENTER == e.getKeyCode()) {
				if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
						&& !isbtnOn) {
					if (bottomPanel.currentBet > 0) {

						isbtnOn = true;
						selectedRouletteOption = DEAL;
						tempCurrentBet = bottomPanel.currentBet;

					} else {
						JOptionPane.showMessageDialog(owner,
								"Please place the bet");

					}

				}
				// Tested after the deal branch, which moves the state to DEAL and never to TIE, so
				// one Enter press cannot both deal and rebet.
				if (selectedRouletteOption == TIE
						&& bottomPanel.tempCurrentBet > 0 && !isbtnOn) {

					if ((bottomPanel.tempCurrentBet) <= players[0]
							.getPlayerChips()) {
						tempCurrentBet = 0;
						selectedRouletteOption = REBET;
						if (bottomPanel.currentBet > 0) {
							tot_amt_in_game = players[0].getPlayerChips()
									+ bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
						}
						bettingRegions = tempbettingRegions;
						playerBetChips = tempplayerBetChips;
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;
						tot_amt_in_game = players[0].getPlayerChips()
								- bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
						tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0;
						tempplayerBetChips = null;
					}

					else {
						JOptionPane
								.showMessageDialog(owner,
										"Insufficient funds for repeating the previous bet");
						selectedRouletteOption = CLEAR_BET;
						tot_amt_in_bet = 0.0;

					}

				}

				// Enter always ends in doSelectedAction, which sends the deal or clears the hands
				// for the new state.
				doSelectedAction();
			}
			if ((KeyEvent.VK_C == e.getKeyCode())) {
				if ((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
						&& selectedRouletteOption != DEAL
						&& selectedRouletteOption != TIE && !isbtnOn) {
					selectedRouletteOption = CLEAR_BET;
					tempCurrentBet = 0;

				}
				doSelectedAction();
			}

			if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {
				int ans = JOptionPane.showConfirmDialog(owner,
						"Do you want to leave", "Leave",
						JOptionPane.YES_NO_OPTION);
				if (ans == JOptionPane.YES_OPTION) {
					owner.tryExit();
					return;
				}
			}

		}

		owner.repaint();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

}
