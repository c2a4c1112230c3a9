/*
 * Runs the client side of a bada bingo table. Six tickets each show the numbers 1 to 25 at the
 * places the skin gives; a click on a ticket stakes on it, and play sends the stakes. The server
 * draws five numbers and answers with a BadaBingoResultAction: the drawn numbers, the win and the
 * tickets it won on, and the chip balance. A win can then be taken or doubled up on odd or even.
 * The layout is authored on the skin's 1000 by 581 grid and scaled to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BadaBingoPlayAction;
import com.norbetro.actions.BadaBingoResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientBadaBingoModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientBadaBingoModel.class.getName());

	public static final int TICKETS = 6;
	public static final int NUMBERS = 25;

	/**
	 * Betting keys of BadaBingoPlayAction: 0 to 5 are the tickets, 8 takes a win and 9 doubles it
	 * up, on odd for an amount of 0 and on even otherwise.
	 */
	private static final int TAKE = 8;
	private static final int DOUBLE_UP = 9;

	/**
	 * Round states: stakes are placed in BET, a win waits in WIN for take or double up, and SENT
	 * waits for the server.
	 */
	private static final int BET = 0;
	private static final int WIN = 1;
	private static final int SENT = 2;

	/**
	 * Button boxes as {x, y, width, height} on the 1000 by 581 grid.
	 */
	public static final int[] PLAY_BUTTON = {300, 470, 80, 28};
	public static final int[] CLEAR_BUTTON = {390, 470, 80, 28};
	public static final int[] TAKE_BUTTON = {500, 470, 80, 28};
	public static final int[] ODD_BUTTON = {590, 470, 80, 28};
	public static final int[] EVEN_BUTTON = {680, 470, 80, 28};

	protected BadaBingoRoomSkin skin;

	private Dimension scrnsize;

	private int state = BET;
	/**
	 * Stake per ticket key, Integer to Double, as the play action sends them.
	 */
	private HashMap bettingRegions = new HashMap();
	private double betamt = 0;
	private int[] drawn = new int[0];
	private double winamt = 0;
	private HashMap wonOn = null;
	private String jackpotMessage = "";
	/**
	 * Whether the last move sent took the win, which closes the round whatever it paid.
	 */
	private boolean tookWin = false;

	private boolean flagResponseAwaited = false;

	public ClientBadaBingoModel(CasinoModel pokerModel, BadaBingoRoomSkin skin,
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

	private Rectangle scaled(int[] c)
	{
		double[] d = getScale();
		return new Rectangle((int)(c[0] * d[0]), (int)(c[1] * d[1]), (int)(c[2] * d[0]), (int)(c[3] * d[1]));
	}

	/**
	 * The box of a ticket on the 1000 by 581 grid: the span of its 25 number places, each 30 by
	 * 20.
	 */
	private int[] getTicketCoord(int ticket)
	{
		int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = 0, maxY = 0;
		for (int n = 0; n < NUMBERS; n++)
		{
			int[] p = skin.getRect(n)[ticket];
			minX = Math.min(minX, p[0]);
			minY = Math.min(minY, p[1]);
			maxX = Math.max(maxX, p[0] + 30);
			maxY = Math.max(maxY, p[1] + 20);
		}
		return new int[]{ minX, minY, maxX - minX, maxY - minY };
	}

	public void mouseMoved(int mouseX, int mouseY)
	{
	}

	/**
	 * While stakes are placed a click on a ticket adds the table's minimum bet to it; play sends
	 * the stakes and clear drops them. A win is taken or doubled up on odd or even.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (flagResponseAwaited)
			return;
		if (state == BET)
		{
			for (int t = 0; t < TICKETS; t++)
			{
				if (scaled(getTicketCoord(t)).contains(mouseX, mouseY))
				{
					addStake(t);
					owner.repaint();
					return;
				}
			}
			if (scaled(PLAY_BUTTON).contains(mouseX, mouseY) && betamt > 0)
				send(bettingRegions);
			else if (scaled(CLEAR_BUTTON).contains(mouseX, mouseY))
			{
				bettingRegions = new HashMap();
				betamt = 0;
				bottomPanel.currentBet = 0;
			}
		}
		else if (state == WIN)
		{
			HashMap choice = new HashMap();
			if (scaled(TAKE_BUTTON).contains(mouseX, mouseY))
				choice.put(new Integer(TAKE), new Double(0));
			else if (scaled(ODD_BUTTON).contains(mouseX, mouseY))
				choice.put(new Integer(DOUBLE_UP), new Double(0));
			else if (scaled(EVEN_BUTTON).contains(mouseX, mouseY))
				choice.put(new Integer(DOUBLE_UP), new Double(1));
			if (choice.size() > 0)
				send(choice);
		}
		owner.repaint();
	}

	/**
	 * A stake the balance cannot cover, or that takes the round above the table's maximum, is not
	 * taken.
	 */
	private void addStake(int ticket)
	{
		double unit = lobbyTable.getMinBet() > 0 ? lobbyTable.getMinBet() : 1;
		if (betamt + unit > players[0].getPlayerChips())
			return;
		if (lobbyTable.getMaxBet() > 0 && betamt + unit > lobbyTable.getMaxBet())
			return;
		Integer key = new Integer(ticket);
		double amt = bettingRegions.get(key) == null ? 0 : ((Double) bettingRegions.get(key)).doubleValue();
		bettingRegions.put(key, new Double(amt + unit));
		betamt += unit;
		bottomPanel.currentBet = betamt;
		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	}

	private void send(HashMap details)
	{
		tookWin = details.containsKey(new Integer(TAKE));
		BadaBingoPlayAction ba = new BadaBingoPlayAction(135, 0, betamt, details);
		if (state == BET)
		{
			// The stakes leave the balance when the round is played.
			players[0].setPlayerChips(players[0].getPlayerChips() - betamt);
			drawn = new int[0];
			wonOn = null;
			winamt = 0;
		}
		state = SENT;
		ba.setGuid(bottomPanel.guid);
		bottomPanel.tableProxySendToServer(ba);
		flagResponseAwaited = true;
		_cat.info("Send to server " + ba.getMoveDetails());
	}

	/**
	 * The drawn numbers and the win arrive with the balance. A win waits for take or double up;
	 * otherwise, or once the win is taken, the stakes are cleared for the next round.
	 */
	public void doBadaBingo(Action action)
	{
		if (!(action instanceof BadaBingoResultAction))
			return;
		BadaBingoResultAction bra = (BadaBingoResultAction) action;
		if (bra.hasJackpotBroadcastFlag())
		{
			jackpotMessage = "JACKPOT " + com.telmetro.util.Utils.getRoundedString(bra.getJackpotBroadcast());
			bra.setJackpotBroadcastFlag(false);
			owner.repaint();
			return;
		}
		if (bra.isResultNull())
		{
			players[0].setPlayerChips(bra.getChips());
			bra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		if (bra.hasMovedetails())
		{
			bra.setMovedetailsFlag(false);
			return;
		}
		flagResponseAwaited = false;
		if (bra.getHandId() > 1)
		{
			setHandId(bra.getHandId());
			owner.updateTitle();
		}
		int[] res = bra.getResult();
		if (res != null)
		{
			// res[0] is the win, res[1] to res[5] the drawn numbers.
			winamt = res[0];
			drawn = new int[res.length - 1];
			System.arraycopy(res, 1, drawn, 0, drawn.length);
		}
		else
		{
			winamt = 0;
		}
		wonOn = bra.getWonOn();
		if (bra.getChips() > 0)
			players[0].setPlayerChips(bra.getChips());
		if (winamt > 0 && !tookWin)
		{
			owner.tryPlayEffect(SoundManager.WIN);
			state = WIN;
		}
		else
		{
			if (!tookWin)
				owner.tryPlayEffect(SoundManager.tryAgain);
			bettingRegions = new HashMap();
			betamt = 0;
			bottomPanel.currentBet = 0;
			state = BET;
		}
		owner.repaint();
	}

	private boolean isDrawn(int n)
	{
		for (int i = 0; i < drawn.length; i++)
			if (drawn[i] == n)
				return true;
		return false;
	}

	public void paint(JComponent c, Graphics g)
	{
		double[] d = getScale();
		g.setFont(new Font("Arial", Font.BOLD, (int)(12 * d[1])));
		for (int t = 0; t < TICKETS; t++)
		{
			Rectangle box = scaled(getTicketCoord(t));
			boolean won = false;
			if (wonOn != null)
			{
				Iterator it = wonOn.values().iterator();
				while (it.hasNext())
					if (((int[]) it.next())[0] == t)
						won = true;
			}
			g.setColor(won ? Color.GREEN : Color.WHITE);
			g.drawRect(box.x, box.y, box.width, box.height);
			Double stake = (Double) bettingRegions.get(new Integer(t));
			if (stake != null)
			{
				g.setColor(Color.YELLOW);
				g.drawString("BET " + com.telmetro.util.Utils.getRoundedString(stake.doubleValue()), box.x, box.y - (int)(4 * d[1]));
			}
			for (int n = 0; n < NUMBERS; n++)
			{
				int[] p = skin.getRect(n)[t];
				g.setColor(isDrawn(n + 1) ? Color.RED : Color.WHITE);
				g.drawString("" + (n + 1), (int)((p[0] + 6) * d[0]), (int)((p[1] + 15) * d[1]));
			}
		}

		g.setColor(Color.YELLOW);
		StringBuffer nos = new StringBuffer();
		for (int i = 0; i < drawn.length; i++)
			if (drawn[i] > 0)
				nos.append(drawn[i]).append(" ");
		g.drawString("DRAWN : " + nos, (int)(300 * d[0]), (int)(110 * d[1]));
		g.drawString("CREDITS : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())
				+ "   BET : " + com.telmetro.util.Utils.getRoundedString(betamt)
				+ "   WIN : " + com.telmetro.util.Utils.getRoundedString(winamt), (int)(300 * d[0]), (int)(130 * d[1]));
		g.drawString(jackpotMessage, (int)(300 * d[0]), (int)(90 * d[1]));

		if (state == BET && !flagResponseAwaited)
		{
			paintButton(g, PLAY_BUTTON, "PLAY");
			paintButton(g, CLEAR_BUTTON, "CLEAR");
		}
		else if (state == WIN && !flagResponseAwaited)
		{
			paintButton(g, TAKE_BUTTON, "TAKE");
			paintButton(g, ODD_BUTTON, "ODD");
			paintButton(g, EVEN_BUTTON, "EVEN");
		}
	}

	private void paintButton(Graphics g, int[] coord, String label)
	{
		Rectangle r = scaled(coord);
		g.setColor(Color.YELLOW);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(label, r.x + 6, r.y + r.height / 2 + 5);
	}
}
