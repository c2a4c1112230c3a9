package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Client model of the Rummy 2 table. Holds the clock thread, the constants,
 * the rules text, the image resources, the table, chat and amount-input fields,
 * and the card and move state.
 */
@SuppressWarnings("serial")
public class ClientRummy2Model extends ClientCasinoModel {
	/**
		 * Responsible for handling the Clock Threads.
		 * Once a second it decrements the move, next-game and time-bank counters.
		 */
		 private class ClockThread implements Runnable
		 {
			 /**
			  * Runs on its own thread and changes static counters that other code reads, with no
			  * locking. Readers may see a value one tick old.
			  */
			 @Override
			 public void run() 
			 { 
				 // The flag is read once per pass, so clearing flagTimerRun stops the loop only
				 // after the current one-second sleep ends and the counters have been decremented
				 // one more time.
				 while(flagTimerRun)
				 { 
					 try
					 {  
						 Thread.currentThread();
						 // An interrupt or other exception during the sleep is only printed. The
						 // loop goes on and still decrements the counters, so a tick can come
						 // early.
						 Thread.sleep(1000);
					 }catch(Exception e) {e.printStackTrace(); }
				 
					 //decrement move counter 
					 _counterMoves --;
					 // The counter never stays below 0. Its starting value of -1 goes to -2 on the
					 // first tick and is clamped to 0, so 0 means both "expired" and "never
					 // started".
					 if(_counterMoves<0)
						 _counterMoves=0;
					 
					 // This check runs before the decrement, so the counter stops at -1 rather
					 // than 0. Starting from 8, it reaches 0 after 8 ticks, reaches -1 on the 9th,
					 // and then stays at -1.
					 if(counterNextGame>=0)
					 {
						 counterNextGame--;
					 }
					 
					 //if disconnection protection in ON decrement the counter for it
					 if(disProt>0 && _counterTimeBank>0 )
					 {
						 // The time bank counts down only while disProt is above 0, and it stops
						 // at 0. With the default disProt of -1 it never moves, whatever its
						 // value.
						 _counterTimeBank--;
					 }
				 }
			 } 
		 } 

	
	/** Used for logging details */
	static org.apache.log4j.Logger _cat = org.apache.log4j.Logger
			.getLogger(ClientRummy2Model.class.getName());

	private static final int NG = 101; // Not Seated Game
	private static final int SITIN_OBS = 102; // Sitting-In Observer
	private static final int SITIN_PLR = 103; // Sitting-In Player
	private static final int PLAY = 104; // Joining the table / playing game

	// Menu Actions
	private static final int LIST = 110;
	/**
	 * The menu action values overlap the state values above. JOIN and PLAY are both 104, so an int
	 * holding either one cannot tell which was meant.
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
	
	/**
	 * Built once when the class loads. If an image resource is missing, getResource returns null
	 * and the src attribute becomes the text "null".
	 */
	private static String strRules= "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center' <tr>"+
			"<td colspan='5' valign='top'>"+
			"<br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1>"+
			"<p><font color = '#FFFFFF'>Indian Rummy is played between 2 players and each player is dealt 13 cards. <br> " +
			"For 2 players, two 52-card decks (104 cards) and 4 jokers (wild cards) are used. <br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. <br> " +
			"If game is not running, wait for another player. 2 players have to be there to start game. <br> Before starting the game, " +
			"each player gets one card each. <br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. <br> "+
			"Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br> "+
			"Once he has made decision and discarded one card, the player on his right gets his chance to pick card. <br> "+
			"The game progresses as each player takes one card and then discards one card. <br> If a player has a valid hand he can declare. " +
			"You don't have to wait till your chance to declare. <br> You can declare any time using the declare button on the right. <br> "+
			"If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. <br> "+
			"For your benefit, a sort button is presented that will sort cards using their suits. <br>  <br> "+
			"<b><font color = '#CD8500'>Melds :- </font></b><br> For melding the cards three ways are present  :  <br> <br> "+

