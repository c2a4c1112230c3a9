/*
 * Client side of a Teen Patti room: it draws either a lobby of ten tables or one open table, turns
 * mouse positions into hovered and chosen moves, sends requests to the server and applies the
 * server's answers. A click in mouseClicked fills selectedVPOption, _selectedMove and _betAmt, and
 * doSelectedAction then sends a TeenPattiNewPlayAction, raises flagResponseAwaited and starts a
 * MonitorThread. doTeenPattiNew later clears that flag and moveClicked and rewrites the mostly
 * static table fields. paint reads those fields on every frame and ends by asking the owner to
 * repaint, so it redraws continuously. All positions are given for a 1000 x 581 layout and scaled
 * to the screen.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.TeenPattiNewPlayAction;
import com.norbetro.actions.TeenPattiNewResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Client model of the Teen Patti room: draws the table lobby and the table itself
 * and sends the moves of the local player to the server.
 */
public class ClientTeenPattiNewModel extends ClientCasinoModel{
 
/** Class logger */ 

	static Logger _cat = Logger.getLogger(ClientTeenPattiNewModel.class.getName());
	
	/**
	 * Values of selectedVPOption that doSelectedAction dispatches on. SITIN_PLAYER and the JOIN
	 * button id share the value 104, so a JOIN selection goes through the SITIN_PLAYER case when
	 * sent, and doTeenPattiNew treats its answer as the one that makes the local user a player.
	 */
	private static final int NG = 101;
	private static final int SITIN = 102;
	private static final int PLAY = 103;
	private static final int SITIN_PLAYER = 104;
	private static final int LIST = 121;
	//buttons
	public static final int JOIN = 104;
	/**
	 * Button ids written to mouseoverVPOption by mouseMoved; paint draws the highlighted image of
	 * the one under the pointer, and -1 means none. JOIN is also stored in selectedVPOption when
	 * the join button is clicked.
	 */
	public static final int ANTE = 105;
	public static final int SITOUT = 106;
	public static final int PACK = 107;	
	public static final int CHAAL = 108;
	public static final int RAISE = 109;
	public static final int SIDESHOW = 110;
	public static final int ACCEPT = 111;
	public static final int REJECT = 112;
	public static final int SHOW = 113;
	public static final int SEEN = 114;
	public static final int BACK = 115;
	public static final int ALLIN = 116;
	
	/**
	 * Rules text in HTML, handed to a GameRules dialog when the rules icon is clicked on an open
	 * table.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
			"\t<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>TEEN PATTI</i></u></font></h1>"+
			"<p><font color = '#FFFFFF'>Click on Join to sit on a table. Once game is over, you will be included in the game. If game is not running, wait for another player. 2 players have to be there to start game. When game starts, you will be prompted to pay Ante. If you pay it, you will be part of next game or else you will be made to sit out where you can watch game but can't make moves. For all active players who paid Ante amt, 3 cards are given. The player can either SEE the cards before making Chaal or he can still make Chaal as a blind player. If a player SEEs the cards, his cards are opened. A blind player will always pay 1/2 amt of the Chaal that a SEEN player makes. A player can RAISE amt or he can go ALL-IN. He can also PACK if his cards are not good enough. If there are 3 or more players on table, then a player will also get a chance to do SIDE-SHOW with the previous player. If he so decides to go for SIDESHOW, the previous player is asked whether he wants to ACCEPT it or REJECT it. If the previous player rejects side show request, then the player again gets a chance to make a move. If the previous player accepts the side show request, then his cards are compared with the player's cards. If the previous player loses, he is made to fold. If the side show requesting player loses, then he is made to pack and the next player gets the moves. If there are only 2 players left on table, then either one can go for SHOW request which compares their cards and ends the game by declaring one of them winner. The winner gets the pot minus the rake that the house keeps. Only one deck is used. The cards rank in order with Ace being highest and 2 being lowest. The top-ranking hand is three Aces, followed by any other three-of-a-kind. Next in order comes the “straight run,” which is three consecutive cards of the same suite. The highest straight run is the A-2-3, followed by the A-K-Q, K-Q-J and so on. Two, Ace and King don't make a run. The third highest ranking hand is a straight where three consecutive cards are not of the same suite. Again, the A-2-3 is the highest normal run, followed in order by the others." +
			"Fourth among top hands is the “colour or flush,” which is any three non-consecutive cards of the same suite. When two such flush are compared, the one containing the highest card wins. If the high cards are equal, the second highest cards are compared, etc. " +
			"The fifth highest hand is a “pair” consisting of two cards of the same rank. When two pairs are compared, the one containing the higher cards wins. If they are equal, the odd cards are compared. " +
			"Lastly comes the “high card” hand, with no pair, colour or run. To compare two high card hands, the highest ranking cards are considered first, then the second highest, and then the lowest.</font></p></table>";
	private ClientCasinoView view = null;
	/**
	 * The history dialog opened last; a history click disposes it before opening a new one, so at
	 * most one from this model is showing.
	 */
	private GameHistory gm;
	/** Pointer to room skin */
	protected TeenPattiNewRoomSkin skin;
	/**
	 * Request to send on the next doSelectedAction call, -1 after a click that chose nothing.
	 * doTeenPattiNew also reads it to tell whether a result answers this client's own sit-in, join
	 * or play request, and only then reports a dropped message.
	 */
	protected int selectedVPOption = 0;
	/**
	 * True from each send until a non-null result arrives; volatile because MonitorThread polls it
	 * from its own thread.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Number of the newest MonitorThread. Each thread takes the next number when it is created and
	 * stops once a newer one exists, so only the latest send is timed.
	 */
	private static volatile int monitorSeq = 0;
	/**
	 * Set by every result. The next paint of a seated table copies the local player's amount from
	 * the seat entries into players[0] and clears it, so the chip count is taken once per result
	 * rather than on every frame.
	 */
	static boolean updateOnlyOnceFlag = false;
	protected int mouseoverVPOption = -1;
	/**
	 * Chips set when the refresh-chips button is clicked: the pushed chip value minus the bet
	 * still on the bottom panel, e.g. 500 pushed with 20 on the table gives 480.
	 */
	public double tot_amt_in_game = 0;
	public String player_name = "";
	/**
	 * HTML history. The constructor builds the header, and doTeenPattiNew appends one row for each
	 * result that names both a winner and a loser; gameNo numbers those rows from 1.
	 */
	private String gameHistString = "";
	private int gameNo = 0;
	/**
	 * Becomes true at the end of setMaxAll. The constructor tests it before calling setMaxAll, so
	 * the table array and card setup there run for a new instance; mouseClicked uses it to pick a
	 * scaled or unscaled refresh-chips area.
	 */
	private boolean isMaximized = false;
	private String title;
	
	/**
	 * Images loaded for each instance. setMaxAll replaces each image with a copy scaled to the
	 * screen, so their sizes are in screen pixels from then on and paint draws them without
	 * further scaling.
	 */
	ImageIcon tableBG = Utils.getIcon("images/TeenPatti/tableBackground.png");
	ImageIcon tableIcon = Utils.getIcon("images/TeenPatti/tableIcon.png");
	ImageIcon playerIcon = Utils.getIcon("images/TeenPatti/playerIcon.png");
	ImageIcon sittingIcon = Utils.getIcon("images/TeenPatti/sittingIcon.png");
	ImageIcon busyIcon = Utils.getIcon("images/TeenPatti/busyIcon.png");
	ImageIcon displayBox = Utils.getIcon("images/TeenPatti/box.png");
	ImageIcon otherBox = Utils.getIcon("images/TeenPatti/OtherPlayerBox.png");
	ImageIcon playerbox = Utils.getIcon("images/TeenPatti/playerBox.png");
	
	ImageIcon acceptMove = Utils.getIcon("images/TeenPatti/Accept.png");
	ImageIcon acceptMove_mo = Utils.getIcon("images/TeenPatti/Accept_mo.png");
	ImageIcon anteMove = Utils.getIcon("images/TeenPatti/Ante.png");
	ImageIcon anteMove_mo = Utils.getIcon("images/TeenPatti/Ante_mo.png");
	ImageIcon blindMove = Utils.getIcon("images/TeenPatti/Blind.png");
	ImageIcon blindMove_mo = Utils.getIcon("images/TeenPatti/Blind_mo.png");
	ImageIcon chaalMove = Utils.getIcon("images/TeenPatti/Chaal.png");
	ImageIcon chaalMove_mo = Utils.getIcon("images/TeenPatti/Chaal_mo.png");
	ImageIcon packMove = Utils.getIcon("images/TeenPatti/Pack.png");
	ImageIcon packMove_mo = Utils.getIcon("images/TeenPatti/Pack_mo.png");
	ImageIcon raiseMove = Utils.getIcon("images/TeenPatti/Raise.png");
	ImageIcon raiseMove_mo = Utils.getIcon("images/TeenPatti/Raise_mo.png");
	ImageIcon rejectMove = Utils.getIcon("images/TeenPatti/Reject.png");
	ImageIcon rejectMove_mo = Utils.getIcon("images/TeenPatti/Reject_mo.png");
	ImageIcon seenMove = Utils.getIcon("images/TeenPatti/SeeCards.png");
	ImageIcon seenMove_mo = Utils.getIcon("images/TeenPatti/SeeCards_mo.png");
	ImageIcon showMove = Utils.getIcon("images/TeenPatti/Show.png");
	ImageIcon showMove_mo = Utils.getIcon("images/TeenPatti/Show_mo.png");
	ImageIcon sideShowMove = Utils.getIcon("images/TeenPatti/SideShowReq.png");
	ImageIcon sideShowMove_mo = Utils.getIcon("images/TeenPatti/SideShowReq_mo.png");
	ImageIcon sitoutMove = Utils.getIcon("images/TeenPatti/Sitout.png");
	ImageIcon sitoutMove_mo = Utils.getIcon("images/TeenPatti/Sitout_mo.png");
	ImageIcon joinMove = Utils.getIcon("images/TeenPatti/Join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/TeenPatti/Join_mo.png");
	ImageIcon backMove = Utils.getIcon("images/TeenPatti/Back.png");
	ImageIcon backMove_mo = Utils.getIcon("images/TeenPatti/Back_mo.png");
	ImageIcon allinMove = Utils.getIcon("images/TeenPatti/Allin.png");
	ImageIcon allinMove_mo = Utils.getIcon("images/TeenPatti/Allin_mo.png");
	ImageIcon incrDecr = Utils.getIcon("images/TeenPatti/IncrDecr.png");

	ImageIcon chipsImg = Utils.getIcon("images/my_chips.gif");
	ImageIcon glowImg = Utils.getIcon("images/TeenPatti/glow.png");
	ImageIcon timerImg= Utils.getIcon("images/TeenPatti/Timer.png");
	ImageIcon imgNotification = Utils.getIcon("images/TeenPatti/Notification.png");
	ImageIcon imgShowTime = Utils.getIcon("images/TeenPatti/ShowTime.png");
	ImageIcon imgPot = Utils.getIcon("images/TeenPatti/pot.jpg");
	/**
	 * Six chip animation strips of 15 frames, one per screen box; imgAnimation holds them so that
	 * imgAnimation[box][frame] picks a single frame.
	 */
	ImageIcon []imgAnimation0,imgAnimation1,imgAnimation2,imgAnimation3,imgAnimation4,imgAnimation5;
	ImageIcon[][] imgAnimation; 
	
	/**
	 * Forty frames of the winner animation, loaded in the constructor; paint holds each frame for
	 * six paints and stops after the last one.
	 */
	ImageIcon[] winnerImg = null;
	/**
	 * Counts paints while another seat is to move: the glow is drawn while it is below 30 and it
	 * returns to 0 after passing 40, giving a blink of 30 lit frames in every 41.
	 */
	int counterBlinkGlow = 0;

	/**
	 * Top-left of each lobby table icon in layout units, indexed by table number. It has
	 * MAX_TABLES rows, matching _iconsPos and _tablesInfo, which the lobby loops index with the
	 * same number.
	 */
	static int [][] _tablesIconPos = { {35,162}, {234,162}, {437,162}, {637,162}, {35,322}, {234,322}, {437,322}, {637,322}, {234,482}, {437,482} };
	// per table: the (x, y) of each of its six seat icons
	static int _iconsPos[][][] = {
			{ {15,177},{68,122},{115,122},{171,177},{115,214},{68,214} },
			{ {214,177},{268,122},{315,122},{370,177},{315,214},{268,214} },
			{ {417,177},{462,122},{507,122},{562,177},{507,214},{462,214} },
			{ {617,177},{662,122},{707,122},{762,177},{707,214},{662,214} },
			{ {15,337},{68,282},{115,282},{171,337},{115,372},{68,372} },
			{ {214,337},{268,282},{315,282},{370,337},{315,372},{268,372} },
			{ {417,337},{462,282},{507,282},{562,337},{507,372},{462,372} },
			{ {617,337},{662,282},{707,282},{762,337},{707,372},{662,372} },
			{ {214,497},{268,442},{315,442},{370,497},{315,532},{268,532} },
			{ {417,497},{462,442},{507,442},{562,497},{507,532},{462,532} }
		};
	/**
	 * Where the chip animation of each screen box is drawn, indexed by box 0 to 5 like
	 * imgAnimation.
	 */
	static int _animationPos[][] = { {150,150},{130,90},{235,111},{290,110},{350,135},{200,200} };
	/**
	 * Top-left of the six player boxes in layout units. Box 5 is the local player's own box when
	 * seated; boxes 0 to 4 hold the other seats, placed by _arrPlayerPos.
	 */
	static int _boxesPos[][] = { {73,250},{123,37},{439,7},{775,37},{829,250},{236,428} };
	// maps a server position to a screen box, so that the local player is always drawn in box 5
	static int _arrPlayerPos[][] = { {1,2,3,4,5,0}, {2,3,4,5,0,1}, {3,4,5,0,1,2},
		{4,5,0,1,2,3}, {5,0,1,2,3,4}, {0,1,2,3,4,5}
	};
	
	/**
	 * Refresh-chips button, drawn and clickable only while flagChipsUpdate is set.
	 */
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result flagged null with a chip value, which is kept in
	 * newValueChips. While it is set, mouseClicked ignores every click except the refresh-chips
	 * button, which applies the new value and clears it.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0f;
	int selectedMouseHover = -1;	
	/**
	 * Game and round ids from the last result, drawn at the top left of an open table; a change of
	 * _grid resets the per-hand state in doTeenPattiNew.
	 */
	private static int _gid;
	private static int _grid;
	/**
	 * Index of the open table in _tablesInfo, -1 until a table icon is clicked; it stays set after
	 * going back to the lobby so the local seat can be marked there.
	 */
	private static int _tid = -1;
	/**
	 * Local seat from 0 to 5: -2 before any table, -1 after a different table is opened, and a
	 * server seat once one is given. Any value below 0 means the local row of _arrPlayerPos cannot
	 * be used, so seat mapping and the turn timer are skipped.
	 */
	private static int _pos = -2;
	/**
	 * Move bit chosen by the last click, -1 for none; a table click stores 0 and a join stores
	 * move_TEENPATTI_JOINED.
	 */
	private static int _selectedMove = -1;
	/**
	 * Amount sent with the chosen move; doSelectedAction deducts it from the local chips when it
	 * sends a play.
	 */
	private static double _betAmt = 0;
	/**
	 * Extra amount on top of the chaal for a raise. Each result on the open table resets it to
	 * twice the table's ante, and the halve and double buttons change it between results.
	 */
	private static double _raiseAmt = 0;
	private static double _pot = 0;
	private static int _cycle;
	/**
	 * Server seat whose turn it is, -1 when nobody is to move.
	 */
	private static int _nextMovePos = -2;
	/**
	 * Winner after mapping to a screen box when the local seat is known. _tempWinnerPos keeps the
	 * server seat for text and comparisons, and _prevWinnerPos keeps the box for the winner
	 * animation.
	 */
	private static int _winnerPos = -2;
	private static int _loserPos = -2;
	private static int _prevWinnerPos = -2;
	private static int _tempWinnerPos = -2;
	private static String _loserName = "";
	private static String _winnerName = "";
	private static boolean _showWinnerImg = false;
	/**
	 * Bit set of move_TEENPATTI_* values allowed for the seat to move; each move helper tests one
	 * bit of it.
	 */
	private static int _nextMoves;
	/**
	 * Chaal amount for the next move; the raise limit beside it uses -1 to mean no limit.
	 */
	private static double _nextMoveAmt;
	private static double _nextMoveRaiseAmt;
	/**
	 * Local cards as three names separated by a single quote, as sent by the server.
	 */
	private static String _playerCards;
	private static int _playerCount;
	/**
	 * Seat entries from the last result, each pos:name:status:amount separated by colons;
	 * _playerCount tells how many to read.
	 */
	private static String[] _playerDetails;
	
