/*
 * Runs the client side of a multi-seat card table: it shows a lobby list of tables, lets the user
 * watch or join one, draws the open table with Java2D and turns mouse clicks into play requests
 * for the server. Clicks set selectedVPOption and _selectedMove, and doSelectedAction packs them
 * into a CrazyEightsPlayAction sent through bottomPanel. doCrazyEights parses each
 * CrazyEightsResultAction back into the many static fields that paint reads. paint sleeps 50 ms
 * and then asks the owner to repaint, so it acts as a frame loop that also advances the dealing,
 * dealer-card and result animations and sends a lobby refresh every ten seconds. A ClockThread
 * counts the turn down once a second, and flagResponseAwaited lets doSelectedAction send only one
 * request until the next result arrives.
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

/**
 * Most game state lives in static fields, so every instance in the process shares one table view,
 * one hand and one countdown. The constructor, initGame and clearWaitingList are the places that
 * reset it.
 */
public class ClientCrazyEightsModel_bk2 extends ClientCasinoModel {

    static Logger _cat = Logger.getLogger(ClientCrazyEightsModel_bk2.class.getName());
    /**
     * Values for selectedVPOption, which is the switch key of doSelectedAction: NG clears the
     * cards, SITIN_OBS and SITIN_PLR send a seat request, PLAY sends a move and LIST asks for the
     * table list.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;

    /**
     * JOIN has the same value as PLAY, so code that sets selectedVPOption to JOIN after a discard
     * or fresh-card click is handled by the PLAY case of doSelectedAction. The same constant is
     * also the hover id of the join button in mouseMoved and paint.
     */
    public static final int JOIN = 104;

    /**
     * Of these, mouseMoved sets MOVE and BACK as hover ids, and paint uses BACK to draw the
     * highlighted back-to-lobby icon.
     */
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;
    /**
     * Status bit field of this client's own seat, read from the third field of its player detail
     * entry in doCrazyEights and tested against the move bits.
     */
    int status;

    /**
     * Scale factors from the 1000 by 581 design coordinates used in every position table to the
     * real screen size. The constructor sets them, and all drawing and hit boxes multiply by them.
     */
    double maxWidth, maxHeight;
    /**
     * HTML handed to GameRules when the rules icon at design point (935, 150) is clicked.
     */
    private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
            + "\t<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1>"
            + "<p><font color = '#FFFFFF'>Click on Join to sit on a table. Once game is over, you will be included in the game. If game is not running, wait for another player. 2 players have to be there to start game. Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. Once he has made decision and discarded one card, the player on his right gets his chance to pick card. The game progresses as each player takes one card and then discards one card. If a player has a valid hand he can declare. You don't have to wait till your chance to declare. You can declare any time using the declare button on the right. If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. For your benefit, a sort button is presented that will sort cards using their suits. A valid hand has to have 2 runs, one of which has to be a pure run. If a player declares and his hand is not valid he gets a penalty of 80 points. If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him. After every 5 hands, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. For getting card from fresh deck, double click on closed card under the Fresh Deck. For choosing discard card, double click on the card under Discard tag. You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved.</font></p></table>";
    private ClientCasinoView view = null;
    protected CrazyEightsRoomSkin skin;
    /**
     * Action chosen by the last click or by the lobby refresh. doSelectedAction switches on it,
     * and doCrazyEights reads it to decide whether an error status belongs to a seat request.
     */
    protected int selectedVPOption = 0;
    /**
     * True from the moment a request is sent until doCrazyEights gets a result that is not a kick,
     * or clearWaitingList runs. While it is set, doSelectedAction sends nothing and mouseClicked
     * ignores game clicks.
     */
    private static volatile boolean flagResponseAwaited = false;
    /**
     * Set when the server kicks this seat. It blocks further clicks until the process exits.
     */
    private static boolean flagPlayerKickedOut = false;
    /**
     * Button under the pointer, recomputed by each mouseMoved and cleared by each click; -1 means
     * none.
     */
    protected int mouseoverVPOption = -1;
    /**
     * Chip total applied by the last chip refresh click: the value pushed by the server minus the
     * chips still in the current bet.
     */
    private double tot_amt_in_game = 0;
    /**
     * HTML history of finished hands. The constructor starts it with a header table, and
     * doCrazyEights adds one row for each win result of a hand in which this seat was active.
     */
    private String gameHistString = "";
    /**
     * Running hand number shown in the first column of each history row.
     */
    private int gameNo = 0;
    /**
     * Stays false until setMaxAll finishes inside the constructor, so the table setup block before
     * that call always runs. Afterwards it selects the scaled hit box of the chip refresh icon in
     * mouseClicked.
     */
    private boolean isMaximized = false;
    /**
     * Result panel entries. paint splits each one on a backquote into a seat index and two text
     * fields, drawn in three columns.
     */
    private String[] strPenalty2 = null;
    /**
     * Turn length in ClockThread ticks of one second. 300 ticks give five minutes and a full
     * circle on the timer arc.
     */
    private static int counterMovesVal = 300;
    /**
     * Countdown used when the next move position is 111. The arc still divides by counterMovesVal,
     * so these 90 ticks start at 90 * 360 / 300 = 108 degrees.
     */
    private static int declareCounterMovesVal = 90;
    private String title;

    //ICONS
    private ImageIcon tableBG = Utils.getIcon("images/CrazyEights/tableBackground.png");
    private ImageIcon dealerTag = Utils.getIcon("images/CrazyEights/dealer.png");
    private ImageIcon rummyPlyrTag = Utils.getIcon("images/CrazyEights/rummyPlayer.png");
    private ImageIcon joinMove = Utils.getIcon("images/CrazyEights/join.png");
    private ImageIcon joinMove_mo = Utils.getIcon("images/CrazyEights/join_mo.png");
    private ImageIcon backLobbyMove = Utils.getIcon("images/CrazyEights/back.png");
    private ImageIcon backLobbyMove_mo = Utils.getIcon("images/CrazyEights/back_mo.png");

    private ImageIcon blankPlayer = Utils.getIcon("images/CrazyEights/blankAvatar.png");
    /**
     * Blinking marker drawn beside this client's own timer slot while no result is shown.
     */
    private ImageIcon highlighter = Utils.getIcon("images/CrazyEights/roll.png");
    private ImageIcon imgTimer = Utils.getIcon("images/CrazyEights/timer.png");
    private ImageIcon gameOverImg = Utils.getIcon("images/CrazyEights/gameOver.png");
    private ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    private ImageIcon imgRules = Utils.getIcon("images/CrazyEights/rules.png");
    private ImageIcon imgSort = Utils.getIcon("images/CrazyEights/sort.png");
    /**
     * Glow drawn behind selected cards. setMaxAll scales it to 46 by 66, four units larger than
     * the 42 by 62 cards, so the -2 offsets in paint center it on a card.
     */
    private ImageIcon imgHighlighter = Utils.getIcon("images/CrazyEights/cardglow.png");
    private ImageIcon box = Utils.getIcon("images/CrazyEights/box.png");
    private ImageIcon imgDiscard = Utils.getIcon("images/CrazyEights/discard.png");
    private ImageIcon imgDeclare = Utils.getIcon("images/CrazyEights/declare.png");
    private ImageIcon imgDeclareNoDis = Utils.getIcon("images/CrazyEights/declareNoDiscard.png");
    private ImageIcon imgPack = Utils.getIcon("images/CrazyEights/pack.png");
    /**
     * Face-down image of the fresh deck at design point (399, 191). The rectangle over it in
     * mouseClicked requests a new card.
     */
    private ImageIcon imgBlankCard = Utils.getIcon("images/CrazyEights/cards/---.png");
    private ImageIcon resultWindow = Utils.getIcon("images/CrazyEights/resultWindow.png");

    //CARDS ANIMATION FOR DEALING
    private ImageIcon[] imgAnimation0;
    /**
     * Each set holds ten frames of one seat's dealing animation. They are loaded and scaled once
     * in the constructor.
     */
    private ImageIcon[] imgAnimation1;
    private ImageIcon[] imgAnimation2;
    private ImageIcon[] imgAnimation3;
    private ImageIcon[] imgAnimation4;
    private ImageIcon[] imgAnimation5;
    /**
     * Row i holds the ten frames of seat i. paint picks the row from the dealing order or from the
     * seat list.
     */
    private ImageIcon[][] imgAnimation;
    /**
     * Top card of the discard pile, rebuilt from every result; null hides it.
     */
    private ImageIcon imgDiscardedCard = null;

    //FOR CARDS ANIMATION
    private static int indexCardDisplay = 1;
    /**
     * indexX counts frames within one dealing round, and indexCardDisplay is one more than the
     * number of hand cards already revealed. paint moves from round to round and stops once
     * indexCardDisplay reaches 7.
     */
    private static int indexX = 0;
    private ImageIcon lastMoveBox = Utils.getIcon("images/CrazyEights/lastMoveDisplay.png");

    //for cards dealing order
    private ArrayList<Integer> arrDealingOrder = null;

    //for position showing
    private ArrayList<Integer> arrPositionUsed = null;
    /**
     * Frame counter, round counter and state (0 idle, 1 running, 2 done) of the seat animation
     * that plays before the dealer cards appear. arrPositionUsed lists the occupied seats it runs
     * over.
     */
    private static int indexXPosition = 0;
    private static int indexCardDisplayPosition = 1;
    private static int isPositionAnimationShown = 0;

    //HISTORY
    private ImageIcon imgHist = Utils.getIcon("images/CrazyEights/history.png");

