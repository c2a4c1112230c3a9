package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Client-side model for the Rummy 21 table: constants, rules text, image
 * resources, layout position tables and runtime state used by the table view.
 */
public class ClientRummy21Model extends ClientCasinoModel {
    /**
     * The logger is named after this class, so log4j settings for
     * com.norbetro.ClientRummy21Model control its output.
     */
    static Logger _cat = Logger.getLogger(ClientRummy21Model.class.getName());
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    /**
     * These public codes can be read by other classes. The private codes above are visible only
     * inside this class.
     */
    public static final int JOIN = 104;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    double maxWidth;
    double maxHeight;
    /**
     * The rules are HTML markup. Attribute values use single quotes so the Java string needs no
     * escaped double quotes. It must stay valid HTML for whatever component renders it.
     */
    private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
            + "\t<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY 21</i></u></font></h1>" + "<p><font color = '#FFFFFF'>"
            + "Click on Join to sit on a table. " + "Once game is over, you will be included in the game. "
            + "If game is not running, wait for another player. " + "2 players have to be there to start game. "
            + "Before starting the game, each player gets one card each. "
            + "The one with the smallest value becomes dealer. "
            + "The one on his right will be come the rummy player. " + "The rummy player gets first card. "
            + "Each player gets 21 cards. "
            + "The rummy player gets first chance to pick card either from fresh deck or from the discard pile. "
            + "Once he has made decision and discarded one card, the player on his right gets his chance to pick card. "
            + "The game progresses as each player takes one card and then discards one card. "
            + "If a player has a valid hand he can declare. "
            + "You don't have to wait till your chance to declare. You can declare any time using the declare button on the right. "
            + "If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. "
            + "For your benefit, a sort button is presented that will sort cards using their suits. "
            + "A valid hand has to have 3 pure runs (other cards have to be arranged in runs or sets) or 3 Tunnelas or 8 dublees or 8 jokers. "
            + "If a player declares and his hand is not valid he gets a penalty of 120 points. "
            + "If a player packs, he gets penalty of 30 if he has not picked a card or a penalty of 70 if he has already taken a card. "
            + "If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. "
            + "There is concept of value cards and marriage. " + "If the joker advertised is 3S, then 2S is lower joker and 4S is upper joker. "
            + "Having any one such card will get you points from other players. "
            + "If a player has 2S,3S,4S, then it is said that he has a marriage and he gets value points from other players. "
            + "If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him. "
            + "After every 5 hands, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. "
            + "For getting card from fresh deck, double click on closed card under the Fresh Deck. "
            + "For choosing discard card, double click on the card under Discard tag. "
            + "You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved.</font></p>" + "</table>";
    private ClientCasinoView view = null;
    protected Rummy21RoomSkin skin;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;
    /**
     * The amount starts at 0.0 and player_name starts empty, so both can be read before any value
     * arrives without a null check.
     */
    public double tot_amt_in_game = 0.0D;
    public String player_name = "";
    private String gameHistString = "";
    private boolean isMaximized = false;
    /**
     * The penalty strings start as null, unlike the other strings here that start empty, so
     * readers must check for null before using them.
     */
    private String penalty = null;
    private String strPenalty2 = null;
    private static int counterMovesVal = 300;
    private static int declareCounterMovesVal = 90;
    private int y_val = 140;
    private int game_serial_no = 0;
    private boolean isPlayerFolded = false;
    private String title;
    ImageIcon tableBG = Utils.getIcon("images/Rummy21/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/Rummy21/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy21/rummyplayer.png");
    ImageIcon joinMove = Utils.getIcon("images/Rummy21/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/Rummy21/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/Rummy21/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy21/back_mo.png");
    ImageIcon blankPlayer = Utils.getIcon("images/Rummy21/blankAvatar.png");
    ImageIcon img_no_player = Utils.getIcon("images/Rummy21/no_player.png");
    ImageIcon highlighter = Utils.getIcon("images/Rummy21/highlighter.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/Rummy21/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/Rummy21/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Rummy21/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy21/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/Rummy21/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/Rummy21/select.png");
    ImageIcon box = Utils.getIcon("images/Rummy21/box.png");
    ImageIcon imgDiscard = Utils.getIcon("images/Rummy21/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/Rummy21/declare.png");
    ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy21/declareNoDiscard.png");
    ImageIcon imgPack = Utils.getIcon("images/Rummy21/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/Rummy21/cards/---.png");
    ImageIcon wheelTimer = Utils.getIcon("images/Rummy21/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/Rummy21/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/Rummy21/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy21/click_to_group.png");
    ImageIcon imgInValid = Utils.getIcon("images/Rummy21/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/Rummy21/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/Rummy21/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/Rummy21/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy21/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/Rummy21/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/Rummy21/jokers.png");
    ImageIcon imgComboBack = Utils.getIcon("images/Rummy21/cmbo_back.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy21/joker.png");
    ImageIcon imgHist = Utils.getIcon("images/Rummy21/history.png");
    ImageIcon imgLeaveTable = Utils.getIcon("images/Rummy21/leavetable.png");
    ImageIcon imgtrophy = Utils.getIcon("images/Rummy21/winner.png");
    /**
     * Being static, this icon is loaded once when the class is initialised and is shared by all
     * instances.
     */
    private static ImageIcon closedCards = Utils.getIcon("images/Rummy21/deck.png");
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    /**
     * This two-dimensional array can hold the six per-seat frame arrays above, one row per seat,
     * alongside the animation path tables.
     */
    ImageIcon[][] imgAnimation;
    ImageIcon[] imgCardDistribution = null;
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * -1 means no discard card number has been set.
     */
    int discardCardNo = -1;
    ImageIcon[] imgIndicatorDoublee;
    ImageIcon[] imgIndicatorJokers;
    ImageIcon[] imgIndicatorPureSeqs;
    ImageIcon[] imgIndicatorTunnelas;
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    /**
     * These lists start as null, so they must be created before anything adds to them.
     */
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<Integer> playerStatus = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;
    static Card _rummyCardJoker;
    /**
     * These flags are distinct powers of two, so one int can hold several of them joined with OR.
     * For example, USED_PURE_RUN | USED_AS_JOKER is 8 + 64 = 72, and a single flag is tested with
     * a mask such as (v & USED_IN_SET) != 0. Any new flag needs the next unused bit, 256.
     */
    static final int USED_SEEN_ONCE = 1;
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;
    /**
     * This table has 13 icon slots in one column at x 705, 35 pixels apart, from y 160 to y 580.
     */
    static int[][] _tablesIconPos = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 },
            { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 } };
    /**
     * The six seat tables that follow are indexed by the same seat position, 0 to 5, so entry n of
     * each describes seat n. All of them must keep six entries in the same seat order. Each
     * _boxesPos entry sits 7 pixels above the matching _tagPos entry.
     */
    static int[][] _tagPos = { { 310, 132 }, { 542, 132 }, { 737, 163 }, { 847, 260 }, { 78, 260 }, { 196, 163 } };
    static int[][] _boxesPos = { { 310, 125 }, { 542, 125 }, { 737, 156 }, { 847, 253 }, { 78, 253 }, { 196, 156 } };
    static int[][] _lastMvPos = { { 310, 75 }, { 542, 75 }, { 780, 106 }, { 757, 241 }, { 102, 241 }, { 70, 106 } };
    static int[][] _timerPos = { { 414, 121 }, { 646, 121 }, { 838, 150 }, { 807, 253 }, { 12, 209 }, { 94, 153 } };
    static int[][] _closedCardsPos = { { 294, 125 }, { 641, 125 }, { 748, 220 }, { 622, 315 }, { 294, 315 }, { 162, 220 } };
    static int[][] _avtarPos = { { 340, 98 }, { 570, 98 }, { 781, 145 }, { 830, 260 }, { 22, 260 }, { 90, 145 } };
    /**
     * Each _animationN array is a path of screen points for seat N, stepped through one point at a
     * time. The paths have different lengths (6, 8, 23, 10, 9 and 9 points), so code walking a
     * path has to bound its index by that path's own length.
     */
    static int[][] _animation0 = { { 385, 180 }, { 373, 177 }, { 363, 169 }, { 353, 163 }, { 343, 156 }, { 327, 139 } };
    static int[][] _animation1 = { { 500, 171 }, { 517, 165 }, { 531, 161 }, { 545, 159 }, { 565, 156 }, { 597, 149 }, { 609, 143 }, { 629, 138 } };
    static int[][] _animation2 = { { 550, 192 }, { 560, 192 }, { 570, 192 }, { 580, 192 }, { 590, 192 }, { 600, 192 }, { 610, 192 }, { 620, 192 },
            { 630, 192 }, { 640, 192 }, { 650, 192 }, { 660, 192 }, { 670, 192 }, { 680, 192 }, { 6790, 192 }, { 710, 192 }, { 720, 192 }, { 730, 192 },
            { 740, 192 }, { 750, 192 }, { 760, 192 }, { 770, 192 }, { 780, 192 } };
    static int[][] _animation3 = { { 475, 199 }, { 486, 212 }, { 495, 224 }, { 503, 234 }, { 508, 243 }, { 520, 254 }, { 529, 265 }, { 550, 274 },
            { 554, 283 }, { 561, 293 } };
    static int[][] _animation4 = { { 377, 209 }, { 372, 216 }, { 368, 228 }, { 357, 246 }, { 352, 261 }, { 346, 271 }, { 336, 293 }, { 319, 322 },
            { 304, 348 } };
    static int[][] _animation5 = { { 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 }, { 287, 192 }, { 271, 192 },
            { 168, 192 } };
    private static int cardPaintStartPosX = 65;
    private static int cardPaintStartPosY = 377;
    private int cardWidth = 40;
    private int cardHight = 62;
    private static int cardOverlappingDiff = 25;
    private boolean addGameHistory = false;
    /**
     * Each slot is 25 pixels right of the previous one at y 377, so slot i sits at x = 65 + 25 *
     * i; slot 0 is at 65, slot 4 at 165 and slot 36, the last of the 37, at 965. With cards 40
     * pixels wide, each card hides 15 pixels of the one before it. The table reads
     * cardPaintStartPosX, cardPaintStartPosY and cardOverlappingDiff, so those static fields must
     * stay declared above it, or they will not be set when this array is built.
     */
    static int[][] _gameCardsPos = {
            { cardPaintStartPosX, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 1, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 2, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 3, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 4, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 5, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 6, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 7, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 8, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 9, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 10, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 11, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 12, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 13, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 14, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 15, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 16, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 17, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 18, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 19, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 20, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 21, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 22, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 23, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 24, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 25, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 26, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 27, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 28, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 29, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 30, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 31, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 32, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 33, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 34, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 35, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 36, cardPaintStartPosY }
    };
    /**
     * This table holds 22 slots 20 pixels apart on one row, from x 143 to x 563. That is room for
     * a 21-card hand plus one more card.
     */
    static int[][] _winnerCardsPos = { { 143, 122 }, { 163, 122 }, { 183, 122 }, { 203, 122 }, { 223, 122 }, { 243, 122 }, { 263, 122 },
            { 283, 122 }, { 303, 122 }, { 323, 122 }, { 343, 122 }, { 363, 122 }, { 383, 122 }, { 403, 122 }, { 423, 122 }, { 443, 122 },
            { 463, 122 }, { 483, 122 }, { 503, 122 }, { 523, 122 }, { 543, 122 }, { 563, 122 } };
    private static ImageIcon[] avatars = null;
    private static ArrayList<ImageIcon> arrImage = null;
    private static ArrayList<ImageIcon> arrImageWinner = null;
    private static boolean makeCardsRegUnclickable = false;
    /**
     * The field is a byte, so it can hold values only from -128 to 127.
     */
    private static byte clickedNo = 0;
    private ArrayList arrMultiSelectedCardPosition;
    private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    private boolean isMultiSelect = false;
    private boolean isSorted = false;
    private boolean groupsFull = false;
    /**
     * The field is a byte, so it can hold values only from -128 to 127.
     */
    private static byte tempClickedCardPosition = 0;
    private static ImageIcon tempCard = null;
    /**
     * The interval is in milliseconds, so 60000 is one minute.
     */
    private static long SPIN_HTBT_INTERVAL = 60000L;
    private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    private static boolean flagChipsUpdate = false;
    private static double newValueChips = 0.0D;
    private int selectedMouseHover = -1;
    /**
     * These fields and the other static state in this class belong to the class, not to an
     * instance. Every ClientRummy21Model in the same JVM reads and writes the same values.
     */
    private static int _gid;
    private static int _grid;
    /**
     * _tid and _pos start at -1, which is outside the valid seat index range 0 to 5 used by the
     * position tables above.
     */
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private boolean isValidDeclare = false;
    private int status;
    private boolean isCommiteDeclare = false;
    private String _validDeclarePlayer = "";
    private int _validDeclarePlayerId = -1;
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    /**
     * These selection and position fields start at negative values, which lie outside every valid
     * seat index and option.
     */
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    /**
     * -1 is the starting value, before any time has been stored.
     */
    private static long _lastMoveSentTime = -1L;
    private static int fixDealerProcess;
    private static ArrayList<ImageIcon> arrFixDealerCards;
    private static String playingCards = "";
    private static boolean flagCardFromDiscardPile = false;
    private static String cardNewlyAdded = null;
    private static int playChooseCardSound = 0;
    private static long playChooeCardSoundTime = -1L;
    private static int reqForPenaltyInfoSent = 0;
    private static String dispPenalString = "";
    private static int posBox = 0;
    /**
     * The code fixes this limit at 10.
     */
    public static final int MAX_TABLES = 10;
    /**
     * This starts as null and has to be allocated before any seat is marked as used.
     */
    private static boolean[] posUsed = null;
    private static int playerActiveOnTable = 0;
    private GameHistory gm;
    private boolean isPopUp = false;
    private static int _potsCount = 1;
    private static int _counterMoves = -1;
    private static long _listEstTime = 0L;
    static boolean isGameOn = false;
    static boolean showTag = false;
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    private static int isCardsShown = 0;
    private static boolean is21Cards = false;
    private static boolean is22Cards = false;
    private static int cardIndex = 0;
    private static ImageIcon[] winnerImg = null;
    private static boolean isWinnerImgDone = false;
    private int counterRollOver = 0;
    /**
     * Unlike most collections in this class, this Vector is created up front, so it is never null
     * when first read.
     */
    private Vector prevWinnerPos = new Vector();
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static boolean flagTimerChange = true;
}
