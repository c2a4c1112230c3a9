package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

public class ClientRummyOklahomaGinModel extends ClientCasinoModel {

	/**
	 * Row n lists the four seats starting from seat n and wrapping around, so row 2 is 2, 3, 0, 1.
	 */
	static int[][] _arrPlayerPos = new int[][] { { 0, 1, 2, 3 }, { 1, 2, 3, 0 }, { 2, 3, 0, 1 }, { 3, 0, 1, 2 } };
	/**
	 * Hand card slots are 30 pixels apart starting at x = 185. getPosition assumes this same
	 * 30-pixel stride.
	 */
	static int[][] _gameCardsPos = new int[][] { { 185, 300 }, { 215, 300 }, { 245, 300 }, { 275, 300 }, { 305, 300 },
			{ 335, 300 }, { 365, 300 }, { 395, 300 }, { 425, 300 }, { 455, 300 }, { 485, 300 }, { 515, 300 },
			{ 545, 300 }, { 575, 300 }, { 605, 300 }, { 635, 300 }, { 665, 300 }, { 695, 300 }, { 725, 300 },
			{ 755, 300 }, { 785, 300 }, { 815, 300 }, { 845, 300 }, { 875, 300 }, { 905, 300 }, { 935, 300 },
			{ 965, 300 } };
	static int[][] _opponentCardPos = new int[][] { { 340, 55 }, { 365, 55 }, { 390, 55 }, { 415, 55 }, { 440, 55 },
			{ 465, 55 }, { 490, 55 }, { 515, 55 }, { 540, 55 }, { 565, 55 } };
	static int[][] _winnerCardsPos = new int[][] { { 143, 122 }, { 183, 122 }, { 223, 122 }, { 263, 122 },
			{ 303, 122 }, { 343, 122 }, { 383, 122 }, { 423, 122 }, { 463, 122 }, { 503, 122 }, { 543, 122 },
			{ 583, 122 }, { 623, 122 }, { 663, 122 }, { 703, 122 }, { 743, 122 }, { 783, 122 }, { 823, 122 },
			{ 863, 122 }, { 903, 122 }, { 943, 122 } };
	
	static int[][] _roundScore = new int[][] { { 460, 312 }, { 495, 312}, { 530, 312 },{ 565, 312 }, { 600, 312 }, {635, 312 }  }; 
	static int[][] _gameScore = new int[][] { { 460, 385 }, { 495, 385}, { 530, 385 },{ 565, 385 }, { 600, 385 }, {635, 385 }  }; 
	static int[][] _totalWonScore = new int[][] { { 460, 435 }, { 495, 435}, { 530, 435 },{ 565, 435 }, { 600, 435 }, {635, 435 }  }; 
	
	static ImageIcon avatars[] = null;
	static ImageIcon closedCards[] = null;
	static ImageIcon discardCards[] = null;
	static int selectedVPOption = 0;
	static ImageIcon meldCards[] = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> oldarrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	boolean groupsFull = false;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;

	static ArrayList arrMulti = null;
	static ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	static ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> oldarrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> arrResult1 = new ArrayList<ImageIcon>();
	static byte validMeldCard = -1;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static ImageIcon multitempCard = null;
	static ImageIcon multitemp = null;
	static long SPIN_HTBT_INTERVAL = 60000;
	static long startTime = 0;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private static int _tid = -1;
	private static int _pos = -1;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove  = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _validDeclPlyID = -1;
	private static int _gin = -1;
	private static String _validDeclarePlayer = null;
	static long _lastMoveSentTime = -1 ;
	private String _declareString = "test";
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static int deadWoodCount;
	static int arrResultDeadWoodCount;
	static int arrImageDeadWoodCount;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;
	private static boolean posUsed[] = null;
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	static ImageIcon _rummyCard = null;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
	static int isCardsShown = 0;
	static boolean is10Cards = false;
	static boolean is11Cards = false;
	static boolean handcardextra = false;
	static boolean handcards = false;
	static int cardIndex = 0;
	static boolean invalid = false;
	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	private static boolean flagTimerChange = true;
	static boolean initalized = false;
	static boolean clockFlag = true;
	static int playerPos;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	static boolean flagResponseAwaited = false;

