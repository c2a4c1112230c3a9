package com.norbetro;

import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;

import org.apache.commons.lang.StringUtils;

public class ClientRummy2Model extends ClientCasinoModel
{
 
   private Dimension scrnsize;
  double maxWidth;
  double maxHeight;
  
  private ClientCasinoView view = null;

  protected Rummy2RoomSkin skin;

  protected int selectedVPOption = 0;
  
  static boolean flagResponseAwaited = false;
  
  static boolean flagPlayerKickedOut = false;

  public double tot_amt_in_game = 0;
  
  private String gameHistString = "";

  private boolean isMaximized = false;

  private static int counterMovesVal = 30;
  JTextArea reportTB = new JTextArea(5, 20);
  JScrollPane reportPane;

  // for private tables
  public TableInfo[] _pvtTablesInfo = null;
  protected JToolTip jtt = null;

  // used to display invitation to start a game from frnd
  static boolean pvtInviteBkgrndOn = false;
  
  // for chat
  static boolean isChatOn = false;

  boolean isSitOut = false;

  ChatMsgBox chatMsgBox = new ChatMsgBox();
  private JButton msgSend = new JButton(imgMsgSend);
  AmountField amtBox = new AmountField();

  // for card dealing animation
  ImageIcon[] imgAnimation0;
  ImageIcon[] imgAnimation1;
  ImageIcon[][] imgAnimation;
  static int indexCardDisplay = 1;
  static int indexCardCounter = 0;
  static int indexX = 0;
  ArrayList<Integer> arrDealingOrder = null;

  ArrayList<Integer> arrPositionUsed = null; // stores positions currently used to update GUI
  
  static int indexXPosition = 0;
  static int indexCardDisplayPosition = 0;
  static int isPositionAnimationShown = 0;

  int cardWidth = 35;
  int cardHeight = 55;

  static ImageIcon[] avatars = null;
  static ImageIcon[] closedCards = null;
  static ArrayList<ImageIcon> arrImage = null;
  static ArrayList<ImageIcon> arrImageWinner = null;

  static byte clickedNo = 0;

  ArrayList arrMultiSelectedCardPosition;

  boolean isMultiSelect = false;

  boolean isSorted = false;

  boolean groupsFull = false;

  private static int _tid = -1;
  private static int _pos = -1;

  private String _declareString = "test";   // for chat
  private boolean isCommiteDeclare = false;

  private static int _selectedMove = -1;

  private static int _nextMovePos = -2;
  private static int _winnerPos = -1;
  private static int _nextMoves;
  private static double _nextMoveAmt;

  private static int _playerCount;
  private static String[] _playerDetails;

  private static int _lastMovePos;
  private static String _lastMoveStr;

  // to keep a track of the time... to send to szerver
  static long _lastMoveSentTime = -1;

  String playingCards = "";
  
  static boolean flagCardFromDiscardPile = false;
  
  static int playChooseCardSound = 0;
  static long playChooseCardSoundTime = -1;
  
  static int reqForPenaltyInfoSent = 0;
  static String dispPenalString = "";

  private static int[] posUsed = null;
  private static int playerActiveOnTable = 0; // how many players are active

  static double penaltyAmt;

  private static int _counterMoves = -1;

  private static long _listEstTime = 0;

  static boolean tableFull = false;
  static boolean isGameOn = false;

  int winnerImgIndex = 0;

  static int isCardsShown = 0;
  static ImageIcon[] winnerImg = null;
  static boolean isWinnerImgDone = false;

  private static boolean _tableOpen = false; // used to control play functionality
  private static int _isPlayer = 0;     // see if the current player is a player or observer

  private static boolean flagTimerRun = false;    // to run a timer for the player moves
  private static ClockThread clockie = null;

  static int _dealerPos = -1;
  static int _rummyPlyrPos = -1;

  // to run bots
  public static int[] tidsBotsRunning = null;
  public static int indexTidsBots = 0;
  public TableInfo[] _tablesInfo = null;

  static int[] arrValidInvalid; // used to show/hide the play buttons

  static boolean doitOnceOnly = true;

  private static Bot[][] botsArr;

  /**
   * This holds lobby data for one table. A TID of -1 means the entry has not been filled in yet.
   */
  public class TableInfo
  {

