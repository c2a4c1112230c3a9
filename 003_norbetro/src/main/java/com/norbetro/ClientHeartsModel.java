/*
 * Draws and drives one client's view of a four-seat card table on a screen scaled from a 1000 x
 * 581 design layout. When no table is open, paint shows the table list and requests a fresh one
 * every 10 seconds. Once a table is open, mouseClicked first changes local state (table id, seat,
 * selected cards), then doSelectedAction turns it into one request and locks further clicks.
 * doHearts releases the lock when an update arrives for the open table, and rebuilds seats, hand,
 * trick, scores and the status line from the server's delimited strings. paint only reads this
 * shared state, so every change becomes visible through owner.repaint().
 */
package com.norbetro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import com.norbetro.actions.Action;
import com.norbetro.actions.HeartsPlayAction;
import com.norbetro.actions.HeartsResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.server.ServerProxy;

/**
 * Client side of a hearts room, played like the spades room: the room first shows the server's
 * list of hearts tables (refreshed every 10 seconds); clicking one opens it as an observer,
 * clicking a free seat of the four joins it. At the start of a deal, while the server's next move
 * id is 2, the player passes three cards; then each trick the player whose turn it is plays a card.
 * Moves are sent as HeartsPlayAction: 171 asks for the table list, 172 opens a table or takes a
 * seat, 173 is a move at the table. Move codes: 0 open a table, 1 take a seat, 2 pass cards (the
 * value lists the three cards separated by an apostrophe), 4 play a card (the value is the card).
 * Every update of the server arrives as a HeartsResultAction through doHearts.
 */
