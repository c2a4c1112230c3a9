package com.alredor.common.message;

import com.alredor.game.util.BingoCard;
import com.alredor.game.util.Card;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One table or game event from the server: key=value pairs joined with ';', e.g.
 * "gid=12;type=262144;Keno=Keno;min-bet=1;max-bet=100;grid=77;msgId=5". A value runs to the
 * next ';' and may hold '=', but no ';' and, as it travels inside a Response, no '&'.
 * Inside the values, lists are split by the callers: cards on '\'', player rows on '`' and
 * their fields on '|'.
 * The table list sends one event per table (ServerProxy.createGameModel makes its lobby model),
 * and game events (ResponseGameEvent, ResponseTableDetail) carry the state of a round, which
 * ActionFactory reads.
 */
public class GameEvent
{
	/**
	 * Fields of a player-details row; a row sent shorter reads null in the fields it lacks.
	 */
	static final int PLAYER_FIELDS = 25;

	protected LinkedHashMap _hash = new LinkedHashMap();

	private int _bingoGameId = -1;

	/** Bingo cards of the event, set by the receiver from the ticket reply or the "cards" key. */
	private BingoCard[] _bingoCards;

	public GameEvent()
	{
	}

	public GameEvent(String event)
	{
		init(event);
	}

	/**
	 * @param parse true fills the event from the text now; false makes an empty event.
	 */
	public GameEvent(String event, boolean parse)
	{
		if (parse)
			init(event);
	}

	/**
	 * A bingo room with its running bingo game: the pairs of both, the game's last.
	 */
	public GameEvent(String roomEvent, String bingoEvent)
	{
		init(roomEvent);
		init(bingoEvent);
	}

	/**
	 * Adds the pairs of the text to the event.
	 */
	public void init(String event)
	{
		if (event == null)
			return;
		String[] pairs = event.split(";");
		for (int i = 0; i < pairs.length; i++)
		{
			int eq = pairs[i].indexOf('=');
			if (eq > 0)
				_hash.put(pairs[i].substring(0, eq).trim(), pairs[i].substring(eq + 1));
		}
	}

	public String get(String name)
	{
		return (String)_hash.get(name);
	}

	/** The table id ("gid"), -1 if not sent. */
	public int getGameId() { return Command.intValue(get("gid"), -1); }

	/** The round ("grid", game run id), -1 if not sent. */
	public int getGameRunId() { return Command.intValue(get("grid"), -1); }

	/** The game type ("type", e.g. 65536 blackjack, 262144 casino, 1048576 bingo), -1 if not sent. */
	public int getType() { return Command.intValue(get("type"), -1); }

	/** Number of the event ("msgId"); the client drops an event that repeats the last number. */
	public int getMsgId() { return Command.intValue(get("msgId"), -1); }

	public String getState() { return get("state"); }

	/** Bingo room id. */
	public String getBrid() { return get("brid"); }

	/** The bingo game: the id set by setBingoGameId, else the event's "id". */
	public int getBingoGameId()
	{
		return _bingoGameId != -1 ? _bingoGameId : Command.intValue(get("id"), -1);
	}

	public void setBingoGameId(int id)
	{
		_bingoGameId = id;
	}

	public BingoCard[] getBingoCards() { return _bingoCards; }

	public void setBingoCards(BingoCard[] cards)
	{
		_bingoCards = cards;
	}

	/** "date" in milliseconds since 1970, null if not sent. */
	public Date date()
	{
		return get("date") == null ? null : new Date(Long.parseLong(get("date").trim()));
	}

	public double getTicket() { return Command.doubleValue(get("ticket"), 0); }

	public double getJackpot() { return Command.doubleValue(get("jackpot"), 0); }

	public double getRake() { return Command.doubleValue(get("rake"), 0); }

	/** Seat of the dealer ("dealer-position"), -1 if not sent. */
	public int getDealerPosition() { return Command.intValue(get("dealer-position"), -1); }

	/** Result of the round ("result"), in the form the game's result action reads. */
	public String getKenoResult() { return get("result"); }

	/** The player's keno tickets ("Keno"), numbers joined with '\'' and tickets with '@'. */
	public String getKeno() { return get("Keno"); }

	/** The player's numbers at a KenoNew table ("KenoNew"). */
	public String getKenoNos() { return get("KenoNew"); }

	public String getKenoKingResult() { return get("result"); }

	public String getDoubleUp() { return get("doubleup"); }

	public String getDealerDice() { return get("dealer-dice"); }

	public String getLastMoveString() { return get("last-move"); }

	/**
	 * The client's own record at a casino table: "player-details" split on '|' as sent, e.g.
	 * name|chips, or name|chips|score|cards at baccarat; null if not sent.
	 */
	public String[] getKenoPlayer()
	{
		return get("player-details") == null ? null : get("player-details").split("\\|", -1);
	}

