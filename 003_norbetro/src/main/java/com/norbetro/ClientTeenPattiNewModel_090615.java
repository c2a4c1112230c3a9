/*
 * Runs the client side of a Teen Patti table: a lobby of ten tables, a watcher or seated view of
 * one table, and the move buttons for the local player's turn. Clicks set selectedVPOption,
 * _selectedMove and _betAmt, and doSelectedAction turns them into a TeenPattiNewPlayAction, sends
 * it through the bottom panel and starts a MonitorThread that waits for the reply. doTeenPattiNew
 * parses each reply into static fields for the table list, pot, turn, cards, winner and seats.
 * paint redraws from those fields about every 10 ms, which drives the countdowns, the four-second
 * result boxes and the winner animation.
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
 * Inherits owner, bottomPanel, players, playerModel, lobbyTable and the hand-id and waiting-flag
 * setters from ClientCasinoModel. players[0] is treated as the local player throughout. Most game
 * fields below are static, so every instance in the process shares them.
 */
public class ClientTeenPattiNewModel_090615 extends ClientCasinoModel{
	
	static Logger _cat = Logger.getLogger(ClientTeenPattiNewModel_090615.class.getName());
	
    /**
     * Request kinds held in selectedVPOption and dispatched by doSelectedAction: SITIN opens a
     * table as a watcher, SITIN_PLAYER joins a seat, PLAY sends a move, LIST asks for the lobby
     * list and NG clears the local cards. SITIN_PLAYER has the same value as JOIN, but the two are
     * stored in different fields.
     */
    private static final int NG     =  101;
    private static final int SITIN  =  102;
    private static final int PLAY   =  103;
    private static final int SITIN_PLAYER   =  104;
    private static final int LIST   =  121;
    
    /**
     * Button ids that mouseMoved stores in mouseoverVPOption and paint uses to pick the hover
     * image. They are separate from the move_TEENPATTI_ bit values that are sent to the server.
     */
    public static final int JOIN    = 104;
    public static final int ANTE    = 105;
    public static final int SITOUT  = 106;
    public static final int PACK = 107;
    public static final int CHAAL   = 108;
    public static final int RAISE   = 109;
    public static final int SIDESHOW= 110;
    public static final int ACCEPT  = 111;
    public static final int REJECT  = 112;
    public static final int SHOW    = 113;
    public static final int SEEN    = 114;
    public static final int BACK	= 115;
    public static final int ALLIN   = 116;
    
    /**
     * HTML text passed to GameRules when the rules icon at the bottom left of the table view is
     * clicked.
     */
    private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
    									"\t<tr>"+
    									"<td colspan='5' valign='top'>"+
    									"<br /><h1><font color = '#CD8500'><u><i>TEEN PATTI</i></u></font></h1><p><font color = '#FFFFFF'>Click on Join to sit on a table. Once game is over, you will be included in the game. If game is not running, wait for another player. 2 players have to be there to start game. When game starts, you will be prompted to pay Ante. If you pay it, you will be part of next game or else you will be made to sit out where you can watch game but can't make moves. For all active players who paid Ante amt, 3 cards are given. The player can either SEE the cards before making Chaal or he can still make Chaal as a blind player. If a player SEEs the cards, his cards are opened. A blind player will always pay 1/2 amt of the Chaal that a SEEN player makes. A player can RAISE amt or he can go ALL-IN. He can also PACK if his cards are not good enough. If there are 3 or more players on table, then a player will also get a chance to do SIDE-SHOW with the previous player. If he so decides to go for SIDESHOW, the previous player is asked whether he wants to ACCEPT it or REJECT it. If the previous player rejects side show request, then the player again gets a chance to make a move. If the previous player accepts the side show request, then his cards are compared with the player's cards. If the previous player loses, he is made to fold. If the side show requesting player loses, then he is made to pack and the next player gets the moves. If there are only 2 players left on table, then either one can go for SHOW request which compares their cards and ends the game by declaring one of them winner. The winner gets the pot minus the rake that the house keeps. Only one deck is used. The cards rank in order with Ace being highest and 2 being lowest. The top-ranking hand is three Aces, followed by any other three-of-a-kind. Next in order comes the \u201cstraight run,\u201d which is three consecutive cards of the same suite. The highest straight run is the A-2-3, followed by the A-K-Q, K-Q-J and so on. Two, Ace and King don't make a run. The third highest ranking hand is a straight where three consecutive cards are not of the same suite. Again, the A-2-3 is the highest normal run, followed in order by the others.Fourth among top hands is the \u201ccolour or flush,\u201d which is any three non-consecutive cards of the same suite. When two such flush are compared, the one containing the highest card wins. If the high cards are equal, the second highest cards are compared, etc. The fifth highest hand is a \u201cpair\u201d consisting of two cards of the same rank. When two pairs are compared, the one containing the higher cards wins. If they are equal, the odd cards are compared. Lastly comes the \u201chigh card\u201d hand, with no pair, colour or run. To compare two high card hands, the highest ranking cards are considered first, then the second highest, and then the lowest.</font></p>"+
    									"</table>";
    
    private ClientCasinoView view = null;
    /**
     * The open history window. A history click disposes of the previous one before it creates a
     * new GameHistory.
     */
    private GameHistory gm;
    protected TeenPattiNewRoomSkin skin;
    /**
     * Request kind for doSelectedAction. mouseClicked resets it to -1 on each accepted click, so a
     * click that picks nothing sends nothing.
     */
    protected int selectedVPOption  = 0;
    /**
     * flagResponseAwaited is raised by doSelectedAction and lowered by doTeenPattiNew on a real
     * result; it is volatile because MonitorThread reads it from its own thread.
     * updateOnlyOnceFlag is raised by each result so the next paint of the seated player's own box
     * copies the server amount into players[0] a single time.
     */
    static volatile boolean flagResponseAwaited = false, updateOnlyOnceFlag=false;
    /**
     * Generation counter. Each MonitorThread increments it when created and keeps watching only
     * while its own seq still equals it, so a newer request retires every older watcher.
     */
    private static volatile int monitorSeq = 0;
    /**
     * Button under the cursor, or -1 when the cursor is over no button; paint draws the matching
     * hover image.
     */
    protected int mouseoverVPOption = -1;
    /**
     * Chip total set when the refresh-chips icon is clicked: the pending server value minus the
     * bottom panel's current bet.
     */
    public double tot_amt_in_game = 0;
    public String player_name = "";
    
    /**
     * HTML for the history window. The constructor writes the header, and doTeenPattiNew appends
     * one row for each finished hand, numbered by gameNo.
     */
    private String gameHistString = "";
    private int gameNo = 0;
    
    /**
     * Stays false until setMaxAll finishes in the constructor. The constructor's first-time setup
     * runs before that call, and mouseClicked later uses the flag to pick the scaled rectangle for
     * the refresh-chips icon.
     */
    private boolean isMaximized = false;
    private String title;
    
    /**
     * Images are loaded at their file size here, and setMaxAll rescales them in place during
     * construction, so paint draws them at screen scale.
     */
    ImageIcon tableBG           = Utils.getIcon("images/TeenPatti/tableBackground.png");
    ImageIcon tableIcon           = Utils.getIcon("images/TeenPatti/tableIcon.png");
    ImageIcon playerIcon           = Utils.getIcon("images/TeenPatti/playerIcon.png");
    ImageIcon sittingIcon           = Utils.getIcon("images/TeenPatti/sittingIcon.png");
    ImageIcon busyIcon           = Utils.getIcon("images/TeenPatti/busyIcon.png");
    ImageIcon displayBox             = Utils.getIcon("images/TeenPatti/box.png");
    ImageIcon otherBox             = Utils.getIcon("images/TeenPatti/OtherPlayerBox.png");
    ImageIcon playerbox			= Utils.getIcon("images/TeenPatti/playerBox.png");
    
	/**
	 * Each move button has a normal image and an _mo hover image. Both are drawn at the same spot,
	 * with the hover image on top.
	 */
	ImageIcon acceptMove     = Utils.getIcon("images/TeenPatti/Accept.png");
	ImageIcon acceptMove_mo  = Utils.getIcon("images/TeenPatti/Accept_mo.png");
	ImageIcon anteMove       = Utils.getIcon("images/TeenPatti/Ante.png");
    ImageIcon anteMove_mo    = Utils.getIcon("images/TeenPatti/Ante_mo.png");
    ImageIcon blindMove      = Utils.getIcon("images/TeenPatti/Blind.png");
    ImageIcon blindMove_mo   = Utils.getIcon("images/TeenPatti/Blind_mo.png");
    ImageIcon chaalMove      = Utils.getIcon("images/TeenPatti/Chaal.png");
    ImageIcon chaalMove_mo   = Utils.getIcon("images/TeenPatti/Chaal_mo.png");
    ImageIcon packMove       = Utils.getIcon("images/TeenPatti/Pack.png");
    ImageIcon packMove_mo    = Utils.getIcon("images/TeenPatti/Pack_mo.png");
    ImageIcon raiseMove      = Utils.getIcon("images/TeenPatti/Raise.png");
    ImageIcon raiseMove_mo   = Utils.getIcon("images/TeenPatti/Raise_mo.png");
    ImageIcon rejectMove     = Utils.getIcon("images/TeenPatti/Reject.png");
    ImageIcon rejectMove_mo  = Utils.getIcon("images/TeenPatti/Reject_mo.png");
    ImageIcon seenMove       = Utils.getIcon("images/TeenPatti/SeeCards.png");
    ImageIcon seenMove_mo    = Utils.getIcon("images/TeenPatti/SeeCards_mo.png");
	ImageIcon showMove       = Utils.getIcon("images/TeenPatti/Show.png");
	ImageIcon showMove_mo	   = Utils.getIcon("images/TeenPatti/Show_mo.png");
    ImageIcon sideShowMove   = Utils.getIcon("images/TeenPatti/SideShowReq.png");
    ImageIcon sideShowMove_mo= Utils.getIcon("images/TeenPatti/SideShowReq_mo.png");
    ImageIcon sitoutMove     = Utils.getIcon("images/TeenPatti/Sitout.png");
    ImageIcon sitoutMove_mo  = Utils.getIcon("images/TeenPatti/Sitout_mo.png");
    ImageIcon joinMove		 = Utils.getIcon("images/TeenPatti/Join.png");
    ImageIcon joinMove_mo    = Utils.getIcon("images/TeenPatti/Join_mo.png");
    ImageIcon backMove       = Utils.getIcon("images/TeenPatti/Back.png");
    ImageIcon backMove_mo    = Utils.getIcon("images/TeenPatti/Back_mo.png");
    ImageIcon allinMove      = Utils.getIcon("images/TeenPatti/Allin.png");
    ImageIcon allinMove_mo   = Utils.getIcon("images/TeenPatti/Allin_mo.png");
	ImageIcon incrDecr   = Utils.getIcon("images/TeenPatti/IncrDecr.png");
	ImageIcon chipsImg   = Utils.getIcon("images/my_chips.gif");
	ImageIcon glowImg   = Utils.getIcon("images/TeenPatti/glow.png");
	ImageIcon timerImg   = Utils.getIcon("images/TeenPatti/Timer.png");
	ImageIcon imgNotification   = Utils.getIcon("images/TeenPatti/Notification.png");
	/**
	 * Forty animation frames shown over the winner's box. The constructor loads them while the
	 * field is still null.
	 */
	ImageIcon[] winnerImg = null;
    
    /**
     * Blink counter for the glow on the next mover's box. paint tests it and then increments it;
     * it runs 0 to 40 and wraps, so the glow shows on 30 passes out of 41.
     */
    int counterBlinkGlow=0;
    
    /**
     * Top-left corner of each of the ten lobby table icons, in design units of a 1000 by 581
     * screen. The index is the lobby slot that becomes _tid.
     */
    static int _tablesIconPos[][] = {	{35,162},{234,162},{437,162},{637,162},{35,322},
    									{234,322},{437,322},{637,322},{234,482},{437,482}};
    
    /**
     * For each lobby table, the six seat-icon positions around its icon, indexed [table][seat].
     */
    static int _iconsPos[][][] = {	{{15,177},{68,122},{115,122},{171,177},{115,214},{68,214}},
    					{{214,177},{268,122},{315,122},{370,177},{315,214},{268,214}},
    					{{417,177},{462,122},{507,122},{562,177},{507,214},{462,214}},
    					{{617,177},{662,122},{707,122},{762,177},{707,214},{662,214}},
    					{{15,337},{68,282},{115,282},{171,337},{115,372},{68,372}},
    					{{214,337},{268,282},{315,282},{370,337},{315,372},{268,372}},
    					{{417,337},{462,282},{507,282},{562,337},{507,372},{462,372}},
    					{{617,337},{662,282},{707,282},{762,337},{707,372},{662,372}},
    					{{214,497},{268,442},{315,442},{370,497},{315,532},{268,532}},
    					{{417,497},{462,442},{507,442},{562,497},{507,532},{462,532}} 
    						};
    
    /**
     * Six screen slots for player boxes in the table view. Slot 5, at the bottom centre, holds the
     * local player's own box when seated.
     */
    static int _boxesPos[][] = {{90,250},{111,32},{431,7},{767,37},{810,250},{236,428}};
    
    /**
     * Seat rotation. The row is the client's seat _pos, and entry i is the server seat drawn at
     * screen slot i, so the client's own seat always lands in slot 5. Example: for _pos 2 the row
     * is {3,4,5,0,1,2}, so seat 3 is drawn at slot 0 and seat 2 at slot 5. paint finds a seat's
     * slot by searching the row for that seat.
     */
    static int _arrPlayerPos[][] = {	{1,2,3,4,5,0},
    							{2,3,4,5,0,1},
    							{3,4,5,0,1,2},
    							{4,5,0,1,2,3},
    							{5,0,1,2,3,4},
    							{0,1,2,3,4,5}
    							};
    
    /**
     * Where the last-move chip stack is drawn for each screen slot.
     */
    static int _chipsPos[][] = {{222,267},{287,178},{439,168},{642,174},{725,252},{438,363}};
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Raised by a chip-only reply carrying a new chip value. While it is set, the refresh icon is
     * drawn and table and move clicks are ignored; clicking the icon applies newValueChips and
     * lowers it.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    /**
     * Lobby table under the cursor, or -1. paint lists that table's seats and names on the right
     * side.
     */
    int selectedMouseHover = -1;
    
    /**
     * _tid is the lobby slot 0 to 9; it indexes _tablesInfo and is also sent as the table id in
     * requests. _pos is the client's server seat: -2 before any table is opened and -1 after
     * opening a different table until a seat is known. _selectedMove is the move bit for the next
     * request, or -1 for none.
     */
    private static int _gid, _grid, _tid = -1, _pos = -2, _selectedMove = -1;
    /**
     * _betAmt is the stake sent with a PLAY request. _raiseAmt is the raise shown beside the raise
     * button, reset by each table reply to twice the ante. _pot is the total drawn in single-pot
     * mode.
     */
    private static double _betAmt = 0, _raiseAmt = 0, _pot;
    /**
     * Seat numbers from the server, with -1 when absent. After each reply _winnerPos is turned
     * into a screen slot while _tempWinnerPos keeps the server seat. _prevWinnerPos is the slot
     * where the winner animation plays, and -2 means none is pending.
     */
    private static int _cycle, _nextMovePos = -2, _winnerPos = -2, _loserPos = -2, _prevWinnerPos = -2, _tempWinnerPos = -2;
    /**
     * Names for the result box. They are looked up in the player list by server seat when both
     * winner and loser are known.
     */
    private static String _loserName = "", _winnerName = "";
    /**
     * Raised when a show or side-show box closes. paint then plays the winner animation at
     * _prevWinnerPos until all 40 frames have run.
     */
    private static boolean _showWinnerImg = false;
    /**
     * Bit set of moves offered to the next mover. paint and mouseClicked test its bits with the
     * move helpers.
     */
    private static int _nextMoves;
    /**
     * Chaal amount offered to the next mover, and the raise limit, where -1 is shown as NO LIMIT.
     */
    private static double _nextMoveAmt, _nextMoveRaiseAmt;
    /**
     * The client's three card names, apostrophe-separated as received. They are also written into
     * the history row.
     */
    private static String _playerCards;
    private static int _playerCount;
    /**
     * Player list from the latest table reply. Each entry is seat:name:status:amount, and only the
     * first _playerCount entries are read.
     */
    private static String[] _playerDetails;
    /**
     * Seat of the last side-show requester and of the last rejecter; setting one clears the other.
     * _sideShowOngoing is 1 when the client took part in the side show and -1 when it did not.
     */
    private static int _sideShowReqFrom = -1, _sideShowRejFrom = -1, _sideShowOngoing = 0;
    /**
     * The last move's bit value and seat, and its display text from getMovesString.
     */
    private static int _lastMoves, _lastMovePos;
    private static String _lastMoveString;
    /**
     * Choose which result box paint draws. _showOngoing is checked first, and each box closes four
     * seconds after displayTimeShow.
     */
    private static boolean _sideShowResult = false, _showOngoing = false;
    private static double _lastMoveAmt;
    /**
     * _lastMovesSoundId is set by getMovesString and consumed after each reply. isPlayingBlind
     * becomes 1 when the client's status shows blind play. isPlayerActive gates the leave button.
     */
    private static int _lastMovesSoundId = 0, isPlayingBlind = 0, isPlayerActive = 0;
    /**
     * Total staked by the client through PLAY requests this hand. It is reset by initTable and
     * shown in the history row.
     */
    private static double totBetAmt = 0;
    
