/*
 * Client-side model of a two-seat pool rummy table that is drawn and operated through custom
 * painting and hit rectangles rather than Swing widgets. Server results arrive in doPoolRummy2,
 * which parses delimited strings into mostly static state: seats, hand icons, timers, scores,
 * results and announcements. paint reads that state on every pass, advances its frame counters,
 * then sleeps 50 ms and asks for another repaint. Mouse clicks set _selectedMove and
 * selectedVPOption, and doSelectedAction turns them into a PoolRummy2PlayAction for the server;
 * flagResponseAwaited then blocks further sends until the next result. The hand is a list of card
 * icons whose image names carry the card names, with "--" icons splitting groups, and
 * getCleanedList rebuilds it and reruns the group checks after each change while a ClockThread
 * counts seconds.
 */
package com.norbetro;

import com.alredor.game.util.Card;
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
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import org.apache.commons.lang.StringUtils;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.Map;
import javax.swing.JComponent;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummy2PlayAction;
import java.util.Iterator;
import java.util.Set;
import com.norbetro.actions.PoolRummy2ResultAction;
import javax.swing.JDialog;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import com.telmetro.util.Base64;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Much of the table state is held in static fields, so it is shared by every instance and outlives
 * a single instance; clearWaitingList and initGame are the two places that return it to defaults,
 * and a maintainer adding static state should reset it in one of them.
 */
public class ClientPoolRummyModel2 extends ClientCasinoModel { // Stores which button is hovered
    /**
     * _tid is the index into _tablesInfo of the opened table, -1 while none is open; _pos is this
     * client's seat (0 or 1), or -1 while observing or in the list; _gid and _grid only appear in
     * the title strip as Table ID and Hand ID.
     */
    private static int _gid, _grid, _tid = -1, _pos = -1;
    static Logger _cat = Logger.getLogger(ClientPoolRummyModel2.class.getName());
    //GameStates
    private static final int NG = 101; //new game
    /**
     * These codes double as values of selectedVPOption: doSelectedAction clears cards on 101,
     * sends 102 and 103 as action code 162, 104 as move code 163 and 110 as a table-list request
     * with code 161.
     */
    private static final int SITIN_OBS = 102; //sit to observe
    private static final int SITIN_PLR = 103; //sit to play
    private static final int PLAY = 104; //active
    private static final int LIST = 110;

    /**
     * User Defined Events start from here
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;

    /**
     * Status bits of this client's own seat, copied from the latest player details; paint and
     * mouseClicked test single bits of it, such as bit 64 for the sit-in button and bit 8192 for
     * the rejoin icon, while the declare auto-send needs it to equal exactly 2.
     */
    int status;

    /**
     * Scale factors from the 1024x581 base layout to the real screen; every drawn coordinate and
     * every hit rectangle is a base value multiplied by one of these, so paint and the mouse
     * handlers stay aligned.
     */
    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;

    /* change dimensions from here */
    private int cardWidth = 35;
    private int cardHeight = 50;