	/**
	 * Server seat of the latest side show request or rejection, -1 for none; setting one clears
	 * the other, so at most one of the two notices shows.
	 */
	private static int _sideShowReqFrom = -1;
	private static int _sideShowRejFrom = -1;
	/**
	 * 1 when the local player took part in the last side show and its cards are drawn, -1 when the
	 * result is kept from this client, 0 before any side show.
	 */
	private static int _sideShowOngoing = 0; 
	private static int _lastMoves;
	private static int _lastMovePos;
	private static String _lastMoveString;
	private static boolean _sideShowResult = false;//used to display side show result
	/**
	 * True while the show result screen replaces the table; paint clears it four seconds after
	 * displayTimeShow.
	 */
	private static boolean _showOngoing = false;
	/**
	 * Amount of the last move, or -1 for none; paint rounds it in place to two decimals each time
	 * it draws it.
	 */
	private static double _lastMoveAmt;
	/**
	 * Sound picked by getMovesString for the last move; doTeenPattiNew plays it and sets it back
	 * to 0.
	 */
	private static int _lastMovesSoundId = 0;
	/**
	 * 1 when the local status carries the playing-blind bit, else 0; a show request then costs one
	 * chaal instead of two. initTable resets it.
	 */
	private static int isPlayingBlind = 0;
	/**
	 * 1 while the local status is active in a hand, 0 after folding or joining; the leave-table
	 * button does nothing while it is 1.
	 */
	private static int isPlayerActive = 0;
	private static int indexXPosition = 0;
	/**
	 * Sum of the amounts sent this hand, written to the history row rounded to two decimals and
	 * reset by initTable.
	 */
	private static double totBetAmt = 0;
	/**
	 * Chip columns for each pot, up to six; initTable replaces the whole array.
	 */
	private Chip[][] _chipsPot = new Chip[6][];
	/**
	 * 1 for a single pot, otherwise the pot count from the server; paint only writes the total pot
	 * text when it is 1.
	 */
	private static int _potsCount = 1;
	/**
	 * Per-pot values, winners, player names and card images, filled only when the server reports
	 * several pots.
	 */
	private static double[] _potsValue = null;
	private static String[] _potsWinners = null;
	private static String[][] _potsPlayers = null;
	private static ImageIcon[][][] _potsPlayersCards = null;
	private static int _potsGameOn = -1;
	private int _potsIndex = 0;
	
	/**
	 * Start time in ms of the show or side show result screen, -1 when none; each screen closes
	 * once 4000 ms have passed since it.
	 */
	private static long displayTimeShow = -1;
	/**
	 * Time the ante became allowed, -1 otherwise; paint only shows the ante button within 16
	 * seconds of it.
	 */
	private static long anteWaitTime = -1;
	
	/**
	 * Three card images each for the show winner, the show loser and the local hand.
	 */
	static ImageIcon []_cardsWinner = null;
	static ImageIcon []_cardsLoser = null;
	static ImageIcon []_cardsPlayer = null;
	/**
	 * Seconds left to move, drawn beside the seat to move; results reset it to MAX_TIME_FOR_MOVE
	 * and paint lowers it.
	 */
	private static int _counterMoves = 0;
	/**
	 * Time of the last timer step or result; paint lowers _counterMoves once more than 1000 ms
	 * have passed since it.
	 */
	private static long _moveExpTime = 0;
	/**
	 * Time of the last lobby list request; the lobby paint sends another one after 30 seconds.
	 */
	private static long _listEstTime = 0;
	/**
	 * True from a click that picks a move until the next non-null result. While it is set,
	 * mouseClicked ignores selections, and paint hides the move buttons and the turn timer.
	 */
	private static boolean moveClicked = false;
	public static int MAX_TIME_FOR_MOVE = 15;
	
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/TeenPatti/rules.png");
	ImageIcon imgHist = Utils.getIcon("images/GameHistory_1.png");
	
	/**
	 * Frame counters for the two animations: each one advances its animation by one frame after
	 * six paints.
	 */
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	int animationImgIndex = 0;
	/**
	 * Screen box of the last seat that put in chips, -1 until a box has set it; paint uses it for
	 * the chip animation.
	 */
	int tempPos = -1;
	int counterAnimationImgIndex = 0;
	boolean isAnimation = false;
	static long _lastMoveSentTime = -1;//in order to check client disconnection	
	
	/**
	 * Resets the per-hand state that a result will refill: pot, cycle, turn, winner, loser, moves,
	 * cards, bets, the blind flag and the pot chips. Seat, table id and seat entries stay as they
	 * are. It runs on a join, on a new round id, in clearWaitingList and after the winner
	 * animation ends.
	 */
	private void initTable(){		
		this._pot = 0;
		this._cycle = -1;
		this._nextMovePos = -1;
		this._winnerPos = -1;
		this._loserPos = -1;
		this._nextMoves = 0;
		this._nextMoveAmt = 0;
		this._nextMoveRaiseAmt = 0;
		this._playerCards = "";
		this._lastMoves = 0;
		this._lastMovePos = -1;
		this.totBetAmt = 0;	
		this.isPlayingBlind = 0;
		this._chipsPot = new Chip[6][];
	}
	/**
	 * False shows the lobby, true shows the table at _tid.
	 */
	private boolean _tableOpen = false;
	/**
	 * True when the local user plays at the open table, false when only watching; it picks the
	 * observer or seated layout in paint and the buttons the mouse handlers test.
	 */
	private boolean _isPlayer = false;
	/**
	 * Move codes, one bit each, so the server can send the allowed moves as one int with several
	 * bits set. getMovesString compares the last move for equality, so it expects a single bit
	 * there.
	 */
	public static final int move_TEENPATTI_INVALID = 0;
	public static final int move_TEENPATTI_ANTE = 0x01;
	public static final int move_TEENPATTI_FOLD = 0x02;
	public static final int move_TEENPATTI_RAISE= 0x04;
	public static final int move_TEENPATTI_SEEN = 0x08;
	public static final int move_TEENPATTI_CHAAL = 0x10;
	public static final int move_TEENPATTI_SIDESHOWREQ = 0x20;
	public static final int move_TEENPATTI_SIDESHOWACC = 0x40;
	public static final int move_TEENPATTI_SIDESHOWREJ = 0x80;
	public static final int move_TEENPATTI_SHOWREQ = 0x100;
	public static final int move_TEENPATTI_SHOWACC = 0x200;
	public static final int move_TEENPATTI_SITTINGOUT = 0x400;
	public static final int move_TEENPATTI_LEFT = 0x800;
	public static final int move_TEENPATTI_JOINED = 0x1000;
	public static final int move_TEENPATTI_ALLIN = 0x2000;
	/**
	 * Status bits found in the status field of each seat entry, tested by the is* helpers.
	 */
	public static final int status_ANTE_PAID = 0x01;
	public static final int status_PLAYING_BLIND = 0x02;
	public static final int status_PLAYING_SEEN = 0x04;
	public static final int status_REQ_SIDESHOW = 0x08;
	public static final int status_SIDESHOW_LOST = 0x10;
	public static final int status_ACTIVE = 0x20;
	public static final int status_REMOVED = 0x40;
	public static final int status_DEALER = 0x80;
	public static final int status_WINNER = 0x100;
	public static final int status_SITTINGOUT = 0x200;
	public static final int status_FOLDED = 0x400;
	public static final int status_LEFT = 0x800;
	public static final int status_RAISED = 0x1000;
	public static final int status_ALLIN = 0x2000;
	public static final int status_JOINED = 0x4000;
	public static final int status_ALLIN_DONE = 0x8000;
	/**
	 * Number of lobby tables; the lobby position tables and _tablesInfo each have this many rows.
	 */
	public static final int MAX_TABLES = 10;
	int oldHandId = -1;

	/**
	 * Lobby row for one table, filled from the list string in doTeenPattiNew and read by paint and
	 * mouseClicked; the limit type decides the Fixed, Pot or NO Limit label.
	 */
	public class TableInfo{
		private int _tid;
		private int _maxPlayers = 0; 
		private double _ante ;
		private double _chaal;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		private int _limit = 0;//0:FixedLimit, 1: PotLimit, 2: NoLimit
		public TableInfo(){
			_tid = -1;
		}
		public int getTID(){
			return _tid;
		}
		public void setTID(int tid){
			this._tid = tid;
		}
		public int getMaxPlayers(){
			return _maxPlayers;
		}
		public void setMaxPlayers(int _maxPlayers){
			this._maxPlayers = _maxPlayers;
		}
		public double getAnte(){
			return _ante;
		}
		public void setAnte(double _ante){
			this._ante = _ante;
		}
		public double getChaal(){
			return _chaal;
		}
		public void setChaal(double _chaal){
			this._chaal = _chaal;
		}
		public int getCountCurrentPlayers(){
			return _countCurrentPlayers;
		}
		public void setCountCurrentPlayers(int _countCurrentPlayers){
			this._countCurrentPlayers = _countCurrentPlayers;
		}
		public String getDetailsCurrentPlayers(){
			return _detailsCurrentPlayers;
		}
		public void setDetailsCurrentPlayers(String _detailsCurrentPlayers){
			this._detailsCurrentPlayers = _detailsCurrentPlayers;
		}
		public int getLimitType(){
			return _limit;
		}
		public void setLimitType(int limit){
			this._limit = limit;
		}
	}
	
	/**
	 * One TableInfo per lobby table, created in the constructor. The k-th table in a list result
	 * goes into slot k, so a list can only name up to MAX_TABLES tables.
	 */
	public TableInfo [] _tablesInfo = null;

    /**
     * Builds an empty model; the four-argument constructor does the setup that paint and the click
     * handlers depend on.
     */
    public ClientTeenPattiNewModel() {
    }
    