			"<b>1. Run/Sequence  :   </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png")+" width='100' height='30' alt=''>"+
			"<br><br>  <b>2.Set  :  </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/set.png")+" width='70' height='30' alt=''>"+
			"<br> <br> <b>3.Tunnela :  </b><img src="+Utils.class.getResource("images/Rummy2/rulesImg/tunnela.png")+" width='70' height='30' alt=''>"+
			"<br> <br> In Run  two ways are :  <b> i) Pure Run  :   </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png")+" width='100' height='30' alt=''>"+
			"  &nbsp; &nbsp;  <b> ii)  Run  :   </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/run.png")+" width='100' height='30' alt=''>" +
			"<br>  A valid hand has to have two runs, one of which has to be a pure run. "+
			"<br> <br>  <b><font color = '#CD8500'>Scoring :- </font></b><br>If a player declares and his hand is not valid he gets a penalty of 80 points. <br> If a player packs, he " +
			"gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. <br>If a player declares with a valid hand," +
			" his own penalty is 0 and the other players cards are examined to compute penalty. <br>If a player gets disconnected, he is marked as Packed " +
			"and suitable penalty is levied on him.<br> <br> <b><font color = '#CD8500'>New Game :- </font></b><br>Every new hand, new dealer is chosen " +
			"again by giving one card to each player and the player with lowest value becoming dealer. <br>For getting card from fresh deck, double click " +
			"on closed card under the Fresh Deck. <br>For choosing discard card, double click on the card under Discard tag. <br>You can shuffle cards " +
			"around by selecting it and then clicking on the spot where you want it to be moved.</font></p></table>";
	
	
	private ClientCasinoView view=null;
	
	
	protected Rummy2RoomSkin skin;

	protected int selectedVPOption=0;
	/**
	 * These static flags are shared by all instances of this model.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
			
	protected int mouseoverVPOption=-1;
	public double tot_amt_in_game = 0;
	public String player_name = "";
	
	private String gameHistString = ""; // Stores Game History Data
	private int gameNo = 0; // Stores Game Number
	
	private boolean isMaximized = false;
	private String penalty=null;
	private String[] strPenalty2 =  null; 
	
	
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 20;
	
	
	
	//Title for this room
	private String title;
	
	ImageIcon tableBG =Utils.getIcon("images/Rummy2/tableBackground.png"); 
	
	
	
	ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/Rummy2/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy2/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy2/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy2/back_mo.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy2/blankAvatar.png");
	ImageIcon highlighter = Utils.getIcon("images/Rummy2/roll.png");
	ImageIcon checkPenal = Utils.getIcon("images/Rummy2/plus.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/Rummy2/tempBG.png");
	ImageIcon  imgTimer= Utils.getIcon("images/Rummy2/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy2/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy2/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy2/cardglow.png");
	ImageIcon box = Utils.getIcon("images/Rummy2/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy2/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy2/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy2/pack.png");
	ImageIcon  imgBlankCard= Utils.getIcon("images/Rummy2/cards/---.png");
	
	SelectCards selCard=null;
	
	ImageIcon  wheelTimer= Utils.getIcon("images/Rummy2/timer.png");
	
	ImageIcon  resultWindow= Utils.getIcon("images/Rummy2/resultWindow.png");
	
		
	ImageIcon imgNew_group = Utils.getIcon("images/Rummy2/new_group.png");
	
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy2/click_to_group.png");
	
	//PRIVATE TABLE
	ImageIcon reqPvtTable = Utils.getIcon("images/Rummy2/pvttblr.png");
	ImageIcon invitePvtTable = Utils.getIcon("images/Rummy2/pvttbli.png");
	ImageIcon addInvited = Utils.getIcon("images/Rummy2/plus.png");
	ImageIcon submit = Utils.getIcon("images/Rummy2/bet2.png");
	
	
	ImageIcon regTab = Utils.getIcon("images/Rummy2/regTab.png");;
	ImageIcon regTabO = Utils.getIcon("images/Rummy2/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy2/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy2/pvtTabO.png");
	
	int imgOrAnn=0;
	
	//VIEW PORT
	
	int firstTimeCounterRuns=0;
	static int counterNextGame=8;
	ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
	
	
	//REPORT SECTION
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5,20);
	ImageIcon reportImg = Utils.getIcon("images/Rummy2/report.png");
	ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");
	JScrollPane reportPane; //for report
	
	boolean flagMailSent = false;
	int counterMailSent=0;
	
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	//CHAT SECTION
	
	ImageIcon imgChat = Utils.getIcon("images/Rummy2/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy2/chatMsgString.png");
	
	
	//PRIVATE TABLE RELATED
	public TableInfo[] _pvtTablesInfo=null;  
	int pvtCode;
	int invitedStatus=0;
	int posOnTable=-1;
	int isPvtTable=0;
	
	boolean checkOutPvtTables=false;
	static boolean pvtInviteBkgrndOn=false;
	
	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;
	
	
	//chat messages
	
  ArrayList<String> chatMessages = new ArrayList<String>();
  final int CHAT_MSG_COUNT = 16;
  
//text field
  ChatMsgBox chatMsgBox = new ChatMsgBox(); 
  //chat message text field
  private class ChatMsgBox extends JTextField 
  {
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
  }//end of region
  
  //CHAT SEND MESSAGE BUTTON
  private JButton msgSend = new JButton(imgMsgSend);
  
  //invited players for a private table
  Vector invitedPlayers = new Vector();
  int numInvitedPlayers = 0;
  
  //AMT BOX
  AmountField amtBox = new AmountField(); 
  //amount text field
  private class AmountField extends JTextField 
  {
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
		
  }//end of region

  //adds an invitee while the private invite background is on, at most 5
  private synchronized void updateInvitees(int clickedSlot, String name) {
	  if(pvtInviteBkgrndOn)
	  {
		  // The check is on the count after adding, so the 6th name is refused and exactly 5 can
		  // be stored.
		  if(numInvitedPlayers+1>5)
		  {
			  amtBox.setVisible(false);
			  return;
		  }
		  numInvitedPlayers++;
		  invitedPlayers.add(name);
		  // Clears the input field after each accepted name so the next one starts empty.
		  amtBox.setText("");
	  }
  }
  
	ImageIcon [] imgAnimation0; 
	ImageIcon [] imgAnimation1; 
	ImageIcon [][] imgAnimation; 
	

  ImageIcon imgDiscardedCard=null;
  
  ImageIcon imgRummyJokerCard=null;
  
  

//DEALING CARDS 

static int indexCardDisplay=1;
static int indexCardCounter=0;
static int indexX=0;
static int MAX_COUNTER_VAL=30;



//LAST MOVE DISPLAY
ImageIcon lastMoveBox = Utils.getIcon("images/Rummy2/lastMoveDisplay.png");


ArrayList<Integer> arrDealingOrder = null;
ArrayList<Integer> arrPositionUsed = null;
static int indexXPosition=0;
static int indexCardDisplayPosition=0;
static int isPositionAnimationShown = 0;
	
//SHOW HISTORY
	ImageIcon imgHist = Utils.getIcon("images/Rummy2/history.png");

//SIT IN SIT OUT
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy2/sitin.png");
	
	

	//INVALID - POP UP
	ImageIcon imgInValid = Utils.getIcon("images/Rummy2/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy2/doublee.png");
	
	//for showing appropriate icon on cards
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy2/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy2/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy2/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy2/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/Rummy2/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy2/joker.png");
	
	
	static Card _rummyCardJoker;
	int cardWidth=35;
	int cardHeight=55;
	/**
	 * The usage flags are distinct powers of two from 1 to 128, so they can be OR-ed into one
	 * mask. This is why "thrice" is 4, not 3. For example, seen once and used in a set gives 1|32
	 * = 33, and all eight flags together fit in 255.
	 */
	static final int USED_SEEN_ONCE = 1; // card is used/seen once
	static final int USED_SEEN_TWICE = 2; // card is used/seen twice
	static final int USED_SEEN_THRICE = 4; // card is used/seen thrice also used as not used
	static int USED_PURE_RUN = 8; // card is used in pseq
	static int USED_IMPURE_RUN = 16; // card is used in impseq
	static int USED_IN_SET = 32; // card is used in set sequence
	//local joker			
	static final int USED_AS_JOKER = 64; // card is used as Rummy Network Joker
	static final int USED_AS_TEMP_JOKER = 128; // card is to be used as joker, grouping is in progress
	
	
