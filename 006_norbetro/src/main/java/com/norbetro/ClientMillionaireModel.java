/*
 * Runs the client side of a millionaire table. The wheel is divided into 10 blocks; the player picks
 * a chip, places it on the blocks and spins. The bets go to the server as a MillionairePlayAction, and its
 * MillionaireResultAction brings the segments the wheel stopped on, the payout, the win and the new
 * balance, which doMillionaire stores and paint shows. The blocks and buttons are laid out on the 1000
 * by 581 layout and scaled to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.MillionairePlayAction;
import com.norbetro.actions.MillionaireResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientMillionaireModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientMillionaireModel.class.getName());

	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int CLEAR_BET = 1003;
	public static final int REBET = 1009;

	/**
	 * Number of blocks; block n is region key n of the play action (sent as block n + 1).
	 */
	public static final int BLOCKS = 10;
	public static final int BLOCK_X = 110;
	public static final int BLOCK_Y = 400;
	public static final int BLOCK_WIDTH = 70;
	public static final int BLOCK_HEIGHT = 60;
	public static final int BLOCK_STEP = 78;

	/**
	 * Chip values, and the chip positions of the skin on the 1000 by 581 layout.
	 */
	public static final int[] CHIP_VALUES = { 1, 5, 10, 50, 100 };
	public static final int[][] CHIP_COORDS = { MillionaireRoomSkin.c_chip1, MillionaireRoomSkin.c_chip5, MillionaireRoomSkin.c_chip10, MillionaireRoomSkin.c_chip50, MillionaireRoomSkin.c_chip100 };
	public static final int CHIP_SIZE = 26;
	public static final int[] SPIN_COORD = {620, 510, 80, 30};
	public static final int[] CLEAR_COORD = {710, 510, 80, 30};
	public static final int[] REBET_COORD = {800, 510, 80, 30};

	protected MillionaireRoomSkin skin;

	/**
	 * Block (Integer) to stake (Double) of the bets on the table, and of the last spin for rebet.
	 */
	protected HashMap bettingRegions = new HashMap();
	protected HashMap lastBettingRegions = new HashMap();
	protected Chip[][] playerBetChips = new Chip[BLOCKS][];

	protected int selectedChip = CHIP_VALUES[0];
	protected int selectedOption = NEW_GAME;
	public double tot_amt_in_bet = 0;
	private String[] result = null;
	private int payout = 0;
	private double winamt = 0;

	volatile boolean flagResponseAwaited = false;

	public ClientMillionaireModel()
	{
	}

	public ClientMillionaireModel(CasinoModel pokerModel, MillionaireRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		// The seat shows the balance the server's model of the player brings.
		players[0].setPlayerChips(playerModel.getChips());
		bottomPanel.currentBet = 0;
		isMaximized = true;
		owner.repaint();
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	private Rectangle scaled(int x, int y, int w, int h)
	{
		double maxWidth = ClientRoom.screenSize.width / 1000.0;
		double maxHeight = ClientRoom.screenSize.height / 581.0;
		return new Rectangle((int)(x * maxWidth), (int)(y * maxHeight), (int)(w * maxWidth), (int)(h * maxHeight));
	}

	private Rectangle blockRect(int block)
	{
		return scaled(BLOCK_X + block * BLOCK_STEP, BLOCK_Y, BLOCK_WIDTH, BLOCK_HEIGHT);
	}

	/**
	 * A chip selects the chip, spin sends the bets, clear takes them back and rebet puts the last
	 * spin's bets on the blocks again. A click on a block adds the selected chip to it, while no
	 * spin waits for its result.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (flagResponseAwaited)
			return;
		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			if (scaled(CHIP_COORDS[i][0], CHIP_COORDS[i][1], CHIP_SIZE, CHIP_SIZE).contains(mouseX, mouseY))
			{
				selectedChip = CHIP_VALUES[i];
				owner.repaint();
				return;
			}
		}
		if (scaled(SPIN_COORD[0], SPIN_COORD[1], SPIN_COORD[2], SPIN_COORD[3]).contains(mouseX, mouseY))
			selectedOption = SPIN;
		else if (scaled(CLEAR_COORD[0], CLEAR_COORD[1], CLEAR_COORD[2], CLEAR_COORD[3]).contains(mouseX, mouseY))
			selectedOption = CLEAR_BET;
		else if (scaled(REBET_COORD[0], REBET_COORD[1], REBET_COORD[2], REBET_COORD[3]).contains(mouseX, mouseY))
			selectedOption = REBET;
		else
		{
			for (int i = 0; i < BLOCKS; i++)
			{
				if (blockRect(i).contains(mouseX, mouseY))
				{
					addBet(i, selectedChip);
					break;
				}
			}
			owner.repaint();
			return;
		}
		doSelectedAction();
	}

	/**
	 * Adds a stake to a block; a stake the balance cannot cover or that passes the table's
	 * maximum is refused.
	 */
	private void addBet(int block, double amount)
	{
		if (amount > players[0].getPlayerChips())
			return;
		if (lobbyTable.getMaxBet() > 0 && bottomPanel.currentBet + amount > lobbyTable.getMaxBet())
			return;
		Double old = (Double) bettingRegions.get(block);
		double stake = (old == null ? 0 : old.doubleValue()) + amount;
		bettingRegions.put(block, stake);
		Rectangle r = blockRect(block);
		playerBetChips[block] = Chip.MoneyToChips(stake, r.x + r.width / 4, r.y + r.height / 4, skin.getChips(), owner);
		bottomPanel.currentBet += amount;
		tot_amt_in_bet += amount;
		players[0].setPlayerChips(players[0].getPlayerChips() - amount);
		result = null;
		winamt = 0;
		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	}

	/**
	 * Runs the option chosen by the last click. Only SPIN sends a message to the server.
	 */
	public void doSelectedAction()
	{
		MillionairePlayAction ba = null;
		switch (selectedOption)
		{
		case SPIN:
			if (bettingRegions.isEmpty())
				break;
			ba = new MillionairePlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
			lastBettingRegions = new HashMap(bettingRegions);
			flagResponseAwaited = true;
			break;
		case CLEAR_BET:
			// The stakes on the blocks go back to the balance.
			players[0].setPlayerChips(players[0].getPlayerChips() + tot_amt_in_bet);
			clearBets();
			break;
		case REBET:
			if (!bettingRegions.isEmpty())
				break;
			for (Iterator it = lastBettingRegions.keySet().iterator(); it.hasNext();)
			{
				int block = ((Integer) it.next()).intValue();
				addBet(block, ((Double) lastBettingRegions.get(block)).doubleValue());
			}
			break;
		}
		selectedOption = NEW_GAME;
		if (ba != null)
		{
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + " localPlayerNo:" + 0);
		}
		owner.repaint();
	}

	private void clearBets()
	{
		bettingRegions = new HashMap();
		playerBetChips = new Chip[BLOCKS][];
		bottomPanel.currentBet = 0;
		tot_amt_in_bet = 0;
	}

	/**
	 * A null result carries only the chip balance. Otherwise it brings the segments, the payout,
	 * the win and the server's balance after the spin, and the blocks are cleared for the next
	 * bets.
	 */
	public void doMillionaire(Action action)
	{
		if (!(action instanceof MillionaireResultAction))
			return;
		MillionaireResultAction rra = (MillionaireResultAction) action;
		if (rra.isResultNull())
		{
			players[0].setPlayerChips(rra.getChips());
			rra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		if (rra.getRouletteResult() == null)
			return;
		flagResponseAwaited = false;
		result = rra.getRouletteResult();
		payout = rra.getPayout();
		winamt = rra.getWinAmt();
		if (rra.getHandId() > 1)
		{
			setHandId(rra.getHandId());
			owner.updateTitle();
		}
		players[0].setPlayerChips(rra.getChips());
		clearBets();
		owner.tryPlayEffect(winamt > 0 ? SoundManager.WIN : SoundManager.tryAgain);
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double maxWidth = ClientRoom.screenSize.width / 1000.0;
		double maxHeight = ClientRoom.screenSize.height / 581.0;
		g.setFont(new Font("Verdana", Font.BOLD, (int)(12 * maxHeight)));
		for (int i = 0; i < BLOCKS; i++)
		{
			Rectangle r = blockRect(i);
			g.setColor(Color.WHITE);
			g.drawRect(r.x, r.y, r.width, r.height);
			g.drawString("Block " + (i + 1), r.x + 4, r.y + r.height - 4);
		}
		for (int i = 0; i < playerBetChips.length; i++)
		{
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
				playerBetChips[i][j].paint(c, g);
		}
		g.setColor(Color.YELLOW);
		g.drawString("BALANCE : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int)(20 * maxWidth), (int)(490 * maxHeight));
		g.drawString("BET : " + com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet), (int)(20 * maxWidth), (int)(510 * maxHeight));
		if (result != null)
		{
			StringBuffer segments = new StringBuffer();
			for (int i = 0; i < result.length; i++)
				segments.append(i == 0 ? "" : " ").append(result[i]);
			g.drawString("RESULT : " + segments + "  PAYOUT : " + payout, (int)(20 * maxWidth), (int)(530 * maxHeight));
			g.drawString("WIN : " + com.telmetro.util.Utils.getRoundedString(winamt), (int)(20 * maxWidth), (int)(550 * maxHeight));
		}

		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			Rectangle r = scaled(CHIP_COORDS[i][0], CHIP_COORDS[i][1], CHIP_SIZE, CHIP_SIZE);
			g.setColor(selectedChip == CHIP_VALUES[i] ? Color.ORANGE : Color.WHITE);
			g.drawOval(r.x, r.y, r.width, r.height);
			g.drawString(String.valueOf(CHIP_VALUES[i]), r.x + 2, r.y + r.height / 2 + 5);
		}
		paintButton(g, SPIN_COORD, "SPIN", !flagResponseAwaited && !bettingRegions.isEmpty());
		paintButton(g, CLEAR_COORD, "CLEAR", !flagResponseAwaited && !bettingRegions.isEmpty());
		paintButton(g, REBET_COORD, "REBET", !flagResponseAwaited && bettingRegions.isEmpty() && !lastBettingRegions.isEmpty());
	}

	private void paintButton(Graphics g, int[] co, String label, boolean active)
	{
		Rectangle r = scaled(co[0], co[1], co[2], co[3]);
		g.setColor(active ? Color.YELLOW : Color.GRAY);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(label, r.x + 6, r.y + r.height / 2 + 5);
	}
}
