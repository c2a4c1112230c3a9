package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Client-side model of a rummy table. mouseClicked maps a click in design coordinates onto hit
 * boxes for lobby, seating, card and dialog actions, and sets _selectedMove/selectedVPOption to be
 * sent by doSelectedAction.
 */
public class ClientRummyModel extends ClientCasinoModel {

    int status;

    double maxWidth;

    double maxHeight;

    protected RummyRoomSkin skin;

    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;

    static boolean flagPlayerKickedOut = false;

    protected int mouseoverVPOption = -1;

    public double tot_amt_in_game = 0;

    private String gameHistString = "";

    private boolean isMaximized = false;

    SelectCards selCard = null;

    int imgOrAnn = 0; // -1 : disable, 0 : image, 1: announcement

    boolean reportOn = false;

    JTextArea reportTB = new JTextArea(5, 20);

    JScrollPane reportPane;

    boolean flagMailSent = false;

    int isPvtTable = 0;

    boolean checkOutPvtTables = false;

    static boolean pvtInviteBkgrndOn = false;

    static boolean isChatOn = false;

    boolean isSitOut = false;

    boolean playerPressedSitOutIn = false;

    ChatMsgBox chatMsgBox = new ChatMsgBox();

    private JButton msgSend = new JButton(imgMsgSend);

    boolean showWanna = false;

    int counterWanna = 0;

    Vector invitedPlayers = new Vector();

    int numInvitedPlayers = 0;

    AmountField amtBox = new AmountField();

