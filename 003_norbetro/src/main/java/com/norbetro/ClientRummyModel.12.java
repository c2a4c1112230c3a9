package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import com.norbetro.actions.RummyPlayAction;
import com.norbetro.actions.RummyResultAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClientRummyModel extends ClientCasinoModel {

    private class Bot {
        int availJokers = 0;

        Card rummyJoker;

        ArrayList<Integer> cardsClubs;
        ArrayList<Integer> cardsDiams;
        ArrayList<Integer> cardsHearts;
        ArrayList<Integer> cardsSpades;
        ArrayList<Integer> cardsJokers;

        int cardCountClubs;
        int cardCountDiams;
        int cardCountHearts;
        int cardCountSpades;
        int cardCountJokers;

        String[] meldsToBeSent;
        int meldCount;
        int meldedCardsCount;


        boolean firstRunFound = false;
        boolean secRunFound = false;
        boolean secondRun4cards = false;

        /**
         * Records one meld as a backtick-joined list of card values, then takes its suit cards out
         * of the hand. The cards array passed in is changed in place: matched slots become -1. val
         * selects the suit list to rebuild, 1 clubs, 2 diams, 3 hearts, 4 spades; any other val
         * leaves the lists as they were.
         */
        void fixUpVariables(String res, int[] cards, int cardCount, int val) {

            System.out.println("meld found : " + res + " num cards : " + cardCount);

            // keep track of how many runs are being formed by the bot
            if (! firstRunFound) {
                firstRunFound = true;
            } else {
                secRunFound = true;
            }

            String[] toks = res.split("\\`");
            if (toks.length == 3) {
                // True only when this meld has exactly three tokens; any other length resets it to
                // false.
                secondRun4cards = true;
            } else {
                secondRun4cards = false;
            }

            // keep track of the melds being formed
            meldsToBeSent[meldCount++] = res;
            // Joker tokens count here too, so this is the number of cards placed into melds, not
            // only the suit cards removed below.
            meldedCardsCount += toks.length;

            // since the meld has been found, remove those cards from local arrays
            String [] tok1 = res.split("\\`");
            int countToBeRemoved = tok1.length;

            for (int i = 0; i < cardCount; i++) {
                System.out.println("card in array : " + cards[i]);
            }

            System.out.println("cardcount : " + cardCount);

            for (int k = 0; k < tok1.length; k++) {
                int tokval = Integer.parseInt(tok1[k]);
                System.out.println("value of card to be removed : " + tokval);

                if (tokval < 161) {
                    // values from 161 on are jokers, which are not in this array
                    for (int n = 0; n < cardCount; n++) {
                        if (cards[n] == tokval) {
                            cards[n] = -1;
                            break;
                        }
                    }
                } else {
                    countToBeRemoved--;
                }
            }

            System.out.println(" , counttoberemoved : " + countToBeRemoved);

            // Precondition: every token below 161 must occur in cards, since each one found is
            // marked -1 and the rest are copied into an array sized cardCount minus those tokens.
            // Example: res "3`4`161" with cardCount 7 gives countToBeRemoved 2 and a tempCards of
            // length 5.
            int [] tempCards = new int[cardCount - countToBeRemoved];
            int index = 0;
            for (int m = 0; m < cardCount; m++) {
                if (cards[m] != -1)
                    tempCards[index++] = cards[m];
            }

            // also change the arraylists
            if (val == 1) {
                cardsClubs = getListFromArray(tempCards);
                cardCountClubs = index;
            }
            if (val == 2) {
                cardsDiams = getListFromArray(tempCards);
                cardCountDiams = index;
            }
            if (val == 3) {
                cardsHearts = getListFromArray(tempCards);
                cardCountHearts = index;
            }
            if (val == 4) {
                cardsSpades = getListFromArray(tempCards);
                cardCountSpades = index;
            }
        }

        /**
         * Finds the first pure run of at least three consecutive values among the first num cards,
         * with no jokers, and returns it as a backtick string, or "" when there is none. The cards
         * array itself is not reordered; a sorted copy is used.
         */
        String helperMethod2(int [] cards, int num) {
            boolean keepRunning = true;
            String res = "";
            int jokersUsed = 0;

            // make an arraylist of the cards so that they can be sorted
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for (int index = 0; index < num; index++) {
                cardsArr.add(cards[index]);
            }

            Collections.sort(cardsArr);

            // now convert back that arraylist of cards into array
            System.out.println("from helper 2 : ");
            int [] cardTwo = new int[num];
            for (int i = 0; i < num; i++) {
                cardTwo[i] = cardsArr.get(i);
                System.out.print("-" + cardTwo[i]);
            }

            int aceCount = 0;
            for (int i = 0; i < num; i++) {
                if (cardTwo[i] % 13 == 12) {
                    aceCount++;
                }
            }

            int index = 0, countSimulCards = 1;
            do {
                // once we have 1 less than as many cards, pure sequence for sure cannot be formed
                if (index >= num - 1) {
                    keepRunning = false;
                    break;
                }

                if ( ((cardTwo[index] + 1) == cardTwo[index + 1])) {

                    System.out.println("the2 cards are in sequence");
                    System.out.println(cardTwo[index] + " at " + index);

                    int tempIndex = cardTwo[index];
                    String str = "" + tempIndex + "`" + (tempIndex + 1);
                    System.out.println("str run formed : " + str);

                    // the first two cards already match, so go from the third card onwards
                    for (countSimulCards = 2; index + countSimulCards < num; countSimulCards++) {

                        if ((tempIndex + countSimulCards) != cardTwo[index + countSimulCards])
                            break;
                        str += "`" + (tempIndex + countSimulCards);

                        System.out.println("str being foremd : " + str);

                    }

                    // pure meld requires atleast 3 cards
                    if (countSimulCards > 2) {
                        res = str;
                        System.out.println("first shape of pure run : " + res);

                        if (aceCount > 0) {
                            String[] toks = str.split("\\`");
                            Card crd = new Card(toks[0]);
                            System.out.println("first card : " + crd.toString());

                            // A run that starts at rank 0 is extended downward by the highest
                            // sorted card when the hand holds any card with value % 13 == 12.
                            // Example: 0,1,2,12 gives "12`0`1`2".
                            if (crd.getRank() == 0) {
                                String str1 = "" + cardTwo[num - 1] + "`" + str;
                                return str1;
                            }
                        }
                        return res;
                    } else {
                        index++;
                    }
                } else {
                    index++;
                }
            } while (keepRunning);

            // Precondition: num must be at least 2, as cardTwo[0] and cardTwo[1] are read even
            // when the loop above stops at once.
            if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 1) {
                System.out.println("using Ace to get a pure run of Ace, Two and Three");
                String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                return str;
            }

            // no pure run found
            return "";
        }


        /**
         * Takes two cards in ascending order and returns how many gap cards jokers must fill
         * between them, or -1 when there are too few jokers. Example: 3 and 6 with 2 free jokers
         * gives 2. Equal values give diff -1, which is returned as 0.
         */
        int checkIfPartOfRun(int index1, int index2) {
            int numJokers = availJokers;

            // a card that is itself a joker leaves one joker fewer to fill the gap
            if (isThisCardJoker(index1) > 0)
                numJokers--;

            if (isThisCardJoker(index2) > 0)
                numJokers--;

            // number of cards missing between the two cards
            int diff = (index2 - index1) - 1;
            if (diff <= numJokers) {
                if (diff == -1)
                    diff = 0;
                return diff;
            }

            return -1;
        }

        /**
         * Returns 2 for a joker and 0 otherwise; callers only test for a value above 0. A card
         * counts as a joker when its rank matches rummyJoker or its value is 161 or more.
         */
        int isThisCardJoker(int checkCard) {
            boolean flag = false;
            Card crd = new Card(checkCard);
            if (crd.getRank() == rummyJoker.getRank() || checkCard >= 161)
                return 2;
            return 0;
        }

        /**
         * Hands out one joker for the meld in str and returns its value, or -1 when none can be
         * had. Printed jokers are used before rank jokers, and each success lowers availJokers by
         * one.
         */
        int getFirstAvailJoker(String str) {
            int res = -1;

            if (cardCountJokers > 0) {
                cardsJokers.remove(cardCountJokers-1);
                cardCountJokers--;
                availJokers--;
                // The entry taken is always the last one, and every printed joker comes back as
                // the same value 161, which fixUpVariables skips when it removes suit cards.
                return 161;
            }

            if (availJokers > 0) {
                int [] cards = null;
                int cardCount = 0;
                // Only the suit list of rummyJoker's suit is searched; a suit outside 0 to 3
                // leaves cards null with cardCount 0, so the loop finds nothing and -1 is
                // returned.
                if (rummyJoker.getSuit() == 0) {
                    cards = getArrayFromList(cardsClubs);
                    cardCount = cardCountClubs;
                }
                if (rummyJoker.getSuit() == 1) {
                    cards = getArrayFromList(cardsDiams);
                    cardCount = cardCountDiams;
                }
                if (rummyJoker.getSuit() == 2) {
                    cards = getArrayFromList(cardsHearts);
                    cardCount = cardCountHearts;
                }
                if (rummyJoker.getSuit() == 3) {
                    cards = getArrayFromList(cardsSpades);
                    cardCount = cardCountSpades;
                }

                boolean found = false;
                int index = -1;
                for (int m = 0; m < cardCount; m++) {
                    Card cr = new Card(cards[m]);
                    if (cr.getRank() == rummyJoker.getRank()) {
                        // check if this joker card is already being used in the meld that is being formed
                        boolean foundit = false;
                        String [] toks = str.split("\\`");
                        int token;
                        for (int k = 0; k < toks.length; k++) {
                            token = Integer.parseInt(toks[k]);
                            // A rank joker already spelled out in this meld string is passed over,
                            // so the same card is never placed twice in one meld.
                            if (cr.getIndex() == token) {
                                // the card is being used so cannot be used again to form this meld
                                foundit = true;
                                break;
                            }
                        }

                        if (! foundit) {
                            availJokers--;
                            found = true;
                            index = m;
                            res = cards[m];
                            break;
                        }
                    }
                }

                if (! found)
                    return -1;

                int tempIndex = 0;
                if (found) {
                    // remove this card from the cards and return it
                    int [] tempcards = new int[cardCount - 1];
                    for (int k = 0; k < cardCount; k++) {
                        if (k != index)
                            tempcards[tempIndex++] = cards[k];
                    }

                    // also change the arraylists
                    if (rummyJoker.getSuit() == 0) {
                        cardsClubs = getListFromArray(tempcards);
                        cardCountClubs = tempIndex;
                    }
                    if (rummyJoker.getSuit() == 1) {
                        cardsDiams = getListFromArray(tempcards);
                        cardCountDiams = tempIndex;
                    }
                    if (rummyJoker.getSuit() == 2) {
                        cardsHearts = getListFromArray(tempcards);
                        cardCountHearts = tempIndex;
                    }
                    if (rummyJoker.getSuit() == 3) {
                        cardsSpades = getListFromArray(tempcards);
                        cardCountSpades = tempIndex;
                    }
                    return res;
                }
            }

            return res;
        }


        /**
         * Like helperMethod2, but gaps may be filled with jokers and the run must reach minLimit
         * cards. Every joker taken through getFirstAvailJoker is removed from the hand lists at
         * once, so the counters change even on paths that go on to return "".
         */
        String helperMethod4(int [] cards, int num, int minLimit) {
            boolean keepRunning = true;
            int jokersUsed = 0;

            // make an arraylist of the cards so that they can be sorted
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for (int index = 0; index < num; index++) {
                cardsArr.add(cards[index]);
            }

            Collections.sort(cardsArr);

            // now convert back that arraylist of cards into array
            System.out.println("from helper 4 :  looking for min length of runs : " + minLimit + " and we have jokers : " + availJokers);
            int [] cardTwo = new int[num];
            for (int i = 0; i < num; i++) {
                cardTwo[i] = cardsArr.get(i);
                System.out.print("-" + cardTwo[i]);
            }

            int aceCount = 0;
            for (int i = 0; i < num; i++) {
                if (cardTwo[i] % 13 == 12)
                    aceCount++;
            }


            // special check for A23 or A23456789TJQK
            if (availJokers > 0 && minLimit == 4) {
                if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2) {
                    System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
                    int numJokers = availJokers;

                    // every card of the run that is itself a joker uses one up
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[1]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num - 1]) > 0)
                        numJokers--;

                    // one more joker is needed to extend the run
                    if (numJokers > 0) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
                if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 2) {
                    System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
                    int numJokers = availJokers;

                    // every card of the run that is itself a joker uses one up
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[1]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num - 1]) > 0)
                        numJokers--;

                    // one more joker is needed to extend the run
                    if (numJokers > 0) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
                if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3) {
                    int numJokers = availJokers;

                    // every card of the run that is itself a joker uses one up
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[1]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num - 1]) > 0)
                        numJokers--;

                    // two more jokers are needed to extend the run
                    if (numJokers > 1) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                        }
                        joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
            } else if (availJokers > 0 && minLimit == 3) {
                // Ace with a Two or a Three: try a run through the Ace
                if (cardTwo[num - 1] % 13 == 12 && (cardTwo[0] % 13 == 0 || cardTwo[0] % 13 == 1)) {

                    // every card of the run that is itself a joker uses one up
                    int numJokers = availJokers;
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num-1]) > 0)
                        numJokers--;

                    // More than one joker must remain free before this two-card start is extended
                    // with one joker.
                    if (numJokers > 1) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
            }


            int index = 0, countSimulCards = 1;
            int diffVal = 0;
            do {
                // once we have 1 less than as many cards, a run for sure cannot be formed
                if (index >= num - 1) {
                    keepRunning = false;
                    break;
                }

                String str = "";

                System.out.println("checking card : " + cardTwo[index] + ", num of jokers : " + availJokers);

                // Two neighbours can start a run when the jokers can fill the gap between them;
                // diffVal is the number of jokers to insert.
                if ( (diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1])) != -1) {
                    jokersUsed = 0;

                    System.out.println("the4 cards are in sequence");
                    System.out.println(cardTwo[index] + " at " + index);

                    str += cardTwo[index];
                    str += "`" + cardTwo[index + 1];
                    System.out.println("str meld : " + str);

                    System.out.println("index : " + index + ", cnt : " + countSimulCards + ", num : " + num + ", diffv : " + diffVal + ", bitset: " + availJokers);


                    // insert extra jokers for all the diffVals
                    if (diffVal > 0) {
                        while(diffVal > 0) {
                            diffVal--;
                            int joker = getFirstAvailJoker(str);
                            if (joker == -1) {
                                // no joker left to fill this gap
                                index ++;
                                continue;
                            }

                            str += "`" + joker;
                        }
                    }

                    System.out.println("str after 1step : " + str);

                    // the first two cards already match, so go on from the card after them
                    countSimulCards = 1;
                    boolean runHard=true;
                    while (runHard) {
                       // Keeps adding neighbours while each next pair can still be bridged by the
                       // jokers left.
                       if (! (index + countSimulCards + 1 < num) ) {
                           // we have reached end of array
                           runHard=false;
                           break;
                       }

                        if ( (diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards + 1])) == -1) {

                            // sequence is broken
                            runHard = false;
                            break;
                        }

                        // sequence is still in check, just add the val to it
                        countSimulCards++;
                        str += "`" + cardTwo[index + countSimulCards];

                        System.out.println("str111222 : " + str);

                        // insert extra jokers for all the diffVals
                        if (diffVal > 0) {
                            while(diffVal > 0) {
                                diffVal--;
                                int joker = getFirstAvailJoker(str);
                                if (joker == -1) {
                                    // no joker left to fill this gap
                                    index++;
                                    continue;
                                }

                                str += "`" + joker;
                                System.out.println("str112 : " + str);
                            }
                        }
                    }

                    System.out.println("str222 : " + str);

                    // meld requires atleast minLimit cards
                    String [] tokens2 = str.split("\\`");
                    if ( tokens2.length >= minLimit) {
                        // we already inserted required number of jokers, so just return it
                        index ++;
                        return str;
                    } else {
                        // check the number of jokers we have and whether they can make the run long enough
                        if (availJokers > 0 && tokens2.length + availJokers >= minLimit) {
                            int numJN = minLimit - tokens2.length;
                            String tempStr = str;
                            while (numJN-- > 0) {
                                int joker = getFirstAvailJoker(tempStr);
                                if (joker == -1) {
                                    // no joker left
                                    index ++;
                                    continue;
                                }
                                str += "`" + joker;
                                System.out.println("str333 : " + str);
                            }

                            index ++;
                            return str;
                        } else {
                            // just increase index to move forward and chcek the rest of the array
                            index += countSimulCards;
                        }
                    }
                } else {
                    // countSimulCards holds the length of the last run examined, or 1 before any
                    // run was tried.
                    index += countSimulCards;
                }
            } while (keepRunning);

            return "";
        }
    }

    /**
     * Returns the two bot names of a table joined by an apostrophe; tableId 1 gives "play3'play4".
     * With ten names, tableId must stay within 0 to 4.
     */
    private String getBotsNames(int tableId) {
        String retStr = "";
        int count = 0;
        for (int i = tableId * 2; i < (tableId+1) * 2; i++) {
            retStr += botNames[i] + "'";
            count++;
            if (count == 2)
                break;
        }
        retStr = retStr.substring(0, retStr.length() - 1);
        return retStr;
    }

    /**
     * Two consecutive names for each table, indexed from tableId * 2.
     */
    static String[] botNames = {"play1", "play2", "play3", "play4", "play5", "play6", "play7", "play8", "play9", "play10"};
    static int globalIndex = 0;
    /**
     * Static counter shared by all instances; the first call returns 1.
     */
    static int getNextId(){
        return ++globalIndex;
    }

    int status;

    /**
     * Indexed [tid][slot] with two bot slots per table, as process reads them.
     */
    private static Bot [][] botsArr;

    static boolean keepRunningThreads = false;

    static ExecutorService executor = null;
    static Runnable [] msgHandlerTourney = null;

    static ConcurrentLinkedQueue<RummyResultAction> messages = null;

    /**
     * Starts two pooled workers that share one queue. Each polls at most one message every 500 ms
     * until keepRunningThreads is false; an exception is printed and the worker keeps looping.
     */
    private void startThreads() {
        keepRunningThreads = true;

        // A new queue replaces any earlier one, so messages left in the old queue are no longer
        // polled.
        messages = new ConcurrentLinkedQueue<RummyResultAction>();

        executor = Executors.newFixedThreadPool(2);
        msgHandlerTourney = new Runnable[2];
        for (int i = 0; i < 2; i++) {
            msgHandlerTourney[i] = new Runnable() {
                public void run() {
                    RummyResultAction c = null;
                    while (keepRunningThreads) {
                        try {
                            c = null;
                            if (! messages.isEmpty())
                                c = messages.poll();

                            if (c != null) {
                                process(c);
                            }

                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            executor.execute(msgHandlerTourney[i]);
        }
    }

    /**
     * Handles one result message. A winner message resets both bots of the table; any other
     * message may lead to one move by the bot whose turn it is.
     */
    void process(RummyResultAction tra) {
        if (tra.getWinnerPos() > -1) {
            System.out.println("WINNER message has come...");
            int tid = tra.getTid();

            String name = botsArr[tid][0].name;
            // New Bot objects with the same names discard all hand, joker and meld state kept from
            // the finished game.
            botsArr[tid][0] = new Bot(name);
            name = botsArr[tid][1].name;
            botsArr[tid][1] = new Bot(name);
            return;
        }

        int nextMovePos = tra.getNextMovePos();
        String name = tra.getPlayerName(); // my name
        String playerDets[] = null;
        if (name != null) {
            int countPlayers = tra.getPlayerCount();
            String details[] = tra.getPlayerDetails();
            for (int j = 0; j < countPlayers; j++)
            {
                // Each detail entry is read as position:name:status, with position and status
                // parsed as integers.
                playerDets = details[j].split("\\:");

                String namePlayer = playerDets[1];
                System.out.println("name : " + name + " , namePlayer : " + namePlayer);
                if (name.compareToIgnoreCase(namePlayer) == 0)
                {
                    int pos = Integer.parseInt(playerDets[0]);
                    // This local shadows the status field; only the parsed player status is
                    // checked below.
                    int status = Integer.parseInt(playerDets[2]);

                    int tid = tra.getTid();
                    System.out.println("message for bot on table : " + tid);

                    // Both bot slots must exist before the name lookup below reads them.
                    if (botsArr[tid][0] ==  null || botsArr[tid][1] == null) {
                        System.out.println("no bot for this table, return now...");
                        return;
                    }

                System.out.println("pos : " + pos + " , nextmovepos : " + nextMovePos);

                    if (nextMovePos == pos) {
                        // bother if and only if the move is for an existing bot
                        int botIndex = -1;
                        for (int m = 0; m < botsArr[tid].length; m++) {
                            if (botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0) {
                                botIndex = m;
                                break;
                            }
                        }
                        if (botIndex == -1) {
                            // A matching player who is not a bot at this table is skipped and the
                            // rest of the list is scanned.
                            continue;
                        }
                        System.out.println("bot index : " + botIndex);
                        Bot botWithMoves = botsArr[tid][botIndex];

                        // Only a player status of 2 gets a move; any other status ends handling of
                        // the message.
                        if (status != 2) {
                            return;
                        }

                        System.out.println("yay! bot named :" + botWithMoves.name + " got moves!!! on table " + tid);

                        System.out.println("bot has cards : " + tra.getCards() + ", discard card : " + tra.getDiscardCard() + ", joker card : " + tra.getRummyJoker());
                        // The joker card must be set before getNextMove so the move is worked out
                        // with this message's joker.
                        botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
                        int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(), tra.getRummyJoker());

                        // wait a random time before making the move
                        int rand = (int) (Rng.nextIntLessThan(20));
                        try {
                            Thread.currentThread().sleep(rand * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        System.out.println("bot to make move... " + move);
                        RummyPlayAction ba = new RummyPlayAction(163, tid, pos, move, botWithMoves.getSelType(), "test");
                        System.out.println("bot making moves : " + ba.getMoveDetails());

                        ba.setGuid(bottomPanel.guid);
                        bottomPanel.tableProxySendToServer(ba);

                        return;
                    }
                }

            }
            // Reached only when no bot at the table had the move; waits 100 ms before the worker
            // polls again.
            try {
              Thread.currentThread().sleep(100);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
        }                
	}

}
