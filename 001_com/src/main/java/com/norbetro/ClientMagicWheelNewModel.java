/*
 * Runs the client side of a MagicWheelNew table, a wheel of two digits without a timer: the outer
 * wheel draws the tens and the inner wheel the units of a number from 00 to 99. The player picks a
 * chip and places it on the slots of MagicWheelNewRoomSkin (a digit of either wheel, a board
 * number, two or four numbers side by side, or a board bet: 00-49, even, odd, 50-99 or a quarter)
 * and spins. The bets go to the server as a MagicWheelNewPlayAction; its MagicWheelNewResultAction
 * brings the number, the win and the new balance, which doMagicWheelNew stores and paint shows.
 * The buttons and chips sit where ClientMagicWheelModel puts them on the 985 by 743 layout.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.MagicWheelNewPlayAction;
import com.norbetro.actions.MagicWheelNewResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientMagicWheelNewModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientMagicWheelNewModel.class.getName());

	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int CLEAR_BET = 1003;
	public static final int REBET = 1009;

	/**
	 * Slots 0 to 388 of the skin take bets; the groups after them belong to the timer table.
	 */
	public static final int SLOTS = MagicWheelNewRoomSkin.FIRST_GROUP;

	public static final int[] CHIP_VALUES = { 1, 5, 10, 50, 100, 500, 1000 };
	public static final int CHIP_X = 510, CHIP_Y = 630, CHIP_STEP = 40, CHIP_SIZE = 35;
	public static final int[] SPIN_COORD = { 315, 412, 69, 35 };
	public static final int[] CLEAR_COORD = { 145, 412, 69, 35 };
	public static final int[] REBET_COORD = { 295, 355, 69, 35 };

	static final String[] BOARD_BETS = { "00-49", "EVEN", "ODD", "50-99", "Q1", "Q2", "Q3", "Q4" };

	protected MagicWheelNewRoomSkin skin;

	/**
	 * Slot (Integer) to stake (Double) of the bets on the table, and of the last spin for rebet.
	 */
	protected HashMap bettingRegions = new HashMap();
	protected HashMap lastBettingRegions = new HashMap();
	protected Chip[][] playerBetChips = new Chip[SLOTS][];

	protected int clickedChip = CHIP_VALUES[0];
	protected int selectedOption = NEW_GAME;
	protected boolean flagResponseAwaited = false;
	public String result = null;
	public String winString = "0.00";
	/**
	 * The last numbers drawn, the newest last, at most 15.
	 */
	public Vector resultNos = new Vector();

	public ClientMagicWheelNewModel(CasinoModel pokerModel, MagicWheelNewRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		players[0].setPlayerChips(playerModel.getChips());
		bottomPanel.currentBet = 0;
		isMaximized = true;
		owner.repaint();
	}

	private Rectangle scaled(int x, int y, int w, int h)
	{
		double maxWidth = ClientRoom.screenSize.width / 985.0;
		double maxHeight = ClientRoom.screenSize.height / 743.0;
		return new Rectangle((int)(x * maxWidth), (int)(y * maxHeight), (int)(w * maxWidth), (int)(h * maxHeight));
	}

	private Rectangle chipRect(int i)
	{
		return scaled(CHIP_X + i * CHIP_STEP, CHIP_Y, CHIP_SIZE, CHIP_SIZE);
	}

	/**
	 * A chip selects the chip; spin, clear and rebet run their option; a click on a slot adds the
	 * selected chip to it. The pairs and blocks of four lie over the edges of the board numbers, so
	 * the last slot of the skin that holds the click takes it. Nothing is taken while a spin waits
	 * for its result.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (flagResponseAwaited)
			return;
		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			if (chipRect(i).contains(mouseX, mouseY))
			{
				clickedChip = CHIP_VALUES[i];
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
			for (int i = SLOTS - 1; i >= 0; i--)
			{
				if (skin.getRect(i).contains(mouseX, mouseY))
				{
					addBet(i, clickedChip);
					break;
				}
			}
			owner.repaint();
			return;
		}
		doSelectedAction();
	}

	/**
	 * Adds a stake to a slot: a board number takes at most 500, any other slot 5000, and the
	 * balance must cover the stake.
	 */
	private void addBet(int slot, double amount)
	{
		if (amount > players[0].getPlayerChips())
		{
			JOptionPane.showMessageDialog(owner, "Not enough chips !!!");
			return;
		}
		Double old = (Double) bettingRegions.get(slot);
		double stake = (old == null ? 0 : old.doubleValue()) + amount;
		boolean board = slot >= 20 && slot < 120;
		if (stake > (board ? 500 : 5000))
		{
			JOptionPane.showMessageDialog(owner, board ? "Maximum play amount is 500 Board Bet position" : "Maximum play amount is 5000 for Bet position");
			return;
		}
		bettingRegions.put(slot, stake);
		Rectangle r = skin.getRect(slot);
		playerBetChips[slot] = Chip.MoneyToOneColumnChipsFor75Timer(stake, r.x + r.width / 4, r.y + 4, skin.getChips(), owner);
		bottomPanel.currentBet += amount;
		players[0].setPlayerChips(players[0].getPlayerChips() - amount);
		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	}

	/**
	 * Runs the option chosen by the last click. Only SPIN sends a message to the server.
	 */
	public void doSelectedAction()
	{
		MagicWheelNewPlayAction ba = null;
		switch (selectedOption)
		{
		case SPIN:
			if (bettingRegions.isEmpty())
				break;
			ba = new MagicWheelNewPlayAction(135, 0, 0, bottomPanel.currentBet, bettingRegions, 0);
			lastBettingRegions = new HashMap(bettingRegions);
			flagResponseAwaited = true;
			break;
		case CLEAR_BET:
			players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
			clearBets();
			break;
		case REBET:
			if (!bettingRegions.isEmpty())
				break;
			for (Iterator it = lastBettingRegions.keySet().iterator(); it.hasNext();)
			{
				int slot = ((Integer) it.next()).intValue();
				addBet(slot, ((Double) lastBettingRegions.get(slot)).doubleValue());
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
		playerBetChips = new Chip[SLOTS][];
		bottomPanel.currentBet = 0;
	}

	private void addResult(String number)
	{
		if (resultNos.size() == 15)
			resultNos.remove(0);
		resultNos.add(number);
	}

	/**
	 * A null result carries only the balance, a history the numbers drawn before (the newest
	 * first, joined by '`'). A result brings the number, the win and the server's balance after
	 * the spin, and the slots are cleared for the next bets.
	 */
	public void doMagicWheelNew(Action action)
	{
		if (!(action instanceof MagicWheelNewResultAction))
			return;
		MagicWheelNewResultAction rra = (MagicWheelNewResultAction) action;
		if (rra.isResultNull())
		{
			players[0].setPlayerChips(rra.getChips());
			rra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		if (rra.hasHistory())
		{
			String[] tokens = rra.getHistory().split("`");
			for (int i = tokens.length - 1; i >= 0; i--)
			{
				if (tokens[i].length() > 0)
					addResult(tokens[i]);
			}
			owner.repaint();
			return;
		}
		if (rra.getResult() == null)
			return;
		flagResponseAwaited = false;
		result = rra.getResult();
		winString = com.telmetro.util.Utils.getRoundedString(rra.getWinAmt());
		if (rra.getHandId() > 1)
		{
			setHandId(rra.getHandId());
			owner.updateTitle();
		}
		players[0].setPlayerChips(rra.getChips());
		addResult(result);
		clearBets();
		owner.tryPlayEffect(rra.getWinAmt() > 0 ? SoundManager.WIN : SoundManager.tryAgain);
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double maxHeight = ClientRoom.screenSize.height / 743.0;
		g.setFont(new Font("Verdana", Font.BOLD, (int)(11 * maxHeight)));
		g.setColor(Color.BLACK);
		for (int i = 0; i < 20; i++)
			label(g, skin.getRect(i), (i < 10 ? "OUT " : "IN ") + i % 10);
		for (int n = 0; n < 100; n++)
			label(g, skin.getRect(MagicWheelNewRoomSkin.boardSlot(n)), (n < 10 ? "0" : "") + n);
		for (int i = 0; i < BOARD_BETS.length; i++)
			label(g, skin.getRect(MagicWheelNewRoomSkin.FIRST_BOARD_BET + i), BOARD_BETS[i]);
		for (int i = 0; i < playerBetChips.length; i++)
		{
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
				playerBetChips[i][j].paint(c, g);
		}
		g.setColor(Color.RED);
		for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
		{
			int slot = ((Integer) it.next()).intValue();
			Rectangle r = skin.getRect(slot);
			g.drawString(com.telmetro.util.Utils.getRoundedString(((Double) bettingRegions.get(slot)).doubleValue()), r.x + 2, r.y + r.height - 2);
		}
		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			Rectangle r = chipRect(i);
			g.setColor(clickedChip == CHIP_VALUES[i] ? Color.RED : Color.BLACK);
			g.drawOval(r.x, r.y, r.width, r.height);
			g.drawString(String.valueOf(CHIP_VALUES[i]), r.x + 4, r.y + r.height / 2 + 5);
		}
		paintButton(g, SPIN_COORD, "SPIN", !flagResponseAwaited && !bettingRegions.isEmpty());
		paintButton(g, CLEAR_COORD, "CLEAR", !flagResponseAwaited && !bettingRegions.isEmpty());
		paintButton(g, REBET_COORD, "REBET", !flagResponseAwaited && bettingRegions.isEmpty() && !lastBettingRegions.isEmpty());

		Rectangle info = scaled(20, 470, 0, 0);
		int line = (int)(20 * maxHeight);
		g.setColor(Color.BLUE);
		g.drawString("BALANCE : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), info.x, info.y);
		g.drawString("BET : " + com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet), info.x, info.y + line);
		if (result != null)
		{
			int number = Integer.parseInt(result);
			g.drawString("RESULT : " + (number < 10 ? "0" : "") + number + "  OUTER : " + number / 10 + "  INNER : " + number % 10, info.x, info.y + 2 * line);
			g.drawString("WIN : " + winString, info.x, info.y + 3 * line);
		}
		if (!resultNos.isEmpty())
			g.drawString("LAST : " + resultNos, info.x, info.y + 4 * line);
	}

	private void label(Graphics g, Rectangle r, String text)
	{
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(text, r.x + 3, r.y + r.height / 2 + 4);
	}

	private void paintButton(Graphics g, int[] co, String label, boolean active)
	{
		Rectangle r = scaled(co[0], co[1], co[2], co[3]);
		g.setColor(active ? Color.BLUE : Color.GRAY);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(label, r.x + 6, r.y + r.height / 2 + 5);
	}
}
