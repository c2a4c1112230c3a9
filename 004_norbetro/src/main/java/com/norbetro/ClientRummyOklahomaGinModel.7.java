package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyOklahomaGinResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Client-side state for one Oklahoma Gin table. Most fields are static, so every instance of this
 * model shares one seat, one table id and one hand.
 */
public class ClientRummyOklahomaGinModel extends ClientCasinoModel {

    int status;
    double maxWidth, maxHeight;
    static int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    String[] meld = null;
    public String ply_names = "";
    int kickedOutPos = -1, meldCount, playersCards;
    static boolean tableFull = false;
    private String allRoundResultStr = null, roundWinnerPlayer = null, currentRoundResult = null;
    private int winPoints = 0;
    private static int counterMovesVal = 300, declareCounterMovesVal = 90;
    private static int maxNoPlayers = 0, currentCountPlayers = 0;
    private static String playerDet;
    static ArrayList<String> players_name = new ArrayList<String>();
    static ArrayList<Integer> players_status = new ArrayList<Integer>();
    ImageIcon imgDiscardedCard = null, imgFirstCard = null, imgRummyJokerCard = null;
    static int indexCardDisplay = 1;
    ArrayList<Integer> arrDealingOrder = null, arrPositionUsed = null;
    static int isPositionAnimationShown = 0;
    static int arrResultDeadWoodCount;
    static int knockVal;
    static boolean isKnocked = false, isGin = false;
    static ArrayList<ImageIcon> arrImage;
    static boolean makeCardsRegUnclickable;
    static byte clickedNo;
    static ArrayList arrMultiSelectedCardPosition;
    static ArrayList<ImageIcon> arrResult;
    boolean isMultiSelect = false, isPtsDouble = false;
    String getPtsDoubleVal;
    static byte validMeldCard;
    static byte tempClickedCardPosition;
    static ImageIcon tempCard;
    static boolean flagChipsUpdate;
    static double newValueChips;
    private static int _gid, _grid, _tid, _pos;
    private String _knockingPlyrName = "";
    private boolean isValidDeclare = false, isDraw = false;
    private static String _rummySelPlyr;
    private static int _selectedMove, _nextMovePos, _winnerPos, _knockingPlyrId, _validDeclPlyID, _gin;
    private static String _validDeclarePlayer;
    private static int _nextMoves, _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
    static String playingCards, cardNewlyAdded;
    static int playChooseCardSound;
    static long playChooseCardSoundTime;
    static int reqForPenaltyInfoSent;
    static String dispPenalString;
    private static boolean[] posUsed;
    private static int playerActiveOnTable;
    private static int _potsCount, _counterMoves;
    static boolean isGameOn, showTag;
    static int isCardsShown;
    static boolean handcardextra;
    static boolean handcards;
    Vector prevWinnerPos = new Vector();
    private static boolean _tableOpen;
    private static int _isPlayer;
    static int _dealerPos, _rummyPlyrPos;
    private static boolean flagTimerChange;

    public Table500Info _tablesInfo[] = null;
    int discardCardNo = -1;

    ImageIcon imgCards[] = null;

