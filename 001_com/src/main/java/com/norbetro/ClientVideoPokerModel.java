/*
 * Runs the client side of a video poker table. The player picks a stake with the bet buttons,
 * deals five cards, clicks the cards to hold and draws the rest. Every move goes to the server as
 * a VideoPokerPlayAction; the server deals, draws and pays, and its VideoPokerResultAction brings
 * the cards and the win, which doVideoPoker stores and paint shows with the balance. The buttons
 * are the skin's regions, laid out on an 800 by 600 grid and scaled to the screen.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.VideoPokerPlayAction;
import com.norbetro.actions.VideoPokerResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientVideoPokerModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientVideoPokerModel.class.getName());

	/**
	 * Hand states. A deal or draw is sent from DEAL or HOLD and the state waits in the matching
	 * SENT state until doVideoPoker receives the cards.
	 */
	private static final int DEAL = 0;
	private static final int DEAL_SENT = 1;
	private static final int HOLD = 2;
	private static final int DRAW_SENT = 3;

	/**
	 * Move numbers of VideoPokerPlayAction: 1 deals with the stake, 2 draws with the holds.
	 */
	private static final int ROUND_DEAL = 1;
	private static final int ROUND_DRAW = 2;

	public static final int CARD_WIDTH = 50;
	public static final int CARD_HEIGHT = 76;
	/**
	 * Left edge and top of the first card on the 800 by 600 grid. The cards fill the space
	 * between the skin's left and right button columns.
	 */
	public static final int CARD_X = 262;
	public static final int CARD_Y = 330;
	public static final int CARD_STEP = 54;

	protected VideoPokerRoomSkin skin;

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

	private boolean flagResponseAwaited = false;

	ImageIcon closedCard = Utils.getIcon("images/Cards/--.png");

	public ClientVideoPokerModel(CasinoModel pokerModel, VideoPokerRoomSkin skin,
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
		case VideoPokerRoomSkin.REG_OPT_NG: return VideoPokerRoomSkin.OPT_NG_COORD;
		case VideoPokerRoomSkin.REG_OPT_RB: return VideoPokerRoomSkin.OPT_RB_COORD;
		case VideoPokerRoomSkin.REG_OPT_B1: return VideoPokerRoomSkin.OPT_B1_COORD;
		case VideoPokerRoomSkin.REG_OPT_B3: return VideoPokerRoomSkin.OPT_B3_COORD;
		case VideoPokerRoomSkin.REG_OPT_B5: return VideoPokerRoomSkin.OPT_B5_COORD;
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
		int[] options = { VideoPokerRoomSkin.REG_OPT_NG, VideoPokerRoomSkin.REG_OPT_RB,
				VideoPokerRoomSkin.REG_OPT_B1, VideoPokerRoomSkin.REG_OPT_B3, VideoPokerRoomSkin.REG_OPT_B5 };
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
		if (option == VideoPokerRoomSkin.REG_OPT_NG)
			return (state == DEAL && betamt > 0) || state == HOLD;
		if (option == VideoPokerRoomSkin.REG_OPT_RB)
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
	 * A card click toggles its hold while the hand waits for the draw. The bet buttons set the
	 * stake to 1, 3 or 5 times the table's minimum bet, rebet takes the last stake back, and the
	 * deal button deals or draws.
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
		case VideoPokerRoomSkin.REG_OPT_B1:
			setStake(unit);
			break;
		case VideoPokerRoomSkin.REG_OPT_B3:
			setStake(unit * 3);
			break;
		case VideoPokerRoomSkin.REG_OPT_B5:
			setStake(unit * 5);
			break;
		case VideoPokerRoomSkin.REG_OPT_RB:
			setStake(lastBet);
			break;
		case VideoPokerRoomSkin.REG_OPT_NG:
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
	 * Sends the deal with the stake, or the draw with the holds, and waits for the cards.
	 */
	public void doSelectedAction()
	{
		VideoPokerPlayAction ba = null;
		if (state == DEAL && betamt > 0 && betamt <= players[0].getPlayerChips())
		{
			cards = new Card[5];
			holds = new boolean[5];
			winamt = 0;
			ba = new VideoPokerPlayAction(135, 0, betamt, ROUND_DEAL, holds);
			// The stake leaves the balance when the hand is dealt.
			tot_amt_in_game = players[0].getPlayerChips() - betamt;
			players[0].setPlayerChips(tot_amt_in_game);
			lastBet = betamt;
			state = DEAL_SENT;
		}
		else if (state == HOLD)
		{
			ba = new VideoPokerPlayAction(135, 0, betamt, ROUND_DRAW, holds);
			state = DRAW_SENT;
		}
		if (ba == null)
			return;
		ba.setGuid(bottomPanel.guid);
		bottomPanel.tableProxySendToServer(ba);
		flagResponseAwaited = true;
		_cat.info("Send to server " + ba);
	}

	/**
	 * Cards after the deal wait for the holds; cards after the draw end the hand with the win,
	 * which goes onto the balance. A result without cards carries only the chip balance.
	 */
	public void doVideoPoker(Action action)
	{
		if (!(action instanceof VideoPokerResultAction))
			return;
		VideoPokerResultAction vra = (VideoPokerResultAction) action;
		if (vra.isResultNull())
		{
			tot_amt_in_game = vra.getChips();
			players[0].setPlayerChips(tot_amt_in_game);
			vra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		flagResponseAwaited = false;
		Card[] dealt = vra.getCards();
		if (dealt != null)
		{
			for (int i = 0; i < dealt.length && i < cards.length; i++)
				cards[i] = dealt[i];
		}
		// Hand ids of 0 or 1 leave the title unchanged.
		if (vra.getHandId() > 1)
		{
			setHandId(vra.getHandId());
			owner.updateTitle();
		}
		if (state == DEAL_SENT)
		{
			holds = new boolean[5];
			state = HOLD;
		}
		else
		{
			winamt = vra.getVPResult();
			if (winamt > 0)
			{
				tot_amt_in_game = players[0].getPlayerChips() + winamt;
				players[0].setPlayerChips(tot_amt_in_game);
				owner.tryPlayEffect(SoundManager.WIN);
			}
			else
			{
				owner.tryPlayEffect(SoundManager.tryAgain);
			}
			bottomPanel.currentBet = 0;
			state = DEAL;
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

		paintOption(g, VideoPokerRoomSkin.REG_OPT_NG, state == HOLD ? "DRAW" : "DEAL");
		paintOption(g, VideoPokerRoomSkin.REG_OPT_RB, "REBET");
		double unit = lobbyTable.getMinBet() > 0 ? lobbyTable.getMinBet() : 1;
		paintOption(g, VideoPokerRoomSkin.REG_OPT_B1, "BET " + com.telmetro.util.Utils.getRoundedString(unit));
		paintOption(g, VideoPokerRoomSkin.REG_OPT_B3, "BET " + com.telmetro.util.Utils.getRoundedString(unit * 3));
		paintOption(g, VideoPokerRoomSkin.REG_OPT_B5, "BET " + com.telmetro.util.Utils.getRoundedString(unit * 5));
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
