/*
 * Runs the client side of a Luxor slots table: five reels of three icons and up to twenty
 * paylines. The player picks how many lines to play and the stake of a spin; spin sends a
 * SlotsLuxorPlayAction, and the SlotsLuxorResultAction that answers brings the fifteen icons, the
 * winning lines, the win and the chip balance, which doSlotsLuxor stores and paint shows. A win
 * is then collected. The layout is authored on the skin's 1000 by 581 grid and scaled to the
 * screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.SlotsLuxorPlayAction;
import com.norbetro.actions.SlotsLuxorResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientSlotsLuxorModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientSlotsLuxorModel.class.getName());

	public static final int LINES = 20;
	public static final int REELS = 5;
	public static final int ROWS = 3;

	/**
	 * Game states of SlotsLuxorPlayAction: 0 spins, 1 collects the win.
	 */
	private static final int STATE_SPIN = 0;
	private static final int STATE_COLLECT = 1;

	/**
	 * Round states: a spin is set up in SPIN, a win waits in WIN, and SENT waits for the server.
	 */
	private static final int SPIN = 0;
	private static final int WIN = 1;
	private static final int SENT = 2;

	/**
	 * Icon cells and buttons as {x, y, width, height} on the 1000 by 581 grid.
	 */
	public static final int ICON_X = 250;
	public static final int ICON_Y = 120;
	public static final int ICON_SIZE = 90;
	public static final int[] LINES_BUTTON = {250, 420, 90, 28};
	public static final int[] BET_BUTTON = {350, 420, 90, 28};
	public static final int[] SPIN_BUTTON = {550, 420, 90, 28};
	public static final int[] COLLECT_BUTTON = {650, 420, 90, 28};

	protected SlotsLuxorRoomSkin skin;

	private Dimension scrnsize;

	private int state = SPIN;
	private int sentFrom = SPIN;
	private int lines = LINES;
	/**
	 * Stake of a spin as a multiple of the table's minimum bet: 1, 2 or 5.
	 */
	private int betMultiple = 1;
	private int[] resultIcons = new int[REELS * ROWS];
	private int[] winNos = null;
	private double winamt = 0;

	private boolean flagResponseAwaited = false;

	public ClientSlotsLuxorModel(CasinoModel pokerModel, SlotsLuxorRoomSkin skin,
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

	private double getSpinBet()
	{
		double unit = lobbyTable.getMinBet() > 0 ? lobbyTable.getMinBet() : 1;
		return unit * betMultiple;
	}

	public void mouseMoved(int mouseX, int mouseY)
	{
	}

	/**
	 * The lines button steps the number of lines played from 1 to 20 and round again, the bet
	 * button the stake through 1, 2 and 5 times the minimum bet. Spin and collect send the move.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (flagResponseAwaited)
			return;
		if (state == SPIN)
		{
			if (scaled(LINES_BUTTON).contains(mouseX, mouseY))
				lines = lines % LINES + 1;
			else if (scaled(BET_BUTTON).contains(mouseX, mouseY))
				betMultiple = betMultiple == 1 ? 2 : (betMultiple == 2 ? 5 : 1);
			else if (scaled(SPIN_BUTTON).contains(mouseX, mouseY) && getSpinBet() <= players[0].getPlayerChips())
			{
				int[] coinsPerLine = new int[LINES];
				for (int i = 0; i < lines; i++)
					coinsPerLine[i] = 1;
				// The stake leaves the balance when the reels spin.
				players[0].setPlayerChips(players[0].getPlayerChips() - getSpinBet());
				bottomPanel.currentBet = getSpinBet();
				winNos = null;
				winamt = 0;
				send(new SlotsLuxorPlayAction(135, getSpinBet(), lines, 1, STATE_SPIN, coinsPerLine));
				owner.tryPlayEffect(SoundManager.SLOTSPIN_SOUND);
			}
		}
		else if (state == WIN && scaled(COLLECT_BUTTON).contains(mouseX, mouseY))
		{
			send(new SlotsLuxorPlayAction(135, getSpinBet(), lines, 1, STATE_COLLECT, null));
		}
		owner.repaint();
	}

	private void send(SlotsLuxorPlayAction ba)
	{
		sentFrom = state;
		state = SENT;
		ba.setGuid(bottomPanel.guid);
		flagResponseAwaited = true;
		bottomPanel.tableProxySendToServer(ba);
	}

	/**
	 * A spin brings the icons, the winning lines and the win; a win waits to be collected. The
	 * balance the server sends replaces the local one.
	 */
	public void doSlotsLuxor(Action action)
	{
		if (!(action instanceof SlotsLuxorResultAction))
			return;
		SlotsLuxorResultAction sra = (SlotsLuxorResultAction) action;
		if (sra.isResultNull())
		{
			players[0].setPlayerChips(sra.getChips());
			sra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		flagResponseAwaited = false;
		if (sra.getHandId() > 1)
		{
			setHandId(sra.getHandId());
			owner.updateTitle();
		}
		if (sra.getResultIcons() != null)
			resultIcons = sra.getResultIcons();
		winNos = sra.getWinNos();
		winamt = sra.getWinAmt();
		if (sra.getChips() > 0)
			players[0].setPlayerChips(sra.getChips());
		if (sentFrom == SPIN && winamt > 0)
		{
			owner.tryPlayEffect(SoundManager.WIN);
			state = WIN;
		}
		else
		{
			bottomPanel.currentBet = 0;
			state = SPIN;
		}
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double[] d = getScale();
		g.setFont(new Font("Arial", Font.BOLD, (int)(12 * d[1])));
		// The icons run row after row, five to a row.
		for (int k = 0; k < resultIcons.length; k++)
		{
			Rectangle r = scaled(new int[]{ ICON_X + (k % REELS) * ICON_SIZE, ICON_Y + (k / REELS) * ICON_SIZE, ICON_SIZE - 4, ICON_SIZE - 4 });
			ImageIcon icon = Utils.getIcon("images/SlotsLuxor/" + resultIcons[k] + ".png");
			g.drawImage(icon.getImage(), r.x, r.y, r.width, r.height, null);
			g.setColor(Color.WHITE);
			g.drawRect(r.x, r.y, r.width, r.height);
			g.drawString("" + resultIcons[k], r.x + 4, r.y + (int)(14 * d[1]));
		}
		g.setColor(Color.YELLOW);
		StringBuffer won = new StringBuffer();
		if (winNos != null)
			for (int i = 0; i < winNos.length; i++)
				won.append(winNos[i]).append(" ");
		g.drawString("CREDITS : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())
				+ "   WIN : " + com.telmetro.util.Utils.getRoundedString(winamt)
				+ (won.length() > 0 ? "   LINES WON : " + won : ""), (int)(ICON_X * d[0]), (int)(100 * d[1]));

		if (state == SPIN && !flagResponseAwaited)
		{
			paintButton(g, LINES_BUTTON, "LINES " + lines);
			paintButton(g, BET_BUTTON, "BET " + com.telmetro.util.Utils.getRoundedString(getSpinBet()));
			paintButton(g, SPIN_BUTTON, "SPIN");
		}
		else if (state == WIN && !flagResponseAwaited)
		{
			paintButton(g, COLLECT_BUTTON, "COLLECT");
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
