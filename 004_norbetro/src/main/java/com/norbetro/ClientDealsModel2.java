package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.apache.log4j.Logger;

/**
 * Client model for the two-seat deal rummy table: seat layout, rules text, images and shared
 * hand-evaluation state.
 */
public class ClientDealsModel2 extends ClientCasinoModel {
    /**
     * The own seat number, or -1 when not seated. It is static, so every instance of this class in
     * one JVM shares one value, and getDispPos depends on it.
     */
    private static int _pos = -1;
    static Logger _cat = Logger.getLogger( ClientDealsModel2.class.getName() );
    /**
     * Private state codes run from 101 to 110. They are kept apart from the public action codes
     * below, except that PLAY and JOIN both use 104.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST  = 110;
    
    
    
    /**
     * JOIN has the same value as PLAY (104), so any comparison against one of them also matches
     * the other.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE   = 107;
    public static final int BACK   = 108;
    public static final int ALLIN  = 109;
    /**
     * Holds one of the state or action codes above.
     */
    int status;
    
    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;
    /**
     * Card image size in pixels. The 35 px width is wider than the 20 px step in _gameCardsPos, so
     * neighbouring hand cards overlap.
     */
    private int cardWidth = 35;
    private int cardHeight = 50;
    
   /**
    * Built once when the class loads. The image URLs are concatenated in from
    * Utils.class.getResource; if a resource is not found, getResource returns null and the literal
    * text "null" ends up in the src attribute.
    */
   private static String strRules = "<font color = '#FFFFFF'>" +
           "<table>" +
                "<tr><h1><b><font color = '#CD8500'><i><p> DEAL RUMMY RULES</p></i></font><b></h1></tr>" +
                "<tr>" +
				"<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>" +
                    "<tr>" +
                     "<tr>" +            
		            "<td>Deal Rummy is the most popular variant of Indian Rummy and is played with 2 players. <br> The objective of Rummy "+
					"Deal is to have the least score in each game.<br>  The player who places a show will get 0 (zero) points and rest of the players get "+
					"a score based on the deadwood cards. <br> 2 Players:-1 Deck,13 cards each.<br>In Rummy Deal each table consist of "+
                    "some fixed number of Deals.And accordingly the player can play the Deals.<br> In case if two or more than two player having same chips "+
                    "value  left then there will be a Tie Breaker Match to decide the winning player.<br><br>"+
					"Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right "+
					"will be come the rummy player. <br> " +
					"Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br>"+
					"Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"+

					"<b><font color = '#CD8500'>Draw:-</font></b><br> 1. When it is your turn, you must either draw the top "+
					"card from the stock and put it into your hand, or you can take one card from the discard pile. <br>"+
					"2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace "+
        			"card of any suit acts as Card Joker for that game.<br>" +

