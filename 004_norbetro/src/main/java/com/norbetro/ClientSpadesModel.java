package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import org.apache.log4j.Logger;

public class ClientSpadesModel extends ClientCasinoModel 
{
    static Logger _cat = Logger.getLogger(ClientSpadesModel.class.getName());
     
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    
    /**
     * JOIN shares the value 104 with the private PLAY constant, so the two codes cannot be told
     * apart by their number alone.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107; 
    public static final int BACK = 108;
    public static final int ALLIN = 109;
    
    int status;

    private Dimension scrnsize;
    double maxWidth;
    double maxHeight;
    
    private static String strRules = "<table id = 'Table_01' width = '947' border = '0' cellpadding = '0' cellspacing = '0' align = 'center' <tr><td colspan = '5' valign = 'top'><br /><h1><font color = '#CD8500'><u><i>Spades</i></u></font></h1><p><font color = '#FFFFFF'>Spades is played between 4 players and each player is dealt 13 cards. <br> One deck is used and no jokers are used. <br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. <br> If game is not running, wait for another player. 4 players have to be there to start game. <br> Before starting the game, each player gets one card each. <br> The one with the smallest value becomes dealer. The one on his right will be come the Spades player. The Spades player gets first card. <br> Each player gets 13 cards. The Spades player gets first chance to place his bids. Then other players place bids. <br> Then players try to win tricks. They throw one card. The highest card wins unless trumped by spades. <br> If spades lead, then highest spades card wins. <br> After all cards are done for, tricks won are counted for the partners. Pos 0 partners with Pos 2. Pos 1 partners with Pos 3. <br> If tricks bid matches tricks won, then the team gets 10 times the tricks bid. If the tricks won are less than tricks bid, then team gets -10 times the tricks bid. if tricks won are more than tricks bid, then team gets 10 times tricks bid + (tricks Won - tricks bid). The extra bids won are called bags. If the bags reach 10, then the team is penalized 100 points. If a player bid for NIL bid and was successful in not winning a single trick, then he wins 100 points for his team but if he fails he makes his team lose 100 points. The game ends when a team reaches 500 points or when a team falls to -200 points.</font></p></table>";
    private ClientCasinoView view = null;
    protected int mouseoverVPOption = -1;
    public ClientSpadesModel() 
    {
    }

    protected SpadesRoomSkin skin;
    protected int selectedVPOption=0;

    static boolean flagResponseAwaited=false,flagPlayerKickedOut=false;
    
    public static double tot_amt_in_game=0;

	public String player_name ="";

       private static int _grid, _tid=-1, _pos=-1, _selectedMove=-1, _nextMovePos=-1, _winnerPos=-1, _nextMoves=-1,roundWinner=-1;
     private static String nilBid="";
    private static int _playerCount;
    private static String _playerDetails[];
    private static int _lastMovePos;
    private static String _lastMoveStr;
    /**
     * A value of -1 means no move has been sent yet.
     */
    static long _lastMoveSentTime = -1;
    
    static int roundNo = 1;

    private static boolean isMaximized = false;
    private static int counterMovesVal = 30;
    private String title;

    ImageIcon tableBG = Utils.getIcon("images/Spades/tablebg.png");
    ImageIcon dealerTag = Utils.getIcon("images/Spades/dealer.png");
    ImageIcon spadesPlyrTag = Utils.getIcon("images/Spades/spadePlyr.png");
    ImageIcon joinMove = Utils.getIcon("images/Spades/join.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/Spades/back.png");
    ImageIcon imgTimer = Utils.getIcon("images/Spades/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Spades/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/Spades/rules.png");
    ImageIcon imgHist = Utils.getIcon("images/Spades/history.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/Spades/cardglow.png");
    ImageIcon imgPlay = Utils.getIcon("images/Spades/play.png");
    ImageIcon imgBids = Utils.getIcon("images/Spades/bids.png");
    ImageIcon imgScore = Utils.getIcon("images/Spades/score.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/Spades/--.png");
    ImageIcon resultWindow = Utils.getIcon("images/Spades/resultWindow.png");
    ImageIcon imgBox = Utils.getIcon("images/Spades/emptybox.png");
    ImageIcon imgLobbyLeave = Utils.getIcon("images/Spades/lobbyLeave.png");
    ImageIcon imgSelCard = Utils.getIcon("images/Spades/select.png");
    static int imgOrAnn = 0;
    static int firstTimeCounterRuns = 0;
    static int counterNextGame = 15;
    ImageIcon waitImg = Utils.getIcon("images/Spades/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Spades/info.png");
    ImageIcon annImg = Utils.getIcon("images/Spades/announce.png");
    
