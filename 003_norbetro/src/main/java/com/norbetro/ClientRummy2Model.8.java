package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Rummy2ResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

// Handles the incoming Rummy 2 result messages: table setup, invites, kicks, penalties,
// winner display, player status and cards.
// Members used here but declared in other parts of the class:
//   public class TableInfo
//   private void initGame()
//   public int getIndexFromCardName(String name)
//   public String decrypt(String text)
//   private void clearReportProb()
//   private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
//   public void doSelectedAction()
//   public void getChatMsgString(String chatMsgString)
//   private ArrayList<ImageIcon> getResultWindowString(String strResult)
//   private int[] getAllJokers(String joker)
public class ClientRummy2Model extends ClientCasinoModel {
  int status;
  double maxWidth;
  double maxHeight;
  protected int selectedVPOption = 0;
  static boolean flagResponseAwaited = false;
  static boolean flagPlayerKickedOut = false;
  private String gameHistString = "";
  private int gameNo = 0;
  private String penalty = null;
  private String[] strPenalty2 = null;
  private static int counterMovesVal = 30;
  private static int declareCounterMovesVal = 20;
  ImageIcon checkPenal = Utils.getIcon("images/Rummy2/plus.png");
  int imgOrAnn = 0;
  int firstTimeCounterRuns = 0;
  static int counterNextGame = 8;

  public TableInfo[] _pvtTablesInfo = null;
  int pvtCode;
  int posOnTable = -1;
  int isPvtTable = 0;
  boolean isSitOut = false;
  boolean playerPressedSitOutIn = false;

  ImageIcon imgDiscardedCard = null;
  ImageIcon imgRummyJokerCard = null;
  static int indexCardDisplay = 1;
  ArrayList<Integer> arrDealingOrder = null;
  ArrayList<Integer> arrPositionUsed = null;
  static int isPositionAnimationShown = 0;
  static Card _rummyCardJoker;
  static ArrayList<ImageIcon> arrImage = null;
  static ArrayList<ImageIcon> arrImageWinner = null;
  static boolean makeCardsRegUnclickable = false;
  boolean isSorted = false;
  static ImageIcon tempCard = null;
  static boolean flagChipsUpdate = false;
  static double newValueChips = 0.0D;
  private static int _gid;
  private static int _grid;
  private static int _tid = -1;
  private static int _pos = -1;
  private String _validDeclarePlayer = "";
  private int _validDeclarePlyrId = -1;
  private boolean isValidDeclare = false;
  private static String _rummySelPlyr = "-1";
  private static int _selectedMove = -1;
  private static int _nextMovePos = -2;
  private static int _winnerPos = -1;
  private static int _nextMoves;
  private static int _playerCount;
  private static String[] _playerDetails;
  private static int _lastMovePos;
  private static String _lastMoveStr;
  int fixDealerProcess;
  ImageIcon[] arrFixDealerCards = new ImageIcon[2];
  String playingCards = "";
  static String cardNewlyAdded = null;
  static int playChooseCardSound = 0;
  static long playChooseCardSoundTime = -1;
  static int reqForPenaltyInfoSent = 0;
  static String dispPenalString = "";
  private static boolean[] posUsed = null;
  private static int playerActiveOnTable = 0;
  private static int _potsCount = 1;
  static double penaltyAmt;
  private static int _counterMoves = -1;
  private static int _counterTimeBank = -1;
  static int disProt = -1;
  static boolean isGameOn = false;
  static boolean showTag = false;
  static int isCardsShown = 0;
  static boolean is13Cards = false;
  static boolean is14Cards = false;
  static int cardIndex = 0;
  Vector prevWinnerPos = new Vector();
  private static boolean _tableOpen = false;
  private static int _isPlayer = 0;
  static int _dealerPos = -1;
  static int _rummyPlyrPos = -1;
  public TableInfo[] _tablesInfo = null;
  int[] rummyJokers;
  int discardCardNo = -1;

  ImageIcon[] imgCards = null;
  static ConcurrentLinkedQueue<Rummy2ResultAction> messages = null;

