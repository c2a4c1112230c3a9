/*
 * Runs the client side of a slot game with a grid of three rows by five columns and 18 paylines.
 * It draws over a 1000 by 581 design space that is scaled to the screen. Mouse and key handlers
 * change the shared bet held by the bottom panel and move betOrder through its stages; a deal
 * takes the stake off the local chip total, and doSelectedAction sends a play request while a
 * MonitorThread waits for the reply. doTreasure stores the server result in shared fields, and
 * each paint call advances frame counters that reveal the reels column by column and then cycle
 * through the winning lines. paint asks for another repaint when it ends, so these counters keep
 * advancing.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.TreasureSlotsPlayAction;
import com.norbetro.actions.TreasureSlotsResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * This is Model Class responsible for handling the events of the players joined in a game.
 *
 */

public class ClientTreasureSlotsModel extends ClientCasinoModel implements ActionListener {
	static Logger _cat = Logger.getLogger(ClientTreasureSlotsModel.class.getName());
	/**
	 * Codes stored in selectedVPOption and mouseoverVPOption to name the button acted on or
	 * hovered. paint, mouseMoved and mouseClicked compare against CLEAR, DEAL, PAYLINES, PAYTABLE,
	 * BACK, BET1, BET9, BET18 and BETMAX, and doSelectedAction acts on NG and DEAL.
	 */
	private static final int NG = 1;
	private static final int RB = 2;
	private static final int BET1 = 3;
	private static final int BET5 = 4;
	private static final int CLEAR = 5;
	private static final int DOUBLE = 6;
	private static final int DEAL = 7;
	private static final int REBET = 8;
	private static final int NEXT = 9;
	private static final int PAYLINES = 10;
	private static final int PAYTABLE = 11;
	private static final int BACK = 12;
	private static final int BET9 = 13;
	private static final int BET18 = 14;
	private static final int BETMAX = 15;
	private static final int BACKSCREEN = 16;
	private ClientCasinoView view = null;
	private Dimension scrnsize;
	/**
	 * Set when a press is the platform's popup trigger, and cleared at the end of each click and
	 * key handler.
	 */
	private boolean isPopUp = false;
	/**
	 * Static, so every instance shares one pending action code; mouseClicked and keyPressed set
	 * DEAL, and doSelectedAction sets it back to 0 once it has handled the code.
	 */
	protected static int selectedVPOption = 0;
	/**
	 * Rebuilt from 0 (no button) on each mouseMoved call and read by paint to choose which
	 * highlighted button art to draw.
	 */
	protected int mouseoverVPOption = 0;

	/**
	 * Win of the last result, truncated to two decimals in doTreasure; paint prints it and picks
	 * the win or try-again message from whether it is above zero.
	 */
	private double winamt = 0.0;
	/**
	 * One-shot sound trigger: doTreasure sets it to the win, or to -1 when nothing is won, and
	 * paint plays the matching effect once and then resets it to 0, so the sound does not repeat
	 * on later frames.
	 */
	private double tempWin = 0.0;

	/**
	 * Local chip total: the stake comes off it at deal time, it is replaced by the server's chip
	 * value in doTreasure or by a pending refresh, and it is copied into players[0].
	 */
	public double tot_amt_in_game = 0.0;

	public String player_name = "";

	/**
	 * Rounded text of winamt, refreshed on every frame of the reel screen.
	 */
	static String winDisplay = "0.0";

	//GameHistory Strings
	private String gameHistString = "";

	/**
	 * gameHistString plus a totals row; paint rebuilds it while a fully revealed result is shown,
	 * and mouseClicked hands it to the history dialog.
	 */
	private String gameHistDisplayString = "";
	/**
	 * Running sums over all results, added in doTreasure and printed in the totals row of the
	 * history table.
	 */
	double totalBet = 0.0;
	double totalWin = 0.0;
	/**
	 * Row number for the history table, pre-incremented as each result row is appended.
	 */
	private int gameNo = 0;
	/**
	 * Set true only by setMaxAll; mouseClicked uses it to choose scaled or unscaled coordinates
	 * for the chip refresh button.
	 */
	private boolean isMaximized = false;
	private String title;

	Vector resultWin = new Vector();

	/**
	 * Button and screen art stays null until initGame loads it, which is why the constructor's
	 * check on deal1 decides whether art is loaded and scaled.
	 */
	ImageIcon deal1 = null;
	ImageIcon clear1 = null;
	ImageIcon betMaxA = null;
	ImageIcon backTableA = null;
	ImageIcon showPayLinesA = null;
	ImageIcon showPayTableA = null;
	ImageIcon betStepA = null;
	ImageIcon plus1 = null;
	ImageIcon minus1 = null;
	ImageIcon payLines = null;
	ImageIcon payTable = null;
	ImageIcon payRules = null;
	//Icons are all symbol/screens of the game.

