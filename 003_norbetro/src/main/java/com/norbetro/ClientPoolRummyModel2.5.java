package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummy2PlayAction;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;

public class ClientPoolRummyModel2 extends ClientCasinoModel {

	double maxWidth,maxHeight; 

	private int cardWidth = 30,cardHeight = 45;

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
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	static long _lastMoveSentTime = -1L;
	static String dispPenalString = "";
	private static int posBox = 0;
	static boolean isGameOn = false;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for(int i=0;i<intMainArrList.size();i++){
			int cardNo =  Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i,Utils.getIcon("images/PoolRummy2/cards/"+card.toString()+".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i),(int)(cardHeight*(maxWidth)), (int)(cardHeight*(maxHeight)), null));
		}
		return arrTempList;
	}

	/**
	 * Card identity is taken from the icon's file name: the text after the last slash and before
	 * the first dot is parsed back into a Card.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank){
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i=0;i<arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			int cardNo;
			Card card = new Card(cardName);
			if(!sortingByRank){
				cardNo = card.getIndex();
				newArr.add(cardNo);
			}else{
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				cardNo = card.getRank();
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
		}

		// Keys are ranks, so two cards of the same rank overwrite each other and only the last one
		// survives; the output follows HashMap iteration order, not insertion order.
		if(sortingByRank){
			Set set = hm.entrySet();
			Iterator iterator = set.iterator();
			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				System.out.print((entry.getKey()) + ": ");
				System.out.println((entry.getValue()));
				Card card =  new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
	}

	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position){
		int cardNo;
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		cardNo = card.getIndex();
		return cardNo;
	}

	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
		int tempNo;
		int tempVal1,tempVal2;
		int occurrences; 
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		if(tempArr.size() > 0){
			// Leading and trailing -1 separators are dropped so the hand never starts or ends with
			// an empty group marker; an empty list skips all of this and yields an empty icon
			// list.
			if(Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}
			if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
				tempArr.remove(tempArr.size()-1);
			}

			// The bound is re-read each pass because removing an element shrinks the list; two
			// adjacent -1 separators collapse into one, and a run of three needs the shorter list
			// to be rescanned on later calls.
			for(int i=0;tempArr.size()>0 && i<(tempArr.size()-1);i++){
				tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if(tempVal1+tempVal2 == -2){
					tempArr.remove(i+1);
				}
			}
			// Each remaining -1 marks a group boundary, so ten or more separators means eleven or
			// more groups and the group limit is treated as reached.
			occurrences = Collections.frequency(tempArr, -1);
			if(occurrences >= 10){
				groupsFull = true;
			}else{
				groupsFull = false;
			}

			// Rebuilt on every cleanup; holds indexes into the cleaned list, separators included,
			// of cards whose number matches any entry of rummyJokers, each index recorded once.
			arrJokerCardPosition = new ArrayList<Integer>();
			System.out.println("tempArr : "+tempArr.toString()+" , rummyJokers.length : "+(rummyJokers != null ? rummyJokers.length : 0)+" , tempArr.size() : "+tempArr.size());
			if(rummyJokers != null){
				for(int j=0;j<tempArr.size();j++){
					for(int k=0;k<rummyJokers.length;k++){
						tempNo = Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k]){
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// Validity is recomputed from the cleaned icons, so it always reflects the current
		// grouping, even when the list came in empty.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}

	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList =  new ArrayList();
		// Sorts the caller's list in place, so the returned icons follow ascending position, not
		// selection order.
		Collections.sort(arrSequenceNos);
		for(int i=0;i<arrSequenceNos.size();i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	/**
	 * Splits card numbers into suit buckets by range (below 13, to 25, to 38, to 51, and 161 to
	 * 163) and emits each non-empty bucket sorted, with -1 before every bucket except the first.
	 * For 3, 14, 15, 40 the result is 3, -1, 14, 15, -1, 40. Numbers outside these ranges are
	 * dropped.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
		int cardNo;
		ArrayList deckArray =  new ArrayList();
		ArrayList cArray =  new ArrayList();
		ArrayList dArray =  new ArrayList();
		ArrayList hArray =  new ArrayList();
		ArrayList sArray =  new ArrayList();
		// Joker bucket keeps arrival order; it is not sorted.
		ArrayList joArray = new ArrayList();

		for(int i=0;i<sortedNoList.size();i++){
			cardNo = sortedNoList.get(i).intValue(); 
			if(cardNo < 13){
				cArray.add(cardNo);
			}else if(cardNo <= 25){
				dArray.add(cardNo);
			}else if(cardNo <= 38){
				hArray.add(cardNo);
			}else if(cardNo <= 51){
				sArray.add(cardNo);
			}else if(cardNo>=161 && cardNo <= 163){
				joArray.add(cardNo);
			}
		}

		if(cArray.size()>0){
			Collections.sort(cArray);
			for(int i=0;i<cArray.size();i++){
				deckArray.add(cArray.get(i));
			}
		}

		if(dArray.size()>0){
			Collections.sort(dArray);
			for(int i=0;i<dArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}
		}

		if(hArray.size()>0){
			Collections.sort(hArray);
			for(int i=0;i<hArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}

		if(sArray.size()>0){
			Collections.sort(sArray);
			for(int i=0;i<sArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		}

		if(joArray.size()>0){
			for(int i=0;i<joArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}

		return deckArray;
	}

	/**
	 * Appends a separator icon and then every card of mainArray to multiSelectArray, then
	 * normalises the result; the returned list is a new cleaned list, not the argument.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray){
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, Utils.getIcon("images/PoolRummy2/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos),(int)(cardWidth*(maxWidth)), (int)(cardHeight *(maxHeight)), null));

		for(int i=0;i<mainArray.size();i++){
			startPos = startPos+1;
			multiSelectArray.add(mainArray.get(i));
		}

		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}

	private  int getPosition(double mouseX,double mouseY){
		int position = 0;
		// Cards start 230 pixels in and are 30 pixels apart; x = 290 gives position 2. Positions
		// left of 230 give 0 or negative values.
		position = ((int)mouseX-230)/30;
		return position;
	}

	public void doSelectedAction(){
		PoolRummy2PlayAction ba = null;
		switch (selectedVPOption){
			case 101:
				players[0].clearCards();
				selectedVPOption = 0;
				bottomPanel.currentBet = 0;
				break;

			case 102:
			case 103:
				// Selection and declare text are reset after building the action, so the action
				// carries the values that were current when it was built.
				ba = new PoolRummy2PlayAction(162, _tid , _pos, _selectedMove, _rummySelPlyr , _declareString);
				_rummySelPlyr="-1";
				_declareString="test";
				
				// Outside a running game the seat is cleared; during a game it is restored from
				// posOnTable.
				if(isGameOn == false){
					_pos = -1;
				}else{
					_pos = posOnTable;
				}
				break;

			case 104:
				// Moves 256, 512, 1024 and 2048 are sent regardless of turn and leave the
				// selection state untouched.
				if(_selectedMove == 256){
					ba = new PoolRummy2PlayAction(163, _tid , _pos,_selectedMove, _rummySelPlyr , _declareString);
				}else if(_selectedMove == 512){
					ba = new PoolRummy2PlayAction(163, _tid , _pos,_selectedMove, _rummySelPlyr , _declareString);
				}
					else if(_selectedMove == 1024 || _selectedMove == 2048){
						System.out.println("============= SIT OUT OR SIT IN ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
						ba = new PoolRummy2PlayAction(163, _tid , _pos,_selectedMove, _rummySelPlyr , _declareString);
				}else if(_pos == _nextMovePos){
					ba = new PoolRummy2PlayAction(163, _tid , _pos, _selectedMove,_rummySelPlyr , _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr="-1";
					posBox=-1;
					dispPenalString = "";
					makeCardsRegUnclickable=true;
					_declareString="test";
				}else if(_selectedMove == 8 || _selectedMove == 128){
					ba = new PoolRummy2PlayAction(163, _tid , _pos, _selectedMove,_rummySelPlyr , _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr="-1";
					posBox=-1;
					dispPenalString = "";
					makeCardsRegUnclickable=true;
					_selectedMove = -1;
					_declareString="test";
				}
				break;

			case 110:
				ba = new PoolRummy2PlayAction(161, _tid , _pos,-1,"0", _declareString);
				break;

		}
		
		// Only one request may be outstanding; while flagResponseAwaited is set, further actions
		// are built but discarded.
		if (ba != null && flagResponseAwaited == false)
		{
			flagResponseAwaited = true;
			
			ba.setGuid(bottomPanel.guid);

			bottomPanel.tableProxySendToServer(ba);
			// Records send time for the outstanding request.
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}

	/**
	 * Method doGameStart.
	 */
	@Override
	public void doGameStart() {
	}
	
