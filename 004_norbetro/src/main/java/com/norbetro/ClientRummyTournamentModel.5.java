package com.norbetro;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel {
    /**
     * Not final: countRunsInCards2 reassigns these, so their values depend on whether it has run.
     */
    static int USED_PURE_RUN = 8;
    static int USED_IMPURE_RUN = 16;
    static int USED_IN_SET = 32;
    static int USED_AS_JOKER = 64;
    static int USED_AS_TEMP_JOKER = 128;

    // Bot helpers that sort a hand, search for runs, record the runs found and track the jokers in use.
    private class Bot {
        /**
         * Set bits are joker card numbers still free; a bit is cleared when that joker goes into a
         * run.
         */
        BitSet bitsetJoker;
        String globalJokerTracker = "";
        int[] playerStatus = null;
        /**
         * Every slot must be non-null, as slots are tested with isEmpty before use.
         */
        String[] indicesCardsInRun ;
        /**
         * Scans num cards in ascending order for runs of neighbouring cards, filling gaps with
         * free jokers, and returns run counts by length with the jokers used in slot 12.
         */
        int[] helperMethod5(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers,
                            int jokersUsed, String otherRuns) {
            // Indexed by raw card number, so cards must stay below 164.
            int[] statusCards = new int [164];
            if(otherRuns != null){
                // otherRuns must hold an apostrophe, since only the part after it is read; without
                // one indexPure[1] throws.
                String[] indexPure = otherRuns.split("\\'");
                String[] indexPureRuns = indexPure[1].split("\\|");
                int val = 1;
                for(int abc=0;abc<indexPureRuns.length;abc++){
                    String[] first = indexPureRuns[abc].split("\\`");
                    for(int m=0;m<first.length;m++){
                        int token = Integer.parseInt(first[m]);
                        statusCards[token] = val;
                    }
                    // Each earlier run gets its own power of two (1, 2, 4...), so cards from
                    // different runs have different nonzero statuses. A card listed in several
                    // runs keeps the last run's value.
                    val *= 2;
                }

            }
            ArrayList<Integer> cardsArr = new ArrayList<>();
            for(int index=0;index<num;index++) {
                cardsArr.add(cards[index]);
            }
            Collections.sort(cardsArr);
            System.out.println("from helper 55555 : " );
            int[] cardTwo = new int[num];
            for(int i=0;i<num;i++){
                cardTwo[i] = cardsArr.get(i);
                System.out.print("-" + cardTwo[i] );
            }
            int aceCount = 0;
            for(int i=0;i<num;i++){
                if((cardTwo[i]%13) == 12)
                    aceCount ++;
            }
            int index =0, countSimulCards = 1;
            int[] countCardsInRun = new int [13];
            boolean keepRunning = true;
            do{
                if (index >= (num - 1)) {
                    keepRunning = false;
                    break;
                }
                int diffVal =0;
                if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[(index + 1)], "")) == -1) {
                    index ++;
                }
                else {
                    // Joker usage restarts for each candidate run, so slot 12 of the result holds
                    // only the jokers of the last run tried.
                    jokersUsed = 0;
                    System.out.println( "the5 cards are in sequence");
                    System.out.println( "" + cardTwo[index] + " at " + index  + " , jokersneeded : " + diffVal);
                    String str = "";
                    String gjt = "";
                    int resVal = 0;
                    // A result of 2 means the card is taken as a joker now, 1 that its rank was
                    // already taken that way, 0 a plain card.
                    resVal = isThisCardJoker(cardTwo[index], totalJokers - jokersUsed, jokers);
                    if (resVal == 2) {
                        gjt += cardTwo[index];
                        jokersUsed++;
                        bitsetJoker.clear(cardTwo[index]);
                    }
                    else if (resVal == 0) {
                        str += cardTwo[index];
                    }
                    resVal = isThisCardJoker(cardTwo[(index + 1)], totalJokers - jokersUsed, jokers);
                    if (resVal == 2) {
                        if (!gjt.isEmpty()) {
                            gjt += "`" + cardTwo[(index + 1)];
                        } else {
                            gjt += cardTwo[(index + 1)];
                        }
                        jokersUsed++;
                        bitsetJoker.clear(cardTwo[(index + 1)]);
                    }
                    else if (resVal == 0) {
                        if (!str.isEmpty()) {
                            str += "`" + cardTwo[(index + 1)];
                        } else {
                            str +=  cardTwo[(index + 1)];
                        }
                    }
                    if (diffVal > 0) {
                        int joker = -1;
                        while (diffVal > 0) {
                            joker = getFirstAvailJoker();
                            if (joker == -1) {
                                break;
                            }
                            if (!gjt.isEmpty()) {
                                gjt += "`" + joker;
                            } else {
                                gjt += joker;
                            }
                            diffVal--;
                        }
                        // Jokers ran out before the gap closed, so the candidate is dropped and
                        // every token in gjt, the hand's own jokers included, gets its bit set
                        // back.
                        if (joker == -1) {
                            index ++;
                            // not enough jokers to fill the gap: give back the ones taken
                            if (!gjt.isEmpty()) {
                                String tokens3[] = gjt.split("\\`");
                                for (int ik = 0; ik < tokens3.length; ik++) {
                                    int jokerToken = Integer.parseInt(tokens3[ik]);
                                    bitsetJoker.set(jokerToken);
                                }
                            }
                            continue;
                        }
                    }
                    System.out.println( "!!!!!str : " + str + " , gjt : " + gjt + " , jokers left : "
                            + bitsetJoker.cardinality());
                    int runStatus = statusCards[cardTwo[index]];
                    int runStatus2 = statusCards[cardTwo[(index+1)]];
                    // Two cards already placed in different earlier runs can't start a new run
                    // together.
                    if ((runStatus != 0) && (runStatus2 != 0) && (runStatus != runStatus2)) {
                        index ++;
                        continue; }
                    runStatus = runStatus == 0 ? runStatus2 : runStatus;
                    countSimulCards = 1;
                    boolean runHard = true;
                    while (runHard) {
                        if (((index + countSimulCards + 1) < num) && ((diffVal =
                                checkIfPartOfRun(cardTwo[(index + countSimulCards)], cardTwo[(index
                                        + countSimulCards + 1)], gjt)) != -1)) {
                            if (runStatus == 0) {
                                if (statusCards[cardTwo[(index + countSimulCards + 1)]] != 0) {
                                    runStatus = statusCards[cardTwo[(index + countSimulCards + 1)]];
                                }
                            } else if ((runStatus == statusCards[cardTwo[(index + countSimulCards + 1)]])
                                    || (statusCards[cardTwo[(index + countSimulCards + 1)]] == 0)) {
                            } else {
                                index++;
                                break;
                            }
                            countSimulCards++;
                            resVal = isThisCardJoker(cardTwo[(index + countSimulCards)], totalJokers
                                    - jokersUsed, jokers);
                            if (resVal == 2) {
                                jokersUsed++;
                                if (!gjt.isEmpty()) {
                                    gjt += "`" + cardTwo[(index + countSimulCards)];
                                } else {
                                    gjt += cardTwo[(index + countSimulCards)];
                                }
                                bitsetJoker.clear(cardTwo[(index + countSimulCards)]);
                            }
                            else if (resVal == 0) {
                                if (!str.isEmpty()) {
                                    str += "`" + cardTwo[(index + countSimulCards)];
                                } else {
                                    str += cardTwo[(index + countSimulCards)];
                                }
                            }
                            if (diffVal > 0) {
                                while (diffVal > 0) {
                                    diffVal--;
                                    // diffVal drops before each try, so the loop ends even with no
                                    // joker left; a shortfall here only moves index on.
                                    int joker = getFirstAvailJoker();
                                    if (joker != -1) {
                                        if (!gjt.isEmpty()) {
                                            gjt += "`" + joker;
                                            continue;
                                        }
                                        gjt += joker;
                                    } else
                                        index ++;
                                }
                            }
                            System.out.println( "from while -- str : " + str + " , gjt : " + gjt);
                        }
                        else {
                            runHard = false;
                            break;
                        }
                    }
                    System.out.println( "str : " + str + " , gjt : " + gjt);
                    if (!gjt.isEmpty()) {
                        str += "`" + gjt;
                    }
                    String[] tokens2 = str.split("\\`");
                    if (tokens2.length >= 3) {
                        countSimulCards = tokens2.length;
                        // A run of n cards, jokers included, lands in slot n-2: "5`6`7" has three
                        // tokens and goes to slot 1. Slot 12 holds the joker count instead.
                        countCardsInRun[(countSimulCards - 2)]++;
                        if (indicesCardsInRun[(countSimulCards - 2)].isEmpty()) {
                            // Records read "count'run|run|...", with the cards of one run joined
                            // by backticks; helperMethod5 parses this same shape from otherRuns.
                            indicesCardsInRun[(countSimulCards - 2)] = "1'" + str;
                        } else {
                            String[] tokens = indicesCardsInRun[(countSimulCards - 2)].split("\\'");
                            int countTokens = Integer.parseInt(tokens[0]);
                            countTokens++;
                            indicesCardsInRun[(countSimulCards - 2)] =
                                    countTokens + "'" + tokens[1] + "|" + str;
                        }
                        System.out.println("run " + indicesCardsInRun[(countSimulCards - 2)]);
                    }
                    // Skips past the cards this candidate consumed, whether or not it was long
                    // enough to record.
                    index += countSimulCards;
                }
            }while(keepRunning);
            countCardsInRun[12] = jokersUsed;
            return countCardsInRun;
        }
        int isThisCardJoker(int checkCard, int numJokers, int[] jokers){
            int status =0;
            boolean flag = false;
            // Cards 156 and above are always jokers, whatever playerStatus says, and never get the
            // temporary mark.
            if (checkCard >= 156)
                return 2;
            // Folds a card from a later deck onto its first-deck number, e.g. 70 becomes 18, so
            // playerStatus needs at least 52 entries.
            while (checkCard >= 52)
                checkCard -= 52;
            status = playerStatus[checkCard];
            if ((status & USED_AS_JOKER) == USED_AS_JOKER) {
                // Any status at or above USED_AS_TEMP_JOKER counts as already taken, not only that
                // one bit.
                if (status >= USED_AS_TEMP_JOKER) {
                    return 1;
                } else {
                    // Marking the rank as a temporary joker on first use means a later card of the
                    // same rank, from any deck, comes back as 1 and joins neither str nor gjt.
                    playerStatus[checkCard] += USED_AS_TEMP_JOKER;
                    return 2;
                }
            }
            return 0;
        }
        boolean isThisCardUsedInPureRun(int checkCard){
            int status =0;
            boolean flag = false;
            if(checkCard >= 156)
                return false;
            while(checkCard >= 52)
                checkCard -= 52;
            status = playerStatus[checkCard];
            // Tests every flag from 8 through 64, so sets and jokers count here as well as pure
            // runs.
            if(((status & 8) == 8) || ((status & 16) == 16)
                    ||((status & 32) == 32) || ((status & 64) == 64) ) {
                return true;
            }
            return flag;
        }
        boolean isThisCardUsedInAnyRun(int checkCard){
            int status =0;
            boolean flag = false;
            if(checkCard >= 156)
                return false;
            while(checkCard >= 52)
                checkCard -= 52;
            status = playerStatus[checkCard];
            // Covers every bit from 8 through 4096, including the higher values countRunsInCards2
            // assigns to impure runs and sets.
            if(((status & 8) == 8) || ((status & 16) == 16)
                    ||((status & 32) == 32) || ((status & 64) == 64)
                    ||((status & 128) == 128) ||((status & 256) == 256)
                    ||((status & 512) == 512) ||((status & 1024) == 1024)
                    ||((status & 2048) == 2048) ||((status & 4096) == 4096)) {
                return true;
            }
            return flag;
        }
        int[] countRunsInCards2(int[] cards, int numCards, int jokersRummy, int totalJokers, int[] jokers,boolean firstRun) {
            int[] countSuit = new int[5];
            for(int i=0;i<5;i++)
                countSuit[i]=0;
            int[] spades = new int[numCards];
            int[] clubs = new int[numCards];
            int[] hearts = new int[numCards];
            int[] diamonds = new int[numCards];
            // Cards 52 and above go into no suit array, so they never take part in these suit
            // runs.
            for (int i = 0; i < numCards; i++) {
                if (cards[i] < 13) {
                    clubs[countSuit[0]] = cards[i];
                    countSuit[0]++;
                } else if (cards[i] < 26) {
                    diamonds[countSuit[1]] = cards[i];
                    countSuit[1]++;
                } else if (cards[i] < 39) {
                    hearts[countSuit[2]] = cards[i];
                    countSuit[2]++;
                } else if (cards[i] < 52) {
                    spades[countSuit[3]] = cards[i];
                    countSuit[3]++;
                }
            }
            int[] countCardsInRun = new int[13];
            // a three-card run already recorded counts as one
            if((indicesCardsInRun.length > 1) && !(indicesCardsInRun[1].isEmpty())){
                countCardsInRun[1] = 1;
            }
            System.out.println("countrunsincards2 ::::: ");
            globalJokerTracker = "";
            USED_PURE_RUN = 8;
            // These statics are reassigned before scanning, so afterwards USED_IMPURE_RUN reads
            // 128, the same value as USED_AS_TEMP_JOKER, and USED_IN_SET reads 2048 everywhere.
            USED_IMPURE_RUN = 128;
            USED_IN_SET = 2048;
            // A suit with fewer than three cards can't hold a run and is skipped.
            if (countSuit[0] >= 3) {
                int[] count = helperMethod2(clubs, countSuit[0], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            if (countSuit[1] >= 3) {
                int[] count = helperMethod2(diamonds, countSuit[1], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            if (countSuit[2] >= 3) {
                int[] count = helperMethod2(hearts, countSuit[2], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            if (countSuit[3] >= 3) {
                int[] count = helperMethod2(spades, countSuit[3], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            // dump the run counts and the recorded runs
            for (int i = 0; i < 13; i++) {
                System.out.print(":" + countCardsInRun[i]);
                System.out.print("---------- ");
                if(!indicesCardsInRun[i].isEmpty())
                    System.out.print(indicesCardsInRun[i]);
            }
            System.out.println();
            System.out.println("--- global joker -- " + globalJokerTracker);
            for(int i=0;i<52;i++){
                if(playerStatus[i]>0)
                    System.out.print("-- " +i + " : " + playerStatus[i]);
            }
            for(int i=0;i<bitsetJoker.length();i++) {
                if (bitsetJoker.get(i))
                    System.out.println("joker avail : " + i);
            }
            boolean fourmorecardrun = false;
            int threecardrun = 0;
            if( countCardsInRun[1] > 0)
                threecardrun = countCardsInRun[1];
            for(int i=2;i<12;i++){
                if(countCardsInRun[i] > 0) {
                    fourmorecardrun = true;
                    break;
                }
            }
            // A three-card run plus a longer run is enough, so no joker search is tried.
            if((threecardrun > 0) && fourmorecardrun){
                return countCardsInRun;
            }
            // Otherwise search further only when no run was found or jokers remain beyond those
            // counted in slot 12.
            if(((threecardrun <= 0) && !fourmorecardrun) || (totalJokers -countCardsInRun[12] ) > 0) {
                // On the first pass a hand with no run at all is returned as it is.
                if((threecardrun <= 0) && !fourmorecardrun && firstRun)
                    return countCardsInRun;
                if((threecardrun > 0) || !firstRun ) {
                    // look for better runs using the jokers
                    int[][] crds = new int[4][13];
                    // Rows are replaced by the per-suit arrays, which have numCards entries;
                    // countSuit says how many are filled.
                    crds[0] = clubs;
                    crds[1] = diamonds;
                    crds[2] = hearts;
                    crds[3] = spades;
                    iterateForBestRuns(crds, countSuit, jokersRummy, totalJokers, jokers, 4);
                    System.out.println(" ***************** 2222222222222222222222 *******************");
                    for (int i = 0; i < 13; i++) {
                        System.out.print(":" + countCardsInRun[i]);
                        System.out.print("---------- ");
                        if (!indicesCardsInRun[i].isEmpty())
                            System.out.print(indicesCardsInRun[i]);
                    }
                    System.out.println();
                    for (int i = 0; i < bitsetJoker.length(); i++) {
                        if (bitsetJoker.get(i))
                            System.out.println("joker avail : " + i);
                    }
                }
                // iterateForBestRuns can't change the local countCardsInRun, so longer runs it
                // found are read back from the recorded strings.
                for(int i=2;i<12;i++){
                    if(!indicesCardsInRun[i].isEmpty()) {
                        fourmorecardrun = true;
                        break;
                    }
                }
                if( countCardsInRun[1] > 0)
                    threecardrun = countCardsInRun[1];
                System.out.println();
                System.out.println("four run avail : " + fourmorecardrun + " , jokers left : " + bitsetJoker.cardinality() +
                        " , firstrun : " + firstRun);
                System.out.println();
                System.out.println(" ***************** 3333333333333333 *******************");
                for (int i = 0; i < 13; i++) {
                    System.out.print(":" + countCardsInRun[i]);
                    System.out.print("---------- ");
                    if(!indicesCardsInRun[i].isEmpty())
                        System.out.print(indicesCardsInRun[i]);
                }
                System.out.println();
                System.out.println("--- global joker -- " + globalJokerTracker);
                System.out.println();
                for(int i=0;i<bitsetJoker.length();i++) {
                    if(bitsetJoker.get(i))
                        System.out.println("joker avail : " + i);
                }
                if(bitsetJoker.cardinality()<=0){
                    return countCardsInRun;
                }
                System.out.println();
                // Every path returns the counts from before iterateForBestRuns; its results live
                // only in indicesCardsInRun and the joker bitset.
                return countCardsInRun;
            }
            return countCardsInRun;
        }
    }
}
