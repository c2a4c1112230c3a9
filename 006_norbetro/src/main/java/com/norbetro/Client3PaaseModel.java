/*
 * Client model for a dice betting table: it paints the chip tray, buttons, tinted betting regions,
 * chip stacks and a ten-row result history, and turns mouse moves and clicks into bets and balance
 * changes. Bets live in the static bettingRegions map and playerBetChips array, and the balance is
 * mirrored in tot_amt_in_game and written to players[0]. A deal click makes doSelectedAction send
 * a TeenPaasePlayAction and start a watchdog thread. do3Paase then takes the result, animates the
 * dice, logs the round, saves the bets for rebet and resets them. Positions use a 1000 by 581 grid
 * scaled to the screen.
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
import com.norbetro.actions.TeenPaasePlayAction;
import com.norbetro.actions.TeenPaaseResultAction;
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
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * The owner, bottomPanel, players, playerModel and lobbyTable fields used throughout are inherited
 * from ClientCasinoModel; the constructor fills owner, bottomPanel, players and playerModel before
 * anything else runs.
 */
public class Client3PaaseModel extends ClientCasinoModel {

	/**
	 * Logger shared by every instance; its category is built from ClientQueenModel's class name,
	 * so this class's messages are logged under that name.
	 */
	static Logger _cat = Logger.getLogger(ClientQueenModel.class.getName());
	/**
	 * Option codes held by selectedVPOption and mouseoverVPOption. They start at 101 so they never
	 * clash with the region indices 0 to 25 that mouseoverVPOption also holds, which is why paint
	 * outlines a region only when the value is below 26.
	 */
	private static final int NG = 101;
	private static final int RB = 102;
	private static final int REBET = 103;
	private static final int DOUBLE = 104;
	private static final int BET1 = 106;
	private static final int DEAL = 107;
	private static final int CLEAR = 108;

	private ClientCasinoView view = null;
	/**
	 * One chip stack per betting region, indexed like region_coords; an entry stays null until a
	 * bet is built there, and paint skips null entries. Static, so every instance of this class
	 * shares it.
	 */
	protected static Chip[][] playerBetChips = new Chip[26][];//player bet chips
	/**
	 * Chip stacks of the last settled round with a bet, saved by do3Paase and put back by the
	 * rebet button, which then sets this field to null.
	 */
	protected static Chip[][] tempplayerBetChips = new Chip[26][];//player bet chips
	/**
	 * Region index (Integer) to the total amount bet there (Double). After each region click, keys
	 * whose amount reached zero are removed, so paint tints every key yellow and double multiplies
	 * every value.
	 */
	protected static HashMap bettingRegions;//a hashmap
	/**
	 * Shallow clone of bettingRegions taken when a round with a non-zero bet settles; the rebet
	 * button makes it the live map again.
	 */
	protected static HashMap tempbettingRegions;// for repeat play hashmap
	private boolean isPopUp = false;
	/**
	 * Counts regions 0 to 5 that hold a bet; a first chip on a fifth such region is refused. It
	 * rises only when a chip opens one of those regions and falls when a removal click empties
	 * one.
	 */
	protected static int mainBetsNos = 0;
	/**
	 * Copy of mainBetsNos saved with the rebet data and restored with it.
	 */
	protected static int tempmainBetsNos = 0;

	/**
	 * Chip-stack anchor for each of the 26 regions on the 1000 by 581 design grid, multiplied by
	 * the screen scale when stacks are built. Indices 0 to 5 are the main plays counted by
	 * mainBetsNos, 6 to 19 carry the 2500 per-region cap, and 20 to 25 have no per-region cap; all
	 * count toward the 10000 table total. Index 3 at (452, 410) on a 1366 by 768 screen lands at
	 * about (617, 541).
	 */
	public static final int region_coords[][] = { { 175, 410 }, { 272, 410 }, { 351, 410 }, { 452, 410 }, { 543, 410 },
			{ 634, 410 }, { 30, 85 }, { 80, 85 }, { 30, 142 }, { 80, 142 },
			{ 30, 194 }, { 80, 194 }, { 30, 246 }, { 80, 246 }, { 30, 300 },
			{ 80, 300 }, { 30, 354 }, { 80, 354 }, { 30, 408 }, { 80, 408 },
			{ 730, 90 }, { 730, 140 }, { 730, 190 }, { 730, 304 },
			{ 730, 351 }, { 730, 400 } };

	/**
	 * Win amount of the last result, copied into winDisplay and into the history row.
	 */
	private double winamt = 0.0;
	/**
	 * Regions the server reported as winners; paint tints them green only while winDisplay is
	 * above zero.
	 */
	private int winningRegions[];
	/**
	 * Running totals of bet and won amounts over all settled rounds, added to by do3Paase.
	 */
	int totalBet = 0;
	int totalWin = 0;
	/**
	 * Local player's balance as last computed here; every change is written through
	 * players[0].setPlayerChips, and paint re-applies it on each repaint while show is 1.
	 */
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	/**
	 * winDisplay and betDisplay are drawn as text, and paint also parses winDisplay with
	 * Double.parseDouble, so it must always hold a number. result is the last server result
	 * string; deal and clear set it to null, and rebet and double are offered only while it is
	 * non-null.
	 */
	String winDisplay = "0.0", result = null, betDisplay = "0.0";

	/**
	 * HandID related declarations
	 */
	private int oldHandId = 0;
	/**
	 * gameHistString is an HTML table that grows by one row per settled round;
	 * gameHistDisplayString is the copy handed to the GameHistory dialog.
	 */
	private String gameHistString = "", gameHistDisplayString = "";
	private int gameNo = 0;
	private boolean waiting_for_response = false;

	private boolean isMaximized = false;
	private String title;
	ImageIcon clearBet = Utils.getIcon("images/ClearBet.png");
	ImageIcon reBet = Utils.getIcon("images/rebet.png");
	ImageIcon deal = Utils.getIcon("images/3paase/Play_btn_over.png");
	ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");
	ImageIcon chip1 = Utils.getIcon("images/d02.png");
	ImageIcon chip5 = Utils.getIcon("images/d05.png");
	ImageIcon chip10 = Utils.getIcon("images/d1.png");
	ImageIcon chip50 = Utils.getIcon("images/d5.png");
	ImageIcon chip100 = Utils.getIcon("images/d10.png");
	ImageIcon chip500 = Utils.getIcon("images/d50.png");
	ImageIcon chip1k = Utils.getIcon("images/d100.png");
	ImageIcon chip5k = Utils.getIcon("images/d5k.png");
	ImageIcon clear1 = Utils.getIcon("images/3paase/clear_mo.png");
	ImageIcon rebet = Utils.getIcon("images/3paase/rebet.png");
	ImageIcon rebet1 = Utils.getIcon("images/3paase/rebet_mo.png");
	ImageIcon doubleBet = Utils.getIcon("images/3paase/double.png");
	ImageIcon doubleBet1 = Utils.getIcon("images/3paase/double_mo.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	/**
	 * Dice animation panel created and added to owner by the constructor; it stays hidden until
	 * the first result arrives.
	 */
	DiceAnim anim = null;
	/**
	 * Round phase: 0 while betting after a rebet, 2 from the deal click until the dice animation
	 * ends, 1 once DiceAnim.run finishes or clearWaitingList runs. Regions and buttons respond
	 * only while it is not 2, and paint shows the win or try-again image only at 1.
	 */
	int show = 0;
	/**
	 * Last ten results as "a@b@c" strings, with their sums in resultNosSum at matching indices;
	 * paint draws them as the history columns.
	 */
	Vector resultNos = new Vector();
	Vector resultNosSum = new Vector();
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private GameHistory gm;
	/**
	 * Set when the server sends a result action whose result is null, with the new balance in
	 * newValueChips. While set, every click except one on the refresh-wallet image is ignored;
	 * that click applies the balance and clears the flag.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private Dimension scrnsize;
	/**
	 * Committed option: 0 when idle, DEAL after the deal click until doSelectedAction resets it,
	 * REBET after a rebet, which is also what enables double.
	 */
	protected int selectedVPOption = 0;
	/**
	 * True from sending a play until a result arrives or clearWaitingList runs. MonitorThread
	 * loops on it from another thread, and volatile makes the change visible there.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Hover target: -1 for none, 0 to 25 for a betting region, or an option code for a button;
	 * rebuilt on each mouse move and reset at the start of each click.
	 */
	protected int mouseoverVPOption = -1;
	protected boolean flag = true;

	public Client3PaaseModel() {

	}

	/**
	 * Builds one controller per seat from the CasinoModel, using an empty-seat controller where a
	 * model slot is null; empty seats get 'F' when ServerProxy's _gender is 0, 'M' when it is
	 * positive and a blank when it is negative. It then places the hidden dice panel, scales the
	 * images, starts the history HTML and brings the room to front. Seat 0's model must be
	 * non-null, because its chips and name are read.
	 */
	public Client3PaaseModel(CasinoModel pokerModel, TeenPaaseRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel playerModels[] = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);

		}
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";// reset the display.
		// get resolution
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors from the 1000 by 581 design grid to the full screen size, not the window
		// size; a 1366 by 768 screen gives about 1.366 and 1.322.
		double maxWidth = w / 1000;// 1000
		double maxHeight = h / 581;// 581
		anim = new DiceAnim();
		// The panel covers 180,100 with size 485 by 163 on the design grid; on a 1366 by 768
		// screen that is x 245, y 132, 662 by 215 pixels after truncation.
		anim.setBounds((int) (180 * maxWidth), (int) (100 * maxHeight),
				(int) (485 * maxWidth), (int) (163 * maxHeight));
		anim.setVisible(false);
		anim.setOpaque(false);
		owner.add(anim);

