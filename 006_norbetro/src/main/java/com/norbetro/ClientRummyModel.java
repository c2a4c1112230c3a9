/*
 * Drives the client side of a rummy table: it paints either the lobby's table list or the open
 * table from mostly static shared state, turns mouse clicks into moves, and applies server results
 * back onto that state. Clicks and timers set selectedVPOption and _selectedMove, and
 * doSelectedAction packs them into a RummyPlayAction sent through bottomPanel; flagResponseAwaited
 * then blocks further requests until doRummy handles the reply. doRummy parses the quote-, colon-
 * and backtick-delimited strings of a RummyResultAction into seats, the hand, discard and joker
 * cards, timers, winner and penalties, and paint reads that state each frame, sleeping 50 ms and
 * asking for another repaint so that animations and timers advance. The hand is a list of card
 * icons in which separator icons ("--", index -1 in index lists) split groups; getCleanedList
 * normalises it, getDeclareString serialises it, and the Check* methods label each group. A
 * ClockThread counts _counterMoves down once per second.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.RummyPlayAction;
import com.norbetro.actions.RummyResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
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
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Most game and animation state lives in static fields, so every instance in the same JVM reads
 * and writes one shared table state, while instance fields hold icons, lobby rows and the invite
 * list. The paint loop, the mouse handlers, the server callbacks and ClockThread all touch this
 * state; _counterMoves is the value changed through synchronized static setters.
 */
public class ClientRummyModel extends ClientCasinoModel
{

