package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import org.apache.log4j.Logger;

public class ClientRummy2Model extends ClientCasinoModel
{
  static Logger _cat = Logger.getLogger(ClientRummy2Model.class.getName());

  private static final int NG = 101;

  private static final int SITIN_OBS = 102;
  private static final int SITIN_PLR = 103;
  private static final int PLAY = 104;
  private static final int LIST = 110;

  /**
   * JOIN has the same value as PLAY (104). Any code that switches on these values cannot tell the
   * two apart.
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
   * Rules page shown as HTML. The image paths are resolved from the Utils class at class-load
   * time, so a missing resource becomes the text "null" inside the markup.
   */
  private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center' "
      + "<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1><p><font color = '#FFFFFF'>Indian Rummy is played between 2 players and each player is dealt 13 cards. "
      + "<br> For 2 players, two 52-card decks (104 cards) and 4 jokers (wild cards) are used. "
      + "<br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. "
      + "<br> If game is not running, wait for another player. 2 players have to be there to start game. "
      + "<br> Before starting the game, each player gets one card each. "
      + "<br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. "
      + "<br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. "
      + "<br> Once he has made decision and discarded one card, the player on his right gets his chance to pick card. "
      + "<br> The game progresses as each player takes one card and then discards one card. "
      + "<br> If a player has a valid hand he can declare. You don't have to wait till your chance to declare. "
      + "<br> You can declare any time using the declare button on the right. "
      + "<br> If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. "
      + "<br> For your benefit, a sort button is presented that will sort cards using their suits. "
      + "<br>  <br> <b><font color = '#CD8500'>Melds :- </font></b><br> For melding the cards three ways are present  :  "
      + "<br> <br> <b>1. Run/Sequence  :   </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
      + "<br><br>  <b>2.Set  :  </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/set.png") + " width='70' height='30' alt=''>"
      + "<br> <br> <b>3.Tunnela :  </b>"
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/tunnela.png") + " width='70' height='30' alt=''>"
      + "<br> <br> In Run "
      + " two ways are :  <b> i) Pure Run  :   </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
      + "  &nbsp; &nbsp;  <b> ii)  Run  :   </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/run.png") + " width='100' height='30' alt=''>"
      + "<br>  A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. "
      + "<br> <b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> "
      + "1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> "
      + "2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but"
      + " this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> "
      + "3. When the normal timer of 30 sec is completed then the Timebank starts. <br> "
      + "4. Suppose the first Timebank starts and player make move within first chunk then for the next move "
      + "the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br> "
      + "5. Now Suppose the player normal timer is up and the player has also completed"
      + " with his first Timebank and when the player make any move in second chunk of"
      + " Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20"
      + " because the player has make no moves in first chunk and its completed , "
      + "so from max Timebank value minus 10 will be done. <br> "
      + "6. Same way if after normal timer if player does not make any move in "
      + "first as well as in second chunk of Timebank and then make any"
      + " move in third Timebank then the value will be 30 - 20 i.e. 10. <br> "
      + "7. Suppose as of now player is left with with only 10 sec of timebank , "
      + "and when 30 sec of  timer will start,if player make move like taking fresh "
      + "card and discarding card in normal timer of 30 sec then  Timebank will become "
      + "20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> "
      + "8) NOTE : The number of times player makes his move in his normal timer he will "
      + "be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 "
      + "and he makes any move in normal timer then here bonus will not be credited as max "
      + "Timebank value is 30. "
      + "<br>  <b><font color = '#CD8500'>Scoring :- </font></b><br>If a player declares and his hand is not valid he gets a penalty of 80 points. "
      + "<br>"
      + " If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. "
      + "<br>"
      + "If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. "
      + "<br>"
      + "If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him."
      + "<br> <br> <b><font color = '#CD8500'>New Game :- </font></b><br>"
      + "Every new hand, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. "
      + "<br>"
      + "For getting card from fresh deck, double click on closed card under the Fresh Deck. "
      + "<br>" + "For choosing discard card, double click on the card under Discard tag. " + "<br>"
      + "You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved."
      + "</font></p></table>";

  private ClientCasinoView view = null;
  protected Rummy2RoomSkin skin;

  protected int selectedVPOption = 0;
  static boolean flagResponseAwaited = false;
  static boolean flagPlayerKickedOut = false;
  protected int mouseoverVPOption = -1;
  public double tot_amt_in_game = 0.0;
  public String player_name = "";
  private String gameHistString = "";
  private int gameNo = 0;
  private boolean isMaximized = false;

  private String amountWon = null;
  private double plyrsWinningAmt[] = null;
  private String penalty = null;
  private String strPenalty2[] = null;

  /**
   * Starting values, in seconds, for the normal move timer and the declare timer. Both match the
   * 30 second timer described in the rules text.
   */
  private static int counterMovesVal = 30;
  private static int declareCounterMovesVal = 30;

  private String title;

  ImageIcon tableBG = Utils.getIcon("images/Rummy2/tableBackground.png");
  ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");
  ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");
  ImageIcon imgChat = Utils.getIcon("images/Rummy2/chat.png");

  ImageIcon imgJoin = Utils.getIcon("images/Rummy2/join.png");
  ImageIcon imgRules = Utils.getIcon("images/Rummy2/rules.png");
  ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");

  ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
  ImageIcon imgHelp = Utils.getIcon("images/help.png");
  ImageIcon imgSetting = Utils.getIcon("images/setting.png");

  ImageIcon imgBack = Utils.getIcon("images/Rummy2/back.png");
  ImageIcon imgHist = Utils.getIcon("images/Rummy2/history.png");

  ImageIcon imgSitOut = Utils.getIcon("images/Rummy2/sitout.png");
  ImageIcon imgSitIn = Utils.getIcon("images/Rummy2/sitin.png");
  ImageIcon imgSort = Utils.getIcon("images/Rummy2/sort.png");
  ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
  ImageIcon imgDisNDeclare = Utils.getIcon("images/Rummy2/declare.png"); // discard and declare
  ImageIcon imgDeclare = Utils.getIcon("images/Rummy2/declareNoDiscard.png"); // declare without discard
  ImageIcon imgPack = Utils.getIcon("images/Rummy2/pack.png");

  ImageIcon imgNewGroup = Utils.getIcon("images/Rummy2/new_group.png");
  ImageIcon imgGroup = Utils.getIcon("images/group.png");

  ImageIcon leaveTable = Utils.getIcon("images/leave_table_u.jpg");

  ImageIcon imgMsgSend = Utils.getIcon("images/Rummy2/send.png");
  ImageIcon imgChatString = Utils.getIcon("images/Rummy2/chatMsgString.png");

  ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");

  ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png"); // until player not joins the
                                                                   // table
  ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
  ImageIcon checkPenal = Utils.getIcon("images/Rummy2/plus.png");
  ImageIcon dispPenalStr = Utils.getIcon("images/Rummy2/tempBG.png"); // background for the penalty string

  ImageIcon imgTimer = Utils.getIcon("images/timerRummy.png");
  ImageIcon imgTimeBank = Utils.getIcon("images/timeBank.png");

  ImageIcon gameOverImg = Utils.getIcon("images/Rummy2/gameOver.png");

  ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
  ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
  ImageIcon box = Utils.getIcon("images/Rummy2/box.png");

  ImageIcon imgBlankCard = Utils.getIcon("images/Rummy2/cards/---.png");

  SelectCards selCard = null;

  ImageIcon wheelTimer = Utils.getIcon("images/Rummy2/timer.png");

  ImageIcon resultWindow = Utils.getIcon("images/Rummy2/resultWindow.png");
  ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

  ImageIcon addInvited = Utils.getIcon("images/Rummy2/plus.png");
  ImageIcon submit = Utils.getIcon("images/Rummy2/bet2.png");
  ImageIcon regTab = Utils.getIcon("images/Rummy2/regTab.png");
  ImageIcon regTabO = Utils.getIcon("images/Rummy2/regTabO.png");
  ImageIcon pvtTab = Utils.getIcon("images/Rummy2/pvtTab.png");
  ImageIcon pvtTabO = Utils.getIcon("images/Rummy2/pvtTabO.png");

  ImageIcon imgActive = Utils.getIcon("images/active.jpg");
  ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");

  ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
  ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

  /**
   * 0 selects the image banner and 1 the announcement text.
   */
  int imgOrAnn = 0; // 0 for image and 1 for announcement
  /**
   * -1 means the active player count has not been received yet, so the first update always counts
   * as a change.
   */
  int prevNumActives = -1; // means not updated yet
  /**
   * Countdown before the next game starts. It is static, so every table instance shares the same
   * value.
   */
  static int counterNextGame = 8;

  ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
  ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
  ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
  boolean reportOn = false;
  JTextArea reportTB = new JTextArea(5, 20);
  ImageIcon reportImg = Utils.getIcon("images/Rummy2/report.png");
  ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");
  JScrollPane reportPane;

  boolean flagMailSent = false;
  int counterMailSent = 0;
  ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

  public TableInfo[] _pvtTablesInfo = null;

  protected JToolTip jtt = null;

  int pvtCode;
  int invitedStatus = 0, posOnTable = -1;
  /**
   * 0 marks a public table, 1 a private one.
   */
  int isPvtTable = 0; // 0-public table 1-private table
  boolean checkOutPvtTables = false;

  ArrayList<String> cardValue = new ArrayList<String>();
  // ---------------Variables for Private table related Requests only----------------------------------------------
  static boolean pvtInviteBkgrndOn = false;
  // -------------------------------------Variables for Private table related Requests only end
  // ------------------------------------
  static boolean isChatOn = false;
  // ---------------- Variables for SITOUT/SITIN requests only --------------------------------
  boolean isSitOut = false;
  boolean playerPressedSitOutIn = false;
  ArrayList<String> chatMessages = new ArrayList<>();
  HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
  /**
   * Number of chat lines shown on the table at once.
   */
  final int CHAT_MSG_COUNT = 6; // Chat messages to be displayed on the table
  /**
   * Chat input field that also stores the last mouse position and the region the click landed in,
   * so painting and click handling can share them.
   */
  private class ChatMsgBox extends JTextField {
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

    int mouseX, mouseY;
    int region;

  }

  ChatMsgBox chatMsgBox = new ChatMsgBox();
  private JButton msgSend = new JButton(imgMsgSend);
  // -------------------------------- CHAT RELATED VARIABLES ENDS HERE--------------------------------------

  // --------------------Variables for invite/AMount entry box related requests
  // only-----------------------
  ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
  boolean showWanna = false;
  int counterWanna = 0;

  Vector invitedPlayers = new Vector();
  int numInvitedPlayers = 0;

  /**
   * Amount-entry field with the same mouse position and region fields as the chat box.
   */
  private class AmountField extends JTextField {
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

    int mouseX, mouseY;
    int region;

  }


  AmountField amtBox = new AmountField();
  ImageIcon imgAnimation0[] = null;
  ImageIcon imgAnimation1[] = null;
  ImageIcon imgAnimation[][] = null;
 
  /**
   * Adds an invitee only while the private-table invite panel is open; outside that state the call
   * does nothing. Synchronized so two invite clicks cannot both pass the limit check and overrun
   * the count.
   */
  private synchronized void updateInvitees(int clickedSlot, String name) {
    if (pvtInviteBkgrndOn) {

      // At most five invitees are kept. A sixth request hides the amount box and is dropped
      // without changing the list or the count.
      if (numInvitedPlayers + 1 > 5) {
        amtBox.setVisible(false);
        return;
      }

      ++numInvitedPlayers;
      invitedPlayers.add(name);
      // Clears the entry box after each accepted name so the next invitee can be typed straight
      // away.
      amtBox.setText("");

    }

  }
  /**
   * Maps a server seat to the seat drawn on screen, so the local player always shows at display
   * slot 0. Before a seat is known (_pos is -1) the seat is returned unchanged. With _pos 0 the
   * seat numbers already match. With _pos 1, seat 0 moves to slot 1 and later seats shift down by
   * one, so seat 2 becomes slot 1. Any other _pos value passes seats through unchanged except its
   * own.
   */
  private int getDispPos(int pos) {
    if (_pos != -1) {
      if (_pos == pos) {
        return 0;
      }

      if (_pos == 0) {
        return pos;
      }

      if (_pos == 1) {

        if (pos == 0) {
          return 1;
        }

        return (pos - 1);

      }

    }
    return pos;
  }


  ImageIcon imgDiscardedCard = null;
  ImageIcon imgRummyJokerCard = null;

  static int indexCardDisplay = 1;
  static int indexCardCounter = 0;
  static int indexX = 0;
  /**
   * Static card-dealing animation state. Every instance of this model shares it, so two tables
   * open at once would move the same counters.
   */
  static int MAX_COUNTER_VAL = 30;

  // for multiple dealing of cards i.e. if all players animation should be
  // shown when the game starts
  // and if select cards animation button pressed 13 times/14 times
  // i.e. if rummy hand has to be supplied later in the game rather than when
  // game starts
  ArrayList<Integer> arrDealingOrder = null;
  ArrayList<Integer> arrPositionUsed = null;
  static int indexXPosition = 0;
  static int indexCardDisplayPosition = 0;
  // makes sure the position animation is shown only once
  static int isPositionAnimationShown = 0;

  // --------------------Valid,Invalid and Jokers
  // Images-----------------------------------------------
  ImageIcon imgInValid = Utils.getIcon("images/Rummy2/invalid.png");

  ImageIcon imgDoublee = Utils.getIcon("images/Rummy2/doublee.png");
  ImageIcon imgTunnela = Utils.getIcon("images/Rummy2/tunnela.png");

  ImageIcon imgPureSeq = Utils.getIcon("images/Rummy2/pure_seq.png");
  ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy2/impure.png");
  ImageIcon imgSet = Utils.getIcon("images/Rummy2/set.png");

  ImageIcon imgJokers = Utils.getIcon("images/Rummy2/jokers.png");
  ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy2/joker.png");

  static Card _rummyCardJoker;

  // defining card height and width
  int cardWidth = 35;
  int cardHeight = 55;

  /**
   * Per-card usage flags are single bits so several can be set on one card at once and tested with
   * a mask. The three SEEN flags count how many times a grouping was confirmed. The RUN, SET and
   * joker flags record what a card was used for.
   */
  static final int USED_SEEN_ONCE = (1 << 0); // 00001 -- not actually seen just certified from
                                              // server at start
  static final int USED_SEEN_TWICE = (1 << 1); // 00010 -- now actually 1
  static final int USED_SEEN_THRICE = (1 << 2); // 00100 -- now it is a certified set
  /**
   * These three are not final, so their bit values can be reassigned at run time. Any change must
   * keep each one a distinct bit from the other flags.
   */
  static int USED_PURE_RUN = (1 << 3); // 01000
  static int USED_IMPURE_RUN = (1 << 4); // 10000
  static int USED_IN_SET = (1 << 5); // 100000

  /**
   * Bits 6 and 7 separate a card that acts as a wildcard under the joker list from one treated as
   * a joker only for the moment.
   */
  static final int USED_AS_JOKER = (1 << 6); // wildcard as per prescribed joker array
  static final int USED_AS_TEMP_JOKER = (1 << 7);


  // <-------------START--------ARRAY used for ICON TABLE placements on the table when sit in
  // starts----->
  static int[][] _tablesIconPos = new int[][] {{705, 160}, {705, 195}, {705, 230}, {705, 265},
      {705, 300}, {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510},
      {705, 545}, {705, 580}};

  /**
   * Seat-indexed position tables hold two entries each, one per player. Index 0 is the lower half
   * of the table, where display slot 0, the local player, is drawn; index 1 is the upper half.
   */
  static int[][] _tagPos = new int[][] {{560, 450}, {560, 105}};

  static int[][] _blankAvatarPos = new int[][] {{455, 420}, {455, 35}};

  static int[][] _avtarPos = new int[][] {{479, 433}, {479, 48}};

  static int[][] _playerStatus = new int[][] {{570, 475}, {570, 90}};

  static int[][] _closedCardsPos = new int[][] {{485, 380}, {485, 135}};

  /**
   * Hand slots step 20 px along x, which overlaps 35 px wide cards. The step between 740 and 780
   * is 40 px, leaving a wider gap before the remaining slots.
   */
  static int[][] _gameCardsPos = new int[][] {{320, 340}, {340, 340}, {360, 340}, {380, 340},
      {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, {520, 340},
      {540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340},
      {680, 340}, {700, 340}, {720, 340}, {740, 340}, {780, 340}, {800, 340}, {820, 340},
      {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}};

  /**
   * Winner cards step 35 px, the full card width, so they sit side by side without overlap. There
   * are 24 slots.
   */
  static int[][] _winnerCardsPos = new int[][] {{150, 120}, {185, 120}, {220, 120}, {255, 120},
      {290, 120}, {325, 120}, {360, 120}, {395, 120}, {430, 120}, {465, 120}, {500, 120},
      {535, 120}, {570, 120}, {605, 120}, {640, 120}, {675, 120}, {710, 120}, {745, 120},
      {780, 120}, {815, 120}, {850, 120}, {885, 120}, {920, 120}, {955, 120}};


  // <-------------END--------ARRAY used for ICON TABLE placements on the table when sit in
  // starts----->



  static ImageIcon[] avatars = null;

  // -----avatars for closed card display placements on the table during game
  // play---------------------------------------------------------------------------------------------
  static ImageIcon[] closedCards = null; // for my cards in clickable area
  static ArrayList<ImageIcon> arrImage = null;
  static ArrayList<ImageIcon> arrImageWinner = null;
  static boolean makeCardsRegUnclickable = false;
  static byte clickedNo = 0;
  ArrayList arrMultiSelectedCardPosition; // holds clicked card position in multiselect mode
  ArrayList<ImageIcon> arrMultiSelectedImageIcon = null; // holds clicked card icon in multiselect
                                                         // mode

  boolean isMultiSelect = false;

  boolean isSorted = false;
  boolean groupsFull = false;
  static byte tempClickedCardPosition = -1;
  static ImageIcon tempCard = null;
  static String tempCardName = "";
  static long startTime = 0;

  ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
  static boolean flagChipsUpdate = false;
  static double newValueChips = 0;

  int selectedMouseHover = -1;

  private static int _gid, _grid;
  private static int _tid = -1;
  private static int _pos = -1;

  private String _declareString = "test";

  private String _validDeclarePlayer = "";
  private int _validDeclarePlyrId = -1;
  private boolean isValidDeclare = false, isCommiteDeclare = false;
  private static String _rummySelPlyr = "-1";

  private static int _selectedMove = -1;
  /**
   * -2 for the next mover is the state before the first move is announced, kept apart from the -1
   * used elsewhere for "none".
   */
  private static int _nextMovePos = -2, _winnerPos = -1, _nextMoves;
  private static double _nextMoveAmt;
  private static int _playerCount;
  private static String[] _playerDetails;
  private static int _lastMovePos;
  private static String _lastMoveStr;
  static long _lastMoveSentTime = -1;

  int fixDealerProcess = 0;
  ImageIcon[] arrFixDealerCards = new ImageIcon[2];

  String playingCards = "";

  static boolean flagCardFromDiscardPile = false;
  static String cardNewlyAdded = null;

  static int playChooseCardSound = 0;
  static long playChooseCardSoundTime = -1;

  /**
   * Used as a flag: 0 means no penalty request has been sent, and any other value means one is
   * outstanding.
   */
  static int reqForPenaltyInfoSent = 0; // 0 means false otherwise true
  static String dispPenalString = "";

  static private int posBox = 0;

  static int[] arrValidInvalid; // validity for declare valid=1 invalid=0 for each player
  /**
   * Number of table layouts. Each layout can hold several tables.
   */
  public static final int MAX_TABLES = 10; // number of layouts and for each there will be mutiple
                                           // tables
  private static int[] posUsed = null;
  private static int playerActiveOnTable = 0;
  double totalBetAmt = 0;

  private GameHistory gm;
  private boolean isPopUp = false;

  private Chip[][] _chipsPot = new Chip[2][];
  private static int _potsCount = 1;

  static double penaltyAmt;
  static ImageIcon _rummyCard = null;
  private static int _counterMoves = -1;

  private static int _counterTimeBank = -1;
  private static int TimeBankCount = 0;

  static String counterValue;
  private static long _listEstTime = 0;
  static int disProt = -1;
  static boolean tableFull = false;

  // For checking whether game is on or not
  static boolean isGameOn = false;

  // Showing Only Rounds Number
  static boolean showTag = false;

  // for Winner Image
  int winnerImgIndex = 0, counterImgIndex = 0;

  /**
   * 0 means the cards have not been removed yet; other values mean they have.
   */
  static int isCardsShown = 0; // 0 means cards are not already deleted
  static boolean is13Cards = false;
  static boolean is14Cards = false;

  static int cardIndex = 0;
  static ImageIcon winnerImg[] = null;
  static boolean isWinnerImgDone = false;

  int counterRollOver = 0;
  Vector prevWinnerPos = new Vector();

  /**
   * false means the table is open by invitation only, true means it is public.
   */
  private static boolean _tableOpen = false; // false-invite open- true-public
  /**
   * 0 means the user is watching, 1 means the user is playing for money.
   */
  private static int _isPlayer = 0; // 0 for observer, 1 for money Player

  private static boolean flagTimerRun = false;
  private static ClockThread clockie = null;

  static int _dealerPos = -1;
  static int _rummyPlyrPos = -1;

  /**
   * Move codes are powers of two, so a set of allowed moves fits in one int, e.g. NEWCARD|DISCARD
   * = 2|4 = 6. Zero means no valid move and is never combined with the others.
   */
  public static final int move_RUMMY_INVALID = 0;
  public static final int move_RUMMY_FOLD = 1;
  public static final int move_RUMMY_NEWCARD = 2;
  public static final int move_RUMMY_DISCARD = 4;
  public static final int move_RUMMY_DECLARE = 8;
  public static final int move_RUMMY_RUMMYCUT = 16;
  public static final int move_RUMMY_LEFT = 32; // in case the table has got only one player
                                                // remaining
  public static final int move_RUMMY_JOIN = 64;
  public static final int move_RUMMY_DECLARE_LOSER = 128;
  public static final int move_RUMMY_CHAT = 256;

  public static final int move_RUMMY_SITOUT = 512;
  public static final int move_RUMMY_SITIN = 1024;

  public static final int move_RUMMY_BOTREGISTER = 2048;

  /**
   * Two bots are placed on each table when bots are launched.
   */
  public static final int BOTS_PER_TABLE = 2;
  public static int tidsBotsRunning[] = null;
  public static int indexTidsBots = 0;
  public static boolean toLaunchBots = true;
  public static boolean enableBots = false; // to enable bots or not

  /**
   * Holds the previous hand id so a new hand can be checked as exactly one more than it. -1 means
   * no hand has been seen yet.
   */
  int oldHandId = -1; // used here for making sure that hand id is incremented by 1 only like if prev
                      // hand=0, it should be 1 only for current

  public TableInfo[] _tablesInfo = null;

  static boolean initalized = false;
  static boolean clockFlag = true;

  ArrayList<Integer> arrJokerCardPosition;
  int[] rummyJokers;
  int discardCardNo = -1;

  static boolean doitOnceOnly = true;

}
