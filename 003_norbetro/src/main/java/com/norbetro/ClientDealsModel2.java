/*
 * Drives the client side of a two-seat deals rummy table in Swing. paint draws either the lobby
 * list of up to ten tables or the open table with hand, piles, timers, chat and result window, and
 * mouseClicked turns clicks into a request code in selectedVPOption plus a move bit in
 * _selectedMove. doSelectedAction packs those into one Deals2PlayAction at a time and hands it to
 * bottomPanel, and flagResponseAwaited blocks further sends and most clicks until doDeals2 applies
 * the next Deals2ResultAction, which rewrites the mostly static table state that paint reads. The
 * hand lives in arrImage as card icons with "--" icons between groups, and every edit is rebuilt
 * through getCleanedList, which also refreshes joker slots and the per-group markers from
 * checkGroupsValidOrNot and its run and set checks. A ClockThread counts the move, time-bank and
 * next-game timers down once a second, while paint sleeps 50 ms and repaints itself, so most
 * animations count paint passes rather than time.
 */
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
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import org.apache.commons.lang.StringUtils;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import java.util.Collections;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Deals2PlayAction;
import java.util.Iterator;
import java.util.Set;
import com.norbetro.actions.Deals2ResultAction;
import javax.swing.JFrame;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;


/**
 * Extends ClientCasinoModel; most game state sits in static fields, so it is shared by every
 * instance in the process and survives from one construction to the next unless initGame or
 * clearWaitingList resets it.
 */