	static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());

	/**
	 * Values for selectedVPOption, which doSelectedAction switches on: LIST asks for the table
	 * list, SITIN_OBS and SITIN_PLR send a sit-in request, PLAY sends a move and NG clears cards
	 * locally. PLAY shares the value 104 with JOIN, but JOIN is only compared against
	 * mouseoverVPOption, so the two never meet in one test.
	 */
	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;
	private static final int LIST = 110;

	/**
	 * Hover codes stored in mouseoverVPOption by mouseMoved; paint draws the highlighted join or
	 * back-to-lobby image when the cursor is over that button.
	 */
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;

	/**
	 * Seat status of this client, parsed from the third field of its player-details entry in
	 * doRummy; the declare timer and the declare prompt act only while it equals 2.
	 */
	int status;
	/**
	 * Scale factors from the 1000 by 581 design layout to the screen; every design coordinate is
	 * multiplied by them before drawing or hit-testing. On a 1366 by 768 screen they are 1.366 and
	 * about 1.322, so the design point (935, 150) lands at (1277, 198).
	 */
	double maxWidth;
	double maxHeight;

	/**
	 * HTML rules text, handed to a GameRules dialog when the rules button on an open table is
	 * clicked.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "	<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1>"
			+ "<p><font color = '#FFFFFF'>Click on Join to sit on a table. Once game is over, you will be included in the game. If game is not running, wait for another player. "
			+ "2 players have to be there to start game. Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. "
			+ "The one on his right will be come the rummy player. The rummy player gets first card. Each player gets 13 cards. "
			+ "The rummy player gets first chance to pick card either from fresh deck or from the discard deck. "
			+ "Once he has made decision and discarded one card, the player on his right gets his chance to pick card. "
			+ "The game progresses as each player takes one card and then discards one card. If a player has a valid hand he can declare. "
			+ "You don't have to wait till your chance to declare. You can declare any time using the declare button on the right. "
			+ "If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. "
			+ "For your benefit, a sort button is presented that will sort cards using their suits. A valid hand has to have 2 runs, one of which has to be a pure run. "
			+ "If a player declares and his hand is not valid he gets a penalty of 80 points. If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. "
			+ "If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him. "
			+ "After every 5 hands, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. "
			+ "For getting card from fresh deck, double click on closed card under the Fresh Deck. "
			+ "For choosing discard card, double click on the card under Discard tag. "
			+ "You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved."
			+ "</font></p></table>";

	private ClientCasinoView view = null;
	protected RummyRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * Set when doSelectedAction sends a request and cleared when doRummy accepts a reply for this
	 * table; while true, doSelectedAction sends nothing and mouseClicked ignores game clicks, so
	 * at most one request is outstanding.
	 */
	static boolean flagResponseAwaited = false;
	/**
	 * Set when the server reports that this client's own seat was kicked; it blocks all game
	 * clicks until clearWaitingList resets it.
	 */
	static boolean flagPlayerKickedOut = false;

	protected int mouseoverVPOption = -1;
	/**
	 * Chip total shown after the refresh-chips image is clicked: the pending server value minus
	 * bottomPanel.currentBet.
	 */
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	/**
	 * HTML header for the game-history window; doRummy appends one row per finished hand in which
	 * this client was active, and the history button shows the accumulated string.
	 */
	private String gameHistString = "";

	/**
	 * Number written into the next history row; it is incremented before being written, so the
	 * first row shows 1.
	 */
	private int gameNo = 0;
	private boolean isMaximized = false;
	/**
	 * Raw penalty string of the last result and its per-seat entries; doRummy splits it and paint
	 * draws one line per entry in the result window.
	 */
	private String penalty = null;
	private String[] strPenalty2 = null;
	/**
	 * Turn timer start value in ClockThread ticks of one second, so 30 * 10 gives 300 seconds;
	 * paintTimer also divides by it to size the countdown arc.
	 */
	private static int counterMovesVal = 30 * 10;
	/**
	 * Counter start value used when another player's valid declaration opens the declare phase;
	 * paintDeclareTimer divides by it for its arc and sends this hand automatically when the count
	 * reaches zero.
	 */
	private static int declareCounterMovesVal = 9 * 10;
	private String title;

	/**
	 * Table and control images; the initializer below loads them per instance, and setMaxAll
	 * rescales most of them by maxWidth and maxHeight, which must therefore be set before
	 * setMaxAll runs.
	 */
	ImageIcon tableBG, dealerTag, rummyPlyrTag, joinMove, joinMove_mo, backLobbyMove, backLobbyMove_mo, blankPlayer, 
	highlighter, checkPenal, dispPenalStr, imgTimer, gameOverImg, amuseText, imgRules, imgSort, imgHighlighter, 
	box, imgDiscard, imgDeclare, imgDeclareNoDis, imgPack, imgBlankCard, wheelTimer, resultWindow, imgNew_group,
	imgClick_to_group, reqPvtTable, invitePvtTable, addInvited, submit, regTab, regTabO, pvtTab, pvtTabO;

	{
		tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
		dealerTag = Utils.getIcon("images/Rummy/dealer.png");
		rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
		joinMove = Utils.getIcon("images/Rummy/join.png");
		joinMove_mo = Utils.getIcon("images/Rummy/join_mo.png");
		backLobbyMove = Utils.getIcon("images/Rummy/back.png");
		backLobbyMove_mo = Utils.getIcon("images/Rummy/back_mo.png");
		blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
		highlighter = Utils.getIcon("images/Rummy/roll.png");
		checkPenal = Utils.getIcon("images/Rummy/plus.png");
		dispPenalStr = Utils.getIcon("images/Rummy/tempBG.png");
		imgTimer = Utils.getIcon("images/Rummy/timer.png");
		gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
		amuseText = Utils.getIcon("images/amusementText.png");
		imgRules = Utils.getIcon("images/Rummy/rules.png");
		imgSort = Utils.getIcon("images/Rummy/sort.png");
		imgHighlighter = Utils.getIcon("images/Rummy/cardglow.png");
		box = Utils.getIcon("images/Rummy/box.png");
		imgDiscard = Utils.getIcon("images/Rummy/discard.png");
		imgDeclare = Utils.getIcon("images/Rummy/declare.png");
		imgDeclareNoDis = Utils.getIcon("images/Rummy/declareNoDiscard.png");
		imgPack = Utils.getIcon("images/Rummy/pack.png");
		imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
		wheelTimer = Utils.getIcon("images/Rummy/timer.png");
		resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
		imgNew_group = Utils.getIcon("images/Rummy/new_group.png");
		imgClick_to_group = Utils.getIcon("images/Rummy/click_to_group.png");
		reqPvtTable = Utils.getIcon("images/Rummy/pvttblr.png");
		invitePvtTable = Utils.getIcon("images/Rummy/pvttbli.png");
		addInvited = Utils.getIcon("images/Rummy/plus.png");
		submit = Utils.getIcon("images/Rummy/bet2.png");
		regTab = Utils.getIcon("images/Rummy/regTab.png");
		regTabO = Utils.getIcon("images/Rummy/regTabO.png");
		pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
		pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");
	};

	/**
	 * Rows of the private-table list, filled from getGamePvtDetails in doRummy and drawn instead
	 * of _tablesInfo while checkOutPvtTables is set.
	 */
	public TableInfo[] _pvtTablesInfo = null;
	/**
	 * Code returned by the server for a private table; it is used as this client's seat position
	 * when the sit-in request is sent.
	 */
	int pvtCode;
	int invitedStatus = 0;
	/**
	 * Private-table mode: 0 for a regular table, 2 after this client asked for a private table, 1
	 * after it accepted an invitation. The join button is drawn and handled only at 0, the invite
	 * button only at 2.
	 */
	int isPvtTable = 0;
	/**
	 * Chooses which list the lobby shows and which tab image is highlighted; regular-table rows
	 * can only be clicked while it is false.
	 */
	boolean checkOutPvtTables = false;
	/**
	 * While true, paint draws only the invite overlay and returns, and Enter in amtBox adds a name
	 * through updateCurrentBet.
	 */
	static boolean pvtInviteBkgrndOn = false;
	/**
	 * Names collected for a private-table invitation, in the order typed; numInvitedPlayers tracks
	 * how many are listed and is capped at four.
	 */
	Vector invitedPlayers = new Vector();
	int numInvitedPlayers = 0;

	/**
	 * Text field used to type invitee names; it carries an on-screen position and a region number
	 * set by the caller.
	 */
	private class AmountField extends JTextField
	{

		int mouseX, mouseY;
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
	 * Adds the typed name to the invite list while the invite overlay is open. The check against 5
	 * caps the list at four: with three names the fourth is added, with four the field is hidden
	 * and nothing is added. The field is cleared after each accepted name; outside the overlay the
	 * call does nothing.
	 */
	private synchronized void updateCurrentBet(int clickedSlot, String name) {

		if (pvtInviteBkgrndOn) {

			if (numInvitedPlayers + 1 >= 5) {
				amtBox.setVisible(false);
				return;
			}
			numInvitedPlayers++;
			invitedPlayers.add(name);
			amtBox.setText("");
			return;

		}

	}

	/**
	 * Single shared input field; the constructor adds it to the owner hidden and registers the
	 * Enter-key listener on it.
	 */
	AmountField amtBox = new AmountField();

	/**
	 * Card-dealing animation frames, ten per frame set 0 to 5; imgAnimation[set][frame] is indexed
	 * by the dealing order or the seat-animation counter and by the frame counters.
	 */
	ImageIcon[] imgAnimation0, imgAnimation1, imgAnimation2, imgAnimation3, imgAnimation4, imgAnimation5;
	ImageIcon[][] imgAnimation;
	/**
	 * Images of the top discard card and of the joker card; doRummy sets them from each result and
	 * clears them when fewer than two players are seated.
	 */
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	/**
	 * Deal animation counters: indexCardDisplay counts dealing rounds from 1 to 14 and indexX the
	 * frame inside a round; initGame resets them, and being static they are shared by every
	 * instance.
	 */
	static int indexCardDisplay = 1, indexCardCounter = 0;
	static int indexX = 0, MAX_COUNTER_VAL = 30;
	ImageIcon lastMoveBox;
	/**
	 * Frame-set indices in the order the server deals cards, and the seats occupied by players,
	 * both rebuilt by doRummy from each result. initGame clears arrPositionUsed, so the
	 * constructor creates it before calling initGame.
	 */
	ArrayList<Integer> arrDealingOrder, arrPositionUsed;
	/**
	 * Counters for the seat animation before dealer cards are shown: isPositionAnimationShown is 1
	 * while it plays and becomes 2 once each used seat has had its ten frames.
	 */
	static int indexXPosition = 0, indexCardDisplayPosition = 0, isPositionAnimationShown = 0;
	/**
	 * Group label images drawn under the hand, chosen by the codes in arrValidInvalid, and the
	 * small joker marker drawn under joker cards.
	 */
	ImageIcon imgHist, imgInValid, imgDoublee, imgTunnela, imgPureSeq, imgImpureSeq, imgSet, imgJokers, imgJokerIcon;

	{
		lastMoveBox = Utils.getIcon("images/Rummy/lastMoveDisplay.png");
		arrDealingOrder = null;
		arrPositionUsed = null;
		imgHist = Utils.getIcon("images/Rummy/history.png");
		imgInValid = Utils.getIcon("images/Rummy/invalid.png");
		imgDoublee = Utils.getIcon("images/Rummy/doublee.png");
		imgTunnela = Utils.getIcon("images/Rummy/tunnela.png");
		imgPureSeq = Utils.getIcon("images/Rummy/pure_seq.png");
		imgImpureSeq = Utils.getIcon("images/Rummy/impure.png");
		imgSet = Utils.getIcon("images/Rummy/set.png");
		imgJokers = Utils.getIcon("images/Rummy/jokers.png");
		imgJokerIcon = Utils.getIcon("images/Rummy/joker.png");
	}

	/**
	 * Joker card of the current hand; determineIfJoker treats any card of the same rank as a
	 * joker, and nothing but index counts while it is null.
	 */
	static Card _rummyCardJoker;

	static String indicesCardsInRun[] = new String[13];
	static String globalJokerTracker = "";
	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;

	static int removedCardsDupli[] = new int[6];
	static int indexDupli = 0;
	static int[] playerStatus;
	static String finalResultRuns = "";
	static String finalResultRuns1 = "";
	static String finalResultRuns2 = "";
	static String finalResultRuns3 = "";

	final static int USED_SEEN_ONCE = 1;
	final static int USED_SEEN_TWICE = 2;
	final static int USED_SEEN_THRICE = 4;
	final static int USED_PURE_RUN = 8;
	final static int USED_IMPURE_RUN = 16;
	final static int USED_IN_SET = 32;
	final static int USED_AS_JOKER = 64;
	final static int USED_AS_TEMP_JOKER = 128;

	/**
	 * Lobby row origins, 35 design pixels apart; the loops read only the first MAX_TABLES of the
	 * 13 entries.
	 */
	static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},
		{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};

	/**
	 * Per-seat screen origins in design units, indexed by seat 0 to 5: last-move box, dealer and
	 * rummy-player tags, name labels, avatars, timers and closed-card stacks.
	 */
	static int[][] _lastMvPos = {{350,94}, {504, 94}, {790, 180}, {620, 300}, {270, 300}, {80, 180}};

	static int[][] _tagPos = {{350,132}, {570, 132}, {745, 200}, {570, 341}, {350, 341}, {166, 200}};

	static int[][] _boxesPos = {{294,80}, {641, 80}, {800, 274}, {688, 411}, {345, 411}, {50, 205}};

	static int[][] _avtarPos = {{294,91}, {641, 91}, {800, 215}, {641, 361}, {294, 361}, {115, 215}};

	static int[][] _timerPos = {{231, 91}, {715, 91}, {800, 279}, {712, 361}, {371, 361}, {115, 275}};
	static int[][] _closedCardsPos = {{294,125}, {641, 125}, {748, 220}, {622, 315}, {294, 315}, {162, 220}};

	static int[][] _animation0 = {{385,180}, {373,177}, {363,169}, {353,163}, {343,156}, {327,139}};
	static int[][] _animation1 = {{500,171}, {517,165}, {531,161}, {545,159}, {565,156}, {597,149}, {609,143}, {629,138}};
	static int[][] _animation2 = {{550,192}, {560,192}, {570,192}, {580,192}, {590,192}, {600,192}, {610,192}, {620,192}, {630,192}, {640,192}, {650,192}, {660,192}, {670,192}, {680,192}, {6790,192}, {710,192}, {720,192}, {730,192}, {740,192}, {750,192}, {760,192}, {770,192}, {780,192}};
	static int[][] _animation3 = {{475,199}, {486,212}, {495,224}, {503,234}, {508,243}, {520,254}, {529,265}, {550,274}, {554,283}, {561,293}};
	static int[][] _animation4 = {{377,209}, {372,216}, {368,228}, {357,246}, {352,261}, {346,271}, {336,293}, {319,322}, {304,348}};
	static int[][] _animation5 = {{383,192}, {367,192}, {361,192}, {344,192}, {322,192}, {300,192}, {287,192}, {271,192}, {168,192}};

	/**
	 * Slots for the hand, 43 design pixels apart from x 65, the same spacing getPosition inverts;
	 * 25 slots leave room for cards plus group separators.
	 */
	static int[][] _gameCardsPos = {{65, 422}, {108, 422}, {151, 422}, {194, 422}, {237, 422}, {280, 422}, {323, 422}, {366, 422}, {409, 422}, {452, 422}, {495, 422}, {538, 422}, {581, 422},
		{624, 422}, {667, 422}, {710, 422}, {753, 422}, {796, 422}, {839, 422}, {882, 422}, {925, 422}, {968, 422}, {1011, 422}, {1054, 422}, {1097, 422}};	

	/**
	 * Slots for the result-window cards, 40 design pixels apart.
	 */
	static int[][] _winnerCardsPos = {
		{143, 122}, {183, 122}, {223, 122}, {263, 122}, {303, 122}, {343, 122}, 
		{383, 122}, {423, 122}, {463, 122}, {503, 122}, {543, 122}, {583, 122}, 
		{623, 122}, {663, 122}, {703, 122}, {743, 122}, {783, 122}, {823, 122}, 
		{863, 122}, {903, 122}, {943, 122}};

	/**
	 * Static so they load once: setMaxAll fills 16 avatars and 6 closed-card images, and
	 * clearWaitingList drops avatars so the next construction reloads them.
	 */
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;     
	static ArrayList<ImageIcon> arrImage = null;	// To store cards
	static ArrayList<ImageIcon> arrImageWinner = null; //To store winning cards
	/**
	 * Set when a move is sent and cleared when doRummy accepts a result whose last-move text lacks
	 * "Left" or a sit-in fails; while set, mouseClicked ignores every game click.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Click state for moving one card: 0 idle, 1 after a card is picked, 2 on the click that drops
	 * it at a new slot.
	 */
	static byte clickedNo = 0;

	/**
	 * Slot indices picked while building a new group; a raw list of Integer values, removed by
	 * value when a slot is clicked again.
	 */
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;

	boolean isMultiSelect = false;
	boolean plyrsName = false;
	boolean isSorted = false;
	/**
	 * Set once the hand holds too many separators for another group; getCleanedList uses ten
	 * separators as the limit and the group button six.
	 */
	boolean groupsFull = false;
	/**
	 * Slot and icon of the picked card, kept between the pick click and the drop or discard click.
	 */
	static byte tempClickedCardPosition = 0;
	static ImageIcon tempCard = null;
	/**
	 * Only used for the timer colours: 0.5 and 0.25 of 60000 / 1000 give thresholds of 30 and 15
	 * seconds.
	 */
	static long SPIN_HTBT_INTERVAL = 60 * 1000;
	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result carrying only a chip value; the refresh image is drawn
	 * until clicked, and that click copies newValueChips into the player's chips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;

	int selectedMouseHover = -1;
	/**
	 * Current table id (999 while a private table is being requested) and this client's seat; -1
	 * means none.
	 */
	private static int _gid, _grid, _tid = -1, _pos = -1;
	/**
	 * "test" is the reset value: initGame and doSelectedAction put it back, and paintDeclareTimer
	 * only sends automatically while it still holds it.
	 */
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	/**
	 * Name and seat of the player whose declaration the server reports as valid; together with a
	 * next-move value of 111 they switch on the declare phase shown to the other players.
	 */
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	/**
	 * Set once this client has sent its own cards in the declare phase; it hides the declare
	 * controls and skips this seat's declare timer.
	 */
	private boolean isCommiteDeclare = false;
	private static int _rummytypeSel = -1;
	/**
	 * Move argument sent with each request: for a pick "0" (fresh deck) or "1" (discard pile), for
	 * a discard the card name; other requests use other values, and it is reset to "-1" after
	 * sending.
	 */
	private static String _rummySelPlyr = "-1";
	/**
	 * Move bit of the pending request, one of the move_RUMMY_* values, or -1 for none; it stays
	 * set until doRummy handles the reply, so doRummy can tell which move a result answers.
	 */
	private static int _selectedMove = -1;
	/**
	 * Seat due to move next as reported by the server, and the winner seat; _winnerPos of 0 or
	 * more shows the result window and blocks game clicks.
	 */
	private static int _nextMovePos = -2, _winnerPos = -1;
	/**
	 * Bit mask of allowed moves from the server, tested against move_RUMMY_NEWCARD and
	 * move_RUMMY_DISCARD to choose the reminder sound state.
	 */
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	/**
	 * Entries of the form position:label:status:chips, one per seated player, split on ':'
	 * wherever they are read.
	 */
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	/**
	 * Time of the last request sent; paint calls tryExit once an hour (3600000 ms) passes without
	 * another.
	 */
	static long _lastMoveSentTime = -1;
	static int fixDealerProcess;
	static ArrayList<ImageIcon> arrFixDealerCards;
	/**
	 * Card string of this client's hand from the last result that carried one, written into the
	 * history row when the hand ends.
	 */
	static String playingCards = "";
	/**
	 * Set when this client takes the top discard; together with cardNewlyAdded, the card the
	 * server reports as added, it stops that same card from being discarded in the same turn.
	 */
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	/**
	 * Reminder sound state: 1 when a draw is allowed, 2 when a discard is due; paint repeats the
	 * discard reminder every seven seconds in state 2 while it is this seat's turn.
	 */
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;
	public static final int MAX_TABLES = 10;
	/**
	 * Occupied flags for seats, rebuilt from player details on each result; paint reads the first
	 * six.
	 */
	private static boolean posUsed[] = null;
	/**
	 * 0 when this client is not playing, 1 when its status has bit 2, 2 when it has bit 0x80; game
	 * controls are drawn only at 1, and the local hand is kept only at 1.
	 */
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0.0;

	private GameHistory gm;
	private boolean isPopUp = false;
	private Chip _chipsPot[][] = new Chip[6][];
	private static int _potsCount = 1;
	static double penaltyAmt;
	static ImageIcon _rummyCard = null;
	/**
	 * Seconds left on the current timer; volatile and changed only through setCounterMoves and
	 * tickCounterMoves, so the clock thread and the painting thread see one value.
	 */
	private static volatile int _counterMoves = -1;
	/**
	 * Time of the last lobby refresh; paint requests the table list again 25 seconds later.
	 */
	private static long _listEstTime = 0;
	/**
	 * Set when the clicked table's player count equals its maximum; it hides the join button.
	 */
	static boolean tableFull = false;
	/**
	 * Game-running flag from the server; when it turns on together with a timer value, the turn
	 * counter restarts.
	 */
	static boolean isGameOn = false;
	/**
	 * Whether dealer and rummy-player tags are drawn; set when dealing or the dealer-card display
	 * finishes, and also required before hand clicks are accepted.
	 */
	static boolean showTag = false;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	/**
	 * Hand display phase: 0 none, 1 dealing animation, 2 full hand with controls.
	 */
	static int isCardsShown = 0;
	/**
	 * Whether the hand holds 13 cards (draw, pack or declare allowed) or 14 (discard or
	 * discard-and-declare allowed); a draw sets 14 and a discard sets 13.
	 */
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	/**
	 * Forty winner animation frames, loaded once while null; loading them also starts the
	 * ClockThread.
	 */
	static ImageIcon[] winnerImg;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;
	/**
	 * Recent winner seats, kept to at most nine by dropping the oldest.
	 */
	Vector prevWinnerPos = new Vector();
	private static boolean _tableOpen = false;
	/**
	 * 0 until the table answers, 1 when observing (back and join buttons shown), 2 once seated.
	 */
	private static int _isPlayer = 0;
	private static volatile boolean flagTimerRun = false;
	/**
	 * The running clock; a ClockThread stops once this field no longer refers to it.
	 */
	private static volatile ClockThread clockie = null;
	static int _dealerPos = -1, _rummyPlyrPos = -1;

	/**
	 * Move codes as single bits so the server's next-move mask can be tested with &; INVALID is 0
	 * and matches no bit.
	 */
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	public static final int move_RUMMY_DECLARE_LOSER = 128;

	int oldHandId = -1;
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static boolean clockFlag = true;
	/**
	 * Per-group codes from checkGroupsValidOrNot for the current hand; paint draws one label per
	 * group from them.
	 */
	static int[] arrValidInvalid;
	/**
	 * Slots in arrImage that hold a joker, recomputed by getCleanedList.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * Indices of the four cards that share the joker's rank, from getAllJokers.
	 */
	int[] rummyJokers;
	/**
	 * Index of the top discard card, or -1; paint marks the discard as a joker when it is one of
	 * rummyJokers.
	 */
	int discardCardNo = -1;

	/**
	 * One row of the lobby table list; doRummy sets _valid and the fields from the server string,
	 * and paintTables draws only valid rows.
	 */
	public class TableInfo
	{
		private int _tid;
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;

		/**
		 * -1 marks a row with no table; paintTables draws no hover label for it.
		 */
		public TableInfo() {
			_tid = -1;
		}

		public int getTID() {
			return _tid;
		}

		public void setTID(int tid) {
			_tid = tid;
		}

		public void setPoints(double points) {
			_points = points;
		}

		public double getPoints() {
			return _points;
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
	 * Resets per-hand state to its start values; it runs on construction, before joining, when the
	 * server's rummy grid id changes and after the result animation ends. It clears
	 * arrPositionUsed, so that list must exist first, and it leaves arrImage, arrDealingOrder and
	 * the table id untouched.
	 */
	private void initGame() {
		_gid = -1;
		_grid = -1;
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0.0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0.0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
		tableFull = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		arrPositionUsed.clear();
		winnerImgIndex = 0;
		isGameOn = false;
		// Restarts the turn timer at its full 300 seconds.
		setCounterMoves(counterMovesVal);
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		plyrsName = false;
		if(arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		groupsFull = false;
		_declareString =  "test";
		isCommiteDeclare = false;
	}

	public ClientRummyModel() {
		super();
	}

	/**
	 * Wires this model to its controller and bottom panel, builds player controllers, derives the
	 * screen scale, loads and scales images, starts the clock thread on first use, and registers
	 * the invite field and the leave-table listener. Order matters: maxWidth and maxHeight are set
	 * before any image is scaled, arrPositionUsed exists before initGame, and avatars and
	 * closedCards exist before setMaxAll.
	 */
	public ClientRummyModel(CasinoModel pokerModel, RummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;


		PlayerModel[] playerModels = pokerModel.getPlayers();

		// The first player model is this client's; players[0] is the controller whose chips and
		// name paint shows in the top bar.
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		// Seats without a model get a sex character from the server's gender code: 0 gives 'F',
		// any other non-negative value 'M', and a negative value leaves a blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}


		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		maxWidth = w / 1000;
		maxHeight = h / 581;

		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy</td></tr>"
			+ "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>"
			+ "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div><p>&nbsp;</p>"
			+ "<table border='1' width='100%' height='38'><tr>"
			+ "<td width='5%' height='22'>NO.</td>"
			+ "<td width='10%' height='32'>Hand ID</td>"
			+ "<td width='45%' height='32'>Hand Card</td>"
			+ "<td width='20%' height='32'>Penalty</td>"
			+ "<td width='20%' height='32'>TotalPtsWon</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// isMaximized starts false, so the lobby rows are built and the first reset happens here;
		// setMaxAll sets it true afterwards.
		if (!isMaximized) {
			_tablesInfo = new TableInfo[MAX_TABLES];
			for (int i = 0; i < MAX_TABLES; i++)
				_tablesInfo[i] = new TableInfo();
			
			_pvtTablesInfo = new TableInfo[MAX_TABLES];
			for (int i = 0; i < MAX_TABLES; i++)
				_pvtTablesInfo[i] = new TableInfo();

			initGame();
		}
		
		// Enter in the invite field adds the typed name; any exception clears the field instead.
		amtBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {
				try {
					updateCurrentBet(amtBox.getRegion(), amtBox.getText());  
					classrepaint();
				} catch (Exception ex) {
					amtBox.setText("");
				}
			}
		});
		// Added to the owner but kept hidden until the invite button is clicked.
		owner.add(amtBox);
		amtBox.setVisible(false);
		
		// winnerImg is static, so the frames are loaded and the clock thread started only once
		// until clearWaitingList drops them; each frame is scaled to half the screen scale.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/Rummy/Winner/000" + (i+1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5), (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));

			}
			// The flag and the clockie reference are set before the thread starts because its loop
			// runs only while both hold.
			flagTimerRun = true;
			clockie = new ClockThread();
			// A counter left at zero or below would show no timer, so it is reset to the full turn
			// time.
			if (_counterMoves <= 0)
				setCounterMoves(counterMovesVal);
			new Thread(clockie).start();
		}

		// These arrays are instance fields, so each construction loads its own ten frames per set.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/Rummy/Animation/0/" + i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}


		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/Rummy/Animation/1/" + i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation2[i] = Utils.getIcon("images/Rummy/Animation/2/" + i + ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}
		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation3[i] = Utils.getIcon("images/Rummy/Animation/3/" + i + ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation4[i] = Utils.getIcon("images/Rummy/Animation/4/" + i + ".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation5[i] = Utils.getIcon("images/Rummy/Animation/5/" + i + ".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		// Collects the six frame arrays so paint can index frames by set number.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// All 16 seat flags start free; doRummy marks the seats named in the player details.
		posUsed = new boolean[16];
		for (int i = 0; i < 16; i++)
			posUsed[i] = false;

		// A fresh avatar array also resets _isPlayer, so the table opens as if not yet answered.
		if (avatars == null) {
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}

		if (closedCards == null)
			closedCards = new ImageIcon[6];

		// Runs after the arrays above exist because it writes into avatars and closedCards.
		setMaxAll();
		_listEstTime = System.currentTimeMillis();


		// An extra listener on the leave button: while a result is on screen it calls tryExit.
		owner.leavetable.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {

				if (_winnerPos != -1) {

					owner.tryExit();
					return;
				}

			}
		});

		owner.clientRoom.toFront();
		owner.repaint();
	}


	public void classrepaint()
	{
		owner.repaint();
	}

	@Override
	public void clearWaitingList() {
		bottomPanel.currentBet = 0.0;
		flagResponseAwaited = false;
		setCounterMoves(-1);
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
		plyrsName = false;
		flagTimerRun = false;
		clockie = null;
		winnerImg = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		arrImage.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();
		isSorted = false;
		clickedNo = 0;
		pvtInviteBkgrndOn = false;
	}

	public void doCardAction(Action ca) {
	}

	public void pushBackCards() {
	}

	/**
	 * True only when the table has a free seat and nobody is waiting for one.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		else
			return false;

	}

	public ClientPlayerController[] getClientPlayers() {

		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	/**
	 * Draws the lobby list for the given rows. Valid rows are packed downward from design y 182 in
	 * steps of 35, so an invalid row leaves no empty line. Points are cut to two decimals without
	 * rounding: 12.349 becomes 1234 and then 12.34.
	 */
	public void paintTables(Graphics g, TableInfo ptrTables[])
	{
		int yCord = 182;
		int incrCounter = 0;
		TableInfo tempPtrTables[] = null;
		tempPtrTables = ptrTables;

		for(int i = 0; i < MAX_TABLES; i++)
		{
			int y = yCord + incrCounter * 35;
			if (tempPtrTables[i]._valid)
			{
				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));

				int temp = (int)(tempPtrTables[i].getPoints() * 100);
				double tempd = temp / 100.0;
				g.drawString(tempd + "" , (int)(35 * maxWidth), (int)(y * maxHeight));

				g.drawString(tempPtrTables[i]._countCurrentPlayers+"", (int)(310 * maxWidth), (int)(y * maxHeight));
				g.drawString(tempPtrTables[i]._maxPlayers+"", (int)(560 * maxWidth), (int)(y * maxHeight));

				boolean playerOnTable = false;
				int count = tempPtrTables[i].getCountCurrentPlayers();
				String playerDets[] = null;
				if (count > 0)
				{
					playerDets = tempPtrTables[i].getDetailsCurrentPlayers().split("\\|");
				}

			}
		}

		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
		// selectedMouseHover comes from mouseMoved and is an array index; a row whose TID is -1
		// draws nothing.
		if(selectedMouseHover != -1)
		{
			int tempTid = -1;
			tempTid = tempPtrTables[selectedMouseHover].getTID();
			if(tempTid != -1)
			{
				g.drawString("TID : " + tempTid, (int)(_tablesIconPos[selectedMouseHover][0] * maxWidth), (int)(_tablesIconPos[selectedMouseHover][1] * maxHeight));
				int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
				String playerDets[] = null;
				if (count > 0)
				{
					playerDets = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
					for (int j = 0; j < count && playerDets != null; j++)
					{
						// Each player entry is split on '`' and only its first field is drawn, one
						// per line at the right.
						String tempPlayers[] = playerDets[j].split("\\`");
						int tempVal = 30;

						// From the thirteenth name on, lines are 31 instead of 30 design pixels
						// apart.
						if (j >= 12)
							tempVal = 31;

						g.drawString(tempPlayers[0], (int)(844  * maxWidth), (int)((107 +  tempVal * j) * maxHeight));

					}
				}	

			}
		}

	}

	/**
	 * Draws one frame of the lobby or the open table from the shared state, then sleeps 50 ms and
	 * asks the owner to repaint, so paint drives itself roughly 20 times a second and every
	 * animation counter advances once per call. It also performs timed actions: the idle exit, the
	 * lobby refresh every 25 seconds, the discard reminder and, through paintDeclareTimer, the
	 * automatic losing declaration.
	 */
	public void paint(JComponent c, Graphics g1D) {

		Graphics2D g = (Graphics2D) g1D;
		g.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		// Tab images: the highlighted one marks the list currently shown.
		if (!checkOutPvtTables)
		{
			regTabO.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(100 * maxHeight));
			pvtTab.paintIcon(c, g1D, (int)(130 * maxWidth), (int)(100 * maxHeight));		
		}

		else
		{

			regTab.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(100 * maxHeight));
			pvtTabO.paintIcon(c, g1D, (int)(130 * maxWidth), (int)(100 * maxHeight));
		}

		// The invite overlay replaces everything else on screen; the text field is shown only
		// while fewer than four names are listed, and names are numbered from 0.
		if (pvtInviteBkgrndOn)
		{
			box.paintIcon(c, g1D, (int)(100 * maxWidth), (int)(50 * maxHeight));
			submit.paintIcon(c, g1D, (int)(370 * maxWidth), (int)(400 * maxHeight));

			if(numInvitedPlayers < 4) {
				amtBox.setVisible(true);
			}

			for (int i = 0; i < numInvitedPlayers; i++)
			{
				String name = (String) invitedPlayers.get(i);
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
				g.drawString(i+"", (int)(360 * maxWidth), (int)((150 + i * 30) * maxHeight));
				g.drawString(name, (int)(380 * maxWidth), (int)((150 + i * 30) * maxHeight));

			}
			return;
		}

		// Open-table view; items are drawn in layer order, so later ones cover earlier ones.
		if(_tableOpen) {

			tableBG.paintIcon(c, g1D, 0, 0);
			amuseText.paintIcon(c, g1D, (int)(20 * maxWidth), (int)(12 * maxHeight));
			imgRules.paintIcon(c, g1D, (int)(935 * maxWidth), (int)(150 * maxHeight));
			imgHist.paintIcon(c, g1D, (int)(935 * maxWidth), (int)(189 * maxHeight));

			// Normal turn timer while a game runs and this client is at the table; otherwise,
			// during another player's valid declaration, the declare timer for this active seat.
			if (isGameOn && !isValidDeclare && playerActiveOnTable > 0) {
				paintTimer(c, g1D);
			}
			else if (isValidDeclare && _nextMovePos == 111 && _pos != _lastMovePos && status == 2) {
				paintDeclareTimer(c, g1D, _validDeclarePlyrId);
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:" + _tid, (int)(11 * maxWidth), (int)(49 * maxHeight));

			// Join appears only for observers of a regular table that is not full; invite only for
			// a seated player at a requested private table.
			if (_isPlayer == 1 && !tableFull && isPvtTable == 0)			
				joinMove.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(370 * maxHeight));

			if (_isPlayer == 2 && isPvtTable == 2)			
				invitePvtTable.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(370 * maxHeight));

			if (_isPlayer == 1)
				backLobbyMove.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(330 * maxHeight));
		
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));

			g.setColor(Color.white);
			// Six seats: occupied seats show their avatar and free ones a blank one; once the hand
			// is shown, every other occupied seat also gets a closed-card stack.
			for (int i = 0; i < 6; i++) {
				if (avatars == null || avatars[i] == null)
					continue;

				if (posUsed[i])
					avatars[i].paintIcon(c, g1D, (int)(_avtarPos[i][0] * maxWidth), (int)(_avtarPos[i][1] * maxHeight));
				else
					blankPlayer.paintIcon(c, g1D, (int)(_avtarPos[i][0] * maxWidth), (int)(_avtarPos[i][1] * maxHeight));

				if (isCardsShown == 2)
				{
					if (posUsed[i] && i != _pos) {
						closedCards[i].paintIcon(c, g1D, (int)(_closedCardsPos[i][0] * maxWidth), (int)(_closedCardsPos[i][1] * maxHeight));
					}
				}

			}


			// Game controls are drawn only for an active player during a running game.
			if(isGameOn && playerActiveOnTable == 1)
			{

				// Pack is hidden once a winner is known or a valid declaration is pending.
				if(_winnerPos < 0 && !isValidDeclare)			
					imgPack.paintIcon(c, g1D, (int)(935 * maxWidth), (int)(270 * maxHeight));

				if(playerActiveOnTable == 1) {

					// With 14 cards and exactly one card picked, either by a single click or as
					// the only card of a group selection, discard and discard-and-declare appear;
					// during another player's declaration they appear only until this client has
					// sent its own.
					if((is14Cards && clickedNo == 1) ||
							(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {

						if(!isValidDeclare	||
								(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g1D, (int)(430 * maxWidth), (int)(525 * maxHeight));
							imgDeclare.paintIcon(c, g1D, (int)(555 * maxWidth), (int)(525 * maxHeight));
						}
					}
					else if((_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare))
						imgDeclareNoDis.paintIcon(c, g1D, (int)(935 * maxWidth), (int)(370 * maxHeight));
				}

				if(!isSorted)
					imgSort.paintIcon(c, g1D, (int)(935 * maxWidth), (int)(230 * maxHeight));

				// In group mode every selected slot is outlined, and the group button appears once
				// two or more cards are selected.
				if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {
					for(int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g1D, (int)((_gameCardsPos[pos][0] - 2) * maxWidth), (int)((_gameCardsPos[pos][1] - 2) * maxHeight));
					}

					if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
						imgClick_to_group.paintIcon(c, g1D, (int)(260 * maxWidth), (int)(525 * maxHeight));
				}
				else if(clickedNo == 1) {
					// No outline is drawn when the stored slot is one past the last card.
					if(tempClickedCardPosition != arrImage.size())
						imgHighlighter.paintIcon(c, g1D, (int)((_gameCardsPos[tempClickedCardPosition][0] - 2) * maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 2) * maxHeight));
				}

				// New group is offered only on a sorted hand, outside group mode, with separator
				// room left.
				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2 &&
						(!isValidDeclare	||
								(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare))) {
					imgNew_group.paintIcon(c, g1D, (int)(160 * maxWidth), (int)(525 * maxHeight));
				}
			}

			// Animation of cards being placed
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {
				System.out.println("arrImage.size():"+arrImage.size()+" , arrFixDealerCards.size:"+arrFixDealerCards.size()+" , isPositionAnimationShown:"+isPositionAnimationShown);
				int val1 = 180;
				int val2 = 120;
				// Seat animation before the dealer cards: ten frames per used seat, using frame
				// sets 0, 1, 2 and so on in turn at one fixed design point; afterwards
				// isPositionAnimationShown becomes 2 and the index is parked at -1 so no more
				// frames draw.
				if(indexCardDisplayPosition > -1  && indexCardDisplayPosition < arrPositionUsed.size()) {
					System.out.println("indexCardDisplayPosition:"+indexCardDisplayPosition+" ,arrPositionUsed.size():"+arrPositionUsed.size()+" , indexXPosition:"+indexXPosition);
					imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g1D, (int)(val1 * maxWidth), (int)(val2 * maxHeight));
				}

				// After ten frames, the length of each frame array, the next set starts.
				indexXPosition++;

				if(indexXPosition >= imgAnimation0.length)
				{
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if(indexCardDisplayPosition >= arrPositionUsed.size())
					{
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;
					}
				}
			}

			// After the seat animation, each dealer-choosing card is drawn at the closed-card spot
			// of the seat with the same list index, and tags turn on when the last card is drawn.
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2) {
				for(int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = (ImageIcon) arrFixDealerCards.get(i);
					if(fixDealer != null) {
						// The icon is rescaled on every frame from its current image to 40 by 50
						// design units.
						fixDealer.setImage(Scalr.resize(fixDealer, (int)(40 * maxWidth), (int)(50 * maxHeight), null));
						fixDealer.paintIcon(c, g1D, (int)(_closedCardsPos[i][0] * maxWidth), (int)((_closedCardsPos[i][1] + 10) * maxHeight));
					}

					if(i == arrFixDealerCards.size() - 1) {
						showTag = true;
						// When the last dealer card is shown, the invite count is set to the
						// number of stored invite names.
						numInvitedPlayers = invitedPlayers.size();
					}
				}
			}
			//Animation of cards being distributed for current player
			if(isCardsShown == 1) {
				// Dealing animation: each round shows one ten-frame sequence per entry in
				// arrDealingOrder, then reveals one more card, until 13 cards are out.
				if(indexCardDisplay <= 13 && arrImage.size() > 0) {
					int val1= 180;
					int val2 = 120;
					int tempIndex = 0;			
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
						
						// indexX runs across all entries of a round, ten frames each: with three
						// entries in the order, indexX 0 to 29 covers a round, slot = indexX / 10
						// picks the entry and indexX - slot * 10 the frame.
						int slot = indexX / 10;
						if(slot < arrDealingOrder.size()) {				
							tempIndex = (int) arrDealingOrder.get(slot);
							// Frame set 3 is drawn from a point further right, design x 370
							// instead of 180.
							if(tempIndex ==3)
								val1 = 370;
							else
								val1 = 180;
							imgAnimation[tempIndex][indexX - slot * 10].paintIcon(c, g1D, (int)(val1 * maxWidth), (int)(val2 * maxHeight));
						}
					}

					indexX++;

					// At the end of a round the deal sound plays and one more card is revealed;
					// after the 13th round the phase moves to 2 and tags show.
					if(indexX >= arrDealingOrder.size() * 10 && indexCardDisplay <= 13) {
						owner.tryPlayEffect(SoundManager.PIG);
						indexCardDisplay++;
						indexX = 0;

						if(indexCardDisplay == 14) {
							isCardsShown = 2;
							showTag = true;
						}
					}

					// Draws only the cards revealed so far: after round n, the first n cards.
					for(int i = 0; i < indexCardDisplay - 1; i++) {
						ImageIcon gameCards = (ImageIcon) arrImage.get(i);
						if(gameCards != null)
							gameCards.paintIcon(c, g1D, (int)(_gameCardsPos[i][0] * maxWidth), (int)(_gameCardsPos[i][1] * maxHeight));
					}
				}
			}
			else if(isCardsShown == 2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
				// Full hand: each card is drawn at its slot, jokers get a marker, and each group
				// gets a label from arrValidInvalid. The first group's label sits under slot 0;
				// every following group's label sits under the separator that starts it, taken in
				// order through counter.
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for(int i = 0; i < arrImage.size(); i++) {
					ImageIcon gameCards = (ImageIcon) arrImage.get(i);
					if(gameCards != null)
					{
						gameCards.paintIcon(c, g1D, (int)(_gameCardsPos[i][0] * maxWidth), (int)(_gameCardsPos[i][1] * maxHeight));
						if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
							imgJokerIcon.paintIcon(c, g1D, (int)(_gameCardsPos[i][0] * maxWidth), (int)((_gameCardsPos[i][1] + 40) * maxHeight));
						if(i == 0) {
							// Labels are shown only when the hand has at least two groups. Codes 0
							// and 1 draw the invalid label; 2 to 6 draw tunnela, pure sequence,
							// impure, set and jokers.
							if(arrValidInvalid != null && arrValidInvalid.length > 1) {
								int tempVal = arrValidInvalid[0];
								if(tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 30) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
								}
								else if(tempVal == 2)
									imgTunnela.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 30) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
								else if(tempVal == 3)
									imgPureSeq.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 30) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
								else if(tempVal == 4)
									imgImpureSeq.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 30) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
								else if(tempVal == 5)
									imgSet.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 30) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
								else if(tempVal == 6)
									imgJokers.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 30) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
							}
						}
						else {
							if(arrCardName != null && arrCardName.size() > 0 &&
									(arrCardName.get(i).toString()).equals("--")) {
								if(arrValidInvalid != null && arrValidInvalid.length > 1) {
									counter++;
									if(counter < arrValidInvalid.length) {
										int tempVal = arrValidInvalid[counter];
										if(tempVal == 0 || tempVal == 1) {
											imgInValid.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 50) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
										}
										else if(tempVal == 2) {
											imgTunnela.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 50) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
										}
										else if(tempVal == 3) {
											imgPureSeq.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 50) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
										}
										else if(tempVal == 4) {
											imgImpureSeq.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 50) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
										}
										else if(tempVal == 5) {
											imgSet.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 50) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
										}
										else if(tempVal == 6) {
											imgJokers.paintIcon(c, g1D, (int)((_gameCardsPos[i][0] + 50) * maxWidth), (int)((_gameCardsPos[i][1] + 70) * maxHeight));
										}
									}
								}
							}
						}
					}
				}
			}

			if(showTag) {
				if(_dealerPos != -1)
					dealerTag.paintIcon(c, g1D, (int)(_tagPos[_dealerPos][0] * maxWidth), (int)(_tagPos[_dealerPos][1] * maxHeight));

				if(_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c, g1D, (int)(_tagPos[_rummyPlyrPos][0] * maxWidth), (int)(_tagPos[_rummyPlyrPos][1] * maxHeight));
			}

			g.setColor(Color.white);
			String playerDets[] = null;
			// Seat labels come from the second field of each player entry and are drawn until the
			// result window sets plyrsName.
			if (!plyrsName)
			{
				if (_playerCount > 0)
				{

					for (int j = 0; j < _playerCount; j++)
					{							
						g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
						playerDets = _playerDetails[j].split("\\:");	
						int pos = Integer.parseInt(playerDets[0]);	
						g.setColor(Color.WHITE);
						g.drawString(playerDets[1], (int)(_boxesPos[pos][0]  * maxWidth), (int)(_boxesPos[pos][1] * maxHeight));

					}

				}
			}

			// Idle exit: an hour after the last request sent, tryExit runs once and the timestamp
			// is cleared.
			if(_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			// The face-down fresh deck, which is also the click target for drawing from it.
			imgBlankCard.paintIcon(c, g1D, (int)(399 * maxWidth), (int)(191 * maxHeight));

			if(_lastMovePos != -1) {
				lastMoveBox.paintIcon(c, g1D, (int)(_lastMvPos[_lastMovePos][0] * maxWidth), (int)(_lastMvPos[_lastMovePos][1] * maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				// The last-move text may hold two parts separated by a single quote, drawn on two
				// lines.
				String tokens[] = _lastMoveStr.split("\\'");

				if(tokens.length > 1)
				{
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0] + 15) * maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));
					g.drawString(tokens[1], (int)((_lastMvPos[_lastMovePos][0] + 35) * maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 35) * maxHeight));
				}
				else
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0] + 20) * maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));	
			}

			if(mouseoverVPOption == JOIN && _isPlayer == 1 && !isGameOn && isPvtTable == 0)
				joinMove_mo.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(370 * maxHeight));

			if(mouseoverVPOption == BACK && _isPlayer == 1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(330 * maxHeight));


			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g1D, (int)(10 * maxWidth), (int)(485 * maxHeight));


			// Discard and joker cards appear once dealing has started and jokers are known; the
			// discard gets a joker marker when its index is one of the four joker indices.
			if(isCardsShown >= 1 && rummyJokers != null) {
				if(imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g1D, (int)(504 * maxWidth), (int)(191 * maxHeight));
					for(int k = 0; k < rummyJokers.length; k++) {
						if(discardCardNo == rummyJokers[k]) {
							imgJokerIcon.paintIcon(c, g1D, (int)(509 * maxWidth), (int)(239 * maxHeight));
							break;
						}
					}
				}
				if(imgRummyJokerCard != null)
					imgRummyJokerCard.paintIcon(c, g1D, (int)(352 * maxWidth), (int)(200 * maxHeight));
			}

			// Result window: the winning hand's cards, one line per penalty entry (seat shown
			// one-based, the second field, and the amount), and the winner or game-over image.
			if(_winnerPos >= 0)
			{
				resultWindow.paintIcon(c, g1D, (int)(112 * maxWidth), (int)(91 * maxHeight));
				// Group mode ends and seat labels are hidden while the result is shown.
				isMultiSelect = false;
				plyrsName = true;
				g.setColor(Color.YELLOW);

				if (!isGameOn) {
					for(int j = 0; arrImageWinner != null && j < arrImageWinner.size(); j++) {
						ImageIcon gameCards = (ImageIcon) arrImageWinner.get(j);
						if(gameCards != null)
							gameCards.paintIcon(c, g1D, (int)(_winnerCardsPos[j][0] * maxWidth), (int)(_winnerCardsPos[j][1] * maxHeight));
					}
				}

				int tempLocation = 251;

				if(strPenalty2 != null) {
					String[] strPenalty3;
					for(int i = 0; i < strPenalty2.length; i++) {
						strPenalty3 = strPenalty2[i].split("\\`");
						g.drawString("" + (Integer.parseInt(strPenalty3[0])+1), (int)(130 * maxWidth), (int)(tempLocation * maxHeight));
						g.drawString("" + strPenalty3[1], (int)(260 * maxWidth), (int)(tempLocation * maxHeight));
						g.drawString("" + strPenalty3[2], (int)(679 * maxWidth), (int)(tempLocation * maxHeight));
						tempLocation += 27;
					}
				}

				// Both images share the same counters: the frame index advances every 26 paints
				// and after 40 advances initGame resets the hand, which at about 50 ms per paint
				// takes at least 52 seconds. Only the winning seat sees the winner frames.
				if(_winnerPos != -1)  {
					isWinnerImgDone = false;
					if(_winnerPos == _pos)  {
						winnerImg[winnerImgIndex].paintIcon(c, g1D, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25) {
							winnerImgIndex++;
							if(winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();	
							}
							counterImgIndex = 0;
						}
					}
					else {
						gameOverImg.paintIcon(c, g1D, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25) {
							winnerImgIndex++;
							if(winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();		
							}
							counterImgIndex = 0;
						}
					}
				}
			}
			else if(_pos != -1 && _pos < 6)	{
				// With no result on screen, this client's seat marker blinks: drawn for 25 of
				// every 40 paints.
				if(counterRollOver < 25)
					highlighter.paintIcon(c, g1D, (int)((_timerPos[_pos][0] + 40) * maxWidth), (int)(_timerPos[_pos][1] * maxHeight));

				counterRollOver++;
				if(counterRollOver >= 40)
					counterRollOver = 0;
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			// The top bar always shows players[0], this client's controller.
			g.drawString(players[0].getPlayerChips() + "", (int)(850 * maxWidth), (int)(41 * maxHeight));
			g.drawString(players[0].getPlayerName() + "", (int)(690 * maxWidth), (int)(41 * maxHeight));

			// The discard reminder repeats every seven seconds while it is this seat's turn and a
			// discard is due.
			if(playChooseCardSound > 0 && _pos == _nextMovePos) {
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000 && playChooseCardSound == 2) {
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
		}
		else
		{
			// Lobby view: the request-private-table button and the regular or private list.
			reqPvtTable.paintIcon(c, g1D, (int)(650 * maxWidth), (int)(100 * maxHeight));

			if (checkOutPvtTables)
			{
				paintTables(g1D, _pvtTablesInfo);				
			}

			else 
			{
				paintTables(g1D, _tablesInfo);				
			}

			// Refresh the table list periodically
			if (System.currentTimeMillis() - _listEstTime >= 25000) {
				// LIST goes through the same single-request gate as moves, so a refresh is skipped
				// while another reply is awaited.
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = LIST;
				doSelectedAction();
			}
		}

		// Declare-phase messages, drawn after both views.
		if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && status == 2) {
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer + " has made a valid declaration.Please group your card and click Declare.", (int)(260 * maxWidth), (int)(285 * maxHeight));
		}
		else if(_winnerPos < 0 && isValidDeclare && _pos == _lastMovePos) {
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(260 * maxWidth), (int)(285 * maxHeight));
		}

		if(isMultiSelect)
			g.drawString("Please select a group first", (int)(427 * maxWidth), (int)(358 * maxHeight));

		// This sleep runs on the painting thread; together with the repaint request below it sets
		// the frame pace that every counter in paint depends on.
		try {
			Thread.currentThread().sleep(50);
		} catch(InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}

	/**
	 * Draws the turn timer at the seat due to move. The colour depends on seconds left: green
	 * above 30, yellow above 15, red otherwise. The arc is the share of the full 300 seconds, so
	 * 150 left gives 180 degrees, drawn from the top counter-clockwise; the composite is made
	 * opaque again at the end so later drawing is not translucent.
	 */
	public void paintTimer(JComponent c, Graphics g) {
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type =  AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (0.5 * SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else
			if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0) {
				timergd.setColor(Color.YELLOW);
				alpha = 0.9f;
			} else {
				timergd.setColor(Color.RED);
				alpha = 0.9f;
			}
		AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
		timergd.setComposite(rule);

		int angle = (_counterMoves * 360)/counterMovesVal;

		// Only seats 0 to 5 have timer positions; any other next-move value draws nothing.
		if ((_counterMoves > 0 && _nextMovePos <= 5 && _nextMovePos >= 0)) {
			imgTimer.paintIcon(c, g, (int)(_timerPos[_nextMovePos][0] * maxWidth), (int)(_timerPos[_nextMovePos][1] * maxHeight));
			timergd.fillArc((int)(_timerPos[_nextMovePos][0] * maxWidth), (int)(_timerPos[_nextMovePos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 12));
			if (_counterMoves>-1)
				g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[_nextMovePos][0] * maxWidth), (int)((_timerPos[_nextMovePos][1] + 40) * maxHeight));
		}
		rule = AlphaComposite.getInstance(type,1.0f);
		timergd.setComposite(rule);
	}

	/**
	 * Declare-phase timer: draws a countdown over every seat with status 2 except the declarer's
	 * and, once this client has committed, its own. The arc is scaled to the 90-second declare
	 * time, so 45 seconds left gives 180 degrees. When the counter reaches zero and the declare
	 * string still holds its reset value, the current hand is sent as a losing declaration.
	 */
	public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type =  AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (0.5 * SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else
			if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0) {
				timergd.setColor(Color.YELLOW);
				alpha = 0.9f;
			} else {
				timergd.setColor(Color.RED);
				alpha = 0.9f;
			}
		AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
		timergd.setComposite(rule);

		int angle = (_counterMoves * 360)/declareCounterMovesVal;
		if (_counterMoves > 0 ) 
		{
			String playerDets[] = null;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
					playerDets = _playerDetails[j].split("\\:");	
					int pos = Integer.parseInt(playerDets[0]);
					// The third field of a player entry is the status; only 2 gets a timer here.
					int observer_status = Integer.parseInt(playerDets[2]);
					if (pos == _lastMovePos || observer_status != 2)
						continue; // skip the player who declared and players with another status
					if (isCommiteDeclare)
					{
						if (pos == _pos)
							continue;
					}
					imgTimer.paintIcon(c, g, (int)(_timerPos[pos][0] * maxWidth), (int)(_timerPos[pos][1] * maxHeight));
					timergd.fillArc((int)(_timerPos[pos][0] * maxWidth), (int)(_timerPos[pos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 12));
					// The remaining-time text is left out at the seat whose id is passed in.
					if (pos != playerID && _counterMoves > -1)
						g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[pos][0] * maxWidth), (int)((_timerPos[pos][1] + 40) * maxHeight));
				}				
			}
		}
		rule = AlphaComposite.getInstance(type,1.0f);
		timergd.setComposite(rule);

		// At zero the hand is cleaned and serialised and a DECLARE_LOSER move goes to
		// doSelectedAction; because paint keeps calling this, the request gate there keeps it to
		// one request in flight.
		if (_counterMoves <= 0)
		{
			System.out.println("coming here : " + _declareString);
			if (_declareString.compareToIgnoreCase("test") == 0)
			{
				arrImage = getCleanedList(arrImage);
				if (arrImage.size() > 0)
				{
					_declareString = getDeclareString(arrImage);
				}
				System.out.println("sending loser cards : "+ _declareString);
				selectedVPOption = PLAY;
				_selectedMove = move_RUMMY_DECLARE_LOSER;
				doSelectedAction();
			}
		}
		else if (_counterMoves % 5 == 0)
			System.out.println("well, hello there!!!! " + _counterMoves);

	}

	/**
	 * Updates hover state for the next paint: in the lobby, which row is under the cursor; at a
	 * table, the back or join button for observers and the move area otherwise.
	 */
	public void mouseMoved(int mouseX, int mouseY)
	{
		mouseoverVPOption = -1;		
		owner.setCursor(null);

		Rectangle r = null;
		selectedMouseHover = -1;
		if(!_tableOpen) {
			for(int i = 0; i < MAX_TABLES; i++)
			{
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxHeight), (int)(32 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		}
		else {
			if(_isPlayer == 1) {
				r = new Rectangle((int)(10 * maxWidth), (int)(330 * maxHeight), (int)(80 * maxHeight), (int)(45 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = BACK;

				r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight), (int)(80 * maxHeight), (int)(45 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = JOIN;
			}
			else {
				r = new Rectangle((int)(23 * maxWidth), (int)(482 * maxHeight), (int)(50 * maxHeight), (int)(30 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))				
					mouseoverVPOption = MOVE;				
			}
		}

		owner.repaint();
	}
	/**
	 * Only records that the press was a popup trigger; mouseClicked clears the flag.
	 */
	public void mousePressed(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			isPopUp = true;
		}

	}


	/**
	 * Turns a click into state changes and, where a move results, one request. Game clicks are
	 * ignored while chips await refresh, a reply is awaited, the client was kicked, a result is
	 * shown or a move is pending. Hit areas are design rectangles scaled by maxWidth and
	 * maxHeight, tested in order, and several handlers return at once; the refresh-chips area is
	 * tested after the game handlers.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		selectedVPOption =  -1;
		mouseoverVPOption = -1;
		System.out.println("x : " + mouseX/maxWidth + ", y : " + mouseY/maxHeight);
		System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
		System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos + ", _winnerPos : " + _winnerPos + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves);

		Rectangle r = null;

		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable)
		{

			_selectedMove = -1;

			// Select or move cards in hand
			if(arrImage.size() > 12 && isCardsShown == 2 && showTag) {
				// The hand strip spans 900 by 64 design units from (65, 421); it only reacts once
				// at least 13 cards are shown and dealing is over.
				r = new Rectangle((int)(65 * maxWidth), (int)(421 * maxHeight), (int)(900 * maxWidth), (int)(64 * maxHeight));
				if(r != null && r.getBounds().contains(mouseX, mouseY)) {
					clickedNo++;
					// getPosition takes design coordinates, so the mouse position is divided by
					// the scale first; a slot past the last card cancels the pick.
					int position = getPosition(mouseX/maxWidth, mouseY/maxHeight);
					if(position > arrImage.size() - 1) {
						clickedNo = 0;
						return;
					}
					int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
					// In group mode a click toggles the slot in the selection; remove(new
					// Integer(...)) removes by value, not by index, and separators (index -1)
					// cannot be selected.
					if(isMultiSelect) {
						if(cardNo == -1)
							clickedNo = 0;
						else if(arrMultiSelectedCardPosition.contains(position))
							arrMultiSelectedCardPosition.remove(new Integer(position));
						else
							arrMultiSelectedCardPosition.add(position);
						clickedNo = 0;
					}
					else if(clickedNo == 1) {
						// The first click remembers the icon and slot; clicking a separator
						// cancels.
						tempCard = arrImage.get(position);
						System.out.println("****** cardNo:" + cardNo);
						if(cardNo == -1)
							clickedNo = 0;
						else
							tempClickedCardPosition = (byte) position;
					}
					else if(clickedNo == 2) {
						// The second click moves the card: with a picked slot of 2 and a drop slot
						// of 5, the card leaves slot 2 and is inserted at 5. Passing the byte slot
						// to remove selects remove(int), so it removes by index; the list is then
						// cleaned, which also refreshes the group labels.
						if(tempClickedCardPosition > arrImage.size() - 1) {
							clickedNo = 0;
							return;
						}
						arrImage.remove(tempClickedCardPosition);
						arrImage.add(position, tempCard);
						arrImage = getCleanedList(arrImage);
						tempCard = null;
						clickedNo = 0;
					}
				}
			}

			// Submit on the invite overlay needs at least one name, then sends a sit-in carrying
			// the names joined by single quotes in _declareString, so p1 and p2 become "p1'p2".
			if(pvtInviteBkgrndOn){

				r = new Rectangle((int)(370 * maxWidth), (int) (400 * maxHeight), (int)(80 * maxWidth), (int)(40 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)){

					if(numInvitedPlayers <= 0)
					{	
						return;
					}

					amtBox.setVisible(false);
					pvtInviteBkgrndOn = false;
					_selectedMove = move_RUMMY_JOIN;
					selectedVPOption = SITIN_PLR;
					_rummySelPlyr = "0";
					_declareString = "";

					for (int i = 0; i < numInvitedPlayers; i++)
						_declareString += (String)(invitedPlayers.get(i)) + "'";

					// Drops the trailing quote appended after the last name.
					_declareString = (_declareString).substring(0, (_declareString).length()-1);
					invitedPlayers.clear();
					numInvitedPlayers = 0;
					doSelectedAction();
					return;
				}
			}

			// Lobby clicks: the two tabs switch lists, the request button asks for a private
			// table, and a valid row opens that table as an observer.
			if(!_tableOpen) {
				r = new Rectangle((int)(10 * maxWidth), (int)(100 * maxHeight), (int)(120 * maxWidth), (int)(40 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)){
					checkOutPvtTables = false;
					return;
				}

				r = new Rectangle((int)(130 * maxWidth), (int)(100 * maxHeight), (int)(120 * maxWidth), (int)(40 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)){
					checkOutPvtTables = true;				
					return;
				}

				r = new Rectangle((int)(650 * maxWidth), (int)(100 * maxHeight), (int)(120 * maxWidth), (int)(55 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)){

					// 999 marks a pending private-table request; doRummy recognises it, clears the
					// marker and sits in at the table id the server returns.
					_tid = 999;
					selectedVPOption = SITIN_OBS;
					_isPlayer = 0;
					_tableOpen = true;
					isPvtTable = 2;
					doSelectedAction();
					return;

				}

				// Only valid rows of the regular list open a table; the row index is the same
				// index doRummy filled from the server list.
				for(int i = 0; i < MAX_TABLES; i++) {
					r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid && !checkOutPvtTables)
					{
						// Setting _selectedMove to 0 makes the end of this method send the
						// SITIN_OBS request.
						_selectedMove = 0;
						// Clicking the current table keeps the seat; a different table clears the
						// seat and sets tableFull when its player count equals its maximum.
						if(i != _tid) {
							_tid = i;
							int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
							int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers );
							if(currentCountPlayers == maxNoPlayers) {
								tableFull = true;
								System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull); 
							}
							_pos = -1;
						}

						_isPlayer = 0;	// To check whether at this pos ==> Player or Observer
						selectedVPOption = SITIN_OBS;
						_tableOpen = true;
						break;

					}
				}
			}
			else {

				// Rules
				r = new Rectangle((int)(935 * maxWidth), (int)(150 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				// Game history
				r = new Rectangle((int)(935 * maxWidth), (int)(189 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
				// Only one history window is kept: the previous one is disposed before a new one
				// shows the current history string.
				if(r.getBounds().contains(mouseX, mouseY)) {
					if(gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
				}

				// Back to lobby
				if(_isPlayer == 1) {	
					// Back returns to the lobby list and clears seat, dealer and rummy-player
					// positions; no request is sent here, and the list is fetched by the timed
					// refresh 25 seconds later.
					r = new Rectangle((int)(10 * maxWidth), (int)(330 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) {
						_tableOpen = false;
						selectedVPOption = LIST;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
					}
				}

				// Join
				if(_isPlayer == 1 && isPvtTable == 0) {
					r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) {
						// initGame runs before the join move is sent so the coming hand starts
						// from clean counters.
						initGame();
						_selectedMove = move_RUMMY_JOIN;
						_isPlayer = 2;
						selectedVPOption = SITIN_PLR;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					}
				}

				System.out.println("isplayer : " + _isPlayer + ", ispvttable : " + isPvtTable);
				// At a requested private table, the invite button opens the overlay and places the
				// name field.
				if(_isPlayer == 2 && isPvtTable == 2) {

					r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight), (int)(100 * maxWidth), (int)(60 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) {

						pvtInviteBkgrndOn = true;
						amtBox.setMouseX((int)(150 * maxWidth));
						amtBox.setMouseY((int)(300 * maxHeight));
						amtBox.setText("");
						amtBox.requestFocusInWindow();
						amtBox.setBounds((int)(150 * maxWidth), (int)(300 * maxHeight), (int)(100 * maxWidth), (int)(50 * maxHeight));
						amtBox.setVisible(true);	
						return;
					}
				}

				// Hand actions need the full hand shown and dealing finished.
				if(isCardsShown == 2 && showTag) {
					// Discard card
					if((is14Cards && _pos == _nextMovePos && clickedNo == 1) ||
							(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {

						// Discard: the card is the single group selection if there is one,
						// otherwise the clicked card.
						r = new Rectangle((int)(430 * maxWidth), (int)(525 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{								
							ImageIcon discardedImage;
							if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
								tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = (ImageIcon) arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
								discardedImage = (ImageIcon) arrImage.get(tempClickedCardPosition);

							// The card name is the last '/' segment of the icon's description
							// before the first '.', for example "AS" from a path ending in AS.png.
							String tempImg = discardedImage.toString();	
							String []tempImg2 = tempImg.split("\\/");
							String []tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
							_rummySelPlyr = tempImg3[0];		// Card number
							// Don't allow user to choose card to be discarded from the same card which was picked up from discard pile.
							if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}
							// Once the discard is accepted the pile restriction ends, the card is
							// removed locally right away, and the hand is back to 13 cards.
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							_selectedMove = move_RUMMY_DISCARD;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption = PLAY;
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo = 0;
							is14Cards = false;
							is13Cards = true;
						}
					}

					// Pick card from fresh pack or discard pile
					if(is13Cards && _pos == _nextMovePos) {

						// Choose from top of discard pile
						r = new Rectangle((int)(504 * maxWidth), (int)(191 * maxHeight), (int)(60 * maxWidth), (int)(80 * maxHeight));
						// Discard-pile pick; flagCardFromDiscardPile is set now and cardNewlyAdded
						// is filled from the server's reply, and together they block discarding
						// that card this turn.
						if(r.getBounds().contains(mouseX, mouseY))
						{							
							_selectedMove = move_RUMMY_NEWCARD;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = PLAY;
							_rummySelPlyr = "1";
							clickedNo = 0;
							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
						}
					}
					// Choose from fresh pack
					if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
						// Fresh-deck pick, allowed on this seat's turn with 13 cards.
						r = new Rectangle((int)(399 * maxWidth), (int)(191 * maxHeight), (int)(60 * maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{															
							_selectedMove = move_RUMMY_NEWCARD;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption = PLAY;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}
					// Discard card & Declare
					if((is14Cards && clickedNo == 1) ||
							(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
						// Discard-and-declare: the same card choice and pile rule as a plain
						// discard, then the remaining cards are serialised into _declareString for
						// the server.
						if(_pos == _nextMovePos) {
							r = new Rectangle((int)(555 * maxWidth), (int)(525 * maxHeight), (int)(85 * maxWidth), (int)(28 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								ImageIcon discardedImage;
								if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
									tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									discardedImage = (ImageIcon) arrImage.get(tempClickedCardPosition);
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								else
									discardedImage = (ImageIcon) arrImage.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String []tempImg2 = tempImg.split("\\/");
								String []tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
								_rummySelPlyr = tempImg3[0];		// Card number
								if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = move_RUMMY_DECLARE;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								selectedVPOption = PLAY;
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0)
								{
									_declareString = getDeclareString(arrImage);
								}
								clickedNo = 0;
							}
						}
					}
					// Declare without discarding card
					else if(is13Cards) {
						// Declare without discarding, with 13 cards. Normally the DECLARE move is
						// sent at the end of mouseClicked; during another player's declaration
						// this client's grouped hand is sent at once as DECLARE_LOSER and the
						// client is marked as committed.
						r = new Rectangle((int)(932 * maxWidth), (int)(370 * maxHeight), (int)(85 * maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{								
							_selectedMove = move_RUMMY_DECLARE;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption = PLAY;
							_rummySelPlyr = "-1";
							clickedNo = 0;
							if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId)
							{
								System.out.println("Sending message from paintDeclareTimer");
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0)
								{
									_declareString = getDeclareString(arrImage);
								}

								_selectedMove = move_RUMMY_DECLARE_LOSER;
								doSelectedAction();
								isCommiteDeclare = true;
							}						
						}
					}

					// Sort cards into different groups according to their suits
					if(!isSorted) {
						// Sort rebuilds the hand from card indices grouped by suit range with
						// separators between, loads fresh icons whose descriptions are the card
						// names, and ends any group selection.
						r = new Rectangle((int)(935 * maxWidth), (int)(230 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							if(arrImage.size() > 0) {
								isSorted = true;
								ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
								newArr = makeSortedGroup(newArr);
								arrImage.clear();
								for(int i = 0; i < newArr.size(); i++)
								{
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer.parseInt(arrVal));
									String strCard = card.toString();
									arrImage.add(i, Utils.getIcon("images/Rummy/cards/" + strCard + ".png"));
									arrImage.get(i).setDescription(strCard);
									arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(42 * maxWidth), (int)(62 * maxHeight), null));									
								}
							}
							clickedNo = 0;
							isMultiSelect = false;
							if(arrMultiSelectedCardPosition != null)
								arrMultiSelectedCardPosition.clear();
						}
						// The hand is cleaned on every click while unsorted, which also refreshes
						// the group labels.
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrImage);
					}

					// Create a new group
					if(!groupsFull) {
						// New group enters group mode with an empty selection.
						if(isSorted && !isMultiSelect) {
							r = new Rectangle((int)(160 * maxWidth), (int)(525 * maxHeight), (int)(84 * maxWidth), (int)(27 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY)) {
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}

						// Group button: removes the selected cards from the hand by value,
						// rebuilds the rest, and puts the selection in front as a new group
						// through addNewGroup; six or more separators left in the rest mark the
						// groups as full.
						if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
							r = new Rectangle((int)(260 * maxWidth), (int)(525 * maxHeight), (int)(84 * maxWidth), (int)(27 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY)) {
								isMultiSelect = false;
								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
								arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
								for(int i = 0; i < intArrMultiSelect.size(); i++) {
									// remove(Object) takes out the first card with that index, so
									// each selected slot removes only one copy of a repeated card.
									if(intMainArrList.contains(intArrMultiSelect.get(i)))
										intMainArrList.remove(intArrMultiSelect.get(i));
								}

								arrImage.clear();
								int occurrences = Collections.frequency(intMainArrList, -1);
								if(occurrences >= 6)
									groupsFull = true;
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
							}
						}
					}

					// Pack
					if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
						// Pack is only allowed on this seat's turn with 13 cards.
						r = new Rectangle((int)(935 * maxWidth), (int)(270 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{								
							_selectedMove = move_RUMMY_FOLD;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummypack);
							selectedVPOption = PLAY;
							clickedNo = 0;
						}
					}
				}
			}
		}
		// isMaximized is true after construction, so the refresh-chips area is normally the scaled
		// one.
		if(isMaximized)
			r = new Rectangle((int)(10 * maxWidth), (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());	
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)				
		{								
			flagChipsUpdate = false;
			// The new total excludes the amount in bottomPanel.currentBet: 500 from the server
			// with 50 bet gives 450.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance()._real_chips=tot_amt_in_game;
			newValueChips = 0.0;
		}

		isPopUp = false;
		// A click sends at most one request from here, and only when a handler set _selectedMove.
		if(_selectedMove != -1)
			doSelectedAction();

		owner.repaint();
	}

	/**
	 * Each index becomes the icon named by Card(index).toString(), scaled to card size; the hand
	 * relies on the separator index -1 mapping to the "--" image and back.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for(int i = 0; i < intMainArrList.size(); i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/Rummy/cards/" + card.toString() + ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(42 * maxWidth), (int)(62 * maxHeight), null));
		}
		return arrTempList;
	}

	// To use sorting by card rank, sortingByRank = true else false
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
		// Reads each icon's card name and turns it into a card index, in list order, when
		// sortingByRank is false, the only use here. With true, indices go through a HashMap keyed
		// by rank, so cards of the same rank keep only the last one seen and the order follows
		// HashMap iteration.
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = (ImageIcon) arrIcon.get(i);
			String tempImg = tempImage.toString();	
			String []tempImg2 = tempImg.split("\\/");

			String []tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if(sortingByRank == false) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			}
			else {
				System.out.println("%%%%%%%%%%% cardName:" + cardName);
				int cardNo = card.getRank();	// Return card rank
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
			}
		}
		if(sortingByRank) {
			// Get a set of the entries
			Set set = hm.entrySet();
			// Get an iterator
			Iterator iterator = set.iterator();
			// Display elements
			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				System.out.print(entry.getKey() + ": ");
				System.out.println(entry.getValue());
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
	}

	/**
	 * Card index of the icon at a slot; callers use it to tell separators (-1) from cards.
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = (ImageIcon) arrIcon.get(position);
		String tempImg = tempImage.toString();	
		String []tempImg2 = tempImg.split("\\/");

		String []tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		return cardNo;
	}
	/**
	 * Normalises a hand: converts icons to indices, drops a separator at either end, merges
	 * separators in a row (two -1 values sum to -2), sets groupsFull at ten separators, records
	 * joker slots, rebuilds the icons and recomputes the group codes. For [-1, 4, -1, -1, 7, -1]
	 * the result is [4, -1, 7]. Recording joker slots reads rummyJokers whenever the hand is
	 * non-empty.
	 */
	private ArrayList<ImageIcon> getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		if(tempArr.size() > 0) {
			if(Integer.parseInt(tempArr.get(0).toString()) == -1)
				tempArr.remove(0);
			if(Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)
				tempArr.remove(tempArr.size() - 1);
			// After a removal i steps back so the new neighbour is compared too; three separators
			// in a row shrink to one.
			for(int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++) {
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if(tempVal1 + tempVal2 == -2) {
					tempArr.remove(i + 1);
					i--;
				}
			}

			int occurrences = Collections.frequency(tempArr, -1);
			if(occurrences >= 10)
				groupsFull = true;
			else
				groupsFull = false;
			arrJokerCardPosition = new ArrayList<Integer>();
			for(int j = 0; j < tempArr.size(); j++) {
				for(int k = 0; k < rummyJokers.length; k++) {
					int tempNo = Integer.parseInt(tempArr.get(j).toString());
					if(tempNo == rummyJokers[k]) {
						arrJokerCardPosition.add(j);												
						break;
					}
				}				
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);			
		}
		// Runs even for an empty hand, so arrValidInvalid always matches the returned list.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}

	/**
	 * Icons at the given slots in ascending slot order; the caller's slot list is sorted in place.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {

		ArrayList arrIconList = new ArrayList();

		Collections.sort(arrSequenceNos);
		for(int i = 0; i < arrSequenceNos.size(); i++) {
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	/**
	 * Splits card indices into four ranges of 13 (0-12, 13-25, 26-38, 39-51) plus 161-163, sorts
	 * each of the four, and joins the non-empty ones in that order; every bucket but the 0-12 one
	 * starts with -1, and getCleanedList later removes a leading one. Indices from 52 to 160 fall
	 * in no range and are left out. For [14, 2, 40, 13] the result is [2, -1, 13, 14, -1, 40].
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
		// Groups card numbers by suit; groups are separated by -1
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		for(int i = 0; i < sortedNoList.size(); i++) {
			int cardNo = sortedNoList.get(i);

			if(cardNo < 13) {
				cArray.add(cardNo);
			}
			else if(cardNo <= 25) {
				dArray.add(cardNo);
			}
			else if(cardNo <= 38) {
				hArray.add(cardNo);
			}
			else if(cardNo <= 51) {
				sArray.add(cardNo);
			}
			else if(cardNo >= 161 && cardNo <= 163){
				joArray.add(cardNo);								
			}
		}

		if(cArray.size() > 0)
		{
			Collections.sort(cArray);

			for(int i = 0; i < cArray.size(); i++) {
				deckArray.add(cArray.get(i));
			}
		}

		if(dArray.size() > 0) {
			Collections.sort(dArray);

			for(int i = 0; i < dArray.size(); i++) {
				if(i == 0) 
					deckArray.add(-1);

				deckArray.add(dArray.get(i));
			} 
		}

		if(hArray.size() > 0) {
			Collections.sort(hArray);

			for(int i = 0; i < hArray.size(); i++) {
				if(i == 0) 
					deckArray.add(-1);

				deckArray.add(hArray.get(i));
			} 
		}

		if(sArray.size() > 0) {
			Collections.sort(sArray);

			for(int i = 0; i < sArray.size(); i++) {
				if(i == 0) 
					deckArray.add(-1);

				deckArray.add(sArray.get(i));
			} 
		}

		if(joArray.size() > 0) {

			for(int i = 0; i < joArray.size(); i++) {
				if(i == 0) 
					deckArray.add(-1);

				deckArray.add(joArray.get(i));
			} 
		}
		return deckArray;
	}

	/**
	 * Builds the grouped hand from the selected icons, a separator and then the rest of the hand,
	 * and cleans the result, so the new group becomes the first group; the selected list itself is
	 * extended in place.
	 */
	private ArrayList<ImageIcon> addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
		ArrayList tempArray = new ArrayList();

		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, Utils.getIcon("images/Rummy/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(42 * maxWidth), (int)(62 * maxHeight), null));

		for(int i = 0; i < mainArray.size(); i++) {
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}

	/**
	 * Inverse of _gameCardsPos: slot = (x - 65) / 43 in design units, so x 151 gives slot 2; the
	 * hand strip starts at x 65, so clicks inside it never give a negative slot.
	 */
	private int getPosition(double mouseX, double mouseY) {
		int position = (((int)mouseX) - 65) / 43;
		return position;
	}

	/**
	 * Sends the request chosen by selectedVPOption: code 161 for LIST, 162 for sit-in and 163 for
	 * PLAY, each carrying table, seat, move, move argument and _declareString. Nothing goes out
	 * while a reply is awaited; otherwise the gate flag is set, bottomPanel's guid attached and
	 * the send time recorded for the idle exit.
	 */
	public void doSelectedAction()
	{
		RummyPlayAction a = null;
		switch(selectedVPOption)
		{
		// NG only clears cards locally and sends nothing.
		case NG:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		// Sit-in resets the argument, declare string and seat; the server's reply supplies the
		// seat.
		case SITIN_OBS:
		case SITIN_PLR:
			a =  new RummyPlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			_rummySelPlyr = "-1";
			_declareString = "test";
			_pos = -1;
			break;
		case PLAY:
			// A move is sent on this seat's turn, or at any time for declarations; other off-turn
			// moves build no action.
			if(_pos == _nextMovePos) {
				a =  new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";		
				// Further card clicks stay blocked until doRummy accepts a result.
				makeCardsRegUnclickable = true;
				_declareString = "test";
			}
			else if(_selectedMove == move_RUMMY_DECLARE || _selectedMove == move_RUMMY_DECLARE_LOSER){			
				a =  new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";		// Clear show of penalty
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
			}
			break;
		// The list request reuses the current table and seat values.
		case LIST:
			a =  new RummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		}
		if(a != null && !flagResponseAwaited) {
			flagResponseAwaited = true;
			a.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(a);
			_lastMoveSentTime = (long)System.currentTimeMillis();
			System.out.println("sending request : " + a.getMoveDetails());
		}
	}

	@Override
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController cp, MouseEvent e) {

	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room,MouseEvent e) {

	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		else
			return false;
	}

	/**
	 * -1 when this client has no seat.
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
	 * Zeroes every player's table amount.
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum = (int) (sum+players[i].getAmountAtTable());
			players[i].setAmountAtTable(0);
		}
	}

	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;
		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && !players[playerNo].isNullPlayer())
			return;

	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Applies a server result to the shared state. In order it handles a pending private-table
	 * request, an invitation while in the lobby, results for other tables, kicks, chip-only
	 * results and lobby lists, each returning early; otherwise it updates seats, dealer, timers,
	 * the hand, discard and joker, winner and penalties, and the declare phase. Calls that reach
	 * the end, including other action types, clean arrImage and repaint.
	 */
	public void doRummy(Action action) {

		int kickedOutPos;
		if(action instanceof RummyResultAction) {
			RummyResultAction tra = (RummyResultAction) action; 
			System.out.println("value of tid is : " + _tid);

			// Reply to a private-table request: an error text is shown, with two known codes
			// replaced by friendlier wording; otherwise the returned table id and code become the
			// table and seat and a join is sent at once.
			if (_tid == 999)
			{
				flagResponseAwaited = false;
				_tid = -1;

				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null) 
				{
					if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";

					if(msgDrop.compareToIgnoreCase("InvalidTable") == 0)
						msgDrop = "No more pvt tables! Pls wait!";

					JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
					return;
				}

				System.out.println("reaching this code of 999");
				_tid =  tra.getTid();
				pvtCode = tra.getCode();
				initGame();
				_selectedMove = move_RUMMY_JOIN;
				_isPlayer = 2;
				_tableOpen = true;
				selectedVPOption = SITIN_PLR;
				_rummySelPlyr = "1";
				_pos = pvtCode;
				owner.tryPlayEffect(SoundManager.rummyjointable);
				doSelectedAction();
				return;
			}

			// An invitation while in the lobby asks the user; on yes the client sits in at the
			// invited table with the code as its seat, and on no the result is dropped.
			if (!_tableOpen && tra.getInvitedStatus() > 0)
			{

				System.out.println("we got invite for a table. yay!!!!!!!!!!!!!!!!!!!!");
				int i = JOptionPane.showConfirmDialog( owner, "Invite for table : " + tra.getTid(), "Pvt Table: To Accept YES", JOptionPane.YES_NO_OPTION);
				if (i == JOptionPane.YES_OPTION)
				{
					_tableOpen = true;
					isPvtTable = 1;
					_tid =  tra.getTid();
					pvtCode = tra.getCode();
					initGame();
					_selectedMove = 0;
					_isPlayer = 2;
					selectedVPOption = SITIN_PLR;
					_rummySelPlyr = "2";
					_pos = pvtCode;
					owner.tryPlayEffect(SoundManager.rummyjointable);
					// The gate is cleared first so doSelectedAction can send the sit-in.
					flagResponseAwaited = false;
					doSelectedAction();						
				}								

				return;
			}

			// Table ID of response should match the current table ID
			if(_tid != -1 && _tid != tra.getTid()){
				return;
			}

			// Server has kicked out a player
			if(tra.getKickedPos() > -1) {
				// Check if locally kicked out position belongs to this client
				kickedOutPos = tra.getKickedPos();
				// A kick of this client's own seat shows a dialog, waits a second and ends the
				// process; kicks of other seats are only dropped.
				if(kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) { }
					System.exit(0);
				}
				return;
			}

			// Only replies for this table reach here, so the request gate opens.
			flagResponseAwaited = false;

			// A result marked null carries only a chip value: it is stored for the refresh image
			// and the mark is cleared.
			if(tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			if(tra.getGameDetails() != null) {

				// Lobby list format: tables separated by ':', fields by a single quote as
				// points'tid'maxPlayers'count'details; "10.0'3'6'0" fills row k with 10.0 points,
				// table 3, six seats and no players. Rows are filled by position k, and rows not
				// mentioned keep their previous values.
				String strTables [] = tra.getGameDetails().split("\\:");
				for (int k = 0; k < strTables.length; k++)
				{

					if (strTables[k].length() > 0)
					{
						String detTable [] = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));					

						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));

						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}

				// Private tables use the same format and are only read alongside a regular list.
				if(tra.getGamePvtDetails() != null) {

					strTables = tra.getGamePvtDetails().split("\\:");
					for (int k = 0; k < strTables.length; k++)
					{

						if (strTables[k].length() > 0)
						{
							String detTable [] = strTables[k].split("\\'");
							_pvtTablesInfo[k]._valid = true;
							_pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));					

							_pvtTablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							_pvtTablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));

							_pvtTablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
							if (_pvtTablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
								_pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}
				return;
			}

			_gid = tra.getGid();

			// A server-reported seat that differs from the known one makes this client a seated
			// player at the result's table.
			if(tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
				_pos = tra.getCurrPos();
				if(_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid();	
				}
			}

			// Any table reply turns an unanswered client into an observer.
			if(_isPlayer == 0) 
			{
				_isPlayer = 1;	
			}

			// Errors are only shown for replies to sit-in or play requests; for a failed sit-in
			// the rest of the result is skipped and card clicks are unblocked.
			if(selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS || selectedVPOption == PLAY) {
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null) {
					if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";

					if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";

					if(msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Tables are full, wait!";

					JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
					if(selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS) {						
						makeCardsRegUnclickable = false;
						return;
					}
				}
			}

			String checkPenal = tra.getPenalStatus();
			if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			// A new rummy grid id starts a fresh hand: initGame resets per-hand counters before
			// the new values are applied.
			int prevGrid = _grid;
			if(prevGrid != tra.getRummyGrid())
				initGame();
			_grid = tra.getRummyGrid();

			// Dealer and rummy-player seats change only on non-negative values, so earlier seats
			// persist until a reset.
			if(tra.getDealerPos() > -1)
				_dealerPos = tra.getDealerPos();
			if(tra.getRummyPlyrPos() > -1)
				_rummyPlyrPos = tra.getRummyPlyrPos();
			// A hand id above 1 is stored and the window title updated.
			if(tra.getHandId() > 1) {
				setHandId(tra.getHandId());	
				owner.updateTitle();
			}

			_potsCount = 1;	
			_grid = tra.getRummyGrid();

			fixDealerProcess = tra.getFixDealerProcess();			

			String fixDealerCards = (String) tra.getFixDealerCards();		// <posId>`<card> entries separated by '
			// Each dealer-card entry's second field names the card image; receiving them puts the
			// display back to phase 0 with tags hidden, ready for the seat animation.
			if(fixDealerCards != null && !fixDealerCards.isEmpty()) {
				String tempArr[] = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for(int i = 0; i < tempArr.length; i++) {
					String tempString[] = tempArr[i].split("\\`");
					arrFixDealerCards.add(Utils.getIcon("images/Rummy/cards/" + tempString[1] + ".png"));
				}
				isCardsShown = 0;
				showTag = false;
			}

			// Reminder sound state from the move mask: a draw allowed gives 1, otherwise a discard
			// allowed gives 2, otherwise 0.
			_nextMoves = tra.getNextMoves();
			if((_nextMoves & move_RUMMY_NEWCARD) == move_RUMMY_NEWCARD) {
				playChooseCardSound = 1;
				playChooseCardSoundTime = (long)System.currentTimeMillis();
			}
			else if((_nextMoves & move_RUMMY_DISCARD) == move_RUMMY_DISCARD) {
				playChooseCardSound = 2;
				playChooseCardSoundTime = (long)System.currentTimeMillis();
			}
			else {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}

			// A winner ends the hand locally: sounds stop, the winner is recorded, tags and
			// penalty text clear, winning cards and penalties are loaded for the result window, a
			// history row is added for an active player, and the hand is emptied.
			_winnerPos = tra.getWinnerPos();
			if(_winnerPos != -1) {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);

				// At most nine winners are kept: below nine one is added, at nine the oldest is
				// dropped first.
				if(prevWinnerPos.size() <= 8) 
					prevWinnerPos.add(_winnerPos);
				else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}

				_dealerPos = -1;
				_rummyPlyrPos = -1;
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				String tempWinnerCards = tra.getWinnerCards();
				String winnerCardsString = tra.getWinnerCardsString();
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);
				// Grouped winner cards in the "AS`2S|KH" form are preferred; otherwise the flat
				// list separated by single quotes is used, with larger card images.
				if(winnerCardsString != null && !winnerCardsString.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				}
				else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();
					String[] cards = tempWinnerCards.split("\\'");
					for(int i = 0; i < cards.length; i++) {

						arrImageWinner.add(i, Utils.getIcon("images/Rummy/cards/" + cards[i] + ".png"));
						arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i), (int)(58 * maxWidth), (int)(80 * maxHeight), null));
					}
				}

				// Penalty format: a prefix, ':', then entries separated by single quotes, each
				// position`text`amount; the amount for this client's seat becomes penaltyAmt.
				penalty = tra.getPenalty();
				if(penalty != null && !penalty.isEmpty()) {			
					String[] strPenalty1 = null, strPenalty3 = null;
					strPenalty1 = penalty.split("\\:");
					strPenalty2 = strPenalty1[1].split("\\'");

					for(int i = 0; i < strPenalty2.length; i++) {
						strPenalty3 = strPenalty2[i].split("\\`");
						int pos = Integer.parseInt(strPenalty3[0]);
						if(pos == _pos)
							penaltyAmt = Integer.parseInt(strPenalty3[2]);
					}
				}

				// Points go into the history row only for the winning seat.
				int pts = 0;
				if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();

				if(playerActiveOnTable > 0) {
					gameHistString += "<tr><td width='5%' height='69'>" + ++gameNo + "</td>"
							+ "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
							+ "<td width='45%' height='1'>" + playingCards + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + pts + "&nbsp;</td></tr>";
				}
				playingCards = "";				
				arrImage.clear();
			}

			tra.getTimer();
			boolean flag = tra.getGameOn();			
			// The turn timer restarts when a game turns on with a timer value other than -1.
			if (!isGameOn && flag && tra.getTimer() != -1)
				setCounterMoves(counterMovesVal);

			isGameOn = tra.getGameOn();

			_lastMovePos = tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			if (_lastMovePos == _nextMovePos) // Last move was done by the person to move next. Reset the counter
				setCounterMoves(counterMovesVal);

			// The next mover is replaced only after the comparison above, so that comparison sees
			// the previous next mover.
			_nextMovePos = tra.getNextMovePos();
			if (tra.getPlayerCount() > 0) {
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();

				// Seat flags and the used-seat list are rebuilt from scratch. For this client's
				// seat the chips are copied into players[0] and the server proxy, and the status
				// bits set playerActiveOnTable, with 0x80 taking precedence over bit 2.
				if(_playerDetails != null) {
					arrPositionUsed.clear();
					for(int i = 0; i < 16; i++)				
						posUsed[i] = false;
					for(int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if(pos == _pos) {
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips=realAmt;
							status = Integer.parseInt(playerDets[2]);
							if((status & 2) == 2)
								playerActiveOnTable = 1;
							else
								dispPenalString = "";

							if((status & 0x80) == 128)
								playerActiveOnTable = 2;
						}

					}

					// The seat animation plays only when at least two players are listed and
					// dealer cards came in this result.
					if(_playerCount >= 2 && (fixDealerCards != null && !fixDealerCards.isEmpty()))
						isPositionAnimationShown = 1;
				}
			}

			// The dealing order is replaced on every result and stays empty when the server sends
			// none.
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()) {			
				String[] tempArr = dealingOrder.split("\\'");
				for(int i = 0; i < tempArr.length; i++)
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
			}

			// playingCards keeps the last non-empty card string for the history row.
			if (tra.getCards() != null && !tra.getCards().isEmpty()) 
				playingCards = tra.getCards();

			System.out.println("cardsf roms erver : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);

			cardNewlyAdded = tra.getNewCardAdded();			  			

			// _selectedMove still holds the move this reply answers, so after this client's own
			// draw the new card is appended and the hand moves to 14 cards.
			if(_selectedMove == move_RUMMY_NEWCARD && is13Cards) {
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(), Utils.getIcon("images/Rummy/cards/" + cardNewlyAdded + ".png"));
					arrImage.get(arrImage.size() - 1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1), (int)(42 * maxWidth), (int)(62 * maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";

					is14Cards = true;
					is13Cards = false;
				}
			}

			else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != move_RUMMY_DISCARD
					&& _selectedMove != move_RUMMY_DECLARE_LOSER && indexCardDisplay == 1) {
				// Otherwise a full card string replaces the hand, but only before the deal
				// animation has revealed any card and not in reply to a discard or losing
				// declaration; the first such load starts the deal animation with 13 cards.
				arrImage.clear();
				String[] cards = (tra.getCards()).split("\\'");	
				for(int i = 0; i < cards.length; i++) {

					arrImage.add(i, Utils.getIcon("images/Rummy/cards/" + cards[i] + ".png"));
					arrImage.get(i).setDescription(cards[i]);
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(42 * maxWidth), (int)(62 * maxHeight), null));
				}
				if(isCardsShown == 0) {
					isCardsShown = 1;
					is13Cards = true;
					is14Cards = false;
				}
			}

			// The top discard is replaced or cleared on every result.
			String dis = tra.getDiscardCard();
			if(dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/Rummy/cards/" + dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(60 * maxWidth), (int)(80 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			}
			else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			// A joker card sets the joker image, _rummyCardJoker and the four joker indices;
			// without one the previous joker stays.
			String rummyJocker = tra.getRummyJoker();
			if(rummyJocker != null && !rummyJocker.isEmpty()) {
				imgRummyJokerCard = Utils.getIcon("images/Rummy/Cards2/" + rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(48 * maxWidth), (int)(60 * maxHeight), null));
				_rummyCardJoker = new Card(rummyJocker);
				rummyJokers = getAllJokers(rummyJocker);
			}

			// With fewer than two players the table shows no discard, joker or hand.
			if(_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			// The answered move is cleared, and a client not actively playing loses the local
			// hand.
			_selectedMove = -1;
			if (playerActiveOnTable != 1)
				arrImage.clear();

			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();

			// A next-move value of 111 together with a declarer name turns on the declare phase
			// and restarts the counter at 90 seconds; any other result turns it off.
			if (_nextMovePos == 111 && (_validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()))
			{
				isValidDeclare = true;			
				setCounterMoves(declareCounterMovesVal);
			}
			else
				isValidDeclare = false;

			// Card clicks unblock after every result except one whose last-move text contains
			// "Left".
			if(!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}

		// Cleaning here also refreshes joker slots and group labels for the new hand.
		arrImage = getCleanedList(arrImage);
		owner.repaint();
	}

	/**
	 * Routes bet requests to the bottom panel by id (200 to one handler, 201 to 205 and 210 to
	 * another) and records the target of a last-move action; other ids are ignored.
	 */
	public void doBetting(Action action)
	{
		if (action instanceof BetRequestAction) {

			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id="+brq.getId());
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
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;

			{
				System.out.println("LAST MOVE ACTION = " + ba);
				int no = ba.getTarget();
				playerPos = no;
			}

		}
	}

	protected void setSayMessage(int playerNo, int actionID) {

	}

	/**
	 * Copies per-seat states into the controllers when they differ, logging mismatches between -1
	 * states and empty seats; any exception is only printed.
	 */
	public void doUpdateStates(int[] states) {
		try {
			for(int i = 0; i < states.length; i++) {
				System.out.println("["+i+"] = "+states[i]);
				if (players[i].isNullPlayer() && states[i]!=-1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				}
				else if (!players[i].isNullPlayer() && states[i]==-1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				}
				else if (players[i].getPlayerState()!=states[i]) {
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e){ System.out.println("EEEEEXXXXXXXXX = "+e);}
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	/**
	 * Replaces the controller at the joined seat; for this client's own join it also updates the
	 * client state and bottom panel when the seat is the owner's player number, stores the model
	 * and clears the waiting flag.
	 */
	public void doJoin(Action action) {

		if (!(action instanceof PlayerJoinAction)) {

			return;
		}

		PlayerJoinAction joinAction = (PlayerJoinAction) action;

		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();

		boolean me = ((PlayerJoinAction)action).isMe();

		if (!me) {
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel==null?' ':playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();

		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
			if (isPlayerNo(pos)) {
				System.out.println("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);

		}
	}

	/**
	 * Waiter count becomes 1 minus the target: target 1 gives 0 and target 0 gives 1.
	 */
	public void doAcceptingChange(TableServerAction action) {

		System.out.println("doAcceptingChange action target = " + action.getTarget());
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();

		System.out.println("Waiters count = " + wc);
	}


	/**
	 * For an occupied, in-range seat: if it is this client's, the state is saved and the room
	 * closed; the seat then gets an empty controller.
	 */
	public void doLeave(Action action) {
		int pos;
		pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		if (pos >= 0 && pos <  players.length && players[pos] != null && !players[pos].isNullPlayer()) {
			if(isPlayerNo(pos))
			{
				System.out.println("STATE is = " + players[pos].getState() );
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}

			players[pos] = new ClientPlayerController(skin, pos, owner, playerModel==null?' ':playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}
	}

	/**
	 * Deselects every other occupied seat and selects the given one when it exists.
	 */
	public void doSetCur(int no) {
		for(int i = 0; i < players.length; i++) {
			if(!players[i].isNullPlayer() && no!=i) players[i].setSelected(false);
		}
		if(no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	/**
	 * Brings the lobby window forward, shows the kick message, disposes the window and ends the
	 * process.
	 */
	public void doKickOut(int place) {

		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != Frame.NORMAL)
			lobbyFrame.setState(Frame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	/**
	 * Chat for target -1 is always shown; chat from a seat only when that player is not muted.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(ca.getChatString());
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Keeps the previous hand id before storing the new one, then repaints the hand-id area.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0,0,100,40);
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		this.oldHandId = old_HandId;

	}

	private static Rectangle handIdBounds =  new Rectangle(0,0,130,30);
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return false;
	}

	public void placeOccupied(Action a) {
		System.out.println("Place "+a.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public String getClientPlayerName(){
		return playerModel==null?"":playerModel.getName();
	}

	/**
	 * 128 is returned when this client has no seat.
	 */
	public int getClientPlayerState(){
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		}
		else
			return 128;
	}

	public void setPlayerModel(PlayerModel model){
		System.out.println("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	public void setClientPlayerState(int state){
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos(){
		return 0;
	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Scale against an 800 by 600 layout, unlike maxWidth and maxHeight, which use 1000 by 581.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[]{tempW / 800, tempH / 600};
	}

	/**
	 * Synchronized on the class together with tickCounterMoves, so a reset and a tick never
	 * interleave.
	 */
	private static synchronized void setCounterMoves(int val) {
		_counterMoves = val;
	}

	/**
	 * Counts down one step and stops at zero, never going below.
	 */
	private static synchronized void tickCounterMoves() {
		_counterMoves--;
		if (_counterMoves < 0)
			_counterMoves = 0;
	}

	/**
	 * Ticks _counterMoves once a second while flagTimerRun is set and clockie still refers to this
	 * runnable; replacing or clearing clockie ends the loop after the current sleep, and the check
	 * before ticking stops a replaced clock from taking one extra tick.
	 */
	private class ClockThread implements Runnable
	{
		public void run() 
		{
			while (flagTimerRun && clockie == this)
			{
				try 
				{
					Thread.currentThread().sleep(1000);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				if (clockie == this)
					tickCounterMoves();
			}
		}
	}
	
	/**
	 * Resizes room components and scales the images to the screen from fixed design sizes, with a
	 * few (table background, game over) scaled from the image's own size. It fills avatars and
	 * closedCards, so those arrays must exist, and finally marks the model maximized.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth() * maxWidth), (int)(tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40 * maxWidth), (int)(20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40 * maxWidth), (int)(20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int)(46 * maxWidth), (int)(66 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int)(680 * maxWidth), (int)(400 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int)(120 * maxWidth), (int)(40 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int)(35 * maxWidth), (int)(35 * maxWidth), null));

		int xsize = 60;
		int ysize = 28;

		joinMove.setImage(Scalr.resize(joinMove, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int)(xsize + (20 * maxWidth)), (int)(ysize + (20 * maxHeight)), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int)(xsize + (20 * maxWidth)), (int)(ysize + (20 * maxHeight)), null));

		reqPvtTable.setImage(Scalr.resize(reqPvtTable, (int)((xsize*2)* maxWidth), (int)((ysize*2)* maxHeight), null));
		invitePvtTable.setImage(Scalr.resize(invitePvtTable, (int)((xsize*2)* maxWidth), (int)((ysize*2)* maxHeight), null));
		addInvited.setImage(Scalr.resize(addInvited, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		submit.setImage(Scalr.resize(submit, (int)(80 * maxWidth), (int)(40 * maxHeight), null));
		regTab.setImage(Scalr.resize(regTab, (int)(120 * maxWidth), (int)(40 * maxHeight), null));
		regTabO.setImage(Scalr.resize(regTabO, (int)(120 * maxWidth), (int)(40 * maxHeight), null));
		pvtTab.setImage(Scalr.resize(pvtTab, (int)(120 * maxWidth), (int)(40 * maxHeight), null));
		pvtTabO.setImage(Scalr.resize(pvtTabO, (int)(120 * maxWidth), (int)(40 * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth() * maxWidth * 0.5), (int)(gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		// Sixteen avatars, one per seat flag; paint uses the first six.
		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/Rummy/avatars/M" + (i + 1) + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int)(50 * maxWidth), (int)(50 * maxHeight), null));
		}

		blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int)(50 * maxWidth), (int)(50 * maxHeight), null));

		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils.getIcon("images/Rummy/ClosedCards/ClosedCards" + (i+1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60 * maxWidth), (int)(60 * maxHeight), null));
		}

		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils.getIcon("images/Rummy/ClosedCards/ClosedCards" + (i+1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60 * maxWidth), (int)(60 * maxHeight), null));
		}

		imgDeclare.setImage(Scalr.resize(imgDeclare, (int)(85 * maxWidth), (int)(28 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int)(xsize * maxWidth), (int)(ysize * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(85 * maxWidth), (int)(28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int)(85 * maxWidth), (int)(28 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(60 * maxWidth), (int)(80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int)(770 * maxWidth), (int)(320 * maxHeight), null));
		// This image is scaled with AWT's smooth scaling instead of the resize helper used
		// elsewhere.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110 * maxWidth), (int)(25 * maxHeight), Image.SCALE_SMOOTH));
		highlighter.setImage(Scalr.resize(highlighter, (int)(20 * maxWidth), (int)(20 * maxHeight), null));

		imgInValid.setImage(Scalr.resize(imgInValid, (int)(xsize / 2.1 * maxWidth), (int)(ysize / 1.5 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int)(xsize * maxWidth), (int)(ysize / 1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int)(xsize * maxWidth), (int)(ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int)(xsize / 1.2 * maxWidth), (int)(ysize / 1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int)(xsize * maxWidth), (int)(ysize / 1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int)(xsize * maxWidth), (int)(ysize / 1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int)(xsize * maxWidth), (int)(ysize / 1.5 * maxHeight), null));

		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int)(18 * maxWidth), (int)(18 * maxHeight), null));

		isMaximized = true;
	}


	/**
	 * Serialises a hand for the server and the validity checks: cards within a group are joined by
	 * '`', groups by '|', and a separator at the very end adds nothing. ["AS", "2S", "--", "KH"]
	 * gives "AS`2S|KH".
	 */
	private String getDeclareString(ArrayList arrIcon) {
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i = 0; i < tempArr.size(); i++) {			
			String tempString = tempArr.get(i).toString();
			if(!tempString.equals("--")) {
				if(i > 0 && !((tempArr.get(i - 1)).toString().equals("--")))
					strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			}
			else {
				if(i != (tempArr.size() - 1))
					strDeclare.append("|");
			}
		}				
		return strDeclare.toString();
	}

	/**
	 * Turns the grouped format back into icons for the result window: "AS`2S|KH" becomes AS, 2S,
	 * separator, KH, separator, since every group, the last included, is followed by a separator
	 * icon.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String []cards = strResult.split("\\|");
		int count = 0;
		for(int i = 0; i < cards.length; i++) {
			String []cards2 = cards[i].split("\\`");

			for(int j = 0; j < cards2.length; j++) {
				arrResult.add(count, Utils.getIcon("images/Rummy/cards/" + cards2[j] + ".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42 * maxWidth), (int)(62 * maxHeight), null));				
				count++;
			}

			arrResult.add(count, Utils.getIcon("images/Rummy/cards/" + "--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42 * maxWidth), (int)(62 * maxHeight), null));
			count++;	
		}
		return arrResult;
	}

	/**
	 * Card name of each icon: the last '/' segment of its description, up to the first '.'.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = (ImageIcon) arrIcon.get(i);
			String tempImg = tempImage.toString();	
			String []tempImg2 = tempImg.split("\\/");

			String []tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}
	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Counts group kinds in a declare string: [0] pure runs, [1] impure runs, [2] sets, [3] tanala
	 * (three identical names), [4] dublee (two identical names), [5] jokers in the whole string.
	 * Each group of three or more is counted once by the first test it passes; dublee only needs
	 * exactly two equal names.
	 */
	int[] countRunsAsArranged (String cardsstr) {
		int pureRuns=0, impureRuns = 0, numSets = 0, tanalaCount=0, dubleeCount=0;
		String pureRunGroup="", allRunsSetsGroup="";
		int [] resVal = new int[6];
		String [] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String [] toks2 = toks1[i].split("\\`");
			if ((toks2.length == 2) && ( toks2[0].compareToIgnoreCase(toks2[1])==0)) {
				dubleeCount++ ;
			}
			if ((toks2.length == 3) && ( toks2[0].compareToIgnoreCase(toks2[1])==0) && (toks2[0].compareToIgnoreCase(toks2[2])==0)) {
				tanalaCount++ ;
				pureRunGroup=(pureRunGroup+i+"'");
				somethingfound=true;
			}

			// Groups of three or more are tried as a pure run, then an impure run, then, for three
			// or four cards, a set.
			if ((toks2.length >= 3) && !somethingfound) {
				if (CheckPureRuns(toks2)) {
					pureRuns++;
					pureRunGroup = (pureRunGroup+i+"'");
					somethingfound = true;
				}
				else
					if (CheckImPureRuns(toks2)) {
						impureRuns = impureRuns + 1;
						allRunsSetsGroup=(allRunsSetsGroup+i+"'");
						somethingfound = true;
					}	

				if((!somethingfound) && (toks2.length == 3 || toks2.length == 4)) {
					if(CheckIfSets(toks2)) {
						numSets++;
						allRunsSetsGroup = (allRunsSetsGroup + i  + "'");
						somethingfound = true;
					}
				}
			}
		}

		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);

		return resVal;
	}

	/**
	 * Empty input gives six zero counts without parsing.
	 */
	int[] determineRunsEtAl (String cardsStrFrmClnt) {
		int [] resVal = new int[6];
		if (cardsStrFrmClnt.isEmpty()) {
			return resVal;
		}
		resVal = countRunsAsArranged (cardsStrFrmClnt);
		return resVal;
	}

	/**
	 * Label code per group for paint: 2 for three identical names, 3 pure run, 4 impure run, 5
	 * set, 6 all jokers, and 0 when none fits, which includes every group under three cards. Tests
	 * run in that order and the first match wins.
	 */
	int[] checkGroupsValidOrNot (String cardsstr) {
		String [] toks1 = cardsstr.split("\\|");
		int [] resVal = new int [toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String [] toks2 = toks1[i].split("\\`");
			if ((toks2.length == 3) && ( toks2[0].compareToIgnoreCase(toks2[1])==0) && ( toks2[1].compareToIgnoreCase(toks2[2])==0) && (toks2[0].compareToIgnoreCase(toks2[2])==0)) {
				// 3 cards same type, this is tanala, valid under some conditions
				resVal[i] = 2;
				somethingfound=true;
			}

			if ((toks2.length >= 3) && !somethingfound) {
				if (CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				}
				else
					if (CheckImPureRuns(toks2)) {
						resVal[i] = 4;
						somethingfound = true;
					}	

				if((!somethingfound) && (toks2.length == 3 || toks2.length == 4)) {
					if(CheckIfSets(toks2)) {
						resVal[i] = 5;
						somethingfound = true;
					}
				}

				if((!somethingfound) && CheckIfJokers(toks2)) {
					resVal[i] = 6;
					somethingfound = true;
				}
			}
		}
		return resVal;
	}

	/**
	 * True when every card shares one index / 13 range and the sorted indices are consecutive. If
	 * not, and the highest card is at position 12 of its range, the others must run up from
	 * position 0: indices 0, 1, 12 fail the first test but pass this one.
	 */
	boolean CheckPureRuns(String [] toks2 ) {
		int playerCount = 0;
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++)
		{
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		// Sorting first lets both checks walk the indices in order.
		Collections.sort(cardsArr);
		int suitRun = -1;
		int [] cardTwo = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1)
				suitRun = cardTwo[i]/13;
			else
			{

				int newsuit =  cardTwo[i]/13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < toks2.length; i++) {
			if ((beginIndex+1) != cardTwo[i]) {
				runpure = false;
				break;
			}else {
				beginIndex = cardTwo[i];
			}
		}

		if (!runpure && ((cardTwo[toks2.length - 1] % 13) == 12))
		{
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < toks2.length - 1; i++) {
				if ((beginIndex+1) != cardTwo[i]%13) {
					runpure = false;
					break;
				}else {
					beginIndex = cardTwo[i]%13;
				}
			}
		}

		return runpure;
	}

	/**
	 * True when every card counts as a joker.
	 */
	boolean CheckIfJokers(String [] toks2) {
		for(int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);

			if(!determineIfJoker(cr))
				return false;
		}
		return true;
	}

	/**
	 * A card is a joker when its index is at least 3 * 52 = 156, or when a joker card is known and
	 * the card has its rank.
	 */
	boolean determineIfJoker (Card crd) {
		if (crd.getIndex() >= 3 * 52) {
			return true;
		}
		else if(_rummyCardJoker == null)
			return false;

		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank();

		if(crd.getRank() == jokerRank)
			return true;

		return false;
	}

	/**
	 * Accepts cards of one rank with distinct indices, jokers filling in: one real card with two
	 * or more jokers, two real cards with one or two jokers, three real cards with one joker, or
	 * three or four real cards with none. Real cards must match rank pairwise and differ in index,
	 * so two copies of the same card fail.
	 */
	boolean CheckIfSets(String [] toks2) {

		int jokerCount = 0;
		int playerCount = 0;
		Card playerCards[] = new Card[4];

		for(int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}

		if(playerCount == 1 && jokerCount >= 2)
			return true;

		if(jokerCount == 2) {
			if(playerCount == 2) {
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}
		}
		else if(jokerCount == 1) {
			if(playerCount == 2) {
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}
			else if(playerCount == 3) {

				if((playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex()) &&
						(playerCards[1].getRank() == playerCards[2].getRank() &&
						playerCards[1].getIndex() != playerCards[2].getIndex()) &&
						(playerCards[0].getRank() == playerCards[2].getRank() &&
						playerCards[0].getIndex() != playerCards[2].getIndex())
						)
					return true;
			}
		}
		else if(jokerCount == 0) {
			if(playerCount == 3) {
				if((playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex()) &&
						(playerCards[1].getRank() == playerCards[2].getRank() &&
						playerCards[1].getIndex() != playerCards[2].getIndex()) &&
						(playerCards[0].getRank() == playerCards[2].getRank() &&
						playerCards[0].getIndex() != playerCards[2].getIndex())
						)
					return true;
			}
			else if(playerCount == 4) {
				if((playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex()) &&
						(playerCards[0].getRank() == playerCards[2].getRank() &&
						playerCards[0].getIndex() != playerCards[2].getIndex()) &&
						(playerCards[0].getRank() == playerCards[3].getRank() &&
						playerCards[0].getIndex() != playerCards[3].getIndex()) &&
						(playerCards[1].getRank() == playerCards[3].getRank() &&
						playerCards[1].getIndex() != playerCards[3].getIndex()) &&
						(playerCards[2].getRank() == playerCards[3].getRank() &&
						playerCards[2].getIndex() != playerCards[3].getIndex()) &&
						(playerCards[1].getRank() == playerCards[2].getRank() &&
						playerCards[1].getIndex() != playerCards[2].getIndex())
						) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Like CheckPureRuns but jokers fill gaps: real cards must share one range, and the gaps
	 * between sorted indices must not exceed the joker count. Indices 3, 5, 6 with one joker need
	 * one filler and pass; a repeated index gives a negative gap and fails. One real card with two
	 * or more jokers, or three or more jokers alone, pass at once.
	 */
	boolean CheckImPureRuns(String [] toks2) {
		int playerCount = 0, jokerCount = 0;
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			}
			else
				playerCards[playerCount++] = cr;
		}

		if(playerCount == 1 && jokerCount >= 2)
			return true;
		if(playerCount == 0 && jokerCount >= 3)
			return true;

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++)
		{
			cardsArr.add(playerCards[index].getIndex());
		}

		Collections.sort(cardsArr);
		int suitRun = -1;
		int [] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1)
				suitRun = cardTwo[i]/13;
			else
			{
				int newsuit =  cardTwo[i]/13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}

		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++) {

			if (beginIndex+1 != cardTwo[i]) {
				int value = cardTwo[i] - beginIndex - 1;
				if (value < 0)
					return false;

				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}

		if(jokerNeeded <= jokerCount)
			return true;

		// Wrap case when the highest real card is at position 12 of its range: the others are
		// measured from position 0. With 0, 2, 12 and one joker the plain gaps need ten jokers,
		// but here only one, so the run passes.
		if(((cardTwo[playerCount - 1] % 13) == 12)) {

			jokerNeeded = 0;
			beginIndex = -1;
			for (int i = 0; i < playerCount - 1; i++) {
				if (beginIndex+1 != cardTwo[i]%13) {
					int indCard = cardTwo[i] % 13, indCard2 = beginIndex + 1;
					int val = indCard - indCard2;
					if (val < 0)
						return false;

					jokerNeeded = jokerNeeded + val;
				}
				beginIndex = cardTwo[i]%13;
			}
			if(jokerNeeded <= jokerCount)
				return true;
			return false;
		}

		return false;
	}

	/**
	 * Counts jokers across every group of a declare string using determineIfJoker.
	 */
	int getJokerCount (String cardsstr) {
		int jokercount = 0;
		String [] toks1 = cardsstr.split("\\|");

		for (int i = 0; i < toks1.length; i++) {
			String [] toks2 = toks1[i].split("\\`");

			for(int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr)) {
					jokercount++;
				}
			}
		}
		return jokercount;
	}

	/**
	 * Indices of the joker's rank in all four suits: the last character of the name is dropped and
	 * C, D, H and S appended, so "7H" yields the indices of 7C, 7D, 7H and 7S.
	 */
	private int[] getAllJokers(String joker) {

		int[] arrJoker = new int[4];

		System.out.println("****************** joker:"  + joker);

		String card = joker.substring(0, joker.length() - 1);

		Card objCard = new Card(card + "C");
		arrJoker[0] = objCard.getIndex();

		objCard = new Card(card + "D");
		arrJoker[1] = objCard.getIndex();

		objCard = new Card(card + "H");
		arrJoker[2] = objCard.getIndex();

		objCard = new Card(card + "S");
		arrJoker[3] = objCard.getIndex();

		return arrJoker;
	}
}
