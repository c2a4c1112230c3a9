package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;

public class ClientPoolRummy201Model2 extends ClientCasinoModel
{
    private static int counterMovesVal = 30;

    static int indexCardDisplay = 1;
    static  int indexCardCounter =0;
    static int indexX=0;
    ArrayList<Integer> arrPositionUsed=null;

    static int indexXPosition=0;
    static int indexCardDisplayPosition=0;
    static int isPositionAnimationShown=0;

    /**
     * Each row is one x,y screen point, one row per line of the result table; all five tables
     * share the same six y values so that columns line up.
     */
    static int _roundScore[][] = { { 475, 175 }, { 475, 210 }, { 475, 245 }, { 475, 280 }, { 475, 315 }, { 475, 350 } };
    /**
     * Two x,y points on the same row, 32 pixels apart.
     */
    static int _playerScore[][] = { { 940, 460 }, { 972, 460 } };
    static int _totalWonScore[][] = { { 555, 175 }, { 555, 210 }, { 555, 245 }, { 555, 280 }, { 555, 315 }, { 555, 350 } };
    static int _splitChips[][] = { { 630, 175 }, { 630, 210 }, { 630, 245 }, { 630, 280 }, { 630, 315 }, { 630, 350 } };
    static int _winAmount[][] = { { 700, 175 }, { 700, 210 }, { 700, 245 }, { 700, 280 }, { 700, 315 }, { 700, 350 } };
    static ImageIcon avatars[] = null;
    static ImageIcon closedCards[] = null;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;

    static boolean makeCardsRegUnclickable = false;
    static byte clickedNo = 0;

    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    static int isSorted = 0;
    boolean groupsFull = false;

    static boolean isChatOn = false;
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    static String tempCardName = "";
    /**
     * 60 * 1000 = 60000, one minute when compared against millisecond times such as startTime.
     */
    static long SPIN_HTBT_INTERVAL = 60 * 1000;
    static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    int selectedMouseHover = -1;

    private static int _gid;
    private static int _grid;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString="test";
    private String _validDeclarePlayer="";
    private int _validDeclarePlyrId=-1;
    private boolean isValidDeclare=false;
    private boolean isCommiteDeclare=false;
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr="-1";
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos=-1;
    private static int serverRoundNo=-0;

    private  String allRoundResultStr=null;
    private  String potValue=null;
    private  String roundWinnerPlayer=null;
    private  String currentRoundResult=null;
    private  String totalScore=null;
    private String gameString=null;

    public String ply_names="";

/**
 *  All the Details Regarding the player chips pts should be stored here
 */
//HashMap<Integer, ArrayList<Integer>> (<Position-->(<=0-->Chips,1--->Pts,2-->totalVal>)>

    static ArrayList<String> playersActive=new ArrayList<String>();
    static HashMap<Integer,Integer> playersRejoin=new HashMap<Integer,Integer>();
    static HashMap<Integer,String> playersName=new HashMap<Integer,String>();
    static ArrayList<String>[] playerPts=null;
    static String[] playerChips=null;
    static HashMap<Integer,ArrayList<Integer>> totalptsSC=new HashMap<Integer,ArrayList<Integer>>();
    static HashMap<Integer,ArrayList<Integer>> playersPts = new HashMap<Integer,ArrayList<Integer>>();
    static HashMap<Integer,Integer> totalpts=new HashMap<Integer,Integer>();

    /**
     * Holds a bitwise OR of the move_RUMMY_ flags below; 6 means NEWCARD (2) and DISCARD (4) are
     * both allowed.
     */
    private static int _nextMoves; //here the move CONSTANTS are copied (available moves)
    private static double _nextMoveAmt; //amount to move, in case of a bet etc.

    // how many players are in the game? What are their details.
    private static int _playerCount;
    private static String _playerDetails[];

    // what was the last move by someone..
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    static long _lastMoveSentTime=-1;

    static int fixDealerProcess;
    ImageIcon[] arrFixDealerCards = new ImageIcon[2];

    static String playingCards = "";
     static boolean flagCardFromDiscardPile=false;
     static String cardNewlyAdded=null;
    static int playChooseCardSound=0;
    static long playChooseCardSoundTime = -1;

    static int reqForPenaltyInfoSent=0;
    static String dispPenalString="";

    private static int posBox =0;
    public static final int MAX_TABLES = 10;
    private static int[] posUsed = null;
    private static int playerActiveOnTable = 0;
    private static ClockThread clockie = null;
    double totalBetAmt=0;
    private GameHistory gm;
    private boolean isPopUp = false;

    /**
     * Six pot slots; _potsCount says how many are in use, starting at one.
     */
    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount=1;

    static double penaltyAmt;
    static ImageIcon _rummyCard = null;

    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    private static int TimeBankCount=0;
    static String counterValue;

    static int disProt=-1;


    private static long _listEstTime = 0; // time to show the time on turn to the current user

    static boolean tableFull=false;
    static boolean isGameOn=false;
    static boolean isManualSplit=false;
    static boolean isButtonShow=true;
    static boolean isButtonOn=true;
    static boolean showTag=false;

    static int manualSplittorPos=-1;

    int winnerImgIndex=0;
    int counterImgIndex = 0;
    static int isCardsShown=0;

    static boolean is13Cards = false;
    static boolean is14Cards = false;

    static int cardIndex = 0;
    static ImageIcon[] winnerImg = null;

    static boolean isWinnerImgDone = false;
    int counterRollOver = 0;
    Vector prevWinnerPos = new Vector();

    private static boolean _tableOpen = false;
    private static int  _isPlayer = 0;
    private static boolean flagTimerRun = false;

    static int _dealerPos=-1;
    static int _rummyPlyrPos=-1;


