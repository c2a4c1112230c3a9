/*
 * Runs the client side of a Kati betting table in three modes: a lobby list of tables, a table
 * view with sixteen seats, and a showdown screen that animates the OUT and IN cards. Server
 * results reach doKati, which rewrites mostly static state: own seat, dealer and kati seats,
 * per-seat player details, cards, timer and winner. paint reads that state on every frame, then
 * sleeps and calls repaint again, so its frame counters drive the animations. Mouse handlers, key
 * handlers and the two amount fields turn input into bet fields, and doSelectedAction packs them
 * into a KatiPlayAction with code 136, 137 or 138 and sends it through bottomPanel. A ClockThread
 * counts _counterMoves down once a second, and the constructor must finish first because it builds
 * the scaled hit areas, posUsed and the avatars.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.KatiPlayAction;
import com.norbetro.actions.KatiResultAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Most game state sits in static fields, so every instance in the process shares it; initGame
 * resets the per-game part and clearWaitingList resets the table session.
 */
public class ClientKatiModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientKatiModel.class.getName());

	/**
	 * These are the values of selectedVPOption that doSelectedAction switches on: SITIN_OBS,
	 * SITIN_PLR, PLAY and LIST build a message, NG only clears cards, and RELOADCHIPS has no case
	 * there.
	 */
	private static final int NG = 101; // new Game
	private static final int SITIN_OBS = 102; // sit in as observer
	private static final int SITIN_PLR = 103; // sit in as active
	private static final int PLAY = 104; // send a play move to server
	private static final int LIST = 110; // request the table list
	private static final int RELOADCHIPS = 111; // reload chips

	/** KATI OPTIONs **/
	public static final int JOIN = 104;
	/**
	 * JOIN, BACK and MOVE are hover values that mouseMoved stores in mouseoverVPOption; JOIN
	 * shares the number 104 with PLAY, but the two live in different fields and are never compared
	 * with each other.
	 */
	public static final int BETOUT = 105;
	public static final int BETIN = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;

	/**
	 * Both flags switch on overlays that paint draws on top of everything: the previous-cards grid
	 * and the list of IN players; doKati clears both when a showdown cycle starts.
	 */
	public boolean flagPrevCards = false;
	public boolean flagInPlayers = false;

	/**
	 * HTML shown by GameRules when the rules icon at the lower right of the table view is clicked.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "	<tr>"
			+ "<td colspan='5' valign='top'><br />"
			+ "<h1><font color = '#CD8500'><u><i>KATI</i></u></font></h1>"
			+ "<p><font color = '#FFFFFF'>Click on Join to sit on a table. The player who is KATI player gets first chance to place OUT bets. After the Kati player's time period elapses, other players get chance to place OUT bets. The player marked Dealer gets first chance to place IN bets. After the time period elapses for Dealer, all the players get chance to place IN bets. For placing OUT bet, right click on the bet box of your box and enter amount. Then click on OUT to send request to server. For making an IN bet, there are 2 choices. You can click on IN All button of that player and an attempt will be made to match all the OUT bet of that player. If you want to place a partial IN amt, right click on bet box of that player, enter amount and then click on IN bet button. For players who want to match all the outstanding OUT bets, there is an option on the far left corner. click on the box showing total out bets and an attempt will be made to match all the outstanding bets in one go. Once the total timer expires for session, a result window will open that will show the cards that go to IN or OUT segments. If the KATI card comes, the game is declared over and payments are made to the winners. If the KATI card doesn't come, then the next betting session is initiated. The cycle continues till the game gets over. For a bet amount of 100, if a player wins, he gets 198.</font></p>"
			+ "</table>";
	private ClientCasinoView view = null;

	protected KatiRoomSkin skin;

	/**
	 * Chooses the request doSelectedAction builds; mouseClicked and keyPressed set it to -1 at the
	 * start of each event, so a stale choice is never resent.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Set to true by doSelectedAction whenever a request goes out and back to false by doKati on
	 * any result other than a kick notice; while it is true, mouseClicked ignores every lobby,
	 * table and bet click.
	 */
	static volatile boolean flagResponseAwaited = false;

	/**
	 * Hover value from mouseMoved that makes paint draw the _mo variant of the Join or Back image;
	 * -1 means nothing is hovered.
	 */
	protected int mouseoverVPOption = -1;
	/**
	 * Written only when the refresh-chips icon is clicked, as the server's chip value minus the
	 * bet shown in the bottom panel.
	 */
	public double tot_amt_in_game = 0;
	public String player_name = "";

	private String gameHistString = "";
	private int gameNo = 0;

	/**
	 * Stays false until setMaxAll ends in the constructor; after that, the history, previous-cards
	 * and IN-players areas use scaled bounds.
	 */
	private boolean isMaximized = false;
	/**
	 * Amount drawn near the lower-left IN box; -1 means nothing is drawn.
	 */
	private double katiOutAmt = -1;
	private String inPlayerList = null;
	/**
	 * Lobby filter set by the three tabs in mouseClicked: -1 lists every valid table, 0 or 1 lists
	 * only tables whose TableInfo._limit matches.
	 */
	private static int limitAllow = -1; // Limit 0 means LOW , 1 means HIGH

	private String title;

	ImageIcon tableBG = Utils.getIcon("images/Kati/tableBackground.jpg");
	ImageIcon tableIcon = Utils.getIcon("images/Kati/tableIcon.png");
	ImageIcon playerIcon = Utils.getIcon("images/Kati/playerIcon.png");
	ImageIcon sittingIcon = Utils.getIcon("images/Kati/sittingIcon.png");
	ImageIcon busyIcon = Utils.getIcon("images/Kati/busyIcon.png");
	ImageIcon betIcon = Utils.getIcon("images/Kati/bet2.png");
	ImageIcon showdown = Utils.getIcon("images/Kati/showdown.png");
	ImageIcon prevCardsHist = Utils.getIcon("images/Kati/PrevCardsHist.png");
	ImageIcon inPlayerImg = Utils.getIcon("images/Kati/InPlayerImg.png");
	ImageIcon dealerTag = Utils.getIcon("images/Kati/dealer.png");
	ImageIcon katiPlyrTag = Utils.getIcon("images/Kati/katiplayer.png");
	ImageIcon otherBox = Utils.getIcon("images/Kati/OtherPlayerBox.png");
	ImageIcon playerbox = Utils.getIcon("images/Kati/playerBox.png");
	ImageIcon playerDealerBox = Utils.getIcon("images/Kati/playerBoxDealer.png");
	ImageIcon playerKatiBox = Utils.getIcon("images/Kati/playerBoxKati.png");
	ImageIcon betAdjAllOut = Utils.getIcon("images/Kati/adjustAllOutBets.png");
	ImageIcon betAdjSomeOut = Utils.getIcon("images/Kati/enterYourInAmt.png");
	ImageIcon betMove = Utils.getIcon("images/Kati/Bet.png");
	ImageIcon betMove_mo = Utils.getIcon("images/Kati/Bet_mo.png");
	ImageIcon foldMove = Utils.getIcon("images/Kati/Fold.png");
	ImageIcon foldMove_mo = Utils.getIcon("images/Kati/Fold_mo.png");
	ImageIcon sitoutMove = Utils.getIcon("images/Kati/Sitout.png");
	ImageIcon sitoutMove_mo = Utils.getIcon("images/Kati/Sitout_mo.png");
	ImageIcon joinMove = Utils.getIcon("images/Kati/Join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Kati/Join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Kati/Back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Kati/Back_mo.png");
	ImageIcon reloadReq = Utils.getIcon("images/Kati/reload.png");
	ImageIcon reloadReq_mo = Utils.getIcon("images/Kati/reloaded.png");
	static boolean reloadReqSent = false;

	ImageIcon blankPlayer = Utils.getIcon("images/Kati/blankAvatar.png");
	ImageIcon highlighter = Utils.getIcon("images/Kati/roll.png");
	ImageIcon chipsImg = Utils.getIcon("images/my_chips.gif");
	ImageIcon glowImg = Utils.getIcon("images/Kati/glow.png");
	ImageIcon timerImg = Utils.getIcon("images/Kati/Timer.png");
	ImageIcon betIn = Utils.getIcon("images/Kati/betIn.png");
	ImageIcon betOut = Utils.getIcon("images/Kati/betOut.png");
	ImageIcon betIn_mo = Utils.getIcon("images/Kati/betIn_mo.png");
	ImageIcon betOut_mo = Utils.getIcon("images/Kati/betOut_mo.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Kati/gameOver.png");
	ImageIcon katiOut = Utils.getIcon("images/Kati/katiout.png");
	ImageIcon dealerIn = Utils.getIcon("images/Kati/dealerin.png");
	ImageIcon allOut = Utils.getIcon("images/Kati/allout.png");
	ImageIcon allInOut = Utils.getIcon("images/Kati/allinout.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/Kati/rules.png");
	ImageIcon imgHist = Utils.getIcon("images/GameHistory_1.png");
	ImageIcon imgPrevCards = Utils.getIcon("images/Kati/PrevCards.png");
	ImageIcon imgInPlayers = Utils.getIcon("images/Kati/InPlayers.png");
	ImageIcon imgInPlayersDetails = Utils.getIcon("images/Kati/InPlayerImg.png");

	ImageIcon winOnOutImg = Utils.getIcon("images/Kati/winOnOut.png");
	ImageIcon winOnInImg = Utils.getIcon("images/Kati/winOnIn.png");

	/**
	 * Unscaled origins of the lobby rows used for hover and click areas and for the TID label; the
	 * loops read only the first MAX_TABLES rows.
	 */
	static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 },
			{ 705, 265 }, { 705, 301 }, { 705, 336 }, { 705, 371 },
			{ 705, 406 }, { 705, 442 }, { 705, 447 }, { 705, 482 },
			{ 705, 482 }, { 705, 482 } };
	/**
	 * This table and the next four each hold one row per seat index 0 to 15, in a 1000 by 581
	 * layout that is multiplied by maxWidth and maxHeight before use: the seat box, the avatar and
	 * the dealer or kati tag.
	 */
	static int _boxesPos[][] = { { 488, 18 }, { 632, 18 }, { 762, 60 },
			{ 847, 145 }, { 866, 236 }, { 854, 333 }, { 744, 421 },
			{ 610, 445 }, { 478, 445 }, { 348, 440 }, { 210, 436 },
			{ 90, 328 }, { 67, 236 }, { 100, 143 }, { 215, 56 },
			{ 346, 32 }, };
	static int _avtarPos[][] = { { 517, 94 }, { 621, 94 }, { 726, 140 },
			{ 800, 198 }, { 819, 270 }, { 800, 338 }, { 735, 370 },
			{ 632, 392 }, { 524, 392 }, { 408, 388 }, { 296, 375 },
			{ 215, 337 }, { 190, 262 }, { 230, 190 }, { 308, 140 },
			{ 405, 115 }, };
	static int _tagPos[][] = { { 517, 163 }, { 611, 166 }, { 685, 187 },
			{ 750, 226 }, { 790, 278 }, { 766, 326 }, { 704, 350 },
			{ 618, 360 }, { 525, 360 }, { 421, 354 }, { 333, 350 },
			{ 267, 330 }, { 245, 265 }, { 290, 220 }, { 358, 186 },
			{ 424, 168 }, };
	/**
	 * Origins of the 75 by 15 amount area that a right-click opens on each seat; the constructor
	 * turns them into ro[], and the _buttonsPos tables below become the cancel, IN, IN-all and OUT
	 * hit rectangles in the same way.
	 */
	static int _amtBoxCoords[][] = { { 527, 58 }, { 674, 60 }, { 803, 100 },
			{ 886, 186 }, { 906, 278 }, { 890, 373 }, { 786, 462 },
			{ 650, 485 }, { 519, 485 }, { 386, 482 }, { 247, 474 },
			{ 130, 368 }, { 104, 275 }, { 139, 184 }, { 253, 96 },
			{ 377, 71 }, };
	static int _buttonsPosBetCancel[][] = { { 537, 58 }, { 684, 60 },
			{ 813, 100 }, { 896, 186 }, { 916, 278 }, { 900, 373 },
			{ 796, 462 }, { 660, 485 }, { 529, 485 }, { 396, 482 },
			{ 257, 474 }, { 140, 368 }, { 114, 275 }, { 149, 184 },
			{ 263, 96 }, { 387, 71 }, };
	static int _buttonsPosBetIn[][] = { { 493, 79 }, { 636, 76 }, { 766, 118 },
			{ 851, 204 }, { 871, 295 }, { 858, 391 }, { 747, 481 },
			{ 614, 502 }, { 481, 502 }, { 352, 498 }, { 212, 493 },
			{ 93, 385 }, { 71, 295 }, { 103, 202 }, { 220, 114 },
			{ 348, 90 }, };
	static int _buttonsPosBetInAll[][] = { { 533, 79 }, { 676, 76 },
			{ 806, 118 }, { 891, 204 }, { 911, 295 }, { 898, 391 },
			{ 787, 481 }, { 654, 502 }, { 521, 502 }, { 392, 498 },
			{ 252, 493 }, { 133, 385 }, { 111, 295 }, { 143, 202 },
			{ 260, 114 }, { 388, 90 }, };
	static int _buttonsPosBetOut[][] = { { 573, 79 }, { 716, 76 },
			{ 846, 118 }, { 931, 204 }, { 951, 295 }, { 938, 391 },
			{ 827, 481 }, { 694, 502 }, { 561, 502 }, { 432, 498 },
			{ 292, 493 }, { 173, 385 }, { 151, 295 }, { 183, 202 },
			{ 300, 114 }, { 428, 90 }, };

	/**
	 * Scaled hit rectangles for each seat, built once by the constructor from the tables above.
	 */
	Rectangle _recBetIn[] = new Rectangle[16];
	Rectangle _recBetInAll[] = new Rectangle[16];
	Rectangle _recBetOut[] = new Rectangle[16];
	/**
	 * OUT amount on each seat, taken from field 5 of the latest player details; doKati zeroes and
	 * refills it on every game result, and the IN checks in mouseClicked compare typed amounts
	 * against it.
	 */
	double _betsOutArr[] = new double[16];
	/**
	 * Static: the constructor allocates it when it is null, setMaxAll loads and scales the sixteen
	 * images, and clearWaitingList sets it back to null.
	 */
	static ImageIcon avatars[] = null;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result with no game data but a chip value; while the flag is
	 * true, paint shows the refresh icon and mouseClicked skips all table handling until the icon
	 * is clicked.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	/**
	 * Lobby row under the pointer, from mouseMoved, or -1; paint uses it to draw the TID and the
	 * names of the seated players.
	 */
	int selectedMouseHover = -1;

	private static int _gid;
	private static int _grid;
	/**
	 * _tid is the table the client is at and goes into every request; _pos is the client's own
	 * seat from 0 to 15, and -1 means not seated.
	 */
	private static int _tid = -1;
	private static int _pos = -1;
	/**
	 * _katitypeSel holds the chosen move kind (0 IN, 1 OUT, 2 cancel, 3 IN-players request), and
	 * -1 makes doSelectedAction refuse a PLAY; _katiSelPlyr holds the target seat of an IN bet or
	 * one of the two group markers.
	 */
	private static int _katitypeSel = -1;
	private static int _katiSelPlyr = -1;
	private static int _selectedMove = -1;
	/**
	 * After the amount field is used, at most one of these two amounts is non-zero: an amount
	 * typed on the own seat is OUT, and one typed on any other seat is IN.
	 */
	private static double _betAmtOut = 0;
	private static double _betAmtIn = 0;

	private static double _pot;
	private static boolean _cycle;
	/**
	 * Phase value from the server; the bet handlers compare it with 1100, 1110 and 1111 to decide
	 * whether OUT and IN bets are open for the kati seat, the dealer seat and everyone else.
	 */
	private static int _nextMovePos = -2;
	/**
	 * -1 until a result names a winner; paint draws 0 as the OUT side and any other value as IN.
	 */
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static int _lastMoveType;
	private static String _lastMoveString;
	private static double _lastMoveAmt;
	/**
	 * Time of the last request sent; paint leaves the table through tryExit once an hour passes
	 * with no newer send.
	 */
	static long _lastMoveSentTime = -1;
	/**
	 * Amount typed in the lower-left IN box; the field listener sets it to 0 when it exceeds the
	 * sum of all OUT bets.
	 */
	private static double largeInBetAmt = 0.0;
	/** kati real objects **/
	private int _outPerc = 0;
	/**
	 * Recomputed on every painted frame from the player details and read by the click handlers; it
	 * is an int, so each += drops the fraction, e.g. 0 + 150.5 gives 150.
	 */
	private static int totalOutBetsOfAllPlyrs = 0;
	/**
	 * Seat whose amount area was last right-clicked, or -1; it decides whether a typed amount
	 * counts as OUT (own seat) or IN.
	 */
	private static int posBox = 0;

	public static final int MAX_TABLES = 10;
	/**
	 * True only for seats listed in the latest player details; every hit test skips seats that are
	 * not marked.
	 */
	private static boolean[] posUsed = null;
	/**
	 * Set when a move is chosen and cleared by the next game result in doKati; while it is true,
	 * mouseClicked returns after the Back check, so only one move can be pending.
	 */
	static boolean moveDone = false;
	/**
	 * Own IN plus own OUT total from the last painted table frame, shown on the showdown screen.
	 */
	double totalBetAmt = 0.0;
	private GameHistory gm;
	private boolean isPopUp = false;

	/**
	 * ro holds each seat's right-click amount area, and ro_cancel holds the cancel area that is
	 * tested only for the own seat.
	 */
	Rectangle ro[] = new Rectangle[16];
	/**
	 * Lower-left area where a right-click opens amtBoxInBets for one IN amount spread over all OUT
	 * bets.
	 */
	Rectangle roInBox = new Rectangle();

	/** for showing buttons **/
	Rectangle ro_cancel[] = new Rectangle[16];

	/** pot **/
	private Chip _chipsPot[][] = new Chip[6][];
	/**
	 * Counts frames from 0 to 60 during the result display; the win badge and stars are drawn only
	 * below 20 or above 40, which makes them blink.
	 */
	private static int indexImgBlinkCntr = 0;

	/** winner amount **/
	static double _winAmt;

	/** cards **/
	static ImageIcon _cardsIn[] = null;
	/**
	 * Twenty-six slots each, drawn as two rows of 13: slot 0 to 12 in the upper row and 13 to 25
	 * in the lower.
	 */
	static ImageIcon _cardsOut[] = null;
	static ImageIcon _katiCard = null;
	static ImageIcon _katiCardSmall = null;
	static ImageIcon _lastCard = null;
	String katiCardStr = "";
	/**
	 * Number of OUT cards in the latest result that carried cards; the showdown animation runs
	 * until indexCardDisplay passes it.
	 */
	static int _cardsOutLength = 0;
	/**
	 * indexCardDisplay is the 1-based card now being animated, and every card before it is drawn
	 * still; indexCardCounter is the frame within that card, from 0 to MAX_COUNTER_VAL - 1.
	 */
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int MAX_COUNTER_VAL = 40;
	/**
	 * Seconds left in the betting period; doKati parks it at 70 or 75 to hide the timer, since
	 * paintTimer draws only from 0 to 60, and -1 means no table.
	 */
	private static int _counterMoves = -1;
	/**
	 * Time of the last table-list request; paint sends another one every 10 seconds while the
	 * lobby is shown.
	 */
	private static long _listEstTime = 0l;
	static boolean isGameOn = false;

	/**
	 * Frame counters for the winner and star animations; each image is held for several frames
	 * before the next one is shown.
	 */
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	ImageIcon winnerImg[] = null;
	ImageIcon stars[] = null;
	int counterStarIndex = 0;
	int starIndex = 0;
	static ImageIcon animCard[][] = null;

	int counterRollOver = 0;

	/** amount box **/
	AmountField amtBox = new AmountField();
	AmountField amtBoxInBets = new AmountField();
	/**
	 * Winning sides of the last eight games, oldest first, drawn as Out or In at the top right.
	 */
	Vector prevWinnerPos = new Vector();

	/** flag for first round over **/
	private static boolean _firstRoundOver = false;

	/** flag for table open **/
	private static boolean _tableOpen = false;

	/** 0 = not set, 1 = observer, 2 = seated player **/
	private static int _isPlayer = 0;

	/**
	 * The clock thread stops when flagTimerRun is false or when clockie points to a different
	 * clock, so clearing either one stops it.
	 */
	private static volatile boolean flagTimerRun = false;
	private static volatile ClockThread clockie = null;

	/**
	 * Stays true until the first timed game result starts a clock; clearWaitingList sets it back
	 * so the next table session starts a new one.
	 */
	private static boolean flagTimerNeedToStart = true;

	/** game state vars **/
	static int _dealerPos = -1;
	/**
	 * Seat index of the kati player, or -1; doKati sets it only while it is -1 and clears it when
	 * a winner arrives.
	 */
	static int _katiPlyrPos = -1;

	double _unadjustedAmt = 0.0;

	/**
	 * Move values are single bits that moveFold, moveBet and moveSitOut test with &, while
	 * getMovesString compares the whole value with ==, so a value with more than one bit set maps
	 * to an empty string.
	 */
	public static final int move_KATI_INVALID = 0;
	public static final int move_KATI_FOLD = 1;
	public static final int move_KATI_MOVE = 2;
	public static final int move_KATI_SITTINGOUT = 4;
	public static final int move_KATI_LEFT = 8;
	public static final int move_KATI_JOIN = 16;

	/**
	 * Status values are single bits and may be combined; the is* helpers below test one bit each.
	 */
	public static final int status_NONE = 1;
	public static final int status_ACTIVE = 2;
	public static final int status_KATI = 4;
	public static final int status_REMOVED = 8;
	public static final int status_DEALER = 16;
	public static final int status_WINNER = 32;
	public static final int status_SITTINGOUT = 64;
	public static final int status_FOLDED = 128;
	public static final int status_LEFT = 256;
	public static final int status_BROKE = 512;
	public static final int status_JOINED = 1024;

	int oldHandId = -1;

	/**
	 * Parallel lists of IN player names and amounts; doKati appends to them from each result's
	 * list, and opening the IN-players view clears them before its request goes out.
	 */
	private ArrayList inPlayerNames = new ArrayList();
	private ArrayList inPlayerAmount = new ArrayList();

	/**
	 * One slot per entry in the server's table list, indexed by its place in that list; paint and
	 * mouseClicked skip slots not marked _valid.
	 */
	public TableInfo _tablesInfo[] = null;

	/**
	 * TIDs of low-limit and high-limit tables in list order; doKati clears both before each table
	 * list, and the lobby hover uses the hovered row as an index into the list for the active
	 * filter.
	 */
	private ArrayList arrLowTid = new ArrayList();
	private ArrayList arrHighTid = new ArrayList();

	/**
	 * Holds one lobby row: name, TID, seat capacity, seated count, player details and the limit
	 * class.
	 */
	public class TableInfo {
		private int _tid;
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;

		private String _name;

		public TableInfo() {
			_tid = -1;
		}

		public int getTID() {
			return _tid;
		}

		/**
		 * Appends the TID to the low or high list according to _limit at the time of the call, so
		 * setName, which sets _limit, has to run first, as doKati does; calling it twice adds the
		 * TID twice.
		 */
		public void setTID(int tid) {
			_tid = tid;

			if (_limit == 0) {
				arrLowTid.add(_tid);
			} else if (_limit == 1) {
				arrHighTid.add(_tid);
			}
		}

		/**
		 * Takes the limit from the text before the first '-': "Low" in any case gives 0, and
		 * anything else gives 1, e.g. "High-5000" gives 1.
		 */
		public void setName(String name) {
			_name = name;
			String tokens[] = name.split("-");

			if (tokens[0].compareToIgnoreCase("Low") == 0) {
				_limit = 0;
			} else {
				_limit = 1;
			}

		}

		public String getName() {
			return _name;
		}

		public int getMaxPlayers() {
			return _maxPlayers;
		}

		public void setMaxPlayers(int _maxPlayers) {
			this._maxPlayers = _maxPlayers;
		}

		public double getAnte() {
			return _ante;
		}

		public void setAnte(double _ante) {
			this._ante = _ante;
		}

		public double getMoveAmt() {
			return _moveAmt;
		}

		public void setMoveAmt(double amt) {
			_moveAmt = amt;
		}

		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			detailsCurrentPlayers.split("\\`");

			// Stored as received; paint splits it on '|' into players and each player on '`',
			// reading the name from field 0 and the seat from field 2.
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			_limit = limit;
		}

	}

	/**
	 * Resets round state before a new game: hand ids, pot, winner, timer phase, dealer and kati
	 * seats, card slots and animation counters; it allocates fresh 26-slot card arrays, so the old
	 * card images are dropped.
	 */
	private void initGame() {

		_gid = -1;
		_grid = -1;
		_pot = 0;
		_cycle = false;
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0.0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMoveString = "";
		_lastMovePos = -1;

		indexCardCounter = 0;
		indexCardDisplay = 1;

		_winAmt = 0;

		_cardsIn = new ImageIcon[26];
		_cardsOut = new ImageIcon[26];
		_cardsOutLength = 0;

		_dealerPos = -1;
		_katiPlyrPos = -1;
		katiCardStr = "";
		reloadReqSent = false;
		indexImgBlinkCntr = 0;

		counterStarIndex = 0;
		starIndex = 0;
	}

	public ClientKatiModel() {
	}

	/**
	 * Builds seat controllers, screen scale factors, lobby slots, animation frames, scaled hit
	 * rectangles and the amount-field listeners, then calls setMaxAll, which needs avatars to be
	 * allocated first.
	 */
	public ClientKatiModel(CasinoModel pokerModel, KatiRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel playerModels[] = pokerModel.getPlayers();
		this.playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		// Seat controllers for empty seats get 'F' for gender 0, 'M' for any other non-negative
		// value, and a blank when the gender is negative.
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
		// Seat 0 of players holds the local user's chips, and every chip check in this class reads
		// players[0].
		players[0].setPlayerChips(playerModels[0].getChips());

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Layout coordinates are in a 1000 by 581 space, e.g. a 1920 by 1080 screen gives 1.92 and
		// about 1.859, so the x value 527 becomes 1011.
		double maxWidth = w / 1000.0f;
		double maxHeight = h / 581.0f;

		// Header of the game-history HTML; doKati appends one row per finished game in which the
		// user bet, and the history button shows the whole string.
		gameHistString = "<div align='right'>" + "<table border='1' width='32%'>"
				+ "<tr><td width='100%'>" + "Game Name : Kati" + "</td></tr>"
				+ "<tr><td width='100%'>" + "Player Name : "
				+ playerModel.getName() + " " + "</td></tr>"
				+ "<tr><td width='100%'>"
				+ "Game ID : " + owner.clientRoom.getId() + "</td></tr>"
				+ "</table>" + "</div>" + "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>" + "<tr>"
				+ "<td width='8%' height='22'>NO." + "</td>"
				+ "<td width='25%' height='32'>Hand ID" + "</td>"
				+ "<td width='30%' height='32'>Kati Card" + "</td>"
				+ "<td width='10%' height='32'>Play on OUT" + "</td>"
				+ "<td width='10%' height='32'>Play on IN" + "</td>"
				+ "<td width='10%' height='32'>IN or OUT" + "</td>"
				+ "<td height='32'>Won" + "</td>";

		// isMaximized is still false here because setMaxAll runs later, so this block runs in
		// every constructor call and resets the lobby slots and cards.
		if (!this.isMaximized) {
			_tablesInfo = new TableInfo[MAX_TABLES];
			for (int i = 0; i < MAX_TABLES; i++) {
				_tablesInfo[i] = new TableInfo();
			}

			_cardsIn = new ImageIcon[26];
			_cardsOut = new ImageIcon[26];
			initGame();

		}
		flagTimerRun = false;
		reloadReqSent = false;

		// winnerImg is an instance field, so each new model loads the 40 winner frames and 29 star
		// frames at half the screen scale.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/Kati/Winner/000" + (i + 1)
						+ ".png");

				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth*0.5f),
						(int) (winnerImg[i].getIconHeight() * maxHeight*0.5f), null));
			}

			stars = new ImageIcon[29];
			for (int i = 0; i < 29; i++) {
				stars[i] = Utils.getIcon("images/Kati/star/" + i + ".png");

				stars[i].setImage(Scalr.resize(stars[i], (int) (stars[i].getIconWidth() * maxWidth*0.5f),
						(int) (stars[i].getIconHeight() * maxHeight*0.5f), null));
			}
		}

		if (animCard == null) {
			// Static, so the 80 flip frames load once per process: row 0 and row 1 flip OUT cards
			// in the upper and lower rows, row 2 and row 3 flip IN cards.
			animCard = new ImageIcon[4][20];

			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 20; j++) {
					if (i == 0) {
						animCard[i][j] = Utils.getIcon("images/Kati/anim/upup/"
								+ j + ".png");
					}

					else if (i == 1) {
						animCard[i][j] = Utils
								.getIcon("images/Kati/anim/updown/" + j
										+ ".png");
					} else if (i == 2) {
						animCard[i][j] = Utils
								.getIcon("images/Kati/anim/downup/" + j
										+ ".png");
					} else {
						animCard[i][j] = Utils
								.getIcon("images/Kati/anim/downdown/" + j
										+ ".png");
					}
				}
			}

			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 20; j++) {
					animCard[i][j].setImage(Scalr.resize(animCard[i][j], (int) (animCard[i][j].getIconWidth() * maxWidth),
							(int) (animCard[i][j].getIconHeight() * maxHeight), null));
				}
			}
		}

		// Reallocated as all false; doKati marks seats again from the next player list.
		posUsed = new boolean[16];

		for (int i = 0; i < 16; i++) {
			// For seat 0 on a 1920 by 1080 screen, the amount area becomes x 1011, y 107, width
			// 144, height 27.
			ro[i] = new Rectangle((int) (_amtBoxCoords[i][0] * maxWidth),
					(int) (_amtBoxCoords[i][1] * maxHeight), (int) (75 * maxWidth),
					(int) (15 * maxHeight));

			ro_cancel[i] = new Rectangle(
					(int) (_buttonsPosBetCancel[i][0] * maxWidth),
					(int) (_buttonsPosBetCancel[i][1] * maxHeight), (int) (75 * maxWidth),
					(int) (20 * maxHeight));

			_recBetIn[i] = new Rectangle(
					(int) (_buttonsPosBetIn[i][0] * maxWidth),
					(int) (_buttonsPosBetIn[i][1] * maxHeight), (int) (38 * maxWidth),
					(int) (20 * maxHeight));

			_recBetInAll[i] = new Rectangle(
					(int) (_buttonsPosBetInAll[i][0] * maxWidth),
					(int) (_buttonsPosBetInAll[i][1] * maxHeight),
					(int) (38 * maxWidth), (int) (20 * maxHeight));

			_recBetOut[i] = new Rectangle(
					(int) (_buttonsPosBetOut[i][0] * maxWidth),
					(int) (_buttonsPosBetOut[i][1] * maxHeight), (int) (38 * maxWidth),
					(int) (20 * maxHeight));

			_betsOutArr[i] = 0.0;
			posUsed[i] = false;

		}

		// Enter in the seat amount field stores the typed value as OUT or IN and hides the field.
		amtBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {

					double _betAmt = Double.parseDouble(amtBox.getText());
					// Values below 1 become 0, which the bet checks in mouseClicked then reject
					// with a prompt.
					if (_betAmt < 1) {
						_betAmt = 0;
					}

					// set fixed values now ...

					int temp = (int) (_betAmt * 100);
					// temp / 100 is integer division, so the result is whole units: 12.75 becomes
					// 1275 and then 12.0.
					_betAmt = (double) (temp / 100);

					// A box on the own seat sets the OUT amount and clears IN, and any other
					// occupied box does the opposite, so only one kind is pending.
					if (posBox != -1 && posBox == _pos) {
						_betAmtOut = _betAmt;
						_betAmtIn = 0.0;
					}
					if (posBox != -1 && posBox != _pos) {
						_betAmtIn = _betAmt;
						_betAmtOut = 0.0;
					}
					amtBox.setVisible(false);
					classrepaint();

				} catch (Exception ex) {
					// A value that cannot be parsed empties the field and leaves it visible for
					// another try.
					amtBox.setText("");
				}
			}
		});

		// Losing focus commits the value the same way Enter does, so clicking elsewhere on the
		// table keeps what was typed.
		amtBox.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent arg0) {
				try {

					double _betAmt = Double.parseDouble(amtBox.getText());
					if (_betAmt < 1) {
						_betAmt = 0;
					}

					// set fixed values now ...

					int temp = (int) (_betAmt * 100);
					_betAmt = (double) (temp / 100);

					if (posBox != -1 && posBox == _pos) {
						_betAmtOut = _betAmt;
						_betAmtIn = 0.0;
					}
					if (posBox != -1 && posBox != _pos) {
						_betAmtIn = _betAmt;
						_betAmtOut = 0.0;
					}
					amtBox.setVisible(false);
					classrepaint();

				} catch (Exception ex) {
					amtBox.setText("");
				}
			}

			@Override
			public void focusGained(FocusEvent arg0) {
			}
		});

		owner.add(amtBox);

		// The lower-left IN field commits only on Enter; it has no focus listener, so clicking
		// away leaves largeInBetAmt unchanged.
		amtBoxInBets.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				try {

					double _betAmt = Double.parseDouble(amtBoxInBets.getText());
					if (_betAmt < 1) {
						_betAmt = 0;
					}

					// set fixed values now ...

					int temp = (int) (_betAmt * 100);
					// Whole units again: 250.9 becomes 25090 and then 250.
					_betAmt = temp / 100;

					largeInBetAmt = _betAmt;
					// The amount is capped by the sum of all OUT bets, e.g. with 300 out, typing
					// 500 gives 0.
					if (largeInBetAmt > totalOutBetsOfAllPlyrs) {
						largeInBetAmt = 0;
					}
					amtBoxInBets.setVisible(false);
					classrepaint();
				} catch (Exception ex) {
					amtBoxInBets.setText("");
				}
			}
		});
		owner.add(amtBoxInBets);

		// The lower-left IN area starts at 67,532 and is 45 by 28 in layout units.
		roInBox = new Rectangle((int) (67 * maxWidth), (int) (532 * maxHeight),
				(int) (45 * maxWidth), (int) (28 * maxHeight));

		// avatars is static, so it is allocated only when clearWaitingList or a first start left
		// it null, and only then is the observer state reset.
		if (avatars == null) {
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}

		// Scales every image to the screen and loads the avatars; after it runs, isMaximized is
		// true.
		setMaxAll();

		// Starts the 10-second clock that paint uses to refresh the table list.
		_listEstTime = System.currentTimeMillis();

		// The leave button calls tryExit only after a winner is known; during a game the click has
		// no effect.
		owner.leavetable.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				if (_winnerPos != -1) {
					owner.tryExit();
				}

			}

		});

		owner.clientRoom.toFront();
		owner.repaint();
	}

	public void classrepaint() {
		owner.repaint();
	}

	/**
	 * Resets the table session in static state so the next model starts in the lobby; setting
	 * clockie to null makes a running clock thread return at its next check.
	 */
	public void clearWaitingList() {
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		flagTimerRun = false;
		clockie = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_cycle = false;
		moveDone = false;
		_dealerPos = -1;
		_pos = -1;
		_katiPlyrPos = -1;
		reloadReqSent = false;
		flagTimerNeedToStart = true;

		SoundManager.stopAudio(SoundManager.BACKLOBBY);
		SoundManager.stopAudio(SoundManager.JOIN);
	}

	public void doCardAction(Action action) {
		// no cards in this model
	}

	public void pushBackCards() {
		// no cards in this model
	}

	/**
	 * Accepts only while the seated count is below the table capacity and nobody is waiting.
	 */
	public boolean isAcceptingTable() {
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& (owner.clientRoom.getWaiterCount() == 0)) {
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

	/**
	 * Called by paint only while there are players; it draws only when _counterMoves is from 0 to
	 * 60, so the parked values 70 and 75 hide it.
	 */
	public void paintTimer(JComponent c, Graphics g) {
		// curSelected Timer paint
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0f;
		double maxHeight = h / 581.0f;

		if (_counterMoves <= 60 && _counterMoves >= 0) {
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));

			float alpha = 0.7f;

			timerImg.paintIcon(c, g, (int) (15 * maxWidth),
					(int) (15 * maxHeight));

			g2d.setColor(Color.WHITE);
			int type = AlphaComposite.SRC_OVER;

			// cyan while the dealer's IN period runs in the first round, otherwise yellow
			if (_counterMoves >= 30 && _counterMoves <= 45
					&& _counterMoves != 0 && !_firstRoundOver) {
				g2d.setColor(Color.CYAN);
				alpha = 0.9f;
			} else {
				g2d.setColor(Color.YELLOW);
				alpha = 0.9f;
			}
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
			g2d.setComposite(rule);
			// The arc grows counterclockwise from twelve o'clock, e.g. 45 seconds gives 270
			// degrees; 0 and a full 360 are not drawn.
			int angle = (_counterMoves * 360) / 60;

			if (_counterMoves != 0 && angle != 360) {
				g2d.fillArc((int) (15 * maxWidth),
						(int) (15 * maxHeight),
						(int) (60 * maxWidth), (int) (60 * maxWidth), 90, angle);

			}
			rule = AlphaComposite.getInstance(type, 1f);
			g2d.setComposite(rule);
			g.setFont(new Font("Arial", Font.BOLD,
					ClientRoom.screenSize.width > 1023 ? 18 : 14));
			if (_counterMoves > -1) {
				g.drawString("Time Left:" + _counterMoves, (int) (15 * maxWidth),
						(int) (90 * maxHeight));
			}

			// In the first round the banner shows the phase: 46 to 60 all OUT, 31 to 45 dealer IN,
			// 1 to 30 IN and OUT together; after the first round the last banner stays on.
			if (_firstRoundOver == false) {
				if (_counterMoves > 45 && _counterMoves <= 60) {
					allOut.paintIcon(c, g, (int) (23 * maxWidth),
							(int) (412 * maxHeight));
				}
				if (_counterMoves > 30 && _counterMoves <= 45) {
					dealerIn.paintIcon(c, g, (int) (23 * maxWidth),
							(int) (412 * maxHeight));
				}

				if (_counterMoves > 0 && _counterMoves <= 30) {
					allInOut.paintIcon(c, g, (int) (23 * maxWidth),
							(int) (412 * maxHeight));
				}
			} else {
				allInOut.paintIcon(c, g, (int) (23 * maxWidth),
						(int) (412 * maxHeight));
			}

		}
	}

	/**
	 * Draws one of three screens (lobby, showdown or table), then the overlays, then sleeps 10 ms
	 * and asks for another repaint, so the animation counters advance once per drawn frame.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0f;
		double maxHeight = h / 581.0f;

		if (_tableOpen == false) {

			// Filtered-out tables take no row, so shown rows are 35 apart from y 182: the third
			// shown table sits at 252.
			int yCord = 182;
			int incrCounter = 0;
			for (int i = 0; i < MAX_TABLES; i++) {

				int y = yCord + incrCounter * 35;

				if (_tablesInfo[i]._valid == false
						|| (limitAllow > -1 && _tablesInfo[i]._limit != limitAllow)) {
					continue;
				}

				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD,
						ClientRoom.screenSize.width > 1023 ? 18 : 14));

				g.drawString(_tablesInfo[i].getName(), (int) (35 * maxWidth),
						(int) (y * maxHeight));
				g.drawString(_tablesInfo[i]._countCurrentPlayers + "",
						(int) (310 * maxWidth), (int) (y * maxHeight));
				g.drawString(_tablesInfo[i]._maxPlayers + "",
						(int) (560 * maxWidth), (int) (y * maxHeight));

				boolean playerOnTable = false;
				int count = _tablesInfo[i].getCountCurrentPlayers();
				String[] playerDetails = null;

				if (count > 0) {
					playerDetails = _tablesInfo[i]._detailsCurrentPlayers
							.split("\\|");
				}

				// Details hold one entry per player separated by '|', and each entry splits on
				// '`', with the seat in field 2.
				for (int j = 0; j < count && playerDetails != null; j++) {
					String[] playerDets = playerDetails[j].split("\\`");

					int pos = Integer.parseInt(playerDets[2]);

					if (_tid == i && _pos == pos) {
						playerOnTable = true;
					}

				}

			}

			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1023 ? 14 : 12));
			// The hovered row shows its TID, and with a limit filter the TID comes from the low or
			// high list at the row index.
			if (selectedMouseHover != -1) {
				int tempTid = -1;

				if (limitAllow == 0 && selectedMouseHover < arrLowTid.size()) {
					tempTid = Integer.parseInt(arrLowTid.get(selectedMouseHover)
							.toString());
					if (tempTid != -1) {
						g.drawString(
								"TID : " + tempTid,
								(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
								(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					}
				}

				else if (limitAllow == 1
						&& selectedMouseHover < arrHighTid.size()) {
					tempTid = Integer.parseInt(arrHighTid.get(
							selectedMouseHover).toString());
					if (tempTid != -1) {
						g.drawString(
								"TID : " + tempTid,
								(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
								(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					}
				} else {
					tempTid = _tablesInfo[selectedMouseHover].getTID();
					if (tempTid != -1 && limitAllow != 0 && limitAllow != 1) {
						g.drawString(
								"TID : " + tempTid,
								(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
								(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));
					}
				}

				if (tempTid != -1) {
					// the low and high lists hold TIDs; without a limit the hovered slot is the table
					int slot = limitAllow > -1 ? tempTid : selectedMouseHover;
					int count = _tablesInfo[slot].getCountCurrentPlayers();
					String[] playerDetails = null;

					if (count > 0) {
						playerDetails = _tablesInfo[slot]
								.getDetailsCurrentPlayers().split("\\|");

						// Names of the seated players go in a column at x 844, starting at 107 and
						// 30 apart; from the thirteenth name on, the step is 31.
						for (int j = 0; j < count && playerDetails != null; j++) {

							String[] playerDets = playerDetails[j].split("\\`");

							int tempVal = 30;
							if (j >= 12) {
								tempVal = 31;
							}
							g.drawString(playerDets[0],
									(int) (844 * maxWidth),
									(int) ((107 + tempVal * j) * maxHeight));
						}
					}

				}

			}

			// Sends a LIST request every 10 seconds in the lobby; this also sets
			// flagResponseAwaited, which blocks clicks until the reply arrives.
			if (System.currentTimeMillis() - _listEstTime >= 10000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = LIST;
				doSelectedAction();
			}
		} else {

			if (_cycle) {
				// The showdown screen covers the table while a result cycle runs: kati card, card
				// back, dealt cards, total bet and the winner.
				showdown.paintIcon(c, g, 0, 0);
				if (_katiCard != null) {
					_katiCard.paintIcon(c, g, (int) (54 * maxWidth),
							(int) (112 * maxHeight));

				}

				if (_lastCard != null) {
					_lastCard.paintIcon(c, g, (int) (54 * maxWidth),
							(int) (332 * maxHeight));
				}

				// animation ...

				if (indexCardDisplay <= _cardsOutLength) {
					// Cards 1 to 13 go in the upper row and 14 to 26 in the lower one, e.g.
					// indexCardDisplay 16 gives slot 15, row k = 1 and column j = 2, so the OUT
					// card lands at x 270, y 147.
					int j = indexCardDisplay - 1;
					int k = 0;
					if (indexCardDisplay - 1 > 12) {
						k = 1;
						j -= 13;
					}

					// The flip frames start up and to the left of the final slot, e.g. j = 2 and k
					// = 0 give 145,-88 for the OUT flip.
					int val1 = 180 + 45 * j - 125;
					int val2 = 72 + 75 * k - 160;
					if (k == 1) {
						val2 = 72 + 75 * k - 200;
					}

					// Each card takes 40 frames: frames 0 to 9 flip the OUT card, from frame 10 it
					// is drawn still, frames 20 to 29 flip the IN card, and from frame 31 that
					// card is drawn still.
					if (indexCardCounter < MAX_COUNTER_VAL / 4) {
						if (k == 0) {
							animCard[0][indexCardCounter].paintIcon(c, g,
									(int) (val1 * maxWidth), (int) (val2 * maxHeight));
						} else {
							animCard[1][indexCardCounter].paintIcon(c, g,
									(int) (val1 * maxWidth), (int) (val2 * maxHeight));
						}
					}

					if (_cardsOut[indexCardDisplay - 1] != null
							&& indexCardCounter >= MAX_COUNTER_VAL / 4) {
						_cardsOut[indexCardDisplay - 1].paintIcon(c, g,
								(int) ((180 + 45 * j) * maxWidth),
								(int) ((72 + 75 * k) * maxHeight));
					}

					val1 = 180 + 45 * j - 125;
					val2 = 72 + 75 * k - 80;
					if (k == 1) {
						val2 -= 70;
					}

					// IN CARDS

					if (indexCardCounter >= MAX_COUNTER_VAL / 2
							&& indexCardCounter < 3 * MAX_COUNTER_VAL / 4) {
						if (k == 0) {
							// Subtracting 20 maps frames 20 to 29 onto flip images 0 to 9.
							animCard[2][indexCardCounter - 20].paintIcon(c, g,
									(int) (val1 * maxWidth), (int) (val2 * maxHeight));
						} else {
							animCard[3][indexCardCounter - 20].paintIcon(c, g,
									(int) (val1 * maxWidth), (int) (val2 * maxHeight));
						}
					}

					if (_cardsIn[indexCardDisplay - 1] != null
							&& indexCardCounter > 3 * MAX_COUNTER_VAL / 4) {
						_cardsIn[indexCardDisplay - 1].paintIcon(c, g,
								(int) ((180 + 45 * j) * maxWidth),
								(int) ((275 + 75 * k) * maxHeight));
					}

					// increment indexes
					indexCardCounter++;
					// After 40 frames the next card starts; once indexCardDisplay passes
					// _cardsOutLength, animation stops and the loop below draws every card still.
					if (indexCardCounter >= MAX_COUNTER_VAL
							&& indexCardDisplay <= _cardsOutLength) {
						indexCardDisplay++;
						indexCardCounter = 0;
					}

				}

				// Cards already dealt are drawn in their final slots: OUT at y 72 and IN at y 275,
				// plus 75 for the lower row.
				for (int i = 0; i < indexCardDisplay - 1; i++) {
					int j = i;
					int k = 0;

					if (i > 12) {
						k = 1;
						j -= 13;
					}
					if (_cardsOut[i] != null) {
						_cardsOut[i].paintIcon(c, g,
								(int) ((180 + 45 * j) * maxWidth),
								(int) ((72 + 75 * k) * maxHeight));
					}

					if (_cardsIn[i] != null) {
						_cardsIn[i].paintIcon(c, g,
								(int) ((180 + 45 * j) * maxWidth),
								(int) ((275 + 75 * k) * maxHeight));
					}
				}

				g.setColor(Color.black);
				g.setFont(new Font("Verdana", Font.BOLD,
						ClientRoom.screenSize.width > 1023 ? 18 : 14));
				// paint total bet amt
				g.drawString(totalBetAmt + "", (int) (896 * maxWidth),
						(int) (188 * maxHeight));

				// paint the result once all cards are shown
				if (_winnerPos != -1 && indexCardDisplay >= _cardsOutLength) {

					// The result shows once the last card has started; during frames 20 to 40 of
					// each 61-frame blink cycle the badge and stars are hidden.
					if (indexImgBlinkCntr < 20 || indexImgBlinkCntr > 40) {
						int val = 0, val2 = 0;

						// A winning side of 0 puts the win badge on the OUT half and any other
						// value puts it on the IN half, with the stars next to it.
						if (_winnerPos == 0) {
							winOnOutImg.paintIcon(c, g, (int) (716 * maxWidth),
									(int) (190 * maxHeight));

							val = 650;
							val2 = 190;
						} else {
							winOnInImg.paintIcon(c, g, (int) (728 * maxWidth),
									(int) (425 * maxHeight));
							val = 670;
							val2 = 425;
						}

						/** particular winner box is selected for blink **/

						stars[starIndex].paintIcon(c, g, (int) (val * maxWidth),
								(int) (val2 * maxHeight));

						// A star image stays for 31 frames and the 29 images loop.
						counterStarIndex++;
						if (counterStarIndex > 30) {
							starIndex++;
							if (starIndex >= 29) {
								starIndex = 0;
							}
							counterStarIndex = 0;
						}
					}

					indexImgBlinkCntr++;
					if (indexImgBlinkCntr > 60) {
						indexImgBlinkCntr = 0;
					}

					g.drawString(_winAmt + "", (int) (896 * maxWidth),
							(int) (275 * maxHeight));

					// A winner sees the winner animation and a player who did not win sees the
					// game-over image; after 40 images of 46 frames each, initGame clears the
					// cards and the result.
					if (_winAmt > 0) {
						winnerImg[winnerImgIndex].paintIcon(c, g,
								(int) (850 * maxWidth), (int) (295 * maxHeight));

						counterImgIndex++;
						if (counterImgIndex > 45) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					} else {
						gameOverImg.paintIcon(c, g, (int) (850 * maxWidth),
								(int) (295 * maxHeight));

						counterImgIndex++;
						if (counterImgIndex > 45) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					}
				}

			} else {
				// Table view: background, the side icons, and the Back and Join buttons, which
				// only an observer sees.
				tableBG.paintIcon(c, g, 0, 0);

				amuseText.paintIcon(c, g, (int) (945 * maxWidth),
						(int) (430 * maxHeight));
				imgRules.paintIcon(c, g, (int) (945 * maxWidth),
						(int) (465 * maxHeight));
				imgHist.paintIcon(c, g, (int) (945 * maxWidth),
						(int) (500 * maxHeight));
				imgPrevCards.paintIcon(c, g, (int) (890 * maxWidth),
						(int) (465 * maxHeight));
				imgInPlayers.paintIcon(c, g, (int) (890 * maxWidth),
						(int) (500 * maxHeight));
				betAdjAllOut.paintIcon(c, g, (int) (158 * maxWidth),
						(int) (532 * maxHeight));
				betAdjSomeOut.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (532 * maxHeight));

				if (_isPlayer == 1) {

					// back lobby

					backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (336 * maxHeight));

					// join

					joinMove.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (370 * maxHeight));

				}

				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD,
						ClientRoom.screenSize.width > 1023 ? 17 : 14));

				g.setColor(Color.white);
				// draw box for each player

				for (int i = 0; i < 16; i++) {

					// Box choice per seat goes dealer first, then kati, then own seat, then
					// others; when the own seat is the box being drawn, the highlighter shows for
					// 20 of every 31 steps of the shared counterRollOver.
					if (_dealerPos == i) {
						playerDealerBox.paintIcon(c, g,
								(int) (_boxesPos[i][0] * maxWidth),
								(int) (_boxesPos[i][1] * maxHeight));
						if (_pos == _dealerPos) {
							if (counterRollOver < 20) {
								highlighter.paintIcon(c, g,
										((int) ((_boxesPos[i][0] + 6) * maxWidth)),
										((int) ((_boxesPos[i][1] + 40) * maxHeight)));
							}
							counterRollOver++;
							if (counterRollOver > 30) {
								counterRollOver = 0;
							}
						}

					} else if (_katiPlyrPos == i) {
						playerKatiBox.paintIcon(c, g,
								(int) (_boxesPos[i][0] * maxWidth),
								(int) (_boxesPos[i][1] * maxHeight));
						if (_pos == _katiPlyrPos) {
							if (counterRollOver < 20) {
								highlighter.paintIcon(c, g,
										((int) ((_boxesPos[i][0] + 6) * maxWidth)),
										((int) ((_boxesPos[i][1] + 40) * maxHeight)));
							}
							counterRollOver++;
							if (counterRollOver > 30) {
								counterRollOver = 0;
							}
						}
					} else if (_pos == i) {
						playerbox.paintIcon(c, g,
								(int) (_boxesPos[i][0] * maxWidth),
								(int) (_boxesPos[i][1] * maxHeight));
						if (counterRollOver < 20) {
							highlighter.paintIcon(c, g,
									((int) ((_boxesPos[i][0] + 6) * maxWidth)),
									((int) ((_boxesPos[i][1] + 40) * maxHeight)));
						}
						counterRollOver++;
						if (counterRollOver > 30) {
							counterRollOver = 0;
						}

					} else {
						otherBox.paintIcon(c, g,
								(int) (_boxesPos[i][0] * maxWidth),
								(int) (_boxesPos[i][1] * maxHeight));
					}

					// paint avatars
					if (avatars != null && avatars[i] != null) {
						// Occupied seats show their avatar and free seats a blank one, drawn only
						// after setMaxAll has loaded the avatars.
						if (posUsed[i] == true) {
							avatars[i].paintIcon(c, g,
									(int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
						} else {
							blankPlayer.paintIcon(c, g,
									(int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
						}
					}
				}

				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g,
							(int) (_tagPos[_dealerPos][0] * maxWidth),
							(int) (_tagPos[_dealerPos][1] * maxHeight));
				}

				if (_katiPlyrPos != -1) {
					katiPlyrTag.paintIcon(c, g,
							(int) (_tagPos[_katiPlyrPos][0] * maxWidth),
							(int) (_tagPos[_katiPlyrPos][1] * maxHeight));
				}

				/** paint kati card **/
				if (_katiCardSmall != null) {
					_katiCardSmall.paintIcon(c, g, (int) (504 * maxWidth),
							(int) (225 * maxHeight));
				}

				// paint prev winner pos

				for (int i = 0; i < prevWinnerPos.size(); i++) {
					String str = "";
					// Past winners alternate height by side: Out at y 17 and In at y 25, 25 units
					// apart from x 787.
					int index = (Integer) prevWinnerPos.get(i);

					if (index == 0) {
						str = "Out";
						g.drawString(str, (int) ((787 + i * 25) * maxWidth),
								(int) (17 * maxHeight));
					} else {
						str = "In";
						g.drawString(str, (int) ((787 + i * 25) * maxWidth),
								(int) (25 * maxHeight));
					}

				}
				g.setColor(Color.white);
				String[] playerDets = null;

				// Player details are colon-separated: 0 seat, 1 name, 3 chips, 4 own OUT total, 5
				// OUT on the box, 6 own IN total; the loop also rebuilds totalOutBetsOfAllPlyrs
				// for the click handlers.
				if (_playerCount > 0) {

					// paint timer here
					paintTimer(c, g);

					totalOutBetsOfAllPlyrs = 0;

					for (int j = 0; j < _playerCount; j++) {

						g.setFont(new Font("Verdana", Font.BOLD,
								ClientRoom.screenSize.width > 1023 ? 12 : 10));
						playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);

						g.setColor(Color.black);
						// paint player name

						g.drawString(playerDets[1],
								((int) ((_boxesPos[pos][0] + 57) * maxWidth)),
								((int) ((_boxesPos[pos][1] + 18) * maxHeight)));

						// paint current out bets of particular player
						double amt = Double.parseDouble(playerDets[5]);
						g.drawString(amt + "",
								((int) ((_boxesPos[pos][0] + 67) * maxWidth)),
								((int) ((_boxesPos[pos][1] + 34) * maxHeight)));

						totalOutBetsOfAllPlyrs += amt;
						g.setColor(Color.white);

						// paint the amount entered for the selected box
						if (amtBox.isVisible() == false && posBox != -1) {
							double betAmt = 0;
							if (posBox == _pos) {
								betAmt = _betAmtOut;
							} else {
								betAmt = _betAmtIn;
							}

							g.drawString(
									betAmt + "",
									((int) ((_boxesPos[posBox][0] + 48) * maxWidth)),
									((int) ((_boxesPos[posBox][1] + 52) * maxHeight)));
						}

						// paint amount user has placed in ins

						amt = Double.parseDouble(playerDets[6]);
						// Only the own seat's row fills the bottom bar: IN total, OUT total, and
						// chips, and it sets totalBetAmt to IN plus OUT.
						if (_pos == pos) {
							g.drawString(amt + "",
									((int) (577 * maxWidth)),
									((int) (552 * maxHeight)));

							totalBetAmt = amt;

							amt = Double.parseDouble(playerDets[4]);
							g.drawString(amt + "",
									((int) (394 * maxWidth)),
									((int) (552 * maxHeight)));
							totalBetAmt += amt;

							// chips of user

							amt = Double.parseDouble(playerDets[3]);

							// Chip counts above 10000 use a smaller font so they fit in the bar.
							if (amt > 10000) {
								g.setFont(new Font("Verdana", Font.BOLD,
										ClientRoom.screenSize.width > 1023 ? 11 : 9));
							}

							g.drawString(amt + "",
									((int) (720 * maxWidth)),
									((int) (552 * maxHeight)));

						}
					}

					g.setFont(new Font("Verdana", Font.BOLD,
							ClientRoom.screenSize.width > 1023 ? 12 : 10));
					g.drawString(totalOutBetsOfAllPlyrs + "",
							(int) (245 * maxWidth),
							(int) (552 * maxHeight));

					g.setFont(new Font("Verdana", Font.BOLD,
							ClientRoom.screenSize.width > 1023 ? 12 : 10));
					if (largeInBetAmt > 0) {
						g.drawString(largeInBetAmt + "",
								(int) (77 * maxWidth), (int) (552 * maxHeight));
					}

					if (katiOutAmt != -1.0) {
						g.drawString(katiOutAmt + "", (int) (93 * maxWidth),
								(int) (503 * maxHeight));
					}
				}

				// Odds appear only when the OUT share is at least 40, e.g. 55 shows 55 and 45.
				if (_outPerc >= 40) {
					// out percentage

					g.drawString(_outPerc + "", (int) (965 * maxWidth),
							(int) (54 * maxHeight));

					// in percentage

					g.drawString(100 - _outPerc + "", (int) (965 * maxWidth),
							(int) (86 * maxHeight));
				}

			}

			// A client that sent nothing for an hour leaves the table.
			if (_lastMoveSentTime != -1
					&& System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

		}

		// paint mouse over
		if (mouseoverVPOption == JOIN && _isPlayer == 1 && _cycle == false) {

			// Hover images are drawn over the plain Join and Back buttons, outside the showdown
			// only.
			joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth),
					(int) (370 * maxHeight));
		}

		if (mouseoverVPOption == BACK && _isPlayer == 1 && _cycle == false) {

			backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth),
					(int) (336 * maxHeight));
		}

		// The refresh icon stays until it is clicked, and mouseClicked then applies the chip value
		// held in newValueChips.
		if (flagChipsUpdate) {
			imgRefChips
					.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
		}

		// The previous-cards overlay reuses the two-row layout shifted 130 units left, with the IN
		// row at 240, and moves some columns right by 15 depending on how many cards have been
		// shown.
		if (flagPrevCards) {
			prevCardsHist.paintIcon(c, g, 0, 0);

			for (int i = 0; i < indexCardDisplay - 1; i++) {

				int tempX = 0;

				int j = i;
				int k = 0;

				if (i > 12) {
					k = 1;
					j -= 13;
				}

				// tempX adds 15 only when the column passes the threshold for the current card
				// count, e.g. with indexCardDisplay 5, column 2 and higher move right.
				if (indexCardDisplay <= 2) {
					tempX = 0;
				} else if (indexCardDisplay <= 6 && j >= 2) {
					tempX = 15;
				} else if (indexCardDisplay <= 15 && j >= 6) {
					tempX = 15;
				} else if (indexCardDisplay <= 19 && j >= 15) {
					tempX = 15;
				} else if (indexCardDisplay <= 23 && j >= 19) {
					tempX = 15;
				} else if (indexCardDisplay <= 26 && j >= 23) {
					tempX = 15;
				}

				if (_cardsOut[i] != null) {
					_cardsOut[i].paintIcon(c, g,
							(int) ((50 + 45 * j + tempX) * maxWidth),
							(int) ((72 + 75 * k) * maxHeight));
				}
				if (_cardsIn[i] != null) {
					_cardsIn[i].paintIcon(c, g,
							(int) ((50 + 45 * j + tempX) * maxWidth),
							(int) ((240 + 75 * k) * maxHeight));
				}
			}

		}

		// The IN-players overlay lists number, name and amount in rows 36 apart from y 34.
		if (flagInPlayers) {
			inPlayerImg.paintIcon(c, g, 0, 0);

			if (inPlayerNames != null && inPlayerAmount != null) {
				int yVal = 34;
				int yValAdd = 10;
				g.setColor(Color.BLACK);

				for (int i = 0; i < inPlayerNames.size(); i++) {
					yValAdd = yVal + i * 36;
					g.drawString(((i + 1) + ":"), (int) (10 * maxWidth),
							(int) (yValAdd * maxHeight));

					g.drawString(inPlayerNames.get(i) + "",
							(int) (30 * maxWidth), (int) (yValAdd * maxHeight));

					g.drawString(inPlayerAmount.get(i) + "",
							(int) (100 * maxWidth), (int) (yValAdd * maxHeight));
				}

				g.setColor(Color.WHITE);
			}
		}

		try {
			Thread.currentThread();
			// The 10 ms sleep runs on whichever thread calls paint, and the repaint below keeps
			// the frames coming.
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();

		}

		owner.repaint();

	}

	/**
	 * The status checks below each test one bit, so they stay true when other bits are set too.
	 */
	public boolean isActive(int status) {
		if ((status & status_ACTIVE) > 0)
			return true;
		return false;
	}

	public boolean isRemoved(int status) {
		if ((status & status_REMOVED) > 0)
			return true;
		return false;
	}

	public boolean isWinner(int status) {
		if ((status & status_WINNER) > 0)
			return true;
		return false;
	}

	public boolean isSittingOut(int status) {
		if ((status & status_SITTINGOUT) > 0)
			return true;
		return false;
	}

	public boolean isLeft(int status) {
		if ((status & status_LEFT) > 0)
			return true;
		return false;
	}

	public boolean isFolded(int status) {
		if ((status & status_FOLDED) > 0)
			return true;
		return false;
	}

	/**
	 * The move checks below each test one bit of the server's allowed-moves mask.
	 */
	public boolean moveSitOut(int nextMoves) {
		if ((nextMoves & move_KATI_SITTINGOUT) > 0) {
			return true;
		}
		return false;
	}

	public boolean moveFold(int nextMoves) {
		if ((nextMoves & move_KATI_FOLD) > 0) {
			return true;
		}
		return false;
	}

	public boolean moveBet(int nextMoves) {
		if ((nextMoves & move_KATI_MOVE) > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Tracks hover only: lobby rows by slot index, Back and Join for observers, and a move area
	 * for everyone else; the result shows in paint on the next repaint.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0f;
		double maxHeight = h / 581.0f;
		owner.setCursor(null);
		Rectangle r = null;

		selectedMouseHover = -1;

		if (_tableOpen == false) {

			for (int i = 0; i < MAX_TABLES; i++) {

				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (73 * maxHeight),
						(int) (22 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}

		} else {
			if (_isPlayer == 1) {
				// Back lobby.
				r = new Rectangle((int) (10 * maxWidth),
						(int) (336 * maxHeight),
						(int) (80 * maxHeight),
						(int) (45 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = BACK;
				}

				// join box here ...
				r = new Rectangle((int) (10 * maxWidth),
						(int) (370 * maxHeight),
						(int) (80 * maxHeight),
						(int) (45 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = JOIN;
				}

			} else {
				// move button
				r = new Rectangle((int) (23 * maxWidth),
						(int) (482 * maxHeight),
						(int) (50 * maxHeight),
						(int) (30 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = MOVE;
				}
			}
		}
		owner.repaint();
	}

	/**
	 * Returns the first occupied seat whose amount area holds the point, or -1; free seats never
	 * match.
	 */
	private int findRegion(int x, int y) {
		int ret = -1;
		int i = 0;

		for (i = 0; i < 16; i++) {
			if (ro[i].getBounds().contains(x, y)) {
				if (posUsed[i] == true) {
					return i;
				}
			}
		}

		return ret;
	}

	/**
	 * Returns the first occupied seat whose IN button holds the point, or -1.
	 */
	private int findIfBetInClicked(int x, int y) {

		int ret = -1;
		int i = 0;

		for (i = 0; i < 16; i++) {
			if (_recBetIn[i].getBounds().contains(x, y)) {
				if (posUsed[i] == true) {
					return i;
				}
			}
		}

		return ret;
	}

	/**
	 * Returns the first occupied seat whose IN-all button holds the point, or -1.
	 */
	private int findIfBetInAllClicked(int x, int y) {
		int ret = -1;
		int i = 0;

		for (i = 0; i < 16; i++) {
			if (_recBetInAll[i].getBounds().contains(x, y)) {
				if (posUsed[i] == true) {
					return i;
				}
			}
		}

		return ret;
	}

	/**
	 * Only the own seat has a cancel area, so this returns _pos or -1.
	 */
	private int findIfBetCancelClicked(int x, int y) {
		int ret = -1;

		if (_pos != -1 && ro_cancel[_pos].getBounds().contains(x, y)) {
			if (posUsed[_pos] == true) {
				return _pos;
			}
		}

		return ret;
	}

	/**
	 * Only the own seat has an OUT button, so this returns _pos or -1.
	 */
	private int findIfBetOutClicked(int x, int y) {
		int ret = -1;
		if (_pos != -1) {
			if (_recBetOut[_pos].getBounds().contains(x, y)) {
				if (posUsed[_pos] == true) {
					return _pos;
				}
			}
		}

		return ret;
	}

	/**
	 * A popup trigger sets isPopUp, which stays true until mouseClicked clears it; outside a
	 * showdown it opens an amount field over the clicked occupied box or over the lower-left IN
	 * area.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

		if (isPopUp && !_cycle) {

			int x = e.getX();
			int y = e.getY();

			amtBox.setVisible(false);
			owner.requestFocusInWindow();

			// A miss sets posBox to -1, which drops any pending box and stops paint from drawing
			// its amount.
			posBox = findRegion(x, y);
			if (posBox == -1) {
				if (roInBox.getBounds().contains(x, y)) {
					amtBoxInBets.setVisible(true);
					amtBoxInBets.setRegion(posBox);
					amtBoxInBets.setMouseX(roInBox.x);
					amtBoxInBets.setMouseY(roInBox.y);
					amtBoxInBets.setText("");
					amtBoxInBets.requestFocusInWindow();
					amtBoxInBets.setBounds(((int) roInBox.getCenterX() - 30),
							((int) roInBox.getCenterY() - 10), 60, 25);
					return;
				} else {
					return;

				}
			}

			amtBox.setVisible(true);

			amtBox.setRegion(posBox);
			amtBox.setMouseX(ro[posBox].x);
			amtBox.setMouseY(ro[posBox].y);

			amtBox.setText("");
			amtBox.requestFocusInWindow();
			// The field is 60 by 15, placed left of the area's center.
			amtBox.setBounds(((int) ro[posBox].getCenterX() - 50),
					((int) ro[posBox].getCenterY() - 10), 60, 15);

		}

		return;
	}

	/**
	 * Checks click areas in a fixed order, sets bet fields and at most one _selectedMove, and
	 * sends a single request at the end; several checks can match one click, and the last match
	 * wins.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0f;
		double maxHeight = h / 581.0f;
		mouseoverVPOption = -1;
		selectedVPOption = -1;
		_selectedMove = -1;
		Rectangle r = null;

		// Table handling is skipped during a showdown, while a reply is awaited, and while a chip
		// refresh is pending; only the refresh icon check below always runs.
		if (flagChipsUpdate == false && _cycle == false && flagResponseAwaited == false) {

			// close the IN players view
			r = new Rectangle((int) (175 * maxWidth), (int) (1 * maxHeight),
					(int) (40 * maxWidth), (int) (40 * maxHeight));
			// The overlay close boxes work only when no winner is being shown.
			if (r.getBounds().contains(mouseX, mouseY) && flagInPlayers == true && isMaximized == true && _winnerPos == -1) {
				flagInPlayers = false;
			}

			// close the previous cards view
			r = new Rectangle((int) (753 * maxWidth), (int) (1 * maxHeight),
					(int) (40 * maxWidth), (int) (40 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && flagPrevCards == true && isMaximized == true && _winnerPos == -1) {
				flagPrevCards = false;
			}

			// list under all tables radio button option
			r = new Rectangle((int) (29 * maxWidth), (int) (90 * maxHeight),
					(int) (230 * maxWidth), (int) (50 * maxHeight));
			// The limit tabs are tested in every view, not only in the lobby.
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				limitAllow = -1;
			}

			r = new Rectangle((int) (279 * maxWidth), (int) (90 * maxHeight),
					(int) (230 * maxWidth), (int) (50 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				limitAllow = 0;
			}

			r = new Rectangle((int) (530 * maxWidth), (int) (90 * maxHeight),
					(int) (230 * maxWidth), (int) (50 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) == true) {
				limitAllow = 1;
			}

			if (_tableOpen == false) {

				// row counts only listed tables, so click areas line up with the rows paint drew.
				int row = 0;
				for (int i = 0; i < MAX_TABLES; i++) {

					if (_tablesInfo[i]._valid == false
							|| (limitAllow > -1 && _tablesInfo[i]._limit != limitAllow)) {
						continue;
					}

					r = new Rectangle((int) (_tablesIconPos[row][0] * maxWidth),
							(int) (_tablesIconPos[row][1] * maxHeight),
							(int) (141 * maxWidth),
							(int) (100 * maxHeight));
					row++;

					if (r.getBounds().contains(mouseX, mouseY)
							&& _tablesInfo[i]._valid) {
						_selectedMove = 0;
						_betAmtOut = 0.0;
						_betAmtIn = 0.0;

						// Choosing a different table forgets the old seat; reopening the same
						// table keeps it.
						if (i != _tid) {
							_tid = i; // set table ID selectedVPOption
							_pos = -1;
						}

						_isPlayer = 0;
						// The request goes out as SITIN_OBS with move 0, which becomes a 136
						// message.
						selectedVPOption = SITIN_OBS;
						_tableOpen = true;
						break;
					}

				}

			} else {

				r = new Rectangle((int) (945 * maxWidth),
						(int) (465 * maxHeight),
						(int) (50 * maxWidth), (int) (30 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					// The rules dialog opens and the click ends here, so nothing else fires.
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				if (_isPlayer == 1) {

					// Back lobby.

					r = new Rectangle((int) (10 * maxWidth),
							(int) (336 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					// Back returns to the lobby, asks for the list again and clears the seat,
					// dealer and kati positions; it is ignored while a move is pending.
					if (r.getBounds().contains(mouseX, mouseY) && moveDone == false) {

						// reset all ...
						_tableOpen = false;
						selectedVPOption = LIST;
						_selectedMove = 0;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.JOIN);
						owner.tryPlayEffect(SoundManager.BACKLOBBY);

						_dealerPos = -1;
						_pos = -1;
						_katiPlyrPos = -1;

					}

				}

				// A pending move blocks all later handlers until the next game result clears
				// moveDone.
				if (moveDone == true) {
					return;
				}

				if (_isPlayer == 1) {

					// join box here ...
					r = new Rectangle((int) (10 * maxWidth),
							(int) (370 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					if (r.getBounds().contains(mouseX, mouseY) && moveDone == false) {

						// Joining needs at least the table ante in chips; on success the model
						// resets its game and becomes a seated player.
						double temp = players[0].getPlayerChips();

						if (temp >= _tablesInfo[_tid].getAnte()) {
							_selectedMove = move_KATI_JOIN;

							_isPlayer = 2;
							_betAmtOut = 0.0;
							_betAmtIn = 0.0;
							selectedVPOption = SITIN_PLR;
							initGame();
							owner.tryPlayEffect(SoundManager.JOIN);
							moveDone = true;
						} else {
							JOptionPane.showMessageDialog(new JFrame(),
									"Don't have enough chips!!!!");
						}

					}

				} else {

					// Before setMaxAll, the history button uses fixed screen coordinates; after
					// it, scaled ones.
					if (isMaximized) {
						r = new Rectangle((int) (945 * maxWidth),
								(int) (500 * maxHeight), imgHist.getIconWidth(),
								imgHist.getIconHeight());
					} else {
						r = new Rectangle(218, 531, imgHist.getIconWidth(),
								imgHist.getIconHeight());
					}

					if (r.getBounds().contains(mouseX, mouseY)) {
						flagPrevCards = false;
						if (gm == null) {
							gm = new GameHistory(owner.clientRoom.lobbyFrame,
									gameHistString);
						} else {
							gm.dispose();
							gm = new GameHistory(owner.clientRoom.lobbyFrame,
									gameHistString);
						}

					}

					// The previous-cards and IN-players buttons work only in the maximised layout
					// and when no winner is shown.
					if (isMaximized && _winnerPos == -1) {
						r = new Rectangle((int) (890 * maxWidth),
								(int) (465 * maxHeight), imgPrevCards.getIconWidth(),
								imgPrevCards.getIconHeight());
					}

					if (isMaximized && _winnerPos == -1
							&& r.getBounds().contains(mouseX, mouseY)) {
						flagPrevCards = true;
					}

					if (isMaximized && _winnerPos == -1) {
						r = new Rectangle((int) (890 * maxWidth),
								(int) (500 * maxHeight), imgInPlayers.getIconWidth(),
								imgInPlayers.getIconHeight());
					}

					if (isMaximized && _winnerPos == -1
							&& r.getBounds().contains(mouseX, mouseY)) {
						// Asking for the IN players is sent as a PLAY move of type 3; the lists
						// are cleared first because doKati appends to them.
						_katitypeSel = 3; //for in players
						_selectedMove = move_KATI_MOVE;
						moveDone = true;
						flagInPlayers = true;
						inPlayerNames.clear();
						inPlayerAmount.clear();
					}

					boolean betAllowedIn = false;
					boolean betAllowedOut = false;

					// The kati seat may bet OUT at any time and IN from 1111; the dealer bets OUT
					// from 1100 and IN from 1110; the others bet OUT from 1100 and IN from 1111.
					if (_pos == _katiPlyrPos) {
						betAllowedOut = true;
						if (_nextMovePos >= 1111) {
							betAllowedIn = true;
						}
					} else if (_pos == _dealerPos) {
						if (_nextMovePos >= 1100) {
							betAllowedOut = true;
						}

						if (_nextMovePos >= 1110) {
							betAllowedIn = true;
						}

					} else {
						if (_nextMovePos >= 1100) {
							betAllowedOut = true;
						}

						if (_nextMovePos >= 1111) {
							betAllowedIn = true;
						}
					}

					// bet in for a particular player's box
					int betInReg = findIfBetInClicked(mouseX, mouseY);
					// An IN bet on another seat needs an OUT bet there, a typed amount, enough
					// chips and no more than that OUT bet, e.g. 250 typed against 200 out is
					// rejected.
					if (betInReg > -1 && betAllowedIn && _pos != betInReg) {

						if (_betsOutArr[betInReg] <= 0.0) {
							JOptionPane.showMessageDialog(null,
									"IN Amt is invalid");

							amtBox.setVisible(false);
							_betAmtIn = 0.0;

							return;
						}

						if (_betAmtIn <= 0) {
							JOptionPane
									.showMessageDialog(null,
											"Please enter IN amt in player's box only!!!");

							amtBox.setVisible(false);
							_betAmtIn = 0.0;

							return;
						}

						if (_betAmtIn > players[0].getPlayerChips()) {
							JOptionPane.showMessageDialog(null,
									"You don't have chips!!!");

							amtBox.setVisible(false);
							_betAmtIn = 0.0;

							return;
						}

						if (_betAmtIn > _betsOutArr[betInReg]) {
							JOptionPane.showMessageDialog(null,
									"You can't adjust more than out bet : + "
											+ _betsOutArr[betInReg]);

							amtBox.setVisible(false);
							_betAmtIn = 0.0;

							return;
						}

						_katitypeSel = 0; // IN bet

						_katiSelPlyr = betInReg;

						_selectedMove = move_KATI_MOVE; // 2 means for a bet move
						moveDone = true;
						owner.tryPlayEffect(SoundManager.katiin);
					}

					// bet in all
					int betInAllReg = findIfBetInAllClicked(mouseX, mouseY);
					// IN-all matches that seat's whole OUT bet, checked only against the seat
					// having an OUT bet and against chips.
					if (betInAllReg > -1 && betAllowedIn && _pos != betInAllReg) {

						_betAmtIn = _betsOutArr[betInAllReg];

						if (_betsOutArr[betInAllReg] <= 0.0) {
							JOptionPane.showMessageDialog(null,
									"IN Amt is invalid");
							amtBox.setVisible(false);
							_betAmtIn = 0.0;
							return;
						}

						if (_betAmtIn > players[0].getPlayerChips()) {
							JOptionPane.showMessageDialog(null,
									"You don't have chips!!!");
							amtBox.setVisible(false);
							_betAmtIn = 0.0;
							return;
						}

						amtBox.setVisible(false);

						_katitypeSel = 0; // IN bet
						_katiSelPlyr = betInAllReg;

						_betAmtIn = _betsOutArr[betInAllReg];

						_selectedMove = move_KATI_MOVE; // 2 means for a bet move
						moveDone = true;
						owner.tryPlayEffect(SoundManager.katiinall);
					}

					r = new Rectangle((int) (158 * maxWidth),
							(int) (532 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					// The lower-left all-OUT button matches every OUT bet at once, using the total
					// painted on the last frame.
					if (r.getBounds().contains(mouseX, mouseY) && betAllowedIn) {

						if (totalOutBetsOfAllPlyrs <= 0) {
							JOptionPane.showMessageDialog(null,
									"IN Amt is invalid");
							amtBox.setVisible(false);
							_betAmtIn = 0.0;
							return;
						}

						if (totalOutBetsOfAllPlyrs > players[0].getPlayerChips()) {
							JOptionPane.showMessageDialog(null,
									"You don't have chips!!!");
							amtBox.setVisible(false);
							_betAmtIn = 0.0;
							return;
						}

						amtBox.setVisible(false);

						_katitypeSel = 0; // IN bet
						_katiSelPlyr = 1234; // all players in

						_betAmtIn = totalOutBetsOfAllPlyrs;

						_selectedMove = move_KATI_MOVE; // 2 means for a all-in move
						moveDone = true;

						System.out
								.println("bet adj all out ***************************************************");
					}

					r = new Rectangle((int) (10 * maxWidth),
							(int) (532 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					// The lower-left IN box sends the typed largeInBetAmt as one IN spread over
					// the OUT bets.
					if (r.getBounds().contains(mouseX, mouseY) && betAllowedIn) {

						if (totalOutBetsOfAllPlyrs <= 0
								|| largeInBetAmt <= 0.0) {
							JOptionPane.showMessageDialog(null,
									"IN Amt is 0");
							amtBox.setVisible(false);
							_betAmtIn = 0.0;
							largeInBetAmt = 0.0;
							return;
						}

						if (largeInBetAmt > players[0].getPlayerChips()) {
							JOptionPane.showMessageDialog(null,
									"You don't have chips!!!");
							amtBox.setVisible(false);
							_betAmtIn = 0.0;
							largeInBetAmt = 0.0;
							return;
						}

						amtBoxInBets.setVisible(false);

						_katitypeSel = 0; // IN bet
						_katiSelPlyr = 1551; // ONE IN FOR ALL ( LARGE AMT )

						_betAmtIn = largeInBetAmt;

						_selectedMove = move_KATI_MOVE; // 2 means for a all-in move
						moveDone = true;

						System.out
								.println("bet adj some out *************************************************** ::: "
										+ largeInBetAmt);
					}

					// bet out
					int betOutReg = findIfBetOutClicked(mouseX, mouseY);
					// An OUT bet must be positive, within chips, and at least 100 on a low table
					// or 5000 on a high one, e.g. 3000 on a high table is refused.
					if (betOutReg > -1 && betAllowedOut) {

						if (_betAmtOut > players[0].getPlayerChips()) {
							JOptionPane.showMessageDialog(null,
									"You don't have chips !!!");

							amtBox.setVisible(false);
							_betAmtOut = 0.0;

							return;
						}

						if (_betAmtOut <= 0) {
							JOptionPane.showMessageDialog(null,
									"Please enter out amt !!!");

							amtBox.setVisible(false);
							_betAmtOut = 0.0;

							return;
						}

						double tempBetLimit = 100.0d;

						if (_tablesInfo[_tid]._limit == 1) {
							tempBetLimit = 5000.0d;
						}

						if (_betAmtOut < tempBetLimit) {
							JOptionPane.showMessageDialog(null,
									"Bet amt less than table limit !!!");

							amtBox.setVisible(false);
							_betAmtOut = 0.0;

							return;
						}

						_katitypeSel = 1; // OUT bet
						_selectedMove = move_KATI_MOVE; // 2 means for a bet move
						moveDone = true;

						owner.tryPlayEffect(SoundManager.katiout);

					}

					// cancel bet
					int betCancelReg = findIfBetCancelClicked(mouseX, mouseY);
					// Cancel needs no amount; doSelectedAction sends it with an amount of 0.
					if (betCancelReg > -1) {
						_katitypeSel = 2; // cancel
						_selectedMove = move_KATI_MOVE; // 2 means for a bet move
						moveDone = true;

					}

					if (_selectedMove != -1) {
						selectedVPOption = PLAY;
					}
				}

			}

		}

		// Clicking the refresh icon sets the chips to the server's value minus the bet in the
		// bottom panel.
		if (isMaximized) {
			r = new Rectangle((int) (10 * maxWidth),
					(int) (485 * maxHeight), imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(
					10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}

		if (r.getBounds().contains(mouseX, mouseY)) {
			if (flagChipsUpdate) {
				flagChipsUpdate = false;
				// replace chips with the value reported by the server
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;

			}
		}

		// Hides the seat field and ends the popup state, so the next click is a normal one.
		isPopUp = false;
		amtBox.setVisible(false);

		if (_selectedMove != -1) {
			doSelectedAction();
		}

		owner.repaint();
	}

	/**
	 * Builds the request for selectedVPOption and sends it with the bottom panel's guid; NG and
	 * unknown values send nothing.
	 */
	public void doSelectedAction() {

		KatiPlayAction ba = null;

		switch (selectedVPOption) {
		case NG: // new game
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;

			break;
		// Both sit-in kinds send code 136 with the table, seat, chosen move and chip count; move 0
		// asks to observe and move_KATI_JOIN asks to sit.
		case SITIN_OBS: // as observer
		case SITIN_PLR: // as player

			// 136: table choose request
			ba = new KatiPlayAction(136, _tid, // table ID
					_pos, // position
					_selectedMove, players[0].getPlayerChips(), -1, -1);
			break;

		case PLAY: // do a play move
		{
			// A PLAY needs a move kind, and an IN bet also needs a target seat or a group marker.
			if (_katitypeSel == -1) {
				JOptionPane.showMessageDialog(new JFrame(),
						"Please select OUT or IN");
				return;
			}

			if (_katitypeSel == 0 && _katiSelPlyr < 0) {
				JOptionPane.showMessageDialog(new JFrame(),
						"For IN bet, select a player's"
								+ " out box");
				return;
			}

			double betAmt = 0.0d;

			if (_katitypeSel == 0) {
				betAmt = _betAmtIn;
			} else if (_katitypeSel == 1) {
				betAmt = _betAmtOut;
			}

			// A bet above chips clears the whole selection so the user starts again.
			if (betAmt > players[0].getPlayerChips()) {
				JOptionPane.showMessageDialog(null, "You don't have chips!!!");

				_katitypeSel = -1;
				_katiSelPlyr = -1;

				_betAmtOut = 0.0;
				_betAmtIn = 0.0;
				posBox = -1;
				return;
			}

			// 137: play request
			ba = new KatiPlayAction(137, _tid, _pos,
					_selectedMove, betAmt, _katitypeSel, _katiSelPlyr);

			// Chips drop by the bet right away; the next result with the own seat's details sets
			// the chips again from the server.
			players[0].setPlayerChips(players[0].getPlayerChips() - betAmt);

			// Clears every bet field after sending, so the same move is not sent twice.
			_katitypeSel = -1;
			_katiSelPlyr = -1;
			_betAmtOut = 0;
			_betAmtIn = 0;
			posBox = -1;
			largeInBetAmt = 0;
			amtBoxInBets.setVisible(false);

		}
			break;
		case LIST: // request the table list
		{
			// 138: table list request
			ba = new KatiPlayAction(138, _tid, _pos,
					-1, 0.0, -1, -1);
		}
			break;
		}

		// send the move to server
		if (ba != null) {
			// Any sent request blocks clicks until doKati receives a result and records the send
			// time for the one-hour exit.
			flagResponseAwaited = true;

			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
		}

	}

	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController clientPlayer, MouseEvent e) {
		// not used in this subclass
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
		// not used in this subclass
	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;

		return false;
	}

	/**
	 * Returns -1 when the user has no seat, or else that seat's amount on the table.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1.0;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
		// do Nothing
	}

	/**
	 * Moves nothing on screen; it only sets every seat's table amount to 0.
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}

	}

	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) {
			return;
		}

		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;

		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0) {
			if (!players[playerNo].isNullPlayer())
				return;
		}
	}

	private BettingAction lastSendedBetAction = null;

	/**
	 * Stores the last betting action, which doDecisionTimeout reads.
	 */
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Target seat of the last LastMoveAction handled by doBetting.
	 */
	static int playerPos;

	/**
	 * Maps a single move value to its label; unknown or combined values give an empty string.
	 */
	private String getMovesString(int moves) {
		String movesStr = "";

		if (moves == move_KATI_FOLD)
			movesStr = "FOLD";
		else if (moves == move_KATI_MOVE)
			movesStr = "BET";
		else if (moves == move_KATI_SITTINGOUT)
			movesStr = "SIT OUT";
		else if (moves == move_KATI_LEFT)
			movesStr = "LEFT";
		else if (moves == move_KATI_JOIN)
			movesStr = "JOINED";

		return movesStr;
	}

	/**
	 * Handles a result in order: kick notice, chip refresh, table list, then game state; each of
	 * the first three returns before the game state is touched.
	 */
	public void doKati(Action action) {

		if (action instanceof KatiResultAction) {
			KatiResultAction tra = (KatiResultAction) action;

			/**
			 * first handle for when a player is kicked out
			 */
			if (tra.getKickedPos() > -1) {
				// A kick of the own seat shows the reason and ends the process; a kick of any
				// other seat just drops the result.
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == _pos) {
					JOptionPane.showMessageDialog(new JFrame(),
							"Server kicked out player: "
									+ tra.getKickedReason());

					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {

					}
					System.exit(0);
				}
				return;
			}

			flagResponseAwaited = false;

			// A result without game data only carries chips; it raises the refresh icon and waits
			// for the user to click it.
			if (tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// The table list is colon-separated; each table splits on a single quote into name,
			// TID, capacity, seated count and player details, and slots past the list keep their
			// old contents.
			if (tra.getGameDetails() != null) {
				// here update the tables information on client side
				String[] strTables = tra.getGameDetails().split("\\:");
				arrLowTid.clear();
				arrHighTid.clear();
				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setName(detTable[0]);
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer
								.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer
								.parseInt(detTable[3]));

						if (_tablesInfo[k].getCountCurrentPlayers() > 0
								&& detTable.length > 4) {
							// set the players names etc.
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}

				return;
			} // Move to next step.. Table selection

			// Any game result clears the pending-move lock, so the user can act again.
			moveDone = false;

			_gid = tra.getGid();

			// The first result that gives a seat while none is known makes this client a seated
			// player at that table.
			if (tra.getCurrPos() != -1 && _pos == -1) {
				_pos = tra.getCurrPos();
				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid();
				}

			}

			// A client with no role yet becomes an observer.
			if (_isPlayer == 0) {
				_isPlayer = 1;
			}

			// A seated player who receives a result for another table is shown an error and the
			// process ends.
			if (_tid != tra.getTid() && _isPlayer == 2) {
				System.out
						.println("ooops, what are we doing here !!!!!!!!!!!!!!!! "
								+ _tid + " , " + _isPlayer);

				JOptionPane.showMessageDialog(new JFrame(),
						"You can't join as player");

				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {

				}
				System.exit(0);

				return;

			}

			// A drop reason from the server is shown in plain words; for a sit-in request the
			// result is dropped, and for a PLAY it is still applied after a failure sound.
			if (selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS
					|| selectedVPOption == PLAY) {

				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop
							.compareToIgnoreCase("MsgDropped") == 0) {
						msgDrop = "Invalid Message";
					}

					if (msgDrop
							.compareToIgnoreCase("PlayerBroke") == 0) {
						msgDrop = "Player is broke!";
					}

					if (msgDrop
							.compareToIgnoreCase("TableFull") == 0) {
						msgDrop = "Tables are full, wait!";
					}

					JOptionPane.showMessageDialog(null, "Error - " + msgDrop);

					if (selectedVPOption == SITIN_PLR
							|| selectedVPOption == SITIN_OBS) {
						return;
					}

					owner.tryPlayEffect(SoundManager.LASTMOVEFAILED);

				}
			}

			// A new game id means a new game, so the round state and cards are reset before the
			// new values are stored.
			if (_grid != tra.getKatiGrid()) {
				// reset cards if any ...
				initGame();
			}

			_grid = tra.getKatiGrid();

			_outPerc = tra.getOutPerc();

			// Dealer and kati seats are taken only while they are unknown and stay fixed until a
			// winner clears them.
			if (_dealerPos == -1 && tra.getDealerPos() != -1) {
				_dealerPos = tra.getDealerPos();
			}

			if (_katiPlyrPos == -1 && tra.getKatiPlyrPos() != -1) {
				_katiPlyrPos = tra.getKatiPlyrPos();
			}

			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w / 1000.0f;
			double maxHeight = h / 581.0f;

			// Hand ids above 1 update the window title.
			if (tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}

			indexImgBlinkCntr = 0;
			_pot = tra.getPot();

			// A pot of -1 means none; otherwise the pot is turned into a chip column at 623,297.
			if (_pot != -1) {
				_chipsPot[0] = Chip.MoneyToOneColumnChips(_pot,
						(int) (623 * maxWidth), (int) (297 * maxHeight),
						chipsImg, owner);
			}

			_lastMovePos = tra.getLastMovePos();
			int _lastMoves = tra.getLastMoves();
			_lastMoveString = getMovesString(_lastMoves);

			if (tra.getLastMoveAmt() != -1)
				_lastMoveAmt = tra.getLastMoveAmt();

			_lastMoveType = tra.getLastMoveType();
			_firstRoundOver = tra.getFirstRoundOver();
			_cycle = tra.getCycle();
			// Starting a showdown restarts the card frames, hides both amount fields and overlays,
			// drops the large IN amount and parks the timer at 70.
			if (_cycle) {

				indexCardCounter = 0;
				amtBox.setVisible(false);
				amtBoxInBets.setVisible(false);
				_counterMoves = 70;
				flagPrevCards = false;
				largeInBetAmt = 0;
				flagInPlayers = false;
			}

			int timeout = tra.getTimer();

			boolean flag = tra.getGameOn();
			// The countdown is reseeded only when it has run out: timer 15 gives 45 seconds left,
			// and timer 0 parks it at 70.
			if (_counterMoves <= 0 && flag && tra.getTimer() != -1) {
				if (tra.getTimer() > 0) {
					_counterMoves = 60 - tra.getTimer();
				} else {
					_counterMoves = 70;
				}
			}

			isGameOn = tra.getGameOn();
			katiOutAmt = tra.getKatiOutAmt();
			inPlayerList = tra.getInPlayerList();
			// The IN player list is '|'-separated entries of name and amount split by a single
			// quote, appended to the lists.
			if(inPlayerList != null){
				String []arrSplittedList = inPlayerList.split("\\|");
				
				 for(int i=0; i<arrSplittedList.length; i++){
					 String []players = arrSplittedList[i].split("\\'");
					 inPlayerNames.add(players[0]);
					 inPlayerAmount.add(players[1]);
				 }
				
			}

			// Only one clock is started per table session, and only when a timed game is on.
			if (flagTimerNeedToStart && timeout > -1 && isGameOn) {
				flagTimerNeedToStart = false;
				flagTimerRun = true;
				clockie = new ClockThread();
				new Thread(clockie).start();
			}

			_nextMovePos = tra.getNextMovePos();
			_nextMoves = tra.getNextMoves();

			// The kati card loads twice, at 100 by 100 for the showdown and 72 by 100 for the
			// table, with a card back shown beside it.
			if (tra.getKatiCard() != null && tra.getKatiCard().length() > 0) {

				katiCardStr = tra.getKatiCard();
				_katiCard = Utils.getIcon("images/Kati/cards/"
						+ tra.getKatiCard() + ".png");
				_katiCard.setImage(Scalr.resize(_katiCard,
						(int) (100 * maxWidth), (int) (100 * maxHeight), null));

				/** for small card **/
				_katiCardSmall = Utils.getIcon("images/Kati/cards/"
						+ tra.getKatiCard() + ".png");
				_katiCardSmall.setImage(Scalr.resize(_katiCardSmall,
						(int) (72 * maxWidth), (int) (100 * maxHeight), null));

				_lastCard = Utils.getIcon("images/Kati/cards/--.png");
				_lastCard.setImage(Scalr.resize(_lastCard,
						(int) (100 * maxWidth), (int) (100 * maxHeight), null));
			}

			int countCards = 0;

			// New OUT cards clear both card rows first, so IN cards from a previous result never
			// stay beside the new OUT cards.
			if (tra.getOutCards() != null && tra.getOutCards().length() > 0) {

				for (int i = 0; i < 26; i++) {
					_cardsOut[i] = null;
				}

				for (int i = 0; i < 26; i++) {
					_cardsIn[i] = null;
				}

				String[] p_str = tra.getOutCards().split("\\'");
				for (int i = 0; i < p_str.length; i++) {
					countCards++;
					_cardsOut[i] = Utils.getIcon("images/Kati/cards/" + p_str[i]
							+ ".png");
					_cardsOut[i].setImage(Scalr.resize(_cardsOut[i],
							(int) (45 * maxWidth), (int) (70 * maxHeight), null));
				}

			}

			// A result without OUT cards sets the count to 0, which stops the showdown animation.
			_cardsOutLength = countCards;

			if (tra.getInCards() != null && tra.getInCards().length() > 0) {
				String[] p_str = tra.getInCards().split("\\'");
				for (int i = 0; i < p_str.length; i++) {
					_cardsIn[i] = Utils.getIcon("images/Kati/cards/" + p_str[i]
							+ ".png");
					_cardsIn[i].setImage(Scalr.resize(_cardsIn[i],
							(int) (45 * maxWidth), (int) (70 * maxHeight), null));

				}
			}

			_winnerPos = tra.getWinnerPos();

			// A winner parks the timer at 75, records the side in the last-eight history and reads
			// the own win from the winner string.
			if (_winnerPos != -1) {
				_counterMoves = 75;

				if (prevWinnerPos.size() < 8) {
					prevWinnerPos.add(_winnerPos);
				} else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_winAmt = 0;
				String winString = tra.getWinnerString();

				// The winner string is a count, a colon, then entries split by a single quote,
				// each holding seat and amount split by '`'.
				String tokensPre[] = winString.split("\\:");
				int countWinners = Integer.parseInt(tokensPre[0]);

				if (countWinners > 0) {

					String[] tokens = tokensPre[1].split("\\'");
					for (int i = 0; i < countWinners; i++) {
						if (tokens[i].length() > 0) {
							String[] subTokens = tokens[i].split("\\`");

							int winPos = Integer.parseInt(subTokens[0]);
							double winAmt = Double.parseDouble(subTokens[1]);

							// Amounts are cut to three decimals: 197.99999 becomes 197999 and then
							// 197.999.
							int winInt = (int) (winAmt * 1000);
							winAmt = (winInt / 1000.0d);

							if (winPos == _pos) {
								_winAmt = winAmt;
							}
						}
					}

				}

				// Dealer and kati seats are cleared so the next game can set them again.
				_dealerPos = -1;
				_katiPlyrPos = -1;
			}

			double amt = 0.0;

			// Seat flags and OUT amounts are rebuilt from this result's player list; without one,
			// every seat stays free.
			for (int i = 0; i < 16; i++) {
				_betsOutArr[i] = 0;
				posUsed[i] = false;
			}

			if (tra.getPlayerCount() > 0) {
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();

				if (_playerDetails != null) {

					for (int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						amt = Double.parseDouble(playerDets[5]);

						_betsOutArr[pos] = amt;
						posUsed[pos] = true;
						// The own seat's chips come from field 3, replacing the local deduction
						// made when a bet was sent.
						if (pos == _pos) {
							double realAmt = Double.parseDouble(playerDets[3]); // chips

							players[0].setPlayerChips(realAmt);

							if (_winnerPos != -1) {

								double totalBetOnIn = Double
										.parseDouble(playerDets[6]);
								double totalBetOnOut = Double
										.parseDouble(playerDets[4]);

								// A finished game in which the user bet adds a history row; a side
								// of 1 is written IN and any other value OUT.
								if (totalBetOnIn > 0 || totalBetOnOut > 0) {
									gameHistString = gameHistString
											+ "<tr><td width='8%' height='69'>"
											+ (++gameNo) + "</td>"
											+ "<td width='25%' height='1'>"
											+ tra.getHandId() + "</td>"
											+ "<td width='10%' height='1'>"
											+ katiCardStr + "&nbsp;</td>"
											+ "<td width='10%' height='1'>"
											+ totalBetOnOut + "&nbsp;</td>"
											+ "<td width='10%' height='1'>"
											+ totalBetOnIn + "&nbsp;</td>"
											+ "<td width='10%' height='1'>"
											+ ((_winnerPos == 1) ? "IN" : "OUT")
											+ "&nbsp;</td>"
											+ "<td height='1'>" + _winAmt
											+ "&nbsp;</td></tr>";
								}

							}
						}
					}
				}
			}
		}
		owner.repaint();
	}

	/**
	 * Bet request id 200 goes to getBetRequest, ids 201 to 205 and 210 go to requestAnswer, and
	 * other ids are ignored.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug(new StringBuilder("BET REQUEST ACTION = ")
					.append(brq).append(" Id=").append(brq.getId()).toString());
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
			_cat.debug(new StringBuilder("LAST MOVE ACTION = ").append(ba)
					.toString());
			playerPos = ba.getTarget();

		}
	}

	protected void setSayMessage(int playerNo, int actionID) {
		// do Nothing
	}

	/**
	 * Copies each seat's new state to its controller, skipping seats where the state and the
	 * empty-seat flag disagree and seats whose state did not change.
	 */
	public void doUpdateStates(int[] states) {
		try {
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug(new StringBuilder("players.length = ").append(players.length).toString());
			for (int i = 0; i < states.length; i++) {
				_cat.debug(new StringBuilder("[").append(i).append("] = ").append(states[i]).toString());
				if (players[i].isNullPlayer() && states[i] != -1) {
					_cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if (!players[i].isNullPlayer() && states[i] == -1) {
					_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}
				if (players[i].getPlayerState() == states[i]
						|| (players[i].getPlayerState() == states[i])) {
					continue;
				}
				players[i].setPlayerState(states[i]);
				players[i].refresh();
			}
		} catch (Exception e) {
			_cat.debug(new StringBuilder("EEEEEXXXXXXXXX = ").append(e)
					.toString());
		}

	}

	/**
	 * Shows the card button only when the local state has the active bit.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * Sends a sit-out request (305) and a leave request (303) when the bottom panel asks for them;
	 * the leave also tells the server proxy directly.
	 */
	@Override
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToSitOut()) {
			// 305: player sit out request
			doSitOut(new TableServerAction(
					305, owner.getPlayerNo()));
		}
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			// 303: player leave request
			Action action = new TableServerAction(
					303, owner.getPlayerNo());
			doLeave(action);
		}

	}

	/**
	 * Another player's join puts a seat controller in that seat, or an empty one if no model came;
	 * the user's own join also updates the player model and state.
	 */
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();

		boolean me = ((PlayerJoinAction) action).isMe();

		if (!me) {
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
					: new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin,
					owner, pos);
			_cat.debug(new StringBuilder("Getting Player Model ")
					.append(joinedPlayer).append("  Sitting at ")
					.append(pos).append(" owner pos =")
					.append(owner.getPlayerNo()).toString());
			playerModel = joinedPlayer;
			if (isPlayerNo(pos)) {
				_cat.debug(new StringBuilder("STATE is = ").append(
						joinedPlayer.getState()).toString());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	/**
	 * Refreshes the seat and, for the own seat, copies its state and ends the wait for a response.
	 */
	public void doSitIn(Action action) {
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug(new StringBuilder("Target Player = ").append(playerSitNo).toString());

		if (players[playerSitNo].isNullPlayer())
			return;
		players[playerSitNo].refresh();
		if (isPlayerNo(playerSitNo)) {
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug(new StringBuilder("STATE is = ").append(
					players[playerSitNo].getState()).toString());
			setClientPlayerState(players[playerSitNo].getState());
			setWaitingForResponse(false);
		}
	}

	public void doNeedsSitIn(TableServerAction action) {
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
			_cat.debug(new StringBuilder(
					"Player to NeedsSitIn is NullPlayer. Action = ")
					.append(action).toString());
			return;
		}
	}

	/**
	 * The waiter count becomes 1 minus the target, e.g. target 1 gives 0 waiters, which lets
	 * isAcceptingTable accept.
	 */
	@Override
	public void doAcceptingChange(TableServerAction action) {
		_cat.debug(new StringBuilder("doAcceptingChange action target = ")
				.append(action.getTarget()).toString());
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug(new StringBuilder("Waiters count = ").append(wc).toString());
	}

	/**
	 * Ignores out-of-range or empty seats; for the own seat it copies the state and may check
	 * leaving; then it clears the seat.
	 */
	public void doSitOut(Action action) {
		_cat.debug("doSitOut() called");
		int playerSitNo = action.getTarget();
		_cat.debug(new StringBuilder("targer pos = ").append(playerSitNo).toString());
		if (playerSitNo < 0 || playerSitNo >= players.length
				|| players[playerSitNo] == null
				|| players[playerSitNo].isNullPlayer())
			return;
		if (isPlayerNo(playerSitNo)) {
			_cat.debug(new StringBuilder("STATE is = ").append(
					players[playerSitNo].getState()).toString());
			setClientPlayerState(players[playerSitNo].getState());
			sitOutCurrentPlayer();
		}
		players[playerSitNo].clear();
		players[playerSitNo].refresh();
	}

	/**
	 * When at most one player is playing, it checks the sit-out and leave requests.
	 */
	protected void sitOutCurrentPlayer() {
		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");

		if (owner.getPlayersPlayCount() <= 1) {
			checkLeftButtonsState();
		}
	}

	/**
	 * Leaving the own seat closes the room; in every valid case the seat gets a fresh empty
	 * controller.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info(new StringBuilder("doLeave getTarget = ").append(action.getTarget()).toString());
		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer())
			return;
		if (isPlayerNo(pos)) {
			_cat.debug(new StringBuilder("STATE is = ").append(
					players[pos].getState()).toString());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner,
				playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Deselects every occupied seat except no, then selects no unless it is negative or missing.
	 */
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (!(players[i].isNullPlayer()) && no != i)
				players[i].setSelected(false);
		}
		if (no < 0 || players[no] == null)
			return;
		players[no].setSelected(true);
	}

	/**
	 * Shows the kick message on the lobby window and then ends the process.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
		}
		lobbyFrame.toFront();

		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle()
				.getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();
		System.exit(0);
	}

	/**
	 * Chat from an unmuted seat or with target -1 goes to the chat panel; the && binds tighter, so
	 * -1 is always shown.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0) && (!players[target].isMute()) || (target == -1)) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Repaints the union of both areas; r1 is grown in place, so the caller's rectangle changes.
	 */
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		if (r1 != null && r2 != null) {
			r1.add(r2);
			owner.repaint(r1);
		} else if (r1 != null) {
			owner.repaint(r1);
		} else if (r2 != null) {
			owner.repaint(r2);
		}
	}

	/**
	 * Keeps the previous hand id before storing the new one and redraws the hand id area.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();

		setHandId(newHandId);

		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0, 0, 100, 40);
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

	/**
	 * Always reports no pending response, whatever the base class tracks.
	 */
	@Override
	public boolean isWaitingForResponse() {
		return false;
	}

	public void placeOccupied(Action action) {
		_cat.debug(new StringBuilder("Place ").append(action.getTarget()).append(" is occupied").toString());
		setWaitingForResponse(false);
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
	 * A user with no seat reports the folded status.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null)
			return status_FOLDED;
		return players[playerNo].getPlayerState();
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug(new StringBuilder("Setting Player Model ").append(model).toString());
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	/**
	 * Needs playerModel to be set; the bottom panel shows the new state.
	 */
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	/**
	 * The local user is always seat 0 of players in this model.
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
	 * Returns width and height scale against the default screen size.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	private class MonitorThread implements Runnable {
		public void run() {
			long msgSentTime = System.currentTimeMillis();

			do {
				if (flagResponseAwaited == false) {
					return; // message came on time
				}
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if (currTime - msgSentTime > 5000) {
					JOptionPane.showMessageDialog(new JFrame(),
							"Client disconnected. Please close and reopen the table.");

					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {

					}
					System.exit(0);
				}

			} while (true);
		}
	}

	/**
	 * Counts _counterMoves down once a second, never below 0, until flagTimerRun is cleared or
	 * another clock replaces it.
	 */
	private class ClockThread implements Runnable {
		public void run() {
			do {
				if (flagTimerRun == false || clockie != this) {
					return;
				}

				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A second check after the sleep keeps a replaced clock from taking off one more
				// second.
				if (clockie != this) {
					return;
				}
				_counterMoves--;

				// The countdown stops at 0, which paintTimer draws without an arc.
				if (_counterMoves < 0) {
					_counterMoves = 0;
				}

			} while (true);
		}
	}

	/**
	 * Scales every table image by the screen factors and loads the sixteen avatars into the static
	 * array, then marks the layout as maximised.
	 */
	private void setMaxAll() {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0f;
		double maxHeight = h / 581.0f;
		
		// Lets the room resize its own components before these images are scaled.
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		tableIcon.setImage(Scalr.resize(tableIcon, (int) (tableIcon.getIconWidth() * maxWidth),
				(int) (tableIcon.getIconHeight() * maxHeight), null));
		playerIcon.setImage(Scalr.resize(playerIcon, (int) (playerIcon.getIconWidth() * maxWidth),
				(int) (playerIcon.getIconHeight() * maxHeight), null));
		sittingIcon.setImage(Scalr.resize(sittingIcon, (int) (sittingIcon.getIconWidth() * maxWidth),
				(int) (sittingIcon.getIconHeight() * maxHeight), null));
		busyIcon.setImage(Scalr.resize(busyIcon, (int) (busyIcon.getIconWidth() * maxWidth),
				(int) (busyIcon.getIconHeight() * maxHeight), null));
		
		showdown.setImage(Scalr.resize(showdown, (int) (showdown.getIconWidth() * maxWidth),
				(int) (showdown.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth),
				(int) (20 * maxHeight), null));
		katiPlyrTag.setImage(Scalr.resize(katiPlyrTag, (int) (40 * maxWidth),
				(int) (20 * maxHeight), null));
		
		playerbox.setImage(Scalr.resize(playerbox, (int) (playerbox.getIconWidth() * maxWidth),
				(int) (playerbox.getIconHeight() * maxHeight), null));
		playerDealerBox.setImage(Scalr.resize(playerDealerBox, (int) (playerDealerBox.getIconWidth() * maxWidth),
				(int) (playerDealerBox.getIconHeight() * maxHeight), null));
		playerKatiBox.setImage(Scalr.resize(playerKatiBox, (int) (playerKatiBox.getIconWidth() * maxWidth),
				(int) (playerKatiBox.getIconHeight() * maxHeight), null));
		otherBox.setImage(Scalr.resize(otherBox, (int) (otherBox.getIconWidth() * maxWidth),
				(int) (otherBox.getIconHeight() * maxHeight), null));
		glowImg.setImage(Scalr.resize(glowImg, (int) (glowImg.getIconWidth() * maxWidth),
				(int) (glowImg.getIconHeight() * maxHeight), null));
		timerImg.setImage(Scalr.resize(timerImg, (int) (timerImg.getIconWidth() * maxWidth),
				(int) (timerImg.getIconHeight() * maxWidth), null));
		
		int xsize = 50;
		int ysize = 30;
		betMove.setImage(Scalr.resize(betMove, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		betMove_mo.setImage(Scalr.resize(betMove_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		foldMove.setImage(Scalr.resize(foldMove, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		foldMove_mo.setImage(Scalr.resize(foldMove_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		sitoutMove.setImage(Scalr.resize(sitoutMove, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		sitoutMove_mo.setImage(Scalr.resize(sitoutMove_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		reloadReq.setImage(Scalr.resize(reloadReq, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		reloadReq_mo.setImage(Scalr.resize(reloadReq_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		betIn.setImage(Scalr.resize(betIn, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		betOut.setImage(Scalr.resize(betOut, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		betIn_mo.setImage(Scalr.resize(betIn_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		betOut_mo.setImage(Scalr.resize(betOut_mo, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgPrevCards.setImage(Scalr.resize(imgPrevCards, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		imgInPlayers.setImage(Scalr.resize(imgInPlayers, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		
		katiOut.setImage(Scalr.resize(katiOut, (int) (150 * maxWidth),
				(int) (50 * maxHeight), null));
		dealerIn.setImage(Scalr.resize(dealerIn, (int) (150 * maxWidth),
				(int) (50 * maxHeight), null));
		
		allOut.setImage(Scalr.resize(allOut, (int) (150 * maxWidth),
				(int) (50 * maxHeight), null));
		allInOut.setImage(Scalr.resize(allInOut, (int) (150 * maxWidth),
				(int) (50 * maxHeight), null));
		
		betAdjAllOut.setImage(Scalr.resize(betAdjAllOut, (int) (50 * maxWidth),
				(int) (30 * maxHeight), null));
		betAdjSomeOut.setImage(Scalr.resize(betAdjSomeOut, (int) (50 * maxWidth),
				(int) (30 * maxHeight), null));
		
		prevCardsHist.setImage(Scalr.resize(prevCardsHist, (int) (800 * maxWidth),
				(int) (500 * maxHeight), null));
		
		inPlayerImg.setImage(Scalr.resize(inPlayerImg, (int) (200 * maxWidth),
				(int) (300 * maxHeight), null));
		
		winOnOutImg.setImage(Scalr.resize(winOnOutImg, (int) (100 * maxWidth),
				(int) (100 * maxHeight), null));
		winOnInImg.setImage(Scalr.resize(winOnInImg, (int) (100 * maxWidth),
				(int) (100 * maxHeight), null));
		
		// The game-over image is half-scaled to match the winner frames.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth*0.5f),
				(int) (gameOverImg.getIconHeight() * maxHeight*0.5f), null));
		
		// Needs avatars to be allocated; the constructor makes sure of this before calling here.
		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/Kati/avatars/M" + (i + 1)
					+ ".png");
			
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (60 * maxWidth),
					(int) (60 * maxHeight), null));
		}
		
		// Hint 4 is Image.SCALE_SMOOTH.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth),
				(int) (25 * maxHeight), 4));
		
		highlighter.setImage(Scalr.resize(highlighter, (int) (20 * maxWidth),
				(int) (20 * maxHeight), null));

		isMaximized = true;
	}

	/**
	 * Text field that also stores the seat it was opened for and the origin of that seat's area.
	 */
	private class AmountField extends JTextField {

		int mouseX;
		int mouseY;
		int region;

		public int getMouseX() {
			return mouseX;
		}

		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}

		public int getMouseY() {
			return mouseY;
		}

		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}

		public int getRegion() {
			return region;
		}

		public void setRegion(int region) {
			this.region = region;
		}

	}

	/**
	 * Up and Down change the pending amount by 100 while the amount field is hidden and betting is
	 * open; no request is sent from here.
	 */
	public void keyPressed(KeyEvent e) {

		mouseoverVPOption = -1;
		selectedVPOption = -1;
		_selectedMove = -1;

		if (flagChipsUpdate == false) {

			if (_tableOpen) {
				boolean betAllowedIn = false;
				boolean betAllowedOut = false;

				if (_pos == _katiPlyrPos) {
					betAllowedOut = true;
					if (_nextMovePos >= 1111) {
						betAllowedIn = true;
					}
				} else if (_pos == _dealerPos) {
					if (_nextMovePos >= 1100) {
						betAllowedOut = true;
					}

					if (_nextMovePos >= 1110) {
						betAllowedIn = true;
					}

				} else {
					if (_nextMovePos >= 1100) {
						betAllowedOut = true;
					}

					if (_nextMovePos >= 1111) {
						betAllowedIn = true;
					}
				}

				// update amount if available
				if (amtBox.isVisible() == false
						&& (betAllowedIn || betAllowedOut)) {

					// Up adds 100 only while the result stays below chips: with 1000 chips, 850
					// becomes 950, but 950 stays.
					if (KeyEvent.VK_UP == e.getKeyCode()) {
						if (posBox != -1 && posBox == _pos
								&& _betAmtOut + 100.0d < players[0]
										.getPlayerChips()) {
							_betAmtOut += 100;
						}

						if (posBox != -1 && posBox != _pos
								&& _betAmtIn + 100.0d < players[0]
										.getPlayerChips()) {
							_betAmtIn += 100;
						}
					}

					// Down takes off 100 and stops at 0, e.g. 80 becomes 0.
					if (KeyEvent.VK_DOWN == e.getKeyCode()) {
						if (posBox != -1 && posBox == _pos) {
							if (_betAmtOut > 100.0d) {
								_betAmtOut -= 100.0d;
							} else {
								_betAmtOut = 0.0d;
							}

						}

						if (posBox != -1 && posBox != _pos) {
							if (_betAmtIn > 100.0d) {
								_betAmtIn -= 100.0d;
							} else {
								_betAmtIn = 0.0d;
							}
						}
					}
				}

				if (_selectedMove != -1) {
					selectedVPOption = PLAY;
				}
			}
		}

		if (_selectedMove != -1) {
			doSelectedAction();
		}

		owner.repaint();

	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

}
