/*
 * Holds the client-side state of a two-player gin rummy table: lobby table data, turn and
 * move-timer state, deadwood and knock/gin flags, the rules text shown to players, and the icons
 * and screen coordinates used to draw cards, seats and dealing animations. Most game state is in
 * static fields, so every instance and the ClockThread read and write the same values. ClockThread
 * counts _counterMoves down once a second while flagTimerRun is set, and only while
 * flagTimerChange is true. initGame puts the per-round fields back to their starting values before
 * a new hand. TableInfo carries one lobby table's id, stakes, limit and player count.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.GinRummyPlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.GinRummyResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Image;
import java.awt.event.KeyEvent;

/**
 * Extends ClientCasinoModel with gin rummy state; instance fields are mostly icons and selection
 * state, while turn, timer and layout data are static.
 */
public class ClientGinRummyModel extends ClientCasinoModel {
    

    /**
     * Background countdown that shares flagTimerRun, flagTimerChange and _counterMoves with the
     * enclosing model through their static fields rather than through its own state.
     */
    private class ClockThread implements Runnable {

        /**
         * The loop checks flagTimerRun only after each one-second wait. An interrupted sleep is
         * printed and the tick still happens.
         */
        public void run()
        {
            while(flagTimerRun)
            {
                try
                {
                    Thread.currentThread();
                    Thread.sleep(1000L);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                  synchronized (ClientGinRummyModel.class)
                  {
                  if(flagTimerChange)
                   {
                       ClientGinRummyModel._counterMoves--;
                       if(ClientGinRummyModel._counterMoves < 0)
                             ClientGinRummyModel._counterMoves = 0;
                   }
                  }
            }

        }}
    private static void reloadCounterMoves(int value) {
        synchronized (ClientGinRummyModel.class) {
            _counterMoves = value;
        }
    }
    static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());
    /**
     * Private status codes from 101 upward, kept apart from the public move codes that follow.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    /**
     * JOIN has the same value as PLAY, 104, so a comparison against either one matches both.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108; // Back to Lobby
    public static final int ALLIN = 109;
    int status;
    double maxWidth;
    double maxHeight;

    /**
     * HTML markup for the rules panel: two players, one 52-card deck, knock allowed at a deadwood
     * count of 10 or less, gin at 0, game over at 100 points, plus the game, line, gin and
     * undercut bonuses.
     */
    private static String strRules =
            "<font color = '#CD8500'>"
            + "<table>"
            + "<tr>"
            + "<h1>"
            + "<b><font color = '#CD8200'><u><i>"
            + "<p>" + "GIN RUMMY RULES" + "</p>"
            + "</i></u></font><b>"
            + "</h1>"
            + "</tr>"
            + "<tr>"
            + "<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
            + "<tr>"
            + "<tr>"
            + "<td>"
            + "<b>" + "1. " + "</b>"
            + "This game is only for the two players." + "<br>"
            + "One standard deck of 52 cards used."
            + "Cards in each suit rank from low to high." + "<br>"
            + " Ace 2 3 4 5 6 7 8 9 10 Jack Queen King " + "<br>"
            + "<b>" + "2. " + "</b>"
            + "The cards have values as follows." + "<br>"
            + "Face cards (King,Queen,Jack) : 10 points " + "<br>"
            + "Ace : 1 point " + "<br>"
            + "Number cards are worth their spot value " + "<br>"
            + "<b>" + "3. " + "</b>"
            + "If Deadwood count <= 10 player can do Knock " + "<br>"
            + "If Deadwood count = 0 player can do Gin" + "<br>"
            + "<b>" + "4. " + "</b>"
            + "Game Bonus:" + "<br>"
            + "There can be many rounds." + "If player scores 100 points in the course of the game the game is over." + "<br>"
            + "The player receives a game bonus of 100 points." + "<br>"
            + "<b>" + "5. " + "</b>"
            + "Line Bonus:" + "<br>"
            + "At the end of the match a player receives a bonus of 25 points for every round won during the match." + "<br>"
            + "<b>" + "6. " + "</b>"
            + "Gin Bonus:" + "<br>"
            + "A player receives a bonus of 25 points for Gin." + "<br>"
            + "<b>" + "7. " + "</b>"
            + "Undercut:" + "<br>"
            + "A player receives a bonus of 25 points for Undercut."
            + "</td>" + "</tr>" + "</table>" + "</font>"
            + "</p>"
            + "</td>"
            + "</tr>"
            + "</table>"
            + "</tr>"
            + "</table>"
            + "</font>";

