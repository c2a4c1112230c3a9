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
import com.norbetro.actions.ContractMayIPlayAction;
import com.norbetro.actions.ContractMayIResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.server.ServerProxy;

/**
 * Client side of a contract May I rummy room. The room first shows the server's list of rummy tables
 * (refreshed every 10 seconds); clicking one opens it as an observer, clicking a free seat joins
 * it. At the table the player draws from the stock or the discard pile, discards, and goes out by
 * declaring the hand, arranged in groups, with the last discard.
 * Each deal has its contract, the melds a player must lay down to go out, which the server sends
 * as the contract status. Moves are sent as
 * ContractMayIPlayAction: 161 asks for the table list, 162 opens a table or takes a seat, 163 is a
 * move at the table. Move codes: 0 open a table, 64 take a seat, 2 draw (type "0" the stock, "1"
 * the discard pile), 4 discard (type the card), 8 declare and discard. Every update of the
 * server arrives as a ContractMayIResultAction through doContractMayI.
 */
public class ClientContractMayIModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientContractMayIModel.class.getName());

	protected ContractMayIRoomSkin skin;

	/**
	 * Six seats. The seat arrays and SEAT_POS are indexed 0 to 5, and getDispPos wraps modulo this
	 * count.
	 */
	static final int MAX_PLAYERS = 6;

	/**
	 * Design layout is 1000 x 581, scaled to the screen.
	 */
	double maxWidth;
	double maxHeight;

	/**
	 * One row of the table list sent by the server.
	 */
	class TableInfo {
		boolean _valid = false;
		int _tid = -1;
		double _points = 0;
		int _maxPlayers = 0;
		int _countCurrentPlayers = 0;
	}

	/**
	 * Only the first ten tables of a listing are kept. Row i is drawn at design y = 100 + 40 * i.
	 */
	TableInfo[] _tablesInfo = new TableInfo[10];

	int _tid = -1;
	int _pos = -1;
	/**
	 * Hand id of the deal being shown. It is -1 until the first table result, and a change of it
	 * makes doContractMayI clear the round.
	 */
	int _grid = -1;
	/**
	 * 0 table not open, 1 watching the table, 2 seated.
	 */
	int _isPlayer = 0;
	boolean _tableOpen = false;
	int _nextMovePos = -1;
	/**
	 * Bit mask of the allowed moves: bit 2 allows a draw, and bit 4 allows a discard or a lay
	 * down.
	 */
	int _nextMoves = 0;
	int _winnerPos = -1;
	int _dealerPos = -1;

	String[] seatNames = new String[MAX_PLAYERS];
	double[] seatChips = new double[MAX_PLAYERS];
	int[] seatStatus = new int[MAX_PLAYERS];

	/**
	 * The hand in its display order; a "--" entry closes a group the player made.
	 */
	ArrayList<String> hand = new ArrayList<String>();
	/**
	 * Holds indices into hand, not card names, so every method that reorders or replaces hand
	 * clears it.
	 */
	ArrayList<Integer> selected = new ArrayList<Integer>();
	String discardCard = null;
	String rummyJoker = null;
	String message = "";
	/**
	 * Kept across results that carry neither a contract status nor a game string, and cleared only
	 * by initGame.
	 */
	String contractText = "";
	String meldsText = "";
	String resultText = "";

	int selectedVPOption = -1;
	int _selectedMove = -1;
	/**
	 * The type sent with a table move: "0" or "1" for the draw pile, or the discarded card's name.
	 * It returns to "-1" after each table move is built.
	 */
	String _rummySelPlyr = "-1";
	String _declareString = "";
	/**
	 * While set, clicks are ignored and no further request is sent. It is never set for the 161
	 * table-list poll.
	 */
	boolean flagResponseAwaited = false;
	/**
	 * Time in milliseconds of the last table-list request. Leaving a table sets it to now, so the
	 * next poll waits a full 10 seconds.
	 */
	long _listEstTime = 0;

	/**
	 * A failed image load is cached as a null value, so it is not retried on every repaint.
	 */
	HashMap<String, ImageIcon> cardIcons = new HashMap<String, ImageIcon>();

	static final Rectangle STOCK = new Rectangle(400, 200, 50, 70);
	static final Rectangle DISCARD = new Rectangle(470, 200, 50, 70);
	static final Rectangle BTN_SORT = new Rectangle(250, 530, 90, 28);
	static final Rectangle BTN_GROUP = new Rectangle(350, 530, 90, 28);
	static final Rectangle BTN_DISCARD = new Rectangle(450, 530, 90, 28);
	static final Rectangle BTN_DECLARE = new Rectangle(550, 530, 90, 28);
	static final Rectangle BTN_LOBBY = new Rectangle(880, 530, 100, 28);
	/**
	 * Cards are 40 design units wide at a 30 step, so each card covers the right 10 units of the
	 * card before it.
	 */
	static final int HAND_Y = 400, CARD_W = 40, CARD_H = 56, CARD_STEP = 30;
	/**
	 * Indexed by display position, so entry 0, at the bottom centre, is the player's own seat once
	 * seated.
	 */
	static final int[][] SEAT_POS = { { 420, 470 }, { 60, 330 }, { 60, 120 }, { 420, 40 }, { 780, 120 }, { 780, 330 } };

	public ClientContractMayIModel(CasinoModel pokerModel, ContractMayIRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		players[0].setPlayerChips(playerModel.getChips());
		this.maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		// A 1366 x 768 screen gives factors of 1.366 and about 1.322.
		this.maxHeight = owner.clientRoom.screenSize.height / 581.0;
		for (int i = 0; i < _tablesInfo.length; i++) {
			_tablesInfo[i] = new TableInfo();
		}
	}

	private Rectangle scaled(Rectangle r) {
		// Values are scaled and truncated, so the design x of 470 for DISCARD becomes 642 at a
		// factor of 1.366.
		return new Rectangle((int) (r.x * maxWidth), (int) (r.y * maxHeight), (int) (r.width * maxWidth), (int) (r.height * maxHeight));
	}

	private Rectangle scaled(int x, int y, int w, int h) {
		return scaled(new Rectangle(x, y, w, h));
	}

	/**
	 * Seat shown at the bottom is the player's own; the others follow round the table.
	 */
	private int getDispPos(int pos) {
		if (_pos < 0)
			return pos;
		// With the player at seat 4, seat 5 shows at (5 - 4 + 6) % 6 = 1 and seat 3 at 5. Before a
		// seat is known, seats keep their own order.
		return (pos - _pos + MAX_PLAYERS) % MAX_PLAYERS;
	}

	private ImageIcon getCardIcon(String card) {
		ImageIcon icon = cardIcons.get(card);
		// containsKey tells a cached null apart from a card not yet looked up.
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
		// Only the drawing is raised. Clicks still test handCardRect, the unraised area.
		if (raised)
			r = new Rectangle(r.x, r.y - (int) (12 * maxHeight), r.width, r.height);
		g.setColor(Color.WHITE);
		g.fillRoundRect(r.x, r.y, r.width, r.height, 6, 6);
		g.setColor(Color.BLACK);
		g.drawRoundRect(r.x, r.y, r.width, r.height, 6, 6);
		if (card == null)
			return;
		ImageIcon icon = getCardIcon(card);
		// An icon no more than 1 pixel wide counts as missing, so the name is drawn instead, in
		// red for a last character of H or D.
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
		// Centres the row on design x 500: with 8 entries the first starts at 380 and the last at
		// 590. "--" entries also take a slot and leave a gap between groups.
		int x = 500 - hand.size() * CARD_STEP / 2 + i * CARD_STEP;
		return scaled(x, HAND_Y, CARD_W, CARD_H);
	}

	private boolean isMyTurn() {
		// False for observers and once the round has a winner.
		return _pos != -1 && _pos == _nextMovePos && _winnerPos == -1;
	}

	public void paint(JComponent c, Graphics g) {
		g.setFont(new Font("Arial", Font.BOLD, 12));
		g.setColor(Color.WHITE);
		g.drawString(players[0].getPlayerName() + "  " + players[0].getPlayerChips(), (int) (800 * maxWidth), (int) (20 * maxHeight));

		if (!_tableOpen) {
			paintTables(g);
			// the table list is asked for again every 10 seconds
			if (System.currentTimeMillis() - _listEstTime >= 10000) {
				// Polling depends on repaints. A 161 request does not set flagResponseAwaited, so
				// it cannot block table moves.
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
			return;
		}

		for (int i = 0; i < MAX_PLAYERS; i++) {
			int[] p = SEAT_POS[getDispPos(i)];
			Rectangle r = scaled(p[0], p[1], 160, 44);
			g.setColor(i == _nextMovePos ? new Color(200, 160, 0) : new Color(0, 0, 0, 150));
			g.fillRoundRect(r.x, r.y, r.width, r.height, 10, 10);
			g.setColor(Color.WHITE);
			if (seatNames[i] != null) {
				g.drawString(seatNames[i] + (i == _dealerPos ? " (D)" : ""), r.x + 8, r.y + 16);
				g.drawString("" + seatChips[i], r.x + 8, r.y + 34);
			}
			else if (_isPlayer == 1) {
				g.drawString("Join", r.x + 8, r.y + 26);
			}
		}

		paintCard(c, g, null, scaled(STOCK), false);
		g.setColor(Color.WHITE);
		g.drawString("Stock", (int) (STOCK.x * maxWidth), (int) ((STOCK.y - 5) * maxHeight));
		if (discardCard != null && discardCard.length() > 0)
			paintCard(c, g, discardCard, scaled(DISCARD), false);
		if (rummyJoker != null && rummyJoker.length() > 0) {
			paintCard(c, g, rummyJoker, scaled(540, 200, 50, 70), false);
			g.setColor(Color.WHITE);
			g.drawString("Joker", (int) (540 * maxWidth), (int) (195 * maxHeight));
		}

		for (int i = 0; i < hand.size(); i++) {
			if (!hand.get(i).equals("--"))
				paintCard(c, g, hand.get(i), handCardRect(i), selected.contains(i));
		}

		paintButton(g, BTN_SORT, "Sort", hand.size() > 0);
		paintButton(g, BTN_GROUP, "Group", selected.size() > 0);
		// These enable rules match the checks in mouseClicked and must change with them.
		paintButton(g, BTN_DISCARD, "Discard", isMyTurn() && (_nextMoves & 4) == 4 && selected.size() == 1);
		// This button sends the same move 8 as the declare in the other rummy rooms, with the
		// groups as the declare string.
		paintButton(g, BTN_DECLARE, "Lay down", isMyTurn() && (_nextMoves & 4) == 4 && selected.size() == 1);
		paintButton(g, BTN_LOBBY, "Lobby", _isPlayer != 2 || _winnerPos != -1);

		g.setColor(Color.WHITE);
		// Both texts are drawn only when not empty.
		if (contractText.length() > 0)
			g.drawString("Contract: " + contractText, (int) (300 * maxWidth), (int) (150 * maxHeight));
		if (meldsText.length() > 0)
			g.drawString("Melds: " + meldsText, (int) (300 * maxWidth), (int) (170 * maxHeight));
		g.setColor(Color.YELLOW);
		g.drawString(message, (int) (300 * maxWidth), (int) (310 * maxHeight));
		if (resultText.length() > 0)
			g.drawString(resultText, (int) (300 * maxWidth), (int) (330 * maxHeight));
	}

	private void paintTables(Graphics g) {
		g.setColor(Color.WHITE);
		g.drawString("Contract May I Rummy tables", (int) (150 * maxWidth), (int) (80 * maxHeight));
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

	public void mouseClicked(int mouseX, int mouseY) {
		if (flagResponseAwaited)
			return;
		_selectedMove = -1;

		if (!_tableOpen) {
			for (int i = 0; i < _tablesInfo.length; i++) {
				// Hit areas match the rows paintTables draws.
				if (_tablesInfo[i]._valid && scaled(150, 100 + i * 40, 700, 32).contains(mouseX, mouseY)) {
					// The table opens for watching before the server answers. _pos stays -1 until
					// a seat is taken or the player's name appears in a result.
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

		// No move is sent to the table on leaving; the state is reset locally and a new table list
		// is asked for.
		if (scaled(BTN_LOBBY).contains(mouseX, mouseY) && (_isPlayer != 2 || _winnerPos != -1)) {
			initGame();
			_tableOpen = false;
			_isPlayer = 0;
			_pos = -1;
			_tid = -1;
			_listEstTime = System.currentTimeMillis();
			selectedVPOption = 110;
			doSelectedAction();
			return;
		}

		// A seat is claimed locally. An "InvalidPos" answer sends the player back to watching.
		if (_isPlayer == 1) {
			for (int i = 0; i < MAX_PLAYERS; i++) {
				int[] p = SEAT_POS[getDispPos(i)];
				if (seatNames[i] == null && scaled(p[0], p[1], 160, 44).contains(mouseX, mouseY)) {
					initGame();
					_pos = i;
					_isPlayer = 2;
					_selectedMove = 64;
					selectedVPOption = 103;
					owner.tryPlayEffect(SoundManager.rummyjointable);
					doSelectedAction();
					return;
				}
			}
		}

		// Scanned from the last card to the first, because later cards are drawn on top.
		for (int i = hand.size() - 1; i >= 0; i--) {
			if (!hand.get(i).equals("--") && handCardRect(i).contains(mouseX, mouseY)) {
				// The cast makes remove drop the value i, not the element at index i.
				if (selected.contains(i))
					selected.remove((Integer) i);
				else
					selected.add(i);
				owner.repaint();
				return;
			}
		}

		// Sort and Group are local only, since _selectedMove stays -1.
		if (scaled(BTN_SORT).contains(mouseX, mouseY)) {
			sortHand();
		}
		else if (scaled(BTN_GROUP).contains(mouseX, mouseY) && selected.size() > 0) {
			groupSelected();
		}
		else if (isMyTurn() && (_nextMoves & 2) == 2 && scaled(STOCK).contains(mouseX, mouseY)) {
			_selectedMove = 2;
			_rummySelPlyr = "0";
			owner.tryPlayEffect(SoundManager.rummyfreshcard);
		}
		else if (isMyTurn() && (_nextMoves & 2) == 2 && discardCard != null && scaled(DISCARD).contains(mouseX, mouseY)) {
			_selectedMove = 2;
			_rummySelPlyr = "1";
			owner.tryPlayEffect(SoundManager.rummydiscardcard);
		}
		else if (isMyTurn() && (_nextMoves & 4) == 4 && selected.size() == 1
				&& (scaled(BTN_DISCARD).contains(mouseX, mouseY) || scaled(BTN_DECLARE).contains(mouseX, mouseY))) {
			// The chosen card leaves the hand before the server answers, and a later server hand
			// is merged in by setHand.
			boolean declare = scaled(BTN_DECLARE).contains(mouseX, mouseY);
			int index = selected.get(0);
			_rummySelPlyr = hand.get(index);
			hand.remove(index);
			selected.clear();
			if (declare) {
				// The declare string is built after the discard is removed, so it holds only the
				// kept cards.
				_declareString = getDeclareString();
				_selectedMove = 8;
				owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
			}
			else {
				_selectedMove = 4;
				owner.tryPlayEffect(SoundManager.rummycarddiscard);
			}
		}

		if (_selectedMove != -1) {
			// doSelectedAction still drops the move unless it is this player's turn.
			selectedVPOption = 104;
			doSelectedAction();
		}
		owner.repaint();
	}

	public void mouseMoved(int mouseX, int mouseY) {
	}

	/**
	 * Orders the ungrouped cards by suit and rank; groups already made keep their place.
	 */
	private void sortHand() {
		// Cards up to the last "--" are grouped and keep their place.
		int start = hand.lastIndexOf("--") + 1;
		ArrayList<String> rest = new ArrayList<String>(hand.subList(start, hand.size()));
		java.util.Collections.sort(rest, new java.util.Comparator<String>() {
			public int compare(String a, String b) {
				// "QD", "2C", "JD" sort to "2C", "JD", "QD": suit letter first, then rank, with J
				// at 10 and Q at 11.
				int s = a.substring(a.length() - 1).compareTo(b.substring(b.length() - 1));
				return s != 0 ? s : rank(a) - rank(b);
			}
		});
		while (hand.size() > start)
			hand.remove(hand.size() - 1);
		hand.addAll(rest);
		selected.clear();
		owner.repaint();
	}

	private static int rank(String card) {
		// A card whose first character is not listed gets -1 and sorts first within its suit.
		return "A23456789TJQK".indexOf(card.charAt(0));
	}

	/**
	 * Moves the selected cards to the front of the hand as one group.
	 */
	private void groupSelected() {
		ArrayList<String> group = new ArrayList<String>();
		// Removal from the highest index down keeps the lower indices valid. [7S, 2C, 8S, 9S] with
		// 7S, 8S, 9S selected becomes [7S, 8S, 9S, --, 2C].
		java.util.Collections.sort(selected);
		for (int i = selected.size() - 1; i >= 0; i--) {
			group.add(0, hand.remove((int) selected.get(i)));
		}
		// Computed after removal, so the new group follows any groups already made.
		int start = hand.lastIndexOf("--") + 1;
		group.add("--");
		hand.addAll(start, group);
		selected.clear();
		owner.repaint();
	}

	/**
	 * The groups of the hand, cards joined by "`" and groups by "|".
	 */
	private String getDeclareString() {
		StringBuilder sb = new StringBuilder();
		// [7S, 8S, 9S, --, 4H, 4D] gives "7S`8S`9S|4H`4D". A trailing "--" adds no "|".
		for (int i = 0; i < hand.size(); i++) {
			String card = hand.get(i);
			if (card.equals("--")) {
				if (i != hand.size() - 1)
					sb.append("|");
			}
			else {
				if (i > 0 && !hand.get(i - 1).equals("--"))
					sb.append("`");
				sb.append(card);
			}
		}
		return sb.toString();
	}

	/**
	 * Sends the move the last click chose: option 102/103 opens a table or takes a seat, 104 is a
	 * move at the table, 110 asks for the table list. One request is outstanding at a time.
	 */
	public void doSelectedAction() {
		ContractMayIPlayAction ba = null;
		// Any option not listed builds nothing, so nothing is sent.
		switch (selectedVPOption) {
		case 102:
		case 103:
			ba = new ContractMayIPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
			break;
		case 104:
			// Building a table move resets the type and the declare string.
			if (isMyTurn()) {
				ba = new ContractMayIPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummySelPlyr = "-1";
				_declareString = "";
			}
			break;
		case 110:
			ba = new ContractMayIPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		}
		// Cleared before sending, so the option cannot be resent. A request built while a response
		// is awaited is dropped.
		selectedVPOption = -1;
		if (ba != null && !flagResponseAwaited) {
			if (ba.getId() != 161)
				flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.debug("sending request : " + ba.getMoveDetails());
		}
	}

	/**
	 * Resets the round and its contract and melds texts, but not the table, seat or seat list.
	 */
	private void initGame() {
		hand.clear();
		selected.clear();
		discardCard = null;
		rummyJoker = null;
		_winnerPos = -1;
		_nextMovePos = -1;
		_nextMoves = 0;
		message = "";
		resultText = "";
		contractText = "";
		meldsText = "";
	}

	public void doContractMayI(Action action) {
		if (!(action instanceof ContractMayIResultAction))
			return;
		ContractMayIResultAction tra = (ContractMayIResultAction) action;

		if (tra.getKickedPos() > -1) {
			// Only a kick of this player's own seat at the open table, or with no table set,
			// resets the view.
			if (tra.getKickedPos() == _pos && (_tid == -1 || tra.getTid() == _tid)) {
				JOptionPane.showMessageDialog(owner, "Server kicked out player: " + tra.getKickedReason());
				initGame();
				flagResponseAwaited = false;
				_tableOpen = false;
				_isPlayer = 0;
				_pos = -1;
				_tid = -1;
			}
			owner.repaint();
			return;
		}

		if (tra.isResultNull()) {
			players[0].setPlayerChips(tra.getChips());
			tra.setResultNullFlag(false);
			owner.repaint();
			return;
		}

		// a table listing: tables separated by ':', fields by an apostrophe: points, tid, max
		// players, current players, players
		if (tra.getGameDetails() != null) {
			// Rows are invalidated first, so tables dropped from the listing disappear. A
			// non-numeric field throws before the repaint.
			for (int k = 0; k < _tablesInfo.length; k++)
				_tablesInfo[k]._valid = false;
			String[] strTables = tra.getGameDetails().split("\\:");
			for (int k = 0; k < strTables.length && k < _tablesInfo.length; k++) {
				if (strTables[k].length() > 0) {
					String[] detTable = strTables[k].split("\\'");
					_tablesInfo[k]._valid = true;
					_tablesInfo[k]._points = Double.parseDouble(detTable[0]);
					_tablesInfo[k]._tid = Integer.parseInt(detTable[1]);
					_tablesInfo[k]._maxPlayers = Integer.parseInt(detTable[2]);
					_tablesInfo[k]._countCurrentPlayers = Integer.parseInt(detTable[3]);
				}
			}
			owner.repaint();
			return;
		}

		// Results for other tables are ignored and do not end the wait.
		if (_tid != -1 && tra.getTid() != _tid)
			return;

		flagResponseAwaited = false;

		String msgDrop = tra.getMsgDropStatus();
		if (msgDrop != null) {
			if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
				msgDrop = "Invalid Message";
			// "InvalidPos" returns the player to watching, ready to pick another seat.
			if (msgDrop.compareToIgnoreCase("InvalidPos") == 0) {
				msgDrop = "Seat taken. Try again";
				_pos = -1;
				_isPlayer = 1;
			}
			message = msgDrop;
		}

		if (_grid != tra.getRummyGrid()) {
			// A new hand id clears the old round. The first id seen does not, because _grid is
			// still -1.
			if (_grid != -1)
				initGame();
			_grid = tra.getRummyGrid();
			if (_grid > 1)
				setUpdateHandId(_grid);
		}

		// player details: "pos:name:status:chips" per seat
		for (int i = 0; i < MAX_PLAYERS; i++) {
			// Seats are rebuilt from each result, so players who left vanish.
			seatNames[i] = null;
			seatChips[i] = 0;
			seatStatus[i] = 0;
		}
		String[] playerDetails = tra.getPlayerDetails();
		for (int i = 0; playerDetails != null && i < tra.getPlayerCount() && i < playerDetails.length; i++) {
			String[] playerDets = playerDetails[i].split("\\:");
			int pos = Integer.parseInt(playerDets[0]);
			if (pos < 0 || pos >= MAX_PLAYERS)
				continue;
			seatNames[pos] = playerDets[1];
			seatStatus[pos] = Integer.parseInt(playerDets[2]);
			seatChips[pos] = Double.parseDouble(playerDets[3]);
			// Matching by name seats the player even if the view thought it was only watching, and
			// copies the chips to ServerProxy._real_chips.
			if (playerDets[1].equals(players[0].getPlayerName())) {
				_pos = pos;
				_isPlayer = 2;
				players[0].setPlayerChips(seatChips[pos]);
				ServerProxy._real_chips = seatChips[pos];
			}
		}

		_dealerPos = tra.getDealerPos();
		_nextMovePos = tra.getNextMovePos();
		_nextMoves = tra.getNextMoves();

		String cards = tra.getCards();
		// An empty or missing cards string keeps the current hand.
		if (_isPlayer == 2 && cards != null && cards.length() > 0) {
			setHand(cards.split("\\'"));
		}
		// The contract status takes precedence over the game string. If both are null, the
		// previous contract text stays.
		if (tra.getContStatus() != null)
			contractText = tra.getContStatus();
		else if (tra.getGameString() != null)
			contractText = tra.getGameString();
		// Unlike the contract text, the melds are reset to empty when a result carries none.
		meldsText = tra.getMeldCard() != null ? tra.getMeldCard() : "";
		discardCard = tra.getDiscardCard();
		rummyJoker = tra.getRummyJoker();

		_winnerPos = tra.getWinnerPos();
		// The message precedence is winner, then own turn, then another seat's turn. Otherwise the
		// earlier message, such as a drop status, stays.
		if (_winnerPos != -1) {
			String winner = seatNames.length > _winnerPos && _winnerPos >= 0 && seatNames[_winnerPos] != null ? seatNames[_winnerPos] : ("" + _winnerPos);
			resultText = "Winner: " + winner;
			// The pot value, when present, is shown after the winner.
			if (tra.getPotValue() != null && tra.getPotValue().length() > 0)
				resultText += "   Pot: " + tra.getPotValue();
			if (tra.getRoundResult() != null && tra.getRoundResult().length() > 0)
				resultText += "   " + tra.getRoundResult();
			message = "";
		}
		else if (isMyTurn()) {
			message = (_nextMoves & 2) == 2 ? "Your turn: draw from the stock or the discard pile" : "Discard a card, or lay down your contract with it";
		}
		else if (_nextMovePos > -1 && _nextMovePos < MAX_PLAYERS && seatNames[_nextMovePos] != null) {
			message = seatNames[_nextMovePos] + " to play";
		}
		owner.repaint();
	}

	/**
	 * Takes the server's hand, keeping the player's groups and order for the cards still held
	 * and adding new cards at the end.
	 */
	private void setHand(String[] cards) {
		// A hand of [7S, 8S, 9S, --, 2C] and a server hand of 7S'8S'9S'QH give [7S, 8S, 9S, --,
		// QH]: the group stays, 2C is gone, and QH is added at the end.
		ArrayList<String> remaining = new ArrayList<String>();
		for (String card : cards) {
			if (card.length() > 0)
				remaining.add(card);
		}
		ArrayList<String> newHand = new ArrayList<String>();
		for (String card : hand) {
			if (card.equals("--")) {
				// A "--" is kept only after a kept card, so emptied groups leave no marker.
				if (newHand.size() > 0 && !newHand.get(newHand.size() - 1).equals("--"))
					newHand.add(card);
			}
			else if (remaining.remove(card)) {
				newHand.add(card);
			}
		}
		newHand.addAll(remaining);
		hand = newHand;
		selected.clear();
	}
}
