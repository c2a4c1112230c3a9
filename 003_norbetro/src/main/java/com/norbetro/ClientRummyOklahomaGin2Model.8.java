/*
 * Client-side model that turns each server result for this rummy game into local state: lobby
 * table lists, this client's seat, hand card images, melds, the discard pile, turn timers, scores
 * and winner history. doRummyOklahomaGin2 is the single entry point and runs a chain of
 * early-return checks (kick, discard protection, chip-only result, lobby table details, result for
 * another table) before updating the game fields and calling owner.repaint(). Most fields are
 * static, so their values are shared by every instance and carry over from one call to the next.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyOklahomaGin2ResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {
	/**
	 * Seat status bits of this client, parsed from its own entry in the player details; bits 2,
	 * 0x40 and 0x80 are tested below.
	 */
	int status;
	double maxWidth, maxHeight;
	/**
	 * Compared against 102, 103 and 104 to decide whether a server message-drop status is shown
	 * and whether processing stops.
	 */
	static int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	String[] meld = null;
	public String ply_names = "";
	int kickedOutPos = -1;
	int meldCount;
	static boolean tableFull = false;
	private String allRoundResultStr = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult  = null;
	private int winPoints = 0;
	/**
	 * Turn timer value copied into _counterMoves when a normal move starts; the declare value
	 * below is used for gin, knock and draw states instead.
	 */
	private static int counterMovesVal=30;
	private static int declareCounterMovesVal=15;
	private static int maxNoPlayers=0;
	private static int currentCountPlayers=0;
	private static String playerDet;
	int imgOrAnn = 0;
	int firstTimeCounterRuns = 0;
	/**
	 * Reset to 8 whenever a winner arrives or a second player first joins.
	 */
	static int counterNextGame = 8;
	boolean playerSittingOut = false, playerPressedSitOutIn = false;
	static ArrayList<String> players_name = new ArrayList<String>();
	static ArrayList<Integer> players_status = new ArrayList<Integer>();
	static int msgCount = 0, tempMsgCount = 0;
	/**
	 * Indexed 0 to 5 when fix-dealer cards arrive, so it must hold at least six lists by then.
	 */
	static ArrayList<String>[] totalPts = null;
	static String[] plyrScore = null;
	/**
	 * Incremented once per non-empty current round result; as a byte it wraps past 127.
	 */
	static byte roundNo = 0;
	
	private int handID;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgFirstCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay = 1;
	static int countOfCards = 0;
	/**
	 * Rebuilt from the server's dealing order on every processed result.
	 */
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int isPositionAnimationShown = 0;
	static int arrResultDeadWoodCount;
	static int knockVal;
	static boolean isKnocked = false;
	static boolean isGin = false;
	
	static ArrayList<ImageIcon> arrImage;
	static boolean makeCardsRegUnclickable;
	static byte clickedNo;
	/**
	 * Raw list of Integer hand positions; it is sorted before the positions are removed from
	 * arrImage.
	 */
	static ArrayList arrMultiSelectedCardPosition;
	static ArrayList<ImageIcon>   arrResult;
	
	boolean isMultiSelect = false, isSorted = false, isPtsDouble = false;
	String getPtsDoubleVal;
	/**
	 * -1 means no pending meld; 0, 1 and 2 each select a different cleanup of the hand and result
	 * lists at the next result.
	 */
	static byte validMeldCard;
	static byte  tempClickedCardPosition;
	static ImageIcon tempCard;
	static boolean flagChipsUpdate;
	static double newValueChips;
	
	private static int _gid ;
	private static int _grid;
	private static int _tid ;
	private static int _pos ;
	private String _knockingPlyrName = "";
	private boolean isValidDeclare = false, isDraw = false;
	private static String    _rummySelPlyr;
	private static int _selectedMove;
	private static int       _nextMovePos;
	private static int _winnerPos;
	private static int _knockingPlyrId;
	private static int _validDeclPlyID;
	private static int _gin;
	private static String  _validDeclarePlayer;
	private static int 	  _nextMoves;
	private static int _playerCount;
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
	 * Reset for 16 seats on each player-details update, so server seat positions must stay within
	 * 0 to 15.
	 */
	private static boolean[] posUsed;
	private static int playerActiveOnTable;
	private static int    _potsCount;	
	private static int    		 _counterMoves;
	private static int    		 _counterTimeBank;
	static int disProt;
	static boolean isGameOn;
	static boolean showTag;
	static int    				 isCardsShown;
	static boolean handcardextra;
	static boolean handcards;
	/**
	 * Winner history: values are added while size is 8 or less, then the oldest is dropped per
	 * add, so it levels off at 9 entries.
	 */
	Vector prevWinnerPos = new Vector();
	private static boolean _tableOpen;
	private static int _isPlayer;
	static int _dealerPos;
	static int _rummyPlyrPos;
	private static boolean flagTimerChange;
	/**
	 * Must be allocated, with at least as many entries as table segments the server sends, before
	 * lobby details arrive.
	 */
	public Table500Info[] _tablesInfo = null;

	/**
	 * Card index of the top discard, or -1 when there is none.
	 */
	int discardCardNo = -1;
	
	ImageIcon imgCards[] = null;
	
	/*
	 * Applies a Rummy Oklahoma Gin 2 result from the server: kicks, table lists, hands, melds,
	 * penalties, turn timers and card displays.
	 */
	@Override
	public void doRummyOklahomaGin2(Action action) {
		System.out.println("Start of doRummyOklahomaGin2: "+System.currentTimeMillis());
		// Actions of any other type skip straight to the list cleanup and repaint at the end.
		if (action instanceof RummyOklahomaGin2ResultAction) {
			RummyOklahomaGin2ResultAction tra = (RummyOklahomaGin2ResultAction)action;
			
			// Any kick report ends processing; only a kick of this client's own seat shows the
			// dialog and exits the process.
			int tempint = tra.getKickedPos();
			if(tempint>-1)
			{
				kickedOutPos = tempint;
				if(kickedOutPos ==_pos)
				{
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);

					try
					{
						// One-second pause before System.exit ends the client.
						Thread.currentThread().sleep(1000);
					}
					catch(Exception exception) {}

					System.exit(0);
				}	
				return;
			}

			disProt = tra.getDiscProtStatus();
			// A discard-protection status refills the time bank to 15 and ignores everything else
			// in the result.
			if(disProt > -1)
			{
				_counterTimeBank	= 15;
				return;
			}
			flagResponseAwaited = false;				
			// A null result carries only a chip balance; the flag is cleared on the action after
			// the new value is stored.
			if(tra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}
			if(tra.getGameDetails() != null)
			{
				// Tables are split on ':' and fields on an apostrophe, as points, TID, max
				// players, current count and optional player details; "10.0'5'2'1" gives points
				// 10.0, TID 5, max 2, count 1. Empty segments are skipped while k still advances,
				// so slot k stays aligned with segment k, and maxNoPlayers ends up holding the
				// last table's value.
				String strTables[] = tra.getGameDetails().split("\\:");

				for(int k = 0; k < strTables.length; k++)
				{
					if(strTables[k].length() > 0)
					{
						String detTable[] = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						maxNoPlayers=Integer.parseInt(detTable[2]);
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						currentCountPlayers = Integer.parseInt(detTable[3]);
						if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
						{								
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
							playerDet=detTable[4];
						}								
					}
				}
				return;
			}
			_gid = tra.getGid();
			// The seat is adopted only when the server reports one that differs from the current
			// one; a valid seat also latches the table id used by the check below.
			if(tra.getPlyPos() != -1 && (_pos == -1 || _pos != tra.getPlyPos()))
			{
				_pos = tra.getPlyPos();
				System.out.println("position of player fetched is '''''''''''''''''''''''''''''''' : "+_pos);
				if(_pos != -1)
				{
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid() ;
				}
			}

			// With no seat yet, the client is marked 1 rather than 2.
			if(_isPlayer == 0) {
				_isPlayer = 1;
			}

			// Results for another table stop here, after _gid has already been updated.
			if(_tid != tra.getTid()) {
				return;
			}

			System.out.println("select option is : "+selectedVPOption+" , player sits in : "+103+" , sit obs is : "+102+" , paly is : "+104 );
			// Known drop codes are mapped to readable text; WrongMove and WrongAction reset the
			// click state and return, other messages are shown, and options 102 and 103 stop while
			// 104 goes on.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104)
			{
				String msgDrop = tra.getMsgDropStatus();
				
				if(msgDrop != null)
				{
					if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if(msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Table is full, wait!";
					if(msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
						makeCardsRegUnclickable = false;
						 validMeldCard = -1;
						 clickedNo = 0;
						return;
					} 
					if(msgDrop.compareToIgnoreCase("WrongAction") == 0) {
						msgDrop = "Wrong Action!";
						JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
						makeCardsRegUnclickable = false;
						clickedNo = 0;
						return;
					}
					if(msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
						makeCardsRegUnclickable = false;
						 clickedNo = 0;
						return;
					} 
					
					JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
					makeCardsRegUnclickable = false;

					if(selectedVPOption == 103 || selectedVPOption == 102)
					{							
						makeCardsRegUnclickable = false;
						return;
					}
				}
				_rummySelPlyr = "-1";
			}
			if(validMeldCard == 0) {
				
				// Sorting lets each removal index be shifted by i, because every earlier removal
				// moves later cards left; positions [2, 5] remove index 2, then index 4, which
				// held the original fifth card.
				Collections.sort(arrMultiSelectedCardPosition);
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
					arrImage.remove(melded-i);
				}
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrImage = getCleanedList(arrImage);
				clickedNo = 0;
				validMeldCard = -1;
			} else if(validMeldCard == 1) {
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				tempClickedCardPosition = -1;
				validMeldCard = -1;
			}
			else if(validMeldCard ==2)
			{
				Collections.sort(arrMultiSelectedCardPosition);
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
				}
				// Case 2 clears the multi-selection and rebuilds the result list without touching
				// the hand.
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				validMeldCard = -1;
			} 
			
			String checkPenal = tra.getPenalStatus();
			// Penalty text is shown only while a penalty-info request is outstanding.
			if(checkPenal!=null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) 
			{	
				dispPenalString = "PENALTY - " + checkPenal;
			}
			
			int prevGrid = _grid;
			// initGame runs before _grid is overwritten, because the comparison needs the old grid
			// id.
			if(prevGrid != tra.getRummyGrid()) {
				initGame();
				imgOrAnn = -1;
			}
			_grid = tra.getRummyGrid();
			handID = tra.getHandId();
			
			if(tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}
			if(tra.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			// Only hand ids above 1 are stored and shown in the title.
			if(tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			_potsCount = 1;
			
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			if(fixDealerCards!=null && !fixDealerCards.isEmpty()) {
				// Entries are split on an apostrophe and each on a backtick, with the card name at
				// index 1; receiving them also resets the hand, the six score slots, the message
				// counters and the player names.
				String tempArr[] = fixDealerCards.split("\\'");
				
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for (int i = 0; i < tempArr.length; i++) {
					String tempString[] = tempArr[i].split("\\`");
					arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
				}
				isCardsShown = 0;
				showTag = false;
				arrImage.clear();
				isPositionAnimationShown = 1;
				roundNo  = 0;
				for (int i = 0; i < 6; i++) {
					totalPts[i].clear();
					plyrScore[i] = "";
				} 
				msgCount = 0;
				tempMsgCount = 0;
				players_name.clear();
				imgOrAnn = -1;
			}
			_nextMoves		= tra.getNextMoves();
			// Bit 2 takes precedence over bit 4, so next moves of 6 select sound 1 and a value of
			// 4 alone selects sound 2.
			if((_nextMoves&2)==2)
			{
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			}
			else if((_nextMoves&4)==4)
			{
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			}
			else
			{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}
			String chatMsgString = null;
			if(tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : "+chatMsgString);
			}
			if(chatMsgString != null && !chatMsgString.isEmpty()) {
				getChatMsgString(chatMsgString);
			}
			_winnerPos = tra.getWinnerPos();
			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinnerName();
			currentRoundResult  = tra.getCurrentRoundResult();
			// Each round result advances the round counter and syncs tempMsgCount with msgCount
			// after the scores are parsed.
			if(currentRoundResult != null && !currentRoundResult.isEmpty()) {
				getPlyrScore(currentRoundResult);
				tempMsgCount = msgCount;
				roundNo++;
			}
			winPoints = tra.getWinnerPoints();
			// A winner ends the hand: the next-game countdown restarts, sounds stop, dealer and
			// turn seats are cleared and the hand is emptied.
			if(_winnerPos != -1) {
				imgOrAnn = 1; counterNextGame = 8;
				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
			    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
			    if(prevWinnerPos.size() <= 8) {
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
				System.out.println("penalty:"+allRoundResultStr);
				int pts = 0;
						if(_pos==_winnerPos) 
						{
						System.out.println("pos is "+_pos+ "and winner pos is : "+_winnerPos);
						}
						pts = tra.getWinnerPoints();
						System.out.println("points added is : "+pts);
				playingCards = "";
				arrImage.clear();
			}
			
			tra.getTimer();
			tra.getGameOn();
			flagTimerChange=false;
			flagTimerChange=true;
			isGameOn=tra.getGameOn();
			_lastMovePos	= tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr	= tra.getLastMoveStr();
			flagTimerChange=false;
			if(_nextMovePos>-1 && !_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Joined"))
			_counterMoves	= counterMovesVal;
			flagTimerChange=true;
			_nextMovePos	= tra.getNextMovePos();
			getPtsDoubleVal = tra.getPtsDoubleSpades();
			System.out.println("ptssssssssssssssssssssssss  "+getPtsDoubleVal);
			// isPtsDouble is only switched on in this method, never back off.
			if(getPtsDoubleVal != null && getPtsDoubleVal.equals("true")) {
				isPtsDouble = true;
			}
			
			_gin	= tra.getIsGin();
			// Likewise isGin is only set true here, when the server sends 2.
			if(_gin == 2) {
				isGin = true;
			}
			if(tra.getPlayerCount() > 0)
			{
				// The countdown starts only the first time the count goes from one or fewer to two
				// or more.
				if(_playerCount <= 1 && (tra.getPlayerCount() >= 2) && firstTimeCounterRuns == 0) {
					counterNextGame=8;
					firstTimeCounterRuns = 1;// the counter runs only the first time a second player joins the table
					imgOrAnn = 1;
				}
				_playerCount = tra.getPlayerCount();
				_playerDetails	= tra.getPlayerDetails();
				System.out.println("Players  count is : "+_playerCount+" and maxNoPlayers is : "+maxNoPlayers);
				// Compared with the max players of the last table parsed from the lobby details.
				if(_playerCount == maxNoPlayers) {
				  tableFull = true;
				}
				
				if(_playerDetails != null)
				{
					arrPositionUsed.clear();
					for (int i = 0; i < 16; i++) {
						posUsed[i] = false;
					}
					players_name.clear();
					players_status.clear();
					for(int j = 0; j < _playerCount; j++)
					{
						// Each entry reads "pos:name:status:chips", so "3:x:2:150.5" marks seat 3
						// used with status 2; the chips are applied only for this client's own
						// seat.
						String playerDets[] = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						players_status.add(Integer.parseInt(playerDets[2]));
						if(pos == _pos)
						{
							double realAmt=Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							// Bit 2 is checked first, so a status with both 2 and 0x80 counts as
							// active (1); with neither bit set the penalty text is cleared.
							if((status&2)==2)
							{
								playerActiveOnTable = 1;
							}
							else if((status&0x80)==0x80) {
								
								playerActiveOnTable = 2;

							} else {
								System.out.println("status value : "+status);
								 dispPenalString = "";
								 playerActiveOnTable = 0;
							}
							
							// A status without bit 0x40 ends sitting out only if it was on, and
							// the pending sit-in press is cleared in both cases.
							if((status&0x40)==0x40)
							{
								playerSittingOut = true;
								playerPressedSitOutIn = false;
							}
							else if(playerSittingOut)
							{
								playerSittingOut = false;
								playerPressedSitOutIn = false;
							}
						}
						players_name.add(ply_names);
					}
					// Two or more seated players together with fix-dealer cards re-enable the
					// position animation.
					if(_playerCount>=2 && (fixDealerCards!=null && !fixDealerCards.isEmpty())) {
						isPositionAnimationShown = 1;
					}
				}
			}
			
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if(dealingOrder!=null && !dealingOrder.isEmpty()) {
				String[] tempArr2 = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr2.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr2[i]));
				}
			}
			
			// Only the card count is taken here; the hand images are rebuilt further down under
			// stricter conditions.
			if(tra.getCards()!=null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
				String[] playerCards = tra.getCards().split("\\'");
				countOfCards = playerCards.length;
			}
			String firstCard = tra.getFirstCard();
			System.out.println("First card value is ...........>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>:"+firstCard);
			if(firstCard!=null && !firstCard.isEmpty()) {
				imgFirstCard = Utils.getIcon("images/RummyOklahomaGin2/cards/"+firstCard+".png");
				// The first card image is scaled to 40 by 50 times the current width and height
				// factors.
				imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int)(40*maxWidth), (int)(50*maxHeight), null));
			} else {
				imgFirstCard = null;
			}
			knockVal = tra.getKnockValue();
			tra.getKnockedOnPlayer();
			
			int knockingPlayerId = tra.getKnockingPlyrId();
			if(knockingPlayerId > -1)
			{
				_knockingPlyrId = knockingPlayerId;
			}
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclPlyID = tra.getValidDecPlyrId();
			System.out.println("cards from server : "+tra.getCards()+" , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
			cardNewlyAdded = tra.getNewCardAdded();
			System.out.println("New card is : "+cardNewlyAdded);
			// A newly drawn card is appended only when the last selected move was 1 or 2 and a
			// full hand is already shown.
			if( (_selectedMove==2||_selectedMove==1)&&handcards && cardNewlyAdded!=null && !cardNewlyAdded.isEmpty())
			{
				arrImage.add(arrImage.size(),imgCards[getIndexFromCardName(cardNewlyAdded)]);
				 reqForPenaltyInfoSent = 0;
				 dispPenalString = "";
				 handcardextra = true;
				 handcards=false;
			}
			// The whole hand is replaced unless the last move was 4 or 32 or the hand was sorted;
			// each icon's description is set to its card name.
			if(tra.getCards()!=null && !tra.getCards().isEmpty() && _selectedMove!=4 && _selectedMove!=32  && !isSorted )
			{
				arrImage.clear();
				String[] cards;
				 String []    tempArray 				= new String[15];
				
				cards = tra.getCards().split("\\'");
				for(int i = 0; i < cards.length; i++)
				{
					arrImage.add(i,imgCards[getIndexFromCardName(cards[i])]);
					arrImage.get(i).setDescription(cards[i]);
				}
					handcards = true;
					 arrResultDeadWoodCount = 0;
					// The first hand received moves isCardsShown from 0 to 2.
					if(isCardsShown == 0) {
						isCardsShown = 2;
						handcards = true;
						handcardextra = false;
					}
			}			
			arrResult.clear();
			
			String knockingCardsString = tra.getKnockingCardsString();
			
			System.out.println("Knocking Card StringGGGGGGGGGGGGGGGGGG  : "+knockingCardsString);
			int meldStrIndex = -1;
			int yCord = 0;
			int xCord = 0;
			String dis = tra.getDiscardCard();//discard card
			System.out.println("-------------------------------------->>> Discard card value : "+dis);
			if(dis!=null && !dis.isEmpty()) {
			imgDiscardedCard = Utils.getIcon("images/RummyOklahomaGin2/cards/"+dis+".png");
			imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(40*maxWidth), (int)(50*maxHeight), null));
			// The discard card's index comes from Card; with no discard card both the image and
			// the index are cleared.
			Card tempCard = new Card(dis);
			discardCardNo = tempCard.getIndex();
			}
			else
			{
			imgDiscardedCard = null;
			discardCardNo = -1;
			}
		    
			String meld = tra.getKnockingCardsString();
			// The knocking string is parsed into melds; an empty string leaves the result list
			// empty.
			if(meld!=null && !meld.isEmpty()) {
			meldCount = 0;
			getResultMeldString(meld);
			arrResult = getArrayResultList(arrResult);
			} else {
				arrResult.clear();
			}
			
			// With one player or fewer the discard pile, joker image and shown hand are hidden.
			if(_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}
			_selectedMove = -1;
			_knockingPlyrName = tra.getknockingPlyrName();
			// Next-move codes 111 (with gin) and 222, or a knock, set the timer to the declare
			// value; any other state clears the draw and declare flags.
			if(_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {
				isValidDeclare = true;
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else if(_nextMovePos == 111 && isGin && _pos == _validDeclPlyID) {
				isValidDeclare = true;
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else if(isKnocked && _pos == _knockingPlyrId) {
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			}
			else if(isKnocked && _pos != _knockingPlyrId) {
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else if(_nextMovePos == 222 ) {
				isDraw = true;
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else {
				isDraw = false;
				isValidDeclare = false;
			}
			// Any last move not containing "Left" makes the cards clickable again and clears the
			// selected move.
			if(!_lastMoveStr.contains("Left"))
			{		
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}
		
		// Reached for every action type, but not after any of the early returns above.
		arrImage = getCleanedList(arrImage);
		System.out.println("End of doRummyOklahomaGin2:"+System.currentTimeMillis());
		owner.repaint();
	}

}
