package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

/*
 * This file is an excerpt of a larger class. It holds the joker and set/run
 * checks, joker lookup helpers, and the Bot inner class that chooses moves.
 *
 * Members used here but declared in other parts of the class:
 *   void fixUpVariables(String res, int[] cards, int cardCount, int val)
 *   String helperMethod2(int[] cards, int num)
 *   int isThisCardJoker(int checkCard)
 *   String helperMethod4(int[] cards, int num, int minLimit)
 *   static int getNextId()
 */
public class ClientRummy2Model extends ClientCasinoModel {

	    static Card _rummyCardJoker;

	    /**
	     * Index 156 and above always counts as a joker. Otherwise a card counts only when its rank
	     * matches _rummyCardJoker's rank. While that is null, only the index test applies.
	     */
	    boolean determineIfJoker(Card crd) {
	        if (crd.getIndex() >= 156)
	            return true;

	        if (_rummyCardJoker == null)
	            return false;

	        int dummy = 0;
	        dummy = _rummyCardJoker.getRank();

	        if (crd.getRank() == dummy)
	            return true;

	        return false;
	    }

	    /**
	     * Accepts a set of one rank: the real cards must share a rank and all have different
	     * indices, topped up with jokers. The accepted shapes are 1 real card with 2 or more
	     * jokers, 2 real cards with 1 or 2 jokers, 3 real cards with 0 or 1 joker, and 4 real
	     * cards with no joker. Everything else is false, including all jokers.
	     */
	    boolean CheckIfSets(String[] toks2) {
	        int jokerCount = 0;
	        int playerCount = 0;
	        // Holds at most four real cards, so callers pass no more than four non-joker tokens.
	        Card[] playerCards = new Card[4];

	        for (int i=0; i<toks2.length; i++) {
	            Card cr = new Card(toks2[i]);
	            if (determineIfJoker(cr))
	                jokerCount++;
	            else
	                playerCards[playerCount++] = cr;

	        }
	        if (playerCount == 1) {
	            if (jokerCount >= 2) {
	                return true;
	            }
	        } else if (jokerCount == 2) {
	            if (playerCount == 2) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex())) {
	                    return true;
	                }
	            }
	        } else if (jokerCount == 1) {
	            if (playerCount == 2) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex())) {
	                    return true;
	                }
	            } else if (playerCount == 3) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[2].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[2].getIndex())) {
	                    return true;
	                }
	            }
	        } else if (jokerCount == 0) {
	            if (playerCount == 3) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[2].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[2].getIndex())) {
	                    return true;
	                }
	            } else if (playerCount == 4) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[2].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[3].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[3].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[3].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[3].getIndex()) &&
	                        (playerCards[2].getRank() == playerCards[3].getRank()) &&
	                        (playerCards[2].getIndex() != playerCards[3].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[2].getIndex())) {
	                    return true;
	                }
	            } // player count
	        } // joker count 0
	        return false;
	    }

	    /**
	     * Decides whether the tokens can form a run in one suit, with jokers standing in for the
	     * missing cards. Card indices are read as suit*13 plus a rank offset, with offset 12 taken
	     * as the ace.
	     */
	    boolean CheckImPureRuns(String[] toks2) {
	        int playerCount = 0;
	        int jokerCount = 0;
	        Card[] playerCards = new Card[toks2.length];

	        for (int i=0; i<toks2.length; i++) {
	            Card cr = new Card(toks2[i]);
	            if (determineIfJoker(cr))
	                jokerCount++;
	            else
	                playerCards[playerCount++] = cr;
	        }
	        // These shortcuts accept one real card with two or more jokers, or three or more
	        // jokers alone, without any suit or gap check.
	        if (playerCount == 1) {
	            if(jokerCount >=2){
	              return true;
	            }
	        }
	        if (playerCount == 0) {
	            if(jokerCount >=3){
	              return true;
	            }
	        }

	        ArrayList<Integer> cardsArr = new ArrayList<Integer>();
	        for(int index=0; index<playerCount; index++){
	          cardsArr.add(playerCards[index].getIndex());
	        }
	        Collections.sort(cardsArr);
	        int suitRun = -1;
	        int cardTwo[] = new int[playerCount];
	        // Every real card must share index/13, the same suit grouping that getNextMove uses to
	        // sort the hand.
	        for(int i=0; i<playerCount; i++)  {
	          cardTwo[i] = cardsArr.get(i);
	          if(suitRun == -1)  {
	            suitRun = cardTwo[i]/13;
	          }
	          else  {
	            int newsuit = cardTwo[i]/13;
	            if(suitRun != newsuit)  {
	              return false;
	            }
	          }
	        }
	        // Jokers only fill gaps between the sorted real cards. Example: 14, 16, 18 has gaps of
	        // 1 and 1, so it needs 2 jokers. Cards past either end of the run need none.
	        int jokerNeeded = 0;
	        int beginIndex = cardTwo[0];
	        for (int i=1; i < (playerCount); i++) {
	            if((beginIndex+1) != cardTwo[i]) {
	              int value = cardTwo[i] - beginIndex - 1;
	              // After sorting, a negative gap only comes from two equal indices, so a
	              // duplicate card rejects the run.
	              if(value < 0)
	            	  return false;
	              jokerNeeded += value;
	            }
	            beginIndex = cardTwo[i];
	          }

	          if(jokerNeeded <= jokerCount)   {
	            return true;
	          }

	          // highest card is an ace: retry with the ace counted as the low card
	          if(cardTwo[playerCount-1] % 13 == 12) {
	            jokerNeeded = 0;
	            beginIndex = -1;
	            for (int i=0; i < (playerCount-1); i++) {
	              if((beginIndex+1) != cardTwo[i] % 13) {
	                int indCard = cardTwo[i] % 13;
	            	int indCard2 = beginIndex + 1;
	            	int val = indCard - indCard2;
	                if(val < 0)
	                	return false;
	                jokerNeeded += val;
	              }
	              beginIndex = cardTwo[i] % 13;
	            }
	            if(jokerNeeded <= jokerCount)   {
	              return true;
	            }
	          }

	          return false;
	    }

	    /**
	     * Groups are split on '|' and cards within a group on '`'. Jokers are counted across all
	     * groups.
	     */
	    int getJokerCount(String cardsstr) {
	        int jokercount = 0;

	        String[] toks1 = cardsstr.split("\\|");
	        for (int i = 0; i < toks1.length; i++) {
	            String[] toks2 = toks1[i].split("\\`");
	            for (int k = 0; k < toks2.length; k++) {
	                Card cr = new Card(toks2[k]);
	                if (determineIfJoker(cr))
	                    jokercount++;
	            }
	        }
	        return jokercount;
	    }

	    /**
	     * Swaps the joker string's last character for each suit letter and returns the card
	     * indices in club, diamond, heart, spade order.
	     */
	    private int[] getAllJokers(String joker) {
	        int[] arrJoker = new int[4];
	        System.out.println("****************** joker:"+joker);
	        String card = joker.substring(0, (joker.length()-1));
	        Card objCard  = new Card(card+"C");
	        arrJoker[0] = objCard.getIndex();
	        objCard  = new Card(card+"D");
	        arrJoker[1] = objCard.getIndex();
	        objCard  = new Card(card+"H");
	        arrJoker[2] = objCard.getIndex();
	        objCard  = new Card(card+"S");
	        arrJoker[3] = objCard.getIndex();
	        return arrJoker;
	    }

	    /**
	     * Keeps the hand as per-suit lists of card indices, each with its own count. The code
	     * reads the counts, not the list sizes, so any change to a list must also update its
	     * count.
	     */
	    private class Bot {
	        int id;
	        String name;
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
	        int numTimesCardsTaken;
	        boolean firstRunFound = false;
	        boolean secRunFound = false;
	        boolean secondRun4cards = false;
	        String selType;
	        Card rummyJoker;
	        boolean firstTimeDone;
	        int availJokers = 0;
	        boolean takenDiscardCard = false;

	        Bot(String name) {
	            id = getNextId();
	            this.name = name;
	            meldsToBeSent = new String[4];
	            numTimesCardsTaken = 0;

	            cardsClubs = new ArrayList<Integer>();
	            cardsHearts = new ArrayList<Integer>();
	            cardsDiams = new ArrayList<Integer>();
	            cardsSpades = new ArrayList<Integer>();
	            cardsJokers = new ArrayList<Integer>();

	            cardCountClubs = 0;
	            cardCountHearts = 0;
	            cardCountDiams = 0;
	            cardCountSpades = 0;
	            cardCountJokers = 0;
	            firstTimeDone = false;
	        }

	        Bot() {
	            id = getNextId();
	            this.name = "";
	            meldsToBeSent = new String[4];
	            numTimesCardsTaken = 0;

	            cardsClubs = new ArrayList<Integer>();
	            cardsHearts = new ArrayList<Integer>();
	            cardsDiams = new ArrayList<Integer>();
	            cardsSpades = new ArrayList<Integer>();
	            cardsJokers = new ArrayList<Integer>();

	            cardCountClubs = 0;
	            cardCountHearts = 0;
	            cardCountDiams = 0;
	            cardCountSpades = 0;
	            cardCountJokers = 0;
	            firstTimeDone = false;
	        }

	        public void setJokerCard(Card crd) {
	            rummyJoker = crd;
	        }

	        public String getSelType() {
	            return selType;
	        }

	        /**
	         * Results: 1 after ten draws or when no known bit is set in nextMoves. 2 asks for a
	         * draw, with selType "1" for the discard and "0" for the fresh pile. 8 when enough
	         * cards are melded. 4 after choosing a discard, with selType holding that card.
	         */
	        public int getNextMove(String cards, int nextMoves, String discard, String joker) {
	            Card crd;
	            System.out.println("first time done : "+firstTimeDone);
	            // The hand is built and scanned for melds only on the first call. Later calls
	            // change it only through checkIfToTakeCard and the discard below.
	            if (!firstTimeDone) {
	                firstTimeDone = true;
	                rummyJoker = new Card (joker);
	                int joksuite = rummyJoker.getSuit();
	                String[] toks = cards.split("\\'");
	                for (int m= 0; m < toks.length; m++) {
	                    Card cr = new Card (toks[m]);
	                    int cardNo = cr.getIndex();
	                    System.out.println("card is : " + cr.toString());
	                    // Indices 0-12, 13-25, 26-38 and 39-51 go to clubs, diamonds, hearts and
	                    // spades. Among the others, only 161-163 are kept, as jokers.
	                    if (cardNo < 13) {
	                       cardsClubs.add(cr.getIndex());
	                       cardCountClubs++;
	                       if (joksuite == 0 && cr.getRank() == rummyJoker.getRank()) {
	                           availJokers++;
	                       }
	                    } else if (cardNo <= 25) {
	                        cardsDiams.add(cr.getIndex());
	                        cardCountDiams++;
	                        if (joksuite == 1 && cr.getRank() == rummyJoker.getRank()) {
	                            availJokers++;
	                        }
	                     } else if (cardNo <= 38) {
	                        cardsHearts.add(cr.getIndex());
	                        cardCountHearts++;
	                       if (joksuite == 2 && cr.getRank() == rummyJoker.getRank()) {
	                           availJokers++;
	                       }
	                    } else if (cardNo <= 51) {
	                        cardsSpades.add(cr.getIndex());
	                        cardCountSpades++;
	                         if (joksuite == 3 && cr.getRank() == rummyJoker.getRank()) {
	                             availJokers++;
	                         }
	                    }else if (cardNo >= 161 && cardNo <= 163) {
	                        cardsJokers.add(cr.getIndex());
	                        cardCountJokers++;
	                        availJokers++;
	                    }
	                }

	                // Each suit's array is rebuilt from its list right before use, so any change
	                // made by an earlier fixUpVariables call is picked up. The last argument 1-4
	                // names the suit in the same order.
	                int[] carcdds = null;
	                String res;
	                if (cardCountClubs >= 3) {
	                    carcdds = getArrayFromList(cardsClubs);
	                    res = helperMethod2(carcdds, cardCountClubs);
	                    if (!res.isEmpty()) {
	                        fixUpVariables(res, carcdds, cardCountClubs, 1);
	                    }
	                }
	                if (cardCountDiams >= 3) {
	                    carcdds = getArrayFromList(cardsDiams);
	                    res = helperMethod2(carcdds, cardCountDiams);
	                    if (!res.isEmpty()) {
	                        fixUpVariables (res, carcdds, cardCountDiams, 2);
	                    }
	                }
	                if (cardCountHearts >= 3) {
	                    carcdds = getArrayFromList(cardsHearts);
	                    res = helperMethod2(carcdds, cardCountHearts);
	                    if (!res.isEmpty()) {
	                        fixUpVariables (res, carcdds, cardCountHearts, 3);
	                    }
	                }
	                if (cardCountSpades >= 3) {
	                    carcdds = getArrayFromList(cardsSpades);
	                    res = helperMethod2(carcdds, cardCountSpades);
	                    if (!res.isEmpty()) {
	                        fixUpVariables (res, carcdds, cardCountSpades, 4);
	                    }
	                }

	                // The second search runs only once firstRunFound is set. It needs four cards
	                // per suit when secondRun4cards is set.
	                if (firstRunFound) {
	                    int minLimit = 3;
	                    if (secondRun4cards) {
	                        minLimit = 4;
	                    }
	                    if (cardCountClubs >= minLimit) {
	                        carcdds = getArrayFromList(cardsClubs);
	                        res = helperMethod4(carcdds, cardCountClubs, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountClubs, 1);
	                        }
	                    }
	                    if (cardCountDiams >= minLimit) {
	                        carcdds = getArrayFromList(cardsDiams);
	                        res = helperMethod4(carcdds, cardCountDiams, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountDiams, 2);
	                        }
	                    }
	                    if (cardCountHearts >= minLimit) {
	                        carcdds = getArrayFromList(cardsHearts);
	                        res = helperMethod4(carcdds, cardCountHearts, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountHearts, 3);
	                        }
	                    }
	                    if (cardCountSpades >= minLimit) {
	                        carcdds = getArrayFromList(cardsSpades);
	                        res = helperMethod4(carcdds, cardCountSpades, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountSpades, 4);
	                        }
	                    }
	                }
	            }

	            if (numTimesCardsTaken >= 10) {
	                System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
	                return 1;
	            }

	            for (int m= 0; m < meldCount; m++) {
	                System.out.println("meld : " + meldsToBeSent[m]);
	            }
	            // Bit 2 is tested before bit 4, so if both are set the draw request wins.
	            if ((nextMoves & 2) == 2) {
	                System.out.println("new card to be taken");
	                if (meldedCardsCount >= 13) {
	                    return 8;
	                }
	                
	                crd = new Card(discard);
	                checkIfToTakeCard(crd, true);
	                if (takenDiscardCard) {
	            	    System.out.println("need to take discard card as new card. send request now...");
	                    selType = "1";
	                } else {
	                    System.out.println("need to take new card from fresh pile.");
	                    selType = "0";
	                }
	                return 2;
	            } else if ((nextMoves & 4) == 4) {
	                numTimesCardsTaken++;
	                String[] toks = cards.split("\\'");
	                // The last token of cards is taken as the card just drawn.
	                crd = new Card(toks[toks.length-1]);
	                System.out.println("new card taken : "+crd.toString());
	                checkIfToTakeCard (crd, false);

	                // With more than 13 melded cards, the discard is the lone card of a suit that
	                // holds exactly one. When several suits qualify, the later one (spades last)
	                // wins. If none qualifies, 8 is returned with selType unchanged.
	                if (meldedCardsCount > 13) {
	                    crd = null;
	                    if (cardCountClubs == 1) {
	                        crd = new Card(cardsClubs.get(0));
	                    }
	                    if (cardCountDiams == 1) {
	                        crd = new Card(cardsDiams.get(0));
	                    }
	                    if (cardCountHearts == 1) {
	                        crd = new Card(cardsHearts.get(0));
	                    }
	                    if (cardCountSpades == 1) {
	                        crd = new Card(cardsSpades.get(0));
	                    }
	                    if (crd == null) {
	                        System.out.println("ERROR....");
	                        for (int i= 0; i < meldCount; i++) {
	                            System.out.println("melds " + i + ": " + meldsToBeSent[i]);
	                        }
	                        return 8;
	                    }

	                    selType = crd.toString();
	                    System.out.println("selected card for discard is " + selType);
	                    return 8;
	                }

	                int[] crds = getArrayFromList(cardsClubs);
	                int crdcount = 0;
	                boolean cardFound = false;
	                int randCardIndex = -1;
	                // pick a random non-empty suit, then a random card of it that is not of the joker's suit
	                do {
	                    int randIndex = Rng.nextIntLessThan(4);
	                    if (randIndex == 0) {
	                        if (cardCountClubs > 0) {
	                            crds = getArrayFromList(cardsClubs);
	                            crdcount = cardCountClubs;
	                            cardFound = true;
	                        }
	                    }
	                    if (randIndex == 1) {
	                        if (cardCountDiams > 0) {
	                            crds = getArrayFromList(cardsDiams);
	                            crdcount = cardCountDiams;
	                            cardFound = true;
	                       }
	                    }
	                    if (randIndex == 2) {
	                        if (cardCountHearts > 0) {
	                            crds = getArrayFromList(cardsHearts);
	                            crdcount = cardCountHearts;
	                            cardFound = true;
	                       }
	                    }
	                    if (randIndex == 3) {
	                        if (cardCountSpades > 0) {
	                            crds = getArrayFromList(cardsSpades);
	                            crdcount = cardCountSpades;
	                            cardFound = true;
	                       }
	                    }
	                    if (cardFound) {
		                    randCardIndex = Rng.nextIntLessThan(crdcount - 1);
		                    crd = new Card(crds[randCardIndex]);
		                    if (crd.getSuit()== rummyJoker.getSuit()) {
		                        cardFound = false;
		                   } else {
		                        selType = crd.toString();
		                        System.out.println("selected card for discard is " + selType);
		                   }
	                    }

	                } while (cardFound == false);

	                // The chosen suit is rebuilt without the discarded card, leaving one card
	                // fewer, and its count is set to match.
	                int[] tempCards = new int[crdcount - 1];
	                int index = 0;
	                for (int m=0; m < crdcount; m++) {
	                    if (m != randCardIndex) {
	                        tempCards [index++] = crds[m];
	                    }
	                }
	                if (crd.getSuit() == 0) {
	                    cardsClubs = getListFromArray(tempCards);
	                    cardCountClubs = index;
	                } if (crd.getSuit() == 1) {
	                    cardsDiams = getListFromArray(tempCards);
	                    cardCountDiams = index;
	                }
	                if (crd.getSuit() == 2) {
	                    cardsHearts = getListFromArray(tempCards);
	                    cardCountHearts = index;
	                } if (crd.getSuit() == 3) {
	                    cardsSpades = getListFromArray(tempCards);
	                    cardCountSpades = index;
	                }
	                return 4;
	            }

	            System.out.println("pack 333333333333333333");
	            return 1;
	        }

	        int[] getArrayFromList(ArrayList<Integer> al) {
	            int[] ret = new int[al.size()];
	            for (int i= 0; i < ret.length; i++) {
	                ret[i] = al.get(i);
	            }
	            return ret;
	        }

	        ArrayList<Integer> getListFromArray(int[] arr) {
	              ArrayList<Integer> al = new ArrayList<Integer>();
	            for (int i= 0; i < arr.length; i++) {
	                 al.add(arr[i]);
	            }
	            return al;
	        }

	        /**
	         * With toremoveCard true this only tests the discard card: it may set takenDiscardCard
	         * but never changes the hand. With false the card is added to its suit list before
	         * melds are sought.
	         */
	        void checkIfToTakeCard (Card crd, boolean toremoveCard) {
	            // Jokers are always wanted. A joker drawn from the fresh pile returns here without
	            // being stored in any list.
	            if (isThisCardJoker(crd.getIndex()) > 0) {
	                if (toremoveCard) {
	                   takenDiscardCard = true;
	                }
	                return;
	            }
	            int[] crds = null;
	            int crdscount = 0;
	            int crdstype = -1;
	            // Suits 0 to 3 map to types 1 to 4, the same codes getNextMove passes to
	            // fixUpVariables. For any other suit, crdstype stays -1 and the card is added to
	            // no list.
	            if (crd.getSuit() == 0) {
	                crds = getArrayFromList(cardsClubs);
	                crdscount = cardCountClubs;
	                crdstype = 1;
	            }
	            if (crd.getSuit() == 1) {
	                crds = getArrayFromList(cardsDiams);
	                crdscount = cardCountDiams;
	                crdstype = 2;
	            }
	            if (crd.getSuit() == 2) {
	                crds = getArrayFromList(cardsHearts);
	                crdscount = cardCountHearts;
	                crdstype = 3;
	            }
	            if (crd.getSuit() == 3) {
	                crds = getArrayFromList(cardsSpades);
	                crdscount = cardCountSpades;
	                crdstype = 4;
	            }

	            String res;
	            // The new card goes at the end of the copy, so helperMethod2 and helperMethod4 see
	            // the suit with it included even when it is not kept.
	            int[] tempcrds = new int[(crdscount+1)];
	            for (int i=0; i < crdscount; i++) {
	                tempcrds[i] = crds[i];
	            }
	            int tempcrdscount = crdscount + 1;
	            tempcrds[crdscount] = crd.getIndex();
	            System.out.println("adding new cards " + crd.toString());
	            if (toremoveCard == false) {
	                if (crdstype == 1) {
	                    cardsClubs.add(crd.getIndex());
	                    cardCountClubs = tempcrdscount;
	                }
	                if (crdstype == 2) {
	                    cardsDiams.add(crd.getIndex());
	                    cardCountDiams = tempcrdscount;
	                }
	                if (crdstype == 3) {
	                    cardsHearts.add(crd.getIndex());
	                    cardCountHearts = tempcrdscount;
	                }
	                if (crdstype == 4) {
	                    cardsSpades.add(crd.getIndex());
	                    cardCountSpades = tempcrdscount;
	                }
	            }
	            // helperMethod2 is only tried with three or more cards of the suit.
	            if (tempcrdscount >= 3) {
	                res = helperMethod2(tempcrds, tempcrdscount);
	                if (!res.isEmpty()) {
	                    // In test mode a set or run found by helperMethod2 is enough. The run
	                    // check below is skipped.
	                    if (toremoveCard) {
	                        takenDiscardCard = true;
	                        return;
	                    }
	                    fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
	                }
	            }
	            if (firstRunFound) {
	                int minLimit = 3;
	                if (secondRun4cards) {
	                   minLimit = 4;
	                }
	                if (tempcrdscount >= minLimit) {
	                    res = helperMethod4(tempcrds, tempcrdscount, minLimit);
	                    if (!res.isEmpty()) {
	                        if (toremoveCard) {
	                            takenDiscardCard = true;
	                        } else {
	                            fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
	                        }
	                    }
	                }
	            }
	       }

	   }

}
