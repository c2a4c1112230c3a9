package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import com.norbetro.actions.Rummy2ResultAction;
import com.norbetro.actions.RummyPlayAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client model that plays two bots per table: botsArr[tid] holds the two bots, and results arrive
 * on a shared queue that worker threads drain.
 */
public class ClientRummy2Model extends ClientCasinoModel {

	int status;
	
	/**
	 * Each suit list is paired with a count, and every rewrite below replaces the list and its
	 * count together so the two stay in step.
	 */
	private class Bot{
		ArrayList<Integer> cardsClubs;
		int cardCountClubs;
		
		ArrayList<Integer> cardsDiams;
		int cardCountDiams;
		ArrayList<Integer> cardsHearts;
		int cardCountHearts;
		ArrayList<Integer> cardsSpades;
		int cardCountSpades;
		ArrayList<Integer> cardsJokers;
		int cardCountJokers;
		
		String[] meldsToBeSent;
		int meldCount;
		int meldedCardsCount;
		boolean firstRunFound = false;
		boolean secRunFound = false;
		boolean secondRun4cards = false;
		Card rummyJoker;
		int availJokers = 0;

		/**
		 * Records a found meld and removes its cards from one suit. Suit 1..4 selects clubs,
		 * diamonds, hearts, spades; any other value leaves every list unchanged. Example: res
		 * "161`5`6" with cards {5,6,9} removes 5 and 6, keeps {9}, and the count becomes 1.
		 */
		void fixUpVariables(String res, int[] cards, int cardCount, int suit) {
			System.out.println("meld found : "+res+" num cards : "+cardCount);
			
			if(firstRunFound == false)
				firstRunFound = true;
			else secRunFound = true;
			String toks[] = res.split("\\`");
			// secondRun4cards is set only when the meld has exactly three tokens.
			if(toks.length == 3)
				secondRun4cards = true;
			else secondRun4cards = false;
			
			//successfully found a meld, prepare arrays so that you can send out the possible case
			meldsToBeSent[meldCount++] = res;
			meldedCardsCount += toks.length;
			//first change the cards array so that the cards which were used for making a meld are removed
			String tokens[] = res.split("\\`");
			int countToBeRemoved = tokens.length;
			
			for(int i = 0; i < cardCount; i++){
				System.out.println("card in array : "+cards[i]);
			}
			System.out.println("cardcount : "+cardCount);
			for(int k = 0; k < tokens.length; k++){
				int tokval = Integer.parseInt(tokens[k]);
				System.out.println("value of card to be removed : "+tokval);
				// Tokens of 161 and above are printed jokers that are not held in the suit array,
				// so they shrink the removal count instead of being searched for.
				if(tokval < 161){
					for(int n = 0; n < cardCount; n++){
						if(cards[n] == tokval){ //found index of the token, first remove that card from the original array
							// The break removes only the first matching slot, so duplicate card
							// values are removed once per token.
							cards[n] = -1;//invalidate it
							break;
						}
					}
				} else countToBeRemoved--;
			}
			System.out.println(" , counttoberemoved : "+countToBeRemoved);
			
			// Precondition: every token below 161 matches a card in cards. The array is sized on
			// that assumption.
			int[] tempCards = new int[cardCount-countToBeRemoved];
			int index = 0;
			for(int m = 0; m < cardCount; m++){
				if(cards[m] != -1)
					tempCards[index++] = cards[m];
			}
			
			if(suit == 1){
				cardsClubs = getListFromArray(tempCards);
				cardCountClubs = index;
			}
			if(suit == 2){
				cardsDiams = getListFromArray(tempCards);
				cardCountDiams = index;
			}
			if(suit == 3){
				cardsHearts = getListFromArray(tempCards);
				cardCountHearts = index;
			}
			if(suit == 4){
				cardsSpades = getListFromArray(tempCards);
				cardCountSpades = index;
			}
		}
		
