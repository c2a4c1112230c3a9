package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;

public class ClientGinRummyModel extends ClientCasinoModel{

	static int deadWoodCount;
	static int tempSelectedCard;
	static int deadWoodCountCopy;
	static boolean isKnocked =false;
	String tempCardStr;
	static int[] _meldIndexVal={-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
			-1,-1,-1,-1};
	static int[] _xCordinatesVal={360,380,400,420,440,460,480,500,520,540,560,580,600,620,640,660,680,
			700,720,740,760,780,800,820,840,860};
	static ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();
	static ArrayList<Integer> blankCardPos=new ArrayList<Integer>();
	String meld[]=null;
	int meldCount;
	int blankCount;

	ImageIcon[] imgCards=null;

/**
 * Builds "result|hand": cards go between "`", a "--" blank ends the group with "|" unless it is
 * the last entry, and the two halves are always joined by one "|", even when either is empty.
 */
private String getDeclareString(ArrayList arrResultIcon, ArrayList arrIcon) {
		
		StringBuilder  strDeclare = new StringBuilder();
		StringBuilder  strResultDeclare = new StringBuilder();

		
		//get string from arrIcon
		if ( arrIcon !=null )
		{
			ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
			for (int i=0;i<tempArr.size();i++)
			{
				String tempString = tempArr.get(i).toString();

				if (!tempString.equals("--")){
					if (i > 0) {
						if (!tempArr.get(i-1).toString().equals("--")) {
							strDeclare.append("`");
						}
					}
					strDeclare.append(tempArr.get(i).toString());
				}else{
					if (i!=(tempArr.size()-1))
						strDeclare.append("|");
				}
			}
		}
		
		if ( arrResultIcon !=null )
		{
			ArrayList tempArrResult = getCardNameFromImageIconList(arrResultIcon);
			for (int i=0;i<tempArrResult.size();i++)
			{
				String tempString1 = tempArrResult.get(i).toString();

				if (!tempString1.equals("--")){
					if (i > 0) {
						if (!tempArrResult.get(i-1).toString().equals("--")) {
							strResultDeclare.append("`");
						}
					}
					strResultDeclare.append(tempArrResult.get(i).toString());
				}else{
					if (i!=(tempArrResult.size()-1))
					strResultDeclare.append("|");
				}
			}
		}
		
		return (strResultDeclare.toString()).concat("|").concat(strDeclare.toString());
	}
	
	/**
	 * Melds are split on "'" and cards on "`"; after each meld a blank card (imgCards[52]) is
	 * inserted and its x position recorded.
	 */
	private ArrayList<ImageIcon> getResultMeldString(final String strMeldResult){
		arrResult.clear();
		String[] melds=null;
		
		isKnocked=true;
		int prevcount=0;
		int cardPos=0;
		int value=0;
		int meldStrIndex=-1;
		meld=strMeldResult.split("\\'");

		for(int i=0;i<meld.length;i++){
			melds=meld[i].split("\\`");
			for(int j=0;j<melds.length;j++){
				// meldCount is not reset here, so insertion continues after earlier results;
				// _meldIndexVal records the meld number for each card slot.
				arrResult.add(meldCount,imgCards[getIndexFromCardName(melds[j])]);
				meldCount++;
				_meldIndexVal[meldCount-1]=i;
			}
			arrResult.add(meldCount,imgCards[52]);
			meldCount++;
			blankCount=meldCount;
			// _xCordinatesVal has 26 entries, so blankCount must stay below 26.
			blankCardPos.add(_xCordinatesVal[blankCount]);
		}
		
		return arrResult;
	}
	
	
	/**
	 * The card name is the icon's description after the last "/" and before the first ".", so
	 * icons whose description is not a file path give the wrong names.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList();
		HashMap<ImageIcon, ImageIcon> cardMap = new HashMap<ImageIcon, ImageIcon>();
		
		
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			
			String tempImg = tempImage.toString();
			String tempImg2[]	= tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		
		
		return newArr;
	}
	
	
	@Override
	public void keyPressed(KeyEvent e) {
		
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
		
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
		
		
	}

	/**
	 * Groups are split on "|" and cards on "`"; a group is counted as a run first and is tested as
	 * a set only when it is not a run.
	 */
	int[] countRunsAsArranged(String cardsstr) {
		
		int pureRuns = 0;
		int numSets = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal=new int[2];
		
		String[] toks1 = cardsstr.split("\\|");
		for(int i = 0;i < toks1.length;++i)
		{
			String[] toks2 = toks1[i].split("\\`");
			
			// we will be checking whether this group is a run or set or none
			boolean somethingfound = false;
			if(toks2.length >= 3)
			{
				// here we have 1 or more runs in this group check for pure run
				if(CheckPureRuns(toks2) && !somethingfound)
				{
					pureRuns++;
					pureRunGroup += i +"'";
					somethingfound = true;
				}
				if(!somethingfound && (toks2.length == 3 || toks2.length == 4))
				{
					if(CheckIfSets(toks2))
					{
						numSets++;
						allRunsSetsGroup += i + "'";
						somethingfound = true;
					}
				}
			}
		}
		resVal[0]=pureRuns;
		resVal[1]=numSets;
		
		return resVal;
	}

