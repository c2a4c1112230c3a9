package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Client model for a rummy tournament table. It holds the screen images, per-seat layout, move and
 * card state received from the server, and the list of tournaments.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel
{
	/**
	 * One-second countdown for the move timer. It runs only while flagTimerRun is true and lowers
	 * the static _counterMoves, which every instance shares.
	 */
	private class ClockThread implements Runnable 
	{
		@Override
		public void run()
		{
			// The flag is checked only between ticks, so clearing it stops the thread within about
			// one second, after at most one more decrement.
			while(flagTimerRun)
			{
				try
				{
					
					Thread t=Thread.currentThread();
					t.sleep(1000); // logic for time delay.
				}
				catch (Exception e)
				{
					// An interrupt only cuts the current sleep short. The loop keeps going and
					// still decrements, so that tick lasts under a second.
					e.printStackTrace();
				}

				// Counts down once per tick and is clamped at 0. A starting value of -1 therefore
				// reads 0 after the first tick, and the count never goes negative.
				_counterMoves --;			
				if(_counterMoves < 0)
					_counterMoves=0;
			}
		}
	}

	static Logger _cat = Logger.getLogger(ClientRummyTournamentModel.class.getName());
	
	//status
	private static final int  NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	/**
	 * Status values share numbers with the move types below (PLAY and JOIN are both 104), so
	 * compare status only against the status constants.
	 */
	private static final int PLAY = 104;
	
	private static final int LIST = 110;
	
	//Move type
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	
	int status;
	double maxWidth;
	double maxHeight;

	private static String strRules = "<font color = '#FFFFFF'><table><tr>" +
			"<h1><b><font color = '#CD8500'><p>RUMMY TOURNAMENT RULES</p></font><b></h1></tr>" +
			"<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"+
			"<tr>" +
				"<tr>" +
				"<td>" +
				"<b><font color = '#CD8500'>1. </font></b>This game is played between two to six players.<br>"+
				"<b><font color = '#CD8500'>2. </font></b>In this game each player is dealt 13 cards.<br> "+
				"<b><font color = '#CD8500'>3. Deck :- </font></b><br>In a 2 players game, game is played with 1 deck.<br>If 3 or 4 players then 2 decks.<br>If more than 4 players then 3 decks.<br>"+
				"<b><font color = '#CD8500'>4. </font></b>Before starting the game, each player gets one card each.<br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. <br>"+
				"<b><font color = '#CD8500'>5. Move :- </font></b><br> The Rummy player gets first chance to pick card either from fresh deck or from the discard deck.<br> Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"+
				"<b><font color = '#CD8500'>6. Valid Hand :- </font></b><br> A valid hand has to have 2 runs, one of which has to be a Pure Run. <br>If a player has a valid hand he can declare.<br>"+
				"<b><font color = '#CD8500'>7. </font></b>In Rummy Tournamet,one tournament consists of three rounds.In case after the three rounds there is Tie situation between the players then one TIE BREAK round is played.<br>As tournament is completed Winner window is displayed in which the details about the percent of points are allocated to the players. <br>"+
				"<b><font color = '#CD8500'>8. Score:-</font></b><br> If a player declares and his hand is not valid he gets a penalty of 80 points.<br>If a player packs, he gets penalty of 20 if he has not picked a single card or a penalty of 40 if he has already taken a card.<br> If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty." +
				"</td>"+
				"</tr>"+
			"</table></font></p></td></tr>" +
			"</table>" +
			"</tr>"+
			"</table></font>";
	

	//UI
	private ClientCasinoView view=null;	
	protected RummyTournamentRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * Static flags like these are shared by every instance of this model in the JVM, not kept per
	 * table.
	 */
	static boolean flagResponseAwaited = false;
	static boolean  flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game =0;
	public String player_name="";
	private String gameHistString = "";
	private int gameNo = 0;
	static byte tournamentNo = 0;
	String gameState = null;
	private boolean isMaximized = false;

	static boolean isSorted = false;
	private String penalty = null;
	private String[] strPenalty2 = null;
	/**
	 * The reset value for the move counter. Set _counterMoves to this and the clock thread takes
	 * it to 0 in about 60 seconds.
	 */
	private static int counterMovesVal = 60;
    private String title;

	//background image and images
	ImageIcon tableBG =  Utils.getIcon("images/RummyTournament/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyTournament/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyTournament/rummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/RummyTournament/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/RummyTournament/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/RummyTournament/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyTournament/back_mo.png");
	ImageIcon blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");
	ImageIcon highlighter =  Utils.getIcon("images/RummyTournament/roll.png");
	ImageIcon imgTimer = Utils.getIcon("images/RummyTournament/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/RummyTournament/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyTournament/rules.png");
	

	ImageIcon imgSort = Utils.getIcon("images/RummyTournament/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyTournament/cardglow.png");
	ImageIcon box = Utils.getIcon("images/RummyTournament/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyTournament/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyTournament/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/RummyTournament/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/RummyTournament/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyTournament/cards/---.png");
	ImageIcon imgBlankCardForDealer = Utils.getIcon("images/RummyTournament/cards/--.png");
	ImageIcon wheelTimer = Utils.getIcon("images/RummyTournament/timer.png");
	ImageIcon resultWindow = Utils.getIcon("images/RummyTournament/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/RummyTournament/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyTournament/click_to_group.png"); 
	ImageIcon[] imgAnimation0,imgAnimation1,imgAnimation2,imgAnimation3,imgAnimation4,imgAnimation5;
	ImageIcon[][]  imgAnimation;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay = 1; 
	static int indexCardCounter = 0;
	static int indexX = 0;
	ImageIcon lastMoveBox = Utils.getIcon("images/RummyTournament/lastMoveDisplay.png");
	ArrayList<Integer> arrDealingOrder = null;
	static int indexXPosition = 0;
	ImageIcon imgHist = Utils.getIcon("images/RummyTournament/history.png"); 
	ImageIcon imgInValid = Utils.getIcon("images/RummyTournament/invalid.png"); 
	ImageIcon imgDoublee = Utils.getIcon("images/RummyTournament/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyTournament/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyTournament/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyTournament/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyTournament/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyTournament/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/RummyTournament/joker.png");
	ImageIcon imgLaunchBots =  Utils.getIcon("images/RummyTournament/tourneyBotBtn.png");
	ImageIcon imgTourneyReg =  Utils.getIcon("images/RummyTournament/tourneyReg.png");
	ImageIcon imgTourneyDereg =  Utils.getIcon("images/RummyTournament/tourneyDereg.png");
	ImageIcon imgTourneyView =  Utils.getIcon("images/RummyTournament/tourneyView.png");
	ImageIcon imgTourneyDets =  Utils.getIcon("images/RummyTournament/tourneyDets.png");
	ImageIcon tourneyDetsWindow = Utils.getIcon("images/RummyTournament/tourneyDetsWindow.png");
	ImageIcon tourneyWinnerWindow = Utils.getIcon("images/RummyTournament/tourneyWinner.png");
	ImageIcon tourneyTablesList = Utils.getIcon("images/RummyTournament/tourneyTablesList.png");
	ImageIcon tourneyRetLobby =  Utils.getIcon("images/RummyTournament/tourneyRetLobby.png");
	ImageIcon tourneyBack =  Utils.getIcon("images/RummyTournament/tourneyBack.png");
	ImageIcon tourneyGetNext = Utils.getIcon("images/RummyTournament/plus.png");
	ImageIcon tourneyGetPrev = Utils.getIcon("images/RummyTournament/minus.png");
	static boolean tourneyDetsViewed = false;
	static int tourneyDetsIndex = -1;
	
	
	int messageApplied = -1;
	static long lastTimeDetsReq = -1;
	int overAllWinner = -1;
	boolean tieBreakMatch = false;

	int counterGames = -1;
	static String[] listWinners = null;
	

	int resultForTourney = -1;

	/**
	 * Eleven rows with x fixed at 705 and y = 160 + 35*i. Row 10 is (705,510).
	 */
	int[][] tourneyPosBtns= {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},
			{705,510}};

	int indexCntrList = 0;


	//Tournament related stuff begins here

	public static final int TOURNEY_STATUS_RUNNING = 3;
	public static final int TOURNEY_STATUS_ENDPENDING = 4; //Reached breakout level, awaiting for other tables to reach.
	public static final int TOURNEY_STATUS_REGPENDING = 1;
	
	//Tournament
	static TourneyInfo[] tourneyInfo=null;

	/**
	 * Client-side record of one tournament as shown in the lobby. id, status and fees start at -1,
	 * and valid starts false until the outer class sets it.
	 */
	class TourneyInfo {
		boolean valid=false;
		int id=-1;		
		int status=-1;
		double fees=-1;
		String name="";
		boolean openForReg;
		String created;
		String started;
		double minBet;
		double maxBet;
		double prize;
		int winnerCount;
		String winnerPerc;
		String namesOfPlayers;
		public TableInfo[] tablesInfo=null;
		int countTables;

		TourneyInfo() {
			// All 50 slots are filled at construction, so slots 0 to 49 are never null.
			// countTables, not the array length, says how many are in use.
			tablesInfo = new TableInfo[50];
		 	for(int i=0;i<50;i++)
		 		tablesInfo[i] = new TableInfo();		 	
		} 

		public boolean isValid()
		{
			return valid;
		}
		
		public void setTourneyId (int id)
		{
			this.id =id;
		}

		public int getTourneyId()
		{
			return this.id;
		}
	
		/**
		 * Holds whatever value is passed. The TOURNEY_STATUS_* constants (1, 3, 4) are the codes
		 * declared for it, and -1 remains until this is called.
		 */
		public void setTourneyStatus (int id)
		{
			this.status =id;
		}

		public int getTourneyStatus()
		{
			return this.status;
		}

		public void setTourneyFees (double id)
		{
			this.fees=id;
		}
		
		public double getTourneyFees()
		{
			return this.fees;
		}
	
		public void setTourneyName (String id)
		{
			this.name =id;
		}

		public String getTourneyName()
		{
			return this.name;
		}
	
		public void setTourneyOpenForReg (boolean flag)
		{
			this.openForReg =flag;
		}
	
		public boolean getTourneyOpenForReg()
		{
			return this.openForReg;
		}

		public void setTourneyCreatedTime (String time)
		{
			this.created =time;
		}

		public String getTourneyCreatedTime()
		{
			return this.created;
		}

		public void setTourneyStartedTime (String time)
		{
			this.started =time;
		}
	
		public String getTourneyStartedTime()
		{
			return this.started;
		}
	
		public void setTourneyMinBet (double id)
		{
			this.minBet =id;
		}
	
		public double getTourneyMinBet ()
		{
			return this.minBet;
		}
	
		public void setTourneyMaxBet (double id)
		{
			this.maxBet =id;
		}
	
		public double getTourneyMaxBet ()
		{
			return this.maxBet;
		}

		public void setTourneyPrize(double id)
		{
			this.prize =id;
		}

		public double getTourneyPrize ()
		{
			return this.prize;
		}

		public void setTourneyWinnerCount (int id)
		{
			this.winnerCount =id;
		}

		public int getTourneyWinnerCount ()
		{		
			return this.winnerCount;
		}
	
		public void setTourneyWinnersPerc (String id)
		{
			this.winnerPerc =id;
		}
	
		public String getTourneyWinnersPerc ()
		{
			return this.winnerPerc;
		}
	
		public void setTourneyRegPlayers (String id)
		{
			this.namesOfPlayers =id;
		}
		 
		public String getTourneyRegPlayers ()
		{
			return this.namesOfPlayers;
		}

		public void setTablesListCount(int count)
		{
			this.countTables = count;
		}

		public int getTablesListCount()
		{
			return this.countTables;
		}
		
		/**
		 * Returns the internal array itself, so a caller's changes to its elements show up in this
		 * TourneyInfo.
		 */
		public TableInfo[] getTablesInfo() {
			return this.tablesInfo;
		}
	}
	
	static int tourneyOpened = 0;
	static int tourneyIdRegistered = -1;
	static int tourneyIdBotsRaised = -1;
	
	
	static Card _rummyCardJoker;

	// Card usage flags, each one a separate bit
	static int USED_SEEN_ONCE  = 1;
	static int USED_SEEN_TWICE = 2;
	static int USED_SEEN_THRICE= USED_SEEN_TWICE *2; //4
	
	static int USED_PURE_RUN   = USED_SEEN_THRICE *2; //8
	static int USED_IMPURE_RUN = USED_PURE_RUN *2;	  //16
	static int USED_IN_SET     = USED_IMPURE_RUN *2;  //32
	static int USED_AS_JOKER   = USED_IN_SET *2;	   //64
	static int USED_AS_TEMP_JOKER = USED_AS_JOKER*2; //128
	
	
	static Card _rummyJoker;
	/**
	 * Thirteen rows on the same 35-pixel step as tourneyPosBtns, whose 11 rows they repeat, plus
	 * (705,545) and (705,580).
	 */
	static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};


	/**
	 * Each seat-layout array has six rows, one per seat index 0 to 5, in the same order across
	 * arrays. For example, seat 2 puts its avatar at (800,215) and its timer at (800,279).
	 */
	static int[][] _lastMvPos = {{350,95},{505,95},{790,180},{505,370},{165,370},{80,180}};
 	static int[][] _tagPos = {{350,132},{570,132},{745,200},{570,341},{350,341},{166,200}};
 	static int[][] _boxesPos = {{294,80},{641,80},{800,275},{688,410},{345,410},{80,275}};
 	static int[][] _avtarPos = {{294,91},{641,91},{800,215},{641,361},{294,361},{115,215}};
 	static int[][] _timerPos = {{231,91},{715,91},{800,279},{712,361},{371,361},{115,275}};
 	static int[][] _closedCardsPos = {{294,125},{641,125},{748,220},{635,315},{294,315},{162,220}};
 	/**
 	 * Animation frame coordinates, one array per seat. Lengths differ (6 to 23 frames), so loop
 	 * over each array's own length.
 	 */
 	static int[][] _animation0 = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
 	static int[][] _animation1 = {{500,171},{517,165},{531,161},{545,159},{565,156},{597,149},{609,143},{629,138}};
 	static int[][] _animation2 = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{6790,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192}};
 	static int[][] _animation3 = {{475,199},{486,212},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293}};
 	static int[][] _animation4 = {{377,209},{372,216},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}}; 
 	static int[][] _animation5 = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}};
 	
 	
 	 /**
 	  * Hand slots are 43 pixels apart on y = 422 from x = 65, so slot i in the first 21 is at 65 +
 	  * 43*i. There are 24 slots in all.
 	  */
 	 static int[][] _gameCardsPos = {{65,422},{108,422},{151,422},{194,422},{237,422},{280,422},{323,422},{366,422},{409,422},{452,422},{495,422},{538,422},{581,422},{624,422},{667,422},{710,422},{753,422},{796,422},{839,422},{882,422},{925,422}
 	 			,{1011,422},{1054,422},{1097,422}};

 	 /**
 	  * Winner-view slots are 40 pixels apart from x = 143, so slot i is at 143 + 40*i. There are
 	  * 21 slots, fewer than the hand slots above.
 	  */
 	 static int[][] _winnerCardsPos = {{143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122},{463,122},{503,122},{543,122},{583,122},{623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},{943,122}};
 	 
 	static ImageIcon[] avatars = null;
 	static ImageIcon[] closedCards = null;
 	static ArrayList<ImageIcon> arrImage = null;
 	static ArrayList<ImageIcon> arrImageWinner = null;
 	static ArrayList<String> tournyChips = null;

 	
 static boolean makeCardsRegUnclickable = false;
 static byte clickedNo = 0;
 ArrayList arrMultiSelectedCardPosition;
 ArrayList<ImageIcon> arrMultiSelectedImageIcon=null;
 boolean isMultiSelect = false;
 	boolean showNames = false;
 	boolean groupsFull=false;
 	
 	static byte tempClickedCardPosition=0;
 	static ImageIcon tempCard=null;
 	
 	/**
 	 * Milliseconds: 60000 ms is one minute, measured against startTime.
 	 */
 	static long SPIN_HTBT_INTERVAL = 60000;
 	static  long startTime = 0;
 	
 	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
 	static boolean flagChipsUpdate = false;
 	static double newValueChips = 0;
 	int selectedMouseHover=-1;
 	
 	