    /**
     * Top-left corners of the lobby row hit boxes, each 101 by 32 design units. paint and both
     * mouse handlers use only the first MAX_TABLES entries.
     */
    private static int _tablesIconPos[][] = {{705, 160}, {705, 195},
    {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370}, {705, 405},
    {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};

    //COORDINATES FOR ALL
    private static int _lastMvPos[][] = {{350, 94}, {504, 94}, {790, 180}, {620, 300}, {270, 300}, {80, 180}};
    /**
     * Anchors for six seats, indexed by seat number in design units: the dealer and first-player
     * tags, the name boxes, the avatars, the timers and the face-down hands of other players.
     */
    private static int _tagPos[][] = {{350, 132}, {570, 132}, {745, 200}, {570, 341}, {350, 341}, {166, 200}};
    private static int _boxesPos[][] = {{294, 80}, {641, 80}, {800, 274}, {688, 411}, {345, 411}, {50, 205}};
    private static int _avtarPos[][] = {{294, 91}, {641, 91}, {800, 215}, {641, 361}, {294, 361}, {115, 215}};
    private static int _timerPos[][] = {{231, 91}, {715, 91}, {800, 279}, {712, 361}, {371, 361}, {115, 275}};
    private static int _closedCardsPos[][] = {{294, 125}, {641, 125}, {748, 220}, {622, 315}, {294, 315}, {162, 220}};
    /**
     * _gameCardsPos holds the hand slots, 43 units apart from x = 65, which is the spacing
     * getPosition inverts. _winnerCardsPos places up to 21 cards 40 units apart in the result
     * window.
     */
    private static int _gameCardsPos[][] = {{65, 422}, {108, 422}, {151, 422}, {194, 422}, {237, 422}, {280, 422}, {323, 422}, {366, 422}, {409, 422}, {452, 422}, {495, 422}, {538, 422}, {581, 422}, {624, 422}, {667, 422}, {710, 422}, {753, 422}, {796, 422}, {839, 422}, {882, 422}, {925, 422}, {1011, 422}, {1054, 422}, {1097, 422}};
    private static int _winnerCardsPos[][] = {{143, 122}, {183, 122}, {223, 122}, {263, 122}, {303, 122}, {343, 122}, {383, 122}, {423, 122}, {463, 122}, {503, 122}, {543, 122}, {583, 122}, {623, 122}, {663, 122}, {703, 122}, {743, 122}, {783, 122}, {823, 122}, {863, 122}, {903, 122}, {943, 122}};

    /**
     * Images shared by all instances. setMaxAll fills the 16 avatar slots and the six closedCards
     * slots. arrImage holds the icons of this client's hand in display order, and clicks index
     * into it by slot.
     */
    private static ImageIcon[] avatars = null;
    private static ImageIcon[] closedCards = null;
    private static ArrayList<ImageIcon> arrImage = null;
    private static ArrayList<ImageIcon> arrImageWinner = null;

    //for click on cards
    private static boolean makeCardsRegUnclickable = false;
    /**
     * makeCardsRegUnclickable blocks game clicks from a play request until the next result.
     * clickedNo is 1 while exactly one card is singled out, and drops back to 0 as soon as two or
     * more are chosen.
     */
    private static byte clickedNo = 0;
    /**
     * Hand slots picked in click order. The first entry is the card that a group discard sends.
     */
    private ArrayList arrMultiSelectedCardPosition;
    private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    private boolean isMultiSelect = false;
    private boolean isSorted = false;
    /**
     * Slot of the single clicked card, used for its highlight and for a single-card discard.
     */
    private static byte tempClickedCardPosition = 0;
    private static ImageIcon tempCard = null;

    //for Chips refresh
    private static long SPIN_HTBT_INTERVAL = 60000;
    private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when a result carries only a chip value. paint shows the refresh icon until it is
     * clicked, and that click applies newValueChips.
     */
    private static boolean flagChipsUpdate = false;
    private static double newValueChips = 0;

    //MISCELLANEOUS
    private int selectedMouseHover = -1;
    /**
     * _tid is the table number sent with every request and drawn on the table. _pos is this
     * client's seat and stays -1 while only watching.
     */
    private static int _gid, _grid, _tid = -1, _pos = -1;
    /**
     * Sent with every request. It is set back to "test" after each play and in initGame.
     */
    private String _desiredSuiteOfEight = "test";
    /**
     * Card field of a play request: "-1" for none, "0" after a fresh-card click, otherwise the
     * name of the discarded card.
     */
    private static String _discardedCardString = "-1";
    /**
     * _selectedMove is the move code of the next request and goes back to -1 after each result.
     * _nextMovePos is the seat whose timer is drawn. _winnerPos is 0 or more while a result is
     * shown.
     */
    private static int _selectedMove = -1, _nextMovePos = -2, _winnerPos = -1;
    /**
     * Bit set of the moves allowed next. doCrazyEights tests it against move_EIGHTS_NEWCARD and
     * move_EIGHTS_DISCARD to pick the reminder sound.
     */
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    /**
     * Player entries of the form seat:name:status:chips, one for each seated player.
     */
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    /**
     * Time of the last sent request. paint leaves the table once an hour passes with nothing sent.
     */
    private static long _lastMoveSentTime = -1;
    //for fix dealer animation
    private static int fixDealerProcess;
    /**
     * Cards dealt to choose the dealer, one per listed seat, drawn at the seats' closed-card spots
     * in list order.
     */
    private static ArrayList<ImageIcon> arrFixDealerCards = null;

    //for sound
    private static String playingCards = "";
    /**
     * Set when the card just taken came from the discard pile. A discard of that same card,
     * cardNewlyAdded, is then refused.
     */
    private static boolean flagCardFromDiscardPile = false;
    private static String cardNewlyAdded = null;
    /**
     * Reminder sound state: 1 replays the choose-card prompt and 2 the discard prompt, every 7
     * seconds while it is this seat's turn; 0 is silent.
     */
    private static int playChooseCardSound = 0;
    private static long playChooseCardSoundTime = -1;

    //for penalty points
    private static int reqForPenaltyInfoSent = 0;
    /**
     * Penalty text, built when a result carries a penalty and reqForPenaltyInfoSent is 1.
     */
    private static String dispPenalString = "";

    public static final int MAX_TABLES = 10;

    /**
     * Occupied seats from the latest player list. paint draws an avatar or a blank placeholder for
     * the first six.
     */
    private static boolean[] posUsed = null;
    /**
     * Set to 1 when this seat's status has the new-card bit and to 2 when it has the
     * declare-by-loser bit; initGame and clearWaitingList reset it to 0. Only at 1 are the play
     * buttons shown and the hand icons kept.
     */
    private static int playerActiveOnTable = 0;
    private GameHistory gm;
    private boolean isPopUp = false;
    private static double penaltyAmt;
    /**
     * Seconds left in the current turn. ClockThread lowers it under the class lock and never below
     * 0, and clearWaitingList sets it to -1.
     */
    private static volatile int _counterMoves = -1;
    /**
     * Time of the last lobby list request. paint sends another one 10 seconds later.
     */
    private static long _listEstTime = 0;
    /**
     * showTag turns on the dealer and first-player tags once dealing or the dealer-card display
     * has finished.
     */
    static boolean isGameOn = false;
    static boolean showTag = false;
    /**
     * winnerImgIndex picks one of 40 result frames, and counterImgIndex counts paint calls on the
     * current frame.
     */
    private int winnerImgIndex = 0;
    private int counterImgIndex = 0;
    /**
     * 0 means the hand is hidden, 1 means the dealing animation is running, and 2 means the whole
     * hand is drawn and can be clicked.
     */
    static int isCardsShown = 0;
    static int cardIndex = 0;
    /**
     * Forty scaled result frames, loaded once while the field is null.
     */
    static ImageIcon[] winnerImg = null;
    static boolean isWinnerImgDone = false;
    /**
     * Counts paint calls from 0 to 39 for the blinking highlighter, which shows in 25 of every 40
     * frames.
     */
    private int counterRollOver = 0;
    /**
     * Recent winner seats. doCrazyEights keeps at most nine.
     */
    private Vector prevWinnerPos = new Vector();
    /**
     * False shows the lobby list; true shows the open table.
     */
    private static boolean _tableOpen = false;
    /**
     * 0 before any table result, 1 while watching a table (the Join and Back buttons show), 2
     * while seated.
     */
    private static int _isPlayer = 0;
    /**
     * flagTimerRun and clockie together keep one ClockThread running. Clearing either one ends its
     * loop after the current second.
     */
    private static volatile boolean flagTimerRun = false;
    private static volatile ClockThread clockie = null;
    /**
     * Seats that carry the dealer and first-player tags, or -1 for none. They index _tagPos.
     */
    private static int _dealerPos = -1;
    private static int _rummyPlyrPos = -1;

    /**
     * One lobby row. It is filled from a table list result, drawn by paint while _valid is true,
     * and its ante is checked against the player's chips when Join is clicked.
     */
    public class TableInfo {

        private int _tid;
        private int _maxPlayers = 0;
        private double _ante, _moveAmt;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        /**
         * Marks a row as present in the latest list. doCrazyEights clears every row before it sets
         * the listed ones.
         */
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
         * Keeps the raw player string. paint later splits it on | into players and on a backquote
         * into fields, and uses the first field as the name.
         */
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            String[] detailsCurrentPlayers2 = detailsCurrentPlayers.split("\\`");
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
     * Resets per-hand state before a new hand. It runs when doCrazyEights sees a new grid value,
     * when Join is clicked and at the end of the result animation. It refills the turn countdown,
     * rewinds every animation counter and drops any card selection, but leaves the seat, the table
     * and the lobby state alone.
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
        penaltyAmt = 0;
        _dealerPos = -1;
        _rummyPlyrPos = -1;
        arrImageWinner = null;
        isCardsShown = 0;
        isWinnerImgDone = false;
        indexX = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        indexCardDisplayPosition = 1;
        isPositionAnimationShown = 0;
        // arrPositionUsed must already exist here, which is why the constructor creates it before
        // its first call.
        arrPositionUsed.clear();
        winnerImgIndex = 0;
        isGameOn = false;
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
        if (arrMultiSelectedCardPosition != null) {
            arrMultiSelectedCardPosition.clear();
        }
        _desiredSuiteOfEight = "test";
    }

    public ClientCrazyEightsModel_bk2() {
    }

    /**
     * Builds the player controllers, the scale factors, the shared images and the clock, then
     * sizes every image with setMaxAll. Static images and a running clock are reused when another
     * instance already created them.
     */
    public ClientCrazyEightsModel_bk2(CasinoModel pokerModel, CrazyEightsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        // The first model is this client's player, and players[0] supplies the chips and name
        // drawn at the top.
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];

        char sex = ' ';
        // Seats without a model get an empty controller with a sex letter from the proxy: 'F' for
        // 0, 'M' for any other non-negative value and a blank otherwise.
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();
        double w = scrnsize.getWidth();
        double h = scrnsize.getHeight();
        // On a 1920 by 1080 screen the factors are 1.92 and about 1.86, so the design point (500,
        // 290) lands near (960, 539).
        maxWidth = w / 1000;
        maxHeight = h / 581;

        // Header of the history window: game, player and room id, then the column titles that
        // every later row must match.
        gameHistString = new StringBuilder().append(gameHistString).append("<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Crazy Eights</td></tr><tr><td width='100%'>Player Name : ").append(playerModel.getName()).append(" ").append("</td></tr><tr><td width='100%'>Game ID : ").append(owner.clientRoom.getId()).append("</td></tr></table></div><p>&nbsp;</p>").append("<table border='1' width='100%' height='38'><tr>").append("<td width='5%' height='22'>NO.</td>").append("<td width='10%' height='32'>Hand ID</td>").append("<td width='45%' height='32'>Hand Card</td>").append("<td width='20%' height='32'>Penalty</td>").append("<td width='20%' height='32'>TotalPtsWon</td>").toString();

        if (arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
        }
        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }
        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }

        // isMaximized is still false here, so the ten empty table rows are always created and
        // initGame always runs.
        if (!isMaximized) {
            _tablesInfo = new TableInfo[MAX_TABLES];
            for (int i = 0; i < MAX_TABLES; i++) {
                _tablesInfo[i] = new TableInfo();
            }
            initGame();
        }

        // The winner images are created only while winnerImg is null. A clock thread is started
        // whenever none is running, for example after clearWaitingList stopped the previous one.
        if (winnerImg == null) {
            // Each frame comes from a numbered file and is scaled to half its screen-scaled size.
            // The count of 40 matches the wrap in paint.
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/CrazyEights/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5), (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (clockie == null) {
            flagTimerRun = true;
            clockie = new ClockThread();
            // A counter left at 0 or -1 by a previous table is refilled, so the new clock starts
            // from a full turn.
            if (_counterMoves <= 0) {
                _counterMoves = counterMovesVal;
            }
            new Thread(clockie).start();
        }

        // Frames are scaled to half size like the result images. paint draws one frame of a seat's
        // set per call.
        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/CrazyEights/Animation/0/" + i + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/CrazyEights/Animation/1/" + i + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation2 == null) {
            imgAnimation2 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation2[i] = Utils.getIcon("images/CrazyEights/Animation/2/" + i + ".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation3 == null) {
            imgAnimation3 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation3[i] = Utils.getIcon("images/CrazyEights/Animation/3/" + i + ".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation4 == null) {
            imgAnimation4 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation4[i] = Utils.getIcon("images/CrazyEights/Animation/4/" + i + ".png");
                imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation5 == null) {
            imgAnimation5 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation5[i] = Utils.getIcon("images/CrazyEights/Animation/5/" + i + ".png");
                imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        // The six seat sets are gathered here, so paint can pick one by seat number.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;

        //to show avatars
        posUsed = new boolean[16];
        // All 16 seats start free, and doCrazyEights marks them again from each player list.
        for (int i = 0; i < 16; i++) {
            posUsed[i] = false;
        }

        // A fresh avatar array also resets the seat role to none. clearWaitingList drops avatars
        // when a table is left, so this runs again after each leave.
        if (avatars == null) {
            avatars = new ImageIcon[16];
            _isPlayer = 0;
        }

        if (closedCards == null) {
            closedCards = new ImageIcon[6];
        }
        // Must run after avatars and closedCards exist, because it fills both arrays.
        setMaxAll();

        //SET LISTENERS
        _listEstTime = System.currentTimeMillis();
        // The leave button only exits while a result is shown. At any other time this listener
        // does nothing.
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

    public void classrepaint() {
        owner.repaint();
    }

    /**
     * Resets state when a table is left. It stops the clock by clearing flagTimerRun and nulling
     * clockie, empties the hand, and drops the seat, tags and avatars so the next constructor
     * rebuilds them. It also clears flagResponseAwaited, so a pending request no longer blocks
     * sending.
     */
    public void clearWaitingList() {
        bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
        setCounterMoves(-1);
        _lastMoveSentTime = -1;
        isGameOn = false;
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
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        isSorted = false;
        clickedNo = 0;
    }

    public void doCardAction(Action action) {
    }

    public void pushBackCards() {
    }

    /**
     * True only while the table has a free seat and nobody is waiting.
     */
    @Override
    public boolean isAcceptingTable() {
        if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) && (owner.clientRoom.getWaiterCount() == 0)) {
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

    /**
     * Draws one frame and, through the sleep and repaint at its end, schedules the next one, so
     * every animation counter here moves once per call. With the table closed it draws the lobby
     * rows and the hovered table's players and triggers the list refresh. With the table open it
     * draws seats, buttons, hand, tags, names, last move, discard pile and result window in that
     * order, so later items overlap earlier ones.
     */
    public void paint(JComponent c, Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

        if (!_tableOpen) {
            int yCord = 182;
            int incrCounter = 0;
            // Rows are packed: only valid tables take a 35-unit line, so a row's y depends on how
            // many valid rows came before it.
            for (int i = 0; i < MAX_TABLES; i++) {
                int y = yCord + incrCounter * 35;
                if (_tablesInfo[i]._valid) {
                    incrCounter++;

                    g.setColor(Color.white);
                    g.setFont(new java.awt.Font("Arial", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 18 : 14)));

                    // Truncates the points to two decimals: 12.3456 becomes 1234 and prints as
                    // 12.34.
                    int temp = (int) (_tablesInfo[i].getPoints() * 100);
                    double tempd = (double) temp / 100;
                    g.drawString(tempd + "", (int) (35 * maxWidth), (int) (y * maxHeight));
                    g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (310 * maxWidth), (int) (y * maxHeight));
                    g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (560 * maxWidth), (int) (y * maxHeight));

                    int count = 0;
                    boolean playerOnTable = false;
                    String[] playerDetails = null;
                    count = _tablesInfo[i].getCountCurrentPlayers();
                    if (count > 0) {
                        playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                    }
                }
            }
            g.setColor(Color.white);
            g.setFont(new java.awt.Font("Verdana", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 14 : 12)));
            if (selectedMouseHover != -1) {
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();
                if (tempTid != -1) {
                    g.drawString(new StringBuilder().append("TID : ").append(tempTid).toString(), (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth), (int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

                    //Show Players
                    int count = 0;
                    String[] playerDetails = null;
                    count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    if (count > 0) {
                        playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
                        for (int j = 0; j < count; j++) {
                            if (playerDetails != null) {
                                String[] playerDets = playerDetails[j].split("\\`");
                                int tempVal = 30;
                                if (j >= 12) {
                                    tempVal = 31;
                                }
                                g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + (tempVal * j)) * maxHeight));
                            }
                        }
                    }
                }
            }
            // Sends a list request every 10 seconds while the lobby shows. doSelectedAction drops
            // it if another reply is still awaited.
            if (System.currentTimeMillis() - _listEstTime >= 10000) {
                _listEstTime = System.currentTimeMillis();
                selectedVPOption = LIST;
                doSelectedAction();
            }
        } else {
            tableBG.paintIcon(c, g, 0, 0);
            amuseText.paintIcon(c, g, (int) (20 * maxWidth), (int) (12 * maxHeight));
            imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (150 * maxHeight));
            imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (189 * maxHeight));

            //Show timer
            if (isGameOn && playerActiveOnTable > 0) {
                // The timer shows only during a game in which this seat is active.
                paintTimer(c, g);
            }

            //Show the table number
            g.setColor(Color.white);
            g.setFont(new java.awt.Font("Arial", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 17 : 14)));
            g.drawString(new StringBuilder().append("Table No.:").append(_tid).toString(), (int) (11 * maxWidth), (int) (49 * maxHeight));

            if (_isPlayer == 1) {
                backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (336 * maxHeight));
                joinMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (370 * maxHeight));
            }

            g.setColor(Color.white);
            g.setFont(new java.awt.Font("Arial", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 17 : 14)));

            //PARTS TO DISPLAY AS PER THE AVAILABLE SPACE
            g.setColor(Color.white);

            // Only the first six seats are drawn. Other players' face-down hands appear once
            // dealing has finished, and never for this client's own seat.
            for (int i = 0; i < 6; i++) {
                if (avatars != null && avatars[i] != null) {
                    if (posUsed[i]) {
                        avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth), (int) (_avtarPos[i][1] * maxHeight));
                    } else {
                        blankPlayer.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth), (int) (_avtarPos[i][1] * maxHeight));
                    }
                    if (isCardsShown == 2 && posUsed[i] && i != _pos) {
                        closedCards[i].paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) (_closedCardsPos[i][1] * maxHeight));
                    }
                }
            }

            // Buttons appear only while this seat plays. Pack shows until a winner exists. Discard
            // and Declare show when a card or group is selected, and Declare without discard shows
            // otherwise; none of these show right after this seat's own move.
            if (isGameOn && playerActiveOnTable == 1) {
                if (_winnerPos < 0) {
                    imgPack.paintIcon(c, g, (int) (935 * maxWidth), (int) (270 * maxHeight));
                }

                if (playerActiveOnTable == 1) {
                    if (clickedNo == 1 || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() >= 1)) {
                        if (_winnerPos < 0 && //BUTTON DISPLAY WILL ONLY WORK WHEN GAME IS GOING ON
                                _pos != _lastMovePos) {
                            imgDiscard.paintIcon(c, g, (int) (430 * maxWidth), (int) (525 * maxHeight));
                            imgDeclare.paintIcon(c, g, (int) (555 * maxWidth), (int) (525 * maxHeight));
                        }
                    } else {
                        if (_winnerPos < 0 && _pos != _lastMovePos) {
                            imgDeclareNoDis.paintIcon(c, g, (int) (935 * maxWidth), (int) (370 * maxHeight));
                        }
                    }
                }

                //SORT BUTTON
                if (!isSorted) {
                    imgSort.paintIcon(c, g, (int) (935 * maxWidth), (int) (230 * maxHeight));
                }

                // A multi-selection glows every chosen slot. A single click glows
                // tempClickedCardPosition unless that slot equals the hand size.
                if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {
                    for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                        int pos = Integer.parseInt("" + arrMultiSelectedCardPosition.get(i));
                        imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] - 2) * maxWidth), (int) ((_gameCardsPos[pos][1] - 2) * maxHeight));
                    }
                } else if (clickedNo == 1 && tempClickedCardPosition != arrImage.size()) {
                    imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] - 2) * maxWidth), (int) ((_gameCardsPos[tempClickedCardPosition][1] - 2) * maxHeight));
                }
            }
            // Seat animation before the dealer cards: each occupied seat plays ten frames. With
            // seats [0, 3], frame 14 gives slot 1, which shows frame 4 of seat 3's set, drawn 190
            // units further right.
            if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {
                int val1 = 180;
                int val2 = 120;
                int slot = indexXPosition / 10;

                if (slot < arrPositionUsed.size()) {
                    int tempIndex = arrPositionUsed.get(slot);
                    if (tempIndex == 3) {
                        val1 += 190;
                    }
                    imgAnimation[tempIndex][indexXPosition - (slot) * 10].paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
                }
                indexXPosition++;

                // After every seat has played, the round counter rises. The animation repeats
                // until that counter, which starts at 1, reaches the number of seats; then the
                // state moves to 2 and the dealer cards take over.
                if (indexXPosition >= (arrPositionUsed.size() * 10)) {
                    indexCardDisplayPosition++;
                    indexXPosition = 0;
                    if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                        isPositionAnimationShown = 2;
                        indexCardDisplayPosition = 0;
                    }
                }
            }
            // Dealer cards are drawn at the seats' closed-card spots in list order, and showTag
            // turns on once the last one is drawn.
            if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2) {
                for (int i = 0; i < arrFixDealerCards.size(); i++) {
                    ImageIcon fixDealer = arrFixDealerCards.get(i);
                    if (fixDealer != null) {
                        fixDealer.setImage(Scalr.resize(fixDealer, (int) (40 * maxWidth), (int) (50 * maxHeight), null));
                        fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) ((_closedCardsPos[i][1] + 10) * maxHeight));
                    }
                    if (i == arrFixDealerCards.size() - 1) {
                        showTag = true;
                    }
                }
            }
            // Dealing runs six rounds. In each round every seat in arrDealingOrder plays ten
            // frames, and at the end of the round one more hand card is revealed with a sound.
            // With three seats a round takes 30 frames, so frame 17 shows frame 7 of the second
            // seat's set.
            if (isCardsShown == 1) {
                if (indexCardDisplay <= 6 && arrImage.size() > 0) {
                    int val1 = 180;
                    int val2 = 120;

                    if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
                        int slot = indexX / 10;
                        if (slot < arrDealingOrder.size()) {
                            int tempIndex = arrDealingOrder.get(slot);
                            if (tempIndex == 3) {
                                val1 += 190;
                            }
                            imgAnimation[tempIndex][indexX - (slot) * 10].paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
                        }
                    }
                    indexX++;
                    // After the sixth round indexCardDisplay reaches 7 and the full hand is drawn
                    // from then on. With an empty dealing order this test passes on every frame,
                    // so one card is revealed per call.
                    if (indexX >= (arrDealingOrder.size() * 10) && indexCardDisplay <= 6) {
                        owner.tryPlayEffect(SoundManager.PIG);
                        indexCardDisplay++;
                        indexX = 0;

                        if (indexCardDisplay == 7) {
                            isCardsShown = 2;
                            showTag = true;
                        }
                    }
                    for (int i = 0; i < indexCardDisplay - 1; i++) {
                        ImageIcon gameCards = arrImage.get(i);
                        if (gameCards != null) {
                            gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                        }
                    }
                }
            } else if (isCardsShown == 2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

                //SHOW CARDS
                int counter = 0;
                ArrayList arrDefaultText = getCardNameFromImageIconList(arrImage);
                for (int i = 0; i < arrImage.size(); i++) {
                    ImageIcon gameCards = arrImage.get(i);
                    if (gameCards != null) {
                        gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                    }
                }
            }

            // The tags wait for showTag, so they appear only after the deal or the dealer-card
            // display.
            if (showTag) {
                if (_dealerPos != -1) {
                    dealerTag.paintIcon(c, g, (int) (_tagPos[_dealerPos][0] * maxWidth), (int) (_tagPos[_dealerPos][1] * maxHeight));
                }
                if (_rummyPlyrPos != -1) {
                    rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[_rummyPlyrPos][0] * maxWidth), (int) (_tagPos[_rummyPlyrPos][1] * maxHeight));
                }
            }

            g.setColor(Color.white);
            String[] playerDets;
            // Each entry is seat:name:…, and the name is drawn in that seat's box.
            if (_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {
                    g.setFont(new java.awt.Font("Verdana", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 12 : 10)));

                    playerDets = _playerDetails[j].split("\\:");
                    int pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);
                    g.drawString(playerDets[1], (int) (_boxesPos[pos][0] * maxWidth), (int) (_boxesPos[pos][1] * maxHeight));
                }

            }

            // One hour without a sent request leaves the table.
            if (_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime) >= 3600000) {
                _lastMoveSentTime = -1;
                owner.tryExit();
            }

            // The fresh deck is always drawn. It is also the click target for taking a new card.
            imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth), (int) (191 * maxHeight));

            if (_lastMovePos != -1) {
                lastMoveBox.paintIcon(c, g, (int) (_lastMvPos[_lastMovePos][0] * maxWidth), (int) (_lastMvPos[_lastMovePos][1] * maxHeight));
                // to show last move
                g.setFont(new java.awt.Font("Verdana", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 10 : 9)));
                g.setColor(Color.BLACK);
                // The last move text splits on an apostrophe into two lines; without one it is
                // drawn as a single line.
                String[] tokens = _lastMoveStr.split("\\'");
                if (tokens.length > 1) {
                    g.drawString(tokens[0], (int) ((_lastMvPos[_lastMovePos][0] + 15) * maxWidth), (int) ((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));
                    g.drawString(tokens[1], (int) ((_lastMvPos[_lastMovePos][0] + 35) * maxWidth), (int) ((_lastMvPos[_lastMovePos][1] + 35) * maxHeight));
                } else {
                    g.drawString(tokens[0], (int) ((_lastMvPos[_lastMovePos][0] + 20) * maxWidth), (int) ((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));
                }
            }

            if (mouseoverVPOption == JOIN && _isPlayer == 1 && !isGameOn) {
                joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (370 * maxHeight));
            }
            if (mouseoverVPOption == BACK && _isPlayer == 1 && !isGameOn) {
                backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (336 * maxHeight));
            }
            if (flagChipsUpdate) {
                imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
            }

            // The discard pile shows from the start of dealing onward.
            if (isCardsShown >= 1 && imgDiscardedCard != null) {
                imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth), (int) (191 * maxHeight));
            }

            // While a result is shown, selection mode ends, the winner's cards appear once the
            // game is off, and a 40-frame animation plays: winner frames for the winning seat and
            // the game-over image for everyone else.
            if (_winnerPos >= 0) {
                resultWindow.paintIcon(c, g, (int) (112 * maxWidth), (int) (91 * maxHeight));
                isMultiSelect = false;
                g.setColor(Color.YELLOW);

                if (!isGameOn) {
                    for (int j = 0; arrImageWinner != null && j < arrImageWinner.size(); j++) {
                        ImageIcon gameCards = arrImageWinner.get(j);
                        if (gameCards != null) {
                            gameCards.paintIcon(c, g, (int) (_winnerCardsPos[j][0] * maxWidth), (int) (_winnerCardsPos[j][1] * maxHeight));
                        }
                    }
                }
                if (strPenalty2 != null) {
                    int tempLocation = 251;
                    for (int i = 0; i < strPenalty2.length; i++) {
                        String[] strPenalty3 = strPenalty2[i].split("\\`");
                        // The seat index in the first field is shown counting from 1.
                        g.drawString("" + (Integer.parseInt(strPenalty3[0]) + 1), (int) (130 * maxWidth), (int) (tempLocation * maxHeight));
                        g.drawString("" + (strPenalty3[1]), (int) (260 * maxWidth), (int) (tempLocation * maxHeight));
                        g.drawString("" + (strPenalty3[2]), (int) (679 * maxWidth), (int) (tempLocation * maxHeight));
                        tempLocation += 27;
                    }
                }
                if (_winnerPos != -1) {
                    isWinnerImgDone = false;
                    if (_winnerPos == _pos) {
                        winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
                        counterImgIndex++;
                        // Each frame lasts 26 paint calls, so with the 50 ms sleep the 40 frames
                        // take at least 52 seconds. After the last one, initGame clears the result
                        // and the next hand can begin.
                        if (counterImgIndex > 25) {
                            winnerImgIndex++;
                            if (winnerImgIndex >= 40) {
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }
                            counterImgIndex = 0;
                        }
                    } else {
                        gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
                        counterImgIndex++;
                        if (counterImgIndex > 25) {
                            winnerImgIndex++;
                            if (winnerImgIndex >= 40) {
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }
                            counterImgIndex = 0;
                        }
                    }
                }
            } else {
                // With no result shown, this seat's marker blinks beside its timer slot.
                if (_pos != -1) {
                    if (counterRollOver < 25) {
                        highlighter.paintIcon(c, g, (int) ((_timerPos[_pos][0] + 40) * maxWidth), (int) (_timerPos[_pos][1] * maxHeight));
                    }
                    counterRollOver++;
                    if (counterRollOver >= 40) {
                        counterRollOver = 0;
                    }
                }
            }

            g.setColor(Color.WHITE);
            g.setFont(new java.awt.Font("Arial", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 18 : 14)));
            // The chips and name at the top always come from players[0].
            g.drawString(new StringBuilder().append(players[0].getPlayerChips()).toString(), (int) (850 * maxWidth), (int) (41 * maxHeight));

            g.drawString(new StringBuilder().append(players[0].getPlayerName()).toString(), (int) (690 * maxWidth), (int) (41 * maxHeight));

            // Reminder sounds repeat every 7 seconds while it is this seat's turn and a prompt is
            // pending.
            if (playChooseCardSound > 0 && _pos == _nextMovePos) {
                long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
                if (t1 >= 7000) {
                    if (playChooseCardSound == 1) {
                        owner.tryPlayEffect(SoundManager.rummychoosecard);
                        playChooseCardSoundTime = System.currentTimeMillis();
                    }
                    if (playChooseCardSound == 2) {
                        owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                        playChooseCardSoundTime = System.currentTimeMillis();
                    }

                }
            }
        }
        if (isMultiSelect) {
            g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (358 * maxHeight));
        }
        // This 50 ms pause plus the repaint request make paint run at most about 20 times a
        // second. All frame counts in the animations are measured in these calls.
        try {
            Thread.currentThread().sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        owner.repaint();
    }

    /**
     * Draws the countdown at the seat whose turn it is, as a pie arc from the top coloured by the
     * seconds left: above 30 (half of 60000 ms) green, above 15 yellow, otherwise red. The arc
     * spans _counterMoves * 360 / counterMovesVal degrees, so 150 of 300 seconds gives a half
     * circle. It restores a fully opaque composite at the end, so later drawing in paint is not
     * translucent.
     */
    public void paintTimer(JComponent c, Graphics g) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > ((int) (0.5 * SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        } else if (_counterMoves > ((int) (0.25 * SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        int angle = (_counterMoves * 360) / counterMovesVal;
        // Nothing is drawn at 0 seconds or when no seat is next.
        if (_counterMoves != 0 && _nextMovePos >= 0) {
            imgTimer.paintIcon(c, g, (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight));
            timergd.fillArc((int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);

            g.setFont(new java.awt.Font("Arial", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023) ? 10 : 12)));
            if (_counterMoves > -1) {
                g.drawString(new StringBuilder().append("Time Left:").append(_counterMoves).toString(), (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) ((_timerPos[_nextMovePos][1] + 40) * maxHeight));
            }
        }
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
    }

    /**
     * Finds the hovered lobby row or button from the pointer and repaints. paint draws the hover
     * states from selectedMouseHover and mouseoverVPOption.
     */
    public void mouseMoved(int mouseX, int mouseY) {
        mouseoverVPOption = -1;
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;

        if (!_tableOpen) {
            for (int i = 0; i < MAX_TABLES; i++) {
                r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    break;
                }
            }
        } else {
            if (_isPlayer == 1) {
                r = new Rectangle((int) (10 * maxWidth), (int) (336 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = BACK;
                }
                r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = JOIN;
                }
            } else {
                r = new Rectangle((int) (23 * maxWidth), (int) (482 * maxHeight), (int) (50 * maxHeight), (int) (30 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = MOVE;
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

    /**
     * Handles one click, checking in turn card selection, lobby rows, the rules and history
     * windows, Back and Join, discard, fresh card and sort, and finally the chip refresh icon.
     * Game clicks are ignored while a request or a chip refresh is pending, after a kick, while a
     * result shows or while cards are locked. A click that set _selectedMove is sent at the end
     * through doSelectedAction.
     */
    public void mouseClicked(int mouseX, int mouseY) {
        selectedVPOption = -1;
        mouseoverVPOption = -1;
        System.out.println("x : " + mouseX / maxWidth + ", y : " + mouseY / maxHeight);
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
        Rectangle r = null;
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && //when player has clicked discard/declare then we don't allow any more clicks
                _winnerPos == -1 && !makeCardsRegUnclickable) { //if we aren't waiting then only we will get action.

            _selectedMove = -1;

            //MULTI SELECTION OF CARDS
            if (isCardsShown == 2 && showTag) {
                // The hand strip spans x 65 to 965 and y 421 to 485 in design units.
                r = new Rectangle((int) (65 * maxWidth), (int) (421 * maxHeight), (int) (900 * maxWidth), (int) (64 * maxHeight));
                if (r != null && r.getBounds().contains(mouseX, mouseY)) {
                    clickedNo++;
                    // getPosition maps the design x to a slot: x 150 gives (150 - 65) / 43 = 1,
                    // the second card.
                    int position = getPosition(mouseX / maxWidth, mouseY / maxHeight);

                    // A click to the right of the last card clears the single-click count and ends
                    // the click.
                    if (position > (arrImage.size() - 1)) {
                        clickedNo = 0;
                        return;
                    }
                    int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, position);
                    if (!isMultiSelect) {
                        isMultiSelect = true;
                        arrMultiSelectedCardPosition = new ArrayList();
                    }
                    if (isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else {
                            // Clicking a chosen card again removes it. The remove takes an
                            // Integer, so it removes by value and not by index.
                            if (arrMultiSelectedCardPosition.contains(position)) {
                                arrMultiSelectedCardPosition.remove(new Integer(position));
                            } else { //order is imp.
                                arrMultiSelectedCardPosition.add(position);
                            }
                        }
                        // Once two or more cards are chosen, the click no longer counts as a
                        // single selection.
                        if (arrMultiSelectedCardPosition.size() > 1) {
                            clickedNo = 0;
                        }
                    }
                }
            }

            if (!_tableOpen) {
                for (int i = 0; i < MAX_TABLES; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    // Choosing a valid row opens that table as an observer. The seat is kept only
                    // when the same table is opened again.
                    if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid) {
                        _selectedMove = 0;
                        if (i != _tid) {
                            _tid = i;
                            _pos = -1;
                        }
                        _isPlayer = 0;
                        selectedVPOption = SITIN_OBS;
                        _tableOpen = true;
                        break;
                    }
                }
            } else {
                // Opens the rules window and ends the click.
                r = new Rectangle((int) (935 * maxWidth), (int) (150 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    JFrame lobbyframe = owner.clientRoom.lobbyFrame;
                    GameRules gr = new GameRules(lobbyframe, strRules);
                    return;
                }

                // Opening the history again closes the previous window first, so at most one is
                // open.
                r = new Rectangle((int) (935 * maxWidth), (int) (189 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    if (gm != null) {
                        gm.dispose();
                    }

                    JFrame lobbyframe = owner.clientRoom.lobbyFrame;
                    gm = new GameHistory(lobbyframe, gameHistString);
                }

                if (_isPlayer == 1) {
                    // Back returns to the lobby and clears the seat and tags. Unless another
                    // branch of this click sets _selectedMove, nothing is sent now, and paint
                    // sends the next list request 10 seconds later.
                    r = new Rectangle((int) (10 * maxWidth), (int) (336 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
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
                if (_isPlayer == 1) {
                    r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        // Join is allowed only when the chips cover the table's ante. The hand
                        // state is then reset and a seat request carrying the join move is sent.
                        if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {
                            initGame();
                            _selectedMove = move_EIGHTS_JOIN;
                            _isPlayer = 2;
                            selectedVPOption = SITIN_PLR;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                        } else {
                            JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                        }
                    }
                }

                //DISCARD MULTI SELECTED CARDS
                if (isCardsShown == 2 && showTag) {
                    // Discard is offered on the player's turn when one card is clicked or a
                    // multi-selection exists.
                    if (_pos == _nextMovePos && (clickedNo == 1 || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() >= 1))) {
                        r = new Rectangle((int) (446 * maxWidth), (int) (525 * maxHeight), (int) (60 * maxWidth), (int) (28 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            // A group discard sends its first chosen card and takes every chosen
                            // card out of the hand.
                            if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() >= 1) {
                                tempClickedCardPosition = (byte) Integer.parseInt("" + arrMultiSelectedCardPosition.get(0));
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                // An icon's toString returns its description. Splitting on / and
                                // then on . keeps the last path part without its extension, which
                                // gives the card name whether the description holds a path or the
                                // bare name.
                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _discardedCardString = tempImg3[0];

                                ArrayList arrMainCardNames = new ArrayList();
                                System.out.println("~~~~~~~~~~~ arrImage:" + arrImage);
                                // arrMainCardNames refers to arrImage itself, so the removals
                                // below act on the hand. The remaining entries are then reloaded
                                // into a new list, which replaces arrImage.
                                arrMainCardNames = arrImage;
                                System.out.println("~~~~~~~~~~~ arrMainCardNames:" + arrMainCardNames);
                                ArrayList arrMultiSelected = new ArrayList();
                                for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                                    arrMultiSelected.add(arrMainCardNames.get(Integer.parseInt("" + arrMultiSelectedCardPosition.get(i))));
                                }
                                System.out.println("~~~~~~~~~~~ arrMultiSelected:" + arrMultiSelected);
                                for (int i = 0; i < arrMultiSelected.size(); i++) {
                                    arrMainCardNames.remove(arrMultiSelected.get(i));
                                }
                                System.out.println("~~~~~~~~~~~ arrMainCardNames:" + arrMainCardNames);
                                ArrayList<ImageIcon> arrMain = new ArrayList<ImageIcon>();
                                for (int i = 0; i < arrMainCardNames.size(); i++) {
                                    arrMain.add(arrMain.size(), Utils.getIcon("images/CrazyEights/cards/" + arrMainCardNames.get(i) + ".png"));
                                    arrMain.get(arrMain.size() - 1).setImage(Scalr.resize(arrMain.get(arrMain.size() - 1), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
                                }
                                System.out.println("~~~~~~~~~~~ arrMain:" + arrMain);
                                arrImage.clear();
                                arrImage = arrMain;
                                System.out.println("~~~~~~~~~~~end arrImage:" + arrImage);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;

                            } else {
                                // A single-card discard uses the clicked slot and takes it out of
                                // the hand before the discard-pile check below.
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _discardedCardString = tempImg3[0];
                                arrImage.remove(tempClickedCardPosition);
                            }
                            // A card taken from the discard pile may not be thrown back in the
                            // same turn. The card field is reset and nothing is sent.
                            if (flagCardFromDiscardPile && _discardedCardString.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _discardedCardString = "-1";
                                JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                return;
                            }
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                            _selectedMove = move_EIGHTS_DISCARD;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummycarddiscard);
                            // JOIN equals PLAY, so this routes the request through the PLAY case
                            // of doSelectedAction.
                            selectedVPOption = JOIN;
                            clickedNo = 0;
                            isMultiSelect = false;
                        }
                    }

                    //fresh card
                    if (_pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        // Clicking the fresh deck on this seat's turn asks for a new card, with
                        // "0" as the card field.
                        r = new Rectangle((int) (399 * maxWidth), (int) (191 * maxHeight), (int) (60 * maxWidth), (int) (80 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            _selectedMove = move_EIGHTS_NEWCARD;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummyfreshcard);
                            selectedVPOption = JOIN;
                            _discardedCardString = "0";
                            clickedNo = 0;
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                        }
                    }

                    //sort
                    if (!isSorted) {
                        // Sort rebuilds the hand from card indexes ordered by makeSortedGroup and
                        // stores each card name as the icon's description. The button stays hidden
                        // after one use until initGame or clearWaitingList clears isSorted.
                        r = new Rectangle((int) (935 * maxWidth), (int) (230 * maxHeight), (int) (60 * maxWidth), (int) (28 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                newArr = makeSortedGroup(newArr);

                                arrImage.clear();
                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    arrImage.add(i, Utils.getIcon("images/CrazyEights/cards/" + strCard + ".png"));
                                    arrImage.get(i).setDescription(strCard);
                                    arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
                                }
                            }
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null) {
                                arrMultiSelectedCardPosition.clear();
                            }
                        }
                    }
                }
            }
        }
        // The chip refresh icon is checked outside the game-click gate, because flagChipsUpdate
        // itself closes that gate.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }

        if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            // Applies the pushed chip value minus the chips still in the current bet: 500 with 20
            // bet leaves 480, which also goes to the proxy.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy.getInstance()._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }
        isPopUp = false;
        if (_selectedMove != -1) {
            doSelectedAction();
        }
        owner.repaint();
    }

    /**
     * Turns card indexes into scaled hand icons named by Card.toString, keeping their order.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt("" + intMainArrList.get(i));
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/CrazyEights/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
        }
        return arrTempList;
    }

    /**
     * Reads the card names from the icons and returns their indexes. With sortingByRank false the
     * indexes come in hand order. With it true, a HashMap keyed by rank is built first, so each
     * rank keeps only the last card seen and the indexes follow the map's iteration order.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        { //map rank to card name when sorting by rank
            HashMap hm = new HashMap();
            for (int i = 0; i < arrIcon.size(); i++) {
                ImageIcon tempImage = arrIcon.get(i);
                String tempImg = tempImage.toString();
                String[] tempImg2 = tempImg.split("\\/");
                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                String cardName = tempImg3[0];
                Card card = new Card(cardName);
                if (!sortingByRank) {
                    int cardNo = card.getIndex();
                    newArr.add(cardNo);
                } else {
                    System.out.println("%%%%%%%%%%% cardName:" + cardName);
                    int cardNo = card.getRank();
                    hm.put(cardNo, cardName);
                    System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
                }
            }
            if (sortingByRank) {
                Set set = hm.entrySet();
                // Get an iterator
                Iterator i = set.iterator();
                // Display elements
                while (i.hasNext()) {
                    Map.Entry me = (Map.Entry) i.next();
                    System.out.print(me.getKey() + ": ");
                    System.out.println(me.getValue());
                    Card card = new Card(me.getValue().toString());
                    newArr.add(card.getIndex());
                }
            }
            return newArr;
        }

    }

    /**
     * Index of the card at one hand slot, found through the icon's name; the slot must lie within
     * the hand.
     */
    private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        return card.getIndex();
    }

    /**
     * Splits indexes into four ranges (12 and below, 13–25, 26–38, 39–51), sorts each one in
     * ascending order and joins them, then appends 161–163 unsorted. Any other value is dropped.
     * For [40, 2, 27, 161, 1] the result is [1, 2, 27, 40, 161].
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();
        for (int i = 0; i < sortedNoList.size(); i++) {
            int cardNo = sortedNoList.get(i);

            if (cardNo < 13) {
                cArray.add(cardNo);
            } else if (cardNo <= 25) {
                dArray.add(cardNo);
            } else if (cardNo <= 38) {
                hArray.add(cardNo);
            } else if (cardNo <= 51) {
                sArray.add(cardNo);
            } else if (cardNo >= 161 && cardNo <= 163) {
                joArray.add(cardNo);
            }
        }
        if (cArray.size() > 0) {
            Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }
        if (dArray.size() > 0) {
            Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {
                deckArray.add(dArray.get(i));
            }
        }
        if (hArray.size() > 0) {
            Collections.sort(hArray);
            for (int i = 0; i < hArray.size(); i++) {
                deckArray.add(hArray.get(i));
            }
        }
        if (sArray.size() > 0) {
            Collections.sort(sArray);
            for (int i = 0; i < sArray.size(); i++) {
                deckArray.add(sArray.get(i));
            }
        }
        //Joker to be put at last
        if (joArray.size() > 0) {
            for (int i = 0; i < joArray.size(); i++) {
                deckArray.add(joArray.get(i));
            }
            return deckArray;
        }
        return deckArray;
    }

    /**
     * Only x matters. Slots start at 65 and are 43 wide. The division truncates toward zero, and
     * the hand rectangle keeps clicks at x 65 or more.
     */
    private int getPosition(double mouseX, double mouseY) {
        return (((int) mouseX) - 65) / 43;
    }

    /**
     * Builds a request from selectedVPOption: code 162 for watching or joining, 163 for a move,
     * 161 for the table list. A move is sent on this seat's turn, or for a declare at any time,
     * and then locks card clicks until the next result. Nothing goes out while a reply is awaited;
     * otherwise the request gets the panel guid, is sent, and its time is kept for the idle exit.
     */
    public void doSelectedAction() {
        CrazyEightsPlayAction ba = null;
        switch (selectedVPOption) {
            case NG:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            case SITIN_OBS:
            case SITIN_PLR:
                // Watching and joining send the same code, and _selectedMove tells them apart: 0
                // for watching, move_EIGHTS_JOIN for joining.
                ba = new CrazyEightsPlayAction(162, _tid, _pos, _selectedMove, "-1", _desiredSuiteOfEight);
                break;
            case PLAY:
                if (_pos == _nextMovePos) {
                    // The card field is used up here and goes back to "-1", so a later play cannot
                    // send it again.
                    ba = new CrazyEightsPlayAction(163, _tid, _pos, _selectedMove, _discardedCardString, _desiredSuiteOfEight);
                    _discardedCardString = "-1";
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _desiredSuiteOfEight = "test";
                } else if (_selectedMove == move_RUMMY_DECLARE || _selectedMove == move_RUMMY_DECLARE_LOSER) {
                    ba = new CrazyEightsPlayAction(163, _tid, _pos, _selectedMove, _discardedCardString, _desiredSuiteOfEight);
                    _discardedCardString = "-1";
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                    _desiredSuiteOfEight = "test";
                }
                break;
            case LIST:
                // A list request carries no move (-1) and "0" as its card.
                ba = new CrazyEightsPlayAction(161, _tid, _pos, -1, "0", _desiredSuiteOfEight);
                break;
        }
        if (ba != null && !flagResponseAwaited) {
            flagResponseAwaited = true;
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }

    protected void procedPopUp(int k, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when this client has no seat.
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
     * Sets every player's amount at the table to zero.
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
    static int playerPos;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }
    /**
     * Move codes are single bits, so one status or next-move field can hold several of them;
     * doCrazyEights tests them with &.
     */
    public static final int move_RUMMY_FOLD = 1; //fold
    public static final int move_RUMMY_DECLARE = 8; //declare
    public static final int move_RUMMY_RUMMYCUT = 16; //rummy cut
    public static final int move_RUMMY_DECLARE_LOSER = 128; //declare by loser

    /**
     * Move codes sent in _selectedMove. doCrazyEights checks bits 2 and 4 to pick the choose-card
     * or discard prompt.
     */
    public static final int move_EIGHTS_INVALID = 0;
    public static final int move_EIGHTS_NEWCARD = 2;
    public static final int move_EIGHTS_DISCARD = 4;
    public static final int move_EIGHTS_LEFT = 32; //when player left midway
    public static final int move_EIGHTS_JOIN = 64; //when some body join someone's table
    private int oldHandId = -1;
    /**
     * Ten lobby rows, created in the constructor and refilled by each table list result.
     */
    public TableInfo[] _tablesInfo = null;
    private static boolean initalized = false;
    private static boolean clockFlag = true;
    private int discardCardNo = -1;

    /**
     * Applies one server result. A kick of this seat ends the process, and a kick of another seat
     * is ignored. A chip-only result raises the refresh icon, and a table list refills
     * _tablesInfo. Any other result updates the seat, hand, dealer, timer, moves, winner and
     * discard pile, which paint then draws; once seated, results for other tables are dropped.
     */
    @Override
    public void doCrazyEights(Action action) {
        if (action instanceof CrazyEightsResultAction) {
            CrazyEightsResultAction tra = (CrazyEightsResultAction) action;
            if (tra.getKickedPos() > -1) {
                int kickedOutPos = tra.getKickedPos();
                if (kickedOutPos == _pos) {
                    flagPlayerKickedOut = true;
                    JOptionPane.showOptionDialog(owner, new StringBuilder().append("Server kicked out player: ").append(tra.getKickedReason()).toString(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[0], null);

                    try {
                        Thread.currentThread().sleep(1000);
                    } catch (Exception e) {
                    }
                    System.exit(0);
                }
                return;
            }

            // Any result that is not a kick ends the wait, so the next click or list refresh can
            // be sent.
            flagResponseAwaited = false;

            if (tra.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = tra.getChips();
                tra.setResultNullFlag(false);
                return;
            }
            if (tra.getGameDetails() != null) {
                // List format: tables split on ':', and each one on an apostrophe into points,
                // table id, max players, player count and, when players exist, their details.
                // Entry k fills row k.
                String[] strTables = tra.getGameDetails().split("\\:");
                for (int k = 0; k < MAX_TABLES; k++) {
                    _tablesInfo[k]._valid = false;
                }
                for (int k = 0; k < strTables.length; k++) {
                    if (strTables[k].length() > 0) {
                        String[] detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
                            _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                        }
                    }
                }
                return;
            } else {
                _gid = tra.getGid();
            }

            // A seat number in the result means this client is seated there, so it becomes a
            // player at that table.
            if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
                _pos = tra.getCurrPos();
                if (_pos != -1) {
                    _isPlayer = 2;
                    _tableOpen = true;
                    _tid = tra.getTid();
                }
            }

            // The first table result after opening a table makes this client a watcher.
            if (_isPlayer == 0) {
                _isPlayer = 1;
            }

            //Ignore updates for other tables while seated
            if (_tid != tra.getTid() && _isPlayer == 2) {
                return;
            }

            // An error status only matters after a seat or play request. A failed seat request
            // also unlocks the cards and stops here, while a failed play goes on to apply the rest
            // of the result.
            if (selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS || selectedVPOption == JOIN) {
                String msgDrop = tra.getMsgDropStatus();
                if (msgDrop != null) {
                    if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
                        msgDrop = "Invalid Message";
                    }
                    if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
                        msgDrop = "Player is broke!";
                    }
                    if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
                        msgDrop = "Tables are full, wait!";
                    }
                    JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
                    if (selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS) {
                        makeCardsRegUnclickable = false;
                        return;
                    }
                }
            }

            String checkPenal = tra.getPenalty();
            if (checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
                dispPenalString = "PENALTY - " + checkPenal;
            }
            int prevGrid = _grid;
            // A new grid value starts a new hand, so per-hand state is reset before the rest of
            // the result is applied.
            if (prevGrid != tra.getRummyGrid()) {
                initGame();
            }
            _grid = tra.getRummyGrid();
            if (tra.getDealerPos() > -1) {
                _dealerPos = tra.getDealerPos();
            }
            if (tra.getRummyPlyrPos() > -1) {
                _rummyPlyrPos = tra.getRummyPlyrPos();
            }
            if (tra.getHandId() > 1) {
                setHandId(tra.getHandId());
                owner.updateTitle();
            }

            fixDealerProcess = tra.getFixDealerProcess();
            String fixDealerCards = tra.getFixDealerCards();
            // Dealer cards arrive as entries split on an apostrophe, with the card name in the
            // second backquote field. Receiving them hides the hand and the tags until their
            // display runs.
            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
                String[] tempArr = fixDealerCards.split("\\'");
                arrFixDealerCards = new ArrayList<ImageIcon>();
                for (int i = 0; i < tempArr.length; i++) {
                    String[] tempString = tempArr[i].split("\\`");
                    arrFixDealerCards.add(Utils.getIcon("images/CrazyEights/cards/" + tempString[1] + ".png"));
                }
                isCardsShown = 0;
                showTag = false;
            }

            _nextMoves = tra.getNextMoves();
            // The new-card prompt wins when both bits are set.
            if ((_nextMoves & move_EIGHTS_NEWCARD) == move_EIGHTS_NEWCARD) {
                playChooseCardSound = 1;
                playChooseCardSoundTime = System.currentTimeMillis();
            } else if ((_nextMoves & move_EIGHTS_DISCARD) == move_EIGHTS_DISCARD) {
                playChooseCardSound = 2;
                playChooseCardSoundTime = System.currentTimeMillis();
            } else {
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
            }

            _winnerPos = tra.getWinnerPos();
            if (_winnerPos != -1) {
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);

                // Keeps the last nine winners: below nine entries it appends, and at nine it drops
                // the oldest first.
                if (prevWinnerPos.size() <= 8) {
                    prevWinnerPos.add(_winnerPos);
                } else {
                    prevWinnerPos.remove(0);
                    prevWinnerPos.add(_winnerPos);
                }

                _dealerPos = -1;
                _rummyPlyrPos = -1;
                reqForPenaltyInfoSent = 0;
                dispPenalString = "";
                tra.getWinnerCards();

                double pts = 0;
                if (_pos == _winnerPos) {
                    pts = tra.getWinnerPoints();
                }
                // A history row is added only if this seat took part. The points column is nonzero
                // only for the winner.
                if (playerActiveOnTable > 0) {
                    gameHistString = new StringBuilder().append(gameHistString).append("<tr><td width='5%' height='69'>").append(++gameNo).append("</td>").append("<td width='10%' height='1'>").append(tra.getHandId()).append("</td>").append("<td width='45%' height='1'>").append(playingCards).append("&nbsp;</td>").append("<td width='20%' height='1'>").append(penaltyAmt).append("&nbsp;</td>").append("<td width='20%' height='1'>").append(pts).append("&nbsp;</td></tr>").toString();
                }
                playingCards = "";
                arrImage.clear();
            }
            //UPDATE TIMER
            tra.getTimer();
            boolean flag = tra.getGameOn();
            // A game that starts with a timer value refills the countdown.
            if (!isGameOn && flag && tra.getTimer() != -1) {
                setCounterMoves(counterMovesVal);
            }
            isGameOn = tra.getGameOn();

            String numberOfCards = tra.getNumCardsCount();
            if (numberOfCards != null && !numberOfCards.isEmpty()) {
                String[] tempNoArr = numberOfCards.split("\\'");
            }
            _lastMovePos = tra.getLastMovePos();
            tra.getLastMoves();
            _lastMoveStr = tra.getLastMoveStr();
            // This compares with the previous next-move seat before that field is overwritten
            // below: if that seat has just moved, a fresh turn begins.
            if (_lastMovePos == _nextMovePos) {
                setCounterMoves(counterMovesVal);
            }
            _nextMovePos = tra.getNextMovePos();
            if (tra.getPlayerCount() > 0) {
                _playerCount = tra.getPlayerCount();
                _playerDetails = tra.getPlayerDetails();
                if (_playerDetails != null) {
                    //clear all positions first
                    arrPositionUsed.clear();
                    for (int i = 0; i < 16; i++) {
                        posUsed[i] = false;
                    }

                    // For this client's own seat, the chips are copied to the player and the
                    // proxy, and the status bits set playerActiveOnTable.
                    for (int j = 0; j < _playerCount; j++) {

                        String[] playerDets = _playerDetails[j].split("\\:");
                        int pos = Integer.parseInt(playerDets[0]);
                        posUsed[pos] = true;
                        arrPositionUsed.add(pos);
                        if (pos == _pos) {
                            double realAmt = Double.parseDouble(playerDets[3]);
                            players[0].setPlayerChips(realAmt);
                            ServerProxy.getInstance()._real_chips = realAmt;
                            status = Integer.parseInt(playerDets[2]);
                            if ((status & move_EIGHTS_NEWCARD) == move_EIGHTS_NEWCARD) {
                                playerActiveOnTable = 1;
                            } else {
                                dispPenalString = "";
                            }
                            if ((status & move_RUMMY_DECLARE_LOSER) == move_RUMMY_DECLARE_LOSER) {
                                playerActiveOnTable = 2;
                            }
                        }
                    }
                    // With two or more players and freshly received dealer cards, the seat
                    // animation starts.
                    if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) {
                        isPositionAnimationShown = 1;
                    }
                }
            }

            String dealingOrder = tra.getDealingOrder();
            // The dealing order is rebuilt from each result, so a result without one leaves the
            // list empty.
            arrDealingOrder.clear();
            if (dealingOrder != null && !dealingOrder.isEmpty()) {
                String[] tempArr = dealingOrder.split("\\'");
                for (int i = 0; i < tempArr.length; i++) {
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }
            if (tra.getCards() != null && !tra.getCards().isEmpty()) {
                playingCards = tra.getCards();
            }
            System.out.println("cardsf roms erver : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);
            cardNewlyAdded = tra.getNewCardAdded();

            // After a fresh-card request only the new card is appended. A full hand is loaded only
            // before the deal animation has begun (indexCardDisplay 1), and not after a discard or
            // a declare by the loser.
            if (_selectedMove == move_EIGHTS_NEWCARD) {
                if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
                    arrImage.add(arrImage.size(), Utils.getIcon("images/CrazyEights/cards/" + cardNewlyAdded + ".png"));
                    arrImage.get(arrImage.size() - 1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                }
            } else if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != move_EIGHTS_DISCARD && _selectedMove != move_RUMMY_DECLARE_LOSER && indexCardDisplay == 1) {
                arrImage.clear();
                String[] cards = tra.getCards().split("\\'");

                for (int i = 0; i < cards.length; i++) {
                    arrImage.add(i, Utils.getIcon("images/CrazyEights/cards/" + cards[i] + ".png"));
                    arrImage.get(i).setDescription(cards[i]);
                    arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
                }
                // Loading the first hand starts the dealing animation.
                if (isCardsShown == 0) {
                    isCardsShown = 1;
                }
            }

            String dis = tra.getDiscardCard();
            // Top card of the discard pile; its index is kept in discardCardNo, or -1 when the
            // pile is empty.
            if (dis != null && !dis.isEmpty()) {
                imgDiscardedCard = Utils.getIcon("images/CrazyEights/cards/" + dis + ".png");
                imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
                Card tempCard = new Card(dis);
                discardCardNo = tempCard.getIndex();
            } else {
                imgDiscardedCard = null;
                discardCardNo = -1;
            }
            // With one player or none, no table cards are shown.
            if (_playerCount <= 1) {
                imgDiscardedCard = null;
                isCardsShown = 0;
                discardCardNo = -1;
            }

            _selectedMove = -1;
            // Only an active seat keeps its hand icons.
            if (playerActiveOnTable != 1) {
                arrImage.clear();
            }
            //longer countdown for the declare phase
            if (_nextMovePos == 111) {
                setCounterMoves(declareCounterMovesVal);
            }
            // Cards unlock after any result except one whose last move text contains "Left".
            if (!_lastMoveStr.contains("Left")) {
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }
        }
        owner.repaint();
    }

    /**
     * Forwards bet requests to the bottom panel by id, 200 to getBetRequest and 201–205 or 210 to
     * requestAnswer, and ignores other ids. A last move action only records its target in
     * playerPos.
     */
    @Override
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

            int no = ba.getTarget();
            playerPos = no;
        }
    }

    protected void setSayMessage(int playerNo, int actionID) {
    }

    /**
     * Copies each entry of states into the controller at the same index when it differs, then
     * refreshes that controller. A mismatch between an empty seat and the -1 state is only logged.
     * Any exception is caught and logged, which stops the loop at that entry.
     */
    public void doUpdateStates(int[] states) {
        try {
            System.out.println("doUpdateStates(int[] states)");
            System.out.println("players.length = " + players.length);
            for (int i = 0; i < states.length; i++) {
                System.out.println("[" + i + "] = " + states[i]);
                if (players[i].isNullPlayer() && states[i] != -1) {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                } else if (!players[i].isNullPlayer() && states[i] == -1) {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                } else {
                    if (players[i].getPlayerState() != states[i]) {
                        if (players[i].getPlayerState() != states[i]) {
                            players[i].setPlayerState(states[i]);
                            players[i].refresh();
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }
    }

    /**
     * Shows the card button only when this client's state counts as active.
     */
    public void startNewHand() {
        if (PlayerStatus.isActive(getClientPlayerState())) {
            bottomPanel.cardShowButton();
        }
    }

    /**
     * Replaces the controller at the joined seat. Another player's join uses their model or,
     * without one, an empty seat controller. This client's own join also becomes playerModel; when
     * the seat matches, its state and all-in count go to the panel, and the wait ends.
     */
    public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();
        if (!me) {
            players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
                    : new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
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

    /**
     * The waiter count is 1 minus the target: target 1 gives no waiters and target 0 gives one.
     */
    @Override
    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    /**
     * Ignores targets out of range and seats already empty. A leave from this client's own seat
     * closes the room, and the seat is then reset to an empty controller.
     */
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer()) {
            if (isPlayerNo(pos)) {
                System.out.println("STATE is = " + players[pos].getState());
                setClientPlayerState(players[pos].getState());
                owner.clientRoom.closeRoom();
            }
            players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
            players[pos].clear();
            players[pos].refresh();
        }
    }

    /**
     * Marks seat no as current and clears the mark on every other occupied seat; a negative no
     * only clears.
     */
    public void doSetCur(int no) {
        for (int i = 0; i < players.length; i++) {
            if (!players[i].isNullPlayer()) {
                if (no != i) {
                    players[i].setSelected(false);
                }
            }
        }
        if (no >= 0 && players[no] != null) {
            players[no].setSelected(true);
        }
    }

    /**
     * Restores and raises the lobby window, shows the kick message, then disposes of the window
     * and exits.
     */
    public void doKickOut(int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

        if (lobbyFrame.getState() != JFrame.NORMAL) {
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    /**
     * Messages to everyone (-1) always show; others show only while the targeted player is not
     * muted.
     */
    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        if ((target >= 0 && !players[target].isMute())
                || target == -1) {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void updateNullPlayerSex(char clientSex) {
    }

    /**
     * Keeps the previous hand id in oldHandId before storing the new one and repainting the id
     * area.
     */
    @Override
    public void setUpdateHandId(int newHandId) {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    public void refreshHanddId() {
        // Repaints only the top-left 100 by 40 pixels, where the hand id sits.
        owner.repaint(0, 0, 100, 40);
    }

    public int getOldHandId() {
        return oldHandId;
    }

    public void setOldHandId(int old_HandId) {
        oldHandId = old_HandId;
    }
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

    /**
     * Always false, so callers never wait on this model.
     */
    @Override
    public boolean isWaitingForResponse() {
        return false;
    }

    @Override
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
     * State of this client's seat controller, or 128 when it has no seat.
     */
    public int getClientPlayerState() {
        int p = owner.getPlayerNo();
        if (p >= 0 && players[p] != null) {
            return players[p].getPlayerState();
        } else {
            return 128;
        }
    }

    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    /**
     * Updates the model and the panel; playerModel must already be set.
     */
    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);

    }

    public int getClientPlayerPos() {
        return 0;
    }

    @Override
    public boolean isMaxMode() {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    /**
     * Ratio of the room's screen size to the default size, width first.
     */
    public double[] getMaxDimension() {
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;

        return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
    }

    /**
     * Counts the turn down once a second. It keeps running only while flagTimerRun is set and it
     * is still the current clockie, so clearing either one ends it after at most one more tick.
     */
    private class ClockThread implements Runnable {

        public void run() {
            while (flagTimerRun && clockie == this) {
                try {
                    Thread.currentThread().sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This lock is shared with setCounterMoves, so a reset and a tick never
                // interleave; the count stops at 0.
                synchronized (ClientCrazyEightsModel_bk2.class) {
                    _counterMoves = _counterMoves - 1;
                    if (_counterMoves < 0) {
                        _counterMoves = 0;
                    }
                }
            }
        }
    }

    private static synchronized void setCounterMoves(int value) {
        _counterMoves = value;
    }

    /**
     * Scales every fixed image from design size to the screen with maxWidth and maxHeight, fills
     * the 16 avatar and six closed-card slots, and lets the room resize its components. It marks
     * the model maximized when done.
     */
    private void setMaxAll() {
        owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
        tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (46 * maxWidth), (int) (66 * maxHeight), null));
        box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
        // The timer uses maxWidth for both sides, so it stays round like the arc in paintTimer.
        imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));
        int xsize = 60;
        int ysize = 28;
        joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20 * maxHeight), null));
        backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20 * maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

        for (int i = 0; i < 16; i++) {
            avatars[i] = Utils.getIcon("images/CrazyEights/avatars/M" + (i + 1) + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (50 * maxHeight), null));
        }
        blankPlayer = Utils.getIcon("images/CrazyEights/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (50 * maxWidth), (int) (50 * maxHeight), null));

        for (int i = 0; i < 6; i++) {
            closedCards[i] = Utils.getIcon("images/CrazyEights/ClosedCards/ClosedCards" + (i + 1) + ".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
        }

        for (int i = 0; i < 6; i++) {
            closedCards[i] = Utils.getIcon("images/CrazyEights/ClosedCards/ClosedCards" + (i + 1) + ".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
        }
        imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        imgPack.setImage(Scalr.resize(imgPack, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (770 * maxWidth), (int) (320 * maxHeight), null));
        // The refresh icon is scaled with getScaledInstance, and its hit box in mouseClicked uses
        // the icon's own size.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), java.awt.Image.SCALE_SMOOTH));
        highlighter.setImage(Scalr.resize(highlighter, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        isMaximized = true;

    }

    /**
     * Turns a result string into icons: groups split on |, cards on a backquote, with a separator
     * icon after each group. "A`B|C" yields A, B, separator, C, separator.
     */
    private ArrayList<ImageIcon> getResultWindowString(String strResult) {
        ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
        String[] cards = strResult.split("\\|");
        int count = 0;

        for (int i = 0; i < cards.length; i++) {
            String cards2[] = cards[i].split("\\`");
            for (int j = 0; j < cards2.length; j++) {
                arrResult.add(count, Utils.getIcon("images/CrazyEights/cards/" + cards2[j] + ".png"));
                arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
                count++;
            }
            arrResult.add(count, Utils.getIcon("images/CrazyEights/cards/--.png"));
            arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
            count++;
        }
        return arrResult;
    }

    /**
     * Card names of the hand icons in order, using the same last-path-part rule as the other
     * helpers.
     */
    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
        ArrayList newArr = new ArrayList();
        {
            HashMap hm = new HashMap();
            for (int i = 0; i < arrIcon.size(); i++) {
                ImageIcon tempImage = arrIcon.get(i);
                String tempImg = tempImage.toString();
                String[] tempImg2 = tempImg.split("\\/");
                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                String cardName = tempImg3[0];
                newArr.add(cardName);
            }
            return newArr;
        }
    }

    /**
     * Key events are ignored.
     */
    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