    /**
     * Chip stacks for each pot, up to six, with index 0 holding the main pot.
     */
    private Chip[][] _chipsPot = new Chip[6][];
    /**
     * Number of pots shown. 1 selects the single total-pot display in paint.
     */
    private static int _potsCount = 1;
    /**
     * Value and player data for each pot in multi-pot mode, parsed from the reply strings.
     */
    private static double[] _potsValue = null;
    private static String[] _potsWinners = null;
    private static String[][] _potsPlayers = null;
    private static ImageIcon[][][] _potsPlayersCards = null;
    /**
     * Multi-pot flag from the last table reply; 1 makes doTeenPattiNew parse the pot lists when
     * the reply's single pot is not positive.
     */
    private static int _potsGameOn = -1;
    private int _potsIndex = 0;
    /**
     * displayTimeShow is when the current result box opened, or -1 for none; paint closes the box
     * after 4000 ms. anteWaitTime is when ante was last offered; the ante button shows for 16000
     * ms after that.
     */
    private static long displayTimeShow = -1, anteWaitTime = -1;
    
    /**
     * Static card images: the client's three cards, and the winner's and loser's cards for the
     * result boxes.
     */
    static ImageIcon[] _cardsWinner = null, _cardsLoser = null, _cardsPlayer = null;
    /**
     * Seconds shown on the next mover's box. Each move reply other than a join or leave sets it to
     * MAX_TIME_FOR_MOVE, and paint lowers it by at most one each second.
     */
    private static int _counterMoves = 0;
    /**
     * _moveExpTime is when the countdown last ticked. _listEstTime is when the lobby list was last
     * requested, which paint uses for the 30-second refresh.
     */
    private static long _moveExpTime = 0, _listEstTime = 0;
    /**
     * Raised when a request is sent, and also when the client's own countdown runs out. While it
     * is set, the move buttons are hidden and clicks are ignored; the next real reply lowers it.
     */
    private static boolean moveClicked = false;
    
    // max amount of time a client is authorized to respond to server.
    public static int MAX_TIME_FOR_MOVE = 15;
    
    /**
     * Overlays drawn in every table-view pass: an amusement label at the top right, and the rules
     * and history icons at the bottom left, whose click areas mouseClicked tests.
     */
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
    ImageIcon imgHist = Utils.getIcon("images/GameHistory_1.png");
    /**
     * Current animation frame (0 to 39) and the number of paint passes spent on it.
     */
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    /**
     * Time of the last request sent, or -1. While a table is open, paint exits the client once
     * 300000 ms pass without a newer send.
     */
    static long _lastMoveSentTime = -1;
    
    /**
     * Clears per-hand state: pot, cycle, turn, last move, own card string, bet total, blind flag
     * and pot chip stacks. It keeps _tid, _pos, the side-show markers, the multi-pot arrays and
     * _potsCount, which later replies overwrite.
     */
    private void initTable()
    {
    	_pot = 0; _cycle = -1; _nextMovePos = -1; _winnerPos = -1; _loserPos = -1;
        _nextMoves = 0; _nextMoveAmt = 0; _nextMoveRaiseAmt = 0; _playerCards = "";  _lastMoves=0;
        _lastMoveString = ""; _lastMovePos = -1; totBetAmt = 0; isPlayingBlind = 0;
        // A fresh array drops every pot's chip stack, so paint draws no pot chips until a reply
        // brings a pot again.
        _chipsPot = new Chip[6][];
    }
    
    /**
     * _tableOpen false means the lobby view; _isPlayer true means the client holds a seat at the
     * open table rather than watching.
     */
    private boolean _tableOpen = false, _isPlayer = false;
    
    /**
     * Move codes shared with the server, one bit each, so _nextMoves can offer several at once.
     * The move helpers test single bits, while getMovesString matches exact single values.
     */
    public static final int move_TEENPATTI_INVALID          = 0;
	public static final int move_TEENPATTI_ANTE             = 1;
	public static final int move_TEENPATTI_FOLD            	= 2;
	public static final int move_TEENPATTI_RAISE            = 4;
	public static final int move_TEENPATTI_SEEN          	= 8;
	public static final int move_TEENPATTI_CHAAL           	= 16;
	public static final int move_TEENPATTI_SIDESHOWREQ      = 32;
	public static final int move_TEENPATTI_SIDESHOWACC      = 64;
	public static final int move_TEENPATTI_SIDESHOWREJ      = 128;
	public static final int move_TEENPATTI_SHOWREQ      	= 256;
	public static final int move_TEENPATTI_SHOWACC      	= 512;
	public static final int move_TEENPATTI_SITTINGOUT 		= 1024;
	public static final int move_TEENPATTI_LEFT 			= 2048;
	public static final int move_TEENPATTI_JOINED 			= 4096;
	public static final int move_TEENPATTI_ALLIN			= 8192;
	
	// satuses of player at the table
	public static final int status_ANTE_PAID             	= 0x0001;
	/**
	 * Status bits found in the status field of each player entry; the status helpers below test
	 * them one at a time.
	 */
	public static final int status_PLAYING_BLIND           	= 0x0002;
	public static final int status_PLAYING_SEEN            	= 0x0004;
	public static final int status_REQ_SIDESHOW       		= 0x0008;
	public static final int status_SIDESHOW_LOST          	= 0x0010;
	public static final int status_ACTIVE       			= 0x0020;
	public static final int status_REMOVED      			= 0x0040;
	public static final int status_DEALER					= 0x0080;
	public static final int status_WINNER					= 0x0100;
	public static final int status_SITTINGOUT				= 0x0200;
	public static final int status_FOLDED					= 0x0400;
	public static final int status_LEFT						= 0x0800;
	public static final int status_RAISED					= 0x1000;
	public static final int status_ALLIN					= 0x2000;
	public static final int status_JOINED					= 0x4000;
	public static final int status_ALLIN_DONE				= 0x8000;
    
	/**
	 * Hand id held before the latest setUpdateHandId call.
	 */
	int oldHandId = -1;
    /**
     * Seat target of the last LastMoveAction; doBetting stores it here.
     */
    static int playerPos;
    
    /**
     * Lobby size. It must match the ten rows of _tablesIconPos and _iconsPos, and a lobby reply
     * must list no more tables than this.
     */
    public static final int MAX_TABLES = 10;
    /**
     * One entry per lobby slot. The constructor fills every slot with an empty TableInfo so paint
     * never meets a null entry.
     */
    public TableInfo[] _tablesInfo = null;
    
    /**
     * Settings of one lobby table as parsed from a lobby reply. The current-players string holds
     * entries separated by '|', each made of name, status and seat separated by a backquote.
     */
    public class TableInfo
    {
    	private int _tid = -1, _maxPlayers = 0;
    	private double _ante, _chaal;
    	private int _countCurrentPlayers = 0;
    	private String _detailsCurrentPlayers;
    	private int _limit = 0;
    	
    	/**
    	 * TID -1 marks a slot the server has not filled yet.
    	 */
    	public TableInfo() {
    		_tid = -1;
		}
    	
