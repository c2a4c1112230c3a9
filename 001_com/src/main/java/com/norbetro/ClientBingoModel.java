/*
 * Runs the client side of a bingo room. The bottom panel asks the server for tickets, and the
 * offered tickets arrive as a BingoCallAction with id 1011; the player clicks the tickets to buy,
 * which the bottom panel keeps in storeTicketsMClick and buys. While the game runs every called
 * number arrives as a BingoCallAction with id 1010, with the winners once someone has bingo.
 * paint shows one page of nine tickets with the called numbers marked, the last call, the
 * winners, the countdown to the start and the player's balance. The layout is authored on an
 * 800 by 600 grid and scaled to the screen.
 */
package com.norbetro;

import com.alredor.game.util.BingoCard;
import com.norbetro.actions.BingoCallAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientBingoModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientBingoModel.class.getName());

	/**
	 * Action ids of BingoCallAction: a called number, and the tickets offered to the player.
	 */
	private static final int CALL = 1010;
	private static final int TICKETS = 1011;

	public static final int TICKETS_PER_PAGE = 9;
	/**
	 * A ticket is five columns by five rows of cells, under the B I N G O heading, on the 800 by
	 * 600 grid; the page is three tickets across and three down.
	 */
	public static final int CELL_WIDTH = 36;
	public static final int CELL_HEIGHT = 22;
	public static final int TICKET_X = 20;
	public static final int TICKET_Y = 40;
	public static final int TICKET_STEP_X = 200;
	public static final int TICKET_STEP_Y = 165;
	private static final String HEADING = "BINGO";

	protected BingoRoomSkin skin;

	private BingoCard[] bingoTickets = new BingoCard[0];
	private int bingoTicketsCnt = 0;
	/**
	 * The page of tickets shown, from startTicket up to but not including endTicket.
	 */
	private int startTicket = 0;
	private int endTicket = TICKETS_PER_PAGE;
	/**
	 * Tickets the player picked before buying, keyed by their index as a String. The bottom panel
	 * reads it to buy them and then sets it to null.
	 */
	public Hashtable storeTicketsMClick = null;

	private Vector calledNos = new Vector();
	private int lastCalled = 0;
	private String winners = "";
	private String winamount = "";
	/**
	 * Seconds left before the game starts, or a negative value when no countdown is shown.
	 */
	private int timer = -1;

	public ClientBingoModel(CasinoModel pokerModel, BingoRoomSkin skin,
				ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel, skin, owner, bottomPanel);
		this.skin = skin;
		this.isMaximized = true;
		// The room opens with the button that asks the server for tickets.
		bottomPanel.centerButtonGetTickets.setVisible(true);
	}

	public BingoCard[] getBingoTickets()
	{
		return bingoTickets;
	}

	public void setBingoTickets(BingoCard[] tickets)
	{
		bingoTickets = tickets;
	}

	public int getBingoTicketsCnt()
	{
		return bingoTicketsCnt;
	}

	public void setBingoTicketsCnt(int count)
	{
		bingoTicketsCnt = count;
	}

	public int getStartTicket()
	{
		return startTicket;
	}

	public void setStartTicket(int start)
	{
		startTicket = start;
	}

	public int getEndTicket()
	{
		return endTicket;
	}

	public void setEndTicket(int end)
	{
		endTicket = end;
	}

	/**
	 * The bottom panel's countdown; -2 stops it.
	 */
	public void doUpdateTimer(int seconds)
	{
		timer = seconds;
		owner.repaint();
	}

	private Rectangle scaled(int x, int y, int w, int h)
	{
		double[] d = getMaxDimension();
		return new Rectangle((int)(x * d[0]), (int)(y * d[1]), (int)(w * d[0]), (int)(h * d[1]));
	}

	/**
	 * The box of the k-th ticket of the page, heading included.
	 */
	private Rectangle getTicketBounds(int k)
	{
		return scaled(TICKET_X + (k % 3) * TICKET_STEP_X, TICKET_Y + (k / 3) * TICKET_STEP_Y,
				5 * CELL_WIDTH, 6 * CELL_HEIGHT);
	}

	public void mouseMoved(int mouseX, int mouseY)
	{
	}

	/**
	 * Before buying, a click on a ticket picks it or drops it again.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if (storeTicketsMClick == null)
			return;
		for (int i = startTicket; i < endTicket && i < bingoTicketsCnt; i++)
		{
			if (getTicketBounds(i - startTicket).contains(mouseX, mouseY))
			{
				if (storeTicketsMClick.get(i + "") != null)
					storeTicketsMClick.remove(i + "");
				else
					storeTicketsMClick.put(i + "", bingoTickets[i]);
				owner.repaint();
				return;
			}
		}
	}

	/**
	 * Offered tickets open the choice of tickets to buy. A called number is marked on the
	 * tickets; the winners and their amount come with the last call.
	 */
	public void doBingo(BingoCallAction bca)
	{
		if (bca.getId() == TICKETS)
		{
			bingoTickets = bca.cards == null ? new BingoCard[0] : bca.cards;
			bingoTicketsCnt = Math.min(bca.bingoTicketsCnt, bingoTickets.length);
			startTicket = 0;
			endTicket = TICKETS_PER_PAGE;
			storeTicketsMClick = new Hashtable();
			calledNos.clear();
			winners = "";
			// counts down to the start until the tickets are bought
			bottomPanel.setTimerInterval();
		}
		else if (bca.getId() == CALL)
		{
			if (bca.calledNo > 0)
			{
				lastCalled = bca.calledNo;
				calledNos.add(new Integer(bca.calledNo));
				timer = -1;
			}
			if (bca.winners != null && bca.winners.length > 0)
			{
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < bca.winners.length; i++)
					sb.append(bca.winners[i]).append(" ");
				winners = sb.toString();
				winamount = bca.winamount == null ? "" : bca.winamount;
				owner.tryPlayEffect(SoundManager.WIN);
				// the game is over: tickets for the next one can be asked for
				bottomPanel.centerButtonGetTickets.setVisible(true);
			}
		}
		owner.repaint();
	}

	public void paint(JComponent c, Graphics g)
	{
		double[] d = getMaxDimension();
		g.setFont(new Font("Arial", Font.BOLD, (int)(12 * d[1])));
		for (int i = startTicket; i < endTicket && i < bingoTicketsCnt; i++)
		{
			Rectangle box = getTicketBounds(i - startTicket);
			boolean picked = storeTicketsMClick != null && storeTicketsMClick.get(i + "") != null;
			g.setColor(picked ? Color.ORANGE : Color.WHITE);
			g.drawRect(box.x, box.y, box.width, box.height);
			int cellW = box.width / 5, cellH = box.height / 6;
			for (int col = 0; col < 5; col++)
				g.drawString(HEADING.substring(col, col + 1), box.x + col * cellW + cellW / 3, box.y + cellH - 6);
			// The ticket's numbers run column after column, with 0 for the free centre.
			String[] nos = bingoTickets[i].toString().split(",");
			for (int k = 0; k < nos.length && k < 25; k++)
			{
				int no = Integer.parseInt(nos[k]);
				int x = box.x + (k / 5) * cellW, y = box.y + (k % 5 + 1) * cellH;
				if (no == 0 || calledNos.contains(new Integer(no)))
				{
					g.setColor(Color.RED);
					g.fillOval(x + 2, y + 2, cellW - 4, cellH - 4);
				}
				g.setColor(Color.WHITE);
				g.drawString(no == 0 ? "*" : "" + no, x + cellW / 4, y + cellH - 6);
			}
		}

		g.setColor(Color.YELLOW);
		int x = (int)(640 * d[0]);
		g.drawString("CALLED : " + (lastCalled > 0 ? "" + lastCalled : "-"), x, (int)(60 * d[1]));
		g.drawString("BALLS : " + calledNos.size(), x, (int)(80 * d[1]));
		g.drawString("CREDITS : " + com.telmetro.util.Utils.getRoundedString(ServerProxy._real_chips), x, (int)(160 * d[1]));
		if (timer >= 0)
			g.drawString("STARTS IN " + timer, x, (int)(100 * d[1]));
		if (winners.length() > 0)
		{
			g.drawString("BINGO : " + winners, x, (int)(120 * d[1]));
			g.drawString("WON : " + winamount, x, (int)(140 * d[1]));
		}
	}
}
