/*
 * Runs the client side of a target table. The target shows the numbers 1 to 10; the player picks a
 * chip, places it on the numbers or on odd or even and shoots. The bets go to the server as a
 * TargetPlayAction of the first stage, and its TargetResultAction brings the number hit, the win
 * and the new balance, which doTarget stores and paint shows. The regions and buttons are laid out
 * on the 800 by 600 grid of the target tables and scaled to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.TargetPlayAction;
import com.norbetro.actions.TargetResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientTargetModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientTargetModel.class.getName());

	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int CLEAR_BET = 1003;
	public static final int REBET = 1009;

	/**
	 * The bet regions, keys 0 to 11 of the play action (sent one-based): the numbers 1 to 10 in a
	 * row, then odd and even, as {x, y, width, height} on the 800 by 600 grid.
	 */
	public static final int[][] REGIONS = { {20, 484, 40, 40}, {100, 484, 40, 40}, {180, 484, 40, 40}, {262, 484, 40, 40},
		{340, 484, 40, 40}, {418, 484, 40, 40}, {499, 484, 40, 40}, {579, 484, 40, 40}, {657, 484, 40, 40}, {736, 484, 40, 40},
		{633, 395, 64, 25}, {720, 395, 62, 25} };
	public static final String[] REGION_NAMES = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "ODD", "EVEN" };
	public static final int BLOCKS = REGIONS.length;

	/**
	 * Chip values and the buttons, on the 800 by 600 grid.
	 */
	public static final int[] CHIP_VALUES = { 1, 5, 10, 50, 100 };
	public static final int[][] CHIP_COORDS = { {20, 545}, {60, 545}, {100, 545}, {140, 545}, {180, 545} };
	public static final int CHIP_SIZE = 30;
	public static final int[] SPIN_COORD = {480, 545, 80, 30};
	public static final int[] CLEAR_COORD = {570, 545, 80, 30};
	public static final int[] REBET_COORD = {660, 545, 80, 30};

	protected TargetRoomSkin skin;

	/**
	 * Region (Integer) to stake (Double) of the bets on the table, and of the last shot for rebet.
	 */
	protected HashMap bettingRegions = new HashMap();
	protected HashMap lastBettingRegions = new HashMap();
	protected Chip[][] playerBetChips = new Chip[BLOCKS][];

	protected int selectedChip = CHIP_VALUES[0];
	protected int selectedOption = NEW_GAME;
	public double tot_amt_in_bet = 0;
	private String result = null;
	/**
	 * The jackpot last announced.
	 */
	private double mainJackpot = 0;
	private double winamt = 0;

	volatile boolean flagResponseAwaited = false;

	public ClientTargetModel()
	{
	}

	public ClientTargetModel(CasinoModel pokerModel, TargetRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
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
		double maxWidth = ClientRoom.screenSize.width / 800.0;
		double maxHeight = ClientRoom.screenSize.height / 600.0;
		return new Rectangle((int)(x * maxWidth), (int)(y * maxHeight), (int)(w * maxWidth), (int)(h * maxHeight));
	}

	private Rectangle regionRect(int region)
	{
		return scaled(REGIONS[region][0], REGIONS[region][1], REGIONS[region][2], REGIONS[region][3]);
	}

	/**
	 * A chip selects the chip, shoot sends the bets, clear takes them back and rebet puts the last
	 * shot's bets on the regions again. A click on a region adds the selected chip to it, while no
	 * shot waits for its result.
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
				if (regionRect(i).contains(mouseX, mouseY))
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
	 * Adds a stake to a region; a stake the balance cannot cover or that passes the table's
	 * maximum is refused.
	 */
	private void addBet(int region, double amount)
	{
		if (amount > players[0].getPlayerChips())
			return;
		if (lobbyTable.getMaxBet() > 0 && bottomPanel.currentBet + amount > lobbyTable.getMaxBet())
			return;
		Double old = (Double) bettingRegions.get(region);
		double stake = (old == null ? 0 : old.doubleValue()) + amount;
		bettingRegions.put(region, stake);
		Rectangle r = regionRect(region);
		playerBetChips[region] = Chip.MoneyToChips(stake, r.x + r.width / 4, r.y + r.height / 4, skin.getChips(), owner);
		bottomPanel.currentBet += amount;
		tot_amt_in_bet += amount;
		players[0].setPlayerChips(players[0].getPlayerChips() - amount);
		result = null;
		winamt = 0;
		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	}

	/**
	 * Runs the option chosen by the last click. Only SHOOT (SPIN) sends a message to the server.
	 */
	public void doSelectedAction()
	{
		TargetPlayAction ba = null;
		switch (selectedOption)
		{
		case SPIN:
			if (bettingRegions.isEmpty())
				break;
			ba = new TargetPlayAction(135, 0, 0, bottomPanel.currentBet, bettingRegions);
			lastBettingRegions = new HashMap(bettingRegions);
			flagResponseAwaited = true;
			break;
		case CLEAR_BET:
			// The stakes on the regions go back to the balance.
			players[0].setPlayerChips(players[0].getPlayerChips() + tot_amt_in_bet);
			clearBets();
			break;
		case REBET:
			if (!bettingRegions.isEmpty())
				break;
			for (Iterator it = lastBettingRegions.keySet().iterator(); it.hasNext();)
			{
				int region = ((Integer) it.next()).intValue();
				addBet(region, ((Double) lastBettingRegions.get(region)).doubleValue());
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
	 * A null result carries only the chip balance and a jackpot message only the jackpot. Otherwise
	 * it brings the number hit, the win and the server's balance after the shot, and the regions
	 * are cleared for the next bets.
	 */
	public void doTarget(Action action)
	{
		if (!(action instanceof TargetResultAction))
			return;
		TargetResultAction rra = (TargetResultAction) action;
		if (rra.isResultNull())
		{
			players[0].setPlayerChips(rra.getChips());
			rra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		if (rra.isJackpot())
		{
			mainJackpot = rra.getMainJackpot();
			rra.setJackpotFlag(false);
			owner.repaint();
			return;
		}
		if (rra.getRouletteResult() == null)
			return;
		flagResponseAwaited = false;
		result = rra.getRouletteResult();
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
		double maxWidth = ClientRoom.screenSize.width / 800.0;
		double maxHeight = ClientRoom.screenSize.height / 600.0;
		g.setFont(new Font("Verdana", Font.BOLD, (int)(12 * maxHeight)));
		for (int i = 0; i < BLOCKS; i++)
		{
			Rectangle r = regionRect(i);
			g.setColor(Color.WHITE);
			g.drawRect(r.x, r.y, r.width, r.height);
			g.drawString(REGION_NAMES[i], r.x + 4, r.y + r.height - 4);
		}
		for (int i = 0; i < playerBetChips.length; i++)
		{
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
				playerBetChips[i][j].paint(c, g);
		}
		g.setColor(Color.YELLOW);
		g.drawString("BALANCE : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int)(20 * maxWidth), (int)(410 * maxHeight));
		g.drawString("BET : " + com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet), (int)(20 * maxWidth), (int)(430 * maxHeight));
		if (result != null)
		{
			g.drawString("RESULT : " + result, (int)(20 * maxWidth), (int)(450 * maxHeight));
			g.drawString("WIN : " + com.telmetro.util.Utils.getRoundedString(winamt), (int)(20 * maxWidth), (int)(470 * maxHeight));
		}
		if (mainJackpot > 0)
			g.drawString("JACKPOT : " + com.telmetro.util.Utils.getRoundedString(mainJackpot), (int)(200 * maxWidth), (int)(450 * maxHeight));

		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			Rectangle r = scaled(CHIP_COORDS[i][0], CHIP_COORDS[i][1], CHIP_SIZE, CHIP_SIZE);
			g.setColor(selectedChip == CHIP_VALUES[i] ? Color.ORANGE : Color.WHITE);
			g.drawOval(r.x, r.y, r.width, r.height);
			g.drawString(String.valueOf(CHIP_VALUES[i]), r.x + 2, r.y + r.height / 2 + 5);
		}
		paintButton(g, SPIN_COORD, "SHOOT", !flagResponseAwaited && !bettingRegions.isEmpty());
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
