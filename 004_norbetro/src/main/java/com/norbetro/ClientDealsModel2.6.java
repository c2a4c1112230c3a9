package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Client model for a two-seat rummy table: hit-tests clicks in a 1000x560-style design space
 * scaled by maxWidth/maxHeight, and queues moves in _selectedMove for doSelectedAction.
 */
public class ClientDealsModel2 extends ClientCasinoModel {

    /**
     * Multiplier from design coordinates to screen pixels; every hit rectangle is built as design
     * value times this factor, e.g. 435 * 1.5 gives an x of 652.
     */
    double maxWidth;//horizontal scale of the window
    double maxHeight;
    private int cardWidth = 35, cardHeight = 50;
    protected Deals2RoomSkin skin;
    protected int selectedVPOption = 0;
    /**
     * While true, card and move clicks are ignored so a second move cannot be queued before the
     * server answers the first.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;

    public double tot_amt_in_game = 0;

    private String gameHistString = "";
    private boolean isMaximized = false;
    int imgOrAnn = 0;
    boolean reportOn = false;

    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);

    boolean flagMailSent = false;
    boolean openScoreBoard = false;
    static int isSitOut = 0;
    static int prevSitOutVal = 0;


    SelectCards selCard = null;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    /**
     * Lobby table-button positions in design units, 35 apart vertically; the lobby loop reads only
     * the first 10, so _tablesInfo must hold at least 10 entries.
     */
    static int[][] _tablesIconPos = {{695, 160}, {695, 195}, {695, 230},
        {695, 265}, {695, 300}, {695, 335}, {695, 370}, {695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};

    /**
     * Design-space positions of the two seats; the join label hit area is 20 units below each,
     * 50x30 in size.
     */
    static int[][] _avtarPos = {{479, 433}, {479, 48}};

    static ArrayList<ImageIcon> arrImage = null;
    static boolean makeCardsRegUnclickable = false;
    /**
     * Counts clicks in a card swap: 1 picks up a card, 2 drops it at the clicked slot, then it
     * returns to 0.
     */
    static byte clickedNo = 0;

    //for multi select grouping
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    /**
     * 0 means no sorting offered, 1 shows the Sort button, 2 means cards are grouped and
     * Select/Group become available.
     */
    static int isSorted = 0;//1 - sort button active, 2 - cards sorted into groups


    boolean groupsFull = false;
    static boolean isChatOn = false;
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    static String tempCardName = "";

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;

    private static int _tid = -1;
    private static int _pos = -1;
    private  String _declareString = "test";
    private  int _validDeclarePlyrId = -1;
    private  boolean isValidDeclare = false;
    private boolean isCommiteDeclare = false;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    /**
     * Seat whose turn it is; 111 marks the phase where other players may still declare after a
     * valid declare.
     */
    private static int _nextMovePos = -2;
    private  static int _winnerPos = -1;
    private  static int _lastMovePos;
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;


    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;

    private static int[] posUsed = null;
    private static int playerActiveOnTable = 0;
    private GameHistory gm;

    private boolean isPopUp = false;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    private static long _listEstTime = 0;

    static int disProt = -1;

    static boolean tableFull = false;

    static boolean isGameOn = false;
    static boolean showTag = false;
    static int isCardsShown = 0;
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    public TableInfo[] _tablesInfo = null;

    static boolean doitOnceOnly = true;

    int lastdragPos = -1;
    /**
     * Both drag trackers are reset at the start of every click so a click never continues a drag.
     */
    int dragged = 0;

    // Hit-tests the clicked screen area and performs the matching table action.
    @Override
    public void mouseClicked(int x, int y) {
        mouseoverVPOption = -1;

        lastdragPos = -1;
        dragged = 0;
        
        System.out.println("x : " + (x / maxWidth) + ", y : " + (y / maxHeight) + "  , _isPlayer : " + _isPlayer);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos + ", _winnerPos : " + _winnerPos + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves + " , arrMultiSelectedCardPosition : " + arrMultiSelectedCardPosition
                + " ," + (" tempClickedCardPosition : ") + tempClickedCardPosition);
        System.out.println("iscardsshow : " + isCardsShown + " , showtag : " + showTag + " kick : " + flagPlayerKickedOut + " , chips : " + flagChipsUpdate);
        System.out.println("issorted : " + isSorted + ", flagresawait : " + flagResponseAwaited + ", markreg : " + makeCardsRegUnclickable);
        System.out.println("disproton : " + disProt + ", countertb : " + _counterTimeBank + ", vald: " + !isValidDeclare + ", stat:" + playerActiveOnTable + ", isgameon: " + isGameOn + ", issit:" + isSitOut);

        Rectangle r = null;

        // Select-cards area is checked first and returns at once, so no other control under it
        // reacts to the same click.
        r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight), (int) (80 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(x, y)) {
            selCard = new SelectCards(owner.clientRoom, skin);
            return;
        }