    // Maps a table position to the position as seen from this client's seat
    private int getDispPos(int pos)
    {
              // Until this client has a seat (_pos is -1) every position is shown unchanged; once
              // seated, its own seat always maps to display slot 0.
              if(_pos != -1)
              {
          if(_pos==pos)
              return 0;
          if(_pos==0)
                  return pos;
          // Seat 1 rotates the table back by one, so 1->0, 2->1, 3->2 and 0 wraps to 3.
          if(_pos == 1)
          {
                  if(pos == 0)
                          return 3;
                  else
                          return (pos-1);
          }
          else if(_pos == 2)
          {
                  // Seat 2 rotates by two: 0->2, 1->3, 2->0, 3->1.
                  if(pos <= 1)
                          return (pos+2);
                  else
                          return (pos-2);
          }
          else if(_pos == 3)
          {
              // Seat 3 rotates forward by one: 0->1, 1->2, 2->3. Position 3 never reaches this
              // line because the equality check above returns 0 for it.
              return (pos + 1);
          }
              }
          // Also reached for any _pos outside 0..3, which leaves the position unrotated.
          return pos;
    }
    
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;

    static int indexDealerAnim = 0;
    static int flagDealerCardsShown = 0;
    
    ImageIcon imgSitIn = Utils.getIcon("images/Spades/sitin.png");
    ImageIcon imgLeave = Utils.getIcon("images/Spades/leave.png");
    ImageIcon imgWanna = Utils.getIcon("images/Spades/wannajoin.png");
    
    static ImageIcon[] winnerImg = null;
	static ImageIcon[][] closedImg = null;
    static ImageIcon[][] playerCards = null;
    static ImageIcon[][] smallCards = null;
    static ImageIcon[] imgCards = null;
    ImageIcon[] trickCards = null;
    ImageIcon[] smallTrickCards = null;
    
    ArrayList <Integer> arrMultiLeadingSuit = new ArrayList<Integer>();
    static int[] posCount = null;
    static int[] numBids = null;

    static int numCardsInPlay = 13;
     static int[] numTricksWon = null;
    int cardWidth = 40;
    int cardHeight = 50;

    /**
     * There are 13 entries, one per row, each 35 pixels below the last, starting at y=160 with x
     * fixed at 705.
     */
    static int[][] _tablesIconPos = { {705,160}, {705,195}, {705,230}, {705,265}, {705,300}, {705,335}, {705,370}, {705,405}, {705,440}, {705,475}, {705,510}, {705,545}, {705,580} };

