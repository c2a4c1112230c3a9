/*
 * Client-side model for one casino war table. It draws the chip rack, the bet stacks, the buttons
 * and the results, and it turns mouse moves and clicks into bets and into a play request to the
 * server. mouseClicked hit-tests rectangles scaled from a 1000 by 581 layout and updates
 * bettingRegions, currentBet and the seat's chips. It then sets selectedVPOption, which
 * doSelectedAction turns into a CasinoWarPlayAction for DEAL, FOLD or PLAY, sent along with
 * watchdog threads. doCasinoWar applies the server's CasinoWarResultAction and runs CardAnim,
 * which slides the cards in and finally sets show to 2 and clears flagAnim. Seat handlers for
 * join, sit in, sit out, leave and chat keep the players array in step with the table server.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CasinoWarPlayAction;
import com.norbetro.actions.CasinoWarResultAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Extends ClientCasinoModel, which supplies owner, bottomPanel, players, playerModel and
 * lobbyTable, since none of them is declared here.
 */
public class ClientCasinoWarModel extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientCasinoWarModel.class.getName());
	/**
	 * Codes held in selectedVPOption and mouseoverVPOption, where 0 means no button. DEAL, FOLD
	 * and PLAY also go to the server as the requested move, and NG makes doSelectedAction clear
	 * the cards.
	 */
	private final static int NG = 1;
	private final static int RB = 2;
	private final static int BET1 = 3;
	private final static int BET5 = 4;
	private final static int CLEAR = 5;
	private final static int DOUBLE = 6;
	private final static int DEAL = 7;
	private final static int REBET = 8;
	private final static int FOLD = 9;
	private final static int PLAY = 10;
	private ClientCasinoView view = null;
	private boolean winningAnimation = false;
	private int showResult = -1;
	private int win_anim_round = -1;
	private int win_anim_no = -1;
	private Dimension scrnsize;
	protected CasinoWarRoomSkin skin;
	/**
	 * Pot chip stack, rebuilt from pot by refreshPot.
	 */
	protected Chip[] chipsPot = new Chip[0];
	protected int selectedHoldNo = 0;
	protected int round = 0;
	protected int[] selections = new int[15];
	/**
	 * Chip value under the cursor, set by mouseMoved. paint draws that chip highlighted and then
	 * resets this to 0, so the highlight lasts only until the next mouse move.
	 */
	protected int selectedChip = 0;
	/**
	 * Denomination of the last chip clicked. It is never reset, so every later click on a betting
	 * spot adds this chip again.
	 */
	protected int clickedChip = 0;
	/**
	 * Set by mousePressed on a popup-trigger press and cleared at the end of mouseClicked. While
	 * set, a click on a betting spot removes that spot's bet instead of adding a chip.
	 */
	private boolean isPopUp = false;
	/**
	 * Static, so every table instance shares it. It collects the totals after each Double and is
	 * replaced by an empty Vector on Clear.
	 */
	protected static Vector playerBets = new Vector();
	private int clickedNo = -1;
	/**
	 * Button choice that doSelectedAction acts on. doCasinoWar resets it to 0 after DEAL, PLAY or
	 * FOLD. REBET stays set until Deal replaces it, which keeps the Double button usable after a
	 * rebet.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Button under the cursor. paint uses it to draw the hover image.
	 */
	protected int mouseoverVPOption = 0;
	/**
	 * Chip stacks per betting region: index 0 is the ante spot and index 1 the tie spot, matching
	 * region_coords and the keys of bettingRegions. A slot stays null until its region holds a
	 * bet.
	 */
	protected Chip[][] playerBetChips = new Chip[2][];
	/**
	 * Outer-array copy of the stacks taken at Deal. Rebet restores it.
	 */
	protected Chip[][] tempplayerBetChips = new Chip[2][];
	StringBuffer winregion = new StringBuffer("");
	StringBuffer winregion1 = new StringBuffer("");
	// dealer card validity from the server: 1 valid, 0 invalid, -1 not set
	int dealerCardValid = -1;
	/**
	 * Net result of the last hand from the server. It is added to the chips whatever its sign.
	 */
	private double winamt = 0.0d;
	/**
	 * Working chip balance. It is written back to players[0] after each bet change and again
	 * before each send.
	 */
	public double tot_amt_in_game = 0.0d;
	/**
	 * First cards of the hand. Rebet sets both to null, and CardAnim.paint draws nothing until a
	 * result fills both again.
	 */
	Card playerCard = new Card();
	Card dealerCard = new Card();
	/**
	 * War cards (player, dealer), filled only for a PLAY result and drawn in the fifth slot.
	 */
	Card p1 = new Card();
	Card d1 = new Card();

	boolean showDefault = true;
	public String player_name = "";
	protected double pot = 0;
	String winDisplay = "0.0";
	Card c[] = new Card[1];
	String betDisplay = "0.0";
	private List movingCards = new Vector();
	private int oldHandId = 0;
	private String gameHistString = "", gameHistDisplayString = "";
	int totalBet = 0;
	int totalWin = 0;
	private int gameNo = 0;
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	private boolean isMaximized = false;
	private String title;
	/**
	 * 0 while a request is out or the cards are being dealt, 1 while bets are being placed, 2 once
	 * a hand is shown. Many button tests depend on it.
	 */
	int show = 1;
	/**
	 * True from the moment a request is built until CardAnim.run ends. Every button in
	 * mouseClicked checks it, so no second request can be sent meanwhile.
	 */
	boolean flagAnim = false;
	boolean gameOver = false;
	/**
	 * 0 is betting before a deal and 1 is waiting for play or fold after a tie. Each table keeps
	 * its own.
	 */
	int state = 0;
	static long timeShow;
	int playerSum = 0, dealerSum = 0;
	Vector resultNos = new Vector();
	Vector resultDealerNos = new Vector();
	Vector resultTieNos = new Vector();
	Vector resultWin = new Vector();

	ImageIcon bet1 = Utils.getIcon("images/CasinoWar/deal1.png");

	ImageIcon bet = Utils.getIcon("images/CasinoWar/deal.png");

	ImageIcon rebet = Utils.getIcon("images/CasinoWar/rebet.png");

	ImageIcon rebet1 = Utils.getIcon("images/CasinoWar/rebet_mo.png");

	ImageIcon clear = Utils.getIcon("images/CasinoWar/clear.png");

	ImageIcon doubleBet = Utils.getIcon("images/CasinoWar/double.png");

	ImageIcon clear1 = Utils.getIcon("images/CasinoWar/clear_mo.png");

	ImageIcon doubleBet1 = Utils.getIcon("images/CasinoWar/double_mo.png");

	ImageIcon fold1 = Utils.getIcon("images/CasinoWar/fold1.png");

	ImageIcon fold = Utils.getIcon("images/CasinoWar/fold.png");

	ImageIcon play = Utils.getIcon("images/CasinoWar/play.png");

	ImageIcon play1 = Utils.getIcon("images/CasinoWar/play1.png");

	ImageIcon deal = Utils.getIcon("images/CasinoWar/deal.png");

	ImageIcon deal1 = Utils.getIcon("images/CasinoWar/deal1.png");

	ImageIcon gameHistOff = Utils.getIcon("images/CasinoWar/GameHistory_1.png");

	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	ImageIcon chip2 = Utils.getIcon("images/d02.png");

	ImageIcon chip5 = Utils.getIcon("images/d05.png");

	ImageIcon chip10 = Utils.getIcon("images/d1.png");

	ImageIcon chip50 = Utils.getIcon("images/d5.png");

	ImageIcon chip100 = Utils.getIcon("images/d10.png");

	ImageIcon chip500 = Utils.getIcon("images/d50.png");

	ImageIcon chip1k = Utils.getIcon("images/d100.png");

	ImageIcon chip5k = Utils.getIcon("images/d5k.png");

	ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");

	ImageIcon tieMessage = Utils.getIcon("images/CasinoWar/tie.png");

	public static final int CARD_OPEN_WIDTH = 54;
	public static final int CARD_OPEN_HEIGHT = 78;

	ImageIcon openIcon = Utils.getIcon("images/cards.gif");
	ImageIcon card_d1 = Utils.getIcon("images/card-.png");

	ImageIcon card_d2 = Utils.getIcon("images/card-.png");

	ImageIcon card_d3 = Utils.getIcon("images/card-.png");

	ImageIcon card_p1 = Utils.getIcon("images/card-.png");

	ImageIcon card_p2 = Utils.getIcon("images/card-.png");

	ImageIcon card_p3 = Utils.getIcon("images/card-.png");
	/**
	 * Volatile because MonitorThread threads poll it while the UI thread sets it and doCasinoWar
	 * clears it.
	 */
	volatile boolean flagResponseAwaited = false;
	boolean showWinOval = false;
	boolean showWinOval1 = false;
	boolean removeRegionFlag = false;
	long msgSentTime;
	/**
	 * Maps an Integer region (0 ante, 1 tie) to a Double amount. The int region is autoboxed on
	 * put, so get(0) finds the ante entry.
	 */
	protected HashMap bettingRegions;
	/**
	 * Shallow clone of bettingRegions taken at Deal. Rebet restores it and then sets this field to
	 * null.
	 */
	protected HashMap tempbettingRegions;
	/**
	 * Betting spot chosen by the last spot click, or -1. Each button action resets it, so chips
	 * land only after a spot is clicked again.
	 */
	int region = -1;
	/**
	 * Unscaled top-left corners of the ante and tie stacks. Each use multiplies them by the screen
	 * factors.
	 */
	public static final int[][] region_coords = { { 480, 328 }, { 718, 283 } }; // ANTE, TIE
	CardAnim anim;

	/**
	 * x offsets of the five card slots. CardAnim.run moves them and CardAnim.paint reads them.
	 */
	int ddx1 = 10;
	int ddx2 = 100;
	int ddx3 = 205;
	int ddx4 = 205;
	int ddx5 = 205;
	int py = 90;
	int dy = 30;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * Static, so it is shared by every table. It is set when a result carries only a chip balance,
	 * shows the refresh image, and blocks all other click handling until that image is clicked.
	 */
	static boolean flagChipsUpdate = false;

	/**
	 * Chip balance held for the refresh click, which subtracts the live bet before applying it.
	 */
	static double newValueChips = 0;

	/**
	 * Card slots to draw. A deal sets them to 1 and PLAY sets countDealer to 5. CardAnim.paint
	 * bounds both the dealer and the player rows by countDealer.
	 */
	int countPlayer = 0;
	int countDealer = 0;
	/**
	 * Set when a result leaves the hand undecided (state 1). paint then shows the tie image once
	 * flagAnim is off.
	 */
	boolean flagTie = false;
	/**
	 * Set for a PLAY result. CardAnim.run then plays the dealing sound for every slot after the
	 * first.
	 */
	boolean playAll = false;

	public ClientCasinoWarModel() {
	}

	/**
	 * Builds one seat controller per model and a placeholder controller for each empty seat. It
	 * then prepares the history header, adds the CardAnim overlay to owner and scales the icons.
	 * playerModels[0] must not be null, since its chips are read at once.
	 */
	public ClientCasinoWarModel(CasinoModel pokerModel, CasinoWarRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		this.players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		// A negative server gender leaves the placeholder sex blank; 0 gives 'F' and any other
		// non-negative value gives 'M'.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				this.players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				this.players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";
		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// Layout factors used throughout: on a 1920 by 1080 screen they are 1.92 and about 1.859,
		// so the Deal button's point (414, 484) lands at (794, 899).
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;

		// History header as HTML. doCasinoWar appends one row per result, and
		// gameHistDisplayString is the copy shown by the history window.
		gameHistString = "<div align='right'><table border='1' width='32%'>" + "<tr><td width='100%'>Game Name : " + "CasinoWar" + ""
				+ "</td></tr>" + "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>" + "<tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId() + "</td></tr></table></div><p>&nbsp;</p>"

				+ "<table border='1' width='68%' height='38'><tr>" + "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>" + "<td width='30%' height='32'>Dealer Cards</td>" + "<td width='30%' height='32'>Player Cards</td>"
				+ "<td width='10%' height='32'>Play</td>" + "<td height='32'>Won</td>";

		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;

		bettingRegions = new HashMap();

		anim = new CardAnim();
		anim.setVisible(false);
		// The overlay sits at (211, 84) in layout units, scaled like everything else. Its own
		// paint draws the cards relative to this corner.
		anim.setBounds((int) (211 * maxWidth), (int) (84 * maxHeight), (int) (800 * maxWidth), (int) (600 * maxHeight));
		owner.add(anim);

		// Scales every icon to the screen and sets isMaximized, which the refresh-chips hit test
		// depends on.
		setMaxAll();
		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * CleanUp.
	 */
	public void clearWaitingList() {
		// Resets every round field. bettingRegions becomes null and anim ends as null, so
		// this is for closing the table.
		bettingRegions = null;
		// Dropping the bet total and both stacks here means paint draws no bet chips and no Clear
		// or Double button afterwards.
		bottomPanel.currentBet = 0;
		playerBetChips = new Chip[2][];
		flagResponseAwaited = false;
		showDefault = true;
		anim = new CardAnim();
		anim.setVisible(false);
		winregion = new StringBuffer("");
		winregion1 = new StringBuffer("");
		betDisplay = "0.0";
		anim = null;
		show = 1;
		state = 0;
		flagAnim = false;
		playAll = false;
		countPlayer = countDealer = 0;
		flagTie = gameOver = false;
		selectedVPOption = 0;
	}

	/**
	 * Handles a win action: clears the bets at the table and refreshes the pot.
	 */
	public synchronized void doBettingWin(Action action) {

		WinAction wa = (WinAction) action;

		// Every seat's table amount is zeroed before either branch runs.
		moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		// No hit area covers (0, 0), so this synthetic click skips every button. It still adds
		// clickedChip to the selected region when both are set, and it runs doSelectedAction with
		// the pending option.
		this.mouseClicked(0, 0);
	}

	/**
	 * Rebuilds the pot chips and repaints their area.
	 */
	public void refreshPot() {
		// The old and new stack areas are both repainted, so chips that vanish when the pot
		// shrinks are cleared from the screen.
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);

	}

	public void doCardAction(Action action) {
	}

	public void pushBackCards() {
	}

	public boolean isAcceptingTable() {
		// The table accepts a player only when a seat is free and the room reports no waiters.
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) && owner.clientRoom.getWaiterCount() == 0)
			return true;

		else
			return false;
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void run() {
	}

	/**
	 * Paints in layers: bet stacks, chip rack, state buttons, amounts, result images, blinking win
	 * ovals and the result column. It ends by asking owner to repaint again.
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

		// Both null checks matter, because the outer array is replaced on Clear and each region
		// slot stays null until it gets a bet.
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {

			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}

		Graphics c2 = null;
		Graphics c5 = null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;

		// Each chip icon is a strip of four frames stacked vertically. The clip is one frame high,
		// and painting at y = -frameHeight * k shows frame k. With the icon scaled to 140 high,
		// frames are 35 high and frame 1 is drawn at y -35.
		c2 = g.create((int) (8 * maxWidth), (int) (274 * maxHeight), chip2.getIconWidth(), chip2.getIconHeight() / 4);

		c5 = g.create((int) (67 * maxWidth), (int) (312 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);

		c10 = g.create((int) (126 * maxWidth), (int) (341 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);

		c50 = g.create((int) (200 * maxWidth), (int) (371 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);

		c100 = g.create((int) (279 * maxWidth), (int) (391 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);

		c500 = g.create((int) (369 * maxWidth), (int) (407 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);

		c1K = g.create((int) (496 * maxWidth), (int) (413 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

		// The whole rack is drawn plain when no chip is hovered but one was clicked, or when the
		// hovered chip would push the bet past the room maximum. Otherwise the hovered
		// denomination is drawn with frame 1.
		if (((selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && ((bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet())))) {
			chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

			chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

			chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

			chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

			chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

			chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

			chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
		}

		else {

			switch (selectedChip) {
			case 2:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 1);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
				break;
			case 5:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 1);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
				break;
			case 10:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 1);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
				break;
			case 50:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 1);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
				break;
			case 100:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 1);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
				break;
			case 500:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 1);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
				break;
			case 1000:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 1);
				break;
			default:
				chip2.paintIcon(owner, c2, 0, 0 - (chip2.getIconHeight() / 4) * 0);

				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);

				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4) * 0);

				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4) * 0);

				chip100.paintIcon(owner, c100, 0, 0 - (chip100.getIconHeight() / 4) * 0);

				chip500.paintIcon(owner, c500, 0, 0 - (chip500.getIconHeight() / 4) * 0);

				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4) * 0);
				break;

			}

		}

		// The clip copies are disposed so each paint does not keep seven extra Graphics objects
		// alive.
		c2.dispose();
		c5.dispose();
		c10.dispose();
		c50.dispose();
		c100.dispose();
		c500.dispose();
		c1K.dispose();

		selectedChip = 0;
		g.setColor(Color.BLACK);
		g.setFont(new Font("Verdana", Font.BOLD, 17));
		g.drawString("For Amusement Only", (int) (820 * maxWidth), (int) (220 * maxHeight));
		g.drawString(players[0].getPlayerName() + "", (int) (48 * maxWidth), (int) (538 * maxHeight));
		g.drawString(players[0].getPlayerChips() + "", (int) (148 * maxWidth), (int) (538 * maxHeight));

		// State 0 shows the Deal, Clear, Double and Rebet buttons; state 1 shows Play and Fold in
		// the Deal and Clear positions.
		if (state == 0) {
			bet.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));
			if (mouseoverVPOption == DEAL) {
				bet1.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));
			}
			if (bottomPanel.currentBet > 0) {
				clear.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));
			}
			if (mouseoverVPOption == CLEAR && bottomPanel.currentBet > 0) {
				clear1.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));
			}
			if (bottomPanel.currentBet > 0) {
				doubleBet.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));
			}
			if (mouseoverVPOption == DOUBLE) {
				doubleBet1.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));
			}
			// Rebet shares the Double position. It shows only after a finished hand (show 2),
			// while a saved bet exists and no option is pending.
			if (playerCard != null && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 && show == 2) {
				rebet.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));
			}
			if (mouseoverVPOption == REBET) {
				rebet1.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));
			}
		} else if (state == 1) {
			play.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));
			fold.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));
			if (mouseoverVPOption == PLAY) {
				play1.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));
			}
			if (mouseoverVPOption == FOLD) {
				fold1.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));
			}
		}

		g.setColor(Color.BLACK);
		g.setFont(new Font("Verdana", Font.BOLD, 14));
		g.drawString(betDisplay + "", (int) (906 * maxWidth), (int) (257 * maxHeight));
		// The win amount shows only once a hand has been dealt out. Otherwise the field reads
		// 0.00.
		if (Double.parseDouble(winDisplay) > 0 && show == 2) {
			g.drawString(winDisplay + "", (int) (906 * maxWidth), (int) (307 * maxHeight));

		} else {
			g.drawString("0.00", (int) (906 * maxWidth), (int) (307 * maxHeight));
		}

		com.telmetro.util.Utils.getRoundedString(owner.clientRoom.getMinBet());
		com.telmetro.util.Utils.getRoundedString(owner.clientRoom.getMaxBet());

		// The font is 10 points below a 1024-pixel width and 13 otherwise.
		int fontsize = 10;
		if (scrnsize.width < 1024)
			fontsize = 10;
		else
			fontsize = 13;
		g.setFont(new Font("Verdana", Font.BOLD, fontsize));

		if (state == 0) {
			// After a hand, a positive win shows the win image and a zero win shows the try-again
			// image. A negative result shows neither.
			if (show == 2 && Double.parseDouble(winDisplay) > 0) {
				winMessage.paintIcon(c, g, (int) (720 * maxWidth), (int) (160 * maxHeight));
			} else if (show == 2 && Double.parseDouble(winDisplay) == 0) {
				tryAgain.paintIcon(c, g, (int) (720 * maxWidth), (int) (160 * maxHeight));
			}

			if (show == 2) {
				g.setFont(new Font("Verdana", Font.BOLD, 22));

				if (dealerCardValid == 0) {
					g.setColor(Color.RED);
					g.drawString("DEALER CARD INVALID", (int) (780 * maxWidth), (int) (130 * maxHeight));
				} else if (dealerCardValid == 1) {
					g.setColor(Color.GREEN);
					g.drawString("DEALER CARD VALID", (int) (780 * maxWidth), (int) (130 * maxHeight));
				}

				g.setColor(Color.WHITE);
			}

		}

		if (flagTie && !flagAnim) {
			tieMessage.paintIcon(c, g, (int) (720 * maxWidth), (int) (160 * maxHeight));
		}

		gameHistOff.paintIcon(c, g, (int) (730 * maxWidth), (int) (515 * maxHeight));

		if (flagChipsUpdate) {
			imgRefChips.paintIcon(c, g, (int) (150 * maxWidth), (int) (532 * maxHeight));
		}

		g.setColor(Color.BLACK);
		g.setFont(new Font("Verdana", Font.BOLD, 15));

		g.setFont(new Font("Verdana", Font.BOLD, 17));

		// The win ovals blink on whole seconds counted from timeShow: even seconds draw a green
		// oval at 70 percent opacity, odd ones draw nothing.
		if (show == 2) {
			long timeDelta = System.currentTimeMillis() - timeShow;
			timeDelta = timeDelta / 1000;
			if (showWinOval) {
				int var = 420;
				if (timeDelta % 2 == 0) {
					AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
					g2d.setComposite(rule);
					g2d.setColor(Color.GREEN);
					g2d.fillOval((int) (900 * maxWidth), (int) (var * maxHeight), (int) (75 * maxWidth), (int) (75 * maxHeight));
					// The opaque composite is restored so that later drawing is not translucent.
					rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
					g2d.setComposite(rule);
				} else {
					g.setColor(Color.WHITE);
				}
			}
			if (showWinOval1) {
				int var1 = 420;
				if (timeDelta % 2 == 0) {
					AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
					g2d.setComposite(rule);
					g2d.setColor(Color.GREEN);
					g2d.fillOval((int) (820 * maxWidth), (int) (var1 * maxHeight), (int) (75 * maxWidth), (int) (75 * maxHeight));
					rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
					g2d.setComposite(rule);
				} else {
					g.setColor(Color.WHITE);
				}
			}

		}
		g.setFont(new Font("Verdana", Font.BOLD, 14));
		int Y1 = 195;
		int Y2 = 195;

		// Results are drawn 20 layout units apart starting at y 195. resultWin must be at least as
		// long as resultNos, since it is read at the same index.
		for (int h1 = 0; resultNos != null && h1 < resultNos.size(); h1++) {

			if (((Boolean) resultWin.get(h1)).booleanValue()) {
				g.setColor(Color.GREEN);
			} else {
				g.setColor(Color.BLACK);
			}
			g.drawString(resultNos.get(h1) + "", (int) (950 * maxWidth), (int) ((Y1 + h1 * 20) * maxHeight));
		}

		owner.repaint();

	}

	/**
	 * Recomputes the same scaled rectangles that paint uses and records the chip and button under
	 * the cursor. Deal and Play, Clear and Fold, and Double and Rebet share positions, so the
	 * state and show tests decide which of each pair can be hovered.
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

		// Both hover values are cleared first, so moving off every target leaves nothing
		// highlighted.
		this.selectedHoldNo = 0;
		this.mouseoverVPOption = 0;

		Rectangle r = null;

		r = new Rectangle((int) (8 * maxWidth), (int) (274 * maxHeight), chip2.getIconWidth(), chip2.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
			this.selectedChip = 2;

		r = new Rectangle((int) (67 * maxWidth), (int) (312 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
			this.selectedChip = 5;

		r = new Rectangle((int) (126 * maxWidth), (int) (341 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
			this.selectedChip = 10;

		r = new Rectangle((int) (200 * maxWidth), (int) (371 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
			this.selectedChip = 50;

		r = new Rectangle((int) (279 * maxWidth), (int) (391 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
			this.selectedChip = 100;

		r = new Rectangle((int) (369 * maxWidth), (int) (407 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
			this.selectedChip = 500;

		r = new Rectangle((int) (496 * maxWidth), (int) (413 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
			this.selectedChip = 1000;

		// Clear is hoverable only while bets are being placed (show 1).
		r = new Rectangle((int) (500 * maxWidth), (int) (484 * maxHeight), clear.getIconWidth(), clear.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && this.show == 1 && this.bottomPanel.currentBet > 0)
			this.mouseoverVPOption = CLEAR;

		r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && this.bottomPanel.currentBet > 0 && (!flagAnim))
			this.mouseoverVPOption = DOUBLE;

		r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && this.selectedVPOption == 0 && (bottomPanel.tempCurrentBet > 0 & show == 2))
			this.mouseoverVPOption = REBET;

		// Deal hover needs show 1 and a bet on the table, the same conditions the click test
		// checks.
		r = new Rectangle((int) (414 * maxWidth), (int) (484 * maxHeight), bet1.getIconWidth(), bet1.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && this.show == 1 && this.bottomPanel.currentBet > 0)
			this.mouseoverVPOption = DEAL;

		r = new Rectangle((int) (414 * maxWidth), (int) (484 * maxHeight), play1.getIconWidth(), play1.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && this.bottomPanel.currentBet > 0 && state == 1)
			this.mouseoverVPOption = PLAY;

		r = new Rectangle((int) (500 * maxWidth), (int) (484 * maxHeight), fold1.getIconWidth(), fold1.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && this.bottomPanel.currentBet > 0 && state == 1)
			this.mouseoverVPOption = FOLD;

		owner.repaint();

	}

	/**
	 * Only the press is checked for a popup trigger. The click that follows reads and then clears
	 * isPopUp.
	 */
	public void mousePressed(MouseEvent e) {

		if (e.isPopupTrigger())
			isPopUp = true;

	}

	public void clearArray() {

		for (int i = 0; i < selections.length; i++) {
			selections[i] = 0;
		}
	}

	/**
	 * Runs every hit test in a fixed order: chip rack, Deal, Play, Fold, Clear, Double, Rebet, the
	 * betting spots, chip placement and history. The refresh-chips test comes last, outside the
	 * guard. Since the spot test and chip placement run in the same call, clicking a spot with a
	 * chip already chosen bets it at once. Each call ends in doSelectedAction, which sends any
	 * option chosen here.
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

		Rectangle r = null;

		// While a chip refresh is pending, only the refresh image below responds.
		if (!flagChipsUpdate) {
			r = new Rectangle((int) (8 * maxWidth), (int) (274 * maxHeight), chip2.getIconWidth(), chip2.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				this.clickedChip = 2;

			r = new Rectangle((int) (67 * maxWidth), (int) (312 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				this.clickedChip = 5;

			r = new Rectangle((int) (126 * maxWidth), (int) (341 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				this.clickedChip = 10;

			r = new Rectangle((int) (200 * maxWidth), (int) (371 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				this.clickedChip = 50;

			r = new Rectangle((int) (279 * maxWidth), (int) (391 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				this.clickedChip = 100;

			r = new Rectangle((int) (369 * maxWidth), (int) (407 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				this.clickedChip = 500;

			r = new Rectangle((int) (496 * maxWidth), (int) (413 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				this.clickedChip = 1000;

			System.out.println("show : " + show + " , region : " + region + " , clickedchip: " + this.clickedChip + ", state : " + this.state
					+ ", flagAnim : " + flagAnim);
			System.out.println("bet amt : " + this.bottomPanel.currentBet);

			// Deal needs bets on the table (show 1), no pending war and no animation.
			r = new Rectangle((int) (414 * maxWidth), (int) (484 * maxHeight), bet1.getIconWidth(), bet1.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && this.show == 1 && state == 0 && !flagAnim) {
				region = -1;
				// Failed checks show a dialog and leave selectedVPOption alone, so nothing is
				// sent. For example, a tie bet of 5 with no ante entry gets the "Place ante bet
				// first" dialog.
				if (bottomPanel.currentBet > 0) {

					if (bottomPanel.currentBet >= 2) {
						if (bettingRegions.get(0) != null) {
							double amt = ((Double) bettingRegions.get(0)).doubleValue();
							if (amt >= 2) {

								// With no option pending, the previous hand's win display is
								// cleared and every card image is set to card_p1.
								if (selectedVPOption == 0) {
									winDisplay = "0.0";
									card_p2 = card_p1;
									card_p3 = card_p1;
									card_d1 = card_p1;
									card_d2 = card_p1;
									card_d3 = card_p1;
								}
								showWinOval = false;
								showWinOval1 = false;
								show = 0;
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								// Setting DEAL here is what makes doSelectedAction send the deal
								// at the end of this click.
								selectedVPOption = DEAL;
								clickedNo = -1;

								players[0].clearCards();

							} else {
								JOptionPane.showMessageDialog(owner, "Ante bet has to be 2 or more");
							}
						} else {
							JOptionPane.showMessageDialog(owner, "Place ante bet first");
						}

					} else {
						JOptionPane.showMessageDialog(owner, "Insufficient Funds");
					}

				} else {
					JOptionPane.showMessageDialog(owner, "Please place the bet");
				}

			}

			// The map lookups run only after the rectangle, state and flagAnim tests pass, so
			// bettingRegions must hold an ante entry in state 1. doCasinoWar keeps the map for
			// that reason.
			r = new Rectangle((int) (414 * maxWidth), (int) (484 * maxHeight), play1.getIconWidth(), play1.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && state == 1 && !flagAnim && ((Double) bettingRegions.get(0)).doubleValue() > players[0].getPlayerChips()) {
				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
			} else if (r.getBounds().contains(mouseX, mouseY) && state == 1 && !flagAnim && ((Double) bettingRegions.get(0)).doubleValue() > 0) {
				region = -1;
				System.out.println("Minimum Bet " + this.owner.clientRoom.getMinBet());
				if (selectedVPOption == 0) {
					winDisplay = "0.0";
					card_p2 = card_p1;
					card_p3 = card_p1;
					card_d1 = card_p1;
					card_d2 = card_p1;
					card_d3 = card_p1;
				}

				showWinOval = false;
				showWinOval1 = false;
				double amt = ((Double) bettingRegions.get(0)).doubleValue();
				double amtTieBet = 0;
				if (bettingRegions.get(1) != null) {
					amtTieBet = ((Double) bettingRegions.get(1)).doubleValue();
				}
				// The charge is taken from tot_amt_in_game, not from the seat's displayed chips.
				tot_amt_in_game = tot_amt_in_game - amt;
				players[0].setPlayerChips(tot_amt_in_game);
				betDisplay = (amt * 2 + amtTieBet) + "";
				amt = amt * 2;
				this.playerBetChips[0] = Chip.MoneyToOneColumnChips(amt, (int) (maxWidth * region_coords[0][0]), (int) (maxHeight * region_coords[0][1]),
						skin.getChips(), owner);
				show = 0;
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				selectedVPOption = PLAY;
				flagTie = false;
				clickedNo = -1;
			}

			// Fold changes no chips here; doSelectedAction clears betDisplay when it sends.
			r = new Rectangle((int) (500 * maxWidth), (int) (484 * maxHeight), fold1.getIconWidth(), fold1.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && state == 1 && !flagAnim) {
				region = -1;
				if (selectedVPOption == 0) {
					winDisplay = "0.0";
					card_p2 = card_p1;
					card_p3 = card_p1;
					card_d1 = card_p1;
					card_d2 = card_p1;
					card_d3 = card_p1;
				}

				showWinOval = false;
				showWinOval1 = false;
				show = 0;
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				selectedVPOption = FOLD;
				flagTie = false;
				clickedNo = -1;
			}

			// Clear returns the whole live bet to the chips and resets regions, stacks, win
			// regions and the tie flag.
			r = new Rectangle((int) (500 * maxWidth), (int) (484 * maxHeight), clear.getIconWidth(), clear.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && this.show == 1 && this.bottomPanel.currentBet > 0 && state == 0 && !flagAnim) {
				region = -1;
				tot_amt_in_game = players[0].getPlayerChips() + this.bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				System.out.println("11---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);
				this.bottomPanel.currentBet = 0;
				playerBets = new Vector();
				clickedNo = -1;
				betDisplay = "0.0";
				selectedVPOption = 0;
				bettingRegions = new HashMap();
				playerBetChips = new Chip[2][];
				showDefault = true;
				anim.setVisible(false);
				winregion = new StringBuffer("");
				winregion1 = new StringBuffer("");
				flagTie = false;

			}

			// double the current bet
			r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
			// Double works while bets are being placed, or right after a rebet, and only before a
			// deal.
			if ((r.getBounds().contains(mouseX, mouseY)) && (selectedVPOption == REBET || show == 1) && (state == 0) && (!flagAnim)) {
				region = -1;
				// The added amount equals currentBet, so the chips must cover it, and the doubled
				// total may not exceed 1000. With ante 10 and tie 5, the total goes from 15 to 30,
				// the chips drop by 15 and the regions become 20 and 10. A bet of 600 would reach
				// 1200 and gets the limit dialog.
				if (bottomPanel.currentBet > players[0].getPlayerChips()) {
					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				} else if ((this.bottomPanel.currentBet * 2) <= 1000 && bottomPanel.currentBet <= players[0].getPlayerChips()) {
					tot_amt_in_game = players[0].getPlayerChips() - this.bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					System.out.println("1---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);
					this.bottomPanel.currentBet = this.bottomPanel.currentBet * 2;
					betDisplay = this.bottomPanel.currentBet + "";
					int region_key;
					// Putting a new value under an existing key does not change the HashMap's
					// structure, so updating entries while iterating its key set is allowed.
					for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
						region_key = ((Integer) it.next()).intValue();
						bettingRegions.put(region_key, new Double(((Double) bettingRegions.get(region_key)).doubleValue() * 2));
					}
					// The second pass rebuilds every stack from the doubled amounts.
					for (Iterator its = bettingRegions.keySet().iterator(); its.hasNext();) {

						region_key = ((Integer) its.next()).intValue();
						this.playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegions.get(region_key)).doubleValue(),
								(int) (maxWidth * region_coords[region_key][0]), (int) (maxHeight * region_coords[region_key][1]), skin.getChips(), owner);
					}
					playerBets.add(new Integer((int) (this.bottomPanel.currentBet)));
				}
				else if ((this.bottomPanel.currentBet * 2) > 1000) {
					JOptionPane.showMessageDialog(null, "Play Amount should be less than 1000");
				}

			}

			// Rebet appears only after a finished hand while a saved bet exists and no option is
			// pending.
			r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) && show == 2 && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 && state == 0 && !flagAnim) {
				region = -1;
				// Any bet already on the table is handed back before the saved one is charged.
				// With chips 80, no live bet and a saved bet of 15, the chips end at 65 and show
				// returns to 1.
				if (bottomPanel.tempCurrentBet <= players[0].getPlayerChips() + bottomPanel.currentBet) {
					selectedVPOption = REBET;
					if (bottomPanel.currentBet > 0) {
						tot_amt_in_game = players[0].getPlayerChips() + this.bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
						System.out.println("2---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);
					}
					// The saved map and stacks become the live ones.
					bettingRegions = tempbettingRegions;
					this.bottomPanel.currentBet = bottomPanel.tempCurrentBet;
					playerBetChips = tempplayerBetChips;
					tot_amt_in_game = players[0].getPlayerChips() - this.bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					System.out.println("3---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);
					// The saved copies are dropped, so each saved hand can be rebet only once.
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
					show = 1;
					betDisplay = this.bottomPanel.currentBet + "";
					winDisplay = "0.0";
					// Setting playerCard and dealerCard to null stops CardAnim painting the previous hand's cards.
					playerCard = null;
					dealerCard = null;
					flagTie = false;
				} else {
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					selectedVPOption = 0;
				}
			}

			// Clicking the ante spot selects region 0 and the tie spot selects region 1. region is
			// a field, so the choice holds for later chip clicks until an action resets it to -1.
			// The spots take chips before a deal (show 1) and after a finished hand (show 2).
			r = new Rectangle((int) (454 * maxWidth), (int) (310 * maxHeight), (int) (63 * maxWidth), (int) (46 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && this.show != 0 && state == 0) {
				region = 0;
			}

			r = new Rectangle((int) (690 * maxWidth), (int) (260 * maxHeight), (int) (63 * maxWidth), (int) (46 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && this.show != 0 && state == 0) {
				region = 1;
			}

			System.out.println("region : " + region + ", ispopup : " + isPopUp + ", state : " + state);
			// Placing chips. The first branch rejects a chip worth more than the seat's chips. The
			// second adds the chip, or removes the bet on a popup click. The third rejects a total
			// over 1000, so a bet of 990 plus a 50 chip gets the dialog.
			if (this.clickedChip > players[0].getPlayerChips() && this.clickedChip > 0 && region != -1 && !isPopUp) {
				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
			} else if (this.clickedChip > 0 && ((bottomPanel.currentBet + this.clickedChip) <= 1000 || isPopUp) && region != -1 && state == 0) {
				if (!isPopUp) {
					show = 1;
					this.bottomPanel.currentBet += this.clickedChip;
					tot_amt_in_game = players[0].getPlayerChips() - this.clickedChip;
					players[0].setPlayerChips(tot_amt_in_game);
					System.out.println("4---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				boolean presentflag = false;
				double oldValue = 0;
				// A popup click on a region with no entry changes nothing.
				if (bettingRegions.get(region) == null) {
					if (!isPopUp) {
						bettingRegions.put(region, 0.0 + this.clickedChip);
					}
					System.out.println(" region " + region + " BettingRegions " + bettingRegions);
				}

				else {

					oldValue = ((Double) bettingRegions.get(region)).doubleValue();
					if (!isPopUp) {
						bettingRegions.put(region, oldValue + this.clickedChip);
					} else {
						// The removed region keeps its key with 0.0. A 25 ante comes off
						// currentBet and back onto the chips, and its stack is rebuilt empty.
						bettingRegions.put(region, oldValue - oldValue);
						bottomPanel.currentBet -= oldValue;
						tot_amt_in_game = players[0].getPlayerChips() + oldValue;
						players[0].setPlayerChips(tot_amt_in_game);
						System.out.println("5---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);

					}
					presentflag = true;

				}
				System.out.println("bettingRegions.get(region)" + bettingRegions.get(region));

				// Every region's stack is rebuilt, not just the one clicked, so the chip layout
				// always matches the amounts.
				for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
					int region_key = ((Integer) it.next()).intValue();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegions.get(region_key)).doubleValue(),
							(int) (maxWidth * region_coords[region_key][0]), (int) (maxHeight * region_coords[region_key][1]), skin.getChips(), owner);
				}
				betDisplay = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
			} else if (((this.bottomPanel.currentBet + this.clickedChip) > 1000) && (region != -1)) {
				JOptionPane.showMessageDialog(null, "Play amount should be less than 1000");
			}

			// The history window gets the copy last set by doCasinoWar.
			r = new Rectangle((int) (730 * maxWidth), (int) (515 * maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				@SuppressWarnings("unused")
				GameHistory txtArea = new GameHistory(owner.clientRoom, gameHistDisplayString);

			}
		}

		// After setMaxAll the refresh image is hit-tested at its scaled position; otherwise raw
		// layout units are used.
		if (isMaximized) {
			r = new Rectangle((int) (150 * maxWidth), (int) (532 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(150, 532, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}

		// The new balance excludes the bet on the table: 500 in newValueChips with 20 bet gives
		// 480.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			tot_amt_in_game = newValueChips - this.bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			System.out.println("6---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);

			newValueChips = 0;

		}

		// The popup mark lasts for one click only.
		isPopUp = false;

		// Called on every click. A pending option that was already sent is not sent again, because
		// flagAnim stays set until the cards finish.
		this.doSelectedAction();
		owner.repaint();
	}

	/**
	 * Calls the method of selected action.
	 */
	public void doSelectedAction() {
		// Only DEAL, FOLD and PLAY build a request, and each does so only when no animation runs.
		// doCasinoWar, not this method, resets selectedVPOption.
		CasinoWarPlayAction ba = null;
		switch (selectedVPOption) {
		case NG:
			clickedNo = -1;
			players[0].clearCards();

			selectedVPOption = 0;

			break;
		case DEAL:
			if (!flagAnim) {
				winregion.setLength(0);
				winregion1.setLength(0);
				// The request carries the live regions map, the total bet and the move constant.
				ba = new CasinoWarPlayAction(135, bettingRegions, bottomPanel.currentBet, DEAL);
				flagResponseAwaited = true;
				msgSentTime = System.currentTimeMillis();
				new Thread(new MonitorThread()).start();
				flagAnim = true;
			}
			break;
		case FOLD:
			if (!flagAnim) {
				ba = new CasinoWarPlayAction(135, bettingRegions, bottomPanel.currentBet, FOLD);
				betDisplay = "0.0";
				flagResponseAwaited = true;
				msgSentTime = System.currentTimeMillis();
				new Thread(new MonitorThread()).start();

				flagAnim = true;

			}
			break;
		case PLAY:
			if (!flagAnim) {
				ba = new CasinoWarPlayAction(135, bettingRegions, bottomPanel.currentBet, PLAY);
				flagResponseAwaited = true;
				msgSentTime = System.currentTimeMillis();
				new Thread(new MonitorThread()).start();
				flagAnim = true;
			}
			break;
		}
		// The seat is given the working balance before sending, so bets charged during this click
		// show on screen.
		if (ba != null) {
			players[0].setPlayerChips(this.tot_amt_in_game);
			System.out.println("7---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);
			ba.setGuid(this.bottomPanel.guid);
			// This starts a second watchdog and resets the send time again. The earlier one in the
			// case branch watches the same flag, which is set before the send, as the answer may
			// be handled before the send returns.
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();
			// The request goes out through bottomPanel's table proxy, tagged with its guid.
			bottomPanel.tableProxySendToServer(ba);
			owner.tryPlayEffect(SoundManager.WAKE_UP);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0 + "");

			new Thread(new MonitorThread()).start();
		}
	}

	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	/**
	 * getPlayerMoneyAtTable
	 */
	public double getPlayerMoneyAtTable() {
		// -1 means this client has no seat.
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;

		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	/**
	 * Clears the amounts the players have at the table.
	 */
	public void moveAllBetsToCenterNow() {
		// Every seat must hold a controller, as the constructor ensures.
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0.0d);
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
		if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
			return;
		}
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	/** Used to set the last bet by the player. */
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Applies a server result. It stores the cards, moves the table into state 0 (settled) or
	 * state 1 (pending war), saves the bet for Rebet, adds a history row, credits winamt, runs the
	 * card animation and then clears a settled bet.
	 */
	public void doCasinoWar(Action action) {
		System.out.println("do 3 patti action ---" + action);

		if (action instanceof CasinoWarResultAction) {
			CasinoWarResultAction kra = (CasinoWarResultAction) action;
			// A result carrying only a chip balance arms the refresh image and returns before
			// anything else. flagResponseAwaited keeps its value, so the watchdogs go on counting.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			// Clearing this flag stops every running MonitorThread at its next check.
			flagResponseAwaited = false;
			winamt = kra.getVPResult();
			playerCard = kra.getPlayerCard();
			dealerCard = kra.getDealerCard();
			gameOver = kra.isGameOver();
			// The state changes only when a bet is on the table. An unfinished game moves to state
			// 1 with the tie flag, which shows Play and Fold.
			if (bottomPanel.currentBet > 0) {
				if (gameOver) {
					state = 0;

					countPlayer = 1;
					countDealer = 1;
					playAll = false;

				} else {
					state = 1;
					flagTie = true;
					countPlayer = 1;
					countDealer = 1;
					playAll = false;

				}
			}
			// PLAY results bring war cards and show five card slots; other results show one.
			if (selectedVPOption == PLAY) {

				p1 = kra.getPlayerWarCard();
				d1 = kra.getDealerWarCard();
				countPlayer = 2;
				countDealer = 5;
				playAll = true;

			} else if (bottomPanel.currentBet > 0 && selectedVPOption == DEAL) {
				// After a deal the live bet is saved for Rebet. The Double values are immutable,
				// so a shallow map clone is enough.
				tempbettingRegions = (HashMap) bettingRegions.clone();
				bottomPanel.tempCurrentBet = bottomPanel.currentBet;
				tempplayerBetChips = playerBetChips.clone();

			}
			if (bottomPanel.currentBet > 0) {
				if (selectedVPOption == DEAL) {

					if (dealerCard != null && playerCard != null)
					{
						// Only deal rows are numbered; PLAYED and FOLDED rows follow their deal
						// row without a number.
						gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (++gameNo) + "</td>" + "<td width='25%' height='1'>"
								+ kra.getHandId() + "</td>" + "<td width='10%' height='1'>" + dealerCard + "&nbsp;</td>" + "<td width='10%' height='1'>" + playerCard
								+ "&nbsp;</td>" + "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" + "<td height='1'>" + winamt
								+ "&nbsp;</td></tr>";
					}
				} else if (selectedVPOption == PLAY) {
					gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + "</td>" + "<td width='25%' height='1'>PLAYED</td>"
							+ "<td width='10%' height='1'>" + d1 + "&nbsp;</td>" + "<td width='10%' height='1'>" + p1 + "&nbsp;</td>"
							+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";

				} else if (selectedVPOption == FOLD) {
					gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + "</td>" + "<td width='25%' height='1'>FOLDED</td>"
							+ "<td width='10%' height='1'>" + dealerCard + "&nbsp;</td>" + "<td width='10%' height='1'>" + playerCard + "&nbsp;</td>"
							+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
				}
			}
			// After this, selectedVPOption is 0 unless the pending option was something else, such
			// as REBET.
			if (selectedVPOption == PLAY || selectedVPOption == FOLD || selectedVPOption == DEAL) {
				selectedVPOption = 0;
			}
			if (selectedVPOption == 0) {

				// winamt is added whatever its sign: chips 85 with winamt -15 give 70. A result of
				// zero or less also clears the seat's cards.
				if (winamt > 0) {
					winDisplay = winamt + "";
					tot_amt_in_game = players[0].getPlayerChips() + winamt;
					players[0].setPlayerChips(tot_amt_in_game);
				} else {
					tot_amt_in_game = players[0].getPlayerChips() + winamt;
					players[0].setPlayerChips(tot_amt_in_game);
					System.out.println("8---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);
					players[0].clearCards();
					selectedVPOption = 0;
				}
			}

			// Only hand ids above 1 update the hand id and the window title.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				this.owner.updateTitle();
			}

			if (selectedVPOption == 0) {
			}
			// run() is called directly, not on a new thread. This method returns only after all
			// the slide loops and their sleeps have finished, by which time show is 2 and flagAnim
			// is false.
			if (playerCard != null && bottomPanel.currentBet > 0) {
				anim.setVisible(true);
				anim.run();

				if (winamt > 0) {
					owner.tryPlayEffect(SoundManager.WIN);

				} else {
					if (flagTie) {
						owner.tryPlayEffect(SoundManager.TIE);
					} else {
						owner.tryPlayEffect(SoundManager.tryAgain);
					}
				}

			}
			winregion.setLength(0);
			winregion1.setLength(0);

			// The first oval is set only when the hand is settled (state 0) and the pair field is
			// non-negative.
			if (kra.getPairWinOn() >= 0 && state == 0) {
				int temp = kra.getPairWinOn();
				if (temp >= 0)
					showWinOval = true;

			}

			// A positive ante-bonus field sets the second oval. In state 1 the dealer card
			// validity is also copied for paint.
			if (kra.getAnteBonusWinOn() > 0) {
				int temp2 = kra.getAnteBonusWinOn();
				if (temp2 > 0)
					showWinOval1 = true;

				System.out.println("winregion1 = " + winregion1.toString());
				if (state == 1) {
					showWinOval1 = true;
					dealerCardValid = kra.getDealerCardsValid();
					System.out.println("   dealerCardValid = " + dealerCardValid);
				}

			}

			// Both totals are int fields, so compound assignment truncates: a win of 12.5 adds 12.
			totalBet += Double.parseDouble(betDisplay);
			totalWin += winamt;
			gameHistDisplayString = gameHistString;

			// A settled hand clears the live bet, its regions and its stacks. During a pending war
			// (state 1) they are kept so PLAY can read the ante.
			if (state == 0) {
				bottomPanel.currentBet = 0;
				bettingRegions = new HashMap();
				playerBetChips = new Chip[2][];
				System.out.println("9---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);

			} else {
				System.out.println("10---------------------------------->  tot_amt_in_game = " + tot_amt_in_game);

			}

		}
		clickedNo = -1;
		owner.repaint();
	}

	/**
	 * Bet request ids go either to getBetRequest or to requestAnswer; ids not listed are ignored.
	 * A last move only stores its target in the static playerPos.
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

		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();

		}
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	/**
	 * Updates each seat whose placeholder state agrees with the -1 marker, refreshing it only when
	 * its state changed.
	 */
	public void doUpdateStates(int[] states) {
		try {
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug("players.length = " + players.length);
			for (int i = 0; i < states.length; i++) {
				_cat.debug("[" + i + "] = " + states[i]);
				// Mismatches are only logged and leave the seat unchanged.
				if (players[i].isNullPlayer() && (states[i] != -1)) {
					_cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && (states[i] == -1)) {
					_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else {
					if (players[i].getPlayerState() != states[i]) {
						players[i].setPlayerState(states[i]);
						players[i].refresh();
					}
				}
			}
		} catch (Exception e) {
			// An exception, such as states being longer than players, is logged and ends the loop,
			// so later seats are not updated.
			_cat.debug("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand() {
		// The button is offered only when this client's state counts as active.
		if (PlayerStatus.isActive(getClientPlayerState())) {
			// new hand has just started, so I have to show speciall button
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * Checks the player state.
	 */
	public void checkLeftButtonsState()
	{
		_cat.debug("checkLeftButtonsState() called");

		// Sit-out is handled before leave, so a client flagged for both is sat out and then
		// removed.
		if (bottomPanel.haveToSitOut()) {
			doSitOut(new TableServerAction(305, owner.getPlayerNo()));
		}
		if (bottomPanel.haveToLeave()) {
			// no state check, as we are clearly out

			// If going for Leave => unsubscribe room
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());

			// The leave is applied locally only after the server proxy has been told to leave the
			// table.
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Brings in a new player. It occurs when table server message 'join player' is sent to a client.
	 */
	public void doJoin(Action action) {
		// Actions of any other type are ignored.
		if (!(action instanceof PlayerJoinAction)) {
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		// Another player's join without a model puts a placeholder in the seat.
		if (!me) {
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
					: new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		} else {
			// For this client's own join, the joined model becomes playerModel. Its state is
			// pushed to bottomPanel only when the seat is the client's own, and the waiting flag
			// is cleared in either case.
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			_cat.debug("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
			playerModel = joinedPlayer;
			if (isPlayerNo(pos))
			{
				_cat.debug("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;

			setWaitingForResponse(false);
		}
	}

	public void doSitIn(Action action) {
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug("Target Player = " + playerSitNo);
		// An empty seat cannot sit in, so the action is dropped.
		if (players[playerSitNo].isNullPlayer()) {
			return;
		}
		players[playerSitNo].refresh();
		if (isPlayerNo(playerSitNo))
		{
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug("STATE is = " + players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());

			setWaitingForResponse(false);
		}
	}

	/**
	 * Checks the player that needs to sit in.
	 * 
	 * @param action
	 *            contains the player position
	 */
	public void doNeedsSitIn(TableServerAction action) {
		int playerNo = action.getTarget();

		if (players[playerNo].isNullPlayer()) {
			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = " + action);
			return;
		}
	}

	public void doAcceptingChange(TableServerAction action) {
		_cat.debug("doAcceptingChange action target = " + action.getTarget());
		// The waiter count becomes 1 minus the target: target 1 gives 0 waiters and target 0 gives
		// 1. isAcceptingTable needs 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = " + wc);
	}

	/** Sits out the player at the position given by the action. */
	public void doSitOut(Action action) {
		_cat.debug("doSitOut() called");
		int playerSitNo = action.getTarget();
		_cat.debug("targer pos = " + playerSitNo);
		// Out-of-range, empty or placeholder seats are ignored.
		if (playerSitNo < 0 || playerSitNo >= players.length || players[playerSitNo] == null || players[playerSitNo].isNullPlayer()) {
			return;
		}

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

		// When at most one player remains, the sit-out and leave flags are checked at once, which
		// can lead straight into doLeave.
		if (owner.getPlayersPlayCount() <= 1) {
			checkLeftButtonsState();
		}
	}

	/**
	 * Make the player to be removed from player slot. 
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// The same seat checks as doSitOut guard against a leave for an empty seat.
		if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) {
			return;
		}
		if (isPlayerNo(pos))
		{
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());

			// Leaving from the client's own seat closes the whole room before the seat is reset.
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Marks the given player as the selected one.
	 */
	public void doSetCur(int no) {
		// Every real seat except no is deselected. A negative no leaves all of them deselected.
		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer() && no != i) {

				players[i].setSelected(false);
			}
		}

		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	/**
	 * Shows the kick-out message and exits.
	 */
	public void doKickOut(int place) {
		// A minimized lobby window is restored and raised so the modal message is seen before the
		// process exits.
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != Frame.NORMAL)
			lobbyFrame.setState(Frame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);

	}

	/** If valid player then prints the message.*/
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// && binds tighter than ||, so a chat from a seated, unmuted player is shown, and a chat
		// with target -1 is always shown.
		if (target >= 0 && !players[target].isMute() || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Repaints the union of the given areas.
	 */
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		// Rectangle.add enlarges r1 itself, so the caller's r1 becomes the union.
		if ((r1 != null) && (r2 != null)) {
			r1.add(r2);
			owner.repaint(r1);
		} else if (r1 != null) {
			owner.repaint(r1);
		} else if (r2 != null) {
			owner.repaint(r2);
		}
	}

	// /////////////////////       ROOM         ///////////////////////////////////////////////////
	public void setUpdateHandId(int newHandId) {
		// The previous id is kept for getOldHandId before the new one is set.
		oldHandId = this.getHandId();
		this.setHandId(newHandId);
		this.refreshHanddId();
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

	// /////////////////    TABLE SERVER ACTIONS    //////////////////////////////////////////////////////////

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	public void setWaitingForResponse(boolean b) {
		// Both flags always change together.
		this.waiting_for_response = b;
		this.proceeded = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public boolean readyToAction() {
		// movingCards starts empty and nothing in this class adds to it.
		return movingCards.isEmpty();
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Return the Player name/
	 * @return String
	 */
	public String getClientPlayerName() {
		return (playerModel == null) ? "" : playerModel.getName();
	}

	/**
	 * Returns the Player State
	 * @return int
	 */
	public int getClientPlayerState() {
		// 128 is returned when this client has no seat.
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		else
			return 128;
	}

	/**
	 * Sets the Player Model 
	 * @param model
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	/**
	 * Sets the client sate
	 * @param state
	 */
	public void setClientPlayerState(int state) {
		// playerModel must already be set, because it is dereferenced first.
		this.playerModel.setState(state);
		this.bottomPanel.updatePlayerState(state);
	}

	/**
	 * Gets the Player position in the Table
	 * @return int
	 */
	public int getClientPlayerPos() {
		return 0;
	}

	@Override
	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension() {
		// Ratio of the room's screen size to the default layout size, width first.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double[] x = { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
		return x;
	}

	/**
	 * Overlay that draws the dealer row at y 0 and the player row at y 120 inside its own bounds.
	 * Slot 0 shows the first card face, slots 1 to 3 card backs and slot 4 the war card.
	 */
	public class CardAnim extends JComponent {
		public void paint(Graphics g) {
			Toolkit toolkit = Toolkit.getDefaultToolkit();

			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;
			double h = scrnsize.height;

			double maxWidth = w / 1000.0;
			double maxHeight = h / 581.0;
			// Nothing is drawn until both first cards are known.
			if (dealerCard != null && playerCard != null) {
				Graphics gcopy = null;

				ImageIcon ca = null;
				// Each pass disposes the previous clip before making a new one, so at most one is
				// open.
				for (int i = 0; i < countDealer; i++) // dealer card
				{
					if (gcopy != null)
						gcopy.dispose();
					// A rank that getRank rejects shows a single card back instead of a face.
					if (dealerCard != null && getRank(dealerCard.getRank()) != -1) {

						if (i == 0) {
							gcopy = g.create((int) ((ddx1 + 207) * maxWidth), (int) (0 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							if (dealerCard.getIndex() != -1) {
								// A face is drawn by clipping to one cell and painting the whole
								// sheet shifted by column and row. Rank 12 maps to column 9 and
								// suit 1 to row 3, so at scale 1 the sheet is drawn at (-486,
								// -234).
								openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(dealerCard.getRank()) * maxWidth * 1),
										(int) (-CARD_OPEN_HEIGHT * getSuit(dealerCard.getSuit()) * maxHeight * 1));
							} else {

								card_d1.paintIcon(this, g, (int) ((ddx1 - 30) * maxWidth), (int) (30 * maxHeight));

							}
						}

						else if (i == 1) {
							gcopy = g.create((int) ((ddx2 + 177) * maxWidth), (int) (0 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							card_d1.paintIcon(this, g, (int) ((ddx2 - 30) * maxWidth), (int) (30 * maxHeight));
						} else if (i == 2) {
							gcopy = g.create((int) ((ddx3 + 177) * maxWidth), (int) (0 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							card_d1.paintIcon(this, g, (int) ((ddx3 - 30) * maxWidth), (int) (30 * maxHeight));
						} else if (i == 3) {
							gcopy = g.create((int) ((ddx4 + 177) * maxWidth), (int) (0 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							card_d1.paintIcon(this, g, (int) ((ddx4 - 30) * maxWidth), (int) (30 * maxHeight));
						} else if (i == 4) {
							gcopy = g.create((int) ((ddx5 + 207) * maxWidth), (int) (0 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							if (d1.getIndex() != -1) {
								openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(d1.getRank()) * maxWidth * 1),
										(int) (-CARD_OPEN_HEIGHT * getSuit(d1.getSuit()) * maxHeight * 1));
							} else {
								card_d1.paintIcon(this, g, (int) ((ddx5 - 30) * maxWidth), (int) (30 * maxHeight));
							}

						}
					} else {
						if (i == 0) {
							card_d1.paintIcon(this, g, (int) ((ddx1 + 177) * maxWidth), (int) (30 * maxHeight));
						}
					}
				}
				// The player row is drawn the same way as the dealer row, from playerCard and p1.
				for (int i = 0; i < countDealer; i++) // player card
				{
					if (gcopy != null)
						gcopy.dispose();
					if (playerCard != null && getRank(playerCard.getRank()) != -1) {

						if (i == 0) {
							gcopy = g.create((int) ((ddx1 + 207) * maxWidth), (int) (120 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							if (playerCard.getIndex() != -1) {
								openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(playerCard.getRank()) * maxWidth * 1),
										(int) (-CARD_OPEN_HEIGHT * getSuit(playerCard.getSuit()) * maxHeight * 1));
							} else {

								card_d1.paintIcon(this, g, (int) ((ddx1 - 30) * maxWidth), (int) (30 * maxHeight));

							}
						}

						else if (i == 1) {
							gcopy = g.create((int) ((ddx2 + 177) * maxWidth), (int) (120 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							card_d1.paintIcon(this, g, (int) ((ddx2 - 30) * maxWidth), (int) ((120 + 30) * maxHeight));
						} else if (i == 2) {
							gcopy = g.create((int) ((ddx3 + 177) * maxWidth), (int) (120 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							card_d1.paintIcon(this, g, (int) ((ddx3 - 30) * maxWidth), (int) ((120 + 30) * maxHeight));
						} else if (i == 3) {
							gcopy = g.create((int) ((ddx4 + 177) * maxWidth), (int) (120 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							card_d1.paintIcon(this, g, (int) ((ddx4 - 30) * maxWidth), (int) ((120 + 30) * maxHeight));
						} else if (i == 4) {
							gcopy = g.create((int) ((ddx5 + 207) * maxWidth), (int) (120 * maxHeight), (int) (CARD_OPEN_WIDTH
									* maxWidth * 1), (int) (CARD_OPEN_HEIGHT * maxHeight * 1));

							if (p1.getIndex() != -1) {
								openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(p1.getRank()) * maxWidth * 1),
										(int) (-CARD_OPEN_HEIGHT * getSuit(p1.getSuit()) * maxHeight * 1));
							} else {
								card_d1.paintIcon(this, g, (int) ((ddx5 - 30) * maxWidth), (int) (30 * maxHeight));
							}

						}
					} else {
						if (i == 0) {
							card_d1.paintIcon(this, g, (int) ((ddx1 + 177) * maxWidth), (int) (30 * maxHeight));
						}
					}
				}

				if (gcopy != null) {
					gcopy.dispose();
				}
				// Set once the cards have been painted.
				showDefault = false;

			}
		}

		/**
		 * Slides each slot in from the left in turn: 8-unit steps with a 3 ms sleep and a 500 ms
		 * pause before every slot after the first. A slot stops at the last step below its target,
		 * so the target 50 ends at 48.
		 */
		public void run() {

			ddx1 = 50;
			ddx2 = 70;
			ddx3 = 90;
			ddx4 = 110;
			ddx5 = 130;
			int loop = 1;
			int r_pdx1 = ddx1;
			int r_pdx2 = ddx2;
			int r_pdx3 = ddx3;
			int r_pdx4 = ddx4;
			int r_pdx5 = ddx5;
			// Every slot starts one sheet width to the left, off screen, before sliding.
			ddx1 = -1 * openIcon.getIconWidth();
			ddx2 = -1 * openIcon.getIconWidth();
			ddx3 = -1 * openIcon.getIconWidth();
			ddx4 = -1 * openIcon.getIconWidth();
			ddx5 = -1 * openIcon.getIconWidth();

			// The phases all run in one pass, leaving loop at 6. An interrupted sleep prints the
			// trace, and the while loop resumes the phases not yet done.
			while (loop < 5) {
				try {
					if (loop == 1) {
						// The dealing sound plays after the first slot always, and after the
						// others only for a PLAY result.
						for (int i = 0; i < r_pdx1; i += 8) {
							ddx1 = i;
							owner.repaint();
							Thread.sleep(3);
						}
						loop++;
						owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
					}

					if (loop == 2) {
						Thread.sleep(500);
						for (int i = 0; i < r_pdx2; i += 8) {
							ddx2 = i;
							owner.repaint();
							Thread.sleep(3);
						}
						loop++;
						if (playAll) {
							owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
						}

					}
					if (loop == 3) {
						Thread.sleep(500);

						for (int i = 0; i < r_pdx3; i += 8) {
							ddx3 = i;
							owner.repaint();
							Thread.sleep(3);
						}
						loop++;
						if (playAll) {
							owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
						}

					}
					if (loop == 4) {
						Thread.sleep(500);
						for (int i = 0; i < r_pdx4; i += 8) {
							ddx4 = i;
							owner.repaint();
							Thread.sleep(3);
						}
						loop++;
						if (playAll) {
							owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
						}
					}
					if (loop == 5) {
						Thread.sleep(500);
						for (int i = 0; i < r_pdx5; i += 8) {
							ddx5 = i;
							owner.repaint();
							Thread.sleep(3);

						}
						loop++;
						if (playAll) {
							owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
						}
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// show and flagAnim are set only after the slides, so the buttons stay blocked
				// throughout.
				show = 2;
				flagAnim = false;
			}
		}
	}

	/**
	 * Turns a card rank into a column of the card sheet: 0 to 8 become 8 down to 0, and 9 to 12
	 * become 12 down to 9, so 9 maps to 12 and 12 to 9. Any other rank gives -1, which the paint
	 * code treats as not drawable.
	 */
	public int getRank(int rank) {
		if (rank >= 0 && rank <= 8)
			return 8 - rank;
		else if (rank >= 9 && rank <= 12)
			return 12 - rank + 9;
		else
			return -1;

	}

	/**
	 * Turns a suit into a row of the card sheet: 0 stays 0, 1 becomes 3, 2 becomes 1 and 3 becomes
	 * 2. Any other value is returned unchanged.
	 */
	public int getSuit(int suit) {
		switch (suit) {
		case 0:
			return 0;
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		}
		return suit;
	}

	/**
	 * Watchdog started for each request. It checks once a second whether a result has arrived.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			// Every monitor of this table reads its flag and its send time. Several can be
			// running after one send, and they all stop together once a result clears the flag.
			while (flagResponseAwaited) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				// msgSentTime is shared, so a later send postpones every running watchdog. With no
				// answer, the first check past 15 seconds (about 16 seconds in) shows the message
				// and then exits the process.
				if ((currTime - msgSentTime) > 15000L) {
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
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
	 * Scales each icon to the screen once. The buttons become 74 by 37, the chip strips 35 by 140
	 * (four 35-high frames for paint's clips) and the card images 55 by 90.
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
		// Most images are scaled to fixed layout sizes, so scaling them again would give the same
		// size.
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int) (102 * maxWidth), (int) (18 * maxHeight), Image.SCALE_SMOOTH));
		bet1.setImage(bet1.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		bet.setImage(bet.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		clear.setImage(clear.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		clear1.setImage(clear1.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		doubleBet1.setImage(doubleBet1.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		rebet.setImage(rebet.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		rebet1.setImage(rebet1.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		play.setImage(play.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		play1.setImage(play1.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		fold.setImage(fold.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		fold1.setImage(fold1.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		deal.setImage(deal.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		deal1.setImage(deal1.getImage().getScaledInstance((int) (74 * maxWidth), (int) (37 * maxHeight), Image.SCALE_SMOOTH));
		chip2.setImage(chip2.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
		chip5.setImage(chip5.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
		chip10.setImage(chip10.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
		chip50.setImage(chip50.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
		chip100.setImage(chip100.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
		chip500.setImage(chip500.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
		chip1k.setImage(chip1k.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
		chip5k.setImage(chip5k.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));

		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
		winMessage.setImage(winMessage.getImage().getScaledInstance((int) (120 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
		// From here on the refresh-chips hit test in mouseClicked uses scaled coordinates.
		isMaximized = true;
		card_p1.setImage(card_p1.getImage().getScaledInstance((int) (55 * maxWidth), (int) (90 * maxHeight), Image.SCALE_SMOOTH));

		card_p2.setImage(card_p2.getImage().getScaledInstance((int) (55 * maxWidth), (int) (90 * maxHeight), Image.SCALE_SMOOTH));

		card_p3.setImage(card_p3.getImage().getScaledInstance((int) (55 * maxWidth), (int) (90 * maxHeight), Image.SCALE_SMOOTH));

		card_d1.setImage(card_d1.getImage().getScaledInstance((int) (55 * maxWidth), (int) (90 * maxHeight), Image.SCALE_SMOOTH));

		card_d2.setImage(card_d2.getImage().getScaledInstance((int) (55 * maxWidth), (int) (90 * maxHeight), Image.SCALE_SMOOTH));

		card_d3.setImage(card_d3.getImage().getScaledInstance((int) (55 * maxWidth), (int) (90 * maxHeight), Image.SCALE_SMOOTH));

		// The card sheet is scaled relative to its own current size, so each further call would
		// multiply it again. The cell offsets in CardAnim.paint use the same factors.
		openIcon.setImage(openIcon.getImage().getScaledInstance((int) (openIcon.getIconWidth() * maxWidth * 1),
				(int) (openIcon.getIconHeight() * maxHeight * 1), Image.SCALE_SMOOTH));

		tryAgain.setImage(tryAgain.getImage().getScaledInstance((int) (120 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
		tieMessage.setImage(tieMessage.getImage().getScaledInstance((int) (120 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));

	}

}
