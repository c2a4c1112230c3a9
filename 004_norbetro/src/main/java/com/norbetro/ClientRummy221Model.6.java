package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientRummy221Model extends ClientCasinoModel {
    double maxWidth, maxHeight;
    protected Rummy221RoomSkin skin;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    static boolean isChatOn = false;
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0;
    private String gameHistString = "";
    private boolean isMaximized = false;
    SelectCards selCard = null;
    boolean flagMailSent = false;
    boolean isSitOut = false;
    boolean playerPressedSitOutIn = false;
    int imgOrAnn = 0;
    boolean reportOn = false;
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;

    static int[][] _tablesIconPos = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 },
            { 705, 335 }, { 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 },
            { 705, 580 } };

    static int[][] _avtarPos = { { 479, 434 }, { 479, 48 } };

    private static ArrayList<ImageIcon> arrImage = null;
    private static boolean makeCardsRegUnclickable = false;
    private static byte clickedNo = 0;

    private ArrayList arrMultiSelectedCardPosition;
    private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    private boolean isMultiSelect = false;
    private boolean isSorted = false;
    private boolean groupsFull = false;

    private static byte tempClickedCardPosition = 0;
    private static ImageIcon tempCard = null;
    static String tempCardName = "";
    private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    private static boolean flagChipsUpdate = false;
    private static double newValueChips = 0;

    private static int _tid = -1;
    private static int _pos = -1;

    private String _declareString = "test";
    private boolean isValidDeclare = false;
    private int status = 0;
    private boolean isCommiteDeclare = false;
    private int _validDeclarePlayerId = -1;

    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;

    private static int maxNoPlayers = 0;
    private static int currentCountPlayers = 0;
    private static String playerDet;
    static boolean tableFull = false;

    private static boolean flagCardFromDiscardPile = false;
    private static String cardNewlyAdded = null;

    private static int playChooseCardSound = 0;
    private static long playChooseCardSoundTime = -1;

    private static boolean[] posUsed = null;

    private GameHistory gm;

    private boolean isPopUp = false;

    private static long _listEstTime = 0;
    static boolean showTag = false;
    private static int isCardsShown = 0;
    private static boolean is21Cards = false;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static int _dealerPos = -1;
    private static int _rummyPlyrPos = -1;

    static boolean doitOnceOnly = true;

    public TableInfo[] _tablesInfo = null;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    boolean showWanna = false;
    int counterWanna = 0;

    ImageIcon[] imgCards = null;

    int lastdragPos = -1;
    int dragged = 0;

    @Override
    public void mouseClicked(int x, int y) {
        selectedVPOption = -1;
        mouseoverVPOption = -1;
        lastdragPos = -1;
        dragged = 0;

        Rectangle r;
        System.out.println("x : " + (x / maxWidth) + ", y : " + (y / maxHeight));
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : "
                + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : "
                + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);

        System.out.println("!!!!!!!!!!! 111 _selectedMove:" + _selectedMove);

        r = null;
        r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight), (int) (80 * maxWidth),
                (int) (15 * maxHeight));
        if (r.getBounds().contains(x, y)) {

            selCard = new SelectCards(owner.clientRoom, skin);
            return;

        }

        // table and card actions only while no response, chip update or kick-out is pending
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1
                && !makeCardsRegUnclickable) {

            // Reset on each click, so doSelectedAction at the end only fires when some button
            // below assigns a move code.
            _selectedMove = -1;
            // Card clicks are handled only with a full hand shown: at least 21 entries (cards plus
            // separators), cards dealt (isCardsShown == 2) and the hand tag visible.
            if (arrImage.size() >= 21 && isCardsShown == 2 && showTag) {

                r = new Rectangle((int) (200 * maxWidth), (int) (340 * maxHeight), (int) (1400 * maxWidth),
                        (int) (55 * maxHeight));
                if ((r != null) && r.getBounds().contains(x, y)) {
                    // clickedNo is incremented before the position check so an off-card click can
                    // reset it. Any click outside a card cancels a half-finished move.
                    clickedNo++;
                    int position = getPosition((double) x / (double) maxWidth, (double) y / (double) maxHeight);

                    // getPosition returns -1 for a point between cards, and may return an index
                    // past the current hand size. Both mean no card was hit.
                    if (position > (arrImage.size() - 1) || position == -1) {
                        clickedNo = 0;
                        return;
                    }

                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                    if (isMultiSelect) {

                        // A cardNo of -1 marks a group separator slot rather than a card, so
                        // separators are never added to the multi-selection.
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else {
                            // Positions are toggled, so clicking a selected card again deselects
                            // it. remove(new Integer(..)) removes by value; remove(int) would
                            // remove by index.
                            if (arrMultiSelectedCardPosition.contains(position)) {
                                arrMultiSelectedCardPosition.remove(new Integer(position));

                            } else {
                                arrMultiSelectedCardPosition.add(position);
                            }
                        }

                        clickedNo = 0;
                    } else {
                        // Non-multiselect mode needs two clicks. clickedNo 1 records the source
                        // card and clickedNo 2 moves it, so clickedNo stays in the 0..2 range and
                        // both paths return it to 0.
                        if (clickedNo == 1) {

                            tempCard = (ImageIcon) arrImage.get(position);
                            if (cardNo == -1) {
                                clickedNo = 0;
                            } else {
                                tempClickedCardPosition = (byte) position;

                                // The card name is taken from the icon's toString(), which is the
                                // image path. For example ".../AS.gif" splits on "/" to "AS.gif",
                                // then on "." to "AS".
                                String tempImg = tempCard.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                                tempCardName = tempImg3[0];
                            }
                        } else if (clickedNo == 2) {

                            // The hand may have shrunk between the two clicks. A stale index past
                            // the end would make the remove throw, so the pair is reset instead.
                            if (tempClickedCardPosition > (arrImage.size() - 1)) {
                                clickedNo = 0;
                                return;
                            }

                            // Swap step: the card taken on the first click is removed from its old
                            // index, then inserted at the clicked index. Because removal comes
                            // first, the insert index counts the shortened list, so dropping a
                            // card right of its origin lands it one place further right than the
                            // visual slot.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(position, (ImageIcon) tempCard);

                            arrImage = getCleanedList(arrImage);

                            tempCard = null;
                            clickedNo = 0;
                        }
                    }
                }
            }

            if (!_tableOpen) {
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
                            (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));

                    // Only the first 10 of the 13 icon positions are tested, and only valid table
                    // entries can be opened.
                    if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
                        _selectedMove = 0;
                        // Seat occupancy is reloaded only when a different table is picked.
                        // Reopening the same table keeps the previous posUsed and player count.
                        if (i != _tid) {
                            _tid = i;
                            currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            playerDet = _tablesInfo[i].getDetailsCurrentPlayers();

                            // tableFull is set here but never cleared in this method, so it stays
                            // true after moving to a non-full table.
                            if (currentCountPlayers == maxNoPlayers) {
                                tableFull = true;
                            }
                            if (playerDet != null) {
                                // Player details are "|"-separated records with "`"-separated
                                // fields. Field 2 is the seat index, and it must be a valid index
                                // into posUsed.
                                String[] str = playerDet.split("\\|");
                                for (int k = 0; k < str.length; k++) {
                                    String[] playerDetails = str[k].split("\\`");
                                    // The inner loop repeats the same assignment once per field.
                                    // Only the seat in field 2 is marked.
                                    for (int j = 0; j < playerDetails.length; j++) {
                                        int player_pos = Integer.parseInt(playerDetails[2]);
                                        posUsed[player_pos] = true;
                                    }
                                }
                            }

                            _pos = -1;
                        }
                        // Opening a table makes the user a viewer (_isPlayer 0). Move code 0 with
                        // option 102 asks the server to join as an observer.
                        _isPlayer = 0;
                        selectedVPOption = 102;
                        _tableOpen = true;
                        break;
                    }
                }

                r = new Rectangle((int) (705 * maxWidth), (int) (520 * maxHeight), (int) (60 * maxWidth),
                        (int) (28 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    owner.tryExit();
                    return;
                }
            } else {
                // rules
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                        (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }
                // gameHistory
                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                        (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    if (gm != null) {
                        gm.dispose();
                    }
                    gm = new GameHistory(owner.clientRoom, gameHistString);
                }
                // leave table
                if (_isPlayer == 1) {
                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                            (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        _tableOpen = false;
                        selectedVPOption = 110;
                        // The leave time is stored so the lobby list can be refreshed relative to
                        // it.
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
                // The open and close checks are separate ifs. A click that opens chat is then
                // tested against the close box, which lies elsewhere, so it does not close chat
                // again at once.
                if (!isChatOn) {
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                            (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        isChatOn = true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }
                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth),
                            (int) (12 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }

                // Sit-out is requested at most once per press: playerPressedSitOutIn blocks a
                // repeat until it is cleared elsewhere.
                if (!isSitOut && _pos >= 0 && !reportOn && ! playerPressedSitOutIn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth),
                            (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        playerPressedSitOutIn = true;
                        _selectedMove = 512;
                        selectedVPOption = 104;
                    }
                }
                if (_isPlayer == 1) {
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth),
                                (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth),
                                (int) (30 * maxHeight));
                        // A seat can be taken only if it is free and the chip balance covers the
                        // table ante. Move 64 with option 103 requests the seat, and _isPlayer 2
                        // marks it as pending.
                        if (r.getBounds().contains(x, y) && !posUsed[i]) {
                            if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {
                                initGame();
                                _selectedMove = 64;
                                _isPlayer = 2;
                                selectedVPOption = 103;

                                owner.tryPlayEffect(SoundManager.rummyjointable);
                                doitOnceOnly = true;
                            } else {
                                JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                            }

                        }
                    }
                }
                if (isCardsShown == 2 && showTag) {

                    // Discard is allowed in two cases. Either it is this player's turn with 22
                    // cards (!is21Cards) and at most one card picked by the two-click mode, or
                    // exactly one card is selected in multi-select mode.
                    if ((!is21Cards && _pos == _nextMovePos && clickedNo <= 1)
                            || (!is21Cards && arrMultiSelectedCardPosition != null
                                    && arrMultiSelectedCardPosition.size() == 1)) {
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ImageIcon discardedImage;

                            // In multi-select mode the single selected position replaces
                            // tempClickedCardPosition, and the selection is then dropped.
                            if ((!is21Cards && arrMultiSelectedCardPosition != null
                                    && arrMultiSelectedCardPosition.size() == 1)) {
                                tempClickedCardPosition = (byte) Integer
                                        .parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;
                            } else {
                                discardedImage = arrImage.get(tempClickedCardPosition);
                            }

                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];

                            // A card just taken from the discard pile cannot be thrown straight
                            // back.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null, "You can't discard the discarded card!!!");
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

                            // The local hand is updated before the server confirms: the card is
                            // removed and the separators are tidied.
                            arrImage.remove(tempClickedCardPosition);

                            arrImage = getCleanedList(arrImage);

                            clickedNo = 0;
                        }
                    }

                    // pickup from discard pile
                    if (is21Cards && _pos == _nextMovePos) {
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth),
                                (int) (60 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummydiscardcard);

                            // Move 2 is assigned twice; the second assignment repeats the first.
                            _selectedMove = 2;
                            selectedVPOption = 104;
                            _rummySelPlyr = "1";

                            clickedNo = 0;

                            flagCardFromDiscardPile = true;
                            cardNewlyAdded = null;

                        }

                    }

                    // pickup from stock pile
                    if (is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth),
                                (int) (60 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummyfreshcard);

                            _selectedMove = 2;
                            selectedVPOption = 104;
                            _rummySelPlyr = "0";

                            clickedNo = 0;

                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;

                        }
                    }

                    // discard/declare
                    if ((!is21Cards && clickedNo == 1) || (!is21Cards && arrMultiSelectedCardPosition != null
                            && arrMultiSelectedCardPosition.size() == 1)) {
                        if (_pos == _nextMovePos) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                    (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);

                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _rummySelPlyr = tempImg3[0];
                                int option = JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare",
                                        "Declare", JOptionPane.YES_NO_OPTION);
                                if (option == JOptionPane.YES_OPTION) {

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
                                    // After the discard the hand counts as 21 cards again, so
                                    // later clicks take the 21-card branches.
                                    is21Cards = true;
                                    arrImage = getCleanedList(arrImage);
                                    if (arrImage.size() > 0) {
                                        _declareString = getDeclareString(arrImage);
                                    }
                                    clickedNo = 0;
                                }
                            }
                        }
                    } else if (is21Cards && _winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId
                            && !isCommiteDeclare) {

                        // declare
                        r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {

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

                            // _nextMovePos 111 marks the declare phase. In it the hand is sent
                            // right away with move 128, and isCommiteDeclare stops a second send.
                            if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlayerId) {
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

                    // Sorting is one-shot. The hand is rebuilt from card numbers into grouped
                    // order, and each icon gets the card name as its description.
                    if (!isSorted) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            if (arrImage.size() > 0) {
                                isSorted = true;

                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                newArr = makeSortedGroup(newArr);
                                arrImage.clear();

                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();

                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();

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

                        // This runs on every click while unsorted, not only on the sort button.
                        arrImage = getCleanedList(arrImage);

                        getDeclareString(arrImage);
                    }

                    // groupsFull stops new groups once 10 or more separators (-1) are present.
                    if (!groupsFull) {
                        if (isSorted && !isMultiSelect) {

                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                    (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }

                        }
                        // create new group
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                    (int) (20 * maxHeight));

                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = false;

                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
                                        arrMultiSelectedCardPosition, arrImage);
                                Collections.sort(arrMultiSelectedCardPosition);

                                for (int i = arrMultiSelectedCardPosition.size() - 1; i >= 0; i--) {
                                    int position = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                                    arrImage.remove(position);
                                }

                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

                                arrImage.clear();

                                int occurrences = Collections.frequency(intMainArrList, -1);
                                if (occurrences >= 10) {
                                    groupsFull = true;
                                }

                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);

                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
                            }
                        }
                    }

                    // drop
                    if (is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 1;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummypack);
                            selectedVPOption = 104;

                            clickedNo = 0;
                        }
                    }
                }
            }
        }

        System.out.println(" @@@@@@@@@@@@@@@@@@@@ isSitOut : " + isSitOut + " , status : " + status + " , reportOn : "
                + reportOn + " , playerPressedSitOutIn : " + playerPressedSitOutIn);
        // Sit-in is offered only to a sat-out player whose status has bit 64 set, and only once
        // per press.
        if (isSitOut && (status & 64) == 64 && !reportOn && ! playerPressedSitOutIn) {

            r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth),
                    (int) (20 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
                System.out.println("EnterRRRRRRRRRRRRRRRR Sitin ");
            }

        }

        // These heights scale by maxWidth, not maxHeight, so the hit boxes only match the drawing
        // when both scales are equal.
        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth),
                (int) (20 * maxWidth));
        if (r.getBounds().contains(x, y) && imgOrAnn == 1) {
            imgOrAnn = 0;
        }

        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth),
                (int) (20 * maxWidth));
        if (r.getBounds().contains(x, y) && imgOrAnn == 0) {
            imgOrAnn = 1;
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth),
                (int) (15 * maxWidth));
        if (r.getBounds().contains(x, y)) {
            imgOrAnn = -1;
            return;
        }

        // report a problem
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                (int) (20 * maxWidth));
        if (r.getBounds().contains(x, y)) {

            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth),
                    (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }

        if (reportOn) {
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth),
                    (int) (10 * maxWidth));
            if (r.getBounds().contains(x, y)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth),
                    (int) (10 * maxWidth));
            if (r.getBounds().contains(x, y)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth),
                    (int) (10 * maxWidth));
            if (r.getBounds().contains(x, y)) {
                System.out.println("coming here to submit...");
                String str = reportTB.getText();

                // The report text is read before clearReportProb, which empties the box. A mail is
                // still sent when the text is empty, but flagMailSent is only set for non-empty
                // text.
                clearReportProb();
                sendMail(str);

                if (!str.isEmpty()) {
                    flagMailSent = true;
                }

            }
        }

        // The rejoin prompt sends the same sit-in move (1024) as the sit-in button.
        if (showWanna) {
            r = new Rectangle((int) (485 * maxWidth), (int) (400 * maxHeight), (int) (30 * maxHeight),
                    (int) (20 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                System.out.println("ha! wants to rejoin, eh!");
                showWanna = false;
                counterWanna = 0;
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
            }
        }
        // exit

        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
                (int) (20 * maxWidth));
        if (r.getBounds().contains(x, y)) {

            owner.tryExit();
            return;
        }

        // The refresh-chips icon is scaled only when the window is maximized. Otherwise the raw
        // coordinates are used, and the icon size is never scaled.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),
                    imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }

        if (r.getBounds().contains(x, y)) {
            // The refreshed total minus the chips already bet on the table becomes the playable
            // balance. For example, 500 refreshed with 50 bet gives 450.
            if (flagChipsUpdate) {
                flagChipsUpdate = false;
                tot_amt_in_game = newValueChips - bottomPanel.currentBet;
                players[0].setPlayerChips(tot_amt_in_game);
                ServerProxy.getInstance()._real_chips = tot_amt_in_game;
                newValueChips = 0;
            }

        }

        isPopUp = false;
        System.out.println("!!!!!!!!!!! 222 _selectedMove:" + _selectedMove);
        // Any move code chosen above is sent here, unless a response is still pending.
        if (_selectedMove != -1 && !flagResponseAwaited) {
            doSelectedAction();
        }
        owner.repaint();
    }

}