//POSITION (X,Y) = CARD POSITION ON DESKTOP
	static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};
	/**
	 * Each of these position tables has two rows, so the seat index used with them must be 0 or 1.
	 */
	static int[][] _lastMvPos = {{504,94},{270,300}};
	static int[][] _tagPos = {{570,132},{350,341}};
	static int[][] _boxesPos = {{641,80},{345,411}}; // avatar box positions x,y
	static int[][] _avtarPos = {{641,91},{294,361}}; // avatar positions

	static int[][] _timerPos = {{715,91},{371,361}};
	
	//FIXED CLOSED CARDS
	static int[][] _closedCardsPos = {{641,125},{294,315}};
	
	//FLYING CARDS
	static int[][] _gameCardsPos = {{150,420},{185,420},{220,420},{255,420},{290,420},{325,420},{360,420},{395,420},{430,420},{465,420},{500,420},{535,420},{570,420},{605,420},{640,420},{675,420},{710,420},{745,420},{780,420},{815,420},{850,420},{885,420},{920,420},{955,420}};
	/**
	 * Same 24-slot layout as the game cards, but at y = 120.
	 */
	static int[][] _winnerCardsPos = {{150,120},{185,120},{220,120},{255,120},{290,120},{325,120},{360,120},{395,120},{430,120},{465,120},{500,120},{535,120},{570,120},{605,120},{640,120},{675,120},{710,120},{745,120},{780,120},{815,120},{850,120},{885,120},{920,120},{955,120}};
	
	//RUMMY CARDS
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null; // deck array list
	static ArrayList<ImageIcon> arrImageWinner = null; // deck array list

	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;

	ArrayList arrMultiSelectedCardPosition ;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	
	boolean isMultiSelect = false;
	boolean dispBoxes = false;
	boolean isSorted = false;
	boolean groupsFull = false;
	static byte tempClickedCardPosition = 0;
	static ImageIcon tempCard = null;
	
	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	
	int selectedMouseHover = -1;
	
	
	/**
	 * These are static, so every instance of this model shares one game id, table id and seat.
	 * Opening a second table would overwrite the first table's values.
	 */
	private static int _gid, _grid, _tid=-1, _pos=-1; // game id, game round id, table id, position on table
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false, isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove=-1; // validethe selected move, no selection, request for new card, pack, discard & declare only & etc.
	private static int _nextMovePos = -2; // -2:game not started, -1:game started but not next move
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	// time the last move request was sent
	static long _lastMoveSentTime=-1;
	int fixDealerProcess;
	ImageIcon[] arrFixDealerCards = new ImageIcon[2];
	String playingCards="";
	static boolean flagCardFromDiscardPile= false;
	static String cardNewlyAdded = null;
	
	// playable card click
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	
	// click on timer to get min and max scores
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	
	private static int posBox = 0;
	
	public static final int MAX_TABLES = 10;
	
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	
	double totalBetAmt = 0.0;
		  
	private GameHistory gm;
	
	private boolean isPopUp = false;
	
	/**
	 * Two pot rows. Each inner array stays null until it is assigned, so reading a row before that
	 * throws.
	 */
	private Chip [][] _chipsPot = new Chip[2][];
	private static int _potsCount=1;
	
	static double penaltyAmt = 0d; //PENALISE AMOUNT
	static ImageIcon _rummyCard = null; 
	/**
	 * Both counters start at -1. The clock thread clamps the move counter to 0, while the time
	 * bank is only decremented when it is above 0.
	 */
	private static int _counterMoves=-1;
	private static int _counterTimeBank=-1;
	private static long _listEstTime=0;
	static int disProt=-1; //disconnection protection. 


    
    
