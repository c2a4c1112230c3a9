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

@SuppressWarnings("serial")
public class ClientRummyModel extends ClientCasinoModel{

	int status;

	private class Bot {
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
		 * Records a found meld (backquote-separated card values) and removes its cards from the
		 * suit array given by val. It overwrites the contents of the cards array with -1 markers.
		 */
		void fixUpVariables(String res, int[] cards, int cardCount, int val) {

			System.out.println("meld found : " + res + " num cards : " + cardCount);
			// The first meld found sets firstRunFound and every later one sets secRunFound.
			if (!firstRunFound)
				firstRunFound = true;
			else
				secRunFound = true;

			String[] toks = res.split("\\`");
			// A three-token meld sets secondRun4cards to false and any other length sets it true;
			// the flag tracks only the most recent meld.
			if (toks.length == 3)
				secondRun4cards = true;
			else
				secondRun4cards = false;
			meldsToBeSent[meldCount++] = res;
			meldedCardsCount += toks.length;

			String[] tok1 = res.split("\\`");

			// now we have to remove these cards from the list of cards we have
			// so that we don't deal with them in next helper methods
			int countToBeRemoved = tok1.length;
			for (int i = 0; i < cardCount; i++) {
				System.out.println("card in array : " + cards[i]);
			}
			System.out.println("cardcount : " + cardCount);
			for (int k = 0; k < tok1.length; k++) {
				int tokval = Integer.parseInt(tok1[k]);
				System.out.println("value of card to be removed : " + tokval);
				// Values of 161 and above are peeled jokers, not cards held in this suit array, so
				// they are not searched for and do not shrink the new array.
				if (tokval < 161) {
					for (int n = 0; n < cardCount; n++) {
						if (cards[n] == tokval) {
							// -1 marks a removed slot; only the first match is cleared, so a
							// duplicate value in the meld removes just one card per token.
							cards[n] = -1;
							break;
						}
					}
				} else
					countToBeRemoved--;
			}
			// now we delete till counttobedeleted cards from this meld.
			System.out.println(" ," + " counttoberemoved : " + countToBeRemoved);
			// The array is sized by how many meld cards were actually cleared, not by the meld
			// length, so it matches the non -1 entries left in cards; a mismatch throws
			// ArrayIndexOutOfBoundsException.
			int[] tempCards = new int[cardCount - countToBeRemoved];
			int index = 0;
			for (int m = 0; m < cardCount; m++) {
				if (cards[m] != -1) {
					tempCards[index++] = cards[m];
				}
			}
			// val picks the suit list to replace: 1 clubs, 2 diamonds, 3 hearts, 4 spades. Any
			// other value leaves every suit list unchanged.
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

		// find a pure run of at least 3 cards
		String helperMethod2(int[] cards, int num) {
			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++)
				cardsArr.add(cards[index]);

			Collections.sort(cardsArr);

			System.out.println("from helper 2 : ");
			int[] cardTwo = new int[num];
			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}
			int aceCount = 0;
			for (int i = 0; i < num; i++) {
				// A value whose remainder mod 13 is 12 is counted as an ace.
				if ((cardTwo[i] % 13) == 12)
					aceCount++;
			}

			int index = 0;
			int countSimulCards = 1;

			boolean keepRunning = true;

			String res = "";

