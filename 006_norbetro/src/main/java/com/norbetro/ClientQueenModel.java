/*
 * Client-side model for a three-card table game with a king, a jack and a queen. Players bet on
 * three main regions, six sequence regions and four suit regions. mouseMoved and mouseClicked
 * hit-test fixed rectangles on a 1000 by 581 design grid scaled to the screen, update the
 * per-region bet maps and the shown balance, then call doSelectedAction, which turns the
 * selectedVPOption state into a reset, a clear or a QueenPlayAction sent to the server. doQueen
 * takes the result: it places the card images, marks the winning rows, logs history, saves the
 * bets for rebet and switches to CLEAR so the live bets are emptied. paint draws everything from
 * these shared fields, while the CardAnim and MonitorThread threads run alongside, coordinated
 * through the static isAnimation and flagResponseAwaited flags.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.QueenPlayAction;
import com.norbetro.actions.QueenResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Most state lives in fields shared by the Swing handlers, the server callbacks and two worker
 * threads; the bet maps and chip stack arrays are static, so every instance of this class in the
 * same JVM sees the same bets.
 */
public class ClientQueenModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientQueenModel.class.getName());

	/**
	 * Option codes held in selectedVPOption and mouseoverVPOption. Betting clicks are accepted
	 * only while selectedVPOption is 0 or REBET; a sent deal sets it to -1, and the result handler
	 * sets CLEAR so the next doSelectedAction empties the live bets.
	 */
	private static final int NG = 1;

	private static final int RB = 2;

	private static final int BET1 = 3;

	private static final int CLEAR = 4;

	private static final int DOUBLE = 5;

	private static final int REBET = 6;

	private static final int DEAL = 7;

	private ClientCasinoView view = null;

	protected QueenRoomSkin skin;

	/**
	 * Chips drawn for pot; refreshPot rebuilds them from the pot amount at the skin's heap place.
	 */
	protected Chip[] chipsPot = new Chip[0];

	protected int round = 0;

	/**
	 * Current step of the play cycle: one of the option codes above, 0 when idle, or -1 while a
	 * deal awaits its result.
	 */
	protected int selectedVPOption = 0;

	/**
	 * Set by mousePressed when the press is the platform's popup trigger and cleared at the end of
	 * every mouseClicked; while set, a click on a betting region takes that region's whole amount
	 * back instead of adding a chip.
	 */
	private boolean isPopUp = false;

	/**
	 * Button under the pointer, reset to -1 by every mouseMoved and mouseClicked; paint uses it to
	 * draw the highlighted button images.
	 */
	protected int mouseoverVPOption = 0;

	/**
	 * Set when a deal starts and cleared by the CLEAR step; while set, accepting refreshed chips
	 * subtracts the displayed bet from the new balance.
	 */
	protected boolean flag = false;

	private double winamt = 0;

	/**
	 * Balance as computed on the client: each placed chip subtracts from the seat's chips, each
	 * refund adds back, and the result is pushed to players[0]. A result message overwrites it
	 * with the server total.
	 */
	public double tot_amt_in_game = 0d;

	/**
	 * Value of the chip under the pointer, set by mouseMoved and reset to 0 after every paint, so
	 * the hover row shows only in the paint that follows a move over a chip.
	 */
	protected int selectedChip = 0;

	/**
	 * Value of the last clicked chip; it stays chosen across clicks and is the amount each click
	 * on a betting region adds. Values are 1, 5, 10, 50, 100, 500, 1000 and 3000.
	 */
	protected int clickedChip = 0;

	/**
	 * HTML shown in the dialog opened by the rules button.
	 */
	private static String strRules = "<table width='947' border='0' cellspacing='0' cellpadding='0' align='center'><tr><td><table width='947' border='0' cellspacing='0' cellpadding='0'></table></td>  </tr><tr><td><h1><font color = '#CD8500'><i><u>Lucky Queen Wins</u></i></font></h1><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color = '#FFFFFF'>10 placed on the main game and if the queen position is predicted correctly the player gets</font><p></td><td><p><strong><font color = '#FFFFFF'>25</font></strong><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on the left hand side play and  the sequence/arrangement of the cards (king queen and jack) is predicted correctly then the player gets</font><p></td><td><p><strong><font color = '#FFFFFF'>50</font></strong><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on the right hand side play and the suite of the queen is predicted correctly then the player gets</font><p></td><td><p><strong><font color = '#FFFFFF'>35</font></strong><p></td></tr></table><h2><font color = '#CD8500'>Rules:</font></h2><p><font color = '#FFFFFF'>In lucky queen the players got two options to play on</font></p>  <ul>    <li><font color = '#FFFFFF'>Main game &nbsp;which is at the right hand side.</font></li><li><font color = '#FFFFFF'>Side  play which are placed corresponding to a particular sequence/arrangement of  cards.</font></li></ul><p><font color = '#FFFFFF'>When chips placed on the main game the player has to  predict the queen&rsquo;s position and when placed on the side play the player has to  predict the sequence/arrangement of the cards (king, queen and jack).</font></p><hr><br />    </td>  </tr></table>";

	public String player_name = "";

	/**
	 * Amount that refreshPot turns into chipsPot.
	 */
	protected double pot = 0d;

	/**
	 * Win amount as text; paint parses it with Double.parseDouble, so it must always hold a
	 * number.
	 */
	String winDisplay = "0.0";

	String jackpotDisplay = "0.0";

	int[] arrDigitsJackpot = new int[10];

	int[] prevArrDigitsJackpot;

	String jackpotWonDisplay = "0.0";

	/**
	 * Cards of the last result, replaced by doQueen; paint draws the dealt cards only when all
	 * three entries are non-null, so the initial three nulls show nothing.
	 */
	Card[] c = new Card[3];

	/**
	 * Panel that animates three card backs during a deal; the constructor lays it over the table
	 * hidden, and the deal button starts it on its own thread.
	 */
	CardAnim shuffle;

	/**
	 * Total of the three bet areas as text, rebuilt at the end of each click; doQueen and the chip
	 * refresh parse it, so it must stay numeric.
	 */
	String betDisplay = "0.0";

	private Dimension scrnsize;

	/**
	 * Set whenever a sequence region's chip column is rebuilt; together with isPopUp it lets the
	 * end of mouseClicked drop a sequence entry that a popup-trigger click emptied.
	 */
	protected boolean isRemovebet = false;

	/**
	 * Static chip columns, one row per sequence region (six) and below per suit region (four); a
	 * row stays null until its region gets a bet, which is why paint checks each row. The temp
	 * arrays hold the previous hand's columns for rebet.
	 */
	protected static Chip[][] playerBetChips2 = new Chip[6][];

	protected static Chip[][] tempplayerBetChips2 = new Chip[6][];

	protected static Chip[][] playerBetChips3 = new Chip[4][];

	protected static Chip[][] tempplayerBetChips3 = new Chip[6][];

	private List movingCards;

	public ClientQueenModel() {

		super();

	}

	/**
	 * Builds the table from the server's CasinoModel: one controller per seat (an empty-seat one
	 * where the model has none), the hidden shuffle panel, the history and card-choice HTML
	 * headers and the scaled images. owner and skin must be assigned before setMaxAll runs, since
	 * it resizes through owner.clientRoom and the skin.
	 */
	public ClientQueenModel(CasinoModel pokerModel, QueenRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {

		super(pokerModel);

		skin.closeCard = null;

		this.skin = skin;

		this.owner = owner;

		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();

		this.playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';

		// Gender 0 gives 'F', any positive value gives 'M', and a negative value leaves the blank
		// that empty seats use when no sex is known.
		if (ServerProxy.getInstance()._gender >= 0)

			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

		for (int i = 0; i < playerModels.length; i++) {

			if (playerModels[i] != null) {

				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);

			} else {

				players[i] = new ClientPlayerController(skin, i, owner, sex);

			}

		}
		// Seat 0 is the local player; its balance starts from the model's chip count.
		players[0].setPlayerChips(playerModels[0].getChips());

		winDisplay = "0.0";

		shuffle = new CardAnim();

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;

		double h = scrnsize.height;

		// Design coordinates use a 1000 by 581 grid scaled to the screen. On a 1920 by 1080 screen
		// maxWidth is 1.92 and maxHeight about 1.859, so this panel starts at y 353 and is 371
		// pixels tall.
		double maxWidth = w / 1000.0;

		double maxHeight = h / 581.0;

		Rectangle rect = new Rectangle((int) (0 * maxWidth), (int) (190 * maxHeight), (int) (1000 * maxWidth), (int) (200 * maxHeight));

		shuffle.setBounds(rect);

		shuffle.setOpaque(false);

		owner.add(shuffle);

		shuffle.setVisible(false);

		Card[] c = null;

		c = new Card[3];

		// Gives the local seat three card slots; every entry of this local array is null.
		for (int i = 0; i < c.length; i++) {

			players[0].addVPPlCard(c[i]);

		}

		// History table header; doQueen appends one row per dealt hand, and a totals row is added
		// for display.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky Queen Wins!</td></tr><tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr><tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div><p>&nbsp;</p>" + "<table border='1' width='68%' height='38'><tr>" + "<td width='8%' height='22'>NO.</td>" + "<td width='25%' height='32'>Hand ID</td>" + "<td width='30%' height='32'>Player Cards</td>" + "<td width='10%' height='32'>BetKept</td>" + "<td height='32'>Won</td>";

		gameHistDisplayString = gameHistString;

		cardsString = "<div align='right'>" + "<table border='1' width='32%'><tr>" + "<td width='100%'>Game Name : LuckyQueen" + "</td></tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>" + "<table border='1' width='68%' height='38'><tr>" + "<td width='10%' height='1'><img src='" + Utils.class.getResource("images/Cards/Card_Back.png") + "'></img>&nbsp;</td>" + "<td width='10%' height='1'><img src='" + Utils.class.getResource("images/Cards/Card_blank.png") + "'></img>&nbsp;</td>" + "<td width='10%' height='1'><img src='" + Utils.class.getResource("images/Cards/Card_blank1.png") + "'></img>&nbsp;</td>" + "<td width='10%' height='1'><img src='" + Utils.class.getResource("images/Cards/Card_blank4.png") + "'></img>&nbsp;</td>" + "<td width='10%' height='1'><img src='" + Utils.class.getResource("images/Cards/Card_blank5.png") + "'></img>&nbsp;</td>";

		totalWin = 0;

		totalBet = 0;

		QueenRoomSkin.cardName = "default";

		// Registers the six card-back choices, card1 to card6, starting from the default back.
		for (int i = 1; i < 7; i++) {

			QueenRoomSkin.cards.put(i, "card" + i);

		}

		// Scales every image to the current screen. The image fields are instance initializers, so
		// they are already loaded when this constructor body runs.
		setMaxAll();

		// Fresh bet maps for the sequence, suit and main regions. They are static, so this resets
		// them for every instance.
		bettingRegions = new HashMap();

		bettingRegions2 = new HashMap();

		bettingRegionsMain = new HashMap();

		totalBetsOnMain = 0;

		owner.clientRoom.toFront();

		owner.repaint();

	}

	/**
	 * Resets the response flag, the pending bet stacks and the totals. bettingRegions is given
	 * a new empty map, so a later click on a sequence region finds it ready.
	 */
	public void clearWaitingList() {

		// Clearing this lets a running MonitorThread return at its next one-second check instead
		// of closing the client.
		flagResponseAwaited = false;

		isRemovebet = false;

		bettingRegions = new HashMap();

		bottomPanel.currentBet2 = 0.0;

		playerBetChips2 = new Chip[6][];

		playerBetChips3 = new Chip[4][];

		// Three rows, one per main-game region.
		playerBetChipsMain = new Chip[3][];

		isAnimation = false;

		totalBetsOnMain = 0;

		totalBet = 0;

		flagPlayWinSound = false;

	}

	/**
	 * Zeroes every seat's amount at the table and rebuilds the pot chips. For a non-negative
	 * target it also replays a click at the origin; no hit box contains (0,0), so that click only
	 * recomputes betDisplay, runs doSelectedAction and repaints.
	 */
	public synchronized void doBettingWin(Action action) {

		WinAction wa = (WinAction) action;

		moveAllBetsToCenterNow();

		if (action.getTarget() < 0) {

			refreshPot();

			return;

		}

		refreshPot();

		mouseClicked(0, 0);

	}

	/**
	 * The chip areas before and after the rebuild are joined, so one repaint erases the old chips
	 * and draws the new ones.
	 */
	public void refreshPot() {

		Rectangle r1 = Utils.getChipsArea(chipsPot);

		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);

		Rectangle r2 = Utils.getChipsArea(chipsPot);

		repaintRectangles(r1, r2);

	}

	public void doCardAction(Action action) {

	}

	public void pushBackCards() {

	}

	/**
	 * Accepts a new player only while seats are below the table capacity and no one is waiting;
	 * doAcceptingChange sets the waiter count.
	 */
	public boolean isAcceptingTable() {

		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) {

			if (owner.clientRoom.getWaiterCount() == 0) {

				return true;

			}

		}

		return false;

	}

	public ClientPlayerController[] getClientPlayers() {

		return players;

	}

	/** Sets view for this controller */

	public void setView(ClientCasinoView view) {

		this.view = view;

	}

	public void update() {

		Thread t = new Thread(this);

		t.run();

	}

	public void run() {

	}

	/**
	 * Draws the table in this order: bet columns, chip strip, seats, rules button, dealt cards
	 * with winning-row markers, action buttons, bet and win amounts, and the betting-area
	 * outlines. Besides drawing, it sets moveAllowed, resets selectedChip, may push the win
	 * balance to seat 0 and plays the win or try-again sound once per result.
	 */
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;

		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;

		double h = scrnsize.height;

		double maxWidth = w / 1000.0;

		double maxHeight = h / 581.0;

		amuseText.paintIcon(c, g, (int) (880 * maxWidth), (int) (420 * maxHeight));

		// Rows are null until a region gets a bet, and a rebet may swap in arrays saved from the
		// previous hand, so both levels are null-checked.
		for (int i = 0; playerBetChipsMain != null && i < playerBetChipsMain.length; i++) {

			for (int j = 0; playerBetChipsMain[i] != null && j < playerBetChipsMain[i].length; j++) {

				playerBetChipsMain[i][j].paint(c, g);

			}

		}

		for (int i = 0; playerBetChips2 != null && i < playerBetChips2.length; i++) {

			for (int j = 0; playerBetChips2[i] != null && j < playerBetChips2[i].length; j++) {

				playerBetChips2[i][j].paint(c, g);

			}

		}

		for (int i = 0; playerBetChips3 != null && i < playerBetChips3.length; i++) {

			for (int j = 0; playerBetChips3[i] != null && j < playerBetChips3[i].length; j++) {

				playerBetChips3[i][j].paint(c, g);

			}

		}

		Graphics c1 = null;

		Graphics c5 = null;

		Graphics c10 = null;

		Graphics c50 = null;

		Graphics c100 = null;

		Graphics c500 = null;

		Graphics c1K = null;

		Graphics c5K = null;

		// Each clip shows a quarter of the chip image, one row of the strip, and painting the icon
		// at a negative y picks which row shows through. These boxes match the chip hit boxes in
		// mouseMoved and mouseClicked.
		c1 = g.create((int) (250 * maxWidth), (int) (464 * maxHeight), chip1.getIconWidth(), chip1.getIconHeight() / 4);

		c5 = g.create((int) (320 * maxWidth), (int) (464 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);

		c10 = g.create((int) (390 * maxWidth), (int) (464 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);

		c50 = g.create((int) (460 * maxWidth), (int) (464 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);

		c100 = g.create((int) (530 * maxWidth), (int) (464 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);

		c500 = g.create((int) (600 * maxWidth), (int) (464 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);

		c1K = g.create((int) (670 * maxWidth), (int) (464 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

		c5K = g.create((int) (740 * maxWidth), (int) (464 * maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);

		// the chip strip holds four states; the second row shows the hovered chip

		if ((selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && (secondBetOnMainGame + bottomPanel.currentBet2 + bottomPanel.currentBet3 + selectedChip) > owner.clientRoom.getMaxBet())) {

			chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

			chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

			chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

			chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

			chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

			chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

			chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

			chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

		} else {

			switch (selectedChip) {

				case 1:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 1);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

				case 5:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 1);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

				case 10:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 1);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

				case 50:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 1);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

				case 100:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 1);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

				case 500:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 1);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

				case 1000:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 1);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

				case 3000:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 1);

					break;

				default:

					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);

					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

					chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

					chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);

					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4) * 0);

					break;

			}

		}

		// New clipped graphics are created on every paint, so each one is disposed here.
		c1.dispose(); c5.dispose(); c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();

		// The hover highlight lasts one frame; mouseMoved must set it again.
		selectedChip = 0;

		g.setColor(Color.WHITE);

		for (int i = 0; i < players.length; i++) {

			if (players[i] != null) {

				players[i].paint(owner, g);

			}

		}

		imgRules.paintIcon(c, g, (int) (850 * maxWidth), (int) (495 * maxHeight));

		// The dealt cards show only after a result has placed the king (each deal sets KScoord to
		// 0) and the shuffle has ended. The seat's own cards are cleared each time this block
		// draws.
		if (this.c[0] != null && this.c[1] != null && this.c[2] != null && KScoord != 0 && !isAnimation) {

			players[0].clearCards();

			KS.paintIcon(c, g, (int) (KScoord * maxWidth), (int) (195 * maxHeight));

			JC.paintIcon(c, g, (int) (JCcoord * maxWidth), (int) (195 * maxHeight));

			// The right-column marker sits on the row of the queen's suit: hearts at 205, spades
			// 260, diamonds 305, clubs 350 in design units, matching the order doQueen uses for
			// indexQueen.
			if (indexQueen == 0) {

				QH.paintIcon(c, g, (int) (QHcoord * maxWidth), (int) (195 * maxHeight));

				rect.paintIcon(c, g, (int) (906 * maxWidth), (int) (205 * maxHeight));

			}

			if (indexQueen == 1) {

				QS.paintIcon(c, g, (int) (QHcoord * maxWidth), (int) (195 * maxHeight));

				rect.paintIcon(c, g, (int) (906 * maxWidth), (int) (260 * maxHeight));

			}

			if (indexQueen == 2) {

				QD.paintIcon(c, g, (int) (QHcoord * maxWidth), (int) (195 * maxHeight));

				rect.paintIcon(c, g, (int) (906 * maxWidth), (int) (305 * maxHeight));

			}

			if (indexQueen == 3) {

				QC.paintIcon(c, g, (int) (QHcoord * maxWidth), (int) (195 * maxHeight));

				rect.paintIcon(c, g, (int) (906 * maxWidth), (int) (350 * maxHeight));

			}

			g.setColor(Color.GREEN);

			g.setFont(new Font("Verdana", Font.BOLD, 22));

			// The left-column marker picks one of six rows from indexFirstSideBet, which doQueen
			// derives from the king and jack slots.
			if (indexFirstSideBet == 0) {

				rect.paintIcon(c, g, (int) (8 * maxWidth), (int) (215 * maxHeight));

			}

			if (indexFirstSideBet == 1) {

				rect.paintIcon(c, g, (int) (8 * maxWidth), (int) (262 * maxHeight));

			}

			if (indexFirstSideBet == 2) {

				rect.paintIcon(c, g, (int) (8 * maxWidth), (int) (307 * maxHeight));

			}

			if (indexFirstSideBet == 3) {

				rect.paintIcon(c, g, (int) (8 * maxWidth), (int) (350 * maxHeight));

			}

			if (indexFirstSideBet == 4) {

				rect.paintIcon(c, g, (int) (8 * maxWidth), (int) (398 * maxHeight));

			}

			if (indexFirstSideBet == 5) {

				rect.paintIcon(c, g, (int) (8 * maxWidth), (int) (443 * maxHeight));

			}

			// Drawing a result re-enables the clicks that doSelectedAction blocked when the deal
			// was sent.
			moveAllowed = true;

		}

		if (mouseoverVPOption == DEAL) {

			deal.paintIcon(c, g, (int) (337 * maxWidth), (int) (508 * maxHeight));

		}

		// Sum of the live bets on the main, sequence and suit areas; the clear highlight is drawn
		// only when there is something to clear.
		double totalBetAmt = secondBetOnMainGame + bottomPanel.currentBet2 + bottomPanel.currentBet3;

		if (mouseoverVPOption == CLEAR) {

			if (totalBetAmt > 0) {

				clear.paintIcon(c, g, (int) (448 * maxWidth), (int) (508 * maxHeight));

			}

		}

		// In the rebet state the double button shows once a hand has been played and bets are on
		// the table.
		if (selectedVPOption == REBET) {

			if (totalBet > 0)

				if (totalBetAmt > 0)

					doubleBet.paintIcon(c, g, (int) (648 * maxWidth), (int) (508 * maxHeight));

		}

		if (mouseoverVPOption == DOUBLE) {

			doubleBet1.paintIcon(c, g, (int) (648 * maxWidth), (int) (508 * maxHeight));

		}

		// Sum of the bets doQueen saved from the previous hand; a positive value is what makes
		// rebet available.
		double newBetAmt = tempSecondBetOnMainGame + bottomPanel.tempCurrentBet + bottomPanel.tempCurrentBet2;

		if (totalBet > 0) {

			if (selectedVPOption == 0 && newBetAmt > 0 && !isAnimation) {

				reBet.paintIcon(c, g, (int) (548 * maxWidth), (int) (508 * maxHeight));

			}

		}

		if (mouseoverVPOption == REBET && newBetAmt > 0 && !isAnimation) {

			reBet1.paintIcon(c, g, (int) (548 * maxWidth), (int) (508 * maxHeight));

		}

		g.setColor(Color.BLUE);

		if(owner.clientRoom.screenSize.width > 1024)

		g.setFont(new Font("Verdana", Font.BOLD, 24));

		else g.setFont(new Font("Verdana", Font.BOLD, 20));

		g.drawString("DECK OPTIONS", (int)(30*maxWidth), (int)(75*maxHeight));

		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 27 : 20));

		g.setColor(Color.GREEN);

		// The win amount and the win or try-again banner wait until the shuffle ends, so the
		// outcome does not appear before the cards.
		if (!isAnimation) {

			g.drawString(winDisplay + "", (int) (835 * maxWidth), (int) (26 * maxHeight));

			if (Double.parseDouble(winDisplay) > 0) {

				winMessage.paintIcon(c, g, (int) (800 * maxWidth), (int) (50 * maxHeight));

				// After a win, the balance shown switches to the server total that doQueen stored,
				// once the animation has finished.
				players[0].setPlayerChips(tot_amt_in_game);

			} else {

				if (totalBet > 0) {

					tryMessage.paintIcon(c, g, (int) (800 * maxWidth), (int) (50 * maxHeight));

				}

			}

		}

		g.drawString(betDisplay + "", (int) (610 * maxWidth), (int) (26 * maxHeight));

		// doQueen sets flagPlayWinSound and this block clears it, so the sound plays once per
		// result and only after the shuffle.
		if (!isAnimation && flagPlayWinSound && totalBet > 0) {

			flagPlayWinSound = false;

			if (Double.parseDouble(winDisplay) > 0)

				owner.tryPlayEffect(SoundManager.WIN);

			else

				owner.tryPlayEffect(SoundManager.tryAgain);

		}

		gameHistOff.paintIcon(c, g, (int) (765 * maxWidth), (int) (515 * maxHeight));

		g.setColor(Color.BLACK);

		// The refresh-chips icon appears while a chip update from the server waits to be applied
		// by a click on it.
		if (flagChipsUpdate) {

			imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));

		}

		// These outlines mark the betting areas and use the same rectangles that mouseClicked
		// hit-tests: three main regions along y 400, six sequence rows at x 145 and four suit rows
		// at x 805. Moving one means moving the other.
		g.drawOval((int) (250 * maxWidth), (int) (400 * maxHeight), (int) (120 * maxWidth), (int) (60 * maxHeight));

		g.drawOval((int) (450 * maxWidth), (int) (400 * maxHeight), (int) (120 * maxWidth), (int) (60 * maxHeight));

		g.drawOval((int) (660 * maxWidth), (int) (400 * maxHeight), (int) (120 * maxWidth), (int) (60 * maxHeight));

		g.drawOval((int) (145 * maxWidth), (int) (215 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (145 * maxWidth), (int) (260 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (145 * maxWidth), (int) (305 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (145 * maxWidth), (int) (350 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (145 * maxWidth), (int) (395 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (145 * maxWidth), (int) (440 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (805 * maxWidth), (int) (212 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (805 * maxWidth), (int) (262 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (805 * maxWidth), (int) (312 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		g.drawOval((int) (805 * maxWidth), (int) (362 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

		// Schedules another repaint after each paint, so the table keeps redrawing while it is
		// shown.
		owner.repaint();

	}

	/**
	 * Updates hover state only: the chip under the pointer, the button that may be highlighted and
	 * the hand cursor over the rules button. Each rectangle is the one paint draws and
	 * mouseClicked tests.
	 */
	public void mouseMoved(int mouseX, int mouseY) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;

		double h = scrnsize.height;

		double maxWidth = w / 1000.0;

		double maxHeight = h / 581.0;

		// Reset first so no highlight survives once the pointer leaves every button; the cursor is
		// likewise reset to inherit from the parent.
		mouseoverVPOption = -1;

		Rectangle r;

		owner.setCursor(null);

		r = null;

		r = new Rectangle((int) (250 * maxWidth), (int) (464 * maxHeight), chip1.getIconWidth(), chip1.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 1;

		}

		r = new Rectangle((int) (320 * maxWidth), (int) (464 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 5;

		}

		r = new Rectangle((int) (390 * maxWidth), (int) (464 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 10;

		}

		r = new Rectangle((int) (460 * maxWidth), (int) (464 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 50;

		}

		r = new Rectangle((int) (530 * maxWidth), (int) (464 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 100;

		}

		r = new Rectangle((int) (600 * maxWidth), (int) (464 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 500;

		}

		r = new Rectangle((int) (670 * maxWidth), (int) (464 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 1000;

		}

		r = new Rectangle((int) (740 * maxWidth), (int) (464 * maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			// The largest chip counts as 3000, the same value mouseClicked uses.
			selectedChip = 3000;

		}

		r = new Rectangle((int) (337 * maxWidth), (int) (508 * maxHeight), deal.getIconWidth(), deal.getIconHeight());

		// Deal is not highlighted while the server proxy is reconnecting; mouseClicked applies the
		// same check before dealing.
		if (r.getBounds().contains(mouseX, mouseY) && !(bottomPanel._serverProxy._isReconnecting)) {

			mouseoverVPOption = DEAL;

		}

		double totalBetAmt = secondBetOnMainGame + bottomPanel.currentBet2 + bottomPanel.currentBet3;

		r = new Rectangle((int) (448 * maxWidth), (int) (508 * maxHeight), clear.getIconWidth(), clear.getIconHeight());

		if (r.getBounds().contains(mouseX, mouseY)) {

			if (totalBetAmt > 0) {

				mouseoverVPOption = CLEAR;

			}

		}

		r = new Rectangle((int) (648 * maxWidth), (int) (508 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());

		if (r.getBounds().contains(mouseX, mouseY) && totalBet > 0 && selectedVPOption == REBET) {

			mouseoverVPOption = DOUBLE;

		}

		double newBetAmt = tempSecondBetOnMainGame + bottomPanel.tempCurrentBet + bottomPanel.tempCurrentBet2;

		r = new Rectangle((int) (548 * maxWidth), (int) (508 * maxHeight), reBet.getIconWidth(), reBet.getIconHeight());

		// Rebet highlights only when idle, with a saved previous bet and betsCleared unset; the
		// click adds a check that no animation is running.
		if (r.getBounds().contains(mouseX, mouseY) && newBetAmt > 0 && selectedVPOption == 0 && !betsCleared) {

			mouseoverVPOption = REBET;

		}

		r = new Rectangle((int) (850 * maxWidth), (int) (495 * maxHeight), (int) (121 * maxWidth), (int) (35 * maxHeight));

		if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0) {

			Cursor cr = new Cursor(Cursor.HAND_CURSOR);

			owner.setCursor(cr);

		}

		owner.repaint();

	}

	/**
	 * Records popup-trigger presses so the following mouseClicked works in remove mode.
	 */
	public void mousePressed(MouseEvent e) {

		if (e.isPopupTrigger()) {

			isPopUp = true;

		}

	}

	/**
	 * Handles every click on the table. While no chip refresh is pending and moves are allowed, it
	 * selects a chip, opens the rules, deck or history dialogs, places or removes bets on the
	 * three areas and handles the deal, clear, double and rebet buttons. The refresh-chips icon is
	 * checked outside that guard, and every click ends by rebuilding betDisplay, running
	 * doSelectedAction and clearing isPopUp.
	 */
	public void mouseClicked(int mouseX, int mouseY) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;

		double h = scrnsize.height;

		double maxWidth = w / 1000.0;

		double maxHeight = h / 581.0;

		mouseoverVPOption = -1;

		Rectangle r;

		r = null;

		// flagChipsUpdate blocks play until the refreshed chips are accepted; moveAllowed is false
		// from sending a deal until paint draws its result.
		if (!flagChipsUpdate && moveAllowed) {

			r = new Rectangle((int) (250 * maxWidth), (int) (464 * maxHeight), chip1.getIconWidth(), chip1.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 1;

			}

			r = new Rectangle((int) (320 * maxWidth), (int) (464 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 5;

			}

			r = new Rectangle((int) (390 * maxWidth), (int) (464 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 10;

			}

			r = new Rectangle((int) (460 * maxWidth), (int) (464 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 50;

			}

			r = new Rectangle((int) (530 * maxWidth), (int) (464 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 100;

			}

			r = new Rectangle((int) (600 * maxWidth), (int) (464 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 500;

			}

			r = new Rectangle((int) (670 * maxWidth), (int) (464 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 1000;

			}

			r = new Rectangle((int) (740 * maxWidth), (int) (464 * maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 3000;

			}

			// The rules button hit box matches the one used for the hand cursor in
			// mouseMoved.
			r = new Rectangle((int) (850 * maxWidth), (int) (495 * maxHeight), (int) (121 * maxWidth), (int) (35 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				new GameRules(owner.clientRoom.lobbyFrame, strRules);

			}

			SelectCards selCard = null;

			// Hit box for the deck options label drawn in paint; the card back can be changed only
			// while idle.
			r = new Rectangle((int) (20 * maxWidth), (int) (55 * maxHeight), (int) (180 * maxWidth), (int) (22 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				if (selectedVPOption == 0) {

					selCard = new SelectCards(owner.clientRoom.lobbyFrame, skin, cardsString);

				} else {

					JOptionPane.showMessageDialog(null, "Card can be changed only when the current play completes");

				}

			}

			// Card backs for the shuffle are reloaded from the chosen back name on every accepted
			// click, before the deal check further down, so the next deal uses a newly chosen
			// back.
			image1 = Utils.getIcon("images/Cards/" + QueenRoomSkin.cardName + ".png");

			image2 = Utils.getIcon("images/Cards/" + QueenRoomSkin.cardName + ".png");

			image3 = Utils.getIcon("images/Cards/" + QueenRoomSkin.cardName + ".png");

			image1.setImage(image1.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

			image2.setImage(image2.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

			image3.setImage(image3.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

			// Main-game region hit, 0 to 2 from left to right, or -1 for none.
			int regionOri = -1;

			r = new Rectangle((int) (250 * maxWidth), (int) (400 * maxHeight), (int) (120 * maxWidth), (int) (60 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				regionOri = 0;

			}

			r = new Rectangle((int) (450 * maxWidth), (int) (400 * maxHeight), (int) (120 * maxWidth), (int) (60 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				regionOri = 1;

			}

			r = new Rectangle((int) (660 * maxWidth), (int) (400 * maxHeight), (int) (120 * maxWidth), (int) (60 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				regionOri = 2;

			}

			// Checks run in order: not enough chips, then a valid add or remove, then the 5000
			// limit. Example: with 4950 on the main game, a 100 chip fails the second test (5050 >
			// 5000) and the limit message shows. A popup-trigger click bypasses the chip test and
			// the limit.
			if ((clickedChip > players[0].getPlayerChips()) && clickedChip > 0 && regionOri != -1 && !isPopUp && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");

			}

			else if (clickedChip > 0 && (secondBetOnMainGame + clickedChip <= 5000 || isPopUp) && regionOri != -1 && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				double oldValue = 0;

				// A first bet on a region counts toward the limit of two main regions; reaching
				// that limit returns at once, skipping the rest of this click.
				if (bettingRegionsMain.get(regionOri) == null) {

					if (totalBetsOnMain >= 2) {

						JOptionPane.showMessageDialog(null, "Maximum 2 main plays are allowed");

						return;

					}

					// A popup-trigger click on a region with no bet does nothing.
					if (!isPopUp) {

						bettingRegionsMain.put(regionOri, (0.0 + clickedChip));

						secondBetOnMainGame += clickedChip;

						// The balance is derived from the seat's current chips, so each chip
						// lowers it by its own value: with 1000 chips a 50 click leaves 950.
						tot_amt_in_game = players[0].getPlayerChips() - clickedChip;

						players[0].setPlayerChips(tot_amt_in_game);

						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

						totalBetsOnMain++;

					}

				} else {

					oldValue = (Double) (bettingRegionsMain.get(regionOri));

					if (!isPopUp) {

						bettingRegionsMain.put(regionOri, oldValue + clickedChip);

						secondBetOnMainGame += clickedChip;

						tot_amt_in_game = players[0].getPlayerChips() - clickedChip;

						players[0].setPlayerChips(tot_amt_in_game);

						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

					} else {

						// Remove mode zeroes the region, refunds its whole amount and frees one of
						// the two main slots; the loop below drops the zero entry.
						bettingRegionsMain.put(regionOri, oldValue - oldValue);

						secondBetOnMainGame -= oldValue;

						tot_amt_in_game = players[0].getPlayerChips() + oldValue;

						players[0].setPlayerChips(tot_amt_in_game);

						totalBetsOnMain--;

					}

				}

				try {

					// Rebuilds the chip column of every main region from its amount, at its anchor
					// in region_coordsSecond. Removing a zero entry through the map can end this
					// loop with ConcurrentModificationException, which is caught so the click
					// carries on.
					for (Iterator it = bettingRegionsMain.keySet().iterator(); it.hasNext();) {

						int region_key = ((Integer) it.next()).intValue();

						playerBetChipsMain[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegionsMain.get(new Integer(region_key))).doubleValue(), (int) (maxWidth * region_coordsSecond[region_key][0]), (int) (maxHeight * region_coordsSecond[region_key][1]), skin.getChips(), owner);

						if (((Double) bettingRegionsMain.get(new Integer(region_key))).doubleValue() == 0) {

							bettingRegionsMain.remove(new Integer(region_key));

						}

					}

				} catch (ConcurrentModificationException ex) {

				}

			}

			else if ((secondBetOnMainGame + clickedChip) > 5000 && regionOri != -1 && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				JOptionPane.showMessageDialog(null, "Main game play amount should be less than 5000");

			}

			// Sequence region hit, 0 to 5 from top to bottom, or -1; kept in a field because the
			// end of this method reads it again.
			region = -1;

			r = new Rectangle((int) (145 * maxWidth), (int) (215 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region = 0;

			}

			r = new Rectangle((int) (145 * maxWidth), (int) (260 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region = 1;

			}

			r = new Rectangle((int) (145 * maxWidth), (int) (305 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region = 2;

			}

			r = new Rectangle((int) (145 * maxWidth), (int) (350 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region = 3;

			}

			r = new Rectangle((int) (145 * maxWidth), (int) (395 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region = 4;

			}

			r = new Rectangle((int) (145 * maxWidth), (int) (440 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region = 5;

			}

			if ((clickedChip > players[0].getPlayerChips()) && clickedChip > 0 && region != -1 && !isPopUp && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");

			}

			else if (clickedChip > 0 && (bottomPanel.currentBet2 + clickedChip <= 5000 || isPopUp) && region != -1 && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				if (!isPopUp) {

					// The chip is charged only while fewer than six sequence regions are recorded,
					// or when all six are and this one still holds a non-zero amount.
					if (bettingRegions.size() < 6 || ((bettingRegions.size() == 6) && bettingRegions.get(region) != null && (((Double) bettingRegions.get(new Integer(region))).doubleValue() != 0))) {

						bottomPanel.currentBet2 += clickedChip;

						tot_amt_in_game = players[0].getPlayerChips() - clickedChip;

						players[0].setPlayerChips(tot_amt_in_game);

						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

					}

				}

				double oldValue = 0;

				if (bettingRegions.get(region) == null) {

					if (!isPopUp) {

						bettingRegions.put(region, (0.0 + clickedChip));

					}

				} else {

					oldValue = (Double) (bettingRegions.get(region));

					if (!isPopUp) {

						bettingRegions.put(region, oldValue + clickedChip);

					} else {

						// Remove mode zeroes the entry and refunds it; the end of this method
						// drops the entry itself.
						bettingRegions.put(region, oldValue - oldValue);

						bottomPanel.currentBet2 -= oldValue;

						tot_amt_in_game = players[0].getPlayerChips() + oldValue;

						players[0].setPlayerChips(tot_amt_in_game);

					}

				}

				// Every recorded region's column is rebuilt at its anchor in region_coords, zeroed
				// ones included.
				for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {

					int region_key = ((Integer) it.next()).intValue();

					playerBetChips2[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegions.get(new Integer(region_key))).doubleValue(), (int) (maxWidth * region_coords[region_key][0]), (int) (maxHeight * region_coords[region_key][1]), skin.getChips(), owner);

					isRemovebet = true;

				}

			} else if ((bottomPanel.currentBet2 + clickedChip) > 5000 && region != -1 && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				JOptionPane.showMessageDialog(null, "Card sequence play amount should be less than 5000");

			}

			// Suit region hit, 0 to 3 from top to bottom, or -1; same flow as the sequence area,
			// with its total kept in currentBet3.
			int region2 = -1;

			r = new Rectangle((int) (805 * maxWidth), (int) (212 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region2 = 0;

			}

			r = new Rectangle((int) (805 * maxWidth), (int) (262 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region2 = 1;

			}

			r = new Rectangle((int) (805 * maxWidth), (int) (312 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region2 = 2;

			}

			r = new Rectangle((int) (805 * maxWidth), (int) (362 * maxHeight), (int) (66 * maxWidth), (int) (38 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {

				region2 = 3;

			}

			if ((clickedChip > players[0].getPlayerChips()) && clickedChip > 0 && region2 != -1 && !isPopUp && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");

			}

			else if (clickedChip > 0 && (bottomPanel.currentBet3 + clickedChip <= 5000 || isPopUp) && region2 != -1 && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				if (!isPopUp) {

					if ((bettingRegions2.size() < 4) || (bettingRegions2.size() == 4 && bettingRegions2.get(region2) != null && (((Double) bettingRegions2.get(new Integer(region2))).doubleValue() != 0))) {

						bottomPanel.currentBet3 += clickedChip;

						tot_amt_in_game = players[0].getPlayerChips() - clickedChip;

						players[0].setPlayerChips(tot_amt_in_game);

						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

					}

				}

				double oldValue = 0;

				if (bettingRegions2.get(region2) == null) {

					if (!isPopUp) {

						bettingRegions2.put(region2, (0.0 + clickedChip));

					}

				} else {

					oldValue = (Double) (bettingRegions2.get(region2));

					if (!isPopUp) {

						bettingRegions2.put(region2, oldValue + clickedChip);

					} else {

						bettingRegions2.put(region2, oldValue - oldValue);

						bottomPanel.currentBet3 -= oldValue;

						tot_amt_in_game = players[0].getPlayerChips() + oldValue;

						players[0].setPlayerChips(tot_amt_in_game);

					}

				}

				// Zeroed suit entries are removed through the iterator while the columns are
				// rebuilt.
				for (Iterator it = bettingRegions2.keySet().iterator(); it.hasNext();) {

					int region_key = ((Integer) it.next()).intValue();

					playerBetChips3[region_key] = Chip.MoneyToOneColumnChips(((Double) (bettingRegions2.get(new Integer(region_key)))).doubleValue(), (int) (maxWidth * region_coords2[region_key][0]), (int) (maxHeight * region_coords2[region_key][1]), skin.getChips(), owner);

					if (((Double) (bettingRegions2.get(new Integer(region_key)))).doubleValue() == 0) {

						it.remove();

					}

				}

			}

			else if ((bottomPanel.currentBet3 + clickedChip) > 5000 && region2 != -1 && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				JOptionPane.showMessageDialog(null, "Play amount on queen suite should be less than 5000");

			}

			double totalBetAmt = secondBetOnMainGame + bottomPanel.currentBet2 + bottomPanel.currentBet3;

			r = new Rectangle((int) (337 * maxWidth), (int) (508 * maxHeight), deal.getIconWidth(), deal.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY) && !(bottomPanel._serverProxy._isReconnecting) && (selectedVPOption == 0 || selectedVPOption == REBET)) {

				// A deal needs at least 1 in total across the three areas. It hides the previous
				// cards by zeroing KScoord, starts the shuffle thread and sets DEAL, so the
				// doSelectedAction call at the end of this method sends the play.
				if (totalBetAmt >= 1) {

					players[0].clearCards();

					selectedVPOption = DEAL;

					winDisplay = "0.0";

					shuffle.setVisible(true);

					new Thread(shuffle).start();

					owner.tryPlayEffect(SoundManager.SHUFFLE_DECK);

					flag = true;

					KScoord = 0;

				} else {

					JOptionPane.showMessageDialog(null, "Please play with min 1 pts");

				}

			}

			r = new Rectangle((int) (448 * maxWidth), (int) (508 * maxHeight), clear.getIconWidth(), clear.getIconHeight());

			// Clear refunds all three areas to the balance before doSelectedAction empties the
			// maps and columns.
			if (r.getBounds().contains(mouseX, mouseY) && totalBetAmt > 0) {

				tot_amt_in_game = players[0].getPlayerChips() + secondBetOnMainGame + bottomPanel.currentBet2 + bottomPanel.currentBet3;

				players[0].setPlayerChips(tot_amt_in_game);

				selectedVPOption = CLEAR;

				doSelectedAction();

			}

			r = new Rectangle((int) (648 * maxWidth), (int) (508 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());

			// Double works only in the rebet state and charges the current total once more.
			// Example: 2000 on main and 1500 on sequences need at least 3500 chips; the doubled
			// 4000 and 3000 stay within 5000, so the balance drops by 3500. The state stays REBET,
			// so it can be pressed again while the limits allow.
			if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == REBET) {

				double tempBetAmount = (bottomPanel.currentBet2 + secondBetOnMainGame + bottomPanel.currentBet3);

				double dblMainBetAmt = secondBetOnMainGame * 2;

				double dblSideBetOneAmt = bottomPanel.currentBet2 * 2;

				double dblSideBetTwoAmt = bottomPanel.currentBet3 * 2;

				if (tempBetAmount > players[0].getPlayerChips()) {

					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");

				}

				else if (dblMainBetAmt > 5000) {

					JOptionPane.showMessageDialog(null, "Main game play amount should be less than 5000");

				}

				else if (dblSideBetOneAmt > 5000) {

					JOptionPane.showMessageDialog(null, "Card sequence play amount should be less than 5000");

				}

				else if (dblSideBetTwoAmt > 5000) {

					JOptionPane.showMessageDialog(null, "Queen suite play amount should be less than 5000");

				}

				else {

					secondBetOnMainGame *= 2;

					bottomPanel.currentBet2 *= 2;

					bottomPanel.currentBet3 *= 2;

					tot_amt_in_game = players[0].getPlayerChips() - tempBetAmount;

					players[0].setPlayerChips(tot_amt_in_game);

					// Each area's map values are doubled first, then its chip columns are rebuilt
					// from the new amounts.
					if(secondBetOnMainGame > 0) {

						for (Iterator it = bettingRegionsMain.keySet().iterator(); it.hasNext();) {

							int region_key = ((Integer) it.next()).intValue();

							bettingRegionsMain.put(region_key, ((Double)bettingRegionsMain.get(new Integer(region_key))) * 2);

						}

						for (Iterator it = bettingRegionsMain.keySet().iterator(); it.hasNext();) {

							int region_key = ((Integer) it.next()).intValue();

							playerBetChipsMain[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegionsMain.get(new Integer(region_key))).doubleValue(), (int)(maxWidth* region_coordsSecond[region_key][0]), (int)(maxHeight* region_coordsSecond[region_key][1]),skin.getChips(), owner);

							isRemovebet = true;

						}

					}

					if(bottomPanel.currentBet2 > 0) {

						for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {

							int region_key = ((Integer) it.next()).intValue();

							bettingRegions.put(region_key, ((Double) (bettingRegions.get(new Integer(region_key)))).doubleValue() * 2);

						}

						for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {

							int region_key = ((Integer) it.next()).intValue();

							playerBetChips2[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegions.get(new Integer(region_key))).doubleValue(), (int)(maxWidth* region_coords[region_key][0]), (int)(maxHeight* region_coords[region_key][1]),skin.getChips(), owner);

							isRemovebet = true;

						}

					}

					if(bottomPanel.currentBet3 > 0) {

						for (Iterator it = bettingRegions2.keySet().iterator(); it.hasNext();) {

							int region_key = ((Integer) it.next()).intValue();

							bettingRegions2.put(region_key, ((Double) (bettingRegions2.get(new Integer(region_key)))).doubleValue() * 2);

						}

						for (Iterator it = bettingRegions2.keySet().iterator(); it.hasNext();) {

							int region_key = ((Integer) it.next()).intValue();

							playerBetChips3[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegions2.get(new Integer(region_key))).doubleValue(), (int)(maxWidth* region_coords2[region_key][0]), (int)(maxHeight* region_coords2[region_key][1]),skin.getChips(), owner);

							isRemovebet = true;

						}

					}

				}

			}

			double newBetAmt = tempSecondBetOnMainGame + bottomPanel.tempCurrentBet + bottomPanel.tempCurrentBet2;

			r = new Rectangle((int) (548 * maxWidth), (int) (508 * maxHeight), reBet.getIconWidth(), reBet.getIconHeight());

			// Rebet restores the bets doQueen saved from the previous hand. The total must fit the
			// balance and 15000, the three 5000 area limits combined; on success each saved map,
			// total and column array becomes live, the saved copy is dropped, and the balance is
			// charged.
			if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0 && newBetAmt > 0 && !betsCleared && !isAnimation) {

				if ((newBetAmt <= players[0].getPlayerChips())) {

					if (newBetAmt <= 15000) {

						selectedVPOption = REBET;

						if (tempSecondBetOnMainGame > 0) {

							bettingRegionsMain = tempbettingRegionsMain;

							secondBetOnMainGame = tempSecondBetOnMainGame;

							playerBetChipsMain = tempplayerBetChipsMain;

							tempbettingRegionsMain = null;

							tempSecondBetOnMainGame = 0.0;

							tempplayerBetChipsMain = null;

							// The count of main regions is restored too, so the limit of two still
							// holds after a rebet.
							totalBetsOnMain = tempTotalBetsOnMain;

							tempTotalBetsOnMain = 0;

						}

						if (bottomPanel.tempCurrentBet > 0) {

							bettingRegions = tempbettingRegions;

							bottomPanel.currentBet2 = bottomPanel.tempCurrentBet;

							playerBetChips2 = tempplayerBetChips2;

							tempbettingRegions = null;

							bottomPanel.tempCurrentBet = 0.0;

							tempplayerBetChips2 = null;

						}

						if (bottomPanel.tempCurrentBet2 > 0) {

							bettingRegions2 = tempbettingRegions2;

							bottomPanel.currentBet3 = bottomPanel.tempCurrentBet2;

							playerBetChips3 = tempplayerBetChips3;

							tempbettingRegions2 = null;

							bottomPanel.tempCurrentBet2 = 0.0;

							tempplayerBetChips3 = null;

						}

						tot_amt_in_game = players[0].getPlayerChips() - secondBetOnMainGame - bottomPanel.currentBet2 - bottomPanel.currentBet3;

						players[0].setPlayerChips(tot_amt_in_game);

					} else {

						JOptionPane.showMessageDialog(null, "Play Amount should be less than 15000");

					}

				} else {

					// Without enough chips the state returns to idle.
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");

					selectedVPOption = 0;

				}

			}

			r = new Rectangle((int) (765 * maxWidth), (int) (515 * maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY)) {

				// Each click opens a fresh history window, disposing the earlier one.
				if (gm == null) {

					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);

				} else {

					gm.dispose();

					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);

				}

			}

			// After a popup-trigger click on a sequence region, its zeroed entry is removed so it
			// no longer counts toward the six-region check above.
			if (isRemovebet && isPopUp && bettingRegions.get(region) != null) {

				isRemovebet = false;

				if (((Double) bettingRegions.get(new Integer(region))).doubleValue() == 0) {

					bettingRegions.remove(new Integer(region));

				}

			}

		}

		// setMaxAll sets isMaximized in the constructor, so the scaled hit box is the one normally
		// used.
		if (isMaximized)

			r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

		else

			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

		// Applies the chip total kept from a result without cards. If a deal has been made since
		// the last clear, the displayed bet is taken off: 1200 refreshed with 150 bet gives 1050.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {

			flagChipsUpdate = false;

			if (flag) {

				tot_amt_in_game = newValueChips - Double.parseDouble(betDisplay);

			} else {

				tot_amt_in_game = newValueChips;

			}

			players[0].setPlayerChips(tot_amt_in_game);

			newValueChips = 0;

		}

		// Rebuilt on every click, so betDisplay follows the three live totals.
		betDisplay = com.telmetro.util.Utils.getRoundedString(secondBetOnMainGame + bottomPanel.currentBet2 + bottomPanel.currentBet3);

		System.out.println("bets - " + betDisplay);

		// Runs the step this click chose; in the idle state nothing happens.
		doSelectedAction();

		isPopUp = false;

		owner.repaint();

	}

	/**
	 * Runnable that sends a BettingAction for the seat after the given one (target plus 1),
	 * stamped with the bottom panel's guid, through the controller.
	 */
	class ForHaveFoldAction implements Runnable {

		BettingAction ba;

		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {

			ba = new BettingAction(id, tabget + 1, bet, isAllIn);

			ba.setGuid(bottomPanel.guid);

		}

		public void run() {

			bottomPanel.clientCasinoController.haveBetAction(ba);

		}

	}

	/**
	 * Seat of the last move reported by a LastMoveAction.
	 */
	static int playerPos;

	/**
	 * Acts on selectedVPOption: case 1 clears the seat's cards and goes idle, CLEAR resets every
	 * live bet, total and column and goes idle, and DEAL builds the play message. Other values,
	 * REBET and -1 included, do nothing here. A built message is sent with the guid and starts the
	 * response monitor.
	 */
	public void doSelectedAction() {

		QueenPlayAction ba = null;

		switch (selectedVPOption) {

			case 0:

				break;

			case 1:// No deal

				players[0].clearCards();

				selectedVPOption = 0;

				break;

			case CLEAR: // Clear

				betDisplay = "0.0";

				bettingRegions = new HashMap();

				bettingRegions2 = new HashMap();

				playerBetChips2 = new Chip[6][];

				playerBetChips3 = new Chip[4][];

				flag = false;

				bottomPanel.currentBet = 0.0;

				bottomPanel.currentBet2 = 0.0;

				bottomPanel.currentBet3 = 0.0;

				secondBetOnMainGame = 0.0;

				bettingRegionsMain = new HashMap();

				playerBetChipsMain = new Chip[3][];

				selectedVPOption = 0;

				totalBetsOnMain = 0;

				break;

			case DEAL:

				// The main-game map is sent only when a main region holds a bet; otherwise null
				// goes in its place.
				if(totalBetsOnMain > 0 && secondBetOnMainGame > 0)

				ba = new QueenPlayAction(135, bettingRegionsMain, bettingRegions, bettingRegions2);

				else

				ba = new QueenPlayAction(135, null, bettingRegions, bettingRegions2);

				bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();

				// -1 rejects all betting clicks, and moveAllowed false blocks the guarded click
				// handling until the result arrives and paint draws it.
				selectedVPOption = -1;

				flagPlayWinSound = false;

				moveAllowed = false;

				break;

		}

		if (ba != null) {

			ba.setGuid(bottomPanel.guid);

			bottomPanel.tableProxySendToServer(ba);

			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			// Set before MonitorThread starts, so its first check sees the pending request.
			flagResponseAwaited = true;

			new Thread(new MonitorThread()).start();

		}

	}

	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {}

	public boolean isPlayerNo(int no) {

		if (no == owner.getPlayerNo()) {

			return true;

		}

		return false;

	}

	/**
	 * Returns -1 when the owner has no seat.
	 */
	public double getPlayerMoneyAtTable() {

		int n = owner.getPlayerNo();

		if (n < 0) {

			return -1;

		}

		return players[n].getAmountAtTable();

	}

	public void doGameStart() {}

	/**
	 * Zeroes every seat's amount at the table; each seat must hold a controller, which the
	 * constructor and the join and leave handlers provide.
	 */
	public void moveAllBetsToCenterNow() {

		int sum = 0;

		for (int i = 0; i < players.length; i++) {

			sum += players[i].getAmountAtTable();

			players[i].setAmountAtTable(0d);

		}

	}

	public void doDecisionTimeout() {

		if (lastSendedBetAction == null) {

			return;

		}

		double money = lastSendedBetAction.getBet();

		if (money == 0) {

			return;

		}

		int playerNo = owner.getPlayerNo();

		if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {}

	}

	/**
	 * Last bet sent, stored through setLastSendBetAction and read by doDecisionTimeout.
	 */
	private BettingAction lastSendedBetAction = null;

	public void setLastSendBetAction(BettingAction ba) {

		lastSendedBetAction = ba;

	}

	/**
	 * Handles the server's result. A result without cards only stores a chip total for the refresh
	 * icon. Otherwise it records the win, places the card images, marks the winning rows, appends
	 * a history row, saves the bets for rebet, waits for the shuffle to finish and finally sets
	 * CLEAR so doSelectedAction empties the live bets.
	 */
	public void doQueen(Action action) {

		if (action instanceof QueenResultAction) {

			QueenResultAction kra = (QueenResultAction) action;

			// Chip update only: flagChipsUpdate blocks play until the refresh icon is clicked and
			// newValueChips is applied.
			if (kra.isResultNull()) {

				flagChipsUpdate = true;

				newValueChips = kra.getChips();

				kra.setResultNullFlag(false);

				return;

			}

			// Hand ids of 1 or less leave the title unchanged.
			if (kra.getHandId() > 1) {

				setHandId(kra.getHandId());

				owner.updateTitle();

			}

			// Read before anything changes: the amount staked on this hand, used for the history
			// row and totals.
			double tempBetAmt = Double.parseDouble(betDisplay);

			flagResponseAwaited = false;

			flagPlayWinSound = true;

			winamt = kra.getVPResult();

			// A win shows the rounded amount; a loss also clears the seat's cards.
			if (winamt > 0) {

				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);

			}

			else {

				players[0].clearCards();

				winDisplay = "0.0";

			}

			c = kra.getCards();

			// A missing card array becomes a single null card, so the checks on c[0] below skip
			// placement and history. When c[0] is present, c[1] and c[2] are read as well, so the
			// array needs three entries then.
			if (c == null) {

				c = new Card[1];

			}

			if (c[0] != null) {

				int indexKing = -1, indexJack = -1;

				// Slots 0, 1 and 2 map to design x 240, 445 and 650, the same positions the
				// shuffle uses for its three cards.
				if (c[0].toString().equals("KS")) {

					KScoord = 240;

					indexKing = 0;

				}

				else if (c[1].toString().equals("KS")) {

					KScoord = 445;

					indexKing = 1;

				}

				if (c[2].toString().equals("KS")) {

					KScoord = 650;

					indexKing = 2;

				}

				if (c[0].toString().equals("JC")) {

					JCcoord = 240;

					indexJack = 0;

				}

				else if (c[1].toString().equals("JC")) {

					JCcoord = 445;

					indexJack = 1;

				}

				if (c[2].toString().equals("JC")) {

					JCcoord = 650;

					indexJack = 2;

				}

				// the queen takes the slot left free by king and jack

				if (indexKing == 0 && indexJack == 1) {

					QHcoord = 650;

					indexFirstSideBet = 5;

				}

				else if (indexKing == 0 && indexJack == 2) {

					QHcoord = 445;

					indexFirstSideBet = 4;

				}

				else if (indexKing == 1 && indexJack == 0) {

					QHcoord = 650;

					indexFirstSideBet = 1;

				}

				else if (indexKing == 1 && indexJack == 2) {

					QHcoord = 240;

					indexFirstSideBet = 3;

				}

				else if (indexKing == 2 && indexJack == 0) {

					// Example: king in slot 2 and jack in slot 0 leave the queen in the middle at
					// x 445, and the winning sequence is row 0 of the left column.
					QHcoord = 445;

					indexFirstSideBet = 0;

				}

				else if (indexKing == 2 && indexJack == 1) {

					QHcoord = 240;

					indexFirstSideBet = 2;

				}

				// indexQueen follows the suit of the queen found: hearts 0, spades 1, diamonds 2,
				// clubs 3, which paint maps to the marker rows on the right.
				if (c[0].toString().equals("QH") || c[1].toString().equals("QH") || c[2].toString().equals("QH")) {

					indexQueen = 0;

				}

				else if (c[0].toString().equals("QS") || c[1].toString().equals("QS") || c[2].toString().equals("QS")) {

					indexQueen = 1;

				}

				else if (c[0].toString().equals("QD") || c[1].toString().equals("QD") || c[2].toString().equals("QD")) {

					indexQueen = 2;

				}

				else if (c[0].toString().equals("QC") || c[1].toString().equals("QC") || c[2].toString().equals("QC")) {

					indexQueen = 3;

				}

				// The server total is applied now only on a loss; on a win, paint applies it once
				// the win banner shows after the shuffle.
				tot_amt_in_game = kra.getTotAmt();

				if (winamt <= 0)

					players[0].setPlayerChips(tot_amt_in_game);

			}

			update();

			if (c[0] != null) {

				// The row lists the hand number, hand id, cards, stake and win. totalBet is an
				// int, so fractional stakes are truncated in the totals row.
				gameHistString = gameHistString + "<tr>" + "<td width='8%' height='69'>" + (++gameNo) + "</td>" + "<td width='25%' height='1'>" + kra.getHandId() + "</td>" + "<td width='10%' height='1'>" + c[0] + "," + c[1] + "," + c[2] + "&nbsp;" + "</td>" + "<td width='10%' height='1'>" + tempBetAmt + "&nbsp;" + "</td>" + "<td height='1'>" + winamt + "&nbsp;" + "</td>" + "</tr>";

				totalBet = (int) (totalBet + tempBetAmt);

				totalWin = totalWin + winamt;

				gameHistDisplayString = gameHistString + "<tr>" + "<td width='8%' height='69'>" +

				"</td>" + "<td width='25%' height='1'>" + "<b>" + "Total " + "</b>" + "</td>" + "<td width='10%' height='1'>" + "&nbsp;" + "</td>" + "<td width='10%' height='1'>" + "<b>" + totalBet + "&nbsp;" + "</b>" + "</td>" + "<td height='1'>" + "<b>" + totalWin + "&nbsp;" + "</b>" + "</td>" + "</tr>";

				// Saves each area for rebet. Maps are cloned, so the fresh maps of the CLEAR step
				// leave them intact, and the column arrays are kept by reference, which holds
				// because CLEAR assigns new arrays rather than emptying these.
				if (bottomPanel.currentBet2 > 0.0) {

					tempbettingRegions = (HashMap) bettingRegions.clone();

					bottomPanel.tempCurrentBet = bottomPanel.currentBet2;

					tempplayerBetChips2 = playerBetChips2;

				} else {

					tempbettingRegions = null;

					bottomPanel.tempCurrentBet = 0.0;

					tempplayerBetChips2 = null;

				}

				if (bottomPanel.currentBet3 > 0.0) {

					tempbettingRegions2 = (HashMap) bettingRegions2.clone();

					bottomPanel.tempCurrentBet2 = bottomPanel.currentBet3;

					tempplayerBetChips3 = playerBetChips3;

				} else {

					tempbettingRegions2 = null;

					bottomPanel.tempCurrentBet2 = 0.0;

					tempplayerBetChips3 = null;

				}

				if (secondBetOnMainGame > 0.0) {

					tempbettingRegionsMain = (HashMap) bettingRegionsMain.clone();

					tempSecondBetOnMainGame = secondBetOnMainGame;

					tempplayerBetChipsMain = playerBetChipsMain;

				} else {

					tempbettingRegionsMain = null;

					tempSecondBetOnMainGame = 0.0;

					tempplayerBetChipsMain = null;

				}

				// The main region count and bottomPanel.currentBet are saved as well.
				tempTotalBetsOnMain = totalBetsOnMain;

				bottomPanel.tempCurrentBet3 = bottomPanel.currentBet;

				// wait for the shuffle animation to finish before clearing the bets

				while (isAnimation) {

					try {

						Thread.currentThread().sleep(500);

					} catch (InterruptedException e) {

						e.printStackTrace();

					}

				}

				// CLEAR comes only after the animation, so the bets stay on the table while the
				// cards shuffle.
				selectedVPOption = CLEAR;

			}

		}

		// Runs the step set above; for a result with cards this is the CLEAR reset.
		doSelectedAction();

		owner.repaint();

	}

	/**
	 * Routes bet requests by id: 200 goes to getBetRequest, 201 to 205 and 210 go to
	 * requestAnswer, and any other id is ignored. A LastMoveAction only records its target in
	 * playerPos.
	 */
	public void doBetting(Action action) {

		if (action instanceof BetRequestAction) {

			BetRequestAction brq = (BetRequestAction) action;

			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

			switch (brq.getId()) {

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

		else if (action instanceof LastMoveAction) {

			LastMoveAction ba = (LastMoveAction) action;

			_cat.debug("LAST MOVE ACTION = " + ba);

			playerPos = ba.getTarget();

		}

	}

	protected void setSayMessage(int playerNo, int actionID) {}

	/**
	 * Copies new seat states into the controllers, skipping seats where an empty seat and a -1
	 * state disagree, and refreshes only seats whose state changed. Any exception, such as a
	 * states array longer than players, is logged at debug level and ends the update.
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

				if (!players[i].isNullPlayer() && states[i] == -1) {

					_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");

					continue;

				}

				if (players[i].getPlayerState() != states[i]) {

					if (players[i].getPlayerState() != states[i]) {

						players[i].setPlayerState(states[i]);

						players[i].refresh();

					}

				}

			}

		} catch (Exception e) {

			_cat.debug("EEEEEXXXXXXXXX = " + e);

		}

	}

	/**
	 * Shows the card button only when the local player's state counts as active.
	 */
	public void startNewHand() {

		if (PlayerStatus.isActive(getClientPlayerState())) {

			bottomPanel.cardShowButton();

		}

	}

	/**
	 * Acts on the bottom panel's sit-out and leave choices; leaving tells the server first, then
	 * runs doLeave for the owner's seat, which closes the room.
	 */
	public void checkLeftButtonsState() {

		_cat.debug("checkLeftButtonsState() called");

		if (bottomPanel.haveToSitOut()) doSitOut(new TableServerAction(305, owner.getPlayerNo()));

		if (bottomPanel.haveToLeave()) {

			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());

			Action action = new TableServerAction(303, owner.getPlayerNo());

			doLeave(action);

		}

	}

	public void doJoin(Action action) {

		if (!(action instanceof PlayerJoinAction)) {

			return;

		}

		PlayerJoinAction joinAction = (PlayerJoinAction) action;

		int pos = action.getTarget();

		PlayerModel joinedPlayer = joinAction.getPlayer();

		boolean me = ((PlayerJoinAction) action).isMe();

		// Another player's join only replaces and refreshes that seat.
		if (!(me)) {

			// A join for another player with no model gets an empty-seat controller.
			players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);

			players[pos].refresh();

		} else {

			// The local player's join replaces the seat and adopts the joined model. The state and
			// bottom panel are updated only when the seat matches the owner's player number, and
			// the pending request is then marked answered.
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);

			_cat.debug("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());

			playerModel = joinedPlayer;
			if (isPlayerNo(pos)) {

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
	 * Ignores empty seats; for the owner's seat it copies the seat state to the model and bottom
	 * panel and marks the pending request answered.
	 */
	public void doSitIn(Action action) {

		_cat.debug("doSitIn() called");

		int playerSitNo = action.getTarget();

		_cat.debug("Target Player = " + playerSitNo);

		if (players[playerSitNo].isNullPlayer()) {

			return;

		}

		players[playerSitNo].refresh();

		if (isPlayerNo(playerSitNo)) {

			_cat.debug("doSitIn()::this is the owner");

			_cat.debug("STATE is = " + players[playerSitNo].getState());

			setClientPlayerState(players[playerSitNo].getState());

			setWaitingForResponse(false);

		}

	}

	/**
	 * Only logs when the seat is empty; an occupied seat gets no change here.
	 */
	public void doNeedsSitIn(TableServerAction action) {

		int playerNo = action.getTarget();

		if (players[playerNo].isNullPlayer()) {

			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = " + action);

			return;

		}

	}

	// ACCEPTING CHANGE

	public void doAcceptingChange(TableServerAction action) {

		_cat.debug("doAcceptingChange action target = " + action.getTarget());

		// A target of 1 leaves no waiters and a target of 0 records one, which isAcceptingTable
		// then reads.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());

		int wc = owner.clientRoom.getWaiterCount();

		_cat.debug("Waiters count = " + wc);

	}

	/**
	 * Ignores targets out of range or on empty seats. For the owner's seat it syncs the state and
	 * may run checkLeftButtonsState; the seat is then cleared and refreshed.
	 */
	public void doSitOut(Action action) {

		_cat.debug("doSitOut() called");

		int playerSitNo = action.getTarget();

		_cat.debug("targer pos = " + playerSitNo);

		if ((playerSitNo < 0) || playerSitNo >= players.length || (players[playerSitNo] == null) || players[playerSitNo].isNullPlayer()) return;

		if (isPlayerNo(playerSitNo)) {

			_cat.debug("STATE is = " + players[playerSitNo].getState());

			setClientPlayerState(players[playerSitNo].getState());

			sitOutCurrentPlayer();

		}

		players[playerSitNo].clear();

		players[playerSitNo].refresh();

	}

	protected void sitOutCurrentPlayer() {

		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");

		// Checks the sit-out and leave choices only when at most one player is playing.
		if (owner.getPlayersPlayCount() <= 1)

			checkLeftButtonsState();

	}

	/**
	 * For the owner's seat it syncs the state and closes the room; any seat that is left becomes
	 * an empty-seat controller using the local player's sex.
	 */
	public void doLeave(Action action) {

		int pos = action.getTarget();

		_cat.info("doLeave getTarget = " + action.getTarget());

		if ((pos < 0) || pos >= players.length || (players[pos] == null) || players[pos].isNullPlayer()) return;

		if (isPlayerNo(pos)) {

			_cat.debug("STATE is = " + players[pos].getState());

			setClientPlayerState(players[pos].getState());

			owner.clientRoom.closeRoom();

		}

		players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());

		players[pos].clear();

		players[pos].refresh();

	}

	/** Sets to true to a seat that belongs to player,who currently act. Sets false to the others */

	public void doSetCur(int no) {

		for (int i = 0; i < players.length; i++) {

			if (players[i].isNullPlayer() || no == i) {

				continue;

			}

			players[i].setSelected(false);

		}

		// Checked after the loop, so a negative number deselects every occupied seat and selects
		// none.
		if ((no < 0) || (players[no] == null)) {

			return;

		}

		players[no].setSelected(true);

	}

	/**
	 * Shows the kick-out message on a restored, front-most lobby frame, then disposes the frame
	 * and ends the process.
	 */
	public void doKickOut(int place) {

		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

		if (lobbyFrame.getState() != Frame.NORMAL) {

			lobbyFrame.setState(Frame.NORMAL);

		}

		lobbyFrame.toFront();

		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();

		System.exit(0);

	}

	public void doChatRecive(Action action) {

		ChatAction ca = (ChatAction) action;

		int target = ca.getTarget();

		// Parsed as (target >= 0 and not muted) or target == -1, so a -1 target is always shown.
		if ((target >= 0) && !players[target].isMute() || target == -1) {

			bottomPanel.appendChat(ca.getChatString());

		}

	}

	public void updateNullPlayerSex(char clientSex) {

	}

	/**
	 * Repaints the union when both areas exist, else whichever is non-null; r1 is grown in place.
	 */
	public void repaintRectangles(Rectangle r1, Rectangle r2) {

		if ((r1 != null) && (r2 != null)) {

			r1.add(r2);

			owner.repaint(r1);

		} else if (r1 != null) {

			owner.repaint(r1);

		} else if (r2 != null) {

			owner.repaint(r2);

		}

	}

	/**
	 * TimerTask whose run reposts itself to the event queue when called off the event thread, so
	 * doRun always executes on the event dispatch thread.
	 */
	abstract class SwingTimerTask extends TimerTask {

		public abstract void doRun();

		public void run() {

			if (!EventQueue.isDispatchThread()) {

				EventQueue.invokeLater(this);

			} else {

				doRun();

			}

		}

	}

	private int oldHandId = 0;

	/**
	 * Keeps the previous id for getOldHandId, then repaints the 100 by 40 area at the top-left
	 * corner.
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

	private boolean waiting_for_response = false;

	public boolean isWaitingForResponse() {

		return waiting_for_response;

	}

	public void setWaitingForResponse(boolean b) {

		waiting_for_response = b;

	}

	public void placeOccupied(Action action) {

		_cat.debug("Place " + action.getTarget() + " is occupied");

		setWaitingForResponse(false);

	}

	/**
	 * True when no card movement is pending, including when the list was never set.
	 */
	public boolean readyToAction() {

		return movingCards == null || movingCards.isEmpty();

	}

	private String title;

	private JComboBox jcb = null;

	public void setTitle(String title) {

		this.title = title;

	}

	public String getTitle() {

		return title;

	}

	public String getClientPlayerName() {

		return (playerModel == null) ? "" : playerModel.getName();

	}

	/**
	 * Returns 128 when the owner has no seat number or the seat holds no controller.
	 */
	public int getClientPlayerState() {

		int playerNo = owner.getPlayerNo();

		if (playerNo >= 0 && players[playerNo] != null) return players[playerNo].getPlayerState();

		return 128;

	}

	/**
	 * model must not be null, since its sex is read first.
	 */
	public void setPlayerModel(PlayerModel model) {

		_cat.debug("Setting Player Model " + model);

		updateNullPlayerSex(model.getSex());

		playerModel = model;

	}

	/**
	 * Requires playerModel; the constructor sets it from the first seat and joins replace it.
	 */
	public void setClientPlayerState(int state) {

		playerModel.setState(state);

		bottomPanel.updatePlayerState(state);

	}

	public int getClientPlayerPos() {

		return 0;

	}

	private boolean isMaximized = false;

	public boolean isMaxMode() {

		return isMaximized;

	}

	/**
	 * Copies the maximized flag into the player model.
	 */
	public void setMaxMode() {

		playerModel.set_maxMode(isMaximized);

	}

	/**
	 * Ratio of the room's screen size to ClientConfig's default size, width first, then height.
	 */
	public double[] getMaxDimension() {

		double tempH = owner.clientRoom.screenSize.height;

		double tempW = owner.clientRoom.screenSize.width;

		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };

	}

	/**
	 * Images are instance field initializers, so they load before the constructor body, where
	 * setMaxAll scales them; hit boxes in mouseMoved and mouseClicked use their scaled sizes.
	 */
	ImageIcon deal = Utils.getIcon("images/Rani/play.png");

	ImageIcon clear = Utils.getIcon("images/Rani/clear.png");

	ImageIcon doubleBet = Utils.getIcon("images/Rani/double.png");

	ImageIcon reBet = Utils.getIcon("images/Rani/rebet.png");

	ImageIcon reBet1 = Utils.getIcon("images/Rani/rebet_mo.png");

	ImageIcon doubleBet1 = Utils.getIcon("images/Rani/double_mo.png");

	ImageIcon rect = Utils.getIcon("images/Rani/rectangle.png");

	ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");

	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");

	/**
	 * Chip strip images: each holds four stacked rows and is scaled to 30 by 120 design units, so
	 * each row is 30 by 30.
	 */
	ImageIcon chip1 = Utils.getIcon("images/d01.png");

	ImageIcon chip5 = Utils.getIcon("images/d05.png");

	ImageIcon chip10 = Utils.getIcon("images/d1.png");

	ImageIcon chip50 = Utils.getIcon("images/d5.png");

	ImageIcon chip100 = Utils.getIcon("images/d10.png");

	ImageIcon chip500 = Utils.getIcon("images/d50.png");

	ImageIcon chip1k = Utils.getIcon("images/d100.png");

	ImageIcon chip5k = Utils.getIcon("images/d5k.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	ImageIcon KS = Utils.getIcon("images/Cards/KS.png");

	ImageIcon QH = Utils.getIcon("images/Cards/QH.png");

	ImageIcon QD = Utils.getIcon("images/Cards/QD.png");

	ImageIcon QC = Utils.getIcon("images/Cards/QC.png");

	ImageIcon QS = Utils.getIcon("images/Cards/QS.png");

	ImageIcon JC = Utils.getIcon("images/Cards/JC.png");

	ImageIcon imgRules = Utils.getIcon("images/Rani/gamerules.png");

	ImageIcon image1, image2, image3;

	/**
	 * Design x of the king, queen and jack images; KScoord 0 means no result is drawn, which is
	 * how a deal hides the previous cards.
	 */
	int KScoord = 0, QHcoord = 0, JCcoord = 0;

	/**
	 * Suit row of the queen on the right column, 0 to 3, or -1 before any result.
	 */
	int indexQueen = -1;

	/**
	 * Winning row of the left column, 0 to 5, set from the king and jack slots.
	 */
	int indexFirstSideBet = -1;

	private int gameNo = 0;

	int[][] starPos = { { 262, 130 }, { 289, 144 }, { 313, 152 }, { 340, 158 }, { 372, 152 }, { 397, 144 }, { 423, 130 } };

	/**
	 * History rows so far; gameHistDisplayString adds a totals row and is what the history window
	 * shows.
	 */
	private String gameHistString = "";

	private String gameHistDisplayString = "";

	private String cardsString = "";

	/**
	 * Stake total for the history, also used as a sign that a hand has been played: try-again,
	 * double and rebet show only once it is positive.
	 */
	int totalBet;

	double totalWin = 0;

	/**
	 * Suit region index to amount. Static, so every instance shares it; the temp map holds the
	 * previous hand's copy for rebet.
	 */
	protected static HashMap bettingRegions2, tempbettingRegions2;

	/**
	 * Design anchors for the chip columns of the six sequence regions, scaled by mouseClicked. On
	 * 1920 by 1080, region 0 at (170, 223) lands at (326, 414).
	 */
	public static final int[][] region_coords = {

		{ 170, 223 }, { 170, 268 }, { 170, 316 }, { 170, 358 }, { 170, 407 }, { 170, 448 } };

	/**
	 * Anchors for the four suit regions and, below, for the three main regions.
	 */
	public static final int[][] region_coords2 = { { 820, 220 }, { 820, 270 }, { 820, 320 }, { 820, 370 } };

	public static final int[][] region_coordsSecond = { { 300, 422 }, { 500, 422 }, { 710, 422 } };

	/**
	 * Last sequence region hit by a click, or -1.
	 */
	int region = -1;

	/**
	 * Sequence region index to amount, shared and copied for rebet like the suit map.
	 */
	protected static HashMap bettingRegions, tempbettingRegions;

	/**
	 * Volatile because MonitorThread polls it from its own thread; set when a play is sent and
	 * cleared when a result or reset arrives.
	 */
	static volatile boolean flagResponseAwaited = false;

	/** Exits the client when no server response arrives within 40 seconds. */

	private class MonitorThread implements Runnable {

		/**
		 * Polls once a second from the send time; if the flag is still set after more than 40000
		 * ms it shows a message and exits. Example: a result 12 seconds after sending clears the
		 * flag, and the thread returns at its next check.
		 */
		public void run() {

			long msgSentTime = System.currentTimeMillis();

			long currTime;

			do {

				if (!flagResponseAwaited) {

					return;

				}

				try {

					Thread.sleep(1000);

				} catch (Exception e) {

					e.printStackTrace();

				}

				currTime = System.currentTimeMillis();

			} while (currTime - msgSentTime <= 40000);

			JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");

			try {

				Thread.sleep(1000);

			} catch (Exception e) {

			}

			System.exit(0);

		}

	}

	/**
	 * Panel that slides three card backs across the table while a deal is pending; its thread also
	 * drives isAnimation, which paint and doQueen read.
	 */
	public class CardAnim extends JPanel implements Runnable {

		private int x1, x2, x3, y1;

		public CardAnim() {

			Toolkit toolkit = Toolkit.getDefaultToolkit();

			scrnsize = toolkit.getScreenSize();

			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;

			double h = scrnsize.height;

			double maxWidth = w / 1000.0;

			double maxHeight = h / 581.0;

		}

		/**
		 * Draws the three backs only while isAnimation is set and the images exist; mouseClicked
		 * loads them earlier in the same click that starts the deal.
		 */
		protected void paintComponent(Graphics g) {

			super.paintComponent(g);

			Toolkit toolkit = Toolkit.getDefaultToolkit();

			scrnsize = toolkit.getScreenSize();

			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;

			double h = scrnsize.height;

			double maxWidth = w / 1000.0;

			double maxHeight = h / 581.0;

			if (image1 != null && isAnimation) {

				image1.paintIcon(this, g, (int) (x1 * maxWidth), (int) (y1 * maxHeight));

				image2.paintIcon(this, g, (int) (x2 * maxWidth), (int) (y1 * maxHeight));

				image3.paintIcon(this, g, (int) (x3 * maxWidth), (int) (y1 * maxHeight));

			}

		}

		/**
		 * Each card moves 2 design units per step, with a 4 ms sleep per step. The first card
		 * alone needs 820 steps (205 each way, twice), so a shuffle lasts over three seconds. The
		 * second card counts each pass through 445 and the third each arrival at 650 or beyond.
		 */
		public void run() {

			x1 = 240;

			x2 = 445;

			x3 = 650;

			y1 = 0;

			boolean dirX1 = true;

			boolean dirX2 = false;

			boolean dirX3 = true;

			int cnt1 = 2;

			int cnt2 = 4;

			int cnt3 = 4;

			// slide the three card backs between x = 240 and x = 650 until every counter runs out

			while (cnt1 > 0 || cnt2 > 0 || cnt3 > 0) {

				try {

					if (cnt1 > 0) {

						if (dirX1)

							x1 += 2;

						else

							x1 -= 2;

						if (x1 >= (240 + 205 * 2))

							dirX1 = false;

						else if (x1 <= 240) {

							dirX1 = true;

							cnt1--;

						}

					}

					if (cnt2 > 0) {

						if (dirX2)

							x2 += 2;

						else

							x2 -= 2;

						if (x2 >= (445 + 205))

							dirX2 = false;

						else if (x2 <= (445 - 205))

							dirX2 = true;

						if (x2 == 445)

							cnt2--;

					}

					if (cnt3 > 0) {

						if (dirX3)

							x3 += 2;

						else

							x3 -= 2;

						if (x3 >= (650)) {

							dirX3 = false;

							cnt3--;

						} else if (x3 <= 240)

							dirX3 = true;

					}

					Thread.sleep(4);

					repaint();

				} catch (InterruptedException ie) {

				}

				// Set on every step, so paint hides the result while cards move; cleared once all
				// counters run out.
				isAnimation = true;

			}

			isAnimation = false;

		}

	}

	/**
	 * Scales each table image to its size on the 1000 by 581 design grid for the current screen,
	 * resizes the room's components and marks the table maximized, which switches the
	 * refresh-chips hit box to scaled coordinates.
	 */
	private void setMaxAll() {

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;

		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;

		double h = scrnsize.height;

		double maxWidth = w / 1000.0;

		double maxHeight = h / 581.0;

		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int) (79 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));

		imgRules.setImage(imgRules.getImage().getScaledInstance((int) (121 * maxWidth), (int) (35 * maxHeight), Image.SCALE_SMOOTH));

		deal.setImage(deal.getImage().getScaledInstance((int) (109 * maxWidth), (int) (42 * maxHeight), Image.SCALE_SMOOTH));

		clear.setImage(clear.getImage().getScaledInstance((int) (109 * maxWidth), (int) (42 * maxHeight), Image.SCALE_SMOOTH));

		clear.setImage(clear.getImage().getScaledInstance((int) (109 * maxWidth), (int) (42 * maxHeight), Image.SCALE_SMOOTH));

		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int) (80 * maxWidth), (int) (30 * maxHeight), Image.SCALE_SMOOTH));

		doubleBet1.setImage(doubleBet1.getImage().getScaledInstance((int) (109 * maxWidth), (int) (42 * maxHeight), Image.SCALE_SMOOTH));

		// Chips are scaled to 30 by 120, so each of the four rows is 30 design units high, the
		// quarter height that the strip clips show.
		chip1.setImage(chip1.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		chip5.setImage(chip5.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		chip10.setImage(chip10.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		chip50.setImage(chip50.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		chip100.setImage(chip100.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		chip500.setImage(chip500.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		chip1k.setImage(chip1k.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		chip5k.setImage(chip5k.getImage().getScaledInstance((int) (30 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

		KS.setImage(KS.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

		QH.setImage(QH.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

		QD.setImage(QD.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

		QC.setImage(QC.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

		QS.setImage(QS.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

		JC.setImage(JC.getImage().getScaledInstance((int) (130 * maxWidth), (int) (195 * maxHeight), Image.SCALE_SMOOTH));

		reBet.setImage(reBet.getImage().getScaledInstance((int) (80 * maxWidth), (int) (30 * maxHeight), Image.SCALE_SMOOTH));

		reBet1.setImage(reBet1.getImage().getScaledInstance((int) (109 * maxWidth), (int) (42 * maxHeight), Image.SCALE_SMOOTH));

		rect.setImage(rect.getImage().getScaledInstance((int) (127 * maxWidth), (int) (40 * maxHeight), Image.SCALE_SMOOTH));

		skin.closeCard = null;

		// amuseText keeps its own proportions, scaled by the same factors as everything else.
		amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth() * maxWidth), (int) (amuseText.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));

		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));

		isMaximized = true;

	}

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Set by a result without cards; blocks play in mouseClicked and shows the refresh icon until
	 * that icon is clicked. newValueChips holds the chip total to apply.
	 */
	static boolean flagChipsUpdate = false;

	static double newValueChips = 0.0;

	/**
	 * True while the shuffle thread runs; paint holds back cards, banners and sounds, and doQueen
	 * waits while it is set.
	 */
	private static boolean isAnimation = false;

	/**
	 * Total on the main-game regions; the temp value is the previous hand's copy for rebet.
	 */
	double secondBetOnMainGame = 0.0;

	double tempSecondBetOnMainGame = 0.0;

	/**
	 * Main region index, 0 to 2, to amount; static like the other bet maps.
	 */
	protected static HashMap bettingRegionsMain, tempbettingRegionsMain;

	protected static Chip[][] playerBetChipsMain = new Chip[3][];

	protected static Chip[][] tempplayerBetChipsMain = new Chip[3][];

	/**
	 * Cleared when a deal is sent and set again when paint draws its result; mouseClicked ignores
	 * table input while it is false.
	 */
	private boolean moveAllowed = true;

	boolean betsCleared = false;

	static boolean flagPlayWinSound = false;

	/**
	 * Number of main regions holding a bet, capped at 2 by mouseClicked; tempTotalBetsOnMain keeps
	 * the previous hand's count for rebet.
	 */
	int totalBetsOnMain = 0;

	int tempTotalBetsOnMain = 0;

	private GameHistory gm;

	private static String movedetails;

}
