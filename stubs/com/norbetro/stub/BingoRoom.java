/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: a bingo
 * room. It is listed with the tables (game type 1048576), answers the room's detail with the
 * bingo room detail, offers a player twelve random cards (register) and sells the ones the player
 * picks at the room's ticket price (buy). The first purchase starts the game: a number from 1 to
 * 75 is called every second to every player holding cards, until a card has a full row, column
 * or diagonal (the centre is free); each such card pays ten times the ticket price, and the room
 * is open for tickets again.
 */
package com.norbetro.stub;

import com.alredor.common.message.BingoRegisterUser;
import com.alredor.common.message.CommandBuyTicket;
import com.alredor.common.message.Response;
import com.alredor.common.message.ResponseBingoRoomDetail;
import com.alredor.common.message.ResponseGameEvent;
import com.alredor.common.message.ResponseTicket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BingoRoom {

	/** game type of a bingo room */
	public static final int BINGO = 1048576;

	/** room states: open for tickets, game running */
	static final int OPEN = 1;
	static final int RUNNING = 4;

	/** Where the room's messages to one player go: the player's connection. */
	public interface Sender {
		public void send(Object message) throws IOException;
	}

	static final Random random = new Random();

	final StandInServer server;

	/** the room id (brid), also its table id */
	public final int id;

	/** the bingo game of the room (the bingo game id, "id") */
	final int gameId;

	public final double ticket = 5.0;

	/** milliseconds between two calls */
	public long callInterval = 1000;

	int state = OPEN;

	/** cards offered to each player, by name */
	final Map offered = new LinkedHashMap();

	/** cards bought for the running game, by player name */
	final Map bought = new LinkedHashMap();

	final Map senders = new LinkedHashMap();

	final Map players = new LinkedHashMap();

	public BingoRoom(StandInServer server, int id) {
		this.server = server;
		this.id = id;
		this.gameId = id + 1000;
	}

	/** the room as the table list carries it */
	public synchronized String event() {
		return "gid=" + id + ";type=" + BINGO + ";brid=" + id + ";id=" + gameId + ";name=Bingo;date="
				+ System.currentTimeMillis() + ";intervals=1;ticket=" + ticket + ";state=" + state;
	}

	/** the answer to the room's table detail: the room and its bingo game */
	public synchronized ResponseBingoRoomDetail detail() {
		return new ResponseBingoRoomDetail(1, event() + ";prize-money=" + (10 * ticket), "id=" + gameId + ";state=" + state);
	}

	/** Offers the player twelve new cards. */
	public synchronized ResponseTicket register(StandInServer.Player player, BingoRegisterUser bru) {
		if (player == null || bru.getBingoRoomId() != id)
			return new ResponseTicket(0, bru.getBingoRoomId(), "", "");
		List cards = new ArrayList();
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 12; i++) {
			int[] card = newCard();
			cards.add(card);
			text.append(i == 0 ? "" : "|").append(toText(card));
		}
		offered.put(player.name, cards);
		return new ResponseTicket(1, id, "brid=" + id + ";id=" + gameId + ";BCNT=" + cards.size(), text.toString());
	}

	/**
	 * Sells the player the offered cards bought, at the ticket price each, while the room is open;
	 * the first purchase starts the game.
	 */
	public synchronized Response buy(StandInServer.Player player, CommandBuyTicket cbt, Sender sender) {
		String[] cards = cbt.getCards();
		List mine = player == null ? null : (List) offered.get(player.name);
		if (mine == null || state != OPEN || cards.length == 0 || cards.length * ticket > player.realChips)
			return new Response(0, 25);
		List picked = new ArrayList();
		for (int i = 0; i < cards.length; i++) {
			for (Iterator k = mine.iterator(); k.hasNext();) {
				int[] card = (int[]) k.next();
				if (toText(card).equals(cards[i])) {
					picked.add(card);
					k.remove();
				}
			}
		}
		if (picked.size() != cards.length)
			return new Response(0, 25);
		player.realChips -= picked.size() * ticket;
		List held = (List) bought.get(player.name);
		if (held == null)
			bought.put(player.name, picked);
		else
			held.addAll(picked);
		senders.put(player.name, sender);
		players.put(player.name, player);
		if (bought.size() == 1 && held == null)
			startGame();
		return new Response(1, 25);
	}

	void startGame() {
		Thread caller = new Thread("stand-in bingo room " + id) {
			public void run() {
				try {
					Thread.sleep(callInterval);
					synchronized (BingoRoom.this) {
						state = RUNNING;
					}
					List balls = new ArrayList();
					for (int n = 1; n <= 75; n++)
						balls.add(Integer.valueOf(n));
					Collections.shuffle(balls, random);
					List called = new ArrayList();
					for (Iterator b = balls.iterator(); b.hasNext();) {
						called.add(b.next());
						if (call(called))
							break;
						Thread.sleep(callInterval);
					}
				} catch (InterruptedException e) {
				}
			}
		};
		caller.setDaemon(true);
		caller.start();
	}

	/** Calls the last number to every player; true once the game is won. */
	synchronized boolean call(List called) {
		int no = ((Integer) called.get(called.size() - 1)).intValue();
		StringBuffer winners = new StringBuffer();
		double prize = 0;
		for (Iterator i = bought.keySet().iterator(); i.hasNext();) {
			String name = (String) i.next();
			for (Iterator c = ((List) bought.get(name)).iterator(); c.hasNext();) {
				if (isBingo((int[]) c.next(), called)) {
					StandInServer.Player p = (StandInServer.Player) players.get(name);
					p.realChips += 10 * ticket;
					prize += 10 * ticket;
					if (winners.indexOf(name) < 0)
						winners.append(winners.length() == 0 ? "" : "'").append(name);
				}
			}
		}
		for (Iterator i = senders.keySet().iterator(); i.hasNext();) {
			String name = (String) i.next();
			StandInServer.Player p = (StandInServer.Player) players.get(name);
			String ge = "gid=" + gameId + ";type=" + BINGO + ";brid=" + id + ";id=" + gameId + ";msgId=" + server.nextMsgId()
					+ ";called=" + no + ";state=" + (winners.length() > 0 ? 8 : RUNNING) + ";player-details=" + p.name + "|"
					+ p.realChips;
			if (winners.length() > 0)
				ge += ";winner=" + winners + ";winamount=" + prize;
			try {
				((Sender) senders.get(name)).send(new ResponseGameEvent(1, ge));
			} catch (IOException e) {
				// the player went away
			}
		}
		if (winners.length() > 0 || called.size() == 75) {
			bought.clear();
			senders.clear();
			players.clear();
			state = OPEN;
			return true;
		}
		return false;
	}

	/** A card: five columns of five (B 1-15, I 16-30, N 31-45, G 46-60, O 61-75), 0 in the centre. */
	static int[] newCard() {
		int[] card = new int[25];
		for (int col = 0; col < 5; col++) {
			List nos = new ArrayList();
			for (int n = 1; n <= 15; n++)
				nos.add(Integer.valueOf(col * 15 + n));
			Collections.shuffle(nos, random);
			for (int row = 0; row < 5; row++)
				card[col * 5 + row] = ((Integer) nos.get(row)).intValue();
		}
		card[12] = 0;
		return card;
	}

	static String toText(int[] card) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < card.length; i++)
			sb.append(i == 0 ? "" : ",").append(card[i]);
		return sb.toString();
	}

	static boolean isBingo(int[] card, List called) {
		boolean diagonal = true, antiDiagonal = true;
		for (int i = 0; i < 5; i++) {
			boolean row = true, column = true;
			for (int j = 0; j < 5; j++) {
				row &= marked(card[j * 5 + i], called);
				column &= marked(card[i * 5 + j], called);
			}
			if (row || column)
				return true;
			diagonal &= marked(card[i * 5 + i], called);
			antiDiagonal &= marked(card[i * 5 + 4 - i], called);
		}
		return diagonal || antiDiagonal;
	}

	static boolean marked(int no, List called) {
		return no == 0 || called.contains(Integer.valueOf(no));
	}
}
