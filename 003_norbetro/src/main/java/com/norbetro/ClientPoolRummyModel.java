package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.apache.log4j.Logger;

public class ClientPoolRummyModel extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientPoolRummyModel.class.getName());
    private final static int NG = 101;
    private final static int SITIN_OBS = 102;
    private final static int SITIN_PLR = 103;
    private final static int PLAY = 104;
    private final static int LIST = 110;
    /**
     * JOIN shares the value 104 with the private PLAY constant, so the two can never be told apart
     * by value and cannot both be case labels in one switch.
     */
    public final static int JOIN = 104;
    public final static int BETOUT = 105;
    public final static int DISCARD = 106;
    public final static int MOVE = 107;
    public final static int BACK = 108;
    public final static int ALLIN = 109;

    int status;
    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;
    private int cardWidth = 30;
    private int cardHeight = 45;
    /**
     * Built once when the class loads. Each image tag embeds the URL returned by
     * Utils.class.getResource, and string concatenation turns a resource that cannot be found into
     * the literal text "null" in the HTML.
     */
    private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><i><p> "
            + "POOL RUMMY RULES</p></i></font><b></h1></tr>"
            + "<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr>"
            + "<tr><td>Pool Rummy is the most popular variant of Indian Rummy and is played with 2 or 6 players." + " This format is also known as 'Syndicate'. <br> The objective of Pool Rummy is to have the least score in each game.<br> "
            + " Players get eliminated once they reach 101 points, the player who is left at the end of the games is declared winner. <br>"
            + " The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br>"
            + " If there are 5 or more people playing, you should use two decks of cards (108 cards total).<br> 2 Players:-1 Deck,13 cards each.<br>"
            + " 3 or 4 Players:-2 Deck,13 cards each.<br> 5+ Players:-3 Deck, 13 cards each.<br>"
            + "Before starting the game, each player gets one card each. The one with the smallest value becomes "
            + "dealer. The one on his right will be come the rummy player. <br>"
            + " Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br>"
            + "Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"
            + "<b><font color = '#CD8500'>Draw:-</font></b><br> 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, "
            + "or you can take one card from the discard pile. <br>2. A card is selected randomly from the deck and it acts as the Card Joker for that game."
            + " If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br> "
            + "<b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from your hand.<br> "
            + "2. There are two kinds of combinations: Runs  <img src="
            + Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>"
            + "  &nbsp; &nbsp; and Sets <img src=" + Utils.class.getResource("images/PoolRummy/rulesImg/set.png")
            + " width='100' height='30' alt=''>"
            + "<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> 1. If a player has a valid hand "
            + "he can declare. You don't have to wait till your chance to declare.<br> 2. You can declare any time using the declare button. If it is your chance, you "
            + "will have to click on Discard&Declare button after choosing the card that you want to discard.<br>  3. A valid hand has to have two runs, one of which has to be a Pure Run i.e  &nbsp;"
            + " <img src=" + Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq1.png")
            + " width='100' height='30' alt=''>"
            + " &nbsp; &nbsp;  no joker card.Out of two runs, one run must be of four card length. <img src="
            + Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>"
            + " <br>  <b><font color = '#CD8500'>Scoring :-</font></b><br>"
            + "   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> "
            + "2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> 3. Even if player leaves the table in middle"
            + " of the game he gets a penalty of 80 points.<br>   4. If a player packs after taking card, then he gets penalty of 40.<br>  "
            + "5. If a player packs without taking any card, then he gets penalty of 20.<br>  <b><font color = '#CD8500'>Auto - Split :-"
            + "</font></b><br> 1. In a 101 count game which started off with more than two players, if and when only two players are left"
            + " at the table and each has a game count higher than 80, the prize will be automatically split between the two of them and "
            + "the balance will be correspondingly updated.<br>  2. In a 101 count game which started off with more than three players, "
            + "if and when three players are left at the table and each has a count higher than 80, the prize will be "
            + "automatically split between the three of them and the balance will be correspondingly updated.<br> <b><font color = '#CD8500'>"
            + "Manual - Split :-</font></b><br> 1. 2-Player Manual Split applicable to 101 regular tables only if game starts with more than"
            + " two players. If both the players agree to the manual split, the prize will be proportionately distributed amongst the two."
            + " <br>  2. 3-Player Manual Split can also be applicable for a game that starts with three players, and one of "
            + "them rejoined after getting knocked off.<br>The condition is that the difference in the number of drops possible"
            + " for any two of the three players will not be greater than 2 during a game. If all three players agree to the manual split,"
            + " the prize will be proportionately distributed amongst the three.<br> <b><font color = '#CD8500'>Rejoin Case :-</font>"
            + "</b><br> 1. Once the player penalty is 101 or greater than 101"
            + " then the player is out of the game and the next round is played between the remaining players.<br>  2. After the round is "
            + "completed the player out of the game can rejoin.The player has to rejoin within 20 sec and for rejoin the fees will again be deducted."
            + "<br> 3. If player rejoins after 20 sec then the player will be as a observer in that round.Once the round is completed the player will"
            + " be automatically join the game<br> 4. But the player can only rejoin if any of the player in the game penalty is not equal to or greater"
            + " than 80.<br> 5. Once the player rejoin its penalty value will be updated as the highest penalty value on  the table plus 1. <br>"
            + "<b><font color = '#CD8500'>Game End :-</font></b><br>Once the player penalty reached 101 then the game ends and new dealer and rummy "
            + "player is chosen again by giving one card to each player and the player with lowest value becoming dealer.<br> </td></tr></table></font></p></td></tr></table></tr></table></font>";
    private ClientCasinoView view = null;

    protected PoolRummyRoomSkin skin;

    protected int selectedVPOption = 0;

    /**
     * The static fields here and below belong to the class, not to an instance, so every
     * ClientPoolRummyModel in the same JVM reads and writes the same values.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;

    static boolean newGroupActive = false;
    static boolean showRejoin = true;

    static int countValue = 0;

    protected int mouseoverVPOption = -1;

    public double tot_amt_in_game = 0;

    public String player_name = "";
    private String gameHistString = "";

    private int roundNo = 0;
    private int gameNo = 0;
    private boolean isMaximized = false;

    private String penalty = null;
    private String strPenalty2[] = null;

    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 20;

    private String title;
    ImageIcon tableBG = Utils.getIcon("images/PoolRummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/PoolRummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy/rummyPlayer.png");

    ImageIcon leaveTable = Utils.getIcon("images/PoolRummy/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/PoolRummy/join.png");
    ImageIcon imgBack = Utils.getIcon("images/PoolRummy/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/PoolRummy/history.png");
    ImageIcon imgRules = Utils.getIcon("images/PoolRummy/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/PoolRummy/leave.png");
    ImageIcon imgChat = Utils.getIcon("images/PoolRummy/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/PoolRummy/chatMsgString.png");
    ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy/rejoin.png");

    ImageIcon reportImg = Utils.getIcon("images/PoolRummy/report.png");
    ImageIcon report = Utils.getIcon("images/PoolRummy/reportPrblm.png");

    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
    int firstTimeCounterRuns = 0;
    boolean reportOn = false;

    static int counterNextGame = 60;
    ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;
    ImageIcon highlighter = Utils.getIcon("images/PoolRummy/border.png");
    ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy/gameOver.png");

    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy/manualSplit.png");
    ImageIcon imgAccept = Utils.getIcon("images/PoolRummy/accept.png");
    ImageIcon imgReject = Utils.getIcon("images/PoolRummy/reject.png");

    ImageIcon imgYes = Utils.getIcon("images/PoolRummy/yes.png");
    ImageIcon imgNo = Utils.getIcon("images/PoolRummy/no.png");

    ImageIcon imgSort = Utils.getIcon("images/PoolRummy/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy/select.png");
    ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy/dis&dec.png");

    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy/joinNext.png");
    ImageIcon imgPack = Utils.getIcon("images/PoolRummy/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy/cards/---.png");

    SelectCards selCard = null;
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy/clickToGroup.png");

    // pvt table fields
    public TableInfo[] _pvtTablesInfo = null;
    int pvtCode;
    int invitedStatus = 0;
    int posOnTable = -1;

    int isPvtTable = 0;

    boolean checkOutPvtTables = false;
    static boolean pvtInviteBkgrndOn = false;
    Vector invitedPlayers = new Vector();
    int numInvitedPlayers = 0;

    boolean isSitOut = false;

    ImageIcon imgScore = Utils.getIcon("images/PoolRummy/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy/scoreBoard.png");
    boolean openScoreBoard = false;

    int msgCount = 0;
    int tempMsgCount = 0;
    ArrayList<String> chatMessages = new ArrayList<String>();
    final int CHAT_MSG_COUNT = 15;
    /**
     * Text field that also remembers the mouse position and a region number, set by whoever
     * handles its events.
     */
    private class ChatMsgBox extends JTextField{
    int mouseX,mouseY,region;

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
    ChatMsgBox chatMsgBox=new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);
    /**
     * Same extra mouse and region state as ChatMsgBox, kept for the amount entry box.
     */
    private class AmountField extends JTextField{
    int mouseX,mouseY,region;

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
    AmountField amtBox=new AmountField();

    // animation fields
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;

    /**
     * Synchronized so that two concurrent calls cannot both pass the limit check and push the
     * invite count past 5. The call has no effect unless the private-invite background is on.
     */
    private synchronized void updateInvitees(int clickedSlot, String name) {
        if (pvtInviteBkgrndOn) {
            // at most 5 players can be invited
            if (numInvitedPlayers + 1 > 5) {
                // Once 5 players are invited, the entry box is hidden and the name is dropped
                // without being added.
                amtBox.setVisible(false);
                return;
            } else {
                numInvitedPlayers++;
                invitedPlayers.add(name);
                // Clears the box after each accepted name so the next invitee can be typed.
                amtBox.setText("");
            }
        }
    }
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy/playerBox.png");

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;

    ImageIcon imgInValid = Utils.getIcon("images/PoolRummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/PoolRummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/PoolRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy/joker.png");

    // rummy data fields
    static Card _rummyCardJoker;
    /**
     * One slot per card of a 13-card hand, matching the 13 cards each player is dealt.
     */
    static String indicesCardsInRun[] = new String[13];
    static String globalJokerTracker = "";
    static BitSet bitsetJoker;
    static BitSet bitsetPlyrCards;
    /**
     * Holds up to 6 entries, and indexDupli is the next free slot. Code that writes here has to
     * keep indexDupli below 6 or the write throws ArrayIndexOutOfBoundsException.
     */
    static int[] removedCardsDupli = new int[6];
    static int indexDupli = 0;

    // bit flags describing how a card is used
    static final int USED_SEEN_ONCE = 1;
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;

    // end of data fields

// position fields
    static int _tablesIconPos[][] = {{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370}, {695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};

    /**
     * This and the other six-row seat tables below are indexed by seat 0 to 5, and the same index
     * must pick the same seat in every table. _lastMvPos and _boxesPos currently hold identical
     * points.
     */
    static int _lastMvPos[][] = {{470, 475}, {235, 475}, {60, 200}, {235, 90}, {470, 90}, {860, 200}};
    static int _tagPos[][] = {{550, 420},
    {420, 420}, {180, 225}, {420, 135}, {550, 135}, {800, 225}};
    static int _boxesPos[][] = {{470, 475}, {235, 475}, {60, 200}, {235, 90}, {470, 90}, {860, 200}};
    /**
     * Every avatar point is still the origin.
     */
    static int _avtarPos[][] = {{0, 0},
    {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};
    static int _timerPos[][] = {{550, 475}, {210, 475}, {80, 200}, {210, 90}, {550, 90}, {880, 200}};
    static int _closedCardsPos[][] = {{595, 395},
    {360, 395}, {160, 260}, {360, 150}, {595, 150}, {800, 260}};

    /**
     * Each _animationN array is a path of screen points, one point per frame, for animation N. Its
     * length sets how many frames that animation runs.
     */
    static int _animation0[][] = {{385, 180},
    {373, 177},
    {363, 169},
    {353, 163},
    {343, 156},
    {327, 139}
    };

    static int _animation1[][] = {{400, 171},
    {417, 165},
    {431, 161},
    {445, 159},
    {465, 156},
    {497, 149},
    {509, 143},
    {529, 138}
    };

    static int _animation2[][] = {{550, 192},
    {560, 192},
    {570, 192},
    {580, 192},
    {590, 192},
    {600, 192},
    {610, 192},
    {620, 192},
    {630, 192},
    {640, 192},
    {650, 192},
    {660, 192},
    {670, 192},
    {680, 192},
    {679, 192},
    {710, 192},
    {720, 192},
    {730, 192},
    {740, 192},
    {750, 192},
    {760, 192},
    {770, 192},
    {780, 192}
    };

    static int _animation3[][] = {{485, 220}, {490, 220}, {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265}, {550, 274}, {554, 283}, {561, 293}};

    static int _animation4[][] = {{380, 220}, {372, 220}, {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293}, {319, 322}, {304, 348}};

    static int _animation5[][] = {{383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};

    /**
     * 21 slots 30 px apart on one row: slot i has x = 230 + 30*i, so slot 20 is at x = 830. This
     * leaves room for a full hand plus extra cards.
     */
    static int _gameCardsPos[][] = {{230, 330}, {260, 330}, {290, 330}, {320, 330}, {350, 330}, {380, 330}, {410, 330},
    {440, 330}, {470, 330}, {500, 330}, {530, 330}, {560, 330}, {590, 330}, {620, 330}, {650, 330}, {680, 330},
    {710, 330}, {740, 330}, {770, 330}, {800, 330}, {830, 330}};

    /**
     * 21 slots 40 px apart: x = 143 + 40*i, so slot 20 is at x = 943.
     */
    static int _winnerCardsPos[][] = {{143, 115}, {183, 115}, {223, 115}, {263, 115}, {303, 115}, {343, 115},
    {383, 115}, {423, 115}, {463, 115}, {503, 115}, {543, 115}, {583, 115}, {623, 115}, {663, 115}, {703, 115},
    {743, 115}, {783, 115}, {823, 115}, {863, 115}, {903, 115}, {943, 115}};

    /**
     * Result-table columns are 100 px apart: column i has x = 220 + 100*i for names, 230 + 100*i
     * for scores.
     */
    static int _playersName[][] = {{220, 215}, {320, 215}, {420, 215}, {520, 215}, {620, 215}, {720, 215}};
    static int _roundScore[][] = {{230, 235}, {330, 235}, {430, 235}, {530, 235}, {630, 235}, {730, 235}};
    static int _playerScore[][] = {{850, 457}, {880, 457}, {915, 457}, {950, 457}, {985, 457}, {1020, 457}};
    static int _totalWonScore[][] = {{230, 420}, {330, 420}, {430, 420}, {530, 420}, {630, 420}, {730, 420}};
// end of positions

    static ImageIcon avatars[] = null;
    static ImageIcon closedCards[] = null;

    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static boolean makeCardsRegUnclickable = false;
    static byte clickedNo = 0;
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;

    static long SPIN_HTBT_INTERVAL = 60000;
    static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    int selectedMouseHover = -1;

    private static int _gid;                // game no
    private static int _grid;
    /**
     * -1 means no table or seat has been assigned yet.
     */
    private static int _tid = -1;                // table no
    private static int _pos = -1;
    private String _declareString = "test";
    private String _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;
    private boolean isCommiteDeclare = false;
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";

    private static int _selectedMove = -1;
    /**
     * Starts at -2, a value that differs from both any seat index and the -1 sentinels used by the
     * other fields.
     */
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;

    private static int serverRoundNo = 0;
    private String allRoundResultStr = null;
    private String potValue = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String totalScore = null;
    private String gameString = null;
    public String ply_names = "";

    static ArrayList<String> playersActive = new ArrayList<String>();
    static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
    static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
    static ArrayList<String>[] playerPts = null;
    static ArrayList<String>[] totalptsSC = null;
    static String[] roundPts = null;
    static String[] totalpts = null;
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String _playerDetails[];
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    static long _lastMoveSentTime = -1L;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1L;

    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    private static int posBox = 0;
    public static final int MAX_TABLES = 10;
    private static boolean posUsed[] = null;
    private static int playerActiveOnTable = 0;

    double totalBetAmt = 0;
    private GameHistory gm;
    private boolean isPopUp = false;
    /**
     * Six rows, one per seat. Each inner Chip array stays null until it is assigned, so a row must
     * be created before it is indexed.
     */
    private Chip _chipsPot[][] = new Chip[6][];
    private static int _potsCount = 1;
    static double penaltyAmt;

}
