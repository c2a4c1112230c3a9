/*
 * Runs the client side of a Keno King table. The player marks up to ten of the eighty numbers,
 * sets the stake with the bet button and starts the draw; the move goes to the server as a
 * KenoKingPlayAction, and its KenoKingResultAction brings the drawn numbers, the win and the new
 * balance, which doKenoKing stores and paint shows. The board and the skin's buttons are laid out
 * on the 1000 by 581 layout and scaled to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.KenoKingPlayAction;
import com.norbetro.actions.KenoKingResultAction;
import com.norbetro.models.CasinoModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientKenoKingModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientKenoKingModel.class.getName());

	/**
	 * The board of numbers 1 to 80: ten columns and eight rows from its top left corner.
	 */
	public static final int KENO_X = 404;
	public static final int KENO_Y = 115;
	public static final int KENO_COLUMNS = 10;
	public static final int KENO_CELL_WIDTH = 43;
	public static final int KENO_CELL_HEIGHT = 36;
	public static final int MAX_SELECTIONS = 10;

	protected KenoKingRoomSkin skin;

	/**
	 * The marked numbers, in the order they were marked; 0 ends the list.
	 */
	private int[] selections = new int[MAX_SELECTIONS];
	private int[] lastSelections = new int[MAX_SELECTIONS];
	private double betamt = 0;
	private double lastBet = 0;
	private double winamt = 0;
	/**
	 * The numbers of the last draw, and the jackpot last announced.
	 */
	private boolean[] drawn = new boolean[81];
	private double mainJackpot = 0;
	private int mouseoverOption = 0;

	static volatile boolean flagResponseAwaited = false;

	public ClientKenoKingModel()
	{
	}

	public ClientKenoKingModel(CasinoModel pokerModel, KenoKingRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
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

	private Rectangle numberRect(int no)
	{
		int col = (no - 1) % KENO_COLUMNS;
		int row = (no - 1) / KENO_COLUMNS;
		return scaled(KENO_X + col * KENO_CELL_WIDTH, KENO_Y + row * KENO_CELL_HEIGHT, KENO_CELL_WIDTH, KENO_CELL_HEIGHT);
	}

	/**
	 * The skin's button box for an option, as {x, y, width, height}.
	 */
	private int[] getOptionCoord(int option)
	{
		switch (option)
		{
		case KenoKingRoomSkin.REG_OPT_NG: return KenoKingRoomSkin.KENO_OPT_NG_COORD;
		case KenoKingRoomSkin.REG_OPT_B1: return KenoKingRoomSkin.KENO_OPT_B1_COORD;
		case KenoKingRoomSkin.REG_OPT_P1: return KenoKingRoomSkin.KENO_OPT_P1_COORD;
		case KenoKingRoomSkin.REG_OPT_REBET: return KenoKingRoomSkin.KENO_OPT_REBET_COORD;
		}
		return null;
	}

	private int findOption(int mouseX, int mouseY)
	{
		int[] options = { KenoKingRoomSkin.REG_OPT_NG, KenoKingRoomSkin.REG_OPT_B1, KenoKingRoomSkin.REG_OPT_P1, KenoKingRoomSkin.REG_OPT_REBET };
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
		if (option == KenoKingRoomSkin.REG_OPT_P1)
			return betamt > 0 && selections[0] != 0;
		if (option == KenoKingRoomSkin.REG_OPT_REBET)
			return lastBet > 0;
		return true;
	}

	private int countSelections()
	{
		int n = 0;
		while (n < selections.length && selections[n] != 0)
			n++;
		return n;
	}

	private boolean isSelected(int no)
	{
		for (int i = 0; i < selections.length && selections[i] != 0; i++)
		{
			if (selections[i] == no)
				return true;
		}
		return false;
	}

	/**
	 * Marks a number, or takes the mark off again; the list stays closed up, so the first 0 ends
	 * it.
	 */
	private void toggle(int no)
	{
		int n = countSelections();
		for (int i = 0; i < n; i++)
		{
			if (selections[i] == no)
			{
				System.arraycopy(selections, i + 1, selections, i, n - i - 1);
				selections[n - 1] = 0;
				return;
			}
		}
		if (n < MAX_SELECTIONS)
			selections[n] = no;
	}

	public void mouseMoved(int mouseX, int mouseY)
	{
		mouseoverOption = findOption(mouseX, mouseY);
		owner.repaint();
	}

	/**
	 * A click on the board marks or unmarks a number. New game clears the marks, the bet button
	 * raises the stake by the table's minimum bet, rebet takes the last numbers and stake back and
	 * play starts the draw.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (flagResponseAwaited)
			return;
		for (int no = 1; no <= 80; no++)
		{
			if (numberRect(no).contains(mouseX, mouseY))
			{
				toggle(no);
				owner.repaint();
				return;
			}
		}
		double unit = lobbyTable.getMinBet() > 0 ? lobbyTable.getMinBet() : 1;
		switch (findOption(mouseX, mouseY))
		{
		case KenoKingRoomSkin.REG_OPT_NG:
			selections = new int[MAX_SELECTIONS];
			drawn = new boolean[81];
			winamt = 0;
			break;
		case KenoKingRoomSkin.REG_OPT_B1:
			setStake(betamt + unit);
			break;
		case KenoKingRoomSkin.REG_OPT_REBET:
			selections = lastSelections.clone();
			setStake(lastBet);
			break;
		case KenoKingRoomSkin.REG_OPT_P1:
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
	 * Starts a draw of one round with the marked numbers and the stake.
	 */
	public void doSelectedAction()
	{
		if (betamt <= 0 || selections[0] == 0)
			return;
		HashMap clicked = new HashMap();
		clicked.put(1, "START");
		KenoKingPlayAction ba = new KenoKingPlayAction(135, getClientPlayerPos(), betamt, 1, selections, clicked);
		lastSelections = selections.clone();
		lastBet = betamt;
		drawn = new boolean[81];
		winamt = 0;
		// The stake leaves the balance when the draw starts.
		players[0].setPlayerChips(players[0].getPlayerChips() - betamt);
		ba.setGuid(bottomPanel.guid);
		bottomPanel.tableProxySendToServer(ba);
		flagResponseAwaited = true;
		_cat.info("Send to server " + ba);
	}

	/**
	 * A null result carries only the chip balance and a jackpot message only the jackpot. A draw
	 * brings the drawn numbers, the win and the server's balance after it.
	 */
	public void doKenoKing(Action action)
	{
		if (!(action instanceof KenoKingResultAction))
			return;
		KenoKingResultAction kra = (KenoKingResultAction) action;
		if (kra.isResultNull())
		{
			players[0].setPlayerChips(kra.getChips());
			kra.setResultNullFlag(false);
			owner.repaint();
			return;
		}
		if (kra.isJackpot())
		{
			mainJackpot = kra.getMainJackpot();
			kra.setJackpotFlag(false);
			owner.repaint();
			return;
		}
		if (kra.getKeno() == null)
			return;
		flagResponseAwaited = false;
		drawn = new boolean[81];
		int[][] keno = kra.getKeno();
		for (int i = 0; i < keno.length; i++)
		{
			for (int j = 0; j < keno[i].length; j++)
			{
				if (keno[i][j] > 0 && keno[i][j] <= 80)
					drawn[keno[i][j]] = true;
			}
		}
		winamt = kra.getWinAmt();
		if (kra.getHandId() > 1)
		{
			setHandId(kra.getHandId());
			owner.updateTitle();
		}
		players[0].setPlayerChips(kra.getTotAmt());
		bottomPanel.currentBet = 0;
		betamt = 0;
		owner.tryPlayEffect(winamt > 0 ? SoundManager.WIN : SoundManager.tryAgain);
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double maxWidth = ClientRoom.screenSize.width / 1000.0;
		double maxHeight = ClientRoom.screenSize.height / 581.0;
		g.setFont(new Font("Verdana", Font.BOLD, (int)(12 * maxHeight)));
		for (int no = 1; no <= 80; no++)
		{
			Rectangle r = numberRect(no);
			boolean selected = isSelected(no);
			if (drawn[no])
			{
				// A drawn number that was marked is a hit.
				g.setColor(selected ? Color.GREEN : Color.RED);
				g.fillRect(r.x + 1, r.y + 1, r.width - 2, r.height - 2);
			}
			else if (selected)
			{
				g.setColor(Color.BLUE);
				g.fillRect(r.x + 1, r.y + 1, r.width - 2, r.height - 2);
			}
			g.setColor(Color.WHITE);
			g.drawRect(r.x, r.y, r.width, r.height);
			g.drawString(String.valueOf(no), r.x + r.width / 4, r.y + r.height / 2 + 5);
		}
		g.setColor(Color.YELLOW);
		g.drawString("BALANCE : " + com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int)(40 * maxWidth), (int)(420 * maxHeight));
		g.drawString("BET : " + com.telmetro.util.Utils.getRoundedString(betamt), (int)(40 * maxWidth), (int)(440 * maxHeight));
		g.drawString("WIN : " + com.telmetro.util.Utils.getRoundedString(winamt), (int)(40 * maxWidth), (int)(460 * maxHeight));
		if (mainJackpot > 0)
			g.drawString("JACKPOT : " + com.telmetro.util.Utils.getRoundedString(mainJackpot), (int)(40 * maxWidth), (int)(480 * maxHeight));

		paintOption(g, KenoKingRoomSkin.REG_OPT_NG, "NEW");
		paintOption(g, KenoKingRoomSkin.REG_OPT_B1, "BET");
		paintOption(g, KenoKingRoomSkin.REG_OPT_P1, "PLAY");
		paintOption(g, KenoKingRoomSkin.REG_OPT_REBET, "REBET");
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