		// The map must exist before the first paint, which iterates its keys; setMaxAll then
		// scales the button and chip images once and switches the model to maximized mode.
		bettingRegions = new HashMap();
		// setSize of Particular components (user defined) for Max mode //
		setMaxAll();
		// setSize of Particular components (user defined) for Max mode //
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : LuckyDiceTwister</td></tr>"
				+ "<tr><td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr>"
				+ "<tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div>"
				+ "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>"
				+ "<tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Result</td>"
				+ "<td width='10%' height='32'>Play</td>" + "<td height='32'>Won</td>";
		// Header only; do3Paase appends one row per settled round and copies the result back into
		// gameHistDisplayString.
		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;
		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Drops all bets and chip stacks, zeroes the bottom panel's bet, ends any MonitorThread loop
	 * by clearing flagResponseAwaited, and sets show to 1. bettingRegions and anim are set to null
	 * here.
	 */
	@Override
	public void clearWaitingList() {
		bettingRegions = null;
		bottomPanel.currentBet = 0.0;
		flagResponseAwaited = false;
		playerBetChips = new Chip[26][];
		anim = null;
		show = 1;
		mainBetsNos = 0;
	}

	@Override
	public void doCardAction(Action action) {

	}

	@Override
	public void pushBackCards() {

	}

	@Override
	public boolean isAcceptingTable() {
		// A seat is offered only while fewer players sit than the lobby table's capacity and the
		// room's waiter count is zero.
		return (getSittingPlayerCount() >= lobbyTable.getPlayerCapacity() || owner.clientRoom
				.getWaiterCount() != 0) ? false : true;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;

	}