//Table full if TRUE
    static boolean tableFull = false;
  static boolean isGameOn=false;
  static boolean showTag = false;
  
  int winnerImgIndex=0; //image index for winner img
  int counterImgIndex=0; //no of images for rolling over
  
  
  //WINNER DESC
  
  static int isCardsShown=0;
  static boolean is13Cards=false;
  static boolean is14Cards=false;
  static int cardIndex=0;
  static ImageIcon [] winnerImg = null;
	static boolean isWinnerImgDone = false;
	
  
  
int counterRollOver =0;

Vector prevWinnerPos = new Vector();

private static boolean _tableOpen=false;

	private static int _isPlayer = 0;

	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos=-1;

	static int _rummyPlyrPos=-1;
	
	/**
	 * Each move is a single bit from 0x01 to 0x800, so several allowed moves can be sent as one
	 * mask. For example, NEWCARD|FOLD = 0x03, and testing (mask & move_RUMMY_DISCARD) != 0 checks
	 * one move. INVALID is 0, the empty mask.
	 */
	public static final int move_RUMMY_INVALID = 0x00;

	// Rummy Move- Fold
	public static final int move_RUMMY_FOLD = 0x01; //

	// Rummy Move- New Card
	public static final int move_RUMMY_NEWCARD = 0x02; //

	// Rummy Move- Discard
	public static final int move_RUMMY_DISCARD = 0x04; //

	// Rummy Move- declare cards
	public static final int move_RUMMY_DECLARE = 0x08; //

	// Rummy Move- rummy cut
	public static final int move_RUMMY_RUMMYCUT = 0x10; //

	// Rummy Move- LEFT
	public static final int move_RUMMY_LEFT = 0x20; //

	// Rummy Move- new user joined
	public static final int move_RUMMY_JOIN = 0x40; //

	// Rummy Move- When Declare made is incorrent, a false declaration
	public static final int move_RUMMY_DECLARE_LOSER = 0x80; //

	// Rummy Move- Chat on by the player
	public static final int move_RUMMY_CHAT = 0x100; //

	// Rummy Move- sitout
	public static final int move_RUMMY_SITOUT = 0x200; //

	// Rummy Move- sit back
	public static final int move_RUMMY_SITIN = 0x400; //

	// Rummy Move- bot registration
	public static final int move_RUMMY_BOTREGISTER = 0x800; // 2048

	public static final int BOTS_PER_TABLE = 2;
	public static int[] tidsBotsRunning = null;
	public static int indexTidsBots = 0;
	// to launch bot
	public static boolean toLaunchBots = true;
	// to enable bots
	public static boolean enableBots = false;
	int oldHandId = -1;

	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static boolean clockFlag = true;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;
	int discardCardNo = -1;

	public class TableInfo {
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
		 * A table id of -1 marks a TableInfo that has not been filled yet.
		 */
		public TableInfo() {
			_tid = -1;
		}

		public int getTID() {
			return _tid;
		}

		public void setTID(int tid) {
			_tid = tid;
		}
		
		public void setPoints(double points){
			_points = points;
		}
		
		public double getPoints(){
			return _points;
		}

		public int getMaxPlayers() {
			return _maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers) {
			_maxPlayers = maxPlayers;
		}

		public double getAnte() {
			return _ante;
		}

		public void setAnte(double ante) {
			_ante = ante;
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

		public void setCountCurrentPlayers(int countCurrentPlayers) {
			_countCurrentPlayers = countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			// A null argument throws a NullPointerException here, before the assignment, so the
			// field keeps its previous value.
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

}