    // below {x,y} are the coordinates for Table Rows
    static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 },
            { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 } };

    static int _avtarPos[][] = { { 479, 433 }, { 28, 238 }, { 219, 48 }, { 479, 48 }, { 763, 48 }, { 913, 238 } };

    static ArrayList<ImageIcon> arrImage = null;

    static boolean makeCardsRegUnclickable = false;

    static byte clickedNo = 0;

    ArrayList arrMultiSelectedCardPosition;

    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;

    boolean isMultiSelect = false;

    boolean isSorted = false;

    boolean groupsFull = false;

    static byte tempClickedCardPosition = -1;

    static ImageIcon tempCard = null;

    static String tempCardName = ""; // if clickedNo =1 else =""

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    static boolean flagChipsUpdate = false;

    static double newValueChips = 0;

    private static int _tid = -1;

    private static int _pos = -1;

    private String _declareString = "test";

    private int _validDeclarePlyrId = -1;

    private boolean isValidDeclare = false;

    private boolean isCommiteDeclare = false;

    private static String _rummySelPlyr = "-1";

    private static int _selectedMove = -1;

    private static int _nextMovePos = -2;

    private static int _winnerPos = -1;

    private static int _playerCount;

    private static int _lastMovePos;

    static boolean flagCardFromDiscardPile = false; // used to disallow player to discard card obtained from discardPile

    static String cardNewlyAdded = null; // card recently added to playerInHand

    static int playChooseCardSound = 0;

    static long playChooseCardSoundTime = -1;

    private static int posUsed[] = null;

    private GameHistory gm;

    private boolean isPopUp = false;

    private static int _counterMoves = -1;

    private static long _listEstTime = 0;

    static int disProt = -1;

    static boolean tableFull = false;

    static boolean showTag = false;

    static int isCardsShown = 0;

    static boolean is13Cards = false;

    static boolean is14Cards = false;

    private static boolean _tableOpen = false;

    private static int _isPlayer = 0;

    static int _dealerPos = -1;

    static int _rummyPlyrPos = -1;

    // >>> for BOTS >>>
    public static int tidsBotsRunning[] = null;

    public static int indexTidsBots = 0;

    public static boolean toLaunchBots = true;

    public static boolean enableBots = false;

    // <<< end of BOTS <<<

    public TableInfo _tablesInfo[] = null;

    static boolean doitOnceOnly = true;

    ImageIcon imgCards[] = null;

    int lastdragPos = -1;

    private static Bot[][] botsArr;

    @Override
    public void mouseClicked(int mouseX, int mouseY) {
        // Option, hover and drag state are reset first, so a click that hits nothing leaves no
        // earlier selection to be resent at the end.
        selectedVPOption = -1;
        mouseoverVPOption = -1;
        lastdragPos = -1;

        System.out.println("clicked x : " + mouseX / maxWidth + ", y : " + (mouseY / maxHeight));
        System.out
                .println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : "
                        + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos + ", _winnerPos : " + _winnerPos
                + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves + ", clckno : " + clickedNo);
        System.out.println("temp click : " + tempClickedCardPosition + ", temp card : " + tempCard + ", click no : " + clickedNo);

        Rectangle r = null;

        // This box is tested before the busy/kicked-out/winner guard, so the card selection dialog
        // opens even while a server reply is pending.
        r = new Rectangle((int) (435 * maxWidth), (int) ((265) * maxHeight), (int) (80 * maxWidth), (int) (15 * maxHeight));

        if (r.getBounds().contains(mouseX, mouseY)) {
            selCard = new SelectCards(owner.clientRoom, skin);
            return;
        }

        // Hand, lobby and table actions are all skipped while chips are being refreshed, a server
        // reply is awaited, the player is kicked out, a winner is known, or cards are locked. The
        // toggles, report box, exit and chip refresh further down stay live.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {

            _selectedMove = -1;

            // Rearranging needs at least 13 cards in hand; isCardsShown == 2 with showTag marks
            // the dealt hand as on screen.
            if (arrImage.size() > 12) {

                if (isCardsShown == 2) {

                    if (showTag) {

                        r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));

                        if (r != null && r.getBounds().contains(mouseX, mouseY)) {

                            // clickedNo counts clicks in a two-click move: the first click picks a
                            // card, the second drops it at the new position. Any early exit resets
                            // it to 0 so a stray click never counts as half a move.
                            clickedNo++;

                            int position = getPosition(mouseX / maxWidth, mouseY / maxHeight);
                            // A click past the last card, such as on empty space at the right of
                            // the row, cancels the move.
                            if (position > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }

                            int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                            if (isMultiSelect) {
                                // getCardNoFromCardPositionInArray gives -1 for a slot with no
                                // card, such as a group gap, and that slot can't be selected.
                                if (cardNo == -1) {
                                    clickedNo = 0;
                                } else {
                                    // Clicking a selected position again removes it. remove gets a
                                    // boxed Integer so it removes by value; remove(int) would
                                    // remove by index.
                                    if (arrMultiSelectedCardPosition.contains(position)) {
                                        arrMultiSelectedCardPosition.remove(new Integer(position));
                                    } else {
                                        arrMultiSelectedCardPosition.add(position);
                                    }
                                }
                                // Multi-select never uses the two-click move, so the counter is
                                // cleared on every click.
                                clickedNo = 0;
                            } else {
                                if (clickedNo == 1) {
                                    tempCard = arrImage.get(position);

                                    System.out.println("****** cardNo:" + cardNo);
                                    if (cardNo == -1) {
                                        clickedNo = 0;
                                    } else {
                                        tempClickedCardPosition = (byte) position;
                                        String tempImg = tempCard.toString();
                                        // The card name is the icon's file name with no folder and
                                        // no extension. For example, ".../cards/AS.gif" gives
                                        // "AS". The same parse is used again when a card is
                                        // discarded.
                                        String tempImg2[] = tempImg.split("\\/");
                                        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
                                        tempCardName = tempImg3[0];
                                    }
                                } else if (clickedNo == 2) {
                                    // The list may have shrunk between the two clicks, so the
                                    // saved index is checked again before it is used.
                                    if (tempClickedCardPosition > arrImage.size() - 1) {
                                        clickedNo = 0;
                                        return;
                                    }
                                    // tempClickedCardPosition is a byte, so it is promoted to int
                                    // and remove(int) runs: the card is removed by index, not by
                                    // value.
                                    arrImage.remove(tempClickedCardPosition);
                                    arrImage.add(position, tempCard);

                                    // After the move the list is cleaned, which can shift indexes,
                                    // so the saved position is stale from here on.
                                    arrImage = getCleanedList(arrImage);

                                    tempCard = null;
                                    clickedNo = 0;

                                }
                            }
                        }
                    }
                }

            }

            if (pvtInviteBkgrndOn) {
                r = new Rectangle((int) (370 * maxWidth), (int) (400 * maxHeight), (int) (80 * maxWidth), (int) (40 * maxHeight));

                if (r.getBounds().contains(mouseX, mouseY)) {
                    // With no invitees the Send click does nothing, and the invite panel stays
                    // open.
                    if (numInvitedPlayers <= 0) {
                        return;
                    }

                    amtBox.setVisible(false);
                    pvtInviteBkgrndOn = false;
                    _selectedMove = 64;
                    selectedVPOption = 103;
                    _rummySelPlyr = "0";
                    _declareString = "";

                    for (int i = 0; i < numInvitedPlayers; i++) {
                        // Invitee names are joined with a single-quote separator and the trailing
                        // one is cut off. For example, "a","b" gives "a'b".
                        _declareString += (String) invitedPlayers.get(i) + "'";
                    }
                    _declareString = _declareString.substring(0, _declareString.length() - 1);
                    System.out.println("list of invited players : " + _declareString);
                    invitedPlayers.clear();
                    numInvitedPlayers = 0;

                    doSelectedAction();
                    return;
                }
            }

            if (!_tableOpen) {

                // In the lobby this box leaves the private-table list.
                r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (120 * maxWidth), (int) (40 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    checkOutPvtTables = false;
                    return;
                } else {
                    r = new Rectangle((int) (650 * maxWidth), (int) (100 * maxHeight), (int) (120 * maxWidth), (int) (55 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        // Table id 999 stands for a private table, with isPvtTable = 2. The table
                        // opens at once, without a pick from the list.
                        _tid = 999;
                        selectedVPOption = 102;
                        _isPlayer = 0;
                        _tableOpen = true;
                        isPvtTable = 2;
                        doSelectedAction();
                        return;
                    }
                }

                // position of each table in the table selection screen
                for (int i = 0; i < 10; i++) {

                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));

                    if ((r.getBounds().contains(mouseX, mouseY)) && (_tablesInfo[i]._valid) && !checkOutPvtTables) {

                        _selectedMove = 0;

                        // Table state is reset only when the table changes. Clicking the open
                        // table again keeps the seat and bot state.
                        if (i != _tid) {
                            _tid = i;

                            int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
                            // tableFull is only ever set true here, never reset, so after one full
                            // table it stays true.
                            if (currentCountPlayers == maxNoPlayers) {
                                tableFull = true;
                                System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull);
                            }

                            _pos = -1;
                            toLaunchBots = true;

                            // The "launch bots" icon is disabled if this table id is already
                            // listed among the tables running bots.
                            for (int m = 0; m < tidsBotsRunning.length; m++) {
                                if ((_tid != -1) && (_tid == tidsBotsRunning[m])) {
                                    // this table has already BOT launched. Disable the raise bot icon
                                    toLaunchBots = false;
                                    break;
                                }
                            }

                        }

                        _isPlayer = 0;
                        selectedVPOption = 102;
                        _tableOpen = true;
                        break;
                    }
                }
            }

            // table selected...going to select button and seats now
            else {

                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }

                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    if (gm != null) {
                        gm.dispose();
                    }
                    gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
                }

                if (_isPlayer == 1) {

                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        _tableOpen = false;
                        selectedVPOption = 110;
                        _listEstTime = System.currentTimeMillis();
                        SoundManager.stopAudio(SoundManager.rummyjointable);
                        owner.tryPlayEffect(SoundManager.rummybacklobby);

                        _dealerPos = -1;

                        _pos = -1;
                        _rummyPlyrPos = -1;

                        msgSend.setVisible(false);
                        chatMsgBox.setVisible(false);
                    }

                }

                if (!isChatOn) {
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        isChatOn = true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }

                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));

                    if (r.getBounds().contains(mouseX, mouseY)) {
                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }

                // Bit 0x40 of status has to be set for the sit-in button (move 1024) to show for a
                // player who is sitting out. playerPressedSitOutIn blocks a second press until it
                // is cleared elsewhere.
                if (isSitOut && (status & 0x40) == 64 && !reportOn) {
                    if (!playerPressedSitOutIn) {
                        r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            playerPressedSitOutIn = true;
                            _selectedMove = 1024;
                            selectedVPOption = 104;
                        }
                    }
                }

                // Sit-out (move 512) is offered only to a player who is seated (_pos >= 0).
                if (!isSitOut && _pos >= 0 && !reportOn) {
                    if (!playerPressedSitOutIn) {
                        r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            playerPressedSitOutIn = true;
                            _selectedMove = 512;
                            selectedVPOption = 104;
                        }
                    }
                }

                // sending bot request
                r = new Rectangle((int) (10 * maxWidth), (int) (410 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY) && toLaunchBots && enableBots) {

                    System.out.println("send bot request....");

                    boolean botsFoundForThisTable = false;
                    // The loops assume tidsBotsRunning has 10 slots and that free slots hold -1.
                    for (int m = 0; m < 10; m++) {
                        if (tidsBotsRunning[m] == _tid) {
                            botsFoundForThisTable = true;
                            break;
                        }
                    }

                    if (botsFoundForThisTable) {
                        JOptionPane.showMessageDialog(null, "Bots raised already!");
                        return;
                    }

                    int indexUse = -1;

                    for (int m = 0; m < 10; m++) {
                        if (tidsBotsRunning[m] == -1) {
                            indexUse = m;
                            break;
                        }
                    }

                    if (indexUse != -1) {
                        toLaunchBots = false;

                        selectedVPOption = 104;
                        _selectedMove = 2048;
                        _rummySelPlyr = "0";
                        _declareString = getBotsNames(_tid);
                        // The write index comes from indexTidsBots, not from the free slot
                        // indexUse, so the two can differ once slots have been freed.
                        tidsBotsRunning[indexTidsBots++] = _tid;

                        // getBotsNames is expected to return at least two names joined by a single
                        // quote. Each one becomes a Bot for this table in botsArr[_tid].
                        for (int m = 0; m < 2; m++) {
                            String[] toks = _declareString.split("\\'");
                            botsArr[_tid][m] = new Bot(toks[m]);
                        }

                        doSelectedAction();
                        return;
                    } else {
                        JOptionPane.showMessageDialog(null, "Can't launch bots now.");
                        return;

                    }
                }

                if (_isPlayer == 1 && isPvtTable == 0) {
                    for (int i = 0; i < 6; i++) {

                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        // Any free seat (posUsed <= 0) joins the table as move 64, and _isPlayer
                        // goes to 2. The loop has no break, so it goes on testing the other seats.
                        if (r.getBounds().contains(mouseX, mouseY) && posUsed[i] <= 0) {
                            initGame();
                            _selectedMove = 64;
                            _isPlayer = 2;
                            selectedVPOption = 103;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                            doitOnceOnly = true;
                        }

                    }
                }

                System.out.println("isplayer : " + _isPlayer + ", ispvttable : " + isPvtTable);
                if (_isPlayer == 2 && isPvtTable == 2) {

                    r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (100 * maxWidth), (int) (60 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        // A private table holds at most 6 players, so once 6 are seated no more
                        // invites can be sent.
                        if (_playerCount >= 6) {
                            JOptionPane.showMessageDialog(null, "Table already full. Can't send more invites.");
                            return;
                        }
                        pvtInviteBkgrndOn = true;
                        amtBox.setMouseX((int) (150 * maxWidth));
                        amtBox.setMouseY((int) (300 * maxHeight));
                        amtBox.setText("");

                        amtBox.requestFocusInWindow();
                        amtBox.setBounds((int) (150 * maxWidth), (int) (300 * maxHeight), (int) (100 * maxWidth), (int) (50 * maxHeight));
                        amtBox.setVisible(true);
                        return;

                    }
                }

                // for playing...from which cards and status 15
                if (isCardsShown == 2 && showTag) {

                    {
                        // Discard is allowed with 14 cards in hand, either on your own turn with
                        // at most one card picked, or with exactly one card in the
                        // multi-selection.
                        if ((is14Cards && _pos == _nextMovePos && clickedNo <= 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                            r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {

                                ImageIcon discardedImage;
                                // a single card chosen in multi-select mode
                                if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                    // In multi-select the single chosen position replaces the
                                    // two-click selection, so the code below reads one index.
                                    tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                    discardedImage = arrImage.get(tempClickedCardPosition);
                                    arrMultiSelectedCardPosition.clear();
                                    isMultiSelect = false;
                                }
                                else {
                                    discardedImage = arrImage.get(tempClickedCardPosition);
                                }

                                String tempImg = discardedImage.toString();
                                String tempImg2[] = tempImg.split("\\/");
                                String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");

                                _rummySelPlyr = tempImg3[0];
                                // If the move is to discard the card, check if the card is previously received from discard pile.If yes, don't allow it
                                if (flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)) {
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;

                                _selectedMove = 4;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummycarddiscard);
                                selectedVPOption = 104;
                                // Once the card is discarded the hand goes back to 13, and the
                                // turn timers (disProt, _counterMoves) are reset.
                                arrImage.remove(tempClickedCardPosition);

                                arrImage = getCleanedList(arrImage);

                                clickedNo = 0;
                                is14Cards = false;
                                is13Cards = true;
                                disProt = -1;
                                _counterMoves = -1;
                            }

                        }

                        if (is13Cards && _pos == _nextMovePos) {
                            // pick top card from discard pile
                            r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {

                                // Move 2 is a pick. _rummySelPlyr "1" means the discard pile and
                                // "0" means the deck.
                                _selectedMove = 2;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummydiscardcard);
                                selectedVPOption = 104;
                                _rummySelPlyr = "1";
                                clickedNo = 0;
                                flagCardFromDiscardPile = true;
                                cardNewlyAdded = null;
                            }
                        }

                        // The deck pick also requires both positions to be valid, so two -1 values
                        // (not seated and no turn) can't match.
                        if (is13Cards && (_pos >= 0) && (_nextMovePos >= 0) && ((_pos == _nextMovePos))) {
                            // pick top from deck
                            r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {

                                _selectedMove = 2;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummyfreshcard);
                                selectedVPOption = 104;
                                _rummySelPlyr = "0";
                                clickedNo = 0;
                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;
                            }

                        }

                        // Declare-and-discard (move 8) needs a card picked with 14 cards in hand.
                        // It sends the discarded card's name, then rebuilds _declareString from
                        // the remaining grouped hand.
                        if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                            if (_pos == _nextMovePos) {
                                // declare and discard
                                r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));

                                if (r.getBounds().contains(mouseX, mouseY)) {
                                    ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                    String tempImg = discardedImage.toString();
                                    String tempImg2[] = tempImg.split("\\/");
                                    String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
                                    _rummySelPlyr = tempImg3[0];

                                    int optionDialog = JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION);
                                    if (optionDialog == JOptionPane.YES_OPTION) {
                                        flagCardFromDiscardPile = false;
                                        cardNewlyAdded = null;
                                        _selectedMove = 8;
                                        playChooseCardSound = 0;
                                        playChooseCardSoundTime = -1;
                                        SoundManager.loopTest();
                                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                        owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);

                                        selectedVPOption = 104;
                                        arrImage.remove(tempClickedCardPosition);

                                        arrImage = getCleanedList(arrImage);

                                        if (arrImage.size() > 0) {
                                            _declareString = getDeclareString(arrImage);
                                        }

                                        clickedNo = 0;
                                        disProt = -1;
                                        _counterMoves = -1;
                                    }
                                }
                            }
                        } else {

                            // Declare-only runs with 13 cards, after another player's valid
                            // declare and while no winner is known. isCommiteDeclare stops a
                            // second submission.
                            if (is13Cards && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
                                r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                                if (r.getBounds().contains(mouseX, mouseY)) {
                                    _selectedMove = 8;
                                    playChooseCardSound = 0;
                                    playChooseCardSoundTime = -1;
                                    SoundManager.loopTest();
                                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                                    owner.tryPlayEffect(SoundManager.rummydeclareonly);
                                    selectedVPOption = 104;
                                    _rummySelPlyr = "-1";
                                    clickedNo = 0;

                                    // A _nextMovePos of 111 stands for the declare phase. A player
                                    // other than the declarer sends their groups at once as move
                                    // 128.
                                    if (isValidDeclare && _nextMovePos == 111) {
                                        if (_pos != _validDeclarePlyrId) {
                                            System.out.println("Sending message from paintDeclareTimer");
                                            arrImage = getCleanedList(arrImage);
                                            if (arrImage.size() > 0) {
                                                _declareString = getDeclareString(arrImage);
                                            }
                                            _selectedMove = 128;
                                            doSelectedAction();
                                            isCommiteDeclare = true;
                                        }
                                    }
                                }
                            }
                        }

                        // Sorting is one-way: once isSorted is set the button stops working.
                        // Sorting rebuilds icons from card numbers and clears any selection.
                        if (!isSorted) {
                            r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                if (arrImage.size() > 0) {

                                    isSorted = true;
                                    ArrayList newArr = getCardNoFromImageIconList(arrImage, false);

                                    newArr = makeSortedGroup(newArr);

                                    arrImage.clear();

                                    for (int i = 0; i < newArr.size(); i++) {
                                        String arrVal = newArr.get(i).toString();
                                        Card card = new Card(Integer.parseInt(arrVal));
                                        String strCard = card.toString();
                                        // The description is set on a shared icon from imgCards,
                                        // so the same card image carries the name of this card.
                                        arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
                                        arrImage.get(i).setDescription(strCard);
                                    }
                                }
                                clickedNo = 0;
                                isMultiSelect = false;
                                if (arrMultiSelectedCardPosition != null) {
                                    arrMultiSelectedCardPosition.clear();
                                }
                            }
                            // This runs on every click while the hand is unsorted, not only on the
                            // sort button.
                            arrImage = getCleanedList(arrImage);
                            getDeclareString(arrImage);
                        }

                        // Groups are split by -1 separators. Once 5 or more separators exist,
                        // groupsFull turns off grouping.
                        if (!groupsFull) {
                            if (isSorted && !isMultiSelect) {
                                r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                                if (r.getBounds().contains(mouseX, mouseY)) {
                                    isMultiSelect = true;
                                    arrMultiSelectedCardPosition = new ArrayList();
                                }
                            }

                            // making groups which are not full
                            if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                                r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                                if (r.getBounds().contains(mouseX, mouseY)) {

                                    isMultiSelect = false;
                                    ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                    arrMultiSelectedImageIcon = new ArrayList();

                                    arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);

                                    ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);

                                    for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                        if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                            // remove gets an Integer object here, so it removes
                                            // the first matching card number, not an index.
                                            intMainArrList.remove(intArrMultiSelect.get(i));
                                        }
                                    }
                                    arrImage.clear();

                                    int occurrences = Collections.frequency(intMainArrList, -1);
                                    if (occurrences >= 5) {
                                        groupsFull = true;
                                    }

                                    arrImage = convertIntArrayIntoImageIcon(intMainArrList);

                                    arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
                                }
                            }
                        }

                        // Pack (move 1) is allowed only on your own turn with 13 cards.
                        if (is13Cards && (_pos >= 0) && (_nextMovePos >= 0) && ((_pos == _nextMovePos))) {
                            r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                _selectedMove = 1;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummypack);
                                selectedVPOption = 104;
                                clickedNo = 0;
                                disProt = -1;
                                _counterMoves = -1;
                            }
                        }

                    }
                }

            }
        }

        // image / announcement toggles
        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (imgOrAnn == 1) {
                imgOrAnn = 0; // image active now
            }
        }

        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (imgOrAnn == 0) {
                imgOrAnn = 1; // announcement active now
            }
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            imgOrAnn = -1; // disable both img and ann
        }

        // report a problem
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            reportOn = true;
            reportTB.setText("");
            // The report box opens and this click ends, so the same click can't also hit the
            // submit or close buttons.
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }

        if (reportOn) {
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX, mouseY)) {
                clearReportProb();
                return;
            } else {

                r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    // close the report box and clear its text
                    clearReportProb();
                    return;
                }

                else {

                    r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));

                    if (r.getBounds().contains(mouseX, mouseY)) {
                        System.out.println("coming here to submit...");
                        String str = reportTB.getText();

                        // The text is read before clearReportProb clears the box. The mail is sent
                        // even if the text is empty, but flagMailSent is set only for a non-empty
                        // report.
                        clearReportProb();

                        // send the report by mail
                        sendMail(str);
                        if (!str.isEmpty()) {
                            flagMailSent = true;
                        }

                    }

                }

            }

        }

        if (showWanna) {
            r = new Rectangle((int) (485 * maxWidth), (int) (385 * maxHeight), (int) (30 * maxHeight), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                System.out.println("ha! wants to rejoin, eh!");
                showWanna = false;
                counterWanna = 0;
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
            }
        }

        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            owner.tryExit();
            return;
        }

        r = new Rectangle((int) (705 * maxWidth), (int) (520 * maxHeight), (int) (70 * maxWidth), (int) (30 * maxWidth));

        if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen) {
            owner.tryExit();
            return;
        }

        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }

        // A chip refresh applies the pending balance minus the current bet and copies it to the
        // shared ServerProxy._real_chips.
        if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);

            ServerProxy.getInstance();
            ServerProxy._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }

        isPopUp = false;

        // Whichever move the click set is sent once at the end, unless a server reply is still
        // pending. Branches that have already called doSelectedAction return early so it is not
        // sent twice.
        if (_selectedMove != -1 && !flagResponseAwaited) {
            doSelectedAction();
        }

        owner.repaint();
    }
}
