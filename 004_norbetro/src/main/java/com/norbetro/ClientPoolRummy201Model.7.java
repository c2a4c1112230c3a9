package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummy201PlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;

public class ClientPoolRummy201Model extends ClientCasinoModel {


	double maxWidth, maxHeight;
	
	private int cardWidth = 35;
	private int cardHeight = 50;
	
	protected int selectedVPOption=0;
	
	static boolean flagResponseAwaited = false; // true when server message is awaited
	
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
	static long _lastMoveSentTime = -1;
    static String dispPenalString = "";
    private static int posBox = 0;
    static boolean isGameOn = false;
    static int arrValidInvalid[];
    
    ArrayList <Integer> arrJokerCardPosition;
    int rummyJokers[];
	
	/**
	 * Builds one scaled card icon per card number. The icon file name comes from Card.toString(),
	 * which the reverse lookups below parse back.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
		ArrayList <ImageIcon> arrTempList = new ArrayList();
		for (int i=0; i<intMainArrList.size(); i++){
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			// Create ImageIcon and rescale it as per resolution
			arrTempList.add(i, Utils.getIcon("images/PoolRummy201/cards/" + card.toString() + ".png"));
			// Scales the icon to the base card size times the resolution factors, e.g. 35*1.5 = 52
			// by 50*1.5 = 75 pixels.
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight),null));
		}
		return arrTempList;
	}
	
	/**
	 * Recovers card numbers from each icon's description by taking the file name between the last
	 * "/" and the first ".".
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank){
		ArrayList newArr = new ArrayList<Integer>();
		Map hm = new HashMap();
		for (int i=0;i<arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			// Without rank sorting, the output order matches the icon order.
			if (!sortingByRank){
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				System.out.println("%%%%%%%%%%% cardName:" +cardName);
				int cardNo = card.getRank();
				// Keyed by rank, so two cards of the same rank keep only the last card name seen.
				hm.put(cardNo,cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:" +cardNo);
			}
		}
		if (!sortingByRank){
			return newArr;
		}
		// Output follows HashMap iteration order over the rank keys, not the icon order.
		Set set = hm.entrySet();
	    Iterator i = set.iterator();
	    while(i.hasNext()) {
	         Map.Entry me = (Map.Entry)i.next();
	         System.out.print(me.getKey() + ": ");
	         System.out.println(me.getValue());
			 Card card = new Card(me.getValue().toString());
	         int cardNo = card.getIndex();
			 newArr.add(cardNo);
	    }
		return newArr;
	}
	
	/**
	 * Single-card form of the file-name lookup above. Throws if the position is outside the list.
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
     * A card number of -1 marks an empty "--" icon that separates groups. Cleaning removes one
     * leading and one trailing separator and collapses runs of them. For example,
     * [-1,3,-1,-1,15,-1] becomes [3,-1,15].
     */
    private ArrayList getCleanedList(ArrayList <ImageIcon> arrIcon){
    	// Get card numbers from ImageIcon List
    	ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
    	
		ArrayList tempMainArrayList = new ArrayList();
		
    	// cleaning groups
    	if (tempArr.size() > 0){
        	// cleaning first and last group
    		if (Integer.parseInt(tempArr.get(0).toString()) == -1){
    			tempArr.remove(0);
    		}
			if (tempArr.size() > 0){
				if (Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
					tempArr.remove(tempArr.size()-1);
				}
			}
    		
        	// cleaning middle groups containing empty spaces
			int i = 0;
			// After each removal the scan restarts from 0, so longer runs of separators also
			// shrink to one.
			while (tempArr.size() > 0 && i<(tempArr.size()-1)){
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if ((tempVal1 + tempVal2) == (-1-1)){
					tempArr.remove(i+1);
					i=0;
					continue;
				}
				i++;
			}
			
	        // for groups full
			int occurrences = Collections.frequency(tempArr, -1);
			// Five or more separators means six or more groups.
			if (occurrences >= 5){
				groupsFull = true;
			} else {
				groupsFull = false;
			}
			
			// find where joker cards are
			arrJokerCardPosition = new ArrayList();
			
    		// arraylist with empty spaces removed 
			System.out.println("tempArr : "+tempArr.toString()+" , rummyJokers.length : "+(rummyJokers == null ? 0 : rummyJokers.length) +" , tempArr.size() : "+tempArr.size());
			// With no jokers known, the position list stays empty.
			if (rummyJokers != null){
				for(int j=0 ; j<tempArr.size();j++){
					for(int k=0; k<rummyJokers.length;k++){
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if (tempNo == rummyJokers[k]){
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			}
			
			// Convert card numbers back into ImageIcons
    		tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
    	
    	}
    	
		// Runs even for an empty input, which gives it an empty list.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

    	return tempMainArrayList;
    }
    
	/**
	 * Sorts the caller's index list in place, so the icons come out in ascending slot order.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);
    	for(int i=0;i<arrSequenceNos.size();i++){
    		int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString()); 
    		ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
    		arrIconList.add(tempImage);
    	}
		return arrIconList;
	}
	
	/**
	 * Splits card numbers into four consecutive ranges of about 13 (0-12, 13-25, 26-38, 39-51) and
	 * the 161-163 range. Any other number is dropped.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		for (int i=0; i<sortedNoList.size();i++){
			int cardNo = sortedNoList.get(i);
			if (cardNo < 13){
				cArray.add(cardNo);
			} else if (cardNo <= 25){
				dArray.add(cardNo);
			} else if (cardNo <= 38){
				hArray.add(cardNo);
			} else if (cardNo <= 51){
				sArray.add(cardNo);
			} else if (cardNo >= 161 && cardNo <= 163){
				joArray.add(cardNo);
			}
		}
		if (cArray.size() > 0){
			Collections.sort(cArray);
			for (int i=0; i<cArray.size(); i++){
				deckArray.add(cArray.get(i));
			}
		}
		// A -1 separator goes before each non-empty range after the first, even when the first
		// range is empty.
		if (dArray.size() > 0){
			Collections.sort(dArray);
			for (int i=0; i<dArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0){
			Collections.sort(hArray);
			for (int i=0; i<hArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0){
			Collections.sort(sArray);
			for (int i=0; i<sArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		} 
		// Cards in 161-163 keep their input order and are not sorted.
		if (joArray.size() > 0){
			for (int i=0; i<joArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
			return deckArray;
		}
		return deckArray;
	}
	
	/**
	 * Puts a separator icon after the existing cards, then appends the new cards as a separate
	 * group. The merged list is then cleaned.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray){
		ArrayList tempArrayList = new ArrayList();
		int startPos = multiSelectArray.size();
		
		// add empty card
		multiSelectArray.add(startPos,Utils.getIcon("images/PoolRummy201/cards/" + "--" + ".png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight),null));
		
		// add new cards
		for(int i=0; i<mainArray.size();i++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		
		// clean list
		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	
	// Maps a mouse position inside the card strip to a card slot, -1 if outside
	private int getPosition(double mouseX, double mouseY){
		// The card strip starts at x=320 and each slot is 20 pixels wide. For example, mouseX=365
		// gives slot (365-320)/20 = 2.
		Rectangle r = new Rectangle(320,340,990,55);
		if (r.getBounds().contains(mouseX,mouseY)){
			int position = (((int)mouseX-320)/20); 
			return position;
		}
		return -1;
	}

	/**
	 * Turns the chosen option into a server action. Options 102 and 103 send 162, option 104 sends
	 * 163 and option 110 sends 161. Option 101 only clears local cards.
	 */
	public void doSelectedAction() {
		PoolRummy201PlayAction ba=null;
		switch(selectedVPOption){
			
			case 101:
				players[0].clearCards();
				selectedVPOption=0;
				bottomPanel.currentBet = 0;
				break;
			case 102:
			case 103:
				// Without a table id, nothing is sent.
				if (_tid != -1) {
					ba = new PoolRummy201PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummySelPlyr = "-1";
					_declareString = "test";
					// Outside a running game the position resets to -1. Otherwise it takes this
					// seat.
					if (!isGameOn) {
						_pos = -1;
					} else {
						_pos = posOnTable;
					}
					flagResponseAwaited = true;
				}
				break;
			case 104:
				// Set before the branches, so it stays true even when no branch matches and
				// nothing is sent.
				flagResponseAwaited = true;
				
				if (_selectedMove == 256){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
	            } else if (_selectedMove ==  512){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				} else if (_selectedMove ==  1024 || _selectedMove ==  2048){ // sit out | sit In
					System.out.println("============= SIT OUT OR SIT IN ============= "+_tid +" , "+ _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
	            } else if (_pos == _nextMovePos && _nextMovePos > -1){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_declareString = "test";
					tempClickedCardPosition = -1;
					tempCard = null;
				} else if (_selectedMove == 8 || _selectedMove == 128){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
                }
				break;
			case 110:
	            ba = new PoolRummy201PlayAction(161, _tid, _pos, -1, "0", _declareString);
	            break;
		}
		// Records the send time only when an action was actually built.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}
		
	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
		
	}

	@Override
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
		
	}

	@Override
	public boolean isPlayerNo(int no) {
		// True only for the owner's own player number.
		if (no == owner.getPlayerNo())
			return true;
		else
			return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		// A negative player number means no seat, reported as -1.
		if (n < 0)
			return -1;

		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {

		
	}

	@Override
	public void moveAllBetsToCenterNow() {
		// Clears every player's table amount.
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum = (int) (sum + players[i].getAmountAtTable());
			players[i].setAmountAtTable(0.0);
		}
	}

	@Override
	public void doDecisionTimeout() {
		double money;
		int playerNo;

		// Returns early when no bet was sent or the bet was zero.
		if (lastSendedBetAction == null)
			return;
		else {
			money = lastSendedBetAction.getBet();
			if (money == 0.0)
				return;	

			playerNo = owner.getPlayerNo();	
			if (playerNo >=0 && !players[playerNo].isNullPlayer()) {
				return;
			}
		}
		
	}

	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
		
	}
	static int playerPos;

}
