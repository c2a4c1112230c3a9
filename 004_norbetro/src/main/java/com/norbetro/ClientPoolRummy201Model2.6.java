package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Client-side model for a two-seat pool rummy table view. Click handling maps screen coordinates
 * onto fixed layout rectangles scaled by maxWidth and maxHeight, then records the chosen action in
 * _selectedMove and selectedVPOption for doSelectedAction to send.
 */
public class ClientPoolRummy201Model2 extends ClientCasinoModel {

    int status;
    double maxWidth;
    double maxHeight;
    private int cardWidth = 35;
    private int cardHeight = 50;
    protected PoolRummy201_2RoomSkin skin;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    static boolean showRejoin = true;
    static int countValue = 0;
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0;
    private String gameHistString = "";
    private boolean isMaximized = false;
    boolean flagMailSent = false;
    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
    boolean reportOn = false;
    static int counterNextGame = 10;
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;
    SelectCards selCard = null;
    boolean checkOutPvtTables = false;
    static int isSitOut = 0;
    static int prevSitOutVal = 0;
    boolean openScoreBoard = false;
    int tempMsgCount = 0;
    
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    
    /**
     * Top-left corners of the lobby table buttons in unscaled layout units. The lobby click loop
     * reads only the first 10 rows, and _tablesInfo must have at least that many entries.
     */
    static int[][] _tablesIconPos = {
        {695, 160},
        {695, 195},
        {695, 230},
        {695, 265},
        {695, 300},
        {695, 335},
        {695, 370},
        {695, 405},
        {695, 440},
        {695, 475},
        {695, 510},
        {695, 545},
        {695, 580}
    };
    
    /**
     * Unscaled avatar anchors for the two seats. Index i here lines up with posUsed[i] when a seat
     * is picked.
     */
    static int[][] _avtarPos = {
        {479, 433},
        {479, 48}
        
    };
    
    /**
     * Cards in the local hand, in display order. Entries whose card number resolves to -1 are
     * blank slots that separate groups, so positions count slots, not cards.
     */
    static ArrayList<ImageIcon> arrImage = null;
    static boolean makeCardsRegUnclickable = false;
    /**
     * Counts clicks in the two-click move gesture. 1 means a card is picked up and 2 means it is
     * dropped, after which it goes back to 0.
     */
    static byte clickedNo = 0;
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    static int isSorted = 0;
    boolean groupsFull = false;
    static boolean isChatOn = false;
    /**
     * Hand index of the card picked up on the first click. It is a byte, so it holds indexes up to
     * 127.
     */
    static byte tempClickedCardPosition = -1;
    
    static ImageIcon tempCard = null;
    static String tempCardName = "";
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;
    private boolean isCommiteDeclare = false;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    /**
     * Seat whose turn it is. 111 is a separate state that the declare-confirmation branch tests
     * for.
     */
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    
    /**
     * Per-seat score history for the scoreboard. Keys are read as 0..size()-1, so they must be
     * dense from 0.
     */
    static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
    private static int _lastMovePos;
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    private static int[] posUsed = null;
    
    private static int playerActiveOnTable = 0;
    
    private GameHistory gm;
    private boolean isPopUp = false;
    private static int _counterMoves = -1;
    static int disProt = -1;
    private static long _listEstTime = 0L;
    static boolean tableFull = false;
    static boolean isManualSplit = false;
    
    static boolean isButtonShow = true;
    static boolean isButtonOn = true;
    static boolean showTag = false;
    static int manualSplittorPos = -1;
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
    int dragged = 0;