		/**
		 * Returns the first run of three or more consecutive values from a sorted copy of the
		 * first num cards, joined with backticks, or "" if there is none. Example: {9,4,6,5} gives
		 * "4`5`6". The wrap check below reads arr[1], so num must be at least 2.
		 */
		String helperMethod2(int[] cards, int num){
			int jokersUsed = 0;
			ArrayList<Integer> ar = new ArrayList<Integer>();
			for(int index = 0; index < num; index++){
				ar.add(cards[index]);
			}
			
			Collections.sort(ar);
			int[] arr = new int[num];
			System.out.println("from helper 2 : ");
			for(int i = 0; i < num; i++){
	        	  arr[i] = ar.get(i);
	        	  System.out.print("-"+arr[i]);
	        }

			int aceCount = 0;
			for(int i = 0; i < num; i++){
				if(arr[i]%13 == 12)
					aceCount++;
			}
			//based on first run of cards, return the string of meld if its standard minute meld
			int index = 0;
			int countSimulCards = 1;
			boolean keepRunning = true;
			String res = "";
			// The scan returns at the first run longer than two. A pair that goes no further only
			// advances index by one.
			while(index < num-1){
				if(arr[index] + 1 == arr[index+1]){
					System.out.println("the2 cards are in sequence");
					System.out.println(arr[index] + " at "+index);
					
					int first = arr[index];
					String run = String.valueOf(first);
					run += "`"+(first+1);
					System.out.println("str run formed : "+run);
					countSimulCards = 2;
					while((index+countSimulCards < num) && ((first+countSimulCards) == arr[index+countSimulCards])){
						run += "`"+(first+countSimulCards);
						countSimulCards++;
						System.out.println("str being foremd : "+run);
					}
					
					if(countSimulCards > 2){
						res = run;
						
						System.out.println("first shape of pure run : "+res);
						if(aceCount > 0){
							String []toks = run.split("\\`");
							Card crd = new Card(toks[0]);
							System.out.println("first card : "+crd.toString());
							// arr[num-1] is the largest sorted value. When the run starts at rank
							// 0 and an ace value is held, that value is placed in front of the
							// run.
							if(crd.getRank() == 0){ // looking at ace
								//put the ace (arr[num-1]) in front of the run
								String result = ""+arr[num-1];
								result += "`"+run;
								return result;
							}
						}
						//break out of the loop, in frist iteration itself, we are preferring a larger run over smaller ones
						
						return res;
					}
					else index++;
				}
				else{
					index++;
				}
				if(!keepRunning)
					break;
			}
			// Wrap case: the largest value is %13==12 and the two smallest are %13 0 and 1.
			if((arr[num-1]%13 == 12) && (arr[0]%13 == 0) && (arr[1]%13 == 1)){
				System.out.println("using Ace to get a pure run of Ace, Two and Three");
				String run = String.valueOf(arr[num-1]);
				run += "`"+(arr[0]);
				run += "`"+(arr[1]);
				return run;
			}
			return "";
		}
		
		/**
		 * Returns how many jokers are needed to bridge two sorted values. Consecutive or equal
		 * values give 0, because diff -1 is clamped to 0. The result is -1 when the gap exceeds
		 * availJokers, after discounting either card that is itself a joker. Example: 4 and 7 with
		 * 2 jokers gives 2.
		 */
		int checkIfPartOfRun(int index1, int index2){
			int numJokers = availJokers;
			if(isThisCardJoker(index1) > 0)
				numJokers--;
			if(isThisCardJoker(index2) > 0)
				numJokers--;
			
			int diff = index2 - index1;
			--diff;
			if(diff <= numJokers){
				if(diff == -1) diff = 0;
				
				return diff;
			}
			else return -1;
			
		}
		
		/**
		 * Returns 2 for a joker and 0 otherwise, and callers only test for > 0. A card is a joker
		 * if its rank equals rummyJoker's rank or its value is 161 or above.
		 */
		int isThisCardJoker(int checkCard){
			boolean flag = false;
			Card crd = new Card(checkCard);
			//if its rank is equal to the current joker, or it is a printed joker (161 and above), its a joker
			if(crd.getRank() != rummyJoker.getRank() && checkCard < 161){
				return 0;
			}
			
			return 2;
		}
		
