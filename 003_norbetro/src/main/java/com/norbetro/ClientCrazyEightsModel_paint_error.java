/*
 * Runs the client side of a card table game in a Swing casino window. It paints either a lobby
 * list of up to ten tables or an open table with seats, this client's hand, the discard pile, a
 * turn timer and end-of-hand results, and it turns mouse clicks into CrazyEightsPlayAction
 * requests sent through bottomPanel. Server results arrive in doCrazyEights, which rewrites the
 * many static fields describing tables, seats, cards and turn state; paint reads those same fields
 * on every frame. paint sleeps 50 ms and then asks the owner to repaint, so it acts as a frame
 * loop that advances the seating, dealing and winner animations and also fires the periodic
 * table-list request. A ClockThread counts the shared move timer down once a second, and
 * doSelectedAction keeps at most one request in flight through flagResponseAwaited, which is
 * cleared only when a result comes back.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.CrazyEightsPlayAction;
import com.norbetro.actions.CrazyEightsResultAction;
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
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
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

import org.apache.log4j.Logger;

public class ClientCrazyEightsModel_paint_error extends ClientCasinoModel {
	/**
	 * Class-wide log4j logger; doLeave writes the leaving seat to it.
	 */
	static Logger _cat;
	static {
		_cat = Logger.getLogger(ClientCrazyEightsModel_paint_error.class.getName());
	}

	/**
	 * Values for selectedVPOption. doSelectedAction switches on them to choose which request, if
	 * any, to build.
	 */
	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;
	private static final int LIST = 110;

	/**
	 * Identifiers kept in mouseoverVPOption: mouseMoved sets JOIN, BACK or MOVE, and paint draws
	 * the hover image for JOIN and BACK only while no game is running.
	 */
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;

	/**
	 * Status bits of this client's own seat, copied from the player details in each result; bit 2
	 * sets playerActiveOnTable to 1 and bit 0x80 sets it to 2.
	 */
	int status;
	
	/**
	 * Scale factors from the 1000 by 581 layout to the real screen, set in the constructor. Every
	 * drawing and hit-test coordinate is multiplied by them; a 1920 by 1080 screen gives 1.92 and
	 * about 1.859.
	 */
	double maxWidth;
	double maxHeight;
	
	/**
	 * HTML rules text, handed to GameRules when the rules button at layout point (935, 150) is
	 * clicked.
	 */
	private static String strRules = 
		"<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
		"\t<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1><p><font color = '#FFFFFF'>Click on Join to sit on a table. Once " +
		"game is over, you will be included in the game. If game is not running, wait for another player. 2 players have to be there to start game." +
		" Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be" +
		" come the rummy player. The rummy player gets first card. Each player gets 13 cards. The rummy player gets first chance to pick card either" +
		" from fresh deck or from the discard deck. Once he has made decision and discarded one card, the player on his right gets his chance to" +
		" pick card. The game progresses as each player takes one card and then discards one card. If a player has a valid hand he can declare. You don't" +
		" have to wait till your chance to declare. You can declare any time using the declare button on the right. If it is your chance, you will" +
		" have to click on Discard&Declare button after choosing the card that you want to discard. For your benefit, a sort button is presented that" +
		" will sort cards using their suits. A valid hand has to have 2 runs, one of which has to be a pure run. If a player declares and his hand is " +
		"not valid he gets a penalty of 80 points. If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already" +
		" taken a card. If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. If" +
		" a player gets disconnected, he is marked as Packed and suitable penalty is levied on him. After every 5 hands, new dealer is chosen again by" +
		" giving one card to each player and the player with lowest value becoming dealer. For getting card from fresh deck, double click on closed " +
		"card under the Fresh Deck. For choosing discard card, double click on the card under Discard tag. You can shuffle cards around by selecting" +
		" it and then clicking on the spot where you want it to be moved.</font></p></table>";

	
	private ClientCasinoView view = null;
	protected CrazyEightsRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * Set by doSelectedAction when a request goes out and cleared by doCrazyEights when a result
	 * comes back. While it is set, mouseClicked ignores clicks and doSelectedAction drops new
	 * requests instead of queueing them. It is volatile so a write on one thread is seen by
	 * others.
	 */
	private static volatile boolean flagResponseAwaited = false;
	/**
	 * Set when a result names this client's seat as kicked out; it blocks every card and button
	 * click in mouseClicked.
	 */
	private static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;

	private double tot_amt_in_game = 0;
	private String gameHistString = "";
	private int gameNo = 0;
	private boolean isMaximized = false;
	/**
	 * Rows for the results window. paint splits each row on '`' into seat, name and value and
	 * shows the seat plus one, so seat 0 prints as 1.
	 */
	private String[] strPenalty2 = null;
	
	/**
	 * Move-timer length in ticks at each reset. paintTimer draws the arc as _counterMoves /
	 * counterMovesVal of a full circle. The second value replaces it when a result gives 111 as
	 * the next position.
	 */
	private static int counterMovesVal = 300;
	private static int declareCounterMovesVal = 90;
	
	private String title;  
	
	private ImageIcon tableBG = Utils.getIcon("images/CrazyEights/tableBackground.png");                      
	private ImageIcon dealerTag = Utils.getIcon("images/CrazyEights/dealer.png");
	private ImageIcon rummyPlyrTag = Utils.getIcon("images/CrazyEights/rummyPlayer.png");
	private ImageIcon joinMove = Utils.getIcon("images/CrazyEights/join.png");  
	private ImageIcon joinMove_mo = Utils.getIcon("images/CrazyEights/join_mo.png");  
	private ImageIcon backLobbyMove = Utils.getIcon("images/CrazyEights/back.png"); 
	private ImageIcon backLobbyMove_mo = Utils.getIcon("images/CrazyEights/back_mo.png"); 
	private ImageIcon blankPlayer = Utils.getIcon("images/CrazyEights/blankAvatar.png");
	private ImageIcon highlighter = Utils.getIcon("images/CrazyEights/roll.png");
	private ImageIcon imgTimer = Utils.getIcon("images/CrazyEights/timer.png");
	private ImageIcon gameOverImg = Utils.getIcon("images/CrazyEights/gameOver.png");
	private ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	private ImageIcon imgRules = Utils.getIcon("images/CrazyEights/rules.png");
	private ImageIcon imgSort = Utils.getIcon("images/CrazyEights/sort.png");
	private ImageIcon imgHighlighter = Utils.getIcon("images/CrazyEights/cardglow.png");
	private ImageIcon box = Utils.getIcon("images/CrazyEights/box.png");
	private ImageIcon imgDiscard = Utils.getIcon("images/CrazyEights/discard.png");
	private ImageIcon imgDeclare = Utils.getIcon("images/CrazyEights/declare.png");
	private ImageIcon imgDeclareNoDis = Utils.getIcon("images/CrazyEights/declareNoDiscard.png");
	private ImageIcon imgPack = Utils.getIcon("images/CrazyEights/pack.png");
	private ImageIcon imgBlankCard = Utils.getIcon("images/CrazyEights/cards/---.png"); 
	private ImageIcon resultWindow = Utils.getIcon("images/CrazyEights/resultWindow.png"); 
	private ImageIcon imgsuits = Utils.getIcon("images/CrazyEights/suits.png");
	
	/**
	 * Six ten-frame animation sets. The constructor scales them to half the screen scale and
	 * gathers them into imgAnimation, so imgAnimation[seat][frame] is picked by a seat number.
	 */
	private ImageIcon[] imgAnimation_0;
	private ImageIcon[] imgAnimation_1;
	private ImageIcon[] imgAnimation_2;
	private ImageIcon[] imgAnimation_3;
	private ImageIcon[] imgAnimation_4;
	private ImageIcon[] imgAnimation_5;
	private ImageIcon imgAnimation[][];
	
	/**
	 * Image and name of the discard-pile card from the latest result; isValidCard compares
	 * selected cards against discardCard.
	 */
	private ImageIcon imgDiscardedCard = null;
	private String discardCard;
	
	/**
	 * Dealing-animation counters. indexCardDisplay runs from 1 to 7 and is one more than the
	 * number of hand cards already revealed; indexX counts frames within one pass over the dealing
	 * order.
	 */
	private static int indexCardDisplay = 1;
	private static int indexX = 0;
	
	private ImageIcon lastMoveBox = Utils.getIcon("images/CrazyEights/lastMoveDisplay.png"); 


	/**
	 * Seat orders from the latest result: arrDealingOrder comes from the dealing-order string and
	 * arrPositionUsed from the player details. Both drive which animation row paint draws.
	 */
	private ArrayList<Integer> arrDealingOrder = null;
	private ArrayList<Integer> arrPositionUsed = null;
	/**
	 * Seat-animation counters. isPositionAnimationShown is 0 before the animation, 1 while it
	 * plays and 2 once the fixed-dealer cards should be drawn.
	 */
	private static int indexXPosition = 0;
	private static int indexCardDisplayPosition = 1;
	private static int isPositionAnimationShown = 0;
	
	private ImageIcon imgHist = Utils.getIcon("images/CrazyEights/history.png"); 

	/**
	 * Lobby row hit boxes, 35 units apart. Loops bounded by MAX_TABLES read only the first ten of
	 * these thirteen rows.
	 */
	private static int _tablesIconPos[][] = {	{705, 160},
		{705, 195},
		{705, 230},
		{705, 265},
		{705, 300},
		{705, 335},
		{705, 370},
		{705, 405},
		{705, 440},
		{705, 475},
		{705, 510},
		{705, 545},
		{705, 580}};

	/**
	 * Per-seat layout positions for seats 0 to 5. This array and the five below are all indexed by
	 * the seat number the server sends.
	 */
	private static int _lastMvPos[][] = { {350, 94},
		{504, 94},
		{790, 180},
		{620, 300},
		{270, 300},
		{80, 180} };

	private static int _tagPos[][] = { {350, 132},
		{570, 132},
		{745, 200},
		{570, 341},
		{350, 341},
		{166, 200} };
	private static int _boxesPos[][] = {{294, 80},
		{641,  80},
		{800, 274},
		{688, 411},
		{345, 411},
		{50,  205} };

	private static int[][] _avtarPos = { {294, 91},
		{641,  91},
		{800, 215},
		{641, 361},
		{294, 361},
		{115, 215} };
	
	private static int _timerPos[][] = { {231, 91},
		{715,  91},
		{800, 279},
		{712, 361},
		{371, 361},
		{115, 275} };

	
	private static int _closedCardsPos[][] = { {294, 125},
		{641, 125},
		{748, 220},
		{622, 315},
		{294, 315},
		{162,  220} };

	
	
	/**
	 * Hand slot positions. Slots 0 to 20 sit 43 units apart starting at x 65, which getPosition
	 * inverts; slots 21 to 23 continue from x 1011.
	 */
	private static int _gameCardsPos[][] = {
								{65, 422},	{108, 422},	{151, 422},	{194, 422},	{237, 422},	{280, 422},	{323, 422},	{366, 422},	{409, 422},	{452, 422},	{495, 422},	{538, 422},	{581, 422},
								{624, 422},	{667, 422},	{710, 422},	{753, 422},	{796, 422},	{839, 422},	{882, 422},	{925, 422},	{1011, 422},{1054, 422},{1097, 422}
								};
	
	/**
	 * Static, so these images outlive one model instance. clearWaitingList drops avatars, and the
	 * next constructor rebuilds the array.
	 */
	private static ImageIcon[] avatars = null;
	private static ImageIcon[] closedCards = null;
	/**
	 * Icons of this client's hand in slot order. Wherever the hand is read back (validity checks,
	 * discards, sorting), the card name is parsed from each icon's text.
	 */
	private static ArrayList<ImageIcon> arrImage = null;
	private static ArrayList<ImageIcon> arrImageWinner = null;//winner img
	/**
	 * Set after a PLAY request is sent. mouseClicked ignores all table clicks until a result
	 * clears it, which happens whenever the last-move text does not contain "Left".
	 */
	private static boolean makeCardsRegUnclickable = false;
	/**
	 * Hand slot indices currently selected, stored as Integer objects; clicking a card toggles its
	 * index in or out.
	 */
	private ArrayList arrMultiSelectedCardPosition;
	private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	private boolean isMultiSelect = false;
	private boolean isSorted = false;
	/**
	 * Last clicked hand slot, kept as a byte; arrImage.remove receives it widened to an int index.
	 */
	private static byte tempClickedCardPosition = 0;
	private static ImageIcon tempCard = null;
	
	
	
	/**
	 * Read only by paintTimer, where the 60000 value becomes 60 and sets the colour bands at 30
	 * and 15 ticks.
	 */
	private static long SPIN_HTBT_INTERVAL = 60000;
	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");	
	/**
	 * Set when a result carries only a chip value. paint then shows the refresh icon, and a click
	 * on that icon applies newValueChips.
	 */
	private static boolean flagChipsUpdate = false;
	private static double newValueChips = 0;
	/**
	 * Lobby row currently under the mouse, or -1; paint lists that table's players.
	 */
	private int selectedMouseHover = -1;

	private static int _gid;
	private static int _grid;

	/**
	 * Current table id and this client's seat, both -1 until known. _pos is kept when the same
	 * table is reopened and reset when a different one is chosen.
	 */
	private static int _tid = -1;
	private static int _pos = -1;
	/**
	 * Chosen suit for an eight, as "0" to "3" from the suit picker. The text "test" means no suit
	 * is chosen yet, and discards wait while isDiscarded_8 is set and the value is still "test".
	 */
	private String _desiredSuiteOfEight = "test";
	/**
	 * Card field of the next play request: "-1" between moves, "0" for a draw, or the discarded
	 * card names joined by "'".
	 */
	private static String _discardedCardString = "-1";
	/**
	 * Move flag of the pending click, or -1. mouseClicked clears it first and sends a request only
	 * if some branch sets it; doCrazyEights reads it to decide how to update the hand and then
	 * clears it.
	 */
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	/**
	 * -1 while a hand is running; any other value makes paint show the results window and blocks
	 * clicks.
	 */
	private static int _winnerPos = -1;//server sents this to init winner screen
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	/**
	 * Time of the last request sent, or -1. paint exits the room an hour after it.
	 */
	private static long _lastMoveSentTime = -1;
	private static int fixDealerProcess;
	private static ArrayList<ImageIcon> arrFixDealerCards;
	private static String playingCards = "";
	/**
	 * Suit from the latest result; isValidCard accepts a card whose Card.getSuit() equals it.
	 */
	private static int _workingSuit; 
	private static boolean flagCardFromDiscardPile = false;
	private static String cardNewlyAdded = null;
	private static int playChooseCardSound = 0;
	private static long playChooseCardSoundTime = -1;
	private static int reqForPenaltyInfoSent = 0;
	private static String dispPenalString = "";

	public static final int MAX_TABLES = 10;
	/**
	 * Seats occupied according to the latest player details. It has 16 entries, but paint reads
	 * only seats 0 to 5.
	 */
	private static boolean posUsed[] = null;
	/**
	 * 0 when this client is not playing the hand, 1 when its status has bit 2, 2 when it has bit
	 * 0x80. Value 1 gates the hand, the buttons, the timer and the history row.
	 */
	private static int playerActiveOnTable = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	private static double penaltyAmt;
	
	/**
	 * Shared by the ClockThread, which counts it down, and by initGame and doCrazyEights, which
	 * refill it; volatile so those writes are seen across threads.
	 */
	private static volatile int _counterMoves = -1;
	private static long _listEstTime = 0;
	/**
	 * isCardsShown is 0 with no hand, 1 while the dealing animation reveals cards, and 2 once the
	 * whole hand is drawn and cards can be clicked.
	 */
	static boolean isGameOn=false;
	static boolean showTag = false;
	private int winnerImgIndex = 0, counterImgIndex = 0;
	static int isCardsShown=0;
	private boolean isMultiDiscard = false;
	static int cardIndex= 0;
	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;
	private int counterRollOver = 0;
	
	/**
	 * Recent winner seats. doCrazyEights appends only while the size is at most 8 and otherwise
	 * drops the oldest first, so it holds at most 9.
	 */
	private Vector prevWinnerPos = new Vector();
	/**
	 * _tableOpen switches paint and the click handlers between the lobby and the table. _isPlayer
	 * is 0 before any result, 1 when watching and 2 when seated.
	 */
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static volatile boolean flagTimerRun = false;
	private static volatile ClockThread clockie = null;
	
	private static int _dealerPos = -1;
	private static int _rummyPlyrPos = -1;
	
	/**
	 * Move flags combined as a bit mask in _nextMoves, which doCrazyEights tests with &.
	 * _selectedMove holds a single flag for the click being sent.
	 */
	public static final int move_RUMMY_FOLD			= 0x00000001;
	public static final int move_RUMMY_DECLARE				= 0x00000008;
	public static final int move_RUMMY_RUMMYCUT 	= 0x00000010;
	public static final int move_RUMMY_DECLARE_LOSER	= 0x00000080;
	
	public static final int move_EIGHTS_INVALID	= 0x00000000;
	public static final int move_EIGHTS_NEWCARD	= 0x00000002;
	public static final int move_EIGHTS_DISCARD 	= 0x00000004;
	
	public static final int move_EIGHTS_LEFT 		= 0x00000020;
	public static final int move_EIGHTS_JOIN 		= 0x00000040;

	private int oldHandId = -1;
	/**
	 * Lobby slots, refilled in order from each table-list result. _valid marks the slots present
	 * in the latest list.
	 */
	public TableInfo _tablesInfo[] = null;
	private static boolean initalized = false;
	private static boolean clockFlag = true;
	/**
	 * Set when a selected card has rank 6 or, for a multi-card selection, when the first card's
	 * name starts with "8". paint then shows the suit picker, and discards wait for a suit.
	 */
	private boolean isDiscarded_8 = false;
	/**
	 * Result of the last discard check; paint shows an error text while it is false.
	 */
	private static boolean isValidCard = true;
	private int discardCardNo = -1;

	/**
	 * One lobby slot. doCrazyEights fills it from the table-list text, paint draws it, and clicks
	 * on its row open the table with getTID().
	 */
	public class TableInfo {
		private int _tid;
		private int _maxPlayers=0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;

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

		/**
		 * Keeps the raw text. paint later splits it on '|' per player and each entry on '`', and
		 * shows the first field as the name.
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			String[] detPlayers = detailsCurrentPlayers.split("\\`");
			

			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			_limit = limit;
		}

	}
	
	/**
	 * Resets per-hand state: seats, winner, dealer tags, animation counters and the card
	 * selection, and refills the move timer to counterMovesVal. It runs when the server's grid
	 * number changes, when Join is clicked and when the end-of-hand animation finishes.
	 * arrPositionUsed must already exist, so the constructor creates it first.
	 */
	private void initGame() {
		_gid = -1;
		_grid = -1;
		
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt=0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		
		arrImageWinner = null;
		isCardsShown=0;
		isWinnerImgDone = false;
		indexX = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition =1;
		isPositionAnimationShown=0;
		arrPositionUsed.clear();
		winnerImgIndex =0;
		isGameOn=false;
		
		_counterMoves = counterMovesVal;
		playerActiveOnTable =0;
		
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = false;
		isMultiSelect = false;
		if(arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		_desiredSuiteOfEight = "test";
		isDiscarded_8 = false;
	}

	/**
	 * Builds no table state; all setup happens in the other constructor.
	 */
	public ClientCrazyEightsModel_paint_error() {
		super();
	}

	public ClientCrazyEightsModel_paint_error(CasinoModel pokerModel,
			CrazyEightsRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// Seat 0 of the casino model becomes this client's own player model.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		this.players = new ClientPlayerController[playerModels.length];

		// Empty seats get controllers with a sex derived from the server's gender value: 0 gives
		// 'F', any other non-negative value gives 'M', and a negative value leaves a blank.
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

		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;

		// Layout is 1000 by 581 units; dividing the screen size by these gives the per-axis scale
		// used everywhere.
		maxWidth  = w / 1000;
		maxHeight  = h / 581;		
		 
		
		// Starts the HTML history with a header table and the first row of the hands table.
		// doCrazyEights appends one row per finished hand, and the history button shows it in
		// GameHistory.
		gameHistString = new StringBuilder("<div align='right'><table border='1' width='32%'>")
		.append("<tr><td width='100%'>").append("Game Name : Crazy Eights").append("</td></tr>")
		.append("<tr><td width='100%'>").append("Player Name : ").append(playerModel.getName()).append(" ").append("</td></tr>")
		.append("<tr><td width='100%'>").append("Game ID : ").append(this.owner.clientRoom.getId()).append("</td></tr>")
		.append("</table></div><p>&nbsp;</p>")
		.append("<table border='1' width='100%' height='38'>")
		.append("<tr><td width='5%' height='22'>").append("NO.").append("</td>")
		.append("<td width='10%' height='32'>").append("Hand ID").append("</td>")
		.append("<td width='45%' height='32'>").append("Hand Card").append("</td>")
		.append("<td width='20%' height='32'>").append("Penalty").append("</td>")
		.append("<td width='20%' height='32'>").append("TotalPtsWon").append("</td>")
		.toString();
		
		// The static hand list is created once and then shared. arrPositionUsed must exist before
		// initGame clears it below.
		if(arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}
		if(arrDealingOrder == null){
			arrDealingOrder = new ArrayList<Integer>();
		}
		if(arrPositionUsed == null){
			arrPositionUsed = new ArrayList<Integer>();
		}

		// isMaximized is still false here, because setMaxAll sets it only afterwards, so each
		// construction builds fresh lobby slots and resets the hand.
		if(!isMaximized){
			_tablesInfo = new TableInfo[MAX_TABLES];
			for (int i = 0; i < MAX_TABLES; i++)
				_tablesInfo[i] = new TableInfo();
			initGame();
		}
		
		

		
		// These static images are shared across instances and created only once. The shared
		// clock thread is started whenever none is running.
		if(winnerImg == null) {
			winnerImg = new ImageIcon[40]; 
			for(int i1=0;i1<winnerImg.length;i1++){
				winnerImg[i1] = Utils.getIcon("images/CrazyEights/Winner/000"+(i1+1)+".png");
				winnerImg[i1].setImage(Scalr.resize(winnerImg[i1], (int)(winnerImg[i1].getIconWidth()*maxWidth*0.5), (int)(winnerImg[i1].getIconHeight()*maxHeight*0.5), null));
			}
		}
		// Starts a ClockThread only when none is recorded. clearWaitingList clears clockie and
		// flagTimerRun, and the old thread's loop ends on either.
		if(clockie == null) {

			flagTimerRun = true;			
			clockie = new ClockThread();
			// A counter at or below zero is refilled so the new thread starts from a full 300.
			if(_counterMoves <=0)
				_counterMoves = counterMovesVal;			
			new Thread(clockie).start();
		}
		
		// These arrays are instance fields and are null on each new instance, so every
		// construction loads them. Each frame is scaled by half the screen scale; a 200-unit frame
		// at a scale of 1.92 becomes 192 pixels.
		if(imgAnimation_0 == null) {
			imgAnimation_0 = new ImageIcon[10];
			for(int j1=0;j1<imgAnimation_0.length;j1++) {
				imgAnimation_0[j1] =Utils.getIcon("images/CrazyEights/Animation/0/"+(j1)+".png");
				imgAnimation_0[j1].setImage(Scalr.resize(imgAnimation_0[j1], (int)(imgAnimation_0[j1].getIconWidth()*maxWidth*0.5), (int)(imgAnimation_0[j1].getIconHeight()*maxHeight*0.5), null));
			}
		}
		
		if(imgAnimation_1 == null) {
			imgAnimation_1 = new ImageIcon[10];
			for(int j1=0;j1<imgAnimation_1.length;j1++) {
				imgAnimation_1[j1] =Utils.getIcon("images/CrazyEights/Animation/1/"+(j1)+".png");
				imgAnimation_1[j1].setImage(Scalr.resize(imgAnimation_1[j1], (int)(imgAnimation_1[j1].getIconWidth()*maxWidth*0.5), (int)(imgAnimation_1[j1].getIconHeight()*maxHeight*0.5), null));
			}
		}
		if(imgAnimation_2 == null) {
			imgAnimation_2 = new ImageIcon[10];
			for(int j1=0;j1<imgAnimation_2.length;j1++) {
				imgAnimation_2[j1] =Utils.getIcon("images/CrazyEights/Animation/2/"+(j1)+".png");
				imgAnimation_2[j1].setImage(Scalr.resize(imgAnimation_2[j1], (int)(imgAnimation_2[j1].getIconWidth()*maxWidth*0.5), (int)(imgAnimation_2[j1].getIconHeight()*maxHeight*0.5), null));
			}
		}
		if(imgAnimation_3 == null) {
			imgAnimation_3 = new ImageIcon[10];
			for(int j1=0;j1<imgAnimation_3.length;j1++) {
				imgAnimation_3[j1] =Utils.getIcon("images/CrazyEights/Animation/3/"+(j1)+".png");
				imgAnimation_3[j1].setImage(Scalr.resize(imgAnimation_3[j1], (int)(imgAnimation_3[j1].getIconWidth()*maxWidth*0.5), (int)(imgAnimation_3[j1].getIconHeight()*maxHeight*0.5), null));
			}
		}

		if(imgAnimation_4 == null) {
			imgAnimation_4 = new ImageIcon[10];
			for(int j1=0;j1<imgAnimation_4.length;j1++) {
				imgAnimation_4[j1] =Utils.getIcon("images/CrazyEights/Animation/4/"+(j1)+".png");
				imgAnimation_4[j1].setImage(Scalr.resize(imgAnimation_4[j1], (int)(imgAnimation_4[j1].getIconWidth()*maxWidth*0.5), (int)(imgAnimation_4[j1].getIconHeight()*maxHeight*0.5), null));
			}
		}
		if(imgAnimation_5 == null) {
			imgAnimation_5 = new ImageIcon[10];
			for(int j1=0;j1<imgAnimation_5.length;j1++) {
				imgAnimation_5[j1] =Utils.getIcon("images/CrazyEights/Animation/5/"+(j1)+".png");
				imgAnimation_5[j1].setImage(Scalr.resize(imgAnimation_5[j1], (int)(imgAnimation_5[j1].getIconWidth()*maxWidth*0.5), (int)(imgAnimation_5[j1].getIconHeight()*maxHeight*0.5), null));
			}
		}
		
		
		
		
		// Row i is the frame set that paint plays for seat i.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation_0;
		imgAnimation[1] = imgAnimation_1;
		imgAnimation[2] = imgAnimation_2;
		imgAnimation[3] = imgAnimation_3;
		imgAnimation[4] = imgAnimation_4;
		imgAnimation[5] = imgAnimation_5;
		
		posUsed = new boolean[16];
		for(int i2 = 0; i2<16; i2++)
			posUsed[i2] = false;		
	
		// setMaxAll fills all 16 avatar slots and all 6 closed-card slots, so both arrays must
		// exist before it is called.
		if(avatars == null) {
			avatars = new ImageIcon[16];

			_isPlayer=0;
		}
		if(closedCards == null) {
	
			closedCards =  new ImageIcon[6];
		}
		
		setMaxAll();
		
		// Start of the 10-second window after which paint requests a fresh table list.
		_listEstTime = System.currentTimeMillis();

		// The leave-table button exits only while _winnerPos is set, which is while a hand result
		// is on screen.
		owner.leavetable.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent event ){
				if(_winnerPos != -1)
					owner.tryExit();
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();
	}

	public void classrepaint() {
		owner.repaint();
	}

	/**
	 * Resets session state when leaving a table. It stops the clock thread by clearing
	 * flagTimerRun and clockie, returns paint to the lobby, and drops avatars so a later
	 * constructor reloads them.
	 */
	public void clearWaitingList() {

		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn=false;
		flagTimerRun = false;
		clockie = null;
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
		playerActiveOnTable =0;
		
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();		
		isSorted = false;
		_desiredSuiteOfEight = "test";
	}

	public void doCardAction(Action action) {
	}

	public void pushBackCards() {
	}

	/**
	 * True only when the sitting count is below the table capacity and nobody is waiting in the
	 * room.
	 */
	public boolean isAcceptingTable() {

		if (this.getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
			return true;
		}
		
		return false;
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		
		// Lobby mode. Valid slots are drawn on consecutive rows 35 units apart from y 182, and
		// invalid slots are skipped, so a row's screen line need not match its slot index.
		if(!_tableOpen){
			//paint table options
			int yCord = 182;
			int incrCounter = 0;		
			for(int i=0;i<MAX_TABLES;i++){
				int y = yCord + (incrCounter*35);
				
				if(_tablesInfo[i]._valid == false)
					continue;
				
				incrCounter++;				
				g.setColor(Color.white);			
				g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 18 : 14)));
				// Truncates the points to two decimals: 12.349 becomes 1234 and then prints as
				// 12.34.
				int temp = (int)(_tablesInfo[i].getPoints() * 100);
				double tempd = temp/100.0;
				g.drawString(""+tempd, (int)(35*maxWidth), (int)(y*maxHeight));
								
				g.drawString(""+_tablesInfo[i]._countCurrentPlayers, (int)(310*maxWidth), (int)(y*maxHeight));				
				g.drawString(""+_tablesInfo[i]._maxPlayers, (int)(560*maxWidth), (int)(y*maxHeight));
				boolean playerOnTable = false;
				
				int count = _tablesInfo[i].getCountCurrentPlayers();
				String playerDetails[] = null;
				if(count > 0)
					playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
			}			
			g.setColor(Color.white); 
			g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 14 : 12)));
			// For the hovered row, shows the table id and lists player names down x 844. Name j is
			// at y 107 + 30·j, or 107 + 31·j from the thirteenth name on.
			if(selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if(tempTid!=-1) {
					g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String playerDetails[] = null;
					if(count > 0)
						 playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for(int j=0; j<count && playerDetails != null; j++) {
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;
							if(j>=12)
								tempVal = 31;
							g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+tempVal*j)*maxHeight));
						}
					}
			}

			// refresh the table list every 10 seconds
			if(System.currentTimeMillis() - _listEstTime >= 10000){
				_listEstTime = System.currentTimeMillis();
				// The list request goes through doSelectedAction, so it is dropped if another
				// request is still awaiting a reply. The 10-second window restarts either way.
				selectedVPOption = LIST;
				doSelectedAction();
			}
		}
		else{
			// Table mode: the background first, then overlays in the order below, so later images
			// draw on top.
			tableBG.paintIcon(c, g, 0, 0);
			
			amuseText.paintIcon(c, g, (int)(20*maxWidth), (int)(12*maxHeight));
			imgRules.paintIcon(c, g, (int)(935*maxWidth), (int)(150*maxHeight));			
			imgHist.paintIcon(c, g, (int)(935*maxWidth), (int)(189*maxHeight));
			
			// The timer is drawn only while a game runs and this client is playing in it.
			if(isGameOn && playerActiveOnTable > 0) {
				paintTimer(c, g);
			}
			
			g.setColor(Color.white);	
			g.setFont(new Font("Arial",Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 17 : 14)));
			g.drawString("Table No.:"+_tid, (int)(11*maxWidth), (int)(49*maxHeight));
			// Back and Join are offered only to a watcher (_isPlayer 1).
			if(_isPlayer == 1) {
				backLobbyMove.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));
				joinMove.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 17 : 14)));

			
			//paint avatar loops
			
			g.setColor(Color.white);
			// For each of seats 0 to 5, draws the avatar or a blank one. Once the hand is fully
			// shown, closed card backs are drawn for every occupied seat other than this client's
			// own.
			for(int i=0; i<6; i++) {
				if(avatars != null && avatars[i]!=null) {
					if(posUsed[i])
						avatars[i].paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
					else
						blankPlayer.paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
					

					if(isCardsShown == 2) {
						if(posUsed[i]) {
							if(i!=_pos)
								closedCards[i].paintIcon(c, g, (int)(_closedCardsPos[i][0]*maxWidth), (int)(_closedCardsPos[i][1]*maxHeight));
						}
					}
				}
			}
			

			// Controls for an active player: the pack icon while no winner is set, the discard
			// button only on this seat's turn with at least one card selected, the sort button
			// until the hand has been sorted once, and glow frames around the selected slots.
			if(isGameOn && playerActiveOnTable == 1){
				if(_winnerPos < 0)
					imgPack.paintIcon(c, g, (int)(935*maxWidth), (int)(270*maxHeight));
				
				if ((playerActiveOnTable == 1) && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() >= 1 && _winnerPos < 0 && _pos == _nextMovePos) {
					imgDiscard.paintIcon(c, g, (int)(430*maxWidth), (int)(525*maxHeight));
				}
				
				if(!isSorted)
					imgSort.paintIcon(c, g, (int)(935*maxWidth), (int)(230*maxHeight));
				
				if(isMultiSelect && arrMultiSelectedCardPosition != null) {
					if(_pos == _nextMovePos) {
					for(int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						// Selected positions are Integer objects, read back through toString and
						// parseInt.
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]-2)*maxWidth), (int)((_gameCardsPos[pos][1]-2)*maxHeight));
					}
				}
				}
				
				
			}

			// Seat animation before any hand is dealt. indexXPosition / 10 picks the seat in
			// arrPositionUsed and the remainder picks the frame, so 23 plays frame 3 of the third
			// seat. Seat 3 is drawn 190 units further right.
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {
				int val1 = 180;
				int val2= 120;
				int group = indexXPosition/10;
				if(group < arrPositionUsed.size()) {
					int tempIndex = arrPositionUsed.get(group); 
					if(tempIndex == 3)
						val1 += 190;
					imgAnimation[tempIndex][indexXPosition-(group*10)].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
				}
				indexXPosition++;
				// indexCardDisplayPosition starts at 1 and rises once per full pass, so with three
				// seats two passes of 30 frames run before the state turns to 2.
				if(indexXPosition >= arrPositionUsed.size()*10){
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if(indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = 0;
					}
				}
			}

			// Draws the fixed-dealer cards beside seats 0, 1, 2… in list order, rescaling each to
			// 40 by 50 units every frame. Reaching the last one turns on the dealer tags.
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2){
				for(int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					if(fixDealer != null) {
						fixDealer.setImage(Scalr.resize(fixDealer, (int)(40*maxWidth), (int)(50*maxHeight), null));
						fixDealer.paintIcon(c, g, (int)(_closedCardsPos[i][0]*maxWidth), (int)((_closedCardsPos[i][1]+10)*maxHeight));
						
						
					}
					if(i == arrFixDealerCards.size()-1)
						showTag = true;
				}
			}

			// Dealing animation. Each pass plays ten frames per seat in arrDealingOrder, then
			// sounds an effect and reveals one more hand card. After six passes indexCardDisplay
			// reaches 7, the full hand takes over, and the tags appear. With three seats that is
			// 180 frames, at least nine seconds given the 50 ms sleep per frame.
			if(isCardsShown == 1){
				if(indexCardDisplay <= 6 && arrImage.size() > 0) {
					int val1 = 180;
					int val2 = 120;
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty()){
						int a = indexX/10;
						if(a < arrDealingOrder.size()) {
							int tempIndex = arrDealingOrder.get(a);
							if(tempIndex == 3)
								val1 += 190;
							imgAnimation[tempIndex][indexX-(a*10)].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
						}
					}
					indexX++;
				
					if(indexX >= arrDealingOrder.size()*10 && indexCardDisplay <= 6){
						owner.tryPlayEffect(SoundManager.PIG);						
						indexCardDisplay++;
						indexX = 0;
						if(indexCardDisplay == 7) {
							isCardsShown = 2;
							showTag = true;
						}
					}

					
					// Only the first indexCardDisplay − 1 cards are drawn, so at most six appear
					// while dealing.
					for(int i = 0; i < indexCardDisplay-1; i++) {					
						ImageIcon gameCards = i < arrImage.size() ? arrImage.get(i) : null;
						if(gameCards != null) {
							gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
						}				
					}
				}
			}


			else if (isCardsShown == 2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
				for(int i = 0; i < arrImage.size(); i++) {
					if(arrImage.get(i) != null)
						arrImage.get(i).paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
				}
			}

			// Dealer and player tags are drawn at _tagPos only after showTag is set by the seat or
			// dealing animation.
			if(showTag) {
				if(_dealerPos!=-1)
					dealerTag.paintIcon(c, g, (int)(_tagPos[_dealerPos][0]*maxWidth), (int)(_tagPos[_dealerPos][1]*maxHeight));
				if(_rummyPlyrPos!=-1)
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[_rummyPlyrPos][0]*maxWidth), (int)(_tagPos[_rummyPlyrPos][1]*maxHeight));
			}
			g.setColor(Color.white);
			// Each player entry is "seat:name:status:chips"; the name is drawn at that seat's box.
			if(_playerCount > 0) {
				String playerDets[] = null;
				for(int j=0; j<_playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 12 : 10)));	
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					
					//players names
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int)(_boxesPos[pos][0]*maxWidth), (int)(_boxesPos[pos][1]*maxHeight));
				}			
			}

			//exit an hour after the last request was sent
			if(_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
				_lastMoveSentTime = -1;
				owner.tryExit();
			}	
			// The closed card at (399, 191) is also the rectangle mouseClicked treats as a draw.
			imgBlankCard.paintIcon(c, g, (int)(399*maxWidth), (int)(191*maxHeight));
			// The last-move text is split on "'"; two parts are drawn on two lines, otherwise the
			// first part is drawn on one line.
			if(_lastMovePos != -1) {
				lastMoveBox.paintIcon(c, g, (int)(_lastMvPos[_lastMovePos][0]*maxWidth), (int)(_lastMvPos[_lastMovePos][1]*maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 10 : 9)));
				g.setColor(Color.BLACK);
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length > 1){
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0] + 15)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25)*maxHeight));
					g.drawString(tokens[1], (int)((_lastMvPos[_lastMovePos][0] + 35)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 35)*maxHeight));				}
				else
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0] + 20)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25)*maxHeight));
			}
			if(mouseoverVPOption == JOIN && _isPlayer==1 && !isGameOn)
				joinMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			if(mouseoverVPOption == BACK && _isPlayer==1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));

			if(flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			
			// The discard-pile card is drawn at (504, 191) once dealing has started.
			if(isCardsShown >= 1 && imgDiscardedCard != null) {
				imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
			}

			// Results window. It also cancels multi-select, so no selection highlights are drawn
			// over the results.
			if(_winnerPos >= 0) {
				resultWindow.paintIcon(c, g, (int)(112*maxWidth), (int)(91*maxHeight));
			isMultiSelect = false;				
			g.setColor(Color.YELLOW);

				if(strPenalty2 != null) {
					int tempLocation = 251;
					for(int i=0;i<strPenalty2.length;i++){
						String strPenalty3[] = strPenalty2[i].split("\\`");

						g.drawString(""+(Integer.parseInt(strPenalty3[0])+1), (int)(130*maxWidth), (int)(tempLocation*maxHeight));
						g.drawString(""+strPenalty3[1], (int)(260*maxWidth), (int)(tempLocation*maxHeight));
						g.drawString(""+strPenalty3[2], (int)(679*maxWidth), (int)(tempLocation*maxHeight));
						tempLocation = tempLocation + 27;
					}
				}

			
			
			// End-of-hand animation: each of the 40 steps lasts 26 frames, and after the fortieth
			// step initGame ends the result display. That is 1040 frames, at least 52 seconds at
			// 50 ms per frame. The winner sees winnerImg frames, and every other seat sees the
			// game-over image.
			if(_winnerPos != -1){
				isWinnerImgDone = false;
				if(_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25){
							winnerImgIndex++;
							if(winnerImgIndex >=40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
				} else {
					gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
					counterImgIndex++;
					if(counterImgIndex > 25){
						winnerImgIndex++;
						if(winnerImgIndex >=40) {
							isWinnerImgDone = true;
							winnerImgIndex = 0;
							initGame();
						}
						counterImgIndex = 0;
					}
				}
			} 
			} 
			else if(_pos != -1 )
			{
				if(counterRollOver < 25) {
					highlighter.paintIcon(c, g, (int)((_timerPos[_pos][0]+40)*maxWidth), (int)(_timerPos[_pos][1]*maxHeight));
				}
				counterRollOver++;
				if(counterRollOver >= 40)
					counterRollOver = 0;
			}
						
			g.setColor(Color.WHITE); 			
			g.setFont(new Font("Arial",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 18 : 14)));

			g.drawString(""+players[0].getPlayerChips(), (int)(850*maxWidth), (int)(41*maxHeight));
			g.drawString(""+players[0].getPlayerName(), (int)(690*maxWidth), (int)(41*maxHeight));
			
			// Repeats the draw or discard reminder every 7 seconds while it is this seat's turn;
			// playChooseCardSound is 1 or 2 according to the result's next-move bits.
			if(playChooseCardSound > 0 && _pos ==_nextMovePos){
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000){
					if(playChooseCardSound == 1){						
						owner.tryPlayEffect(SoundManager.rummychoosecard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
					if(playChooseCardSound == 2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
			
			// Suit picker for an eight: four suits in a 110-unit strip that mouseClicked divides
			// into 28-unit cells.
			if(isDiscarded_8) {
				imgsuits.paintIcon(c, g, (int)(420*maxWidth), (int)(300*maxHeight));
				
				g.drawString("Please select Suit..!", (int)(427*maxWidth), (int)(358*maxHeight));
			}
			
			 System.out.println("%%%%%%%%%%%%%% isValidCard:" + isValidCard); 
			// Wording depends on the selection size: several cards mean the first card does not
			// match, and one card means it cannot be played.
			if(!isValidCard) {
				if(arrMultiSelectedCardPosition.size() > 1)

					g.drawString("Please select matching suit first", (int)(427*maxWidth), (int)(358*maxHeight));
				else
					g.drawString("You cannot discard this card", (int)(427*maxWidth), (int)(358*maxHeight));
			}
		}
		
		// Sleeping and then requesting another repaint keeps paint running as a frame loop of at
		// least 50 ms per frame; every animation counter above advances once per call.
		try{ 
			Thread.currentThread().sleep(50); 
		} catch(InterruptedException e) { e.printStackTrace(); }
		
		owner.repaint();
	}
	
	
	/**
	 * Draws a pie timer at the seat whose turn it is.
	 */
	public void paintTimer(JComponent c, Graphics g){
		//paint timer
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		
		
		float alpha = 0.7f;  
	    int type = AlphaComposite.SRC_OVER;
	    timergd.setColor(Color.WHITE);

		// With 60 from SPIN_HTBT_INTERVAL, the colour is green above 30 ticks, yellow above 15,
		// and red at 15 or fewer.
		if(_counterMoves > (int)(0.5 * ((double)SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		}
		else if(_counterMoves > (int)(0.25 * ((double)SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		}
		else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule );

		// Angle is the remaining fraction of a full turn: 150 of 300 gives 180 degrees. The arc
		// starts at 90 degrees, the top, and a positive angle runs counterclockwise in Java 2D.
		int angle = _counterMoves * 360 / counterMovesVal;
		if(_counterMoves != 0 && _nextMovePos >= 0 && _nextMovePos < _timerPos.length){
			imgTimer.paintIcon(c, g, (int)(_timerPos[_nextMovePos][0]*maxWidth), (int)(_timerPos[_nextMovePos][1]*maxHeight));
			timergd.fillArc((int)(_timerPos[_nextMovePos][0]*maxWidth), (int)(_timerPos[_nextMovePos][1]*maxHeight), (int)(35*maxWidth), (int)(35*maxWidth), 90, angle);
			g.setFont(new Font("Arial",Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 10 : 12)));

			if(_counterMoves > -1)
				g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[_nextMovePos][0]*maxWidth), (int)((_timerPos[_nextMovePos][1]+40)*maxHeight));
		}
		// Restores full opacity so later drawing on the same Graphics is not faded.
		rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
	}

	/**
	 * Updates hover state only. In the lobby it finds the row under the mouse; at the table it
	 * finds the Back or Join button for a watcher, or the MOVE area otherwise.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		int i;

		selectedMouseHover = -1;
		if(!_tableOpen){
			for(i=0;i<MAX_TABLES;i++){
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)){
					selectedMouseHover = i;
					break;
				}
			}
		}
		else {
			if(_isPlayer==1) {
				r = new Rectangle((int)(10*maxWidth), (int)(336*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = BACK;
				}
				r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = JOIN;
				}
			}
			else {
				r = new Rectangle((int)(23*maxWidth), (int)(482*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = MOVE;
			}
		}
		owner.repaint();
	}

	/**
	 * Records a popup trigger; mouseClicked clears the flag again.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger())
			isPopUp = true;
	
	}
	
	/**
	 * Routes a click by mode and state. Nothing in the table or lobby branches reacts while chips
	 * are pending, a reply is awaited, the player was kicked out, a result is on screen, or a play
	 * was just sent. A request goes out at the end only if some branch set _selectedMove.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		selectedVPOption = -1;
		mouseoverVPOption = -1;
		 System.out.println("x : " + (mouseX/maxWidth) + ", y : " + (mouseY/maxHeight));
		 
		 System.out.println("arrimage size : " + arrImage.size() + ", " +
		 		"table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + 
		 		isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + 
		 		flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
		Rectangle r = null;
		int i;
		
		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable){
			_selectedMove = -1;
			if(isCardsShown == 2 && showTag) {
				// The hand strip covers layout x 65 to 965 and y 421 to 485.
				r = new Rectangle((int)(65*maxWidth), (int)(421*maxHeight), (int)(900*maxWidth), (int)(64*maxHeight));
				if(r != null && r.getBounds().contains(mouseX, mouseY)) {
					// getPosition turns the layout x into a slot; x 151 gives (151 − 65) / 43 = 2.
					int position = getPosition(mouseX/maxWidth, mouseY/maxHeight);
										
					// A click past the last held card is ignored.
					if(position > arrImage.size()-1)
						return;
					
					System.out.println("****************** position:" + position);
					int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, position);
					Card card = new Card(cardNo);
					int selectedRank = card.getRank();
					System.out.println("selectedRank:" + selectedRank);
					System.out.println("****************** cardNo:" + cardNo);
					if(isMultiSelect == false) {
						isMultiSelect = true;
						arrMultiSelectedCardPosition = new ArrayList();
					}
					
					// Clicking a rank 6 card marks that a suit choice will be needed, even when it
					// is not this seat's turn.
					if(selectedRank == 6)
						isDiscarded_8 = true;
					
					if(isMultiSelect && _pos ==_nextMovePos && cardNo != -1) {
						
						//toggle the clicked position in the selection
						System.out.println("111 arrMultiSelectedCardPosition:" + arrMultiSelectedCardPosition);
						// remove gets an Integer object, so it removes that value rather than the
						// element at that index.
						if(arrMultiSelectedCardPosition.contains(position))
							arrMultiSelectedCardPosition.remove(new Integer(position));
						else
							arrMultiSelectedCardPosition.add(position);
						
						tempClickedCardPosition = (byte)position;
						System.out.println("222 arrMultiSelectedCardPosition:" + arrMultiSelectedCardPosition);
					}
				}
			}
			// Clicking a valid lobby row opens it as a watcher and sends SITIN_OBS, because
			// _selectedMove becomes 0. The seat is reset only when a different table is chosen.
			if(!_tableOpen){
				for(i=0;i<MAX_TABLES;i++){
					r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) {
						if(_tablesInfo[i]._valid) {
								_selectedMove = 0;
								if(_tablesInfo[i].getTID() != _tid){
									_tid = _tablesInfo[i].getTID();
									_pos = -1;
								}
								_isPlayer = 0;
								selectedVPOption = SITIN_OBS;
								_tableOpen = true;
								break;
						
						}
					}
				}
			}
			else {
				r = new Rectangle((int)(935*maxWidth), (int)(150*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}
				r = new Rectangle((int)(935*maxWidth), (int)(189*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
				// Any previous history window is disposed before a new one opens with the current
				// HTML.
				if(r.getBounds().contains(mouseX, mouseY)) {
					if(gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
				}


				if(isDiscarded_8) {	

					System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
					
					r = new Rectangle((int)(419*maxWidth), (int)(299*maxHeight), (int)(110*maxWidth), (int)(30*maxHeight));
					if(r != null && r.getBounds().contains(mouseX, mouseY)) {
						// Suit cell from the layout x: 476 gives (476 − 420) / 28 = 2, so "2". x
						// 419 gives −1 / 28, which Java truncates to 0, so the strip's first unit
						// still picks "0".
						int position = ((int)(mouseX/maxWidth)-420)/28;
						System.out.println("mouseX:"+mouseX+" , mouseX - 420:"+(mouseX-420)+" , (mouseX - 420) / 28:"+((mouseX-420)/28));
						System.out.println("position:"+position);
						if(position >= 0 && position < 4) {
							_desiredSuiteOfEight = ""+position;
							System.out.println("_desiredSuiteOfEight:"+_desiredSuiteOfEight);
						}
					}

				}
				
				if(_isPlayer==1) {
					
					r = new Rectangle((int)(10*maxWidth), (int)(336*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
					// Back returns to the lobby without sending at once: _selectedMove stays -1,
					// so the LIST request goes out from paint ten seconds later.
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
				if(_isPlayer==1) {
					
					r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) {
						// Join requires chips at least equal to the table's ante; the slot is
						// found by table id.
						if(players[0].getPlayerChips() >= _tablesInfo[getSlotForTid(_tid)].getAnte()){
							//join game (JOIN)	
							initGame();
							_selectedMove = move_EIGHTS_JOIN;
							_isPlayer=2;
							selectedVPOption = SITIN_PLR;
							owner.tryPlayEffect(SoundManager.rummyjointable);
						}
						else
							JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
					}
				}

				// Card actions, available only once the hand is fully dealt and tags are shown.
				if(isCardsShown == 2 && showTag) {
					System.out.println("~~~~~~~~~~~~~~~~~~ _pos:" + _pos + " , _nextMovePos:" + _nextMovePos + " , arrMultiSelectedCardPosition:" + arrMultiSelectedCardPosition);
					if(_pos == _nextMovePos && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() >= 1) {
						r = new Rectangle((int)(446*maxWidth), (int)(525*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY)) {
								// Multi-card discard: waits for a suit when an eight is pending,
								// checks the cards, rebuilds the hand without them, and joins
								// their names for the request.
								if(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() > 1){
									if(isDiscarded_8 && _desiredSuiteOfEight.equals("test")) 
										return;
																		
									isValidCard = isValidCard(_discardedCardString, arrMultiSelectedCardPosition);
									if(!isValidCard)
										return;
									
									// arrMainCardNames ends up holding every hand card name in
									// slot order.
									ArrayList arrMainCardNames = new ArrayList();
									for(int i1 = 0; i1 < arrMultiSelectedCardPosition.size(); i1++) {
										System.out.println("~~~~~~~~~~~ arrImage:" + arrImage);
										arrMainCardNames = getCardNameFromImageIconList(arrImage);
									}
									System.out.println("~~~~~~~~~~~ arrMainCardNames:" + arrMainCardNames);

									ArrayList arrMultiSelected = new ArrayList();
									for(int i1 = 0; i1 < arrMultiSelectedCardPosition.size(); i1++) {
										arrMultiSelected.add(arrMainCardNames.get(Integer.parseInt(arrMultiSelectedCardPosition.get(i1).toString())));
									}System.out.println("~~~~~~~~~~~ arrMultiSelected:" + arrMultiSelected);
									
									for(int i1 = 0; i1 < arrMultiSelected.size(); i1++) {
										// remove by object drops the first equal name, so two
										// identical names with one selected lose only one copy.
										arrMainCardNames.remove(arrMultiSelected.get(i1)); 
									}
									System.out.println("~~~~~~~~~~~ arrMainCardNames:" + arrMainCardNames);
									
									ArrayList<ImageIcon> arrMain = new ArrayList<ImageIcon>();
									for(int i1 = 0; i1 < arrMainCardNames.size(); i1++) {
										arrMain.add(arrMain.size(), Utils.getIcon("images/CrazyEights/cards/"+arrMainCardNames.get(i1)+".png"));
										arrMain.get(arrMain.size()-1).setImage(Scalr.resize(arrMain.get(arrMain.size()-1), (int)(42*maxWidth), (int)(62*maxHeight), null));
									}
									System.out.println("~~~~~~~~~~~ arrMain:" + arrMain);
									
									// The hand becomes a copy of the rebuilt list, scaled to 42 by
									// 62 units like dealt cards.
									arrImage = (ArrayList) arrMain.clone();
									arrMainCardNames = null;
									System.out.println("~~~~~~~~~~~end arrImage:" + arrImage);

									
									// Selected names A and B become "A'B".
									_discardedCardString = "";
									for(int i1 =0 ; i1 < arrMultiSelected.size(); i1++) {
										if(i1!=0)
											_discardedCardString = _discardedCardString + "'";
										_discardedCardString = _discardedCardString + arrMultiSelected.get(i1);
									}
									
									if(arrMultiSelected.size() > 1)
										isMultiDiscard = true;
									arrMultiSelectedCardPosition.clear();
									arrMultiSelected.clear();
									isMultiSelect = false;
								}
								else if(arrMultiSelectedCardPosition.size() == 1) {
									 tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									 ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
									 String tempImg = discardedImage.toString();
									 String[] tempImg2 = tempImg.split("\\/");
									 String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
									 _discardedCardString = tempImg3[0];
									 
									 isValidCard = isValidCard(_discardedCardString, arrMultiSelectedCardPosition);
									 if(!isValidCard)
											return;
									 if(isDiscarded_8 && _desiredSuiteOfEight.equals("test"))
											return;
										
									 // The byte is widened to int, so this removes by index rather
									 // than by object.
									 arrImage.remove(tempClickedCardPosition);
									 arrMultiSelectedCardPosition.clear();
								}
								
								// Both discard branches end here: reminders stop, the move becomes
								// a discard, and PLAY is queued for doSelectedAction.
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = move_EIGHTS_DISCARD;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummycarddiscard);
								selectedVPOption = PLAY;
								isMultiSelect = false;								
							
						}
					}
					// Clicking the closed card on this seat's turn sends a draw with "0" as the
					// card field.
					if(_pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos){
						r = new Rectangle((int)(399*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY)) {
							_selectedMove = move_EIGHTS_NEWCARD;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption = PLAY;
							_discardedCardString = "0";
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;

						}
					}

					//sort button
					r = new Rectangle((int)(935*maxWidth), (int)(230*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
					// Sorting converts icons to card indexes, groups them with makeSortedGroup,
					// and rebuilds the icons. Each icon's description is set to the bare card
					// name, which the slash-split parsing passes through unchanged.
					if(r.getBounds().contains(mouseX, mouseY)){
						if(arrImage.size() > 0){
							isSorted = true;
							ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
							newArr = makeSortedGroup(newArr);
							arrImage.clear();
							for(int i1 = 0; i1 < newArr.size(); i1++) {
								String arrVal = newArr.get(i1).toString();
								Card card = new Card(Integer.parseInt(arrVal));
								String strCard = card.toString();
								
								arrImage.add(i1, Utils.getIcon("images/CrazyEights/cards/"+strCard+".png"));
								arrImage.get(i1).setDescription(strCard);
								arrImage.get(i1).setImage(Scalr.resize(arrImage.get(i1), (int)(42*maxWidth), (int)(62*maxHeight), null));
							}
						}
						isMultiSelect = false;
						if(arrMultiSelectedCardPosition != null)
							arrMultiSelectedCardPosition.clear();
					}
				}
			}
		}

		// After the constructor's setMaxAll, isMaximized is true, so the scaled rectangle is the
		// one tested.
		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		else {
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		// This check sits outside the click guard so pending chips can always be applied: a new
		// value of 500 with a current bet of 20 leaves 480.
		if (r.getBounds().contains(mouseX, mouseY)){
			if(flagChipsUpdate == true){
					flagChipsUpdate = false;
					tot_amt_in_game = newValueChips - bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					ServerProxy.getInstance()._real_chips = tot_amt_in_game;
					newValueChips = 0;
			}
		}

		isPopUp = false;
		// Only clicks that chose a move send anything.
		if(_selectedMove != -1)
			doSelectedAction();
		owner.repaint();
	}

	/**
	 * Single card: rank 6 is always accepted and marks an eight; any other card needs the
	 * discard-pile rank or the working suit. Several cards: the first selected card must match the
	 * pile rank or the suit, and every selected card must share its rank. The local result shadows
	 * the static field, and callers store it there.
	 */
	private boolean isValidCard(String strCard, ArrayList arrMultiSelectedCardPosition) {
		boolean isValidCard = false;
		
		if(arrMultiSelectedCardPosition.size() == 1) {
			int selectedCardPosition = Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
			int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, selectedCardPosition);
			Card card = new Card(cardNo);
			int selectedRank = card.getRank();
			System.out.println("selectedRank:" + selectedRank);
			
			if(selectedRank == 6) {
				isDiscarded_8 = true;
				isValidCard = true;
			} else {
				isDiscarded_8 = false;
				//check against discarded card
				Card discardedCard = new Card(discardCard);
				if(selectedRank == discardedCard.getRank())
					isValidCard = true;
				
				//check against working suit
				if(card.getSuit() == _workingSuit)
					isValidCard = true;
			}
		} else {
			int selectedCardPosition = Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
			int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, selectedCardPosition);
			Card card = new Card(cardNo);
			String selectedCard = card.toString();
			if(selectedCard.startsWith("8"))
				isDiscarded_8 = true;
			
			Card discardedCard = new Card(discardCard);
			if(card.getRank() == discardedCard.getRank())
				isValidCard = true;
			
			//check against working suit
			if(card.getSuit() == _workingSuit)
				isValidCard = true;
			
			if(isValidCard) {
				//all selected cards must share the rank of the first one
				for(int i = 0; i < arrMultiSelectedCardPosition.size(); i++){
					selectedCardPosition = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
					cardNo = getSingleCardNoFromCardPositionInArray(arrImage, selectedCardPosition);
					Card next_card = new Card(cardNo);
					if(card.getRank() != next_card.getRank()) {
						isValidCard = false;
						break;
					}
				}
			}
		}
		return isValidCard;
	}

	

	/**
	 * Builds scaled hand icons from card indexes using Card.toString() as the image name.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>(); 
		for(int i = 0; i < intMainArrList.size(); i++) {
					
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			
			Card card = new Card(cardNo);
			
			arrTempList.add(i, Utils.getIcon("images/CrazyEights/cards/"+card.toString()+".png"));
				arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(42*maxWidth), (int)(62*maxHeight), null));
		}
		return arrTempList;
	}

	/**
	 * Parses each icon's text, expected to end in a path such as .../name.png, taking the part
	 * after the last '/' up to the first '.'. With false it returns card indexes in slot order.
	 * With true, cards of equal rank overwrite one another in a HashMap, so one card per rank
	 * survives, in HashMap iteration order.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];					
			
			Card card = new Card(cardName);
			
			if(sortingByRank == false) {
				int cardNo = card.getIndex();
				
				newArr.add(cardNo);
			} else {
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
			}
		}
		if(sortingByRank) {
			Set set = hm.entrySet();  
			   Iterator iterator = set.iterator();  
			   while(iterator.hasNext()) {  
			        Map.Entry me = (Map.Entry)iterator.next();  
			        System.out.print(me.getKey() + ": ");  
			        System.out.println(me.getValue());  
			        Card card = new Card(me.getValue().toString());
			        newArr.add(card.getIndex());
			   }
			return newArr;
		}
		return newArr;
	}

	/**
	 * Same name parsing as above for one slot; the slot must be within arrImage.
	 */
	private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int selectedPosition) {
			ImageIcon tempImage = arrIcon.get(selectedPosition);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];					
			
			Card card = new Card(cardName);
			return card.getIndex();
		}

	/**
	 * Buckets card indexes into 0–12, 13–25, 26–38 and 39–51, sorts each bucket and concatenates
	 * them; values above 51 are kept only in the range 161 to 163, in their input order. Indexes
	 * 40, 3, 14 and 2 give 2, 3, 14, 40.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for(int i = 0; i < sortedNoList.size(); i++) {
			int cardNo = sortedNoList.get(i);
			if(cardNo < 13)
				cArray.add(cardNo);
			else if(cardNo <= 25)
				dArray.add(cardNo);
			else if(cardNo <= 38)
				hArray.add(cardNo);
			else if(cardNo <= 51)
				sArray.add(cardNo);
			else {
				if((cardNo >= 161) && (cardNo <= 163))
					joArray.add(cardNo);
			}
			
		}

		if(cArray.size() > 0) {
			Collections.sort(cArray);
			for(int i = 0; i < cArray.size(); i++)
				deckArray.add(cArray.get(i));
		}
		if(dArray.size() > 0) {
			Collections.sort(dArray);
			for(int i = 0; i < dArray.size(); i++)
				deckArray.add(dArray.get(i));
		}
		if(hArray.size() > 0) {
			Collections.sort(hArray);
			for(int i = 0; i < hArray.size(); i++)
				deckArray.add(hArray.get(i));
		}	
		if(sArray.size() > 0) {
			Collections.sort(sArray);
			for(int i = 0; i < sArray.size(); i++)
				deckArray.add(sArray.get(i));
		}
		if(joArray.size() > 0) {
			for(int i = 0; i < joArray.size(); i++)
				deckArray.add(joArray.get(i));
			return deckArray;
		} 
		else
			return deckArray;
	}
	
	/**
	 * Returns the slot whose table id matches, or the id itself when none does.
	 */
	private int getSlotForTid(int tid) {
		for(int k = 0; k < MAX_TABLES; k++) {
			if(_tablesInfo[k].getTID() == tid)
				return k;
		}
		return tid;
	}

	/**
	 * Inverts the slot spacing of _gameCardsPos for slots 0 to 20; the y coordinate is not used.
	 */
	private int getPosition(double mouseX, double mouseY) {
			return ((int)mouseX - (65))/(43);
	}

	/**
	 * Builds the request for selectedVPOption and sends it only when no reply is pending. The
	 * numbers 161 to 163 are passed through as the first argument.
	 */
	public void doSelectedAction(){
		CrazyEightsPlayAction ba = null;
		switch(selectedVPOption){
		case NG:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case SITIN_OBS:
			// Watching and joining send the same fields; _selectedMove tells them apart, 0 from a
			// lobby click and move_EIGHTS_JOIN from Join.
			ba = new CrazyEightsPlayAction(162, _tid, _pos, _selectedMove, "-1", _desiredSuiteOfEight);
			break;

		case SITIN_PLR:
			ba = new CrazyEightsPlayAction(162, _tid, _pos, _selectedMove, "-1", _desiredSuiteOfEight);
			break;

		case PLAY:
			// A play goes out on this seat's turn, or for the declare flags at any time. Sending
			// locks clicks and resets the card field and suit choice.
			if(_pos == _nextMovePos) {
				ba = new CrazyEightsPlayAction(163, _tid, _pos, _selectedMove, _discardedCardString, _desiredSuiteOfEight);
				_discardedCardString = "-1";
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_desiredSuiteOfEight = "test";
			} else if(_selectedMove == move_RUMMY_DECLARE || _selectedMove == move_RUMMY_DECLARE_LOSER) {
				ba = new CrazyEightsPlayAction(163, _tid, _pos, _selectedMove, _discardedCardString, _desiredSuiteOfEight);
				_discardedCardString = "-1";
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_desiredSuiteOfEight = "test";
			}
			break;
			
		case LIST:
			ba = new CrazyEightsPlayAction(161, _tid, _pos, -1, "0", _desiredSuiteOfEight);
			break;

		default:
			break;
		
		}

		// Only one request is in flight: a second one while flagResponseAwaited is set is
		// discarded, not queued.
		if (ba != null && !flagResponseAwaited) {
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : " + ba.getMoveDetails());
		}
		
	}

	protected void procedPopUp(int x, ClientRoom room,
			ClientPlayerController player, MouseEvent e) {
	}

	
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}

	public boolean isPlayerNo(int no) {
		int my = owner.getPlayerNo();
		if (no == my)
			return true;
		return false;
	}

	/**
	 * Returns -1 when this client has no seat.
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
	 * Zeroes every player's amount at the table.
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
		if (money == 0) {
			return;
		}
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
			return;
		}
		
	}

	private BettingAction lastSendedBetAction = null;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	static int playerPos;
	/**
	 * Applies one server result. Kick-outs and chip-only results return early, a table list fills
	 * the lobby and returns, and otherwise seat, grid, dealer, moves, winner, players, hand and
	 * discard pile are updated in that order.
	 */
	public void doCrazyEights(Action action) {
		if(action instanceof CrazyEightsResultAction){
			CrazyEightsResultAction tra = (CrazyEightsResultAction)action;
			
			/**
			 * check for kicked out
			 */
			if (tra.getKickedPos() > -1) {
				// If this client is the kicked seat, it shows the reason and ends the process. For
				// any other seat the whole result is dropped, and flagResponseAwaited stays as it
				// was.
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner,
							"Server kicked out player: "+tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, new Object[] {  }
					 ,null);
					try{ 
						Thread.currentThread().sleep(1000); }
					catch (Exception e) {
					}
					System.exit(0);
				}
				return;
			}
			
			// Any result past the kick check allows the next request to be sent.
			flagResponseAwaited = false;
			
			if(tra.isResultNull()){
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				//set null result false 
				tra.setResultNullFlag(false);
		
				return;
			}
			
			
			//gets the table descriptions
			if(tra.getGameDetails() != null) {	
				// Table list: entries split on ':', each "points'tid'max'count'details".
				// "10.5'7'6'2'A`x|B`y" fills a slot with points 10.5, table 7, six seats, two
				// players A and B. Slot k follows entry k, so an empty entry leaves its slot
				// invalid.
				String[] strTables = tra.getGameDetails().split("\\:");
				for(int k=0;k<MAX_TABLES;k++)
					_tablesInfo[k]._valid = false;
				for(int k=0;k<strTables.length;k++){
					if(strTables[k].length() > 0){
						String detTable[] = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);			
						}
					}
				}
				return;
			}
			
			_gid = tra.getGid();
			
			// Adopts the seat the server reports. That makes this client seated at the result's
			// table and opens the table view.
			if(tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
				_pos = tra.getCurrPos();
				
					if(_pos!= -1){
						_isPlayer = 2;
						_tableOpen = true;
						_tid = tra.getTid();
					}
			}
			
			// The first result after watching starts marks this client as a watcher.
			if(_isPlayer == 0)
				_isPlayer = 1;
			

			//a seated player ignores results for other tables
			if(_tid != tra.getTid() && _isPlayer == 2)
				return;
			
			// Rejections are reported for sit-in and play requests; only sit-in requests stop
			// here, and for a play the rest of the result is still applied.
			if(selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS || selectedVPOption == PLAY){
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null) {
					if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if(msgDrop.compareToIgnoreCase("TableFull") == 0) {
						msgDrop = "Tables are full, wait!";
					}
					
					JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
					if(selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS){
						makeCardsRegUnclickable = false;
						return;
					}
				}
			}
			
			String checkPenal = tra.getPenalty();
			if(checkPenal!= null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			
			// A new grid number starts a new hand, so initGame runs before this result's fields
			// are applied.
			int prevGrid = _grid;
			if(prevGrid != tra.getRummyGrid())
				initGame();

			_grid = tra.getRummyGrid();	
			
			if(tra.getDealerPos() > -1)
				_dealerPos = tra.getDealerPos();
			if(tra.getRummyPlyrPos() > -1)
				_rummyPlyrPos = tra.getRummyPlyrPos();
			
			if(tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			
			
			_grid = tra.getRummyGrid();
			
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			

			// Fixed-dealer cards: entries split on "'", each split on '`' with the second field as
			// the card image name. Their arrival hides the hand and tags until the seat animation
			// has run.
			if(fixDealerCards != null && !fixDealerCards.isEmpty()) {
				String[] tempArr = fixDealerCards.split("\\'");
				 arrFixDealerCards = new ArrayList<ImageIcon>();
				for(int i=0; i<tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");
					arrFixDealerCards.add(Utils.getIcon("images/CrazyEights/cards/"+tempString[1]+".png"));
				}
				
				isCardsShown = 0;
				showTag = false;
			}
			
			_nextMoves = tra.getNextMoves();
			// The draw bit is tested before the discard bit, so a result offering both plays the
			// draw reminder.
			if((_nextMoves & move_EIGHTS_NEWCARD) == move_EIGHTS_NEWCARD) {
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			}
			else if((_nextMoves & move_EIGHTS_DISCARD) == move_EIGHTS_DISCARD) {
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			}
			else {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}
			
			// A winner ends the hand: reminders stop, tags clear and, for an active player, a
			// history row is appended with the next game number, the hand id, the cards,
			// penaltyAmt and, only for the winner, the winner points.
			_winnerPos = tra.getWinnerPos();
			if(_winnerPos != -1){
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();					
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				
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
				double pts = 0;
				if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();
				
			
				if(playerActiveOnTable > 0) {
					gameHistString = new StringBuilder(gameHistString).append("<tr><td width='5%' height='69'>").append(++gameNo).append("</td>")
					.append("<td width='10%' height='1'>").append(tra.getHandId()).append("</td>")
					.append("<td width='45%' height='1'>").append(playingCards).append("&nbsp;</td>")
					.append("<td width='20%' height='1'>").append(penaltyAmt).append("&nbsp;</td>")
					.append("<td width='20%' height='1'>").append(pts).append("&nbsp;</td></tr>")
					.toString();
				}
				playingCards = "";
				arrImage.clear();

			}
			boolean flag = tra.getGameOn();
			// The timer refills only when the game switches from off to on with a timer value
			// other than -1.
			if((isGameOn == false) && flag && tra.getTimer() != -1){
				_counterMoves = counterMovesVal;
			}
			isGameOn = tra.getGameOn();

			String numberOfCards = tra.getNumCardsCount();
			if(numberOfCards != null && !numberOfCards.isEmpty()) {
				String[] tets = numberOfCards.split("\\'");
			}
			
			_lastMovePos = tra.getLastMovePos();
			_lastMoveStr = tra.getLastMoveStr();
			// Compared before _nextMovePos is overwritten: if the seat whose turn it was made the
			// last move, the timer restarts for the next turn.
			if(_lastMovePos == _nextMovePos)
				_counterMoves = counterMovesVal;
			_nextMovePos = tra.getNextMovePos();
			
			// Rebuilds seat occupancy from entries "seat:name:status:chips". For this client's
			// seat it copies chips and status. Bit 0x80 is tested after bit 2, so status 130,
			// which has both, gives 2.
			if(tra.getPlayerCount() > 0) {
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if(_playerDetails != null) {
					arrPositionUsed.clear();
					for(int i=0; i<16; i++)
						posUsed[i] = false;
					for(int j=0; j<_playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if(pos == _pos){
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							if((status & 2) == 2) {
								playerActiveOnTable = 1;
							} else {
								dispPenalString = "";
							}
							if((status & 0x80) == 128) {
								playerActiveOnTable = 2;
							}
						}
					}
					// The seat animation starts only with at least two players and fixed-dealer
					// cards in this same result.
					if(_playerCount >= 2) {
						if(fixDealerCards != null && !fixDealerCards.isEmpty() )
							isPositionAnimationShown = 1;
					}
				}
			}
			
			String dealingOrder = tra.getDealingOrder();
			
			
			// Cleared on every result, so the dealing animation has no seats unless this result
			// lists them.
			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for(int i=0; i<tempArr.length; i++)
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
								
			}
			
			if(tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards(); 
			}
			_workingSuit = tra.getWorkingSuite();
			
			
			System.out.println("cardsf roms erver : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);
			cardNewlyAdded = tra.getNewCardAdded();
			// _selectedMove still holds the draw from the click until this point, so a newly added
			// card is appended rather than the hand being rebuilt.
			if(_selectedMove == move_EIGHTS_NEWCARD) {
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(), Utils.getIcon("images/CrazyEights/cards/"+cardNewlyAdded+".png"));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1), (int)(42*maxWidth), (int)(62*maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
				}
			} else if(tra.getCards() != null && !tra.getCards().isEmpty() && (_selectedMove != move_EIGHTS_DISCARD && _selectedMove != move_RUMMY_DECLARE_LOSER) && indexCardDisplay == 1) {
				//re-initialize the arrImage
				arrImage.clear();
				String[] cards = tra.getCards().split("\\'");
				for(int i = 0; i < cards.length; i++) {
					arrImage.add(i, Utils.getIcon("images/CrazyEights/cards/"+cards[i]+".png"));
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(42*maxWidth), (int)(62*maxHeight), null));
				}
				System.out.println("QQQQQQQQQQQQQQQQQQQ DoCrazyEights:" + arrImage);
				if(isCardsShown == 0)
					isCardsShown = 1;
			}
			

			// A missing discard card clears both the image and the index.
			discardCard = tra.getDiscardCard();
			if(discardCard != null && !discardCard.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/CrazyEights/cards/"+discardCard+".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(60*maxWidth), (int)(80*maxHeight), null));   
				Card tempCard = new Card(discardCard);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			
			// With one player or none, the pile and hand display are reset.
			if(_playerCount <=1) {
				imgDiscardedCard = null;
				isCardsShown=0;
				discardCardNo=-1;
			}
			
			_selectedMove = -1;
			// A client that is not active in the hand keeps no hand cards.
			if(playerActiveOnTable != 1)
				arrImage.clear();
			
			if(_nextMovePos == 111)
				_counterMoves = declareCounterMovesVal;
			
			// Clicks are unlocked unless the last move text contains "Left".
			if(!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}
		owner.repaint();
	}
	
	/**
	 * Bet request 200 goes to getBetRequest, and ids 201 to 205 and 210 go to requestAnswer; other
	 * ids are ignored. A LastMoveAction only records its target in playerPos.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;

			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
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
			System.out.println("LAST MOVE ACTION = " + ba);
			int no = ((Action) ba).getTarget();
			playerPos = no;
		}

	}

	protected void setSayMessage(int playerNo, int actionID) {
	
	}

	/**
	 * Copies each state to its player only when the null-player status and the -1 marker agree and
	 * the value changed. Any exception, such as more states than players, is printed and ends the
	 * loop.
	 */
	public void doUpdateStates(int[] states) {
		
		try {

			System.out.println("doUpdateStates(int[] states)");
			System.out.println("players.length = "+players.length);
			for (int i = 0; i < states.length; i++) {

				System.out.println("["+i+"] = "+states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if (players[i].getPlayerState() != states[i]){
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}

	
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = "+e);
		}

	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * Sit in table Common methods
	 * 
	 */
	public void doJoin(Action action) {
	
		// Another player's join fills the seat, with an empty controller when no model is sent.
		// This client's own join also replaces playerModel and, when the seat matches the owner's
		// number, pushes the state to the bottom panel.
		if (!(action instanceof PlayerJoinAction))
			return;

		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		
		 int pos = action.getTarget();	 
		 PlayerModel joinedPlayer = joinAction.getPlayer(); 
		 boolean me = ((PlayerJoinAction) action).isMe(); 

		 
		if (!me) {
			
			players[pos] = (joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos));
			players[pos].refresh();
			
		} else {
			
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner,
					pos);
			System.out.println("Getting Player Model " + joinedPlayer
					+ "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());

			playerModel = joinedPlayer;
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

	public void doAcceptingChange(TableServerAction action) {
		
		System.out.println("doAcceptingChange action target = "
				+ action.getTarget());
		
		// Waiter count is 1 − target: a target of 1 gives 0 waiters and 0 gives 1.
		this.owner.clientRoom.setWaiterCount(1 - action.getTarget());
		
		int wc = this.owner.clientRoom.getWaiterCount();
		
		System.out.println("Waiters count = " + wc);
		
	}

	/**
	 * Out-of-range or empty seats are ignored. Leaving from this client's own seat closes the
	 * room, and the seat is then replaced with an empty controller.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos < 0 || pos >= players.length || players[pos]==null ||players[pos].isNullPlayer())
			return;
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			
			owner.clientRoom.closeRoom();
			
		}
		players[pos] = new ClientPlayerController(skin, pos, owner,
				playerModel == null ? ' ': playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}
	
	/**
	 * Deselects every other occupied seat before selecting seat no, when no is a valid non-null
	 * seat.
	 */
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	/**
	 * Restores and raises the lobby frame so the message is seen, then disposes it and ends the
	 * process.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
				"user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}
	
	public void doChatRecive(Action action) {

		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Chat is shown when the sender is not muted or when target is -1.
		if (target >= 0 && !players[target].isMute() || target == -1) {
			
			bottomPanel.appendChat(ca.getChatString());
		} 
	}

	public void setUpdateHandId(int newHandId) {
		// Keeps the previous hand id before storing the new one, then repaints the 100 by 40
		// corner where it is shown.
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

	public boolean isWaitingForResponse() {
		return false;
	}

	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget() + " is occupied");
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
	 * Falls back to 128 when this client has no seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	
	public void setClientPlayerState(int state) {
		this.playerModel.setState(state);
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
	 * Screen size relative to the default size, as width ratio then height ratio.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	private class ClockThread implements Runnable
	{
		public void run()
		{
			// Counts _counterMoves down once per second, never below 0. The thread stops when
			// flagTimerRun is cleared or another thread has replaced it as clockie.
			while(flagTimerRun && clockie == this)
			{
				try
				{

					Thread.currentThread().sleep(1000);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// The decrement follows each one-second sleep, and the clamp keeps the counter,
				// and so the timer angle, at zero or above.
				_counterMoves--;
				if(_counterMoves < 0)
					_counterMoves = 0;
			}
		}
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
	 * Scales all table images to the current screen once, from the constructor, and then marks
	 * isMaximized. The timer image uses maxWidth on both axes so it stays square like the arc
	 * drawn over it.
	 */
	private void setMaxAll() {
		
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth), (int)(tableBG.getIconHeight()*maxHeight), null));	
		
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth), (int)(20*maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth), (int)(20*maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int)(46*maxWidth), (int)(66*maxHeight), null));
		box.setImage(Scalr.resize(box, (int)(80*maxWidth), (int)(30*maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int)(120*maxWidth), (int)(40*maxHeight), null));
		
		imgTimer.setImage(Scalr.resize(imgTimer, (int)(35*maxWidth), (int)(35*maxWidth), null));

		int xsize = 60; int ysize = 28;
		
		joinMove.setImage(Scalr.resize(joinMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		// The hover images are sized from (xsize + 20) * scale, so they scale like the plain
		// buttons.
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int)((xsize+20)*maxWidth), (int)((ysize+20)*maxHeight), null));
		
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int)((xsize+20)*maxWidth), (int)((ysize+20)*maxHeight), null));
		
		imgRules.setImage(Scalr.resize(imgRules, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
				
		imgSort.setImage(Scalr.resize(imgSort, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
		for(int i=0; i<16; i++) {
			avatars[i] = Utils.getIcon("images/CrazyEights/avatars/M"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int)(50*maxWidth), (int)(50*maxHeight), null));
		}
		blankPlayer =  Utils.getIcon("images/CrazyEights/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int)(50*maxWidth), (int)(50*maxHeight), null));
		for(int i=0; i<6; i++) {
			closedCards[i] = Utils.getIcon("images/CrazyEights/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60*maxWidth), (int)(60*maxHeight), null));
		}
		
		for(int i=0; i<6; i++) {
			closedCards[i] = Utils.getIcon("images/CrazyEights/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60*maxWidth), (int)(60*maxHeight), null));
		}
		
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int)(85*maxWidth), (int)(28*maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(60*maxWidth), (int)(80*maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int)(770*maxWidth), (int)(320*maxHeight), null));
				
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
		imgsuits.setImage(imgsuits.getImage().getScaledInstance((int)(110*maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
		
		highlighter.setImage(Scalr.resize(highlighter, (int)(20*maxWidth), (int)(20*maxHeight), null));
		
		isMaximized = true;
	}
	
	/**
	 * Turns groups split on '|', with cards split on '`', into scaled icons, adding the "--" card
	 * image after each group. "A`B|C" yields A, B, separator, C, separator.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		
		String[] cards = strResult.split("\\|");
		int count = 0;
		for(int i=0; i<cards.length; i++) {
			String[] cards2 = cards[i].split("\\`");
			
			for(int j=0; j<cards2.length; j++) {
				arrResult.add(count, Utils.getIcon("images/CrazyEights/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42*maxWidth), (int)(62*maxHeight), null));
				count++;
			}
			
			arrResult.add(count, Utils.getIcon("images/CrazyEights/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42*maxWidth), (int)(62*maxHeight), null));			
			count++;
		}
		return arrResult;
	}
	
	/**
	 * Returns the card names of the hand icons in slot order, using the same text parsing as
	 * getCardNoFromImageIconList.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];					
														
			newArr.add(cardName);
		}
		return newArr;
	}

	
}
