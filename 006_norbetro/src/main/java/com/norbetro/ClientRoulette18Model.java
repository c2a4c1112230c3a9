/*
 * Runs the client side of a Lucky 18 roulette table without a timer. The player picks a chip, places it on
 * the regions of the board and spins; the bets go to the server as a Roulette18PlayAction and its
 * Roulette18ResultAction brings the winning number, the win and the new balance, which doRoulette18 stores
 * and paint shows. The board regions are the skin's, which the room scales to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.Roulette18PlayAction;
import com.norbetro.actions.Roulette18ResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientRoulette18Model extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientRoulette18Model.class.getName());

	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int CLEAR_BET = 1003;
	public static final int REBET = 1009;

	/**
	 * Chip values and the button boxes of the chips and of spin, clear and rebet, as {x, y,
	 * width, height} on the 1000 by 581 layout.
	 */
	public static final int[] CHIP_VALUES = { 1, 5, 10, 50, 100 };
	public static final int[][] CHIP_COORDS = { {210, 520, 40, 40}, {260, 520, 40, 40}, {310, 520, 40, 40}, {360, 520, 40, 40}, {410, 520, 40, 40} };
	public static final int[] SPIN_COORD = {620, 525, 80, 30};
	public static final int[] CLEAR_COORD = {710, 525, 80, 30};
	public static final int[] REBET_COORD = {800, 525, 80, 30};

	/**
	 * Regions below this index are hit-tested as polygons; the later ones (splits, streets and
	 * corners) as the box spanned by their first two points.
	 */
	static final int POLYGON_REGIONS = 32;
	/**
	 * The number the board shows as "00".
	 */
	static final int DOUBLE_ZERO = 19;

	protected Roulette18RoomSkin skin;

	/**
	 * Region (Integer) to stake (Double) of the bets on the table, and of the last spin for rebet.
	 */
	protected HashMap bettingRegions = new HashMap();
	protected HashMap lastBettingRegions = new HashMap();
	protected Chip[][] playerBetChips = new Chip[89][];

	protected int selectedChip = CHIP_VALUES[0];
	protected int selectedRouletteOption = NEW_GAME;
	public double tot_amt_in_bet = 0;
	private int[] result = null;
	private double winamt = 0;
	/**
	 * The last winning numbers, the newest first.
	 */
	protected Vector resultNos = new Vector();

	static volatile boolean flagResponseAwaited = false;

	public ClientRoulette18Model()
	{
	}

	public ClientRoulette18Model(CasinoModel pokerModel, Roulette18RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		// The seat shows the balance the server's model of the player brings.
		players[0].setPlayerChips(playerModel.getChips());
		bottomPanel.currentBet = 0;
		// The board regions are scaled to the screen by the room.
		isMaximized = true;
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		owner.repaint();
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	private Rectangle scaled(int[] co)
	{
		double maxWidth = ClientRoom.screenSize.width / 1000.0;
		double maxHeight = ClientRoom.screenSize.height / 581.0;
		return new Rectangle((int)(co[0] * maxWidth), (int)(co[1] * maxHeight), (int)(co[2] * maxWidth), (int)(co[3] * maxHeight));
	}

	/**
	 * The board region under the point, or -1. The first match wins.
	 */
	static int findRegion(int mousex, int mousey)
	{
		int[][][] regPoints = Roulette18RoomSkin.REG_POINTS;
		for (int i = 0; i < POLYGON_REGIONS && i < regPoints.length; i++)
		{
			int[][] points = regPoints[i];
			Polygon polygon = new Polygon();
			for (int j = 0; j < points.length; j++)
				polygon.addPoint(points[j][0], points[j][1]);
			if (polygon.contains(mousex, mousey))
				return i;
		}
		for (int i = POLYGON_REGIONS; i < regPoints.length; i++)
		{
			int[][] points = regPoints[i];
			int x0 = Math.min(points[0][0], points[1][0]), x1 = Math.max(points[0][0], points[1][0]);
			int y0 = Math.min(points[0][1], points[1][1]), y1 = Math.max(points[0][1], points[1][1]);
			if (mousex + 1 >= x0 && mousex - 1 <= x1 && mousey + 1 >= y0 && mousey - 1 <= y1)
				return i;
		}
		return -1;
	}

	/**
	 * A chip button selects the chip, spin sends the bets, clear takes them back and rebet puts
	 * the last spin's bets on the table again. A click on the board adds the selected chip to the
	 * region, while no spin waits for its result.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (flagResponseAwaited)
			return;
		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			if (scaled(CHIP_COORDS[i]).contains(mouseX, mouseY))
			{
				selectedChip = CHIP_VALUES[i];
				owner.repaint();
				return;
			}
		}
		if (scaled(SPIN_COORD).contains(mouseX, mouseY))
			selectedRouletteOption = SPIN;
		else if (scaled(CLEAR_COORD).contains(mouseX, mouseY))
			selectedRouletteOption = CLEAR_BET;
		else if (scaled(REBET_COORD).contains(mouseX, mouseY))
			selectedRouletteOption = REBET;
		else
		{
			int region = findRegion(mouseX, mouseY);
			if (region >= 0)
				addBet(region, selectedChip);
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
		playerBetChips[region] = Chip.MoneyToChips(stake, Roulette18RoomSkin.region_coords[region][0], Roulette18RoomSkin.region_coords[region][1], skin.getChips(), owner);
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
		Roulette18PlayAction ba = null;
		switch (selectedRouletteOption)
		{
		case SPIN:
			if (bettingRegions.isEmpty())
				break;
			ba = new Roulette18PlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
			lastBettingRegions = new HashMap(bettingRegions);
			flagResponseAwaited = true;
			break;
		case CLEAR_BET:
			// The stakes on the table go back to the balance.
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
		selectedRouletteOption = NEW_GAME;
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
		playerBetChips = new Chip[89][];
		bottomPanel.currentBet = 0;
		tot_amt_in_bet = 0;
	}

	/**
	 * A result without a number carries only the chip balance. Otherwise it brings the winning
	 * number, the win and the server's balance after the spin, and the table is cleared for the
	 * next bets.
	 */
	public void doRoulette18(Action action)
	{
		if (!(action instanceof Roulette18ResultAction))
			return;
		Roulette18ResultAction rra = (Roulette18ResultAction) action;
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
		winamt = rra.getWinAmt();
		if (rra.getHandId() > 1)
		{
			setHandId(rra.getHandId());
			owner.updateTitle();
		}
		resultNos.add(0, numberName(result[0]));
		if (resultNos.size() > 10)
			resultNos.setSize(10);
		players[0].setPlayerChips(rra.getTotAmt());
		clearBets();
		owner.tryPlayEffect(winamt > 0 ? SoundManager.WIN : SoundManager.tryAgain);
		owner.repaint();
	}

	private static String numberName(int no)
	{
		return no == DOUBLE_ZERO ? "00" : String.valueOf(no);
	}

	public void paint(JComponent c, Graphics g)
	{
		double maxWidth = ClientRoom.screenSize.width / 1000.0;
		double maxHeight = ClientRoom.screenSize.height / 581.0;
		for (int i = 0; i < playerBetChips.length; i++)
		{
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
				playerBetChips[i][j].paint(c, g);
		}
		g.setFont(new Font("Verdana", Font.BOLD, (int)(12 * maxHeight)));
		g.setColor(Color.YELLOW);
		g.drawString("BALANCE : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int)(20 * maxWidth), (int)(500 * maxHeight));
		g.drawString("BET : " + com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet), (int)(20 * maxWidth), (int)(520 * maxHeight));
		if (result != null)
		{
			g.drawString("RESULT : " + numberName(result[0]), (int)(20 * maxWidth), (int)(540 * maxHeight));
			g.drawString("WIN : " + com.telmetro.util.Utils.getRoundedString(winamt), (int)(20 * maxWidth), (int)(560 * maxHeight));
		}
		StringBuffer last = new StringBuffer();
		for (int i = 0; i < resultNos.size(); i++)
			last.append(i == 0 ? "" : " ").append(resultNos.get(i));
		g.drawString(last.toString(), (int)(20 * maxWidth), (int)(20 * maxHeight));

		for (int i = 0; i < CHIP_VALUES.length; i++)
		{
			Rectangle r = scaled(CHIP_COORDS[i]);
			g.setColor(selectedChip == CHIP_VALUES[i] ? Color.ORANGE : Color.WHITE);
			g.drawOval(r.x, r.y, r.width, r.height);
			g.drawString(String.valueOf(CHIP_VALUES[i]), r.x + r.width / 3, r.y + r.height / 2 + 5);
		}
		paintButton(g, SPIN_COORD, "SPIN", !flagResponseAwaited && !bettingRegions.isEmpty());
		paintButton(g, CLEAR_COORD, "CLEAR", !flagResponseAwaited && !bettingRegions.isEmpty());
		paintButton(g, REBET_COORD, "REBET", !flagResponseAwaited && bettingRegions.isEmpty() && !lastBettingRegions.isEmpty());
	}

	private void paintButton(Graphics g, int[] co, String label, boolean active)
	{
		Rectangle r = scaled(co);
		g.setColor(active ? Color.YELLOW : Color.GRAY);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(label, r.x + 6, r.y + r.height / 2 + 5);
	}
}