	int[] determineRunsEtAl(String cardsStrFrmClnt) {

		int[] resVal=new int[6];
		// An empty string gives six zeros; otherwise the result has only two entries (runs, sets),
		// so callers must not read beyond index 1.
		if(cardsStrFrmClnt.isEmpty()) {
			return resVal;
		}	
		resVal=countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	int[] checkGroupsValidOrNot(String cardsstr) {
		tempCardStr=cardsstr;
		int[] resVal=null;
		String[] toks1;
		String[] toks2;
		
		System.out.println("card string is : "+cardsstr);
		
		if(cardsstr != null)
		{
			toks1 = cardsstr.split("\\|");
			// A leading "|" would give an empty first group, which would shift every group result
			// by one slot.
			if(cardsstr.startsWith("|"))
			{
				cardsstr = cardsstr.substring(1);
			}
			toks1 = cardsstr.split("\\|");
			// One result per group: 3 for a run, 5 for a set, 0 otherwise; a null input returns
			// null.
			resVal = new int[toks1.length];
			
			for(int i = 0;i < toks1.length;++i)
			{
				toks2 = toks1[i].split("\\`");
								
				// we will be checking whether this group is a run or set or none
				boolean somethingfound = false;
				// Groups of fewer than three cards are never melds, so they always fall through to
				// deadwood.
				if(toks2.length >= 3)
				{
					// here we have 1 or more runs in this group check for pure run
					if(CheckPureRuns(toks2))
					{
						resVal[i] = 3; // run
						somethingfound = true;
					}
					if(!somethingfound && (toks2.length == 3 || toks2.length == 4))
					{
						if(CheckIfSets(toks2))
						{
							resVal[i] = 5; // set
							somethingfound = true;
						}
					}
				}
				
				// neither run nor set: the group counts as deadwood
				if(resVal[i] == 0)
				{
					addDeadWoodCounts(toks2);
				}
			}
			return resVal;
		}
		return resVal;
	}
	
	
	/**
	 * Adds the deadwood of each non-empty card name to the static running total; the total is
	 * never reset here, so repeated calls keep accumulating.
	 */
	private int addDeadWoodCounts(String[] cards)
	{
		for(int i=0;i<cards.length;i++)
		{
			if(cards[i]!=null  && !cards[i].isEmpty())
			{	
				Card card = new Card(cards[i]);
				int tempCount = card.getHighBJRank();
				
				//an ace counts as 1
				if(tempCount == 11)
					tempCount=1;
				
				deadWoodCount += tempCount;
				deadWoodCountCopy=deadWoodCount;
			}
		}
		
		
		// A non-negative tempSelectedCard is subtracted on every call, after the running total has
		// been copied into deadWoodCountCopy, so the copy keeps the value from before the
		// subtraction.
		if(tempSelectedCard > -1)
			deadWoodCount -= tempSelectedCard;
		
		
		System.out.println("deadwood : "+deadWoodCount+" , tempSelectedCard : "+tempSelectedCard);
		return deadWoodCount;
	}
	
	boolean CheckPureRuns(String[] toks2)
	{
		if(toks2.length < 3)
			return false;
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		
		for(int i1=0; i1 < toks2.length; ++i1)
		{
			Card cr = new Card(toks2[i1]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index < toks2.length; ++index)
		{
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		// A run must be one suit, so the first card's index/13 fixes the suit and any other suit
		// rejects the group at once.
		for(int i=0;i<toks2.length;++i)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1) suitRun = cardTwo[i]/13;
			else 
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}
		
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		// Card indices sort so that index/13 is the suit and index%13 the rank, with 12 as the
		// highest rank (ace); a top card of rank 12 skips the straight check and goes to the
		// low-ace check below.
		if(cardTwo[toks2.length - 1]%13 != 12)
		{
			for(int i=1;i<toks2.length;++i)
			{
				if(beginIndex + 1 != cardTwo[i])
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else
		{
			runpure = false;
		}
		
		// the ace may also start the run
		if(!runpure && cardTwo[toks2.length - 1]%13 == 12)
		{
			runpure = true;
			beginIndex = -1;
			// Low-ace run: every card but the last must have ranks 0,1,2,... in order, e.g. ranks
			// 0,1 plus the ace at 12 pass, while 1,2 plus the ace fail because the first rank must
			// be 0.
			for(int i=0;i<toks2.length - 1;++i)
			{
				if(beginIndex + 1 != cardTwo[i]%13)
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}
		return runpure;
	}
	
	boolean CheckIfSets(String[] toks2)
	{
		if(toks2.length < 3)
			return false;
		
		if(toks2.length > 4)
			return false;
		
		int jokerCount = 0;
		int playerCount = 0;
		// Four slots are enough because groups longer than four were already rejected above.
		Card[] playerCards = new Card[4];  // no card can repeat more than 4 times
		for(int i1=0; i1 < toks2.length; ++i1)
		{
			Card cr = new Card(toks2[i1]);
			playerCards[playerCount++] = cr;	
		}
		// jokerCount stays 0 here, so only the zero-joker branch can ever return true; sets of
		// three or four need the same rank with distinct indices against the first card.
		if(jokerCount == 2) 
		{
			if(playerCount == 2)
			{
				// check for 6C 6H and not 7S 7D
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}						
		}
		else if(jokerCount == 1) 
		{
			if(playerCount == 2)
			{
				// here you can have 6S 6D and a joker and not 6S 7D and a joker
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}
			else if(playerCount == 3)
			{
				// here you can have 6S 6D 6C and a joker 
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() &&
						playerCards[0].getIndex() != playerCards[2].getIndex())
					return true;
			}
		}
		else if(jokerCount == 0) 
		{
			if(playerCount == 3)
			{
				// here you can have 6S 6D 6C 
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && 
						playerCards[0].getIndex() != playerCards[2].getIndex()	)
					return true;
			}
			else 
			{
				if(playerCount == 4)
				{
					// here you can have 6S 6D 6C 6H
					if(playerCards[0].getRank() == playerCards[1].getRank() &&
							playerCards[0].getIndex() != playerCards[1].getIndex() &&
							playerCards[0].getRank() == playerCards[2].getRank() &&
							playerCards[0].getIndex() != playerCards[2].getIndex() &&
							playerCards[0].getRank() == playerCards[3].getRank() &&
							playerCards[0].getIndex() != playerCards[3].getIndex())
						return true;
				}
			}
			
		}
		
		return false;
	}
}
