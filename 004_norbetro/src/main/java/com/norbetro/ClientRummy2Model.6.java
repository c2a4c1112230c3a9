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
 * Client-side rummy table model. Lobby, table and hand state live mostly in static fields, so
 * every instance shares one current table, seat and hand. Hit areas are laid out on a fixed base
 * layout and scaled by maxWidth and maxHeight.
 */
public class ClientRummy2Model extends ClientCasinoModel {

    int status;
    double maxWidth;
    double maxHeight;

    protected Rummy2RoomSkin skin;

    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0d;

    private String gameHistString = "";
    private boolean isMaximized = false;

    SelectCards selCard = null;

    int imgOrAnn = 0;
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

    AmountField amtBox = new AmountField();

    // Screen positions of the table list icons in the lobby
    static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370},
            {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
    // Screen positions of the two player avatars
    static int[][] _avtarPos = {{479, 433}, {479, 48}};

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
    static String tempCardName = "";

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

    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;

    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;

    private static int[] posUsed = null;

    private GameHistory gm;
    private boolean isPopUp = false;

    private static int _counterMoves = -1;
    private static long _listEstTime = 0;
    static boolean tableFull = false;
    static boolean showTag = false;
    static int isCardsShown = 0;
    static boolean is13Cards = false;
    static boolean is14Cards = false;

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    public static int [] tidsBotsRunning = null; 
    public static boolean toLaunchBots = true;

    public TableInfo[] _tablesInfo = null;
    static boolean doitOnceOnly = true;

    ImageIcon[] imgCards = null;

    int lastdragPos = -1;
    int dragged = 0;

    @Override
    public void mouseClicked(int mouseX, int mouseY)
    {
    	mouseoverVPOption = -1;
    	lastdragPos = -1;
        dragged = 0;
        
        // Divides by the scale factors so the logged point is in base-layout units, the same units
        // as the rectangles below.
        System.out.println("clicked :x : " + mouseX / maxWidth + ", y : " + mouseY / maxHeight);
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag
                + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate
                + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos
                + ", _winnerPos : " + _winnerPos + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves
                + ", clckno : " + clickedNo);
        System.out.println("card set in skin : " + Rummy2RoomSkin.cardName + " and sel card is " + (selCard != null));
        
        Rectangle r = null;
        
        // The hit box sits at 435,265 in base units, 80 by 15 in size. At a scale of 1.5 it covers
        // 652..772 horizontally. A hit here opens card selection and ends handling, so none of the
        // other click areas are checked.
        r = new Rectangle((int)(435*maxWidth),(int)(265*maxHeight),(int)(80*maxWidth),(int)(15*maxHeight));
        
        if(r.getBounds().contains(mouseX,mouseY))
        {
        	selCard = new SelectCards( owner.clientRoom, skin);
        	return;
        }

        // While a chips update, a server response, a kick-out, a finished hand or a card lock is
        // pending, every table and lobby action is ignored. The report, chat, exit and
        // chips-refresh areas further down are still checked.
        if (flagChipsUpdate || flagResponseAwaited || flagPlayerKickedOut || _winnerPos != -1 || makeCardsRegUnclickable) {
        } else {

            // Resets to -1 ("no move") on each click. Only a branch below that picks an action
            // sets it again, and doSelectedAction runs only when it is not -1 at the end.
            _selectedMove = -1;
            // Card rearranging needs more than 12 cards in hand and the cards shown and tagged.
            // The strip is 1000 by 55 base units, starting at 320,340.
            if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (1000 * maxWidth), (int) (55 * maxHeight));
                if (r != null && r.getBounds().contains(mouseX, mouseY)) {
                    // clickedNo counts clicks within one swap. The first click picks a card and
                    // the second drops it at the new position. The early returns reset it to 0 so
                    // a stale pick is not carried over.
                    clickedNo++;

                    int position = getPosition(mouseX / maxWidth, mouseY / maxHeight);
                    // A click right of the last card maps past the end of arrImage. The pick is
                    // cancelled, so no out-of-range get is made.
                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }

                    // -1 from this lookup marks a slot that holds no card, such as a group
                    // separator. Such slots cannot be picked.
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
                    // In multi-select mode each click toggles the position in or out of the
                    // selection and never starts a swap.
                    if (isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else if (arrMultiSelectedCardPosition.contains(position)) {
                            // Wrapped as Integer so List.remove(Object) removes the value.
                            // remove(int) would remove by index instead.
                            arrMultiSelectedCardPosition.remove(new Integer(position));
                        } else {
                            arrMultiSelectedCardPosition.add(position);
                        }
                        clickedNo = 0;
                    } else if (clickedNo == 1) {
                        tempCard = arrImage.get(position);
                        System.out.println("****** cardNo:" + cardNo);
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else {
                            tempClickedCardPosition = (byte) position;
                            // The card name is taken from the icon's string form. The last path
                            // segment is used with its extension dropped, so ".../AS.gif" gives
                            // "AS".
                            String tempImg = tempCard.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            tempCardName = tempImg3[0];
                        }
                    } else if (clickedNo == 2) {
                        // The picked position may no longer exist if the hand shrank between the
                        // two clicks, for example after a discard.
                        if (tempClickedCardPosition > arrImage.size() - 1) {
                            clickedNo = 0;
                            return;
                        }
                        // The card is removed first and then inserted at the drop position, so the
                        // drop index applies to the shortened list. getCleanedList then tidies the
                        // result.
                        arrImage.remove(tempClickedCardPosition);
                        arrImage.add(position, tempCard);
                        arrImage = getCleanedList(arrImage);
                        tempCard = null;
                        clickedNo = 0;
                        tempClickedCardPosition = -1;
                    }
                }
            }

            // With no table open, clicks are handled as lobby clicks.
            if (!_tableOpen) {
            	
            	r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (120 * maxWidth), (int) (40 * maxHeight));
                
                if (r.getBounds().contains(mouseX,mouseY)) {
                    checkOutPvtTables = false;
                    return;
                }
                
                // Only the first 10 of the 13 lobby icon positions are hit-tested. _tablesInfo
                // must hold at least 10 entries.
                for (int i = 0; i < 10; i++) {
                	
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY) && _tablesInfo[i]._valid && !checkOutPvtTables) {
                        _selectedMove = 0;
                        // Table state is reset only when a different table is chosen. Clicking the
                        // current table again keeps _pos and the bot flag.
                        if (i != _tid) {
                            _tid = i;
                            
                            int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            
                            
                            System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
                             
                            // tableFull is only ever set to true here and is not cleared when a
                            // table with free seats is picked.
                            if(currentCountPlayers == maxNoPlayers)
                            {
                            	tableFull = true;
                            	System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
                            }
                            _pos = -1;
                            toLaunchBots = true;
                            // Bots are launched only for tables not already listed in
                            // tidsBotsRunning. The array must be non-null by the time a table is
                            // clicked.
                            for (int m = 0; m < tidsBotsRunning.length; m++) {
                                if (_tid != -1 && _tid == tidsBotsRunning[m]) {
                                    toLaunchBots = false;
                                    break;
                                }
                            }
                        }
                        // The table is always opened as an observer (_isPlayer 0). Taking a seat
                        // happens later through the avatar click.
                        _isPlayer = 0;
                        selectedVPOption = 102;
                        System.out.println("trying to open table : " + _tid + " as an observor");
                        _tableOpen = true;

                        
                        break;
                    }
                    
                }
                
            } else {
                // The bottom-left icons sit 25 units apart at 5, 30, 55 and 80, at y 540. They are
                // chat, rules, history and back to lobby.
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX,mouseY)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }
                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX,mouseY)) {
                    // Only one history window is kept. The previous one is disposed before a new
                    // one is built.
                    if (gm != null) {
                        gm.dispose();
                    }
                    gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
                }
                // Going back to the lobby is offered only to a player in state 1. It clears the
                // seat, dealer and rummy positions and hides chat.
                if (_isPlayer == 1) {
                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        _tableOpen = false;
                        selectedVPOption = 110;
                        // Records when the lobby list was re-entered.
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
                // The chat open and close checks are two separate ifs. Opening sets isChatOn, so
                // the close box is tested on the same click; it lies elsewhere, so a single click
                // does not toggle twice.
                if (!isChatOn) {
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        isChatOn = true;

                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }
                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }
                // Sit-in is offered only when sat out and status bit 0x0040 is set. That bit
                // equals 64, so the comparison is a plain bit test. Move code 1024 means sit in
                // and 512 means sit out. playerPressedSitOutIn blocks a repeat until it is cleared
                // elsewhere.
                if (isSitOut && (status & 0x0040) == 64 && !reportOn && !playerPressedSitOutIn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        
                        playerPressedSitOutIn = true;
                        _selectedMove = 1024;
                        selectedVPOption = 104;
                    }
                }
                if (!isSitOut && _pos >= 0 && !reportOn && !playerPressedSitOutIn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        playerPressedSitOutIn = true;
                        _selectedMove = 512;
                        selectedVPOption = 104;
                    }
                }
                // Seat picking checks both avatars and accepts a seat only when posUsed for it is
                // 0 or less. posUsed must be set before this runs. After that _isPlayer becomes 2,
                // so this branch is not taken again.
                if (_isPlayer == 1 && isPvtTable == 0) {
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY) && posUsed[i] <= 0) {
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
                
                
                
                // Only a seated player at a table with isPvtTable 2 can open the invite amount
                // box. With two or more players the table counts as full.
                if(_isPlayer == 2 && isPvtTable == 2)
                {
                	
                	r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (100 * maxWidth), (int) (60 * maxHeight));
                	if(r.getBounds().contains(mouseX,mouseY))
                	{
                		if(_playerCount>=2)
                		{
                			JOptionPane.showMessageDialog(null,"Table already full. Can't send more invites.");
                			return;
                		}
            
                		pvtInviteBkgrndOn = true;
                		amtBox.setMouseX((int)(150 * maxWidth));
                		amtBox.setMouseY((int)(300 * maxHeight));


                		amtBox.setText("");
                		amtBox.requestFocusInWindow();
                		amtBox.setBounds((int)(150 * maxWidth), (int)(300 * maxHeight), (int)(100 * maxWidth), (int)(50 * maxHeight));
                		amtBox.setVisible(true);
                		return;
           
                	}
                	
                }
                
                
                if (isCardsShown == 2 && showTag) {
                	
                    // Discard is possible with 14 cards, either on your own turn with a single
                    // picked card or with exactly one multi-selected card. The multi-select form
                    // does not check whose turn it is.
                    if ((is14Cards && _pos == _nextMovePos && clickedNo <= 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1)) {
                        
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));

                        if (r.getBounds().contains(mouseX,mouseY)) {
                            
                            
                        	ImageIcon discardedImage = null;
                        	
                        	
                        	if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1) {
                                // The selected position is stored as a byte. This is fine for hand
                                // sizes, but it would wrap above 127.
                                tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;	
                            }
                        	else
                        	{
                        		discardedImage = arrImage.get(tempClickedCardPosition);
                        	}
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];

                            // A card just taken from the discard pile cannot be thrown back in the
                            // same turn. cardNewlyAdded must be set once that card arrives, or
                            // compareToIgnoreCase would be given null.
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
                            // The hand goes from 14 to 13 cards before the server confirms the
                            // move. is13Cards and is14Cards flip here to match.
                            arrImage.remove(tempClickedCardPosition);
                            
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            is14Cards = false;
                            is13Cards = true;

                        }
                    }
                    // Both pick areas need 13 cards and your turn. The right one (x 550) takes the
                    // discard pile ("1") and the left one (x 450) takes a fresh card ("0"). Only
                    // the discard pick sets flagCardFromDiscardPile.
                    if (is13Cards && _pos == _nextMovePos) {
                        
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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
                    if ((is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos)) {
                        
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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

                    // Declare with discard. It uses the picked card as the discard and must be
                    // confirmed in a dialog. _nextMovePos -1 then blocks further turn actions
                    // until the server names the next mover.
                    if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1)) {
                        if (_pos == _nextMovePos) {
                            
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX,mouseY)) {
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _rummySelPlyr = tempImg3[0];
                                
                                // showConfirmDialog returns 0 for YES_OPTION.
                                if(JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION)==0){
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

                                // The declare string is built only from a non-empty hand, so an
                                // empty list keeps the previous string.
                                if(arrImage.size()>0)
                            	{
	                                _declareString = getDeclareString(arrImage);
                           	 }
                                
                                clickedNo = 0;
                                _nextMovePos = -1;
                                }
                            }
                        }

                    } else if ((is13Cards && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
                        r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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
                                arrImage = getCleanedList(arrImage);
                                if(arrImage.size()>0)
                            	{
	                                _declareString = getDeclareString(arrImage);
                           	 }
                                _selectedMove = 128;
                                doSelectedAction();
                                isCommiteDeclare = true;
                                return;
                            }
                        }
                    }

                    // Sorting is a one-time step per hand. It rebuilds arrImage from sorted card
                    // numbers and resets any selection. The cleanup and declare-string call after
                    // it run on every click until the hand is sorted.
                    if (!isSorted) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                newArr = makeSortedGroup(newArr);
                                arrImage.clear();
                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));

                                    String strCard = card.toString();
                                    
                                    // Each icon's description is set to its card name. Icons come
                                    // from the shared imgCards array, so the same card always
                                    // reuses the same icon object.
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
                        arrImage = getCleanedList(arrImage);
                        
                        getDeclareString(arrImage);
                    }
                    // Grouping needs a sorted hand. One click enters multi-select, and with more
                    // than one card selected a second button moves the cards into a new group.
                    if (!groupsFull) {


                        if (isSorted && !isMultiSelect) {
                            
                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX,mouseY)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();

                            }
                        }
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX,mouseY)) {
                                isMultiSelect = false;
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    // Selected card numbers are taken out of the main list one
                                    // value at a time before the rest is rebuilt. Duplicate card
                                    // numbers are removed once per selected copy.
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                    }
                                }

                                arrImage.clear();
                                // -1 entries separate the groups
                                int occurrences = Collections.frequency(intMainArrList, -1);
                                // Five or more -1 separators count as groups full, and grouping is
                                // then switched off for the rest of the hand.
                                if (occurrences >= 5) {
                                    groupsFull = true;

                                }
                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);

                            }
                        }
                    }
                    


                    // Pack (move 1) is possible only on your own turn with 13 cards, before a card
                    // is picked.
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        
                        r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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

        // These small rectangles use maxWidth for their height, so they scale with width alone.
        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY) && imgOrAnn == 1) {
            imgOrAnn = 0;
        }
        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY) && imgOrAnn == 0) {
            imgOrAnn = 1;
        }
        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY)) {
            imgOrAnn = -1;
        }
        // Opening the report box ends handling for this click, so a pending move is not sent on
        // the same click.
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY)) {
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }


        if (reportOn) {
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX,mouseY)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX,mouseY)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX,mouseY)) {
                System.out.println("coming here to submit...");
                String str = reportTB.getText();
                clearReportProb();
                sendMail(str);
                // The "mail sent" flag is set only for non-empty text, but sendMail is called
                // either way.
                if (!str.isEmpty()) {
                    flagMailSent = true;
                }
            }
        }
        if (showWanna) {
            // This box uses maxHeight for its width.
            r = new Rectangle((int) (485 * maxWidth), (int) (385 * maxHeight), (int) (30 * maxHeight), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX,mouseY)) {

                System.out.println("ha! wants to rejoin, eh!");
                showWanna = false;
                counterWanna = 0;
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
            }
        }


        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY)) {
            owner.tryExit();
            return;
        }
        r = new Rectangle((int) (705 * maxWidth), (int) (520 * maxHeight), (int) (70 * maxWidth), (int) (30 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY) && !_tableOpen) {
            owner.tryExit();
            return;
        }
        
        // The chips-refresh box scales only when maximized. Otherwise it uses raw pixel positions
        // and the icon's own size.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        if (r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            // The new chip total leaves out the amount bet in the current hand. The player display
            // and the ServerProxy real-chips value are both updated to it.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
          
            
            ServerProxy.getInstance()._real_chips = tot_amt_in_game;

            newValueChips = 0.0;
        }
        

        isPopUp = false;
        // A chosen move is sent only when no server response is pending. Otherwise the move is
        // dropped, because _selectedMove is reset on the next click.
        if (_selectedMove != -1 && !flagResponseAwaited) {
        	System.out.println("calling from here....demo");
            doSelectedAction();
            
        }
        owner.repaint();

    }
    
}
