/*
 * Client-side model for a four-seat Spades table: it paints either the lobby's table list or an
 * open table onto a Swing component, turns mouse clicks into moves, and applies server results to
 * game state that is mostly static. A click sets _selectedMove, _spadesSelPlyr and
 * selectedVPOption. doSelectedAction packs these into a SpadesPlayAction and, for sit-in and move
 * requests, sets flagResponseAwaited, which blocks further clicks until doSpades handles the next
 * SpadesResultAction. doSpades parses the server's delimited strings (seats, bids, tricks, hand,
 * scores) into the arrays that paint reads. paint sleeps 50 ms and requests another repaint each
 * time, so its per-frame counters drive the dealing, trick and winner animations, while
 * ClockThread lowers the second counters. clearWaitingList resets the shared state when the client
 * leaves.
 */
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
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import org.apache.commons.lang.StringUtils;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.SpadesPlayAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.SpadesResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Image;

public class ClientSpadesModel extends ClientCasinoModel 
{
    static Logger _cat = Logger.getLogger(ClientSpadesModel.class.getName());
     
    /**
     * Values of selectedVPOption understood by doSelectedAction: 101 clears the cards, 102 and 103
     * send a sit-in request as observer or player, 104 sends a move and 110 asks for the table
     * list. The handlers write these values as literal numbers.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107; 
    public static final int BACK = 108;
    public static final int ALLIN = 109;       
    /**
     * Status bits of this client's own seat, copied from its player-details entry in doSpades. Bit
     * 4 shows the sit-in button and enables its click area; the exact value 2 marks an active
     * player in the checks at the end of doSpades.
     */
    int status = 0;

    private Dimension scrnsize;
    /**
     * Scale factors from a 1000 x 581 design layout to the real screen. Every drawing position and
     * hit-test rectangle in this class is a design coordinate multiplied by these, so new screen
     * areas must be given in design units.
     */
    double maxWidth;
    double maxHeight;
    
    /**
     * HTML passed to the GameRules dialog when the rules icon is clicked.
     */
    private static String strRules = "<table id = 'Table_01' width = '947' border = '0' cellpadding = '0' cellspacing = '0' align = 'center' <tr><td colspan = '5' valign = 'top'><br /><h1><font color = '#CD8500'><u><i>Spades</i></u></font></h1><p><font color = '#FFFFFF'>Spades is played between 4 players and each player is dealt 13 cards. <br> One deck is used and no jokers are used. <br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. <br> If game is not running, wait for another player. 4 players have to be there to start game. <br> Before starting the game, each player gets one card each. <br> The one with the smallest value becomes dealer. The one on his right will be come the Spades player. The Spades player gets first card. <br> Each player gets 13 cards. The Spades player gets first chance to place his bids. Then other players place bids. <br> Then players try to win tricks. They throw one card. The highest card wins unless trumped by spades. <br> If spades lead, then highest spades card wins. <br> After all cards are done for, tricks won are counted for the partners. Pos 0 partners with Pos 2. Pos 1 partners with Pos 3. <br> If tricks bid matches tricks won, then the team gets 10 times the tricks bid. If the tricks won are less than tricks bid, then team gets -10 times the tricks bid. if tricks won are more than tricks bid, then team gets 10 times tricks bid + (tricks Won - tricks bid). The extra bids won are called bags. If the bags reach 10, then the team is penalized 100 points. If a player bid for NIL bid and was successful in not winning a single trick, then he wins 100 points for his team but if he fails he makes his team lose 100 points. The game ends when a team reaches 500 points or when a team falls to -200 points.</font></p></table>";
    private ClientCasinoView view = null;
    protected int mouseoverVPOption = -1;
    public ClientSpadesModel() 
    {
    }

    protected SpadesRoomSkin skin;
    protected int selectedVPOption=0;

    /**
     * flagResponseAwaited is set when a sit-in or move request goes out and cleared by the next
     * result in doSpades; while it is set, mouseClicked skips the card, table, bid and chat
     * handlers. flagPlayerKickedOut blocks the same handlers after this seat is kicked.
     */
    static volatile boolean flagResponseAwaited=false,flagPlayerKickedOut=false;
	/**
	 * Chips shown at the top right of the table. doSpades replaces it with the player worth of
	 * each result, and the refresh-chips click recomputes it from newValueChips.
	 */
	public static double tot_amt_in_game = 0.0;

	public String player_name ="";

       /**
        * Shared table state: _tid is the lobby index of the open table (-1 none), _pos this
        * client's seat (-1 observer), _nextMovePos the seat to act, _nextMoves the kind of move
        * expected (2 bid, 4 play), _winnerPos the winning team or -1, and roundWinner is set when
        * a round ends. _grid holds the server's game id; a change starts a new game.
        */
       private static int _grid, _tid=-1, _pos=-1, _selectedMove=-1, _nextMovePos=-1, _winnerPos=-1, _nextMoves=-1,roundWinner=-1;
     /**
      * Nil-bid results as received. It stays non-empty until initGame clears it, so each nil alert
      * is shown once per game.
      */
     private static String nilBid="";
    private static int _playerCount;
    /**
     * Each entry is a colon-separated 'seat:name:status:chips:avatar' record; _playerCount says
     * how many are valid and is -1 before any result.
     */
    private static String _playerDetails[];
    private static int _lastMovePos;
    private static String _lastMoveStr;
    /**
     * Time of the last request sent; paint leaves the table once an hour passes without one.
     */
    static long _lastMoveSentTime = -1;
    
    static int roundNo = 1;

    private static boolean isMaximized = false;
    /**
     * Full move time in seconds; the timer restarts from this value.
     */
    private static int counterMovesVal = 30;
    private String title;

    /**
     * These icons belong to the instance and are scaled once to the screen by setMaxAll.
     */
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
    /**
     * Selects the bottom-left panel: 0 shows the rules summary, 1 table announcements, 2 the
     * next-round countdown and -1 hides the panel.
     */
    static int imgOrAnn = 0;
    static int firstTimeCounterRuns = 0;
    /**
     * Seconds shown in the next-game or next-round countdown. ClockThread lowers it once a second
     * down to -1, and paint shows 'starts now' at zero or below.
     */
    static int counterNextGame = 15;
    ImageIcon waitImg = Utils.getIcon("images/Spades/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Spades/info.png");
    ImageIcon annImg = Utils.getIcon("images/Spades/announce.png");
    
    // Maps a table position to the position as seen from this client's seat
    private int getDispPos(int pos)
    {
              if(_pos != -1)
              {
          if(_pos==pos)
              return 0;
          if(_pos==0)
                  return pos;
          if(_pos == 1)
          {
                  if(pos == 0)
                          return 3;
                  else
                          return (pos-1);
          }
          else if(_pos == 2)
          {
                  if(pos <= 1)
                          return (pos+2);
                  else
                          return (pos-2);
          }
          else if(_pos == 3)
          {
              return (pos + 1);
          }
              }
          return pos;
    }
    
    /**
     * Dealing animation state: indexCardDisplay is one more than the number of hand cards already
     * revealed (1 to 14), indexCardCounter is a counter that initGame resets, and indexX is the
     * frame within the current card's flight.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    /**
     * Seats in the order the server deals, read from the dealing-order string; during the deal
     * each one gets a flying-card frame at its display slot.
     */
    ArrayList<Integer> arrDealingOrder = null;
    /**
     * Holds this client's seat while its status has bit 2; the dealer-draw animation plays only
     * while this list is non-empty.
     */
    ArrayList<Integer> arrPositionUsed = null;

    static int indexDealerAnim = 0;
    /**
     * Dealer-draw stage: 0 nothing, 1 play the ten-frame shuffle animation, 2 show each seat's
     * drawn card.
     */
    static int flagDealerCardsShown = 0;
    
    ImageIcon imgSitIn = Utils.getIcon("images/Spades/sitin.png");
    ImageIcon imgLeave = Utils.getIcon("images/Spades/leave.png");
    ImageIcon imgWanna = Utils.getIcon("images/Spades/wannajoin.png");
    
    /**
     * Image caches are static and built once per session by the constructor. In the
     * two-dimensional arrays the first index is a display slot from getDispPos and the second a
     * card index; playerCards[0] also has the blank card at index 52.
     */
    static ImageIcon[] winnerImg = null;
	static ImageIcon[][] closedImg = null;
    static ImageIcon[][] playerCards = null;
    static ImageIcon[][] smallCards = null;
    static ImageIcon[] imgCards = null;
    /**
     * Card images of the current trick, indexed by display slot; smallTrickCards holds the
     * shrunken copies used while the trick slides toward its winner.
     */
    ImageIcon[] trickCards = null;
    ImageIcon[] smallTrickCards = null;
    
    /**
     * Hand positions holding cards of the leading suit; paint draws a glow over them on this
     * client's turn.
     */
    ArrayList <Integer> arrMultiLeadingSuit = new ArrayList<Integer>();
    /**
     * Cards left in each seat's hand, used to pick the face-down image; every seat starts at 13.
     */
    static int[] posCount = null;
    /**
     * Bid per seat, -1 while the seat has not bid.
     */
    static int[] numBids = null;

    /**
     * Cards still in this client's hand; the play icon and its click need it above zero.
     */
    static int numCardsInPlay = 13;
     static int[] numTricksWon = null;
    int cardWidth = 40;
    int cardHeight = 50;

    /**
     * Top-left corners of the lobby rows, 35 design units apart; mouseMoved and mouseClicked use
     * 101 x 32 hit boxes at these points for rows 0 to 9.
     */
    static int[][] _tablesIconPos = { {705,160}, {705,195}, {705,230}, {705,265}, {705,300}, {705,335}, {705,370}, {705,405}, {705,440}, {705,475}, {705,510}, {705,545}, {705,580} };

    //Following arrays define the various positions for different objects
    static int[][] _tagPos = { {560,425}, {175,205}, {560,125}, {780,205} };//Dealer tag
    /**
     * These position tables are all indexed by display slot: 0 is this client at the bottom, then
     * 1 left, 2 top and 3 right.
     */
    static int[][] _blankAvatarPos = { {350,480}, {45,135}, {350,30}, {870,135} };//Avatar
    static int[][] _joinPos = { {585,465}, {60,155}, {585,30}, {870,155} };//Join button
    static int[][] _timerPos = { {581,426}, {134,339}, {412,101}, {841,225} };//Timer Bar
    static int[][] _closedCardsPos = { {475,365}, {167,250}, {470,125}, {775,260} };//Position of closed cards
    static int[][] _fixDealerCardsPos = { {475,355}, {177,250}, {470,125}, {775,260} };//Position of dealer's fixed cards
    static int[][] _trickCardsPos = { {500,260}, {455,243}, {500,210}, {536,245} };//Position of trick cards
    /**
     * _smallTrickCardsPos[w][m] places slot m's small card while the trick gathers at winner slot
     * w.
     */
    static int[][][] _smallTrickCardsPos = { { { 500,320 } , { 478,310 } , { 498,298 } , { 512,312 }  } ,
                                              { { 350,290 } , { 332,280 } , { 350,265 } , { 362,282 }  } ,
                                              { { 500,250 } , { 482,240 } , { 500,225 } , { 512,242 }  } ,
                                              { { 650,290 } , { 632,280 } , { 650,265 } , { 662,282 }  } };//Position of small trick cards
    
     // Game cards of the player
 static int[][] _gameCardsPos = { {170,350}, {210,350}, {250,350}, {290,350}, {330,350}, {370,350}, {410,350}, {450,350}, {490,350}, {530,350}, {570,350}, {610,350}, {650,350}, {690,350}, {730,350}, {770,350}, {810,350}, {850,350}, {890,350}, {930,350} };
// Gap between the above co-ordinates =        40                                

static ImageIcon[] avatars=null;            

    
    /**
     * This client's hand as card icons in drawing order, possibly with separator entries between
     * suits; position i is drawn at _gameCardsPos[i].
     */
    static ArrayList<ImageIcon> arrImage = null;
    
   /**
    * Set when a move goes out and cleared by the next result; blocks the same click handlers as
    * flagResponseAwaited.
    */
   static boolean makeCardsRegUnclickable = false;
    /**
     * Selection state of the hand: 0 nothing selected, 1 one card selected, 2 the selected card
     * clicked again to play it.
     */
    static byte clickedNo=0;
    static int MAX_PLAYERS = 4;
    /**
     * Hand position of the selected card, -1 when none.
     */
    static int tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    static long startTime = 0;
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when the server sends a chip refresh; the refresh icon shows until it is clicked, which
     * applies newValueChips.
     */
    static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
    
    int selectedMouseHover = -1;

    /**
     * Card each seat drew to decide the dealer, indexed by seat rather than display slot.
     */
    static ImageIcon[] arrFixDealerCards = new ImageIcon[ClientSpadesModel.MAX_PLAYERS];
    String playingCards = "";
    String roundOverReason = "";
    
    /**
     * Client role at the table: 0 before any result, 1 observing, 2 seated. The join and
     * back-to-lobby areas react only at 1.
     */
    private static int _isPlayer = 0;
    private static volatile boolean flagTimerRun = false;
    private static volatile ClockThread clockie = null;
    
    static int _dealerPos = -1; // The position of dealer
    static int _spadesPlyrPos = -1; // The position of spades player

    /**
     * The move codes sent as _selectedMove match these values: join 1, bid 2, play 4, chat 64 and
     * sit-in 128.
     */
    public static final int move_Spades_INVALID = 0x0; // Invalid move
    public static final int move_Spades_JOIN = 0x1; // User joined table
    public static final int move_Spades_BID = 0x2; // User places a bid
    public static final int move_Spades_PLAY = 0x4; // User play a card
    public static final int move_Spades_EXTO = 0x8; // Exchange to   
    public static final int move_Spades_EXFROM = 0x8; // Exchange from
    public static final int move_Spades_LEFT = 0x20; // User left table
    public static final int move_Spades_CHAT = 0x40; // User is chatting
    public static final int move_Spades_SITIN = 0x80; // Sit in move
    public static final int move_Spades_LIST = 0x3 ; // List move
    
    int oldHandId = -1;
    
    /**
     * Ten lobby rows filled from the game-details string in doSpades; only rows marked _valid are
     * drawn and can be clicked.
     */
    public static TableInfo[] _tablesInfo = null;

    /**
     * One lobby row: table id, seat capacity, seated count, a points value and the seated players
     * as '|'-separated entries whose first '`' field is the name.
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

       
        /**
         * The id stays -1 until doSpades fills the row.
         */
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
            