        if (openScoreBoard) {
            r = new Rectangle((int) (990 * maxWidth), (int) (420 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                openScoreBoard = false;
            }
        }



        // Table controls only react when no chip refresh, pending response, kick-out, winner, or
        // card lock is active; _selectedMove is cleared so only a move chosen by this click gets
        // sent.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {
            _selectedMove = -1;

            // Card rearranging needs at least 13 cards visible and dealt; the hand strip spans
            // design x 320 to 1310 and y 340 to 395.
            if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));

                if (r != null && r.getBounds().contains(x, y)) {
                    clickedNo++;
                    

                    int position = this.getPosition((x / maxWidth), (y / maxHeight));
                    System.out.println("position ======================== : " + position);

                    // A click past the last card cancels the swap in progress.
                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }

                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                    // In multi-select mode a click toggles the card's position in the selection;
                    // remove uses an Integer object so the element, not the index, is removed.
                    if (this.isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else if (arrMultiSelectedCardPosition.contains(position)) {
                            arrMultiSelectedCardPosition.remove(new Integer(position));
                        } else {
                            arrMultiSelectedCardPosition.add(position);
                        }

                        clickedNo = 0;
                    } else {

                        // On the first click the card name is cut from the icon path, e.g.
                        // ".../cards/AS.png" yields "AS".
                        if (clickedNo == 1) {
                            tempCard = arrImage.get(position);
                            System.out.println("****** cardNo:" + cardNo);

                            if (cardNo == -1) {
                                clickedNo = 0;
                            } else {
                                tempClickedCardPosition = (byte) position;
                                String tempImg = tempCard.toString();

                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                tempCardName = tempImg3[0];
                            }

                        } else if (clickedNo == 2) {
                            // On the second click the picked card is moved: removing first shifts
                            // later indexes, so the drop slot is read after removal.
                            if (tempClickedCardPosition > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }

                            // Removal uses the byte as an int index, so it removes by position,
                            // not by value.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            arrImage = getCleanedList(arrImage);

                            tempCard = null;
                            clickedNo = 0;
                        }
                    }
                }
            }

            if (!_tableOpen) {
                // Only 10 table icons are hit-tested even though 13 positions are defined.
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
                        _selectedMove = 0;
                        // Clicking the same table again keeps the current seat and full flag; a
                        // new table resets the seat to -1.
                        if (i != _tid) {
                            _tid = i;

                            int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
                            // A table counts as full only when the player count equals the maximum
                            // exactly; a full table hides the seat-join labels.
                            if (currentCountPlayers == maxNoPlayers) {
                                tableFull = true;
                                System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull);
                            }
                            _pos = -1;
                        }

                       _isPlayer = 0;
                       
                       // Opening a table always resets the user to a watcher (_isPlayer 0) until a
                       // seat is joined.
                       selectedVPOption = 102;
                        _tableOpen = true;
                        break;
                    }
                }

            } else {
                
                //Game Rules clicked
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {


                    new GameRules(owner.clientRoom.lobbyFrame, strRules);

                    return;
                }

                //Game History clicked
                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    if (gm != null) {
                        gm.dispose();
                    }

                    // Any open history window is closed first so only one exists at a time.
                    gm = new GameHistory(owner.clientRoom, gameHistString);
                }

                //Score-board clicked
                r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    openScoreBoard = true;
                }

                if (_isPlayer == 1) {

                    //Quit Table clicked
                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        // Leaving the table clears dealer, seat and rummy seat so the next table
                        // opens from a clean state, and records the leave time.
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

                //ON Chat clicked
                if (!isChatOn) {
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        isChatOn = true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }





                // Chat Off clicked
                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));
                    if (r.getBounds().contains(x, y)) {

                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }

                //Sit out / sit in button
                r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                // Sit-out toggling is blocked while the report box is open; isSitOut 1 marks a
                // request in progress, with 512 asking to sit out and 1024 asking to sit back in.
                if (r.getBounds().contains(x, y) && !reportOn) {


                    if (isSitOut == 0) {
                        prevSitOutVal = 2;
                        _selectedMove = 512;
                    } else if (isSitOut == 2) {
                        prevSitOutVal = 64;
                        _selectedMove = 1024;
                    }

                    selectedVPOption = 104;
                    clickedNo = 0;
                    isSitOut = 1;

                }

                if (_isPlayer == 1 && !tableFull) {
                    //joinTableLabel clicked...
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        // A seat can be joined only when posUsed for it is zero or less, meaning
                        // nobody holds it.
                        if (r.getBounds().contains(x, y) && posUsed[i] <= 0) {
                            initGame();
                            _selectedMove = 64;

                            _isPlayer = 2;
                            selectedVPOption = 103;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                            doitOnceOnly = true;
                        }
                    }
                }


                if (isCardsShown == 2 && showTag) {


                    //Discard button
                    if ((is14Cards && _pos == _nextMovePos && clickedNo <= 1) || is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ImageIcon discardedImage = null;

                            if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {

                                // A single multi-selected card becomes the card to discard and the
                                // selection mode ends.
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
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
                            // back; the click is rejected without queueing a move.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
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

                            // The local hand drops the discarded card right away, so the 14-card
                            // state flips to 13.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            is14Cards = false;
                            is13Cards = true;
                        }




                    }
                    
                    //Pick card in discard pile
                    System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos + " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo);
                    // Picking from the open pile and from the closed deck both send move 2;
                    // _rummySelPlyr "1" or "0" tells which pile.
                    if (is13Cards && _pos == _nextMovePos) {
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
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


                    //Pick card from closed deck
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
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
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                        }
                    }

                    //Declare button

                    if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                        if (_pos == _nextMovePos) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {

                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();

                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _rummySelPlyr = tempImg3[0];


                                int reply = JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare?", "Declare", JOptionPane.YES_NO_OPTION);
                                if (reply == JOptionPane.YES_OPTION) {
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
                                }
                            }
                        }
                    } else if (is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {

                        r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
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

                            // A player other than the valid declarer sends the hand at once as
                            // move 128 and is marked as committed so the button does not fire
                            // again.
                            if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId) {
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() > 0) {
                                    _declareString = getDeclareString(arrImage);
                                }
                                _selectedMove = 128;
                                this.doSelectedAction();
                                isCommiteDeclare = true;
                            }


                        }
                    }

                    //ADD neW GROUP

                    if (!groupsFull) {
                        //Select Button
                        if (isSorted == 2 && !isMultiSelect) {


                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }
                        }

                        //Group Button
                        if (isSorted == 2 && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {


                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = false;

                                //Card numbers of the main list
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

                                //Cut the selected cards from the main list
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                //cutting									
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                    }
                                }

                                arrImage.clear();
                                //check whether -1 comes 5 times 
                                int occurrences = Collections.frequency(intMainArrList, -1);
                                if (occurrences >= 5) {
                                    groupsFull = true;
                                }
                                //Getting arraylist in ImageIcon of main deck
                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
                            }
                        }
                    }

                    //GROUP AND SORT
                    if (isSorted == 1) {

                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
                            if (arrImage.size() > 0) {
                                isSorted = 2;

                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);

                                newArr = makeSortedGroup(newArr);

                                System.out.println(" sortedddddddd array in newArr : " + newArr);

                                arrImage.clear();

                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();

                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    tempArrImg.add(i, Utils.getIcon("images/RummyDeals2/cards/" + strCard + ".png"));

                                    tempArrImg.get(i).setDescription(strCard);
                                    tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                                }
                            }
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null) {
                                arrMultiSelectedCardPosition.clear();
                            }

                            // Any existing multi-selection is cleared since sorting changes every
                            // card position.
                            arrImage = getCleanedList(tempArrImg);
                        }
                    }
                }

            }
        }

        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        // The two tabs switch imgOrAnn between 0 and 1; the small close area sets it to -1.
        if (r.getBounds().contains(x, y) && imgOrAnn == 1) {
            imgOrAnn = 0;
        }
        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(x, y) && imgOrAnn == 0) {
            imgOrAnn = 1;
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(x, y)) {
            imgOrAnn = -1;

        }


        //Report button clicked
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        // Opening the report box returns early so the same click cannot also hit the cancel or
        // submit areas inside it.
        if (r.getBounds().contains(x, y)) {
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }

        if (reportOn) {

            //Cancel button clicked
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }

            //Cancel cross button clicked
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }

            //Submit button clicked
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                System.out.println("coming here to submit...");

                String str = reportTB.getText();
                sendMail(str);
                reportTB.setText("");
                reportOn = false;

                reportPane.setVisible(false);
                // An empty report still clears the box but does not set the mail-sent flag.
                if (!str.isEmpty()) {
                    flagMailSent = true;
                }
            }
        }

        //EXIT button clicked
        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(x, y)) {

            owner.tryExit();
            chatMsgBox.setVisible(false);
            msgSend.setVisible(false);
            return;
        }

        r = new Rectangle((int) (715 * maxWidth), (int) (535 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
        // The lobby exit button works only when no table is open.
        if (r.getBounds().contains(x, y) && !_tableOpen) {
            owner.tryExit();
            return;
        }

        // The chip-refresh icon uses scaled coordinates only when maximized; otherwise it stays at
        // fixed pixels.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        //Refresh Chips
        if (r.getBounds().contains(x, y) && flagChipsUpdate) {
            flagChipsUpdate = false;


            // New chip total is the server value minus the amount staked in the current bet, and
            // is also pushed to the proxy's real-chip value.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);

            ServerProxy.getInstance();
            ServerProxy._real_chips =  tot_amt_in_game ;

            newValueChips = 0;
        }
        isPopUp = false;
        // Any move queued by this click is sent once here, unless a response is still awaited.
        if (_selectedMove != -1 && !flagResponseAwaited) {
            doSelectedAction();
        }
        owner.repaint();
    }

}
