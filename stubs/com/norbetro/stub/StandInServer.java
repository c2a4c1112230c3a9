/*
 * Stand-in game server, for running and testing the client: NOT the real game server, which is
 * not part of this project and is not rebuilt here. It is a plain stand-in that
 * - listens on 127.0.0.1 only (the loopback address), on the port given as the first argument or
 *   by -Dserver.port (default 8934; 0 picks a free port);
 * - speaks the framing of ServerProxy (per message: int sequence, int length, the Base64 of the
 *   message text) with the project's own message classes (Command*, Response*, GameEvent);
 * - keeps its players in memory only: register adds one (an empty or taken name is refused), a
 *   wrong password or an unknown name is refused at login, a new player starts with 1000 real
 *   and 1000 play chips and the pin 0;
 * - answers connect, login, register, config, the table list (one table for each game the lobby
 *   can open), table detail (observe; with a new message id, as the game handlers read one),
 *   join, leave, stop watching, chat, change password and pin, transfer, receivables (list,
 *   accept, reject), buy chips, chips into a game, wait, logout.
 * A game's moves are answered by its StandInGame class, when it has one; the bingo room (listed
 * after the tables) by BingoRoom.
 * Start: java com.norbetro.stub.StandInServer [port]
 */
package com.norbetro.stub;

