package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;

/**
 * Client model for the deals game: parsing of round and total result strings, building card icon
 * lists, and classifying card groups as runs, sets or jokers.
 */
public class ClientDealsModel2 extends ClientCasinoModel 
{
	private String allRoundResultStr = null;
	private String totalScore = null;
	
	/**
	 * property playersTotalChips - HashMap to store total chips of the player based on player position as key and total chips the value
	 */ 
	static HashMap<Integer, Integer> playersTotalChips = new HashMap<Integer, Integer>();
	
	/**
	 * property playersName - HashMap to store players name based on the player position as key and the player name as value
	 */
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	
	/**
	 * property maxWidth - horizontal scale factor for card images
	 * property maxHeight - vertical scale factor for card images
	 */
	double maxWidth, maxHeight;  
	
	/**
	 * property playersPts - HashMap to store Points of all deals to each player of all dealer in the game in sequential order with player position as key and dealscore as value
	 */
	
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	/**
	 * property totalpts - HashMap to store Points of all deals to each player of all dealer in the game in sequential order with player position as key and game score as value
	 */
	static HashMap<Integer, ArrayList<Integer>> totalpts = new HashMap<Integer, ArrayList<Integer>>();
	
	static HashMap<Integer, Integer> total = new HashMap<Integer, Integer>();
	
	/**
	 * @todo getResultString (to read the player names of all deals played till the time from the server result string) 
	 * @param allRoundResultStr
	 */
	
