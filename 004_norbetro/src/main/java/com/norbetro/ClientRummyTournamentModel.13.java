package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyTournamentPlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientRummyTournamentModel extends ClientCasinoModel {

	protected int selectedVPOption = 0;
	/**
	 * Static, so the awaited-response state is shared by every instance.
	 */
	static boolean flagResponseAwaited = false;
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane;
	static int tourneyIdRegistered = -1;
	static boolean makeCardsRegUnclickable = false;
	boolean groupsFull = false;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	private static int _tournyid = -1;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static String _lastMoveStr;
	static long _lastMoveSentTime = -1;
	static String dispPenalString = "";
	static int[] arrValidInvalid;
	
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;
	
	ImageIcon[] imgCards = null;
	
	private void clearReportProb() {
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		
		for(int i=0;i<intMainArrList.size();i++) {
			
			// Entries are parsed from their string form, so both Integer and String elements are
			// accepted.
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);

			
		}
		
		return arrTempList;
	}
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i=0;i<arrIcon.size();i++) {
			ImageIcon tempImage = arrIcon.get(i);
			// The card name is taken from the icon's string form: the last path segment, up to its
			// first dot.
			String tempImg = tempImage.toString();
			String[] tempImg2  = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if(!sortingByRank) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				int cardNo = card.getRank();
				// The rank is the map key, so when two cards share a rank only the last card name
				// is kept.
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
			
		}
		if(sortingByRank) {
			Set set = hm.entrySet();
		
		      // Get an iterator
		      Iterator i = set.iterator();
		
		      // Display elements
		      while(i.hasNext()) {
		         Map.Entry me = (Map.Entry)i.next();
		         System.out.print(me.getKey() + ": ");
		         System.out.println(me.getValue());
		         Card card = new Card(me.getValue().toString());
		         newArr.add(card.getIndex());
		      }
		}
		 
		return newArr;
	}
	
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2  = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		return cardNo;
	}
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
		ArrayList tempMainArrayList = new ArrayList();
		if(tempArr.size()>0) {
			
			if(Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}//remove -1 from start
			
			if(tempArr.size() > 0) {
				if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1) {
					tempArr.remove(tempArr.size()-1);
				}//removing -1 from end
			}
			int i=0;
			// A sum of -2 is taken as two adjacent -1 separators. The second one is dropped and
			// the scan restarts from the front, so any run of separators collapses to one.
			while(tempArr.size() > 0 && i<tempArr.size()-1) {// two consecutive -1's not allowed
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if(tempVal1 + tempVal2 == -2) {
					tempArr.remove(i+1);
					i=0;
				} else
					i++;
			}
			
			int occurrences = Collections.frequency(tempArr, -1);
			
			// Five or more separators left after cleaning mark the groups as full.
			if(occurrences >= 5) {
				groupsFull=true;
			} else {
				groupsFull=false;
			}
			// Joker positions are indices into the cleaned list, separators included.
			arrJokerCardPosition = new ArrayList<Integer>();
			for(int j=0;j<tempArr.size();j++) {
				int tempNo = Integer.parseInt(tempArr.get(j).toString());
				for(int k=0;k<rummyJokers.length;k++) {
					if(tempNo == rummyJokers[k]) {
						arrJokerCardPosition.add(j);
						break;
					}
				}
				
			}
			
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// The validity array is recomputed even when the list is empty.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		
		// This sorts the caller's list in place. The icons come back in ascending position order.
		Collections.sort(arrSequenceNos);
		
		for(int i=0;i<arrSequenceNos.size();i++) {
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			
			arrIconList.add(tempImage);
			
		}
		
		return arrIconList;
	}
	/**
	 * Cards are bucketed by index into 0..12, 13..25, 26..38, 39..51 and jokers 161..163, and any
	 * other value is dropped. Each non-empty bucket after clubs gets a leading -1. For example,
	 * [14, 3, 2] becomes [2, 3, -1, 14]. With no clubs the list starts with -1, which
	 * getCleanedList strips.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
		
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		
		int cardNo;
		for(int i=0;i<sortedNoList.size();i++) {
			cardNo = sortedNoList.get(i);
			if(cardNo<13) {
				cArray.add(cardNo);
			} else if(cardNo<=25) {
				dArray.add(cardNo);
			} else if(cardNo<=38) {
				hArray.add(cardNo);
			} else if(cardNo<=51) {
				sArray.add(cardNo);
			} else if(cardNo>=161 && cardNo<=163) {
				joArray.add(cardNo);
			}
		}
		
		if(cArray.size() > 0) {
			Collections.sort(cArray);
			for(int i=0;i<cArray.size();i++) {
				deckArray.add(cArray.get(i));
			}
		}
		if(dArray.size() > 0) {
			Collections.sort(dArray);
			for(int i=0;i<dArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(dArray.get(i));
			}
		}
		if(hArray.size() > 0) {
			Collections.sort(hArray);
			for(int i=0;i<hArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(hArray.get(i));
			}
		}
		if(sArray.size() > 0) {
			Collections.sort(sArray);
			for(int i=0;i<sArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(sArray.get(i));
			}
		}
		// The joker bucket is not sorted and keeps its input order.
		if(joArray.size() > 0) {
			for(int i=0;i<joArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(joArray.get(i));
			} 
		}
		return deckArray;
	}
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray) {
		ArrayList tempArrayImageIcon = new ArrayList();
		int startPos = multiSelectArray.size();
		// The icon at index 52 is inserted as a group separator ahead of the existing cards. The
		// caller's list is changed in place before cleaning.
		multiSelectArray.add(startPos,imgCards[52]);
		for(int i=0;i<mainArray.size();i++) {
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		multiSelectArray=getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	private int getPosition(double mouseX,double mouseY) {
		
		int position;
		
		Rectangle r = new Rectangle(320,340, 990, 55);
		
		if (r.getBounds().contains(mouseX,mouseY)) {
			// Check MyCards
			position = ((int)mouseX - 320) / 20;
			return position;
		} else {
			return -1;
		}
	}
	
	public void doSelectedAction() {
		RummyTournamentPlayAction ba = null;
		boolean reqTB=false;
		switch(selectedVPOption){
		case 101 : players[0].clearCards();
		selectedVPOption=0;
		bottomPanel.currentBet=0.0;
		break;
		// 102 has no break and falls through to 103, so both send the sit request.
		case 102 : 
					
		case 103 : 
							if(_tid != -1) {
								System.out.println("------------sitting-------------"+_tournyid+" , "+_tid+" , "+_pos+" ,"+_selectedMove+" , "+_declareString);
								ba=new RummyTournamentPlayAction(162,_tournyid, _tid, _pos, _selectedMove, "-1", _declareString);
							}
					break;
		case 104 : 
					// _nextMovePos starts at -2 and _pos at -1, so this turn check fails until a
					// real position is assigned.
					if(_pos == _nextMovePos && _nextMovePos != -1) {
						System.out.println("------------play-------------"+_tournyid+" , "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
						ba=new RummyTournamentPlayAction(163,_tournyid, _tid, _pos, _selectedMove,_rummySelPlyr, _declareString);
						_rummySelPlyr = "-1";
						dispPenalString = "";
						makeCardsRegUnclickable=true;
						_declareString = "test";
						if(_selectedMove == 8 || _selectedMove == 4 || _selectedMove == 1) {
							_lastMoveStr="";
						}
						tempClickedCardPosition=-1;
						tempCard=null;
					} else if (_selectedMove == 8 || _selectedMove == 128 || _selectedMove == 1024 || _selectedMove == 2048 || _selectedMove == 256 || _selectedMove == 512) {
					
						ba=new RummyTournamentPlayAction(163,_tournyid, _tid, _pos, _selectedMove,_rummySelPlyr, _declareString);
						_rummySelPlyr = "-1";
						dispPenalString = "";
						if(_selectedMove == 8 || _selectedMove == 128) {
							makeCardsRegUnclickable=true;
						}
						if(_selectedMove == 1024) {
							reqTB=true;
							if(tourneyIdRegistered != -1) {
								_tournyid = tourneyIdRegistered;
							}
						}
						// Moves 8 and 128 keep the declare string for a later send. Other moves
						// reset it.
						if(_selectedMove != 8 && _selectedMove != 128) {
							_declareString = "test";
						}
						_selectedMove = -1;
					}
					break;
		case 110 : ba=new RummyTournamentPlayAction(161,_tournyid, _tid, _pos, -1 ,"0",_declareString);;
						break;
		default : 
			break;
		}
		if(ba != null) {
			// Only one request is sent while a response is awaited. Move 1024 sets reqTB and
			// bypasses that wait.
			if(reqTB || !flagResponseAwaited) {
				flagResponseAwaited = true;
				ba.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba);
				_lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : "+ba.getMoveDetails());
			}
		}
	}

	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent e) {
		
	}
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
		
	}
	public boolean isPlayerNo(int no) {
		if(no==owner.getPlayerNo())
			return true;
		return false;
	}
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		// A negative player number means not seated, and -1 is returned.
		if(n < 0) return -1;
		return (double)players[n].getAmountAtTable();
	}
	public void doGameStart() {
		
	}
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for( int i=0;i< players.length;i++ ){
			sum+=players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
		
	}
	public void doDecisionTimeout() {
	
		if(lastSendedBetAction == null) return;
		double m = lastSendedBetAction.getBet();
		if(m == 0) return;
		
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0) {
			return;
		}
		if (!players[playerNo].isNullPlayer()) {
			return;
		}
		
		
	}	
	private BettingAction lastSendedBetAction = null;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction  = ba;
	}
	static int playerPos;


}
