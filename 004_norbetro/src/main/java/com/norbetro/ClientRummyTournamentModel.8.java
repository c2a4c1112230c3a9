package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.RummyTournamentResultAction;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClientRummyTournamentModel extends ClientCasinoModel {
	int status;
	static int USED_IN_SET = 32;
	static int USED_AS_JOKER = 64;
	private static int botCount = 0;
	private class Bot{
		String[] melds;
		int meldCount;
		boolean firstRunFound = false;
		Card rummyJoker;
		BitSet bitsetJoker;
		int[] playerStatus = null;
		String[] indicesCardsInRun;
		
		
		// result: [0] number of sets, [1] card indices of the sets, [2] number of runs, [3] card indices of the runs
		String[] helperMethodForSetsUsingJokers(Card[] crds, int origJokers, int numJokersPresent, int[] jokers, Card rummyJoker){
			String[] resValidSetsOrRuns = new String[4];
			resValidSetsOrRuns[1] = "";
			resValidSetsOrRuns[3] = "";
			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr2.add(crds[index].getIndex());
			}
			Collections.sort(cardsArr2);
			int[] cardsIndex = new int[crds.length];
			for (int i = 0; i<crds.length;i++){
				cardsIndex[i] = cardsArr2.get(i);
			}
			
			int[] cardsIndex2 = new int[crds.length];
			int jk = 0;
			for (int i  = 0;i<crds.length; i++){
				if (i==crds.length-1){
					// The indices are sorted, so this keeps only the last of each run of equal
					// indices; cardsIndex2 holds the distinct cards in its first jk slots and
					// zeros after them.
					cardsIndex2[jk++] = cardsIndex[i];
				}
				else if (cardsIndex[i] != cardsIndex[i+1]){
					cardsIndex2[jk++] = cardsIndex[i];
				}
			}
			
			// From here on crds holds only distinct cards, so a duplicate card cannot count twice
			// toward a set.
			crds = new Card[jk];
			for (int i = 0; i<jk;i++){
				crds[i] = new Card(cardsIndex2[i]);
			}
		
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++){
				cardsArr.add(crds[index].getRank());
			}
			Collections.sort(cardsArr);
			int[] cardOne = new int[crds.length];
			for (int i=0; i<crds.length; i++){
				cardOne[i] = cardsArr.get(i);
			}
			int[] indexSets = new int[2];
			int numSetsPresent = 0, numJokersUsed = 0;
			int[] indexSetsJokers = new int[numJokersPresent];
			int numSetsJokerPresent = 0;
			for(int i=0; i<cardOne.length; i++){
				if (i + 2 < cardOne.length){
					if ((cardOne[i] == cardOne[i+1]) && (cardOne[i+1] == cardOne[i+2])){
						indexSets[numSetsPresent++] = cardOne[i];
						i = i+3;
					}
				}
			}
			// Scans from the highest rank down, and each pair of equal ranks becomes a set
			// completed by one joker until the jokers run out. Pairs of the joker rank are
			// excluded.
			for (int i = cardOne.length-1; i>=0; i--){
				if ((numJokersPresent - numJokersUsed > 0) && (i - 1 >= 0)){
					// Indices of 156 and above are treated as jokers throughout this class.
					if ((cardOne[i] == cardOne[i-1]) && (cardOne[i] != rummyJoker.getRank()) && cardOne[i] < 156 && cardOne[i] != -1){
						indexSetsJokers[numSetsJokerPresent++] = cardOne[i];
						numJokersUsed++;
						
						System.out.println(("card for set : " + cardOne[i]) + ", " + cardOne[i-1]);
						i = i - 2;
					}
				}
			}
			System.out.println(("numsets : " + numSetsPresent) + " , sets with jokers : " + numSetsJokerPresent);
			if ((numSetsPresent > 0) || (numSetsJokerPresent > 0)){
				if ((numSetsPresent == 2) || (numSetsJokerPresent == 2) || (numSetsPresent + numSetsJokerPresent == 2)){
					resValidSetsOrRuns[0] = "2";
					resValidSetsOrRuns[2] = "0";
					String str = "";
					if (numSetsPresent == 2){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						str += "|";
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[1]){
								str += crds[i].getIndex() + "`";
							}
						}
						// Card indices are joined by "`" and sets are separated by "|". The
						// trailing "`" is stripped here.
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					else if (numSetsJokerPresent == 2){
						for (int i=0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						str += "|";
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[1]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					else{
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						str += "|";
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
				}
				else if ((numSetsPresent == 1) || (numSetsJokerPresent == 1)){
					resValidSetsOrRuns[0] = "1";
					resValidSetsOrRuns[2] = "0";
					String str = "";
					if (numSetsPresent == 1){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					else if (numSetsJokerPresent == 1){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					if (numSetsPresent == 1){
						int[] tempCNew = new int[crds.length - 3];
						int indexCNew = 0;
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() != indexSets[0]){
								tempCNew[indexCNew++] = crds[i].getIndex();
							}
						}
						checkForRuns(tempCNew, indexCNew, rummyJoker);
						if (!indicesCardsInRun[1].isEmpty()){
							resValidSetsOrRuns[2] = "1";
							// indicesCardsInRun[1] has the form "count'meld|meld"; splitting on
							// the apostrophe keeps only the melds. Returning here skips the
							// playerStatus marking below, so these cards are not flagged.
							resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
							return resValidSetsOrRuns;
						}
					}
					if (numSetsJokerPresent == 1){
						int[] tempJokers = new int[4];
						int tempJokerCount = 0;
						int[] tempCNew = new int[crds.length - 3];
						int indexCNew = 0;
						for (int i = 0; i < crds.length; i++){
							if ((crds[i].getRank() != indexSetsJokers[0]) && (crds[i].getRank() != rummyJoker.getRank()) && (crds[i].getIndex() < 156)){
								tempCNew[indexCNew++] = crds[i].getIndex();
							}
							if ((crds[i].getRank() == rummyJoker.getRank()) || (crds[i].getIndex() >= 156)){
								tempJokers[tempJokerCount++] = crds[i].getIndex();
							}
						}
						// The first joker collected is held back for the joker-completed set. Only
						// the jokers after it are offered to the run search.
						tempJokerCount--;
						while(tempJokerCount > 0){
							tempCNew[indexCNew++] = tempJokers[tempJokerCount];
							tempJokerCount--;
						}
						checkForRuns(tempCNew, indexCNew, rummyJoker);
						if (!indicesCardsInRun[1].isEmpty()){
							resValidSetsOrRuns[2] = "1";
							resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
							return resValidSetsOrRuns;
						}
					}
				}
			}
			else{
				// bitsetJoker still holds the jokers from the last checkForRuns call. Two of them
				// plus one natural card can form a set.
				if (bitsetJoker.cardinality() >= 2){
					for (int m = cardOne.length - 1; m >= 0; m--){
						Card crm = new Card(cardOne[m]);
						if ((crm.getRank() != rummyJoker.getRank()) && (crm.getRank() != -1)){
							indexSetsJokers[numSetsJokerPresent++] = cardOne[m];
							break;
						}
					}
					String str = "";
					if (numSetsJokerPresent == 1){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						if (!str.isEmpty()){
							resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
							int[] tempCNew = new int[crds.length - 3];
							int indexCNew = 0;
							for (int i = 0; i < crds.length; i++){
								if ((crds[i].getRank() != indexSetsJokers[0]) && (crds[i].getRank() != rummyJoker.getRank()) && (crds[i].getIndex() < 156)){
									tempCNew[indexCNew++] = crds[i].getIndex();
								}
							}
							resValidSetsOrRuns[0] = "1";
							resValidSetsOrRuns[2] = "0";
						}
					}
				}
				else{
					resValidSetsOrRuns[0] = "0";
					resValidSetsOrRuns[2] = "0";
				}
			}
			
			int index0Cnt = Integer.parseInt(resValidSetsOrRuns[0]);
			int index2Cnt = Integer.parseInt(resValidSetsOrRuns[2]);
			if (index0Cnt >= 1){
				System.out.println("tokens for set : " + resValidSetsOrRuns[1]);
				String[] toks = resValidSetsOrRuns[1].split("\\`");
				for (int i = 0; i<toks.length;i++){
					int tempI = Integer.parseInt(toks[i]);
					playerStatus[tempI] |= USED_IN_SET;
				}
				// USED_IN_SET is static and doubles after each recorded set (32, 64, 128...), so
				// each set is tagged with its own bit. The run marking below uses the value that
				// was already doubled.
				USED_IN_SET *= 2;
			}
			if (index2Cnt >= 1){
				System.out.println("tokens for runs : " + resValidSetsOrRuns[3]);
				String[] toks = resValidSetsOrRuns[3].split("\\`");
				for (int i = 0; i<toks.length;i++){
					int tempI = Integer.parseInt(toks[i]);
					playerStatus[tempI] |= USED_IN_SET;
				}
			}
					
			return resValidSetsOrRuns;
		}
		
		void checkForRuns(int[] tempCards, int num, Card rummyJoker){
			// All 13 result slots are reset before each search, so results from an earlier hand do
			// not carry over.
			for (int i=0; i < 13; i++){
				indicesCardsInRun[i] = "";
			}
			bitsetJoker.clear();
			int[] jokerIndices = new int[3];
			int countJokers = 0;
			for (int i=0; i < num; i++){
				Card cr = new Card(tempCards[i]);
				if ((rummyJoker.getRank() == cr.getRank()) || (cr.getIndex() >= 156)){
					bitsetJoker.set(tempCards[i]);
					jokerIndices[countJokers++] = tempCards[i];
				}
			}
			int countSuit[] = new int[5];
			for(int i=0; i<5; i++) {
				countSuit[i]=0;
			}
			int[] spades = new int[tempCards.length];
			int[] clubs = new int[tempCards.length];
			int[] hearts = new int[tempCards.length];
			int[] diamonds = new int[tempCards.length];
			// Suits are split by index range: 0-12, 13-25, 26-38 and 39-51. Indices of 52 and
			// above fall into no suit array.
			for(int i=0;i<tempCards.length;i++) {
				if(tempCards[i]<13) {
					clubs[countSuit[0]] = tempCards[i];
					countSuit[0]++;
				}
				else if(tempCards[i] < 26) {
					diamonds[countSuit[1]] = tempCards[i];
					countSuit[1]++;
				}
				else if(tempCards[i] < 39) {
					hearts[countSuit[2]] = tempCards[i];
					countSuit[2]++;
				}
				else if(tempCards[i] < 52) {
					spades[countSuit[3]] = tempCards[i];
					countSuit[3]++;
				}
			}
			// The 13-wide rows are replaced at once by full-length arrays. countSuit holds how
			// many entries of each row are valid.
			int[][] crds = new int[4][13];
			crds[0] = clubs;
			crds[1] = diamonds;
			crds[2] = hearts;
			crds[3] = spades;
			
			iterateForBestRuns(crds, countSuit, 0, countJokers, jokerIndices, 3);
			
		}
		
		/**
		 * Equal indices mean copies of the same card. The copies are written with +52 and +104
		 * offsets so that they stay distinct, e.g. card 5 gives "5`57`109".
		 */
		boolean findTunnela2(int[] cards){/** returns true if a tunnela (three copies of one card) was found and updates members **/
			boolean flag = false;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int index = 0; index < cards.length; index++) {
				cardsArr.add(cards[index]);
			}
			Collections.sort(cardsArr);
			
			int[] cardOne = new int[cards.length];
			for(int i=0; i<cards.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}
			for(int i=0; i<cards.length; i++)
            {
            	
                    if(i+1<cards.length && i+2<cards.length)
                    {
                            if((cardOne[i]-cardOne[i+1])==0 && (cardOne[i+1]-cardOne[i+2])==0){
                            	//now check if any of the cards are already used in a run
                            	if (!isThisCardUsedInAnyRun(cardOne[i]) && !isThisCardUsedInAnyRun(cardOne[i+1]) && !isThisCardUsedInAnyRun(cardOne[i+2])){
	                            	System.out.println("tunnela found" + cardOne[i] + " , " + cardOne[i+1] + " , " + cardOne[i+2]);
	                            	//skip cards that are marked as used as jokers
	                            	int status = playerStatus[cardOne[i]];
	                            	// Copies that are marked as jokers are skipped as a group, so
	                            	// they are not consumed by a tunnela.
	                            	if ((status & USED_AS_JOKER) == USED_AS_JOKER){
	                            		i += 2;
	                            		System.out.println("tanala cards are joker cards. to be used as jokers!!!!");
	                            	}
	                            	else{
			                            String str = "" + cardOne[i] + "`" + (cardOne[i+1] + 52) + "`" + (cardOne[i+2] + 104);
			                            melds[meldCount++] = str;
			                            firstRunFound = true;
			                            flag = true;
			                            if (indicesCardsInRun[1].isEmpty()){
			                            	indicesCardsInRun[1] = "1" + "'" + str;
			                            }
			                            else{
			                            	String[] tokens = indicesCardsInRun[1].split("\\'");
			                            	int countTokens = Integer.parseInt(tokens[0]);
			                            	countTokens += 1;
			                            	// The leading count grows by one and the new meld is
			                            	// appended after "|".
			                            	indicesCardsInRun[1] = countTokens + "'" + tokens[1] + "|" + str;
			                            }
	                            	}
                            	}
                           }
                    }
            }
			return flag;
		}
		
		/**
		 * Null or empty hands score 0. Jokers score 0, as do indices of 156 and above. A rank
		 * value above 10, or a rank value of 0, counts as 10. The total is capped at 80, so 9
		 * cards of 10 points (90) score 80.
		 */
		int computePoints2(Card[] cards){
			if (cards != null && (cards.length != 0)){
	    		int num = cards.length;
	    		int val = 0;
	    		int dummy = 0;
	    		for (int i = 0; i < num; i++){
	    			if (cards[i].getIndex() < 156){
		    			if (cards[i].getRank() == rummyJoker.getRank()){
		    				val += 0;
		    			}
		    			else{
		    				dummy = cards[i].getHighBJRank();
		    				if (dummy > 10 || dummy == 0)dummy = 10;
		    				val += dummy;
		    			}
	    			}
	    		}
	    		if (val > 80) val = 80;
	    		return val;
	    	}
	    	else{
	    		System.out.println("error hi error");
	    		return 0;
	    	}
		}

	}
	private String getBotsNames(double fees){
		String retStr = "";
		// The human player is listed first only when their chips strictly exceed the fee.
		if (players[0].getPlayerChips() > fees){
			retStr += players[0].getPlayerName() + "'";
		}
		// Every bot name is appended on each call, and botCount grows by the full list length each
		// time.
		for (int i = 0; i < playerNames.length; i++){
			retStr += playerNames[i] + "'";
			botCount++;
		}
		// The name list is never empty, so there is always a trailing apostrophe to drop.
		retStr = retStr.substring(0, retStr.length()-1);
		return retStr;
	}
	
	static String[] playerNames = { "demo10", "demo11", "demo12", "demo13",
			"demo14", "demo15", "demo16", "demo17", "demo18", "demo19",
			"demo20", "demo21", "demo22", "demo23", "demo24", "demo25",
			"demo26", "demo27", "demo28", "demo29", "demo32", "demo33",
			"demo34", "demo35", "demo36", "demo37", "demo38", "demo39",
			"demo40", "demo41", "demo42", "demo43", "demo44", "demo45",
			"demo46", "demo47", "demo48", "demo49", "demo50", "demo51",
			"demo52", "demo53", "demo54", "demo55", "demo56", "demo57",
			"demo58", "demo59", };
	
	static int globalIndex = 0;
	/**
	 * The counter is pre-incremented, so the first id is 1.
	 */
	static int getNextId(){
		return ++globalIndex;
	}
	
	static boolean keepRunningThreads = false;
	static ExecutorService executor = null;
	static Runnable[] msgHandlerTourney = null;
	static ConcurrentLinkedQueue<RummyTournamentResultAction> messages = null;
	/**
	 * Two workers poll one shared queue. Each sleeps 500 ms after every poll, so each handles at
	 * most about two messages a second. Setting keepRunningThreads to false ends each loop after
	 * its current sleep.
	 */
	private void startThreads(){
		keepRunningThreads = true;
		messages = new ConcurrentLinkedQueue<RummyTournamentResultAction>();
		executor = Executors.newFixedThreadPool(2);
		msgHandlerTourney = new Runnable[2];
		for (int i = 0; i < 2; i++){
			msgHandlerTourney[i] = new Runnable() {
				public void run(){
					RummyTournamentResultAction c = null;
					while (keepRunningThreads){
						try {
							c = null;
							if (!messages.isEmpty()){
								c = messages.poll();
							}
							if (c != null){
								process(c);
							}
							Thread.sleep(500);
						}
						catch (Exception e){
							e.printStackTrace();
						}
					}
				}
			};
			executor.execute(msgHandlerTourney[i]);
		}
	}

}
