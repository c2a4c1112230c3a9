package com.norbetro;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import org.apache.log4j.Logger;

/**
 * Client-side model for a two-seat Gin Rummy table. It keeps the view, skin, image and game-state
 * fields on top of ClientCasinoModel. Many fields are static, so they are shared by every instance
 * in the JVM, not held per table.
 */
public class ClientGinRummyModel extends ClientCasinoModel {

    /**
     * Shared log4j logger for this class.
     */
    static Logger _cat = Logger.getLogger(ClientGinRummyModel.class.getName());
    /**
     * Private command codes used only inside this class.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    /**
     * Public command codes, visible outside this class.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;

    /* View Related member variables */
    int status;
    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;

    /**
     * HTML text of the rules popup.
     */
    private static String strRules = new StringBuilder(
            "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><p> GIN RUMMY RULES</p></font><b></h1></tr><tr>")

            .append(
                    "<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr>")

            .append(
                    "<tr><td><b><font color = '#CD8500'>1. </font></b>Gin Rummy is one of the variant of Rummy game.<br>")

            .append(
                    "<b><font color = '#CD8500'>2. </font></b>It is a two player game.Each player is dealt 10 cards.<br>")

            .append("<b><font color = '#CD8500'>3. </font></b>One standard deck of 52 cards used.<br>")

            .append(
                    "<b><font color = '#CD8500'>4. </font></b>Cards in each suit rank from low to high,this game does not include Jokers.<br> ")

            .append("Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br>")

            .append(
                    "<b><font color = '#CD8500'>5. </font></b>The cards have values as follows.<br>Face cards (King,Queen,Jack) : 10 points <br>")

            .append(
                    "Ace : 1 point <br>Number cards are worth their spot value <br><b><font color = '#CD8500'>6. Deadwood:-</font></b><br>")

            .append(
                    " Deadwwod is the total count of players value cards. <br><b><font color = '#CD8500'>7. Game Bonus:-</font></b><br>")

            .append(
                    "There can be many rounds.If player scores 100 points in the course of the game the game is over.<br>")

            .append("At the end of the game the player receives a game bonus of 100 points.<br>")
            // KNOCKING COUNT
            .append(
                    "<b><font color = '#CD8500'>8. Knock:-</font></b><br>If Deadwood count is equal to or lower than 10 ")

            .append(" only then player can do Knock. <img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/knock.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append(
                    "As seen in image player's deadwood is 8 which is less than 10 so the player can do knock. <br>")

            .append("<b><font color = '#CD8500'>9. Gin:-</font></b><br>If the knocking player deadwood value is zero it is a Gin. ")

            .append("  <img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/gin.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append(
                    " As seen in image the player's deadwood is 0 the player has the option to go for Gin.<br>A player receives a bonus of 25 points per player.")

            // UNDERCUT

            .append("<br><b><font color = '#CD8500'>10. Undercut:-</font></b><br>")

            .append("If the knocking player did not go gin, ")

            .append(
                    "and the knocking player's deadwood value is equal to or greater than his opponent's -- then the knocking player has been undercut.")

            .append("<br> Suppose player1 has deadwood 8 so he tries to knock ")

