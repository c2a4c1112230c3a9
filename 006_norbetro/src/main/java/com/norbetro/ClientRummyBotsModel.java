package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class ClientRummyBotsModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientRummyBotsModel.class.getName());

	// game state constants **************
	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;
	private static final int LIST = 110;

	// user commands for display ***************
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;

	int status;

	double maxWidth, maxHeight;
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "\t<tr>" + "<td colspan='5' valign='top'>"
			+ "<br /><h1><font color = '#CD8500'><u><i>RUMMYBOTS</i></u></font></h1>"
			+ "<p><font color = '#FFFFFF'>Click on Join to sit on a table. Once game is over, you will be included in the game. "
			+ "If game is not running, wait for another player. 2 players have to be there to start game. Before starting the game, "
			+ "each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be come the rummy player. "
			+ "The rummy player gets first card. Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck "
			+ "or from the discard deck. Once he has made decision and discarded one card, the player on his right gets his chance to pick card. The game progresses "
			+ "as each player takes one card and then discards one card. If a player has a valid hand he can declare. You don't have to wait till your chance to declare. "
			+ "You can declare any time using the declare button on the right. If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. "
			+ "For your benefit, a sort button is presented that will sort cards using their suits. A valid hand has to have 2 runs, one of which has to be a pure run. "
			+ "If a player declares and his hand is not valid he gets a penalty of 80 points. If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of"
			+ " 40 if he has already taken a card. If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty."
			+ " If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him. After every 5 hands, new dealer is chosen again by giving one card to each "
			+ "player and the player with lowest value becoming dealer. "
			+ "For getting card from fresh deck, double click on closed card under the Fresh Deck. For choosing discard card, double click on the card under Discard tag. "
			+ "You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved.</font></p>"
			+ "</table>";
	private ClientCasinoView view = null;

	protected RummyBotsRoomSkin skin;

	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	protected int mouseoverVPOption = -1;

	public double tot_amt_in_game = 0.0;
	public String player_name = "";

	private String gameHistString = "";
	private int gameNo = 0;

	private boolean isMaximized = false;

	private String penalty = null;
	private String[] strPenalty2 = null;


	private static int counterMovesVal = 300;
	private static int declareCounterMovesVal = 90;


	private String title;

	ImageIcon tableBG = Utils.getIcon("images/RummyBots/tableBackground.png");

	static int MAX_COUNTER_VAL = 30;

	static Card _rummyJoker; // the rummy joker

	static String[] indicesCardsInRun = new String[13]; // create 13 indices

	static String globalJokerTracker = "";

	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;

	static int[] removedCardsDupli = new int[6];
	static int indexDupli = 0;

	static int[] playerStatus = null;

	// status bits per card; the run and set bits are shifted up for each new run or set
	static final int USED_SEEN_ONCE = 1;
	static final int USED_SEEN_TWICE = 2;
	static final int USED_SEEN_THRICE = 4;
	static int USED_PURE_RUN = 8;
	static int USED_IMPURE_RUN = 128;
	static int USED_IN_SET = 2048;
	static final int USED_AS_JOKER = 8192;
	static final int USED_AS_TEMP_JOKER = 16384;

	static String[] playerNames = { "demo", "demo1", "demo2", "demo3", "demo4", "demo5", "demo6", "demo7", "demo8",
			"demo9", "demo10", "demo11", "demo12", "demo13", "demo14", "demo15", "demo16", "demo17", "demo18",
			"demo19",
			"demo20", "demo21", "demo22", "demo23", "demo24", "demo25", "demo26", "demo27", "demo28", "demo29",
			"demo30", "demo31", "demo32", "demo33", "demo34", "demo35", "demo36", "demo37", "demo38", "demo39" };
	
	static int tourneyId;
	int[] tables;

	static int globalIndex;

	private class Table {
		int id;
		Bot[] bots;

		Table(int tableId) {
			this.id = tableId;
		}

		void setBots(Bot[] tempBots) {
			bots = tempBots;
		}

		Bot[] getBots() {
			return bots;
		}
	}

	private class Bot {

		int id;
		String name;
		boolean loggedIn;
		String cards;
		String[] melds;
		int meldCount;
		String[] potentialDiscards;
		int randomIndexPotDis;
		int numTimesCardsTaken;
		boolean toDrop = false;
		boolean toDeclare = false;

		Bot(String name) {
			// Ids come from getNextId, so each bot created gets a fresh one.
			id = getNextId();
			this.name = name;
			cards = "";
			melds = new String[4];
			meldCount = 0;
			randomIndexPotDis = 0;
			// Sized for a 13-card hand; findMelds replaces it with the split hand.
			potentialDiscards = new String[13];
			numTimesCardsTaken = 0;
		}

		// methods for managing bot
		void replaceCard(Card crNew) {

			// The discard is the card picked at random by findMelds; every token equal to it is
			// swapped for the new card.
			String crDis = potentialDiscards[randomIndexPotDis];
			String tokens[] = cards.split("'");
			cards = "";
			for (int i = 0; i < tokens.length; i++) {
				if (tokens[i].compareToIgnoreCase(crDis) != 0)
					cards += tokens[i] + "'";
				else
					cards += crNew.toString() + "'";

			}
			// Drops the trailing apostrophe; this assumes cards held at least one token.
			cards = cards.substring(0, cards.length() - 1);
			findMelds();

		}

		/**
		 * Melds are recomputed only when the new string lacks some card already held; a string
		 * that merely adds or reorders cards keeps the current melds.
		 */
		void setCards(String newCards) {
			if (cards.isEmpty()) {
				cards = newCards;
				findMelds();
			} else {
				String cardsSplit[] = cards.split("'");
				String strSplit[] = newCards.split("'");
				boolean same = true;
				// Stops at the first held card with no exact match in the new string.
				for (int i = 0; i < cardsSplit.length && same; i++) {
					int j;
					for (j = 0; j < strSplit.length; j++) {

						if (cardsSplit[i].compareTo(strSplit[j]) == 0)
							break;

					}
					if (j == strSplit.length) {
						same = false;
					}
				}
				if (!same) {
					cards = newCards;
					findMelds();

				}
			}
		}

		/**
		 * Splits the hand, marks melds through checkValidCards2 and playerStatus, then keeps the
		 * unmelded cards at the front of potentialDiscards for replaceCard to pick from.
		 */
		void findMelds() {

			// construct a card array from string of cards
			potentialDiscards = cards.split("'");
			Card[] crds = new Card[potentialDiscards.length];
			for (int i = 0; i < crds.length; i++) {
				crds[i] = new Card(potentialDiscards[i]);
			}

			meldCount = 0;
			int res[] = checkValidCards2(crds);
			if (res[1] == 1) {
				// Declaring requires res[1] and res[2] to be 1 with res[0] at 0.
				if (res[2] == 1 && res[0] == 0) {
					toDeclare = true;
				}
				String potMeld = "";
				// Doubled before each use, so the ten passes test bits 8, 16, 32 up to 4096, one
				// meld per bit.
				int statusChecked = 4;
				for (int i = 0; i < 10; i++) {
					statusChecked *= 2;
					potMeld = "";
					// The index into playerStatus is the card number, so Card(k) rebuilds the card
					// carrying that bit.
					for (int k = 0; k < playerStatus.length; k++) {
						int stat = playerStatus[k];
						if ((stat & statusChecked) == statusChecked) {
							Card cr = new Card(k);
							potMeld += cr.toString() + "`";
						}
					}
					if (!potMeld.isEmpty()) {
						// melds holds four entries, so at most four of the ten bits may be set on
						// one hand.
						melds[meldCount++] = potMeld;
					}
				}
			}
			// remove the contents from potentialDiscards
			for (int i = 0; i < meldCount; i++) {
				// Meld cards are joined with backticks, while the hand uses apostrophes.
				String tokens[] = melds[i].split("\\`");
				for (int t = 0; t < tokens.length; t++) {
					for (int k = 0; k < potentialDiscards.length; k++) {
						if (potentialDiscards[k].compareToIgnoreCase(tokens[t]) == 0) {
							potentialDiscards[k] = "";
						}
					}
				}
			}

			// remove null cards
			int k = 0;
			// Shifts each non-empty entry into the first empty slot; k stops at the first empty
			// slot with nothing after it, which is the count of unmelded cards unless none were
			// removed.
			for (k = 0; k < potentialDiscards.length - 1; k++) {
				if (potentialDiscards[k].isEmpty()) {
					int m;
					for (m = k + 1; m < potentialDiscards.length && potentialDiscards[m].isEmpty(); m++)
						;
					if (m == potentialDiscards.length)
						break;

					potentialDiscards[k] = potentialDiscards[m];
					potentialDiscards[m] = "";
				}
			}

			// Picks an unmelded card in [0, k); with no empty slot k is length-1, so the last card
			// is never chosen.
			if (k > 0)
				randomIndexPotDis = Rng.nextIntLessThan(k);
			else
				randomIndexPotDis = 0;

		}

		/**
		 * Treats card numbers as integers; a run is three or more consecutive values. The result
		 * counts runs by length minus 2, for example a four-card run increments slot 2, and slot
		 * 12 holds the jokers used.
		 */
		int[] helperMethod2(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers) {

			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++)
				// initialize arraylist
				cardsArr.add(cards[index]);
			// Sorting brings consecutive values next to each other so runs can be found in one
			// forward pass.
			Collections.sort(cardsArr); // sort using the collections
			System.out.println("from helper 2 : ");

			// move arraylist to int array
			int cardTwo[] = new int[num];
			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			// check for aces
			int aceCount = 0;
			for (int i = 0; i < num; i++)
				if (cardTwo[i] % 13 == 12)
					aceCount++;

			boolean keepRunning;// check if the code should still run
			int index = 0, countSimulCards = 1;
			int countCardsInRun[] = new int[13];

			do {
				keepRunning = true;
				// Stops when fewer than two cards remain to compare.
				if (index >= num - 1) {
					keepRunning = false;
					break;
				}

				// Cards already in a pure run from an earlier pass are skipped so they join only
				// one run.
				if (isThisCardUsedInPureRun(cardTwo[index]) == true) {
					index++;
					continue;
				} else if (isThisCardUsedInPureRun(cardTwo[index + 1]) == true) {
					index++;
					continue;
				}

				if (cardTwo[index] + 1 == cardTwo[index + 1]) {
					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);

					int tempIndex = cardTwo[index];
					String runCards = tempIndex + "`" + (tempIndex + 1);

					// Extends the run while the next sorted value is exactly one higher and not
					// already in a pure run; 7, 8, 9, 10 yield countSimulCards 4.
					for (countSimulCards = 2; (index + countSimulCards) < num
							&& (tempIndex + countSimulCards == cardTwo[index + countSimulCards])
							&& !isThisCardUsedInPureRun(cardTwo[index + countSimulCards]); countSimulCards++) {
						runCards += "`" + (tempIndex + countSimulCards);
					}

					// Two cards in sequence are not a run; the scan moves on by one card.
					if (countSimulCards > 2) {
						String tokis[] = runCards.split("\\`");

						// 1. mark jokers

						for (int m = 0; m < tokis.length; m++) {
							tempIndex = Integer.parseInt(tokis[m]);
							// The remaining joker allowance shrinks with each joker marked, and
							// marked jokers are cleared from bitsetJoker.
							if ((isThisCardJoker(tempIndex, (totalJokers - jokersUsed), jokers) > 0)) {
								jokersUsed++;
								globalJokerTracker += tempIndex + "'";
								bitsetJoker.clear(tempIndex);
							}
						}

						// 2. record the run under its length

						countCardsInRun[countSimulCards - 2]++;
						// Entries must be non-null strings; the format is the run count, an
						// apostrophe, then runs.
						if (indicesCardsInRun[countSimulCards - 2].isEmpty())
							indicesCardsInRun[countSimulCards - 2] = "1" + "'" + runCards;
						else {
							String tokens[] = indicesCardsInRun[countSimulCards - 2].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							countTokens++;
							indicesCardsInRun[countSimulCards - 2] = countTokens + "'" + tokens[1] + "|" + runCards;
						}

						// and mark as used
						String toks[] = runCards.split("\\`");
						for (int i = 0; i < toks.length; i++) {
							int tempI = Integer.parseInt(toks[i]);
							// Each run gets its own bit so findMelds can rebuild it as a separate
							// meld.
							playerStatus[tempI] |= USED_PURE_RUN;
						}
						index += countSimulCards;
						// Static and shifted after every run, so the bit keeps rising across calls
						// and bots.
						USED_PURE_RUN *= 2;
						continue;
					}
					index += 1;
					continue;
				} else
					( index)++;
			} while (keepRunning);

			countCardsInRun[12] = jokersUsed;

			return (countCardsInRun);

		}

		// number of cards missing between the two, if the jokers can fill the gap; otherwise -1
		int checkIfPartOfRun(int index1, int index2, String tag) {
			// Counts cards missing between the two numbers; 5 and 8 give 2, adjacent cards give 0.
			int diff = index2 - index1;
			diff = diff - 1;
			if (diff <= bitsetJoker.cardinality()) {
				// Equal indices give -1 here and are reported as 0 missing.
				if (diff == -1)
					diff = 0;
				return diff;
			} else
				return -1;
		}


	} // end bot class

}