    //Following arrays define the various positions for different objects
    static int[][] _tagPos = { {560,425}, {175,205}, {560,125}, {780,205} };//Dealer tag
    static int[][] _blankAvatarPos = { {350,480}, {45,135}, {350,30}, {870,135} };//Avatar
    static int[][] _joinPos = { {585,465}, {60,155}, {585,30}, {870,155} };//Join button
    static int[][] _timerPos = { {581,426}, {134,339}, {412,101}, {841,225} };//Timer Bar
    static int[][] _closedCardsPos = { {475,365}, {167,250}, {470,125}, {775,260} };//Position of closed cards
    static int[][] _fixDealerCardsPos = { {475,355}, {177,250}, {470,125}, {775,260} };//Position of dealer's fixed cards
    static int[][] _trickCardsPos = { {500,260}, {455,243}, {500,210}, {536,245} };//Position of trick cards
    /**
     * The first index is the display position, and the second index picks one of the four small
     * trick slots drawn for that position.
     */
    static int[][][] _smallTrickCardsPos = { { { 500,320 } , { 478,310 } , { 498,298 } , { 512,312 }  } ,
                                              { { 350,290 } , { 332,280 } , { 350,265 } , { 362,282 }  } ,
                                              { { 500,250 } , { 482,240 } , { 500,225 } , { 512,242 }  } ,
                                              { { 650,290 } , { 632,280 } , { 650,265 } , { 662,282 }  } };//Position of small trick cards
    
     // Game cards of the player
 static int[][] _gameCardsPos = { {170,350}, {210,350}, {250,350}, {290,350}, {330,350}, {370,350}, {410,350}, {450,350}, {490,350}, {530,350}, {570,350}, {610,350}, {650,350}, {690,350}, {730,350}, {770,350}, {810,350}, {850,350}, {890,350}, {930,350} };
// Gap between the above co-ordinates =        40                                

static ImageIcon[] avatars=null;            

    
    static ArrayList<ImageIcon> arrImage = null;
    
   static boolean makeCardsRegUnclickable = false;
    static byte clickedNo=0;
    static int MAX_PLAYERS = 4;
    static int tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    static long startTime = 0;
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    
    int selectedMouseHover = -1;

    /**
     * The array is sized with one slot per seat, so it holds exactly MAX_PLAYERS (4) dealer cards.
     */
    static ImageIcon[] arrFixDealerCards = new ImageIcon[ClientSpadesModel.MAX_PLAYERS];
    String playingCards = "";
    String roundOverReason = "";
    
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
    
    static int _dealerPos = -1; // The position of dealer
    static int _spadesPlyrPos = -1; // The position of spades player

    public static final int move_Spades_INVALID = 0x0; // Invalid move
    public static final int move_Spades_JOIN = 0x1; // User joined table
    public static final int move_Spades_BID = 0x2; // User places a bid
    public static final int move_Spades_PLAY = 0x4; // User play a card
    public static final int move_Spades_EXTO = 0x8; // Exchange to   
    /**
     * move_Spades_EXFROM has the same value, 0x8, as move_Spades_EXTO, so a bit test cannot
     * distinguish the two. Value 0x10 is not used by any move.
     */
    public static final int move_Spades_EXFROM = 0x8; // Exchange from
    public static final int move_Spades_LEFT = 0x20; // User left table
    public static final int move_Spades_CHAT = 0x40; // User is chatting
    public static final int move_Spades_SITIN = 0x80; // Sit in move
    /**
     * move_Spades_LIST equals 0x3, which is JOIN | BID, so a bitwise test for LIST also matches a
     * move that carries both of those bits.
     */
    public static final int move_Spades_LIST = 0x3 ; // List move
    
    int oldHandId = -1;
    
    public static TableInfo[] _tablesInfo = null;

    /**
     * Holds lobby data for one table. A newly constructed instance has tid -1, which marks it as
     * not yet assigned to a table.
     */
    public class TableInfo
    {
        private int _tid;
        private int _maxPlayers=0;
        private double _ante;
        private double _moveAmt;
        private int _countCurrentPlayers=0;
        private String _detailsCurrentPlayers;
        public int _limit=0;
        public boolean _valid=false;
        private double _points;

       
        public TableInfo()
        { 
            this._tid = -1;
        }
        
        public int getTID()
        {
            return this._tid;
        }
        
        public void setTID(int tid)
        {
            this._tid = tid;
        }
        public void setPoints(double points)
        {
        	_points =points;
        }
        public double getPoints()
        {
        	return _points;
        }
                
        public int getMaxPlayers()
        {
            return this._maxPlayers;
        }