  @Override
  public void doRummy2(Action action) {
    if ((action instanceof Rummy2ResultAction)) {
      Rummy2ResultAction tra = (Rummy2ResultAction)action;

      System.out.println("dorummy value of tid is : " + _tid);

      // A _tid of 999 is treated as a pending marker. The reply either carries a drop status,
      // which is shown as an error and leaves _tid at -1, or it carries the table id and code to
      // join.
      if (_tid == 999) {
        flagResponseAwaited = false;
        _tid = -1;
        String msgDrop = tra.getMsgDropStatus();
        if (msgDrop != null) {
          if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
            msgDrop = "Player is broke!";
          }
          if (msgDrop.compareToIgnoreCase("InvalidTable") == 0) {
            msgDrop = "No more pvt tables! Pls wait!";
          }

          JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
          return;
        }
        System.out.println("reaching this code of 999");
        _tid = tra.getTid();
        this.pvtCode = tra.getCode();
        initGame();
        imgOrAnn = -1;

        _selectedMove = 64;
        _isPlayer = 2;
        _tableOpen = true;
        selectedVPOption = 103;
        // posOnTable must take _pos before _pos is overwritten with the table code on the next
        // lines. Swapping these steps would store the code as the seat.
        this.posOnTable = _pos;
        _rummySelPlyr = "1";
        _pos = this.pvtCode;
        this.owner.tryPlayEffect(SoundManager.rummyjointable);
        doSelectedAction();
        return;
      } else if ((!_tableOpen) && (tra.getInvitedStatus() > 0)) {
        System.out.println("we got invite for a table. yay!!!!!!!!!!!!!!!!!!!!");
        // Option type 0 is YES_NO_OPTION, and a result of 0 is YES_OPTION.
        if (JOptionPane.showConfirmDialog(this.owner,
          "Invite for table : " + tra.getTid(), 
          "Pvt Table: To Accept YES", 0) == 0) {
          _tableOpen = true;
          this.isPvtTable = 1;

          _tid = tra.getTid();
          this.pvtCode = tra.getCode();
          initGame();
          imgOrAnn = -1;

          _selectedMove = 0;
          _isPlayer = 2;
          selectedVPOption = 103;
          this.posOnTable = _pos;
          _rummySelPlyr = "2";
          _pos = this.pvtCode;
          this.owner.tryPlayEffect(SoundManager.rummyjointable);
          flagResponseAwaited = false;
          doSelectedAction();
        }
        return;
      } else if (messages != null) {
        // While a queue exists, a move by another player that names a next mover is queued rather
        // than applied. One that carries a drop status is discarded. Either way processing stops
        // here.
        if ((tra.getNextMovePos() != -1) && 
          (tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0].getPlayerName()) != 0))
        {
          if (tra.getMsgDropStatus() == null)
          {
            messages.add(tra);
            System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
          }

          return;
        }
      }
      // Once a table is set, messages for any other table are ignored. A _tid of -1 accepts any
      // table.
      if ((_tid != -1) && (_tid != tra.getTid()))
      {
        return;
      }if (tra.getKickedPos() > -1) {
        int kickedOutPos = tra.getKickedPos();
        if (kickedOutPos == _pos) {
          flagPlayerKickedOut = true;
          JOptionPane.showOptionDialog(this.owner, 
            "Server kicked out player: " + tra.getKickedReason(), 
            "Close client", -1, 1, null, new Object[0], null);
          try
          {
            Thread.currentThread(); Thread.sleep(1000L);
          } catch (Exception localException1) {
          }
          System.exit(0);
        }
        return;
      }

      // For options 102 and 103 a drop status ends processing. For 104 the error is shown but the
      // message still goes on to be processed.
      if ((this.selectedVPOption == 103) || (this.selectedVPOption == 102) || (this.selectedVPOption == 104)) {
        String msgDrop = tra.getMsgDropStatus();
        if (msgDrop != null) {
          if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
            msgDrop = "Invalid Message";
          }
          if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
            msgDrop = "Player is broke!";
          }
          if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
            msgDrop = "Tables are full, wait!";
          }
          JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
          if ((this.selectedVPOption == 103) || (this.selectedVPOption == 102)) {
            makeCardsRegUnclickable = false;
            return;
          }
        }
      }
      disProt = tra.getDiscProtStatus();
      // Any discard protection status of 0 or more resets the time bank counter to 15 and stops
      // here.
      if (disProt > -1) {
        _counterTimeBank = 15;
        return;
      }

      // A result-null message only carries a chips value, which is picked up through
      // flagChipsUpdate. The flag on the action is cleared so it is not handled twice.
      if (tra.isResultNull()) {
        flagChipsUpdate = true;
        newValueChips = tra.getChips();
        tra.setResultNullFlag(false);
        return;
      }

      // Tables are separated by ':' and fields by an apostrophe: points, tid, max players, current
      // players, and optional player details. Slot k follows the segment position, so "a::b" fills
      // slots 0 and 2 and leaves slot 1 untouched. The info array needs at least as many slots as
      // there are segments.
      if (tra.getGameDetails() != null) {
        String[] strTables = tra.getGameDetails().split("\\:");

        for (int k = 0; k < strTables.length; k++) {
          if (strTables[k].length() > 0) {
            String[] detTable = strTables[k].split("\\'");

            this._tablesInfo[k]._valid = true;
            this._tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
            this._tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
            this._tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
            this._tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
            if ((this._tablesInfo[k].getCountCurrentPlayers() > 0) && (detTable.length > 4)) {
              this._tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
            }
          }
        }
        if (tra.getGamePvtDetails() != null) {
          strTables = tra.getGamePvtDetails().split("\\:");

          for (int k = 0; k < strTables.length; k++) {
            if (strTables[k].length() > 0) {
              String[] detTable = strTables[k].split("\\'");

              this._pvtTablesInfo[k]._valid = true;
              this._pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
              this._pvtTablesInfo[k].setTID(Integer.parseInt(detTable[1]));
              this._pvtTablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
              this._pvtTablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
              if ((this._pvtTablesInfo[k].getCountCurrentPlayers() > 0) && (detTable.length > 4)) {
                this._pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
              }
            }

          }

          // A lobby message returns here whether or not private details were present. It never
          // reaches the in-game update.
          return;
        }
        return;
      }
      {

        flagResponseAwaited = false;
        _gid = tra.getGid();
        if ((tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0]
          .getPlayerName()) == 0)) {
          // The seat is adopted only from a message naming this player, and only when the server's
          // seat differs from the stored one.
          if ((tra.getCurrPos() != -1) && 
            ((_pos == -1) || (_pos != tra.getCurrPos()))) {
            _pos = tra.getCurrPos();
            this.posOnTable = _pos;

            if (_pos != -1) {
              _isPlayer = 2;
              _tableOpen = true;

              _tid = tra.getTid();
            }
          }

        }

        // Any processed update moves _isPlayer off 0. A value of 2 set above is kept.
        if (_isPlayer == 0) {
          _isPlayer = 1;
        }

        String checkPenal = tra.getPenalStatus();
        // A penalty text is shown only after a penalty info request has been flagged as sent.
        if ((checkPenal != null) && (!checkPenal.isEmpty()) && (reqForPenaltyInfoSent == 1)) {
          dispPenalString = "PENALTY - " + checkPenal;
        }

        // The grid is compared before it is overwritten. A changed grid resets the game through
        // initGame.
        int prevGrid = _grid;
        if (prevGrid != tra.getRummyGrid()) {
          initGame();
          if (tra.getGameOn()) {
            imgOrAnn = -1;
          }

        }

        _grid = tra.getRummyGrid();

        if (tra.getDealerPos() > -1) {
          _dealerPos = tra.getDealerPos();
        }

        if (tra.getRummyPlyrPos() > -1) {
          _rummyPlyrPos = tra.getRummyPlyrPos();
        }

        if (tra.getHandId() > 1) {
          setHandId(tra.getHandId());
          this.owner.updateTitle();
        }

        _potsCount = 1;
        _grid = tra.getRummyGrid();
        this.fixDealerProcess = tra.getFixDealerProcess();
        String fixDealerCards = tra.getFixDealerCards();
        // Entries are separated by an apostrophe, each one "index`card". The index must be 0 or 1,
        // since the array holds two cards. Both slots are cleared first, so a missing entry shows
        // no card.
        if ((fixDealerCards != null) && (!fixDealerCards.isEmpty())) {
          for (int i = 0; i < 2; i++) {
            this.arrFixDealerCards[i] = null;
          }
          String[] tempArr = fixDealerCards.split("\\'");
          for (int i = 0; i < tempArr.length; i++) {
            String[] tempString = tempArr[i].split("\\`");
            int index = Integer.parseInt(tempString[0]);
            this.arrFixDealerCards[index] = this.imgCards[getIndexFromCardName(tempString[1])];
          }

          isCardsShown = 0;
          showTag = false;
          imgOrAnn = -1;
        }

        _nextMoves = tra.getNextMoves();

        if ((tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0]
          .getPlayerName()) == 0)) {
          // Bit 2 is tested before bit 4, so when both are set sound 1 is chosen.
          if ((_nextMoves & 2) == 2) {
            playChooseCardSound = 1;
            playChooseCardSoundTime = System.currentTimeMillis();
          } else if ((_nextMoves & 4) == 4) {
            playChooseCardSound = 2;
            playChooseCardSoundTime = System.currentTimeMillis();
          } else {
            playChooseCardSound = 0;
            playChooseCardSoundTime = -1;
          }
        }
        String chatMsgString = null;
        if (tra.getChatMsg() != null) {
          chatMsgString = decrypt(tra.getChatMsg());
          System.out.println(" chat measssgeeee : " + chatMsgString);
        }
        if ((chatMsgString != null) && (!chatMsgString.isEmpty())) {
          getChatMsgString(chatMsgString);
        }

        _winnerPos = tra.getWinnerPos();
        if (_winnerPos != -1) {
          imgOrAnn = 1;
          counterNextGame = 8;
          clearReportProb();
          playChooseCardSound = 0;
          playChooseCardSoundTime = -1;
          SoundManager.loopTest();
          SoundManager.stopAudio(SoundManager.rummychoosecard);
          SoundManager.stopAudio(SoundManager.rummyplsdiscard);
          // Additions are allowed while the size is 8 or less, so the list grows to 9. After that
          // the oldest is dropped before each append, which keeps it at 9.
          if (this.prevWinnerPos.size() <= 8) {
            this.prevWinnerPos.add(Integer.valueOf(_winnerPos));
          } else {
            this.prevWinnerPos.remove(0);
            this.prevWinnerPos.add(Integer.valueOf(_winnerPos));
          }

          _dealerPos = -1;
          _rummyPlyrPos = -1;
          reqForPenaltyInfoSent = 0;
          dispPenalString = "";

          String tempWinnerCards = tra.getWinnerCards();
          String winnerCardsString = tra.getWinnerCardsString();

          System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);

          if ((winnerCardsString != null) && (!winnerCardsString.isEmpty())) {
            arrImageWinner = new ArrayList();
            arrImageWinner = getResultWindowString(winnerCardsString);
          }
          else if ((tempWinnerCards != null) && (!tempWinnerCards.isEmpty())) {
            arrImageWinner = new ArrayList();

            String[] cards = tempWinnerCards.split("\\'");
            for (int i = 0; i < cards.length; i++) {
              arrImageWinner.add(i, this.imgCards[getIndexFromCardName(cards[i])]);
            }
          }
          this.penalty = tra.getPenalty();

          // Only the part after the first ':' is read. Entries are separated by an apostrophe, and
          // each is "pos`x`amount". For example, "p:0`a`40'1`b`80" with _pos 1 gives 80. If this
          // seat is not listed, penaltyAmt keeps its previous value.
          if ((this.penalty != null) && (!this.penalty.isEmpty())) {
            String[] strPenalty1 = null;

            strPenalty1 = this.penalty.split("\\:");
            this.strPenalty2 = strPenalty1[1].split("\\'");
            for (int i = 0; i < this.strPenalty2.length; i++)
            {
              String[] strPenalty3 = this.strPenalty2[i].split("\\`");
              int pos = Integer.parseInt(strPenalty3[0]);
              if (pos == _pos) {
                penaltyAmt = Integer.parseInt(strPenalty3[2]);
              }
            }
          }
          int pts = 0;
          if (_pos == _winnerPos)
          {
            pts = tra.getWinnerPoints();
          }

          // A history row is added only when this player took part. gameNo is pre-incremented, so
          // the first row is 1. The row uses playingCards before they are cleared below.
          if (playerActiveOnTable > 0) {
            this.gameHistString = (this.gameHistString + "<tr><td width='5%' height='69'>" + 
              ++this.gameNo + "</td>" + 
              "<td width='10%' height='1'>" + 
              tra.getHandId() + "</td>" + 
              "<td width='45%' height='1'>" + this.playingCards + 
              "&nbsp;</td>" + 
              "<td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td>" + 
              "<td width='20%' height='1'>" + pts + "&nbsp;</td></tr>");
          }

          this.playingCards = "";
          arrImage.clear();
        }

        tra.getTimer();
        tra.getGameOn();
        isGameOn = tra.getGameOn();
        _lastMovePos = tra.getLastMovePos();
        tra.getLastMoves();
        _lastMoveStr = tra.getLastMoveStr();
        _nextMovePos = tra.getNextMovePos();

        System.out.println("pos is " + _pos + ", next move pos : " + _nextMovePos);
        // The move timer restarts at counterMovesVal only for real moves. Left, Wrong, NextGame
        // and Joined do not restart it. This expects _lastMoveStr to be non-null.
        if ((_nextMovePos > -1) && (!_lastMoveStr.contains("Left")) && (!_lastMoveStr.contains("Wrong")) && (!_lastMoveStr.contains("NextGame")) && (!_lastMoveStr.contains("Joined")))
        {
          _counterMoves = counterMovesVal;
          System.out.println("counter moves : " + _counterMoves + ", isgameon : " + isGameOn + ", validdcla : " + this.isValidDeclare + ", playeractive : " + playerActiveOnTable);
        }

        if (tra.getPlayerCount() > 0) {
          // The 8-count before the next game starts only once, when the count first rises from 1
          // or less to 2 or more. With fewer than 2 players the countdown is zeroed.
          if ((_playerCount <= 1) && 
            (tra.getPlayerCount() >= 2) && 
            (this.firstTimeCounterRuns == 0)) {
            counterNextGame = 8;
            this.firstTimeCounterRuns = 1;
            imgOrAnn = 1;
          } 
          if (tra.getPlayerCount() < 2) {
            counterNextGame = 0;
            imgOrAnn = 0;
          }
          _playerCount = tra.getPlayerCount();
          _playerDetails = tra.getPlayerDetails();

          if (_playerDetails != null) {
            // Each detail is "pos:x:status:chips". pos must be 0 or 1, since posUsed has two
            // slots. _playerDetails must hold at least _playerCount entries.
            this.arrPositionUsed.clear();
            for (int i = 0; i < 2; i++) {
              posUsed[i] = false;
            }

            for (int j = 0; j < _playerCount; j++) {
              String[] playerDets = _playerDetails[j].split("\\:");
              int pos = Integer.parseInt(playerDets[0]);
              posUsed[pos] = true;
              if (pos == _pos) {
                double realAmt = Double.parseDouble(playerDets[3]);
                this.players[0].setPlayerChips(realAmt);
                ServerProxy.getInstance();
                ServerProxy._real_chips = realAmt;
                this.status = Integer.parseInt(playerDets[2]);
                // Bit 0x2 sets playerActiveOnTable to 1. Any other status sets it to 2 and clears
                // the penalty text. Bit 0x40 drives isSitOut on its own.
                if ((this.status & 0x2) == 2) {
                  playerActiveOnTable = 1;
                  this.arrPositionUsed.add(Integer.valueOf(pos));
                  if (this.isSitOut) {
                    this.playerPressedSitOutIn = false;
                  }
                } else if ((this.status & 0x80) == 128) {
                  playerActiveOnTable = 2;
                  dispPenalString = "";
                } else {
                  System.out.println("status value : " + this.status);
                  dispPenalString = "";
                  playerActiveOnTable = 2;
                }
                if ((this.status & 0x40) == 64) {
                  if (!this.isSitOut) {
                    this.isSitOut = true;
                    this.playerPressedSitOutIn = false;
                  }
                } else if (this.isSitOut) {
                  this.isSitOut = false;
                }
              }
            }

            if ((_playerCount >= 2) && (fixDealerCards != null) && (!fixDealerCards.isEmpty())) {
              isPositionAnimationShown = 1;
            }
          }
        }
        String dealingOrder = tra.getDealingOrder();
        this.arrDealingOrder.clear();
        if ((dealingOrder != null) && (!dealingOrder.isEmpty())) {
          String[] tempArr = dealingOrder.split("\\'");
          for (int i = 0; i < tempArr.length; i++) {
            this.arrDealingOrder.add(Integer.valueOf(Integer.parseInt(tempArr[i])));
          }
        }

        if ((tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0]
          .getPlayerName()) == 0))
        {
          if ((tra.getCards() != null) && (!tra.getCards().isEmpty()))
          {
            this.playingCards = tra.getCards();
          }
          int cardIndex;
          System.out.println("cardsf roms erver : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);

          cardNewlyAdded = tra.getNewCardAdded();
          // After move 2 with 13 cards, only the newly added card is appended, giving 14.
          // Otherwise the hand is rebuilt from the full card string, except when it is locally
          // sorted or the move was 4 or 128.
          if ((_selectedMove == 2) && (is13Cards))
          {
            if ((cardNewlyAdded != null) && (!cardNewlyAdded.isEmpty())) {
              cardIndex = getIndexFromCardName(cardNewlyAdded);
              arrImage.add(arrImage.size(), this.imgCards[cardIndex]);
              reqForPenaltyInfoSent = 0;
              dispPenalString = "";
              is14Cards = true;
              is13Cards = false;
            }
          }
          else if ((tra.getCards() != null) && (!tra.getCards().isEmpty()) && (_selectedMove != 4) && (_selectedMove != 128))
          {
            if (!this.isSorted)
            {
              arrImage.clear();
              String[] cards = tra.getCards().split("\\'");

              for (int i = 0; i < cards.length; i++) {
                cardIndex = getIndexFromCardName(cards[i]);
                arrImage.add(i, this.imgCards[cardIndex]);
                ((ImageIcon)arrImage.get(i)).setDescription(cards[i]);
              }
              // The first full hand moves isCardsShown from 0 to 2 and marks the 13-card state.
              if (isCardsShown == 0) {
                isCardsShown = 2;
                is13Cards = true;
                is14Cards = false;
              }
              
            }
          }
        }
        String dis = tra.getDiscardCard();
        if ((dis != null) && (!dis.isEmpty())) {
          this.imgDiscardedCard = Utils.getIcon("images/Rummy/cards/" + dis + ".png");

          // The size is scaled by the width and height factors. For example, a maxWidth of 1.5
          // gives a width of 90.
          this.imgDiscardedCard.setImage(Scalr.resize(this.imgDiscardedCard, (int)(60.0D * this.maxWidth), 
            (int)(80.0D * this.maxHeight), null));
          Card tempCard = new Card(dis);
          this.discardCardNo = tempCard.getIndex();
        } else {
          this.imgDiscardedCard = null;
          this.discardCardNo = -1;
        }
        String rummyJocker = tra.getRummyJoker();
        if ((rummyJocker != null) && (!rummyJocker.isEmpty())) {
          this.imgRummyJokerCard = Utils.getIcon("images/Rummy/Cards2/" + rummyJocker + ".png");

          this.imgRummyJokerCard.setImage(Scalr.resize(this.imgRummyJokerCard, (int)(48.0D * this.maxWidth), 
            (int)(60.0D * this.maxHeight), null));
          _rummyCardJoker = new Card(rummyJocker);
          this.rummyJokers = getAllJokers(rummyJocker);
        }
        // With one player or none, the discard and joker are hidden whatever the message carried.
        if (_playerCount <= 1) {
          this.imgDiscardedCard = null;
          this.imgRummyJokerCard = null;
          isCardsShown = 0;
          this.discardCardNo = -1;
        }

        _selectedMove = -1;

        // The hand is kept only while this player's status is active, which is value 1.
        if (playerActiveOnTable != 1) {
          arrImage.clear();
        }
        this._validDeclarePlayer = tra.getValidDeclarePlayer();
        this._validDeclarePlyrId = tra.getValidDeclarePlayerID();

        // A next-move position of 111 with a named declarer switches to the shorter declare timer.
        if ((_nextMovePos == 111) && (this._validDeclarePlayer != null) && (!this._validDeclarePlayer.isEmpty()))
        {
          this.isValidDeclare = true;
          _counterMoves = declareCounterMovesVal;
        } else {
          this.isValidDeclare = false;
        }

        // Controls are unlocked unless the last move was a Left.
        if (!_lastMoveStr.contains("Left")) {
          makeCardsRegUnclickable = false;
          _selectedMove = -1;
        } 
      }
    }
    // Runs for every message that falls through, including actions that are not Rummy2 results.
    arrImage = getCleanedList(arrImage);
    this.owner.repaint();
  }
}
