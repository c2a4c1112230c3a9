package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel {
	
	int status;
	static int USED_AS_JOKER = 64;
	static int USED_AS_TEMP_JOKER = 128;

	private class Bot {

		String[] melds;
		int meldCount;
		
		boolean firstRunFound=false;
		boolean secRunFound=false;
		
		BitSet bitsetJoker;
		BitSet bitsetPlyrCards;
		
		int[] removedCardsDupli = new int[6];
		int indexDupli=0;
		
		int[] playerStatus = null;
		String[] indicesCardsInRun;
		
		/**
		 * Scores the hand and returns three strings: [0] the penalty points, [1] "1" once a first
		 * run exists, [2] "1" when a second meld was also made. It rewrites playerStatus,
		 * bitsetJoker, bitsetPlyrCards, melds and the duplicate bookkeeping as it goes.
		 */
		String[] checkValidCards213(Card[] cards, Card rummyJoker) {
			
			String[] resTemp = new String[3];
			
			// The duplicate buffer is rebuilt on every call, so it holds at most six repeated
			// cards; a seventh throws ArrayIndexOutOfBoundsException.
			removedCardsDupli = new int[6];
			indexDupli=0;
			
			int dummy = rummyJoker.getRank();
			int countJokers=0;
			int countRummyJokerCount=0;
			
			for(int i=0;i<cards.length;i++) {
				
				// check if it is Joker Card
				if((dummy==cards[i].getRank())||(cards[i].getIndex()>=161)) {
					countJokers++;
				}
				
				if(rummyJoker.getIndex()==cards[i].getIndex())
					countRummyJokerCount++;
			}
			
			bitsetJoker.clear();
			int[] jokerIndices = new int[countJokers];
			int jokerIndex=0;
			int index=0;
			
			for(int i=0;i<cards.length;i++) {
				
				// check if it is Joker Card --- specific rank cards can be used
				if((dummy==cards[i].getRank())||(cards[i].getIndex()>=161)) {
					
					jokerIndices[jokerIndex++] = cards[i].getIndex();
					
					// A second copy of the same joker index gets its own bit at index+52, so the
					// later cardinality counts both copies.
					if(bitsetJoker.get(cards[i].getIndex()))
						bitsetJoker.set(cards[i].getIndex()+52);
					else
						bitsetJoker.set(cards[i].getIndex());
					
					// playerStatus is indexed directly, so it needs at least 156 entries; indices
					// from 156 up are never tallied there.
					if(cards[i].getIndex()<156)
						playerStatus[cards[i].getIndex()] |= ClientRummyTournamentModel.USED_AS_JOKER;
					
				}
				
				
				if(cards[i].getIndex()<156) {
					bitsetPlyrCards.set(cards[i].getIndex());
					int status = playerStatus[cards[i].getIndex()];
	
					// Tally of how often this index appears, kept in bits 1, 2 and 4: the status
					// goes 0 -> 1 -> 3 -> 7. The joker flag (64) sits above these bits and does
					// not disturb them.
					if((status&1)==1) status+=2;
	
					else if((status&2)==2) status+=4;
	
					else status++;
	
					playerStatus[cards[i].getIndex()]=status;
				}
			}
			
			
			System.out.println("num of jokers : "+countJokers);
			System.out.println("joker cards");
			for(int i=0;i<countJokers;i++) {
				System.out.print("--jcrd : "+jokerIndices[i]);
			}
			System.out.println();
			
			int[] tempCards = new int[cards.length];
			for(int i=0;i<cards.length;i++)
				tempCards[i] = cards[i].getIndex();
			
			findTunnela2(tempCards);
			
			int[] result;
			int jk;
			
			int penaltySameCards = 0;
			
			// check to identify duplicate cards if any
			System.out.println("going to check runs now : "+indicesCardsInRun[1]);
			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			
			for(int ijk=0;ijk<tempCards.length;ijk++)
				cardsArr2.add(tempCards[ijk]);
			
			Collections.sort(cardsArr2);
			
			int [] cardsIndex = new int[tempCards.length];
			for(int i=0;i<tempCards.length;i++)
				cardsIndex[i] = cardsArr2.get(i);
			
			int[] cardsIndex2 = new int[tempCards.length];
			 jk=0;
			// The list is sorted, so equal indices are adjacent. Only the last of each group is
			// kept, and the earlier copies go to removedCardsDupli.
			for(int i=0;i<tempCards.length; i++) {
				if(i==tempCards.length-1) {
					cardsIndex2[jk++]=cardsIndex[i];
				}
				else if(cardsIndex[i]!=cardsIndex[i+1]) {
					cardsIndex2[jk++]=cardsIndex[i];
				}
				else {
					int status = playerStatus[cardsIndex[i]];
					int val=0;
	
					// The offset comes from the total tally, not from which copy this is. With two
					// copies of index 5, the removed one is stored as 57; with three copies, both
					// removed ones are 109.
					if((status&4)==4) val=104;

					else if((status&2)==2) val=52;
	
					removedCardsDupli[indexDupli++] = cardsIndex[i]+val;
					
					System.out.println("testingggggggggggggg dup card added : "+cardsIndex[i]);
				}
					
			}
			
			tempCards = new int[jk];
			for(int ijk = 0; ijk < jk; ijk++)
				tempCards[ijk] = cardsIndex2[ijk];
			
			int runWithThree=0;
			int runWithFourOrAbove=0;
			
			result = countRunsInCards2(tempCards, tempCards.length, countRummyJokerCount, 
					countJokers, jokerIndices, !firstRunFound);
			
			// Each slot k holds "count'cards|cards" for runs of length k+2, with the cards inside
			// a run separated by backticks. Slot 1 is therefore runs of three.
			for(int k=0;k<12;k++) {
				String str = indicesCardsInRun[k];
				
				if(str!=null && !str.isEmpty()) {
					
					String[] toks = str.split("\\'");
					int countRuns = Integer.parseInt(toks[0]);
					result[k] = countRuns;
					
					if(k+2==3 && result[k]>0) {
						runWithThree+=result[k];
					}
					
					if(k+2>3 && result[k]>0) {
						// This counts length classes, not runs, so two runs of five add only 1.
						runWithFourOrAbove+=1;
					}
					
					String[] toksOne = toks[1].split("\\|");
					
					
					for(int abc=0;abc<toksOne.length;abc++) {
					
						String[] toksTwo = toksOne[abc].split("\\`");
						
						for(int x=0;x<toksTwo.length;x++) {
							int tempI = Integer.parseInt(toksTwo[x]);
							
							// A joker that was placed inside a run is cleared here, so bitsetJoker
							// ends up holding only unused jokers.
							int isJoker = isThisCardJoker(tempI, 0, jokerIndices);
							if(isJoker>0) {
								bitsetJoker.clear(tempI);
							}
						}
					}
				}
			}
			
			System.out.println("!!!!! runwiththree : "+runWithThree+" , runwith4orabove : "+runWithFourOrAbove+", penalSameCards : "+penaltySameCards+", jokers remaining with us : "+bitsetJoker.cardinality());
			
			// firstRunFound is a field and is only ever set here, never cleared. Once true, it
			// stays true for later calls on this Bot.
			if((runWithFourOrAbove>0||runWithThree>0))
				firstRunFound = true;
			
			System.out.println("first live avail : "+firstRunFound);
			
			countJokers = bitsetJoker.cardinality();
			if(firstRunFound) {
				
				// True when no run of seven or more exists and the runs and spare jokers found
				// cannot make up a second life, so only the first life counts.
				if((result[5]<=0 && result[6]<=0 && result[7]<=0 && result[8]<=0 && result[9]<=0
						&& result[10]<=0 && result[11]<=0)
					&&
					((result[4]<2 && !(result[4]>0 && result[3]>0) && !(result[4]>0 && result[2]>0) && 
							!(result[4]>0&&result[1]>0) && !(result[4]>0 && result[0]>0 && countJokers>0))
					&&
					(result[3]<2 && !(result[3]>0 && result[2]>0) && !(result[3]>0 && result[1]>0) && 
							!(result[3]>0 && result[0]>0 && countJokers>0))
					&&
					(result[2]<2 && !(result[2]>0 && result[1]>0) && !(result[2]>0 && result[0]>0 && countJokers>0))
					&&
					(!(result[1]>=2 && countJokers>0) && !(result[1]>0 && result[0]>0 && countJokers>=2)))) {
					
					System.out.println("only first life is valid");
					
					firstRunFound = true; // since one is still valid
					
					Card[] cardsPenal = null;
					
					// This removes the longest run that was found (slot k removes k+2 cards) and
					// scores what is left.
					if(result[4]>0)
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 6);
					else if(result[3]>0)
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 5);
					else if(result[2]>0)
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 4);
					else
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 3);
					
					Card[] retCNew = null;
					int indCNew=0;
					
					if(indexDupli>0) {
						penaltySameCards=0;
						
						retCNew = new Card[cardsPenal.length + indexDupli];
						
						for(int kj=0;kj<cardsPenal.length;kj++)
							retCNew[indCNew++] = cardsPenal[kj];
						
						for(int kj=0;kj<indexDupli;kj++) {
							retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
						}
					}
					else {
						retCNew = cardsPenal;
						
						if(cardsPenal!=null)
							indCNew = cardsPenal.length;
					}
					
					resTemp[0] = ""+computePoints2(retCNew)+"";
					resTemp[1] = "1";
					resTemp[2] = "0";
					
					return resTemp;
				}
				
				System.out.println("both 1st and 2nd life are valid");
				
				secRunFound = true;
				
				Card[] retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers, jokerIndices, 1);
				
				Card[] retCNew = null;
				int indCNew=0;
				
				if(indexDupli>0) {
					penaltySameCards=0;
					
					retCNew = new Card[retCards.length + indexDupli];
					
					for(int kj=0;kj<retCards.length;kj++)
						retCNew[indCNew++] = retCards[kj];
					
					for(int kj=0;kj<indexDupli;kj++) {
						
						System.out.println("testinggggggggggggg dup card : "+removedCardsDupli[kj]);
						
						// This folds the stored offsets back to a base index before a Card is
						// built, e.g. 57 -> 5 and 109 -> 5.
						if(removedCardsDupli[kj]>=104)
							removedCardsDupli[kj]-=104;
						else if(removedCardsDupli[kj]>=52)
							removedCardsDupli[kj]-=52;
						
						retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
					}
				}
				else
					retCNew = retCards;
				
				
				ArrayList<Integer> cardsArrDup2 = new ArrayList<Integer>();
				for(int ijk=0;ijk<retCNew.length;ijk++)
					cardsArrDup2.add(retCNew[ijk].getIndex());
				
				Collections.sort(cardsArrDup2);
				
				cardsIndex = new int[retCNew.length];
				for(int i=0; i< retCNew.length; i++)
					cardsIndex[i] = cardsArrDup2.get(i);
				
				int[] retCNewDup = new int[retCNew.length];
				// Duplicates are gathered again after the runs are removed, so cards repeated in
				// what is left are scored separately.
				indexDupli=0;
				
				removedCardsDupli = new int[6];
				jk=0;
				for(int i=0;i<retCNew.length;i++) {
					if(i==retCNew.length-1) {
						retCNewDup[jk++] = cardsIndex[i];
					}
					else if(cardsIndex[i]!=cardsIndex[i+1]) {
						retCNewDup[jk++] = cardsIndex[i];
					}
					else {
						removedCardsDupli[indexDupli++] = cardsIndex[i];
					}
				}
				
				retCNew = new Card[jk];
				for(int k=0; k<jk; k++)  {
					retCNew[k] = new Card(retCNewDup[k]);
					
					System.out.println("vvv : "+retCNew[k].toString());
					int tempI = retCNew[k].getIndex();
					
					// This reduces any index to 0..51 so that playerStatus is read for the base
					// card, e.g. 110 -> 6.
					while(tempI>=52)
						tempI-=52;
					
					int status = playerStatus[tempI];
					
					if((status&ClientRummyTournamentModel.USED_AS_TEMP_JOKER)==ClientRummyTournamentModel.USED_AS_TEMP_JOKER)
						playerStatus[tempI] -= ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
				}
				
				// now time to check sets
				boolean flagSETFound = false;
				
				indCNew = jk;
				
				tempCards = new int[indCNew];
				
				for(int i=0; i< indCNew; i++) {
					tempCards[i] = retCNew[i].getIndex();
					System.out.print("'"+retCNew[i].toString());
				}
				
				
				dummy = rummyJoker.getRank();
				countJokers = 0;
				countRummyJokerCount = 0;
				
				for(int i=0;i<retCNew.length;i++) {
					
					// check if it is Joker Card
					if((dummy==retCNew[i].getRank())||(retCNew[i].getIndex()>=156)) {
						countJokers++;
					}
					
					if(rummyJoker.getIndex()==retCNew[i].getIndex())
						countRummyJokerCount++;
				}
				
				jokerIndices = new int[countJokers];
				
				bitsetJoker.clear();
				jokerIndex=0;
				index=0;
				
				for(int i=0;i<retCNew.length;i++) {
					
					// check if it is Joker Card --- specific rank cards can be used
					if((dummy==retCNew[i].getRank())||(retCNew[i].getIndex()>=156)) {
						
						jokerIndices[jokerIndex++] = retCNew[i].getIndex();
						bitsetJoker.set(retCNew[i].getIndex());
					}
				}
				
				System.out.println("---num of jokers : "+countJokers);
				
				String[] prevIndicesCardsInRun = indicesCardsInRun.clone();
				// indicesCardsInRun must have at least 13 entries; it is cleared here before the
				// set search fills it again.
				for(int i=0;i<13;i++)
					indicesCardsInRun[i]="";
				
				String[] resultValidSets =  
					helperMethodForSetsUsingJokers(retCNew, 
							countRummyJokerCount, countJokers, jokerIndices, rummyJoker);
					
				// As used here, slot 0 is the set count, slot 1 the set cards, slot 2 the run
				// count and slot 3 the run cards.
				int numSetsFormed = Integer.parseInt(resultValidSets[0]);
				int numRunsFormed = Integer.parseInt(resultValidSets[2]);
				
				// Two melds beyond the first run means nothing is left to score, so the penalty is
				// 0 and both melds are recorded.
				if(numSetsFormed+numRunsFormed==2) {
					resTemp[0] = "0";
					resTemp[1] = "1";
					resTemp[2] = "1";
					melds[meldCount++] = resultValidSets[1];
					melds[meldCount++] = resultValidSets[3];
					
					return resTemp;
				}
				else if(numSetsFormed==1) {
					flagSETFound = true;
					
					melds[meldCount++] = resultValidSets[1];
					
					System.out.println("tokens for set : "+resultValidSets[1]);
					String[] tokens = resultValidSets[1].split("\\`");
					Card[] retPenalCards;
					
					// Each set index is removed only once; any further copy with the same index
					// stays among the penalty cards.
					int[] indexRemovedAlready = new int[3];
					for(int abc=0;abc<3;abc++)
						indexRemovedAlready[abc] = -1;
					
					// This sizing assumes every token matches a distinct card in retCNew.
					retPenalCards = new Card[retCNew.length-tokens.length];
					int indPenalCards=0;
					
					for(int i=0;i<retCNew.length;i++) {
						boolean found = false;
						
						for(int kj=0;kj<tokens.length;kj++) {
							int indexToRemove = Integer.parseInt(tokens[kj]);
							
							if(indexToRemove==retCNew[i].getIndex()) { // a set card
								found=true;
								
								boolean alreadyThere = false;
								
								for(int abc=0;abc<3;abc++) {
									if(indexToRemove==indexRemovedAlready[abc]) {
										alreadyThere=true;
										found=false;
										break;
									}
								}
								
								if(!alreadyThere) {
									for(int abc=0;abc<3;abc++) {
										if(indexRemovedAlready[abc]==-1) {
											indexRemovedAlready[abc]=indexToRemove;
											break;
										}
									}
								}
								
								break;
							}
						}
						
						if(found==false) { // not a set...so add it
							
							retPenalCards[indPenalCards] = retCNew[i];
							System.out.print("+"+retPenalCards[indPenalCards]);
							indPenalCards++;
						}
					}
					Card[] retCNew2 = null;
					int indCNew2=0;
					
					if(indexDupli>0) {
						penaltySameCards=0;
						
						retCNew2 = new Card[retPenalCards.length + indexDupli];
						
						for(int kj=0;kj<retPenalCards.length;kj++)
							retCNew2[indCNew2++] = retPenalCards[kj];
						
						for(int kj=0;kj<indexDupli;kj++) {
							
							if(removedCardsDupli[kj]>=104)
								removedCardsDupli[kj]-=104;
							else if(removedCardsDupli[kj]>=52)
								removedCardsDupli[kj]-=52;
							
							retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
						}
					}
					else
						retCNew2 = retPenalCards;
					
					resTemp[0] = ""+computePoints2(retCNew2)+"";
					resTemp[1] = "1";
					resTemp[2] = "1";
					
					// The early return happens only when the set removal leaves no points;
					// otherwise the adjustment pass below runs too.
					if(resTemp[0].compareTo("0")==0)
						return resTemp;
				}
				
				if(!flagSETFound) {
					
					Card[] retCNew2 = null;
					int indCNew2=0;
					
					if(indexDupli>0) {
						
						retCNew2 = new Card[retCNew.length + indexDupli];
						
						for(int kj=0;kj<retCNew.length;kj++)
							retCNew2[indCNew2++] = retCNew[kj];
						
						for(int kj=0;kj<indexDupli;kj++) {
							
							if(removedCardsDupli[kj]>=104)
								removedCardsDupli[kj]-=104;
							else if(removedCardsDupli[kj]>=52)
								removedCardsDupli[kj]-=52;
							
							retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
						}
					}
					else
						retCNew2 = retCNew;
					
					resTemp[0] = ""+computePoints2(retCNew2)+"";
					resTemp[1] = "1";
					resTemp[2] = "1";
					
					if(resTemp[0].compareTo("0")==0)
						return resTemp;
				}
			
				int lastPenalty = Integer.parseInt(resTemp[0]);
				
				System.out.println();
				System.out.println("last penalty : "+lastPenalty);
				System.out.println();
				System.out.println();

				/////////	adjustments
				////////////////////////////////////////////
				
				bitsetJoker.clear();
				jokerIndex=0;
				dummy = rummyJoker.getRank();
				countJokers = 0;
				countRummyJokerCount = 0;
				
				for(int i=0;i<retCNew.length;i++) {
					
					// check if it is Joker Card
					if((dummy==retCNew[i].getRank())||(retCNew[i].getIndex()>=156)) {
						countJokers++;
						jokerIndices[jokerIndex++] = retCNew[i].getIndex();
						bitsetJoker.set(retCNew[i].getIndex());
					}
					
					if(rummyJoker.getIndex()==retCNew[i].getIndex())
						countRummyJokerCount++;
					
				}
				
				// reinitializing with local variables
				jokerIndices = new int[countJokers];
				
				System.out.println("going to adjust now ---num of jokers : "+countJokers);
				
				lastPenalty = Integer.parseInt(resTemp[0]);
				
				// The second pass calls removeAllCardsOfRun2 in mode 2, and its penalty is
				// compared with the one computed above.
				retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers, jokerIndices, 2);
				
				Card[] retCNew2 = null;
				int indCNew2=0;
				
				if(indexDupli>0) {
					retCNew2 = new Card[retCards.length + indexDupli];
					
					for(int kj=0;kj<retCards.length;kj++)
						retCNew2[indCNew2++] = retCards[kj];
					
					for(int kj=0;kj<indexDupli;kj++) {
						
						if(removedCardsDupli[kj]>=104)
							removedCardsDupli[kj]-=104;
						else if(removedCardsDupli[kj]>=52)
							removedCardsDupli[kj]-=52;
						
						retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
						
					}
				}
				else
					retCNew2 = retCards;
				
				resTemp[0] = ""+computePoints2(retCNew2)+"";
				resTemp[1] = "1";
				resTemp[2] = "1";
			
				System.out.println();
				System.out.println("last penalty : "+resTemp[0]);
				System.out.println();
				System.out.println();
			
				// The lower of the two penalties is returned.
				if(lastPenalty<Integer.parseInt(resTemp[0]))
					resTemp[0] = ""+lastPenalty+"";
				
				
				return resTemp;
			}
			else {
				// no first run found
				resTemp[0] = ""+computePoints2(cards)+"";
				// With no run at all, every card passed in is scored, duplicates included.
				resTemp[1] = "0";
				resTemp[2] = "0";
				
				return resTemp;
			}
			
		}
	}
}