            .append("<img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/knock.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append(" but when he go for knock the player2 is also having the deadwood 8 as seen in image ")

            .append("<img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/undercut.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append("  so this is case of undercut.the player ")

            .append("player2 will be the winner and ")

            .append("the player will receives a bonus of 25 points for Undercut.")

            .append(
                    "<br><b><font color = '#CD8500'>12. TimeBank Concept:-</font></b><br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> ")

            .append(
                    "2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> ")

            .append("3. When the normal timer of 30 sec is completed then the Timebank starts. <br> ")

            .append(
                    "4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br> ")

            .append(
                    "5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br> ")

            .append(
                    "6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>")

            .append(
                    "7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> ")

            .append(
                    "8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. ")

            .append("<br><b><font color = '#CD8500'>13. Scoring:-</font></b><br>")

            .append("Each player calculates the value of their unmatched cards.<br> ")

            .append(
                    "If the knocking player's count is lower, he scores the difference between the two counts.<br>The knocking player's opponent scores 25 points plus the difference between the values.")

            .append("</td></tr></table></font></p></td></tr></table></tr></table></font>")

            .toString();

    // MAKING OBJECT OF CURRENT VIEW FOR REFERENCE
    private ClientCasinoView view = null;

    /* Skin related member variables */
    protected GinRummyRoomSkin skin;
    protected int selectedVPOption = 0;
    /**
     * Static, so a pending response or a kick-out seen by one model instance is visible to every
     * other instance.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;
    /* Game related member variables */
    public double tot_amt_in_game = 0;
    /**
     * Starts empty rather than null, so string use before a name is set does not throw.
     */
    public String player_name = "";

    private String gameHistString = "";
    private Boolean addGameHistory = false;

    private boolean isMaximized = false;
    /**
     * Round result strings stay null until a result has been received, so readers must check for
     * null.
     */
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    public String ply_names = "";
    /**
     * Both start at 30, matching the 30-second normal move timer described in the rules text.
     */
    private static int counterMovesVal = 30, declareCounterMovesVal = 30;

    private String title;
    ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");

    ImageIcon dealerTag = Utils.getIcon("images/GinRummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/GinRummy/RummyPlayer.png");
    ImageIcon imgJoin = Utils.getIcon("images/GinRummy/join.png");
    ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
    ImageIcon imgBack = Utils.getIcon("images/GinRummy/back.png");
    ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");
    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/GinRummy/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/GinRummy/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgDeadwood = Utils.getIcon("images/GinRummy/deadwood.png");

    ImageIcon imgPass = Utils.getIcon("images/GinRummy/pass.png");
    ImageIcon imgSort = Utils.getIcon("images/GinRummy/sort.png");
    ImageIcon imgKnock = Utils.getIcon("images/GinRummy/knock.png");
    ImageIcon imgGin = Utils.getIcon("images/GinRummy/gin.png");
    ImageIcon imgNewGroup = Utils.getIcon("images/GinRummy/newGroup.png");
    ImageIcon imgGroup = Utils.getIcon("images/group.png");
    ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/GinRummy/declareNoDiscard.png");
    ImageIcon imgSitOut = Utils.getIcon("images/GinRummy/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/GinRummy/sitin.png");
    ImageIcon imgScore = Utils.getIcon("images/GinRummy/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/GinRummy/scoreBoard.png");
    ImageIcon report = Utils.getIcon("images/GinRummy/repp.png");
    SelectCards selCard = null;

    ImageIcon wheelTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");

    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
    ImageIcon[] imgAnimation0;

    ImageIcon[] imgAnimation1;

    ImageIcon[][] imgAnimation;

    ImageIcon[] imgOpponentsCards;

    ImageIcon imgDiscardedCard = null;
    ImageIcon imgFirstCard = null;
    ImageIcon imgRummyJokerCard = null;

    /**
     * Static selection state shared by all instances. An empty string means no card is selected.
     */
    static String selectedCard = "";
    static int cardPosition = 0;
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    /**
     * Upper bound of the move counter, in seconds, the same 30 used by the normal timer and the
     * maximum time bank.
     */
    static int MAX_COUNTER_VAL = 30;

    ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<String>[] totalPts = null;
    static String[] plyrScore = null;
    private String amountWon = null;
    private String[] plyrsWinningAmt = null;
    private String[] amountWonSize = null;

    boolean openScoreBoard = false;
    /**
     * A byte, so the round number can only reach 127 before it overflows.
     */
    static byte roundNo = 0;
    private int gameNo = 0;
    int msgCount = 0;
    int tempMsgCount = 0;

    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 1;
    static int isPositionAnimationShown = 0;

    ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");

    ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");

    int imgOrAnn = 0;
    int prevNumActives = -1;
    static int counterNextGame = 0;
    ImageIcon waitImg = Utils.getIcon("images/GinRummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/GinRummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/GinRummy/announce.png");
    boolean reportOn = false;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);
    ImageIcon reportImg = Utils.getIcon("images/GinRummy/report.png");
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    ImageIcon imgChat = Utils.getIcon("images/GinRummy/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/GinRummy/send.png");

    ImageIcon imgChatString = Utils.getIcon("images/GinRummy/chatMsgString.png");

    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
    boolean showWanna = false;
    int counterWanna = 0;
    static int deadWoodCount;
    static int tempSelectedCard;
    static int deadWoodCountCopy;
    static boolean isKnocked = false;

    static boolean invalid = false;
    static boolean isGin = false;
    static boolean isSitOut = false;

    /**
     * Screen origin, in pixels, where painting of the player's hand begins.
     */
    private static int cardPaintStartPosX = 65;
    private static int cardPaintStartPosY = 370;

    /**
     * Card images are drawn at 35 by 50 pixels.
     */
    private int cardWidth = 35;
    private int cardHeight = 50;

    /**
     * This step is smaller than the 35-pixel card width. Cards laid at this step overlap by 35 -
     * 25 = 10 pixels, so each card covers part of the one before it.
     */
    private static int cardOverlappingDiff = 25;
    private static String playerDet;
    String tempCardStr;

    /**
     * Thirteen icon slots in one column at x = 705, stepping 35 pixels down from y = 160. For
     * example, slot 2 sits at y = 160 + 2 * 35 = 230.
     */
    static int[][] _tablesIconPos = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 },
            { 705, 335 }, { 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 },
            { 705, 580 } };
    // LAST MOVE POSITION X Y
    static int[][] _lastMvPos = { { 350, 94 }, { 504, 94 }, { 790, 180 }, { 620, 300 }, { 270, 300 }, { 80, 180 } };
    // TAG POSITION

    static int[][] _tagPos = { { 560, 450 }, { 560, 105 } };
    // PLAYER AVATAR POSITION

    static int[][] _blankAvatarPos = { { 455, 420 }, { 455, 35 } };

    /**
     * Avatar image offsets sit 24 pixels right of and 13 pixels below the matching blank-avatar
     * frame: 455 + 24 = 479, 420 + 13 = 433.
     */
    static int[][] _avtarPos = { { 479, 433 }, { 479, 48 } };

    static int[][] _playerStatus = { { 560, 475 }, { 560, 90 } };

    /**
     * Face-down card pile origin for each seat. Seat 0 is drawn at the bottom of the table and
     * seat 1 at the top.
     */
    static int[][] _closedCardsPos = { { 485, 380 }, { 485, 135 } };

    static int[][] _playerScore = { { 950, 458 }, { 975, 458 } };
    /**
     * Rows of the scoreboard, one per seat. The second row sits 75 pixels below the first, and the
     * column arrays that follow share those two y values.
     */
    static int[][] _playersName = { { 202, 175 }, { 202, 250 } };

    static int[][] _winnerTrophy = { { 270, 155 }, { 270, 230 } };

    /**
     * Scoreboard columns are placed left to right in the order they appear here, each with the
     * same two row y values as the player names.
     */
    static int[][] _deadwood = { { 340, 175 }, { 340, 250 } };
    static int[][] _roundScore = { { 390, 175 }, { 390, 250 } };
    static int[][] _gameBonus = { { 440, 175 }, { 440, 250 } };
    static int[][] _gameScore = { { 490, 175 }, { 490, 250 } };
    static int[][] _typeOfWin = { { 535, 175 }, { 535, 250 } };
    static int[][] _pointWon = { { 590, 175 }, { 590, 250 } };
    static int[][] _bonus = { { 645, 175 }, { 645, 250 } };
    static int[][] _lineBonus = { { 700, 175 }, { 700, 250 } };
    static int[][] _totalPoints = { { 750, 175 }, { 750, 250 } };
    static int[][] _winAmount = { { 800, 175 }, { 800, 250 } };
    // CHIPS ANIMATION POSITION

    static int[][] _animation0 = { { 385, 180 }, { 373, 177 }, { 363, 169 }, { 353, 163 }, { 343, 156 }, { 327, 139 } };

    /**
     * Chip animation frames are played in array order, one coordinate pair per frame. The arrays
     * differ in length, so each path has its own frame count.
     */
    static int[][] _animation1 = { { 500, 171 }, { 517, 165 }, { 531, 161 }, { 545, 159 }, { 565, 156 }, { 597, 149 },
            { 609, 143 }, { 629, 138 } };

    static int[][] _animation2 = { { 550, 192 }, { 560, 192 }, { 570, 192 }, { 580, 192 }, { 590, 192 }, { 600, 192 },
            { 610, 192 }, { 620, 192 }, { 630, 192 }, { 640, 192 }, { 650, 192 }, { 660, 192 }, { 670, 192 },
            { 680, 192 }, { 6790, 192 }, { 710, 192 }, { 720, 192 }, { 730, 192 }, { 740, 192 }, { 750, 192 },
            { 760, 192 }, { 770, 192 }, { 780, 192 } };

    static int[][] _animation3 = { { 475, 199 }, { 486, 212 }, { 495, 224 }, { 503, 234 }, { 508, 243 }, { 520, 254 },
            { 529, 265 }, { 550, 274 }, { 554, 283 }, { 561, 293 } };

    static int[][] _animation4 = { { 377, 209 }, { 372, 216 }, { 368, 228 }, { 357, 246 }, { 352, 261 }, { 346, 271 },
            { 336, 293 }, { 319, 322 }, { 304, 348 } };

    static int[][] _animation5 = { { 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 },
            { 287, 192 }, { 271, 192 }, { 168, 192 } };
    static int[][] _arrPlayerPos;

    // declare meld phase
    static int[] _meldIndexVal;
    static int[] _xCordinatesVal;
    static int[] _yCordinatesVal;
    static int[][] _gameCardsPos;
    static int[][] _arrResultCardsPos;
    static int[][] _winnerCardsPos;
    static ImageIcon[] avatars;
    static ImageIcon[] closedCards;
    static ArrayList<ImageIcon> arrImage;
    static ArrayList<ImageIcon> oldarrImage;
    static ArrayList<ImageIcon> arrImageWinner;
    static ArrayList<String> players_name;
    static boolean makeCardsRegUnclickable;
    /**
     * A byte, limited to the range -128 to 127.
     */
    static byte clickedNo;
    ArrayList arrMultiSelectedCardPosition;
    static ImageIcon multitempCard;
    static String multiSelectedCard;
    static ArrayList arrMulti; // valid multiselect
    int indexCardsKnocking = -1;
    public String newMeldVal = "";
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    static ArrayList<ImageIcon> arrResult;
    static ArrayList<ImageIcon> oldarrResult;
    static ArrayList<ImageIcon> arrResult1;
    static ArrayList<Integer> blankCardPos;

    boolean isMultiSelect = false;
    boolean isSorted = false;
    boolean groupsFull = false;

    // CHAT CODE

    static boolean isChatOn;

    // create combination
    String[] meld = null;
    int meldCount;
    int blankCount;

    /**
     * A byte, holding the screen position of the clicked card where the validity icon is drawn.
     */
    static byte tempClickedCardPosition; // position at which valid icon will
    // appear on screen
    static byte validMeldCard;// valid meld
    static ImageIcon tempCard;
    static String tempCardName;

    static long startTime;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate;
    static double newValueChips;

    int selectedMouseHover = -1;
    private static int _gid, _grid, _tid, _pos;

    private String _declareString = "test";
    private String _declareStringTemp = "";
    private String _knockingPlyrName = "";
    private boolean isValidDeclare = false;
    private boolean isDraw = false;
    private boolean isCommiteDeclare = false;

    private static int _rummytypeSel;
    private static String _rummySelPlyr;
    private static int _selectedMove;
    private static int _nextMovePos;
    private static int _winnerPos;
    private static int _knockingPlyrId;
    private static int _validDeclPlyID;
    private static int playRoundNo;
    private static String _validDeclarePlayer;
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;

    /**
     * Time the last move was sent. Static, so it is shared across instances.
     */
    static long _lastMoveSentTime;
    static int fixDealerProcess;
    ArrayList<ImageIcon> arrFixDealerCards;

    static String playingCards;
    static boolean flagCardFromDiscardPile;

    static String cardNewlyAdded;

    static int playChooseCardSound;
    static long playChooseCardSoundTime;

    static int reqForPenaltyInfoSent;
    static String dispPenalString;
    private static int posBox;

    /**
     * Upper bound on tables tracked by this model.
     */
    public static final int MAX_TABLES = 10;
    /**
     * Marks which positions are taken. It is null until created, so callers must allocate it
     * before indexing.
     */
    private static boolean posUsed[];

    private static int playerActiveOnTable;
    double totalBetAmt = 0.0;
    private GameHistory gm;
    private boolean isPopUp = false;

    /**
     * One row per chip pot, six in total. Each row starts null and must be allocated before use.
     */
    private Chip[][] _chipsPot = new Chip[6][];
    /**
     * Number of chip pots currently in use, shared across instances.
     */
    private static int _potsCount = 0;

    static double penaltyAmt;

    static ImageIcon _rummyCard;
    // timer variables
    private static int _counterMoves;

    /**
     * Per the rules text, the time bank holds at most 30 seconds in three 10-second chunks. Moving
     * in the second chunk leaves 30 - 10 = 20 for the next move. Moving in the third leaves 30 -
     * 20 = 10. Each move made within normal time adds 10, capped at 30.
     */
    private static int _counterTimeBank;

    /**
     * Static like the other timer fields, so it is shared across instances rather than kept per
     * table.
     */
    private static int TimeBankCount;

    static String counterValue;
    static int disProt;

    private static long _listEstTime;

    static boolean isGameOn;
    static boolean showTag;

    // winner image variables
    int winnerImgIndex = 0;

    int counterImgIndex = 0;

    static int isCardsShown;

    static boolean is10Cards;
    static boolean is11Cards;

    static int cardIndex;
    static ImageIcon[] winnerImg;
    static boolean isWinnerImgDone;

    int counterRollOver = 0;
    Vector prevWinnerPos = new Vector();
    /**
     * Table description variable
     */
    private static boolean _tableOpen = false;
    /**
     * Static seat or player flag, shared across instances.
     */
    private static int _isPlayer;
    private static boolean flagTimerRun = false;
    // TIMER MOVE VARIABLE
    private static ClockThread clockie;
    static int _dealerPos;

    static int _rummyPlyrPos;
    private static boolean flagTimerChange = false;

    private boolean tableFull = false;

    /**
     * Every per-seat position table below has exactly two rows, indexed by seat 0 and seat 1. A
     * larger value would index past those rows.
     */
    public static final int MAX_PLAYERS = 2;
    /**
     * These move codes are distinct powers of two. That lets several moves be combined with
     * bitwise OR and tested with AND. INVALID is zero, so it sets no bit and cannot be detected
     * with an AND test; compare it for equality instead.
     */
    public final static int move_RUMMY_INVALID = 0x00000000;
    public final static int move_RUMMY_PASS = 0x00000001;
    public final static int move_RUMMY_NEWCARD = 0x00000002;
    public final static int move_RUMMY_DISCARD = 0x00000004;
    public final static int move_RUMMY_DECLAREGIN = 0x00000008;
    public final static int move_RUMMY_KNOCK = 0x00000010;
    public final static int move_RUMMY_DECLARE_LOSER = 0x00000020;
    public final static int move_RUMMY_LEFT = 0x00000040;
    public final static int move_RUMMY_JOIN = 0x00000080;
    public final static int move_RUMMY_DRAW = 0x00000100;
    public final static int move_RUMMY_CHAT = 0x00000200;
    public final static int move_RUMMY_SITOUT = 0x00000400;
    public final static int move_RUMMY_SITIN = 0x00000800;

    int oldHandId = -1;

    public TableInfo[] _tablesInfo = null;

    protected JToolTip jtt = null;
    /**
     * Static, so initialisation is recorded once for the whole JVM, not once per model.
     */
    static boolean initalized;
    static boolean clockFlag;

    /*
     * flag for validations
     */
    static int[] arrValidInvalid;

    static int[] arrResultValidInvalid;

    int discardCardNo = -1;
    ArrayList<String> chatMessages = new ArrayList<String>();

    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

    /**
     * Number of chat lines shown at once.
     */
    final int CHAT_MSG_COUNT = 6;

    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    /**
     * Static guard shared by all instances, for work meant to run once only.
     */
    static boolean doitOnceOnly;

    /**
     * Text field used for chat input. It also stores the last mouse coordinates and a region value
     * as plain fields, with no behaviour of its own.
     */
    private class ChatMsgBox extends JTextField {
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

}