	ImageIcon[] imgCards = null;

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {

		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {

			// Entries may be Integer or String, so each is parsed through toString.
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());

			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);

		}

		return arrTempList;
	}

	/**
	 * Each card name is taken from the icon's string form: the last path segment with its
	 * extension removed. This only works while icons are loaded from files named after cards.
	 */
	private ArrayList getCardNoFromImageIconList(
			ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {

		ArrayList newArr = new ArrayList();
		HashMap rankMap = new HashMap();
		ImageIcon tempImage;
		String tempImg;
		for (int i = 0; i < arrIcon.size(); i++) {
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			String[] pathParts = tempImg.split("\\/");
			String[] nameParts = pathParts[pathParts.length - 1]
					.split("\\.");
			String cardName = nameParts[0];
			Card card = new Card(cardName);

			// In rank mode the map is keyed by rank, so a later card of the same rank replaces an
			// earlier one and only one card per rank is returned.
			if (!sortingByRank) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				int cardNo = card.getRank();
				rankMap.put(cardNo, cardName);

			}

		}

		if (sortingByRank) {
			Set set = rankMap.entrySet();

			// Get an iterator
			Iterator iterator = set.iterator();

			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());

			}
		}
		return newArr;
	}

	private int getSingleCardNoFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {

		ImageIcon tempImage;
		String tempImg;

		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		String[] pathParts = tempImg.split("\\/");
		String[] nameParts = pathParts[pathParts.length - 1].split("\\.");
		String cardName = nameParts[0];

		Card card = new Card(cardName);

		int cardNo = card.getIndex();

		return cardNo;
	}

	private String getSingleCardNameFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {

		ImageIcon tempImage;
		String tempImg;

		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		String[] pathParts = tempImg.split("\\/");
		String[] nameParts = pathParts[pathParts.length - 1].split("\\.");

		String cardName = nameParts[0];
		return cardName;
	}


	static int[] arrValidInvalid;
	static int[] arrResultValidInvalid;
	/**
	 * Normalises a hand in which -1 entries mark the breaks between groups. Leading and trailing
	 * breaks are dropped and runs of breaks collapse to one. The validity of each group and the
	 * deadwood count are then refreshed from the result.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if (tempArr.size() > 0) {

			// Only one leading and one trailing -1 are trimmed here. Any others are caught by the
			// merge loop below.
			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}

			if (tempArr.size() > 0) {
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			}else
				return new ArrayList(); 

			int i = 0;
			while (true) {
				if (tempArr.size() <= 0 || i >= tempArr.size() - 1) {
					break;
				}

				int tempVal1 = Integer.parseInt(tempArr.get(i)
						.toString());
				int tempVal2 = Integer.parseInt(tempArr
						.get(i + 1).toString());

				// Card indices are never below zero, so a sum of -2 means two adjacent breaks.
				// Scanning restarts from 0 after each removal, so a run such as -1,-1,-1 shrinks
				// to a single -1.
				if (tempVal1 + tempVal2 == -2) {
					tempArr.remove(i + 1);

					// remove extra X in middle
					i = 0;
				} else {
					i++;
				}

			}

			// Check Group Full
			int occurrences = Collections.frequency(tempArr, -1);
			// Ten or more breaks means ten or more group boundaries, and the hand is then flagged
			// as full of groups.
			if (occurrences >= 10)
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(
				null, tempMainArrayList));
		// deadWoodCount is set as a side effect of checkGroupsValidOrNot, so it must be read after
		// that call.
		arrImageDeadWoodCount = deadWoodCount;
		System.out.println("array image deadwooddd $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ : "+arrImageDeadWoodCount);
		for( int i = 0; i< arrValidInvalid.length; i++)
		{
		}
		return tempMainArrayList;

	}
	
	/**
	 * Same cleaning as getCleanedList, applied to the result area. Unlike that method, the index
	 * advances even after a removal.
	 */
	private ArrayList getArrayResultList(ArrayList<ImageIcon> arrResultIcon){
		ArrayList tempArr = getCardNoFromImageIconList(arrResultIcon, false);
		ArrayList tempMainArrayList1 = new ArrayList();

		if (tempArr.size() > 0) {

			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}

			if (tempArr.size() > 0) {
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			}else
				return new ArrayList(); 

			int i = 0;
			while (true) {
				if (tempArr.size() <= 0 || i >= tempArr.size() - 1) {
					break;
				}

				int tempVal1 = Integer.parseInt(tempArr.get(i)
						.toString());
				int tempVal2 = Integer.parseInt(tempArr
						.get(i + 1).toString());

				if (tempVal1 + tempVal2 == -2) {
					// remove extra X in middle
					tempArr.remove(i + 1);
				}
				i++;

			}

			// Check Group Full
			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10)
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList1 = convertIntArrayIntoImageIcon(tempArr);
		}
		
		// Any group scoring 1 or less sets invalid. Nothing in this method sets it back to false.
		arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(
				tempMainArrayList1, null));		
		for( int i = 0; i< arrResultValidInvalid.length; i++)
		{
			arrResultDeadWoodCount = deadWoodCount;
			System.out.println("REsult Deadwood is ################################ : "+arrResultDeadWoodCount);
			if(arrResultValidInvalid[i] <= 1)
			{
				invalid = true;
			}
		}
		
		return tempMainArrayList1;
	}

	/**
	 * arrSequenceNos is sorted in place, so the caller's list is reordered. Positions at or beyond
	 * the source size are skipped silently.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(
			ArrayList arrSequenceNos, ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);

		for (int i = 0; i < arrSequenceNos.size(); i++) {
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i)
					.toString());
			
			if ( sequenceNo < sourceIconList.size() ) {
				ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
				arrIconList.add(tempImage);
				
			}
		}
		
		return arrIconList;
	}

	/**
	 * Splits indices into suits by range: 0-12, 13-25, 26-38 and 39-51, plus a separate group for
	 * 161-163. Each group is sorted and written out in that order, and any other value is dropped.
	 * A -1 break is placed before every non-empty group except clubs. For example, 40, 3, 14
	 * becomes 3, -1, 14, -1, 40. With no clubs the list starts with -1.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for (int i = 0; i < sortedNoList.size(); i++) {
			int cardNo = sortedNoList.get(i).intValue();

			if (cardNo < 13) {
				cArray.add(cardNo);
			} else if (cardNo <= 25) {
				dArray.add(cardNo);
			} else if (cardNo <= 38) {
				hArray.add(cardNo);
			} else if (cardNo <= 51) {
				sArray.add(cardNo);
			} else if(cardNo>=161 && cardNo<=163) {
				joArray.add(cardNo);
			}

		}

		if (cArray.size() > 0) {
			Collections.sort(cArray);

			for (int i = 0; i < cArray.size(); i++) {

				deckArray.add(cArray.get(i));

			}

		}

		if (dArray.size() > 0) {
			Collections.sort(dArray);
			for (int i = 0; i < dArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}

		}

		if (hArray.size() > 0) {
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}

		}

		if (sArray.size() > 0) {

			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}

				deckArray.add(sArray.get(i));
			}

		}
		// The 161-163 group keeps its input order and is not sorted.
		if (joArray.size() > 0) {
			
			for (int i = 0; i < joArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}

				deckArray.add(joArray.get(i));
			}
			return deckArray;

		}

		return deckArray;
	}

	/**
	 * Modifies multiSelectArray: a break icon from imgCards[52] is appended, followed by every
	 * card of mainArray. The combined list is then cleaned. startPos is counted but not used after
	 * the insert.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,
			ArrayList<ImageIcon> multiSelectArray) {
		ArrayList tempForCleanArray = new ArrayList();

		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, imgCards[52]);

		ImageIcon tempImage;
		for (int i = 0; i < mainArray.size(); i++) {
			startPos++;

			tempImage = mainArray.get(i);

			multiSelectArray.add(tempImage);

		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;
	}

	/**
	 * Maps a click to a hand slot index using a 65-pixel offset and 30-pixel slots. For example, x
	 * = 125 gives (125 - 65) / 30 = 2. Integer division truncates toward zero, so x from 36 to 94
	 * all give 0, and smaller x gives negative slots.
	 */
	private int getPosition(double mouseX, double mouseY) {
		int position = (((int) mouseX) - 65) / 30;
		return position;
	}
	
	/**
	 * Builds the request for the chosen option: 162 for options 102 and 103, 163 for option 104,
	 * and 161 for option 110. Option 101 only clears local state and sends nothing.
	 */
	public void doSelectedAction() {
		RummyOklahomaGinPlayAction ba = null;
		switch (selectedVPOption) {
		
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;

		case 102:
		case 103:
			       System.out.println("------------sitting-------------"+ _tid+" , "+ _pos+" ,"+_selectedMove+" , " + _declareString );		    
					ba = new RummyOklahomaGinPlayAction(162, _tid, _pos,_selectedMove, "-1", _declareString); 
		    break;	
		    
		case 104:
			// A play is sent when it is this seat's turn, or otherwise only for moves 1<<5 (32)
			// and 1<<8 (256). Any other off-turn move leaves ba null and nothing is sent.
			if(_pos == _nextMovePos){
				System.out.println("------------play-------------  "+ _tid+" , "+ _pos+" ,"+_selectedMove+" ,"+ _rummySelPlyr+" ,"+_declareString );
				ba = new RummyOklahomaGinPlayAction(163, _tid, _pos,_selectedMove, _rummySelPlyr, _declareString); 
				_rummytypeSel = -1;				
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString="test";		
				// arrMulti must be non-null when this branch runs.
				arrMulti.clear();
			}
			else if(_selectedMove == 1<<5 || _selectedMove == 1<<8){
				ba = new RummyOklahomaGinPlayAction(163, _tid, _pos,_selectedMove, _rummySelPlyr, _declareString); 
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString="test";
			}
			
			break;
			
		case 110:
			ba = new RummyOklahomaGinPlayAction(161,_tid,_pos,-1,"0", _declareString);
			break;

		}
		// Only one request may be outstanding at a time. While flagResponseAwaited is true, the
		// built action is discarded rather than queued, and the local state reset above has
		// already taken effect.
		if (ba != null && !flagResponseAwaited ) {
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			// Stores the send time of the request that was actually sent.
			_lastMoveSentTime = System.currentTimeMillis(); 
			System.out.println("sending request >>>>>>>>>>>>>>>>>>>>>>>>>>>> : "+ba.getMoveDetails());
			
		} 
	}

	@Override
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
	    	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
		
	}

	@Override
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		// A negative player number means no seat, and -1 is returned instead of indexing players.
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {	
	}

	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			// Every seat's table amount is reset to zero.
			sum = (int) (sum + players[i].getAmountAtTable());
			players[i].setAmountAtTable(0);
		}
	}

	@Override
	public void doDecisionTimeout() {
		// Returns early when no bet was sent or the last bet was zero.
		if (lastSendedBetAction == null)
			return;

		double money = lastSendedBetAction.getBet();
		if (money == 0) {
			return;
		}
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && !players[playerNo].isNullPlayer())
			return;
	}

	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}
	
	
}