    /**
     * Checks each hotspot in a fixed order, and several early branches return straight away. If a
     * click handler picks a move and no response is pending, the move is sent at the end.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY) { //mouse clicked function
        mouseoverVPOption = -1;
        lastdragPos = -1;
        dragged = 0;
        System.out.println("x : " + (mouseX / maxWidth) + ", y : " + (mouseY / maxHeight) + " , _isPlayer : " + _isPlayer);
        System.out.println("issit : " + isSitOut + ", player : " + playerActiveOnTable + " , counter : " + counterNextGame);

        Rectangle r = null;
        // The card-select area is checked before anything else and returns at once, so a click
        // here never reaches the other handlers.
        r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight), (int) (80 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) {
            selCard = new SelectCards(owner.clientRoom, skin);
            return;
        }
        
        // The scoreboard shows six rows at a time. tempMsgCount is the scroll offset, changed by
        // the up and down arrows below.
        if (openScoreBoard) {
            
            r = new Rectangle((int) (990 * maxWidth), (int) (420 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                openScoreBoard = false;
            }
            r = new Rectangle((int) (997 * maxWidth), (int) (435 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                boolean flag = false;
                ArrayList<Integer> temp = new ArrayList<Integer>();
                // Only the first seat whose list has more than six entries moves the offset, so
                // one click scrolls by at most one row.
                for (int i = 0; i < totalptsSC.size(); i++) {
                    temp = totalptsSC.get(i);
                    if (temp.size() > 6 && !flag && tempMsgCount > 0) {
                        tempMsgCount--;
                        flag = true;
                    }
                }
                
            }
            
            r = new Rectangle((int) (997 * maxWidth), (int) (508 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                boolean flag = false;
                ArrayList<Integer> temp = new ArrayList<Integer>();
                for (int i = 0; i < totalptsSC.size(); i++) {
                    temp = totalptsSC.get(i);
                    if (temp.size() > 6 && !flag) {
                        tempMsgCount++;
                        flag = true;
                        // Clamps the offset so the last window is still full. For example, with 9
                        // entries the offset stops at 3 and shows entries 3 to 8.
                        if (tempMsgCount + 6 > temp.size()) {
                            tempMsgCount = temp.size() - 6;
                        }
                    }
                }
                
            }
        }
        
        
        System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : " + _isPlayer + " , reportOn : " + reportOn);
        if (_isPlayer == 2) {
            if (showRejoin && countValue == 0) {
                // The rejoin hotspot works only while status bit 0x2000 is set and the table is
                // not full. countValue = 1 hides the offer until it is reset.
                if ((status & 0x2000) == 0x2000) {
                    System.out.println("tableFull : " + tableFull + " , showRejoin : " + showRejoin);
                    r = new Rectangle((int) (105 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY) && !tableFull && showRejoin) {
                        
                        showRejoin = false;
                        countValue = 1;
                    }
                }
            }
        
        }
        // The rejoin Yes/No buttons act only after the rejoin offer is accepted (showRejoin
        // false), and each works once, because isButtonOn is cleared first.
        r = new Rectangle((int) (910 * maxWidth), (int) (450 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && isButtonOn && !showRejoin) { // Yes
            isButtonOn = false;
            countValue = 2;
                System.out.println("players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , _tablesInfo[_tid].getPoints() : " + _tablesInfo[_tid].getPoints());
                // The check reads !isButtonOn, which was cleared just above, so joining depends
                // only on the chip balance covering the table ante.
                if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn) {
                    initGame();
                    _selectedMove = 64;
                    _isPlayer = 2;
                    selectedVPOption = 103;
                    owner.tryPlayEffect(SoundManager.rummyjointable);
                    doitOnceOnly = true;
                    System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
                    // The join request is sent here and not left to the end of the method, because
                    // the end-of-method send is skipped while a response is awaited.
                    doSelectedAction();
                } else {
                    JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                }
        }
        
        r = new Rectangle((int) (960 * maxWidth), (int) (450 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && isButtonOn && !showRejoin) { // No
                isButtonOn = false;
                countValue = 2;
                System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
        }
        
        // Game input is ignored while a chip refresh is pending, a server reply is awaited, the
        // player has been kicked out, a winner is shown, or cards are locked. _selectedMove is
        // reset so a stale move is not sent again.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {
            _selectedMove = -1;
            // Hand editing needs a dealt hand of at least 13 slots with the cards face up.
            if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));
                if (r != null && r.getBounds().contains(mouseX, mouseY)) {
                    // first click selects a card, second click moves it to the clicked slot
                    clickedNo++;

                    int position = getPosition(mouseX / maxWidth, mouseY / maxHeight);
                    System.out.println("position ======================== : " + position);
                    // A click past the last slot cancels any half-finished move.
                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }
                    
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                    // In multi-select mode each click toggles a card in the selection, and blank
                    // slots are ignored. The two-click move gesture is turned off.
                    if (isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else {
                            if (arrMultiSelectedCardPosition.contains(position)) {
                                // Uses remove(Object) instead of remove(int). Passing the int
                                // would remove by index rather than by value.
                                arrMultiSelectedCardPosition.remove(new Integer(position));
                            } else {
                                arrMultiSelectedCardPosition.add(position);
                            }
                        }
                        clickedNo = 0;
                        
                    } else {
                        if (clickedNo == 1) {
                            tempCard = arrImage.get(position);
                            System.out.println("****** cardNo:" + cardNo);
                            if (cardNo == -1) { // preventing user from selecting BLANK slots
                                clickedNo = 0;
                            } else {
                                tempClickedCardPosition = (byte) position;
                                String tempImg = tempCard.toString();
                                // The card name is the file stem of the icon path. For example,
                                // ".../cards/AS.png" gives "AS".
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                tempCardName = tempImg3[0];
                            }
                            
                        } else if (clickedNo == 2) {
                            // Guards against a hand that shrank between the two clicks, for
                            // example after a discard or regroup.
                            if (tempClickedCardPosition > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }
                            // The card is removed first and then inserted at the target index, so
                            // targets after the source land one slot further right than the
                            // clicked one.
                            arrImage.remove((int) tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            // Re-normalises blank group separators after the move.
                            arrImage = getCleanedList(arrImage);
                            tempCard = null;
                            clickedNo = 0;
                        }
                    } 
                }
            }
            // In the lobby, picking a valid table opens it as a spectator (_isPlayer 0). Choosing
            // a different table clears the old seat and sets tableFull when the table is at
            // capacity.
            if (!_tableOpen) {
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid && !checkOutPvtTables) {
                        _selectedMove = 0;
                        if (i != _tid) {
                            _tid = i;
                            int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
                            if (currentCountPlayers == maxNoPlayers) {
                                tableFull = true;
                                System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull);
                            }
                            
                            _pos = -1;
                            
                        }
                        _isPlayer = 0;
                        selectedVPOption = 102;
                        _tableOpen = true;
                        break;
                    }
                }
                
            } else {
                // Game rules and history open as separate windows. Only the rules click returns
                // early.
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
                    gm = new GameHistory(owner.clientRoom, gameHistString);
                    
                }
                
                r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    openScoreBoard = true;
                }
                
                // Leaving the table is offered only to _isPlayer == 1. It clears all table and
                // seat indexes and stamps the time used for the lobby listing.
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
                        _tid = -1;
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
                
                // Sit-out works in two ways. Bit 0x40 in status with isSitOut == 2 sends move 2048
                // and remembers 64. A seated player (_pos >= 0) who is not sitting out sends move
                // 1024 and remembers 2. Both are blocked while the report box is open.
                if (isSitOut == 2 && (status & 0x40) == 0x40 && !reportOn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        prevSitOutVal = 64;
                        isSitOut = 1;
                        _selectedMove = 2048;
                        selectedVPOption = 104;
                    }
                }

                if (isSitOut == 0 && _pos >= 0 && !reportOn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        prevSitOutVal = 2;
                        isSitOut = 1;
                        _selectedMove = 1024;
                        selectedVPOption = 104;

                    }
                    
                }
                
                
                
                // Clicking an empty seat (posUsed[i] <= 0) joins it with move 64. The request is
                // sent at the end of the method.
                if (_isPlayer == 1) {
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY) && posUsed[i] <= 0) {
                            initGame();
                            _selectedMove = 64;
                            _isPlayer = 2;
                            selectedVPOption = 103;
                            
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                        }
                        
                    }
                }
                if (isCardsShown == 2 && showTag) {
                    // Discard is allowed while holding 14 cards on one's own turn with at most one
                    // card picked up, or with exactly one card multi-selected. The multi-select
                    // card takes priority as the discard.
                    if ((is14Cards && _pos == _nextMovePos && clickedNo <= 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            ImageIcon discardedImage;
                            if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get((int) tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;
                            } else {
                                discardedImage = arrImage.get((int) tempClickedCardPosition);
                            }
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            // A card just taken from the discard pile cannot be thrown back in the
                            // same turn.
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
                            // The local hand drops the card before the server confirms, and the
                            // state goes back to 13 cards.
                            arrImage.remove((int) tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            
                            is14Cards = false;
                            is13Cards = true;
                            
                            
                        }
                        
                    }
                    System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos + " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo);
                    // The open discard pile (the right pile) takes move 2 with "1". The closed
                    // deck (the left pile) takes move 2 with "0". Both need 13 cards on one's own
                    // turn.
                    if (is13Cards && _pos == _nextMovePos) {
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            
                            _selectedMove = 2;
                            System.out.println("mouse 111111111111111111111111111111");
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
                    
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos)) {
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
                    
                    
                    // Declare with 14 cards on one's own turn also discards the picked card. The
                    // rest of the hand is packed into _declareString for the server.
                    if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                        if (_pos == _nextMovePos) {
                            
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                
                                // When the card comes from multi-select, tempClickedCardPosition
                                // is not taken from the selection here, so it must already point
                                // at that card.
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _rummySelPlyr = tempImg3[0];
                                
                                if (JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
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
                        // Once another seat has made a valid declare (_nextMovePos 111), the other
                        // players send their own grouping once. isCommiteDeclare blocks a second
                        // send.
                        if (is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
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
                                
                                if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId) {
                                    System.out.println("Sending message from paintDeclareTimer");
                                    arrImage = getCleanedList(arrImage);
                                    if (arrImage.size() > 0) {
                                        _declareString = getDeclareString(arrImage);
                                    }
                                    // Overrides the move 8 set above with 128 and sends it
                                    // straight away.
                                    _selectedMove = 128;
                                    doSelectedAction();
                                    isCommiteDeclare = true;

                                }
                            }
                            
                        }
                    }
                    
                    // No more regrouping is allowed once five or more separators exist.
                    if (!groupsFull) {
                        if (isSorted == 2 && !isMultiSelect) {
                            
                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }
                        }
                        
                        if (isManualSplit && _pos == _nextMovePos) {
                            r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (40 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
                                _selectedMove = 256;
                                _rummySelPlyr = "-1";
                                selectedVPOption = 104;
                                clickedNo = 0;
                            }
                        }
                        // The other seats answer a manual split proposal with Yes ("1") or No
                        // ("0"). Only one answer can be given, because isButtonShow is cleared.
                        if (isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow) {
                            
                            r = new Rectangle((int) (910 * maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                System.out.println("YEssssssssssssssss ");
                                _selectedMove = 256;
                                _rummySelPlyr = "1";
                                selectedVPOption = 104;
                                clickedNo = 0;
                                isButtonShow = false;
                            }
                            
                            r = new Rectangle((int) (960 * maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                System.out.println("Noooooooooooooo ");
                                _selectedMove = 256;
                                _rummySelPlyr = "0";
                                selectedVPOption = 104;
                                clickedNo = 0;
                                isButtonShow = false;
                            }
                        }
                        
                        // Grouping pulls the selected cards out of the hand and appends them as a
                        // new group. At least two cards must be selected.
                        if (isSorted == 2 && isMultiSelect && (arrMultiSelectedCardPosition.size() > 1) ) {
                            
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                isMultiSelect = false;
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
                            
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        // Removal is by value. When a card number occurs twice,
                                        // only the first occurrence is removed for each selected
                                        // copy.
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
                    // The first sort turns the flat hand into sorted groups and reloads card
                    // images scaled to the current window size. After that, isSorted is 2 and
                    // grouping is enabled.
                    if (isSorted == 1) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            
                            ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
                            if (arrImage.size() > 0) {
                                
                                isSorted = 2;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                
                                newArr = makeSortedGroup(newArr);
                                System.out.println(" sortedddddddd array in newArr : " + newArr);
                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    tempArrImg.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" + strCard + ".png"));
                                    tempArrImg.get(i).setDescription(strCard);
                                    tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                                    
                                }
                                
                                
                            }
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null) {
                                arrMultiSelectedCardPosition.clear();
                            }
                            arrImage = getCleanedList(tempArrImg);
                        }
                    }
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos)) {
                        // Skips the pack button if a discard was already chosen in this same
                        // click.
                        if (_selectedMove != 4) { // no pack in the same click as a discard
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
                            }
                        }
                    }
                    
                }
                
                
                
                
            }
        }

        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        // Toggles between the image and announcement panels. The previous panel, if one was saved,
        // is restored.
        if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 1) {
            imgOrAnn = 0;
            
        }

        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0) {
            if (tempImgOrAnn > -1) {
                imgOrAnn = tempImgOrAnn;
            } else {
                imgOrAnn = 1;
            }
           
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) {
            imgOrAnn = -1;
            
        }

        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        // Opening the report box returns straight away, so this click triggers no other action.
        if (r.getBounds().contains(mouseX, mouseY)) { //report a problem
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            
            return;
        }
        if (reportOn) {
            
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }
            
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }
            
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            // The text is sent even when empty, but flagMailSent is set only for non-empty text.
            if (r.getBounds().contains(mouseX, mouseY)) {
                // mail submit
                System.out.println("coming here to submit...");
                String str = reportTB.getText();
                sendMail(str);
                reportTB.setText("");
                reportOn = false;
                reportPane.setVisible(false);
                if (!str.isEmpty()) {
                    flagMailSent = true;
                }
                
            }
            
        }

        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) {
            owner.tryExit();
            chatMsgBox.setVisible(false);
            msgSend.setVisible(false);
            return;
        }

        r = new Rectangle((int) (715 * maxWidth), (int) (535 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
        // The lobby exit button works only while no table is open.
        if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen) {
            owner.tryExit();
            return;
        }
        // The chip-refresh icon is scaled only when the window is maximized. Otherwise its hit box
        // stays in raw pixels.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            // The available chips are the new balance minus the current bet. For example, 500 with
            // 50 on the table gives 450.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy.getInstance()._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }
        isPopUp = false;

        // Sends the pending move only if no earlier server request is still unanswered.
        if (_selectedMove != -1 && !flagResponseAwaited) {
        
            doSelectedAction();
        }
        owner.repaint();
        
    }
   
}
