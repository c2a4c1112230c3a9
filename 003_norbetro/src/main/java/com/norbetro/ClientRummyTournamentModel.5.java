package com.norbetro;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel {
	
	/**
	 * Bit values kept in playerStatus; countRunsInCards2 reassigns three of them.
	 */
	static int USED_PURE_RUN = 8;
	static int USED_IMPURE_RUN = 16;
	static int USED_IN_SET = 32;
	static int USED_AS_JOKER = 64;
	static int USED_AS_TEMP_JOKER = 128;
	
/**
 * playerStatus is indexed by card 0..51 and must be set before use. indicesCardsInRun needs 13
 * non-null entries. bitsetJoker holds the joker cards still free.
 */
private class Bot {
    BitSet bitsetJoker;
	String globalJokerTracker = "";
	String[] indicesCardsInRun;
	int[] playerStatus = null;
	
	/**
	 * Finds runs among the first num cards by pairing neighbours in ascending order through
	 * checkIfPartOfRun, filling gaps with jokers from bitsetJoker. Found runs are also appended to
	 * indicesCardsInRun.
	 */
	int[] helperMethod5(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers, int jokersUsed, String otherRuns) 
	{
	    int statusCards[] = new int[164];
	    if(otherRuns != null) {
	        // each card of an already found run is tagged with that run's bit
	        String runParts[] = otherRuns.split("\\'");
	        // otherRuns must hold a ' with the run list after it, or runParts[1] throws. Card
	        // tokens must be below 164.
	        String pureRuns[] = runParts[1].split("\\|");
	        int val = 1;
	        // Run j is tagged 2^j (1, 2, 4, ...), so cards of different given runs carry different
	        // nonzero tags and 0 means the card is in none.
	        for(int j = 0; j < pureRuns.length; j++) {
	            
	            String runCards[] = pureRuns[j].split("\\`");
	            for(int k = 0; k < runCards.length; k++)
	            {
	                int token = Integer.parseInt(runCards[k]);
	                statusCards[token] = val;
	            }
	            val *= 2;
	        } 
	    }
	    
	    ArrayList<Integer> cardsArr = new ArrayList<Integer>();
	    for(int i = 0; i < num; i++)
	    {
	        int token = cards[i];
	        cardsArr.add(token);
	    }
	    // Runs are only formed between neighbours in this sorted order, so the input order of
	    // cards does not matter.
	    Collections.sort(cardsArr);
	    System.out.println("from helper 55555 : ");
	    int cardTwo[] = new int[num];
	    for(int i = 0; i < num; i++) {
	        cardTwo[i] = cardsArr.get(i);
	        System.out.print("-"+cardTwo[i]);
	    }
	    
	    int aceCount = 0;
	    for(int i = 0; i < num; i++) {
	        if((cardTwo[i] % 13) == 12)
	            aceCount += 1;
	        
	    }
	    
	    int countSimulCards = 1;
	    int countCardsInRun[] = new int[13];
	    boolean keepLooping = true;
	    int pos = 0;
	    do
	    {
	        if(pos >= num - 1)
	        {
	            keepLooping = false;
	            break;
	        }
	        int jokersNeeded = 0;
	        if((jokersNeeded = checkIfPartOfRun(cardTwo[pos], cardTwo[pos + 1], "")) != -1)
	        {
	
	            // The joker count restarts for every candidate pair, so slot 12 of the result
	            // reports only the last attempt.
	            jokersUsed = 0;
	            System.out.println("the5 cards are in sequence");
	            System.out.println(cardTwo[pos]+" at "+pos+" , jokersneeded : "+jokersNeeded);
	            String str = "";
	            String gjt = "";
	            int resVal = isThisCardJoker(cardTwo[pos], totalJokers - jokersUsed, jokers);
	            if(resVal == 2)
	            {
	                gjt += cardTwo[pos];
	                jokersUsed++;
	                bitsetJoker.clear(cardTwo[pos]);
	            }
	            else if(resVal == 0)
	                str += cardTwo[pos];
	            resVal = isThisCardJoker(cardTwo[pos + 1], totalJokers - jokersUsed, jokers);
	            if(resVal == 2)
	            {
	                if(!gjt.isEmpty()) {
	                    gjt += "`"+cardTwo[pos + 1];
	                } else {
	                    gjt = cardTwo[pos + 1]+"";
	                }
	                jokersUsed++;
	                bitsetJoker.clear(cardTwo[pos + 1]);
	            }
	            else if(resVal == 0) {
	                if(!str.isEmpty()) {
	                    str += "`"+cardTwo[pos + 1] ;
	                } else {
	                    str = cardTwo[pos + 1]+"";
	                }
	            }
	            
	            if(jokersNeeded > 0) {
	                int fJokerCard = -1;
	                while(jokersNeeded > 0) {
	                    fJokerCard = getFirstAvailJoker();
	                    if(fJokerCard == -1) {
	                        break;
	                    }
	                    if(!gjt.isEmpty()) {
	                        gjt += "`"+fJokerCard;
	                    } else {
	                        gjt = fJokerCard+"";
	                    }
	                    jokersNeeded--;
	                }
	                if(fJokerCard == -1) {
	                    // not enough jokers: give the taken ones back
	                    pos++;
	                    if(!gjt.isEmpty()){
	                        String jokerTokens[] = gjt.split("\\`");
	                        for(int t = 0; t < jokerTokens.length; t++)
	                        {
	                            int token = Integer.parseInt(jokerTokens[t]);
	                            bitsetJoker.set(token);
	                        }
	                        
	                    }
	                    continue;
	                }
	            } 
	            System.out.println("!!!!!str : "+str+" , gjt : "+gjt+" , jokers left : "+bitsetJoker.cardinality());
	            int indexRunStatusCards = statusCards[cardTwo[pos]];
	            int indexRunStatusCards2 = statusCards[cardTwo[pos + 1]];
	            // Two cards already tagged to different runs cannot join one run, so this start
	            // position is skipped.
	            if(indexRunStatusCards != 0 && indexRunStatusCards2 != 0 && indexRunStatusCards != indexRunStatusCards2)
	            {
	                pos++;
	            } else
	            {
	                indexRunStatusCards = indexRunStatusCards != 0 ? indexRunStatusCards : indexRunStatusCards2;
	                countSimulCards = 1;
	                boolean extendRun = true;
	                do
	                {
	                    if(!extendRun)
	                        break;
	                    // Stops when the next pair would pass the last of the num sorted cards.
	                    if(pos + countSimulCards + 1 >= num)
	                    {
	                        extendRun = false;
	                    } else
	                    {
	                        int jokersNeeded1 = 0;
	                        if((jokersNeeded1 = checkIfPartOfRun(cardTwo[pos + countSimulCards], cardTwo[pos + countSimulCards + 1], gjt)) == -1)
	                        {
	                            extendRun = false;
	                        } else
	                        {
	                            if(indexRunStatusCards == 0)
	                            {
	                                if(statusCards[cardTwo[pos + countSimulCards + 1]] != 0)
	                                    indexRunStatusCards = statusCards[cardTwo[pos + countSimulCards + 1]];
	                            } else
	                            if(indexRunStatusCards != statusCards[cardTwo[pos + countSimulCards + 1]] && statusCards[cardTwo[pos + countSimulCards + 1]] != 0)
	                            {
	                                // Stops extending at a card tagged to a different run. What
	                                // was collected so far is still evaluated below.
	                                pos++;
	                                break;
	                            }
	                            countSimulCards++;
	                            resVal = isThisCardJoker(cardTwo[pos + countSimulCards], totalJokers - jokersUsed, jokers);
	                            if(resVal == 2)
	                            {
	                                jokersUsed++;
	                                if(!gjt.isEmpty()) {
	                                    gjt += "`"+cardTwo[pos + countSimulCards];
	                                } else {
	                                    gjt = cardTwo[pos + countSimulCards]+"";
	                                }
	                                bitsetJoker.clear(cardTwo[pos + countSimulCards]);
	                            }
	                            else if(resVal == 0)
	                            {
	                                if(!str.isEmpty()) {
	                                    str += "`"+cardTwo[pos + countSimulCards];
	                                } else {
	                                    str = cardTwo[pos + countSimulCards]+"";
	                                }
	                            }
	                            if(jokersNeeded1 > 0) {
	                                while (jokersNeeded1 > 0) {
	                                    jokersNeeded1--;
	                                    int fJokerCard2 = getFirstAvailJoker();
	                                    if(fJokerCard2 == -1) {
	                                        pos++;
	                                        continue;
	                                    }
	                                    if(!gjt.isEmpty()) {
	                                        gjt += "`"+fJokerCard2;
	                                    } else {
	                                        gjt = fJokerCard2+"";
	                                    }
	                                }
	                                
	                            }
	                            System.out.println("from while -- str : "+str+" , gjt : "+gjt);
	                        } 
	                    } 
	                } while(true);
	                System.out.println("str : "+str+" , gjt : "+gjt);
	                if(!gjt.isEmpty()) {
	                    // Jokers go after the plain cards, so the token count below is the run
	                    // length including jokers.
	                    str = str + "`"+gjt;
	                }
	                
	                String arr[] = str.split("\\`");
	                if(arr.length >= 3)
	                {
	                    countSimulCards = arr.length;
	                    // A run of n cards is counted at index n - 2, so 3 cards go to index 1 and
	                    // 4 cards to index 2. Index 12 is overwritten with the joker count before
	                    // returning.
	                    countCardsInRun[countSimulCards - 2] += 1;
	                    if(indicesCardsInRun[countSimulCards - 2].isEmpty()) {
	                         // Entry format is count'run|run with cards joined by backquotes, e.g.
	                         // "2'3`4`5|16`17`18" after two 3-card runs.
	                         indicesCardsInRun[countSimulCards - 2] = "1"+"'"+str;
	                    } else {
	                        String parts[] = indicesCardsInRun[countSimulCards - 2].split("\\'");
	                        int countTokens = Integer.parseInt(parts[0]);
	                        countTokens++;
	                        indicesCardsInRun[countSimulCards - 2] = countTokens+"'"+parts[1]+"|"+str;
	                      }
	                    System.out.println("run "+indicesCardsInRun[countSimulCards - 2]);
	                }
	                pos += countSimulCards;
	            } 
	        } else
	        {
	            pos++;
	        }
	    } while(keepLooping);
	   
	    // Slot 12 carries the jokers used, not a run count.
	    countCardsInRun[12] = jokersUsed;
	    return countCardsInRun;
	}	
	
	/**
	 * Returns 2 for a joker taken now, 1 for a joker already taken in this search, and 0 for a
	 * plain card.
	 */
	int isThisCardJoker(int checkCard, int numJokers, int[] jokers)
	{
	    boolean isJoker = false;
	    // Indices 156 and up always count as jokers and never touch playerStatus.
	    if(checkCard >= 156)
	    {
	        return 2;
	    }
	    // Folds later deck copies onto 0..51 before the status lookup, e.g. 110 becomes 58 and
	    // then 6.
	    for(; checkCard >= 52; checkCard -= 52);
	    int status = playerStatus[checkCard];
	    if((status & USED_AS_JOKER) == USED_AS_JOKER)
	    {
	        if(status >= USED_AS_TEMP_JOKER)
	        {
	            return 1;
	        }
	        // Marks this joker as taken for the current search. A second call on the same card
	        // then returns 1, because its status is now at or above USED_AS_TEMP_JOKER.
	        playerStatus[checkCard] += USED_AS_TEMP_JOKER;
	        return 2;
	    } 
	    return 0;
	}
	
	boolean isThisCardUsedInPureRun(int checkCard)
	{
	    boolean isUsed = false;
	    if(checkCard >= 156)
	    {
	        return false;
	    }
	    for(; checkCard >= 52; checkCard -= 52);
	    int status = playerStatus[checkCard];
	    // fixed status bits, independent of the current USED_* values
	    if((status & 8) == 8 || (status & 16) == 16 || (status & 32) == 32 || (status & 64) == 64)
	        return true;
	    return isUsed;
	}
	
	boolean isThisCardUsedInAnyRun(int checkCard)
	{
	    boolean isUsed = false;
	    if(checkCard >= 156)
	    {
	        return false;
	    }
	    for(; checkCard >= 52; checkCard -= 52);
	    int status = playerStatus[checkCard];
	    if((status & 8) == 8 || (status & 16) == 16 || (status & 32) == 32 || (status & 64) == 64
	            || (status & 128) == 128 || (status & 256) == 256 || (status & 512) == 512
	            || (status & 1024) == 1024 || (status & 2048) == 2048 || (status & 4096) == 4096)
	        return true;
	    return isUsed;
	}

	/**
	 * Splits the hand by suit and searches each suit for runs. If the first pass is not
	 * conclusive, it widens the search through iterateForBestRuns.
	 */
	int[] countRunsInCards2(int cards[], int numCards, int jokersRummy, int totalJokers, int jokers[], boolean firstRun)
	{
	    int countSuit[] = new int[5];
	    for(int i = 0; i < 5; i++)
	        countSuit[i] = 0;

	    // Each array is sized for the whole hand; only the first countSuit[k] entries are filled.
	    int spades[] = new int[numCards];
	    int clubs[] = new int[numCards];
	    int hearts[] = new int[numCards];
	    int diamonds[] = new int[numCards];
	    for(int i = 0; i < numCards; i++)
	    {
	        // Suits by range: 0..12, 13..25, 26..38, 39..51. Cards 52 and up go into no suit
	        // array.
	        if(cards[i]<13) {
	            clubs[countSuit[0]] = cards[i];
	            countSuit[0]++;
	        } else if(cards[i]<26) {
	            diamonds[countSuit[1]] = cards[i];
	            countSuit[1]++;
	        } else if(cards[i]<39) {
	            hearts[countSuit[2]] = cards[i];
	            countSuit[2]++;
	        } else if(cards[i]<52) {
	            spades[countSuit[3]] = cards[i];
	            countSuit[3]++;
	        }
	    }

	    int countCardsInRun[] = new int[13];
	    // A 3-card run already recorded at index 1 counts before this pass.
	    if(indicesCardsInRun.length > 1 && !indicesCardsInRun[1].isEmpty())
	        countCardsInRun[1] = 1;
	    System.out.println("countrunsincards2 ::::: ");
	    globalJokerTracker = "";
	    // These statics are shared, so reassigning them here changes the bits every later caller
	    // sets and tests. isThisCardUsedInPureRun and isThisCardUsedInAnyRun test literal bits and
	    // do not follow them.
	    USED_PURE_RUN = 8;
	    USED_IMPURE_RUN = 128;
	    USED_IN_SET = 2048;
	    // A suit with fewer than three cards cannot hold a run and is skipped.
	    if(countSuit[0] >= 3)
	    {
	        int count[] = helperMethod2(clubs, countSuit[0], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    if(countSuit[1] >= 3)
	    {
	        int count[] = helperMethod2(diamonds, countSuit[1], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    if(countSuit[2] >= 3)
	    {
	        int count[] = helperMethod2(hearts, countSuit[2], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    if(countSuit[3] >= 3)
	    {
	        int count[] = helperMethod2(spades, countSuit[3], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    for(int i = 0; i < 13;  i++) {
	        System.out.print(":"+countCardsInRun[i]);
	        System.out.print("---------- ");
	        if(!indicesCardsInRun[i].isEmpty()) {
	            System.out.print(indicesCardsInRun[i]);
	        }
	    }
	    System.out.println();
	    System.out.println("--- global joker -- "+globalJokerTracker);
	    for(int i = 0; i < 52; i++) {
	        if(playerStatus[i] > 0) {
	            System.out.print("-- "+i + " : " +playerStatus[i]);
	        }
	    }

	    for(int i = 0;i<bitsetJoker.length();i++){
	        if(bitsetJoker.get(i)) {
	            System.out.println("joker avail : "+i);
	        }
	    }

	        boolean fourmorecardrun = false;
	        int threecardrun = 0;
	        if(countCardsInRun[1] > 0)
	            threecardrun = countCardsInRun[1];
	        // Indices 2..11 hold runs of 4 to 13 cards.
	        for(int i = 2; i < 12;i++){
	            if(countCardsInRun[i] > 0) {
	                fourmorecardrun = true;
	                break;
	            }

	        }
	        // A 3-card run together with a longer one ends the search here.
	        if(threecardrun > 0 && fourmorecardrun) {
	            return countCardsInRun;
	        }
	        // some run found but no jokers left to improve it
	        if(!(threecardrun <= 0 && !fourmorecardrun) && (totalJokers - countCardsInRun[12]) <= 0)
	            return countCardsInRun;

	    // If the first pass found nothing, return without the wider search.
	    if(threecardrun <= 0 && !fourmorecardrun && firstRun)
	        return countCardsInRun;
	    if(threecardrun > 0 || !firstRun) {
	       // The rows are replaced by the suit arrays, so each row has numCards entries rather
	       // than 13.
	       int crds[][] = new int[4][13]; 
	       crds[0] = clubs;
	       crds[1] = diamonds;
	       crds[2] = hearts;
	       crds[3] = spades;
	       iterateForBestRuns(crds, countSuit, jokersRummy, totalJokers, jokers, 4);
	       System.out.println(" ***************** 2222222222222222222222 *******************");
           for(int i = 0; i < 13;  i++) {
               System.out.print(":"+countCardsInRun[i]);
               System.out.print("---------- ");
               if(!indicesCardsInRun[i].isEmpty()) {
                   System.out.print(indicesCardsInRun[i]);
               }
           }
           System.out.println();
           for(int i = 0;i<bitsetJoker.length();i++){
               if(bitsetJoker.get(i)) {
                   System.out.println("joker avail : "+i);
               }
           }
	    }
       // Re-checked from the recorded run strings, which the wider search may have filled.
       for(int i = 2;i<12;i++){
           if(!indicesCardsInRun[i].isEmpty()){
               fourmorecardrun = true;
               break;
           }
       }
	    
	        if(countCardsInRun[1] > 0)
	            threecardrun = countCardsInRun[1];
	        System.out.println();
	        System.out.println("four run avail : "+fourmorecardrun+" , jokers left : "+bitsetJoker.cardinality()+" , firstrun : "+firstRun);
	        System.out.println();
	    System.out.println();
        System.out.println(" ***************** 3333333333333333 *******************");
        for(int i = 0; i < 13;  i++) {
            System.out.print(":"+countCardsInRun[i]);
            System.out.print("---------- ");
            if(!indicesCardsInRun[i].isEmpty()) {
                System.out.print(indicesCardsInRun[i]);
            }
        }
        System.out.println();
	    System.out.println("--- global joker -- "+globalJokerTracker);
	    System.out.println();
	    for(int i = 0;i<bitsetJoker.length();i++){
            if(bitsetJoker.get(i)) {
	            System.out.println("joker avail : "+i);
            }
        }
	    if(bitsetJoker.cardinality() <= 0)
	        return countCardsInRun;
	    System.out.println();
	    return countCardsInRun;
	}

}

}