    //	 Local Variables  
    private ClientCasinoView view = null;
    protected GinRummyRoomSkin skin;
    protected int selectedVPOption = 0;
    /**
     * Static, so these flags are shared by every model instance rather than held per table.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0;
    public String player_name = "";
    private String gameHistString = "";
    private Boolean addGameHistory = false;
    private int gameNo = 0;
    private boolean isMaximized = false;
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String[] strPenalty2 = null;
    public String ply_names = "";
    //Timer Variables
    private static int counterMovesVal = 300;
    /**
     * A shorter starting count; at one tick per second it lasts 90 seconds.
     */
    private static int declareCounterMovesVal = 90;
    private String title;
    /**
     * Each instance loads its own copies of these icons through Utils.getIcon when it is
     * constructed.
     */
    ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/GinRummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/GinRummy/RummyPlayer.png");
    ImageIcon joinMove = Utils.getIcon("images/GinRummy/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/GinRummy/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/GinRummy/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/GinRummy/back_mo.png");
    ImageIcon blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
    ImageIcon img_no_player = Utils.getIcon("images/GinRummy/no_player.png");
    ImageIcon highlighter = Utils.getIcon("images/GinRummy/highlighter.png");
    ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/GinRummy/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/GinRummy/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/GinRummy/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/GinRummy/select.png");
    ImageIcon box = Utils.getIcon("images/GinRummy/box.png");
    ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
    ImageIcon imgDeclareNoDis = Utils.getIcon("images/GinRummy/declareNoDiscard.png");
    ImageIcon imgPass = Utils.getIcon("images/GinRummy/pass.png");
    ImageIcon imgDraw = Utils.getIcon("images/GinRummy/draw.png");
    ImageIcon imgKnock = Utils.getIcon("images/GinRummy/knock.png");
    ImageIcon imgGin = Utils.getIcon("images/GinRummy/gin.png");
    ImageIcon imgDeadwood = Utils.getIcon("images/GinRummy/deadwood.png");
    ImageIcon img_chips_display = Utils.getIcon("images/GinRummy/chips_display.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
    ImageIcon wheelTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/GinRummy/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/GinRummy/click_to_group.png");
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;
    ImageIcon[] imgOpponentsCards;
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgFirstCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * initGame resets this counter to 1 and indexCardCounter and indexX to 0 before each new hand.
     */
    static int indexCardDisplay = 1;	//Separate Counter for handlling card icon
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    /**
     * Kept apart from indexCardDisplay so the position animation and the card animation advance on
     * their own counters; initGame resets both to 1.
     */
    static int indexCardDisplayPosition = 1;	//Separate counter for position animation
    static int isPositionAnimationShown = 0;
    ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
    ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");
    static Card _rummyCardJoker;
    static String[] indicesCardsInRun = new String[13];
    static String globalJokerTracker = "";
    static BitSet bitsetJoker;
    static BitSet bitsetPlyrCards;
    static int[] removedCardsDupli = new int[6]; //Remove Duplicate Cards
    static int indexDupli = 0;
    static int[] playerStatus = null;	//to keep track of each player status
    static String finalResultRuns = "";
    static String finalResultRuns1 = "";
    static String finalResultRuns2 = "";
    static String finalResultRuns3 = "";
    //States
    static final int USED_SEEN_ONCE = 1;
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;
	/**
	 * Running deadwood total, static and so shared by all instances; checkGroupsValidOrNot resets
	 * it to zero and addDeadWoodCounts adds to it.
	 */
	static int deadWoodCount=0;
	static int deadWoodCountCopy=0;
    /**
     * initGame clears this flag and isGin at the start of each hand.
     */
    static boolean isKnocked = false;
    static boolean isGin = false;
    static boolean tableFull = false; // checks if the table is full or not
    /**
     * Pixel reference point from which the player's own cards are laid out; it is static and
     * shared by every instance.
     */
    private static int cardPaintStartPosX = 65;	//Reference Point
    private static int cardPaintStartPosY = 370;	//Reference Point
    private int cardWidth = 40;
    private int cardHeight = 62;
    private static int cardOverlappingDiff = 25;

    static int[][] _tablesIconPos= new int[][]{{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};
    //Last move positions
    static int[][] _lastMvPos = {
        {350, 94}, {504, 94}, {790, 180}, {620, 300}, {270, 300}, {80, 180}};
    //Player tag positions
    static int[][] _tagPos = {
        {350, 132}, {570, 132}, {745, 200}, {570, 341}, {350, 341}, {166, 200}};
    //Player box positions
    static int[][] _boxesPos = {
        {294, 80}, {641, 80}, {800, 274}, {688, 411}, {345, 411}, {50, 205}};
    /**
     * Avatar anchor points, one row per seat; a row of _arrPlayerPos maps a player position to one
     * of these rows.
     */
    static int[][] _avtarPos = new int[][] { {64, 458}, {670, 92} };
    //Timer positions
    static int[][] _timerPos = {
        {231, 91}, {715, 91}, {800, 279}, {712, 361}, {371, 361}, {115, 275}};
    //Closed card starting positions
    static int[][] _closedCardsPos = {
        {294, 125}, {641, 125}, {748, 220}, {622, 315}, {294, 315}, {162, 220}};
    //Dealing animation positions
    static int[][] _animation0 = {
        {385, 180}, {373, 177}, {363, 169}, {353, 163}, {343, 156}, {327, 139}};
    static int[][] _animation1 = {
        {500, 171}, {517, 165}, {531, 161}, {545, 159}, {565, 156}, {597, 149},
        {609, 143}, {629, 138}};
    static int[][] _animation2 = {
        {550, 192}, {560, 192}, {570, 192}, {580, 192}, {590, 192}, {600, 192},
        {610, 192}, {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192},
        {670, 192}, {680, 192}, {6790, 192}, {710, 192}, {720, 192}, {730, 192},
        {740, 192}, {750, 192}, {760, 192}, {770, 192}, {780, 192}};
    static int[][] _animation3 = {
        {475, 199}, {486, 212}, {495, 224}, {503, 234}, {508, 243}, {520, 254},
        {529, 265}, {550, 274}, {554, 283}, {561, 293}};
    static int[][] _animation4 = {
        {377, 209}, {372, 216}, {368, 228}, {357, 246}, {352, 261}, {346, 271},
        {336, 293}, {319, 322}, {304, 348}};
    static int[][] _animation5 = {
        {383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192},
        {287, 192}, {271, 192}, {168, 192}};

	static int[][] _arrPlayerPos = new int[][] { { 0, 1 }, { 1, 0 } };

	/**
	 * Thirty-seven hand slots on one row at y 370, running from x 65 to 65 + 25*36 = 965; built
	 * from the static fields above, which are initialised first because they are declared earlier.
	 */
	static int[][] _gameCardsPos = new int[][] { { cardPaintStartPosX, cardPaintStartPosY },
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
			{ cardPaintStartPosX + cardOverlappingDiff * 36, cardPaintStartPosY } };

	/**
	 * Ten opponent slots 25 px apart on the row at y 55.
	 */
	static int[][] _opponentCardPos = new int[][] { { 340, 55 }, { 365, 55 }, { 390, 55 }, { 415, 55 }, { 440, 55 },
			{ 465, 55 }, { 490, 55 }, { 515, 55 }, { 540, 55 }, { 565, 55 } };

	/**
	 * Twenty-one winner slots 40 px apart from x 143, the same step as cardWidth, so these cards
	 * do not overlap.
	 */
	static int[][] _winnerCardsPos = new int[][] { { 143, 122 }, { 183, 122 }, { 223, 122 }, { 263, 122 }, { 303, 122 },
			{ 343, 122 }, { 383, 122 }, { 423, 122 }, { 463, 122 }, { 503, 122 }, { 543, 122 }, { 583, 122 },
			{ 623, 122 }, { 663, 122 }, { 703, 122 }, { 743, 122 }, { 783, 122 }, { 823, 122 }, { 863, 122 },
			{ 903, 122 }, { 943, 122 } };
	static ImageIcon[] avatars = null;
    static ArrayList<ImageIcon> arrImage=null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static ArrayList<String> players_name = new ArrayList<String>();

	static boolean makeCardsRegUnclickable = false;

	/**
	 * Reset to 0 by getPosition when a click falls to the right of the last card.
	 */
	static byte clickedNo = 0;
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean isSorted = false;
    boolean groupsFull = false;
	/**
	 * -1 (compared as a byte) means no card is held; any other value makes getCleanedList try to
	 * remove that position.
	 */
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static long SPIN_HTBT_INTERVAL = 60000;
	static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * While true, paint shows the chip refresh indicator near the lower-left buttons.
	 */
	static boolean flagChipsUpdate	= false ;
  static double newValueChips = 0.0;
    int selectedMouseHover = -1;
    //-----------------> Rummy Table Info <-----------------
    private static int _gid; // current game ID
    private static int _grid; // generated round ID
    private static int _tid; // table ID
    private static int _pos;
    /**
     * initGame sets this back to the placeholder "test" at the start of every hand.
     */
    private String _declareString = "test";
    private String _knockingPlyrName = "";
    private boolean isValidDeclare = false;
    private boolean isDraw = false;
    private boolean isCommiteDeclare = false;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	/**
	 * Compared with _pos in doSelectedAction to decide whether it is this seat's turn to move.
	 */
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
    private static int _knockingPlyrId;
	private static int _validDeclPlyID = -1;
	private static String _validDeclarePlayer = null;
  private static int _nextMoves = 0; // next possible move
    private static double _nextMoveAmt;
  private static int _playerCount = 0;
  private static String[] _playerDetails = null;
    private static int _lastMovePos;
  private static String _lastMoveStr = null;
    private static double _lastMoveAmt;
	static long _lastMoveSentTime = -1;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;
    //------> constants
    public static final int MAX_TABLES = 10;
	private static boolean posUsed[] = null;
  private static int playerActiveOnTable = 0;
    double totalBetAmt = 0.0; //Total amount player has bet
    private GameHistory gm;
    private boolean isPopUp = false;
    /**
     * Six rows, one per seat index; each inner array stays null until it is assigned.
     */
    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount;
    static double penaltyAmt;
	static ImageIcon _rummyCard = null;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
    //Necessary for handling Winner Image and Counter Image.
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
	static int isCardsShown = 0;
	static boolean is10Cards = false;
	static boolean is11Cards = false;
	static int cardIndex = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
    int counterRollOver = 0;
  /**
   * Recent winners. Adding while the size is at most 8 lets it reach 9, after which the oldest is
   * dropped, so it holds at most nine entries.
   */
  Vector prevWinnerPos = new Vector<Integer>();
    private static boolean _tableOpen=false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
  private static boolean flagTimerChange = false; 
    /**
     * Fixed at two seats, while the seat position tables above are sized for six.
     */
    public static final int MAX_PLAYERS = 2; // fixed for Rummy;
    //Move Constants
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_PASS = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLAREGIN = 8;
    public static final int move_RUMMY_KNOCK = 16;
    public static final int move_RUMMY_DECLARE_LOSER = 32;
    public static final int move_RUMMY_LEFT = 64;
    public static final int move_RUMMY_JOIN = 128;
    public static final int move_RUMMY_DRAW = 256;
    int oldHandId = -1;
    //table info
    public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static boolean clockFlag = true;
	static int arrValidInvalid[] = null;

    int discardCardNo = -1;

    /**
     * Lobby record for one table, filled through its setters from table listing data.
     */
    public class TableInfo {

        private int _tid; // table id
        private int _maxPlayers = 0; // max players
        private double _ante; // ante
        private double _moveAmt; // move amount
        private int _countCurrentPlayers = 0; // current players
        private String _detailsCurrentPlayers; // details of current players
        public int _limit = 0; // table limit

        public boolean _valid = false;
        private double _points;

        /**
         * The table id starts at -1 and keeps that value until setTID is called.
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

        /**
         * The string is stored exactly as given, still in its backquote-separated form.
         */
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            detailsCurrentPlayers.split("\\`");
            this._detailsCurrentPlayers = detailsCurrentPlayers;
        }

        public int getLimitType() {
            return _limit;
        }

        public void setLimitType(int limit) {
            this._limit = limit;
        }
    }

    /**
     * Puts every per-hand field back to its starting value: ids and positions to -1, counters and
     * animation indexes to their first values, and the move timer to counterMovesVal. Static
     * fields shared with the ClockThread are reset here too.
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
        ClientGinRummyModel.indexX = 0;
        ClientGinRummyModel.indexCardCounter = 0;
        ClientGinRummyModel.indexXPosition = 0;	//used for animating position
        ClientGinRummyModel.indexCardDisplay = 1;	//used for animating cards
        ClientGinRummyModel.indexCardDisplayPosition = 1;	//used for position circles
        isPositionAnimationShown = 0;
        // Cleared without a null check, so arrPositionUsed must already be created before initGame
        // runs.
        arrPositionUsed.clear(); //Clear earlier positions
        winnerImgIndex = 0;
        isGameOn = false;
        // Starts the countdown again from the full 300 so the new hand doesn't inherit the time
        // left from the previous one.
        reloadCounterMoves(counterMovesVal);
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1; // selected move
        reqForPenaltyInfoSent = 0;
        dispPenalString = ""; //clear earlier penalty string
        flagCardFromDiscardPile = false;
        isSorted = false;
        clickedNo = 0;
        isMultiSelect = false;
        // Checked for null because this list may not have been created yet.
        if (arrMultiSelectedCardPosition != null)
            arrMultiSelectedCardPosition.clear();
        
        groupsFull = false;
        _declareString = "test";
        isKnocked = false;
        isGin = false;
        allRoundResultStr = null;
        addGameHistory = false;
        isCommiteDeclare = false;
        // Both ids go back to -1 so that no player counts as having knocked or declared in the new
        // hand.
        _validDeclPlyID = -1;
        _knockingPlyrId = -1;
        
        // Drops all card images from the previous hand; this list must also be non-null.
        arrImage.clear();
           
    }

 /**
  * Runs only the field initializers, which load this instance's icons; static state is left as it
  * was.
  */
 public ClientGinRummyModel(){}

	public ClientGinRummyModel(CasinoModel pokerModel, GinRummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Seat 0's model becomes playerModel, so the model must hold at least one player.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// sex stays ' ' when _gender is negative; 0 gives 'F' and any positive value gives 'M',
		// and only empty seats use it.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		for (int i = 0; i < playerModels.length; ++i) {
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

		// Example: on a 1920 x 1080 screen, maxWidth = 1.92 and maxHeight = 1080 / 581 ≈ 1.859.
		maxWidth = w/1000.0f;
		maxHeight = h/581.0f;

		// HTML header for the game history, holding the player's name, the room id and the column
		// titles of the results table.
		gameHistString = "<div align='right'><table border='2' width='32%' bgcolor='#A9F5F2'>" + 
				"<tr><td width='100%'>Game Name : Gin Rummy</td></tr>" + 
				"<tr><td width='100%'>Player Name : " + playerModel.getName() + " </td>" + 
				"</tr>" + "<tr>" + 
				"<td width='100%'>Game ID :  " + owner.clientRoom.getId() + " </td>" + 
				"</tr>" + "</table>" + "</div>" + 
				"<p>&nbsp;</p>" + "<table border='2' width='100%' height='38' >" + 
				"<tr bgcolor='#F5A9A9'>" + 
				"<td width='2%' height='22'>Round NO.</td>" + 
				"<td width='5%' height='32'>Bonus</td>" + 
				"<td width='5%' height='32'>Game Score</td>" + 
				"<td width='5%' height='32'>Total Pts Won</td>" + 
				"<td width='5%' height='32'>Game Bonus</td>" + 
				"<td width='5%' height='32'>Line Bonus</td>" + 
				"<td width='5%' height='32'>Win Type</td>";

		if (arrImage == null) arrImage = new ArrayList<>();
		if (arrDealingOrder == null) arrDealingOrder = new ArrayList<>();
		if (arrPositionUsed == null) arrPositionUsed = new ArrayList<>();

		// isMaximized starts false, so construction allocates ten fresh TableInfo slots before
		// initGame runs.
		if (!isMaximized){
			_tablesInfo = new TableInfo[10];
			for (int zz = 0; zz < 10; zz++){
				_tablesInfo[zz] = new TableInfo();
			}
			initGame();
		}

		// winnerImg is static and is null on first use or after clearWaitingList, so this check
		// also decides whether a new clock thread starts.
		if (winnerImg == null){
			winnerImg = new ImageIcon[40];
			for (int zz = 0; zz < 40; zz++){
				// Frame names come from "000" plus zz + 1: zz = 0 gives 0001.png and zz = 9 gives
				// 00010.png.
				winnerImg[zz] = Utils.getIcon("images/GinRummy/Winner/000" + (zz + 1) + ".png");
				// Each frame is sized to half its loaded size times the scale factors; a 200 px
				// wide frame at maxWidth 1.92 becomes 192 px.
				winnerImg[zz].setImage(Scalr.resize(winnerImg[zz],(int)(winnerImg[zz].getIconWidth() * maxWidth * 0.5),(int)(winnerImg[zz].getIconHeight() * maxHeight * 0.5), null));
			}
			flagTimerRun = true;
			clockie = new ClockThread();
			// The counter is refilled only when it has run out or was set to -1, so a running
			// countdown keeps its value.
			if (_counterMoves <= 0) _counterMoves = counterMovesVal;
			new Thread(clockie).start();	
		}
		// The animation arrays are instance fields, so each new model loads its own six sets of
		// ten frames, from folders 0 to 5.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation0[zz] = Utils.getIcon("images/GinRummy/Animation/0/" + zz + ".png");
				imgAnimation0[zz].setImage(Scalr.resize(imgAnimation0[zz], (int) (imgAnimation0[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation0[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation1[zz] = Utils.getIcon("images/GinRummy/Animation/1/" + zz + ".png");
				imgAnimation1[zz].setImage(Scalr.resize(imgAnimation1[zz], (int) (imgAnimation1[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation1[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation2[zz] = Utils.getIcon("images/GinRummy/Animation/2/" + zz + ".png");
				imgAnimation2[zz].setImage(Scalr.resize(imgAnimation2[zz], (int) (imgAnimation2[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation2[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation3[zz] = Utils.getIcon("images/GinRummy/Animation/3/" + zz + ".png");
				imgAnimation3[zz].setImage(Scalr.resize(imgAnimation3[zz], (int) (imgAnimation3[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation3[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation4[zz] = Utils.getIcon("images/GinRummy/Animation/4/" + zz + ".png");
				imgAnimation4[zz].setImage(Scalr.resize(imgAnimation4[zz], (int) (imgAnimation4[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation4[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation5[zz] = Utils.getIcon("images/GinRummy/Animation/5/" + zz + ".png");
				imgAnimation5[zz].setImage(Scalr.resize(imgAnimation5[zz], (int) (imgAnimation5[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation5[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation == null) {
			// The inner arrays made here are replaced at once by the six loaded frame arrays.
			imgAnimation = new ImageIcon[6][10];

			imgAnimation[0] = imgAnimation0;
			imgAnimation[1] = imgAnimation1;
			imgAnimation[2] = imgAnimation2;
			imgAnimation[3] = imgAnimation3;
			imgAnimation[4] = imgAnimation4;
			imgAnimation[5] = imgAnimation5;
		}

		if (imgOpponentsCards == null) {
			imgOpponentsCards = new ImageIcon[10];
			imgOpponentsCards = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				// All ten card backs load the same file at a 40 x 62 base size; at 1.92 x 1.859
				// that gives 76 x 115 pixels after truncation.
				imgOpponentsCards[zz] = Utils.getIcon("images/GinRummy/cards/" + "---.png");
				imgOpponentsCards[zz].setImage(Scalr.resize(imgOpponentsCards[zz], (int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));
			}
		}

		// Seat-use flags are rebuilt with 16 false entries on every construction, unlike the
		// static image caches.
		posUsed = new boolean[16];
		for (int zz = 0; zz < 16; zz++){
			posUsed[zz] = false;
		}
		if (avatars == null) {
			avatars = new ImageIcon[16];
			// _isPlayer is reset only when the avatar array is allocated fresh.
			_isPlayer = 0;
		}

		setMaxAll();
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The leave button calls tryExit only while _winnerPos differs from -1.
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

	@Override
	public void clearWaitingList() {
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;

		// -1 marks the countdown as spent; because it is <= 0, the next constructor refills it to
		// counterMovesVal.
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;

		// Stops the clock thread's loop; nulling winnerImg below makes the next construction start
		// a new thread.
		flagTimerRun = false;
		clockie = null;

		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;

		// arrImage is cleared, not nulled, so the constructor's null check keeps the same list.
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
		isKnocked = false;
		isGin = false;
		allRoundResultStr = null;

		addGameHistory = false;
		// Forces the 40 winner frames to be reloaded and rescaled on the next construction.
		winnerImg = null;

		_validDeclPlyID = -1; 
		_knockingPlyrId = -1;
	}

	@Override
	public void pushBackCards() {}

	@Override
	public void doCardAction(Action action) {}

	@Override
	public boolean isAcceptingTable() {
		// Accepts only when seated players are below capacity and no one is waiting; for example,
		// 1 of 2 seats taken with zero waiters returns true.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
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
	 * Called for each frame; because it ends by sleeping 50 ms and calling owner.repaint, it both
	 * renders and clocks every animation and timeout.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		// Antialiasing is added to the hints already on the Graphics, so text and icon edges are
		// smoothed.
		g2d.addRenderingHints( new RenderingHints( RenderingHints.KEY_ANTIALIASING,
		         RenderingHints.VALUE_ANTIALIAS_ON ) );
		

		if(!_tableOpen)
		{
			// Valid tables are packed into consecutive rows: if only tables 0 and 2 are valid,
			// they draw at y=182 and y=217.
			int yCord = 182, incrCounter = 0;
			
			/**paint each iteam of tableJoin page in for loop */
			for(int i=0;i<10;i++)
			{
				int y = yCord + (incrCounter * 35);
				if(_tablesInfo[i]._valid)
				{
					incrCounter++;
					//set color for table name 
					g.setColor(Color.BLUE);
					// Fonts switch to the larger size only when the screen is wider than 1023
					// pixels; the same rule is used for every font below.
					g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
					//draw points, Current Players and Max player per table 
					int temp = (int)(_tablesInfo[i].getPoints()*100);
					double tempd = (double)temp/100;
					g.drawString(tempd+"", (int)(35 * maxWidth), (int)(y*maxHeight));
					g.drawString(_tablesInfo[i]._countCurrentPlayers+"", (int)(310 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers+"", (int)(560 * maxWidth), (int) (y * maxHeight));
					boolean playerOnTable = false ;
					int count = _tablesInfo[i].getCountCurrentPlayers() ;
					String[] playerDetails = null; 
					
					// The player list is split on '|' into one entry per player; each entry holds
					// fields separated by a backtick.
					if(count > 0)
					{				  
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					}
				}
			}

			/**draw players Name when mouse cursor hover on player icon **/
			g.setColor(Color.BLUE);
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
			// Hover details: the TID next to the hovered icon, then the first field of each player
			// entry in a column on the right.
			if(selectedMouseHover != -1)
			{
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if(tempTid != -1)
				{
					g.drawString("TID : "+tempTid, (int)((_tablesIconPos[selectedMouseHover][0]+11) * maxWidth), (int) ((_tablesIconPos[selectedMouseHover][1]+5) * maxHeight));
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers() ;
					String[] playerDetails = null; 
					
					if(count > 0)
						{				  
							playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

							for(int j=0; j<count && playerDetails != null; j++)
							{
								String[] playerDets = playerDetails[j].split("\\`");
								// Names are 30 units apart, and 31 from the thirteenth on: j=12
								// draws at y=107+31*12=479.
								int tempVal = 30;
								if(j>=12) {
									tempVal = 31;
								}
								g.drawString(playerDets[0], (int)(844 * maxWidth), (int) ((107 + (tempVal*j)) * maxHeight));
							}
							
						}
				}
			}
			// refresh the table list every 10 seconds
			if(System.currentTimeMillis() - _listEstTime >= (10*1000))
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
			
		}else{
			// Table view: background, header icons and table number are drawn first so later
			// layers sit on top.
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int)(20  * maxWidth), (int)(12 * maxHeight));
			imgRules.paintIcon(c, g, (int)(935 * maxWidth), (int)(150 * maxHeight));
			imgHist.paintIcon(c, g, (int)(935 * maxWidth), (int)(189 * maxHeight));
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.BOLD,  (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
			
			//Set for Tabel No
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
			g.drawString("Table No.:" + _tid, (int)(11 * maxWidth), (int)(49 * maxHeight));
			if(_isPlayer == 1){
				backLobbyMove.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));
			}
			
			//for join Table
			if(_isPlayer == 1 && !tableFull){
				joinMove.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));	
			}
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,  (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

			g.setColor(Color.white);
				
			//Add User wise Names and Avatars
			if(_pos == -1)
				return;
			int tempPlayerSeq[] = _arrPlayerPos[_pos];
			for(int i=0; i<tempPlayerSeq.length; i++)
			{
				// Occupied seats get a blank frame plus the avatar; empty seats get the no-player
				// image; null avatars are skipped.
				if(avatars != null){
					if(avatars[i] == null){
						continue;
					}
					if(posUsed[tempPlayerSeq[i]])
					{	
						blankPlayer.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));
						avatars[i].paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));
						
					}else{
						img_no_player.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));
					}
				}
			}
			
			// Action buttons and hand decorations only appear while a game is on and this client
			// is active at the table.
			if(isGameOn && playerActiveOnTable == 1)
			{
				if(_winnerPos < 0)
				{
					if(!isValidDeclare && isDraw)
					{
						imgDraw.paintIcon(c, g, (int)(935 * maxWidth), (int)(300 * maxHeight));
					}
				}
				
				if(playerActiveOnTable == 1)
				{
					// Discard, Gin or Knock appear with eleven cards held and exactly one card
					// chosen, by click or a one-card multi-selection.
					if((is11Cards && (clickedNo == 1 || ( arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() ==1 ) )))
					{
						/**rummycard cards are 11 **/
						if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare))
						{
							
							imgDiscard.paintIcon(c, g, (int)(430 * maxWidth), (int)(525 * maxHeight));

							// Gin wins over Knock: deadwood 0 shows Gin beside Discard, 1 to 10
							// shows Knock in the side bar, above 10 shows neither.
							if(deadWoodCount == 0)
							{
								imgGin.paintIcon(c, g, (int)(555 * maxWidth), (int)(525 * maxHeight));
							}
							else if(deadWoodCount <= 10)
							{
								imgKnock.paintIcon(c, g, (int)(935 * maxWidth), (int)(330 * maxHeight));
							}
						}
					}
					else if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId != _pos)|| (isGin && _pos != _validDeclPlyID)) && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) ))
					{
						imgDeclareNoDis.paintIcon(c, g, (int)(935 * maxWidth), (int)(370 * maxHeight));
					}
				}
			
				if(!isSorted){
					imgSort.paintIcon(c, g, (int)(935 * maxWidth), (int)(230 * maxHeight));
				}
				// Every multi-selected card gets a highlight 30 units above its slot; Click to
				// group needs at least two cards, free groups and no knock.
				if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0 )
				{
					for(int i = 0; i< arrMultiSelectedCardPosition.size(); i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2) * maxWidth), (int) ((_gameCardsPos[pos][1]-30) * maxHeight));
					}
					if(!groupsFull && !isKnocked && arrMultiSelectedCardPosition.size() > 1 )
					{
						imgClick_to_group.paintIcon(c, g, (int)(260 * maxWidth), (int)(525 * maxHeight));
					}
				}
				else if(clickedNo == 1)
				{
					// The highlight is skipped when the stored position equals the hand size.
					if(tempClickedCardPosition != arrImage.size())
					{
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2) * maxWidth), (int) ((_gameCardsPos[tempClickedCardPosition][1]-30) * maxHeight));
					}
				}
				else if(clickedNo == 0 && isKnocked)
				{
					deadWoodCount = deadWoodCountCopy;
				}
				
				// New group is offered only on a sorted hand after dealing has finished and with
				// no multi-selection or knock.
				if(!isKnocked && isSorted && !isMultiSelect && isCardsShown == 2)
				{
					if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) && (allRoundResultStr == null || allRoundResultStr.isEmpty()) )
					{
					imgNew_group.paintIcon(c, g, (int)(160 * maxWidth), (int)(525 * maxHeight));
					}
				}
				
				// The deadwood count and chip balance are drawn only after dealing and before a
				// round result appears.
				if(isCardsShown == 2  && ((allRoundResultStr == null || allRoundResultStr.isEmpty())))
				{	
					imgDeadwood.paintIcon(c, g, (int)(249 * maxWidth), (int)(460 * maxHeight));
					g.drawString(deadWoodCount+"", (int)(324 * maxWidth), (int)(476 * maxHeight));
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial",Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 16 : 12));
					img_chips_display.paintIcon(c, g, (int)(249 * maxWidth), (int) (490 * maxHeight));
					// Balance is read from players at the seat mapped from this client's own
					// position.
					g.drawString("Balance:" + players[tempPlayerSeq[_pos]].getPlayerChips(), (int)(252 * maxWidth), (int)(507 * maxHeight));
				}
			}
			
			//code for position animation
			if(arrImage.size() <= 0 && !(arrFixDealerCards == null || arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 1  && arrPositionUsed.size() > 0)
			{
				int val1 = 180 ,val2 = 120;
				
				// Each entry in arrPositionUsed owns ten frames: with two entries, indexXPosition
				// runs 0 to 19, then resets and indexCardDisplayPosition grows.
				int slot = indexXPosition/10;
				if(slot < arrPositionUsed.size()){
					int tempIndex = arrPositionUsed.get(slot);
					if(tempIndex == 3){
						val1 += 190;
					}
				}
				
				indexXPosition++;
				if(indexXPosition >= (arrPositionUsed.size()*10) ){
					indexCardDisplayPosition++;
					indexXPosition=0;
					// Once indexCardDisplayPosition reaches the number of entries, the state moves
					// to 2 and the dealer-selection cards are painted below.
					if(indexCardDisplayPosition >= arrPositionUsed.size()){
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = 0;
					}
				}
				
			}
			
			if(arrImage.size() <= 0 && !(arrFixDealerCards == null || arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 2)
			{
				for(int i = 0;i < arrFixDealerCards.size();i++){
					
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					if(fixDealer != null ){
						//Resize the Card as per requirement
						
						fixDealer.setImage(Scalr.resize(fixDealer, (int)(40 * maxWidth), (int)(50 * maxHeight),null));
						
						// Card i sits 170 units right of avatar i, so there is one card per seat
						// and at most two entries.
						fixDealer.paintIcon(c, g, (int)((_avtarPos[i][0]+170) * maxWidth), (int)((_avtarPos[i][1]+10)*maxHeight));
					}
					
					if(i == arrFixDealerCards.size()-1){
						// Showing the last dealer-selection card enables the dealer and rummy
						// tags.
						showTag = true;
					}
						
				}
			}
			
			
			// To show cards dealing on the table
			if(isCardsShown == 1)
			{
				if(indexCardDisplay <= 10 && arrImage.size() > 0)
				{
					int val1 = 180 ,val2 = 120;
					
					if(!(arrDealingOrder == null || arrDealingOrder.isEmpty())){
						//indexX for animation frame and position to give card
						//indexCardDisplay for card number in sequence
						int slot = indexX/10;
						if(slot < arrDealingOrder.size()){
							int tempIndex = arrDealingOrder.get(slot);
							// Entry 3 draws 190 units further right, at x=370 instead of 180.
							if(tempIndex == 3){
								val1 += 190;
							}
							imgAnimation[tempIndex][indexX-(slot*10)].paintIcon(c, g, (int)(val1 * maxWidth), (int)(val2*maxHeight));
						}
					}
					
					indexX++;
					
					// A full pass over all entries deals one more card and plays a sound; after
					// the tenth pass indexCardDisplay reaches 11 and dealing ends.
					if(indexX >= (arrDealingOrder.size()*10) && indexCardDisplay <= 10){
						//Play sound
						owner.tryPlayEffect(SoundManager.PIG);
						indexCardDisplay++;
						indexX = 0;
						if(indexCardDisplay == 11){
							isCardsShown = 2;
							showTag = true;
						}
					}
					
					// Only cards already dealt are drawn: with indexCardDisplay 3, cards 0 and 1
					// of the hand and of the opponent backs appear.
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						ImageIcon  gameCards = arrImage.get(i);
						if(gameCards != null)
						{
							gameCards.paintIcon(c, g, (int)((_gameCardsPos[i][0]) * maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
						}
					}
					
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						ImageIcon  gameCards = imgOpponentsCards[i];
						if(gameCards != null)
						{
							gameCards.paintIcon(c, g, (int)((_opponentCardPos[i][0]) * maxWidth), (int)(_opponentCardPos[i][1]*maxHeight));
						}
					}
				}
			}
			else if(isCardsShown == 2 && ((allRoundResultStr == null || allRoundResultStr.isEmpty())))
			{
				if(!(arrImage == null || arrImage.isEmpty())){
					
					if(arrImage.size() > 0){
						
						int counter = 0;
						// Card names are parallel to arrImage; a name of "--" marks a group
						// separator in the hand.
						ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						
						//go Through for each card display
						for(int i=0;i<arrImage.size();i++)
						{
							
							ImageIcon  gameCards = arrImage.get(i);
							if(gameCards != null)
							{	
								gameCards.paintIcon(c, g, (int)((_gameCardsPos[i][0]) * maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
								
								//To show icons of valid and invalid groups
								if(i == 0)
								{
									if(arrValidInvalid != null && arrValidInvalid.length > 1)
									{
										int tempVal = arrValidInvalid[0];
										// Values 0 and 1 draw the invalid badge, 3 pure sequence,
										// 4 impure sequence, 5 set; any other value draws none.
										if(tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}
										else if(tempVal == 3)
										{
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}else if(tempVal == 4)
										{
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}else if(tempVal == 5)
										{
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}
									}
								}
								else
								{
									// Example: names [A,B,--,C] with arrValidInvalid {3,5} put a
									// pure-sequence badge at card 0 and a set badge at the
									// separator.
									if( arrCardName != null && arrCardName.size()>0 && ( arrCardName.get(i).toString().equals("--") ))
									{
										// The counter guard stops extra separators from reading
										// past the array; no badges appear unless it has at least
										// two entries.
										if(arrValidInvalid != null && arrValidInvalid.length > 1 && counter < arrValidInvalid.length - 1)
										{
											counter++;
											int tempVal = arrValidInvalid[counter];
											
											if(tempVal == 0 || tempVal == 1)
											{
												imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}
											else if(tempVal == 3)
											{
												imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}else if(tempVal == 4)
											{
												imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}else if(tempVal == 5)
											{
												imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}
										}
									}
								}
							}
						}
					}
				}
				
				// Ten opponent card backs are drawn in fixed slots once dealing is finished.
				for(int i=0;i<10;i++)
				{
					ImageIcon  gameCards = imgOpponentsCards[i];
					if(gameCards != null)
					{
						gameCards.paintIcon(c, g, (int)((_opponentCardPos[i][0]) * maxWidth), (int)(_opponentCardPos[i][1]*maxHeight));
					}
					
				}
			}
				// Dealer and rummy-player tags sit 54 units below the seat avatar they refer to;
				// -1 hides a tag.
				if(showTag && isGameOn){
					if(_dealerPos != -1){
						dealerTag.paintIcon(c, g, (int)((_avtarPos[tempPlayerSeq[_dealerPos]][0]+10) * maxWidth), (int)((_avtarPos[tempPlayerSeq[_dealerPos]][1]+54)*maxHeight));
					}
					
					if(_rummyPlyrPos != -1){
						rummyPlyrTag.paintIcon(c, g, (int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][0]+10) * maxWidth), (int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][1]+54)*maxHeight));
					}
				}
						g.setColor(Color.white);
			
			//player names on table
			String[] playerDets = null ;
			// Each entry of _playerDetails holds a position and name separated by ':'; the
			// position picks the seat where the name is drawn.
			if(_playerCount > 0)
			{
				 for(int j=0; j<_playerDetails.length; j++)
				 {
					g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
					playerDets = _playerDetails[tempPlayerSeq[j]].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					
					g.setColor(Color.WHITE);
					g.drawString( playerDets[1], (int)((_avtarPos[tempPlayerSeq[pos]][0]+51) * maxWidth), (int)((_avtarPos[tempPlayerSeq[pos]][1]+19)*maxHeight));
				 }
			}
			
			//For Logout from table after 1 hour
			if(_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= (60*60*1000))
			{
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			//BG For Discarded Card
			imgBlankCard.paintIcon(c, g, (int)(399*maxWidth), (int)(191*maxHeight));
			
			if(_lastMovePos != -1)
			{
					g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 10 : 9));
					g.setColor(Color.BLACK);
					String tokens[] = _lastMoveStr.split("\\'");
					if(tokens.length > 1){
						g.drawString( tokens[0], (int)(((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53)*maxWidth)), (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42)*maxHeight));
						g.drawString( tokens[1], (int)(((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53)*maxWidth)), (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+52)*maxHeight));
					}else{
						g.drawString( tokens[0], (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53)*maxWidth), (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42)*maxHeight));
					}
			}
			if(mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn)
			{
				joinMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));	
			}
			
			if(mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
			{
				backLobbyMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));	
			}
			
