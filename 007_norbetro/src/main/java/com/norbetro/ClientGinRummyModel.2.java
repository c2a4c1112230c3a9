package com.norbetro;

import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JToolTip;

/*
 * Client-side model of the gin rummy table: card and chat display state,
 * move and timer bookkeeping, table information, game reset, card name
 * conversion and mail sending.
 */
public class ClientGinRummyModel extends ClientCasinoModel {

	private Boolean addGameHistory = false;
	private String allRoundResultStr=null;
	static int indexCardDisplay=1;
	static int indexCardCounter=0;
	static int indexX=0;
	ArrayList<Integer>arrPositionUsed=null;
	static int indexXPosition=0;
	static int indexCardDisplayPosition=1;
	static int isPositionAnimationShown=0;	
	ImageIcon imgMsgSend=Utils.getIcon("images/GinRummy/send.png");	
	static int deadWoodCount;
	static int tempSelectedCard ;
	static int deadWoodCountCopy ;	
	static boolean isKnocked=false;
	static boolean invalid=false;
	static boolean isGin=false;
	static ArrayList<ImageIcon> arrImage=null;

	static ArrayList<ImageIcon> arrImageWinner=null;
	static byte clickedNo=0;

	ArrayList arrMultiSelectedCardPosition;
	boolean isMultiSelect=false;
	boolean isSorted = false;

	boolean groupsFull=false;
	static byte validMeldCard=-1;
	
	private static int _tid=-1;
	private String _declareString = "test";
	private String _declareStringTemp = "";
	
	private boolean isDraw = false;
	private boolean isCommiteDeclare = false;
	
	private static int _selectedMove = -1;
	
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _knockingPlyrId= -1;
	private static int _validDeclPlyID = -1;
	private static String _validDeclarePlayer = null;
	
	private static int _nextMoves;
	private static double _nextMoveAmt;
	
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	static long _lastMoveSentTime=-1;
	static int fixDealerProcess=0;
	ArrayList<ImageIcon> arrFixDealerCards;
	
	static String playingCards="";
	static boolean flagCardFromDiscardPile=false;
	static String cardNewlyAdded=null;
	static int playChooseCardSound=0;
	static long playChooseCardSoundTime=-1;
	static int reqForPenaltyInfoSent=0;
	static String dispPenalString="";
	private static int posBox = 0;
	public static final int MAX_TABLES = 10;
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	
	double totalBetAmt = 0;
	private GameHistory gm;
	private boolean isPopUp =false;
	private Chip[][] _chipsPot=new Chip[6][];
	private static int _potsCount=1;
	static double penaltyAmt=0;
	
	static ImageIcon _rummyCard=null;
	

	
	private static int _counterMoves=-1;
	private static int _counterTimeBank=-1;
	private static int TimeBankCount=0;

	static String counterValue;
	static int disProt=-1;
	private static long _listEstTime=0;

	static boolean isGameOn=false;
	
	static boolean showTag=false;
	int winnerImgIndex=0;
	int counterImgIndex=0;
	
	static int isCardsShown=0;
	static boolean is10Cards=false;
	static boolean is11Cards=false;
	
	static int cardIndex=0;
	
	static ImageIcon[] winnerImg=null;
	static boolean isWinnerImgDone=false;
	int counterRollOver=0;
	Vector prevWinnerPos=new Vector();

	private static boolean _tableOpen=false;
	private static int _isPlayer=0;
	private static boolean flagTimerRun=false;
	private static ClockThread clockie=null;
	static int _dealerPos=-1;
	static int _rummyPlyrPos=-1;
	private static boolean flagTimerChange=true;
	private boolean tableFull=false;
	
	// Ticks once a second while the table timer runs, counting down the move,
	// next game and time bank counters.
	private class ClockThread implements Runnable
	{
		public void run()
		{
			// Runs until flagTimerRun is cleared; the flag is static, so clearing it stops any
			// running clock thread once its current one-second sleep ends.
			while(flagTimerRun)
			{
				try
				{
					// An interrupted or failed sleep is only logged, so that tick still happens at
					// once and the counters can drop early.
					Thread.currentThread().sleep(1000);
				}
				catch (Exception e) {
					e.printStackTrace();
				}

				// While flagTimerChange is false the move counter is frozen, but the next game and
				// time bank counters keep running.
				if(flagTimerChange)
				{
					_counterMoves--;
					// The move counter is clamped at zero, so once it runs out it stays at 0
					// instead of going negative; its reset value of -1 becomes 0 after the first
					// tick.
					if(_counterMoves<0) _counterMoves=0;
				}
				
				// A counter starting at 3 ticks to 2, 1, 0 and then -1, after which it stops
				// changing.
				if(counterNextGame>=0)
				{
					counterNextGame--;
				}
			
				// The time bank only runs down while disProt is positive, and it stops at zero.
				if(disProt>0 && _counterTimeBank>0)
				{
					--_counterTimeBank;
				}
				
			}
		}
	}