	/**
	 * Method moveAllBetsToCenterNow.
	 * moves all the bets at the table to center immediately.
	 */
	@Override
	public void moveAllBetsToCenterNow(){
		// The sum is computed but not used; the observable effect is that every player's table
		// amount becomes zero.
		int sum = 0;
		for (int i=0;i<this.players.length;i++){
			sum += this.players[i].getAmountAtTable();
			this.players[i].setAmountAtTable(0);
		}
	}

	/**
	 * Method doDecisionTimeout.
	 */
	@Override
	public void doDecisionTimeout(){
		// Timeout has no effect without a previously sent bet with a non-zero amount.
		if (this.lastSendedBetAction == null)
			return;

		double money = this.lastSendedBetAction.getBet();
		if (money == 0)
			return;

		int playerNo = owner.getPlayerNo(); // player no for this user.
		if (playerNo >= 0 && this.players[playerNo].isNullPlayer() == false)
			return;
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	/**
	 * Method getPlayerMoneyAtTable.
	 * returns the amount for this user at the table.
	 * @return double.
	 */
	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo(); // player no for this user.
		// A negative player number means this user has no seat; -1 is returned instead of an
		// amount.
		if (n < 0)
			return -1; // op not in the player list.

		return this.players[n].getAmountAtTable();
	}

	/**
	 * Method setLastSendBetAction.
	 * this is required for the timeout action
	 * @param ba
	 */
	@Override
	public void setLastSendBetAction(BettingAction ba){
		this.lastSendedBetAction = ba;
	}

	/**
	 * 
	 * Whether the action is for the playerNo in the model.
	 */
	@Override
	public boolean isPlayerNo(int no) {
		if(no == owner.getPlayerNo()){
			return true;
		}
		return false;
	}

	/**
	 * Method procedPopUp.
	 * pops up for player specified by i
	 * and the mouse event e.  
	 * @param i
	 * @param clik
	 * @param owner2
	 * @param e
	 */
	@Override
	protected void procedPopUp(int i, ClientRoom clik, ClientPlayerController owner2, MouseEvent e){
		// ignore
	}
	
	/**
	 * Method proceedPopUpDealer.
	 * @param clik
	 * @param e
	 */
	@Override
	protected void proceedPopUpDealer(ClientRoom clik, MouseEvent e){
		// ignore
	}
}