			//update player chips from db
			if(flagChipsUpdate)
			{
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			}
			
			// To show the last card for discard and card taken from library card stack
			if(isCardsShown >= 1 && imgFirstCard == null)
			{
				if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
				}
				if(imgRummyJokerCard != null){
					imgRummyJokerCard.paintIcon(c, g, (int)(352*maxWidth), (int)(200*maxHeight));
				}
				
			}
			else if(isCardsShown > 1 && imgFirstCard != null)
			{
				imgFirstCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
				// Pass is offered only on this client's turn while the first card is shown.
				if(_pos == _nextMovePos){
					imgPass.paintIcon(c, g, (int)(602*maxWidth), (int)(205*maxHeight));
				}
			}
			
			
			
			
			// While no result is pending, this client's avatar highlight blinks: drawn for counts
			// 0 to 24 of a 40-frame cycle, at least 1.25 s on and 0.75 s off.
			if(_winnerPos < 0 && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				if( _pos != -1)
				{
					if(counterRollOver < 25)
					{
						highlighter.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[_pos]][0] * maxWidth), (int)(_avtarPos[tempPlayerSeq[_pos]][1] * maxHeight));
					}
					counterRollOver++;
					if(counterRollOver >= 40)counterRollOver = 0;
				}
				
			}
			else 
			{
				/**displaying roundwinner begins**/
				isMultiSelect = false;
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g, (int)(258 * maxWidth), (int)(136 * maxHeight));
				g.setColor(Color.BLUE);
				g.drawString("Round Winner: "+roundWinnerPlayer, (int)(480 * maxWidth), (int)(225 * maxHeight));
				
				if(allRoundResultStr!=null && !allRoundResultStr.isEmpty())
				{
					if(allRoundResultStr.contains("^"))
					{
						
						String[] finalResult = allRoundResultStr.split("\\^");
						getRoundResult(currentRoundResult,finalResult[1],c,g);
						
					}else{
					getRoundResult(currentRoundResult,null,c,g);
					}
				}
				/**displaying roundwinner ends**/
				
				if(_winnerPos != -1)
				{
					isWinnerImgDone = false;
					if(_winnerPos == _pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					}
				}
			}
			
			// On this client's turn the discard reminder sound repeats at most every seven
			// seconds, and only when playChooseCardSound is 2.
			if(playChooseCardSound > 0 && _pos == _nextMovePos){
				long elapsed = System.currentTimeMillis() - playChooseCardSoundTime;
				if(elapsed >= 7000 ){
					if(playChooseCardSound == 2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
			
			g.setFont(new Font("Arial",Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
			
			// Only one timer is drawn: the turn timer in normal play, or a declare timer for the
			// knocker, the gin maker, or -1 when the deck is empty.
			if(isGameOn && !isValidDeclare && playerActiveOnTable > 0 && !isDraw && !isKnocked && !isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintTimer(c, g);// Timer
			}
			else if(isKnocked && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) ))
			{
				paintDeclareTimer(c, g, _knockingPlyrId);
			}
			else if(isGin && ((allRoundResultStr == null || allRoundResultStr.isEmpty())))
			{
				paintDeclareTimer(c, g, _validDeclPlyID);
			}
			else if(isDraw && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) ))
			{
				paintDeclareTimer(c, g, -1);
			}
		}
		
		// Prompts for the player who must respond to a knock or gin are drawn at the same spot as
		// the messages below, so they can overlap.
		if(_winnerPos < 0 && ((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && status == 2 && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.setColor(Color.WHITE);
			if(isGin && _validDeclarePlayer != null &&  !_validDeclarePlayer.isEmpty() && _pos == _validDeclPlyID)
			{
				g.drawString(_validDeclarePlayer+" has made Gin.Please group your cards and Declare", (int)(275 * maxWidth), (int)(286 * maxHeight));
			}
			else if(isKnocked && _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId)
			{
				g.drawString(_knockingPlyrName+" has Knocked.Please adjust your cards", (int)(275 * maxWidth), (int)(286 * maxHeight));
			}
		}
		else if(isGin && _pos == _validDeclPlyID && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.setColor(Color.WHITE);
			g.drawString("Wait for others to Declare", (int)(400 * maxWidth), (int)(286 * maxHeight));
		}
		
		if(isMultiSelect && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.drawString("Please select a group first", (int)(400 * maxWidth), (int)(286 * maxHeight));
		}
		
		
		if(isDraw && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.drawString("Deck has emptied.Please arrange your cards & click Draw", (int)(395 * maxWidth), (int)(286 * maxHeight));
		}
		// The waiting message is drawn in either view whenever the model holds a single player.
		if(_playerCount == 1  )
		{
			g.drawString("Please wait for other player to join the game", (int)(400 * maxWidth), (int)(286 * maxHeight));
		}
		
		// The 50 ms sleep sets the frame rate of every counter above; an interrupt is printed and
		// the frame still requests a repaint.
		try{
			Thread.currentThread().sleep(50);
		}catch(InterruptedException ex){
			ex.printStackTrace();
		}
		// Requesting the next repaint keeps the loop running; paint is the only place counters,
		// timeouts and the lobby refresh advance.
		owner.repaint();
	}
    
    public void paintTimer(JComponent c, Graphics g)
    {
        Graphics2D timergd = (Graphics2D) g;

        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));

        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;

        // Example: with SPIN_HTBT_INTERVAL 30000 the limits are 15 and 7, so a count of 20 is
        // green, 10 is yellow and 5 is red; every tier ends at alpha 0.9.
        if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
        {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        }
        else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
        {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        }
        else
        {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }

        AlphaComposite rule = AlphaComposite.getInstance(type,alpha);

        timergd.setComposite(rule);
        
        // _nextMovePos indexes the row that _pos selects in _arrPlayerPos, and that entry picks
        // the avatar the number is drawn beside.
        if(_counterMoves !=0 && _nextMovePos >=0 && _nextMovePos != 111)
        {
            int[] tempPlayerSeq =_arrPlayerPos[_pos];
            if(_counterMoves > -1)
            {
                if(_counterMoves < 10)
                {
                    g.setColor(Color.RED);
                }
                else
                {
                    g.setColor(Color.YELLOW);
                }
            }
            // timergd and g are the same object, so the 0.9 composite set above also applies to
            // this text.
            g.drawString(_counterMoves+"", (int)((_avtarPos[ tempPlayerSeq[ _nextMovePos ] ][0]+118)*maxWidth), (int)((_avtarPos[tempPlayerSeq[ _nextMovePos ] ][1]+19)*maxHeight));

        }
        
        // Full opacity is restored so later painting on the shared Graphics is not faded.
        rule = AlphaComposite.getInstance(type,1.0f);
        timergd.setComposite(rule);

        // Countdown expired: act automatically
        if(_counterMoves == 0 && !flagResponseAwaited)
        {
            selectedVPOption = 104;
            // arrImage is replaced by the cleaned list; if that list is empty, the previous
            // _declareString is kept.
            arrImage = getCleanedList(arrImage);
            if(arrImage.size()>0)
            {
                _declareString = getDeclareString(arrImage);
            }
            
            _selectedMove = 32;
            doSelectedAction();
        }
    }
        
    /**
     * Uses the same tiers as paintTimer, but draws the count next to every player in
     * _playerDetails except playerID.
     */
    public void paintDeclareTimer(JComponent c, Graphics g,int playerID)
    {
        Graphics2D timergd = (Graphics2D) g;

        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;

        if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
        {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        }
        else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
        {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        }
        else
        {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }

        AlphaComposite rule = AlphaComposite.getInstance(type,alpha);

        timergd.setComposite(rule);

        int angle = _counterMoves*360/declareCounterMovesVal;
        String[] playerDets = null;
        if(_counterMoves !=0 && _playerCount > 0)
        {
            for(int j=0; j< _playerCount; j++)
            {
                // Each entry is colon-separated with the player position first; a first field that
                // is not a number makes parseInt throw.
                playerDets = _playerDetails[j].split("\\:");
                int[] tempPlayerSeq =_arrPlayerPos[ _pos];
                int pos   = Integer.parseInt(playerDets[0]);
                if(pos != playerID && _counterMoves > -1)
                {
                    if(_counterMoves < 10)
                    {
                        g.setColor(Color.RED);
                    }
                    else
                    {
                        g.setColor(Color.YELLOW);
                    }
                    g.drawString(_counterMoves+"", (int)((_avtarPos[ tempPlayerSeq[ pos ] ][0]+125)*maxWidth), (int)((_avtarPos[tempPlayerSeq[ pos ] ][1] +19)*maxHeight));
                }
            }
        }


        rule = AlphaComposite.getInstance(type,1.0f);
        timergd.setComposite(rule);
        // Countdown expired: act automatically
        if(_counterMoves == 0)
        {
            arrImage = getCleanedList(arrImage);
            if(arrImage.size()>0)
            {
                _declareString=getDeclareString(arrImage);
            }

            _selectedMove = 32;
            doSelectedAction();
        }
    }
	
	@Override
	public void mouseMoved(int mouseX, int mouseY)
    {
        // Both hover results are reset on every move, so a highlight clears once the cursor leaves
        // all boxes.
        mouseoverVPOption = -1;

        owner.setCursor(null);

        Rectangle r=null;
        selectedMouseHover = -1;
        if(!_tableOpen)
        {
            // Only the first ten of the thirteen icon positions are tested, and the first match
            // wins. Example: with both scales at 1.0, the point (750,170) lies in
            // (705,160,101,32), which gives selectedMouseHover 0.
            for(int i=0;i<10;i++)
            {
                r = new Rectangle((int)(_tablesIconPos[i][0]* maxWidth), (int)(_tablesIconPos[i][1]* maxHeight), (int)(101* maxHeight),(int)(32* maxHeight));
                if(r.getBounds().contains(mouseX,mouseY))
                {
                    selectedMouseHover = i;
                    break;
                }
            }
        }
        else if(_isPlayer == 1)
        {
            r = new Rectangle((int)(10* maxWidth), (int)(336* maxHeight), (int)(80* maxHeight),(int)(45* maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
            {
                mouseoverVPOption = 108;
            }
            // This box is tested after the first one, so where the two overlap (design y 370 to
            // 381) the value 104 wins.
            r = new Rectangle((int)(10* maxWidth), (int)(370* maxHeight), (int)(80* maxHeight),(int)(45* maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
            {
                mouseoverVPOption = 104;
            }
        }
        else
        {
            r = new Rectangle((int)(23* maxWidth), (int)(482* maxHeight), (int)(50* maxHeight),(int)(30* maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
            {
                mouseoverVPOption = 107;
            }
        }
	owner.repaint();
    }

    @Override
    public void mousePressed(MouseEvent e){

        // The flag is set here but never cleared by this method.
        if(e.isPopupTrigger()) isPopUp = true;

    }

	/**
	 * The order of checks matters: a return from the rules button or a blocked discard skips the
	 * chip refresh, doSelectedAction and repaint.
	 */
	@Override
	public void mouseClicked(int xPos, int yPos) {
		
		selectedVPOption = -1;

		mouseoverVPOption = -1;
		Rectangle r;

		// Prints the click in design units, the same units passed to getPosition.
		System.out.println("x : "+(xPos/maxWidth)+", y : "+(yPos/maxHeight));
		
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+
				" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+
				" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1) {
			
			if (!makeCardsRegUnclickable) {

				// Each click starts with no move, so only a button hit in this click sends one.
				_selectedMove = -1;

				// Hand clicks count only with at least 10 icons and the cards shown.
				if (arrImage.size() > 9 && isCardsShown == 2
						&& showTag) {

					// The strip covers 900 by 64 design units from (65, 369); at scale 1 that is x
					// 65 to 965 and y 369 to 433.
					r = new Rectangle(
							(int) (cardPaintStartPosX * maxWidth),
							(int) ((cardPaintStartPosY - 1) * maxHeight),
							(int) (900 * maxWidth),
							(int) (64 * maxHeight));

					if (r != null) {

						if (r.getBounds().contains(xPos, yPos)) {

							// Incremented before the lookup, so the second click in the strip
							// reads 2.
							clickedNo++;
							int position = getPosition(xPos / maxWidth, yPos / maxHeight);
							// A click past the last icon cancels the pending pick.
							if(position > arrImage.size()-1 || position<0){
								clickedNo=0;
									
								return ;
							}	
						// -1 means the position holds no card.
						int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, position);
							

							// In multi-select mode each click toggles that position in the list,
							// and clicks on non-card entries are ignored.
							if (isMultiSelect) {

								if(cardNo==-1){
									clickedNo = 0;
								}else
								if (arrMultiSelectedCardPosition
										.contains(position)) {

									// Boxing selects remove(Object), which removes the value
									// instead of the element at that index.
									arrMultiSelectedCardPosition
											.remove(new Integer(position));
								} else {

									arrMultiSelectedCardPosition
											.add(position);
								}
								// Kept at 0, so the two-click move never advances while
								// multi-selecting.
								clickedNo = 0;

							} else {

								if (clickedNo == 1) {

									// The icon is held even for a non-card entry, but clickedNo
									// then returns to 0, so no drop follows.
									tempCard = arrImage.get(position);

									System.out.println("****** cardNo:"+cardNo);
									if (cardNo == -1) {

										clickedNo = 0;

									} else {

										// Stored as a byte for the drop click and the discard
										// buttons.
										tempClickedCardPosition = (byte) ( position);
										
									}
									// With 11 cards, picking a card outside a valid group subtracts
									// its getHighBJRank value from deadwood, counting 11 as 1. For example, a
									// deadwood of 15 minus 7 gives 8, and 5 minus 11 counts as 5
									// minus 1, which gives 4.
									if (is11Cards && isCardInDeadwood(tempClickedCardPosition)) {
										String cardName = getSingleCardNameFromCardPositionInArray(
												arrImage,
												tempClickedCardPosition);
										Card card = new Card(cardName);

										int tempCard = card
												.getHighBJRank();

										if (tempCard == 11) {
											tempCard = 1;
										}

										deadWoodCount = deadWoodCount
												- tempCard;
										if (deadWoodCount < 0) {
											deadWoodCount = 0;
										}

									}

								} else if (clickedNo == 2) {

								

									// Cancels the drop if the hand shrank since the pick.
									if(tempClickedCardPosition>arrImage.size()-1){
										clickedNo=0;
										
										return ;
									}
									// Once knocked, a rearrangement is kept only if it adds no
									// invalid entries and does not raise deadwood.
									if (isKnocked) {
										// Cleaning first makes the baseline zero count match the
										// current hand.
										arrImage=getCleanedList(arrImage);
										int invalidCount1=0;
										int invalidCount2=0;
										for (int i=0;i<arrValidInvalid.length;i++){
											if(arrValidInvalid[i]== 0){
												invalidCount1++;
											}
										}
										
										int tempDeadwood = deadWoodCount;
										// A shallow copy of the list, so the rollback can restore
										// the previous order.
										ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage.clone();
										
										// The byte widens to int, so remove(int) removes by index.
										// Later positions shift left by one, so picking 2 and
										// dropping at 5 places the card after the icon that was at
										// 5.
										arrImage.remove(tempClickedCardPosition);
										arrImage.add( position,tempCard);
										arrImage=getCleanedList(arrImage);
										for (int i=0;i<arrValidInvalid.length;i++){
											if(arrValidInvalid[i]== 0){
												invalidCount2++;
											}
										}
										// undo the move if it makes the hand worse
										if(invalidCount2>invalidCount1 || deadWoodCount > tempDeadwood){
											
											// Only the live list is cleared; the clone keeps its
											// own contents.
											arrImage.clear();
											arrImage=tempArrImage ;
											arrImage=getCleanedList(arrImage);
										}
										
									  } else {
									// Without a knock, the move is applied without any check.
									arrImage.remove(tempClickedCardPosition);
									
									arrImage.add( position,tempCard);
									arrImage=getCleanedList(arrImage);
									tempCard=null;
									  }
									clickedNo = 0;

								}

							}
							
						}
					
					}
				}
			

				// Table list: the first valid button hit selects its table.
				if (!_tableOpen) {

					for (int i = 0; i < 10; i++ ) {

						r = new Rectangle(
								(int) (_tablesIconPos[i][0] * maxWidth),
								(int) (_tablesIconPos[i][1] * maxHeight),
								(int) (101 * maxWidth),
								(int) (32 * maxHeight));

						if (r.getBounds().contains(xPos, yPos)
								&& _tablesInfo[i]._valid) {

							_selectedMove = 0;

							// Reselecting the current table keeps _pos.
							if (i != _tid) {

								_tid = i;

								int currentCountPlayers = _tablesInfo[i]
										.getCountCurrentPlayers();
								int maxNoPlayers = _tablesInfo[i].getMaxPlayers();

								tableFull = false;
								// tableFull is only set here, and becomes true when the current
								// player count equals the maximum.
								if (currentCountPlayers == maxNoPlayers) {

									tableFull = true;

								}

								_pos = -1;
							}

							_isPlayer = 0;
							// Turns on the in-table view for the next click.
							selectedVPOption = 102;

							_tableOpen = true;
							break;
						}
					}
				} else {

					// rules
					r = new Rectangle(
							(int) (935 * maxWidth),
							(int) (150 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					// Rules button: constructing the dialog is the whole action, and the return
					// skips the rest of the method.
					if (r.getBounds().contains(xPos, yPos)) {

						@SuppressWarnings("unused")
						GameRules grlpl = new GameRules(
								owner.clientRoom.lobbyFrame, strRules);

						return;
					}

					// game history
					r = new Rectangle(
							(int) (935 * maxWidth),
							(int) (189 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					// Unlike rules, this does not return, so later checks and the final repaint
					// still run.
					if (r.getBounds().contains(xPos, yPos)) {

						if (gm != null) {
							gm.dispose();
						}
						gm = new GameHistory(owner.clientRoom.lobbyFrame,
								gameHistString);

					}

					// Back to Lobby: closes the table and clears the seat, dealer and player
					// positions.
					if (_isPlayer == 1) {
						// back to lobby

						r = new Rectangle(
								(int) (10 * maxWidth),
								(int) (336 * maxHeight),
								(int) (50 * maxWidth),
								(int) (30 * maxHeight));

						if (r.getBounds().contains(xPos, yPos)) {

							_tableOpen = false;
							selectedVPOption = 110;

							_listEstTime = System.currentTimeMillis();

							SoundManager.stopAudio(SoundManager.rummyjointable);
							owner.tryPlayEffect(SoundManager.rummybacklobby);
							_dealerPos = -1;
							_pos = -1;

							_rummyPlyrPos = -1;
						}
					}

					// Play requires chips at least equal to the table's ante; _selectedMove 128 is
					// sent at the end of the method.
					if (_isPlayer == 1) {

						// play
						r = new Rectangle(
								(int) (10 * maxWidth),
								(int) (370 * maxHeight),
								(int) (50 * maxWidth),
								(int) (30 * maxHeight));

						if (r.getBounds().contains(xPos, yPos)) {

							if (players[0].getPlayerChips() >= _tablesInfo[_tid]
									.getAnte()) {
								initGame();
								_selectedMove = 128;
								_isPlayer = 2;
								selectedVPOption = 103;

								owner.tryPlayEffect(SoundManager.rummyjointable);

							} else {

								// Only a message is shown; no move is sent.
								JOptionPane
										.showMessageDialog(
												null,
												"Don't have enough chips!!!!");

							}
						}
					}

					// In-game buttons respond only while the cards are shown.
					if (isCardsShown == 2 && showTag) {

						// Discard is available with 11 cards, either after a single pick on the
						// player's own turn or with exactly one multi-selected card; the second
						// case has no turn check.
						if ((is11Cards && _pos == _nextMovePos && clickedNo == 1)
								|| (is11Cards
										&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
										.size() == 1)) {

							// discard 11th card
							r = new Rectangle(
									(int) (430 * maxWidth),
									(int) (525 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								ImageIcon discardedImage;

								if (is11Cards
										&& arrMultiSelectedCardPosition != null
										&& arrMultiSelectedCardPosition.size() == 1) {

									// The raw list holds Integers, so the position is read back
									// through toString and parseInt.
									tempClickedCardPosition = (byte) Integer
											.parseInt(arrMultiSelectedCardPosition
													.get(0).toString());

									discardedImage = arrImage
											.get(tempClickedCardPosition);

									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;

								} else {

									discardedImage = arrImage
											.get(tempClickedCardPosition);

								}

								// The card name is the icon text after the last "/" and before the
								// first "."; for example, "images/GinRummy/cards/X.png" gives "X".
								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length - 1]
										.split("\\.");

								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile
										&& _rummySelPlyr
												.compareToIgnoreCase(cardNewlyAdded) == 0) {

									// Returning here skips doSelectedAction and repaint, and
									// _selectedMove is still -1.
									_rummySelPlyr = -1 + "";
									JOptionPane
											.showMessageDialog(
													null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}

								// The card is removed locally before the move is sent, and the
								// hand drops back to 10 cards.
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								clickedNo = 0;
								is11Cards = false;
								is10Cards=true;

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								// Move code 4: discard.
								_selectedMove = 4;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;

								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);

								owner.tryPlayEffect(SoundManager.rummycarddiscard);
								selectedVPOption = 104;
								// Deadwood snapshot after the discard.
								deadWoodCountCopy = deadWoodCount;

							}

						}

						// Draw sources are available only on the player's own turn with 10 cards
						// and no knock or gin.
						if (is10Cards && _pos == _nextMovePos
								&& !isKnocked && !isGin) {

							// one card from wastepile
							r = new Rectangle(
									(int) (504 * maxWidth),
									(int) (191 * maxHeight),
									(int) (60 * maxWidth),
									(int) (80 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {
								
								// The same area sends move 1 with "1" while a first card is
								// offered, and otherwise move 2 with "1".
								if (imgFirstCard != null
										&& _pos == _nextMovePos) {
									System.out.println("Clicking first card");
									_selectedMove = 1;
									selectedVPOption = 104;
									_rummySelPlyr = 1 + "";
									clickedNo = 0;

									flagCardFromDiscardPile = true;

								} else {

									System.out
											.println("Clicking discarded card");
									_selectedMove = 2;
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;

									SoundManager.loopTest();
									SoundManager
											.stopAudio(SoundManager.rummychoosecard);
									SoundManager
											.stopAudio(SoundManager.rummyplsdiscard);

									owner.tryPlayEffect(SoundManager.rummydiscardcard);
									selectedVPOption = 104;
									_rummySelPlyr = 1 + "";
									clickedNo = 0;

									flagCardFromDiscardPile = true;
									cardNewlyAdded = null;
								}
							}

						}

						// Stock pile: move 2 with "0", available only when no first card is
						// offered.
						if (is10Cards && _pos >= 0
								&& _nextMovePos >= 0
								&& _pos == _nextMovePos
								&& imgFirstCard == null && !isKnocked
								&& !isGin) {
							// one card from freepile

							r = new Rectangle(
									(int) (399 * maxWidth),
									(int) (191 * maxHeight),
									(int) (60 * maxWidth),
									(int) (80 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								_selectedMove = 2;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;

								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);

								owner.tryPlayEffect(SoundManager.rummyfreshcard);
								selectedVPOption = 104;
								_rummySelPlyr = 0 + "";
								clickedNo = 0;

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
							}

						}

						if ((is11Cards && clickedNo == 1)
								|| (is11Cards
										&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
										.size() == 1)) {

							// Unlike the discard button, the turn is checked here for both
							// selection modes.
							if (_pos == _nextMovePos) {

								// declare and discard
								r = new Rectangle(
										(int) (555 * maxWidth),
										(int) (525 * maxHeight),
										(int) (85 * maxWidth),
										(int) (28 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									ImageIcon discardedImage;

									// A one-card multi-selection supplies the position;
									// otherwise the single pick is used.
									if (arrMultiSelectedCardPosition != null
											&& arrMultiSelectedCardPosition.size() == 1) {
										tempClickedCardPosition = (byte) Integer
												.parseInt(arrMultiSelectedCardPosition
														.get(0).toString());
										arrMultiSelectedCardPosition.clear();
										isMultiSelect = false;
									}
									discardedImage = arrImage
											.get(tempClickedCardPosition);

									String tempImg = discardedImage.toString();
									String[] tempImg2 = tempImg.split("\\/");
									String[] tempImg3 = tempImg2[tempImg2.length - 1]
											.split("\\.");

								
									_rummySelPlyr = tempImg3[0];

									if (flagCardFromDiscardPile
											&& _rummySelPlyr
													.compareToIgnoreCase(cardNewlyAdded) == 0) {

										_rummySelPlyr = -1 + "";
										JOptionPane
												.showMessageDialog(
														null,
														"You can't discard card obtained from discard pile!!!");
										return;
									}

									flagCardFromDiscardPile = false;
									cardNewlyAdded = null;
									// Move code 8: declare and discard.
									_selectedMove = 8;
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;

									SoundManager.loopTest();
									SoundManager
											.stopAudio(SoundManager.rummychoosecard);
									SoundManager
											.stopAudio(SoundManager.rummyplsdiscard);

									owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
									selectedVPOption = 104;

									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);

									// The declare string is built only when cards remain.
									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									clickedNo = 0;
									is11Cards = false;
									is10Cards = true;

								}

							}
						} else {

							// another player has knocked or gone gin
							if ((isKnocked && _pos != _knockingPlyrId)
									|| (isGin && _pos != _validDeclPlyID)) {

								// Declare button for the non-knocking players.
								if (!isCommiteDeclare){
								// declare

								r = new Rectangle(
										(int) (932 * maxWidth),
										(int) (370 * maxHeight),
										(int) (60 * maxWidth),
										(int) (28 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									_selectedMove = 32;

									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;

									SoundManager.loopTest();
									SoundManager
											.stopAudio(SoundManager.rummyplsdiscard);
									SoundManager
											.stopAudio(SoundManager.rummychoosecard);

									owner.tryPlayEffect(SoundManager.rummydeclareonly);
									selectedVPOption = 104;
									_rummySelPlyr = -1 + "";
									clickedNo = 0;
									System.out
											.println("Sending message from paintDeclareTimer");

									arrImage = getCleanedList(arrImage);

									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									_selectedMove = 32;
									// Sends the move at once; isCommiteDeclare then stops further
									// declare clicks.
									doSelectedAction();
									isCommiteDeclare = true;
								}

								}

							}

						}

						// The sort button is tested only until the hand has been sorted once.
						if (!isSorted) {

							// sort the arrImage
							r = new Rectangle(
									(int) (935 * maxWidth),
									(int) (230 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								if (arrImage.size() > 0) {
									isSorted = true;
									ArrayList newArr = getCardNoFromImageIconList((ArrayList<ImageIcon>) arrImage, false);

									// Icons are rebuilt from card numbers, so any earlier manual
									// order is replaced.
									newArr = makeSortedGroup(newArr);

									arrImage.clear();

									// Each icon is rescaled to the card size times the scale; for
									// example, 40 by 62 at scale 1.5 becomes 60 by 93.
									for (int i = 0; i < newArr.size(); i++) {
										String arrVal = newArr.get(i)
												.toString();
										Card card = new Card(
												Integer.parseInt(arrVal));

										String strCard = card.toString();
										arrImage.add(
												i,
												Utils.getIcon("images/GinRummy/cards/"+strCard+".png")
												);

										// The description is set to the bare card name, which the
										// discard buttons read back through toString.
										arrImage.get(i).setDescription(strCard);
										arrImage.get(i)
												.setImage(
														Scalr.resize(arrImage.get(i), (int) (cardWidth*maxWidth),
																(int) (cardHeight*maxHeight),
																null));
									}

								}
								// Positions changed, so any pending single or multi selection is
								// dropped.
								clickedNo = 0;
								isMultiSelect = false;
								if (arrMultiSelectedCardPosition != null) {
									arrMultiSelectedCardPosition.clear();
								}

							}

							// declare
							arrImage = getCleanedList(arrImage);
							getDeclareString(arrImage);
						}

						// Grouping stops after groups are full or a knock has been made.
						if (!groupsFull && !isKnocked) {

							// Group button: starts multi-select with an empty position list.
							if (isSorted && !isMultiSelect) {

								r = new Rectangle(
										(int) (160 * maxWidth),
										(int) (525 * maxHeight),
										(int) (84 * maxWidth),
										(int) (27 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									isMultiSelect = true;
									arrMultiSelectedCardPosition = new ArrayList();

								}
							}

							// Move needs at least two selected cards.
							if (isSorted && isMultiSelect
									&& arrMultiSelectedCardPosition.size() > 1) { // multi
								// cards
								// move

								r = new Rectangle(
										(int) (260 * maxWidth),
										(int) (525 * maxHeight),
										(int) (84 * maxWidth),
										(int) (27 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									isMultiSelect = false;
									ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

									arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
									arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
											arrMultiSelectedCardPosition,
											arrImage);
									ArrayList intArrMultiSelect = getCardNoFromImageIconList(
											arrMultiSelectedImageIcon, false);
									// Removes the selected card numbers from the hand's list by
									// value, since get returns an Object.
									for (int i = 0; i < intArrMultiSelect
											.size(); i++) {

										if (intMainArrList
												.contains(intArrMultiSelect
														.get(i))) {
											intMainArrList
													.remove(intArrMultiSelect
															.get(i));

										}

									}

									arrImage.clear();
									// The -1 entries left in the list are counted, and six or more
									// ends further grouping.
									int occurrences = Collections.frequency(
											intMainArrList, -1);
									if (occurrences >= 6) {
										groupsFull = true;

									}

									// The rest of the hand is rebuilt first, and the selected
									// cards are then added as a new group.
									arrImage = convertIntArrayIntoImageIcon(intMainArrList);

									arrImage = addNewGroup(
											arrImage,
											arrMultiSelectedImageIcon);

								}

							}
						}

						// Pass button: move 1 with "0", whereas taking the offered card sends "1".
						if (imgFirstCard != null && _pos == _nextMovePos) {

							r = new Rectangle(
									(int) (602 * maxWidth),
									(int) (205 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								System.out.println("Clicking Pass");
								_selectedMove = 1;
								selectedVPOption = 104;
								_rummySelPlyr = 0 + "";
								clickedNo = 0;

								flagCardFromDiscardPile = false;
							}

						}

						// Draw button: move 256 with a fresh declare string.
						if (isDraw) {

							r = new Rectangle(
									(int) (935 * maxWidth),
									(int) (300 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								System.out.println("Clicking Draw");
								_selectedMove = 256;
								selectedVPOption = 104;
								_rummySelPlyr = 0 + "";
								clickedNo = 0;

								flagCardFromDiscardPile = false;

								// declare
								arrImage = getCleanedList(arrImage);
								_declareString = getDeclareString(arrImage);
								isDraw = false;
							}

						}

						// knock: discard the selected card
						if (imgFirstCard == null && _pos == _nextMovePos && !isKnocked
								&& is11Cards && clickedNo == 1 && deadWoodCount <= 10) {

							// Knock button: discards the card at tempClickedCardPosition, the last
							// picked position.
							r = new Rectangle(
									(int) (935 * maxWidth),
									(int) (330 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								ImageIcon discardedImage;

								discardedImage = arrImage
										.get(tempClickedCardPosition);

								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length - 1]
										.split("\\.");

								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile
										&& _rummySelPlyr
												.compareToIgnoreCase(cardNewlyAdded) == 0) {

									_rummySelPlyr = -1 + "";
									JOptionPane
											.showMessageDialog(
													null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								// Move code 16; setting isKnocked hides this button and turns on
								// the rollback for later rearrangements.
								_selectedMove = 16;
								selectedVPOption = 104;

								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}
								clickedNo = 0;
								isKnocked = true;
								is11Cards = false;
								is10Cards=true;

								deadWoodCountCopy = deadWoodCount;

							}

						}


					}

				}
			}
		}

		// The refresh icon's origin is scaled only when maximized; its size is always the icon's
		// pixel size.
		if (isMaximized) {

			r = new Rectangle(
					(int) (10 * maxWidth),
					(int) (485 * maxHeight),
					imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight()
					);
		} else {

			r = new Rectangle(
					10,
					485,
					imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight()
					);

		}

		// Tested even while game clicks are blocked, which is how flagChipsUpdate gets cleared.
		if (r.getBounds().contains(xPos, yPos) && flagChipsUpdate) {

			flagChipsUpdate = false;
			// The balance excludes the current bet; for example, 500 new chips with a bet of 50
			// gives 450.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0]
					.setPlayerChips( tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;

		}
		isPopUp = false;

		// send the chosen move
		if (_selectedMove != -1) {

			doSelectedAction();
		}

		// Runs on every click that did not return early.
		owner.repaint();

	}

	/**
	 * Each entry is parsed through toString, so both Integer and String numbers work. Each becomes
	 * a Card whose name picks the image file, which is then resized to the scaled card size.
	 * Separators go through the same Card conversion.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/GinRummy/cards/" + card.toString() + ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
		}
		return arrTempList;
	}

	/**
	 * Relies on the icon's toString ending in ".../<name>.png"; the name is split off at the last
	 * "/" and the first ".". By default it returns card indices in hand order. With sortingByRank
	 * the cards are keyed by rank in a HashMap, so a later card of the same rank replaces an
	 * earlier one: two 7s yield one index. The order then comes from HashMap iteration, which the
	 * code does not sort.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String[] cardName = tempImage.toString().split("\\/");
			String[] imgName = cardName[cardName.length - 1].split("\\.");
			Card card = new Card(imgName[0]);
			if (!sortingByRank) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				int cardNo = card.getRank();
				hm.put(cardNo, imgName[0]);
			}
		}
		if (sortingByRank) {
			Set set = hm.entrySet();
			Iterator entryIterator = set.iterator();
			while (entryIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) entryIterator.next();
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
	}

	/**
	 * Same file-name parsing as getCardNoFromImageIconList, for one slot; a position outside the
	 * list throws from ArrayList.get.
	 */
	private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String[] cardName = tempImage.toString().split("\\/");
		String[] imgName = cardName[cardName.length - 1].split("\\.");
		Card card = new Card(imgName[0]);
		int cardNo = card.getIndex();
		return cardNo;
	}

	/**
	 * Returns the bare image name, without directory or extension, for one slot.
	 */
	private String getSingleCardNameFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String[] cardName = tempImage.toString().split("\\/");
		String[] imgName = cardName[cardName.length - 1].split("\\.");
		return imgName[0];
	}

	/**
	 * Works on card indices, not images. It trims a leading and a trailing -1, then drops each -1
	 * that directly follows another. Example: [-1,3,-1,-1,5,-1] becomes [3,-1,-1,5,-1], then
	 * [3,-1,-1,5], then [3,-1,5]. The result is rebuilt as fresh images, and an empty input yields
	 * an empty list.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		if (tempArr.size() > 0) {
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
				tempArr.remove(0);
			if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)
				tempArr.remove(tempArr.size() - 1);
			// drop a separator that directly follows another one
			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++) {
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if (tempVal1 + tempVal2 == -2)
					tempArr.remove(i + 1);
			}
			// Counts the separators left after cleaning; ten or more marks the groups as full.
			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10)
				groupsFull = true;
			else
				groupsFull = false;
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		if (tempClickedCardPosition != (byte) -1)
			tempMainArrayList.remove(new Integer(tempClickedCardPosition));
		// Runs even when the list is empty, so the validity array always reflects the latest
		// cleaned hand.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}

	// gets the image icons at the given sequence numbers
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		// Sorts the caller's list in place, so the icons come back in ascending slot order
		// whatever order the numbers were selected in.
		Collections.sort(arrSequenceNos);
		for (int i = 0; i < arrSequenceNos.size(); i++) {
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	// groups the cards by suit, with -1 as separator between the groups
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for (int i = 0; i < sortedNoList.size(); i++) {
			int cardNo = sortedNoList.get(i);
			if (cardNo < 13)
				cArray.add(cardNo);
			else if (cardNo <= 25)
				dArray.add(cardNo);
			else if (cardNo <= 38)
				hArray.add(cardNo);
			else if (cardNo <= 51)
				sArray.add(cardNo);
			else if (cardNo >= 161 && cardNo <= 163)
				joArray.add(cardNo);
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
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0) {
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++) {
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0) {
			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++) {
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(sArray.get(i));
			}
		}
		if (joArray.size() > 0) {
			for (int i = 0; i < joArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));

			}
		}
		return deckArray;
	}

	/**
	 * Appends a "--" separator image and then every card of mainArray to multiSelectArray, which
	 * is changed in place. It then returns the cleaned copy, which also trims the separator if it
	 * ends up first or last.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
		ArrayList sequenceNumbers = new ArrayList();
		int startPos = multiSelectArray.size(), i;
		multiSelectArray.add(startPos, Utils.getIcon("images/GinRummy/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth),
				(int) (cardHeight * maxHeight), null));
		for (i = 0; i < mainArray.size(); i++) {
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}

	/**
	 * Integer division maps x to a slot: x 140 gives (140-65)/25 = 3. A slot past the end returns
	 * -1 and clears clickedNo.
	 */
	private int getPosition(double mouseX, double mouseY) {
		int position = ((int) mouseX - cardPaintStartPosX) / cardOverlappingDiff;
		if (position > arrImage.size() - 1) {
			clickedNo = 0;
			return -1;
		}
		ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
		String tempCard = tempArr.get(position).toString();
		// a click on a group separator selects the card before it
		if (tempCard.equals("-1") && position > 0) {
			position--;
			return position;
		}

		return position;
	}

	// True when the card at this position lies in a group counted as deadwood.
	private boolean isCardInDeadwood(int position) {
		ArrayList names = getCardNameFromImageIconList(arrImage);
		int group = 0;
		for (int i = 0; i < position; i++) {
			if (names.get(i).toString().equals("--"))
				group++;
		}
		return arrValidInvalid == null || group >= arrValidInvalid.length || arrValidInvalid[group] == 0;
	}

	@Override
	protected void procedPopUp(int popUpOption, ClientRoom room, ClientPlayerController controller, MouseEvent event) {
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent event) {
	}

	/**
	 * Option 101 clears player 0's cards and the current bet, and sends nothing. 110 builds move
	 * 161 with -1, and 102 or 103 builds 162 with _selectedMove. 104 builds 163 only on this
	 * seat's turn or for moves 32 and 256, and the latter also resets _selectedMove. When an
	 * action exists and no reply is pending, it gets the panel guid, is sent, and the send time is
	 * recorded.
	 */
	public void doSelectedAction() {
		GinRummyPlayAction ba = null;

		switch (selectedVPOption) {
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case 110:
			ba = new GinRummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		case 103:
		case 102:
			ba = new GinRummyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
			break;
		case 104:
			if (_pos == _nextMovePos) {
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
			} else if (_selectedMove == 32 || _selectedMove == 256) {
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
			}
			break;
		default:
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

	@Override
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sets every player's amount at the table to zero.
	 */
	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	/**
	 * Each guard returns early: no recorded bet, a zero bet, no seat (negative player number,
	 * checked before indexing players) or an empty seat.
	 */
	@Override
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;
		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;

		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo].isNullPlayer())
			return;

	}

	/**
	 * Written by setLastSendBetAction and read by doDecisionTimeout.
	 */
	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Returns -1 when the owner has no seat, otherwise that seat's amount at the table.
	 */
	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	static int playerPos = 0;

	@Override
	public void doGameStart() {

	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

  // Applies a Gin Rummy result from the server to the table, player, card and move state.
  @Override
  public void doGinRummy(Action result) {
    System.out.println("Start of doGin:" + System.currentTimeMillis());
    if (result instanceof GinRummyResultAction) {
      GinRummyResultAction tra = (GinRummyResultAction) result;

      // Only the kicked seat sees the dialog, and the JVM exits after it returns and a one-second
      // pause. For every other seat the whole result is ignored.
      if (tra.getKickedPos() > -1) { // Player kicked out
        int kickedOutPos = tra.getKickedPos();
        if (kickedOutPos == _pos) {
          flagPlayerKickedOut = true;
          JOptionPane.showOptionDialog(owner,
              "Server kicked out player: " + tra.getKickedReason(),
              "Close client",
              JOptionPane.DEFAULT_OPTION,
              JOptionPane.INFORMATION_MESSAGE,
              null, new Object[]{}, null);

          try {
            Thread.currentThread().sleep(1000);
          } catch (Exception xx) {
          }
          System.exit(0);
        }
        return;
      }

      flagResponseAwaited = false;

      // A chip-only result stores the amount and raises flagChipsUpdate. The flag on the action is
      // reset so the same object is not handled as chip-only again.
      if (tra.isResultNull() == true) {
        flagChipsUpdate = true;
        newValueChips = tra.getChips();
        tra.setResultNullFlag(false);
        return;
      }
      // Lobby list: tables separated by ':' and fields by an apostrophe, read as points, tid, max
      // players, current count and an optional player detail string. For example, "10.0'5'4'2'x"
      // gives points 10.0, tid 5, max 4, count 2, details x. Segment k always writes
      // _tablesInfo[k], so the array must already be as long as the segment list.
      if (tra.getGameDetails() != null) {
        String[] strTables = tra.getGameDetails().split("\\:");
        for (TableInfo info : _tablesInfo) info._valid = false;
        for (int k = 0; k < strTables.length; k++) {
          if (strTables[k].length() > 0) {
            String[] detTable = strTables[k].split("\\'");
            _tablesInfo[k]._valid = true;
            _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
            _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
            _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
            _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
            if (_tablesInfo[k].getCountCurrentPlayers() > 0) {
              if (detTable.length > 4) {
                _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
              }
            }
          }
        }
        return;
      }
      _gid = tra.getGid();
      // Taking a new seat marks the client as a player (2), opens the table and adopts the
      // result's tid before the table filter below.
      if (tra.getCurrPos() != -1) {
        if (_pos == -1 || _pos != tra.getCurrPos()) {
          _pos = tra.getCurrPos();
          if (_pos != -1) {
            _isPlayer = 2;
            _tableOpen = true;
            _tid = tra.getTid();
          }
        }
      }

      // A value of 2 from a seat is kept; only the first result ever seen moves 0 to 1.
      if (_isPlayer == 0) { // Haven't been to any table before
        _isPlayer = 1;
      }

      if (_tid != tra.getTid()) { // ignore updates for a different table
        return;
      }

      // Under options 102 and 103 an error result stops processing and makes cards clickable
      // again. Under 104 the dialog is shown and processing continues.
      if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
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

          if (selectedVPOption == 103 || selectedVPOption == 102) {
            makeCardsRegUnclickable = false;
            return;
          }
        }
      }

      // This local string hides the checkPenal icon field. The penalty text is shown only after a
      // penalty request has been sent.
      String checkPenal = tra.getPenalStatus();
      if (checkPenal != null && !checkPenal.isEmpty() && (reqForPenaltyInfoSent == 1)) {
        dispPenalString = "PENALTY - " + checkPenal;
      }
      // The old grid must be compared before _grid is overwritten; a new grid calls initGame
      // first.
      int prevGrid = _grid;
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
      // Hand ids of 0 or 1 leave the current hand id and title unchanged.
      if (tra.getHandId() > 1) {
        setHandId(tra.getHandId());
        owner.updateTitle();
      }
      _potsCount = 1;
      _grid = tra.getRummyGrid();
      fixDealerProcess = tra.getFixDealerProcess();
      String fixDealerCards = tra.getFixDealerCards();
      // Each apostrophe entry is split on a backtick and its second part names the image, so "x`y"
      // loads cards/y.png. New dealer cards also reset the shown state and empty the hand.
      if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
        String[] tempArr = fixDealerCards.split("\\'");
        arrFixDealerCards = new ArrayList<ImageIcon>();
        for (int i = 0; i < tempArr.length; i++) {
          String[] tempString = tempArr[i].split("\\`");
          arrFixDealerCards.add((i), Utils.getIcon("images/GinRummy/cards/" + tempString[1] + ".png"));
        }
        isCardsShown = 0;
        showTag = false;
        arrImage.clear();
      }

      _nextMoves = tra.getNextMoves();

      // Bit 2 is tested before bit 4, so when both are set the choose-card sound (1) wins. Without
      // either bit the time is set to -1.
      if ((_nextMoves & 2) == 2) {
        playChooseCardSound = 1;
        playChooseCardSoundTime = System.currentTimeMillis();
      } else if ((_nextMoves & 4) == 4) {
        playChooseCardSound = 2;
        playChooseCardSoundTime = System.currentTimeMillis();
      } else {
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
      }

      _winnerPos = tra.getWinnerPos();
      allRoundResultStr = tra.getRoundResult();
      roundWinnerPlayer = tra.getRoundWinnerName();
      currentRoundResult = tra.getCurrentRoundResult();

      // A winner ends the round: sounds stop, dealer and rummy positions go to -1, the penalty
      // text is cleared and the hand and card string are emptied.
      if (_winnerPos != -1) { // Someone won at showdown
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        SoundManager.loopTest();
        SoundManager.stopAudio(SoundManager.rummychoosecard);
        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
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
        tra.getWinnerCardsString();
        System.out.println("penalty:" + allRoundResultStr);
        int pts = 0;
        if (_pos == _winnerPos) {
          pts = tra.getWinnerPoints();
        }
        playingCards = "";
        arrImage.clear();
      }

      tra.getTimer();
      boolean flag = tra.getGameOn();
      flagTimerChange = false;
      // The timer reloads only on the change from game off to game on with a timer other than -1.
      // flagTimerChange is false during each write to _counterMoves and true afterwards.
      if (!isGameOn && flag && tra.getTimer() != -1) {
        reloadCounterMoves(counterMovesVal);
      }
      flagTimerChange = true;
      isGameOn = tra.getGameOn();
      _lastMovePos = tra.getLastMovePos();
      tra.getLastMoves();
      _lastMoveStr = tra.getLastMoveStr();

      flagTimerChange = false;
      // Compared before _nextMovePos takes the new value. The timer reloads when the seat that was
      // due to move is the one that last moved.
      if (_lastMovePos == _nextMovePos) {
        reloadCounterMoves(counterMovesVal);
      }
      flagTimerChange = true;
      _nextMovePos = tra.getNextMovePos();
      if (_nextMovePos == 111) {
        isGin = true;
      }
      // Each detail reads "seat:name:status:chips". For example, "3:x:2:150.0" on the own seat
      // sets chips to 150.0 on players[0] and ServerProxy._real_chips and makes
      // playerActiveOnTable 1. A status with the 0x80 bit set overrides that with 2. Names are
      // listed only for status strings exactly "2" or "128".
      int val = tra.getPlayerCount();
      if (val > 0) {
        _playerCount = tra.getPlayerCount();
        _playerDetails = tra.getPlayerDetails();
        String[] playerDets = null;
        if (_playerDetails != null) {
          int pos = 0;
          arrPositionUsed.clear();
          for (int i = 0; i < 16; i++) {
            posUsed[i] = false;
          }
          players_name.clear();
          for (int j = 0; j < _playerCount; j++) {
            playerDets = _playerDetails[j].split("\\:");
            pos = Integer.parseInt(playerDets[0]);
            ply_names = playerDets[1];
            posUsed[pos] = true;
            arrPositionUsed.add(pos);
            if (pos == _pos) {
              double realAmt = (Double.parseDouble(playerDets[3]));
              System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + realAmt);
              players[0].setPlayerChips(realAmt);
              ServerProxy.getInstance();
              ServerProxy._real_chips = realAmt;
              status = Integer.parseInt(playerDets[2]);
              if ((status & 2) == 2) { // player is playing
                playerActiveOnTable = 1;
              } else {
                dispPenalString = "";
              }
              if ((status & 0x80) == 128) {
                // player has declared
                playerActiveOnTable = 2;
              }
            }
            if (playerDets[2].equalsIgnoreCase("2") || playerDets[2].equalsIgnoreCase("128")) {
              players_name.add(ply_names);
            }

          }
          // The position animation is armed only when dealer cards came in this same result and at
          // least two players are seated.
          if (_playerCount >= 2) {
            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
              isPositionAnimationShown = 1;
            }
          }
        }
      }

      // Cleared on every result, so a result without a dealing order leaves it empty.
      String dealingOrder = tra.getDealingOrder();
      arrDealingOrder.clear();
      if (dealingOrder != null && !dealingOrder.isEmpty()) {
        String[] tempArr = dealingOrder.split("\\'");
        for (int i = 0; i < tempArr.length; i++) {
          arrDealingOrder.add((i), Integer.parseInt(tempArr[i]));
        }
      }

      // Without a card string in the result, the previous playingCards is kept.
      if (tra.getCards() != null && !tra.getCards().isEmpty()) {
        playingCards = tra.getCards();
      }

      System.out.println("cards from server : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);
      cardNewlyAdded = tra.getNewCardAdded();

      // Table cards are scaled from 60 by 80 using maxWidth and maxHeight; hand cards use
      // cardWidth and cardHeight.
      String firstCard = tra.getFirstCard();
      if (firstCard != null && !firstCard.isEmpty()) {
        imgFirstCard = Utils.getIcon("images/GinRummy/cards/" + firstCard + ".png");
        imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
      } else {
        imgFirstCard = null;
      }
      if (tra.getKnockedOnPlayer() > -1) {
        tra.getKnockedOnPlayer();
      }
      // Negative ids leave the previous knocking player in place.
      if (tra.getKnockingPlyrId() > -1) {
        _knockingPlyrId = tra.getKnockingPlyrId();
      }

      _validDeclarePlayer = tra.getValidDeclarePlayer();
      _validDeclPlyID = tra.getValidDecPlyrId();

      // After move 1 or 2 on a ten-card hand, a separator and the new card are appended and the
      // hand switches to the eleven-card state. Only the new card is scaled.
      if ((_selectedMove == 2 || _selectedMove == 1) && is10Cards) {
        if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
          arrImage.add(arrImage.size(), Utils.getIcon("images/GinRummy/cards/" + "--" + ".png"));
          arrImage.add(arrImage.size(), Utils.getIcon("images/GinRummy/cards/" + cardNewlyAdded + ".png"));
          arrImage.get((arrImage.size() - 1)).setImage(Scalr.resize(arrImage.get((arrImage.size() - 1)), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
          reqForPenaltyInfoSent = 0;
          dispPenalString = "";
          is11Cards = true;
          is10Cards = false;
        }
      } else if ((tra.getCards() != null && !tra.getCards().isEmpty()) && _selectedMove != 4 && _selectedMove != 0x20 && indexCardDisplay == 1) {
        arrImage.clear();
        String[] cards = tra.getCards().split("\\'");
        for (int i = 0; i < cards.length; i++) {
          arrImage.add(i, Utils.getIcon("images/GinRummy/cards/" + cards[i] + ".png"));
          arrImage.get(i).setDescription(cards[i]);
          arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        }
        if (isCardsShown == 0) {
          isCardsShown = 1;
          is10Cards = true;
          is11Cards = false;
        }
      }

      // Other players see the knocker's cards appended as groups: apostrophes separate groups and
      // backticks separate cards, each group led by a separator.
      String knockingCardsString = tra.getKnockingCardsString();
      if (knockingCardsString != null && !knockingCardsString.isEmpty() && _pos != _knockingPlyrId) {
        int arraySize;
        isKnocked = true;
        String[] knockingCardGroups = knockingCardsString.split("\\'");
        for (int j = 0; j < knockingCardGroups.length; j++) {
          String[] knockingCards = knockingCardGroups[j].split("\\`");
          arrImage.size();
          arrImage.add(Utils.getIcon("images/GinRummy/cards/" + "--" + ".png"));
          arrImage.get((arrImage.size() - 1)).setImage(Scalr.resize(arrImage.get((arrImage.size() - 1)), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
          // Read after the separator is added, so arraySize + i is the card just added. For
          // example, size 10 plus a separator gives 11, and the first card lands at index 11.
          arraySize = arrImage.size();

          for (int i = 0; i < knockingCards.length; i++) {
            int index = arraySize + i;
            arrImage.add(Utils.getIcon("images/GinRummy/cards/" + knockingCards[i] + ".png"));

            arrImage.get(index).setImage(Scalr.resize(arrImage.get(index), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
          }
        }
      }

      String dis = tra.getDiscardCard();
      if (dis != null && !dis.isEmpty()) {
        imgDiscardedCard = Utils.getIcon("images/GinRummy/cards/" + dis + ".png");
        imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
        Card tempCard = new Card(dis);
        discardCardNo = tempCard.getIndex();
      } else {
        imgDiscardedCard = null;
        discardCardNo = -1;
      }

      // With one player or none, the discard, joker and shown state are cleared whatever the
      // result carried.
      if (_playerCount <= 1) {
        imgDiscardedCard = null;
        imgRummyJokerCard = null;
        isCardsShown = 0;
        discardCardNo = -1;
      }
      // Every processed result resets the selected move. Unless the own seat is playing (1), the
      // hand images are removed, including for a declared seat (2).
      _selectedMove = -1;
      if (playerActiveOnTable != 1) {
        arrImage.clear();
      }
      _knockingPlyrName = tra.getknockingPlyrName();
      // The first matching case wins: gin for a non-declarer, a knock on either side, or a 222
      // next-move position reloads the shorter declare timer. In the knocker's branch
      // flagTimerChange is not toggled.
      if (_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {
        isValidDeclare = true;
        flagTimerChange = false;
        reloadCounterMoves(declareCounterMovesVal);
        flagTimerChange = true;
      } else if (isKnocked && _pos == _knockingPlyrId) {
        reloadCounterMoves(declareCounterMovesVal);
      } else if (isKnocked && _pos != _knockingPlyrId) {
        flagTimerChange = false;
        reloadCounterMoves(declareCounterMovesVal);
        flagTimerChange = true;
      } else if (_nextMovePos == 222) {
        isDraw = true;
        flagTimerChange = false;
        reloadCounterMoves(declareCounterMovesVal);
        flagTimerChange = true;
      } else {
        isDraw = false;
        isValidDeclare = false;
      }
      // _lastMoveStr must be non-null here. A last move containing "Left" leaves the clickable
      // state as it was.
      if (!_lastMoveStr.contains("Left")) {
        makeCardsRegUnclickable = false;
        _selectedMove = -1;
      }
    }
    // Runs for every action type, after all edits to the hand, so the view repaints from the
    // cleaned list.
    arrImage = getCleanedList(arrImage);
    System.out.println("End of doGin:" + System.currentTimeMillis());
    owner.repaint();
  }
	
	// Draws the round summary for both players and appends the client's row to the game history table
	private void getRoundResult(String currentRoundResult, String finalResult, JComponent c, Graphics g){
	
		// Two player sections are separated by '|', and their fields by an apostrophe: [0] is the
		// first history column, [1] the seat, [2] to [4] drawn values, [5] the win-type code, read
		// from section one only. For "7'0'a'b'c'1|7'1'd'e'f", seat 0 goes to the left column, seat
		// 1 to the right, and the win type is Knock.
		String[] roundSections = currentRoundResult.split("\\|");
		String[] player1Result = roundSections[0].split("\\'");
		String[] player2Result = roundSections[1].split("\\'");
		
		String typeOfWin = null;
		int player1;
		int player2;
		// A column is drawn only when its section carries the matching seat: section one draws at
		// x 485 for seat 0, and section two draws at x 575 for seat 1. On a mismatch that column
		// stays blank.
		if(player1Result[1].equals("0")){
			player1 = Integer.parseInt(player1Result[1]);
			g.drawString(players_name.get(player1), (int)(485.0*maxWidth), (int)(263.0*maxHeight));
			g.drawString(player1Result[2], (int)(485.0*maxWidth), (int)(278.0*maxHeight));
			g.drawString(player1Result[3], (int)(485.0*maxWidth), (int)(292.0*maxHeight));
			g.drawString(player1Result[4], (int)(485.0*maxWidth), (int)(307.0*maxHeight));
		}
		if(player2Result[1].equals("1")){
			player2 = Integer.parseInt(player2Result[1]);
			g.drawString(players_name.get(player2), (int)(575.0*maxWidth), (int)(263.0*maxHeight));
			g.drawString(player2Result[2], (int)(575.0*maxWidth), (int)(278.0*maxHeight));
			g.drawString(player2Result[3], (int)(575.0*maxWidth), (int)(292.0*maxHeight));
			g.drawString(player2Result[4], (int)(575.0*maxWidth), (int)(307.0*maxHeight));
		}
		// Codes 0 to 5 map to Gin, Knock, Undercut, Draw, TimeOut and Player Left. The same text
		// is drawn under both columns.
		if(!player1Result[5].isEmpty()){
			if(player1Result[5].equals("0")){
				typeOfWin = "Gin";
			}else if(player1Result[5].equals("1")){
				typeOfWin = "Knock";
			}else if(player1Result[5].equals("2")){
				typeOfWin = "Undercut";
			}else if(player1Result[5].equals("3")){
				typeOfWin = "Draw";
			}else if(player1Result[5].equals("4")){
				typeOfWin = "TimeOut";
			}else if(player1Result[5].equals("5")){
				typeOfWin = "Player Left";
			}
			g.drawString(typeOfWin, (int)(485.0*maxWidth), (int)(320.0*maxHeight));
			g.drawString(typeOfWin, (int)(575.0*maxWidth), (int)(320.0*maxHeight));
		}
		
		if(finalResult != null){
			// Apostrophe-separated fields: [0] winning seat, [1] and [2] two score values, [3]
			// bonus data. The bonus data holds two '~'-separated sections, one per seat, each
			// '-'-separated with the amount at index 1.
			String[] finalFields = finalResult.split("\\'");
			String[] bonusSections = finalFields[3].split("\\~");
			String[] player1Bonuses = bonusSections[0].split("\\-");
			String[] player2Bonuses = bonusSections[1].split("\\-");
			
			if(finalFields[0].equals("0")){
				g.drawString(finalFields[1], (int)(485.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString(finalFields[2], (int)(485.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player1Bonuses[1], (int)(485.0*maxWidth), (int)(382.0*maxHeight));
				// The winner's total is both score values plus the winner's bonus minus the
				// loser's bonus. For example, 25 and 10 with bonuses 20 and 5 give 25+10+20-5 =
				// 50. The loser's two score lines are drawn as "0".
				int totalWin = Integer.parseInt(finalFields[1])+Integer.parseInt(finalFields[2])+Integer.parseInt(player1Bonuses[1]) - Integer.parseInt(player2Bonuses[1]);
				String totalWinString = Integer.toString(totalWin);
				g.drawString(totalWinString, (int)(485.0*maxWidth), (int)(393.0*maxHeight));

				g.drawString("0", (int)(575.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString("0", (int)(575.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player2Bonuses[1], (int)(575.0*maxWidth), (int)(382.0*maxHeight));
				
				// Only the client's own seat adds a history row, and only while addGameHistory is
				// still false.
				if(_pos == 0 && !addGameHistory){
					gameHistString += "<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+player1Result[0]+"</td>"+
					        "<td width='5%' height='32'>"+player1Result[3]+"</td>"+
						    "<td width='5%' height='32'>"+player1Result[4]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[2]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+player1Bonuses[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						    "</tr>";
					addGameHistory = true;
				}
			}else if(finalFields[0].equals("1")){
				g.drawString("0", (int)(485.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString("0", (int)(485.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player1Bonuses[1], (int)(485.0*maxWidth), (int)(382.0*maxHeight));
					
				
				g.drawString(finalFields[1], (int)(575.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString(finalFields[2], (int)(575.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player2Bonuses[1], (int)(575.0*maxWidth), (int)(382.0*maxHeight));
				
				// Mirror of the seat 0 case: seat 1's bonus is added and seat 0's bonus
				// subtracted.
				int totalWin = Integer.parseInt(finalFields[1])+ Integer.parseInt(finalFields[2])+Integer.parseInt(player2Bonuses[1]) - Integer.parseInt(player1Bonuses[1]);
				String totalWinString = Integer.toString(totalWin);
				g.drawString(totalWinString, (int)(575.0*maxWidth), (int)(393.0*maxHeight));
				
				if(_pos == 1 && !addGameHistory){
					gameHistString += "<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+player2Result[0]+"</td>"+
					        "<td width='5%' height='32'>"+player2Result[3]+"</td>"+
						    "<td width='5%' height='32'>"+player2Result[4]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[2]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+player2Bonuses[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						    "</tr>";
					addGameHistory = true;
				}

			}

		}else if(_pos == 0  && !addGameHistory){
			// Without a final result the row still records the round fields but leaves the two
			// score cells and the bonus cell empty.
			gameHistString += "<tr bgcolor='#F8E0E0'>"+
					"<td width='2%' height='22'>"+player1Result[0]+"</td>"+
			        "<td width='5%' height='32'>"+player1Result[3]+"</td>"+
				    "<td width='5%' height='32'>"+player1Result[4]+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
				    "</tr>";
			addGameHistory = true;
		}else if(_pos == 1  && !addGameHistory){
			gameHistString += "<tr bgcolor='#F8E0E0'>"+
					"<td width='2%' height='22'>"+player2Result[0]+"</td>"+
			        "<td width='5%' height='32'>"+player2Result[3]+"</td>"+
				    "<td width='5%' height='32'>"+player2Result[4]+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
				    "</tr>";
			addGameHistory = true;
		}
	}
	
	/**
	 * Always returns 0, unlike getClientPlayerState, which reads the seat from owner.
	 */
	public int getClientPlayerPos() {
		return 0;
	}
	
	/**
	 * Bet request id 200 goes to bottomPanel.getBetRequest, and ids 201 to 205 and 210 go to
	 * requestAnswer. Other ids fall through unhandled. A LastMoveAction only stores its target
	 * seat in the static playerPos.
	 */
	public void doBetting(Action action)
    {
        if(action instanceof BetRequestAction)
        {
            BetRequestAction betRequest = (BetRequestAction)action;
            System.out.println((new StringBuilder("BET REQUEST ACTION = ")).append(betRequest).append(" Id=").append(betRequest.getId()).toString());
            switch(betRequest.getId())
            {
            case 200: 
                bottomPanel.getBetRequest(betRequest);
                break;

            case 201: 
            case 202: 
            case 203: 
            case 204: 
            case 205: 
            case 210: 
                bottomPanel.requestAnswer(betRequest);
                break;
            }
        } else
        if(action instanceof LastMoveAction)
        {
            LastMoveAction lastMove = (LastMoveAction)action;
            System.out.println((new StringBuilder("LAST MOVE ACTION = ")).append(lastMove).toString());
            int no = lastMove.getTarget();
            playerPos = no;
        }
    }

	protected void setSayMessage(int playerNo, int actionID){
		
	}
	
	/**
	 * Walks states alongside players by index. Any exception, including an index past the end of
	 * players, is caught and printed. A seat whose empty status disagrees with a -1 state is only
	 * logged. Otherwise a changed state is applied and the seat refreshed.
	 */
	public void doUpdateStates(int states[])
    {
        try
        {
        	System.out.println("doUpdateStates(int[] states)");
        	
        	System.out.println("players.length = " + players.length);
            for(int i = 0; i < states.length; i++)
            {
                System.out.println("[" + i + "] = " + states[i]);
                if(players[i].isNullPlayer() && states[i] != -1)
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                else
                if(!players[i].isNullPlayer() && states[i] == -1)
                {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                } else
                if(players[i].getPlayerState() != states[i])
                {
                	if( players[i].getPlayerState() != states[i]){
                		players[i].setPlayerState(states[i]);
                    	players[i].refresh();
                	}
                }
            }
        } catch(Exception e)
        {
            System.out.println((new StringBuilder("EEEEEXXXXXXXXX = ")).append(e).toString());
        }
    }
	
	/**
	 * The card button is shown only when PlayerStatus reports the client's state as active. With
	 * no seat, that state is the 128 from getClientPlayerState.
	 */
	public void startNewHand()
    {
        if(PlayerStatus.isActive(getClientPlayerState()))
        {
            bottomPanel.cardShowButton();
        }
    }
	
	 /**
	  * For another player only the seat controller is rebuilt and refreshed. For this client the
	  * model also becomes playerModel. When pos is the client's seat, its state and all-in count
	  * also go to bottomPanel, and the waiting flag is then cleared.
	  */
	 public void doJoin(Action action)
	    {
	        if(!(action instanceof PlayerJoinAction))
	            return;
	        PlayerJoinAction join = (PlayerJoinAction)action ;
	        int pos = action.getTarget();
	        PlayerModel model = join.getPlayer();
	        boolean me = ((PlayerJoinAction)action).isMe();
	        if(!me)
	        {
	            players[pos] = model != null ? new ClientPlayerController(model, skin, owner, pos) : new ClientPlayerController(skin, pos, owner, playerModel != null ? playerModel.getSex() : ' ');
	            players[pos].refresh();
	        } else
	        {
	            players[pos] = new ClientPlayerController(model, skin, owner, pos);
	            System.out.println((new StringBuilder("Getting Player Model ")).append(model).append("  Sitting at ").append(pos).append(" owner pos =").append(owner.getPlayerNo()).toString());
	            if(isPlayerNo(pos))
	            {
	                System.out.println((new StringBuilder("STATE is = ")).append(model.getState()).toString());
	                setClientPlayerState(model.getState());
	                bottomPanel.haveJoin(model.getAllInCount());
	            }
	            players[pos].refresh();
	            playerModel = model;
	            setWaitingForResponse(false);
	        }
	    }
	 
	 public void doAcceptingChange(TableServerAction action)
	    {
	        System.out.println((new StringBuilder("doAcceptingChange action target = ")).append(action.getTarget()).toString());
	        // The waiter count becomes 1 minus the target, so target 0 gives 1 waiter and target 1
	        // gives 0.
	        owner.clientRoom.setWaiterCount(1 - action.getTarget());
	        int waitCount = owner.clientRoom.getWaiterCount();
	        System.out.println((new StringBuilder("Waiters count = ")).append(waitCount).toString());
	    }
	 
	 /**
	  * Out-of-range, null or already empty seats are ignored. If the client's own seat leaves, its
	  * state is copied and the room closed first. The seat then becomes an empty controller built
	  * with the client's sex, or a space when playerModel is null.
	  */
	 public void doLeave(Action action)
	    {
	        int pos = action.getTarget();
	        _cat.info((new StringBuilder("doLeave getTarget = ")).append(action.getTarget()).toString());
	        if(pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
	            return;
	        if(isPlayerNo(pos))
	        {
	            System.out.println((new StringBuilder("STATE is = ")).append(players[pos].getState()).toString());
	            setClientPlayerState(players[pos].getState());
	            owner.clientRoom.closeRoom();
	        }
	        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel != null ? playerModel.getSex() : ' ');
	        players[pos].clear();
	        players[pos].refresh();
	    }
	 
	 /**
	  * Clears the selection on every occupied seat except no, then selects no. A negative no
	  * leaves every seat deselected.
	  */
	 public void doSetCur(int no)
	    {
	        for(int i = 0; i < players.length; i++)
	        {
	            if(players[i].isNullPlayer() || no == i)
	                continue;
	            players[i].setSelected(false);
	        }

	        if(no >= 0 && players[no] != null)
	        {
	            players[no].setSelected(true);
	        }
	    }
	 
	 /**
	  * Restores the lobby frame if its state is not 0 (Frame.NORMAL) and brings it to the front.
	  * It then shows the kick message as an error dialog (type 0) and finally disposes the frame
	  * and exits the JVM. showMessageDialog blocks, so the exit waits until the user dismisses it.
	  */
	 public void doKickOut(int place)
	    {
	        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
	        if(lobbyFrame.getState() != 0)
	            lobbyFrame.setState(0);
	        lobbyFrame.toFront();
	        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", 0);
	        lobbyFrame.dispose();
	        System.exit(0);
	    }
	 
	 public Rectangle getHandIdBounds()
	   {
	       return handIdBounds;
	   }
	   
	   /**
	    * Order matters: the current id must be saved as oldHandId before setHandId overwrites it.
	    * Only then is the area repainted.
	    */
	   public void setUpdateHandId(int newHandId)
	   {
	       oldHandId = getHandId();
	       setHandId(newHandId);
	       refreshHanddId();
	   }
	   
	   public int getOldHandId()
	   {
	       return oldHandId;
	   }
	   
	   public void setOldHandId(int old_HandId)
	   {
	       oldHandId = old_HandId;
	   }

    /**
     * Always false, so callers never see this model as waiting, even though setWaitingForResponse
     * is still called elsewhere here.
     */
    @Override
    public boolean isWaitingForResponse() {
        return false;
    }
    
    
       /**
        * Repaints only the 100 by 40 pixel region at the owner's origin instead of the whole
        * component.
        */
       public void refreshHanddId()
	    {
    	  owner.repaint(0, 0, 100, 40);
	    }

    public void placeOccupied(Action action)
    {
        System.out.println((new StringBuilder("Place ")).append(action.getTarget()).append(" is occupied").toString());
        // Clears the waiting flag so the client can try another place.
        setWaitingForResponse(false);
    }
   
    
    public void setTitle(String title)
    {
        this.title = title;
    }

    
    public String getTitle()
    {
        return title;
    }
   
    
    public String getClientPlayerName()
    {
        return playerModel != null ? playerModel.getName() : "";
    }
    
    /**
     * Reads the client's seat from owner. A negative seat or an empty entry yields 128 instead of
     * a player state.
     */
    public int getClientPlayerState()
    {
        int pos = owner.getPlayerNo();
        if(pos >= 0 && players[pos] != null)
            return players[pos].getPlayerState();
        else
            return 128;
    }
    
    /**
     * model must not be null, since its sex is read before it is stored.
     */
    public void setPlayerModel(PlayerModel model)
    {
        System.out.println((new StringBuilder("Setting Player Model ")).append(model).toString());
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }
    
    /**
     * Requires playerModel to be set. The model is updated before the panel shows the new state.
     */
    public void setClientPlayerState(int state)
    {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }
    
    public void doChatRecive(Action action)
    {
        ChatAction chatAction = (ChatAction)action;
        int target = chatAction.getTarget();
        // && binds tighter than ||, so broadcasts (target -1) skip the mute check. Chat from a
        // seat is shown only if that seat is not muted, and other negative targets are dropped.
        if(target >= 0 && !players[target].isMute() || target == -1)
            bottomPanel.appendChat(chatAction.getChatString());
    }
    
    public boolean isMaxMode()
    {
        return isMaximized;
    }
    
    public void setMaxMode()
    {
        // Copies the current isMaximized flag into playerModel, which must already be set.
        playerModel.set_maxMode(isMaximized);
    }
   
    /**
     * Ratios of the screen size to an 800 by 600 base, width first. A 1600 by 1200 screen gives
     * {2.0, 2.0}.
     */
    public double[] getMaxDimension()
    {
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        return new double[] {
            tempW / 800D, tempH / 600D
        };
    }
	
	
	/**
	 * Rescales every icon in place from its current size, so a second call scales images that were
	 * already scaled.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));

		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));


		int xsize = 60;
		int ysize = 28;
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) ((xsize+20) * maxWidth), (int) ((ysize+20) * maxHeight), null));

		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) ((xsize+20) * maxWidth), (int) ((ysize+20) * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));


		// Reloads avatars M1 to M16 from disk before scaling them to 50x50 base pixels.
		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/GinRummy/avatars/M" + (i + 1) + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		}

		blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(img_no_player, (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgPass.setImage(Scalr.resize(imgPass, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgDraw.setImage(Scalr.resize(imgDraw, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgKnock.setImage(Scalr.resize(imgKnock, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgGin.setImage(Scalr.resize(imgGin, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int) (100 * maxWidth), (int) (28 * maxHeight), null));

		img_chips_display.setImage(Scalr.resize(img_chips_display, (int) (125 * maxWidth), (int) (26 * maxHeight), null));

		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (450 * maxWidth), (int) (320 * maxHeight), null));
		// Scaled with AWT smooth scaling instead of Scalr, which keeps the GIF handling inside
		// ImageIcon.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110* maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
		
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (xsize/2.1 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize/1.2 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (18 * maxWidth), (int) (18 * maxHeight), null));
		

		// Recorded after all images are resized; a failure partway through leaves the flag false.
		isMaximized = true;	
	}
	
	
	/**
	 * Joins card names into the "|" and "`" format. For icon names a, b, c, --, d, e, f, -- the
	 * result is "a`b`c|d`e`f", because a "--" in the last position adds nothing.
	 */
	private String getDeclareString(ArrayList arrIcon){
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size(); i++){
			String tempString = tempArr.get(i).toString();
			
			//a card: join it to the previous card of the same group
			if(!tempString.equals("--")) {
				if(i>0 ) {
					// A backtick goes in only between two adjacent cards, never right after a
					// separator.
					if(!tempArr.get(i-1).toString().equals("--") )
						strDeclare.append("`");
				}
				strDeclare.append(tempArr.get(i).toString());
			}
			
			//a group separator
			else {
				if(i!=tempArr.size()-1) {  //ignore the end ones
					strDeclare.append("|");
				}
				
			}
				
		}
			
		return strDeclare.toString();
	}
	
	
	
	//used to get the result window string
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		// Every group, the last one included, is followed by a "--" separator icon, so "a`b|c"
		// yields the icons a, b, --, c, --, each scaled to a 42x62 base.
		ArrayList<ImageIcon> arrResult = new ArrayList();
		
		String[] cards = strResult.split("\\|");
		int count = 0;
		for(int i=0; i<cards.length; i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j=0; j<cards2.length; j++){
				arrResult.add(count, Utils.getIcon("images/GinRummy/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
				count++;
			}
			
			arrResult.add(count, Utils.getIcon("images/GinRummy/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
			count++;
		}
		
		return arrResult;
	}
	
	
	
	
	//get only the card names from the image icon
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		
		// Reads each icon's toString, keeps the text after the last "/" and before the first ".",
		// so "images/GinRummy/cards/--.png" becomes "--". The result depends on the icon's string
		// being its file path.
		ArrayList newArr = new ArrayList();
		HashMap<ImageIcon, String> hmIcons = new HashMap();
		
		for(int i=0; i<arrIcon.size(); i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		
		return newArr;
	}

	
	/**
	 * Key events are ignored by this model.
	 */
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
	 * Returns true only when every token is a joker, and returns true for an empty array.
	 */
	boolean  CheckIfJokers(final String[] toks2){

		Card cr;
		for (int i=0; i<toks2.length; i++){
			cr = new Card(toks2[i]);
			if (determineIfJoker(cr) == false){
				return false;
			}
		}

		return true;
	}

	/**
	 * Indices 156 and above always count as jokers; other cards count only when their rank equals
	 * the rank of _rummyCardJoker.
	 */
	boolean determineIfJoker(Card crd){
		if (crd.getIndex() >= 156)
			return true;
		if (_rummyCardJoker == null)
			return false;
		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank();
		if (crd.getRank() == jokerRank)
			return true;
		else
			return false;
	}


	/**
	 * Tests whether one group can form a same-suit run once jokers fill the gaps. Jokers are
	 * counted and set aside first, and the gap total is compared with the joker count.
	 */
	boolean CheckImPureRuns(final String[] toks2)	{
		int playerCount=0;
		int jokerCount=0;
		Card[] playerCards = new Card[toks2.length];
		
		for (int i=0; i<toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)) {
				jokerCount++;
			}
			else {
				playerCards[playerCount++] = cr;
			}
		}

		// A lone real card with two or more jokers counts as a run without further checks.
		if (playerCount == 1){
			if (jokerCount >= 2)
				return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList();
		
		for(int index=0; index < playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		// The code treats index / 13 as the suit and index % 13 as the position within the suit,
		// so sorting the indices orders the cards by position.
		Collections.sort(cardsArr);
		
		
		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for (int i=0; i<playerCount; i++){
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == (-1)){
				suitRun = cardTwo[i] /13;
			}
			else{
				int newsuit = cardTwo[i] /13;
				if (suitRun != newsuit){
					return false;
				}
			}
		}
		// Sums the missing positions between neighbours. For indices 3, 4, 7 the only gap is 7-4-1
		// = 2, so two jokers are enough.
		int jokerNeeded =0;
		int beginIndex = (cardTwo[0]);
		for (int i=1; i<playerCount; i++){
			if (beginIndex+1 != cardTwo[i]){
				int value = (cardTwo[i] - beginIndex - 1);
				// A repeated index gives -1 here, so duplicates reject the run.
				if (value <0)
					return false;
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if (jokerNeeded <= jokerCount){
			return true;
		}
		else{
			// When the highest card sits at position 12, a second pass treats it as lying below
			// position 0. For positions 0, 2, 12 with one joker, the first pass needs 10 jokers,
			// but this pass needs only 1 for the gap between 0 and 2.
			if (cardTwo[playerCount-1] %13 == 12){
				jokerNeeded =0;
				beginIndex = (-1);
				for (int i=0; i<playerCount-1; i++){
					if (beginIndex+1 != cardTwo[i]%13){
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						int val = indCard - indCard2;

						if (val <0)
							return false;
						jokerNeeded += val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if (jokerNeeded <= jokerCount){
					return true;
				}
			}
			return false;
		}
	}
	
	
	/**
	 * Counts jokers across every group of the hand string by splitting on "|" and then on "`".
	 */
	int getJokerCount(String cardsstr){
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for(int i=0; i<toks1.length; i++){
			String[] toks2 = toks1[i].split("\\`");
			for (int k=0; k<toks2.length; k++){
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr))
					jokercount++;
			}
		}
		
		return jokercount;
	}
	
	
	/**
	 * Only groups of three or more cards are tested, first as a pure run and then, if they have
	 * three or four cards, as a set. Result index 0 holds the pure-run count and index 1 the set
	 * count; impure runs are not counted.
	 */
	int[] countRunsAsArranged(final String cardsstr){
		int pureRuns = 0;
		int numSets = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";

		int resVal[] = new int[2];				

		String[] toks1 = cardsstr.split("\\|");
		
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length >= 3){
				if (!somethingfound){
					if (CheckPureRuns(toks2)){
						pureRuns ++;
						pureRunGroup = pureRunGroup + i+"'";
						somethingfound = true;
					}
				}
				if (!somethingfound){
					if ((toks2.length == 3) || (toks2.length == 4)){ //should be exactly 3 or 4 cards
						if (CheckIfSets(toks2)){
							numSets ++;
							allRunsSetsGroup = allRunsSetsGroup + i+"'";
							somethingfound = true;
						}
					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = numSets;
		return resVal;
	}

	
	int[] determineRunsEtAl(final String cardsStrFrmClnt){
		int resVal[] = new int[6];
		// The length of the result depends on the input: six zeros for an empty string, otherwise
		// the two-element array from countRunsAsArranged.
		if (cardsStrFrmClnt.isEmpty()){
			return resVal;
		}
	
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	
	/**
	 * Returns one code per group in hand order: 3 for a pure run, 5 for a set, 0 for neither. For
	 * example, "a`b`c|d`e" can give {3, 0}.
	 */
	int[] checkGroupsValidOrNot(final String cardsstr){
	// Resets the shared total before the groups are scanned, so the total covers only this hand.
	deadWoodCount=0;
		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			
			//check for valid pures
			if (toks2.length >= 3){
				if (!somethingfound){
					if (CheckPureRuns(toks2)){
						resVal[i]= 3;
						somethingfound = true;
					}
				}
				//check if a set is formed or not
				if (!somethingfound){
					if ((toks2.length == 3) || (toks2.length == 4)){ //should be exactly 3 or 4 cards
						if (CheckIfSets(toks2)){
							resVal[i]= 5;
							
							somethingfound = true;
						}
					}
				}
			}
		
			//if none are true then check for deadWood
			if(resVal[i]==0) {
				// Only groups that got code 0 add their cards to the deadwood total.
				addDeadWoodCounts(toks2);
				
            }
           
		}
		return resVal;
	}
	
	
	/**
	 * Adds getHighBJRank for each card, with 11 counted as 1. deadWoodCountCopy is set only here,
	 * so after a call in which every group is valid it still holds the previous total.
	 */
	private void addDeadWoodCounts(String[] cards){
		for(int i=0;i<cards.length; i++){
			Card card= new Card(cards[i]);
			int tempCount= card.getHighBJRank();
			if(tempCount ==11){ //a high ace (11) counts as 1
				tempCount=1;
			}
			
			deadWoodCount=deadWoodCount+tempCount;
			deadWoodCountCopy=deadWoodCount;
		}
	}
	
	
	/**
	 * Requires every card to share index / 13 and the sorted indices to be consecutive with no
	 * repeats; for example, 4, 5, 6 passes and 5, 5, 6 fails.
	 */
	boolean  CheckPureRuns(final String[] toks2){

		int playerCount=0;
		Card[] playerCards = new Card[toks2.length];
		for (int i=0; i<toks2.length; i++){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList();

		for(int index=0; index < toks2.length; index++){
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for (int i=0; i<toks2.length; i++){
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == (-1)){
				suitRun = cardTwo[i] /13;
			}
			else{
				int newsuit = cardTwo[i] /13;
				if (suitRun != newsuit){
					return false;
				}
			}
		}

		boolean runpure = true;
		int beginIndex = (cardTwo[0]);
		// A group whose top card is at position 12 skips the plain check and must pass the wrapped
		// check below.
		if (cardTwo[(toks2.length-1)] % 13 != 12){
			for (int i=1; i<toks2.length; i++){
				if (beginIndex+1 != cardTwo[i]){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else{
			runpure = false;
		}
		// In the wrapped check, the cards other than the top card must hold positions 0, 1, 2 and
		// so on. Positions 0, 1, 12 pass, while 10, 11, 12 fail.
		if (runpure == false && cardTwo[(toks2.length-1)] % 13 == 12){

			//run wrapping from the top card (rank index 12) to the bottom:
			//the other cards must run up from rank index 0
			runpure = true;
			beginIndex = (-1);
			for (int i=0; i<toks2.length-1; i++){
				if (beginIndex+1 != cardTwo[i]%13){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}
		return runpure;

	}

	
	/**
	 * Callers pass only three or four tokens, which fits the four-slot array.
	 */
	boolean CheckIfSets(final String[] toks2){
		int jokerCount = 0;
		int playerCount = 0;
		final Card[] playerCards = new Card[4];
		for (int i=0; i<toks2.length; i++){
			Card cr =new Card(toks2[i]);

			playerCards[playerCount++] = cr;
		}

		// jokerCount is never increased in this method, so only the zero-joker branch below
		// decides the result.
		if (jokerCount == 2){
			if (playerCount == 2){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())){
					return true;
				}
			}
		}
		else if (jokerCount == 1){
			if (playerCount == 2){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())){
					return true;
				}
			}
			else if (playerCount == 3){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex())){
					return true;
				}
			}
		}
		else if (jokerCount == 0){
			// Each card is compared only with the first one: it must have the same rank and a
			// different index.
			if (playerCount == 3){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex())){
					return true;
				}
			}
			else if (playerCount == 4){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank()) && (playerCards[0].getIndex() != playerCards[3].getIndex())){
					return true;
				}
			}
		}
		// Any other card count, or any mismatch, means the group is not a set.
		return false;
	}
}
