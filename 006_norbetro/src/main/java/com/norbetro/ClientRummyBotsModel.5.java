package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

/**
 * Bot model for rummy hands; its static fields are shared by every instance, so one hand's run
 * state is visible to all bots.
 */
public class ClientRummyBotsModel extends ClientCasinoModel {

    int status;

    /** stores cards in every run indices */
    static String[] indicesCardsInRun = new String[13];

    /** stores indices of cards that are jokers*/
    static BitSet bitsetJoker;
    /**
     * Flag OR-ed into playerStatus for cards placed in an impure run. It doubles after each such
     * run, so each run gets its own bit: 128, then 256, then 512. The int overflows after enough
     * doublings.
     */
    static int USED_IMPURE_RUN = 128;

    /**
     * Holds base card numbers (0 to 51) whose duplicate was taken out. Only the first indexDupli
     * entries are live. The array is replaced by a shorter copy whenever an entry is removed.
     */
    static int[] removedCardsDupli = new int[6];
    static int indexDupli = 0;
    /**
     * Indexed by base card number 0 to 51, so any id of 52 or more is reduced by repeated
     * subtraction of 52 before indexing. Bit 16384 marks a card taken as a joker, bits 2 and 4 are
     * cleared when its duplicate is released, and USED_IMPURE_RUN bits record run membership.
     */
    static int[] playerStatus = null; //store the status of each card, like used in pure or impure run

    private class Bot {

        String cards;