import com.alredor.common.message.BingoRegisterUser;
import com.alredor.common.message.Command;
import com.alredor.common.message.CommandBuyChips;
import com.alredor.common.message.CommandBuyTicket;
import com.alredor.common.message.CommandChangePassword;
import com.alredor.common.message.CommandChangePin;
import com.alredor.common.message.CommandGetChipsIntoGame;
import com.alredor.common.message.CommandInt;
import com.alredor.common.message.CommandLogin;
import com.alredor.common.message.CommandMessage;
import com.alredor.common.message.CommandMove;
import com.alredor.common.message.CommandReceiveAccept;
import com.alredor.common.message.CommandReceiveReject;
import com.alredor.common.message.CommandRegister;
import com.alredor.common.message.CommandTableDetail;
import com.alredor.common.message.CommandTransferAmt;
import com.alredor.common.message.Response;
import com.alredor.common.message.ResponseBuyChips;
import com.alredor.common.message.ResponseChangePin;
import com.alredor.common.message.ResponseConfig;
import com.alredor.common.message.ResponseGameEvent;
import com.alredor.common.message.ResponseGetChipsIntoGame;
import com.alredor.common.message.ResponseInt;
import com.alredor.common.message.ResponseLogin;
import com.alredor.common.message.ResponseMessage;
import com.alredor.common.message.ResponseReceiveQuery;
import com.alredor.common.message.ResponseTableDetail;
import com.alredor.common.message.ResponseTableList;
import com.alredor.common.message.ResponseTransferAmt;
import com.telmetro.util.Base64;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer {

	/** game type of the casino tables (real money casino) */
	public static final int CASINO = 524288;

	/** game type of the blackjack table (real money blackjack) */
	public static final int BLACKJACK = 131072;

	/**
	 * The game keys of the tables: one table for each key ServerProxy.createGameModel makes a
	 * lobby model of (of two keys for one model, one is listed).
	 */
	public static final String[] GAME_KEYS = { "Keno", "Baccarat", "Craps", "Roulette", "TripleRoulette",
			"RouletteTimer", "AmRouletteNewTimer", "AmRouletteMiniNewTimer", "Roulette18NewTimer",
			"RouletteMiniTimer", "Lucky365Mins", "LuckyMiniRouletteTimer", "Lucky52Timer", "VideoPoker",
			"LuckyDice", "LuckyDiceTimer", "RaniPeJito", "LuckyDiceTwister", "DiceTwisterTimer",
			"LuckyMiniRoulette", "RoulChakra", "LuckyDiceColor", "LuckyCombo", "LuckyCardRoulette",
			"Slots", "AstroSlots", "GemsSlots", "JokerPoker", "Target", "BingoGame", "KenoNew",
			"LuckyCard", "LuckyCardTimer", "SlotsCleo", "SlotsCityGold", "SlotsFS", "CricketSlots",
			"SlotsSpace", "RainForest", "SlotsLotto", "Lucky7Slots", "KatiServer", "RummyServer",
			"RummyPool101Server", "SpadesServer", "HeartsServer", "RummyDealServer",
			"RummyTournyServer", "GinTournyServer", "SlotsTeenPatti", "Rummy21Server",
			"RummyGinServer", "RummyOklaGinServer", "RummyOklaGin2Server", "Rummy500Server",
			"RummyContractServer", "RummyContMayIServer", "RummyAmericanServer", "Rummy2Server",
			"Rummy221Server", "Rummy2Pool101Server", "Rummy2DealServer", "CrazyEights",
			"ThreeCardPoker", "UnderSeaSlots", "Tarzan", "MagicalForestSlots", "TreasureIslandSlots",
			"WishSlot", "HeadOrTail", "NewSlots", "MagicTimer", "LuckyDoubleChance", "Wheel",
			"TargetTimer", "TargetNoTimer", "Roulette18", "Roulette18New", "AmRoulette",
			"AmRouletteNew", "NewTwins", "Twins", "SpinJokerPoker", "Lucky74", "ChampionPoker",
			"SevenUpSevenDown", "JokerWild", "SuperTimePoker", "Millionaire", "TeenPattiServer",
			"VideoPoker10Hands", "ExtraDraw", "NoHolds", "TwoPairs", "JokerBonus", "Royal74",
			"MagicTimerNew", "WheelOfRiches", "TripleWheel", "TicTacToe", "AarYaPaar", "CaribbeanPoker",
			"CasinoWar", "EuroNewRoulette", "MiniSlot", "MiniSlots8Lines", "SlotsLuxor", "RummyPool201Server",
			"Rummy2Pool201Server", "RummyBotsServer", "KenoRat", "MagicWheelNew" };

	/** A player the server knows, in memory only. */
	public static class Player {
		public final String name;
		String password;
		int pin = 0;
		int gender;
		public double realChips = 1000.0;
		public double playChips = 1000.0;
		/** amounts other players transferred to this one, not yet accepted or rejected */
		final List receivables = new ArrayList();

		Player(String name, String password, int gender) {
			this.name = name;
			this.password = password;
			this.gender = gender;
		}
	}

	/** A transfer waiting for its receiver. */
	static class Receivable {
		final int txid;
		final String time;
		final String from;
		final double amount;

		Receivable(int txid, String from, double amount) {
			this.txid = txid;
			this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
			this.from = from;
			this.amount = amount;
		}
	}

	/** A table of the table list: one game, its id and bet range. */
	public static class Table {
		public final int id;
		public final String key;
		public final int type;
		public final double minBet = 1.0;
		public final double maxBet = 1000.0;
		/** the round (game run id), counted up by each play */
		public int round = 0;
		/** the game's own state, kept by its StandInGame */
		public Object state;

		Table(int id, String key, int type) {
			this.id = id;
			this.key = key;
			this.type = type;
		}

		/** the table as the table list and the table detail carry it */
		public String event() {
			return "gid=" + id + ";type=" + type + ";" + key + "=" + key + ";name=" + key + ";min-bet=" + minBet
					+ ";max-bet=" + maxBet;
		}
	}

	private final ServerSocket serverSocket;

	private final Map players = new LinkedHashMap();

	private final List tables = new ArrayList();

	private final List connections = new ArrayList();

	private final Map games = new LinkedHashMap();

	/** the bingo room, listed after the tables */
	final BingoRoom bingo;

	private int sessions = 0;

	private int msgIds = 0;

	private int txids = 0;

	public StandInServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		tables.add(new Table(1, "BlackJack", BLACKJACK));
		for (int i = 0; i < GAME_KEYS.length; i++)
			tables.add(new Table(i + 2, GAME_KEYS[i], CASINO));
		bingo = new BingoRoom(this, tables.size() + 1);
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/** Accepts connections on a thread of its own, one thread per connection. */
	public void start() {
		Thread acceptor = new Thread("stand-in server") {
			public void run() {
				while (!serverSocket.isClosed()) {
					try {
						Connection c = new Connection(serverSocket.accept());
						synchronized (connections) {
							connections.add(c);
						}
						new Thread(c, "stand-in connection").start();
					} catch (IOException e) {
						if (!serverSocket.isClosed())
							e.printStackTrace();
					}
				}
			}
		};
		acceptor.setDaemon(true);
		acceptor.start();
		System.out.println("Stand-in game server listening on " + serverSocket.getInetAddress().getHostAddress() + ":"
				+ getPort());
	}

	public void stop() throws IOException {
		serverSocket.close();
		List open;
		synchronized (connections) {
			open = new ArrayList(connections);
		}
		for (Iterator i = open.iterator(); i.hasNext();)
			((Connection) i.next()).close();
	}

	public synchronized Player getPlayer(String name) {
		return (Player) players.get(name);
	}

	synchronized Table getTable(int tid) {
		for (Iterator i = tables.iterator(); i.hasNext();) {
			Table t = (Table) i.next();
			if (t.id == tid)
				return t;
		}
		return null;
	}

	synchronized int nextMsgId() {
		return ++msgIds;
	}

	/**
	 * Takes the amount from the sender's real chips (the pin must be the sender's) and keeps it
	 * as a receivable of the receiver, who accepts or rejects it.
	 *
	 * @return false, and nothing moved, when the sender or receiver is unknown, they are the same
	 *         player, the pin is wrong, or the amount is not above 0 and within the sender's chips
	 */
	public synchronized boolean transfer(Player from, String toName, String pin, double amount) {
		Player to = (Player) players.get(toName);
		if (from == null || to == null || to == from || !("" + from.pin).equals(pin) || amount <= 0
				|| amount > from.realChips)
			return false;
		from.realChips -= amount;
		to.receivables.add(new Receivable(++txids, from.name, amount));
		return true;
	}

	/** The game of a key: the class com.norbetro.stub.<key>Game, or null when there is none. */
	synchronized StandInGame getGame(String key) {
		if (!games.containsKey(key)) {
			StandInGame game = null;
			try {
				game = (StandInGame) Class.forName("com.norbetro.stub." + key + "Game").getDeclaredConstructor()
						.newInstance();
			} catch (ClassNotFoundException e) {
				// no stand-in for this game yet
			} catch (Exception e) {
				e.printStackTrace();
			}
			games.put(key, game);
		}
		return (StandInGame) games.get(key);
	}

	/** One client: reads its commands and answers them, in order. */
	class Connection implements Runnable {
		final Socket socket;
		DataInputStream in;
		DataOutputStream out;
		int writeSeq = 0;
		String session;
		Player player;
		/** tables this client watches */
		final Set watching = new HashSet();

		Connection(Socket socket) throws IOException {
			this.socket = socket;
			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());
		}

		public void run() {
			try {
				while (true) {
					in.readInt();
					int length = in.readInt();
					byte[] body = new byte[length];
					in.readFully(body);
					String text = new String(Base64.decode(new String(body, "US-ASCII")), "UTF-8");
					System.out.println("<- " + text);
					handle(text);
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				close();
			}
		}

		void close() {
			synchronized (connections) {
				connections.remove(this);
			}
			try {
				socket.close();
			} catch (IOException e) {
			}
		}

		synchronized void send(Object message) throws IOException {
			String text = message.toString();
			System.out.println("-> " + text);
			byte[] body = Base64.encode(text.getBytes("UTF-8")).getBytes("US-ASCII");
			out.writeInt(writeSeq++);
			out.writeInt(body.length);
			out.write(body);
			out.flush();
		}

		void handle(String text) throws IOException {
			Command c = new Command(text);
			switch (c.commandName()) {
			case 1:
				synchronized (StandInServer.this) {
					session = "" + (++sessions);
				}
				send(new Response(session, 1, 1));
				break;
			case 2:
				login(new CommandLogin(c.getNVHash()));
				break;
			case 9:
				register(new CommandRegister(c.getNVHash()));
				break;
			case 14:
				send(new ResponseConfig(1));
				break;
			case 4:
				tableList();
				break;
			case 6:
				tableDetail(new CommandTableDetail(c.getNVHash()).getTableId());
				break;
			case 7:
				move(new CommandMove(c.getNVHash()));
				break;
			case 11:
				watching.remove(Integer.valueOf(new CommandInt(c.getNVHash()).getValue()));
				break;
			case 16:
				chat(new CommandMessage(c.getNVHash()));
				break;
			case 53:
				changePassword(new CommandChangePassword(c.getNVHash()));
				break;
			case 205:
				changePin(new CommandChangePin(c.getNVHash()));
				break;
			case 201:
				transfer(new CommandTransferAmt(c.getNVHash()));
				break;
			case 202:
				receivables();
				break;
			case 203:
				receivable(new CommandReceiveAccept(c.getNVHash()).getTxId(), true);
				break;
			case 204:
				receivable(new CommandReceiveReject(c.getNVHash()).getTxId(), false);
				break;
			case 20:
				buyChips(new CommandBuyChips(c.getNVHash()));
				break;
			case 29:
				CommandGetChipsIntoGame cg = new CommandGetChipsIntoGame(c.getNVHash());
				send(new ResponseGetChipsIntoGame(1, cg.getTableId(), cg.getAmount()));
				break;
			case 30:
				send(new ResponseInt(1));
				break;
			case 24:
				send(bingo.register(player, new BingoRegisterUser(c.getNVHash())));
				break;
			case 25:
				send(bingo.buy(player, new CommandBuyTicket(c.getNVHash()), this::send));
				break;
			case 15:
				send(new Response(1, 15));
				close();
				break;
			default:
				// heartbeat (3), sit out/in (26, 27), settings (28) and the rest need no answer
				break;
			}
		}

		void login(CommandLogin cl) throws IOException {
			Player p = getPlayer(cl.getUserName());
			if (p == null || !p.password.equals(cl.getPassword())) {
				send(new ResponseLogin(0, 0.0, 0.0, 0, 0));
				return;
			}
			player = p;
			send(new ResponseLogin(1, p.playChips, p.realChips, p.gender, 0));
		}

		void register(CommandRegister cr) throws IOException {
			String name = cr.getUserName() == null ? "" : cr.getUserName().trim();
			synchronized (StandInServer.this) {
				if (name.length() == 0 || players.containsKey(name)) {
					send(new Response(0, 9));
					return;
				}
				players.put(name, new Player(name, cr.getPassword(), cr.getGender()));
			}
			send(new Response(1, 9));
		}

		void tableList() throws IOException {
			String[] games;
			synchronized (StandInServer.this) {
				games = new String[tables.size() + 1];
				for (int i = 0; i < tables.size(); i++)
					games[i] = ((Table) tables.get(i)).event();
				games[tables.size()] = bingo.event();
			}
			send(new ResponseTableList(1, games));
		}

		void tableDetail(int tid) throws IOException {
			if (tid == bingo.id) {
				send(bingo.detail());
				return;
			}
			Table t = getTable(tid);
			if (t == null) {
				send(new ResponseTableDetail(0, "gid=" + tid));
				return;
			}
			watching.add(Integer.valueOf(tid));
			String event = t.event() + ";msgId=" + nextMsgId();
			StandInGame game = getGame(t.key);
			if (game != null) {
				String extra = game.detail(t, player);
				if (extra != null && extra.length() > 0)
					event += ";" + extra;
			}
			send(new ResponseTableDetail(1, event));
		}

		/** join (10), leave (9), and the game's moves */
		void move(CommandMove cm) throws IOException {
			Table t = getTable(cm.getTableId());
			if (t == null || player == null)
				return;
			String head = "gid=" + t.id + ";type=" + t.type + ";" + t.key + "=" + t.key;
			if (cm.getMove() == 10) {
				watching.add(Integer.valueOf(t.id));
				StandInGame game = getGame(t.key);
				String extra = game == null ? "" : game.join(t, player);
				send(new ResponseGameEvent(37, head + ";min-bet=" + t.minBet + ";max-bet=" + t.maxBet + ";msgId=" + nextMsgId() + ";buyin_worth=" + player.realChips
						+ ";player-details=" + player.name + "|" + player.realChips + (extra == null || extra.length() == 0 ? "" : ";" + extra)));
				long late = game == null ? -1 : game.lateRoll(t, player);
				if (late >= 0)
					rollLate(t, late);
			} else if (cm.getMove() == 9) {
				watching.remove(Integer.valueOf(t.id));
				StandInGame game = getGame(t.key);
				if (game != null)
					synchronized (t) {
						game.leave(t, player);
					}
			} else {
				StandInGame game = getGame(t.key);
				if (game == null) {
					System.out.println("no stand-in game for " + t.key + ", move not answered");
					return;
				}
				String result;
				synchronized (t) {
					result = game.play(t, player, cm);
					if (result == null)
						return;
					t.round++;
				}
				String[] events = result.split("\n");
				for (int i = 0; i < events.length; i++) {
					if (i > 0 && game.pause() > 0) {
						try {
							Thread.sleep(game.pause());
						} catch (InterruptedException e) {
						}
					}
					send(new ResponseGameEvent(1, head + ";grid=" + t.round + ";msgId=" + nextMsgId() + ";" + events[i]));
				}
			}
		}

		/**
		 * Rolls, after the pause given, the round that the player joined too late to play in, as a
		 * round without stakes, while he still watches the table.
		 */
		void rollLate(final Table t, final long pause) {
			new Thread("stand-in late roll") {
				public void run() {
					try {
						Thread.sleep(pause);
						if (watching.contains(Integer.valueOf(t.id)))
							move(new CommandMove(session, 50, 0, t.id, 0, "0"));
					} catch (Exception e) {
						// the client went away
					}
				}
			}.start();
		}

		/** A chat line goes, decoded, to every client watching the table. */
		void chat(CommandMessage cm) throws IOException {
			String text = new String(Base64.decode(cm.getMessage()), "UTF-8");
			String line = (player == null ? "" : player.name) + " : " + text;
			List to = new ArrayList();
			synchronized (connections) {
				for (Iterator i = connections.iterator(); i.hasNext();) {
					Connection other = (Connection) i.next();
					if (other.watching.contains(Integer.valueOf(cm.getTableId())))
						to.add(other);
				}
			}
			for (Iterator i = to.iterator(); i.hasNext();)
				((Connection) i.next()).send(new ResponseMessage(1, cm.getTableId(), "chat", line));
		}

		void changePassword(CommandChangePassword cp) throws IOException {
			int result = 0;
			if (player != null && player.password.equals(cp.getOldPassword()) && cp.getNewPassword() != null
					&& cp.getNewPassword().length() > 0 && cp.getNewPassword().equals(cp.getConfirmPassword())) {
				player.password = cp.getNewPassword();
				result = 1;
			}
			send(new Response(result, 53));
		}

		void changePin(CommandChangePin cp) throws IOException {
			int result = 0;
			if (player != null && player.pin == cp.getOldPin()) {
				player.pin = cp.getNewPin();
				result = 1;
			}
			send(new ResponseChangePin(result));
		}

		void transfer(CommandTransferAmt ct) throws IOException {
			double amount = -1;
			try {
				amount = Double.parseDouble(ct.getAmt());
			} catch (RuntimeException e) {
			}
			send(new ResponseTransferAmt(StandInServer.this.transfer(player, ct.getUserName(), ct.getPIN(), amount) ? 1 : 0));
		}

		void receivables() throws IOException {
			String[] items;
			synchronized (StandInServer.this) {
				List list = player == null ? new ArrayList() : player.receivables;
				items = new String[list.size()];
				for (int i = 0; i < items.length; i++) {
					Receivable r = (Receivable) list.get(i);
					items[i] = "TXID=" + r.txid + ";TIME=" + r.time + ";NAME=" + r.from + ";AMT=" + r.amount;
				}
			}
			StringBuffer list = new StringBuffer();
			for (int i = 0; i < items.length; i++)
				list.append(i == 0 ? "" : ",").append(items[i]);
			send(new ResponseReceiveQuery(1, items) + "&LIST=" + list);
		}

		/** Accepting adds the amount to the receiver's real chips, rejecting gives it back to the sender. */
		void receivable(String txid, boolean accept) throws IOException {
			int result = 0;
			synchronized (StandInServer.this) {
				List list = player == null ? new ArrayList() : player.receivables;
				for (Iterator i = list.iterator(); i.hasNext();) {
					Receivable r = (Receivable) i.next();
					if (("" + r.txid).equals(txid)) {
						i.remove();
						Player back = (Player) players.get(r.from);
						if (accept)
							player.realChips += r.amount;
						else if (back != null)
							back.realChips += r.amount;
						result = 1;
						break;
					}
				}
			}
			send(new Response(result, accept ? 62 : 61));
		}

		void buyChips(CommandBuyChips cb) throws IOException {
			if (player == null || cb.getRealChips() < 0 || cb.getPlayChips() < 0) {
				send(new ResponseBuyChips(0, -1, 0.0, 0.0, 0.0));
				return;
			}
			player.realChips += cb.getRealChips();
			player.playChips += cb.getPlayChips();
			send(new ResponseBuyChips(1, -1, player.realChips, player.playChips, player.realChips));
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8934).intValue();
		new StandInServer(port).start();
		Thread.currentThread().join();
	}
}