            String playerDetails[] = detailsCurrentPlayers.split("\\`");
            // The string is stored whole; paintTables splits it again when the row is hovered.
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
  * Resets per-game and per-round state before a new deal: team scores carried over, dealer and
  * spades-player tags, animation counters, bids, tricks and hand sizes. Called by doSpades on a
  * new game id or round number, by a join click and when the winner animation ends.
  */
 private void initGame() 
    {
    	System.out.println("INIT CALLEEEEEEDDDDDDDDDDDDDDDD");
        // Carry the team totals and bags over from the last received scores
        if(!totalScores.isEmpty())
        {
            // totalScores holds two team records split by '|', each split by a single quote into
            // six fields; field 3 is the bag count and field 5 the running total, as paint and
            // doSpades also read them.
            String teamData[] = totalScores.split("\\|");
            String toks[] = teamData[0].split("\\'");
            int totalBag1 = Integer.parseInt(toks[3]);
            int totalTeam0 = Integer.parseInt(toks[5]);
            toks = teamData[1].split("\\'");
            int totalBag2 = Integer.parseInt(toks[3]);
            int totalTeam1 = Integer.parseInt(toks[5]);
            prevScores.clear();
            prevBags.clear();
            prevScores.add(0, totalTeam0);
            prevScores.add(1, totalTeam1);
            prevBags.add(0, totalBag1);
            prevBags.add(1, totalBag2);
        }
        else
        {
            // Without scores the zeros are appended rather than replacing earlier entries; only
            // indexes 0 and 1 are read, and these stay zero.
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
       // A fresh array, so drawn dealer cards from the previous deal are not shown again.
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
       
       // With this cleared the dealer-draw animation stays off until doSpades adds the seat back
       // as active.
       arrPositionUsed.clear();
       
       winnerImgIndex = 0;
        isGameOn = false;
        
        // The move timer restarts at the full move time.
        _counterMoves = counterMovesVal;
        _selectedMove = -1;
        clickedNo = 0;
        
         // Every seat gets a full 13-card hand, no bid (-1) and no tricks.
         for (int i = 0; i < MAX_PLAYERS; i++) {
            posCount[i] = 13;
            numBids[i] = -1;
            numTricksWon[i] = 0;
        }
        
       nilBid = "";
       // Allows the one-time alerts and the history row of the next round again.
       alertShown = false;
        histAdded = false;
    }
 
    /**
     * Problem-report box state; the text typed into reportTB is mailed from mouseClicked.
     */
    boolean reportOn = false;
    JTextArea reportTB = new JTextArea(5,20);
    ImageIcon reportImg = Utils.getIcon("images/Spades/report.png");
    ImageIcon report = Utils.getIcon("images/Spades/reportProblem.png");
    JScrollPane reportPane;
    /**
     * The mail-sent icon shows for 30 painted frames after a non-empty report.
     */
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/Spades/mailSent.png");
    
    ImageIcon imgChat = Utils.getIcon("images/Spades/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/Spades/send.png");   
    ImageIcon imgChatString = Utils.getIcon("images/Spades/chatMsgString.png");
    
    int posOnTable= -1;//Stores the position of the client on the table
    /**
     * Kept to at most 16 lines by addChatMsgString, which drops the oldest line first; paint draws
     * them bottom-aligned above the chat box.
     */
    ArrayList<String> chatMessages = new ArrayList<String>(); //Stores all the chat messages

    final int CHAT_MSG_COUNT = 16;
    ChatMsgBox chatMsgBox = new ChatMsgBox();//Field to store a chat message from the user

    /**
     * The mouse and region fields are plain holders; typed text is limited by the constructor's
     * key listener and sent by the act listener.
     */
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
    

    /**
     * Send button for chat; it shares the act listener with the chat box.
     */
    private JButton msgSend = new JButton(imgMsgSend);
     
    public static final int MAX_TABLES = 10;
    /**
     * Status of each table seat from the player details; a positive value draws an avatar, 2 marks
     * an active player with cards.
     */
    private static int[] posUsed = null;
    /**
     * Avatar choice per seat: 0 selects the F image, any other value the M image.
     */
    private static int[] avatarMF = null;
    
    /**
     * 1 when this client's seat status has bit 2, 2 when seated without it, 0 when not seated;
     * chat is sent only above 0.
     */
    private static int playerActiveOnTable = 0;
    
    private GameHistory gm;
    private boolean isPopUp=false;
    
    
    /**
     * Seconds left for the current mover and in the disconnect time bank; both are lowered by
     * ClockThread.
     */
    private static int _counterMoves=-1, _counterTimeBank = -1;
    private static long _listEstTime = (long)0;
    /**
     * Disconnect-protection state from the server: -1 none, positive while the time bank is
     * counting. paintTimer shows the time bank instead of the move timer when it is positive.
     */
    static int disProt = -1;
    
    static boolean tableFull = false;
    static boolean isGameOn = false;
    static boolean showTag = false;
    static boolean showWanna = false;
    /**
     * Seconds the rejoin prompt stays up; at 0, with status bit 4 set, the sit-in button is shown,
     * and a rejoin click sets it to -1.
     */
    static int counterWanna = 0;
    /**
     * Lets the pending-time sync from a result run only once per table visit; clearWaitingList
     * re-arms it.
     */
    boolean doitOnceOnly = true;

    String amountWon = "";
    
    boolean isChatOn = false;
    
    protected JToolTip jtt = null;

    int prevNumActives = 0;

    String roundString = "";
	double pot = 0.0;
    
    /**
     * Suit led in the current trick, -1 when none; drives the leading-suit highlight.
     */
    int leadingSuit = -1;
    int trickWinner = -1;
    /**
     * Seat that won the last trick, or -1; it starts the trick-collect animation in paint.
     */
    int spadesBroken = -1;
    
    
    /**
     * Latest two-team score string, empty before any score arrives.
     */
    String totalScores = "";
    
    /**
     * Team totals and bags carried from the previous round by initGame and shown in the result
     * window.
     */
    ArrayList <Integer>prevScores = new ArrayList<Integer>();
    ArrayList <Integer>prevBags = new ArrayList<Integer>();

    /**
     * Winnings per seat after a game ends, read from the amounts-won string.
     */
    private double[] plyWinAmount = null;
    /**
     * Per-team values parsed from totalScores: bags, this round's score and total score.
     */
    int[] totalBags = null;
    int[] currentRoundScore = null;
    int[] plyrTotalScore = null;
    
    /**
     * Stage of the trick-collect animation: -1 and 0 show the full trick cards, 1 swaps them for
     * small cards, 2 slides those toward the winner; paint advances one stage every six frames.
     */
    static int counterSmallTricksDisp = -1;
    static int indexSmallTricksDisp = 0;
    
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    /**
     * Hand display stage: 0 waiting for cards, 1 dealing animation, 2 sorting needed, 3 sorted and
     * shown; doSpades uses -1 so a non-active player's next hand goes through the normal stages.
     */
    static int isCardsShown = 0;
    
    /**
     * True when a table view is open, false while the lobby list is shown.
     */
    private static boolean _tableOpen = false;
         
    /**
     * Lets an observer read the current bids and tricks only once per visit.
     */
    boolean readBidsOnceOnly = true;
  
    /**
     * HTML history page: a header built by the constructor plus one row per finished round
     * appended by doSpades.
     */
    private String gameHistString = "";
    static int gameNo= 0;
    
    static ImageIcon[] imgAnimation[]=null;//Stores the images for the animation of cards
  
    static boolean alertShown = false;
    static boolean histAdded = false;
    
    /**
     * Payload of the next move: a bid count, a card name or encrypted chat text. It is reset to
     * "-1" after a sit-in or turn move is sent.
     */
    private static String _spadesSelPlyr="-1";
    
    int counterRollOver = 0;
    /**
     * Set when a card is played, so the next result removes it from the hand.
     */
    boolean enterMethod = false;

    /**
     * The value 52 is the slot of the blank card image in playerCards[0], so a blank name draws
     * that image.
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
     * Inverse of getIndexFromCardName for 0 to 51; the name is also the image file name for that
     * card.
     */
    public String getNameFromIndex(int index)
    {
        Card cr = new Card(index);
        return cr.toString();
    }

	/**
	 * Builds the seat controllers, the scale factors, the chat and report widgets and the history
	 * header, then loads the static image caches if they are missing or the session is not yet
	 * maximized, and ends with setMaxAll. setMaxAll marks the session maximized, so later
	 * instances reuse the caches and skip initGame until clearWaitingList resets the flag.
	 */
	public ClientSpadesModel( CasinoModel pokerModel,
			SpadesRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel ) {
		super( pokerModel );
		
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		// The first model is this client's own player.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// first element of playerModels array contains this player info
		this.playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];
		
		// Empty seats get a controller with this client's sex: F for gender 0, M for other
		// non-negative values, blank when the gender is unknown.
		char sex = ' ';
		ServerProxy.getInstance();
		if(ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = ServerProxy._gender == 0 ? 'F' : 'M';
		}
		for( int i = 0; i < playerModels.length; i++ ) {
			if( playerModels[i] != null ) {
				players[i] = new ClientPlayerController (
					playerModels[i], skin, owner, i );
			} else {
				players[i] = new ClientPlayerController (skin, i, owner, sex);
			}
		}
		
		// Shared tooltip that mouseMoved repositions and shows over the icon buttons.
		this.jtt = new JToolTip();
		this.owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		// scale factors relative to a 1000 x 581 layout
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		// The screen size is published through ClientConfig for the rest of the client.
		ClientConfig.MAXIMISED_SCREEN_WIDTH= scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		
		double w = scrnsize.width;
		double h =  scrnsize.height;
		// Example: a 1920 x 1080 screen gives maxWidth 1.92 and maxHeight about 1.86.
		maxWidth = (w/1000);
		maxHeight = (h/581);
		
		gameHistString = "<div align='right'>"
			+ "<table border='1' width='32%'>"
			+ "<tr>"
			+ "<td width='100%'>Game Name : Spades</td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td width='100%'>Player Name : "+ this.playerModel.getName() + " " +"</td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td width='100%'>Game ID : "+ this.owner.clientRoom.getId() +"</td>"
			+ "</tr>"
			+ "</table>"
			+ "</div><p>&nbsp;</p>"
			+ "<table border='1' width='100%' height='38'>"
			+ "<tr>"
			
			+ "<td width='2%' height='22'>Hand ID.</td>"
			+ "<td width='2%' height='22'>Game No.</td>"
			+ "<td width='2%' height='22'>Round No.</td>"
			+ "<td width='2%' height='22'>Bid</td>"
			+ "<td width='2%' height='22'>Tricks</td>"
		    + "<td width='5%' height='32'>Current Round Score</td>"
            + "<td width='5%' height='32'>Prev Round Score</td>"
            + "<td width='5%' height='32'>Total Score</td>"
            + "<td width='5%' height='32'>Amounts Won</td>";
		
		// Static arrays are created only when missing, so values left by an earlier instance are
		// kept.
		if( arrImage == null ) {
			arrImage = new ArrayList<ImageIcon>();
		}
		if( numBids == null ) {
			numBids = new int[MAX_PLAYERS];
		}
		if( numTricksWon == null ) {
			numTricksWon = new int[MAX_PLAYERS];
		}
		if( totalBags == null ) {
			totalBags = new int[2];
		}
		
		if( plyrTotalScore == null ) {
			plyrTotalScore = new int[2];
		}
		if( currentRoundScore == null ) {
			currentRoundScore = new int[2];
		}
		if( plyWinAmount == null ) {
			plyWinAmount = new double[MAX_PLAYERS];
		}

		if( arrDealingOrder == null ) {
			arrDealingOrder = new ArrayList<Integer>();
		}
		if( arrPositionUsed == null ) {
			arrPositionUsed = new ArrayList<Integer>();
		}
		
		// create info for 10 tables
		if( isMaximized == false ) {
			// Skipped once setMaxAll has run, so a later instance keeps the table list last
			// received.
			_tablesInfo = new TableInfo[10];
			for( int i = 0; i < 10; ++i ) {
				_tablesInfo[i] = new TableInfo();
			}
		}
		
		msgSend.addActionListener( act );
		msgSend.setBackground( Color.BLACK );
        msgSend.setBorder( BorderFactory.createMatteBorder(2,2,2,2,Color.PINK) );
        
        // The send button sits just right of the chat box, which paint places at x 10 with width
        // 165 in design units.
        msgSend.setBounds(
			(int)( 180 * maxWidth), (int)( 513 * maxHeight),
			(int)( 15 * maxWidth), (int)( 15 * maxHeight ));

		msgSend.setBorder( null );
		chatMsgBox.addActionListener( act );
		// limit the chat text length; each special character costs two places
		chatMsgBox.addKeyListener( new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				
				int allowed = 40;		
				int count;
				
				int totCount = 0;
				// containsAny is a quick test before each of the fourteen special characters is
				// counted on its own.
				boolean flag =
					StringUtils.containsAny(
						chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if( flag == true ) {
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "!");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "@");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "#");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "$");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "%");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "^");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "&");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "*");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "(");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), ")");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "-");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "_");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "+");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "=");
					totCount += count;
				}
				
				// Example: text holding three special characters leaves 40 - 6 = 34; once the text
				// reaches 34 characters, further typed keys are consumed. Many special characters
				// can bring the limit to 0.
				allowed -= ( 2 * totCount );
				if( allowed < 0 ) {
					allowed = 0;
				}
				
				if( chatMsgBox.getText().length() >= allowed ) {
					e.consume();
				}
			}
		});
		
		owner.add( chatMsgBox );
		owner.add( msgSend );
		this.msgSend.setVisible(false);
		owner.getRootPane().setDefaultButton(msgSend);
		
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(
			ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			
		reportPane.setVisible(false);
		owner.add(reportPane);
		
		// winnerImg also marks first-run setup: the 40 winner frames and the single ClockThread
		// are created together, only while it is null. clearWaitingList nulls it and clockie,
		// which ends the old thread and lets the next model start a new one.
		if( winnerImg == null ) {
			winnerImg = new ImageIcon[40];
			
			// Frame files are named by plain concatenation, "0001" to "00040", and scaled to half
			// size.
			for( int i = 0; i < 40; ++i ) {
				winnerImg[i] = Utils.getIcon(
					"images/Spades/Winner/000" + ( i + 1 ) + ".png");
			
				winnerImg[i].setImage( Scalr.resize(winnerImg[i],
					(int)(winnerImg[i].getIconWidth() * maxWidth * 0.5),
					(int)(winnerImg[i].getIconHeight() * maxHeight * 0.5),
					null) );
			
			}
			// Start the timer thread
			flagTimerRun = true;
			clockie = new ClockThread();
			// A counter left at zero or below by an earlier table restarts at the full move time.
			if( _counterMoves <= 0 ) {
				_counterMoves = counterMovesVal;
			}
			
			new Thread( clockie ).start();
		}
		
		if( isMaximized == false ) {
			// Four sets of ten dealing-animation frames, one set per display slot, at half scale.
			imgAnimation = new ImageIcon[MAX_PLAYERS][10];
			
			imgAnimation[0] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[0][i] = Utils.getIcon(
					"images/Spades/anim/0/" + i + ".png" );
			
				imgAnimation[0][i].setImage( Scalr.resize(
					imgAnimation[0][i],
					(int)(imgAnimation[0][i].getIconWidth() * maxWidth * 0.5),
					(int)(imgAnimation[0][i].getIconHeight() * maxHeight * 0.5), null) );
			}
	
			imgAnimation[1] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[1][i] = Utils.getIcon(
					"images/Spades/anim/1/" + i + ".png" );
			
				imgAnimation[1][i].setImage( Scalr.resize(
					imgAnimation[1][i],
					(int)(imgAnimation[1][i].getIconWidth() * maxWidth *0.5 ),
					(int)(imgAnimation[1][i].getIconHeight() * maxHeight *0.5 ),
					null) );
			}
	
			imgAnimation[2] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[2][i] = Utils.getIcon(
					"images/Spades/anim/2/" + i + ".png" );
			
				imgAnimation[2][i].setImage( Scalr.resize(
					imgAnimation[2][i],
					(int)(imgAnimation[2][i].getIconWidth() * maxWidth *0.5),
					(int)(imgAnimation[2][i].getIconHeight() * maxHeight *0.5),
					null) );
			}
	
			imgAnimation[3] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[3][i] = Utils.getIcon(
					"images/Spades/anim/3/" + i + ".png" );
			
				imgAnimation[3][i].setImage( Scalr.resize(
					imgAnimation[3][i],
					(int)(imgAnimation[3][i].getIconWidth() * maxWidth *0.5),
					(int)(imgAnimation[3][i].getIconHeight() * maxHeight *0.5),
					null) );
			
			}
	
			// Face-down hand images per display slot; index n - 1 shows n cards, so paint uses
			// posCount - 1.
			closedImg = new ImageIcon[MAX_PLAYERS][13];
			
			closedImg[0] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[0][i] = Utils.getIcon(
					"images/Spades/closedcards/0/" + ( i + 1 ) + ".png");
			
				closedImg[0][i].setImage( Scalr.resize(
					closedImg[0][i],
					(int)(closedImg[0][i].getIconWidth() * maxWidth * 0.6 ),
					(int)(closedImg[0][i].getIconHeight() * maxHeight * 0.6),
					null) );
			
			}
	
			closedImg[1] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[1][i] = Utils.getIcon(
					"images/Spades/closedcards/1/" + ( i + 1 ) + ".png");
			
				closedImg[1][i].setImage( Scalr.resize(
					closedImg[1][i],
					(int)(closedImg[1][i].getIconWidth() * maxWidth *0.6),
					(int)(closedImg[1][i].getIconHeight() * maxHeight*0.6),
					null) );
			
			}
	
			closedImg[2] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[2][i] = Utils.getIcon(
					"images/Spades/closedcards/2/" + ( i + 1 ) + ".png");
			
				closedImg[2][i].setImage( Scalr.resize(
					closedImg[2][i],
					(int)(closedImg[2][i].getIconWidth() * maxWidth *0.6),
					(int)(closedImg[2][i].getIconHeight() * maxHeight *0.6),
					null) );
			
			}
	
			closedImg[3] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[3][i] = Utils.getIcon(
					"images/Spades/closedcards/3/" + ( i + 1 ) + ".png");
			
				closedImg[3][i].setImage( Scalr.resize(
					closedImg[3][i],
					(int)(closedImg[3][i].getIconWidth() * maxWidth * 0.6),
					(int)(closedImg[3][i].getIconHeight() * maxHeight * 0.6),
					null) );
			
			}
			
			// The blank card goes to index 52 of the bottom-slot set, the index
			// getIndexFromCardName returns for a blank name.
			ImageIcon spaceCard =
				Utils.getIcon("images/Spades/trickCards/cards/--.png");
			spaceCard.setImage( Scalr.resize( spaceCard,
				(int)(cardWidth * maxWidth),
				(int)(cardHeight * maxHeight),
				null) );
			
			// Face-up images per display slot. The side slots load the left and right files with
			// width and height swapped, and only slot 0 has the blank at 52. imgCards points at
			// slot 0 and supplies every hand icon.
			playerCards = new ImageIcon[MAX_PLAYERS][53];
			
			playerCards[0] = new ImageIcon[53];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/cards/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth),
					(int)(cardHeight * maxHeight),
					null) );
			
				playerCards[0][i] = cardImg;
			}
			playerCards[0][52] = spaceCard;
			imgCards = playerCards[0];
	
			playerCards[1] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/left/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxHeight * 1.1),
					(int)(cardWidth * maxWidth),
					null) );
			
				playerCards[1][i] = cardImg;
			}
	
			playerCards[2] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/top/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth * 1.25), 
					(int)(cardHeight * maxHeight * 1.2),
					null) );
			
				playerCards[2][i] = cardImg;
			}
	
			playerCards[3] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/right/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxHeight * 1.3),
					(int)(cardWidth * maxWidth * 1.2),
					null) );
			
				playerCards[3][i] = cardImg;
			}
			
			// Half-size versions used while a finished trick gathers at its winner.
			smallCards = new ImageIcon[MAX_PLAYERS][52];
			
			smallCards[0] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/cards/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth * 0.5),
					(int)(cardHeight * maxHeight * 0.5),
					null) );
			
				smallCards[0][i] = cardImg;
			}
	
			smallCards[1] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/left/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxWidth * 0.55 ),
					(int)(cardWidth * maxHeight * 0.5), null) );
			
				smallCards[1][i] = cardImg;
			}
	
			smallCards[2] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/top/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth * 0.6),
					(int)(cardHeight * maxHeight * 0.65),
					null) );
			
				smallCards[2][i] = cardImg;
			}
	
			smallCards[3] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/right/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxWidth * 0.6),
					(int)(cardWidth * maxHeight * 0.6),
					null) );
			
				smallCards[3][i] = cardImg;
			}
		}
		
		// The score and bag lists, trick images and seat arrays are recreated for every model.
		prevScores = new ArrayList<Integer>();
		prevScores.add( 0 );
		prevScores.add( 0 );
		prevBags = new ArrayList<Integer>();
		prevBags.add( 0 );
		prevBags.add( 0 );
		
		trickCards = new ImageIcon[4];
		smallTrickCards = new ImageIcon[4];

		posUsed = new int[MAX_PLAYERS];
		avatarMF = new int[MAX_PLAYERS];
		
		posCount = new int[MAX_PLAYERS];
		
		for( int i = 0; i < MAX_PLAYERS; ++i ) {
			posUsed[i] = 0;
			avatarMF[i] = 0;
			posCount[i] = 13;
		}
		
		// Eight avatars: for display slot i, index 2i holds the M image and 2i + 1 the F image,
		// scaled to the screen.
		if( avatars == null ) {
			avatars = new ImageIcon[MAX_PLAYERS * 2];
			
			int index = 0;
			for( int i = 0; i < MAX_PLAYERS; ++i ) {
			
				String str = "images/Spades/avatars/M" + i + ".png";
				System.out.println(str + " to go in : " + index);
				
				avatars[index] = Utils.getIcon(str);
			
				avatars[index].setImage( Scalr.resize(
					avatars[index],
					(int)(avatars[index].getIconWidth() * maxWidth),
					(int)(avatars[index].getIconHeight() * maxHeight),
					null) );
				index++;
				
				str = "images/Spades/avatars/F" + i + ".png";
				System.out.println(str + "to go in : " + index);
				avatars[index] = Utils.getIcon(str);
			
				avatars[index].setImage( Scalr.resize(
					avatars[index],
					(int)(avatars[index].getIconWidth() * maxWidth),
					(int)(avatars[index].getIconHeight() * maxHeight),
					null) );
			
				index++;
			}
			_isPlayer = 0;
			arrMultiLeadingSuit = new ArrayList<Integer>();
		}
		
		// initiate a new board unless the frame was maximized
		if( isMaximized == false ) {
			initGame();
		}
		
		// Chips at the table start from the own seat controller.
		tot_amt_in_game = players[0]. getPlayerChips();
		
		// Scales the instance icons and sets isMaximized.
		setMaxAll();
		
		_listEstTime = System.currentTimeMillis();
		
		// The room's leave button exits only after a game winner is known; otherwise this listener
		// does nothing.
		owner.leavetable.addActionListener(
		new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				if( _winnerPos != -1 ) {
					ClientSpadesModel.this.owner.tryExit();
					return;
				}
			}
		} );
		
		owner.clientRoom.toFront();
		owner.repaint();
	}
	
	public void classrepaint(){
		this.owner.repaint();
	}
	
	/**
	 * The mail is sent on a new thread; empty text sends nothing. The subject carries the table,
	 * the hand id and the player name.
	 */
	private void sendMail(final String text){
		try{
			Thread t=new Thread(){
				@Override
				public void run(){
					if(!text.isEmpty())
						MailCommon.sendMail("Mail from Spades 13 cards table " +_tid+" for game "+handId+" from user : "+players[0].getPlayerName(), 
												text);
				}
			};
			t.start();
		}catch(Exception ex){}
		classrepaint();
	}
	/**
	 * Handles the send button and Enter in the chat box. Only a client with playerActiveOnTable
	 * above 0 can chat; non-empty text is encrypted into _spadesSelPlyr as move 64 and sent at
	 * once through doSelectedAction with option 104, whatever the turn.
	 */
	private ActionListener act = new ActionListener(){
		public void actionPerformed(ActionEvent evt){
			if(playerActiveOnTable<=0){
				chatMsgBox.setText("");
				return;
			}
			String messageString=chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
			if(!chatMsgBox.getText().isEmpty()){
				chatMsgBox.requestFocusInWindow();
				_selectedMove=64;
				_spadesSelPlyr=encrypt(messageString);
				chatMsgBox.setText("");
				selectedVPOption=104;
				doSelectedAction();
			}
		}
	};

	/**
	 * Resets the static session state when leaving: table, seat, timers, flags and the caches that
	 * mark first-run setup (winnerImg, avatars, isMaximized), so the next model rebuilds them.
	 * With clockie null and flagTimerRun false the running ClockThread stops at its next tick.
	 */
	@Override
	public void clearWaitingList(){
		
		isMaximized=false;
		doitOnceOnly=true;
		readBidsOnceOnly=true;
		_tid=-1;
		bottomPanel.currentBet=0.0;
		
		flagResponseAwaited=false;
		_counterMoves=-1;
		_lastMoveSentTime=-1;
		isGameOn=false;
		tableFull=false;
		flagTimerRun=false;
		clockie=null;
		winnerImg=null;
		_isPlayer=0;
		_tableOpen=false;
		avatars=null;
		_dealerPos=-1;
		_spadesPlyrPos=-1;
		_pos=-1;
		System.out.println("ENTER CLEAR WAITING LIST  _pos : "+_pos);
		arrImage.clear();
		_selectedMove=-1;
		flagPlayerKickedOut=false;
		playingCards="";
		playerActiveOnTable=0;
		SoundManager.loopTest();
		clickedNo=0;
		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
		indexSmallTricksDisp=0;
		counterSmallTricksDisp=-1;
		numTricksWon=null;
		numBids=null;
		tot_amt_in_game=0;
		_playerCount=-1;
		_playerDetails=null;
		numCardsInPlay = 13;
		this.posCount = null;
		this.alertShown=false;
		this.imgOrAnn=0;
		this.firstTimeCounterRuns=0;
	}
	@Override
	public void pushBackCards(){
	}
	@Override
	public void doCardAction(Action action){
	}
	@Override
	public boolean isAcceptingTable(){
		// A table accepts when it has a free seat and nobody is waiting to sit.
		if(this.getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0){
			return true;
		}
		return false;
	}
	@Override
	public ClientPlayerController[] getClientPlayers(){
		return this.players;
	}
	@Override
	public void setView(ClientCasinoView view){
		this.view=view;
	}
	/**
	 * Draws the lobby list: each valid table gets a row, packed upward past invalid ones, 35
	 * design units apart from y 182, showing points, seated count and capacity. For the hovered
	 * row it also draws the table id and lists the seated names down the right side.
	 */
	public void paintTables(Graphics g, TableInfo[] tempPtrTables){
		int y;
		int yCord=182;
		int incrCounter=0;
		if(tempPtrTables==null)
			return;
		jtt.setVisible(false);
		for(int i=0;i<10;i++){
			y=yCord+incrCounter*35;
			if(tempPtrTables[i]._valid){
				incrCounter++;
				g.setColor(Color.white);
        		g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023?18:14));
        		// Points are cut to two decimals: 12.349 becomes 1234 and then 12.34.
        		int temp = (int)(tempPtrTables[i].getPoints()*100);
        		double tempd = temp/100.0;
        		g.drawString(""+tempd,(int)(35*this.maxWidth),(int)(y*this.maxHeight));
        		g.drawString(""+tempPtrTables[i]._countCurrentPlayers,(int)(310*this.maxWidth),(int)(y*this.maxHeight));
        		g.drawString(""+tempPtrTables[i]._maxPlayers,(int)(560*this.maxWidth),(int)(y*this.maxHeight));
        		boolean temBool = false;
        		// to display the current players list
        		int count = tempPtrTables[i].getCountCurrentPlayers();
        		String[] temp4 = (String[])null;
        		if(count > 0){
		    		temp4 = tempPtrTables[i].getDetailsCurrentPlayers().split("\\|");
        		}
			}
		}
		g.setColor(Color.white);
		g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?14:12));
		if(this.selectedMouseHover != -1){
			int tempTid=-1;
			tempTid=tempPtrTables[selectedMouseHover].getTID();
			if(tempTid!=-1){
				g.drawString("TID : "+tempTid,(int)(this._tablesIconPos[selectedMouseHover][0]*this.maxWidth),
										      (int)(this._tablesIconPos[selectedMouseHover][1]*this.maxHeight)); 
				int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
        		String[] temp4 = (String[])null;
        		if(count > 0){
		    		temp4 = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
        		// loop for laying current players table
        			for(int j=0;j<count && temp4 !=null;j++){
        				String tempp[] = temp4[j].split("\\`");
        				int tempVal = 30;
        				// From the thirteenth name on the list uses a 31-unit step instead of 30.
        				if(j >=12)
        					tempVal=31;
        				g.drawString(tempp[0],(int)(844*this.maxWidth),(int)((107+tempVal*j)*this.maxHeight));
        			}
			}
			}
		}
	} //winner position at table.

	/**
	 * Draws the open table or the lobby list, sleeps 50 ms and requests another repaint, so it
	 * works as a frame loop in which several animations advance one step per call. It also changes
	 * state: it sorts the hand, adds tricks won, advances the winner animation and then calls
	 * initGame, leaves the table after an hour without a request, and asks for the table list
	 * every 10 seconds in the lobby.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{	
        Graphics2D g2d = (Graphics2D)g; 
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
    	
    	//if table-table, then show the table, else show tables in the room.
    	if(_tableOpen)
    	{
	        tableBG.paintIcon(c, g, 0, 0);
	        
	        imgHist.paintIcon(c, g, (int)(920*maxWidth), (int)(540*maxHeight)); //history button.
	        
	        imgRules.paintIcon(c, g, (int)(945*maxWidth), (int)(540*maxHeight)); //rules button.
	        
	        imgLeave.paintIcon(c, g, (int)(970*maxWidth), (int)(540*maxHeight)); //leave table button   
	        
	        imgScore.paintIcon(c, g, (int)(5*maxWidth), (int)(500*maxHeight)); //score instance.
	        
	        g.setColor(Color.white);
	        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 17: 14));
	        g.drawString("Table No : "+_tid, (int)(30*maxWidth), (int)(70*maxHeight));
	        
	        // The back-to-lobby icon is for observers only.
	        if(_isPlayer == 1)
	        	backLobbyMove.paintIcon(c, g, (int)(895*maxWidth), (int)(540*maxHeight)); //back to lobby button.
	        
	        // Sit-in button: status bit 4 set, report box closed and no rejoin countdown running.
	        if((status & 4) == 4 && reportOn == false && counterWanna == 0)
	        	imgSitIn.paintIcon(c, g, (int)(800*maxWidth), (int)(540*maxHeight));
	        
		    g.setColor(Color.white);	    

	        //player joins and avatars
	        for (int i = 0; i < MAX_PLAYERS; i++)
	        {
	        	// Observers see seats in table order; seated clients see them rotated so their own
	        	// seat is at the bottom.
	        	int dispI = getDispPos(i);
	        	
	        	if(_pos == -1)
	        		dispI = i;
	        
		        if (posUsed[i] > 0)                    
		        {
		        	// avatarMF 0 picks the odd index (the F image), other values the even one (the
		        	// M image).
		        	int index = (avatarMF[i] == 0)? (dispI*2+1): (dispI*2);
		        	
		        	avatars[index].paintIcon(c, g, 0, 0);
	        	
		            imgBox.paintIcon(c, g, (int)(_blankAvatarPos[dispI][0]*maxWidth), (int)(_blankAvatarPos[dispI][1]*maxHeight));	            
		        }
		        else if(_pos == -1)   //join position
		        {
		        	// Observers see a join button on every empty seat.
		        	joinMove.paintIcon(c, g, (int)((_joinPos[dispI][0] - 3)*maxWidth), (int)((_joinPos[dispI][1] + 20)*maxHeight));
		        }
		        
		        //closed up cards, fancy view...
		        if(isCardsShown == 3 && posUsed[i] == 2 && isGameOn && posCount[i] > 0 && (_pos != i))
		        {		                                
	            	// Every other active seat shows posCount face-down cards once the own hand is
	            	// sorted; 13 cards use closedImg index 12.
	            	closedImg[getDispPos(i)][posCount[i] - 1].paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0] * maxWidth), (int)(_closedCardsPos[getDispPos(i)][1]*maxHeight)); 
		        }
	        }// end of for MAX_PLAYERS.
	        
	        //bitmap moves for active player.
	        if(isGameOn && playerActiveOnTable == 1 && _pos == _nextMovePos)
	        {	
	        	// The play icon shows once a card is selected during the play phase (_nextMoves
	        	// 4).
	        	if(_nextMoves == 4)
	        	if(numCardsInPlay > 0 && clickedNo == (byte)1 && tempClickedCardPosition != -1)	              
	        		imgPlay.paintIcon(c, g, (int)(895*maxWidth), (int)(540*maxHeight)); //play
	        	
	        	// During bidding (_nextMoves 2) the bid panel shows the current count once it is
	        	// not -1.
	        	if(_nextMoves == 2)
	        	{
	        		//draw bids
	        		g.setColor(Color.WHITE);
	        		g.setFont(new Font("Arial", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023)? 11: 10));
	        		imgBids.paintIcon(c, g, (int)(580*maxWidth), (int)(465*maxHeight)); //bids
	        		if(numBids[_pos] > -1)
	        			g.drawString("Bade : "+numBids[_pos], (int)(600*maxWidth), (int)(495*maxHeight));
	        		
	        	}
		        
		        // The selection marker is skipped when the position equals the hand size.
		        if(clickedNo == (byte)1 && tempClickedCardPosition != -1 && tempClickedCardPosition != arrImage.size())	//clicked but not double clicked              	                
		            imgSelCard.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0] - 2) * maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 30)*maxHeight));
	        			
	        	// Glows over every hand card of the leading suit, using the positions collected by
	        	// doSpades.
	        	if(leadingSuit != -1)
	        	{
	        		for(int i = 0; i < arrMultiLeadingSuit.size(); i++)
        			{	        			
	        			int pos = Integer.parseInt(arrMultiLeadingSuit.get(i).toString());	        		
	        			imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0] - 2) * maxWidth), (int)((_gameCardsPos[pos][1] - 2)*maxHeight));
        			}
	        	}	
	        }
	        
	        if(isChatOn)
	        {
		        imgChatString.paintIcon(c, g, (int)(0*maxWidth), (int)(420*maxHeight)); //chat string
		        
		        g.setColor(Color.WHITE);
		        g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023)? 12: 11));
		        
	        	if(chatMessages.size() > 0)
	        	{ 
	        		// Starting at 16 minus the count bottom-aligns the lines: three messages use
	        		// slots 13 to 15.
	        		int displayIndex = 16 - chatMessages.size();
	        		
	        		for(int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++)
	        		{	
	        			if(chatMessages.get(chatIndex) != null)
	        			{
	         				g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023)? 12: 11));
	        				
	        				// The base and the line offset are both scaled by maxHeight: slot 15
	        				// lies at 508, just above the chat box.
	        				g.drawString(chatMessages.get(chatIndex)+"", (int)(12*maxWidth), (int)((358 + (displayIndex*10))*maxHeight));
	        			} 
	        			displayIndex++;
	        		}	        		 	
	        	}	        	
	        	
	        	Font font = new Font("Italic", Font.PLAIN, 15);	        	
	        	chatMsgBox.setFont(font);
	        	chatMsgBox.setForeground(Color.WHITE);
	        	chatMsgBox.setBackground(Color.BLACK);
	        	chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
	        	chatMsgBox.setBounds((int)(10*maxWidth), (int)(513*maxHeight), (int)(165*maxWidth), (int)(15*maxHeight));
	        	chatMsgBox.setCaretColor(Color.WHITE);
	        } 
	        
	        //display the dealer cards for each player.
	        int val1 = 250;
	        int val2 = 120;
	        
		    // The dealer-draw display runs only while no hand has arrived.
		    if(!(arrImage.size() > 0) && arrFixDealerCards != null) 
		    {
		    	if(flagDealerCardsShown == 1 && !arrPositionUsed.isEmpty())
		    	{	        			    	
			    	// Draws frame indexDealerAnim of each slot's animation at the deck position;
			    	// after ten frames stage 2 shows the drawn cards and turns on the tags.
			    	for(int i=0;i<4;i++)	    //4 closed dealer cards
			    	{		    		
			    		imgAnimation[i][indexDealerAnim].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
			    	}
			    	
			    	indexDealerAnim++;
			    	
			    	if(indexDealerAnim >= 10)
			    	{		    		
			    		indexDealerAnim = 0;
			    		flagDealerCardsShown = 2;
			    	}
		    	}
		    	
			    if(flagDealerCardsShown == 2)
			    {
			    	for(int i = 0; i < MAX_PLAYERS; i++)
		        	{
			        	ImageIcon fixDealer = arrFixDealerCards[i];
			        	
			        	if(fixDealer != null)
			        	fixDealer.paintIcon(c, g, (int)(_fixDealerCardsPos[getDispPos(i)][0]*maxWidth), (int)((_fixDealerCardsPos[getDispPos(i)][1] + 10)*maxHeight));
		        	}
			    	
			    	showTag = true;
	        		
					indexCardDisplay = 1;
			    } 
			}
		    
	        //display the player cards
	        if(isCardsShown == 1)                                    // shows all 13 cards
	        {
	        	// Dealing animation: for each card, every seat in arrDealingOrder gets 9 frames of
	        	// the flying-card animation, then one more hand card is revealed with a sound.
	        	// After the 13th card stage 2 asks for a sort. At 50 ms per frame plus drawing
	        	// time the deal lasts at least about 13 x 9 x 50 ms = 5.85 seconds.
	        	if((indexCardDisplay <= 13) && arrImage.size() > 0)	
        		{        			
        			val1 = 250;
        			val2 = 120;
        			
        			if(arrDealingOrder != null && !(arrDealingOrder.isEmpty()))
        			{	
        				for(int dealIndex = 0; dealIndex < arrDealingOrder.size(); dealIndex++)
        				{
        					int tempIndex = arrDealingOrder.get(dealIndex).intValue();
        						
		        			imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
        				}	
        			}
		        	
        			//dealing card anims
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
		        	
    	        	//animation for 13 cards
		        	for(int i = 0; i < (indexCardDisplay-1); i++)
			        {
			        	// Only cards already dealt are drawn: indexCardDisplay 5 shows the first
			        	// four.
			        	ImageIcon gameCards = arrImage.get(i);
				        
				        if(gameCards != null)
				        gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
			        }
        		}	
	        }
	        else
	        {	        	
	        	// The sort runs in paint, once per deal, then stage 3 shows the whole hand.
	        	if(isCardsShown == 2)  //needs sorting
	        	{
	        		sort();
	        		isCardsShown = 3; //sorting done.
	        	}	    
	        	
	        	//displays rest of the cards
	        	if(isCardsShown == 3 && arrImage.size() > 0)
	        	{
		        	for(int i = 0; i < arrImage.size(); i++)
			        {
			        	ImageIcon gameCards = arrImage.get(i);
				        
				        if(gameCards != null)
				        gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
			        }
		        	
		        	showTag = true;	        
	        	}
	        }	
	        
	        //sets the tags for dealer, spade player...
	        if(showTag)
	        {				
				if(_dealerPos != -1)//dealer tag shown.
				{
					dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
				}
				
				if(_spadesPlyrPos != -1)//spades player tag shown.
				{
					spadesPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_spadesPlyrPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_spadesPlyrPos)][1]*maxHeight));
				}				
	        }	
	        
	        g.setColor(Color.white);

	        String[] playerDets = null;
	        
		    // Names come from the player details and are drawn next to each seat's avatar.
		    if(_playerCount > 0)
		    {	
		        for(int j = 0; j < _playerCount; j++)
		        {
		        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10: 9));
		        	playerDets = _playerDetails[j].split("\\:");		        	
		        	
		        	int pos = Integer.parseInt(playerDets[0]);
		        	
	        		g.setColor(Color.WHITE);
	        		
	        		g.drawString(playerDets[1], (int)((_blankAvatarPos[getDispPos(pos)][0] + 28)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1] + 13)*maxHeight));
		        	
		        }	  
		    }   
		    
		    // The wait panel shows while no game runs and at most one player is seated.
		    if(!isGameOn && _playerCount <= 1)  //wait panel
            {
            	waitImg.paintIcon(c, g, (int)(200 * maxWidth), (int)(330 * maxHeight));
            }

	        if(reportOn)
	        	reportImg.paintIcon(c, g, (int)(715*maxWidth), (int)(440*maxHeight));	       
	        else
	        	report.paintIcon(c, g, (int)(835*maxWidth), (int)(540*maxHeight));	       

	        // The mail-sent icon counts down its 30 frames here.
	        if(flagMailSent)
	        {
	        	imgMailSent.paintIcon(c, g, (int)(785*maxWidth), (int)(470*maxHeight));	        
	        	counterMailSent++;
	        	
	        	if(counterMailSent >= 30)
	        	{
	        		flagMailSent = false;
	        		counterMailSent = 0;
	        	}
	        }
	        
	        // Milliseconds divided by 3,600,000 reach 1 after 60 minutes; the marker is reset
	        // first so the exit is requested once.
	        if(_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime)/(1000*60*60) >= 1) //disconnected after 1 hr in-activity...
        	{        		
        		_lastMoveSentTime = -1;
        		
        		owner.tryExit();
        	}
	        
	        // During bidding the last mover's move text shows under its avatar.
	        if(_lastMovePos != -1 && _nextMoves == 2)
	        {	   
	        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10: 9));
        		g.setColor(Color.WHITE);
        		g.drawString(_lastMoveStr, (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 10)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 30)*maxHeight));
        		
	        }
	        
	        // Shows tricks won over bid, e.g. 'Bid : 2/4', for every seat that has bid.
	        if(numTricksWon != null && numBids != null && isGameOn)    
	        {    
	        	if(_lastMovePos != -1)
	        	{
		        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10: 9));
	        		g.setColor(Color.WHITE);
	        		for(int m = 0; m < MAX_PLAYERS; m++)
	        		{
	        			if(numBids[m] > -1)
	        			{
	        				g.drawString("Bid : "+numTricksWon[m]+"/"+numBids[m], (int)((_blankAvatarPos[getDispPos(m)][0] + 28)*maxWidth), (int)((_blankAvatarPos[getDispPos(m)][1] + 22)*maxHeight));	
	        			}	        			
	        		}
	        		
	        	}
	        }
	        
	        if(flagChipsUpdate)
	        	imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
	        
	        if(isGameOn)
	        	paintTimer(c, g);
	        
	        // Full-size trick cards show until the collect animation reaches stage 1.
	        for(int m = 0; m < 4; m++)    //4 trick cards.
	        {
	        	if(trickCards[m] != null && counterSmallTricksDisp <= 0)
	        	{	      
	        		trickCards[m].paintIcon(c, g, (int)(_trickCardsPos[m][0]*maxWidth), (int)(_trickCardsPos[m][1]*maxHeight));
	        	}
	        }	
	        
	        // Trick-collect animation, one step per frame: every six frames counterSmallTricksDisp
	        // moves from -1 to 0, 1 and 2. Stage 1 clears the big cards and shows the small ones;
	        // stage 2 shifts them 80 units vertically or 150 sideways toward the winner's slot.
	        // Six frames into stage 2 the animation ends.
	        if(trickWinner != -1)
	        {	        	
	        	int xdelta = 0;
	        	int ydelta = 0;
	        	
	        	if(counterSmallTricksDisp == 1)
	        		for(int m = 0; m < 4; m++)    //4 trick cards.
			        	trickCards[m] = null;
	        	
	        	if(counterSmallTricksDisp == 2)
	        	{
		        	if(getDispPos(trickWinner) == 0)
		        		ydelta = 80;
		        	else if(getDispPos(trickWinner) == 1)
		        		xdelta = -150;
		        	else if(getDispPos(trickWinner) == 2)
		        		ydelta = -80;
		        	else if(getDispPos(trickWinner) == 3)
		        		xdelta = 150;
	        	}	
	        	
	        	//animation.                    
	        	if(counterSmallTricksDisp > 0)	
	        	{
	        		for(int m = 0; m < 4; m++)    //4 small trick cards.
			        {
			        	if(smallTrickCards[m] != null)
			        	{
			        		smallTrickCards[m].paintIcon(c, g, (int)((_smallTrickCardsPos[getDispPos(trickWinner)][m][0] + xdelta)*maxWidth), (int)((_smallTrickCardsPos[getDispPos(trickWinner)][m][1] + ydelta)*maxHeight));
			        	}	
			        }
	        	}
	        	
	        	indexSmallTricksDisp++;
	        	
	        	if(indexSmallTricksDisp > 5)
	        	{
	        		indexSmallTricksDisp = 0;
	        		
	        		if(counterSmallTricksDisp >= 2)
	        		{
	        			counterSmallTricksDisp = -1;
	        			
        				// Tricks are counted here when the animation ends, not when the result
        				// arrives.
        				numTricksWon[trickWinner]++;
			        	
	        			trickWinner = -1;
			        	
			        	for(int m = 0; m < 4; m++)    //4 small trick cards.
				        	smallTrickCards[m] = null;
	        		}
	        		else
	        		{
	        			counterSmallTricksDisp++;
	        		}
	        	}
	        }	
	        //paint total score for each team.
	        g.setColor(Color.white);
	        g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024)? 13: 11));
	        
	        // Team totals and bags, team 0 on the upper line.
	        if(plyrTotalScore != null)
	        for(int i = 0; i < 2; i++)
	        {		        
	        	g.drawString(plyrTotalScore[i] + "", (int)(85*maxWidth), (int)((535+ 20*i)*maxHeight));	        	
	        }
	        
	        if(totalBags != null)
		        for(int i = 0; i < 2; i++)
		        {
		        	g.drawString(totalBags[i] + "", (int)(130*maxWidth), (int)((535+ 20*i)*maxHeight));
		        }   
	        
	        // The result window opens after a round with scores, or once a game winner is known.
	        if((!(totalScores.isEmpty()) && roundWinner > -1) || _winnerPos >= 0) // total points black box.
	        {	        	
	        	resultWindow.paintIcon(c, g, (int)(250*maxWidth), (int)(70*maxHeight));              
	        	
	        	g.setColor(Color.WHITE);
	        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024)? 11: 9));
	        	
	        	String detsNames0 = "";
	        	String detsNames1 = "";
	        	
	        	String team1Points = "";
	        	String team2Points = "";
	        	
	        	if(_playerDetails != null)
	        	{
		        	// Teams are seats 0 and 2 and seats 1 and 3; all four detail entries must be
		        	// present.
		        	detsNames0 = _playerDetails[0].split("\\:")[1] + " , "+_playerDetails[2].split("\\:")[1];	        
		        	detsNames1 = _playerDetails[1].split("\\:")[1] + " , "+_playerDetails[3].split("\\:")[1];	        
	        	}
	        	
	        	g.drawString(detsNames0, (int)(395*maxWidth), (int)(169*maxHeight));	                
		        g.drawString(detsNames1, (int)(533*maxWidth), (int)(169*maxHeight));	                	
		        
		        if(plyWinAmount != null && _winnerPos > -1)
		        {	
		        	team1Points = plyWinAmount[0] + " , "+plyWinAmount[2];	        
		        	team2Points = plyWinAmount[1] + " , "+plyWinAmount[3];	
		        	
		        	g.drawString(team1Points, (int)(435*maxWidth), (int)(370*maxHeight));	                
			        g.drawString(team2Points, (int)(580*maxWidth), (int)(370*maxHeight));		
		        }
		        
	        	String[] teamData = totalScores.split("\\|");
	        	
	        	String[] toks;
	        	
	        	// Per team, top to bottom: fields 0 to 2, previous bags, field 3 bags, field 4
	        	// round score, previous total and field 5 total.
	        	for(int i = 0; i< 2; i++)
	        	{
	        		toks = teamData[i].split("\\'");
	                               
		        	g.drawString(toks[0], (int)((435 + (145)*i)*maxWidth), (int)(192*maxHeight));	                
		                
		        	g.drawString(toks[1], (int)((435 + (145)*i)*maxWidth), (int)(215*maxHeight));		                	
		                
		        	g.drawString(toks[2], (int)((435 + (145)*i)*maxWidth), (int)(238*maxHeight));		                	
		                
		        	g.drawString(prevBags.get(i)+"", (int)((435 + (145)*i)*maxWidth), (int)(260*maxHeight));	                
		        	
		        	g.drawString(toks[3], (int)((435 + (145)*i)*maxWidth), (int)(282*maxHeight));		                
		                
		        	g.drawString(toks[4], (int)((435 + (145)*i)*maxWidth), (int)(305*maxHeight));		 
		        	
		        	g.drawString(prevScores.get(i)+"", (int)((435 + (145)*i)*maxWidth), (int)(325*maxHeight));	                
		               
		        	g.drawString(toks[5], (int)((435 + (145)*i)*maxWidth), (int)(349*maxHeight));
	        	}	        
	        	
	        	if(_winnerPos != -1)
	        	{
	        		int team = -1;
	        		
	        		// This client's team: seats 0 and 2 are team 0, seats 1 and 3 team 1. An
	        		// observer keeps team -1 and sees the game-over image.
	        		if(_pos == 0|| _pos == 2)
	        			team = 0;
	        		if(_pos == 1|| _pos == 3)
	        			team = 1;	        			
	        					
	        		if(_winnerPos == team) 
	        		{
	    	        	winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(350*maxHeight));
	    	            
	    	        	// Each winner frame stays for 11 paints; after all 40 frames (440 paints)
	    	        	// initGame runs, which sets _winnerPos to -1 and closes the window.
	    	        	counterImgIndex++;
	    	        	
	    	        	if(counterImgIndex > 10)
	    	        	{
	    	        		winnerImgIndex++;
	    	        		
	    	        		if(winnerImgIndex >= 40)
	    	        		{
	    	        			winnerImgIndex = 0;
	    	        			
	    	        			initGame();	
	    	        		}
	    	        		counterImgIndex = 0;
	    	        	}
	        			
	        		}
	        		else
	        		{
	    	        	gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(350*maxHeight));
	    	        	
	    	        	counterImgIndex++;
	    	        	
	    	        	if(counterImgIndex > 10)
	    	        	{
	    	        		winnerImgIndex++;
	    	        		
	    	        		if(winnerImgIndex >= 40)
	    	        		{
	    	        			winnerImgIndex = 0;
	    	        			
	    	        			initGame();	
	    	        		}
	    	        		counterImgIndex = 0;
	    	        	}	
	    	        	
	        		}
	        	}
	        }
	        
	        // Rejoin prompt with its seconds left, for seated clients only.
	        if(showWanna && _pos != -1)
	        {
	        	imgWanna.paintIcon(c, g, (int)(375*maxWidth), (int)(390*maxHeight));
	            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 14: 11));
	            g.setColor(Color.WHITE);            
	            g.drawString(counterWanna+"", (int)(510*maxWidth), (int)(435*maxHeight));
	        }	        
	        
	        //info and announcement
	        
	        g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width >= 1600)? 9: 7));
	        
	        // Panel 0 summarises the rules; panel 1 shows what the client should do next, based on
	        // seat and game state.
	        if(imgOrAnn == 0) //info
	        {	       
	        	infoImg.paintIcon(c, g, (int)(170*maxWidth), (int)(445*maxHeight));
	            g.drawString("Spades game for 4 players. One deck used. No Joker.", (int)(175*maxWidth), (int)(480*maxHeight));                
	            g.drawString("Bid first. Then win tricks. Match total bids of yours and your partner.", (int)(175*maxWidth), (int)(495*maxHeight));                
	            g.drawString("Bids not matched gets -10 times penalty.", (int)(175*maxWidth), (int)(510*maxHeight));                
	            g.drawString("Bids matched gets 10 times points. Extra tricks won gets you bags.", (int)(175*maxWidth), (int)(525*maxHeight));                
	            g.drawString("10 or more bags cost you 100 penalty.", (int)(175*maxWidth), (int)(540*maxHeight));                
	            g.drawString("A team wins when it reaches 500 points or other team gets -200 points.", (int)(175*maxWidth), (int)(555*maxHeight));             
	        }
	        else if(imgOrAnn == 1) //announcement
	        {
	        	annImg.paintIcon(c, g, (int)(170*maxWidth), (int)(445*maxHeight));
	        	if(playerActiveOnTable <= 0)
	        	{
	        		g.drawString("Please click on JOIN to sit on table.", (int)(175*maxWidth), (int)(480*maxHeight));
	        		if(isGameOn)
	        		{
	        			g.drawString("Game in Progress.", (int)(175*maxWidth), (int)(495*maxHeight));
	        			g.drawString("If you join, you will be dealt cards in next game.", (int)(175*maxWidth), (int)(510*maxHeight));
	        			g.drawString("Or you can join a new table to play.", (int)(175*maxWidth), (int)(525*maxHeight));
	        		}
	        	}
	        	else if(_playerCount >= 4)
	        	{	
	        		if(!(isGameOn))
	        		{
	        			// The countdown text switches to 'starts now' at zero or below.
	        			if(counterNextGame > 0)
			        		g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(175*maxWidth), (int)(480*maxHeight));
			        	else			        	
			        		g.drawString("New game starts now.", (int)(175*maxWidth), (int)(480*maxHeight));
	        			
	        			// Counts seats whose status is exactly 2.
	        			int numActives = 0;
	        			for(int m = 0; m < MAX_PLAYERS; m++)
	        			{
	        				if(posUsed[m] == 2)
	        					numActives++;
	        			}
	        			g.drawString("Active Players count : "+numActives, (int)(175*maxWidth), (int)(510*maxHeight));
	        		}
	        		else
	        		{
	        			g.drawString("Game in Progress.", (int)(175*maxWidth), (int)(495*maxHeight));
	        		}
			        	
	        	}
	        	else 
	        	{
		        	g.drawString("Please wait", (int)(175*maxWidth), (int)(495*maxHeight));
	        	}
	        }
	        else if(imgOrAnn == 2) //announcement
	        {
	        	annImg.paintIcon(c, g, (int)(170*maxWidth), (int)(445*maxHeight));
	        	if(counterNextGame > 0)
	        		g.drawString("New round starts in "+counterNextGame+" seconds.", (int)(175*maxWidth), (int)(480*maxHeight));
	        	else
	        		g.drawString("New round starts now.", (int)(175*maxWidth), (int)(480*maxHeight));
	        }	        
	        
		    g.setColor(Color.WHITE);
	        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 12: 12));                
	        g.drawString(""+players[0].getPlayerName(), (int)(830*maxWidth), (int)(40*maxHeight));  	        	          
	        g.drawString(""+tot_amt_in_game+"", (int)(920*maxWidth), (int)(40*maxHeight));
    	}
    	else
    	{
	        paintTables(g, _tablesInfo);
	        
	        // Asks for the table list (option 110) again.
	        if(System.currentTimeMillis() - _listEstTime >= 10000) //after every 10 seconds
			{
	        	_listEstTime = System.currentTimeMillis();
	        	
	        	selectedVPOption = 110;
	        	
	        	doSelectedAction();
			}	        
	        
	        imgLobbyLeave.paintIcon(c, g, (int)(715*maxWidth), (int)(520*maxHeight));    
    	}
    	
    	// The 50 ms sleep paces the frame loop; the repaint below schedules the next frame.
    	try { 
			Thread.currentThread();
			Thread.sleep(50); 
		} catch(InterruptedException e) { 
			e.printStackTrace(); 
		}
		
		
    	owner.repaint();	   
	}
    
    /**
     * Draws the move timer under the acting seat's avatar: a bar 4 pixels wide per second left
     * plus a countdown, green above 15 s, yellow above 7 s and red otherwise. While disconnect
     * protection is positive it draws the time bank in red instead.
     */
    public void paintTimer(JComponent c, Graphics g) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
        AlphaComposite rule;
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > (int) (.5 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);            
            alpha = 0.9f;
        } else if (_counterMoves > (int) (.25 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);          
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);         
            alpha = 0.9f;
        }
        rule = AlphaComposite.getInstance(type,alpha);
        timergd.setComposite(rule);
        // Example: 18 seconds left gives 216, and the bar is 216 / 3 = 72 pixels wide.
        int angle = _counterMoves*360/30;
        if (_nextMovePos > -1) {
            if (_counterMoves > 0 && disProt < 0) {               
                timergd.fillRect((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+14)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+37)*maxHeight),angle/3, 5);
                if (_counterMoves > -1 && _winnerPos == -1) {
                    g.setFont(
                            new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 13));
                    timergd.setColor(Color.WHITE);
                    g.drawString("Time Left : " + _counterMoves , (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0]+15) * maxWidth) , (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1]+60) * maxHeight));
                }
            } else if (disProt > 0 && _counterTimeBank >0) {  
                g.setFont(
                            new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 13));
                timergd.setColor(Color.RED);
                angle = _counterTimeBank*360/30;
                timergd.fillRect((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+14)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+37)*maxHeight),angle/3, 5);
                g.drawString("Time Bank : " + _counterTimeBank, (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0]+15) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1]+60) * maxHeight));
            }
            
        }
        // Full opacity is restored for later drawing on the same Graphics.
        rule = AlphaComposite.getInstance(type, 1f);
        timergd.setComposite(rule);
    }
       
    /**
     * Hover reacts only to the lobby rows and the icon tooltips. The play tooltip uses the same
     * rectangle as the back tooltip and shows under the same conditions as the play icon.
     */
    @Override
    public void mouseMoved(int mouseX , int mouseY) {
        mouseoverVPOption =-1; 
        jtt.setVisible(false);
        owner.setCursor(null);
        Rectangle r = null; 
        selectedMouseHover = -1;
        if (!_tableOpen) {
            for (int i = 0; i < 10; i++) {
                r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth), (int)(32*maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    break;
                }
            }
        } else {
            //rules
            r = new Rectangle((int)(945*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Rules");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);                    
            } 
            //history
            r = new Rectangle((int)(920*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("History");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);                    
            } 
            //leave
            r = new Rectangle((int)(970*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Leave");
                jtt.setLocation(mouseX-10, mouseY-10);
                jtt.setVisible(true);                    
            } 
            //back
            r = new Rectangle((int)(895*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            // The back tooltip is for observers only, matching the icon.
            if (r.getBounds().contains(mouseX, mouseY) && _isPlayer == 1) {
                jtt.setSize(45,20);
                jtt.setTipText("Back");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);
            }
            //play
            r = new Rectangle((int)(895*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)
                    && isGameOn 
                    && playerActiveOnTable == 1
                    && _pos == _nextMovePos
                    && _nextMoves == 4
                    && numCardsInPlay > 0
                    && clickedNo == 1
                    && tempClickedCardPosition != -1) {
                jtt.setSize(45,20);
                jtt.setTipText("Play");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);
            }
        } 
        owner.repaint();
    }
    @Override
    public void mousePressed(MouseEvent e) { 
        if (e.isPopupTrigger())
            isPopUp = true;
       
    }
    
    
    /**
     * Encrypts chat text with AES under the key written in this method and Base64-encodes the
     * result. Any exception returns null.
     */
    public String encrypt(String text) {
        String key = "CHANGE_ME_KEY_16"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        System.out.println("aeskey got "+aesKey);
        try {
            Cipher cipher = Cipher.getInstance("AES");
            System.out.println("cipher opbtained ... "+cipher);
            // encrypt the text
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encrypted = cipher.doFinal(text.getBytes());
            String str = Base64.encode(encrypted);
            System.out.println("encryped : "+str);
            return str;
        } catch (Exception e) {
        }
        return null;
        
    }
    
    /**
     * Reverse of encrypt for received chat and round-end reasons; any failure returns null, which
     * doSpades treats as no message.
     */
    public String decrypt(String text) {
        String key = "CHANGE_ME_KEY_16"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(text)));
            return decrypted;
        } catch (Exception e) {
        }
        return null;
        
    }


	/**
	 * Routes one click by design coordinates. While no response is awaited and the hand is
	 * clickable it handles card selection, table choice, rules, history, join, back, chat and
	 * bidding; the info panel, report box, rejoin, leave and chip-refresh areas are checked on
	 * every click. Handlers set _selectedMove and selectedVPOption, and the request goes out at
	 * the end through doSelectedAction unless a handler returned early.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{
		mouseoverVPOption = -1;
		System.out.println("x : "+(mouseX/maxWidth)+", y : "+(mouseY/maxHeight));

		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+
				" , iscardss : "+isCardsShown+" , makeCardsRegUnclickable : "+makeCardsRegUnclickable
				+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		System.out.println("nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", countermoves : "+_counterMoves);



		Rectangle r = null;

		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && !makeCardsRegUnclickable) 
		{	
			_selectedMove = -1;

			// The hand can be clicked only on this client's turn, after the hand is sorted and
			// while no winner is known.
			if(arrImage.size() > 0 && isCardsShown == 3 && showTag && _pos == _nextMovePos && _winnerPos == -1)
			{
				int xcalc = 170;
				int ycalc = 350;
				int wcalc = 1020;
				int hcalc = 55;
				r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
				if (r!=null && r.getBounds().contains(mouseX, mouseY)) 
				{
					clickedNo++;
					// getPosition expects design coordinates, so the click is divided by the scale
					// first.
					int position = getPosition(mouseX/maxWidth, mouseY/maxHeight);

					// Clicks past the last card clear the selection count.
					if(position <= -1 || position > arrImage.size()-1)
					{
						clickedNo = 0;
						return;
					}
					System.out.println("00000000000000000000000000 tempClickedCardPosition : "+tempClickedCardPosition+
							" , position : "+position+" , clickedNo : "+clickedNo);

					// A second click on the same card confirms the play (clickedNo 2); a click on
					// another card after a selection moves the selection (back to 1).
					if(tempClickedCardPosition == position)
					{
						clickedNo = 2;

					}
					else if(tempClickedCardPosition > -1)
					{
						clickedNo = 1;
					}

					int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

					if(clickedNo == 1)
					{
						tempCard = arrImage.get(position);

						System.out.println("****** cardNo:"+cardNo);


						// An index of -1 cannot be selected and clears the selection count.
						if(cardNo == -1)
						{
							clickedNo = 0;
						}
						else
						{
							tempClickedCardPosition= position;
						}

					}
					else if(clickedNo == 2)
					{
						if(_pos == _nextMovePos)
							sendCardForTrick();

						tempCard = null;
						clickedNo = 0;
					}

				}
			} // card click

			if(!_tableOpen)
			{
				// if table is not open, clicking a table in the list opens it

				for (int i=0; i<10; i++)
				{
					r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid) 
					{
						_selectedMove = 0;
						// Choosing a different table clears the seat and marks the table full when
						// its seated count equals its capacity.
						if(i != _tid) 
						{
							_tid = i;
							int currentCountPlayers =  _tablesInfo[i].getCountCurrentPlayers();
							int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " +currentCountPlayers+" and max no of players : "+maxNoPlayers);
							if(currentCountPlayers == maxNoPlayers)
							{
								tableFull = true;
								System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+ tableFull);
							}
							_pos = -1; // re initialise _pos after user clicks on a different table
						}
						_isPlayer = 0;

						// Requests an observer seat (option 102) with move 0; the request goes out
						// at the end of the method.
						selectedVPOption = 102;
						System.out.println("trying to open table : "+_tid + " as an observor");
						_tableOpen = true;
						break;
					}
				} // tables list
			}
			else if(_winnerPos == -1)
			{
				int xcalc = 945;
				int ycalc = 540;
				int wcalc = 20;
				int hcalc = 20;

				r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) 
				{

					// game rules, only while there is no winner
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				xcalc = 920;
				ycalc = 540;
				wcalc = 20;
				hcalc = 20;

				r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) 
				{
					// game history
					if(gm != null)
						gm.dispose();

					// Any open history window is replaced.
					gm =  new GameHistory(owner.clientRoom, gameHistString);
				}

				if(_isPlayer == 1)
				{
					// join button

					for(int i=0;i<MAX_PLAYERS; i++)
					{
						r = new Rectangle((int)(_joinPos[i][0]*maxWidth), (int)((_joinPos[i][1]+20)*maxHeight),(int)(50*maxWidth), (int)(30*maxHeight));
						// A join is allowed only on an empty seat: it resets the game state, takes
						// the seat locally and sends move 1 with option 103. If the server answers
						// InvalidPos, doSpades sets _pos back to -1.
						if(r.getBounds().contains(mouseX, mouseY) && posUsed[i] <= 0)
						{
							initGame();
							_selectedMove = 1;
							_isPlayer = 2;
							_pos = i;
							selectedVPOption = 103;
							owner.tryPlayEffect(SoundManager.rummyjointable);
						}
					}
				}

				if(_isPlayer == 1) // back to lobby
				{
					xcalc = 895;
					ycalc = 540;
					wcalc = 20;
					hcalc = 20;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					// Leaves the table view: clears seat, table and tags and switches to option
					// 110, so the final doSelectedAction asks for the table list.
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_spadesPlyrPos = -1;
						_pos = -1;
						_tid = -1;
						_selectedMove = 3;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);

						System.out.println("BACKKKKKKKKKKKKKKKKKKKKKKKKKK ");
					}
				}

				// chat button
				if(!isChatOn)
				{
					xcalc = 5;
					ycalc = 540;
					wcalc = 25;
					hcalc = 20;
					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isChatOn = true;
						//chat frame

						chatMsgBox.setVisible(true);
						msgSend.setVisible(true);
					}
				}

				if(isChatOn)
				{
					xcalc = 193;
					ycalc = 438;
					wcalc = 12;
					hcalc = 12;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						isChatOn = false;
						//chat frame
						chatMsgBox.setVisible(false);
						msgSend.setVisible(false);
					}

				}
				// send button
				if(isCardsShown == 3 && showTag && _pos == _nextMovePos && clickedNo == 1 && numCardsInPlay > 0)
				{
					// The play icon sends the selected card, the same as a second click on it.
					xcalc = 895;
					ycalc = 540;
					wcalc = 20;
					hcalc = 20;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						// send
						sendCardForTrick();
						clickedNo = 0;
					} 
				}


				if(isCardsShown == 3 && showTag && _pos == _nextMovePos && _nextMoves == 2)
				{
					// select number of bids

					xcalc = 630;
					ycalc = 484;
					wcalc = 20;
					hcalc = 20;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						System.out.println("_pos : "+_pos);

						// Raising a bid is capped so partners together bid at most 13: with the
						// partner at 5, this seat stops at 8. Unset bids (-1) count as 0; seats 0
						// and 1 find their partner two seats up, seats 2 and 3 two seats down.
						if(_pos == 0 || _pos == 1)
						{
							int bidsThisPlayer = numBids[_pos];
							int bidsPartner = numBids[_pos+2];
							if(bidsThisPlayer < 0)
								bidsThisPlayer = 0;

							if(bidsPartner < 0)
								bidsPartner = 0;

							System.out.println("11111111111111111111  _pos : "+_pos+" , bids  : "+bidsThisPlayer+ " , bidspartner : "+bidsPartner);

							if(bidsThisPlayer >= (13 - bidsPartner))
							{
								JOptionPane.showMessageDialog(null, "This is your max bid !!!");
								return;
							}

							numBids[_pos] = numBids[_pos]+1; // increment number of bids locally
							System.out.println("22222222222222222222  _pos : "+_pos+" , bids  : "+numBids[_pos]);

						}
						else
						{
							int bidsThisPlayer = numBids[_pos];
							int bidsPartner = numBids[_pos-2];

							if(bidsThisPlayer < 0)
								bidsThisPlayer = 0;

							if(bidsPartner < 0)
								bidsPartner = 0;
							System.out.println("33333333333333333333  _pos : "+_pos+" , bids  : "+bidsThisPlayer+ " , bidspartner : "+bidsPartner);

							if(bidsThisPlayer >= (13 - bidsPartner))
							{
								JOptionPane.showMessageDialog(null, "This is your max bid !!!");
								return;
							}

							numBids[_pos] = numBids[_pos]+1; // increment number of bids
							System.out.println("44444444444444444444  _pos : "+_pos+" , bids  : "+numBids[_pos]);


						}
					}

					ycalc = 484;
					// The minus button never takes a bid below 0.
					r = new Rectangle((int)(580*maxWidth), (int)(ycalc*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						if(numBids[_pos] > 0)
							numBids[_pos] = numBids[_pos]-1;
					}

					// bid button
					r = new Rectangle((int)(580*maxWidth), (int)(465*maxHeight), (int)(70*maxWidth), (int)(20*maxHeight));
					// Sends the current count as move 2. A zero bid first shows a nil warning,
					// which closes itself after 2 seconds.
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						if(numBids[_pos] == 0)
						{
							//warning is to be given for abondoning a bid of a nil
							JOptionPane pane = new JOptionPane("WARNING");
							final JDialog dialog = pane.createDialog(new JFrame(), "Failure to make nil bid will cost 100 points");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

							// The timer disposes the dialog and the frame created as its owner.
							Timer timer = new Timer(2000, new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
									dialog.getOwner().dispose();
								}
							});
							timer.setRepeats(false);
							timer.start();
							dialog.setModal(false);
							dialog.setVisible(true);
						}

						_spadesSelPlyr = (new Integer(numBids[_pos])).toString();
						_selectedMove = 2;
						clickedNo = 0;
						SoundManager.loopTest();
						selectedVPOption = 104;
					}
				}
			}
		} // if u need to stop clicks on screen it should be the last one before key processing happens.

		// set rank of player
		int xcalc = 175;
		int ycalc = 450;
		int wcalc = 30;
		int hcalc = 20;
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		// The info and announcement tabs switch between panels 0 and 1; the close area sets -1 to
		// hide the panel.
		if(r.getBounds().contains(mouseX, mouseY))
		{
			if(imgOrAnn == 1)
				imgOrAnn = 0;
		}

		xcalc = 220;
		ycalc = 450;
		wcalc = 30;
		hcalc = 20;
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			if(imgOrAnn == 0)
				imgOrAnn = 1;
		}

		xcalc = 398;
		ycalc = 455;
		wcalc = 15;
		hcalc = 15;

		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			//remove the tag 
			imgOrAnn = -1;
		}
		// submitting a problem
		xcalc = 835;
		ycalc = 540;
		wcalc = 30;
		hcalc = 20;
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		// Opens the report box with an empty text and stops handling this click.
		if(r.getBounds().contains(mouseX, mouseY))
		{
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(720*maxWidth),(int)(468*maxHeight), (int)(140*maxWidth), (int)(75*maxHeight));			
			reportPane.setVisible(true);

			return;
		}

		if(reportOn)
		{
			int xcl = 755;
			int ycl = 543;
			int wcl = 30;
			int hcl = 10;
			r = new Rectangle((int)(xcl*maxWidth), (int)(ycl*maxHeight), (int)(wcl*maxWidth), (int)(hcl*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY)) 
			{
				clearReportProb();

				return;
			}
			xcl = 783;
			ycl = 543;
			wcl = 30;
			hcl = 10;
			r = new Rectangle((int)(xcl*maxWidth), (int)(ycl*maxHeight), (int)(wcl*maxWidth), (int)(hcl*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY)) 
			{
				// reportprb action
				System.out.println("coming here to submit...");
				// clear the report box and send its text
				String str = reportTB.getText();
				// The box is cleared before mailing; the mail-sent icon shows only for non-empty
				// text.
				clearReportProb();
				sendMail(str);

				if(!str.isEmpty())
					flagMailSent = true;

			}

			// handle cross
			xcl = 850;
			ycl = 440;
			wcl = 10;
			hcl = 10;
			r = new Rectangle((int)(xcl*maxWidth), (int)(ycl*maxHeight), (int)(wcl*maxWidth), (int)(wcl*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				clearReportProb();

				return;
			}
		}

		// Clicking the rejoin prompt sends move 128 and ends the countdown with -1.
		if(showWanna)
		{
			xcalc = 458;
			ycalc = 418;
			wcalc = 30;
			hcalc = 20;

			r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxHeight), (int)(hcalc*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				System.out.println("ha! wants to rejoin, eh!");

				showWanna = false;
				counterWanna =  -1;
				// rejoin request
				_selectedMove = 128;
				selectedVPOption = 104;
			}
		}

		// The sit-in button sends the same rejoin move.
		if((status & 4) == 4 && !reportOn && counterWanna == 0)
		{
			xcalc = 800;
			ycalc = 540;
			wcalc = 30;
			hcalc = 20;

			r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				// rejoin request

				_selectedMove = 128;
				selectedVPOption = 104;
				counterWanna = -1;
			}
		}


		xcalc = 970;
		ycalc = 540;
		wcalc = 20;
		hcalc = 20;
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		// The leave icon exits the room whatever the game state.
		if(r.getBounds().contains(mouseX, mouseY)) 
		{
			owner.tryExit();

			return;
		}


		xcalc = 715;
		ycalc = 520;
		wcalc = 70;
		hcalc = 30;

		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		// The lobby's leave button works only while no table is open.
		if(r.getBounds().contains(mouseX, mouseY) && !_tableOpen) 
		{
			owner.tryExit();

			return;
		}

		// When maximized the icon's position is scaled but its size is the icon's own.
		if(isMaximized)
		{

			xcalc = 10;
			ycalc = 485;
			wcalc = imgRefChips.getIconWidth();
			hcalc = imgRefChips.getIconHeight();
			r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), wcalc, hcalc);
		}
		else
		{
			xcalc = 10;
			ycalc = 485;
			wcalc = imgRefChips.getIconWidth();
			hcalc = imgRefChips.getIconHeight();

			r = new Rectangle(xcalc, ycalc, wcalc, hcalc);
		}

		if(r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
		{
			// on click refresh chips
			flagChipsUpdate = false;
			// The refreshed chips exclude the current bet: 1000 with a bet of 50 leaves 950, which
			// is written to the seat and to the ServerProxy.
			tot_amt_in_game = (newValueChips - bottomPanel.currentBet);
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game; // update both chip values
			newValueChips = 0;

		}

		isPopUp = false;
		// Sends the move chosen above unless a request is still pending; clicks that chose no move
		// leave _selectedMove at -1 and send nothing.
		if(_selectedMove != -1 && !flagResponseAwaited)
		{
			System.out.println("calling from here....demo");
			doSelectedAction();
		}
		owner.repaint();

	}

    /**
     * Prepares the play of the selected card. The card name is the last path part of the icon's
     * description without its extension, so "x/y/name.png" gives "name". It only sets move 4 and
     * option 104; mouseClicked sends them, and enterMethod makes the next result remove the card.
     */
    private void sendCardForTrick() {
        if (tempClickedCardPosition == -1) {
            return;
        }

        ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
        String tempImg = discardedImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");

        if (tempImg3[0].compareToIgnoreCase("--") != 0) {
        }
        _spadesSelPlyr = tempImg3[0];

        _selectedMove = 4;

        SoundManager.loopTest();
        SoundManager.stopAudio(SoundManager.rummychoosecard);
        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        owner.tryPlayEffect(SoundManager.BELL_FOR_PLAY);

        enterMethod = true;
        selectedVPOption = 104;
    }

    private void clearReportProb() {
        reportOn = false;
        reportPane.setVisible(false);

        this.reportTB.setText("");
    }

    /**
     * Maps card numbers to the shared bottom-slot icons by way of the Card name and
     * getIndexFromCardName.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
        }

        return arrTempList;
    }

    /**
     * Reads each icon's card name from its description and returns card indexes in list order.
     * With sortingByRank true it keeps one card per rank, the last one seen, and returns them in
     * HashMap iteration order.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();

        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);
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
            Iterator i = set.iterator();
            while (i.hasNext()) {
                Map.Entry me = (Map.Entry) i.next();
                System.out.print(me.getKey() + ": ");
                System.out.println(me.getValue());

                Card card = new Card(me.getValue().toString());
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            }
        }

        return newArr;
    }

    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String tempImg2[] = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);

        return card.getIndex();
    }

    /**
     * Tidies suit separators in a hand: values of -1 are removed from both ends and runs of them
     * collapse to one, then the list becomes icons again. Example: [-1, 3, -1, -1, 20, -1] becomes
     * [3, -1, 20]. An empty list gives an empty list.
     */
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
        int tempVal1, tempVal2;
        ArrayList tempMainArrayList = new ArrayList();

        if (tempArr.size() > 0) {
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }

            if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }

            // collapse consecutive -1 separators, restarting the scan after each removal
            int i = 0;
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {
                tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());

                // Two neighbours summing to -2 are taken as two separators; the scan restarts from
                // the front after each removal.
                if (tempVal1 + tempVal2 == -2) {
                    tempArr.remove(i + 1);
                    i = 0;
                    continue;
                }
                i++;
            }

            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }

        return tempMainArrayList;
    }

    /**
     * Sorts card indexes within four ranges (0-12, 13-25, 26-38, 39-51) and joins the groups in
     * that order with -1 before each later non-empty group; values 161 to 163 go last in arrival
     * order and other values are dropped. Example: [40, 2, 14] gives [2, -1, 14, -1, 40].
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        int cardNo, i;
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();

        for (i = 0; i < sortedNoList.size(); i++) {
            cardNo = sortedNoList.get(i);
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
            Collections.sort(cArray);
            for (i = 0; i < cArray.size(); i++)
                deckArray.add(cArray.get(i));
        }

        if (dArray.size() > 0) {
            Collections.sort(dArray);
            for (i = 0; i < dArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }

        if (hArray.size() > 0) {
            Collections.sort(hArray);
            for (i = 0; i < hArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }

        if (sArray.size() > 0) {
            Collections.sort(sArray);
            for (i = 0; i < sArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));
            }
        }

        if (joArray.size() > 0) {
            for (i = 0; i < joArray.size(); i++) {
                if (i == 0)
                    deckArray.add(-1);
                deckArray.add(joArray.get(i));
            }
        }

        return deckArray;
    }

    /**
     * Hand slot from a design x coordinate: cards start at 170 and step by 40, so x 250 gives (250
     * - 170) / 40 = 2. The caller passes only clicks from x 170 on, so the result is not negative.
     */
    private int getPosition(double mouseX, double mouseY) {

        return ((int) mouseX - 170) / 40;
    }

    /**
     * Turns selectedVPOption into one SpadesPlayAction: id 171 for the table list, 172 for sitting
     * in, 173 for moves. Chat and rejoin (moves 64 and 128) go out regardless of turn; other moves
     * only when this client is seated and is the next mover. Any action sent carries the panel's
     * guid and updates the last-sent time, and sit-in and move requests set flagResponseAwaited.
     */
    public void doSelectedAction() {
        SpadesPlayAction ba = null;
        System.out.println("selectedVPOption : " + selectedVPOption);
        switch (selectedVPOption) {
        case 101:
            players[0].clearCards();
            selectedVPOption = 0;
            this.bottomPanel.currentBet = 0;

            break;
        case 102:
        case 103:
            System.out.println(
                    "_tid  :" + _tid + " , _pos : " + _pos + " ,  _nextMovePos : " + _nextMovePos
                            + " , _selectedMove : " + _selectedMove + " , _spadesSelPlyr : " + _spadesSelPlyr);
            if (_tid != -1) {
                System.out.println("moves send to server :  " + _tid + " , " + _pos + " , " + _selectedMove + " , "
                        + _spadesSelPlyr);
                // The payload is reset so it is not sent again with the next request.
                ba = new SpadesPlayAction(172, _tid, _pos, _selectedMove, _spadesSelPlyr);
                _spadesSelPlyr = "-1";
                flagResponseAwaited = true;
            }

            break;
        case 104:
            if (_tid != -1) {
                // chat moves are sent without waiting for this player's turn
                if (_selectedMove == 64 || _selectedMove == 128) {
                    System.out.println("===============Spades CHAT ============= " + _tid + " , " + _pos + " ,"
                            + _selectedMove + " ," + _spadesSelPlyr);
                    ba = new SpadesPlayAction(173, _tid, _pos, _selectedMove, _spadesSelPlyr);
                    flagResponseAwaited = true;
                    break;
                }

                if (_pos == _nextMovePos && _pos > -1 && _selectedMove > -1) {
                    System.out.println("moves send to server ===========>>>>>>>> " + _tid + " , " + _pos + " , "
                            + _selectedMove + " , " + _spadesSelPlyr);
                    ba = new SpadesPlayAction(173, _tid, _pos, _selectedMove, _spadesSelPlyr);
                    _spadesSelPlyr = "-1";
                    // The hand stays unclickable until the reply arrives.
                    makeCardsRegUnclickable = true;
                    flagResponseAwaited = true;
                }
            }
            break;
        case 110:
            ba = new SpadesPlayAction(171, _tid, _pos, -1, "0");
            break;
        default:
            break;
        }

        if (ba != null) {
            ba.setGuid(this.bottomPanel.guid);

            this.bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }

    }

    @Override
    protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == this.owner.getPlayerNo())
            return true;
        else
            return false;
    }

    @Override
    public double getPlayerMoneyAtTable() {
        int n = this.owner.getPlayerNo();
        if (n < 0)
            return -1;
        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {
    }

    /**
     * Zeroes every seat's amount at the table.
     */
    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        for (int i = 0; i < this.players.length; i++) {
            sum += this.players[i].getAmountAtTable();
            this.players[i].setAmountAtTable(0);

        }
    }

    @Override
    public void doDecisionTimeout() {
        if (lastSendedBetAction == null)
            return;
        double money = lastSendedBetAction.getBet();
        if (money == 0)
            return;

        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo].isNullPlayer() == false) {
            return;
        }
    }

    private BettingAction lastSendedBetAction = null;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }

	/**
	 * Applies one server result. Order matters: results for another table are dropped; a kick of
	 * this seat ends the process; a disconnect-protection notice or a chip refresh updates only
	 * that and returns; an error shows a dialog and returns for seated clients; a table list fills
	 * _tablesInfo and returns. Otherwise it updates game, round, dealer, trick, score, bid,
	 * winner, seat and hand state, then after the main block derives tags, prompts and observer
	 * bid counts and repaints.
	 */
	@Override
	public void doSpades(Action action) {
		
		
		int numLeft = 0;
		int numActives = 0;
		boolean makeshowWanna = false;
		int numEligibles = 0;

		String bidString = "";
		

		String tricksWonPlayers = "";
		String dealString = "";
		int deltaCounter = 0;

		
		if (action instanceof SpadesResultAction) {
			SpadesResultAction tra = (SpadesResultAction) action;
			
			System.out.println("at doSpades value of tid is : "+_tid+" , selvpopt L: "+ selectedVPOption);
			
			System.out.println("tid : "+tra.getTid() +" , status : "+_isPlayer);
			
			// While a table is chosen, results for other tables are ignored.
			if(_tid!=-1 && _tid!=tra.getTid()) {
				return;
			} 
			
			System.out.println("tra.getKickedPos() : "+tra.getKickedPos()+"  , _pos : "+_pos);
			int kickedOutPos = -1;
			// A kick aimed at another seat drops the whole result; one aimed at this seat shows
			// the reason, waits one second and exits the process.
			if((kickedOutPos = tra.getKickedPos()) > -1) {
				if(kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					showWanna = false;
					String message = "Server kicked out player: ";
					message += tra.getKickedReason();

					JOptionPane.showOptionDialog(owner, message, "Close client",
							JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);
					try {
				       
				        Thread.currentThread().sleep(1000);
			        } catch (Exception e) {
				    
				        
			        }
					System.exit(0);
				} else {
					return;
				}
			}
			
			
			// The first disconnect-protection status seeds the time bank and ends handling of this
			// result; disProt returns to -1 when the next mover changes or a winner is known.
			if (disProt == -1) {
				if((disProt = tra.getDiscProtStatus()) > -1) {
					//update counter --- to be checked
					_counterTimeBank = disProt;
					return;
				}
			}
			
			// Any later reply clears the pending flag, so clicks work again.
			_selectedMove = -1;
			
			flagResponseAwaited = false;
			
			String msgDrop = tra.getMsgDropStatus();
			System.out.println("Message Status is >>>>>>>>>>>>>>>>>>>> : "+msgDrop);
			// An error reply clears the card selection and shows a self-closing dialog with
			// readable text. Seated clients stop here; observers continue so their table view
			// still updates. InvalidPos also frees _pos, so a failed join goes on as an observer.
			if (msgDrop!=null) {
				tempClickedCardPosition = -1;
				enterMethod = false;
				makeCardsRegUnclickable = false;
				clickedNo = 0;

				tempClickedCardPosition = -1;

				if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
					msgDrop = "Invalid Message";
				}
				
				if(msgDrop.compareToIgnoreCase("PlayerBroke") ==0 )
				{
				msgDrop = "Player is broke!";
				}
				if(msgDrop.compareToIgnoreCase("TableFull") ==0 )
				{
				msgDrop = "Tables are full, wait!";
				}
				if(msgDrop.compareToIgnoreCase("NoReneging") ==0 )
				{
				msgDrop = "No Reneging !";
				}
				if(msgDrop.compareToIgnoreCase("SpadesNotBrokenYet") ==0 )
				{
				msgDrop = "Spades Not Broken Yet !";
				}
				if(msgDrop.compareToIgnoreCase("NoSpades1stTrick") ==0 )
				{
				msgDrop = "No Spades In 1st Trick !";
				}
				if(msgDrop.compareToIgnoreCase("InvalidPos") == 0 ) {
					msgDrop = "Seat taken. Try again";
					_pos = -1;
				}
				
				JOptionPane pane = new JOptionPane(msgDrop);
		        final JDialog dialog = pane.createDialog(new JFrame(),"ERROR");
		        dialog.setDefaultCloseOperation
		        (JDialog.DISPOSE_ON_CLOSE);
		         
		         
		        // Closes the dialog and its owner frame after 5 seconds.
		        javax.swing.Timer timer = new javax.swing.Timer(5000, new ActionListener() {
		 
		            public void actionPerformed(ActionEvent e)
		            { dialog.setVisible(false);
		              dialog.dispose();
		              dialog.getOwner().dispose(); }
		            }
		        );
		        timer.setRepeats(false);
		        timer.start();

		        dialog.setModal(false);
		        dialog.setVisible(true);     
		        
				makeCardsRegUnclickable = false;

				selectedVPOption = -1;
				if(_pos!=-1)
				return;

			}
			
			

			
			_nextMoves = tra.getNextMoves();
			// A new mover restarts the move timer: 0 here makes the later check reset it to the
			// full time.
			if (_nextMovePos != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}

			
			

			
			System.out.println("_spadesSelPlyrRRRRRRRRRRRRRR  : "+_spadesSelPlyr+" , tempClickedCardPosition : "+tempClickedCardPosition+" , enterMethod : "+enterMethod);
			

			// Making move from HIL
			if (enterMethod) {
				// The played card leaves the hand only now, after the server has answered, and the
				// hand count drops by one.
				if (tempClickedCardPosition != -1) {
					arrImage.remove(tempClickedCardPosition);

				}
				tempClickedCardPosition = -1;

				if (numCardsInPlay > 0) {
					numCardsInPlay--;
				}
				enterMethod = false;
			}

			// A chip-refresh result only flags the refresh icon and stores the new value.
			if (tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Lobby list: tables split by ':' with fields, split by a single quote, of points,
			// tid, capacity, seated count and player list. Every row is first marked invalid so
			// tables no longer listed disappear.
			if (tra.getGameDetails() != null) {
				String[] strTables = tra.getGameDetails().split("\\:");
				for (int k = 0; k < _tablesInfo.length; k++)
					_tablesInfo[k]._valid = false;
				for (int k = 0; k < strTables.length; k++) {
					if(strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				return;
			}
			
			// Any result turns an unknown client into an observer, and so does a result with no
			// current seat unless the client is seated.
			if(_isPlayer == 0 || (tra.getCurrPos() == -1 && _isPlayer != 2)) {
				_isPlayer = 1;
			}
			// A result that names this client at a new seat confirms a join: if a seat was chosen
			// locally, the client becomes a seated player on the result's table.
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName()) == 0 && tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos()) ) {

				posOnTable = _pos;

				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid();
				}
			}

			System.out.println("11111111111111111   tra.getSpadesGrid() : "+tra.getSpadesGrid()+" , _grid : "+_grid);
			

			// A different game id starts a fresh game; if that game is already running the info
			// panel is hidden.
			if (_grid != tra.getSpadesGrid()) {

				initGame();
				if (tra.getGameOn()) {
					imgOrAnn = -1;
				}

			}

			_grid = tra.getSpadesGrid();
			
			
			System.out.println("5555555555555555555 roundNo : "+roundNo+" , tra.getRoundNo() : "+tra.getRoundNo());
			
			

			// A different round number also resets the per-round state.
			if (roundNo != tra.getRoundNo()) {

				initGame();

			}

			roundNo = tra.getRoundNo();
			
			// Dealer and spades-player seats are kept until a result sends new ones or a reset
			// clears them.
			if(tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}
			
			if(tra.getSpadesPlyrPos() > -1) {
				_spadesPlyrPos = tra.getSpadesPlyrPos();
			}

			// Game ids above 1 become the hand id shown in the title.
			if (_grid > 1) {
				setHandId(_grid);
				owner.updateTitle();
			}

			
			
			tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			
			// Dealer-draw cards arrive as 'seat`card' entries split by a single quote and mark a
			// new deal: earlier draws, the hand and the team totals are cleared and the game
			// counter goes up.
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				//game running again and again
				for (int i = 0; i < MAX_PLAYERS; i++) {
					arrFixDealerCards[i] = null;
				}
				
				String[] tempArr = fixDealerCards.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");
					int index = Integer.parseInt(tempString[0]);
					arrFixDealerCards[index] = imgCards[getIndexFromCardName(tempString[1])];
				}
				
				isCardsShown = 0;
				gameNo++;
				showTag = false;
				imgOrAnn = -1;
				arrImage.clear();
				
				//need to clear the below all things always

				totalBags = new int[2];
				plyrTotalScore = new int[2];
				
			}
			

			
			String chatMsgString = null;

			// Chat arrives encrypted; text that fails to decrypt or is empty is not shown.
			if (tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
			}

			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				addChatMsgString(chatMsgString);

			}

			pot = tra.getPot();
			leadingSuit = tra.getLeadingSuit();
			
			System.out.println("leadingSuit ################### : "+leadingSuit);
			
			// When a suit is led, the hand positions holding that suit are collected for
			// highlighting; a card whose index is -1 never counts.
			if (leadingSuit != -1) {
				if(!arrMultiLeadingSuit.isEmpty())
					arrMultiLeadingSuit.clear();
				if(numCardsInPlay > 0){
					for(int m = 0; m < arrImage.size(); m++){
						ImageIcon crd = arrImage.get(m);
						String tempImg = crd.toString();
						String[] tempImg2 = tempImg.split("\\/");
						String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
						Card crdNew = new Card(tempImg3[0]);
						if(crdNew.getIndex() > -1 && crdNew.getSuit() == leadingSuit){
							arrMultiLeadingSuit.add(m);
						}
					}
						
					System.out.println("arrMultiLeadingSuit =============>>>>>>>>>> : "+arrMultiLeadingSuit+" , leadingSuit  "+leadingSuit);
				}
			}
			

			trickWinner = tra.getTrickWinner();
			
			// A new trick winner restarts the collect animation from its first stage.
			if(trickWinner > -1) {
				counterSmallTricksDisp = -1;
			}

			spadesBroken = tra.getSpadesBroken();

			dealString = tra.getDealString();
			// Trick cards arrive as 'seat`card' entries; a single entry is the first card of a new
			// trick, so the previous trick's images are cleared. Cards are stored by display slot,
			// and the seat of the last entry loses one card from its hand count.
			if (!dealString.isEmpty()) {
				int pos = -1;
				int cardIndex = -1;
				
				String[] trickToks = dealString.split("\\'");
				if (trickToks.length == 1) { // a new trick
					for (int m = 0; m < 4; m++) {
						trickCards[m] = null;
						smallTrickCards[m] = null;
					}
					counterSmallTricksDisp = -1;
				}
				
				for (int m = 0; m < trickToks.length; m++) {
					String[] tks = trickToks[m].split("\\`");
					pos = Integer.parseInt(tks[0]);
					cardIndex = getIndexFromCardName(tks[1]);
					
					trickCards[getDispPos(pos)] = playerCards[getDispPos(pos)][cardIndex];
					smallTrickCards[getDispPos(pos)] = smallCards[getDispPos(pos)][cardIndex];


				}
				
				if (trickToks.length > 0) {
					int temp = trickToks.length - 1;
					String[] temp1 = trickToks[temp].split("\\`");
					pos = Integer.parseInt(temp1[0]);
					cardIndex = getIndexFromCardName(temp1[1]);
				}
				
				posCount[pos]--;
			}

			// Each team record gives bags (field 3), round score (field 4) and total (field 5).
			totalScores = tra.getTotalScores() == null ? "" : tra.getTotalScores();
			if (totalScores != null && !totalScores.isEmpty()) {
				String[] teamData = totalScores.split("\\|");
				for (int i = 0; i < 2; i++) {
					String[] toks = teamData[i].split("\\'");
					totalBags[i] = Integer.parseInt(toks[3]);
					currentRoundScore[i] = Integer.parseInt(toks[4]);
					plyrTotalScore[i] = Integer.parseInt(toks[5]);

				}
			}

			


			_lastMovePos = tra.getLastMovePos();
			_lastMoveStr = tra.getLastMoveStr();
			
			
			// During bidding the last move string 'text:n' gives that seat's bid n. When it is
			// this client's turn and it has not bid yet, the count starts at 0 for the bid
			// buttons.
			if(tra.getNextMoves() == 2) {
				if(_lastMovePos != -1) {
					String[] tks = _lastMoveStr.split("\\:");
					if (tks.length > 1) {
						int bids = Integer.parseInt(tks[1]);
						numBids[_lastMovePos] = bids;
						System.out.println("OBS --player at "+_lastMovePos+" made bids of : "+bids);
					}
				} 
				
				if (tra.getNextMovePos() == _pos && _pos != -1 && numBids[_pos] == -1) {
					System.out.println("As per mira's wish, making it 0 here");
					numBids[_pos] = 0;
				}
			}
			
			
			

			
			

			roundWinner = tra.getRoundOver();
			
			// A round end switches to the round countdown panel with 8 seconds.
			if(roundWinner>-1)
			{
				imgOrAnn = 2;
				counterNextGame = 8; //counter to be set here for checking.
			}

			String roundEndReason = null;
			if (tra.getRoundOverReason() != null) {
				roundEndReason = decrypt(tra.getRoundOverReason());
				System.out.println("Reason for Round End is ============== : " + roundEndReason);
			}

			_winnerPos = tra.getWinner();
			// Game won: closes the report box, clears the trick, arms a 10-second rejoin prompt
			// shown at the end of this method, switches to the announcement panel with a 15-second
			// countdown and reads 'seat`amount' winnings.
			if (_winnerPos != -1) {

				clearReportProb();
				trickCards = new ImageIcon[4];
				
				//this to show smallCard Image of wanna & reset for next
				if(!showWanna) {
					makeshowWanna = true;
					counterWanna = 10;
				} 
				
				
				if (imgOrAnn != 1) {
					imgOrAnn = 1;
					counterNextGame = 15;
				}

				
				System.out.println("WinnerrrRRRRRR @#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@  trickCards : "+trickCards.toString() +" , counterWanna : "+counterWanna);
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				_dealerPos = -1;
				_spadesPlyrPos = -1;
				
				roundString = tra.getRoundString();
				
				
				
				amountWon = tra.getAmountsWon();
				if (amountWon != null && !amountWon.isEmpty()) {
					System.out.println("amountWon : " + amountWon);
					int pos = -1;
					String[] amtStr = amountWon.split("\\'");
					for (int i = 0; i < amtStr.length; i++) {
						
						System.out.println("amtStr ============>>>>>>>>>> : "+amtStr[i]);
						
						//convert amtStr and store to winAmount
						String[] amtStrdd = amtStr[i].split("\\`");
						pos = Integer.parseInt(amtStrdd[0]);
						double amt = Double.parseDouble(amtStrdd[1]);
						
						plyWinAmount[pos] = amt;

					}
				}

				playingCards = "";
				arrImage.clear();
			}
			
			System.out.println("ENTERRRRRRRRRRRRRRRR roundWinner : "+roundWinner+" , _winnerPos : "+_winnerPos);
			
			// One history row per round or game end for a seated client, guarded by histAdded,
			// which initGame clears. Seats 0 and 2 read team 0's scores, seats 1 and 3 team 1's.
			if ((roundWinner > -1 || _winnerPos > -1) && _pos != -1 && !histAdded) {
				histAdded = true;
				int pos = -1;
				String plyrWinAmount = "";
				
				if(_winnerPos > -1) {
					plyrWinAmount = String.valueOf(plyWinAmount[_pos]);
				}
				
				if(_pos == 0 || _pos ==2)
					pos = 0;
				if(_pos == 1 || _pos ==3)
					pos = 1;
				
				
				gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>" +

				"<td width='10%' height='1'>"+tra.getHandId()+"</td>"+
				"<td width='2%' height='22'>"+gameNo+"</td>"+
				"<td width='2%' height='22'>"+roundNo+"</td>"+
				
				"<td width='5%' height='32'>"+numBids[_pos]+"</td>"+
				"<td width='5%' height='32'>"+numTricksWon[_pos]+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+currentRoundScore[pos]+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+prevScores.get(pos)+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+plyrTotalScore[pos]+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+plyrWinAmount+"&nbsp;</td>"+								

			"</tr>";
			}

			isGameOn = tra.getGameOn();

			// Nil results come as 'seat`flag' entries split by '|'; flag 1 means matched, 0
			// missed, and only this client's own entry shows an alert. Once set, nilBid stays
			// until initGame clears it.
			if (nilBid.isEmpty()) {
				
				nilBid = tra.getNilBidPlayer();
				if (nilBid != null && !nilBid.isEmpty()) {
					int pos = -1;
					int value = -1;
					String[] temp = nilBid.split("\\|");
					for (int i = 0; i < temp.length; i++) {
						System.out.println("NIL BID PLayerssss ===============  : "+temp[i]);
						String[] temp2 = temp[i].split("\\`");
						pos = Integer.parseInt(temp2[0]);
						value = Integer.parseInt(temp2[1]);
						boolean toshowMsg = false;
						String alertMsg = "";
						if (_pos == pos && value == 0) {
							toshowMsg = true;
							alertMsg = "Sorry. You did not match your Nil bid.";
						}
						if (_pos == pos && value == 1) {
							toshowMsg = true;
							alertMsg = "Congratulations! You have matched your Nil bid.";
						}
						
						if(toshowMsg){
							JOptionPane pane = new JOptionPane(alertMsg);
					        final JDialog dialog = pane.createDialog(new JFrame(),"ERROR");
					        dialog.setDefaultCloseOperation
					        (JDialog.DISPOSE_ON_CLOSE);
					         
					         
					        javax.swing.Timer timer = new javax.swing.Timer(5000, new ActionListener() {
					 
					            public void actionPerformed(ActionEvent e)
					            { dialog.setVisible(false);
					              dialog.dispose();
					              dialog.getOwner().dispose(); }
					            }
					        );
					        timer.setRepeats(false);
					        timer.start();

					        dialog.setModal(false);
					        dialog.setVisible(true);
						}
						
					}
				}

			}

			_nextMovePos = tra.getNextMovePos();
			
			System.out.println("pos is "+_pos+", next move pos : "+_nextMovePos);
			
			// A timer that ran out restarts at the full move time for the new mover.
			if(_nextMovePos > -1) {
				if(_counterMoves<= 0) {
					_counterMoves = counterMovesVal;
				}
				
			}

			// With no players, the seats are cleared and the rules summary returns.
			if (tra.getPlayerCount() <= 0) {
				_playerCount = 0;
				_playerDetails = null;
				arrPositionUsed.clear();
				for (int i = 0; i < 4; i++) {
					posUsed[i] = 0;
				}
				imgOrAnn = 0;
				counterNextGame = 0;
				
			} else {
				// The first time the table fills from at most one player, a 15-second game
				// countdown starts.
				if (_playerCount <= 1 && tra.getPlayerCount() >= 4 && firstTimeCounterRuns == 0) {
					counterNextGame = 15;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
				}
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if (_playerDetails != null) {
					
				
					arrPositionUsed.clear();
					
					for (int i=0;i<MAX_PLAYERS;i++)
					{
						posUsed[i] = 0;
						avatarMF[i] = 0;
					}
					
					// Seat statuses: 2 counts as active, 8 as left, and 2, 4 or 16 as eligible for
					// the next game.
					for (int i = 0; i < _playerCount; i++) {
	
						String[] playerDets = _playerDetails[i].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
	
						avatarMF[pos] = Integer.parseInt(playerDets[4]);
	
						int stat = Integer.parseInt(playerDets[2]);
						posUsed[pos] = stat;
	
						if (stat == 2)
							numActives++;
	
						if (stat == 8)
							numLeft++;
	
						if (stat == 2 || stat == 4 || stat == 16)
							numEligibles++;

						// For this client's own seat: chips come from the details, and status bit
						// 2 makes it an active player with its seat in arrPositionUsed.
						if (pos == _pos) {
							if(playerActiveOnTable == 1 && stat != 2) {	//so that cards set as normal set for next game
								isCardsShown = -1;
							}
							double realAmt = Double.parseDouble(playerDets[3]);
	
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance().setChipsInLobby(realAmt);

							status = Integer.parseInt(playerDets[2]);
	
							if ((status & 2) == 2) {
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);
	
							} else {
								System.out.println("status value : " + status);
								playerActiveOnTable = 2; // player is not an active
															// player
							}
	
						}
	
					}
	
					// With dealer-draw cards and at least two players, the dealer-draw animation
					// starts.
					if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) {
						flagDealerCardsShown = 1;
					}

					// A departure resets the countdown and shows a one-time alert to a seated
					// client.
					if (numLeft > 0 && !alertShown) {
						counterNextGame = 0;
						imgOrAnn = 0;
						if (_pos != -1) {
							alertShown = true;
							JOptionPane pane = new JOptionPane("Other player(s) left. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

							Timer timer = new Timer(3000, new ActionListener() {

								public void actionPerformed(ActionEvent e)
								{ dialog.setVisible(false);
								  dialog.dispose();
								  dialog.getOwner().dispose(); }
								}
							);
							timer.setRepeats(false);
							timer.start();

							dialog.setModal(false);
							dialog.setVisible(true);
						}
					}

					// A game that had four active players and now has fewer than four eligible
					// shows a one-time alert.
					if (!alertShown && numEligibles < 4 && prevNumActives == 4) {
						alertShown = true;
						JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table. " + status);
						final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

						Timer timer = new Timer(3000, new ActionListener() {

							public void actionPerformed(ActionEvent e)
							{ dialog.setVisible(false);
							  dialog.dispose();
							  dialog.getOwner().dispose(); }
							}
						);
						timer.setRepeats(false);
						timer.start();

						dialog.setModal(false);
						dialog.setVisible(true);
					}
					
				}
			}

			bidString = tra.getBidDetails();
			tricksWonPlayers = tra.getTricksWonPlayers();
			String dealingOrder = tra.getDealingOrder();
			
			
			// Dealing order arrives as seat numbers split by a single quote; the list is rebuilt
			// for every result.
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			System.out.println("(tra.getCards() :  "+tra.getCards()+" , isCardsShown : "+isCardsShown);
			// The hand is read only from results naming this client and only while no hand is
			// shown. If no one is to move yet the dealing animation runs; otherwise the hand is
			// sorted at once.
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName()) == 0 && isCardsShown==0) {
				if(tra.getCards() != null && !tra.getCards().isEmpty())
					playingCards = tra.getCards();

				System.out.println("cards from server : "+tra.getCards()+" , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
				// _selectedMove==4 then passing from table, no adding anything to this arrImage
				if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4) {
					arrImage.clear();

					String[] cards = tra.getCards().split("\\'");
					
					for (int i = 0; i < cards.length; i++) {
						int cardIndex = getIndexFromCardName(cards[i]);
						arrImage.add(i, imgCards[cardIndex]);
						arrImage.get(i).setDescription(cards[i]);
					}
					
					// Separators are tidied right after the hand is built.
					arrImage = getCleanedList(arrImage);

					if(isCardsShown==0 )
					{
					  if(_nextMovePos == -1) {
						isCardsShown = 1;
					  } else {
						sort();
						isCardsShown = 3;
					  }
					}

				}

			}

			
			// A client that is not an active player never keeps a hand.
			if(playerActiveOnTable!=1)
				arrImage.clear();
			

			// Unless the last move was a departure, clicks are released.
			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
				
			
			}
			
			//chips table update
			
			double pwth = tra.getPlayerWorth();
			// The player worth replaces the shown chips and the lobby chips whenever it differs.
			if(tot_amt_in_game != pwth) 
			{ 
				tot_amt_in_game = pwth; 
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}
			
			
			


			// Pending time syncs the timer once per visit: 12 seconds already used leaves 30 - 12
			// = 18 on the move timer, or on the time bank when that is running.
			int timePend = tra.getTimePend();
			if (timePend > -1) {
				if(doitOnceOnly){
					doitOnceOnly = false;
					
					System.out.println("timer startd since : "+timePend);
					if(_counterTimeBank > 0){
						_counterTimeBank = 30 - timePend;
					}
					else {
						_counterMoves = 30 - timePend;
					}
					counterNextGame = tra.getTimeToNG();
				}
			}

		}

		// The rejoin prompt is shown only after the whole result is applied.
		if (makeshowWanna) {
			showWanna = true;
		}

		// After this client's own move the separators are tidied again.
		if(_pos == _lastMovePos) {
			
			arrImage = getCleanedList(arrImage);
		}


		// While someone is to move, the panel and countdown are hidden.
		if(_nextMovePos > -1) {
			imgOrAnn = -1;
			counterNextGame = 0;
		}
		
		// Kept for the next result's 'game can't proceed' check.
		prevNumActives = numActives;
		
		if (_playerCount < 4) {
			tableFull = false;
		} else {
			tableFull = true;
		}
		

		
		
		// No rejoin prompt for observers or after a player left.
		if (_pos == -1 || numLeft>0) {
			showWanna = false;
			counterWanna = 0;
		}
		
		if (_winnerPos > -1) {
			disProt = -1;
			_counterMoves = -1;
		}

		// Observers and clients whose status is not exactly 2 see the table as already dealt and
		// sorted.
		if (_pos == -1 || status != 2) {
			isCardsShown = 3;
			showTag = true;
		}
		
		// Bids and tricks reset at each round and game end.
		if(roundWinner > -1 || _winnerPos > -1) {
			for (int i = 0; i < MAX_PLAYERS; i++) {
				numBids[i] = -1;
				numTricksWon[i] = 0;
			}
		}
		
		if (_pos != -1 && posUsed[_pos] == 2) {
			showWanna = false;
			counterWanna = 0;
			System.out.println("showwanna 2222 : "+showWanna);
		}

		// An observer arriving mid-game reads bids and tricks once. Each finished trick used one
		// card per seat, so with tricks 3, 2, 1 and 0 every seat holds 13 - 6 = 7 cards, minus one
		// for each seat that already played to the current trick.
		if (_pos == -1 && readBidsOnceOnly && !bidString.isEmpty()) {
			readBidsOnceOnly = false;
			String[] toks = bidString.split("\\'");
			for (int m = 0; m < toks.length; m++) {
				String[] toks2 = toks[m].split("\\`");
				int p = Integer.parseInt(toks2[0]);
				numBids[p] = Integer.parseInt(toks2[1]);
			}
			
			int numCardsUsed = 0;
			
			if (!tricksWonPlayers .isEmpty()) {
				toks = tricksWonPlayers .split("\\'");
				for (int m = 0; m < toks.length; m++) {
					String[] toks2 = toks[m].split("\\`");
					int p = Integer.parseInt(toks2[0]);
					numTricksWon[p] = Integer.parseInt(toks2[1]);
					numCardsUsed += numTricksWon[p];
				}
			}
			
			for (int m = 0; m < MAX_PLAYERS; m++) {
				posCount[m] = 13 - numCardsUsed;
			}
			
			if (!dealString .isEmpty()) {
				String[] toksNew = dealString .split("\\'");
				for (int k = 0; k < toksNew.length; k++) {
					String[] toksNew2 = toksNew[k].split("\\`");
					int p = Integer.parseInt(toksNew2[0]);
					posCount[p]--;
				}
			}
		}
		
		// Dealer and spades-player tags show only at a full table.
		if(_playerCount < MAX_PLAYERS) {
			_dealerPos = -1;
			_spadesPlyrPos = -1;
		}

		selectedVPOption = -1;

		System.out.println("End of doSpades method ......  "+showWanna + "  and counter : "+counterWanna);
		owner.repaint();
	}

    /**
     * Rebuilds the hand in suit groups: card indexes are grouped and sorted by makeSortedGroup,
     * mapped back to icons with their names as descriptions, then getCleanedList tidies the
     * separators. The description is set on the shared icon from imgCards. The selection count is
     * reset.
     */
    private void sort() {
        if ( arrImage.size() > 0 ) {
        	System.out.println("Enterrrrrrrr Sortttttttttttttttt");
            ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
            newArr = makeSortedGroup(newArr);

            arrImage.clear();
            for ( int i = 0; i < newArr.size(); i++ ) {
                String arrVal = newArr.get(i).toString();
                Card card = new Card(Integer.parseInt(arrVal));
                String strCard = card.toString();
                arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
                arrImage.get(i).setDescription(strCard);
            }
        }
        clickedNo = 0;
        arrImage = getCleanedList(arrImage);
    }


    /**
     * Bet request id 200 goes to the panel's bet request, ids 201 to 205 and 210 to its answer
     * handler; a last-move action records the target seat.
     */
    public void doBetting(Action action) {
        if ( action instanceof BetRequestAction ) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            switch ( brq.getId() ) {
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
        } else if ( action instanceof LastMoveAction ) {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);
            int no = ba.getTarget();
            playerPos = no;
        }
    }

    protected void setSayMessage(final int playerNo, int actionID) {
    }

    /**
     * Copies server states onto the seat controllers, skipping seats whose empty or filled state
     * disagrees with the value (-1 means empty). Only changed states are set and refreshed; an
     * exception is logged and ends the loop.
     */
    public void doUpdateStates(int states[]) {
        try {
            for ( int i = 0; i < states.length; i++ ) {
                System.out.println("[" + i + "] = " + states[i]);
                if ( (players[i].isNullPlayer()) && states[i] != -1 ) {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                    continue;
                }
                if ( (!players[i].isNullPlayer()) && states[i] == -1 ) {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                    continue;
                }

                if ( players[i].getPlayerState() != states[i] ) {
                    if ( players[i].getPlayerState() != states[i] ) {
                        players[i].setPlayerState(states[i]);
                        players[i].refresh();
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }
    }


    public void startNewHand() {
        if ( PlayerStatus.isActive(getClientPlayerState()) ) {
            bottomPanel.cardShowButton();
        }
    }

    /**
     * Joins for other players may pass a null model. In that case the seat gets an empty
     * controller. The client's own join always builds a controller, records
     * the model, copies its state to the panel when the seat is ours, and clears the waiting flag.
     */
    public void doJoin(Action action) {
        if ( !(action instanceof PlayerJoinAction) ) {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        final int pos = action.getTarget();
        final PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();
        if ( !me ) {
            players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) :
                    new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
            playerModel = joinedPlayer;
            if ( isPlayerNo(pos) ) {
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
     * The waiter count becomes 1 minus the action target, so a target of 1 means nobody waits and
     * isAcceptingTable can accept again.
     */
    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    /**
     * Ignores invalid or empty seats. For this client's own seat it copies the state and closes
     * the room; the seat then gets an empty controller.
     */
    public void doLeave(Action action) {
        final int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if ( pos < 0 ||
                pos >= players.length ||
                players[pos] == null ||
                players[pos].isNullPlayer() ) {
            return;
        }

        if ( isPlayerNo(pos) ) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(
                skin,
                pos,
                owner,
                (playerModel == null ? ' ' : playerModel.getSex())
        );
        players[pos].clear();
        players[pos].refresh();
    }

    /**
     * Only seat no stays selected; empty seats are skipped and a negative no clears every
     * selection.
     */
    public void doSetCur(int no) {
        for ( int i = 0; i < players.length; i++ ) {
            if ( players[i].isNullPlayer() )
                continue;
            if ( no != i ) {
                players[i].setSelected(false);
            }
        }

        if ( no >= 0 && players[no] != null ) {
            players[no].setSelected(true);
        }
    }

    /**
     * Restores and raises the lobby window, shows the kick message from the bundle, then exits the
     * process.
     */
    public void doKickOut(final int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if ( lobbyFrame.getState() != JFrame.NORMAL ) {
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",
                JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    /**
     * Table-wide messages (target -1) always show; a seat's message only when that seat is not
     * muted.
     */
    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        // get the player that sit at target place
        int target = ca.getTarget();
        if ( (target >= 0 && !players[target].isMute())
                ||
                target == -1 ) {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void updateNullPlayerSex(char clientSex) {
    }

    /**
     * Keeps the previous id and repaints only the hand-id area in the top-left corner.
     */
    public void setUpdateHandId(int newHandId) {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    public void refreshHanddId() {
        owner.repaint(0, 0, 100, 40);
    }

    public int getOldHandId() {
        return oldHandId;
    }

    public void setOldHandId(int old_HandId) {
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
        System.out.println("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
    }

    /**
     * Returns 128 when this client has no seat controller.
     */
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if ( playerNo < 0 || players[playerNo] == null ) {
            return 128;
        }
        return players[playerNo].getPlayerState();
    }

    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
        return 0;
    }

    public boolean isMaxMode() {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    /**
     * Ratio of the room's screen size to the configured default size, width first.
     */
    public double[] getMaxDimension() {
        double tempH, tempW;
        tempH = ClientRoom.screenSize.height;
        tempW = ClientRoom.screenSize.width;
        return (new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT});
    }

    /**
     * A one-second ticker. It runs only while flagTimerRun is true and it is the current clockie,
     * checking both once per tick. It lowers the move counter down to 0 and counterNextGame down to -1. The time bank
     * counts down only while disProt is positive. When counterWanna reaches 0, the join prompt is
     * hidden. The counters are static and are shared without synchronization.
     */
    private class ClockThread implements Runnable {
        public void run() {
            while ( flagTimerRun && clockie == this ) {
                try {
                    Thread.currentThread().sleep(1000);
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
                _counterMoves--;
                if ( _counterMoves < 0 )
                    _counterMoves = 0;

                // counterNextGame stops at -1; paint treats any value at or below 0 as 'starts
                // now'.
                if ( counterNextGame >= 0 ) {
                    counterNextGame--;
                }

                if ( disProt > 0 ) {
                    if ( _counterTimeBank > 0 )
                        _counterTimeBank--;
                }
                if ( counterWanna > 0 ) {
                    counterWanna--;
                    if ( counterWanna <= 0 )
                        showWanna = false;
                }

            }
        }
    }

    /**
     * Resizes the room and scales each instance icon from its native size to the screen, then sets
     * isMaximized, which the constructor reads to skip rebuilding the shared caches and initGame.
     */
    private void setMaxAll() {
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        int xsize, ysize;
        tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        spadesPlyrTag.setImage(Scalr.resize(spadesPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (40 * maxWidth), (int) (50 * maxHeight), null));

        imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));
        xsize = 60;
        ysize = 28;
        imgWanna.setImage(Scalr.resize(imgWanna, (int) (230 * maxWidth), (int) (60 * maxHeight), null));
        backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgPlay.setImage(Scalr.resize(imgPlay, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (30 * maxWidth), (int) (20 * maxHeight), null));
        imgLobbyLeave.setImage(Scalr.resize(imgLobbyLeave, (int) (70 * maxWidth), (int) (30 * maxHeight), null));
        amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

        imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (115 * maxWidth), (int) (180 * maxHeight), null));

        imgBids.setImage(Scalr.resize(imgBids, (int) (70 * maxWidth), (int) (40 * maxHeight), null));
        imgScore.setImage(Scalr.resize(imgScore, (int) (150 * maxWidth), (int) (60 * maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (440 * maxWidth), (int) (350 * maxHeight), null));
        joinMove.setImage(Scalr.resize(joinMove, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
        imgBox.setImage(Scalr.resize(imgBox, (int) (100 * maxWidth), (int) (50 * maxHeight), null));
        imgSelCard.setImage(Scalr.resize(imgSelCard, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        // This icon is scaled with the AWT smooth scaler rather than Scalr.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
        infoImg.setImage(Scalr.resize(infoImg, (int) (infoImg.getIconWidth() * maxWidth), (int) (infoImg.getIconHeight() * maxHeight), null));
        annImg.setImage(Scalr.resize(annImg, (int) (annImg.getIconWidth() * maxWidth), (int) (annImg.getIconHeight() * maxHeight), null));
        waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth), (int) (waitImg.getIconHeight() * maxHeight), null));
        reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
        report.setImage(Scalr.resize(report, (int) (30 * maxWidth), (int) (20 * maxHeight), null));
        isMaximized = true;
    }
	/**
	 * Result of the last isWhitespace call; the chat code reads this field instead of the return
	 * value.
	 */
	static boolean whiteSpaceFlag = false;

	/*
	 * Checks whether a string consists only of whitespace
	 */
	public static boolean isWhitespace(String str) {
		// Null counts as not whitespace.
		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		int sz = str.length();
		for (int i = 0; i < sz; i++) {
			System.out.println("The details are  : str.charAt(i) : "
					+ str.charAt(i) + " , "
					+ "Character.isWhitespace(str.charAt(i)) : "
					+ Character.isWhitespace(str.charAt(i)));
			// Any non-whitespace character ends the scan with false; a string of only spaces or
			// tabs ends true.
			if (Character.isWhitespace(str.charAt(i))) {
				whiteSpaceFlag = true;
				System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrr");
			}

			else {
				whiteSpaceFlag = false;
				break;
			}
		}
		System.out.println("RETURN VALUE IS : " + whiteSpaceFlag);
		return whiteSpaceFlag;
	}

	// Stores a chat message, splitting long ones into 40 character chunks and
	// keeping at most 16 lines
	public void addChatMsgString(String chatMsgString) {
		int count = 40;
		int start = 0;
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "
				+ chatMsgString.length()
				+ " , chatMsgString : "
				+ chatMsgString);

		// Long messages are cut into consecutive 40-character pieces, lower-cased: 100 characters
		// give 0-40, 40-80 and 80-100. Each piece is stored like a short message, dropping the
		// oldest line once 16 are kept and skipping pieces made only of whitespace.
		if (chatMsgString.length() > 40) {
			while (count <= chatMsgString.length()) {
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				{
					String[] temp = str.split("\\s");
					String tempStr = "";
					int tempCount = 0, i;
					for (i = 0; i < str.length(); i++)

					{

						System.out.println("tempcount : " + tempCount
								+ " and tempstr : " + tempStr);
						boolean addString = false;
						if ((tempCount + i) < 40) {
							tempCount += str.length();
							tempStr += str;
							addString = true;
							System.out
									.println("tempStr ================== "
											+ tempStr + " , tempCount : "
											+ tempCount + " , "
											+ "chatMessages.size() : "
											+ chatMessages.size());
						} else {

							addString = true;
							if ((str.length()) > 40) {
								tempCount = str.length();
								tempStr = str;
							}
							System.out.println("ELse addString : " + addString
									+ " , str.length() : " + str.length()
									+ " , tempStr : " + tempStr + " , "
									+ "chatMessages.size() : "
									+ chatMessages.size());
						}
						if (!addString)
							continue;
						if (chatMessages.size() < 16) {
							System.out.println("tempStr :  " + tempStr);
							isWhitespace(tempStr);
							if (!whiteSpaceFlag) {
								chatMessages.add(tempStr);
								System.out
										.println("iffffffffffffff  chatMessages  "
												+ chatMessages);
							}

						} else {
							isWhitespace(tempStr);
							if (!whiteSpaceFlag) {
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out
										.println("elseeeeeeeeeeeeeeee "
												+ chatMessages
												+ " , "
												+ "chatMessages.size() : "
												+ chatMessages.size());
							}
						}
						break;
					}
					// Stops the loop when a piece makes no progress or the message is used up.
					if (tempCount <= 0 || start + tempCount >= chatMsgString.length())
						break;
					start += tempCount;
					count = start + 40;

					System.out.println("start : " + start + " , count : "
							+ count + " , chatMsgString.length() : "
							+ chatMsgString.length());

					// The last piece is clamped to the end, so the remainder is read once.
					if (count > chatMsgString.length())
						count = chatMsgString.length();
				}
			}
			System.out.println("count ############# : " + count
					+ " and  chatMsgString.length() : " + chatMsgString.length()
					+ " , " + "chatMessages.size() : " + chatMessages.size());
			return;
		}
		// Short messages keep their case, with the same 16-line limit.
		if (chatMessages.size() < 16) {
			System.out.println("chatMsgString  " + chatMsgString);
			isWhitespace(chatMsgString);
			if (!whiteSpaceFlag) {
				chatMessages.add(chatMsgString);
				System.out.println("iffffffffffffff  chatMessages  "
						+ chatMessages);
			}
		} else {
			isWhitespace(chatMsgString);
			if (!whiteSpaceFlag) {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
				System.out.println("elseeeeeeeeeeeeeeee " + chatMessages
						+ " , " + "chatMessages.size() : "
						+ chatMessages.size());
			}
		}
	}

	/**
	 * Builds a card icon list from sets split by '|' and cards split by '`', adding the blank card
	 * image after each set. Example: 'a`b|c' gives a, b, blank, c, blank.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {

		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|"); // Splits the cards into sets

		int count = 0;
		for (int i = 0; i < cards.length; i++) { // For every set
			String[] cards2 = cards[i].split("\\`"); // Split the cards in a set
			for (int j = 0; j < cards2.length; j++) {
				// get the image corresponding to the card from imgCards[]
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			// marker image after each set
			arrResult.add(count, imgCards[52]);
			count++;
		}

		return arrResult;
	}

	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList();
        HashMap<String,Integer> oldOrderScore = new HashMap<String,Integer>();
		for (int i = 0; i < arrIcon.size(); i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0]; // Suppose we have the cardname, eg. "c1.gif",
										// tempImg3[0] is the string "c1"
			newArr.add(cardName);
		}
		return newArr;
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {

	}
	
	// cardsstr will be in form a|b|c|d
	int[] checkGroupsValidOrNot(String cardsstr)
	{
		// Classifies each '|'-separated group: 2 for three identical names, 3 for a pure run, 4
		// for an impure run, 5 for a set of three or four, 0 otherwise. Groups of fewer than three
		// cards stay 0.
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for(int i=0;i<toks1.length;i++)
		{
				boolean somethingfound = false;
				String[] toks2 = toks1[i].split("\\`");
				if(toks2.length == 3)
				{
				  // three identical cards
				  if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2])==0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0)
					{
							resVal[i] = 2;
							somethingfound = true;
					}
				}
				if(toks2.length >= 3 && (somethingfound == false))
				{
					// check if three or more tokens make up a pure or impure run
					if(CheckPureRuns(toks2)) 
					{
						resVal[i] = 3;
						somethingfound = true;
					}
					else if(CheckImPureRuns(toks2))
					{
						resVal[i] = 4;
						somethingfound = true;
					}
				
					if((somethingfound == false) 
							&& ( toks2.length == 3 || toks2.length == 4))
					{
						// now check for 3 of one rank OR 4 of same ranks
						if(CheckIfSets(toks2) )
						{
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
		}
		return resVal;
		}
	/**
	 * True when all cards share a suit (index / 13) and their sorted indexes are consecutive.
	 * Failing that, when the top card has rank 12 it may count below rank 0: indexes 0, 1 and 12
	 * pass because the others run 0, 1 from the bottom.
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0;index<toks2.length;index++)
		{
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		// first sort the list and convert arraylist to normal integer array
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
			{
				suitRun = cardTwo[i]/13;
			}
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun == newsuit)
				{
				}
				else
				{
					// not a pure run..all have same suit in pure run
					return false;
				}
			}
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i=1;i<toks2.length;i++)
		{
			if((beginIndex+1) == cardTwo[i])
			{
				// consecutive card
			}
			else
			{
				// not a pure run
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		// retry with the highest rank counted as the lowest card
		if(!runpure && (cardTwo[toks2.length-1] % 13 == 12))
		{
			runpure = true;
			beginIndex = -1;
			for(int i=0;i<toks2.length-1;i++)
			{
				if((beginIndex+1) == cardTwo[i]%13)
				{
					// consecutive card
				}
				else
				{
					// not a pure run
					runpure = false;
					return runpure;
				}
				beginIndex = (cardTwo[i]%13);
			}
		}
		return runpure;
	}
	
	/**
	 * True for three or four cards of one rank with no index repeated; callers pass only three or
	 * four tokens, which fits the four-slot array.
	 */
	boolean CheckIfSets(String toks2[])
	{
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for(int i=0;i<toks2.length;i++)
		{
			
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		if(playerCount == 3)
		{
			if( (playerCards[0].getRank() == playerCards[1].getRank() 
					&& playerCards[0].getIndex() != playerCards[1].getIndex()) &&
					(playerCards[1].getRank() == playerCards[2].getRank() 
							&& playerCards[1].getIndex() != playerCards[2].getIndex()) &&
					(playerCards[0].getRank() == playerCards[2].getRank() 
							&& playerCards[0].getIndex() != playerCards[2].getIndex()) )
			{
				return true;
			}
		}
		else if(playerCount == 4)
		{
			if( (playerCards[0].getRank() == playerCards[1].getRank() 
					&& playerCards[0].getIndex() != playerCards[1].getIndex()) &&
					(playerCards[0].getRank() == playerCards[2].getRank() 
							&& playerCards[0].getIndex() != playerCards[2].getIndex()) &&
					(playerCards[0].getRank() == playerCards[3].getRank() 
							&& playerCards[0].getIndex() != playerCards[3].getIndex()) &&
					(playerCards[1].getRank() == playerCards[3].getRank() 
							&& playerCards[1].getIndex() != playerCards[3].getIndex()) &&
					(playerCards[2].getRank() == playerCards[3].getRank() 
							&& playerCards[2].getIndex() != playerCards[3].getIndex()) &&
					(playerCards[1].getRank() == playerCards[2].getRank() 
							&& playerCards[1].getIndex() != playerCards[2].getIndex()) )
			{
				return true;
			}
		}
		return false;

	}

	/**
	 * Like CheckPureRuns, but the gaps between sorted same-suit indexes are added up as missing
	 * cards, and the run passes when that total does not exceed jokerCount; the rank-12 wrap is
	 * tried with the same rule. Example: indexes 3, 5 and 6 miss one card.
	 */
	boolean CheckImPureRuns(String toks2[])
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		// with enough jokers, too few real cards still make a run
		if(playerCount == 1 && jokerCount >= 2)
		{
			return true;
		}
		else if(playerCount == 0 && jokerCount >= 3) 
		{
			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0;index<playerCount;index++)
		{
			cardsArr.add(playerCards[index].getIndex());
		}
		// first sort the list and convert arraylist to normal integer array
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for(int i=0;i<playerCount;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
			{
				suitRun = cardTwo[i]/13;
			}
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun == newsuit)
				{
				}
				else
				{
					// all cards of a run have the same suit
					return false;
				}
			}
		}
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(int i=1;i<playerCount;i++)
		{
			if((beginIndex+1) == cardTwo[i])
			{
				// consecutive card
			}
			else
			{
				// count the jokers needed to fill the gap
				int value = (cardTwo[i]) - beginIndex - 1;
				// A repeated index gives a negative gap and fails the run.
				if(value >= 0)
				{
					jokerNeeded += value;
				}
				else
				{
					return false;
				}
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount)
		{
			//impure run is satisfied
			return true;
		}
		else if((cardTwo[playerCount-1] % 13) == 12)
		{
			jokerNeeded = 0;
			// retry with the highest rank counted as the lowest card
			beginIndex = -1;
			for(int i=0;i<playerCount-1;i++)
			{
				if((beginIndex+1) == (cardTwo[i] % 13))
				{
					// consecutive card
				}
				else
				{
					// count the jokers needed to fill the gap
					int val = (cardTwo[i] % 13) - (beginIndex + 1);
					if(val >= 0)
					{
						jokerNeeded += val;
					}
					else
					{
						return false;
					}
				}
				beginIndex = (cardTwo[i] % 13);
			}
			if(jokerNeeded <= jokerCount)
			{
				return true;
			}
			else
			{
				return false;
			}
		}else{
			return false;
		}
	}
}
