/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Kati
 * tables (game key "KatiServer"), played as the Kati room's rules say. Each lobby table holds a few
 * inner tables (the list the room shows under "KatiTables", "Low-<n>" and "High-<n>", the high ones
 * with a minimum OUT bet of 5000); at each the server's seat ("Bot1", seat 0) deals and the player
 * who sits is the KATI player. A game opens with the KATI card turned up and the server's seat
 * betting 100 OUT. The player bets OUT on his own box (the server's seat covers it IN) or IN
 * against the server's OUT bet; each bet closes the betting at once: the cards are turned to the
 * OUT and IN piles in turn until one of the KATI card's rank comes. Its pile wins ("Winner" 0 OUT,
 * 1 IN): a winning bet of 100 is paid 198, a losing bet is lost.
 * Moves (CommandMove MV 53 list, 51 watch/sit, 52 bet; details "tid,pos,move,amount,type,target"):
 * list -> "KatiTables=name'tid'max'count'seats:...", each seat "name`chips`seat" joined with "|"; watch (move 0) -> the inner table; sit (move 16)
 * -> a new game, the player to bet; bet (type 1 OUT, 0 IN, the target the box bet against) -> the
 * cards of the cycle and the game's result; type 3 (the IN players) -> the table. The server only
 * answers moves, so once a game is over the player's next move (e.g. the IN players button) deals
 * the next one.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KatiServerGame implements StandInGame {

	static final String[] NAMES = { "Low-1", "Low-2", "High-1" };

	static final String BOT = "Bot1";

	static final int BOT_POS = 0, MY_POS = 1;

	/** the server's seat's OUT bet in each game */
	static final double BOT_OUT = 100.0;

	/** One player's game at an inner table. */
	static class Game {
		int tid;
		int grid;
		List deck;
		String kati;
		double botChips = 1000.0;
		double botOut;
		double myOut, myIn;
		boolean on;
		String cycle = "";
	}

	private int grids = 0;

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String[] md = (move.getMoveDetails() == null ? "" : move.getMoveDetails()).split(",");
		if (md.length < 6)
			return null;
		Map games = games(table);
		Game g = (Game) games.get(player.name);
		int tid = Integer.parseInt(md[0]);
		switch (move.getMove()) {
		case 53:
			return tables(games);
		case 51:
			if (tid < 0 || tid >= NAMES.length)
				return null;
			if (Integer.parseInt(md[2]) != 16) {
				if (g != null && g.tid != tid)
					games.remove(player.name);
				return "TID=" + tid + ";katigrid=0;PlayerPos=-1;GameOn=false;Dealer=" + BOT_POS + ";Details=1'" + BOT_POS
						+ ":" + BOT + ":2:1000.0:0.0:0.0:0.0;NextMovePos=-1";
			}
			g = deal(tid);
			games.put(player.name, g);
			return event(g, player) + ";LastMove=16;LastMovePos=" + MY_POS;
		case 52:
			if (g == null || g.tid != tid)
				return null;
			return bet(table, g, player, Integer.parseInt(md[4]), Double.parseDouble(md[3]));
		default:
			return null;
		}
	}

	static synchronized Map games(StandInServer.Table table) {
		if (table.state == null)
			table.state = new HashMap();
		return (Map) table.state;
	}

	String tables(Map games) {
		StringBuffer list = new StringBuffer();
		for (int k = 0; k < NAMES.length; k++) {
			int count = 1;
			String names = BOT + "`1000.0`" + BOT_POS;
			for (java.util.Iterator i = games.keySet().iterator(); i.hasNext();) {
				String name = (String) i.next();
				if (((Game) games.get(name)).tid == k) {
					count++;
					names += "|" + name + "`0.0`" + MY_POS;
				}
			}
			list.append(k == 0 ? "" : ":").append(NAMES[k] + "'" + k + "'6'" + count + "'" + names);
		}
		return "KatiTables=" + list;
	}

	/** a new game: the deck shuffled, the KATI card turned up, the server's seat's OUT bet placed */
	Game deal(int tid) {
		Game g = new Game();
		g.tid = tid;
		synchronized (this) {
			g.grid = ++grids;
		}
		g.deck = CardTableGame.shuffledDeck();
		g.kati = g.deck.remove(0).toString();
		g.botOut = BOT_OUT;
		g.botChips -= BOT_OUT;
		g.on = true;
		return g;
	}

	/** a bet of the player: OUT (type 1) covered IN by the server's seat, or IN (type 0) on the server's OUT */
	String bet(StandInServer.Table table, Game g, StandInServer.Player player, int type, double amount) {
		if (!g.on) {
			// the game is over: the next one is dealt
			g = deal(g.tid);
			games(table).put(player.name, g);
			return event(g, player);
		}
		if (type == 3)
			return event(g, player);
		if (type != 0 && type != 1)
			return event(g, player) + ";MsgDropped=MsgDropped";
		double min = NAMES[g.tid].startsWith("Low") ? 100.0 : 5000.0;
		if (amount <= 0 || amount > player.realChips)
			return event(g, player) + ";MsgDropped=PlayerBroke";
		if ((type == 1 && amount < min) || (type == 0 && amount > g.botOut))
			return event(g, player) + ";MsgDropped=MsgDropped";
		player.realChips -= amount;
		if (type == 1)
			g.myOut += amount;
		else
			g.myIn += amount;
		// the cards go OUT and IN in turn until one of the KATI card's rank comes
		StringBuffer out = new StringBuffer(), in = new StringBuffer();
		int winner = -1;
		for (int n = 0; winner < 0; n++) {
			String card = g.deck.remove(0).toString();
			StringBuffer pile = n % 2 == 0 ? out : in;
			pile.append(pile.length() == 0 ? "" : "'").append(card);
			if (card.charAt(0) == g.kati.charAt(0))
				winner = n % 2;
		}
		// OUT bets against IN bets: the player's OUT is covered IN by the server's seat, the
		// player's IN covers the server's OUT
		double myWin = 0, botWin = 0;
		if (winner == 0) {
			myWin = g.myOut * 1.98;
			botWin = g.myIn > 0 ? g.myIn * 1.98 : 0;
		} else {
			myWin = g.myIn * 1.98;
			botWin = g.myOut > 0 ? g.myOut * 1.98 : 0;
		}
		player.realChips += myWin;
		g.botChips += botWin;
		g.on = false;
		String winners = (myWin > 0 ? 1 : 0) + (botWin > 0 ? 1 : 0) + ":" + (myWin > 0 ? MY_POS + "`" + myWin : "")
				+ (myWin > 0 && botWin > 0 ? "'" : "") + (botWin > 0 ? BOT_POS + "`" + botWin : "");
		return event(g, player) + ";LastMove=2;LastMovePos=" + MY_POS + ";LastMoveAmt=" + amount + ";LastMoveType="
				+ type + ";CycleOver=1;OutCards=" + out + ";InCards=" + in + ";Winner=" + winner + ";WinnerPos=" + winners;
	}

	/** the inner table as the player sees it: the seats with their chips and bets, the KATI card; the player's chips as player-details, as the Kati factory reads them */
	String event(Game g, StandInServer.Player player) {
		return "TID=" + g.tid + ";katigrid=" + g.grid + ";PlayerPos=" + MY_POS + ";Dealer=" + BOT_POS + ";KatiPlayer="
				+ MY_POS + ";KatiCard=" + g.kati + ";GameOn=" + g.on + ";potValue=" + (g.botOut + g.myOut + g.myIn)
				+ ";NextMovePos=" + (g.on ? 1111 : -1) + ";NextMoveId=" + (g.on ? 2 : 0) + ";Details=2'" + BOT_POS + ":"
				+ BOT + ":2:" + g.botChips + ":" + g.botOut + ":" + g.botOut + ":0.0'" + MY_POS + ":" + player.name
				+ ":2:" + player.realChips + ":" + g.myOut + ":" + g.myOut + ":" + g.myIn + ";player-details=" + player.name
				+ "|" + player.realChips;
	}
}
