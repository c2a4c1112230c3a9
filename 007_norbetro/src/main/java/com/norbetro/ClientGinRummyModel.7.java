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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientGinRummyModel extends ClientCasinoModel

{
	
	
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	boolean reportOn = false;
	JScrollPane reportPane;
	JTextArea reportTB = new JTextArea(5, 20);
		
	static int deadWoodCount = 0;
	static boolean invalid = false;
	static boolean makeCardsRegUnclickable = false;
	static ArrayList arrMulti;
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
	private static int posBox=0;
	static int[] arrValidInvalid = null;
	static int[] arrResultValidInvalid = null;
	
	ImageIcon[] imgCards = null;
	
	private void clearReportProb()
	{
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	
	
	/**
	 * Each entry is parsed as an int card index and mapped to its icon through the Card name, so
	 * -1 entries must map to the separator icon.
	 */
	private ArrayList convertIntArrayIntoImageIcon( ArrayList intMainArrList )
	{
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for( int i = 0 ; i < intMainArrList.size(); i++ )
		{
			int cardNo = Integer.parseInt( intMainArrList.get(i).toString());
			Card card = new Card( cardNo );
			arrTempList.add( i ,imgCards[getIndexFromCardName( card.toString() )] );
		}//for
		
		return arrTempList;
	}//convertIntArrayIntoImageIcon
	
	
	private ArrayList getCardNoFromImageIconList( ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
	{
		ArrayList newArr = new ArrayList();
		java.util.HashMap hm = new java.util.HashMap();
		
		for( int i = 0 ; i < arrIcon.size(); i++ )
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			// The card name is the icon description's last path segment without its extension, so
			// card images must be named the way Card(String) parses.
			String []tempImg2 = tempImg.split("\\/");
			String []tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			
			String cardName = tempImg3[0];
			
			Card card = new Card( cardName );
			if( !sortingByRank )
			{
				
				int cardNo = card.getIndex();
				newArr.add( cardNo );
			}
			else
			{
				
				int cardNo = card.getRank();
				// Keyed by rank, so two cards of equal rank keep only the last name seen, and the
				// output order follows HashMap iteration, not rank order.
				hm.put( cardNo , cardName );
			}
			
		}//for
		
		if( !sortingByRank )
		{
			return newArr;
		}
		// collect the card indexes from the rank map
		Set set = hm.entrySet();
		// Get an iterator
        Iterator iterator = set.iterator();
        while(iterator.hasNext()) {
           Map.Entry entry = (Map.Entry)iterator.next();
           String cardName = entry.getValue().toString();
           Card card = new Card( cardName );
				
		   int cardNo = card.getIndex();
           newArr.add( cardNo );	
        }
		return newArr;
	}//getCardNoFromImageIconList
	
	
	
	private int getSingleCardNoFromCardPositionInArray( ArrayList<ImageIcon> arrIcon, int position)
	{
			ImageIcon tempImage = arrIcon.get(position);
			String tempImg = tempImage.toString();
			String []tempImg2 = tempImg.split("\\/");
			String []tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			
			String cardName = tempImg3[0];
			Card card = new Card( cardName );
			int cardNo = card.getIndex();
			return cardNo;
		
	}//getSingleCardNoFromCardPositionInArray
	
	
	private String getSingleCardNameFromCardPositionInArray( ArrayList<ImageIcon> arrIcon, int position)
	{
			ImageIcon tempImage = arrIcon.get(position);
			String tempImg = tempImage.toString();
			String []tempImg2 = tempImg.split("\\/");
			String []tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			
			String cardName = tempImg3[0];
			return cardName;
		
	}//getSingleCardNameFromCardPositionInArray
	
	
	/**
	 * Trims leading and trailing separators, merges repeated ones, and refreshes groupsFull and
	 * the per-group validity.
	 */
	private ArrayList getCleanedList( ArrayList<ImageIcon> arrIcon )
	{
		ArrayList tempArr = getCardNoFromImageIconList( arrIcon , false );
		ArrayList tempMainArrayList = new ArrayList();
		if( tempArr.size() > 0 )
		{
		//remove all the invalid sequence numbers
		//find -1 at beginning
				
				if( Integer.parseInt( tempArr.get(0).toString() )  == -1 )
				{//if number is -1 remove it
					tempArr.remove(0);
				}
				//check for empty array
				if( tempArr.size() <=  0)
				{//the array is empty now return
					return new ArrayList();
				}
				//find -1 at end
				if( tempArr.size() > 0 && (Integer.parseInt( tempArr.get( tempArr.size() - 1 ).toString() ) == -1 ) )
				{//if number is -1 remove it
					tempArr.remove( tempArr.size() - 1 );
				}//if
				
				
				//check if there are 2 -1's together
				int i = 0;
				// Adjacent -1 separators are merged into one; i resets to 0 after each removal so
				// runs of three or more collapse fully.
				while( tempArr.size() > 0 && ( i < tempArr.size() - 1 ) )
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
					if( (tempVal1  + tempVal2) == -2 )
					{
						//if number is -1 remove it
						tempArr.remove(i+1);
						i = 0;
					}else
					{
						i++;
					}//if
				}
				
				//check for group full condition
				int occurrences = Collections.frequency(tempArr, -1);
				if( occurrences >= 4 )
					groupsFull = true;
				else
					groupsFull = false;
				
					
				tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
				
		}//if
		
		
		deadWoodCount=0;
		System.out.println("calling checkgroupsvalid from getcleanedlist");
		System.out.println("tempMainArrayList : " +tempMainArrayList);
		// deadWoodCount is zeroed first so checkGroupsValidOrNot starts from zero for this hand;
		// the result list is then validated per group.
		arrValidInvalid = checkGroupsValidOrNot( getDeclareString( null , tempMainArrayList ) );
		System.out.println("getcleanedlist : deadwood -- " + deadWoodCount);
		
		return tempMainArrayList;
	}//getCleanedList
	
	private ArrayList getArrayResultList( ArrayList<ImageIcon> arrResultIcon )
	{
		ArrayList tempArr = getCardNoFromImageIconList( arrResultIcon , false );
		ArrayList tempMainArrayList1 = new ArrayList();
		if( tempArr.size() > 0 )
		{
		//remove all the invalid sequence numbers
		//find -1 at beginning
		
				if( Integer.parseInt( tempArr.get(0).toString() )  == -1 )
				{//if number is -1 remove it
					tempArr.remove(0);
				}
				//check for empty array
				if( tempArr.size() <=  0)
				{//the array is empty now return
					return new ArrayList();
				}
				//find -1 at end
				if( Integer.parseInt( tempArr.get( tempArr.size() - 1 ).toString() )  == -1 )
				{//if number is -1 remove it
					tempArr.remove( tempArr.size() - 1 );
				}//if
				
				
				int i = 0;
				//check if there are 2 -1's together
				while( tempArr.size() > 0 && ( i < tempArr.size() - 1 ) )
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
					// Unlike getCleanedList, i advances even after a removal, so a run of three -1
					// separators can leave two adjacent ones behind.
					if( (tempVal1  + tempVal2) == -2 )
					{
						//if number is -1 remove it
						tempArr.remove(i+1);
					}
					i++;
				}
				
				//check for group full condition
				int occurrences = Collections.frequency(tempArr, -1);
				if( occurrences >= 4 )
					groupsFull = true;
				else
					groupsFull = false;
			tempMainArrayList1 = convertIntArrayIntoImageIcon( tempArr );
			
		}//if
		
		
		System.out.println("calling checkgroupsvalid from getarrayresultlist");
		deadWoodCount=0;
		arrResultValidInvalid = checkGroupsValidOrNot( getDeclareString( tempMainArrayList1 , null ) );
		// Any group scoring 1 or less sets invalid; the flag is only ever set to true here, never
		// cleared.
		for( int i = 0 ; i < arrResultValidInvalid.length ; i++ )
		{
			if( arrResultValidInvalid[i] <= 1)
			{
				invalid = true;
			}//if
		}//for
		
		
		return tempMainArrayList1;
	}//getArrayResultList
	
	
	private ArrayList getArrayImageIconFromSequenceNos( ArrayList arrSequenceNos, ArrayList sourceIconList )
	{
		
		
		ArrayList arrIconList = new ArrayList();
		//sort this array
		Collections.sort(arrSequenceNos);
		
		for( int i = 0 ; i < arrSequenceNos.size(); i++ )
		{
			
			int sequenceNo  = Integer.parseInt( arrSequenceNos.get(i).toString() );
			
			// Each sequence number is used directly as a position into sourceIconList and must be
			// within its size.
			ImageIcon tempImage = ( ImageIcon ) sourceIconList.get( sequenceNo );
			arrIconList.add( tempImage );
		}
		
		return arrIconList;
	}//getArrayImageIconFromSequenceNos
	
	
	private ArrayList<ArrayList> makeSortedGroup( ArrayList<Integer> sortedNoList )
	{
		ArrayList deckArray = new ArrayList();
		
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		
		for( int i = 0 ; i < sortedNoList.size() ; i++ )
		{
			
			int cardNo = sortedNoList.get(i);
			// Indexes 0-12, 13-25, 26-38 and 39-51 are taken as clubs, diamonds, hearts and
			// spades; 161-163 as jokers; anything else is silently dropped.
			if( cardNo < 13)
			{
				// club
				cArray.add(cardNo);
			}else if( cardNo <=25 )
			{
				//diam
				dArray.add(cardNo);
			}else if( cardNo <= 38 )
			{
				//heart
				hArray.add(cardNo);
			}else if( cardNo  <= 51 )
			{
				//spade
				sArray.add(cardNo);
			}else if( cardNo >= 161  && cardNo <= 163 )
			{
				//jolly
				joArray.add(cardNo);
			}
		}//for
		
		
		//arrange in sorted order
		Collections.sort(cArray);
		Collections.sort(dArray);
		Collections.sort(hArray);
		Collections.sort(sArray);
		
		if( cArray.size() > 0 )
		{
			for( int i = 0 ; i < cArray.size() ; i++ )
			{
				deckArray.add( cArray.get(i) );
			}
		}
		// A -1 separator goes before every suit group except clubs, so the result never starts
		// with -1, and an empty suit adds no separator.
		if( dArray.size() > 0 )
		{
			for( int i = 0 ; i < dArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( dArray.get(i) );
			}
		}
		if( hArray.size() > 0 )
		{
			for( int i = 0 ; i < hArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( hArray.get(i) );
			}
		}
		if( sArray.size() > 0 )
		{
			for( int i = 0 ; i < sArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( sArray.get(i) );
			}
		}
		if( joArray.size() > 0 )
		{
			for( int i = 0 ; i < joArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( joArray.get(i) );
			}
		}
		
		return deckArray;
		
	}//makeSortedGroup
	
	
	private ArrayList addNewGroup( ArrayList<ImageIcon> mainArray , ArrayList<ImageIcon> multiSelectArray )
	{
		//add one group
		int startPos = multiSelectArray.size();
			// imgCards[52] is added as the separator icon before the new group and reads back as
			// -1 in getCleanedList.
			multiSelectArray.add(startPos,imgCards[52]);
			
		for( int i= 0 ; i < mainArray.size(); i ++ )
		{
			startPos = startPos + 1;
			multiSelectArray.add( mainArray.get(i) );
		}
		
		// The merged list is re-cleaned, which also recomputes groupsFull and arrValidInvalid as
		// side effects.
		multiSelectArray = getCleanedList( multiSelectArray );
		
		return multiSelectArray;
		
	}//addNewGroup
	
	
	private int getPosition( double mouseX , double mouseY )
	{

		// The hand strip spans x 360 to 1380; each card slot is 20 pixels wide, so x = 405 gives
		// position 2.
		Rectangle r = new Rectangle(360,340,1020,55);
			if( r.getBounds().contains( mouseX , mouseY) )
			{	
				int position =((int)mouseX-360)/20;
				
				return position;
				
			}
			
			
		return -1;
		
	}//getPosition
	

	public void doSelectedAction() {
		GinRummyPlayAction ba = null;
		switch (selectedVPOption) {
		case 101:
		{
				players[0].clearCards();
				selectedVPOption = 0;
				
				
				bottomPanel.currentBet=0;
				
				
		}
		break;
		case 102:
		{
			System.out.println("move details to be sent -------->>>>>>>>>> " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
		}
		// falls through to 103
		case 103:
		{
			// A move is sent only once a table id has been set.
			if (_tid != -1)
			{
				System.out.println("move details to be sent -------->>>>>>>>>> " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new GinRummyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
				flagResponseAwaited = true;
			}
		}
		break;
		case 104:
		{
			System.out.println("move details to be sent -------->>>>>>>>>> " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
			flagResponseAwaited = true;
			// Moves 512, 1024 and 2048 skip the state resets below and are always sent with the
			// current selection.
			if (_selectedMove != 512 && _selectedMove != 1024 && _selectedMove != 2048)
			{
				// When this seat is the next to move, the move is sent and the selection, declare
				// string and multi-select state are reset.
				if (_pos == _nextMovePos && _nextMovePos > -1)
				{
					ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_declareString = "test";
					arrMulti.clear();
					tempClickedCardPosition = -1;
					tempCard = null;
					break;
				}
				// Off-turn, only moves 32 and 256 are sent; any other move leaves ba null, so
				// nothing is sent, though flagResponseAwaited is already true.
				if (_selectedMove != 32 && _selectedMove != 256)
				{
					break;
				}
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				break;
			}
			ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
		}
		break;
		case 110:
		{
			ba = new GinRummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
		}
		break;
		default:
			break;
		}// switch

		// The send time is recorded only when an action was actually built and sent.
		if (ba != null) 
		{
			ba.setGuid(this.bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ ba.getMoveDetails() );
			
		}//if
	}//doSelectedAction()
	

	@Override
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController source, MouseEvent e) 
	{
		
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent peMouseEvent) {
		 
		
	}

	@Override
	public boolean isPlayerNo(int no) {

            if (no == owner.getPlayerNo())
                    return true;
            return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		// A negative player number means the owner has no seat, reported as -1.
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}
        @Override
        public void doGameStart()
        {
            // nothing done for the time being
        }
    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        // The table amounts are zeroed per player; the summed total is not stored or returned.
        for (int i = 0; i < this.players.length; ++i) {
            sum = (int)(sum + this.players[i].getAmountAtTable());

            this.players[i].setAmountAtTable(0.0D);
        }
    }
    
	@Override
	public void doDecisionTimeout()
	{
		// Returns early when no bet was sent or the last bet was zero.
		if (this.lastSendedBetAction == null) 
			return;
		
		double money = this.lastSendedBetAction.getBet();
		if (money == 0.0D) 
			return;
		
		
		int playerNo = this.owner.getPlayerNo();
		
		if ((playerNo >= 0) && !this.players[playerNo].isNullPlayer()) 
			return;
      
	}
	
	private BettingAction lastSendedBetAction = null;
    @Override
	public void setLastSendBetAction(BettingAction ba) {
		this.lastSendedBetAction = ba;
	}
	
	
	static int playerPos;
	
	
}
