/*
 * Client-side model for a two-seat gin rummy table. It turns server card numbers into card icons
 * by looking up the Card name in imgCards, and turns icons back into numbers by parsing the file
 * name in each icon's string form. Card groups are flat lists where -1 separates groups; the
 * cleaning methods tidy those separators, rerun checkGroupsValidOrNot and copy deadWoodCount into
 * a per-list field. doSelectedAction builds a RummyOklahomaGin2PlayAction from selectedVPOption
 * and the static move fields and sends at most one at a time. Nearly all state is static, so every
 * instance shares it.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyOklahomaGin2PlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

/**
 * Client model for the Rummy Oklahoma Gin 2 table: converts between card numbers and card icons,
 * cleans melds and results, sends player actions and holds the static table state.
 */
public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {

	/**
	 * Chooses the branch in doSelectedAction: 101 clears seat 0, 102 and 103 send code 162, 104
	 * sends code 163, and 110 sends code 161. Only the 101 branch resets it to 0.
	 */
	static int selectedVPOption = 0;
	/**
	 * doSelectedAction sends only while this is false and sets it true when it sends, so a second
	 * action is held back until other code clears it.
	 */
	static boolean flagResponseAwaited = false;
	/**
	 * getArrayResultList sets this when any group check value is 1 or less; nothing in this class
	 * sets it back to false.
	 */
	static boolean invalid = false;

	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	
	/**
	 * deadWoodCount is read right after a checkGroupsValidOrNot call and copied into
	 * arrImageDeadWoodCount for the hand or arrResultDeadWoodCount for the result list.
	 */
	static int deadWoodCount, arrResultDeadWoodCount, arrImageDeadWoodCount;

	static int _arrPlayerPos[][] = new int[][]{{0, 1}, {1, 0}};
	

	/**
	 * 27 slots on one row at y=300, starting at x=185 and spaced 30 pixels apart; getPosition
	 * divides by the same 30-pixel step.
	 */
	static int _gameCardsPos[][] = new int[][]{{185, 300}, {215, 300}, {245,
			300}, {275, 300}, {305, 300}, {335, 300}, {365, 300}, {395, 300},
			{425, 300}, {455, 300}, {485, 300}, {515, 300}, {545, 300},
			{575, 300}, {605, 300}, {635, 300}, {665, 300}, {695, 300},
			{725, 300}, {755, 300}, {785, 300}, {815, 300}, {845, 300},
			{875, 300}, {905, 300}, {935, 300}, {965, 300}};

	/**
	 * Ten slots at y=55, spaced 25 pixels apart, starting at x=340.
	 */
	static int _opponentCardPos[][] = new int[][]{{340, 55}, {365, 55},
			{390, 55},
			{415, 55}, {440, 55}, {465, 55}, {490, 55}, {515, 55}, {540, 55},
			{565, 55}};

	/**
	 * 21 slots at y=122, spaced 40 pixels apart, starting at x=143.
	 */
	static int _winnerCardsPos[][] = new int[][]{{143, 122}, {183, 122},
			{223, 122},
			{263, 122}, {303, 122}, {343, 122}, {383, 122}, {423, 122},
			{463, 122}, {503, 122},
			{543, 122}, {583, 122}, {623, 122}, {663, 122}, {703, 122},
			{743, 122}, {783, 122}, {823, 122}, {863, 122}, {903, 122},
			{943, 122}};



	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;

	static ImageIcon avatars[] = null;

	static ImageIcon closedCards[] = null;
	static ImageIcon discardCards[] = null;
	static ImageIcon meldCards[] = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> oldarrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;

	static boolean makeCardsRegUnclickable = false;
	
	static byte clickedNo = 0;

	static ArrayList arrMulti = null;
	static ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	/**
	 * getCleanedList and getArrayResultList set this to true when a cleaned list still holds 10 or
	 * more -1 separators.
	 */
	boolean groupsFull = false;
	static ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> oldarrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> arrResult1 = new ArrayList<ImageIcon>();
	
	static byte validMeldCard = -1;
	static byte tempClickedCardPosition = -1;// position of the card clicked in the cards area
	static ImageIcon tempCard = null;
	static ImageIcon multitempCard = null;
	static ImageIcon multitemp = null;
	
	static long startTime = 0;// Update Value Chips
	static boolean flagChipsUpdate = false;
	
	static double newValueChips=0;

	private static int _tid = -1;
	private static int _pos = -1;
	/**
	 * Sent as the last argument of every action; reset to "test" after an own-turn move is sent.
	 */
	private String _declareString = "test";
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	/**
	 * Starts at -2 so it can never equal the initial _pos of -1; the own-turn branch of
	 * doSelectedAction stays closed until both values are set.
	 */
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _validDeclPlyID = -1;
	private static int _gin = -1;
	private static String _validDeclarePlayer = null;
	/**
	 * Holds the wall-clock milliseconds of the last action handed to bottomPanel.
	 */
	static long _lastMoveSentTime = -1;
	
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	
	static int playChooseCardSound = 0;// : To Handle Sound_Choose Card
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;

	ImageIcon imgCards[] = null;
	
	static String dispPenalString = "";
	private static int posBox = 0;
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	
	static ImageIcon _rummyCard = null;

//	 PRIVATE TIME BANK Field HANDLING BLOCK
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	private static long _listEstTime = 0;
//	-----------ENDs-------------

//	 START : Block For Different State Handling
	static boolean isGameOn = false;
	static boolean showTag = false;
	static int isCardsShown = 0;
	static boolean is10Cards = false;
	static boolean is11Cards = false;
	static boolean handcardextra = false;
	static boolean handcards = false;

	static int cardIndex = 0;
//	-----------ENDs-------------

	private void clearReportProb() {
		// Turns reporting off, then hides and empties the report text area.
		reportOn = false;
		reportTB.setVisible(false);
		reportTB.setText("");
	}

	/**
	 * Each element is parsed from its string form, so Integer or String entries both work, and -1
	 * separators take the same Card lookup. imgCards must already be loaded, because each name is
	 * resolved through getIndexFromCardName into that array.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = null;
		arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
		}

		return arrTempList;
	}
	
	/**
	 * The card name is the last path segment of the icon's string form, cut at its first dot. With
	 * sortingByRank the names go into a HashMap keyed by rank, so two icons of equal rank keep
	 * only the later one. The output then follows the map's iteration order, not an explicit sort.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,
			boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if (sortingByRank == false) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
			}
		}
		if (sortingByRank == true) {
			Set set = hm.entrySet();
			Iterator entryIterator = set.iterator();
			while (entryIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) entryIterator.next();
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
	}

	/**
	 * Uses the same name parsing for one icon; a position outside the list makes ArrayList.get
	 * throw.
	 */
	private int getSingleCardNoFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		return cardNo;
	}

	/**
	 * Same parsing as getSingleCardNoFromCardPositionInArray, but it returns the raw name without
	 * building a Card.
	 */
	private String getSingleCardNameFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		String cardName = tempImg3[0];
		return cardName;
	}

	/**
	 * Example trace: numbers [-1,3,-1,-1,7,-1] lose the leading -1 to become [3,-1,-1,7,-1], then
	 * the trailing -1 to become [3,-1,-1,7]. At i=1 the pair sums to -2, so the second -1 is
	 * removed, giving [3,-1,7]. A list of only [-1] returns empty before validation runs.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		if (tempArr.size() > 0) {
			// drop a leading group separator
			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}
			if (tempArr.size() > 0) {
				// drop a trailing group separator
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			} else {
				return new ArrayList();
			}
			// collapse neighbouring group separators
			for (int i = 0; (tempArr.size() > 0)
					&& i < (tempArr.size() - 1); i++) {

				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if (tempVal1 + tempVal2 == -2) {
					tempArr.remove(i + 1);
				}

			}

			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10) groupsFull = true; else groupsFull = false;

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);			
		}
		
		// The hand goes in as the second argument to getDeclareString. deadWoodCount must be
		// copied after checkGroupsValidOrNot, because that call is what refreshes it.
		arrValidInvalid=checkGroupsValidOrNot(getDeclareString(null, tempMainArrayList));
		arrImageDeadWoodCount = deadWoodCount;
		System.out.println("array image deadwooddd $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ : "+arrImageDeadWoodCount);
		
		for (int i=0;i<arrValidInvalid.length;i++){
		}
		return tempMainArrayList;
	}

	/**
	 * Same separator cleaning as getCleanedList, but the list is passed as the first argument to
	 * getDeclareString, and its results land in arrResultValidInvalid and arrResultDeadWoodCount.
	 */
	private ArrayList getArrayResultList(ArrayList<ImageIcon> arrResultIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrResultIcon, false);
		ArrayList tempMainArrayList1 = new ArrayList();

		if (tempArr.size() > 0) {
			// drop a leading group separator
			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}
			if (tempArr.size() > 0) {
				// drop a trailing group separator
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			} else {
				return new ArrayList();
			}
			// collapse neighbouring group separators
			for (int i = 0; (tempArr.size() > 0)
					&& i < (tempArr.size() - 1); i++) {

				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if (tempVal1 + tempVal2 == -2) {
					tempArr.remove(i + 1);
				}

			}

			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10) groupsFull = true; else groupsFull = false;

			tempMainArrayList1 = convertIntArrayIntoImageIcon(tempArr);			
		}

		arrResultValidInvalid=checkGroupsValidOrNot(getDeclareString(tempMainArrayList1, null));
		for (int i=0;i<arrResultValidInvalid.length;i++){
			arrResultDeadWoodCount = deadWoodCount;
			System.out.println("REsult Deadwood is ################################ : "+arrResultDeadWoodCount);
			
			// A single group value of 1 or less is enough to set the shared invalid flag.
			if (arrResultValidInvalid[i] <= 1)
				invalid = true;
		}
		return tempMainArrayList1;
	}

	/**
	 * Collections.sort reorders the caller's list in place. Example: numbers [4,1,9] against five
	 * source icons sort to [1,4,9] and return the icons at 1 and 4; 9 is skipped because it is out
	 * of range.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,
			ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);
		for (int i=0;i<arrSequenceNos.size();i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			if (sequenceNo < sourceIconList.size()) {
				ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
				arrIconList.add(tempImage);
			}
		}
		
		
		return arrIconList;
	}

	/**
	 * Buckets numbers into ranges below 13, 13–25, 26–38, 39–51 and 161–163, and drops anything
	 * else. Any value below 13, including -1, lands in the first range. Every later non-empty
	 * range is preceded by a -1, and the last range keeps its input order. Example:
	 * [40,2,15,162,0] becomes [0,2,-1,15,-1,40,-1,162].
	 */
	private ArrayList<ArrayList> makeSortedGroup(
			ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		int cardNo;
		for (int i = 0; i < sortedNoList.size(); i++) {
			cardNo = (sortedNoList.get(i));
			if (cardNo < 13) {
				cArray.add(cardNo);
			} else if (cardNo <= 25) {
				dArray.add(cardNo);
			} else if (cardNo <= 38) {
				hArray.add(cardNo);
			} else if (cardNo <= 51) {
				sArray.add(cardNo);
			} else if (cardNo >= 161 && cardNo <= 163) {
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
		if (joArray.size() > 0) {
			for (int i = 0; i < joArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}
		return deckArray;
	}

	/**
	 * Appends the separator icon and then every icon of mainArray to the end of multiSelectArray,
	 * which changes the caller's list. The result comes from getCleanedList, so arrValidInvalid,
	 * groupsFull and arrImageDeadWoodCount are refreshed as a side effect.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,
			ArrayList<ImageIcon> multiSelectArray) {
		ArrayList arrNew = new ArrayList();
		int startPos = multiSelectArray.size();
		
			multiSelectArray.add(startPos, imgCards[52]);	// separator that starts the new group
		
		for (int i = 0; i < mainArray.size(); i++) {
			startPos = startPos + 1;
			multiSelectArray.add(mainArray.get(i));
		}

		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}

	/**
	 * Only x is used, with integer division that truncates toward zero. Example: x=200 gives
	 * (200-65)/30 = 4, and every x from 36 to 94 gives 0.
	 */
	private int getPosition(double mouseX, double mouseY) {
		int position = 0;
		position = ((int) mouseX - 65) / 30;
		return position;
	}

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	private static boolean flagTimerChange = true;
	static boolean initalized = false;	
	static boolean clockFlag = true;
	/**
	 * arrValidInvalid is filled by getCleanedList for the hand; arrResultValidInvalid is filled by
	 * getArrayResultList for the result list.
	 */
	static int[] arrValidInvalid;
	static int[] arrResultValidInvalid;

	public void doSelectedAction() {
		RummyOklahomaGin2PlayAction ba = null;	

		switch (selectedVPOption) {
		case 101:
			
				// Clears seat 0's cards and the current bet without sending anything, because ba
				// stays null.
				players[0].clearCards();				
				selectedVPOption = 0;
				bottomPanel.currentBet = 0;
				
				break;		
		case 102:	
		case 103:
			System.out.println("------------sitting-------------" + _tid
					+ " , " + _pos + " ," + _selectedMove
					+ " , " + _declareString);
			ba = new RummyOklahomaGin2PlayAction(
					162, _tid, _pos, _selectedMove,
					"-1", _declareString);			
			break;
		case 104:// play
			// These three moves go out with code 163 whether or not it is this seat's turn.
			if (_selectedMove == 512 ||_selectedMove == 1024 || _selectedMove == 2048) {
				System.out.println("===============RUMMY CHAT ============= "
						+ _tid + " , " + _pos + " ," + _selectedMove + " ,"
						+ _rummySelPlyr + " ," + _declareString);
				ba = new RummyOklahomaGin2PlayAction(
						163, _tid, _pos,
						_selectedMove, _rummySelPlyr, _declareString);
			} else {
				// The field resets below run before the flagResponseAwaited check, so they happen
				// even when that check keeps the action from being sent.
				if (_pos == _nextMovePos) {// this player's turn
					System.out.println("------------play-------------  " + _tid
							+ " , " + _pos + " ," + _selectedMove + " ,"
							+ _rummySelPlyr + " ," + _declareString);
					ba = new RummyOklahomaGin2PlayAction(
							163, _tid, _pos,
							_selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					posBox = -1;
					
					
					dispPenalString = "";
					
	
					makeCardsRegUnclickable = true;
					_declareString = "test";
					arrMulti.clear();					

				} else {
					// Out of turn, only moves 32 and 256 build an action; any other move leaves ba
					// null and nothing is sent.
					if (_selectedMove == 32
							|| _selectedMove == 256) {
						ba = new RummyOklahomaGin2PlayAction(
								163, _tid,
								_pos, _selectedMove, _rummySelPlyr,
								_declareString);
						_rummytypeSel = -1;
						_rummySelPlyr = "-1";
						posBox = -1;
						dispPenalString = "";
						

						
						makeCardsRegUnclickable = true;
						_selectedMove = -1;
					}
				}
			}

			break;
		

		case 110:			
			ba = new RummyOklahomaGin2PlayAction(
					161, _tid, _pos, -1,
				"0", _declareString);
			break;		
		}
		if (ba != null && flagResponseAwaited == false) {
			flagResponseAwaited = true;
			// The guid must be set before tableProxySendToServer, because that call hands the
			// action to bottomPanel.
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request >>>>>>>>>>>>>>>>>>>>>>>>>>>> : "+ba.getMoveDetails());
		}
	}	

	/**
	 * Seat pop-ups do nothing on this table, and neither does the dealer pop-up below.
	 */
	@Override
	protected void procedPopUp(int i, ClientRoom cr, ClientPlayerController cpc,
			MouseEvent me) {
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom cr, MouseEvent me) {
	}

	@Override
	public boolean isPlayerNo(int playerno) {
		// True only when the number matches the owner's own seat number.
		if (playerno == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		// A negative seat number means the owner is not seated, and -1 is returned.
		int playerno = owner.getPlayerNo();
		if (playerno < 0) {
			return -1;
		}
		return (double) players[playerno].getAmountAtTable();
	}

	@Override
	public void doGameStart() {
	}

	@Override
	public void moveAllBetsToCenterNow() {
		int changeorPot = 0;
		// Sets every seat's amount at table to 0.
		for (int z = 0; z < players.length; z++) {
			changeorPot = (int) (changeorPot + players[z].getAmountAtTable());
			players[z].setAmountAtTable((double) 0);
		}
	}

	@Override
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) {
			return;
		}
		double money;
		money = lastSendedBetAction.getBet();
		if (money == 0) {
			return;
		}
		int playerno = owner.getPlayerNo();
		if (playerno >= 0 && !players[playerno].isNullPlayer()) {
			return;
		}
	}
	
	/**
	 * Stored by setLastSendBetAction and read by doDecisionTimeout.
	 */
	private BettingAction lastSendedBetAction = null;
	@Override
	public void setLastSendBetAction(BettingAction betAction) {
		lastSendedBetAction = betAction;
	}
	
	static  int playerPos = 0;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);


	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;

	/**
	 * Six score columns spaced 35 pixels apart from x=460; _gameScore and _totalWonScore use the
	 * same columns at y=385 and y=435.
	 */
	static int _roundScore[][] = new int[][]{{460, 312}, {495, 312},
			{530, 312}, {565, 312}, {600, 312}, {635, 312}};

	static int _gameScore[][] = new int[][]{{460, 385}, {495, 385},
			{530, 385}, {565, 385}, {600, 385}, {635, 385}};

	static int _totalWonScore[][] = new int[][]{{460, 435}, {495, 435},
			{530, 435}, {565, 435}, {600, 435}, {635, 435}};
	/**
	 * Two score positions, one per seat, on the row at y=498.
	 */
	static int _playerScore[][]=new int[][]{{930,498},{965,498}};

}
