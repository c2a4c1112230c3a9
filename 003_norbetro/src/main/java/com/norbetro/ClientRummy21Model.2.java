package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextField;

public class ClientRummy21Model extends ClientCasinoModel{

	/**
	 * Starting value of _counterMoves; initGame resets the counter to this value at the start of
	 * each hand.
	 */
	private static int counterMovesVal=30;	
	
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy21/send.png");
	
	static int showImg = 0;
	
	
	static int  indexCardDisplay = 1;
	
	static int indexCardCounter = 0;
	
	static int indexX=0;
	
	
	ArrayList <Integer> arrPositionUsed = null;

	ArrayList <Integer> playerStatus = null;

	
	static int  indexXPosition = 0;

	static int  indexCardDisplayPosition = 0;
	
	static int  isPositionAnimationShown = 0;
	
	
	
	
	/**
	 * The hand table below is built from these three values when the class loads, so changing them
	 * later at run time does not move cards already placed in _gameCardsPos.
	 */
	private static int cardPaintStartPosX=65;

	private static int cardPaintStartPosY=377;

	
		
	/**
	 * Horizontal step between hand cards. For example, card 3 sits at x = 65 + 25*3 = 140, y =
	 * 377.
	 */
	private static int cardOverlappingDiff=25;

	private boolean addGameHistory = false;


	// Counts down the move timer and the next-game counter once a second while the timer runs
	private class ClockThread implements Runnable {
		public void run() {
			// The loop checks flagTimerRun only after each one-second sleep, so clearing it stops
			// the thread within about a second, not at once.
			while(flagTimerRun) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);					
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move counter only runs down when flagTimerChange is set and isCardsShown is
				// 2; in any other state the move countdown is held.
				if(flagTimerChange && isCardsShown==2) {
					_counterMoves = _counterMoves - 1;
					// Clamped at zero, so a move counter that has already expired stays at 0
					// instead of going negative.
					if(_counterMoves <0) _counterMoves = 0;
				}
				// counterNextGame keeps dropping once a second while it is zero or more, so it
				// comes to rest at -1, and -1 marks the next-game countdown as over.
				if(counterNextGame>=0)
					counterNextGame--;					
			}
		}
	}
	
	// Hand card positions, overlapping from left to right
