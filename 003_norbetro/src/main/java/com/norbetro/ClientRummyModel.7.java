package com.norbetro;

import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyPlayAction;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

public class ClientRummyModel extends ClientCasinoModel 
{
	protected int selectedVPOption = 0;
	
	static boolean flagResponseAwaited = false;
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	int posOnTable = -1;
	static boolean makeCardsRegUnclickable = false;
	boolean groupsFull = false;
	int[] rummyJokers =null;
	
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private static int _rummytypeSel=-1;
	private static String _rummySelPlyr="-1";
	
	private static int _selectedMove=-1;
	private static int _nextMovePos=-2;
	
	// time the last move was sent
	static long _lastMoveSentTime=-1;
	
	static String dispPenalString="";
	private static int posBox=0;
	
	static boolean isGameOn=false;
	ArrayList<Integer> arrJokerCardPosition;
		
	static int playerPos;
	ImageIcon[] imgCards = null;
	static int[] arrValidInvalid = null;

	private void clearReportProb()
	{
		reportOn = false;
		reportTB.setVisible(false);
		reportTB.setText("");
	}
	
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList<ImageIcon> arrTempList=new ArrayList<ImageIcon>();
		for(int i=0;i<intMainArrList.size();i++)
		{
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardNo);
			// Each number is mapped to its icon through the card's name, so it must name a card
			// present in imgCards.
			arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);
		}
		 return arrTempList; 
	}
	
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank)
	{
		ArrayList newArr=new ArrayList();
		com.alredor.game.util.Card card=null;
		HashMap hm=new HashMap();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage=arrIcon.get(i);
			String tempImg=tempImage.toString();
			// The card name is the last path segment up to its first dot, so "a/b/name.png" gives
			// "name".
			String[] tempImg2=tempImg.split("\\/");
			String[] tempImg3=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			card=new com.alredor.game.util.Card(cardName);
			if(! sortingByRank)
			{
				int cardNo=card.getIndex();
				newArr.add(cardNo);
			}
			else
			{
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				int cardNo=card.getRank();
				// Keyed by rank, so cards sharing a rank collapse to the last one seen, and output
				// order follows HashMap iteration.
				hm.put(cardNo,cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
		}
				
			if(sortingByRank) 
			{
				Set set = hm.entrySet();
				Iterator entryIterator = set.iterator();
		
				while (entryIterator.hasNext()) 
				{
					Map.Entry entry = (Map.Entry) entryIterator.next();
					System.out.print(entry.getKey() + ": ");
					System.out.println(entry.getValue());
					card = new com.alredor.game.util.Card(entry.getValue().toString());
					newArr.add(card.getIndex());
				}
			}
			
			return newArr;
	}
	
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
	{
			
			ImageIcon tempImage=arrIcon.get(position);
			String tempImg=tempImage.toString();
			String[] tempImg2=tempImg.split("\\/");
			String[] tempImg3=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			com.alredor.game.util.Card card=null;
			card=new com.alredor.game.util.Card(cardName);
			int cardNo=card.getIndex();
			return cardNo;
	}
	
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) 
	{
		ArrayList tempArr=getCardNoFromImageIconList(arrIcon,false);//,false for getting Card no,true for rank		
		ArrayList tempMainArrayList = new ArrayList();//main arr list
		
		if(tempArr.size()>0)
		{
			// Leading and trailing -1 separators are stripped so the hand never begins or ends
			// with an empty group.
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
			{
				tempArr.remove(0);
			}
			if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)
			{
				tempArr.remove(tempArr.size() - 1);
			}
			for(int i=0;tempArr.size()>0 && i<tempArr.size()-1;i++)
			{
				int tempVal1=Integer.parseInt(tempArr.get(i).toString());
				int tempVal2=Integer.parseInt(tempArr.get(i+1).toString());
				int tempVal3=tempVal1+tempVal2;
				
				// two separators next to each other
				if(tempVal3==-2)
				{
					tempArr.remove(i+1);
				}
			}
	
			// 10 or more separators indicate that all groups are full
			int occurrences = Collections.frequency(tempArr, -1 );
			if(occurrences>=10)groupsFull=true;
			else groupsFull=false;
			// Joker positions are indexes into the cleaned list, separators included, and
			// rummyJokers must be set whenever the list is non-empty.
			arrJokerCardPosition=new ArrayList<Integer>();
			//find position of all jokers
			for(int i=0;i<tempArr.size();i++)
			{
				for(int j=0;j<rummyJokers.length;j++)
				{
					
					int tempNo=Integer.parseInt(tempArr.get(i).toString());
					if(tempNo==rummyJokers[j]){arrJokerCardPosition.add(i);break;}
				}
			}
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			
		}
		// Validity is recomputed even for an empty hand.
		arrValidInvalid=checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		
		return tempMainArrayList;
	}
	
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
	{
		ArrayList arrIconList=new ArrayList();
		int sequenceNo;
		// Sorts the caller's list in place.
		Collections.sort(arrSequenceNos);
		for(int i=0;i<arrSequenceNos.size();i++)
		{
			sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage=(ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}
	
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
	{
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		ArrayList deckArray = new ArrayList();//final array which will display
		int cardNo;
		
		for(int i=0;i<sortedNoList.size();i++)
		{
			cardNo = sortedNoList.get(i);
			int diamond_start = 13;
			int diamond_end = 25;
			// Numbers below 13, including negatives, go to cArray; 52 to 160 and anything above
			// 163 are dropped.
			if (cardNo < diamond_start)
				cArray.add(cardNo);
			else if (cardNo <= diamond_end)
				dArray.add(cardNo);
			else if (cardNo <= (diamond_end + 13))
				hArray.add(cardNo);
			else if (cardNo <= (diamond_end + 26))
				sArray.add(cardNo);
			else if (cardNo >= 161 && cardNo <= 163)
				joArray.add(cardNo);
		}
		
		
		//every group but the first one is preceded by a -1 separator
		if(cArray.size()>0)
		{
			Collections.sort(cArray);
			for (int i = 0; i < cArray.size(); i++)
			{
				deckArray.add(cArray.get(i));
			}
		}

		if(dArray.size()>0)
		{
			Collections.sort(dArray);
			for (int i = 0; i < dArray.size(); i++)
			{
				if((i==0))
				{
					deckArray.add(-1);
				}
				
				deckArray.add(dArray.get(i));
			}
		}
		
		if(hArray.size()>0)
		{
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++)
			{
				if((i==0))deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if(sArray.size()>0)
		{				
			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++)
			{
				if((i==0))deckArray.add(-1);
				deckArray.add(sArray.get(i));			
			}
		}
					
		if(joArray.size()>0)
		{			
			// Jokers are kept in arrival order, unsorted.
			for (int i = 0; i < joArray.size(); i++)
			{
				if((i==0))deckArray.add(-1);
				deckArray.add(joArray.get(i));				
			}
		}	
		return deckArray;	
	}
	
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
	{
		int startPos = multiSelectArray.size();
		// imgCards[52] is inserted between the existing cards and the new group to mark the break;
		// the caller's list is modified before being replaced by the cleaned copy.
		multiSelectArray.add(startPos, imgCards[52]);
		for (int i = 0; i < mainArray.size(); i++)
			multiSelectArray.add(++startPos, mainArray.get(i));
		
		multiSelectArray=getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	
	
	// cards start at x = 150, one slot every 35 pixels
	private int getPosition(double mouseX, double mouseY)
	{
		// Integer division truncates toward zero, so slot 0 spans x 116 to 184: x = 220 gives (220
		// - 150) / 35 = 2, and x = 130 gives -20 / 35 = 0.
		int position = (((int) mouseX) - 150) / 35;
		return position;
	}



	public void doSelectedAction()
	{
		RummyPlayAction rba = null;
		
		// No action may be built before a table id is known.
		if(_tid==-1)
		{
			System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
			return;
		}
		switch (selectedVPOption)
		{
		case 101:
			players[0].clearCards();
			
			selectedVPOption = 0;
			bottomPanel.currentBet = 0.0;
			break;
		case 102:
		case 103:
			rba = new RummyPlayAction(162,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
			
			_rummySelPlyr="-1";
			_declareString="test";
			// Outside a game the seat is cleared to -1; during one it is restored from posOnTable.
			if(! isGameOn)
			{
				_pos = -1;	
			}
			else
				_pos = posOnTable;			
			break;
			
		case 104:
			// Moves 256, 512 and 1024 skip the turn checks and are always sent.
			if (_selectedMove != 256 && _selectedMove != 512 && _selectedMove != 1024)
			{
				// On this player's turn any move is sent; off turn only moves 8 and 128 are sent,
				// and everything else sends nothing.
				if (_pos == _nextMovePos)
				{
					rba = new RummyPlayAction(163,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
					_rummytypeSel=-1;
					_rummySelPlyr="-1";
					posBox=-1;
					dispPenalString="";
					makeCardsRegUnclickable=true;
					_declareString="test";
					break;
				}
				if (_selectedMove != 8 && _selectedMove != 128)
				{
					break;
				}
				rba = new RummyPlayAction(163,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
				_rummytypeSel=-1;
				_rummySelPlyr="-1";
				posBox=-1;
				dispPenalString="";
				makeCardsRegUnclickable=true;
				_selectedMove=-1;
				break;
			}
			System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);

			rba = new RummyPlayAction(163,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
			break;
		case 110:
			rba = new RummyPlayAction(161,_tid, _pos, -1, "0",_declareString);
			break;
		default:
				break;
		}
		// Only one request may be in flight; while a reply is awaited the action is dropped, yet
		// the switch above has already reset the selection state.
		if (rba != null){
			if (!flagResponseAwaited) {
				flagResponseAwaited = true;
				rba.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(rba);
				 _lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : "+rba.getMoveDetails());
			}
		}
	}
	
	
	@Override
	protected void procedPopUp(int i,ClientRoom cRoom, ClientPlayerController cpc, MouseEvent arg0) {
		
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom cRoom, MouseEvent arg0) {
		
	}
	

	@Override
	public boolean isPlayerNo(int plNo) {
		if (plNo == owner.getPlayerNo())
			return true;
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		// A negative seat means the owner is not seated, reported as -1.
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	
	@Override
	public void doGameStart() {
	}
	
	@Override
	public void moveAllBetsToCenterNow() {
		int totalBet = 0;
		for (int i = 0; i < players.length; i++) {

			totalBet = (int) (totalBet + players[i].getAmountAtTable());
			// Every player's table amount is zeroed.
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
		
		if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
			return;
		}
	}

	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;

	}


}
