package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy21PlayAction;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

public class ClientRummy21Model extends ClientCasinoModel {
	
	 double maxWidth;
	 double maxHeight;
			
	protected int selectedVPOption = 0;
	 
	private static int cardPaintStartPosX = 65;
	private int cardWidth =40;
	private int cardHight =62; 
	private static int cardOverlappingDiff = 25;
	
	private static ArrayList<ImageIcon> arrImage = null;
	
	private static boolean makeCardsRegUnclickable = false;
	
	private static byte clickedNo =0;

	private boolean groupsFull = false;
	
	private static int _tid =-1;
	private static int _pos = -1;
	private  String _declareString="test";

	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static long _lastMoveSentTime = -1;
	private static String dispPenalString="";
	private static int posBox =0;

	
	static  int [] arrValidRunCount;
	static  int [] arrValidInvalid;
	
	ArrayList<Integer> arrJokerCardPosition;
	private  int[] rummyJokers;
		
		/**
		 * Each card is identified by the file name of its icon, so "images/x/AS.png" gives "AS".
		 * When sorting by rank, the HashMap keeps one card per rank: a later card of the same rank
		 * overwrites an earlier one, and the output follows hash order, not rank order.
		 */
		private ArrayList getCardNoFromImageIconList( ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
		{
			ArrayList newArr = new ArrayList<>();
			
			HashMap hm=new HashMap();

			for(int i=0;i<arrIcon.size();i++)
			{
				ImageIcon tempImage = arrIcon.get(i);
				String tempImg = tempImage.toString();
				String []tempImg2 = tempImg.split("\\/");
				String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\."); 
				
				String cardName =	(tempImg3[0]);
				Card card = new Card((cardName));
				
				if(!sortingByRank)
				{
				
					int cardNo =card.getIndex();
					newArr.add(cardNo);
				}else
				{
					int cardNo =card.getRank();
					hm.put(cardNo, cardName);
				
				}
				
			}
			
			if(sortingByRank)
			{
				Set set = hm.entrySet();
			      //Get an iterator
			      Iterator i = set.iterator();
			      //Display elements
			      while(i.hasNext()) {
			         Map.Entry me = (Map.Entry)i.next();
			         System.out.print(me.getKey() + ": ");
			         System.out.println(me.getValue());
			         Card card = new Card((me.getValue().toString()));
			         newArr.add(card.getIndex());
			      }
			
				
			}

			return newArr;
		}

		private ArrayList getCardNameFromImageIconList( ArrayList<ImageIcon> arrIcon)
		{
			ArrayList newArr = new ArrayList();

			
			HashMap hm=new HashMap();

			for(int i=0;i<arrIcon.size();i++)
			{
				ImageIcon tempImage = arrIcon.get(i);
				String tempImg = tempImage.toString();
	
				String []tempImg2 = tempImg.split("\\/");
				String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\."); 
				
				String cardName =	(tempImg3[0]);
				newArr.add(cardName);
				
			}
			
		

			return newArr;
		}

		private int getCardNoFromCardPositionInArray( ArrayList<ImageIcon> arrIcon , int position)
		{

				ImageIcon tempImage = arrIcon.get(position);
				String tempImg = tempImage.toString();
				String []tempImg2 = tempImg.split("\\/");
				String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\."); 
				
				String cardName =	(tempImg3[0]);
				Card card = new Card((cardName));
				
				int cardNo =card.getIndex();

				return cardNo;
		}
		
		/**
		 * Builds the string sent on declare. Cards in a group are joined with a backtick and
		 * groups with "|", so A,B,--,C gives "A`B|C". A trailing "--" adds no "|", but a leading
		 * one does.
		 */
		private String getDeclareString(ArrayList arrIcon)
		{
			String strDeclare = "";
			// convert image icon array into card names
			ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
			
			for(int i=0;i<tempArr.size();i++)
			{
				String tempString = tempArr.get(i).toString();
				if(!tempString.equals("--"))
				{
					if(i > 0 ){
						if(!tempArr.get(i-1).toString().equals("--"))
						{
							strDeclare+="`";
						}
					}
					strDeclare+=	tempArr.get(i).toString();
				}else{
					if(i!=tempArr.size()-1)
						{
						strDeclare+="|";
					}
				}
			}
			return strDeclare;
		}

	
		private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
		{
			ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
			
			ArrayList tempMainArrayList = new ArrayList();

			if(tempArr.size() > 0)
			{
				// drop leading, trailing and doubled group separators (-1)
				if(Integer.parseInt(tempArr.get(0).toString())==-1)
				{
					tempArr.remove(0);
				}
				if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)
				{
					tempArr.remove(tempArr.size()-1);
				}
				// The size check comes first because trimming can empty the list, and then
				// size()-1 would be -1. After a removal i still advances, so a run of three
				// separators leaves two.
				for(int i=0;tempArr.size()>0 && i < tempArr.size()-1;i++)
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				
					if(tempVal1 + tempVal2 == -2)
					{	
						tempArr.remove(i+1);
					}
				}
				

				// A count of 8 or more separators means 9 or more groups, and that sets
				// groupsFull. The flag is rebuilt on every clean.
				int occurrences = Collections.frequency(tempArr, -1);
				
				if((occurrences) >= 8)
				{
					groupsFull = true;
				}else{
					groupsFull = false;
				}
				// remember where the joker cards are
				arrJokerCardPosition = new ArrayList<>();
				// Positions are taken after cleaning, so they index the cleaned list that is
				// returned, not the caller's input.
				for(int j=0;j<tempArr.size();j++)
				{
					for (int k=0;k<rummyJokers.length;k++)
					{
						// rummyJokers must be set before this runs, or the loop throws on a null
						// array.
						int tempNo=Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k])
						{
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			
				tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			}
			
			// Both arrays are static, so every model instance shares the last result computed
			// here. An empty input still refreshes them from an empty declare string.
			arrValidRunCount = countRunsAsArranged(this.getDeclareString(tempMainArrayList));
			arrValidInvalid = checkGroupsValidOrNot(this.getDeclareString(tempMainArrayList));
			
			return tempMainArrayList;
		}

