/*
 * Runs the client side of a super times poker table. The player picks a stake with the bet buttons,
 * deals five cards, clicks the cards to hold and draws the rest, and collects a win. Every move
 * goes to the server as a SuperTimesPokerPlayAction; the server deals, draws and pays, and its
 * SuperTimesPokerResultAction brings the cards, the server's suggested holds, the win and the balance,
 * which doSuperTimes stores and paint shows. The buttons are the skin's regions, laid out on an 800 by
 * 600 grid and scaled to the screen.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.SuperTimesPokerPlayAction;
import com.norbetro.actions.SuperTimesPokerResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientSuperTimesPokerModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientSuperTimesPokerModel.class.getName());

	/**
	 * Hand states. A move is sent from DEAL, HOLD or WIN and the state waits in SENT until
	 * doSuperTimes receives the answer.
	 */
	private static final int DEAL = 0;
	private static final int HOLD = 1;
	private static final int WIN = 2;
	private static final int SENT = 3;

	/**
	 * Move numbers of SuperTimesPokerPlayAction: 0 deals with the stake, 1 draws with the holds, 2
	 * collects the win.
	 */
	private static final int ROUND_DEAL = 0;
	private static final int ROUND_DRAW = 1;
	private static final int ROUND_COLLECT = 2;

	public static final int CARD_WIDTH = 50;
	public static final int CARD_HEIGHT = 76;
	/**
	 * Left edge and top of the first card on the 800 by 600 grid. The cards fill the space
	 * between the skin's left and right button columns.
	 */
	public static final int CARD_X = 262;
	public static final int CARD_Y = 330;
	public static final int CARD_STEP = 54;

	protected SuperTimesPokerRoomSkin skin;

	private int state = DEAL;
	/**
	 * The state the last move was sent from, so doSuperTimes knows what the answer closes.
	 */
	private int sentFrom = DEAL;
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
	private boolean flagResponseAwaited = false;

	ImageIcon closedCard = Utils.getIcon("images/Cards/--.png");

	public ClientSuperTimesPokerModel(CasinoModel pokerModel, SuperTimesPokerRoomSkin skin,
				ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		// The seat shows the balance the server's model of the player brings.
		players[0].setPlayerChips(playerModel.getChips());
		this.isMaximized = true;
	}

	/**
	 * The skin's button box for an option, as {x, y, width, height} on the 800 by 600 grid.
	 */
	private int[] getOptionCoord(int option)
	{
		switch (option)
		{
		case SuperTimesPokerRoomSkin.REG_OPT_NG: return SuperTimesPokerRoomSkin.OPT_NG_COORD;
		case SuperTimesPokerRoomSkin.REG_OPT_RB: return SuperTimesPokerRoomSkin.OPT_RB_COORD;
		case SuperTimesPokerRoomSkin.REG_OPT_B1: return SuperTimesPokerRoomSkin.OPT_B1_COORD;
		case SuperTimesPokerRoomSkin.REG_OPT_B3: return SuperTimesPokerRoomSkin.OPT_B3_COORD;
		case SuperTimesPokerRoomSkin.REG_OPT_B5: return SuperTimesPokerRoomSkin.OPT_B5_COORD;
		case SuperTimesPokerRoomSkin.REG_OPT_AS: return SuperTimesPokerRoomSkin.OPT_AS_COORD;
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
		int[] options = { SuperTimesPokerRoomSkin.REG_OPT_NG, SuperTimesPokerRoomSkin.REG_OPT_RB, SuperTimesPokerRoomSkin.REG_OPT_B1,
				SuperTimesPokerRoomSkin.REG_OPT_B3, SuperTimesPokerRoomSkin.REG_OPT_B5, SuperTimesPokerRoomSkin.REG_OPT_AS };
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
		if (option == SuperTimesPokerRoomSkin.REG_OPT_NG)
			return (state == DEAL && betamt > 0) || state == HOLD;
		if (option == SuperTimesPokerRoomSkin.REG_OPT_RB)
			return state == DEAL && lastBet > 0;
		if (option == SuperTimesPokerRoomSkin.REG_OPT_AS)
			return state == WIN;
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
	 * A card click toggles its hold while the hand waits for the draw. The bet buttons set the
	 * stake to 1, 3 or 5 times the table's minimum bet, rebet takes the last stake back, the deal
	 * button deals or draws and the collect button takes a win.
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
		case SuperTimesPokerRoomSkin.REG_OPT_B1:
			setStake(unit);
			break;
		case SuperTimesPokerRoomSkin.REG_OPT_B3:
			setStake(unit * 3);
			break;
		case SuperTimesPokerRoomSkin.REG_OPT_B5:
			setStake(unit * 5);
			break;
		case SuperTimesPokerRoomSkin.REG_OPT_RB:
			setStake(lastBet);
			break;
		case SuperTimesPokerRoomSkin.REG_OPT_NG:
		case SuperTimesPokerRoomSkin.REG_OPT_AS:
			doSelectedAction();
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
	 * Each move gets a fresh hold list of "0"s, because the play action marks the held cards in
	 * the list it is given.
	 */
	private String[] newHoldString()
	{
		String[] hold = new String[5];
		for (int i = 0; i < hold.length; i++)
			hold[i] = "0";
		return hold;
	}

	/**
	 * Sends the deal with the stake, the draw with the holds, or the collect of a win, and waits
	 * for the answer.
	 */
	public void doSelectedAction()
	{
		SuperTimesPokerPlayAction ba = null;
		if (state == DEAL && betamt > 0 && betamt <= players[0].getPlayerChips())
		{
			cards = new Card[5];
			holds = new boolean[5];
			winamt = 0;
			ba = new SuperTimesPokerPlayAction(135, 0, betamt, ROUND_DEAL, holds, newHoldString());
			// The stake leaves the balance when the hand is dealt.
			tot_amt_in_game = players[0].getPlayerChips() - betamt;
			players[0].setPlayerChips(tot_amt_in_game);
			lastBet = betamt;
		}
		else if (state == HOLD)
		{
			ba = new SuperTimesPokerPlayAction(135, 0, betamt, ROUND_DRAW, holds, newHoldString());
		}
		else if (state == WIN)
		{
			ba = new SuperTimesPokerPlayAction(135, 0, betamt, ROUND_COLLECT, holds, newHoldString());
		}
		if (ba == null)
			return;
		sentFrom = state;
		state = SENT;
		ba.setGuid(bottomPanel.guid);
		flagResponseAwaited = true;
		bottomPanel.tableProxySendToServer(ba);
		_cat.info("Send to server " + ba);
	}

	/**
	 * Cards after the deal wait for the holds, preset from the server's suggestion. Cards after
	 * the draw end the hand, or wait for the collect when it won. A result without cards carries
	 * only the chip balance.
	 */
	public void doSuperTimes(Action action)
	{
		if (!(action instanceof SuperTimesPokerResultAction))
			return;
		SuperTimesPokerResultAction tra = (SuperTimesPokerResultAction) action;
		if (tra.isResultNull())
		{
			tot_amt_in_game = tra.getChips();
			players[0].setPlayerChips(tot_amt_in_game);
			tra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		flagResponseAwaited = false;
		setCards(tra.getCards());
		// Hand ids of 0 or 1 leave the title unchanged.
		if (tra.getHandId() > 1)
		{
			setHandId(tra.getHandId());
			owner.updateTitle();
		}
		if (sentFrom == DEAL)
		{
			holds = new boolean[5];
			String hold = tra.getHoldCards();
			if (hold != null && hold.length() > 0 && !hold.equals("null"))
			{
				String[] h = hold.split("'");
				for (int i = 0; i < h.length && i < holds.length; i++)
					holds[i] = h[i].trim().equals("1");
			}
			state = HOLD;
		}
		else if (sentFrom == HOLD)
		{
			winamt = tra.getVPResult();
			if (winamt > 0)
			{
				owner.tryPlayEffect(SoundManager.WIN);
				state = WIN;
			}
			else
			{
				owner.tryPlayEffect(SoundManager.tryAgain);
				endHand(tra.getChips());
			}
		}
		else
		{
			endHand(tra.getChips());
		}
		owner.repaint();
	}

	/**
	 * The balance the server sends replaces the local one; without it the win is added here.
	 */
	private void endHand(double chips)
	{
		if (chips > 0)
			tot_amt_in_game = chips;
		else
			tot_amt_in_game = players[0].getPlayerChips() + winamt;
		players[0].setPlayerChips(tot_amt_in_game);
		bottomPanel.currentBet = 0;
		state = DEAL;
	}

	/**
	 * The hand comes as card names separated by apostrophes, e.g. "AS'KD'7H'7C'2S".
	 */
	private void setCards(String hand)
	{
		if (hand == null || hand.length() == 0 || hand.equals("null"))
			return;
		String[] names = hand.split("'");
		for (int i = 0; i < names.length && i < cards.length; i++)
			cards[i] = new Card(names[i]);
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
			ImageIcon icon = cards[i] == null ? closedCard : Utils.getIcon("images/Cards/" + cards[i] + ".png");
			g.drawImage(icon.getImage(), r.x, r.y, r.width, r.height, null);
			if (cards[i] != null)
			{
				g.setColor(Color.WHITE);
				g.drawString(cards[i].toString(), r.x + 2, r.y + r.height - 4);
			}
			if (holds[i])
			{
				g.setColor(Color.YELLOW);
				g.drawString("HELD", r.x + 8, r.y + r.height + (int)(14 * d[1]));
			}
		}

		paintOption(g, SuperTimesPokerRoomSkin.REG_OPT_NG, state == HOLD ? "DRAW" : "DEAL");
		paintOption(g, SuperTimesPokerRoomSkin.REG_OPT_RB, "REBET");
		double unit = lobbyTable.getMinBet() > 0 ? lobbyTable.getMinBet() : 1;
		paintOption(g, SuperTimesPokerRoomSkin.REG_OPT_B1, "BET " + com.telmetro.util.Utils.getRoundedString(unit));
		paintOption(g, SuperTimesPokerRoomSkin.REG_OPT_B3, "BET " + com.telmetro.util.Utils.getRoundedString(unit * 3));
		paintOption(g, SuperTimesPokerRoomSkin.REG_OPT_B5, "BET " + com.telmetro.util.Utils.getRoundedString(unit * 5));
		paintOption(g, SuperTimesPokerRoomSkin.REG_OPT_AS, "COLLECT");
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