        /**
         * Finds the runs of every suit group, then picks the run using the least number of jokers
         * (and among those the one with the highest penalty) and records it in indicesCardsInRun.
         */
        void iterateForBestRuns(int[][] crds, int[] crdsNum, int jokersRummy, int totalJokers, int[] jokers, int minLimit) {
            // Per-slot run counts for the current suit group. The array is reset after every group
            // so counts never leak between suits.
            int[] countCardsInRun = new int[13];

            // Snapshots taken so the per-suit search can scribble on the shared static state. Both
            // are restored after the loop, and only the single chosen run is then added on top.
            String[] prevRunsStore = indicesCardsInRun.clone();
            BitSet jokerBitSetStore = (BitSet)bitsetJoker.clone();

            // clear
            for (int i = 0; i < 13; i++) {
                if (!indicesCardsInRun[i].isEmpty()) {
                    indicesCardsInRun[i] = "";
                }
            }
            countCardsInRun = new int[13];

            String[] prevRunsFound = new String[10]; //maximum runs
            int runsAlreadyFound = 0; //index of prevRunsFound

            // crds and crdsNum are indexed by suit, 0 to 3. A suit with fewer than two cards is
            // not searched, but its leftover runs are still harvested below.
            for (int i = 0; i < 4; i++) {
                if (crdsNum[i] >= 2) {

                    System.out.println();
                    // Before each suit search, the joker bit of every card still marked in
                    // bitsetJoker is dropped. Ids of 52 and above fold back to 0 to 51, so the
                    // search starts with those jokers unassigned.
                    for (int m = 0; m < bitsetJoker.length(); m++) {
                        if(bitsetJoker.get(m) == true) {
                           System.out.print(" bit : " + m);
                        }

                        int index1 = m;
                        while (index1 >= 52) {
                            index1 -= 52; //giving index between 0 to 52
                        }
                        int status = playerStatus[index1];
                        if((status & 16384) == 16384) { //clear the joker bit of the card
                            playerStatus[index1] -= 16384;
                        }
                    }

                    // The twelfth count is passed in as a limit. The returned per-slot counts are
                    // added, though the only later use is that the array is reset.
                    int[] count = helperMethod4(crds[i], crdsNum[i], jokersRummy, totalJokers, jokers, countCardsInRun[12], minLimit);

                    for (int ij = 0; ij < 13; ij++) {
                            countCardsInRun[ij] += count[ij];
                    }
                }
                for (int ij = 0; ij < 13; ij++) {
                    if (!indicesCardsInRun[ij].isEmpty()) {
                        // Keeps only the run list after the "count'" prefix. One entry per
                        // non-empty slot means more than ten non-empty slots across all suits
                        // would overflow prevRunsFound.
                        prevRunsFound[runsAlreadyFound++] = indicesCardsInRun[ij].split("\\'")[1];
                        indicesCardsInRun[ij] = "";
                    }
                }
                // Each suit search starts from the same joker set, so jokers one suit consumed are
                // available again for the next.
                bitsetJoker = (BitSet)jokerBitSetStore.clone();

                countCardsInRun = new int[13];
            }
             //restore
            indicesCardsInRun = prevRunsStore.clone();
            bitsetJoker = (BitSet)jokerBitSetStore.clone();

            String[] runsFormedNew = new String[10]; //new formation
            int indexRunsFormedNew = 0;

            // Flattens the "|"-joined lists into single runs. More than ten runs in total
            // overflows runsFormedNew.
            if (runsAlreadyFound > 0) { //join runs found in each regional
                for (int indexR = 0; indexR < runsAlreadyFound; indexR++) {
                    String strTokens = prevRunsFound[indexR];
                    System.out.println("from countrunsincards2 ----- prev runs foudn : " + strTokens);
                    String[] tokis = strTokens.split("\\|");

                    for (int ky = 0; ky < tokis.length; ky++) {
                        runsFormedNew[indexRunsFormedNew++] = tokis[ky];
                    }
                }
            }

            if (indexRunsFormedNew > 0) { //select runs, using the jokers after least number of jokers used
                int[] jokerUsedEachRun = new int[indexRunsFormedNew];
                for (int indexR = 0; indexR < indexRunsFormedNew; indexR++) {
                    String strTokens = runsFormedNew[indexR];
                    System.out.println("from countrunsincards2 ----- these runs foudn : " + strTokens);

                    String[] tokus = strTokens.split("\\`");
                    for (int indR = 0; indR < tokus.length; indR++) {
                        int toki = Integer.parseInt(tokus[indR]);
                        // An id counts as a joker if it is a configured joker or 156 or higher,
                        // since ids of 156 and above only come from the joker pool.
                        if (isThisCardJoker(toki, 0, jokers) > 0 || toki >= 156) {
                            jokerUsedEachRun[indexR]++;
                        }
                    }
                    System.out.println("joker used in this run : " + jokerUsedEachRun[indexR]);
                }

                int least = 999;
                int indexLeastJokerUR = -1; //index of that run which uses least number of jokers in it.
                // The bound is runsAlreadyFound, the number of slot lists, not indexRunsFormedNew,
                // the number of single runs. When one list held several runs, some runs are not
                // considered here. Ties keep the earliest run because the comparison is strict.
                for (int i = 0; i < runsAlreadyFound; i++) {
                    if (jokerUsedEachRun[i] < least) {
                        least = jokerUsedEachRun[i];
                        indexLeastJokerUR = i;
                    }
                }
                System.out.println("index chosen : " + indexLeastJokerUR + " , min joker used : " + least); //index of run to be used.

                // If no run reached the bound checked above, indexLeastJokerUR stays -1 and this
                // index fails before the -1 check further down.
                String runChosenHere = runsFormedNew[indexLeastJokerUR];
                int minJokersUsed = least;

                String[] runsUsingSameJoker = new String[10];
                int indexRunsUsingSameJoker = 0;
                if (indexRunsFormedNew > 0) {
                    for (int indexR = 0; indexR < indexRunsFormedNew; indexR++) {
                        int jokersTemp = 0;
                        String strTokens = runsFormedNew[indexR];
                        String[] tokis = strTokens.split("\\`");
                        for (int ky = 0; ky < tokis.length; ky++) {
                            int toki = Integer.parseInt(tokis[ky]);
                            if (isThisCardJoker(toki, 0, jokers) > 0 || toki >= 156) {
                               jokersTemp++;
                            }
                        }
                        // Collects every run that ties the minimum joker count, so the penalty
                        // tie-break below chooses among them.
                        if(jokersTemp == minJokersUsed) { //find multiple runs using same joker
                            runsUsingSameJoker[indexRunsUsingSameJoker++] = strTokens;
                            System.out.println("same joker as min joker : " + strTokens + ", indexrunsusingjoker : " + indexRunsUsingSameJoker);
                        }
                    }
                }

                int[] penRunsUsingSameJoker = new int[indexRunsUsingSameJoker];
                int indexPenRunsUsingSameJoker = 0;
                if(indexRunsUsingSameJoker > 0) {
                    for (int indexR = 0; indexR < indexRunsUsingSameJoker; indexR++) {
                        String strTokens = runsUsingSameJoker[indexR];
                        String[] tokis = strTokens.split("\\`");
                        Card[] tempCards = new Card[tokis.length];
                        for (int ky = 0; ky < tokis.length; ky++) {
                            tempCards[ky] = new Card(Integer.parseInt(tokis[ky]));
                        }
                        penRunsUsingSameJoker[indexPenRunsUsingSameJoker] = computePoints2(tempCards);
                        System.out.println("run : " + strTokens + " , penalty : " + penRunsUsingSameJoker[indexPenRunsUsingSameJoker]);
                        indexPenRunsUsingSameJoker++;
                    }

                    // A strictly higher penalty wins, the earliest run wins a tie, and with all
                    // penalties zero the least-joker run is kept.
                    int most = 0;
                    int indexMostPen = -1; //index of that run which uses most number of penalty in it.
                    for (int i = 0; i < indexRunsUsingSameJoker; i++) {
                        if (penRunsUsingSameJoker[i] > most) {
                            most = penRunsUsingSameJoker[i];
                            indexMostPen = i;
                        }
                    }
                    if(indexMostPen != -1) {
                        runChosenHere = runsUsingSameJoker[indexMostPen];
                    }
                }

                if (indexLeastJokerUR != -1) { //formed atleast one run

                    String[] tokus = runChosenHere.split("\\`");
                    boolean toDouble = false;

                    for (int jk = 0; jk < tokus.length; jk++) {
                        int toki = Integer.parseInt(tokus[jk]);
                        int tempCardNum = toki;
                        // Only one 52 is taken off before the joker test, so ids from 104 to 155
                        // are tested unreduced.
                        if (toki >= 52) {
                            tempCardNum -= 52;
                        }
                        if (isThisCardJoker(tempCardNum, 0, jokers) > 0 || toki >= 156) {
                            // The joker is consumed from the pool. For ids from 52 to 155, the
                            // underlying card is also dropped from the duplicate list, and its
                            // bits 2 and 4 are cleared.
                            bitsetJoker.clear(toki);
                            if (toki >= 52 && toki < 156) { //joker id(52 + actual card num)
                                //proper removal of duplicity removed cards
                                toki -= 52;
                                int status = playerStatus[toki];
                                // The new array is sized one less than the old one. If toki is not
                                // among the live entries, the copy overflows, or it keeps a stale
                                // last entry.
                                int[] tempCards = new int[removedCardsDupli.length - 1];
                                int index = 0;
                                for (int ij = 0; ij < indexDupli; ij++) {
                                    System.out.println("testingggggggggggggggg : " + removedCardsDupli[ij]);
                                    if (toki != removedCardsDupli[ij]) { //removing the 'toki' here, by skipping it.
                                        tempCards[index++] = removedCardsDupli[ij];
                                    }
                                }
                                removedCardsDupli = tempCards;
                                --indexDupli;
                                System.out.println("----------------------indexdupli : " + indexDupli);

                                if ((status & 2) == 2) {
                                    status -= 2;
                                }
                                if ((status & 4) == 4) {
                                    status -= 4;
                                }
                                playerStatus[toki] = status;
                            }
                        }
                        else {
                            // Folds the id down to 0 to 51 so it can index playerStatus.
                            for (; toki >= 52; toki -= 52) {}
                            playerStatus[toki] |= USED_IMPURE_RUN;
                            toDouble = true;
                        }
                    }
                    if (toDouble) {
                        // The bit advances once per chosen impure run, not once per card.
                        USED_IMPURE_RUN *= 2;
                    }

                    int countSimulCards = tokus.length;
                    // A run of n cards goes in slot n - 2. For example, 3 cards go in slot 1, so n
                    // is bounded to 2 to 14.
                    countCardsInRun[countSimulCards - 2]++;

                    if (indicesCardsInRun[countSimulCards - 2].isEmpty()) {
                        indicesCardsInRun[countSimulCards - 2] = "1'" + runChosenHere;
                    } else {
                        String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
                        int countTokens = Integer.parseInt(tokens[0]);
                        // Appends to the slot and bumps its count. For example "1'3`4`5" becomes
                        // "2'3`4`5|7`8`9".
                        indicesCardsInRun[countSimulCards - 2] = ++countTokens + "'" + tokens[1] + "|" + runChosenHere;
                    }

                    System.out.println("run finally used : " + indicesCardsInRun[countSimulCards - 2]);
                }
            }
        }