    private int _tid;     // these are used to store the info of all available tables
    private int _maxPlayers = 0;
    private double _ante;
    private double _moveAmt;
    private int _countCurrentPlayers = 0;
    private String _detailsCurrentPlayers;
    public int _limit = 0;
    public boolean _valid = false;
    private double _points;

    public TableInfo()
    {
      _tid = -1;
    }

    public int getTID()
    {
      return _tid;
    }

    public void setTID(int tid)
    {
      _tid = tid;
    }

    public void setPoints(double points)
    {
      _points = points;
    }

    public double getPoints()
    {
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
      this._moveAmt = amt;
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
      // The split result is discarded, so the string is stored unchanged.
      detailsCurrentPlayers.split("\\`");
      this._detailsCurrentPlayers = detailsCurrentPlayers;
    }

    public int getLimitType()
    {
      return _limit;
    }

    public void setLimitType(int limit)
    {
      this._limit = limit;
    }
  };

  private void initGame()
  {
    System.out.println("INIT CALLEDDDDDDDDDDDDDD..................");
    SoundManager.loopTest();
    _nextMovePos = -1;
    _winnerPos = -1;
    _nextMoves = 0;
    _nextMoveAmt = 0;
    _lastMovePos = -1;
    _lastMoveStr = "";
    penaltyAmt = 0;
    _dealerPos = -1;
    _rummyPlyrPos = -1;

    // these for animation
    arrImageWinner = null;
    isCardsShown = 0;
    isWinnerImgDone = false;
    indexX = 0;
    indexCardCounter = 0;
    indexXPosition = 0;
    indexCardDisplay = 1;
    indexCardDisplayPosition = 0;
    isPositionAnimationShown = 0;
    // arrPositionUsed must already exist before this runs. The constructor creates it before
    // calling initGame, so that order has to be kept.
    arrPositionUsed.clear();
    winnerImgIndex = 0;
    isGameOn = false;
    // The move countdown restarts at the full 30 for each new game.
    _counterMoves = counterMovesVal;
    playChooseCardSound = 0;
    playChooseCardSoundTime = -1;
    _selectedMove = -1;
    reqForPenaltyInfoSent = 0;
    dispPenalString = "";
    flagCardFromDiscardPile = false;
    isSorted = false;
    clickedNo = 0;
    isMultiSelect = false;
    if (arrMultiSelectedCardPosition != null) {
      arrMultiSelectedCardPosition.clear();
    }
    groupsFull = false;

    _declareString = "test";   // for chat
    isCommiteDeclare = false;

    arrValidInvalid = null;
  }
  ImageIcon[] imgCards = null;

  public int getIndexFromCardName(String name) {
    // Any name containing "--" maps to slot 52. The jokers take slots 53 to 55 and every other
    // name goes through Card, which fills 0 to 51. imgCards is laid out the same way, so these
    // indexes must stay in step with it.
    if (!name.contains("--")) {

      if (name.compareTo("JO") == 0) {
        return 53;
      }
      else if (name.compareTo("JO1") == 0) {
        return 54;
      }
      else if (name.compareTo("JO2") == 0) {
        return 55;
      }

      Card cr = new Card(name);

      return cr.getIndex();
    } else {
      return 52; //"--"
    }
  }

  /**
   * This is the inverse used when loading images: it turns indexes 0 to 51 into the file name of
   * each card image.
   */
  public String getNameFromIndex(int index) {
    Card cr = new Card(index);
    return cr.toString();
  }

  public ClientRummy2Model() {
  }

