package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

public class ClientRummy221Model extends ClientCasinoModel {

	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card cards[] = new Card[toks2.length];
		Card cr;
		for(int i=0;i<toks2.length;i++)
		{
			cr = new Card(toks2[i]);
			cards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0; index < toks2.length; index++)
			cardsArr.add(new Card(toks2[index]).getIndex());
		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for(int i=0; i<toks2.length; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun==-1)
			{
				// Index / 13 gives the suit block; the first card fixes the suit that every later
				// card must match.
				suitRun = cardTwo[i]/13;
			}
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
		for(int i=1; i< toks2.length; i++)
		{
			// Indices are already sorted within one suit, so each card must be exactly one above
			// the previous; any gap or duplicate fails.
			if(beginIndex+1 != cardTwo[i])
			{
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}

		// Retry with the highest card of the suit taken as the lowest one
		if(!runpure && (cardTwo[toks2.length-1]%13 == 12))
		{
			runpure = true;
			beginIndex = -1;
			// Ace-low pass: every card but the last must hold ranks 0,1,2... in order, so with 12
			// as the top rank, ranks 0,1,12 pass as a run.
			for(int i=0; i< toks2.length-1; i++)
			{
				if(beginIndex+1 != cardTwo[i]%13)
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}

		return runpure;
	}

	boolean CheckImPureRuns(String[] toks2)
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card cr;
		Card playerCards[] = new Card[toks2.length];

		for(int i=0;i<toks2.length;i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
			{
				jokerCount++;
			}
			else
				playerCards[playerCount++] = cr;
		}

		// One real card plus at least two jokers is accepted outright, whatever the real card is.
		if((playerCount == 1) && (jokerCount >= 2))
		{
			return true;
		}
		// A group made only of jokers is never an impure run.
		if(playerCount == 0)
		{
			return false;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0; index < playerCount; index++)
			cardsArr.add(playerCards[index].getIndex());
		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for(int i=0; i<playerCount; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun==-1)
			{
				suitRun = cardTwo[i]/13;
			}
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}

		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(int i=1; i< playerCount; i++)
		{
			if(beginIndex+1 != cardTwo[i])
			{
				// Gap between neighbours is the number of jokers needed; sorted indices 3 and 6
				// need 2. A negative value cannot occur after sorting, so only a duplicate (value
				// 0 gap mismatch) reaches here as zero.
				int value = cardTwo[i] - beginIndex -1;
				if(value < 0)
					return false;
				jokerNeeded+=value;
			}
			beginIndex = cardTwo[i];
		}

		if(jokerNeeded <= jokerCount)
		{
			return true;
		}

		// Retry with the highest card of the suit taken as the lowest one
		if(cardTwo[playerCount-1]%13 == 12)
		{
			jokerNeeded = 0;
			beginIndex = -1;
			// The top card (rank 12) is left out and ranks are counted from -1, so ranks 0 and 3
			// need 2 jokers to fill 1 and 2.
			for(int i=0; i< playerCount-1; i++)
			{
				if(beginIndex+1 != cardTwo[i]%13)
				{
					int indCard = cardTwo[i]%13;
					int indCard2 = beginIndex+1;
					int val = indCard - indCard2;
					if(val < 0)
						return false;
					jokerNeeded+=val;
				}
				beginIndex = cardTwo[i]%13;
			}

			if(jokerNeeded <= jokerCount)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Groups are split on "|" and cards within a group on "`"; every joker in every group is
	 * counted.
	 */
	int getJokerCount(String cardsstr)
	{
		String toks1[] = cardsstr.split("\\|");
		int jokercount = 0;

		for(int i=0;i<toks1.length;i++)
		{
			String toks2[] = toks1[i].split("\\`");
			for(int k=0;k<toks2.length;k++)
			{
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr))
				{
					jokercount++;
				}
			}
		}
		return jokercount;
	}

	/**
	 * Returns six counts: pure runs plus tanalas, impure runs, sets, tanalas capped at 3, dublees
	 * capped at 8, jokers capped at 8.
	 */
	int[] countRunsAsArranged(String cardsstr)
	{
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;

		String pureRunGroup = "", allRunsSetsGroup = "";
		int resVal[] = new int[6];
		String toks1[] = cardsstr.split("\\|");
		for(int i=0;i<toks1.length;i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			// Two identical card strings, compared ignoring case, count as a dublee; such a pair
			// is never also a run or set since runs need three cards.
			if(toks2.length == 2)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0)
					dubleeCount++;
			}

			if(toks2.length == 3)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 &&
						toks2[0].compareToIgnoreCase(toks2[2])==0)
				{
					tanalaCount++;
					// Tanala group indices are recorded with pure runs, each followed by an
					// apostrophe.
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				if(!somethingfound)
				{
					boolean flag = true;
					for(int ij=0;ij<3;ij++)
					{
						int val = new Card(toks2[ij]).getIndex();
						// Three cards with index 161 or above are also counted as a tanala.
						if(val < 161)
						{
							flag = false;
							break;
						}
					}
					if(flag)
					{
						tanalaCount++;
						pureRunGroup += i + "'";
						somethingfound = true;
					}
				}
			}

			if(toks2.length >= 3 && !somethingfound)
			{
				if(CheckPureRuns(toks2))
				{
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2))
				{
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}
				if(!somethingfound)
				{
					// Sets are tested only when the group is neither kind of run and has three or
					// four cards.
					if(toks2.length == 3 || toks2.length == 4)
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
		}

		resVal[0] = (pureRuns+tanalaCount);
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = (tanalaCount >= 3) ? 3 : tanalaCount;
		resVal[4] = (dubleeCount >= 8) ? 8 : dubleeCount;
		resVal[5] = (getJokerCount(cardsstr) >= 8) ? 8 : getJokerCount(cardsstr);

		return resVal;
	}

	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		// Empty input yields all counts as zero.
		int resVal[] = new int[6];
		if(cardsStrFrmClnt.isEmpty())
		{
			return resVal;
		}

		resVal = countRunsAsArranged(cardsStrFrmClnt);

		return resVal;
	}

	/**
	 * Codes per group, 0 meaning none: 1 dublee, 2 tanala, 3 pure run, 4 impure run, 5 set, 6
	 * passes CheckIfJokers.
	 */
	int[] checkGroupsValidOrNot(String cardsstr)
	{
		String toks1[] = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];
		for(int i=0;i<toks1.length;i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			if(toks2.length == 2)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0)
					resVal[i] = 1;
			}

			if(toks2.length == 3)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 &&
						toks2[1].compareToIgnoreCase(toks2[2])==0 &&
						toks2[0].compareToIgnoreCase(toks2[2])==0)
				{
					resVal[i] = 2;
					somethingfound = true;
				}
				if(!somethingfound)
				{
					boolean flag = true;
					for(int ij=0;ij<3;ij++)
					{
						int val = new Card(toks2[ij]).getIndex();
						if(val < 161)
						{
							flag = false;
							break;
						}
					}
					if(flag)
					{
						resVal[i] = 2;
						somethingfound = true;
					}
				}
			}

			if(toks2.length >= 3 && !somethingfound)
			{
				if(CheckPureRuns(toks2))
				{
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2))
				{
					resVal[i] = 4;
					somethingfound = true;
				}
				if(!somethingfound)
				{
					if(toks2.length == 3 || toks2.length == 4)
					{
						if(CheckIfSets(toks2))
						{
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
				if(!somethingfound)
				{
					if(CheckIfJokers(toks2))
					{
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}
		}

		return resVal;
	}
}
