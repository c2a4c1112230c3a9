/*
 * Client-side model for a timed three-dice betting round: it draws the table, turns mouse clicks
 * into chip stakes on 26 betting regions, sends the stakes to the server and shows the dice that
 * come back. A background Clock thread counts the round in seconds in the shared static timeout.
 * Clicks change stakes only while timeout is between 1 and 24; at 25 the clock calls
 * sendBetToServer, which sends a play action through the bottom panel and starts a MonitorThread
 * that ends the process if no result arrives within 40 seconds. do3PaaseTimer takes the result,
 * runs the DiceAnim panel, updates the win and the last-ten results table, saves the stakes for
 * rebet and resets the table. Most round state (stakes, chip stacks, the clock) lives in static
 * fields shared by every instance, and clearWaitingList resets it.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.TeenPaaseTimerPlayAction;
import com.norbetro.actions.TeenPaaseTimerResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Depends on the inherited fields owner, bottomPanel, players and playerModel, which the
 * constructor fills before any painting or mouse handling uses them.
 */
public class Client3PaaseTimerModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientQueenModel.class.getName());

	/**
	 * Option codes kept in selectedVPOption and mouseoverVPOption. They start above 100, so they
	 * never clash with the region indices 0 to 25 that mouseoverVPOption also holds.
	 */
	private static final int NG = 101;
	private static final int RB = 102;
	private static final int REBET = 103;
	private static final int DOUBLE = 104;
	private static final int BET1 = 106;
	private static final int DEAL = 107;
	private static final int CLEAR = 108;

	/**
	 * HTML rules sheet, shown in a GameRules dialog when the rules area in the lower right is
	 * clicked.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
            "	<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>Lucky Dice Twister Timer</i></u></font></h1><p><font color = '#FFFFFF'>3 dice will roll in this game after the timeout of 30 seconds timer, each having 1 to 6 on its sides. In the main play, the player has to select which of the number will come on the dice once the rolling stops. There are 3 side play. The player can predict the sum of the 3 result numbers. The player can predict if the sum will be High, Middle or Lower. The player can predict if the result numbers will be ODD, EVEN or a MIX.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears once the player gets</font><p></td><td><p><font color = '#FFFFFF'>20</font><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears twice the player gets</font><p></td><td><p><font color = '#FFFFFF'>30</font><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears thrice the player gets<p></td><td><p><font color = '#FFFFFF'>150<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on LO 3-8 and if sum appears in that range the player gets<p></td><td><p><font color = '#FFFFFF'>37.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on MID 9-12 and if sum appears in that range the player gets<p></td><td><p><font color = '#FFFFFF'>20</font><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on HI 13-18 and if sum appears in that range the player gets<p></td><td><p><font color = '#FFFFFF'>37.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on ALL EVEN and if all the dice number are even player gets<p></td><td><p><font color = '#FFFFFF'>77.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on ALL ODD and if all the dice number are odd player gets<p></td><td><p><font color = '#FFFFFF'>77.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on MIX and if the dice number are even and odd player gets<p></td><td><p><font color = '#FFFFFF'>12.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 17 and 4 and if the total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>700<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 16 and 5 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>350<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 15 and 6 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>210<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 14 and 7 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>140<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 13 and 8 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>100<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 12 and 9 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>82.5<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 11 and 10 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>77.5<p></td></tr></table><h2><font color = '#CD8500'>Rules:</font></h2><p><font color = '#FFFFFF'>There are three extra combination on which a player can play on:</p><ul><li>Numbers: Players are allowed to play on 6 different numbers of the dice</li><li><font color = '#FFFFFF'>SUM: SUM gives players the chance to play on the total of the numbers shown on the three dice. You can place a chip on any number between 4 and 17</li><li><font color = '#FFFFFF'>Hi-Mid-Lo: Hi-Mid-Lo gives you the opportunity to play on the spread of the three dice. If you play that the sum will be Lo, you\u2019ll win if the numbers on the three dice total between 3 and 9.</li><li><font color = '#FFFFFF'>Odd/Even/Mix: With an Odd or Even, you can predict that the numbers rolled on the three dice will all be odd, all be even, or that they will be a mixture of odd and even</li></ul></td>	</tr>	</table>";
	
		
	private ClientCasinoView view = null;

	protected TeenPaaseTimerRoomSkin skin;

	/**
	 * Pending command for doSelectedAction. It is 0 for none, REBET after a rebet click, and DEAL
	 * only inside sendBetToServer. Region clicks and hovers are ignored while it is DEAL.
	 */
	protected int selectedVPOption = 0;

	/**
	 * Gate for placing new chips: mouseClicked adds stakes only while this is true.
	 * sendBetToServer clears it when a non-empty stake is sent, and DiceAnim.run clears it after a
	 * roll with a stake. An empty send, a rebet click, a dropped empty round or clearWaitingList
	 * set it again. It also decides whether clear and double are shown.
	 */
	static boolean rebetPressed = true;
	
	/**
	 * True from sendBetToServer until a result with dice reaches do3PaaseTimer, or until
	 * clearWaitingList runs. The MonitorThread loops while it is set. It is volatile because that
	 * thread polls it while other threads clear it.
	 */
	static volatile boolean flagResponseAwaited = false;

	/**
	 * Holds the hovered region index (0 to 25), one of the option codes, or -1 for nothing.
	 * mouseMoved recomputes it on every move.
	 */
	protected int mouseoverVPOption = -1;

	protected boolean flag = true;

	private Dimension scrnsize;
	/**
	 * Chip value under the mouse, set by mouseMoved. paint uses it to pick the highlighted frame
	 * and then resets it to 0.
	 */
	protected int selectedChip = 0;
	/**
	 * Chip value chosen by the last click on the chip rack. It stays chosen across clicks and is
	 * the amount each region click stakes, until a click outside the betting window resets it to
	 * 0.
	 */
	protected int clickedChip=0;

	/**
	 * Chip stacks drawn per region index, one row per entry of region_coords. They are rebuilt
	 * from bettingRegions after every stake change.
	 */
	protected static Chip[][] playerBetChips = new Chip[26][];

	/**
	 * Chip stacks, stakes and main-bet count saved from the last round that had a stake; the rebet
	 * button restores them.
	 */
	protected static Chip[][] tempplayerBetChips = new Chip[26][];

	/**
	 * Maps a region index to its staked amount as a Double. Key -1 with 0.0 is added only when an
	 * empty stake is sent, and both paint and the chip rebuild skip it.
	 */
	protected static HashMap bettingRegions, tempbettingRegions;

	private boolean isPopUp = false;

	/**
	 * Number of main regions (indices 0 to 5) that hold a stake; mouseClicked refuses a fifth.
	 */
	protected static int mainBetsNos = 0, tempmainBetsNos = 0;

	/**
	 * Time the last result action arrived. do3PaaseTimer measures the dice-roll time from it to
	 * pad the result display.
	 */
	static long _timeLastReponse;
	
	static Timer t = null;

	/**
	 * Clock-face angle in degrees; it is 360 while the round is idle.
	 */
	static int angle = 360;

	/**
	 * While false, the Clock thread sets timeout back to 0 at the start of each pass, which holds
	 * the round until do3PaaseTimer sets this flag again.
	 */
	static boolean runClock = true;
	/**
	 * Seconds elapsed in the current round, counted by the Clock thread. Staking is allowed from 1
	 * to 24, the stake is sent at 25, and the round wraps to 0 at SPIN_HTBT_INTERVAL.
	 */
	static int timeout = 0;
	static boolean clockFlag = true;// using this flag to stop the clock thread
	
	/**
	 * One-shot Swing timer that starts the clock later when the table opens with more than
	 * SPIN_HTBT_INTERVAL seconds left.
	 */
	private javax.swing.Timer schedule;

	/**
	 * Set after the first construction so that later instances do not start a second clock;
	 * clearWaitingList resets it.
	 */
	static boolean initalized = false;

	static boolean redFlag = false;
	/**
	 * The single running Clock. Its loop stops as soon as this field points elsewhere or is null.
	 */
	static Clock clock = null;
	/**
	 * True while the dice roll; paint hides the countdown meanwhile.
	 */
	static boolean move = false;

	/**
	 * Reference positions (on a 1000 by 581 layout, scaled on use) of the chip stack for each
	 * region index. Entries 0 to 5 are the main regions along the bottom row, 6 to 19 are the
	 * fourteen total regions in two left columns, and 20 to 25 are the six regions in the right
	 * column.
	 */
	public final static int[][] region_coords = { {175, 410}, {272, 410},
		{351, 410}, {452, 410}, {543, 410}, {634, 410},

		{30, 85}, {80, 85}, {30, 142}, {80, 142}, {30, 194}, {80, 194},
		{30, 246}, {80, 246}, {30, 300}, {80, 300}, {30, 354}, {80, 354},
		{30, 408}, {80, 408},
		
		
		{730, 90}, {730, 140}, {730, 190},{730, 304}, {730, 351}, {730, 400}
		
		};

	/**
	 * Win amount of the last result, as the server sent it.
	 */
	private double winamt = 0;

	/**
	 * Regions the server marked as winning. paint fills them green while the shown win is above
	 * zero.
	 */
	private int[] winningRegions;
	
	int totalBet = 0,totalWin=0;

	/**
	 * Local copy of the player's chip balance; every stake change writes it back into players[0].
	 */
	public double tot_amt_in_game = 0;

	public String player_name = "";

	/**
	 * Win text drawn on the Won line. It is reset to 0.0 when a play is sent, and by the Clock
	 * from the fifth second of a round.
	 */
	String winDisplay = "0.0";

	/**
	 * Last dice result: three values separated by apostrophes. It is non-null only after a result,
	 * until a stake is cleared or a new one is sent.
	 */
	String result = null;

	String betDisplay = "0.0";

	private int oldHandId = 0;
	private String gameHistString = "", gameHistDisplayString = "";

	/**
	 * Row counter for the game-history table; it advances only for rounds with a stake.
	 */
	private int gameNo = 0;

	private boolean waiting_for_response = false;

	private boolean isMaximized = false;

	private String title;

	ImageIcon clearBet = Utils
			.getIcon("images/3paaseTimer/Lucky Dise twister_clear roll or.png");

	ImageIcon reBet = Utils.getIcon("images/rebet.png");

	ImageIcon deal = Utils.getIcon("images/3paaseTimer/Play_btn_over.png");

	ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");

	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");

	/**
	 * Chip-rack icons. Each image is a vertical strip of four frames, and the rack shows one
	 * quarter at a time: frame 0 is normal and frame 1 is highlighted.
	 */
	ImageIcon chip1 = Utils.getIcon("images/d02.png");

	ImageIcon chip5 = Utils.getIcon("images/d05.png");

	ImageIcon chip10 = Utils.getIcon("images/d1.png");

	ImageIcon chip50 = Utils.getIcon("images/d5.png");

	ImageIcon chip100 = Utils.getIcon("images/d10.png");

	ImageIcon chip500 = Utils.getIcon("images/d50.png");

	ImageIcon chip1k = Utils.getIcon("images/d100.png");

	ImageIcon chip5k = Utils.getIcon("images/d5k.png");

	/**
	 * Round length in seconds. The start-up delay, the conversion of the server timer and the
	 * round wrap in the Clock use it.
	 */
	static long SPIN_HTBT_INTERVAL = 30;

	ImageIcon clear1 = Utils.getIcon("images/3paaseTimer/clear_mo.png");

	ImageIcon rebet = Utils.getIcon("images/3paaseTimer/rebet.png");

	ImageIcon rebet1 = Utils.getIcon("images/3paaseTimer/rebet_mo.png");

	ImageIcon doubleBet = Utils.getIcon("images/3paaseTimer/double.png");

	ImageIcon doubleBet1 = Utils.getIcon("images/3paaseTimer/double_mo.png");

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Dice-roll panel, created once per instance in the constructor and driven by do3PaaseTimer.
	 */
	DiceAnim anim = null;
	/**
	 * Display phase. At 2 the dice are rolling, so regions and buttons are inactive and Won shows
	 * 0.0. At 1 the roll is over, so the win banner and balance refresh apply. At 0 a rebet has
	 * happened.
	 */
	int show = 0;
	/**
	 * Last ten results as "d1@d2@d3" strings, oldest first, drawn in the results table;
	 * resultNosSum holds their sums at matching indexes.
	 */
	Vector resultNos=new Vector();
	Vector resultNosSum=new Vector();
	
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private GameHistory gm; 
	/**
	 * Set when the server sends a result action with no dice but a new balance. While it is set,
	 * stake and history clicks are ignored until the refresh button applies newValueChips.
	 */
	static boolean flagChipsUpdate=false;
	static double newValueChips=0;
	private static String movedetails;
	
	/**
	 * Set when the server reports that the stake did not arrive in time. paint shows a notice
	 * until the Clock clears it at the fifth second of the next count.
	 */
	static boolean flagDrop=false;
	
	public Client3PaaseTimerModel() {

	}

	/**
	 * Needs pokerModel to hold at least one player, with the local player at index 0. Starts the
	 * shared clock only on the first construction since the last clearWaitingList.
	 */
	public Client3PaaseTimerModel(CasinoModel pokerModel,
			TeenPaaseTimerRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// Gender 0 gives 'F', any positive value gives 'M', and a negative value leaves a blank;
		// the result is used for empty seats.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		// Positions are laid out for a 1000 by 581 reference and multiplied by screen width/1000
		// and height/581. A 1920 by 1080 screen gives 1.92 and about 1.86, so a reference x of 140
		// lands at 268.
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		if(anim==null )
		{	
			anim=new DiceAnim();
			// The dice panel sits at reference (180, 100), is 485 by 163, and stays hidden until a
			// result arrives.
			anim.setBounds((int) (180 * maxWidth), (int) (100 * maxHeight), (int)(485 * maxWidth),(int)(163 * maxHeight));
			anim.setVisible(false);
			anim.setOpaque(false);
			owner.add(anim);
		}
			
		bettingRegions = new HashMap();
		move = false;

		if (!initalized) {
			// The model's timer is in milliseconds and is taken as the seconds left in the current
			// round.
			timeout = (pokerModel.getTimer() / 1000);
			System.out.println("timeout :::::::::::::::::::::::::::: "+timeout);
			// on the first start, delay the clock thread by the time beyond the interval
			if (timeout > SPIN_HTBT_INTERVAL) {
				// Example: timeout 42 with interval 30 waits 12 before starting the clock;
				// javax.swing.Timer takes milliseconds, so the wait is passed as 12000 ms.
				int interval = (int) (timeout - SPIN_HTBT_INTERVAL);
				timeout = 0;
				angle = 360;
				schedule = new javax.swing.Timer(interval * 1000,
						new ActionListener() {

							public void actionPerformed(ActionEvent e) {
								invokeThreads();
								schedule.stop();

							}
						});
				schedule.setCoalesce(false);
				schedule.setRepeats(false);

				schedule.start();
			}
			else {
				// Converts seconds left into seconds elapsed. With 12 left, the angle is 12*360/30
				// = 144 and timeout becomes 18, so the countdown shows 30-18 = 12.
				angle=(int)(timeout * 360 / SPIN_HTBT_INTERVAL);
				timeout = (int) (SPIN_HTBT_INTERVAL - timeout);
				
				
				invokeThreads();

			}
		}
		initalized = true;
		if (initalized) {
			// Rescales this instance's icons to the screen. The chip-rack and button hit areas in
			// the mouse methods use the icon sizes, so this must run before the first click.
			setMaxAll();
		}

		// Must run after players is filled, because it reads players[0]'s balance.
		initGameHistory();
		
	}
	
	/**
	 * Starts a Clock thread only if none exists; later calls just re-arm the flags the running
	 * clock reads.
	 */
	private void invokeThreads() {
		clockFlag = true;// using this flag to stop the clock threads
		runClock = true;
		if (clock == null) {
			clock = new Clock();
			new Thread(clock).start();

		}
	}
	
	/**
	 * Starts the HTML history with a header block (player name, table id) and the column headings.
	 * do3PaaseTimer appends one row per round with a stake. It also resets the totals and the
	 * cached balance.
	 */
	private void initGameHistory() {
		gameHistString = "<div align='right'><table border='1' width='32%'><tr>"
			+ "<td width='100%'>Game Name : Lucky Dice Twister Timer</td></tr>"
			+ "<tr><td width='100%'>Player Name : "
			+ playerModel.getName()
			+ " "
			+ "</td></tr><tr><td width='100%'>Game ID : "
			+ owner.clientRoom.getId()
			+ "</td></tr></table></div><p>&nbsp;</p>";

		gameHistString = gameHistString
			+ "<table border='1' width='68%' height='38'><tr>"
			+ "<td width='8%' height='22'>NO.</td>"
			+ "<td width='25%' height='32'>Hand ID</td>"
			+ "<td width='30%' height='32'>Result</td>"
			+ "<td width='10%' height='32'>Play</td>"
			+ "<td height='32'>Won</td>";

		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;
		tot_amt_in_game = players[0].getPlayerChips();

		owner.clientRoom.toFront();
		owner.repaint();
	}
	
	

	/**
	 * Resets the shared static round state and releases any MonitorThread. It stops the Clock,
	 * whose loop ends once clock is null, so the next constructed model starts a fresh clock.
	 */
	public void clearWaitingList() {
		bettingRegions=null;
		bottomPanel.currentBet=0;
		flagResponseAwaited = false;
		playerBetChips = new Chip[26][];
		anim=null;
		show=1;
		mainBetsNos = 0;
		flagDrop = false;
		clockFlag = false;
		clock = null;
		initalized = false;
		rebetPressed=true;
	}

	public void doCardAction(Action action) {

	}

	public void pushBackCards() {
	}

	/**
	 * Accepts a new player only while a seat is free and nobody is waiting.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}
	
	/**
	 * Draws in this order: countdown, chip rack, players, buttons, Play/Won text, hover outline,
	 * yellow staked regions, green winning regions, win banner, chip stacks, results table, then
	 * the history button and notices. Later items draw over earlier ones. Each call re-reads the
	 * screen size for scaling.
	 */
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d;
		g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;
		double w = scrnsize.width;
		double h = scrnsize.height;

		
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		
		amuseText.paintIcon(c, g, (int) (726 * maxWidth),
				(int) (465 * maxHeight));

		if (!move) {

			float alpha = 0.7f;
			g.setColor(Color.white);
			int type = 3;
			g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width>1023?85:65));

			// countdown colour: green for the first half, yellow until betting closes, red after
			if (timeout <= SPIN_HTBT_INTERVAL * 0.5 && timeout != 0) {
				g.setColor(Color.GREEN);

			} else if (timeout < 25 && timeout != 0) {
				
				// Reached for timeout 16 to 24, the rest of the staking window.
				g.setColor(Color.YELLOW);
				alpha = 0.9f;
				
			} else {

				// Red covers 25 to 29, after the stake has been sent; nothing is drawn at 0.
				if (timeout != 0)
				{
					g.setColor(Color.RED);
				}
				alpha = 0.9f;
			}
			// Counts down: timeout 1 shows 29, and timeout 25, when the stake is sent, shows 5.
			if(timeout>0)
			g.drawString((30-timeout)+"", (int)(875*maxWidth), (int)(70*maxHeight));

		}	
		
	
							// Each clip is one chip wide and a quarter of its strip high, so only
							// one frame shows. Painting at y = -(height/4 * k) brings frame k into
							// the clip.
							c1 = g.create((int) (140 * maxWidth),
									(int) (464 * maxHeight), chip1.getIconWidth(),
									chip1.getIconHeight() / 4);
								
							c5 = g.create((int) (212 * maxWidth),
									(int) (464 * maxHeight), chip5.getIconWidth(),
									chip5.getIconHeight() / 4);

						c10 = g.create((int) (287 * maxWidth),
									(int) (464 * maxHeight), chip10.getIconWidth(),
									chip10.getIconHeight() / 4);

							c50 = g.create((int) (362 * maxWidth),
									(int) (464 * maxHeight), chip50.getIconWidth(),
									chip50.getIconHeight() / 4);
							
							c100 = g.create((int) (437 * maxWidth),
									(int) (464 * maxHeight),
									chip100.getIconWidth(), chip100
											.getIconHeight() / 4);

							c500 = g.create((int) (512 * maxWidth),
									(int) (464 * maxHeight),
									chip500.getIconWidth(), chip500
											.getIconHeight() / 4);

							c1K = g.create((int) (587 * maxWidth),
									(int) (464 * maxHeight),
									chip1k.getIconWidth(), chip1k
											.getIconHeight() / 4);

							c5K = g.create((int) (662 * maxWidth),
									(int) (464 * maxHeight),
									chip5k.getIconWidth(), chip5k
											.getIconHeight() / 4);

						// All chips show frame 0 in two cases: a chip has been clicked and none is
						// hovered, or the hovered chip would take the stake past the room maximum.
						if ((selectedChip == 0 && clickedChip > 0)||(selectedChip > 0 && (bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet())) {
							chip1.paintIcon(owner, c1, 0,
									0 - (chip1.getIconHeight() / 4 * 0));

							chip5.paintIcon(owner, c5, 0,
									0 - (chip5.getIconHeight() / 4 * 0));

							chip10.paintIcon(owner, c10, 0,
									0 - (chip10.getIconHeight() / 4 * 0));

							chip50.paintIcon(owner, c50, 0,
									0 - (chip50.getIconHeight() / 4 * 0));

							chip100.paintIcon(owner, c100, 0,
									0 - (chip100.getIconHeight() / 4 * 0));

							chip500.paintIcon(owner, c500, 0,
									0 - (chip500.getIconHeight() / 4 * 0));

							chip1k.paintIcon(owner, c1K, 0,
									0 - (chip1k.getIconHeight() / 4 * 0));

							chip5k.paintIcon(owner, c5K, 0,
									0 - (chip5k.getIconHeight() / 4 * 0));
						} else {
							// Otherwise only the hovered chip shows frame 1, chosen by the value
							// mouseMoved assigned; any other value highlights nothing.
							switch (selectedChip) {
							case 1:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 1));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;

							case 5:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 1));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;

							case 10:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 1));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;

							case 50:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 1));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;

							case 100:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 1));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;

							case 500:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 1));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;

							case 1000:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 1));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;

							case 3000:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 1));

								break;

							default:
								chip1.paintIcon(owner, c1, 0,
										0 - (chip1.getIconHeight() / 4 * 0));

								chip5.paintIcon(owner, c5, 0,
										0 - (chip5.getIconHeight() / 4 * 0));

								chip10.paintIcon(owner, c10, 0,
										0 - (chip10.getIconHeight() / 4 * 0));

								chip50.paintIcon(owner, c50, 0,
										0 - (chip50.getIconHeight() / 4 * 0));

								chip100.paintIcon(owner, c100, 0,
										0 - (chip100.getIconHeight() / 4 * 0));

								chip500.paintIcon(owner, c500, 0,
										0 - (chip500.getIconHeight() / 4 * 0));

								chip1k.paintIcon(owner, c1K, 0,
										0 - (chip1k.getIconHeight() / 4 * 0));

								chip5k.paintIcon(owner, c5K, 0,
										0 - (chip5k.getIconHeight() / 4 * 0));

								break;
							}
						}
						c1.dispose(); c5.dispose(); c10.dispose(); c50.dispose();
						c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();
					// The hover highlight lasts one paint; mouseMoved sets it again on the next
					// move.
					selectedChip = 0;	
					g.setColor(Color.WHITE);
					// After the roll, the cached balance is pushed into the seat on every paint.
					if(show==1){
						players[0].setPlayerChips(tot_amt_in_game);
					}

					for (int i = 0; i < players.length; i++) {

						if (players[i] != null)
							players[i].paint(owner, g);

					}
					// Clear and double appear only when there is a non-zero stake and either a
					// rebet was made or new chips are allowed.
					if((selectedVPOption == REBET || rebetPressed)&& bottomPanel.currentBet > 0)
					{
						clearBet.paintIcon(c, g, (int) (487 * maxWidth),
							(int) (500 * maxHeight));
					}
					if (mouseoverVPOption == CLEAR&& bottomPanel.currentBet > 0) {
						clear1.paintIcon(c, g, (int) (487 * maxWidth),
								(int) (500 * maxHeight));
					}
					if((selectedVPOption == REBET || rebetPressed)&& bottomPanel.currentBet > 0)
					{
					doubleBet.paintIcon(c, g, (int) (680 * maxWidth),
								(int) (500 * maxHeight));
					}
					if (mouseoverVPOption == DOUBLE) {
						 doubleBet1.paintIcon(c, g,
								(int) (680 * maxWidth),
								(int) (500 * maxHeight));
					}
					// Rebet appears only after a result, when no option is pending and a saved
					// stake exists.
					if(result!=null){
					if (selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0) {
						
						rebet.paintIcon(c, g, (int) (610 * maxWidth),
								(int) (500 * maxHeight));
					}	}
					if (mouseoverVPOption == REBET && bottomPanel.tempCurrentBet > 0) {
						
						rebet1.paintIcon(c, g, (int) (610 * maxWidth),
									(int) (500 * maxHeight));
					
					}
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width>1023?15:11));
					
					g.drawString("Play :" + betDisplay, (int) (850 * maxWidth),
							(int) (125 * maxHeight));
					// During the roll (show 2) the previous win is hidden.
					if (show < 2)
					{
						g.drawString("Won :" + winDisplay, (int) (850 * maxWidth),
							(int) (150 * maxHeight));
					}else{
						g.drawString("Won :" + "0.0", (int) (850 * maxWidth),
								(int) (150 * maxHeight));
							
					}
					// Only region indices are outlined; the option codes are all above 25.
					if (mouseoverVPOption != -1&&mouseoverVPOption<26) {
						g.setColor(Color.YELLOW);

						Rectangle r = skin.getRect(mouseoverVPOption);
						g.drawRect(r.x, r.y, r.width, r.height);
					}
					
					// Each staked region is filled yellow at 70% opacity. The composite is then
					// set back to opaque so that later drawing is not tinted.
					if(bettingRegions!=null){
					Iterator its=bettingRegions.keySet().iterator();
					while(its.hasNext())
					{
						int region_key=(Integer)its.next();
						if(region_key!=-1)
						{
							Rectangle r = skin.getRect(region_key);
							AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
							g2d = (Graphics2D)g;
							g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
						    g2d.setComposite(rule);
						    g2d.setColor(Color.YELLOW);
						    g.fillRect(r.x, r.y, r.width, r.height);
						    rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f);
							g2d.setComposite(rule);
						}
					}
					}
					 
					// Winning regions are highlighted only while the shown win is positive; a null
					// or empty array draws nothing.
					for (int i = 0; winningRegions!=null && Double.parseDouble(winDisplay)>0
							&& winningRegions.length > 0 && i< winningRegions.length ; i++) {
						Rectangle r = skin.getRect(winningRegions[i]);
						AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
					    g2d.setComposite(rule);
					    g2d.setColor(Color.GREEN);
					    g.fillRect(r.x, r.y, r.width, r.height);
					    rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f);
					    g2d.setComposite(rule);

					}
					
					if (Double.parseDouble(winDisplay)>0 && show == 1) {
						winMessage.paintIcon(c, g, (int) (360 * maxWidth),
								(int) (45 * maxHeight));
					}

					// Row i holds the stack for region i; null rows are skipped.
					for (int i = 0; playerBetChips != null
							&& i < playerBetChips.length; i++) {
						for (int j = 0; playerBetChips[i] != null
								&& j < playerBetChips[i].length; j++)
							playerBetChips[i][j].paint(c, g);
					}
					g.setColor(Color.WHITE);

					g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width>1023?15:11));

					g.drawString("D1",
							(int) (850 * maxWidth),
							(int) (180 * maxHeight));

					g.drawString("D2",
							(int) (875 * maxWidth),
							(int) (180 * maxHeight));

					g.drawString("D3",
							(int) (902 * maxWidth),
							(int) (180 * maxHeight));
					
					g.drawString("Total",
							(int) (930 * maxWidth),
							(int) (180 * maxHeight));
					g.setFont(new Font("Verdana",Font.BOLD ,19));
					// Results rows start at reference y 205 and step 16, so the tenth row sits at
					// 205 + 9*16 = 349, inside the frame line at 375.
					int Y1 = 205;
					for (int ar = 0; resultNos != null && ar < resultNos.size(); ar++) {
						// Splits on '@', which do3PaaseTimer put in place of the apostrophes in
						// the result.
						String[] temp=((String)resultNos.get(ar)).split("@");
						g
								.drawString(temp[0], (int) (851 * maxWidth),
										(int) ((Y1 + (ar * 16)) * maxHeight));
						g
								.drawString(temp[1], (int) (878 * maxWidth),
										(int) ((Y1 + (ar * 16)) * maxHeight));
						g
								.drawString(temp[2], (int) (905 * maxWidth),
										(int) ((Y1 + (ar * 16)) * maxHeight));
						
					}
					g.drawLine( (int)(842*maxWidth), (int)(165*maxHeight), (int)(842*maxWidth), (int)(375*maxHeight));
					g.drawLine( (int)(870*maxWidth), (int)(165*maxHeight), (int)(870*maxWidth), (int)(375*maxHeight));
					g.drawLine( (int)(897*maxWidth), (int)(165*maxHeight), (int)(897*maxWidth), (int)(375*maxHeight));
					g.drawLine( (int)(924*maxWidth), (int)(165*maxHeight), (int)(924*maxWidth), (int)(375*maxHeight));
					g.drawLine( (int)(980*maxWidth), (int)(165*maxHeight), (int)(980*maxWidth), (int)(375*maxHeight));
					g.drawLine( (int)(842*maxWidth), (int)(165*maxHeight), (int)(980*maxWidth), (int)(165*maxHeight));
					g.drawLine( (int)(842*maxWidth), (int)(185*maxHeight), (int)(980*maxWidth), (int)(185*maxHeight));
					g.drawLine( (int)(842*maxWidth), (int)(375*maxHeight), (int)(980*maxWidth), (int)(375*maxHeight));
					
					for (int ar = 0; resultNosSum != null && ar < resultNosSum.size(); ar++) {
						g
								.drawString((String)resultNosSum.get(ar), (int) (935 * maxWidth),
										(int) ((Y1 + (ar * 16)) * maxHeight));
						
						
					}
					
					gameHistOff.paintIcon(c, g, (int) (770 * maxWidth),
							(int) (515 * maxHeight));
					
					// The refresh icon shows while a new server balance waits to be applied.
					if(flagChipsUpdate){
						imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
								(int) (485 * maxHeight));
					}
					// The drop notice shows from the dropped result until the Clock clears
					// flagDrop.
					if (flagDrop) {
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width>1023?15:11));
						g.drawString("Bets did not reach server in time.",
							(int) (158 * maxWidth), (int) (301 * maxHeight));
						g.drawString("Bet amount not deducted.",
							(int) (512 * maxWidth), (int) (301 * maxHeight));
					}
		
	} // end of paint method

	/**
	 * Recomputes hover state: the chip under the mouse, the button or region under it, and the
	 * hand cursor over the rules area. Outside the staking window (timeout 1 to 24) it only resets
	 * the cursor and hover, then repaints.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;	
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		owner.setCursor(null);
	
	if(timeout>0&&timeout<25)
		{
		Rectangle r = null;


		
		r= new Rectangle((int) (140 * maxWidth), (int) (464 * maxHeight), chip1.getIconWidth(),
				chip1.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1;
		}
		
		r= new Rectangle((int) (212 * maxWidth), (int) (464 * maxHeight), chip5.getIconWidth(),
				chip5.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		r= new Rectangle((int) (287 * maxWidth), (int) (464 * maxHeight), chip10.getIconWidth(),
				chip10.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}
		r= new Rectangle((int) (362 * maxWidth), (int) (464 * maxHeight), chip50.getIconWidth(),
				chip50.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		r= new Rectangle((int) (437 * maxWidth), (int) (464 * maxHeight), chip100.getIconWidth(),
				chip100.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}
		r= new Rectangle((int) (512 * maxWidth), (int) (464 * maxHeight), chip500.getIconWidth(),
				chip500.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}
		r= new Rectangle((int) (587 * maxWidth), (int) (464 * maxHeight), chip1k.getIconWidth(),
				chip1k.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}
		r= new Rectangle((int) (662 * maxWidth), (int) (464 * maxHeight), chip5k.getIconWidth(),
				chip5k.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 3000;
		}
		
		r= new Rectangle((int) (487 * maxWidth), (int) (500 * maxHeight), clear1.getIconWidth(), clear1.getIconHeight());
		
		
		// Clear can be hovered only with a stake and outside the roll.
		if (r.getBounds().contains(mouseX, mouseY)&& bottomPanel.currentBet > 0 && show!=2) {
			mouseoverVPOption = CLEAR;
		
		}
		r= new Rectangle((int) (680 * maxWidth), (int) (500 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
		// Double can be hovered under the same conditions paint uses to show it.
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && (selectedVPOption == REBET||rebetPressed) &&  show!=2) {
			mouseoverVPOption = DOUBLE;
			
		}
		r=new Rectangle((int) (610 * maxWidth), (int) (500 * maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
		
		if (r.getBounds().contains(mouseX, mouseY)&& selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 && show!=2) {
			
				mouseoverVPOption = REBET;
			
		}
		
		// The first region whose rectangle contains the point wins. Regions cannot be hovered
		// during the roll or while a send is pending.
		for (int i = 0; i < skin.rec.length; i++) {

			r = skin.getRect(i);
			if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption != DEAL && show < 2) {
				mouseoverVPOption = i;
				break;
			}

		}

		r=	new Rectangle((int) (840 * maxWidth),(int) (465 * maxHeight),(int) (145 * maxWidth),(int) (33 * maxHeight));
		// The hand cursor marks the rules area only when no option is pending.
		if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0) {
		Cursor cr = new Cursor(Cursor.HAND_CURSOR);
		owner.setCursor(cr);
		}
	} 
	owner.repaint();
	}

	/**
	 * A popup trigger (the platform's context click) turns the next click on a staked region into
	 * removing that region's stake.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * Handles one click in priority order. First the rules area; then, unless a chip refresh is
	 * pending, the history button, chip rack, clear, double, rebet and regions; then the refresh
	 * button. It finally runs any pending option and repaints.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		/* Rule sheets */
		Rectangle r;
		mouseoverVPOption = -1;
		r=	new Rectangle((int) (840 * maxWidth),(int) (465 * maxHeight),(int) (145 * maxWidth),(int) (33 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY)) {

			new GameRules(owner.clientRoom.lobbyFrame, strRules);
			return;

		}
		
		
	
	// While a chip refresh is pending, only the rules area and the refresh button react.
	if(!flagChipsUpdate)
	{		
		
		r = new Rectangle((int) (770 * maxWidth), (int) (515 * maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());	
		if (r.getBounds().contains(mouseX, mouseY)) {
			
				
				// Any open history window is closed and replaced, so it shows the current rows.
				if(gm==null)
				{
					gm=new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
					
				}
				else
				{
					gm.dispose();
					gm=new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
				}
				return;
				
			
			
		}

	
		// Clicked chip values are 2, 5, 10, 50, 100, 500, 1000 and 3000. The same spots give hover
		// values 1, 5, 10, 50, 100, 500, 1000 and 3000.
		r =new Rectangle((int) (140 * maxWidth), (int) (464 * maxHeight), chip1.getIconWidth(),
				chip1.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 2;
		}
		 r =new Rectangle((int) (212 * maxWidth), (int) (464 * maxHeight), chip5.getIconWidth(),
				chip5.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 5;
		}
		 r =new Rectangle((int) (287 * maxWidth), (int) (464 * maxHeight), chip10.getIconWidth(),
				chip10.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 10;
		}
		 r =new Rectangle((int) (362 * maxWidth), (int) (464 * maxHeight), chip50.getIconWidth(),
				chip50.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 50;
		}
		 r =new Rectangle((int) (437 * maxWidth), (int) (464 * maxHeight), chip100.getIconWidth(),
				chip100.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 100;
		}
		 r =new Rectangle((int) (512 * maxWidth), (int) (464 * maxHeight), chip500.getIconWidth(),
				chip500.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 500;
		}
		r =new Rectangle((int) (587 * maxWidth), (int) (464 * maxHeight), chip1k.getIconWidth(),
				chip1k.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 1000;
		}
		r =new Rectangle((int) (662 * maxWidth), (int) (464 * maxHeight), chip5k.getIconWidth(),
				chip5k.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip = 3000;
		}
		
		
//		clear
		r= new Rectangle((int) (487 * maxWidth), (int) (500 * maxHeight), clear1.getIconWidth(), clear1.getIconHeight());
		
		
		if (r.getBounds().contains(mouseX, mouseY)&& bottomPanel.currentBet > 0 && show != 2) {
			// Clear returns the whole stake to the balance and empties every region, but only
			// inside the staking window.
			if(timeout>0&&timeout<25){
			tot_amt_in_game = players[0].getPlayerChips() + bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			bottomPanel.currentBet = 0;
			selectedVPOption = 0;
			result = null;

			betDisplay = "0.0";

			bettingRegions = new HashMap();
			playerBetChips = new Chip[26][];

			mainBetsNos = 0;
			winningRegions = null;

			winDisplay = "0.0";
			}
		}
		
		
//		double
		r = new Rectangle((int) (680 * maxWidth), (int) (500 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
		
	
		// Double needs either a rebet or new chips allowed. The balance must cover the current
		// stake, the doubled total must stay at or under 10000, and every total region (6 to 19)
		// must stay at or under 2500 after doubling.
		if (r.getBounds().contains(mouseX, mouseY) && (selectedVPOption == REBET || rebetPressed) &&  show!=2) {
			if(timeout>0&&timeout<25){

				if(bottomPanel.currentBet>(players[0].getPlayerChips())){
					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				}else if((bottomPanel.currentBet * 2)<= 10000 && bottomPanel.currentBet <= players[0].getPlayerChips())
				{
					
					Iterator ite = bettingRegions.keySet().iterator();
					while (ite.hasNext()) {
						int region_key = (Integer) (ite.next());
						if((region_key>=6&&region_key<=19)&&(double) bettingRegions
							.get(region_key) * 2>2500)
						{
							JOptionPane.showMessageDialog(null,
									"Maximum play for Totals is 2500, You cannot double");
							return;
						}
					}
					
					// Only the added half is deducted: a stake of 300 with a balance of 1000
					// becomes a stake of 600 with a balance of 700.
					tot_amt_in_game = players[0].getPlayerChips()- bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					bottomPanel.currentBet = bottomPanel.currentBet * 2;
					betDisplay = bottomPanel.currentBet + "";
					Iterator it = bettingRegions.keySet().iterator();
					while (it.hasNext()) {
						int region_key = (Integer) (it.next());
						bettingRegions.put(region_key,
								(double) bettingRegions.get(region_key) * 2);
					
					}
					
					// Stacks are rebuilt only after every amount has been doubled.
					Iterator its = bettingRegions.keySet().iterator();
					while (its.hasNext()) {
						int region_key = (Integer) (its.next());
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double) (bettingRegions
								.get(region_key)),
								(int) (region_coords[region_key][0] * maxWidth),
								(int) (region_coords[region_key][1] * maxHeight),skin.getChips(),owner);
					}
					
				}else if((bottomPanel.currentBet * 2)> 10000)
				{
					JOptionPane.showMessageDialog(null,
							"Play Amount should be less than 10000");
				}
				
			}
			
		}
		
		
//		rebet
		r= new Rectangle((int) (610 * maxWidth), (int) (500 * maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
		
		
		if (r.getBounds().contains(mouseX, mouseY)&& selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 && show != 2) {
			if(timeout>0&&timeout<25){

				// The saved stake must fit the balance plus the current stake, which is refunded
				// first. Saved 200, current 50 and balance 300 give a balance of 350 after the
				// refund, then 150.
				if(bottomPanel.tempCurrentBet<=players[0].getPlayerChips()+bottomPanel.currentBet)
				{
				selectedVPOption = REBET;		
				rebetPressed = true;
				winningRegions = null;
				if(	bottomPanel.currentBet>0){
					
				tot_amt_in_game = players[0].getPlayerChips()
				+ bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				}
			
				// The saved map and chip arrays are taken over as they are and the saved fields
				// cleared, so a saved round can be repeated only once.
				bettingRegions = tempbettingRegions;
				bottomPanel.currentBet = bottomPanel.tempCurrentBet;
				betDisplay = bottomPanel.currentBet + "";
				playerBetChips = tempplayerBetChips;
				mainBetsNos = tempmainBetsNos;
				tot_amt_in_game = players[0].getPlayerChips()
				- bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				
				tempbettingRegions = null;
				bottomPanel.tempCurrentBet = 0;
				tempplayerBetChips = null;
				tempmainBetsNos = 0;
				show = 0;
				}else
				{
				JOptionPane
				.showMessageDialog(owner,
						"Insufficient funds for repeating the previous play");
				selectedVPOption = 0;
				
				}
			}
		
		}

		int region = -1;

		// Uses the same region rules as mouseMoved, so a click during the roll or a pending send
		// finds no region.
		for (int i = 0; i < skin.rec.length; i++) {

			r = skin.getRect(i);
			if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption != DEAL && show < 2) {
				region = i;
				break;
			}

		}
		
		
		// Any chip or region click outside the staking window warns and drops the clicked chip, so
		// a new chip must be chosen next round.
		if ((clickedChip > 0 || region > -1)&& (timeout == 0||timeout>=25)) {
			owner.tryPlayEffect(SoundManager.STOPBET);
			JOptionPane.showMessageDialog(owner, "No more play please");
			clickedChip = 0;
			region = -1;
			return;
		}
		// A chip larger than the balance is refused, except in popup mode, which only removes
		// stakes.
		if (clickedChip > players[0].getPlayerChips() && clickedChip > 0 && region!=-1&& !isPopUp) {
			JOptionPane.showMessageDialog(null,
					"You do not have enough chips to play");
			
		} else if (clickedChip > 0
				&& (bottomPanel.currentBet + clickedChip <= 10000 || isPopUp)
				&& region != -1 && show != 2 && timeout > 0 && timeout < 25 && rebetPressed) {
			// Adds the clicked chip to the region; in popup mode it instead removes the region's
			// whole stake. The total cap of 10000 is waived in popup mode.
			boolean presentflag = false;
			double oldValue =0;
			if (bettingRegions.get(region) == null) {

				if (!isPopUp) {
					// At most four of the main regions 0 to 5 may hold stakes.
					if (region < 6 && mainBetsNos >= 4) {
						JOptionPane
								.showMessageDialog(null,
										"Maximum 4 main plays are allowed");
						return;
					}
					
					
					// A total region (6 to 19) may hold at most 2500.
					if(region>=6&&region<=19&&clickedChip>2500)
					{
						JOptionPane
						.showMessageDialog(null,
								"Maximum play for Totals is 2500");
				               return;
					}
					// Example: a chip of 50 on empty region 7 stores 50.0, adds 50 to the stake
					// and takes 50 from the balance.
					bettingRegions.put(region, 0.0 + clickedChip);
					bottomPanel.currentBet +=clickedChip;
					tot_amt_in_game = players[0].getPlayerChips()
							- (clickedChip);
					
					players[0].setPlayerChips(tot_amt_in_game);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					if (region < 6)
						mainBetsNos++;

				}
			} else {
				oldValue=(double) bettingRegions.get(region);
				if (!isPopUp) {
					
					if(region>=6&&region<=19&&((double) bettingRegions
							.get(region) + clickedChip)>2500)
					{
						JOptionPane
						.showMessageDialog(null,
								"Maximum play for sums is 2500");
				               return;
					}
					
					bettingRegions.put(region,
							((double) bettingRegions.get(region) + clickedChip));
					bottomPanel.currentBet = bottomPanel.currentBet + clickedChip;
					tot_amt_in_game = players[0].getPlayerChips()
							- (clickedChip);
					players[0].setPlayerChips(tot_amt_in_game);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				} else {
					// Removal sets the amount to 0 and refunds it; the zero entry is dropped from
					// the map below.
					bettingRegions.put(region, (double) bettingRegions
							.get(region)- (double) bettingRegions
							.get(region));
					bottomPanel.currentBet = bottomPanel.currentBet - oldValue;
					tot_amt_in_game = players[0].getPlayerChips()
							+ (oldValue);
					players[0].setPlayerChips(tot_amt_in_game);
					if (region < 6)
						mainBetsNos--;
				}
				presentflag = true;

			}
			// Zero entries are collected first and removed after the loop, because removing from a
			// HashMap while iterating its key set throws ConcurrentModificationException.
			Iterator it2 = bettingRegions.keySet().iterator();
			ArrayList removeKeys = new ArrayList();
			Iterator it = bettingRegions.keySet().iterator();
			while (it.hasNext()) {

				int region_key = (Integer) (it.next());
				// Key -1, the empty-send marker, has no stack position.
				if (region_key >= 0) {
					playerBetChips[region_key] = Chip
							.MoneyToOneColumnChipsFor75Timer(
									(Double) (bettingRegions.get(region_key)),
									(int) (region_coords[region_key][0] * maxWidth),
									(int) (region_coords[region_key][1] * maxHeight),
									skin.getChips(),owner);
				}
			}
			while (it2.hasNext()) {
				int region_key = (Integer) (it2.next());
				if ((double) bettingRegions.get(region_key) == 0) {
					removeKeys.add(region_key);
				}
			}
			for (int i = 0; removeKeys != null && i < removeKeys.size(); i++) {
				bettingRegions.remove(removeKeys.get(i));

			}

			// betDisplay is the Play text paint draws.
			betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);

		} else if ((bottomPanel.currentBet + clickedChip) > 10000
				&& region != -1) {
			// Reached when adding the chip would take the total stake over 10000.
			JOptionPane.showMessageDialog(null,
					"Play amount should be less than 10000");

		} else if (clickedChip <= 0
				&& region != -1) {
			
			// A region was clicked before any chip was chosen.
			JOptionPane.showMessageDialog(null,
					"Please select the Chip.");

		}
	}
		
		
		
		// refresh chips button
		if (isMaximized){
		// Once setMaxAll has run, the refresh button is hit-tested at scaled coordinates.
		r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());}
		else{
		r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			
					System.out.println("value -- "+newValueChips);
					if(flagChipsUpdate){
					flagChipsUpdate = false;
					// The new server balance is reduced by the stake still on the table.
					tot_amt_in_game = newValueChips - bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					newValueChips = 0;
					}
		}
		
		
		// Popup mode lasts one click.
		isPopUp = false;
		// Every click ends here, but doSelectedAction acts only when selectedVPOption is NG or
		// DEAL.
		doSelectedAction();
		owner.repaint();
	}
	
	/**
	 * Carries out the pending option. NG clears the cards and the stake. DEAL builds a play action
	 * from bettingRegions, stores its move details prefixed "2^" on the server proxy, clears the
	 * shown win, and sends the action with the bottom panel's guid.
	 */
	public void doSelectedAction() {

		TeenPaaseTimerPlayAction ba = null;
		switch (selectedVPOption) {
		case NG:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case DEAL:
			ba = new TeenPaaseTimerPlayAction(135, 1, bettingRegions);
			
			bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
			selectedVPOption = 0;
			flag = true;
				
			winDisplay = "0.0";
			winningRegions = null;
			break;
		
		}

		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			owner.tryPlayEffect(SoundManager.WAKE_UP);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		}
	}

	protected void procedPopUp(int localPlayerNo, ClientRoom clientRoom,
			ClientPlayerController player, MouseEvent e) {

	}

	protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {

	}

	public boolean isPlayerNo(int no) {

		if (no == owner.getPlayerNo())
			return true;
		else
			return false;

	}

	/**
	 * Returns -1 when the local player has no seat.
	 */
	public double getPlayerMoneyAtTable() {

		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		else
			return players[n].getAmountAtTable();

	}

	public void doGameStart() {

	}

	/**
	 * Zeroes the table amount of every seat.
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {

			sum = (int) (sum + players[i].getAmountAtTable());
			players[i].setAmountAtTable(0);

		}

	}

	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;

		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;

		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && !players[playerNo].isNullPlayer())
			return;
		

	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	/**
	 * Sets the last sent bet action
	 */
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Handles a result action. A result without dice only records a new balance for the refresh
	 * button. Otherwise it stops the clock, rolls the dice, shows the win, updates the results
	 * table, applies the server balance and lets the clock run again. After a round with a stake
	 * it also adds a history row, saves the stakes for rebet, clears the table and pads the
	 * display to about five seconds.
	 */
	public void do3PaaseTimer(Action action ) {
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);

		int deltaAdjustTimeout = 0;
		boolean flagAdjustTimeout=false;
		_timeLastReponse = System.currentTimeMillis();
		if (action instanceof TeenPaaseTimerResultAction) {
			TeenPaaseTimerResultAction kra = (TeenPaaseTimerResultAction) action;
			// Returns before flagResponseAwaited is cleared, so a waiting MonitorThread keeps
			// waiting.
			if (kra.isResultNull()) {

    			flagChipsUpdate=true;
    			newValueChips = kra.getChips();
    			kra.setResultNullFlag(false);
    			return;
    		}
			
			// Hand ids of 0 or 1 leave the title unchanged.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
				
			}
			flagDrop=kra.getDropFlag();
			winamt = kra.getWinAmt();
			// Ends the MonitorThread loop for the sent stake.
			flagResponseAwaited = false;
			
			
			flagChipsUpdate=false;
			result = kra.getResult();
			if(result!=null){
				// The Clock holds at 0 until runClock is set again further down.
				runClock = false;
			timeout = 0;
			angle = 360;
			winDisplay = "0.0";
			move = true;
			show = 2;
			anim.setVisible(true);
			// Runs on the calling thread and returns only after the roll, about 43 pauses of 50
			// ms. When the dice settle it also sets show to 1 and move to false.
			anim.run(kra.getResult());
			if (winamt > 0) {
				
				owner.tryPlayEffect(SoundManager.WIN);
				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt) ;
				
				
			} else {
				
				owner.tryPlayEffect(SoundManager.tryAgain);
				selectedVPOption = 0;
				
				winDisplay = "0.0";
				
			}
			if (kra.getWinningRegions() != null
				&& kra.getWinningRegions().length > 0) {
				winningRegions = kra.getWinningRegions();

			}
			// Keeps at most ten results: with ten present, the oldest is dropped and the new one
			// is appended at index 9. Example: "2'5'6" is stored as "2@5@6", with sum "13".
			if(resultNos.size()<=9)
			resultNos.add(kra.getResult().replace("'", "@"));
			else{
				resultNos.remove(0);
				resultNos.add(9,kra.getResult().replace("'", "@"));
			}
			String[] splitResult = (kra.getResult()).split("'");
			if(resultNosSum.size()<=9)
				resultNosSum.add(Integer.parseInt(splitResult[0]) + Integer.parseInt(splitResult[1]) + Integer.parseInt(splitResult[2]) +"");
				else{
				resultNosSum.remove(0);
				resultNosSum.add(9,(Integer.parseInt(splitResult[0]) + Integer.parseInt(splitResult[1]) + Integer.parseInt(splitResult[2])) +"");
				}
			}

			// The history row, rebet copy, table reset and display pause happen only for a result
			// in a round where the player had a stake.
			if (result != null && bottomPanel.currentBet > 0) {
			gameHistString = gameHistString
			+ "<tr><td width='8%' height='69'>"
			+ (++gameNo)
			+ "</td>"
			+ "<td width='25%' height='1'>"
			+ kra.getHandId()
			+ "</td>"
			+ "<td width='10%' height='1'>"
			+ kra.getResult()
			+ "&nbsp;</td>"
			+ "<td width='10%' height='1'>"
			+ bottomPanel.currentBet
			+ "&nbsp;</td>"

			+ "<td height='1'>"
			+ winamt
			+ "&nbsp;</td></tr>";

			totalBet += bottomPanel.currentBet;
			totalWin += winamt;
			gameHistDisplayString = gameHistString;

			// remember this round's bets for rebet
			if(bottomPanel.currentBet>0)
			{
				// Entries of 0 or less, such as the -1 marker, are left out of the copy.
				tempbettingRegions =  new HashMap();
				Iterator it = bettingRegions.keySet().iterator();
				while(it.hasNext())
				{
					int key = (Integer)it.next();
					double amt = (Double)bettingRegions.get(key);
					if(amt<=0)
					continue;
					tempbettingRegions.put(key, (Double)bettingRegions.get(key));
				}
				bottomPanel.tempCurrentBet = bottomPanel.currentBet;
				// The current chip array is kept by reference. The table gets a fresh array just
				// below, so the saved stacks are not overwritten.
				tempplayerBetChips = playerBetChips;
				tempmainBetsNos = mainBetsNos;
			}
			
			bettingRegions = new HashMap();
				bottomPanel.currentBet = 0;
			playerBetChips = new Chip[26][];
			
			mainBetsNos = 0;
			if(result!=null)
			{
			// Measures the seconds since the action arrived, mostly the dice roll. A 2.2 s roll
			// gives 2 by integer division and a 3 s sleep, so the result stays up about five
			// seconds.
			long delayTime = (System.currentTimeMillis()-_timeLastReponse)/1000;
			deltaAdjustTimeout=(int)(5 - delayTime);
			if(deltaAdjustTimeout>0)
			{
			try {
				Thread.currentThread().sleep(deltaAdjustTimeout * 1000);
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			}
			}
			}
			// The server balance replaces the local one after a result or a dropped stake.
			if(result!=null||flagDrop){
			tot_amt_in_game = kra.getChips();
			players[0].setPlayerChips(tot_amt_in_game);
			}
			runClock = true;
			// A dropped stake restarts the count from 0; with nothing left on the table, new chips
			// are allowed again.
			if (flagDrop) {
				
				if(bottomPanel.currentBet <=0){
					rebetPressed=true;
				}
				timeout = 0;
				angle = 360;
			}
		
			
		}
		
		owner.repaint();

	}
	
	/**
	 * Called by the Clock at second 25. Sends the current stakes as a DEAL play and starts a
	 * MonitorThread. An empty stake is sent as a single -1 entry of 0.0 and leaves new chips
	 * allowed; a non-empty one blocks new chips until a rebet or an empty send.
	 */
	public void sendBetToServer()
	{
					result = null;

					selectedVPOption = DEAL;
					if(bottomPanel.currentBet==0)
					{
						bettingRegions.put(-1, 0.0);
						bottomPanel.currentBet=0;
						
						flagResponseAwaited = false;
						playerBetChips = new Chip[26][];
						rebetPressed=true;
					}
					else{
						rebetPressed=false;
					}
					
					doSelectedAction();
					
					// If a result does not clear this within 40 seconds, the monitor ends the
					// process.
					flagResponseAwaited = true;
					new Thread(new MonitorThread()).start();
	}

	/**
	 * Per-second round counter. It sends the stake at second 25, clears the drop notice and win
	 * text from second 5, derives the clock angle, and wraps the round at SPIN_HTBT_INTERVAL.
	 */
	private class Clock implements Runnable {

		public void run() {
			int timeVal = 25;
			// Stops when clockFlag is cleared or another Clock (or null) replaces this one. The
			// check after the sleep keeps a replaced clock from advancing timeout.
			while (clockFlag && clock == this) {

				if (timeout == timeVal) {
					redFlag = true;
					owner.tryPlayEffect(SoundManager.STOPBET);
					sendBetToServer();
				}
				
				if(timeout>=5){
					flagDrop=false;
					winDisplay = "0.0";
				}
				

				if (runClock) {
					// The angle shrinks 12 degrees a second: timeout 10 gives 360 - 120 = 240.
					angle = 360-(timeout * 360 / 30);
				} else {
					
					angle = 360;
					timeout = 0;
				}
				owner.repaint();
				try {
					Thread.currentThread().sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (clock != this)
					break;
				timeout++;
				// At 30 the count holds at 0 (runClock false) until the next result arrives.
				if(timeout == SPIN_HTBT_INTERVAL)
				{
					runClock = false;
					timeout = 0;
					angle = 360;
				}
				
			}
		}
	}

	/**
	 * Polls once a second while a reply is awaited. After 40 s it shows a disconnect message and
	 * ends the process with System.exit(0).
	 */
	private class MonitorThread implements Runnable {

		public void run() {

			long msgSentTime = System.currentTimeMillis();
			long currTime;
			while (flagResponseAwaited) {
				
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if (currTime - msgSentTime > 40000) {
				
					JOptionPane.showMessageDialog(
							new JFrame(),
							"Client disconnected. Please close and reopen the table.");
					
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}

					System.exit(0);
				}
				
			}

		}

	}

	/**
	 * Routes bet requests by id: 200 to getBetRequest, and 201 to 205 and 210 to requestAnswer;
	 * other ids are ignored. A last-move action only records its target seat in playerPos.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			switch (brq.getId()) {
			case 200:
				bottomPanel.getBetRequest(brq);
				return;
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(brq);
				return;
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos=ba.getTarget();
			
			
		}

	}

	protected void setSayMessage(int playerNo, int actionID){
	}
			
	/**
	 * Applies per-seat state codes. Code -1 must match an empty seat and any other code an
	 * occupied one; mismatches are logged and skipped. A seat is refreshed only when its state
	 * changes. Any exception, such as more codes than seats, is caught and logged.
	 */
	public void doUpdateStates(int[] states) {
		try {
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug("players.length = " + players.length);

			for (int i = 0; i < states.length; i++) {
				_cat.debug("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					_cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if ((!players[i].isNullPlayer()) && states[i] == -1) {
					_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				if (players[i].getPlayerState() != states[i]){
						players[i].setPlayerState(states[i]);
						players[i].refresh();
				}	
			}
		} catch (Exception e) {
			_cat.debug("EEEEEXXXXXXXXX = " + e);
		}

	}

	public void startNewHand() {

		// The card button is offered only to an active local player.
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();

	}

	/**
	 * A pending sit-out is sent for the local seat. A pending leave first tells the server proxy
	 * and then clears the seat through doLeave, which also closes the room.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToSitOut())
			doSitOut(new TableServerAction(305, owner.getPlayerNo()));

		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);

		}
		
		
	}

	/**
	 * Another player's join fills the seat from the model, or with an empty seat if there is none.
	 * The local player's join also adopts the model, takes its state when the seat is the owner's,
	 * reports the all-in count and clears the waiting flag.
	 */
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		if (!me) {
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
					: new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		} else {

			players[pos] = new ClientPlayerController(joinedPlayer, skin,
					owner, pos);
			_cat.debug("Getting Player Model " + joinedPlayer + "  Sitting at "
					+ pos + " owner pos =" + owner.getPlayerNo());

			playerModel = joinedPlayer;
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());

				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}

			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}

	}

	/**
	 * Empty seats are ignored; for the owner's seat the client state is updated and the waiting
	 * flag cleared.
	 */
	public void doSitIn(Action action) {

		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug("Target Player = " + playerSitNo);
		if (players[playerSitNo].isNullPlayer())
			return;
		players[playerSitNo].refresh();

		if (isPlayerNo(playerSitNo)) {
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug("STATE is = " + players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());

			setWaitingForResponse(false);
		}

	}

	public void doNeedsSitIn(TableServerAction action) {
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = "
					+ action);
			return;
		}

	}

	public void doAcceptingChange(TableServerAction action) {
		_cat.debug("doAcceptingChange action target = " + action.getTarget());
		// Target 0 sets one waiter and target 1 sets none, which isAcceptingTable reads.
		owner.clientRoom.setWaiterCount(1 - (action.getTarget()));

		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = " + wc);

	}

	/**
	 * Ignores out-of-range or empty seats. For the local seat it updates the state and may run the
	 * sit-out and leave checks, then clears the seat.
	 */
	public void doSitOut(Action action) {
		_cat.debug("doSitOut() called");
		int playerSitNo = action.getTarget();
		_cat.debug("targer pos = " + playerSitNo);
		
		if ((playerSitNo >= 0 && playerSitNo < players.length)
				&& players[playerSitNo] != null
				&& (!players[playerSitNo].isNullPlayer())) {


			if (isPlayerNo(playerSitNo)) {
				_cat.debug("STATE is = " + players[playerSitNo].getState());
				setClientPlayerState(players[playerSitNo].getState());

				sitOutCurrentPlayer();
			}
			players[playerSitNo].clear();
			players[playerSitNo].refresh();
		}

	}

	protected void sitOutCurrentPlayer() {

		_cat
				.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");

		// The leave and sit-out checks run only when at most one player is still playing.
		if (owner.getPlayersPlayCount() <= 1)
			checkLeftButtonsState();

	}

	/**
	 * Leaving from the local seat closes the room. The seat is then replaced by an empty
	 * controller that uses the local player's sex.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();

		_cat.info("doLeave getTarget = " + action.getTarget());

		if (pos >= 0 && pos < players.length && players[pos] != null
				&& !players[pos].isNullPlayer()) {

			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
				
			}
			players[pos] = new ClientPlayerController(skin, pos, owner,
					playerModel == null ? ' ' : playerModel.getSex());
			players[pos].clear();
			
			players[pos].refresh();
		}

	}

	/**
	 * Deselects every other occupied seat, then selects seat no if it exists; a negative no
	 * deselects all.
	 */
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if ((!players[i].isNullPlayer()) && no != i) {
				players[i].setSelected(false);
			}
		}

		if ((no >= 0) && (players[no] != null)) {
			players[no].setSelected(true);
		}
	}

	/**
	 * Restores and raises the lobby frame so the kick message is seen, then disposes the frame and
	 * ends the process.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
		}

		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
				"user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);

	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Shows table-wide messages (target -1) and messages from unmuted seats.
		if (target >= 0 && !players[target].isMute() || target == -1)
			bottomPanel.appendChat(ca.getChatString());

	}

	public void updateNullPlayerSex(char clientSex) {

	}

	/**
	 * Repaints the union when both are given; r1 is enlarged in place.
	 */
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		if ((r1 != null) && (r2 != null)) {
			r1.add(r2);
			owner.repaint(r1);
		} else if (r1 != null)
			owner.repaint(r1);
		else if (r2 != null)
			owner.repaint(r2);
	}

	/**
	 * Keeps the previous hand id, then repaints the top-left 100 by 40 area where it is drawn.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	public void placeOccupied(Action action) {
		_cat
				.debug("Place " + action.getTarget()
						+ " is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	public int getClientPlayerState() {
		int playerNo = (owner).getPlayerNo();
		// Falls back to 128 when the local player has no seat.
		return playerNo >= 0 && players[playerNo] != null ? players[playerNo]
				.getPlayerState() : 128;
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	public void setClientPlayerState(int state) {
		// Requires playerModel to be set; also updates the bottom panel.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	// rolls the three dice using frames from a sprite strip
	public class DiceAnim extends JPanel {

		/**
		 * Sprite strip of 18 equal frames. Frames 0 to 10 are cycled while rolling, and frame r +
		 * 11 shows face r, so faces 1 to 6 are frames 12 to 17.
		 */
		ImageIcon ti = Utils.getIcon("images/RolldDice.png");
		int x = 0, y = 0;
		/**
		 * Frame offsets in pixels for the three dice; they start 0, 3 and 5 frames apart so the
		 * dice do not turn in step.
		 */
		int x1 = 0, x2 = ti.getIconWidth() / 18 * 3, x3 = ti.getIconWidth() / 18 * 5;
		boolean paint = false;
		double tempH, tempW;
		double maxHeight,maxWidth;
		int i=0;
		
		/**
		 * Scale of the room's screen against the default screen size; run uses it only to resize
		 * the strip.
		 */
		public DiceAnim() {
			tempH = owner.clientRoom.screenSize.height;
			tempW = owner.clientRoom.screenSize.width;
			maxHeight = (tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT);
			maxWidth = (tempW / ClientConfig.DEFAULT_SCREEN_WIDTH);
		}

		/**
		 * Runs on the caller's thread. Each step moves every die one frame on, wrapping after
		 * frame 10, and each wrap of the first die counts a cycle. After 4 cycles of 11 steps (44
		 * steps) the dice are set to their faces. It sleeps 50 ms after every step except the
		 * last.
		 */
		public void run(String result) {
			// Resized on each roll to 1990 by 150 reference pixels, so one frame is about 110
			// wide.
			ti.setImage(Scalr.resize(ti,(int) (1990 * maxWidth),
					(int) (150 * maxHeight), null));
			String[] res = result.split("'");
			int r1 = Integer.parseInt(res[0]), r2 = Integer.parseInt(res[1]), r3 = Integer
					.parseInt(res[2]);

			paint = true;
			i=0;
			x1 = 0;
			x2 = ti.getIconWidth() / 18 * 3;
			x3 = ti.getIconWidth() / 18 * 5;
			while (i < 5) {
				owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
				if (paint) {
					if (x1 >= (ti.getIconWidth() / 18) * 10)
					{	x1 = 0;i++;}
					else
						x1 = x1 + ti.getIconWidth() / 18;
					if (x2 >= (ti.getIconWidth() / 18) * 10)
						x2 = 0;
					else
						x2 = x2 + ti.getIconWidth() / 18;
					if (x3 >= (ti.getIconWidth() / 18) * 10)
						x3 = 0;
					else
						x3 = x3 + ti.getIconWidth() / 18;
				}
				if (i == 4) {
					// Example: a first die of 3 is set to frame 14.
					x1 = (ti.getIconWidth() / 18) * (r1 + 11);
					x2 = (ti.getIconWidth() / 18) * (r2 + 11);
					x3 = (ti.getIconWidth() / 18) * (r3 + 11);
					repaint();

					// Ends the roll. The countdown shows again, the win banner may show (show 1),
					// and with a stake on the table new chips are blocked until a rebet or an
					// empty send.
					paint = false;
					move=false;
					i++;
					show = 1;
					selectedVPOption = 0;
					
					if(bottomPanel.currentBet>0)
					{
					rebetPressed = false;
					}
					
				}
				repaint();
				// show is 1 once the faces are set, so the last step does not sleep.
				if(show!=1)
				{
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				}

				
			}
			
		}

		/**
		 * Draws three one-frame clips at reference x 0, 150 and 300. Each shows the strip shifted
		 * left by that die's offset plus 5 pixels.
		 */
		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			
			Toolkit toolkit =  Toolkit.getDefaultToolkit ();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

			ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;

			double maxWidth = (w / 1000);
			double maxHeight = (h / 581);
			
				Graphics gcopy = g.create((int) (0 * maxWidth),
					(int) (y * maxHeight), ti.getIconWidth() / 18, ti
							.getIconHeight());

			ti.paintIcon(this, gcopy, 0 - x1-5, 0);

			gcopy = g.create((int) (150 * maxWidth), (int) (y * maxHeight),
					ti.getIconWidth() / 18, ti.getIconHeight());

			ti.paintIcon(this, gcopy, 0 - x2-5, 0);

			gcopy = g.create((int) (300 * maxWidth), (int) (y * maxHeight),
					ti.getIconWidth() / 18, ti.getIconHeight());
			ti.paintIcon(this, gcopy, 0 - x3-5, 0);
		}
	}

	/**
	 * Returns the width and height ratios of the room screen to the default screen size, in that
	 * order.
	 */
	public double[] getMaxDimension() {
		double[] dims = new double[2];
            
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		dims[0] = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		dims[1] = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		return dims;
	}

	/**
	 * Rescales the button, chip and banner icons to the screen ratio and resizes the room's
	 * components. Chips become 30 by 120 reference pixels, so each rack frame is 30 high. It also
	 * sets isMaximized, after which the refresh button is hit-tested at scaled coordinates.
	 */
	private void setMaxAll() {
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000);
		double maxHeight = (h / 581);
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
				(int) (79 * maxWidth), (int) (45 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image

		deal.setImage(deal.getImage().getScaledInstance(
				(int) (115 * maxWidth), (int) (56 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		clear1.setImage(clear1.getImage().getScaledInstance((int) (80 * maxWidth),
				(int) (45 * maxHeight), BufferedImage.SCALE_SMOOTH));// set scaled image
		clearBet.setImage(clearBet.getImage().getScaledInstance((int) (80 * maxWidth),
				(int) (45 * maxHeight), BufferedImage.SCALE_SMOOTH));// set scaled image
		
		rebet.setImage(rebet.getImage().getScaledInstance(
				(int) (80 * maxWidth), (int) (45 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		rebet1.setImage(rebet1.getImage().getScaledInstance((int) (80 * maxWidth),
				(int) (45 * maxHeight), BufferedImage.SCALE_SMOOTH));// set scaled image
		doubleBet.setImage(doubleBet.getImage().getScaledInstance(
				(int) (80 * maxWidth), (int) (45 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		doubleBet1.setImage(doubleBet1.getImage().getScaledInstance(
				(int) (80 * maxWidth), (int) (45 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip1.setImage(chip1.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip5.setImage(chip5.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip10.setImage(chip10.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip50.setImage(chip50.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip100.setImage(chip100.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip500.setImage(chip500.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip1k.setImage(chip1k.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		chip5k.setImage(chip5k.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image

		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image		
		
		winMessage.setImage(winMessage.getImage().getScaledInstance(
				(int) (157 * maxWidth), (int) (58 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image
		tryAgain.setImage(tryAgain.getImage().getScaledInstance(
				(int) (172 * maxWidth), (int) (58 * maxHeight),
				BufferedImage.SCALE_SMOOTH));// set scaled image

		// Shrinks the notice image by one scale unit in each direction.
		amuseText.setImage(amuseText.getImage().getScaledInstance(
				(int) (amuseText.getIconWidth()-(1 * maxWidth)), (int) (amuseText.getIconHeight()-(1 * maxHeight)),
				BufferedImage.SCALE_SMOOTH));// set scaled image

		isMaximized = true;
		
		
	}

}