	ImageIcon IconWild = null;
	/**
	 * With IconWild above, these are the reel symbols that getIcon returns for result codes 0 to
	 * 9, in declaration order.
	 */
	ImageIcon Icon1M = null;
	ImageIcon Icon50K = null;
	ImageIcon Icon25K = null;
	ImageIcon Icon10K = null;
	ImageIcon IconA = null;
	ImageIcon IconK = null;
	ImageIcon IconQ = null;
	ImageIcon IconJ = null;
	ImageIcon IconT = null;
	ImageIcon Line1 = Utils.getIcon("images/Treasure/Lines/line1.png");
	ImageIcon Line2 = Utils.getIcon("images/Treasure/Lines/line2.png");
	ImageIcon Line3 = Utils.getIcon("images/Treasure/Lines/line3.png");
	ImageIcon Line4 = Utils.getIcon("images/Treasure/Lines/line4.png");
	ImageIcon Line5 = Utils.getIcon("images/Treasure/Lines/line5.png");
	ImageIcon Line6 = Utils.getIcon("images/Treasure/Lines/line6.png");
	ImageIcon Line7 = Utils.getIcon("images/Treasure/Lines/line7.png");
	ImageIcon Line8 = Utils.getIcon("images/Treasure/Lines/line8.png");
	ImageIcon Line9 = Utils.getIcon("images/Treasure/Lines/line9.png");
	ImageIcon Line10 = Utils.getIcon("images/Treasure/Lines/line10.png");
	ImageIcon Line11 = Utils.getIcon("images/Treasure/Lines/line11.png");
	ImageIcon Line12 = Utils.getIcon("images/Treasure/Lines/line12.png");
	ImageIcon Line13 = Utils.getIcon("images/Treasure/Lines/line13.png");
	ImageIcon Line14 = Utils.getIcon("images/Treasure/Lines/line14.png");
	ImageIcon Line15 = Utils.getIcon("images/Treasure/Lines/line15.png");
	ImageIcon Line16 = Utils.getIcon("images/Treasure/Lines/line16.png");
	ImageIcon Line17 = Utils.getIcon("images/Treasure/Lines/line17.png");
	ImageIcon Line18 = Utils.getIcon("images/Treasure/Lines/line18.png");
	/**
	 * Tall strip that DisplayBlurredImage treats as ten equal bands, showing three at a time to
	 * imitate a spinning column.
	 */
	ImageIcon imageBlurred = null;
	/**
	 * Painted over both side strips during the off phases of the side-light cycle.
	 */
	ImageIcon sideLightsOff = Utils.getIcon("images/Treasure/sideStripOff.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	/**
	 * Active screen: 0 is the reels, 1 the pay table and 2 the pay lines. paint, mouseMoved and
	 * mouseClicked branch on it, and the navigation buttons switch screens by setting it.
	 */
	int showOrder = 0;
	int betOnLines = -1;// -1 none, 0 left lines, 1 right lines, 2 all lines
	/**
	 * Payline 1 to 18 under the pointer, or -1. mouseMoved clears it on each move, and paint draws
	 * _Lines[selectedBetType - 1] while no result is shown.
	 */
	int selectedBetType = -1;
	int betOrder = 0;// 0 select lines, 1 select bet amount, 2 bet placed, 3 dealt
	/**
	 * Length of wonLines, or -1 when there are none; paint uses it to wrap indexDisplayWinLine
	 * back to the first winning line.
	 */
	int countWinningLines = -1;
	/**
	 * Parallel per-line arrays from the result: wonLines holds line numbers 1 to 18, wonLinesLen
	 * holds how many of that line's cells count, and wonLinesAmt holds the amount. All three are
	 * indexed by indexDisplayWinLine.
	 */
	static int[] wonLines = null;
	static int[] wonLinesLen = null;
	double[] wonLinesAmt = null;

	/**
	 * Fifteen symbol codes in row-major order, index = row * 5 + column, matching the layout of
	 * _posResultIcons.
	 */
	int[] resultIcons = null;
	/**
	 * showResult is true from a received result until the next deal. showLines goes false while
	 * the reveal runs and true once the last column is drawn, and the click and key handlers do
	 * nothing while it is false.
	 */
	static boolean showResult = false;
	static boolean showLines = true;
	/**
	 * Bet-step multiplier from 0 to 5, cycled by the bet-step button; clear and a failed deal
	 * reset it to 0.
	 */
	int counterBets = 0;
	/**
	 * Frame counters advanced by paint: counterDisplayWinLine times each winning line up to 250
	 * frames, counterDisplayIcons times the reveal up to 550, and counterDisplayLights runs the
	 * side-light cycle.
	 */
	static int counterDisplayWinLine = 0;
	static int indexDisplayWinLine = 0;
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplaySelectCoin = 0;
	ImageIcon gameHistOff = Utils.getIcon("images/Treasure/hist.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	/**
	 * volatile because MonitorThread reads both from its own thread. The flag is raised when a
	 * play request is sent and dropped when a result arrives, and requestSeq lets a monitor see
	 * that a newer request has replaced its own.
	 */
	static volatile boolean flagResponseAwaited = false;
	static volatile int requestSeq = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result without symbols but with a chip value. While it is set,
	 * paint shows the refresh button, the main click and key actions are skipped, and a click on
	 * the button applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	TreasureSlotsRoomSkin skin;

	/**
	 * Raised by the bet-step button and cleared when a deal is sent.
	 */
	boolean betPressed = false;
	/**
	 * Cycles from 0 to 99, one step per frame; the Spin art is drawn only on frames 0 to 29, so it
	 * blinks once a bet exists and a result is fully shown.
	 */
	private int counterForBlink = 0;
	/**
	 * Keeps the run loops of the five overlay threads going; they stop once clearWaitingList
	 * clears it.
	 */
	static boolean displayBlurredImage = false;
	/**
	 * One overlay per reel column, created once and shared statically until clearWaitingList drops
	 * the array.
	 */
	static DisplayBlurredImage[] displayBlurred = null;

	public ClientTreasureSlotsModel() {
	}

	/**
	 * Seats a controller in every player slot, builds the history header, loads and scales art,
	 * and creates the spinning overlays. owner must already hold clientRoom, and slot 0 of the
	 * casino model must hold a player, because the header, the chip copy and the final calls read
	 * them.
	 */
	public ClientTreasureSlotsModel(CasinoModel pokerModel, TreasureSlotsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		// Game Screen setup is done here
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Slot 0 is treated as the local player throughout: paint, the bet checks and the chip
		// updates all read players[0].
		this.playerModel = playerModels[0];
		this.players = new ClientPlayerController[playerModels.length];
		// Sex for placeholder seats: _gender 0 gives 'F', any positive value gives 'M', and a
		// negative value leaves a blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		this.winDisplay = "0.0";

		// Header of the HTML history table; doTreasure appends one row per result to this string,
		// and paint builds the display copy with a totals row added.
		this.gameHistString = "<div align='right'><table border='1' width='32%'>"
		+"<tr><td width='100%'>Game Name : Treasure Island Slots</td></tr>"
		+"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>"
		+"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"
		+ "<table border='1' width='68%' height='38'><tr>"
		+"<td width='8%' height='22'>NO.</td>"
		+"<td width='25%' height='32'>Hand ID</td>"
		+"<td width='10%' height='32'>Play</td>"
		+"<td height='32'>Won</td>";


		this.gameHistDisplayString = gameHistString;

		totalWin = 0.0;
		totalBet = 0.0;

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		// Each handler computes the same scale: design coordinates for a 1000 by 581 layout are
		// multiplied by screen width / 1000 and height / 581. On a 1920 by 1080 screen that gives
		// 1.92 and about 1.859, so design x 710 lands at pixel 1363.
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000.0);
		double maxHeight = (h / 581.0);

		// Icons are loaded and scaled when the static flag is false or this model's icons are not
		// yet loaded. clearWaitingList resets the flag.
		if (!flagInitialized || deal1 == null) {
			initGame();
			flagInitialized = true;
			setMaxAll();
		}

		// Raised before the overlays are created so that their run loops do not end as soon as
		// their threads start.
		displayBlurredImage = true;
		if (displayBlurred == null) {
			displayBlurred = new DisplayBlurredImage[5];
			// Left edges of the five reel columns in design units; each overlay is 118 by 340
			// units starting at y 100, which covers one column of three symbols.
			int[] tempArray = { 170, 290, 414, 547, 676 };
			for (int index = 0; index < 5; index++) {
				int xPos = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int) (xPos * maxWidth), (int) (100 * maxHeight), (int) (118 * maxWidth), (int) (340 * maxHeight));
				owner.add(displayBlurred[index]);
				// Overlays start hidden. paint makes all five visible while a response is awaited
				// and hides one more per column as the result is revealed.
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}

		this.tot_amt_in_game = players[0].getPlayerChips();
		// No coin value exists until the combo box fires actionPerformed, so until then the
		// bet-step button asks the player to pick one.
		owner.coinValForSlot = 0.0;
		owner.clientRoom.toFront();
		owner.repaint();
	}

	/**
	 * Resets every static and instance field used by the reel animation, so a later model starts
	 * clean. Clearing displayBlurredImage ends the overlay threads' loops, nulling the array makes
	 * the next constructor build new overlays, and clearing flagInitialized forces the art to be
	 * loaded again.
	 */
	public void clearWaitingList() {
		SoundManager.loopTest();
		bottomPanel.currentBet = 0.0;
		flagResponseAwaited = false;
		displayBlurredImage = false;
		displayBlurred = null;
		flagInitialized = false;
		countWinningLines = -1;
		wonLines = null;
		wonLinesLen = null;
		wonLinesAmt = null;
		resultIcons = null;
		showResult = false;
		showLines = true;
		counterBets = 0;
		counterDisplayWinLine = 0;
		indexDisplayWinLine = 0;
		counterDisplayIcons = 0;
		counterDisplayLights = 0;
		counterDisplaySelectCoin = 0;
		owner.coinValForSlot = 0.0;
	}

	public synchronized void doBettingWin(Action action) {
	}

	public void refreshPot() {
	}

	public void doCardAction(Action action) {
	}

	public void pushBackCards() {
	}