        public void setMaxPlayers(int _maxPlayers)
        {
            this._maxPlayers = _maxPlayers;
        }
        
        public double getAnte()
        {
            return this._ante;
        }
        
        public void setAnte(double _ante)
        {
            this._ante = _ante;
        }
        
        public double getMoveAmt()
        {
            return this._moveAmt;
        }
        
        public void setMoveAmt(double amt)
        {
            this._moveAmt = amt;
        }
        
        public int getCountCurrentPlayers()
        {
            return this._countCurrentPlayers;
        }
        
        public void setCountCurrentPlayers(int _countCurrentPlayers)
        {
            this._countCurrentPlayers = _countCurrentPlayers;
        }
        
        public String getDetailsCurrentPlayers()
        {
            return this._detailsCurrentPlayers;
        }
        
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
        {
            
            // The backtick-separated split is computed and then discarded; only the raw string is
            // stored.
            String playerDetails[] = detailsCurrentPlayers.split("\\`");
            this._detailsCurrentPlayers = detailsCurrentPlayers;
        }
        
        public int getLimitType()
        {
            return this._limit;
        }
        
        public void setLimitType(int limit)
        {
            this._limit = limit;
        }
    }
    
 /**
  * Resets the per-game state for a new game. Team totals and bags are carried forward from the
  * last score string received, if there is one.
  */
 private void initGame() 
    {
    	System.out.println("INIT CALLEEEEEEDDDDDDDDDDDDDDDD");
        // Carry the team totals and bags over from the last received scores
        if(!totalScores.isEmpty())
        {
            // totalScores holds one record per team, separated by '|', and each record's fields
            // are separated by apostrophes. Field 3 is read as the bag total and field 5 as the
            // team total. A record with fewer than six fields throws an index exception, and a
            // non-numeric field throws NumberFormatException.
            String teamData[] = totalScores.split("\\|");
            String toks[] = teamData[0].split("\\'");
            int totalBag1 = Integer.parseInt(toks[3]);
            int totalTeam0 = Integer.parseInt(toks[5]);
            toks = teamData[1].split("\\'");
            int totalBag2 = Integer.parseInt(toks[3]);
            int totalTeam1 = Integer.parseInt(toks[5]);
            // The lists are cleared before indexed adds, so each always ends with exactly two
            // entries: index 0 for team 0 and index 1 for team 1.
            prevScores.clear();
            prevBags.clear();
            prevScores.add(0, totalTeam0);
            prevScores.add(1, totalTeam1);
            prevBags.add(0, totalBag1);
            prevBags.add(1, totalBag2);
        }
        else
        {
            // This branch does not clear the lists first. If they already hold entries, the zeros
            // are inserted at the front and the older values are pushed to indexes 2 and 3.
            prevScores.add(0, 0);
            prevScores.add(1, 0);
            prevBags.add(0, 0);
            prevBags.add(1, 0);
        }
        _grid = -1;
        _nextMovePos = -1;
        _winnerPos = -1;
        roundWinner = -1;
        _playerCount = -1;
        _playerDetails = null;
       // A new array is created so no dealer card images carry over from the previous game.
       arrFixDealerCards = new ImageIcon[MAX_PLAYERS];
       
       numCardsInPlay = 13;
       _lastMovePos=-1;
       enterMethod = false;
       _lastMoveStr="";
       
       _dealerPos = -1;
       _spadesPlyrPos = -1;
       isCardsShown = 0;
       tableFull = false;
       
       indexX = 0;
       indexCardCounter = 0;
       indexDealerAnim = 0;
       indexCardDisplay = 1;
       flagDealerCardsShown = 0;
       
       // arrPositionUsed is declared null and not assigned in this class. It must be created
       // before initGame runs, or this line throws NullPointerException.
       arrPositionUsed.clear();
       
       winnerImgIndex = 0;
        isGameOn = false;
        
        // The move countdown restarts at its full value, counterMovesVal (30).
        _counterMoves = counterMovesVal;
        _selectedMove = -1;
        clickedNo = 0;
        
         // posCount, numBids and numTricksWon must already hold at least MAX_PLAYERS entries. Each
         // seat goes back to 13 cards in hand, a bid of -1, which marks no bid placed yet, and 0
         // tricks won.
         for (int i = 0; i < MAX_PLAYERS; i++) {
            posCount[i] = 13;
            numBids[i] = -1;
            numTricksWon[i] = 0;
        }
        
       nilBid = "";
       alertShown = false;
        histAdded = false;
    }
 
