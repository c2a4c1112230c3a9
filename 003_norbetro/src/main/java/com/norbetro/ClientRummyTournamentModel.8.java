package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyTournamentPlayAction;
import com.norbetro.actions.RummyTournamentResultAction;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClientRummyTournamentModel extends ClientCasinoModel {

	int status;

	private ClientCasinoView view = null;

	static int USED_IN_SET = 32;
	static int USED_AS_JOKER = 64;

	private static Bot[] botsArr;
	private static int botCount;

	private class Bot {

		String[] melds;
		int meldCount;
		boolean firstRunFound = false;
		Card rummyJoker;
		BitSet bitsetJoker;
		int[] playerStatus = null;
		String[] indicesCardsInRun;

		/**
		 * Finds sets and, when only one is found, tries for a run from the rest. Result: [0]
		 * number of sets as text, [1] set indices joined by "`" with sets split by "|", [2] "1"
		 * when a run was found, [3] the run's indices.
		 */
		String[] helperMethodForSetsUsingJokers(Card[] crds, int origJokers,
				int numJokersPresent, int[] jokers, Card rummyJoker) {

			String[] resValidSetsOrRuns = new String[4];

			resValidSetsOrRuns[1] = "";
			resValidSetsOrRuns[3] = "";

			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr2.add(crds[index].getIndex());
			}
			Collections.sort(cardsArr2);
			int[] cardsIndex = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardsIndex[i] = cardsArr2.get(i);
			}

			// drop duplicate card indices
			int[] cardsIndex2 = new int[crds.length];
			int jk = 0;
			// Equal neighbours keep only the last copy, so sorted indices 5,5,17 become 5,17 and
			// jk is 2.
			for (int i = 0; i < crds.length; i++) {
				if (i == crds.length - 1) {
					cardsIndex2[jk++] = cardsIndex[i];
				} else if (cardsIndex[i] != cardsIndex[i + 1]) {
					cardsIndex2[jk++] = cardsIndex[i];
				}
			}
			crds = new Card[jk];
			for (int i = 0; i < jk; i++) {
				crds[i] = new Card(cardsIndex2[i]);
			}

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr.add(crds[index].getRank());
			}

			Collections.sort(cardsArr);
			int[] cardOne = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			int[] indexSets = new int[2];
			int numSetsPresent = 0, numJokersUsed = 0;

			int[] indexSetsJokers = new int[numJokersPresent];
			int numSetsJokerPresent = 0;

			// Three equal ranks in a row make a pure set; the jump plus the loop increment moves
			// four places past its start. indexSets holds at most two.
			for (int i = 0; i < cardOne.length; i++) {
				if (i + 2 < cardOne.length && cardOne[i] == cardOne[i + 1]
						&& cardOne[i + 1] == cardOne[i + 2]) {
					indexSets[numSetsPresent++] = cardOne[i];
					i = i + 3;
				}
			}

			// From the top, each equal pair of a rank other than the rummy joker's uses one free
			// joker to make a set; the step back of two plus the decrement moves three places.
			for (int i = cardOne.length - 1; i >= 0; i--) {

				if (((numJokersPresent - numJokersUsed) > 0) && (i - 1 >= 0)
						&& (cardOne[i] == cardOne[i - 1])
						&& cardOne[i] != rummyJoker.getRank() && cardOne[i] < 156
						&& cardOne[i] != -1)
				{
					indexSetsJokers[numSetsJokerPresent++] = cardOne[i];
					numJokersUsed++;
					System.out.println("card for set : " + cardOne[i] + ", "
							+ cardOne[i - 1]);
					i = i - 2;
				}
			}

			System.out.println("numsets : " + numSetsPresent
					+ " , sets with jokers : " + numSetsJokerPresent);

			if (numSetsPresent <= 0 && numSetsJokerPresent <= 0) {

				// bitsetJoker holds the jokers recorded by the last checkForRuns call; with two or
				// more, the highest non-joker rank is treated as a set filled out by jokers.
				if ((bitsetJoker.cardinality()) >= 2) {
					for (int m = cardOne.length - 1; m >= 0; m--) {
						Card candidate = new Card(cardOne[m]);
						if (candidate.getRank() != rummyJoker.getRank()
								&& candidate.getRank() != -1) {
							indexSetsJokers[numSetsJokerPresent++] = cardOne[m];
							break;
						}
					}

					String idList = "";

					if (numSetsJokerPresent == 1) {
						for (int i = 0; i < crds.length; i++) {
							if (crds[i].getRank() == indexSetsJokers[0]) {
								idList += crds[i].getIndex() + "`";
							}
						}

						if (!idList.isEmpty()) {
							resValidSetsOrRuns[1] = idList.substring(0,
									idList.length() - 1);
							int tempCNew[] = new int[crds.length - 3];
							int indexCNew = 0;
							for (int i = 0; i < crds.length; i++) {
								if (crds[i].getRank() != indexSetsJokers[0]
										&& crds[i].getRank() != rummyJoker
												.getRank()
										&& crds[i].getIndex() < 156) {
									tempCNew[indexCNew++] = crds[i].getIndex();
								}
							}
							resValidSetsOrRuns[0] = "1";
							resValidSetsOrRuns[2] = "0";
						}

					}

				} else {
					resValidSetsOrRuns[0] = "0";
					resValidSetsOrRuns[2] = "0";
				}

			} else if (numSetsPresent == 2 || numSetsJokerPresent == 2
					|| (numSetsPresent + numSetsJokerPresent) == 2) {
				resValidSetsOrRuns[0] = "2";
				resValidSetsOrRuns[2] = "0";
				String idList = "";
				if (numSetsPresent == 2) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					idList += "|";

					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[1]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);

				} else if (numSetsJokerPresent == 2) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					idList += "|";

					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[1]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);

				} else {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					idList += "|";

					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);
				}

			} else if (numSetsPresent == 1 || numSetsJokerPresent == 1) {
				resValidSetsOrRuns[0] = "1";
				resValidSetsOrRuns[2] = "0";

				String idList = "";
				if (numSetsPresent == 1) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}
					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);
				} else if (numSetsJokerPresent == 1) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);
				}

				// After one pure set the remaining cards go to checkForRuns; a run found there is
				// returned at once, which skips the playerStatus marking further down.
				if (numSetsPresent == 1) {
					int tempCNew[] = new int[crds.length - 3];
					int indexCNew = 0;
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() != indexSets[0]) {
							tempCNew[indexCNew++] = crds[i].getIndex();
						}
					}
					checkForRuns(tempCNew, indexCNew, rummyJoker);

					if (!indicesCardsInRun[1].isEmpty()) {
						resValidSetsOrRuns[2] = "1";
						// indicesCardsInRun[1] has the form "count'ids", so the part after the
						// apostrophe is the run's index list.
						resValidSetsOrRuns[3] = indicesCardsInRun[1]
								.split("\\'")[1];
						return resValidSetsOrRuns;
					}

				}

				if (numSetsJokerPresent == 1)
				{
					// Holds at most four jokers.
					int tempJokers[] = new int[4];
					int tempJokerCount = 0;

					int tempCNew[] = new int[crds.length - 3];
					int indexCNew = 0;
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() != indexSetsJokers[0] && crds[i].getRank() != rummyJoker.getRank() && crds[i].getIndex() < 156) {
							tempCNew[indexCNew++] = crds[i].getIndex();
						}

						if(crds[i].getRank() == rummyJoker.getRank() || crds[i].getIndex() >= 156)
						{
							tempJokers[tempJokerCount++] = crds[i].getIndex();
						}
					}

					// The count drops by one before copying and the loop stops above zero, so
					// tempJokers[0] is never added; with three jokers recorded only tempJokers[2]
					// and tempJokers[1] reach the run check.
					tempJokerCount--;

					while(tempJokerCount > 0)
					{
						tempCNew[indexCNew++] = tempJokers[tempJokerCount]; 
						tempJokerCount--;
					}

					checkForRuns(tempCNew, indexCNew, rummyJoker);

					if (!indicesCardsInRun[1].isEmpty()) {
						resValidSetsOrRuns[2] = "1";
						resValidSetsOrRuns[3] = indicesCardsInRun[1]
								.split("\\'")[1];
						return resValidSetsOrRuns;
					}

				}
			}

			int index0Cnt = (Integer.parseInt(resValidSetsOrRuns[0]));
			int index2Cnt = (Integer.parseInt(resValidSetsOrRuns[2]));

			// playerStatus is indexed by card index; each set card gets the current USED_IN_SET
			// bit.
			if (index0Cnt >= 1) {

				System.out.println("tokens for set : " + resValidSetsOrRuns[1]);
				String[] toks = resValidSetsOrRuns[1].split("\\`");
				int tempI;
				for (int i = 0; i < toks.length; i++) {
					tempI = Integer.parseInt(toks[i]);
					playerStatus[tempI] |= USED_IN_SET;
				}
				// USED_IN_SET is static and doubles after every set marking, so later markings use
				// 64, then 128, and so on.
				USED_IN_SET *= 2;
			}

			if (index2Cnt >= 1) {

				System.out
						.println("tokens for runs : " + resValidSetsOrRuns[3]);
				String[] toks = resValidSetsOrRuns[3].split("\\`");
				int tempI;
				for (int i = 0; i < toks.length; i++) {
					tempI = Integer.parseInt(toks[i]);
					// Run cards take USED_IN_SET as it stands after any doubling above.
					playerStatus[tempI] |= USED_IN_SET;
				}
				return resValidSetsOrRuns;
			}

			return resValidSetsOrRuns;
		}

		/**
		 * Rebuilds indicesCardsInRun and bitsetJoker from scratch, then splits the cards by suit
		 * before searching for runs.
		 */
		void checkForRuns(int tempCards[], int num, Card rummyJoker) {
			Card cr;

			for (int i = 0; i < 13; i++) {
				indicesCardsInRun[i] = "";
			}
			bitsetJoker.clear();

			int[] jokerIndices = new int[3];
			int countJokers = 0;

			for (int i = 0; i < num; i++) {
				cr = new Card(tempCards[i]);

				// A card counts as a joker when it shares the rummy joker's rank or its index is
				// 156 or more; jokerIndices holds at most three.
				if (rummyJoker.getRank() == cr.getRank()
						|| cr.getIndex() >= 156) {
					bitsetJoker.set(tempCards[i]);
					jokerIndices[countJokers++] = tempCards[i];
				}
			}

			int[] countSuit = new int[5];
			for (int i = 0; i < 5; i++) {
				countSuit[i] = 0;
			}

			int[] spades = new int[tempCards.length];
			int[] clubs = new int[tempCards.length];
			int[] hearts = new int[tempCards.length];
			int[] diamonds = new int[tempCards.length];

			for (int i = 0; i < tempCards.length; i++) {

				// Suits come in blocks of 13 indices; indices of 52 and above land in no suit
				// bucket.
				if (tempCards[i] < 13) {
					// clubs
					clubs[countSuit[0]] = tempCards[i];
					countSuit[0]++;
				} else if (tempCards[i] < 26) {
					// diamonds
					diamonds[countSuit[1]] = tempCards[i];
					countSuit[1]++;
				} else if (tempCards[i] < 39) {
					// hearts
					hearts[countSuit[2]] = tempCards[i];
					countSuit[2]++;
				} else if (tempCards[i] < 52) {
					// spades
					spades[countSuit[3]] = tempCards[i];
					countSuit[3]++;
				}
			}

			int[][] crds = new int[4][13];

			// The suit arrays replace the rows, so each row is tempCards.length long rather than
			// 13.
			crds[0] = clubs;
			crds[1] = diamonds;
			crds[2] = hearts;
			crds[3] = spades;

			iterateForBestRuns(crds, countSuit, 0, countJokers, jokerIndices, 3);
		}

		/**
		 * Looks for three equal card values not used in any run and records each triple as a meld
		 * and as a run entry.
		 */
		boolean findTunnela2(int[] cards) {
			boolean flag = false;

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < cards.length; index++) {
				cardsArr.add(cards[index]);
			}

			Collections.sort(cardsArr);
			int[] cardOne = new int[cards.length];
			for (int i = 0; i < cards.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			for (int i = 0; i < cards.length; i++) {
				if (i + 1 < cards.length && i + 2 < cards.length) {
					if ((cardOne[i] - cardOne[i + 1]) == 0
							&& (cardOne[i + 1] - cardOne[i + 2]) == 0) {
						if (!isThisCardUsedInAnyRun(cardOne[i])
								&& !isThisCardUsedInAnyRun(cardOne[i + 1])
								&& !isThisCardUsedInAnyRun(cardOne[i + 2])) {

							System.out.println("tunnela found"
									+ cardOne[i]
									+ " , "
									+ cardOne[i + 1]
									+ " , "
									+ cardOne[i + 2]);
							int status = playerStatus[cardOne[i]];

							// When the first of the three is flagged as a joker, all three are
							// skipped so they stay available as jokers.
							if ((status & USED_AS_JOKER) == USED_AS_JOKER) {
								i += 2;
								System.out
										.println("tanala cards are joker cards. to be used as jokers!!!!");
							} else {
								// The three equal values become distinct indices by adding 52 and
								// 104; a value of 7 gives "7`59`111".
								String idList = cardOne[i] + "`"
										+ (cardOne[i + 1] + 52) + "`"
										+ (cardOne[i + 2] + 104);

								melds[meldCount++] = idList;
								firstRunFound = true;
								flag = true;

								if (indicesCardsInRun[1].isEmpty()) {
									indicesCardsInRun[1] = "1" + "'" + idList;
								}
								else {
									
									// The count before the apostrophe goes up by one and the new
									// triple follows a "|", e.g. "1'7`59`111" becomes
									// "2'7`59`111|3`55`107".
									String tokens[] = indicesCardsInRun[1].split("\\'");
									int countTokens = Integer.parseInt(tokens[0]);
									countTokens++;
									indicesCardsInRun[1] = countTokens+"'"+tokens[1] +
											"|" + idList;
								}

							}

						}
					}
				}

			}

			return flag;

		}

		/**
		 * Jokers of the rummy rank and indices of 156 and above score nothing; other cards score
		 * getHighBJRank, with above 10 or zero counted as 10, capped at 80. A value 12 card, a 5
		 * and a joker give 10 + 5 + 0 = 15.
		 */
		int computePoints2(Card[] cards) {
			int num;
			int val = 0;
			int dummy = 0;
			if (cards == null || cards.length == 0) {
				System.out.println("error hi error");
				return 0;
			}
			num = cards.length;
			for (int i = 0; i < num; i++) {

				if (cards[i].getIndex() < 156) {
					if (cards[i].getRank() == rummyJoker.getRank()) {
						val += 0;
						continue;
					} else {
						dummy = cards[i].getHighBJRank();
						if (dummy > 10 || dummy == 0) {
							dummy = 10;
						}
						val += dummy;
						continue;
					}
				}
			}

			if (val > 80) {
				val = 80;
			}

			return val;
		}
	}

	/**
	 * The first player is listed only when his chips strictly exceed the fee; every name in
	 * playerNames follows, separated by apostrophes.
	 */
	private String getBotsNames(double fees) {
		String retStr = "";

		if (players[0].getPlayerChips() > fees) {
			retStr = players[0].getPlayerName() + "'";
		}

		for (int i = 0; i < playerNames.length; i++) {
			retStr += playerNames[i] + "'";
			// botCount is static and grows on every call.
			botCount++;
		}

		retStr = retStr.substring(0, retStr.length() - 1);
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
			"demo58", "demo59" };

	static int globalIndex = 0;

	static int getNextId() {
		globalIndex++;
		return globalIndex;
	}

	static boolean keepRunningThreads = false;
	static ExecutorService executor = null;
	static Runnable[] msgHandlerTourney = null;
	static ConcurrentLinkedQueue<RummyTournamentResultAction> messages = null;

	/**
	 * Two workers share one queue, each taking at most one message every 500 ms until
	 * keepRunningThreads goes false.
	 */
	private void startThreads() {
		keepRunningThreads = true;
		messages = new ConcurrentLinkedQueue<RummyTournamentResultAction>();
		final int MAX_HANDLER_THREADS = 2;
		executor = Executors.newFixedThreadPool(MAX_HANDLER_THREADS);
		msgHandlerTourney = new Runnable[MAX_HANDLER_THREADS];

		for (int i = 0; i < MAX_HANDLER_THREADS; i++) {
			msgHandlerTourney[i] = new Runnable() {
				@Override
				public void run() {

					RummyTournamentResultAction c = null;
					while (keepRunningThreads == true) {
						try {
							c = null;
							if (!messages.isEmpty()) {
								c = messages.poll();
							}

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
	 * Plays one move for the bot seated at nextMovePos, then returns; messages without a tourney
	 * player name are ignored.
	 */
	void process(RummyTournamentResultAction tra) {

		int nextMovePos = tra.getNextMovePos();

		String name = tra.getTourneyPlayerName();

		if (name != null) {

			int countPlayers = tra.getPlayerCount();
			String[] details = tra.getPlayerDetails();

			int pos;

			for (int j = 0; j < countPlayers; j++) {

				// Each detail entry is "position:name:number".
				String[] playerDets = details[j].split("\\:");

				String namePlayer = playerDets[1];
				pos = Integer.parseInt(playerDets[0]);
				// The third field is only parsed, so a non-numeric value throws here.
				Integer.parseInt(playerDets[2]);

				if (nextMovePos == pos) {
					int botIndex = -1;
					for (int m = 0; m < botsArr.length; m++) {
						// Bot names match without regard to case.
						if (botsArr[m].name.compareToIgnoreCase(namePlayer) == 0) {
							botIndex = m;
							break;
						}
					}

					if (botIndex != -1) {

						Bot botWithMoves = botsArr[botIndex];
						System.out.println("ya! bot named :" + botWithMoves.name
								+ " got moves!!!");
						botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));

						// The card is replaced only when the bot has discarded before, a new card
						// was added, and its own seat made the last move with move code 2.
						if (botWithMoves.getTotalDiscards() > 0
								&& !(tra.getNewCardAdded().isEmpty())
								&& pos == tra.getLastMovePos()
								&& 2 == tra.getLastMove()) {
							System.out.println("replacing card....");
							botWithMoves.replaceCard(tra.getNewCardAdded());
						}

						int move = botWithMoves.getNextMove(tra.getCards(),
								tra.getNextMoves(), tra.getDiscardCard(),
								tra.getRummyJoker());

						// Waits a random 0 to 9 seconds before answering.
						int rand = Rng.nextIntLessThan(10);
						try {
							Thread.currentThread();
							Thread.sleep(rand * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						RummyTournamentPlayAction ba = new RummyTournamentPlayAction(
								163,
								tra.getTourneyId(), tra.getTid(), pos, move,
								botWithMoves.getSelType(), "test");

						System.out
								.println("bot making moves : "
										+ ba.getMoveDetails());

						ba.setGuid(bottomPanel.guid);
						this.bottomPanel.tableProxySendToServer(ba);
						return;
					}
				}
			}

			try {
				Thread.currentThread();
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void doCardAction(Action action) {

	}

	@Override
	public void pushBackCards() {
	}

	@Override
	public boolean isAcceptingTable() {
		// Accepts only while a seat is free and nobody waits in the room.
		if (this.getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) {
			if (owner.clientRoom.getWaiterCount() == 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return (this.players);
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

}
