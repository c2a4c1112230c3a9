package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

/**
 * Client model for the rummy tournament room. Clicks are hit-tested against rectangles in design
 * units that are multiplied by maxWidth and maxHeight; with a scale of 1.2, x = 435 maps to 522
 * pixels.
 */
@SuppressWarnings("serial")
public class ClientRummyTournamentModel extends ClientCasinoModel{

	
	int status;
	double maxWidth, maxHeight;
    protected RummyTournamentRoomSkin skin;
	protected int selectedVPOption = 0; 
	/**
	 * While set, card and tournament clicks are ignored, and no move is sent at the end of
	 * mouseClicked.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0;
	
	private String gameHistString = "";
	private String gameHistTemp = "";
	private boolean isMaximized = false;
	static boolean isSorted = false;
	SelectCards selCard = null;
    boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane;
	boolean flagMailSent = false;
	static boolean tourneyDetsViewed = false;
	static int tourneyDetsIndex = -1;
	
	int messageApplied = -1;
	static int disProt = -1;
	static int _counterTimeBank = -1;
    static int TimeBankCount = 0;
	static boolean enableBots = false;
	
	/**
	 * One row per tournament list slot; the row index is also the index into tourneyInfo, so
	 * tourneyInfo needs at least 11 entries.
	 */
	int tourneyPosBtns[][] = {{705,160}, {705,195}, {705,230}, {705,265}, {705,300}, {705,335}, {705,370}, {705,405}, {705,440}, {705,475}, {705,510}};
	int indexCntrList = 0;
	static TourneyInfo[] tourneyInfo = null;
	
	
	static int tourneyOpened = 0;
	static int tourneyIdRegistered = -1;
	static int tourneyIdBotsRaised = -1;
	
	
	/**
	 * Only the first ten entries are hit-tested when picking a table.
	 */
	static int _tablesIconPos[][] = {{705,160}, {705,195}, {705,230}, {705,265}, {705,300}, {705,335}, {705,370}, {705,405}, {705,440}, {705,475}, {705,510}, {705,545}, {705,580}};
	
	static ArrayList<ImageIcon> arrImage=null;
	static boolean makeCardsRegUnclickable=false;
	/**
	 * Counts clicks on the hand: 1 picks a card up, 2 drops it at the clicked slot, and 0 means
	 * nothing is held.
	 */
	static byte clickedNo=0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon=null;
	boolean isMultiSelect=false;
	boolean groupsFull=false;
	static byte tempClickedCardPosition=-1;
	static ImageIcon tempCard=null;
	static String tempCardName="";

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	static boolean flagChipsUpdate=false;
	static double newValueChips=0.0;
	private static int _tournyid=-1;
	private static int _tid=-1;
	private static int _pos=-1;
   
	private String _declareString = "test";
	private boolean isValidDeclare = false, isCommiteDeclare=false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	/**
	 * Starts at -2 so it never equals the initial _pos of -1, which keeps turn-only actions off
	 * until both positions are set.
	 */
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _lastMovePos=0;
	static boolean flagCardFromDiscardPile=false;
	static String cardNewlyAdded=null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	
	private GameHistory gm;
	private boolean isPopUp = false;
	static boolean showTag = false;
	static int isCardsShown = 0;
	static boolean is13Cards  = false;
	static boolean is14Cards = false;
	private static boolean _tableOpen=false;
	private static int _isPlayer=0;
	
	ImageIcon imgCards[] = null;
	private static Bot[] botsArr;
	private static int botCount;

	int lastdragPos = -1;
	int dragged = 0;