	private void getResultString(String allRoundResultStr)
	{		
		String[] str = null;
	if(allRoundResultStr == null || allRoundResultStr.isEmpty())
	{
		return;
	}
	else
	{
		// The format is "|"-separated rounds, then "label:players". Players are split by "'" and
		// their fields by "`" as position`name. A round without ":" throws
		// ArrayIndexOutOfBoundsException.
		String[] tempVal = allRoundResultStr.split("\\|");
		for (int n = 0; n < tempVal.length; n++) 
		{
			String[] roundstr = tempVal[n].split("\\:");
			str = roundstr[1].split("\\'");
			for (int i = 0; i < str.length; i++) 
			{				
				String[] player = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos);
				playersName.put(pos, player[1]);
				
				System.out.println("b44444444444 =================== : "+ playersName.toString());
			}
			
		}
  }
	}
	private void getRoundResult(String currentRoundResult)
	{       
		int plytotalpts = 0;
		String[] round = null;
		if(currentRoundResult == null || currentRoundResult.isEmpty())
		{
		
		}
		else
		{


			String[] temp = currentRoundResult.split("\\:");


			String[] str = temp[1].split("\\'");
				for (int i = 0; i < str.length; i++) 
				{
					String[] player = str[i].split("\\`");
					int pos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "+pos+" i : "+i);
					// The position must already have lists in playersPts and totalpts, or
					// temp1/temp2 is null and add throws.
					ArrayList<Integer> temp1 = playersPts.get(pos);
					temp1.add(Integer.parseInt(player[2]));
					playersPts.put(pos, temp1);

					System.out.println("logggggggggggggggggggggggggggggggg playersPts : "+playersPts.toString());


					ArrayList<Integer> tempPts = new ArrayList<Integer>();
					int k = pos;

					tempPts = playersPts.get(k);

					// The running total is the sum of every deal score recorded so far for this
					// position. For example, deals 20, 0 and 35 give 55, which is stored in total
					// and appended to totalpts.
					int sum = 0;
					
					for(int j = 0; j < tempPts.size();j++)
					{
						sum += tempPts.get(j);
					}
					total.put(k, sum);
					
					ArrayList<Integer> temp2 = totalpts.get(k);
					temp2.add(sum);
					totalpts.put(k, temp2);

					System.out.println("pos ================ : " + pos+", total[pos] : "+ total.toString()+" , totalpts[pos] : "+totalpts.toString());
				}
		}	

		if(totalScore == null || totalScore.isEmpty())
		{
		}
		else
		{
			// Cleared so that positions missing from this score string don't keep old chips.
			playersTotalChips.clear();
			String[] total = null;
			String[] score = totalScore.split("\\|");
				for (int l = 0; l < score.length; l++) 
				{
					// Each entry is pos'chips'x. Chips are parsed as a double and truncated, so
					// 150.75 becomes 150. The third field must still be an integer, or parseInt
					// throws.
					total = score[l].split("\\'");			
					int plyrPos = Integer.parseInt(total[0]);
					double plyrChips = Double.parseDouble(total[1]);

					Integer.parseInt(total[2]);
					int chips = (int) plyrChips;
					playersTotalChips.put(plyrPos, chips);
					System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : " + total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]+" , playersTotalChips : "+playersTotalChips);	
				}
		}

	
		if(allRoundResultStr == null || allRoundResultStr.isEmpty())
		{
		}
		else
		{
			String[] str = null;
			String[] temp = allRoundResultStr.split("\\:");
			String[] roundstr = temp[1].split("\\|");
			// Only the first round block after ":" is read for names.
			for (int l = 0; l < 1; l++)
			{
				str = roundstr[l].split("\\'");
				for (int i = 0; i < str.length; i++) 
				{				
					String[] player = str[i].split("\\`");
					int pos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "+pos);
					playersName.put(pos, player[1]);
				}

			}
  }
	}
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();
		// Groups are split by "|" and cards by "`". A "--" spacer icon is added after every group,
		// including the last. Each icon is scaled to 25x35 times maxWidth/maxHeight.
		String[] cards=strResult.split("\\|");
		int count=0;   
		for (int i = 0; i < cards.length; i++) 
		{			
			String[] cards2 = cards[i].split("\\`"); 
			for(int j=0;j<cards2.length;j++)
			{
				arrResult.add(count,Utils.getIcon("images/RummyDeals2/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize((arrResult.get(count)), (int)(25 * maxWidth), (int)(35 * maxHeight), null));
				count++;
			}
			arrResult.add(count,Utils.getIcon("images/RummyDeals2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize((arrResult.get(count)), (int)(25 * maxWidth), (int)(35 * maxHeight), null));
			count++;
		}		

		return arrResult;
	}
	
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr=new ArrayList();
		HashMap<ImageIcon, String> icons=new HashMap<ImageIcon, String>();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage=arrIcon.get(i);
			// The card name comes from the icon's description: the part after the last "/" and
			// before the first ".".
			String tempImg=tempImage.toString();
			String[] tempImg2=tempImg.split("\\/");
			String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			newArr.add(cardName);				
		}
		return newArr;
	}
        
	/** Key events are ignored. */
	public void keyTyped(KeyEvent e) {
	}

	/** Key events are ignored. */
	public void keyPressed(KeyEvent e) {
	}

	/** Key events are ignored. */
	public void keyReleased(KeyEvent e) {
	}
	/**
	 * @todo Count the pure runs, impure runs, sets, tanalas, dublees and jokers in the groups as arranged.
	 * @param cardsstr
	 * @return
	 */
	
	int []countRunsAsArranged(String cardsstr)
	{
		int pureRuns=0, impureRuns=0, numSets=0, tanalaCount=0, dubleeCount=0;
		String pureRunGroup = "", allRunsSetsGroup = "";		
		
		int resVal[] = new int[6];
		
		String toks1[] = cardsstr.split("\\|");		
		for(int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			if( toks2.length == 2 )
			{
				// Two identical cards (compared without case) count as a dublee. Nothing else in
				// this method checks a two-card group.
				if( toks2[0].compareToIgnoreCase(toks2[1]) == 0 )
				{
					dubleeCount++;
				}
			}			
			if( toks2.length == 3 )
			{
				// Three identical cards make a tanala. It is recorded with the pure runs in
				// pureRunGroup and skips the run and set checks.
				if( (toks2[0].compareToIgnoreCase(toks2[1]) == 0)  && (toks2[0].compareToIgnoreCase(toks2[2]) == 0) )
				{
					tanalaCount++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
			}
			// Groups are tried in order: pure run, then impure run, then set, and only for 3 or 4
			// cards. The first match wins, so a group is counted once.
			if(toks2.length >= 3 && somethingfound == false)
			{
				if(CheckPureRuns(toks2) == true)
				{		
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true)
				{		
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4))
				{
					if(CheckIfSets(toks2) == true)
					{
						numSets++;
						allRunsSetsGroup += i + "'";
						somethingfound = true;
					}
				}
			}
		}		
		// Result layout: [0] pure runs, [1] impure runs, [2] sets, [3] tanalas, [4] dublees, [5]
		// jokers across all groups.
		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;
	}
	/**
	 * @todo determine different aspects of the rounds. These will be helpful in telling client's score.
	 * @param cardsStrFrmClnt
	 * @return
	 */
	int []determineRunsEtAl(String cardsStrFrmClnt)
	{
		int [] resVal = new int[6];
		// An empty string returns six zeros. Without this check, split would give one empty token
		// that is then parsed as a card.
		if(cardsStrFrmClnt.isEmpty()) return resVal;
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}
	/**
	 * @todo Check all groups of cards whether they are valid groups of cards i.e sets or runs or impure runs.
	 * @param cardsstr
	 * @return
	 */
	int[] checkGroupsValidOrNot(String cardsstr)
	{
		String toks1[] = cardsstr.split("\\|");
		// One code per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 all jokers, and 0 for
		// anything else or fewer than 3 cards.
		int resVal[] = new int[toks1.length];
		for(int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			// three identical cards (tanala)
			if( (toks2.length == 3) && (toks2[0].compareToIgnoreCase(toks2[1]) == 0)  && (toks2[1].compareToIgnoreCase(toks2[2]) == 0)  && (toks2[0].compareToIgnoreCase(toks2[2]) == 0) )
			{
				resVal[i] = 2;
				somethingfound = true;
			}
			if(toks2.length >= 3 && somethingfound == false)
			{
				if(CheckPureRuns(toks2) == true)
				{
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true)
				{
					resVal[i] = 4;
					somethingfound = true;
				}
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4))
				{
					if(CheckIfSets(toks2) == true)
					{
						resVal[i] = 5;
						somethingfound = true;
					}
				}
				// Checked last, so a group already taken as an impure run or set keeps that code
				// and never gets 6.
				if(somethingfound == false && (CheckIfJokers(toks2) == true))
				{
					resVal[i] = 6;
					somethingfound = true;
				}
			}
		}
		return resVal;
	}
	/**
	 * @todo Check if the group of cards forms a pure run
	 * @param toks2
	 * @return
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		Card cr;
		int playerCount=0;
		Card playerCards[] = new Card[toks2.length];
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index < toks2.length; index++)
		{
			cr = new Card(toks2[index]);
			cardsArr.add(cr.getIndex());			
		}
		Collections.sort(cardsArr);
		// Each index divided by 13 gives a block, and a pure run needs every card in the same
		// block. The first card fixes the block and any other block ends the check early with
		// false.
		int suitRun = -1, newsuit, cardTwo[] = new int[toks2.length];
		for(int i = 0; i < toks2.length; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else
			{
				newsuit = cardTwo[i] / 13;				
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}
		boolean runpure = true;
		int beginIndex  = cardTwo[0];
		// Once sorted, the indices must climb by exactly 1. A repeated card or a gap of any size
		// clears runpure.
		for(int i = 1; i < toks2.length; i++)
		{			
			if(beginIndex + 1 != cardTwo[i])
			{
				runpure = false;
				break;
			}
			else
			{
				beginIndex = cardTwo[i];
			}
		}
		// ace (rank 12) may also close a run starting from the lowest rank
		if(runpure == false)
		{
			// Without a straight run, retry with the ace as the lowest rank. Only when the highest
			// sorted card has rank 12 are the other cards checked by rank (index % 13) to be
			// 0,1,2,... in order. For example, 2,3,4,A of one suit gives ranks 0,1,2 then the ace.
			if((cardTwo[toks2.length - 1] % 13) == 12)
			{
				runpure = true;
				beginIndex = -1;
				for(int i = 0; i < (toks2.length - 1); i++)
				{			
					if(beginIndex + 1 != (cardTwo[i] % 13))
					{
						runpure = false;
						break;
					}
					else
					{
						beginIndex = (cardTwo[i] % 13);
					}
				}
			}
		}
		return runpure;
	}
	
	/**
	 * @todo Check if the group of cards are all Jokers
	 * @param toks2
	 * @return
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		Card cr;
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == false) return false;
		}
		return true;
	}
	static Card _rummyCardJoker;
	/**
	 * @todo Determine if the card is a joker or not
	 * @param crd
	 * @return
	 */
	boolean determineIfJoker(Card crd)
	{
		// Indices of 156 and above are always jokers. Below that, a card is a joker only when its
		// rank matches _rummyCardJoker. With no _rummyCardJoker set, no lower index is a joker.
		if(crd.getIndex() >= 156) return true;
		if(_rummyCardJoker == null) return false;
		int dummy = 0;
		dummy = _rummyCardJoker.getRank(); // only the rank is compared, the suit is ignored
		if(crd.getRank() == dummy) return true;
		return false;
	}
	/**
	 * @todo Check if the 3 or 4 cards are sets
	 * @param toks2
	 * @return
	 */
	boolean CheckIfSets(String[] toks2)
	{
		int jokerCount = 0, playerCount = 0;
		Card cr;
		Card playerCards[] = new Card[4];
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true) jokerCount++;
			else playerCards[playerCount++] = cr;
		}
		// One real card with two or more jokers counts as a set. With more real cards, every pair
		// must share a rank but differ in index, so the same card twice is rejected. A set holds
		// at most 4 cards, since playerCards has only 4 slots.
		if(playerCount == 1 && (jokerCount >= 2)) return true;
		else if(jokerCount == 2)
		{
			if(playerCount == 2)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()) ) return true;
			}
		}
		else if(jokerCount == 1)
		{
			if(playerCount == 2)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()) ) return true;
			}
			else if(playerCount == 3)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank())
						 && (playerCards[0].getIndex() != playerCards[1].getIndex())
						 && (playerCards[1].getRank() == playerCards[2].getRank())
						 && (playerCards[1].getIndex() != playerCards[2].getIndex())
						 && (playerCards[0].getRank() == playerCards[2].getRank())
						 && (playerCards[0].getIndex() != playerCards[2].getIndex())
						 ) return true;
				else return false;
			}
		}
		else if(jokerCount == 0)
		{
			if(playerCount == 3)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank())
						 && (playerCards[0].getIndex() != playerCards[1].getIndex())
						 && (playerCards[1].getRank() == playerCards[2].getRank())
						 && (playerCards[1].getIndex() != playerCards[2].getIndex())
						 && (playerCards[0].getRank() == playerCards[2].getRank())
						 && (playerCards[0].getIndex() != playerCards[2].getIndex())
						 ) return true;
				else return false;
			}
			else if(playerCount == 4)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank())
						 && (playerCards[0].getIndex() != playerCards[1].getIndex())
						 && (playerCards[0].getRank() == playerCards[2].getRank())
						 && (playerCards[0].getIndex() != playerCards[2].getIndex())
						 && (playerCards[0].getRank() == playerCards[3].getRank())
						 && (playerCards[0].getIndex() != playerCards[3].getIndex())
						 && (playerCards[1].getRank() == playerCards[3].getRank())
						 && (playerCards[1].getIndex() != playerCards[3].getIndex())
						 && (playerCards[2].getRank() == playerCards[3].getRank())
						 && (playerCards[2].getIndex() != playerCards[3].getIndex())
						 && (playerCards[1].getRank() == playerCards[2].getRank())
						 && (playerCards[1].getIndex() != playerCards[2].getIndex())
						 ) return true;
				else return false;
			}
		}
		return false;
	}
	/**
	 * @todo Check if the cards forms an Impure run
	 * @param toks2
	 * @return
	 */
	boolean CheckImPureRuns(String[] toks2)
	{
		int playerCount=0, jokerCount = 0;
		Card cr;
		Card playerCards[] = new Card[toks2.length];
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true) jokerCount++;
			else playerCards[playerCount++] = cr;
		}
		// One real card with two or more jokers, or three or more jokers alone, is always an
		// impure run, whatever the cards are.
		if(playerCount == 1 && (jokerCount >= 2)) return true;
		else if(playerCount == 0 && (jokerCount >= 3)) return true;
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index < playerCount; index++)
			cardsArr.add(playerCards[index].getIndex());
		Collections.sort(cardsArr);
		int suitRun = -1, newsuit, cardTwo[] = new int[playerCount];
		for(int i = 0; i < playerCount; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else
			{
				newsuit = cardTwo[i] / 13;
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}
		// count the jokers needed to fill the gaps between the sorted cards
		int jokerNeeded=0;
		// Each gap between neighbouring sorted cards uses gap-1 jokers. For example, indices 3 and
		// 6 need 2 jokers for 4 and 5. A repeated index makes the gap negative, which rejects the
		// group.
		int beginIndex  = cardTwo[0];
		for(int i = 1; i < playerCount; i++)
		{			
			if(beginIndex + 1 != cardTwo[i])
			{
				int value=cardTwo[i]-(beginIndex+1);
				if(value<0) return false;
				jokerNeeded+=value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount) return true;
		// retry with the ace (rank 12) taken as the lowest card
		if((cardTwo[playerCount - 1] % 13) == 12)
		{
			jokerNeeded=0;	
			beginIndex = -1;
			for(int i = 0; i < (playerCount - 1); i++)
			{			
				if(beginIndex + 1 != (cardTwo[i] % 13))
				{
					int val = (cardTwo[i] % 13)-(beginIndex+1);
					if(val<0) return false;
					jokerNeeded+=val;
				}
				beginIndex = (cardTwo[i] % 13);
			}
			if(jokerNeeded <= jokerCount) return true;
			else return false;
		}
		else return false;
	}
	/**
	 * @todo get the total number of jokers in the valued cards speicified
	 * @param cardsstr
	 * @return
	 */
	int  getJokerCount(String cardsstr)
	{
		int jokercount = 0;
		Card crd;
		String toks1[] = cardsstr.split("\\|");		
		for(int i = 0; i < toks1.length; i++)
		{
			String toks2[] = toks1[i].split("\\`");
			for(int k = 0; k < toks2.length; k++)
			{
				crd = new Card(toks2[k]);
				if(determineIfJoker(crd) == true) jokercount++;
			}
		}
		return jokercount;
	}
	
	/**
	 * @todo get all possible (4) index values based on joker
	 * @param joker
	 * @return
	 */
	private int[] getAllJokers(String joker)
	{
		int[] arrJoker = new int[4];
		System.out.println("****************** joker:"+joker);
		// The last character is dropped and replaced with each of C, D, H and S in that order. The
		// result gives the four indices that share the joker's rank.
		String card=joker.substring(0, joker.length()-1);
		Card objCard=new Card(card+"C");
		arrJoker[0]=objCard.getIndex();
		objCard=new Card(card+"D");
		arrJoker[1]=objCard.getIndex();
		objCard=new Card(card+"H");
		arrJoker[2]=objCard.getIndex();
		objCard=new Card(card+"S");
		arrJoker[3]=objCard.getIndex();
		return arrJoker;
	}
}
