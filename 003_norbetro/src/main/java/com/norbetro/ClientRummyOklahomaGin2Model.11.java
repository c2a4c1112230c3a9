/*
 * Classifies a hand, sent as groups separated by "|" with cards inside a group separated by
 * backticks, into pure runs, joker-assisted runs and sets, and totals dead wood for the groups
 * that fit none of these. Cards are compared by index: index/13 gives the suit and index%13 the
 * position within the suit, with 12 the highest. determineRunsEtAl and countRunsAsArranged return
 * the counts. checkGroupsValidOrNot returns one code per group and adds to the static dead-wood
 * totals. All the checks share determineIfJoker, so the static wild card must be set before
 * calling them for rank jokers to count.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Rummy rules for Oklahoma Gin: detecting pure and impure runs, sets, jokers
 * and dead-wood totals for a player's groups.
 */
public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {

	
	/**
	 * Holds the last string passed to checkGroupsValidOrNot, after any leading "|" is removed.
	 */
	String tempCardStr;

	/**
	 * Wild card shared by every instance; any card of its rank counts as a joker. While it is
	 * null, only indices from 156 up are jokers.
	 */
	static Card _rummyCardJoker = null;
	
	/**
	 * Static, so one running total is shared by all instances; checkGroupsValidOrNot resets it to
	 * zero before each evaluation.
	 */
	static int deadWoodCount = 0;
	static int deadWoodCountCopy = 0;

	int index;

	/**
	*
	* Counts valid runs, impure runs, sets, dublees, tanala, joker
	* count for all valid cards grouped properly
	*
	*/
	int[] countRunsAsArranged(String cardsstr)
	{
		// Each group is tested in this order: pure run, then joker-assisted run, then set. The
		// first match wins, so a pure run, which would also pass the joker-assisted test, is
		// counted only once.
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		// Result layout is {pure runs, joker-assisted runs, sets, 0, 0, jokers in the whole
		// string}; slots 3 and 4 stay zero in this method.
		int resVal[] = new int[6];

		String toks1[] = cardsstr.split("\\|");
		
		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			if (toks2.length >= 3)
			{
				if (!somethingfound)
				{
					if (CheckPureRuns(toks2))
					{
					pureRuns++;
					pureRunGroup += i+"'";
					somethingfound = true;
					}
					else if(CheckImPureRuns(toks2))
					{
					impureRuns++;
					allRunsSetsGroup += i+"'";
					somethingfound = true;
					}

					if (!somethingfound)
					{
						// Only 3- or 4-card groups are tried as sets; CheckIfSets stores non-joker
						// cards in a 4-slot array.
						if (toks2.length == 3 || toks2.length == 4)
						{
							if (CheckIfSets(toks2))
							{
								numSets++;
								allRunsSetsGroup += i+"'";
								somethingfound = true;
							}
						}
					}
				}
			}
		}
			
		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		
		return(resVal);
	}

	/**
	*
	* Determines various runs etc. for all valid cards grouped properly
	*
	*/
	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		int resVal[]= new int[6];
		
		// An empty string returns six zeros without parsing.
		if(cardsStrFrmClnt.isEmpty())
			return resVal;
		
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	int[] checkGroupsValidOrNot(String cardsstr)
	{
		// Clears the shared total so dead wood from an earlier hand is not carried over.
		deadWoodCount = 0;
		int resVal[] = null;
		
		System.out.println("card string is : " + cardsstr);
		tempCardStr = cardsstr;
		
		if (tempCardStr != null)
		{
			String toks1[] = tempCardStr.split("\\|");
			// Dropping a leading "|" keeps the first split element from being an empty group, so
			// result slot i matches the i-th real group.
			tempCardStr = tempCardStr.startsWith("|") ? tempCardStr.substring(1) : tempCardStr;
			System.out.println("newwwwwwwww card string is : " + tempCardStr);
			toks1 = tempCardStr.split("\\|");
			resVal = new int[toks1.length];
			
			for (int i = 0; i < toks1.length; i++)
			{
				boolean somethingfound = false;
				String toks2[] = toks1[i].split("\\`");
				
				if (toks2.length >= 3)
				{
					if (!somethingfound)
					{
						if (CheckPureRuns(toks2))
						{
						// Codes per group: 3 for a pure run, 5 for a set, 0 otherwise.
						// Joker-assisted runs are not tested here, so they score 0 and count as
						// dead wood.
						resVal[i] = 3;
						somethingfound = true;
						}
	
						if (!somethingfound)
						{
							if (toks2.length == 3 || toks2.length == 4)
							{						
								if (CheckIfSets(toks2))
								{
									resVal[i] = 5;
									somethingfound = true;
								}
							}
						}
					}
				}
				
				// Groups that scored 0, including those with fewer than 3 cards, add their card
				// values to the dead-wood total.
				if(resVal[i] == 0)
				{
					addDeadWoodCounts(toks2);
				}
			}
		}
		else
		{
			return(resVal);
		}
		
		return(resVal);
	}
	
	private int addDeadWoodCounts(String cards[])
	{
		int tempCount = 0;
		Card card;
		
		for(int i = 0; i < cards.length; i++)
		{
			if(cards[i]!=null && !cards[i].isEmpty())
			{
				card = new Card(cards[i]);
				// A value of 11 from getHighBJRank is scored as 1; other values are added as
				// returned. The copy field mirrors the running total after each card.
				tempCount = card.getHighBJRank();
				if(tempCount == 11)
					tempCount = 1;
				deadWoodCount += tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}
		// Returns the cumulative shared total, not just this group's share; checkGroupsValidOrNot
		// ignores the return value.
		return deadWoodCount;
	}
	boolean CheckPureRuns(String toks2[])
	{
		boolean runpure = false;
		
		if(toks2.length <3)
			return false;
		
		System.out.println("Pureeeeeee runn : " + toks2[0]);
		int playerCount = 0;
		
		Card playerCards[] = new Card[toks2.length];
		

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList cardsArr = new ArrayList();
		for (int j = 0; j < toks2.length; j++)
		{
			Card cr = new Card(toks2[j]);
			cardsArr.add(cr.getIndex());
		}
		// Sorting indices puts one suit's cards in ascending position order, so consecutive
		// positions become consecutive indices.
		Collections.sort(cardsArr);
		
		int suitRun = -1;
		int beginIndex = -1;
		
		int[] cardTwo = new int[toks2.length];
		for (int j = 0; j < toks2.length; j++)
		{
			cardTwo[j] = (Integer)cardsArr.get(j);
			if (suitRun == -1)
			suitRun = cardTwo[j]/13;
			else
			{
				int newsuit = cardTwo[j]/13;
				// Any card in a different 13-index block fails the run immediately.
				if (suitRun != newsuit)
				return false;
			}
		}

		runpure = true;
		beginIndex = cardTwo[0];
		// Without a position-12 card, every sorted index must be exactly one above the previous; a
		// duplicate index fails, because index+1 never equals itself.
		if (cardTwo[toks2.length-1]%13 != 12)
		{
			for (int i = 1; i < toks2.length; i++)
			{
				if ((beginIndex+1) != (cardTwo[i]))
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else
			runpure = false;


		// highest card ends the suit: check the rest as a run starting at the lowest rank
		if (!runpure)
		{
			// When the top card is at position 12, the other cards must be positions 0, 1, 2, … in
			// turn, e.g. sorted positions 0,1,12 pass. Any other run whose top card is at position
			// 12 fails.
			if (cardTwo[toks2.length-1]%13 == 12)
			{
				runpure = true;
				beginIndex = -1;
				for (int i = 0; i < (toks2.length-1); i++)
				{
					if ((beginIndex+1) != (cardTwo[i]%13))
					{
						runpure = false;
						break;
					}
					beginIndex = cardTwo[i]%13;
				}
			}
		}
		return runpure;
	}
		
	/**
	 * True only when every card is a joker; an empty array returns true.
	 */
	boolean CheckIfJokers(String toks2[])
	{
		Card pCr;
		
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			pCr = cr;

			if (!determineIfJoker(pCr))
			{
				return false;
			}
		}
		return true;
	}

	boolean determineIfJoker(Card crd)
	{
		if (crd.getIndex() >= 156) // indices from 156 up are jokers
			return true;

		if(_rummyCardJoker == null)
			return false;
		
		int dummy = 0;
		// Only rank is compared, so all four suits of the wild card's rank count as jokers.
		dummy = _rummyCardJoker.getRank();
		if (crd.getRank() == dummy)
			return true;

		return false;
	}

boolean CheckIfSets(String toks2[])
	{
		System.out.println("tokssssssssssss : "+toks2);
		int jokerCount = 0;
		int playerCount = 0;
		Card pCr;
		
		Card playerCards[] = new Card[4];

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			pCr = cr;
			if (determineIfJoker(pCr))
			jokerCount++;
			else
			playerCards[playerCount++] = cr;
		}
		// One natural card with two or more jokers always forms a set, e.g. 7H plus two jokers.
		if (playerCount == 1 && jokerCount >= 2)
		return true;

		if (jokerCount == 2)
		{
			if (playerCount == 2)
			{
				// Two natural cards must share a rank but differ in index, meaning different
				// suits; e.g. 7H, 7S and a joker passes, but 7H, 7H and a joker fails.
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
			else
			return false;
		}
		else if (jokerCount == 1)
		{
			if (playerCount == 2)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
			else if (playerCount == 3)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;

				// Each later natural card is checked only against the first one for the same rank
				// and a different index.
				if (playerCards[0].getRank() == playerCards[2].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[2].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
		}
		else if (jokerCount == 0)
		{
			if (playerCount == 3)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;

				if (playerCards[0].getRank() == playerCards[2].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[2].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
			else if (playerCount == 4)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;

				if (playerCards[0].getRank() == playerCards[2].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[2].getIndex())
					return false;
				}
				else
				return false;

				if (playerCards[0].getRank() == playerCards[3].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[3].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
		}
		// Every other mix fails, e.g. three jokers with no natural card, or two jokers with three
		// natural cards.
		return false;
	}


	boolean CheckImPureRuns(String toks2[])
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card pCr;
		
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			pCr = cr;
			if (determineIfJoker(pCr))
			jokerCount++;
			else
			playerCards[playerCount++] = cr;
		}
		// The same shortcut as in CheckIfSets: one natural card plus at least two jokers is
		// accepted as a run.
		if (playerCount == 1 && jokerCount >= 2)
		return true;

		ArrayList cardsArr = new ArrayList();
		for (int j = 0; j < (playerCount); j++)
		cardsArr.add(playerCards[j].getIndex());
		Collections.sort(cardsArr);
		
		int suitRun = -1;
		int beginIndex = -1;
		int[] cardTwo = new int[playerCount];
		for (int j = 0; j < playerCount; j++)
		{
			cardTwo[j] = (Integer)cardsArr.get(j);
			if (suitRun == -1)
			suitRun = cardTwo[j]/13;
			else
			{
				int newsuit = cardTwo[j]/13;
				if (suitRun != newsuit)
				return false;
			}
		}

		boolean runpure = true;
		int jokerNeeded = 0;
		int value = 0;

		value = 0;
		beginIndex = cardTwo[0];
		for (int i = 1; i < (playerCount); i++)
		{
			if ((beginIndex+1) != cardTwo[i])
			{
				// The gap between neighbouring natural cards counts the jokers needed to fill it,
				// e.g. positions 4 and 6 need one. A duplicate index gives -1 and rejects the
				// group.
				value = cardTwo[i]-beginIndex-1;
				if (value < 0)
				{
					runpure = false;
					return runpure;
				}
				else
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}

		// Jokers left over after filling gaps are allowed; only a shortfall fails the straight
		// form.
		if (jokerNeeded > jokerCount)
		{
			runpure = false;
			// Retries with the position-12 card as the low end. For example, with positions 0, 2,
			// 12 and one joker, the straight form needs 1+9=10 jokers, but here it needs only the
			// one for position 1.
			if (cardTwo[playerCount-1]%13 == 12)
			{
				runpure = true;
				jokerNeeded = 0;
				value = 0;
				beginIndex = -1;
				for (int i = 0; i < (playerCount-1); i++)
				{
					int val = 0;
					if ((beginIndex+1) != (cardTwo[i]%13))
					{
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						val = indCard - indCard2;
						if (val < 0)
						{
							runpure = false;
							return runpure;
						}
						else
						jokerNeeded += val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if (jokerNeeded > jokerCount)
				{
					runpure = false;
				}
			}
		}

		return runpure;
	}

	
	/**
	 * 
	 * Counts valid jokers present in all valid cards
	 * 
	 * @param cardsstr
	 * @return joker count
	 */
	int getJokerCount(String cardsstr)
	{
		Card cr;
		int jokercount = 0;
		
		// Counts jokers in every group, whether or not the group forms a run or set.
		String toks1[] = cardsstr.split("\\|");
		
		for (int i = 0; i < (toks1.length); i++)
		{
			String toks2[] = toks1[i].split("\\`");
			
			for (int k = 0; k < toks2.length; k++)
			{
				cr = new Card(toks2[k]);
				if (determineIfJoker (cr))
				{
					jokercount++;
				}
			}
		}
		return jokercount;
	}


	private int[] getAllJokers(String joker)
	{
		int arrJoker[] = new int[4];
		Card objCard;
		
		System.out.println("****************** joker:"+joker);
		// Drops the last character, taken as the suit letter, and rebuilds the card in suits C, D,
		// H and S, giving the indices of all four cards of that rank.
		String card = joker.substring(0,joker.length()-1);
		
		objCard = new Card(card+"C");arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");arrJoker[1] = objCard.getIndex();
		objCard = new Card(card+"H");arrJoker[2] = objCard.getIndex();
		objCard = new Card(card+"S");arrJoker[3] = objCard.getIndex();
		
		return arrJoker;
	}
}
