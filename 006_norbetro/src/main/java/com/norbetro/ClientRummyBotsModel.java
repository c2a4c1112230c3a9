package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyBotsPlayAction;
import com.norbetro.actions.RummyBotsResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Image;
import java.awt.event.KeyEvent;

/**
 * Extends ClientCasinoModel; its fields mix per-instance state with static state that every
 * instance shares, including the seat, the table index, the hand icons and every structure the Bot
 * evaluation uses.
 */
public class ClientRummyBotsModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientRummyBotsModel.class.getName());

	// game state constants **************
	private static final int NG = 101;
	/**
	 * SITIN_OBS, SITIN_PLR, PLAY and LIST are values of selectedVPOption that doSelectedAction
	 * switches on to pick which request to build; NG's value 101 is matched there by the literal
	 * case 101, which clears the first player's cards and the current bet.
	 */
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;
	private static final int LIST = 110;

	// user commands for display ***************
	public static final int JOIN = 104;
	/**
	 * These command codes are what mouseMoved stores in mouseoverVPOption; JOIN shares the value
	 * 104 with PLAY, BACK is 108, and mouseMoved writes the literal 107, equal to MOVE, for the
	 * area it offers clients that are not seated observers.
	 */
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;

	/**
	 * Status flags of the client's own seat, parsed from the third ':' field of its player-detail
	 * entry in doRummyBots; paint shows the banner about another player's valid declaration only
	 * while this equals 2.
	 */
	int status;

	/**
	 * Scale factors from the 1000 by 581 base layout to the screen: screen width divided by 1000
	 * and screen height divided by 581. Every drawing position and hit rectangle multiplies base
	 * coordinates by them, so on a 1920 by 1080 screen the table icon x of 705 lands at about 1353
	 * pixels.
	 */
	double maxWidth, maxHeight;
	/**
	 * HTML rules text handed to GameRules when the rules button at base position 935,150 is
	 * clicked in table view.
	 */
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

	/**
	 * Room skin handed to every ClientPlayerController this model creates and to
	 * resizeAllComponents in setMaxAll.
	 */
	protected RummyBotsRoomSkin skin;

	/**
	 * Chooses which request doSelectedAction builds. mouseClicked resets it to -1 on every click
	 * and then may set SITIN_OBS, SITIN_PLR, PLAY or LIST; paint sets LIST for the periodic
	 * refresh of the table list.
	 */
	protected int selectedVPOption = 0;
	/**
	 * True from the moment doSelectedAction sends a request until doRummyBots receives a result
	 * that is not a kick notice. While it is set, doSelectedAction sends nothing and mouseClicked
	 * ignores hand and table clicks; it is volatile so a write on one thread is seen by the
	 * others.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Set when the server kicks the client's own seat; it blocks further clicks during the second
	 * before doRummyBots exits the program.
	 */
	static boolean flagPlayerKickedOut = false;

	/**
	 * Option under the pointer as found by mouseMoved, -1 when there is none; mouseClicked also
	 * clears it on each click.
	 */
	protected int mouseoverVPOption = -1;

	/**
	 * Chip total after a refresh click: the newValueChips sent by the server minus
	 * bottomPanel.currentBet, copied to the first player controller and to ServerProxy.
	 */
	public double tot_amt_in_game = 0.0;
	public String player_name = "";

	/**
	 * HTML for the game history window. The constructor writes the header table, doRummyBots
	 * appends one row for each finished hand in which the client was active, and mouseClicked
	 * shows it in a GameHistory dialog after disposing of any earlier one.
	 */
	private String gameHistString = "";
	/**
	 * Row counter for gameHistString; it is pre-incremented when a row is written, so the first
	 * row is numbered 1.
	 */
	private int gameNo = 0;

	/**
	 * Starts false and is set true by setMaxAll at the end of the constructor, so the table-info
	 * array and initGame are set up during construction; afterwards mouseClicked scales the
	 * chips-refresh rectangle by maxWidth and maxHeight.
	 */
	private boolean isMaximized = false;

	/**
	 * Penalty string from the last result that named a winner; the part after the ':' holds
	 * entries separated by apostrophes.
	 */
	private String penalty = null;
	/**
	 * Penalty entries from the last result, each 'pos`field`amount'; paint draws pos plus 1, the
	 * second field and the amount, in rows 27 base units apart starting at y 251.
	 */
	private String[] strPenalty2 = null;


	/**
	 * Start value of the move timer. ClockThread takes one off per second, so a turn starts at 300
	 * seconds.
	 */
	private static int counterMovesVal = 300;
	/**
	 * Shorter start value, 90 seconds, used when another player has made a valid declaration and
	 * the rest must group their cards and declare.
	 */
	private static int declareCounterMovesVal = 90;


	private String title;

	/**
	 * Table background, rescaled to the screen in setMaxAll and painted at 0,0 in table view.
	 */
	ImageIcon tableBG = Utils.getIcon("images/RummyBots/tableBackground.png");

	static int MAX_COUNTER_VAL = 30;

	/**
	 * Joker card of the current hand, built from the server's rummy joker string in doRummyBots.
	 * The Bot evaluation treats every card of the same rank, and in most helpers every index from
	 * 156 up, as a joker, so this must be set before checkValidCards2 runs.
	 */
	static Card _rummyJoker; // the rummy joker

	/**
	 * Runs found, grouped by length: slot k holds runs of k plus 2 cards as 'count'run|run', each
	 * run being card indices joined by backticks, and slot 1 also receives the equal-index triples
	 * from findTunnela2. For example '2'3`4`5|17`18`19' holds two three-card runs. The elements
	 * start null while the code calls isEmpty on them, so every slot must be set to an empty
	 * string before an evaluation starts.
	 */
	static String[] indicesCardsInRun = new String[13]; // create 13 indices

	/**
	 * Card indices of jokers committed to runs, each followed by an apostrophe; countRunsInCards2
	 * resets it to empty at the start of every search.
	 */
	static String globalJokerTracker = "";
	/**
	 * Jokers still free to fill runs, indexed by card index. A second copy of the same joker is
	 * stored 52 higher, and indices from 156 up are kept as they are. Helpers clear a bit when
	 * they consume a joker, and getFirstAvailJoker hands out the lowest set bit.
	 */
	static BitSet bitsetJoker = null;
	/**
	 * One bit for every card index below 156 in the evaluated hand, set by checkValidCards2; it
	 * must be allocated before the first evaluation.
	 */
	static BitSet bitsetPlyrCards;

	/**
	 * Duplicate card indices that checkValidCards2 removes from the hand before the run search,
	 * encoded by copy count: index plus 52 when the card is held twice and plus 104 when it is
	 * held three times. indexDupli counts the live entries; the helpers that remove triples or
	 * joker copies drop matching entries and shrink the array.
	 */
	static int[] removedCardsDupli = new int[6];
	static int indexDupli = 0;

	/**
	 * Per-card bit flags indexed 0 to 51; every user first subtracts 52 until an index is below
	 * 52. Bits 0 to 2 count the copies in the hand, the run and set bits come from USED_PURE_RUN,
	 * USED_IMPURE_RUN and USED_IN_SET, bit 13 marks a joker and bit 14 marks that joker as taken.
	 * The array must be allocated, and zeroed for a new hand, before checkValidCards2 runs,
	 * because the copy counters are added to rather than set.
	 */
	static int[] playerStatus = null;

	// status bits per card; the run and set bits are shifted up for each new run or set
	static final int USED_SEEN_ONCE = 1;
	static final int USED_SEEN_TWICE = 2;
	static final int USED_SEEN_THRICE = 4;
	/**
	 * Starts at 8 and doubles after each recorded pure run, so the first four pure runs get bits
	 * 8, 16, 32 and 64, exactly the bits isThisCardUsedInPureRun tests. USED_IMPURE_RUN starts at
	 * 128 and USED_IN_SET at 2048 and double the same way; countRunsInCards2 resets all three at
	 * the start of a search, and findMelds reads bits 8 through 4096 back to build melds.
	 */
	static int USED_PURE_RUN = 8;
	static int USED_IMPURE_RUN = 128;
	static int USED_IN_SET = 2048;
	/**
	 * Bit 13, 0x2000, written by checkValidCards2 on every joker below index 156; isThisCardJoker
	 * and findTunnela2 test the literal 0x2000 rather than this name.
	 */
	static final int USED_AS_JOKER = 8192;
	/**
	 * Bit 14, 0x4000 or 16384: isThisCardJoker and getFirstAvailJoker add it when they hand out a
	 * joker, and the searches subtract it again wherever they restore the joker set.
	 */
	static final int USED_AS_TEMP_JOKER = 16384;

	static String[] playerNames = { "demo", "demo1", "demo2", "demo3", "demo4", "demo5", "demo6", "demo7", "demo8",
			"demo9", "demo10", "demo11", "demo12", "demo13", "demo14", "demo15", "demo16", "demo17", "demo18",
			"demo19",
			"demo20", "demo21", "demo22", "demo23", "demo24", "demo25", "demo26", "demo27", "demo28", "demo29",
			"demo30", "demo31", "demo32", "demo33", "demo34", "demo35", "demo36", "demo37", "demo38", "demo39" };
	
	static int tourneyId;
	int[] tables;

	/**
	 * Counter behind getNextId, so Bot ids start at 1 and grow by one for each Bot created.
	 */
	static int globalIndex;

	/**
	 * Pairs a table id with the bots seated at that table.
	 */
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

	/**
	 * A bot's hand and the melds found in it. Its evaluation methods read and write the outer
	 * class's static fields rather than fields of the Bot, so each evaluation replaces the
	 * previous one's playerStatus, bitsetJoker and indicesCardsInRun content, and two evaluations
	 * running at once would share them.
	 */
	private class Bot {

		int id;
		String name;
		boolean loggedIn;
		/**
		 * Hand as card strings separated by apostrophes; replaceCard compares them ignoring case.
		 */
		String cards;
		/**
		 * Up to four meld strings, each made of card strings followed by backticks, filled by
		 * findMelds.
		 */
		String[] melds;
		int meldCount;
		/**
		 * Cards left out of every meld after findMelds, compacted to the front; the one at
		 * randomIndexPotDis is the next card to discard.
		 */
		String[] potentialDiscards;
		int randomIndexPotDis;
		int numTimesCardsTaken;
		boolean toDrop = false;
		/**
		 * findMelds sets toDeclare when both lives are valid and the penalty is zero; nothing in
		 * findMelds clears it again.
		 */
		boolean toDeclare = false;

		Bot(String name) {
			// Takes the next global id, so ids are unique across all bots in the process.
			id = getNextId();
			this.name = name;
			cards = "";
			melds = new String[4];
			meldCount = 0;
			randomIndexPotDis = 0;
			potentialDiscards = new String[13];
			numTimesCardsTaken = 0;
		}

		// methods for managing bot
		void replaceCard(Card crNew) {

			// Discards the chosen potential discard by writing crNew in its place, so the hand
			// keeps its size; every token equal to the discard, ignoring case, is replaced. For a
			// hand A'B'C with discard B and new card D the hand becomes A'D'C.
			String crDis = potentialDiscards[randomIndexPotDis];
			String tokens[] = cards.split("'");
			cards = "";
			for (int i = 0; i < tokens.length; i++) {
				if (tokens[i].compareToIgnoreCase(crDis) != 0)
					cards += tokens[i] + "'";
				else
					cards += crNew.toString() + "'";

			}
			// Drops the apostrophe left after the last card, then findMelds evaluates the new
			// hand.
			cards = cards.substring(0, cards.length() - 1);
			findMelds();

		}

		/**
		 * Adopts a new hand and evaluates it only when it differs. An empty hand always takes
		 * newCards; otherwise the hand is replaced only if some current card is missing from
		 * newCards, so a string that still contains every current card, even with extra cards,
		 * leaves the hand and its melds unchanged.
		 */
		void setCards(String newCards) {
			if (cards.isEmpty()) {
				cards = newCards;
				findMelds();
			} else {
				String cardsSplit[] = cards.split("'");
				String strSplit[] = newCards.split("'");
				boolean same = true;
				// The outer loop stops at the first current card that has no exact, case-sensitive
				// match in newCards.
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
		 * Rebuilds the melds and the discard choice from the hand: checkValidCards2 scores the
		 * cards and leaves run and set bits in playerStatus, the cards that carry each bit become
		 * one meld, meld cards are blanked out of potentialDiscards, the rest are compacted, and a
		 * random discard index is drawn.
		 */
		void findMelds() {

			// construct a card array from string of cards
			potentialDiscards = cards.split("'");
			Card[] crds = new Card[potentialDiscards.length];
			for (int i = 0; i < crds.length; i++) {
				crds[i] = new Card(potentialDiscards[i]);
			}

			// meldCount restarts at zero; melds past the new count keep their old strings.
			meldCount = 0;
			// res[0] is the penalty, res[1] the first-life flag and res[2] the second-life flag.
			int res[] = checkValidCards2(crds);
			if (res[1] == 1) {
				// The bot declares only when both lives hold and no penalty is left.
				if (res[2] == 1 && res[0] == 0) {
					toDeclare = true;
				}
				String potMeld = "";
				// Doubled before use, so the loop checks bits 8, 16 and so on up to 4096: the
				// pure-run bits, the impure-run bits and the first two set bits. For each bit,
				// every card index whose status carries it joins one meld, written as card strings
				// followed by backticks.
				int statusChecked = 4;
				for (int i = 0; i < 10; i++) {
					statusChecked *= 2;
					potMeld = "";
					for (int k = 0; k < playerStatus.length; k++) {
						int stat = playerStatus[k];
						if ((stat & statusChecked) == statusChecked) {
							// k is a base card index from 0 to 51, turned back into a Card for its
							// string form.
							Card cr = new Card(k);
							potMeld += cr.toString() + "`";
						}
					}
					if (!potMeld.isEmpty()) {
						melds[meldCount++] = potMeld;
					}
				}
			}
			// remove the contents from potentialDiscards
			for (int i = 0; i < meldCount; i++) {
				// Each meld card blanks every equal entry in potentialDiscards, so a card held
				// twice and used once in a meld is blanked in both places.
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
			// Moves the next non-empty entry into each empty slot. For ['', x, '', y] the array
			// becomes [x, y, '', ''] and the loop breaks with k at 2, the number of discards; if
			// the loop ends without the break, k ends at the length minus 1.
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

			// Draws the discard index below k with Rng; when k is 0, for example when every card
			// is in a meld, the index is 0.
			if (k > 0)
				randomIndexPotDis = Rng.nextIntLessThan(k);
			else
				randomIndexPotDis = 0;

		}

		/**
		 * Finds pure runs in one suit group: with the cards sorted, at least three consecutive
		 * indices that are not yet in a pure run. Each run is recorded in indicesCardsInRun under
		 * its length, its cards get the current USED_PURE_RUN bit and the bit doubles. Returns the
		 * number of runs found per length in slots 0 to 11 and the jokers used in slot 12.
		 */
		int[] helperMethod2(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers) {

			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++)
				// initialize arraylist
				cardsArr.add(cards[index]);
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

			// index walks the sorted cards; the loop ends when fewer than two cards remain,
			// because each step compares a card with the next one.
			do {
				keepRunning = true;
				if (index >= num - 1) {
					keepRunning = false;
					break;
				}

				// A card already in a pure run, for example one from a findTunnela2 triple, is
				// never reused, so both the card and its right neighbour are tested.
				if (isThisCardUsedInPureRun(cardTwo[index]) == true) {
					index++;
					continue;
				} else if (isThisCardUsedInPureRun(cardTwo[index + 1]) == true) {
					index++;
					continue;
				}

				// Only an exact step of one starts a run; a larger gap or an equal index moves on
				// by one card.
				if (cardTwo[index] + 1 == cardTwo[index + 1]) {
					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);

					int tempIndex = cardTwo[index];
					String runCards = tempIndex + "`" + (tempIndex + 1);

					// Extends while the next sorted card is exactly countSimulCards above the
					// first and still free. For clubs [2,3,4,9] the run grows to 2`3`4 with
					// countSimulCards at 3, and the scan then ends because only the card 9
					// remains.
					for (countSimulCards = 2; (index + countSimulCards) < num
							&& (tempIndex + countSimulCards == cardTwo[index + countSimulCards])
							&& !isThisCardUsedInPureRun(cardTwo[index + countSimulCards]); countSimulCards++) {
						runCards += "`" + (tempIndex + countSimulCards);
					}

					// Only three or more cards count as a run; a pair advances by one card, so its
					// second card can still start a run.
					if (countSimulCards > 2) {
						String tokis[] = runCards.split("\\`");

						// 1. mark jokers

						for (int m = 0; m < tokis.length; m++) {
							tempIndex = Integer.parseInt(tokis[m]);
							// isThisCardJoker returns 2 the first time it sees a joker and marks
							// it taken, and 1 afterwards; either value counts here, and the joker
							// is cleared from bitsetJoker and logged in globalJokerTracker.
							if ((isThisCardJoker(tempIndex, (totalJokers - jokersUsed), jokers) > 0)) {
								jokersUsed++;
								globalJokerTracker += tempIndex + "'";
								bitsetJoker.clear(tempIndex);
							}
						}

						// 2. record the run under its length

						countCardsInRun[countSimulCards - 2]++;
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
							// Every card of the run takes the same bit, which identifies the run.
							playerStatus[tempI] |= USED_PURE_RUN;
						}
						// Skips past the whole run, then doubles the bit so the next run in any
						// suit gets its own.
						index += countSimulCards;
						USED_PURE_RUN *= 2;
						continue;
					}
					index += 1;
					continue;
				} else
					( index)++;
			} while (keepRunning);

			// Slot 12 carries the number of jokers this call consumed, so callers can add the
			// returned arrays slot by slot.
			countCardsInRun[12] = jokersUsed;

			return (countCardsInRun);

		}

		// number of cards missing between the two, if the jokers can fill the gap; otherwise -1
		int checkIfPartOfRun(int index1, int index2, String tag) {
			// The number of missing cards is the index difference minus one. Cards 4 and 7 need 2
			// jokers: with 2 or more free jokers the call returns 2, and with only 1 it returns
			// -1. Equal indices give -1, which is turned into 0, so duplicates read as adjacent.
			int diff = index2 - index1;
			diff = diff - 1;
			if (diff <= bitsetJoker.cardinality()) {
				if (diff == -1)
					diff = 0;
				return diff;
			} else
				return -1;
		}

		/**
		 * Finds runs in one suit group that may use jokers to fill gaps or to reach minLimit
		 * cards. Every candidate of at least minLimit cards is stored in prevRunsFound and its
		 * jokers are put back, so candidates do not compete for jokers; special cases then try
		 * runs that join the card with index mod 13 equal to 12 to the lowest or highest cards. At
		 * the end the candidate with the highest computePoints2 score is committed: its jokers
		 * leave bitsetJoker and it is recorded in indicesCardsInRun.
		 */
		int[] helperMethod4(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers, int jokersUsed,
				int minLimit) {

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();

			for (int i = 0; i < num; i++) {
				cardsArr.add(cards[i]);
			}

			Collections.sort(cardsArr);

			System.out.println("from helper 4 :  looking for min length of runs : " + minLimit);

			int[] cardTwo = new int[num];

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

			int index = 0;
			int countSimulCards = 1;

			String[] prevRunsFound = new String[10];
			int runsAlreadyFound = 0;
			int[] countCardsInRun = new int[13];

			// Each pass either skips a card, rejects a pair, or builds one candidate starting at
			// index.
			boolean keepRunning = true;

			while (keepRunning) {

				// Stops when fewer than two cards remain to compare.
				if (index >= num - 1)
					break;

				System.out.println("checking card : " + cardTwo[index] + ", num of jokers : "
						+ ClientRummyBotsModel.bitsetJoker.cardinality());

				// Cards already in a pure run stay out of every candidate.
				if (isThisCardUsedInPureRun(cardTwo[index])) {
					index++;
					continue;
				} else {
					if (isThisCardUsedInPureRun(cardTwo[index + 1]))  {
						index++;
						continue;
					}
				
				}

				int diffVal = 0;

				// diffVal is the number of jokers the gap to the next card needs; -1 means the gap
				// needs more than are free.
				if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1], "")) != -1) {

					// Counts jokers per candidate, so the limit passed to isThisCardJoker restarts
					// here.
					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);

					// str collects the real cards and gjt the jokers of the candidate, both joined
					// by backticks; the jokers are appended after the real cards when the
					// candidate is finished.
					String str = "";
					String gjt = "";

					// A joker in state 2 goes into gjt and leaves bitsetJoker; state 0 is a plain
					// card; state 1, a joker already taken, goes into neither list.
					int jokerState = isThisCardJoker(cardTwo[index], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[index];
						jokersUsed = jokersUsed + 1;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[index]);
					} else if (jokerState == 0)
						str += ("" + cardTwo[index]);

					jokerState = isThisCardJoker(cardTwo[index + 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[index + 1]);
						else
							gjt = "" + cardTwo[index + 1];
						jokersUsed = jokersUsed + 1;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[index + 1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[index + 1]);
						else
							str = "" + cardTwo[index + 1];
					}

					System.out.println("index : " + index + ", cnt : " + countSimulCards + ", num : " + num + ", diffv : "
						+ diffVal + ", bitset: " + ClientRummyBotsModel.bitsetJoker.cardinality());

					// If the length of run is less than minimum length required for score
					// then extend it until it reaches the same length with joker inclusion.
					if (index + countSimulCards + 1 >= num && diffVal <= 1
							&& ClientRummyBotsModel.bitsetJoker.cardinality() >= minLimit - 2) {

						for (int x = 0; x < minLimit - 2; x++) {

							// getFirstAvailJoker takes the lowest free joker and marks it taken;
							// -1 means none was left, and the scan then moves on by one card.
							int joker = getFirstAvailJoker();

							if (joker == -1)
								index += 1;
							else {

								if (!gjt.isEmpty())
									gjt += ("`" + joker);
								else
									gjt = "" + joker;
							}
						}
					} else if (diffVal > 0) {
						// fill the gap in the run with jokers
						while (diffVal > 0) {
							// One joker per missing card, so cards 4 and 7 draw two jokers.
							diffVal--;
							int joker = getFirstAvailJoker();

							if (joker == -1) {

								index += 1;
							} else {

								if (!gjt.isEmpty())
									gjt += ("`" + joker);
								else
									gjt = "" + joker;
							}
						}
					}

					System.out.println("str after 1step : " + str + ", gjt : " + gjt);

					// countSimulCards now counts the cards after index that the candidate spans,
					// starting from the pair.
					countSimulCards = 1;

					boolean runHard = true;

					// Keeps extending while each next card can be reached with the free jokers; a
					// card that belongs to a pure run ends the candidate.
					while (runHard) {

						if (index + countSimulCards + 1 >= num)
							break;

						if ((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards + 1],
								gjt)) != -1) {

							// check if more cards can be appended to run
							if (isThisCardUsedInPureRun(cardTwo[index + countSimulCards])
									|| isThisCardUsedInPureRun(cardTwo[index + countSimulCards + 1])) {
								runHard = false;
								break;
							}

							// The newly reached card joins str, or gjt if it is a joker, and the
							// gap before it is then filled with jokers as above.
							countSimulCards++;

							jokerState = isThisCardJoker(cardTwo[index + countSimulCards], totalJokers - jokersUsed, jokers);

							if (jokerState == 2) {
								jokersUsed = jokersUsed + 1;
								if (!gjt.isEmpty())
									gjt += ("`" + cardTwo[index + countSimulCards]);
								else
									gjt = "" + cardTwo[index + countSimulCards];

								ClientRummyBotsModel.bitsetJoker.clear(cardTwo[index + countSimulCards]);
							} else if (jokerState == 0) {
								if (!str.isEmpty())
									str += ("`" + cardTwo[index + countSimulCards]);
								else
									str = "" + cardTwo[index + countSimulCards];
							}

							if (diffVal > 0)
								while (diffVal > 0) {
									diffVal--;
									int joker = getFirstAvailJoker();

									if (joker == -1) {

										index += 1;
									} else {

										if (!gjt.isEmpty())
											gjt += ("`" + joker);
										else
											gjt = "" + joker;
									}
								}

						} else
							runHard = false;
					} // while
					System.out.println("str : " + str + " , gjt : " + gjt);

					// Jokers are appended after the real cards, so a candidate reads like 4`5`161.
					if (!gjt.isEmpty())
						str += ("`" + gjt);

					// The token count is the candidate's length, real cards plus jokers.
					String[] tokens2 = str.split("\\`");

					// Long enough candidates are kept; their jokers then go back into bitsetJoker,
					// set 52 higher if the bit is already present, and bit 14 is cleared so the
					// next candidate can use them again.
					if (tokens2.length >= minLimit) {

						prevRunsFound[runsAlreadyFound++] = str;
						
						if (!gjt.isEmpty()) {
							String[] tokens3 = gjt.split("\\`");

							for (int abc = 0; abc < tokens3.length; abc++) {

								int x = Integer.parseInt(tokens3[abc]);

								if (ClientRummyBotsModel.bitsetJoker.get(x))
									ClientRummyBotsModel.bitsetJoker.set(x + 52);
								else
									ClientRummyBotsModel.bitsetJoker.set(x);
								
								if (x < 156) {
									while (x >= 52)
										x -= 52;
									if ((ClientRummyBotsModel.playerStatus[x] & (0x4000)) == (0x4000))
										ClientRummyBotsModel.playerStatus[x] -= (0x4000);
								}
							}
						}
						
						
						// Moves on by only one card, so overlapping candidates that start later
						// are tried as well.
						index = index + 1;
						continue;
					} else {
						// if joker count is not zero

						if (cardTwo[index] % 13 != 0 && ClientRummyBotsModel.bitsetJoker.cardinality() > 0
								&& tokens2.length == minLimit - 1) {

							// A candidate one card short, whose first card's index mod 13 is not
							// 0, takes one more joker and is kept on the same terms.
							int joker = getFirstAvailJoker();

							if (joker == -1) {
								index += 1;
								continue;
							} else {
								str += ("`" + joker);

								if (!gjt.isEmpty())
									gjt += ("`" + joker);
								else
									gjt = "" + joker;
							}

							prevRunsFound[runsAlreadyFound++] = str;
							if (!gjt.isEmpty()) {
								String[] tokens3 = gjt.split("\\`");

								for (int abc = 0; abc < tokens3.length; abc++) {

									int x = Integer.parseInt(tokens3[abc]);

									if (ClientRummyBotsModel.bitsetJoker.get(x))
										ClientRummyBotsModel.bitsetJoker.set(x + 52);
									else
										ClientRummyBotsModel.bitsetJoker.set(x);

									if (x < 156) {
										while (x >= 52)
											x -= 52;
										if ((ClientRummyBotsModel.playerStatus[x] & (0x4000)) == (0x4000))
											ClientRummyBotsModel.playerStatus[x] -= (0x4000);
									}
								}
							}
							index = index + 1;
							continue;
						}
					}
					// A rejected candidate returns its jokers the same way before the scan skips
					// past its cards.
					if (!gjt.isEmpty()) {
						String[] tokens3 = gjt.split("\\`");

						for (int abc = 0; abc < tokens3.length; abc++) {

							int x = Integer.parseInt(tokens3[abc]);

							if (ClientRummyBotsModel.bitsetJoker.get(x))
								ClientRummyBotsModel.bitsetJoker.set(x + 52);
							else
								ClientRummyBotsModel.bitsetJoker.set(x);
							
							// Copies encoded 52 higher map back to their base card's status.
							if ((x < 156) && ((ClientRummyBotsModel.playerStatus[(x >= 52) ? x - 52 : x] & (0x4000)) == (0x4000)))
								ClientRummyBotsModel.playerStatus[(x >= 52) ? x - 52 : x] -= (0x4000);
						}
					}
					
					// Skips past the cards the rejected candidate covered.
					index = index + countSimulCards;

				} // if is pure sequence
				else
					index++;
			}

			// After the scan, special candidates join the last sorted card, when its index mod 13
			// is 12, to the ends of the group. With minLimit 4 and at least one free joker, that
			// card plus cards at mod 1 and 2 plus a joker form a four-card candidate.
			if (ClientRummyBotsModel.bitsetJoker.cardinality() > 0 && minLimit == 4) {

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 1
						&& cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					int j1 = getFirstAvailJoker();

					if (j1 != -1) {
						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						if (!gjt.isEmpty())
							gjt += ("`" + j1);
						else
							gjt = "" + j1;

						jokersUsed++;

						prevRunsFound[runsAlreadyFound++] = str + "`" + gjt;
					}
				}

				// Second case: the mod-12 card with the card before it at mod 11 or 10, plus two
				// jokers.
				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& (cardTwo[num - 2] % 13 == 11 || cardTwo[num - 2] % 13 == 10)
						&& !isThisCardUsedInPureRun(cardTwo[num - 1]) && !isThisCardUsedInPureRun(cardTwo[num - 2])) {

					System.out.println("using Ace to get a run of Ace, king, queen and more");

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[num - 2], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[num - 2]);
						else
							gjt = "" + cardTwo[num - 2];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 2]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[num - 2]);
						else
							str = "" + cardTwo[num - 2];
					}

					// Two jokers are needed; the candidate is stored only when both draws succeed.
					int j2 = getFirstAvailJoker();
					int j1 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						jokersUsed++;

						prevRunsFound[runsAlreadyFound++] = str + "`" + gjt;

					}
				}

				// Third case: the mod-12 card with the lowest cards at mod 2 and 3, plus two
				// jokers.
				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and five and more");

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					int j2 = getFirstAvailJoker();
					int j1 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						jokersUsed++;

						prevRunsFound[runsAlreadyFound++] = str + "`" + gjt;
					}
				}
			}
			
			else if (ClientRummyBotsModel.bitsetJoker.cardinality() > 0 && minLimit == 3) {

				// With minLimit 3 the same joining cases are tried, but each one saves bitsetJoker
				// first and puts the copy back when it cannot draw the jokers it needs, so a
				// failed case leaves the joker set as it was. Here the mod-12 card, cards at mod 1
				// and 2 and one joker make four cards.
				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 1
						&& cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					// The copy is taken before any joker is consumed and is restored at the end of
					// this case if the draw fails.
					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					int j1 = getFirstAvailJoker();

					
					if (j1 != -1) {
						System.out.println("using Ace to get a run of Ace, Two and Three and more");

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						if (!gjt.isEmpty())
							gjt += ("`" + j1);
						else
							gjt = "" + j1;

						str = str + "`" + gjt;
						// Counted as a four-card run in the returned array, while the candidate
						// itself still competes in the final choice.
						countSimulCards = 4;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
					} else {
						
						ClientRummyBotsModel.bitsetJoker = bs;
					}
				}

				// The mod-12 card with the card before it at mod 11 or 10, plus two jokers.
				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& (cardTwo[num - 2] % 13 == 11 || cardTwo[num - 2] % 13 == 10)
						&& !isThisCardUsedInPureRun(cardTwo[num - 1]) && !isThisCardUsedInPureRun(cardTwo[num - 2])) {

					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();
					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[num - 1]);
						else
							gjt = "" + cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[num - 1]);
						else
							str = "" + cardTwo[num - 1];
					}

					jokerState = isThisCardJoker(cardTwo[num - 2], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[num - 2]);
						else
							gjt = "" + cardTwo[num - 2];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 2]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[num - 2]);
						else
							str = "" + cardTwo[num - 2];
					}

					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					

					int j1 = getFirstAvailJoker();
					int j2 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						str = str + "`" + gjt;
						countSimulCards = 4;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
					} else {
						
						ClientRummyBotsModel.bitsetJoker = bs;
					}
				}

				// The mod-12 card with the lowest cards at mod 2 and 3, plus two jokers: a
				// five-card candidate.
				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();
					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					System.out.println("using Ace to get a run of Ace, Two and Three and more");

					int j1 = getFirstAvailJoker();
					int j2 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						str = str + "`" + gjt;
						countSimulCards = 5;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						
						
						System.out.println("heheheheheheheheheheh : " + str);
						jokersUsed=jokersUsed+2;
					} else {
						ClientRummyBotsModel.bitsetJoker = bs;
					}
				}

				// The mod-12 card with a lowest card at mod 0 or 1, plus one joker: a three-card
				// candidate.
				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 1
						&& (cardTwo[0] % 13 == 0 || cardTwo[0] % 13 == 1) && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();
					
					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					System.out.println("using Ace to get a run of Ace, Two and Three");

					int j1 = getFirstAvailJoker();
					if (j1 != -1) {
					
						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						if (!gjt.isEmpty())
							gjt += ("`" + j1);
						else
							gjt = "" + j1;

						str = str + "`" + gjt;
						countSimulCards = 3;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
					}
					else
						ClientRummyBotsModel.bitsetJoker = bs;
				}
			}

			 else if (minLimit == 3 && (cardTwo[num - 1] % 13) == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 1
				&& !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num - 1])
				&& !isThisCardUsedInPureRun(cardTwo[1])) {

				// With no free jokers, the mod-12 card and the cards at mod 0 and 1 form a
				// three-card run of real cards, recorded directly in slot 1 rather than as a
				// candidate.
				System.out.println("using Ace to get a pure run of Ace, Two and Three");
				String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
				countSimulCards = 3;
				countCardsInRun[countSimulCards - 2]++;
				if (indicesCardsInRun[countSimulCards - 2].isEmpty())
					indicesCardsInRun[countSimulCards - 2] = "1'" + str;
				else {
					String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
					int countTokens = Integer.parseInt(tokens[0]);
					countTokens++;
					indicesCardsInRun[countSimulCards - 2] = countTokens + "'" + tokens[1] + "|" + str;
				}
			}
			
			
			// Chooses one candidate to commit. Each is scored by computePoints2, with indices from
			// 52 to 155 reduced to their base card first.
			if (runsAlreadyFound > 0) {

				int[] penaltyEachRun = new int[runsAlreadyFound];

				for (int i = 0; i < runsAlreadyFound; i++) {

					String str = prevRunsFound[i];

					System.out.println("prev runs foudn : " + str);

					String[] tokens2 = str.split("\\`");

					Card[] newC = new Card[tokens2.length];

					for (int idx = 0; idx < tokens2.length; idx++) {

						int x = Integer.parseInt(tokens2[idx]);

						if (x < 156) {
							while (x >= 52)
								x -= 52;
						}

						newC[idx] = new Card(x);
					}

					penaltyEachRun[i] = computePoints2(newC);

					System.out.println("joker used in this run : " + penaltyEachRun[i]);
				}

				// Keeps the highest score, which must be above 0; if every candidate scores 0
				// nothing is committed. For scores 12, 27 and 9 the second candidate wins.
				int least = 0;
				int indexLeastJokerUR = -1;

				for (int i = 0; i < runsAlreadyFound; i++) {
					if (penaltyEachRun[i] > least) {
						least = penaltyEachRun[i];
						indexLeastJokerUR = i;
					}
				}

				if (indexLeastJokerUR != -1) {

						String str = prevRunsFound[indexLeastJokerUR];
						
						String[] tokens2 = str.split("\\`");

						for (int idx = 0; idx < tokens2.length; idx++) {

							int x = Integer.parseInt(tokens2[idx]);

							// Jokers in the committed run are taken for good: cleared from
							// bitsetJoker and logged in globalJokerTracker.
							if (isThisCardJoker(x, 0, jokers) > 0) {
								ClientRummyBotsModel.bitsetJoker.clear(x);
								ClientRummyBotsModel.globalJokerTracker += x + "'";
							}
						}

						// Records the committed run under its length, in the same 'count'run|run'
						// form.
						countSimulCards = tokens2.length;
						countCardsInRun[countSimulCards - 2]++;

						if (indicesCardsInRun[countSimulCards - 2].isEmpty())
							indicesCardsInRun[countSimulCards - 2] = "1'" + str;
						else {
							String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							countTokens++;
							indicesCardsInRun[countSimulCards - 2] = countTokens + "'" + tokens[1] + "|" + str;
						}

						System.out.println("run " + indicesCardsInRun[countSimulCards - 2]);
				}
			}

			countCardsInRun[12] = jokersUsed;

			return countCardsInRun;

		}
		/* countCardsInRun => number of runs found per run length, jokers used at index 12 (return value) */
		int[] helperMethod5(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers, int jokersUsed,
				String otherRuns) 
		{

			int[] statusCards = new int[164];    // marks the cards of the runs given in otherRuns
			if (otherRuns != null) {
				String[] indexPure = otherRuns.split("\\'"); // the runs follow the ' separator
				String[] indexPureRuns = indexPure[1].split("\\|");
				// Each run in otherRuns gets its own power of two, so for '2'3`4`5|9`10`11' the
				// cards 3, 4 and 5 get 1 and the cards 9, 10 and 11 get 2; a candidate that
				// reaches cards with both values is cut off.
				int val = 1;
				for (int r = 0; r < indexPureRuns.length; r++) {
					String[] runTokens = indexPureRuns[r].split("\\`");
					for (int t = 0; t < runTokens.length; t++) {
						int token = Integer.parseInt(runTokens[t]);
						statusCards[token] = val;
					}
					val *= 2;
				}
			}
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++) {
				cardsArr.add(cards[index]);
			}
			Collections.sort(cardsArr);


			System.out.println("from helper 55555 : ");

			/* copying arraylist to int array */
			int[] cardTwo = new int[num];
			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			/* number of Aces available */
			int aceCount = 0;
			for (int i = 0; i < num; i++) {
				if (cardTwo[i] % 13 == 12) {
					aceCount++;
				}
			}

			int index = 0;
			int indexRunStatusCards, indexRunStatusCards2;
			int countSimulCards = 1;

			int[] countCardsInRun = new int[13];

			boolean keepRunning = true;
			// The same candidate scan as helperMethod4 with the minimum fixed at 3, except that
			// every run of three or more cards is recorded directly instead of competing, and a
			// run may not join cards of two different otherRuns entries.
			do {
				if (index >= num - 1) {
					keepRunning = false;
					break;
				}
				int diffVal = 0;
				if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1], "")) != -1) {
					jokersUsed = 0; //reset jokersUsed to keep track of number of jokers used per run
					System.out.println("the5 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index + " , jokersneeded : " + diffVal);
					/* two sequential cards are found */
					String str = "";
					String gjt = "";
					int resVal = isThisCardJoker(cardTwo[index], totalJokers - jokersUsed, jokers);
					if (resVal == 2) {
						gjt += cardTwo[index];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index]);
					} else if (resVal == 0) {
						str += cardTwo[index];
					}

					resVal = isThisCardJoker(cardTwo[index + 1], totalJokers - jokersUsed, jokers);
					if (resVal == 2) {
						if (!gjt.isEmpty()) {
							gjt += "`" + cardTwo[index + 1];
						} else {
							gjt += cardTwo[index + 1];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index + 1]);
					} else if (resVal == 0) {
						if (!str.isEmpty()) {
							str += "`" + cardTwo[index + 1];
						} else {
							str += cardTwo[index + 1];
						}
					}
					/* use any available joker card to fill in here between two cards */
					if (diffVal > 0) {
						// If a gap cannot be filled, the jokers already drawn into gjt are put
						// back and the scan moves on by one card.
						int joker = -1;
						while (diffVal > 0) {
							joker = getFirstAvailJoker();
							if (joker == -1) // no suitable joker found
								break;

							if (!gjt.isEmpty()) {
								gjt += "`" + joker;
							} else {
								gjt += joker;
							}
							diffVal--;
						}
						if (joker == -1) { // no suitable joker found
							index++;
							if (!gjt.isEmpty()) {
								String[] tokens3 = gjt.split("\\`");
								for (int r = 0; r < tokens3.length; r++) {
									int jokerToken = Integer.parseInt(tokens3[r]);
									bitsetJoker.set(jokerToken); //set it back
								}
							}
							continue;
						}
					}
					System.out.println("!!!!!str : " + str + " , gjt : " + gjt + " , jokers left : "
							+ bitsetJoker.cardinality());

					// Status values of the pair's cards: 0 for a card in no given run, otherwise
					// that run's bit.
					indexRunStatusCards = statusCards[cardTwo[index]];
					indexRunStatusCards2 = statusCards[cardTwo[index + 1]];
					if (indexRunStatusCards != 0 && indexRunStatusCards2 != 0
							&& indexRunStatusCards != indexRunStatusCards2) {
						/* cards are from different pure sequence - this sequence cannot be merged with other pures */
						index++;
						continue; 
					}
					// The candidate takes the value of whichever card belongs to a given run, so
					// later cards can join only from that same run.
					indexRunStatusCards = (indexRunStatusCards == 0? indexRunStatusCards2: indexRunStatusCards);
					countSimulCards = 1;
					/* Continue(while) : checks for more sequential cards */
					boolean runHard = true;
					while (runHard) {
						// Extends card by card while index plus countSimulCards plus 1 stays
						// inside the group and each gap can be filled.
						if ((index + countSimulCards + 1) < num) {
							if ((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards + 1], gjt)) == -1) {
								break;
							}
							/* If cards from two different pure sequences are trying to merge,
							 * then terminate this run */
							if (indexRunStatusCards == 0) { // if 0, pure not found yet
								if (statusCards[cardTwo[index + countSimulCards + 1]] != 0) { // next card is from pure, (get the same marking value)
									indexRunStatusCards = statusCards[cardTwo[index + countSimulCards + 1]];
								}
								// else.. no need to assign anything
							} else if (indexRunStatusCards != statusCards[cardTwo[index + countSimulCards + 1]]
									&& statusCards[cardTwo[index + countSimulCards + 1]] != 0) { 
								//total run should not contain 2 or more pures --- pure mergning with other pure
								index++;
								break;
							}

							countSimulCards++;
							resVal = isThisCardJoker(cardTwo[index + countSimulCards], totalJokers - jokersUsed, jokers);
							if (resVal == 2) {
								jokersUsed++;
								if (!gjt.isEmpty()) {
									gjt += "`" + cardTwo[index + countSimulCards];
								} else {
									gjt += cardTwo[index + countSimulCards];
								}
								bitsetJoker.clear(cardTwo[index + countSimulCards]);
							} else if (resVal == 0) {
								if (!str.isEmpty()) {
									str += "`" + cardTwo[index + countSimulCards];
								} else {
									str += cardTwo[index + countSimulCards];
								}
							}
							/* fill the gap with available jokers */
							if (diffVal > 0) {
								while (diffVal > 0) {
									diffVal--;
									int joker = getFirstAvailJoker();
									// When no joker is left, index moves on by one and the loop
									// keeps counting diffVal down without adding a joker.
									if (joker == -1) { // this joker not available
										index++;
										continue;
									} else {

										if (!gjt.isEmpty()) {
											gjt += "`" + joker;
										} else {
											gjt += joker;
										}
									}
								}
							}
							System.out.println("from while -- str : " + str + " , gjt : " + gjt);

						} else {
							runHard = false;
						}
					}
					System.out.println("str : " + str + " , gjt : " + gjt);
					if (!gjt.isEmpty()) {
						str += "`" + gjt;
					}
					String[] tokens2 = str.split("\\`");
					// Every candidate of three or more cards, jokers included, is recorded under
					// its length.
					if (tokens2.length >= 3) {
						countSimulCards = tokens2.length;
						countCardsInRun[countSimulCards - 2]++;

						if (indicesCardsInRun[countSimulCards - 2].isEmpty()) {
							indicesCardsInRun[countSimulCards - 2] = "1'" + str;
						} else {
							String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							countTokens++;
							indicesCardsInRun[countSimulCards - 2] = countTokens + "'" + tokens[1] + "|" + str;
						}

						System.out.println("run " + indicesCardsInRun[countSimulCards - 2]);
					}
					// Skips past the cards the candidate covered.
					index = index + countSimulCards;

				} else {
					index++;
				}
			} while (keepRunning);

			countCardsInRun[12] = jokersUsed;
			return countCardsInRun;
		}
		/* returns
		 * 1 - card joker, but already used
		 * 2 - card joker, not used in melds yet (cards from 156 up are always jokers)
		 * 0 - not a joker
		 * */
		int isThisCardJoker(int checkCard, int numJokers, int jokers[]) {
			int actualCardValue = checkCard;
			boolean isJoker = false;
			/* cards from 156 up count as jokers */
			if(actualCardValue >= (52*3))
			{
				return 2;
			}
			// Copies of a card are encoded 52 or 104 higher, so the status lives at the base index
			// from 0 to 51.
			while(actualCardValue >= 52)
			{
				actualCardValue -= 52;
			}
			int value = playerStatus[actualCardValue];
			// Bit 13 marks a joker-rank card. With that bit set, any value of 16384 or more counts
			// as taken: for a status of 8193 the first call returns 2 and raises it to 24577, and
			// the next call returns 1.
			if((value & 0x2000) == 8192)
			{
				if(value >= 16384)
				{
					/* joker already marked as used */
					return 1;
				}
				else
				{
					/* mark this joker as used by adding 2^14 */
					playerStatus[actualCardValue] += 16384;
					return 2;
				} 
			}
			else
			{
				return 0;
			}

		}
		/**
		 * True when the card's base index carries one of bits 3 to 6, the bits of the first four
		 * pure runs; indices from 156 up are never in a pure run. findTunnela2 triples use the
		 * same bits, so their cards count as well.
		 */
		boolean isThisCardUsedInPureRun(int checkCard) {
			int actualCardValue = checkCard;
			boolean isUsed = false;
			if(actualCardValue >= 156)
			{
				return false;
			}
			while(actualCardValue >= 52)
			{
				actualCardValue -= 52;
			}

			int value = playerStatus[actualCardValue];
			if((value & (1<<3)) == (1<<3) 
					|| (value & (1<<4)) == (1<<4) 
					|| (value & (1<<5)) == (1<<5)
					|| (value & (1<<6)) == (1<<6)
					)
			{
				return true;
			}
			return isUsed;

		}
		/**
		 * Like isThisCardUsedInPureRun but over bits 3 to 12, which cover the pure-run bits 8 to
		 * 64, the impure-run bits 128 to 1024 and the set bits 2048 and 4096.
		 */
		boolean isThisCardUsedInAnyRun(int checkCard) {
			int actualCardValue = checkCard;

			boolean isUsed = false;
			if(actualCardValue >= 156)
			{
				return false;
			}
			while(actualCardValue >= 52)
			{
				actualCardValue -= 52;
			}

			int value = playerStatus[actualCardValue];
			if((value & (1<<3)) == (1<<3) 
					|| (value & (1<<4)) == (1<<4) 
					|| (value & (1<<5)) == (1<<5)
					|| (value & (1<<6)) == (1<<6)
					|| (value & (1<<7)) == (1<<7)
					|| (value & (1<<8)) == (1<<8)
					|| (value & (1<<9)) == (1<<9)
					|| (value & (1<<10)) == (1<<10)
					|| (value & (1<<11)) == (1<<11)
					|| (value & (1<<12)) == (1<<12)
					)
			{
				return true;
			}
			return isUsed;

		}
		/**
		 * True when the card's index mod 13 equals that of any of the first numJokers entries of
		 * jokers; with jokers {5, 44}, card 18 matches because 18, 5 and 44 all leave 5.
		 */
		boolean isThisCardJokerRank(int checkCard, int numJokers, int jokers[]) {
			boolean isJoker = false;
			for (int index = 0; index < numJokers; index++) {
				if (checkCard % 13 == jokers[index] % 13) {
					isJoker = true;
					break;
				}
			}
			return isJoker;
		}
    
    /*
     *--------------------------------------------------------------------------------
     *--------------------------------------------------------------------------------
     * this is where we count runs of cards present in input cards.
     */
    int[] countRunsInCards2 (int[] cards, int numCards, int jokersRummy, int totalJokers, int[] jokers, boolean firstRun)
    {
      // Searches the deduplicated hand for runs and leaves them in indicesCardsInRun. Cards are
      // bucketed by index range into four suit arrays and pure runs are found per suit with
      // helperMethod2. If that does not already give a three-card run and a longer one,
      // joker-filled runs are tried with iterateForBestRuns, two three-card runs are turned into
      // one longer run plus one, and remaining jokers are used on the leftover cards.
      // checkValidCards2 overwrites each returned count with the count stored in the matching
      // non-empty slot.
      int[] countSuit = new int[5];
      
      for (int i = 0; i < 5; i++)
      {
        countSuit[i] = 0;
      }
        
      int spades[] = new int[numCards];
      int clubs[] = new int[numCards];
      int hearts[] = new int[numCards];
      int diamonds[] = new int[numCards];
      for (int i = 0; i < numCards; i++)
      {
        // Index ranges 0 to 12, 13 to 25, 26 to 38 and 39 to 51 fill the arrays named clubs,
        // diamonds, hearts and spades; indices from 52 up are left out here, so jokers encoded
        // that high take part only through bitsetJoker.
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
      // A triple recorded by findTunnela2 before this call already counts as a three-card run.
      if (!indicesCardsInRun[1].isEmpty())
      {
        countCardsInRun[1] = 1;
      }
      globalJokerTracker = "";
      
      
      // The run and set bits restart at their lowest values for a new search.
      USED_PURE_RUN = 8;
      USED_IMPURE_RUN = 128;
      USED_IN_SET = 2048;
      
      // A pure run needs three cards of one suit, so smaller suit groups are skipped.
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
      
      // threecardrun counts three-card runs; fourmorecardrun is true when any run of four to
      // thirteen cards was found.
      boolean fourmorecardrun = false;
      int threecardrun = 0;
      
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
      
      // A three-card run and a longer one already give both lives, so the search stops here.
      if ((threecardrun > 0) && (fourmorecardrun == true))
      {
        return countCardsInRun;
      }
      
      // Searches further when nothing was found, or when some jokers are still unused, that is
      // when totalJokers exceeds the jokers consumed above.
      if ((threecardrun <= 0 && fourmorecardrun == false) || totalJokers - countCardsInRun[12] > 0)
      {
        if (threecardrun <= 0 && fourmorecardrun == false)
        {
          // On the first pass with no pure run at all, returns at once; a hand without a pure run
          // has no first life.
          if (firstRun == true)
          {
            return countCardsInRun;
          }
        }
        
        // When a three-card run exists, or on a later pass, tries joker-filled runs of at least
        // four cards per suit; iterateForBestRuns commits at most one run.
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
        
        // Reads the slots again, since iterateForBestRuns may have recorded a longer run.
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
        
  
        // Two or more three-card runs and nothing longer: one of them should become the longer run
        // so that two groups remain.
        if (fourmorecardrun == false && threecardrun >= 2 && firstRun == true)
        {
          //now just decide if we have a joker and two hard runs situation or only one possible run !!!
          if (bitsetJoker.cardinality() > 0)
          {
            // we have a joker, so just save one run with joker to be used on later draw.
            System.out.println ("we do have a joker and one of runs used with joker will become our 2nd life");
            // Position of a findTunnela2 triple among the three-card runs; a triple is never
            // extended.
            int tanalaIndex = -1;
            totalJokers = bitsetJoker.cardinality ();
            
            // Snapshots of the runs and jokers, restored after each trial below.
            String[] prevIndices = indicesCardsInRun.clone();
            BitSet bsjCl = (BitSet) bitsetJoker.clone();
          
            // Number of three-card runs, read from the count before the apostrophe in slot 1.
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

            // One trial per three-card run: run helperMethod5 on its suit with all the three-card
            // runs marked, collect the cards of longer runs that are not in the original run, and
            // score them with computePoints2. Bit 14 is cleared first, so jokers taken in an
            // earlier trial are free again.
            for (int abc = 0; abc < indexPureRuns.length; abc++) 
            {
              System.out.println ();
              for (int m = 0; m < bitsetJoker.length(); m++)
              {
                if (bitsetJoker.get(m))
                  System.out.print (" bit : " + m);
                int temp = m;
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
              
              // Three indices exactly 52 apart are a findTunnela2 triple, for example 7`59`111; it
              // is only noted here, not tried.
              if (mtest == mtest1 - 52 && mtest1 == mtest2 - 52)
              {
                tanalaIndex = abc;
              }
              else
              {
              
                
                hoToki = Integer.parseInt (hoTokis[0]);
                // Dividing by 13 gives the suit array from 0 to 3 used by megaCards.
                suite = hoToki / 13; 

                // Saved so the suit array and its count can be put back after the trial.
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
                      // Only runs longer than the original run can be extensions of it.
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
                        // When none of that run's cards belong to the original run, the run is
                        // unrelated and arrList is emptied, which drops every card gathered so far
                        // in this trial.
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
                
                // Points of the extension cards; a higher score means that moving those cards into
                // a run removes more penalty.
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
                
                bitsetJoker = (BitSet) bsjCl.clone();
                totalJokers = bitsetJoker.cardinality ();
                megaCards[suite] = saveCards;
                countSuit[suite] = saveCardsNum;
              }
            } //end of for loop for counting # of  pure runs in a list.
            
            //compute which run is to be used !!!! using highest penalty !!! 
            int most = 0;
            // Picks the trial whose extension scores most; on a tie the first is kept, and a best
            // score of 0 picks none.
            int mostIndex = -1;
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
            // With a scoring extension, slot 1 keeps the other three-card runs and the chosen run
            // plus its extension goes to the slot for its new length: run 3`4`5 with extension 6
            // goes to slot 2 as '1'3`4`5`6'.
            if (indexChosen != -1 && penaltyToUse[indexChosen] > 0)
            {
              
              String strUse = "";
                
              for (int abc = 0; abc < numRunsFound; abc++)
              {
                if (abc != indexChosen)
                strUse += oldPureRuns[abc] + "|";
              }
              // Removes the trailing '|'.
              strUse = strUse.substring(0, strUse.length() - 1);
       
              indicesCardsInRun[1] = (numRunsFound - 1) + "'" + strUse;
              String checkTokis[] = strRunToUse[indexChosen].split ("\\`");
              indicesCardsInRun[(checkTokis.length + 3) - 2] = "1'" + oldPureRuns [indexChosen] + "`" + strRunToUse [indexChosen];
            }
            else
            {
              //we can happily use any of the runs !!! no penalty also !!
              int joker = getFirstAvailJoker ();
              // Without a scoring extension, the first run, or the second one if the first is the
              // triple, is extended by the lowest free joker into a four-card run in slot 2. With
              // runs 3`4`5|20`21`22 and free joker 30, slot 1 becomes '1'20`21`22' and slot 2
              // '1'3`4`5`30'.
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
            // Returns the counts from before the rearrangement; the caller reads the rewritten
            // slots instead.
            return countCardsInRun;
          }
          else
          {
            System.out.println ("entering the code, we don't have a joker, can have only one life !!!!");
           
            // With no free joker only one three-card run can count, so slot 1 keeps the run whose
            // cards score highest and the rest stay in the hand.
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
            indicesCardsInRun[1] = "1'" + tokens2[highPenalIndex];
            countCardsInRun[1] = 1;
            
            System.out.println ("keeping this list of index : " + indicesCardsInRun [1]);
          }
        }
          
        // On the first pass, at most one run means only a first life is possible, so the search
        // stops here.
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
      
        // With jokers still free, the cards of every found run are removed, the joker set is
        // rebuilt from what is left, and iterateForBestRuns looks for one more run of three or
        // more; the runs saved beforehand are then merged back in.
        if (bitsetJoker.cardinality() > 0)
        {
          // Saved because removeAllCardsOfRun2 rewrites slot 1 and the duplicate list.
          String[] savedRuns = indicesCardsInRun.clone();
          int[] savedRemoved = removedCardsDupli.clone();
          int savedRemovedIndex = indexDupli;
          
          //in the remaining cards , find if we have any idea if our 4+ run will be completed or we can use joker and do a 2nd line !!!!
          //remove the run, remove all the suits before calling the countruns code again !!!!
          // after calling the countrun code with modified cards lists, add back the rum !!!! save a global copy of indices !!!!

          int origCardRemoval = 0;
      
          // Returns, as Cards, the hand without the cards of every recorded run.
          Card[] retCards = removeAllCardsOfRun2 (cards, numCards, totalJokers, jokers, origCardRemoval);
      
          // The free jokers are now exactly the leftover cards whose rank equals the rummy joker's
          // or whose index is 156 or more.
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
      
      
          Collections.sort (tempArr);
          int[] cardsInt = new int[retCards.length];
        
      
          for (int i = 0; i < retCards.length; i++)
          {
            cardsInt[i] = tempArr.get (i);
          }
        
      
          // The leftover cards stand in for the hand for the rest of this method.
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
          
            iterateForBestRuns (crds, countSuit, jokersRummy, totalJokers, jokers, 3);
            boolean updatedFlag = false;
            // Merges slot by slot: an empty slot takes the saved runs, otherwise the counts are
            // added and the saved runs come first, so '1'7`8`9' with saved '1'30`31`32' becomes
            // '2'30`31`32|7`8`9'.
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
                  String tok1[] = indicesCardsInRun[i].split ("\\'");
                  int count = Integer.parseInt (tok1[0]);
                  
                  String tok2[] = savedRuns[i].split ("\\'");
                  int countE = Integer.parseInt (tok2[0]);
                  
                  count += countE;
                  indicesCardsInRun[i] = count + "'" + tok2[1] + "|" + tok1[1];
                }
              }
            }
            // If any run was saved, the duplicate list from before removeAllCardsOfRun2 is
            // restored, bringing back the entries it dropped.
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

        /**
         * Finds the runs of every suit group, then picks the run using the least number of jokers
         * (and among those the one with the highest penalty) and records it in indicesCardsInRun.
         */
        void iterateForBestRuns(int[][] crds, int[] crdsNum, int jokersRummy, int totalJokers, int[] jokers, int minLimit) {
            int[] countCardsInRun = new int[13];

            // Snapshots of the runs and the joker set; each suit is searched from the same
            // starting state, and the snapshots are restored before the choice.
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

            for (int i = 0; i < 4; i++) {
                // Suits with at least two cards get a helperMethod4 search; bit 14 is first
                // cleared for every joker, so jokers marked taken by the previous suit are free
                // again.
                if (crdsNum[i] >= 2) {

                    System.out.println();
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

                    int[] count = helperMethod4(crds[i], crdsNum[i], jokersRummy, totalJokers, jokers, countCardsInRun[12], minLimit);

                    for (int ij = 0; ij < 13; ij++) {
                            countCardsInRun[ij] += count[ij];
                    }
                }
                // Moves this suit's committed runs out of the slots into prevRunsFound, so the
                // next suit starts with empty slots.
                for (int ij = 0; ij < 13; ij++) {
                    if (!indicesCardsInRun[ij].isEmpty()) {
                        prevRunsFound[runsAlreadyFound++] = indicesCardsInRun[ij].split("\\'")[1];
                        indicesCardsInRun[ij] = "";
                    }
                }
                bitsetJoker = (BitSet)jokerBitSetStore.clone();

                countCardsInRun = new int[13];
            }
             //restore
            indicesCardsInRun = prevRunsStore.clone();
            // The runs recorded before this call and the joker set come back; the new choice is
            // appended to them below.
            bitsetJoker = (BitSet)jokerBitSetStore.clone();

            String[] runsFormedNew = new String[10]; //new formation
            int indexRunsFormedNew = 0;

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

            // Counts the jokers in each candidate run: indices from 156 up, or cards
            // isThisCardJoker reports as jokers.
            if (indexRunsFormedNew > 0) { //select runs, using the jokers after least number of jokers used
                int[] jokerUsedEachRun = new int[indexRunsFormedNew];
                for (int indexR = 0; indexR < indexRunsFormedNew; indexR++) {
                    String strTokens = runsFormedNew[indexR];
                    System.out.println("from countrunsincards2 ----- these runs foudn : " + strTokens);

                    String[] tokus = strTokens.split("\\`");
                    for (int indR = 0; indR < tokus.length; indR++) {
                        int toki = Integer.parseInt(tokus[indR]);
                        if (isThisCardJoker(toki, 0, jokers) > 0 || toki >= 156) {
                            jokerUsedEachRun[indexR]++;
                        }
                    }
                    System.out.println("joker used in this run : " + jokerUsedEachRun[indexR]);
                }

                // The run with the fewest jokers is chosen first; among the runs using that many,
                // the one whose cards score highest on computePoints2 replaces it, so scores of 15
                // and 27 choose the second, and if all score 0 the fewest-joker run stands.
                int least = 999;
                int indexLeastJokerUR = -1; //index of that run which uses least number of jokers in it.
                for (int i = 0; i < runsAlreadyFound; i++) {
                    if (jokerUsedEachRun[i] < least) {
                        least = jokerUsedEachRun[i];
                        indexLeastJokerUR = i;
                    }
                }
                System.out.println("index chosen : " + indexLeastJokerUR + " , min joker used : " + least); //index of run to be used.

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
                        if (toki >= 52) {
                            tempCardNum -= 52;
                        }
                        // Jokers of the chosen run are taken from bitsetJoker. A joker copy
                        // encoded between 52 and 155 also drops its base card from
                        // removedCardsDupli and clears the seen-twice and seen-thrice bits, so
                        // that copy no longer counts as a duplicate.
                        if (isThisCardJoker(tempCardNum, 0, jokers) > 0 || toki >= 156) {
                            bitsetJoker.clear(toki);
                            if (toki >= 52 && toki < 156) { //joker id(52 + actual card num)
                                //proper removal of duplicity removed cards
                                toki -= 52;
                                int status = playerStatus[toki];
                                // New array one shorter than the old one, filled with every entry
                                // except the base card.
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
                            // Real cards get the current impure-run bit at their base index; the
                            // bit doubles once per committed run.
                            for (; toki >= 52; toki -= 52) {}
                            playerStatus[toki] |= USED_IMPURE_RUN;
                            toDouble = true;
                        }
                    }
                    if (toDouble) {
                        USED_IMPURE_RUN *= 2;
                    }

                    // Recorded under its length, so a four-card run goes to slot 2.
                    int countSimulCards = tokus.length;
                    countCardsInRun[countSimulCards - 2]++;

                    if (indicesCardsInRun[countSimulCards - 2].isEmpty()) {
                        indicesCardsInRun[countSimulCards - 2] = "1'" + runChosenHere;
                    } else {
                        String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
                        int countTokens = Integer.parseInt(tokens[0]);
                        indicesCardsInRun[countSimulCards - 2] = ++countTokens + "'" + tokens[1] + "|" + runChosenHere;
                    }

                    System.out.println("run finally used : " + indicesCardsInRun[countSimulCards - 2]);
                }
            }
        }

        /**
         * Returns the hand's cards that are in no recorded run. A triple at the head of slot 1 is
         * removed first through removeCardsofTanala and dropped from slot 1. Then the cards of
         * every slot are taken out, except that run entries encoded from 52 to 155 drop a matching
         * entry from removedCardsDupli instead, because those copies are not in the deduplicated
         * hand.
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
                if (toks2.length == 3) { //tanal has three cards
                    int tempI, tempI2, tempI3;
                    tempI = Integer.parseInt(toks2[0]);
                    tempI2 = Integer.parseInt(toks2[1]);
                    tempI3 = Integer.parseInt(toks2[2]);
                    // Three indices 52 apart, such as 7`59`111, mark a findTunnela2 triple.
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

                // Slot 1 loses that triple: it is emptied when the triple was its only run;
                // otherwise the count drops by one and the first run is cut.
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

            // Real cards to remove; j counts them.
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
                            // An encoded copy is reduced to its base card and removed from the
                            // duplicate list, which then shrinks by one entry.
                            if (toki >= 52 && toki < 156) { //decode the card, to put the original card in the removed cards
                                int tokenRem = 0;
                                tokenRem = toki - 52;
                                if (tokenRem >= 52) {
                                    tokenRem -= 52;
                                }

                                //proper removal of duplicity removed cards
                                boolean found = false;

                                System.out.println("tokenRem : " + tokenRem + " , indexDupli : " + indexDupli + ", removedCardDupli[0] : " + removedCardsDupli[0]);
                                int tempI = tokenRem;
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
                                            int keptCount = 0;
                                            int[] tempCardsNew = new int[indexDupli - 1];
                                            for (int abc = 0; abc < indexDupli; abc++) {
                                                if (removedCardsDupli[abc] != tempI) {
                                                    tempCardsNew[keptCount++] = removedCardsDupli[abc];
                                                }
                                            }
                                            removedCardsDupli = tempCardsNew;
                                            indexDupli = keptCount;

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
            // The result holds the hand minus the removed cards; for sorted cards [3,4,5,9,20]
            // with slot 1 holding 3`4`5, the result is the cards 9 and 20.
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
         * Removes the triple at the head of slot 1 from the hand. The deduplicated hand holds the
         * triple's base card once while its other copies sit in removedCardsDupli, so matching
         * duplicate entries are dropped and the result is one card shorter. For triple 7`59`111,
         * card 7 leaves the hand and every duplicate entry equal to 7, 59 or 111 leaves the
         * duplicate list.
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
                                int keptCount = 0;
                                int[] tempCardsNew = new int[indexDupli - 1];
                                for (int abc = 0; abc < indexDupli; abc++) {
                                    if (removedCardsDupli[abc] != tempI) {
                                        tempCardsNew[keptCount++] = removedCardsDupli[abc];
                                    }
                                }
                                removedCardsDupli = tempCardsNew;
                                indexDupli = keptCount;

                            }

                        }
                    }
                }

                    // One slot shorter than the hand, since only the triple's base card is in it.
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
         * Removes the first run recorded for length countSeqToRemove and returns the other cards.
         * A triple goes through removeCardsofTanala; otherwise run cards encoded 52 or higher drop
         * matching duplicate entries, and the result size is the hand minus the run length plus
         * those matches. Removing a three-card run from 13 cards with no matches leaves 10.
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
                        // Encoded entries are reduced to their base card before they are matched
                        // against the duplicate list.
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
                                    int keptCount = 0;
                                    int[] tempCardsNew = new int[indexDupli - 1];
                                    for (int abc = 0; abc < indexDupli; abc++) {
                                        if (removedCardsDupli[abc] != tempI) {
                                            tempCardsNew[keptCount++] = removedCardsDupli[abc];
                                        }
                                    }
                                    removedCardsDupli = tempCardsNew;
                                    indexDupli = keptCount;

                                }

                            }
                        }
                    }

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

        /**
         * Returns the lowest free joker and clears its bit; below index 156 it also adds bit 14 to
         * the base card's status. With free bits {20, 161} the first call returns 20 and raises
         * playerStatus[20] by 16384, the second returns 161, and a third returns -1.
         */
        int getFirstAvailJoker() {
            for(int i = 0; i < bitsetJoker.length(); i++) { //every time from start
                if(bitsetJoker.get(i) == true) {
                    bitsetJoker.clear(i);
                    int temp = i;
                    if(temp < 156) {
                        for (; temp >= 52;) {
                            temp -= 52;
                        }
                        playerStatus[temp] += 16384; //set the joker bit of the card
                        return i;
                    }
                    else {
                        return i;
                    }
                }
            }
            return -1;
        }

		/**
		 * Scores a hand and returns the penalty, the first-life flag and the second-life flag. It
		 * marks jokers and copy counts, records equal-index triples, removes duplicates, searches
		 * for runs and decides which lives hold, then scores the cards outside the groups, trying
		 * sets, extensions of earlier runs and one more run search and keeping the lowest result.
		 * It expects playerStatus zeroed, bitsetPlyrCards allocated, every indicesCardsInRun slot
		 * set to an empty string, indexDupli at 0 and _rummyJoker set.
		 */
		int[] checkValidCards2(Card[] cards) {

			int resTemp[];
			resTemp = new int[3];
			/*
			 * index 0 : penalty points, index 1 : first life is valid, index 2 : second life is
			 * valid
			 */

			// check for valid runs
			String strToAdd = "";
			int jokerRank = _rummyJoker.getRank();
			int countJokers = 0, countRummyJokerCount = 0;
			int i = 0, jokerIndex = 0, index = 0;
			// find the number of jokers in players cards
			for (i = 0; i < cards.length; ++i) {
				// Jokers are cards of the rummy joker's rank or indices from 161 up;
				// countRummyJokerCount counts copies of the exact joker card.
				if (jokerRank == cards[i].getRank() || cards[i].getIndex() >= 161) {
					++countJokers;
				}
				if (_rummyJoker.getIndex() == cards[i].getIndex())
					++countRummyJokerCount;
			}

			// Mark the joker cards according to the bases suit and joker suit cards
			bitsetJoker.clear();//and also clear the BitSet
			int[] jokerIndices = new int[countJokers];
			for (i = 0; i < cards.length; ++i) {
				if (jokerRank == cards[i].getRank() || cards[i].getIndex() >= 161) {
					jokerIndices[jokerIndex++] = cards[i].getIndex();

					// A second copy of the same joker index is stored 52 higher, so both stay
					// available.
					if (bitsetJoker.get(cards[i].getIndex())) {
						bitsetJoker.set(cards[i].getIndex() + 52);
					} else {
						bitsetJoker.set(cards[i].getIndex());
					}
					if (cards[i].getIndex() < 156) {
						// Bit 13 marks the joker for isThisCardJoker.
						playerStatus[cards[i].getIndex()] |= 1 << 13;
					}
				}
				if (cards[i].getIndex() < 156) {
					bitsetPlyrCards.set(cards[i].getIndex());

					int status = playerStatus[cards[i].getIndex()];
					// The copy counters grow by addition: the first copy takes the status from 0
					// to 1, the second from 1 to 3 and the third from 3 to 5, so bit 1 set with
					// bit 2 clear means two copies and bit 2 set means three.
					if ((status & 1) == 1)
						status += 2;
					else if ((status & 2) == 2)
						status += 4;
					else
						status += 1;
					playerStatus[cards[i].getIndex()] = status;

				}
			}
			System.out.println("num of jokers : " + countJokers);
			System.out.println("joker cards");
			for (i = 0; i < countJokers; ++i) {
				System.out.print("--jcrd : " + jokerIndices[i]);
			}
			System.out.println();
			boolean needToGoForRuns = true;
			// find tunnel
			// send only Card index

			int[] tempCards = new int[cards.length];
			for (i = 0; i < cards.length; ++i) {
				tempCards[i] = cards[i].getIndex();
			}
			// Triples must be found before duplicates are removed, while all three copies are
			// still in the list.
			findTunnela2(tempCards);
			int[] cardsIndex;
			int penaltySameCards = 0;
			{

				System.out.println("going to check runs now");
				if (needToGoForRuns) {
					// sort the cardsIndex
					// remove dupli cards also
					ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
					for (int ijk = 0; ijk < tempCards.length; ++ijk) {
						cardsArr2.add(tempCards[ijk]);
					}
					Collections.sort(cardsArr2);
					cardsIndex = new int[tempCards.length];
					for (i = 0; i < tempCards.length; ++i) {
						cardsIndex[i] = cardsArr2.get(i);
					}

					int[] cardsIndex2 = new int[tempCards.length];//contains the sorted cards without duplicates
					int jk = 0;
					i = 0;
					// Walks the sorted list keeping the last card of each equal group; every
					// earlier copy goes to removedCardsDupli encoded by copy count. Two copies of
					// 7 keep 7 and record 59; three copies keep 7 and record 111 twice.
					while (i < tempCards.length) {
						if (i == tempCards.length - 1) {
							cardsIndex2[jk++] = cardsIndex[i];
							break;
						}
						if (cardsIndex[i] != cardsIndex[i + 1]) {
							cardsIndex2[jk++] = cardsIndex[i];
							++i;
						} else {
							int status = playerStatus[cardsIndex[i]];
							int val = 0;
							if ((status & (1 << 2)) == (1 << 2))
								val = 104;
							else if ((status & (1 << 1)) == (1 << 1))
								val = 52;

							removedCardsDupli[indexDupli++] = cardsIndex[i] + val;

							System.out.println("testingggggggggggggg dup card added : " + cardsIndex[i]);

							++i;
						}
					}
					// compute penalty for duplicate cards
					for (i = 0; i < indexDupli; ++i) {
						// Points for a duplicate: index mod 13 plus 2, capped at 10, or 0 when
						// that equals the joker's rank; entry 59 gives 9. Later branches zero this
						// total whenever they add the duplicates to the penalty cards instead.
						int cardPoints = (removedCardsDupli[i] % 13) + 2;
						if (cardPoints > 10 || cardPoints == 0)
							cardPoints = 10;
						if (cardPoints == _rummyJoker.getRank())
							cardPoints = 0;
						penaltySameCards += cardPoints;
					}
					// set tempCards now
					tempCards = new int[jk];
					for (int ijk = 0; ijk < jk; ++ijk)
						tempCards[ijk] = cardsIndex2[ijk];

					// now we have to check for valid runs
					int runWithThree = 0, runWithFourOrAbove = 0;
					// First pass over the deduplicated hand; firstRun true allows the early
					// returns in countRunsInCards2.
					int[] result = countRunsInCards2(tempCards, tempCards.length,
							countRummyJokerCount, countJokers, jokerIndices, true);
					// Replaces each count with the count stored in its slot. runWithThree adds up
					// every three-card run, while runWithFourOrAbove adds one per non-empty slot
					// of four or more cards, not one per run.
					for (int k = 0; k < 12; ++k) {
						String str = indicesCardsInRun[k];
						if (str == null || str.isEmpty())
							continue;
						String[] toks = str.split("\\'");
						int countRuns = Integer.parseInt(toks[0]);
						result[k] = countRuns;
						if ((k + 2) == 3 && result[k] > 0)
							runWithThree += result[k];
						if ((k + 2) > 3 && result[k] > 0)
							++runWithFourOrAbove;

						// jokers used in the runs found are no longer available
						String[] toksOne = toks[1].split("\\|");
						// Jokers inside recorded runs are spent, so they are cleared from the free
						// set before the jokers left over are counted.
						for (int abc = 0; abc < toksOne.length; ++abc) {
							String[] toksTwo = toksOne[abc].split("\\`");
							for (int x = 0; x < toksTwo.length; ++x) {
								int tempI = Integer.parseInt(toksTwo[x]);

								if (isThisCardJoker(tempI, 0, jokerIndices) > 0) {
									bitsetJoker.clear(tempI);
								}
							}
						}
					}
					System.out.println("!!!!! runwiththree : " + runWithThree + " , runwith4orabove : "
							+ runWithFourOrAbove + ", penalSameCards : " + penaltySameCards
							+ ", jokers remaining with us : " + bitsetJoker.cardinality());
					boolean firstLifeAvail = false, secondLifeAvail = false;
					// Any recorded run gives the first life.
					if (runWithFourOrAbove > 0 || runWithThree > 0)
						firstLifeAvail = true;// flag indicating that we got first life
					System.out.println("first live avail : " + firstLifeAvail);
					// Jokers left over after the runs, used by the combinations below.
					countJokers = bitsetJoker.cardinality();
					if (firstLifeAvail) {
						// now we have check for 2nd life: result[k] holds the number of runs of
						// k + 2 cards, and the remaining jokers may complete a shorter group
						if (result[5] > 0 || result[6] > 0 || result[7] > 0 || result[8] > 0
								|| result[9] > 0 || result[10] > 0 || result[11] > 0) {
							// A run of seven or more cards is enough by itself; otherwise two
							// runs, or one run plus a shorter run with spare jokers, are needed,
							// for example two three-card runs with one joker left.
							secondLifeAvail = true;
							System.out.println("both 1st and 2nd life are valid");

						} else if (result[4] >= 2 || (result[4] > 0 && result[3] > 0)
								|| (result[4] > 0 && result[2] > 0) || (result[4] > 0 && result[1] > 0)
								|| (result[4] > 0 && result[0] > 0 && countJokers > 0) || result[3] >= 2
								|| (result[3] > 0 && result[2] > 0) || (result[3] > 0 && result[1] > 0)
								|| (result[3] > 0 && result[0] > 0 && countJokers > 0) || result[2] >= 2
								|| (result[2] > 0 && result[1] > 0)
								|| (result[2] > 0 && result[0] > 0 && countJokers > 0)
								|| (result[1] >= 2 && countJokers > 0)
								|| (result[1] > 0 && result[0] > 0 && countJokers >= 2)) {
							secondLifeAvail = true;
							System.out.println("both 1st and 2nd life are valid");

						} else {
							// this the case which we can exit with 1st life
							// now remove necessary groups and select a suitable group properly
							// set points, flag, and return from here itself
							System.out.println("only first life is valid");
							// Only a first life: the longest run of six, five, four or three cards
							// is removed and every other card, duplicates included, is scored.
							Card[] cardsPenal = null;
							if (result[4] > 0)
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 6);
							else if (result[3] > 0)
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 5);
							else if (result[2] > 0)
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 4);
							else
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 3);

							Card[] retCNew = null;
							int indCNew = 0;
							// The duplicates are scored as cards here, so penaltySameCards is
							// zeroed.
							if (indexDupli > 0) {
								// set the removed cards arr also
								penaltySameCards = 0;
								retCNew = new Card[cardsPenal.length + indexDupli];
								for (int kj = 0; kj < cardsPenal.length; ++kj)
									retCNew[indCNew++] = cardsPenal[kj];
								for (int kj = 0; kj < indexDupli; ++kj)
									retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
							} else {
								retCNew = cardsPenal;
								indCNew = cardsPenal.length;
							}
							for (int kj = 0; kj < indCNew; ++kj)
								System.out.print("+" + retCNew[kj].toString());
							resTemp[0] = computePoints2(retCNew);
							resTemp[1] = 1;
							resTemp[2] = 0; // 2 life not checked
							return resTemp;
						}
						// we reach here as 1st and 2nd life are valid
						// now we have to select the suitable one group ...
						Card[] retCards;

						// remove the cards of all runs found
						retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers,
								jokerIndices, 1);

						// Both lives hold: the cards outside every run, plus the duplicates
						// reduced back to their base index, form the penalty set.
						Card[] retCNew = null;
						int indCNew = 0;
						// now check for cards with dupli's also
						if (indexDupli > 0) {
							// set the removed cards arr also
							penaltySameCards = 0;
							retCNew = new Card[retCards.length + indexDupli];
							for (int kj = 0; kj < retCards.length; ++kj)
								retCNew[indCNew++] = retCards[kj];
							for (int kj = 0; kj < indexDupli; ++kj) {
								System.out.println("testinggggggggggggg dup card : " + removedCardsDupli[kj]);

								// Removes the copy encoding, so both 111 and 59 become 7.
								if (removedCardsDupli[kj] >= 104)
									removedCardsDupli[kj] -= 104;
								else if (removedCardsDupli[kj] >= 52)
									removedCardsDupli[kj] -= 52;

								retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
							}
						} else {
							retCNew = retCards;
						}
						// The penalty set is sorted and deduplicated again; duplicates are now
						// stored unencoded, with removedCardsDupli reset to six zero entries.
						ArrayList<Integer> cardsArrDup2 = new ArrayList<Integer>();

						for (int ijk = 0; ijk < retCNew.length; ++ijk) {
							cardsArrDup2.add(retCNew[ijk].getIndex());
						}
						Collections.sort(cardsArrDup2);
						cardsIndex = new int[retCNew.length];
						for (i = 0; i < retCNew.length; ++i) {
							cardsIndex[i] = cardsArrDup2.get(i);
						}
						int[] retCNewDup = new int[retCNew.length];
						indexDupli = 0;
						removedCardsDupli = new int[6];
						jk = 0;
						i = 0;
						while (i < retCNew.length) {
							if (i == retCNew.length - 1) {
								retCNewDup[jk++] = cardsIndex[i];
								break;
							}
							if (cardsIndex[i] != cardsIndex[i + 1]) {
								retCNewDup[jk++] = cardsIndex[i];
								++i;
							} else {
								removedCardsDupli[indexDupli++] = retCNew[i].getIndex();
								++i;
							}
						}
						retCNew = new Card[jk];
						// Bit 14 is cleared on every remaining card so the later searches see
						// their jokers as free.
						for (int k = 0; k < jk; ++k) {
							retCNew[k] = new Card(retCNewDup[k]);
							System.out.println("vvv : " + retCNew[k].toString());
							int tempI = retCNew[k].getIndex();
							while (tempI >= 52)
								tempI -= 52;
							int status = playerStatus[tempI];
							if ((status & (1 << 14)) == (1 << 14)) {
								playerStatus[tempI] -= (1 << 14);
							}

						}

						resTemp[0] = computePoints2(retCNew);
						resTemp[1] = 1;// 1st life is valid
						resTemp[2] = 1;// 2 life is also valid
						// Nothing left to score and no duplicates: the hand is complete.
						if (resTemp[0] == 0 && indexDupli == 0)
							return resTemp;
						// check if any set is possible to be made with removed cards
						boolean flagSETFound = false;
						{
							indCNew = jk;
							tempCards = new int[indCNew];
							for (i = 0; i < indCNew; ++i) {
								tempCards[i] = retCNew[i].getIndex();
								System.out.print("'" + retCNew[i].toString());
							}

							jokerRank = _rummyJoker.getRank();
							countJokers = 0;
							countRummyJokerCount = 0;
							// find the number of jokers in players cards
							for (i = 0; i < retCNew.length; ++i) {
								if (jokerRank == retCNew[i].getRank() || retCNew[i].getIndex() >= 156) {
									++countJokers;
								}
								if (_rummyJoker.getIndex() == retCNew[i].getIndex())
									++countRummyJokerCount;
							}
							jokerIndices = new int[countJokers];
							bitsetJoker.clear();
							jokerIndex = 0;
							index = 0;
							// Mark the joker cards according to the bases suit and joker suit cards
							for (i = 0; i < retCNew.length; ++i) {
								if (jokerRank == retCNew[i].getRank() || retCNew[i].getIndex() >= 156) {
									jokerIndices[jokerIndex++] = retCNew[i].getIndex();
									bitsetJoker.set(retCNew[i].getIndex());
								}
							}
							System.out.println("---num of jokers : " + countJokers);
							// First alternative: look for sets, with jokers, among the leftovers;
							// the slots are cleared so helperMethodForSetsUsingJokers can report a
							// run through slot 1.
							String[] prevIndicesCardsInRun = indicesCardsInRun.clone();
							for (i = 0; i < 13; ++i)
								indicesCardsInRun[i] = "";

							String[] resultValidSets = helperMethodForSetsUsingJokers(retCNew,
									countRummyJokerCount, countJokers, jokerIndices);

							int numSetsFormed = Integer.parseInt(resultValidSets[0]);
							int numRunsFormed = Integer.parseInt(resultValidSets[2]);

							// Two groups cover the leftovers, so the penalty is 0.
							if (numSetsFormed + numRunsFormed == 2) {
								resTemp[0] = 0;
								resTemp[1] = 1;
								resTemp[2] = 1;
								return resTemp;
							}
							// One set: its cards are removed once each and the rest, with the
							// duplicates, is scored; indexRemovedAlready keeps a repeated index
							// from being removed twice.
							if (numSetsFormed == 1) {
								// need to check with the penalties
								System.out.println("tokens for set : " + resultValidSets[1]);
								String[] tokens = resultValidSets[1].split("\\`");
								int[] indexRemovedAlready = new int[3];
								for (int abc = 0; abc < 3; ++abc)
									indexRemovedAlready[abc] = -1;
								Card[] retPenalCards = new Card[retCNew.length - tokens.length];
								int indPenalCards = 0;
								for (i = 0; i < retCNew.length; ++i) {
									boolean found = false;
									for (int kj = 0; kj < tokens.length; ++kj) {
										int indexToRemove = Integer.parseInt(tokens[kj]);
										if (indexToRemove == retCNew[i].getIndex()) {
											found = true;
											boolean alreadyThere = false;
											for (int abc = 0; abc < 3; ++abc) {
												if (indexToRemove == indexRemovedAlready[abc]) {
													alreadyThere = true;
													found = false;
													break;
												}
											}
											if (alreadyThere == false) {
												// add to list
												for (int abc = 0; abc < 3; ++abc)
													if (indexRemovedAlready[abc] == -1) {
														indexRemovedAlready[abc] = indexToRemove;
														break;
													}
											}
											break;
										}
									}
									if (found == false) {
										retPenalCards[indPenalCards] = retCNew[i];
										System.out.print("+" + retPenalCards[indPenalCards]);
										++indPenalCards;
									}

								}
								// now check for cards with dupli'sh

								Card[] retCNew2 = null;
								int indCNew2 = 0;
								if (indexDupli > 0) {
									// set the removed cards arr also
									penaltySameCards = 0;
									retCNew2 = new Card[retPenalCards.length + indexDupli];
									for (int kj = 0; kj < retPenalCards.length; ++kj)
										retCNew2[indCNew2++] = retPenalCards[kj];
									for (int kj = 0; kj < indexDupli; ++kj) {
										if (removedCardsDupli[kj] >= 104)
											removedCardsDupli[kj] -= 104;
										else if (removedCardsDupli[kj] >= 52)
											removedCardsDupli[kj] -= 52;
										retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
									}
								} else {
									retCNew2 = retPenalCards;
								}

								resTemp[0] = computePoints2(retCNew2);
								resTemp[1] = 1;
								resTemp[2] = 1;
								flagSETFound = true;
								if (resTemp[0] == 0) {
									return resTemp;
								}
							}
							if (!flagSETFound) {
								// no set formed: points of the remaining cards with the duplicates
								Card[] retCNew2 = null;
								int indCNew2 = 0;
								if (indexDupli > 0) {
									retCNew2 = new Card[retCNew.length + indexDupli];
									for (int kj = 0; kj < retCNew.length; ++kj)
										retCNew2[indCNew2++] = retCNew[kj];
									for (int kj = 0; kj < indexDupli; ++kj) {
										if (removedCardsDupli[kj] >= 104)
											removedCardsDupli[kj] -= 104;
										else if (removedCardsDupli[kj] >= 52)
											removedCardsDupli[kj] -= 52;
										retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
									}
								} else {
									retCNew2 = retCNew;
								}

								resTemp[0] = computePoints2(retCNew2);
								resTemp[1] = 1;
								resTemp[2] = 1;
								if (resTemp[0] == 0) {
									return resTemp;
								}
							}

							// Best penalty so far; the next two attempts can only lower it.
							int lastPenalty = resTemp[0];

							System.out.println();
							System.out.println("last penalty : " + lastPenalty);
							System.out.println();
							System.out.println();
							// Mark the joker cards according to the bases suit and joker suit cards
							bitsetJoker.clear();jokerIndex = 0;jokerRank = _rummyJoker.getRank();
							countJokers = 0;countRummyJokerCount = 0;
							// find the number of jokers in players cards
							for (i = 0; i < retCNew.length; ++i) {
								if (jokerRank == retCNew[i].getRank() || retCNew[i].getIndex() >= 156) {
									++countJokers;
									jokerIndices[jokerIndex++] = retCNew[i].getIndex();
									bitsetJoker.set(retCNew[i].getIndex());
								}
								if (_rummyJoker.getIndex() == retCNew[i].getIndex())
									++countRummyJokerCount;
							}
							jokerIndices = new int[countJokers]; 
							System.out.println("going to adjust now ---num of jokers : " + countJokers);
							// Second alternative, only when jokers are among the leftovers: fit
							// leftover cards into the runs found before with
							// adjustCardsExistingRuns, and keep the lower penalty.
							if (countJokers > 0) {
								for (i = 0; i < 13; ++i)
									indicesCardsInRun[i] = "";
								for (int k = 0; k < jk; ++k) {
									System.out.println("xxx : " + retCNew[k].toString());
									int tempI = retCNew[k].getIndex();
									while (tempI >= 52)
										tempI -= 52;
									int status = playerStatus[tempI];
									if ((status & (1 << 14)) == (1 << 14)) {
										playerStatus[tempI] -= (1 << 14);
									}
								}
								// fit the remaining cards into the runs found before
								retCards = adjustCardsExistingRuns(prevIndicesCardsInRun, retCNew,
										countRummyJokerCount, countJokers, jokerIndices);
								Card[] retCNew3 = null;
								int indCNew3 = 0;
								if (indexDupli > 0) {
									// set the removed cards arr also
									retCNew3 = new Card[retCards.length + indexDupli];
									for (int kj = 0; kj < retCards.length; ++kj)
										retCNew3[indCNew3++] = retCards[kj];
									for (int kj = 0; kj < indexDupli; ++kj) {
										if (removedCardsDupli[kj] >= 104)
											removedCardsDupli[kj] -= 104;
										else if (removedCardsDupli[kj] >= 52)
											removedCardsDupli[kj] -= 52;
										retCNew3[indCNew3++] = new Card(removedCardsDupli[kj]);
									}
								} else {
									retCNew3 = retCards;
								}
								resTemp[0] = computePoints2(retCNew3);
								resTemp[1] = 1;
								resTemp[2] = 1;
								System.out.println();
								System.out.println("last penalty : " + resTemp[0]);
								System.out.println();
								System.out.println();
								if (lastPenalty < resTemp[0])
									resTemp[0] = lastPenalty;
							}
							// Third alternative: one more run search among the leftovers with
							// iterateForBestRuns and a minimum of 3, then score what remains and
							// keep the lower penalty.
							lastPenalty = resTemp[0];
							{
								indCNew = jk;
								tempCards = new int[indCNew];
								for (i = 0; i < indCNew; ++i) {
									tempCards[i] = retCNew[i].getIndex();
									System.out.print("'" + retCNew[i].toString());
									int tempI = retCNew[i].getIndex();
									while (tempI >= 52)
										tempI -= 52;
									int status = playerStatus[tempI];
									if ((status & (1 << 14)) == (1 << 14)) {
										playerStatus[tempI] -= (1 << 14);
									}
								}
								jokerRank = _rummyJoker.getRank();
								countJokers = 0;
								countRummyJokerCount = 0;
								// find the number of jokers in players cards
								for (i = 0; i < retCNew.length; ++i) {
									if (jokerRank == retCNew[i].getRank()
											|| retCNew[i].getIndex() >= 156) {
										++countJokers;
									}
									if (_rummyJoker.getIndex() == retCNew[i].getIndex())
										++countRummyJokerCount;
								}
								jokerIndices = new int[countJokers];
								bitsetJoker.clear();
								jokerIndex = 0;
								index = 0;
								// Mark the joker cards according to the bases suit and joker suit cards
								for (i = 0; i < retCNew.length; ++i) {
									if (jokerRank == retCNew[i].getRank()
											|| retCNew[i].getIndex() >= 156) {
										jokerIndices[jokerIndex++] = retCNew[i].getIndex();
										bitsetJoker.set(retCNew[i].getIndex());
									}
								}
							}
							// check for more runs here
							System.out.println(
									"---checking for more runs now with num of jokers : " + countJokers);
							for (i = 0; i < 13; ++i)
								indicesCardsInRun[i] = "";
							int[] countSuit = new int[5];
							for (i = 0; i < 5; ++i)
								countSuit[i] = 0;
							{
								int[] spades = new int[tempCards.length];
								int[] clubs = new int[tempCards.length];
								int[] hearts = new int[tempCards.length];
								int[] diamonds = new int[tempCards.length];
								for (i = 0; i < tempCards.length; ++i) {
									if (tempCards[i] < 13) {
										// C
										clubs[countSuit[0]] = tempCards[i];
										++countSuit[0];
									} else if (tempCards[i] < 26) {
										// D
										diamonds[countSuit[1]] = tempCards[i];
										++countSuit[1];
									} else if (tempCards[i] < 39) {
										// H
										hearts[countSuit[2]] = tempCards[i];
										++countSuit[2];
									} else if (tempCards[i] < 52) {
										// Spade
										spades[countSuit[3]] = tempCards[i];
										++countSuit[3];
									}
								}
								int[][] crds = new int[4][13];
								crds[0] = clubs;
								crds[1] = diamonds;
								crds[2] = hearts;
								crds[3] = spades;

								iterateForBestRuns(crds, countSuit, countRummyJokerCount, countJokers,
										jokerIndices, 3);
							}
							retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers,
									jokerIndices, 2);
							retCNew = null;
							indCNew = 0;

							if (indexDupli > 0) {
								// set the removed cards arr also
								retCNew = new Card[retCards.length + indexDupli];
								for (int kj = 0; kj < retCards.length; ++kj)
									retCNew[indCNew++] = retCards[kj];
								for (int kj = 0; kj < indexDupli; ++kj) {

									if (removedCardsDupli[kj] >= 104)
										removedCardsDupli[kj] -= 104;
									else if (removedCardsDupli[kj] >= 52)
										removedCardsDupli[kj] -= 52;
									retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
								}
							} else {
								retCNew = retCards;
							}

							resTemp[0] = computePoints2(retCNew);
							resTemp[1] = 1;
							resTemp[2] = 1;

							System.out.println();
							System.out.println("last penalty : " + resTemp[0]);
							System.out.println();
							System.out.println();
							if (lastPenalty < resTemp[0])
								resTemp[0] = lastPenalty;

							return resTemp;
						}
					}

					// when flag is false
					// get points and pass on
					else {
						// No run at all: the whole hand is scored, and computePoints2 caps the
						// total at 80.
						resTemp[0] = computePoints2(cards);
						resTemp[1] = 0;
						resTemp[2] = 0;
						return resTemp;
					}

				}
			}

			return resTemp;
		}

		/**
		 * Tries to extend earlier runs with leftover cards. Runs whose every card carries a
		 * pure-run bit count as pure and the rest go to indexTotalRuns; for each run,
		 * helperMethod5 runs again on its suit with the run's cards and jokers added, and leftover
		 * cards that appear in a longer run become that run's extension, scored by computePoints2.
		 * One extension is chosen and its cards are removed from the returned leftovers.
		 */
		Card[] adjustCardsExistingRuns(String indicesRun[], Card cards[], int jokersRummy, int totalJokers, int jokers[]) {

			int cntCrdsToRem = 0;
			int indToRem[] = new int[13];

			int index = 0;

			int numJokersAvailAtStart = totalJokers;

			int countSuit[] = new int[5];
			// Each suit array holds up to 13 cards.
			int numCards = 13;
			for (int i = 0; i < 5; i++) countSuit[i] = 0;
			int spades[] = new int[numCards];
			int clubs[] = new int[numCards];
			int hearts[] = new int[numCards];
			int diamonds[] = new int[numCards];

			int megaCards[][] = new int[4][numCards];

			for (int i = 0; i < cards.length; i++) {
				if (cards[i].getIndex() < 13) {
					clubs[countSuit[0]] = cards[i].getIndex();
					countSuit[0]++;
				} else if (cards[i].getIndex() < 26) {
					diamonds[countSuit[1]] = cards[i].getIndex();
					countSuit[1]++;
				} else if (cards[i].getIndex() < 39) {
					hearts[countSuit[2]] = cards[i].getIndex();
					countSuit[2]++;
				} else if (cards[i].getIndex() < 52) {
					spades[countSuit[3]] = cards[i].getIndex();
					countSuit[3]++;
				}

			} // endfor
			megaCards[0] = clubs;
			megaCards[1] = diamonds;
			megaCards[2] = hearts;
			megaCards[3] = spades;

			String toks[];
			int yk = 0;
			String hoTokis[];
			int hoToki;
			int cntTokAdded = 0;
			ArrayList<Integer> arrList;

			String indexPureRuns[] = new String[4];
			int numPureRuns = 0;

			String indexTotalRuns[] = new String[10];
			int numTotalRuns = 0;

			int tokenInRun;

			int temp;

			BitSet bitsetJokerClone = (BitSet) bitsetJoker.clone();


			System.out.println( new StringBuilder(  "bitsetjokerclone : ").append (bitsetJokerClone.cardinality() ).append(" , max : ").append( bitsetJokerClone.nextSetBit(0)  ).toString());

			// Slots 0 to 11, holding runs of 2 to 13 cards, are sorted into pure runs and other
			// runs.
			for (int k = 0; k < 12; k++) {
				String str;
				if ((str = indicesRun[k]) != null && !str.isEmpty()) {


					String toks3[] = (toks = str.split("\\'"))[1].split("\\|");

					for (int xyz2 = 0; xyz2 < toks3.length; xyz2++) {

						boolean flag = true;
						String[] toks2 = toks3[xyz2].split("\\`");

						for (yk = 0; yk < toks2.length; yk++) {
							if (  !isThisCardUsedInPureRun(tokenInRun = Integer.parseInt(toks2[yk] ))) {
								flag = false;
								break;
							}
						}
						if (flag) {
							indexPureRuns[numPureRuns++] = toks3[xyz2];
							System.out.println(new StringBuilder(  "pure run : ").append(toks3[xyz2] ).toString());
						} else {
							indexTotalRuns[numTotalRuns++] = toks3[xyz2];
							System.out.println(new StringBuilder(  "IMpure run : ").append(toks3[xyz2] ).toString());
						}
					}
				} // endif

			} // endfor

			String runsFormedNewly[] = new String[12];
			int indexRunsFormedNewly = 0;
			int penaltyFormedNewly[] = new int[12];
			int penaltyToUse;
			// With more than one pure run, each gets an extension trial; afterwards the
			// highest-scoring pure extension is blanked to an empty string with score 0.
			if (numPureRuns > 1) {
				String strRunToUse = "";
				penaltyToUse = 0;
				int origRunLength = 0;
				for (int i = 0; i < numPureRuns; i++) {
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();
					System.out.println();
					// Bit 14 is cleared on every free joker so each trial starts with all jokers
					// available.
					for (int m = 0; m < bitsetJoker.length(); m++) {
						if (bitsetJoker.get(m) == true) {
							System.out.print(new StringBuilder(  " bit : ").append(m ).toString());
						}
						temp = m;
						while (temp >= 52) temp = temp - 52;
						// clear the joker flag from the card's status
						if ( (playerStatus[temp] & 0x4000) == 0x4000) {
							playerStatus[temp] -= 0x4000;
						}
					}

					hoTokis = indexPureRuns[i].split("\\`");
					origRunLength = hoTokis.length;
					hoToki = Integer.parseInt(hoTokis[0]);
					int suite = hoToki / 13;
					int[] saveCards = megaCards[suite].clone();
					int saveCardsNum = countSuit[suite];
					int abc;
					int hoToken;

					for (abc = 0; abc < hoTokis.length; abc++) {
						hoToken = Integer.parseInt(hoTokis[abc]);
						// Jokers inside the run are freed for the trial, and the run's cards are
						// added to the suit array when they are not already there.
						if (isThisCardJoker(hoToken, 0, jokers) > 0 || hoToken >= 156) {
							bitsetJoker.set(hoToken);
							totalJokers++;
						}
						boolean found = false;
						for (int m = 0; m < countSuit[suite]; m++) {
							System.out.println(new StringBuilder(  "m : ").append(megaCards[suite][m] ).append(", hotoken : ").append(hoToken ).toString());
							if (megaCards[suite][m] == hoToken) {
								found = true;
								break;
							}
						} // endfor m
						if (!found) megaCards[suite][countSuit[suite]++] = hoToken;
					}

					helperMethod5(megaCards[suite], countSuit[suite], jokersRummy, totalJokers, jokers, 0, null);

					for (int ij = 0; ij < 13; ij++) {
						System.out.print( "---------- ");
						if (!indicesCardsInRun[ij].isEmpty()) System.out.print(indicesCardsInRun[ij]);
					}

					arrList = new ArrayList<Integer>();
					strRunToUse = "";

					for (int ij = 1; ij < 13; ij++) {
						cntTokAdded = 0;

						// Only slots whose index is above the run's length are read; tokens are
						// split on both separators, so every run in a slot is checked together.
						if (!indicesCardsInRun[ij].isEmpty() && ij > origRunLength) {
							String[] abcTokens = indicesCardsInRun[ij].split("\\'");
							String[] tokas = abcTokens[1].split("[`|]");
							int cntTotalToks = tokas.length;
							for (int tokIndex = 0; tokIndex < tokas.length; tokIndex++) {
								int hoa = Integer.parseInt(tokas[tokIndex]);

								String origToks[] = indexPureRuns[i].split("\\`");
								boolean found = false;
								for (int m = 0; m < origToks.length; m++) {
									int moa = Integer.parseInt(origToks[m]);
									if (hoa == moa) {
										found = true;
										break;
									}
								}
								if (!found) {
									arrList.add(hoa);
									cntTokAdded++;
								}
							}
							System.out.println(new StringBuilder(  "cnt 1 : ").append(cntTokAdded ).append(", cnt 2 : ").append(cntTotalToks ).toString());
							// A slot none of whose cards come from the run is unrelated, and
							// arrList is emptied, dropping cards gathered from earlier slots too.
							if (cntTokAdded == cntTotalToks) arrList.clear();
						}
					}
					Card crdTemp[] = new Card[arrList.size()];
					for (int ij = 0; ij < arrList.size(); ij++) {
						crdTemp[ij] = new Card(arrList.get(ij));
						strRunToUse += arrList.get(ij) + "`";
					}
					penaltyToUse = computePoints2(crdTemp);
					if (!strRunToUse.isEmpty()) strRunToUse = strRunToUse.substring(0, strRunToUse.length() - 1);
					System.out.println(new StringBuilder(  "strruntouse : ").append(strRunToUse ).toString());

					for (int ij = 0; ij < 13; ij++) {
						indicesCardsInRun[ij] = "";
					}
					// The trial is undone: the joker set and the suit array are put back as they
					// were.
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();

					megaCards[suite] = saveCards;
					countSuit[suite] = saveCardsNum;
					runsFormedNewly[indexRunsFormedNewly] = strRunToUse;
					penaltyFormedNewly[indexRunsFormedNewly++] = penaltyToUse;
				}
				// Picks the highest score, held in the variable named leastPenalty, and blanks
				// that entry.
				int leastPenalty = penaltyFormedNewly[0];
				int indexLeastPenalty = 0;
				for (int ij = 1; ij < indexRunsFormedNewly; ij++) {
					if (penaltyFormedNewly[ij] > leastPenalty) {
						indexLeastPenalty = ij;
						leastPenalty = penaltyFormedNewly[ij];
					}
				}
				runsFormedNewly[indexLeastPenalty] = "";
				penaltyFormedNewly[indexLeastPenalty] = 0;
			} // endif

			// Every other run gets the same trial.
			if (numTotalRuns >= 1) {
				String strRunToUse = "";
				penaltyToUse = 0;
				int origRunLength = 0;
				for (int i = 0; i < numTotalRuns; i++) {
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();
					System.out.println();
					for (int m = 0; m < bitsetJoker.length(); m++) {
						if (bitsetJoker.get(m) == true) {
							System.out.print(new StringBuilder(  " bit : ").append(m ).toString());
						}
						temp = m;
						while (temp >= 52) temp = temp - 52;
						// clear the joker flag from the card's status
						if ( (playerStatus[temp] & 0x4000) == 0x4000) {
							playerStatus[temp] -= 0x4000;
						}
					}

					hoTokis = indexTotalRuns[i].split("\\`");
					origRunLength = hoTokis.length;
					int abc = 0;
					int hoToken;

					// skip leading jokers to find the run's suit
					for (hoToki = Integer.parseInt(hoTokis[0]); isThisCardJoker(hoToki, 0, jokers) > 0 || hoToki >= 156; hoToki = Integer.parseInt(hoTokis[abc])) {
						abc++;
					}
					int suite = hoToki / 13;
					int[] saveCards = megaCards[suite].clone();
					int saveCardsNum = countSuit[suite];


					for (abc = 0; abc < hoTokis.length; abc++) {
						hoToken = Integer.parseInt(hoTokis[abc]);
						if (isThisCardJoker(hoToken, 0, jokers) > 0 || hoToken >= 156) {
							bitsetJoker.set(hoToken);
							totalJokers++;
						}
						boolean found = false;
						for (int m = 0; m < countSuit[suite]; m++) {
							if (megaCards[suite][m] == hoToken) {
								found = true;
								break;
							}
						} // endfor m
						if (!found) {
							megaCards[suite][countSuit[suite]] = hoToken;
							countSuit[suite]++;
						}
					}

					helperMethod5(megaCards[suite], countSuit[suite], jokersRummy, totalJokers, jokers, 0, null);

					System.out.println();
					for (int ij = 0; ij < 13; ij++) {
						System.out.print( "------???---- ");
						if (!indicesCardsInRun[ij].isEmpty()) System.out.print( indicesCardsInRun[ij]);
					}

					arrList = new ArrayList<Integer>();
					strRunToUse = "";

					for (int ij = 1; ij < 13; ij++) {
						if (indicesCardsInRun[ij].isEmpty()) continue;

						// Here the slots whose runs are longer than the original run are read,
						// slot ij holding runs of ij plus 2 cards.
						if (ij + 2 > origRunLength) {
							cntTokAdded = 0;
							String[] abcTokens = indicesCardsInRun[ij].split("\\'");
							String[] tokas = abcTokens[1].split("[`|]");
							int cntTotalToks = tokas.length;
							for (int tokIndex = 0; tokIndex < tokas.length; tokIndex++) {
								int hoa = Integer.parseInt(tokas[tokIndex]);
								String origToks[] = indexTotalRuns[i].split("\\`");
								boolean found = false;
								for (int m = 0; m < origToks.length; m++) {
									int moa = Integer.parseInt(origToks[m]);
									if (hoa == moa) {
										found = true;
										break;
									}
								}
								if (!found) {
									arrList.add(hoa);
									cntTokAdded++;
								}
							}
							System.out.println(new StringBuilder(  "cnt 1 : ").append(cntTokAdded ).append(", cnt 2 : ").append(cntTotalToks ).toString());
							if (cntTokAdded == cntTotalToks) arrList.clear();
						}
					}

					Card crdTemp[] = new Card[arrList.size()];
					for (int ij = 0; ij < arrList.size(); ij++) {
						crdTemp[ij] = new Card(arrList.get(ij));
						strRunToUse += arrList.get(ij) + "`";
						System.out.println(new StringBuilder(  "strruntouse : ").append(strRunToUse ).toString());
					}

					penaltyToUse = computePoints2(crdTemp);
					if (!strRunToUse.isEmpty()) strRunToUse = strRunToUse.substring(0, strRunToUse.length() - 1);

					for (int ij = 0; ij < 13; ij++) {
						indicesCardsInRun[ij] = "";
					}
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();

					megaCards[suite] = saveCards;
					countSuit[suite] = saveCardsNum;
					runsFormedNewly[indexRunsFormedNewly] = strRunToUse;
					penaltyFormedNewly[indexRunsFormedNewly++] = penaltyToUse;
				}
			} // endif

			System.out.println( "****************************");

			for (int ij = 0; ij < indexRunsFormedNewly; ij++) {
				System.out.println(new StringBuilder(  String.valueOf(runsFormedNewly[ij])).append(" , penal : ").append(penaltyFormedNewly[ij] ).toString());
			}
			int leastPenalty = penaltyFormedNewly[0];
			int indexLeastPenalty = 0;
			// With exactly one joker at the start, the highest-scoring extension is chosen;
			// otherwise the first entry is used. Scores of 12, 0 and 19 with one joker choose the
			// third entry.
			if (numJokersAvailAtStart == 1) {
				for (int ij = 1; ij < indexRunsFormedNewly; ij++) {
					if (penaltyFormedNewly[ij] > leastPenalty) {
						indexLeastPenalty = ij;
						leastPenalty = penaltyFormedNewly[ij];
					}
				}
			}
			String toGetStr = runsFormedNewly[indexLeastPenalty];
			if (toGetStr != null && !toGetStr.isEmpty()) {
				String[] toGetTokens = toGetStr.split("\\`");
				for (int ij = 0; ij < toGetTokens.length; ij++) {
					indToRem[cntCrdsToRem++] = Integer.parseInt(toGetTokens[ij]);
					System.out.println(new StringBuilder(  "TOREMOVE : ").append(toGetTokens[ij] ).toString());
				}
			}

			// The returned cards keep their order; the extension cards are left out.
			Card[] toRetCards = new Card[cards.length - cntCrdsToRem];
			for (int i = 0; i < cards.length; i++) {
				boolean found = false;
				for (int k = 0; k < cntCrdsToRem; k++) {
					if (indToRem[k] == cards[i].getIndex()) {
						found = true;
						break;
					}
				}
				if (!found) {
					System.out.println(new StringBuilder(  "CARDS : ").append(cards[i] ).toString());
					toRetCards[index++] = cards[i];
				}
			}
			return toRetCards;
		}

		/**
		 * Looks for sets among the leftovers: three cards of equal rank without jokers, pairs
		 * completed by a joker, or a single card with two jokers; with one set it also looks for a
		 * run among the other cards. The card indices of found sets are marked in playerStatus
		 * with USED_IN_SET.
		 */
		String[] helperMethodForSetsUsingJokers(Card[] crds, int origJokers, int numJokersPresent, int[] jokers) {
			/* format of the returned array
			resValidSetsOrRuns[0] => number of sets present (0,1,2)
			resValidSetsOrRuns[1] => card indices of the sets, separated by ` and the sets separated by |
			resValidSetsOrRuns[2] => number of valid runs present (0,1)
			resValidSetsOrRuns[3] => card indices of the run cards, taken from indicesCardsInRun[1]
			 */

			String resValidSetsOrRuns[] = new String[4];// 4 possible values to
														// be checked, 0,2
														// correspond to counts
														// and 1,3 to
														// corresponding cards
			resValidSetsOrRuns[1] = "";
			resValidSetsOrRuns[3] = "";

			// The leftover cards are deduplicated by index and then sorted by rank.
			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr2.add(crds[index].getIndex());
			}

			Collections.sort(cardsArr2);
			int[] cardsIndex = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardsIndex[i] = cardsArr2.get(i);
			}

			int cardsIndex2[] = new int[crds.length];

			// drop duplicate card indices
			int jk = 0;
			// Keeps an index when it differs from the next one, and always keeps the last, so
			// [4,4,9] becomes [4,9].
			for (int i = 0; i < crds.length; i++) {
				if (i == crds.length - 1) { // dont compare last one
					cardsIndex2[jk++] = cardsIndex[i];
					continue;
				}

				if (cardsIndex[i] != cardsIndex[i + 1]) {
					cardsIndex2[jk++] = cardsIndex[i];
				}
			}

			crds = new Card[jk];
			for (int i = 0; i < jk; i++) {
				crds[i] = new Card(cardsIndex2[i]);

			}

			// array holding card ranks and sorted on the basis of ranks
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr.add(crds[index].getRank());
			}

			Collections.sort(cardsArr);
			int[] cardOne = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			// array for normal sets without any jokers present
			int[] indexSets = new int[2]; // max 2 available
			int numSetsPresent = 0;

			// number of jokers already used for sets
			int numJokersUsed = 0;

			// array for sets using jokers
			int[] indexSetsJokers = new int[numJokersPresent];
			int numSetsJokerPresent = 0;

			for (int i = 0; i < cardOne.length; i++) {
				// Three equal ranks in a row make a set; at most two are kept, and the scan jumps
				// past the three.
				if (i + 2 < cardOne.length && cardOne[i] == cardOne[i + 1] && cardOne[i + 1] == cardOne[i + 2] && numSetsPresent < indexSets.length) {
					indexSets[numSetsPresent++] = cardOne[i];
					i = i + 2;
				}
			}

			// pairs of equal rank that can be completed into a set with a joker
			int i = cardOne.length - 1;

			// Scanning from the highest rank down, each pair of equal ranks that is not the
			// joker's rank uses up one joker to become a set; ranks [2,6,6,11] with one joker give
			// a set of rank 6.
			while (i >= 0) {
				if ((numJokersPresent - numJokersUsed) > 0 && (i - 1) >= 0 && cardOne[i] == cardOne[i - 1]
						&& cardOne[i] != _rummyJoker.getRank() && cardOne[i] < 156 && cardOne[i] != -1)
				{

					indexSetsJokers[numSetsJokerPresent++] = cardOne[i];
					numJokersUsed++;

					System.out.println("card for set : " + cardOne[i] + ", " + cardOne[i - 1]);
					i = i - 2;
					continue;

				}

				i--;
			}

			System.out.println("numsets : " + numSetsPresent + " , sets with jokers : " + numSetsJokerPresent);

			if (numSetsPresent <= 0 && numSetsJokerPresent <= 0) // no sets
																	// present
			{

				// With no set but two free jokers, the highest rank that is not the joker's is
				// paired with them as a one-card set.
				if (bitsetJoker.cardinality() >= 2) // at least two jokers
				{
					int m = cardOne.length - 1;
					while (m >= 0) {
						Card crm = new Card(cardOne[m]);

						if (crm.getRank() != _rummyJoker.getRank() && crm.getRank() != -1) {
							indexSetsJokers[numSetsJokerPresent++] = cardOne[m];
							break;
						}
						m--;
					}

					String str = "";

					if (numSetsJokerPresent == 1) { // comprising of only one
													// joker
						for (int p = 0; p < crds.length; p++) {
							if (crds[p].getRank() == indexSetsJokers[0]) {
								str += crds[p].getIndex() + "`";
							}
						}
						if (!str.isEmpty()) {
							resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);

							int tempCNew[] = new int[crds.length - 2 - 1];
							int indexCNew = 0;

							for (int p = 0; p < crds.length; p++) {
								if (crds[p].getRank() != indexSetsJokers[0]
										&& crds[p].getRank() != _rummyJoker.getRank() && crds[p].getIndex() < 156) {
									tempCNew[indexCNew++] = crds[p].getIndex();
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
			} else if (numSetsPresent == 2 || numSetsJokerPresent == 2 || ((numSetsPresent + numSetsJokerPresent) == 2)) {
				// Two groups: index 1 lists both sets' card indices, with '|' between the sets.
				resValidSetsOrRuns[0] = "2";
				resValidSetsOrRuns[2] = "0";
				String str = "";

				if (numSetsPresent == 2) // both  sets are without joker
				{
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					str += "|";

					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[1]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);

				} else if (numSetsJokerPresent == 2) {
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					str += "|";

					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[1]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				} else {// actually one set without and one with joker here
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					str += "|";
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				}

			} else if (numSetsPresent == 1 || numSetsJokerPresent == 1) {
				resValidSetsOrRuns[0] = "1";
				resValidSetsOrRuns[2] = "0";
				String str = "";

				if (numSetsPresent == 1) {
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[0]) {

							str += crds[p].getIndex() + "`";
						}

					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				} else if (numSetsJokerPresent == 1) {
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				}

				// so far we have gathered info regarding a joker and a pure
				// set,now we need to find run
				if (numSetsPresent == 1) {
					// Cards of other ranks go to checkForRuns, which leaves any run it finds in
					// slot 1.
					int tempCNew[] = new int[crds.length - 2 - 1];
					int indexCNew = 0;

					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() != indexSets[0]) {
							tempCNew[indexCNew++] = crds[p].getIndex();
						}
					}

					checkForRuns(tempCNew, indexCNew);

					if (!indicesCardsInRun[1].isEmpty()) // got a run now pass
															// string to
															// calling
															// procedure
					{
						resValidSetsOrRuns[2] = "1";
						resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
						return resValidSetsOrRuns;
					}
				}

				// this is to check when a set is composed of a joker
				if (numSetsJokerPresent == 1) {
					// Cards outside the set and outside the jokers, plus every joker except the
					// first one found, which the set keeps. With jokers 40 and 161 found in that
					// order, 161 goes to the run search and 40 stays with the set.
					int tempJokers[] = new int[4];
					int tempJokerCount = 0;

					int tempCNew[] = new int[crds.length - 2 - 1]; // this hold
																	// cards
																	// other
																	// than the
																	// set and
																	// joker on
																	// which
																	// the set
																	// was
																	// formed
					int indexCNew = 0;

					for (int p = 0; p < crds.length; p++) {
						if ((crds[p].getRank() != indexSetsJokers[0] && crds[p].getRank() != _rummyJoker.getRank()
								&& crds[p].getIndex() < 156)) {
							tempCNew[indexCNew++] = crds[p].getIndex();
						}

						if (crds[p].getRank() == _rummyJoker.getRank() || crds[p].getIndex() >= 156) {
							tempJokers[tempJokerCount++] = crds[p].getIndex();
						}
					}

					tempJokerCount--;

					while (tempJokerCount > 0) {
						tempCNew[indexCNew++] = tempJokers[tempJokerCount--];
					}

					checkForRuns(tempCNew, indexCNew);

					if (!indicesCardsInRun[1].isEmpty()) // got a run now pass
															// string to
															// calling
															// procedure
					{
						resValidSetsOrRuns[2] = "1";
						resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
						return resValidSetsOrRuns;
					}
				}

			}

			// mark the cards used in sets and runs in playerStatus
			int index0Cnt = Integer.parseInt(resValidSetsOrRuns[0]);

			int index2Cnt = Integer.parseInt(resValidSetsOrRuns[2]);

			if (index0Cnt >= 1) {
				System.out.println("tokens for set : " + resValidSetsOrRuns[1]);
				String[] toks = resValidSetsOrRuns[1].split("\\`");

				int tempI;

				for (int ik = 0; ik < toks.length; ik++) {
					tempI = Integer.parseInt(toks[ik]);
					playerStatus[tempI] |= USED_IN_SET;
				}

				// Set cards share one USED_IN_SET bit, which then doubles for the next set.
				USED_IN_SET *= 2;
			}

			if (index2Cnt >= 1) {
				System.out.println("tokens for runs : " + resValidSetsOrRuns[3]);
				String[] toks = resValidSetsOrRuns[3].split("\\`");

				int tempI;

				for (int ik = 0; ik < toks.length; ik++) {
					tempI = Integer.parseInt(toks[ik]);
					playerStatus[tempI] |= USED_IN_SET;
				}
			}

			return resValidSetsOrRuns;

		}

		void checkForRuns(int[] tempCards, int num) {
			// reset the found runs, collect the jokers and look for the best
			// runs per suit

			for (int i = 0; i < 13; i++) {
				indicesCardsInRun[i] = "";
			}

			bitsetJoker.clear();

			// Up to three jokers are collected; iterateForBestRuns then searches with a minimum of
			// 3.
			int jokerIndices[] = new int[3];
			int k = 0;

			for (int i = 0; i < num; i++) {
				Card cr = new Card(tempCards[i]);
				if (_rummyJoker.getRank() == cr.getRank() || cr.getIndex() >= 156) {
					bitsetJoker.set(tempCards[i]);
					jokerIndices[k++] = tempCards[i];
				}
			}

			int countSuit[] = new int[5];

			for (int i = 0; i < 5; i++) {
				countSuit[i] = 0;
			}

			int spades[] = new int[tempCards.length];
			int clubs[] = new int[tempCards.length];
			int hearts[] = new int[tempCards.length];
			int diamonds[] = new int[tempCards.length];

			for (int i = 0; i < tempCards.length; i++) {

				if (tempCards[i] < 13) {
					clubs[countSuit[0]] = tempCards[i];
					countSuit[0]++;

				} else if (tempCards[i] < 26) {
					diamonds[countSuit[1]] = tempCards[i];
					countSuit[1]++;

				} else if (tempCards[i] < 39) {
					hearts[countSuit[2]] = tempCards[i];
					countSuit[2]++;

				} else if (tempCards[i] < 52) {
					spades[countSuit[3]] = tempCards[i];
					countSuit[3]++;

				}

			}

			int[][] crds = new int[4][13];

			crds[0] = clubs;
			crds[1] = diamonds;
			crds[2] = hearts;
			crds[3] = spades;

			iterateForBestRuns(crds, countSuit, 0, k, jokerIndices, 3);

		}

		/**
		 * Records each card index held three times and in no run yet as a three-card group in slot
		 * 1, encoded as base, base plus 52 and base plus 104, so three copies of 7 become
		 * 7`59`111. The triple's cards get the current pure-run bit, which then doubles, so the
		 * triple counts as a pure run in later searches.
		 */
		void findTunnela2(int[] cards) {

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < cards.length; index++)
				cardsArr.add(cards[index]);

			Collections.sort(cardsArr);
			int[] cardOne = new int[cards.length];
			for (int i = 0; i < cards.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			for (int i = 0; i < cards.length; i++) {
				// Only positions with two more cards after them are checked.
				if ((i + 1 < cards.length) && (i + 2 < cards.length)) {
					if (((cardOne[i] - cardOne[i + 1]) == 0) && ((cardOne[i + 1] - cardOne[i + 2]) == 0)
							&& isThisCardUsedInAnyRun(cardOne[i]) == false && isThisCardUsedInAnyRun(cardOne[i + 1]) == false
							&& isThisCardUsedInAnyRun(cardOne[i + 2]) == false) {

						System.out.println("tunnela found" + (cardOne[i]) + " , " + (cardOne[i + 1]) + " , " + (cardOne[i + 2]));

						boolean toDouble = false;

						// Bit 0x2000 is the joker mark from checkValidCards2, so three copies of a
						// joker card are not recorded here.
						int status = ClientRummyBotsModel.playerStatus[cardOne[i]];
						
						
						if((status & 0x2000) == 0x2000){
							// card already marked, skip the three cards
							i = i + 2;
							continue ;
						}

						String str = "" + (cardOne[i]) + "`" +  (cardOne[i + 1] + 52) + "`" + (cardOne[i + 2] + 52 + 52) + "";

						// record the tunnela in indicesCardsInRun[1] as
						// count'cards|cards
						if (ClientRummyBotsModel.indicesCardsInRun[1].isEmpty()) {
							ClientRummyBotsModel.indicesCardsInRun[1] = "1" + "'" + str;// one
																						// run
																						// is
																						// present
						} else {
							String[] tokens = ClientRummyBotsModel.indicesCardsInRun[1].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							++countTokens;

							ClientRummyBotsModel.indicesCardsInRun[1] = "" + countTokens + "'" + tokens[1] + "|" + str;

						}

						String[] toks = str.split("\\`");
						int ik = 0;

						int tempI;

						for (ik = 0; ik < toks.length; ik++) {
							tempI = Integer.parseInt(toks[ik]);

							// for each card update its status in playerdetails
							// for that card
							while (tempI >= 52) {
								tempI -= 52;

							}
							playerStatus[tempI] |= USED_PURE_RUN;
							toDouble = true;
						}

						if (toDouble) {
							USED_PURE_RUN *= 2;
						}

						// skip the other two cards of the tunnela
						i = i + 2;

					}

				} else {

					// no index out of bounds here
					continue;

				}
			}

			return;
		}

		/**
		 * Penalty points of the given cards: jokers by rank and indices from 156 up score 0, every
		 * other card scores getHighBJRank capped at 10, and the total is capped at 80. Cards
		 * scoring 13, 4 and 10 give 10 + 4 + 10 = 24; an empty array gives 0.
		 */
		int computePoints2(Card[] cards) {
			int num = cards.length;
			int val = 0;
			
			
			if ((num == 0) || cards == null) {
				System.out.println("error hi error");
				return val;
			}

			int cardPoints = 0;

			for (int i = 0; i < num; i++) {

				if (cards[i].getIndex() >= 156) { // printed jokers
					continue; // 0 to be added for all jokers
				}

				if (cards[i].getRank() == _rummyJoker.getRank()) {

				} else {
					cardPoints = cards[i].getHighBJRank();

					if (cardPoints > 10 || cardPoints == 0) {
						cardPoints = 10;
					}

					val += cardPoints;
				}
			}

			if (val > 80) {
				val = 80;
			}

			return val;
		}}

	/**
	 * Pre-increments the shared counter, so the first id is 1.
	 */
	static int getNextId() {
		return ++globalIndex;
	}

	/**
	 * Hit boxes of the table list in base units, 35 apart in y; the lobby view tests the first
	 * ten.
	 */
	static int[][] _tablesIconPos = {

	{ 705, 160 },
			{ 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 }, { 705, 405 },
			{ 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 }, };

	/**
	 * Positions for the six seats in base units, scaled by maxWidth and maxHeight when drawn:
	 * _lastMvPos places the last move text, _boxesPos the player names, _avtarPos the avatars and
	 * _closedCardsPos the face-down hands.
	 */
	static int[][] _lastMvPos = { { 350, 94 },
			{ 504, 94 }, { 790, 180 }, { 620, 300 }, { 270, 300 }, { 80, 180 },

	};
	static int[][] _tagPos = {
	{ 350, 132 }, { 570, 132 }, { 745, 200 }, { 570, 341 }, { 350, 341 }, { 166, 200 },

	};

	static int[][] _boxesPos = { { 294, 80 }, { 641, 80 }, { 800, 274 }, { 688, 411 }, { 345, 411 }, { 50, 205 },

	};

	static int[][] _avtarPos = { { 294, 91 }, { 641, 91 }, { 800, 215 }, { 641, 361 }, { 294, 361 }, { 115, 215 },

	};
	static int[][] _timerPos = { { 231, 91 }, { 715, 91 }, { 800, 279 }, { 712, 361 }, { 371, 361 }, { 115, 275 }

	};
	static int[][] _closedCardsPos = { { 294, 125 }, { 641, 125 }, { 748, 220 }, { 622, 315 }, { 294, 315 },
			{ 162, 220 },

	};

	static int[][] _animation0 = {
	{ 385, 180 }, { 373, 177 }, { 363, 169 }, { 353, 163 }, { 343, 156 }, { 327, 139 },

	};

	static int[][] _animation1 = {
	{ 500, 171 }, { 517, 165 }, { 531, 161 }, { 545, 159 }, { 565, 156 }, { 597, 149 }, { 609, 143 }, { 629, 138 },

	};
	static int[][] _animation2 = {
	{ 550, 192 }, { 560, 192 }, { 570, 192 }, { 580, 192 }, { 590, 192 }, { 600, 192 }, { 610, 192 }, { 620, 192 },
			{ 630, 192 }, { 640, 192 }, { 650, 192 }, { 660, 192 }, { 670, 192 }, { 680, 192 }, { 6790, 192 },
			{ 710, 192 }, { 720, 192 }, { 730, 192 }, { 740, 192 }, { 750, 192 }, { 760, 192 }, { 770, 192 },
			{ 780, 192 },

	};

	static int[][] _animation3 = {
	{ 475, 199 }, { 486, 212 }, { 495, 224 }, { 503, 234 }, { 508, 243 }, { 520, 254 }, { 529, 265 }, { 550, 274 },
			{ 554, 283 }, { 561, 293 },

	};
	static int[][] _animation4 = {
	{ 377, 209 }, { 372, 216 }, { 368, 228 }, { 357, 246 }, { 352, 261 }, { 346, 271 }, { 336, 293 }, { 319, 322 },
			{ 304, 348 },

	};

	static int[][] _animation5 = {
	{ 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 }, { 287, 192 }, { 271, 192 },
			{ 168, 192 },

	};

	/**
	 * Hand slots 43 units apart starting at x 65, matching getPosition, which maps an unscaled x
	 * of 151 to (151 - 65) / 43 = 2, the slot at 151.
	 */
	static int[][] _gameCardsPos = { { 65, 422 }, { 108, 422 }, { 151, 422 }, { 194, 422 }, { 237, 422 }, // 5
			{ 280, 422 }, { 323, 422 }, { 366, 422 }, { 409, 422 }, { 452, 422 }, // 10
			{ 495, 422 }, { 538, 422 }, { 581, 422 }, { 624, 422 }, { 667, 422 }, // 15
			{ 710, 422 }, { 753, 422 }, { 796, 422 }, { 839, 422 }, { 882, 422 }, // 20
			{ 925, 422 }, { 1011, 422 }, { 1054, 422 }, { 1097, 422 }, };

	/**
	 * Result-screen slots 40 units apart, for up to 21 winner card icons including the '--'
	 * separators.
	 */
	static int[][] _winnerCardsPos = { { 143, 122 }, { 183, 122 }, { 223, 122 }, { 263, 122 }, { 303, 122 },
			{ 343, 122 }, { 383, 122 }, { 423, 122 }, { 463, 122 }, { 503, 122 }, { 543, 122 }, { 583, 122 },
			{ 623, 122 }, { 663, 122 }, { 703, 122 }, { 743, 122 }, { 783, 122 }, { 823, 122 }, { 863, 122 },
			{ 903, 122 }, { 943, 122 } };

	/**
	 * _grid is the round id from the server; a change makes doRummyBots reset the hand state with
	 * initGame.
	 */
	private static int _gid, _grid;

	/**
	 * Index of the open table in _tablesInfo, set by a lobby click or from the server's table id.
	 */
	private static int _tid = -1;

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;

	/**
	 * The client's seat, -1 while observing or before the server assigns one.
	 */
	private static int _pos = -1;

	/**
	 * Icons of the client's hand in display order; each card's name is read back from its icon's
	 * file name.
	 */
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	/**
	 * Set when a play request is sent; it blocks card clicks until a result whose last move text
	 * lacks 'Left' clears it.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Click state for moving a card: 0 idle, 1 after a card is picked, 2 on the drop click.
	 */
	static byte clickedNo = 0;
	/**
	 * Positions in arrImage chosen for a new group while isMultiSelect is on.
	 */
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	/**
	 * Set once the hand has been sorted into suit groups, which enables grouping.
	 */
	boolean isSorted = false;
	/**
	 * Set when six or more '-1' separators exist, which stops further grouping.
	 */
	boolean groupsFull = false;

	/**
	 * Slot of the picked card; as a byte it widens to int, so arrImage.remove takes it as an
	 * index.
	 */
	static byte tempClickedCardPosition = 0;
	static ImageIcon tempCard = null;
	ImageIcon imgDiscardedCard = null;
	static long SPIN_HTBT_INTERVAL = 60 * 1000;
	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a null result carrying a chip value; the next click on the refresh
	 * area applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0D;
	int selectedMouseHover = -1;

	/**
	 * 'test' is the placeholder declare string sent until a declare move fills it with the hand's
	 * grouping.
	 */
	private String _declareString = "test", _validDeclarePlayer = "";
	private boolean isValidDeclare = false, isCommiteDeclare = false;

	/**
	 * Detail sent with a move: a card name for a discard or declare, '1' for the discard pile, '0'
	 * for the fresh deck, '-1' for none.
	 */
	private static int _rummytypeSel = -1, _selectedMove = -1;
	private static String _rummySelPlyr = "-1";

	/**
	 * Seat due to move; doRummyBots sets isValidDeclare when it is 111 together with a named valid
	 * declarer.
	 */
	private static int _nextMovePos = -2, _winnerPos = -1;

	/**
	 * Bitmask of moves the server offers; bit 2 starts the choose-card prompt and bit 4 the
	 * discard prompt.
	 */
	private static int _nextMoves, _playerCount,
			_lastMovePos;

	private static double _nextMoveAmt, _lastMoveAmt;

	private static String[] _playerDetails;

	private static String _lastMoveStr;
	/**
	 * Time of the last request sent; once an hour has passed since then, paint resets it to -1 and
	 * calls owner.tryExit.
	 */
	static long _lastMoveSentTime = -1L;
	static int fixDealerProcess = 0;
	static ArrayList<ImageIcon> arrFixDealerCards = null;
	/**
	 * Last card string the server sent for the client's hand, written into the history row when a
	 * hand ends.
	 */
	static String playingCards = "";
	/**
	 * Set when the client takes the discard-pile card; cardNewlyAdded names that card, and
	 * discarding it on the same turn is refused.
	 */
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	/**
	 * Prompt to repeat: 1 to choose a card, 2 to discard; paint replays the matching sound every 7
	 * seconds on the client's turn.
	 */
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1L;
	/**
	 * When 1, a penalty reason from the server is shown as dispPenalString; reset when a card is
	 * taken or the hand ends.
	 */
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	static private int posBox = 0;

	public static final int MAX_TABLES = 10;

	/**
	 * Seats occupied according to the latest player details, 16 entries.
	 */
	private static boolean posUsed[] = null;
	/**
	 * 1 when the client's seat status has bit 2 set and 2 when it has bit 0x80; the hand is kept
	 * only at 1, and a history row is written when it is above 0.
	 */
	private static int playerActiveOnTable = 0;

	double totalBetAmt = 0.0;

	private GameHistory gm;

	private boolean isPopUp = false;

	private Chip _chipsPot[][] = new Chip[6][];
	private static int _potsCount = 1;

	static double penaltyAmt;

	static ImageIcon _rummyCard = null;
	/**
	 * Seconds left to move; ClockThread lowers it to 0 and no further.
	 */
	private static int _counterMoves = -1;
	/**
	 * Time of the last table-list request; paint sends LIST again every 10 seconds while the lobby
	 * is shown.
	 */
	private static long _listEstTime = 0L;
	static boolean isGameOn = false;
	static boolean showTag = false;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	/**
	 * 0 while no hand is shown, 1 once a hand is received, 2 after paint has drawn it; card clicks
	 * need 2.
	 */
	static int isCardsShown = 0;
	/**
	 * is13Cards means the client is to take a card and is14Cards that it must discard; taking a
	 * card switches from 13 to 14 and discarding switches back.
	 */
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	/**
	 * 40 frames of the result animation, loaded once and scaled to half the screen scale.
	 */
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;
	/**
	 * Recent winner seats; once it holds nine, each new winner drops the oldest.
	 */
	Vector prevWinnerPos = new Vector<>();

	int oldHandId = -1;
	/**
	 * Ten table slots filled from the server's table list.
	 */
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static boolean clockFlag = true;

	/**
	 * The Class TableInfo.
	 */
	public class TableInfo {
		/** The tid. */
		private int _tid;
		/** The max players. */
		private int _maxPlayers = 0;
		/** The ante. */
		private double _ante;
		/** The move amt. */
		private double _moveAmt;
		/** The count current players. */
		private int _countCurrentPlayers = 0;
		/** The details current players. */
		private String _detailsCurrentPlayers;
		/** The limit. */
		public int _limit = 0;
		/** The valid. */
		public boolean _valid = false;
		/** The points. */
		private double _points;

		/**
		 * Instantiates a new table info.
		 */
		public TableInfo() {
			_tid = -1;
		}

		/**
		 * Gets the tid.
		 * 
		 * @return the tid
		 */
		public int getTID() {
			return _tid;
		}

		/**
		 * Sets the tid.
		 * 
		 * @param id
		 *            the new tid
		 */
		public void setTID(int id) {
			this._tid = id;
		}

		/**
		 * Sets the points.
		 * 
		 * @param points
		 *            the new points
		 */
		public void setPoints(double points) {
			this._points = points;
		}

		/**
		 * Gets the points.
		 * 
		 * @return the points
		 */
		public double getPoints() {
			return _points;
		}

		/**
		 * Gets the max players.
		 * 
		 * @return the max players
		 */
		public int getMaxPlayers() {
			return _maxPlayers;
		}

		/**
		 * Sets the max players.
		 * 
		 * @param _maxPlayers
		 *            the new max players
		 */
		public void setMaxPlayers(int _maxPlayers) {
			this._maxPlayers = _maxPlayers;
		}

		/**
		 * Gets the ante.
		 * 
		 * @return the ante
		 */
		public double getAnte() {
			return _ante;
		}

		/**
		 * Sets the ante.
		 * 
		 * @param _ante
		 *            the new ante
		 */
		public void setAnte(double _ante) {
			this._ante = _ante;
		}

		/**
		 * Gets the move amt.
		 * 
		 * @return the move amt
		 */
		public double getMoveAmt() {
			return _moveAmt;
		}

		/**
		 * Sets the move amt.
		 * 
		 * @param amt
		 *            the new move amt
		 */
		public void setMoveAmt(double amt) {
			_moveAmt = amt;
		}

		/**
		 * Gets the count current players.
		 * 
		 * @return the count current players
		 */
		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		/**
		 * Sets the count current players.
		 * 
		 * @param _countCurrentPlayers
		 *            the new count current players
		 */
		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		/**
		 * Gets the details current players.
		 * 
		 * @return the details current players
		 */
		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		/**
		 * Sets the details current players.
		 * 
		 * @param detailsCurrentPlayers
		 *            the new details current players
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			// Stores the raw details; paint splits them on '|' per player and on '`' per field and
			// draws field 0 as the name.
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		/**
		 * Gets the limit type.
		 * 
		 * @return the limit type
		 */
		public int getLimitType() {
			return _limit;
		}

		/**
		 * Sets the limit type.
		 * 
		 * @param which
		 *            the new limit type
		 */
		public void setLimitType(int which) {
			_limit = which;
		}
	}

	/**
	 * Inits the game.
	 */
	private void initGame() {
		// Resets hand and result state: positions to -1, counters and flags to their start values,
		// the timer to counterMovesVal and the declare string to its placeholder. It runs during
		// construction, when the server's round id changes, on a join click and when the result
		// animation ends.
		_gid = -1;
		_grid = -1;
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
		winnerImgIndex = 0;
		isGameOn = false;
		_counterMoves = counterMovesVal;
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();

		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;

	}

	/**
	 * Instantiates a new client rummy bots model.
	 */
	public ClientRummyBotsModel() {

	}

	/**
	 * Instantiates a new client rummy bots model.
	 * 
	 * @param cm
	 *            the cm
	 * @param skin
	 *            the skin
	 * @param ci
	 *            the ci
	 * @param bp
	 *            the bp
	 */
	public ClientRummyBotsModel(CasinoModel cm, RummyBotsRoomSkin skin, ClientCasinoController ci, BottomPanel bp) {
		// super(cm) runs first; the seat controllers are then built from the casino model's
		// players, and empty seats get a controller carrying the gender letter.
		super(cm);
		this.skin = skin;
		owner = ci;
		bottomPanel = bp;
		PlayerModel[] pm = cm.getPlayers();
		playerModel = pm[0];
		players = new ClientPlayerController[pm.length];
		char sex = ' ';
		ServerProxy.getInstance();
		// _gender 0 gives 'F' and any other non-negative value 'M'; a negative value leaves a
		// blank.
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = ServerProxy._gender == 0 ? 'F' : 'M';
		}
		for (int i = 0; i < pm.length; i++) {
			if (pm[i] != null) {
				players[i] = new ClientPlayerController(pm[i], skin, ci, i);
			} else
				players[i] = new ClientPlayerController(skin, i, ci, sex);
		}
		// The first controller holds the client's own chips.
		players[0].setPlayerChips(pm[0].getChips());

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// For example, 1366 by 768 gives maxWidth 1.366 and maxHeight about 1.322.
		maxWidth = w / 1000.0;
		maxHeight = h / 581.0;
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Rummy</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName() + " "
				+ "</td></tr>" + "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table>"
				+ "</div>" + "<p>&nbsp;</p>"
				+ "<table border='1' width='100%' height='38'><tr><td width='5%' height='22'>NO.</td>"
				+ "<td width='10%' height='32'>Hand ID</td>" + "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Penalty</td>" + "<td width='20%' height='32'>TotalPtsWon</td>";

		if (arrImage == null)
			arrImage = new ArrayList<ImageIcon>();
		if (!isMaximized) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++)
				_tablesInfo[i] = new TableInfo();
			initGame();
		}
		// The first instance loads the winner frames and starts the clock thread; later instances
		// find winnerImg already set and reuse both, since both are static.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i2 = 0; i2 < 40; i2++) {
				winnerImg[i2] = Utils.getIcon("images/RummyBots/Winner/000" + (i2 + 1) + ".png");
				// Frames are scaled to half the screen scale.
				winnerImg[i2].setImage(Scalr.resize(winnerImg[i2], (int) (winnerImg[i2].getIconWidth() * maxWidth * .5),
						(int) (winnerImg[i2].getIconHeight() * maxHeight * .5), null));
			}
			flagTimerRun = true;
			clockie = new ClockThread();
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}
			(new Thread(clockie)).start();
		}
		// All seats count as free until the next player details arrive.
		posUsed = new boolean[16];
		for (int pos = 0; pos < 16; pos++) {
			posUsed[pos] = false;
		}
		// avatars is created again after clearWaitingList sets it to null; setMaxAll fills the
		// array, so it must exist first.
		if (avatars == null) {
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}

		if (closedCards == null)
			closedCards = new ImageIcon[6];

		// Loads and scales the images and sets isMaximized.
		setMaxAll();
		_listEstTime = System.currentTimeMillis();

		// The leave button acts only while a winner is shown.
		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (_winnerPos != -1) {
					owner.tryExit();
				}
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Classrepaint.
	 */
	public void classrepaint() {
		owner.repaint();
	}

	@Override
	public void clearWaitingList() {
		// Resets the client to the lobby state. Clearing flagTimerRun and clockie ends the clock
		// thread's loop, which runs only while clockie still refers to that thread's runnable.
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		flagTimerRun = false;
		clockie = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		arrImage.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();
		isSorted = false;
		clickedNo = 0;
	}

	@Override
	public void doCardAction(Action ca) {
	}

	@Override
	public void pushBackCards() {

	}

	@Override
	public boolean isAcceptingTable() {
		// Accepts a player while seats are free and nobody is waiting.
		if (this.getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
			return true;
		}
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;

	}

	/**
	 * Counts the move timer down once a second while the timer runs.
	 */
	private class ClockThread implements Runnable {
		/**
		 * Sleeps a second, then lowers _counterMoves, flooring it at 0; an interrupted sleep is
		 * printed and the count still drops.
		 */
		public void run() {
			while (flagTimerRun && clockie == this) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				_counterMoves--;
				if (_counterMoves < 0) {
					_counterMoves = 0;
				}
			}
		}}

	/** The _table open. */
	private static boolean _tableOpen = false;
	
	/** The is player. */
	private static int _isPlayer = 0;
	
	/** Whether the clock thread keeps running. */
	private static boolean flagTimerRun = false;
	
	/** The clockie. */
	private static ClockThread clockie = null;
	
	/** The dealer pos. */
	static int _dealerPos = -1;
	
	/** The rummy plyr pos. */
	static int _rummyPlyrPos = -1;

	/** The Constant move_RUMMY_INVALID. */
	public static final int move_RUMMY_INVALID = 0;
	
	/** The Constant move_RUMMY_FOLD. */
	public static final int move_RUMMY_FOLD = 1;
	
	/** The Constant move_RUMMY_NEWCARD. */
	public static final int move_RUMMY_NEWCARD = 2;
	
	/** The Constant move_RUMMY_DISCARD. */
	public static final int move_RUMMY_DISCARD = 4;
	
	/** The Constant move_RUMMY_DECLARE. */
	public static final int move_RUMMY_DECLARE = 8;
	
	/** The Constant move_RUMMY_RUMMYCUT. */
	public static final int move_RUMMY_RUMMYCUT = 16;
	
	/** The Constant move_RUMMY_LEFT. */
	public static final int move_RUMMY_LEFT = 32;
	
	/** The Constant move_RUMMY_JOIN. */
	public static final int move_RUMMY_JOIN = 64;
	
	/** The Constant move_RUMMY_DECLARE_LOSER. */
	public static final int move_RUMMY_DECLARE_LOSER = 128;

	
	/** Paints either the list of tables or, once a table is open, the table view.
	 */
	public void paint(JComponent c, Graphics g){
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		// Lobby view: one row per valid table, with invalid slots skipped and leaving no gap.
		if(!_tableOpen) {
			int index = 0;
			int incrCounter = 0;
			TableInfo tableInfo;
			for(int i=0; i < 10 ;i++){
				// incrCounter is raised after y is computed, so valid rows start at base y 182 and
				// step by 35; the second valid table is drawn at 217.
				int y = index+172+incrCounter*35+10;
				tableInfo = _tablesInfo[i];
				if(!tableInfo._valid)
					continue;
				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
				// Points are shown truncated to two decimals: 12.3456 becomes 1234 and then 12.34.
				int temp=(int) (tableInfo.getPoints()*100);
				double tempd=(double)temp/(double)100;
				g.drawString(""+tempd, (int)(35*maxWidth), (int)(y*maxHeight));
				g.drawString(""+tableInfo._countCurrentPlayers, (int)(310*maxWidth), (int)(y*maxHeight));
				g.drawString(""+tableInfo._maxPlayers, (int)(560*maxWidth), (int)(y*maxHeight));
				boolean playerOnTable=false;
				String[] playerDetails = null;
				int count = tableInfo.getCountCurrentPlayers();
				if(count>0){
					playerDetails = tableInfo.getDetailsCurrentPlayers().split("\\|");
				}
			}
			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14 : 12));

			// Hovering over a table shows its TID and its players' names, 30 base units apart, or
			// 31 from the thirteenth name on.
			if(selectedMouseHover!=-1){
				int tempTid=-1;

				tempTid=_tablesInfo[selectedMouseHover].getTID();
				if(tempTid!=-1){
					g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if(count>0){
						playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for(int j=0;j<count && playerDetails!=null;j++){
							String[] playerDets=playerDetails[j].split("\\`");
							int tempVal=30;
							if(j>=12)
								tempVal=31;
							g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+tempVal*j)*maxHeight));

						}
					}
				}
			}
			// periodically refresh the table list
			if(System.currentTimeMillis()-_listEstTime>=10000L){
				// Every 10 seconds in the lobby a LIST request refreshes the tables;
				// doSelectedAction skips it while another request awaits its answer.
				_listEstTime=System.currentTimeMillis();
				selectedVPOption = LIST;
				doSelectedAction();
			}

		}
		else {
			// Table view.
			tableBG.paintIcon(c, g, 0, 0);
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:"+String.valueOf(_tid), (int)(11*maxWidth),(int)(49*maxHeight));
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);
			for(int i=0;i<6;i++){
				if(avatars!=null && avatars[i]!=null){
					if(posUsed[i]){
						avatars[i].paintIcon(c, g,(int)(_avtarPos[i][0]*maxWidth),(int)(_avtarPos[i][1]*maxHeight));
					}
					// Face-down hands for the other occupied seats appear once the client's own
					// hand has been drawn.
					if(isCardsShown==2 && posUsed[i] && i!=_pos)
						closedCards[i].paintIcon(c, g,(int)(_closedCardsPos[i][0]*maxWidth),(int)(_closedCardsPos[i][1]*maxHeight));
				}

			}
			// the dealt hand and the top of the discard pile are shown, and the hand can be played
			if(isCardsShown>0 && _winnerPos<0){
				for(int i=0;i<arrImage.size();i++)
					(arrImage.get(i)).paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
				if(imgDiscardedCard!=null)
					imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
				// The first paint after a hand arrives turns isCardsShown from 1 to 2, which is
				// what enables card clicks.
				isCardsShown = 2;
				showTag = true;
			}
			g.setColor(Color.white);

			String[] playerDets=null;
			if(_playerCount>0){
				for(int j=0;j< _playerCount ;j++){
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
					// Each player detail reads 'pos:name:status:chips'; the name is drawn in that
					// seat's box.
					playerDets=_playerDetails[j].split("\\:");
					int pos=Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int)(_boxesPos[pos][0]*maxWidth), (int)(_boxesPos[pos][1]*maxHeight));
				}
			}

			// An hour after the last request was sent, the client leaves the table.
			if(_lastMoveSentTime!=-1 && (System.currentTimeMillis()-_lastMoveSentTime)>=3600000L){
				_lastMoveSentTime=-1;
				owner.tryExit();
			}
			if(_lastMovePos!=-1){
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				// A last move text containing an apostrophe is drawn on two lines.
				String[] tokens=_lastMoveStr.split("\\'");
				if(tokens.length>1){
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0]+15)*maxWidth),(int)((_lastMvPos[_lastMovePos][1]+25)*maxHeight));
					g.drawString(tokens[1], (int)((_lastMvPos[_lastMovePos][0]+35)*maxWidth),(int)((_lastMvPos[_lastMovePos][1]+35)*maxHeight));
				}
				else{
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0]+20)*maxWidth),(int)((_lastMvPos[_lastMovePos][1]+25)*maxHeight));
				}
			}
			if(_winnerPos>=0){
				isMultiSelect=false;
				g.setColor(Color.YELLOW);
				// The winner's cards are shown only after the server reports the game as off.
				if(!isGameOn){
					for(int j=0;arrImageWinner!=null && j<arrImageWinner.size();j++){
						ImageIcon gameCards=arrImageWinner.get(j);
						if(gameCards!=null){
							gameCards.paintIcon(c, g, (int)(_winnerCardsPos[j][0]*maxWidth), (int)(_winnerCardsPos[j][1]*maxHeight));
						}
					}
				}

				if(strPenalty2!=null){
					int tempLocation=251;
					for(int i=0;i<strPenalty2.length;i++){
						String[] strPenalty3=strPenalty2[i].split("\\`");

						g.drawString(String.valueOf((Integer.parseInt(strPenalty3[0]))+1), (int)(130*maxWidth),(int)((tempLocation)*maxHeight));
						g.drawString(String.valueOf(strPenalty3[1]), (int)(260*maxWidth),(int)((tempLocation)*maxHeight));
						g.drawString(String.valueOf(strPenalty3[2]), (int)(679*maxWidth),(int)((tempLocation)*maxHeight));
						tempLocation+=27;
					}
				}
				// The animation advances one frame every 26 paints, so at 50 ms per paint a frame
				// lasts at least 1.3 seconds. After 40 frames initGame clears the winner and ends
				// the result screen; only the winning client draws the frames.
				if(_winnerPos!=-1){
					isWinnerImgDone=false;

					if(_winnerPos==_pos){
						winnerImg[winnerImgIndex].paintIcon(c, g,(int)(900*maxWidth), (int)(295*maxHeight));
						counterImgIndex++;
						if(counterImgIndex>25){
							winnerImgIndex++;
							if(winnerImgIndex>=40){
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
					else{
						counterImgIndex++;
						if(counterImgIndex>25){
							winnerImgIndex++;
							if(winnerImgIndex>=40){
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
				}
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(String.valueOf(players[0].getPlayerChips()),(int)(850*maxWidth), (int)(41*maxHeight));
			g.drawString(String.valueOf(players[0].getPlayerName()),(int)(690*maxWidth), (int)(41*maxHeight));
			
			// Replays the pending prompt 7 seconds after it last played, while the client is to
			// move.
			if(playChooseCardSound>0 && _pos==_nextMovePos){
				long t1=System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1>=7000){//Choose card Sound repeat time is 7 sec.
					if(playChooseCardSound==1){
						owner.tryPlayEffect(SoundManager.rummychoosecard);
						playChooseCardSoundTime=System.currentTimeMillis();
					}
					if(playChooseCardSound==2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime=System.currentTimeMillis();
					}
				}
			}
		}
		// While a valid declaration is pending, other players see a request to group and declare
		// and the declarer sees a wait notice.
		if(_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && status==2) {
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",
					(int)(260*maxWidth), (int)(285*maxHeight));
		} else if (_winnerPos<0 && isValidDeclare && _pos==_lastMovePos) {
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",
					(int)(260*maxWidth), (int)(285*maxHeight));
		}
		if(isMultiSelect) {
			g.drawString("Please select a group first",(int)(427*maxWidth) , (int)(358*maxHeight));
		}
		// Sleeping 50 ms and then asking for another repaint keeps paint running as an animation
		// loop; the sleep holds up whichever thread calls paint.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}


	public void mouseMoved(int mouseX,int mouseY) {

		// Hover state is worked out again from scratch on every move.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;

		selectedMouseHover = -1;
		if(!_tableOpen) {
			for(int i = 0; i < 10; i++){
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		}
		else if(_isPlayer==1) {
			r = new Rectangle((int)(10*maxWidth), (int)(336*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				mouseoverVPOption = BACK;
			}
			r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = JOIN;
			}
		}
		else {
			r = new Rectangle((int)(23*maxWidth), (int)(482*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 107;
			}
		}
		owner.repaint();
	}
	
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger()) {
			isPopUp = true;
		}
	}
	@Override
	public void mouseClicked(int x, int y){					
		selectedVPOption = -1;	
		mouseoverVPOption = -1;
		System.out.println("x : "+(x/maxWidth)+", y : "+(y/maxHeight));
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+ showTag+" , iscardss : "+isCardsShown+
				"makereg : "+ makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+ _winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves);		
		Rectangle r = null;	
		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable){
		_selectedMove = -1;			 
		if(arrImage.size()> 12 && isCardsShown == 2 && showTag ){
			r = new Rectangle((int)(65*maxWidth),(int)(421*maxHeight),(int)(900*maxWidth),(int)(64*maxHeight));											
	    	if(r!=null && r.getBounds().contains(x,y)){
	    		clickedNo++;
	    		int position=getPosition(x/maxWidth, y/maxHeight);
	    		if(position>arrImage.size()-1)
	    		{
	    			clickedNo=0;
	    			return;
	    		}
	    		int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
	    		if(isMultiSelect)
	    		{
	    			if(cardNo==-1)
	    				clickedNo=0;
	    			
	    			else if(arrMultiSelectedCardPosition.contains(position))
	    				arrMultiSelectedCardPosition.remove(new Integer(position));
	    			else
	    				arrMultiSelectedCardPosition.add(position);
	    			clickedNo=0;
	    		}
	    		else if(clickedNo==1){
	    			tempCard = arrImage.get(position);		    			
	    			System.out.println("****** cardNo:"+cardNo);
	    			if(cardNo==-1)
	    				clickedNo=0;
	    			else
	    				tempClickedCardPosition=(byte) position;
	    		}
	    		else if(clickedNo==2){
	    			if(tempClickedCardPosition>arrImage.size()-1)
	    			{
	    				clickedNo=0;
	    				return;
	    			}
	    			arrImage.remove(tempClickedCardPosition);
	    			arrImage.add(position, tempCard);
	    			tempCard = null;
	    			clickedNo = 0;
	    		}
			}   		
    	}
		if(!_tableOpen){
			for(int i=0;i<10;i++){
	    		r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
	    		if(r.getBounds().contains(x,y)){
	    			if(_tablesInfo[i]._valid){
	    				_selectedMove = 0;
	    				if(i != _tid){
	    					_tid = i;
	    					_pos = -1;
	    				}
	    				_isPlayer = 0;
	    				selectedVPOption = SITIN_OBS;
	    				_tableOpen = true;
	    				break;
	    			}
	    		}
			}			
		}else{
			r = new Rectangle((int)(935*maxWidth),(int)(150*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
			if(r.getBounds().contains(x,y)){
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
				return;
			}
			r = new Rectangle((int)(935*maxWidth),(int)(189*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
			if(r.getBounds().contains(x,y)){
				if(gm!= null) {
					gm.dispose();
				}
				gm =  new GameHistory(owner.clientRoom.lobbyFrame,gameHistString);		
			}
			if(_isPlayer == 1){
				r = new Rectangle((int)(10*maxWidth),(int)(336*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
				if(r.getBounds().contains(x,y)){						
					_tableOpen = false;
					selectedVPOption = LIST;
					_listEstTime = System.currentTimeMillis();
					SoundManager.stopAudio(SoundManager.rummyjointable);
					owner.tryPlayEffect(SoundManager.rummybacklobby);
					_dealerPos = -1;
					_pos = -1;
					_rummyPlyrPos = -1;
				}
			}
			if(_isPlayer == 1){
				r = new Rectangle((int)(10*maxWidth),(int)(370*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
				if(r.getBounds().contains(x,y)){				
					if( players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {			 				
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						selectedVPOption = SITIN_PLR;		
						owner.tryPlayEffect(SoundManager.rummyjointable);
					} else	JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
				}
			}			
			if(isCardsShown == 2 && showTag){
				if((is14Cards && (_pos == _nextMovePos) && (clickedNo == 1)) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)){
					r = new Rectangle((int)(430*maxWidth),(int)(525*maxHeight),(int)(60*maxWidth),(int)(28*maxHeight));			
			    	if(r.getBounds().contains(x,y)){	
			    		ImageIcon discardedImage;
			    		if(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)
			    		{
			    		tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
			    		discardedImage = arrImage.get(tempClickedCardPosition);
			    		arrMultiSelectedCardPosition.clear();
			    		isMultiSelect = false;
			    		}
			    		else
			    		discardedImage = arrImage.get(tempClickedCardPosition);
			    		String imageDescp = discardedImage.toString();
			    		String[] pathParts = imageDescp.split("\\/");			    		
			    		String str = pathParts[pathParts.length-1];
			    		String[] nameParts = str.split("\\.");					    							    							    		
			    		_rummySelPlyr = nameParts[0];							    		
			    		
			    		if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0) ){
			    			_rummySelPlyr = "-1";
			    			JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
			    			return;
			    		}else{
			    			flagCardFromDiscardPile = false;
			    			cardNewlyAdded = null;
			    		}
			    		
			    		_selectedMove = 4;			
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;	
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						owner.tryPlayEffect(SoundManager.rummycarddiscard);	
						selectedVPOption = PLAY;
						arrImage.remove(tempClickedCardPosition);
						clickedNo = 0;
						is14Cards = false;
						is13Cards = true;
			    	}			
				}	
				if(is13Cards && _pos == _nextMovePos){
					r = new Rectangle((int)(504*maxWidth),(int)(191*maxHeight),(int)(60*maxWidth),(int)(80*maxHeight));			
			    	if(r.getBounds().contains(x,y)){
			    		_selectedMove = 2;		    		
			    		playChooseCardSound = 0;
						playChooseCardSoundTime = -1;	
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						owner.tryPlayEffect(SoundManager.rummydiscardcard);			    		
						selectedVPOption = PLAY;
						_rummySelPlyr = "1";
						clickedNo = 0;
						flagCardFromDiscardPile = true;
						cardNewlyAdded = null;						
			    	}					
				}			
				if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos){
					r = new Rectangle((int)(399*maxWidth),(int)(191*maxHeight),(int)(60*maxWidth),(int)(80*maxHeight));			
			    	if(r.getBounds().contains(x,y)){
			    		_selectedMove = 2;
			    		playChooseCardSound = 0;
						playChooseCardSoundTime = -1;			
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
			    		owner.tryPlayEffect(SoundManager.rummyfreshcard);					    				
			    		selectedVPOption = PLAY;
			    		_rummySelPlyr = "0";		
			    		clickedNo = 0;
			    		flagCardFromDiscardPile = false;
			    		cardNewlyAdded = null;
			    	}				
				}			
				if((is14Cards && (clickedNo == 1)) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)){
					if(_pos == _nextMovePos){
						r = new Rectangle((int)(555*maxWidth),(int)(525*maxHeight),(int)(85*maxWidth),(int)(28*maxHeight));
			    	    if(r.getBounds().contains(x,y)){	
			    	    	if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
			    	    		tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
			    	    		arrMultiSelectedCardPosition.clear();
			    	    		isMultiSelect = false;
			    	    	}
			    	    	ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
			    	    	String imageDescp = discardedImage.toString();
			    	    	String[] pathParts = imageDescp.split("\\/");
				    		String str = pathParts[pathParts.length-1];
				    		String[] nameParts = str.split("\\.");					    							    							    		
				    		_rummySelPlyr = nameParts[0];	
				    		if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0) ){
				    			_rummySelPlyr = "-1";
				    			JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
				    			return;
				    		}else{
				    			flagCardFromDiscardPile = false;
				    			cardNewlyAdded = null;
				    		}
			    	    	_selectedMove = 8;
			    	    	playChooseCardSound = 0;
				    		playChooseCardSoundTime = -1;						    		
				    		SoundManager.loopTest();
				    		SoundManager.stopAudio(SoundManager.rummychoosecard);
				    		SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				    		owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);						    		
				    		selectedVPOption = PLAY;
				    		arrImage.remove(tempClickedCardPosition);	
				    		if(arrImage.size()>0){
								_declareString = getDeclareString(arrImage);
							}
				    		clickedNo = 0;
			    	    }
					}
				}else if(is13Cards){	
					r = new Rectangle((int)(932*maxWidth),(int)(370*maxHeight),(int)(85*maxWidth),(int)(28*maxHeight));	
					if(r.getBounds().contains(x,y)){
						_selectedMove = 8;
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;	
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						owner.tryPlayEffect(SoundManager.rummydeclareonly);				    		
						selectedVPOption = PLAY;
						_rummySelPlyr = "-1";
						clickedNo = 0;
						if(isValidDeclare && (_nextMovePos == 111) && (_pos != _lastMovePos)){
							System.out.println("Sending message from paintDeclareTimer");
							if(arrImage.size()>0){
								_declareString = getDeclareString(arrImage);
							}
							_selectedMove = 128;
							doSelectedAction();
							isCommiteDeclare = true;
						}
					}
				}
				/*Sort and group functionality*/									
				if(!isSorted){
					r = new Rectangle((int)(935*maxWidth),(int)(230*maxHeight),(int)(60*maxWidth),(int)(28*maxHeight));
					if(r.getBounds().contains(x,y)){
						if(arrImage.size()>0){
							isSorted = true;   
							ArrayList newArr = getCardNoFromImageIconList(arrImage,false);
							newArr=makeSortedGroup(newArr);
							arrImage.clear();
							for(int i=0;i<newArr.size();i++)
							{
								String arrVal = newArr.get(i).toString();			
								Card card = new Card(Integer.parseInt(arrVal));
								String strCard = card.toString();
								arrImage.add(i,Utils.getIcon("images/RummyBots/cards/"+strCard+".png"));
								arrImage.get(i).setDescription(strCard);
								arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(42*maxWidth), (int)(62*maxHeight), null));
							}
						}
						clickedNo = 0;
						isMultiSelect =false;
						if(arrMultiSelectedCardPosition!=null)
						arrMultiSelectedCardPosition.clear();
					}
					getDeclareString(arrImage);						     
				}
				if(!groupsFull){
					if(isSorted && !isMultiSelect){
						r = new Rectangle((int)(160*maxWidth),(int)(525*maxHeight),(int)(84*maxWidth),(int)(27*maxHeight));
						if(r.getBounds().contains(x,y)){
							isMultiSelect = true;   
							arrMultiSelectedCardPosition = new ArrayList<Integer>();
						}
					}
					if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1){
						r = new Rectangle((int)(260*maxWidth),(int)(525*maxHeight),(int)(84*maxWidth),(int)(27*maxHeight));
						if(r.getBounds().contains(x,y)){
							isMultiSelect = false;
							ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
							ArrayList intArrMultiSelect;
							arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
							arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);  
							intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,false);
							for(int i=0;i<intArrMultiSelect.size();i++){
								if(intMainArrList.contains(intArrMultiSelect.get(i)))
									intMainArrList.remove(intArrMultiSelect.get(i));
							}
							arrImage.clear();
							// -1 entries separate the groups
							int occurrences = Collections.frequency(intMainArrList, -1);	
							if(occurrences>=6)
							groupsFull = true;
							
							arrImage = convertIntArrayIntoImageIcon(intMainArrList);
							arrImage = (addNewGroup(arrImage,arrMultiSelectedImageIcon)); 
						}
					}
					 
				}
				
				if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos){
					r = new Rectangle((int)(935*maxWidth),(int)(270*maxHeight),(int)(60*maxWidth),(int)(28*maxHeight));
					if(r.getBounds().contains(x,y)){
						_selectedMove = 1;
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						owner.tryPlayEffect(SoundManager.rummypack);			    		
			    		selectedVPOption = PLAY;		
			    		clickedNo = 0;
					}
				}				
			}				
		}
		}
		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}else{
			r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		if(r.getBounds().contains(x,y)){
			if(flagChipsUpdate){				
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance()._real_chips = tot_amt_in_game;
				newValueChips = 0;		
			}
		}
		isPopUp = false;
		if(_selectedMove != -1){
			doSelectedAction();
		}				
		owner.repaint();
	}
	
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();		
		for(int i=0;i<intMainArrList.size();i++){
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString()); 
			Card card = new Card(cardNo);
			arrTempList.add(i,Utils.getIcon("images/RummyBots/cards/"+card.toString()+".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(42*maxWidth), (int)(62*maxHeight), null));			
		}
		return arrTempList;		
	}
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank) {		
		ArrayList newArr=new ArrayList();
		HashMap hm = new HashMap();
		int cardNo;
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage = arrIcon.get(i);			    	
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];			
			Card card = new Card(cardName);
			if(!sortingByRank)
			{
			cardNo = card.getIndex();
			newArr.add(cardNo);
			}
			else
			{
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				cardNo = card.getRank();
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
		}	
		if(sortingByRank)
		{
			Set set = hm.entrySet();
		    Iterator i = set.iterator();
		      while(i.hasNext()){
		         Map.Entry me = (Map.Entry)i.next();
		         System.out.print(me.getKey() + ": ");
		         System.out.println(me.getValue());
		         Card card = new Card(me.getValue().toString());
		         newArr.add(card.getIndex());
		      }
		}
		
		return newArr;		
	}
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {		
			
			// the card name is the icon's file name without its extension
			ImageIcon tempImage = arrIcon.get(position);			    		    		    	
			String tempImg = tempImage.toString();			
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];	
			
			Card card = new Card(cardName);
			return card.getIndex();
		
	}
	
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);
		for(int i=0;i<arrSequenceNos.size();i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}
	
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();		
		
		int cardNo = 0;
		for(int i=0;i<sortedNoList.size();i++){
			cardNo = sortedNoList.get(i);
			if(cardNo<13){
				cArray.add(cardNo);
			}else if(cardNo<=25){
				dArray.add(cardNo);
			}else if(cardNo<=38){
				hArray.add(cardNo);
			}else if(cardNo<=51){
				sArray.add(cardNo);
			}else if(cardNo>=161 && cardNo<=163){
				joArray.add(cardNo);
			}
		}
		
		if(cArray.size()>0){
			Collections.sort(cArray);
			for(int i=0;i<cArray.size();i++){
				deckArray.add(cArray.get(i));
			}
		}
		if(dArray.size()>0){
			Collections.sort(dArray);
			for(int i=0;i<dArray.size();i++){
				if(i==0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if(hArray.size()>0){
			Collections.sort(hArray);
			for(int i=0;i<hArray.size();i++){
				if(i==0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}			
		}
		if(sArray.size()>0){
			Collections.sort(sArray);
			for(int i=0;i<sArray.size();i++){
				if(i==0)
					deckArray.add(-1);
				deckArray.add(sArray.get(i));
			}			
		}
		if(joArray.size()>0){
			for(int i=0;i<joArray.size();i++){
				if(i==0)
					deckArray.add(-1);
				deckArray.add(joArray.get(i));
			}
		}
		return deckArray;
	}		
	
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray){
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos,Utils.getIcon("images/RummyBots/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos),(int)(42*maxWidth),(int)(62*maxHeight),null));
		for(int i=0;i<mainArray.size();i++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}		
		return multiSelectArray;
	}
	
	private int getPosition(double mouseX, double mouseY){
		int position;
		position = ((int)mouseX - 65)/43;
		return position;
	}
	
	public void doSelectedAction(){
	
		RummyBotsPlayAction ba = null;
		switch (selectedVPOption) {

		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case SITIN_OBS:
		case SITIN_PLR:
			ba = new RummyBotsPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
			break;
		case PLAY:
			if(_pos == _nextMovePos){
				ba = new RummyBotsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
			}
			else if(_selectedMove == 8 || _selectedMove == 128){
				ba = new RummyBotsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
			}
			break;

		case LIST:
			ba = new RummyBotsPlayAction(161,
						_tid, _pos, -1, "0", _declareString);
			break;
		}// switch
		
		if ((ba != null) && (!flagResponseAwaited)) {
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}

	}

	@Override
	protected void procedPopUp(int selectedvropt, ClientRoom clientRoom, ClientPlayerController currentPlayer, MouseEvent e2) {
	}

	protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {
	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += (int) players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;
		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0) {
			if (!players[playerNo].isNullPlayer())
				return;
		}
	}

	private BettingAction lastSendedBetAction = null;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	public void doRummyBots(
			com.norbetro.actions.Action action) {
			
			if (action instanceof RummyBotsResultAction) {
				RummyBotsResultAction tra = (RummyBotsResultAction) action;
				if((_tid != -1) && (_tid != tra.getTid()))
					return;
				
				if(tra.getKickedPos() > -1){
					//Handling "You have been Kicked" message
					int kickedOutPos = tra.getKickedPos();
					if(kickedOutPos == _pos){
						flagPlayerKickedOut = true;
								JOptionPane.showOptionDialog(
										owner,
										"Server kicked out player: " + tra.getKickedReason(),
										"Close client",
										JOptionPane.DEFAULT_OPTION,
										JOptionPane.INFORMATION_MESSAGE,
										null,
										new Object[] {},
										null);
						try{
							Thread.currentThread().sleep(1000);
						}catch(Exception e){}
						System.exit(0);
					}
					return;
				}

				flagResponseAwaited = false;

				if(tra.isResultNull()){
					flagChipsUpdate = true;
					newValueChips = tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}
				//updating tablesInfo array
				if(tra.getGameDetails() != null){
					String[] strTables = tra.getGameDetails().split("\\:");
					for(int k=0;k<strTables.length;k++){
						if(strTables[k].length()>0){
							String[] detTable = strTables[k].split("\\'");
							_tablesInfo[k]._valid = true;
							_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
							if(_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length>4)//checking if there is at least one current player at the table
								_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
					return;
				}	
				// updating player gid
				_gid = tra.getGid();
				//updating player position
				if(tra.getCurrPos()!=-1 && (_pos==-1||_pos!=tra.getCurrPos())){	
					_pos = tra.getCurrPos();
					
					if(_pos != -1){
						_isPlayer = 2;
						_tableOpen = true;
						
						//updating table id
						_tid = tra.getTid();
					}
				}
				
				if(_isPlayer == 0){
					_isPlayer = 1;
				}

				if (selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS || selectedVPOption == PLAY) {
					// displays the error drop status after making a move
					String msgDrop = tra.getMsgDropStatus();
					if (msgDrop != null){
						if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						if (msgDrop.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						
						JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
						if (selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS) {
							makeCardsRegUnclickable = false; 
							return;
						}
					}
				}
				String checkPenal = tra.getPenalStatus();
				if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
					dispPenalString = "PENALTY - " + checkPenal;
				}
				
				// if game restarts again, then reset the initialization
				int prevGrid = _grid;
				if(prevGrid != tra.getRummyGrid())
					initGame();
				
				_grid = tra.getRummyGrid();
				
				if(tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();// updating dealer pos
				
				if(tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();// updating rummy player pos
				
				// updating handId
				if (tra.getHandId()>1) {
					this.setHandId(tra.getHandId());
					owner.updateTitle();
				}
				
				//initializing pots. only one main pot
				_potsCount = 1;
			
				_grid = tra.getRummyGrid();
				
				fixDealerProcess = tra.getFixDealerProcess();

				// displaying cards for dealer
				String fixDealerCards = tra.getFixDealerCards();
				if(fixDealerCards != null && !fixDealerCards.isEmpty()){
					String[] tempArr = fixDealerCards.split("\\'");
					
					arrFixDealerCards = new ArrayList();
					for(int i=0;i<tempArr.length;i++){
						String[] tempString = tempArr[i].split("\\`");
						arrFixDealerCards.add(Utils.getIcon("images/RummyBots/cards/" + tempString[1] + ".png"));
					}
					
					isCardsShown =0;
					showTag = false;
							
				}

				//Initializing the next moves at the starting of the round
				_nextMoves = tra.getNextMoves();
				
				// choose which sound prompt to play for the next moves
				if ( ( _nextMoves & 2 ) == 2 ) {
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}else if(( _nextMoves & 4 ) == 4){
					playChooseCardSound = 2;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else{
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
				}
				
				// updating winner pos
				_winnerPos = tra.getWinnerPos();
				if(_winnerPos != -1){
					
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					
					SoundManager.loopTest();
					
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					if(prevWinnerPos.size() <= 8)
						prevWinnerPos.add(_winnerPos);
					else{
						prevWinnerPos.remove(0);//begin popping out values from first index
						prevWinnerPos.add(_winnerPos);
					}
					
					_dealerPos = -1;
					_rummyPlyrPos = -1;
					reqForPenaltyInfoSent = 0;// at the end of game, the penalty reason disappears from display
					dispPenalString = "";
					
					String tempWinnerCards = tra.getWinnerCards();
					String winnerCardsString = tra.getWinnerCardsString();
					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards);
					if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
						arrImageWinner = new ArrayList();
						arrImageWinner = getResultWindowString(winnerCardsString);
					}
					else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
						arrImageWinner = new ArrayList();
						String[] cards = tempWinnerCards.split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImageWinner.add(i, Utils.getIcon("images/RummyBots/cards/" + cards[i] + ".png"));
							arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i),
									(int) (58 * maxWidth),(int) (80 * maxHeight), null));
						}
					}
					
					penalty = tra.getPenalty();
					if(penalty != null && !penalty.isEmpty()){
						String strPenalty1[] = null;
						strPenalty1 = penalty.split("\\:");
						strPenalty2 = strPenalty1[1].split("\\'");
								
						for(int i=0;i<strPenalty2.length;i++){
							String strPenalty3[] = strPenalty2[i].split("\\`");
							int pos = Integer.parseInt(strPenalty3[0]);
							if(pos == _pos)
								penaltyAmt = Integer.parseInt(strPenalty3[2]);
						}
					}
					
					int pts = 0;
					if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();
					
					if(playerActiveOnTable>0){
						gameHistString = gameHistString +  "<tr>"+
								"<td width='5%' height='69'>"+ ++gameNo + "</td>"+
								"<td width='10%' height='1'>"+ tra.getHandId()+ "</td>"+
								"<td width='45%' height='1'>" + playingCards + "&nbsp;</td>"+
								"<td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td>"+
								"<td width='20%' height='1'>" + pts + "&nbsp;</td>"+
							"</tr>";
					}
					playingCards = "";
					arrImage.clear();
					
				}
				tra.getTimer();
				
				boolean flag = tra.getGameOn();
				
					if(!isGameOn && flag){
						if(tra.getTimer() != -1){
							_counterMoves = counterMovesVal;
						}
					}
				isGameOn = tra.getGameOn();
				
				_lastMovePos = tra.getLastMovePos();
				tra.getLastMoves();
				_lastMoveStr = tra.getLastMoveStr();
				
				if(_lastMovePos == _nextMovePos){
					_counterMoves = counterMovesVal;					
				}

				_nextMovePos = tra.getNextMovePos();
								
				if(tra.getPlayerCount()>0){
					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();
					if(_playerDetails != null){
						for(int i=0;i<16;i++)
							posUsed[i] = false;
						
						for(int j=0;j<_playerCount;j++){
							String[] playerDets = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDets[0]);
							posUsed[pos] = true;
							
							if(pos == _pos){
								double realAmt = Double.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance()._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);
								if((status & 2) == 2){
									playerActiveOnTable = 1;
								}else{
									dispPenalString = "";
								}
								if((status & 0x80) == 128){
									playerActiveOnTable = 2;
								}
							}
						}
					}
				}

				String dealingOrder = tra.getDealingOrder();
				if(dealingOrder != null && !dealingOrder.isEmpty()){
					String[] tempArr = dealingOrder.split("\\'");
				}

				if(tra.getCards() != null && !tra.getCards().isEmpty())
					playingCards = tra.getCards();
				
				cardNewlyAdded = tra.getNewCardAdded();
				if(_selectedMove == 2 && is13Cards){
					if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
						arrImage.add(arrImage.size(),Utils.getIcon("images/RummyBots/cards/" + cardNewlyAdded + ".png"));
						arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)(42*maxWidth),(int)(62*maxHeight),null));
						reqForPenaltyInfoSent = 0;//a new card was taken, so the dropped out penalty reason is no longer requested
						dispPenalString = "";
						is14Cards = true;
						is13Cards = false;
					}
				}
				else{
					if ((tra.getCards() != null) && (!tra.getCards().isEmpty()) && ((_selectedMove != 4) && (_selectedMove != 128))) {
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImage.add(i,Utils.getIcon("images/RummyBots/cards/" + cards[i] + ".png"));
							arrImage.get(i).setDescription(cards[i]);
							arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(42*maxWidth),(int)(62*maxHeight),null));
						}
						if(isCardsShown == 0){
							isCardsShown = 1;
							is13Cards = true;
							is14Cards = false;
						}
					}
				}
				String dis = tra.getDiscardCard();
				if (dis != null && !dis.isEmpty())
				{
					imgDiscardedCard = Utils.getIcon("images/RummyBots/cards/" + dis + ".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)(60*maxWidth),(int)(80*maxHeight),null));
				}
				String rummyJocker = tra.getRummyJoker();
				
				if(rummyJocker != null && !rummyJocker.isEmpty())
					_rummyJoker = new Card(rummyJocker);
				
				// with at most one player, the cards are shown as not displayed
				if(_playerCount <=1 ){
					isCardsShown = 0;
				}
				
				_selectedMove= -1;
				
				if(playerActiveOnTable != 1){
					arrImage.clear();
				}
				
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				if(_nextMovePos == 111 && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()){
					isValidDeclare = true;
					_counterMoves = declareCounterMovesVal;
				} 
				else
					isValidDeclare = false;
				
				if(!_lastMoveStr.contains("Left")){
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
			}// rummyBots action

		owner.repaint();
	}

	@Override
	public void doBetting(Action action)
	{
		if(action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			switch(brq.getId())
			{
			case 200:
				bottomPanel.getBetRequest(brq);
				break;
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(brq);
				break;
			default:
				break;
			}
		}
		else if (action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			ba.getTarget();
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionId)
	{
	}

	@Override
	public void doUpdateStates(int[] states)
	{
		try
		{
			for(int i = 0; i < states.length; i++)
			{
				System.out.println("["+i+"] = " + states[i]);
				if(players[i].isNullPlayer() && states[i] != -1)
				{
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				}
				else if(!players[i].isNullPlayer() && states[i] == -1)
				{
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				}
				else if(players[i].getPlayerState() != states[i] && players[i].getPlayerState() != states[i])
				{
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("EEEEEXXXXXXXXX = "+e);
		}
	}

	public void startNewHand()
	{
		if(PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	@Override
	public void doJoin(Action action)
	{
		if (!(action instanceof PlayerJoinAction)) return;
		PlayerJoinAction joinAction = (PlayerJoinAction)action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction)action).isMe();
		if (!me)
		{
			// A null joined player gets an empty-seat controller.
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) :  new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		}
		else
		{
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="+ owner.getPlayerNo());
			playerModel = joinedPlayer;
			if (isPlayerNo(pos))  
			{
				System.out.println("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	@Override
	public void doAcceptingChange(TableServerAction action)
	{
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	/**
	 * Replaces the leaving player's seat with an empty player; closes the room if it was the client.
	 */
	@Override
	public void doLeave(Action action)
	{
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer())
		{
			if (isPlayerNo(pos))
			{
				System.out.println("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}
			players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null? ' ' :  playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}
	}

	@Override
	public void doSetCur(int no)
	{
		for (int i = 0; i < players.length; i++)
		{
			if (!players[i].isNullPlayer() && no != i)
			{
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null)
		{
			players[no].setSelected(true);
		}
	}

	/**
	 * Shows the kick-out message and exits the application
	 */
	@Override
	public void doKickOut(int place)
	{
		
			JFrame lobbyFrame = owner.clientRoom.lobbyFrame; 
			if(lobbyFrame.getState() != JFrame.NORMAL)lobbyFrame.setState(JFrame.NORMAL);
			lobbyFrame.toFront();
			JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
			System.exit(0);
	
	}

	@Override
	public void doChatRecive(Action action)
	{
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		if (target >= 0 && !players[target].isMute() || target == -1)
		{
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex)
	{
	}

	@Override
	public void setUpdateHandId(int newHandId)
	{
		oldHandId  = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	@Override
	public void refreshHanddId()
	{
		owner.repaint(0,0,100,40);
	}

	@Override
	public int getOldHandId()
	{
		return oldHandId ;
	}

	@Override
	public void setOldHandId(int old_HandId)
	{
		oldHandId  = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	@Override
	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}

	@Override
	public boolean isWaitingForResponse()
	{
		return false;
	}

	@Override
	public void placeOccupied(Action action)
	{
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	@Override
	public void setTitle(String title)
	{
		this.title = title;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Override
	public String getClientPlayerName()
	{
		return playerModel == null ? "" : playerModel.getName();
	}

  @Override
  public int getClientPlayerState()
	{
		int pno = owner.getPlayerNo();
		if(pno < 0 || players[pno] == null) return 128;
		return players[pno].getPlayerState();
	}

  @Override
  public void setPlayerModel(PlayerModel model)
	{
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

  @Override
  public void setClientPlayerState(int state)
	{
  	playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	@Override
	public boolean isMaxMode()
	{
		return isMaximized;
	}

	public void setMaxMode()
	{
  	playerModel.set_maxMode(isMaximized);
	}

		@Override
		public double[] getMaxDimension()
		{
			double tempH=ClientRoom.screenSize.height;
			double tempW=ClientRoom.screenSize.width;

			return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
		}

	/**
	 * Rescales the room components and images by maxWidth/maxHeight
	 */
	private void setMaxAll()
	{
	owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
  	tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight),null));
	int xsize,ysize;
 		xsize = 60; ysize = 28;
  	for(int i=0;i<16;i++)
   	{
  		avatars[i] = Utils.getIcon("images/RummyBots/avatars/M"+(i+1)+".png");

  		avatars[i].setImage(Scalr.resize(avatars[i],(int)(50*maxWidth),(int)(50*maxHeight), null));
  	}

  	for(int i=0;i<6;i++)
  	{
  		closedCards[i] = Utils.getIcon("images/RummyBots/ClosedCards/ClosedCards"+(i+1)+".png");
  		closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth),(int)(60*maxHeight), null));
  	}

  	for(int i=0;i<6;i++)
  	{
  		closedCards[i] = Utils.getIcon("images/RummyBots/ClosedCards/ClosedCards"+(i+1)+".png");
  		closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth),(int)(60*maxHeight), null));
  	}

  	imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
    isMaximized = true;
	}

	/*
	 * joins card names: "`" between cards of a group, "|" between groups
	 */
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++)
		{
			String tempString = tempArr.get(i).toString();
			if(!tempString.equals("--"))
			{
				if(i>0 && !(tempArr.get(i-1).toString()).equals("--"))
    			{
    				strDeclare.append("`");
    			}
				strDeclare.append(tempArr.get(i).toString());
			}
			else if(i != tempArr.size()-1)
			{
				strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}

	/*
	 * builds scaled card icons from a declare string, with a "--" icon after each group
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult= new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");
		int count = 0;
		for(int i=0;i<cards.length;i++)
		{
			String[] cards2 = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++)
			{
				arrResult.add(count,Utils.getIcon("images/RummyBots/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(42*maxWidth),(int)(62*maxHeight), null));
				count++;
			}
			arrResult.add(count,Utils.getIcon("images/RummyBots/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(42*maxWidth),(int)(62*maxHeight), null));
			count++;
		}
		return arrResult;
	}

	/**
	 *gets cardnames
	 *
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList();
		HashMap temp = new HashMap();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
	}
}
