package com.norbetro;

import static com.norbetro.RummyGamesTest.*;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Moves played by the room's own clicks at the rummy, gin and spades tables of the stand-in, each
 * room opened as the lobby opens it; a JVM of their own, apart from RummyGamesTest's rooms of the
 * same games.
 */
public class RummyTableMovesTest {

	@BeforeClass
	public static void start() throws Exception {
		RummyGamesTest.login();
	}

	@AfterClass
	public static void stop() throws Exception {
		RummyGamesTest.stopServer();
	}

	@Test
	public void rummy221DrawsAgainAfterADiscard() throws Exception {
		final ClientRummy221Model model = (ClientRummy221Model) open("LobbyRummy221Model").getClientCasinoModel();
		tableListed(model);
		click(model, 705, 160); // the first table of the list
		waitFor(answered(model));
		click(model, 479, 48 + 20); // the seat beside the server's
		final Callable<Boolean> hand22 = new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 22 && !model.flagResponseAwaited);
			}
		};
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 21 && ((Integer) field(model, "isCardsShown")).intValue() == 2);
			}
		});
		click(model, 450, 205); // the stock
		waitFor(hand22);
		click(model, 205, 360); // the first card
		click(model, 780, 540); // discard
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 21 && !model.flagResponseAwaited);
			}
		});
		click(model, 450, 205); // the stock again
		waitFor(hand22);
	}

	@Test
	public void rummy2DiscardBeforeAnyCardIsPickedDiscardsNothing() throws Exception {
		final ClientRummy2Model model = (ClientRummy2Model) open("LobbyRummy2Model").getClientCasinoModel();
		tableListed(model);
		click(model, 705, 160); // the first table of the list
		waitFor(answered(model));
		click(model, 479, 48 + 20); // the seat beside the server's
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(ClientRummy2Model.arrImage != null && ClientRummy2Model.arrImage.size() == 13 && ClientRummy2Model.showTag && field(model, "_pos").equals(field(model, "_nextMovePos")) && !ClientRummy2Model.flagResponseAwaited);
			}
		});
		click(model, 450, 205); // the stock
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(ClientRummy2Model.arrImage.size() == 14 && !ClientRummy2Model.flagResponseAwaited);
			}
		});
		click(model, 780, 540); // discard, no card picked
		assertEquals(14, ClientRummy2Model.arrImage.size());
	}

	@Test
	public void rummy21DeclareWithOneCardPickedDiscardsThePickedCard() throws Exception {
		final ClientRummy21Model model = (ClientRummy21Model) open("LobbyRummy21Model").getClientCasinoModel();
		tableListed(model);
		click(model, 705, 160); // the first table of the list
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// the watch's answer handled as far as the join it offers
				return Boolean.valueOf(!ClientRummy21Model.flagResponseAwaited && ((Integer) field(model, "_isPlayer")).intValue() == 1);
			}
		});
		click(model, 15, 375); // join
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 21 && ((Boolean) field(model, "showTag")).booleanValue()
						&& field(model, "_pos").equals(field(model, "_nextMovePos")) && !ClientRummy21Model.flagResponseAwaited);
			}
		});
		click(model, 410, 210); // the stock
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 22 && !ClientRummy21Model.flagResponseAwaited);
			}
		});
		click(model, 145, 525); // sort
		click(model, 67, 390); // the first card
		click(model, 145, 525); // pick cards one by one
		List hand = names((List) field(model, "arrImage"));
		int k = 5;
		while (hand.get(k).toString().startsWith("-") || hand.get(k).equals(hand.get(0)))
			k++;
		click(model, 67 + 25 * k, 390); // a card other than the first, picked
		hand.remove(hand.get(k));
		click(model, 470, 525); // declare with the picked card as discard
		List left = names((List) field(model, "arrImage"));
		hand.removeAll(java.util.Collections.singleton("--"));
		left.removeAll(java.util.Collections.singleton("--"));
		assertEquals(hand, left);
	}

	@Test
	public void ginTournyKnockOverTenIsNotSentAndTheDiscardGoesOn() throws Exception {
		final ClientGinTournyModel model = (ClientGinTournyModel) open("LobbyGinTournyModel").getClientCasinoModel();
		model.selectedVPOption = 110;
		model.doSelectedAction();
		tableListed(model);
		click(model, 705, 160 + 70); // the third table of the list
		waitFor(answered(model));
		click(model, 10, 370); // join
		final Callable<Boolean> cards11 = new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(ClientGinTournyModel.arrImage.size() == 11 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		};
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(ClientGinTournyModel.arrImage.size() == 10 && ((Integer) field(model, "isCardsShown")).intValue() == 2);
			}
		});
		click(model, 504, 200); // the first card offered, taken
		waitFor(cards11);
		org.junit.Assume.assumeTrue(ClientGinTournyModel.deadWoodCount > 10);
		click(model, 70, 380); // the first card of the hand
		click(model, 935, 335); // knock
		assertEquals(11, ClientGinTournyModel.arrImage.size());
		click(model, 560, 530); // gin
		assertEquals(11, ClientGinTournyModel.arrImage.size());
		click(model, 430, 530); // discard
		// answered: the hand of ten plays on, or the server's seat knocks after its draw and its melds
		// are shown after the hand
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(!((Boolean) field(model, "flagResponseAwaited")).booleanValue() && (ClientGinTournyModel.isKnocked
						|| ClientGinTournyModel.arrImage.size() == 10 && ((Boolean) field(model, "is10Cards")).booleanValue()));
			}
		});
		assertEquals(server.getPlayer("amy").realChips, model.players[0].getPlayerChips(), 0.001);
	}

	@Test
	public void dealsDiscardClickedBeforeACardIsChosenKeepsTheHand() throws Exception {
		final ClientDealsModel model = (ClientDealsModel) open("LobbyDealsModel").getClientCasinoModel();
		tableListed(model);
		click(model, 745, 176); // the first table of the list
		waitFor(answered(model));
		click(model, 33, 263); // the free seat at the left
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(ClientDealsModel.arrImage.size() == 13 && !ClientDealsModel.flagResponseAwaited
						&& field(model, "_pos").equals(field(model, "_nextMovePos")));
			}
		});
		click(model, 470, 230); // a card from the stock
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(ClientDealsModel.is14Cards && !ClientDealsModel.flagResponseAwaited);
			}
		});
		click(model, 785, 545); // discard, no card chosen
		assertEquals(14, ClientDealsModel.arrImage.size());
	}

	@Test
	public void oklahomaGin2LeftWhileSeatedFreesTheSeat() throws Exception {
		final ClientRoom room = open("LobbyRummyOklahomaGin2Model");
		final ClientRummyOklahomaGin2Model model = (ClientRummyOklahomaGin2Model) room.getClientCasinoModel();
		room.lobbyFrame = new javax.swing.JFrame(); // the lobby the room shows again as it closes
		tableListed(model);
		click(model, 705, 160); // the first table of the list
		waitFor(answered(model));
		click(model, 10, 300); // join
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(ClientRummyOklahomaGin2Model.arrImage.size() == 10 && !ClientRummyOklahomaGin2Model.flagResponseAwaited && spadesDeal(room) != null);
			}
		});
		click(model, 830, 525); // leave
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(!room.isDisplayable() && spadesDeal(room) == null);
			}
		});
	}

	@Test
	public void spadesTableOpensFromItsListAndPlaysABidAndATrick() throws Exception {
		ClientRoom room = open("LobbySpadesModel");
		final ClientSpadesModel model = (ClientSpadesModel) room.getClientCasinoModel();
		tableListed(model);
		click(model, 710, 165); // the first table of the list
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((int[]) field(model, "posUsed"))[0] == 2 && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		click(model, 65, 180); // join at the free seat
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() > 0 && ((Integer) field(model, "_nextMoves")).intValue() == 2
						&& ((Integer) field(model, "isCardsShown")).intValue() == 3 && ((Boolean) field(model, "showTag")).booleanValue());
			}
		});
		click(model, 632, 487); // one more trick bid
		click(model, 600, 467); // bid
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((Integer) field(model, "_nextMoves")).intValue() == 4 && ((int[]) field(model, "numBids"))[0] >= 0
						&& field(model, "_pos").equals(field(model, "_nextMovePos")) && !((Boolean) field(model, "flagResponseAwaited")).booleanValue());
			}
		});
		Object deal = spadesDeal(room);
		assertEquals(java.util.Arrays.toString((int[]) field(deal, "bids")), java.util.Arrays.toString((int[]) field(model, "numBids")));
		assertEquals(1, ((int[]) field(model, "numBids"))[1]);
		click(model, 172, 360); // the first card held leads the first trick (two clicks play it)
		click(model, 172, 360);
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				int[] won = (int[]) field(model, "numTricksWon");
				return Boolean.valueOf(won[0] + won[1] + won[2] + won[3] == 1);
			}
		});
		assertEquals(java.util.Arrays.toString((int[]) field(deal, "taken")), java.util.Arrays.toString((int[]) field(model, "numTricksWon")));
		assertEquals(12, ((List[]) field(deal, "hands"))[1].size());
		assertEquals(server.getPlayer("amy").realChips, ((Double) field(model, "tot_amt_in_game")).doubleValue(), 0.001);
	}

	@Test
	public void rummy221HandAfterAChatLineGoesIntoTheGameHistory() throws Exception {
		final ClientRoom room = open("LobbyRummy221Model");
		try {
			chatThenDrop((ClientRummy221Model) room.getClientCasinoModel());
		} finally {
			// closed as the player closes it (with a lobby window to go back to), so that the next
			// room of this table opens afresh
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					room.lobbyFrame = new JFrame();
					room.tryCloseRoom();
				}
			});
		}
	}

	/** a chat line sent from the seat, then a drop; the hand held is the game history's */
	static void chatThenDrop(final ClientRummy221Model model) throws Exception {
		tableListed(model);
		click(model, 705, 160); // the first table of the list
		waitFor(answered(model));
		click(model, 479, 48 + 20); // the seat beside the server's
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((List) field(model, "arrImage")).size() == 21 && ((Integer) field(model, "isCardsShown")).intValue() == 2 && !model.flagResponseAwaited);
			}
		});
		final JTextField box = (JTextField) field(model, "chatMsgBox");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				box.setText("hi there");
				box.postActionEvent(); // Enter in the chat box
			}
		});
		waitFor(answered(model));
		click(model, 660, 540); // drop
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(((String) field(model, "gameHistString")).contains("HandCards- "));
			}
		});
		String row = (String) field(model, "gameHistString");
		row = row.substring(row.indexOf("HandCards- "));
		assertEquals(21, row.split("images/historyCards/", -1).length - 1);
	}
}