		public int getTID() {
			return _tid;
		}
		public void setTID(int mTableID) {
			_tid = mTableID;
		}
		public int getMaxPlayers() {
			return _maxPlayers;
		}
		public void setMaxPlayers(int mMaxPlayers) {
			_maxPlayers = mMaxPlayers;
		}
		public double getAnte() {
			return _ante;
		}
		public void setAnte(double mAnte) {
			_ante = mAnte;
		}
		public double getChaal() {
			return _chaal;
		}
		public void setChaal(double mChaal) {
			_chaal = mChaal;
		}
		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}
		public void setCountCurrentPlayers(int mCountCurrentPlayers) {
			_countCurrentPlayers = mCountCurrentPlayers;
		}
		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}
		public void setDetailsCurrentPlayers(String mDetailsCurrentPlayers) {
			_detailsCurrentPlayers = mDetailsCurrentPlayers;
		}
		/**
		 * 1 is drawn as Pot Limit, 2 as NO Limit and any other value as Fixed Limit.
		 */
		public int getLimitType() {
			return _limit;
		}
		public void setLimitType(int val) {
			_limit = val;
		}
    }
    
    /**
     * Leaves owner, skin, players and the images unscaled; only the four-argument constructor
     * wires them.
     */
    public ClientTeenPattiNewModel_090615(){}
    
    /**
     * Creates a controller per seat, builds the history header, allocates the lobby list and the
     * face-down card images, loads the winner animation, rescales all images and hooks the leave
     * button. owner and bottomPanel are assigned before setMaxAll, which reaches owner's room to
     * resize components.
     */
    public ClientTeenPattiNewModel_090615(CasinoModel pokerModel, TeenPattiNewRoomSkin skin, 
    		ClientCasinoController owner, BottomPanel bottomPanel)
    {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        // The first player model becomes the client's own, matching the use of players[0] as the
        // local player elsewhere.
        playerModel = playerModels[0];
        // Every seat gets a controller, so later code can call players[i] without null checks:
        // empty seats get a placeholder.
        this.players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        // A negative gender leaves the placeholder sex blank; 0 gives 'F' and any other value 'M'.
        if(ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0?'F':'M');
		
		for (int i = 0; i < playerModels.length; i++)
		{
		    if (playerModels[i] != null)
		    {
		        players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
		    }
		    else
		    {
		        players[i] = new ClientPlayerController(skin, i, owner, sex);
		    }
		}
		// player_name is read from seat 0 once here and not refreshed.
		player_name = players[0].getPlayerName();
		
		// Coordinates are written for a 1000 by 581 design screen and multiplied by these factors.
		// Example: 1920 by 1080 gives maxWidth 1.92 and maxHeight about 1.859, so design point
		// 100,100 lands at 192,185.
		Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension scrnsize = tk.getScreenSize(); 
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        final double maxWidth = w / 1000.0;
        final double maxHeight = h / 581.0; 
        
        // The header opens a results table without closing it; the rows appended later complete it
        // inside the GameHistory window.
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : " +
					"Teen Patti"+
					"</td>"+
					"</tr>"+
					"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+
					"</td>"+
					"</tr>"+
					"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+
					"</td></tr></table></div><p>&nbsp;</p>"+
					"<table border='1' width='68%' height='38'><tr>"+
					"<td width='8%' height='22'>NO.</td>"+
					"<td width='25%' height='32'>Hand ID</td>"+
					"<td width='30%' height='32'>Cards</td>"+
					"<td width='10%' height='32'>Play</td>"+
					"<td height='32'>Won</td>";
		
		// isMaximized is still false in a new instance here, because setMaxAll sets it only later
		// in this constructor, so this block runs on every construction.
		if(!isMaximized)
		{
			/** writing all table details **/
	        _tablesInfo = new TableInfo[MAX_TABLES];
	        for(int i=0;i<MAX_TABLES;i++)
	    		_tablesInfo[i] = new TableInfo(); //creating all table, so that we don't get null
	        initTable();
	        
	        // The static card arrays are replaced, so any earlier instance loses its card images
	        // too.
	        _cardsPlayer = new ImageIcon[3];
	        _cardsWinner = new ImageIcon[3];
	        _cardsLoser = new ImageIcon[3];
	        
	        // Each own-card slot starts as the --.png image scaled to 45 by 70 design units;
	        // doTeenPattiNew swaps in real card images.
	        for(int i=0;i<3;i++)
			{
				_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/--.png");
				_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance(
							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
								java.awt.Image.SCALE_SMOOTH));
			}
		}
		
		// winnerImg is an instance field, so it is null for a new instance and the frames load
		// here.
		if(winnerImg == null)
		{
			winnerImg = new ImageIcon[40];
			for(int i=0;i<winnerImg.length;i++)
			{
				// File names are "000" followed by i+1, so frames run from 0001.png to 00040.png.
				// Each is scaled to 70 percent of its screen-scaled width and 80 percent of its
				// height.
				winnerImg[i] = Utils.getIcon("images/TeenPatti/Winner/000"+(i+1)+".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], 
						(int)( winnerImg[i].getIconWidth()*maxWidth*0.7), 
						(int)(winnerImg[i].getIconHeight()*maxHeight*0.8), 
						null));
			}
		}
		
		// Must run after the image fields are loaded and owner is set. It marks isMaximized true
		// at the end.
		setMaxAll();
		// The leave button exits only while isPlayerActive is 0, meaning the latest reply did not
		// show the client active in a hand or showed it folded.
		owner.leavetable.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				if(isPlayerActive == 0)
					owner.tryExit();
			}
		});
		
		// Starts the 30-second lobby refresh clock that paint checks.
		_listEstTime = System.currentTimeMillis();
		updateOnlyOnceFlag = false;
		owner.repaint();
		owner.clientRoom.toFront();
		
    }
    
    /**
     * Resets the bet, the reply wait, the timer, the winner animation and the per-hand values, and
     * returns to the lobby view as a non-player. _tid and _pos are kept.
     */
    public void clearWaitingList(){
		this.bottomPanel.currentBet = 0;
		flagResponseAwaited = false; _counterMoves = 0;
		_tempWinnerPos = _prevWinnerPos = -2; _showWinnerImg = false;
		_lastMoveSentTime = -1;
		initTable();
		_tableOpen = false; _isPlayer = false; isPlayerActive = 0;
	}
    
    /**
     * Card actions and card push-back do nothing in this model; cards arrive as strings in table
     * replies.
     */
    @Override
  	public void doCardAction(Action action) {}
  	@Override
  	public void pushBackCards() {}
  	@Override
  	public boolean isAcceptingTable() {
  		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() &&
  				owner.clientRoom.getWaiterCount() == 0)
  			return true;
  		return false;
  	}
  	@Override
  	public ClientPlayerController[] getClientPlayers() {
  		return players;
  	}
  	@Override
  	public void setView(ClientCasinoView view) {
  		this.view = view;
  	}
    
    /**
     * Repaints the whole view. It recomputes the scale each pass, draws the lobby or one of three
     * table modes, then the winner animation and the hover images, and finally sleeps 10 ms and
     * asks owner to repaint again. That loop is what moves the countdowns, the blink and the
     * animation.
     */
    public void paint(JComponent c, Graphics g)
    {
    	Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension scrnsize = tk.getScreenSize(); 
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        final double maxWidth = w / 1000.0;
        final double maxHeight = h / 581.0; 
    	
    	// Lobby view: each table icon shows its limit type, its ante and six seat icons.
    	if(!_tableOpen)
    	{
    		for(int i=0;i<MAX_TABLES;i++)
        	{
    			tableIcon.paintIcon(c, g, (int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight));
        		g.setColor(Color.white);
        		// Text sizes depend on the room's screen width: above 1023 pixels the larger size
        		// is used.
        		g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width>1023?18:14)));
        		String limit = "Fixed Limit";
        		if(_tablesInfo[i].getLimitType() == 1){
        			limit = "Pot Limit";
        		}else if(_tablesInfo[i].getLimitType() == 2){
        			limit = "NO Limit";
        		}
        			
        		g.drawString("Limit : "+limit, (int)((_tablesIconPos[i][0]+20)*maxWidth), (int)((_tablesIconPos[i][1]+20)*maxHeight));
        		g.drawString("Ante : "+_tablesInfo[i].getAnte(), (int)((_tablesIconPos[i][0]+20)*maxWidth), (int)((_tablesIconPos[i][1]+35)*maxHeight));
            	
            	int count = _tablesInfo[i].getCountCurrentPlayers();
            	// Seat marks: 0 is free (player icon), 1 is taken (busy icon) and 2 is taken by
            	// this client (sitting icon). A 2 requires that this lobby slot is _tid and that
            	// the seat equals _pos.
            	int[] posDecide = new int[6];
            	for(int j=0;j<6;j++)
            		posDecide[j] = 0;
            	String[] playerDetails = null;
            	// The details string is split only when the count is positive, so an empty table
            	// draws six free seats.
            	if(count > 0)
            		playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
            	for(int j=0;j<count && playerDetails != null;j++)
                {
                    String[] playerDets = playerDetails[j].split("\\`");
                    int pos = Integer.parseInt(playerDets[2]);
                    if(_tid == i && _pos == pos)
                    	posDecide[pos] = 2;
                    else
                    	posDecide[pos] = 1;
                }
            	for(int j=0;j<6;j++)
            	{
            		if(posDecide[j] == 2)
            		{
            			sittingIcon.paintIcon(c, g, (int)(_iconsPos[i][j][0]*maxWidth), (int)(_iconsPos[i][j][1]*maxHeight));
            		} else if(posDecide[j] == 1)
            		{
            			busyIcon.paintIcon(c, g, (int)(_iconsPos[i][j][0]*maxWidth), (int)(_iconsPos[i][j][1]*maxHeight));
            		} else
            		{
            			playerIcon.paintIcon(c, g, (int)(_iconsPos[i][j][0]*maxWidth), (int)(_iconsPos[i][j][1]*maxHeight));
            		}
            	}
        	}
    		g.setColor(Color.white);
    		g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?14:12)));
        	// For the hovered table, the TID and a line per player, with the seat on the left and
        	// the name on the right.
        	if(selectedMouseHover != -1)
        	{
        		g.drawString("TID : "+_tablesInfo[selectedMouseHover].getTID(), (int)(854*maxWidth), (int)(165*maxHeight));
        		int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                String[] playerDetails = null;
                if(count > 0)
                	playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
                
                // Rows start 36 units below the title, at design y 201, 237, 273 and so on.
                int y2 = 165;
                for(int j=0;j<count;j++)
                {
                    String[] playerDets = playerDetails[j].split("\\`");
                    int pos = Integer.parseInt(playerDets[2]);
                    String name = playerDets[0];
                    y2+=36;
                    g.drawString(pos+"", (int)(833*maxWidth), (int)(y2*maxHeight));
                    g.drawString(name, (int)(880*maxWidth), (int)(y2*maxHeight));
                }
        	}
        	// Every 30000 ms in the lobby, paint itself sends a LIST request, which also starts a
        	// MonitorThread for the reply.
        	if((System.currentTimeMillis()-_listEstTime) >= 30000)
        	{
        		_listEstTime = System.currentTimeMillis();
        		selectedVPOption = LIST;
        		doSelectedAction();
        	}
        } else
        {
        	// Table view has three modes: the show result box, the side-show result box or the
        	// normal table. The show box is checked first.
        	if(_showOngoing)
    		{
    			tableBG.paintIcon(c, g, 0, 0);
    			displayBox.paintIcon(c, g, (int)(176*maxWidth), (int)(121*maxHeight));
    			// A loser of -1 selects the single-winner text in place of the two-hand
    			// comparison.
    			if(_loserPos != -1)
    			{
		    		g.setColor(Color.white);
		            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?18:14)));
		    		g.drawString("Pos : "+_loserPos, (int)(320*maxWidth), (int)(170*maxHeight));
		    		g.drawString("Name : "+_loserName, (int)(320*maxWidth), (int)(185*maxHeight));
		    		g.drawString("Pos : "+_tempWinnerPos, (int)(535*maxWidth), (int)(170*maxHeight));
		    		g.drawString("Name : "+_winnerName, (int)(535*maxWidth), (int)(185*maxHeight));
		    		for(int i=0;i<3;i++)
		    		{
		    			if(_cardsLoser != null && _cardsLoser[i] != null)
		    				_cardsLoser[i].paintIcon(c, g, (int)((312+(i*55))*maxWidth), (int)(210*maxHeight));
		    			if(_cardsWinner != null && _cardsWinner[i] != null)
		    				_cardsWinner[i].paintIcon(c, g, (int)((535+(i*55))*maxWidth), (int)(210*maxHeight));
		    		}
		    		g.drawString("Winner is : "+_winnerName+" at pos : "+_tempWinnerPos, (int)(265*maxWidth), (int)(370*maxHeight));
		    		// Compared with _tempWinnerPos because that field keeps the server seat, while
		    		// _winnerPos may have been turned into a screen slot.
		    		if(_pos == _tempWinnerPos)
		    			g.drawString("You Win !!!!!", (int)(665*maxWidth), (int)(370*maxHeight));
    			} else
    			{
    				g.setColor(Color.white);
		            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?25:20)));
		            g.drawString("Winner :  "+_tempWinnerPos, (int)(330*maxWidth), (int)(210*maxHeight));
		            g.drawString(" only Active Player", (int)(330*maxWidth), (int)(260*maxHeight));
		            g.drawString("Other player's last move : "+_lastMoveString, (int)(330*maxWidth), (int)(300*maxHeight));
    			}
    			// Four seconds after the box opened, show mode ends and the winner animation
    			// starts on the next pass.
    			if(displayTimeShow != -1 && System.currentTimeMillis() - displayTimeShow > 4000)
    			{
    				_showOngoing = false;
    				displayTimeShow = -1;
    				_showWinnerImg = true;
    			}
    			
    		} else if(_sideShowResult)
    		{
    			// Side-show result box. It is reached only when no show box is open.
    			tableBG.paintIcon(c, g, 0, 0);
    			displayBox.paintIcon(c, g, (int)(176*maxWidth), (int)(121*maxHeight));
    			g.setColor(Color.white);
	            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?18:14)));
	            g.drawString("Pos : "+_loserPos, (int)(320*maxWidth), (int)(170*maxHeight));
	            g.drawString("Name : "+_loserName, (int)(320*maxWidth), (int)(185*maxHeight));
	            g.drawString("Pos : "+_tempWinnerPos, (int)(535*maxWidth), (int)(170*maxHeight));
	            g.drawString("Name : "+_winnerName, (int)(535*maxWidth), (int)(185*maxHeight));
	            
	            // Cards are drawn only when the client was one of the two players in the side
	            // show.
	            if(_sideShowOngoing == 1)
	            {
		            for(int i=0;i<3;i++)
		    		{
		            	if(_cardsLoser != null && _cardsLoser[i] != null)
		            		_cardsLoser[i].paintIcon(c, g, (int)((312+(i*55))*maxWidth), (int)(210*maxHeight));
		            	if(_cardsWinner != null && _cardsWinner[i] != null)
		            		_cardsWinner[i].paintIcon(c, g, (int)((535+(i*55))*maxWidth), (int)(210*maxHeight));
		    		}
	            }
	            g.drawString("Winner of the side show : "+_tempWinnerPos+" : "+_winnerName, (int)(265*maxWidth), (int)(370*maxHeight));
	            // Same four-second rule as the show box; both flags are cleared so the normal
	            // table returns.
	            if(System.currentTimeMillis() - displayTimeShow > 4000 && displayTimeShow != -1)
	            {
	            	_showOngoing = false;_sideShowResult = false;
	            	displayTimeShow = -1; _showWinnerImg = true;
	            }
    		}
    		else
    		{
    			// Normal table: the background, then either the watcher view or the seated view,
    			// then the pot.
    			tableBG.paintIcon(c, g, 0, 0);
        		// The back button to the lobby is offered only to watchers.
        		if(!_isPlayer)
        			backMove.paintIcon(c, g, (int)(53*maxWidth), (int)(488*maxHeight));
        		
        		g.setColor(Color.green);
        		g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width>1023?17:14)));
        		// Game id, grid and lobby slot in the top-left corner.
        		g.drawString("GID : "+_gid, (int)(20*maxWidth), (int)(10*maxHeight));
        		g.drawString("GRID : "+_grid, (int)(20*maxWidth), (int)(45*maxHeight));
        		g.drawString("TID : "+_tid, (int)(20*maxWidth), (int)(80*maxHeight));
        		
        		g.setColor(Color.white);
        		
        		// Watcher view: six empty boxes, a join button when a seat is free, and the names
        		// and notes of seated players.
        		if(!_isPlayer)
        		{
        			for(int i=0;i<6;i++)
            			otherBox.paintIcon(c, g, (int)(_boxesPos[i][0]*maxWidth), (int)(_boxesPos[i][1]*maxHeight));
        			
        			// The count comes from the lobby entry for this slot, not from the table
        			// reply.
        			int count = _tablesInfo[_tid].getCountCurrentPlayers();
        			if(count < 6)//can show join button
        				joinMove.paintIcon(c, g, (int)(605*maxWidth), (int)(473*maxHeight));
        			
        			String[] playerDetails = null;
                    String[] playerDets = null;
                    // While _playerDetails is null, names come from the lobby entry (name, status,
                    // seat split by a backquote); after a table reply they come from the reply
                    // list (seat:name:status:amount). Both need a seat in _pos to choose a
                    // rotation row, so with _pos at -1 no player details are drawn.
                    if(_playerDetails == null && _pos != -1)
                	{
                		if(count > 0)
                		{
                			int[] tempArrPos = new int[6];
                			playerDetails = _tablesInfo[_tid].getDetailsCurrentPlayers().split("\\|");
		                	for(int j=0;j<count;j++)
		                    {
		                    	playerDets = playerDetails[j].split("\\`");
		                    	int pos = Integer.parseInt(playerDets[2]);
		                    	int oldPos = pos;
		                    	// pos becomes the screen slot that holds server seat oldPos in
		                    	// this client's rotation row.
		                    	tempArrPos = _arrPlayerPos[_pos];
		                    	for(int i=0;i<tempArrPos.length;i++){
		                			if(tempArrPos[i] == oldPos)
		                				pos = i;
		                		}
		                    	// The status field drives the ALL-IN, FOLDED and SITOUT notes
		                    	// below.
		                    	int status = Integer.parseInt(playerDets[1]);
		                    	g.setColor(Color.BLACK);
		                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?14:12)));
		                    	g.drawString(playerDets[0], (int)((_boxesPos[pos][0]+12)*maxWidth), (int)((_boxesPos[pos][1]+48)*maxHeight));
		                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?18:14)));
		                    	g.drawString("Pos : "+oldPos, (int)((_boxesPos[pos][0]+39)*maxWidth), (int)((_boxesPos[pos][1]+72)*maxHeight));
		                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?12:10))); 
		                    	
		                    	// flag stays true only when the seat neither made the last move
		                    	// nor is next to move. Only then is a status note drawn in the
		                    	// shared notification spot.
		                    	boolean flag = true;
		                    	// In this branch pos is already a screen slot, while _lastMovePos
		                    	// and _nextMovePos are server seats, so they are matched against
		                    	// the seat oldPos.
		                    	if(oldPos == _lastMovePos && _lastMovePos != -1)
		                    	{
		                    		flag = false;
		                    		imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		                    		g.drawString("Move : "+_lastMoveString, (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		        					
		                    		// An amount of -1 means the last move carried no stake, so no
		                    		// chips are drawn.
		                    		if(_lastMoveAmt != -1)
		                    		{
		                    			Chip[] tempChips = Chip.MoneyToOneColumnChips(_lastMoveAmt,
				        						(int)(_chipsPos[pos][0]*(maxWidth)), (int)(_chipsPos[pos][1]*(maxHeight)), chipsImg, owner);
		                    			for(int ij=0;tempChips != null && ij < tempChips.length;ij++)
		                    				tempChips[ij].paint(c, g);
		                    		}
		                    	}
		                    	
		                    	if(oldPos == _nextMovePos && _nextMovePos != -1)
		                    	{
		                    		flag = false;
		        					// The countdown shares _moveExpTime with every other box, so
		        					// it drops by at most one per second however many passes run.
		        					if(System.currentTimeMillis() - _moveExpTime > 1000){
		        						_moveExpTime = System.currentTimeMillis();
		        						if(_counterMoves > 0)
		        							_counterMoves--;
		        					}
		        					Color tempColor = g.getColor();
		        					g.setColor(Color.BLUE);
		        					g.fillOval((int)((_boxesPos[pos][0]+82)*maxWidth), (int)((_boxesPos[pos][1]+40)*maxHeight), 40, 40);
		        					g.setColor(Color.WHITE);
		        					g.drawString(_counterMoves+"", (int)((_boxesPos[pos][0]+90)*maxWidth), (int)((_boxesPos[pos][1]+48)*maxHeight));
		        					g.setColor(tempColor);
		                    		
		                    		// The glow sits 15 pixels below the box's top and blinks
		                    		// through counterBlinkGlow.
		                    		if(counterBlinkGlow < 30)
		                    			glowImg.paintIcon(c, g, (int)(_boxesPos[pos][0]*maxWidth), 
		                    						(int)(_boxesPos[pos][1]*maxHeight)+15);
		        					
		        					counterBlinkGlow++;
		        					if(counterBlinkGlow > 40)
		        						counterBlinkGlow = 0;
		        					
		                    	}
		                    	// Note priority: side-show request, then side-show rejection, then
		                    	// all-in, then folded, then ante not paid (shown as SITOUT).
		                    	if(flag)
		                    	{
			                    	if(oldPos == _sideShowReqFrom)
		            				{
			                    		imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
			                    		g.drawString("SS Req", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(oldPos == _sideShowRejFrom)
		            				{
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("SS REJ", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isAllIn(status))
		            				{
		            					//ALLIN
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("ALL-IN", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isFolded(status))
		            				{
		            					//FOLD
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("FOLDED", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isAntePaid(status) == false)
		            				{
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("SITOUT", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		                    	}
		                    }
                		}
                	} else if(_pos != -1)
        			{
                		// Seat list from the latest table reply, with fields
                		// seat:name:status:amount.
                		count = _playerCount;
                    	playerDets = null;
                    	int[] tempArrPos = new int[6];
                		if(count > 0 && _pos != -1)
	                    {
	                    	for(int j=0;j<count;j++)
	                        {
	                    		// Fields are split on ':' here, unlike the backquote used in lobby
	                    		// entries.
	                    		playerDets = _playerDetails[j].split("\\:");
		                    	int pos = Integer.parseInt(playerDets[0]);
		                    	int origPos = pos;
		                    	int oldPos = pos;
		                    	tempArrPos = _arrPlayerPos[_pos];
		                    	for(int i=0;i<tempArrPos.length;i++){
		                			if(tempArrPos[i] == oldPos)
		                				pos = i;
		                		}
		                    	g.setColor(Color.BLACK);
		                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?12:10)));
		                    	// The amount is parsed as a double and drawn as-is, for example
		                    	// 250.0.
		                    	double amt = Double.parseDouble(playerDets[3]);
		                    	g.drawString("Amt:"+amt, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+72)*maxHeight));
		                    	int status = Integer.parseInt(playerDets[2]);
		                    	g.drawString(playerDets[1], (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+48)*maxHeight));
		                    	g.drawString("Pos : "+oldPos, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+92)*maxHeight));
		                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?14:12)));     
		                    	
		                    	boolean flag = true;
		                    	// origPos keeps the server seat, because _lastMovePos and
		                    	// _nextMovePos hold server seats while pos is a screen slot.
		                    	if(origPos == _lastMovePos && _lastMovePos != -1)
		                    	{
		                    		flag = false;
		                    		imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		                    		g.drawString("Move : "+_lastMoveString, (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		        					
		                    		if(_lastMoveAmt != -1)
		                    		{
		                    			Chip[] tempChips = Chip.MoneyToOneColumnChips(_lastMoveAmt,
				        						(int)(_chipsPos[pos][0]*(maxWidth)), (int)(_chipsPos[pos][1]*(maxHeight)), chipsImg, owner);
		                    			for(int ij=0;tempChips != null && ij < tempChips.length;ij++)
		                    				tempChips[ij].paint(c, g);
		                    		}
		                    	}
		                    	
		                    	if(origPos == _nextMovePos && _nextMovePos != -1)
		                    	{
		                    		flag = false;
		        					if(System.currentTimeMillis() - _moveExpTime > 1000){
		        						_moveExpTime = System.currentTimeMillis();
		        						if(_counterMoves > 0)
		        							_counterMoves--;
		        					}
		        					Color tempColor = g.getColor();
		        					g.setColor(Color.BLUE);
		        					g.fillOval((int)((_boxesPos[pos][0]+82)*maxWidth), (int)((_boxesPos[pos][1]+40)*maxHeight), 40, 40);
		        					g.setColor(Color.WHITE);
		        					g.drawString(_counterMoves+"", (int)((_boxesPos[pos][0]+90)*maxWidth), (int)((_boxesPos[pos][1]+48)*maxHeight));
		        					g.setColor(tempColor);
		                    		
		                    		// As in the other branches, the glow is placed at the screen
		                    		// slot pos.
		                    		if(counterBlinkGlow < 30)
		                    			glowImg.paintIcon(c, g, (int)(_boxesPos[pos][0]*maxWidth), 
		                    					(int)(_boxesPos[pos][1]*maxHeight)+15);
		        					
		        					counterBlinkGlow++;
		        					if(counterBlinkGlow > 40)
		        						counterBlinkGlow = 0;
		        					
		                    	}
		                    	if(flag)
		                    	{
			                    	if(oldPos == _sideShowReqFrom)
		            				{
			                    		imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
			                    		g.drawString("SS Req", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(oldPos == _sideShowRejFrom)
		            				{
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("SS REJ", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isAllIn(status))
		            				{
		            					//ALLIN
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("ALL-IN", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isFolded(status))
		            				{
		            					//FOLD
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("FOLDED", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isAntePaid(status) == false)
		            				{
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("SITOUT", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		                    	}
		                    }
	                    }
        			}
        		} else
        		{
        			// Seated view: five other boxes in slots 0 to 4 and the client's own box at
        			// slot 5, drawn 20 units further left.
        			for(int i=0;i<5;i++)
            			otherBox.paintIcon(c, g, (int)(_boxesPos[i][0]*maxWidth), (int)(_boxesPos[i][1]*maxHeight));
            		// The client's own box uses the larger playerbox image.
            		playerbox.paintIcon(c, g, (int)((_boxesPos[5][0]-20)*maxWidth), (int)(_boxesPos[5][1]*maxHeight));
            		
            		int indexPlayer = -1;
                    int count = _playerCount;
                	String[] playerDets = null;
                	int[] tempArrPos = new int[6];
                	if(count > 0)
                    {
                    	for(int j=0;j<count;j++)
                        {
                    		playerDets = _playerDetails[j].split("\\:");
	                    	int pos = Integer.parseInt(playerDets[0]);
	                    	int oldPos = pos;
	                    	// The client's own entry is drawn later in the own box, so only its
	                    	// index is kept here.
	                    	if(pos == _pos)
	                    		indexPlayer = j;
	                    	else
	                    	{
	                    		if(pos == 5 && _pos != 5)
	                    			pos = _pos;
			                	// origPos holds the server seat for the move comparisons, while
			                	// pos ends up as the screen slot from the rotation row.
			                	int origPos = oldPos;
			                	tempArrPos = _arrPlayerPos[_pos];
			                	for(int i=0;i<tempArrPos.length;i++){
			            			if(tempArrPos[i] == oldPos)
			            				pos = i;
			            		}
			                	g.setColor(Color.BLACK);
			                	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?15:12)));
			                	// Other players' amounts and names are drawn 17 units into their
			                	// boxes.
			                	double amt = Double.parseDouble(playerDets[3]);
			                	g.drawString("Amt:"+amt, (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+85)*maxHeight));
			                	g.drawString(playerDets[1], (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+50)*maxHeight));
			                	g.drawString("Pos : "+oldPos, (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+72)*maxHeight));
			                	int status = Integer.parseInt(playerDets[2]);
			                	
			                	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?14:12)));
			                	boolean flag = true;
			                	// Last-move note and chip stack for the seat that moved last.
			                	if(origPos == _lastMovePos && _lastMovePos != -1)
		                    	{
			                		flag = false;
		                    		imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		                    		g.drawString("Move : "+_lastMoveString, (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		        					
		                    		if(_lastMoveAmt != -1)
		                    		{
		                    			Chip[] tempChips = Chip.MoneyToOneColumnChips(_lastMoveAmt,
				        						(int)(_chipsPos[pos][0]*(maxWidth)), (int)(_chipsPos[pos][1]*(maxHeight)), chipsImg, owner);
		                    			for(int ij=0;tempChips != null && ij < tempChips.length;ij++)
		                    				tempChips[ij].paint(c, g);
		                    		}
		                    	}
			                	
			                	if(origPos == _nextMovePos && _nextMovePos != -1)
			                	{
		                    		flag = false;
		        					if(System.currentTimeMillis() - _moveExpTime > 1000){
		        						_moveExpTime = System.currentTimeMillis();
		        						if(_counterMoves > 0)
		        							_counterMoves--;
		        					}
		        					Color tempColor = g.getColor();
		        					g.setColor(Color.BLUE);
		        					g.fillOval((int)((_boxesPos[pos][0]+82)*maxWidth), (int)((_boxesPos[pos][1]+40)*maxHeight), 40, 40);
		        					g.setColor(Color.WHITE);
		        					g.drawString(_counterMoves+"", (int)((_boxesPos[pos][0]+90)*maxWidth), (int)((_boxesPos[pos][1]+50)*maxHeight));
		        					g.setColor(tempColor);
		                    		
		                    		if(counterBlinkGlow < 30)
		                    			glowImg.paintIcon(c, g, (int)(_boxesPos[pos][0]*maxWidth), (int)(_boxesPos[pos][1]*maxHeight)+15);
		        					
		        					counterBlinkGlow++;
		        					if(counterBlinkGlow > 40)
		        						counterBlinkGlow = 0;
			                	}
			                	if(flag)
			                	{
				                	if(oldPos == _sideShowReqFrom)
		            				{
				                		imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
			                    		g.drawString("SS Req", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(oldPos == _sideShowRejFrom)
		            				{
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("SS REJ", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isAllIn(status))
		            				{
		            					//ALLIN
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("ALL-IN", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isFolded(status))
		            				{
		            					//FOLD
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("FOLDED", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
		            				else if(isAntePaid(status) == false)
		            				{
		            					imgNotification.paintIcon(c, g, (int)((_boxesPos[pos][0]+7)*maxWidth), (int)((_boxesPos[pos][1]+106)*maxHeight));
		            					g.drawString("SITOUT", (int)((_boxesPos[pos][0]+17)*maxWidth), (int)((_boxesPos[pos][1]+120)*maxHeight));
		            				}
			                	}
	                    	}
                        }
                    }
                	// The client's own box: amount, name, seat, status note, cards, countdown and
                	// move buttons.
                	if(_playerDetails != null && indexPlayer != -1)
                	{
                		playerDets = _playerDetails[indexPlayer].split("\\:");
                		g.setColor(Color.BLACK);
                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?15:12)));
                    	double amt = Double.parseDouble(playerDets[3]);
                    	g.drawString("Amt:"+amt, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+70)*maxHeight));
                    	
                    	// Runs once per reply: the server's amount replaces the local chip count,
                    	// which doSelectedAction debited when the move was sent.
                    	if(updateOnlyOnceFlag)
                    	{
                    		players[0].setPlayerChips(amt);
                    		updateOnlyOnceFlag = false;
                    	}
                    		
                    	
                    	// The name comes from players[0], not from the reply entry.
                    	g.drawString(players[0].getPlayerName(), (int)((_boxesPos[5][0])*maxWidth), (int)((_boxesPos[5][1]+22)*maxHeight));
                    	
                    	g.drawString("Pos : "+_pos, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+55)*maxHeight));
                    	int playerStatus = Integer.parseInt(playerDets[2]);
                    	
                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?14:12)));
                    	// The own status note is shown only while another seat is to move.
                    	if(_pos != _nextMovePos && _nextMovePos != -1)
						{
                        	if(_pos == _lastMovePos && _lastMovePos != -1)
							{
								g.drawString("Move : "+_lastMoveString, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+115)*maxHeight));
								if(_lastMoveAmt != -1)
		                    	{
		                    		Chip[] tempChips = Chip.MoneyToOneColumnChips(_lastMoveAmt,
				        						(int)(_chipsPos[5][0]*(maxWidth)), (int)(_chipsPos[5][1]*(maxHeight)), chipsImg, owner);
		                    		for(int ij=0;tempChips != null && ij < tempChips.length;ij++)
		                    				tempChips[ij].paint(c, g);
		                    	}
							}
                        	else if(_pos == _sideShowReqFrom){
                        		imgNotification.paintIcon(c, g, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
								g.drawString("Side-Show Req", (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
							}
							else if(_pos == _sideShowRejFrom){
								imgNotification.paintIcon(c, g, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
								g.drawString("Side-Show REJ", (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
							}
							else if(isAllIn(playerStatus))
							{
								imgNotification.paintIcon(c, g, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
								g.drawString("ALL-IN", (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
							}
							else if(isFolded(playerStatus))
							{
								imgNotification.paintIcon(c, g, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
								g.drawString("FOLDED", (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
							}
							else if(isAntePaid(playerStatus) == false)
							{
								imgNotification.paintIcon(c, g, (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
								g.drawString("SITOUT", (int)((_boxesPos[5][0]+130)*maxWidth), (int)((_boxesPos[5][1]+190)*maxHeight));
							}
						}
                    	// The own cards are drawn overlapping, 25 design units apart.
                    	for(int i=0;i<3;i++)
                    		_cardsPlayer[i].paintIcon(c, g, (int)((230+(i*25))*maxWidth), (int)(470*maxHeight));
                    	
                    	// The own countdown. Once the counter is already 0, the next elapsed
                    	// second sets moveClicked, which hides the buttons and blocks clicks until
                    	// the next reply. Example: starting from 15, the buttons vanish about 16
                    	// seconds after the turn began.
                    	if(_pos == _nextMovePos && _nextMovePos != -1)
    					{
                    		if(System.currentTimeMillis() - _moveExpTime > 1000){
    							_moveExpTime = System.currentTimeMillis();
    							if(_counterMoves > 0){
    								_counterMoves--;
    							}else
    								moveClicked = true;
    						}
    						
                    		Color tempColor = g.getColor();
        					g.setColor(Color.BLUE);
        					g.fillOval((int)((_boxesPos[5][0]+76)*maxWidth), (int)((_boxesPos[5][1]+7)*maxHeight), 40, 40);
        					g.setColor(Color.WHITE);
        					g.drawString(_counterMoves+"", (int)((_boxesPos[5][0]+85)*maxWidth), (int)((_boxesPos[5][1]+22)*maxHeight));
        					g.setColor(tempColor);
    					}
                    	// Buttons are drawn only while it is the client's turn and no move has
                    	// been sent.
                    	if(_pos == _nextMovePos && moveClicked == false)
                    	{
                    		g.drawString("Chaal : "+_nextMoveAmt, (int)(300*maxWidth), (int)(400*maxHeight));
                    		
                    		// A raise limit of -1 is shown as NO LIMIT.
                    		if(_nextMoveRaiseAmt != -1)
                    			g.drawString("Raise : "+_nextMoveRaiseAmt, (int)(440*maxWidth), (int)(400*maxHeight));
                    		else
                    			g.drawString("Raise : NO LIMIT", (int)(440*maxWidth), (int)(400*maxHeight));
                            
                    		if(moveSeen(_nextMoves))
                            	seenMove.paintIcon(c, g, (int)(255*maxWidth), (int)(493*maxHeight));
                    		// Show, side show, ante and reject all share the spot at 630,499.
                    		// Which one appears depends on the offered bits, and if several are
                    		// offered the one drawn later covers the earlier.
                    		if(moveShow(_nextMoves))
                    			showMove.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
                    		if(moveSideShowReq(_nextMoves))
                    			sideShowMove.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
                    		if(moveSideShowAcc(_nextMoves) || moveShowAcc(_nextMoves))
                    			acceptMove.paintIcon(c, g, (int)(570*maxWidth), (int)(499*maxHeight));
                    		if(moveSideShowRej(_nextMoves))
                    			rejectMove.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
                    		
                    		// The ante button shows for 16000 ms after the reply that offered
                    		// ante; after that only its hover image and click area remain.
                    		if(anteWaitTime != -1 && System.currentTimeMillis() - anteWaitTime < 16000 && moveAnte(_nextMoves))
                    			anteMove.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
                    		
                    		if(moveFold(_nextMoves))
                                packMove.paintIcon(c, g, (int)(462*maxWidth), (int)(499*maxHeight));
                    		// Chaal and raise appear only when the local chips cover the chaal
                    		// amount; pack does not depend on chips.
                    		if(players[0].getPlayerChips() >= _nextMoveAmt)
                    		{
	                    		if(moveChaal(_nextMoves))
	                                chaalMove.paintIcon(c, g, (int)(462*maxWidth), (int)(465*maxHeight));
	                    		if(moveRaise(_nextMoves))
	                    			
	                    		{
	                    			raiseMove.paintIcon(c, g, (int)(543*maxWidth), (int)(499*maxHeight));
	                    			incrDecr.paintIcon(c, g, (int)(512*maxWidth), (int)(465*maxHeight));
	                    			g.setColor(Color.BLACK);
	    	                    	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width>1023?10:9)));
	    	                    	// The raise is rounded to two decimals and stored back, so the
	    	                    	// value drawn is the value a raise click sends. Example:
	    	                    	// 12.345 becomes 1234.5, rounds to 1235, and is stored as
	    	                    	// 12.35.
	    	                    	double roundOff = (double) Math.round(_raiseAmt * 100) / 100;
	    	                    	_raiseAmt = roundOff;
	                    			g.drawString(_raiseAmt+"", (int)(552*maxWidth), (int)(477*maxHeight));
	                    		}
                    		}
                    	}
                    }
        		}
            	g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width>1023?24:20)));
            	
            	// Multi-pot display: pot labels at x 300, 350 and 400 on the first row, then x
            	// 350, 400 and so on from pot 3, 100 units lower.
            	if(_potsCount != 1)
            	{
            		for(int ig=0;ig<_potsCount;ig++)
            		{
            			g.drawString("Pot : "+ig, (int)((300+(ig<=2?ig*50:(ig-2)*50))*maxWidth), (int)((200+(ig>2?100:0))*maxHeight));
            			for(int j=0;_chipsPot[ig] != null && j < _chipsPot[ig].length;j++)
                    		_chipsPot[ig][j].paint(c, g);
            		}
        		} else
        		{
        			// Single pot: the total and the chips of pot 0.
        			g.drawString("Total Pot : "+_pot, (int)(458*maxWidth), (int)(217*maxHeight));
        			for(int j=0;_chipsPot[0] != null && j < _chipsPot[0].length;j++)
                		_chipsPot[0][j].paint(c, g);
        		}
            	
    		}
    		
    		// Overlays drawn in every table mode, including the result boxes.
    		amuseText.paintIcon(c, g, (int)(850*maxWidth), (int)(12*maxHeight));
    		imgRules.paintIcon(c, g, (int)(0*maxWidth), (int)(488*maxHeight));
    		imgHist.paintIcon(c, g, (int)(0*maxWidth), (int)(530*maxHeight));
    		
    		// While a table is open, 300000 ms (five minutes) after the last sent request with no
    		// newer one, the client waits a second and exits.
    		if(_lastMoveSentTime != -1 && System.currentTimeMillis()-_lastMoveSentTime >= 300000)
        	{
        		_lastMoveSentTime = -1;
        		try{Thread.currentThread();Thread.sleep(1000);}catch (Exception e) {}
        		System.exit(0);
        	}
        }
    	
    	// Winner animation: after a result box closes, 40 frames are drawn over the winner's box,
    	// each held for six paint passes (at least 2.4 s in all). The table is then reset by
    	// initTable.
    	if(_prevWinnerPos >= 0 && _showWinnerImg)
    	{
    		System.out.println("222 @@@@ _prevWinnerPos:"+_prevWinnerPos);
    		// _prevWinnerPos is a screen slot here, so it indexes _boxesPos directly.
    		winnerImg[winnerImgIndex].paintIcon(c, g, (int)(_boxesPos[_prevWinnerPos][0]*maxWidth), (int)(_boxesPos[_prevWinnerPos][1]*maxHeight));
    		counterImgIndex++;
			if(counterImgIndex > 5)
			{
				winnerImgIndex++;
				if(winnerImgIndex >= 40)
				{
					winnerImgIndex = 0;
					_prevWinnerPos = -2;
					_showWinnerImg = false;
					initTable();
				}
				counterImgIndex = 0;
			}
    	}
    	
		// Hover images are drawn over the normal buttons at the same spots. Only the back hover
		// also checks that the client is a watcher.
		if(mouseoverVPOption == JOIN)
			joinMove_mo.paintIcon(c, g, (int)(605*maxWidth), (int)(473*maxHeight));
		if(mouseoverVPOption == BACK && !_isPlayer)
			backMove_mo.paintIcon(c, g, (int)(53*maxWidth), (int)(488*maxHeight));
		if(mouseoverVPOption == ANTE)
			anteMove_mo.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
		if(mouseoverVPOption == SITOUT)
			sitoutMove_mo.paintIcon(c, g, (int)(550*maxWidth), (int)(522*maxHeight));
		if(mouseoverVPOption == SEEN)
			seenMove_mo.paintIcon(c, g, (int)(255*maxWidth), (int)(493*maxHeight));
		if(mouseoverVPOption == SIDESHOW)
			sideShowMove_mo.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
		if(mouseoverVPOption == ACCEPT)
			acceptMove_mo.paintIcon(c, g, (int)(570*maxWidth), (int)(499*maxHeight));
		if(mouseoverVPOption == REJECT)
			rejectMove_mo.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
		if(mouseoverVPOption == SHOW)
			showMove_mo.paintIcon(c, g, (int)(630*maxWidth), (int)(499*maxHeight));
		if(mouseoverVPOption == CHAAL)
			chaalMove_mo.paintIcon(c, g, (int)(462*maxWidth), (int)(465*maxHeight));
		if(mouseoverVPOption == PACK)
			packMove_mo.paintIcon(c, g, (int)(462*maxWidth), (int)(499*maxHeight));
		if(mouseoverVPOption == RAISE)
			raiseMove_mo.paintIcon(c, g, (int)(543*maxWidth), (int)(499*maxHeight));
				
    	// The refresh-chips icon stays visible until it is clicked.
    	if(flagChipsUpdate)
    		imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
    	
    	// The 10 ms sleep paces the repaint loop started by owner.repaint below.
    	try {Thread.currentThread();
			Thread.sleep(10);
		} catch (InterruptedException e) {e.printStackTrace();}
    	owner.repaint();
    }
    
    /**
     * Status helpers test one bit of a player's status field. All flags are positive and below the
     * sign bit, so a result above 0 means the bit is set.
     */
    public boolean isActive(int status) {
		if((status & status_ACTIVE) > 0)
			return true;
		return false;
	}
	
	public boolean isPlayingBlind(int status) {
		if((status & status_PLAYING_BLIND) > 0)
			return true;
		return false;
	}
	
	public boolean isRemoved(int status) {
		if((status & status_REMOVED) > 0)
			return true;
		return false;
	}
	
	public boolean isWinner(int status) {
		if((status & status_WINNER) > 0)
			return true;
		return false;
	}
	
	public boolean isAntePaid(int status) {
		if((status & status_ANTE_PAID) > 0)
			return true;
		return false;
	}
	
	public boolean isSittingOut(int status) {
		if((status & status_SITTINGOUT) > 0)
			return true;
		return false;
	}
	
	public boolean isLeft(int status) {
		if((status & status_LEFT) > 0)
			return true;
		return false;
	}
	
	public boolean isFolded(int status) {
		if((status & status_FOLDED) > 0)
			return true;
		return false;
	}
	
	public boolean isAllIn(int status) {
		if((status & status_ALLIN) > 0)
			return true;
		return false;
	}
    
	/**
	 * Move helpers test one bit of the offered-move set. Several bits can be set, so several
	 * buttons may show together.
	 */
	public boolean moveSeen(int nextMoves) {
		if((nextMoves & move_TEENPATTI_SEEN) > 0)
			return true;
		return false;
	}
	
	public boolean moveAnte(int nextMoves) {
		if((nextMoves & move_TEENPATTI_ANTE) > 0)
			return true;
		return false;
	}
	
	public boolean moveSitOut(int nextMoves) {
		if((nextMoves & move_TEENPATTI_SITTINGOUT) > 0)
			return true;
		return false;
	}
	
	public boolean moveChaal(int nextMoves) {
		if((nextMoves & move_TEENPATTI_CHAAL) > 0)
			return true;
		return false;
	}
	
	public boolean moveFold(int nextMoves) {
		if((nextMoves & move_TEENPATTI_FOLD) > 0)
			return true;
		return false;
	}
	
	public boolean moveRaise(int nextMoves) {
		if((nextMoves & move_TEENPATTI_RAISE) > 0)
			return true;
		return false;
	}
	
	public boolean moveSideShowReq(int nextMoves) {
		if((nextMoves & move_TEENPATTI_SIDESHOWREQ) > 0)
			return true;
		return false;
	}
	
	public boolean moveSideShowAcc(int nextMoves) {
		if((nextMoves & move_TEENPATTI_SIDESHOWACC) > 0)
			return true;
		return false;
	}
	
	public boolean moveSideShowRej(int nextMoves) {
		if((nextMoves & move_TEENPATTI_SIDESHOWREJ) > 0)
			return true;
		return false;
	}
	
	public boolean moveShow(int nextMoves) {
		if((nextMoves & move_TEENPATTI_SHOWREQ) > 0)
			return true;
		return false;
	}
	
	public boolean moveShowAcc(int nextMoves) {
		if((nextMoves & move_TEENPATTI_SHOWACC) > 0)
			return true;
		return false;
	}
	
	public boolean moveAllIn(int nextMoves) {
		if((nextMoves & move_TEENPATTI_ALLIN) > 0)
			return true;
		return false;
	}
    
	/**
	 * Works out which button or lobby table is under the cursor, for the hover images and the
	 * lobby player list.
	 */
	public void mouseMoved(int x, int y)
   	{
		// Clears the hover choice to -1 before the hit tests; each later match overwrites it, so
		// the last matching test wins.
		mouseoverVPOption =- 1;

   		Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension scrnsize = tk.getScreenSize(); 
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        final double maxWidth = w / 1000.0;
        final double maxHeight = h / 581.0; 
        
   		// The default cursor is restored on every move.
   		owner.setCursor(null);
   		Rectangle r = null;
   		selectedMouseHover = -1;
   		// In the lobby only the hovered table index is tracked.
   		if(!_tableOpen)
   		{
   			for(int i=0;i<MAX_TABLES;i++)
   			{
   				// Hover areas are 171 by 160 design units scaled by maxHeight on both sides.
   				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), 
   							(int)(171*maxHeight), (int)(160*maxHeight));
   				if (r.getBounds().contains(x, y))
            	{
   					selectedMouseHover = i;
   					break;
            	}
   			}
   		} else if(!_isPlayer)
   		{
   			// Watchers can hover only Back and Join.
   			r = new Rectangle((int)(54*maxWidth), (int)(488*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				mouseoverVPOption = BACK;
			}
   			
   			r = new Rectangle((int)(605*maxWidth), (int)(473*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
   			if (r.getBounds().contains(x, y))
   			{
   				mouseoverVPOption = JOIN;
   			}
   		} else if(_pos == _nextMovePos && moveClicked == false && displayTimeShow == -1)
		{
			// Move hover works only on the client's turn, before a move is sent and while no
			// result time is recorded.
			r = new Rectangle((int)(255*maxWidth), (int)(493*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				if(moveSeen(_nextMoves))
					mouseoverVPOption = SEEN;
			}
			
			// At the shared 630,499 spot the later tests win: side show over show over ante, and
			// reject, tested next, over all three.
			r = new Rectangle((int)(630*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				if(moveAnte(_nextMoves))
					mouseoverVPOption = ANTE;
				if(moveShow(_nextMoves))
					mouseoverVPOption = SHOW;
				if(moveSideShowReq(_nextMoves))
					mouseoverVPOption = SIDESHOW;
			}
			
			r = new Rectangle((int)(570*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				if(moveSideShowAcc(_nextMoves) || moveShowAcc(_nextMoves))
					mouseoverVPOption = ACCEPT;
			}
			
			r = new Rectangle((int)(630*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				if(moveSideShowRej(_nextMoves))
					mouseoverVPOption = REJECT;
			}
			
			r = new Rectangle((int)(462*maxWidth), (int)(465*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				if(moveChaal(_nextMoves))
					mouseoverVPOption = CHAAL;
			}
			
			r = new Rectangle((int)(462*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				if(moveFold(_nextMoves))
					mouseoverVPOption = PACK;
			}
			
			r = new Rectangle((int)(543*maxWidth), (int)(485*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
			if (r.getBounds().contains(x, y))
			{
				if(moveRaise(_nextMoves))
					mouseoverVPOption = RAISE;
			}
			
		}
   		// Repaints so the hover change shows at once.
   		owner.repaint();
   	}
   	public void mousePressed(MouseEvent e) {}
    /**
     * Maps a click to one request and sends it: a table pick in the lobby, Back, Rules, History
     * and Join for a watcher, or a move on the client's turn. The raise adjusters change only
     * _raiseAmt. The refresh-chips icon is handled after, outside that gate.
     */
    public void mouseClicked(int x, int y)
    {
    	Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension scrnsize = tk.getScreenSize(); 
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        final double maxWidth = w / 1000.0;
        final double maxHeight = h / 581.0; 
        
        // Logs the click in design units, the inverse of the paint scaling.
        System.out.println("x : "+(x/maxWidth)+", y : "+ (y/maxHeight));
        
        Rectangle r = null;
        
        // Table and move clicks are ignored while a chip refresh is pending or a request awaits
        // its reply.
        if(!flagChipsUpdate && !moveClicked)
        {
	        selectedVPOption = -1;
	   		_selectedMove = -1;
	   		mouseoverVPOption =- 1;
	   		
	   		// Lobby click areas are 141 by 100 design units per table icon.
	   		if(!_tableOpen)
	   		{
		        for(int i=0;i<MAX_TABLES;i++)
		   		{
		        	r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), 
		   							(int)(141*maxHeight), (int)(100*maxHeight));
					if (r.getBounds().contains(x, y))
			    	{
				    	_selectedMove = 0;
			            _betAmt = 0;
			            // Picking a different table clears the seat to -1; reopening the same
			            // table keeps _pos.
			            if(i != _tid)
			            {
			            	_tid = i;
			            	_pos = -1;
			            }
			            _isPlayer = false;
			            // Opens the table as a watcher; the request carries move 0 and the current
			            // seat.
			            selectedVPOption = SITIN;
			            _tableOpen = true;
						break;
			    	}
		   		}
	   		} else
	   		{
	   			if(!_isPlayer)
	   			{
	   				// Back returns to the lobby, requests the list at once and restarts the
	   				// 30-second refresh clock.
	   				r = new Rectangle((int)(54*maxWidth), (int)(488*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
	     			if (r.getBounds().contains(x, y))
	                {
	     				_tableOpen = false;
	     				selectedVPOption = LIST;
	     				_listEstTime = System.currentTimeMillis();
	     				owner.tryPlayEffect(SoundManager.BACKLOBBY);
	     				_showWinnerImg = false;
	                }
	   			}
	   			
	   			// The rules window opens and the method returns before any request is sent or
	   			// moveClicked changes.
	   			r = new Rectangle((int)(0*maxWidth), (int)(488*maxHeight), 
	   					(int)(50*maxWidth), (int)(30*maxHeight));
	                if (r.getBounds().contains(x, y)) 
	                {
	                	new GameRules(owner.clientRoom.lobbyFrame, strRules);
	                	return;
	                }
	                
	   			// History opens a new window with the rows collected so far, after disposing of
	   			// any previous one.
	   			r = new Rectangle((int)(0*maxWidth), (int)(530*maxHeight), 
	   					(int)(50*maxWidth), (int)(30*maxHeight));
	                if (r.getBounds().contains(x, y)) 
	                {
	                	if(gm != null)
	                		gm.dispose();
	                	gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
	                }
	   			
	   			System.out.println("!!!!!!!!! _isPlayer:"+_isPlayer);
	   			if(!_isPlayer)
	   			{
	   				// joining needs at least the table's ante in chips
	   				r = new Rectangle((int)(605*maxWidth), (int)(473*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		    	{
	   					// Example: ante 10 with 8 chips shows the dialog and sends nothing.
	   					if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte())
	   					{
	   		        		_selectedMove = move_TEENPATTI_JOINED;
	   	   		            _betAmt = 0;
	   	   		            selectedVPOption = SITIN_PLAYER;
	   	   		            // Per-hand state is cleared before the join request is sent.
	   	   		            initTable();
	   	   		            owner.tryPlayEffect(SoundManager.JOIN);
	   					} else
	   						JOptionPane.showMessageDialog(owner, "Don't have enough chips!!!!");
	   						
	   				}
	   				
	   			} else if(_pos == _nextMovePos && moveClicked == false)
	   			{
	   				// Seeing the cards stakes nothing.
	   				r = new Rectangle((int)(255*maxWidth), (int)(493*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if(moveSeen(_nextMoves))
	   		        	{
	   		        		_selectedMove = move_TEENPATTI_SEEN;
	   		        		_betAmt = 0;
	   		        		owner.tryPlayEffect(SoundManager.SEE);
	   		        	}
	   		        		
	   				}
	   				
	   				// Ante stakes the offered amount.
	   				r = new Rectangle((int)(630*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if(moveAnte(_nextMoves))
	   		        	{
		   		        	_selectedMove = move_TEENPATTI_ANTE;
		   		            _betAmt = _nextMoveAmt;
		   		            owner.tryPlayEffect(SoundManager.ANTE);
	   		        	}
	   		        	// A show stakes twice the offered amount for a seen player and the amount
	   		        	// itself for a blind one: an offer of 10 sends 20 when seen and 10 when
	   		        	// blind.
	   		        	if(moveShow(_nextMoves))
	   		        	{
		   		            _selectedMove = move_TEENPATTI_SHOWREQ;
		   		            if(isPlayingBlind != 1)
		   		            	_betAmt = _nextMoveAmt * 2;
		   		            else
		   		            	_betAmt = _nextMoveAmt;
		   		            owner.tryPlayEffect(SoundManager.SHOWREQ);
	   		        	}
	   		        	// A side-show request stakes the offered amount.
	   		        	if(moveSideShowReq(_nextMoves))
	   		        	{
		   		            _selectedMove = move_TEENPATTI_SIDESHOWREQ;
		   		            _betAmt = _nextMoveAmt;
	   		        	}
	   		        	// Show accept is tested last at this spot, so it decides the move when its
	   		        	// bit is set along with others.
	   		        	if(moveShowAcc(_nextMoves))
	   		        	{
		   		            _selectedMove = move_TEENPATTI_SHOWACC;
		   		            _betAmt = 0;
		   		            owner.tryPlayEffect(SoundManager.SHOWACC);
	   		        	}
	   		        }
	   				// Accepting a side show stakes nothing.
	   				r = new Rectangle((int)(570*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if(moveSideShowAcc(_nextMoves))
	   		        	{
	   		        		_selectedMove = move_TEENPATTI_SIDESHOWACC;
	   		        		_betAmt = 0;
		   		            owner.tryPlayEffect(SoundManager.SHOWACC);
	   		        	}
	   		        }
	   		        
	   				// Same rectangle as ante and show; when the reject bit is offered it is set
	   				// after those tests and becomes the move.
	   				r = new Rectangle((int)(630*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if(moveSideShowRej(_nextMoves))
	   		        	{
	   		        		_selectedMove = move_TEENPATTI_SIDESHOWREJ;
	   		        		_betAmt = 0;
		   		            owner.tryPlayEffect(SoundManager.SIDESHOWREJ);
	   		        	}
	   		        }
	   				
	   				// Chaal stakes the offered amount.
	   				r = new Rectangle((int)(462*maxWidth), (int)(465*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if(moveChaal(_nextMoves))
	   		        	{
	   		        		_selectedMove = move_TEENPATTI_CHAAL;
	   		        		_betAmt = _nextMoveAmt;
	   		        	}
	   		        }
	   				
	   				r = new Rectangle((int)(462*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if(moveFold(_nextMoves))
	   		        	{
	   		        		_selectedMove = move_TEENPATTI_FOLD;
	   		        		_betAmt = 0;
	   		        	}
	   		        }
	   				
	   				// Raise needs a positive _raiseAmt and stakes chaal plus raise: an offer of 10
	   				// with a raise of 20 sends 30.
	   				r = new Rectangle((int)(543*maxWidth), (int)(499*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if((_raiseAmt > 0) && (moveRaise(_nextMoves)))
	   		        	{
	   		        		_selectedMove = move_TEENPATTI_RAISE;
	   		        		_betAmt = _nextMoveAmt + _raiseAmt;
		   		        	owner.tryPlayEffect(SoundManager.RAISE);
	   		        	}
	   		        }
	   				
	   				// Decrease adjuster: halves the raise and rounds it to two decimals, and a
	   				// result under 1 becomes 0. Example: 5 becomes 2.5, while 1.5 becomes 0.75 and
	   				// then 0.
	   				r = new Rectangle((int)(522*maxWidth), (int)(472*maxHeight), (int)(15*maxWidth), (int)(15*maxHeight));
	   				if (r.getBounds().contains(x, y))
	   		        {
	   		        	if(moveRaise(_nextMoves))
	   		        	{
	   		        		if(_raiseAmt >= 1)
	   		        		{
		   		        		_raiseAmt = _raiseAmt / 2;
		   		        		double roundOff = (double) Math.round(_raiseAmt * 100) / 100;
		   		            	_raiseAmt = roundOff;
		   		            	if(_raiseAmt < 1)
		   		            		_raiseAmt = 0;
	   		        		}else
	   		        			_raiseAmt = 0;
	   		        	}
	   		        }
	   				
	   				// Increase adjuster: doubles the raise, or starts it at the chaal amount when
	   				// it is 0.
	   				r = new Rectangle((int)(582*maxWidth), (int)(472*maxHeight), (int)(15*maxWidth), (int)(15*maxHeight));
				    if (r.getBounds().contains(x, y))
	   		        {
				    	if(moveRaise(_nextMoves))
				    	{
				    		if(_raiseAmt > 0)
				    			_raiseAmt = _raiseAmt * 2;
				    		else
				    			_raiseAmt = _nextMoveAmt;
				    		
				    		// Caps chaal plus raise at the local chips. Example: 100 chips, chaal
				    		// 10 and raise 80 doubles to 160; 170 is at least 100, so the raise
				    		// becomes 90 and the ALL-IN notice appears.
				    		if((_raiseAmt + _nextMoveAmt) >= players[0].getPlayerChips())
					    	{
				    			_raiseAmt = players[0].getPlayerChips() - _nextMoveAmt;
				    			JOptionPane.showOptionDialog(owner, "Not enough to double, so making it ALL-IN ", "Critical", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[]{}, null);
					    	}
				    	}
	   		        }
				    
				    // PLAY is sent only when a button actually set a move.
				    if(_selectedMove != -1)
				    	selectedVPOption = PLAY;
	   			}
	   		}
	   		// Any chosen move locks clicks until a reply clears moveClicked, including 0 for
	   		// opening a table and the join move.
	   		if(_selectedMove != -1)
	   			moveClicked = true;
	   		// Called even when nothing was picked; with selectedVPOption at -1 no case matches and
	   		// nothing is sent.
	   		doSelectedAction();
        }
   		
   		// isMaximized is true once construction finishes, so the scaled rectangle is the one in
   		// use.
   		if(isMaximized == true)
			{
				r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), 
						imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			} else
				r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			
			// Applies the pending chip value only while the refresh icon is shown. Example: 500
			// new chips with a current bet of 20 leave 480.
			if(r.getBounds().contains(x, y) && flagChipsUpdate == true)
			{
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;
			}
   		owner.repaint();
   		
    }
    
    /**
     * Builds at most one request from selectedVPOption and sends it. Kinds that build no request
     * leave ba null, so nothing is sent or watched.
     */
    public void doSelectedAction()
    {
    	TeenPattiNewPlayAction ba = null;
    	
        switch(selectedVPOption)
        {
        // Clears the local cards and bet; no request is sent.
        case NG:
        	players[0].clearCards();
            selectedVPOption = 0;
            bottomPanel.currentBet = 0;
            break;
        case SITIN:
        case SITIN_PLAYER:
        	// Both sit-in kinds send request 181 with the lobby slot, the current seat and the
        	// move (0 to watch, move_TEENPATTI_JOINED to join); the amount field carries the local
        	// chip count.
        	ba = new TeenPattiNewPlayAction(181, _tid, _pos, _selectedMove, 
        			players[0].getPlayerChips());
        	_counterMoves = 0;
            break;
        case PLAY:
        	// A bet that exceeds the local chips is sent as move code 2
        	// (move_TEENPATTI_FOLD) with a zero stake. Example: chips 100, bet 120 is sent as a
        	// fold.
        	if(_betAmt > players[0].getPlayerChips()){
				_betAmt = 0;
				_selectedMove = 2;
			}
        	// Request 182 carries the chosen move bit and its stake.
        	ba = new TeenPattiNewPlayAction(182, _tid, _pos, _selectedMove, _betAmt);
        	
        	// Chips are debited locally as soon as the move is sent; the next reply's amount
        	// replaces them through updateOnlyOnceFlag. Example: 100 chips and a chaal of 20 show
        	// 80 at once.
        	players[0].setPlayerChips(players[0].getPlayerChips() - _betAmt);
        	_counterMoves = 0;
        	// The history row's total staked grows with each stake sent.
        	totBetAmt += _betAmt;
            break;
        // Request 183 asks for the lobby list, with no move and no amount.
        case LIST:
        	ba = new TeenPattiNewPlayAction(183, _tid, _pos, -1, 0);
        	break;
        }

        if(ba != null)
        {
    		// Every send starts a new MonitorThread, which retires the older ones. A reply clears
    		// the shared flag and stops it.
    		flagResponseAwaited = true;
    		new Thread(new MonitorThread()).start();
    		
    		// The request carries the bottom panel's guid.
    		ba.setGuid(bottomPanel.guid);
        	bottomPanel.tableProxySendToServer(ba);
    		_cat.info("Send to server "+ba+"localPlayerNo:"+0);
    		// Restarts the five-minute idle limit that paint checks.
    		_lastMoveSentTime = System.currentTimeMillis();
        }
    }
    
    /**
     * Watches one request. It wakes every second and exits the client if 35000 ms pass while a
     * reply is still awaited and no newer request has been sent. It ends quietly when the flag
     * drops or a newer MonitorThread takes the sequence.
     */
    private class MonitorThread implements Runnable{   
		/**
		 * Taken when doSelectedAction creates the runnable, before the thread starts.
		 */
		private final int seq = ++monitorSeq;
		public void run(){
			long msgSentTime = System.currentTimeMillis();
			for (;;){
				if (flagResponseAwaited == false || seq != monitorSeq)
					break;
				try{Thread.currentThread();Thread.sleep(1000);}catch (Exception e) {e.printStackTrace();}
				long currTime = System.currentTimeMillis();
				// Example: a request sent at time t with no reply and no newer request ends the
				// client on the first check past t+35 s, about t+36 s.
				if (seq == monitorSeq && currTime - msgSentTime > 35000){
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					try{Thread.currentThread();Thread.sleep(1000);}catch (Exception e) {}
					System.exit(0);
				}	
			}
		}
	}
    
    @Override
    protected void procedPopUp(int i, ClientRoom owner2, ClientPlayerController player, MouseEvent e) {}
    @Override
    protected void proceedPopUpDealer(ClientRoom owner2, MouseEvent e) {}
    /**
     * True when no is the seat that owner reports for this client.
     */
    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo())
            return true;
        return false;
    }
    
    /**
     * Returns -1 when the client has no seat.
     */
    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        if (n < 0) return -1;
        return players[n].getAmountAtTable();
    }
    
    @Override
    public void doGameStart() {}
    
    /**
     * Zeroes every seat controller's amount at the table.
     */
    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        int i;
        for (i = 0; i < players.length; i++)
        {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }
    @Override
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
     * Last bet action passed in through setLastSendBetAction; doDecisionTimeout reads its bet.
     */
    private BettingAction lastSendedBetAction = null;
    
    @Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}
    
    /**
     * Maps an exact single move value to its display text and sets _lastMovesSoundId for the sound
     * after the reply. Values not listed here, including combined bits, give an empty string and
     * leave the sound id as it was.
     */
    private String getMovesString(int moves)
	{
		String movesStr = "";
		if(moves == move_TEENPATTI_ANTE){
			movesStr = "ANTE";
			_lastMovesSoundId = 135;
		} else if(moves == move_TEENPATTI_FOLD){
			movesStr = "FOLD";
			_lastMovesSoundId = 138;
		} else if(moves == move_TEENPATTI_RAISE){
			movesStr = "RAISE";
			_lastMovesSoundId = 136;
		} else if(moves == move_TEENPATTI_SEEN) {
			movesStr = "SEEN";
			_lastMovesSoundId = 132;
		} else if(moves == move_TEENPATTI_CHAAL) {
			movesStr = "CHAAL";
			_lastMovesSoundId = 137;
		} else if(moves == move_TEENPATTI_SIDESHOWREQ){
			movesStr = "SS REQ";
			_lastMovesSoundId = 139;
		} else if(moves == move_TEENPATTI_SIDESHOWACC){
			movesStr = "SS ACC";
			_lastMovesSoundId = 140;
		} else if(moves == move_TEENPATTI_SIDESHOWREJ){
			movesStr = "SS REJ";
			_lastMovesSoundId = 141;
		} else if(moves == move_TEENPATTI_SHOWREQ){
			movesStr = "SHOW REQ";
			_lastMovesSoundId = 142;
		} else if(moves == move_TEENPATTI_SHOWACC){
			movesStr = "SHOW ACC";
			_lastMovesSoundId = 143;
		} else if(moves == move_TEENPATTI_SITTINGOUT){
			movesStr = "SIT OUT";
			_lastMovesSoundId = 134;
		} else if(moves == move_TEENPATTI_LEFT){
			movesStr = "LEFT";
			_lastMovesSoundId = 130;
		} else if(moves == move_TEENPATTI_JOINED){
			movesStr = "JOINED";
			_lastMovesSoundId = 124;
		}
		
		return movesStr;
	}
    
    /**
     * Handles each reply from the Teen Patti server: a chip-only reply, a lobby list or a table
     * update. A table update is applied only for the open table or while watching, in this order:
     * hand and grid, pots, last and next move, side-show markers, own cards, show and side-show
     * results, winner slot, player list, sounds and history.
     */
    @Override
    public void doTeenPattiNew(Action action)
    {
        // Other action types are ignored.
        if(action instanceof TeenPattiNewResultAction)
        {
        	TeenPattiNewResultAction tra = (TeenPattiNewResultAction)action;
        	// A chip-only reply raises the refresh icon with the new value and returns. It does
        	// not end the waiting request, so clicks stay locked until a real reply.
        	if(tra.isResultNull())
        	{
        		flagChipsUpdate = true;
	        	newValueChips = tra.getChips();
	        	tra.setResultNullFlag(false);
	        	return;
        	}
        	// A real reply ends the request in flight: clicks unlock, the MonitorThread stops at
        	// its next check, and the next paint copies the server chip count once.
        	moveClicked = false; flagResponseAwaited = false;
        	updateOnlyOnceFlag = true;
        	_tempWinnerPos = -1;
        	
        	// Lobby reply: tables are separated by ':' and their fields by an apostrophe, in the
        	// order tid, max players, limit type, ante, chaal, player count and player details.
        	// Table k fills _tablesInfo[k].
        	if(tra.getGameDetails() != null)
        	{
        		String[] strTables = tra.getGameDetails().split("\\:");
        		System.out.println("strTables.length:"+strTables.length);
        		for(int k=0;k<strTables.length;k++)
        		{
        			// Example: the entry 7'6'1'5.0'10.0'2'x sets TID 7, 6 seats, Pot Limit, ante
        			// 5.0, chaal 10.0, 2 players and details x.
        			String[] detTable = strTables[k].split("\\'");
        			_tablesInfo[k].setTID(Integer.parseInt(detTable[0]));
        			_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[1]));
        			_tablesInfo[k].setLimitType(Integer.parseInt(detTable[2]));
        			_tablesInfo[k].setAnte(Double.parseDouble(detTable[3]));
        			_tablesInfo[k].setChaal(Double.parseDouble(detTable[4]));
        			_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[5]));
        			
        			// When the table is empty or no details field is sent, the previous details
        			// string stays; paint reads it only while the count is positive.
        			if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 6)
        				_tablesInfo[k].setDetailsCurrentPlayers(detTable[6]);
        			
        		}
        	} else
        	{
        		// Drop errors are checked only for table requests; a drop message is shown and the
        		// rest of the reply is skipped.
        		if(selectedVPOption == SITIN || selectedVPOption == SITIN_PLAYER || selectedVPOption == PLAY)
        		{
        			String msgDrop = tra.getMsgDropStatus();
	        		if(msgDrop != null)
	                {
	                    // The server's drop marker MsgDropped is shown as Invalid Message; any
	                    // other status text is shown as received.
	                    if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
	                    	msgDrop = "Invalid Message";
	                    JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
	                    return;
	                }
	        		// A join reply marks the client as seated and takes the seat from the reply
	        		// only if none is set yet.
	        		if(selectedVPOption == SITIN_PLAYER)
	        		{
	        			_isPlayer = true;
	        			if(tra.getCurrPos() != -1 && _pos < 0)
	        			{
	        				_pos = tra.getCurrPos();
	        				System.out.println("^^^^^^^^ getCurrPos:"+_pos);
	        			}	
	        		}
        		}
        		
        		Toolkit tk = Toolkit.getDefaultToolkit();
                Dimension scrnsize = tk.getScreenSize(); 
                ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
                ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
                
                double w = scrnsize.width;
                double h = scrnsize.height;
                final double maxWidth = w / 1000.0;
                final double maxHeight = h / 581.0; 
                
                // Hand ids of 0 or 1 leave the stored id and the title unchanged.
                if(tra.getHandId() > 1)
                {
                	setHandId(tra.getHandId());
                	owner.updateTitle();
                }
    			// A different grid number starts a new round, so per-hand state is cleared before
    			// the new values are read.
    			if(_grid != tra.getTPGrid())
    				initTable();
    			_grid = tra.getTPGrid();
                
                
            	// Each table reply resets the shown raise to twice the ante of the open lobby
            	// slot: an ante of 5.0 gives 10.0.
            	_raiseAmt = _tablesInfo[_tid].getAnte()*2;
            	_gid = tra.getGid();
            	// Updates are applied for the client's own table, or for any table while the
            	// client only watches.
            	if(_tid == tra.getTid() || !_isPlayer)
            	{
            		// Each table update starts in single-pot mode; only the multi-pot branch below
            		// raises _potsCount.
            		_potsCount = 1; 
            		
            		// A pot of 0 or less keeps the previous _pot, so an update without pot data
            		// does not blank the total.
            		double temppot = tra.getPot(); 
            		if(temppot > 0)
            			_pot = temppot;
            		
            		// A positive pot in this reply takes the single-pot path even when the
            		// multi-pot flag is 1.
            		_potsGameOn = tra.getMultiPotsOn();
            		
            		// A positive pot in this update wins over the multi-pot flag. Side pots are
            		// parsed only when this update's pot is not positive.
            		if(temppot > 0)
            			_chipsPot[0] = Chip.MoneyToOneColumnChips(_pot, (int)(440*(maxWidth)), (int)(251*(maxHeight)), chipsImg, owner);
            		else if(_potsGameOn == 1)
            		{
            			// Pot values arrive apostrophe-separated and _pot becomes their sum: 40'25
            			// gives two pots and a total of 65.
            			_potsCount = tra.getPotsCount();
            			_potsValue = new double[_potsCount]; _pot = 0;
	                	String[] potAmounts = tra.getPotsValue().split("\\'");
	                	for(int k=0;k<_potsCount;k++){
	                		_potsValue[k] = Double.parseDouble(potAmounts[k]);
	                		_pot += _potsValue[k];
	                		// Pot chips follow the label layout in paint but from base 440,251:
	                		// pots 0 to 2 step 50 units right, and pot 3 starts one row lower at
	                		// 490,351.
	                		_chipsPot[k] = Chip.MoneyToOneColumnChips(_potsValue[k], 
	                				(int)((440+(k<=2?k*50:(k-2)*50))*(maxWidth)), 
	                				(int)((251+(k>2?100:0))*(maxHeight)), chipsImg, owner);
	                	}
	                	if(tra.getPotsWinners() != null)
	                	{
	                		_potsWinners = tra.getPotsWinners().split("\\'");
	                		for(int x=0;x<_potsWinners.length;x++)
	                			System.out.println("winner : "+_potsWinners[x]);
	                	}
	                	// Pot players arrive as one group per pot separated by '|'.
	                	if(tra.getPotsPlayers() != null)
	                	{
	                		String[] tempPotsPlayers = tra.getPotsPlayers().split("\\|");
	                		// Each pot gets six name slots preset to an empty string, so pots with
	                		// fewer players still have non-null names.
	                		_potsPlayers = new String[tempPotsPlayers.length][6];
	                		for(int potIdx=0; potIdx<tempPotsPlayers.length; potIdx++) {
	                			for(int slotIdx=0; slotIdx<6; slotIdx++) {
	                				_potsPlayers[potIdx][slotIdx] = "";
	                			}
	                		}
	                		// Three card images per player, for six players per pot.
	                		_potsPlayersCards = new ImageIcon[tempPotsPlayers.length][6][3];
		                	for(int m=0;m<tempPotsPlayers.length;m++)
		                	{
		                		// Within a pot, players are separated by a backquote, each as
		                		// name:card'card'card. At most six fit the arrays allocated above.
		                		String[] plyrDetsPerPot = tempPotsPlayers[m].split("\\`");
		                		System.out.println("deleteit : tempPotsPlayers.length : " + tempPotsPlayers.length + ", plyrDetsPerPot.length : " + plyrDetsPerPot.length);
		                		for(int ijk=0;ijk<plyrDetsPerPot.length;ijk++)
		                    	{
		                    		// The part after ':' must hold three card names, each loaded
		                    		// from images/TeenPatti/cards/<name>.png and scaled to 25 by
		                    		// 40 design units.
		                    		String[] tempPlayersDets = plyrDetsPerPot[ijk].split(":");
		                    		_potsPlayers[m][ijk] = tempPlayersDets[0];
		                    		String[] cardNames = tempPlayersDets[1].split("\\'");
		                    		for(int i=0;i<3;i++)
		                    		{
		                    			_potsPlayersCards[m][ijk][i] = Utils.getIcon("images/TeenPatti/cards/"+cardNames[i]+".png");
		                    			_potsPlayersCards[m][ijk][i].setImage(_potsPlayersCards[m][ijk][i].getImage().getScaledInstance(
															(int)(25*1*maxWidth), (int)(40*1*maxHeight),
																java.awt.Image.SCALE_SMOOTH));
		                    		}
		                    	}
		                	}
	                	}
	                	
	                	// The display clock starts only if none is running, so later multi-pot
	                	// replies keep the first start time.
	                	if(displayTimeShow == -1)
	                		displayTimeShow = System.currentTimeMillis();
	                	System.out.println("debug : "+tra.getPotsWinners()+" : "+tra.getPotsPlayers()+" : "+tra.getPotsValue());
            		}
            		
            		// The last move's seat, code and text come from every table reply;
            		// getMovesString also sets the sound for it.
            		_lastMovePos = tra.getLastMovePos();
            		_lastMoves = tra.getLastMoves();
            		_lastMoveString = getMovesString(_lastMoves);
            		_cycle = tra.getCycle();
            		// An amount of -1 means the reply carries none, so the previous chip stack
            		// amount stays.
            		if(tra.getLastMoveAmt() != -1)
            			_lastMoveAmt = tra.getLastMoveAmt();
            		
            		// Every move other than a join or a leave restarts the visible countdown at
            		// MAX_TIME_FOR_MOVE seconds.
            		if(tra.getLastMoves() != move_TEENPATTI_JOINED && tra.getLastMoves() != move_TEENPATTI_LEFT)
            			_counterMoves = MAX_TIME_FOR_MOVE;
            		
            		// Resetting _moveExpTime makes the first countdown tick in paint come a full
            		// second later.
            		_nextMovePos = tra.getNextMovePos();
            		_moveExpTime = System.currentTimeMillis();
            		
            		// With no next mover, the previous offered moves, amount and raise limit are
            		// kept.
            		if(tra.getNextMovePos() != -1)
            		{
            			_nextMoves = tra.getNextMoves();
            			// An ante offer starts the 16-second window for the ante button; any other
            			// offer clears it.
            			if(moveAnte(_nextMoves))
            				anteWaitTime = System.currentTimeMillis();
            			else
            				anteWaitTime = -1;
            			
            			_nextMoveAmt = tra.getNextMoveAmt();
            			_nextMoveRaiseAmt = tra.getNextRaiseAmt();
            		}

            		// A side-show request or rejection moves the marker to the seat that made it
            		// and clears the other marker.
            		if(_lastMoves == move_TEENPATTI_SIDESHOWREQ)
            		{
            			_sideShowReqFrom = _lastMovePos;
            			_sideShowRejFrom = -1;
            		} else if(_lastMoves == move_TEENPATTI_SIDESHOWREJ){
            			_sideShowRejFrom = _lastMovePos;
            			_sideShowReqFrom = -1;
            		}
            		
            		// Without a card string the own card images stay as they were.
            		if(tra.getPlayerCards() != null)
                	{
            			_playerCards = tra.getPlayerCards();
            			// The value --'--'-- loads --.png into all three slots; any other value
            			// must hold three apostrophe-separated names, each mapped to
            			// images/TeenPatti/cards/<name>.png at 45 by 70 design units.
            			if(_playerCards.compareToIgnoreCase("--'--'--") != 0)
            			{
	                		String[] playerCardNames = _playerCards.split("\\'");
	        				for(int i=0;i<3;i++)
	        				{
	        					_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/"+playerCardNames[i]+".png");
	        					_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance(
	        							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
	        								java.awt.Image.SCALE_SMOOTH));
	        				}
            			} else
            			{
            				for(int i=0;i<3;i++)
            				{
            					_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/--.png");
	        					_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance(
	        							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
	        								java.awt.Image.SCALE_SMOOTH));
            				}
            			}
                	}
            		
            		// A show flag other than -1 opens the show box and restarts its four-second
            		// clock, except after a side-show accept, which uses the side-show box
            		// instead.
            		if(tra.isShowOn() != -1 && _lastMoves != move_TEENPATTI_SIDESHOWACC)
            		{
            			_showOngoing = true;
            			displayTimeShow = System.currentTimeMillis();
            		}
            		else
            			_showOngoing = false;
            		
            		// A show accept switches off the side-show box, so it cannot reappear when the
            		// show box closes.
            		if(_lastMoves == move_TEENPATTI_SHOWACC)
            			_sideShowResult = false;
            		
            		// A side-show accept with a winner opens the side-show box for four seconds
            		// and records both seats.
            		if(_lastMoves == move_TEENPATTI_SIDESHOWACC && tra.getWinnerPos() != -1)
            		{
            			_sideShowResult = true;
            			displayTimeShow = System.currentTimeMillis();
            			_winnerPos = tra.getWinnerPos();
            			_tempWinnerPos = _winnerPos;
            			if(_pos != -1)
	                	{
	                		int[] tempArrPos = _arrPlayerPos[_pos];
		                	for(int i=0;i<tempArrPos.length;i++){
		            			if(tempArrPos[i] == _winnerPos)
		            				_winnerPos = i;
		            		}
	                	}
            			
            			// The loser seat is kept as a server seat.
            			_loserPos = tra.getLoserPos();
            			
            			// When the client is neither winner nor loser, the side-show box is
            			// switched off and no cards are loaded; _sideShowOngoing -1 records that.
            			if(_pos != _tempWinnerPos && _pos != _loserPos)
                		{
            				_sideShowOngoing = -1;
            				_sideShowResult = false;
                		}	
            			else
            			{
            				_sideShowOngoing = 1;
            				String _winnerCards = tra.getWinnerCards();
                			String _loserCards = tra.getLoserCards();
                			// An empty winner-card string leaves the previous card images in
                			// place.
                			if(_winnerCards.length() > 0)
                			{
    	                		String[] winnerCardNames = _winnerCards.split("\\'");
    	                		String[] loserCardNames = _loserCards.split("\\'");
    	        				for(int i=0;i<3;i++)
    	        				{
    	        					_cardsWinner[i] = Utils.getIcon("images/TeenPatti/cards/"+winnerCardNames[i]+".png");
    	        					_cardsWinner[i].setImage(_cardsWinner[i].getImage().getScaledInstance(
    	        							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
    	        								java.awt.Image.SCALE_SMOOTH));
    	        					_cardsLoser[i] = Utils.getIcon("images/TeenPatti/cards/"+loserCardNames[i]+".png");
    	        					_cardsLoser[i].setImage(_cardsLoser[i].getImage().getScaledInstance(
    	        							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
    	        								java.awt.Image.SCALE_SMOOTH));
    	        				}
    	                	}
            			}
            			
            		}
            		// Set again for every reply, replacing any value from the side-show block.
            		// _tempWinnerPos keeps the server seat and _winnerPos becomes the client's
            		// screen slot. Example: _pos 2 and winner seat 4 use row {3,4,5,0,1,2}, which
            		// puts the winner at slot 1.
            		_winnerPos = tra.getWinnerPos();
            		_tempWinnerPos = _winnerPos;
            		// With _pos at -1, _winnerPos stays a server seat.
            		if(_pos != -1)
                	{
                		int[] tempArrPos = _arrPlayerPos[_pos];
	                	for(int i=0;i<tempArrPos.length;i++){
	            			if(tempArrPos[i] == _winnerPos)
	            			{
	            				_winnerPos = i;
	            				break;
	            			}
	            		}
                	}
            		
            		// A show accept with a winner loads both hands for the show box and records
            		// the loser seat.
            		if(_lastMoves == move_TEENPATTI_SHOWACC && tra.getWinnerPos() != -1)
            		{
            			String _winnerCards = tra.getWinnerCards();
            			_loserPos = tra.getLoserPos();
            			String _loserCards = tra.getLoserCards();
            			if(_winnerCards.length() > 0)
            			{
	                		String[] winnerCardNames = _winnerCards.split("\\'");
	                		String[] loserCardNames = _loserCards.split("\\'");
	        				for(int i=0;i<3;i++)
	        				{
	        					_cardsWinner[i] = Utils.getIcon("images/TeenPatti/cards/"+winnerCardNames[i]+".png");
	        					_cardsWinner[i].setImage(_cardsWinner[i].getImage().getScaledInstance(
	        							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
	        								java.awt.Image.SCALE_SMOOTH));
	        					_cardsLoser[i] = Utils.getIcon("images/TeenPatti/cards/"+loserCardNames[i]+".png");
	        					_cardsLoser[i].setImage(_cardsLoser[i].getImage().getScaledInstance(
	        							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
	        								java.awt.Image.SCALE_SMOOTH));
	        				}
	                	}
            		}
            		
            		// Only a known winner moves the animation slot; paint plays it once a result
            		// box has closed and raised _showWinnerImg.
            		if(_winnerPos != -1)
	            		_prevWinnerPos = _winnerPos;
	                
	                
	                // A player count of -1 means the reply has no player list, so the previous
	                // list and count stay.
	                if(tra.getPlayerCount() != -1)
                	{
                		_playerCount = tra.getPlayerCount();
                		_playerDetails = tra.getPlayerDetails();
                		String[] playerDets = null;
                		if(_playerCount > 0)
	                    {
	                    	for(int j=0;j<_playerCount;j++)
	                        {
	                    		playerDets = _playerDetails[j].split("\\:");
		                    	int pos = Integer.parseInt(playerDets[0]);
		                    	if(_pos == pos)
		                    	{
		                    		int status = Integer.parseInt(playerDets[2]);
		                    		// Only initTable resets isPlayingBlind to 0. mouseClicked uses
		                    		// it to choose the show stake.
		                    		if((status & status_PLAYING_BLIND) == status_PLAYING_BLIND)
		                    			isPlayingBlind = 1;
		                    		// A watcher whose own seat shows as active in the list
		                    		// switches to the seated view.
		                    		if((status & status_ACTIVE) == status_ACTIVE)
		                    		{
		                    			isPlayerActive = 1;
		                    			if(!_isPlayer)
		                    			{
		                    				_isPlayer = true;
		                    				if(tra.getCurrPos() != -1 && _pos < 0)
		                    				{
		                    					_pos = tra.getCurrPos();
		                    					System.out.println("$$$$$ getCurrPos:"+_pos);
		                    				}
		                    					
		                    			}
		                    		}
		                    			
		                    		// Checked after the active test, so a folded or joined status
		                    		// wins and lets the leave button exit again.
		                    		if((status & status_FOLDED) == status_FOLDED)
		                    			isPlayerActive = 0;
		                    		if((status & status_JOINED) == status_JOINED)
		                    			isPlayerActive = 0;
		                    	}
	                        }
	                    }
                	}
                    
                	
            		
            		// With no next mover, the own cards are reset to the --.png image in all three
            		// slots.
            		if(_nextMovePos == -1)
					for(int i=0;i<3;i++)
					{
						_cardsPlayer[i] = Utils.getIcon("images/TeenPatti/cards/--.png");
						_cardsPlayer[i].setImage(_cardsPlayer[i].getImage().getScaledInstance(
    							(int)(45*1*maxWidth), (int)(70*1*maxHeight),
    								java.awt.Image.SCALE_SMOOTH));
					}
            		
					// Plays sound only when a listed move set a sound id, and only for a seated
					// client hearing another seat's move: first the seat clip, then the move clip.
					// The id is cleared afterwards, so a later reply with an unlisted move stays
					// silent.
					if(_lastMovesSoundId > 0)
					{
						if(_isPlayer && _pos != _lastMovePos && _lastMovePos != -1)
            			{
							if(_lastMovePos != -1)
		            		{
								if(_lastMovePos == 0) owner.tryPlayEffect(SoundManager.POS_0);
		            			if(_lastMovePos == 1) owner.tryPlayEffect(SoundManager.POS_1);
		            			if(_lastMovePos == 2) owner.tryPlayEffect(SoundManager.POS_2);
		            			if(_lastMovePos == 3) owner.tryPlayEffect(SoundManager.POS_3);
		            			if(_lastMovePos == 4) owner.tryPlayEffect(SoundManager.POS_4);
		            			if(_lastMovePos == 5) owner.tryPlayEffect(SoundManager.POS_5);
		            		}
							owner.tryPlayEffect(_lastMovesSoundId);
            			}
						_lastMovesSoundId = 0;
					}
					
					// When both winner and loser are known, their names are looked up by server
					// seat in the current player list, and the hand is added to the history.
					if(_winnerPos != -1 && _loserPos != -1)
					{
						String[] playerDets = null;
						if(_playerCount > 0)
		                {
	                    	for(int j=0;j<_playerCount;j++)
	                        {
	                    		playerDets = _playerDetails[j].split("\\:");
		                    	int pos = Integer.parseInt(playerDets[0]);
		                    	
								if(pos == _loserPos)
								{
		            				_loserName = playerDets[1];
		                    	}
								
								if(pos == _tempWinnerPos)
		                   		{
		            				_winnerName = playerDets[1];
		                   		}
		                   		if(_pos >= 0)
		                   		{
		                   			int[] tempArrPos = _arrPlayerPos[_pos];
		                   			for(int i=0;i<tempArrPos.length;i++){
		                   				if(tempArrPos[i] == pos)
		                   					pos = i;
		                   			}
		                   		}
		                	}
		                }
						// Row fields are a running number, the hand id, the own card string, the
						// total staked this hand and the pot. Example: a third hand with 30 staked
						// and a pot of 120 adds row 3 showing 30.0 and 120.0.
						gameHistString = gameHistString+"<tr><td width='5%' height='69'>"+
											(++gameNo)+"</td>"+
											"<td width='10%' height='1'>"+tra.getHandId()+"</td>"+
											"<td width='45%' height='1'>"+_playerCards+"&nbsp;</td>"+
											"<td width='20%' height='1'>"+totBetAmt+"&nbsp;</td>"+
											"<td width='20%' height='1'>"+_pot+"&nbsp;</td></tr>";
						
					}
            	}
            }
        }
    }
    
    /**
     * Passes bet requests to the bottom panel by id: 200 to getBetRequest, and 201 to 205 and 210
     * to requestAnswer; other ids are ignored.
     */
    @Override
    public void doBetting(Action action)
    {
        if(action instanceof BetRequestAction)
        {
            BetRequestAction brq = (BetRequestAction)action;
            _cat.debug("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
            switch (brq.getId())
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
        else if (action instanceof LastMoveAction)
        {
            // A LastMoveAction only stores its target seat in the static playerPos.
            LastMoveAction ba = (LastMoveAction)action;
            _cat.debug("LAST MOVE ACTION = "+ba);
            int no = ba.getTarget();
            playerPos = no;
        }
    }
   
    @Override
	protected void setSayMessage(int playerNo, int actionID) {}
    
    /**
     * Copies per-seat states into the controllers. A state of -1 marks an empty seat.
     */
    @Override
	public void doUpdateStates(int[] states) {
		try {
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug("players.length = " + players.length);
			for (int i = 0; i < states.length; i++) {
				_cat.debug("[" + i + "] = " + states[i]);
				// A mismatch between the state and a controller's empty-seat status is only
				// logged; otherwise a changed state is stored and the seat refreshed. Any
				// exception, such as more states than seats, is logged and ends the loop.
				if (players[i].isNullPlayer() && states[i] != -1)
					_cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
				else if (!players[i].isNullPlayer() && states[i] == -1)
					_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				else if (players[i].getPlayerState() != states[i]
						&& players[i].getPlayerState() != states[i]) {
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			_cat.debug("EEEEEXXXXXXXXX = " + e);
		}
	}

	/**
	 * Shows the bottom panel's card button only while PlayerStatus counts the client's state as
	 * active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	/**
	 * Acts on the bottom panel's pending choices: a sit-out goes through doSitOut, and a leave
	 * first tells the server proxy to leave this room and then runs doLeave for the client's seat.
	 */
	@Override
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToSitOut()) {
			doSitOut(new TableServerAction(
					305, owner
							.getPlayerNo()));
		}
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303,
					owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Seats a joining player. For the client's own join it also replaces playerModel and clears
	 * the waiting flag, so joinedPlayer must be non-null on that path.
	 */
	@Override
	public void doJoin(Action action) {
		if(!(action instanceof PlayerJoinAction)) return;
		PlayerJoinAction joinAction=(PlayerJoinAction)action;
		int pos=action.getTarget();
		PlayerModel joinedPlayer=joinAction.getPlayer();
		boolean me =((PlayerJoinAction)action).isMe();
		// For another player, a null model puts an empty controller into the seat, as doLeave
		// does, so the refresh on the next line has a controller.
		if(!me) {
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel==null?' ':playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		}
		else{
			players[pos]=new ClientPlayerController(joinedPlayer, skin, owner, pos);
			_cat.debug("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
			playerModel = joinedPlayer;
			// State, bottom panel join and all-in count are updated only when the joined seat is
			// the client's own seat number.
			if (isPlayerNo(pos))
			{
				_cat.debug("STATE is = "+joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel=joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	/**
	 * Refreshes the seated player and, for the client's own seat, pushes its state and clears the
	 * waiting flag. An empty seat is ignored.
	 */
	@Override
	public void doSitIn(Action action) {
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug("Target Player = " + playerSitNo);
		if (players[playerSitNo].isNullPlayer())
			return;
		players[playerSitNo].refresh();
		if (isPlayerNo(playerSitNo)) {
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug("STATE is = "
					+ players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());
			setWaitingForResponse(false);
		}
	}

	/**
	 * Apart from logging an empty seat, this handler changes nothing.
	 */
	@Override
	public void doNeedsSitIn(TableServerAction action) {
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = " + action);
			return;
		}
	}

	/**
	 * The waiter count is 1 minus the target: target 0 gives one waiter and target 1 none, and
	 * isAcceptingTable accepts only with none.
	 */
	@Override
	public void doAcceptingChange(TableServerAction action) {
		_cat.debug("doAcceptingChange action target = " + action.getTarget());
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = " + wc);
	}

	/**
	 * Out-of-range or empty seats are ignored. For the client's own seat the state is pushed and
	 * sitOutCurrentPlayer may start leave checks; the seat controller is then cleared and
	 * refreshed.
	 */
	public void doSitOut(Action action) {
        _cat.debug("doSitOut() called");
        int playerSitNo = action.getTarget();
        _cat.debug("targer pos = "+playerSitNo);
        if (playerSitNo < 0 || playerSitNo >= players.length ||
                players[playerSitNo] == null ||
                players[playerSitNo].isNullPlayer())
            return;
        if (isPlayerNo(playerSitNo)) {
            _cat.debug("STATE is = "+players[playerSitNo].getState());
            setClientPlayerState(players[playerSitNo].getState());
            sitOutCurrentPlayer();
        }
        players[playerSitNo].clear();
        players[playerSitNo].refresh();
    }

	/**
	 * When owner counts at most one playing player, re-runs checkLeftButtonsState, which can send
	 * a sit-out or a leave.
	 */
	@Override
	protected void sitOutCurrentPlayer() {
		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
		if (owner.getPlayersPlayCount() <= 1) {
			checkLeftButtonsState();
		}
	}

	/**
	 * Out-of-range or empty seats are ignored. When the client itself leaves, its state is pushed
	 * and the room closes before the seat is emptied.
	 */
	@Override
	public void doLeave(Action action) {
		int pos=action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		if (pos < 0 || pos >= players.length ||
				players[pos] == null ||
				players[pos].isNullPlayer())
			return;
		if(isPlayerNo(pos))
		{
			_cat.debug("STATE is = "+players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		// The seat gets a fresh empty controller using the client's sex, or a blank when there is
		// no player model.
		players[pos]=new ClientPlayerController(skin, pos, owner,playerModel==null?' ':playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Marks seat no as current and unselects every other occupied seat; a negative no unselects
	 * them all.
	 */
	@Override
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++)
			if (!players[i].isNullPlayer() &&
					no != i)
				players[i].setSelected(false);
		if (no >= 0 &&
				players[no] != null)
			players[no].setSelected(true);
	}

	/**
	 * Tells the user of the kick-out in the lobby frame, then disposes of it and exits the client.
	 */
	@Override
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		// A state other than 0 (Frame.NORMAL) means the frame is iconified; it is restored so the
		// message is visible.
		if (lobbyFrame.getState() != 0)
			lobbyFrame.setState(JFrame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame,
				Bundle.getBundle().getString("user.kick"), "! ! !",
				JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	/**
	 * Target -1 shows the message from everyone; a seat number shows it unless that seat's
	 * controller is muted.
	 */
	@Override
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		if ((target >= 0 &&
				!players[target].isMute()) || target == -1)
			bottomPanel.appendChat(ca.getChatString());
	}

	@Override public void updateNullPlayerSex(char clientSex) {}

	/**
	 * Repaints the union when both rectangles are given; note that r1 is grown in place by add.
	 * Otherwise only the non-null one is repainted.
	 */
	@Override
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		if(r1 != null && r2 != null)
		{
			r1.add(r2);
			owner.repaint(r1);
		} else if(r1 != null)
		{
			owner.repaint(r1);
		} else if(r2 != null)
		{
			owner.repaint(r2);
		}
	}

	/**
	 * Keeps the previous hand id in oldHandId before storing the new one, then repaints the
	 * hand-id strip.
	 */
	@Override
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	/**
	 * Repaints the 100 by 40 pixel area at owner's origin.
	 */
	@Override
	public void refreshHanddId() {
		owner.repaint(0, 0, 100, 40);
	}

	@Override
	public int getOldHandId() {
		return oldHandId;
	}

	@Override
	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	/**
	 * Static and returned as the same Rectangle object, so a caller that changes it changes it for
	 * every instance.
	 */
	static private Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	/**
	 * Returns false regardless of any setWaitingForResponse call.
	 */
	@Override
	public boolean isWaitingForResponse() {
		return false;
	}

	/**
	 * Only logs the occupied place and clears the waiting flag.
	 */
	@Override
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String val) {
		title = val;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * When the client has no seat or its controller is null, the constant 128 is returned instead
	 * of a controller state.
	 */
	@Override
	public int getClientPlayerState() {
		int no = owner.getPlayerNo();
		if (no < 0 || players[no] == null)
			return 128;
		return players[no].getPlayerState();
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	/**
	 * Needs a non-null playerModel; the state also goes to the bottom panel.
	 */
	@Override
	public void setClientPlayerState(int state) {
		this.playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	
	/**
	 * The local player is kept at index 0 of players, and this returns that index.
	 */
	public int getClientPlayerPos() {
		return 0;
	}
	
	public boolean isMaxMode(){
		return isMaximized;
	}
	
	/**
	 * Pushes the current isMaximized value into the player model; after construction it is true.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * Ratios of the room's screen size to ClientConfig's default size, with width first.
	 */
	public double[] getMaxDimension() {
		int tempH = owner.clientRoom.screenSize.height;
		int tempW = owner.clientRoom.screenSize.width;
		return new double[]{((double)tempW/ClientConfig.DEFAULT_SCREEN_WIDTH),
				((double)tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT)};
	}
	
	/**
	 * Rescales every image in place from its current size to the screen. Because each call starts
	 * from the current size, a second call would scale again; the constructor calls it once and
	 * then isMaximized becomes true.
	 */
	private void setMaxAll()
	{
		Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension scrnsize = tk.getScreenSize(); 
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        final double maxWidth = w / 1000.0;
        final double maxHeight = h / 581.0; 
        
    	// Room components are resized to the room's screen size before the images.
    	owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
    	
        tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth), (int)(tableBG.getIconHeight()*maxHeight), null));
        tableIcon.setImage(Scalr.resize(tableIcon, (int)(tableIcon.getIconWidth()*maxWidth), (int)(tableIcon.getIconHeight()*maxHeight), null));
        playerIcon.setImage(Scalr.resize(playerIcon, (int)(playerIcon.getIconWidth()*maxWidth), (int)(playerIcon.getIconHeight()*maxHeight), null));
        sittingIcon.setImage(Scalr.resize(sittingIcon, (int)(sittingIcon.getIconWidth()*maxWidth), (int)(sittingIcon.getIconHeight()*maxHeight), null));
        busyIcon.setImage(Scalr.resize(busyIcon, (int)(busyIcon.getIconWidth()*maxWidth), (int)(busyIcon.getIconHeight()*maxHeight), null));
        // Player boxes, other boxes and the glow are scaled to 85 percent. Example: a
        // 200-pixel-wide box on a 1920-wide screen becomes 200 times 0.85 times 1.92, which is 326
        // pixels.
        playerbox.setImage(Scalr.resize(playerbox, (int)(playerbox.getIconWidth()*0.85*maxWidth), (int)(playerbox.getIconHeight()*0.85*maxHeight), null));
        displayBox.setImage(Scalr.resize(displayBox, (int)(displayBox.getIconWidth()*maxWidth), (int)(displayBox.getIconHeight()*maxHeight), null));
        otherBox.setImage(Scalr.resize(otherBox, (int)(otherBox.getIconWidth()*0.85*maxWidth), (int)(otherBox.getIconHeight()*0.85*maxHeight), null));
        glowImg.setImage(Scalr.resize(glowImg, (int)(glowImg.getIconWidth()*0.85*maxWidth), (int)(glowImg.getIconHeight()*maxHeight*0.85), null));
        imgNotification.setImage(Scalr.resize(imgNotification, (int)(imgNotification.getIconWidth()*maxWidth), (int)(imgNotification.getIconHeight()*0.7*maxHeight), null));
        timerImg.setImage(Scalr.resize(timerImg, (int)(timerImg.getIconWidth()*maxWidth), (int)(timerImg.getIconHeight()*maxWidth), null));
        incrDecr.setImage(Scalr.resize(incrDecr, (int)(incrDecr.getIconWidth()*maxWidth*0.6), (int)(incrDecr.getIconHeight()*maxHeight*0.5), null));
        
        // Buttons are scaled to a fixed 50 by 30 design size whatever their file size. Example: on
        // a 1366 by 768 screen a button becomes 68 by 39 pixels.
        int xsize = 50, ysize = 30;
        acceptMove.setImage(Scalr.resize(acceptMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        acceptMove_mo.setImage(Scalr.resize(acceptMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        anteMove.setImage(Scalr.resize(anteMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        anteMove_mo.setImage(Scalr.resize(anteMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        blindMove.setImage(Scalr.resize(blindMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        blindMove_mo.setImage(Scalr.resize(blindMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        chaalMove.setImage(Scalr.resize(chaalMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        chaalMove_mo.setImage(Scalr.resize(chaalMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        packMove.setImage(Scalr.resize(packMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        packMove_mo.setImage(Scalr.resize(packMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        rejectMove.setImage(Scalr.resize(rejectMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        rejectMove_mo.setImage(Scalr.resize(rejectMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        sideShowMove.setImage(Scalr.resize(sideShowMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        sideShowMove_mo.setImage(Scalr.resize(sideShowMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        seenMove.setImage(Scalr.resize(seenMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        seenMove_mo.setImage(Scalr.resize(seenMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        raiseMove.setImage(Scalr.resize(raiseMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        raiseMove_mo.setImage(Scalr.resize(raiseMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        showMove.setImage(Scalr.resize(showMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        showMove_mo.setImage(Scalr.resize(showMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        sitoutMove.setImage(Scalr.resize(sitoutMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        sitoutMove_mo.setImage(Scalr.resize(sitoutMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        joinMove.setImage(Scalr.resize(joinMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        allinMove.setImage(Scalr.resize(allinMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        allinMove_mo.setImage(Scalr.resize(allinMove_mo, (int)(xsize*maxWidth), (int)(ysize*maxHeight), null));
        // The back button is 75 by 30 design units, one and a half times the normal button width.
        backMove.setImage(Scalr.resize(backMove, (int)(xsize*1.5*maxWidth), (int)(ysize*maxHeight), null));
        backMove_mo.setImage(Scalr.resize(backMove_mo, (int)(xsize*1.5*maxWidth), (int)(ysize*maxHeight), null));
        
        // The refresh-chips icon is sized to 110 by 25 design units with getScaledInstance.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight),
						java.awt.Image.SCALE_SMOOTH));
        
        // From here on, mouseClicked uses the scaled rectangle for the refresh-chips icon.
        isMaximized = true;
	}
    
    /**
     * Keyboard input is ignored in this model.
     */
    @Override public void keyTyped(KeyEvent e) {}
	@Override public void keyPressed(KeyEvent e) {}
	@Override public void keyReleased(KeyEvent e) {}
}