    /**
     * Creates the model for the given casino model, room skin, owning controller and bottom panel.
     * @param pokerModel parent Model 
     * @param skin skin for getting properties related to coloring of View
     * @param owner owner of Model to make callbacks
     * @param bottomPanel bottom panel of the room
     */
    public ClientTeenPattiNewModel(CasinoModel pokerModel, TeenPattiNewRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
    	// Slot 0 of the player arrays is the local user: players[0] supplies the chip count and
    	// the name everywhere below.
    	super(pokerModel);
    	this.skin=skin;
		this.owner = owner;
    	this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        this.playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		// Empty seats take the gender from ServerProxy: 0 gives F, any other value from 0 up gives
		// M, and a negative value leaves a blank.
		char sex = ' ';
		ServerProxy.getInstance();
		if (ServerProxy._gender>=0)
			sex= (ServerProxy._gender == 0)?'F':'M' ;
		
		for(int i=0;i<playerModels.length;i++) {
	    	if(playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
			
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		player_name = players[0].getPlayerName();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		// Scale factors against the 1000 x 581 layout, e.g. a 1920 x 1080 screen gives 1.92 and
		// about 1.86.
		double w = scrnsize.width;
		double h= scrnsize.height;
		double maxWidth = (w/1000);//the layout is designed for a 1000 x 581 screen
		double maxHeight = (h/581);
				
		// History header; rows are appended in doTeenPattiNew and the row table is left open, so
		// GameHistory gets the string as it stands at each click.
		gameHistString = "<div align='right'><table border='1' width='32%'>"+
				   "<tr><td width='100%'>Game Name : Teen Patti</td></tr>" +
				   "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>" +
				   "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr>" +
				   "</table></div><p>&nbsp;</p>" +
				   "<table border='1' width='68%' height='38'><tr>" +
				   "<td width='8%' height='22'>NO.</td>" +
				   "<td width='25%' height='32'>Hand ID</td>" +
				   "<td width='30%' height='32'>Cards</td>" +
				   "<td width='10%' height='32'>Play</td>" +
				   "<td height='32'>Won</td>";	
		
		// isMaximized is still false here because setMaxAll runs further down, so the table rows
		// and the local card images are set up.
		if(!isMaximized){
			_tablesInfo = new TableInfo[MAX_TABLES];
			for(int i=0;i<MAX_TABLES;i++){
				_tablesInfo[i] = new TableInfo();
			}
			initTable();
			_cardsPlayer = new ImageIcon[3];		
			_cardsWinner = new ImageIcon[3];
			_cardsLoser = new ImageIcon[3];
			// Each local card starts as the --.png image scaled to 45 x 70 layout units.
			for(int i=0;i<3;i++){
				_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/--.png");
				_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(70*maxHeight),java.awt.Image.SCALE_SMOOTH));
			}
		}
		// Winner frames come from numbered files and are scaled to 70% of width and 80% of height
		// on top of the screen factors.
		if(winnerImg == null){//frames of the winner animation
			winnerImg = new ImageIcon[40];
			for(int i=0;i<winnerImg.length;i++){
				winnerImg[i] = Utils.getIcon("images/TeenPatti/Winner/000"+(i+1)+".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int)(winnerImg[i].getIconWidth()*maxWidth*0.7),(int)(winnerImg[i].getIconHeight()*maxHeight*0.8),null));
			}
		}	
		// Each screen box has its own chip strip folder, 0 to 5, whose frames are scaled to half
		// size on top of the screen factors.
		if(imgAnimation0 == null){
			imgAnimation0 = new ImageIcon[15];
			for(int i=0;i<imgAnimation0.length;i++){
				imgAnimation0[i] = Utils.getIcon("images/TeenPatti/Chips_animation/0/"+i+".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int)(imgAnimation0[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5),null));
			}
		}
		if(imgAnimation1 == null){
			imgAnimation1 = new ImageIcon[15];
			for(int i=0;i<imgAnimation1.length;i++){
				imgAnimation1[i] = Utils.getIcon("images/TeenPatti/Chips_animation/1/"+i+".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int)(imgAnimation1[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5),null));
			}
		}
		if(imgAnimation2 == null){
			imgAnimation2 = new ImageIcon[15];
			for(int i=0;i<imgAnimation2.length;i++){
				imgAnimation2[i] = Utils.getIcon("images/TeenPatti/Chips_animation/2/"+i+".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],(int)(imgAnimation2[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5),null));
			}
		}
		if(imgAnimation3 == null){
			imgAnimation3 = new ImageIcon[15];
			for(int i=0;i<imgAnimation3.length;i++){
				imgAnimation3[i] = Utils.getIcon("images/TeenPatti/Chips_animation/3/"+i+".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],(int)(imgAnimation3[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5),null));
			}
		}
		if(imgAnimation4 == null){
			imgAnimation4 = new ImageIcon[15];
			for(int i=0;i<imgAnimation4.length;i++){
				imgAnimation4[i] = Utils.getIcon("images/TeenPatti/Chips_animation/4/"+i+".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],(int)(imgAnimation4[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5),null));
			}
		}
		if(imgAnimation5 == null){
			imgAnimation5 = new ImageIcon[15];
			for(int i=0;i<imgAnimation5.length;i++){
				imgAnimation5[i] = Utils.getIcon("images/TeenPatti/Chips_animation/5/"+i+".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],(int)(imgAnimation5[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5),null));
			}
		}
		
		// Rows of the new array are replaced by the six strips, so imgAnimation[box] is the strip
		// of that box.
		imgAnimation = new ImageIcon[6][15];
		
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;
		// setting up maximized window things
		
		setMaxAll();
		// While the local player is active in a hand the leave-table button does nothing;
		// otherwise it asks the owner to exit.
		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if(isPlayerActive!=0)
					return;
				ClientTeenPattiNewModel.this.owner.tryExit();
			}
		});
		// Starts the lobby timer so that paint sends its first automatic list request 30 seconds
		// from now.
		_listEstTime = System.currentTimeMillis();
		updateOnlyOnceFlag = false;
		
		owner.repaint();
		owner.clientRoom.toFront();
    }

    /**
     * cleaing waiting list of controller for this player
     */
    public void clearWaitingList() {
	// Drops the bet, the response wait, the move timer, the winner display and the per-hand state,
	// then closes the open table so the lobby is drawn and makes the user an observer again.
	bottomPanel.currentBet = 0;
	this.flagResponseAwaited = false;	
	this._counterMoves = 0;
	_tempWinnerPos = -2;		
	_prevWinnerPos = -2;
	_showWinnerImg = false;
	_lastMoveSentTime = -1;
	initTable();
	this._tableOpen = false;
	this._isPlayer = false;
	isPlayerActive = 0;
}

    public void doCardAction(Action action) {

    }

    public void pushBackCards(){

    }

    /**
     * Teen Patti Room is only accepting when players number < capacity and nobody is waiting
     */
    public boolean isAcceptingTable() {
	// The room's waiter count is set by doAcceptingChange, so a target of 1 there lets this return
	// true while seats remain.
	return (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() &&
		owner.clientRoom.getWaiterCount() == 0);
    }

    /**
     * get all players of controller
     */
    public ClientPlayerController[] getClientPlayers() {
	return this.players;
}

    /**
     * setting view for controller of model
     */
    public void setView(ClientCasinoView view) {
	this.view = view;
}

	/**
	 * Area returned by getHandIdBounds.
	 */
	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
 
    /**
     * Scales the room components and all images to the current screen size.
     */ 
    private void setMaxAll(){
    	// Each image is replaced by a scaled copy of its current size, so the factors apply to
    	// whatever size it has when this runs. Move buttons get a fixed 50 x 30 layout size, the
    	// back button 75 x 30, and the timer image uses the width factor for both sides.
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
    	Dimension scrnsize = toolkit.getScreenSize();
    	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    	double w = scrnsize.width;
    	double h= scrnsize.height;
    	double maxWidth = (w/1000);//the layout is designed for a 1000 x 581 screen
    	double maxHeight = (h/581);
    	owner.clientRoom.resizeAllComponents(ClientRoom.screenSize,skin);
    	
    	//resizing/scaling images
    	tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight),null));
    	tableIcon.setImage(Scalr.resize(tableIcon,(int)(tableIcon.getIconWidth()*maxWidth),(int)(tableIcon.getIconHeight()*maxHeight),null));
    	playerIcon.setImage(Scalr.resize(playerIcon,(int)(playerIcon.getIconWidth()*maxWidth),(int)(playerIcon.getIconHeight()*maxHeight),null));
    	sittingIcon.setImage(Scalr.resize(sittingIcon,(int)(sittingIcon.getIconWidth()*maxWidth),(int)(sittingIcon.getIconHeight()*maxHeight),null));
    	busyIcon.setImage(Scalr.resize(busyIcon,(int)(busyIcon.getIconWidth()*maxWidth),(int)(busyIcon.getIconHeight()*maxHeight),null));
    	imgPot.setImage(Scalr.resize(imgPot,(int)((imgPot.getIconWidth()/2.2)*maxWidth),(int)((imgPot.getIconHeight()/2.3)*maxHeight),null));
    	playerbox.setImage(Scalr.resize(playerbox,(int)((playerbox.getIconWidth()*0.85)*maxWidth),(int)((playerbox.getIconHeight()*0.85)*maxHeight),null));
    	displayBox.setImage(Scalr.resize(displayBox,(int)(displayBox.getIconWidth()*maxWidth),(int)(displayBox.getIconHeight()*maxHeight),null));
    	otherBox.setImage(Scalr.resize(otherBox,(int)((otherBox.getIconWidth()*0.85)*maxWidth),(int)((otherBox.getIconHeight()*0.85)*maxHeight),null));
    	glowImg.setImage(Scalr.resize(glowImg,(int)((glowImg.getIconWidth()*0.85)*maxWidth),(int)((glowImg.getIconHeight()*maxHeight)*0.85),null));
    	imgNotification.setImage(Scalr.resize(imgNotification,(int)((imgNotification.getIconWidth())*maxWidth),(int)((imgNotification.getIconHeight()*0.7)*maxHeight),null));
    	imgShowTime.setImage(Scalr.resize(imgShowTime,(int)(25*maxWidth),(int)(25*maxHeight),null));
    	timerImg.setImage(Scalr.resize(timerImg,(int)(timerImg.getIconWidth()*maxWidth),(int)(timerImg.getIconHeight()*maxWidth),null));
    	incrDecr.setImage(Scalr.resize(incrDecr,(int)(incrDecr.getIconWidth()*maxWidth*0.6),(int)(incrDecr.getIconHeight()*maxHeight*0.5),null));
    	
    	int xsize  = 50;
    	int ysize = 30;
    
    	acceptMove.setImage(Scalr.resize(acceptMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	acceptMove_mo.setImage(Scalr.resize(acceptMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	anteMove.setImage(Scalr.resize(anteMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	anteMove_mo.setImage(Scalr.resize(anteMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	imgRules.setImage(Scalr.resize(imgRules,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	imgHist.setImage(Scalr.resize(imgHist,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	blindMove.setImage(Scalr.resize(blindMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	blindMove_mo.setImage(Scalr.resize(blindMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	chaalMove.setImage(Scalr.resize(chaalMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	chaalMove_mo.setImage(Scalr.resize(chaalMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	packMove.setImage(Scalr.resize(packMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	packMove_mo.setImage(Scalr.resize(packMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	rejectMove.setImage(Scalr.resize(rejectMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));	
    	rejectMove_mo.setImage(Scalr.resize(rejectMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));	
    	sideShowMove.setImage(Scalr.resize(sideShowMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	sideShowMove_mo.setImage(Scalr.resize(sideShowMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	seenMove.setImage(Scalr.resize(seenMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	seenMove_mo.setImage(Scalr.resize(seenMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	raiseMove.setImage(Scalr.resize(raiseMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	raiseMove_mo.setImage(Scalr.resize(raiseMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	showMove.setImage(Scalr.resize(showMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	showMove_mo.setImage(Scalr.resize(showMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	sitoutMove.setImage(Scalr.resize(sitoutMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	sitoutMove_mo.setImage(Scalr.resize(sitoutMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	joinMove.setImage(Scalr.resize(joinMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	joinMove_mo.setImage(Scalr.resize(joinMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	allinMove.setImage(Scalr.resize(allinMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	allinMove_mo.setImage(Scalr.resize(allinMove_mo,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
    	backMove.setImage(Scalr.resize(backMove,(int)(xsize*1.5*maxWidth),(int)(ysize*maxHeight),null));
    	backMove_mo.setImage(Scalr.resize(backMove_mo,(int)(xsize*1.5*maxWidth),(int)(ysize*maxHeight),null));
    	//Refresh Chips button in Max Mode
    	imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight),java.awt.Image.SCALE_SMOOTH));
    	isMaximized = true;
    }
    
    /**
     * Draws one frame and then asks the owner to repaint, so frames follow each other with a 10 ms
     * pause. Without an open table it draws the lobby; with one it draws the show result, the side
     * show result or the table itself, then the turn timer, the winner and chip animations and the
     * hover images. The fields it reads are written by doTeenPattiNew and the mouse handlers, and
     * paint itself advances counters and timers.
     */
    public void paint(JComponent comp, Graphics g) {
    	//Setting all UI in terms of % of MaxScreen widht
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
    	Dimension scrnsize = toolkit.getScreenSize();
    	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    	double w = scrnsize.width;
    	double h= scrnsize.height;
    	double maxWidth = (w/1000);//the layout is designed for a 1000 x 581 screen
    	double maxHeight = (h/581);
    	
    	// Lobby: each table icon with its limit and ante, then one seat icon per seat.
    	if(!_tableOpen){
    		for(int i=0;i<MAX_TABLES;i++){
    			tableIcon.paintIcon(comp,g,(int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight));
    			g.setColor(Color.white);
    			g.setFont((new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?18:14)));
    			String limit = "Fixed Limit";
    			if(_tablesInfo[i].getLimitType()==1)
    				limit = "Pot Limit";
    			else if(_tablesInfo[i].getLimitType()==2)
    				limit = "NO Limit";
    			g.drawString("Limit : "+limit,(int)((_tablesIconPos[i][0]+20)*maxWidth),(int)((_tablesIconPos[i][1]+20)*maxHeight));
    			g.drawString("Ante : "+_tablesInfo[i].getAnte(),(int)((_tablesIconPos[i][0]+20)*maxWidth),(int)((_tablesIconPos[i][1]+35)*maxHeight));
    			int count = _tablesInfo[i].getCountCurrentPlayers();    			
    			// Seat state per position: 0 free, 1 taken by someone else, 2 the local user's
    			// seat at this table.
    			int[]posDecide = new int[6];
    			for(int j=0;j<6;j++){
    				posDecide[j] = 0;
    			}
    			String []playerDetails = null;    			
    			if(count>0){
    				playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
    			}
    			// Lobby seat entries are name`status`pos separated by '|', and the third field
    			// selects the seat.
    			for (int j=0; j<count && playerDetails!=null; j++) {
    				String [] playerDets = playerDetails[j].split("\\`");
    				int pos = Integer.parseInt(playerDets[2]);
    				if(_tid==i && _pos == pos){
    					posDecide[pos] = 2;
    				}else{
    					posDecide[pos] = 1;
    				}
    			}
    			for(int k=0;k<6;k++){
    				if(posDecide[k] == 2){
    					sittingIcon.paintIcon(comp,g,(int)(_iconsPos[i][k][0]*maxWidth),(int)(_iconsPos[i][k][1]*maxHeight));
    				}else if(posDecide[k] == 1){
    					busyIcon.paintIcon(comp,g,(int)(_iconsPos[i][k][0]*maxWidth),(int)(_iconsPos[i][k][1]*maxHeight));
    				}else{
    					playerIcon.paintIcon(comp,g,(int)(_iconsPos[i][k][0]*maxWidth),(int)(_iconsPos[i][k][1]*maxHeight));
    				}
    			}
    		}
    		g.setColor(Color.white);
    		g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?14:12)));
    		// Side panel for the hovered table: the seat and name of each entry, 36 layout units
    		// apart.
    		if(selectedMouseHover!=-1){
    			g.drawString("TID : "+_tablesInfo[selectedMouseHover].getTID(),(int)(854*maxWidth),(int)(165*maxHeight));
    			int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();    			
    			String []playerDetails = null;
    			if(count>0){
    				playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
    			}
    			int y = 165;
    			String name = "";    			
    			for (int j=0; j<count; j++) {
    				String [] playerDets = playerDetails[j].split("\\`");
    				int pos = Integer.parseInt(playerDets[2]);
    				name = playerDets[0];    				
    				y += 36;
    				g.drawString(""+pos,(int)(833*maxWidth),(int)(y*maxHeight));
    				g.drawString(name,(int)(880*maxWidth),(int)(y*maxHeight));
    			}
    		}
    		// Every 30 seconds the lobby asks the server for a fresh list by sending a LIST
    		// request from inside paint.
    		if(System.currentTimeMillis()-_listEstTime>=(30*1000)){
    			_listEstTime = System.currentTimeMillis();    			
    			selectedVPOption = LIST;
    			doSelectedAction();
    		}
    	}else{
    		// Show result screen: it replaces the table until four seconds after displayTimeShow.
    		if(_showOngoing){
    			tableBG.paintIcon(comp,g,0,0);
    			isAnimation = false;
    			displayBox.paintIcon(comp,g,(int)(176*maxWidth),(int)(121*maxHeight));
    			// A loser of -1 means there are no hands to compare, so only the winner and the
    			// other player's last move are written.
    			if(_loserPos!=-1){//show dialog box
    				g.setColor(Color.white);
    				g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?18:14)));
    				g.drawString("Pos : "+_loserPos,(int)(320*maxWidth),(int)(170*maxHeight));
    				g.drawString("Name : "+_loserName,(int)(320*maxWidth),(int)(185*maxHeight));
    				g.drawString("Pos : "+_tempWinnerPos,(int)(535*maxWidth),(int)(170*maxHeight));
    				g.drawString("Name : "+_winnerName,(int)(535*maxWidth),(int)(185*maxHeight));
    				
    				for(int i=0;i<3;i++){
    					if(_cardsLoser!=null && _cardsLoser[i]!=null){
    						_cardsLoser[i].paintIcon(comp,g,(int)((312+(55*i))*maxWidth),(int)(210*maxHeight));
    					}
    					if(_cardsWinner!=null && _cardsWinner[i]!=null){
    						_cardsWinner[i].paintIcon(comp,g,(int)((535+(55*i))*maxWidth),(int)(210*maxHeight));
    					}
    				}
    				g.drawString("Winner is : "+_winnerName+" at pos : "+_tempWinnerPos,(int)(265*maxWidth),(int)(370*maxHeight));//winner of round
    				if(_pos==_tempWinnerPos){
    					g.drawString("You Win !!!!!",(int)(665*maxWidth),(int)(370*maxHeight));
    				}
    			}else{
    				g.setColor(Color.white);
    				g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?25:20)));
    				g.drawString("Winner :  "+_tempWinnerPos,(int)(330*maxWidth),(int)(210*maxHeight));
    				g.drawString(" only Active Player",(int)(330*maxWidth),(int)(260*maxHeight));
					g.drawString("Other player's last move : "+_lastMoveString,(int)(330*maxWidth),(int)(300*maxHeight));
    			}
    			// When four seconds have passed the screen closes and the winner animation is
    			// allowed to start.
    			if(displayTimeShow!=-1 && (System.currentTimeMillis()-displayTimeShow)>4000){
    				this._showOngoing = false;
    				displayTimeShow  = -1;
    				this._showWinnerImg = true;
    			}
    		}else if(_sideShowResult){//sideshow results
    			tableBG.paintIcon(comp,g,0,0);
    			isAnimation = false;
    			displayBox.paintIcon(comp,g,(int)(176*maxWidth),(int)(121*maxHeight));
    			g.setColor(Color.white);
    			g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?18:14)));    			
    			g.drawString("Pos : "+_loserPos,(int)(320*maxWidth),(int)(170*maxHeight));
    			g.drawString("Name : "+_loserName,(int)(320*maxWidth),(int)(185*maxHeight));
    			g.drawString("Pos : "+_tempWinnerPos,(int)(535*maxWidth),(int)(170*maxHeight));
    			g.drawString("Name : "+_winnerName,(int)(535*maxWidth),(int)(185*maxHeight));
    			if(_sideShowOngoing==1){
	    			for(int i=0;i<3;i++){
	    				if(_cardsLoser!=null && _cardsLoser[i]!=null){
	    					_cardsLoser[i].paintIcon(comp,g,(int)((312+(55*i))*maxWidth),(int)(210*maxHeight));
	    				}
	    				if(_cardsWinner!=null && _cardsWinner[i]!=null){
	    					_cardsWinner[i].paintIcon(comp,g,(int)((535+(55*i))*maxWidth),(int)(210*maxHeight));
	    				}
	    			}
    			}
    			g.drawString("Winner of the side show : "+_tempWinnerPos+" : "+_winnerName,(int)(265*maxWidth),(int)(370*maxHeight));    			
    			if((System.currentTimeMillis()-displayTimeShow)>4000 && displayTimeShow!=-1){
    				this._showOngoing = false;
    				_sideShowResult = false;
    				displayTimeShow = -1;
    				this._showWinnerImg = true;
    			}
    		}else{
    			// Table view; the back-to-lobby button is shown only to observers.
    			tableBG.paintIcon(comp,g,0,0);
    			if(!_isPlayer){backMove.paintIcon(comp,g,(int)(53*maxWidth),(int)(488*maxHeight));}/*back to lobby at maximised mod*/
    	    	g.setColor(Color.green);
    	    	g.setFont((new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?17:14)));
    	    	g.drawString("GID : "+_gid,(int)(20*maxWidth),(int)(10*maxHeight));
    	    	g.drawString("GRID : "+_grid,(int)(20*maxWidth),(int)(45*maxHeight));
    	    	g.drawString("TID : "+_tid,(int)(20*maxWidth),(int)(80*maxHeight));
    	    	g.setColor(Color.white);
    	    	// Observer: six boxes, the join button while fewer than six seats are filled, and
    	    	// each occupied seat.
    	    	if(!_isPlayer){
    	    		for(int i=0;i<6;i++){
    	    			otherBox.paintIcon(comp,g,(int)(_boxesPos[i][0]*maxWidth),(int)(_boxesPos[i][1]*maxHeight));
    	    		}
    	    		int count = _tablesInfo[_tid].getCountCurrentPlayers();
    	    		if(count<6){
    	    			joinMove.paintIcon(comp,g,(int)(605*maxWidth),(int)(473*maxHeight));
    	    		}
    	    		int oldPos = -1;
    	    		String []playerDetails = null;
    	    		String []playerDets = null;
    	    		int pos = -1; 
    	    		// Seat data comes from the lobby entries until a result has filled
    	    		// _playerDetails, then from those entries. Both use the local row of
    	    		// _arrPlayerPos, so nothing is drawn while _pos is -1.
    	    		if(_playerDetails==null && _pos!=-1){
    	    			if(count>0){
    	    				int []tempArrPos = new int[6];
    	    				playerDetails = _tablesInfo[_tid].getDetailsCurrentPlayers().split("\\|");
    	    				for (int j=0; j<count; j++) {
    	    					playerDets = playerDetails[j].split("\\`");
    	    					pos = Integer.parseInt(playerDets[2]);
    	    					oldPos = pos;
    	    					// Finds the screen box of the seat: with _pos 2 the row is
    	    					// 3,4,5,0,1,2, so seat 3 goes to box 0 and seat 2 to box 5. If the
    	    					// seat is not found, pos keeps the server seat.
    	    					tempArrPos = _arrPlayerPos[_pos];
    	    					for(int i=0;i<tempArrPos.length;i++){
    	    						if(tempArrPos[i]==oldPos){
    	    							pos = i;
    	    							break;
    	    						}
    	    					}
    	    					int status = Integer.parseInt(playerDets[1]);   					
    	    					g.setColor(Color.BLACK);    					
    	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?14:12)));
    	    					g.drawString(playerDets[0],(int)((_boxesPos[pos][0]+12)*maxWidth),(int)((_boxesPos[pos][1]+48)*maxHeight));
    	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?18:14)));
    	    					g.drawString("Pos : "+oldPos,(int)((_boxesPos[pos][0]+39)*maxWidth),(int)((_boxesPos[pos][1]+72)*maxHeight));  	    	
    	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?12:10)));
    	    					// One notice per box, in this order: the last move, then side show
    	    					// request, side show rejection, all-in, folded, and no ante paid,
    	    					// which is shown as SITOUT.
    	    					boolean flag = true;
    	    					if(oldPos==_lastMovePos && _lastMovePos!=-1){
    	    						flag = false;
    	    						imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));//righticon for notification
    	    						if(_lastMoveAmt!=-1){
    	    							if(_lastMoveAmt>0){
    	    								tempPos = pos;
    	    							}
    	    							// Rounds to two decimals in place: 12.346 becomes 1234.6,
    	    							// rounds to 1235 and is stored as 12.35.
    	    							double roundOff = Math.round(_lastMoveAmt * 100D);
										_lastMoveAmt =  roundOff/100D;
    	    							g.drawString(_lastMoveString+" Amt : "+_lastMoveAmt,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else{
    	    							g.drawString(_lastMoveString,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}
    	    					}    					
    	    					if(flag){
    	    						if(oldPos==_sideShowReqFrom){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("SS Req",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(oldPos==_sideShowRejFrom){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("SS REJ",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(isAllIn(status)){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("ALL-IN",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(isFolded(status)){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("FOLDED",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(!isAntePaid(status)){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("SITOUT",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}
    	    					}
    	    				}
    	    			}
    	    		}else if(_pos!=-1){
    	    			count = _playerCount;
    	    			playerDets = null;
    	    			int []tempArrPos = new int[6];
    	    			if(count>0 && _pos!=-1){
    	    				for (int j=0; j<count; j++) {
    	    					playerDets = _playerDetails[j].split("\\:");
    	    					pos = Integer.parseInt(playerDets[0]);
    	    					oldPos = pos;
    	    					tempArrPos = _arrPlayerPos[_pos];
    	    					for(int i=0;i<tempArrPos.length;i++){
    	    						if(tempArrPos[i]==oldPos){
    	    							pos = i;
    	    							break;
    	    						}
    	    					}
    	    					g.setColor(Color.BLACK);
    	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?12:10)));
    	    					double val = Double.parseDouble(playerDets[3]);
    	    					g.drawString("Amt:"+val,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+72)*maxHeight));
    	    					int status = Integer.parseInt(playerDets[2]);
    	    					g.drawString(playerDets[1],(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+48)*maxHeight));
    	    					g.drawString("Pos : "+oldPos,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+92)*maxHeight));
    	    					
    	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?14:12)));
    	    					boolean flag = true;
    	    					if(oldPos==_lastMovePos && _lastMovePos!=-1){
    	    						flag = false;
    	    						imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));//righticon for notification
    	    						if(_lastMoveAmt!=-1){
    	    							if(_lastMoveAmt>0){    	    								
    	    								tempPos = pos;
    	    							}
    	    							double roundOff = Math.round(_lastMoveAmt * 100D);
										_lastMoveAmt =  roundOff/100D;
    	    							g.drawString(_lastMoveString+" Amt : "+_lastMoveAmt,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else{
    	    							g.drawString(_lastMoveString,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}
    	    					}
    	    					if(flag){
    	    						if(oldPos==_sideShowReqFrom){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("SS Req",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(oldPos==_sideShowRejFrom){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("SS REJ",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(isAllIn(status)){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("ALL-IN",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(isFolded(status)){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("FOLDED",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}else if(!isAntePaid(status)){
    	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
    	    							g.drawString("SITOUT",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
    	    						}
    	    					}
    	    				}
    	    			}
    	    		}
    	    	}else{
    	    		for(int i=0;i<5;i++){
    	    			otherBox.paintIcon(comp,g,(int)(_boxesPos[i][0]*maxWidth),(int)(_boxesPos[i][1]*maxHeight));
    	    		}
    	    		playerbox.paintIcon(comp,g,(int)((_boxesPos[5][0]-20)*maxWidth),(int)(_boxesPos[5][1]*maxHeight));
    	    		int indexPlayer = -1;
    	    		
        	    	int count = _playerCount;
        	    	String []playerDets = null;
        	    	int pos = -1;
        	    	int oldPos = -1;
        	    	int []tempArrPos = new int[6];
        	    	if(count>0){
    					for(int j=0;j<count;j++){
    						playerDets = _playerDetails[j].split("\\:");
    						pos = Integer.parseInt(playerDets[0]);
    						oldPos = pos;
    						// The local entry is skipped here and drawn afterwards in box 5, using
    						// the index kept in indexPlayer.
    						if(pos == _pos){
    							indexPlayer = j;
    							continue;
    						}
    						tempArrPos = _arrPlayerPos[_pos];
    						for(int i=0;i<tempArrPos.length;i++){
    							if(tempArrPos[i]==oldPos){
    								pos = i;
    								break;
    							}
    						}
	    					g.setColor(Color.BLACK);
	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?15:12)));
	    					double amt = Double.parseDouble(playerDets[3]);
	    					g.drawString("Amt:"+amt,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+85)*maxHeight));	    	    					
	    					g.drawString(playerDets[1],(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+50)*maxHeight));
	    					g.drawString("Pos : "+oldPos,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+72)*maxHeight));  
	    					int status = Integer.parseInt(playerDets[2]);
	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?14:12)));
	    					boolean flag = true;
	    					if(oldPos==_lastMovePos && _lastMovePos!=-1){
	    						flag = false;
	    						imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));//righticon for notification
	    						if(_lastMoveAmt!=-1){
	    							if(_lastMoveAmt>0){//the chips animation starts from this box
	    								tempPos = pos;
	    							}
	    							double roundOff = Math.round(_lastMoveAmt * 100D);
									_lastMoveAmt =  roundOff/100D;
	    							g.drawString(_lastMoveString+" Amt : "+_lastMoveAmt,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
	    						}else{
	    							g.drawString(_lastMoveString,(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
	    						}
	    					}
	    					if(flag){
    	    					if(oldPos==_sideShowReqFrom){
	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
	    							g.drawString("SS Req",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
	    						}else if(oldPos==_sideShowRejFrom){
	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
	    							g.drawString("SS REJ",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
	    						}else if(isAllIn(status)){
	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
	    							g.drawString("ALL-IN",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
	    						}else if(isFolded(status)){
	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
	    							g.drawString("FOLDED",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
	    						}else if(!isAntePaid(status)){
	    							imgNotification.paintIcon(comp,g,(int)((_boxesPos[pos][0]+7)*maxWidth),(int)((_boxesPos[pos][1]+106)*maxHeight));
	    							g.drawString("SITOUT",(int)((_boxesPos[pos][0]+17)*maxWidth),(int)((_boxesPos[pos][1]+120)*maxHeight));
	    						}
	    					}
    					}
    				}
    	    		if(_playerDetails!=null && indexPlayer!=-1){/*local player details are drawn in box 5*/
    					playerDets = _playerDetails[indexPlayer].split("\\:");
    					g.setColor(Color.BLACK);
    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?15:12)));
    					double amt = Double.parseDouble(playerDets[3]);
    					g.drawString("Amt:"+amt,(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+70)*maxHeight));
    					// Takes the amount into players[0] once per result; the chaal check below
    					// compares against it.
    					if(updateOnlyOnceFlag){
    						players[0].setPlayerChips(amt);
    						updateOnlyOnceFlag = false;
    					}
    					g.drawString(players[0].getPlayerName(),(int)(_boxesPos[5][0]*maxWidth),(int)((_boxesPos[5][1]+22)*maxHeight));
    					g.drawString("Pos : "+_pos,(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+55)*maxHeight));  
    					int playerStatus = Integer.parseInt(playerDets[2]);
    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?14:12)));
    					// The local notice is only drawn while another seat is to move; on the
    					// local turn the move buttons take that place.
    					if(_pos!=_nextMovePos && _nextMovePos!=-1){/*to display the last move of the local player*/
        					if(_pos==_lastMovePos && _lastMovePos!=-1){
        						imgNotification.paintIcon(comp,g,(int)((_boxesPos[5][0]+125)*maxWidth),(int)((_boxesPos[5][1]+100)*maxHeight));
        						if(_lastMoveAmt!=-1){
        							if(_lastMoveAmt>0){
        								tempPos = 5;
        							}
        							double roundOff = Math.round(_lastMoveAmt * 100D);
									_lastMoveAmt =  roundOff/100D;
        							g.drawString(_lastMoveString+" of "+_lastMoveAmt,(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+114)*maxHeight));
        						}else{
        							g.drawString(_lastMoveString, (int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+114)*maxHeight));
        						}
        					}else if(_pos==_sideShowReqFrom){
    	    					imgNotification.paintIcon(comp,g,(int)((_boxesPos[5][0]+125)*maxWidth),(int)((_boxesPos[5][1]+100)*maxHeight));
    	    					g.drawString("Side-Show Req",(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+113)*maxHeight));
    	    				}else if(_pos==_sideShowRejFrom){
    	    					imgNotification.paintIcon(comp,g,(int)((_boxesPos[5][0]+125)*maxWidth),(int)((_boxesPos[5][1]+100)*maxHeight));
    	    					g.drawString("Side-Show REJ",(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+113)*maxHeight));
    	    				}else if(isAllIn(playerStatus)){
    	    					imgNotification.paintIcon(comp,g,(int)((_boxesPos[5][0]+125)*maxWidth),(int)((_boxesPos[5][1]+100)*maxHeight));
    	    					g.drawString("ALL-IN",(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+113)*maxHeight));
    	    				}else if(isFolded(playerStatus)){
    	    					imgNotification.paintIcon(comp,g,(int)((_boxesPos[5][0]+125)*maxWidth),(int)((_boxesPos[5][1]+100)*maxHeight));
    	    					g.drawString("FOLDED",(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+113)*maxHeight));
    	    				}else if(!isAntePaid(playerStatus)){
    	    					imgNotification.paintIcon(comp,g,(int)((_boxesPos[5][0]+125)*maxWidth),(int)((_boxesPos[5][1]+100)*maxHeight));
    	    					g.drawString("SITOUT",(int)((_boxesPos[5][0]+130)*maxWidth),(int)((_boxesPos[5][1]+113)*maxHeight));
    	    				}
    					}
    	    			// Local cards at x 234, 259 and 284 in layout units, so they overlap.
    	    			int []tempcardsPos = {234,259,284};
    	    			for(int i=0;i<3;i++){
    	    				_cardsPlayer[i].paintIcon(comp,g,(int)((tempcardsPos[i])*maxWidth),(int)(470*maxHeight));
    	    			}
	    	    		// Buttons for the local turn, hidden once a move was clicked. Ante, show,
	    	    		// side show and reject share one spot, so the allowed move set decides
	    	    		// which images appear there.
	    	    		if(_pos==_nextMovePos && !moveClicked){//the local player has to move: draw the move buttons
	    					g.drawString("Chaal : "+_nextMoveAmt,(int)(300*maxWidth),(int)(400*maxHeight));
	    					// A raise limit of -1 is written as NO LIMIT.
	    					if(_nextMoveRaiseAmt!=-1)
	    						g.drawString("Raise : "+_nextMoveRaiseAmt,(int)(440*maxWidth),(int)(400*maxHeight));
	    					else
	    						g.drawString("Raise : NO LIMIT",(int)(440*maxWidth),(int)(400*maxHeight));
	    					
	    	    			if(moveSeen(_nextMoves)){
	    	    				seenMove.paintIcon(comp,g,(int)(255*maxWidth),(int)(493*maxHeight));
	    	    			}
	    	    			if(moveShow(_nextMoves)){
	    	    				showMove.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
	    	    			}
	    	    			
    	    				if(moveSideShowReq(_nextMoves)){
    	    					sideShowMove.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
    	    				}
    	    				// Accept serves both a side show and a show answer.
    	    				if(moveSideShowAcc(_nextMoves) || moveShowAcc(_nextMoves)){
    	    					acceptMove.paintIcon(comp,g,(int)(570*maxWidth),(int)(499*maxHeight));
    	    				}
    	    				if(moveSideShowRej(_nextMoves)){
    	    					rejectMove.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
    	    				}
    	    				// The ante button is offered for 16 seconds from the time the ante was
    	    				// allowed.
    	    				if(anteWaitTime!=-1 && System.currentTimeMillis()-anteWaitTime<(16*1000)){
	    	    				if(moveAnte(_nextMoves)){
	    	    					anteMove.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
	    	    				}
    	    				}
    	    				if(moveFold(_nextMoves)){
    	    					packMove.paintIcon(comp,g,(int)(462*maxWidth),(int)(499*maxHeight));
    	    				}
	    					// Chaal and raise only appear when the local chips cover the chaal
	    					// amount; pack is drawn either way.
	    					if(players[0].getPlayerChips()>=_nextMoveAmt){
	    	    				if(moveChaal(_nextMoves)){
	    	    					chaalMove.paintIcon(comp,g,(int)(462*maxWidth),(int)(465*maxHeight));
	    	    				}
	    	    				if(moveRaise(_nextMoves)){
	    	    					raiseMove.paintIcon(comp,g,(int)(543*maxWidth),(int)(499*maxHeight));
	    	    					incrDecr.paintIcon(comp,g,(int)(512*maxWidth),(int)(465*maxHeight));
	    	    					g.setColor(Color.BLACK);
	    	    					g.setFont((new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?10:9)));    	    					    	    					
	    	    					double roundOff = Math.round(_raiseAmt * 100D);
									_raiseAmt =  roundOff/100D;
	    	    					g.drawString(_raiseAmt+"",(int)(552*maxWidth),(int)(477*maxHeight));
	    	    				}
		    	    		}    	    		
	    				}
    	    		}
    	    	}
				g.setFont((new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?24:20)));
				// With several pots the total is not written; the pot image still shows whenever
				// the pot is above 0.
				if(_potsCount==1){
					double roundOff = Math.round(_pot * 100D);
					_pot =  roundOff/100D;
					g.drawString("Total Pot : "+_pot,(int)(458*maxWidth),(int)(217*maxHeight));
				}
				if(_pot>0){
					imgPot.paintIcon(comp,g,(int)(448*maxWidth),(int)(237*maxHeight));
				}
    		}
	    	// Turn timer and glow for the seat to move, hidden during result screens and after the
	    	// local user has clicked a move.
	    	int x=_nextMovePos,pos=-1;
	    	if( _nextMovePos!=-1 && _pos>=0 && !_showOngoing && !_sideShowResult && !moveClicked){
	    		// Finds the screen box of the seat to move by searching the local player's row of
	    		// _arrPlayerPos for the server position. pos stays -1 when there is no match. An
	    		// observer without a seat (_pos -1 or -2) has no row, so nothing is drawn.
	    		int []tempArrPos = _arrPlayerPos[_pos];
				for(int i=0;i<tempArrPos.length;i++){
					if(tempArrPos[i]==x){
						pos = i;
					}
				}
				// Lowers the counter by one when more than a second has passed, and never below 0.
				if(System.currentTimeMillis()-_moveExpTime>1000){
					_moveExpTime = System.currentTimeMillis();
					if(_counterMoves>0)
						_counterMoves--;
				}
				g.setColor(Color.YELLOW);
				// Box 5 is laid out differently, so the clock sits at another offset on it than on
				// the other boxes.
				if(pos==5){
					imgShowTime.paintIcon(comp,g,(int)((_boxesPos[5][0]+82)*maxWidth),(int)((_boxesPos[5][1]+10)*maxHeight));
					if(this._counterMoves>=10)
    					g.drawString(this._counterMoves+"",(int)((_boxesPos[5][0]+85)*maxWidth),(int)((_boxesPos[5][1]+29)*maxHeight));
					else
						g.drawString(this._counterMoves+"",(int)((_boxesPos[5][0]+90)*maxWidth),(int)((_boxesPos[5][1]+28)*maxHeight));
				}else{
					imgShowTime.paintIcon(comp,g,(int)((_boxesPos[pos][0]+82)*maxWidth),(int)((_boxesPos[pos][1]+37)*maxHeight));
					if(this._counterMoves>=10)
						g.drawString(this._counterMoves+"",(int)((_boxesPos[pos][0]+85)*maxWidth),(int)((_boxesPos[pos][1]+55)*maxHeight));
					else
						g.drawString(this._counterMoves+"",(int)((_boxesPos[pos][0]+90)*maxWidth),(int)((_boxesPos[pos][1]+54)*maxHeight));
				}
				// The glow blinks only over another seat's box, never over the local one.
				if(pos!=5){
					if(counterBlinkGlow<30){
						glowImg.paintIcon(comp,g,(int)(_boxesPos[pos][0]*maxWidth),(int)((_boxesPos[pos][1])*maxHeight)+15);
					}						
					counterBlinkGlow++;
					if(counterBlinkGlow>40){
						counterBlinkGlow = 0;
					}	    				
    			}
			}
	    	amuseText.paintIcon(comp,g,(int)(850*maxWidth),(int)(12*maxHeight));/*AmusementLogo*/	    
	    	imgRules.paintIcon(comp,g,(int)(0*maxWidth),(int)(488*maxHeight));/*RulesIcon*/
	    	imgHist.paintIcon(comp,g,(int)(0*maxWidth),(int)(530*maxHeight));
	    	// Five minutes after the last request this client sent, while a table is open, paint
	    	// pauses a second and ends the process.
	    	if(_lastMoveSentTime!=-1 && System.currentTimeMillis()-_lastMoveSentTime>=(5*60*1000)){
	    		_lastMoveSentTime = -1;
	    		try{
		    		Thread.currentThread().sleep(1000);
		    	}catch(Exception e){
		    		
		    	}	
	    		System.exit(0);
	    	}
    	}
    	// Winner animation over the winner's box: each of the 40 frames is held for six paints, so
    	// it runs about 240 paints, and then the per-hand state is reset.
    	if(_prevWinnerPos>=0 && _showWinnerImg){
    		winnerImg[winnerImgIndex].paintIcon(comp,g,(int)(_boxesPos[_prevWinnerPos][0]*0.9*maxWidth),(int)((_boxesPos[_prevWinnerPos][1])*maxHeight));
    		counterImgIndex++;
    		if(counterImgIndex>5){//using this vari to control the speed for showing the winnerImage
    			winnerImgIndex++;
    			if(winnerImgIndex>=40){
    				winnerImgIndex = 0;
    				_prevWinnerPos = -2;
    				_showWinnerImg = false;
    				initTable();
    			}
    			counterImgIndex = 0;
    		}
    	}
    	
    	if(isAnimation && tempPos>=0){
    		// tempPos is the screen box (0..5) of the player who last put chips in, set in the box
    		// drawing above. It picks both the animation strip and where it is drawn. It stays -1
    		// until a box has set it, as for an observer without a seat, and nothing is drawn.
    		imgAnimation[tempPos][animationImgIndex].paintIcon(comp,g,(int)(_animationPos[tempPos][0]*maxWidth),(int)((_animationPos[tempPos][1])*maxHeight));
    		counterAnimationImgIndex++;
    		if(counterAnimationImgIndex>5){
    			animationImgIndex++;
    			if(animationImgIndex>=15){
    				animationImgIndex = 0;
    				isAnimation = false;
    			}
    			counterAnimationImgIndex = 0;
    		}	    		
    	}
    	// Hover images over the buttons, chosen by mouseMoved.
    	if(mouseoverVPOption == JOIN){
			joinMove_mo.paintIcon(comp,g,(int)(605*maxWidth),(int)(473*maxHeight));
		}		
    	if(mouseoverVPOption == BACK && !_isPlayer){
			backMove_mo.paintIcon(comp,g,(int)(53*maxWidth),(int)(488*maxHeight));
		}
		if(mouseoverVPOption == ANTE){
			anteMove_mo.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
		}
		if(mouseoverVPOption == SITOUT){
			sitoutMove_mo.paintIcon(comp,g,(int)(550*maxWidth),(int)(522*maxHeight));
		}
		if(mouseoverVPOption == SEEN){
			seenMove_mo.paintIcon(comp,g,(int)(255*maxWidth),(int)(493*maxHeight));
		}
    	if(mouseoverVPOption == SIDESHOW){
   			sideShowMove_mo.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
   		}
    	if(mouseoverVPOption == ACCEPT){
   			acceptMove_mo.paintIcon(comp,g,(int)(570*maxWidth),(int)(499*maxHeight));
   		}
    	if(mouseoverVPOption == REJECT){
   			rejectMove_mo.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
   		}
    	if(mouseoverVPOption == SHOW){
   			showMove_mo.paintIcon(comp,g,(int)(630*maxWidth),(int)(499*maxHeight));
   		}
    	if(mouseoverVPOption == CHAAL){
   			chaalMove_mo.paintIcon(comp,g,(int)(462*maxWidth),(int)(465*maxHeight));
   		}
    	if(mouseoverVPOption == PACK){
   			packMove_mo.paintIcon(comp,g,(int)(462*maxWidth),(int)(499*maxHeight));
   		}
    	if(mouseoverVPOption == RAISE){
   			raiseMove_mo.paintIcon(comp,g,(int)(543*maxWidth),(int)(499*maxHeight));
   		}
    	// Refresh-chips button while a new chip value waits to be applied.
    	if(flagChipsUpdate){
			imgRefChips.paintIcon(comp,g,(int)(10*maxWidth),(int)(485*maxHeight));
		}
		// Short pause before the next repaint, which sets the frame pace.
		try{
    		Thread.currentThread().sleep(10);
    	}catch(InterruptedException e){
    		e.printStackTrace();
    	}	
    	owner.repaint();
    	
    }
 
    /**
     * Checks whether the active bit is set in the status.
     */
    public boolean isActive(int status) {
		// Every flag is a positive single bit below the sign bit, so a result above 0 means the
		// bit is set.
		if( (status & status_ACTIVE) > 0 )
			return true;
		return false;
	}
    
    /**
     * Checks whether the playing blind bit is set in the status.
     */
    public boolean isPlayingBlind(int status) {
		if( (status & status_PLAYING_BLIND) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether the removed bit is set in the status.
	 */
    public boolean isRemoved(int status) {
		if( (status & status_REMOVED) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether the winner bit is set in the status.
	 */
	public boolean isWinner(int status) {
		if( (status & status_WINNER) > 0 )
			return true;
		return false;
	}

	/**
	 * Checks whether the ante paid bit is set in the status.
	 */
	public boolean isAntePaid(int status) {
		if( (status & status_ANTE_PAID) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether the sitting out bit is set in the status.
	 */
	public boolean isSittingOut(int status) {
		if( (status & status_SITTINGOUT) > 0 )
			return true;
		return false;
	}

	/**
	 * Checks whether the left bit is set in the status.
	 */
	public boolean isLeft(int status) {
		if( (status & status_LEFT) > 0 )
			return true;
		return false;
	}

	/**
	 * Checks whether the folded bit is set in the status.
	 */
	public boolean isFolded(int status) {
		if( (status & status_FOLDED) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether the all-in bit is set in the status.
	 */
	public boolean isAllIn(int status) {
		if( (status & status_ALLIN) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether seeing the cards is among the allowed moves.
	 */
	public boolean moveSeen(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_SEEN) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether paying the ante is among the allowed moves.
	 */
	public boolean moveAnte(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_ANTE) > 0 )
			return true;
		return false;
	}

	/**
	 * Checks whether sitting out is among the allowed moves.
	 */
	public boolean moveSitOut(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_SITTINGOUT) > 0 )
			return true;
		return false;
	}

	/**
	 * Checks whether chaal is among the allowed moves.
	 */
	public boolean moveChaal(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_CHAAL) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether folding is among the allowed moves.
	 */
	public boolean moveFold(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_FOLD) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether raising is among the allowed moves.
	 */
	public boolean moveRaise(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_RAISE) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether a side show request is among the allowed moves.
	 */
	public boolean moveSideShowReq(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_SIDESHOWREQ) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether accepting a side show is among the allowed moves.
	 */
	public boolean moveSideShowAcc(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_SIDESHOWACC) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether rejecting a side show is among the allowed moves.
	 */
	public boolean moveSideShowRej(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_SIDESHOWREJ) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether a show request is among the allowed moves.
	 */
	public boolean moveShow(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_SHOWREQ) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether accepting a show is among the allowed moves.
	 */
	public boolean moveShowAcc(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_SHOWACC) > 0 )
			return true;
		return false;
	}
	
	/**
	 * Checks whether going all-in is among the allowed moves.
	 */
	public boolean moveAllIn(int nextMoves) {
		if( (nextMoves & move_TEENPATTI_ALLIN) > 0 )
			return true;
		return false;
	}
	
	
    /**
     * Hit-tests the pointer, stores which table or button it is over and repaints. Lobby tables
     * use a 171 x 160 area here, while clicks use 141 x 100. On an open table observers get back
     * and join; a seated user gets the move buttons only on the local turn, before any click and
     * outside result screens.
     */
    public void mouseMoved(int i, int j) {
    	mouseoverVPOption = -1;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
    	Dimension scrnsize = toolkit.getScreenSize();
    	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    	double w = scrnsize.width;
    	double h= scrnsize.height;
    	double maxWidth = (w/1000);//the layout is designed for a 1000 x 581 screen
    	double maxHeight = (h/581);
		owner.setCursor(null);
	    Rectangle r = null;
	    selectedMouseHover = -1;	    
	    if(!_tableOpen){
    		for(int k=0;k<MAX_TABLES;k++){
    			r = new Rectangle((int)(_tablesIconPos[k][0]*maxWidth),(int)(_tablesIconPos[k][1]*maxHeight),(int)(171*maxHeight),(int)(160*maxHeight));
    			if(r.getBounds().contains(i,j)){
    				selectedMouseHover = k;
    				break;
    			}
    		}
    	}else{
    		if(!_isPlayer){
    			r = new Rectangle((int)(54*maxWidth),(int)(488*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));//backToLObby
    			if(r.getBounds().contains(i,j)){
    				mouseoverVPOption = BACK;
    			}
    			r = new Rectangle((int)(605*maxWidth),(int)(473*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
			    if(r.getBounds().contains(i,j)){
			    	mouseoverVPOption = JOIN;
			    }
    		}else if(_pos==_nextMovePos && !moveClicked && displayTimeShow==-1){
    			r = new Rectangle((int)(255*maxWidth),(int)(493*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));//Seen
	    		if(r.getBounds().contains(i,j)){
	    			if(moveSeen(_nextMoves)){
				    	mouseoverVPOption = SEEN;
				    }
	    		}
	    		// This spot serves ante, show and side show; when several bits are set the last
	    		// matching test wins, so side show comes before show and show before ante.
	    		r = new Rectangle((int)(630*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));//Ante, Show or Side show
	    		if(r.getBounds().contains(i,j)){
				    if(moveAnte(_nextMoves)){
				    	mouseoverVPOption = ANTE;
				    }
				    if(moveShow(_nextMoves)){
				    	mouseoverVPOption = SHOW;
				    }
				    if(moveSideShowReq(_nextMoves)){
				    	mouseoverVPOption = SIDESHOW;
				    }
			    }
	    		r = new Rectangle((int)(570*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));//Accept
	    		if(r.getBounds().contains(i,j)){
				    if(moveSideShowAcc(_nextMoves) || moveShowAcc(_nextMoves)){
				    	mouseoverVPOption = ACCEPT;
				    }
			    }
	    		r = new Rectangle((int)(630*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));//Reject
	    		if(r.getBounds().contains(i,j)){
				    if(moveSideShowRej(_nextMoves)){
				    	mouseoverVPOption = REJECT;
				    }
			    }
	    		r = new Rectangle((int)(462*maxWidth),(int)(465*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));//Chaal
	    		if(r.getBounds().contains(i,j) && moveChaal(_nextMoves)){
				    mouseoverVPOption = CHAAL;
			    }	    		
	    		r = new Rectangle((int)(462*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));//Pack
	    		if(r.getBounds().contains(i,j) && moveFold(_nextMoves)){
	    			mouseoverVPOption = PACK;
	    		}
	    		r = new Rectangle((int)(543*maxWidth),(int)(485*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));//Raise
	    		if(r.getBounds().contains(i,j) && moveRaise(_nextMoves)){
	    			mouseoverVPOption = RAISE;
	    		}
	    	}
	    }
	    owner.repaint();
	}

    /**
     * Only checks for a popup trigger; nothing else happens on press.
     */
    public void mousePressed(MouseEvent e) {
	boolean isPopUp = false;
	if(e.isPopupTrigger()) {
	    isPopUp = true;
	}        
    }

    /**
     * Process left mouse click: selects a table, a move or one of the table buttons.
     */ 
    public void mouseClicked(int i, int j) {    	
    	// Maps a click to a request and then calls doSelectedAction. The whole selection is
    	// skipped while a chip refresh is pending or a move was already clicked, but the
    	// refresh-chips button is still tested after it.
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
    	Dimension scrnsize = toolkit.getScreenSize();
    	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    	double w = scrnsize.width;
    	double h= scrnsize.height;
    	double maxWidth = (w/1000);//the layout is designed for a 1000 x 581 screen
    	double maxHeight = (h/581);
    	System.out.println("x : "+(i/maxWidth)+", y : "+(j/maxHeight));
		Rectangle r = null;
		System.out.println("_isplayer : "+_isPlayer+" , table valid : "+_tableOpen+" , selmove: "+_selectedMove);
		if(!flagChipsUpdate && !moveClicked){
    	selectedVPOption = -1;
    	_selectedMove = -1;
    	mouseoverVPOption = -1;
    	// Clicking a table opens it as an observer and sends a sit-in request with move 0.
    	// Reopening the same table keeps the known seat; any other table resets it to -1.
    	if(!_tableOpen){
    		for(int k=0;k<MAX_TABLES;k++){
    			r = new Rectangle((int)(_tablesIconPos[k][0]*maxWidth),(int)(_tablesIconPos[k][1]*maxHeight),(int)(141*maxHeight),(int)(100*maxHeight));
    			if(r.getBounds().contains(i,j)){
    				_selectedMove = 0;
   			    	_betAmt = 0;
    				if(k!=_tid){
    					_tid = k;
    					_pos = -1;
    				}
    				_isPlayer = false;
    				selectedVPOption = SITIN;		    				
    				_tableOpen = true;
    				break;
    			}
    		}
    	}else{
    		// Back to lobby for observers: closes the table and sends a list request.
    		if(!_isPlayer){
    			r = new Rectangle((int)(54*maxWidth),(int)(488*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));//backToLObby
    			if(r.getBounds().contains(i,j)){
    				_tableOpen = false;
    				selectedVPOption = LIST;
    				_listEstTime = System.currentTimeMillis();
    	    		owner.tryPlayEffect(SoundManager.BACKLOBBY);
    	    		_showWinnerImg = false;
    			}
    		}
    		// Rules and history open dialogs; the rules click returns at once, so nothing is sent.
    		r = new Rectangle((int)(0*maxWidth),(int)(488*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));//rulesIcon
			if(r.getBounds().contains(i,j)){
				new GameRules(owner.clientRoom.lobbyFrame, strRules);
				return;
			}
			r = new Rectangle((int)(0*maxWidth),(int)(530*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));//History
			if(r.getBounds().contains(i,j)){
				if(gm!=null)
					gm.dispose();
				gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistString);
			}	    			
    		System.out.println("!!!!!!!!! _isPlayer:"+_isPlayer);
    		// Join needs at least the table's ante in chips. It resets the table and stores JOIN,
    		// which doSelectedAction sends through the SITIN_PLAYER case.
    		if(!_isPlayer){
    			r = new Rectangle((int)(605*maxWidth),(int)(473*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
			    if(r.getBounds().contains(i,j)){
			    	if(players[0].getPlayerChips()>=_tablesInfo[_tid].getAnte()){
			    		_selectedMove = move_TEENPATTI_JOINED;
			 			_betAmt = 0;
			    		selectedVPOption = JOIN;					    		
			    		initTable();
			    		owner.tryPlayEffect(SoundManager.JOIN);
			    	}else{
			    		JOptionPane.showMessageDialog(owner, "Don't have enough chips!!!!");
			    	}
			    }
    		}else if(_pos==_nextMovePos){
	    		r = new Rectangle((int)(255*maxWidth),(int)(493*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	    		if(r.getBounds().contains(i,j)){
				    if(moveSeen(_nextMoves)){
				    	_selectedMove = move_TEENPATTI_SEEN;
				    	_betAmt = 0;
				    	owner.tryPlayEffect(SoundManager.SEE);
				    }
			    }
	    		// Several tests share this spot and later ones overwrite an earlier choice. A show
	    		// costs twice the chaal for a seen player and one chaal for a blind one: with a
	    		// chaal of 10 that is 20 or 10.
	    		r = new Rectangle((int)(630*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	    		if(r.getBounds().contains(i,j)){
				    if(moveAnte(_nextMoves)){
				    	_selectedMove = move_TEENPATTI_ANTE;
				    	_betAmt = _nextMoveAmt;
				    	owner.tryPlayEffect(SoundManager.ANTE);
				    }
				    if(moveShow(_nextMoves)){
				    	_selectedMove = move_TEENPATTI_SHOWREQ;
				    	if(isPlayingBlind!=1)
				    		_betAmt = 2*_nextMoveAmt;
				    	else
			    			_betAmt = _nextMoveAmt;
				    	owner.tryPlayEffect(SoundManager.SHOWREQ);
				    }
				    // A side show request costs one chaal.
				    if(moveSideShowReq(_nextMoves)){
				    	_selectedMove = move_TEENPATTI_SIDESHOWREQ;
				    	_betAmt = _nextMoveAmt;
				    }
				    
				    // Accepting a show is handled on this spot, with no amount, as well as being
				    // drawn on the accept spot.
				    if(moveShowAcc(_nextMoves)){
				    	_selectedMove = move_TEENPATTI_SHOWACC;
				    	_betAmt = 0;
				    	owner.tryPlayEffect(SoundManager.SHOWACC);
				    }
			    }
	    		r = new Rectangle((int)(570*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	    		if(r.getBounds().contains(i,j)){//accept
				    if(moveSideShowAcc(_nextMoves)){
				    	_selectedMove = move_TEENPATTI_SIDESHOWACC;
				    	_betAmt = 0;
				    }
			    }
	    		r = new Rectangle((int)(630*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	    		if(r.getBounds().contains(i,j)){//reject
				    if(moveSideShowRej(_nextMoves)){
				    	_selectedMove = move_TEENPATTI_SIDESHOWREJ;
				    	_betAmt = 0;
				    	owner.tryPlayEffect(SoundManager.SIDESHOWREJ);
				    }
			    }
	    		r = new Rectangle((int)(462*maxWidth),(int)(465*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	    		if(r.getBounds().contains(i,j)){
				    if(moveChaal(_nextMoves)){
				    	SoundManager.loopTest();
				    	_selectedMove = move_TEENPATTI_CHAAL;
				    	_betAmt = _nextMoveAmt;
				    }
			    }
	    		r = new Rectangle((int)(462*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	    		if(r.getBounds().contains(i,j)){
				    if(moveFold(_nextMoves)){
				    	SoundManager.loopTest();
				    	_selectedMove = move_TEENPATTI_FOLD;
				    	_betAmt = 0;					    	
				    }
			    }
	    		// Raise needs a positive raise amount; the bet is chaal plus raise, e.g. 10 + 20 =
	    		// 30.
	    		r = new Rectangle((int)(543*maxWidth),(int)(499*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	    		if(r.getBounds().contains(i,j) && _raiseAmt>0){
				    if(moveRaise(_nextMoves)){
				    	SoundManager.loopTest();
				    	_selectedMove = move_TEENPATTI_RAISE;
				    	_betAmt = _nextMoveAmt + _raiseAmt;
				    	owner.tryPlayEffect(SoundManager.RAISE);
				    }
			    }
	    		
	    		// Halves the raise and returns without sending. Values below 1 drop to 0: 3
	    		// becomes 1.5, then 0.75, which is set to 0.
	    		r = new Rectangle((int)(522*maxWidth),(int)(472*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));//halve the raise
	    		if(r.getBounds().contains(i,j)){
				    if(moveRaise(_nextMoves)){
				    	if(_raiseAmt>=1){
							_raiseAmt /= 2;
							double roundOff = Math.round(_raiseAmt * 100D);
							_raiseAmt =  roundOff/100D;
							if(_raiseAmt<1){
								_raiseAmt = 0;
							}
						}else
				    		 _raiseAmt = 0;
					}
				    return;				    
			    }
	    		// Doubles the raise, starting from one chaal when it is 0, and caps it at the
	    		// chips left after the chaal: with 100 chips and a chaal of 10, a raise of 128
	    		// becomes 90. Returns without sending.
	    		r = new Rectangle((int)(582*maxWidth),(int)(472*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));//double the raise
	    		if(r.getBounds().contains(i,j)){
				    if(moveRaise(_nextMoves)){
						if(_raiseAmt>0){
							_raiseAmt *= 2;
						}else{				    		 
				    		 _raiseAmt = _nextMoveAmt;
				    	}
						if(_raiseAmt+_nextMoveAmt>=players[0].getPlayerChips()){
							_raiseAmt = players[0].getPlayerChips() - _nextMoveAmt;
							JOptionPane.showOptionDialog(owner,"Not enough to double, so putting in all chips ","Critical",JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE, null, new Object[]{}, null);
						}
					}
				    return;				    
			    }
	    		
	    		// A chosen move is sent as PLAY.
	    		if(_selectedMove!=-1){
				    selectedVPOption = PLAY;
				}
	    	}    		
    	}
    	// Any chosen move, including the 0 of a table click and a join, blocks further clicks
    	// until a result arrives. With nothing chosen selectedVPOption is -1 and doSelectedAction
    	// sends nothing, except the LIST set by the back button.
    	if(_selectedMove!=-1)
    		moveClicked = true;
    	doSelectedAction();
    	}
    	// The refresh-chips button applies the pushed value minus the bet still on the bottom
    	// panel.
    	if(isMaximized){
    		r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
    	}else{
    		r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
    	}
    	if(r.getBounds().contains(i,j) && flagChipsUpdate){
			flagChipsUpdate = false;
			tot_amt_in_game = (newValueChips - bottomPanel.currentBet);
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;			
		}
    	owner.repaint();
	}

    /**
     * Builds the request for selectedVPOption and sends it through the bottom panel with its guid.
     * Sit-ins, joins, plays and list requests each use their own action id; NG clears the local
     * cards and bet without sending anything.
     */
    public void doSelectedAction() {
    	TeenPattiNewPlayAction ba = null;    
		switch (selectedVPOption) {
		case SITIN:
		case SITIN_PLAYER:{
			// Sit-ins and joins send the local chip count as the amount.
			ba = new TeenPattiNewPlayAction(181,_tid,_pos,_selectedMove,players[0].getPlayerChips());
			break;
		}
		case PLAY:
		{
			// A bet larger than the whole stack is not sent. It is turned into a fold with
			// amount 0 instead.
			if(_betAmt>players[0].getPlayerChips()){
				_betAmt = 0;
				_selectedMove = move_TEENPATTI_FOLD;				
			}
			// The bet is deducted from the local chips before any answer and added to the hand
			// total.
			ba = new TeenPattiNewPlayAction(182,_tid,_pos,_selectedMove,_betAmt);
			players[0].setPlayerChips(players[0].getPlayerChips()-_betAmt);
			totBetAmt += _betAmt;
			break;
		}
		
		case LIST:
		{
			// A list request carries move -1 and amount 0.
			ba = new TeenPattiNewPlayAction(183,_tid,_pos,-1,0d);
			break;
		}
		
		case NG:
		{
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		}	
			
		default:break;
		}
    	if (ba != null) {
	    	// Each send starts a new MonitorThread, which retires the older ones. It stops polling
	    	// once a result clears flagResponseAwaited.
	    	flagResponseAwaited = true;
	    	new Thread(new MonitorThread()).start();
	    	ba.setGuid(bottomPanel.guid);
	    	bottomPanel.tableProxySendToServer(ba);
	    	_cat.info("Send to server " + ba + "localPlayerNo:" + 0);	    	
	    	_lastMoveSentTime = System.currentTimeMillis();
	    }
    }

    /**
     * The following class is to handle server down while waiting for server response
     */
    private class MonitorThread implements Runnable {
		/**
		 * Times one send: it checks once a second and, if no answer has cleared
		 * flagResponseAwaited within 35 seconds and no newer send took over, shows a disconnect
		 * message, waits a second after it is closed and ends the process.
		 */
		private final int seq = ++monitorSeq;
		public void run() {
			long msgSentTime = System.currentTimeMillis();
	    	long currTime;
	    	while(flagResponseAwaited && seq == monitorSeq) {
				try {
					Thread.currentThread().sleep(1*1000);//every second counter is checked
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if(seq == monitorSeq && currTime-msgSentTime > (35 * 1000)) {//if no reply even after 35sec. displays server down msg
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					try{
			    		Thread.currentThread().sleep(1000);
			    	}catch(Exception e){
			    		
			    	}
					System.exit(0);
					return;
				}
			}
		}
    }

	protected void procedPopUp(int playerNo, ClientRoom lc, ClientPlayerController activePlayer, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom lc, MouseEvent e) {
	}
	
	public void updateNullPlayerSex(char clientSex) {
	}

	public boolean isPlayerNo(int no) {
	    // True when the position is the owner's player number.
	    if(no == owner.getPlayerNo()) {
                return true;
	    }
	    return false;
	}

	public double getPlayerMoneyAtTable() {
	// Returns -1 when the owner has no seat, otherwise that seat's amount at the table.
	int n = owner.getPlayerNo();
	if(n < 0) {
	    return -1;
	}
	return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	
	}

	public void moveAllBetsToCenterNow() {
	    // Sets the amount at the table of every seat to 0.
	    int sum = 0;
	    for (int i = 0; i < players.length; i++) {
		sum += players[i].getAmountAtTable();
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

	/**
	 * Last bet action recorded by setLastSendBetAction and read by doDecisionTimeout.
	 */
	private BettingAction lastSendedBetAction = null;

	/**
	 * Target of the last LastMoveAction received in doBetting.
	 */
	static int playerPos;
	
	public void setLastSendBetAction(BettingAction ba) {
	    lastSendedBetAction = ba;
	}

	/**
	 * Returns the text of the given move and remembers the sound to play for it.
	 */
	private String getMovesString(int moves){
    	// Matches the last move by equality, so 0, ALLIN or a value with several bits returns an
    	// empty string and leaves the sound id as it was. Each match stores its sound id for
    	// doTeenPattiNew to play.
    	String movesStr = "";
    	if(moves==move_TEENPATTI_ANTE){
    		movesStr = "ANTE";
    		_lastMovesSoundId = 135;
    	}else if(moves==move_TEENPATTI_FOLD){
    		movesStr = "FOLD";
    		_lastMovesSoundId = 138;
    	}else if(moves==move_TEENPATTI_RAISE){
    		movesStr = "RAISE";
    		_lastMovesSoundId = 136;
    	}else if(moves==move_TEENPATTI_SEEN){
    		movesStr = "SEEN";
    		_lastMovesSoundId = 132;
    	}else if(moves==move_TEENPATTI_CHAAL){
    		movesStr = "CHAAL";
    		_lastMovesSoundId = 137;
    	}else if(moves==move_TEENPATTI_SIDESHOWREQ){
    		movesStr = "SS REQ";    
    		_lastMovesSoundId = 139;
    	}else if(moves==move_TEENPATTI_SIDESHOWACC){
    		movesStr = "SS ACC";
    		_lastMovesSoundId = 140;
    	}else if(moves==move_TEENPATTI_SIDESHOWREJ){
    		movesStr = "SS REJ";
    		_lastMovesSoundId = 141;
    	}else if(moves==move_TEENPATTI_SHOWREQ){
    		movesStr = "SHOW REQ";
    		_lastMovesSoundId = 142;
    	}else if(moves==move_TEENPATTI_SHOWACC){
    		movesStr = "SHOW ACC";
    		_lastMovesSoundId = 143;
    	}else if(moves==move_TEENPATTI_SITTINGOUT){
    		movesStr = "SIT OUT";
    		_lastMovesSoundId = 134;
    	}else if(moves==move_TEENPATTI_LEFT){
    		movesStr = "LEFT";
    		_lastMovesSoundId = 130;
    	}else if(moves==move_TEENPATTI_JOINED){
    		movesStr = "JOINED";
    		_lastMovesSoundId = 124;
    	}
    	return movesStr;
    }
	
	/**
	 * Applies a result sent by the server to the table state.
	 */
    public void doTeenPattiNew(Action action) {
		// Applies one server result. A null result only offers a chip refresh. Otherwise it ends
		// the wait, then either fills the lobby list and returns, or updates the open table: ids,
		// pot or pots, last and next move, cards, show and side show results, winner, seat
		// entries, sounds and a history row, in that order.
		if(action instanceof TeenPattiNewResultAction){
			TeenPattiNewResultAction tra = (TeenPattiNewResultAction)action;
			
			// Returns before clearing moveClicked and flagResponseAwaited, so the client keeps
			// waiting for the answer to its request.
			if(tra.isResultNull()){    			
				this.flagChipsUpdate = true;
				this.newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}
			moveClicked = false;
			this.flagResponseAwaited = false;
			updateOnlyOnceFlag = true;
			_tempWinnerPos = -1;//reset Temperary Winner Image Pos
			// Lobby list: tables separated by ':', fields by a single quote: tid, max players,
			// limit type, ante, chaal, player count and, when present, the seat entries.
			if(tra.getGameDetails()!=null){
				String []strTables = tra.getGameDetails().split("\\:");
				System.out.println("strTables.length:"+strTables.length);
				for(int k=0;k<strTables.length;k++){
					String []detTable = strTables[k].split("\\'");
					_tablesInfo[k].setTID(Integer.parseInt(detTable[0]));
					_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[1]));
					_tablesInfo[k].setLimitType(Integer.parseInt(detTable[2]));
					_tablesInfo[k].setAnte(Double.parseDouble(detTable[3]));
					_tablesInfo[k].setChaal(Double.parseDouble(detTable[4]));
					_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[5]));
					if(_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length>6){
						_tablesInfo[k].setDetailsCurrentPlayers(detTable[6]);
					}
				}
				return;
			}
			// Errors are only reported for answers to this client's own requests, and they stop
			// the update.
			if(selectedVPOption == SITIN || selectedVPOption == PLAY || selectedVPOption == SITIN_PLAYER){
				String msgDrop = tra.getMsgDropStatus();
				if( msgDrop != null){
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0){//setting the error message
						msgDrop = "Invalid Message";
					}
					JOptionPane.showMessageDialog(new JFrame(), "Message - "+msgDrop);
					return;
				}
				System.out.println("~~~~~~~~~~~ selectedVPOption:"+selectedVPOption);
				System.out.println("~~~~~~~~~~~ SITIN_PLAYER:"+SITIN_PLAYER);
				// The answer to a join makes the local user a player and takes the server seat if
				// no seat is known yet.
				if(selectedVPOption == SITIN_PLAYER){
					this._isPlayer = true;
					if(tra.getCurrPos()!=-1 && _pos<0){					
					this._pos = tra.getCurrPos();
					System.out.println("^^^^^^^^ getCurrPos:"+this._pos);
					}
				}
			}
			Toolkit toolkit = Toolkit.getDefaultToolkit();
	    	Dimension scrnsize = toolkit.getScreenSize();
	    	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	    	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	    	double w = scrnsize.width;
	    	double h= scrnsize.height;
	    	double maxWidth = (w/1000);//the layout is designed for a 1000 x 581 screen
	    	double maxHeight = (h/581);
			
			// Hand ids above 1 update the model's hand id and the owner's title.
			if(tra.getHandId()>1){
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			// A new round id resets the per-hand state before the fields below are filled.
			if(this._grid!=tra.getTPGrid()){
				initTable();			
			}
			this._grid = tra.getTPGrid();
			// The raise restarts at twice the table ante on each result, e.g. an ante of 5 gives
			// 10.
			this._raiseAmt = (2*this._tablesInfo[this._tid].getAnte());
			this._gid = tra.getGid();
			// Results for another table stop here, after the ids were taken.
			if(this._tid!=tra.getTid()){
				return;
			}
			this._potsCount = 1;
			// A positive pot replaces _pot and gets one chip column; a zero pot keeps the old
			// value unless several pots are reported.
			double temppot = tra.getPot();
			if(temppot>0){
				this._pot = temppot;
			}
			this._potsGameOn = tra.getMultiPotsOn();
			if(temppot>0){
				_chipsPot[0] = Chip.MoneyToOneColumnChips(_pot, (int)(440*maxWidth), (int)(251*maxHeight),chipsImg,owner);
			}else{
				// Several pots: their values are summed into _pot and each gets a chip column,
				// three on the first row at x 440, 490 and 540, the rest 100 units lower at x 490,
				// 540 and 590.
				if(this._potsGameOn==1){				
					this._potsCount = tra.getPotsCount();
					_potsValue = new double[_potsCount];
					_pot = 0;
					String []p_str = tra.getPotsValue().split("\\'");
					for(int k=0;k<this._potsCount;k++){
						_potsValue[k] = Double.parseDouble(p_str[k]);
						_pot += _potsValue[k];
						_chipsPot[k] = Chip.MoneyToOneColumnChips(_potsValue[k], (int)((440+(k<=2?(k*50):(k-2)*50))*maxWidth), (int)((251+(k>2?100:0))*maxHeight),chipsImg,owner);								
					}
					if(tra.getPotsWinners()!=null){
						_potsWinners = tra.getPotsWinners().split("\\'");
						for(int x=0;x<_potsWinners.length;x++){
							System.out.println("winner : "+_potsWinners[x]);
						}
					}
					// Pot players: pots separated by '|', players by a backtick, each name:cards,
					// with cards split by a single quote; at most six players per pot.
					if(tra.getPotsPlayers()!=null){
						String []tempPotsPlayers = tra.getPotsPlayers().split("\\|");
						_potsPlayers = new String[tempPotsPlayers.length][6];
						for(int a=0;a<tempPotsPlayers.length;a++){
							for(int b=0;b<6;b++){
								_potsPlayers[a][b] = "";
							}
						}
						_potsPlayersCards = new ImageIcon[tempPotsPlayers.length][6][3];
						for(int m=0;m<tempPotsPlayers.length;m++){
							String []plyrDetsPerPot = tempPotsPlayers[m].split("\\`");
							
							System.out.println("deleteit : tempPotsPlayers.length : "+tempPotsPlayers.length+", plyrDetsPerPot.length : "+plyrDetsPerPot.length);
							for(int ijk=0;ijk<plyrDetsPerPot.length;ijk++){
								String []tempPlayersDets = plyrDetsPerPot[ijk].split(":");
								_potsPlayers[m][ijk] = tempPlayersDets[0];
								String []a_str = tempPlayersDets[1].split("\\'");
								for(int i=0;i<3;i++){
									_potsPlayersCards[m][ijk][i] = Utils.getIcon("images/TeenPatti/cards/"+a_str[i]+".png");
									_potsPlayersCards[m][ijk][i].setImage(_potsPlayersCards[m][ijk][i].getImage().getScaledInstance((int)(25*maxWidth),(int)(40*maxHeight),java.awt.Image.SCALE_SMOOTH));
								}
							}
						}						
					}
					// Starts the result timer unless one is already running.
					if(displayTimeShow==-1){
						displayTimeShow = System.currentTimeMillis();
					}
					System.out.println("debug : "+tra.getPotsWinners()+" : "+tra.getPotsPlayers()+" : "+tra.getPotsValue());
				}
			}			
			_lastMovePos =  tra.getLastMovePos();
			_lastMoves =  tra.getLastMoves();
			_lastMoveString = getMovesString(this._lastMoves);
			_cycle = tra.getCycle();
			if(tra.getLastMoveAmt() != -1)
				_lastMoveAmt = tra.getLastMoveAmt();
			// Any move except a join or a leave restarts the turn timer.
			if(tra.getLastMoves()!=move_TEENPATTI_JOINED && tra.getLastMoves()!=move_TEENPATTI_LEFT)
				this._counterMoves = MAX_TIME_FOR_MOVE;
			_nextMovePos = tra.getNextMovePos();//get the next move position and accordingly display it
			_moveExpTime = System.currentTimeMillis();
			// Allowed moves and amounts only change when someone is to move; the ante timer starts
			// when ante is among them.
			if( tra.getNextMovePos()!= -1 ){
				_nextMoves =  tra.getNextMoves();
				if(moveAnte(_nextMoves)){
					anteWaitTime = System.currentTimeMillis();
				}else{
					anteWaitTime = -1;
				}
				_nextMoveAmt =  tra.getNextMoveAmt();
				_nextMoveRaiseAmt =  tra.getNextRaiseAmt();
			}
			if(_lastMoves==move_TEENPATTI_SIDESHOWREQ){
				_sideShowReqFrom = _lastMovePos;
				_sideShowRejFrom = -1;
			}else if(_lastMoves==move_TEENPATTI_SIDESHOWREJ){
				_sideShowRejFrom = _lastMovePos;
				_sideShowReqFrom = -1;
			}
			if( tra.getPlayerCards()!=null ){
				_playerCards = tra.getPlayerCards();
				// The all-hidden value loads the --.png image for each card; anything else loads
				// each named card.
				if(_playerCards.compareToIgnoreCase("--'--'--")!=0){
					String []p_str = _playerCards.split("\\'");
					for(int i=0;i<3;i++){
						_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/"+p_str[i]+".png");
						_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(66*maxHeight),java.awt.Image.SCALE_SMOOTH));
					}
				}else{
					for(int i=0;i<3;i++){
						_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/--.png");
						_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(66*maxHeight),java.awt.Image.SCALE_SMOOTH));
					}
				}
			}
			// A show is on when isShowOn is not -1, except for side show accepts, which use the
			// side show screen. Starting it restarts the result timer and clears the winner
			// animation.
			if(tra.isShowOn()!=-1 && _lastMoves!=move_TEENPATTI_SIDESHOWACC){
				this._showOngoing = true;
				displayTimeShow = System.currentTimeMillis();
				this.winnerImgIndex = 0;
				_prevWinnerPos = -2;
				this._showWinnerImg = false;
			}else{
				this._showOngoing = false;
			}
			if(this._lastMoves==move_TEENPATTI_SHOWACC){
				this._sideShowResult = false;
			}
			// Side show answered with a winner: opens the side show screen and loads both hands
			// when the local user is the winner or the loser; other clients get no result screen.
			if(this._lastMoves==move_TEENPATTI_SIDESHOWACC && tra.getWinnerPos()!=-1){
				this._sideShowResult = true;
				this.winnerImgIndex = 0;
				_prevWinnerPos = -2;
				this._showWinnerImg = false;
				displayTimeShow = System.currentTimeMillis();
				_winnerPos = tra.getWinnerPos();
				_tempWinnerPos = _winnerPos;
				if(_pos!=-1){
					int []tempArrPos = _arrPlayerPos[_pos];
					for(int i=0;i<tempArrPos.length;i++){
						if(tempArrPos[i]==_winnerPos){
							_winnerPos = i;
						}
					}
				}
				_loserPos = tra.getLoserPos();
				if(_pos==_tempWinnerPos || _pos==_loserPos){
					_sideShowOngoing = 1;//1:ON
					String _winnerCards = tra.getWinnerCards();
					String _loserCards = tra.getLoserCards();
					if(_winnerCards.length()>0){
						String []c_str = _winnerCards.split("\\'");
						String []l_str = _loserCards.split("\\'");
						for(int i=0;i<3;i++){
							_cardsWinner[i] = Utils.getIcon("images/TeenPatti/cards/"+c_str[i]+".png");
							_cardsWinner[i].setImage(_cardsWinner[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(70*maxHeight),java.awt.Image.SCALE_SMOOTH));
							_cardsLoser[i] = Utils.getIcon("images/TeenPatti/cards/"+l_str[i]+".png");
							_cardsLoser[i].setImage(_cardsLoser[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(70*maxHeight),java.awt.Image.SCALE_SMOOTH));
						}
					}
				}else{
					_sideShowOngoing = -1;//off for all players who are not getting to see sideShow result
					this._sideShowResult = false;
				}
			}
			// The winner is mapped to a screen box for every result; without a local seat it stays
			// a server seat, and -1 stays -1 because the rows hold only 0 to 5.
			_winnerPos = tra.getWinnerPos();
			_tempWinnerPos = _winnerPos;
			if(_pos!=-1){
				int []tempArrPos = _arrPlayerPos[_pos];
				for(int i=0;i<tempArrPos.length;i++){
					if(tempArrPos[i]==_winnerPos){
						_winnerPos = i;
						break;
					}
				}
			}
			// Accepted show: loads both hands for the show screen.
			if(this._lastMoves==move_TEENPATTI_SHOWACC && tra.getWinnerPos()!=-1){
				String _winnerCards = tra.getWinnerCards();
				_loserPos = tra.getLoserPos();
				String _loserCards = tra.getLoserCards();
				if(_winnerCards.length()>0){
					String []c_str = _winnerCards.split("\\'");
					String []l_str = _loserCards.split("\\'");
					for(int i=0;i<3;i++){
						_cardsWinner[i] = Utils.getIcon("images/TeenPatti/cards/"+c_str[i]+".png");
						_cardsWinner[i].setImage(_cardsWinner[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(70*maxHeight),java.awt.Image.SCALE_SMOOTH));
						_cardsLoser[i] = Utils.getIcon("images/TeenPatti/cards/"+l_str[i]+".png");
						_cardsLoser[i].setImage(_cardsLoser[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(70*maxHeight),java.awt.Image.SCALE_SMOOTH));
					}
				}		
			}
			// Kept for the winner animation, which paint draws once _showWinnerImg is set.
			if(_winnerPos!=-1){
				_prevWinnerPos = _winnerPos;//will be used to display the winner image
			}
			
			// A new seat list replaces the old one. The local entry sets the blind flag and the
			// active flag, and marks an active, folded or joined user as a player when at least
			// two seats are filled.
			if(tra.getPlayerCount()!=-1 ){
				
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				updateOnlyOnceFlag = true;//again: a paint since the flag was set above took the old details
				
				String[] playerDets = null;
				int pos = -1;
				if(_playerCount>0){
					for (int j=0; j<_playerCount; j++) {
						playerDets = _playerDetails[j].split("\\:");
						pos = Integer.parseInt(playerDets[0]);
						if(this._pos==pos){
							int status = Integer.parseInt(playerDets[2]);
							if (isPlayingBlind(status)) {
								this.isPlayingBlind = 1;
							}
							if (isActive(status)) {
								this.isPlayerActive = 1;
								if(!this._isPlayer && _playerCount>=2){
									this._isPlayer = true;
									if(tra.getCurrPos()!=-1 && _pos<0){
										this._pos = tra.getCurrPos();
										System.out.println("$$$$$ getCurrPos:"+this._pos);
									}
								}
							}
							if (isFolded(status)) {
								this.isPlayerActive = 0;
								if(!this._isPlayer && _playerCount>=2){
									this._isPlayer = true;
									if(tra.getCurrPos()!=-1 && _pos<0){
										this._pos = tra.getCurrPos();
										System.out.println("$$$$$ getCurrPos:"+this._pos);
									}
								}
							}
							if ((status & status_JOINED) > 0) {
								this.isPlayerActive = 0;
								if(!this._isPlayer && _playerCount>=2){
									this._isPlayer = true;
									if(tra.getCurrPos()!=-1 && _pos<0){
										this._pos = tra.getCurrPos();
										System.out.println("$$$$$ getCurrPos:"+this._pos);
									}
								}
							}
						}
					}
				}
			}
			// With nobody to move, the local cards return to the --.png image.
			if( _nextMovePos == -1 ){
				for(int i=0;i<3;i++){
					_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/--.png");
					_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance((int)(45*maxWidth),(int)(70*maxHeight),java.awt.Image.SCALE_SMOOTH));
				}
			}
			// For a seated user, another seat's move first announces that seat and then plays the
			// move sound; the id is cleared either way.
			if(this._lastMovesSoundId>0){
				if(this._isPlayer && _pos!=_lastMovePos && _lastMovePos!=-1){
					if(_lastMovePos!=-1){
						if(_lastMovePos==0)
							owner.tryPlayEffect(SoundManager.POS_0);
						if(_lastMovePos==1)
							owner.tryPlayEffect(SoundManager.POS_1);
						if(_lastMovePos==2)
							owner.tryPlayEffect(SoundManager.POS_2);
						if(_lastMovePos==3)
							owner.tryPlayEffect(SoundManager.POS_3);
						if(_lastMovePos==4)
							owner.tryPlayEffect(SoundManager.POS_4);
						if(_lastMovePos==5)
							owner.tryPlayEffect(SoundManager.POS_5);
					}
					owner.tryPlayEffect(this._lastMovesSoundId);
				}            	
				this._lastMovesSoundId = 0;
			}
			// When a result names a winner and a loser, their names are looked up and a history
			// row is added: the won amount is the pot if the local user won, else 0, with the
			// winner's or the loser's cards.
			if(_winnerPos!=-1 && _loserPos!=-1){
				String[] playerDets = null;
				int pos = -1;
				if(_playerCount>0){
					for(int j=0;j<_playerCount;j++){
						playerDets = _playerDetails[j].split("\\:");
						pos = Integer.parseInt(playerDets[0]);
						if(pos==_loserPos){
							_loserName = playerDets[1];
						}
						if(pos==_tempWinnerPos){
							_winnerName = playerDets[1];
						}
						int []tempArrPos = (_pos>=0) ? _arrPlayerPos[_pos] : new int[0];
						for(int i=0;i<tempArrPos.length;i++){
							if(tempArrPos[i]==pos){
								pos = i;
							}
						}
					}
				}
				double val = 0.0f;
				String tempCards = _playerCards;
				double roundOff = Math.round(this.totBetAmt * 100D);
				double tempTotalBet = roundOff/100D;
				if(_pos==_tempWinnerPos){
					val = this._pot;
					roundOff = Math.round(val * 100D);
					val = roundOff/100D;
					tempCards = tra.getWinnerCards();
				}else{
					val = 0.0f;
					tempCards =tra.getLoserCards();
				}
				gameHistString += "<tr><td width='5%' height='69'>"+(++gameNo)+"</td>" +
						"<td width='10%' height='1'>"+tra.getHandId()+"</td>" +
						"<td width='45%' height='1'>"+tempCards+"&nbsp;</td>" +
						"<td width='20%' height='1'>"+tempTotalBet+"&nbsp;</td>" +
						"<td width='20%' height='1'>"+val+"&nbsp;</td></tr>";
			}
		}
		// A positive last amount starts the chip animation from the box that paint picked.
		if(_lastMoveAmt>0){
			isAnimation  = true;
		}
	}

	/** called when new betting, ante actions come **/
    public void doBetting(Action action) {
		// Bet request id 200 goes to getBetRequest, ids 201 to 205 and 210 to requestAnswer, and
		// others are ignored. A last move only records its target.
		if (action instanceof BetRequestAction) {
		    BetRequestAction brq = (BetRequestAction)action;
		    _cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
		    switch( brq.getId() ) {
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
		} else if ( action instanceof LastMoveAction ) {
		    LastMoveAction ba = (LastMoveAction)action;
		    _cat.debug("LAST MOVE ACTION = " + ba);
		    playerPos = ba.getTarget();
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	/**
	 * The following method is for updating the state of the player models
	 */
	public void doUpdateStates(int[] states) {
		// Compares each new state with its seat: -1 pairs with an empty seat, and a mismatch
		// between them is only logged. A changed state is stored and the seat refreshed. Any
		// exception, such as more states than seats, is logged and ends the loop.
		try{
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug("players.length = " + players.length);
			for (int i = 0; i < states.length; i++) {
				_cat.debug("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					_cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if( !players[i].isNullPlayer() && states[i] == -1) {
					_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if (players[i].getPlayerState() != states[i]) { // not equal - this is new state
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			    }
		    } catch (Exception e) {
		    	_cat.debug("EEEEEXXXXXXXXX = " + e);
		    }
	}

	public void startNewHand() {
	    if(PlayerStatus.isActive(this.getClientPlayerState())) {
		bottomPanel.cardShowButton();
	    }
	}	

	/**
	 * Sits out or leaves the table when the bottom panel asks for it
	 */
	public void checkLeftButtonsState() {
		// A sit-out request runs a local sit-out action for the owner's seat; a leave request
		// tells the server proxy, then clears the seat locally.
		_cat.debug("checkLeftButtonsState() called");
	
		if (bottomPanel.haveToSitOut()) {
			doSitOut(new TableServerAction(305,  owner.getPlayerNo()));
		}
	
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303,  owner.getPlayerNo());
			this.doLeave(action);
		}
	}

	/**
	 * The following method passes in the info of joining of the player
	 */
	public void doJoin(Action action) {
		// Another player's join fills the seat, with an empty controller when no model came. The
		// local join also sets the client state, tells the bottom panel the all-in count and
		// becomes the playerModel.
		if( !( action instanceof PlayerJoinAction ) )
			return;
		PlayerJoinAction joinAction =(PlayerJoinAction) action;
	    int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
	    boolean me = ((PlayerJoinAction)action).isMe();
		
	    if( !me ) {
			players[pos] = (joinedPlayer == null ) ? new ClientPlayerController(skin, pos, owner, (playerModel == null ? ' ' : playerModel.getSex())) : new ClientPlayerController(joinedPlayer,skin, owner , pos);
			players[pos].refresh();
	    } else {
			players[pos] = new ClientPlayerController(joinedPlayer,skin, owner, pos);
		    _cat.debug("Getting Player Model " + joinedPlayer + "  Sitting at " + pos +" owner pos =" +owner.getPlayerNo() );
		    if( isPlayerNo(pos) ) {
			_cat.debug("STATE is = " +  joinedPlayer.getState());
			this.setClientPlayerState( joinedPlayer.getState() );
			bottomPanel.haveJoin(joinedPlayer.getAllInCount());
		    }
		    players[pos].refresh();
			playerModel = joinedPlayer;
			this.setWaitingForResponse(false);
		}
	}

	/**
	 * The following method is used for the player sitting in 
	 */
	public void doSitIn(Action action) {
		// Ignores empty seats; for the owner's seat it copies the state and ends the wait.
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		
		_cat.debug("Target Player = " + playerSitNo);
		if (players[playerSitNo].isNullPlayer()) {
		    return;
		}
		players[playerSitNo].refresh();
		if (isPlayerNo(playerSitNo)) {
		    _cat.debug("doSitIn()::this is the owner");
		    _cat.debug("STATE is = " +  players[playerSitNo].getState());
		    setClientPlayerState(players[playerSitNo].getState());
		    setWaitingForResponse(false);
		}
	}

	public void doNeedsSitIn(TableServerAction action) {
		// Only logs when the seat is empty.
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
		    _cat.debug("Player to NeedsSitIn is NullPlayer. Action = " + action);
		    return  ;
		}
		}

	public void doAcceptingChange(TableServerAction action) {
	    // The waiter count becomes 1 minus the target: a target of 1 gives 0 waiters, a target of
	    // 0 gives 1.
	    _cat.debug("doAcceptingChange action target = " + action.getTarget());
	    owner.clientRoom.setWaiterCount(1 - action.getTarget());
	    int wc = owner.clientRoom.getWaiterCount();
	    _cat.debug("Waiters count = " + wc);
	}

	public void doSitOut(Action action){
		 	// Ignores out-of-range or empty seats. For the owner it copies the state and may leave
		 	// when at most one player plays; the seat is then cleared.
		 	_cat.debug("doSitOut() called");
		    int playerSitNo = action.getTarget();
		    _cat.debug("targer pos = " + playerSitNo);
		    if (playerSitNo<0 || playerSitNo >= players.length || players[playerSitNo]==null
			|| players[playerSitNo].isNullPlayer()) {
			return ;
		    }
		    if( isPlayerNo(playerSitNo) ) {// Player is localPlayer
				_cat.debug("STATE is = " +  players[playerSitNo].getState());
				setClientPlayerState(players[playerSitNo].getState());
				this.sitOutCurrentPlayer();
			    }
		    players[playerSitNo].clear();
		    players[playerSitNo].refresh();
		}

	protected void sitOutCurrentPlayer() {
		// Runs the sit-out and leave checks again when at most one player is still playing.
		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
	
			if (owner.getPlayersPlayCount() <= 1) {
			    this.checkLeftButtonsState();
			}
	}

	public void doLeave(Action action) {
		// For the owner it copies the state and closes the room; any valid seat then becomes an
		// empty controller.
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if(pos <0 || pos >= players.length ||players[pos]==null
				|| players[pos].isNullPlayer()){
			return ;
		}
		if( isPlayerNo(pos) ) {// Player is localPlayer
		    _cat.debug("STATE is = " +  players[pos].getState());
		    setClientPlayerState(players[pos].getState());
		    owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos
			, owner, (playerModel == null ? ' ' : playerModel.getSex())
		);
		players[pos].clear();
		players[pos].refresh();
	}

	public void doSetCur(int no) {
		// Deselects every filled seat other than no, then selects no; a negative no deselects them
		// all.
		for (int i = 0; i < players.length; i++) {
		    if (!players[i].isNullPlayer() && no != i) {
		    	players[i].setSelected(false);
		    }
		}
		if (no >= 0 && players[no] != null) {
		    players[no].setSelected(true);
		}
	    }
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return title;
	}

	public void doKickOut(int place) {
	    // Brings the lobby frame to the front, shows the kick message, closes the frame and ends
	    // the process.
	    JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
	    if (lobbyFrame.getState() != JFrame.NORMAL) lobbyFrame.setState(JFrame.NORMAL);
	    lobbyFrame.toFront();
	    javax.swing.JOptionPane.showMessageDialog(
		    lobbyFrame,
		    Bundle.getBundle().getString("user.kick"),  
		    "! ! !", JOptionPane.ERROR_MESSAGE);
	    lobbyFrame.dispose();
	    System.exit(0);
	}
	
	public void doChatRecive(Action action) {
	    // Target -1 is shown to everyone; a seat's chat only when that seat is not muted.
	    final ChatAction ca = (ChatAction) action;
	    int target = ca.getTarget();
	    if ((target >=0 && !players[target].isMute()) || target == -1) {
		bottomPanel.appendChat(ca.getChatString());
	    }
	}
	
	public String getClientPlayerName() {
	return (playerModel == null ? "" : playerModel.getName());
	}
	
	public int getClientPlayerState() {
	    // Returns 128 when the owner has no seat.
	    int playerNo = owner.getPlayerNo();
	    if (playerNo >= 0 && players[playerNo] != null)
		return players[playerNo].getPlayerState();
	    return 128;
	}
	
	/**
	 * The following method takes in the player model and sets the pointer at that position
	 * @param model
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		// Passes the sex to updateNullPlayerSex, which does nothing here, before storing the
		// model.
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}
	
	public void setClientPlayerState(int state) {
	    // Keeps the model and the bottom panel on the same state.
	    playerModel.setState(state);
	    bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos() {
	    // 0 because players[0] is the local user.
	    return 0;
	}
	
    public void keyPressed(KeyEvent e) {

	}

    public void keyReleased(KeyEvent e) {
    	
	}
    
    public void keyTyped (KeyEvent e){
   }

	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		// Rectangle.add grows r1 in place to cover r2, so one repaint covers both.
		if ((r1 != null) && (r2 != null)) {
		    r1.add(r2);
		    owner.repaint(r1);
		} else if (r1 != null) {
		    owner.repaint(r1);
		} else if (r2 != null) {
		    owner.repaint(r2);
		}
    }

    public void setUpdateHandId(int newHandId) {
        // Keeps the previous hand id before storing the new one and repainting the id area at 0,0
        // of 100 x 40.
        oldHandId = getHandId();	
	setHandId(newHandId);
	refreshHanddId();
    }

 public void refreshHanddId() {
     owner.repaint(0,0,100, 40);
  }

    public int getOldHandId() {
	return oldHandId;
    } 

    public void setOldHandId(int old_HandId) {
        oldHandId = old_HandId;
    } 

    public Rectangle getHandIdBounds() {
	return handIdBounds;
    }

    public boolean isWaitingForResponse() {    	
		// Always false here.
		return false;
    }

    public void placeOccupied(Action action) {
    	_cat.debug("Place " + action.getTarget() + " is occupied");
    	setWaitingForResponse(false);
    }

    public boolean isMaxMode() {
    	return isMaximized;
    }
    
    public double[] getMaxDimension() {
		// Ratios of the room size to the default screen size, width first.
		double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT };
    }
    
    public void setMaxMode() {
		// Passes the maximised flag to the player model.
		playerModel.set_maxMode(isMaxMode()?true:false);
    }
}