        /**
         * Returns the hand as sorted Cards with every card listed in indicesCardsInRun removed. A
         * leading tanala in slot 1 is taken out first and its slot entry is dropped.
         */
        Card[] removeAllCardsOfRun2(int[] cards, int num, final int jokerCount, final int[] jokers, final int addToRunsVa) {
            int j = 0;
            //check if the tanal run came with joker or with real tanal cards. that is to be encountered in runs at [1]
            String runsText = indicesCardsInRun[1]; //1 is the index of tanal runs. no need to fetch tanal runs as it can only come from run at index 1.
            boolean tanalFound = false;
            if (runsText != null && !runsText.isEmpty()) {
                String[] toks = runsText.split("\\'");
                int count = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|"); //runs separated by '|'
                String[] toks2 = toks3[0].split("\\`"); //cards separated by '`'
                // A tanala is three ids exactly 52 apart, such as 5, 57, 109, meaning the same
                // card and its two joker copies. Only the first run of slot 1 is checked.
                if (toks2.length == 3) { //tanal has three cards
                    int tempI, tempI2, tempI3;
                    tempI = Integer.parseInt(toks2[0]);
                    tempI2 = Integer.parseInt(toks2[1]);
                    tempI3 = Integer.parseInt(toks2[2]);
                    if (tempI2 - tempI == 52 && tempI3 - tempI2 == 52) { //real card of tanal and actual joker of tanal found
                        tanalFound = true;
                    }
                }
            }

            if (tanalFound) { //remove tanal...also decrement it's total count by one here.
                cards = this.removeCardsofTanala(cards, cards.length);
                num = cards.length;

                String[] runsParts = indicesCardsInRun[1].split("\\'");
                int count = Integer.parseInt(runsParts[0]);

                if (count == 1) {
                    indicesCardsInRun[1] = "";
                } else { //count > 1, drop the first run
                    String[] runTokens = runsParts[1].split("\\|");
                    String rebuiltRuns = "";

                    rebuiltRuns = (count - 1) + "'";

                    for (int x = 1; x < runTokens.length; x++) {
                        rebuiltRuns += runTokens[x] + "|";
                    }
                    rebuiltRuns = rebuiltRuns.substring(0, rebuiltRuns.length() - 1);
                    //set it back
                    indicesCardsInRun[1] = rebuiltRuns;
                }
            }

            //copy cards in new sorted array and keep the original one
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for(int index = 0; index < num; index++) {
                cardsArr.add(cards[index]);
            }
            Collections.sort(cardsArr);
            int[] cardTwo = new int[num];
            for(int i = 0; i < num; i++) {
                cardTwo[i] = cardsArr.get(i);
            }

            int[] cardThree = new int[num]; //the cards which are to be removed
            for (int i = 0; i < 13; i++) {
                if (!indicesCardsInRun[i].isEmpty()) {
                    System.out.println("string to be taken out : " + indicesCardsInRun[i]);
                    String[] tokens = indicesCardsInRun[i].split("\\'");
                    int count = Integer.parseInt(tokens[0]);

                    String[] tokens2 = tokens[1].split("\\|");
                    for (int kj = 0; kj < tokens2.length; kj++) {
                        String[] tokens3 = tokens2[kj].split("\\`");
                        for (int ky = 0; ky < tokens3.length; ky++) {
                            int toki = Integer.parseInt(tokens3[ky]);
                            // Ids from 52 to 155 stand for joker placements, so they are not added
                            // to cardThree and therefore stay in the returned hand. Only the
                            // duplicate list is updated for them.
                            if (toki >= 52 && toki < 156) { //decode the card, to put the original card in the removed cards
                                int tokenRem = 0;
                                tokenRem = toki - 52;
                                if (tokenRem >= 52) {
                                    tokenRem -= 52;
                                }

                                //proper removal of duplicity removed cards
                                boolean found = false;

                                System.out.println("tokenRem : " + tokenRem + " , indexDupli : " + indexDupli + ", removedCardDupli[0] : " + removedCardsDupli[0]);
                                // The lookup value comes from cardThree[j] rather than tokenRem.
                                int tempI = cardThree[j] - 52;
                                if (indexDupli > 0) {
                                    for (; tempI >= 52; tempI -= 52) {
                                    }
                                    if (indexDupli == 1) {
                                        if (removedCardsDupli[0] == tempI) {
                                            indexDupli = 0;
                                            found = true;
                                        }
                                    } else {
                                        for (int abc = 0; abc < indexDupli; abc++) {
                                            if (removedCardsDupli[abc] == tempI) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (found) {
                                            int tempabc = 0;
                                            int[] tempCardsNew = new int[indexDupli - 1];
                                            for (int abc = 0; abc < indexDupli; abc++) {
                                                if (removedCardsDupli[abc] != tempI) {
                                                    tempCardsNew[tempabc++] = removedCardsDupli[abc];
                                                }
                                            }
                                            removedCardsDupli = tempCardsNew;
                                            indexDupli = tempabc;

                                        }

                                    }
                                }
                            } else {
                                cardThree[j] = toki;
                                j++;
                            }
                        }
                    }
                }
            }
            System.out.println("size of retcards : " + (num - j) + " where j is " + j);
            // The size assumes every collected id in cardThree matches exactly one card in the
            // hand.
            Card[] retCards = new Card[num - j];
            int ind = 0;
            for (int i = 0; i < num; i++) {
                boolean found = false;
                for (int k = 0; k < j; k++) {
                    if (cardTwo[i] == cardThree[k]) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    System.out.println(" xxx : " + cardTwo[i]);
                    retCards[ind] = new Card(cardTwo[i]);
                    System.out.print(" rtc : " +retCards[ind].getIndex() + " ");
                    ++ind;
                }
            }
            return retCards;
        }

        /**
         * Removes every card equal to an id of the first run in slot 1, and drops matching ids
         * from the duplicate list. Returns null when slot 1 is empty.
         */
        int[] removeCardsofTanala(int[] cards, final int num) {
            int j = 0;
            //the tanal run is to be encountered in runs at [1]
            String runsText = indicesCardsInRun[1]; //1 is the index of tanal runs. no need to fetch tanal runs as it can only come from run at index 1.
            int[] retCards = null; //remove the real tanal cards in this case;

            int countCardsFoundInRemovedArray = 0;

            if (runsText != null && !runsText.isEmpty()) {
                String[] toks = runsText.split("\\'");
                int count = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|"); //runs separated by '|'
                String[] toks2 = toks3[0].split("\\`"); //cards separated by '`'

                for (int i = 0; i < toks2.length; i++) { //cards of the first tanal
                    boolean found = false;
                    int tempI = Integer.parseInt(toks2[i]);

                    //proper removal of duplicity removed cards
                    if (indexDupli > 0) {
                        if (indexDupli == 1) {
                            if (removedCardsDupli[0] == tempI) {
                                indexDupli = 0;
                                found = true;
                                ++countCardsFoundInRemovedArray;
                            }
                        } else {
                            for (int abc = 0; abc < indexDupli; abc++) {
                                if (removedCardsDupli[abc] == tempI) {
                                    found = true;
                                    ++countCardsFoundInRemovedArray;
                                }
                            }
                            if (found) {
                                int tempabc = 0;
                                int[] tempCardsNew = new int[indexDupli - 1];
                                for (int abc = 0; abc < indexDupli; abc++) {
                                    if (removedCardsDupli[abc] != tempI) {
                                        tempCardsNew[tempabc++] = removedCardsDupli[abc];
                                    }
                                }
                                removedCardsDupli = tempCardsNew;
                                indexDupli = tempabc;

                            }

                        }
                    }
                }

                    // The result is sized for exactly one removal. If more than one hand card
                    // matches the tanala ids, the writes overflow. If none match, the last element
                    // is left at 0.
                    retCards = new int[cards.length - 1];
                    for (int index = 0; index < num; index++) {
                        boolean found = false;
                        for (int i = 0; i < toks2.length; i++) {
                            int tempI = Integer.parseInt(toks2[i]);
                            if (tempI == cards[index]) {
                                found = true;
                            }
                        }
                        if (!found) { //keep only the cards that are not part of the tanal
                            retCards[j++] = cards[index];
                            System.out.print(" yyy : " + cards[index]);
                        }
                    }

                return retCards;
            }

            return retCards;
        }

        /**
         * Removes the first run of the slot for countSeqToRemove cards, or a tanala through
         * removeCardsofTanala. The slot string itself is not updated. The slot must be non-empty,
         * because the split index fails otherwise.
         */
        Card[] removeCardsofRun2(int[] cards, int num, int countSeqToRemove) {

            System.out.println("remove cards of run " + countSeqToRemove + " indices to remove :" + indicesCardsInRun[countSeqToRemove - 2]);
            int penalty = 0;
            int j = 0;
            String finalResultRuns = indicesCardsInRun[countSeqToRemove - 2].split("\\'")[1];

            Card[] retCards = null;

            int countCardsFoundInRemovedArray = 0;

            //check if the run is a tanal, that is real card of tanal and actual joker of tanal
            String runsText = indicesCardsInRun[countSeqToRemove - 2]; //runs of length countSeqToRemove
            boolean tanalFound = false;
            if (runsText != null && !runsText.isEmpty()) {
                String[] toks = runsText.split("\\'");
                int count = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|"); //runs separated by '|'
                String[] toks2 = toks3[0].split("\\`"); //cards separated by '`'
                if (toks2.length == 3) { //tanal has three cards
                    int tempI, tempI2, tempI3;
                    tempI = Integer.parseInt(toks2[0]);
                    tempI2 = Integer.parseInt(toks2[1]);
                    tempI3 = Integer.parseInt(toks2[2]);
                    if (tempI2 - tempI == 52 && tempI3 - tempI2 == 52) { //real card of tanal and actual joker of tanal found
                        tanalFound = true;
                    }
                }
            }

            if(tanalFound) {
                cards = this.removeCardsofTanala(cards, cards.length);
                retCards = new Card[cards.length];
                for (int m = 0; m < cards.length; m++) {
                    retCards[m] = new Card(cards[m]);
                }
                return retCards;
            }
            else {
                if (runsText != null && !runsText.isEmpty()) {
                    String[] toks = runsText.split("\\'");
                    int count = Integer.parseInt(toks[0]);
                    String[] toks3 = toks[1].split("\\|"); //runs separated by '|'
                    String[] toks2 = toks3[0].split("\\`"); //cards separated by '`'
                    for (int i = 0; i < toks2.length; i++) {
                        boolean found = false;
                        int tempI = Integer.parseInt(toks2[i]);
                        // Only joker-placed ids, 52 or higher, are looked up in the duplicate
                        // list, after folding to 0 to 51.
                        if ((tanalFound || tempI >= 52)
                                && indexDupli > 0) { //if tanal found in this one
                            for (; tempI >= 52; tempI -= 52) {
                            }
                            if (indexDupli == 1) {
                                if (removedCardsDupli[0] == tempI) {
                                    indexDupli = 0;
                                    found = true;
                                    ++countCardsFoundInRemovedArray;
                                }
                            } else {
                                for (int abc = 0; abc < indexDupli; abc++) {
                                    if (removedCardsDupli[abc] == tempI) {
                                        found = true;
                                        ++countCardsFoundInRemovedArray;
                                    }
                                }
                                if (found) {
                                    int tempabc = 0;
                                    int[] tempCardsNew = new int[indexDupli - 1];
                                    for (int abc = 0; abc < indexDupli; abc++) {
                                        if (removedCardsDupli[abc] != tempI) {
                                            tempCardsNew[tempabc++] = removedCardsDupli[abc];
                                        }
                                    }
                                    removedCardsDupli = tempCardsNew;
                                    indexDupli = tempabc;

                                }

                            }
                        }
                    }

                    // The size adds back one card for each duplicate-list hit. It therefore
                    // assumes exactly countSeqToRemove hand cards match the run's ids.
                    retCards = new Card[(cards.length - countSeqToRemove) + countCardsFoundInRemovedArray];

                    for (int index = 0; index < num; index++) {
                        boolean found = false;
                        for (int i = 0; i < toks2.length; i++) {
                            int tempI = Integer.parseInt(toks2[i]);
                            if (tempI == cards[index]) {
                                found = true;
                            }
                        }
                        if (!found) { //keep only the cards that are not part of the run
                            retCards[j++] = new Card(cards[index]);
                        }
                    }

                    return retCards;
                }
            }
            return retCards;
        }

        int getFirstAvailJoker() {
            // Always scans from 0, so the lowest free joker id is handed out first and is removed
            // from the pool.
            for(int i = 0; i < bitsetJoker.length(); i++) { //every time from start
                if(bitsetJoker.get(i) == true) {
                    bitsetJoker.clear(i);
                    int temp = i;
                    // Ids of 156 and above have no base card, so they get no joker status bit.
                    if(temp < 156) {
                        for (; temp >= 52;) {
                            temp -= 52;
                        }
                        // Adds the bit rather than OR-ing it in, so this relies on the bit being
                        // clear, as iterateForBestRuns leaves it.
                        playerStatus[temp] += 16384; //set the joker bit of the card
                        return i;
                    }
                    else {
                        return i;
                    }
                }
            }
            // -1 means the pool is empty.
            return -1;
        }

    }
}
