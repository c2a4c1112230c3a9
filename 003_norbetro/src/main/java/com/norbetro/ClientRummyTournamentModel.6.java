package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel 
{
	int status;
	/**
	 * Flag bit for cards placed in a chosen run. Its value changes at runtime.
	 */
	static int USED_IMPURE_RUN = 16;
	/**
	 * Flag bit added to a card's status while that card is lent out as a joker.
	 */
	static int USED_AS_TEMP_JOKER = 128;

	/*
	 * Bot logic for rummy tournaments: run formation, joker bookkeeping and card removal.
	 */
	private class Bot
	{
		String melds[];
		int meldCount;
		BitSet bitsetJoker;
		int removedCardsDupli[] = new int[6];
		int indexDupli=0;
		int playerStatus[] = null;
		String indicesCardsInRun[];
		void iterateForBestRuns(int crds[][], int crdsNum[], int jokersRummy, int totalJokers,int jokers[], int minLimit)
		{


			int countCardsInRun[] = new int[13];
			int i=0;

			// The run slots and joker bitset are snapshotted here and restored after the suit
			// loop. Each suit is then searched from the same starting state, and only the single
			// run chosen below is added.
			String prevRunsStore[] = indicesCardsInRun.clone();
			BitSet jokerBitSetStore = (BitSet)bitsetJoker.clone();

			for(i=0;i<13;i++)
			{
				if(!indicesCardsInRun[i].isEmpty())
				{
					indicesCardsInRun[i] = "";
				}
			}
			countCardsInRun = new int[13];

			String[] prevRunsFound = new String[10];
			int runsAlreadyFound=0;
			int ij=0;

			for(i=0;i<4;i++)
			{

				if(crdsNum[i]>=2)
				{
					System.out.println();
					// The temp-joker flag set by getFirstAvailJoker is cleared before each suit's
					// search, so a joker borrowed for one suit is free again for the next.
					for(int m=0;m<bitsetJoker.length();m++){

						if(bitsetJoker.get(m))
						{
							System.out.print(new StringBuilder(" bit : ").append(m).toString());
						}

						int temp=m;
						// Indices above 51 are reduced modulo 52 to reach the playerStatus slot.
						// For example, 109 becomes 57 and then 5.
						while (temp >= 52){
							temp-=52;
						}

						int status = playerStatus[temp];

						if ((status & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER) 
						{
							playerStatus[temp]-=USED_AS_TEMP_JOKER;
						}
					}

					int[] count = helperMethod4(crds[i], crdsNum[i],jokersRummy, totalJokers, jokers,countCardsInRun[12], minLimit);

					for(ij=0;ij<13;ij++)
					{
						countCardsInRun[ij]+=count[ij];
					}	
				}

				for(ij=0;ij<13;ij++)
				{
					if(!indicesCardsInRun[ij].isEmpty())
					{
						prevRunsFound[runsAlreadyFound++] = indicesCardsInRun[ij].split("\\'")[1];
						indicesCardsInRun[ij] = "";
					}
				}
				// The bitset is reset so jokers claimed while searching one suit are available to
				// the next suit.
				bitsetJoker = (BitSet)jokerBitSetStore.clone();
				countCardsInRun = new int[13];

			}

			indicesCardsInRun = prevRunsStore.clone();
			bitsetJoker = (BitSet)jokerBitSetStore.clone();

			String[] runsFormedNew = new String[10];
			int indexRunsFormedNew=0;

			if(runsAlreadyFound > 0)
			{
				String strTokens;String[] tokis;
				int indexR;
				for (indexR = 0; indexR < runsAlreadyFound; indexR++) 
				{
					strTokens = prevRunsFound[indexR];

					System.out.println(new StringBuilder("from countrunsincards2 ----- prev runs foudn : ").append(strTokens).toString());

					tokis = strTokens.split("\\|");

					for(int ky=0;ky<tokis.length;ky++) 
					{
						runsFormedNew[indexRunsFormedNew++] = tokis[ky];
					}
				}

			}

			if(indexRunsFormedNew>0)
			{
				String strTokens;String[] tokus;
				int []jokerUsedEachRun = new int[indexRunsFormedNew];
				for (int indexR = 0; indexR < indexRunsFormedNew; indexR++) {

					strTokens = runsFormedNew[indexR];

					System.out.println(new StringBuilder("from countrunsincards2 ----- these runs foudn : ").append(strTokens).toString());

					tokus = strTokens.split("\\`");

					for(int indR=0;indR<tokus.length;indR++) 
					{
						int toki = Integer.parseInt(tokus[indR]);

						// Indices of 156 and above count as jokers even when isThisCardJoker does
						// not report them.
						if((isThisCardJoker(toki, 0, jokers)>0) || (toki>=156)){
							jokerUsedEachRun[indexR]++;
						}
					}
					System.out.println(new StringBuilder("joker used in this run : ").append(jokerUsedEachRun[indexR]).toString());
				}

				// Strict comparison keeps the first run that reaches the lowest joker count.
				int least=999;
				int indexLeastJoker=-1;
				for(i=0;i<runsAlreadyFound;i++)
				{
					if(jokerUsedEachRun[i]<least)
					{
						least=jokerUsedEachRun[i];
						indexLeastJoker=i;
					}
				}

				System.out.println(new StringBuilder("index chosen : ").append(indexLeastJoker).append(" , min joker used : ").append(least).toString());

				String runChosenHere=runsFormedNew[indexLeastJoker];
				int minJokersUsed = least;

				String[] runsUsingSameJoker = new String[10];
				int indexRunsUsingSameJoker=0;

				if(indexRunsFormedNew>0)
				{
					String[] tokis;
					int indexR;
					for (indexR = 0; indexR < indexRunsFormedNew; indexR++) 
					{
						int jokersTemp=0;
						strTokens = runsFormedNew[indexR];

						tokis = strTokens.split("\\`");

						for(int ky=0;ky<tokis.length;ky++) 
						{
							int toki = Integer.parseInt(tokis[ky]);

							if((isThisCardJoker(toki, 0, jokers)>0) || (toki>=156)){
								jokersTemp++;
							}
						}

						if(jokersTemp == minJokersUsed)
						{
							runsUsingSameJoker[indexRunsUsingSameJoker++] = strTokens;
							System.out.println(new StringBuilder("same joker as min joker : ").append(strTokens).append(", indexrunsusingjoker : ").append(indexRunsUsingSameJoker).toString());
						}

					}
				}

				int[] penRunsUsingSameJoker = new int[indexRunsUsingSameJoker];
				int indexPenRunsUsingSameJoker = 0;

				if(indexRunsUsingSameJoker>0)
				{
					String[] tokis;
					int indexR;
					for (indexR = 0; indexR < indexRunsUsingSameJoker; indexR++) 
					{
						strTokens = runsUsingSameJoker[indexR];

						tokis = strTokens.split("\\`");

						Card[] tempCards = new Card[tokis.length];

						for(int ky=0;ky<tokis.length;ky++) 
						{
							tempCards[ky] = new Card(Integer.parseInt(tokis[ky]));
						}

						penRunsUsingSameJoker[indexPenRunsUsingSameJoker] = computePoints2(tempCards);

						System.out.println(new StringBuilder("run : ").append(strTokens).append(" , penalty : ").append(penRunsUsingSameJoker[indexPenRunsUsingSameJoker]).toString());
						indexPenRunsUsingSameJoker++;
					}

					// Starting from 0 with a strict comparison keeps the fewest-joker run when
					// every tied run scores 0. Otherwise the highest-penalty run among the ties
					// wins.
					int most=0;
					int indexMostPen=-1;
					for(i=0;i<indexRunsUsingSameJoker;i++)
					{
						if(penRunsUsingSameJoker[i] > most)
						{
							most = penRunsUsingSameJoker[i];
							indexMostPen = i;
						}
					}

					if(indexMostPen != -1){
						runChosenHere = runsUsingSameJoker[indexMostPen];
					}
				}

				if(indexLeastJoker!=-1)
				{
					tokus = runChosenHere.split("\\`");
					boolean toDouble=false;
					for(i=0;i<tokus.length;i++)
					{
						int toki = Integer.parseInt(tokus[i]);
						int tempCardNum = toki;

						if (tempCardNum >= 52){
							tempCardNum-=52;
						}

						if(isThisCardJoker(tempCardNum, 0, jokers)>0 || (toki>=156))
						{
							// The jokers of the chosen run are returned to the pool. A
							// duplicate-copy joker (52 to 155) also leaves the removed-duplicates
							// list and loses status bits 2 and 4.
							bitsetJoker.clear(toki);

							if((toki>=52) && (toki < 156))
							{
								toki-=52;

									int status = playerStatus[toki];
									int[] tempCards = new int[removedCardsDupli.length-1];

									int index=0;
									for(ij=0;ij<indexDupli;ij++)
									{
										System.out.println(new StringBuilder("testingggggggggggggggg : ").append(removedCardsDupli[ij]).toString());

										if(toki!=removedCardsDupli[ij])
											tempCards[index++] = removedCardsDupli[ij];
									}

									removedCardsDupli = tempCards;
									indexDupli--;


									System.out.println(new StringBuilder("----------------------indexdupli : ").append(indexDupli).toString());

									if ((status & 2) == 2) {
										status = status - 2;
									}
									if ((status & 4) == 4) {
										status = status - 4;
									}

									playerStatus[toki] = status;	

								}
						}
						else
						{
							while (toki >= 52){
								toki-=52;
							}

							// Real cards of the chosen run are tagged with the current
							// USED_IMPURE_RUN bit so later steps can tell which run took them.
							playerStatus[toki] |= USED_IMPURE_RUN;
							toDouble=true;
						}

					}

					if(toDouble)
					{
						// USED_IMPURE_RUN is static and shared by every instance. Doubling it
						// after each chosen run that marked real cards gives the next run its own
						// flag bit: 16, then 32, then 64.
						USED_IMPURE_RUN*=2;
					}

					int countSimulCards = tokus.length;
					// The run length picks the slot: length 2 maps to slot 0, and length 14 would
					// map to slot 12.
					countCardsInRun[countSimulCards-2]++;

					if (indicesCardsInRun[countSimulCards-2].isEmpty()) {
						// Entry format is "count'run|run", with each run written as
						// "card`card`card". Slot index is run length minus 2. For example, "3`4`5"
						// goes in slot 1 as "1'3`4`5", and adding "6`7`8" makes it
						// "2'3`4`5|6`7`8".
						indicesCardsInRun[countSimulCards-2]=new StringBuilder().append(1).append("'").append(runChosenHere).toString();
					} else {

						String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
						int countTokens = Integer.parseInt(tokens[0]);
						countTokens++;
						indicesCardsInRun[countSimulCards-2]=new StringBuilder().append(countTokens).append("'").append(tokens[1]).append("|").append(runChosenHere).toString();
					}

					System.out.println(new StringBuilder("run finally used : ").append(indicesCardsInRun[countSimulCards-2]).toString());
					melds[meldCount++] = indicesCardsInRun[countSimulCards-2];

				}
			}

		}

		/**
		 * Returns the hand minus every card listed in any run slot. A tanala in slot 1 is taken
		 * out first, and its run is dropped from that slot. Duplicate-copy indices 52 to 155 are
		 * not subtracted here; they only update the removed-duplicates list.
		 */
		Card[] removeAllCardsOfRun2(int cards[], int num, int jokerCount, int jokers[], int addToRunsVa) {

			String str = indicesCardsInRun[1];
			int i, j = 0;

			boolean tanalFound = false;

			if (!(str == null) && !str.isEmpty()) 
			{
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				if ((toks2.length == 3)) 
				{

					int tempI = Integer.parseInt(toks2[0]);
					int tempI2 = Integer.parseInt(toks2[1]);
					int tempI3 = Integer.parseInt(toks2[2]);

					// A tanala is three cards whose indices step by exactly 52, such as 5, 57 and
					// 109. That is the same card drawn from three copies. Only the first run in
					// slot 1 is tested.
					if (tempI2-tempI==52 && tempI3-tempI2==52) {

						tanalFound=true;
					}
				}
			}

			if(tanalFound){

				cards = removeCardsofTanala(cards, cards.length);
				num = cards.length;

				String[] str2 = indicesCardsInRun[1].split("\\'");
				int count=Integer.parseInt(str2[0]);

				// Dropping the first run also lowers the count. For example, "2'a|b" becomes
				// "1'b", and a count of 1 empties the slot.
				if(count!=1){
					String[] str3=str2[1].split("\\|");
					String str4=new StringBuilder().append(count-1).append("'").toString();

					for(i=1;i<str3.length;i++){
						str4+=new StringBuilder().append(str3[i]).append("|").toString();
					}

					str4=str4.substring(0,str4.length()-1);
					indicesCardsInRun[1]=str4;
				}
				else{
					indicesCardsInRun[1]="";
				}
			}

			int[] cardTwo;
			int[] cardThree;

			ArrayList<Integer> cardsArr=new ArrayList<Integer>();
			for(int index=0; index<num; index++)
			{
				cardsArr.add(cards[index]);
			}
			// A sorted copy of the hand is used so the output comes back in ascending index order.
			Collections.sort(cardsArr);

			cardTwo = new int[num];

			for(i=0;i<num;i++)
				cardTwo[i]=cardsArr.get(i);


			Card retCards[];

			cardThree = new int[num];

			for (i = 0; i < 13; i++) 
			{
				if(!indicesCardsInRun[i].isEmpty()){


					System.out.println(new StringBuilder("string to be taken out : ").append(indicesCardsInRun[i]).toString());
					String[] tokens = indicesCardsInRun[i].split("\\'");
					Integer.parseInt(tokens[0]);
					String[] tokens2 = tokens[1].split("\\|");
					for(int kj=0;kj<tokens2.length;kj++)
					{
						String[] tokens3 = tokens2[kj].split("\\`");
						for(int ky=0;ky<tokens3.length;ky++)
						{
							int toki = Integer.parseInt(tokens3[ky]);

							if((toki>=52) && (toki < 156))
							{	
								int tokenRem = toki-52;
								while (tokenRem >= 52){
									tokenRem-=52;
								}

								System.out.println(new StringBuilder("tokenRem : ").append(tokenRem).append(" , indexDupli : ").append(indexDupli).append(", removedCardDupli[0] : ").append(removedCardsDupli[0]).toString());
								boolean found = false;

								int tempI = cardThree[j]-52;
								if (indexDupli > 0) {
									while (tempI >= 52){
										tempI-=52;
									}

									if(indexDupli==1){
										if(removedCardsDupli[0]==tempI){

											indexDupli=0;
											found = true;
										}
									}
									else
									{
										for (int abc=0;abc<indexDupli;abc++){
											if(removedCardsDupli[abc]==tempI){
												found = true;
											}
										}
										if(found){
											int tempabc=0;
											int[] tempCardsNew=new int[indexDupli-1];
											for(int abc1=0;abc1<indexDupli;abc1++){
												if(removedCardsDupli[abc1]!=tempI){
													tempCardsNew[tempabc++]=removedCardsDupli[abc1];
												}
											}
											removedCardsDupli=tempCardsNew;
											indexDupli=tempabc;
										}
									}
								}
							}
							else 
							{
								cardThree[j] = toki;
								j++;
							}
						}
					}
				}
			}

			System.out.println(new StringBuilder("size of retcards : ").append(num-j).append(" where j is ").append(j).toString());
			// This size assumes every card collected from the runs matched exactly one card in the
			// hand.
			retCards = new Card[num - j];
			int ind = 0;
			for (i = 0; i < num; i++) {
				boolean found = false;
				for (int k = 0; k < j; k++) {
					if (cardTwo[i] == cardThree[k]) {
						found = true;
						break;
					}
				}
				if (found == false) {
					System.out.println(new StringBuilder(" xxx : ").append(cardTwo[i]).toString());
					retCards[ind] = new Card(cardTwo[i]);
					System.out.print(new StringBuilder(" rtc : ").append(retCards[ind].getIndex()).append(" ").toString());
					ind++;
				}
			}

			return retCards;
		}

		/**
		 * Removes every hand card equal to a card of the first run in slot 1, and updates the
		 * removed-duplicates list with the raw indices. Returns null when slot 1 is empty.
		 */
		int[] removeCardsofTanala(int cards[], int num) {

			String str = indicesCardsInRun[1];
			int i, j = 0;
			int countCardsFoundInRemovedArray=0;
			int[] retCards=null;

			if (str == null || str.isEmpty()) 
			{
			} else {
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				for(i=0;i<toks2.length;i++){

					int tempI = Integer.parseInt(toks2[i]);
					boolean found = false;
					if (indexDupli > 0) {

						if(indexDupli==1){
							if(removedCardsDupli[0]==tempI){

								indexDupli=0;
								found = true;
								countCardsFoundInRemovedArray++;
							}
						}
						else
						{
							for (int abc=0;abc<indexDupli;abc++){
								if(removedCardsDupli[abc]==tempI){
									found = true;
									countCardsFoundInRemovedArray++;
								}
							}

							if(found){
								int tempabc=0;
								int[] tempCardsNew=new int[indexDupli-1];
								for(int abc1=0;abc1<indexDupli;abc1++){
									if(removedCardsDupli[abc1]!=tempI){
										tempCardsNew[tempabc++]=removedCardsDupli[abc1];
									}
								}
								removedCardsDupli=tempCardsNew;
								indexDupli=tempabc;
							}
						}	
					}
				}

				retCards = new int[cards.length -1 ];
				for(int index=0; index<num; index++){

					boolean found=false;

					for(i=0;i<toks2.length;i++){
						int tempI = Integer.parseInt(toks2[i]);
						if(tempI==cards[index]){
							found=true;
						}
					}

					if(found==false){
						retCards[j++]=cards[index];
						System.out.print(new StringBuilder(" yyy : ").append(cards[index]).toString());
					}
				}

			}
			return retCards;
		}

		/**
		 * countSeqToRemove is the run length, so slot countSeqToRemove-2 is read. Only the first
		 * run in that slot is removed. A tanala is passed to removeCardsofTanala. Returns null
		 * when the slot is empty.
		 */
		Card [] removeCardsofRun2(int cards[], int num, int countSeqToRemove) {

			System.out.println(new StringBuilder("remove cards of run ").append(countSeqToRemove).append(" indices to remove :").append(indicesCardsInRun[countSeqToRemove-2]).toString());

			String str = indicesCardsInRun[countSeqToRemove-2];
			int penalty = 0;
			int i, j = 0;
			Card retCards[]=null;
			int countCardsFoundInRemovedArray=0;


			boolean tanalFound = false;

			if (!(str == null) && !str.isEmpty()) 
			{
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				if ((toks2.length == 3)) 
				{

					int tempI = Integer.parseInt(toks2[0]);
					int tempI2 = Integer.parseInt(toks2[1]);
					int tempI3 = Integer.parseInt(toks2[2]);

					if (tempI2-tempI==52 && tempI3-tempI2==52) {

						tanalFound=true;
					}
				}
			}


			if(tanalFound){

				cards = removeCardsofTanala(cards, cards.length);
				retCards = new Card[cards.length];
				for(int m=0;m<cards.length;m++){

					retCards[m] = new Card(cards[m]);

				}
				return retCards;
			}

			if (str == null || str.isEmpty()) 
			{

			} 
			else
			{
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				for(i=0;i<toks2.length;i++){

					int tempI = Integer.parseInt(toks2[i]);
					boolean found = false;
					if (tanalFound || tempI >= 52) {
						if (indexDupli > 0) {
							while (tempI >= 52){
								tempI-=52;
							}

							if(indexDupli==1){
								if(removedCardsDupli[0]==tempI){

									indexDupli=0;
									found = true;
									countCardsFoundInRemovedArray++;
								}
							}
							else
							{
								for (int abc=0;abc<indexDupli;abc++){
									if(removedCardsDupli[abc]==tempI){
										found = true;
										countCardsFoundInRemovedArray++;
									}
								}
								if(found){
									int tempabc=0;
									int[] tempCardsNew=new int[indexDupli-1];
									for(int abc1=0;abc1<indexDupli;abc1++){
										if(removedCardsDupli[abc1]!=tempI){
											tempCardsNew[tempabc++]=removedCardsDupli[abc1];
										}
									}
									removedCardsDupli=tempCardsNew;
									indexDupli=tempabc;
								}	
							}	

						}
					}
				}


				// Cards already recorded in the removed-duplicates list are not in the hand, so
				// they are added back to the expected output size.
				retCards = new Card[cards.length -  countSeqToRemove+countCardsFoundInRemovedArray];
				for(int index=0; index<num; index++){

					boolean found=false;

					for(i=0;i<toks2.length;i++){
						int tempI = Integer.parseInt(toks2[i]);
						if(tempI==cards[index]){
							found=true;
						}
					}

					if(found==false){
						retCards[j++]=new Card(cards[index]);
					}
				}
			}
			return retCards;
		}

		/**
		 * Claims the lowest set joker bit and returns its index, or -1 when none is left. Indices
		 * below 156 also mark their base card as a temp joker.
		 */
		int getFirstAvailJoker(){

			for(int i=0;i<bitsetJoker.length();i++){
				if(bitsetJoker.get(i)){
					bitsetJoker.clear(i);

					int temp=i;
					if(temp < 156){
						while (temp >= 52){
							temp-=52;
						}

						playerStatus[temp]+=ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
					}
					return i;
				}
			}
			return -1;

		}
		
	}

}
