package com.norbetro;

import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.apache.log4j.Logger;

public class ClientGinRummyModel extends ClientCasinoModel
{
 /**
  * One logger shared by every instance, named after this class.
  */
 static Logger _cat = Logger.getLogger(ClientGinRummyModel.class.getName());
 
 // Other constants
 private final static int NG=101,SITIN_OBS=102, SITIN_PLR=103, PLAY=104,LIST=110;
 /**
  * These action codes are public, unlike the status codes above, so other classes can refer to
  * them. JOIN reuses the number 104, the same value as PLAY.
  */
 public final static int JOIN=104,BETOUT=105,DISCARD=106,MOVE=107,BACK=108,ALLIN=109;
 
 /**
  * This holds one of the private status codes above (NG through LIST).
  */
 int status;               // What's happening -- Viewing, Playing, ...
 double maxWidth, maxHeight;
 private Dimension scrnsize;

 /**
  * Built once when the class loads. Each image source is the text form of the URL that
  * Utils.class.getResource returns, concatenated straight into the HTML. If a resource is missing,
  * getResource returns null and the literal text "null" becomes the src, so a renamed image breaks
  * only that picture, not the class.
  */
 static private String strRules = "<font color = '#FFFFFF'>"
		 +"<table>"
		 +"<tr><h1><b><font color = '#CD8500'><p> GIN RUMMY RULES</p></font><b></h1></tr>"
		 +"<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
		 +"<tr>"
		 +"<tr>"
		 +"<td><b><font color = '#CD8500'>1. </font></b>Gin Rummy is one of the variant of Rummy game.<br>" 
		 +"<b><font color = '#CD8500'>2. </font></b>It is a two player game.Each player is dealt 10 cards.<br>"
		 +"<b><font color = '#CD8500'>3. </font></b>One standard deck of 52 cards used.<br>"
		 +"<b><font color = '#CD8500'>4. </font></b>Cards in each suit rank from low to high,this game does not include Jokers.<br>"
		 +" Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br>"
		 +"<b><font color = '#CD8500'>5. </font></b>The cards have values as follows.<br>" 
		 +"Face cards (King,Queen,Jack) : 10 points <br>"
		 +"Ace : 1 point <br>"
		 +"Number cards are worth their spot value <br>"
		 +"<b><font color = '#CD8500'>6. Deadwood:-</font></b><br>"
		 +" Deadwwod is the total count of players value cards. <br>"
		 +"<b><font color = '#CD8500'>7. Game Bonus:-</font></b><br>"
		 +"There can be many rounds.If player scores 100 points in the course of the game the game is over.<br>"
		 +"At the end of the game the player receives a game bonus of 100 points.<br>"
		 +"<b><font color = '#CD8500'>8. Knock:-</font></b><br>"
		 +"If Deadwood count is equal to or lower than 10  only then player can do Knock."
		 +" <img src="+Utils.class.getResource("images/GinRummy/rulesImg/knock.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp; "
		 +"As seen in image player's deadwood is 8 which is less than 10 so the player can do knock. <br>"
		 +"<b><font color = '#CD8500'>9. Gin:-</font></b><br>"
		 +"If the knocking player deadwood value is zero it is a Gin.   <img src="+Utils.class.getResource("images/GinRummy/rulesImg/gin.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp; "
		 +" As seen in image the player's deadwood is 0 the player has the option to go for Gin.<br>"
		 +"A player receives a bonus of 25 points per player.<br>"
		 +"<b><font color = '#CD8500'>10. Undercut:-</font></b><br>"
		 +"If the knocking player did not go gin, and the knocking player's deadwood value is equal to or greater than his opponent's --"
		 +" then the knocking player has been undercut.<br>"
		 +" Suppose player1 has deadwood 8 so he tries to knock"
		 +" <img src="+Utils.class.getResource("images/GinRummy/rulesImg/knock.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp; "
		 +" but when he go for knock the player2 is also having the deadwood 8 as seen in image"
		 +" <img src="+Utils.class.getResource("images/GinRummy/rulesImg/undercut.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp;  "
		 +" so this is case of undercut."+"the player player2 will be the winner and the player will receives a bonus of 25 points for Undercut.<br>"
		 +"<b><font color = '#CD8500'>12. TimeBank Concept:-</font></b><br>"
		 +" 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br>"
		 +" 2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br>"
		 +" 3. When the normal timer of 30 sec is completed then the Timebank starts. <br>"
		 +" 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>"
		 +" 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20."
		 +"20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br>"
		 +" 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>" 
		 +"7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then "
		 +" Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br>"
		 +" 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank."
		 +"But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br>"
		 +"<b><font color = '#CD8500'>13. Scoring:-</font></b><br>"
		 +"Each player calculates the value of their unmatched cards.<br>"
		 +" If the knocking player's count is lower, he scores the difference between the two counts.<br>"
		 +"The knocking player's opponent scores 25 points plus the difference between the values.</td>"
		 +"</tr>"
		 +"</table>"
		 +"</font></p></td>"
		 +"</tr>"
		 +"</table></tr>"
		+"</table>"
		+"</font>";

private ClientCasinoView view = null;
protected GinRummyRoomSkin skin;
protected int selectedVPOption = 0;

/**
 * Static, so this flag is shared by every instance of the model in the JVM, not kept per table.
 * The same holds for all the other static mutable fields in this class.
 */
static boolean flagResponseAwaited = false;

static boolean flagPlayerKickedOut = false;

// frame info
protected int mouseoverVPOption = -1;
public double tot_amt_in_game = 0;
public String player_name = "";
private String gameHistString = "";
/**
 * A boxed Boolean. It starts as false, and it must never be set to null before it is used as a
 * condition, or unboxing will throw.
 */
private Boolean addGameHistory = false;

private boolean isMaximized = false;
private String allRoundResultStr = null;

private String roundWinnerPlayer = null;
private String currentRoundResult = null;

public String ply_names="";

/**
 * The same starting value of 30 is used by declareCounterMovesVal and MAX_COUNTER_VAL. Keep them
 * in step if the turn length changes.
 */
private static int counterMovesVal = 30;

private static int declareCounterMovesVal = 30;

private String title;

// Skin specific stuff
ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");
ImageIcon dealerTag = Utils.getIcon("images/GinRummy/dealer.png");
ImageIcon rummyPlyrTag = Utils.getIcon("images/GinRummy/RummyPlayer.png");
ImageIcon imgJoin = Utils.getIcon("images/GinRummy/join.png");
ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
ImageIcon imgBack = Utils.getIcon("images/GinRummy/back.png");
ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
ImageIcon imgHelp = Utils.getIcon("images/help.png");
ImageIcon imgSetting = Utils.getIcon("images/setting.png");
ImageIcon imgExit = Utils.getIcon("images/GinRummy/lobbyLeave.png");

ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");

ImageIcon dispPenalStr = Utils.getIcon("images/GinRummy/tempBG.png");
ImageIcon imgTimer = Utils.getIcon("images/GinRummy/timer.png");
ImageIcon gameOverImg = Utils.getIcon("images/GinRummy/gameOver.png");
ImageIcon amuseText=Utils.getIcon("images/amusementText.png");

//buttons in the frame
ImageIcon imgDeadwood = Utils.getIcon("images/GinRummy/deadwood.png");
ImageIcon imgPass = Utils.getIcon("images/GinRummy/pass.png");
ImageIcon imgSort = Utils.getIcon("images/GinRummy/sort.png");
ImageIcon imgKnock=Utils.getIcon("images/GinRummy/knock.png");
ImageIcon imgGin = Utils.getIcon("images/GinRummy/gin.png");
ImageIcon imgNewGroup = Utils.getIcon("images/GinRummy/newGroup.png");
ImageIcon imgGroup = Utils.getIcon("images/group.png");

ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
ImageIcon imgDeclare = Utils.getIcon("images/GinRummy/declare.png");
ImageIcon imgSitOut = Utils.getIcon("images/GinRummy/sitout.png");
ImageIcon imgSitIn = Utils.getIcon("images/GinRummy/sitin.png");
ImageIcon imgScore = Utils.getIcon("images/GinRummy/score.png");
ImageIcon imgScoreBoard = Utils.getIcon("images/GinRummy/scoreBoard.png");

ImageIcon report = Utils.getIcon("images/GinRummy/repp.png");
SelectCards selCard = null;
ImageIcon wheelTimer = Utils.getIcon("images/GinRummy/timer.png");
ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");

// Active/Left Player
ImageIcon imgActive = Utils.getIcon("images/active.jpg");
ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

static ImageIcon[] imgAnimation0;
static ImageIcon[] imgAnimation1;
static ImageIcon[][] imgAnimation;
ImageIcon[] imgOpponentsCards;
ImageIcon imgDiscardedCard = null;
ImageIcon imgFirstCard = null;
ImageIcon imgRummyJokerCard = null;
static String  selectedCard = "";
static int cardPosition = 0;
static int indexCardDisplay = 1;
static int indexCardCounter = 0;
static int indexX=0;
/**
 * Static and not final, so any code can change the limit for all instances.
 */
static int MAX_COUNTER_VAL = 30;
ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");
ArrayList <Integer> arrDealingOrder = null; 
ArrayList <Integer> arrPositionUsed = null;
/**
 * This is an array of generic lists, so each element must be created on its own before use.
 * Creating the array alone leaves every slot null.
 */
ArrayList <String>[] totalPts = null;
static String[] plyrScore = null;
private String amountWon = null;
private String[] plyrsWinningAmt = null;
private String[] amountWonSize = null;

boolean openScoreBoard = false;
/**
 * A byte, so it can count at most to 127 rounds before it wraps to negative.
 */
static byte roundNo=0;
private int gameNo = 0;
int msgCount = 0;
int tempMsgCount = 0;
static int indexXPosition = 0;
static int indexCardDisplayPosition = 1;
static int isPositionAnimationShown = 0;

ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");
ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");

int imgOrAnn=0;
int prevNumActives =-1;

static int counterNextGame=0;

ImageIcon waitImg = Utils.getIcon("images/GinRummy/wait.png");

ImageIcon infoImg = Utils.getIcon("images/GinRummy/info.png");

ImageIcon annImg = Utils.getIcon("images/GinRummy/announce.png");

boolean reportOn =false;

JScrollPane reportPane;
/**
 * The arguments are 5 rows and 20 columns. They set the preferred size, not a limit on the text.
 */
JTextArea reportTB = new JTextArea(5, 20);

ImageIcon reportImg = Utils.getIcon("images/GinRummy/report.png");

boolean flagMailSent = false; 
int counterMailSent = 0;

ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

//Rummy Chat
ImageIcon imgChat = Utils.getIcon("images/GinRummy/chat.png");
ImageIcon imgMsgSend = Utils.getIcon("images/GinRummy/send.png");
ImageIcon imgChatString = Utils.getIcon("images/GinRummy/chatMsgString.png");

ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

static int deadWoodCount;
static int tempSelectedCard;
static	int deadWoodCountCopy;
static boolean isKnocked = false;
static boolean invalid = false;
static boolean isGin = false;
static boolean isSitOut = false;
static boolean playerPressedSitOutIn = false;

/**
 * The hand is drawn starting from this point. Each later card is shifted by cardOverlappingDiff,
 * which is smaller than cardWidth, so cards overlap. With x 65, width 35 and shift 25, the second
 * card starts at 90 and covers the last 10 pixels of the first.
 */
private static int cardPaintStartPosX = 65;
private static int cardPaintStartPosY = 370;
private int cardWidth = 35;
private int cardHeight = 50;
private static int cardOverlappingDiff = 25;
private static String playerDet;
String tempCardStr;

/**
 * Thirteen icon slots in one column at x 705. They are spaced 35 pixels apart going down, so slot
 * 3 sits at y 265.
 */
static int[][]_tablesIconPos = { 
  {705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300},
  {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475},
  {705, 510}, {705, 545}, {705, 580}
  };

/**
 * Six positions, while most of the seat tables below hold only two rows. Indexing this table by
 * seat covers seats 0 to 5.
 */
static int[][]_lastMvPos = {
  {350, 94}, {504, 94},   
  {790, 180}, {620, 300}, {270, 300}, {80, 180}
  
  };


/**
 * Each seat table from here on has one row per seat, row 0 then row 1, and each row is {x, y}. Row
 * 0 lies lower on the screen than row 1.
 */
static int[][]_tagPos = { 
  {560, 450}, {560, 105},
  };

static int[][]_blankAvatarPos = { 
  {455, 420}, {455, 35},
  };
  
  static int[][]_avtarPos = { 
  {479, 433}, {479, 48}
  };
  
  static int[][]_playerStatus = {
  {560,475},{560,60}
  };
  
  static int[][]_closedCardsPos = { 
  {485, 380}, {485, 135}
  };
  
  static int[][]_playerScore = {
  {950, 458}, {975, 458}
  };
  
  /**
   * These tables place columns of the score board. Row 0 and row 1 differ only in y, 175 against
   * 250, and each table fixes its own x column.
   */
  static int[][]_playersName = {
  {202, 175}, {202, 250},
  };

  static int [][]_winnerTrophy={
  {270 ,155 },{270 ,230 },
  };
  
  static int [][]_deadwood={
  {340 ,175 },{340 ,250 }
  };
  
  static int [][]_roundScore={
  {390 ,175 },{390 ,250 }
  };
  
  static int [][]_gameBonus ={
  {440 ,175},{440 ,250} 
  };
  
  static int [][]_gameScore={
   {490 ,175},{490 ,250}
  };
  
  static int [][]_typeOfWin={
  {535 ,175}, {535 ,250} 
  };
  
  static int [][]_pointWon={
   {590 ,175},{590 ,250}
  };
  
  static int [][]_bonus={
   {645 ,175},{645 ,250}
  };
  
  static int [][]_lineBonus={
   {700 ,175},{700 ,250}
  };
  
  static int [][]_totalPoints={
   {750 ,175},{750 ,250}
  };
  
  static int [][]_winAmount={
   {800 ,175},{800 ,250}
  };
  
  //for discard Animation 
  static int[][]_animation0 = {
    {385, 180},{373, 177}, {363, 169}, {353, 163},{343, 156},{327, 139}
  }; //First Ani
  
  static int[][] _animation1 = {
    {500,171},{517,165 },{531,161},{545,159},{565,156},{597,149},{609,143},{629,138}
  }; //First Ani
  
  static int[][] _animation2 = {
   {550, 192},{560, 192},{570, 192},{580, 192},{590, 192},{600, 192},{610, 192},{620, 192},{630, 192},{640, 192},{650, 192}, {660, 192},{670,192},{680,192},{6790,192},{710, 192},{720, 192},{730, 192},{740, 192},{750, 192},{760, 192}, {770, 192}, {780, 192}
  
  };//Third Ani
  
  static int[][] _animation3 = { 
    {475, 199}, {486, 212}, {495, 224}, {503, 234}, {508,243},{520,254},{529,265},{550,274},{554,283},{561,293}
  };//Second Ani
  
    static int[][] _animation4 = { 
    {377, 209},{372, 216},{368, 228},{357, 246}, {352, 261}, {346,271},{336,293},{319,322},{304,348}
  
  };//Second Ani
  
   static int[][] _animation5={
  
    {383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192}, {168,192}
  };
  
  /**
   * Twenty-five slots, all starting at -1. Any code that reads a slot has to treat -1 as a slot
   * that has not yet been filled.
   */
  static int[] _meldIndexVal = {  
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1,
    -1
  };
  
  /**
   * There are 26 x positions, 20 pixels apart starting at 360. Index 5 gives 460. _yCordinatesVal
   * runs in parallel with one y per slot, so both arrays must keep the same length.
   */
  static int[] _xCordinatesVal = {
  360, 380, 400, 420, 440, 460, 480, 500, 520, 
  	540, 560, 580, 600, 620, 640, 660, 680, 700,
    720, 740, 760, 780, 800, 820, 840, 860
  };//default;
static  int[] _yCordinatesVal={
  160, 160, 160, 160, 160, 160, 160,160,160, 
    160, 160, 160,160,160,160,160,160,160, 
    160, 160,160,160,160,160,160,160, 
  };
  /**
   * Thirty card slots on the row at y 340, 20 pixels apart. Slot n sits at x 360 + 20n, so slot 29
   * is at 940.
   */
  static  int[][] _gameCardsPos = {
  {360, 340}, {380, 340}, {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, 
  	{520, 340}, {540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, 
  	{680, 340}, {700, 340}, {720, 340}, {740, 340}, {760, 340}, {780, 340}, {800, 340}, {820, 340}, 
    {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}	
  };
  
  /**
   * Twenty-four result-card slots on the row at y 160, with x mostly stepping by 20 from 360.
   */
  static int[][]_arrResultCardsPos={
  {360, 160}, {380, 160}, {400, 160}, {420, 160}, {440, 160}, 
  	{460, 160}, {480, 160}, {500, 160}, {520, 160}, {540, 160}, 
  	{560, 160}, {580, 160}, {600, 160}, {620, 160}, {640, 160}, 
  	{660, 160}, {680, 160}, {700, 160}, {720, 160}, {720, 160}, 
  	{740, 160}, {760, 160}, {780, 160}, {700, 160}};	
  
  /**
   * Twenty-one winner-card slots at y 122, spaced 40 pixels apart from x 143. Slot 20 sits at 943.
   */
  static int[][] _winnerCardsPos = {
  {143, 122}, {183, 122}, {223, 122}, {263, 122}, {303, 122}, {343, 122}, {383, 122}, {423, 122} , 
  	{463, 122}, {503, 122}, {543, 122}, {583, 122}, {623, 122}, {663, 122}, {703, 122}, {743, 122} , 
  	{783, 122}, {823, 122}, {863, 122}, {903, 122}, {943, 122}
  };

static  ImageIcon[] avatars = null;
static  ImageIcon[] closedCards = null;
static  ArrayList<ImageIcon> arrImage = null;
static  ArrayList<ImageIcon> oldarrImage = null;

static   ArrayList<ImageIcon> arrImageWinner= null;
/**
 * This is the only list of this kind created at load. It is static, so names stay in it across
 * games unless something clears it.
 */
static  ArrayList<String> players_name = new ArrayList<String>();

static  boolean makeCardsRegUnclickable=false;
static byte clickedNo=0;
ArrayList arrMultiSelectedCardPosition;
static ImageIcon multitempCard=null;
static String multiSelectedCard="";
static  ArrayList arrMulti;

int indexCardsKnocking = -1;
public String newMeldVal="";
ArrayList <ImageIcon>arrMultiSelectedImageIcon=null;
/**
 * These result lists are created once and shared by every instance. Code must clear them between
 * rounds, not replace them.
 */
static ArrayList <ImageIcon> arrResult=new ArrayList<ImageIcon>();
static ArrayList <ImageIcon> oldarrResult=new ArrayList<ImageIcon>();
static ArrayList <ImageIcon> arrResult1=new ArrayList<ImageIcon>();
static ArrayList <Integer> blankCardPos=new ArrayList<Integer>();
boolean isMultiSelect=false;
boolean isSorted=false;
boolean groupsFull=false;
static boolean isChatOn = false;

String[] meld = null;
int meldCount;
int blankCount;

/**
 * Bytes initialised to -1. Any real card position stored here must fit in the range -128 to 127.
 */
static byte tempClickedCardPosition=-1;
static byte validMeldCard=-1;
static ImageIcon tempCard=null;
static String tempCardName="";
/**
 * A static timestamp shared by all instances. It is 0 until first set.
 */
static long startTime=0;

ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

static boolean flagChipsUpdate = false;
static double newValueChips = 0;

int selectedMouseHover = -1;
// values of current game room 
private static int _gid;
/**
 * Static game-room ids, so one value is shared by all instances of the model. _tid and _pos start
 * at -1 until a room is known.
 */
private static int _grid;
private static int _tid = -1;
private static int _pos = -1;

// String conatains plyrs-id with their melds and card poss.
private String _declareString = "test" ;

private String _declareStringTemp = "" ;
private String _knockingPlyrName = "";
private boolean isValidDeclare = false;
private boolean isDraw = false;
private boolean isCommiteDeclare = false;

// rummyType selected 
private static int _rummytypeSel = -1;

// rummy type selected rummySel plyr's Pos.
private static String _rummySelPlyr = "-1";

// Move Selected 
private static int _selectedMove = -1;

// next move postion.
private static int _nextMovePos = -2;

// winner position!!
private static int _winnerPos = -1;

private static int _knockingPlyrId = -1;

private static int _validDeclPlyID = -1;

private static int playRoundNo = -1;

}