    /**
     * Each move is a distinct power of two so several can be combined in one int and tested with a
     * bitwise AND; INVALID is 0 and so can never be tested as a bit.
     */
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_FOLD     = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD    = 4;
    public static final int move_RUMMY_DECLARE   = 8;
    public static final int move_RUMMY_RUMMYCUT  = 16;
    public static final int move_RUMMY_LEFT  = 32;
    public static final int move_RUMMY_JOIN  = 64;
    public static final int move_RUMMY_DECLARE_LOSER= 128;
    public static final int move_RUMMY_MANUAL_SPLIT= 256;
    public static final  int move_RUMMY_CHAT= 512;
    public static final int move_RUMMY_SITOUT= 1024;
    public static final int move_RUMMY_SITIN= 2048;

    int oldHandId=-1;
    public TableInfo [] _tablesInfo=null;
    static boolean initalized=false;
    static boolean doitOnceOnly=true;
    static int [] arrValidInvalid;
    ArrayList<Integer> arrJokerCardPosition;
    int [] rummyJokers;
    int discardCardNo=-1;


    /**
     * Resets per-game state before a new game starts, and most of it is static. arrPositionUsed
     * and arrImage are cleared without a null check, so both must already exist before this runs.
     * arrMultiSelectedCardPosition is checked first and may still be null.
     */
    private void initGame()
    {

        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");

        _nextMovePos = -1;
        _winnerPos=-1;
        gameString=null;
        _nextMoves = 0;
        _nextMoveAmt = 0;
        _lastMovePos = -1;
        _lastMoveStr = "";
        penaltyAmt = 0;
        _dealerPos=-1;
        _rummyPlyrPos=-1;
        arrImageWinner = null;

        isCardsShown=0;
        isWinnerImgDone = false;

        isManualSplit=false;
        isButtonShow=true;
        isButtonOn=true;
        manualSplittorPos=-1;
        tableFull=false;

        indexX = 0;
        _rummySelPlyr="-1";
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        indexCardDisplayPosition = 0;
        isPositionAnimationShown = 0;

        arrPositionUsed.clear();
        arrImage.clear();

        winnerImgIndex = 0;

        isGameOn = false;

        // The move countdown restarts from counterMovesVal, 30, on every new game.
        _counterMoves = counterMovesVal;

        playChooseCardSound=0;
        playChooseCardSoundTime=-1;
        _selectedMove=-1;
        reqForPenaltyInfoSent=0;
        dispPenalString="";
        flagCardFromDiscardPile=false;

        isSorted = 0;
        clickedNo = 0;
        isMultiSelect=false;
        playersRejoin.clear();

        if(arrMultiSelectedCardPosition != null) {
            arrMultiSelectedCardPosition.clear();
        }
        groupsFull =false;
        _declareString="test";
        isCommiteDeclare=false;
        // Set to -1 on every reset, although the field starts at 0.
        serverRoundNo=-1;

    }

    public  ClientPoolRummy201Model2()
    {


            }


 /**
  * Maps a card name to its index. Plain cards use Card's own index, the three joker names take 53,
  * 54 and 55, and any name containing "--" gives 52. The "--" test runs first, so a joker name
  * containing "--" still gives 52.
  */
 public int getIndexFromCardName (String name)
 {
     if(!name.contains("--")) {
         // The names must match exactly and are case-sensitive; any other name without "--" is
         // handed to Card.
         if(name.compareTo("JO") == 0)
         {
             return 53;
         }
         else if(name.compareTo("JO1") == 0)
         {
             return 54;
         }
         else if(name.compareTo("JO2") == 0)
         {
             return 55;
         }
         else { Card cr = new Card(name);
         return cr.getIndex();
         }
     }
     else
     {
         return 52;
     }
 }

    /**
     * Builds the name through Card alone, so the special indexes 52 to 55 are not given the names
     * used by getIndexFromCardName.
     */
    public String getNameFromIndex (int index)
    {
        Card cr = new Card(index);
        return cr.toString();
    }



    /**
     * A per-table summary of seats, stakes and current players. It is an inner class, so every
     * instance belongs to an outer model instance.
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

        /**
         * Stays false until a caller sets it; nothing here sets it.
         */
        public boolean _valid=false;
        private double _points;

        public TableInfo()
        {
            // -1 marks a table whose id has not been set yet.
            _tid=-1;
        }

        public int getTID() {
            return _tid;
        }

        public void setTID(int _tid)
        {
            this._tid = _tid;
        }



        public void setPoints(double points)
        {
            _points=points;
        }
        public double getPoints()
        {
            return _points;
        }


        public int getMaxPlayers()
        {
            return _maxPlayers;
        }

        public void setMaxPlayers(int maxPlayers) {
            this._maxPlayers = maxPlayers;
        }

        public double getAnte()
        {
            return _ante;
        }

        public void setAnte(double ante)
        {
            this._ante = ante;
        }

        public double getMoveAmt()
        {
            return _moveAmt;
        }

        public void setMoveAmt(double amt)
        {
            _moveAmt=amt;
        }

        public int getCountCurrentPlayers() {
            return _countCurrentPlayers;
        }

        public void setCountCurrentPlayers (int countPlayers) {
            _countCurrentPlayers = countPlayers;
        }

        public String getDetailsCurrentPlayers() {
            return _detailsCurrentPlayers;
        }

        public void setDetailsCurrentPlayers(String detailsPlayers) {
            // The string is stored exactly as given; the backquote-split array is not kept.
            String [] tabDelimArr = detailsPlayers.split("\\`");
            _detailsCurrentPlayers = detailsPlayers;
        }

        public int getLimitType()
        {
            return _limit;
        }

        public void setLimitType(int limit)
        {
            this._limit=limit;
        }


    }



}