    public static final int MAX_PLAYERS = 2;
    /**
     * Move codes are powers of two so several moves can be combined in one int mask, e.g.
     * NEWCARD|DISCARD = 6.
     */
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_PASS = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLAREGIN = 8;
    public static final int move_RUMMY_KNOCK = 16;
    public static final int move_RUMMY_DECLARE_LOSER = 32;
    public static final int move_RUMMY_LEFT = 64;
    public static final int move_RUMMY_JOIN = 128;
    public static final int move_RUMMY_DRAW = 256;
    public static final int move_RUMMY_CHAT = 512;
    public static final int move_RUMMY_SITOUT = 1024;
    public static final int move_RUMMY_SITIN = 2048;
    int oldHandId=-1;

	public TableInfo[] _tablesInfo=null;
    protected JToolTip jtt;

	static boolean initalized=false;
	
	static boolean clockFlag=true;
	static int[] arrValidInvalid;
	static int[] arrResultValidInvalid;

    int discardCardNo=-1;
    ArrayList<String>chatMessages=new ArrayList<String>();
    HashMap<Integer, Integer>playerStatusVal=new HashMap<Integer, Integer>();
    final int CHAT_MSG_COUNT=6;
    ChatMsgBox chatMsgBox=new ChatMsgBox();
    private JButton msgSend=new JButton(imgMsgSend);
    static boolean doitOnceOnly=true;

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
	}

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
			_tid=-1;
		}

		public int getTID()
		{
			return _tid;
		}
		
		public void setTID(int tid)
		{
			_tid = tid;
		}
		
		public void setPoints(double points){
			_points = points;
		}
		
		public double getPoints(){
			return _points;
		}
		
		public int getMaxPlayers()
		{
			return _maxPlayers;
		}

		public void setMaxPlayers(int _maxPlayers)
		{
			this._maxPlayers = _maxPlayers;
		}

		public double getAnte()
		{
			return _ante;
		}

		public void setAnte(double _ante)
		{
			this._ante = _ante;
		}

		public double getMoveAmt()
		{
			return _moveAmt;
		}

		public void setMoveAmt(double amt)
		{
			_moveAmt = amt;
		}

		public int getCountCurrentPlayers()
		{
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers)
		{
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
		{
			// The split tokens are never used; only the raw string is stored, but a null argument
			// still throws here.
			String[] tokens = detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}
		
		public int getLimitType()
		{
			return _limit;
		}

		public void setLimitType(int limit){
			_limit = limit;
		}
	}

	/**
	 * Resets per-hand state to its start values. It calls clear() on arrPositionUsed and arrImage
	 * directly, so both must be set before this runs or it throws a NullPointerException.
	 * arrMultiSelectedCardPosition may be null.
	 */
	private void initGame()
	{
		// The next mover is -1 here, which differs from the field's starting value of -2.
		_nextMovePos=-1;
		_winnerPos=-1;
		_nextMoves=0;
		_nextMoveAmt=0;
		_lastMovePos=-1;
		_lastMoveStr="";

		penaltyAmt=0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;

		arrImageWinner=null;
		isCardsShown=0;
		isWinnerImgDone=false;
		
		indexX=0;
		invalid=false;
		indexCardCounter=0;
		indexXPosition=0;
		indexCardDisplay=1;
		indexCardDisplayPosition=1;
		isPositionAnimationShown=0;
		arrPositionUsed.clear();
		winnerImgIndex=0;

		isGameOn=false;
		_counterMoves=-1;
		playChooseCardSound=0;
		playChooseCardSoundTime=-1;
		_selectedMove=-1;
		reqForPenaltyInfoSent = 0;
		dispPenalString="";
		flagCardFromDiscardPile=false;

		isSorted = false;
		clickedNo=0;
		validMeldCard=-1;
		isMultiSelect=false;
		if(arrMultiSelectedCardPosition != null){
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull=false;

		// The declare string goes back to "test", the same value the field starts with, so that
		// value marks a fresh hand.
		_declareString = "test";
		_declareStringTemp = "";
		isKnocked=false;
		isGin=false;
		isDraw = false;
		allRoundResultStr = null;	
		addGameHistory = false;

		isCommiteDeclare = false;

		_validDeclPlyID=-1;
		_knockingPlyrId=-1;
		arrImage.clear();
		arrValidInvalid=null;
		deadWoodCount=-1;
		deadWoodCountCopy=-1;
		tempSelectedCard=-1;
	}

ImageIcon[] imgCards=null;
/**
 * Any name that contains "--" maps to index 52, one past the last index of a 52-card deck. Other
 * names are parsed by Card, and a null name throws.
 */
public int getIndexFromCardName(String name) {
	if(name.contains("--"))
	{
		return 52;
	}
	else
	{
		Card cr=new Card(name);
		return cr.getIndex();	
		}
}

public String getNameFromIndex(int index) {
	Card cr=new Card(index);
	return cr.toString();
}

/**
 * The mail is sent on its own thread so the table UI does not block. The catch only covers
 * starting the thread; errors inside run() are not caught here.
 */
private void sendMail(final String text)
{
	try
	{
		new Thread(){
			@Override
			public void run() {
				// Empty text is skipped. The subject reads players[0], so the first player slot
				// must be set when the thread runs.
				if(!text.isEmpty())
					MailCommon.sendMail("Mail from Rummy Gin table "+_tid+ " for game "+handId+" from user : "+players[0].getPlayerName(),text);
				
			}
		}.start();
	}
	catch (Exception e1)
	{
	}
	// The repaint runs at once, without waiting for the mail thread to finish.
	classrepaint();
}

public ClientGinRummyModel(){	
}
}
