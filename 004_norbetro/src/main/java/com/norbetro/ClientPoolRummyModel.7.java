package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummyPlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;

/**
 * Logic of the game
 */

public class ClientPoolRummyModel extends ClientCasinoModel {
	double maxWidth;
	double maxHeight;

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

	static long _lastMoveSentTime = -1;
	
	static String dispPenalString = "";
	private static int posBox = 0;

	static boolean isGameOn = false;

	static int[] arrValidInvalid;

	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList<ImageIcon> arrTempList = new ArrayList<>();
		for(int i=0; i< intMainArrList.size(); i++)
		{
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/PoolRummy/cards/"+ card.toString() + ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(35*maxWidth), (int)(50*maxHeight), null));
		}
		return arrTempList;
	}

	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
	{
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for(int i=0; i<arrIcon.size(); i++) 
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();

			// The card name is read back from the icon's description: the file name after the last
			// slash, up to the first dot, as in "images/PoolRummy/cards/XX.png" giving "XX".
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

			String cardName = tempImg3[0];
			Card card = new Card(cardName);

			if (sortingByRank == false)
			{
				int cardNo = card.getIndex();		

				newArr.add(cardNo);
			}
			else
			{
				// sorting by Rank
				System.out.println("%%%%%%%%%%% cardName:"+ cardName);
				int cardNo = card.getRank();

				// Keyed by rank, so two cards of the same rank overwrite each other and only one
				// survives in the result. HashMap iteration order is not rank order.
				hm.put(cardNo, cardName);

				System.out.println("%%%%%%%%%%% cardNo by rank:"+ cardNo);
			}
		}

		if(sortingByRank == true)
		{
			Set set = hm.entrySet();
			Iterator iterator = set.iterator();
			while(iterator.hasNext()) 
			{
				Map.Entry entry = (Map.Entry)iterator.next();
				System.out.print(entry.getKey() + ": ");
				System.out.println(entry.getValue());

				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}

		return newArr;
	}

	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position)
	{	
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();

		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

		String cardName = tempImg3[0];
		Card card = new Card(cardName);

		int cardNo = card.getIndex();
		return cardNo;
	}

	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) 
	{
		ArrayList tempArr = new ArrayList();
		tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if (tempArr.size()>0)
		{
			// A leading separator is dropped, then a trailing one below, so the cleaned list never
			// starts or ends with -1 unless only separators were left.
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
			{
				tempArr.remove(0);
			}

			if (tempArr.size() > 0)
			{
				if (Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1)
				{
					tempArr.remove(tempArr.size()-1);
				}
			}

			// Collapses runs of adjacent -1 separators into one, restarting the scan after each
			// removal, so [-1,-1,-1] becomes [-1]. The loop condition re-reads the size because
			// elements are removed inside it.
			for (int i=0; tempArr.size()>0 && i < tempArr.size()-1; )
			{
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());

				if ((tempVal1+tempVal2) == -2)
				{
					tempArr.remove(i+1);
					i = 0;
				}
				else
				{
					i ++;
				}
			}

			// The separators that remain after cleaning count the breaks between groups, so five
			// of them mean six groups and the grouping is treated as full.
			int occurrences = Collections.frequency(tempArr, -1); 
			if(occurrences >= 5)
			{
				groupsFull = true;
			}
			else
			{
				groupsFull = false;
			}

			// Recorded positions index the cleaned list including separators, so they line up with
			// the returned icons and not with card-only positions.
			arrJokerCardPosition = new ArrayList();
			System.out.println("tempArr : " + tempArr.toString() + " , rummyJokers.length : "+(rummyJokers != null ? rummyJokers.length : 0)+" , tempArr.size() : "+tempArr.size());
			if (rummyJokers != null)
			{
				for (int j=0; j < tempArr.size(); j++)
				{
					for (int k=0; k < rummyJokers.length; k++)
					{
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if (tempNo == rummyJokers[k])
						{
							arrJokerCardPosition.add(j);
							break;
						}
					} 
				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}

		// Runs on every call, even when the input was empty and an empty list is returned, so
		// arrValidInvalid always reflects the latest arrangement.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

		return tempMainArrayList;
	}

	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList)
	{
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);

		for(int i=0; i<arrSequenceNos.size(); i++)
		{
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	// Groups the cards by suit, jokers last; -1 separates the groups
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) 
	{
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for(int i=0; i<sortedNoList.size(); i++) 
		{
			int cardNo = sortedNoList.get(i);

			// Suit bands follow the card index: below 13 goes to the first group, up to 25 to the
			// second, up to 38 to the third, up to 51 to the fourth. Indices 161 to 163 go to the
			// joker group, and any other value is dropped.
			if(cardNo < 13) 
			{
				cArray.add(cardNo);
			}
			else if(cardNo <= 25) 
			{
				dArray.add(cardNo);
			}
			else if(cardNo <= 38) 
			{
				hArray.add(cardNo);
			}
			else if(cardNo <= 51) 
			{
				sArray.add(cardNo);
			}
			else if(cardNo >= 161 && cardNo <= 163) 
			{
				joArray.add(cardNo);
			}
		}

		if(cArray.size() > 0) 
		{
			Collections.sort(cArray);
			for(int i=0; i<cArray.size(); i++) 
			{				
				deckArray.add(cArray.get(i));
			}
		}

		if(dArray.size() > 0) 
		{	
			Collections.sort(dArray);
			for(int i=0; i<dArray.size(); i++) 
			{				
				// A -1 separator is put before every group except the first non-empty one, so no
				// leading separator appears; the clubs group never gets one.
				if(i==0) 
				{
					deckArray.add(-1);	
				}
				deckArray.add(dArray.get(i));
			}
		}

		if(hArray.size() > 0) 
		{
			Collections.sort(hArray);
			for(int i=0; i<hArray.size(); i++) 
			{		
				if(i==0) 
				{
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}

		if(sArray.size() > 0) 
		{
			Collections.sort(sArray);
			for(int i=0; i<sArray.size(); i++) 
			{				
				if(i==0) 
				{
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		}

		// Jokers keep their input order and are not sorted.
		if(joArray.size() > 0) 
		{
			for(int i=0; i<joArray.size(); i++) 
			{	
				if(i == 0) 
				{
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}

		return deckArray;
	}

	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) 
	{
		ArrayList current = new ArrayList();

		int startPos = multiSelectArray.size();
		// The "--" icon is the on-screen separator card, and after cleaning it reads back as -1.
		// Appending it before the moved cards starts a new group at the end of the hand.
		multiSelectArray.add(startPos,Utils.getIcon("images/PoolRummy/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(35*maxWidth), (int)(50*maxHeight), null));

		for(int i=0;i<mainArray.size();i++) 
		{
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;
	}

	private int getPosition(double mouseX, double mouseY) 
	{
		// The hand strip starts at x=320 and each card slot is 20 px wide, so x=365 maps to slot
		// (365-320)/20 = 2. Points outside the strip give -1.
		Rectangle area = new Rectangle(320, 340, 990, 55);
		if(area.getBounds().contains(mouseX, mouseY) == true) 
		{
			int position = ((int)mouseX-320)/20;
			return position;
		}
		else
		{
			return -1;
		}
	}

	//=========================================================================================

    public void doSelectedAction() 
    {  
    	PoolRummyPlayAction ba=null;

        switch (selectedVPOption) 
        { 
            case 101: 
            {
                players[0].clearCards();               
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            }
        	case 102:
        	case 103:
        	{        		
        		// Start/leave requests are only sent once a table id is known. Afterwards the
        		// player field and declare string are reset for the next request.
        		if(_tid != -1)
        		{        			
                    ba = new PoolRummyPlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        			_rummySelPlyr = "-1";
        			_declareString = "test";
        			// While no game is running the seat is reset to -1. During a game it is pinned
        			// to the player's table position.
        			if(!isGameOn)
        			{
        				_pos = -1;        				
        			}
        			else
        			{
        				_pos = posOnTable;
        			}
        			flagResponseAwaited = true;
        		}
        		break;
        	}
        	case 104:
        	{		
        		// The flag is set before any branch, so it is raised even when no branch below
        		// builds an action and nothing is sent.
        		flagResponseAwaited = true;

        		// Moves 256, 512, 1024 and 2048 are sent whether or not it is this player's turn.
        		// All other moves need the player's seat to equal the next-move seat.
        		if(_selectedMove == 256)
        		{ 
        			 ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        		}
        		else if(_selectedMove == 512)
        		{
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        		}
        		else if(_selectedMove == 1024 || _selectedMove == 2048)
        		{
        			System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ,"+ _selectedMove   + " ," + _rummySelPlyr  + " ," + _declareString);
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        		}
        		else if(_pos == _nextMovePos && _nextMovePos != -1)
        		{       			
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        			
        			_rummytypeSel = -1;
        			_rummySelPlyr = "-1";
        			posBox = -1;
        			dispPenalString = "";
        			makeCardsRegUnclickable = true;
        			_declareString = "test";
        			tempClickedCardPosition = -1;
        			tempCard = null;
        		}

        		else if(_selectedMove == 8 || _selectedMove == 128) 
        		{        			
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        			_rummytypeSel = -1;
           			_rummySelPlyr = "-1";
           			posBox = -1;
           			dispPenalString = "";
        			makeCardsRegUnclickable = true;
        			_selectedMove = -1;
        		}
                break;
            }
        	case 110:
        	{
        		ba = new PoolRummyPlayAction(161,_tid,_pos,-1,"0",_declareString);        		
        		break;
        	}
        } // Ends : switch (selectedVPOption)

        // The send time is stamped only when an action was actually built and sent.
        if(ba!=null)
        {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : "+ba.getMoveDetails());
        }

    }


	protected void procedPopUp(int i, ClientRoom room,ClientPlayerController controller, MouseEvent e) 
	{ // No Use In pool rummy model.
    }

    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) 
    {
    }

    public boolean isPlayerNo(int no) 
    {
        if (no == owner.getPlayerNo())
        {
            if (no == owner.getPlayerNo()) 
            {
                return true;
            }
        }
        return false;
    } 

    public double getPlayerMoneyAtTable() 
    {
        int n = owner.getPlayerNo();
        // A negative player number means the owner has no seat; -1 is returned instead of indexing
        // players.
        if (n < 0) 
        {
            return -1;
        }
        return players[n].getAmountAtTable();
    }

    public void doGameStart() 
    {
	}

    /**
     * The accumulated sum is never used; the only effect is zeroing every player's table amount.
     */
    public void moveAllBetsToCenterNow() 
    {
    	int sum = 0;
        for (int i = 0; i < players.length; ++i) 
        {
        	sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }    
    
    public void doDecisionTimeout() 
    {
        // Returns early without a last bet or when that bet was zero.
        if (lastSendedBetAction == null) 
        {
            return;
        }
        double money = this.lastSendedBetAction.getBet();
        if (money == 0) 
        {
            return;
        }
        int playerNo = owner.getPlayerNo();
        if ((playerNo >= 0) && !players[playerNo].isNullPlayer()) 
        {
            return;
        }
    }
    
    private BettingAction lastSendedBetAction = null;
    static int playerPos;
    
    public void setLastSendBetAction(BettingAction ba) 
    {
        this.lastSendedBetAction = ba;
    }
    
}
