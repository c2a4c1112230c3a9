/*
 * Runs the client side of a Rummy 500 lounge. Until a table is open it shows the server's table
 * list and asks for it again every two seconds; a click on a table watches it and a click on a
 * free seat sits down. At the table the player draws from the stock or takes the discard, lays
 * selected cards down as a meld and discards one card. Every move goes to the server as a
 * Rummy500PlayAction, and the Rummy500ResultAction that answers brings the table: seats, hand,
 * discard, melds, whose turn it is and the round's winner, which doRummy500 stores and paint
 * shows. The layout is authored on the skin's 1000 by 581 grid and scaled to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.Rummy500PlayAction;
import com.norbetro.actions.Rummy500ResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientRummy500Model extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientRummy500Model.class.getName());

	/**
	 * Action ids of the three kinds of Rummy500PlayAction, as the rummy lounges use them: the
	 * table list, a join or watch of a table, and a move at the table.
	 */
	private static final int LIST = 161;
	private static final int JOIN = 162;
	private static final int PLAY = 163;

	/**
	 * Move bits, as the server's next-move mask names them.
	 */
	public final static int move_RUMMY_NEWCARD = 0x00000002;
	public final static int move_RUMMY_DISCARD = 0x00000004;
	public final static int move_RUMMY_DECLARE = 0x00000008;
	public final static int move_RUMMY_JOIN = 0x00000080;

	public static final int MAX_PLAYERS = 4;
	public static final int MAX_TABLES = 10;

	public static final int CARD_WIDTH = 40;
	public static final int CARD_HEIGHT = 58;
	/**
	 * Hand, stock, discard and seat positions on the 1000 by 581 grid.
	 */
	public static final int HAND_X = 200;
	public static final int HAND_Y = 430;
	public static final int HAND_STEP = 30;
	public static final int[] STOCK_COORD = {450, 230, 40, 58};
	public static final int[] DISCARD_COORD = {550, 230, 40, 58};
	public static final int[] MELD_BUTTON = {700, 440, 90, 25};
	public static final int[] DISCARD_BUTTON = {700, 475, 90, 25};
	public static final int[][] SEAT_COORD = { {450, 370}, {100, 200}, {450, 60}, {800, 200} };

	protected Rummy500RoomSkin skin;

	private Dimension scrnsize;

	/**
	 * Table list entries from the server, each "points'tid'max'count'players".
	 */
	private String[] tables = new String[0];
	private long listSentTime = 0;
	private boolean tableOpen = false;
	private int _tid = -1;
	private int _pos = -1;
	private int _nextMovePos = -1;
	private int _nextMoves = 0;
	private String[] playerNames = new String[MAX_PLAYERS];
	private double[] playerChips = new double[MAX_PLAYERS];

	/**
	 * The hand as card names, in the server's order, and which of them are selected.
	 */
	private ArrayList hand = new ArrayList();
	private ArrayList selected = new ArrayList();
	private String discardCard = null;
	private String meldCards = "";
	private String lastMoveStr = "";
	private String roundWinner = "";
	private String amountWon = "";

	private boolean flagResponseAwaited = false;

	ImageIcon closedCard = Utils.getIcon("images/Cards/--.png");

	public ClientRummy500Model(CasinoModel pokerModel, Rummy500RoomSkin skin,
				ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		// The seat shows the balance the server's model of the player brings.
		players[0].setPlayerChips(playerModel.getChips());
		scrnsize = Toolkit.getDefaultToolkit().getScreenSize();
		this.isMaximized = true;
	}

	/**
	 * Scale factors of the 1000 by 581 grid for this screen.
	 */
	private double[] getScale()
	{
		return new double[]{ scrnsize.getWidth() / 1000, scrnsize.getHeight() / 581 };
	}

	private Rectangle scaled(int x, int y, int w, int h)
	{
		double[] d = getScale();
		return new Rectangle((int)(x * d[0]), (int)(y * d[1]), (int)(w * d[0]), (int)(h * d[1]));
	}

	private Rectangle scaled(int[] c)
	{
		return scaled(c[0], c[1], c[2], c[3]);
	}

	private boolean isMyTurn()
	{
		return _pos >= 0 && _pos == _nextMovePos && !flagResponseAwaited;
	}

	public void mouseMoved(int mouseX, int mouseY)
	{
	}

	/**
	 * In the list a click on a table watches it. At the table a click on a free seat sits down,
	 * a click on a card selects it, and on the player's turn the stock and the discard draw, and
	 * the buttons meld the selected cards or discard the one selected card.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (!tableOpen)
		{
			for (int i = 0; i < tables.length && i < MAX_TABLES; i++)
			{
				if (scaled(300, 120 + i * 35, 400, 30).contains(mouseX, mouseY))
				{
					String[] det = tables[i].split("'");
					_tid = Integer.parseInt(det[1]);
					_pos = -1;
					tableOpen = true;
					send(JOIN, 0, "-1", "test");
					break;
				}
			}
			owner.repaint();
			return;
		}
		if (_pos == -1)
		{
			for (int i = 0; i < MAX_PLAYERS; i++)
			{
				if (playerNames[i] == null && scaled(SEAT_COORD[i][0], SEAT_COORD[i][1], 100, 40).contains(mouseX, mouseY))
				{
					_pos = i;
					send(JOIN, move_RUMMY_JOIN, "-1", "test");
					owner.tryPlayEffect(SoundManager.rummyjointable);
					break;
				}
			}
			owner.repaint();
			return;
		}
		for (int i = hand.size() - 1; i >= 0; i--)
		{
			if (scaled(HAND_X + i * HAND_STEP, HAND_Y, CARD_WIDTH, CARD_HEIGHT).contains(mouseX, mouseY))
			{
				Object card = hand.get(i);
				if (selected.contains(card))
					selected.remove(card);
				else
					selected.add(card);
				owner.repaint();
				return;
			}
		}
		if (isMyTurn() && (_nextMoves & move_RUMMY_NEWCARD) != 0)
		{
			if (scaled(STOCK_COORD).contains(mouseX, mouseY))
			{
				send(PLAY, move_RUMMY_NEWCARD, "0", "test");
				owner.tryPlayEffect(SoundManager.rummyfreshcard);
			}
			else if (discardCard != null && scaled(DISCARD_COORD).contains(mouseX, mouseY))
			{
				send(PLAY, move_RUMMY_NEWCARD, "1", "test");
				owner.tryPlayEffect(SoundManager.rummydiscardcard);
			}
		}
		else if (isMyTurn() && scaled(MELD_BUTTON).contains(mouseX, mouseY) && selected.size() >= 3)
		{
			send(PLAY, move_RUMMY_DECLARE, "-1", joinCards(selected));
			selected.clear();
		}
		else if (isMyTurn() && scaled(DISCARD_BUTTON).contains(mouseX, mouseY))
		{
			if (selected.size() != 1)
			{
				JOptionPane.showMessageDialog(null, "Select one card to discard");
				return;
			}
			send(PLAY, move_RUMMY_DISCARD, (String) selected.get(0), "test");
			owner.tryPlayEffect(SoundManager.rummycarddiscard);
			selected.clear();
		}
		owner.repaint();
	}

	private String joinCards(ArrayList cards)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < cards.size(); i++)
		{
			if (i > 0)
				sb.append("'");
			sb.append(cards.get(i));
		}
		return sb.toString();
	}

	/**
	 * Sends one move for the open table and the player's seat.
	 */
	private void send(int id, int move, String selectedCard, String declareString)
	{
		Rummy500PlayAction ba = new Rummy500PlayAction(id, _tid, _pos, move, selectedCard, declareString);
		ba.setGuid(bottomPanel.guid);
		bottomPanel.tableProxySendToServer(ba);
		if (id != LIST)
			flagResponseAwaited = true;
		_cat.info("sending request : " + ba.getMoveDetails());
	}

	/**
	 * A table list only refreshes the list. A kick of this seat ends the client after telling the
	 * player. Any other result replaces the table's state with the server's.
	 */
	public void doRummy500(Action action)
	{
		if (!(action instanceof Rummy500ResultAction))
			return;
		Rummy500ResultAction ra = (Rummy500ResultAction) action;
		// Results of another table are dropped once a table is chosen.
		if (_tid != -1 && ra.getGameDetails() == null && _tid != ra.getTid())
			return;
		if (ra.getKickedPos() > -1)
		{
			if (ra.getKickedPos() == _pos)
			{
				JOptionPane.showMessageDialog(owner, "Server kicked out player: " + ra.getKickedReason());
				System.exit(0);
			}
			return;
		}
		if (ra.isResultNull())
		{
			players[0].setPlayerChips(ra.getChips());
			ra.setResultNullFlag(false);
			return;
		}
		if (ra.getGameDetails() != null)
		{
			if (!tableOpen)
				tables = ra.getGameDetails().length() == 0 ? new String[0] : ra.getGameDetails().split("\\:");
			owner.repaint();
			return;
		}
		flagResponseAwaited = false;
		if (ra.getMsgDropStatus() != null && ra.getMsgDropStatus().length() > 0)
			lastMoveStr = ra.getMsgDropStatus();
		else if (ra.getLastMoveStr() != null)
			lastMoveStr = ra.getLastMoveStr();
		if (ra.getHandId() > 1)
		{
			setHandId(ra.getHandId());
			owner.updateTitle();
		}
		_nextMovePos = ra.getNextMovePos();
		_nextMoves = ra.getNextMoves();

		// Each player entry is "pos:name:status:chips".
		String[] details = ra.getPlayerDetails();
		if (details != null)
		{
			playerNames = new String[MAX_PLAYERS];
			for (int j = 0; j < details.length && j < ra.getPlayerCount(); j++)
			{
				String[] det = details[j].split("\\:");
				int pos = Integer.parseInt(det[0]);
				if (pos < 0 || pos >= MAX_PLAYERS)
					continue;
				playerNames[pos] = det[1];
				playerChips[pos] = Double.parseDouble(det[3]);
				if (pos == _pos)
				{
					players[0].setPlayerChips(playerChips[pos]);
					ServerProxy.getInstance()._real_chips = playerChips[pos];
				}
			}
		}
		if (ra.getCards() != null && ra.getCards().length() > 0)
		{
			hand.clear();
			String[] names = ra.getCards().split("\\'");
			for (int i = 0; i < names.length; i++)
				hand.add(names[i]);
			selected.retainAll(hand);
		}
		discardCard = (ra.getDiscardCard() == null || ra.getDiscardCard().length() == 0) ? null : ra.getDiscardCard();
		meldCards = ra.getMeldCard() == null ? "" : ra.getMeldCard();
		if (ra.getWinnerPos() != -1)
		{
			roundWinner = ra.getRoundWinnerName() == null ? "" : ra.getRoundWinnerName();
			owner.tryPlayEffect(ra.getWinnerPos() == _pos ? SoundManager.WIN : SoundManager.tryAgain);
			hand.clear();
			selected.clear();
		}
		if (ra.getStringAmtWon() != null && ra.getStringAmtWon().length() > 0)
			amountWon = ra.getStringAmtWon();
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double[] d = getScale();
		g.setFont(new Font("Arial", Font.BOLD, (int)(12 * d[1])));
		if (!tableOpen)
		{
			// The list is asked for again every two seconds while it is shown.
			if (System.currentTimeMillis() - listSentTime >= 2000)
			{
				listSentTime = System.currentTimeMillis();
				send(LIST, -1, "0", "test");
			}
			g.setColor(Color.YELLOW);
			g.drawString("RUMMY 500 TABLES", (int)(300 * d[0]), (int)(100 * d[1]));
			for (int i = 0; i < tables.length && i < MAX_TABLES; i++)
			{
				String[] det = tables[i].split("'");
				Rectangle r = scaled(300, 120 + i * 35, 400, 30);
				g.drawRect(r.x, r.y, r.width, r.height);
				g.drawString("Table " + det[1] + "   Points " + det[0] + "   Players " + (det.length > 3 ? det[3] : "0")
						+ "/" + (det.length > 2 ? det[2] : ""), r.x + 8, r.y + r.height / 2 + 5);
			}
			return;
		}

		for (int i = 0; i < MAX_PLAYERS; i++)
		{
			Rectangle r = scaled(SEAT_COORD[i][0], SEAT_COORD[i][1], 100, 40);
			g.setColor(i == _nextMovePos ? Color.ORANGE : Color.WHITE);
			g.drawRect(r.x, r.y, r.width, r.height);
			if (playerNames[i] != null)
			{
				g.drawString(playerNames[i], r.x + 4, r.y + (int)(15 * d[1]));
				g.drawString(com.telmetro.util.Utils.getRoundedString(playerChips[i]), r.x + 4, r.y + (int)(32 * d[1]));
			}
			else if (_pos == -1)
			{
				g.drawString("SIT HERE", r.x + 4, r.y + (int)(24 * d[1]));
			}
		}

		Rectangle stock = scaled(STOCK_COORD);
		g.drawImage(closedCard.getImage(), stock.x, stock.y, stock.width, stock.height, null);
		if (discardCard != null)
			paintCard(g, discardCard, scaled(DISCARD_COORD), false);

		g.setColor(Color.YELLOW);
		g.drawString("MELDS : " + meldCards.replace('\'', ' '), (int)(200 * d[0]), (int)(320 * d[1]));
		g.drawString(lastMoveStr, (int)(200 * d[0]), (int)(340 * d[1]));
		if (roundWinner.length() > 0)
			g.drawString("WINNER : " + roundWinner + "  " + amountWon, (int)(200 * d[0]), (int)(360 * d[1]));

		for (int i = 0; i < hand.size(); i++)
		{
			String card = (String) hand.get(i);
			Rectangle r = scaled(HAND_X + i * HAND_STEP, HAND_Y - (selected.contains(card) ? 15 : 0), CARD_WIDTH, CARD_HEIGHT);
			paintCard(g, card, r, selected.contains(card));
		}

		if (isMyTurn())
		{
			paintButton(g, MELD_BUTTON, "MELD");
			paintButton(g, DISCARD_BUTTON, "DISCARD");
		}
	}

	private void paintCard(Graphics g, String card, Rectangle r, boolean isSelected)
	{
		g.drawImage(Utils.getIcon("images/Cards/" + card + ".png").getImage(), r.x, r.y, r.width, r.height, null);
		g.setColor(isSelected ? Color.ORANGE : Color.WHITE);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(card, r.x + 3, r.y + (int)(14 * getScale()[1]));
	}

	private void paintButton(Graphics g, int[] coord, String label)
	{
		Rectangle r = scaled(coord);
		g.setColor(Color.YELLOW);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(label, r.x + 6, r.y + r.height / 2 + 5);
	}
}
