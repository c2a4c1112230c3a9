package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel {
	
	/**
	 * Flag bit in playerStatus entries. It is removed by subtraction only after a test shows it is
	 * set, so the other bits of the entry stay unchanged.
	 */
	static int USED_AS_TEMP_JOKER=128;
	
	private class Bot {		
		/**
		 * Pool of jokers free for filling gaps, indexed by card value. A returned joker whose bit
		 * is already set is stored 52 higher, so two copies of one card can be held, e.g. 5 and
		 * 57.
		 */
		BitSet bitsetJoker;
		String globalJokerTracker = "";
		/**
		 * Indexed by card value 0–51. It must be assigned before helperMethod4 returns any joker
		 * to the pool.
		 */
		int[] playerStatus = null;
		/**
		 * Slot k describes runs of k+2 cards as "count'run|run", each run's cards joined by
		 * backticks, e.g. "2'12`0`1|3`4`5". Every slot must be non-null before helperMethod4
		 * records a run.
		 */
		String [] indicesCardsInRun;
		
		/**
		 * Sorts the first num cards by value and scans neighbouring pairs for runs of at least
		 * minLimit cards, filling gaps with jokers from bitsetJoker. Each long enough run becomes
		 * a candidate and its jokers are released again. At the end only the candidate with the
		 * highest computePoints2 value is committed to indicesCardsInRun, and only its jokers are
		 * removed from the pool. Ranks are value % 13, with 0 for a two and 12 for an ace.
		 */
		int[] helperMethod4(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers,int jokersUsed,int minLimit) {
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int i=0;i<num;i++) {
				cardsArr.add(cards[i]);
			}
			Collections.sort(cardsArr);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit);
			int[] cardTwo = new int[num];
			for(int i=0;i<num;i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}
			int aceCount = 0;
			for(int i=0;i<num;i++) {
				if((cardTwo[i] % 13) == 12) {
					aceCount++;
				}
			}
			
			int index = 0;
			int countSimulCards = 1;
			// At most ten candidate runs can be recorded per call.
			String[] prevRunsFound = new String[10];
			int runsAlreadyFound = 0;
			// Slot k counts runs of k+2 cards. Slot 12 is replaced by jokersUsed on return.
			int[] countCardsInRun = new int[13];

			boolean keepRunning = true;
			do {
				
				// Every step reads cardTwo[index+1], so the scan ends one card before the last.
				if(index >= (num-1)) {
					keepRunning = false;
					break;
				}
				int diffVal = 0;
				System.out.println("checking card : "+cardTwo[index]+", num of jokers : "+bitsetJoker.cardinality());
				// A card already in a pure run is never reused, whichever side of the pair it is
				// on.
				if(isThisCardUsedInPureRun(cardTwo[index])) {
					index++;
					continue;
				}
				if(isThisCardUsedInPureRun(cardTwo[index+1])) {
					index++;
					continue;
				}
				
				if((diffVal = checkIfPartOfRun(cardTwo[index],cardTwo[index+1],"")) != -1) {
					
					// Reset for each pair, so totalJokers-jokersUsed is the allowance left for
					// this candidate only.
					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index]+" at "+index);
					String str="";
					String gjt="";
					
					// A result of 2 moves the card into the joker list and out of the pool. A
					// result of 0 keeps it as a natural card. Any other result leaves it out of
					// both strings.
					int resVal = isThisCardJoker(cardTwo[index],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[index];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index]);
					} else if(resVal == 0) {
						str+=cardTwo[index];
					}
					
					resVal = isThisCardJoker(cardTwo[index+1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[index+1];
						else
							gjt += cardTwo[index+1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index+1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[index+1];
						else
							str += cardTwo[index+1];
					}
					
					System.out.println("index : "+index+", cnt : "+countSimulCards+", num : "+num+", diffv : "+diffVal+", bitset: "+bitsetJoker.cardinality());
					// When the pair reaches the end of the hand with a gap of at most one, the run
					// is padded with minLimit-2 jokers at once, e.g. two for minLimit 4, provided
					// the pool holds that many.
					if(((index+countSimulCards+1) >= num) && (diffVal <= 1) && (bitsetJoker.cardinality() >= (minLimit-2))) {
						for(int x=0;x<(minLimit-2);x++) {
		    				int joker = getFirstAvailJoker();
		    				if(joker == -1) {
		    					index++;
		    					continue;
		    				}
		    				if(!gjt.isEmpty())
		    					gjt += "`"+joker;
		    				else
		    					gjt += joker;
		    				
		    			}
					} else if(diffVal > 0) {
						// Otherwise one joker is drawn for each unit of diffVal.
						while(diffVal > 0) {
		    				diffVal--;
		    				int joker = getFirstAvailJoker();
		    				if(joker == -1) {
		    					index++;
		    					continue;
		    				}
		    				if(!gjt.isEmpty())
		    					gjt += "`"+joker;
		    				else
		    					gjt += joker;
		    				
		    			}
					}
					
					System.out.println("str after 1step : "+str+", gjt : "+gjt);
					
					// run should be possible now
					countSimulCards = 1;
					boolean runHard = true;
					while(runHard) {

						
						// The bound test comes first, so short-circuiting keeps the cardTwo reads
						// below num. The run also stops at a break in sequence or at a card
						// already in a pure run.
						if((((index+countSimulCards+1) >= num) || ((diffVal=checkIfPartOfRun(cardTwo[index+countSimulCards],cardTwo[index+countSimulCards+1],gjt)) == -1)|| isThisCardUsedInPureRun(cardTwo[index+countSimulCards]) || isThisCardUsedInPureRun(cardTwo[index+countSimulCards+1])))
						{
							
							runHard = false;
							break;
						}
						
						countSimulCards++;
						resVal = isThisCardJoker(cardTwo[index+countSimulCards],totalJokers-jokersUsed,jokers);
						if(resVal == 2) {
							jokersUsed++;
							if(!gjt.isEmpty())
								gjt += "`"+cardTwo[index+countSimulCards];
							else
								gjt += cardTwo[index+countSimulCards];
							bitsetJoker.clear(cardTwo[index+countSimulCards]);
						} else if(resVal == 0) {
							if(!str.isEmpty())
								str += "`"+cardTwo[index+countSimulCards];
							else
								str += cardTwo[index+countSimulCards];
						}
						if(diffVal > 0) {
							while(diffVal > 0) {
			    				diffVal--;
			    				int joker = getFirstAvailJoker();
			    				if(joker == -1) {
			    					index++;
			    					continue;
			    				}
			    				if(!gjt.isEmpty())
			    					gjt += "`"+joker;
			    				else
			    					gjt += joker;
			    				
			    			}
						}
					}
					
					System.out.println("str : "+str+" , gjt : "+gjt);
					// Jokers always follow the natural cards, separated by a backtick.
					if(!gjt.isEmpty())
						str += "`"+gjt;
					
					String[] tokens2 = str.split("\\`");
					
					if(tokens2.length >= minLimit) {
						
						prevRunsFound[runsAlreadyFound++] = str;
						// give the jokers of this candidate run back to the pool
						if(!gjt.isEmpty()) {
							String[] tokens3 = gjt.split("\\`");
							for(int abc=0;abc < tokens3.length;abc++) {
								int jokerToken = Integer.parseInt(tokens3[abc]);
								// The test must come before the set: a bit already set means the
								// pool holds this card, so the returned copy goes 52 higher.
								if(bitsetJoker.get(jokerToken)) {
									bitsetJoker.set(jokerToken+52);
								} else {
									bitsetJoker.set(jokerToken);
								}

								// Values from 156 up are left as they are. Lower ones are reduced
								// to 0–51 before indexing playerStatus, e.g. 110 becomes 6.
								if(jokerToken < 156) {
			    					while(jokerToken >= 52) {
										jokerToken -= 52;
									}
									if((playerStatus[jokerToken] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER )
				    				{
				    					playerStatus[jokerToken] -= USED_AS_TEMP_JOKER;
					    			}
			    				}
							}
						}
						// Only one step forward, so the cards of a recorded run can still start or
						// join later candidates.
						index++;
						continue;
						
						

					} else if((cardTwo[index] % 13) != 0 && bitsetJoker.cardinality() > 0 && tokens2.length == minLimit-1) {
						int joker = getFirstAvailJoker();
	    				if(joker == -1) {
	    					index++;
	    					continue;
	    				}
	    				str += "`"+joker;
	    				if(!gjt.isEmpty())
	    					gjt += "`"+joker;
	    				else
	    					gjt += joker;
	    				
	    				prevRunsFound[runsAlreadyFound++] = str;
	    				
	    				if(!gjt.isEmpty()) {
							String[] tokens3 = gjt.split("\\`");
							for(int abc=0;abc < tokens3.length;abc++) {
								int jokerToken = Integer.parseInt(tokens3[abc]);
								if(bitsetJoker.get(jokerToken)) {
									bitsetJoker.set(jokerToken+52);
								} else {
									bitsetJoker.set(jokerToken);
								}

								if(jokerToken < 156) {
			    					while(jokerToken >= 52) {
										jokerToken -= 52;
									}
									if((playerStatus[jokerToken] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER )
				    				{
				    					playerStatus[jokerToken] -= USED_AS_TEMP_JOKER;
					    			}
			    				}
							}
						}
	    				
	    				index++;
	    				continue;
	    				
					}
					// A candidate that fails returns every joker it took, and the scan skips past
					// the cards it examined.
					if(!gjt.isEmpty()) {
						String[] tokens3 = gjt.split("\\`");
						for(int abc=0;abc < tokens3.length;abc++) {
							int jokerToken = Integer.parseInt(tokens3[abc]);
							if(bitsetJoker.get(jokerToken)) {
								bitsetJoker.set(jokerToken+52);
							} else {
								bitsetJoker.set(jokerToken);
							}
							if(jokerToken < 156) {
		    					if(jokerToken >= 52) {
									jokerToken -= 52;
								}
								if((playerStatus[jokerToken] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER )
			    				{
			    					playerStatus[jokerToken] -= USED_AS_TEMP_JOKER;
				    			}
		    				}
						}
					}
					index += countSimulCards;
					continue;

				} else {				
					index++;
				}
			}while(keepRunning);
			
			
			// Ace wrap-around runs are tried only while jokers remain. Because cardTwo is sorted
			// by raw value, these checks look at the highest-valued card and the lowest one or
			// two, reading cardTwo[0], cardTwo[1] and cardTwo[num-1].
			if(bitsetJoker.cardinality() > 0 && minLimit == 4) {
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 1) && ((cardTwo[0] % 13) == 1) && ((cardTwo[1] % 13) == 2) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) {
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					String str = "";
					String gjt = "";
					
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					
					int joker = getFirstAvailJoker();
        			if(joker == -1) {
        				

        			} else {
        				// globalJokerTracker lists committed jokers, each followed by an
        				// apostrophe.
        				globalJokerTracker = globalJokerTracker+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker;
        				else
        					gjt += joker;
        				jokersUsed++;
        				prevRunsFound[runsAlreadyFound++] = str+"`"+gjt;
        			}

				}
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2)  && ((cardTwo[num-2] % 13) == 11 || (cardTwo[num-2] % 13) == 10 ) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2])) {
					System.out.println("using Ace to get a run of Ace, king, queen and more");
					String str = "";
					String gjt = "";
					
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[num-2],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[num-2];
						else
							gjt += cardTwo[num-2];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[num-2];
						else
							str += cardTwo[num-2];
					}
					
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker == -1 || (joker1 == -1)) {
        				

        			} else {
        				globalJokerTracker = globalJokerTracker+joker+"'"+joker1+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker+"`"+joker1;
        				else
        					gjt += joker+"`"+joker1;
        				jokersUsed++;
        				prevRunsFound[runsAlreadyFound++] = str+"`"+gjt;
        			}
				}
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2) && ((cardTwo[0] % 13) == 2) && ((cardTwo[1] % 13) == 3) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) {
					System.out.println("using Ace to get a run of Ace, Two and Three and four and five and more");
					String str = "";
					String gjt = "";
					
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker == -1 || (joker1 == -1)) {
        				

        			} else {

        				
        				globalJokerTracker = globalJokerTracker+joker+"'"+joker1+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker+"`"+joker1;
        				else
        					gjt += joker+"`"+joker1;
        				jokersUsed++;
        				prevRunsFound[runsAlreadyFound++] = str+"`"+gjt;
        			}
				}
				
			} else if(bitsetJoker.cardinality() > 0 && minLimit == 3) {
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 1) && ((cardTwo[0] % 13) == 1) && ((cardTwo[1] % 13) == 2) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) 
				{
					// Snapshot of the pool, put back if no joker can be drawn. This undoes the
					// cards cleared as jokers just above.
					BitSet clone = (BitSet)bitsetJoker.clone();
					String str = "";
					String gjt = "";
					
	
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					
					int joker = getFirstAvailJoker();
        			if(joker == -1) {
        				

        			} else {
        				System.out.println("using Ace to get a run of Ace, Two and Three and more");
        				globalJokerTracker = globalJokerTracker+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker;
        				else
        					gjt += joker;
        				
        				
						str += "`"+gjt;
						countSimulCards = 4;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
        			}
        			if(joker == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2)  && ((cardTwo[num-2] % 13) == 11 || (cardTwo[num-2] % 13) == 10 ) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2]))
				{
					BitSet clone = (BitSet)bitsetJoker.clone();
					
					String str = "";
					String gjt = "";

					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[num-1];
						else
							gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str+="`"+cardTwo[num-1];
						else
							str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[num-2],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[num-2];
						else
							gjt += cardTwo[num-2];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[num-2];
						else
							str += cardTwo[num-2];
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker1 == -1 || joker == -1) {

        			} else {
        				
        				globalJokerTracker = globalJokerTracker+joker1+"'"+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker1+"`"+joker;
        				else
        					gjt += joker1+"`"+joker;
        				str += "`"+gjt;
        				countSimulCards = 4;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
						prevRunsFound[runsAlreadyFound++] = str;
        				jokersUsed++;
        				
        			}
        			if(joker1 == -1 || joker == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2) && ((cardTwo[0] % 13) == 2) && ((cardTwo[1] % 13) == 3) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) 
				{
					BitSet clone = (BitSet)bitsetJoker.clone();
					
	
					
					String str = "";
					String gjt = "";

					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += cardTwo[num-1];
						else
							gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str+=cardTwo[num-1];
						else
							str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker1 == -1 || joker == -1) {

        			} else {
        				
        				globalJokerTracker = globalJokerTracker+joker1+"'"+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker1+"`"+joker;
        				else
        					gjt += joker1+"`"+joker;
        				str += "`"+gjt;
        				countSimulCards = 5;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
						prevRunsFound[runsAlreadyFound++] = str;
        				System.out.println("heheheheheheheheheheh : "+str);
        				jokersUsed+=2;
        				
        			}
        			if(joker1 == -1 || joker == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 1) && ((cardTwo[0] % 13) == 0 || (cardTwo[0] % 13) == 1) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1])) 
				{
					BitSet clone = (BitSet)bitsetJoker.clone();
					
					String str = "";
					String gjt = "";

					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += cardTwo[num-1];
						else
							gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str+=cardTwo[num-1];
						else
							str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					System.out.println("using Ace to get a run of Ace, Two and Three");
					int joker1 = getFirstAvailJoker();
        			if(joker1 == -1) {

        			} else {
        				
        				globalJokerTracker = globalJokerTracker+joker1+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker1;
        				else
        					gjt += joker1+"";
        				str += "`"+gjt;
        				countSimulCards = 3;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
						prevRunsFound[runsAlreadyFound++] = str;
        				jokersUsed++;
        				
        			}
        			if(joker1 == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
			} else if(minLimit == 3) {
				
				// With no jokers left, only ace, two, three can be formed. It is written straight
				// into indicesCardsInRun rather than becoming a candidate.
				if((cardTwo[num-1] % 13) == 12 && ((cardTwo[0] % 13) == 0) && ((cardTwo[1] % 13) == 1) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[1]) ) {
	    			System.out.println("using Ace to get a pure run of Ace, Two and Three");
	    			String str = cardTwo[num-1]+"`"+cardTwo[0]+"`"+cardTwo[1];
	    			countSimulCards = 3;
					countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
					if(indicesCardsInRun[countSimulCards-2].isEmpty()) {
		    			indicesCardsInRun[countSimulCards-2] = "1'"+str;
		    		} else {
		    			String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
		    			int countTokens = Integer.parseInt(tokens[0]);
		    			countTokens++;
		    			indicesCardsInRun[countSimulCards-2] = countTokens+"'"+tokens[1]+"|"+str;
		    		}
	    			
	    		} 
	    			
			}
			
			// Each candidate is scored with its cards reduced to 0–51. Values from 156 up are kept
			// as they are.
			if(runsAlreadyFound > 0) {
				int[] penaltyEachRun = new int[runsAlreadyFound];
		    		for(int indexR = 0; indexR < runsAlreadyFound; indexR++) {
		    			String strTokens = prevRunsFound[indexR];
		    			System.out.println("prev runs foudn : "+strTokens);
		    			String[] tokus = strTokens.split("\\`");
		    			Card[] crt = new Card[tokus.length];
		    			for(int indR = 0;indR < tokus.length;indR++) {
		    				int toki = Integer.parseInt(tokus[indR]);
		    				if(toki < 156) {
		    					while(toki >= 52) {
									toki = toki - 52;
								}
		    				}
		    				crt[indR] = new Card(toki);
		    			}
		    			penaltyEachRun[indexR] = computePoints2(crt);
		    			System.out.println("joker used in this run : "+penaltyEachRun[indexR]);
		    		}
		    		
		    		int least = 0;
		    		int indexLeastJokerUR = -1;
		    		// Keeps the candidate with the largest value, and ties keep the earlier one.
		    		// If no value is above zero, nothing is committed.
		    		for(int i=0;i < runsAlreadyFound;i++) {
		    			if(penaltyEachRun[i] > least) {
		    				least = penaltyEachRun[i];
		    				indexLeastJokerUR = i;
		    			}
		    		}
		    		if(indexLeastJokerUR != -1) {
		    			String strTokens = prevRunsFound[indexLeastJokerUR];
		    			String[] tokus = strTokens.split("\\`");
		    			
		    			for(int jk = 0 ;jk < tokus.length;jk++){
		    				int toki = Integer.parseInt(tokus[jk]);
		    				// A zero allowance is passed. Any card that isThisCardJoker still
		    				// reports above zero is taken out of the pool and added to
		    				// globalJokerTracker.
		    				if(isThisCardJoker(toki,0,jokers) > 0) {
		    					bitsetJoker.clear(toki);
		    					globalJokerTracker = globalJokerTracker+toki+"'";
		    				}
		    				
		    			}
		    			
		    			
		    			
		    			// The run length picks the slot, e.g. a four-card run goes to slot 2.
		    			countSimulCards = tokus.length;
    					countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
    					if(indicesCardsInRun[countSimulCards-2].isEmpty()) {
			    			indicesCardsInRun[countSimulCards-2] = "1'"+strTokens;
			    		} else {
			    			String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
			    			int countTokens = Integer.parseInt(tokens[0]);
			    			countTokens++;
			    			indicesCardsInRun[countSimulCards-2] = countTokens+"'"+tokens[1]+"|"+strTokens;
			    		}
		    			System.out.println("run "+indicesCardsInRun[countSimulCards-2]);
    				}
				
			}
			
			
			// Slot 12 carries the joker count back to the caller, replacing any run count there.
			countCardsInRun[12] = jokersUsed;
			return countCardsInRun;
		}
		
		
	
	}
}
