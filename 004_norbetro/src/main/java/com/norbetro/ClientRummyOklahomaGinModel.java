package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class ClientRummyOklahomaGinModel extends ClientCasinoModel {

  static Logger _cat = Logger.getLogger(ClientRummyOklahomaGinModel.class.getName());
  /**
   * These private state codes share one range with the public move codes below. Any new code has
   * to be checked against both groups.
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

  public double tot_amt_in_game = 0;
   static int selectedVPOption = 0;
   static boolean flagResponseAwaited = false;
   static boolean flagPlayerKickedOut = false;
   protected int mouseoverVPOption = -1;
  int status;
  double maxWidth;
  double maxHeight;
  private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><p>OKLAHOMA GIN RUMMY RULES</p></font><b></h1></tr><tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr><td><b><font color = '#CD8500'>1. </font></b>This game is played between two to four players.<br><b><font color = '#CD8500'>2. </font></b>In a 2 player game each player is dealt 10 cards. In a 3-4 player game, each player is dealt 7 cards.<br><b><font color = '#CD8500'>3. </font></b>One standard deck of 52 cards used.<br><b><font color = '#CD8500'>4. </font></b>Cards in each suit rank from low to high,this game does not include Jokers.<br> Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br><b><font color = '#CD8500'>5. </font></b>The cards have values as follows.<br>Face cards (King,Queen,Jack) : 10 points <br>Ace : 1 point <br>Number cards are worth their spot value <br><b><font color = '#CD8500'>6. Deadwood:-</font></b><br> Deadwood count is equal to the opening card\u2019s face value. <br><b><font color = '#CD8500'>7. Game Bonus:-</font></b><br>There can be many rounds.If player scores 150 points in the course of the game the game is over.<br>At the end of the game the player receives a game bonus of 150 points.<br><b><font color = '#CD8500'>8. Knock:-</font></b><br>If Deadwood count is equal to the opening card\u2019s face value or lower then only player can do Knock.<br>A player receives a bonus of 10 points for knocking per player.<br><b><font color = '#CD8500'>9. Gin:-</font></b><br>If the knocker deadwood value is zero it is a Gin.<br>A player receives a bonus of 25 points per player and also the winning points is doubled.<br><b><font color = '#CD8500'>10. Undercut:-</font></b><br>If the knocker did not go gin, and the knocker's deadwood value is equal to or greater than his opponent's -- then the knocker has been undercut.<br>A player receives a bonus of 25 points for Undercut.<br><b><font color = '#CD8500'>11. Double Win Point:-</font></b><br>If the first opening card is of Spades,then the winning player points is doubled.<br><b><font color = '#CD8500'>12. Scoring:-</font></b><br>Each player calculates the value of their unmatched cards.<br> If the knocker's count is lower, he scores the difference between the two counts.<br>The knocker's opponent scores 25 points plus the difference between the values.</td></tr></table></font></p></td></tr></table></tr></table></font>";
  private ClientCasinoView view = null;
  protected RummyOklahomaGinRoomSkin skin;
  
  // Counts the move timer down once a second while the clock runs.
  private class ClockThread implements Runnable {
    @Override
    public void run () {
      // The loop rechecks flagTimerRun only after each one-second sleep, so clearing the flag
      // stops the thread up to a second later.
      while (flagTimerRun) {
        try {
          // If the sleep is interrupted, the trace is printed and the loop goes on, so that tick
          // can come early.
          Thread.currentThread().sleep(1000);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // When flagTimerChange is false, the thread keeps ticking but the counter holds its value,
        // which pauses the clock without ending the thread.
        if (flagTimerChange) {
          _counterMoves--;
          // The count stops at zero, so code reading _counterMoves never sees a negative
          // remainder.
          if (_counterMoves < 0)
            _counterMoves = 0;
        }//---- end if -----------
      }
    }
    
  }//---- end class clockThread
  
  String[] meld=null;  
  int[] meldNo;                 
  String[] plyMeldsVal;                                 
  static String plyMelded = "";                     
  static String discardValue = "";
  public String newMeldVal = "";
  public String ply_names = "";
  int kickedOutPos = -1;                                
  int[] firstcount;                                     
  int []firstCardPos;  
  int meldCount;
  int blankCount;                                       
  int playersCards;
  int indexPos;
  int indexfrstcount;      
  String multiCard = "";
  
  
  private String gameHistString = "";                   
  private Boolean addGameHistory = false;               
  private Boolean playerScoreHistory = false;
  static boolean meldString = false;
  static boolean invalid = false;                       
  static boolean tableFull = false;
  private boolean isMaximized = false;
  private String allRoundResultStr = null;
  private String roundWinnerPlayer = null;
  private String kickoutPlayer = null;
  static int kickOutPos = -1;
  private String currentRoundResult = null;
  private int winningPlayer = -1;
  private int winPoints = 0;
  private String[] strPenalty2 = null;
  private static int counterMovesVal = 300;
  private static int declareCounterMovesVal = 90;
  static int cardPosition = 0;
  private static int maxNoPlayers = 0;
  private static int currentCountPlayers = 0;
  private static String playerDet;
  private String title;
  
  ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin/tableBackground.png");
  ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin/dealer.png");
  ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin/RummyPlayer.png");
  ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin/join.png");
  ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin/join_mo.png");
  ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin/back.png");
  ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin/back_mo.png");
  ImageIcon img_no_player = Utils.getIcon("images/RummyOklahomaGin/no_player.png");
  ImageIcon highlighter = Utils.getIcon("images/RummyOklahomaGin/roll.png");
  ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
  ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin/gameOver.png");
  ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
  ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin/rules.png");
  ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin/sort.png");
  ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin/cardglow.png");

  ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin/discard.png");

  ImageIcon imgDeclare = Utils.getIcon("images/RummyOklahomaGin/declare.png");
  ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin/pass.png");

  ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin/draw.png");
  ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin/knock.png");
  ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin/gin.png");
  ImageIcon imgDeadwood= Utils.getIcon("images/RummyOklahomaGin/deadwood.png");
  ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin/cards/closedCard.png");
  ImageIcon wheelTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
  ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin/resultWindow.png");
  ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin/new_group.png");
  ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin/click_to_group.png");
  ImageIcon imgClick_to_newMeld = Utils.getIcon("images/RummyOklahomaGin/meld.png");
    
  ImageIcon[] imgAnimation0;                            
  ImageIcon[] imgAnimation1;                            
  ImageIcon[] imgAnimation2;                            
  ImageIcon[] imgAnimation3;
  ImageIcon[] imgAnimation4;                            
  ImageIcon[] imgAnimation5;       

  ImageIcon[][] imgAnimation;  
  
  static String acceptCard = "";
  static String selectedCard = "";  
  static String multiSelectedCard = "";
  static String multiSelectCard = "";
  
  static String joker = "JO";
  static String joker1 = "JO1";
  static String joker2 = "JO2";
  static String joker3 = "JO3";  
  
  static String jokerVal = "";
  static String jokerVal1 = "";
  static String jokerVal2 = "";
  static String jokerVal3 = "";
  
  /**
   * Static lists are shared by every instance of this model in the JVM, so two tables open at once
   * would see each other's entries.
   */
  static ArrayList <Integer>blankCardPos = new ArrayList<Integer>();
  static ArrayList <Integer>startCardPos = new ArrayList<Integer>();
  static ArrayList <String>players_name = new ArrayList<String>();
  static ArrayList <Integer>players_status = new ArrayList<Integer>();
  static ArrayList <String>playerPts_0 = null;
  static ArrayList <String>playerPts_1 = null;
  static ArrayList <String>playerPts_2 = null;
  static ArrayList <String>playerPts_3 = null;
  static ArrayList <String>playerPts_4 = null;
  static ArrayList <String>playerPts_5 = null;
  static String roundpts_0 = "";
  static String roundpts_1 = "";
  static String roundpts_2 = "";
  static String roundpts_3 = "";
  static String roundpts_4 = "";
  static String roundpts_5 = "";
  
  static String points_0 = "";
  static String points_1 = "";
  static String points_2 = "";
  static String points_3 = "";
  static String points_4 = "";
  static String points_5 = "";
  
  static String totalpts_0 = "";
  static String totalpts_1 = "";
  static String totalpts_2 = "";
  static String totalpts_3 = "";
  static String totalpts_4 = "";
  static String totalpts_5 = "";
  /**
   * These counters are bytes, so past 127 they wrap to -128.
   */
  static byte roundNo = 1;
  static byte gameNo = 1;

  ImageIcon[] imgOpponentsCards;                        
  ImageIcon imgDiscardedCard = null;                    
  ImageIcon imgJUsedAsCard = null;

  ImageIcon imgFirstCard = null;
  ImageIcon imgAddDiscardCard = null;
  ImageIcon imgRummyJokerCard = null;
  
  static int indexCardDisplay = 1;                      
  static int indexCardCounter = 0;
  static int indexX = 0;                                


  /**
   * This is static and not final, so one change to it affects every instance.
   */
  static int MAX_COUNTER_VAL = 30;                      

  ImageIcon lastMoveBox = Utils.getIcon("images/RummyOklahomaGin/lastMoveDisplay.png");          
  
  ArrayList<Integer> arrDealingOrder = null;            
  ArrayList<Integer> arrPositionUsed = null;            
  
  static int indexXPosition = 0;                        

  static int indexCardDisplayPosition = 0;              
  static int isPositionAnimationShown = 0;              

  ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin/history.png");                         
  ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin/invalid.png");                         
  ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin/pure_seq.png");                           
  ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin/impure.png");     
 ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin/set.png"); 
  
  static Card _rummyCardJoker;                          
  
  /**
   * There are thirteen slots, the same as the number of ranks from Ace to King in the rules text.
   */
  static String [] indicesCardsInRun = new String[13];  
  static String globalJokerTracker = "";                

  /**
   * Both BitSets stay null until assigned, so they must be created before any bit is set or
   * tested.
   */
  static BitSet bitsetJoker ;
  static BitSet bitsetPlyrCards ;
  
  /**
   * The array holds six slots, and indexDupli selects the next slot to write.
   */
  static int[] removedCardsDupli = new int[6]; 
    
  static int indexDupli = 0;                            
  static int[] playerStatus = null;  
  
  static String finalResultRuns = ""; 
  static String finalResultRuns1 = "";                  
  static String finalResultRuns2 = "";  
  static String finalResultRuns3 = "";                                
 
  static int deadWoodCount;
  static int deadWoodCountCopy;
  static int arrResultDeadWoodCount;
  static int arrImageDeadWoodCount;
  
  static int knockVal;
  
  static boolean isKnocked = false;
  static boolean isGin = false;
  
  String [] cardsDeadwood;
  private int cardWidth = 30;
  private int cardHeight = 45;
    
  /**
   * With cardWidth at 30, a step of 25 px leaves a 5 px overlap between neighbouring cards.
   */
  private static int cardOverlappingDiff = 25;          
  /**
   * There are 25 entries, all starting at -1, which is a value no array index can take.
   */
  static int [] _meldIndexVal = {-1,-1,-1,-1,-1, -1,-1,-1,-1,-1, -1,-1,-1,-1,-1, -1,-1,-1,-1,-1, -1,-1,-1,-1,-1, }; 
     
  /**
   * There is one x slot per hand position, 30 px apart, which equals cardWidth, so cards at
   * neighbouring slots touch edge to edge. For example, slot 0 is at 160 and slot 3 is at 160 +
   * 3*30 = 250.
   */
  static int [] _xCordinatesVal = {160,190,220,250,280,310,340,370,400,430,460,490,520,550,580,610,640,670,700,730,760,790,820,850,880,910,};
  /**
   * Every slot shares y = 100, so the hand is laid out as one straight row. This array must stay
   * the same length as _xCordinatesVal (26).
   */
  static int [] _yCordinatesVal = {100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100, };

  /**
   * These are thirteen icon anchors in one column at x = 705, stepping 35 px down from y = 160 to
   * 580.
   */
  static int [][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};
  /**
   * The per-seat tables here hold four rows, seats 0 to 3, matching MAX_PLAYERS. A seat index of 4
   * or more throws ArrayIndexOutOfBoundsException.
   */
  static int [][] _lastMvPos = {{320,440},{40,120},{320,35},{860,120}};
  
  static int [][] _tagPos = {{570,440},{130,170},{570,110},{850,170}};
  static int [][] _boxesPos = {{570,470},{125,200},{570,100},{850,200}};
  /**
   * Each avatar anchor starts at (0,0) and holds no real position until one is assigned.
   */
  static int [][] _avtarPos = {new int[2],new int[2],new int[2],new int[2]};
  static int [][] _timerPos = {{590,480},{30,160},{590,50},{910,160}};
  static int [][] _closedCardsPos = {{490,380},{160,220},{490,115},{800,220}};
  
  /**
   * Each _animationN array lists the successive (x,y) frames of one animated path. The array's
   * length sets how many frames that path has.
   */
  static int [][] _animation0 = { {385,180},{373,177},{363,169},{353,163},{343,156},{327,139},     };
  static int [][] _animation1 = { {500,171},{517,165},{531,161},{545,159},{565,156},{597,149},{609,143},{629,138},};
  static int [][] _animation2 = { {550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{6790,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192},};
  static int [][] _animation3 = { {475,199},{486,212},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293},};
  static int [][] _animation4 = { {377,209},{372,216},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348},};
  static int [][] _animation5 = { {383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192},};

  static int [][] _arrPlayerPos;
  static int [][] _gameCardsPos;                        
  
  static int [][] _opponentCardPos;
  static int [][] _winnerCardsPos;
  static int [][] _roundScore;
  static int [][] _gameScore;
  static int [][] _totalWonScore;
  static ImageIcon[] avatars;
  static ImageIcon [] closedCards;
  static ImageIcon [] discardCards;
  static ImageIcon [] meldCards;
  static ArrayList <ImageIcon> arrImage;
  static ArrayList <ImageIcon> oldarrImage;
  static ArrayList <ImageIcon> arrImageWinner;
  
  static boolean makeCardsRegUnclickable;       
  static byte clickedNo;                            
  /**
   * This is a raw list, so its elements come back as Object and must be cast on read.
   */
  static ArrayList arrMultiSelectedCardPosition;
  static ArrayList arrMulti;          
  static ArrayList<ImageIcon> arrMultiSelectedImageIcon;
  static ArrayList <ImageIcon> arrResult;
  static ArrayList <ImageIcon> oldarrResult;
  static ArrayList <ImageIcon> arrResult1;
  boolean isMultiSelect = false;                        
  boolean isSorted = false;
  boolean groupsFull = false;
  boolean isPtsDouble = false;
   String  getPtsDoubleVal;
  
  static byte validMeldCard;                       
  static byte tempClickedCardPosition;                 
  static ImageIcon tempCard;

  static ImageIcon multitempCard;                
  static ImageIcon multitemp;                    

  static long SPIN_HTBT_INTERVAL;                     
  static long startTime;
  
  ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
  static boolean flagChipsUpdate;
  static double newValueChips;

  int selectedMouseHover = -1;
  private static int _gid;
  private static int _grid;
  private static int _tid;
  private static int _pos;
 
  private String _declareString = "test";
  private String _knockingPlyrName = "";
  private boolean isValidDeclare = false;
  private boolean isDraw = false;
  private boolean isCommiteDeclare = false;
  
  private static int _rummytypeSel;
  private static String _rummySelPlyr;
  private static int _selectedMove;
  private static int _nextMovePos;
  private static int _winnerPos;
  
  private static int _knockingPlyrId;
  private static int _validDeclPlyID;
  private static int _gin;
  private static String _validDeclarePlayer;
  private static int _nextMoves;
  private static double _nextMoveAmt;
  private static int _playerCount;
  private static String[] _playerDetails;
  private static int _lastMovePos;
  private static String _lastMoveStr;
  private static double _lastMoveAmt;
 
    
  static long _lastMoveSentTime;

  
  static int fixDealerProcess;                     
  
  static ArrayList<ImageIcon> arrFixDealerCards;
  static String playingCards;
  static boolean flagCardFromDiscardPile;
  static String cardNewlyAdded;
  String newHighlightCard = null;
  int discardCardsize = 0;
  int index;
  
  static int playChooseCardSound;
  static long playChooseCardSoundTime;
  static int reqForPenaltyInfoSent;
  static String dispPenalString;

  private static int posBox;
  

  public static final int MAX_TABLES = 10;
  
  private static boolean [] posUsed;
  private static int playerActiveOnTable;

  double totalBetAmt = 0.0;

  private GameHistory gm;
  private boolean isPopUp=false;
  /**
   * There are six pot rows, and each inner array stays null until one is assigned, so pots must be
   * checked for null before they are drawn.
   */
  private Chip [][] _chipsPot = new Chip[6][];
  
  private static int _potsCount;
  
  static double penaltyAmt;
  static ImageIcon _rummyCard;
  private static int _counterMoves;
  private static long _listEstTime;                     
  static boolean isGameOn;
  static boolean showTag;
  int winnerImgIndex = 0;
  int counterImgIndex = 0;
  
  static int isCardsShown;
  static boolean is10Cards;
  static boolean is11Cards;
  static boolean handcardextra;
  static boolean handcards;
  
  
  
  static int cardIndex;
  static ImageIcon [] winnerImg;
  static boolean isWinnerImgDone;
  int counterRollOver = 0;
  
  Vector prevWinnerPos = new Vector();                  
  private static boolean _tableOpen;
  private static int _isPlayer;                         

  private static boolean flagTimerRun;
  private static ClockThread clockie;
  static int _dealerPos;
  static int _rummyPlyrPos;                             
  private static boolean flagTimerChange;

  /**
   * Seat-indexed position tables are sized to this count, so raising it needs matching rows in
   * each table.
   */
  public static final int MAX_PLAYERS = 4;              

  /**
   * Each move code apart from INVALID is a distinct single bit, so several allowed moves can be
   * OR'ed into one mask and tested with AND. For example, PASS | NEWCARD = 0x0003, and INVALID
   * (zero) sets no bit.
   */
  public static final int move_RUMMY_INVALID = 0x0000;
  public static final int move_RUMMY_PASS = 0x0001;
  public static final int move_RUMMY_NEWCARD = 0x0002;
  public static final int move_RUMMY_DISCARD = 0x0004;
  public static final int move_RUMMY_DECLAREGIN = 0x0008;
  public static final int move_RUMMY_KNOCK = 0x0010;
  public static final int move_RUMMY_DECLARE_LOSER = 0x0020;
  public static final int move_RUMMY_LEFT = 0x0040;
  public static final int move_RUMMY_JOIN = 0x0080;
  public static final int move_RUMMY_DRAW = 0x0100;

  int oldHandId = -1;
 
   /**
    * This text field also records the last mouse coordinates and a region number, so listeners can
    * read where a card name was hovered or clicked.
    */
   private class CardNameField extends JTextField{

    int region;

    int mouseX, mouseY;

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
  CardNameField JcardName = new CardNameField();
  public Table500Info _tablesInfo[] = null;
    
  static boolean initalized;
  static boolean clockFlag;   
  
    
  static int []  arrValidInvalid;             
  static int []  arrResultValidInvalid;   

  ArrayList<Integer> arrJokerCardPosition;            
  int discardCardNo = -1;
  int meldCardNo = -1;
  int jusedasCardNo = -1;
    
  
}
