package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel
{
    int status;
    /**
     * This value is static and not final, so every instance shares it. iterateForBestRuns doubles
     * it after each committed run that holds a real card, so successive runs tag their cards with
     * 16, then 32, then 64.
     */
    static int USED_IMPURE_RUN = 16; //0b10000
    /**
     * This bit is cleared from the status of every position covered by bitsetJoker before each
     * suit is searched in iterateForBestRuns.
     */
    static int USED_AS_TEMP_JOKER = 128; //0b10000000
    /**
     * Holds the meld search state. Card values are deck indices: a value from 52 to 155 is folded
     * by steps of 52 onto a status position 0-51, and a value of 156 or more is always counted as
     * a joker.
     */
    private class Bot
    {
        String[] melds;
        int meldCount;
        BitSet bitsetJoker;
        /**
         * Only the first indexDupli entries are live. A removal rebuilds the array without the
         * matched value.
         */
        int [] removedCardsDupli = new int[6];
        int indexDupli = 0;
        int [] playerStatus = null;
        String indicesCardsInRun[];
        /*
        Description of indicesCardsInRun[] : each element is either empty or will contain elements of the type
        10'12`13`14|15`16`17, where 10 specifies the count of runs of this indices
         */

        void iterateForBestRuns(int crds[][], int crdsNum[], int jokersRummy, int totalJokers, int jokers[], int minLimit)
        {
            // Searches each suit that has at least two cards and collects every run found. It then
            // commits one run: the one with the fewest jokers, and among those the one with the
            // highest computePoints2 value. The run goes into indicesCardsInRun and melds. If no
            // run is found, the method returns without committing anything.
            int[] countCardsInRun = new int[13];
            // These snapshots keep the per-suit searches from leaving their results behind; both
            // are restored once every suit has been searched.
            String[] prevRunsStore = indicesCardsInRun.clone();
            BitSet jokerBitSetStore = (BitSet) bitsetJoker.clone();
            for(int i = 0; i < 13; i++)
            {
                // Emptying every slot means anything found afterwards came from this suit's
                // search. All 13 slots must be non-null.
                if(!indicesCardsInRun[i].isEmpty())
                    indicesCardsInRun[i] = "";
            }
            countCardsInRun = new int[13];
            // At most 10 found strings fit here, and at most 10 single runs fit in runsFormedNew.
            String[] prevRunsFound = new String[10];
            int runsAlreadyFound = 0;
            for(int i = 0; i < 4; i++)
            {
                if(crdsNum[i]<2)
                    continue;
                System.out.println();
                // The clear runs for every position below bitsetJoker.length(), whether the bit is
                // set or not. A position of 52 or more folds down, for example 60 becomes 8.
                for(int m = 0; m < bitsetJoker.length(); m++)
                {
                    if(bitsetJoker.get(m))
                        System.out.print(" bit : " + m);
                    int temp = m;
                    while(temp >= 52)   {temp -= 52;}
                    int status = playerStatus[temp];
                    if((status & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)
                        playerStatus[temp] = playerStatus[temp] - USED_AS_TEMP_JOKER;
                }
                // countCardsInRun[12] is always 0 here, because the array is reset after every
                // suit.
                int[] count = helperMethod4(crds[i], crdsNum[i], jokersRummy, totalJokers, jokers, countCardsInRun[12], minLimit);
                for(int ij = 0; ij < 13; ij++)
                {
                    countCardsInRun[ij] += count[ij];
                }
                for(int ij = 0; ij < 13; ij++ )
                {
                    if(!indicesCardsInRun[ij].isEmpty())
                    {
                        // This keeps only the text after the apostrophe, so "2'1`2`3|4`5`6" gives
                        // "1`2`3|4`5`6". The slot is then emptied so the next suit starts clean.
                        prevRunsFound[runsAlreadyFound++] = indicesCardsInRun[ij].split("\\'")[1];
                        indicesCardsInRun[ij] = "";
                    }
                }
                // Each suit starts from the saved joker set, so jokers claimed while searching one
                // suit are free again for the next.
                bitsetJoker = (BitSet)jokerBitSetStore.clone();
                countCardsInRun = new int[13];
            }
            indicesCardsInRun = prevRunsStore.clone();
            bitsetJoker = (BitSet)jokerBitSetStore.clone();
            String[] runsFormedNew = new String[10];
            int indexRunsFormedNew = 0;
            if(runsAlreadyFound > 0)
            {
                for(int indexR = 0; indexR < runsAlreadyFound; indexR++)
                {
                    String strTokens = prevRunsFound[indexR];
                    System.out.println("from countrunsincards2 ----- prev runs foudn : " +strTokens);
                    // Each found string may hold several runs separated by "|"; they are split
                    // into single runs here.
                    String[] tokis = strTokens.split("\\|");
                    for(int ky = 0; ky < tokis.length; ky++)
                    {
                        runsFormedNew[indexRunsFormedNew++] = tokis[ky];
                    }
                }
            }
            else
                return;
            if(indexRunsFormedNew > 0)
            {
                int[] jokerUsedEachRun = new int[indexRunsFormedNew];
                for(int indexR = 0; indexR < indexRunsFormedNew; indexR++)
                {
                    String strTokens = runsFormedNew[indexR];
                    System.out.println("from countrunsincards2 ----- these runs foudn : " +strTokens);
                    String[] tokus = strTokens.split("\\`");
                    for(int indR = 0; indR < tokus.length; indR++)
                    {
                        int toki = Integer.parseInt(tokus[indR]);
                        // A card counts as a joker when isThisCardJoker reports it or when its
                        // index is 156 or more.
                        if(isThisCardJoker(toki, 0, jokers)>0 || toki >= 156)
                        {
                            jokerUsedEachRun[indexR]++;
                        }
                    }
                    System.out.println("joker used in this run : " + jokerUsedEachRun[indexR]);
                }
                int least = 999, indexLeastJokerUR = -1;
                // Because the comparison is strict, the first run with the fewest jokers wins a
                // tie.
                for(int i = 0; i < runsAlreadyFound; i++)
                {
                    if(jokerUsedEachRun[i] < least)
                    {
                        least = jokerUsedEachRun[i];
                        indexLeastJokerUR = i;
                    }
                }
                System.out.println("index chosen : " + indexLeastJokerUR + " , min joker used : " + least);
                String runChosenHere = runsFormedNew[indexLeastJokerUR];
                int minJokersUsed = least;
                String[] runsUsingSameJoker = new String[10];
                int indexRunsUsingSameJoker = 0;
                if(indexRunsFormedNew > 0)
                {
                    for(int indexR = 0; indexR < indexRunsFormedNew; indexR++)
                    {
                        int jokersTemp = 0;
                        String strTokens = runsFormedNew[indexR];
                        String[] tokis = strTokens.split("\\`");
                        for(int ky = 0; ky < tokis.length; ky++)
                        {
                            int toki = Integer.parseInt(tokis[ky]);
                            if(isThisCardJoker(toki, 0, jokers)>0 || toki >= 156)
                            {
                                jokersTemp++;
                            }
                        }
                        // This gathers every run tied on the fewest jokers, so the penalty
                        // comparison below picks among them.
                        if(jokersTemp == minJokersUsed)
                        {
                            runsUsingSameJoker[indexRunsUsingSameJoker++] = strTokens;
                            System.out.println("same joker as min joker : " + strTokens + ", indexrunsusingjoker : " + indexRunsUsingSameJoker);
                        }
                    }
                }
                int[] penRunsUsingSameJoker = new int[indexRunsUsingSameJoker];
                int indexPenRunsUsingSameJoker = 0;
                if(indexRunsUsingSameJoker > 0)
                {
                    for(int indexR = 0; indexR < indexRunsUsingSameJoker; indexR++)
                    {
                        String strTokens = runsUsingSameJoker[indexR];
                        String[] tokis = strTokens.split("\\`");
                        Card[] tempCards = new Card[tokis.length];
                        for(int ky = 0; ky < tokis.length; ky++)
                        {
                            tempCards[ky] = new Card(Integer.parseInt(tokis[ky]));
                        }
                        penRunsUsingSameJoker[indexPenRunsUsingSameJoker] = computePoints2(tempCards);
                        System.out.println("run : " + strTokens + " , penalty : " +penRunsUsingSameJoker[indexPenRunsUsingSameJoker]);
                        indexPenRunsUsingSameJoker++;
                    }
                    // Because the comparison is strict, the earlier run keeps a tie. If every
                    // value is 0, the run picked for fewest jokers stands.
                    int most = 0, indexMostPen = -1;
                    for(int i = 0; i < indexRunsUsingSameJoker; i++)
                    {
                        if(penRunsUsingSameJoker[i] > most)
                        {
                            most = penRunsUsingSameJoker[i];
                            indexMostPen = i;
                        }
                    }
                    if(indexMostPen != -1)
                        runChosenHere = runsUsingSameJoker[indexMostPen];
                }
                if(indexLeastJokerUR != -1)
                {
                    String[] tokus = runChosenHere.split("\\`");
                    boolean toDouble = false;
                    //toki stores the index of the card in the deck
                    for(int jk = 0; jk < tokus.length; jk++)
                    {
                        int toki = Integer.parseInt(tokus[jk]);
                        int tempCardNum = toki;
                        if(toki >= 52)
                        {
                            tempCardNum -= 52;
                        }
                        if(isThisCardJoker(tempCardNum, 0, jokers)>0 || toki >= 156)
                        {
                                // The committed run releases this joker from bitsetJoker.
                                bitsetJoker.clear(toki);
                                // For a second-copy joker, its folded position is dropped from
                                // removedCardsDupli and bits 2 and 4 of its status are cleared.
                                if(toki >= 52 && toki < 156)
                                {
                                    toki = toki - 52;
                                    int status = playerStatus[toki];
                                    int[] tempCards = new int[removedCardsDupli.length-1];
                                    int index = 0;
                                    for(int ij = 0; ij < indexDupli; ij++)
                                    {
                                        System.out.println("testingggggggggggggggg : " + removedCardsDupli[ij]);
                                        // Every live entry equal to the folded position is left
                                        // out of the rebuilt array.
                                        if(toki != removedCardsDupli[ij])
                                        {
                                            tempCards[index++] = removedCardsDupli[ij];
                                        }
                                    }
                                    removedCardsDupli = tempCards;
                                    indexDupli--;
                                    System.out.println("----------------------indexdupli : " + indexDupli);
                                    if((status & 0b10) == 2)
                                        status = status - 2;
                                    if((status & 0b100) == 4)
                                        status = status - 4;
                                    playerStatus[toki] = status;
                                }
                        }
                        else
                        {
                            while(toki >= 52)
                                toki = toki - 52;
                            // Each real card is tagged with this run's own bit, so cards of
                            // different runs can be told apart.
                            playerStatus[toki] = playerStatus[toki] | USED_IMPURE_RUN;
                            toDouble = true;
                        }
                    }
                    // The bit is doubled once per run, not once per card.
                    if(toDouble)
                        USED_IMPURE_RUN *= 2;
                    int countSimulCards = tokus.length;
                    // The slot is the run length minus two, so a 3-card run goes in slot 1. Runs
                    // must be 2 to 14 cards long.
                    countCardsInRun[countSimulCards - 2]++;
                    if(indicesCardsInRun[countSimulCards - 2].isEmpty())
                    {
                        indicesCardsInRun[countSimulCards - 2] = "1'" + runChosenHere;
                    }
                    else
                    {
                        // The slot format is "count'run|run". For example, "1'1`2`3" plus the run
                        // 4`5`6 becomes "2'1`2`3|4`5`6".
                        String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
                        int countTokens = Integer.parseInt(tokens[0]);
                        countTokens++;
                        indicesCardsInRun[countSimulCards - 2] = countTokens+ "'" +tokens[1]+ "|" +runChosenHere;
                    }
                    System.out.println("run finally used : " +indicesCardsInRun[countSimulCards-2]);
                    // melds receives the whole slot string, including any earlier runs of the same
                    // length.
                    melds[meldCount++] = indicesCardsInRun[countSimulCards-2];
                    return;
                }
                else
                    return;
            }
            else
                return;
        }

        /*
        takes cards[] > removes the cards of the runs stored in indicesCardsInRun > returns the remaining cards, sorted
         */

        Card[] removeAllCardsOfRun2(int[] cards, int num, int jokerCount, int jokers[], int addToRunsVa)
        {
            // Removes the cards of every run in indicesCardsInRun and returns what is left, sorted
            // by index. Only the first num entries of cards are used.
            int j = 0;
            String str = indicesCardsInRun[1];
            boolean tanalFound = false;
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                int idx = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|");
                String[] toks2 = toks3[0].split("\\`");
                if(toks2.length == 3)
                {
                    int tempI = Integer.parseInt(toks2[0]);
                    int tempI2 = Integer.parseInt(toks2[1]);
                    int tempI3 = Integer.parseInt(toks2[2]);
                    // A run whose three indices are exactly 52 apart, such as 5, 57, 109, is the
                    // same card from three copies; it is handled first and on its own.
                    if(tempI2 - tempI == 52 && tempI3 - tempI2 == 52)
                    {
                        tanalFound = true;
                    }
                }
            }
            if(tanalFound)
            {
                cards = removeCardsofTanala(cards, cards.length);
                // After the three cards are taken out directly, num is reset to the shorter
                // array's length.
                num = cards.length;
                String[] str2 = indicesCardsInRun[1].split("\\'");
                int count = Integer.parseInt(str2[0]);
                if(count != 1)
                {
                    String[] str3 = str2[1].split("\\|");
                    // Drops the first run of slot 1 and lowers the count. For example,
                    // "2'5`57`109|1`2`3" becomes "1'1`2`3".
                    String str4 = (count-1) + "'";
                    for(int x = 1; x < str3.length; x++)
                    {
                        str4 += str3[x] + "|";
                    }
                    str4 = str4.substring(0, str4.length()-1);
                    indicesCardsInRun[1] = str4;
                }
                else
                {
                    indicesCardsInRun[1] = "";
                }
            }
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            //this was done so as to sort the cards
            for(int index = 0; index < num; index++)
            {
                cardsArr.add(cards[index]);
            }
            // Sorting makes the returned cards come back in ascending index order.
            Collections.sort(cardsArr);
            int[] cardTwo = new int[num];
            for(int i = 0; i < num; i++)
            {
                cardTwo[i] = (int)cardsArr.get(i);
            }

            int[] cardThree = new int[num];
            for(int i = 0; i < 13; i++)
            {
                if(!indicesCardsInRun[i].isEmpty())
                {
                    System.out.println("string to be taken out : " + indicesCardsInRun[i]);
                    //indicesCardsInRun[i] : 10'11`12|12`13`15
                    String[] tokens = indicesCardsInRun[i].split("\\'");
                    int idx = Integer.parseInt(tokens[0]);
                    //tokens[1] = 11`12|12`13`15
                    String[] tokens2 = tokens[1].split("\\|");
                    //tokens2 = 0:11`12 1:12`13`15
                    for(int kj = 0; kj < tokens2.length; kj++)
                    {
                        String[] tokens3 = tokens2[kj].split("\\`");
                        //tokens3 : 0:11 1:12
                        for(int ky = 0; ky < tokens3.length; ky++)
                        {
                            int toki = Integer.parseInt(tokens3[ky]);
                            // A second-copy card is not added to the removal list; it only clears
                            // a matching removedCardsDupli entry. Cards below 52 and those of 156
                            // or more are removed from the result.
                            if(toki >= 52 && toki < 156)
                            {
                                int tokenRem = toki - 52;
                                if(tokenRem >= 52)
                                {
                                    tokenRem -= 52;
                                }
                                System.out.println("tokenRem : " + tokenRem + " , indexDupli : " + indexDupli + ", removedCardDupli[0] : " + removedCardsDupli[0]);
                                boolean found = false;
                                int tempI = cardThree[j] - 52;
                                if(indexDupli > 0)
                                {
                                    while(tempI >= 52)
                                        tempI = tempI - 52;
                                    if(indexDupli == 1)
                                    {
                                        // When one entry is live, a match just sets the count to 0
                                        // and leaves the array as it is.
                                        if(removedCardsDupli[0] == tempI)
                                        {
                                            indexDupli = 0;
                                            found = true;
                                        }
                                    }
                                    else
                                    {
                                        for(int abc = 0; abc < indexDupli; abc++)
                                        {
                                            if(removedCardsDupli[abc] == tempI)
                                            {
                                                found = true;
                                            }
                                        }
                                        if(found)
                                        {
                                            int tempabc = 0;
                                            // The rebuilt array is one shorter than the live
                                            // count.
                                            int[] tempCardsNew = new int[indexDupli-1];
                                            for(int abc = 0; abc < indexDupli; abc++)
                                            {
                                                if(removedCardsDupli[abc] != tempI)
                                                {
                                                    tempCardsNew[tempabc++] = removedCardsDupli[abc];
                                                }
                                            }
                                            removedCardsDupli = tempCardsNew;
                                            indexDupli = tempabc;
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
            System.out.println("size of retcards : " + (num-j) + " where j is " + j);
            // j counts the cards collected for removal, so the result has num minus j slots.
            Card[] retCards = new Card[num-j];
            int ind = 0;
            /*
j = amount of cards found in the runs
num = amount of cardsdup left in cardsdup array
             */
            for(int i = 0; i < num; i++)
            {
                boolean found = false;
                for(int k = 0; k < j; k++)
                {
                    // Matching is on the exact index, so a card from a different copy is kept.
                    if(cardTwo[i] == cardThree[k])
                    {
                        found = true;
                        break;
                    }
                }
                if(!found)
                {
                    System.out.println(" xxx : " + cardTwo[i]);
                    retCards[ind] = new Card(cardTwo[i]);
                    System.out.print(" rtc : " + retCards[ind].getIndex() + " ");
                    ind++;
                }
            }
            return retCards;
        }
        /**
         * Removes the first run of slot 1 from cards and drops each of its indices from
         * removedCardsDupli. Indices are compared unfolded. Returns null when slot 1 is empty.
         */
        int[] removeCardsofTanala(int[] cards, int num)
        {
            int j = 0;
            int[] retCards = (int[])null;
            int countCardsFoundInRemovedArray = 0;
            String str = indicesCardsInRun[1];
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                int idx = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|");
                String[] toks2 = toks3[0].split("\\`");
                for(int i = 0; i < toks2.length; i++)
                {
                    int tempI = Integer.parseInt(toks2[i]);
                    boolean found = false;
                    if(indexDupli > 0)
                    {
                        if(indexDupli == 1)
                        {
                            if(removedCardsDupli[0] == tempI)
                            {
                                indexDupli = 0;
                                found = true;
                                countCardsFoundInRemovedArray++;
                            }
                        }
                        else
                        {
                            for(int abc = 0; abc < indexDupli; abc++)
                            {
                                if(removedCardsDupli[abc] == tempI)
                                {
                                    found = true;
                                    countCardsFoundInRemovedArray++;
                                }
                            }
                            if(found)
                            {
                                int tempabc = 0;
                                int[] tempCardsNew = new int[indexDupli-1];
                                for(int abc = 0; abc < indexDupli; abc++)
                                {
                                    if(removedCardsDupli[abc] != tempI)
                                        tempCardsNew[tempabc++] = removedCardsDupli[abc];
                                }
                                removedCardsDupli = tempCardsNew;
                                indexDupli = tempabc;
                            }
                        }
                    }
                }
                // The result is sized one shorter than the input, whatever the run length.
                retCards = new int[cards.length-1];
                for(int k = 0; k < num; k++)
                {
                    boolean found = false;
                    for(int i = 0; i < toks2.length; i++)
                    {
                        int tempI = Integer.parseInt(toks2[i]);
                        if(tempI == cards[k])
                            found = true;
                    }
                    if(!found)
                    {
                        retCards[j++] = cards[k];
                        System.out.print(" yyy : " + cards[k]);
                    }
                }
            }
            else
                return retCards;
            return retCards;
        }
        /**
         * Removes the first run stored in slot countSeqToRemove minus 2, that is a run of
         * countSeqToRemove cards, and returns the remaining cards. indicesCardsInRun itself is
         * left unchanged. Returns null when the slot is empty.
         */
        Card[] removeCardsofRun2(int[] cards, int num, int countSeqToRemove)
        {
            System.out.println("remove cards of run " + countSeqToRemove + " indices to remove :" +indicesCardsInRun[countSeqToRemove-2]);
            int penalty = 0;
            int j = 0;
            Card[] retCards = (Card[])null;
            //cards = cardsdup
            //num = amount of cardsdup
            int countCardsFoundInRemovedArray = 0;
            String str = indicesCardsInRun[countSeqToRemove-2];
            boolean tanalFound = false;
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                int idx = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|");
                String[] toks2 = toks3[0].split("\\`");
                if(toks2.length == 3)
                {
                    int tempI = Integer.parseInt(toks2[0]);
                    int tempI2 = Integer.parseInt(toks2[1]);
                    int tempI3 = Integer.parseInt(toks2[2]);
                    if(tempI2 - tempI == 52 && tempI3 - tempI2 == 52)
                    {
                        tanalFound = true;
                    }
                }
            }
            // A three-copy run is delegated, and every card left is returned.
            if(tanalFound)
            {
                cards = removeCardsofTanala(cards, cards.length);
                retCards = new Card[cards.length];
                for(int m = 0; m < cards.length; m++)
                {
                    retCards[m] = new Card(cards[m]);
                }
                return retCards;
            }
            //str : amount of runs this size ' indices of the cards of each run, ` separated, runs | separated
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                //idx = amount of runs this size
                int idx = Integer.parseInt(toks[0]);
                //toks3 = the runs, each with indeces of the cards ` seperated
                String[] toks3 = toks[1].split("\\|");
                //toks2 = indeces of the cards of the first run, here in seperated form
                String[] toks2 = toks3[0].split("\\`");
                for(int i = 0; i < toks2.length; i++)
                {
                    int tempI = Integer.parseInt(toks2[i]);
                    boolean found = false;
                    // tanalFound is always false here, so cards below 52 are skipped and the rest
                    // are folded before being looked up.
                    if(!tanalFound)
                    {
                        if(tempI < 52)
                            continue;
                        else
                        {
                            while(tempI >= 52)
                            {
                                tempI = tempI - 52;
                            }
                        }
                    }
                    if(indexDupli > 0)
                    {
                        if(indexDupli == 1)
                        {
                            if(removedCardsDupli[0] == tempI)
                            {
                                indexDupli = 0;
                                found = true;
                                countCardsFoundInRemovedArray++;
                            }
                        }
                        else
                        {
                            for(int abc = 0; abc < indexDupli; abc++)
                            {
                                if(removedCardsDupli[abc] == tempI)
                                {
                                    found = true;
                                    countCardsFoundInRemovedArray++;
                                }
                            }
                            if(found)
                            {
                                int tempabc = 0;
                                int[] tempCardsNew = new int[indexDupli-1];
                                for(int abc = 0; abc < indexDupli; abc++)
                                {
                                    if(removedCardsDupli[abc] != tempI)
                                        tempCardsNew[tempabc++] = removedCardsDupli[abc];
                                }
                                removedCardsDupli = tempCardsNew;
                                indexDupli = tempabc;
                            }
                        }
                    }
                }
                // The size allows back one slot for each card matched in removedCardsDupli. For
                // example, 10 cards, a 3-card run and one match give 8 slots.
                retCards = new Card[cards.length-countSeqToRemove+countCardsFoundInRemovedArray];
                for(int index = 0; index < num; index++)
                {
                    boolean found = false;
                    for(int i = 0; i < toks2.length; i++)
                    {
                        int tempI = Integer.parseInt(toks2[i]);
                        // Matching is on the exact index, so a second-copy card in the run removes
                        // only that same index from cards.
                        if(tempI == cards[index])
                            found = true;
                    }
                    if(!found)
                    {
                        retCards[j++] = new Card(cards[index]);
                    }
                }
            }
            else
                return retCards;
            return retCards;
        }
    }
}
