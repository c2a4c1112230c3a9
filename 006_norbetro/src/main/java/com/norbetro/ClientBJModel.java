/*
 * Runs the client side of a blackjack table. The player puts chips on the two betting places; the
 * bottom panel sends the deal and the moves (hit, stand, double, split ...) the server offers. The
 * server's card actions bring the player's hands and the dealer's hand, which doCardAction stores,
 * and its win action the outcome, which doBettingWin stores; paint shows them with the scores and
 * the balance. The places and buttons are laid out on the 800 by 600 board and scaled to the
 * screen.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.CardAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientBJModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientBJModel.class.getName());

	/**
	 * The two betting places and the buttons, as {x, y, width, height} on the 800 by 600 board.
	 * Place one stakes bottomPanel.currentBet, place two bottomPanel.currentBet2.
	 */
	public static final int[] PLACE1_COORD = {280, 380, 90, 60};
	public static final int[] PLACE2_COORD = {430, 380, 90, 60};
	public static final int[] CLEAR_COORD = {560, 470, 70, 26};
	public static final int[] CHIP_VALUES = { 1, 5, 10, 25, 100 };
	public static final int CHIP_X = 230;
	public static final int CHIP_Y = 470;
	public static final int CHIP_SIZE = 30;
	public static final int CHIP_STEP = 40;

	public static final int CARD_WIDTH = 50;
	public static final int CARD_HEIGHT = 76;
	public static final int CARD_STEP = 18;

	protected BJRoomSkin skin;

	/**
	 * The hands of the last card actions: place one and its split, place two and its split, and
	 * the dealer's hand, with the scores the server sent.
	 */
	private Card[] cards1 = null;
	private Card[] splitCards1 = null;
	private Card[] cards2 = null;
	private Card[] splitCards2 = null;
	private Card[] dealerCards = null;
	private int score1 = 0;
	private int score2 = 0;
	private int dealerScore = 0;
	/**
	 * The outcome of the last hand, as the server words it ("win", "lose", "push" ...).
	 */
	private String winMsg = null;
	/**
	 * Chips can be put on the places until the first cards of a hand arrive.
	 */
	private boolean betsOpen = true;
	private int selectedChip = CHIP_VALUES[0];

	ImageIcon closedCard = Utils.getIcon("images/Cards/--.png");

	public ClientBJModel()
	{
	}

	public ClientBJModel(CasinoModel pokerModel, BJRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		bottomPanel.currentBet = 0;
		bottomPanel.currentBet2 = 0;
		isMaximized = true;
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	private Rectangle scaled(int x, int y, int w, int h)
	{
		double[] d = getMaxDimension();
		return new Rectangle((int)(x * d[0]), (int)(y * d[1]), (int)(w * d[0]), (int)(h * d[1]));
	}

	private Rectangle scaled(int[] co)
	{
		return scaled(co[0], co[1], co[2], co[3]);
	}

	/**
	 * A new hand clears the cards and the outcome of the last one and opens the places for chips.
	 */
	public void doGameStart()
	{
		cards1 = null;
		splitCards1 = null;
		cards2 = null;
		splitCards2 = null;
		dealerCards = null;
		score1 = score2 = dealerScore = 0;
		winMsg = null;
		betsOpen = true;
		owner.repaint();
	}

	/**
	 * A chip selects the chip, a click on a place adds it to that place's stake and clear takes
	 * the stakes off, while the places are open.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (!betsOpen)
			return;
		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			if (scaled(CHIP_X + i * CHIP_STEP, CHIP_Y, CHIP_SIZE, CHIP_SIZE).contains(mouseX, mouseY))
			{
				selectedChip = CHIP_VALUES[i];
				owner.repaint();
				return;
			}
		}
		double chips = owner.getPlayerChips();
		double staked = bottomPanel.currentBet + bottomPanel.currentBet2;
		if (scaled(PLACE1_COORD).contains(mouseX, mouseY) && staked + selectedChip <= chips)
		{
			bottomPanel.currentBet += selectedChip;
			owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
		}
		else if (scaled(PLACE2_COORD).contains(mouseX, mouseY) && staked + selectedChip <= chips)
		{
			bottomPanel.currentBet2 += selectedChip;
			owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
		}
		else if (scaled(CLEAR_COORD).contains(mouseX, mouseY))
		{
			bottomPanel.currentBet = 0;
			bottomPanel.currentBet2 = 0;
		}
		owner.repaint();
	}

	/**
	 * Target 0 is this player's hands, target 1 the dealer's hand. The first cards close the
	 * places for chips.
	 */
	public void doCardAction(Action action)
	{
		if (!(action instanceof CardAction))
			return;
		CardAction ca = (CardAction) action;
		if (ca.getTarget() == 1)
		{
			dealerCards = ca.getCards();
			dealerScore = ca.bj_score1;
		}
		else
		{
			cards1 = ca.getCards();
			splitCards1 = ca.getSplitCards();
			cards2 = ca.getCards2();
			splitCards2 = ca.getSplitCards2();
			score1 = ca.bj_score1;
			score2 = ca.bj_score2;
		}
		betsOpen = false;
		owner.repaint();
	}

	/**
	 * The outcome of the hand. The stakes are taken off the places, which open for the next hand.
	 */
	public void doBettingWin(Action action)
	{
		if (action instanceof WinAction)
		{
			winMsg = ((WinAction) action).getWinMsg();
			owner.tryPlayEffect(winMsg != null && winMsg.toLowerCase().indexOf("win") >= 0 ? SoundManager.WIN : SoundManager.tryAgain);
		}
		bottomPanel.currentBet = 0;
		bottomPanel.currentBet2 = 0;
		betsOpen = true;
		owner.repaint();
	}

	/**
	 * The skin's picture for an outcome, or null for one it has none for.
	 */
	private ImageIcon getOutcomeIcon(String msg)
	{
		if (msg == null)
			return null;
		String m = msg.toLowerCase();
		if (m.indexOf("blackjack") >= 0)
			return skin.getPlayerBJIcon();
		if (m.indexOf("bust") >= 0)
			return skin.getPlayerBustedIcon();
		if (m.indexOf("win") >= 0)
			return skin.getPlayerWinIcon();
		if (m.indexOf("lose") >= 0 || m.indexOf("lost") >= 0)
			return skin.getPlayerLostIcon();
		if (m.indexOf("push") >= 0)
			return skin.getPlayerPushIcon();
		return null;
	}

	public void paint(JComponent c, Graphics g)
	{
		double[] d = getMaxDimension();
		g.setFont(new Font("Arial", Font.BOLD, (int)(12 * d[1])));

		Point dealer = skin.getDialerCardsPlace();
		paintHand(g, dealerCards, dealer.x, dealer.y, dealerScore);
		paintHand(g, cards1, PLACE1_COORD[0], PLACE1_COORD[1] - CARD_HEIGHT - 10, score1);
		paintHand(g, splitCards1, PLACE1_COORD[0] - 60, PLACE1_COORD[1] - CARD_HEIGHT - 10, 0);
		paintHand(g, cards2, PLACE2_COORD[0], PLACE2_COORD[1] - CARD_HEIGHT - 10, score2);
		paintHand(g, splitCards2, PLACE2_COORD[0] + 60, PLACE2_COORD[1] - CARD_HEIGHT - 10, 0);

		paintPlace(g, PLACE1_COORD, bottomPanel.currentBet);
		paintPlace(g, PLACE2_COORD, bottomPanel.currentBet2);

		g.setColor(Color.YELLOW);
		g.drawString("BALANCE : " + com.telmetro.util.Utils.getRoundedString(owner.getPlayerChips()), (int)(20 * d[0]), (int)(470 * d[1]));
		if (winMsg != null)
		{
			ImageIcon icon = getOutcomeIcon(winMsg);
			if (icon != null)
				icon.paintIcon(c, g, (int)(330 * d[0]), (int)(270 * d[1]));
			g.setColor(Color.YELLOW);
			g.drawString(winMsg.toUpperCase(), (int)(330 * d[0]), (int)(260 * d[1]));
		}

		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			Rectangle r = scaled(CHIP_X + i * CHIP_STEP, CHIP_Y, CHIP_SIZE, CHIP_SIZE);
			g.setColor(!betsOpen ? Color.GRAY : (selectedChip == CHIP_VALUES[i] ? Color.ORANGE : Color.WHITE));
			g.drawOval(r.x, r.y, r.width, r.height);
			g.drawString(String.valueOf(CHIP_VALUES[i]), r.x + r.width / 4, r.y + r.height / 2 + 5);
		}
		Rectangle r = scaled(CLEAR_COORD);
		g.setColor(betsOpen ? Color.YELLOW : Color.GRAY);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString("CLEAR", r.x + 6, r.y + r.height / 2 + 5);
	}

	private void paintPlace(Graphics g, int[] co, double stake)
	{
		Rectangle r = scaled(co);
		g.setColor(Color.WHITE);
		g.drawOval(r.x, r.y, r.width, r.height);
		if (stake > 0)
			g.drawString(com.telmetro.util.Utils.getRoundedString(stake), r.x + r.width / 3, r.y + r.height / 2 + 5);
	}

	/**
	 * Cards overlap from left to right; the score is written under them.
	 */
	private void paintHand(Graphics g, Card[] hand, int x, int y, int score)
	{
		if (hand == null)
			return;
		double[] d = getMaxDimension();
		for (int i = 0; i < hand.length; i++)
		{
			Rectangle r = scaled(x + i * CARD_STEP, y, CARD_WIDTH, CARD_HEIGHT);
			ImageIcon icon = hand[i] == null || !hand[i].isOpened() ? closedCard : Utils.getIcon("images/Cards/" + hand[i] + ".png");
			g.drawImage(icon.getImage(), r.x, r.y, r.width, r.height, null);
			if (hand[i] != null && hand[i].isOpened())
			{
				g.setColor(Color.WHITE);
				g.drawString(hand[i].toString(), r.x + 2, r.y + r.height - 4);
			}
		}
		if (score > 0)
		{
			g.setColor(Color.YELLOW);
			g.drawString(String.valueOf(score), (int)(x * d[0]), (int)((y + CARD_HEIGHT + 14) * d[1]));
		}
	}
}
