/*
 * Runs the client side of a keno table. It keeps the player's picks (up to ten numbers from 1 to
 * 80), the stake and the play options, sends play requests to the server, and animates and records
 * the draws the server sends back. Mouse handlers turn screen positions into grid numbers or
 * option codes. doSelectedAction turns an option into a stake change or a KenoPlayAction, and
 * doKeno stores the returned rounds, results and win amount. A BallAnim panel thread polls those
 * fields, moves a ball to each drawn number and advances win_anim_round and win_anim_no, which
 * paint reads to show hits, per-round results and the win. All layout is authored on a 1000 by 581
 * grid and multiplied by scale factors taken from the screen size, and a MonitorThread watchdog
 * exits the client if no result arrives within fifteen seconds of a play.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.KenoPlayAction;
import com.norbetro.actions.KenoResultAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class ClientKenoModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientKenoModel.class.getName());

	/**
	 * Option codes kept in selectedKenoOption. findKenoOption sets them from hit tests, and paint
	 * and doSelectedAction switch on them; zero means no option.
	 */
	private static final int NG = 1;
	private static final int RB = 2;
	private static final int B1 = 3;
	private static final int B3 = 4;
	private static final int B5 = 5;
	private static final int AS = 6;
	private static final int P1 = 7;
	private static final int P5 = 8;
	private static final int P10 = 9;

	private ClientCasinoView view = null;
	private boolean winningAnimation = false;
	/**
	 * Static switch that run() checks before each step. clearWaitingList sets it false so a
	 * running pacing loop returns early, and the constructor sets it back to true.
	 */
	private static boolean animation  = true;
	/**
	 * BallAnim sets this false while it draws balls and true once every round has been shown.
	 * mouseClicked opens the game history only while it is true.
	 */
	private static boolean animationOver = false;
	/**
	 * Gate for BallAnim. The P1 and P5 plays set it true, and BallAnim clears it after animating a
	 * result so the same draw is not replayed on its next poll.
	 */
	public static boolean kenoResult = true;
	/**
	 * One-based round that the user points at in the results column after a draw, or -1 for none.
	 * paint uses it to outline that row and to redraw that round's balls.
	 */
	private int showResult = -1;
	/**
	 * Round and ball indexes of the draw animation, written by the BallAnim thread and read by
	 * paint; -1 means nothing is shown yet. win_anim_no is the last ball already landed in the
	 * current round.
	 */
	private int win_anim_round = -1;
	private int win_anim_no = -1;
	private int win_anim_no1 = -1;
    
	protected KenoRoomSkin skin;

	protected Chip[] chipsPot = new Chip[0];
	
	protected int selectedKenoNo = 0;
	protected int clickedKenoNo = 0;
	protected int round = 0;
	/**
	 * Always rebuilt from playerKenoNos in pick order, with unused slots set to zero, and sent
	 * unchanged inside KenoPlayAction.
	 */
	protected int[] selections = new int[10];   //stores keno_nos selected by the player
	
	protected int selectedKenoOption = 0;
	protected int mouseoverKenoOption = 0;
	
 	/**
 	 * Picked numbers as Integer objects, at most ten. contains and remove rely on Integer
 	 * equality, so the same number is never added twice.
 	 */
 	protected Vector playerKenoNos = new Vector();
 	
	protected Chip[] playerBetChips = null;

	private int addingPot = 0;
	private double winamt = 0;
	private double betamt = 0;
	public double tot_amt_in_game = 0;
	public String player_name = "";

	/**
	 * Per-round values from the last KenoResultAction, one entry per drawn round. paint prints
	 * result[i] next to round i + 1.
	 */
	private static int[] result;

	/**
	 * Drawn numbers, indexed as keno[round][ball]. Each result replaces them, and a play sets them
	 * to null first so BallAnim stays idle until the answer arrives.
	 */
	private int[][] keno;
	
	protected double pot = 0;
	double totalWin;
	double totalBet;
	double totalGameBet;
	
	/**
	 * Screen width over 1000 and height over 581, set in the constructor; design coordinates are
	 * multiplied by these. Many methods shadow them with local copies recomputed from the current
	 * screen size.
	 */
	static double maxWidth=0;
	static double maxHeight=0;

	private List movingCards;

	private int oldHandId = 0;

	private boolean waiting_for_response = false;

	private boolean proceeded = false;

	/**
	 * Static so the watchdog can see it. It is set when a play is sent and cleared by doKeno once
	 * a result arrives, or by clearWaitingList; clearing it ends MonitorThread.
	 */
	static volatile boolean flagResponseAwaited = false;
	
	long msgSentTime;

	private String title;
	private String gameHistString = "";
	private String gameHistDisplayString = "";
	private int gameNo = 0;

	String imgGameHist = "images/kenoHistory.png";
	ImageIcon gameHistOff = Utils.getIcon(imgGameHist);
	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");

	ImageIcon ball = Utils.getIcon("images/Keno/ball.png");
	ImageIcon balltr = Utils.getIcon("images/Keno/ball2.png");
	ImageIcon ballhit = Utils.getIcon("images/Keno/ball3.png");
	
	private Dimension scrnsize;
	private boolean isMaximized = false;
	
	BallAnim ballAnim=null;
	
	// top number for animation
	protected static int pdx1 = 0;
	/**
	 * Only pdx1 and pdy1 change. BallAnim moves them on its own thread and its paint draws the
	 * ball there; the other positions are never written in this class.
	 */
	protected static int pdx2 = 202;
	protected static int pdx3 = 372;
	protected static int pdy1 = 0;
	protected static int pdy2 = 202;
	protected static int pdy3 = 372;

	protected static int[] kenoNos = new int[20];

	protected int[] x1 = null;
	protected int[] y1 = null;


	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	
	public boolean resultFlag = false;
	
	/**
	 * Set when the server sends a result with no draw but with a chip balance. While it is set,
	 * mouseClicked ignores everything except the refresh-chips icon, which applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	public ClientKenoModel()
	{

	}

	/**
	 * Sets up the seats, the history header, the scaling and the ball overlay. Seats with no model
	 * get empty controllers whose sex comes from the server gender: 0 gives 'F', any other
	 * non-negative value gives 'M', and a negative value leaves a blank.
	 */
	public ClientKenoModel(CasinoModel pokerModel, KenoRoomSkin skin,
				ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		animation = true;

		this.bottomPanel = bottomPanel;
		
		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0]; // First in the list is the Player
		this.players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
		{
			sex = ServerProxy.getInstance()._gender==0 ? 'F' : 'M';
		}

		for (int i = 0; i < playerModels.length; i++)
		{
			if (playerModels[i] != null)
			{
				players[i] = new ClientPlayerController(playerModels[i], skin,
														owner, i);
			}
			else
			{
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		players[0].setPlayerChips(playerModels[0].getChips());

		// Header of the HTML history table. It holds no game rows until doKeno appends them, and
		// gameHistDisplayString is this text plus a totals row.
		this.gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Keno</td>"
				+ "</tr><tr><td width='100%'>Player Name : "
				+ playerModel.getName() + " " + "</td>"
				+ "</tr><tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Result Nos</td>"
				+ "<td width='30%' height='32'>Selected Nos</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";

		gameHistDisplayString = gameHistString;
		setMaxAll();
		totalWin = 0;
		totalBet = 0;
		totalGameBet = 0;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Example: a 1920 by 1080 screen gives maxWidth 1.92 and maxHeight about 1.859, so the
		// design point (185, 75) lands at about (355, 139).
		maxWidth = w/1000;
		maxHeight = h/581;
		// The overlay covers the whole scaled 1000 by 581 area and is non-opaque so the table
		// shows through. Its run loop starts on a separate thread and polls for draws without end.
		if(ballAnim==null)
		{
			ballAnim=new BallAnim();
			ballAnim.setBounds((int)(0*maxWidth), (int)(0*maxHeight), (int)(1000*maxWidth), (int)(581*maxHeight));
			ballAnim.setOpaque(false);
			owner.add(ballAnim);
			ballAnim.setVisible(true);
			Thread t=new Thread(ballAnim);
			t.start();
		}
		owner.repaint();
		
	}


	/**
	 * Drops the current draw and stops waiting for a reply. Clearing the flag ends MonitorThread,
	 * and null keno and result leave BallAnim idle. Setting ballAnim to null only drops this
	 * reference; the overlay thread keeps polling.
	 */
	public void clearWaitingList() {
		this.animation=false;
		flagResponseAwaited = false;
		totalGameBet = 0;
		ballAnim=null;
		keno = null;
		result = null;
	}

	/**
	 * Handles a win notice by clearing every seat's table amount and redrawing the pot. For a
	 * non-negative target it also replays a click at the origin, which first resets clickedKenoNo
	 * and selectedKenoOption.
	 */
	public synchronized void doBettingWin(Action action)
	{
		WinAction wa = (WinAction) action;

		moveAllBetsToCenterNow();
		if (action.getTarget() < 0)
		{
			refreshPot();
			return;
		}
		refreshPot();
		this.mouseClicked(0,0);

	}
	
	/**
	 * Rebuilds the pot chips from pot at the skin's heap place. It repaints the union of the old
	 * and new chip areas so that chips which vanished are erased too.
	 */
	public void refreshPot()
	{
		Rectangle r1 = Utils.getChipsArea(this.chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,
									skin.getHeapPlace().y, skin.getChips(),
									owner);
		Rectangle r2 = Utils.getChipsArea(this.chipsPot);
		repaintRectangles(r1, r2);
	}

	public void doCardAction(Action action)
	{

	}

	public void pushBackCards()
	{

	}
	
	/**
	 * True only when a seat is free and the room reports no waiters; doAcceptingChange sets the
	 * waiter count.
	 */
	public boolean isAcceptingTable()
	{
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
					&& owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	public ClientPlayerController[] getClientPlayers()
	{
		return players;
	}

	public void setView(ClientCasinoView view)
	{
		this.view = view;

	}

	/**
	 * run() is called directly, so the pacing loop executes on the caller's thread and returns
	 * only when it is done. The Thread object serves only as a wrapper.
	 */
	public void update()
	{
		Thread t = new Thread(this);
		t.run();
		
	}

	/**
	 * Paces repaints for a received draw: one repaint every 300 ms per ball and a 2 s pause per
	 * round, stopping at once if animation is cleared. It sets winningAnimation, which blocks grid
	 * hovering and clicks until mouseClicked dismisses a finished draw.
	 */
	public void run()
	{
		winningAnimation = true;

		try
		{
			for (int i = 0; i < result.length; i++)
			{
				for (int j = 0; j < keno[i].length; j++)
				{
					if (!animation)
						return;
					owner.repaint();
					Thread.currentThread().sleep(300);
				}
				Thread.currentThread().sleep(2000);

			}
			owner.repaint();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps a number from 1 to 80 to the skin's column and row offsets for a ten-wide grid, where
	 * multiples of ten belong to the last column of the previous row. Example: 23 uses column
	 * index 2 and row index 2, while 20 uses column index 9 and row index 1.
	 */
	public int getXKenoNo(int kno)
	{
		int x = -1;
		if (kno % 10 == 0)
			x = KenoRoomSkin.KENO_SELECTED_X[9];
		else
			x = KenoRoomSkin.KENO_SELECTED_X[(kno % 10) - 1];
		return x;
	}

	/**
	 * The row index is in effect (kno - 1) / 10: 20 gives 20 / 10 - 1 = 1, and 21 gives 21 / 10 =
	 * 2.
	 */
	public int getYKenoNo(int kno)
	{
		int y = -1;
		if (kno % 10 == 0)
			y = KenoRoomSkin.KENO_SELECTED_Y[(kno / 10) - 1];
		else
			y = KenoRoomSkin.KENO_SELECTED_Y[kno / 10];
		return y;
	}

	/**
	 * Cell origin in a fixed layout with 42-unit columns starting at x 185 and 29-unit rows
	 * starting at y 75. Example: 23 gives x (3 - 1) * 42 + 185 = 269 and y 2 * 29 + 75 = 133; 20
	 * gives x 563 and y 104, the last cell of row one.
	 */
	public int getXKenoNo1(int kno)
	{

		int x = ((kno % 10 - 1) * 42) + 185;
		;
		if ((kno % 10) == 0)
			x = 563;
		return x;
	}

	public int getYKenoNo1(int kno)
	{
		int y = kno / 10 * 29 + 75;
		if (kno % 10 == 0)
			y = (kno / 10) * 29 - 29 * 1 + 75;
		return y;
	}

	/**
	 * Reverses the cell layout: the column comes from the distance past 185 scaled units in
	 * 42-unit steps, the row from the distance past 75 in 29-unit steps, and the result is row *
	 * 10 + column. Because % binds before -, the test compares mouseX with (185 * maxWidth) % 42.
	 * Example at scale 1: (280, 140) gives column 3 and row 2, so 23.
	 */
	public int getKenoNo(int mouseX, int mouseY)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		int x = 0;
		int y = 0;
		if ((mouseX - 185*maxWidth % 42) > 0)
		{
			x = (int) ((mouseX - (185*maxWidth)) / (42*maxWidth) + 1);
		}
		else
			x = (int) ((mouseX - (185*maxWidth)) / (42*maxWidth));
		y = (int) ((mouseY - (75*maxHeight)) / (29*maxHeight));

		return y * 10 + x;
	}
	
	/**
	 * Maps a y position in the results column to a one-based round, using rows 30 scaled units
	 * tall that start at 165. Example at scale 1: y 200 gives (200 - 165) / 30 + 1 = 2, the row
	 * that paint outlines from 195 to 225.
	 */
	public int getRound(int mouseX, int mouseY)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		int x = 1;

		if ((mouseY - (int)(165*maxHeight) % (int)(30*maxHeight)) > 0)
			x = (mouseY - (int)(165 *maxHeight)) / (int)(30*maxHeight)+ 1;
		else
			x = (mouseY -(int)(165*maxHeight)) / (int)(30*maxHeight);

		
		return x;
	}

	
	/**
	 * Top-left of a number's cell in a 42 by 29 grid that starts at (188, 77); multiples of ten
	 * take x 566. Example: 23 gives x 188 + 2 * 42 = 272 and y 77 + 2 * 29 = 135, and 20 gives
	 * (566, 106).
	 */
	public int getAnimKenoX(int kno)
	{
		int x = 0;
		if (kno <= 10)
			x = 188 + (kno - 1) * 42;
		else if (kno % 10 == 0)
			x = 566;
		else 
			x = 188 + ((kno - 1) % 10 * 42);
		return x;
	}

	public int getAnimKenoY(int kno)
	{
		int y = 0;
		if (kno <= 10)
			y = 77;
		else if (kno % 10 == 0)
			y = 77 + ((kno / 10) - 1) * 29;
		else
			y = 77 + kno / 10 * 29;
		return y;
	}
	
	/**
	 * Same column rule as getAnimKenoX. getPaintKenoY differs only in using 76 instead of 77 for
	 * the first row and for multiples of ten.
	 */
	public int getPaintKenoX(int kno)
	{
		int x = 0;
		if (kno <= 10)
			x = 188 + (kno - 1) * 42;
		else if (kno % 10 == 0)
			x = 566;
		else 
			x = 188 + ((kno - 1) % 10 * 42);
		return x;
	}

	public int getPaintKenoY(int kno)
	{
		int y = 0;
		if (kno <= 10)
			y = 76 ;
		else if (kno % 10 == 0)
			y = 76  + ((kno / 10) - 1) * 29;
		else
			y = 77 + kno / 10 * 29;
		return y;
	}

	/**
	 * Splits the integer part of dno into decimal digits, most significant first. The first loop
	 * counts the digits and the second fills the array from the end. Example: 305 gives [3, 0, 5]
	 * and 0 gives [0]; a negative value yields a one-element array that holds that value.
	 */
	public int[] getDigits(double dno)
	{
		int no = (int) dno;
		int[] digits = null;
		int tmp = no;
		int count = 1;
		while (tmp / 10 > 0)
		{
			tmp /= 10;
			count++;
		}
		digits = new int[count];
		tmp = no;
		count--;
		while (tmp > 0)
		{
			digits[count] = tmp % 10;
			if (tmp / 10 > 0)
			{
				tmp /= 10;
				count--;
			}
			else
				break;
		}
		digits[count] = tmp;

		return digits;

	}
	
	/**
	 * Draws the table layer in this order: seats, hover highlight, payout table, picked numbers,
	 * draw results, stake, pressed option button, history button and refresh icon. The scale
	 * factors are recomputed from the screen on each call and shadow the static ones.
	 */
	public void paint(JComponent c, Graphics g)
	{
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		g.setColor(Color.WHITE);
		for (int i = 0; i < players.length; i++)
			if (players[i] != null)
				players[i].paint(owner, g);

		// Hover highlight: a half-transparent white cell over the number under the mouse, with
		// full opacity restored afterwards.
		if (selectedKenoNo > 0)
		{
			int x = getXKenoNo(selectedKenoNo);
			int y = getYKenoNo(selectedKenoNo);

			Rectangle r = new Rectangle((int)(x*maxWidth), (int) (y*maxHeight),
					(int)(42*maxWidth), (int)(36*maxHeight));
			AlphaComposite rule;
			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
						 RenderingHints.KEY_ANTIALIASING,
						 RenderingHints.VALUE_ANTIALIAS_ON));
			g2d.setComposite(rule);
			g2d.setColor(Color.WHITE);
			g.fillRect(r.x, r.y, r.width, r.height);
			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);

			g2d.setComposite(rule);
		}
		// set ncessary pays for the no of keno kepresssed
		int pcnt=0;
		g.setFont(new Font("Verdana", Font.BOLD, 20));
		g.setColor(Color.WHITE);
		// Lists each match count that has a non-zero multiplier for the current number of picks,
		// one row every 30 units. Example with four picks: one match gives 0 and is skipped, then
		// the rows show 2 pays 2, 3 pays 5 and 4 pays 91.
		for(int i=1; i<= playerKenoNos.size(); i++)
		{
			int payouts = (int)multiplier(playerKenoNos.size(),i);
			if(payouts != 0) 
			{
				g.drawString(""+i, (int)(65*maxWidth), (int)(((185+pcnt*30)*maxHeight)));
				g.drawString(""+ payouts, (int)(165*maxWidth), (int)(((185+pcnt*30)*maxHeight)));
				pcnt++;
			}
			
		}

		// Picked numbers get a half-transparent blue cell. The composite is reset to opaque after
		// each fill so later drawing is unaffected.
		for (int cnt = 0; cnt < playerKenoNos.size(); cnt++)
		{
			int i = ((Integer) playerKenoNos.get(cnt)).intValue();
			int x = getXKenoNo(i);
			int y = getYKenoNo(i);
			Rectangle r = new Rectangle((int)(x*maxWidth), (int)(y*maxHeight),
					(int)(42*maxWidth), (int)(36*maxHeight));
			AlphaComposite rule;
			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
						 RenderingHints.KEY_ANTIALIASING,
						 RenderingHints.VALUE_ANTIALIAS_ON));
			g2d.setComposite(rule);
			g2d.setColor(Color.BLUE);
			g.fillRect(r.x, r.y, r.width, r.height);
			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);

			g2d.setComposite(rule);
		}

		// When showRound is 0 to 4, the user is pointing at a finished round and that round's
		// balls are redrawn. Otherwise the balls that have landed so far in the animating round
		// are drawn. Hits on picked numbers use ballhit and misses use balltr, both placed by
		// getXcord and getYcord.
		if (win_anim_round != -1 && keno != null && result != null)
		{
			int showRound = showResult - 1;
			
			ImageIcon ca = ball;
			ImageIcon catr = balltr;
			ImageIcon cahit = ballhit;
			if(showRound >= 0 && showRound <5) 
			{
				for (int cnt = 0; cnt <= win_anim_no; cnt++)
				{

					int i = keno[showRound][cnt];
					int x = getAnimKenoX(i);
					int y = getAnimKenoY(i);
					Graphics gcopy = g.create((int)(x*maxWidth),(int)(y*maxHeight),(int)(42*maxWidth),(int)(29*maxHeight));
					if (playerKenoNos.contains(new Integer(i)))
					{	int xcord = getXcord(i);
						int ycord = getYcord(i);
						cahit.paintIcon(c, g, (int)(xcord*maxWidth), (int)(ycord*maxHeight));		
					}
					else
					{
						int xcord = getXcord(i);
						int ycord = getYcord(i);
						catr.paintIcon(c, g, (int)(xcord*maxWidth), (int)(ycord*maxHeight));
						
					}
					gcopy.dispose();
				}
				
				
			}
			else if(win_anim_no>=0)
			{
				for (int cnt = 0; cnt <= win_anim_no; cnt++)
				{
					int i = keno[win_anim_round][cnt];
					int x = getAnimKenoX(i);
					int y = getAnimKenoY(i);
					Graphics gcopy = g.create((int)(x*maxWidth),(int)(y*maxHeight),(int)(42*maxWidth),(int)(29*maxHeight));
					if (playerKenoNos.contains(new Integer(i)))
					{	
						int xcord = getXcord(i);
						int ycord = getYcord(i);
						cahit.paintIcon(c, g, (int)(xcord*maxWidth), (int)(ycord*maxHeight));		
					}
					else
					{
						int xcord = getXcord(i);
						int ycord = getYcord(i);
						catr.paintIcon(c, g,(int)(xcord*maxWidth),(int)(ycord*maxHeight));
						
					}
					gcopy.dispose();
				}
			}
			g.setColor(Color.WHITE);

			// Outlines the row of the hovered round in the results column.
			if (showResult > 0)
				g.drawRect((int)(750*maxWidth), (int)((165 + (showResult - 1) * 30)*maxHeight),
						(int)(150*maxWidth), (int)(30*maxHeight));

			// Rounds before the current one are complete, so their number and result are listed.
			// The last round's row and the win amount appear only after its final ball has landed.
			for (int i = 0; i < win_anim_round; i++)
			{

				g.drawString(""+(i + 1), (int)(770*maxWidth), (int)((185 + i * 30)*maxHeight));
				g.drawString("" + result[i], (int)(870*maxWidth), (int)((185 + i
								* 30)*maxHeight));

			}

			if (win_anim_round == result.length - 1
						&& win_anim_no == keno[win_anim_round].length - 1)
			{
				g.drawString(""+result.length, (int)(770*maxWidth), (int)(((185 + (result.length - 1) * 30)*maxHeight)));
				g.drawString("" + result[result.length - 1], (int)(870*maxWidth), (int)((185 + (result.length - 1) * 30)*maxHeight));
				int[] digits = getDigits(winamt);
				 	g.drawString("" + winamt, (int)(777*maxWidth), (int)(413*maxHeight));
			}
			
		}
		
		// Stake chosen with the bet buttons, drawn below the grid.
		if (bottomPanel.currentBet > 0)
		{
			g.setColor(Color.WHITE);
			g.drawString("" + bottomPanel.currentBet,(int)( 179*maxWidth), (int)(413*maxHeight));
		}

		// Shows the pressed image of the chosen option. Some images are shifted a few units from
		// the button's hit rectangle, and P10 has no image here.
		if (selectedKenoOption > 0)
		{
			switch (selectedKenoOption)
			{
			case NG:
				skin.newgame_dn.paintIcon(c, g, (int)((KenoRoomSkin.KENO_OPT_NG_COORD[0] + 2)*maxWidth), (int)((KenoRoomSkin.KENO_OPT_NG_COORD[1] + 3)*maxHeight));
				break;
			case RB:
				skin.repeatbet_dn.paintIcon(c, g, (int)(KenoRoomSkin.KENO_OPT_RB_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_RB_COORD[1]*maxHeight));
				break;
			case B1:
				skin.bet1_dn.paintIcon(c, g, (int)(KenoRoomSkin.KENO_OPT_B1_COORD[0]*maxWidth), (int) ((KenoRoomSkin.KENO_OPT_B1_COORD[1] + 3)*maxHeight));
				break;
			case B3:
				skin.bet3_dn.paintIcon(c, g, (int)((KenoRoomSkin.KENO_OPT_B3_COORD[0] + 1)*maxWidth), (int)((KenoRoomSkin.KENO_OPT_B3_COORD[1] + 2)*maxHeight));
				break;
			case B5:
				skin.bet5_dn.paintIcon(c, g, (int)((KenoRoomSkin.KENO_OPT_B5_COORD[0] + 1)*maxWidth), (int)((KenoRoomSkin.KENO_OPT_B5_COORD[1] + 2)*maxHeight));
				break;
			case AS:
				skin.as_num.paintIcon(c, g, (int)((KenoRoomSkin.KENO_OPT_AS_COORD[0] - 4)*maxWidth), (int)((KenoRoomSkin.KENO_OPT_AS_COORD[1] + 2)*maxHeight));
				break;
			case P1:
				skin.play1_dn.paintIcon(c, g, (int)(KenoRoomSkin.KENO_OPT_P1_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_P1_COORD[1]*maxHeight));
				break;
			case P5:
				skin.play5_dn.paintIcon(c, g, (int)((KenoRoomSkin.KENO_OPT_P5_COORD[0] - 2)*maxWidth), (int)((KenoRoomSkin.KENO_OPT_P5_COORD[1] + 1)*maxHeight));
				break;
			}
		}
		
		// for Game History button
		gameHistOff.paintIcon(c, g, (int)(640*maxWidth), (int)(497*maxHeight));
		
		
		// For Chips Refresh
		if(flagChipsUpdate){
			imgRefChips.paintIcon(c, g, (int)(150*maxWidth), (int)(532*maxHeight));
		}
	
	}
	
	
	/**
	 * Position of the ball image for a number on a 47 by 41 grid that starts at (275, 135);
	 * multiples of ten take the last column of the previous row. Example: 23 gives (369, 217) and
	 * 20 gives (698, 176).
	 */
	public int getXcord(int i){
		int x = 275; 
		 if (i % 10 == 0)
		 {
			 x += (10 - 1) * 47;
		 }
		 else
		 {
			x += ((i % 10 - 1) * 47);
		 }
		 return x;
	}
	
	public int getYcord(int i){
		int y = 135; 
		 if (i % 10 == 0)
		 {
		 	
		 	y += ((i / 10 - 1) * 41);
		 }
		 else
		 {
		 	y += (i / 10) * 41;
		 }
		 return y;
	}

	/**
	 * Rebuilds the hover state from scratch on every move. With no draw animating and fewer than
	 * ten picks, the grid area gives a hover number and anything else is tested as an option.
	 * After a finished draw the results column sets showResult, and with no draw under way only
	 * options are tested. The help area always gets a hand cursor.
	 */
	public void mouseMoved(int mouseX, int mouseY)
	{
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		selectedKenoNo = 0;
		selectedKenoOption = 0;
		
		owner.setCursor(null);
		if (!winningAnimation  && playerKenoNos.size() < 10)
		{
			Rectangle r = new Rectangle((int)(269*maxWidth), (int)(132*maxHeight),(int) (461*maxWidth),
					(int)(323*maxHeight));

			if (r.getBounds().contains(mouseX, mouseY))
			{
				int x = 0;
				int y = 0;
				
				selectedKenoNo = this.getselectedKenoNo(mouseX, mouseY);
			}
			else
			{
				findKenoOption(mouseX, mouseY);
			}
		}
		else if (result != null && win_anim_round == result.length - 1
					&& win_anim_no == keno[result.length - 1].length - 1)
		{
			// The results column grows by 30 units for each round played, so only rows that exist
			// respond.
			Rectangle r = new Rectangle((int)(750*maxWidth), (int)(165*maxHeight), (int)(150*maxWidth),
					(int)((win_anim_round + 1) * 30*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
			{
				showResult = getRound(mouseX, mouseY);
			}
			else
				findKenoOption(mouseX, mouseY);
		}
		else if (win_anim_round == -1)
		{
			findKenoOption(mouseX, mouseY);
		}
		
		Rectangle r = new Rectangle((int)(805*maxWidth), (int)(464*maxHeight), (int)(117*maxWidth),
				(int)(38*maxHeight));
		if (r.getBounds().contains(mouseX, mouseY))
		{
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);			
			owner.setCursor(cr);
		}
		owner.repaint();
	}
	
	/**
	 * Hit test against the skin's column and row origins, using 42 by 36 cells scaled by the
	 * static factors. Bounds are exclusive, so a point on a cell edge matches nothing. Returns row
	 * * 10 + column + 1, so column index 2 and row index 2 give 23; it returns 0 when either axis
	 * misses.
	 */
	private int getselectedKenoNo(int mouseX, int mouseY)
	{
		int num = 0;
		int x = -1;
		int y = -1;
		int xcord= 0;
		int xcord1 = 0;
		int ycord = 0;
		int ycord1 = 0;
		for (int i = 0; i < KenoRoomSkin.KENO_SELECTED_X.length; i++)
		{
			xcord=(int)(KenoRoomSkin.KENO_SELECTED_X[i]*maxWidth);
			xcord1=(int)((KenoRoomSkin.KENO_SELECTED_X[i]+42)*maxWidth);
			if (mouseX > xcord && mouseX < xcord1)
			{					
				
				x = i;
				break;
			}
		}
		for (int j = 0; j < KenoRoomSkin.KENO_SELECTED_Y.length; j++)
		{
			ycord=(int)(KenoRoomSkin.KENO_SELECTED_Y[j]*maxHeight);
			ycord1=(int)((KenoRoomSkin.KENO_SELECTED_Y[j]+36)*maxHeight);
			if (mouseY > ycord && mouseY < ycord1)
			{					
				
				y = j;
				break;
			}
		}
		if (x > -1 && y > -1)
			num = y * 10 + (x + 1);
		return num;
	}
	
	/**
	 * Counts seats whose controller has a model that reports sitting. Every players entry is
	 * dereferenced, so each seat must hold a controller.
	 */
	public int getSittingPlayerCount()
	{
		int count = 0;
		for (int i = 0; i < players.length; i++)
		{
			if (players[i].model != null && players[i].model.isSitting())
			{
				count++;
			}
		}

		return count;
	}
	
	public void mousePressed(MouseEvent e) {
		
	}


	/**
	 * Scaled hit rectangles for the option panel. Regions 1 and 2 are the left and right panels,
	 * and 3 to 10 are the single buttons, read from the skin arrays as x, y, width and height. Any
	 * other region gives a zero-size rectangle, which contains no point.
	 */
	private Rectangle getRectangle(int region)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		Rectangle r = null;
		switch (region)
		{
		case KenoRoomSkin.REG_OPT_LEFT:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_LEFT_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_LEFT_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_LEFT_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_LEFT_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_RIGHT:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_RIGHT_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_RIGHT_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_RIGHT_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_RIGHT_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_NG:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_NG_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_NG_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_NG_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_NG_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_RB:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_RB_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_RB_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_RB_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_RB_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_B1:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_B1_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_B1_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_B1_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_B1_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_B3:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_B3_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_B3_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_B3_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_B3_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_B5:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_B5_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_B5_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_B5_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_B5_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_AS:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_AS_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_AS_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_AS_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_AS_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_P1:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_P1_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_P1_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_P1_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_P1_COORD[3]*maxHeight));
			break;
		case KenoRoomSkin.REG_OPT_P5:
			r = new Rectangle((int)(KenoRoomSkin.KENO_OPT_P5_COORD[0]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_P5_COORD[1]*maxHeight),
					(int)(KenoRoomSkin.KENO_OPT_P5_COORD[2]*maxWidth), (int)(KenoRoomSkin.KENO_OPT_P5_COORD[3]*maxHeight));
			break;
		}
		if (r == null)
			r = new Rectangle(0, 0, 0, 0);
		return r;
	}
	
	/**
	 * Zeroes all ten selection slots before they are refilled from playerKenoNos.
	 */
	public void clearArray()
	{
		for (int i = 0; i < selections.length; i++)
			selections[i] = 0;
	}

	/**
	 * Two-level hit test: the enclosing panel is tested first, then its buttons in order, and the
	 * first match wins. The play buttons respond only with at least two picks and a non-zero
	 * stake.
	 */
	private void findKenoOption(int mouseX, int mouseY)
	{
		if (getRectangle(KenoRoomSkin.REG_OPT_LEFT).getBounds().contains(mouseX, mouseY))
		{
			if (getRectangle(KenoRoomSkin.REG_OPT_RB).getBounds().contains(mouseX, mouseY))
				selectedKenoOption = RB;
			else if (getRectangle(KenoRoomSkin.REG_OPT_B1).getBounds().contains(mouseX, mouseY))
				selectedKenoOption = B1;
			else if (getRectangle(KenoRoomSkin.REG_OPT_B3).getBounds().contains(mouseX, mouseY))
				selectedKenoOption = B3;
			else if (getRectangle(KenoRoomSkin.REG_OPT_B5).getBounds().contains(mouseX, mouseY))
				selectedKenoOption = B5;
		}
		else if (getRectangle(KenoRoomSkin.REG_OPT_RIGHT).getBounds().contains(mouseX, mouseY))
		{
			if (getRectangle(KenoRoomSkin.REG_OPT_NG).getBounds().contains(mouseX, mouseY))
				selectedKenoOption = NG;
			else if (getRectangle(KenoRoomSkin.REG_OPT_AS).getBounds().contains(mouseX, mouseY))
				selectedKenoOption = AS;
			else if (playerKenoNos.size() > 1 && bottomPanel.currentBet > 0)
			{
				if (getRectangle(KenoRoomSkin.REG_OPT_P1).getBounds().contains(mouseX, mouseY))
					selectedKenoOption = P1;
				else if (getRectangle(KenoRoomSkin.REG_OPT_P5).getBounds().contains(mouseX, mouseY))
					selectedKenoOption = P5;
				else if (getRectangle(KenoRoomSkin.REG_OPT_P10).getBounds().contains(mouseX, mouseY))
					selectedKenoOption = P10;
			}
		}
	}

	
	/**
	 * Handles a click. While a chip refresh is pending, only the refresh icon responds. Otherwise,
	 * when no draw is animating or the last one has finished, a grid click toggles a number (up to
	 * ten) and an option click runs doSelectedAction. The history and help areas are tested after
	 * that.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		clickedKenoNo = 0;
		selectedKenoOption = 0;
		if(!flagChipsUpdate)
		{
			if (!winningAnimation || result == null || (win_anim_round == result.length - 1
									&& win_anim_no == keno[result.length - 1].length - 1))
			{
				Rectangle r = new Rectangle((int)(269*maxWidth), (int)(132*maxHeight), (int)(461*maxWidth),
						(int)(323*maxHeight));

				if (r.getBounds().contains(mouseX, mouseY))
				{
					int x = 0;
					int y = 0;
					
					clickedKenoNo = this.getselectedKenoNo(mouseX, mouseY);
				}
				else if (clickedKenoNo == 0)
				{
					findKenoOption(mouseX, mouseY);
				}

				// A toggle keeps playerKenoNos in pick order, and removing a number shifts the
				// later picks down, so selections is rebuilt in full each time.
				if (clickedKenoNo > 0)
				{

					Integer kno = new Integer(clickedKenoNo);
					if (playerKenoNos.contains(kno))
						playerKenoNos.remove(kno);
					else if (playerKenoNos.size() < 10)
						playerKenoNos.add(kno);
					clearArray();
					for (int i = 0; i < playerKenoNos.size(); i++)
					{
						selections[i] = ((Integer) playerKenoNos.get(i)).intValue();
					}

				}

				// The first pick or option after a finished draw dismisses it. Resetting the
				// animation indexes returns hovering and paint to the betting state.
				if (result != null && win_anim_round == result.length - 1
							&& win_anim_no == keno[result.length - 1].length - 1)
					if (clickedKenoNo > 0 || selectedKenoOption > 0)
					{
						winningAnimation = false;
						win_anim_no = -1;
						win_anim_round = -1;
						winamt = 0;
					}

				if (clickedKenoNo > 0 || selectedKenoOption > 0)
				{
					showResult = -1;
					if(selectedKenoOption>0)
					{
						owner.repaint();
						this.doSelectedAction();		
					}
					
				}
			}
			
			//for game history
			Rectangle r = new Rectangle((int)(640*maxWidth), (int)(497*maxHeight), gameHistOff.getIconWidth(),
					 gameHistOff.getIconHeight());
			// The history window opens only while animationOver is true, that is, not while
			// BallAnim is drawing balls.
			if (animationOver && r.getBounds().contains(mouseX, mouseY))
			{
				new GameHistory(owner.clientRoom, gameHistDisplayString);

			}
			// Help area: mouseMoved gives the same rectangle a hand cursor, and a click here opens
			// a web page in the default browser.
			r = new Rectangle((int)(805*maxWidth), (int)(464*maxHeight), (int)(117*maxWidth),
					(int)(36*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
			{
				OpenBrowser.openURL("http://www.casino-site.example/keno.html");
			}
		}
		
		// To refresh the Chips
		Rectangle r = new Rectangle((int)(150*maxWidth), (int)(532*maxHeight), imgRefChips.getIconWidth(),
				imgRefChips.getIconHeight());
		// Applies a pending server balance. The shown chips become the new value minus the stake
		// now chosen, so 500 with a stake of 20 shows 480.
		if (r.getBounds().contains(mouseX, mouseY))
		{
			System.out.println("value -- " + newValueChips);
			if(flagChipsUpdate){
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;
			}
		}
	}
	
	/**
	 * Runnable posted to the event queue after a play is sent; it passes a BettingAction to the
	 * poker controller. The seat argument is stored as tabget + 1, so seat 0 becomes target 1.
	 */
	class ForHaveFoldAction implements Runnable
	{

		BettingAction ba;

		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn)
		{
			this.ba = new BettingAction(id, tabget + 1, bet, isAllIn);
			ba.setGuid(bottomPanel.guid);
		}

		public void run()
		{

			bottomPanel.clientCasinoController.haveBetAction(ba);
		}
	}
	
	
	/**
	 * Transparent overlay and worker that animates the draw. Its run loop polls every 5 ms. When
	 * keno is present and kenoResult is set, it walks every round and ball and moves a ball image
	 * from (824, 67) left to the number's column and then down to its row, 4 units every 4 ms. It
	 * then marks the ball as landed through win_anim_no for the model's paint.
	 */
	public class BallAnim extends JPanel implements Runnable
	{
		
		private int x1;
		private int x2;
		private int x3;
		private int y1;
		private int y2;
		private int y3;
		/**
		 * Target columns and rows of the ball in design units: ten columns and eight rows, so
		 * every number from 1 to 80 maps to one entry in each.
		 */
		int ballx[]={262,311,356,402, 449,497,542,590, 638,683};
		int bally[]={ 126,167,208,249,290,330,371,411};
		int x=0;
		int y=0;  
		JPanel contentPane;
		JLabel imageLabel = new JLabel();
		double maxWidth;
		double maxHeight;
		int count=10;
		ImageIcon ii = new ImageIcon(this.getClass().getResource("images/Keno/ball.png"));
		boolean AnimRunning = false;  
		
		public BallAnim()
		{
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;
			this.maxWidth = w/1000;
			this.maxHeight = h/581;
		}	

		/**
		 * After the last round it applies tot_amt_in_game, which doKeno set from the server, so
		 * the balance changes only once the draw is over. It then plays a win or try-again sound,
		 * sets animationOver and clears kenoResult so the same draw is not animated again.
		 */
		public void run()
		{ 
			pdy1 = 67;
			int loop=0;
			int r_pdx1 = 0; 
			int r_pdy1 = 0; 
				while(true)
				{
					try
					{
						 			
						new Thread(this);
					    Thread.sleep(5);
					}
					catch (InterruptedException e1)
					{
						e1.printStackTrace();
					}
					// keno is filled by doKeno and kenoResult is set by a play, so the loop stays
					// idle between games and after a draw has been animated.
					int[][] draw = keno;
					if(draw!=null && kenoResult)
					{
						for (int i = 0; i <  draw.length; i++)
						{							
							// Each round restarts win_anim_no at -1, so paint shows none of the
							// new round's balls until the first one lands.
							win_anim_no = -1;
							win_anim_round = i;
							try
							{
								for(int k=0; k< draw[i].length; k++)
								{
										animationOver = false;
										
										
										// Multiples of ten go to the last column. Example: 23
										// targets ballx[2] = 356 and bally[2] = 208. The ball
										// stops at pdx1 360 and pdy1 207 because the loops step by
										// 4 and stop before passing the target.
										if(draw[i][k] % 10 == 0)
										{
											r_pdx1=ballx[9];
										}
										else
										{
											r_pdx1=ballx[draw[i][k] % 10 - 1];
										}
										
										// The horizontal leg runs first, then the vertical one.
										// Each step repaints the owner so that BallAnim.paint
										// redraws the ball.
										for(int posX=824;posX>r_pdx1;posX=posX-4)
										{
											pdx1=posX;
											owner.repaint();
											Thread.sleep(4); 
											AnimRunning=true;
										}
										if(draw[i][k] % 10 == 0)
										{
											r_pdy1=bally[draw[i][k] / 10 -1];
										}
										else
										{
											r_pdy1=bally[draw[i][k] / 10];
										}
										for(int posY=67;posY<r_pdy1;posY=posY+4)
										{
											pdy1=posY;
											owner.repaint();
											Thread.sleep(4); 
											AnimRunning=true;
										}
										owner.repaint();
									
										owner.tryPlayEffect(SoundManager.SPLIT);
									
										// A landed ball that matches a pick also rings the bell.
										// win_anim_no advances only after the sounds, so paint
										// shows the ball once it has landed.
										int num = draw[win_anim_round][k];
										if (playerKenoNos.contains(new Integer(num)))
										{											
											owner.tryPlayEffect(SoundManager.BINGO_BELL);
										}
										
										win_anim_no = k;
										
										// Pauses on each landed ball, then puts the ball back at
										// its start (824, 67) for the next number.
										Thread.sleep(800);
										pdx1 = 824; 
										pdy1 = 67; 
										AnimRunning=false;
								}
								Thread.sleep(800);
							}
							catch (InterruptedException e)
							{
								e.printStackTrace();
							}
						}
						players[0].setPlayerChips(tot_amt_in_game);
						owner.repaint();
						if(winamt > 0)
						{
							System.out.println("You Win------------------------------ " + winamt);
							owner.tryPlayEffect(SoundManager.WIN);
						}
						else
						{
							System.out.println("You Tryagain------------------------------" + winamt);
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
						animationOver = true;
						if (keno == draw)
							kenoResult = false;
					}
				}
		}
	
		/**
		 * Draws only the moving ball, offset by (5, 8) design units and scaled, and draws nothing
		 * once kenoResult is cleared. It also sets resultFlag whenever a result is held.
		 */
		public void paint(Graphics g)
		{
			super.paintComponents(g);
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;
		    
		    if(result!=null)
			{
		    	resultFlag = true;
		    	Graphics gcopy=null;  
				ImageIcon ca = ball;
				ImageIcon catr = balltr;
				ImageIcon cahit = ballhit;
				if(keno!=null && kenoResult)
				{
					ca.paintIcon(this, g, (int)((pdx1+5)*maxWidth), (int)((pdy1+8)*maxHeight));
				}
			}
			
		}

		/**
		 * Same placement rule as the outer getXcord and getYcord.
		 */
		public int getXcord(int i){
			int x = 275; 
			 if (i % 10 == 0)
			 {
				 x += (10 - 1) * 47;
			 }
			 else
			 {
				x += ((i % 10 - 1) * 47);
			 }
			 return x;
		}
		
		public int getYcord(int i){
			int y = 135; 
			 if (i % 10 == 0)
			 {
			 	
			 	y += ((i / 10 - 1) * 41);
			 }
			 else
			 {
			 	y += (i / 10) * 41;
			 }
			 return y;
		}

	}
	

	/**
	 * Turns the chosen option into an action. NG clears the picks and RB does nothing. B1 adds 10
	 * to the stake and wraps from 60 back to 10, so it cycles through 10, 20, 30, 40, 50 and back
	 * to 10. B3 and B5 both set the stake to 50, and AS picks ten distinct random numbers. The
	 * play options check that the chips cover the stake times the rounds, charge that amount
	 * locally and build a KenoPlayAction.
	 */
	public void doSelectedAction()
	{

		KenoPlayAction ba = null;
		switch (selectedKenoOption)
		{
		case NG:
			playerKenoNos.clear();
			System.out.println("inside clesr button");
			break;
		case RB:
			break;
		case B1:
			// With too few chips, selectedKenoOption is cleared so that no pressed image remains.
			if (players[0].getPlayerChips() >= 10)
			{
				bottomPanel.currentBet = bottomPanel.currentBet + 10;
				if(bottomPanel.currentBet==60)
				{
					bottomPanel.currentBet=10;
				}
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);				
			}
			else
			{
				JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				selectedKenoOption = 0;
			}
			break;
		case B3:
			if(players[0].getPlayerChips() >= 50)
			{
				bottomPanel.currentBet = 50;
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
			}
			else
			{
				JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				selectedKenoOption = 0;
			}
			break;
		case B5:
			if(players[0].getPlayerChips() >= 50)
			{
				bottomPanel.currentBet = 50;
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
			}
			else
			{
				JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				selectedKenoOption = 0;
			}
			break;
		case AS:
			playerKenoNos.clear();
			for (int i = 1; i <= 10; i++)
			{
				// Draws from 1 to 80 and repeats the iteration on a duplicate, so exactly ten
				// different numbers are chosen.
				int no = (int) ((Math.random() * 80)) + 1;
				Integer in = new Integer(no);
				if (playerKenoNos.contains(in))
					i--;
				else
					playerKenoNos.add(in);

			}
			clearArray();
			for (int i = 0; i < playerKenoNos.size(); i++)
			{
				selections[i] = ((Integer) playerKenoNos.get(i)).intValue();
			}
			break;
		case P1:
			// Clearing keno and setting kenoResult readies BallAnim for the coming answer.
			// MonitorThread starts with msgSentTime, so a missing answer ends the client after
			// fifteen seconds.
			this.keno = null;
			kenoResult = true;
			if (players[0].getPlayerChips() >= (bottomPanel.currentBet * 1))
			{
				ba = new KenoPlayAction(135, 0,
							 (bottomPanel.currentBet), 1, selections);
				tot_amt_in_game = players[0].getPlayerChips() - (bottomPanel.currentBet);
				totalGameBet = bottomPanel.currentBet;
				flagResponseAwaited = true;
				msgSentTime = System.currentTimeMillis();
				new Thread(new MonitorThread()).start();
			}
			else
			{
				JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				selectedKenoOption = 0;
			}
			break;
		case P5:
			this.keno = null;
			kenoResult = true;
			// Example for P5 with a stake of 20 and 500 chips: 500 >= 100, so five rounds of 20
			// are requested, the local balance drops to 400 and totalGameBet becomes 100 for the
			// history row.
			if (players[0].getPlayerChips() >= (bottomPanel.currentBet * 5))
			{
				ba = new KenoPlayAction(135, 0,
							 (bottomPanel.currentBet ),5, selections);
				tot_amt_in_game = players[0].getPlayerChips() - (bottomPanel.currentBet*5);
				totalGameBet = bottomPanel.currentBet*5;
				flagResponseAwaited = true;
				msgSentTime = System.currentTimeMillis();
				new Thread(new MonitorThread()).start();
			}
			else
			{
				JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				selectedKenoOption = 0;
			}
			break;
		case P10:
			if (players[0].getPlayerChips() >= (bottomPanel.currentBet * 10))
			{
				ba = new KenoPlayAction(135, 0,
							 (bottomPanel.currentBet ), 10, selections);
				tot_amt_in_game = players[0].getPlayerChips() - (bottomPanel.currentBet * 10);
				totalGameBet = bottomPanel.currentBet * 10;
				flagResponseAwaited = true;
				msgSentTime = System.currentTimeMillis();
				new Thread(new MonitorThread()).start();
			}
			else
			{
				JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				selectedKenoOption = 0;
			}
			break;
		}
		// Only a play option builds an action. The local chip count is updated at once, the action
		// is sent through the bottom panel with its guid, and a matching BettingAction is then
		// passed to the poker controller on the event thread.
		if (ba != null)
		{
			players[0].setPlayerChips(tot_amt_in_game);
			ba.setGuid(bottomPanel.guid);
			
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			EventQueue.invokeLater(new ForHaveFoldAction(ba.getId(),
						 0, ba.getBet(), false));
		}
	}

	protected void procedPopUp(int i, ClientRoom room,
				ClientPlayerController controller, MouseEvent e)
	{
		
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e)
	{
		
	}

	public boolean isPlayerNo(int no)
	{
		if (no == owner.getPlayerNo())
		{
			return true;
		}

		return false;
	}
	
	/**
	 * Returns -1 when the local player holds no seat.
	 */
	public double getPlayerMoneyAtTable()
	{
		int n = owner.getPlayerNo();

		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart()
	{

	}

	/**
	 * Clears the amount each seat has on the table; the running sum stays inside the method.
	 */
	public void moveAllBetsToCenterNow()
	{

		int sum = 0;

		for (int i = 0; i < players.length; i++)
		{
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	public void doDecisionTimeout()
	{
		if(this.lastSendedBetAction==null)
		{
			return;
		}
		double money = lastSendedBetAction.getBet();
		if(money == 0)
		{
			return;
		}
		
		int playerNo=owner.getPlayerNo();
		if(playerNo>=0 && !players[playerNo].isNullPlayer())
		{
			return;
		}
		
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	public void setLastSendBetAction(BettingAction ba)
	{
		lastSendedBetAction = ba;
	}

	

	/**
	 * Processes a keno result from the server. A result marked null carries only a chip balance,
	 * which is held until the user clicks the refresh icon. Otherwise the hand id and title are
	 * updated, the rounds, per-round results and win are stored for BallAnim and paint, the
	 * watchdog is released and a history row is added.
	 */
	public void doKeno(Action action)
	{
		if(action instanceof KenoResultAction)
		{
			
			KenoResultAction kra = (KenoResultAction)action;
			if(kra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
			
				kra.setResultNullFlag(false);
				return;
			}
			// Hand ids of 1 or less leave the current id and title unchanged.
			if(kra.getHandId()>1){
				setHandId(kra.getHandId());
				owner.updateTitle();
				
			}
			this.keno = null;
			
			this.keno = kra.getKeno();
			this.result = kra.getKenoResult();
			this.winamt = kra.getWinAmt();
			// Only a non-null result stops the watchdog. keno[0] is read for the log line, so keno
			// must hold at least one round whenever result is set.
			if (result != null)
			{
				System.out.println("Keno Result ---------------------------------"+keno[0].length);
				flagResponseAwaited = false;
			}
			
			// update() returns only after the pacing loop ends, so the history row and
			// tot_amt_in_game below are set only afterwards. For example, five rounds of twenty
			// balls take 5 * (20 * 0.3 s + 2 s) = 40 s.
			update();

			
			// temp holds one line per round, such as "1: 4,17,", and its last two characters are
			// cut off to drop the trailing comma and line break.
			String temp = "";
			String temp2 = "";
			if (keno != null)
			{
				for (int i = 0; i < keno.length; i++)
				{
					temp += (""+(i + 1) + ": ");
					for (int k = 0; k < keno[i].length; k++)
					{
						temp += (keno[i][k] + ",");
					}
					temp += "\n";
				}
			}

			if (this.selections != null)
			{
				for (int i = 0; i < selections.length; i++)
				{
					temp2 += (selections[i] + ",");
				}
			}
			// gameHistString holds only game rows, and the totals row goes on a separate display
			// copy. The totals are therefore rebuilt from totalBet and totalWin for each game
			// instead of piling up.
			this.gameHistString = gameHistString
			+ "<tr><td width='8%' height='69'>"
			+ ++gameNo
			+ "</td>"
			+ "<td width='25%' height='1'>"
			+ kra.getHandId()
			+ "</td>"
			+ "<td width='10%' height='1'>"
			+ temp.substring(0, temp.length() - 2)
			+ "&nbsp;</td>"
			+ "<td width='10%' height='1'>"
			+ temp2.substring(0, temp2.length() - 1)
			+ "&nbsp;</td>"
			+ "<td width='10%' height='1'>"
			+ totalGameBet
			+ "&nbsp;</td>"
			+ "<td height='1'>"
			+ kra.getWinAmt()
			+ "&nbsp;</td></tr>";

			totalBet += totalGameBet; 
			totalWin += kra.getWinAmt();
			this.gameHistDisplayString = this.gameHistString
			+ "<tr><td width='8%' height='69'>"
			+ "</td>"
			+ "<td width='25%' height='1'><b>"
			+ "Total "
			+ "</b></td>"
			+ "<td width='10%' height='1'>"
			+ "&nbsp;</td>"
			+ "<td width='10%' height='1'>"
			+ "&nbsp;</td>"
			+ "<td width='10%' height='1'><b>"
			+ totalBet
			+ "&nbsp;</b></td>"
			+ "<td height='1'><b>"
			+ totalWin
			+ "&nbsp;</b></td></tr>";
			// Server balance after the game; BallAnim applies it to seat 0 once the draw animation
			// has finished.
			this.tot_amt_in_game = kra.getChips();
										
		}
		
		
	}
	
	/**
	 * A bet request with id 200 asks the bottom panel for a bet, ids 201 to 205 and 210 are
	 * answers passed to requestAnswer, and any other id is ignored. A last move only records its
	 * target in the static playerPos.
	 */
	public void doBetting(Action action)
	{
		if (action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			switch (brq.getId())
			{
			case 200:
				bottomPanel.getBetRequest(brq);
				break;
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(brq);
				break;
			}

		}
		else if (action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}
	}

	protected void setSayMessage(int playerNo, int actionID)
	{}

	/**
	 * Applies seat states. It skips seats whose empty-seat status disagrees with the state (-1
	 * marks an empty seat) and seats already in that state, and refreshes each seat that changes.
	 * Any exception, such as states being longer than players, ends the loop silently.
	 */
	public void doUpdateStates(int[] states)
	{
		try
		{
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug("players.length = " + players.length);
			for (int i = 0; i < states.length; i++)
			{
				_cat.debug("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1)
				{
					_cat
								.debug("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if ((!players[i].isNullPlayer()) && states[i] == -1)
				{
					_cat
								.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				if (players[i].getPlayerState() == states[i])
				{
					continue;
				}
				if (players[i].getPlayerState() == states[i])
				{
					continue;
				}
				players[i].setPlayerState(states[i]);
				players[i].refresh();
			}
		}
		catch (Exception e)
		{
		}
		
	}

	/**
	 * Shows the card button only when the local player's state counts as active.
	 */
	public void startNewHand()
	{
		
		if (PlayerStatus.isActive(getClientPlayerState()))
		{
			bottomPanel.cardShowButton();
		}		
	}

	/**
	 * Carries out a sit-out or leave that the bottom panel has queued. A sit-out goes through
	 * doSitOut with action 305 for the local seat; a leave first tells the server, then clears the
	 * seat through doLeave with action 303.
	 */
	public void checkLeftButtonsState()
	{
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToSitOut())
		{
			doSitOut(new TableServerAction(305,owner.getPlayerNo()));			
		}
		if(bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());			
			Action action = new TableServerAction(303,owner.getPlayerNo());			
			doLeave(action);						
		}
	}

	/**
	 * For another player the seat is rebuilt from the joined model. For the local player the seat
	 * is rebuilt, and if it is the owner's seat the state and all-in count are passed on; the
	 * local model is then replaced and the waiting flag cleared.
	 */
	public void doJoin(Action action)
	{
		if(!(action instanceof PlayerJoinAction)) return;
		PlayerJoinAction joinAction=(PlayerJoinAction)action;
		int pos = action.getTarget();

		PlayerModel joinedPlayer = joinAction.getPlayer();

		boolean me=((PlayerJoinAction)action).isMe();

		if(!me)
		{
			
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner,
						 this.playerModel==null ? ' ' : playerModel.getSex())
						 : new ClientPlayerController(joinedPlayer, skin, owner,
										 pos);
			players[pos].refresh();
		}
		else
		{
			players[pos] = new ClientPlayerController(joinedPlayer, skin,
														owner, pos);
			_cat.debug("Getting Player Model " + joinedPlayer
									+ "  Sitting at " + pos + " owner pos ="
									+ owner.getPlayerNo());
			playerModel = joinedPlayer;
			if (isPlayerNo(pos))
			{
				_cat.debug("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			this.playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	/**
	 * Refreshes a seat that has a player; for the local seat it also syncs the state and clears
	 * the waiting flag.
	 */
	public void doSitIn(Action action)
	{
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug("Target Player = " + playerSitNo);
		if (players[playerSitNo].isNullPlayer())
		{
			return;
		}
		players[playerSitNo].refresh();
		if (isPlayerNo(playerSitNo))
		{
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug("STATE is = "
						+ players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());
			setWaitingForResponse(false);
		}
	}

	public void doNeedsSitIn(TableServerAction action)
	{
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer())
		{
			return;
		}
	}

	public void doAcceptingChange(TableServerAction action)
	{
		_cat.debug("doAcceptingChange action target = "
					+ action.getTarget());
		// The waiter count is 1 minus the target: target 1 gives no waiters, so isAcceptingTable
		// can accept, and target 0 gives one.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = " + wc);
	}

	/**
	 * Ignores out-of-range or empty seats. For the local seat the state is synced and
	 * sitOutCurrentPlayer may trigger a queued leave; the seat is then cleared and redrawn.
	 */
	public void doSitOut(Action action)
	{
		_cat.debug("doSitOut() called");
		int playerSitNo = action.getTarget();
		_cat.debug("targer pos = " + playerSitNo);
		if (playerSitNo < 0
					|| playerSitNo >= players.length
					|| players[playerSitNo] == null
					|| players[playerSitNo].isNullPlayer()) return;
		if (isPlayerNo(playerSitNo))
		{
			_cat.debug("STATE is = "
						+ players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());
			sitOutCurrentPlayer();
		}
		players[playerSitNo].clear();
		players[playerSitNo].refresh();
	}

	protected void sitOutCurrentPlayer()
	{
		_cat
					.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
		// When at most one player is still playing, any queued sit-out or leave is carried out
		// now.
		if (owner.getPlayersPlayCount() <= 1) checkLeftButtonsState();
	}

	/**
	 * Leaving the local seat closes the room. In every accepted case the seat is replaced by an
	 * empty controller that uses the local player's sex, or a blank when there is no model.
	 */
	public void doLeave(Action action)
	{
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos < 0
					|| pos >= players.length
					|| players[pos] == null
					|| players[pos].isNullPlayer()) return;
		if (isPlayerNo(pos))
		{
						_cat.debug("STATE is = " + players[pos].getState());
						setClientPlayerState(players[pos].getState());
						
						owner.clientRoom.closeRoom();						
		}
		players[pos] = new ClientPlayerController(skin, pos, owner, 
									this.playerModel==null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
		
	}

	/**
	 * Marks seat no as current and deselects every other seat that has a player; a negative no
	 * deselects all of them.
	 */
	public void doSetCur(int no)
	{
		for (int i = 0; i < players.length; i++)
		{
			if (!players[i].isNullPlayer() && no != i)
			{
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null)
			players[no].setSelected(true);
	}

	/**
	 * Restores and raises the lobby, shows the kick message, then disposes of the lobby and ends
	 * the process.
	 */
	public void doKickOut(int place)
	{
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL)
			lobbyFrame.setState(JFrame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
					 "user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	/**
	 * Broadcast chat (target -1) is always shown; a seat's chat is shown only if that seat is not
	 * muted.
	 */
	public void doChatRecive(Action action)
	{
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1) bottomPanel
					.appendChat(ca.getChatString());
	}
	
	public void updateNullPlayerSex(char clientSex){
	}
	
	/**
	 * Repaints the union of two areas, or whichever one is non-null, and r1 is enlarged in place.
	 * Example: (0, 0, 10, 10) and (20, 20, 5, 5) repaint (0, 0, 25, 25).
	 */
	public void repaintRectangles(Rectangle r1, Rectangle r2)
	{
		if (r1 == null || r2 == null)
		{
			if (r1 != null)
				owner.repaint(r1);
			else if (r2 != null)
				owner.repaint(r2);
			return;
		}
		r1.add(r2);
		owner.repaint(r1);
	}

	/**
	 * Timer task whose work always runs on the event dispatch thread. When run from the timer
	 * thread it re-posts itself with invokeLater and returns.
	 */
	abstract class SwingTimerTask extends TimerTask
	{
		public abstract void doRun();

		public void run()
		{
			if (!EventQueue.isDispatchThread())
			{
				EventQueue.invokeLater(this);
				return;
			}
			doRun();
		}
	}

	/**
	 * Keeps the previous hand id before storing the new one, then repaints only the top-left area
	 * that shows the hand id.
	 */
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId( newHandId);
		refreshHanddId();
	}

	public void refreshHanddId()
	{
		owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId()
	{
		return oldHandId;
	}

	public void setOldHandId(int old_HandId)
	{
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}
	public boolean isWaitingForResponse()
	{
		return waiting_for_response;
	}

	/**
	 * Sets both the waiting flag and proceeded to the same value.
	 */
	public void setWaitingForResponse(boolean b)
	{
		waiting_for_response = b;

		proceeded = b;
	}

	public void placeOccupied(Action action)
	{
		setWaitingForResponse(false);
	}
		
	public boolean readyToAction()
	{
		return movingCards == null || movingCards.isEmpty();
	}
	
	/**
	 * List wrapper around a Vector that tells the listener, with a null message, whenever clear,
	 * remove by index or object, or retainAll leaves it empty. Adding never notifies.
	 */
	class ListWithPoster implements List
	{
		List list = new Vector();
		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener)
		{
			this.listener = listener;
		}

		public int size()
		{
			return list.size();
		}

		public void clear()
		{
			list.isEmpty();
			list.clear();
			check();
		}

		public boolean isEmpty()
		{
			return list.isEmpty();
		}

		public Object[] toArray()
		{
			return list.toArray();
		}

		public Object get(int index)
		{
			return list.get(index);
		}

		public Object remove(int index)
		{
			Object object = list.remove(index);
			check();
			return object;
		}

		public void add(int index, Object element)
		{
			list.add(index, element);

		}

		public int indexOf(Object o)
		{
			return list.indexOf(o);
		}

		public int lastIndexOf(Object o)
		{
			return list.lastIndexOf(o);
		}

		public boolean add(Object o)
		{
			return list.add(o);
		}

		public boolean contains(Object o)
		{
			return list.contains(o);
		}

		public boolean remove(Object o)
		{
			boolean b = list.remove(o);
			check();
			return b;
		}

		public boolean addAll(int index, Collection c)
		{
			return list.addAll(index, c);
		}

		public boolean addAll(Collection c)
		{
			return list.addAll(c);
		}

		public boolean containsAll(Collection c)
		{
			return list.containsAll(c);
		}

		public boolean removeAll(Collection c)
		{
			return list.removeAll(c);
		}

		public boolean retainAll(Collection c)
		{
			list.retainAll(c);
			check();
			return false;
		}

		public Iterator iterator()
		{
			return list.iterator();
		}

		public List subList(int fromIndex, int toIndex)
		{
			return list.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator()
		{
			return list.listIterator();
		}

		public ListIterator listIterator(int index)
		{
			return list.listIterator(index);
		}

		public Object set(int index, Object element)
		{
			return list.set(index, element);
		}

		public Object[] toArray(Object[] a)
		{
			return list.toArray(a);
		}

		private void check()
		{
			if (list.isEmpty()) listener.serverMessageReceived(null);
		}
	}

	public void setTitle(String title)
	{		
		this.title = title;
	}

	public String getTitle()
	{	
		return this.title;
	}

	public String getClientPlayerName()
	{
		
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * Returns the fixed value 128 when the local player has no seat.
	 */
	public int getClientPlayerState()
	{
		
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;
	}

	public void setPlayerModel(PlayerModel model)
	{
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	/**
	 * Stores the state on the local model and mirrors it in the bottom panel; playerModel must
	 * already be set.
	 */
	public void setClientPlayerState(int state)
	{
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos()
	{
			return 0;
		
	}
	
	/**
	 * Payout multiplier for a number of picks and a number of matches; eleven to fifteen picks
	 * share the ten-pick table. Example: multiplier(4, 4) is 91, and multiplier(2, 3) falls into
	 * the three-pick table and returns 47. multiplier(5, 2) matches nothing in any table it falls
	 * into and returns 0.
	 */
	public static double multiplier(int i, int matches)
	{
		// no breaks: a match count missing from one table falls through to the next
		switch (i)
		{
			case 2:
				switch (matches)
				{
					case 1: return 1.0;
					case 2: return 9.0;
				}
			case 3:
				switch (matches)
				{
					case 2: return 2.0;
					case 3: return 47.0;
				}
			case 4:
				switch (matches)
				{
					case 2: return 2.0;
					case 3: return 5.0;
					case 4: return 91.0;
				}
			case 5:
				switch (matches)
				{
					case 3: return 3.0;
					case 4: return 12.0;
					case 5: return 820.0;
				}
			case 6:
				switch (matches)
				{
					case 3: return 3.0;
					case 4: return 4.0;
					case 5: return 70.0;
					case 6: return 1600.0;
				}
			case 7:
				switch (matches)
				{
					case 3: return 1.0;
					case 4: return 2.0;
					case 5: return 21.0;
					case 6: return 400.0;
					case 7: return 7000.0;
				}
			case 8:
				switch (matches)
				{
					case 4: return 2.0;
					case 5: return 12.0;
					case 6: return 100.0;
					case 7: return 1650.0;
					case 8: return 10000.0;
				}
			case 9:
				switch (matches)
				{
					case 4: return 1.0;
					case 5: return 6.0;
					case 6: return 44.0;
					case 7: return 335.0;
					case 8: return 4700.0;
					case 9: return 10000.0;
				}
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				switch (matches)
				{
					case 5: return 5.0;
					case 6: return 24.0;
					case 7: return 142.0;
					case 8: return 1000.0;
					case 9: return 4500.0;
					case 10: return 10000.0;
				}
				break;
		}
		return 0;
	}
	
	public boolean isMaxMode()
	{
		return isMaximized;
	}

	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Scale factors against an 800 by 600 basis, taken from the room's stored screen size, unlike
	 * the 1000 by 581 basis used elsewhere here.
	 */
	public double[] getMaxDimension()
	{
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[]
				{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH,  tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	/**
	 * Watchdog for a sent play. It checks once a second and returns as soon as flagResponseAwaited
	 * is cleared. Once more than 15000 ms have passed since msgSentTime, it shows a disconnect
	 * message and exits the process a second later; with no answer, that happens about 16 s after
	 * sending.
	 */
	private class MonitorThread implements Runnable
	{
		
		public void run()
		{
			while(true)
			{
				if(flagResponseAwaited==false)
				{
					return;
				}
				try
				{
					Thread.currentThread().sleep(1000);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				
				long currTime = System.currentTimeMillis();
				if(currTime - msgSentTime > 15000)
				{
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					try
					{
						Thread.currentThread().sleep(1000);
					}
					catch (Exception e)
					{
					}
					System.exit(0);
				}
				
			}
		}
		
	}
	
	/**
	 * Resizes the room's components and rescales the history, ball and refresh icons to their
	 * design sizes times the screen factors, then marks the view as maximized. For example, at
	 * 1920 by 1080 the 43-unit ball becomes 82 by 79 pixels.
	 */
	private void setMaxAll(){
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(132*maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
		ball.setImage(ball.getImage().getScaledInstance((int)(43*maxWidth), (int)(43*maxHeight), Image.SCALE_SMOOTH));
		balltr.setImage(balltr.getImage().getScaledInstance((int)(35*maxWidth), (int)(35*maxHeight), Image.SCALE_SMOOTH));
		ballhit.setImage(ballhit.getImage().getScaledInstance((int)(35*maxWidth), (int)(35*maxHeight), Image.SCALE_SMOOTH));
		
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
		
		isMaximized = true;
	}
}
