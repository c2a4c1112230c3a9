/*
 * Client-side model for a two-seat card table that keeps the local hand as a list of card images
 * and sends the player's chosen move to the server. A card's identity is read back from each
 * icon's file name through Card, so the icon list and the integer card-index list always stay in
 * the same order. Groups inside the hand are marked by -1 separators: makeSortedGroup builds them,
 * getCleanedList normalises them and refreshes groupsFull, deadWoodCount and arrValidInvalid, and
 * getPosition maps a mouse x to a hand slot. doSelectedAction turns selectedVPOption into a
 * GinTournyPlayAction and sends it through bottomPanel, at most one request at a time. Almost all
 * the state is static, so every instance of this model shares it.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.GinTournyPlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

@SuppressWarnings("serial")
public class ClientGinTournyModel extends ClientCasinoModel {

	/**
	 * Chooses the branch taken by doSelectedAction; 0 matches no case, and case 101 sets it back
	 * to 0.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Static, so it is shared by all instances; getCleanedList sets it to 0 just before it re-runs
	 * the group check.
	 */
	static int deadWoodCount;

	/**
	 * Looked up by the index that getIndexFromCardName returns; addNewGroup uses entry 52 as the
	 * separator icon it inserts.
	 */
	ImageIcon[] imgCards = null;
	/**
	 * Each entry is parsed through toString, so both Integer and String elements work; the output
	 * has the same length and order as the input, one icon per card number.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for (int i = 0; i<intMainArrList.size(); i++){
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
		}
		return arrTempList;
	}
	
	/**
	 * Without sorting, gives one card index per icon in hand order. With sortingByRank, cards are
	 * keyed by rank in a HashMap, so a later card of the same rank replaces an earlier one, the
	 * result can be shorter than the input, and the output follows HashMap iteration order.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank){
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		
		for (int i = 0; i < arrIcon.size(); i++){
			ImageIcon tempImage = (ImageIcon)arrIcon.get(i);
			// Takes the part after the last "/" and before the first "." of the icon's
			// description, so ".../a/name.png" yields "name", and that name is passed to Card.
			String tempImg = tempImage.toString();
			// the card name is the file name of the image, without its extension
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			
			Card card = new Card(cardName);
			
			if (!sortingByRank){
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			}else {
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
			}
		}
		if (sortingByRank){
			Set set = hm.entrySet();
		    Iterator i = set.iterator();
		
		    while(i.hasNext()) {
		    	Map.Entry me = (Map.Entry)i.next();
		    	Card card = new Card(me.getValue().toString());
		    	newArr.add((Integer)card.getIndex());
		    }
		}
		return newArr;
	}
	/**
	 * Same name parsing as above, for one slot only; a position outside the list throws
	 * IndexOutOfBoundsException.
	 */
	private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position){
		ImageIcon tempImage = (ImageIcon)arrIcon.get(position);
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		return (Integer)cardNo;
	}
	private String getSingleCardNameFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position){
		ImageIcon tempImage = (ImageIcon)arrIcon.get(position);
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		return cardName;
	}
	/**
	 * Example: indices [-1,3,-1,-1,5,-1] lose the leading separator, giving [3,-1,-1,5,-1], then
	 * the trailing one, giving [3,-1,-1,5], and the collapse loop turns that into [3,-1,5], which
	 * is then converted back to icons.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		
		if (tempArr.size() > 0){
			if (Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}
			if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
				tempArr.remove(tempArr.size()-1);
			}
			// collapse consecutive group separators (-1) into one
			int i = 0;
			// Two adjacent -1 separators add up to -2. After each removal the scan restarts at 0,
			// so runs of any length collapse to a single separator.
			while (tempArr.size() > 0 && i < tempArr.size()-1){
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if ((tempVal1+tempVal2) == -2){
					tempArr.remove(i+1);
					i = 0;
					continue;
				}
				i++;
			}
			// Ten or more separators left after cleaning mark the groups as full; fewer clears the
			// flag, so it is recomputed on every clean.
			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10){
				groupsFull = true;
			}else {
				groupsFull = false;
			}
			// An empty input skips all of this and leaves an empty result, but the validity check
			// below still runs on it.
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			
		}
		
		if (tempClickedCardPosition != -1){
			tempMainArrayList.remove(new Integer(tempClickedCardPosition));
		}
		deadWoodCount = 0;
		// Every clean refreshes arrValidInvalid from the declare string of the cleaned list, so
		// any caller that rearranges the hand gets the check for free.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}
	
	/**
	 * Sorts the caller's arrSequenceNos in place, then picks icons at those positions in ascending
	 * order; every entry must be a valid index into sourceIconList.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);
		for (int i = 0; i < arrSequenceNos.size(); i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}
	
	/**
	 * Puts indices into buckets: below 13, 13–25, 26–38, 39–51 and 161–163, and drops any other
	 * value. Each of the first four buckets is sorted, the last keeps its input order, and each
	 * non-empty bucket after the first is preceded by -1. Example: [40,2,14,1] gives
	 * [1,2,-1,14,-1,40]. If the first bucket is empty the result starts with -1, which
	 * getCleanedList strips.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
		
		ArrayList deckArray = new ArrayList();
		
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();		
		ArrayList joArray = new ArrayList();
		
		
		for (int i =0; i < sortedNoList.size(); i++){
			int cardNo = sortedNoList.get(i);
			if (cardNo < 13){
				cArray.add(cardNo);
			}else if (cardNo <= 25){
				dArray.add(cardNo);
			}else if (cardNo <= 38){
				hArray.add(cardNo);
			}else if (cardNo <= 51){
				sArray.add(cardNo);
			}else if (cardNo >= 161 && cardNo <=  163){
				joArray.add(cardNo);
			}
		}
		if (cArray.size() > 0){
			Collections.sort(cArray);
			for (int i =0; i < cArray.size(); i++){
				deckArray.add(cArray.get(i));
			}
		}
		if (dArray.size() > 0){
			Collections.sort(dArray);
			for (int i =0; i < dArray.size(); i++){
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0){
			Collections.sort(hArray);
			for (int i =0; i < hArray.size(); i++){
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0){
			Collections.sort(sArray);
			for (int i =0; i < sArray.size(); i++){
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(sArray.get(i));
			}
		}
		if (joArray.size() > 0){
			for (int i =0; i < joArray.size(); i++){
				if (i == 0)
				deckArray.add(-1);
				deckArray.add(joArray.get(i));
			}
			return deckArray;
		}
		
		return deckArray;
	}
	/**
	 * Changes the caller's multiSelectArray: the separator icon and then all of mainArray are
	 * appended to it, and the combined list is cleaned, giving the selected cards as a new group
	 * ahead of the rest.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray){
		ArrayList arrIconList = new ArrayList();
		int i;
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, imgCards[52]);
		for (i = 0; i < mainArray.size(); i++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		
		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	
	/**
	 * Written only by getCleanedList.
	 */
	boolean groupsFull = false;
	
	/**
	 * Uses the same layout constants as _gameCardsPos: mouseX 140 gives (140-65)/25 = 3. A slot
	 * past the last card resets clickedNo and returns -1, and a click that lands on a separator is
	 * moved to the card just before it.
	 */
	private int getPosition(double mouseX, double mouseY){
		int position = -1;
		position = ((int)mouseX - cardPaintStartPosX)/cardOverlappingDiff;
		if (position > (arrImage.size()-1)){
			clickedNo = 0;
			return -1;
		}
		ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
		String tempCard = tempArr.get(position).toString();
		if (tempCard.equals("-1") && position > 0){
			return (int)position-1;
		}else{
			return (int)position;
		}
	}
	
	
	
	/**
	 * Match and move state read by doSelectedAction; _declareString goes back to "test" after each
	 * case-104 action is built.
	 */
	private static int _tid = -1, _pos = -1;
	private String _declareString = "test";
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _knockingPlyrId = -1;
	private static int _validDeclPlyID = -1;
	private static String _validDeclarePlayer = null;
	/**
	 * Case 101 only resets local state and sends nothing. Cases 102/103 and 110 always build an
	 * action, with codes 162 and 161. Case 104 builds code 163 only when _pos equals _nextMovePos
	 * or _selectedMove is 32 or 256, and in either path it clears the selection, penalty text and
	 * card clickability; only the second path also resets _selectedMove.
	 */
	public void doSelectedAction() {
		GinTournyPlayAction ba = null;	//action
		switch (selectedVPOption) {
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0.0;
			break;
		case 102:
		case 103:
			ba = new GinTournyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);			
			break;
		case 104:
			if (_pos == _nextMovePos) {
				ba = new GinTournyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test"; 
				
			} else if (_selectedMove == 32 || _selectedMove == 256) {
				ba = new GinTournyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
				
			}
			break;
		case 110:
			ba = new GinTournyPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		}
		if (ba != null) {
			// While a response is awaited, a newly built action is dropped, not queued, yet the
			// case-104 state above has already been reset.
			if (!flagResponseAwaited){
				flagResponseAwaited = true;
				ba.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba);	// send
				// Marks when the request left, in the shared _lastMoveSentTime.
				_lastMoveSentTime = System.currentTimeMillis(); //start timer
				System.out.println("sending request : "+ ba.getMoveDetails());
			}
			
		}
	}
	/**
	 * Static, so the one-request-at-a-time gate covers every instance.
	 */
	static boolean flagResponseAwaited = false;
	@Override
	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent e) {
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}

	/**
	 * True only for the seat number held by owner.
	 */
	@Override
	public boolean isPlayerNo(int no) {
		if ( no == owner.getPlayerNo() ) return true;
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		// A negative seat number means the owner is not seated, which is reported as -1.
		int n = owner.getPlayerNo();
		if ( n < 0 ) return -1;
		return players[n].getAmountAtTable();
	}
	@Override
	public void doGameStart() {
	}
	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0; 
		for (int i=0; i<players.length; ++i) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0.0);
		}
	}
	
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
	
	@Override
	public void setLastSendBetAction(BettingAction ba) {
		this.lastSendedBetAction = ba;
	}
	
	private BettingAction lastSendedBetAction = null;
	

	static int playerPos;
	/**
	 * Shared by _gameCardsPos and getPosition; changing the start or the overlap moves both
	 * drawing and hit-testing.
	 */
	private static int cardPaintStartPosX 	= 65;
	private static int cardPaintStartPosY 	= 370;
	private static int cardOverlappingDiff 	= 25;
	static int[][] _arrPlayerPos = {{0,1},{1,0}};

	
	/**
	 * Slot i is drawn at x = 65 + 25*i, y = 370, for 37 slots; slot 4 sits at x 165.
	 */
	static int _gameCardsPos[][] = {
			{cardPaintStartPosX, cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*1), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*2), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*3), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*4), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*5), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*6), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*7), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*8), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*9), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*10), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*11), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*12), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*13), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*14), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*15), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*16), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*17), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*18), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*19), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*20), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*21), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*22), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*23), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*24), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*25), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*26), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*27), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*28), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*29), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*30), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*31), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*32), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*33), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*34), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*35), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*36), cardPaintStartPosY}
	};

	/**
	 * Ten slots 25 px apart at y 55.
	 */
	static int _opponentCardPos[][] = {{340,55},{365,55},{390,55},{415,55},{440,55},{465,55},{490,55},{515,55},{540,55},{565,55}};
	/**
	 * Twenty-one slots 40 px apart, from x 143, at y 122.
	 */
	static int _winnerCardsPos[][] = { {143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122}, {463,122},{503,122},{543,122},{583,122},{623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},{943,122}};
	
	static ImageIcon[] avatars = null;
	/**
	 * The local hand as icons in display order, separators included; getPosition and the
	 * conversion helpers index into it directly.
	 */
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static ArrayList<String> players_name = new ArrayList<String>();

	
	
	static boolean makeCardsRegUnclickable = false;
	
	/**
	 * Reset to 0 by getPosition when a click falls past the last card.
	 */
	static byte clickedNo = 0;
	/**
	 * Starts at -1; getCleanedList acts on it only when it is not -1.
	 */
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	
	static long SPIN_HTBT_INTERVAL=60000;
	static long startTime = 0;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	
	static long _lastMoveSentTime = -1;
	
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	static private int posBox = 0;
	static private boolean[] posUsed = null;
	static private int playerActiveOnTable = 0; 
	static private int _potsCount = 1;
	static ImageIcon _rummyCard = null;
	static private int _counterMoves = -1;
	static private long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
	static int isCardsShown=0;
	static boolean is10Cards=false;
	static boolean is11Cards = false;
	static int cardIndex = 0;
	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer=0;
	private static boolean flagTimerRun = false;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	private static boolean flagTimerChange = true;
	static boolean initalized = false;
	
	static boolean clockFlag = true;
	
	/**
	 * Result of checkGroupsValidOrNot, recomputed by every getCleanedList call.
	 */
	static int[] arrValidInvalid;
}
