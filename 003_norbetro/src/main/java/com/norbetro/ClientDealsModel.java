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

/**
 * Most fields below are static, so every instance of this model in one JVM shares the same seat,
 * card, score and timer state. A second table opened in the same process reads and overwrites the
 * first table's values.
 */
public class ClientDealsModel extends ClientCasinoModel {

  static Logger _cat = Logger.getLogger(ClientDealsModel.class.getName());
  
  //////////// constants //////////////////////////////////////////////////////
  
  
  private static final int NG = 101;        // new game request
  private static final int SITIN_OBS = 102; // sit in as benched
  private static final int SITIN_PLR = 103; // sit in as player
  private static final int PLAY = 104;

  private static final int LIST = 110;      // list existing games
 
  /**
   * JOIN has the same value as PLAY (104). A switch on these codes cannot hold both as separate
   * cases, and a received 104 cannot be told apart by value alone.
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
  private int cardWidth = 30;
  private int cardHeight = 45;
  
        
  /**
   * Built once when the class is initialised. Each image source is the URL string returned by
   * getResource. If a resource is not on the classpath, the string "null" is concatenated into the
   * src attribute and the image does not render.
   */
  private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><i><p> DEAL RUMMY RULES</p></i></font><b></h1></tr><tr><table" +
	    " id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr>"+
      
      
        "<td>Deal Rummy is the most popular variant of Indian Rummy and is played with 2 or 6 players. " +
        "<br> The objective of Rummy Deal is to have the least score in each game.<br>  The player who places a " +
        "show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br> " +
        "If there are 5 or more people playing, you should use three decks of cards." +
        "<br> 2 Players:-1 Deck,13 cards each.<br> 3 or 4 Players:-2 Deck,13 cards each." +
        "<br> 5+ Players:-3 Deck, 13 cards each." +
        "In Rummy Deal each table consist of some fixed number of " +
        "Deals.And accordingly the player can play the Deals." +
        "<br> In case if two or more than two player having same chips " +
        "value  left then there will be a Tie Breaker Match to decide the winning player." +
        
        "<br><br>Before starting the game, each player gets one card each. The one with the smallest value becomes dealer." +
        
        " The one on his right will be come the rummy player. <br> Each player gets 13 cards. The rummy player gets first" +
        " chance to pick card either from fresh deck or from the discard deck. " +
        "<br>Once he has made decision and discarded one card, the player on his right gets his chance to pick card." +
        
        "<br><b><font color = '#CD8500'>Draw:-</font></b>" +
            
            "<br>" +
            " 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, " +
            "or you can take one card from the discard pile. <br>2. A card is selected randomly from the deck and it " +
            "acts as the Card Joker for that game." +
            " If a printed Joker gets selected here, then Ace card of any suit acts as " +
            "Card Joker for that game." +
            