//Server Variables!!
 	
 	private static int  _gid, _grid, _tournyid=-1,_tid=-1, _pos=-1;
 	private String _declareString="test";
 	private String _validDeclarePlayer="";
 	private int _validDeclarer = -1;
 	private	boolean isValidDeclare = false;
 	private boolean isCommiteDeclare = false;
 	
 	private static String _rummySelPlyr="-1";
 	private static  int _selectedMove=-1;
 	private static int _nextMovePos=-2, _winnerPos=-1, _nextMoves, _playerCount;
 	private static String[] _playerDetails;
 	private static int _lastMovePos;
 	private static String _lastMoveStr;
 	static long _lastMoveSentTime = -1;
 	
 	static int fixDealerProcess=0;
 	static ArrayList<ImageIcon> arrFixDealerCards=null;
 	static String playingCards="";
 	static boolean flagCardFromDiscardPile=false;
 	static String cardNewlyAdded = null;
 	static int playChooseCardSound = 0;
 	static long playChooseCardSoundTime = -1;
 	static int playerWinAmtAdded=0;
 	
 	
 	static 	String dispPenalString = "";//contains the penalty points which is to be displayed during movement of amount towards winner losers or from one player to another
 	/**
 	 * Separate from the 50 TableInfo slots each TourneyInfo allocates, so neither limit can be
 	 * taken for the other.
 	 */
 	public static final int MAX_TABLES = 10;
 	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0.0;
	private GameHistory gm;
	private boolean isPopUp = false;
	
	/**
	 * Six rows, one per seat. Each row stays null until a chip array is assigned to it.
	 */
	private Chip _chipsPot[][] = new Chip[6][];
	private static int _potsCount = 1;
 	
 	static double penaltyAmt;

	static ImageIcon _rummyCard = null;	
	/**
	 * Static and changed by the clock thread without synchronization. Readers on other threads may
	 * briefly see an older value.
	 */
	private static int _counterMoves = -1;
	static boolean isGameOn = false;
	static boolean showTag = false;
	
	int winnerImgIndex=0;
	int counterImgIndex=0;
	int winnerImgIndex2=0;
	int counterImgIndex2=0;
 	static int isCardsShown = 0;
 	static boolean is13Cards = false;
	static boolean is14Cards = false;
 	static int cardIndex = 0;
 	static ImageIcon[] winnerImg = null;
 	int counterRollOver=0;
 	Vector prevWinnerPos = new Vector();
 	
 
 	private static boolean _tableOpen = false ;
 	private static int _isPlayer = 0;
 	/**
 	 * Static, so one clock state and one ClockThread reference serve every instance of this model.
 	 */
 	private static boolean flagTimerRun = false;
 	private static ClockThread clockie = null;
 	static int _dealerPos=-1, _rummyPlyrPos=-1;
	
 	/*Move Types*/
	public static final int  move_RUMMY_INVALID        =0;
 	/**
 	 * Every move type except INVALID is its own bit, so moves can be OR-ed into one int mask. For
 	 * example, NEWCARD|DISCARD = 6, and INVALID (0) sets no bit.
 	 */
 	public static final int  move_RUMMY_FOLD           =1;
 	public static final int  move_RUMMY_NEWCARD        =2;
 	public static final int  move_RUMMY_DISCARD        =4;
 	public static final int  move_RUMMY_DECLARE        =8;
	public static final int  move_RUMMY_REJOIN	      =16;
	public static final int  move_RUMMY_LEFT          =32;
	public static final int  move_RUMMY_JOIN          =64;
	public static final int  move_RUMMY_DECLARE_LOSER = 128; /*To differentiate btw valid and invalid*/

	/**
	 * Tournament actions continue the bit sequence at 256 through 2048, above the in-game moves,
	 * so both kinds fit one mask without clashing.
	 */
	public static final int move_RUMMY_REGISTER 	= 256;
	public static final int move_RUMMY_DEREGISTER 	= 512;
	public static final int move_RUMMY_TOURNYDETS 	= 1024;
	public static final int move_RUMMY_BOTREGISTER 	= 2048;


 	
 	int oldHandId=-1;
 	
 	static boolean initalized = false;
 	static boolean clockFlag=true;
 	
 	static int[] arrValidInvalid;
 	ArrayList<Integer> arrJokerCardPosition;
 	int[] rummyJokers;


 	/*Number of the card the player has to discard, or -1 if no card is to be discarded. */
 	int discardCardNo = -1;

 	
 	
 	/*Keeps track of the points and player count on a tournament table. */
 	public class TableInfo {
 		private int _tid ;
 		private int _maxPlayers = 0;
 		private int _countCurrentPlayers = 0;
 		private String _detailsCurrentPlayers ;
 		public  boolean _valid = false;
 		double points;
 		/**
 		 * _tid stays -1 and _valid stays false until setTID and the owner mark the slot as in use.
 		 */
 		public TableInfo() {
 			_tid = -1;
 		}
 		public int    getTID(){ return _tid; }
 		public void   setTID(int tid){ _tid= tid; }
 		
 		public double getPoints(){ return points; }
 		public void   setPoints(double pts){ points= pts; }
 		

 		public int    getMaxPlayers(){ return _maxPlayers;}
 		public void   setMaxPlayers(int maxPlayers){ _maxPlayers=maxPlayers;}

 		public int    getCountCurrentPlayers(){ return _countCurrentPlayers;}
 		 public void  setCountCurrentPlayers(int countCurrentPlayers){ _countCurrentPlayers=countCurrentPlayers;}
 		 
 		 public String getDetailsCurrentPlayers(){ return _detailsCurrentPlayers;}
 		 public void   setDetailsCurrentPlayers(String detailsCurrentPlayers){ _detailsCurrentPlayers = detailsCurrentPlayers;}
 		 

	 } 	 

}