	/**
	 * Repaints the whole table on each call in this order: the amuseText image, chip tray, seat
	 * controllers, state-dependent buttons, bet and win text, region outline, yellow and green
	 * tints, win or try-again image, chip stacks, result grid, history button and, when pending,
	 * the refresh-wallet image. Later drawing covers earlier drawing, so this order decides what
	 * stays visible.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;

		// get current resolution
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;// 1000
		// The same scale factors are recomputed in every paint and mouse handler, so all hit tests
		// line up with what is drawn here.
		double maxHeight = h / 581;// 581
		// Amusement Text
		amuseText
				.paintIcon(c, g, (int) (10 * maxWidth), (int) (455 * maxHeight));
		// select chip
		c1 = g.create((int) (140 * maxWidth), (int) (464 * maxHeight),
				chip1.getIconWidth(), chip1.getIconHeight() / 4);
		c5 = g.create((int) (212 * maxWidth), (int) (464 * maxHeight),
				chip5.getIconWidth(), chip5.getIconHeight() / 4);
		c10 = g.create((int) (287 * maxWidth), (int) (464 * maxHeight),
				chip10.getIconWidth(), chip10.getIconHeight() / 4);
		c50 = g.create((int) (362 * maxWidth), (int) (464 * maxHeight),
				chip50.getIconWidth(), chip50.getIconHeight() / 4);
		c100 = g.create((int) (437 * maxWidth), (int) (464 * maxHeight),
				chip100.getIconWidth(), chip100.getIconHeight() / 4);
		c500 = g.create((int) (512 * maxWidth), (int) (464 * maxHeight),
				chip500.getIconWidth(), chip500.getIconHeight() / 4);
		c1K = g.create((int) (587 * maxWidth), (int) (464 * maxHeight),
				chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
		c5K = g.create((int) (662 * maxWidth), (int) (464 * maxHeight),
				chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
		// Each chip icon holds four stacked frames of equal height and each clip shows one
		// quarter: offset 0 shows the top frame, offset minus a quarter height the second. The
		// hovered chip gets the second frame. When nothing is hovered after a chip was clicked, or
		// the hovered chip would push the bet past the room's maximum, every chip shows the top
		// frame. With a 120-pixel icon the hovered chip is drawn 30 pixels up inside its 30-pixel
		// clip.
		if ((selectedChip == 0 && clickedChip > 0)
				|| (selectedChip > 0 && bottomPanel.currentBet + selectedChip > owner.clientRoom
						.getMaxBet())) {
			chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4) * 0);
			chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4) * 0);
			chip10.paintIcon(owner, c10, 0,
					0 - (chip10.getIconHeight() / 4) * 0);
			chip50.paintIcon(owner, c50, 0,
					0 - (chip50.getIconHeight() / 4) * 0);
			chip100.paintIcon(owner, c100, 0,
					0 - (chip100.getIconHeight() / 4) * 0);
			chip500.paintIcon(owner, c500, 0,
					0 - (chip500.getIconHeight() / 4) * 0);
			chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
					* 0);
			chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
					* 0);
		} else {
			// selectedChip values come from mouseMoved, where 3000 belongs to the eighth chip
			// (chip5k); any other value, including 0, draws every chip in its top frame.
			switch (selectedChip) {
			case 1:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 1);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			case 5:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 1);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			case 10:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 1);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			case 50:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 1);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			case 100:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 1);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			case 500:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 1);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			case 1000:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 1);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			case 3000:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 1);
				break;
			default:
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight() / 4)
						* 0);
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight() / 4)
						* 0);
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight() / 4)
						* 0);
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight() / 4)
						* 0);
				chip100.paintIcon(owner, c100, 0, 0
						- (chip100.getIconHeight() / 4) * 0);
				chip500.paintIcon(owner, c500, 0, 0
						- (chip500.getIconHeight() / 4) * 0);
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k.getIconHeight() / 4)
						* 0);
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k.getIconHeight() / 4)
						* 0);
				break;
			}
		}

		// Each context returned by create holds its own resources until dispose is called, so all
		// eight clips are released once the chips are drawn.
		c1.dispose();
		c5.dispose();
		c10.dispose();
		c50.dispose();
		c100.dispose();
		c500.dispose();
		c1K.dispose();
		c5K.dispose();
		// Hover is consumed by this paint; mouseMoved sets it again before its own repaint, so the
		// highlight follows the pointer and vanishes once it leaves a chip.
		selectedChip = 0;
		g.setColor(Color.WHITE);
		// During the result phase the stored balance is written to seat 0 again on every paint.
		if (show == 1)
			players[0].setPlayerChips(tot_amt_in_game);
		for (int i = 0; i < players.length; i++) {
			if (players[i] != null) {
				players[i].paint(owner, g);
			}
		}
		// Deal Button
		// for mouse over
		if (mouseoverVPOption == DEAL) {
			deal.paintIcon(c, g, (int) (377 * maxWidth), (int) (500 * maxHeight));
		}
		// clear Button
		if (mouseoverVPOption == CLEAR && bottomPanel.currentBet > 0) {
			clear1.paintIcon(c, g, (int) (487 * maxWidth),
					(int) (500 * maxHeight));
		}
		// double Button
		if (result != null && selectedVPOption == REBET
				&& bottomPanel.currentBet > 0) {
			// The double button appears only after a rebet, while a bet is on the table and result
			// is still non-null.
			doubleBet.paintIcon(c, g, (int) (680 * maxWidth),
					(int) (500 * maxHeight));
		}
		// for mouse over
		if (mouseoverVPOption == DOUBLE) {
			doubleBet1.paintIcon(c, g, (int) (680 * maxWidth),
					(int) (500 * maxHeight));
		}
		// rebet
		if (result != null && selectedVPOption == 0
				&& bottomPanel.tempCurrentBet > 0) {
			// Rebet is offered when a round has been saved (tempCurrentBet above zero), no option
			// is committed and result is non-null.
			rebet.paintIcon(c, g, (int) (610 * maxWidth),
					(int) (500 * maxHeight));
		}
		// for mouse over
		if (mouseoverVPOption == REBET && bottomPanel.tempCurrentBet > 0) {
			rebet1.paintIcon(c, g, (int) (610 * maxWidth),
					(int) (500 * maxHeight));
		}
		// print on screen
		g.setColor(Color.WHITE);
		// Font size is 15 on rooms wider than 1023 pixels and 11 otherwise.
		g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom
				.screenSize.width > 1023) ? 15 : 11));
		g.drawString("Play :" + betDisplay, (int) (850 * maxWidth),
				(int) (125 * maxHeight));
		// From the deal click until the animation ends (show 2), the win line reads zero instead
		// of the previous win.
		if (show < 2)
			g.drawString("Won :" + winDisplay, (int) (850 * maxWidth),
					(int) (150 * maxHeight));
		else
			g.drawString("Won :0.0", (int) (850 * maxWidth),
					(int) (150 * maxHeight));
		// for mouse over
		Rectangle r;
		// Only region indices are outlined; button codes are 101 and up, so they fail the below-26
		// test.
		if (mouseoverVPOption != -1 && mouseoverVPOption < 26) {
			g.setColor(Color.YELLOW);
			r = skin.getRect(mouseoverVPOption);
			g.drawRect(r.x, r.y, r.width,
					r.height);
		}
		// Every region holding a bet is filled yellow at 70 percent opacity, and the composite is
		// set back to fully opaque after each fill so later drawing is not faded. g is cast to
		// Graphics2D, which is what Swing passes to paint code.
		Iterator its = bettingRegions.keySet().iterator();
		while (its.hasNext()) {
			int region_key = (Integer) its.next();
			r = skin.getRect(region_key);
			AlphaComposite rule = AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER, .7f);
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));
			g2d.setComposite(rule);
			g2d.setColor(Color.YELLOW);
			g.fillRect(r.x, r.y, r.width, r.height);
			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
			g2d.setComposite(rule);
		}
		// Winning regions are filled green only while the win is positive; the loop condition also
		// stops on a null or empty array.
		for (int i = 0; winningRegions != null
				&& Double.parseDouble(winDisplay) > 0
				&& winningRegions.length > 0 && i < winningRegions.length; i++) {
			r = skin.getRect(winningRegions[i]);
			AlphaComposite rule = AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER, .7f);
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));
			g2d.setComposite(rule);
			g2d.setColor(Color.GREEN);
			g.fillRect(r.x, r.y, r.width, r.height);
			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
			g2d.setComposite(rule);
		}
		// Win or try-again image appears only after the dice have settled (show 1); parseDouble
		// throws if winDisplay does not hold a number.
		if (Double.parseDouble(winDisplay) > 0 && show == 1)
			winMessage.paintIcon(c, g, (int) (360 * maxWidth),
					(int) (45 * maxHeight));
		else if ((Double.parseDouble(winDisplay) == 0) && show == 1)
			tryAgain.paintIcon(c, g, (int) (360 * maxWidth),
					(int) (45 * maxHeight));
		// Stacks are drawn after the tints so chips sit above the yellow and green fills.
		for (int i = 0; playerBetChips != null && i < (playerBetChips.length); i++) {
			for (int j = 0; playerBetChips[i] != null
					&& j < (playerBetChips[i].length); j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom
				.screenSize.width > 1023) ? 15 : 11));
		g.drawString("D1", (int) (850 * maxWidth), (int) (180 * maxHeight));
		g.drawString("D2", (int) (875 * maxWidth), (int) (180 * maxHeight));
		g.drawString("D3", (int) (902 * maxWidth), (int) (180 * maxHeight));
		g.drawString("Total", (int) (930 * maxWidth), (int) (180 * maxHeight));
		g.setFont(new Font("Verdana", Font.BOLD, 19));
		// History rows start at y 205 on the design grid and step 16 per entry, so the tenth entry
		// sits at 349, above the bottom grid line at 375. Each resultNos entry is split on '@'
		// into the three dice columns.
		int Y1 = 205;
		for (int ar = 0; resultNos != null && ar < resultNos.size(); ar++) {
			String[] temp = ((String) resultNos.get(ar)).split("@");
			g.drawString(temp[0], (int) (851 * maxWidth),
					(int) ((Y1 + (ar * 16)) * maxHeight));
			g.drawString(temp[1], (int) (878 * maxWidth),
					(int) ((Y1 + (ar * 16)) * maxHeight));
			g.drawString(temp[2], (int) (905 * maxWidth),
					(int) ((Y1 + (ar * 16)) * maxHeight));
		}
		// Grid lines: five vertical column borders and three horizontal lines for the top, the
		// header underline and the bottom.
		g.drawLine((int) (842 * maxWidth), (int) (165 * maxHeight),
				(int) (842 * maxWidth), (int) (375 * maxHeight));
		g.drawLine((int) (870 * maxWidth), (int) (165 * maxHeight),
				(int) (870 * maxWidth), (int) (375 * maxHeight));
		g.drawLine((int) (897 * maxWidth), (int) (165 * maxHeight),
				(int) (897 * maxWidth), (int) (375 * maxHeight));
		g.drawLine((int) (924 * maxWidth), (int) (165 * maxHeight),
				(int) (924 * maxWidth), (int) (375 * maxHeight));
		g.drawLine((int) (980 * maxWidth), (int) (165 * maxHeight),
				(int) (980 * maxWidth), (int) (375 * maxHeight));
		g.drawLine((int) (842 * maxWidth), (int) (165 * maxHeight),
				(int) (980 * maxWidth), (int) (165 * maxHeight));
		g.drawLine((int) (842 * maxWidth), (int) (185 * maxHeight),
				(int) (980 * maxWidth), (int) (185 * maxHeight));
		g.drawLine((int) (842 * maxWidth), (int) (375 * maxHeight),
				(int) (980 * maxWidth), (int) (375 * maxHeight));
		// Sums are drawn in the same rows as resultNos; do3Paase adds to and trims both vectors
		// together, so their indices match.
		for (int ar = 0; resultNosSum != null && ar < resultNosSum.size(); ar++) {
			g.drawString((String) resultNosSum.get(ar), (int) (935 * maxWidth),
					(int) ((Y1 + (ar * 16)) * maxHeight));
		}
		// game history
		gameHistOff.paintIcon(c, g, (int) (770 * maxWidth),
				(int) (515 * maxHeight));
		// refresh wallet
		if (flagChipsUpdate) {
			// Shown while a balance sent by the server waits for a click (flagChipsUpdate).
			imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
					(int) (485 * maxHeight));
		}

	}

	/**
	 * Recomputes hover state from scratch: chip hover into selectedChip, button or region hover
	 * into mouseoverVPOption, and a hand cursor over the rules area, then repaints. Regions are
	 * tested after buttons, so a point inside both reports the region.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;
		// get current resolution
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;// 1000
		double maxHeight = h / 581;// 581
		// Clears any hand cursor; it is set again below only over the rules area.
		owner.setCursor(null);
		Rectangle r = null;
		// for chips
		r = new Rectangle((int) (140 * maxWidth), (int) (464 * maxHeight),
				chip1.getIconWidth(), chip1.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1;
		}
		r = new Rectangle((int) (212 * maxWidth), (int) (464 * maxHeight),
				chip5.getIconWidth(), chip5.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		r = new Rectangle((int) (287 * maxWidth), (int) (464 * maxHeight),
				chip10.getIconWidth(), chip10.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}
		r = new Rectangle((int) (362 * maxWidth), (int) (464 * maxHeight),
				chip50.getIconWidth(), chip50.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		r = new Rectangle((int) (437 * maxWidth), (int) (464 * maxHeight),
				chip100.getIconWidth(), chip100.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}
		r = new Rectangle((int) (512 * maxWidth), (int) (464 * maxHeight),
				chip500.getIconWidth(), chip500.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}
		r = new Rectangle((int) (587 * maxWidth), (int) (464 * maxHeight),
				chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}
		r = new Rectangle((int) (662 * maxWidth), (int) (464 * maxHeight),
				chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 3000;
		}
		r = new Rectangle((int) (377 * maxWidth), (int) (500 * maxHeight),
				deal.getIconWidth(), deal.getIconHeight());
		// Button hover is reported only while its click would have effect: a bet must be on the
		// table and the round must not be in the deal phase.
		if (r.getBounds().contains(mouseX, mouseY)
				&& bottomPanel.currentBet > 0 && show < 2) {
			mouseoverVPOption = DEAL;
		}
		// clear Button
		r = new Rectangle((int) (487 * maxWidth), (int) (500 * maxHeight),
				clear1.getIconWidth(), clear1.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY)
				&& bottomPanel.currentBet > 0 && show != 2) {
			mouseoverVPOption = CLEAR;
		}
		// double
		r = new Rectangle((int) (680 * maxWidth), (int) (500 * maxHeight),
				doubleBet.getIconWidth(), doubleBet.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY)
				&& bottomPanel.currentBet > 0 && selectedVPOption == REBET
				&& result != null && show != 2) {
			mouseoverVPOption = DOUBLE;
		}
		// re-bet
		r = new Rectangle((int) (610 * maxWidth), (int) (500 * maxHeight),
				rebet.getIconWidth(), rebet.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0
				&& bottomPanel.tempCurrentBet > 0 && show != 2) {
			mouseoverVPOption = REBET;
		}
		// Mousehovering on number selection
		for (int i = 0; i < skin.rec.length; i++) {
			// The first region rectangle containing the point wins; region hover is suppressed
			// after a deal until the dice settle.
			r = skin.getRect(i);
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedVPOption != DEAL && show < 2) {
				mouseoverVPOption = i;
				break;
			}
		}
		// Game Rules
		r = new Rectangle((int) (840 * maxWidth), (int) (465 * maxHeight),
				(int) (145 * maxWidth), (int) (33 * maxHeight));
		// Rules area spans 145 by 33 design units; the hand cursor appears there only while no
		// option is committed.
		if (r.getBounds().contains(mouseX, mouseY)
				&& selectedVPOption == 0) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();
	}

	/**
	 * A popup trigger marks the following click as a removal click, which empties the clicked
	 * region instead of adding a chip; mouseClicked clears the flag at its end.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	private static String movedetails;

	/**
	 * Handles one click in a fixed sequence: chip pick, rules, deal, clear, double, rebet, region
	 * bet, history, refresh wallet, then doSelectedAction to send anything committed. Each test
	 * uses the same scaled rectangles as paint, so a point inside several rectangles triggers each
	 * of them in that order. Apart from the refresh image, nothing responds while flagChipsUpdate
	 * is set.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY) {
		// get current resolution
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;// 1000
		double maxHeight = h / 581;// 581
		mouseoverVPOption = -1;
		Rectangle r = null;
		if (!flagChipsUpdate) {
			// ////////////// choose chips ///////////////////////
			// chip1
			r = new Rectangle((int) (140 * maxWidth), (int) (464 * maxHeight),
					chip1.getIconWidth(), chip1.getIconHeight() / 4);
			// clickedChip is the amount each later region click adds and checks against the
			// balance; it keeps its value until another chip is clicked.
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 2;
			}
			// chip5
			r = new Rectangle((int) (212 * maxWidth), (int) (464 * maxHeight),
					chip5.getIconWidth(), chip5.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 5;
			}
			// chip 10
			r = new Rectangle((int) (287 * maxWidth), (int) (464 * maxHeight),
					chip10.getIconWidth(), chip10.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 10;
			}
			// chip 50
			r = new Rectangle((int) (362 * maxWidth), (int) (464 * maxHeight),
					chip50.getIconWidth(), chip50.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 50;
			}
			// chip 100
			r = new Rectangle((int) (437 * maxWidth), (int) (464 * maxHeight),
					chip100.getIconWidth(), chip100.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 100;
			}
			// chip 500
			r = new Rectangle((int) (512 * maxWidth), (int) (464 * maxHeight),
					chip500.getIconWidth(), chip500.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 500;
			}
			// chip 1000
			r = new Rectangle((int) (587 * maxWidth), (int) (464 * maxHeight),
					chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 1000;
			}
			// chip 5K
			r = new Rectangle((int) (662 * maxWidth), (int) (464 * maxHeight),
					chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 3000;
			}
			// ////////////// Game Rules ///////////////////////
			r = new Rectangle((int) (840 * maxWidth), (int) (465 * maxHeight),
					(int) (145 * maxWidth), (int) (33 * maxHeight));
			// Opens the rules dialog with the strRules HTML.
			if (r.getBounds().contains(mouseX, mouseY)) {
				new GameRules(owner.clientRoom.lobbyFrame, strRules);
			}
			// deal
			r = new Rectangle((int) (377 * maxWidth), (int) (500 * maxHeight),
					deal.getIconWidth(), deal.getIconHeight());
			// Deal commits the bet: show 2 blocks further betting, and doSelectedAction at the end
			// of this method sends the play.
			if (r.getBounds().contains(mouseX, mouseY)
					&& bottomPanel.currentBet > 0 && show != 2) {
				selectedVPOption = DEAL;
				winDisplay = "0.0";
				result = null;
				show = 2;
			}
			// clear bet
			r = new Rectangle((int) (487 * maxWidth), (int) (500 * maxHeight),
					clear1.getIconWidth(), clear1.getIconHeight());
			// Clear refunds the whole current bet to the balance and discards every region, stack
			// and winner tint.
			if (r.getBounds().contains(mouseX, mouseY)
					&& bottomPanel.currentBet > 0 && show != 2) {
				tot_amt_in_game = players[0].getPlayerChips()
						+ bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				bottomPanel.currentBet = 0;
				selectedVPOption = 0;
				result = null;
				betDisplay = "0.0";// reset
				bettingRegions = new HashMap();
				playerBetChips = new Chip[26][];
				mainBetsNos = 0;
				winningRegions = null;
			}
			// double
			r = new Rectangle((int) (680 * maxWidth), (int) (500 * maxHeight),
					doubleBet.getIconWidth(), doubleBet.getIconHeight());
			// Double needs a rebet in this round (selectedVPOption REBET) and a non-null result.
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedVPOption == REBET && result != null && show != 2) {
				// Doubling charges the current bet once more, so the balance must cover it and the
				// doubled total must stay at or below 10000. A 6000 bet with 7000 left passes the
				// first check but fails the 10000 limit and gets the last message.
				if (bottomPanel.currentBet > players[0].getPlayerChips()) {
					JOptionPane.showMessageDialog(null,
							"You do not have enough chips to play");
				} else if (bottomPanel.currentBet * 2.0 <= 10000
						&& bottomPanel.currentBet <= players[0]
								.getPlayerChips()) {
					// check total max play is 2500
					Iterator ite = bettingRegions.keySet().iterator();
					// Checked before anything changes, so one region among 6 to 19 that would pass
					// 2500, such as 1500 doubling to 3000, cancels the whole double.
					while (ite.hasNext()) {
						int region_key = (Integer) ite.next();
						if (region_key >= 6 && region_key <= 19) {
							if ((Double) bettingRegions.get(region_key) * 2.0 > 2500) {
								JOptionPane.showMessageDialog(null,
										"Maximum play for Totals is 2500, You cannot double");
								return;
							}
						}
					}
					// double play for regions
					tot_amt_in_game = players[0].getPlayerChips()
							- bottomPanel.currentBet;
					// The balance drops by the old total, which pays for the added half; a 300 bet
					// with 1000 left becomes a 600 bet with 700 left.
					players[0].setPlayerChips(tot_amt_in_game);
					bottomPanel.currentBet = bottomPanel.currentBet * 2.0;
					betDisplay = "" + bottomPanel.currentBet + "";
					// put replaces values of existing keys only, which does not change the key
					// set, so iterating while updating is allowed.
					Iterator it = bettingRegions.keySet().iterator();
					while (it.hasNext()) {
						int region_key = (Integer) it.next();
						bettingRegions.put(region_key,
								(Double) bettingRegions.get(region_key) * 2.0);
					}
					Iterator its = bettingRegions.keySet().iterator();
					while (its.hasNext()) {
						int region_key = (Integer) its.next();
						// Stacks are rebuilt from the doubled amounts at each region's anchor
						// scaled to the screen.
						playerBetChips[region_key] = Chip
								.MoneyToOneColumnChipsFor75Timer(
										(Double) bettingRegions.get(region_key),
										(int) (maxWidth * region_coords[region_key][0]),
										(int) (maxHeight * region_coords[region_key][1]),
										skin.getChips(), owner);
					}
				} else if (bottomPanel.currentBet * 2.0 > 10000) {
					JOptionPane.showMessageDialog(null,
							"Play Amount should be less than 10000");
				}
			}
			// re-bet
			r = new Rectangle((int) (610 * maxWidth), (int) (500 * maxHeight),
					rebet.getIconWidth(), rebet.getIconHeight());
			// Rebet restores the bets of the last saved round; the current bet is refunded first,
			// so the check compares the saved total against balance plus current bet.
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0
					&& show != 2) {
				if (bottomPanel.tempCurrentBet <= players[0].getPlayerChips()
						+ bottomPanel.currentBet) {
					selectedVPOption = REBET;
					if (bottomPanel.currentBet > 0) {
						tot_amt_in_game = players[0].getPlayerChips()
								+ bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
					}
					// The saved objects become the live ones and the temp fields are cleared, so
					// rebet stays unavailable until another round with a bet settles.
					bettingRegions = tempbettingRegions;
					bottomPanel.currentBet = bottomPanel.tempCurrentBet;
					betDisplay = "" + bottomPanel.currentBet + "";
					playerBetChips = tempplayerBetChips;
					mainBetsNos = tempmainBetsNos;
					tot_amt_in_game = players[0].getPlayerChips()
							- bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
					tempmainBetsNos = 0;
					// show 0 reopens betting and the deal button for the restored bets.
					show = 0;
				} else {
					// On failure the committed option is reset, which also keeps double
					// unavailable.
					JOptionPane.showMessageDialog(owner,
							"Insufficient funds for repeating the previous play");
					selectedVPOption = 0;
				}
			}
			// /////////// select number //////////////
			int region = -1;
			// Region under the click, or -1; clicks on regions are ignored after a deal until the
			// dice settle.
			for (int i = 0; i < skin.rec.length; i++) {
				r = skin.getRect(i);
				if (r.getBounds().contains(mouseX, mouseY)
						&& selectedVPOption != DEAL && show < 2) {
					region = i;
					break;
				}
			}
			// Order of checks: an adding click with a chip larger than the balance is refused
			// first; otherwise the chip applies if the table total stays at or below 10000, a
			// limit removal clicks skip; otherwise the too-large total is reported. clickedChip
			// must be above zero throughout, so even a removal needs a chip to have been picked.
			if (clickedChip > players[0].getPlayerChips() && clickedChip > 0
					&& region != -1 && !isPopUp) {
				JOptionPane.showMessageDialog(null,
						"You do not have enough chips to play");
			} else if (clickedChip > 0
					&& (bottomPanel.currentBet + clickedChip <= 10000
					|| isPopUp) && region != -1 && show != 2) {
				boolean presentflag = false;
				double oldValue = 0;
				// On an empty region only an adding click does anything; a removal click there
				// leaves bets and balance unchanged.
				if (bettingRegions.get(region) == null) {
					if (!isPopUp) {
						// check total max play is 2500
						if (region >= 6 && region <= 19
								&& clickedChip > 2500) {
							// Returning here skips the rest of the method, including
							// doSelectedAction and the repaint.
							JOptionPane.showMessageDialog(null,
									"Maximum play for Totals is 2500");
							return;
						} else if(region < 6 && mainBetsNos >= 4){
							JOptionPane.showMessageDialog(null,
									"Maximum 4 main plays are allowed");
							return;
						}
						bettingRegions.put(region, 0.0 + clickedChip);
						bottomPanel.currentBet += clickedChip;
						tot_amt_in_game = players[0].getPlayerChips()
								- clickedChip;
						players[0].setPlayerChips(tot_amt_in_game);
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						// Only a first chip on regions 0 to 5 counts as a new main play.
						if(region < 6){
							mainBetsNos++;
						}
					}
				} else {
					// On a region already bet, an adding click raises its amount within the 2500
					// cap for regions 6 to 19, so 2400 plus a 500 chip is refused; a removal click
					// refunds the full amount and sets it to zero.
					oldValue = (Double) bettingRegions.get(region);
					if (!isPopUp) {
						// check total max play is 2500
						if (region >= 6 && region <= 19
								&& ((Double) bettingRegions.get(region))
										+ clickedChip > 2500) {
							JOptionPane.showMessageDialog(null,
									"Maximum play for sums is 2500");
							return;
						}
						bettingRegions.put(region, oldValue + clickedChip);
						bottomPanel.currentBet += clickedChip;
						tot_amt_in_game = players[0].getPlayerChips()
								- clickedChip;
						players[0].setPlayerChips(tot_amt_in_game);
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

					} else {
						// Zero is stored rather than removing the key; the cleanup below removes
						// it after the stacks are rebuilt.
						bettingRegions.put(region, oldValue - oldValue);
						bottomPanel.currentBet -= oldValue;
						tot_amt_in_game = players[0].getPlayerChips()
								+ oldValue;
						players[0].setPlayerChips(tot_amt_in_game);
						if(region < 6){
							mainBetsNos--;
						}
					}
					presentflag = true;
				}
				// Two iterators over the same key set: the first rebuilds every stack, the second
				// collects zero-amount keys, and removal waits until both loops finish, since
				// removing from a HashMap during key iteration throws
				// ConcurrentModificationException.
				Iterator it2 = bettingRegions.keySet().iterator();
				ArrayList removeKeys = new ArrayList();
				Iterator it = bettingRegions.keySet().iterator();
				while (it.hasNext()) {
					int region_key = (Integer) it.next();
					playerBetChips[region_key] = Chip
							.MoneyToOneColumnChipsFor75Timer(
									(Double) bettingRegions.get(region_key),
									(int) (maxWidth * region_coords[region_key][0]),
									(int) (maxHeight * region_coords[region_key][1]),
									skin.getChips(), owner);

				}
				while (it2.hasNext()) {
					int region_key = (Integer) it2.next();
					if (((Double) bettingRegions.get(region_key)) == 0)
						removeKeys.add(region_key);
				}
				for (int i = 0; removeKeys != null && i < removeKeys.size(); i++) {
					bettingRegions.remove(removeKeys.get(i));
				}
				// Bet text uses the rounded string form of the bottom panel total.
				betDisplay = com.telmetro.util.Utils
						.getRoundedString(bottomPanel.currentBet);
			} else if (bottomPanel.currentBet + clickedChip > 10000
					&& region != -1) {
				JOptionPane.showMessageDialog(null,
						"Play amount should be less than 10000");
			}

			// /////////game history
			r = new Rectangle((int) (770 * maxWidth), (int) (515 * maxHeight),
					gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				// The history dialog is rebuilt on every click, disposing any earlier one, so it
				// always shows the current gameHistDisplayString.
				if (gm == null) {
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				} else {
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				}
			}
		}
		// refresh
		if (isMaximized) {
			// The refresh image hit test is scaled only in maximized mode; setMaxAll, run by the
			// constructor, sets isMaximized, and no method in this class sets it back to false.
			r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			System.out.println("value -- " + newValueChips);
			if (flagChipsUpdate) {
				flagChipsUpdate = false;
				// The new balance is the server's figure minus the bet still on the table; 5000
				// with 200 placed shows 4800.
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;
			}
		}

		// Removal mode lasts for one click only.
		isPopUp = false;
		doSelectedAction();
		owner.repaint();
	}

	/**
	 * Watchdog started for each sent play. It polls once a second and, if flagResponseAwaited is
	 * still true more than 15 seconds after the thread began, which is just before the play is
	 * sent, shows a disconnect message and ends the JVM with System.exit. The flag is static, so
	 * one result clears every running watchdog.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			long msgSentTime = System.currentTimeMillis();
			while (flagResponseAwaited) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 15000) {
					JOptionPane
							.showMessageDialog(new JFrame(),
									"Client disconnected. Please close and reopen the table.");
					// client failed to get a response from server
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception ee) {
					}
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Acts on the committed option after each click. NG clears seat 0's cards and the bet. DEAL
	 * wraps bettingRegions in a TeenPaasePlayAction, stores its move details with a "2^" prefix in
	 * the server proxy, raises flagResponseAwaited, starts the watchdog and then sends the action
	 * with the bottom panel's guid. Other option values leave everything as it is.
	 */
	public void doSelectedAction() {
		TeenPaasePlayAction ba = null;
		switch (selectedVPOption) {
		case NG:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;

		case DEAL:
			ba = new TeenPaasePlayAction(135, 1, bettingRegions);
			bottomPanel._serverProxy.lastMoveDetails = "2^"
					+ ba.getMoveDetails();
			selectedVPOption = 0;
			flag = true;
			// Must be set before the thread starts; otherwise MonitorThread's loop would find it
			// false and exit at once.
			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
			break;

		}
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			owner.tryPlayEffect(SoundManager.WAKE_UP);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		}
	}

	@Override
	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController player, MouseEvent e) {

	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {

	}

	@Override
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public double getPlayerMoneyAtTable() {
		// Returns -1 when the owner has no seat.
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {

	}

	/**
	 * Zeroes every seat's amount at table. players is indexed without null checks; the
	 * constructor, doJoin and doLeave each store a controller in the seats they touch.
	 */
	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	@Override
	public void doDecisionTimeout() {

		if (lastSendedBetAction == null) {
			return;
		}
		double money = lastSendedBetAction.getBet();
		if (money == 0) {
			// Player do not play and games start now. Its OK.
			return;
		}
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && !(players[playerNo].isNullPlayer())) {
			return;
		}

	}

	/**
	 * Last betting action passed to setLastSendBetAction; doDecisionTimeout reads it.
	 */
	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Seat index from the most recent LastMoveAction, stored by doBetting.
	 */
	static int playerPos;

	/**
	 * Applies a server result. An action whose result is null only carries a balance: it sets
	 * flagChipsUpdate and newValueChips so the refresh image appears, and returns without clearing
	 * flagResponseAwaited. Otherwise it updates the hand id, win text and sounds, runs the dice
	 * animation, records winners and history, saves the bets for rebet, clears them and takes the
	 * balance from the action.
	 */
	@Override
	public void do3Paase(Action action) {
		// get current resolution
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;// 1000
		double maxHeight = h / 581;// 581
		if (action instanceof TeenPaaseResultAction) {
			TeenPaaseResultAction kra = (TeenPaaseResultAction) action;
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			} else {
				// Hand ids of 1 or less leave the stored id and the title unchanged.
				if (kra.getHandId() > 1) {
					setHandId(kra.getHandId());
					owner.updateTitle();
				}
				winamt = kra.getWinAmt();
				// Clearing the flag ends the watchdog loop at its next check.
				flagResponseAwaited = false;
				flagChipsUpdate = false;
				result = kra.getResult();// result string
				if (result != null) {
					show = 2;
					// anim.run steps through every frame before returning and sets show to 1 at
					// its end.
					anim.setVisible(true);
					anim.run(kra.getResult());
					if (winamt > 0) {
						owner.tryPlayEffect(SoundManager.WIN);
						winDisplay = com.telmetro.util.Utils
								.getRoundedString(winamt);
					} else {
						owner.tryPlayEffect(SoundManager.tryAgain);
						// A losing round also clears the committed option.
						selectedVPOption = 0;
						winDisplay = "0.0";// reset the display.
					}
					// winner color
					if (kra.getWinningRegions() != null
							&& kra.getWinningRegions().length > 0) {
						winningRegions = kra.getWinningRegions();
					} else if (winningRegions != null) {
						// An empty or missing winner list keeps the old array but marks its first
						// entry -1; paint draws winners only while winDisplay is positive.
						winningRegions[0] = -1;
					}
					//prev results
					if(resultNos.size() <= 9){
						// Results arrive as three integers separated by apostrophes, such as
						// "2'5'6", stored here as "2@5@6" and below as the sum "13". While nine or
						// fewer entries exist the new one is appended; otherwise the oldest is
						// removed and the new one placed at index 9, so each list holds at most
						// ten.
						resultNos.add(kra.getResult().replace("'", "@"));
					}else{
						resultNos.remove(0);
						resultNos.add(9,kra.getResult().replace("'", "@"));
					}
					String[] splitResult = kra.getResult().split("'");	
					// parseInt throws NumberFormatException when a part is not an integer, and the
					// split must yield at least three parts.
					if(resultNosSum.size() <= 9){
						resultNosSum.add(""+((Integer.parseInt(splitResult[0])+Integer.parseInt(splitResult[1])+Integer.parseInt(splitResult[2])))+"");
					}else{
						resultNosSum.remove(0);
						resultNosSum.add(9,""+((Integer.parseInt(splitResult[0])+Integer.parseInt(splitResult[1])+Integer.parseInt(splitResult[2])))+"");
					}
					
				}
				if (result != null) {
					// Game history string appending
					gameHistString = gameHistString
							+ "<tr><td width='8%' height='69'>"
							+ ++gameNo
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
					// Totals use the bet still held in bottomPanel, so they must be read before
					// the reset below.
					totalBet += bottomPanel.currentBet;
					totalWin += winamt;
					gameHistDisplayString = gameHistString;
					// store the old location of the chips(previous plays)
					if (bottomPanel.currentBet > 0) {
						// Saved only when something was bet, so a round without a bet keeps the
						// earlier rebet data. The map is a shallow clone; the stack array is kept
						// by reference, and playerBetChips gets a new array right after, so later
						// bets do not touch the saved one.
						tempbettingRegions = (HashMap) bettingRegions.clone();
						bottomPanel.tempCurrentBet = bottomPanel.currentBet;
						tempplayerBetChips = playerBetChips;
						tempmainBetsNos = mainBetsNos;
					}
					bettingRegions = new HashMap();
					bottomPanel.currentBet = 0;
					playerBetChips = new Chip[26][];
					// The balance comes from the server's figure rather than from local
					// arithmetic.
					tot_amt_in_game = kra.getChips();
					players[0].setPlayerChips(tot_amt_in_game);
					mainBetsNos = 0;
				}
			}
		}
		owner.repaint();

	}

	/**
	 * Routes bet requests by id: 200 to getBetRequest, 201 to 205 and 210 to requestAnswer, any
	 * other id is dropped. A LastMoveAction only records its target seat in playerPos.
	 */
	@Override
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id="
					+ brq.getId());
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
			default:
				break;
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {

	}

	/**
	 * Copies server seat states into the controllers, skipping seats where an empty-seat
	 * controller and a -1 state disagree, and refreshes each seat whose state changed. Any
	 * exception, such as states being longer than players, is caught and logged, leaving the seats
	 * before it updated.
	 */
	@Override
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
					if (players[i].getPlayerState() == states[i])
						continue;

					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			_cat.debug("EEEEEXXXXXXXXX = " + e);
		}
	}

	/**
	 * Shows the bottom panel's card-show button only when the local state is active under
	 * PlayerStatus.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * Runs the sit-out and leave requests the bottom panel reports, using action ids 305 and 303;
	 * for leave the server proxy is told first and then the seat is cleared locally through
	 * doLeave.
	 */
	@Override
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToSitOut()) {
			doSitOut(new TableServerAction(305, owner.getPlayerNo()));
		}
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	// NON-CASINO METHODS

	@Override
	public void doJoin(Action action) {
		// When another player joins, the seat gets their model, or an empty-seat controller with
		// the local player's sex when the model is null. When the local player joins, the model
		// also becomes playerModel, its state goes to the client state and the bottom panel gets
		// the join count, and setWaitingForResponse(false) is called.
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
		if (me == false) /* Other player joined */
		{
			players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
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

	@Override
	public void doSitIn(Action action) {
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug("Target Player = " + playerSitNo);
		// Empty seats are ignored; for the local seat the state is copied to playerModel and the
		// bottom panel.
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

	@Override
	public void doNeedsSitIn(TableServerAction action) {
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = "
					+ action);
			return;
		}
	}

	@Override
	public void doAcceptingChange(TableServerAction action) {
		_cat.debug("doAcceptingChange action target = " + action.getTarget());
		// Waiter count is 1 minus the target, so target 1 gives 0 waiters and target 0 gives 1;
		// isAcceptingTable offers seats only at 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = " + wc);
	}

	public void doSitOut(Action action) {
		_cat.debug("doSitOut() called");
		int playerSitNo = action.getTarget();
		_cat.debug("targer pos = " + playerSitNo);
		// Out-of-range, null and empty seats are ignored. For the local seat the state is synced
		// and sitOutCurrentPlayer may run the reported leave or sit-out requests; the seat is
		// cleared either way.
		if (playerSitNo < 0 || playerSitNo >= players.length
				|| players[playerSitNo] == null
				|| players[playerSitNo].isNullPlayer())
			return;
		if (isPlayerNo(playerSitNo)) {
			_cat.debug("STATE is = " + players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());
			sitOutCurrentPlayer();
		}
		players[playerSitNo].clear();
		players[playerSitNo].refresh();

	}

	/** To be called when the current player sits out */
	@Override
	protected void sitOutCurrentPlayer() {
		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
		// The bottom panel's sit-out and leave requests are handled only when at most one player
		// is playing.
		if (owner.getPlayersPlayCount() <= 1)
		{
			checkLeftButtonsState();
		}
	}

	@Override
	public void doLeave(Action action) {

		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// Same bounds rules as doSitOut. Leaving the local seat closes the room; any seat left is
		// replaced by a new empty-seat controller.
		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer())
			return;
		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null) ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();

	}

	/**
	 * Marks seat no as current and deselects every other occupied seat; a negative no only
	 * deselects.
	 */
	@Override
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer()) {
				if (no != i) {
					players[i].setSelected(false);
				}
			}

		}

		if ((no >= 0) && (players[no] != null))
			players[no].setSelected(true);
	}

	/**
	 * Restores and raises the lobby frame, shows the localized kick message, disposes the frame
	 * and ends the JVM.
	 */
	@Override
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL)
			lobbyFrame.setState(JFrame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
				"user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	@Override
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Target -1 is table-wide and always shown; a seat's chat is shown unless that seat is
		// muted.
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex) {

	}

	/**
	 * Repaints the union of both rectangles in one call; add enlarges r1 in place, so the caller's
	 * rectangle changes too.
	 */
	@Override
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		if (r1 != null && r2 != null) {
			r1.add(r2);
			owner.repaint(r1);
		} else if (r1 != null) {
			owner.repaint(r1);
		} else if (r2 != null) {
			owner.repaint(r2);
		}
	}

	/**
	 * Keeps the current hand id as the old one before storing the new one, then repaints the hand
	 * id area.
	 */
	@Override
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	@Override
	public void refreshHanddId() {
		// Repaints a fixed 100 by 40 pixel area at the top-left corner of the owner.
		owner.repaint(0, 0, 100, 40);
	}

	@Override
	public int getOldHandId() {
		return oldHandId;
	}

	@Override
	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	@Override
	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	@Override
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getClientPlayerName() {
		return (playerModel == null) ? "" : playerModel.getName();
	}

	/**
	 * Returns 128 when the owner has no seat or that seat holds no controller.
	 */
	@Override
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		} else
			return 128;
	}

	/**
	 * The sex goes to updateNullPlayerSex, which does nothing in this class, before playerModel is
	 * replaced.
	 */
	@Override
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	/**
	 * Requires playerModel to be set; the state goes both to the model and to the bottom panel.
	 */
	@Override
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	/**
	 * The local seat is reported as 0 whatever owner.getPlayerNo returns.
	 */
	public int getClientPlayerPos() {
		return 0;
	}

	// maximization methods
	@Override
	public boolean isMaxMode() {
		return isMaximized;
	}

	/**
	 * Pushes isMaximized into playerModel's max-mode flag.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	// anim for the dice fall
	public class DiceAnim extends JPanel
	{
		
		/**
		 * The dice sprite strip is treated as 18 equal cells side by side; each die is drawn
		 * through a one-cell window whose content is shifted left by x1, x2 or x3. x2 and x3 start
		 * 3 and 5 cells in, so the three dice show different cells while spinning.
		 */
		ImageIcon ti = Utils.getIcon("images/RolldDice.png");
		int x = 0;
		int y = 0;
		int x1=0;
		int x2=ti.getIconWidth()/18*3;
		int x3=ti.getIconWidth()/18*5;
		/**
		 * paint is true while spinning; i counts completed wraps of die one's window.
		 */
		boolean paint = false;
		double tempH,tempW,maxHeight,maxWidth;
		int i;
		/**
		 * The constructor reads the enclosing model's owner, and run writes its show field, so
		 * this panel only works inside a Client3PaaseModel whose owner is set. These scale fields
		 * use ClientConfig's default size, unlike paintComponent's 1000 by 581 grid.
		 */
		public DiceAnim(){
			tempH = owner.clientRoom.screenSize.height;
			tempW = owner.clientRoom.screenSize.width;
			maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;// 600
			maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;// 800
			i = 0;
		}
		
		/**
		 * Spins the dice on the calling thread: each step moves all three windows one cell, wraps
		 * them after cell 10, repaints and sleeps 50 ms, with a sound effect per step. Die one
		 * wraps every 11 steps; after its fourth wrap each die jumps to cell result plus 11, so
		 * faces 1 to 6 land on cells 12 to 17, and show becomes 1, ending the loop. That is 44
		 * steps with 43 sleeps, about 2.2 seconds.
		 */
		public void run(String result)
		{
			// The strip is rescaled from its current image on every call, to 1990 by 150 units on
			// ClientConfig's default grid.
			ti.setImage(Scalr.resize(ti, (int)(1990*maxWidth), (int)(150*maxHeight), null));
			String[] res = result.split("'");
			int r1 = Integer.parseInt(res[0]);
			int r2 = Integer.parseInt(res[1]);
			int r3 = Integer.parseInt(res[2]);
			paint = true;
			i=0;
			x1 = 0;
			x2 = ti.getIconWidth()/18*3;
			x3 = ti.getIconWidth()/18*5;
			while(i<5)
			{
				owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
				if(paint){
					// A window at cell 10 or beyond returns to cell 0; only die one's wrap
					// advances i.
					if(x1 >= ti.getIconWidth()/18*(8+2))
					{
						x1 = 0;
						i++;
					}else x1 += ti.getIconWidth()/18;
					if(x2 >= ti.getIconWidth()/18*(8+2))
					{
						x2 = 0;
					}else x2 += ti.getIconWidth()/18;
					if(x3 >= ti.getIconWidth()/18*(8+2))
					{
						x3 = 0;
					}else x3 += ti.getIconWidth()/18;
				}
				if(i==4)
				{
					x1 = ti.getIconWidth()/18* (r1 + 11);
					x2 = ti.getIconWidth()/18* (r2 + 11);
					x3 = ti.getIconWidth()/18* (r3 + 11);
					repaint();
					paint=false;
					i++;
					// Lets the model's paint show the win or try-again image, and skips the sleep
					// on this final step.
					show = 1;
				}
				repaint();
				if(show != 1){
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			
		}
		/**
		 * Draws the three one-cell windows at 0, 150 and 300 design units across; the strip is
		 * shifted left by the die's offset plus 5 pixels.
		 */
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			Graphics gcopy;
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w / 1000;// 1000
			double maxHeight = h / 581;// 581
				gcopy = g.create((int)(0*maxWidth), (int)(y*maxHeight) , ti.getIconWidth()/18 , (ti.getIconHeight()));
				ti.paintIcon(this, gcopy, 0 - x1 - 5, 0);
				gcopy.dispose();
				gcopy = g.create((int)(150*maxWidth), (int)(y*maxHeight) , ti.getIconWidth()/18, (ti.getIconHeight()));
				ti.paintIcon(this, gcopy, 0 - x2 - 5, 0);
				gcopy.dispose();
				gcopy = g.create((int)(300*maxWidth), (int)(y*maxHeight) , ti.getIconWidth()/18, (ti.getIconHeight()));
				ti.paintIcon(this, gcopy, 0 - x3 - 5, 0);
				gcopy.dispose();
				
			
		}
	}

	/**
	 * Scale factors relative to ClientConfig's default screen size, computed from the room's
	 * screenSize rather than from the 1000 by 581 grid used for drawing.
	 */
	@Override
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;// 600
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;// 800

		return new double[] { maxWidth, maxHeight };
	}

	/**
	 * Scales each button, chip and message image once to its design size times the screen factors,
	 * and asks the room to resize its components for the same screen size.
	 */
	private void setMaxAll() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000;// 1000
		double maxHeight = h / 581;// 581
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
				(int) (79 * maxWidth), (int) (45 * maxHeight),
				Image.SCALE_SMOOTH));
		deal.setImage(deal.getImage().getScaledInstance((int) (115 * maxWidth),
				(int) (56 * maxHeight), Image.SCALE_SMOOTH));
		clear1.setImage(clear1.getImage().getScaledInstance(
				(int) (115 * maxWidth), (int) (56 * maxHeight),
				Image.SCALE_SMOOTH));
		rebet.setImage(rebet.getImage().getScaledInstance((int) (80 * maxWidth),
				(int) (45 * maxHeight), Image.SCALE_SMOOTH));
		rebet1.setImage(rebet1.getImage().getScaledInstance(
				(int) (80 * maxWidth), (int) (45 * maxHeight),
				Image.SCALE_SMOOTH));
		doubleBet.setImage(doubleBet.getImage().getScaledInstance(
				(int) (80 * maxWidth), (int) (45 * maxHeight),
				Image.SCALE_SMOOTH));
		doubleBet1.setImage(doubleBet1.getImage().getScaledInstance(
				(int) (80 * maxWidth), (int) (45 * maxHeight),
				Image.SCALE_SMOOTH));
		// Chips become 30 by 120 units, so each of the four frames that paint clips out is 30
		// units tall.
		chip1.setImage(chip1.getImage().getScaledInstance((int) (30 * maxWidth),
				(int) (120 * maxHeight), Image.SCALE_SMOOTH));
		chip5.setImage(chip5.getImage().getScaledInstance((int) (30 * maxWidth),
				(int) (120 * maxHeight), Image.SCALE_SMOOTH));
		chip10.setImage(chip10.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				Image.SCALE_SMOOTH));
		chip50.setImage(chip50.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				Image.SCALE_SMOOTH));
		chip100.setImage(chip100.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				Image.SCALE_SMOOTH));
		chip500.setImage(chip500.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				Image.SCALE_SMOOTH));
		chip1k.setImage(chip1k.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				Image.SCALE_SMOOTH));
		chip5k.setImage(chip5k.getImage().getScaledInstance(
				(int) (30 * maxWidth), (int) (120 * maxHeight),
				Image.SCALE_SMOOTH));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));
		winMessage.setImage(winMessage.getImage().getScaledInstance(
				(int) (157 * maxWidth), (int) (58 * maxHeight),
				Image.SCALE_SMOOTH));
		tryAgain.setImage(tryAgain.getImage().getScaledInstance(
				(int) (172 * maxWidth), (int) (58 * maxHeight),
				Image.SCALE_SMOOTH));
		// 1 * maxWidth is subtracted from the current size, so this image shrinks by about one
		// scaled pixel in each direction.
		amuseText.setImage(amuseText.getImage().getScaledInstance(
				(int) (amuseText.getIconWidth() - 1 * maxWidth),
				(int) (amuseText.getIconHeight() - 1 * maxHeight),
				Image.SCALE_SMOOTH));
		// Switches the refresh-wallet hit test in mouseClicked to scaled coordinates.
		isMaximized = true;
	}
	/**
	 * selectedChip is the hover code set by mouseMoved and cleared by each paint; clickedChip,
	 * below, is the amount each region click bets.
	 */
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	/**
	 * Supplies the region rectangles and their count (rec) for hit tests and the chip images used
	 * to build stacks.
	 */
	protected TeenPaaseRoomSkin skin;

	/**
	 * HTML shown by GameRules when the rules area is clicked.
	 */
	private static String strRules = "" +
			"<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>" +
			"\t<tr>" +
			"<td colspan='5' valign='top'>" +
			"<br /><h1><font color = '#CD8500'><u><i>LuckyDiceTwister</i></u></font></h1>" +
			"<p><font color = '#FFFFFF'>3 dice will roll in this game, each having 1 to 6 on its sides. In the main play, the player has to select which of the number will come on the dice once the rolling stops. There are 3 side play. The player can predict the sum of the 3 result numbers. The player can predict if the sum will be High, Middle or Lower. The player can predict if the result numbers will be ODD, EVEN or a MIX.</font></p>" +
			"<h2><font color = '#CD8500'>Payouts:</font></h2>" +
			"<table border='1'>" +
			"<tr>" +
			"<th><b><center><font color ='#CD8500'>Type</font></center></th>" +
			"<th><p><b><font color = '#CD8500'>Payout</font></b></p></th>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears once the player gets</font><p></td>" +
			"<td><p><font color = '#FFFFFF'>20</font><p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears twice the player gets</font><p></td>" +
			"<td><p><font color = '#FFFFFF'>30</font><p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears thrice the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>150<p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on LO 3-8 and if sum appears in that range the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>37.5<p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on MID 9-12 and if sum appears in that range the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>20</font><p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on HI 13-18 and if sum appears in that range the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>37.5<p></td>" +
			"</tr>" + 
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on ALL EVEN and if all the dice number are even player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>77.5<p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on ALL ODD and if all the dice number are odd player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>77.5<p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on MIX and if the dice number are even and odd player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>12.5<p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on side bet on number 17 and 4 and if the total is same,then the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>700<p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on side bet on number 16 and 5 and if total is same,then the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>350<p></td>" +
			"</tr>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on side bet on number 15 and 6 and if total is same,then the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>210<p></td>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on side bet on number 14 and 7 and if total is same,then the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>140<p></td>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on side bet on number 13 and 8 and if total is same,then the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>100<p></td>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on side bet on number 12 and 9 and if total is same,then the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>82.5<p></td>" +
			"<tr>" +
			"<td><p><font color = '#FFFFFF'>10 placed on side bet on number 11 and 10 and if total is same,then the player gets<p></td>" +
			"<td><p><font color = '#FFFFFF'>77.5<p></td>" +
			"</tr>" +
			"</table>" +
			"<h2><font color = '#CD8500'>Rules:</font></h2>" +
			"<p><font color = '#FFFFFF'>There are three extra combination on which a player can play on:</p>" +
			"<ul>" +
			"<li>Numbers: Players are allowed to play on 6 different numbers of the dice</li>" +
			"<li><font color = '#FFFFFF'>SUM: SUM gives players the chance to play on the total of the numbers shown on the three dice. You can place a chip on any number between 4 and 17</li>" +
			"<li><font color = '#FFFFFF'>Hi-Mid-Lo: Hi-Mid-Lo gives you the opportunity to play on the spread of the three dice. If you play that the sum will be Lo, you\u2019ll win if the numbers on the three dice total between 3 and 9.</li>" +
			"<li><font color = '#FFFFFF'>Odd/Even/Mix: With an Odd or Even, you can predict that the numbers rolled on the three dice will all be odd, all be even, or that they will be a mixture of odd and even</li>" +
			"</ul>" +
			"</td>" +
			"\t</tr>" +
			"\t</table>";
}