            "<br> <b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from your hand." +
            "<br> 2. There are two kinds of combinations: Runs <img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq.png")+" width='100' height='30' alt=''>" +
            " &nbsp; &nbsp; Sets.  <img src="+Utils.class.getResource("images/RummyDeals/rulesImg/set.png")+" width='100' height='30' alt=''>" +
            
            "<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> " +
            "1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br> " +
            "2. You can declare any time using the declare button. If it is your chance, you will have to click on Discard&Declare " +
            "button after choosing the card that you want to discard.<br>  3. A valid hand has to have two runs, one of " +
            "which has to be a Pure Run. <img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq1.png")+" width='100' height='30' alt=''>" + 
            
            "  &nbsp; &nbsp;  Out of two runs, one run must be of four card length. " +
            "<img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq.png")+" width='100' height='30' alt=''>" +
            
            "<br>  <b><font color = '#CD8500'>Deals :-</font></b><br> 1. In Deal Rummy each table is fixed with number " +
            "of deals to be played.<br> 2. Once the players have played the number of deals for the specific table the " +
            "game ends.<br> 3. In case after the last deal two or more have scored same chips then a Tie Break deal " +
            "will be played for deciding the winner for that game.<br>" +
            
            "<b><font color = '#CD8500'>Scoring :-</font></b>" +
            "<br>   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> 2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> " +
            "3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br> " +
            
            "  4. If a player packs after taking card, then he gets penalty of 40.<br>  5. If a player packs without taking " +
            "any card, then he gets penalty of 20.<br> <b><font color = '#CD8500'>Game End :-</font></b>" +
            
            "<br>Once the player completes the number of deal  then the game ends and again new dealer " +
            "and rummy player is chosen again by giving one card to each player and the player with lowest value " +
            "becoming dealer.<br> </td></tr></table></font></p></td></tr></table></tr></table></font>";

  ////////////////////////////////////////////////////////////////////////////

  
  ////instance variables//////////////////////////////////////////////////////
  
  private ClientCasinoView view = null;
  
  /**
   * Skin supplying table-specific images and layout.
   */
  protected DealsRoomSkin skin;
  
  protected int selectedVPOption=0;
  
  /**
   * Static flags shared across instances. They mark a pending server reply and a kicked-out
   * player.
   */
  static boolean flagResponseAwaited=false;
  static boolean flagPlayerKickedOut=false;
  static boolean newGroupActive = false;
  
  protected int mouseoverVPOption=-1;
  
  public double tot_amt_in_game = 0;
  
  public String player_name = "";
  
  private String gameHistString = "";
  
  
  private int roundNo = 0;
  private int gameNo = 0;
  
  static int countNo = 0;
  
  int[] firstcount;
  int[] firstStrPos;
  
  private boolean isMaximized = false; 
  
  static String messageString="";
  
  private String penalty = null;
  
  private String[] strPenalty2 = null;
    
  /**
   * Starting counts for the move timer and the declare timer. The declare window starts three
   * times longer (90 against 30).
   */
  private static int counterMovesVal = 30;
  
  private static int declareCounterMovesVal = 90;
  
  
  
   
  
  private String title;
  
  /**
   * Icons are loaded per instance when the model is constructed.
   */
  ImageIcon tableBG = Utils.getIcon("images/RummyDeals/tableBackground.png");
  
  //<editor-fold defaultstate="collapsed" desc="images">  
  ImageIcon dealerTag = Utils.getIcon("images/RummyDeals/dealer.png");
  ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals/rummyPlayer.png");
  ImageIcon leaveTable = Utils.getIcon("images/RummyDeals/leaveTable.png");
  ImageIcon imgJoin = Utils.getIcon("images/RummyDeals/join.png");
  ImageIcon imgBack = Utils.getIcon("images/RummyDeals/back.png");
  ImageIcon imgHistory = Utils.getIcon("images/RummyDeals/history.png");
  ImageIcon imgRules = Utils.getIcon("images/RummyDeals/rules.png");
  ImageIcon imgLeave = Utils.getIcon("images/RummyDeals/leave.png");
  
  
  ImageIcon imgChat = Utils.getIcon("images/RummyDeals/chat.png");
  ImageIcon imgMsgSend = Utils.getIcon("images/RummyDeals/send.png");
  ImageIcon imgChatString = Utils.getIcon("images/RummyDeals/chatMsgString.png");
  int imgOrAnn = 0;
  
  int firstTimeCounterRuns = 0;
  /**
   * Countdown start before the next game. It is static, so all instances share it.
   */
  static int counterNextGame = 60;
  
  ImageIcon waitImg = Utils.getIcon("images/RummyDeals/wait.png");
  
  
  ImageIcon infoImg = Utils.getIcon("images/RummyDeals/info.png");
  
  ImageIcon annImg = Utils.getIcon("images/RummyDeals/announce.png");
  
  boolean reportOn = false;
  
  JScrollPane reportPane;
  /**
   * Report text box of 5 rows and 20 columns. It is placed in reportPane when the report view is
   * shown.
   */
  JTextArea reportTB = new JTextArea(5, 20);
  
  ImageIcon reportImg = Utils.getIcon("images/RummyDeals/report.png");
  
  ImageIcon repp = Utils.getIcon("images/RummyDeals/repp.png");
      
  boolean flagMailSent = false;
  int counterMailSent = 0;
  ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
  
  ImageIcon imgSitout = Utils.getIcon("images/RummyDeals/sitout.png");
  
  
  ImageIcon imgSitin = Utils.getIcon("images/RummyDeals/sitin.png");
  
  
  boolean playerSittingOut = false;
  boolean playerPressedSitOutIn = false;
  
  ImageIcon imgScore = Utils.getIcon("images/RummyDeals/score.png");
  ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals/scoreBoard.png");
  
  boolean openScoreBoard = false;

    ImageIcon highlighter = Utils.getIcon("images/RummyDeals/border.png");
  
    
    ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals/gameOver.png");
  
  ImageIcon imgSort = Utils.getIcon("images/RummyDeals/sort.png");
  ImageIcon imgHighlighter = Utils.getIcon("images/RummyDeals/select.png");
  ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals/discard.png");
  ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals/declare.png");
  ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals/dis&dec.png");
  ImageIcon imgPack = Utils.getIcon("images/RummyDeals/pack.png");
  ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals/cards/---.png");
  
  
  
  SelectCards selCard=null;
  
  ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals/resultWindow.png");
  /**
   * Separate result-window artwork exists for 6, 3 and 2 players, and one of them is chosen into
   * resultWindow.
   */
  ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals/resultWindow3.png");
  ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals/resultWindow2.png");
  /**
   * Marked volatile so that a result-window icon assigned on one thread is seen by a painting
   * thread without further locking. It starts as null, and code that draws it must allow for that.
   */
  volatile ImageIcon resultWindow = null;
 
  
  
 
  //##################//////****START////#############///////////##################
  
  ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals/newGroup.png");
  ImageIcon imgClick_to_group= Utils.getIcon("images/RummyDeals/group.png");
      
  public TableInfo[] _pvtTablesInfo=null;
  /**
   * posOnTable is -1 until the player holds a seat.
   */
  int pvtCode; int invitedStatus=0;   int posOnTable=-1;
  
  /**
   * Chat lines kept for display.
   */
  ArrayList<String> chatMessages = new ArrayList<String>();
  /**
   * The chat list is capped by this count, 15 messages.
   */
  final int CHAT_MSG_COUNT=15;
  ChatMsgBox chatMsgBox = new ChatMsgBox();
  
  private class ChatMsgBox extends JTextField{
      
      int mouseX,mouseY;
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
  
 private JButton msgSend = new JButton(imgMsgSend);
  
 
 ImageIcon[] imgAnimation0,imgAnimation1,imgAnimation2,imgAnimation3,imgAnimation4,imgAnimation5;
 /**
  * One frame array per animation, matching the six _animationN paths.
  */
 ImageIcon[][] imgAnimation;
  
  ImageIcon imgDiscardedCard = null;
    
  ImageIcon imgRummyJokerCard = null;// The image of the Joker Card selected randomly before the start of each game.
    
  /**
   * Display index for the opening-card animation. It starts at 1, while its counter starts at 0.
   */
  static int indexCardDisplay = 1; 
  static int indexCardCounter = 0;
  static int indexX=0;
  /**
   * The number of ticks the opening-card animation runs before moving on.
   */
  static int MAX_COUNTER_VAL= 30;  // This is to set the counter value for the animation of opening cards.
  
  
  
  ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals/playerBox.png");
  
  /**
   * These stay null until a deal order is known, so readers must check for null.
   */
  ArrayList<Integer> arrDealingOrder = null;
  ArrayList<Integer> arrPositionUsed = null;
  
  static int indexXPosition = 0;
  static int indexCardDisplayPosition=0;
  static int isPositionAnimationShown = 0;
  
  
  ImageIcon imgInValid= Utils.getIcon("images/RummyDeals/invalid.png");
  ImageIcon imgDoublee= Utils.getIcon("images/RummyDeals/doublee.png");
  ImageIcon imgTunnela= Utils.getIcon("images/RummyDeals/tunnela.png");
  ImageIcon imgPureSeq= Utils.getIcon("images/RummyDeals/pure_seq.png");
  ImageIcon imgImpureSeq= Utils.getIcon("images/RummyDeals/impure.png");
  ImageIcon imgSet= Utils.getIcon("images/RummyDeals/set.png");
  
  
  ImageIcon imgJokers= Utils.getIcon("images/RummyDeals/jokers.png");
  ImageIcon imgJokerIcon= Utils.getIcon("images/RummyDeals/joker.png");
  
  
  /**
   * The card joker picked for the current game. It is shared by all instances.
   */
  static Card _rummyCardJoker;
  /**
   * Sized 13, one slot per card in a dealt hand.
   */
  static String[] indicesCardsInRun = new String[13];
  static String globalJokerTracker = "";
  /**
   * Bit sets over card indices, marking the joker cards and the player's cards.
   */
  static BitSet bitsetJoker;
  static BitSet bitsetPlyrCards;
  
  
  /**
   * Fixed at 6 entries. Anything that advances indexDupli past 5 when writing here throws
   * ArrayIndexOutOfBoundsException.
   */
  static int[] removedCardsDupli = new int[6];
  static int indexDupli = 0;
  
  static int[] playerStatus = null; // This stores the status of the players : 1 if the player is active
                                    //                                          0 if the player is sit out
                                    //                                         -1 if the player sits out in between the game.
  
  static String finalResultRuns  = "";
  static String finalResultRuns1 = "";
  static String finalResultRuns2 = "";
  static String finalResultRuns3 = "";
  
  // Bit flags describing how a card has been used while evaluating a hand.
  static final int USED_SEEN_ONCE = 1;
  /**
   * These flags are distinct powers of two, so several can be OR-ed into one int and tested with a
   * mask. For example, a card seen once and placed in a set holds 1 | 32 = 33, and (33 &
   * USED_IN_SET) != 0 is true.
   */
  static final int USED_SEEN_TWICE = 2;
  static final int USED_SEEN_THRICE = 4;
  static final int USED_PURE_RUN = 8;
  static final int USED_IMPURE_RUN = 16;
  static final int USED_IN_SET = 32;
  static final int USED_AS_JOKER = 64;
  /**
   * The highest flag is 128, so all eight flags fit in the low byte of an int.
   */
  static final int USED_AS_TEMP_JOKER = 128;
  
  //##################///////######END ##################///////########////////
  //-----------------------------------------------------//
              
  
    
 //--LOGIC
 
     static int[][] _tablesIconPos = {
    {695,160},
    {695,195},
    {695,230},
    {695,265},
    {695,300},
    {695,335},
    {695,370},
    {695,405},
    {695,440},
    {695,475},
    {695,510},
    {695,545},
    {695,580}
  };
  //</editor-fold>
 
  //<editor-fold defaultstate="collapsed" desc="last move picture position array ">
    //----CODE TO RUN THE IMAGE POSITIONS---//
    
    
   static int[][] _lastMvPos = {
      {470,455},
      {235,455},
      {45,180},
      {235,90},
      {470,90},
      {880,180}
   };
   
   /**
    * Each seat table below has six rows, one per seat index 0 to 5, as {x, y} pixel pairs. A seat
    * index outside 0 to 5 throws on lookup.
    */
   static int[][] _tagPos = {
      {550,420},
      {420,420},
      {170,230},
      {420,170},
      {550,170},
      {810,230}
   };
   
   
   /**
    * Holds the same coordinates as _lastMvPos, so the player box and the last-move picture are
    * drawn at the same point for each seat.
    */
   static int[][] _boxesPos = {
      {470,455},
      {235,455},
      {45,180},
      {235,90},
      {470,90},
      {880,180}
   };
   
    /**
     * Six {x, y} pairs that start at (0, 0). Avatars drawn before these are assigned appear at the
     * top-left corner.
     */
    static int[][] _avtarPos ={
        new int[2],new int[2],new int[2],
        new int[2],new int[2],new int[2]
   };
   
   static int[][] _timerPos = {
      {550,475},
      {210,475},
      {80,200},
      {210,90},
      {550,90},
      {880,200}
   };
   
   static int[][] _closedCardsPos = {
       {595,395},
       {360,395},
       {155,260},
       {360,170},
       {595,170},
       {825,260}
   };
   
   /**
    * Each _animationN array is a path of {x, y} frames stepped through in order. The length of the
    * array sets how many frames the move takes.
    */
   static int[][] _animation0 = { // Dealer to Player positions
       {385,180},
       {373,177},
       {363,169},
       {353,163},
       {343,156},       
       {327,139}
   }; 
    
   static int[][] _animation1 = { //Player to Player positions
       {400,171},
       {417,165},
       {431,161},
       {445,159},
       {465,156},
       {497,149},
       {509,143},
       {529,138}
   };
   
    static int[][] _animation2 = { // Last move of player to the discard position when exiting the game.
       {550,192},
       {560,192},
       {570,192},
       {580,192},
       {590,192},
       {600,192},
       {610,192},
       {620,192},
       {630,192},
       {640,192},
       {650,192},
       {660,192},
       {670,192},
       {680,192},
       {679,192},
       {710,192},
       {720,192},
       {730,192},
       {740,192},
       {750,192},
       {760,192},
       {770,192},
       {780,192},
   }; 
    static int[][] _animation3 = { // Last move of other players when the player is exiting.
       {485,220},
       {490,220},
       {495,224},
       {503,234},
       {508,243},
       {520,254},
       {529,265},
       {550,274},
       {554,283},
       {561,293}
   }; 
    static int[][] _animation4 = { //Discard card to each player when the player is exiting.
       {380,220},
       {372,220},
       {368,228},
       {357,246},
       {352,261},
       {346,271},
       {336,293},
       {319,322},
       {304,348}  
   }; 
    
    static int[][] _animation5 = { //Dealer to Discard pile position
       {383,192},
       {367,192},
       {361,192},
       {344,192},
       {322,192},
       {300,192},
       {287,192},
       {271,192},
       {168,192},
   }; 
   
   /**
    * 33 slots, starting at x = 230 and stepping 30 px, the same as cardWidth. Dealt cards
    * therefore sit edge to edge at x = 230 + 30 * i, for example slot 12 at x = 590.
    */
   static int[][] _gameCardsPos = { // Position for the cards to be dealt.
       {230,330},{260,330},{290,330},{320,330},
       {350,330},{380,330},{410,330},{440,330},
       {470,330},{500,330},{530,330},{560,330},
       {590,330},{620,330},{650,330},{680,330},
       {710,330},{740,330},{770,330},{800,330},
       {830,330},{860,330},{890,330},{920,330},
       {950,330},{980,330},{1010,330},{1040,330},
       {1070,330},{1100,330},{1130,330},{1160,330},
       {1190,330}
   };
    
    /**
     * 21 slots, starting at x = 143 and stepping 40 px on the row y = 115, which leaves a 10 px
     * gap between 30 px cards.
     */
    static int[][] _winnerCardsPos = { // Position for the winner cards for each player.
       {143,115},{183,115},{223,115},{263,115},
       {303,115},{343,115},{383,115},{423,115},
       {463,115},{503,115},{543,115},{583,115},
       {623,115},{663,115},{703,115},{743,115},
       {783,115},{823,115},{863,115},{903,115},  
       {943,115},
   };
    
    /**
     * Six name columns 100 px apart. The score rows below use the same spacing, so column i of
     * each row lines up under the same player.
     */
    static int[][] _playersName = { // Position for the players name for each player.
        {220,225},{320,225},{420,225},{520,225},
        {620,225},{720,225}
    };
    
    static int[][] _roundScore = { // Position for the score of the player for each round.
       {230,245},{330,245},{430,245},{530,245},
       {630,245},{730,245}
    };
    
    /**
     * Unlike the result-window columns, these are only 30 px apart on one row at y = 455.
     */
    static int[][] _playerScore = { // Position for the total betamount for each player.
       {850,455},{880,455},{910,455},{940,455},
       {970,455},{1000,455}
    };
    
    static int[][] _breakoutScorePos = { // Position for the score of the player BreakOut Score.
       {230,373},{330,373},{430,373},{530,373},
       {630,373},{730,373}
    };
    
    static int[][] _totalWonScore = { // Position for the score of the player total amount won.
       {220,395},{320,395},{420,395},{520,395},
       {620,395},{720,395}
    };
    
    
    
    /**
     * Shared image arrays. They are null until loaded.
     */
    static ImageIcon[] avatars = null;
        
    static ImageIcon[] closedCards = null;
    
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    
    static boolean makeCardsRegUnclickable = false;
    /**
     * Counts clicked cards in a byte.
     */
    static byte clickedNo = 0;
    /**
     * Raw list of selected card positions.
     */
    ArrayList arrMultiSelectedCardPosition; 
    
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    
    static boolean isSorted = false;
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;
  //</editor-fold>
    
    static long startTime = 0L;
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    
    int selectedMouseHover = -1;
    
  ////////////////////////////////////////////////////////////////////////////

//------------------------------------------------------------------------------    

  
//---logic
   private static int _gid;
   private static int _grid;
   /**
    * -1 means no table or seat has been assigned yet. Valid seats are 0 to 5, matching the six-row
    * position tables.
    */
   private static int _tid = -1;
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
    * Starts at -2 rather than -1, which keeps "no move received yet" apart from the -1 "unset"
    * used by the other position fields.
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
    
    public String ply_names = "";
    public String playersChips = "";
    
    /**
     * Parallel lists of active player names and their chip totals, kept in the same order.
     */
    static ArrayList<String> playersActive = new ArrayList<String>();
    static ArrayList<Integer> playersTotalChips = new ArrayList<Integer>();  
    
     
    
   /**
    * Player names keyed by seat index.
    */
   static HashMap<Integer,String>  playersName = new HashMap<Integer,String>();
  
   
    /**
     * One list of points per player. The array is null until the number of players is known.
     */
    static ArrayList[] playersPts = null;
    static ArrayList[] totalpts   = null;
    static int[] total;
          
    
    private static int _nextMoves;
    private static double _nextMoveAmt;  
    private static int _playerCount; 
    private static String [] _playerDetails;
    
    
   private static int _lastMovePos;
   private static String _lastMoveStr;
   private static double _lastMoveAmt;
   
   /**
    * -1 means no move has been sent yet.
    */
   static long _lastMoveSentTime = -1;
   
   static ArrayList<ImageIcon> arrFixDealerCards; // Stores the images of the last dealed group of cards by DEALER.
   static String playingCards = "";
   
   
   //If no card is selected and the user clicks discard button then this is used to check this.
   static boolean flagCardFromDiscardPile = false;
    
   /**
    * Holds the tie state for the current game. A value of 0 is the starting state.
    */
   static int tieMatch = 0; // This is used to store the tie info of the game.
    
   static boolean breakOutMatch = false;
    
   static String cardNewlyAdded = null;
   
   //Values for sound to be played when selecting the cards from player's packet.
   static int playChooseCardSound = 0;
   static long playChooseCardSoundTime = -1;
   static int reqForPenaltyInfoSent = 0;
   static String dispPenalString = "";
     
  private static int posBox=0;
  
  /**
   * At most 10 tables are handled, although _tablesIconPos has 13 icon rows, spaced 35 px from y =
   * 160.
   */
  public static final int MAX_TABLES = 10;

      
  /**
   * One flag per seat. It is null until seats are laid out.
   */
  private static boolean[] posUsed = null;
  
  private static int playerActiveOnTable = 0;
  
  double totalBetAmt = 0;
  
  private GameHistory gm;
  
  private boolean isPopUp = false;  
 
  /**
   * One array of pots per seat, six in all. Every row is null until it is assigned, so a seat must
   * be filled before its chips are read.
   */
  private Chip[][] _chipsPot = new Chip[6][];
   
  private static int _potsCount = 1;
  
  static double penaltyAmt;
  
  static ImageIcon _rummyCard = null;  

       
  /**
   * -1 means the move counter and the time-bank counter are not running.
   */
  private static int _counterMoves = -1,_counterTimeBank = -1;

 
  private static long _listEstTime =0;
  
  static int disProt = -1;
  
  static boolean tableFull = false;
  
  static boolean isGameOn = false;
  static boolean isManualSplit = false;
  static boolean isButtonShow = true;
  
  //////////////////////////////////////////////FOR WINNER DISPLAY/////////////////////////////
  
  static boolean showTag = false;
  
  /**
   * -1 means no manual split seat has been chosen.
   */
  static int manualSplittorPos = -1;
  
  int winnerImgIndex = 0;
  int counterImgIndex = 0;
  
  static int isCardsShown = 0;
  
  /**
   * Flags that mark whether a hand currently holds 13 or 14 cards. A hand holds 14 just after
   * drawing and before discarding.
   */
  static boolean is13Cards = false;
  static boolean is14Cards = false;
    
  static int cardIndex = 0;
  static ImageIcon[] winnerImg = null;
  static boolean isWinnerImgDone = false;
 
  int counterRollOver=0;
  
  /**
   * Raw Vector of earlier winner seats.
   */
  Vector prevWinnerPos = new Vector();
 ///////////////////////////////////////////////END HERE //////////////////////////////// 
  
  private static boolean _tableOpen = false;

  /**
   * 0 means not seated as a player.
   */
  private static int _isPlayer = 0;

  private static boolean flagTimerRun = false;
  
}
