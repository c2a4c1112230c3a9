/*
 * Keeps the local Gin Rummy hand as a list of scaled card images, and lets the game move between
 * card numbers and those images. A card's number is read back from the last path segment of its
 * icon. Group boundaries are -1 entries in number lists and "--" images in icon lists. The helpers
 * convert between the two forms, sort a hand into groups, append a new group, and normalise the
 * separators. Every cleaning pass also recomputes groupsFull and arrValidInvalid. getPosition maps
 * a mouse x-coordinate to a hand slot, and doSelectedAction turns the selected option into a
 * GinRummyPlayAction sent to the table proxy.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.GinRummyPlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * Most fields are static, so hand, turn, timer and layout state is shared by every instance of
 * this model in the same JVM rather than held per table.
 */
public class ClientGinRummyModel extends ClientCasinoModel {

	/**
	 * Scale factors multiplied by cardWidth and cardHeight whenever a card image is resized, so
	 * every hand image is (int)(40*maxWidth) by (int)(62*maxHeight) pixels.
	 */
	double maxWidth;
	double maxHeight;

	protected int selectedVPOption = 0;

	/**
	 * Set to true by doSelectedAction when a request goes out; while it stays true,
	 * doSelectedAction builds actions but sends none.
	 */
	static boolean flagResponseAwaited = false;

	/**
	 * Paint origin of the hand; getPosition subtracts cardPaintStartPosX from the mouse x before
	 * dividing by cardOverlappingDiff, so these must match the drawing code.
	 */
	private static int cardPaintStartPosX = 65, cardPaintStartPosY = 370;

	private int cardWidth = 40, cardHeight = 62;
	/**
	 * Horizontal step between overlapping hand cards, smaller than cardWidth so cards overlap;
	 * slot i is drawn at x = 65 + 25*i, so slot 3 sits at x 140.
	 */
	private static int cardOverlappingDiff = 25;

	static int[][] _arrPlayerPos = new int[][] { { 0, 1 }, { 1, 0 } };

	/**
	 * Thirty-seven hand slots on one row at y 370, running from x 65 to 65 + 25*36 = 965; built
	 * from the static fields above, which are initialised first because they are declared earlier.
	 */
	static int[][] _gameCardsPos = new int[][] { { cardPaintStartPosX, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 1, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 2, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 3, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 4, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 5, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 6, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 7, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 8, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 9, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 10, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 11, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 12, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 13, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 14, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 15, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 16, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 17, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 18, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 19, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 20, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 21, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 22, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 23, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 24, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 25, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 26, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 27, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 28, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 29, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 30, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 31, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 32, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 33, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 34, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 35, cardPaintStartPosY },
			{ cardPaintStartPosX + cardOverlappingDiff * 36, cardPaintStartPosY } };

	/**
	 * Ten opponent slots 25 px apart on the row at y 55.
	 */
	static int[][] _opponentCardPos = new int[][] { { 340, 55 }, { 365, 55 }, { 390, 55 }, { 415, 55 }, { 440, 55 },
			{ 465, 55 }, { 490, 55 }, { 515, 55 }, { 540, 55 }, { 565, 55 } };

	/**
	 * Twenty-one winner slots 40 px apart from x 143, the same step as cardWidth, so these cards
	 * do not overlap.
	 */
	static int[][] _winnerCardsPos = new int[][] { { 143, 122 }, { 183, 122 }, { 223, 122 }, { 263, 122 }, { 303, 122 },
			{ 343, 122 }, { 383, 122 }, { 423, 122 }, { 463, 122 }, { 503, 122 }, { 543, 122 }, { 583, 122 },
			{ 623, 122 }, { 663, 122 }, { 703, 122 }, { 743, 122 }, { 783, 122 }, { 823, 122 }, { 863, 122 },
			{ 903, 122 }, { 943, 122 } };
	static ImageIcon[] avatars = null;
	/**
	 * The hand as scaled icons, separators included; getPosition indexes into it, so it must be
	 * non-null before any click is mapped.
	 */
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static ArrayList<String> players_name = new ArrayList<String>();

