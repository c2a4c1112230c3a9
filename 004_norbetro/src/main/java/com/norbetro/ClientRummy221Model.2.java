package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JToolTip;

public class ClientRummy221Model extends ClientCasinoModel {
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy221/send.png");
	/**
	 * These counters and flags are static, so every instance of this model shares them. Calling
	 * initGame on one instance resets them for all instances.
	 */
	static int indexCardDisplay = 1;

	static int indexCardCounter = 0;
	static int indexX = 0;
	
	ArrayList<Integer> arrPositionUsed = null;
	
	ArrayList<Integer> playerStatus = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	
	

	static int isPositionAnimationShown = 0;

	
	private boolean addGameHistory = false;

	/**
	 * Winner card slots lie on one row at y 122 and step 20 pixels in x, from 143 to 563, which
	 * gives 22 slots. For example, slot 3 sits at x 143 + 3 * 20 = 203.
	 */
	static int[][] _winnerCardsPos ={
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
		{563,122}
	};

	private static ImageIcon[] avatars = null;
	private static ArrayList<ImageIcon> arrImage = null;
	private static ArrayList<ImageIcon> arrImageWinner = null;

	private static boolean makeCardsRegUnclickable = false;
	private static byte clickedNo = 0;
	
	private ArrayList arrMultiSelectedCardPosition;
	private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	private boolean isMultiSelect = false;
	private boolean isSorted = false;
	private boolean groupsFull = false;

	private static byte tempClickedCardPosition = 0;
	private static ImageIcon tempCard = null;
	static String tempCardName = "";

	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	private static boolean flagChipsUpdate = false;
	private static double newValueChips = 0;
	private int selectedMouseHover = -1;
	private static int _gid;
	private static int _grid;
	private static int _tid = -1;
	private static int _pos = -1; 

	private String _declareString = "test";
	private boolean isValidDeclare = false;
	
	private int status=0;
	private boolean isCommiteDeclare = false;
	
	private String _validDeclarePlayer = "";
	private int _validDeclarePlayerId = -1;
	private static String _rummySelPlyr = "-1";  
	
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static long _lastMoveSentTime = -1;

	private ImageIcon[] arrFixDealerCards = new ImageIcon[2];

	private static String playingCards = "";
	private static int maxNoPlayers = 0;
	private static int currentCountPlayers = 0;
	private static String playerDet; 
	static boolean tableFull = false;
	
	private static boolean flagCardFromDiscardPile = false;
	private static String cardNewlyAdded = null;

	private static int playChooseCardSound = 0;
	private static long playChooseCardSoundTime = -1;

	private static int posBox = 0;
	
	public static final int MAX_TABLES=10;
	private static boolean posUsed[] = null;

	private static int playerActiveOnTable = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	
	private static int _counterMoves = -1; 
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue; 
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
	private static int counterMovesVal = 30;
	static int disProt = -1;

	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	private static int isCardsShown = 0;
	private static boolean is21Cards = false;
	private static int cardIndex = 0;
	
	private static ImageIcon winnerImg[] = null;
	private static boolean isWinnerImgDone = false;
	
	private int counterRollOver = 0;

	private Vector prevWinnerPos = new Vector();

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	private static boolean flagTimerRun = false;
	private static boolean flagTimerChange = true;

	private static ClockThread clockie = null;

	private static int _dealerPos = -1;
	private static int _rummyPlyrPos = -1;

	// Move codes (bit flags)
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	
	public static final int move_RUMMY_DECLARE_LOSER = 128;
	public static final int move_RUMMY_CHAT = 256;
	public static final int move_RUMMY_SITOUT = 512;
	public static final int move_RUMMY_SITIN = 1024;
	private int oldHandId = -1;

	static boolean doitOnceOnly = true;
	public TableInfo[] _tablesInfo = null;

    protected JToolTip jtt = null;

	static int[] arrValidRunCount;
	static int[] arrValidInvalid;

	// Positions of the joker cards.
	ArrayList<Integer> arrJokerCardPosition;
	
	private int[] rummyJokers;

	//List containing the jokers only.
	private ArrayList<Integer> rummyJokerPositions;
	
	protected ClientCasinoModel model = null;