public class ClientDealsModel2 extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientDealsModel2.class.getName());

    /**
     * Request codes for selectedVPOption; doSelectedAction switches on the same numbers written as
     * literals: 110 sends a type-161 action, 101 clears cards locally, 102 and 103 send a type-162
     * action, and 104 sends a type-163 move. PLAY and JOIN both equal 104.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;


    /**
     * Hover codes that mouseMoved stores in mouseoverVPOption: 108 over the Back area, 104 over
     * Join and 107 for a non-player. They share values with the request codes above but are not
     * passed to doSelectedAction here.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;


    /**
     * Raw status of the own seat from the last player details: bit 0x02 marks an active player,
     * bit 0x80 the state kept as playerActiveOnTable 2, and bit 0x40 sitting out. paint compares
     * the whole value with 2 before showing the please-declare message.
     */
    int status;
    /**
     * Scale factors from the 1024 by 581 design grid to the screen; every drawn position and hit
     * box is multiplied by them. A 1920 by 1080 screen gives 1.875 and about 1.859, so design
     * point (400, 225) lands near (750, 418).
     */
    double maxWidth;
    double maxHeight;

    private Dimension scrnsize;

    //card Width and Height
    private int cardWidth = 30;
    /**
     * Hand cards are scaled to 30 by 45 design units; the width equals the 30-unit step of
     * _gameCardsPos and the divisor in getPosition, so each card fills exactly one click slot.
     */
    private int cardHeight = 45;


    /**
     * HTML shown by the GameRules dialog when the Rules icon is clicked; the image sources are
     * resolved against the Utils class resources when the class loads.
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
    /**
     * Skin handed to every ClientPlayerController and to the card-back chooser.
     */
    protected Deals2RoomSkin skin;                //Deals2RoomSkin Object

    /**
     * Request code doSelectedAction acts on; mouseClicked resets it to -1 on each click, while the
     * chat listener and the lobby refresh in paint set it and call doSelectedAction directly.
     */
    protected int selectedVPOption = 0;           //Variable for Selected Option


    /**
     * Set when doSelectedAction sends an action and cleared by doDeals2 for any result that is not
     * a kick or a time-bank notice. While set, further actions are dropped rather than queued, and
     * mouseClicked ignores hand and table clicks.
     */
    static boolean flagResponseAwaited=false;
    static boolean flagPlayerKickedOut=false;
    static boolean newGroupActive=false;


    protected int mouseoverVPOption = -1;
    /**
     * Chips shown after the player accepts a chips refresh: newValueChips minus
     * bottomPanel.currentBet, also written into ServerProxy._real_chips.
     */
    public double tot_amt_in_game = 0.0;
    public String player_name = "";
    /**
     * HTML game history: the constructor writes the header and column titles, doDeals2 appends one
     * row per finished round for an active player, and the History icon shows it in a GameHistory
     * dialog.
     */
    private String gameHistString = "";


    /**
     * Rounds recorded in the history for the current game; reset to 0 when a new game starts and
     * pre-incremented for each history row, so the first row shows round 1.
     */
    private int roundNo = 0;


    /**
     * Counts games seen by this client; doDeals2 increments it when round 1 arrives after
     * plyrRoundNo was reset to -1.
     */
    private int gameNo = 0;
    static int countNo = 0;


    int[] firstcount;
    int[] firstStrPos;


    /**
     * False until setMaxAll finishes; the constructor builds the lobby table arrays and calls
     * initGame only while it is false, and the chips-refresh hit box is scaled only once it is
     * true.
     */
    private boolean isMaximized = false;


    static String messageString = "";
    private String penalty = null;
    private String strPenalty2[] = null;
    /**
     * Seconds a player gets per move. The bar thresholds in paint become (int)(0.5*30) = 15 and
     * (int)(0.25*30) = 7, and the declare phase starts from 30 - 10 = 20.
     */
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 90;
 
    private String title;

    /**
     * Table icons are loaded per instance; setMaxAll rescales most of them once for this screen,
     * and paint draws them at scaled design coordinates.
     */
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
     * Selects the bottom panel: 0 shows the table information text, 1 the new-game countdown, 2
     * the new-round countdown and -1 nothing. initGame and the arrival of fixed dealer cards set
     * -1.
     */
    int imgOrAnn = 0;// 0 for img and 1 for Ann

    /**
     * Lets the 60-second start countdown begin only the first time the player count rises from at
     * most one to two or more; after that it stays 1.
     */
    int firstTimeCounterRuns = 0;


    /**
     * Seconds until the next game or round, shown in the announcement panel. ClockThread lowers it
     * once a second while it is above 0; doDeals2 sets 60 when a game ends or two players first
     * meet, and 10 after a round winner. Volatile because the clock thread writes it.
     */
    static volatile int counterNextGame = 60;
    ImageIcon waitImg = Utils.getIcon("images/RummyDeals2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/RummyDeals2/info.png");
    ImageIcon annImg = Utils.getIcon("images/RummyDeals2/announce.png");

    /**
     * While true the report text area is shown and the sit-in/out button is hidden and inactive;
     * clearReportProb turns it off.
     */
    boolean reportOn = false;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);
    ImageIcon reportImg = Utils.getIcon("images/RummyDeals2/report.png");
    ImageIcon repp = Utils.getIcon("images/RummyDeals2/repp.png");
    /**
     * After a non-empty report is sent, paint shows the mail-sent icon for 30 paint passes,
     * counted in counterMailSent.
     */
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
    ImageIcon imgSitout = Utils.getIcon("images/RummyDeals2/sitout.png");
    ImageIcon imgSitin = Utils.getIcon("images/RummyDeals2/sitin.png");
    /**
     * Mirrors bit 0x40 of the own status. playerPressedSitOutIn blocks a second sit-out or sit-in
     * click until doDeals2 sees that bit set, or cleared after having been set.
     */
    boolean playerSittingOut = false;
    boolean playerPressedSitOutIn = false;
    ImageIcon imgScore = Utils.getIcon("images/RummyDeals2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals2/scoreBoard.png");
    /**
     * True while the score board overlay is open; the Score icon opens it and a 15-unit square at
     * its top right closes it.
     */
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
    /**
     * Card-back chooser opened by clicking DECK OPTIONS; paint loads the chosen back once
     * Deals2RoomSkin.cardSet is raised, then clears the flag and disposes the dialog.
     */
    SelectCards selCard = null;
    ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals2/resultWindow.png");
    ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals2/resultWindow3.png");
    ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals2/resultWindow2.png");
    
    /**
     * Result window picked by table index when a table is opened: indexes 0 to 3 use the two-deal
     * window, 4 to 7 the three-deal one and higher the six-deal one. clearWaitingList sets it to
     * null.
     */
    volatile ImageIcon resultWindow = null;
    
    ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals2/newGroup.png");
    
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals2/group.png");
    
    public TableInfo[] _pvtTablesInfo = null;
    int pvtCode;
    int invitedStatus = 0;
    /**
     * Seat the server last reported for this client; after a join or table request,
     * doSelectedAction sets _pos back to it while a game is on and to -1 otherwise.
     */
    int posOnTable = -1;


    /**
     * Displayed chat lines, oldest first; addChatMsgString keeps at most 15 by dropping the first
     * entry, and paint draws them bottom-aligned.
     */
    ArrayList<String> chatMessages = new ArrayList<String>();

    final int CHAT_MSG_COUNT = 15;
    /**
     * Chat input; the constructor attaches the send listener and a key listener that limits the
     * length.
     */
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    /**
     * Send button sharing the chat listener; it becomes the root pane default button, so Enter in
     * the window sends the typed text.
     */
    private JButton msgSend = new JButton(imgMsgSend);

	/**
	 * Seat-position animation frames, ten per row; the constructor loads and half-scales rows 0
	 * and 1, and paint plays row k for the k-th used seat.
	 */
	ImageIcon[] imgAnimation0, imgAnimation1, imgAnimation2, imgAnimation3, imgAnimation4, imgAnimation5 ;
	ImageIcon[][] imgAnimation;

    /**
     * Text field subclass holding the typed chat text; its mouse and region fields are plain
     * accessors.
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
    /**
     * Top card of the discard pile from the last result, scaled to 50 by 60; discardCardNo holds
     * its Card index so paint can put a joker mark on it.
     */
    ImageIcon imgDiscardedCard = null;


    /**
     * Rummy joker card from the server, drawn beside the deck once cards are shown.
     */
    ImageIcon imgRummyJokerCard = null;


    /**
     * Animation counters shared by all instances; initGame resets each of them.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;

    static int MAX_COUNTER_VAL = 30;


	
	//position animation
   
    ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals2/playerBox.png");

    /**
     * Seat numbers parsed from the server's dealing-order string; cleared and refilled on every
     * result.
     */
    ArrayList<Integer> arrDealingOrder = null;
    /**
     * Seats present in the last player details, in order; its size is the number of animation rows
     * paint plays.
     */
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    /**
     * Seat animation state: 1 while playing (set when two or more players and fixed dealer cards
     * arrive), 2 once done so the fixed dealer cards are drawn, 0 after initGame.
     */
    static int isPositionAnimationShown = 0;
    /**
     * Group markers paint draws for the codes from checkGroupsValidOrNot: 0 or 1 invalid, 2
     * tanala, 3 pure run, 4 impure run, 5 set, 6 jokers only.
     */
    ImageIcon imgInValid = Utils.getIcon("images/RummyDeals2/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/RummyDeals2/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals2/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyDeals2/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyDeals2/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyDeals2/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyDeals2/jokers.png");    
    ImageIcon imgJokerIcon =Utils.getIcon("images/RummyDeals2/joker.png");

	/**
	 * Card announced as rummy joker; determineIfJoker treats every card of its rank as a joker,
	 * and while it is null only cards with index 156 or more count.
	 */
	static Card _rummyCardJoker;
	static String[] indicesCardsInRun = new String[13];
	static String globalJokerTracker = "" ;
	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;
	static int[] removedCardsDupli = new int[6]; //Keeps the removed duplicate value
	static int indexDupli = 0;
	static int[] playerStatus = null; 	
	static String finalResultRuns = "";
	
	static String finalResultRuns1 = "";
	static String finalResultRuns2 = "";
	static String finalResultRuns3 = "";
	
	static final int USED_SEEN_ONCE = 0x01;
	static final int USED_SEEN_TWICE = 0x02;
	static final int USED_SEEN_THRICE = 0x04;
	static final int USED_PURE_RUN = 0x08;
	static final int USED_IMPURE_RUN = 0x10;
	static final int USED_IN_SET = 0x20;
	static final int USED_AS_JOKER = 0x40;
	static final int USED_AS_TEMP_JOKER = 0x80;

    /**
     * Lobby row anchors, 35 design units apart from y 160; only the first ten are used, each as a
     * 101 by 32 hit box and as the place the hover TID is written.
     */
    static int[][] _tablesIconPos = {{695,160}, {695,195},
        {695,230}, {695,265}, {695,300}, {695,335},{695,370,},{695,405},{695,440},{695,475},{695,510},{695,545},{695,580}};
	;
	/**
	 * Per-seat positions for two seats: index 0 is the lower seat (y 475) and index 1 the upper
	 * one (y 90), used for the timer bars, time text and own-seat highlighter.
	 */
	static int _lastMvPos[][] = {{360, 475},{360, 90}};
    /**
     * Dealer and rummy-player tag positions, indexed by seat like _lastMvPos.
     */
    static int _tagPos[][] = {{420, 425},{420, 150}};
    
    /**
     * Last-move boxes per seat; the player name and the last move text are drawn at offsets inside
     * them.
     */
    static int _boxesPos[][] = {{360, 475},{360, 90}};
    
    /**
     * Avatar anchors; every entry is the origin, and setMaxAll scales avatars to the full 1024 by
     * 581 design size, so each avatar image covers the whole table.
     */
    static int _avtarPos[][] = {{0,0}, {0,0}, {0,0}, {0,0}, {0,0}, {0,0}};
    
    static int _timerPos[][] = {{550,475},{210,475},{80,200},{210,90},{550,90},{880,200}};
    
    /**
     * Where the other seat's closed cards are drawn; fixed dealer cards use the same spots 10
     * units lower.
     */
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
	 * Hand slots: 33 positions starting at x 230 in steps of 30 on row y 330, enough for 14 cards
	 * and the group separators between them; getPosition inverts this spacing.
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
	 * Slots for the winner's cards in the result window, 21 positions from x 260 in steps of 30.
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
	/**
	 * Result window coordinates for the two seat columns: names here, then per-deal scores
	 * stepping 21 units down, the tie-break score and the total.
	 */
	static int _playersName[][] = {{385,225},{525, 225}
	};
	static int _roundScore[][] = {{390,245},{530, 245}
	};
	/**
	 * Score board columns for seats 0 and 1; rows step 9 units down per round.
	 */
	static int _playerScore[][] = {{965, 455},{995, 455}};
	static int _breakoutScorePos[][] = {{390, 375},{530, 375}
	};
	static int _totalWonScore[][] = {{390, 397},{530, 397}
	};
    /**
     * Avatars and closed card backs for seats 0 and 1, filled by setMaxAll. avatars being null at
     * construction also resets posUsed and _isPlayer, and clearWaitingList sets it to null.
     */
    static ImageIcon[] avatars = null;
    static ImageIcon[] closedCards = null;
    /**
     * The client's hand as icons in screen order, with a "--" icon between groups. It is static
     * and shared, and after every edit it is replaced by the list getCleanedList rebuilds.
     */
    static ArrayList<ImageIcon> arrImage = null;
    /**
     * Winner's cards for the result window, filled when a round winner arrives and cleared by
     * initGame.
     */
    static ArrayList<ImageIcon> arrImageWinner = null;
    /**
     * Set when an own-turn or declare move is sent; while set, mouseClicked ignores hand and table
     * clicks. doDeals2 clears it unless the last move string contains "Left".
     */
    static boolean makeCardsRegUnclickable = false;
    /**
     * Click state for moving a card: 0 nothing picked, 1 a card picked (slot in
     * tempClickedCardPosition, icon in tempCard); the second click moves the card and returns to
     * 0. The discard buttons also test it.
     */
    static byte clickedNo = 0;
    /**
     * Slots picked while grouping, held as Integer positions; getArrayImageIconFromSequenceNos
     * sorts it in place.
     */
    ArrayList  arrMultiSelectedCardPosition ;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    /**
     * Set once the Sort button groups the hand by suit; afterwards server card lists no longer
     * replace arrImage and the Sort spot shows New Group. initGame clears it.
     */
    static boolean isSorted = false;
    /**
     * True when getCleanedList counts ten or more separators in the hand; it hides the grouping
     * buttons.
     */
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;
    static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");    
    /**
     * A result whose result body is null carries a chips value; paint then shows the refresh icon,
     * and clicking it applies newValueChips.
     */
    static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
    /**
     * Lobby row under the mouse, or -1; set by mouseMoved and read by paint for the hover details.
     */
    int selectedMouseHover = -1;
    /**
     * _tid is -1 until a table is chosen and then holds the clicked row index; _pos is the own
     * seat, or -1 when not seated.
     */
    private static int _gid, _grid, _tid = -1, _pos = -1;
    /**
     * Text sent with the next action: the chat message or a declare string of grouped cards. The
     * value "test" means nothing prepared; each send resets it to "test", and paint's automatic
     * declaration runs only while it still holds "test".
     */
    private String _declareString = "test";
    /**
     * Name and seat of the player whose valid declaration opened the declare phase, from the last
     * result.
     */
    private String _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;
    private boolean isCommiteDeclare = false;    
    private static int _rummytypeSel = -1;
    /**
     * Detail argument of the next move: "0" for a fresh deck card, "1" for the discard pile top, a
     * card name for a discard, "-1" for none.
     */
    private static String _rummySelPlyr = "-1";
    /**
     * Move about to be sent, as a bit from the move constants (1 pack, 2 new card, 4 discard, 8
     * declare, 64 join, 128 loser declare, 256 chat, 512 sit out, 1024 sit in), 0 for opening a
     * table, -1 for none. mouseClicked sends only when it is not -1.
     */
    private static int _selectedMove = -1;
    /**
     * Seat expected to move; 111 marks the declare phase after a valid declaration, and values
     * outside 0 to 5 hide the turn timer.
     */
    private static int _nextMovePos = -2;
    /**
     * Seat of the round winner, or -1; while set the clock holds the move counter, hand and table
     * clicks are ignored and paint shows the result window.
     */
    private static int _winnerPos = -1;
    /**
     * serverRoundNo is the round of the last result, and a change makes doDeals2 call initGame.
     * plyrRoundNo follows it; the pair (-1, 1) marks the start of a new game whose scores are
     * reset.
     */
    private static int serverRoundNo = -1;
    private static int plyrRoundNo = -1;
    private String allRoundResultStr = null;
    private String potValue = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String totalScore = null;
    private String gameString = null;

    /**
     * Name and chips text of the last player-details entry parsed.
     */
    public String ply_names = "", playersChips = "";
    

    /**
     * Names from the latest player details.
     */
    static ArrayList<String> playersActive = new ArrayList<String>();
	/**
	 * Chips from totalScore, truncated to int, in the order the entries arrived; paint prints
	 * entry m under seat column m.
	 */
	static ArrayList<Integer> playersTotalChips =  new ArrayList<Integer>();
	/**
	 * Seat-to-name map built from the round result strings, used to label the result window.
	 */
	static HashMap<Integer,String> playersName = new HashMap<Integer,String>();	
	/**
	 * Per-seat round scores as strings (playersPts), running totals after each round (totalpts)
	 * and the current total (total); six seats are allocated.
	 */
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
    /**
     * Time of the last action sent, or -1; paint leaves the table once an hour passes without
     * another send.
     */
    static long _lastMoveSentTime = -1L;
	
	/** RUMMY GAME SPECIFIC DATA ENDS HERE */
	
	static ArrayList<ImageIcon> arrFixDealerCards = null;
	/**
	 * Last hand string from the server, written into the history row when the round ends.
	 */
	static String playingCards = "";
	/**
	 * Set after taking the discard pile top; together with cardNewlyAdded it stops the same card
	 * from being discarded in that turn.
	 */
	static boolean flagCardFromDiscardPile = false;
	
	
	
	/**
	 * Tie-break flag from the server; a value of 1 turns on breakOutMatch and its caption in
	 * paint.
	 */
	static int tieMatch = 0;
	static boolean breakOutMatch = false;
	static String cardNewlyAdded = null;
	/**
	 * Reminder sound state: 1 when the next moves allow drawing, 2 when they allow discarding;
	 * paint replays the discard reminder every 7 s on the own turn while it is 2.
	 */
	static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1L;	
	
	/**
	 * Penalty text is stored only while reqForPenaltyInfoSent is 1; both are cleared on a new
	 * card, on a round winner and by initGame.
	 */
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

    private static int posBox = 0;

    public static final int MAX_TABLES = 10;
    /**
     * Occupied seats from the last player details; paint draws an avatar only for these.
     */
    private static boolean[] posUsed = null;
    /**
     * 1 for an active player (status bit 0x02), 2 for bit 0x80, 0 otherwise; chat needs a value
     * above 0 and the move buttons need 1.
     */
    private static int playerActiveOnTable = 0;


    double totalBetAmt = 0;    
    private GameHistory gm;
    private boolean isPopUp = false;
    private Chip[][] _chipsPot = new Chip[6][];

    private static int _potsCount = 1; 

    
    static double penaltyAmt;
    static ImageIcon _rummyCard = null;

    /**
     * Seconds left for the current move and for the time bank; volatile because ClockThread counts
     * them down while paint and doDeals2 read and reset them.
     */
    private static volatile int _counterMoves = -1, _counterTimeBank = -1;
    /**
     * Time of the last lobby list request; paint asks again after 25 s while the lobby is shown.
     */
    private static long _listEstTime = 0L;
    /**
     * Time-bank state from the server: -1 is normal, 0 or more starts the 15-second bank, and
     * ClockThread counts it only while the value is above 0.
     */
    static int disProt = -1;
    static boolean tableFull = false;
    /**
     * True from a result flagged game-on until the game string of a finished game arrives.
     */
    static boolean isGameOn = false;
    static boolean isManualSplit = false;
    static boolean isButtonShow = true;
    /**
     * Lets paint draw the dealer and rummy-player tags; set once hand cards or all fixed dealer
     * cards have been drawn.
     */
    static boolean showTag = false;
    static int manualSplittorPos = -1;
    /**
     * Winner animation counters, advanced per paint pass in the result window code of paint.
     */
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    /**
     * 0 before cards, 2 once the first hand is shown; a value of 1 or more also enables the
     * discard pile, joker, pot and chips drawing.
     */
    static int isCardsShown = 0;
    /**
     * Hand size state: is13Cards allows drawing, packing and declaring, is14Cards requires a
     * discard. The first dealt hand sets 13, a drawn card 14, a discard 13 again.
     */
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    static int cardIndex = 0;
    /**
     * Forty winner animation frames loaded once; finding it null at construction also starts a new
     * ClockThread.
     */
    static ImageIcon winnerImg[] = null;
    static boolean isWinnerImgDone = false;
    /**
     * Blink counter for the own-seat highlighter, which is drawn for the first 25 of every 40
     * paint passes.
     */
    int counterRollOver = 0;
    /**
     * Recent round winners; the add-or-rotate rule in doDeals2 keeps at most nine entries.
     */
    Vector prevWinnerPos = new Vector();


    /**
     * False shows the lobby list, true the open table.
     */
    private static boolean _tableOpen = false;
    /**
     * 0 before any table result, 1 when watching a table (Back and Join shown), 2 after joining or
     * being seated by the server.
     */
    private static int _isPlayer = 0;

    /**
     * The flag for run of clock
     */
    private static volatile boolean flagTimerRun = false;
    /**
     * The object of Clock-class
     */
    private static volatile ClockThread clockie = null;

    /**
     * Seats of the dealer and rummy player from the server, -1 when unknown; cleared on a round
     * winner and when leaving.
     */
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    // Ticks once a second, counting down the move, next-game and time-bank timers
    private class ClockThread implements Runnable {

        /**
         * Runs while flagTimerRun is true and clockie still refers to this object, so clearing
         * either, or starting a newer clock, stops this one at its next tick.
         */
        @Override
        public void run() {
            while (flagTimerRun && clockie == this) {
                try {
                    Thread.sleep(1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The move counter is held while a round winner is shown, and is clamped at 0
                // below.
                if (_winnerPos == -1) {
                    _counterMoves = _counterMoves - 1;
                }
                if (_counterMoves < 0) {
                    _counterMoves = 0;
                }
                if (counterNextGame > 0) {
                    counterNextGame--;
                }
                // The time bank counts only while disProt is above 0, so a value of 0 keeps it
                // frozen.
                if (disProt > 0 && _counterTimeBank > 0) {
                    _counterTimeBank = _counterTimeBank - 1;
                }
            }
        }}

    //Move Constants
    public static final int move_RUMMY_INVALID = 0x00;
    /**
     * Each move is one bit, so doDeals2 can test the server's next-moves mask with &; the code in
     * this class writes the literal values rather than these names.
     */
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

    // GAME CONSTANTS

    public static final int move_RUMMY_SITIN = 1 << 10;

    int oldHandId = -1;
    /**
     * Lobby rows; doDeals2 fills row k from the k-th entry of a game-details message and marks it
     * _valid, and paint and mouseClicked only use valid rows.
     */
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;
    /**
     * Marker code per group of the hand, recomputed by every getCleanedList call.
     */
    static int[] arrValidInvalid;
    /**
     * Slots in arrImage holding a joker, recomputed by getCleanedList; paint draws the joker icon
     * under them.
     */
    ArrayList<Integer> arrJokerCardPosition;
    /**
     * Indexes of the rummy joker rank in all four suits, from getAllJokers; getCleanedList reads
     * it whenever the hand is non-empty, so the joker card must arrive before a hand is cleaned.
     */
    int[] rummyJokers;
    /**
     * Card index of the discard pile top, or -1 when there is none.
     */
    int discardCardNo = -1;

    /**
     * One lobby row: points, deals, table id, seat limit and current players.
     */
    public class TableInfo {

        private int _tid;
        private int _maxPlayers = 0;
        private double _ante;
        private double _moveAmt;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;
        private int _deals;

        /**
         * A TID of -1 marks a row the server has not filled; paint shows no hover details for it.
         */
        public TableInfo() {
            super();
            _tid = -1;
        }

        public int getTID() {
            return _tid;
        }

        public void setTID(int tid) {
            _tid = tid;
        }

        public void setPoints(double points) {
            this._points = points;
        }

        public void setDeals(int deals) {
            this._deals = deals;
        }

        /**
         * Returns the integer deal count widened to double.
         */
        public double getDeals() {
            return _deals;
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
            this._moveAmt = amt;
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
         * Stores the raw details string; paint splits it on '|' into players and each on '`' into
         * name and status, and writes the names whose status is "2".
         */
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            detailsCurrentPlayers.split("\\`");

            _detailsCurrentPlayers = detailsCurrentPlayers;
        }

        public int getLimitType() {
            return _limit;
        }

        public void setLimitType(int limit) {
            this._limit = limit;
        }

    }

    /**
     * Resets per-round client state: positions, animation counters, hand, selection, timers and
     * declare flags. Called from the constructor, on a round change in doDeals2, on Join and after
     * the end-of-game animation; arrPositionUsed and arrImage must already exist. Scores and
     * playersName are left alone here.
     */
    private void initGame() {
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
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
        isManualSplit = false;
        isButtonShow = true;
        manualSplittorPos = -1;
        tableFull = false;

        indexX = 0;
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        indexCardDisplayPosition = 0;
        isPositionAnimationShown = 0;

        arrPositionUsed.clear();

        arrImage.clear();
        winnerImgIndex = 0;
        // A fresh round starts with the full 30-second move counter.
        _counterMoves = counterMovesVal;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        isSorted = false;
        clickedNo = 0;
        isMultiSelect = false;
        serverRoundNo = -1;
        firstcount = new int[15];
        firstStrPos = new int[15];
        plyrsName = false;
        if (arrMultiSelectedCardPosition != null) {
            arrMultiSelectedCardPosition.clear();

        }
        groupsFull = false;
        _declareString = "test";
        isCommiteDeclare = false;
        breakOutMatch = false;
        gameString = null;
        // -1 hides the bottom panel until a later result chooses a countdown.
        imgOrAnn = -1;
    }

    /**
     * Maps a card name to an index: names containing "--" give 52 and the printed jokers JO, JO1
     * and JO2 give 53 to 55; every other name goes through Card.
     */
    public int getIndexFromCardName(String name) {
        if (name.contains("--")) {
            return 52;
        }
        if (name.compareTo("JO") == 0) {
            return 53;
        }
        if (name.compareTo("JO1") == 0) {
            return 54;
        }
        if (name.compareTo("JO2") == 0) {
            return 55;
        }
        Card cr = new Card(name);
        return cr.getIndex();
    }

    /**
     * Reverse mapping through Card; the index is not range-checked here.
     */
    public String getNameFromIndex(int index) {
        Card cr = new Card(index);
        return cr.toString();
    }

    /**
     * Mails the report text on a new thread, so this call returns at once; empty text sends
     * nothing, exceptions are dropped, and the table repaints either way.
     */
    private void sendMail(String text) {
        try {
        if(!text.isEmpty())
        {
            // The subject names the table, the hand id and the own player name.
            new Thread(){public void run() { MailCommon.sendMail("Mail from Rummy Deals table " + _tid + " for game " + handId + " from user : " +
                    players[0].getPlayerName(), text); }}.start();
        }
    } catch(Exception ex) {}
    classrepaint();
    }

    public ClientDealsModel2() {
    }

    /**
     * Builds one controller per seat, derives the scale factors from the screen, prepares history,
     * score lists, chat widgets and report pane, loads animation frames, starts the clock on first
     * use and scales icons in setMaxAll. Statics left by an earlier instance are kept unless they
     * are null.
     */
    public ClientDealsModel2(CasinoModel pokerModel, Deals2RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        // _gender 0 gives 'F' and any other non-negative value 'M'; a negative value leaves a
        // blank, which empty seat controllers receive.
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
        }

        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        // The screen size is also written into ClientConfig; 1366 by 768 gives factors of about
        // 1.334 and 1.322.
        Toolkit myTk = Toolkit.getDefaultToolkit();
        scrnsize = myTk.getScreenSize();

        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        maxWidth = w / 1024;
        maxHeight = h / 581;
        gameHistString = new StringBuilder().append("<div align='right'><table border='1' width='32%'><tr>")
                .append("<td width='100%'>")
                .append("Game Name : "
                        + "Rummy Deal")
                .append("</td></tr><tr>")
                .append("<td width='100%'>")
                .append("Player Name : "
                        + playerModel.getName() + " ")
                .append("</td></tr><tr>")
                .append("<td width='100%'>")
                .append("Game ID : " + owner.clientRoom.getId())
                .append("</td></tr></table></div><p>&nbsp;</p>")
                .append("<table border='1' width='100%' height='38'><tr>")
                .append("<td width='5%' height='22'>Game No</td>")
                .append("<td width='5%' height='22'>Round No</td>")
                .append("<td width='10%' height='32'>Hand ID</td>")
                .append("<td width='45%' height='32'>Hand Card</td>")
                .append("<td width='20%' height='32'>Round Score</td>")
                .append("<td width='20%' height='32'>Total Penalty</td>").toString();
        if (arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
        }
        // Score arrays for six seats; each list starts empty.
        total = new int[6];
        playersPts = new ArrayList[6];
        totalpts = new ArrayList[6];
        for (int i = 0; i < 6; i++) {
            playersPts[i] = new ArrayList();
            totalpts[i] = new ArrayList();
            total = new int[6];
        }
        // Both lists are allocated before initGame below, which clears them.
        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }
        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }
        // Ten lobby rows and ten spare rows are created before the first initGame.
        if (!isMaximized) {
            this._tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._tablesInfo[i] = new TableInfo();
            }
            this._pvtTablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._pvtTablesInfo[i] = new TableInfo();
            }
            initGame();
            
        }
        msgSend.addActionListener(act);
        msgSend.setBounds(((int) (110 * maxWidth)), ((int) (530 * maxHeight)), ((int) (20 * maxWidth)), ((int) (25 * maxHeight)));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        // Filters typing in the chat box; the check runs on the text before the typed key, and a
        // consumed keyTyped event adds nothing.
        chatMsgBox.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                int allowed = 20;
                boolean flag;
                int totCount = 0;
                flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");

                if (flag) {

                    //each of these 14 special characters takes two of the allowed characters
                    int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount += count;
                }
                // For "a!b" the one symbol lowers the limit from 20 to 18; seven symbols bring it
                // to 6, and ten or more clamp it to 0, which blocks all further typing.
                allowed = allowed - (2 * totCount);
                if (allowed < 0) {
                    allowed = 0;
                }
                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume();
                }

            }
        });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // As default button, Enter anywhere in the window fires the send listener.
        owner.getRootPane().setDefaultButton(msgSend);
        // The report pane starts hidden and wraps lines; mouseClicked shows and places it.
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);
        // Only the first instance, or the first after clearWaitingList, loads the 40 winner frames
        // at half size and starts the clock thread.
        if (winnerImg == null) {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/RummyDeals2/Winner/000" + (i + 1) + ".png");

                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) ((winnerImg[i].getIconWidth()) * maxWidth * 0.5), (int) ((winnerImg[i].getIconHeight()) * maxHeight * 0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();
            // A counter that has run down is refilled to 30 before the clock starts.
            if (_counterMoves <= 0) {
                _counterMoves = counterMovesVal;
            }
            new Thread(clockie).start();
        }
        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/RummyDeals2/Animation/0/" + i + ".png");

                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) ((imgAnimation0[i].getIconWidth()) * maxWidth * 0.5), (int) ((imgAnimation0[i].getIconHeight()) * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/RummyDeals2/Animation/1/" + i + ".png");

                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) ((imgAnimation1[i].getIconWidth()) * maxWidth * 0.5), (int) ((imgAnimation1[i].getIconHeight()) * maxHeight * 0.5), null));
            }
        }
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;
        posUsed = new boolean[16];
        for (int i = 0; i < 16; i++) {
            posUsed[i] = false;
        }
        if (avatars == null) {
            posUsed = new boolean[6];
            for (int i = 0; i < 6; i++) {
                posUsed[i] = false;
            }
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }
        if (closedCards == null) {
            closedCards = new ImageIcon[6];
        }
        // Runs after avatars and closedCards exist, because setMaxAll fills seats 0 and 1 of both.
        setMaxAll();
        // Starts the 25-second lobby refresh interval.
        _listEstTime = System.currentTimeMillis();
        // Leave Table only exits while a round winner is shown.
        owner.leavetable.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {

                if (_winnerPos != -1) {
                    ClientDealsModel2.this.owner.tryExit();
                }
            }
        });

        owner.clientRoom.toFront();
        owner.repaint();
    }

    /**
     * Sends chat: unless the player is active the box is just cleared; otherwise the text travels
     * as _declareString with move 256 under request 104, which doSelectedAction sends whoever is
     * to move. The local messageString hides the static field of the same name.
     */
    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            if (playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }
            String messageString = chatMsgBox.getText();
            System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
            if (!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                _selectedMove = 1 << 8;
                _declareString = messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
            }
        }
    };

    public void classrepaint() {
        owner.repaint();

    }

    /**
     * Clears table state when leaving: stops the clock by clearing both its flag and reference,
     * drops the winner frames and avatars so the next construction reloads them and restarts the
     * clock, and hides the chat widgets.
     */
    @Override
    public void clearWaitingList() {
        bottomPanel.currentBet = 0L;

        flagResponseAwaited = false;

        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        tableFull = false;
        plyrsName = false;
        flagTimerRun = false;
        clockie = null;
        //make it null to remove the image resources from the model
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
        isManualSplit = false;
        isButtonShow = true;
        manualSplittorPos = -1;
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
        plyrRoundNo = -1;
        _tid = -1;
        breakOutMatch = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        resultWindow = null;
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public void pushBackCards() {
    }

    /**
     * Accepts only while the seated count is below the lobby capacity and no one is waiting.
     */
    @Override
    public boolean isAcceptingTable() {
        if (this.getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void paintTables(Graphics g, TableInfo[] tempPtrTables) {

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
     * Draws one frame: the lobby list when no table is open, else the table. Each call sleeps 50
     * ms and asks for another repaint, so the animations and counters below count paint passes, at
     * most about 20 per second.
     */
    @Override
    public void paint(final JComponent c, final Graphics g) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));


        // Lobby: valid rows are packed upward from y 182 in 35-unit steps, so an invalid row
        // leaves no gap.
        if (!_tableOpen) {

            int yCord = 182;
            int incrCounter = 0;

            for (int i = 0; i < 10; i++) {
                int y = yCord + (incrCounter * 35);
                if (_tablesInfo[i]._valid) {

                    incrCounter++;
                    g.setColor(Color.BLACK);
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 18 : 14));
                    // Points are truncated, not rounded, to two decimals: 1.239 becomes 123 and
                    // then 1.23.
                    int temp = (int) (_tablesInfo[i].getPoints() * 100);
                    double tempd = (double) (temp / 100.0);
                    g.drawString("" + tempd, (int) (35 * maxWidth), (int) ( y * maxHeight));
                    g.drawString("" + _tablesInfo[i]._deals, (int) ( 235 * maxWidth), (int) (y * maxHeight));
                    g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int) (450 * maxWidth), (int) (y * maxHeight));
                    g.drawString("" + _tablesInfo[i]._maxPlayers, (int) (645 * maxWidth), (int) (y * maxHeight));
                    boolean playerOnTable = false;
                    int count = _tablesInfo[i].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (_tablesInfo[i].getDetailsCurrentPlayers() != null) {
                        if (count > 0) {
                            playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");

                        }
                    }
                }
                leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535 * maxHeight));
            }

            g.setColor(Color.BLACK);
            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 14: 12));
            // Hover details for the row under the mouse: its TID at the row anchor and the names
            // of players with status "2" in a column at x 844.
            if (selectedMouseHover != -1) {
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();

                if (tempTid != -1) {
                    g.drawString("TID : " + tempTid, ((int) (_tablesIconPos[selectedMouseHover][0] * maxWidth)), ((int) (_tablesIconPos[selectedMouseHover][1] * maxHeight)));
                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (count > 0) {
                        if (_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null) {
                            if (!_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty()) {
                                playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

                                for (int j = 0; j < count; j++) {
                                    if (playerDetails != null) {
                                        String[] playerDets = playerDetails[j].split("\\`");
                                        int tempVal = 30;
                                        // Rows step 30 units, and 31 from the thirteenth player
                                        // on; j = 12 lands at 107 + 31 * 12 = 479.
                                        if (j>=12) {
                                            tempVal = 31;
                                        }
                                        if (playerDets[1].equals("2")) {
                                            g.drawString(playerDets[0], ((int) (844 * maxWidth)), ((int) ((107 + (tempVal * j)) * maxHeight)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Refresh the table list periodically
            if(System.currentTimeMillis() - _listEstTime >=25000){
                _listEstTime=System.currentTimeMillis();
                // Request 110 becomes a type-161 action in doSelectedAction; a reply carrying game
                // details refills _tablesInfo.
                selectedVPOption=110;
                doSelectedAction();
            }
        } else {
            {

                // Open table: background, table number and the Rules, History and Leave icons,
                // then Back and Join for a watcher.
                tableBG.paintIcon(c, g, 0, 0);
                g.setColor(Color.WHITE);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
                g.drawString("Table No : " + _tid, (int) (25 * maxWidth), (int) (80 * maxHeight));

                g.setColor(Color.WHITE);
                g.setFont(new Font("Italic", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15 : 10));

                g.drawString("Rules", (int) (145 * maxWidth), (int) (525 * maxHeight));
                imgRules.paintIcon(c, g, (int) (140 * maxWidth), (int) (530 * maxHeight));
                g.drawString("History", (int) (185 * maxWidth), (int) (525 * maxHeight));
                imgHistory.paintIcon(c, g, (int) (180 * maxWidth), (int) (530 * maxHeight));
                g.drawString("Leave", (int) (225 * maxWidth), (int) (525 * maxHeight));
                imgLeave.paintIcon(c, g, (int) (220 * maxWidth), (int) (530 * maxHeight));

                if (_isPlayer == 1) {
                    g.drawString("Back", (int) (265 * maxWidth), (int) (525 * maxHeight));
                    imgBack.paintIcon(c, g, (int) (260 * maxWidth), (int) (530 * maxHeight));
                    if (!tableFull) {
                        g.drawString("Join", (int) (305 * maxWidth), (int) (525 * maxHeight));
                        imgJoin.paintIcon(c, g, (int) (300 * maxWidth), (int) (530 * maxHeight));
                    }
                }

                //Chat Message code
                imgChatString.paintIcon(c, g, (int) (10 * maxWidth), (int) (350 * maxHeight));
                g.setColor(Color.BLUE);
                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));

                // Chat lines are bottom-aligned: with 3 lines the first goes to slot 12 at y 380 +
                // 120 = 500 and the last to slot 14 at 520. Font size follows the screen width,
                // and the branches cover widths of 1280 and up.
                if (chatMessages.size() > 0) {
                    int displayIndex = 15 - chatMessages.size();
                    for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++) {
                        if (chatMessages.get(chatIndex) != null) {
                            if (scrnsize.width >= 1800) {
                                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14 : 12));
                                g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) ((380 + displayIndex * 10) * maxHeight));
                            } else if (scrnsize.width >= 1400) {
                                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));
                                g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) ((380 + displayIndex * 10) * maxHeight));
                            } else if (scrnsize.width >= 1280) {
                                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10 : 9));
                                g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) ((380 + displayIndex * 10) * maxHeight));
                            }
                        }
                        displayIndex++;
                    }
                }

                g.setColor(Color.BLACK);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 8 : 7));
                if (!openScoreBoard) {
                    imgScore.paintIcon(c, g, (int) (960 * maxWidth), (int) (525 * maxHeight));
                } else {

                    imgScoreBoard.paintIcon(c, g, (int) (935 * maxWidth), (int) (420 * maxHeight));
                }

                g.setColor(Color.white);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
                // Avatars for occupied seats, and closed cards for the other occupied seat once
                // hands are shown.
                for (int i = 0; i < avatars.length; i++) {
                    if (avatars != null) {
                        if (avatars[i] != null) {
                            if (posUsed[i] == true) {
                                avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth), (int) (_avtarPos[i][1] * maxHeight));
                            }

                            if (isCardsShown == 2) {
                                if (posUsed[i] == true) {
                                    if (i != _pos) {
                                        closedCards[i].paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) (_closedCardsPos[i][1] * maxHeight));
                                    }
                                }
                            }
                        }
                    }
                }
                // Action buttons appear only during a game and for an active player.
                if (isGameOn == true && playerActiveOnTable == 1) {
                    // Pack shows on the own turn with 13 cards, before a discard is chosen, and
                    // while no winner or valid declaration exists.
                    if (_winnerPos < 0 && !isValidDeclare) {
                        if (_pos == _nextMovePos) {
                            if(is13Cards){
                                if (_selectedMove != 4) {
                                    imgPack.paintIcon(c, g, (int) (900 * maxWidth), (int) (525 * maxHeight));
                                }
                            }
                        }
                    }
                    if (playerActiveOnTable == 1) {
                        // Discard and Discard&Declare need 14 cards and exactly one chosen card,
                        // by single click or a one-card selection; during the declare phase they
                        // show only to a player other than the last mover who has not committed.
                        if ((is14Cards) && (clickedNo == 1) || (is14Cards) && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)) {

                            if ((!isValidDeclare) || ((_winnerPos < 0) && isValidDeclare && (_pos != _lastMovePos) && (!isCommiteDeclare))) {

                                imgDiscard.paintIcon(c, g, (int) (780 * maxWidth), (int) (525 * maxHeight));
                                imgDisnDec.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));
                            }

                        } else if ((_winnerPos < 0) && isValidDeclare && (_pos != _lastMovePos) && (!isCommiteDeclare)) {

                            // Otherwise, in the declare phase, a player other than the last mover
                            // who has not committed sees Declare alone.
                            imgDeclare.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));

                        }


                    }

                    // Sort shows until the hand is sorted; New Group later uses the same spot.
                    if (!isSorted) {
                        imgSort.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));
                    }
                    // While grouping, every picked card gets a highlight, and Group appears once
                    // two or more are picked and the groups are not full.
                    if (isMultiSelect && (arrMultiSelectedCardPosition != null) && clickedNo == 0) {
                        for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                            int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                            imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 5) * maxWidth), (int) ((_gameCardsPos[pos][1] - 30) * maxHeight));
                        }
                        if(!groupsFull){
                            if(arrMultiSelectedCardPosition.size()>1)
                                imgClick_to_group.paintIcon(c, g, (int) (720 * maxWidth), (int) (525 * maxHeight));
                        }
                    } else {
                        if (clickedNo == 1) {

                            // No highlight is drawn when the stored slot equals the hand size.
                            if (tempClickedCardPosition != arrImage.size()) {
                                imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 5) * maxWidth), (int) ((_gameCardsPos[tempClickedCardPosition][1] - 30) * maxHeight));
                            }
                        }
                    }



                    // New Group shows on a sorted hand when no selection is running, groups are
                    // not full, cards are shown and no declaration is committed.
                    if ((!groupsFull) && (isSorted) && (!isMultiSelect) && (isCardsShown == 2) && (!isValidDeclare || ((_winnerPos < 0) && isValidDeclare && (_pos != _lastMovePos) && (!isCommiteDeclare)))) {

                        imgNew_group.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));

                    }

                }

                if (breakOutMatch) {
                    g.setColor(Color.WHITE);
                    g.setFont(new Font("Arial", Font.ITALIC, ClientRoom.screenSize.width > 1023 ? 18 : 15));
                    g.drawString("Tie BreakOut Match ", (int) (575 * maxWidth), (int) (270 * maxHeight));
                }
                // Chat box font, colours, border and bounds are set again on every pass.
                Font font = new Font("Italic", Font.PLAIN, 15);
                chatMsgBox.setFont(font);
                chatMsgBox.setForeground(Color.MAGENTA);
                chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));
                chatMsgBox.setBounds((int) (10 * maxWidth), (int) (530 * maxHeight), (int) (100 * maxWidth), (int) (25 * maxHeight));


                // Before a hand is dealt the seat animation plays, then the fixed dealer cards are
                // shown.
                if (arrImage.size() <= 0) {
                    if (arrFixDealerCards != null) {
                        if (!arrFixDealerCards.isEmpty()) {
                            // Play the seat-position animation frame by frame
                            if (isPositionAnimationShown == 1) {
                                // Ten frames per used seat, one per pass: with two seats, rows 0
                                // and 1 run for 20 passes, then the state becomes 2 and the row
                                // index -1.
                                if (arrPositionUsed.size() > 0) {
                                    int xx = 180;
                                    int yy = 120;
                                    if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
                                        imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int) (xx * maxWidth), (int) (yy * maxHeight));
                                    }
                                    indexXPosition++;
                                    if (indexXPosition >= 10) {
                                        indexCardDisplayPosition++;
                                        indexXPosition = 0;
                                        if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                                            isPositionAnimationShown = 2;
                                            indexCardDisplayPosition = -1;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    if (arrFixDealerCards != null) {

                        if (!arrFixDealerCards.isEmpty()) {
                            // Fixed dealer card i is drawn at seat i's closed-card spot, 10 units
                            // lower; drawing the last one lets the tags show.
                            if (isPositionAnimationShown == 2) {
                                for (int i = 0; i < arrFixDealerCards.size(); i++) {
                                    ImageIcon fixDealer = arrFixDealerCards.get(i);
                                    if (fixDealer != null) {
                                        fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) ((_closedCardsPos[i][1] + 10) * maxHeight));
                                    }
                                    if (i == arrFixDealerCards.size() - 1) {
                                        showTag = true;
                                    }
                                }
                            }
                        }
                    }
                }

                // Hand drawing: each card at its slot, a joker icon under joker slots, the first
                // group's marker under the first card and each later group's marker beside its
                // separator.
                if (isCardsShown == 2) {
                    if (arrImage != null && !arrImage.isEmpty()) {
                        if (arrImage.size() > 0) {
                            int counter = 0;
                            ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
                            for (int i = 0; i < arrImage.size(); i++) {
                                ImageIcon gameCards = arrImage.get(i);
                                if (gameCards != null) {
                                    gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                                    if (arrJokerCardPosition != null) {
                                        if (arrJokerCardPosition.contains(i)) {
                                            imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) ((_gameCardsPos[i][1] + 28) * maxHeight));
                                        }
                                    }
                                    if (i == 0) {
                                        int tempVal = 0;

                                        // The first marker needs at least two groups, so a hand
                                        // that is a single group gets no marker.
                                        if (arrValidInvalid != null && arrValidInvalid.length > 1) {
                                            tempVal = arrValidInvalid[0];
                                            if (tempVal == 0 || tempVal == 1) {
                                                imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 2) {
                                                imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 3) {

                                                imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 4) {

                                                imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 5) {

                                                imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 6) {

                                                imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            }
                                        }

                                    } else {
                                        // A "--" entry separates groups; each group has its own validity marker
                                        if (arrCardName != null) {
                                            if (arrCardName.size() > 0) {
                                                if (arrCardName.size() == arrImage.size()) {

                                                    // counter numbers the separators met so far, so
                                                    // separator k carries the marker of group k. For
                                                    // cards A B -- C D E -- F G, markers land under slot
                                                    // 0 (group 0), slot 2 (group 1) and slot 6 (group
                                                    // 2).
                                                    if (arrCardName.get(i).toString().equals("--")) {
                                                        if (arrValidInvalid != null) {
                                                            if (arrValidInvalid.length >= (1)) {
                                                                counter++;
                                                                if (counter < arrValidInvalid.length) {
                                                                    int tempVal = arrValidInvalid[counter];
                                                                    if (tempVal == 0 || tempVal == 1) {
                                                                        imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 2) {
                                                                        imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 3) {

                                                                        imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 4) {

                                                                        imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 5) {


                                                                        imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 6) {

                                                                        imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            showTag = true;
                        }
                    }
                }

                if (showTag == true) {

                    // Tags are drawn at the seat's _tagPos entry.
                    if (_dealerPos != -1) {
                        dealerTag.paintIcon(c, g, (int) (_tagPos[_dealerPos][0] * maxWidth), (int) (_tagPos[_dealerPos][1] * maxHeight));
                    }
                    if (_rummyPlyrPos != -1) {
                        rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[_rummyPlyrPos][0] * maxWidth), (int) (_tagPos[_rummyPlyrPos][1] * maxHeight));
                    }
                }

                g.setColor(Color.white);
                String[] playerDets = null;

                // Name boxes per seat from player details "seat:name:status:chips"; hidden once
                // the result window has set plyrsName.
                if (!plyrsName) {
                    if (_playerCount > 0) {

                        for (int j = 0; j < _playerCount; j++) {
                            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 8));
                            playerDets = _playerDetails[j].split("\\:");
                            int pos = Integer.parseInt(playerDets[0]);
                            g.setColor(Color.WHITE);
                            lastMoveBox.paintIcon(c, g, (int) (_boxesPos[pos][0] * maxWidth), (int) (_boxesPos[pos][1] * maxHeight));
                            g.drawString(playerDets[1], (int) (((_boxesPos[pos][0])+26) * maxWidth), (int) ((_boxesPos[pos][1]+13) * maxHeight));
                        }
                    }
                }
                // Leaves the table when an hour passes without this client sending anything.
                if(_lastMoveSentTime!=-1){
                    if(System.currentTimeMillis()-_lastMoveSentTime>=3600000){    //1 hour
                        _lastMoveSentTime=-1;
                        owner.tryExit();
                    }
                }


                // Applies a chosen card back once: the deck image is replaced, scaled to 50 by 60,
                // and the chooser is closed.
                if (selCard != null && Deals2RoomSkin.cardSet) {
                    imgBlankCard = (ImageIcon) Utils.getIcon("images/Cards/" + Deals2RoomSkin.cardName + ".png");
                    imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int) (50 * maxWidth), (int) (60 * maxHeight), Image.SCALE_SMOOTH));
                    Deals2RoomSkin.cardSet = false;
                    selCard.dispose();
                    selCard = null;
                }
                // The deck sits at (400, 225), matching the 50 by 60 fresh-card click area in
                // mouseClicked; the discard pile sits beside it at (505, 225).
                imgBlankCard.paintIcon(c, g, (int) (400 * maxWidth), (int) (225 * maxHeight));
                g.setColor(Color.BLACK);
                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024? 14: 12));
                g.drawString("DECK OPTIONS", (int) (390 * maxWidth), (int) (295 * maxHeight));


                //Show last move
                if(_lastMovePos!=-1){
                    // The last move text may hold two parts separated by an apostrophe, drawn 8
                    // and 41 units into the box.
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 10 :9));
                    g.setColor(Color.WHITE);
                    String [] tokens=_lastMoveStr.split("\\'");
                    if(tokens.length>1){
                        g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1]+25) * maxHeight));
                        g.drawString(tokens[1], (int)((_boxesPos[_lastMovePos][0]+41) * maxWidth), (int) ((_boxesPos[_lastMovePos][1]+25) * maxHeight));
                    }
                    else{
                        g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1]+25) * maxHeight));
                    }



                }

                // Timer bars: during play only the seat to move has one; during the declare phase,
                // or for a viewer who is not active, every playing seat still to declare does.
                if (isGameOn) {
                    if (!isValidDeclare && playerActiveOnTable > 0) {

                        Graphics2D timergd = (Graphics2D) g;
                        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
                        float alpha = 0.7f;
                        timergd.setColor(Color.GREEN);

                        int type = AlphaComposite.SRC_OVER;
                        // With the 30-second default the thresholds are 15 and 7; the bars are
                        // drawn at alpha 0.9, and the composite is restored to opaque afterwards.
                        if (_counterMoves >(int)(0.5*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.GREEN);
                            alpha = 0.9f;
                        } else if (_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.YELLOW);
                            alpha = 0.9f;
                        } else {
                            timergd.setColor(Color.RED);
                            alpha = 0.9f;
                        }
                        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
                        timergd.setComposite(rule);

                        // Bar width is angle/4, three units per second: 30 s gives 90 and 10 s
                        // gives 30.
                        int angle = _counterMoves * 360 / 30;
                        if (_counterMoves > 0 && _nextMovePos<=5 && _nextMovePos>=0) {
                            timergd.setColor(Color.GREEN);
                            timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+28) * maxHeight), angle/4, 3);
                            if (_counterMoves > -1 && _winnerPos == -1) {
                                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 12));
                                timergd.setColor(Color.BLACK);
                                g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[_nextMovePos][0]+15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+42) * maxHeight));
                            } else if (disProt > 0 && _counterTimeBank > 0) {
                                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 12));
                                timergd.setColor(Color.RED);
                                // The time-bank bar treats 15 s as full width: 15 s gives 360/4 =
                                // 90 and 5 s gives 30.
                                int angle1 = _counterTimeBank * 360 / 15;
                                timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+28) * maxHeight), angle1/4, 3);
                                g.drawString("Time Bank:" + _counterTimeBank, (int)((_lastMvPos[_nextMovePos][0]+15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+42) * maxHeight));
                            }
                        }
                        rule = AlphaComposite.getInstance(type, 1.0f);
                        timergd.setComposite(rule);

                    }

                    else {

                        Graphics2D timergd = (Graphics2D) g;
                        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
                        float alpha = 0.7f;
                        timergd.setColor(Color.GREEN);

                        int type = AlphaComposite.SRC_OVER;
                        if (_counterMoves >(int)(0.5*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.GREEN);
                            alpha = 0.9f;
                        } else if (_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.YELLOW);
                            alpha = 0.9f;
                        } else {
                            timergd.setColor(Color.RED);
                            alpha = 0.9f;
                        }
                        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
                        timergd.setComposite(rule);


                        // Declare-phase bars use 300 s as full scale over five: 20 s gives an
                        // angle of 24 and a width of 4.
                        int angle = _counterMoves * 360 / 300;
                        if (_counterMoves > 0) {
                            String[] playerDetails = null;
                            if (_playerCount > 0) {

                                for (int j = 0; j < _playerCount; j++) {
                                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 12: 10));
                                    playerDetails = _playerDetails[j].split("\\:");

                                    int pos = Integer.parseInt(playerDetails[0]);
                                    int observer_status = Integer.parseInt(playerDetails[2]);
                                    // Skips the declarer and seats whose status is not 2, and the
                                    // own seat once its declaration is committed.
                                    if(pos!=_validDeclarePlyrId && observer_status==2){
                                        if(!isCommiteDeclare || pos!=_pos){
                                            timergd.setColor(Color.GREEN);
                                            timergd.fillRect((int) ((_lastMvPos[pos][0]+12) * maxWidth), (int) ((_lastMvPos[pos][1]+28) * maxHeight), angle/5, 3);
                                            if (_counterMoves > -1) {
                                                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 12));
                                                timergd.setColor(Color.BLACK);
                                                g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[pos][0]+10) * maxWidth), (int) ((_lastMvPos[pos][1]+42) * maxHeight));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        rule = AlphaComposite.getInstance(type, 1.0f);
                        timergd.setComposite(rule);
                        // When the declare counter reaches 0 and nothing was prepared, the current
                        // grouping is sent once as a loser declaration (move 128); setting the
                        // counter to -1 stops a repeat.
                        if (_counterMoves == 0 && _nextMovePos==111) {
                            System.out.println("coming here : "+_declareString);
                            if (_declareString.compareToIgnoreCase("test") == 0) {
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() > 0) {
                                    _declareString = getDeclareString(arrImage);
                                }
                                System.out.println("sending loser cards : "+_declareString);
                                selectedVPOption=104;
                                _selectedMove=128;
                                doSelectedAction();
                                _counterMoves = -1;

                            }
                        }
                    }
                }

                if(flagChipsUpdate==true){
                    imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
                }

                if (!isGameOn) {
                    waitImg.paintIcon(c, g, (int) (269 * maxWidth), (int) (320 * maxHeight));
                }

                if (reportOn) {
                    reportImg.paintIcon(c, g, (int) (5 * maxWidth), (int) (100 * maxHeight));
                } else {
                    repp.paintIcon(c, g, (int) (5 * maxWidth), (int) (95 * maxHeight));
                }

                if (flagMailSent) {
                    imgMailSent.paintIcon(c, g, (int) (5 * maxWidth), (int) (150 * maxHeight));
                    counterMailSent++;
                    if (counterMailSent >= 30) {
                        flagMailSent = false;
                        counterMailSent = 0;
                    }
                }
                // The sit-in/out button hides while the report panel is open; sit-out shows only
                // to a seated player.
                if(!reportOn){
                    if(playerSittingOut)
                        imgSitin.paintIcon(c, g, (int)(5*maxWidth), (int)(125*maxHeight));
                    else{

                        if(playerActiveOnTable > 0)
                            imgSitout.paintIcon(c, g, (int)(5*maxWidth), (int)(125*maxHeight));
                    }
                }
                g.setFont(new Font("Verdana", Font.PLAIN, (ClientRoom.screenSize.width >=1600 )? 10: 9));
                g.setColor(Color.WHITE);
                // Info text derives from the table index: 0 to 3 give rate index + 1 and 2 deals,
                // 4 to 7 give index - 3 and 3 deals, higher give index - 7 and 6 deals; table 5
                // reads rate 2 with 3 deals.
                if (imgOrAnn == 0) {
                    infoImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
                    g.drawString("Fixed deals based game. 13 cards rummy game.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                    g.drawString("1 Joker per deck. If 2 players are there, one deck is used.", (int) (390 * maxWidth), (int) (500 * maxHeight));
                    g.drawString("For 3 or 4 players, two decks used. For more, three decks used.", (int) (390 * maxWidth), (int) (515 * maxHeight));
                    g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int) (390 * maxWidth), (int) (530 * maxHeight));
                    int num = 1;
                    int deals=2;
                    if (_tid <= 3) {
                        num = _tid + 1;
                    } else if(_tid <= 7) {
                        num = _tid + 1 - 4;
                        deals=3;
                    }
                    else {
                        num = _tid + 1 - 8;
                        deals=6;
                    }
                    g.drawString("Points to Chips conversion rate  " + num + " and number of deals : "+deals, (int) (390 * maxWidth), (int) (545 * maxHeight));

                } else if (imgOrAnn >= 1) {
                    annImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
                    //if player has not joined the table
                    if (playerActiveOnTable <= 0) {
                        // Announcement for a watcher: the join hint, plus in-game notes while a
                        // game runs.
                        g.drawString("Please click on JOIN to sit on table.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                        if (isGameOn) {
                            g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
                            g.drawString("If you join, you will be dealt cards in next game.", (int) (390 * maxWidth), (int) (515 * maxHeight));
                            g.drawString("Or you can join a new table to play.", (int) (390 * maxWidth), (int) (530 * maxHeight));
                        }
                    } else {
                        // For a seated player, 1 counts down to the next game and 2 to the next
                        // round, from counterNextGame.
                        if (imgOrAnn == 1) {
                            if (counterNextGame > 0) {
                                g.drawString("New game starts in " + counterNextGame + " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            } else {
                                g.drawString("New game starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            }
                        } else if (imgOrAnn == 2) {
                            if (counterNextGame > 0) {
                                g.drawString("New round starts in " + counterNextGame + " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            } else {
                                g.drawString("New round starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            }
                        }
                    }

                }
                // Piles and pot appear only once cards are shown and the joker list exists.
                if (isCardsShown >= 1) {
                    if(rummyJokers!=null){
                        if (imgDiscardedCard != null) {
                            imgDiscardedCard.paintIcon(c, g, (int) (505 * maxWidth), (int) (225 * maxHeight));
                            // Marks the discard top with the joker icon when its index is one of
                            // the four joker indexes.
                            for (int k = 0; k < rummyJokers.length; k++) {
                                if (discardCardNo == rummyJokers[k]) {
                                    imgJokerIcon.paintIcon(c, g, (int) (509 * maxWidth), (int) (268 * maxHeight));
                                    break;
                                }

                            }

                        }
                        if (imgRummyJokerCard != null) {
                            imgRummyJokerCard.paintIcon(c, g, (int) (360 * maxWidth), (int) (235 * maxHeight));
                        }

                        if((potValue!=null)&&(!potValue.isEmpty())){
                            g.setColor(Color.WHITE);
                            g.setFont(new Font("Veranda", Font.BOLD, ClientRoom.screenSize.width>1023?16:14));
                            g.drawString("Pot Value : "+potValue, (int)(575* maxWidth), (int)(250* maxHeight));
                        }
                    }


                }

                g.setColor(Color.BLACK);

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023? 10: 10));

                // Score board: for each of two seats, one row per round with its running total at
                // 9-unit steps, or a single total beside roundNo when only one exists.
                if (openScoreBoard) {
                    for (int i = 0; i < 2; i++) {
                        if (totalpts[i] != null) {
                            if (!totalpts[i].isEmpty()) {
                                if (totalpts[i].size() > 1) {
                                    for (int j = 0; j < totalpts[i].size(); j++) {
                                        g.drawString(j + 1 + "", (int) (945 * maxWidth), (int) ((_playerScore[0][1] + j * 9) * maxHeight));
                                        g.drawString(totalpts[i].get(j) + "", (int) ((_playerScore[i][0]) * maxWidth), (int) ((_playerScore[i][1] + j * 9) * maxHeight));
                                    }
                                } else {
                                    g.drawString(totalpts[i].get(0) + "", (int) ((_playerScore[i][0]) * maxWidth), (int) ((_playerScore[i][1]) * maxHeight));
                                    g.drawString(roundNo + "", (int) (945 * maxWidth), (int) ((_playerScore[0][1]) * maxHeight));

                                }
                            }
                        }
                    }
                }


                // Result window while a round winner or a finished game is known; it also ends
                // grouping and hides the name boxes.
                if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) {

                    int winnerPos = -1;
                    String winnerName = "";
                    String potVal = "";
                    if (resultWindow != null) {
                        resultWindow.paintIcon(c, g, (int) (250 * maxWidth), (int) (80 * maxHeight));
                    }
                    isMultiSelect = false;
                    plyrsName = true;
                    if (arrImageWinner != null) {
                        for (int j = 0; j < arrImageWinner.size(); j++) {
                            ImageIcon gameCards = arrImageWinner.get(j);
                            if (gameCards != null) {
                                gameCards.paintIcon(c, g, (int) (_winnerCardsPos[j][0] * maxWidth), (int) (_winnerCardsPos[j][1] * maxHeight));
                            }
                        }
                    }
                    g.setColor(Color.WHITE);

                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023? 12:10));
                    // A game string lists winners separated by '|', each as "seat'name'pot"; the
                    // pot is rounded to cents, so 12.3456 becomes 12.35.
                    if (gameString != null && !gameString.isEmpty()) {
                        if (gameString.contains("|")) {
                            String[] value = gameString.split("\\|");
                            for (int i = 0; i < value.length; i++) {
                                String[] player = value[i].split("\\'");

                                winnerPos = Integer.parseInt(player[0]);
                                winnerName = player[1];
                                double pot = Double.parseDouble(player[2]);
                                double roundOff = (Math.round(pot * 100.0)) / 100.0;
                                potVal = String.valueOf(roundOff);
                                g.drawString(" Winner : ", (int) (300 * maxWidth), (int) (205 * maxHeight));
                                // Horizontal spacing grows with name length: 95 units under 7
                                // characters, 125 under 12, 175 under 20; longer names are not
                                // drawn.
                                if (winnerName.length() < 7) {
                                    g.drawString(winnerName + " (Pot - " + potVal + ") ", (int) ((345 + i * 95) * maxWidth), (int) (205 * maxHeight));
                                } else if (winnerName.length() >= 7 && winnerName.length() < 12) {
                                    g.drawString(winnerName + " (Pot - " + potVal + ") ", (int) ((345 + i * 125) * maxWidth), (int) (205 * maxHeight));
                                } else if (winnerName.length() >= 12 && winnerName.length() < 20) {
                                    g.drawString(winnerName + " (Pot - " + potVal + ") ", (int) ((345 + i * 175) * maxWidth), (int) (205 * maxHeight));
                                }
                            }

                            for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
                                int i = entry.getKey();
                                if (playersName.get(i) != null) {
                                    g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
                                }
                            }

                            for (int k = 0; k < playersName.size(); k++) {
                                g.drawString("" + total[k], (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1] * maxHeight));
                            }
                        } else {
                            // A single winner "seat'name'pot" is shown with the pot text as sent.
                            String[] player = gameString.split("\\'");
                            for (int j = 0; j < player.length; j++) {
                                winnerPos = Integer.parseInt(player[0]);
                                winnerName = player[1];
                                potVal = player[2];
                            }
                            if (playersName.size() > 0) {

                                g.drawString(" Winner : " + winnerName + " (Pot - " + potVal + ")", (int) (420 * maxWidth), (int) (205 * maxHeight));
                            }

                            for (Map.Entry<Integer, String> entry : playersName.entrySet()) {

                                int i = entry.getKey();
                                if (playersName.get(i) != null) {
                                    g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
                                }
                            }

                            for (int k = 0; k < playersName.size(); k++) {
                                g.drawString("" + total[k], (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1] * maxHeight));
                            }

                        }
                    } else {

                        // Without a game string only the round winner's name is shown.
                        g.drawString("Round Winner  :  " + playersName.get(_winnerPos), (int) (420 * maxWidth), (int) (205 * maxHeight));
                    }

                    for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
                        int i = entry.getKey();
                        if (playersName.get(i) != null) {
                            g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
                        }
                    }

                    for (int z = 0; z < 6; z++) {

                        if ((playersPts[z] != null) && (!playersPts[z].isEmpty())) {
                            for (int i = 0; i < playersPts[z].size(); i++) {
                                // Regular deal scores go in the round column, extra ones in the breakout slot
                                if ((_tid <= 3 && i < 2) || (_tid > 3 && _tid <= 7 && i < 3) || (_tid > 7 && _tid <= 10 && i < 6))
                                        {
                                    // Deal scores go down in 21-unit steps; table 5 (three deals)
                                    // with four scores puts the first three at y 245, 266 and 287
                                    // and the fourth in the breakout slot at y 375.
                                    g.drawString(playersPts[z].get(i) + "", (int) (_roundScore[z][0] * maxWidth), (int) ((_roundScore[z][1] + i * 21) * maxHeight));
                                } else {
                                    g.drawString(playersPts[z].get(i) + "", (int) (_breakoutScorePos[z][0] * maxWidth), (int) (_breakoutScorePos[z][1] * maxHeight));
                                }

                            }
                        }
                    }

                    // Totals per column, followed by the chips figure of each entry in
                    // playersTotalChips.
                    for (int k = 0; k < playersName.size(); k++) {
                        g.drawString("" + total[k], (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1] * maxHeight));
                        if(playersTotalChips!=null){
                            if(!playersTotalChips.isEmpty()){
                                for(int m=0;m<playersTotalChips.size();m++){
                                    g.drawString("(C-"+playersTotalChips.get(m)+")" , (int) ((_totalWonScore[m][0]+17) * maxWidth), (int) (_totalWonScore[m][1] * maxHeight));
                                }
                            }
                        }
                    }

                    // End-of-game animation: the own winner sees 40 winner frames, others the
                    // game-over image. The frame index waits 26 passes, then advances each pass;
                    // the 65th pass reaches 40, which resets the game with initGame and clears
                    // plyrRoundNo.
                    if (gameString != null && !gameString.isEmpty()) {

                        isWinnerImgDone = false;
                        if (winnerPos == _pos) {
                            winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
                            counterImgIndex++;

                            if (counterImgIndex > 25) {
                                winnerImgIndex++;
                                if (winnerImgIndex >= 40) {
                                    isWinnerImgDone = true;
                                    winnerImgIndex = 0;
                                    initGame();
                                    plyrRoundNo=-1;
                                    counterImgIndex = 0;
                                }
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
                                    plyrRoundNo=-1;
                                    counterImgIndex = 0;
                                }
                            }
                        }
                    }

                } else { //Moving Highlighters

                    if (_pos != -1 && _pos < 6) {
                        if(isGameOn){
                            if (counterRollOver < 25) {

                                highlighter.paintIcon(c, g, (int) (_lastMvPos[_pos][0] * maxWidth), (int) (_lastMvPos[_pos][1] * maxHeight));
                            }
                            counterRollOver++;
                            if (counterRollOver >= 40) {
                                counterRollOver = 0;
                            }
                        }
                    }


                }
                g.setColor(Color.WHITE);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width> 1023? 18: 14));
                // Own name, and chips truncated to a whole number once cards are shown.
                g.drawString(players[0].getPlayerName() + "", (int) (923 * maxWidth), (int) (60 * maxHeight));
                if (isCardsShown >= 1) {
                    g.drawString(((int)players[0].getPlayerChips()) + "", (int) (923 * maxWidth), (int) (90 * maxHeight));
                } else {
                    g.drawString("", (int) (923 * maxWidth), (int) (90 * maxHeight));
                }

                // Discard reminder, replayed every 7 s while it is the own turn and state 2 holds.
                if(playChooseCardSound>0){
                    if(_pos==_nextMovePos){
                        long t1= System.currentTimeMillis()-playChooseCardSoundTime;
                        if(t1>=7000 && playChooseCardSound==2){
                            owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                            playChooseCardSoundTime = System.currentTimeMillis();
                        }   
                    }
                }          

            }
        }

        // Declare-phase notices: other active players are asked to group and declare, and the
        // declarer is told to wait.
        if(_winnerPos<0 && isValidDeclare && (_pos!=_lastMovePos) && status==2 && isGameOn){
            g.setColor(Color.WHITE);
            g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.", (int)(260 * maxWidth), (int)(300 * maxHeight));
        }
        else if((_winnerPos<0 && isValidDeclare) && (_pos==_lastMovePos)){
            g.setColor(Color.WHITE);

            g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare." , (int)(260 * maxWidth), (int)(300 * maxHeight));
        }
        if(isMultiSelect){
            g.drawString("Please select a group first" , (int)(427 * maxWidth), (int)(320 * maxHeight));
        }   

        try {
            // The 50 ms pause runs on the painting thread before the next repaint is requested.
            Thread.currentThread().sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        owner.repaint();

    }



    /**
     * Hover tracking: in the lobby the row under the mouse; at the table, hover codes for the Back
     * and Join areas or the move area of a non-player.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        mouseoverVPOption = -1;
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;

        if (!_tableOpen) {

            for (int i = 0; i < 10; i++) {
                r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    break;
                }
            }


        } else {

            if (_isPlayer == 1) {
                r = new Rectangle((int) (10 * maxWidth), (int) (330 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = 108;
                }

                r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = 104;
                }
            } else {
                r = new Rectangle((int) (23 * maxWidth), (int) (482 * maxHeight), (int) (50 * maxHeight), (int) (30 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = 107;
                }
            }
        }
        owner.repaint();
    }

    /**
     * Only records whether the press was a popup trigger; mouseClicked clears the flag.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        if(e.isPopupTrigger())
            isPopUp=true;
    }

	/**
	 * Handles one click in fixed order: deck options, score board close, then hand slots, lobby
	 * rows or table controls only while no chips refresh, response, kick, winner or card lock is
	 * pending, then Leave, lobby Leave and chips refresh. A chosen move is sent once at the end.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY)
    {
        selectedVPOption = -1;
		mouseoverVPOption = -1;
        System.out.println("x : " + (mouseX / maxWidth) + ", y : " + (mouseY / maxHeight) + "  , _isPlayer : " + _isPlayer);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos + ", _winnerPos : " + _winnerPos + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves + " , arrMultiSelectedCardPosition : " + arrMultiSelectedCardPosition +  " ," + " tempClickedCardPosition : " + tempClickedCardPosition);
        System.out.println("iscardsshow : " + isCardsShown + " , showtag : " + showTag + " kick : " + flagPlayerKickedOut + " , chips : " + flagChipsUpdate);
        System.out.println("issorted : " + isSorted  + ", flagresawait : " + flagResponseAwaited + ", markreg : " + makeCardsRegUnclickable);
        System.out.println("disproton : " + disProt + ", countertb : " + _counterTimeBank + ", vald: " + !isValidDeclare + ", stat:" + playerActiveOnTable + ", isgameon: " + isGameOn);
	Rectangle r = null;
	
	// The DECK OPTIONS caption opens the card-back chooser and ends the click.
	r = new Rectangle((int)(390 * maxWidth), (int)(295 * maxHeight), (int)(105 * maxWidth), (int)(12 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY))
       	 {
			selCard = new SelectCards(this.owner.clientRoom, skin);
			return;
		}
	if (openScoreBoard){
		r = new Rectangle((int)(1005 * maxWidth), (int)(420 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
            {
				openScoreBoard = false;
			}
		}
        if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable)
        {
            _selectedMove = -1;
            // Hand clicks need at least 13 slots, shown cards and shown tags; the area spans 900
            // units from x 230.
            if(arrImage.size() > 12  && isCardsShown == 2 && showTag)
            {
                r = new Rectangle((int)(230 * maxWidth), (int)(330 * maxHeight), (int)(900 * maxWidth), (int)(45  * maxHeight));
                if (r != null && r.getBounds().contains(mouseX, mouseY))
                {
                    clickedNo += 1;
                    int position = getPosition((mouseX / maxWidth), (mouseY / maxHeight));
                        System.out.println("position ======================== : " + position);
                        // A slot beyond the last card cancels the pick.
                        if(position > arrImage.size() - 1)
                        {
                            clickedNo = 0;
                            return;
                        }
		   		// Separator slots give -1, which cancels a pick or a group selection.
		   		int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
		   		// In grouping mode a click toggles the slot in the selection and never starts a
		   		// move.
		   		if(isMultiSelect)
                    {
                        if(cardNo == -1)
                        {
                            clickedNo = 0;
                        }
                        else
                        {
                            if(arrMultiSelectedCardPosition.contains(position))
                            {
                                arrMultiSelectedCardPosition.remove(new Integer(position));
                            }
                            else
                            {
                                arrMultiSelectedCardPosition.add(position);
                            }
                        }
                        clickedNo = 0;
                    }
                    else if (clickedNo == 1)
                    {
                        // The first click remembers the slot and its icon.
                        tempCard  = arrImage.get(position);
                        System.out.println("****** cardNo:" + cardNo);
                        if(cardNo == -1)
                        {
                            clickedNo = 0;
                        }
                        else
                        {
                            tempClickedCardPosition = (byte) position;
                        }
                    }
                    else if(clickedNo == 2)	// second click moves the first selected card here
                    {
                        // A stored slot beyond the hand cancels the move.
                        if(tempClickedCardPosition > arrImage.size() -1) { clickedNo = 0; return; }
                        // The byte slot is widened to int, so this removes by index; removing
                        // first shifts later cards left, so moving slot 2 to slot 5 leaves the
                        // card at index 5 and the old slots 3 to 5 one step left.
                        arrImage.remove(tempClickedCardPosition);
						arrImage.add(position, tempCard);
                        // must clean the list after swapping
                        arrImage = getCleanedList(arrImage);
                        tempCard = null;
                        clickedNo = 0;
                    }
			}			
			}			
            // Lobby click on a valid row: the row index becomes _tid, a full table is flagged, the
            // result window is chosen, the table opens and request 102 is sent at the end of the
            // click with move 0.
            if(!_tableOpen){
				for(int i = 0; i < 10; i++){						
						r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid)
                        {
							_selectedMove = 0;
							// Seat and full-table state change only when a different row is
							// chosen.
							if(i != _tid){ 
								_tid = i;
		       					int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
		       					int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
		       					System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
							       if(currentCountPlayers == maxNoPlayers){
									tableFull = true;
									System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull);
								}
								_pos = -1;
							} 
							_isPlayer = 0;
							selectedVPOption = 102;	//showTableInfo
							if(i <= 3){
								resultWindow = resultWindow2;
							}else if(i <= 7){
								resultWindow = resultWindow3;
							}else{
								resultWindow = resultWindow6;
							}	
							System.out.println("resultWindow ==========================>>>>>>>>>>>>>>>>> :" + resultWindow.toString());
							_tableOpen = true;
							msgSend.setVisible(true);
							chatMsgBox.setVisible(true);
							break;
						}
					}
				}else{
						// game rules button
    						r = new Rectangle((int)(140 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
							if (r.getBounds().contains(mouseX, mouseY)){
					    		new GameRules(owner.clientRoom.lobbyFrame, strRules);
								return;
					        }
							    r = new Rectangle((int)(180 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
                                {
									// Only one history dialog at a time; the previous one is
									// disposed.
									if(gm != null) gm.dispose();
									gm = new GameHistory(owner.clientRoom, gameHistString);
					        	}
					    r = new Rectangle((int)(960 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY))
						{
							openScoreBoard = true;
						}
					if(_isPlayer == 1){
    						// Back returns to the lobby without sending: no move is chosen, so the
    						// list request goes out from paint 25 s after the _listEstTime reset
    						// here.
    						r = new Rectangle((int)(260 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25));
							if (r.getBounds().contains(mouseX, mouseY)){
								_tableOpen = false;
								selectedVPOption = 110; //leave seat option	
								_listEstTime = System.currentTimeMillis();
								SoundManager.stopAudio(SoundManager.rummyjointable);
		       					owner.tryPlayEffect(SoundManager.rummybacklobby); //play sound
								_dealerPos = -1; 
								_pos = -1; _rummyPlyrPos = -1;
								msgSend.setVisible(false);
								chatMsgBox.setVisible(false);
					        }
							
                    }
					if(_isPlayer == 1 && !tableFull){
	    						r = new Rectangle((int)(300 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
								// Join resets the round, marks the client as joined and sends
								// request 103 with move 64 at the end of the click.
								if (r.getBounds().contains(mouseX, mouseY) && !tableFull){
							initGame();
								_selectedMove = 64; // play move preference (Join the next game)
								_isPlayer = 2;
								countNo = 1;
								selectedVPOption = 103;	// continue
								owner.tryPlayEffect(SoundManager.rummyjointable); //play sound
					        }
					}
					 if(isCardsShown == 2 && showTag) {
						// Discard needs 14 cards and either a single-click pick on the own turn or
						// a one-card group selection.
						if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){ 
							r = new Rectangle((int)(780 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
							if (r.getBounds().contains(mouseX, mouseY))
							{
								ImageIcon discardedImage;
								if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
									// A one-card selection becomes the discard slot and ends
									// grouping.
									tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									discardedImage = arrImage.get(tempClickedCardPosition);
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}else{
									discardedImage = arrImage.get(tempClickedCardPosition);
								}
								// Card name from the icon text: after the last '/' and before the
								// first '.', so ".../cards/5H.png" gives 5H; sorted icons carry
								// the bare name as description and give the same result.
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
								_rummySelPlyr = tempImg3[0];
								// The card just taken from the discard pile cannot be thrown back
								// in the same turn.
								if(!flagCardFromDiscardPile || _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) != 0){
									flagCardFromDiscardPile = false; 
									cardNewlyAdded = null;
									_selectedMove = 4; //discard
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									owner.tryPlayEffect(SoundManager.rummycarddiscard); //play sound carddiscard
									selectedVPOption = 104;	//Send move
									// The card leaves the hand at once, before the server answers,
									// and the hand counts as 13 again.
									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);
									clickedNo = 0;
									is14Cards = false;
									is13Cards = true;
								} else{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}
							}
						}
						System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos 
						+ " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo);
						// Drawing needs 13 cards on the own turn; "1" asks for the discard pile
						// top.
						if(is13Cards && _pos == _nextMovePos){ 
									r = new Rectangle((int)(505 * maxWidth), (int)(225 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY)){
										_selectedMove = 2; // take the card from the discard pile
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
		       							owner.tryPlayEffect(SoundManager.rummydiscardcard); //play sound
										selectedVPOption = 104;	//Send move
										_rummySelPlyr = "1"; //(is_Discard)
										clickedNo = 0;
										flagCardFromDiscardPile = true;
										cardNewlyAdded = null;
								}
						}
						// The deck area asks for a fresh card with "0".
						if(is13Cards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos){
									r = new Rectangle((int)(400 * maxWidth), (int)(225 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY)){
										_selectedMove = 2; // take a fresh card from the deck
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
		        								owner.tryPlayEffect(SoundManager.rummyfreshcard); //play sound
										selectedVPOption = 104;	//Send move
										_rummySelPlyr = "0";
										clickedNo = 0;
										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
								}
						}
                        //First condition is when player wants to discard the first card which he/she has selected
                        //Second condition is when player wants to discard the card which he/she has formed a group
						if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){
                            // Discard&Declare discards like Discard, then sends the remaining
                            // grouping as the declare string with move 8.
                            if(_pos == _nextMovePos){
								r = new Rectangle((int)(840 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
								{
									if(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
										tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
										arrMultiSelectedCardPosition.clear();
										isMultiSelect = false;
									}
									ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
									String tempImg = discardedImage.toString();
									String tempImg2[] = tempImg.split("\\/");
									String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
									_rummySelPlyr = tempImg3[0];
									if(!flagCardFromDiscardPile || _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) != 0){
										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
										_selectedMove = 8; //declare and discard
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										owner.tryPlayEffect(SoundManager.rummydeclareanddiscard); //play sound
										selectedVPOption = 104;	//Send move
										
										arrImage.remove(tempClickedCardPosition);
										arrImage = getCleanedList(arrImage);   	
										if(arrImage.size() > 0){
											_declareString = getDeclareString(arrImage);
										}
										clickedNo = 0;
									} else{
										_rummySelPlyr = "-1";
										JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
										return;
									}
								}
							}
						}
						else if(is13Cards){ 
									// With 13 cards Declare sends move 8 at the end of the click;
									// in the declare phase a non-declarer instead sends the
									// grouping at once with move 128 and is marked committed, and
									// doSelectedAction then clears the move so nothing goes out
									// twice.
									r = new Rectangle((int)(840 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
								{
										_selectedMove = 8; //declare
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										SoundManager.stopAudio(SoundManager.rummychoosecard);
		        								owner.tryPlayEffect(SoundManager.rummydeclareonly); //play sound
										selectedVPOption = 104;	//Send move
									_rummySelPlyr = "-1";
									clickedNo = 0;
									if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId){ 
										System.out.println("Sending message from paintDeclareTimer");
										arrImage = getCleanedList(arrImage);
										if(arrImage.size() > 0){
											_declareString = getDeclareString(arrImage);
										}
										_selectedMove = 128;
										doSelectedAction();
									
										isCommiteDeclare = true;
									}
								}							
						}
						// Grouping: New Group starts a selection on a sorted hand, and Group, with
						// two or more picked, moves the picked cards to the front as a new group.
						if(!groupsFull){
								if(isSorted && !isMultiSelect){ 			// start selecting cards for a group
									r = new Rectangle((int)(660 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
									if (r.getBounds().contains(mouseX, mouseY))
									{
										isMultiSelect = true;
										arrMultiSelectedCardPosition = new ArrayList<>();
									}
								}
								if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1){ 			// group the selected cards
									r = new Rectangle((int)(720 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
									if (r.getBounds().contains(mouseX, mouseY))
									{
										isMultiSelect = false;
										// Removes each picked card number from the hand's numbers
										// (first match only), rebuilds the rest as icons and puts
										// the group with a separator in front.
										ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
										arrMultiSelectedImageIcon = new ArrayList<>();
										arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
										ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
										for(int i = 0; i < intArrMultiSelect.size(); i++){
											if( intMainArrList.contains(intArrMultiSelect.get(i)) ){
												intMainArrList.remove(intArrMultiSelect.get(i));
											}
										}
										arrImage.clear();
										// Six separators set groupsFull here; addNewGroup then
										// cleans the list, and getCleanedList sets the flag again
										// from its own count of ten.
										int occurrences = Collections.frequency(intMainArrList, -1);
										if(occurrences >= 6){
											groupsFull = true;
										}
										arrImage = convertIntArrayIntoImageIcon(intMainArrList);
										arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
									}
								}
							}
					// Sort splits the hand by suit through makeSortedGroup and stores each card
					// name as the icon description; it also ends any pick or selection.
					if(!isSorted){ //just sort cards for group and set marker not to sort again
						r = new Rectangle((int)(660 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY))
						{
								if(arrImage.size() > 0){
									isSorted = true;
									ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
									newArr = makeSortedGroup(newArr);
									System.out.println(" sortedddddddd array in newArr : " + newArr);
									arrImage.clear();
									for(int i = 0; i < newArr.size(); i++){
										String arrVal = newArr.get(i).toString();
										Card card = new Card(Integer.parseInt(arrVal));
										String strCard = card.toString();
											arrImage.add(i, Utils.getIcon("images/RummyDeals2/cards/" + strCard + ".png"));
		   									arrImage.get(i).setDescription(strCard);
		     							arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight), null));
									}
								}
							clickedNo = 0;
							isMultiSelect = false;						
							if(arrMultiSelectedCardPosition != null) arrMultiSelectedCardPosition.clear();												

						}
						// Unsorted hands are cleaned on every click that reaches this point.
						arrImage = getCleanedList(arrImage);						
					}
						// Pack on the own turn with 13 cards, unless a discard was already chosen
						// in this click.
						if((is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) && _selectedMove != 4){
									r = new Rectangle((int)(900 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
								{
										_selectedMove = 1; //pack 			
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
		       							owner.tryPlayEffect(SoundManager.rummypack); //play sound
									selectedVPOption = 104;	//Send move
									clickedNo = 0;
								}
						}
						}
					}
					// switch between pictures and boxes
					r = new Rectangle((int)(463 * maxWidth), (int)(452 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
					// Panel toggles: the right spot switches 0 to 1, the left spot switches 1 to
					// 0, and a third spot hides the panel with -1.
					if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0){
							imgOrAnn = 1;
					}
					r = new Rectangle((int)(390 * maxWidth), (int)(452 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
					if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 1){
							imgOrAnn = 0;
					}
					//for no videos option
					r = new Rectangle((int)(615 * maxWidth), (int)(455 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxWidth));
					if (r.getBounds().contains(mouseX, mouseY)){
						imgOrAnn = -1;
					}
					//sit out and sit in button
					r = new Rectangle((int)(5 * maxWidth), (int)(125 * maxHeight), (int)(60 * maxWidth), (int)(30 * maxWidth));
					// Sit out sends move 512 and sit in 1024; one press is accepted per status
					// change.
					if (r.getBounds().contains(mouseX, mouseY) && !playerPressedSitOutIn && !reportOn){
						playerPressedSitOutIn = true;
						if(!playerSittingOut) _selectedMove = 512;
						else _selectedMove = 1024;
						selectedVPOption = 104;	//Send move
						clickedNo = 0;
					}
					//report a problem
					r = new Rectangle((int)(5 * maxWidth), (int)(96 * maxHeight), (int)(60 * maxWidth), (int)(30 * maxWidth));
						// Opening the report panel ends the click; while it is open, the Cancel
						// and close spots hide it and Submit mails the text and shows the sent
						// icon when the text was not empty.
						if (r.getBounds().contains(mouseX, mouseY)){
						reportOn = true;
						reportTB.setText("");
						reportPane.requestFocusInWindow();
							reportPane.setBounds((int)(10 * maxWidth), (int)(127 * maxHeight), (int)(142 * maxWidth), (int)(75 * maxHeight));
						reportPane.setVisible(true);
						return;
					}
					if(reportOn){ 
							r = new Rectangle((int)(45 * maxWidth), (int)(200 * maxHeight), (int)(33 * maxWidth), (int)(12 * maxWidth));
						if (r.getBounds().contains(mouseX, mouseY)){
							clearReportProb();
							return;
						}
							r = new Rectangle((int)(143 * maxWidth), (int)(100 * maxHeight), (int)(8 * maxWidth), (int)(8 * maxWidth));
							if (r.getBounds().contains(mouseX, mouseY)){
								clearReportProb();
								return;
							}
							r = new Rectangle((int)(81 * maxWidth), (int)(200 * maxHeight), (int)(33 * maxWidth), (int)(12 * maxWidth));
							if (r.getBounds().contains(mouseX, mouseY)){
								System.out.println("coming here to submit...");
								String str = reportTB.getText();
								clearReportProb();
								sendMail(str);
								if(!str.isEmpty()) flagMailSent = true;
							}							
                        }
        }
        	// Leave works even while a response is pending; it exits and hides the chat widgets.
        	r = new Rectangle((int)(220 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
            {
				owner.tryExit();
				chatMsgBox.setVisible(false);
				msgSend.setVisible(false);
				return;
			}
			// The lobby Leave Table button works only in the lobby.
			r = new Rectangle((int)(715 * maxWidth), (int)(535 * maxHeight), (int)(80 * maxWidth), (int)(25 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen)
			{
				owner.tryExit();
				return;
			}
        	/*-----------Dynamic Reference of Chips-----------*/
        	if (isMaximized) r = new Rectangle((int)(10 * maxWidth), (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        	else r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        	// Applying a chips refresh: a new value of 500 with a current bet of 20 shows 480
        	// chips, and the pending value is then cleared.
        	if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
			{
            	flagChipsUpdate = false;
            	tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            	players[0].setPlayerChips(tot_amt_in_game);
            	ServerProxy.getInstance();
            	ServerProxy._real_chips = tot_amt_in_game;
            	newValueChips = 0;
        	}
         isPopUp = false;
        // Every click that chose a move sends it here; clicks without one only repaint.
        if (_selectedMove != -1) doSelectedAction();
		owner.repaint();
	}

    /**
     * Hides the report panel and empties its text.
     */
    private void clearReportProb() {
        reportOn = false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }

    /**
     * Turns card numbers, separators included, into icons named by Card's text and scaled to the
     * hand card size.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/RummyDeals2/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        }
        return arrTempList;
    }

    /*
    This is used to map given list of cards in array list (arrIcon)
    to corresponding cardNo used in Card.java
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);

            // Sorting by rank keys a HashMap by rank, so only the last card of each rank survives
            // and the order is the map's iteration order; the callers here pass false.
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
            Iterator iterator = set.iterator();
            // Display elements
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                System.out.print(entry.getKey() + ": ");
                System.out.println(entry.getValue());
                Card card = new Card(entry.getValue().toString());
                newArr.add(card.getIndex());
            }
        }
        return newArr;
    }

    /*
    This function is used more like utility function to get cardNo
    from specific position in given array list
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        // mouseClicked treats a result of -1 as a separator slot.
        int cardNo = card.getIndex();
        return cardNo;
    }

    /*
    Removes group separators (-1) at the start and end of the list and
    collapses adjacent separators, records joker positions, and rebuilds
    the icon list; also updates the validity of the groups
     */
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        // Worked example: [-1, 5, -1, -1, 9, -1] loses its first and last entry to give [5, -1,
        // -1, 9], then the adjacent pair summing to -2 collapses to [5, -1, 9].
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
        ArrayList tempMainArrayList = new ArrayList();

        if (tempArr.size() > 0) {
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }
            if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }

            // Stepping i back after a removal rechecks the same slot, so three separators in a row
            // also end as one.
            for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());

                if (tempVal1 + tempVal2 == -2) {
                    tempArr.remove(i + 1);
                    i--;
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);
            /*
            ten or more separators (-1) mean the groups are full
             */
            if (occurrences >= 10) {
                groupsFull = true;;
            } else {
                groupsFull = false;
            }

            // remember at which positions joker cards sit in the list
            arrJokerCardPosition = new ArrayList<Integer>();
            // Records every slot whose card index is one of the four joker indexes.
            for (int j = 0; j < tempArr.size(); j++) {
                for (int k = 0; k < rummyJokers.length; k++) {
                    int tempNo = Integer.parseInt(tempArr.get(j).toString());
                    if (tempNo == rummyJokers[k]) {
                        arrJokerCardPosition.add(j);
                        break;
                    }
                }
            }
            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        // Markers are recomputed from the rebuilt list; an empty hand gives a declare string with
        // no groups and a single 0 entry.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }

    // picks the icons at the given (sorted) positions from the source list
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        // Sorts the caller's position list in place, so the icons come out in screen order.
        ArrayList arrIconList = new ArrayList();
        Collections.sort(arrSequenceNos);
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

    /*
    This function splits the given card nos into suit groups -
    card nos are sorted in ascending order within each suit and
    every group after the first is preceded by a separator (-1);
    jokers form the last group
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

        // Index ranges: below 13, 13 to 25, 26 to 38 and 39 to 51 are the four suits, 161 to 163
        // jokers; other values are dropped, except -1, which falls in the first range and sorts to
        // its front. [40, 2, 15, 0] gives [0, 2, -1, 15, -1, 40].
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();
      for (int i = 0; i < sortedNoList.size(); i++) {

                int cardNo = (int) sortedNoList.get(i);
                if(cardNo<13){
              cArray.add(cardNo);
                }
                else if(cardNo<=25){
           dArray.add(cardNo);
                }
                else if(cardNo<=38){
               hArray.add(cardNo);
                }
                else if(cardNo<=51){
                sArray.add(cardNo);
                }
                else if(cardNo>=161&&cardNo<=163){
               joArray.add(cardNo);
                }
            }

      if(cArray.size()>0){
            Collections.sort(cArray);
            for(int i=0;i<cArray.size();i++){
                deckArray.add(cArray.get(i));

            }
        }
        if(dArray.size()>0){
            Collections.sort(dArray);
            for(int i=0;i<dArray.size();i++){
              if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));

            }
        }
        if(hArray.size()>0){
            Collections.sort(hArray);
            for(int i=0;i<hArray.size();i++){
                if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));

            }
        }
         if(sArray.size()>0){
            Collections.sort(sArray);
            for(int i=0;i<sArray.size();i++){
             if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));

            }
        }



        if(joArray.size()>0){
             for(int i=0;i<joArray.size();i++){
                if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(joArray.get(i));

            }
           return deckArray;
        }

        return deckArray;
    }

    /**
     * Builds picked icons, one separator icon, then the rest of the hand, and cleans the result;
     * picked C D with rest A -- B gives C D -- A -- B.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        ArrayList tempMainArrayList = new ArrayList();
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/RummyDeals2/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        for (int i = 0; i < mainArray.size(); i++) {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }

        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * Inverts the hand slot spacing on design x: x = 305 gives (305 - 230) / 30 = 2, the slot
     * starting at 290; y is not used.
     */
    private int getPosition(double mouseX, double mouseY) {

        int position = (((int) mouseX - 230) / 30);
        return position;
    }

    /**
     * Builds at most one action from selectedVPOption and _selectedMove: type 161 for request 110,
     * 162 for 102 and 103, 163 for moves under 104; 101 only clears cards. Nothing is sent while a
     * response is awaited, and a dropped action is not retried.
     */
    public void doSelectedAction() {

        Deals2PlayAction ba = null;


        switch (selectedVPOption) {
            case 110:
                ba = new Deals2PlayAction(161, _tid, _pos, -1, "0",_declareString);
                break;
            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            case 102:
            case 103:

                ba = new Deals2PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
                _rummySelPlyr = "-1";
                _declareString = "test";

                if (!isGameOn) {
                        _pos = -1;
                    } else {
                        _pos = posOnTable;

                    }

                break;
            case 104:
                // Chat, sit out and sit in go out whoever is to move.
                if (_selectedMove == 0x100 || _selectedMove == 0x200 || _selectedMove == 0x400) {
                    ba = new Deals2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
                    _declareString = "test";
                } 
                else if (_pos == _nextMovePos) {
                    ba = new Deals2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                } else if (_selectedMove == 0x8 || _selectedMove == 0x80) {
                    ba = new Deals2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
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
            // Records the send time for the one-hour idle exit in paint.
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }



    protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
    }

    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
    }
    /*
     * Tells whether the given number is the owner's player number
     */
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;
        }
        return false;
    }

    /*
     * @return amount of the owner's player at table, or -1 if not seated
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
     * Sums the bet amounts of all players and clears each
     * player's amount at table.
     */
    public void moveAllBetsToCenterNow() {
        int sum=0;
        for (int i = 0; i < players.length; i++) {
            sum +=players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }

    /**
     * Checks the last sent bet action on decision timeout;
     * no move is sent from here.
     */
    public void doDecisionTimeout() {
        if (lastSendedBetAction == null) {
            return;
        }
        double money = lastSendedBetAction.getBet();

        if (money == 0) { // check the money amount
        } else {
            int playerNo = owner.getPlayerNo();
            if (playerNo >= 0) {
                if (!players[playerNo].isNullPlayer()) {

                }
            }
        }
    }
    /**
     * Last bet action, read by doDecisionTimeout.
     */
    private BettingAction lastSendedBetAction = null;
    /**
     * Target seat of the last LastMoveAction.
     */
    static int playerPos;

    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }
	
	/**
	 * Applies one server result: filters by table and handles kicks, time bank, chips-only and
	 * lobby-details messages early, then updates seat, scores, round and game ends, hand, piles,
	 * joker and declare phase. The hand is cleaned after every action, including non-result ones.
	 */
	@Override
	public void doDeals2(Action action) {
		
		if(action instanceof Deals2ResultAction){
			Deals2ResultAction tra = (Deals2ResultAction) action;
			
			// Once a table is chosen, results for other tables are ignored.
			if(_tid != -1 && _tid != tra.getTid())
				return;
			
			// A kick of the own seat shows a message without buttons, then ends the process after
			// 1 s; kicks of other seats are ignored.
			if(tra.getKickedPos() > -1){
				int kickedOutPos = tra.getKickedPos();

				if(kickedOutPos == _pos) {
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner,
							"Server kicked out player: "+tra.getKickedReason(),
							"Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE,
							null, new Object[]{}, null);

					try { Thread.currentThread().sleep(1000); } catch (Exception e0) {}

					System.exit(0);
				}
				return;
			}
			
			disProt = tra.getDiscProtStatus();		
			System.out.println("Doooooooooooooo disProt : "+disProt);
			// A time-bank notice only refills the bank to 15 s; flagResponseAwaited stays set.
			if(disProt > -1) {
				_counterTimeBank = 15;
				System.out.println("counterRRRRRRRRRRRr : "+_counterTimeBank);
				return;
			}

			flagResponseAwaited = false;

			boolean flag = tra.getGameOn();
			if(flag)
				isGameOn = true;
			
			System.out.println("round nooooooo before init called serverRoundNo : "+serverRoundNo+" , tra.getRoundNo() : "+tra.getRoundNo());

			// A new round number resets the round before anything else is applied.
			if(serverRoundNo != tra.getRoundNo()) {
				ClientDealsModel2.this.initGame();
			}
			
			System.out.println("round nooooooo afterrrrrrrrrrr init called serverRoundNo : "+serverRoundNo+" , tra.getRoundNo() : "+tra.getRoundNo());

			serverRoundNo = tra.getRoundNo();

			// A chips-only result raises the refresh icon and stops here.
			if(tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();

				tra.setResultNullFlag(false);
				return;
			}

			// Lobby details: tables separated by ':', each "points`deals'tid'max'count'players";
			// "1.5`2'0'2'1'p`2" fills row k with 1.5 points, 2 deals, TID 0, 2 seats and 1 player
			// named p. Empty entries still use up their row index.
			if(tra.getGameDetails() != null) {/** game details message sent by the server */

				String[] strTables = tra.getGameDetails().split("\\:");

				for(int k = 0; k < strTables.length; k++) {
					if(strTables[k].length() <= 0) continue;

					String[] detTable = strTables[k].split("\\'");
					String[] detValue = detTable[0].split("\\`");

					_tablesInfo[k]._valid = true;
					_tablesInfo[k].setPoints(Double.parseDouble(detValue[0]));
					_tablesInfo[k].setDeals(Integer.parseInt(detValue[1]));

					_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
					_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
					_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

					if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
						_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
				}
				return;
			}

			_gid = tra.getGid();
			
			// A seat reported by the server is adopted as _pos and posOnTable; the table opens and
			// the client counts as joined.
			if(tra.getCurrPos() != -1) {
				if(_pos == -1 || _pos != tra.getCurrPos()) {
					_pos = tra.getCurrPos();
					posOnTable = _pos;

					if(_pos != -1)	{
						_isPlayer = 2;
						_tableOpen = true;
						_selectedMove = 64;
						_tid = tra.getTid();
					}
				}
			}
					
			// Any other result makes a watcher of a client that was neither.
			if(_isPlayer==0) {
				_isPlayer = 1;
			}
			
			// Error text from the server is shown for the client's own requests; for join or table
			// requests it also unlocks the cards and stops here.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null){
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0) msgDrop = "Invalid Message";
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0) msgDrop = "Player is broke!";
					if(msgDrop.compareToIgnoreCase("TableFull")==0) msgDrop = "Tables are full, wait!";

					JOptionPane.showMessageDialog(owner, "Error - " + msgDrop);
					
					if(selectedVPOption == 103 || selectedVPOption == 102){
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						return;
					}
				}
			}
			
			String checkPenal = tra.getPenalStatus();
			// Penalty text is kept only after a penalty request was marked.
			if(checkPenal != null && !checkPenal.isEmpty() && (reqForPenaltyInfoSent == 1)){
				dispPenalString = "PENALTY - "+checkPenal;
			}
			
			int prevGrid = _grid;
			_grid = tra.getRummyGrid();

			if(tra.getDealerPos() > -1) _dealerPos = tra.getDealerPos();

			if(tra.getRummyPlyrPos() > -1) _rummyPlyrPos = tra.getRummyPlyrPos();

			// Hand ids above 1 update the window title.
			if(tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			
			/** Decrypt the Message of chat and show message in GUI */
			String chatMsgString = null;

			// Pot value and encrypted chat; chat that fails to decrypt yields null and is skipped.
			potValue = tra.getPotValue();
			
			if(tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : "+chatMsgString);
			}
			
			if(chatMsgString != null && !chatMsgString.isEmpty()){
				addChatMsgString(chatMsgString);
			}
			
			allRoundResultStr = tra.getRoundResult();
			
			roundWinnerPlayer = tra.getRoundWinner();
			
			currentRoundResult = tra.getCurrentRoundResult();
			
			totalScore = tra.getTotalScore();
			
			_winnerPos = tra.getWinnerPos();
			
			gameString = tra.getGameString();
			
			// Scores come from the current round result; names from all rounds are read only when
			// the game string marks a finished game.
			if(currentRoundResult != null && !currentRoundResult.isEmpty()){
				getRoundResult(currentRoundResult);
			}
			
			if(allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString !=null && !gameString.isEmpty()) {
				getResultString(allRoundResultStr);
			}
			
			// A finished game: 60 s to the next game, the countdown panel, a new game expected
			// next and no game running.
			if(gameString != null && !gameString.isEmpty()) {
				counterNextGame = 60;
				imgOrAnn = 1;
				plyrRoundNo = -1;
				isGameOn = false;
			}
			
			int potsCount = 1;
			_potsCount = potsCount;

			_grid = tra.getRummyGrid();
			_lastMovePos = tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			
			tra.getFixDealerProcess();
			
			String fixDealerCards = tra.getFixDealerCards();
			// Fixed dealer cards: entries separated by apostrophes, each "x`card" with the card
			// name in field 1; they hide the hand, the last move and the panel.
			if(fixDealerCards != null && !fixDealerCards.isEmpty()){
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>(); 
				for(int i=0;i<tempArr.length;i++){
					String[] tempString =  tempArr[i].split("\\`");
					arrFixDealerCards.add(Utils.getIcon("images/RummyDeals2/cards/"+ tempString[1] +".png"));
					arrFixDealerCards.get(i).setImage(Scalr.resize(arrFixDealerCards.get(i),
							(int)(30*maxWidth), (int)(30*maxHeight), null));
				}
				isCardsShown = 0;
				showTag = false;
				_lastMovePos = -1;
				imgOrAnn = -1;
			}
			
			System.out.println("DOOOOOOOOOOOOOOOOOOOOO plyrRoundNo : "+plyrRoundNo+" , serverRoundNo : "+serverRoundNo);
			
			// Round 1 after plyrRoundNo was reset marks a new game: scores and names are cleared
			// and gameNo grows.
			if(plyrRoundNo == -1 && serverRoundNo == 1){
				roundNo = 0;
				for (int m=0;m<6;m++){
						playersPts[m].clear();
						total[m] = 0;
						totalpts[m].clear();
					}
					playersActive.clear();
					playersName.clear();
				gameNo++;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");
			}
			plyrRoundNo = serverRoundNo;
			
			_nextMoves = tra.getNextMoves();
			_nextMovePos = tra.getNextMovePos();
			
			isManualSplit = tra.getManualSplit();
			manualSplittorPos = tra.getManualSplittorPos();
			
			// Bit 2 of the next moves allows drawing and bit 4 discarding; the draw case wins when
			// both are set.
			if((_nextMoves & 2) == 2){
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else if((_nextMoves & 4) == 4){
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}
			
			System.out.println("DOOOOOOOOOOOOOOOOOOOOOOOOO  _lastMoveStr  : "+_lastMoveStr+" , _nextMovePos : "+_nextMovePos);
			// A new turn refills the move counter, except after join, leave, wrong-move or
			// next-game notices.
			if(_nextMovePos > -1) {
				if(!_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Joined") && !_lastMoveStr.contains("Wrong") &&
						!_lastMoveStr.contains("NextGame"))
					_counterMoves = counterMovesVal;
			}
			
			if(tra.getPlayerCount() > 0) {
				// The first time two players meet, the 60 s countdown starts; with fewer than two
				// the countdown stops and the info panel returns.
				if(_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0) {
					counterNextGame = 60;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
				}
				
				if(tra.getPlayerCount() < 2) {
					counterNextGame = 0;
					imgOrAnn = 0;
				}
				
				_playerCount = tra.getPlayerCount();
				
				_playerDetails = tra.getPlayerDetails();
				
				// Player details "seat:name:status:chips" rebuild used seats and names; the own
				// seat also sets chips, status, activity and sit-out.
				if(_playerDetails != null) {  
					arrPositionUsed.clear();
					for(int i=0;i<6;i++){
						posUsed[i] = false;
					}
					playersActive.clear();
					
					for(int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						
						int pos = Integer.parseInt(playerDets[0]);
						
						ply_names = playerDets[1];
						playersChips = playerDets[3];
						System.out.println("values of players are : "+ply_names+" and playersChips : "+playersChips);
						
						/** set positions used by players */
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						
						if(pos == _pos) {
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance();
							ServerProxy._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							
							if((status & 0x02) == 0x02) {
								playerActiveOnTable = 1;
							} else if((status & 0x80) == 0x80) {
								playerActiveOnTable = 2;
								System.out.println("status value : "+status);
								dispPenalString = "";
							} else {
								playerActiveOnTable = 0;
								System.out.println("status value : "+status);
								dispPenalString = "";
							}
							
							if((status & 0x40) == 0x40){
								playerSittingOut = true;
								playerPressedSitOutIn = false;
							} else if(playerSittingOut)	{
								playerSittingOut = false;
								playerPressedSitOutIn = false;
							}
						}
						
						playersActive.add(ply_names);
						
						System.out.println("players names present in array "+playersActive);
						
					}
					
					// Two or more players plus fixed dealer cards start the seat animation.
					if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
						isPositionAnimationShown = 1;
					}
				}
			}
			
			// Round over: 10 s to the next round, sounds stop, tags clear and the winner's cards
			// are prepared.
			if(_winnerPos != -1) {
				counterNextGame = 10;
				imgOrAnn = 2;
				clearReportProb();
			
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				
				// Keeps at most nine recent winners: at nine the oldest is dropped before adding.
				if(prevWinnerPos.size()<=8) {
					prevWinnerPos.add(_winnerPos);
				}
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
				
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards+" , winnerCardsString : "+winnerCardsString);
				
				// Grouped winner cards are preferred; otherwise a flat apostrophe list is shown at
				// 40 by 60.
				if(winnerCardsString != null && !winnerCardsString.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					String []cards = tempWinnerCards.split("\\'");
					for(int i=0;i<cards.length;i++){
						ImageIcon img = Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png");
						img.setImage(Scalr.resize(img,
								(int)(40*maxWidth), (int)(60*maxHeight), null));
						
						arrImageWinner.add(i, img);
					}
				}
				String totalPt = "0";
				String roundScore = "0";
				// For an active player one history row is written, using the round score
				// getRoundResult just added for the own seat and the seat's total.
				if(playerActiveOnTable>0){
					roundScore = (String) playersPts[_pos].get(playersPts[_pos].size() -1);
					totalPt = Integer.toString(total[_pos]);
					gameHistString += "<tr><td width='5%' height='69'>" + gameNo + "</td>"
							+ "<td width='5%' height='69'>" + (++roundNo) + "</td>"
							+ "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
							+ "<td width='45%' height='1'>" + playingCards + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + totalPt + "&nbsp;</td></tr>";
				}
				playingCards = "";
				
				arrImage.clear();
			}
			
			if(gameString != null && !gameString.isEmpty()){
				counterNextGame = 60;
				imgOrAnn = 1;
			}
			
			if(tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}
			
			// A drawn card arrives as cardNewlyAdded; _selectedMove still holds 2 from the draw
			// click, since an own-turn send keeps it, so the card is appended and the hand holds
			// 14.
			cardNewlyAdded = tra.getNewCardAdded();
			if((_selectedMove == 2) && is13Cards){
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
					arrImage.add(arrImage.size(), 
							Utils.getIcon("images/RummyDeals2/cards/" + cardNewlyAdded + ".png"));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),
							(int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));

					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				}
			} else if(tra.getCards() != null && !tra.getCards().isEmpty() && 
					(_selectedMove != 4 && _selectedMove != 128 && !isSorted)) {
				// Otherwise a server hand replaces the local one unless a discard or loser declare
				// is pending or the hand was sorted; the first hand dealt marks cards shown and 13
				// cards.
				arrImage.clear();

				String []cards = tra.getCards().split("\\'");
				for(int i = 0; i < cards.length; i++) {
					arrImage.add(i, Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png"));
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
				}
				
				if(isCardsShown == 0){
					isCardsShown = 2;
					is13Cards = true;
					is14Cards = false;
				}
			}
			
			System.out.println("CARDSSSSSSSSSSSSSSSSSS : "+arrImage);

			tra.getTimer();

			tieMatch = tra.getBreakOutMatch();

			if(tieMatch == 1) breakOutMatch = true;

			String dealingOrder = tra.getDealingOrder();

			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()) {
				String []tempArr = dealingOrder.split("\\'");
				for(int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			/** RUMMY GAME SPECIFIC DATA ENDS HERE */
			
			String dis = tra.getDiscardCard();

			// Discard top, scaled to 50 by 60, with its index for the joker mark; no card means
			// -1.
			if(dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/RummyDeals2/cards/" + dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int)(50*maxWidth), (int)(60*maxHeight), null));
				
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			
			String rummyJocker = tra.getRummyJoker();
			
			if(rummyJocker != null && !rummyJocker.isEmpty()) {
				// Joker card from the cards2 folder at 40 by 45, plus the joker indexes for all
				// suits.
				imgRummyJokerCard = Utils.getIcon("images/RummyDeals2/cards2/" + rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int)(40*maxWidth), (int)(45*maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				
				rummyJokers = getAllJokers(rummyJocker);
			}
			
			// With one player or none, piles and card display are cleared.
			if(_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				
				isCardsShown = 0;
				discardCardNo = -1;
			}
			
			_selectedMove = -1;
			
			// Only an active player keeps a hand.
			if(playerActiveOnTable != 1){
				arrImage.clear();
			}				
			
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();
			// Declare phase: next seat 111 with a declarer name; the counter drops to 20 s.
			if(_nextMovePos == 111 && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()){
				isValidDeclare = true;
				_counterMoves = counterMovesVal - 10;
			} else{
				isValidDeclare = false;
			}
			
			// Any result except a leave unlocks the cards.
			if(!_lastMoveStr.contains("Left")){
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
			
		}
		// Every action, result or not, cleans the hand, so markers and joker slots follow the
		// latest list.
		arrImage = getCleanedList(arrImage);
		owner.repaint();
	}

	/**
	 * Bet request 200 goes to getBetRequest and 201 to 205 and 210 to requestAnswer; a last-move
	 * action only stores its target.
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
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			int no = ba.getTarget();
			playerPos = no;
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {
	}

	/**
	 * Skips seats whose state disagrees with whether the seat is empty (-1 for empty) and
	 * unchanged states; any exception, such as more states than seats, ends the loop with a log
	 * line.
	 */
	@Override
	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				if (players[i].getPlayerState() == states[i]) {
					continue;
				}

				players[i].setPlayerState(states[i]);
				players[i].refresh();
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	/**
	 * Shows the card button only for an active client state.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * Only PlayerJoinAction is handled. For another player's seat a null model stores an empty
	 * controller, so the refresh that follows always has a controller to work on.
	 */
	@Override
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction)) {
			return;
		}

		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		if (!me) {
			// Another player's seat gets a controller for the joined model, or an empty one with
			// the local sex when the model is null.
			players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="
					+ owner.getPlayerNo());
			// For the owner's seat the joined state goes into the model and bottom panel, with the
			// all-in count.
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
	 * The waiter count becomes 1 - target: target 0 means one waiter, 1 none.
	 */
	@Override
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	/**
	 * Ignores bad or empty seats; the own seat closes the room, and the seat then gets a cleared
	 * empty controller.
	 */
	@Override
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) {
			return;
		}
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());

			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Deselects every occupied seat except no, then selects no; a negative no leaves all
	 * deselected.
	 */
	@Override
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (players[i].isNullPlayer() || no == i) {
				continue;
			}
			players[i].setSelected(false);
		}
		if (no < 0 || players[no] == null) {
			return;
		}
		players[no].setSelected(true);
	}

	/**
	 * Restores and raises the lobby frame, shows the kick message, then disposes it and ends the
	 * process.
	 */
	@Override
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",
				JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	/**
	 * Target -1 is a broadcast; chat from a muted seat is dropped.
	 */
	@Override
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Keeps the previous hand id and repaints the top-left 100 by 40 area.
	 */
	@Override
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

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

	/**
	 * Fixed, unscaled 130 by 30 area at the origin.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	/**
	 * Always reports false; sends in this class are gated by flagResponseAwaited.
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

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getClientPlayerName() {
		return (playerModel == null ? "" : playerModel.getName());
	}

	/**
	 * Returns 128 when the owner has no seat or the seat is empty.
	 */
	@Override
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null) {
			return 128;
		}
		return players[playerNo].getPlayerState();
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	@Override
	public void setClientPlayerState(int i) {
		playerModel.setState(i);
		bottomPanel.updatePlayerState(i);
	}

	/**
	 * The own player is index 0 of players throughout this class.
	 */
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
	 * Uses an 800 by 600 basis, unlike maxWidth and maxHeight: 1600 by 900 gives 2.0 and 1.5.
	 */
	@Override
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[] { tempW / 800, tempH / 600 };
	}

	/**
	 * Scales icons once for this screen and sets isMaximized. Icons sized from their current size,
	 * such as the table background, info, announcement, wait and game-over images, would grow
	 * again if this ran twice. Only seats 0 and 1 get avatars and closed cards.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		int xsize = 60;
		int ysize = 28;
		imgJoin.setImage(Scalr.resize(imgJoin, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (120 * maxWidth), (int) (180 * maxHeight), null));

		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (85 * maxWidth), (int) (100 * maxHeight), null));

		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) ((gameOverImg.getIconWidth() * maxWidth) * 0.5),
				(int) ((gameOverImg.getIconHeight() * maxHeight) * 0.5), null));
		for (int i = 0; i < 2; i++) {

			avatars[i] = Utils.getIcon("images/RummyDeals2/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (1024 * maxWidth), (int) (581 * maxHeight), null));
		}
		for (int i = 0; i < 2; i++) {
			closedCards[i] = Utils.getIcon("images/RummyDeals2/ClosedCards/ClosedCards" + (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
		}

		imgSort.setImage(Scalr.resize(imgSort, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
		resultWindow6.setImage(Scalr.resize(resultWindow6, (int) (445 * maxWidth), (int) (350 * maxHeight), null));
		resultWindow2.setImage(Scalr.resize(resultWindow2, (int) (445 * maxWidth), (int) (350 * maxHeight), null));

		resultWindow3.setImage(Scalr.resize(resultWindow3, (int) (445 * maxWidth), (int) (350 * maxHeight), null));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));

		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));

		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

		// Marker sizes derive from 60 by 28 design units: invalid is 60 / 2.1, about 28.6 wide,
		// pure run 50, the others 60, all about 18.7 high before the screen factors.
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (xsize / 2.1 * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize / 1.2 * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));

		infoImg.setImage(Scalr.resize(infoImg, (int) (infoImg.getIconWidth() * maxWidth),
				(int) (infoImg.getIconHeight() * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (annImg.getIconWidth() * maxWidth),
				(int) (annImg.getIconHeight() * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));

		repp.setImage(Scalr.resize(repp, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		imgSitin.setImage(Scalr.resize(imgSitin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		imgSitout.setImage(Scalr.resize(imgSitout, (int) (60 * maxWidth), (int) (30 * maxHeight), null));

		isMaximized = true;

	}

	/**
	 * Counts group kinds of a declare string; an empty string gives six zeros without parsing.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int resVal[] = new int[6];
		if (cardsStrFrmClnt.isEmpty())
			return resVal;
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	/**
	 * Card names from the icon text, in order; separators come out as "--".
	 */
	private ArrayList getCardNameFromImageIconList(
			ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap hmp = new HashMap();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = (ImageIcon) arrIcon.get(i);
			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	/**
	 * Joins cards of a group with '`' and groups with '|': 5H 6H 7H -- KS KD KC gives
	 * "5H`6H`7H|KS`KD`KC". A separator in the last slot adds nothing.
	 */
	private String getDeclareString(ArrayList arrIcon) {
		StringBuilder strDeclare = new StringBuilder("");
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--")) {
				if (i > 0) {
					if (!tempArr.get(i - 1).toString().equals("--")) {
						strDeclare.append("`");
					}
				}
				strDeclare.append(tempArr.get(i).toString());

			} else {
				if (i != tempArr.size() - 1) {
					strDeclare.append("|");
				}
			}
		}
		return strDeclare.toString();
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	public String decrypt(String text) {
		// Key generation for enc and desc
		String key = "CHANGE_ME_KEY_16";
		// Base64-decodes the text and decrypts it with AES under a key made of the
		// platform-encoded bytes of a fixed string; the result is decoded with the platform
		// charset. Any failure is printed and returns null.
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		// Decryption process; same key will be used for decr
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(DatatypeConverter
					.parseBase64Binary(text)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : " + ex.getMessage());
		}
		return null;
	}

	/**
	 * Splits long chat into display lines of under 32 characters at word breaks, lowercased; short
	 * text is added as is. Each added line may push out the oldest, keeping 15.
	 */
	public void addChatMsgString(String chatMsgString) {

		if (chatMsgString.length() > 32) {
			int count = 32;
			int start = 0;
			while (count <= chatMsgString.length()) {

				// For the 41-character "hello there this is a fairly long message", the first
				// window packs words up to "fairly " (29 characters) and stops at the cut word;
				// the next window starts at 29, yields "long message " and, reaching the end,
				// returns.
				String str = chatMsgString.substring(start, count);
				String tempStr = "";
				str = str.toLowerCase();
				{
					String temp[] = str.split("\\s");
					int tempCount = 0;
					boolean addString;
					for (int i = 0; i < temp.length; i++) {
						addString = false;
						if (tempCount + temp[i].length() < 32) {

							tempCount += (temp[i].length() + 1);
							tempStr += temp[i] + " ";
							if (i == temp.length - 1)
								addString = true;

						} else {
							addString = true;
							// A single word of 32 or more characters becomes a line on its own.
							if (temp[i].length() >= 32) {
								tempCount = temp[i].length();
								tempStr = temp[i];
							}
						}
						if (addString) {
							if (chatMessages.size() < 15) {
								System.out.println("adding " + tempStr);
								chatMessages.add(tempStr);
							} else {
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out.println("1111adding " + tempStr);
							}
							break;
						}
					}

					// Stops when nothing fitted or the packed text reaches the end of the message.
					if (tempCount <= 0 || start + tempCount >= chatMsgString.length()) {
						return;
					}
				}
				start = start + tempCount;
				count = start + 32;
				if (count > chatMsgString.length())
					count = chatMsgString.length();
			}

		} else {
			if (chatMessages.size() < 15) {
				chatMessages.add(chatMsgString);
			} else {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
		}
	}

	/**
	 * Reads names from a round result list: rounds separated by '|', each "label:entries", with
	 * apostrophe-separated entries "seat`name...".
	 */
	private void getResultString(String allRoundResultStr2) {

		if (allRoundResultStr2 == null || allRoundResultStr2.isEmpty())
			return;

		String str[] = null;
		String[] tempVal = allRoundResultStr2.split("\\|");

		for (int n = 0; n < tempVal.length; n++) {
			String roundstr[] = tempVal[n].split("\\:");

			str = roundstr[1].split("\\'");
			for (int i = 0; i < str.length; i++) {
				String player[] = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : " + pos);
				playersName.put(pos, player[1]);
				System.out.println("b44444444444 =================== : "
						+ playersName.toString());

			}

		}
	}

	/**
	 * Adds this round's score per seat and recomputes totals: a seat scoring 20 then 35 holds
	 * ["20", "35"], total 55 and running totals [20, 55]. Then reads chips from totalScore and
	 * names from the first round of allRoundResultStr.
	 */
	private void getRoundResult(String currentRoundResult) {

		int plytotalpts = 0;
		String roundpts_1;
		// Accumulates each player's points over the rounds for the result
		// window.

		String[] round = null;

		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {

			// Entries after the first ':' are apostrophe-separated "seat`...`points", with the
			// points in field 2.
			String temp[] = currentRoundResult.split("\\:");

			String str[] = temp[1].split("\\'");

			for (int i = 0; i < str.length; i++) {
				String player[] = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);

				System.out.println("player position value is : " + pos);

				roundpts_1 = player[2];
				playersPts[pos].add(roundpts_1);

				int sum_1 = 0;

				for (int l = 0; l < playersPts[pos].size(); l++) {

					sum_1 = sum_1 + Integer.parseInt((String) playersPts[pos]
							.get(l));
				}

				total[pos] = sum_1;

				totalpts[pos].add(total[pos]);

				System.out.println("pos ================ : " + pos
						+ ", total[pos] : " + total[pos] + " , totalpts[pos] : "
						+ totalpts[pos]);

			}
		}

		// totalScore

		if (totalScore != null && !totalScore.isEmpty()) {

			// totalScore entries "seat'chips'action" are separated by '|'; chips are truncated, so
			// 120.75 becomes 120, and stored in arrival order.
			playersTotalChips.clear();
			String total[] = null;
			String score[] = totalScore.split("\\|");

			for (int l = 0; l < score.length; l++) {
				total = score[l].split("\\'");
				int position = Integer.parseInt(total[0]);
				double plyrChips = Double.parseDouble(total[1]);
				int action = Integer.parseInt(total[2]);
				int chips = (int) plyrChips;

				playersTotalChips.add(chips);
				System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : " + total[0]
						+ ", total[1] : " + total[1] + " , total[2] : " + total[2]
						+ " , playersTotalChips : " + playersTotalChips);
			}
		}

		// Names come only from the first '|' group after the first ':'.
		if (allRoundResultStr == null || allRoundResultStr.isEmpty())
			return;

		String str1[] = null;

		String[] temp2 = allRoundResultStr.split("\\:");

		String roundstr[] = temp2[1].split("\\|");

		for (int l = 0; l < 1; l++) {
			str1 = roundstr[l].split("\\'");
			for (int i = 0; i < str1.length; i++) {
				String player[] = str1[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : " + pos);
				playersName.put(pos, player[1]);

			}

		}

	}

	/**
	 * Turns grouped winner cards into icons at 58 by 70 with a separator after every group, the
	 * last included: "5H`6H|KS`KD" gives 5H, 6H, --, KS, KD, --.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String tempResult = strResult;
		String[] cards = tempResult.split("\\|");

		int count = 0;
		for (int i = 0; i < cards.length; i++) {

			String[] cards2 = cards[i].split("\\`");
			for (int j = 0; j < cards2.length; j++) {

				arrResult.add(count, Utils.getIcon("images/RummyDeals2/cards/"
						+ cards2[j] + ".png"));
				arrResult.get(count).setImage(
						Scalr.resize(arrResult.get(count),
								(int) (58.0 * maxWidth),
								(int) (70.0 * maxHeight), null));
				count++;

			}
			arrResult.add(count, Utils.getIcon("images/RummyDeals2/cards/--"
					+ ".png"));
			arrResult.get(count).setImage(
					Scalr.resize(arrResult.get(count), (int) (58.0 * maxWidth),
							(int) (70.0 * maxHeight), null));
			count++;
		}
		return arrResult;
	}

	/**
	 * Counts group kinds in a declare string as [pure runs, impure runs, sets, tanalas, dublees,
	 * jokers]. Two identical cards make a dublee; three identical ones make a tanala, which skips
	 * the other checks; other groups of three or more try pure run, impure run, then set.
	 */
	int[] countRunsAsArranged(String cardsstr) {
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;

		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int resVal[] = new int[6];

		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			if (toks2.length == 2
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0)
				dubleeCount++;

			// check if Tanala
			if (toks2.length == 3
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				tanalaCount++;
				pureRunGroup += (i) + "'";
				somethingfound = true;
			}
			if (toks2.length >= 3 && !somethingfound) {
				if (CheckPureRuns(toks2)) {
					pureRuns++;
					pureRunGroup += (i) + "'";
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					impureRuns++;
					allRunsSetsGroup += (i) + "'";
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							numSets++;
							allRunsSetsGroup += (i) + "'";
							somethingfound = true;
						}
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
	 * Returns one code per '|' group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 jokers only, 0
	 * otherwise, and groups under three cards stay 0. The first match in that order wins, so three
	 * distinct joker cards get 4 because the impure check accepts an all-joker group.
	 */
	int[] checkGroupsValidOrNot(String cardsstr) {

		String toks1[] = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			// check if Tanala
			if (toks2.length == 3 && toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[1].compareToIgnoreCase(toks2[2]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				resVal[i] = 2;
				somethingfound = true;
			}
			if (toks2.length >= 3 && !somethingfound) {
				if (CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					resVal[i] = 4;
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
				if (!somethingfound) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}

			}

		}
		return resVal;
	}

	/**
	 * Pure run: all cards in one suit (index / 13) with consecutive indexes, or, when the top card
	 * has suit value 12, the others run up from suit value 0. Indexes 13, 14, 25 fail the plain
	 * test but pass the wrap: 25 % 13 = 12 and 13, 14 give 0, 1.
	 */
	boolean CheckPureRuns(String[] toks2) {
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++) {
			Card cr = new Card(toks2[index]);
			cardsArr.add(cr.getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13;
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}

		// try normal order
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < toks2.length; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		// check if K-A
		if (!runpure) {
			if (cardTwo[toks2.length - 1] % 13 != 12)
				return false;
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < toks2.length - 1; i++) {
				if (beginIndex + 1 != cardTwo[i] % 13) {
					runpure = false;
					break;
				}
				beginIndex = (cardTwo[i] % 13);
			}
		}
		return runpure;
	}

	/**
	 * True only if every card is a joker by determineIfJoker.
	 */
	boolean CheckIfJokers(String[] toks2) {
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr) == false)
				return false;
		}
		return true;
	}

	/**
	 * Index 156 and up counts as a printed joker; otherwise a card matching the rank of the
	 * announced joker card is one.
	 */
	boolean determineIfJoker(Card crd) {
		if (crd.getIndex() >= 156)
			return true;
		if (_rummyCardJoker == null)
			return false;
		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank();
		if (crd.getRank() == jokerRank)
			return true;
		return false;
	}

	/**
	 * Set: same rank and different indexes among the real cards, with jokers filling in; one real
	 * card plus two or more jokers also passes. Callers pass three or four cards, which fits the
	 * four-slot array. Two same-rank cards with one joker pass; four jokers fail.
	 */
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else {
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}

		if (jokerCount == 2) {
			if (playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex())
					return true;
			}
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex())
					return true;
			} else if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2]
								.getIndex())
					return true;
			}
		} else if (jokerCount == 0) {
			if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2]
								.getIndex())
					return true;
			} else if (playerCount == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[3].getRank()
						&& playerCards[0].getIndex() != playerCards[3]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[3].getRank()
						&& playerCards[1].getIndex() != playerCards[3]
								.getIndex()
						&& playerCards[2].getRank() == playerCards[3].getRank()
						&& playerCards[2].getIndex() != playerCards[3]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2]
								.getIndex())
					return true;
			}

		}

		return false;

	}

	/**
	 * Impure run: jokers are set aside, the real cards must share a suit, and each gap between
	 * sorted indexes costs one joker per missing value. Indexes 2, 4, 5 with one joker need 1 and
	 * pass; a repeated index gives a negative gap and fails. Callers pass three or more cards, so
	 * at least one real card remains past the early returns.
	 */
	boolean CheckImPureRuns(String[] toks2) {
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr))
			{
				jokerCount++;
			} else
				playerCards[playerCount++] = cr;
		}
		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}
		if (playerCount == 0 && jokerCount >= 3) {
			return true;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++) {
			Card cr = playerCards[index];
			cardsArr.add(cr.getIndex());
		}
		Collections.sort(cardsArr);

		int suitRun = -1;
		int[] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13;
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}
		int jokerNeeded = 0;

		// try normal order
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				int value = cardTwo[i] - beginIndex - 1;
				if (value < 0) {
					return false;
				}
				jokerNeeded += value;
			}

			beginIndex = cardTwo[i];
		}
		if (jokerNeeded <= jokerCount)
			return true;
		// check if K-A
		if (cardTwo[playerCount - 1] % 13 != 12)
			return false;
		// Wrap test: the top card must have suit value 12 and the others are counted from 0.
		// Indexes 0, 2, 12 with one joker need 10 in plain order but only 1 here, for the missing
		// value 1, so they pass.
		jokerNeeded = 0;
		beginIndex = -1;
		for (int i = 0; i < playerCount - 1; i++) {
			if (beginIndex + 1 != cardTwo[i] % 13) {
				int indCard = (cardTwo[i] % 13);
				int indCard2 = beginIndex + 1;
				int val = indCard - indCard2;
				if (val < 0) {
					return false;
				}
				jokerNeeded += val;
			}
			beginIndex = (cardTwo[i] % 13);
		}
		if (jokerNeeded <= jokerCount)
			return true;
		return false;
	}

	/**
	 * Counts joker cards across all groups of a declare string.
	 */
	int getJokerCount(String cardsstr) {
		int jokercount = 0;
		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String toks2[] = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr)) {
					jokercount++;
				}
			}
		}
		return jokercount;
	}

	/**
	 * Drops the last character of the joker name and rebuilds it with C, D, H and S to get the
	 * same rank in every suit: "7H" yields the indexes of 7C, 7D, 7H and 7S.
	 */
	private int[] getAllJokers(String joker) {

		int[] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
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
