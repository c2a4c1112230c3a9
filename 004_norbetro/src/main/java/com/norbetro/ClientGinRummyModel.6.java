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
	protected int	selectedVPOption = 0;
	
	static boolean flagResponseAwaited = false;
	boolean reportOn = false;
	JScrollPane reportPane;
	JTextArea reportTB = new JTextArea(5,20);
	
	private void clearReportProb() {
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	

	/**
	 * Two seats, each listed with its counterpart.
	 */
	static int[][] _arrPlayerPos = { {0,1},{1,0} };
	static int[] _meldIndexVal = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,};
	static int[] _xCordinatesVal = {360,380,400,420,440,460,480,500,520,540,560,580,600,620,640,660,680,700,720,740,760,780,800,820,840,860,};
	static int[] _yCordinatesVal = {160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,};

	static boolean invalid = false;
	ImageIcon[] imgCards = null;

	static int deadWoodCount;
	/**
	 * Thirty hand slots, 20 pixels apart along y = 340, starting at x = 360; getPosition uses the
	 * same grid.
	 */
	static int[][] _gameCardsPos = { {360,340},{380,340},{400,340},{420,340},{440,340},{460,340},{480,340},{500,340},{520,340},{540,340},			
		{560,340},{580,340},{600,340},{620,340},{640,340},{660,340},{680,340},{700,340},{720,340},{740,340},
		{760,340},{780,340},{800,340},{820,340},{840,340},{860,340},{880,340},{900,340},{920,340},{940,340} };
	
	static int[][] _arrResultCardsPos = { {360,160},{380,160},{400,160},{420,160},{440,160},{460,160},{480,160},{500,160},{520,160},{540,160},			
		{560,160},{580,160},{600,160},{620,160},{640,160},{660,160},{680,160},{700,160},{720,160},{720,160},
		{740,160},{760,160},{780,160},{700,160} };

	/**
	 * Winner display slots, 40 pixels apart along y = 122.
	 */
	static int[][] _winnerCardsPos = { {143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122},{463,122},{503,122},			
		{543,122},{583,122},{623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},
		{943,122} };
	
	static ImageIcon [] avatars = null;
	static ImageIcon [] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;																							//declare arraylist for home cards
	static ArrayList<ImageIcon> oldarrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	 static ArrayList<String> players_name = new ArrayList<String>();
	    
	 static boolean makeCardsRegUnclickable = false;
	 static byte clickedNo = 0;
	 static ImageIcon multitempCard = null;
	 static String multiSelectedCard = "";
	 static ArrayList arrMulti;
	 static ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();																	// arraylist for result cards
	 static ArrayList<ImageIcon> oldarrResult = new ArrayList<ImageIcon>();
	 static ArrayList<ImageIcon> arrResult1 = new ArrayList<ImageIcon>();
 	static ArrayList<Integer> blankCardPos = new ArrayList<Integer>();
    
    boolean groupsFull = false;
    static boolean isChatOn = false;

	static byte tempClickedCardPosition = -1;
	static byte validMeldCard = -1;
	
	static ImageIcon tempCard = null;																										// card from draw/discard pile
	static String tempCardName = "";
	static long startTime = 0;
	
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private static int _tid = -1;
	private static int _pos = -1;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _knockingPlyrId = -1;
	private static int _validDeclPlyID = -1;
	private static int playRoundNo = -1;
	private static String _validDeclarePlayer = null;
	static long _lastMoveSentTime = -1;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;

	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	
	static int reqForPenaltyInfoSent = 0;
	
	static String dispPenalString = "";
	private String _declareString = "test";

	private static int posBox = 0;
	private static boolean [] posUsed = null;

	private static int playerActiveOnTable = 0;

	private static int _potsCount = 1;
	static ImageIcon _rummyCard = null;

	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static int disProt = -1;

	private static long _listEstTime = 0;

	static boolean isGameOn = false;
	static boolean showTag = false;
	static int isCardsShown = 0;
	/**
	 * True if there are actually 10 cards in table
	 */
	static boolean is10Cards = false;
	/**
	 * True if there are actually 11 cards in table
	 */
	static boolean is11Cards = false;

	static int cardIndex = 0;

	static ImageIcon[] winnerImg = null;

	static boolean isWinnerImgDone = false;

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	private static boolean flagTimerChange = true;

	static boolean initalized = false;
	static boolean clockFlag = true;
	static int []arrValidInvalid = null;
	static int []arrResultValidInvalid = null;
	static boolean doitOnceOnly = true;
	
	/*************************************************
	 * private methods only for adding/removing 
	 * elements in home and result panels
	 *************************************************/

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) 
	{
		int cardNo = 0;
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for (int i = 0; i < intMainArrList.size(); i++) 
		{
			cardNo = Integer.parseInt( intMainArrList.get(i).toString() );
			Card card = new Card(cardNo);

			// populating similar arraylist of ImageIcon
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
		}

		return arrTempList;
	}

	/**
	 * Recovers card numbers from icons by reading the file name: the text after the last slash, up
	 * to the first dot, is taken as the card name.
	 */
	private ArrayList getCardNoFromImageIconList( ArrayList<ImageIcon> arrIcon, boolean sortingByRank) 
	{
		ImageIcon tempImage = null;
		String tempImg = "";
		String []tempImg2 = {};
		String []tempImg3 = {};
		String cardName = "";
		int cardNo = 0;
		
		ArrayList newArr = new ArrayList();
		HashMap rankToName = new HashMap();
		
		for (int i = 0; i < arrIcon.size(); i++) 
		{
			// fetching card no's from Image Icon array
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			cardName = tempImg3[0];
			
			Card card = new Card(cardName);
			// In index mode the output keeps the input order, one entry per icon.
			if( !sortingByRank )
			{
				cardNo = card.getIndex() ;
				newArr.add(cardNo);
			}
			else
			{
				// In rank mode a HashMap keyed by rank is used, so two cards of the same rank keep
				// only the last one seen, and the output follows HashMap iteration order rather
				// than input order.
				cardNo = card.getRank() ;
				rankToName.put(cardNo, cardName);
			}
		}
		if( sortingByRank )
		{
			Set set = rankToName.entrySet();
			Iterator iterator = set.iterator();
			while(iterator.hasNext()) 
			{
				Map.Entry entry = (Map.Entry)iterator.next();
				Card card = new Card( entry.getValue().toString() );
				newArr.add(card.getIndex() );
			}
		}
		return newArr;
	}
	
	/**
	 * Same name extraction as above, for a single icon at the given position; the position must be
	 * inside the list.
	 */
	private int getSingleCardNoFromCardPositionInArray( ArrayList<ImageIcon> arrIcon , int position) 
	{
		ImageIcon tempImage = null;
		String tempImg = "";
		String []tempImg2 = {};
		String []tempImg3 = {};
		String cardName = "";
		int cardNo = 0;
		
		// fetching card no's from Image Icon array
		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		tempImg2 = tempImg.split("\\/");
		tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		cardName = tempImg3[0];
		
		Card card = new Card(cardName);
		cardNo = card.getIndex() ;
		return cardNo;
	}

	private String getSingleCardNameFromCardPositionInArray( ArrayList<ImageIcon> arrIcon , int position) {
		ImageIcon tempImage = null;
		String tempImg = "";
		String []tempImg2 = {};
		String []tempImg3 = {};
		String cardName = "";

		// fetching card name from Image Icon array
		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		tempImg2 = tempImg.split("\\/");
		tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		cardName = tempImg3[0];
		
		return cardName;
	}

	/**
	 * Normalises the hand layout, where -1 marks a boundary between groups.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) 
	{

		// The rules are: no leading or trailing marker, and no two markers in a row. For example
		// [-1,5,-1,-1,7,-1] becomes [5,-1,7].
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if( tempArr.size() > 0)
		{
			int tempVal1 = 0, tempVal2 = 0, occurrences = 0;

			if( Integer.parseInt(tempArr.get(0).toString()) == -1 )
			{
				// After the leading marker is removed the list may be empty, and an empty list is
				// returned at once.
				tempArr.remove(0);
			}
			if(tempArr.size() <= 0)
			{
				return new ArrayList();
			}

			if(tempArr.size() > 0 && Integer.parseInt( tempArr.get(tempArr.size() -1).toString() ) == -1 )
			{
				tempArr.remove(tempArr.size() -1);
			}

			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++) 
			{
				tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if ( tempVal1 + tempVal2 == -2) 
				{
					tempArr.remove(i+1);
					// restart the scan from the first element
					i = -1;
				}
			}
			occurrences = Collections.frequency(tempArr, -1);
			// Four or more boundaries means five or more groups, and the hand counts as full.
			if( occurrences >= 4 )
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// deadWoodCount is reset here before the group check recomputes it, so it always reflects
		// this hand only.
		deadWoodCount = 0;
		System.out.println("tempMainArrayList : "+tempMainArrayList);
		arrValidInvalid = checkGroupsValidOrNot( getDeclareString(null,tempMainArrayList) );
		
		System.out.println("getcleanedlist : deadwood -- "+deadWoodCount);
		
		return tempMainArrayList;
	}

	/**
	 * Applies the same trimming to the result panel list, then checks each group of that list.
	 */
	private ArrayList getArrayResultList(ArrayList<ImageIcon> arrResultIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrResultIcon, false);
		ArrayList tempMainArrayList1 = new ArrayList();
		
		if(tempArr.size() > 0)
		{
			int tempVal1 = 0, tempVal2 = 0, occurrences = 0;
			if( Integer.parseInt(tempArr.get(0).toString()) == -1 )
			{
				tempArr.remove(0);
			}
			if(tempArr.size() <= 0)
			{
				return new ArrayList();
			}
			if( Integer.parseInt(tempArr.get(tempArr.size() -1).toString())  == -1 )
			{
				tempArr.remove(tempArr.size() -1);
			}
			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1;i++) 
			{
				tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				// Here the scan carries on from the current index after a removal rather than
				// starting over.
				if ((tempVal1 + tempVal2) == -2) 
				{
					tempArr.remove(i+1);
				}
			}
			occurrences = Collections.frequency(tempArr, -1);
			if( occurrences >= 4 )
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList1 = convertIntArrayIntoImageIcon(tempArr);
		}
		arrResultValidInvalid = checkGroupsValidOrNot( getDeclareString(tempMainArrayList1,null) );
		for( int i = 0 ; i < arrResultValidInvalid.length ; i++ )
		{
			// Any group scored 1 or less sets the shared invalid flag; nothing in this method
			// clears it again.
			if( arrResultValidInvalid[i] <= 1 )
			{
				invalid = true;
			}
		}
		
		return tempMainArrayList1;
	}

	/**
	 * Picks icons from sourceIconList by index. The index list is sorted in place first, so the
	 * caller's list is reordered and the picked icons come out in ascending position order.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList)   {
		int sequenceNo = 0;
		ImageIcon tempImage = null;
		ArrayList arrIconList = new ArrayList();

		Collections.sort(arrSequenceNos);

		for (int i = 0; i < arrSequenceNos.size(); i++) {
			// getting corrosponding card sequence no
			sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	/**
	 * Splits card numbers into suit bands (0-12, 13-25, 26-38, 39-51) plus numbers 161-163, and
	 * joins the bands with -1 markers. Numbers outside these ranges are dropped.
	 */
	private ArrayList<ArrayList> makeSortedGroup( ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		int cardNo = 0;
		for(int i=0; i< sortedNoList.size();i++)
		{
			cardNo = sortedNoList.get(i);
			if(cardNo < 13)
				cArray.add(cardNo);
			else if(cardNo <= 25)
				dArray.add(cardNo);
			else if(cardNo <= 38)
				hArray.add(cardNo);
			else if(cardNo <= 51)
				sArray.add(cardNo);
			else if(cardNo >= 161 && cardNo <= 163 )
				joArray.add(cardNo);
		}
		// The first band gets no leading marker; each later non-empty band starts with one. For
		// example [40,3,14] gives [3,-1,14,-1,40].
		if(cArray.size() > 0)
		{
			Collections.sort(cArray);for(int i=0; i<cArray.size();i++)
				deckArray.add(cArray.get(i));
		}
		if(dArray.size() > 0)
		{
			Collections.sort(dArray);
			for(int i=0; i<dArray.size();i++ )
			{
				if(i == 0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if(hArray.size() > 0)
		{
			Collections.sort(hArray);
			for(int i=0; i<hArray.size();i++ )
			{
				if(i == 0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if(sArray.size() > 0)
		{
			Collections.sort(sArray);
			for(int i=0; i<sArray.size();i++)
			{
				if( i == 0 )
					deckArray.add(-1);
				deckArray.add(sArray.get(i));
			}
		}
		// Numbers in the 161-163 band keep their input order because this band is not sorted.
		if( joArray.size() > 0 )
		{
			for(int i=0; i< joArray.size();i++)
			{
				if( i == 0 )
					deckArray.add(-1);
				deckArray.add(joArray.get(i));
			}
		}
		return deckArray;

	}

	/**
	 * Puts the selected cards first, then imgCards[52] as a boundary, then the rest of the hand,
	 * and runs the cleaning pass over the result. This adds to the caller's multiSelectArray list,
	 * and a new cleaned list is returned.
	 */
	private ArrayList addNewGroup( ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {

		ArrayList tempArr = new ArrayList();
		int startPos = multiSelectArray.size();

		multiSelectArray.add( startPos ,imgCards[52]);

		for(int i = 0; i < mainArray.size(); i++)
		{
			startPos++;
			multiSelectArray.add( mainArray.get(i) );
		}

		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;

	}

	/**
	 * Hit test for the hand strip, which starts at (360,340) and is 1020 by 55 pixels. Each card
	 * slot is 20 pixels wide, matching the step in _gameCardsPos. For example x = 405 gives slot
	 * 2. Returns -1 outside the strip.
	 */
	private int getPosition(double mouseX, double mouseY) 
	{
		Rectangle r = new Rectangle(360, 340, 1020, 55);
		if(r.getBounds().contains(mouseX,mouseY))
		{
			int position = ( (int) mouseX-360 )/20;
			return position;
		}
		return -1;
	}

	/**********public methods*************/
	public void doSelectedAction() 
	{
		GinRummyPlayAction ba = null;
		// Every case except 101 builds a play action and sends it to the server below. Case 101
		// only resets local state.
		switch (selectedVPOption) 
		{
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case  102: 
			// This case has no break, so it goes on into 103 and logs the move twice.
			System.out.println("move details to be sent -------->>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
		case  103: 
			if( _tid != -1)
			{
				System.out.println("move details to be sent -------->>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
				ba = new GinRummyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
				flagResponseAwaited = true;
			}
			break;
		case 104:
			System.out.println("move details to be sent -------->>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
			flagResponseAwaited = true;
			// These three move codes are sent whatever the turn state, and local selection state
			// is left untouched.
			if( _selectedMove == 512 || _selectedMove == 1024 || _selectedMove == 2048)
			{
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			}
			else if(_pos == _nextMovePos && _nextMovePos > -1)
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
			}
			else if( _selectedMove == 32 || _selectedMove == 256 )
			{
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;							
				_selectedMove = -1;
				
			}
			break;
		case 110:
			// Sent with move -1 and "0" as the selected player.
			ba = new GinRummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		default:
			break;
		}

		if(ba != null) 
		{
			// The guid ties the request to this client session. The send time is recorded after
			// dispatch.
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}
	/************************************/


	/***protected methods****/

	@Override
	protected void procedPopUp(int n,ClientRoom _room,ClientPlayerController p, MouseEvent e) {
	}
	@Override
	protected void proceedPopUpDealer(ClientRoom _room,MouseEvent e) {
	}

	/*************_table methods************/
	@Override
	public boolean isPlayerNo(int no)
	{
		if (no == owner.getPlayerNo()) 
		{
			return true;
		}
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable()
	{
		// A negative player number means this client is not seated, and -1 is returned in that
		// case.
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {
	}

	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		// Clears every player's amount at the table.
		for (int i = 0; i < players.length; i++) 
		{
			sum = (int) (sum + players[i].getAmountAtTable());
			players[i].setAmountAtTable(0);
		}
	}

	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	@SuppressWarnings( { "unused" } )
	@Override
	public void doDecisionTimeout() 
	{
		// Returns early when no bet was sent or the last bet was zero.
		if( lastSendedBetAction == null ) 
			return;
	
		double money = lastSendedBetAction.getBet();
	
		if(money == 0)
			return;

		int playerNo = owner.getPlayerNo();
    
		if( playerNo >= 0 && !players[playerNo].isNullPlayer()) 
		{
			return;
		}
	}

	static int playerPos = 0;

	private static Rectangle  handIdBounds = new Rectangle(0, 0, 130, 30);
	static boolean  whiteSpaceFlag = false;
}