		/**
		 * Printed jokers are used first. Their value is always returned as 161, whichever one is
		 * removed. Otherwise a card of the joker rank in rummyJoker's suit that is not already in
		 * run is removed and returned. Returns -1 when none is found. availJokers drops on each
		 * success.
		 */
		int getFirstAvailJoker(String run){
			int res = -1;
			if(cardCountJokers > 0){
				cardsJokers.remove(cardCountJokers-1);
				cardCountJokers--;
				availJokers--;
				return 161;
			}
			if(availJokers > 0){
				//get cards in the respective suit and see which one is not part of meld and not in the run
				//get approapirte array
				int[] cards = null;
				int cardCount = 0;
				// getSuit is 0..3 here, unlike the 1..4 suit codes taken by fixUpVariables.
				if(rummyJoker.getSuit() == 0){
					cards = getArrayFromList(cardsClubs);
					cardCount = cardCountClubs;
				}
				if(rummyJoker.getSuit() == 1){
					cards = getArrayFromList(cardsDiams);
					cardCount = cardCountDiams;
				}
				if(rummyJoker.getSuit() == 2){
					cards = getArrayFromList(cardsHearts);
					cardCount = cardCountHearts;
				}
				if(rummyJoker.getSuit() == 3){
					cards = getArrayFromList(cardsSpades);
					cardCount = cardCountSpades;
				}
				
				boolean found = false;
				int index = -1;
				Card card;
				for(int m = 0; m < cardCount; m++){
					card = new Card(cards[m]);
					if(card.getRank() == rummyJoker.getRank()){
						boolean foundit = false;
						String toks[] = run.split("\\`");
						
						for(int k = 0; k < toks.length; k++){
							int token = Integer.parseInt(toks[k]);
							// Matching getIndex against run tokens stops the same card being added
							// twice to one run.
							if(card.getIndex() == token){
								foundit = true;
								break;
							}
						}
						
						//found a joker 
						if(foundit == false){
							availJokers--;
							
							found = true;
							index = m;
							res = cards[m];
							break;
						}
					}
				}
				
				if(found == false) return -1;
				//remove the joker nad make the joker count -1
				int tempIndex = 0;
				//fix the bot with joker variables, remote card from the concerned array and fix cardCount
				if(found){
					int[] remaining = new int[cardCount-1];
					for(int k = 0; k < cardCount; k++){
						if(k != index)
							remaining[tempIndex++] = cards[k];
					}
					if(rummyJoker.getSuit() == 0){
						cardsClubs = getListFromArray(remaining);
						cardCountClubs = tempIndex;
					}
					if(rummyJoker.getSuit() == 1){
						cardsDiams = getListFromArray(remaining);
						cardCountDiams = tempIndex;
					}
					if(rummyJoker.getSuit() == 2){
						cardsHearts = getListFromArray(remaining);
						cardCountHearts = tempIndex;
					}
					if(rummyJoker.getSuit() == 3){
						cardsSpades = getListFromArray(remaining);
						cardCountSpades = tempIndex;
					}
					
					return res;
				}
			}
			return res;
		}
		
		/**
		 * Joker-aware variant of helperMethod2 that requires at least minLimit tokens. Jokers
		 * taken through getFirstAvailJoker are removed from the hand and from availJokers even on
		 * paths that end up returning "".
		 */
		String helperMethod4(int[] cards, int num, int minLimit){
			int jokersUsed = 0;
			ArrayList<Integer> ar = new ArrayList<Integer>();
			for(int index = 0; index < num; index++){
				ar.add(cards[index]);
			}
			
			Collections.sort(ar);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit+" and we have jokers : "+availJokers);
			int[] arr = new int[num];
			for(int i = 0; i < num; i++){
	        	  arr[i] = ar.get(i);
	        	  System.out.print("-"+arr[i]);
	        }
			
			int aceCount = 0;
			for(int i = 0; i < num; i++){
				if(arr[i]%13 == 12)
					aceCount++;
			}
			
			//runs of length 4 that start with the ace, filled up with jokers
			if(availJokers > 0 && minLimit == 4){
				if((arr[num-1]%13 == 12) && (arr[0]%13 == 1) && (arr[1]%13 == 2)){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[1]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					if(numJokers > 0){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						run += "`"+(arr[1]);
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`"+(joker);
							return run;
						}
					}
				}

				if((arr[num-1]%13 == 12) && (arr[0]%13 == 0) && (arr[1]%13 == 2)){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[1]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					if(numJokers > 0){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						run += "`"+(arr[1]);
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`"+(joker);
							return run;
						}
					}
				}
				
				if((arr[num-1]%13 == 12) && (arr[0]%13 == 2) && (arr[1]%13 == 3)){
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[1]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					// Two gaps need filling here, so two spare jokers are required.
					if(numJokers > 1){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						run += "`"+(arr[1]);
						
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`" + joker;
						}
						joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`" + joker;
							return run;
						}
					}
				}
			}
			
