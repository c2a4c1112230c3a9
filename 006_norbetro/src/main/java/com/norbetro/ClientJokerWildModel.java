/*
 * Runs the client side of a joker wild poker table. The player picks a stake with the bet buttons,
 * deals five cards, clicks the cards to hold and draws the rest. Every move goes to the server as
 * a JokerWildPlayAction; the server deals, draws and pays, and its JokerWildResultAction brings
 * the cards and the win, which doJokerWild stores and paint shows with the balance. The buttons
 * are laid out on an 800 by 600 grid and scaled to the screen.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.JokerWildPlayAction;
import com.norbetro.actions.JokerWildResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientJokerWildModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientJokerWildModel.class.getName());

	/**
	 * Hand states. A move is sent from DEAL, HOLD or COLLECT and the state waits in the matching
	 * SENT state until doJokerWild receives the answer. A hand that wins waits in COLLECT until the
	 * win is collected.
	 */
	private static final int DEAL = 0;
	private static final int DEAL_SENT = 1;
	private static final int HOLD = 2;
	private static final int HOLD_SENT = 3;
	private static final int COLLECT = 4;
	private static final int COLLECT_SENT = 5;

	/**
	 * Move numbers of JokerWildPlayAction: 0 deals with the stake, 1 draws with the holds and 2
	 * collects
	 * the win.
	 */
	private static final int ROUND_DEAL = 0;
	private static final int ROUND_DRAW = 1;
	private static final int ROUND_COLLECT = 2;

	/**
	 * Button options and their boxes on the 800 by 600 grid, the same places as the other draw
	 * poker tables.
	 */
	public static final int REG_OPT_NG = 3;
	public static final int REG_OPT_RB = 4;
	public static final int REG_OPT_B1 = 5;
	public static final int REG_OPT_B3 = 6;
	public static final int REG_OPT_B5 = 7;
	public static final int[] OPT_NG_COORD = {170, 315, 87, 25};
	public static final int[] OPT_RB_COORD = {170, 343, 87, 28};
	public static final int[] OPT_B1_COORD = {170, 372, 87, 30};
	public static final int[] OPT_B3_COORD = {170, 407, 87, 30};
	public static final int[] OPT_B5_COORD = {170, 442, 87, 30};


	public static final int CARD_WIDTH = 50;
	public static final int CARD_HEIGHT = 76;
	/**
	 * Left edge and top of the first card on the 800 by 600 grid, between the left and right
	 * button columns.
	 */
	public static final int CARD_X = 262;
	public static final int CARD_Y = 330;
	public static final int CARD_STEP = 54;

	protected JokerWildRoomSkin skin;

	private int state = DEAL;
	private Card[] cards = new Card[5];
	private boolean[] holds = new boolean[5];
	/**
	 * Stake of the next deal. It stays after a hand so the same stake can be dealt again.
	 */
	private double betamt = 0;
	private double lastBet = 0;
	private double winamt = 0;
	public double tot_amt_in_game = 0;
	private int mouseoverOption = 0;

	volatile boolean flagResponseAwaited = false;

	ImageIcon closedCard = Utils.getIcon("images/Cards/--.png");

	public ClientJokerWildModel()
	{
	}

	public ClientJokerWildModel(CasinoModel pokerModel, JokerWildRoomSkin skin,
				ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		// The seat shows the balance the server's model of the player brings.
		players[0].setPlayerChips(playerModel.getChips());
		tot_amt_in_game = players[0].getPlayerChips();
		this.isMaximized = true;
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	/**
	 * A button box for an option, as {x, y, width, height} on the 800 by 600 grid.
	 */
	private int[] getOptionCoord(int option)
	{
		switch (option)
		{
		case ClientJokerWildModel.REG_OPT_NG: return ClientJokerWildModel.OPT_NG_COORD;
		case ClientJokerWildModel.REG_OPT_RB: return ClientJokerWildModel.OPT_RB_COORD;
		case ClientJokerWildModel.REG_OPT_B1: return ClientJokerWildModel.OPT_B1_COORD;
		case ClientJokerWildModel.REG_OPT_B3: return ClientJokerWildModel.OPT_B3_COORD;
		case ClientJokerWildModel.REG_OPT_B5: return ClientJokerWildModel.OPT_B5_COORD;
		}
		return null;
	}

	private Rectangle scaled(int x, int y, int w, int h)
	{
		double[] d = getMaxDimension();
		return new Rectangle((int)(x * d[0]), (int)(y * d[1]), (int)(w * d[0]), (int)(h * d[1]));
	}

	/**
	 * The option under the point, or 0. Only the buttons that fit the hand state count.
	 */
	private int findOption(int mouseX, int mouseY)
	{
		int[] options = { ClientJokerWildModel.REG_OPT_NG, ClientJokerWildModel.REG_OPT_RB, ClientJokerWildModel.REG_OPT_B1, ClientJokerWildModel.REG_OPT_B3, ClientJokerWildModel.REG_OPT_B5 };
		for (int i = 0; i < options.length; i++)
		{
			int[] c = getOptionCoord(options[i]);
			if (scaled(c[0], c[1], c[2], c[3]).contains(mouseX, mouseY) && isOptionActive(options[i]))
				return options[i];
		}
		return 0;
	}

	private boolean isOptionActive(int option)
	{
		if (flagResponseAwaited)
			return false;
		if (option == ClientJokerWildModel.REG_OPT_NG)
			return (state == DEAL && betamt > 0) || state == HOLD || state == COLLECT;
		if (option == ClientJokerWildModel.REG_OPT_RB)
			return state == DEAL && lastBet > 0;
		return state == DEAL;
	}

	/**
	 * The card under the point, 0 to 4, or -1.
	 */
	private int findCard(int mouseX, int mouseY)
	{
		for (int i = 0; i < 5; i++)
		{
			if (scaled(CARD_X + i * CARD_STEP, CARD_Y, CARD_WIDTH, CARD_HEIGHT).contains(mouseX, mouseY))
				return i;
		}
		return -1;
	}

	public void mouseMoved(int mouseX, int mouseY)
	{
		mouseoverOption = findOption(mouseX, mouseY);
		owner.repaint();
	}

	/**
	 * A card click toggles its hold while the hand waits for the draw, and the deal button deals,
	 * draws or collects. The bet buttons set the stake to 1, 3 or 5 times the table's minimum bet
	 * and
	 * rebet takes the last stake back.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (state == HOLD && !flagResponseAwaited)
		{
			int card = findCard(mouseX, mouseY);
			if (card >= 0)
			{
				holds[card] = !holds[card];
				owner.repaint();
				return;
			}
		}
		int option = findOption(mouseX, mouseY);
		double unit = lobbyTable.getMinBet() > 0 ? lobbyTable.getMinBet() : 1;
		switch (option)
		{
		case ClientJokerWildModel.REG_OPT_B1:
			setStake(unit);
			break;
		case ClientJokerWildModel.REG_OPT_B3:
			setStake(unit * 3);
			break;
		case ClientJokerWildModel.REG_OPT_B5:
			setStake(unit * 5);
			break;
		case ClientJokerWildModel.REG_OPT_RB:
			setStake(lastBet);
			break;
		case ClientJokerWildModel.REG_OPT_NG:
			doSelectedAction(state == HOLD ? ROUND_DRAW : (state == COLLECT ? ROUND_COLLECT : ROUND_DEAL));
			break;
		}
		owner.repaint();
	}

	/**
	 * A stake the balance cannot cover, or above the table's maximum, is not taken.
	 */
	private void setStake(double stake)
	{
		if (stake > players[0].getPlayerChips())
			return;
		if (lobbyTable.getMaxBet() > 0 && stake > lobbyTable.getMaxBet())
			return;
		betamt = stake;
		bottomPanel.currentBet = betamt;
		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	}

	/**
	 * Sends the deal with the stake, the draw with the holds, or the collect of the win, and waits
	 * for the answer.
	 */
	public void doSelectedAction(int round)
	{
		JokerWildPlayAction ba = null;
		if (state == DEAL && round == ROUND_DEAL && betamt > 0 && betamt <= players[0].getPlayerChips())
		{
			cards = new Card[5];
			holds = new boolean[5];
			winamt = 0;
			ba = new JokerWildPlayAction(135, getClientPlayerPos(), betamt, ROUND_DEAL, holds, new String[]{ "0", "0", "0", "0", "0" });
			// The stake leaves the balance when the hand is dealt.
			tot_amt_in_game = players[0].getPlayerChips() - betamt;
			players[0].setPlayerChips(tot_amt_in_game);
			lastBet = betamt;
			state = DEAL_SENT;
		}
		else if (state == HOLD && round != ROUND_DEAL && round != ROUND_COLLECT)
		{
			ba = new JokerWildPlayAction(135, getClientPlayerPos(), betamt, round, holds, new String[]{ "0", "0", "0", "0", "0" });
			state = HOLD_SENT;
		}
		else if (state == COLLECT && round == ROUND_COLLECT)
		{
			ba = new JokerWildPlayAction(135, getClientPlayerPos(), betamt, ROUND_COLLECT, holds, new String[]{ "0", "0", "0", "0", "0" });
			state = COLLECT_SENT;
		}
		if (ba == null)
			return;
		ba.setGuid(bottomPanel.guid);
		bottomPanel.tableProxySendToServer(ba);
		flagResponseAwaited = true;
		_cat.info("Send to server " + ba);
	}

	/**
	 * Cards named in the text joined with '\'', e.g. "AS'TH'2C"; null for no text.
	 */
	private static Card[] toCards(String text)
	{
		if (text == null || text.length() == 0)
			return null;
		String[] names = text.split("'");
		Card[] hand = new Card[names.length];
		for (int i = 0; i < names.length; i++)
			hand[i] = new Card(names[i]);
		return hand;
	}

	/**
	 * Every answer brings the server's balance. Cards after the deal wait for the holds; cards
	 * after the draw end the hand, and a win waits to be collected. A result without cards carries
	 * only the chip balance.
	 */
	public void doJokerWild(Action action)
	{
		if (!(action instanceof JokerWildResultAction))
			return;
		JokerWildResultAction ra = (JokerWildResultAction) action;
		if (ra.isResultNull())
		{
			tot_amt_in_game = ra.getChips();
			players[0].setPlayerChips(tot_amt_in_game);
			ra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		flagResponseAwaited = false;
		// The server's balance after the move.
		tot_amt_in_game = ra.getChips();
		players[0].setPlayerChips(tot_amt_in_game);
		if (state == COLLECT_SENT)
		{
			bottomPanel.currentBet = 0;
			state = DEAL;
			owner.repaint();
			return;
		}
		Card[] dealt = toCards(ra.getCards());
		if (dealt != null)
		{
			for (int i = 0; i < dealt.length && i < cards.length; i++)
				cards[i] = dealt[i];
		}
		// Hand ids of 0 or 1 leave the title unchanged.
		if (ra.getHandId() > 1)
		{
			setHandId(ra.getHandId());
			owner.updateTitle();
		}
		if (state == DEAL_SENT)
		{
			// The server's hold marks ("1" for a held card, joined with '\'') are taken as the first
			// holds.
			holds = new boolean[5];
			String held = ra.getHoldCards();
			if (held != null && held.length() > 0)
			{
				String[] marks = held.split("'");
				for (int i = 0; i < marks.length && i < holds.length; i++)
					holds[i] = marks[i].trim().equals("1");
			}
			state = HOLD;
		}
		else
		{
			winamt = ra.getVPResult();
			if (winamt > 0)
			{
				state = COLLECT;
				owner.tryPlayEffect(SoundManager.WIN);
			}
			else
			{
				bottomPanel.currentBet = 0;
				state = DEAL;
				owner.tryPlayEffect(SoundManager.tryAgain);
			}
		}
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double[] d = getMaxDimension();
		g.setFont(new Font("Arial", Font.BOLD, (int)(12 * d[1])));
		g.setColor(Color.YELLOW);
		g.drawString("CREDITS : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),
				(int)(CARD_X * d[0]), (int)(290 * d[1]));
		g.drawString("BET : " + com.telmetro.util.Utils.getRoundedString(betamt),
				(int)(CARD_X * d[0]), (int)(305 * d[1]));
		g.drawString("WIN : " + com.telmetro.util.Utils.getRoundedString(winamt),
				(int)((CARD_X + 3 * CARD_STEP) * d[0]), (int)(305 * d[1]));

		for (int i = 0; i < 5; i++)
		{
			Rectangle r = scaled(CARD_X + i * CARD_STEP, CARD_Y, CARD_WIDTH, CARD_HEIGHT);
			paintCard(g, cards[i], r);
			if (holds[i])
			{
				g.setColor(Color.YELLOW);
				g.drawString("HELD", r.x + 8, r.y + r.height + (int)(14 * d[1]));
			}
		}

		paintOption(g, ClientJokerWildModel.REG_OPT_NG, state == HOLD ? "DRAW" : (state == COLLECT ? "COLLECT" : "DEAL"));
		double unit = lobbyTable.getMinBet() > 0 ? lobbyTable.getMinBet() : 1;
		paintOption(g, ClientJokerWildModel.REG_OPT_RB, "REBET");
		paintOption(g, ClientJokerWildModel.REG_OPT_B1, "BET " + com.telmetro.util.Utils.getRoundedString(unit));
		paintOption(g, ClientJokerWildModel.REG_OPT_B3, "BET " + com.telmetro.util.Utils.getRoundedString(unit * 3));
		paintOption(g, ClientJokerWildModel.REG_OPT_B5, "BET " + com.telmetro.util.Utils.getRoundedString(unit * 5));
	}

	/**
	 * A card is drawn face down until it is dealt.
	 */
	private void paintCard(Graphics g, Card card, Rectangle r)
	{
		ImageIcon icon = card == null ? closedCard : Utils.getIcon("images/Cards/" + card + ".png");
		g.drawImage(icon.getImage(), r.x, r.y, r.width, r.height, null);
		if (card != null)
		{
			g.setColor(Color.WHITE);
			g.drawString(card.toString(), r.x + 2, r.y + r.height - 4);
		}
	}

	/**
	 * A button is drawn as its box and label; a button that cannot be used now is grey.
	 */
	private void paintOption(Graphics g, int option, String label)
	{
		int[] co = getOptionCoord(option);
		Rectangle r = scaled(co[0], co[1], co[2], co[3]);
		g.setColor(!isOptionActive(option) ? Color.GRAY : (mouseoverOption == option ? Color.ORANGE : Color.YELLOW));
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(label, r.x + 6, r.y + r.height / 2 + 5);
	}
}
