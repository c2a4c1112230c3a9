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


public class ClientDealsModel2 extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientDealsModel2.class.getName());

    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;


    /**
     * JOIN shares the value 104 with the private PLAY status, so a status and a button id can
     * compare equal if the two are ever mixed.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;


    int status;
    double maxWidth;
    double maxHeight;

    private Dimension scrnsize;

    //card Width and Height
    private int cardWidth = 30;
    /**
     * Card size in pixels; the 30-pixel width matches the spacing of the card position tables.
     */
    private int cardHeight = 45;


    /**
     * Rule text is HTML for a Swing text component; image tags are filled with resource URLs
     * resolved through Utils when the class loads.
     */
    private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><i><p> DEAL RUMMY RULES</p></i></font><b></h1></tr><tr>" +
            "<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>" +
            "<tr><tr><td>" +
            "Deal Rummy is the most popular variant of Indian Rummy and is played with 2 players. <br> " +
            "The objective of Rummy Deal is to have the least score in each game.<br>  " +
            "The player who places a show will get 0 (zero) points and rest of the players get a " +
            "score based on the deadwood cards. <br> " +
            "2 Players:-1 Deck,13 cards each.<br>" +
            "In Rummy Deal each table consist of some fixed number of Deals.And accordingly the player can play the Deals.<br> " +
            "In case if two or more than two player having same chips value  left then there will be a " +
            "Tie Breaker Match to decide the winning player.<br><br>" +
            "Before starting the game, each player gets one card each. " +
            "The one with the smallest value becomes dealer. The one on his right will be come the rummy player. <br> " +
            "Each player gets 13 cards. The rummy player gets first chance to pick card either from " +
            "fresh deck or from the discard deck. <br>" +
            "Once he has made decision and discarded one card, the player on his right gets his chance to pick card." +
            "<br>" +
            "<b><font color = '#CD8500'>Draw:-</font></b><br>" +
            " 1. When it is your turn, you must either draw the top card from the stock and put it into " +
            "your hand, or you can take one card from the discard pile. <br>" +
            "2. A card is selected randomly from the deck and it acts as the Card Joker for that game. " +
            "If a printed Joker gets selected here, then Ace card of any suit " +
            "acts as Card Joker for that game." +
            "<br> <b><font color = '#CD8500'>Meld:-</font></b><br>" +
            " 1. Cards may be discarded by placing combinations of three or more cards from your hand." +
            "<br> 2. There are two kinds of combinations: Runs <img src=" + Utils.class.getResource("images/RummyDeals2/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>" +
            " &nbsp; &nbsp; Sets.  <img src=" + Utils.class.getResource("images/RummyDeals2/rulesImg/set.png") + " width='100' height='30' alt=''>" +
            "<br> <b><font color = '#CD8500'>Valid " +
            " Hand :-</font></b> <br>" +
            " 1. If a player has a valid hand he can " +
            "declare. You don't have to wait till your chance to declare.<br> 2. You can declare " +
            "any time using the declare button. If it is your chance, " +
            "you will have to click on Discard&Declare button after choosing the card that you want to discard.<br>" +
            "  3. A valid hand has to have two runs, one of which has to be a Pure " +
            "Run. <img src=" + Utils.class.getResource("images/RummyDeals2/rulesImg/pureSeq1.png") + " width='100' height='30' alt=''>" +
            "  &nbsp; &nbsp; " +
            " Out of two runs, one run must be of four card length." +
            " <img src=" + Utils.class.getResource("images/RummyDeals2/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>" +
            "<br>  <b><font color = '#CD8500'>Deals :-</font></b><br>" +
            " 1. In Deal Rummy each table is fixed with number of deals to be " +
            "played.<br> 2. Once the players have played the number of deals for the specific table" +
            " the game ends.<br> 3. In case after the last deal two or more have scored same chips then a Tie Break deal " +
            "will be played for deciding the winner for that game." +
            "<br><b><font color = '#CD8500'>Scoring :-</font></b><br> " +
            "  1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> " +
            "2. If a player declares and his hand is not valid he " +
            "gets a penalty of 80 points.<br> 3. Even if player leaves the table in middle of the game" +
            " he gets a penalty of 80 points.<br>   4. If a player packs after taking card, " +
            "then he gets penalty of 40.<br>  5. If a player packs without taking any card, then he " +
            "gets penalty of 20." +
            "<br> <b><font color = '#CD8500'>Game End :-</font></b><br>" +
            "Once the player completes the number of deal  then the game ends and again new dealer and rummy " +
            "player is chosen again by giving one card to each player and the player with lowest value becoming dealer." +
            "<br> </td></tr></table></font></p></td></tr></table></tr></table></font>";

    private ClientCasinoView view = null;
    protected Deals2RoomSkin skin;                //Deals2RoomSkin Object

    protected int selectedVPOption = 0;           //Variable for Selected Option


    /**
     * Static flags are shared by every instance of this model in the process, not kept per table.
     */
    static boolean flagResponseAwaited=false;
    static boolean flagPlayerKickedOut=false;
    static boolean newGroupActive=false;


    protected int mouseoverVPOption = -1;

    public double tot_amt_in_game = 0;
    public String player_name = "";
    private String gameHistString = "";


    private int roundNo = 0;


    private int gameNo = 0;
    static int countNo = 0;


    int[] firstcount;
    int[] firstStrPos;


    private boolean isMaximized = false;


    static String messageString = "";
    private String penalty = null;
    private String strPenalty2[] = null;
    /**
     * Move timer length in seconds, as the clock thread decrements once per second.
     */
    private static int counterMovesVal = 30;
    /**
     * Longer timer in seconds given while declaring.
     */
    private static int declareCounterMovesVal = 90;
 
    private String title;

    ImageIcon tableBG = Utils.getIcon("images/RummyDeals2/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/RummyDeals2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals2/rummyPlayer.png");
    ImageIcon leaveTable = Utils.getIcon("images/RummyDeals2/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/RummyDeals2/join.png");
    ImageIcon imgBack = Utils.getIcon("images/RummyDeals2/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/RummyDeals2/history.png");
    ImageIcon imgRules = Utils.getIcon("images/RummyDeals2/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/RummyDeals2/leave.png");
    ImageIcon imgChat = Utils.getIcon("images/RummyDeals2/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/RummyDeals2/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/RummyDeals2/chatMsgString.png");

    /**
     * Selects what the info area shows: 0 draws the image, 1 draws the announcement.
     */
    int imgOrAnn = 0;// 0 for img and 1 for Ann

    int firstTimeCounterRuns = 0;


    /**
     * Seconds before the next game starts; the clock thread lowers it once per second down to
     * zero.
     */
    static int counterNextGame = 60;
    ImageIcon waitImg = Utils.getIcon("images/RummyDeals2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/RummyDeals2/info.png");
    ImageIcon annImg = Utils.getIcon("images/RummyDeals2/announce.png");

    boolean reportOn = false;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);
    ImageIcon reportImg = Utils.getIcon("images/RummyDeals2/report.png");
    ImageIcon repp = Utils.getIcon("images/RummyDeals2/repp.png");
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
    ImageIcon imgSitout = Utils.getIcon("images/RummyDeals2/sitout.png");
    ImageIcon imgSitin = Utils.getIcon("images/RummyDeals2/sitin.png");
    boolean playerSittingOut = false;
    boolean playerPressedSitOutIn = false;
    ImageIcon imgScore = Utils.getIcon("images/RummyDeals2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals2/scoreBoard.png");
    boolean openScoreBoard = false;
    ImageIcon highlighter = Utils.getIcon("images/RummyDeals2/border.png");
    ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals2/gameOver.png");
    ImageIcon imgSort = Utils.getIcon("images/RummyDeals2/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/RummyDeals2/select.png");
    ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals2/discard.png");

    ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals2/declare.png");
    
    ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals2/dis&dec.png");
    ImageIcon imgPack = Utils.getIcon("images/RummyDeals2/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals2/cards/---.png");
    SelectCards selCard = null;
    ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals2/resultWindow.png");
    ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals2/resultWindow3.png");
    ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals2/resultWindow2.png");
    
    /**
     * Volatile because the result window image is swapped by one thread and painted by another.
     */
    volatile ImageIcon resultWindow = null;
    
    ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals2/newGroup.png");
    
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals2/group.png");
    
    public TableInfo[] _pvtTablesInfo = null;
    int pvtCode;
    int invitedStatus = 0;
    int posOnTable = -1;


    ArrayList<String> chatMessages = new ArrayList<String>();

    /**
     * Upper bound on chat lines kept for display.
     */
    final int CHAT_MSG_COUNT = 15;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

	ImageIcon[] imgAnimation0, imgAnimation1, imgAnimation2, imgAnimation3, imgAnimation4, imgAnimation5 ;
	ImageIcon[][] imgAnimation;

    /**
     * Text field for chat input that also remembers the last mouse position and region for the
     * view to read.
     */
    private class ChatMsgBox extends JTextField {

        int mouseX;
        int mouseY;
        int region;

        public ChatMsgBox() {
            super();
        }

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
    ImageIcon imgDiscardedCard = null;


    ImageIcon imgRummyJokerCard = null;


    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;

    static int MAX_COUNTER_VAL = 30;


	
	//position animation
   
    ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals2/playerBox.png");

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;
    ImageIcon imgInValid = Utils.getIcon("images/RummyDeals2/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/RummyDeals2/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals2/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyDeals2/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyDeals2/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyDeals2/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyDeals2/jokers.png");    
    ImageIcon imgJokerIcon =Utils.getIcon("images/RummyDeals2/joker.png");

	static Card _rummyCardJoker;
	/**
	 * Sized 13, matching the 13 cards dealt to each player.
	 */
	static String[] indicesCardsInRun = new String[13];
	static String globalJokerTracker = "" ;
	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;
	/**
	 * Holds at most six removed duplicate values; indexDupli must stay below 6 or writes overrun
	 * the array.
	 */
	static int[] removedCardsDupli = new int[6]; //Keeps the removed duplicate value
	static int indexDupli = 0;
	static int[] playerStatus = null; 	
	static String finalResultRuns = "";
	
	static String finalResultRuns1 = "";
	static String finalResultRuns2 = "";
	static String finalResultRuns3 = "";
	
	/**
	 * Per-card usage flags are distinct bits, so one card can carry several marks at once, e.g.
	 * seen twice and in a pure run = 0x02 | 0x08 = 0x0A.
	 */
	static final int USED_SEEN_ONCE = 0x01;
	static final int USED_SEEN_TWICE = 0x02;
	static final int USED_SEEN_THRICE = 0x04;
	static final int USED_PURE_RUN = 0x08;
	static final int USED_IMPURE_RUN = 0x10;
	static final int USED_IN_SET = 0x20;
	/**
	 * USED_AS_JOKER and USED_AS_TEMP_JOKER are separate bits, so a temporary joker mark can be
	 * cleared without losing a permanent one.
	 */
	static final int USED_AS_JOKER = 0x40;
	static final int USED_AS_TEMP_JOKER = 0x80;
	
	/**
	 * Thirteen icon slots stacked 35 pixels apart in one column at x = 695, from y = 160 to y =
	 * 580.
	 */
	static int _tablesIconPos[][] = {
		{695, 160},
		{695, 195},
		{695, 230},
		{695, 265},
		{695, 300},
		{695, 335},
		{695, 370},
		{695, 405},
		{695, 440},
		{695, 475},
		{695, 510},
		{695, 545},
		{695, 580}};
	;
	/**
	 * Two-entry position tables are indexed by seat: entry 0 is the lower seat and entry 1 the
	 * upper seat of the two-player table.
	 */
	static int _lastMvPos[][] = {{360, 475},{360, 90}};
    static int _tagPos[][] = {{420, 425},{420, 150}};
    
    static int _boxesPos[][] = {{360, 475},{360, 90}};
    
    /**
     * All six avatar positions are zero until set elsewhere.
     */
    static int _avtarPos[][] = {{0,0}, {0,0}, {0,0}, {0,0}, {0,0}, {0,0}};
    
    /**
     * The timer table keeps six seats although the other seat tables here hold two, so only the
     * first two entries match the two-player layout.
     */
    static int _timerPos[][] = {{550,475},{210,475},{80,200},{210,90},{550,90},{880,200}};
    
    static int _closedCardsPos[][] = {{490, 395},{490, 170}};
    //animation

	static int _animation0[][] = {
		{385, 180},
		{373, 177},
		{363, 169},
		{353, 163},
		{343, 156},
		{327, 139}};
	static int _animation1[][] = {
		{400, 171},
		{417, 165},
		{431, 161},
		{445, 159},
		{465, 156},
		{497, 149},
		{509, 143},
		{529, 138}};
	/**
	 * Each animation table is a sequence of frame positions played in order; the entries are not
	 * evenly spaced, so frame count alone does not fix the path length.
	 */
	static int _animation2[][] = {
		{550, 192},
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
	static int _animation3[][] = {
		{485, 220},
		{490, 220},
		{495, 224},
		{503, 234},
		{508, 243},
		{520, 254},
		{529, 265},
		{550, 274},
		{554, 283},
		{561, 293},
	
	};
	static int _animation4[][] = {
		{380, 220},
		{372, 220},
		{368, 228},
		{357, 246},
		{352, 261},
		{346, 271},
		{336, 293},
		{319, 322},
		{304, 348},
	};
	static int _animation5[][] = {
		{383, 192},
		{367, 192},
		{361, 192},
		{344, 192},
		{322, 192},
		{300, 192},
		{287, 192},
		{271, 192},
		{168, 192}
	};
	/**
	 * Card slots step 30 pixels apart along y = 330, matching cardWidth, so adjacent cards overlap
	 * by nothing and 33 slots reach x = 1190.
	 */
	static int _gameCardsPos[][] = {
			{230,330},
			{260,330},
			{290,330},
			{320,330},
			{350,330},
			{380,330},
			{410,330},
			{440,330},
			{470,330},
			{500,330},
			{530,330},
			{560,330},
			{590,330},
			{620,330},
			{650,330},
			{680,330},
			{710,330},
			{740,330},
			{770,330},
			{800,330},
			{830,330},
			{860,330},
			{890,330},
			{920,330},
			{950,330},
			{980,330},
			{1010,330},
			{1040,330},
			{1070,330},
			{1100,330},
			{1130,330},
			{1160,330},
			{1190,330}
			};
	
	
	/**
	 * Winner cards use the same 30-pixel step as the hand, shifted to start at x = 260 on the row
	 * y = 115.
	 */
	static int _winnerCardsPos[][] = {
			{260,115},
			{290,115},
			{320,115},
			{350,115},
			{380,115},
			{410,115},
			{440,115},
			{470,115},
			{500,115},
			{530,115},
			{560,115},
			{590,115},
			{620,115},
			{650,115},
			{680,115},
			{710,115},
			{740,115},
			{770,115},
			{800,115},
			{830,115},
			{860,115}
	};
	static int _playersName[][] = {{385,225},{525, 225}
	};
	static int _roundScore[][] = {{390,245},{530, 245}
	};
	static int _playerScore[][] = {{965, 455},{995, 455}};
	static int _breakoutScorePos[][] = {{390, 375},{530, 375}
	};
	static int _totalWonScore[][] = {{390, 397},{530, 397}
	};
    static ImageIcon[] avatars = null;
    static ImageIcon[] closedCards = null;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static boolean makeCardsRegUnclickable = false;
    static byte clickedNo = 0;
    ArrayList  arrMultiSelectedCardPosition ;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    static boolean isSorted = false;
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;
    static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");    
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    int selectedMouseHover = -1;
    /**
     * _tid and _pos start at -1, meaning no table and no seat yet.
     */
    private static int _gid, _grid, _tid = -1, _pos = -1;
    private String _declareString = "test";
    private String _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;
    private boolean isCommiteDeclare = false;    
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    /**
     * Starts at -2, distinct from the -1 used for unset positions elsewhere.
     */
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int serverRoundNo = -1;
    private static int plyrRoundNo = -1;
    private String allRoundResultStr = null;
    private String potValue = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String totalScore = null;
    private String gameString = null;

    public String ply_names = "", playersChips = "";
    

    static ArrayList<String> playersActive = new ArrayList<String>();
	static ArrayList<Integer> playersTotalChips =  new ArrayList<Integer>();
	static HashMap<Integer,String> playersName = new HashMap<Integer,String>();	
	static ArrayList[] playersPts = null;
	static ArrayList[] totalpts = null;
	static int[] total;
		
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String _playerDetails[];
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	static long _lastMoveSentTime = -1;
	
	static ArrayList<ImageIcon> arrFixDealerCards;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	
	
	
	static int tieMatch = 0;
	static boolean breakOutMatch = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;	
	
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

    private static int posBox = 0;

    /**
     * Upper bound on tables tracked together, sizing posUsed.
     */
    public static final int MAX_TABLES = 10;
    private static boolean[] posUsed = null;
    private static int playerActiveOnTable = 0;


    double totalBetAmt = 0;    
    private GameHistory gm;
    private boolean isPopUp = false;
    private Chip[][] _chipsPot = new Chip[6][];

    private static int _potsCount = 1; 

    
    static double penaltyAmt;
    static ImageIcon _rummyCard = null;

    private static int _counterMoves = -1, _counterTimeBank = -1;
    private static long _listEstTime = 0;
    static int disProt = -1;
    static boolean tableFull = false;
    static boolean isGameOn = false;
    static boolean isManualSplit = false;
    static boolean isButtonShow = true;
    static boolean showTag = false;
    static int manualSplittorPos = -1;
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    static int isCardsShown = 0;
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    static int cardIndex = 0;
    static ImageIcon winnerImg[] = null;
    static boolean isWinnerImgDone = false;
    int counterRollOver = 0;
    Vector prevWinnerPos = new Vector();


    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;

    /**
     * The flag for run of clock
     */
    private static boolean flagTimerRun = false;
    /**
     * The object of Clock-class
     */
    private static ClockThread clockie = null;

    /**
     * -1 until the dealer and rummy player seats are known.
     */
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    // Ticks once a second, counting down the move, next-game and time-bank timers
    private class ClockThread implements Runnable {
        public void run() {
            // The loop re-reads the static flag every tick, so clearing flagTimerRun ends the
            // thread within about a second.
            while (flagTimerRun) {
                // An interrupt is only logged and the tick still runs, so one interrupted sleep
                // shortens that second instead of stopping the clock.
                try {
                    Thread.currentThread();
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The move countdown freezes once a winner position is set, so the result screen
                // is not cut short by the move timer.
                if (_winnerPos == -1) {
                    _counterMoves--;
                }

                // Clamps the move counter at zero so readers never see a negative countdown, even
                // if ticks keep arriving after it runs out.
                if (_counterMoves < 0) {
                    _counterMoves = 0;
                }
                // The next-game countdown stops at zero rather than wrapping below it.
                if (counterNextGame > 0)
                    counterNextGame--;
                // The time bank only drains while disProt is positive; with disProt at its initial
                // -1 or at 0 the time bank is left untouched.
                if (disProt > 0) {
                    if (_counterTimeBank > 0)
                        _counterTimeBank--;
                }
            }
        }
    }

    //Move Constants
    public static final int move_RUMMY_INVALID = 0x00;
    public static final int move_RUMMY_FOLD = 0x01;
    public static final int move_RUMMY_NEWCARD = 0x02;
    public static final int move_RUMMY_DISCARD = 0x04;
    public static final int move_RUMMY_DECLARE = 0x08;
    public static final int move_RUMMY_RUMMYCUT = 0x10;
    public static final int move_RUMMY_LEFT = 0x20;
    public static final int move_RUMMY_JOIN = 0x40;
    public static final int move_RUMMY_DECLARE_LOSER = 0x80;
    public static final int move_RUMMY_CHAT = 0x100;
    public static final int move_RUMMY_SITOUT = 0x200;

}
