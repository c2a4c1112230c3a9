/*
 * Keeps a client-side Gin Rummy table model in step with server results. doGinRummy takes one
 * GinRummyResultAction and, depending on which fields it carries, does one of four things: closes
 * the client on a kick, records a chip-only update, fills the lobby table list, or rebuilds the
 * state of the current table. Most state is static, so every instance shares the seat, table id,
 * move timer and the card image list the view draws from. For a table update, seat and player data
 * are applied first, then card images, then the move-timer choice. Last, the image list is cleaned
 * and the owner repainted.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.GinRummyResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientGinRummyModel extends ClientCasinoModel {

  int status;
  double maxWidth;
  double maxHeight;

  protected int selectedVPOption = 0;

  /**
   * Cleared as soon as any result other than a kick arrives.
   */
  static boolean flagResponseAwaited = false;
  static boolean flagPlayerKickedOut = false;
  private String allRoundResultStr = null;
  private String roundWinnerPlayer = null;
  private String currentRoundResult = null;
  public String ply_names = "";
  /**
   * Reload values for _counterMoves: the larger one on a new game or a finished move, the declare
   * value after gin, a knock or a 222 next-move position.
   */
  private static int counterMovesVal = 300;
  private static int declareCounterMovesVal = 90;
  ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");

  ImageIcon imgDiscardedCard = null;
  ImageIcon imgFirstCard = null;
  ImageIcon imgRummyJokerCard = null;

  /**
   * The full hand rebuild from the server card string runs only while this equals 1.
   */
  static int indexCardDisplay = 1;
  ArrayList<Integer> arrDealingOrder = null;
  ArrayList<Integer> arrPositionUsed = null;
  static int isPositionAnimationShown = 0;

  static boolean isKnocked = false;
  static boolean isGin = false;

  private int cardWidth = 40;
  private int cardHeight = 62;
  /**
   * The drawn hand, in order. "--" images are inserted as separators before a newly drawn card and
   * before each group of knocking cards.
   */
  static ArrayList<ImageIcon> arrImage;
  static ArrayList<String> players_name;

  static boolean makeCardsRegUnclickable = false;
  static ImageIcon tempCard;

  static boolean flagChipsUpdate = false;
  static double newValueChips = 0.0;

  private static int _gid;
  private static int _grid;
  private static int _tid;
  private static int _pos;
  private String _knockingPlyrName = "";
  private boolean isValidDeclare = false;
  private boolean isDraw = false;
  private static int _selectedMove;
  private static int _nextMovePos;
  private static int _winnerPos;
  private static int _knockingPlyrId;
  private static int _validDeclPlyID;
  private static String _validDeclarePlayer;
  private static int _nextMoves = 0;
  private static int _playerCount = 0;
  private static String[] _playerDetails = null;
  private static int _lastMovePos;
  private static String _lastMoveStr = null;
  static int fixDealerProcess;
  static ArrayList<ImageIcon> arrFixDealerCards;
  static String playingCards;
  static String cardNewlyAdded;
  static int playChooseCardSound = 0;
  static long playChooseCardSoundTime;
  static int reqForPenaltyInfoSent = 0;
  static String dispPenalString;

  /**
   * Sixteen seats, reset on every player list; seat numbers from the server must lie in 0..15.
   */
  private static boolean[] posUsed;
  private static int playerActiveOnTable = 0;

  private static int _potsCount;
  private static int _counterMoves = 0;
  static boolean isGameOn = false;
  static boolean showTag = false;
  static int isCardsShown = 0;
  static boolean is10Cards = false;
  static boolean is11Cards = false;
  /**
   * Recent winners. Adding while the size is at most 8 lets it reach 9, after which the oldest is
   * dropped, so it holds at most nine entries.
   */
  Vector prevWinnerPos = new Vector<Integer>();

  private static boolean _tableOpen = false;
  private static int _isPlayer = 0;
  public TableInfo[] _tablesInfo = null;
  static int _dealerPos;
  static int _rummyPlyrPos;
  private static boolean flagTimerChange = false;
  /**
   * Index of the top discard card as given by Card.getIndex, or -1 when there is none.
   */
  int discardCardNo = -1;

  // Applies a Gin Rummy result from the server to the table, player, card and move state.
  @Override
  public void doGinRummy(Action result) {
    System.out.println("Start of doGin:" + System.currentTimeMillis());
    if (result instanceof GinRummyResultAction) {
      GinRummyResultAction tra = (GinRummyResultAction) result;

      // Only the kicked seat sees the dialog, and the JVM exits after it returns and a one-second
      // pause. For every other seat the whole result is ignored.
      if (tra.getKickedPos() > -1) { // Player kicked out
        int kickedOutPos = tra.getKickedPos();
        if (kickedOutPos == _pos) {
          flagPlayerKickedOut = true;
          JOptionPane.showOptionDialog(owner,
              "Server kicked out player: " + tra.getKickedReason(),
              "Close client",
              JOptionPane.DEFAULT_OPTION,
              JOptionPane.INFORMATION_MESSAGE,
              null, new Object[]{}, null);

          try {
            Thread.currentThread().sleep(1000);
          } catch (Exception xx) {
          }
          System.exit(0);
        }
        return;
      }

      flagResponseAwaited = false;

      // A chip-only result stores the amount and raises flagChipsUpdate. The flag on the action is
      // reset so the same object is not handled as chip-only again.
      if (tra.isResultNull() == true) {
        flagChipsUpdate = true;
        newValueChips = tra.getChips();
        tra.setResultNullFlag(false);
        return;
      }
      // Lobby list: tables separated by ':' and fields by an apostrophe, read as points, tid, max
      // players, current count and an optional player detail string. For example, "10.0'5'4'2'x"
      // gives points 10.0, tid 5, max 4, count 2, details x. Segment k always writes
      // _tablesInfo[k], so the array must already be as long as the segment list.
      if (tra.getGameDetails() != null) {
        String[] strTables = tra.getGameDetails().split("\\:");
        for (int k = 0; k < strTables.length; k++) {
          if (strTables[k].length() > 0) {
            String[] detTable = strTables[k].split("\\'");
            _tablesInfo[k]._valid = true;
            _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
            _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
            _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
            _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
            if (_tablesInfo[k].getCountCurrentPlayers() > 0) {
              if (detTable.length > 4) {
                _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
              }
            }
          }
        }
        return;
      }
      _gid = tra.getGid();
      // Taking a new seat marks the client as a player (2), opens the table and adopts the
      // result's tid before the table filter below.
      if (tra.getCurrPos() != -1) {
        if (_pos == -1 || _pos != tra.getCurrPos()) {
          _pos = tra.getCurrPos();
          if (_pos != -1) {
            _isPlayer = 2;
            _tableOpen = true;
            _tid = tra.getTid();
          }
        }
      }

      // A value of 2 from a seat is kept; only the first result ever seen moves 0 to 1.
      if (_isPlayer == 0) { // Haven't been to any table before
        _isPlayer = 1;
      }

      if (_tid != tra.getTid()) { // ignore updates for a different table
        return;
      }

      // Under options 102 and 103 an error result stops processing and makes cards clickable
      // again. Under 104 the dialog is shown and processing continues.
      if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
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

          if (selectedVPOption == 103 || selectedVPOption == 102) {
            makeCardsRegUnclickable = false;
            return;
          }
        }
      }

      // This local string hides the checkPenal icon field. The penalty text is shown only after a
      // penalty request has been sent.
      String checkPenal = tra.getPenalStatus();
      if (checkPenal != null && !checkPenal.isEmpty() && (reqForPenaltyInfoSent == 1)) {
        dispPenalString = "PENALTY - " + checkPenal;
      }
      // The old grid must be compared before _grid is overwritten; a new grid calls initGame
      // first.
      int prevGrid = _grid;
      if (prevGrid != tra.getRummyGrid()) {
        initGame();
      }
      _grid = tra.getRummyGrid();
      if (tra.getDealerPos() > -1) {
        _dealerPos = tra.getDealerPos();
      }

      if (tra.getRummyPlyrPos() > -1) {
        _rummyPlyrPos = tra.getRummyPlyrPos();
      }
      // Hand ids of 0 or 1 leave the current hand id and title unchanged.
      if (tra.getHandId() > 1) {
        setHandId(tra.getHandId());
        owner.updateTitle();
      }
      _potsCount = 1;
      _grid = tra.getRummyGrid();
      fixDealerProcess = tra.getFixDealerProcess();
      String fixDealerCards = tra.getFixDealerCards();
      // Each apostrophe entry is split on a backtick and its second part names the image, so "x`y"
      // loads cards/y.png. New dealer cards also reset the shown state and empty the hand.
      if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
        String[] tempArr = fixDealerCards.split("\\'");
        arrFixDealerCards = new ArrayList<ImageIcon>();
        for (int i = 0; i < tempArr.length; i++) {
          String[] tempString = tempArr[i].split("\\`");
          arrFixDealerCards.add((i), Utils.getIcon("images/GinRummy/cards/" + tempString[1] + ".png"));
        }
        isCardsShown = 0;
        showTag = false;
        arrImage.clear();
      }

      _nextMoves = tra.getNextMoves();

      // Bit 2 is tested before bit 4, so when both are set the choose-card sound (1) wins. Without
      // either bit the time is set to -1.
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

      _winnerPos = tra.getWinnerPos();
      allRoundResultStr = tra.getRoundResult();
      roundWinnerPlayer = tra.getRoundWinnerName();
      currentRoundResult = tra.getCurrentRoundResult();

      // A winner ends the round: sounds stop, dealer and rummy positions go to -1, the penalty
      // text is cleared and the hand and card string are emptied.
      if (_winnerPos != -1) { // Someone won at showdown
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        SoundManager.loopTest();
        SoundManager.stopAudio(SoundManager.rummychoosecard);
        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        if (prevWinnerPos.size() <= 8) {
          prevWinnerPos.add(_winnerPos);
        } else {
          prevWinnerPos.remove(0);
          prevWinnerPos.add(_winnerPos);
        }
        _dealerPos = -1;
        _rummyPlyrPos = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        tra.getWinnerCards();
        tra.getWinnerCardsString();
        System.out.println("penalty:" + allRoundResultStr);
        int pts = 0;
        if (_pos == _winnerPos) {
          pts = tra.getWinnerPoints();
        }
        playingCards = "";
        arrImage.clear();
      }

      tra.getTimer();
      boolean flag = tra.getGameOn();
      flagTimerChange = false;
      // The timer reloads only on the change from game off to game on with a timer other than -1.
      // flagTimerChange is false during each write to _counterMoves and true afterwards.
      if (!isGameOn && flag && tra.getTimer() != -1) {
        _counterMoves = counterMovesVal;
      }
      flagTimerChange = true;
      isGameOn = tra.getGameOn();
      _lastMovePos = tra.getLastMovePos();
      tra.getLastMoves();
      _lastMoveStr = tra.getLastMoveStr();

      flagTimerChange = false;
      // Compared before _nextMovePos takes the new value. The timer reloads when the seat that was
      // due to move is the one that last moved.
      if (_lastMovePos == _nextMovePos) {
        _counterMoves = counterMovesVal;
      }
      flagTimerChange = true;
      _nextMovePos = tra.getNextMovePos();
      if (_nextMovePos == 111) {
        isGin = true;
      }
      // Each detail reads "seat:name:status:chips". For example, "3:x:2:150.0" on the own seat
      // sets chips to 150.0 on players[0] and ServerProxy._real_chips and makes
      // playerActiveOnTable 1. A status with the 0x80 bit set overrides that with 2. Names are
      // listed only for status strings exactly "2" or "128".
      int val = tra.getPlayerCount();
      if (val > 0) {
        _playerCount = tra.getPlayerCount();
        _playerDetails = tra.getPlayerDetails();
        String[] playerDets = null;
        if (_playerDetails != null) {
          int pos = 0;
          arrPositionUsed.clear();
          for (int i = 0; i < 16; i++) {
            posUsed[i] = false;
          }
          players_name.clear();
          for (int j = 0; j < _playerCount; j++) {
            playerDets = _playerDetails[j].split("\\:");
            pos = Integer.parseInt(playerDets[0]);
            ply_names = playerDets[1];
            posUsed[pos] = true;
            arrPositionUsed.add(pos);
            if (pos == _pos) {
              double realAmt = (Double.parseDouble(playerDets[3]));
              System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + realAmt);
              players[0].setPlayerChips(realAmt);
              ServerProxy.getInstance();
              ServerProxy._real_chips = realAmt;
              status = Integer.parseInt(playerDets[2]);
              if ((status & 2) == 2) { // player is playing
                playerActiveOnTable = 1;
              } else {
                dispPenalString = "";
              }
              if ((status & 0x80) == 128) {
                // player has declared
                playerActiveOnTable = 2;
              }
            }
            if (playerDets[2].equalsIgnoreCase("2") || playerDets[2].equalsIgnoreCase("128")) {
              players_name.add(ply_names);
            }

          }
          // The position animation is armed only when dealer cards came in this same result and at
          // least two players are seated.
          if (_playerCount >= 2) {
            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
              isPositionAnimationShown = 1;
            }
          }
        }
      }

      // Cleared on every result, so a result without a dealing order leaves it empty.
      String dealingOrder = tra.getDealingOrder();
      arrDealingOrder.clear();
      if (dealingOrder != null && !dealingOrder.isEmpty()) {
        String[] tempArr = dealingOrder.split("\\'");
        for (int i = 0; i < tempArr.length; i++) {
          arrDealingOrder.add((i), Integer.parseInt(tempArr[i]));
        }
      }

      // Without a card string in the result, the previous playingCards is kept.
      if (tra.getCards() != null && !tra.getCards().isEmpty()) {
        playingCards = tra.getCards();
      }

      System.out.println("cards from server : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);
      cardNewlyAdded = tra.getNewCardAdded();

      // Table cards are scaled from 60 by 80 using maxWidth and maxHeight; hand cards use
      // cardWidth and cardHeight.
      String firstCard = tra.getFirstCard();
      if (firstCard != null && !firstCard.isEmpty()) {
        imgFirstCard = Utils.getIcon("images/GinRummy/cards/" + firstCard + ".png");
        imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
      } else {
        imgFirstCard = null;
      }
      if (tra.getKnockedOnPlayer() > -1) {
        tra.getKnockedOnPlayer();
      }
      // Negative ids leave the previous knocking player in place.
      if (tra.getKnockingPlyrId() > -1) {
        _knockingPlyrId = tra.getKnockingPlyrId();
      }

      _validDeclarePlayer = tra.getValidDeclarePlayer();
      _validDeclPlyID = tra.getValidDecPlyrId();

      // After move 1 or 2 on a ten-card hand, a separator and the new card are appended and the
      // hand switches to the eleven-card state. Only the new card is scaled.
      if ((_selectedMove == 2 || _selectedMove == 1) && is10Cards) {
        if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
          arrImage.add(arrImage.size(), Utils.getIcon("images/GinRummy/cards/" + "--" + ".png"));
          arrImage.add(arrImage.size(), Utils.getIcon("images/GinRummy/cards/" + cardNewlyAdded + ".png"));
          arrImage.get((arrImage.size() - 1)).setImage(Scalr.resize(arrImage.get((arrImage.size() - 1)), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
          reqForPenaltyInfoSent = 0;
          dispPenalString = "";
          is11Cards = true;
          is10Cards = false;
        }
      } else if ((tra.getCards() != null && !tra.getCards().isEmpty()) && _selectedMove != 4 && _selectedMove != 0x20 && indexCardDisplay == 1) {
        arrImage.clear();
        String[] cards = tra.getCards().split("\\'");
        for (int i = 0; i < cards.length; i++) {
          arrImage.add(i, Utils.getIcon("images/GinRummy/cards/" + cards[i] + ".png"));
          arrImage.get(i).setDescription(cards[i]);
          arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        }
        if (isCardsShown == 0) {
          isCardsShown = 1;
          is10Cards = true;
          is11Cards = false;
        }
      }

      // Other players see the knocker's cards appended as groups: apostrophes separate groups and
      // backticks separate cards, each group led by a separator.
      String knockingCardsString = tra.getKnockingCardsString();
      if (knockingCardsString != null && !knockingCardsString.isEmpty() && _pos != _knockingPlyrId) {
        int arraySize;
        isKnocked = true;
        String[] knockingCardGroups = knockingCardsString.split("\\'");
        for (int j = 0; j < knockingCardGroups.length; j++) {
          String[] knockingCards = knockingCardGroups[j].split("\\`");
          arrImage.size();
          arrImage.add(Utils.getIcon("images/GinRummy/cards/" + "--" + ".png"));
          arrImage.get((arrImage.size() - 1)).setImage(Scalr.resize(arrImage.get((arrImage.size() - 1)), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
          // Read after the separator is added, so arraySize + i is the card just added. For
          // example, size 10 plus a separator gives 11, and the first card lands at index 11.
          arraySize = arrImage.size();

          for (int i = 0; i < knockingCards.length; i++) {
            int index = arraySize + i;
            arrImage.add(Utils.getIcon("images/GinRummy/cards/" + knockingCards[i] + ".png"));

            arrImage.get(index).setImage(Scalr.resize(arrImage.get(index), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
          }
        }
      }

      String dis = tra.getDiscardCard();
      if (dis != null && !dis.isEmpty()) {
        imgDiscardedCard = Utils.getIcon("images/GinRummy/cards/" + dis + ".png");
        imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
        Card tempCard = new Card(dis);
        discardCardNo = tempCard.getIndex();
      } else {
        imgDiscardedCard = null;
        discardCardNo = -1;
      }

      // With one player or none, the discard, joker and shown state are cleared whatever the
      // result carried.
      if (_playerCount <= 1) {
        imgDiscardedCard = null;
        imgRummyJokerCard = null;
        isCardsShown = 0;
        discardCardNo = -1;
      }
      // Every processed result resets the selected move. Unless the own seat is playing (1), the
      // hand images are removed, including for a declared seat (2).
      _selectedMove = -1;
      if (playerActiveOnTable != 1) {
        arrImage.clear();
      }
      _knockingPlyrName = tra.getknockingPlyrName();
      // The first matching case wins: gin for a non-declarer, a knock on either side, or a 222
      // next-move position reloads the shorter declare timer. In the knocker's branch
      // flagTimerChange is not toggled.
      if (_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {
        isValidDeclare = true;
        flagTimerChange = false;
        _counterMoves = declareCounterMovesVal;
        flagTimerChange = true;
      } else if (isKnocked && _pos == _knockingPlyrId) {
        _counterMoves = declareCounterMovesVal;
      } else if (isKnocked && _pos != _knockingPlyrId) {
        flagTimerChange = false;
        _counterMoves = declareCounterMovesVal;
        flagTimerChange = true;
      } else if (_nextMovePos == 222) {
        isDraw = true;
        flagTimerChange = false;
        _counterMoves = declareCounterMovesVal;
        flagTimerChange = true;
      } else {
        isDraw = false;
        isValidDeclare = false;
      }
      // _lastMoveStr must be non-null here. A last move containing "Left" leaves the clickable
      // state as it was.
      if (!_lastMoveStr.contains("Left")) {
        makeCardsRegUnclickable = false;
        _selectedMove = -1;
      }
    }
    // Runs for every action type, after all edits to the hand, so the view repaints from the
    // cleaned list.
    arrImage = getCleanedList(arrImage);
    System.out.println("End of doGin:" + System.currentTimeMillis());
    owner.repaint();
  }

}