    @Override
    public void doRummyOklahomaGin(Action action) {

        System.out.println("Start of doRummyOklahomaGin: " + System.currentTimeMillis());

        if (action instanceof RummyOklahomaGinResultAction) {

            RummyOklahomaGinResultAction r = (RummyOklahomaGinResultAction) action;
            // A kick message ends processing here whether or not it names this seat. Kicks aimed
            // at other seats change only kickedOutPos.
            if (r.getKickedPos() > -1) {
                kickedOutPos = r.getKickedPos();
                if (kickedOutPos == _pos) {
                    flagPlayerKickedOut = true;
                    // The options array is empty, so the dialog offers no buttons. The process
                    // exits after the pause whatever the user does.
                    JOptionPane.showOptionDialog(owner, "Server kicked out player: " + r.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[]{}, null);

                    try {
                        Thread.currentThread();
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                    System.exit(0);
                }
                return;
            } else {
                // Any reply that is not a kick clears the awaited-response flag, even if it is
                // later dropped for naming another table.
                flagResponseAwaited = false;

                // A null-result reply carries only a chip balance. The flag is reset on the action
                // so the same object is not treated as chips-only if it is handled again.
                if (r.isResultNull()) {
                    flagChipsUpdate = true;
                    newValueChips = r.getChips();
                    r.setResultNullFlag(false);
                    return;
                }
                // The table list is colon-separated and each entry's fields are split by a quote.
                // Fields are points, tid, max players, current players, and optionally a player
                // string. For example "10.0'5'4'2'x" gives points 10.0, tid 5, 4 seats and 2
                // seated. _tablesInfo must hold at least as many slots as entries, because empty
                // entries still use up an index.
                if (r.getGameDetails() != null) {
                    String strTables[] = r.getGameDetails().split("\\:");
                    String detTable[] = null;
                    for (int k = 0; k < strTables.length; k++) {
                        if (strTables[k].length() > 0) {
                            detTable = strTables[k].split("\\'");
                            _tablesInfo[k]._valid = true;
                            _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                            _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                            _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                            // maxNoPlayers and currentCountPlayers keep only the last listed
                            // table's values. tableFull later compares against maxNoPlayers.
                            maxNoPlayers = Integer.parseInt(detTable[2]);
                            _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                            currentCountPlayers = Integer.parseInt(detTable[3]);
                            if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
                                _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                                playerDet = detTable[4];
                            }
                        }
                    }
                    return;
                } else {
                    _gid = r.getGid();

                    // A reported seat is adopted only when it differs from the known one. The
                    // table id is taken at the same moment, so the tid check below filters by the
                    // table just joined.
                    if (r.getPlyPos() != -1 && (_pos == -1 || _pos != r.getPlyPos())) {
                        _pos = r.getPlyPos();
                        System.out.println("position of player fetched is '''''''''''''''''''''''''''''''' : " + _pos);
                        if (_pos != -1) {
                            _isPlayer = 2;
                            _tableOpen = true;
                            _tid = r.getTid();
                        }
                    }
                    // _isPlayer: 0 means unset, 1 means a viewer with no seat, and 2 means seated.
                    // Once set to 2 it is never lowered here.
                    if (_isPlayer == 0) {
                        _isPlayer = 1;
                    }
                    // Any state for another table is discarded after the seat bookkeeping above,
                    // so seat and game id can still change from it.
                    if (_tid != r.getTid()) {
                        return;
                    }

                    System.out.println("select option is : " + selectedVPOption + " , player sits in : " + 103 + " , sit obs is : " + 102 + " , paly is : " + 104);
                    // Server drop codes are shown only while one of these three view options is
                    // active. Codes without a mapping are shown as received.
                    if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
                        String msgDrop = r.getMsgDropStatus();
                        if (msgDrop != null) {
                            if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
                                msgDrop = "Invalid Message";
                            }
                            if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
                                msgDrop = "Player is broke!";
                            }
                            if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
                                msgDrop = "Table is full, wait!";
                            }
                            // A wrong move also clears validMeldCard, so the pending meld edit
                            // below is not applied to the hand.
                            if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
                                msgDrop = "Wrong Move!";
                                JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);

                                makeCardsRegUnclickable = false;
                                validMeldCard = -1;
                                clickedNo = 0;

                                return;
                            }
                            if (msgDrop.compareToIgnoreCase("WrongAction") == 0) {
                                msgDrop = "Wrong Action!";
                                JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);

                                makeCardsRegUnclickable = false;
                                clickedNo = 0;

