/*
 * Turns a single mouse click on the Gin Rummy table into local hand changes and a pending move
 * code for the rest of the class to send. mouseClicked tests the click against button rectangles
 * laid out in fixed design coordinates, each scaled by maxWidth and maxHeight. A hit changes
 * static hand state such as arrImage, clickedNo and the is10Cards/is11Cards flags, and records a
 * move in _selectedMove and selectedVPOption. At the end the method calls doSelectedAction when a
 * move was chosen and repaints through owner. Card picking depends on two clicks in order: the
 * first stores a card and its position, the second moves or discards it.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/*
 * This part of the class handles mouse clicks on the Gin Rummy table: card selection and
 * rearranging, sorting, grouping, discard, draw, knock and declare actions, table selection,
 * rules and history windows, and chip updates.
 */
public class ClientOklahomaGinModel1 extends ClientCasinoModel {
    /**
     * Horizontal scale factor: design x coordinates are multiplied by it to get pixel rectangles,
     * and click x coordinates are divided by it to get back to design units.
     */
    double maxWidth;
    /**
     * Vertical counterpart of maxWidth, used the same way for y coordinates.
     */
    double maxHeight;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0;
    private String gameHistString = "";
    private boolean isMaximized = false;
    ImageIcon imgFirstCard = null;
    static int deadWoodCount;
    static int deadWoodCountCopy;
    static boolean isKnocked = false;
    static boolean isGin = false;
    private int cardWidth = 30;
    private int cardHeight = 45;
    /**
     * Top-left design coordinates {x, y} of the table list entries, spaced 35 units apart
     * vertically; each hit box is 101 by 32 design units, and the click handler tests only the
     * first ten rows.
     */
    static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370},
            {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
    /**
     * Icons of the local player's hand in display order; click positions index into this list, so
     * every reordering here changes which card a later position refers to.
     */
    static ArrayList<ImageIcon> arrImage;
    static boolean makeCardsRegUnclickable;
    /**
     * Click counter for the two-step card move: 1 means a card has been picked, 2 means the drop
     * position was clicked; every path resets it to 0 when the step ends or is refused.
     */
    static byte clickedNo;
    /**
     * Positions chosen while in multi-select mode, kept as Integer values so that the same
     * position can be toggled off again.
     */
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    /**
     * Hand index of the card picked on the first click, stored as a byte, so the hand positions it
     * holds must stay below 128.
     */
    static byte tempClickedCardPosition;
    /**
     * Icon of the picked card, reinserted at the drop position on the second click.
     */
    static ImageIcon tempCard;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate;
    static double newValueChips;
    private static int _tid;
    private static int _pos;
    private String _declareString = "test";
    private boolean isDraw = false;
    private boolean isCommiteDeclare = false;
    private static String _rummySelPlyr;
    private static int _selectedMove;
    private static int _nextMovePos;
    private static int _winnerPos;
    private static int _knockingPlyrId;
    private static int _validDeclPlyID;
    /**
     * True while the hand holds a card just taken from the discard pile; the discard,
     * declare-and-discard and knock handlers use it with cardNewlyAdded to refuse discarding that
     * card again.
     */
    static boolean flagCardFromDiscardPile;
    static String cardNewlyAdded;
    static int playChooseCardSound;
    static long playChooseCardSoundTime;
    private GameHistory gm;
    private boolean isPopUp = false;
    private static long _listEstTime;
    static boolean showTag;
    static int isCardsShown;
    static boolean is10Cards;
    static boolean is11Cards;
    private static boolean _tableOpen;
    private static int _isPlayer;
    static int _dealerPos;
    static int _rummyPlyrPos;
    public TableInfo[] _tablesInfo = null;
    static int[] arrValidInvalid;

    @Override
    public void mouseClicked(int x, int y) {
        // checks for the current mouse click region

        selectedVPOption = -1;
        mouseoverVPOption = -1;
        System.out.println("x : " + x / maxWidth + ", y : " + y / maxHeight);
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);

        Rectangle r = null;
        // All table and hand handling is skipped while a chip update is pending, a server response
        // is awaited, the player has been kicked out, a winner position is set, or hand clicks are
        // blocked; the chip refresh button further down is still checked in those states.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {
            _selectedMove = -1;
            // Hand clicks count only once more than nine cards are shown and the hand is visible;
            // the hand strip is 900 by 64 design units starting at (185, 340).
            if (arrImage.size() > 9 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (185 * maxWidth), (int) (340 * maxHeight), (int) (900 * maxWidth),
                        (int) (64 * maxHeight));
                if (r != null && r.getBounds().contains(x, y)) {
                    // Each click on the strip moves the two-step counter forward; the branches
                    // below decide whether this is a pick, a drop or a multi-select toggle.
                    clickedNo++;
                    // Converts the pixel click back to design units before finding the card slot,
                    // so slot geometry does not depend on the window scale.
                    int position = getPosition((x / maxWidth), (y / maxHeight));
                    // A click past the last card or before the first card drops any pending pick
                    // and ignores this click.
                    if (position > arrImage.size() - 1 || position < 0) {
                        clickedNo = 0;
                        return;
                    }
                    int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, position);

                    // In multi-select mode a click toggles the position in or out of the selection
                    // and never starts a two-step move; removal uses a boxed Integer so that the
                    // list removes the matching value and not the element at that index.
                    if (isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else if (arrMultiSelectedCardPosition.contains(position))
                            arrMultiSelectedCardPosition.remove(new Integer(position));
                        else
                            arrMultiSelectedCardPosition.add(position);

                        clickedNo = 0;

                    } else if (clickedNo == 1) {
                        // First click: remembers the icon, but keeps the position only when the
                        // slot holds a real card, since cardNo -1 cancels the pick.
                        tempCard = arrImage.get(position);
                        System.out.println("****** cardNo:" + cardNo);
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else
                            tempClickedCardPosition = (byte) position;

                        // With eleven cards the picked card is a discard candidate, so its rank is
                        // taken off the displayed deadwood; a rank of 11 counts as 1. For example,
                        // deadwood 7 less a rank 10 gives -3, which is clamped to 0.
                        if (is11Cards) {
                            String cardName = getSingleCardNameFromCardPositionInArray(arrImage,
                                    tempClickedCardPosition);
                            Card card = new Card(cardName);
                            // This int local shadows the static tempCard only inside this block;
                            // the static field still holds the picked icon for the second click.
                            int tempCard = card.getHighBJRank();

                            if (tempCard == 11)
                                tempCard = 1;

                            deadWoodCount -= tempCard;
                            if (deadWoodCount < 0)
                                deadWoodCount = 0;
                        }
                    } else if (clickedNo == 2) {
                        // Second click: if the hand shrank since the pick, the stored position no
                        // longer fits, so the move is dropped.
                        if (tempClickedCardPosition > arrImage.size() - 1) {
                            clickedNo = 0;
                            return;
                        }
                        // After a knock a rearrangement is kept only if it does not add invalid
                        // cards or raise deadwood; both counts are read again after
                        // getCleanedList, so the check works only as far as that call refreshes
                        // arrValidInvalid and deadWoodCount.
                        if (isKnocked) {
                            arrImage = getCleanedList(arrImage);
                            int invalidCount1 = 0; // invalid count before
                            // drop
                            int invalidCount2 = 0; // invalid count after
                            // drop
                            for (int i = 0; i < arrValidInvalid.length; i++) {
                                if (arrValidInvalid[i] == 0)
                                    invalidCount1++;
                            }

                            int tempDeadwood = deadWoodCount; // deadwood
                            // count before
                            // drop
                            ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage.clone(); // backup
                            // of
                            // existing
                            // image
                            // array
                            arrImage.remove((int) tempClickedCardPosition);
                            // The insert happens after the removal, so later indexes have already
                            // shifted left; for example, moving from 1 to 4 in [A,B,C,D,E,F] first
                            // gives [A,C,D,E,F] and then [A,C,D,E,B,F]. The drop index is at most
                            // the old last index, which equals the new size, so the insert is
                            // always in range.
                            arrImage.add(position, tempCard);
                            arrImage = getCleanedList(arrImage);

                            for (int i = 0; i < arrValidInvalid.length; i++) {
                                if (arrValidInvalid[i] == 0)
                                    invalidCount2++;
                            }

                            // Reverts if either the number of zero entries in arrValidInvalid grew
                            // or deadwood increased compared with the values taken before the
                            // move.
                            if (invalidCount2 > invalidCount1 || deadWoodCount > tempDeadwood) {
                                arrImage.clear();

                                arrImage = tempArrImage;
                                arrImage = getCleanedList(arrImage);
                            }
                        } else {
                            // Without a knock any rearrangement is accepted as it is.
                            arrImage.remove((int) tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            arrImage = getCleanedList(arrImage); // rearranged
                            // list of
                            // chosen
                            // hand
                            tempCard = null;

                        }
                        clickedNo = 0;
                    }

                }
            }
            // While no table is open, a click on one of the first ten list rows opens that table,
            // but only when its entry is marked valid.
            if (!_tableOpen) {
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
                            (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
                        _selectedMove = 0;
                        // The seat position is reset only when a different table is chosen;
                        // reopening the same table keeps _pos.
                        if (i != _tid) {
                            _tid = i;
                            _pos = -1;
                        }
                        _isPlayer = 0;
                        selectedVPOption = 102;
                        _tableOpen = true;

                        break;
                    }
                }
            } else {
                // Rules button at (935, 380); it opens the rules window and returns at once, so no
                // move is sent for this click.
                r = new Rectangle((int) (935 * maxWidth), (int) (380 * maxHeight), (int) (50 * maxWidth),
                        (int) (30 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }

                r = new Rectangle((int) (935 * maxWidth), (int) (415 * maxHeight), (int) (50 * maxWidth),
                        (int) (30 * maxHeight));
                // Only one history window is kept: any earlier one is disposed before the new one
                // is built from gameHistString.
                if (r.getBounds().contains(x, y)) {
                    if (gm != null)
                        gm.dispose();
                    gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
                }
                // The leave and join buttons react only while _isPlayer is 1; leaving closes the
                // table and resets dealer, seat and player positions to -1.
                if (_isPlayer == 1) {
                    // "Leave Table" button
                    r = new Rectangle((int) (10 * maxWidth), (int) (440 * maxHeight), (int) (50 * maxWidth),
                            (int) (30 * maxHeight));
                    if (r.getBounds().contains(x, y)) {

                        _tableOpen = false;
                        selectedVPOption = 110;
                        // Records when the table list was shown again.
                        _listEstTime = System.currentTimeMillis();
                        SoundManager.stopAudio(SoundManager.rummyjointable);
                        owner.tryPlayEffect(SoundManager.rummybacklobby);
                        _dealerPos = -1;
                        _pos = -1;
                        _rummyPlyrPos = -1;
                    }
                }
                if (_isPlayer == 1) {
                    // "Join Table" button
                    r = new Rectangle((int) (10 * maxWidth), (int) (475 * maxHeight), (int) (50 * maxWidth),
                            (int) (30 * maxHeight));
                    if (r.getBounds().contains(x, y)) {

                        // Joining requires chips at least equal to the table ante; otherwise a
                        // dialog is shown and no move is set. A successful join sets _isPlayer to
                        // 2, which disables both buttons.
                        if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {
                            initGame();
                            _selectedMove = 128;
                            _isPlayer = 2;
                            selectedVPOption = 103;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                        } else {
                            JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                        }

                    }
                }
                if (isCardsShown == 2 && showTag) {

                    // Discard button
                    if (is11Cards && _pos == _nextMovePos && clickedNo == 1 || is11Cards
                            && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                        r = new Rectangle((int) (230 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth),
                                (int) (30 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ImageIcon discardedImage = null;

                            // A single multi-selected card takes the place of the clicked card,
                            // and multi-select mode ends.
                            if (is11Cards && arrMultiSelectedCardPosition != null
                                    && arrMultiSelectedCardPosition.size() == 1) {
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0)
                                        .toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;
                            } else
                                discardedImage = arrImage.get(tempClickedCardPosition);

                            // The card name is the icon's string form after the last slash and
                            // before the first dot, for example images/GinRummy/cards/10C.png
                            // gives 10C; icons rebuilt by the sort carry the bare name as their
                            // description, which parses the same way.
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                            _rummySelPlyr = tempImg3[0]; // name of the
                            // discarded card, taken
                            // from its icon file
                            // name, for example 10C
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null,
                                        "You can't discard card obtained from discard pile!!!");
                                return;
                            } else {
                                // A successful discard takes the hand from eleven cards back to
                                // ten, clears the discard-pile marker and saves the deadwood shown
                                // at this moment in deadWoodCountCopy.
                                arrImage.remove((int) tempClickedCardPosition);

                                arrImage = getCleanedList(arrImage);

                                clickedNo = 0;

                                is11Cards = false;
                                is10Cards = true;
                                flagCardFromDiscardPile = false;

                                cardNewlyAdded = null;

                                _selectedMove = 4;

                                // Stops the choose-card and please-discard prompts and resets
                                // their timer before the discard sound plays.
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummycarddiscard);
                                selectedVPOption = 104;
                                deadWoodCountCopy = deadWoodCount;
                            }
                        }
                    }

                    // The pile area at (450, 210) is clickable only on this seat's turn with ten
                    // cards and before any knock or gin; if imgFirstCard is present it records
                    // move 1, otherwise move 2.
                    if (is10Cards && _pos == _nextMovePos && !isKnocked && !isGin) {
                        r = new Rectangle((int) (450 * maxWidth), (int) (210 * maxHeight), (int) (40 * maxWidth),
                                (int) (50 * maxHeight));
                        if (r.getBounds().contains(x, y)) {

                            if (imgFirstCard != null && _pos == _nextMovePos) {
                                System.out.println("Clicking first card");
                                _selectedMove = 1;
                                selectedVPOption = 104;
                                _rummySelPlyr = "1";
                                clickedNo = 0;
                                // Both branches mark the incoming card as coming from the discard
                                // pile; here cardNewlyAdded is cleared and is expected to be
                                // filled in once the card arrives.
                                flagCardFromDiscardPile = true;
                            } else {
                                System.out.println("Clicking discarded card");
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
                    }

                    // The stock area at (370, 210), the size of one card, is offered only when no
                    // first card is showing, the seat and turn positions are both set and match,
                    // and there is no knock or gin.
                    if (is10Cards && _pos == _nextMovePos && _pos >= 0 && _nextMovePos >= 0 && imgFirstCard == null
                            && !isKnocked && !isGin) {
                        r = new Rectangle((int) (370 * maxWidth), (int) (210 * maxHeight), (int) (cardWidth * maxWidth),
                                (int) (cardHeight * maxHeight));
                        if (r.getBounds().contains(x, y)) {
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
                            // A card drawn from the stock carries no discard-pile restriction.
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                        }
                    }

                    // Declare-and-discard uses the same single-card condition as the discard
                    // button and also requires this seat's turn; its else branch below is reached
                    // only when no such card is picked.
                    if (is11Cards && clickedNo == 1 || is11Cards && arrMultiSelectedCardPosition != null
                            && arrMultiSelectedCardPosition.size() == 1) {
                        if (_pos == _nextMovePos) {
                            // declare and discard button
                            r = new Rectangle((int) (555 * maxWidth), (int) (525 * maxHeight),
                                    (int) (85 * maxWidth), (int) (28 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                // Always discards the card at tempClickedCardPosition, even when
                                // the card came from multi-select; unlike the discard button this
                                // path does not copy the multi-selected position.
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);

                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                                _rummySelPlyr = tempImg3[0];
                                if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null,
                                            "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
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
                                arrImage.remove((int) tempClickedCardPosition);
                                arrImage = getCleanedList(arrImage);
                                // The declare string is built from the remaining hand, and only
                                // when cards are left.
                                if (arrImage.size() > 0)
                                    _declareString = getDeclareString(arrImage);

                                clickedNo = 0;
                                is11Cards = false;
                                is10Cards = true;
                            }
                        }
                    } else if (((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID))
                            && !isCommiteDeclare) {
                        // declare button
                        r = new Rectangle((int) (932 * maxWidth), (int) (370 * maxHeight), (int) (60 * maxWidth),
                                (int) (28 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 32;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            owner.tryPlayEffect(SoundManager.rummydeclareonly);
                            selectedVPOption = 104;
                            _rummySelPlyr = "-1";
                            clickedNo = 0;

                            System.out.println("Sending message from paintDeclareTimer");

                            arrImage = getCleanedList(arrImage);
                            if (arrImage.size() > 0)
                                _declareString = getDeclareString(arrImage);

                            _selectedMove = 32;
                            // The declaration is sent at once through doSelectedAction;
                            // isCommiteDeclare then keeps this button inactive for the rest of the
                            // hand.
                            doSelectedAction();
                            isCommiteDeclare = true;
                        }
                    }

                    // Clicked SORT
                    if (!isSorted) {
                        r = new Rectangle((int) (935 * maxWidth), (int) (450 * maxHeight), (int) (50 * maxWidth),
                                (int) (30 * maxHeight));
                        if (r.getBounds().contains(x, y)) // sort
                        {
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                // The hand is turned into card numbers, grouped by
                                // makeSortedGroup, and then rebuilt as icons loaded from each
                                // card's name, scaled to 30 by 45 design units.
                                newArr = makeSortedGroup(newArr);

                                arrImage.clear();

                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));

                                    String strCard = card.toString();
                                    arrImage.add(i, Utils.getIcon("images/GinRummy/cards/" + strCard + ".png"));
                                    // The description is set to the bare card name so that later
                                    // name parsing gives the same result as for icons loaded from
                                    // a path.
                                    arrImage.get(i).setDescription(strCard);
                                    arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth),
                                            (int) (cardHeight * maxHeight), null));

                                }
                            }

                            // A sort cancels any pending pick and any multi-selection, because the
                            // old positions no longer point at the same cards.
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null)
                                arrMultiSelectedCardPosition.clear();
                        }
                        // Runs whenever the hand is not yet sorted, whether or not the sort button
                        // was hit; the returned declare string is not stored here.
                        arrImage = getCleanedList(arrImage);
                        getDeclareString(arrImage);
                    }

                    // GROUP BUTTONS //
                    if (!groupsFull && !isKnocked) {
                        // Group "Select" button
                        if (isSorted && !isMultiSelect) {
                            r = new Rectangle((int) (170 * maxWidth), (int) (525 * maxHeight),
                                    (int) (50 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                // Select starts a new multi-selection with an empty position list.
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }
                        }
                        // Done needs at least two selected cards.
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            // Group "Done" Button
                            r = new Rectangle((int) (110 * maxWidth), (int) (525 * maxHeight),
                                    (int) (50 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = false;

                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();

                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
                                        arrMultiSelectedCardPosition, arrImage);

                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,
                                        false);

                                // Removes each selected card number from the full list by value,
                                // which works because each card number appears once in the hand.
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                    }
                                }
                                arrImage.clear();

                                // Counts the -1 entries left in the number list; six or more sets
                                // groupsFull, which hides both group buttons from then on.
                                int occurrences = Collections.frequency(intMainArrList, -1);

                                if (occurrences >= 6)
                                    groupsFull = true;

                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                // The remaining cards are turned back into icons and the selected
                                // cards are added as a new group by addNewGroup.
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);

                            }

                        }
                    }

                    // PASS BUTTON
                    if (imgFirstCard != null && _pos == _nextMovePos) {
                        r = new Rectangle((int) (10 * maxWidth), (int) (400 * maxHeight), (int) (84 * maxWidth),
                                (int) (28 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            System.out.println("Clicking Pass");
                            _selectedMove = 1;
                            selectedVPOption = 104;
                            _rummySelPlyr = "0";
                            clickedNo = 0;
                            flagCardFromDiscardPile = false;
                        }
                    }

                    // DRAW BUTTON
                    if (isDraw) {
                        r = new Rectangle((int) (10 * maxWidth), (int) (435 * maxHeight), (int) (84 * maxWidth),
                                (int) (28 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            System.out.println("Clicking Draw");
                            _selectedMove = 256;
                            selectedVPOption = 104;
                            _rummySelPlyr = "0";
                            clickedNo = 0;
                            flagCardFromDiscardPile = false;
                            arrImage = getCleanedList(arrImage);
                            _declareString = getDeclareString(arrImage);
                            isDraw = false;
                        }
                    }

                    // KNOCK BUTTON
                    if (imgFirstCard == null && _pos == _nextMovePos && !isKnocked) {
                        r = new Rectangle((int) (10 * maxWidth), (int) (490 * maxHeight), (int) (60 * maxWidth),
                                (int) (28 * maxHeight));

                        if (r.getBounds().contains(x, y)) {
                            ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);

                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                            _rummySelPlyr = tempImg3[0];
                            // The same discard-pile rule as for a plain discard applies to the
                            // card thrown on a knock.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null,
                                        "You can't discard card obtained from discard pile!!!");
                                return;
                            } else {

                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;

                                _selectedMove = 16;
                                selectedVPOption = 104;

                                arrImage.remove((int) tempClickedCardPosition);
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() > 0)
                                    _declareString = getDeclareString(arrImage);

                                clickedNo = 0;
                                // After a knock the hand is back to ten cards and isKnocked turns
                                // on the deadwood check for later rearrangements and turns off the
                                // draw, pile, group and knock buttons.
                                isKnocked = true;
                                is11Cards = false;
                                is10Cards = true;
                                deadWoodCountCopy = deadWoodCount;
                            }
                        }
                    }

                }
            }
        }

        // Refresh chips button
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),
                    imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        // Acts only while an update is pending; the bet still on the table is kept out of the
        // balance, for example 500 new chips with a current bet of 20 gives 480.
        if (r.getBounds().contains(x, y) && flagChipsUpdate) {
            flagChipsUpdate = false;

            tot_amt_in_game = newValueChips - bottomPanel.currentBet;

            players[0].setPlayerChips(tot_amt_in_game);

            ServerProxy.getInstance();
            ServerProxy._real_chips = tot_amt_in_game;
            // Clearing the pending value and the flag makes the button respond only once per
            // update.
            newValueChips = 0;
        }

        isPopUp = false;

        // Sends the move chosen by any handler above; _selectedMove was reset to -1 at the start
        // only when the guard allowed table handling.
        if (_selectedMove != -1)
            doSelectedAction();

        owner.repaint();
    }
}