    /**
     * HTML handed to the rules dialog when the rules icon is clicked; the embedded image addresses
     * are resolved once through Utils.class.getResource when the class is initialized.
     */
    private static String strRules="<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><i><p> POOL RUMMY RULES</p></i></font><b></h1></tr><tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr><td>Pool Rummy is the most popular variant of Indian Rummy and is played with 2 players. This format is also known as 'Syndicate'. <br> The objective of Pool Rummy is to have the least score in each game.<br>  Players get eliminated once they reach 101 points, the player who is left at the end of the games is declared winner. <br> The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br> 2 Players:-1 Deck,13 cards each.<br>" +
                    " Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be come the rummy player. <br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br>Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br><b><font color = '#CD8500'>Draw:-</font></b><br> 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, or you can take one card from the discard pile. " +
                    "<br>2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br> <b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from your hand.<br> 2. There are two kinds of combinations: Runs  <img src="
                    + Utils.class.getResource("images/PoolRummy2/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>"
                    + "  &nbsp; &nbsp; and Sets <img src="
                    + Utils.class.getResource("images/PoolRummy2/rulesImg/set.png") + " width='100' height='30' alt=''>"
                    + "<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> 1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br> 2. You can declare any time using the declare button. If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard.<br>  3. A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. i.e  &nbsp;  <img src="
                    + Utils.class.getResource("images/PoolRummy2/rulesImg/pureSeq1.png") +" width='100' height='30' alt=''>"
                    + " &nbsp; &nbsp;  no joker card. <br>  <b><font color = '#CD8500'>Scoring :-</font></b><br>   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> 2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> 3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br>"
                    + "   4. If a player packs after taking card, then he gets penalty of 40.<br>  5. If a player packs without taking any card, then he gets penalty of 20.<br> 6. The joker card value is zero points.<br> <b><font color = '#CD8500'>Auto - Split :-</font></b><br> 1. In a 101 count game which started off with more than two players, if and when only two players are left at the table and each has a game count higher than 80, the prize will be automatically split between the two of them and the balance will be correspondingly updated.<br>"
                    +" <b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> 2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> 3. When the normal timer of 30 sec is completed then the Timebank starts. <br>"
                    +" 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>"
                    +" 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br>"
                    +" 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>"
                    +" 7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br>"
                    +" 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br>"
                    + " <b><font color = '#CD8500'>Rejoin Case :-</font></b><br> 1. Once the player penalty is 101 or greater than 101 then the player is out of the game and the next round is played between the remaining players.<br>  2. After the round is completed the player out of the game can rejoin."
                    +"The player has to rejoin within 20 sec and for rejoin the fees will again be deducted.<br> 3. If player rejoins after 20 sec then the player will be as a observer in that round.Once the round is completed the player will be automatically join the game<br>"
                    +" 4. But the player can only rejoin if any of the player in the game penalty is not equal to or greater than 80.<br>"
                    +" 5. Once the player rejoin its penalty value will be updated as the highest penalty value on  the table plus 1. <br>"
                    + "<b><font color = '#CD8500'>Game End :-</font></b><br>Once the player penalty reached 101 then the game ends and new dealer and rummy player is chosen again by giving one card to each player and the player with lowest value becoming dealer.<br> "
                    + "</td></tr></table></font></p></td></tr></table></tr></table></font>";



    private ClientCasinoView view = null;

    protected PoolRummy2RoomSkin skin;

    /**
     * Kind of request doSelectedAction will send (one of 101 to 110); doPoolRummy2 sets it back to
     * -1 after each handled result, which is also how it tells whether a drop message answers a
     * request of this client.
     */
    protected int selectedVPOption =0;

    /**
     * Set when a request goes out and cleared at the start of every result that is not a kick-out;
     * while it is set, mouseClicked neither handles card and table actions nor sends. volatile so
     * a write on one thread is seen on another.
     */
    static volatile boolean flagResponseAwaited= false;
    static boolean flagPlayerKickedOut = false;
    /**
     * showRejoin and countValue drive the rejoin flow: with countValue 0 the rejoin icon shows, a
     * click on it clears showRejoin and sets countValue 1 to show the charge warning, and either
     * answer sets countValue 2; clearWaitingList resets both.
     */
    static boolean newGroupActive = false,showRejoin = true;
    static int countValue =0;

    protected int mouseoverVPOption = -1;

    /**
     * Chip balance drawn at the top left; it is replaced from the own seat's details, from
     * getPlayerWorth on each result and, after a chip refresh, by the new value minus the current
     * bet when the refresh image is clicked.
     */
    public double tot_amt_in_game = 0.0;
    public String player_name = "";

    // game history string
    private String gameHistString = "";
    /**
     * Used only in the history rows: gameNo rises when dealer cards start a new game, roundNo
     * restarts at 0 then and is pre-incremented as each row is written, so the first row of a game
     * reads round 1.
     */
    private int roundNo = 0,gameNo = 0;
    private boolean isMaximized = false;
    private String amountWon = null;
    private String[] plyrsWinningAmt = null;
    private String[] amountWonSize = null;
    private String penalty = null;
    private String[] strPenalty2 = null;
    /**
     * Full move and declare times in seconds; _counterMoves is refilled from them, and paint
     * switches the arc colour at half and at a quarter of counterMovesVal.
     */
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal=30;
    private String title;

    //images
    ImageIcon tableBG = Utils.getIcon("images/PoolRummy2/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/PoolRummy2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy2/rummyPlayer.png");
    ImageIcon leaveTable = Utils.getIcon("images/PoolRummy2/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/PoolRummy2/join.png");
    ImageIcon imgBack = Utils.getIcon("images/PoolRummy2/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/PoolRummy2/history.png");
    ImageIcon imgSort = Utils.getIcon("images/PoolRummy2/sort.png");
    ImageIcon imgPack = Utils.getIcon("images/PoolRummy2/pack.png");
    ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy2/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/group.png");
    ImageIcon imgRules = Utils.getIcon("images/PoolRummy2/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");
    ImageIcon imgChat = Utils.getIcon("images/PoolRummy2/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy2/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/PoolRummy2/chatMsgString.png");

    ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy2/rejoin.png");
    ImageIcon reportImg = Utils.getIcon("images/PoolRummy2/report.png");
    ImageIcon report = Utils.getIcon("images/PoolRummy2/reportPrblm.png");
    /**
     * Makes paint show the mail-sent image; counterMailSent counts the passes and the image goes
     * away after 30 of them.
     */
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    /**
     * Info panel mode: 0 shows the game information, 1 the new-game countdown, 2 the new-round
     * countdown and -1 hides the panel; tempImgOrAnn, when not -1, is the mode restored by the
     * announcement tab.
     */
    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
    /**
     * firstTimeCounterRuns lets the first rise from one to two players start the 10-second
     * countdown only once; prevNumActives keeps the previous result's active-seat count so a drop
     * from two actives to one can raise an alert.
     */
    int firstTimeCounterRuns = 0;
    int prevNumActives = -1;
    boolean reportOn = false;
    /**
     * Seconds until the next game or round as shown in the announcement; ClockThread lowers it
     * each second while it is not negative, so it comes to rest at -1.
     */
    static int counterNextGame = 60;

    // images for indicating status
    ImageIcon waitImg = Utils.getIcon("images/PoolRummy2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/PoolRummy2/info.png");
    ImageIcon annImg = Utils.getIcon("images/PoolRummy2/announce.png");

    JTextArea reportTB = new JTextArea(5,20);
    JScrollPane reportPane;

    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy2/gameOver.png");
    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy2/manualSplit.png");
    ImageIcon imgAccept = Utils.getIcon("images/PoolRummy2/accept.png");
    ImageIcon imgReject = Utils.getIcon("images/PoolRummy2/reject.png");
    ImageIcon imgYes = Utils.getIcon("images/PoolRummy2/yes.png");
    ImageIcon imgNo = Utils.getIcon("images/PoolRummy2/no.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy2/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy2/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy2/dis&dec.png");
    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy2/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy2/sitin.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy2/cards/---.png");

    // objects for sorting, etc
    SelectCards selCard = null;
    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

    // result window
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy2/resultWindow.png");

    // variables for Private Table
    public TableInfo	[] _pvtTablesInfo = null;
    protected JToolTip jtt = null;
    int pvtCode;
    int invitedStatus = 0;
    /**
     * Seat last adopted from a result; doSelectedAction restores _pos from it when a join or
     * observe request goes out while a game is running.
     */
    int posOnTable = -1;
    int isPvtTable = 0;
    boolean checkOutPvtTables = false;
    static boolean pvtInviteBkgrndOn = false;
    Vector invitedPlayers = new Vector();

    int numInvitedPlayers = 0;

    /**
     * Sit-out state: 0 seated normally with the sit-out button, 1 request sent and waiting, 2
     * sitting out with the sit-in button. prevSitOutVal records the request sent (2 for sit out,
     * 64 for sit in) so doPoolRummy2 knows which returned status completes it.
     */
    static int isSitOut = 0;
    static int prevSitOutVal = 0;

    // images for Score board
    ImageIcon imgScore = Utils.getIcon("images/PoolRummy2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy2/scoreBoard.png");

    ImageIcon imgActive       = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft         = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut   = Utils.getIcon("images/sitOut.jpg");
    ImageIcon imgLost         = Utils.getIcon("images/lost.jpg");

    boolean openScoreBoard = false;

    // for Chat Panel :-

    int msgCount = 0;
    int tempMsgCount = 0;
    /**
     * Chat lines on screen, oldest first; addChatMsgString keeps at most six and drops the oldest
     * when a seventh arrives.
     */
    ArrayList<String> chatMessages = new ArrayList<String>();
    /**
     * Status bits per seat from the latest player details; it is cleared and refilled whenever a
     * result carries details, and paint picks the badge image from it.
     */
    HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer,Integer>();
    final int CHAT_MSG_COUNT = 6;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    /* TextField for entering the message */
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

    AmountField amtBox = new AmountField();

    // animation frames
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;

    /* text field for accepting the amount */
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

    /* maps a seat position to its display position, so the own seat is shown at position 0 */
    private int getDispPos(int pos) {
        // Only two seats exist, so with _pos 1 the other seat 0 maps to display 1, and with _pos 0
        // the mapping is the identity. While observing (_pos -1) seats keep their own index, so
        // seat 0 is drawn at the bottom and seat 1 at the top.
        if (_pos != -1) {
            if (_pos == pos) {
                return 0;
            }
            if (_pos == 0) {
                return pos;
            }
            if (_pos == 1) {
                if (pos == 0) {
                    return 1;
                }
                return pos - 1;
            }
        }
        return pos;
    }

    /**
     * Top card of the discard pile as drawn at the deck options, null when the pile is empty or
     * fewer than two players are seated.
     */
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * Dealing animation state: indexCardDisplay counts dealt cards plus one and runs from 1 to 14,
     * indexX is the frame within the current card; initGame resets both.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy2/playerBox.png");
    /**
     * arrDealingOrder lists the seats that get a dealing frame, from the latest result's dealing
     * order; arrPositionUsed lists occupied seats from the latest details and drives the seat
     * animation.
     */
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;

    // images for hand validation results
    ImageIcon imgInValid = Utils.getIcon("images/PoolRummy2/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy2/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy2/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy2/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy2/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/PoolRummy2/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/PoolRummy2/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy2/joker.png");
	/**
	 * Cut joker from the server; determineIfJoker treats every card of its rank as a joker, and
	 * with it unset only printed jokers count.
	 */
	static Card _rummyCardJoker = null;

    /**
     * Base coordinates of the table-list hover rows, 35 base pixels apart; only the first 10 are
     * read, one per _tablesInfo slot.
     */
    static int[][]  _tablesIconPos = {
            {695,160},{695,195},{695,230},{695,265},{695,300},
            {695,335},{695,370},{695,405},{695,440},{695,475},
            {695,510},{695,545},{695,580}};

    /**
     * Seat coordinate tables are indexed by display position from getDispPos: entry 0 is the
     * bottom seat and entry 1 the top seat.
     */
    static int[][]	_tagPos 	= {{560,450},{560,105}};
    static int[][]	_blankAvatarPos= {{455,420},{455,35}};
    static int[][]	_avtarPos   = {{479,433},{479,48}};
    static int[][]	_playerStatus = {{560,475},{560,90}};
    static int[][]	_closedCardsPos     = {{485,380},{485,135}};

    static int[][] _animation0 = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
    static int[][] _animation1 = {{400,171},{417,165},{431,161},{445,159},{465,156},{497,149},{509,143},{529,138}};
    static int[][] _animation2 = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},
            {630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{679,192},{710,192},{720,192},{730,192},
            {740,192},{750,192},{760,192},{770,192},{780,192}};
    static int[][] _animation3 = {{485,220},{490,220},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},
            {554,283},{561,293}};
    static int[][] _animation4 = {{380,220},{372,220},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}};
    static int[][] _animation5 = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}};

    /**
     * 32 hand slots 20 base pixels apart starting at x 320, the same grid getPosition divides by,
     * so slot n covers base x from 320+20n to 339+20n.
     */
    static int[][] _gameCardsPos = {
            {320,340},{340,340},{360,340},{380,340},{400,340},{420,340},{440,340},{460,340},{480,340},{500,340},
            {520,340},{540,340},{560,340},{580,340},{600,340},{620,340},{640,340},{660,340},{680,340},{700,340},
            {720,340},{740,340},{760,340},{780,340},{800,340},{820,340},{840,340},{860,340},{880,340},{900,340},
            {920,340},{940,340}};

    static int[][] _winnerCardsPos = {
            {143,115},{183,115},{223,115},{263,115},{303,115},{343,115},{383,115},{423,115},{463,115},{503,115},
            {543,115},{583,115},{623,115},{663,115},{703,115},{743,115},{783,115},{823,115},{863,115},{903,115},
            {943,115}};

    /**
     * Result window columns, one row per seat position 0 to 5 and 35 base pixels apart: names,
     * trophies, round scores, totals, split chips and won amounts.
     */
    static int[][] _playersName = {{285,175},{285,210},{285,245},{285,280},{285,315},{285,350}};
    static int[][] _winnerTrophy = {{370,153},{370,188},{370,223},{370,258},{370,293},{370,328}};

    static int[][] _roundScore = {{475,175},{475,210},{475,245},{475,280},{475,315},{475,350}};

    /**
     * Score board columns for seats 0 and 1; each listed round goes 11 base pixels lower.
     */
    static int[][] _playerScore = {{946,458},{979,458}}; //for killing all win/draw and making ui continue for other players

    static int _totalWonScore[][] = {{555, 175}, {555, 210}, {555, 245}, {555, 280}, {555, 315}, {555, 350},};
    static int _splitChips[][] = {{630, 175}, {630, 210}, {630, 245}, {630, 280}, {630, 315}, {630, 350}, };
    static int _winAmount[][] = {{700, 175}, {700, 210}, {700, 245}, {700, 280}, {700, 315}, {700, 350}, };

    /**
     * avatars doubles as a first-use marker: the constructor creates posUsed and resets _isPlayer
     * only while it is null, and clearWaitingList nulls it again.
     */
    static ImageIcon[] avatars = null; //For storing avatars
    static ImageIcon[] closedCards = null;// for game close card animation
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    /**
     * Set when a move on one's own turn or a declare is sent; the next result clears it unless its
     * last move text contains "Left". While set, mouseClicked ignores card and table actions.
     */
    static boolean makeCardsRegUnclickable = false;
    /**
     * Click count for the two-click card move: 1 after picking a card, 2 on the target click and
     * then back to 0; a cancelled or finished drag sets it to -1.
     */
    static byte clickedNo = 0; // make initial clickedCountNo 0
    ArrayList arrMultiSelectedCardPosition;
    ArrayList <ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    /**
     * 0 before the game's first hand arrives, 1 once it is shown (sort button visible), 2 after
     * sorting (grouping enabled). A hand from the server replaces the local order only while it is
     * 0, so later local sorting and grouping are kept.
     */
    static int isSorted = 0; //No sorting Done
    /**
     * True once the hand has five or more separators, which is six groups; it hides the new-group
     * button and skips the grouping, split and accept branches in mouseClicked.
     */
    boolean groupsFull = false;

    static boolean isChatOn = false; //prevChat Count to detect firing of sounds
    static byte tempClickedCardPosition = -1; //for storing card position temporarily on simple click which is used on even 2nd click
    static ImageIcon tempCard = null;
    static String tempCardName ="";

    static long SPIN_HTBT_INTERVAL = 60 * 1000;
    static long startTime = 0;

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif"); // refresh chips animation

    /**
     * Set by a result without game data; the refresh-chips image is shown, card and table clicks
     * are blocked, and newValueChips is only applied when that image is clicked.
     */
    static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;

    int selectedMouseHover = -1;
    /**
     * Declare text sent with moves; "test" means no hand has been sent, and the loser auto-send in
     * paint fires only while it still reads "test". _validDeclarePlayer is the declarer's name
     * from the server.
     */
    private String _declareString = "test",  _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false, isCommiteDeclare = false;
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1"; //init all group with -1,use this value in js
    /**
     * Seat whose turn it is: -2 before any game, -1 before a round starts, and 111 during the meld
     * phase after a valid declaration. _winnerPos is the round winner or -1.
     */
    private static int _selectedMove = -1, _nextMovePos = -2, _winnerPos = -1;
    /**
     * Round number of the last result; a different one makes doPoolRummy2 call initGame. initGame
     * sets it to -1, so after any reset the next result resets again unless its round is -1.
     */
    private static int serverRoundNo = 0;
    private String allRoundResultStr = null, potValue = null, roundWinnerPlayer = null, currentRoundResult = null, totalScore = null, gameString = null;
    public String ply_names="";
    /**
     * Names of seated players in details order; getRoundResult only takes round points for names
     * listed here.
     */
    static ArrayList <String> playersActive = new ArrayList <String>();
    /**
     * Seats whose total-score status carries bit 0x1000; their totals are drawn with "(R)" in the
     * result window.
     */
    static HashMap <Integer, Integer> playersRejoin = new HashMap <Integer, Integer>();
    static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
    static ArrayList<String> []playerPts = null;
    static String [] playerChips = null;
    /**
     * totalptsSC keeps each seat's totals, one per round, for the score board; totalpts keeps only
     * each seat's latest total and playersPts its round points.
     */
    static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap <Integer, ArrayList <Integer>>();
    static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap <Integer, ArrayList <Integer>>();
    static HashMap<Integer, Integer> totalpts = new HashMap <Integer, Integer>();

    /**
     * Lets the time resync from getTimePend run once; clearWaitingList and the rejoin confirmation
     * set it back to true.
     */
    static boolean doitOnceOnly = true;// for showing the player points and checking for gameend for poolrummy game


    private static int _nextMoves, _playerCount, _lastMovePos;
    private static double _nextMoveAmt, _lastMoveAmt;
    private static String[] _playerDetails;
    private static String _lastMoveStr;
	/**
	 * Time the last request went out, or -1; paint leaves for the lobby once an hour passes
	 * without another request.
	 */
	static long _lastMoveSentTime = -1L;

    static int fixDealerProcess = 0;
    ImageIcon []arrFixDealerCards = new ImageIcon [2];// 2 is the maximum number of cards
   static String playingCards = "";
    /**
     * flagCardFromDiscardPile marks that the current pick came from the discard pile; together
     * with cardNewlyAdded, the card name the server reports, it stops that same card from being
     * discarded in the same turn.
     */
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    /**
     * Reminder state from the server's allowed moves: 1 when a pick is allowed, 2 when a discard
     * is; paint replays the discard reminder every 7 seconds only in state 2.
     */
    static int playChooseCardSound=0;
	static long playChooseCardSoundTime = -1L;
    /**
     * Penalty text from a result is turned into dispPenalString only while this is 1.
     */
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    private static int posBox = 0;
    public static final int MAX_TABLES = 10;
    /**
     * Status per seat, 0 for empty, from the latest player details; paint draws the avatar when it
     * is positive and the join image on empty seats while observing, and clicks on a join image
     * need it at 0.
     */
    private static int[] posUsed = null;
    /**
     * 0 when not seated, 1 when the own status has bit 2, 2 for any other seated status; chat
     * sending needs it above 0 and the play buttons need it at 1.
     */
    private static int playerActiveOnTable = 0;
    double totalBetAmt = 0;
    private GameHistory gm;
    private boolean isPopUp = false;
    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount = 1;
    static double penaltyAmt;
    static ImageIcon _rummyCard = null;

    // counter for move
    private static int _counterMoves = -1,_counterTimeBank = -1;
    /**
     * Number of 10-second time-bank chunks left, 0 to 3, set from the server value.
     */
    private static int TimeBankCount = 0;  //TimeCount to updateTimeBank Values after every 4 sec
    /**
     * Chunk label, stepping F to M to L as each chunk runs out.
     */
    static String counterValue; // for setting value of the count in timebank counter
    /**
     * Time-bank value copied from a result once per turn and set back to -1 when the turn passes;
     * above 0 it makes paint draw the time-bank arc instead of the move arc.
     */
    static int disProt = -1; //for displaying the tounrey round prompt of another player,if he joins before u set yourself Back from TB
    private static long _listEstTime = 0L; // the server's opinion of the client's (UTC!) time

    /**
     * True when two players sit at the table or when the list entry picked was full; the rejoin
     * icon ignores clicks while it is set.
     */
    static boolean tableFull = false;
    static boolean isGameOn = false;
    static boolean isManualSplit = false;
    static boolean isButtonShow=true;
    static boolean isButtonOn = true;
    static boolean showTag = false;
    static int manualSplittorPos=-1;

    /**
     * Frame of the winner or game-over animation; counterImgIndex counts paint passes and moves it
     * on every third pass.
     */
    int winnerImgIndex=0;
    int counterImgIndex=0; //position of timebank

    /**
     * Hand display stage: 0 nothing, 1 dealing animation, 2 hand shown, -1 when the own seat is
     * marked active but its status is no longer 2.
     */
    static int isCardsShown=0;
    /**
     * Hand size flags: 13 means the player must pick, 14 that they must discard; picking and
     * discarding flip them rather than counting arrImage.
     */
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    static int cardIndex=0;
    static ImageIcon []winnerImg = null;
    static boolean isWinnerImgDone = false;
    int counterRollOver = 0;
    /**
     * Recent round winners, kept to at most nine entries.
     */
    Vector prevWinnerPos = new Vector();

    /**
     * _tableOpen false shows the table list; _isPlayer is 0 before any result, 1 for an observer
     * and 2 for a seated player.
     */
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    /**
     * Current clock; a ClockThread keeps running only while it is the one stored here and
     * flagTimerRun is set.
     */
    private static ClockThread clockie = null;

    /**
     * Dealer and first-turn seats; results only overwrite them with values above -1, and a round
     * winner resets both to -1.
     */
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    /**
     * Move flags sent as _selectedMove: 1 pack, 2 pick, 4 discard, 8 declare, 64 join, 128 loser
     * declare, 256 manual split, 512 chat, 1024 sit out, 2048 sit in. The handlers use the literal
     * numbers.
     */
    public static final int move_RUMMY_INVALID = 0x0;
    public static final int move_RUMMY_FOLD = 0x1;
    public final static int move_RUMMY_NEWCARD = 0x2;
    public final static int move_RUMMY_DISCARD = 0x4;
    public final static int move_RUMMY_DECLARE = 0x8;
    public final static int move_RUMMY_RUMMYCUT = 0x0010;
    public final static int move_RUMMY_LEFT = 0x0020;
    public final static int move_RUMMY_JOIN = 0x0040;
    public final static int move_RUMMY_DECLARE_LOSER = 0x0080;
    public final static int move_RUMMY_MANUAL_SPLIT = 0x0100;
    public final static int move_RUMMY_CHAT = 0x0200;
    public final static int move_RUMMY_SITOUT = 0x0400;
    public final static int move_RUMMY_SITIN = 0x0800;

    int oldHandId =-1;
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;

    /**
     * Group codes for the current hand from checkGroupsValidOrNot, recomputed by getCleanedList
     * and drawn as badges under each group.
     */
    static int[] arrValidInvalid ;
   /**
    * Hand slots holding a card in rummyJokers, drawn with the joker icon.
    */
   ArrayList <Integer> arrJokerCardPosition;
    /**
     * Indexes of the cut joker's rank in all four suits, from getAllJokers.
     */
    int []rummyJokers ;
    /**
     * Index of the top discard, -1 when none; a joker icon is drawn on the pile when it equals any
     * rummyJokers entry.
     */
    int discardCardNo = -1;

    /**
     * One table-list entry, filled from the game details in doPoolRummy2; _valid marks slots the
     * server has listed and paint skips the rest.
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

        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            detailsCurrentPlayers.split("\\`");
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
     * Resets per-game and per-round state, nearly all static: on a new round, on dealer cards, on
     * joining or rejoining, and after the winner animation. It clears arrPositionUsed and
     * arrImage, so both must exist before the first call, which is why the constructor creates
     * them first.
     */
    private void initGame() {
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
        _nextMovePos = -1; // Position which should make the next move (not valid until game round starts)
        _winnerPos = -1;
        gameString = null;
        _nextMoves = 0;
        _nextMoveAmt = 0;
        _lastMovePos = -1;
        _lastMoveStr = "";
        penaltyAmt = 0;
        _dealerPos = -1;
        _rummyPlyrPos = -1; 
        arrImageWinner=null;
        isCardsShown = 0;
        isWinnerImgDone = false;
        isManualSplit = false;
        isButtonShow=true;
        isButtonOn = true;
        manualSplittorPos=-1;
        tableFull = false;
        indexX = 0;
        _rummySelPlyr = "-1"; //init all group with -1,use this value in js
        indexCardCounter = 0; //no of animation after all win/draw...
        indexXPosition =0; // index of positions of x on card back =0;
        indexCardDisplay = 1; // index of animation
        indexCardDisplayPosition = 0; //index of closedcard displayed on animated group position
        isPositionAnimationShown = 0; //to kill all win/decalre animation in round move finished cases
        arrPositionUsed.clear(); arrImage.clear(); winnerImgIndex = 0; //restting the values
        isGameOn = false;
        // The move counter is refilled to the full time so a new turn's arc starts full.
        _counterMoves = counterMovesVal;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        isSorted =0;
        // Clearing selection and multi-select here keeps stale slot numbers from indexing a new,
        // shorter hand.
        clickedNo =0;
        isMultiSelect = false;
        playersRejoin.clear();
        if (arrMultiSelectedCardPosition!=null)
        arrMultiSelectedCardPosition.clear();
        groupsFull = false;
        _declareString = "test";
        isCommiteDeclare = false;
        serverRoundNo = -1; //setting values
        // With no group codes the badges stay hidden until the next hand is cleaned.
        arrValidInvalid = null;
    }
    /**
     * Maps a card file name to an index: any name containing "--", the group separator, gives 52;
     * JO, JO1 and JO2 give 53, 54 and 55; every other name goes through Card.
     */
    public int getIndexFromCardName(String name)
    {
         if(!name.contains("--")){
             if(name.compareTo("JO") ==0)
                return 53;
           else if(name.compareTo("JO1") ==0)
                return 54;
           else if(name.compareTo("JO2") ==0)
                return 55;
           else
            {
               Card cr = new Card(name);
               return cr.getIndex();
            }
         }
         else {
                 return 52;
                }
    }
    public String getNameFromIndex(int index)
    {
        Card cr = new Card(index);
        return cr.toString();
    }

    public ClientPoolRummyModel2() {
    }

	/**
	 * Builds the seat controllers, scale factors, history header, chat and report widgets,
	 * animation frames and scaled images, and starts the clock on first use. The block order
	 * matters: initGame and setMaxAll read lists and arrays created earlier in this method.
	 */
	public ClientPoolRummyModel2(CasinoModel pokerModel,
			PoolRummy2RoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		// Empty seats get a controller with the client's sex: 'F' for gender 0, 'M' for any other
		// non-negative value, blank when the gender is negative.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();

		// scale factors relative to the 1024x581 base layout
		double w = (int) scrnsize.getWidth();
		double h = (int) scrnsize.getHeight();
		// Example: a 1366x768 screen gives maxWidth 1366/1024 ≈ 1.334 and maxHeight 768/581 ≈
		// 1.322, so base point (450, 205) is drawn at (600, 270) after the int casts.
		maxWidth = w / 1024;
		maxHeight = h / 581;
		// History table header; doPoolRummy2 appends one row per finished round while the player
		// is active, and the history dialog shows the whole string.
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Pool Rummy (2)</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName()
				+ " " + "</td></tr>" + "<tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='100%' height='38'><tr>"
				+ "<td width='5%' height='22'>Game No</td>"
				+ "<td width='5%' height='22'>Round No</td>"
				+ "<td width='10%' height='32'>Hand ID</td>"
				+ "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Round Score</td>"
				+ "<td width='20%' height='32'>Total Penalty</td>";

		// arrImage is static, so it is created once and later instances reuse the same list.
		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		// Every position 0 to 5 gets empty score lists, since getRoundResult and paint call get()
		// on these maps and then use the list.
		playerChips = new String[6];
		totalpts.clear();
		for (int i = 0; i < 6; i++) {
			ArrayList<Integer> temp;
			temp = new ArrayList<Integer>();
			playersPts.put(i, temp);
			temp = new ArrayList<Integer>();
			totalptsSC.put(i, temp);
		}

		// These lists must exist before initGame below, which clears them.
		if (arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();
		if (arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();

		// isMaximized is false on a new instance and only setMaxAll, called further down, sets it,
		// so this block always runs here.
		if (!isMaximized) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_tablesInfo[i] = new TableInfo();
			}
			_pvtTablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_pvtTablesInfo[i] = new TableInfo();
			}
			initGame();
		}

		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,
				Color.PINK));
		msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight),
				(int) (15 * maxWidth), (int) (15 * maxHeight));
		msgSend.setBorder(null);

		chatMsgBox.addActionListener(act);
		// Example: with "ok!!" typed, two special characters leave 40 - 4 = 36 places, so further
		// keys are dropped once the text is 36 long. Only the characters already in the field are
		// counted, not the key being typed.
		chatMsgBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				// each special character takes two extra places of the 40-character limit
				int allowed = 40;
				int count = 0;
				int totCount = 0;

				boolean flag = StringUtils.containsAny(chatMsgBox.getText(),
						"!@#$%^&*()_+-=");
				if (flag) {

					count = StringUtils.countMatches(chatMsgBox.getText(), "!");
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

				allowed -= (2 * totCount);
				if (allowed < 0)
					allowed = 0;

				if (chatMsgBox.getText().length() >= allowed) {
					e.consume();
				}
			}
		});
		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		// Making msgSend the default button lets Enter in the window send the chat line through
		// act.
		owner.getRootPane().setDefaultButton(msgSend);

		owner.add(amtBox);
		amtBox.setVisible(false);

		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);
		owner.add(reportPane);

		// winnerImg is static, so the 40 winner frames load only once; the clock is started only
		// inside this block, and clearWaitingList nulls winnerImg and stops the old clock so the
		// next instance starts a fresh one.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/PoolRummy2/Winner/000"
						+ (i + 1) + ".png");
				winnerImg[i].setImage(Scalr
						.resize(winnerImg[i],
								(int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
								(int) (winnerImg[i].getIconHeight()
										* maxHeight * 0.5), null));
			}

			// flagTimerRun and clockie must be set before the thread starts, because its loop
			// exits at once unless both hold.
			flagTimerRun = true;
			clockie = new ClockThread();
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}
			new Thread(clockie).start();
		}
		
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/PoolRummy2/Animation/0/"	+ i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),(int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/PoolRummy2/Animation/1/"	+ i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),(int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		// Row n of imgAnimation holds frames for display position n, which paint indexes through
		// getDispPos; rows 0 and 1 get the frames loaded above.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// First use only: seat statuses start empty and the client counts as neither observer nor
		// player.
		if (avatars == null) {
			posUsed = new int[2];
			for (int chck = 0; chck < 2; chck++)
				posUsed[chck] = 0;

			avatars = new ImageIcon[2];
			_isPlayer = 0;
		}

		// Sized 6, while setMaxAll fills entries 0 and 1, the two display positions paint uses.
		if (closedCards == null) {
			closedCards = new ImageIcon[6];
		}

		// setMaxAll fills avatars and closedCards, so it has to run after they are created above.
		tot_amt_in_game = players[0].getPlayerChips();
		setMaxAll();
		// Starts the 2-second table-list polling done in paint.
		_listEstTime = System.currentTimeMillis();
		// This listener leaves only when a round or game winner is set; while _winnerPos is -1 it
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
	
		/**
		 * Sends the problem report on a new thread so the mail call does not hold up the Swing
		 * thread; empty text sends nothing. The subject carries the table index, hand id and
		 * player name. Errors from starting the thread are ignored and the table is repainted
		 * either way.
		 */
		private void sendMail(String text) {
			final String text1 = text;
			try {
				new Thread() {
					@Override
					public void run() {
						if (!text1.isEmpty()) {
							MailCommon.sendMail("Mail from Pool Rummy (2) table "
									+ _tid + " for game " + handId
									+ " from user : "
									+ players[0].getPlayerName(), text1);
						}
					}
				}.start();
			} catch (Exception ee) {
			}
				classrepaint();
		}

	/**
	 * Shared by the default button, the send button and the field's own action. A client not
	 * seated (playerActiveOnTable 0) only has the field cleared and nothing is sent.
	 */
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			if (playerActiveOnTable <= 0) {
				chatMsgBox.setText("");
				return;
			}
			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"
					+ messageString);
			if (!chatMsgBox.getText().isEmpty()) {
				chatMsgBox.requestFocusInWindow();
				// A chat message goes out as a move with code 512 and option 104, and the text is
				// carried in _declareString. The pending declare text is put back once the chat has
				// gone out.
				String declared = _declareString;
				_selectedMove = 512;
				_declareString = messageString;
				chatMsgBox.setText("");
				selectedVPOption = 104;
				doSelectedAction();
				_declareString = declared;
			}
		}
		};

	public void classrepaint() {
		owner.repaint();

	}

		/**
		 * Returns the static table state to lobby defaults: no seat, no table, no timers, chat
		 * hidden. Clearing flagTimerRun and clockie ends the running ClockThread at its next
		 * check, and nulling winnerImg and avatars lets the next constructor reload frames,
		 * restart the clock and recreate posUsed.
		 */
		@Override
		public void clearWaitingList() {

		doitOnceOnly = true;
		bottomPanel.currentBet = 0f;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
		flagTimerRun = false;
		clockie = null;
		winnerImg = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		_rummySelPlyr = "-1";
		arrImage.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		isManualSplit = false;
		isButtonShow = true;
		isButtonOn = true;
		showRejoin = true;
		countValue = 0;
		manualSplittorPos = -1;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();
		clickedNo = 0;
		pvtInviteBkgrndOn = false;
		_tid = -1;
		isChatOn = false;
		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
		msgCount = 0;
		tempMsgCount = 0;
		_playerCount = -1;
		_playerDetails = null;
	}

	@Override
		public void doCardAction(Action action) {
		}

	@Override
	public void pushBackCards() {
	}

	@Override
	public boolean isAcceptingTable() {
		// True only when the seated count is below the lobby table's capacity and nobody is
		// waiting.
		int count = getSittingPlayerCount();
		if (count < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0) {
				return true;
			} else {
				return false;
			}
		}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void paintTables(Graphics g, TableInfo[] tempPtrTables) {	
	}//Timer variable used in painting deck animation
    
    
    /**
     * Draws one frame: the table list while no table is open, otherwise the table, hand, timers,
     * result window and overlays. Several animations advance their counters once per call, and the
     * method ends by sleeping 50 ms and calling owner.repaint(), so animation speed follows this
     * loop.
     */
    @Override
    public void paint(JComponent c,Graphics g)
    {
    	Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
         
        if(!_tableOpen) // This code is for Table List Screen
        {
            // Valid entries are packed upward: y grows 35 base pixels per valid table already
            // drawn, so with slots 0 and 2 valid, slot 0 is drawn at 182 and slot 2 at 217.
            int y = 182;
            int incrCounter = 0;
            
            for(int i = 0;i <10;i++)
            {
                y = 182+incrCounter*35;
                
                if(_tablesInfo[i]._valid)
                {
                    incrCounter++;
                
                    g.setColor(Color.BLACK);
                    g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:14));

                    // Points are cut, not rounded, to two decimals: 0.257 becomes 25 hundredths
                    // and prints as 0.25.
                    int temp = (int)(_tablesInfo[i].getPoints()*100);
                    double tempd = temp/100.0;
                    g.drawString(""+tempd, (int)(90*maxWidth),(int)(y*maxHeight));
                    g.drawString(""+_tablesInfo[i]._countCurrentPlayers, (int)(340*maxWidth),(int)(y*maxHeight));
                    g.drawString(""+_tablesInfo[i]._maxPlayers, (int)(590*maxWidth),(int)(y*maxHeight));

                    boolean playerOnTable = false;
                    String playerDetails[] = null;

                    int count = _tablesInfo[i].getCountCurrentPlayers();

                    if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
                        playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                }

                leaveTable.paintIcon(c,g,(int)(715*maxWidth),(int)(535*maxHeight));
            }

            g.setColor(Color.BLACK);
            g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 14:12));

            // The hover panel shows the hovered slot's TID and one line per current player, using
            // the first backtick field of each '|' entry; rows are 30 base pixels apart, 31 from
            // the thirteenth row on.
            if(selectedMouseHover != -1)
            {
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();

                if(tempTid != -1)
                {
                    g.drawString("TID : "+tempTid,(int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));

                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String playerDetails[] = null;

                    if(count > 0 && _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null && _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty() == false)
                    {
                        playerDetails =  _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

                        for(int j = 0; j <count && playerDetails != null;j++)
                        {
                            String playerDets[] = playerDetails[j].split("\\`");

                            int tempVal = 30;

                            if(j >= 12)
                                tempVal = 31;

                            g.drawString(playerDets[0],(int)(844*maxWidth),(int)((107+tempVal*j)*maxHeight));
                        }
                    }
                }
            }

            // The list is polled from here: every 2 seconds a list request (option 110) goes out,
            // and its game-details reply refills _tablesInfo in doPoolRummy2.
            if(System.currentTimeMillis()-_listEstTime >= 2000 )
            {
                _listEstTime = System.currentTimeMillis();
                selectedVPOption = 110;
                doSelectedAction();
            }
        }
        else // Table Sceen
        {
            tableBG.paintIcon(c,g,0,0);
            imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
            imgRules.paintIcon(c,g,(int)(30*maxWidth),(int)(540*maxHeight));
            imgHistory.paintIcon(c,g,(int)(55*maxWidth),(int)(540*maxHeight));
            imgSetting.paintIcon(c,g,(int)(895*maxWidth),(int)(5*maxHeight));
            imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
            imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
            imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
            
            g.setFont(new Font("Veranda",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12:9));
            g.setColor(Color.white);
           
            g.drawString(" POOL 101(2) | ",(int)(340*maxWidth),(int)(13*maxHeight));
            g.drawString("Table ID : "+_gid+"  | ", (int)(425*maxWidth),(int)(13*maxHeight));
            
            if(isGameOn) 
                g.drawString("Hand ID : "+_grid+"  | ", (int)(495*maxWidth),(int)(13*maxHeight));
            
            g.drawString("Table No : "+_tid, (int)(565*maxWidth),(int)(13*maxHeight));
                        
            if(_isPlayer == 1)
            {
                imgBack.paintIcon(c,g,(int)(80*maxWidth),(int)(540*maxHeight));
            }            
            
            g.setColor(Color.white);
            // For each seat the blank frame comes first, then the avatar when the seat's status is
            // positive or the join image on an empty seat while observing; the join image uses the
            // raw seat index, which equals the display index while _pos is -1.
            for(int i=0;i<2;i++)
            {
                if(avatars != null && avatars[i] != null)
                {
                    {
                        blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth),(int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));

                        if(posUsed[i] > 0)
                            avatars[i].paintIcon(c,g,(int)(_avtarPos[getDispPos(i)][0]*maxWidth),(int)(_avtarPos[getDispPos(i)][1]*maxHeight));
                        else if(_pos == -1)
                            imgJoin.paintIcon(c,g,(int)((_avtarPos[i][0]-3)*maxWidth),(int)((_avtarPos[i][1]+20)*maxHeight));
                    }
                  
                    // The opponent's face-down cards show only once dealing is over, the seat
                    // status is 2 and a turn is running.
                    if(isCardsShown == 2  && posUsed[i] == 2 && _nextMovePos != -1 && i != _pos)
                        closedCards[getDispPos(i)].paintIcon(c,g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth),(int)(_closedCardsPos[getDispPos(i)][1]*maxHeight));
                }
            }
            // Each bit is tested on its own and all badges share one spot, so when several bits
            // are set the later image covers the earlier: 2 or 128 active, 8 or 256 left, 64
            // sitting out, 2048 or 4096 rejoin, 8192 lost.
            if(playerStatusVal != null && playerStatusVal.isEmpty() == false)
            {
                for(int i = 0;i < 6;i++)
                    if(playerStatusVal.containsKey(i)) // i for Player position
                    {
                        int dispI = getDispPos(i);
                        if((playerStatusVal.get(i) & 2) == 2 || (playerStatusVal.get(i) & 128) == 128)
                            imgActive.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));

                        if((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 256) == 256)
                            imgLeft.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));

                        if((playerStatusVal.get(i) & 64) == 64)
                            imgSittingOut.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
                        
                        if((playerStatusVal.get(i) & 2048) == 2048 || (playerStatusVal.get(i) & 4096) == 4096)
                            imgRejoinStatus.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
                        
                        if((playerStatusVal.get(i) & 8192) == 8192)
                            imgLost.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
                    }
            }
           
            if(!openScoreBoard)
                imgScore.paintIcon(c,g,(int)(940*maxWidth),(int)(540*maxHeight));
            else
                imgScoreBoard.paintIcon(c,g,(int)(910*maxWidth),(int)(420*maxHeight));
            
           g.setColor(Color.white);
           g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17:14));
           
            // Sit-in and sit-out share one spot; they need isSitOut 2 and 0, so at most one of
            // them is drawn.
            if(isSitOut == 2 && (status & 64) == 64 && !reportOn)
                imgSitIn.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));            
            
            if(isSitOut == 0 && playerActiveOnTable > 0 && !reportOn)
                imgSitOut.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));
                
            // Play buttons appear only for an active seat (playerActiveOnTable 1) while a game
            // runs.
            if(isGameOn  && playerActiveOnTable == 1)
            {
                // Pack needs the player's turn with 13 cards, no winner, no meld phase, and no
                // discard just sent (_selectedMove 4).
                if(_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4)
                    imgPack.paintIcon(c,g,(int)(660*maxWidth),(int)(540*maxHeight));
                
                if(playerActiveOnTable == 1)
                {
                    // With 14 cards and exactly one card chosen, by single click or as the only
                    // multi-selection, discard and discard-and-declare appear; during the meld
                    // phase they show only for players other than the last mover who have not
                    // committed. Otherwise, in that phase, a plain declare button appears.
                    if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) 
                    {
                        if(isValidDeclare == false || (_winnerPos < 0 && isValidDeclare == true && _pos != _lastMovePos && isCommiteDeclare == false))
                        {
                            imgDiscard.paintIcon(c,g,(int)(780*maxWidth),(int)(540*maxHeight));
                            imgDisnDec.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));

                        }
                    }
                    else if((_winnerPos < 0 && isValidDeclare == true && _pos != _lastMovePos && isCommiteDeclare == false))
                    {
                        imgDeclare.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));
                    }
                }
                
                // Sort shows while the dealt hand is unsorted (isSorted 1) and no result is on
                // screen.
                if(isSorted == 1 && isCardsShown >= 2 && _winnerPos == -1 && (gameString == null || gameString.isEmpty()))
                    imgSort.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));
                
                if(isManualSplit && _pos == _nextMovePos)
                    imgManualSplit.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));  
                
                // Another player proposed a manual split: this player gets the question with
                // accept and reject until answering clears isButtonShow.
                if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow)
                {
                    g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:15));
                    g.drawString("Player "+playersName.get(manualSplittorPos)+" has done Manual Split.You want to do  Manual Splitting?",(int)(260*maxWidth),(int)(300*maxHeight));                    
                    imgAccept.paintIcon(c,g,(int)(910*maxWidth),(int)(465*maxHeight));
                    imgReject.paintIcon(c,g,(int)(960*maxWidth),(int)(465*maxHeight));
                }
                        
                // Each multi-selected slot gets a highlighter and, with two or more chosen and
                // room for a group, the group button; with a single pick the highlighter follows
                // tempClickedCardPosition.
                if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0)
                {
                    for(int i = 0; i < arrMultiSelectedCardPosition.size();i++)
                    {
                        int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-35)*maxHeight));
                    }
                    
                    if(groupsFull == false && arrMultiSelectedCardPosition.size() > 1)
                        imgClick_to_group.paintIcon(c,g,(int)(740*maxWidth),(int)(540*maxHeight)); 
                }
                else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size())
                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-35)*maxHeight));

                // New group is offered only after sorting, outside multi-select, with the hand
                // shown and room for another group.
                if(groupsFull == false && isSorted == 2 && isMultiSelect == false && isCardsShown == 2 && (isValidDeclare == false || (_winnerPos < 0 && isValidDeclare == true && _pos != _lastMovePos && isCommiteDeclare == false)))
                   imgNew_group.paintIcon(c,g,(int)(700*maxWidth),(int)(540*maxHeight));
            } 
                        
           
            if(isChatOn)
            {
                imgChatString.paintIcon(c, g,(int)(0*maxWidth),(int)(420*maxHeight));
                g.setColor(Color.WHITE);
                g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12:11));
                    
                int f = 0;
                if(chatMessages.size() > 0)
                {
                    // Lines are bottom-aligned in six 10-pixel rows: with two messages f starts at
                    // 4, so they are drawn at base y 498 and 508.
                    f = 6 - chatMessages.size();

                    for(int i = 0; i < chatMessages.size(); i++)
                    {    
                        if(chatMessages.get(i) != null )
                        {
                            g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12:11));
                            g.drawString(""+chatMessages.get(i), (int)(12*maxWidth),(int)((458+f*10)*maxHeight));
                        }
                        f++;
                    }
                }
                // The field's look and bounds are set again on every pass while chat is open.
                Font font = new Font("Italic",Font.PLAIN,15);

                chatMsgBox.setFont(font);
                chatMsgBox.setForeground(Color.WHITE);
                chatMsgBox.setBackground(Color.BLACK);
                chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1, 1, 1, Color.GRAY));
                chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth),(int)(15*maxHeight));
                chatMsgBox.setCaretColor(Color.WHITE);

            }
            
            // Seat animation before any hand exists: each occupied seat in arrPositionUsed plays
            // frames 0 to 3 of its row, one frame per pass, then the next seat; after the last
            // seat the stage becomes 2 and the dealer cards take over.
            if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) // Painting animation of customer joining in room
            {
                int val1 = 245,val2 = 110;
                
                if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
                    imgAnimation[getDispPos(arrPositionUsed.get(indexCardDisplayPosition))][indexXPosition].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight));
                
                indexXPosition++;
                
                if(indexXPosition >= 4)
                {
                    indexCardDisplayPosition++;
                    indexXPosition = 0;
                    
                    if(indexCardDisplayPosition >= arrPositionUsed.size())
                    {
                        isPositionAnimationShown = 2;
                        indexCardDisplayPosition = -1;
                    }
                }
            }          
                
            // Dealer cards are drawn 10 base pixels under each seat's closed-card spot, and
            // showTag lets the dealer and first-turn tags appear.
            if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 2)
            {
                for(int i = 0;i < 2;i++)
                {
                    ImageIcon fixDealer = arrFixDealerCards[i]; // Checking for not null fix dealer card array
                    
                    if(fixDealer != null)
                        fixDealer.paintIcon(c, g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((_closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
                }  
                
                showTag = true;
            } 
            
            // Each pass draws the current frame for every seat in the dealing order and advances
            // indexX; every 9 frames one more card is dealt with a sound. indexCardDisplay runs 1
            // to 14, so 13 cards take 117 passes, after which the hand shows in full.
            if(isCardsShown == 1)
            {
                if(indexCardDisplay <= 13 && arrImage.size() > 0)
                {
                    int val1 = 245,val2 = 110;

                    if(arrDealingOrder != null && arrDealingOrder.isEmpty() == false)
                    {
                        for(int z = 0;z < arrDealingOrder.size();z++)
                        {
                            int tempIndex = arrDealingOrder.get(z);
                            imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
                        }    
                    }
                    indexX++;

                    if(indexX >= 9)
                    {    
                        indexX = 0;

                        if(indexCardDisplay <= 13)
                        {
                            owner.tryPlayEffect(SoundManager.PIG);
                            indexCardDisplay++;

                            if(indexCardDisplay == 14)
                            {
                                isCardsShown = 2;
                                showTag = true;
                            }
                        }
                    }

                    // Cards 0 to indexCardDisplay-2 are the ones dealt so far.
                    for(int i = 0;i < indexCardDisplay-1;i++)
                    {
                        ImageIcon gameCards = arrImage.get(i);

                        if(gameCards != null)
                            gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
                    }
                }
            } 
            else if(isCardsShown == 2 && arrImage != null && arrImage.isEmpty() == false && arrImage.size() > 0)
            {
                int counter = 0;
                ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
                
                for(int i = 0; i < arrImage.size();i++)
                {
                    ImageIcon gameCards = arrImage.get(i);
                    
                    if(gameCards != null)
                    {    
                        gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
                    
                        if(arrJokerCardPosition != null && (arrJokerCardPosition.contains(i)))                            
                            imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+33)*maxHeight));
                    
                        if(i == 0)
                        {
                            if(arrValidInvalid != null)
                            {    
                                if(arrValidInvalid.length > 1)
                                {    
                                    int tempVal = arrValidInvalid[0];
                                    
                                    if(tempVal == 0 || tempVal == 1)
                                        imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 2)
                                        imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 3)
                                        imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 4)
                                        imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 5)
                                        imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 6)
                                        imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                }
                            }            
                        }
                        else
                        {
                            if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrCardName.size() == arrImage.size())
                            {
                                if(arrValidInvalid != null)
                                {    
                                    if(arrValidInvalid.length > 1)
                                    {
                                        // counter counts separators met so far, which is the index
                                        // of the group that begins after this separator.
                                        counter++;
                                        if(counter < arrValidInvalid.length)
                                        {    
                                            int tempVal = arrValidInvalid[counter];

                                            if(tempVal == 0 || tempVal == 1)
                                                imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 2)
                                                imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 3)
                                                imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 4)
                                                imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 5)
                                                imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 6)
                                                imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                        }
                                     }
                                 }            
                             }        
                        }    
                    }
                }
                showTag = true;
            }
                        
            if(showTag)
            {
                if(_dealerPos != -1)
                {    
                    dealerTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
                }           
                
                if(_rummyPlyrPos != -1)
                {
                    rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
                }   
            }     
            
            
            // One hour (3600000 ms) without a sent request moves the client back to the lobby.
            if(_lastMoveSentTime != -1 && System.currentTimeMillis()-_lastMoveSentTime >= 3600000)
            {
                // switch to Lobby
                _lastMoveSentTime = -1;
                owner.tryExit();
            }
            
            // When the card-back dialog reports a choice through PoolRummy2RoomSkin.cardSet, the
            // chosen back replaces imgBlankCard at 50x60 base units and the dialog is closed;
            // clearing the flag makes this run once per choice.
            if(selCard != null && PoolRummy2RoomSkin.cardSet)
            {   
                imgBlankCard = Utils.getIcon("images/Cards/"+PoolRummy2RoomSkin.cardName+".png");
                imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth), (int)(60*maxHeight), Image.SCALE_SMOOTH));
                
                PoolRummy2RoomSkin.cardSet = false;
                selCard.dispose();
                selCard = null;
            }
            
            imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(205*maxHeight));
            // code for animation.......
            
            Graphics2D timergd = (Graphics2D) g;
            timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
            float alpha = .7f;
            timergd.setColor(Color.GREEN);
            int type=AlphaComposite.SRC_OVER;
            // Outside the meld phase the arc is green above half of counterMovesVal, yellow above
            // a quarter and red otherwise; with 30 seconds that is above 15, above 7, and 7 or
            // less.
            if(!isValidDeclare){
                if(_counterMoves > (int)(0.5*counterMovesVal) && _counterMoves > 0){
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                }else if(_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves > 0){
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                }else{
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }
                AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
                timergd.setComposite(rule);

                // Sweep grows with time left, starting at 284 degrees: 30 seconds gives
                // (34*360)/41 = 298 degrees and 1 second gives 43.
                int angle = ((_counterMoves+4)*360)/41;

                if(_nextMovePos >= 0 && _nextMovePos <= 5){//next move
                    
                    // The move arc shows only while no time-bank value is active (disProt below
                    // 0); with one active the time-bank arc is drawn instead.
                    if(_counterMoves > 0 && disProt < 0){
                        timergd.setStroke(new BasicStroke(10.0f));
                        timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), 
                                (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);

                        timergd.setStroke(new BasicStroke(1.0f));
                        
                        g.setFont(new java.awt.Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?12:14));
                        if(_counterMoves > -1)
                            g.drawString(""+_counterMoves,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+72)*maxWidth),
                                    (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));

                    } else {
                        
                        // Time-bank arc: sweep ((_counterTimeBank+1)*360)/13, so 10 seconds gives
                        // 304 degrees. When a chunk reaches 0 the label steps F to M or M to L and
                        // the chunk refills to 10; L at 0 stays empty.
                        if(_counterTimeBank >=0 && disProt > 0){
                            if(TimeBankCount >=1){
                                for(int i = 0;i<TimeBankCount;i++){
                                    g.setFont(new java.awt.Font("Arial", Font.PLAIN, ClientRoom.screenSize.width > 1023?11:14));

                                    timergd.setColor(Color.RED);
                                    int angle1 = ((_counterTimeBank+1)*360)/13;

                                    timergd.setStroke(new BasicStroke(10.0f));
                                    timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 
                                            333, angle1);

                                    timergd.setStroke(new BasicStroke(1.0f));

                                    g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+70)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
                                    
                                    if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0){
                                        counterValue = "M";                                     
                                        _counterTimeBank = 10;      
                                    }
                                    if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0){
                                        counterValue = "L";                                     
                                        _counterTimeBank = 10;      
                                    }
                                }                    
                            }
                        
                        }
                    }
                }
                
                rule = AlphaComposite.getInstance(type,1.0f);
                timergd.setComposite(rule);
            }else{
                 timergd = (Graphics2D) g;
                timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
                 alpha = .7f;
                timergd.setColor(Color.GREEN);
                 type=AlphaComposite.SRC_OVER;
                if(_counterMoves > (int)(0.5*counterMovesVal) && _counterMoves != 0){
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                }else if(_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves != 0){
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                }else{
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }
                AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
                timergd.setComposite(rule);
                int angle = ((_counterMoves+4)*360)/41;

                if(_counterMoves > 0){
                    String playerDetails[] = null;
                                                     
                    if(_playerCount > 0)
                    {    
                        for(int j = 0;j<_playerCount;j++)
                        {
                            g.setFont(new java.awt.Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?12:10));
                            playerDetails = _playerDetails[j].split("\\:");
                            
                            int pos = Integer.parseInt(playerDetails[0]);
                            int observer_status = Integer.parseInt(playerDetails[2]);
                            
                            if(_counterMoves > 0 && pos != _validDeclarePlyrId && observer_status == 2){
                                timergd.setStroke(new BasicStroke(10.0f));
                                timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight), 
                                    (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
                                timergd.setStroke(new BasicStroke(1.0f));
                                g.setFont(new java.awt.Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?12:14));
                                if(_counterMoves > -1)
                                    g.drawString(""+_counterMoves,(int)((_blankAvatarPos[getDispPos(pos)][0]+72)*maxWidth),
                                            (int)((_blankAvatarPos[getDispPos(pos)][1]+65)*maxHeight));
                            } 
                        }
                    }           
                }
                
                rule = AlphaComposite.getInstance(type,1.0f);
                timergd.setComposite(rule);
                
                // One second before the meld time ends, an active seated player other than the
                // declarer who has sent no hand (declare text still "test") sends the current
                // grouping as a loser declaration (move 128); that send leaves the declare text
                // changed and _counterMoves at -1, so it does not fire again.
                if(_counterMoves == 1 && _pos != -1 && _pos != _validDeclarePlyrId && status == 2)
                {
                    System.out.println("coming here : "+_declareString);
                    
                if(_declareString.compareToIgnoreCase("test") == 0)
                {    
                    arrImage = getCleanedList(arrImage);
                    
                    if(arrImage.size() > 0)
                        _declareString = getDeclareString(arrImage);

                    System.out.println("sending loser cards : "+_declareString);

                    selectedVPOption = 104;
                    _selectedMove = 128;	
                    doSelectedAction();
                    _counterMoves = -1;
                }}
            }
            
            //code for box in animation
            for(int i=0;i<2;i++)
            {
                if(avatars != null && avatars[i] != null)
                {
                    // The name boxes use the raw seat index, not the display position.
                    blankBox.paintIcon(c,g,(int)((_blankAvatarPos[i][0]+2)*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
                }
            }// for box in animation 

            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1024?15:12));
            // This label is also a hit area: a click on it opens the card-back selector handled
            // above.
            g.drawString("DECK OPTIONS",(int)(435*maxWidth),(int)(275*maxHeight));
                       
                            
            if(_lastMovePos != -1 && _winnerPos == -1){ //last move
                
                g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023?10:9));
                g.setColor(Color.WHITE);

                // The last move text is split on the apostrophe: the first part is drawn under the
                // mover's avatar and the second 45 base pixels to its right.
                String[] tokens = _lastMoveStr.split("\\'");

                if(tokens.length > 1){
                    g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
                    g.drawString(tokens[1],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));                    
                }else{
                    g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));                   
                }
            }
            
            g.setColor(Color.white);
            String playerDets[] = null; 
            
            if(_playerCount > 0)
            {    
                // Each details entry is "pos:name:..."; the name goes under that seat's avatar.
                for(int j = 0;j<_playerCount;j++)
                {
                    g.setFont(new java.awt.Font("Verdana", Font.PLAIN, ClientRoom.screenSize.width > 1023?10:9));
                    playerDets = _playerDetails[j].split("\\:");

                    int pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);
                    g.drawString(playerDets[1],(int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));                    
                }
            }
                     
            if(!isGameOn && _playerCount <= 1)
               waitImg.paintIcon(c,g,(int)(320*maxWidth),(int)(290*maxHeight)); 
            
           if(reportOn)
                reportImg.paintIcon(c,g,(int)(840*maxWidth),(int)(430*maxHeight)); 
            else
                report.paintIcon(c,g,(int)(900*maxWidth),(int)(540*maxHeight)); 
            
            if(flagMailSent)
            {
                imgMailSent.paintIcon(c,g,(int)(915*maxWidth),(int)(480*maxHeight)); 
                counterMailSent++;
                
                if(counterMailSent >= 30)
                {
                    flagMailSent = false;
                    counterMailSent = 0;
                }
            }
            
            // code for Information and Announcement image
            g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width >= 1600?9:7));
            g.setColor(Color.white);
            
            // The conversion rate is read from _tablesInfo[_tid], so this panel assumes an open
            // table index.
            if(imgOrAnn == 0)
            {
                infoImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight)); 
                
                g.drawString("Pool Rummy game starts with 13 cards.",(int)(240*maxWidth),(int)(485*maxHeight));
                g.drawString("1 Joker per deck. 2 players use one deck.",(int)(240*maxWidth),(int)(500*maxHeight));
                g.drawString("3 & 4 players use 2 and For more, 3 decks used.",(int)(240*maxWidth),(int)(515*maxHeight));
                g.drawString("Drops allowed.First drop 20, Mid drop 40 points.",(int)(240*maxWidth),(int)(530*maxHeight));
                g.drawString("Points to chips conversion rate is "+(_tablesInfo[_tid].getPoints()),(int)(240*maxWidth),(int)(545*maxHeight));
            }
            else if(imgOrAnn >= 1)
            {
                annImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));  
                
                // Observers get join advice; seated players get the wait message or the countdown
                // chosen by imgOrAnn, 1 for a new game and 2 for a new round.
                if(playerActiveOnTable < 1)
                {    
                    g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth),(int)(485*maxHeight));
                    
                    if(isGameOn)
                    {   
                        g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));
                        g.drawString("If you join, you will be dealt cards in next game.",(int)(240*maxWidth),(int)(515*maxHeight));
                        g.drawString("Or you can join a new table to play.",(int)(240*maxWidth),(int)(530*maxHeight));
                    }
                }
                else
                {    
                    if(_playerCount <= 1)
                    {
                        g.drawString("Please wait.",(int)(240*maxWidth),(int)(500*maxHeight));
                    }
                    else if(_playerCount >= 2)
                    {    
                        if(imgOrAnn == 1)
                        {
                            if(counterNextGame > 0)
                                g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(490*maxHeight));
                            else
                                g.drawString("New game starts now.",(int)(240*maxWidth),(int)(490*maxHeight));
                        }    
                        else if(imgOrAnn == 2)
                        {
                            if(counterNextGame > 0)
                                g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(490*maxHeight));
                            else
                                g.drawString("New round starts now.",(int)(240*maxWidth),(int)(490*maxHeight));
                        }
                    }
                }
            }
            
            if(flagChipsUpdate)
            {    
                imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(485*maxHeight));
            }
            
            // Paint last move card image , rummy Joker card Image 
            if(isCardsShown >= 1 && rummyJokers != null)
            {
                if(imgDiscardedCard != null)
                {    
                    imgDiscardedCard.paintIcon(c,g,(int)((560-10)*maxWidth),(int)(205*maxHeight));
                    
                    if(rummyJokers != null)
                    {    
                        for(int k = 0; k < rummyJokers.length;k++)
                        {    
                            if(discardCardNo == rummyJokers[k])
                            {
                                imgJokerIcon.paintIcon(c,g,(int)((560-10)*maxWidth),(int)(248*maxHeight));
                                break;
                            }
                        }
                    }        
                }
                else if(_validDeclarePlyrId != -1)
                    imgBlankCard.paintIcon(c,g,(int)((560-10)*maxWidth),(int)(205*maxHeight));
                
                if(imgRummyJokerCard != null)
                    imgRummyJokerCard.paintIcon(c,g,(int)(410*maxWidth),(int)(220*maxHeight));
                
                if(potValue != null && potValue.isEmpty() == false)
                {
                    g.setColor(Color.WHITE);
                    g.setFont(new Font("Veranda",Font.BOLD,ClientRoom.screenSize.width > 1023?16:14));
                    g.drawString("Pot Value : "+potValue, (int)(620*maxWidth), (int)(235*maxHeight));
                }
            }     
            
            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.PLAIN,ClientRoom.screenSize.width > 1023?10:10));
            // Score Board 
            if(openScoreBoard)
            {
                ArrayList<Integer> temp = new ArrayList<Integer>();
                
                for(int i = 0; i < 6;i++)
                {
                    if(totalptsSC != null && totalptsSC.isEmpty() == false)
                    {    
                        for(int k = 0; k < totalptsSC.size();k++)
                        {
                            temp = totalptsSC.get(k);
                            
                            if(temp.size() < 7)
                            {
                                for(int j = 0;j < temp.size();j++)
                                {
                                    g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[k][1]+j*11)*maxHeight));     
                                    g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1]+j*11)*maxHeight));
                                }
                            }    
                            else if(temp.size() >= 7)
                            {
                                int l = 0;
                                for(int j = tempMsgCount;j < (6+tempMsgCount);j++)
                                {
                                    g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[k][1]+l*11)*maxHeight));     
                                    g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1]+l*11)*maxHeight));
                                    
                                    l++;
                                }
                            }    
                        }    
                    }    
                }
            }

             // Paint Result Box to show winner and loser points
            if(_winnerPos >= 0 ||(gameString != null && gameString.isEmpty() == false))
            {    
                if(resultWindow != null)
                    resultWindow.paintIcon(c,g,(int)(265*maxWidth),(int)(90*maxHeight));
                
                isMultiSelect = false;
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023?12:10));
                
                if(gameString != null && gameString.isEmpty() == false)
                {    
                    for(int k = 0; k < playerChips.length;k++)
                    {    
                        if(playerChips[k] != null && playerChips[k].isEmpty() == false)
                        {    
                            g.drawString(playerChips[k]+"",(int)(_splitChips[k][0]*maxWidth),(int)(_splitChips[k][1]*maxHeight));
                        }
                    }    
                }     
                
                for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
                {
                    int i = entry.getKey();

                    if(playersName.get(i) != null)                    
                        g.drawString(playersName.get(i)+"",(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
                }
                            
                ArrayList<Integer> tempPts = new ArrayList<Integer>();
                
                // Each seat's row shows the last entry of its round-point list, and the trophy
                // marks _winnerPos.
                for(int k = 0; k < playersPts.size();k++)
                {
                    tempPts = playersPts.get(k);
                    
                    for(int j = 0; j < tempPts.size();j++)
                    {
                        if(tempPts.get(j) != null)
                        {    
                            g.drawString(tempPts.get(tempPts.size()-1)+"",(int)(_roundScore[k][0]*maxWidth),(int)(_roundScore[k][1]*maxHeight));
                        }    
                    }
                    
                    if(_winnerPos == k)
                        winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[k][0]*maxWidth),(int)(_winnerTrophy[k][1]*maxHeight));
                }
                
                // With any rejoined seat, totals of those seats get "(R)" and won amounts are not
                // listed.
                if(playersRejoin != null && playersRejoin.isEmpty() == false)
                {
                    playersRejoin.keySet();
                    
                    for(int m = 0; m < totalpts.size();m++)
                    {
                        if(totalpts.get(m) != null)
                        {    
                            if(playersRejoin.containsKey(m))
                                g.drawString(totalpts.get(m)+"(R)",(int)(_totalWonScore[m][0]*maxWidth),(int)(_totalWonScore[m][1]*maxHeight));
                            else    
                                g.drawString(totalpts.get(m)+"",(int)(_totalWonScore[m][0]*maxWidth),(int)(_totalWonScore[m][1]*maxHeight));
                        }    
                    }
                }    
                else
                {    
                    for(int k = 0; k < totalpts.size();k++)
                    {
                        if(totalpts.get(k) != null)
                            g.drawString(totalpts.get(k)+"",(int)(_totalWonScore[k][0]*maxWidth),(int)(_totalWonScore[k][1]*maxHeight));
                    }

                    // Amounts come from plyrsWinningAmt, one per seat; a positive amount earns a
                    // trophy when no round winner is set.
                    if(amountWon != null && amountWon.isEmpty() == false)
                    {
                        for(int k = 0; k < amountWonSize.length;k++)
                        {    
                            if(plyrsWinningAmt != null && plyrsWinningAmt[k] != null)
                                g.drawString(plyrsWinningAmt[k],(int)(_winAmount[k][0]*maxWidth),(int)(_winAmount[k][1]*maxHeight));
                            
                            double amt = Double.parseDouble(plyrsWinningAmt[k]);
                            
                            if(_winnerPos == -1 && amt > 0)
                                winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[k][0]*maxWidth),(int)(_winnerTrophy[k][1]*maxHeight));
                        }
                    }    
                }                                
                
                // The winner sees the 40-frame winner animation and others the game-over image,
                // both stepping every third pass; after 120 passes isWinnerImgDone is set and
                // initGame clears the finished game.
                if(gameString != null && gameString.isEmpty() == false)
                {  
                    isWinnerImgDone = false;
                    
                    if(_winnerPos == _pos)
                    {    
                        winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
                        counterImgIndex++;
                        
                        if(counterImgIndex > 2)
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
                        gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));    
                        counterImgIndex++;
                        
                        if(counterImgIndex > 2)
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
             
            g.setColor(Color.WHITE);
            g.setFont(new Font("Arial",Font.PLAIN,ClientRoom.screenSize.width > 1023?11:9));
            
            g.drawString(""+players[0].getPlayerName(),(int)(32*maxWidth),(int)(15*maxHeight));
            
            g.drawString(""+tot_amt_in_game,(int)(113*maxWidth),(int)(15*maxHeight));
            
             // Show a reminder sound to player for choose to pick/discard card..
            if(playChooseCardSound > 0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable > 0)
            {
                long t1 = System.currentTimeMillis()-playChooseCardSoundTime;
               
                if(t1 >= 7000 && playChooseCardSound == 2)
                {
                    owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                    playChooseCardSoundTime = System.currentTimeMillis();
                }    
            }
        }        
        
        g.setFont(new Font("Arial",Font.PLAIN,ClientRoom.screenSize.width > 1023?14:12));
           
        // Meld-phase messages: other active players are told to meld and declare, and the declarer
        // is told to wait.
        if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare == true && _pos != _lastMovePos && status == 2 && isGameOn == true)
        {
            g.setColor(Color.WHITE);
            g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
        }
        else if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare == true && _pos == _validDeclarePlyrId && showRejoin)
        {
             g.setColor(Color.WHITE);
             g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(320*maxWidth),(int)(300*maxHeight));
        }
        
        if(isMultiSelect)
        {    
            g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
        }    
        
        g.setFont(new Font("Italic",Font.BOLD,ClientRoom.screenSize.width > 1023?13:10));
        
        // The rejoin icon shows for a seated client whose status has bit 8192 until it is clicked.
        if(_isPlayer == 2 && (status & 8192) == 8192 && showRejoin && countValue == 0)
            imgRejoin.paintIcon(c,g,(int)(105*maxWidth),(int)(540*maxHeight));
            
        // Charge warning of the rejoin flow, answered by the yes and no images.
        if(isButtonOn && !showRejoin && countValue == 1)
        {
            g.setFont(new java.awt.Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?18:15));
            g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",(int)(260*maxWidth),(int)(300*maxHeight));                    
            imgYes.paintIcon(c,g,(int)(910*maxWidth),(int)(450*maxHeight));
            imgNo.paintIcon(c,g,(int)(960*maxWidth),(int)(450*maxHeight)); 
        }
      
        try
        {
           // The pause plus the repaint below form the animation loop; counters advanced above
           // move once per pass.
           Thread.currentThread().sleep(50);
        }catch (InterruptedException e) {e.printStackTrace();}
        
        owner.repaint();
    }

	/**
	 * Hit-tests the pointer against the same scaled rectangles paint uses: in the list it records
	 * the hovered slot for the details panel, on the table it shows a tooltip for the icon under
	 * the pointer. The back tooltip needs _isPlayer 1, matching when paint draws that icon.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if (!_tableOpen) {
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		} else {
			// chat button
			r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// rules button
			r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// history button
			r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// back button
			r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				if (_isPlayer == 1) {
					jtt.setSize(45, 20);
					jtt.setTipText("Back");
					jtt.setLocation(mouseX, mouseY + 10);
					jtt.setVisible(true);
				}
			}

			// Setting button
			r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// HowToPlay button
			r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(65, 20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// Help button
			r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

			// Leave button
			r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger() == true) {
			isPopUp = true;
		}

	}

	// Card name is the file name of the icon's image path, without extension
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		// The code relies on the icon description holding the image path, or, after sorting, the
		// bare card name set by setDescription; either way the last '/' part up to its first dot
		// is taken, so ".../cards/--.png" gives "--".
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	/**
	 * Drag state shared with the drop handler: dragged counts drag events since the last click,
	 * lastdragPos is the slot under the pointer, -1 outside the hand.
	 */
	int lastdragPos = -1;
	int dragged = 0;

	/**
	 * The first drag event is ignored, so a small move during a click does not count as a drag.
	 * From the second on, the slot under the pointer is tracked and the picked card's name is
	 * shown; with no picked card the selection is reset and the drag abandoned.
	 */
	public void mouseDragged(MouseEvent e) {
		dragged++;
		if (dragged >= 2) {
			int lastdragX = e.getX();
			int lastdragY = e.getY();
			lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();
			if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1) {
				if (tempCard != null) {
					jtt.setSize(45, 20);
					jtt.setTipText(new StringBuilder().append(getCardNameFromImageIcon(tempCard)).toString());
					jtt.setLocation(e.getX(), e.getY() + 10);
					jtt.setVisible(true);
				} else {
					if (tempClickedCardPosition > arrImage.size() - 1) {
						tempCard = null;
						clickedNo = -1;
						tempClickedCardPosition = -1;
						lastdragPos = -1;
						dragged = 0;
						return;
					} else {
						tempClickedCardPosition = -1;
						clickedNo = -1;
						tempCard = null;
						lastdragPos = -1;
						dragged = 0;
						return;
					}
				}
			}
		}

	}

	/**
	 * Acts as the drop of a drag: with a picked card and at least two drag events, the card leaves
	 * its old slot and is inserted at the last slot reached, e.g. slot 2 dragged to slot 5, and
	 * the hand is cleaned. A slot past the end cancels the drag.
	 */
	public void mouseExited(int mouseX, int mouseY) {
		if (_tableOpen && isCardsShown == 2) {
			if (tempClickedCardPosition != -1 && tempCard != null && lastdragPos != -1 && dragged >= 2) {
				// as dragging is done
				// exit pos is the last position reached while dragging
				int position = lastdragPos;
				System.out.println("exit pos : " + position);
				if (position > arrImage.size() - 1) {
					tempCard = null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					lastdragPos = -1;
					dragged = 0;
					return;
				} else {
					arrImage.remove(tempClickedCardPosition);
					arrImage.add(position, tempCard);

					arrImage = getCleanedList(arrImage);
					tempCard = null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					jtt.setVisible(false);
					lastdragPos = -1;
					dragged = 0;
					owner.repaint();
				}
			}
		}
	}

	/**
	 * Checks the click against every active control in a fixed order; most branches only set
	 * _selectedMove and selectedVPOption, and one doSelectedAction at the end sends the move.
	 * Branches that return early, such as the card-back label, rules, report and leave, send
	 * nothing.
	 */
	@Override
	public void mouseClicked(int x, int y) {
		mouseoverVPOption = -1;
		lastdragPos = -1;
		dragged = 0;
		System.out.println("x : " + x / maxWidth + ", y : " + y / maxHeight
				+ " , _isPlayer : " + _isPlayer);
		System.out.println("issit : " + isSitOut + ", player : "
				+ playerActiveOnTable + " , report : " + reportOn);
		Rectangle r = null;
		r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight),
				(int) (80 * maxWidth), (int) (15 * maxHeight));
		if (r.getBounds().contains(x, y)) {
			selCard = new SelectCards(owner.clientRoom, skin);
			return;
		}

		// The arrows scroll the six visible rows by one, bounded by 0 and size minus 6 of the
		// first totals list longer than six; 9 rounds allow offsets 0 to 3.
		if (openScoreBoard) {
			r = new Rectangle((int) (990 * maxWidth), (int) (420 * maxHeight),
					(int) (15 * maxWidth), (int) (15 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				openScoreBoard = false;

			}

			// scroll the score board up
			r = new Rectangle((int) (997 * maxWidth), (int) (435 * maxHeight),
					(int) (10 * maxWidth), (int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				for (int i = 0; i < totalptsSC.size(); i++) {
					temp = totalptsSC.get(i);
					if (temp.size() > 6 && !flag && tempMsgCount > 0) {
						tempMsgCount--;
						flag = true;
					}
				}
			}

			// scroll the score board down
			r = new Rectangle((int) (997 * maxWidth), (int) (508 * maxHeight),
					(int) (10 * maxWidth), (int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				for (int i = 0; i < totalptsSC.size(); i++) {
					temp = totalptsSC.get(i);
					if (temp.size() > 6 && !flag) {
						tempMsgCount++;
						flag = true;
						if (tempMsgCount + 6 > temp.size())
							tempMsgCount = temp.size() - 6;

					}
				}
			}
		}

		System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : " + _isPlayer
				+ " , reportOn : " + reportOn);

		// The rejoin icon only moves on to the charge warning; nothing is sent until yes is
		// chosen.
		if (_isPlayer == 2 && showRejoin && countValue == 0
				&& ((status & 0x2000) == 8192)) {
			System.out.println("tableFull : " + tableFull + " , showRejoin : "
					+ showRejoin);
			r = new Rectangle((int) (105 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(x, y) && !tableFull && showRejoin) {
				showRejoin = false;
				
				countValue = 1;
				
			}

		}
		
		r = new Rectangle((int) (910 * maxWidth), (int) (450 * maxHeight),
				(int) (30 * maxWidth), (int) (30 * maxHeight));
		// The yes and no buttons only act once, while isButtonOn is true and the charge warning
		// shows (rejoin prompt gone, countValue 1); either press sets countValue to 2.
		if (r.getBounds().contains(x, y) && isButtonOn && !showRejoin && countValue == 1) {
			isButtonOn = false;
			 countValue = 2;
			System.out.println("players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , _tablesInfo[_tid].getPoints() : " + _tablesInfo[_tid].getPoints());
			// Rejoining needs at least the table's ante in chips; it then resets the game state
			// and sends a join (move 64) as option 103.
			if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn) {
				initGame();
				_selectedMove = 64;
				_isPlayer = 2;
				selectedVPOption = 103;
				owner.tryPlayEffect(SoundManager.rummyjointable);
				doitOnceOnly = true;
				System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
				doSelectedAction();
			}
			else
			{
				JOptionPane.showMessageDialog(null, "Don't have enough chips!!!!");
			}
		}
		
		r = new Rectangle((int) (960 * maxWidth), (int) (450 * maxHeight),
				(int) (30 * maxWidth), (int) (30 * maxHeight));
		if (r.getBounds().contains(x, y) && isButtonOn && !showRejoin && countValue == 1) {
			isButtonOn = false;
			countValue = 2;
			System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
		}

		// Card and table actions are skipped while a chip refresh, a reply, a kick-out, a round
		// result or a sent move is pending.
		if (flagChipsUpdate || flagResponseAwaited || flagPlayerKickedOut
				|| _winnerPos != -1 || makeCardsRegUnclickable) {

		} else {
			_selectedMove = -1;

			// Hand clicks count only once the hand is fully shown with more than 12 cards.
			if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {

				r = new Rectangle((int) (320 * maxWidth),
						(int) (340 * maxHeight), (int) (990 * maxWidth),
						(int) (55 * maxHeight));

				if (r != null && r.getBounds().contains(x, y)) {

					clickedNo++;
					// position is the hand slot from getPosition, e.g. base x 365 gives
					// (365-320)/20 = 2.
					int position = getPosition(x / maxWidth,
							y / maxHeight);
					System.out
							.println("position ======================== : "
									+ position);

					if (position > arrImage.size() - 1) {
						clickedNo = 0;
						return;
					}

					int cardNo = getCardNoFromCardPositionInArray(arrImage,
							position);

					// In multi-select a click toggles the slot in the selection; a slot whose card
					// number is -1 is treated as empty and ignored.
					if (isMultiSelect)// multi selection
					{
						if (cardNo == -1) // no card at the clicked position
						{
							clickedNo = 0;
						} else { // user clicked on a card
							if (arrMultiSelectedCardPosition
									.contains(position)) {
								arrMultiSelectedCardPosition
										.remove(new Integer(position));
							} else
								arrMultiSelectedCardPosition.add(position);

							clickedNo = 0;
						}
					} else// single selection
					{
						// First click records the card and its slot; a slot whose card number is
						// -1 cancels the pick.
						if (clickedNo == 1) {

							tempCard = arrImage.get(position);

							System.out.println("****** cardNo:" + cardNo);

							if (cardNo == -1) {
								clickedNo = 0;
							} else {
								tempClickedCardPosition = (byte) position;

								String tempImg = tempCard.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1]
										.split("\\.");
								tempCardName = tempImg3[0];

							}
						}

						else if (clickedNo == 2) {
							// second click moves the first selected card here
							if (tempClickedCardPosition > arrImage.size() - 1) {
								clickedNo = 0;
								return;
							}

							// The card is removed first and then inserted at the clicked slot, so
							// moving slot 1 to slot 4 places it at index 4 of the shortened list,
							// after the card that was at 4.
							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position, tempCard);
							arrImage = getCleanedList(arrImage);
							tempCard = null;
							clickedNo = 0;
						}
					}
				}

			}

			// A click on a valid slot picks that table, resetting _pos and marking it full when
			// its count equals its maximum, and opens it as an observer (option 102, move 0),
			// which the final doSelectedAction sends.
			if (!_tableOpen) {
				for (int i = 0; i < 10; i++) {
					r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
							(int) (_tablesIconPos[i][1] * maxHeight),
							(int) (101 * maxWidth), (int) (32 * maxHeight));

					if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid
							&& !checkOutPvtTables) {
						_selectedMove = 0;
						if (i != _tid) {
							_tid = i;

							int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
							int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out
									.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "
											+ currentCountPlayers
											+ " and max no of players : "
											+ maxNoPlayers);
							if (currentCountPlayers == maxNoPlayers) {
								tableFull = true;
								System.out
										.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "
												+ tableFull);
							}
							_pos = -1;
						}
						_isPlayer = 0;
						selectedVPOption = 102;
						_tableOpen = true;

						break;
					}
				}
			} else // if table is opened
			{
				r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight),
						(int) (25 * maxWidth), (int) (20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight),
						(int) (25 * maxWidth), (int) (20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}

				r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight),
						(int) (35 * maxWidth), (int) (20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					openScoreBoard = true;
				}

				// Back is offered only to observers; it returns to the list, restarts polling and
				// forgets the seat and table.
				if (_isPlayer == 1) {
					r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight),
							(int) (25 * maxWidth), (int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
						_tid = -1;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}

				if (!isChatOn) {
					r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight),
							(int) (25 * maxWidth), (int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						isChatOn = true;
						chatMsgBox.setVisible(true);
						msgSend.setVisible(true);
					}
				}

				if (isChatOn) {
					r = new Rectangle((int) (193 * maxWidth),
							(int) (438 * maxHeight), (int) (12 * maxWidth),
							(int) (12 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						isChatOn = false;
						chatMsgBox.setVisible(false);
						msgSend.setVisible(false);
					}
				}

				// Sit-in needs the returned sit-out bit; sit-out needs a seat. Both record the
				// request in prevSitOutVal and wait in isSitOut 1 for the server.
				if (isSitOut == 2 && (status & 0x40) == 64
						&& !reportOn) {
					r = new Rectangle((int) (860 * maxWidth),
							(int) (540 * maxHeight), (int) (30 * maxWidth),
							(int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						prevSitOutVal = 64;
						isSitOut = 1;
						_selectedMove = 2048;
						selectedVPOption = 104;
					}
				}

				if (isSitOut == 0 && _pos >= 0 && !reportOn) {
					r = new Rectangle((int) (860 * maxWidth),
							(int) (540 * maxHeight), (int) (30 * maxWidth),
							(int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						prevSitOutVal = 2;
						isSitOut = 1;
						_selectedMove = 1024;
						selectedVPOption = 104;

					}
				}

				// Observers join by clicking an empty seat's join image; this resets the game
				// state and sends move 64 with option 103.
				if (_isPlayer == 1) {
					for (int i = 0; i < 2; i++) {
						r = new Rectangle(
								(int) (_avtarPos[i][0] * maxWidth),
								(int) ((_avtarPos[i][1] + 20) * maxHeight),
								(int) (50 * maxWidth), (int) (30 * maxHeight));
						if (r.getBounds().contains(x, y) && posUsed[i] <= 0) {
							initGame();
							_selectedMove = 64;
							_isPlayer = 2;
							selectedVPOption = 103;
							owner.tryPlayEffect(SoundManager.rummyjointable);
						}
					}
				}

				if (isCardsShown == 2 && showTag) {
					// Discard needs 14 cards and either our turn with one card picked, or
					// exactly one card picked in multi-select mode.
					if ((is14Cards && _pos == _nextMovePos && clickedNo == 1)
							|| (is14Cards && (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1))) {
						r = new Rectangle((int) (780 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							ImageIcon discardedImage = null;
							if (is14Cards && arrMultiSelectedCardPosition != null
									&& arrMultiSelectedCardPosition.size() == 1) {
								// discard
								tempClickedCardPosition = (byte) (Integer
										.parseInt(arrMultiSelectedCardPosition
												.get(0).toString()));
								discardedImage = arrImage
										.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							} else
								discardedImage = arrImage
										.get(tempClickedCardPosition);

							String tempImg = discardedImage.toString();
							String tempImg2[] = tempImg.split("\\/");
							String tempImg3[] = tempImg2[tempImg2.length - 1]
									.split("\\.");
							_rummySelPlyr = tempImg3[0];
							// A card just taken from the discard pile cannot be thrown back in the
							// same turn; the name is compared with cardNewlyAdded from the server.
							if (flagCardFromDiscardPile
									&& (_rummySelPlyr
											.compareToIgnoreCase(cardNewlyAdded) == 0)) {
								_rummySelPlyr = "-1";
								JOptionPane
										.showMessageDialog(
												null,
												"You can't discard card obtained from discard pile!!!");
								return;
							} else {
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
							}

							// The discarded card is removed locally at once, so the hand drops to
							// 13 before the server confirms.
							_selectedMove = 4;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);

							selectedVPOption = 104;
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo = 0;

							is14Cards = false;
							is13Cards = true;
						}
					}

					System.out.println("is14Cards : " + is14Cards
							+ " , is13Cards : " + is13Cards + " , _pos : "
							+ _pos + " , _nextMovePos : " + _nextMovePos
							+ ", clickedNo : " + clickedNo);
					// pick from the discard pile
					if (is13Cards && _pos == _nextMovePos)
					{
						r = new Rectangle((int) (550 * maxWidth),
								(int) (205 * maxHeight), (int) (50 * maxWidth),
								(int) (60 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							// Both picks send move 2; _rummySelPlyr carries the source, "1" for
							// the discard pile and "0" for the fresh deck, and the picked card is
							// appended when the result arrives.
							_selectedMove = 2;
							System.out.println("mouse 111111111111111111111111111111");
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = 104;

							_rummySelPlyr = "1";

							clickedNo = 0;

							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
						}
					}

					// pick a fresh card from the deck
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0
							&& _pos == _nextMovePos) {
						r = new Rectangle((int) (450 * maxWidth),
								(int) (205 * maxHeight), (int) (50 * maxWidth),
								(int) (60 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 2;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption = 104;

							_rummySelPlyr = "0";
							clickedNo = 0;

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}

					// Discard-and-declare: the chosen card's name travels in _rummySelPlyr and the
					// remaining grouping in _declareString.
					if (is14Cards && clickedNo == 1
							|| (is14Cards && (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1))) {
						if (_pos == _nextMovePos) {
							r = new Rectangle((int) (820 * maxWidth),
									(int) (540 * maxHeight),
									(int) (35 * maxWidth), (int) (20 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
									tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								ImageIcon discardedImage = arrImage
										.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
								_rummySelPlyr = tempImg3[0];

								// showConfirmDialog returns 0 for Yes; on No _selectedMove stays
								// -1 and nothing is sent.
								int n = JOptionPane.showConfirmDialog(null,
										"Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION);
								if (n == 0) {
									flagCardFromDiscardPile = false;
									cardNewlyAdded = null;

									_selectedMove = 8;
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
									selectedVPOption = 104;

									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);

									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									clickedNo = 0;

									disProt = -1;
									_counterMoves = -1;

								}
							}
						}
					} else if (is13Cards && _nextMovePos == 111
							&& _winnerPos < 0 && isValidDeclare
							&& _pos != _lastMovePos && !isCommiteDeclare) {
						r = new Rectangle((int) (820 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 8;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption = 104;

							_rummySelPlyr = "-1";
							clickedNo = 0;

							if (isValidDeclare && _nextMovePos == 111
									&& _pos != _validDeclarePlyrId) {
								System.out.println("Sending message from paintDeclareTimer");
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}
								_selectedMove = 128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
					}

					if (!groupsFull) {
						if (isSorted == 2 && !isMultiSelect) {
							r = new Rectangle((int) (700 * maxWidth),
									(int) (540 * maxHeight),
									(int) (35 * maxWidth),
									(int) (20 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								isMultiSelect = true;
								// A fresh selection list starts each time multi-select begins.
								arrMultiSelectedCardPosition = new ArrayList<Integer>();
							}
						}

						// The player whose turn it is proposes a manual split with move 256 and
						// "-1"; the other player answers with "1" for accept or "0" for reject.
						if (isManualSplit && _pos == _nextMovePos) {
							r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight),
											(int) (40 * maxWidth),(int) (30 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
								_selectedMove = 256;
								_rummySelPlyr = "-1";
								selectedVPOption = 104;
								clickedNo = 0;
							}

						}

						if (isManualSplit && _pos != manualSplittorPos
								&& manualSplittorPos > -1 && isButtonShow) {
							r = new Rectangle((int) (910 * maxWidth),
									(int) (465 * maxHeight),
									(int) (30 * maxWidth),
									(int) (30 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								System.out.println("YEssssssssssssssss ");
								_selectedMove = 256;
								_rummySelPlyr = "1";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}

							r = new Rectangle((int) (960 * maxWidth),
									(int) (465 * maxHeight),
									(int) (30 * maxWidth),
									(int) (30 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								System.out.println("Noooooooooooooo ");
								_selectedMove = 256;
								_rummySelPlyr = "0";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}
						}

						// move the multi-selected cards into a new group
						if (isSorted == 2 && isMultiSelect
								&& (arrMultiSelectedCardPosition.size() > 1)) {

							r = new Rectangle((int) (740 * maxWidth),
									(int) (540 * maxHeight),
									(int) (35 * maxWidth),
									(int) (20 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								isMultiSelect = false;

								// Selected cards are taken out of the main list by card number,
								// first match each; the rest become icons again and addNewGroup
								// puts the selection in front as a new group.
								ArrayList intMainArrList = getCardNoFromImageIconList(
										arrImage, false);
								arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(
										arrMultiSelectedImageIcon, false);
								for (int i = 0; i < intArrMultiSelect.size(); i++) {
									if (intMainArrList.contains(intArrMultiSelect
											.get(i))) {
										intMainArrList.remove(intArrMultiSelect
												.get(i));
									}
								}
								arrImage.clear();
								int occurrences = Collections.frequency(
										intMainArrList, -1);
								if (occurrences >= 5)
									groupsFull = true;

								arrImage = convertIntArrayIntoImageIcon(intMainArrList);

								arrImage = addNewGroup(arrImage,
										arrMultiSelectedImageIcon);
							}
						}
					}

					// Sorting regroups the hand by suit via makeSortedGroup and rebuilds icons
					// whose description is the card name; isSorted 2 then enables grouping.
					// Earlier groups are lost because makeSortedGroup skips separator numbers.
					if (isSorted == 1) {
						r = new Rectangle((int) (620 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();

							if (arrImage.size() > 0) {
								isSorted = 2;
								ArrayList arrImageList = getCardNoFromImageIconList(
										arrImage, false);
								ArrayList newArr = arrImageList;
								newArr = makeSortedGroup(newArr);

								System.out.println(" sortedddddddd array in newArr : "
												+ newArr);
								for (int i = 0; i < newArr.size(); i++) {

									String arrVal = newArr.get(i).toString();
									Card card = new Card(
											Integer.parseInt(arrVal));
									String strCard = card.toString();
									tempArrImg
											.add(i,
													Utils.getIcon("images/PoolRummy2/cards/"
															+ strCard + ".png"));
									tempArrImg.get(i).setDescription(strCard);

									tempArrImg
											.get(i)
											.setImage(
													Scalr.resize(
															tempArrImg
																	.get(i),
															(int) (cardWidth * maxWidth),
															(int) (cardHeight * maxHeight),
															null));
								}
							}

							clickedNo = 0;
							isMultiSelect = false;

							if (arrMultiSelectedCardPosition != null)
								arrMultiSelectedCardPosition.clear();
							arrImage = getCleanedList(tempArrImg);
						}

					}

					// Pack sends move 1 on one's own turn with 13 cards and stops both timers.
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos) && _selectedMove != 4) {
						r = new Rectangle((int) (660 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 1;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummypack);
							selectedVPOption = 104;

							clickedNo = 0;

							disProt = -1;

							_counterMoves = -1;
						}
					}
				}

			}
		}

		// Info tab shows mode 0, announcement tab restores tempImgOrAnn or 1, and the close box
		// hides the panel with -1.
		r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight),
				(int) (35 * maxWidth), (int) (20 * maxHeight));
		if (r.getBounds().contains(x, y) && imgOrAnn == 1)
			imgOrAnn = 0;

		r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight),
				(int) (35 * maxWidth), (int) (20 * maxHeight));
		if (r.getBounds().contains(x, y) && imgOrAnn == 0) {
			if (tempImgOrAnn > -1)
				imgOrAnn = tempImgOrAnn;
			else
				imgOrAnn = 1;
		}

		r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight),
				(int) (15 * maxWidth), (int) (15 * maxHeight));
		if (r.getBounds().contains(x, y))
			imgOrAnn = -1;

		r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight),
				(int) (35 * maxWidth), (int) (20 * maxHeight));
		// Report opens a text box; the close areas cancel it and submit mails the text through
		// sendMail, showing the mail-sent image when the text was not empty.
		if (r.getBounds().contains(x, y)) {
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int) (845 * maxWidth),
					(int) (460 * maxHeight), (int) (142 * maxWidth),
					(int) (75 * maxHeight));
			reportPane.setVisible(true);

			return;
		} else if (reportOn) {

			r = new Rectangle((int) (880 * maxWidth),
					(int) (535 * maxHeight), (int) (30 * maxWidth),
					(int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}

			r = new Rectangle((int) (975 * maxWidth),
					(int) (430 * maxHeight), (int) (10 * maxWidth),
					(int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}

			r = new Rectangle((int) (918 * maxWidth),
					(int) (535 * maxHeight), (int) (30 * maxWidth),
					(int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				System.out.println("coming here to submit...");

				String str = reportTB.getText();
				sendMail(str);
				reportTB.setText("");
				reportOn = false;
				reportPane.setVisible(false);
				if (!str.isEmpty())
					flagMailSent = true;
			}

		}

		r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight),
				(int) (20 * maxWidth), (int) (20 * maxHeight));
		if (r.getBounds().contains(x, y)) {
			owner.tryExit();
			chatMsgBox.setVisible(false);
			msgSend.setVisible(false);
			return;
		}

		r = new Rectangle((int) (715 * maxWidth), (int) (535 * maxHeight),
				(int) (80 * maxWidth), (int) (25 * maxHeight));
		if (r.getBounds().contains(x, y) && !_tableOpen) {
			owner.tryExit();
			return;
		}

		// Applying a pending chip refresh: the new value minus the current bet becomes the balance
		// in the seat controller and the proxy.
		if (isMaximized)
			r = new Rectangle((int) (10 * maxWidth),
					(int) (485 * maxHeight), imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		else {
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(x, y) && flagChipsUpdate) {
			flagChipsUpdate = false;

			tot_amt_in_game = newValueChips - bottomPanel.currentBet;

			players[0].setPlayerChips(tot_amt_in_game);

			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;

		}

		isPopUp = false;

		// Sends only when a branch above chose a move and no reply is pending.
		if (_selectedMove != -1 && !flagResponseAwaited)
			doSelectedAction();
		owner.repaint();

	}

    /**
     * Turns card numbers back into card icons through Card, one per number in the same order,
     * scaled to the hand card size.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/PoolRummy2/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth),
                    (int) (cardHeight * maxHeight), null));
        }
        return arrTempList;
    }
    
    

    /**
     * Reads card numbers from the icons' image names: in order when sortingByRank is false;
     * otherwise through a rank-keyed HashMap, so one card per rank survives and the order is the
     * map's iteration order.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        ImageIcon tempImage;
        String tempImg;
        String cardName;

        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {
            tempImage = arrIcon.get(i);
            tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            cardName = tempImg3[0];
            Card card = new Card(cardName);
            if (sortingByRank == false) {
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
            Iterator iter = set.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                System.out.print(entry.getKey() + ": ");
                System.out.println((entry.getValue()));
                Card card = new Card((entry.getValue()).toString());
                newArr.add(card.getIndex());
            }

        }
        return newArr;
    }

    /**
     * Card number at one hand slot, read the same way from the icon's image name.
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        ImageIcon tempImage;
        String tempImg;
        String cardName;
        tempImage = arrIcon.get(position);
        tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
        cardName = tempImg3[0];
        Card card = new Card(cardName);
        return card.getIndex();

    }

    /**
     * Normalises the hand: drops one separator at each end, collapses repeated separators, updates
     * groupsFull and the joker slots, rebuilds the icons and recomputes the group codes. Example:
     * [-1,3,-1,-1,5,-1] becomes [3,-1,-1,5] after trimming and [3,-1,5] after collapsing.
     */
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = this.getCardNoFromImageIconList(arrIcon, false);

        ArrayList tempMainArrayList = new ArrayList();

        if (tempArr.size() > 0) {
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }

            if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }

            // collapse consecutive group separators (-1) into one, rescanning from the start after each removal
            int i = 0;
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                if (tempVal1 + tempVal2 == -2) {
                    tempArr.remove(i + 1);
                    i = 0;
                    continue;
                }
                i++;
            }
            // Five separators mean six groups, the most the grouping buttons allow.
            int occurrences = Collections.frequency(tempArr, -1);

            if (occurrences >= 5) {
                groupsFull = true;
            } else {
                groupsFull = false;
            }

            arrJokerCardPosition = new ArrayList<Integer>();
            System.out.println("tempArr : " + tempArr.toString() + " , "
                    + "rummyJokers.length : " + (rummyJokers != null ? rummyJokers.length : 0)
                    + " , tempArr.size() : " + tempArr.size());

            // Joker slots are indexes into the cleaned list, so they line up with the icons built
            // below.
            if (rummyJokers != null) {
                for (int j = 0; j < tempArr.size(); j++) {
                    for (int k = 0; k < rummyJokers.length; k++) {
                        int tempNo = Integer.parseInt(tempArr.get(j).toString());
                        if (tempNo == rummyJokers[k]) {
                            arrJokerCardPosition.add(j);
                            break;
                        }
                    }
                }
            }

            tempMainArrayList =
                    convertIntArrayIntoImageIcon(tempArr);
        }
        // Group codes are recomputed on every call, which keeps paint's badges current after each
        // change to the hand.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }
    private BettingAction lastSendedBetAction = null;


    /**
     * Sorts the given slot list in place, so the caller's selection ends up ascending, then
     * returns the icons at those slots in that order.
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();

        Collections.sort(arrSequenceNos);

        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }

        return arrIconList;
    }

    /**
     * Splits card numbers by range into four suit lists (0 to 12, 13 to 25, 26 to 38, 39 to 51)
     * and a joker list (161 to 163), sorts each suit and joins the non-empty lists with -1.
     * Example: [40, 2, 15, 14] gives [2, -1, 14, 15, -1, 40]; numbers outside these ranges,
     * separators included, are dropped.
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
            java.util.Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }
        if (dArray.size() > 0) {
            java.util.Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }
        if (hArray.size() > 0) {
            java.util.Collections.sort(hArray);
            for (int i = 0; i < hArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }

        if (sArray.size() > 0) {
            java.util.Collections.sort(sArray);
            for (int i = 0; i < sArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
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
     * Puts the selected cards first, then a separator icon, then the rest of the hand, and cleans
     * the result.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        ArrayList dummyArray = new ArrayList();
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/PoolRummy2/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos),
                (int) (cardWidth * maxWidth),
                (int) (cardHeight * maxHeight), null));
        for (int i = 0; i < mainArray.size(); i++) {
            startPos = startPos + 1;
            multiSelectArray.add(mainArray.get(i));
        }

        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * Takes base coordinates; a point inside the hand band 320 to 1310 by 340 to 395 gives slot
     * (x-320)/20, anything else -1. Callers still check the slot against the hand size.
     */
    private int getPosition(double mouseX, double mouseY) {
        Rectangle r = new Rectangle(320, 340, 990, 55);
        if (r.getBounds().contains(mouseX, mouseY)) {
            return ((int) mouseX - 320) / 20;
        }

        return -1;
    }

    /**
     * Builds the request for selectedVPOption and sends it with the table's guid, stamping
     * _lastMoveSentTime. Option 104 sets flagResponseAwaited even when no branch matches, and the
     * first matching branch wins: split or chat, sit out or in, a move on one's own turn, then
     * declare or loser declare.
     */
    public void doSelectedAction() {
        PoolRummy2PlayAction ba = null;
        switch (selectedVPOption) {
            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0.0;
                break;
            case 102:
            case 103:
                if (_tid != -1) {
                    // The request carries _pos before it is changed below.
                    ba = new PoolRummy2PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummySelPlyr = "-1";
                    _declareString = "test";
                    if (!isGameOn) {
                        _pos = -1;
                    } else {
                        _pos = posOnTable;
                    }
                    flagResponseAwaited = true;
                }
                break;
            case 104:
                flagResponseAwaited = true;
                if (_selectedMove == 256 || _selectedMove == 512) {
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                } else if (_selectedMove == 1024 || _selectedMove == 2048) {
                    System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos
                            + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                } else if (_pos == _nextMovePos && _nextMovePos != -1) {
                    // move made on this player's own turn
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                    tempClickedCardPosition = -1;
                    tempCard = null;
                } else if (_selectedMove == 8 || _selectedMove == 128) {
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                }
                break;
            case 110:
                ba = new PoolRummy2PlayAction(161, _tid, _pos, -1, "0", _declareString);
                break;
            default:
                break;
        }
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }
    
      @Override
     protected void procedPopUp(final int i, final ClientRoom roomPanel, final ClientPlayerController playerPanel, MouseEvent evt) {
    }

    @Override
    protected void proceedPopUpDealer(final ClientRoom roomPanel, MouseEvent evt) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo())
            return true;
        return false;
    }

    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        // -1 when this client has no seat.
        if (n < 0)
            return -1;
        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {
    }
        /**
         * Clears every seat's amount at the table.
         */
        @Override
        public void moveAllBetsToCenterNow() {

        int sum = 0;
        for (int i = 0; i < players.length; i++) {
            sum = (int) (sum + players[i].getAmountAtTable());
            players[i].setAmountAtTable(0.0);
        }
    }
        @Override
        public void doDecisionTimeout() {
        if (this.lastSendedBetAction == null) {
            return;
        }

        double money = this.lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }

        int playerNo = owner.getPlayerNo();
        if (playerNo < 0)
            return;

        if (!this.players[playerNo].isNullPlayer())
            return;

    }

     @Override
     public void setLastSendBetAction(BettingAction ba) {
        this.lastSendedBetAction = ba;
    }
     
     static int playerPos;

	/**
	 * Handles one server result. Results for another table are dropped and a game-details result
	 * refills the list and returns; otherwise seat, turn, timers, hand, scores, results and
	 * announcements are updated in a fixed order before the repaint. The hand update reads
	 * _selectedMove as the move this client last sent, so it is reset to -1 only afterwards.
	 */
	@Override
	public void doPoolRummy2(Action action) {
		int numActives = 0;
		int prevNAP = _nextMovePos;
		if (action instanceof PoolRummy2ResultAction) {
			PoolRummy2ResultAction tra = (PoolRummy2ResultAction) action;

			System.out.println("tid %%%%%%%%%%%%% : " + tra.getTid()
					+ " , status : " + _isPlayer + " , tid : " + _tid);
			if (_tid != -1 && _tid != tra.getTid())
				return;
			// A kick-out of this client's own seat shows the reason, waits a second and ends the
			// process; a kick-out of another seat only ends handling of this result.
			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == tra.getCurrPos()) {
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {  },
							null);
				try {
					
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
				}				
					System.exit(0);
				}
				return;
			}
			flagResponseAwaited = false;
			// A new turn holder drops the time-bank copy and zeroes the move counter, which the
			// refill further down then sets to the full time.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}
			// Drop messages are shown only for this client's own join, observe or move requests,
			// in a non-modal dialog that closes itself after 5 seconds; a dropped join or observe
			// also abandons the rest of the result.
			if (selectedVPOption == 103
					|| selectedVPOption == 102
					|| selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Tables are full, wait!";
					if (msgDrop.compareToIgnoreCase("Score 80") == 0)
						msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";

					JOptionPane pane = new JOptionPane(msgDrop);
					final JDialog dialog = pane.createDialog(null,
							"ERROR");
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					timer.setRepeats(false);
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);

					if (selectedVPOption == 103
							|| selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						selectedVPOption = -1;
						return;
					}
				}
			}

			// The server's time-bank value is split into chunks: up to 10 gives L with that value,
			// 11 to 20 gives M with half, above 20 gives F with a third. Example: 25 gives F with
			// 8 seconds, 15 gives M with 7.
			if (disProt == -1) {
				disProt = tra.getDiscProtStatus();

				if (disProt > 0 && disProt <= 10) {
					_counterTimeBank = disProt;
					TimeBankCount = 1;
					counterValue = "L";
				} else if (disProt > 10 && disProt <= 20) {
					TimeBankCount = 2;
					_counterTimeBank = (disProt / TimeBankCount);
					counterValue = "M";
				} else if (disProt > 20) {
					TimeBankCount = 3;
					_counterTimeBank = (disProt / TimeBankCount);
					counterValue = "F";
				} else {
					_counterTimeBank = 0;
					TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
						+ _counterTimeBank
						+ " , counterCount : "
						+ counterValue + " , disProt : " + disProt);
			}

			// A new round number resets per-round state and hides the info panel.
			if (serverRoundNo != tra.getRoundNo()) {
				initGame();
				imgOrAnn = -1;
				tempImgOrAnn = -1;
			}
			serverRoundNo = tra.getRoundNo();

			/** Server response */
			if (tra.isResultNull()) {

				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;

			} else {
				// Each ':' entry is "points'tid'max'count'details" for list slot k; details are
				// kept only when players are present.
				if (tra.getGameDetails() != null) {
					String strTables[] = tra.getGameDetails().split("\\:");

					for (int k = 0; k < strTables.length; k++) {
						if (strTables[k].length() > 0) {
							String detTable[] = strTables[k].split("\\'");

							_tablesInfo[k]._valid = true;
							_tablesInfo[k].setPoints(Double
									.parseDouble(detTable[0]));
							_tablesInfo[k].setTID(Integer
									.parseInt(detTable[1]));
							_tablesInfo[k].setMaxPlayers(Integer
									.parseInt(detTable[2]));
							_tablesInfo[k]
									.setCountCurrentPlayers(Integer
											.parseInt(detTable[3]));
							if (_tablesInfo[k].getCountCurrentPlayers() > 0
									&& detTable.length > 4)
								_tablesInfo[k]
										.setDetailsCurrentPlayers(detTable[4]);

						}
					}
					return;
				}

				/** Main movement Logic */
				_gid = tra.getGid();
				// Adopting a seat from the server makes this client a player on an open table; a
				// result without a seat makes it an observer.
				if (tra.getCurrPos() != -1
						&& (_pos == -1 || _pos != tra.getCurrPos())) {
					_pos = tra.getCurrPos();
					posOnTable = _pos;
					if (_pos != -1) {
						_isPlayer = 2;
						_tableOpen = true;
						_selectedMove = 64;
						_tid = tra.getTid();
					}

				}

				if (tra.getCurrPos() == -1) {
					_isPlayer = 1;
				}

				if (_isPlayer == 0 || tra.getCurrPos() == -1) {
					_isPlayer = 1;
				}

				String checkPenal = tra.getPenalStatus();
				if (checkPenal != null && !checkPenal.isEmpty()
						&& reqForPenaltyInfoSent == 1) {
					dispPenalString = "PENALTY - " + checkPenal;
				}

				int prevGrid = _grid;
				_grid = tra.getRummyGrid();
				// Dealer and first-turn seats change only when the result names one.
				if (tra.getDealerPos() > -1) {
					_dealerPos = tra.getDealerPos();
				}
				if (tra.getRummyPlyrPos() > -1) {
					_rummyPlyrPos = tra.getRummyPlyrPos();
				}

				// Hand ids above 1 update the title.
				if (tra.getHandId() > 1) {

					setHandId(tra.getHandId());
					owner.updateTitle();

				}

				potValue = tra.getPotValue();

				String chatMsgString = null;
				// Chat arrives encrypted; a message that fails to decrypt comes back null and is
				// skipped.
				if (tra.getChatMsg() != null) {
					chatMsgString = decrypt(tra.getChatMsg());

					System.out.println(" chat measssgeeee : " + chatMsgString);
				}

				if (chatMsgString != null && !chatMsgString.isEmpty()) {
					addChatMsgString(chatMsgString);
				}

				allRoundResultStr = tra.getRoundResult();
				roundWinnerPlayer = tra.getRoundWinner();
				currentRoundResult = tra.getCurrentRoundResult();
				totalScore = tra.getTotalScore();

				// Each '|' entry of the total score is "pos'total'status"; bit 0x1000 in the
				// status marks a rejoined seat. Entries are only added here; initGame and new
				// dealer cards clear the map.
				if (totalScore != null && !totalScore.isEmpty()) {

					String[] total = null;
					String[] score;

					score = totalScore.split("\\|");
					for (int l = 0; l < score.length; l++) {
						total = score[l].split("\\'");

						int plyrPos = Integer.parseInt(total[0]);
						int plyrStatus = Integer.parseInt(total[2]);
						System.out.println("total[0] : " + total[0]
								+ ", total[1] : " + total[1] + " , total[2] : "
								+ total[2]);

						if ((plyrStatus & 0x1000) == 0x1000) {
							playersRejoin.put(plyrPos, plyrStatus);

							System.out
									.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "
											+ playersRejoin);
						}
					}
				}
				_winnerPos = tra.getWinnerPos();

				gameString = tra.getGameString();

				// Game result entries are "pos'name'pot", '|'-separated when there are several;
				// pots are rounded to two decimals, so 7.456 becomes Math.round(745.6)/100 = 7.46.
				if (gameString != null && !gameString.isEmpty()) {

					int winnerPos = -1;
					String winnerName = "";
					double pot;
					double roundOff;
					String potVal = "";
					if (gameString.contains("|")) {

						String value[] = gameString.split("\\|");
						for (int i = 0; i < value.length; i++) {
							String player[] = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							pot = Double.parseDouble(player[2]);
							roundOff = (double) Math.round(pot * 100) / 100;
							potVal = String.valueOf(roundOff);
							playerChips[winnerPos] = potVal;
							System.out
									.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "
											+ playerChips[winnerPos].toString()
											+ " , winnerPos : " + winnerPos);

						}

					} else {
						String player[] = gameString.split("\\'");
						winnerPos = Integer.parseInt(player[0]);
						winnerName = player[1];
						pot = Double.parseDouble(player[2]);
						roundOff = (double) Math.round(pot * 100) / 100;
						potVal = String.valueOf(roundOff);
						playerChips[winnerPos] = potVal;

						System.out
								.println("CHIPSSSS 222222222222222222222 : "
										+ playerChips[winnerPos].toString()
										+ " , winnerPos : " + winnerPos);
					}

					// A finished game announces a new game; a round winner alone announces a new
					// round in 10 seconds.
					if (counterNextGame <= 0) {
						counterNextGame = 10;
					}
					imgOrAnn = 1;

				} else if (_winnerPos > -1) {
					counterNextGame = 10;
					imgOrAnn = 2;
				}

				// Round points and totals are added, then the score board jumps to the latest six
				// rows.
				if (currentRoundResult != null && !currentRoundResult.isEmpty()
						&& totalScore != null && !totalScore.isEmpty()) {
					getRoundResult(currentRoundResult, totalScore);
					tempMsgCount = msgCount;
				}

				if (allRoundResultStr != null
						&& !allRoundResultStr.isEmpty()
						&& gameString != null
						&& !gameString.isEmpty()) {
					getResultString(allRoundResultStr);
				}

				_potsCount = 1;

				_grid = tra.getRummyGrid();
				fixDealerProcess = tra.getFixDealerProcess();

				String fixDealerCards = tra.getFixDealerCards();

				// Dealer cards, "index`card" entries split by apostrophes, start a new game: they
				// replace the previous pair and every score, name and chip list is reset.
				if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

					for (int i = 0; i < 2; i++) {
						arrFixDealerCards[i] = null;
					}

					String[] tempArr = fixDealerCards.split("\\'");
					for (int i = 0; i < tempArr.length; i++) {
						String[] tempString = tempArr[i].split("\\`");
						int index = Integer.parseInt(tempString[0]);
						ImageIcon crd = Utils
								.getIcon("images/PoolRummy2/cards/"
										+ tempString[1] + ".png");
						crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth),
								(int) (30 * maxHeight), null));
						arrFixDealerCards[index] = crd;
					}

					initGame();
					isCardsShown = 0;
					showTag = false;

					roundNo = 0;

					for (int i = 0; i < 6; i++) {
						ArrayList<Integer> temp = new ArrayList<Integer>();
						playersPts.put(i, temp);
						temp = new ArrayList<Integer>();
						totalptsSC.put(i, temp);
					}
					for (int m = 0; m < 6; m++) {
						totalpts.clear();
						playerChips[m] = "";
					}

					tempMsgCount = 0;
					msgCount = 0;
					playersActive.clear();
					playersName.clear();
					playersRejoin.clear();

					gameString = null;
					gameNo++;
					imgOrAnn = -1;
				}

				_nextMoves = tra.getNextMoves();
				_nextMovePos = tra.getNextMovePos();
				isManualSplit = tra.getManualSplit();
				manualSplittorPos = tra.getManualSplittorPos();

				// Next-move bits choose the reminder: bit 2 means a pick is allowed, bit 4 a
				// discard.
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

				

				// A round winner silences reminders, clears tags and penalty text, and collects
				// the winner's cards as grouped cards or as a flat apostrophe list.
				if (_winnerPos != -1) {

					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					 // Recent winners, kept to at most nine.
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

					String tempWinnerCards = tra.getWinnerCards();
					String winnerCardsString = tra.getWinnerCardsString();

					System.out
							.println("!!!!!!!!!!!!!!! tempWinnerCards:"
									+ tempWinnerCards
									+ " , winnerCardsString : "
									+ winnerCardsString);

					if (winnerCardsString != null
							&& !winnerCardsString.isEmpty()) {
						arrImageWinner = new ArrayList<ImageIcon>();
						arrImageWinner = getResultWindowString(winnerCardsString);

					} else if (tempWinnerCards != null
							&& !tempWinnerCards.isEmpty()) {

						arrImageWinner = new ArrayList<ImageIcon>();
						String[] cards = tempWinnerCards.split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImageWinner.add(
									i,
									Utils.getIcon("images/PoolRummy2/cards/"
											+ cards[i] + ".png"));

							arrImageWinner.get(i).setImage(
									Scalr.resize(arrImageWinner.get(i),
											(int) (25 * maxWidth),
											(int) (35 * maxHeight), null));
						}
					}

					amountWon = tra.getStringAmtWon();
					if (amountWon != null && !amountWon.isEmpty()) {

						System.out.println("amountWon : " + amountWon);
						int pos = -1;
						// Winnings are kept for positions 0 and 1 only, with "0" as the default
						// for each. A position of 2 or more in amountWon would go out of bounds.
						plyrsWinningAmt = new String[2];
						for (int x = 0; x < 2; x++) {
							plyrsWinningAmt[x] = "0";
						}

						amountWonSize = amountWon.split("\\|");

						for (int i = 0; i < amountWonSize.length; i++) {

							System.out
									.println("amountWonSize ============>>>>>>>>>> : "
											+ amountWonSize[i]);
							String[] amtStrdd = amountWonSize[i].split("\\'");

							System.out.println("amtStrdd length : "
									+ amtStrdd.length);

							pos = Integer.parseInt(amtStrdd[0]);
							plyrsWinningAmt[pos] = amtStrdd[1];
							System.out
									.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "
											+ plyrsWinningAmt[pos]
											+ " , pos : " + pos);

						}
					}
					// A history row records the game, round, hand id, this player's grouped cards
					// as images, its last round score and its total; it needs this seat's score
					// lists to be filled already.
					int totalPoints = 0;
					int roundScore = 0;
					if (playerActiveOnTable > 0) {
						int j = playersPts.get(_pos).size() - 1;

						roundScore = playersPts.get(_pos).get(j);
						totalPoints = totalpts.get(_pos);

						String playerCa = "";
						String[] tempImg2;
						String[] tempImg3 = null;
						String temp = getDeclareString(arrImage);

						System.out.println("declare String =========== >>>>>>>>> : "
										+ temp);
						if (temp.contains("|")) {
							tempImg2 = temp.split("\\|");

							for (int m = 0; m < tempImg2.length; m++) {
								tempImg3 = tempImg2[m].split("\\`");
								for (int n = 0; n < tempImg3.length; n++) {
									System.out
											.println("tempImg3 ========================================= : "
													+ tempImg3[n].toString());
									playerCa = playerCa
											+ "<img src="
											+ Utils.class.getResource("images/historyCards/"
													+ (tempImg3[n]) + ".png")
											+ " width='30' height='30' alt='card'>";
								}
							}
						} else {
							tempImg3 = temp.split("\\`");
							for (int m = 0; m < tempImg3.length; m++) {
								System.out
										.println("tempImg3 =============>>>>>>>> : "
												+ tempImg3[m].toString());
								playerCa = playerCa
										+ "<img src="
										+ Utils.class.getResource("images/historyCards/"
												+ (tempImg3[m]) + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
						gameHistString = gameHistString
								+ "<tr><td width='5%' height='69'>" + gameNo
								+ "</td>" + "<td width='5%' height='69'>"
								+ ++roundNo + "</td>"
								+ "<td width='10%' height='1'>"
								+ tra.getHandId() + "</td>"
								+ "<td width='45%' height='1'>" + playerCa
								+ "&nbsp;</td>" + "<td width='20%' height='1'>"
								+ roundScore + "&nbsp;</td>"
								+ "<td width='20%' height='1'>" + totalPoints
								+ "&nbsp;</td></tr>";
					}

					// The hand is cleared only after the row, which reads it, is written.
					playingCards = "";
					arrImage.clear();
				}
				// The cut joker gives its icon, its Card and its rank in all four suits.
				String rummyJocker = tra.getRummyJoker();
				if (rummyJocker != null && !rummyJocker.isEmpty()) {
					imgRummyJokerCard = Utils
							.getIcon("images/PoolRummy2/cards2/" + rummyJocker
									+ ".png");
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
							(int) (40 * maxWidth), (int) (35 * maxHeight),
							null));

					_rummyCardJoker = new Card(rummyJocker);

					rummyJokers = getAllJokers(rummyJocker);

				}

				if (tra.getCards() != null && !tra.getCards().isEmpty()) {
					playingCards = tra.getCards();

				}
				System.out.println("cards froms server >>>>>>>>>>>>>> : "
						+ tra.getCards() + " , indexCardDisplay : "
						+ indexCardDisplay + " , _selectedMove : "
						+ _selectedMove + ", iscardshown : " + isCardsShown);

				cardNewlyAdded = tra.getNewCardAdded();

				// A pick this client sent (move 2 with 13 cards) appends the new card at the end
				// and turns the hand into 14 cards.
				if (_selectedMove == 2 && is13Cards == true) {
					if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
						arrImage.add(arrImage.size(), Utils
								.getIcon("images/PoolRummy2/cards/"
										+ cardNewlyAdded + ".png"));
						arrImage.get(arrImage.size() - 1).setImage(
								Scalr.resize(
										arrImage.get(arrImage.size() - 1),
										(int) (cardWidth * maxWidth),
										(int) (cardHeight * maxHeight), null));

						reqForPenaltyInfoSent = 0;
						dispPenalString = "";

						is14Cards = true;
						is13Cards = false;
					}

				} else {

					// Otherwise a full hand replaces the local one, unless a discard or loser
					// declare was just sent or the hand was already shown this game (isSorted
					// above 0).
					if (tra.getCards() != null && !tra.getCards().isEmpty()
							&& _selectedMove != 4
							&& _selectedMove != 128
							&& isSorted == 0) {
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");

						System.out.println("cards length is : " + cards.length);

						for (int i = 0; i < cards.length; i++) {
							arrImage.add(
									i,
									Utils.getIcon("images/PoolRummy2/cards/"
											+ cards[i] + ".png"));
							arrImage.get(i).setImage(
									Scalr.resize(arrImage.get(i),
											(int) (cardWidth * maxWidth),
											(int) (cardHeight * maxHeight),
											null));
						}

						arrImage = getCleanedList(arrImage);
						isSorted = 1;

						// Dealing is animated only when the hand arrives before the first turn
						// (_nextMovePos -1); a hand arriving mid-round is shown at once.
						if (isCardsShown == 0) {
							if (_nextMovePos == -1) {
								isCardsShown = 1;
							} else {
								isCardsShown = 2;
							}

							is13Cards = true;
							is14Cards = false;
						}

					}

				}

				tra.getTimer();
				tra.getGameOn();
				isGameOn = tra.getGameOn();
				_lastMovePos = tra.getLastMovePos();
				tra.getLastMoves();
				_lastMoveStr = tra.getLastMoveStr();
				// A running turn with an empty counter gets the full move time.
				if (_nextMovePos > -1 && _counterMoves <= 0) {
					_counterMoves = counterMovesVal;
				}

				if (tra.getPlayerCount() > 0) {
					boolean alertShown = false;

					// The first rise from one player to two starts a 10-second countdown; falling
					// below two stops it, and losing the partner shows an alert that closes itself
					// after 5 seconds.
					if (_playerCount <= 1 && tra.getPlayerCount() >= 2
							&& firstTimeCounterRuns == 0) {
						counterNextGame = 10;
						firstTimeCounterRuns = 1;
						imgOrAnn = 1;

					}
					if (tra.getPlayerCount() < 2) {
						counterNextGame = 0;
						imgOrAnn = 0;

						if (_playerCount >= 2 && tra.getPlayerCount() == 1
								&& _pos != -1) {
							JOptionPane pane = new JOptionPane(
									"Your partner left. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(
									null, "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer2 = new Timer(5000, new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});
							timer2.setRepeats(false);
							timer2.start();
							dialog.setModal(false);
							dialog.setVisible(true);
							alertShown = true;
						}
					}

					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();

					if (_playerDetails != null) {
						arrPositionUsed.clear();

						for (int i = 0; i < 2; i++)
							posUsed[i] = 0;

						playersActive.clear();
						playerStatusVal.clear();

						// Each entry is "pos:name:status:chips"; seats with status 2 or 128 count
						// as active.
						for (int j = 0; j < _playerCount; j++) {
							String playerDets[] = _playerDetails[j]
									.split("\\:");
							int pos = Integer.parseInt(playerDets[0]);

							ply_names = playerDets[1];
							System.out
									.println("values of players are : "
											+ ply_names);
							int stat = Integer.parseInt(playerDets[2]);
							posUsed[pos] = stat;
							arrPositionUsed.add(pos);

							if (stat == 2
									|| stat == 128)
								numActives++;

							// The own entry sets chips, status and playerActiveOnTable: 1 with bit
							// 2, 2 otherwise. A pending sit-in completes when bit 2 returns
							// outside a game; a pending sit-out completes when bit 64 appears.
							if (pos == _pos) {
								if (playerActiveOnTable == 1)
									if (stat != 2)
										isCardsShown = -1;

								double realAmt = Double
										.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance()._real_chips = realAmt;
								ServerProxy.getInstance().setChipsInLobby(
										tot_amt_in_game);

								status = Integer.parseInt(playerDets[2]);

								if ((status & 2) == 2) {
									playerActiveOnTable = 1;
									if (tra.getGameOn() == false
											&& prevSitOutVal == 64)
										isSitOut = 0;
								} else if ((status & 0x80) == 0x80) {
									playerActiveOnTable = 2;
									dispPenalString = "";
								} else {
									dispPenalString = "";
									playerActiveOnTable = 2;
								}

								if ((status & 0x40) == 0x40
										&& prevSitOutVal == 2)
									isSitOut = 2;

							}
							playerStatusVal.put(pos,
									Integer.parseInt(playerDets[2]));

							playersActive.add(ply_names);

							System.out
									.println("players names present in array "
											+ playersActive);
							
						}

						// With two players and dealer cards present, the seat animation starts.
						if (_playerCount >= 2 && fixDealerCards != null
								&& !fixDealerCards.isEmpty()) {
							isPositionAnimationShown = 1;
						}

						// Dropping from two active seats to one while this seat is active warns
						// that the game cannot go on, unless an alert was already shown for this
						// result.
						if (alertShown == false
								&& prevNumActives >= 2
								&& numActives == 1
								&& (status == 2 || status == 128)) {
							JOptionPane pane = new JOptionPane(
									"Game can't proceed. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(
									null, "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer2 = new Timer(5000, new ActionListener() {

								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});

							timer2.setRepeats(false);
							timer2.start();
							dialog.setModal(false);
							dialog.setVisible(true);

						}

					}
				}

				String dealingOrder = tra.getDealingOrder();
				arrDealingOrder.clear();
				if (dealingOrder != null && !dealingOrder.isEmpty()) {
					String[] tempArr = dealingOrder.split("\\'");
					for (int i = 0; i < tempArr.length; i++) {
						arrDealingOrder.add(Integer.parseInt(tempArr[i]));
					}
				}

				// The top discard gets its icon and index; fewer than two players clears the pile,
				// the cut joker and the hand display.
				String dis = tra.getDiscardCard();
				if (dis != null && !dis.isEmpty()) {

					imgDiscardedCard = Utils.getIcon("images/PoolRummy2/cards/"
							+ dis + ".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
							(int) (50 * maxWidth), (int) (60 * maxHeight), null));

					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();
				} else {
					imgDiscardedCard = null;
					discardCardNo = -1;
				}
				if (_playerCount <= 1) {
					imgDiscardedCard = null;
					imgRummyJokerCard = null;
					isCardsShown = 0;
					discardCardNo = -1;
				}

				_selectedMove = -1;

				_validDeclarePlayer = tra.getValidDeclarePlayer();
				_validDeclarePlyrId = tra.getValidDeclarePlayerID();

				// Turn position 111 together with a declarer name starts the meld phase with the
				// declare timer.
				if (_nextMovePos == 111 && _validDeclarePlayer != null
						&& !_validDeclarePlayer.isEmpty()) {
					isValidDeclare = true;
					_counterMoves = declareCounterMovesVal;
				} else {
					isValidDeclare = false;
				}

				// Cards unlock after each result except one whose last move text contains "Left".
				if (_lastMoveStr.contains("Left") == false) {
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
				if (prevNumActives <= 1 && numActives >= 2) {

					imgOrAnn = 1;
					counterNextGame = tra.getTimerNG();
				}
				
				double pwth = tra.getPlayerWorth();
				
				if (tot_amt_in_game != pwth) {
					tot_amt_in_game = pwth;
					players[0].setPlayerChips(tot_amt_in_game);
					ServerProxy.getInstance()._real_chips = tot_amt_in_game;
					ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
				}

				// The first result carrying elapsed turn time resyncs the counters: with a time
				// bank, 30 minus the elapsed seconds picks the chunk, e.g. 5 elapsed gives F with
				// 5 seconds; without one, the move counter becomes 30 minus the elapsed seconds.
				int timePend = tra.getTimePend();
				System.out.println("timer startd since : " + timePend
						+ " , doit : " + doitOnceOnly);
				if (timePend > -1 && doitOnceOnly == true) {
					doitOnceOnly = false;
					if (_counterTimeBank > 0) {
						int counter = 30 - timePend;
						if (counter > 20) {
							TimeBankCount = 3;
							_counterTimeBank = counter - 20;
							counterValue = "F";
						} else if (counter > 10) {
							TimeBankCount = 2;
							_counterTimeBank = counter - 10;
							counterValue = "M";
						} else {
							TimeBankCount = 1;
							_counterTimeBank = counter;
							counterValue = "L";
						}
					} else
						_counterMoves = 30 - timePend;
				}

			}
		}

		// After this client's own move its hand is cleaned again so badges and joker marks match.
		if (_pos == _lastMovePos) {
			arrImage = getCleanedList(arrImage);

		}

		selectedVPOption = -1;

		// Observers and seats with a status other than 2 always get the shown stage, so tags and
		// any hand appear without the dealing animation.
		if (_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}

		if (numActives < 2) {
			imgOrAnn = 0;
			counterNextGame = 0;
		}

		prevNumActives = numActives;

		if (_playerCount < 2) {
			tableFull = false;
		} else {
			tableFull = true;
		}

		if (_winnerPos > -1) {

			disProt = -1;
			_counterMoves = -1;
		}

		owner.repaint();
	}

	/**
	 * Bet request 200 goes to getBetRequest and 201 to 205 and 210 to requestAnswer; a last-move
	 * action only stores its target in the static playerPos.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction)action;
			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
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
					this.bottomPanel.requestAnswer(brq);
					break;
				default:
					break;
			}
		}
		else if (action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction)action;
			System.out.println("LAST MOVE ACTION = "+ba);
			this.playerPos = ba.getTarget();
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {

	}

	/**
	 * Applies seat states from the server, skipping seats where an empty controller and a state of
	 * -1 disagree; a state that differs from the controller's is stored and the seat refreshed.
	 * Any exception is printed and ends the loop.
	 */
	public void doUpdateStates(int[] states) {
		try {
			for( int i=0;i<states.length;i++) {
				System.out.println("["+i+"]"+" = "+states[i]);
				if( players[i].isNullPlayer() && states[i]!=-1 ) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if( !players[i].isNullPlayer() && states[i]==-1 ) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else {
					if( players[i].getPlayerState()!=states[i] &&
						players[i].getPlayerState()!=states[i] ) {
						players[i].setPlayerState(states[i]);
						players[i].refresh();
					}
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = "+e);
		}
	}

	/**
	 * Shows the card button only when the client's state counts as active.
	 */
	public void startNewHand() {
		int state = getClientPlayerState();
		if (PlayerStatus.isActive(state))
		{
			bottomPanel.cardShowButton();
		}
	}
	/**
	 * Another player's join builds that seat's controller; this client's own join also adopts the
	 * model, copies its state to the bottom panel when the seat is its own, and clears the waiting
	 * flag.
	 */
	public void doJoin(Action action) {
		if( !(action instanceof PlayerJoinAction) ) {
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction)action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction)action).isMe();
		if (!me)
		{
			// A null player model gives the seat an empty controller, as doLeave does.
			players[pos] = joinedPlayer==null  ? new ClientPlayerController(skin,pos,owner,playerModel==null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer,skin,owner,pos);
			if( players[pos]!=null ) {
				players[pos].refresh();
			}
		}
		else 
		{
			players[pos] = new ClientPlayerController(joinedPlayer,skin,owner,pos);
			System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
			playerModel = joinedPlayer;
			if( isPlayerNo(pos) ) {
				System.out.println("STATE is = "+joinedPlayer.getState());
				this.setClientPlayerState(joinedPlayer.getState());

				this.bottomPanel.haveJoin(joinedPlayer.getAllInCount());

			}
			players[pos].refresh();
			this.playerModel = joinedPlayer;
			this.setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = "+action.getTarget());
		// The waiter count becomes 1 minus the target, so target 0 gives one waiter and 1 gives
		// none.
		owner.clientRoom.setWaiterCount(1-action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = "+wc);
	}

	/**
	 * Ignores targets out of range or already empty; leaving the client's own seat closes the
	 * room, and the seat is then reset to an empty controller.
	 */
	public void doLeave(Action action)  {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		if( pos<0 || pos>=players.length || players[pos]==null || players[pos].isNullPlayer() ) {
			return;
		}
		if( isPlayerNo(pos) ) {
			System.out.println("STATE is = "+players[pos].getState());
			this.setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin,pos,owner,playerModel==null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Selects seat no and deselects every other occupied seat; a negative no only deselects.
	 */
	public void doSetCur(int no) {
		for( int i=0;i<players.length;i++) {
			if( !players[i].isNullPlayer() && no!=i ) {
				players[i].setSelected(false);
			}
		}
		if( no>=0 && players[no]!=null ){
			players[no].setSelected(true);
		}
	}

	/**
	 * Restores the lobby window, shows the kick message, then closes the window and ends the
	 * process.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if( lobbyFrame.getState()!=Frame.NORMAL ) {
			lobbyFrame.setState(Frame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog( lobbyFrame,
									   Bundle.getBundle().getString("user.kick"),
									   "! ! !",
									   JOptionPane.ERROR_MESSAGE
				);
		lobbyFrame.dispose();
		System.exit(0);
	}

	/**
	 * Target -1 is a broadcast; other targets are shown only when that seat is not muted.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if (target>=0 && !players[target].isMute() || target==-1 ) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Remembers the previous hand id before storing the new one, then repaints the hand-id strip.
	 */
	public void setUpdateHandId(int newHandId){
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0,0,100,40);
	}

	public int getOldHandId(){
		return oldHandId;
	}
	public void setOldHandId(int old_HandId){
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
		System.out.println("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return playerModel==null ? "" : playerModel.getName();
	}

	/**
	 * 128 stands in when this client has no seat controller.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if( playerNo>=0 && players[playerNo]!=null )
			return players[playerNo].getPlayerState();
		else
			return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	public void setClientPlayerState(int state) {
		this.playerModel.setState(state);
		this.bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	public boolean isMaxMode() {
		return this.isMaximized;
	}

	  ////////////////////// CLOCK /////////////////////////
	  private class ClockThread implements Runnable {
		/**
		 * Ticks about once a second while flagTimerRun is set and this is the current clock; the
		 * loop exits on the first check after the flag is cleared or a newer clock replaces it.
		 */
		public void run() {
		    while (flagTimerRun && clockie == this) {

		    	try {
		    		Thread.currentThread().sleep(1000);
		    	} catch (Exception e) {
		    		e.printStackTrace();
		    	}

		    	// Per tick: the move counter drops only while no winner is set and never below 0,
		    	// the next-game counter stops at -1, and the time-bank chunk drops only while a
		    	// time-bank value is active.
		    	if( _winnerPos==-1 ) {
			    	_counterMoves  = _counterMoves - 1;
		    	}
		    	if( _counterMoves<0 ) {
			    	_counterMoves  = 0;
		    	}

		    	if( counterNextGame>=0 ) {
		    		counterNextGame--;
		    	}

		    	if( disProt>0 && _counterTimeBank > 0 ) {
			    	_counterTimeBank  = _counterTimeBank - 1;
		    	}

		    }//end of while
		}//end of run()
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Screen size over the default size, width first.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[] {tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}

	/**
	 * Resizes every image to the screen scale and loads the two avatars and two closed-card
	 * images; it assumes avatars and closedCards exist and ends by setting isMaximized.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		// landscape rummy status indicators
		imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (210 * maxWidth), (int) (120 * maxHeight), null));
		// card highlighter image
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20 * maxWidth), (int) (30 * maxHeight), null));

		imgJoin.setImage(Scalr.resize(imgJoin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		
		//PoolRummy2 image resize
		imgManualSplit.setImage(Scalr.resize(imgManualSplit, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		
		imgChat.setImage(Scalr.resize(imgChat, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
		
		infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth),(int) (120 * maxHeight), null));
		report.setImage(Scalr.resize(report, (int) (35 * maxWidth),(int) (25 * maxHeight), null));
		
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * .5),
				(int) (gameOverImg.getIconHeight() * maxHeight * .5), null));
		int j = 0;
		for (j = 0; j < 2; j++) {
			
			avatars[j] = Utils.getIcon("images/PoolRummy2/Avatars/F" + (j + 1) + ".png");
			avatars[j].setImage(Scalr.resize(avatars[j], (int) (50 * maxWidth), (int) (60 * maxHeight), null));
		}
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108 * maxWidth), (int) (108 * maxHeight), null));
		blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth), (int) (33 * maxHeight), null));
		
		int i;
		for (i = 0; i < 2; i++) {
			closedCards[i] = Utils.getIcon("images/PoolRummy2/ClosedCards/ClosedCards" + (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
		}
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));

		resultWindow.setImage(Scalr.resize(resultWindow, (int) (500 * maxWidth), (int) (350 * maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (50 * maxWidth), (int) (35 * maxHeight), null));

		// Rummy bottom border images resize
		imgAccept.setImage(Scalr.resize(imgAccept, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgReject.setImage(Scalr.resize(imgReject, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgYes.setImage(Scalr.resize(imgYes, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgNo.setImage(Scalr.resize(imgNo, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (100 * maxWidth), (int) (100 * maxHeight), null));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int)(25 * maxHeight), Image.SCALE_SMOOTH));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth),(int) (40 * maxHeight), null));
		
		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth),(int) (25 * maxHeight), null));
		//POOLRUMMY INVALID IMAGE RESIZE
		int width = 60;
		int height = 28;
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth),(int) (15 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (width/1.2 * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth),(int) (15 * maxHeight), null));
		isMaximized = true;
	}
	
	/**
	 * Joins card names into the declare format: cards of a group by backticks, groups by '|', with
	 * a trailing separator dropped. Example: [c1, c2, --, c3] gives "c1`c2|c3".
	 */
	private String getDeclareString(ArrayList arrIcon) {
		ArrayList tempArr;
		StringBuilder strDeclare = new StringBuilder();
		tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--")) {
				if (i > 0 && !tempArr.get(i-1).toString().equals("--")) {

					strDeclare.append("`");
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
	
	/**
	 * Takes only the first '|' segment; its "pos`name" entries name seats 0 to 5 for the result
	 * window, and other positions are ignored.
	 */
	private void getResultString(String allRoundResultStr) {
		String entries[] = null;
		String roundstr[];
		String player[];
		
		if (allRoundResultStr == null || allRoundResultStr.isEmpty())
			return;
		roundstr = allRoundResultStr.split("\\|");
		for (int l = 0; l < 1; l++)
		{
			entries = roundstr[l].split("\\'");
			for (int i = 0; i < entries.length; i++) {
				player = entries[i].split("\\`");
				playerPos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+playerPos);
			    if (playerPos == 0) 
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 1)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 2)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 3)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 4)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 5)
				  playersName.put(playerPos, player[1]);
			    System.out.println("b44444444444 =================== : "+playersName.toString());
			}
		}
		
	}
	/**
	 * Adds this round's points from "pos`name`points" entries whose name matches a listed player,
	 * case-insensitively, then records each "pos'total" in totalpts and totalptsSC and sets
	 * msgCount so the score board shows the latest six. Names come from the allRoundResultStr
	 * field, as in getResultString.
	 */
	private void getRoundResult(String currentRoundResult, String totalScore) {
		
		int plytotalpts=0, pos, i, k, l, point;
		String[] entries;
		String[] score,round = null,total, player;
		String player_1 = "", player_2 = "", player_3 = "", player_4 = "", player_5 = "", player_6 = "",names = "";
		String playerNames = null;
		int sum_1=0, sum_2=0,sum_3 =0,sum_4 =0,sum_5 =0,sum_6=0;
		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
			entries = currentRoundResult.split("\\'");
			for (int j = 0; j < playersActive.size(); j++) {
			    playerNames = playersActive.get(j);
			    	if(currentRoundResult.contains(playerNames)) {
			         for (i = 0; i < entries.length; i++) {
			        	  player = entries[i].split("\\`");
			        	  int pos1 = Integer.parseInt(player[0]);
			        	  if(player[1].compareToIgnoreCase(playerNames) == 0) { 
						  ArrayList<Integer> temp1 = playersPts.get(pos1);
						  
						  temp1.add(Integer.parseInt(player[2]));
						
						  playersPts.put(pos1, temp1);
						  System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : "+playersPts.toString());
			        	  }
			         }        	    
			    }
			}
		}
		if (totalScore != null && !totalScore.isEmpty()) {
			pos = -1;
			total = null;
			ArrayList<Integer> temp = new ArrayList<Integer>();
	        score = totalScore.split("\\|");
	   		for ( l = 0; l < score.length; l++) {
	   			total = score[l].split("\\'");
	   			pos = Integer.parseInt(total[0]);
	   			 point = Integer.parseInt(total[1]);
	   			totalpts.put(pos,point);

	   			ArrayList<Integer> totalPts = totalptsSC.get(pos);
	   			totalPts.add(point);
	   			totalptsSC.put(pos, totalPts);
	   			System.out.println("pos : "+pos+" , totalpts : "+totalpts.toString()+" , totalptsSC : "+totalptsSC.toString());
	   		}
			for (k = 0; k < totalptsSC.size(); k++) {
				temp = totalptsSC.get(k);
				if(temp.size()>6)
				msgCount = temp.size() - 6;
			}
	   }
		
		if (allRoundResultStr == null || allRoundResultStr.isEmpty())
			return;
		String entries1[];
		String roundstr[];
		roundstr = allRoundResultStr.split("\\|");
		for (l = 0; l < 1; l++)
		{
			entries1 = roundstr[l].split("\\'");
			for (i = 0; i < entries1.length; i++) {
			player = entries1[i].split("\\`");
			playerPos = Integer.parseInt(player[0]);
			System.out.println("player position value is : "+playerPos);
		    if (playerPos == 0) 
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 1)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 2)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 3)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 4)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 5)
			  playersName.put(playerPos, player[1]);
		    System.out.println("b44444444444 =================== : "+playersName.toString());
			}
		}
		
	}
	
	/**
	 * Base64-decodes the text and decrypts it with AES under the key built from the string below,
	 * using the provider's default mode and padding for "AES"; any failure is printed and gives
	 * null.
	 */
	public String decrypt(final String text) {
		String key = "KEY_PLACEHOLDER_"; // 128 bit key
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : " +ex.getMessage());
		}
		return null;
	}

	static boolean whiteSpaceFlag = false;

	/**
	 * Sets the static whiteSpaceFlag as well as returning it: false for null or at the first
	 * non-space character, true when every character is whitespace; callers read the flag.
	 */
	public static boolean isWhitespace(String str)
	{
		if(str == null)
		{
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}

		int sz = str.length();

		for(int i = 0; i < sz; i++)
		{
			if(Character.isWhitespace(str.charAt(i)))
			{
				whiteSpaceFlag = true;
			}
			else
			{
				whiteSpaceFlag = false;
				break;
			}
		}
		return whiteSpaceFlag;
	}

	/**
	 * Messages over 40 characters are cut into lowercased 40-character lines: 95 characters give
	 * lines of 40, 40 and 15. Shorter messages are added as they are. Whitespace-only lines are
	 * skipped, and with six lines shown the oldest is dropped first.
	 */
	public void addChatMsgString(final String chatMsgString)
	{
		int count = 40;
		int start = 0;
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
		if(chatMsgString.length() > 40)
		{
			while(count <= chatMsgString.length())
			{
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : "+str);
				String[] temp=str.split("\\s");
				String tempStr = "";
				int tempCount = 0;

				for(int i = 0; i < str.length(); i++)
				{
					System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);

					boolean addString = false;

					if(tempCount + i < 40)
					{
						tempCount += str.length();
						tempStr += str;

						addString = true;

						System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());
					}
					else
					{
						addString = true;

						if(str.length() > 40)
						{
							tempCount = str.length();
							tempStr = str;
						}
						System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());
					}

					if(addString)
					{
						if(chatMessages.size() < 6)
						{
							System.out.println("tempStr :  "+tempStr);
							isWhitespace(tempStr);
							if(!whiteSpaceFlag)
							{
								chatMessages.add(tempStr);
								System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
							}
						}
						else 
						{
							isWhitespace(tempStr);
							if(!whiteSpaceFlag)
							{
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
							}
						}
						break;
					}
				}

				if(tempCount <= 0 || start + tempCount >= chatMsgString.length())
				{
					break;
				}
				start = start + tempCount;
				count = start + 40;
				System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
				if(count > chatMsgString.length())
					count = chatMsgString.length();
			}
			System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
		}
		else
		{
			if(chatMessages.size() < 6)
			{
				System.out.println("chatMsgString  "+chatMsgString);
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag)
				{
					chatMessages.add(chatMsgString);
					System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
				}
			}
			else 
			{
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag)
				{
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);
					System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
			}
		}
	}
	

	/**
	 * Turns "c1`c2|c3" into icons c1, c2, separator, c3, separator, each 40x40 base units, so
	 * every group, the last included, is followed by a separator.
	 */
	private ArrayList<ImageIcon> getResultWindowString(final String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		final String arrCards[] = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < arrCards.length; i++) {
			final String arrCards2[] = arrCards[i].split("\\`");
			for (int j = 0; j < arrCards2.length; j++) {

				arrResult.add(count, Utils.getIcon("images/PoolRummy2/cards/" + arrCards2[j] + ".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(40*maxWidth), (int)(40*maxHeight), null));
				count++;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(40*maxWidth), (int)(40*maxHeight), null));
			count++;
		}
		return arrResult;
	}
	
	/**
	 * Card names of the icons in order, "--" for separators.
	 */
	private ArrayList getCardNameFromImageIconList(final ArrayList<ImageIcon> arrIcon) {
		final ArrayList newArr = new ArrayList();
		final HashMap<String, String> mapOpnCards = new HashMap<String, String>();
		for(int i = 0; i < arrIcon.size(); i++) {
			final ImageIcon tempImage = arrIcon.get(i);
			final String tempImg = tempImage.toString();
			final String[] tempImg2 = tempImg.split("\\/");
			final String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			final String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}
	
	public void keyPressed(final KeyEvent e){}
	public void keyReleased(final KeyEvent e){}
	public void keyTyped(final KeyEvent e){}

	/**
	 * Summarises a declare string: pure runs, impure runs, sets, tanala groups and doublee groups,
	 * then jokers, in that order in the result. A group of three is tried as tanala, then pure
	 * run, impure run and set, and counted once; any two identical cards count as doublee.
	 */
	int[] countRunsAsArranged(final String cardsstr){
		int pureRuns=0, impureRuns=0, numSets=0, tanalaCount=0, dubleeCount=0;
		String pureRunGroup="", allRunsSetsGroup="";
		final int resVal[] = new int[6];
		final String[] toks1 = cardsstr.split("\\|");

		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			final String[] toks2 = toks1[i].split("\\`");
			if(toks2.length==2 && toks2[0].compareToIgnoreCase(toks2[1])==0){
				dubleeCount++;
			}
			//Tanala check
			if(toks2.length==3){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[0].compareToIgnoreCase(toks2[2])==0){
					tanalaCount++;
					pureRunGroup += i+"'";
					somethingfound=true;
				}
			}
			//Sequence and Impure run check
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					pureRuns++;
					pureRunGroup += i+"'";
					somethingfound=true;
				}
				else if(CheckImPureRuns(toks2)){
					impureRuns++;
					allRunsSetsGroup += i+"'";
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3 || toks2.length==4)){
					if(CheckIfSets(toks2)){
						numSets++;
						allRunsSetsGroup += i+"'";
						somethingfound=true;
					}
				}
			}
		}
		resVal[0]=pureRuns;
		resVal[1]=impureRuns;
		resVal[2]=numSets;
		resVal[3]=tanalaCount;
		resVal[4]=dubleeCount;
		resVal[5]=getJokerCount(cardsstr);
		return resVal;
	}

	int[] determineRunsEtAl(final String cardsStrFrmClnt){
		int resVal[] = new int[6];
		// An empty string gives six zeros.
		if(cardsStrFrmClnt.isEmpty())
			return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	/**
	 * One code per '|' group: 2 three identical cards, 3 pure run, 4 impure run, 5 set, 6 all
	 * jokers, and 0 when nothing matches, which covers every group of fewer than three cards.
	 */
	int[] checkGroupsValidOrNot(final String cardsstr){
		final String[] toks1 = cardsstr.split("\\|");
		final int resVal[] = new int[toks1.length];
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			final String[] toks2 = toks1[i].split("\\`");
			//Tanala check
			if(toks2.length==3){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[1].compareToIgnoreCase(toks2[2])==0 &&
						toks2[0].compareToIgnoreCase(toks2[2])==0){
					resVal[i]=2;
					somethingfound=true;
				}
			}
			//Sequence and Impure run check
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					resVal[i]=3;
					somethingfound=true;
				}
				else if(CheckImPureRuns(toks2)){
					resVal[i]=4;
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3 || toks2.length==4)){
					if(CheckIfSets(toks2)){
						resVal[i]=5;
						somethingfound=true;
					}
				}

				if(!somethingfound){
					if(CheckIfJokers(toks2)){
						resVal[i]=6;
						somethingfound=true;
					}
				}

			}
		}
		return resVal;
	}

	/**
	 * Pure when all cards share one suit (index/13) and sorted indexes are consecutive, e.g. 4, 5,
	 * 6. If that fails and the top card is an Ace (index%13 12), the rest must start at rank 0: 0,
	 * 1, 12 passes as Ace, 2, 3.
	 */
	boolean CheckPureRuns(final String[] toks2){
		int playerCount=0;
		final Card[] playerCards = new Card[toks2.length];
		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		final ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		int index;

		for(index=0; index<toks2.length; index++){
			cardsArr.add(new Card(toks2[index]).getIndex());
		}

		Collections.sort(cardsArr);

		int suitRun=-1;
		final int[] cardTwo = new int[toks2.length];
		for(int i=0; i<toks2.length; i++){
			cardTwo[i]=cardsArr.get(i);
			if(suitRun==-1)
				suitRun=(cardTwo[i]/13);
			else{
				final int newsuit = (cardTwo[i]/13);
				if(suitRun!=newsuit)
					return false;
			}
		}
		//If 2 is smallest card
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i=1; i<toks2.length; i++){
			if((beginIndex+1) != cardTwo[i]){
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		//If this run is not pure, then may be Ace is playing smallest role in this run
		if(!runpure && ((cardTwo[toks2.length-1]%13)==12)){ 
			runpure = true;
			beginIndex=-1;
			for(int i=0; i<toks2.length-1; i++){
				if((beginIndex+1) != (cardTwo[i]%13)){
					runpure = false;
					break;
				}
				beginIndex = (cardTwo[i]%13); 
			}
			return runpure;
		}
		else
			return runpure;
	}

	/**
	 * True only when every card in the group is a joker.
	 */
	boolean CheckIfJokers(final String[] toks2){
		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;
	}

	/**
	 * Indexes from 156 up are printed jokers; with a cut joker set, any card of its rank also
	 * counts.
	 */
	boolean determineIfJoker(final Card crd){
		if(crd.getIndex() >= 156)
			return true;
		else if(_rummyCardJoker==null)
			return false;
		else{
			int jokerRank=0;
			jokerRank = _rummyCardJoker.getRank();

			if(crd.getRank() == jokerRank){
				return true;
			}
			else
				return false;
		}
	}

	/**
	 * Only called for groups of three or four, which fits the four-slot array. A set is one real
	 * card with two or more jokers, or two to four real cards of one rank and different indexes
	 * with jokers filling to three or four.
	 */
	boolean CheckIfSets(final String[] toks2){
		int jokerCount=0;
		int playerCount=0;

		final Card[] playerCards = new Card[4];

		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}
		//One real card together with two or more jokers makes a set
		if(playerCount==1 && jokerCount>=2){
			return true;
		}
		else if(jokerCount==2){
			if(playerCount==2 && (playerCards[0].getRank()==playerCards[1].getRank() && 
					playerCards[0].getIndex()!=playerCards[1].getIndex()))
				return true;
		}
		else if(jokerCount==1){
			if(playerCount==2){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex())
					return true;
			}
			else if(playerCount==3){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex() && 
						playerCards[1].getRank()==playerCards[2].getRank() && 
						playerCards[1].getIndex()!=playerCards[2].getIndex() && 
						playerCards[0].getRank()==playerCards[2].getRank() && 
						playerCards[0].getIndex()!=playerCards[2].getIndex()){
					return true;}
			}
		}
		else if(jokerCount==0){
			if(playerCount==3){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex() && 
						playerCards[1].getRank()==playerCards[2].getRank() && 
						playerCards[1].getIndex()!=playerCards[2].getIndex() && 
						playerCards[0].getRank()==playerCards[2].getRank() && 
						playerCards[0].getIndex()!=playerCards[2].getIndex())
					return true;
			}
			else if(playerCount==4){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex() && 
						playerCards[0].getRank()==playerCards[2].getRank() && 
						playerCards[0].getIndex()!=playerCards[2].getIndex() && 
						playerCards[0].getRank()==playerCards[3].getRank() && 
						playerCards[0].getIndex()!=playerCards[3].getIndex() && 
						playerCards[1].getRank()==playerCards[3].getRank() && 
						playerCards[1].getIndex()!=playerCards[3].getIndex() && 
						playerCards[2].getRank()==playerCards[3].getRank() && 
						playerCards[2].getIndex()!=playerCards[3].getIndex() &&
						playerCards[1].getRank()==playerCards[2].getRank() && 
						playerCards[1].getIndex()!=playerCards[2].getIndex())
					return true;
			}
		}
		return false;
	}

	/**
	 * Counts the jokers needed to fill gaps between sorted real cards of one suit: indexes 3 and 5
	 * need one. A repeated index fails. With an Ace on top the rest is retried from rank 0, so
	 * indexes 1 and 12 plus one joker pass.
	 */
	boolean CheckImPureRuns(final String[] toks2){
		int playerCount=0;
		int jokerCount=0;
		final Card[] playerCards = new Card[toks2.length];

		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}
		//one real card and 2 or more than 2 jokers
		if(playerCount==1 && jokerCount >=2){
			return true;
		}
		if(playerCount==0 && jokerCount >=3){
			return true;
		}

		//Else at least 2 cards are non-joker available
		final ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		int index;
		for(index=0; index<playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);

		int suitRun=-1;
		final int[] cardTwo = new int[playerCount];
		for(int i=0; i<playerCount; i++){
			cardTwo[i]=cardsArr.get(i);
			if(suitRun==-1)
				suitRun=(cardTwo[i]/13);
			else{
				final int newsuit = (cardTwo[i]/13);
				if(suitRun!=newsuit)
					return false;
			}
		}

		//If 2 is smallest card
		int jokerNeeded=0;
		int beginIndex = cardTwo[0];
		for(int i=1; i<playerCount; i++){
			if((beginIndex+1) != cardTwo[i]){
				final int value = (cardTwo[i]-beginIndex)-1;
				if(value < 0)
					return false;
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded<=jokerCount)
			return true;
		else{
			//If this run is not pure, then may be Ace is playing smallest role in this run
			if(((cardTwo[playerCount-1]%13)==12)){ //highest card is an Ace
				jokerNeeded=0;
				beginIndex=-1;
				for(int i=0; i<playerCount-1; i++){
					if((beginIndex+1) != (cardTwo[i]%13)){
						final int value = (cardTwo[i]%13)-(beginIndex+1);
						if(value < 0)
							return false;
						jokerNeeded += value;
					}
					beginIndex = (cardTwo[i]%13); 
				}
				if(jokerNeeded<=jokerCount)
					return true;
				else
					return false;
			}
			else
				return false;
		}
	}

	//Check how many jokers are there in this card string
	int getJokerCount(final String cardsstr){
		// Each card is counted once per occurrence in every group.
		int jokercount=0;
		final String[] toks1 = cardsstr.split("\\|");

		for(int i=0; i<toks1.length; i++){
			final String[] toks2 = toks1[i].split("\\`");
			for(int k=0; k<toks2.length; k++){
				final Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr))
					jokercount++;
			}
		}
		return jokercount;
	}

	/**
	 * Drops the last character, the suit letter, and builds the same rank in C, D, H and S,
	 * returning their four indexes.
	 */
	private int[] getAllJokers(final String joker) {
		final int[] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
		final String card = joker.substring(0, (joker.length() - 1));
		Card objCard;
		objCard = new Card(card + "C");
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
