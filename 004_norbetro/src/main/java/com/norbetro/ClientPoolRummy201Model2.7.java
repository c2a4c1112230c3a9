package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummy201_2PlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;

public class ClientPoolRummy201Model2 extends ClientCasinoModel {

	double maxWidth;
	double maxHeight;
	private int cardWidth = 35;
	private int cardHeight = 50;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	int posOnTable = -1;
	static boolean makeCardsRegUnclickable = false;
	boolean groupsFull = false;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	static long _lastMoveSentTime = -1L;
	static String dispPenalString = "";
	private static int posBox = 0;
	static boolean isGameOn = false;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {

		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for(int i = 0; i < intMainArrList.size(); i++){

			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" +card.toString()+ ".png"));
			// Icons are scaled by the table factors. For example, a maxWidth of 1.5 gives a width
			// of 35 * 1.5 = 52 pixels.
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));
		}

		return arrTempList;

	}
	
	/**
	 * The card number comes back from the icon's file name. This only works while the icon's
	 * description is its load path, as Utils.getIcon calls set it here. For example,
	 * ".../cards/XX.png" gives the name "XX".
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position){

			ImageIcon tempImage = arrIcon.get(position);
			String tempImg = tempImage.toString();

			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			int cardNo = card.getIndex();
			
			return cardNo;

	}
	

	/**
	 * With sortingByRank false, the output keeps the icon order and separators stay in place. With
	 * it true, the cards are keyed by rank in a HashMap, so the output order follows that map's
	 * iteration order.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank ) {

		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for(int i=0; i<arrIcon.size(); i++){

			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();

			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

			String cardName = tempImg3[0];
			Card card = new Card(cardName);

			if(!sortingByRank){

				int cardNo = card.getIndex();
				newArr.add(cardNo);

			}else{

				System.out.println( "%%%%%%%%%%% cardName:" +cardName);
				int cardNo = card.getRank();
				hm.put( cardNo, cardName);

				System.out.println( "%%%%%%%%%%% cardNo by rank:" +cardNo);

			}
		}

		if(sortingByRank){

			Set set = hm.entrySet();

			Iterator i = set.iterator();

			while(i.hasNext()){


				Map.Entry me = (Map.Entry)i.next();
				System.out.print( me.getKey() + ": " );
				System.out.println( me.getValue() );

				Card card = new Card(me.getValue().toString());
				newArr.add(card.getIndex());


			}

		}

		return newArr;

	}
	

	/**
	 * this method removes redundant -1s
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {

		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if(tempArr.size() > 0){
			if(Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}
			if(tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) 
					== -1){	
				tempArr.remove(tempArr.size()-1);
			}

			int i=0;
			while(tempArr.size() > 0 && i < tempArr.size() -1){


				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());

				// Two entries summing to -2 are taken as two separators in a row, and the second
				// is dropped.
				if(tempVal1 + tempVal2 == -2){

					tempArr.remove(i+1);
					i = 0;

				}else{
					i++;
				}
			}

			int occurrences = Collections.frequency(tempArr, -1);


			// Five or more separators left after cleaning mark the groups as full.
			if(occurrences >= 5){
				groupsFull = true;
			}else{
				groupsFull = false;
			}

			arrJokerCardPosition = new ArrayList<Integer>();
			
			System.out.println("tempArr : " +tempArr.toString()+" ," +
					" rummyJokers.length : "+ (rummyJokers != null ? rummyJokers.length : 0)+ " , tempArr.size() : "+ tempArr.size());

			if(rummyJokers !=null){
				// Positions are indexes into the cleaned list, separators included, so they match
				// the icon list this method returns.
				for(int j = 0; j <tempArr.size(); j++) {
					for(int k= 0; k<rummyJokers.length; k++){
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k]){
							arrJokerCardPosition.add(j);
							break;
						}	
					}

				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);

		}

		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

		return tempMainArrayList;
	}

	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,

			ArrayList sourceIconList) {

		ArrayList arrIconList = new ArrayList();

		// This sorts the caller's list in place, so the picked icons keep their left-to-right
		// order in sourceIconList.
		Collections.sort(arrSequenceNos);

		for (int i = 0; i < arrSequenceNos.size(); i++) {

			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());

			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);

			arrIconList.add(tempImage);

		}

		return arrIconList;

	}

	/**
	 * Buckets the cards by number: below 13, 13 to 25, 26 to 38, 39 to 51, and 161 to 163. A -1
	 * separator goes before every bucket except the first one. If the first bucket is empty, the
	 * result starts with -1, and getCleanedList strips it. Other numbers are dropped.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

		ArrayList deckArray = new ArrayList(); 
		
		ArrayList cArray  = new ArrayList();
		ArrayList dArray  = new ArrayList();
		ArrayList hArray  = new ArrayList();
		ArrayList sArray  = new ArrayList();
		ArrayList joArray = new ArrayList();
		

		for(int i = 0; i <  sortedNoList.size(); i++){


			int cardNo = sortedNoList.get(i);

			// The bounds must stay contiguous, or a card falls through every branch and is lost.
			if(cardNo  < 13){

				cArray.add(cardNo);

			}else if( cardNo  <= 25){

				dArray.add(cardNo);


			}else if( cardNo  <= 38){

				hArray.add(cardNo);


			}else if( cardNo  <= 51){
				sArray.add(cardNo);

			}else if(cardNo >= 161 && cardNo <= 163){

				joArray.add(cardNo);

			}

		}
		if(cArray.size() >0){

			Collections.sort(cArray);


			for(int i=0; i <cArray.size(); i++){

				deckArray.add(cArray.get(i));
			}

		}

		if(dArray.size() >0){

			Collections.sort(dArray);


			for(int i=0; i <dArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(dArray.get(i));
			}

		}

		if(hArray.size() >0){

			Collections.sort(hArray);


			for(int i=0; i <hArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(hArray.get(i));
			}

		}


		if(sArray.size() >0){

			Collections.sort(sArray);

			for(int i=0; i <sArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(sArray.get(i));
			}

		}

		if(joArray.size() >0){

			for(int i=0; i < joArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(joArray.get(i));
			}

			return deckArray;



		}

		return deckArray;

	}

	/**
	 * Appends a group separator and the given cards to the selection,
	 * then returns the cleaned list.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,
			ArrayList<ImageIcon> multiSelectArray) {

		ArrayList<ArrayList> tempArrayList = new ArrayList<ArrayList>();
		
		int startPos = multiSelectArray.size();
		
		multiSelectArray.add(startPos, Utils
				.getIcon("images/PoolRummy201_2/cards/--.png"));

		
		// It is scaled to the same size as the card icons so the hand lays out evenly.
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));

		for (int i = 0; i < mainArray.size(); i++) {

			startPos++;
			multiSelectArray.add(mainArray.get(i));

		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;

	}

	
	private int getPosition(double mouseX, double mouseY){
		
		
		// check the mouse position
		Rectangle r = new Rectangle(320, 340, 990, 55);
		// The hit area runs from x 320 to 1310 and is cut into 20-pixel slots. For example, x =
		// 365 gives slot (365 - 320) / 20 = 2. Outside the area the result is -1.
		if (r.getBounds().contains(mouseX, mouseY)) {

			int position = (((int) mouseX - (320))) / 20;
			return position;
			
		}
		
		return -1;
		
	}

	public void doSelectedAction() {

		PoolRummy201_2PlayAction ba = null;

		// Nothing is sent unless a branch builds ba. Only a sent action updates _lastMoveSentTime.
		switch (selectedVPOption) {

		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0.0;
			break;

		case 102:
		case 103:
			// No action is sent until a table id is set. The selection and declare string are
			// reset right after the action is built, so the action carries the old values.
			if (_tid != -1) {
				ba = new PoolRummy201_2PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummySelPlyr = "-1";
				_declareString = "test";
				if (!isGameOn) {
					_pos = -1;
				} else {
					_pos = posOnTable;
				}
				flagResponseAwaited = true;
			}
			break;

		case 104:
			flagResponseAwaited = true;
			// Moves 256, 512, 1024 and 2048 are tested before the turn check, so they are sent
			// whether or not it is this seat's turn.
			if (_selectedMove == 256) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			} else if (_selectedMove == 512) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			} else if (_selectedMove == 1024 || _selectedMove == 2048) {
				System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ,"
						+ _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			} else if (_pos == _nextMovePos && _nextMovePos != -1) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
				tempClickedCardPosition = -1;
				tempCard = null;
			} else if (_selectedMove == 8 || _selectedMove == 128) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
			}
			break;

		case 110:
			ba = new PoolRummy201_2PlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;

		default:
			break;
		}

		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : " + ba.getMoveDetails());
		}
	}
	
	protected void procedPopUp(int i, final ClientRoom room,
			final ClientPlayerController controller, final MouseEvent e) {

	}

	protected void proceedPopUpDealer(final ClientRoom room, final MouseEvent e) {

	}

	public boolean isPlayerNo(final int no) {

		if (no == owner.getPlayerNo()) {

			return true;

		}

		return false;

	}

	/**
	 * @see com.norbetro.ClientCasinoModel#getPlayerMoneyAtTable()
	 * @post money at the tabel of the player pointed by the player no
	 * 
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		// A negative player number means the owner has no seat, and -1 is returned instead of
		// indexing players.
		if (n < 0) {
			return -1;
		}
		return players[n].getAmountAtTable();
	}

	/**
	 * @see com.norbetro.ClientCasinoModel#doGameStart()
	 */
	public void doGameStart() {
	}

	/**
	 * @see com.norbetro.ClientCasinoModel#moveAllBetsToCenterNow()
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	/**
	 * @see com.norbetro.ClientCasinoModel#doDecisionTimeout()
	 */
	public void doDecisionTimeout() {
		// There is nothing to do without a sent bet or with a zero bet.
		if (lastSendedBetAction == null) {
			return;
		}
		double money = lastSendedBetAction.getBet();
		if (money == 0) {
			return;
		}
		// is me?
		final int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo].isNullPlayer()) {
		}
	}



	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

}
