package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyPlayAction;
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

public class ClientRummyModel extends ClientCasinoModel {
	
	protected int selectedVPOption=0;
	static boolean flagResponseAwaited=false;
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane = null;
	int posOnTable=-1;
	static boolean makeCardsRegUnclickable = false;
	boolean groupsFull=false;
	static byte tempClickedCardPosition=-1;
	static ImageIcon tempCard=null;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	long _lastMoveSentTime=-1;
	static String  dispPenalString="";
	private static  int posBox = 0 ;
	static boolean isGameOn = false;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;
	
		
		ImageIcon[] imgCards = null;
		
		private void clearReportProb(){
			reportOn = false;
			reportPane.setVisible(false);
			reportTB.setText("");
		}
		 
		private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
			ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
			for(int i = 0;i<intMainArrList.size();i++){
				int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
				com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardNo);
				arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
			}
			return arrTempList;
			
		}
		 private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank ){
			 
			 ArrayList newArr = new ArrayList();
				HashMap hm = new HashMap();
				for(int i=0;i<arrIcon.size();i++)
				{
					ImageIcon tempImage = (ImageIcon) arrIcon.get(i);
					String tempImg = tempImage.toString();
					// The card name is taken from the icon's description: the last path segment
					// without its extension. For example "img/AS.png" gives "AS".
					String[] tempImg2 = tempImg.split("\\/");
					String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
					String cardName = tempImg3[0];
					com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardName);
					if(sortingByRank==false){
						int cardNo = card.getIndex();
						newArr.add(cardNo);
					}else{
						System.out.println("%%%%%%%%%%% cardName:"+cardName);
						int cardNo = card.getRank();
						hm.put(cardNo, cardName);
						System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
					}
				}
				// The HashMap is keyed by rank, so two cards with the same rank keep only the last
				// one seen. Output order follows the map's iteration and is not guaranteed to be
				// ascending.
				if(sortingByRank){
					Set set = hm.entrySet();
					Iterator entryIterator = set.iterator();
					while(entryIterator.hasNext()){
						Map.Entry entry = (Map.Entry) entryIterator.next();
						System.out.print(entry.getKey()+ ": ");
						System.out.println(entry.getValue());
						com.alredor.game.util.Card card = new com.alredor.game.util.Card(entry.getValue().toString());
						newArr.add(card.getIndex());
					}
					
				}
				return newArr;
}
		
		private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position ){
			 
			ImageIcon tempImage = (ImageIcon) arrIcon.get(position);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardName);
			
			int cardNo = card.getIndex();
			
				return cardNo;
}
		 private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
	    	  
			 	ArrayList tempArr = (ArrayList) getCardNoFromImageIconList(arrIcon, false);
			 	ArrayList  tempMainArrayList = new ArrayList();
			 	// Leading and trailing separators are dropped so that a group is never empty at
			 	// either end of the hand.
			 	if(tempArr.size()>0){
	    	  if (Integer.parseInt( tempArr.get(0).toString())==-1){
		    	  tempArr.remove(0);  
		      }
		      
		      if (tempArr.size() > 0 && (Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)){
		    	  tempArr.remove(tempArr.size()-1); 
		      }
		      
		      // collapse consecutive group separators (-1) into one
		      for (int i=0; tempArr.size()>0 && i<tempArr.size()-1;){
		    	  int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
		    	  int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
		    	  // Two adjacent entries sum to -2 only when both are -1 separators, because real
		    	  // card numbers are never negative. Restarting at i=0 after a removal keeps the
		    	  // scan correct as the list shrinks.
		    	  if (tempVal1 + tempVal2 == -2){
		    		  tempArr.remove(i+1);
		    		  i=0;
		    	  }
		    	  else {i++;}
		      }
	    	// After trimming and collapsing, the number of -1 separators is one less than the
	    	// number of groups. Five separators means six groups, so groupsFull is set.
	    	int occurrences =Collections.frequency(tempArr, -1);
	    	if(occurrences>=5){
	    		this.groupsFull = true; 
	    	}
	    	else{
	    		this.groupsFull = false;
	    	}
	    	// This list is rebuilt on every call and holds indexes into the cleaned number list,
	    	// which has the same positions as the returned icon list. It requires rummyJokers to
	    	// be non-null.
	    	this.arrJokerCardPosition = new ArrayList();
	    	for(int j=0;j<tempArr.size();j++){
	    		for(int k=0;k<rummyJokers.length;k++){
	    			int tempNo = Integer.parseInt(tempArr.get(j).toString());
	    			if(tempNo==rummyJokers[k]){
	    				arrJokerCardPosition.add(j);
	    				break;
	    			}
	    		}
	    	}
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
	      }
			 	// This runs even when the input is empty, and in that case it receives an empty
			 	// list.
			 	arrValidInvalid =checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
	      return tempMainArrayList;
	      }
		
	      private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList){
	    	  
	    	  ArrayList arrIconList = new ArrayList();
	    	  
	    	  // This sorts the caller's list in place. Every sequence number must be a valid index
	    	  // into sourceIconList.
	    	  Collections.sort(arrSequenceNos);
	    	  
	    	  for (int i=0; i<arrSequenceNos.size(); i++){
	    		  int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
	    		  ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
	    		  arrIconList.add(tempImage);
	    	  }
	    	  return arrIconList;
	      }
	      
	      private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
	    	  ArrayList deckArray = new ArrayList();
	    	  ArrayList cArray = new ArrayList();
	    	  ArrayList dArray = new ArrayList();
	    	  ArrayList hArray = new ArrayList();
	    	  ArrayList sArray = new ArrayList();
	    	  ArrayList joArray = new ArrayList();
	    	  for(int i=0; i<sortedNoList.size(); i++){
	    		  int cardNo = sortedNoList.get(i);
	    		  // Card numbers fall into four consecutive bands of thirteen: 0-12, 13-25, 26-38
	    		  // and 39-51. Values 161-163 are collected as jokers. Any other value, including
	    		  // a -1 separator, is silently dropped.
	    		  if(cardNo < 13){ 
	    			  cArray.add(cardNo); 
	    		  }
	    		  else if(cardNo <= 25){ 
	    			  dArray.add(cardNo); 
	    		  }
	    		  else if(cardNo <= 38){ 
	    			  hArray.add(cardNo); 
	    		  }
	    		  else if(cardNo <= 51){ 
	    			  sArray.add(cardNo); 
	    		  }
	    		  else if(cardNo >= 161 && cardNo <= 163){
	    			  joArray.add(cardNo);
	    		  }
	    	  }
	    	  if(cArray.size()>0){Collections.sort(cArray);   
	    	  for(int i=0;i<cArray.size();i++){
	    			  deckArray.add(cArray.get(i));
	    		  }
	    	  }
	    	  
	    	  // Every band after the first gets a -1 separator before its first card. If there are
	    	  // no clubs, the result starts with -1, so for example [14, 2] becomes [2, -1, 14].
	    	  if(dArray.size()>0){Collections.sort(dArray);    
	    	  for(int i=0;i<dArray.size();i++){
	    		  if(i==0){
		    			  deckArray.add(-1);
		    		  }
		    		  
		    		  deckArray.add(dArray.get(i));
		    		  
		    	  }
	    	  }
	    	  if(hArray.size()>0){Collections.sort(hArray);	    
	    	  for(int i=0;i<hArray.size();i++){
	    		  if(i==0){
		    			  deckArray.add(-1);
		    		  }
		    		  
		    		  deckArray.add(hArray.get(i));
		    		  
		    	  }
	    	  }
	    	  if(sArray.size()>0){Collections.sort(sArray);  
	    	  for(int i=0;i<sArray.size();i++){
	    		  if(i==0){
		    			  deckArray.add(-1);
		    		  }
		    		  
		    		  deckArray.add(sArray.get(i));
		    		  
		    	  }
	    	  }
	    	  // Jokers are kept in input order and are not sorted.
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
	      
	      private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray){
	    	  
	    	  ArrayList tempArr = new ArrayList();
	    	  
	  		int startPos = multiSelectArray.size();
	  		
	  		// Index 52 of imgCards is the separator icon, which maps to card number -1. It is put
	  		// between the selected cards and the rest of the hand, so the selection becomes its
	  		// own group.
	  		multiSelectArray.add(startPos,imgCards[52]);
	  		
	  		for(int i=0; i<mainArray.size(); i++){
	  			// startPos is incremented here but never read again after the first insert.
	  			startPos++;
	  			multiSelectArray.add(mainArray.get(i));
	  		}
	  		
	  		multiSelectArray = getCleanedList(multiSelectArray);
				
			return multiSelectArray;
	      }
	      
	private int getPosition(double mouseX,double mouseY){
			int position=-1;
			// The hot strip starts at x=320 and each card slot is 20 pixels wide. For example,
			// mouseX=365 gives slot (365-320)/20 = 2. Outside the strip the result is -1.
			Rectangle r=new Rectangle(320,340,990,55);
			if(r.getBounds().contains(mouseX,mouseY)){
				position=((int)mouseX-320)/20;
			}
			return position;
	}
	
	// sends the move belonging to the selected option to the server
	public void doSelectedAction(){
		RummyPlayAction ba = null;
		if(_tid == -1){
			System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
			return;
		}
		switch(selectedVPOption){
			case 101:
				players[0].clearCards();
				selectedVPOption = 0;
				bottomPanel.currentBet = 0;
				break;
			case 102:
			case 103:
				// This check never fails, because _tid == -1 has already returned above.
				if(_tid != -1){
					ba = new RummyPlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummySelPlyr = "-1";
					_declareString = "test";
					// Once the request is built, _pos is kept at the seat while a game is running
					// and reset to -1 otherwise.
					if(!isGameOn){
						_pos = -1;
					}else{
						_pos = posOnTable;
					}
					// This marks that a reply is pending for the request built above.
					flagResponseAwaited = true;
				}
				break;
			case 104:
				flagResponseAwaited = true;
				// Moves 256, 512 and 1024 skip the turn check below and are always sent unchanged.
				if(_selectedMove != 256 && _selectedMove != 512 && _selectedMove != 1024){
					// A turn move is sent only when this seat is the next to move. Otherwise only
					// moves 8 and 128 go through, and every other move sends nothing.
					if(_pos == _nextMovePos){
						ba = new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
						_rummytypeSel = -1;
						_rummySelPlyr = "-1";
						posBox = -1;
						dispPenalString = "";
						makeCardsRegUnclickable = true;
						_declareString = "test";
						tempClickedCardPosition = -1;
						tempCard = null;
						break;
					}
					if(_selectedMove != 8 && _selectedMove != 128){
						break;
					}
					ba = new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
					break;
				}
				System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
				ba = new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				break;
			case 110:
				ba = new RummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
				break;
			default:
				break;
		}
		// The last send time is recorded only when a request was actually built.
		if(ba != null){
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}
	
	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}
	
	public boolean isPlayerNo(int no)
	{
		if(no==owner.getPlayerNo())
			return true;
		
		return false;
	}

	
	
	public double getPlayerMoneyAtTable() {
		int n=owner.getPlayerNo();
		if(n<0)
			return -1;
		return players[n].getAmountAtTable();
	}
	
	
	public void doGameStart()
	{
		
	}
	
	
	public void moveAllBetsToCenterNow()
	{
		// -- add all bet amounts form players to table amount and reset -------		
		int sum=0;	
		// This assumes every players slot is non-null. The summed total is not used afterwards.
		for(int i=0;i<players.length;i++)
		{
			sum+=players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}
		
	
	public void doDecisionTimeout()
	{
		if(lastSendedBetAction==null)
			return;
		double money=lastSendedBetAction.getBet();
		if(money==0)	// no need to timeout call
			return;
		int playerNo=owner.getPlayerNo();
		if(playerNo<0 || players[playerNo].isNullPlayer())
		{
				return;
		}		
	}

	
	private BettingAction lastSendedBetAction=null;
	static int playerPos;
	public void setLastSendBetAction(BettingAction ba)
	{
		lastSendedBetAction=ba;
	}
	
}