	///Chat start///
	ArrayList<String> chatMessages = new ArrayList<String>();
	final int CHAT_MSG_COUNT = 6;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer,Integer>();
	private JButton msgSend = new JButton( imgMsgSend ); 
	/**
	 * This is the chat input field. It also records the last mouse position and a region number
	 * for the caller to read back.
	 */
	private class ChatMsgBox extends JTextField{
		int mouseX, mouseY;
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

	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
	boolean showWanna = false;
	int counterWanna = 0;

	/**
	 * This holds the per-table settings and player counts. A tid of -1 marks an entry that has not
	 * been assigned a table yet.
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
		public int getTID() {return _tid;}
		public void setTID(int tid) {_tid = tid;}
		public void setPoints(double points) {_points = points;}
		public double getPoints() {return _points;}
		public int getMaxPlayers() { return _maxPlayers;}
		public void setMaxPlayers(int _maxPlayers) { this._maxPlayers = _maxPlayers;}
		public double getAnte() {return _ante;}
		public void setAnte(double _ante) {this._ante = _ante;}
		public double getMoveAmt() {return _moveAmt;}
		public void setMoveAmt(double amt) {_moveAmt = amt;}
		public int getCountCurrentPlayers() {return _countCurrentPlayers;}
		public void setCountCurrentPlayers(int _countCurrentPlayers) {this._countCurrentPlayers = _countCurrentPlayers;}
		public String getDetailsCurrentPlayers() {return _detailsCurrentPlayers;}
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			// The details string is split on backtick, but only the unsplit string is stored.
			String details[] = detailsCurrentPlayers.split("\\`");
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}
		public int getLimitType(){return _limit;}
		public void setLimitType(int limit){this._limit=limit;}

	}
	/**
	 * This function initializes a whole bunch of variables that are either game-
	 * specific or require re-initialization after every game.
	 */
	private void initGame() {
		// Positions and counters go back to -1 or 0 here, while _nextMovePos starts at -2 on the
		// field. Code that compares against -2 therefore sees that value only before the first
		// initGame.
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_lastMovePos = -1;
		_lastMoveStr = "";


		_dealerPos = -1;
		_rummyPlyrPos = -1;

		arrImageWinner = null;

		isCardsShown = 0;
		isWinnerImgDone = false;

		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		// indexCardDisplay restarts at 1, not 0, matching its initial value on the field.
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		
		// Both lists must already have been created, since clear() is called without a null check,
		// unlike arrMultiSelectedCardPosition below.
		arrPositionUsed.clear();		
		playerStatus.clear();
		
		winnerImgIndex = 0;
		
		isGameOn = false;
		tableFull = false;
		
		_counterMoves = 0;
		
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		
		_selectedMove = -1;
		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		if(arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		groupsFull = false;

		arrValidRunCount = null;
		isValidDeclare = false;
		addGameHistory = false;
		isCommiteDeclare = false;
		arrValidInvalid = null;

		// The declare string returns to the same "test" value it starts with on the field.
		_declareString = "test";
	}

	ImageIcon[] imgCards=null;
	// Jokers map to 53-55; a name containing "--" maps to 52.
	public int getIndexFromCardName(String name)
	{
		// Any name containing "--" maps to index 52 before the joker names are checked, so "--"
		// takes priority over every other name.
		if(name.contains("--")==false)
		{
			if(name.compareTo("JO")==0)
				return 53;
			else if(name.compareTo("JO1")==0)
				return 54;
			else  if(name.compareTo("JO2")==0)
				return 55;
			else  if(name.compareTo("JO3")==0)
				return 55;
			else 
			{
				// Only names that are not "--" forms or one of the four joker names reach Card, so
				// the index comes from Card's own parsing.
				Card cr= new Card(name);
				return cr.getIndex();
			}
		}
		else
			return 52;
	}
	/**
	 * This uses Card's own index-to-name conversion with no special case for 52 to 55, so it is
	 * not the inverse of getIndexFromCardName for jokers or "--" names.
	 */
	public String getNameFromIndex(int index)
	{
		Card cr= new Card(index);
		return cr.toString();
	}
	
	public ClientRummy221Model() {
	}
}