		private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList)
		{
			ArrayList arrIconList = new ArrayList();

			for (int i=0;i<arrSequenceNos.size();i++)
			{
				int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());

				ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);

				arrIconList.add(tempImage);
			}

			return arrIconList;
		}
		
		/**
		 * Card indices are bucketed by suit range, 0-12, 13-25, 26-38 and 39-51, with 161-163 as
		 * jokers. Each bucket is sorted and every bucket after the first non-empty one is preceded
		 * by a -1 separator. An index outside these ranges is dropped silently. The first bucket,
		 * 0-12, never gets a leading separator, so an empty first bucket leaves a leading -1 for
		 * getCleanedList to trim.
		 */
		private  ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
		{
			ArrayList deckArray=new ArrayList();

			ArrayList cArray = new ArrayList();
			ArrayList dArray = new ArrayList();
			ArrayList hArray = new ArrayList();
			ArrayList sArray = new ArrayList();
			ArrayList joArray = new ArrayList();
			
			
			
			for(int i=0;i< sortedNoList.size();i++)
			{
				int cardNo = sortedNoList.get(i);
				if(cardNo < 13)
				{
					cArray.add(cardNo);
				}else if (cardNo <= 25)
				{
					dArray.add(cardNo);	
				}else if (cardNo <= 38)
				{
					hArray.add(cardNo);	
				}else if (cardNo <= 51)
				{
					sArray.add(cardNo);	
				}else if (cardNo >= 161 && cardNo <= 163)
				{
					joArray.add(cardNo);	
				}
				
				
			}
			
			if(cArray.size()>0)
			{
				Collections.sort(cArray);
				for(int i=0;i<cArray.size();i++)
				{
					deckArray.add(cArray.get(i));
				}
	
				
			}
			if(dArray.size()>0)
			{
				Collections.sort(dArray);
				for(int i=0;i<dArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					
					deckArray.add(dArray.get(i));
				}
				
			}
			if(hArray.size()>0)
			{
				Collections.sort(hArray);
				for(int i=0;i<hArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					deckArray.add(hArray.get(i));
				}
				
			}
			if(sArray.size()>0)
			{
				Collections.sort(sArray);
				for(int i=0;i<sArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					deckArray.add(sArray.get(i));
				}
			}
			if(joArray.size() > 0)
			{
				for(int i=0;i<joArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					deckArray.add(joArray.get(i));
				}
				
				return deckArray;
			}else{
				return deckArray;
			}
		}	

		/**
		 * A separator icon is appended after the selected cards, and then the rest of the hand
		 * follows. The selection therefore forms its own group ahead of the remaining cards. The
		 * list passed in is modified before it is replaced by the cleaned copy.
		 */
		private  ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray)
		{
		
			ArrayList retArray = new ArrayList<>();
			
			int startPos=multiSelectArray.size();
			multiSelectArray.add(startPos, Utils.getIcon("images/Rummy21/cards/--.png"));
			multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth), (int)(cardHight*maxHeight),null));	

			for(int i=0; i<mainArray.size();i++)
			{
				startPos++;
				multiSelectArray.add(mainArray.get(i));
			}
			
			// clean the list ie. remove multiple group separators
			multiSelectArray = getCleanedList(multiSelectArray);

		
			
			return multiSelectArray;
		}
		
		
		
		/**
		 * The slot is derived from x alone. With a start of 65 and a step of 25, x=140 gives
		 * (140-65)/25 = 3. A click left of the start gives a negative or zero slot that is not
		 * rejected here. A click landing on a separator moves to the card before it, unless the
		 * separator is at slot 0.
		 */
		private int getPosition(double mouseX, double mouseY)
		{
			int position = ((int) mouseX - cardPaintStartPosX) / cardOverlappingDiff;
			
			if(position > arrImage.size()-1)
			{
				clickedNo = 0;
				return -1;
			}else{

				ArrayList tempArr = getCardNoFromImageIconList(arrImage,false);
				String tempCard = tempArr.get(position).toString();

				if(tempCard.equals("-1"))
				{
					if(position>0)
					{									
						position=position-1;
					}
				}

				return position;
			}
			
			
		}
		
		public void doSelectedAction() {
			Rummy21PlayAction ba2 = null;

			switch (selectedVPOption) {
			case 101:
			{
				players[0].clearCards();
				this.selectedVPOption =0;
				this.bottomPanel.currentBet =0;	
			}
				break;
			
			case 103:
				ba2 = new Rummy21PlayAction(162,_tid,_pos,_selectedMove, "-1", _declareString);
				break;

			case 104:
				// The player may send a 163 move only on their own turn, or when the selected move
				// is 8 or 128. After sending, the selection state is reset and the cards are
				// locked against further clicks.
				if(_pos==_nextMovePos )
				{
					
					ba2 = new Rummy21PlayAction(163,_tid,_pos,_selectedMove, _rummySelPlyr, _declareString);
					
					_rummytypeSel =-1;
					_rummySelPlyr = "-1";
					posBox=-1;
					dispPenalString="";
					makeCardsRegUnclickable = true;
					_declareString= "test";
					
				}else if (_selectedMove ==8 || _selectedMove ==128)
				{
					ba2 = new Rummy21PlayAction(163,_tid,_pos,_selectedMove, _rummySelPlyr, _declareString);
					
					_rummytypeSel =-1;
					_rummySelPlyr = "-1";
					posBox=-1;
					dispPenalString="";
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
					_declareString= "test";
				}
				
				break;

			case 102:
				ba2 = new Rummy21PlayAction(162,_tid,_pos,_selectedMove, "-1", _declareString);
				break;
			case 110:{
				ba2 = new Rummy21PlayAction(161,_tid,_pos,-1, "0",_declareString);
			}
				break;

			default:
				break;
			}


			if (null != ba2) {
				ba2.setGuid(this.bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba2);
				// Records when the request was sent, and only when an action was actually built.
				_lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : "+ba2.getMoveDetails());
			}
		}

		protected void procedPopUp( int  ext,ClientRoom room,ClientPlayerController cont,MouseEvent e) {
		}

		protected void proceedPopUpDealer(ClientRoom room,MouseEvent e) {
		}

		public boolean isPlayerNo(int no) {
			if(no==this.owner.getPlayerNo())
				return true;
			else
				return false;
		}

		public double getPlayerMoneyAtTable() {
			int n=this.owner.getPlayerNo();
			if(n<0)
				return -1;
			else
				return players[n].getAmountAtTable();
		}
		public void doGameStart() {
			
		}
		
		/**
		 * The total is gathered but never used; only the zeroing of each player's table amount has
		 * an effect.
		 */
		public void moveAllBetsToCenterNow(){
			int sum=0;
			for(int i=0;i<players.length;i++){
				sum+=players[i].getAmountAtTable();
				players[i].setAmountAtTable(0);
			}
		}
		
		
		/**
		 * Every path only returns, so a timeout sends nothing from here.
		 */
		public void doDecisionTimeout() {
			if(lastSendedBetAction==null)
				return;
			
			double money=lastSendedBetAction.getBet();
			if(money==0)
				return;
			int playerNo=this.owner.getPlayerNo();
			if(playerNo>=0 && !players[playerNo].isNullPlayer())
				return;
		}
		private BettingAction lastSendedBetAction=null;
		static int playerPos;
		
		public void setLastSendBetAction(BettingAction ba){
			lastSendedBetAction=ba;
		}

}