static int _gameCardsPos[][] = {
		{cardPaintStartPosX,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*1,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*2,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*3,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*4,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*5,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*6,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*7,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*8,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*9,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*10,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*11,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*12,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*13,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*14,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*15,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*16,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*17,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*18,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*19,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*20,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*21,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*22,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*23,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*24,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*25,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*26,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*27,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*28,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*29,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*30,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*31,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*32,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*33,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*34,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*35,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*36,cardPaintStartPosY},
	};

	
	/**
	 * Positions for up to 22 winner cards on one row at y 122, with each x 20 pixels past the one
	 * before (143, 163, ..., 563).
	 */
	static int _winnerCardsPos [][] = {
		{143,122},
		{163,122},
		{183,122},
		{203,122},
		{223,122},
		{243,122},
		{263,122},
		{283,122},
		{303,122},
		{323,122},
		{343,122},
		{363,122},
		
		{383,122},
		{403,122},
		{423,122},
		{443,122},
		{463,122},
		{483,122},
		{503,122},
		{523,122},
		{543,122},
		{563,122},
	};	
		
	private static ImageIcon [] avatars=null;
	private static  ArrayList <ImageIcon> arrImage = null;
	private static ArrayList <ImageIcon> arrImageWinner= null;
	
	private static boolean makeCardsRegUnclickable = false;

	
	private static byte clickedNo = 0;

	private ArrayList arrMultiSelectedCardPosition;
	private ArrayList <ImageIcon>arrMultiSelectedImageIcon = null;
	private boolean isMultiSelect = false;
	
	private boolean isSorted = false;
	private boolean groupsFull = false;
	
	private static byte tempClickedCardPosition = 0;

	private static ImageIcon tempCard = null;
	
	
	private static long SPIN_HTBT_INTERVAL = 60000;
	
	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private static boolean flagChipsUpdate=false;
	private static double newValueChips=0.0D;
	
	private int selectedMouseHover = -1;	
	
	private static int _gid;
	private static int _grid;
	
	private static int _tid=-1;
	private static int _pos=-1;

	private String _declareString = "test";
	private boolean isValidDeclare=false;
	
	private int status;
	private boolean isCommiteDeclare = false;
	
	private String _validDeclarePlayer="";
	private int _validDeclarePlayerId=-1;
  
    
    
    
    private static int _rummytypeSel=-1;
    private static String _rummySelPlyr="-1";
    
    
    
    private static int _selectedMove=-1;
    private static int _nextMovePos=-2;
    private static int _winnerPos=-1;
    private static int _nextMoves=0;
    private static double _nextMoveAmt=0.0D;
    private static int _playerCount;
    private static String[] _playerDetails=null;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt=0.0D;
    private static long _lastMoveSentTime = -1;
    

    

    

	private static int  fixDealerProcess = 0;
	
	private static ArrayList<ImageIcon> arrFixDealerCards = null;
	
	private static String playingCards = "";

	private static int maxNoPlayers = 0;
	
	private static int currentCountPlayers = 0;
	private static String playerDet;	

	static boolean tableFull = false;

	private static boolean flagCardFromDiscardPile=false;
	
	private static String cardNewlyAdded = null;	
	
	private static int playChooseCardSound = 0;
	
	private static long playChooeCardSoundTime=-1;
	
	private static int reqForPenaltyInfoSent = 0;
	private static String dispPenalString="";
	
	
	private static int posBox=0;
	
    public static final int MAX_TABLES = 10;
	
	private static boolean[] posUsed = null;

	
	private static int playerActiveOnTable = 0;
	
	
	private GameHistory gm;
	
	private boolean isPopUp = false;

	
	
	private static int _potsCount=1;
	private static int _counterMoves=-1;
	
	private static long _listEstTime=0;
	
	
		
	static boolean isGameOn = false;
	
	static boolean showTag = false;
	
	
	
	
	
	int winnerImgIndex = 0;
	
	int counterImgIndex = 0;
	
		
	private static int isCardsShown = 0;
	
	private static boolean is21Cards=false;
	private static boolean is22Cards=false;
		
	private static int cardIndex=0;

	private static ImageIcon[] winnerImg = null;
	
	private static boolean isWinnerImgDone = false;
	
	private int counterRollOver = 0;
	
	private Vector prevWinnerPos = new Vector();

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static boolean flagTimerChange = true;
	
	private static ClockThread clockie = null;
	
	private static int _dealerPos=-1;
	private static int _rummyPlyrPos=-1;
	
	//2,4,8,16,32,64,128,256,512,1024
	public static final int move_RUMMY_INVALID=0;  //0000000
	public static final int move_RUMMY_FOLD=1; // 0000001
	public static final int move_RUMMY_NEWCARD=2;  // 0000010
	public static final int move_RUMMY_DISCARD=4; //  0000100
	public static final int move_RUMMY_DECLARE=8; //  0001000
	public static final int move_RUMMY_RUMMYCUT=16; // 0010000
	public static final int move_RUMMY_LEFT=32; //0100000
	public static final int move_RUMMY_JOIN=64;//1000000	
	public static final int move_RUMMY_DECLARE_LOSER=128;//10000000	
	public static final int move_RUMMY_CHAT=256;
	public static final int move_RUMMY_SITOUT=512;
	public static final int move_RUMMY_SITIN=1024;
	
	private int oldHandId = -1;
	
	public TableInfo[] _tablesInfo = null;
	
	static int[] arrValidRunCount;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	private int[] rummyJokers;
	private ArrayList<Integer> rummyJokerPositions;


	public class TableInfo {
		
		private int _tid;
		private int _maxPlayers=0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers=0;
		private String _detailsCurrentPlayers;
		public int _limit=0;		
		public boolean _valid = false;
		private double _points;
		
		public TableInfo(){
			_tid=-1;
		}
		public int getTID(){ return _tid;	}
		public void setTID(int tid){ _tid =tid;}
		
		public void setPoints(double points){ _points=points;	}
		
		public double getPoints(){ return _points; }
		
		public int getMaxPlayers(){ return _maxPlayers;}
		public void setMaxPlayers(int _maxPlayers){ this._maxPlayers = _maxPlayers;}
		/**
		 * @return the _ante
		 */
		public double getAnte() {
			return _ante;
		}
		/**
		 * @param _ante the _ante to set
		 */
		public void setAnte(double _ante) {
			this._ante = _ante;
		}
		/**
		 * @return the _moveAmt
		 */
		public double getMoveAmt() {
			return _moveAmt;
		}
		/**
		 * @param amt the _moveAmt to set
		 */
		public void setMoveAmt(double amt) {
			this._moveAmt = amt;
		}
		
		/**
		 * @return the _countCurrentPlayers
		 */
		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}
		/**
		 * @param _countCurrentPlayers the _countCurrentPlayers to set
		 */
		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}
		/**
		 * @return the _detailsCurrentPlayers
		 */
		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}
		/**
		 * @param detailsCurrentPlayers the _detailsCurrentPlayers to set
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			
			// The split result is thrown away; the full unsplit string is what gets stored.
			detailsCurrentPlayers.split("\\`");
			
			
			this._detailsCurrentPlayers = detailsCurrentPlayers;
			
		}		
		public int getLimitType() { return _limit; }
		public void setLimitType(int limit){
			_limit=limit;
		}
	}

	/**
	 * Resets the hand state ready for a new game. arrPositionUsed and playerStatus are cleared
	 * without a null check, so both have to be created before this runs or it throws a
	 * NullPointerException.
	 */
	private void initGame() {
		
		
		
		_gid=-1;
		_grid=-1;
		
		
		_nextMovePos=-1;
		_winnerPos=-1;
		_nextMoves=0;
		_nextMoveAmt=0.0;
		_playerCount=-1;
		
		
		_playerDetails=null;
		_lastMovePos=-1;
		_lastMoveStr="";
		
		
	    _dealerPos=-1;
	    _rummyPlyrPos=-1;
		
	
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
		
		indexX=0;
		indexCardCounter=0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		// Cleared in place rather than replaced, so any code holding a reference to these lists
		// sees them empty.
		arrPositionUsed.clear();
		playerStatus.clear();
		winnerImgIndex = 0;
		isGameOn=false;
		tableFull=false;
		// Restarts the move timer at counterMovesVal for the next move.
		_counterMoves=counterMovesVal;
		playerActiveOnTable=0;
		playChooseCardSound=0;
		playChooeCardSoundTime=-1;
		_selectedMove=-1;
		reqForPenaltyInfoSent=0;
		dispPenalString="";
		flagCardFromDiscardPile=false;
		isSorted=false;
		clickedNo=0;
		isMultiSelect=false;
		
		// This list is the only one given a null check here, since it may never have been created.
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		
		groupsFull=false;
		// Set to null, not emptied, so anything that reads it must handle null until it is filled
		// again.
		arrValidRunCount = null;
		_declareString="test";
		isValidDeclare=false;
		addGameHistory = false;
		isCommiteDeclare = false;
		showImg = 0;
	}

	ImageIcon[] imgCards=null;
	
	
	
	
	
	// Jokers map to 53-55, names containing "--" to 52
	public int getIndexFromCardName(String name){

		// The "--" check comes first, so a name that contains "--" gives 52 even if it also starts
		// with "JO".
		if(!name.contains("--")){
			if(name.compareTo("JO") == 0)
				return 53;
			else if(name.compareTo("JO1") == 0)
				return 54;
			else if(name.compareTo("JO2") == 0)
				return 55;
			else{
				Card cr = new Card(name);
				return cr.getIndex();
			}
		}
		return 52;
	}
	
	/**
	 * Reverse lookup using Card only. Indexes 52 to 55, which getIndexFromCardName uses for jokers
	 * and the "--" case, do not come back as those names here.
	 */
	public String getNameFromIndex(int index){
		Card cr = new Card(index);
		return cr.toString();
	}

	public ClientRummy21Model() {
	}

	



	protected  ClientCasinoModel model = null;

	ArrayList <String>chatMessages=new ArrayList<String>();

	/**
	 * The number of chat messages kept for display.
	 */
	final int CHAT_MSG_COUNT = 6;

	

	
	ChatMsgBox chatMsgBox = new ChatMsgBox();

	
	

	/**
	 * The chat input field, which also records the last mouse position and a region value for the
	 * code that handles its events.
	 */
	private class ChatMsgBox extends JTextField {
		int mouseX;
		int mouseY;
		int region;


		/**
		 * @return the mouseX
		 */
		public int getMouseX() {
			return mouseX;
		}

		/**
		 * @param mouseX
		 *            the mouseX to set
		 */
		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}

		/**
		 * @return the mouseY
		 */
		public int getMouseY() {
			return mouseY;
		}

		/**
		 * @param mouseY
		 *            the mouseY to set
		 */
		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}


		/**
		 * @return the region
		 */
		public int getRegion() {
			return region;
		}

		/**
		 * @param region
		 *            the region to set
		 */
		public void setRegion(int region) {
			this.region = region;
		}

	}
	/**
	 * Created during field initialisation, so imgMsgSend, which is declared earlier, is already
	 * loaded when this button is made.
	 */
	private JButton msgSend =new JButton(imgMsgSend);


	

}
