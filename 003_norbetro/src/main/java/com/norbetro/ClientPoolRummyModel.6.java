package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummyPlayAction;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;

public class ClientPoolRummyModel extends ClientCasinoModel {

	double maxWidth;
	double maxHeight;
	private int cardWidth = 30;
	private int cardHeight = 45;
	protected int selectedVPOption = 0;

	static boolean flagResponseAwaited = false;

	int posOnTable = -1;
	static boolean makeCardsRegUnclickable = false;

	boolean groupsFull = false;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	/**
	 * Action sent to server
	 */
	private static int _selectedMove = -1;

	private static int _nextMovePos = -2;
	static long _lastMoveSentTime = -1;
	static String dispPenalString = "";
	private static int posBox = 0;
	static boolean isGameOn = false;
	static int[] arrValidInvalid; 

	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){

		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());

			Card card = new Card(cardNo);

			arrTempList.add(i,
					Utils.getIcon("images/PoolRummy/cards/" + card.toString() + ".png"));

			// Both dimensions are scaled from cardHeight, so these icons come out square.
			// addNewGroup uses cardWidth for the width.
			arrTempList.get(i).setImage(
					Scalr.resize(arrTempList.get(i),
							(int) (cardHeight * maxWidth),
							(int) (cardHeight * maxHeight), null));
		}
		return arrTempList;
	}


	private ArrayList  getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank){
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for ( int i = 0 ; i < arrIcon.size() ; i ++){
			ImageIcon tempImage = arrIcon.get(i);

			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			// The card name is the icon's file name without its extension, e.g. ".../cards/AS.png"
			// gives "AS". This only works while the icon's string form is its path.
			String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");

			String cardName = tempImg3[0];

			Card card = new Card(cardName);

			if ( !sortingByRank){
				// !sortingByRank
				int cardNo = card.getIndex();

				newArr.add(cardNo);
			}else{  
				// sortingByRank

				System.out.println("%%%%%%%%%%% cardName:" + cardName);
				int cardNo = card.getRank();

				// Keys are ranks, so two cards of the same rank keep only the last name put.
				// HashMap order is not sorted by rank, so the output order follows the map's
				// iteration.
				hm.put(cardNo, cardName);

				System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
			}
		}

		if ( sortingByRank){
			Set set = hm.entrySet();

			Iterator i = set.iterator();

			while(i.hasNext()){
				Map.Entry me = (Map.Entry)i.next();

				System.out.print(me.getKey() + ": ");
				System.out.println(me.getValue());

				Card card = new Card(me.getValue().toString());
				newArr.add( card.getIndex());
			}
		}

		return newArr;
	}

	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon , int position){

		ImageIcon tempImage = arrIcon.get(position);

		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");

		String cardName = tempImg3[0];

		Card card = new Card(cardName);

		int cardNo = card.getIndex();

		return cardNo;
	}


	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon , false);

		ArrayList tempMainArrayList = new ArrayList();

		if (tempArr.size() > 0){

			// A leading or trailing -1 separator would make an empty group at either end, so at
			// most one is stripped from each end.
			if ( Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}

			if ( Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1){
				tempArr.remove(tempArr.size() - 1);
			}


			// Each pass drops the second of two adjacent -1 separators, so runs of empty groups
			// collapse to one separator. The size is re-read every pass because removal shortens
			// the list.
			for ( int i = 0 ; tempArr.size() > 0 && i < tempArr.size() - 1 ; i ++){

				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());

				if ( tempVal1 + tempVal2 == -2 ){ 
					tempArr.remove(i + 1);
				}
			}

			// Ten or more separators left after cleanup mark the groups as full; the count is
			// taken after collapsing, so empty groups are not counted.
			int occurrences = Collections.frequency(tempArr, -1);

			if ( occurrences >= 10){
				groupsFull = true;
			}else{
				groupsFull = false;			
			}

			arrJokerCardPosition = new ArrayList<Integer>();

			System.out.println("tempArr : " + tempArr.toString() + " , rummyJokers.length : " + (rummyJokers == null ? "null" : String.valueOf(rummyJokers.length)) + " , tempArr.size() : " + tempArr.size());

			if (rummyJokers != null) {
				// Positions recorded here index the cleaned list, separators included, so they
				// stay valid only while that list is not reordered.
				for (int j = 0; j < tempArr.size(); j++) {
					for (int k = 0; k < rummyJokers.length; k++) {
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if (tempNo == rummyJokers[k]) {
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}

		// Validity is recomputed even when the input is empty, in which case the declare string is
		// built from an empty list.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

		return tempMainArrayList;
	}

	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){

		ArrayList arrIconList = new ArrayList();

		Collections.sort(arrSequenceNos);

		for ( int i = 0 ; i < arrSequenceNos.size(); i ++){

			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());

			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);

			arrIconList.add(tempImage);

		}

		return arrIconList;
	}

	/**
	 * Cards are split into suit buckets by number: 0-12, 13-25, 26-38, 39-51, plus 161-163. A -1
	 * goes before every non-empty bucket except the first suit, so with only diamonds and spades
	 * the result is d-cards, -1, s-cards. A card outside these ranges is dropped.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){

		ArrayList deckArray = new ArrayList();

		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();

		ArrayList joArray = new ArrayList();

		for ( int i = 0 ; i < sortedNoList.size() ; i ++){
			int cardNo = sortedNoList.get(i);

			// Cards 0-12 are not preceded by a separator, so when this bucket is empty the next
			// non-empty bucket starts with a -1. getCleanedList strips that leading -1.
			if ( cardNo < 13){
				cArray.add(cardNo);
			}else if ( cardNo <= 25 ){
				dArray.add(cardNo);
			}else if ( cardNo <= 38 ){
				hArray.add(cardNo);			
			}else if ( cardNo <= 51 ){
				sArray.add(cardNo);			
			}
			else if ( cardNo >= 161 && cardNo <= 163 ){
				joArray.add(cardNo);			
			}
		}

		if ( cArray.size() > 0 ){
			Collections.sort(cArray);
			for ( int i = 0 ; i < cArray.size() ; i ++ ){
				deckArray.add(cArray.get(i));
			}
		}

		if ( dArray.size() > 0 ){
			Collections.sort(dArray);

			for ( int i = 0 ; i < dArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(dArray.get(i));
			}
		}

		if ( hArray.size() > 0 ){
			Collections.sort(hArray);

			for ( int i = 0 ; i < hArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(hArray.get(i));
			}
		}

		if ( sArray.size() > 0 ){
			Collections.sort(sArray);

			for ( int i = 0 ; i < sArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(sArray.get(i));
			}
		}

		if ( joArray.size() > 0 ){

			for ( int i = 0 ; i < joArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(joArray.get(i));
			}			
		}


		return deckArray;
	}


	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray , ArrayList<ImageIcon> multiSelectArray){

		ArrayList tempArr = new ArrayList();

		int startPos = multiSelectArray.size();

		// A placeholder icon is appended to separate the new group from the cards that follow it.
		// getCleanedList then merges it with any adjacent separators.
		multiSelectArray.add(startPos , Utils.getIcon("images/PoolRummy/cards/--.png"));
		multiSelectArray.get(startPos).setImage(
				Scalr.resize(multiSelectArray.get(startPos),
						(int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));


		for ( int i = 0 ; i < mainArray.size() ; i ++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;	
	}

	// converting mouse (x , y) position into card position in card group
	private int getPosition( double mouseX , double mouseY){

		int position ;

		// Each card occupies 30 pixels starting at x = 230, so x = 290 gives position 2. Any x
		// below 230 gives a negative position.
		position =  ((int) mouseX - 230 ) /30;

		return position;
	}

	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent evet) {

	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent event) {

	}

	// am i a player on table ???
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}

		return false;
	}

	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		// A negative player number means this client has no seat, and -1 is returned instead of an
		// amount.
		if (n < 0) {
			return -1;
		}
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {

	}

	public void moveAllBetsToCenterNow() {

		int sum = 0;

		// The sum is computed but never used, so the only effect of this method is zeroing each
		// player's amount at the table.
		for (int i = 0; i < players.length; i++) {

			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}


	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) {
			return;
		}
		double money = lastSendedBetAction.getBet();

		if (money == 0) {
			return;
		} 
		int n = owner.getPlayerNo();

		if (n >= 0 && !players[n].isNullPlayer()) {
			return;
		}

		
	}

	public void doSelectedAction() {

		PoolRummyPlayAction ba = null;

		switch (selectedVPOption) {

		case 101: {

			players[0].clearCards();

			selectedVPOption = 0;
			bottomPanel.currentBet = 0;	
			break;

		}
		case 102:
		case 103: {
			ba = new PoolRummyPlayAction(162, _tid,
					_pos, _selectedMove, _rummySelPlyr , _declareString);
			_rummySelPlyr = "-1";
			_declareString = "test";

			// Once the action is built, the seat is reset to -1 if no game is running, or to this
			// client's table position otherwise.
			if ( !isGameOn)
				_pos = -1;
			else
				_pos = posOnTable;
			break;
		}
		case 110: {

			ba = new PoolRummyPlayAction(161, _tid, _pos, -1, "0" , _declareString);
			break;
		}	

		case 104: {

			if (_selectedMove == 256) {

				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

			} else if (_selectedMove == 512) {

				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

			} else if ( _selectedMove == 1024 || 
					_selectedMove == 2048) {
				// sit out / sit in

				System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

			} else if (_pos == _nextMovePos) {

				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";

			}else if ( 	( _selectedMove == 8
					|| _selectedMove == 128 ) ){

				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
			}			
			break;
		}

		default: {

		}

		}
		// Only one request may be outstanding. While flagResponseAwaited is set, any built action
		// is dropped without being sent and without being queued.
		if ( ba != null && !flagResponseAwaited ){
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : " + ba.getMoveDetails());
		}
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

}