	/**
	 * Resets the per-click move state, then tests the hit areas in order. Most branches only set
	 * selectedVPOption and _selectedMove and rely on the single send at the end; branches that
	 * call doSelectedAction themselves return early so the move is not sent twice.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{
		// A move is sent at the end only if this click sets _selectedMove again, so a stale move
		// from an earlier click is never resent.
		mouseoverVPOption = -1;
		_selectedMove = -1;
		lastdragPos = -1;
		dragged = 0;

		System.out.println("x : " + (mouseX/maxWidth) + ", y : " + (mouseY/maxHeight));
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut+" is14cards : "+is14Cards);
		System.out.println("tourney opened : "+tourneyOpened+", tourneyDetsview : "+tourneyDetsViewed+", index : "+tourneyDetsIndex);
		System.out.println("tourney registered : "+tourneyIdRegistered+" , tourney bots index : "+tourneyIdBotsRaised);

		System.out.println("13 card: "+is13Cards+" and "+"move position---------------------------------------------: "+_nextMovePos+", and pos is : "+_pos);
		System.out.println("flagChipsUpdate : "+flagChipsUpdate+" , flagResponseAwaited : "+flagResponseAwaited+" , flagPlayerKickedOut : "+flagPlayerKickedOut+" , _winnerPos : "+_winnerPos+" , makeCardsRegUnclickable : "+makeCardsRegUnclickable);

		System.out.println("temp clic : "+tempClickedCardPosition+" click no : "+clickedNo+" temp card : "+tempCard);



        Rectangle r = null;


        // Tested before the state guard below, so card selection opens even while a response is
        // awaited or a chip update is pending.
        r = new Rectangle((int)(435 * maxWidth), (int)(265 * maxHeight), (int)(80 * maxWidth), (int)(15 * maxHeight));
        if (r.getBounds().contains((double) mouseX, (double)mouseY)) {
            selCard = new SelectCards(owner.clientRoom , skin);
            return;
        }
        else if (!flagChipsUpdate && ! flagResponseAwaited && ! flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {

            // Rearranging needs at least 13 entries in the hand and cards that have been shown.
            if (arrImage.size() > 12 && isCardsShown >= 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) ((990) * maxWidth), (int) (55 * maxHeight));

                if (r != null && r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    clickedNo++;
                    int position = getPosition((double) (mouseX / ((double) maxWidth)), ((double) mouseY / ((double) maxHeight)));
                    // A click past the last card cancels any card being held.
                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }
                    // Entries with no card number return -1. Such slots can't be picked up or
                    // multi-selected.
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
                    if (isMultiSelect) {
                        if (cardNo != -1) {
                            // Boxing to Integer makes remove take the value, not the index;
                            // without it, a position would be treated as an index.
                            if (arrMultiSelectedCardPosition.contains(position))
                                arrMultiSelectedCardPosition.remove(new Integer(position));
                            else
                                arrMultiSelectedCardPosition.add(position);
                        }
                        clickedNo = 0;
                    } else {
                        if (clickedNo == 1) {
                            tempCard = arrImage.get(position);

                            System.out.println("****** cardNo:" + cardNo);
                            if (cardNo == -1) {
                                clickedNo = 0;
                            }
                            else {
                                tempClickedCardPosition = (byte) position;
                                // The card name is the last '/' segment of the icon text, cut at
                                // its first '.'; "images/x/ab.gif" gives "ab". Text with neither
                                // character is used whole.
                                String tempImg = tempCard.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                tempCardName = tempImg3[0];
                            }
                        } else if (clickedNo == 2) {
                            // The held position can be out of range if the hand shrank between the
                            // two clicks.
                            if (tempClickedCardPosition > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }
                            // The byte widens to int, so this removes by index. Moving right from
                            // 2 to 5 removes first, so the card lands after the card that was
                            // clicked; moving left it lands before it.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            arrImage = (ArrayList<ImageIcon>) getCleanedList(arrImage);
                            tempCard = null;
                            clickedNo = 0;
                        }
                    }
                }
            }

            System.out.println("1111"+"tourneyOpened : "+tourneyOpened+" , tourneyDetsViewed : "+tourneyDetsViewed+" , tourneyDetsIndex : "+tourneyDetsIndex);

            // tourneyOpened is 0 for the tournament list, 1 for the table list of one tournament,
            // and any other value for the table view.
            if (tourneyOpened == 0) {

                // Register, deregister and bot buttons exist only while details are shown for a
                // tournament open for registration with status 1.
                if (tourneyDetsViewed && tourneyDetsIndex != -1) {
                    if (tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() && tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1) {
                        r = new Rectangle((int) (132 * maxWidth), (int) (460 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY) && tourneyIdRegistered == -1) {

                            final int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

                            System.out.println("registration attempting on tourney : ...." + tourneyId);

                            // The fee is checked against the player's chips before anything is
                            // sent.
                            if (players[0].getPlayerChips() < tourneyInfo[tourneyDetsIndex].getTourneyFees()) {
                                JOptionPane.showMessageDialog(null, "Not enough chips!!!");
                                return;
                            }

                            if (tourneyIdRegistered != -1) {
                                JOptionPane pane;
                                JDialog dialog;

                                pane = new JOptionPane("Registered for a tournament already!!");
                                dialog = pane.createDialog(new JFrame(), "INFO");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                final JDialog dialog1 = dialog;
                                // The dialog closes itself after 5000 ms. setModal(false) must
                                // precede setVisible, because createDialog returns a modal dialog
                                // that would block this click handler.
                                Timer timer = new Timer(5000, new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        dialog1.setVisible(false);
                                        dialog1.dispose();
                                    }
                                });
                                timer.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);
                            }
                            else if (tourneyIdRegistered != tourneyId) {
                                // The registration is recorded locally before any reply, and
                                // messageApplied marks which request was sent: 0 register, 1
                                // deregister, 3 bots.
                                tourneyIdRegistered = tourneyId;
                                _tournyid = tourneyId;
                                selectedVPOption = 104;
                                _selectedMove = 256;
                                doSelectedAction();
                                messageApplied = 0;
                            }
                            else {
                                JOptionPane pane;
                                JDialog dialog;

                                pane = new JOptionPane("Already registered!!!");
                                dialog = pane.createDialog(new JFrame(), "INFO");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                final JDialog dialog1 = dialog;
                                Timer timer = new Timer(5000, new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        dialog1.setVisible(false);
                                        dialog1.dispose();
                                    }
                                });
                                timer.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);
                            }

                            // Returns so the send at the end of the method doesn't repeat the
                            // request doSelectedAction just made.
                            return;
                        }

                        r = new Rectangle((int) (385 * maxWidth), (int) (460 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY) && tourneyIdRegistered > -1) {
                            System.out.println("send deregistration...");
                            int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

                            // Deregistration is sent only for the tournament this client
                            // registered for.
                            if (tourneyIdRegistered == tourneyId) {
                                _tournyid = tourneyId;
                                selectedVPOption = 104;
                                _selectedMove = 512;
                                doSelectedAction();
                                messageApplied = 1;
                            } else {
                                JOptionPane pane;
                                JDialog dialog;

                                pane = new JOptionPane("Not registered!!!!");
                                dialog = pane.createDialog(new JFrame(), "INFO");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                final JDialog dialog1;
                                dialog1 = dialog;
                                Timer timer = new Timer(5000, new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        dialog1.setVisible(false);
                                        dialog1.dispose();
                                    }
                                });
                                timer.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);
                            }

                            return;
                        }

                        r = new Rectangle((int) (657 * maxWidth), (int) (461 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        // Launching bots also counts as registering, so the same tournament can't
                        // raise bots twice and no other registration is allowed meanwhile.
                        if (r.getBounds().contains((double) mouseX, (double) mouseY) && enableBots) {
                            System.out.println("send bot request....");
                            int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();
                            if (tourneyId == tourneyIdBotsRaised) {
                                JOptionPane.showMessageDialog(null, "Bots raised already!");
                            } else {
                                if (tourneyIdRegistered == -1) {

                                    _tournyid = tourneyId;
                                    tourneyIdRegistered = tourneyId;
                                    tourneyIdBotsRaised = tourneyId;

                                    selectedVPOption = 104;
                                    _selectedMove = 2048;
                                    _rummySelPlyr = "0";

                                    // _declareString carries the bot names for this request, not a
                                    // hand.
                                    _declareString = getBotsNames((double) tourneyInfo[tourneyDetsIndex].getTourneyFees());

                                    // playerNames must hold at least botCount names.
                                    botsArr = new Bot[botCount];

                                    for (int m = 0; m < botCount; m++) {
                                        botsArr[m] = new Bot(playerNames[m]);
                                    }

                                    doSelectedAction();

                                    // The details panel closes after bots are launched.
                                    tourneyDetsViewed = false;
                                    tourneyDetsIndex = -1;

                                    messageApplied = 3;

                                } else {
                                    JOptionPane.showMessageDialog(null, "Player registered on some other tourney. Can't launch bots now.");
                                }
                            }
                            return;
                        }
                    }

                    // The close button works whether or not the tournament is open for
                    // registration.
                    r = new Rectangle((int) (750 * maxWidth), (int) (105 * maxHeight), (int) (30 * maxWidth), (int) (28 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        System.out.println("close the dets window");
                        tourneyDetsViewed = false;
                        tourneyDetsIndex = -1;
                        return;
                    }
                }


                // List buttons are inactive while details are shown. Status 3 opens the table list
                // directly, lower statuses show details, and higher ones are ignored.
                for (int i = 0; i < tourneyPosBtns.length && !tourneyDetsViewed; i++) {
                    r = new Rectangle((int) (tourneyPosBtns[i][0] * maxWidth), (int) (tourneyPosBtns[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));

                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        if (tourneyInfo[i].isValid() && tourneyInfo[i].getTourneyStatus() <= 3) {
                            if (tourneyInfo[i].getTourneyStatus() == 3) {
                                // _tournyid is later used as an index into tourneyInfo, so a
                                // tournament id must be a valid index there.
                                _tournyid = tourneyInfo[i].getTourneyId();
                                tourneyOpened = 1;
                                return;
                            }
                            tourneyDetsViewed = true;
                            tourneyDetsIndex = i;
                            return;
                        }
                    }
                }
            } else if (tourneyOpened == 1) {

                if (!_tableOpen) {
                    for (int i = 0; i < 10; i++) {
                        r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            // Tables can be opened only while not seated (_isPlayer 0) and only if
                            // the slot's table is valid.
                            if (_isPlayer == 0 && tourneyInfo[_tournyid].getTablesInfo()[i]._valid) {
                                _selectedMove = 0;

                                
                                    if(i!=_tid) {
                                        _tid = i;
                                        _pos=-1;	// a different table: the player's position must be re-initialized
                                    }

                               

                                // _selectedMove 0 with option 102 is sent by the call at the end
                                // of the method.
                                _isPlayer = 0;
                                selectedVPOption = 102;
                                _tableOpen = true;
                                tourneyOpened = 2;
                                System.out.println("opening table : : tourneyid : "+_tournyid+" , table id : "+_tid);
                                break;
                            }
                        }
                    }

                    // Back to the tournament list, allowed only while not seated.
                    r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (80 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        if (_isPlayer == 0) {
                            tourneyOpened = 0;
                            _tid = -1;
                            _tournyid = -1;
                            _tableOpen = false;
                            return;
                        }
                    }

                    r = new Rectangle((int) (830 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        
                    	if(_tournyid != -1)
                    	{
                    		// Previous page of ten tables, never below page 0.
                    		indexCntrList--;
                    		if(indexCntrList < 0)	indexCntrList = 0;
                    	}
                    }


                    r = new Rectangle((int) (900 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {

						if (_tournyid != -1) {
							// Next page only while another page exists: with 25 tables, page 0
							// goes to 1 (10 < 25) and 1 goes to 2 (20 < 25), then it stays at 2
							// (30 >= 25).
							if (((indexCntrList + 1) * 10) < tourneyInfo[_tournyid].getTablesListCount())
								indexCntrList++;
						}
                    }
                } else {

                    // With a table already open, clicking a running tournament (status 3) switches
                    // straight to the table view.
                    for (int i = 0; i < tourneyPosBtns.length && !tourneyDetsViewed; i++) {
                        r = new Rectangle((int) (tourneyPosBtns[i][0] * maxWidth), (int) (tourneyPosBtns[i][1] * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));

                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            if (tourneyInfo[i].isValid() && tourneyInfo[i].getTourneyStatus() == 3) {
                                _tournyid = tourneyInfo[i].getTourneyId();
                                tourneyOpened = 2;
                                return;
                            }
                        }
                    }
                }
            } else {
                r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }

                r = new Rectangle((int) 30, (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));

                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    if (gm != null)
                        gm.dispose();

                    // Any earlier history window is disposed so only one stays open.
                    gm = new GameHistory(owner.clientRoom, gameHistString + gameHistTemp);
                }

                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    if (_isPlayer == 0) {
                        tourneyOpened = 0;
                        _tid = -1;
                        _tournyid = -1;
                        _tableOpen = false;
                        return;
                    }
                }

                // Returns to the table list while keeping _tournyid, which the list needs.
                r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    if (_isPlayer == 0) {
                        tourneyOpened = 1;
                        _tid = -1;
                        _tableOpen = false;
                        return;
                    }

                }


                // Play actions need the cards to have been shown.
                if (isCardsShown >= 2 && showTag) {


                    // Discard is offered with 14 cards, for either one clicked card on this
                    // player's turn or exactly one multi-selected card.
                    if ((is14Cards && _pos == _nextMovePos && clickedNo ==1) || (is14Cards && arrMultiSelectedCardPosition !=null && arrMultiSelectedCardPosition.size()==1)) {

                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            ImageIcon discardedImage;
                            if((is14Cards && arrMultiSelectedCardPosition !=null && arrMultiSelectedCardPosition.size()==1)){
                                // The single multi-selected position becomes the held position,
                                // and multi-select ends.
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect=false;
                            }else {
                                discardedImage = arrImage.get(tempClickedCardPosition);
                            }
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            // A card taken from the discard pile can't be thrown back in the same
                            // turn; names are compared ignoring case.
                            if (flagCardFromDiscardPile) {
                                if (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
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
                            // After discarding the hand is back to 13 cards, and the turn's
                            // time-bank counters reset.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            is14Cards = false;
                            is13Cards = true;
                            disProt = -1;
                            _counterTimeBank = -1;
                            TimeBankCount = 0;
                        }
                    }

                    // Drawing from the discard pile sends "1" and flags the drawn card so it can't
                    // be discarded this turn.
                    if (is13Cards && (_pos == _nextMovePos)) {

                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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

                    // Drawing a fresh card sends "0" and clears the discard-pile flag.
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos)) {
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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
                    if ((is14Cards && clickedNo ==1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1)) {
                        if (_pos == _nextMovePos) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _rummySelPlyr = tempImg3[0];
                                // OK_OPTION and YES_OPTION share a value, so Yes confirms. The
                                // chosen card is removed and the rest of the hand becomes the
                                // declare string.
                                if(JOptionPane.showConfirmDialog(null,"Are you sure you want to Declare","Declare", JOptionPane.YES_NO_OPTION)== JOptionPane.OK_OPTION) {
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
                    } else {

                        // Declaring without a discard needs 13 cards, no winner yet, a valid
                        // declare, a player other than the last mover, and status 2.
                        // isCommiteDeclare stops a second commit.
                        if (is13Cards && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare && status == 2) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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
                                isCardsShown = -1;

                                // When _nextMovePos is 111 the declare is committed at once with
                                // move 128. Nothing else is sent at the end, because
                                // doSelectedAction runs here.
                                if (isValidDeclare  && _nextMovePos == 111 && _pos != _lastMovePos) {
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
                    // Sorting is allowed once. Icons are rebuilt from card numbers, and each
                    // description is set to the card string so later name extraction gets the
                    // plain card name.
                    if (!isSorted) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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
                            if (arrMultiSelectedCardPosition != null)
                                arrMultiSelectedCardPosition.clear();
                        }
                        // Runs on every click while unsorted, whether or not the sort button was
                        // hit.
                        arrImage = (ArrayList<ImageIcon>) getCleanedList(arrImage);
                        getDeclareString(arrImage);
                    }
                    // Grouping needs a sort first. The button at 700 starts multi-select, and the
                    // one at 740 turns two or more selected cards into a new group.
                    if (!groupsFull) {
                        if (isSorted && !isMultiSelect) {
                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList();
                            }
                        }
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                                isMultiSelect = false;
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    // Each selected card number is removed by value, one
                                    // occurrence each.
                                    if (intMainArrList.contains(intArrMultiSelect.get(i)))
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                }
                                arrImage.clear();
                                // The count of -1 entries left in the hand is taken before the new
                                // group is added; five or more blocks further grouping.
                                int occurrances = Collections.frequency(intMainArrList, -1);
                                if (occurrances >= 5) {
                                    groupsFull = true;
                                }
                                arrImage = (ArrayList<ImageIcon>) convertIntArrayIntoImageIcon(intMainArrList);
                                arrImage = (ArrayList<ImageIcon>) addNewGroup(arrImage, arrMultiSelectedImageIcon);
                            }
                        }

                    }
                    // Packing (move 1) only on this player's turn with 13 cards; cards are hidden
                    // afterwards.
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            _selectedMove = 1;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummypack);
                            selectedVPOption = 104;
                            clickedNo = 0;
                            isCardsShown = -1;
                        }
                    }
                }

            }
        }
      

        // report-a-problem box

        
        r = new Rectangle((int)(900* maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int) (20 * maxWidth));
        // The report box is tested outside the state guard, so it opens in any state; opening
        // clears the old text.
        if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));

            reportPane.setVisible(true);
            return;

        } else if (reportOn) {
               
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));

            if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
                clearReportProb();
                return;
            } else {
                r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth));
                if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
                    clearReportProb();
                    return;
                } else {
                    // The text is read before clearReportProb runs. sendMail gets even empty text,
                    // but only non-empty text sets flagMailSent.
                    r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));

                    if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
                        System.out.println("coming here to submit...");
                        String str = reportTB.getText();
                        clearReportProb();
                        sendMail(str);
                        if (!str.isEmpty())
                            flagMailSent = true;
                    }
                
                }
            }
        }
        
        
        
        r = new Rectangle((int)(970 * maxWidth), (int)(5 * maxHeight), (int)  (20 * maxWidth ), (int)  (20 * maxWidth));
        if(r.getBounds().contains((double)mouseX, (double)mouseY)) {
        	owner.tryExit();
        	return;
        }

	        // The refresh-chips button scales its position only when maximized; its size is always
	        // the icon's pixel size.
	        if(isMaximized) {
	        	r = new Rectangle((int)(10 * maxWidth), (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	        }
	        else {
	        	r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	        }

	        // Applies a pending chip value net of the current bet, for example 500 - 50 = 450. The
	        // result goes to the player, ServerProxy and the lobby, and clearing the flag
	        // re-enables game clicks.
	        if(r.getBounds().contains((double) mouseX,(double) mouseY) && flagChipsUpdate) {
				flagChipsUpdate = false;

				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy._real_chips = tot_amt_in_game;
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

				newValueChips = 0.0;
			}

        

        isPopUp = false;

        // The single send for moves set above, skipped while a reply is still awaited.
        if(_selectedMove != -1 && ! flagResponseAwaited)
        	doSelectedAction();

        owner.repaint();

	}	
	
}
