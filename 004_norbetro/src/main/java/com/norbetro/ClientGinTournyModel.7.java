/*
 * Keeps the client-side state of a gin tournament table and updates it from each result the server
 * pushes. doGinTourny unpacks a GinTournyResultAction in a fixed order: kick-out, chips-only
 * result, lobby table listing, then a full result for the seated table. A full result updates the
 * seat, dealer, turn timer, player list, the player's hand images, knock groups and the discard
 * pile. Most of this state lives in static fields, so every instance shares it and it persists
 * between results. The painting code reads it after the final owner.repaint().
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.GinTournyResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientGinTournyModel extends ClientCasinoModel  {

   /**
    * Status bits of the local player's entry in the latest player list; mask 2 and mask 0x80 drive
    * playerActiveOnTable.
    */
   int status;
   /**
    * Scale factors multiplied into the 60 by 80 card size when the first card and discard card
    * images are resized.
    */
   double maxWidth;
   double maxHeight;
   /**
    * Filled one slot per colon-separated entry of a lobby listing, so it must already hold at
    * least as many TableInfo objects as the server lists.
    */
   public TableInfo[] _tablesInfo = null;

   /**
    * When this is 102, 103 or 104, a drop status in the result is shown as an error dialog.
    */
   protected int selectedVPOption = 0;
   /**
    * Cleared by every result except a kick-out, since any other reply means the server has
    * answered.
    */
   static boolean flagResponseAwaited = false; 
   static boolean flagPlayerKickedOut = false;

   private String allRoundResultStr = null;
   private String roundWinnerPlayer = null;
   private String currentRoundResult = null;
   
   public String ply_names = "";

   /**
    * Value _counterMoves is reset to each time a turn, knock, declare or draw restarts the move
    * timer.
    */
   private static int counterMovesVal = 60;
   
   /*DISPLAY RELATED*/

   int discardCardNo = -1;

   ImageIcon imgDiscardedCard = null;
   ImageIcon imgFirstCard = null;
   ImageIcon imgRummyJokerCard = null;
   /**
    * The hand is rebuilt from the full card list only while this is 1.
    */
   static int indexCardDisplay = 1;
   ImageIcon[] imgCards = null;
   ArrayList<Integer> arrDealingOrder = null;
   ArrayList<Integer> arrPositionUsed = null;
   static int isPositionAnimationShown = 0;
   static boolean isKnocked = false;
   static boolean isGin = false;
   static boolean tableFull = false;
   private static int maxNoPlayers = 0;
   private static int currentCountPlayers = 0;
   private static String playerDet;
   /**
    * Images of the local hand in display order, with any knock groups appended after it; it must
    * be non-null before the first full result, because this method only clears and fills it.
    */
   static ArrayList<ImageIcon> arrImage;
  
   static ArrayList<String> players_name;
   static boolean makeCardsRegUnclickable;
   static ImageIcon tempCard;
   static boolean flagChipsUpdate;
   static double newValueChips;
   
   /** DISPLAY RELATED */

   private static int _gid, _grid, _tid, _pos;

   private String _knockingPlyrName ="";
   
   private boolean isValidDeclare = false;
   private boolean isDraw = false;
   
   /**
    * _nextMovePos keeps the previous turn's seat until it is overwritten, which lets a new
    * _lastMovePos be compared against it.
    */
   private static int _selectedMove, _nextMovePos, _winnerPos, _knockingPlyrId, _validDeclPlyID;
   private static String _validDeclarePlayer;
   private static int _nextMoves, _playerCount;
   private static String _playerDetails[];
   private static int _lastMovePos;
   private static String _lastMoveStr;
   static int fixDealerProcess;
   static ArrayList<ImageIcon> arrFixDealerCards;
   static String playingCards;
   static String cardNewlyAdded;
   static int playChooseCardSound;
   static long playChooseCardSoundTime;
   static int reqForPenaltyInfoSent;
   static String dispPenalString;
   /**
    * One flag per seat for 16 seats, so seat numbers in the player list must lie between 0 and 15.
    */
   private static boolean[] posUsed;
   /**
    * playerActiveOnTable becomes 1 for status mask 2 and 2 for mask 0x80; otherwise it keeps its
    * earlier value.
    */
   private static int playerActiveOnTable, _potsCount, _counterMoves;
   static boolean isGameOn;
   static boolean showTag;
   static int isCardsShown;
   static boolean is10Cards;
   static boolean is11Cards;
   /**
    * Rolling winner history: it adds while the size is 8 or less, so it grows to 9 and then drops
    * the oldest entry before each add.
    */
   Vector prevWinnerPos = new Vector();
   private static boolean _tableOpen;
   private static int _isPlayer;
   static int _dealerPos, _rummyPlyrPos;
   /**
    * Lowered while _counterMoves is being reset and raised again right after each reset.
    */
   private static boolean flagTimerChange;
   
   /**
    * Every early return below skips both getCleanedList and the repaint at the end; only a full
    * result for the current table reaches them.
    */
   @Override
   public void doGinTourny(Action action) {
      
System.out.println("Start of doGin:" + System.currentTimeMillis());
      // Any other action type skips straight to the list cleanup and repaint.
      if (action instanceof GinTournyResultAction) {
         GinTournyResultAction tra = (GinTournyResultAction) action;

         //check if result is about player getting kicked out
         if (tra.getKickedPos() > -1) {
            int kickedOutPos = tra.getKickedPos();
            //if player is the one kicked out, display a msg
            if (kickedOutPos == _pos) {
               flagPlayerKickedOut = true;
               JOptionPane.showOptionDialog(owner, "Server kicked out player: "
                     + tra.getKickedReason(), "Close client",
                     JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                     null, new Object[] {}, null);
               // The modal dialog blocks until it is closed; the process then waits one second and
               // exits.
               try {
                  Thread.currentThread().sleep(1000);
               } catch (Exception exp) {
               }
               System.exit(0);
            }  //if
            // A kick of another seat returns here, so it changes none of the table state, not even
            // flagResponseAwaited.
            return;
         } //if player kicked out

         flagResponseAwaited = false; //server sent result, so flag to false
         // if this is empty result (only to change chips), return now
         if (tra.isResultNull() ) {
            flagChipsUpdate = true;
            newValueChips = tra.getChips();
            // Only the chips value is kept for later display; nothing else about the table
            // changes.
            tra.setResultNullFlag(false);
            return;
         }
         
         // A lobby listing is segments split on ':', each holding
         // points'tid'maxPlayers'count'details. For example, "10.0'5'4'2'x" fills slot 0 with
         // points 10.0, table 5, 4 seats, 2 players and details x. Empty segments still advance k,
         // and maxNoPlayers and currentCountPlayers end up holding the last listed table's values.
         if (tra.getGameDetails() != null) {
            String strTables[] = tra.getGameDetails().split("\\:");
            for (int k = 0; k < strTables.length; k++) {
               if (strTables[k].length() > 0) {
                  String detTable[] = strTables[k].split("\\'");
                  _tablesInfo[k]._valid = true;
                  _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                  _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                  _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                  maxNoPlayers = Integer.parseInt(detTable[2]);
                  _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                  currentCountPlayers = Integer.parseInt(detTable[3]);
                  //split next string for player details
                  if (_tablesInfo[k].getCountCurrentPlayers() > 0
                        && detTable.length > 4) {
                     _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                     playerDet = detTable[4]; 
                  }
               }
            }
            return;
         }

         _gid = tra.getGid();

         //if this is about a new position, set the player_no of client to the
         //new value received from the server.
         if (tra.getCurrPos() != -1
               && (_pos == -1 || _pos != tra.getCurrPos())) {
            _pos = tra.getCurrPos();
            if (_pos != -1) {
               _isPlayer = 2;
               _tableOpen = true;
               _tid = tra.getTid();
            }
         }

         // 0 means no result seen yet, 1 means results arrived without a seat, and 2 means seated.
         if (_isPlayer == 0) {
            _isPlayer = 1;
         }

         // this result may be for a different table than the current one
         if (_tid != tra.getTid()) {
            return;
         }

         //display dialog when move dropped
         if ((selectedVPOption == 103
               || selectedVPOption == 102 || selectedVPOption == 104
               )) {

            String msgDrop = tra.getMsgDropStatus();
            if (msgDrop != null) {
               if (msgDrop
                     .compareToIgnoreCase("MsgDropped") == 0) {
                  msgDrop = "Invalid Message";
               }
               if (msgDrop
                     .compareToIgnoreCase("PlayerBroke") == 0) {
                  msgDrop = "Player is broke!";
               }
               if (msgDrop
                     .compareToIgnoreCase("TableFull") == 0) {
                  msgDrop = "Tables are full, wait!";
               }
               JOptionPane.showMessageDialog(new JFrame(),
                     "Error - " + msgDrop);

               // For options 102 and 103, the cards become clickable again and the rest of the
               // result is not applied; for 104, processing continues.
               if (selectedVPOption == 103
                     || selectedVPOption == 102) {
                  makeCardsRegUnclickable = false;
                  return;
               }
            }
         }

         int prevGrid = _grid;

         // initGame runs while _grid still holds the previous value, before the new grid is
         // stored.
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

         // Only hand ids above 1 update the hand id and the window title.
         if (tra.getHandId() > 1) {
            setHandId(tra.getHandId());
            owner.updateTitle();
         }

         _potsCount = 1; //there is always only one pot for rummy!
         _grid = tra.getRummyGrid();
         fixDealerProcess = tra.getFixDealerProcess();
         String fixDealerCards = tra.getFixDealerCards();
         // Entries are split on ', and the card name is the part after the backtick; the hand is
         // cleared and isCardsShown reset, so the next card list rebuilds it.
         if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
            String[] tempArr = fixDealerCards.split("\\'");
            arrFixDealerCards = new ArrayList<ImageIcon>();
            for (int i = 0; i < tempArr.length; i++) {
               String[] tempString = tempArr[i].split("\\`");
               arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
            }
            isCardsShown = 0;
            showTag = false;
            arrImage.clear();
         }

         _nextMoves = tra.getNextMoves();

         // Mask 2 takes precedence over mask 4; the chosen sound type is stored with the current
         // time, and neither bit clears the sound.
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
         
         // A winner position ends the round: sounds stop, the winner is recorded, dealer and rummy
         // seats reset, and the shown cards are cleared.
         if (_winnerPos != -1) { //stop the sound
            playChooseCardSound = 0;
            playChooseCardSoundTime = -1;

            SoundManager.loopTest();
            SoundManager.stopAudio(SoundManager.rummychoosecard);
            SoundManager.stopAudio(SoundManager.rummyplsdiscard);

            //previous winner code
            if (prevWinnerPos.size() <= 8) {
               prevWinnerPos.add(_winnerPos);
            } else {
               prevWinnerPos.remove(0);
               prevWinnerPos.add(_winnerPos);
            }

            _dealerPos =  -1; _rummyPlyrPos = -1;
            
            reqForPenaltyInfoSent = 0; dispPenalString = "";
            tra.getWinnerCards();
            tra.getWinnerCardsString();
               
System.out.println("penalty:" + allRoundResultStr);
            int pts = 0;
            if (_pos == _winnerPos) {
               pts = tra.getWinnerPoints();
            }
                  
            playingCards = "";
            // clear current cards on table
            arrImage.clear();
         }

         tra.getTimer();
         
         boolean flag = tra.getGameOn();
         flagTimerChange = false;
         // The move timer restarts only when the game turns from off to on and the timer value is
         // not -1.
         if (!isGameOn && flag 
               && tra.getTimer() != -1) {
            _counterMoves = counterMovesVal;               
         }
         flagTimerChange = true;
         
         isGameOn = tra.getGameOn();

         _lastMovePos = tra.getLastMovePos();
         tra.getLastMoves();
         _lastMoveStr = tra.getLastMoveStr();
         
         flagTimerChange = false;
         
         // If the seat that just moved is the one whose turn it was, the move timer restarts
         // before _nextMovePos moves on.
         if (_lastMovePos == _nextMovePos) {
            _counterMoves = counterMovesVal;
         }
         
         flagTimerChange = true;
         
         _nextMovePos = tra.getNextMovePos();
         
         // This method only ever sets isGin to true; nothing here clears it.
         if (_nextMovePos == 111) {
            isGin = true;
         }

         // Each player entry is pos:name:status:chips split on ':'. The seat list, posUsed and
         // names are rebuilt only when a non-empty player list arrives.
         if (tra.getPlayerCount() > 0) {
            _playerCount = tra.getPlayerCount();
            _playerDetails = tra.getPlayerDetails();
            if(_playerCount == maxNoPlayers)
               tableFull = true;
            if (_playerDetails != null) {

               arrPositionUsed.clear();

               for (int i = 0; i < 16; i++)
                  posUsed[i] = false;

               players_name.clear();
               for (int j = 0; j < _playerCount; j++) {
                  String[] playerDets = _playerDetails[j].split("\\:");
                  int pos = Integer.parseInt(playerDets[0]);
                  ply_names = playerDets[1];
                  posUsed[pos] = true;
                  arrPositionUsed.add(pos);
                  // For the local seat, the chips go both to players[0] and to the ServerProxy
                  // instance, and the status bits decide playerActiveOnTable.
                  if (pos == _pos) {
                     double realAmt = Double.parseDouble(playerDets[3]);
                     System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+realAmt);
                     players[0].setPlayerChips(realAmt);
                     ServerProxy.getInstance()._real_chips=realAmt;
                     status = Integer.parseInt(playerDets[2]);
                     if ((status & 2) == 2) {
                        playerActiveOnTable = 1;
                     } else {
                        dispPenalString = "";
                     }
                     if ((status & 0x80) == 128) {
                        playerActiveOnTable = 2;
                     }
                  }
                  players_name.add(ply_names);
               }
               if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) {
                  isPositionAnimationShown = 1;
               }

            }
         }

         String dealingOrder = tra.getDealingOrder();
         // Cleared on every full result, so a result without a dealing order leaves the list
         // empty.
         arrDealingOrder.clear();
         if (dealingOrder != null && !dealingOrder.isEmpty()) {
            String[] tempArr = dealingOrder.split("\\'");
            for (int i = 0; i < tempArr.length; i++) {
               arrDealingOrder.add(Integer.parseInt(tempArr[i]));
            }
         }

         // An empty card list keeps the previous playingCards value.
         if (tra.getCards() != null && !tra.getCards().isEmpty()) {
            playingCards = tra.getCards();
         }
         System.out.println("cards from server : " + tra.getCards() + " , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
         
         cardNewlyAdded = tra.getNewCardAdded();
         
         String firstCard = tra.getFirstCard();
         if (firstCard != null && !firstCard.isEmpty()) {
            imgFirstCard = Utils
                  .getIcon("images/GinTourny/cards/" + firstCard
                        + ".png");
            imgFirstCard.setImage(Scalr.resize(imgFirstCard,
                  (int) (60.0 * maxWidth),
                  (int) (80.0 * maxHeight), null));
         }
         else
         {
            imgFirstCard = null;
         }
         
         if(tra.getKnockedOnPlayer()>-1){
            tra.getKnockedOnPlayer();
         }
         
         if(tra.getKnockingPlyrId()>-1){
            _knockingPlyrId = tra.getKnockingPlyrId();
         }
         
         _validDeclarePlayer = tra.getValidDeclarePlayer();
         _validDeclPlyID = tra.getValidDecPlyrId();
         
         // With _selectedMove 1 or 2 and a 10-card hand, the newly added card is appended to the
         // end, making the hand 11 cards.
         if ((_selectedMove == 2 || _selectedMove == 1) && is10Cards) {
            if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
               arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
               reqForPenaltyInfoSent = 0;
               dispPenalString = "";
               is11Cards = true;
               is10Cards = false;
            }
         }
         else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 32 && indexCardDisplay == 1){
            arrImage.clear();
            String[] cards = tra.getCards().split("\\'");
            for (int i = 0; i < cards.length; i++) {
               arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
               arrImage.get(i).setDescription(cards[i]);
            }
            // The first full rebuild marks the hand as shown with 10 cards.
            if(isCardsShown == 0){
               isCardsShown = 1;
               is10Cards = true;
               is11Cards = false;
            }
         }
         
         // Only seats other than the knocker see the knock groups. For example, "a`b'c`d" appends
         // [52], a, b, [52], c, d after the hand.
         String knockingCardsString = tra.getKnockingCardsString();
         if (knockingCardsString != null && !knockingCardsString.isEmpty()) {
            if (_pos != _knockingPlyrId) {
               isKnocked = true;
               String[] knockingCardGroups = knockingCardsString.split("\\'");
               for (int j = 0; j < knockingCardGroups.length; j++) {
                  String[] knockingCards = knockingCardGroups[j].split("\\`");
                  arrImage.size();
                  // card at index 52 separates the knocked card groups
                  arrImage.add(imgCards[52]);
                  int arraySize = arrImage.size();
                  for (int i = 0; i < knockingCards.length; i++) {
                     int index = arraySize + i;
                     arrImage.add(imgCards[getIndexFromCardName(knockingCards[i])]);
                  }
               }
            }
         }
         
         // The discard card name both selects the image file and gives discardCardNo through
         // Card.getIndex.
         String dis = tra.getDiscardCard();
         if (dis != null && !dis.isEmpty()) {
            imgDiscardedCard = Utils
                  .getIcon("images/GinTourny/cards/" + dis + ".png");
            imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
                  (int) (60.0 * maxWidth),
                  (int) (80.0 * maxHeight), null));
            Card tempCard = new Card(dis);
            discardCardNo = tempCard.getIndex();
         } else {
            imgDiscardedCard = null;
            discardCardNo = -1;
         }
         
         // With one player or none, the table view resets to no discard card and no shown cards.
         if (_playerCount <= 1) {
            imgDiscardedCard = null;
            imgRummyJokerCard = null;
            isCardsShown = 0;
            discardCardNo = -1;
         }
         
         _selectedMove = -1;

         // The hand stays visible only while the local player's active state is 1.
         if (playerActiveOnTable != 1) {
            arrImage.clear();
         }
         _knockingPlyrName = tra.getknockingPlyrName();

         // When _nextMovePos is 111 after isGin was set and the local seat is not _validDeclPlyID,
         // isValidDeclare is set and the timer restarts.
         if (_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {
            isValidDeclare = true;
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }

         // The chain handles the declaring seat first, then a knock seen by either seat, then 222,
         // which sets isDraw. When none of these applies, both isDraw and isValidDeclare are
         // cleared.
         if (_nextMovePos == 111 && isGin && (_pos == _validDeclPlyID)) {
            isValidDeclare = true;
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }
         else if(isKnocked && _pos == _knockingPlyrId) {
            _counterMoves = counterMovesVal;
         }
         else if(isKnocked && _pos != _knockingPlyrId) {
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }
         else if(_nextMovePos == 222) {
            isDraw = true;
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }
         else {
            isDraw = false;
            isValidDeclare = false;
         }
         
         // _lastMoveStr must be non-null here; unless it contains "Left", the cards are made
         // clickable again.
         if(!_lastMoveStr.contains("Left")) {
            makeCardsRegUnclickable = false;
            _selectedMove = -1;
         }
         
         

      } // if action result

      // Runs for every call that reaches this point, including actions that are not results, and
      // replaces the list reference the painting code reads.
      arrImage = getCleanedList(arrImage);
System.out.println("End of doGin:" + System.currentTimeMillis());
      owner.repaint();
   } // doGin


   
    
   
}