	/**
	 * True only when the seated count is below the lobby table's capacity and nobody is waiting
	 * for the room.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
			return true;
		}
		return false;
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void update() 
	{
	}

	public void run() 
	{
	}

	/**
	 * Draws one frame and advances the animation counters, so every timing below is counted in
	 * paint calls, not in time. Layers go in order: chips and name, the hovered payline, the
	 * screen picked by showOrder, then on the reel screen the reveal, the win-line cycle, the
	 * prompts and the result messages. Any exception is printed and ends that frame early.
	 */
	public void paint(JComponent c, Graphics g) {
		try 
		{

			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();

			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = (w / 1000.0);
			double maxHeight = (h / 581.0);

			amuseText.paintIcon(c, g, (int) (1*maxWidth), (int) (30*maxHeight));
			g.setColor(Color.BLACK);

			g.setColor(Color.WHITE);
			// Text size depends on the room's screen width: 15 above 1023 pixels, 14 otherwise.
			g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1023?15:14))));
			g.drawString(new StringBuilder().append(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())).toString(), (int) (30 * maxWidth), (int) (550 * maxHeight));
			g.drawString(new StringBuilder().append(players[0].getPlayerName()).toString(),(int) (190 * maxWidth),(int) (550 * maxHeight));

			// The hover payline is suppressed while a result is on screen, leaving the overlay
			// area to the winning lines.
			if (selectedBetType > -1 && !showResult) {
				ImageIcon tempLineIcon = _Lines[selectedBetType - 1];
				tempLineIcon.paintIcon(c, g, (int) (_posLinesIcon[selectedBetType - 1][0] * maxWidth), (int) (_posLinesIcon[selectedBetType - 1][1] * maxHeight));
			}

			if (showOrder == 0) {

				if (mouseoverVPOption == CLEAR) {
					clear1.paintIcon(c, g, (int) (285 * maxWidth), (int) (428 * maxHeight));
				}

				if (mouseoverVPOption == DEAL) {
					if (bottomPanel.currentBet > 0) {
						deal1.paintIcon(c, g, (int) (710 * maxWidth), (int) (444 * maxHeight));
					}
				}

				if (mouseoverVPOption == PAYTABLE) {
					showPayTableA.paintIcon(c, g, (int) (173 * maxWidth), (int) (442 * maxHeight));
				}

				if (mouseoverVPOption == BET9) {
					plus1.paintIcon(c, g, (int) (636 * maxWidth), (int) (460 * maxHeight));
				}

				if (mouseoverVPOption == BET18) {
					minus1.paintIcon(c, g, (int) (483 * maxWidth), (int) (460 * maxHeight));
				}

				if (mouseoverVPOption == BETMAX) {
					betMaxA.paintIcon(c, g, (int) (378 * maxWidth), (int) (444 * maxHeight));
				}

				if (mouseoverVPOption == BET1) {
					betStepA.paintIcon(c, g, (int) (636 * maxWidth), (int) (442 * maxHeight));
				}

				// animation of side lights

				if ((counterDisplayLights < 100) || (counterDisplayLights > 200 && counterDisplayLights < 300)) {
					sideLightsOff.paintIcon(c, g, (int) (128 * maxWidth), (int) (98 * maxHeight));
					sideLightsOff.paintIcon(c, g, (int) (794 * maxWidth), (int) (98 * maxHeight));
				}
				// Cycle of 401 frames: the off strips cover the side lights on frames 0 to 99 and
				// 201 to 299, so the lights show on 100 to 200 and 300 to 400 before the counter
				// wraps.
				counterDisplayLights++;
				if (counterDisplayLights > 400) {
					counterDisplayLights = 0;
				}
			} else if (showOrder == 1) {

				payTable.paintIcon(c, g, 0, 0);

				if (mouseoverVPOption == PAYLINES) {
					showPayLinesA.paintIcon(c, g, (int) (165 * maxWidth), (int) (442 * maxHeight));
				}

				if (mouseoverVPOption == BACK) {
					backTableA.paintIcon(c, g, (int) (733 * maxWidth), (int) (444 * maxHeight));
				}
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1023?15:14))));
				g.drawString(new StringBuilder().append(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())).toString(), (int) (30 * maxWidth), (int) (550 * maxHeight));
				g.drawString(new StringBuilder().append(players[0].getPlayerName()).toString(),(int) (190 * maxWidth),(int) (550 * maxHeight));
			} else if (showOrder == 2) {

				payLines.paintIcon(c, g, 0, 0);
				if (mouseoverVPOption == PAYTABLE) {
					showPayTableA.paintIcon(c, g, (int) (165 * maxWidth), (int) (442 * maxHeight));
				}

				if (mouseoverVPOption == BACK) {
					backTableA.paintIcon(c, g, (int) (733 * maxWidth), (int) (444 * maxHeight));
				}
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1023?15:14))));
				g.drawString(new StringBuilder().append(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())).toString(), (int) (30 * maxWidth), (int) (550 * maxHeight));
				g.drawString(new StringBuilder().append(players[0].getPlayerName()).toString(),(int) (190 * maxWidth),(int) (550 * maxHeight));
			}
			if (showOrder == 0) {
				g.setColor(Color.GREEN);
				g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1024?15:10))));

				// While a request is outstanding all five overlays spin over the reels.
				if (flagResponseAwaited) {
					for (int i = 0; i < 5; i++) {
						displayBlurred[i].setVisible(true);
					}
				}

				// counterDisplayIcons paces the reveal. Frames 0 to 99 draw nothing, then one more
				// column is added every 100 frames, with grid indexes 0, 5, 10 for the first
				// column, 1, 6, 11 for the second and so on; from frame 500 all fifteen cells are
				// drawn.
				if (showResult) {
					if (resultIcons != null) {
						// Held false through the reveal, so input is ignored and win lines are not
						// drawn until the last column appears.
						showLines = false;
						// reveal the reels one column at a time
						if (counterDisplayIcons >= 100) {
							if (counterDisplayIcons < 200) {
								displayBlurred[0].setVisible(false);
								for (int tempResHolder[] = {
										0, 5, 10 }, i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth), (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 300) {
								displayBlurred[1].setVisible(false);
								for (int tempResHolder[] = {
										0, 5, 10, 1, 6, 11 }, i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth), (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 400) {
								displayBlurred[2].setVisible(false);
								for (int tempResHolder[] = {
										0, 5, 10, 1, 6, 11, 2, 7, 12 }, i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth), (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else if (counterDisplayIcons < 500) {
								displayBlurred[3].setVisible(false);
								for (int tempResHolder[] = {
										0, 5, 10, 1, 6, 11, 2, 7, 12, 3, 8, 13 }, i = 0; i < tempResHolder.length; i++) {
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int) (_posResultIcons[tempResHolder[i]][0] * maxWidth), (int) (_posResultIcons[tempResHolder[i]][1] * maxHeight));
								}
							} else {
								// From frame 500 every cell is drawn except, during the off
								// phases, the cells of the current winning line. Those cells are
								// the first wonLinesLen entries of _typeBet[lineNumber - 1].
								displayBlurred[4].setVisible(false);
								for (int i = 0; i < 15; i++) {
									int pos = -1;
									boolean found = false;
									if (wonLines != null) {
										for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
											pos = _typeBet[wonLines[indexDisplayWinLine] - 1][j];
											if (pos == i) {
												found = true;
												// A cell on the line is left undrawn while
												// counterDisplayWinLine is in 60 to 120, in 160 to
												// 210, or at 250, and drawn during 0 to 59, 121 to
												// 159 and 211 to 249, so each line's symbols blink
												// twice.
												if (!(counterDisplayWinLine >= 60 && (counterDisplayWinLine <= 120 || counterDisplayWinLine >= 160) && (counterDisplayWinLine <= 210 || counterDisplayWinLine >= 250))) {
													found = false;
												}
												break;
											}
										}
									}
									if (!found) {
										ImageIcon tempIcon = getIcon(resultIcons[i]);
										tempIcon.paintIcon(c, g, (int) (_posResultIcons[i][0] * maxWidth), (int) (_posResultIcons[i][1] * maxHeight));
									}
								}
								// The spin sound is stopped only on the first full frame, the one
								// frame on which showLines is still false here.
								if (!showLines) {
									SoundManager.stopAudio(SoundManager.SLOT6_SOUND);
								}
								showLines = true;
							}
						}
						// The counter stops at 550, which keeps the full-grid branch (500 and
						// over) selected for as long as the result stays on screen.
						if (counterDisplayIcons < 550) {
							counterDisplayIcons++;
						}
					}

					// Each winning line shows its overlay and amount for 250 frames, then
					// indexDisplayWinLine moves to the next and wraps to 0 after the last; with
					// three lines the order is 0, 1, 2, 0. With countWinningLines at 0 or -1 the
					// index stays 0.
					if (wonLines != null && showLines) {
						if (counterDisplayWinLine < 250) {

							counterDisplayWinLine++;
							int tempLineNo = wonLines[indexDisplayWinLine];
							double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
							ImageIcon tempIcon = _Lines[tempLineNo - 1];
							tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo - 1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo - 1][1] * maxHeight));
							// Truncates to two decimals through hundredths: 3.4567 becomes 345 and
							// then 3.45; the int cast drops the remainder rather than rounding.
							int iAmt = (int) (tempWinAmt * 100);
							tempWinAmt = (double) iAmt / 100;
							g.drawString(new StringBuilder().append("Win On this Line = ").append(tempWinAmt).toString(), (int) (480 * maxWidth), (int) (442 * maxHeight));
						} else {
							if (indexDisplayWinLine < countWinningLines) {
								if (indexDisplayWinLine + 1 < countWinningLines) {
									indexDisplayWinLine++;
								} else {
									indexDisplayWinLine = 0;
								}
							} else {
								indexDisplayWinLine = 0;
							}

							counterDisplayWinLine = 0;
						}

					}
				}

				g.setColor(Color.black);
				g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1024?15:8))));
				// Prompts follow betOrder: stage 0 asks for lines, stage 1 for a bet amount, and
				// later stages show the blinking Spin art instead.
				if (betOrder == 0) {
					g.drawString("Select no of lines", (int) (520 * maxWidth), (int) (428 * maxHeight));
				} else if(betOrder == 1){
					g.drawString("Select Bet Amount", (int) (520 * maxWidth), (int) (428 * maxHeight));
				} else if (bottomPanel.currentBet > 0 && counterForBlink < 30)
				{
					// Spin blinks only after a finished reveal, so it does not show while the
					// reels are still being revealed.
					if (showResult && showLines)
						deal1.paintIcon(c, g, (int) (710 * maxWidth), (int) (444 * maxHeight));
				}
				// Advanced on every reel-screen frame, whatever the stage, so the blink phase runs
				// continuously.
				counterForBlink++;
				if (counterForBlink >= 100)
					counterForBlink = 0;

				g.setColor(Color.cyan);
				g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1024?18:10))));
				if (betOnLines == 0) {
					g.drawString("Playing with Left lines 1 to 9", (int) (280 * maxWidth), (int) (430 * maxHeight));
				} else if (betOnLines == 1) {
					g.drawString("Playing with Right lines 10 to 18", (int) (280 * maxWidth), (int) (430 * maxHeight));
				} else if (betOnLines == 2) {
					g.drawString("Playing with All lines 1 to 18", (int) (280 * maxWidth), (int) (430 * maxHeight));
				}


				g.setColor(Color.black);
				// Recomputed from winamt on every frame, including frames where no result is
				// printed.
				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
				g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1023?22:10))));
				g.drawString(new StringBuilder().append(bottomPanel.currentBet).toString(), (int) (910 * maxWidth), (int) (130 * maxHeight));

				// Once a result is fully revealed, the totals row is rebuilt on each frame, the
				// win is printed and the outcome message is drawn.
				if (showResult && showLines) {
					gameHistDisplayString = gameHistString
					+ "<tr><td width='8%' height='69'>"
					+ "</td>"
					+ "<td width='25%' height='1'><b>"
					+ "Total "+ "</b></td>"
					+ "<td width='10%' height='1'><b>"
					+ totalBet
					+ "&nbsp;</b></td>"
					+ "<td height='1'><b>"
					+ totalWin
					+ "&nbsp;</b></td></tr>";

					g.drawString(new StringBuilder().append(winDisplay).toString(), (int) (898 * maxWidth), (int) (250 * maxHeight));
					g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1023?13:10))));
					if(winamt>0)
					{
						winMessage.paintIcon(c, g, (int) (20 * maxWidth), (int) (200 * maxHeight));
						// On a win the displayed chips are set from tot_amt_in_game, which
						// doTreasure filled from the server's chip value.
						players[0].setPlayerChips(tot_amt_in_game);
					}
					else
					{
						// The try-again art needs a positive running bet total, so it stays hidden
						// before the first result.
						if(winamt == 0 && totalBet>0)
							tryMessage.paintIcon(c, g, (int) (20 * maxWidth), (int) (200 * maxHeight));
					}
					SoundManager.loopTest();
					// Plays the outcome sound once per result: tempWin is reset to 0 as soon as it
					// is used.
					if(tempWin != 0)
					{
						if(tempWin > 0)
						{
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.WIN);
						}
						else
						{
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
					}
				}

				g.setFont(new Font("Verdana",Font.BOLD,((owner.clientRoom.screenSize.width >1024?20:15))));
				g.setColor(Color.WHITE);

			}

			// The history button is drawn on every screen, while its click is handled only when no
			// refresh is pending and no reveal is running.
			gameHistOff.paintIcon(c, g, (int) (830 * maxWidth), (int) (400 * maxHeight));
			if (flagChipsUpdate) {

				imgRefChips.paintIcon(c, g, (int) (100 * maxWidth), (int) (482 * maxHeight));
			}
			// Requesting a repaint from inside paint keeps frames coming, and those frames drive
			// every counter above.
			owner.repaint();
		} catch (Exception exe) {
			exe.printStackTrace();
		}
	}

	/**
	 * Hit-tests the pointer against the scaled button rectangles of the current screen and records
	 * one hovered option and one payline; a later matching rectangle overrides an earlier one. It
	 * also shows a hand cursor over the history button while no action is pending.
	 */
	public void mouseMoved(int mouseX,int mouseY)
	{

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000.0);
		double maxHeight = (h / 581.0);

		// Both hover state and cursor are reset first, so moving off every button removes the
		// highlight.
		mouseoverVPOption = 0;
		Rectangle r = null;
		owner.setCursor(null);

		if (showOrder == 0) {
			r = new Rectangle((int) (173 * maxWidth), (int) (442 * maxHeight),
					showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYTABLE;
			}
			r = new Rectangle((int) (285 * maxWidth), (int) (444 * maxHeight),
					clear1.getIconWidth(), clear1.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY)) {
				// Hover rules: Clear needs a bet and a finished reveal; plus and minus are refused
				// in stage 2; Spin is refused in stage 1; bet step is allowed only in stages 1 and
				// 2.
				if (showLines && bottomPanel.currentBet > 0) {
					mouseoverVPOption = CLEAR;
				}
			}

			r = new Rectangle((int) (636 * maxWidth), (int) (460 * maxHeight),
					plus1.getIconWidth(), plus1.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY)) {
				if (showLines && betOrder != 2) {
					mouseoverVPOption = BET9;
				}
			}

			r = new Rectangle((int) (483 * maxWidth), (int) (460 * maxHeight),
					minus1.getIconWidth(), minus1.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				if (showLines && betOrder != 2) {
					mouseoverVPOption = BET18;
				}
			}

			r = new Rectangle((int) (378 * maxWidth), (int) (444 * maxHeight),
					(int) (66 * maxWidth), betMaxA.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY)) {
				if (showLines) {
					mouseoverVPOption = BETMAX;
				}
			}

			r = new Rectangle((int) (710 * maxWidth), (int) (444 * maxHeight),
					deal1.getIconWidth(), deal1.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY)) {
				if (showLines && betOrder != 1) {
					mouseoverVPOption = DEAL;
				}
			}

			r = new Rectangle((int) (642 * maxWidth), (int) (442 * maxHeight),
					betStepA.getIconWidth(), betStepA.getIconHeight());

			if (r.getBounds().contains(mouseX, mouseY)) {
				if (betOrder == 1 || betOrder == 2) {
					mouseoverVPOption = BET1;
				}
			}
			// Checking for bet boxes
			selectedBetType = -1;
			r = new Rectangle((int) (133 * maxWidth), (int) (102 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 8;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (144 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 2;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (178 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 4;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (207 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 7;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (244 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 1;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (270 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 6;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (305 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 5;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (340 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 3;
			}
			r = new Rectangle((int) (133 * maxWidth), (int) (370 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 9;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (102 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 17;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (144 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 11;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (178 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 13;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (207 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 16;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (244 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 10;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (270 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 15;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (305 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 14;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (340 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 12;
			}
			r = new Rectangle((int) (802 * maxWidth), (int) (370 * maxHeight),
					(int) (45 * maxWidth), (int) (27 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedBetType = 18;
			}
		} else if (showOrder == 1) {
			r = new Rectangle((int) (165 * maxWidth), (int) (442 * maxHeight),
					showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYLINES;
			}
			r = new Rectangle((int) (733 * maxWidth), (int) (444 * maxHeight),
					backTableA.getIconWidth(), backTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}
		} else if (showOrder == 2) {
			r = new Rectangle((int) (173 * maxWidth), (int) (442 * maxHeight),
					showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = PAYTABLE;
			}
			r = new Rectangle((int) (733 * maxWidth), (int) (444 * maxHeight),
					backTableA.getIconWidth(), backTableA.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}
		}

		// Hand cursor over the history button, only when no action code is pending.
		r = new Rectangle((int) (830 * maxWidth), (int) (400 * maxHeight),
				(int) (112 * maxWidth), (int) (30 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY)) {
			if (selectedVPOption == 0) {
				Cursor cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);

			}

		}
		owner.repaint();

	}

	/**
	 * Only records whether the press is a popup trigger; no other mouse-press handling happens
	 * here.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	public void clearArray() {
	}

	/**
	 * Handles a click in a fixed order. On the reel screen it checks Spin, clear, minus, plus,
	 * max, pay table and bet step; next the screen switches and the history button; then the
	 * chip-refresh button, the deal settlement and doSelectedAction, which sends the request if
	 * DEAL was chosen. Everything before the refresh button is skipped while a refresh is pending
	 * or the reveal is running.
	 */
	public void mouseClicked(int mouseX,int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000.0);
		double maxHeight = (h / 581.0);

		int amt = 0;
		Rectangle r= null;
		double tempBetAmount = 0.0;
		double deltaCredits = 0.0;

		if (!flagChipsUpdate && showLines) {
			if (showOrder == 0) {

				r = new Rectangle((int) (710 * maxWidth), (int) (444 * maxHeight),
						deal1.getIconWidth(), deal1.getIconHeight());
				if (r.getBounds().contains(
						mouseX, mouseY)
						&& bottomPanel.currentBet > 0 && betOrder != 1) {
					// The stake is parked in tempBetAmount and currentBet is zeroed, so later
					// checks in this call that need a positive bet do not fire; the settlement
					// below puts the stake back.
					selectedVPOption = DEAL;
					tempBetAmount = bottomPanel.currentBet;
					bottomPanel.currentBet = 0.0;
					betOrder = 3;
				}
				r = new Rectangle((int) (285 * maxWidth), (int) (428 * maxHeight),
						clear1.getIconWidth(), clear1.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)
						&& showLines
						&& bottomPanel.currentBet > 0) {
					// Clearing returns the whole bet flow to stage 0 with no lines chosen.
					bottomPanel.currentBet = 0.0;
					selectedVPOption = 0;
					counterBets = 0;
					betOrder = 0;
					betOnLines = -1;
				}

				r = new Rectangle((int) (483 * maxWidth), (int) (460 * maxHeight),
						minus1.getIconWidth(), minus1.getIconHeight());
				// The -5 step checks that the bet is above zero and stops at zero.
				if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0) {
					// With a bet of 3, a press yields 0 rather than -2.
					bottomPanel.currentBet = Math.max(0.0, bottomPanel.currentBet - 5.0);
				}
				r = new Rectangle((int) (636 * maxWidth), (int) (460 * maxHeight),
						plus1.getIconWidth(), plus1.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					// Needs at least 5 chips beyond the current bet and a result no higher than
					// 1000. With 12 chips and a bet of 5 the bet becomes 10; then only 2 chips
					// remain free and the next press is refused.
					if (players[0].getPlayerChips() - bottomPanel.currentBet >= 5) {
						if (bottomPanel.currentBet + 5.0 <= 1000) {
							bottomPanel.currentBet = bottomPanel.currentBet + 5.0;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						} else {
							JOptionPane.showMessageDialog(owner, "Maximum play amount is 1000.");
						}
					} else {
						JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 5 to play amount");
					}
				}
				r = new Rectangle((int) (378 * maxWidth), (int) (444 * maxHeight),
						betMaxA.getIconWidth() - (int) (20 * maxWidth),
						betMaxA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)
						&& showLines
						&& (selectedVPOption != DEAL)) {
					// Sets 1000 without a chip check here; the deal settlement compares it with
					// the player's chips.
					bottomPanel.currentBet = 1000.0;
				}

				r = new Rectangle((int) (173 * maxWidth), (int) (442 * maxHeight),
						showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}
				r = new Rectangle((int) (642 * maxWidth), (int) (442 * maxHeight),
						betStepA.getIconWidth(), betStepA.getIconHeight());

				// bet = coin value × counterBets × lines, using 18 lines when betOnLines is 2 and
				// 9 otherwise, then truncated to hundredths. A coin of 0.25 at step 3 on 9 lines
				// gives 6.75; the press after step 5 wraps to 0 and gives a zero bet. A bet above
				// the chips is refused and reset.
				if (r.getBounds().contains(mouseX, mouseY)) {
					if (betOrder == 1 || betOrder == 2) {
						if (owner.coinValForSlot != 0) {
							betPressed = true;
							if(counterBets < 5)
								counterBets++;
							else
								counterBets = 0;
							bottomPanel.currentBet = ((owner.coinValForSlot) * counterBets * ((betOnLines == 2) ? 18 : 9));
							amt = (int) (bottomPanel.currentBet * 100);
							bottomPanel.currentBet = ((double) amt) / 100;

							if (players[0].getPlayerChips() < bottomPanel.currentBet) {
								JOptionPane.showMessageDialog(null, "Not enough chips.");
								counterBets = 0;
								bottomPanel.currentBet = 0.0;
							}
							// The stage moves to 2 even when the bet was refused and reset to
							// zero.
							betOrder = 2;
						} else {
							JOptionPane.showMessageDialog(null, "Please select a coin value.");
						}
					}
				}
			} else if (showOrder == 1) {
				// Pay-table screen: one button moves to the pay lines, the other returns to the
				// reels.
				r = new Rectangle((int) (130 * maxWidth), (int) (442 * maxHeight),
						showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 2;
				}
				r = new Rectangle((int) (726 * maxWidth), (int) (426 * maxHeight),
						backTableA.getIconWidth(), backTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			} else if (showOrder == 2) {
				r = new Rectangle((int) (130 * maxWidth), (int) (442 * maxHeight),
						showPayTableA.getIconWidth(), showPayTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 1;
				}
				r = new Rectangle((int) (726 * maxWidth), (int) (426 * maxHeight),
						backTableA.getIconWidth(), backTableA.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					showOrder = 0;
				}
			}


			// Opens the history dialog over the lobby frame with the table built so far, totals
			// row included.
			r = new Rectangle((int) (830 * maxWidth), (int) (400 * maxHeight),
					(int) (135 * maxWidth), (int) (42 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);

			}
		}
		// Once setMaxAll has run, the refresh button sits at scaled coordinates; before that, raw
		// design coordinates are used.
		if (isMaximized)
			r = new Rectangle((int) (100 * maxWidth), (int) (482 * maxHeight), 
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle(100, 482, 
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
		{
			flagChipsUpdate = false;
			// Applies the pending server chip value and subtracts any bet entered but not yet spun.
			tot_amt_in_game = newValueChips-(betOrder == 3 ? 0 : bottomPanel.currentBet);
			// Example: server chips 100 with 10 entered but not spun gives 90; after a spin, when
			// betOrder is 3, the total stays 100.
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}

		// Settles a pending DEAL. If the chips cannot cover the stake, everything is reset and
		// doSelectedAction sends nothing; otherwise the stake goes back into currentBet for the
		// request to read and comes off the local total.
		if (selectedVPOption == DEAL) {

			if (players[0].getPlayerChips() < tempBetAmount) {
				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				selectedVPOption = 0;
				bottomPanel.currentBet = 0.0;
				counterBets = 0;
			} else {
				bottomPanel.currentBet = tempBetAmount;
				tot_amt_in_game = (tot_amt_in_game-tempBetAmount);
				players[0].setPlayerChips((tot_amt_in_game));
			}
		}
		tempBetAmount = 0.0;
		isPopUp = false;
		// Called after settlement, so the request is built from the restored stake, or from
		// nothing when the deal was refused.
		doSelectedAction();
		owner.repaint();
	}

	/**
	 * Keyboard form of the reel-screen buttons: Enter spins, C clears, M sets the maximum, and
	 * Down and Up move the bet by 5. It uses the same guards and the same deal settlement as
	 * mouseClicked, but it has no keys for the pay screens, the bet-step cycle or the refresh
	 * button.
	 */
	public void keyPressed(KeyEvent e) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000.0);
		double maxHeight = (h / 581.0);

		int amt = 0;
		Rectangle r = null;
		double tempBetAmount = 0.0;
		double deltaCredits = 0.0;

		if (!flagChipsUpdate && showLines) {
			if (showOrder == 0) 
			{
				if(KeyEvent.VK_ENTER == e.getKeyCode())
				{
					if (bottomPanel.currentBet > 0
							&& betOrder != 1) {
						selectedVPOption = DEAL;
						tempBetAmount = bottomPanel.currentBet;
						bottomPanel.currentBet = 0.0;
						betOrder = 3;
					}
				}

				if(KeyEvent.VK_C == e.getKeyCode())
				{
					if (showLines
							&& bottomPanel.currentBet > 0) 
					{
						bottomPanel.currentBet = 0.0;
						selectedVPOption = 0;
						counterBets = 0;
						betOrder = 0;
						betOnLines = -1;
					}
				}

				if(KeyEvent.VK_M == e.getKeyCode())
				{
					if (showLines && (selectedVPOption != DEAL)&& bottomPanel.currentBet >= 0) 
					{
						bottomPanel.currentBet = 1000.0;
					}
				}

				if(KeyEvent.VK_DOWN == e.getKeyCode())
				{
					if (bottomPanel.currentBet > 0) 
					{
						bottomPanel.currentBet = Math.max(0.0, bottomPanel.currentBet - 5.0);
					}
				}

				if(KeyEvent.VK_UP == e.getKeyCode())
				{
					if (players[0].getPlayerChips() - bottomPanel.currentBet >= 5) 
					{
						if (bottomPanel.currentBet + 5.0 <= 1000) 
						{
							bottomPanel.currentBet = bottomPanel.currentBet + 5.0;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						} else {
							JOptionPane.showMessageDialog(owner, "Maximum play amount is 1000.");
						}
					} else 
					{
						JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 5 to play amount");
					}
				}
			}
		}
		if (selectedVPOption == DEAL) {

			if (players[0].getPlayerChips() < tempBetAmount) {
				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				selectedVPOption = 0;
				bottomPanel.currentBet = 0.0;
				counterBets = 0;
			} else {
				bottomPanel.currentBet = tempBetAmount;
				tot_amt_in_game = (tot_amt_in_game-tempBetAmount);
				players[0].setPlayerChips((tot_amt_in_game));
			}
		}
		tempBetAmount = 0.0;
		isPopUp = false;
		doSelectedAction();
		owner.repaint();
	}

	/**
	 * Turns the pending action code into a server request. Only DEAL builds one, and NG just
	 * clears the code. The request carries currentBet and betOnLines, is recorded as the last
	 * move, and wipes the previous result so that paint shows the spinning overlays until
	 * doTreasure fills in a new one.
	 */
	public void doSelectedAction() 
	{
	
	
	TreasureSlotsPlayAction ba = null;

	switch (selectedVPOption) 
	{
		case NG:
			selectedVPOption = 0;
		break;

		case DEAL:
		ba = new TreasureSlotsPlayAction(135,bottomPanel.currentBet,betOnLines,1);
		// Stored on the proxy in the form 2^<move details>,totalBet=<bet>.
		bottomPanel._serverProxy.lastMoveDetails = "2"+"^"+ba.getMoveDetails()+",totalBet="+bottomPanel.currentBet;
		selectedVPOption = 0;
		resultIcons = null;
		countWinningLines = 0;
		showResult = false;
		wonLines = null;
		betPressed = false;
		owner.tryPlayEffectRep(SoundManager.SLOT6_SOUND);
			break;
	}
	// requestSeq is bumped and the flag raised before the request is sent and before the monitor
	// is built. The monitor therefore captures this request's number, and a reply handled before
	// this method returns is not followed by the flag being raised again.
	if (ba != null) {
		ba.setGuid(bottomPanel.guid);
		requestSeq++;
		flagResponseAwaited = true;
		bottomPanel.tableProxySendToServer(ba);
		_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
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
		} else {
			return false;
		}
	}

	/**
	 * Returns -1 when the local player has no seat number.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0) {
			return -1;
		}
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {

	}

	//Handler for server Result.
	//A null result carries the new chips value used to refresh the chips on the table.
	public void doTreasure(Action action) {
		if (action instanceof TreasureSlotsResultAction) 
		{
			TreasureSlotsResultAction kra = (TreasureSlotsResultAction) action;

			if (kra.isResultNull()) 
			{
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
			
				return;
			} 
			// A real result ends the wait, and a running MonitorThread returns at its next check.
			flagResponseAwaited = false;

			resultIcons = kra.getResultIcons();
			// Without symbols nothing is revealed, and the overlays keep whatever visibility they
			// had.
			if (resultIcons == null) {
				return;
			}
			showResult = true;
			// Restarting these counters begins a new reveal at frame 0 and with the first winning
			// line.
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			counterDisplayIcons = 0;
			wonLines = kra.getWinNos();
			if (wonLines != null) {
				countWinningLines = wonLines.length;
			} else {
				countWinningLines = -1;
			}

			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();



			winamt = kra.getWinAmt();

			// A positive win queues the win sound; anything else queues the try-again sound
			// through the -1 marker.
			if(winamt>0)
				tempWin = winamt;
			else
				tempWin = -1;

			// Truncates to two decimals: 12.349 becomes 1234 and then 12.34.
			int amt = (int) (winamt * 100);
			winamt = ((double) amt) / 100;
			// Hand ids of 1 or less leave the hand id and the title unchanged.
			if (kra.getHandId() > 1) 
			{
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			update();


			// The Play column takes currentBet as it stands when the result arrives.
			gameHistString=(gameHistString)
			+"<tr><td width='8%' height='69'>"
			+(++gameNo)+ "</td>"
			+"<td width='25%' height='1'>"
			+kra.getHandId()
			+"</td><td width='10%' height='1'>"
			+bottomPanel.currentBet+"&nbsp;"
			+"</td><td height='1'>"
			+winamt
			+"&nbsp;"+"</td></tr>";
			totalBet = (totalBet + bottomPanel.currentBet);
			totalWin += winamt;

			// The server's chip value replaces the local total; paint copies it to the player
			// display when the result is a win.
			tot_amt_in_game = kra.getChips();
		}
		owner.repaint();
	}

	public void setClickChip(double amt)
	{
		owner.coinValForSlot = amt;
	}

	/**
	 * The event source must be a JComboBox whose selected item prints as a number;
	 * Double.parseDouble throws NumberFormatException otherwise.
	 */
	public void actionPerformed(ActionEvent e)
	{
		JComboBox jc = (JComboBox) e.getSource();
		setClickChip(Double.parseDouble((jc.getSelectedItem().toString())));
	}

	/**
	 * Routes bet-request ids: 200 goes to getBetRequest, 201 to 205 and 210 go to requestAnswer,
	 * and any other id is ignored. A LastMoveAction only records its target seat in playerPos.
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
				default:
			}
		}
		else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {

	}

	/**
	 * Shows the card button only while the local player's state counts as active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * When the bottom panel reports that the player must leave, the server is told first. Then a
	 * local leave action with id 303 for this seat goes through doLeave, which closes the room.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Ignores out-of-range, empty and placeholder seats. For the local seat it copies the state to
	 * the model and closes the room; for every seat it handles, it puts a cleared placeholder
	 * controller in that slot.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) {
			return;
		}
		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Target -1 reaches everyone, targets 0 and up pass only if that seat is not muted, and
		// values below -1 are dropped.
		if ((target >= 0 && !(players[target].isMute())) || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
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

	/**
	 * Returns 128 when the local player has no seat number or the slot is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		}
		return 128;
	}

	/**
	 * Placeholder seats take the new model's sex before the model is replaced; model must not be
	 * null.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	/**
	 * Needs a non-null playerModel; the state goes to both the model and the bottom panel.
	 */
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	/**
	 * The local player is always drawn and handled as slot 0.
	 */
	public int getClientPlayerPos() {
		return 0;
	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	/**
	 * Passes the current isMaximized value to the model.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Ratios of the room's screen size to the configured default size, width first.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	/**
	 * One spinning column. paint shows a window three tenths of imageBlurred tall, shifted up by
	 * startIndex tenths, and run advances startIndex every 100 ms. startIndex takes the values 0
	 * to 7, so the window never runs past the tenth band: at 8, 8 + 3 exceeds 10 and it wraps to
	 * 0.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable {
		int startIndex = 0;

		public void paint(Graphics g) {
			// The clipped copy limits drawing to three bands, and disposing it leaves the state of
			// g untouched.
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(), (3 * (imageBlurred.getIconHeight() / 10)));
			imageBlurred.paintIcon(this, gcopy, 0, 0 - (imageBlurred.getIconHeight() / 10) * startIndex);
			gcopy.dispose();
		}

		/**
		 * Loops until displayBlurredImage is cleared; each pass shifts the window one band and
		 * requests a repaint.
		 */
		public void run() {
			while (displayBlurredImage) {
				startIndex++;
				if (startIndex + 3 > 10) {
					startIndex = 0;
				}
				repaint();
				try {
					Thread.currentThread().sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * Maps result codes 0 to 9 to symbol images; any other code returns null.
	 */
	private ImageIcon getIcon(int num) {
		if (num == 0)
			return IconWild;

		if (num == 1)
			return Icon1M;

		if (num == 2)
			return Icon50K;

		if (num == 3)
			return Icon25K;

		if (num == 4)
			return Icon10K;

		if (num == 5)
			return IconA;

		if (num == 6)
			return IconK;

		if (num == 7)
			return IconQ;

		if (num == 8)
			return IconJ;

		if (num == 9)
			return IconT;
		return null;
	}

	/**
	 * Loads button, screen and symbol art at native size. setMaxAll must follow it, because
	 * setMaxAll calls methods on these fields.
	 */
	private void initGame() 
	{
		deal1=Utils.getIcon("images/Treasure/Spin 1.png");
		clear1=Utils.getIcon("images/Treasure/clear betsA.png");
		betMaxA = Utils.getIcon("images/Treasure/bet max 1.png");
		backTableA = Utils.getIcon("images/Treasure/Backtable 1.png");
		showPayLinesA = Utils.getIcon("images/Treasure/pay lines 1.png");
		showPayTableA = Utils.getIcon("images/Treasure/Pay Table A.png");
		betStepA = Utils.getIcon("images/Treasure/bet1.png");
		payLines = Utils.getIcon("images/Treasure/PayLines.jpg");
		payTable = Utils.getIcon("images/Treasure/PayTable.jpg");
		payRules = Utils.getIcon("images/Treasure/PayRules.jpg");

		IconWild = Utils.getIcon("images/Treasure/Icon/0.png");
		Icon1M = Utils.getIcon("images/Treasure/Icon/1.png");
		Icon50K = Utils.getIcon("images/Treasure/Icon/2.png");
		Icon25K = Utils.getIcon("images/Treasure/Icon/3.png");
		Icon10K = Utils.getIcon("images/Treasure/Icon/4.png");
		IconA = Utils.getIcon("images/Treasure/Icon/A.png");
		IconK = Utils.getIcon("images/Treasure/Icon/K.png");
		IconQ = Utils.getIcon("images/Treasure/Icon/Q.png");
		IconJ = Utils.getIcon("images/Treasure/Icon/J.png");
		IconT = Utils.getIcon("images/Treasure/Icon/T.png");
		
		plus1 = Utils.getIcon("images/Treasure/plus1.png");
		minus1 = Utils.getIcon("images/Treasure/minus1.png");
		imageBlurred = Utils.getIcon("images/Treasure/BlurredImage.jpg");
	}
	
	/**
	 * Scales each image by the screen-to-design ratio and replaces it inside its ImageIcon, so
	 * objects already held in _Lines see the new size. Payline overlays are stretched to 950
	 * design units wide. Sizes are multiplied from each icon's current size, so running this again
	 * on the same icons scales them again.
	 */
	private void setMaxAll()
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = (w / 1000.0);
		double maxHeight = (h / 581.0);
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		imgRefChips.setImage(Scalr.resize(imgRefChips,(int)(110*maxWidth),(int)(25*maxHeight),null));
		tryMessage.setImage(Scalr.resize(tryMessage,(int)(100*maxWidth),(int)(45*maxHeight),null));
		winMessage.setImage(Scalr.resize(winMessage,(int)(100*maxWidth),(int)(45*maxHeight),null));


		payLines.setImage(Scalr.resize(payLines,(int)(payLines.getIconWidth()*maxWidth),
				(int)(payLines.getIconHeight()*maxHeight), null));
		payTable.setImage(Scalr.resize(payTable,(int)(payTable.getIconWidth()*maxWidth),(int)(payTable.getIconHeight()*maxHeight), null));
		payRules.setImage(Scalr.resize(payRules,(int)(payRules.getIconWidth()*maxWidth),(int)(payRules.getIconHeight()*maxHeight), null));
		deal1.setImage(Scalr.resize(deal1,(int)(deal1.getIconWidth()*maxWidth),(int)(deal1.getIconHeight()*maxHeight), null));
		clear1.setImage(Scalr.resize(clear1,(int)(clear1.getIconWidth()*maxWidth),(int)(clear1.getIconHeight()*maxHeight), null));
		betMaxA.setImage(Scalr.resize(betMaxA,(int)(betMaxA.getIconWidth()*maxWidth),(int)(betMaxA.getIconHeight()*maxHeight), null));
		backTableA
				.setImage(Scalr.resize(backTableA,(int)(backTableA.getIconWidth()*maxWidth),(int)(backTableA.getIconHeight()*maxHeight), null));
		showPayLinesA
				.setImage(Scalr.resize(showPayLinesA,(int)(showPayLinesA.getIconWidth()*maxWidth),(int)(showPayLinesA.getIconHeight()*maxHeight), null));
		showPayTableA
				.setImage(Scalr.resize(showPayTableA,(int)(showPayTableA.getIconWidth()*maxWidth),(int)(showPayTableA.getIconHeight()*maxHeight), null));
		betStepA.setImage(Scalr.resize(betStepA,(int)(betStepA.getIconWidth()*maxWidth),(int)(betStepA.getIconHeight()*maxHeight), null));

		IconWild.setImage(Scalr.resize(IconWild,(int)(IconWild.getIconWidth()*maxWidth),(int)(IconWild.getIconHeight()*maxHeight), null));
		Icon1M.setImage(Scalr.resize(Icon1M,(int)(Icon1M.getIconWidth()*maxWidth),(int)(Icon1M.getIconHeight()*maxHeight), null));
		Icon50K.setImage(Scalr.resize(Icon50K,(int)(Icon50K.getIconWidth()*maxWidth),(int)(Icon50K.getIconHeight()*maxHeight), null));
		Icon25K.setImage(Scalr.resize(Icon25K,(int)(Icon25K.getIconWidth()*maxWidth),(int)(Icon25K.getIconHeight()*maxHeight), null));
		Icon10K.setImage(Scalr.resize(Icon10K,(int)(Icon10K.getIconWidth()*maxWidth),(int)(Icon10K.getIconHeight()*maxHeight), null));
		IconA.setImage(Scalr.resize(IconA,(int)(IconA.getIconWidth()*maxWidth),(int)(IconA.getIconHeight()*maxHeight), null));
		IconK.setImage(Scalr.resize(IconK,(int)(IconK.getIconWidth()*maxWidth),(int)(IconK.getIconHeight()*maxHeight), null));
		IconQ.setImage(Scalr.resize(IconQ,(int)(IconQ.getIconWidth()*maxWidth),(int)(IconQ.getIconHeight()*maxHeight), null));
		IconJ.setImage(Scalr.resize(IconJ,(int)(IconJ.getIconWidth()*maxWidth),(int)(IconJ.getIconHeight()*maxHeight), null));
		IconT.setImage(Scalr.resize(IconT,(int)(IconT.getIconWidth()*maxWidth),(int)(IconT.getIconHeight()*maxHeight), null));

		Line1.setImage(Scalr.resize(Line1, (int) (950 * maxWidth), (int)(Line1.getIconHeight() * maxHeight), null));
		Line2.setImage(Scalr.resize(Line2, (int) (950 * maxWidth), (int)(Line2.getIconHeight() * maxHeight), null));
		Line3.setImage(Scalr.resize(Line3, (int) (950 * maxWidth), (int)(Line3.getIconHeight() * maxHeight), null));
		Line4.setImage(Scalr.resize(Line4, (int) (950 * maxWidth), (int)(Line4.getIconHeight() * maxHeight), null));
		Line5.setImage(Scalr.resize(Line5, (int) (950 * maxWidth), (int)(Line5.getIconHeight() * maxHeight), null));
		Line6.setImage(Scalr.resize(Line6, (int) (950 * maxWidth), (int)(Line6.getIconHeight() * maxHeight), null));
		Line7.setImage(Scalr.resize(Line7, (int) (950 * maxWidth), (int)(Line7.getIconHeight() * maxHeight), null));
		Line8.setImage(Scalr.resize(Line8, (int) (950 * maxWidth), (int)(Line8.getIconHeight() * maxHeight), null));
		Line9.setImage(Scalr.resize(Line9, (int) (950 * maxWidth), (int)(Line9.getIconHeight() * maxHeight), null));
		Line10.setImage(Scalr.resize(Line10, (int) (950 * maxWidth), (int)(Line10.getIconHeight() * maxHeight), null));
		Line11.setImage(Scalr.resize(Line11, (int) (950 * maxWidth), (int)(Line11.getIconHeight() * maxHeight), null));
		Line12.setImage(Scalr.resize(Line12, (int) (950 * maxWidth), (int)(Line12.getIconHeight() * maxHeight), null));
		Line13.setImage(Scalr.resize(Line13, (int) (950 * maxWidth), (int)(Line13.getIconHeight() * maxHeight), null));
		Line14.setImage(Scalr.resize(Line14, (int) (950 * maxWidth), (int)(Line14.getIconHeight() * maxHeight), null));
		Line15.setImage(Scalr.resize(Line15, (int) (950 * maxWidth), (int)(Line15.getIconHeight() * maxHeight), null));
		Line16.setImage(Scalr.resize(Line16, (int) (950 * maxWidth), (int)(Line16.getIconHeight() * maxHeight), null));
		Line17.setImage(Scalr.resize(Line17, (int) (950 * maxWidth), (int)(Line17.getIconHeight() * maxHeight), null));
		Line18.setImage(Scalr.resize(Line18, (int) (950 * maxWidth), (int)(Line18.getIconHeight() * maxHeight), null));

		imageBlurred.setImage(Scalr.resize(imageBlurred,(int)(imageBlurred.getIconWidth()*maxWidth),
				(int)(imageBlurred.getIconHeight()*maxHeight), null));
		plus1.setImage(Scalr.resize(plus1,(int)(plus1.getIconWidth()*maxWidth),(int)(plus1.getIconHeight()*maxHeight), null));
		minus1.setImage(Scalr.resize(minus1,(int)(minus1.getIconWidth()*maxWidth),(int)(minus1.getIconHeight()*maxHeight), null));
		sideLightsOff.setImage(Scalr.resize(sideLightsOff,(int)(sideLightsOff.getIconWidth()*maxWidth),
				(int)(sideLightsOff.getIconHeight()*maxHeight), null));
		// amuseText is scaled with AWT smooth scaling instead of Scalr.
		amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth()* maxWidth),
				(int) (amuseText.getIconHeight()* maxHeight), Image.SCALE_SMOOTH));
		isMaximized = true;
	}

	/**
	 * Cell indexes of each payline in the row-major 3 by 5 grid (row * 5 + column): _type1 is the
	 * middle row 5 to 9, _type2 the top row 0 to 4 and _type3 the bottom row 10 to 14. Arrays
	 * filled in static blocks rely on Java zeroing element 0, so their first cell is 0, the
	 * top-left.
	 */
	static int[] _type1 = { 5, 6, 7, 8, 9 };
	static int[] _type2 = new int[5];
	static
	{
		_type2[1] = 1;
		_type2[2] = 2;
		_type2[3] = 3;
		_type2[4] = 4;
	};

	static int[] _type3 = { 10, 11, 12, 13, 14 };
	/**
	 * _type4 reads 0, 6, 12, 8, 4: from the top-left down to the bottom of the middle column and
	 * back up to the top-right.
	 */
	static int[] _type4 = new int[5];
	static
	{
		_type4[1] = 6;
		_type4[2] = 12;
		_type4[3] = 8;
		_type4[4] = 4;
	};

	static int[] _type5 = { 10, 6, 2, 8, 14 };
	static int[] _type6 = { 5, 11, 12, 13, 9 };
	static int[] _type7 = { 5, 1, 2, 3, 9 };
	static int[] _type8 = new int[5];
	static
	{
		_type8[1] = 1;
		_type8[2] = 7;
		_type8[3] = 13;
		_type8[4] = 14;
	};

	static int[] _type9 = { 10, 11, 7, 3, 4 };
	static int[] _type10 = { 5, 11, 7, 3, 9 };
	static int[] _type11 = new int[5];
	static
	{
		_type11[1] = 6;
		_type11[2] = 2;
		_type11[3] = 8;
		_type11[4] = 4;
	};

	static int[] _type12 = { 10, 6, 12, 8, 14 };
	static int[] _type13 = new int[5];
	static
	{
		_type13[1] = 11;
		_type13[2] = 2;
		_type13[3] = 13;
		_type13[4] = 4;
	};

	static int[] _type14 = { 10, 1, 12, 3, 14 };
	static int[] _type15 = { 5, 6, 12, 8, 9 };
	static int[] _type16 = { 5, 6, 2, 8, 9 };
	static int[] _type17 = { 10, 6, 7, 8, 4 };
	static int[] _type18 = new int[5];
	static
	{
		_type18[1] = 6;
		_type18[2] = 7;
		_type18[3] = 8;
		_type18[4] = 14;
	};

	/**
	 * Entry n - 1 holds line n; paint reads the first wonLinesLen cells of the current winning
	 * line to choose which cells blink.
	 */
	static int[][] _typeBet = { _type1, _type2, _type3, _type4, _type5, _type6, _type7, _type8, _type9, _type10, _type11, _type12, _type13,
			_type14, _type15, _type16, _type17, _type18 };

	/**
	 * Top-left of each cell in design units, indexed like resultIcons: columns at x 183, 306, 434,
	 * 567, 694 and rows at y 111, 216, 321.
	 */
	static int[][] _posResultIcons = { 
			{ 183, 111 }, 
			{ 306, 111 }, 
			{ 434, 111 }, 
			{ 567, 111 }, 
			{ 694, 111 }, 
			{ 183, 216 }, 
			{ 306, 216 }, 
			{ 434, 216 },
			{ 567, 216 }, 
			{ 694, 216 }, 
			{ 183, 321 }, 
			{ 306, 321 }, 
			{ 434, 321 }, 
			{ 567, 321 }, 
			{ 694, 321 } };
	/**
	 * Built after Line1 to Line18 because field initialisers run in declaration order, so every
	 * element refers to a loaded icon.
	 */
	ImageIcon[] _Lines = { Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12, Line13, Line14, Line15, Line16, Line17,
			Line18 };
	/**
	 * All 18 overlays are full-size images drawn at the same offset, 30 by 0 design units.
	 */
	static int[][] _posLinesIcon = { { 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 },
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, 
			{ 30, 0 }, { 30, 0 } };

	/**
	 * Static, so it outlives a model until clearWaitingList clears it; the constructor sets it
	 * after loading art.
	 */
	static boolean flagInitialized = false;
	static boolean flagTest = false;
	/**
	 * Watches one play request. It checks once a second and returns as soon as the response flag
	 * drops or a newer request bumps the sequence. If neither happens within about 20 seconds, it
	 * shows a disconnect message on a new frame and exits the JVM a second later.
	 */
	private class MonitorThread implements Runnable {
		/**
		 * Captured when the monitor is constructed, which doSelectedAction does after incrementing
		 * requestSeq.
		 */
		private final int seq = requestSeq;

		public void run() {
			long msgSentTime = System.currentTimeMillis();
			long currTime;
			do {
				if (!flagResponseAwaited || seq != requestSeq) {
					return;
				}
				try {
					// wait for 1 second.
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
			} while ((currTime - msgSentTime) <= 20000);
			JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
			try {
				// wait for 1 second.
				Thread.currentThread().sleep(1000);
			} catch (Exception e) {
			}
			System.exit(0);
		}

	}

	private static String movedetails;
}