	/**
	 * The players of the table: "player-details" rows split on '`' and their fields on '|',
	 * the client's own row first. Each row has at least PLAYER_FIELDS fields, null where the
	 * row sent none. At blackjack a row is name|chips|score|cards|bet|status|... with each further
	 * hand five fields on (score, cards, bet, status, flag), the dealer's row second.
	 */
	public String[][] getPlayerDetails()
	{
		return rows(get("player-details"), "`", PLAYER_FIELDS);
	}

	/** Bingo players: "player-details" rows split on '\'' and fields on '|'. */
	public String[][] getBingoPlayerDetails()
	{
		return rows(get("player-details"), "'", 0);
	}

	/** Pots ("pot"): rows split on '`', fields on '|', the amount second. */
	public String[][] getPot()
	{
		return rows(get("pot"), "`", 0);
	}

	/** Moves offered ("next-move"): rows split on '`', fields on '|'. */
	public String[][] getMove()
	{
		return rows(get("next-move"), "`", 0);
	}

	/** Winners of the bingo game ("winner"), split on '\''. */
	public String[] getBingoWinners()
	{
		return get("winner") == null ? null : get("winner").split("'");
	}

	/**
	 * A hand of the client's player-details row: the cards in field index + 2, so 1 is the first
	 * hand (field 3) and 6, 11, 16 the further hands.
	 */
	public Card[] getHand(int index)
	{
		String[][] plrs = getPlayerDetails();
		return plrs == null ? null : cards(plrs[0][index + 2]);
	}

	/** The dealer's cards: field 3 of the second player-details row. */
	public Card[] getDealerHand()
	{
		String[][] plrs = getPlayerDetails();
		return plrs == null || plrs.length < 2 ? null : cards(plrs[1][3]);
	}

	/** Baccarat: the player's cards, field 3 of the client's record. */
	public Card[] getBaccaratHand()
	{
		String[] cpd = getKenoPlayer();
		return cpd == null || cpd.length < 4 ? null : cards(cpd[3]);
	}

	/** Baccarat: the banker's record ("banker-details"), score|cards. */
	public String[] getBaccaratBankerDetails()
	{
		return get("banker-details") == null ? null : get("banker-details").split("\\|", -1);
	}

	public Card[] getBaccaratBankerHand()
	{
		String[] cdd = getBaccaratBankerDetails();
		return cdd == null || cdd.length < 2 ? null : cards(cdd[1]);
	}

	/** Video poker: the hand dealt ("cards"). */
	public Card[] getVPHand() { return cards(get("cards")); }

	/** Joker wild: the hand dealt ("cards"). */
	public Card[] getJWHand() { return cards(get("cards")); }

	/** Queen: the hand dealt ("cards"). */
	public Card[] getQueenHand() { return cards(get("cards")); }

	/** Three card games: the cards under the key, e.g. "PlayerCards", "DealerCards". */
	public Card[] get3PattiHand(String key) { return cards(get(key)); }

	/** Aar paar: the cards under the key, "PlayerCards" or "DealerCards". */
	public Card[] getAarPaarHand(String key) { return cards(get(key)); }

	/**
	 * Casino war: card n (1 for the first) under the key ("PlayerCards", "DealerCards",
	 * "PlayerTieCards", "DealerTieCards"); null when the key is absent or holds fewer cards.
	 */
	public Card getCasinoWarHand(String key, int n)
	{
		Card[] cards = cards(get(key));
		return cards == null || cards.length < n ? null : cards[n - 1];
	}

	/** Slots: the card of the gamble ("gamble-card"), null if not sent. */
	public Card getSlotGambleCard()
	{
		return get("gamble-card") == null ? null : new Card(get("gamble-card"));
	}

	/**
	 * Cards named in the text joined with '\'', e.g. "AS'TH'2C"; null for no text.
	 */
	static Card[] cards(String text)
	{
		if (text == null || text.length() == 0)
			return null;
		String[] names = text.split("'");
		Card[] cards = new Card[names.length];
		for (int i = 0; i < names.length; i++)
			cards[i] = new Card(names[i]);
		return cards;
	}

	/**
	 * Rows of the text split on rowSeparator, their fields on '|'; each row has at least width
	 * fields, null where the row sent none. Null for no text.
	 */
	static String[][] rows(String text, String rowSeparator, int width)
	{
		if (text == null || text.length() == 0)
			return null;
		String[] rows = text.split(rowSeparator);
		String[][] result = new String[rows.length][];
		for (int i = 0; i < rows.length; i++)
		{
			String[] fields = rows[i].split("\\|", -1);
			result[i] = new String[Math.max(width, fields.length)];
			System.arraycopy(fields, 0, result[i], 0, fields.length);
		}
		return result;
	}

	public String toString()
	{
		StringBuffer str = new StringBuffer();
		for (Iterator i = _hash.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry e = (Map.Entry)i.next();
			if (str.length() > 0)
				str.append(";");
			str.append(e.getKey()).append("=").append(e.getValue());
		}
		return str.toString();
	}
}