                                return;
                            }
                            // This branch can never run, because the WrongMove test above already
                            // returns on the same code.
                            if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
                                msgDrop = "Wrong Move!";
                                JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);

                                makeCardsRegUnclickable = false;
                                clickedNo = 0;

                                return;
                            }

                            JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);

                            makeCardsRegUnclickable = false;
                            // For options 102 and 103, any other drop code ends processing. Under
                            // 104 the update continues after the dialog.
                            if (selectedVPOption == 103 || selectedVPOption == 102) {
                                makeCardsRegUnclickable = false;
                                return;
                            }
                        }
                        _rummySelPlyr = "-1";
                    }
                    // validMeldCard records the server's verdict on the last meld request: 0 takes
                    // the selected cards out of the hand, and 1 or 2 rebuild the result list. Each
                    // path resets it to -1 so it is applied only once.
                    if (validMeldCard == 0) {
                        // Positions are sorted ascending so that each removal can subtract how
                        // many came before it. For positions [2,5], remove index 2 first, then
                        // index 5-1=4.
                        Collections.sort(arrMultiSelectedCardPosition);
                        for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                            int temp = (Integer) arrMultiSelectedCardPosition.get(i);
                            arrImage.remove(temp - i);
                        }
                        arrMultiSelectedCardPosition.clear();
                        isMultiSelect = false;
                        arrImage = getCleanedList(arrImage);
                        clickedNo = 0;
                        validMeldCard = -1;
                    } else if (validMeldCard == 1) {
                        arrResult = getArrayResultList(arrResult);
                        clickedNo = 0;
                        tempClickedCardPosition = -1;
                        validMeldCard = -1;
                    } else if (validMeldCard == 2) {
                        Collections.sort(arrMultiSelectedCardPosition);
                        for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                            int temp = (Integer) arrMultiSelectedCardPosition.get(i);

                        }
                        arrMultiSelectedCardPosition.clear();
                        isMultiSelect = false;
                        arrResult = getArrayResultList(arrResult);
                        clickedNo = 0;
                        validMeldCard = -1;
                    }
                    String checkPenal = r.getPenalStatus();
                    //penalty
                    if (checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
                        dispPenalString = "PENALTY - " + checkPenal;
                    }
                    int prevGrid = _grid;
                    // A new game round id resets the game before the new round's state is applied.
                    if (prevGrid != r.getRummyGrid()) {
                        initGame();
                    }
                    _grid = r.getRummyGrid();
                    if (r.getDealerPos() > -1) {
                        _dealerPos = r.getDealerPos();
                    }
                    if (r.getRummyPlyrPos() > -1) {
                        _rummyPlyrPos = r.getRummyPlyrPos();
                    }
                    // Hand ids of 0 or 1 leave the title unchanged.
                    if (r.getHandId() > 1) {
                        setHandId(r.getHandId());
                        owner.updateTitle();
                    }
                    _potsCount = 1;

                    fixDealerProcess = r.getFixDealerProcess();
                    String fixDealerCards = r.getFixDealerCards();
                    // The fix-dealer string is a list of quote-separated entries. The second
                    // backtick field of each entry is the card name. Receiving one clears the hand
                    // and restarts the seat animation.
                    if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
                        String[] tempArr = fixDealerCards.split("\\'");
                        arrFixDealerCards = new ArrayList<ImageIcon>();
                        String tempString[];
                        for (int i = 0; i < tempArr.length; i++) {
                            tempString = tempArr[i].split("\\`");
                            arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
                        }
                        isCardsShown = 0;
                        showTag = false;
                        arrImage.clear();
                        isPositionAnimationShown = 1;
                    }
                    _nextMoves = r.getNextMoves();
                    // Bit 2 of the next-move mask selects the choose-card prompt sound, and bit 4
                    // selects the discard prompt sound. Bit 2 wins if both are set.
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

                    _winnerPos = r.getWinnerPos();
                    allRoundResultStr = r.getRoundResult();
                    roundWinnerPlayer = r.getRoundWinnerName();
                    currentRoundResult = r.getCurrentRoundResult();
                    winPoints = r.getWinnerPoints();
                    if (_winnerPos != -1) {
                        playChooseCardSound = 0;
                        playChooseCardSoundTime = -1;
                        SoundManager.loopTest();
                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);

                        // Keeps a short history of winners. It can grow to 9 entries and after
                        // that drops the oldest for each new one.
                        if (prevWinnerPos.size() <= 8) {
                            int tid = new Integer(_winnerPos);
                            prevWinnerPos.add(tid);
                        } else {
                            prevWinnerPos.remove(0);
                            int tid = new Integer(_winnerPos);
                            prevWinnerPos.add(tid);
                        }
                        _dealerPos = -1;
                        _rummyPlyrPos = -1;

                        reqForPenaltyInfoSent = 0;
                        dispPenalString = "";
                        r.getWinnerCards();
                        r.getWinnerCardsString();
                        System.out.println("penalty:" + allRoundResultStr);
                        int pts = 0;
                        if (_pos == _winnerPos) {
                            System.out.println("pos is " + _pos + "and winner pos is : " + _winnerPos);
                        }
                        pts = r.getWinnerPoints();
                        System.out.println("points added is : " + pts);
                        playingCards = "";
                        arrImage.clear();
                    }
                    r.getTimer();
                    boolean flag = r.getGameOn();
                    flagTimerChange = false;
                    // The move timer is restarted only when the game changes from off to on.
                    // flagTimerChange is lowered around the write so readers can tell a change is
                    // in progress.
                    if (!isGameOn && flag) {
                        if (r.getTimer() != -1) {
                            _counterMoves = counterMovesVal;
                        }
                    }
                    flagTimerChange = true;
                    isGameOn = r.getGameOn();

                    _lastMovePos = r.getLastMovePos();
                    r.getLastMoves();
                    _lastMoveStr = r.getLastMoveStr();
                    flagTimerChange = false;
                    // The timer also restarts when the player who just moved was the expected one.
                    // _nextMovePos is still the previous value at this point, so this check must
                    // come before it is updated.
                    if (_lastMovePos == _nextMovePos) {
                        _counterMoves = counterMovesVal;
                    }
                    flagTimerChange = true;

                    _nextMovePos = r.getNextMovePos();

                    getPtsDoubleVal = r.getPtsDoubleSpades();
                    System.out.println("ptssssssssssssssssssssssss  " + getPtsDoubleVal);
                    // isPtsDouble and isGin are only ever set true in this method, never cleared,
                    // so they persist across rounds.
                    if (getPtsDoubleVal != null && getPtsDoubleVal.equals("true")) {
                        isPtsDouble = true;
                    }
                    _gin = r.getIsGin();
                    if (_gin == 2) {
                        isGin = true;
                    }
                    if (r.getPlayerCount() > 0) {
                        _playerCount = r.getPlayerCount();
                        _playerDetails = r.getPlayerDetails();
                        if (_playerCount == maxNoPlayers) {
                            tableFull = true;
                        }
                        if (_playerDetails != null) {
                            arrPositionUsed.clear();
                            // The seat table is assumed to have 16 slots. A seat index of 16 or
                            // more in player details would overflow posUsed.
                            for (int i = 0; i < 16; i++) {
                                posUsed[i] = false;
                            }
                            players_name.clear();
                            players_status.clear();
                            for (int j = 0; j < _playerCount; j++) {
                                // Each player entry has colon-separated fields: seat, name, status
                                // bits, and chips. Chips are read only for this client's own seat.
                                String playerDets[] = _playerDetails[j].split("\\:");
                                int pos = Integer.parseInt(playerDets[0]);
                                ply_names = playerDets[1];
                                posUsed[pos] = true;
                                arrPositionUsed.add(pos);
                                players_status.add(Integer.parseInt(playerDets[2]));
                                // The hand size depends on list length while parsing, not the
                                // final count. It is 10 cards when the second entry has status 2,
                                // and 7 for later entries with status 2.
                                if (players_status.size() == 2 && players_status.get(j) == 2) {
                                    playersCards = 10;
                                } else if (players_status.size() > 2 && players_status.get(j) == 2) {
                                    playersCards = 7;
                                }

                                if (pos == _pos) {
                                    double realAmt = Double.parseDouble(playerDets[3]);
                                    players[0].setPlayerChips(realAmt);
                                    ServerProxy.getInstance()._real_chips = realAmt;
                                    status = Integer.parseInt(playerDets[2]);
                                    // Status bits 2 or 256 mark this seat as active. Bit 128
                                    // overrides that with 2 because it is checked last. Otherwise
                                    // any shown penalty is cleared.
                                    if ((status & 2) == 2) {
                                        playerActiveOnTable = 1;
                                    } else if ((status & 256) == 256) {
                                        playerActiveOnTable = 1;
                                    } else {
                                        dispPenalString = "";
                                        isCardsShown = 1;
                                    }
                                    if ((status & 128) == 128) {
                                        playerActiveOnTable = 2;
                                    }
                                }

                                players_name.add(ply_names);
                            }
                            if (_playerCount >= 4) {
                                if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
                                    isPositionAnimationShown = 1;
                                }
                            }
                        }
                    }

                    String dealingOrder = r.getDealingOrder();
                    // The dealing order is cleared on every update, so an empty field means no
                    // order is known.
                    arrDealingOrder.clear();
                    if (dealingOrder != null && !dealingOrder.isEmpty()) {
                        String[] tempArr = dealingOrder.split("\\'");
                        for (int i = 0; i < tempArr.length; i++) {
                            arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                        }
                    }

                    if (r.getCards() != null && !r.getCards().isEmpty()) {
                        playingCards = r.getCards();
                    }

                    String firstCard = r.getFirstCard();
                    System.out.println("First card value is ...........>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>:" + firstCard);
                    if (firstCard != null && !firstCard.isEmpty()) {
                        imgFirstCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + firstCard + ".png");
                        imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int) (40 * maxWidth), (int) (50 * maxHeight), null));
                    } else {
                        imgFirstCard = null;
                    }

                    // knock variables
                    knockVal = r.getKnockValue();

                    r.getKnockedOnPlayer();

                    _knockingPlyrId = r.getKnockingPlyrId();
                    _validDeclarePlayer = r.getValidDeclarePlayer();
                    _validDeclPlyID = r.getValidDecPlyrId();

                    System.out.println("cards from server : " + r.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);

                    cardNewlyAdded = r.getNewCardAdded();
                    System.out.println("New card is : " + cardNewlyAdded);

                    // A drawn card is appended only after a draw move (1 or 2) while the full hand
                    // is shown. After that, handcards is false so the same card is not added
                    // again.
                    if ((_selectedMove == 2 || _selectedMove == 1) && handcards && cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
                        arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
                        reqForPenaltyInfoSent = 0;
                        dispPenalString = "";
                        handcardextra = true;
                        handcards = false;
                    }

                    // The whole hand is rebuilt from the server string unless the last move was 4
                    // or 32. Each icon's description holds the card name.
                    if (r.getCards() != null && !r.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 32 && indexCardDisplay == 1) {
                        arrImage.clear();
                        String[] cards = r.getCards().split("\\'");
                        for (int i = 0; i < cards.length; i++) {
                            arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
                            arrImage.get(i).setDescription(cards[i]);
                        }
                        handcards = true;
                        arrResultDeadWoodCount = 0;
                        if (isCardsShown == 0) {
                            isCardsShown = 1;
                            handcards = true;
                            handcardextra = false;
                        }

                    }
                    arrResult.clear();
                    String knockingCardsString = r.getKnockingCardsString();
                    System.out.println("Knocking Card StringGGGGGGGGGGGGGGGGGG  : " + knockingCardsString);

                    // These coordinates are declared and not used in the rest of this method.
                    int meldStrIndex = -1, yCord = 0, xCord = 0;
                    String dis = r.getDiscardCard();
                    System.out.println("-------------------------------------->>> Discard card value : " + dis);
                    if (dis != null && !dis.isEmpty()) {
                        imgDiscardedCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + dis + ".png");
                        imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (40 * maxWidth), (int) (50 * maxHeight), null));
                        Card tempCard = new Card(dis);
                        discardCardNo = tempCard.getIndex();
                    } else {
                        imgDiscardedCard = null;
                        discardCardNo = -1;
                    }
                    String meld = r.getKnockingCardsString();
                    if (meld != null && !meld.isEmpty()) {
                        meldCount = 0;
                        getResultMeldString(meld);
                        arrResult = getArrayResultList(arrResult);
                    } else {
                        arrResult.clear();
                    }

                    // With one seat or none, the table visuals are reset even if the server sent a
                    // discard card.
                    if (_playerCount <= 1) {
                        imgDiscardedCard = null;
                        imgRummyJokerCard = null;
                        isCardsShown = 0;
                        discardCardNo = -1;
                    }
                    _selectedMove = -1;

                    _knockingPlyrName = r.getknockingPlyrName();

                    // The code 111 marks the gin declaration phase and 222 marks a draw. Both
                    // phases, and any knock, switch the move timer to the shorter declare limit.
                    if (_nextMovePos == 111 && isGin == true && _pos != _validDeclPlyID) {
                        isValidDeclare = true;
                        flagTimerChange = false;
                        _counterMoves = declareCounterMovesVal;
                        flagTimerChange = true;

                    }
                    if (_nextMovePos == 111 && isGin == true && _pos == _validDeclPlyID) {
                        isValidDeclare = true;
                        flagTimerChange = false;
                        _counterMoves = declareCounterMovesVal;
                        flagTimerChange = true;
                    } else if (isKnocked && _pos == _knockingPlyrId) {
                        flagTimerChange = false;
                        _counterMoves = declareCounterMovesVal;
                        flagTimerChange = true;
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
                    String lastStr = _lastMoveStr;
                    // _lastMoveStr is dereferenced without a null check, so every full update must
                    // include it. While the last move mentions "Left", card clicks stay blocked.
                    if (!lastStr.contains("Left")) {
                        makeCardsRegUnclickable = false;
                        _selectedMove = -1;
                    }

                }
            }
        }
        // This runs for every message that reaches the end, including a kick for another seat, so
        // arrImage must already be set.
        arrImage = getCleanedList(arrImage);

        System.out.println("End of doRummyOklahomaGin:" + System.currentTimeMillis());
        owner.repaint();
    }
}
