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

public class ClientPoolRummyModel2 extends ClientCasinoModel {

    /**
     * This is static, so every instance of this model shares one local seat number.
     */
    private static int _pos = -1;
    static Logger _cat = Logger.getLogger(ClientPoolRummyModel2.class.getName());
    //GameStates
    private static final int NG = 101; //new game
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

    int status;

    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;

    /* change dimensions from here */
    private int cardWidth = 35;
    private int cardHeight = 50;

    /**
     * Built once when the class loads. Class.getResource returns null for a missing image, and the
     * concatenation then writes "null" into the img src instead of failing.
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

    protected int selectedVPOption =0;

    /**
     * These flags and counters are static, so every open table of this class reads and writes the
     * same values.
     */
    static boolean flagResponseAwaited= false;
    static boolean flagPlayerKickedOut = false;
    static boolean newGroupActive = false,showRejoin = true;
    static int countValue =0;

    protected int mouseoverVPOption = -1;

    public double tot_amt_in_game = 0.0;
    public String player_name = "";

    // game history string
    private String gameHistString = "";
    private int roundNo = 0,gameNo = 0;
    private boolean isMaximized = false;
    private String amountWon = null;
    private String[] plyrsWinningAmt = null;
    private String[] amountWonSize = null;
    private String penalty = null;
    private String[] strPenalty2 = null;
    /**
     * The move timer starts at 30, the normal timer length given in the rules text.
     */
    private static int counterMovesVal = 30;
    /**
     * The declare timer also starts at 30.
     */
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
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
    int firstTimeCounterRuns = 0;
    int prevNumActives = -1;
    boolean reportOn = false;
    /**
     * The countdown before the next game starts at 60.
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
    int posOnTable = -1;
    int isPvtTable = 0;
    boolean checkOutPvtTables = false;
    static boolean pvtInviteBkgrndOn = false;
    /**
     * A raw Vector that holds the players invited to a private table.
     */
    Vector invitedPlayers = new Vector();

    int numInvitedPlayers = 0;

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
    ArrayList<String> chatMessages = new ArrayList<String>();
    /**
     * Keyed by an int player index, with an int status code as the value.
     */
    HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer,Integer>();
    /**
     * The number of chat lines kept for display.
     */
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
        // With _pos 1, seat 0 goes to slot 1 and seat 1 to slot 0, which swaps the two seats. With
        // _pos 0 every seat keeps its number. Any other _pos only moves its own seat to 0, and
        // other seats pass through unchanged.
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

    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * These static counters track the card-dealing and position animations, and all instances
     * share them.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    /**
     * The upper bound used to reset move counters. It matches the 30 seconds in the rules text.
     */
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy2/playerBox.png");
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
    static Card _rummyCardJoker;

    /**
     * There are 13 table-list icon rows at x 695, each 35 pixels below the last, from y 160 to
     * 580.
     */
    static int[][]  _tablesIconPos = {
            {695,160},{695,195},{695,230},{695,265},{695,300},
            {695,335},{695,370},{695,405},{695,440},{695,475},
            {695,510},{695,545},{695,580}};

    /**
     * Each two-row table below is indexed by display slot from getDispPos. Slot 0 is the lower
     * seat (y 450) and slot 1 the upper seat (y 105).
     */
    static int[][]	_tagPos 	= {{560,450},{560,105}};
    /**
     * The blank avatar sits 24 pixels left of and 13 pixels above the avatar drawn over it:
     * 455+24=479 and 420+13=433.
     */
    static int[][]	_blankAvatarPos= {{455,420},{455,35}};
    static int[][]	_avtarPos   = {{479,433},{479,48}};
    static int[][]	_playerStatus = {{560,475},{560,90}};
    /**
     * Closed hands are drawn at y 380 for the local seat and y 135 for the opposite seat.
     */
    static int[][]	_closedCardsPos     = {{485,380},{485,135}};

    /**
     * Each animation table is a path of screen points drawn one frame after another, so adding or
     * removing a point changes how long that animation runs.
     */
    static int[][] _animation0 = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
    static int[][] _animation1 = {{400,171},{417,165},{431,161},{445,159},{465,156},{497,149},{509,143},{529,138}};
    /**
     * Most steps here are 10 pixels along y 192, but the point at x 679 falls between 680 and 710.
     */
    static int[][] _animation2 = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},
            {630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{679,192},{710,192},{720,192},{730,192},
            {740,192},{750,192},{760,192},{770,192},{780,192}};
    static int[][] _animation3 = {{485,220},{490,220},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},
            {554,283},{561,293}};
    static int[][] _animation4 = {{380,220},{372,220},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}};
    /**
     * The last step jumps from x 271 to x 168, unlike the shorter steps before it.
     */
    static int[][] _animation5 = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}};

    /**
     * There are 32 hand card slots 20 pixels apart on y 340, from x 320 to 940. With 35-pixel
     * cards each card covers part of the next.
     */
    static int[][] _gameCardsPos = {
            {320,340},{340,340},{360,340},{380,340},{400,340},{420,340},{440,340},{460,340},{480,340},{500,340},
            {520,340},{540,340},{560,340},{580,340},{600,340},{620,340},{640,340},{660,340},{680,340},{700,340},
            {720,340},{740,340},{760,340},{780,340},{800,340},{820,340},{840,340},{860,340},{880,340},{900,340},
            {920,340},{940,340}};

    /**
     * There are 21 result-window card slots 40 pixels apart on y 115, from x 143 to 943. The
     * 5-pixel gap keeps 35-pixel cards from touching.
     */
    static int[][] _winnerCardsPos = {
            {143,115},{183,115},{223,115},{263,115},{303,115},{343,115},{383,115},{423,115},{463,115},{503,115},
            {543,115},{583,115},{623,115},{663,115},{703,115},{743,115},{783,115},{823,115},{863,115},{903,115},
            {943,115}};

    /**
     * The name, trophy and round-score tables share one row index. They hold 6 rows, 35 pixels
     * apart, from y 175 to 350.
     */
    static int[][] _playersName = {{285,175},{285,210},{285,245},{285,280},{285,315},{285,350}};
    static int[][] _winnerTrophy = {{370,153},{370,188},{370,223},{370,258},{370,293},{370,328}};

    static int[][] _roundScore = {{475,175},{475,210},{475,245},{475,280},{475,315},{475,350}};

    /**
     * Score board entries for the two display slots, both on y 458.
     */
    static int[][] _playerScore = {{946,458},{979,458}};

}