			// Scans the sorted values for consecutive runs; a run counts only when it holds at
			// least three cards, and the first such run is returned.
			while (index < num - 1) {
				if (cardTwo[index] + 1 == cardTwo[index + 1]) {

					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					int tempIndex = cardTwo[index];

					String str = tempIndex + "`" + (tempIndex + 1);
					System.out.println("str run formed : " + str);

					countSimulCards = 2;

					while ((index + countSimulCards < num) && (tempIndex + countSimulCards == cardTwo[index + countSimulCards])) {
						str = str + "`" + (tempIndex + countSimulCards);
						countSimulCards++;
						System.out.println("str being foremd : " + str);
					}

					// we have a shape of at least 3 cards

					if (countSimulCards > 2) {
						res = str;
						System.out.println("first shape of pure run : " + res);

						// check we have an ace in the cards, so we can use it to
						// form a pure run such as A23
						if (aceCount > 0) {

							String[] toks = str.split("\\`");
							Card crd = new Card(toks[0]);
							System.out.println("first card : " + crd.toString());
							// When the run starts at rank 0 and an ace is held, the highest sorted
							// value is put in front, e.g. ace then 0,1,2, giving a four-card run.
							if (crd.getRank() == 0) {
								str = cardTwo[num - 1] + "`" + str;
								return str;
							}
						}
						return res;
					} else
						index++;
				} else
					index++;

			}
			// Fallback for the ace-low run: largest value is an ace and the two smallest are ranks
			// 0 and 1. It reads cardTwo[1], so num must be at least 2.
			if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 0) && ((cardTwo[1] % 13) == 1)) {

				System.out.println("using Ace to get a pure run of Ace, Two and Three");

				String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];

				return str;

			}
			return "";

		}

		/**
		 * Returns how many jokers are needed to bridge index1 to index2 in a run, or -1 if too few
		 * are free. Each end that is itself a joker takes one from the count. Example: 5 and 8
		 * need 2 jokers; with availJokers 2 and neither end a joker, this returns 2. Equal values
		 * give diff -1, which is returned as 0.
		 */
		int checkIfPartOfRun(int index1, int index2) {
			// we have to use jokers to see how many extra cards are needed to form a run
			int numJokers = availJokers;

			if (isThisCardJoker(index1) > 0)
				numJokers--;

			if (isThisCardJoker(index2) > 0)
				numJokers--;

			int diff = index2 - index1;

			diff--;

			if (diff <= numJokers) {
				if (diff == -1)
					diff = 0;

				return diff;
			} else {
				return -1;
			}
		}

		int isThisCardJoker(int checkCard) {

			boolean flag = false;
			// check if this card is joker
			Card crd = new Card(checkCard);

			// A card is a joker when its rank equals the rummy joker's rank or its value is 161 or
			// more; 2 means joker and 0 means not.
			if (crd.getRank() == rummyJoker.getRank() || checkCard >= 161)
				return 2;
			else
				return 0;
		}

		/**
		 * Takes one joker and returns its value, or -1 if none can be used. A peeled joker,
		 * returned as 161, is used before a wild card from the hand. Both decrease availJokers.
		 */
		int getFirstAvailJoker(String str) {

			int res = -1;

			if (cardCountJokers > 0) {
				//first, check if there is a joker among the peeled joker list, if so use it
				cardsJokers.remove(cardCountJokers - 1);
				cardCountJokers--;
				availJokers--;
				return 161;
			}
			// check if there is a jokerwild, we could use it here

			if (availJokers > 0) {
				// we still have wild jokers that can be used here freely

				int[] cards = null;
				int cardCount = 0;

				// time to search for the wild joker that is a card in our hand
				if (rummyJoker.getSuit() == 0) {
					// Wild jokers share the rummy joker's suit, so only that suit's list is
					// searched; suits 0 to 3 map to clubs, diamonds, hearts, spades.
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

					// spades
					cards = getArrayFromList(cardsSpades);
					cardCount = cardCountSpades;
				}

				boolean found = false;
				int Index = -1;
				for (int m = 0; m < cardCount; m++) {
					Card cr = new Card(cards[m]);
					if (cr.getRank() == rummyJoker.getRank()) {
						// this is a joker, just a single point check was all it
						// took

						// check this joker is not already used in the run / set
						// we have just formed, this is just a double check
						boolean foundit = false;

						// A wild card that is already in the meld being built is skipped, so the
						// same card is never used twice in one meld.
						String[] toks = str.split("\\`");

						for (int k = 0; k < toks.length; k++) {
							int token = Integer.parseInt(toks[k]);
							if (cr.getIndex() == token) {
								foundit = true;
								break;
							}
						}

						if (!foundit) {
							// this is the first joker in the bag, use it!
							availJokers--;
							found = true;
							Index = m;
							res = cards[m];
							break;
						}

					}
				}
				if (!found)
					return -1;

				int tempIndex = 0;
				if (found) {

					// this is a brutal copy to remove the element to not be used anymore
					// delete the joker from this hand
					int[] tempcards = new int[cardCount - 1];
					for (int k = 0; k < cardCount; k++) {
						if (k == Index)
							continue;
						tempcards[tempIndex++] = cards[k];
					}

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

						// spades
						cardsSpades = getListFromArray(tempcards);
						cardCountSpades = tempIndex;
					}
					return res;
				}
				return res;
			} else
				return res;

		}

		// find a run of at least minLimit cards, filling gaps with jokers
		String helperMethod4(int[] cards, int num, int minLimit) {

			int jokersUsed = 0;
			// first get a sorted list of cards
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++) {

				cardsArr.add(cards[index]);
			}
			Collections.sort(cardsArr);

			System.out.println("from helper 4 :  looking for min length of runs : " + minLimit
					+ " and we have jokers : " + availJokers);

			int[] cardTwo = new int[num];
			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			int aceCount = 0;
			for (int i = 0; i < num; i++) {
				if ((cardTwo[i] % 13) == 12)
					aceCount++;
			}

			// Ace-low runs with gaps are tried before the general scan, because after sorting the
			// ace is last and the general scan would never join it to the low cards.
			if (availJokers > 0 && minLimit == 4) {
				// take care of runs starting with an Ace that need jokers to fill the gaps

				if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 1) && ((cardTwo[1] % 13) == 2)) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					if (numJokers > 0) {

						String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];

						// check with the available jokers now

						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// arrival of joker will take care of cards matching
							// here

							str = str + "`" + joker;
							return str;
						}
					}
				}

				if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 0) && ((cardTwo[1] % 13) == 2)) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					if (numJokers > 0) {

						String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];

						// check with the available jokers now

						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// arrival of joker will take care of cards matching
							// here
							str = str + "`" + joker;
							return str;
						}
					}
				}
				if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 2) && ((cardTwo[1] % 13) == 3)) {

					// two jokers are needed here

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					// The pattern ace, rank 2, rank 3 has a gap of two, so two jokers are needed;
					// the result is returned only if the second joker is found.
					if (numJokers > 1) {
						String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// first joker arrived at the winning list of cards
							// now try taking in the second joker

							str = str + "`" + joker;
						}

						joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// second joker
							str = str + "`" + joker;
							return str;
						}
					}
				}

			} else if (availJokers > 0 && minLimit == 3) {
				// an Ace with a Two or a Three, completed by a joker

				if (((cardTwo[num - 1] % 13) == 12) && (((cardTwo[0] % 13) == 0 || (cardTwo[0] % 13) == 1))) {

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					// This needs more than one free joker, but only one is added to the two cards,
					// which makes a three-card run.
					if (numJokers > 1) {

						String str = cardTwo[num - 1] + "`" + cardTwo[0];

						// check with the available jokers now

						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// arrival of joker will take care of cards matching
							// here
							str = str + "`" + joker;
							return str;
						}
					}
				}
			}

			int index = 0;
			int countSimulCards = 1;

			boolean keepRunning = true;

			int diffVal = 0;

			// General scan: each pair is linked while checkIfPartOfRun allows it, jokers are added
			// for each gap, and the run is returned once it reaches minLimit cards.
			while (index < num - 1) {
				String str = "";
				System.out.println("checking card : " + cardTwo[index] + ", num of jokers : " + availJokers);

				if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1])) != -1) {

					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);

					str = str + cardTwo[index];
					str = str + "`" + cardTwo[index + 1];

					System.out.println("str meld : " + str);
					System.out.println("index : " + index + ", cnt : " + countSimulCards + ", num : " + num
							+ ", diffv : " + diffVal + ", bitset: " + availJokers);
					// need to add the required jokercards here.
					if (diffVal > 0) {
						// ok, we need to add jokers to this run and then proceed
						// with the next cards
						while (diffVal > 0) {
							diffVal--;
							int joker = getFirstAvailJoker(str);
							// When no joker is available, index moves ahead and the loop
							// continues, so the gap stays unfilled and diffVal still counts down
							// to 0.
							if (joker == -1) {
								index++;
								continue;
							}
							str = str + "`" + joker;
						}

					}
					System.out.println("str after 1step : " + str);
					countSimulCards = 1;
					boolean runHard = true;
					while (runHard) {

						if ((index + countSimulCards + 1 < num)
								&& ((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards
										+ 1])) != -1)) {

							// check if part of run and if needed we have to add an extra
							// joker card here and there
							countSimulCards++;

							str = str + "`" + cardTwo[index + countSimulCards];
							System.out.println("str111222 : " + str);
							// need to add the required jokercards here.
							if (diffVal > 0) {
								// ok, we need to add jokers to this run and then
								// proceed with the next cards
								while (diffVal > 0) {
									diffVal--;

									int joker = getFirstAvailJoker(str);
									if (joker == -1) {
										index++;
										continue;
									}
									str = str + "`" + joker;
									System.out.println("str112 : " + str);
								}

							}

						} else {
							runHard = false;
							break;
						}
					}
					System.out.println("str222 : " + str);

					String[] tokens2 = str.split("\\`");

					if (tokens2.length >= minLimit) {

						index++;

						return str;
					} else {
						// we have to check the case where if there are any jokers used,
						// we can use remaining jokers to get cards to achieve min limit.

						if (availJokers > 0) {
							// we need to add k jokers to complete this run where k =
							// minlimit - tokens2.length

							if (tokens2.length + availJokers >= minLimit) {

								int numJN = minLimit - tokens2.length;
								String tempStr = str;
								while (numJN-- > 0) {

									// take numJN out of the remaining valid jokers here
									// and then add it to str and return str

									int joker = getFirstAvailJoker(tempStr);
									if (joker == -1) {
										index++;
										continue;
									}
									str = str + "`" + joker;
									System.out.println("str333 : " + str);
								}

								index++;
								return str;
							}
						}

						index += countSimulCards;

					}
				} else
					index += countSimulCards;

			}

			return "";

		}

	}

	private String getBotsNames(int tableId){
		String retStr="";
		int count=0;
		// Each table owns two consecutive entries of botNames, e.g. table 1 gives "play3'play4". A
		// tableId of 5 or more goes past the array.
		for(int i=tableId*2;i<(tableId+1)*2;i++){
			retStr+=botNames[i]+"'";
			++count;
			if(count==2)
				break;
		}
		// Removes the trailing apostrophe separator.
		retStr=retStr.substring(0, retStr.length()-1);
		
		return retStr;
	}
	
	//array form of bots names
	static String[] botNames = { "play1", "play2", "play3", "play4", "play5", "play6", "play7", "play8", "play9",
			"play10" };
	static int globalIndex = 0;
	
	static int getNextId() {
		return ++globalIndex;
	}	
	
	private static Bot[][] botsArr;
	static boolean keepRunningThreads = false;
	
	static ExecutorService executor = null;

	static Runnable msgHandlerTourney[] = null;

	static ConcurrentLinkedQueue<RummyResultAction> messages = null;

	private void startThreads() {

		keepRunningThreads = true;

		messages = new ConcurrentLinkedQueue<RummyResultAction>();		
		
		// Two pooled workers poll the shared queue every 500 ms until keepRunningThreads is set to
		// false. A message is handled by whichever worker polls it first.
		executor = Executors.newFixedThreadPool(2);
		msgHandlerTourney = new Runnable[2];
		for (int i = 0; i < 2; i++) {

			msgHandlerTourney[i] = new Runnable() {				
				public void run() {
					RummyResultAction c = null;
					while (keepRunningThreads == true) {
						try {
							c = null;
							if (!messages.isEmpty()) {
								c = messages.poll();

							}
							if (c != null) {
								process(c);
							}
							// The sleep runs even after a message was processed, which limits each
							// worker to about two messages a second.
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
	
	void process(RummyResultAction tra) {

		// A winner message resets both bots on the table to fresh ones with the same names,
		// clearing per-hand state for the next deal.
		if (tra.getWinnerPos() > -1) {
			System.out.println("WINNER message has come...");

			int tid = tra.getTid();
			String name = botsArr[tid][0].name; 
			botsArr[tid][0] = new Bot(name);			
			name = botsArr[tid][1].name; 
			botsArr[tid][1] = new Bot(name);			

			return;
		}

		int nextMovePos = tra.getNextMovePos();
		String name = tra.getPlayerName();

		if (name != null) {

			int countPlayers = tra.getPlayerCount();
			String[] details = tra.getPlayerDetails();

			for (int j = 0; j < countPlayers; j++) {

				// Each player detail has the form pos:name:status, separated by colons.
				String[] playerDets = details[j].split("\\:");
				String namePlayer = playerDets[1];
				System.out.println("name : " + name + " , namePlayer : " + namePlayer);

				if (name.compareToIgnoreCase(namePlayer) == 0) {
					// the message is for this player

					int pos = Integer.parseInt(playerDets[0]);

					int status = Integer.parseInt(playerDets[2]);

					int tid = tra.getTid();

					System.out.println("message for bot on table : " + tid);

					// Both bot slots must be filled, because the search below reads the name of
					// every slot.
					if (botsArr[tid][0] == null || botsArr[tid][1] == null) {
						// no bot, return now
						System.out.println("no bot for this table, return now...");
						return;
					}
					
					System.out.println("pos : " + pos + " , nextmovepos : " + nextMovePos);
					if (nextMovePos == pos) {

						int botIndex = -1;

						// find the bot at the table
						for (int m = 0; m < botsArr[tid].length; m++) {
							if (botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0) {
								botIndex = m;
								break;
							}
						}

						if (botIndex != -1) {
							System.out.println("bot index : " + botIndex);

							Bot botWithMoves = botsArr[tid][botIndex];

							// Only a player whose status is 2 is given a move.
							if (status != 2) {
								// this bot is not giving moves!!!
								return;
							}

							System.out.println("yay! bot named :" + botWithMoves.name + " got moves!!! on table "
									+ tid);

							System.out.println("bot has cards : " + tra.getCards() + ", discard card : "
									+ tra.getDiscardCard() + ", joker card : " + tra.getRummyJoker());

							botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));

							int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(),
									tra.getRummyJoker());

							// A random delay of 0 to 19 seconds before sending. It blocks this
							// worker, so during that time only the other worker drains the queue.
							int rand = Rng.nextIntLessThan(20);
							// after doing all the above, wait for rand seconds
							// and then send move
					
							try {
								Thread.currentThread().sleep(rand*1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
														
							System.out.println("bot to make move... "+move);
							
							// now we got the move, send it
							RummyPlayAction ba = new RummyPlayAction(163, tid, pos, move,
									botWithMoves.getSelType(),"test");
							
							System.out.println("bot making moves : "+ba.getMoveDetails());							
							ba.setGuid(bottomPanel.guid);
							bottomPanel.tableProxySendToServer(ba);
							return;
						}
					}
				}
			}

			try {

				Thread.currentThread().sleep(100);
				return;

			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}

		}

	}
}
