package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyBotsModel extends ClientCasinoModel
{

  int status;

  static Card _rummyJoker;
  static String indicesCardsInRun[] = new String[13];
  static String globalJokerTracker = "";
  static BitSet bitsetJoker;
  static int removedCardsDupli[] = new int[6];
  static int indexDupli = 0;
  static int playerStatus[] = null;
  
    
  static int USED_PURE_RUN = 8;
  static int USED_IMPURE_RUN = 128;
  static int USED_IN_SET = 2048;
  
  private class Bot
  {
    String cards;
    
    /*
     *--------------------------------------------------------------------------------
     *--------------------------------------------------------------------------------
     * this is where we count runs of cards present in input cards.
     */
    int[] countRunsInCards2 (int[] cards, int numCards, int jokersRummy, int totalJokers, int[] jokers, boolean firstRun)
    {
      // Slots 0..3 hold the clubs, diamonds, hearts and spades counts. Slot 4 is never filled
      // here.
      int[] countSuit = new int[5];
      
      for (int i = 0; i < 5; i++)
      {
        countSuit[i] = 0;
      }
        
      // Each suit array is sized to the whole hand, so it cannot overflow even when every card
      // shares one suit.
      int spades[] = new int[numCards];
      int clubs[] = new int[numCards];
      int hearts[] = new int[numCards];
      int diamonds[] = new int[numCards];
      for (int i = 0; i < numCards; i++)
      {
        // Suit comes from index bands of 13: 0..12 clubs, 13..25 diamonds, 26..38 hearts, 39..51
        // spades. Indices of 52 and above fall through every branch and join no suit array.
        if (cards[i] < 13)
        {
          clubs[countSuit[0]] = cards[i]; 
          countSuit[0]++;
        }
        else if (cards[i] < 26)
        {
          diamonds[countSuit[1]] = cards[i];  
          countSuit[1]++;
        }
        else if (cards[i] < 39)
        {
          hearts[countSuit[2]] = cards[i]; 
          countSuit[2]++;
        }
        else if (cards[i] < 52)
        {
          spades[countSuit[3]] = cards[i]; 
          countSuit[3]++;
        }
      }
    
      int countCardsInRun[] = new int[13];
      // Every indicesCardsInRun slot must be non-null before this call, because isEmpty is called
      // on it directly.
      if (!indicesCardsInRun[1].isEmpty())
      {
        countCardsInRun[1] = 1;
      }
      // The tracker and the three USED_* flags are reset on every call, so a run can only see
      // flags set during the same call.
      globalJokerTracker = "";
      
      
      USED_PURE_RUN = 8;
      USED_IMPURE_RUN = 128;
      USED_IN_SET = 2048;
      
      // A suit with fewer than three cards cannot form a run, so the helper is skipped for it.
      if (countSuit[0] >= 3)
      {
        int count[] = helperMethod2 (clubs, countSuit[0], jokersRummy, totalJokers, jokers);
        for (int i = 0; i < 13; i++)
        {
          countCardsInRun[i] += count[i];
        }
      }
   
      if (countSuit[1] >= 3)
      {
        int count[] = helperMethod2 (diamonds, countSuit[1], jokersRummy, totalJokers, jokers);
        for (int i = 0; i < 13; i++)
        {
          countCardsInRun[i] += count[i];
        }
      }
  
      if (countSuit[2] >= 3)
      {
        int count[] = helperMethod2 (hearts, countSuit[2], jokersRummy, totalJokers, jokers);
        for (int i = 0; i < 13; i++)
        {
          countCardsInRun[i] += count[i];
        }
      }
   
      if (countSuit[3] >= 3)
      {
        int count[] = helperMethod2 (spades, countSuit[3], jokersRummy, totalJokers, jokers);
        for (int i = 0; i < 13; i++)
        {
          countCardsInRun[i] += count[i];
        }
      }
   
      for (int i = 0; i < countCardsInRun.length; i++)
      {
        System.out.print (":" + countCardsInRun[i]);
        System.out.print ("---------- ");
        if (!indicesCardsInRun[i].isEmpty())
        {
          System.out.print (indicesCardsInRun[i]);
        }
      }
      System.out.println ();
      
      System.out.println ("--- global joker -- " + globalJokerTracker);
      
      // Expects playerStatus to hold at least 52 entries.
      for (int i = 0; i < 52; i++)
      {
        if (playerStatus[i] > 0)
        {
          System.out.print ("-- " + i + " : " + playerStatus[i]);
        }
      }
      
      for (int i = 0; i < bitsetJoker.length(); i++)
      {
        if (bitsetJoker.get(i))
          System.out.println ("joker avail : " + i);
      }
      
      boolean fourmorecardrun = false;
      int threecardrun = 0;
      
      // Slot 1 is the count of three-card runs. Slots 2..11 are checked next as runs of four or
      // more cards.
      if (countCardsInRun[1] > 0)
      {
        threecardrun = countCardsInRun[1];
      }
      
      for (int i = 2; i < 12; i++)
      {
        if (countCardsInRun[i] > 0)
        {
          fourmorecardrun = true;
          break;
        }
      }
      
      // One three-card run plus one run of four or more is enough, so the first result is returned
      // unchanged.
      if ((threecardrun > 0) && (fourmorecardrun == true))
      {
        return countCardsInRun;
      }
      
      // The fallback path runs when no run at all was found, or when totalJokers is larger than
      // countCardsInRun[12] and some jokers remain unused.
      if ((threecardrun <= 0 && fourmorecardrun == false) || totalJokers - countCardsInRun[12] > 0)
      {
        if (threecardrun <= 0 && fourmorecardrun == false)
        {
          // On the first pass a hand with no runs is returned as is, and only a later pass
          // (firstRun false) retries.
          if (firstRun == true)
          {
            return countCardsInRun;
          }
        }
        
        if (threecardrun > 0 || firstRun == false)
        {
          int[][] crds = new int[4][13];
          crds[0] = clubs;
          crds[1] = diamonds;
          crds[2] = hearts;
          crds[3] = spades;
          
          iterateForBestRuns (crds, countSuit, jokersRummy, totalJokers, jokers, 4);              

          System.out.println (" ***************** 2222222222222222222222 *******************");
          for (int i = 0; i < 13; i++)
          {
           
            System.out.print (":" + countCardsInRun[i]);
            System.out.print ("---------- ");
            if (!indicesCardsInRun[i].isEmpty())
            {
              System.out.print (indicesCardsInRun[i]);
            }
          }
          
          System.out.println ();
          for (int i = 0; i < bitsetJoker.length(); i++)
          {
            if (bitsetJoker.get(i))
              System.out.println ("joker avail : " + i);
          }          
          
        }
        
        // This re-check reads indicesCardsInRun, not countCardsInRun, because iterateForBestRuns
        // may have filled in new runs there.
        for (int i = 2; i < 12; i++)
        {
          if (!indicesCardsInRun[i].isEmpty())
          {
            fourmorecardrun = true;
            break;
          }
        }
  
        if (countCardsInRun[1] > 0)
        {
          threecardrun = countCardsInRun[1];
        }
  
        System.out.println ();
        System.out.println ("four run avail : " + fourmorecardrun 
        + " , jokers left : " + bitsetJoker.cardinality() + " , firstrun : " + firstRun);
        
  
        // This branch handles two or more three-card runs with no longer run on the first pass.
        // One of those runs has to be extended to four or more cards.
        if (fourmorecardrun == false && threecardrun >= 2 && firstRun == true)
        {
          //now just decide if we have a joker and two hard runs situation or only one possible run !!!
          if (bitsetJoker.cardinality() > 0)
          {
            // we have a joker, so just save one run with joker to be used on later draw.
            System.out.println ("we do have a joker and one of runs used with joker will become our 2nd life");
            int tanalaIndex = -1;
            totalJokers = bitsetJoker.cardinality ();
            
            // The table and joker bitset are cloned first, because each trial below wipes
            // indicesCardsInRun and restores bitsetJoker from bsjCl.
            String[] prevIndices = indicesCardsInRun.clone();
            BitSet bsjCl = (BitSet) bitsetJoker.clone();
          
            // The run string format is "count'run|run|...", where each run lists card indices
            // joined by backquotes. For example "2'3`4`5|16`17`18" holds 2 runs.
            int numRunsFound = Integer.parseInt (prevIndices[1].split("\\'")[0]);
             
            for (int ij = 0; ij < 13; ij++)
            {
              if (!indicesCardsInRun[ij].isEmpty())
              {
                indicesCardsInRun[ij] = "";
              }
            }
            
            int[][] megaCards = new int[4][numCards];
            megaCards[0] = clubs;
            megaCards[1] = diamonds;
            megaCards[2] = hearts;
            megaCards[3] = spades;
            
            String oldPureRuns[] = new String[numRunsFound];
            String strRunToUse[] = new String[numRunsFound];
            int penaltyToUse[]  = new int[numRunsFound];
            
            for (int abc = 0; abc < numRunsFound; abc++)
            {
              strRunToUse[abc] = "";
              penaltyToUse[abc] = 0;
            }
            
            String indexPure[] = prevIndices[1].split("\\'");
            String indexPureRuns[] = indexPure[1].split("\\|");

            for (int abc = 0; abc < indexPureRuns.length; abc++) 
            {
              System.out.println ();
              for (int m = 0; m < bitsetJoker.length(); m++)
              {
                if (bitsetJoker.get(m))
                  System.out.print (" bit : " + m);
                int temp = m;
                // Reduces an index of 52 or more to its base card by repeated subtraction, for
                // example 109 - 52 - 52 = 5. The 0x4000 flag on that card is then cleared.
                while (temp >= 52)
                {
                  temp -= 52;
                }
                int status = playerStatus[temp];
                if ((status & 0x4000) == 0x4000)
                {
                  playerStatus[temp] -= 0x4000;
                }
              }
              

              oldPureRuns[abc] = indexPureRuns[abc];
              String[] hoTokis = indexPureRuns[abc].split("\\`");
              int origRunLength = hoTokis.length;
              //now pick runs one by one..
              int hoToki;
              int suite;
              
              int mtest;
              int mtest1;
              int mtest2;
              
              mtest = Integer.parseInt (hoTokis[0]);
              mtest1 = Integer.parseInt (hoTokis[1]);
              mtest2 = Integer.parseInt (hoTokis[2]);
              
              // When the three indices step by exactly 52 (for example 5, 57, 109), the entry is
              // recorded in tanalaIndex and no extension is tried for it.
              if (mtest == mtest1 - 52 && mtest1 == mtest2 - 52)
              {
                tanalaIndex = abc;
              }
              else
              {
              
                
                hoToki = Integer.parseInt (hoTokis[0]);
                // Index / 13 gives the suit slot used by megaCards and countSuit. This only holds
                // for indices below 52.
                suite = hoToki / 13; 

                int[] saveCards = megaCards[suite].clone();
                int saveCardsNum = countSuit[suite];
                helperMethod5 (megaCards[suite], countSuit[suite], 
                jokersRummy, totalJokers, jokers, 0, prevIndices[1]);


                for (int ij = 0; ij < 13; ij++)
                {
                  System.out.print ("-----he5----- ");
                  if (!indicesCardsInRun[ij].isEmpty())
                  {
                    System.out.print (indicesCardsInRun[ij]);
                  }
                }

                ArrayList<Integer> arrList = new ArrayList<Integer> ();
                for (int ij = 1; ij < 13; ij++)
                {
                  if (!indicesCardsInRun[ij].isEmpty())
                  {
                    String[] abcTokens = indicesCardsInRun[ij].split("\\'");
                    int cntTokAdded = 0;
                    
                    String[] hokiTokas = abcTokens[1].split("\\|");
                    for (int abcd = 0; abcd < hokiTokas.length; abcd++)
                    {

                      
                      String[] tokas = hokiTokas[abcd].split("\\`");
                      // Only a run longer than the original one can extend it. The cards it adds
                      // are the ones not already in the original run.
                      if (tokas.length > origRunLength)
                      {
                        int cntTotalToks = tokas.length;
                        for (int tokIndex = 0; tokIndex < tokas.length; tokIndex++)
                        {
                          //is this toki present in the orig cards ?? if yes dont add else add.
                          int hoa = Integer.parseInt (tokas[tokIndex]);
                          String[] origToks = oldPureRuns[abc].split("\\`");

                          boolean found = false;
                          for (int m = 0; m < origToks.length; m++)
                          {
                            int moa = Integer.parseInt (origToks [m]);
                            if (hoa == moa)
                            {
                              found = true;
                              break;
                            }
                          }
                          if (found == false)
                          {
                            arrList.add(hoa); 
                            cntTokAdded++;
                          }
                        }
                        System.out.println ("cnt 1 : " + cntTokAdded + ", cnt 2 : " + cntTotalToks);
                        // When none of the new run's cards overlap the original run, it is not an
                        // extension, so everything collected so far is dropped.
                        if (cntTokAdded == cntTotalToks)
                        {
                          arrList.clear();
                        }
                      }
                    }
                  }
                }

                Card[] crdTemp = new Card[arrList.size()];
                for (int ij = 0; ij < arrList.size(); ij++)
                {
                  crdTemp [ij] = new Card (arrList.get(ij));
                  strRunToUse[abc] += arrList.get(ij) + "`";
                }
                
                penaltyToUse[abc] = computePoints2 (crdTemp);
                
                if (!strRunToUse[abc].isEmpty())
                {
                  strRunToUse[abc] = strRunToUse[abc].substring(0, strRunToUse[abc].length() - 1);
                }
                System.out.println ("strruntouse : " + strRunToUse[abc] + " , penalty : " + penaltyToUse[abc]);              
                for (int ij = 0; ij < 13; ij++)
                {
                  indicesCardsInRun[ij] = "";
                }
                
                // Restores the joker set and the suit state so that each candidate run is judged
                // from the same start.
                bitsetJoker = (BitSet) bsjCl.clone();
                totalJokers = bitsetJoker.cardinality ();
                megaCards[suite] = saveCards;
                countSuit[suite] = saveCardsNum;
              }
            } //end of for loop for counting # of  pure runs in a list.
            
            //compute which run is to be used !!!! using highest penalty !!! 
            int most = 0;
            int mostIndex = -1;
            // The extension carrying the most penalty points is chosen, because using those cards
            // removes the most points from the hand. Ties keep the earlier run, since the
            // comparison is strict.
            for (int abc = 0; abc < numRunsFound; abc++)
            {
              if (penaltyToUse[abc] > most )
              {
                most = penaltyToUse[abc];
                mostIndex = abc;
              }
            }
            
            int indexChosen = mostIndex;
            
            System.out.println ("remove itttttttttttttttttt  : " + indexChosen);
            if (indexChosen != -1 && penaltyToUse[indexChosen] > 0)
            {
              
              String strUse = "";
                
              for (int abc = 0; abc < numRunsFound; abc++)
              {
                if (abc != indexChosen)
                strUse += oldPureRuns[abc] + "|";
              }
              // If only one run were found, strUse would be empty here and substring would throw.
              // The branch needs threecardrun >= 2.
              strUse = strUse.substring(0, strUse.length() - 1);
       
              indicesCardsInRun[1] = (numRunsFound - 1) + "'" + strUse;
              String checkTokis[] = strRunToUse[indexChosen].split ("\\`");
              // The slot is (extra cards + 3) - 2, so 1 extra card, making a 4-card run, goes to
              // slot 2. The chosen run moves there and the other runs stay in slot 1.
              indicesCardsInRun[(checkTokis.length + 3) - 2] = "1'" + oldPureRuns [indexChosen] + "`" + strRunToUse [indexChosen];
            }
            else
            {
              //we can happily use any of the runs !!! no penalty also !!
              int joker = getFirstAvailJoker ();
              // With no useful extension, the first run takes a joker and becomes a four-card run
              // in slot 2. The tanalaIndex run is skipped in favour of index 1.
              indexChosen = 0;
              if (indexChosen == tanalaIndex)
              {
                indexChosen = 1;
              }
              
              String strUse = "";
                
              for (int abc = 0; abc < numRunsFound; abc++)
              {
                if (abc != indexChosen)
                strUse += oldPureRuns[abc] + "|";
              }
              strUse = strUse.substring(0, strUse.length() - 1);
       
              indicesCardsInRun[1] = (numRunsFound - 1) + "'" + strUse;
              indicesCardsInRun[(1) + 1] = "1'" + oldPureRuns [indexChosen] + "`" + joker;
            }
            
            for (int i = 0; i < 13; i++)
            {
              System.out.println ("**");
              if (!indicesCardsInRun[i].isEmpty())
              {
                System.out.print (indicesCardsInRun[i]);
              }
            }
            return countCardsInRun;
          }
          else
          {
            System.out.println ("entering the code, we don't have a joker, can have only one life !!!!");
           
            // With no joker, only one three-card run can count, so the one with the highest
            // penalty points is kept.
            String tokens[] = indicesCardsInRun [1].split("\\'");
            String tokens2[] = tokens[1].split("\\|");
            int pen[] = new int[tokens2.length];
            for (int i = 0; i < tokens2.length; i++)
            {
              String tokens3[] = tokens2[i].split("\\`");
              Card newCRs[] = new Card[tokens3.length];
              for (int k = 0; k < tokens3.length; k++)
              {
                newCRs[k] = new Card (Integer.parseInt (tokens3[k]));
              }
              pen[i] = computePoints2 (newCRs);
            }
            int highPenal = 0;
            int highPenalIndex = -1;
            for (int k = 0; k < pen.length; k++)
            {
              if (pen[k] > highPenal)
              {
                highPenal = pen[k];
                highPenalIndex = k;
              }
            }
            // If every run scored 0 points, highPenalIndex stays -1 and this indexing fails.
            indicesCardsInRun[1] = "1'" + tokens2[highPenalIndex];
            countCardsInRun[1] = 1;
            
            System.out.println ("keeping this list of index : " + indicesCardsInRun [1]);
          }
        }
          
        // On the first pass, fewer than two runs ends the search here.
        if (fourmorecardrun == false && threecardrun <= 1 && firstRun == true)
        {
          //here means we have less than 2 runs (included three cards run and four card run).
          return countCardsInRun;
        }
        
        System.out.println ();
        System.out.println (" ***************** 3333333333333333 *******************");
        for (int i = 0; i < 13; i++)
        {
          System.out.print (":" + countCardsInRun[i]);
          System.out.print ("---------- ");
          if (!indicesCardsInRun[i].isEmpty())
          {
            System.out.print (indicesCardsInRun[i]);
          }
        }
        
        System.out.println ();
        System.out.println ("--- global joker -- " + globalJokerTracker);
        System.out.println ();
        for (int i = 0; i < bitsetJoker.length(); i++)
        {
          if (bitsetJoker.get(i))
          {
            System.out.println ("joker avail : " + i);
          }
        }          
      
        if (bitsetJoker.cardinality() > 0)
        {
          // Snapshots the runs and the duplicate-removal state, so the second search on the
          // leftover cards can be merged back in.
          String[] savedRuns = indicesCardsInRun.clone();
          int[] savedRemoved = removedCardsDupli.clone();
          int savedRemovedIndex = indexDupli;
          
          //in the remaining cards , find if we have any idea if our 4+ run will be completed or we can use joker and do a 2nd line !!!!
          //remove the run, remove all the suits before calling the countruns code again !!!!
          // after calling the countrun code with modified cards lists, add back the rum !!!! save a global copy of indices !!!!

          int origCardRemoval = 0;
      
          Card[] retCards = removeAllCardsOfRun2 (cards, numCards, totalJokers, jokers, origCardRemoval);
      
          // The joker set is rebuilt from the leftover cards only. A card counts as a joker when
          // it matches the rank of _rummyJoker or has an index of 156 or more.
          bitsetJoker.clear();
          for (int index = 0; index < retCards.length; index++)
          {
            int ind = retCards [index].getIndex();

            if ((_rummyJoker.getRank() == retCards [index].getRank()) || (retCards [index].getIndex() >= 156))
            {
              bitsetJoker.set (retCards [index].getIndex());
            }
          }

          for (int i = 0; i < 13; i++)
          {
            if (!indicesCardsInRun[i].isEmpty())
            {
              indicesCardsInRun[i] = "";
            }
          }
          ArrayList<Integer> tempArr = new ArrayList<Integer>();
      
          for (int index = 0; index < retCards.length; index++)
          {
            tempArr.add (retCards[index].getIndex());
          }
      
      
          // The leftover indices are sorted before they are regrouped by suit, so each suit array
          // is ascending as before.
          Collections.sort (tempArr);
          int[] cardsInt = new int[retCards.length];
        
      
          for (int i = 0; i < retCards.length; i++)
          {
            cardsInt[i] = tempArr.get (i);
          }
        
      
          numCards = retCards.length;
          countSuit = new int[5];

          for (int i = 0; i < 5; i++)
          {
            countSuit[i] = 0;
          }

          spades = new int[numCards];
          clubs = new int[numCards];
          hearts = new int[numCards];
          diamonds = new int[numCards];

          for (int i = 0; i < numCards; i++)
          {
            if (cardsInt[i] < 13)
            {
              clubs[countSuit[0]] = cardsInt[i]; 
              countSuit[0]++;
            }
            else if (cardsInt[i] < 26)
            {
              diamonds[countSuit[1]] = cardsInt[i];  
              countSuit[1]++;
            }
            else if (cardsInt[i] < 39)
            {
              hearts[countSuit[2]] = cardsInt[i]; 
              countSuit[2]++;
            }
            else if (cardsInt[i] < 52)
            {
              spades[countSuit[3]] = cardsInt[i]; 
              countSuit[3]++;
            }
          }
            int[][] crds = new int[4][13];
            crds[0] = clubs;
            crds[1] = diamonds;
            crds[2] = hearts;
            crds[3] = spades;
          
            // This second search passes 3 where the first call passed 4.
            iterateForBestRuns (crds, countSuit, jokersRummy, totalJokers, jokers, 3);
            boolean updatedFlag = false;
            for (int i = 0; i < 13; i++)
            {
              if (!savedRuns[i].isEmpty())
              {
                updatedFlag = true;
                if (indicesCardsInRun[i].isEmpty())
                {
                  indicesCardsInRun[i] = savedRuns[i];
                }
                else // merge up the count here as well as the toki#
                {
                  // When both the saved table and the new search have runs of the same length, the
                  // counts are added and the saved runs come first. For example "1'a" saved plus
                  // "2'b|c" new gives "3'a|b|c".
                  String tok1[] = indicesCardsInRun[i].split ("\\'");
                  int count = Integer.parseInt (tok1[0]);
                  
                  String tok2[] = savedRuns[i].split ("\\'");
                  int countE = Integer.parseInt (tok2[0]);
                  
                  count += countE;
                  indicesCardsInRun[i] = count + "'" + tok2[1] + "|" + tok1[1];
                }
              }
            }
            // The saved duplicate-removal state is restored only when at least one earlier run was
            // merged back.
            if (updatedFlag == true)
            {
              removedCardsDupli = savedRemoved;
              indexDupli = savedRemovedIndex;
            }
          
          System.out.println ();
          System.out.println (" ***************** 55555555555555555 *******************");
          for (int i = 0; i < 13; i++)
          {
            
            System.out.print (":" + countCardsInRun[i]);
            System.out.print ("---------- ");
            if (!indicesCardsInRun[i].isEmpty())
            {
              System.out.print (indicesCardsInRun[i]);
            }
          }
          System.out.println ();
          for (int i = 0; i < bitsetJoker.length(); i++)
          {
            if (bitsetJoker.get(i))
              System.out.println ("joker avail : " + i);
          }
          System.out.println ();
        }
      }
          
      return countCardsInRun;
    }
    
  }
}