    boolean reportOn = false;
    JTextArea reportTB = new JTextArea(5,20);
    ImageIcon reportImg = Utils.getIcon("images/Spades/report.png");
    ImageIcon report = Utils.getIcon("images/Spades/reportProblem.png");
    JScrollPane reportPane;
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/Spades/mailSent.png");
    
    ImageIcon imgChat = Utils.getIcon("images/Spades/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/Spades/send.png");   
    ImageIcon imgChatString = Utils.getIcon("images/Spades/chatMsgString.png");
    
    int posOnTable= -1;//Stores the position of the client on the table
    ArrayList<String> chatMessages = new ArrayList<String>(); //Stores all the chat messages

    final int CHAT_MSG_COUNT = 16;
    ChatMsgBox chatMsgBox = new ChatMsgBox();//Field to store a chat message from the user

    private class ChatMsgBox extends JTextField { //ChatMsgBox class stores a chat message from the user
        int mouseX, mouseY, region;
       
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
     
    public static final int MAX_TABLES = 10;
    private static int[] posUsed = null;
    private static int[] avatarMF = null;
    
    private static int playerActiveOnTable = 0;
    
    private GameHistory gm;
    private boolean isPopUp=false;
    
    
    private static int _counterMoves=-1, _counterTimeBank = -1;
    private static long _listEstTime = (long)0;
    static int disProt = -1;
    
    static boolean tableFull = false;
    static boolean isGameOn = false;
    static boolean showTag = false;
    static boolean showWanna = false;
    static int counterWanna = 0;
    boolean doitOnceOnly = true;

    String amountWon = "";
    
    boolean isChatOn = false;
    
    protected JToolTip jtt = null;

    int prevNumActives = 0;

    String roundString = "";
    
    double pot = 0;
    
    int leadingSuit = -1;
    int trickWinner = -1;
    int spadesBroken = -1;
    
    
    String totalScores = "";
    
    ArrayList <Integer>prevScores = new ArrayList<Integer>();
    ArrayList <Integer>prevBags = new ArrayList<Integer>();

    private double[] plyWinAmount = null;
    int[] totalBags = null;
    int[] currentRoundScore = null;
    int[] plyrTotalScore = null;
    
    static int counterSmallTricksDisp = -1;
    static int indexSmallTricksDisp = 0;
    
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    static int isCardsShown = 0;
    
    private static boolean _tableOpen = false;
         
    boolean readBidsOnceOnly = true;
  
    private String gameHistString = "";
    static int gameNo= 0;
    
    static ImageIcon[] imgAnimation[]=null;//Stores the images for the animation of cards
  
    static boolean alertShown = false;
    static boolean histAdded = false;
    
    private static String _spadesSelPlyr="-1";
    
    int counterRollOver = 0;
    boolean enterMethod = false;

    /**
     * Returns 52, one past the highest index of a 52-card deck, for any name containing "--"; that
     * value stands for a blank card. Every other name is parsed through Card.
     */
    public int getIndexFromCardName(String name)
    {
        // "--" stands for a blank card
        if(!name.contains("--"))
        {
            Card cr = new Card(name);
            return cr.getIndex();
        }
        return 52;
    }

    /**
     * Converts an index back to a card name through Card. Index 52, the blank-card value above, is
     * passed to Card unchanged.
     */
    public String getNameFromIndex(int index)
    {
        Card cr = new Card(index);
        return cr.toString();
    }

}
