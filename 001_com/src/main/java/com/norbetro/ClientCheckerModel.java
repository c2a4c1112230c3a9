/*
 * Runs the client side of a checker table. The table has twenty-five betting places, five kinds
 * (regular, queen bonus, star, crown and cup) of five places each, at the boxes the skin gives; a
 * click on a place stakes on it and spin sends the stakes. The server draws and answers with a
 * CheckerResultAction: the drawn symbols, the result and the chip balance. A win can then be
 * taken, half taken, or doubled up on odd or even. The layout is authored on the skin's 1000 by
 * 581 grid and scaled to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.CheckerPlayAction;
import com.norbetro.actions.CheckerResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.HashMap;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientCheckerModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientCheckerModel.class.getName());

	public static final int PLACES = 25;
	private static final String[] KINDS = { "REGULAR", "QUEEN", "STAR", "CROWN", "CUP" };

	/**
	 * Stages of CheckerPlayAction: 0 places the stakes, 1 takes a win, 2 and 3 double it up on
	 * odd or even, 4 takes half of it.
	 */
	private static final int STAGE_BET = 0;
	private static final int STAGE_TAKE = 1;
	private static final int STAGE_ODD = 2;
	private static final int STAGE_EVEN = 3;
	private static final int STAGE_HALF_TAKE = 4;

	/**
	 * Round states: stakes are placed in BET, a win waits in WIN, and SENT waits for the server.
	 */
	private static final int BET = 0;
	private static final int WIN = 1;
	private static final int SENT = 2;

	/**
	 * Button boxes as {x, y, width, height} on the 1000 by 581 grid.
	 */
	public static final int[] SPIN_BUTTON = {300, 500, 80, 28};
	public static final int[] CLEAR_BUTTON = {390, 500, 80, 28};
	public static final int[] TAKE_BUTTON = {480, 500, 80, 28};
	public static final int[] HALF_TAKE_BUTTON = {570, 500, 80, 28};
	public static final int[] ODD_BUTTON = {660, 500, 80, 28};
	public static final int[] EVEN_BUTTON = {750, 500, 80, 28};

	protected CheckerRoomSkin skin;

	private Dimension scrnsize;

	private int state = BET;
	/**
	 * Stake per place, Integer to Integer, as the play action reads them.
	 */
	private HashMap bettingRegions = new HashMap();
	private double betamt = 0;
	private int[][] drawn = null;
	private String result = "";
	private double winamt = 0;
	/**
	 * The stage of the last move sent, so doChecker knows what the answer closes.
	 */
	private int lastStage = STAGE_BET;

	private boolean flagResponseAwaited = false;

	public ClientCheckerModel(CasinoModel pokerModel, CheckerRoomSkin skin,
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

	public void mouseMoved(int mouseX, int mouseY)
	{
	}

	/**
	 * While stakes are placed a click on a place adds the table's minimum bet to it; spin sends
	 * the stakes and clear drops them. A win is taken, half taken or doubled up.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (flagResponseAwaited)
			return;
		if (state == BET)
		{
			// The skin's boxes are already scaled to the screen.
			for (int p = 0; p < PLACES; p++)
			{
				if (skin.getRect(p).contains(mouseX, mouseY))
				{
					addStake(p);
					owner.repaint();
					return;
				}
			}
			if (scaled(SPIN_BUTTON).contains(mouseX, mouseY) && betamt > 0)
				send(new CheckerPlayAction(135, 0, STAGE_BET, betamt, bettingRegions));
			else if (scaled(CLEAR_BUTTON).contains(mouseX, mouseY))
			{
				bettingRegions = new HashMap();
				betamt = 0;
				bottomPanel.currentBet = 0;
			}
		}
		else if (state == WIN)
		{
			int stage = -1;
			if (scaled(TAKE_BUTTON).contains(mouseX, mouseY))
				stage = STAGE_TAKE;
			else if (scaled(HALF_TAKE_BUTTON).contains(mouseX, mouseY))
				stage = STAGE_HALF_TAKE;
			else if (scaled(ODD_BUTTON).contains(mouseX, mouseY))
				stage = STAGE_ODD;
			else if (scaled(EVEN_BUTTON).contains(mouseX, mouseY))
				stage = STAGE_EVEN;
			if (stage != -1)
				send(new CheckerPlayAction(135, 0, stage));
		}
		owner.repaint();
	}

	/**
	 * A stake the balance cannot cover, or that takes the round above the table's maximum, is not
	 * taken. Stakes are whole chips, as the play action sends them.
	 */
	private void addStake(int place)
	{
		int unit = lobbyTable.getMinBet() >= 1 ? (int) lobbyTable.getMinBet() : 1;
		if (betamt + unit > players[0].getPlayerChips())
			return;
		if (lobbyTable.getMaxBet() > 0 && betamt + unit > lobbyTable.getMaxBet())
			return;
		Integer key = new Integer(place);
		int amt = bettingRegions.get(key) == null ? 0 : ((Integer) bettingRegions.get(key)).intValue();
		bettingRegions.put(key, new Integer(amt + unit));
		betamt += unit;
		bottomPanel.currentBet = betamt;
		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	}

	private void send(CheckerPlayAction ba)
	{
		lastStage = (int) ba.getstage();
		if (state == BET)
		{
			// The stakes leave the balance when the round is played.
			players[0].setPlayerChips(players[0].getPlayerChips() - betamt);
			drawn = null;
			result = "";
			winamt = 0;
		}
		state = SENT;
		ba.setGuid(bottomPanel.guid);
		bottomPanel.tableProxySendToServer(ba);
		flagResponseAwaited = true;
		_cat.info("Send to server " + ba.getMoveDetails());
	}

	/**
	 * The drawn symbols and the result arrive with the balance. A win waits for the player's
	 * choice; otherwise the stakes are cleared for the next round.
	 */
	public void doChecker(Action action)
	{
		if (!(action instanceof CheckerResultAction))
			return;
		CheckerResultAction cra = (CheckerResultAction) action;
		if (cra.isResultNull())
		{
			players[0].setPlayerChips(cra.getChips());
			cra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		if (cra.hasCheckerStar())
		{
			cra.setFlagCheckerStar(false);
			return;
		}
		flagResponseAwaited = false;
		if (cra.getHandId() > 1)
		{
			setHandId(cra.getHandId());
			owner.updateTitle();
		}
		if (cra.getRoulette() != null)
			drawn = cra.getRoulette();
		result = cra.getRouletteResult() == null ? "" : cra.getRouletteResult();
		// The result ends in "|" and the amount won, as the other draw games send it.
		winamt = 0;
		if (result.indexOf('|') >= 0)
			winamt = Double.parseDouble(result.substring(result.lastIndexOf('|') + 1));
		players[0].setPlayerChips(cra.getChips());
		// A take or half take closes the round; a double up leaves a win to choose on again.
		if (winamt > 0 && lastStage != STAGE_TAKE && lastStage != STAGE_HALF_TAKE)
		{
			owner.tryPlayEffect(SoundManager.WIN);
			state = WIN;
		}
		else
		{
			if (lastStage == STAGE_BET || winamt <= 0)
				owner.tryPlayEffect(SoundManager.tryAgain);
			bettingRegions = new HashMap();
			betamt = 0;
			bottomPanel.currentBet = 0;
			state = BET;
		}
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double[] d = getScale();
		g.setFont(new Font("Arial", Font.BOLD, (int)(11 * d[1])));
		for (int p = 0; p < PLACES; p++)
		{
			Rectangle r = skin.getRect(p);
			g.setColor(Color.WHITE);
			g.drawRect(r.x, r.y, r.width, r.height);
			Integer stake = (Integer) bettingRegions.get(new Integer(p));
			g.setColor(stake != null ? Color.YELLOW : Color.WHITE);
			g.drawString(KINDS[p / 5] + " " + (p % 5 + 1) + (stake != null ? " : " + stake : ""), r.x + 2, r.y + r.height - 6);
		}

		g.setColor(Color.YELLOW);
		StringBuffer sb = new StringBuffer();
		if (drawn != null)
		{
			for (int i = 0; i < drawn.length; i++)
			{
				for (int j = 0; j < drawn[i].length; j++)
					sb.append(drawn[i][j]).append(" ");
				sb.append("  ");
			}
		}
		g.drawString("RESULT : " + sb + result, (int)(188 * d[0]), (int)(180 * d[1]));
		g.drawString("CREDITS : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())
				+ "   BET : " + com.telmetro.util.Utils.getRoundedString(betamt)
				+ "   WIN : " + com.telmetro.util.Utils.getRoundedString(winamt), (int)(188 * d[0]), (int)(200 * d[1]));

		if (state == BET && !flagResponseAwaited)
		{
			paintButton(g, SPIN_BUTTON, "SPIN");
			paintButton(g, CLEAR_BUTTON, "CLEAR");
		}
		else if (state == WIN && !flagResponseAwaited)
		{
			paintButton(g, TAKE_BUTTON, "TAKE");
			paintButton(g, HALF_TAKE_BUTTON, "HALF TAKE");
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
