package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel 
{
	/**
	 * Bit flag kept inside playerStatus entries; it is tested with & and removed by subtracting
	 * it, so it must stay a single bit that the other status values do not use.
	 */
	static int USED_AS_TEMP_JOKER = 128;

	/**
	 * Per-player search state: bitsetJoker is the pool of cards still free to act as jokers, and
	 * indicesCardsInRun keeps the runs recorded for each run length.
	 */
	private class Bot
	{
		BitSet bitsetJoker;
		String indicesCardsInRun[];
		String globalJokerTracker="";	//keep updating this string with the jokers that were used to make up a run
		int playerStatus[] = null;
		
		/**
		 * Looks for runs of at least minLimit cards among the first num cards, filling gaps from
		 * bitsetJoker. Every run found becomes a candidate, and only the one scoring highest with
		 * computePoints2 is recorded. The result counts recorded runs by length minus 2, and slot
		 * 12 holds jokersUsed.
		 */
		int[] helperMethod4(int cards[],int num,int jokersRummy,int totalJokers,int jokers[],int jokersUsed,int minLimit) // checks for runs
		{
			ArrayList<Integer> cardsArr= new ArrayList<Integer>();
			for(int index=0;index<num;index++)
			{
				cardsArr.add(cards[index]);
			}
			
			// Sorting puts consecutive card values next to each other, so the scan only has to
			// compare neighbours.
			Collections.sort(cardsArr);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit);
			int cardTwo[] = new int[num];
			for(int i=0;i<num;i++)
			{
				cardTwo[i]=cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}

			int aceCount=0;
			for(int i=0;i<num;i++)
			{
				if(cardTwo[i]%13 == 12)
					aceCount++;
			}

			int cnt;
			int index=0;

			cnt=1;
			boolean check=true; 
			int diffv=0;  // returns difference between 2 values

			int resVal=0;	// is joker or not + assigned to jokers;
			
			// Candidate runs as backtick-separated card values, natural cards first and then
			// jokers. It holds up to 10; an eleventh would throw ArrayIndexOutOfBoundsException.
			String prevRunsFound[] = new String[10]; //stores runs in string format
			int runsAlreadyFound=0;		//number of runs found till now
			
			// Indexed by run length minus 2, so a run of 3 counts in slot 1. Slot 12 is
			// overwritten with jokersUsed before returning.
			int countCardsInRun[] = new int[13];
			
			outer:while(check)
			{
				// Each step reads cardTwo[index+1], so the scan stops one card before the end.
				if(index >= num-1)
				{
					check=false;
					break;
				}
					
				System.out.println("checking card : "+cardTwo[index]+", num of jokers : "+bitsetJoker.cardinality());
				//skip cards that are already used in a pure run
				if(isThisCardUsedInPureRun(cardTwo[index]))//if this card is being used for making a pure run above then skip it
				{
					index++;
					continue;
				}
				else if(isThisCardUsedInPureRun(cardTwo[index+1]))//if next card is being used for making a pure run above then skip this card.
				{
					index++;
					continue;
				}
					
				// checkIfPartOfRun gives -1 when the two cards cannot share a run. Otherwise diffv
				// is the gap that jokers have to fill.
				if((diffv=checkIfPartOfRun(cardTwo[index],cardTwo[index+1],""))!=-1)//if present in a sequence.. "" because it is not for ace.. for 1,2,3
				{
					// The joker count starts over for every candidate run.
					jokersUsed=0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index]+" at "+index);
					String str="";
					String gjt="";
					// A result of 2 means the card is used as a joker: it goes into gjt and leaves
					// the pool. A result of 0 means it counts as a natural card in str. Any other
					// value adds the card to neither.
					resVal =isThisCardJoker(cardTwo[index], totalJokers-jokersUsed,jokers);
					
					if(resVal == 2)
					{
						gjt += cardTwo[index];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index]);
					}
					else if(resVal == 0)
					{
						str += cardTwo[index];
					}				
					
					resVal = isThisCardJoker(cardTwo[index+1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[index+1];
						}
						else{
							gjt+= cardTwo[index+1];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index+1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[index+1];
						}
						else{
							str+= cardTwo[index+1];
						}
					}
					System.out.println("index : "+index+", cnt : "+cnt+", num : "+num+", diffv : "+diffv+", bitset: "+bitsetJoker.cardinality());
					// The pair is at the end of the hand, so the run can only be padded. With
					// minLimit 4, the two cards plus 2 jokers make 4.
					if(index+cnt+1 >= num && diffv<=1	&& bitsetJoker.cardinality() >=minLimit-2) //minLimit-2 jokers fill up the run
					{
						for(int x=0;x<minLimit-2;x++)
						{
							int firstJoker = getFirstAvailJoker();
							if(firstJoker==-1)
							{
								index++;
							}
							else if(!gjt.isEmpty()){
								gjt += "`"+firstJoker;
							}
							else{
							gjt = ""+firstJoker;
							}
						}	
					}
					else
					if(diffv>0) //diffv can be more than 1
					{
						//adds jokers equal to the difference of card values.
						while(diffv>0)
						{
							diffv--;
							int firstJoker = getFirstAvailJoker();
							if(firstJoker==-1)
							{
								index++;
								continue;
							}
							if(!gjt.isEmpty()){
								gjt += "`"+firstJoker;
							}
							else{
							gjt = ""+firstJoker;
							}
						}
					}		
					
					System.out.println("str after 1step : "+str+", gjt : "+gjt);
					cnt=1;
					boolean runHard=true;
					while(runHard)
					{
						// Extension stops at the end of the hand, at a break in sequence, or at a
						// card reserved for a pure run. gjt is passed so the check can count the
						// jokers already placed.
						if(index+cnt+1 >= num || (diffv=checkIfPartOfRun(cardTwo[index+cnt], cardTwo[index+cnt+1], gjt))==-1 || isThisCardUsedInPureRun(cardTwo[index+cnt]) || isThisCardUsedInPureRun(cardTwo[index+cnt+1]))
						{
							runHard=false;
							break;
						}																

							++cnt;
							resVal = isThisCardJoker(cardTwo[index+cnt], totalJokers-jokersUsed, jokers);
							if(resVal == 2)
							{
								jokersUsed++;
								if(!gjt.isEmpty()){
								gjt += "`"+cardTwo[index+cnt];
								}
								else{
									gjt+= cardTwo[index+cnt];
								}
								bitsetJoker.clear(cardTwo[index+cnt]);
							}
							else if(resVal == 0)
							{
								if(!str.isEmpty()){
								str +=  "`"+cardTwo[index+cnt];
							}
							else{
								str+= cardTwo[index+cnt];
							}
							}
							
							if(diffv >0)
							{
								while(diffv >0)
								{
									diffv--;
									int firstJoker = getFirstAvailJoker();
									if(firstJoker == -1)
									{
										index++;
										continue;
									}
									else
									{
										if(!gjt.isEmpty()){
											gjt+="`"+firstJoker;
										}
										else{
											gjt+=firstJoker;
										}
									}
								}
							}
					}
					System.out.println("str : "+str+" , gjt : "+gjt);
					// Jokers are appended after the natural cards, so the split below counts the
					// whole run.
					if(!gjt.isEmpty())
					{
						str+="`"+gjt;
					}
					
					String cards2[]=str.split("\\`");
					// The candidate is kept once natural cards plus jokers reach minLimit.
					if(cards2.length>=minLimit)
					{
						prevRunsFound[runsAlreadyFound++]=str;
						if(!gjt.isEmpty())//if jokers were used
						{
							String gjtokens[]=gjt.split("\\`");
							for(int abc=0;abc<gjtokens.length;abc++)
							{
								int gjint=Integer.parseInt(gjtokens[abc]);
								// The jokers go back into the pool because this is only a
								// candidate; the chosen run clears them again below. If the bit is
								// already set, the copy is stored 52 higher, one slot per deck.
								if(bitsetJoker.get(gjint))
								{	
									bitsetJoker.set(gjint+52);
								}
								else
									bitsetJoker.set(gjint);
								
								//cards of the first three decks: clear the temp joker flag
								if(gjint<156)
								{
									// Cards of the first three decks are folded into 0..51 to
									// index playerStatus.
									while(gjint >=52)
										gjint-=52;
									if((playerStatus[gjint] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)//remove Temp too..bcoz.no meld as this card is already used actual jokers
									{
										playerStatus[gjint]-=USED_AS_TEMP_JOKER;
									}
								}								
							}
						}
						
						index++;
						continue outer;
					}
					else
					{
						// A card of rank 0 is never padded with a joker here.
						if(cardTwo[index]%13 == 0)
						{
							//no joker is added here
						}
						else if(bitsetJoker.cardinality() >0 && cards2.length == minLimit-1)
						{
							int firstJoker = getFirstAvailJoker();
							if(firstJoker==-1)
							{
								index++;
								continue outer;
							}
							else
							{
								//use whatever is already present in str and add a joker from the bitset
								str+= "`"+firstJoker;
								if(!gjt.isEmpty()){
									gjt+= "`"+firstJoker;
								}
								else{
									gjt =""+firstJoker;
								}
								
								prevRunsFound[runsAlreadyFound++]=str;
								if(!gjt.isEmpty())//if jokers were used
								{
									String gjtokens[]=gjt.split("\\`");
									for(int abc=0;abc<gjtokens.length;abc++)
									{
										int gjint=Integer.parseInt(gjtokens[abc]);
										if(bitsetJoker.get(gjint))
										{	
											bitsetJoker.set(gjint+52);
										}
										else
											bitsetJoker.set(gjint);
										
										//cards of the first three decks: clear the temp joker flag
										if(gjint<156)
										{
											while(gjint >=52)
												gjint-=52;
											if((playerStatus[gjint] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)//remove Temp too..bcoz.no meld as this card is already used actual jokers
											{
												playerStatus[gjint]-=USED_AS_TEMP_JOKER;
											}
										}								
									}
								}
								
								index++;
								continue outer;
							}
						}
					}
					if(!gjt.isEmpty())//if jokers were used
					{
						String gjtokens[]=gjt.split("\\`");
						for(int abc=0;abc<gjtokens.length;abc++)
						{
							int gjint=Integer.parseInt(gjtokens[abc]);
							if(bitsetJoker.get(gjint))
							{	
								bitsetJoker.set(gjint+52);
							}
							else
								bitsetJoker.set(gjint);
							
							//cards of the first three decks: clear the temp joker flag
							if(gjint<156)
							{
								if(gjint>=52)
									gjint-=52;
								if((playerStatus[gjint] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)//remove Temp too..bcoz.no meld as this card is already used actual jokers
								{
									playerStatus[gjint]-=USED_AS_TEMP_JOKER;
								}
							}								
						}
					}
					// Skip past the cards that the extension loop consumed.
					index+=cnt;
				}
				else//not part of a run, check the next card
				{
					index++;
					continue;
				}
			}
			
			//last 3 runs
			if(bitsetJoker.cardinality()>0 && minLimit==4)
			{
				//run 1 - using ace with two and three
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=1 && cardTwo[0]%13==1 && cardTwo[1]%13==2 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt=""+cardTwo[0];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty())
						{
						str+= "`"+cardTwo[0];
						}
						else{
							str=cardTwo[0]+"";
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt+=cardTwo[1];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str+=cardTwo[1]+"";
						}
					}
					int joker1 = getFirstAvailJoker();
					if(joker1 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1;
						}
						else{
							gjt+=joker1;
						}
						jokersUsed++;
						prevRunsFound[runsAlreadyFound++]=str+"`"+gjt;
					}
				}
				//run 2 - using ace as high card.. a with q and k
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && ((cardTwo[num-2]%13==11) || (cardTwo[num-2]%13==10)) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2]))
				{
					System.out.println("using Ace to get a run of Ace, king, queen and more");
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[num-2], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[num-2];
						}
						else{
							gjt=""+cardTwo[num-2];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[num-2];
						}
						else{
							str += ""+cardTwo[num-2];
						}
					}
					int joker1 = getFirstAvailJoker();
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker2+"'"+joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker2+"`"+joker1;
						}
						else{
							gjt+=joker2+"`"+joker1;
						}
						
						jokersUsed++;
						prevRunsFound[runsAlreadyFound++]=str+"`"+gjt;
					}
				}
				//run 3 - using ace as low card.. a with 2 and 3
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && cardTwo[0]%13==2 && cardTwo[1]%13==3 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					System.out.println("using Ace to get a run of Ace, Two and Three and four and five and more");
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt=""+cardTwo[1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str += ""+cardTwo[1];
						}
					}
					int joker1 = getFirstAvailJoker();
					
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)
					{
						globalJokerTracker+=joker2+"'"+joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker2+"`"+joker1;
						}
						else{
							gjt+=joker2+"`"+joker1;
						}
						
						jokersUsed++;
						prevRunsFound[runsAlreadyFound++]=str+"`"+gjt;
					}
				}
			}
			else if(bitsetJoker.cardinality()>0 && minLimit==3)
			{
				//run 1 - using ace with two and three
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=1 && cardTwo[0]%13==1 && cardTwo[1]%13==2 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					// A snapshot of the pool, restored if no joker is left to finish the run, so
					// the cards cleared above are not lost.
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt=""+cardTwo[1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str += ""+cardTwo[1];
						}
					}
					int joker1 = getFirstAvailJoker();
					if(joker1 != -1)		//make run with the wildcard
					{
						System.out.println("using Ace to get a run of Ace, Two and Three and more");
						globalJokerTracker+=joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1;
						}
						else{
							gjt+=joker1;
						}
						
						str+="`"+gjt;
						// Fixed length recorded for this shape of run; countCardsInRun is bumped
						// here and again when the run is chosen below.
						cnt=4;
						countCardsInRun[cnt-2]+=1;
						prevRunsFound[runsAlreadyFound++]=str;
						jokersUsed++;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
				//run 2 - using ace as high card.. a with q and k
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && ((cardTwo[num-2]%13 == 11) || (cardTwo[num-2]%13 == 10)) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2]))
				{
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[num-1];
						}
						else{
							gjt=""+cardTwo[num-1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+="`"+cardTwo[num-1];
						}
						else{
							str+= ""+cardTwo[num-1];
						}
					}			
					resVal=isThisCardJoker(cardTwo[num-2], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[num-2];
						}
						else{
							gjt=""+cardTwo[num-2];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[num-2];
						}
						else{
							str+= cardTwo[num-2];
						}
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'"+joker2+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1+"`"+joker2;
						}
						else{
							gjt=joker1+"`"+joker2;
						}
						
						cnt=4;
						countCardsInRun[cnt-2]+=1;
						str+="`"+gjt;
						prevRunsFound[runsAlreadyFound++]=str;
						jokersUsed++;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
				//run 3 - using ace as low card.. a with 2 and 3
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && cardTwo[0]%13==2 && cardTwo[1]%13==3 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=""+cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=""+cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt+=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt+=cardTwo[1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str+= cardTwo[1];
						}
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'"+joker2+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1+"`"+joker2;
						}
						else{
							gjt=joker1+"`"+joker2;
						}
						
						// This shape records length 5 and counts two jokers.
						cnt=5;
						countCardsInRun[cnt-2]++;//run with jokers
						str+="`"+gjt;
						prevRunsFound[runsAlreadyFound++]=str;
						System.out.println("heheheheheheheheheheh : "+str);
						jokersUsed+=2;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
				
				//run 4 - using ace with the lowest card and a joker
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=1 && ((cardTwo[0]%13==0) || (cardTwo[0]%13==1)) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=""+cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=""+cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt+=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					System.out.println("using Ace to get a run of Ace, Two and Three");
					int joker1 = getFirstAvailJoker();
					if(joker1 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1;
						}
						else{
							gjt+=joker1;
						}
						
						cnt=3;
						countCardsInRun[cnt-2]+=1;
						str+="`"+gjt;
						prevRunsFound[runsAlreadyFound++]=str;
						jokersUsed++;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
			}
			else{	//no jokers: try a pure run of Ace, Two and Three
				// The pure wrap-around run is recorded at once, without going through the
				// candidate selection.
				if(minLimit==3)
				{
				if(cardTwo[num-1]%13==12 && cardTwo[0]%13==0 && cardTwo[1]%13==1 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[1]))
				{

					System.out.println("using Ace to get a pure run of Ace, Two and Three");
					String str=""+cardTwo[num-1]+"`"+cardTwo[0]+"`"+cardTwo[1];
					cnt=3;
					countCardsInRun[cnt-2]+=1;
					// Format is "count'run|run|...": the count comes before the apostrophe and the
					// runs are separated by "|". Example: "1'a`b`c" becomes "2'a`b`c|d`e`f" when a
					// second run is added.
					if(indicesCardsInRun[cnt-2].isEmpty())
						indicesCardsInRun[cnt-2]="1'"+str;
					else{
						String tokens[]=indicesCardsInRun[cnt-2].split("\\'");
						int tknval=Integer.parseInt(tokens[0]);
						tknval++;
						indicesCardsInRun[cnt-2]=tknval+"'"+tokens[1]	+"|"+str;
					}
				}
				}
			}
			
			//pick one of the runs found and record it
			if(runsAlreadyFound>0)
			{
				int penaltyEachRun[] = new int[runsAlreadyFound];
				for(int indexR=0;indexR<runsAlreadyFound;indexR++)
				{
					String strTokens=prevRunsFound[indexR];
					System.out.println("prev runs foudn : "+strTokens);
					String tokus[]=strTokens.split("\\`");
					Card crt[] = new Card[tokus.length];
					for(int indR=0;indR<tokus.length;indR++)
					{
						int toki=Integer.parseInt(tokus[indR]);
						// Values of 156 and above are passed to Card unchanged.
						if(toki<156)	//handle the cards of the first 3 decks
						{
							while(toki >=52)
								toki-=52;
						}
						crt[indR]=new Card(toki);
					}
					penaltyEachRun[indexR]=computePoints2(crt);
					System.out.println("joker used in this run : "+penaltyEachRun[indexR]);
				}
				// Picks the candidate with the highest computePoints2 value. On a tie the earliest
				// wins, and if every value is 0 nothing is recorded.
				int least = 0;
				int indexLeastJokerUR=-1;
				for(int i=0;i<runsAlreadyFound;i++)
				{
					if(penaltyEachRun[i]>least)
					{
						least=penaltyEachRun[i];
						indexLeastJokerUR=i;
					}
				}
				if(indexLeastJokerUR!=-1)
				{
					String strTokens=prevRunsFound[indexLeastJokerUR];
					String tokus[]=strTokens.split("\\`");
					for(int jk=0;jk<tokus.length;jk++)
					{
						int toki=Integer.parseInt(tokus[jk]);
						// With 0 jokers left to assign, any positive result marks a joker card. It
						// leaves the pool and is added to globalJokerTracker, followed by an
						// apostrophe.
						if(isThisCardJoker(toki, 0, jokers)>0)
						{
							bitsetJoker.clear(toki);
							//track the joker used
							globalJokerTracker+=toki+"'";
						}
					}
					// The run length sets the slot: 4 cards go to countCardsInRun[2] and
					// indicesCardsInRun[2].
					cnt=tokus.length;
					countCardsInRun[cnt-2]+=1;//run with jokers
					if(indicesCardsInRun[cnt-2].isEmpty())
						indicesCardsInRun[cnt-2]="1'"+strTokens;
					else{
						String tokens[]=indicesCardsInRun[cnt-2].split("\\'");
						int tknval=Integer.parseInt(tokens[0]);
						tknval++;
						indicesCardsInRun[cnt-2]=tknval+"'"+tokens[1]	+"|"+strTokens;
					}
					System.out.println("run "+indicesCardsInRun[cnt-2]);
				}
			}
			// Slot 12 returns the joker count from the last run attempt to the caller, replacing
			// any run count there.
			countCardsInRun[12]=jokersUsed;
			
			return countCardsInRun;
		}
	}
}