	static boolean makeCardsRegUnclickable = false;

	/**
	 * Reset to 0 by getPosition when a click falls to the right of the last card.
	 */
	static byte clickedNo = 0;
	boolean groupsFull = false;
	/**
	 * -1 (compared as a byte) means no card is held; any other value makes getCleanedList try to
	 * remove that position.
	 */
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static long SPIN_HTBT_INTERVAL = 60000;
	static long startTime = 0;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private static int _tid = -1, _pos = -1;
	/**
	 * Sent with every play action, and put back to "test" after a 163 action is built.
	 */
	private String _declareString = "test";
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	/**
	 * Compared with _pos in doSelectedAction to decide whether it is this seat's turn to move.
	 */
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _validDeclPlyID = -1;
	private static String _validDeclarePlayer = null;
	static long _lastMoveSentTime = -1;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;
	private static boolean posUsed[] = null;
	private static int playerActiveOnTable = 0, _potsCount = 1;
	static ImageIcon _rummyCard = null;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
	static int isCardsShown = 0;
	static boolean is10Cards = false;
	static boolean is11Cards = false;
	static int cardIndex = 0;
	static ImageIcon[] winnerImg = null;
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
	static int arrValidInvalid[] = null;

	/**
	 * Each entry is parsed through toString, so both Integer and String numbers work. Each becomes
	 * a Card whose name picks the image file, which is then resized to the scaled card size.
	 * Separators go through the same Card conversion.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/GinRummy/cards/" + card.toString() + ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
		}
		return arrTempList;
	}

	/**
	 * Relies on the icon's toString ending in ".../<name>.png"; the name is split off at the last
	 * "/" and the first ".". By default it returns card indices in hand order. With sortingByRank
	 * the cards are keyed by rank in a HashMap, so a later card of the same rank replaces an
	 * earlier one: two 7s yield one index. The order then comes from HashMap iteration, which the
	 * code does not sort.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String[] cardName = tempImage.toString().split("\\/");
			String[] imgName = cardName[cardName.length - 1].split("\\.");
			Card card = new Card(imgName[0]);
			if (!sortingByRank) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				int cardNo = card.getRank();
				hm.put(cardNo, imgName[0]);
			}
		}
		if (sortingByRank) {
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
	 * Same file-name parsing as getCardNoFromImageIconList, for one slot; a position outside the
	 * list throws from ArrayList.get.
	 */
	private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String[] cardName = tempImage.toString().split("\\/");
		String[] imgName = cardName[cardName.length - 1].split("\\.");
		Card card = new Card(imgName[0]);
		int cardNo = card.getIndex();
		return cardNo;
	}

	/**
	 * Returns the bare image name, without directory or extension, for one slot.
	 */
	private String getSingleCardNameFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String[] cardName = tempImage.toString().split("\\/");
		String[] imgName = cardName[cardName.length - 1].split("\\.");
		return imgName[0];
	}

	/**
	 * Works on card indices, not images. It trims a leading and a trailing -1, then drops each -1
	 * that directly follows another. Example: [-1,3,-1,-1,5,-1] becomes [3,-1,-1,5,-1], then
	 * [3,-1,-1,5], then [3,-1,5]. The result is rebuilt as fresh images, and an empty input yields
	 * an empty list.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		if (tempArr.size() > 0) {
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
				tempArr.remove(0);
			if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)
				tempArr.remove(tempArr.size() - 1);
			// drop a separator that directly follows another one
			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++) {
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if (tempVal1 + tempVal2 == -2)
					tempArr.remove(i + 1);
			}
			// Counts the separators left after cleaning; ten or more marks the groups as full.
			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10)
				groupsFull = true;
			else
				groupsFull = false;
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		if (tempClickedCardPosition != (byte) -1)
			tempMainArrayList.remove(new Integer(tempClickedCardPosition));
		// Runs even when the list is empty, so the validity array always reflects the latest
		// cleaned hand.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}

	// gets the image icons at the given sequence numbers
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		// Sorts the caller's list in place, so the icons come back in ascending slot order
		// whatever order the numbers were selected in.
		Collections.sort(arrSequenceNos);
		for (int i = 0; i < arrSequenceNos.size(); i++) {
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	// groups the cards by suit, with -1 as separator between the groups
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for (int i = 0; i < sortedNoList.size(); i++) {
			int cardNo = sortedNoList.get(i);
			if (cardNo < 13)
				cArray.add(cardNo);
			else if (cardNo <= 25)
				dArray.add(cardNo);
			else if (cardNo <= 38)
				hArray.add(cardNo);
			else if (cardNo <= 51)
				sArray.add(cardNo);
			else if (cardNo >= 161 && cardNo <= 163)
				joArray.add(cardNo);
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
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0) {
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++) {
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0) {
			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++) {
				if (i == 0)
					deckArray.add(-1);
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
	 * Appends a "--" separator image and then every card of mainArray to multiSelectArray, which
	 * is changed in place. It then returns the cleaned copy, which also trims the separator if it
	 * ends up first or last.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
		ArrayList sequenceNumbers = new ArrayList();
		int startPos = multiSelectArray.size(), i;
		multiSelectArray.add(startPos, Utils.getIcon("images/GinRummy/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth),
				(int) (cardHeight * maxHeight), null));
		for (i = 0; i < mainArray.size(); i++) {
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}

	/**
	 * Integer division maps x to a slot: x 140 gives (140-65)/25 = 3. A slot past the end returns
	 * -1 and clears clickedNo.
	 */
	private int getPosition(double mouseX, double mouseY) {
		int position = ((int) mouseX - cardPaintStartPosX) / cardOverlappingDiff;
		if (position > arrImage.size() - 1) {
			clickedNo = 0;
			return -1;
		}
		ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
		String tempCard = tempArr.get(position).toString();
		// a click on a group separator selects the card before it
		if (tempCard.equals("-1") && position > 0) {
			position--;
			return position;
		}

		return position;
	}

	@Override
	protected void procedPopUp(int popUpOption, ClientRoom room, ClientPlayerController controller, MouseEvent event) {
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent event) {
	}

	/**
	 * Option 101 clears player 0's cards and the current bet, and sends nothing. 110 builds move
	 * 161 with -1, and 102 or 103 builds 162 with _selectedMove. 104 builds 163 only on this
	 * seat's turn or for moves 32 and 256, and the latter also resets _selectedMove. When an
	 * action exists and no reply is pending, it gets the panel guid, is sent, and the send time is
	 * recorded.
	 */
	public void doSelectedAction() {
		GinRummyPlayAction ba = null;

		switch (selectedVPOption) {
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case 110:
			ba = new GinRummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		case 103:
		case 102:
			ba = new GinRummyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
			break;
		case 104:
			if (_pos == _nextMovePos) {
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
			} else if (_selectedMove == 32 || _selectedMove == 256) {
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
			}
			break;
		default:
			break;
		}

		if (ba != null && !flagResponseAwaited) {
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : " + ba.getMoveDetails());
		}
	}

	@Override
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sets every player's amount at the table to zero.
	 */
	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	/**
	 * Each guard returns early: no recorded bet, a zero bet, no seat (negative player number,
	 * checked before indexing players) or an empty seat.
	 */
	@Override
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;
		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;

		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo].isNullPlayer())
			return;

	}

	/**
	 * Written by setLastSendBetAction and read by doDecisionTimeout.
	 */
	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Returns -1 when the owner has no seat, otherwise that seat's amount at the table.
	 */
	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	static int playerPos = 0;

	@Override
	public void doGameStart() {

	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
}