			//JK : A2, JK : AA
			else if(availJokers > 0 && minLimit == 3){
				if((arr[num-1]%13 == 12) && ((arr[0]%13 == 0) || (arr[0]%13 == 1))){
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					// Only one joker is appended, yet more than one spare is required.
					if(numJokers > 1){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`" + joker;
							return run;
						}
					}
				}
			}
			
			//look for the first run, filling gaps with jokers, of at least minLimit cards
			int index = 0;
			int countSimulCards = 1;
			boolean keepRunning = true;
			boolean runHard = true;
			int diffVal = 0;
			
			while(index < num-1){
				String run = "";
				System.out.println("checking card : "+arr[index]+", num of jokers : "+availJokers);
				// diffVal is the number of jokers needed between this card and the next.
				if((diffVal = checkIfPartOfRun(arr[index], arr[index+1])) != -1){
					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(arr[index] + " at "+index);
					
					run+= arr[index];
					run+="`"+arr[index+1];
					System.out.println("str meld : "+run);
					System.out.println("index : "+index+", cnt : "+countSimulCards+", num : "+num+", diffv : "+diffVal+", bitset: "+availJokers);
					if(diffVal > 0){
						while(diffVal > 0){
							--diffVal;
							int joker = getFirstAvailJoker(run);
							// On failure, continue re-tests the already decremented diffVal, so
							// the loop still ends, and index moves on.
							if(joker != -1) run += "`"+joker;
							else { index++; continue;}
						} 
					}
					System.out.println("str after 1step : "+run);
					
					countSimulCards = 1;
					runHard = true;
					//JK : A23JK, JK : A2, JK : AA, JK : AJK, JK : AJKJK
					while(runHard){
						if((index+countSimulCards+1 < num) && ((diffVal = checkIfPartOfRun(arr[index+countSimulCards], arr[index+countSimulCards+1])) != -1)){
							countSimulCards++;
							run += "`"+(arr[index+countSimulCards]);
							System.out.println("str111222 : "+run);
							if(diffVal > 0){
								while(diffVal > 0){
									--diffVal;
									int joker = getFirstAvailJoker(run);
									if(joker != -1) run += "`"+joker;
									else { index++; continue;}
									System.out.println("str112 : "+run);
								}
							}
						}
						else{
							runHard = false;
							break;
						}
					}
					System.out.println("str222 : "+run);
					
					String[] parts = run.split("\\`");
					// Jokers count toward minLimit because they are tokens in run.
					if(parts.length >= minLimit){
						index++;
						return run;
					}
					// Pads the run with jokers up to minLimit. tempStr stays fixed, so joker picks
					// are checked only against the run as it stood before padding.
					if(availJokers > 0 && ((parts.length+availJokers) >= minLimit)){
						int numJN = minLimit-parts.length;
						String tempStr = run;
						while(numJN-- > 0){
							int joker = getFirstAvailJoker(tempStr);
							if(joker != -1){
								run += "`"+joker;
								System.out.println("str333 : "+run);
							}
							else { index++; continue;};
						} 

						index++;
						return run;
					}
					else{
						index+=countSimulCards;
					}
				}
				else{
					index+=countSimulCards;
				}
				
				if(!keepRunning)
					break;
			}
					
			return "";
		}
	}
	
	/**
	 * Table tableId uses botNames[2*tableId] and [2*tableId+1], joined with an apostrophe.
	 * Example: table 1 gives "play3'play4". With ten names, tableId must be 0..4.
	 */
	private String getBotsNames(int tableId){
		String retStr = "";
		int count = 0;
		for(int i = tableId*2; i < (tableId+1)*2; i++){
			retStr +=botNames[i]+"'";
			count++;
			if(count == 2)
				break;
		}
		retStr = retStr.substring(0, retStr.length()-1);
		return retStr;
	}
	
	static String[] botNames = {"play1", "play2", "play3", "play4", "play5", "play6", "play7", "play8", "play9", "play10"};
	static int globalIndex;
	/**
	 * Pre-increment, so the first id handed out is 1.
	 */
	static int getNextId(){
		return ++globalIndex;
	}
	
	private static Bot[][] botsArr;
	
	static boolean keepRunningThreads = false;
	static ExecutorService executor = null;
	static Runnable[] msgHandlerTourney = null;
	static ConcurrentLinkedQueue<Rummy2ResultAction> messages = null;
	
	/**
	 * Two workers poll the shared queue until keepRunningThreads is false. Exceptions are printed
	 * and the loop carries on.
	 */
	private void startThreads(){
		keepRunningThreads = true;
		messages = new ConcurrentLinkedQueue<Rummy2ResultAction>();
		executor = Executors.newFixedThreadPool(2);
		
        msgHandlerTourney = new Runnable[2];
        for (int i = 0; i < 2; i++) {
        	msgHandlerTourney[i] = new Runnable() {
                public void run() {
                	Rummy2ResultAction c = null;
                    while (keepRunningThreads) {
                        try{
                        	c = null;
                            if (!messages.isEmpty()) {
                            	c = messages.poll();
                            }
                            if (c != null)
                                process(c);
                            // The sleep runs even after a message is handled, so each worker takes
                            // at most one message per half second.
                            Thread.sleep( 500 );
                        } catch ( Exception e ) {
                        	e.printStackTrace();
                        }
                    }
                }
            };
            executor.execute(msgHandlerTourney[i]);
        }
    }
    
    /**
     * A winner message replaces both bots of the table with fresh ones under the same names. Other
     * messages carry player details as "pos:name:status", which are matched against the named
     * player.
     */
    void process(Rummy2ResultAction tra){
    	int tid = -1;
    	if(tra.getWinnerPos() > -1){
    		System.out.println("WINNER message has come...");
    		
    		tid = tra.getTid();
    		String name = botsArr[tid][0].name;
    		botsArr[tid][0] = new Bot(name);
    		name = botsArr[tid][1].name;
    		botsArr[tid][1] = new Bot(name);
    	}
    	else{
    		int nextMovePos = tra.getNextMovePos();
    		String name = tra.getPlayerName();
    		String namePlayer = null;
    		String[] details;
    		int countPlayers;
    		String []playerDets;
    		if(name != null){
    			//get the bot from accustomed array and make move now
    			countPlayers = tra.getPlayerCount();
    			details = tra.getPlayerDetails();
    			
    			for(int j = 0; j < countPlayers; j++){
    				playerDets = details[j].split("\\:");
    				namePlayer = playerDets[1];
    				System.out.println("name : "+name+" , namePlayer : "+namePlayer );
    				if(name.compareToIgnoreCase(namePlayer) == 0){
    					int pos = Integer.parseInt(playerDets[0]);
    					int status = Integer.parseInt(playerDets[2]);
    					
    		    		tid = tra.getTid();
    		    		
    					System.out.println("message for bot on table : "+tid);
    					// Both bot slots must be filled, because the lookup below dereferences
    					// both.
    					if(botsArr[tid][0] == null || botsArr[tid][1] == null){
    						System.out.println("no bot for this table, return now...");
    						return;
    					}
    					 					
    					System.out.println("pos : "+pos+" , nextmovepos : "+nextMovePos);
    					if(nextMovePos == pos){
    						Bot botWithMoves;
    						//time to get the concerned bot
    						int botIndex = -1;
    						for(int m = 0; m < botsArr[tid].length; m++){
    							if(botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0){
    								botIndex = m;
    								break;
    							}
    						}
    						
    						if(botIndex != -1){
        						
        		    			System.out.println("bot index : "+botIndex);
    							botWithMoves = botsArr[tid][botIndex];
    							// Only status 2 leads to a move. Any other status returns without
    							// sending.
    							if(status == 2){
    								
        		    				System.out.println("yay! bot named :"+botWithMoves.name+" got moves!!! on table "+tid);
        		    				System.out.println("bot has cards : "+tra.getCards()+", discard card : "+tra.getDiscardCard()+", joker card : "+tra.getRummyJoker());
        		    				
        		    				botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
        		    				int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(), tra.getRummyJoker());

        		    				// Random delay of 0..19 seconds before the move is sent. It
        		    				// blocks this worker thread, leaving one worker for the queue
        		    				// meanwhile.
        		    				int rand = Rng.nextIntLessThan( 20 );
        		    	            try{
        		    	            	Thread.currentThread().sleep(rand*1000);
        		    	            } catch( InterruptedException e ){
        		    	                e.printStackTrace();
        		    	            }
        		    	            System.out.println("bot to make move... "+move);
        		    				RummyPlayAction ba = new RummyPlayAction(163, tid, pos, move, botWithMoves.getSelType(), "test");
        		    				System.out.println("bot making moves : "+ba.getMoveDetails());
        		    				ba.setGuid(bottomPanel.guid);
        		    				bottomPanel.tableProxySendToServer(ba);
        		    				return;
    							}
    							return;
    						}
    					}
    				}
    				
    			}
    			
    			try{
	    			Thread.currentThread().sleep(100);
	    		} catch( InterruptedException e ){
	                e.printStackTrace();
	            }
    		}
    	}

    }
}