                        " <b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from "+
        			    "your hand.<br>" +
                        " 2. There are two kinds of combinations: Runs <img src="+Utils.class.getResource("images/RummyDeals2/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>" +" &nbsp; &nbsp; Sets.  <img src="+Utils.class.getResource("images/RummyDeals2/rulesImg/set.png")+ " width='100' height='30' alt=''>"+
                        	
        			"<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> 1. If a player has a valid hand he can declare. You don't have "+
					"to wait till your chance to declare.<br> 2. You can declare any time using the declare button. If it is your chance, you will have to "+
					"click on Discard&Declare button after choosing the card that you want to discard.<br>  3.  A valid hand has to have two Runs out of "+
					"which  atleast one is to  be Pure Run  i.e. &nbsp;  <img src=" +Utils.class.getResource("images/RummyDeals2/rulesImg/pureSeq1.png") + " width='100' height='30' alt=''>"+  "  &nbsp; &nbsp; <br>  <b><font color = '#CD8500'>Deals :-</font></b><br> 1. In Deal Rummy each table is fixed with number of deals to be played.<br> 2. Once the players have played the number of "+
                    "deals for the specific table the game ends.<br> 3. In case after the last deal two or more have scored same chips then a Tie Break deal "+
                    "will be played for deciding the winner for that game.<br>"+
                    "<b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> 2. At starting of the game with the "+
                    "normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> "+
                    "3. When the normal timer of 30 sec is completed then the Timebank starts. <br> 4. Suppose the first Timebank starts and player make "+
                    "move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>"+
                    " 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in "+
                    "second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the "+
                    "player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br>"+
                    " 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then "+
                    "make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br> 7. Suppose as of now player is left with "+
                    "with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card "+
                    "in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br>"+
                    " 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players"+
                    " Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br>"+ 

                    "<b><font color = '#CD8500'>Scoring :-</font></b><br>"+
                    "   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are "+
        			"examined to compute penalty.<br> 2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> "+
        			"3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br>"+
                    "   4. If a player packs after taking card, then he gets penalty of 40.<br>" +
					 "  5. If a player packs without taking any card, then he gets penalty of 20.<br>"+
                    " 6. The joker card value is zero points.<br>" +

                    " <b><font color = '#CD8500'>Game End :-</font></b><br>Once the player completes the number of deal  then the game ends and again new dealer and rummy player is chosen again by giving one card"+
                    " to each player and the player with lowest value becoming dealer.<br> " +
            "</td>" +
            "</tr>" +
        "</table>" +
        "</font>" +
        "</p>" +
    "</td>" +
"</tr>" +
"</table></tr></table></font>";
    
    
    
    private ClientCasinoView view = null;
    
    protected Deals2RoomSkin skin;
    protected int selectedVPOption = 0;
    
    /**
     * These flags are static, so all open tables in one client share them.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    static boolean newGroupActive      = false;


    protected int                mouseoverVPOption = -1;
    
    public double                tot_amt_in_game = 0.0;
	public String				 player_name   = "";
	private String               gameHistString = "";
	private int                  roundNo        = 0;
	private int                  gameNo         = 0;
	
	static int                  countNo         = 0;
    
    int[] firstcount;
    int[] firstStrPos;
    
	private boolean              isMaximized    = false;
    
	private String               title         ;
    
    //Utility images
    ImageIcon tableBG          = Utils.getIcon("images/RummyDeals2/tableBackground.png");
    ImageIcon dealerTag        = Utils.getIcon("images/RummyDeals2/dealer.png");
	ImageIcon rummyPlyrTag     = Utils.getIcon("images/RummyDeals2/rummyPlayer.png");
    ImageIcon leaveTable       = Utils.getIcon("images/RummyDeals2/leaveTable.png");
    ImageIcon imgJoin          = Utils.getIcon("images/RummyDeals2/join.png");
    ImageIcon imgChat          = Utils.getIcon("images/RummyDeals2/chat.png");
    
    ImageIcon imgRules         = Utils.getIcon("images/RummyDeals2/rules.png");
    ImageIcon imgHistory       = Utils.getIcon("images/RummyDeals2/history.png");
    ImageIcon imgBack          = Utils.getIcon("images/RummyDeals2/back.png");
    ImageIcon imgLeave         = Utils.getIcon("images/leaveRummy.png");
    
    ImageIcon imgHow2Play      = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp          = Utils.getIcon("images/help.png");
    ImageIcon imgSetting       = Utils.getIcon("images/setting.png");
    
    ImageIcon imgMsgSend       = Utils.getIcon("images/RummyDeals2/send.png");    
    ImageIcon imgChatString    = Utils.getIcon("images/RummyDeals2/chatMsgString.png");
    
    
    
    int imgOrAnn                  = 0;
    int firstTimeCounterRuns      = 0;
    int prevNumActives            = -1;
    
    /**
     * Starting value of the countdown before the next game, in the same units the timer uses.
     */
    static int counterNextGame            = 10;

    ImageIcon waitImg  =Utils.getIcon("images/RummyDeals2/wait.png");
	ImageIcon infoImg  =Utils.getIcon("images/RummyDeals2/info.png");
	ImageIcon annImg   =Utils.getIcon("images/RummyDeals2/announce.png");
    
    boolean   reportOn = false;
	JScrollPane reportPane;
    /**
     * 5 rows by 20 columns.
     */
    JTextArea reportTB = new JTextArea(5, 20);
    ImageIcon reportImg = Utils.getIcon("images/RummyDeals2/report.png");
    
    int counterMailSent = 0;
    boolean flagMailSent    = false;
    boolean openScoreBoard = false;
	ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals2/scoreBoard.png");
    ImageIcon imgMailSent =Utils.getIcon("images/mailSent.png");
    
    /**
     * Static, so the sit-out state is shared across instances. prevSitOutVal keeps the earlier
     * value so a change can be detected.
     */
    static int isSitOut   =0;
	static int prevSitOutVal = 0;
    ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals2/gameOver.png");
    ImageIcon imgSort     = Utils.getIcon("images/RummyDeals2/sort.png");
    ImageIcon imgDiscard  = Utils.getIcon("images/RummyDeals2/discard.png");//dis
    ImageIcon imgDeclare  = Utils.getIcon("images/RummyDeals2/declare.png");//dec
    ImageIcon imgDisnDec  = Utils.getIcon("images/RummyDeals2/dis&dec.png");
    ImageIcon imgNew_group= Utils.getIcon("images/RummyDeals2/newGroup.png");//new gp
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals2/group.png");
    ImageIcon imgSitOut   = Utils.getIcon("images/RummyDeals2/sitout.png");
    ImageIcon imgSitIn    = Utils.getIcon("images/RummyDeals2/sitin.png");
    
    ImageIcon imgScore    = Utils.getIcon("images/RummyDeals2/score.png");
    ImageIcon report     = Utils.getIcon("images/RummyDeals2/repp.png");
    
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png"); 
    
    ImageIcon blankPlayer        = Utils.getIcon("images/blankAvatar.png");
    
    ImageIcon blankBox           = Utils.getIcon("images/playerBox.png");
    
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals2/cards/---.png");
    SelectCards selCard     = null;
    
  
    private                String              gameString      = null;
    
    //Result Model
    ImageIcon winnerTrophy     =Utils.getIcon("images/winnerTrophy.png");
    ImageIcon resultWindow     = Utils.getIcon("images/RummyDeals2/resultWindow2.png");
       
                                                                                                                                              
     
    //TablesInfo info
    ImageIcon imgActive        = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoin        = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft          = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut    = Utils.getIcon("images/sitOut.jpg");
    
    public  TableInfo []    _pvtTablesInfo = null;
    int pvtCode;
    int invitedStatus = 0;
    int posOnTable = -1;
	
	static boolean whiteSpaceFlag = false; 
     
    /**
     * Works together with CHAT_MSG_COUNT, which caps the number of visible chat lines at 6.
     */
    ArrayList<String> chatMessages = new ArrayList<String>();

    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
    final int CHAT_MSG_COUNT = 6;
    
    
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton              msgSend          = new JButton(imgMsgSend);
      
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    
    ImageIcon imgAnimation[][];

    /**
     * Chat input field that also records the last mouse position and a region code. It only stores
     * these values and does not act on them.
     */
    private class ChatMsgBox extends JTextField
    {
        int mouseX;
        int mouseY;
        int region;
        
        public int getMouseX()
        {
            return mouseX;
        }
        public void setMouseX(int mouseX)
        {
            this.mouseX = mouseX;
        }
        public int getMouseY()
        {
            return mouseY;
        }
        public void setMouseY(int mouseY)
        {
            this.mouseY = mouseY;
        }
        public int getRegion()
        {
            return region;
        }
        public void setRegion(int region)
        {
            this.region = region;
        }
       
    }
   
	
    // Maps a seat position to its screen position, so that the own seat is shown at 0
    private int getDispPos(int pos)
    {
        // With no own seat (-1), positions are returned unchanged.
        if( _pos != -1 )
        {
            if( _pos == pos  )
                return 0;
            if( _pos == 0 )
                return pos;
            // For seat 1, seat 0 moves to display slot 1. For example, with _pos = 1, pos 0 gives
            // 1. Any other pos is shifted down by one. Own-seat values other than 0 and 1 fall
            // through and return pos unchanged.
            if( _pos ==  1 )
            {
                if( pos == 0 )
                    return 1;
                return pos-1;
            }
        }
        return pos;
    }
    
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * Animation counters are static and shared by all instances. MAX_COUNTER_VAL (30) is the
     * counter limit.
     */
    static int indexCardDisplay =1;
    static int indexCardCounter = 0;
    

    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals2/playerBox.png");
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;

    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;

    ImageIcon imgInValid = Utils.getIcon("images/RummyDeals2/invalid.png");
    
    ImageIcon imgDoublee = Utils.getIcon("images/RummyDeals2/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals2/tunnela.png");

    ImageIcon imgPureSeq =Utils.getIcon("images/RummyDeals2/pure_seq.png");
    ImageIcon imgImpureSeq =Utils.getIcon("images/RummyDeals2/impure.png");
    ImageIcon imgSet     =Utils.getIcon("images/RummyDeals2/set.png");;
    ImageIcon imgJokers =Utils.getIcon("images/RummyDeals2/jokers.png");;
    ImageIcon imgJokerIcon =Utils.getIcon("images/RummyDeals2/joker.png");; 
    
    /**
     * Static, so it holds one joker card for the whole client rather than one per table.
     */
    static Card _rummyCardJoker;
    
    /**
     * One slot per card of a 13-card hand.
     */
    static String [] indicesCardsInRun = new String[13];

    static String globalJokerTracker = "";
    static BitSet bitsetJoker ;
    static BitSet bitsetPlyrCards ;
    /**
     * Fixed at 6 entries. indexDupli is the next free slot, and nothing here checks it against the
     * array length.
     */
    static int []  removedCardsDupli= new int [6];
    static int indexDupli = 0;
    
    static int []playerStatus=null;
    
    
    static String finalResultRuns  = "";
    static String finalResultRuns1 = "";
    static String finalResultRuns2 = "";
    static String finalResultRuns3 = "";
    
    /**
     * These are single-bit flags (powers of two), so several can be OR-ed together for one card.
     * For example, USED_PURE_RUN | USED_AS_JOKER = 8 | 64 = 72. Test a flag with (value & FLAG) !=
     * 0.
     */
    static final int USED_SEEN_ONCE      = 1;
    static final int USED_SEEN_TWICE     = 2;
    static final int USED_SEEN_THRICE    = 4;
    static final int USED_PURE_RUN       = 8;
    static final int USED_IMPURE_RUN     = 16;
    static final int USED_IN_SET         = 32;
    static final int USED_AS_JOKER       = 64;
    static final int USED_AS_TEMP_JOKER  = 128; 
    
    
    
    
   
   /**
    * Thirteen icon slots in one column at x = 695, spaced 35 px apart, from y = 160 to y = 580.
    */
   static int [][] _tablesIconPos    = {{695,160} ,{695,195}, 
        {695,230},{695,265},
        {695,300},{695,335},
        {695,370},{695,405}, 
        {695,440},{695,475}, 
        {695,510}, {695,545}, 
        {695,580},};
    

    //full aray list pos 
   static int[][] _tagPos                  = {{ 560,450 },{560,105}};
   /**
    * The seat arrays below have two rows and are indexed by display position from getDispPos. Row
    * 0 is the own seat at the bottom (y around 420 to 475), and row 1 is the opponent at the top
    * (y around 35 to 135).
    */
   static int[][] _blankAvatarPos          = {{ 455,420 },{455,35}}; 
   static int[][] _avtarPos                = {{ 479,433 },{479,48}}; 
   static int[][] _playerStatus            = {{ 560,475 },{560,90}}; 
   static int[][] _closedCardsPos          = {{ 485,380 },{485,135}}; 
   /**
    * Each _animationN array is a sequence of pixel points that a moving card steps through, one
    * point per frame. Changing the number of points changes how long the animation runs.
    */
   static int[][] _animation0              = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
   static int[][] _animation1              = {{400,171},{417,165},{431,161},{445,159},{465,156},{497,149},{509,143},{529,138}}; 
   static int[][] _animation2              = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{679,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192}}; 
   static int[][] _animation3              = {{485,220},{490,220},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293}}; 
   static int[][] _animation4              = {{380,220},{372,220},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}};
   static int[][] _animation5              = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}}; 
   /**
    * 32 hand-card slots on y = 340, spaced 20 px apart from x = 320 to x = 940.
    */
   static int[][] _gameCardsPos            = {{320,340},{340,340},{360,340},{380,340},{400,340},{420,340},{440,340},{460,340},{480,340},{500,340},{520,340},{540,340},{560,340},{580,340},{600,340},{620,340},{640,340},{660,340},{680,340},{700,340},{720,340},{740,340},{760,340},{780,340},{800,340},{820,340},{840,340},{860,340},{880,340},{900,340},{920,340},{940,340}};
   /**
    * 22 winner-card slots on y = 115, spaced 25 px apart from x = 260 to x = 785.
    */
   static int[][] _winnerCardsPos          = {{260,115},{285,115},{310,115},{335,115},{360,115},{385,115},{410,115},{435,115},{460,115},{485,115},{510,115},{535,115},{560,115},{585,115},{610,115},{635,115},{660,115},{685,115},{710,115},{735,115},{760,115},{785,115}};
   
   /**
    * Result table columns. Each holds six rows spaced 35 px apart (y = 175 to 350), so row i in
    * every array belongs to the same player. _winnerTrophy uses y = 150 to 290 and then jumps to
    * 335 for the last row.
    */
   static int[][] _playersName              = {{260,175},{260,210},{260,245},{260,280},{260,315},{260,350}};
   static int[][] _winnerTrophy             = {{345,150},{345,185},{345,220},{345,255},{345,290},{345,335}}; 
   static int[][] _roundScore               = {{445,175},{445,210},{445,245},{445,280},{445,315},{445,350}};
   /**
    * Indexed by display position, like the seat arrays, not by result row.
    */
   static int[][] _playerScore              = {{946,454},{979,454}}; 
   static int[][] _totalWonScore            = {{515,175},{515,210},{515,245},{515,280},{515,315},{515,350}};
   static int[][] _splitChips               = {{600,175},{600,210},{600,245},{600,280},{600,315},{600,350}};
   static int[][] _breakoutScorePos         = {{680,175},{680,210},{680,245},{680,280},{680,315},{680,350}};
   static int[][] _winAmount                = {{745,175},{745,210},{745,245},{745,280},{745,315},{745,350}};




   /**
    * Static image caches shared by all instances. They stay null until they are filled elsewhere.
    */
   static ImageIcon[] avatars     = null;
   static ImageIcon[] closedCards = null;
   static ArrayList<ImageIcon> arrImage = null;
}