public class ClientHeartsModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientHeartsModel.class.getName());

	protected HeartsRoomSkin skin;

	static final int MAX_PLAYERS = 4;

	/**
	 * next move id of the passing of three cards at the start of a deal
	 */
	static final int MOVE_PASS = 2;

	/**
	 * Screen-to-design ratios set once in the constructor; every design coordinate passes through
	 * scaled(). For example, a 1600-pixel-wide screen gives 1.6, so BTN_PASS at x 450 is drawn at
	 * 720.
	 */
	double maxWidth;
	double maxHeight;

	class TableInfo {
		boolean _valid = false;
		int _tid = -1;
		double _points = 0;
		int _maxPlayers = 0;
		int _countCurrentPlayers = 0;
	}

	/**
	 * Ten slots filled in listing order; listed tables beyond the tenth are dropped, and slots
	 * with _valid false are neither drawn nor clickable. Slot i sits at design y 100 + i * 40.
	 */
	TableInfo[] _tablesInfo = new TableInfo[10];

	/**
	 * -1 in _tid, _pos, _grid and roundNo means none yet; a change of _grid or roundNo in doHearts
	 * resets the deal state.
	 */
	int _tid = -1;
	int _pos = -1;
	int _grid = -1;
	int roundNo = -1;
	/**
	 * 0 table not open, 1 watching the table, 2 seated.
	 */
	int _isPlayer = 0;
	boolean _tableOpen = false;
	/**
	 * Seat index of the player to move, and the server's next move id, which isPassing compares
	 * with MOVE_PASS.
	 */
	int _nextMovePos = -1;
	int _nextMoves = 0;
	int _dealerPos = -1;
	boolean gameOver = false;

	String[] seatNames = new String[MAX_PLAYERS];
	double[] seatChips = new double[MAX_PLAYERS];
	String[] seatScores = new String[MAX_PLAYERS];
	double[] plyWinAmount = new double[MAX_PLAYERS];

	ArrayList<String> hand = new ArrayList<String>();
	/**
	 * Holds indexes into hand, not cards, so it is cleared whenever hand is rebuilt or cards are
	 * removed from it; otherwise the indexes would point at other cards.
	 */
	ArrayList<Integer> selected = new ArrayList<Integer>();
	/**
	 * the cards of the current trick, by seat
	 */
	String[] trickCards = new String[MAX_PLAYERS];
	boolean heartsBroken = false;
	String message = "";
	String resultText = "";

	int selectedVPOption = -1;
	int _selectedMove = -1;
	String _heartsSelPlyr = "-1";
	/**
	 * Set when a 172 or 173 request is sent and cleared by doHearts on an update for this table or
	 * on a kick; while it is true, clicks are ignored and doSelectedAction sends nothing.
	 */
	boolean flagResponseAwaited = false;
	/**
	 * Time of the last table list request; paint compares it with the clock to poll every 10
	 * seconds.
	 */
	long _listEstTime = 0;

	/**
	 * Cache of card images by card name; a failed load is stored as null so it is not retried.
	 */
	HashMap<String, ImageIcon> cardIcons = new HashMap<String, ImageIcon>();

	static final Rectangle BTN_PASS = new Rectangle(450, 530, 90, 28);
	static final Rectangle BTN_PLAY = new Rectangle(550, 530, 90, 28);
	static final Rectangle BTN_LOBBY = new Rectangle(880, 530, 100, 28);
	static final int HAND_Y = 420, CARD_W = 40, CARD_H = 56, CARD_STEP = 30;
	/**
	 * seat boxes and trick card places, by display position: bottom, left, top, right
	 */
	static final int[][] SEAT_POS = { { 420, 490 }, { 40, 250 }, { 420, 40 }, { 800, 250 } };
	static final int[][] TRICK_POS = { { 475, 300 }, { 410, 230 }, { 475, 160 }, { 540, 230 } };

	public ClientHeartsModel(CasinoModel pokerModel, HeartsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		// players[0] is the local player, whose name doHearts matches against seat names to find
		// its own seat.
		players[0].setPlayerChips(playerModel.getChips());
		this.maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		this.maxHeight = owner.clientRoom.screenSize.height / 581.0;
		// The array is created with null elements, so each slot needs its own TableInfo before
		// paint or doHearts reads it.
		for (int i = 0; i < _tablesInfo.length; i++) {
			_tablesInfo[i] = new TableInfo();
		}
	}

	/**
	 * Multiplies and truncates to whole pixels, so scaled rectangles used for drawing and for hit
	 * tests always agree.
	 */
	private Rectangle scaled(Rectangle r) {
		return new Rectangle((int) (r.x * maxWidth), (int) (r.y * maxHeight), (int) (r.width * maxWidth), (int) (r.height * maxHeight));
	}

	private Rectangle scaled(int x, int y, int w, int h) {
		return scaled(new Rectangle(x, y, w, h));
	}

	/**
	 * Rotates seats so the local player is drawn at the bottom. With _pos 2, seat 2 gives 0
	 * (bottom), seat 3 gives (3 - 2 + 4) % 4 = 1 (left) and seat 0 gives 2 (top); adding
	 * MAX_PLAYERS keeps the dividend non-negative. Observers see seats unrotated.
	 */
	private int getDispPos(int pos) {
		if (_pos < 0)
			return pos;
		return (pos - _pos + MAX_PLAYERS) % MAX_PLAYERS;
	}

	private ImageIcon getCardIcon(String card) {
		ImageIcon icon = cardIcons.get(card);
		// The containsKey test tells a cached null, meaning no image, apart from a card not yet
		// loaded.
		if (icon == null && !cardIcons.containsKey(card)) {
			// a card without an image is drawn as its name
			try {
				icon = Utils.getIcon("images/Cards/" + card + ".png");
			}
			catch (RuntimeException e) {
				icon = null;
			}
			cardIcons.put(card, icon);
		}
		return icon;
	}

	private void paintCard(JComponent c, Graphics g, String card, Rectangle r, boolean raised) {
		// A selected hand card is drawn 12 design units higher.
		if (raised)
			r = new Rectangle(r.x, r.y - (int) (12 * maxHeight), r.width, r.height);
		g.setColor(Color.WHITE);
		g.fillRoundRect(r.x, r.y, r.width, r.height, 6, 6);
		g.setColor(Color.BLACK);
		g.drawRoundRect(r.x, r.y, r.width, r.height, 6, 6);
		ImageIcon icon = getCardIcon(card);
		// Falls back to drawing the card's name in its suit colour when there is no image or the
		// image has no usable width.
		if (icon != null && icon.getIconWidth() > 1) {
			g.drawImage(icon.getImage(), r.x, r.y, r.width, r.height, c);
		}
		else {
			char suit = card.charAt(card.length() - 1);
			g.setColor(suit == 'H' || suit == 'D' ? Color.RED : Color.BLACK);
			g.drawString(card, r.x + 4, r.y + 16);
		}
	}

	private void paintButton(Graphics g, Rectangle design, String text, boolean enabled) {
		Rectangle r = scaled(design);
		g.setColor(enabled ? new Color(30, 90, 30) : Color.DARK_GRAY);
		g.fillRoundRect(r.x, r.y, r.width, r.height, 8, 8);
		g.setColor(Color.WHITE);
		g.drawString(text, r.x + 10, r.y + r.height / 2 + 5);
	}

	private Rectangle handCardRect(int i) {
		// Centres the fan around design x 500. With 13 cards, 500 - 13 * 30 / 2 = 305, so card 0
		// starts at 305 and card 12 at 665; since a card is 40 wide but steps 30, neighbours
		// overlap by 10.
		int x = 500 - hand.size() * CARD_STEP / 2 + i * CARD_STEP;
		return scaled(x, HAND_Y, CARD_W, CARD_H);
	}

	private boolean isMyTurn() {
		return _pos != -1 && _pos == _nextMovePos && !gameOver;
	}

	private boolean isPassing() {
		// Does not check _nextMovePos, so every seated player may pass while the move id is 2.
		return _pos != -1 && _nextMoves == MOVE_PASS && !gameOver;
	}

	public void paint(JComponent c, Graphics g) {
		g.setFont(new Font("Arial", Font.BOLD, 12));
		g.setColor(Color.WHITE);
		g.drawString(players[0].getPlayerName() + "  " + players[0].getPlayerChips(), (int) (800 * maxWidth), (int) (20 * maxHeight));

		if (!_tableOpen) {
			paintTables(g);
			// The table list is polled from paint, so it refreshes only as often as the room is
			// repainted.
			if (System.currentTimeMillis() - _listEstTime >= 10000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
			return;
		}

		for (int i = 0; i < MAX_PLAYERS; i++) {
			int[] p = SEAT_POS[getDispPos(i)];
			Rectangle r = scaled(p[0], p[1], 160, 44);
			// The seat whose turn it is gets a gold box.
			g.setColor(i == _nextMovePos ? new Color(200, 160, 0) : new Color(0, 0, 0, 150));
			g.fillRoundRect(r.x, r.y, r.width, r.height, 10, 10);
			g.setColor(Color.WHITE);
			if (seatNames[i] != null) {
				g.drawString(seatNames[i] + (i == _dealerPos ? " (D)" : ""), r.x + 8, r.y + 16);
				g.drawString("" + seatChips[i] + (seatScores[i] != null ? "   Score " + seatScores[i] : ""), r.x + 8, r.y + 34);
			}
			else if (_isPlayer == 1) {
				g.drawString("Join", r.x + 8, r.y + 26);
			}
			if (trickCards[i] != null) {
				int[] t = TRICK_POS[getDispPos(i)];
				paintCard(c, g, trickCards[i], scaled(t[0], t[1], CARD_W, CARD_H), false);
			}
		}

		for (int i = 0; i < hand.size(); i++) {
			paintCard(c, g, hand.get(i), handCardRect(i), selected.contains(i));
		}

		// The enabled conditions of these three buttons repeat the conditions mouseClicked checks,
		// so a change to one must be mirrored in the other.
		paintButton(g, BTN_PASS, "Pass", isPassing() && selected.size() == 3);
		paintButton(g, BTN_PLAY, "Play", isMyTurn() && !isPassing() && selected.size() == 1);
		paintButton(g, BTN_LOBBY, "Lobby", _isPlayer != 2 || gameOver);

		g.setColor(Color.WHITE);
		if (heartsBroken)
			g.drawString("Hearts broken", (int) (30 * maxWidth), (int) (40 * maxHeight));
		g.setColor(Color.YELLOW);
		g.drawString(message, (int) (300 * maxWidth), (int) (390 * maxHeight));
		if (resultText.length() > 0)
			g.drawString(resultText, (int) (300 * maxWidth), (int) (130 * maxHeight));
	}

	private void paintTables(Graphics g) {
		g.setColor(Color.WHITE);
		g.drawString("Hearts tables", (int) (150 * maxWidth), (int) (80 * maxHeight));
		for (int i = 0; i < _tablesInfo.length; i++) {
			if (!_tablesInfo[i]._valid)
				continue;
			Rectangle r = scaled(150, 100 + i * 40, 700, 32);
			g.setColor(new Color(0, 0, 0, 150));
			g.fillRoundRect(r.x, r.y, r.width, r.height, 8, 8);
			g.setColor(Color.WHITE);
			g.drawString("Table " + _tablesInfo[i]._tid + "    Points " + _tablesInfo[i]._points + "    Players "
					+ _tablesInfo[i]._countCurrentPlayers + "/" + _tablesInfo[i]._maxPlayers, r.x + 10, r.y + 20);
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseMoved(int mouseX, int mouseY) {
	}

	public void mouseClicked(int mouseX, int mouseY) {
		// Clicks are ignored while a sent move awaits the server's reply.
		if (flagResponseAwaited)
			return;
		_selectedMove = -1;

		if (!_tableOpen) {
			for (int i = 0; i < _tablesInfo.length; i++) {
				// The observer state is set before the server answers, and request 172 is sent
				// with move 0.
				if (_tablesInfo[i]._valid && scaled(150, 100 + i * 40, 700, 32).contains(mouseX, mouseY)) {
					_tid = _tablesInfo[i]._tid;
					_pos = -1;
					_isPlayer = 1;
					_tableOpen = true;
					_selectedMove = 0;
					selectedVPOption = 102;
					doSelectedAction();
					return;
				}
			}
			return;
		}

		// Leaving is allowed for an observer, or for a seated player once the game is over.
		if (scaled(BTN_LOBBY).contains(mouseX, mouseY) && (_isPlayer != 2 || gameOver)) {
			initGame();
			_tableOpen = false;
			_isPlayer = 0;
			_pos = -1;
			_tid = -1;
			// The list is requested right away, and _listEstTime is reset so paint does not send a
			// second request within 10 seconds.
			_listEstTime = System.currentTimeMillis();
			selectedVPOption = 110;
			doSelectedAction();
			return;
		}

		if (_isPlayer == 1) {
			for (int i = 0; i < MAX_PLAYERS; i++) {
				int[] p = SEAT_POS[getDispPos(i)];
				if (seatNames[i] == null && scaled(p[0], p[1], 160, 44).contains(mouseX, mouseY)) {
					initGame();
					// The seat is taken locally before the reply; an InvalidPos answer in doHearts
					// reverts to watching.
					_pos = i;
					_isPlayer = 2;
					_selectedMove = 1;
					selectedVPOption = 103;
					owner.tryPlayEffect(SoundManager.rummyjointable);
					doSelectedAction();
					return;
				}
			}
		}

		// Searches from the last card, because later cards are drawn on top of earlier ones, so
		// the visible card in an overlap wins.
		for (int i = hand.size() - 1; i >= 0; i--) {
			if (handCardRect(i).contains(mouseX, mouseY)) {
				if (selected.contains(i))
					selected.remove((Integer) i);
				else
					selected.add(i);
				owner.repaint();
				return;
			}
		}

		if (isPassing() && selected.size() == 3 && scaled(BTN_PASS).contains(mouseX, mouseY)) {
			StringBuilder sb = new StringBuilder();
			// After sorting, cards are removed from the highest index down so that earlier
			// removals don't shift the indexes still to be removed. For example, [7, 2, 10]
			// becomes [2, 7, 10], and cards 10, 7 and then 2 are taken.
			java.util.Collections.sort(selected);
			for (int i = selected.size() - 1; i >= 0; i--) {
				if (sb.length() > 0)
					sb.append("'");
				sb.append(hand.remove((int) selected.get(i)));
			}
			selected.clear();
			_heartsSelPlyr = sb.toString();
			_selectedMove = 2;
		}
		else if (isMyTurn() && !isPassing() && selected.size() == 1 && scaled(BTN_PLAY).contains(mouseX, mouseY)) {
			// The int cast removes by position and returns the card's name as the move value.
			_heartsSelPlyr = hand.remove((int) selected.get(0));
			selected.clear();
			_selectedMove = 4;
			owner.tryPlayEffect(SoundManager.BELL_FOR_PLAY);
		}

		// Only a pass or a play sends a move; other clicks just repaint.
		if (_selectedMove != -1) {
			selectedVPOption = 104;
			doSelectedAction();
		}
		owner.repaint();
	}

	/**
	 * Sends the move the last click chose: option 102/103 opens a table or takes a seat, 104 is a
	 * move at the table, 110 asks for the table list.
	 */
	public void doSelectedAction() {
		HeartsPlayAction ba = null;
		switch (selectedVPOption) {
		case 102:
		case 103:
			// Request 172 carries move 0 or 1 with the current table and seat.
			ba = new HeartsPlayAction(172, _tid, _pos, _selectedMove, _heartsSelPlyr);
			break;
		case 104:
			// A table move needs an open table, a seat and a chosen move; otherwise nothing is
			// sent.
			if (_tid != -1 && _pos > -1 && _selectedMove > -1) {
				ba = new HeartsPlayAction(173, _tid, _pos, _selectedMove, _heartsSelPlyr);
				// The value is reset so a later move cannot resend these cards.
				_heartsSelPlyr = "-1";
			}
			break;
		case 110:
			ba = new HeartsPlayAction(171, _tid, _pos, -1, "0");
			break;
		}
		// The option is cleared even when nothing is sent, so each call sends at most once.
		selectedVPOption = -1;
		if (ba != null && !flagResponseAwaited) {
			// List requests do not lock clicks, since they do not set the flag.
			if (ba.getId() != 171)
				flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.debug("sending request : " + ba.getMoveDetails());
		}
	}

	/**
	 * Clears only deal state; callers reset table, seat and observer state themselves.
	 */
	private void initGame() {
		hand.clear();
		selected.clear();
		trickCards = new String[MAX_PLAYERS];
		seatScores = new String[MAX_PLAYERS];
		plyWinAmount = new double[MAX_PLAYERS];
		heartsBroken = false;
		gameOver = false;
		_nextMovePos = -1;
		_nextMoves = 0;
		message = "";
		resultText = "";
	}

	/**
	 * Checks run in this order: kick, chips-only result, table listing, filtering of other tables,
	 * then the full table update.
	 */
	public void doHearts(Action action) {
		if (!(action instanceof HeartsResultAction))
			return;
		HeartsResultAction tra = (HeartsResultAction) action;

		if (tra.getKickedPos() > -1) {
			// A kick is acted on only for this client's seat, on its own table or when no table is
			// set.
			if (tra.getKickedPos() == _pos && (_tid == -1 || tra.getTid() == _tid)) {
				JOptionPane.showMessageDialog(owner, "Server kicked out player: " + tra.getKickedReason());
				flagResponseAwaited = false;
				initGame();
				_tableOpen = false;
				_isPlayer = 0;
				_pos = -1;
				_tid = -1;
			}
			owner.repaint();
			return;
		}

		// Carries only the local chip count.
		if (tra.isResultNull()) {
			players[0].setPlayerChips(tra.getChips());
			tra.setResultNullFlag(false);
			owner.repaint();
			return;
		}

		// a table listing: tables separated by ':', fields by an apostrophe: points, tid, max
		// players, current players, players
		if (tra.getGameDetails() != null) {
			// All slots are invalidated first, so tables that have left the listing disappear.
			for (int k = 0; k < _tablesInfo.length; k++)
				_tablesInfo[k]._valid = false;
			String[] strTables = tra.getGameDetails().split("\\:");
			for (int k = 0; k < strTables.length && k < _tablesInfo.length; k++) {
				if (strTables[k].length() > 0) {
					String[] detTable = strTables[k].split("\\'");
					_tablesInfo[k]._valid = true;
					// Only the first four fields are read. For example, "10.0'5'4'2'..." gives
					// points 10.0, table 5, 4 seats and 2 players.
					_tablesInfo[k]._points = Double.parseDouble(detTable[0]);
					_tablesInfo[k]._tid = Integer.parseInt(detTable[1]);
					_tablesInfo[k]._maxPlayers = Integer.parseInt(detTable[2]);
					_tablesInfo[k]._countCurrentPlayers = Integer.parseInt(detTable[3]);
				}
			}
			owner.repaint();
			return;
		}

		// Updates for another table are dropped; with no table open, all are taken.
		if (_tid != -1 && tra.getTid() != _tid)
			return;

		// Any update for this table ends the wait, so clicks work again.
		flagResponseAwaited = false;

		String msgDrop = tra.getMsgDropStatus();
		if (msgDrop != null) {
			if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
				msgDrop = "Invalid Message";
			// The seat was taken by someone else, so the client goes back to watching.
			if (msgDrop.compareToIgnoreCase("InvalidPos") == 0) {
				msgDrop = "Seat taken. Try again";
				_pos = -1;
				_isPlayer = 1;
			}
			message = msgDrop;
		}

		if (_grid != tra.getHeartsGrid() || roundNo != tra.getRoundNo()) {
			// The first update only records grid and round; later changes clear the previous deal.
			if (_grid != -1)
				initGame();
			_grid = tra.getHeartsGrid();
			roundNo = tra.getRoundNo();
			if (_grid > 1)
				setUpdateHandId(_grid);
		}

		// player details: "pos:name:status:chips" per seat
		for (int i = 0; i < MAX_PLAYERS; i++) {
			// All seats are cleared first, so players absent from this update disappear.
			seatNames[i] = null;
			seatChips[i] = 0;
		}
		String[] playerDetails = tra.getPlayerDetails();
		for (int i = 0; playerDetails != null && i < tra.getPlayerCount() && i < playerDetails.length; i++) {
			String[] playerDets = playerDetails[i].split("\\:");
			int pos = Integer.parseInt(playerDets[0]);
			if (pos < 0 || pos >= MAX_PLAYERS)
				continue;
			seatNames[pos] = playerDets[1];
			seatChips[pos] = Double.parseDouble(playerDets[3]);
			// Matching by name makes the server's seat authoritative, overriding the seat chosen
			// locally.
			if (playerDets[1].equals(players[0].getPlayerName())) {
				_pos = pos;
				_isPlayer = 2;
				players[0].setPlayerChips(seatChips[pos]);
				ServerProxy._real_chips = seatChips[pos];
			}
		}

		_dealerPos = tra.getDealerPos();
		_nextMovePos = tra.getNextMovePos();
		_nextMoves = tra.getNextMovesId();
		heartsBroken = tra.getHeartsBroken() > 0;

		// The hand is replaced only by an update naming this player and carrying cards; selected
		// is cleared because its indexes would be stale.
		if (tra.getPlayerName() != null && tra.getPlayerName().equals(players[0].getPlayerName())
				&& tra.getCards() != null && tra.getCards().length() > 0) {
			hand.clear();
			selected.clear();
			for (String card : tra.getCards().split("\\'")) {
				if (card.length() > 0)
					hand.add(card);
			}
		}

		// the trick so far: "pos`card" entries separated by an apostrophe
		String dealString = tra.getDealString();
		// An empty string keeps the trick already shown. For example, "0`QS'1`2S" puts QS at seat
		// 0 and 2S at seat 1.
		if (dealString != null && dealString.length() > 0) {
			String[] trickToks = dealString.split("\\'");
			trickCards = new String[MAX_PLAYERS];
			for (String tok : trickToks) {
				String[] tks = tok.split("\\`");
				int pos = Integer.parseInt(tks[0]);
				if (pos >= 0 && pos < MAX_PLAYERS)
					trickCards[pos] = tks[1];
			}
		}
		if (tra.getTrickWinner() > -1 && tra.getTrickWinner() < MAX_PLAYERS && seatNames[tra.getTrickWinner()] != null)
			message = seatNames[tra.getTrickWinner()] + " takes the trick";

		// scores: "pos`score" entries separated by an apostrophe
		String totalScores = tra.getTotalScores();
		if (totalScores != null && totalScores.length() > 0) {
			for (String tok : totalScores.split("\\'")) {
				String[] tks = tok.split("\\`");
				// Entries without a backtick are skipped.
				if (tks.length > 1) {
					int pos = Integer.parseInt(tks[0]);
					if (pos >= 0 && pos < MAX_PLAYERS)
						seatScores[pos] = tks[1];
				}
			}
		}

		String winner = tra.getWinner();
		// An empty winner or "-1" means the game goes on.
		if (winner != null && winner.length() > 0 && !winner.equals("-1")) {
			gameOver = true;
			String amountWon = tra.getAmountsWon();
			if (amountWon != null && amountWon.length() > 0) {
				for (String tok : amountWon.split("\\'")) {
					String[] tks = tok.split("\\`");
					int pos = Integer.parseInt(tks[0]);
					if (pos >= 0 && pos < MAX_PLAYERS)
						plyWinAmount[pos] = Double.parseDouble(tks[1]);
				}
			}
			String winnerName = winner;
			try {
				// The winner may be a seat number or a name; text that is not a number is shown as
				// it is.
				int pos = Integer.parseInt(winner);
				if (pos >= 0 && pos < MAX_PLAYERS && seatNames[pos] != null)
					winnerName = seatNames[pos];
			}
			catch (NumberFormatException e) {
			}
			// Shows the local amount won only for a seated player.
			resultText = "Winner: " + winnerName + (_pos != -1 ? "   You won: " + plyWinAmount[_pos] : "");
			message = "";
			hand.clear();
		}
		else if (isPassing()) {
			message = "Choose three cards to pass";
		}
		else if (isMyTurn()) {
			message = "Your turn: play a card";
		}
		else if (_nextMovePos > -1 && _nextMovePos < MAX_PLAYERS && seatNames[_nextMovePos] != null) {
			message = seatNames[_nextMovePos] + " to play";
		}
		owner.repaint();
	}
}