  public ClientRummy2Model(CasinoModel pokerModel, Rummy2RoomSkin skin,
          ClientCasinoController owner, BottomPanel bottomPanel) {
    super(pokerModel);
    this.skin = skin;
    this.owner = owner;
    this.bottomPanel = bottomPanel;
    PlayerModel[] playerModels = pokerModel.getPlayers();
    this.playerModel = playerModels[0];

    players = new ClientPlayerController[playerModels.length];

    char sex = ' ';
    ServerProxy.getInstance();
    // A negative gender leaves sex as a blank. Otherwise 0 maps to 'F' and any other value maps to
    // 'M'.
    if (ServerProxy._gender >= 0) {
      ServerProxy.getInstance();
      sex = ServerProxy._gender == 0 ? 'F' : 'M';
    }

    // Seats with no model get a placeholder controller that carries the local sex value.
    for (int i = 0; i < playerModels.length; i++) {
      if (playerModels[i] != null) {
        players[i] = new ClientPlayerController(playerModels[i], skin,
                owner, i);
      } else {
        players[i] = new ClientPlayerController(skin, i,
                owner, sex);
      }
    }

    jtt = new JToolTip();
    owner.add(jtt);
    jtt.setOpaque(true);
    jtt.setVisible(false);

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();

    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

    double w = (double) scrnsize.width;
    double h = (double) scrnsize.height;

    // These are scale factors against a 1000 x 581 design layout. On a 1920 x 1080 screen maxWidth
    // is 1.92 and maxHeight is about 1.86. All bounds and image sizes below are multiplied by
    // them.
    maxWidth = w / 1000;
    maxHeight = h / 581;

    gameHistString =
            "<div align='right'><table border='1' width='32%'><tr><td width='100%'>" +
            "Game Name : Rummy (2)" + "</td></tr>" +
            "<tr><td width='100%'>" + "Player Name : " +
            playerModel.getName() + " " + "</td></tr>" +
            "<tr><td width='100%'>" +
            "Game ID : " + owner.clientRoom.getId() + "</td></tr>" +
            "</table></div>" +
            "<p>&nbsp;</p>";

    gameHistString += "<table border='1' width='100%' height='38'><tr>" +
            "<td width='5%' height='22'>NO.</td>" +
            "<td width='10%' height='32'>Hand ID</td>" +
            "<td width='45%' height='32'>Hand Card</td>" +
            "<td width='20%' height='32'>Penalty</td>" +
            "<td width='20%' height='32'>SumPenaltyWon</td>";

    String nameCard;

    if (arrImage == null) {
      arrImage = new ArrayList<ImageIcon>();
    }


    // Slots 0 to 51 hold the standard cards, 52 holds the "--" image and 53 to 55 hold JO, JO1 and
    // JO2. getIndexFromCardName relies on this layout.
    if (imgCards == null) {
      imgCards = new ImageIcon[56];

      for (int index = 0; index < 52; index++) {
        nameCard=getNameFromIndex(index);
        ImageIcon cardImg =
            Utils.getIcon("images/Rummy2/cards/" + nameCard + ".png");

        // A 35 x 55 card becomes 67 x 102 pixels on a 1920 x 1080 screen.
        cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                        (int) (cardHeight * (maxHeight)), null));

        imgCards[index] = cardImg;
      }

    ImageIcon cardImg =
            Utils.getIcon("images/Rummy2/cards/" + "--" + ".png");

      cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                      (int) (cardHeight * (maxHeight)), null));

      imgCards[52] = cardImg;

      cardImg =
              Utils.getIcon("images/Rummy2/cards/" + "JO" + ".png");

        cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                        (int) (cardHeight * (maxHeight)), null));

     imgCards[53] = cardImg;

      cardImg =
              Utils.getIcon("images/Rummy2/cards/" + "JO1" + ".png");

        cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                        (int) (cardHeight * (maxHeight)), null));

     imgCards[54] = cardImg;

    cardImg =
            Utils.getIcon("images/Rummy2/cards/" + "JO2" + ".png");

      cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                      (int) (cardHeight * (maxHeight)), null));

   imgCards[55] = cardImg;
    }

    if (arrDealingOrder == null) {
      arrDealingOrder = new ArrayList<Integer>();
    }

    if (arrPositionUsed == null) {
      arrPositionUsed = new ArrayList<Integer>();
    }
    // Table lists and game state are reset only when the view is not maximized.
    if (!isMaximized) {
      _tablesInfo = new TableInfo[10];
      for (int i = 0; i < 10; i++) {
        _tablesInfo[i] = new TableInfo();
      }

      // for private tables
      _pvtTablesInfo = new TableInfo[10];
      for (int i = 0; i < 10; i++) {
        _pvtTablesInfo[i] = new TableInfo();
      }

      initGame();
    }

    msgSend.addActionListener(act);
    msgSend.setBackground(Color.BLACK);
    msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));

    msgSend.
            setBounds(
            (int) (180 * (maxWidth)), (int) (513 * (maxHeight)), (int) (15 * (maxWidth)), (int) (15 * (maxHeight)));
    msgSend.setBorder(null);

    chatMsgBox.addActionListener(act);
    // limit the chat message length; each special character costs two extra places
    chatMsgBox.addKeyListener(new KeyAdapter() {

      public void keyTyped(KeyEvent e) {
        int allowed = 40;
        int totCount = 0;
        boolean flag = StringUtils.containsAny(chatMsgBox.getText(),
                "!@#$%^&*()_+-=");
        if (flag) {
          int count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "!");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "@");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "#");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "$");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "%");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "^");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "&");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "*");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "(");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  ")");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "-");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "_");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "+");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "=");
          totCount += count;
        }
        // Each special character listed above costs two extra places on top of its own. Three of
        // them in the text leave 40 - 6 = 34 characters allowed. Twenty or more bring the limit
        // down to zero.
        allowed = allowed - (2 * totCount);
        if (allowed < 0) {
          allowed = 0;
        }
        // Consuming the key event drops the typed character once the text has reached the current
        // limit. Only keyTyped is filtered, so pasted text is not checked here.
        if (chatMsgBox.getText().length() >= (allowed)) {
          e.consume();
        }
      }
    });
    owner.add(chatMsgBox);
    owner.add(msgSend);
    msgSend.setVisible(false);

    // Enter in the room window triggers msgSend, which sends the chat through act.
    owner.getRootPane().setDefaultButton(msgSend);

    amtBox.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        try {
          // If updating invitees fails, the amount field is cleared instead.
          updateInvitees(amtBox.getRegion(), amtBox.getText());
          classrepaint();
        }
        catch (Exception ex) {
          amtBox.setText("");
        }
      }
    });
    owner.add(amtBox);
    amtBox.setVisible(false);

    reportTB.setLineWrap(true);
    reportPane = new JScrollPane(reportTB);
    reportPane.setVerticalScrollBarPolicy(JScrollPane.
            VERTICAL_SCROLLBAR_ALWAYS);
    reportPane.setVisible(false);
    owner.add(reportPane);

    // winnerImg doubles as a once-only guard. The timer thread, the bot table slots and botsArr
    // are set up only while it is null. clearWaitingList sets it back to null, which allows a
    // fresh setup on the next construction.
    if (winnerImg == null) {
      winnerImg = new ImageIcon[40];
      for (int i = 0; i < 40; i++) {
        // This loads frames 0001 to 00040 by plain string concatenation, so frame numbers from 10
        // upwards get five digits. Each frame is scaled to half its size times the screen factor.
        winnerImg[i] = Utils.getIcon("images/Rummy2/Winner/" + "000" + (i + 1) + ".png");
        winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * .5 * (maxWidth)),
                (int) (winnerImg[i].getIconHeight() * .5 * (maxHeight)), null));
      }

      // start timer thread
      flagTimerRun = true;
      clockie = new ClockThread();
      if (_counterMoves <= 0) {
        _counterMoves = counterMovesVal;
      }
      // The clock thread runs in the background. It is started once per winnerImg setup.
      new Thread(clockie).start();

      // these are created for bots
      tidsBotsRunning = new int[10];

      // now init tidsBotsRunning
      for (int m = 0; m < 10; m++) {
        // A value of -1 marks a free bot slot. indexTidsBots starts at 0 here, while
        // clearWaitingList sets it to -1.
        tidsBotsRunning[m] = -1;
      }

      indexTidsBots = 0;

      botsArr = new Bot[10][2];
    }

    if (imgAnimation0 == null) {
      imgAnimation0 = new ImageIcon[10];
      for (int i = 0; i < 10; i++) {
        imgAnimation0[i] = Utils.getIcon("images/Rummy2/Animation/" + 0 + "/" + i + ".png");
        imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * .5 * (maxWidth)),
                (int) (imgAnimation0[i].getIconHeight() * .5 * (maxHeight)), null));
      }
    }

    if (imgAnimation1 == null) {
      imgAnimation1 = new ImageIcon[10];
      for (int i = 0; i < 10; i++) {
        imgAnimation1[i] = Utils.getIcon("images/Rummy2/Animation/" + 1 + "/" + i + ".png");
        imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * .5 * (maxWidth)),
                (int) (imgAnimation1[i].getIconHeight() * .5 * (maxHeight)), null));
      }
    }

    // Row 0 and row 1 share the same arrays as imgAnimation0 and imgAnimation1, so they are not
    // copies.
    imgAnimation = new ImageIcon[2][10];
    imgAnimation[0] = imgAnimation0;
    imgAnimation[1] = imgAnimation1;

    posUsed = new int[2];
    for (int i = 0; i < 2; i++) {
      posUsed[i] = 0;
    }

    // now get avatars
    if (avatars == null) {
      avatars = new ImageIcon[2];
      _isPlayer = 0;
    }

    if (closedCards == null) {
      closedCards = new ImageIcon[2];
    }

    // This is the starting total for the local player. It is read from seat 0, which is also where
    // playerModel comes from.
    tot_amt_in_game = players[0].getPlayerChips();

    setMaxAll();

    _listEstTime = System.currentTimeMillis();
    owner.leavetable.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Leaving through this listener calls tryExit only after a winner has been set.
        if ((_winnerPos != -1)) {
          owner.tryExit();
          return;
        }
      }
    });
    owner.clientRoom.toFront();
    owner.repaint();
  }

  private void sendMail(final String text)
  {
    try {
      (new Thread()
      {
        @Override
        public void run()
        {
          // An empty text sends nothing. The mail is sent on its own thread so the UI is not
          // blocked.
          if (!text.isEmpty()) {
            MailCommon.sendMail("Mail from Rummy 13 cards table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(),
                              text);
          }
        }
      }).
              start();
  }
    catch (Exception e1) {
    }
    classrepaint();
  }


  private ActionListener act = new ActionListener() {

    @Override
    public void actionPerformed(ActionEvent evt) {
      // With no active players on the table, the typed chat is thrown away unsent.
      if (playerActiveOnTable <= 0) {
        chatMsgBox.setText("");
        return;
      }

      String messageString = chatMsgBox.getText();
      System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" +
              messageString);
      if (!chatMsgBox.getText().isEmpty()) {
        chatMsgBox.requestFocusInWindow();
        // Chat goes out as a move: selected move 256 carries the text in _declareString, with
        // option 104, through doSelectedAction.
        _selectedMove = 256;
        _declareString = messageString;

        chatMsgBox.setText("");

        selectedVPOption = 104;
        doSelectedAction();
      }
    }
  };

  public void classrepaint() {
     owner.repaint();
  }

  /**
   * This resets the shared static table state when the table is left. It also clears images and
   * bot slots, so the next constructor reloads and restarts them.
   */
  public void clearWaitingList() {

    doitOnceOnly = true;
    _tid = -1;
    bottomPanel.currentBet = 0.0;
    flagResponseAwaited = false;
    _counterMoves = -1;
    _lastMoveSentTime = -1;
    isGameOn = false;
    tableFull = false;
    // Clearing this flag and dropping clockie signals the timer to stop. The thread object is not
    // joined.
    flagTimerRun = false;
    clockie = null;
    winnerImg = null;
    _isPlayer = 0;
    _tableOpen = false;

    avatars = null;
    _dealerPos = -1;
    _pos = -1;
    _rummyPlyrPos = -1;
    // The list is only cleared here, not set to null, so later code can keep using it.
    arrImage.clear();
    _selectedMove = -1;
    flagPlayerKickedOut = false;

    playingCards = "";
    
    playerActiveOnTable = 0;  // no one on this table
    
    playChooseCardSound = 0;
    playChooseCardSoundTime = -1;
    
    reqForPenaltyInfoSent = 0;
    dispPenalString = "";
    
    flagCardFromDiscardPile = false;
    
    SoundManager.loopTest();
    
    isSorted = false;
    clickedNo = 0;

    pvtInviteBkgrndOn = false;

    msgSend.setVisible(false);
    chatMsgBox.setVisible(false);
    isSitOut = false;
    isChatOn = false;
    tidsBotsRunning = null;
    indexTidsBots = -1;
    _playerCount = -1;
    _playerDetails = null;
  }

  public void doCardAction(Action action) {
  }

  public void pushBackCards() {
  }

  public boolean isAcceptingTable() {
    // A table takes a new player only when it has a free seat and nobody is waiting in the room.
    if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
      return (true);
    }
    return (false);
  }

  public ClientPlayerController[] getClientPlayers() {
    return players;
  }

  public void setView(ClientCasinoView view) {
    this.view = view;
  }
}
