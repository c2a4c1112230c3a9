/*
 * Client-side table model for a three-dice colour betting game. It paints chip selectors, buttons,
 * the bet board, a column of recent results and win highlights, all placed on a 1000 by 581 layout
 * and scaled to the screen size. Mouse moves set hover state, and clicks place or remove chips on
 * board regions, kept in the static bettingRegions map and drawn from playerBetChips. Deal sends
 * that map to the server through the bottom panel, and a monitor thread waits for the reply. The
 * result action then runs the DiceAnim panel, records history, saves the bets for Rebet and clears
 * the board; the show field sequences each round.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Seat 0 of players is the local player throughout: chips are taken from and refunded to
 * players[0], and owner and bottomPanel carry the table frame, the server proxy and the running
 * bet totals.
 */
public class ClientDiceColorModel extends ClientCasinoModel{

	static org.apache.log4j.Logger _cat = org.apache.log4j.Logger
	.getLogger(ClientQueenModel.class.getName());

	/**
	 * Command codes for selectedVPOption and mouseoverVPOption. They sit above 25 so they never
	 * clash with board region indices 0 to 25, which share mouseoverVPOption; paint tells the two
	 * apart with the "< 26" test.
	 */
	private static final int NG = 101;

	private static final int RB = 102;

	private static final int REBET = 103;

	private static final int DOUBLE = 104;

	private static final int BET1 = 106;

	private static final int DEAL = 107;

	private static final int CLEAR = 108;

	/**
	 * HTML passed to the GameRules window when the rules area at the lower right is clicked.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
	"<tr>" + 
	"<td colspan='5' valign='top'>"+
	"<br />" +
	"<h1><font color = '#CD8500'><i><u>LuckyDiceColor</i></u></font></h1>" +
	"<p><font color = '#FFFFFF'>There are 6 different colors on a dice. Once the player has selected the color of his choice, 3 dice roll with" +
	" differently colored sides. When the dice rolling stops,the 3 colors are displayed as result.</font></p>" +
	"<h2><font color='#CD8500'>Payouts:</font></h2>" +
	"<table border='1'>" +
	"<tr>" +
	"<th><b><center><font color ='#CD8500'>Type</font></center></th>" +
	"<th><p><b><font color = '#CD8500'>Payout</font></b></p></th>" +
	"</tr>" +
	"<tr>" +
	"<td><p><font color = '#FFFFFF'>10 placed on a color and if that color appears once the player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>18</font></strong><p></td>" +
	"</tr>" +
	"<tr>" +
	"<td><p><font color = '#FFFFFF'>10 placed on a color and if that color appears twice the player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>30</font></strong><p></td>" +
	"</tr>" +
	"<tr>" +
	"<td><p><font color = '#FFFFFF'>10 placed on a color and if that color appears thrice the player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>300</font></strong><p></td>" +
	"</tr>" +
	"</table>"+
	"<h2><font color = '#CD8500'>Rules:</font></h2>" +
	"<p><font color = '#FFFFFF'>Player are allowed to place bets on 6 different color sides of the color dice.</font></p>" +
	"<hr>" +
	"</td>" +
	"</tr>"+
	"</table>";



	private ClientCasinoView view = null;

	protected DiceColorRoomSkin skin;

	/**
	 * Pending command: 0 when none, REBET after a successful Rebet (which enables the 2x button),
	 * DEAL for one click until doSelectedAction sends it and resets it to 0, NG to clear cards.
	 */
	protected int selectedVPOption = 0;

	/**
	 * Set when a Deal is sent and cleared when a result arrives; MonitorThread polls it from its
	 * own thread, which is why it is volatile.
	 */
	static volatile boolean flagResponseAwaited = false;

	/**
	 * -1 when nothing is hovered, 0 to 25 for a board region, or one of the command codes for a
	 * button; recomputed on every mouse move and cleared on every click.
	 */
	protected int mouseoverVPOption = -1;

	protected boolean flag = true;

	private Dimension scrnsize;

	/**
	 * Denomination under the mouse, used only to light that chip's frame; paint sets it back to 0
	 * after each draw, so it lasts until the next mouseMoved.
	 */
	protected int selectedChip = 0;

	/**
	 * Denomination last clicked; it stays set across clicks, so every later click on a region
	 * stakes this amount again until another chip is chosen.
	 */
	protected int clickedChip=0;

	/**
	 * One chip stack per region index, 26 slots; a null slot draws nothing. Static, so all
	 * instances share the board.
	 */
	protected static Chip[][] playerBetChips = new Chip[26][]; 	

	/**
	 * Chip stacks saved at the end of a staked round and restored by Rebet, which then sets this
	 * back to null.
	 */
	protected static Chip[][] tempplayerBetChips = new Chip[26][];

	/**
	 * Maps an Integer region index to the Double amount staked there; paint, Clear, 2x and Deal
	 * all read it, and the (Double) casts depend on values being boxed as Double.
	 */
	protected static HashMap bettingRegions;

	/**
	 * Copy of bettingRegions saved after a result for Rebet; null once Rebet has used it.
	 */
	protected static HashMap tempbettingRegions;

	private boolean isPopUp=false;

	/**
	 * Count of regions holding a bet, kept up by placing, removing, Rebet and the result reset.
	 */
	protected int mainBetsNos = 0;

	/**
	 * Base chip-stack positions for regions 0 to 5 on the 1000 by 581 layout, multiplied by the
	 * scale factors when stacks are built; only these six indices have an entry.
	 */
	public static final int region_coords[][] = {

		{ 188, 395 },{ 272, 441 }, { 351, 395 },  { 445, 441 }, { 533, 395 }, { 624, 441 }, };

		/**
		 * Win amount of the last result, also written into the history row.
		 */
		private double winamt = 0.0;

		/**
		 * Running totals added after each result; being ints, the compound += narrows the double
		 * win, so 18.5 adds 18.
		 */
		int totalBet = 0;

		int totalWin = 0;

		/**
		 * Working copy of the local player's chip count, written to players[0] after every change.
		 */
		public double tot_amt_in_game = 0.00;

		public String player_name = "";

		private int[] winningRegions;

		/**
		 * Parsed with Double.parseDouble in paint, so it must always hold a numeric string.
		 */
		String winDisplay = "0.0";

		/**
		 * Dice faces of the last result as apostrophe-separated digits, or null before a result
		 * and after Deal or Clear.
		 */
		String result = null;

		/**
		 * Stake shown beside "Play :", rebuilt whenever currentBet changes.
		 */
		String betDisplay = "0.0";

		private int oldHandId = 0;

		/**
		 * History HTML: the header built in the constructor plus one row per result;
		 * gameHistDisplayString is the copy handed to the GameHistory window.
		 */
		private String gameHistString = "";

		private String gameHistDisplayString = "";

		private int gameNo = 0;

		/**
		 * Read by isWaitingForResponse; cleared through setWaitingForResponse after joins, sit-ins
		 * and occupied seats.
		 */
		private boolean waiting_for_response = false;

		/**
		 * Set by setMaxAll; chooses whether the chip-refresh hit area in mouseClicked is scaled.
		 */
		private boolean isMaximized = false;

		private String title;


		//Images

		ImageIcon clearBet = Utils.getIcon("images/ClearBet.png");
		ImageIcon reBet = Utils.getIcon("images/rebet.png");
		ImageIcon deal = Utils.getIcon("images/DiceColor/roll_over.png");
		ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
		ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
		ImageIcon winMessage = Utils.getIcon("images/you_win.png");
		ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");
		/**
		 * Each chip image is a strip of frames stacked vertically; paint clips to a quarter of the
		 * height and shifts by a quarter to choose the plain frame (0) or the lit frame (1).
		 */
		ImageIcon chip1 = Utils.getIcon("images/d02.png");
		ImageIcon chip5 = Utils.getIcon("images/d05.png");
		ImageIcon chip10 = Utils.getIcon("images/d1.png");
		ImageIcon chip50 = Utils.getIcon("images/d5.png");
		ImageIcon chip100 = Utils.getIcon("images/d10.png");
		ImageIcon chip500 = Utils.getIcon("images/d50.png");
		ImageIcon chip1k = Utils.getIcon("images/d100.png");
		ImageIcon chip5k = Utils.getIcon("images/d5k.png");
		ImageIcon clear1 = Utils.getIcon("images/DiceColor/clear_R.png");
		ImageIcon rebet1 = Utils.getIcon("images/DiceColor/Replay_Y.png");
		ImageIcon doubleBet = Utils.getIcon("images/DiceColor/Double_B.png");
		ImageIcon doubleBet1 = Utils.getIcon("images/DiceColor/Double_Y.png");
		ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

		/**
		 * Dice animation panel added to owner by the constructor; do3Paase shows it and runs it
		 * with each result.
		 */
		DiceAnim anim = null;
		/**
		 * Round phase: 0 before any round, 2 from Deal until the dice stop, 1 once the animation
		 * has landed and the result is on show.
		 */
		int show = 0;
		/**
		 * Moment the dice landed, set by DiceAnim; paint counts whole seconds from it to blink the
		 * winning regions.
		 */
		static long timeShow;

		/**
		 * Recent results for the D1 to D3 column, capped at nine entries in do3Paase.
		 */
		Vector resultNos = new Vector();
		Vector resultNosSum = new Vector();
		ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
		/**
		 * Current history window; a new click disposes it and opens a fresh one.
		 */
		private GameHistory gm;
		/**
		 * Set when the server sends a chip count without a result; while set, all bet and button
		 * clicks are ignored and the refresh icon is drawn until it is clicked.
		 */
		static boolean flagChipsUpdate = false;
		static double newValueChips = 0.0;
		private static String movedetails;


		/**
		 * Leaves skin, owner, the bottom panel, anim and the seat controllers unset, so painting
		 * and mouse handling need the full constructor.
		 */
		public ClientDiceColorModel() {

		}

		/**
		 * Order matters here: owner and skin must be set before the seats and the animation panel
		 * are built, and setMaxAll needs owner.clientRoom and skin.
		 */
		public ClientDiceColorModel(
				CasinoModel pokerModel, DiceColorRoomSkin skin, ClientCasinoController owner,
				BottomPanel bottomPanel) {

			super(pokerModel);
			this.skin = skin;
			this.owner = owner;
			this.bottomPanel = bottomPanel;
			PlayerModel[] playerModels = pokerModel.getPlayers();
			this.playerModel = playerModels[0];

			this.players = new ClientPlayerController[playerModels.length];

			// A blank stays when the server gave no gender (negative); 0 gives 'F' and any other
			// value 'M'. The result is used only for empty-seat placeholders.
			char sex = ' ';
			if (ServerProxy.getInstance()._gender >= 0)
				sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
			// Seats without a model get a placeholder controller, so no element of players stays
			// null after construction.
			for (int i = 0; i < playerModels.length; i++) {
				if (playerModels[i] != null) {

					this.players[i] = new ClientPlayerController(
							playerModels[i], skin, owner, i);}
				else
					this.players[i] = new ClientPlayerController(skin, i, owner,
							sex);
			}
			// The local player is model index 0; the table's chip display starts from its chips.
			this.players[0].setPlayerChips(playerModels[0].getChips());
			this.winDisplay = "0.0";

			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;


			// Scale factors against the 1000 by 581 layout: on a 1920 by 1080 screen maxWidth is
			// 1.92 and maxHeight about 1.86, so the animation panel below starts at x 345, y 185.
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;

			anim = new DiceAnim();
			anim.setBounds((int)(180*maxWidth), (int)(100*maxHeight), (int)(495*maxWidth), (int)(163*maxHeight));
			anim.setVisible(false);
			anim.setOpaque(false);
			// The panel is a child of owner, so it is drawn over the table and stays hidden until
			// the first result.
			owner.add(anim);
			// Static map, so building a new model also empties any board left by an earlier one.
			bettingRegions = new HashMap();

			setMaxAll();	
			// History header with the game name, player name and room id; rows are appended to
			// gameHistString after each result.
			gameHistString = "<div align='right'>" +
			"<table border='1' width='32%'><tr><td width='100%'>Game Name : LuckyDiceColor</td></tr>" +
			"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>" +
			"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div>" +
			"<p>&nbsp;</p>" +
			"<table border='1' width='68%' height='38'>"+
			"<tr>"+
			"<td width='8%' height='22'>NO.</td>"+
			"<td width='25%' height='32'>Hand ID</td>"+
			"<td width='30%' height='32'>Result</td>"+
			"<td width='10%' height='32'>Play</td>"+
			"<td height='32'>Won</td>";

			gameHistDisplayString = gameHistString;

			totalWin=0;
			totalBet=0;
			show=0;

			owner.clientRoom.toFront();
			this.owner.repaint();

		}

		/**
		 * Drops the round's bets, the pending reply flag and the dice panel, and sets show to 1 so
		 * paint keeps pushing tot_amt_in_game into seat 0.
		 */
		public void clearWaitingList() {
			ClientDiceColorModel.bettingRegions = null;
			this.bottomPanel.currentBet=0;
			flagResponseAwaited = false;
			playerBetChips = new Chip[26][];

			anim = null;
			show = 1;
		}

		public void doCardAction(Action action) {

		}


		public void pushBackCards() {

		}



		/**
		 * True only while seats are free and nobody is queued in the room.
		 */
		public boolean isAcceptingTable() {

			if (getSittingPlayerCount() < this.lobbyTable
					.getPlayerCapacity()
					&& owner.clientRoom
					.getWaiterCount() == 0)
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
		 * Draws the whole table in layers: chip selectors, seats, hovered buttons, stake and win
		 * text, hover outline, win banner, chip stacks, result column, bet shading and win
		 * blinking. The scale is recomputed from the screen size on every call.
		 */
		public void paint(JComponent c, Graphics g) {
			Graphics2D g2d = (Graphics2D)g;
			g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));

			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;

			// Display the Chips and the Deal, Clear buttons
			Graphics c1 = null;
			Graphics c5 = null;
			Graphics c10 = null;
			Graphics c50 = null;
			Graphics c100 = null;
			Graphics c500 = null;
			Graphics c1K = null;
			Graphics c5K = null;
			amuseText.paintIcon(c, g, (int)(1*maxWidth), (int)(20*maxHeight));
			// Each chip clip is one frame tall (a quarter of the icon), so shifting the icon up by
			// a quarter of its height shows the next frame.
			c1 = g.create((int)(160*maxWidth), (int)(475*maxHeight), chip1.getIconWidth(),
					chip1.getIconHeight() / 4);
			c5 = g.create((int)(230*maxWidth), (int)(475*maxHeight), chip5.getIconWidth(),
					chip5.getIconHeight() / 4);
			c10 = g.create((int)(300*maxWidth), (int)(475*maxHeight), chip10.getIconWidth(),
					chip10.getIconHeight() / 4);
			c50 = g.create((int)(370*maxWidth), (int)(475*maxHeight), chip50.getIconWidth(),
					chip50.getIconHeight() / 4);
			c100 = g.create((int)(440*maxWidth), (int)(475*maxHeight), chip100.getIconWidth(),
					chip100.getIconHeight() / 4);
			c500 = g.create((int)(510*maxWidth), (int)(475*maxHeight), chip500.getIconWidth(),
					chip500.getIconHeight() / 4);
			c1K = g.create((int)(580*maxWidth), (int)(475*maxHeight), chip1k.getIconWidth(),
					chip1k.getIconHeight() / 4);
			c5K = g.create((int)(650*maxWidth), (int)(475*maxHeight), chip5k.getIconWidth(),
					chip5k.getIconHeight() / 4);

			// If selected chip is 0 then the chip animation will be removed.
			if ((selectedChip == 0 && clickedChip > 0)
					|| (selectedChip > 0 && ((this.bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet()))) {

				// All chips plain: no hover after a chip was clicked, or the hovered chip would
				// take currentBet over the room's maximum; e.g. 9,800 staked with a 10,000 limit
				// leaves the 500 chip unlit.
				chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
						/ 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
						/ 4 * 0));
				chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
						/ 4 * 0));
				chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
						/ 4 * 0));
				chip100.paintIcon(owner, c100, 0, 0 - (chip100
						.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0, 0 - (chip500
						.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
						.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
						.getIconHeight() / 4 * 0));

			}

			else {

				// Depending on the value of Selected chip the Corresponding chip will be animated
				switch (selectedChip) {
				// The hovered denomination lights its own chip with frame 1; 3000 is the value
				// mouseMoved gives the last chip, and default (no hover and no chip clicked yet)
				// leaves all plain.
				case 1:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 1));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				case 5:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 1));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				case 10:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 1));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				case 50:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 1));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				case 100:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 1));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				case 500:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 1));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				case 1000:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 1));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				case 3000:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 1));
					break;
				default:
					chip1.paintIcon(owner, c1, 0, 0 - (chip1.getIconHeight()
							/ 4 * 0));
					chip5.paintIcon(owner, c5, 0, 0 - (chip5.getIconHeight()
							/ 4 * 0));
					chip10.paintIcon(owner, c10, 0, 0 - (chip10.getIconHeight()
							/ 4 * 0));
					chip50.paintIcon(owner, c50, 0, 0 - (chip50.getIconHeight()
							/ 4 * 0));
					chip100.paintIcon(owner, c100, 0, 0 - (chip100
							.getIconHeight() / 4 * 0));
					chip500.paintIcon(owner, c500, 0, 0 - (chip500
							.getIconHeight() / 4 * 0));
					chip1k.paintIcon(owner, c1K, 0, 0 - (chip1k
							.getIconHeight() / 4 * 0));
					chip5k.paintIcon(owner, c5K, 0, 0 - (chip5k
							.getIconHeight() / 4 * 0));
					break;
				}
			}
			// The clipped copies are released, then selectedChip is cleared so the highlight lasts
			// only until the next mouse move.
			c1.dispose(); c5.dispose(); c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();
			// Reset the hovered chip
			selectedChip = 0;

			g.setColor(Color.WHITE);
			// Once a result is on show, seat 0's chips follow tot_amt_in_game on every repaint.
			if (show == 1)
				players[0].setPlayerChips(tot_amt_in_game);
			for (int i = 0; i < players.length; i++)	{
				if (players[i] != null)
					players[i].paint(owner, g);
			}			

			// Button highlights follow the hover checks in mouseMoved; the 2x base image also
			// appears after a Rebet once a result exists and a bet is staked.
			if (mouseoverVPOption == DEAL)
				deal.paintIcon(c, g, (int)(394*maxWidth), (int)(508*maxHeight));
			if (mouseoverVPOption == CLEAR && this.bottomPanel.currentBet > 0)
				clear1.paintIcon(c, g, (int)(474*maxWidth), (int)(508*maxHeight));
			if (result!=null && selectedVPOption==REBET && this.bottomPanel.currentBet > 0)	
				doubleBet.paintIcon(c, g, (int)(650*maxWidth), (int)(506*maxHeight));
			if (mouseoverVPOption == DOUBLE)	
				doubleBet1.paintIcon(c, g, (int)(650*maxWidth), (int)(506*maxHeight));
			if (mouseoverVPOption == REBET) 
				rebet1.paintIcon(c, g, (int)(549*maxWidth), (int)(506*maxHeight));

			g.setColor(Color.WHITE);
			// Larger text when the screen is wider than 1023 pixels.
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?15:11));
			g.drawString("Play :"+betDisplay, (int)(850*maxWidth), (int)(110*maxHeight));

			// While the dice roll (show 2) the win reads 0.0, so the new amount appears only once
			// the animation has landed.
			if (show < 2)
				g.drawString("Won :"+winDisplay, (int)(850*maxWidth), (int)(130*maxHeight) );
			else g.drawString("Won :"+0.0, (int)(850*maxWidth), (int)(130*maxHeight) );

			// Outlines the hovered region; button codes are 101 and up, so they fail the "< 26"
			// test and draw no rectangle.
			if ((mouseoverVPOption != -1 && mouseoverVPOption < 26)) {

				g.setColor(Color.YELLOW);
				// Display the Mouse over Region
				{
					Rectangle r = skin.getRect(mouseoverVPOption);
					g.drawRect(r.x, r.y, r.width, r.height);

				}
			}

			// The win or try-again banner appears only while show is 1, chosen by whether the
			// parsed win is above zero.
			if (Double.parseDouble(winDisplay) > 0.0 && show ==1) {
				winMessage.paintIcon(c, g,(int)(360*maxWidth), (int)(45*maxHeight));
			} else if (Double.parseDouble(winDisplay) == 0.0 && show ==1) {
				tryAgain.paintIcon(c, g, (int)(360*maxWidth), (int)(45*maxHeight));
			}

			// Display all the bets on screen
			for (int i = 0; playerBetChips != null
			&& i < playerBetChips.length; i++) {
				for (int j = 0; playerBetChips[i] != null
				&& j < playerBetChips[i].length; j++)
				{
					playerBetChips[i][j].paint(c, g);
				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?16:11));
			// Results column with one column per die, D1 to D3.
			g.drawRect((int)(870*maxWidth), (int)(140*maxHeight), (int)(80*maxWidth), (int)(250*maxHeight));
			g.drawString("D1", (int)(872*maxWidth), (int)(158*maxHeight));
			g.drawString("D2", (int)(897*maxWidth), (int)(158*maxHeight));
			g.drawString("D3", (int)(922*maxWidth), (int)(158*maxHeight));
			g.drawLine((int)(870*maxWidth), (int)(163*maxHeight), (int)(950*maxWidth), (int)(163*maxHeight));
			int Y1 = 168;

			// Each stored result is split on apostrophes and each face drawn as a square in its
			// die's column, 25 units per row; e.g. "4'1'6" in row 0 draws red, yellow and blue
			// squares at x 875, 900 and 925.
			for(int ar=0; resultNos!=null && ar<resultNos.size(); ar++) {

				String res[] = ((String)resultNos.get(ar)).split("'");

				for(int num = 0; num < res.length; num++){
					if(res[num].equals("1")) g.setColor(Color.YELLOW);
					if(res[num].equals("2")) g.setColor(Color.GREEN);
					if(res[num].equals("3")) g.setColor(Color.BLACK);
					if(res[num].equals("4")) g.setColor(Color.RED);
					if(res[num].equals("5")) g.setColor(Color.WHITE);
					if(res[num].equals("6")) g.setColor(Color.BLUE);
					g.fill3DRect((int)((875+num*25)*maxWidth), (int)((Y1+ar*25)*maxHeight), (int)(18*maxWidth), (int)(18*maxWidth), true);
				}

				g.setColor(Color.WHITE);
			}
			g.drawLine((int)(896*maxWidth), (int)(140*maxHeight), (int)(896*maxWidth), (int)(390*maxHeight));
			g.drawLine((int)(922*maxWidth), (int)(140*maxHeight), (int)(922*maxWidth), (int)(390*maxHeight));

			// Every region holding a bet gets a 30% yellow tint; the composite is set back to
			// opaque so later drawing is unaffected.
			for (Iterator its = bettingRegions.keySet().iterator(); its.hasNext();) {

				int region_key = ((Integer) its.next()).intValue();
				Rectangle r = skin.getRect(region_key);
				{
					AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.3f);
					g2d.setComposite(rule);
					g2d.setColor(Color.YELLOW);
					g.fillRect(r.x, r.y, r.width, r.height);
					rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f);
					g2d.setComposite(rule);
				}

			}

			// Whole seconds since the dice landed; winning regions are drawn only in even seconds,
			// so they are on from 0 to 1 s, off from 1 to 2 s, and so on, and only while the win
			// is positive.
			long timeDelta=System.currentTimeMillis()-timeShow;
			timeDelta/= 1000;
			for (int i = 0; winningRegions!=null && Double.parseDouble(winDisplay) > 0.0 && (timeDelta%2)==0 && winningRegions.length > 0 && i < winningRegions.length; i++) {
				Rectangle r = skin.getRect(winningRegions[i]);
				{
					AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.7f);
					g2d.setComposite(rule);

					// Region i takes the colour of face i+1 in the results column, so region 0 is
					// yellow and region 5 blue.
					if (winningRegions[i] == 0) 
						g.setColor(Color.YELLOW);
					if (winningRegions[i] == 1) 
						g.setColor(Color.GREEN);
					if (winningRegions[i] == 2) 
						g.setColor(Color.BLACK);
					if (winningRegions[i] == 3) 
						g.setColor(Color.RED);
					if (winningRegions[i] == 4) 
						g.setColor(Color.WHITE);
					if (winningRegions[i] == 5) 
						g.setColor(Color.BLUE);

					g.fillRect(r.x, r.y, r.width, r.height);
					rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f);
					g2d.setComposite(rule);
				}
			}

			//Game History Icon
			gameHistOff.paintIcon(c, g, (int)(745*maxWidth), (int)(515*maxHeight));

			// The refresh icon marks a pending server chip count that waits for the player to
			// accept it.
			if(flagChipsUpdate) // Refresh icon
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			// Requesting another repaint at the end keeps painting going, which the blinking of
			// winning regions relies on.
			owner.repaint();
		}

		/**
		 * Rebuilds hover state from scratch; the hit rectangles repeat the positions used in paint
		 * and mouseClicked, so all three must change together. Later checks override earlier ones,
		 * and a board region wins over a button it overlaps.
		 */
		public void mouseMoved(int mouseX, int mouseY) {

			// Reset Accesssories
			mouseoverVPOption = -1;
			// A null cursor makes the table fall back to its parent's cursor, undoing the hand set
			// over the rules area.
			owner.setCursor(null);

			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;

			Rectangle r = null;

			// Chip1
			r = new Rectangle((int)(160*maxWidth), (int)(475*maxHeight), chip1.getIconWidth(),
					chip1.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 1;
			}

			// Chip5
			r = new Rectangle((int)(230*maxWidth), (int)(475*maxHeight), chip5.getIconWidth(),
					chip5.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 5;
			}

			// Chip10
			r = new Rectangle((int)(300*maxWidth), (int)(475*maxHeight), chip10.getIconWidth(),
					chip10.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 10;
			}

			// Chip50
			r = new Rectangle((int)(370*maxWidth), (int)(475*maxHeight), chip50.getIconWidth(),
					chip50.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 50;
			}

			// Chip100
			r = new Rectangle((int)(440*maxWidth), (int)(475*maxHeight), chip100.getIconWidth(),
					chip100.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 100;
			}

			// Chip500
			r = new Rectangle((int)(510*maxWidth), (int)(475*maxHeight), chip500.getIconWidth(),
					chip500.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 500;
			}

			// Chip1K
			r = new Rectangle((int)(580*maxWidth), (int)(475*maxHeight), chip1k.getIconWidth(),
					chip1k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 1000;
			}

			// Chip5K
			r = new Rectangle((int)(650*maxWidth), (int)(475*maxHeight), chip5k.getIconWidth(),
					chip5k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedChip = 3000;
			}

			//Deal
			r = new Rectangle((int)(394*maxWidth), (int)(508*maxHeight), deal.getIconWidth(),
					deal.getIconHeight());
			// Deal lights only with a stake and no roll in progress.
			if (r.getBounds().contains(mouseX, mouseY)) {
				if(this.bottomPanel.currentBet > 0 && show < 2)
					mouseoverVPOption = DEAL;
			}


			//Clear
			r = new Rectangle((int)(474*maxWidth), (int)(508*maxHeight), clear1.getIconWidth(),
					clear1.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				if(this.bottomPanel.currentBet > 0 && show !=2)
					mouseoverVPOption = CLEAR;
			}

			//2x
			r = new Rectangle((int)(650*maxWidth), (int)(506*maxHeight),doubleBet.getIconWidth(),
					doubleBet.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				// 2x lights only after a Rebet, with a stake, a result on record and no roll
				// running.
				if(this.bottomPanel.currentBet > 0 && selectedVPOption == REBET && result!=null && show !=2)
					mouseoverVPOption = DOUBLE;
			}		

			//Rebet
			r = new Rectangle((int)(549*maxWidth), (int)(506*maxHeight), deal.getIconWidth(),
					deal.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				// Rebet lights only with no pending command and a saved bet from an earlier round.
				if(selectedVPOption == 0 && this.bottomPanel.tempCurrentBet > 0 && show !=2)
					mouseoverVPOption = REBET;
			}
			// Regions are not hoverable after Deal or during the roll, and the first matching
			// region wins.
			for (int i = 0; i < skin.rec.length; i++) {
				r = skin.getRect(i);
				if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption!=DEAL && show < 2) {
					mouseoverVPOption = i;
					break;
				}
			}

			// Hand cursor over the rules area while no command is pending.
			r = new Rectangle((int)(840*maxWidth), (int)(485*maxHeight), (int)(145*maxWidth), (int)(33*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				if(selectedVPOption == 0) {
					Cursor cr = new Cursor(Cursor.HAND_CURSOR);
					owner.setCursor(cr);
				}
			}
			owner.repaint();
		}

		// On right click can only remove the bets
		public void mousePressed(MouseEvent e) {		
			// A popup-trigger press (the right button on most platforms) marks the next click as a
			// removal; mouseClicked consumes the mark and resets it.
			if (e.isPopupTrigger()) {
				isPopUp = true;				
			}
		}

		/**
		 * Handles every click. While a server chip update is pending, only the refresh icon
		 * responds. The click may pick a chip, open rules or history, deal, clear, double, rebet,
		 * or place or remove a bet, and it ends by running doSelectedAction so a Deal is sent at
		 * once.
		 */
		public void mouseClicked(int mouseX, int mouseY) {

			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;

			// Reset Accessories on Dice					
			mouseoverVPOption = -1;		

			Rectangle r = null;

			if(!flagChipsUpdate){
				// Chip1
				r = new Rectangle((int)(160*maxWidth), (int)(475*maxHeight), chip1.getIconWidth(),
						chip1.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					// The first chip's click value is 2, while its hover value is 1; each click on
					// a region with it stakes 2.
					clickedChip = 2;
				}

				// Chip5
				r = new Rectangle((int)(230*maxWidth), (int)(475*maxHeight), chip5.getIconWidth(),
						chip5.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 5;
				}

				// Chip10
				r = new Rectangle((int)(300*maxWidth), (int)(475*maxHeight), chip10.getIconWidth(),
						chip10.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 10;
				}

				// Chip50
				r = new Rectangle((int)(370*maxWidth), (int)(475*maxHeight), chip50.getIconWidth(),
						chip50.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 50;
				}

				// Chip100
				r = new Rectangle((int)(440*maxWidth), (int)(475*maxHeight), chip100.getIconWidth(),
						chip100.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 100;
				}

				// Chip500
				r = new Rectangle((int)(510*maxWidth), (int)(475*maxHeight), chip500.getIconWidth(),
						chip500.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 500;
				}

				// Chip1K
				r = new Rectangle((int)(580*maxWidth), (int)(475*maxHeight), chip1k.getIconWidth(),
						chip1k.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 1000;
				}

				// Chip5K
				r = new Rectangle((int)(650*maxWidth), (int)(475*maxHeight), chip5k.getIconWidth(),
						chip5k.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 3000;
				}


				// On click of Game Rules, the Game Rules window gets opened
				r = new Rectangle((int)(840*maxWidth), (int)(485*maxHeight), (int)(145*maxWidth), (int)(33*maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					new GameRules(owner.clientRoom.lobbyFrame, strRules);

				// Deal
				r = new Rectangle((int)(394*maxWidth), (int)(508*maxHeight), deal.getIconWidth(),
						deal.getIconHeight());
				// Deal needs a stake and no roll running; it clears the last win and result and
				// starts the roll phase, and doSelectedAction sends the bets at the end of this
				// click.
				if (r.getBounds().contains(mouseX, mouseY)) {
					if(this.bottomPanel.currentBet > 0 && show != 2) {
						selectedVPOption = DEAL;
						winDisplay = "0.0";
						result=null;
						show=2;	
					}
				}

				//Clear
				r = new Rectangle((int)(474*maxWidth), (int)(508*maxHeight), clear1.getIconWidth(),
						clear1.getIconHeight());
				// Clear refunds the whole stake to seat 0 and empties the board, the region count
				// and the winning highlights.
				if (r.getBounds().contains(mouseX, mouseY)) {
					if(this.bottomPanel.currentBet > 0 && show !=2) {

						tot_amt_in_game = players[0].getPlayerChips()+this.bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
						this.bottomPanel.currentBet = 0.0;
						selectedVPOption = 0;	
						result = null;
						betDisplay="0.0";
						bettingRegions = new HashMap();
						playerBetChips = new Chip[26][];
						mainBetsNos = 0;
						winningRegions = null;
					}
				}

				//2x
				r = new Rectangle((int)(650*maxWidth), (int)(506*maxHeight),doubleBet.getIconWidth(),
						doubleBet.getIconHeight());
				// 2x works only on a board restored by Rebet after a result. E.g. 60 staked with
				// 100 chips: the chips drop to 40, the stake becomes 120, and every region's
				// amount is doubled.
				if (r.getBounds().contains(mouseX, mouseY)) {
					if(selectedVPOption == REBET && result !=null && show !=2){

						if(this.bottomPanel.currentBet > players[0].getPlayerChips())
						{	
							//Bet cannot be doubled as it exceeds the total player chips
							JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
						}

						else if((this.bottomPanel.currentBet * 2) <= 10000  && this.bottomPanel.currentBet <= players[0].getPlayerChips()) {								
							//Subtract the current bet from the total player chips
							tot_amt_in_game = players[0].getPlayerChips()-this.bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							this.bottomPanel.currentBet = this.bottomPanel.currentBet * 2;
							betDisplay = this.bottomPanel.currentBet+"";

							//Double the bet of every region
							Iterator it = bettingRegions.keySet().iterator();					
							// Replacing values on existing keys is not a structural change, so the
							// keySet iterator stays valid during the loop.
							while(it.hasNext()) {
								int region_key = ((Integer)it.next()).intValue();
								bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key)).doubleValue() * 2);															
							}

							// Chip stacks are rebuilt from the doubled amounts at each region's
							// scaled position.
							for (Iterator its = bettingRegions.keySet().iterator(); its.hasNext();) {
								int region_key = ((Integer) its.next()).intValue();
								playerBetChips[region_key] =
									Chip.MoneyToOneColumnChipsFor75Timer(((Double) bettingRegions.get(region_key)).doubleValue(), 
											(int)(maxWidth*region_coords[region_key][0]), 
											(int)(maxHeight*this.region_coords[region_key][1]),skin.getChips(),owner);									
							}							
						}
						else if((this.bottomPanel.currentBet * 2) > 10000)
						{
							JOptionPane.showMessageDialog(null, "Play Amount should be less than 10000");
						}
					}
				}

				//Rebet
				r = new Rectangle((int)(549*maxWidth), (int)(506*maxHeight), deal.getIconWidth(),
						deal.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY)) {
					// Only when the repeat arrow is pressed 
					if(selectedVPOption == 0 && this.bottomPanel.tempCurrentBet > 0 && show !=2)	{
						if(this.bottomPanel.tempCurrentBet <= players[0].getPlayerChips()+this.bottomPanel.currentBet) {
							selectedVPOption = REBET;	
							if (this.bottomPanel.currentBet > 0) {						
								tot_amt_in_game = players[0].getPlayerChips()+this.bottomPanel.currentBet;
								players[0].setPlayerChips(tot_amt_in_game);
							}							
							// The saved map and chip stacks are reused directly and the saved
							// copies cleared, so one saved round can be replayed only once.
							bettingRegions = tempbettingRegions;
							this.bottomPanel.currentBet = this.bottomPanel.tempCurrentBet;
							betDisplay= this.bottomPanel.currentBet+"";
							playerBetChips = tempplayerBetChips;
							tot_amt_in_game = players[0].getPlayerChips()-this.bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							tempbettingRegions = null;
							this.bottomPanel.tempCurrentBet  = 0.0;
							tempplayerBetChips = null;	
							mainBetsNos = bettingRegions.size();
						} else {
							JOptionPane.showMessageDialog(owner,
							"Insufficient funds for repeating the previous play");
							selectedVPOption = 0;
						}
					}
				}		

				// Finds the region under the click; none is found after Deal or during a roll, so
				// bets cannot change then.
				double oldValue = 0.0;
				int region = -1;

				for (int i = 0; i < skin.rec.length; i++) {
					r = skin.getRect(i);
					if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption!=DEAL && show <2) {
						region = i;
						break;
					}
				}
				// Placing needs chips for one more of the clicked chip; the check is skipped for
				// right-click removals.
				if (clickedChip > players[0].getPlayerChips() && clickedChip > 0 && region!=-1 && !isPopUp) {
					JOptionPane.showMessageDialog(null,
					"You do not have enough chips to play");
				}
				else if (clickedChip > 0 && ((this.bottomPanel.currentBet + clickedChip) <= 10000 || isPopUp)
						&& region != -1 && show !=2) {	

					// This branch runs when a chip is chosen, a region is hit, no roll is running
					// and either the 10,000 table limit holds or the click is a removal. A
					// placement moves the chip value from seat 0 into the stake and plays the chip
					// sound.
					if(!isPopUp) {
						this.bottomPanel.currentBet += clickedChip;
						tot_amt_in_game = players[0].getPlayerChips()-clickedChip;
						players[0].setPlayerChips(tot_amt_in_game);
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}

					boolean presentflag = false;

					// The first bet on a region creates its entry; a later click adds to it.
					if (bettingRegions.get(region) == null)
					{
						if(!isPopUp){
							bettingRegions.put(region, 0.0 + clickedChip);
						}
						mainBetsNos++;
					}
					else
					{									
						// A right-click removes the whole region at once. E.g. region 3 holds 15
						// of a 40 stake: the stake becomes 25, seat 0 gains 15, and the entry
						// drops to 0.
						oldValue = ((Double) bettingRegions.get(region)).doubleValue();							

						if(!isPopUp){
							bettingRegions.put(region, oldValue + clickedChip);
						} else {	
							// Set the Amount in the bettingRegions HashMap to 0 corresponding to the region
							bettingRegions.put(region, oldValue  - oldValue);	
							// Subtract the betting chip amount of the region from the current Bet
							this.bottomPanel.currentBet = this.bottomPanel.currentBet - oldValue;	
							// Add the betting chip amount of the region to the total player chip amount
							tot_amt_in_game  = players[0].getPlayerChips()+oldValue;								
							players[0].setPlayerChips(tot_amt_in_game);
							mainBetsNos --;								
						}

						presentflag = true;

					}

					// Every stack is rebuilt from the map; a zero entry gets its stack rebuilt
					// from 0 and is then removed through the iterator, the only removal allowed
					// while iterating.
					Iterator it = bettingRegions.keySet().iterator();

					while (it.hasNext()) {
						int region_key = ((Integer) it.next()).intValue();
						this.playerBetChips[region_key] =
							Chip.MoneyToOneColumnChipsFor75Timer(((Double) bettingRegions.get(region_key)).doubleValue(), 
									(int)(maxWidth*region_coords[region_key][0]), 
									(int)(maxHeight*this.region_coords[region_key][1]),skin.getChips(),owner);	

						if (((Double) bettingRegions.get(region_key)).doubleValue() == 0)
							it.remove();
					}
					betDisplay = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);	
				}
				else if((this.bottomPanel.currentBet + clickedChip) > 10000) {
					// The over-limit message appears only when the click was on a region.
					if(region != -1)	
					{
						JOptionPane.showMessageDialog(null,
						"Play amount should be less than 10000");
					}	
				}

				//Game History Icon
				r = new Rectangle((int)(745*maxWidth), (int)(515*maxHeight), gameHistOff.getIconWidth(),
						gameHistOff.getIconHeight());
				// Each click opens a fresh history window with the current rows, disposing the
				// earlier one.
				if (r.getBounds().contains(mouseX, mouseY)) {	

					if(gm==null)
					{
						gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
					} else {
						gm.dispose();
						gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
					}
				}		
			}

			// The refresh icon's hit area is scaled only after setMaxAll has run.
			if(isMaximized)					
				r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(),
						imgRefChips.getIconHeight());
			else
				r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
						imgRefChips.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY)) {
				System.out.println( "value -- "+newValueChips);
				// Accepts the server's chip count less what is staked; e.g. 500 sent with 30
				// staked leaves 470, and betting clicks work again.
				if(flagChipsUpdate)	{
					flagChipsUpdate = false;
					tot_amt_in_game = (newValueChips-this.bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_game);
					newValueChips = 0.0;
				}
			}
			// The removal mark lasts for one click only.
			isPopUp = false;	
			doSelectedAction();			
			owner.repaint();
		}

		/**
		 * Turns the pending command into a server message. NG clears seat 0's cards and stake
		 * locally; DEAL builds a play action from the bet map, records it as the last move, arms
		 * the reply monitor and sends it with the bottom panel's guid. Any other command sends
		 * nothing.
		 */
		public void doSelectedAction() {
			TeenPaasePlayAction ba = null;
			switch (selectedVPOption) {

			case NG: {
				players[0].clearCards();
				selectedVPOption=0;
				this.bottomPanel.currentBet=0;
				break;
			}

			case DEAL :
				// The action carries bettingRegions as it stands at the moment of the Deal.
				ba = new TeenPaasePlayAction(135, 1,
						this.bettingRegions);
				
				this.bottomPanel._serverProxy.lastMoveDetails = "2^"
					+ ba.getMoveDetails();
				selectedVPOption = 0;
				flag = true;

				// The flag must be set before the monitor starts, or the monitor's first check
				// would make it exit at once.
				flagResponseAwaited = true;
				new Thread(new MonitorThread()).start();

				break;
			}
			if (ba != null) {
				ba.setGuid(this.bottomPanel.guid);
				this.bottomPanel.tableProxySendToServer(ba);
				owner.tryPlayEffect(SoundManager.WAKE_UP);
				_cat.info("Send to server " + ba
						+ "localPlayerNo:" + 0);
			}
		}

		protected void procedPopUp(int i, ClientRoom room,
				ClientPlayerController controller, MouseEvent e) {

		}

		protected void proceedPopUpDealer(ClientRoom room,
				MouseEvent e) {

		}

		/**
		 * True only when no is the owner's seat number.
		 */
		public boolean isPlayerNo(int no) {
			if (no == owner.getPlayerNo())
				return true;
			else
				return false;
		}

		/**
		 * -1 when the owner has no seat, otherwise that seat's amount at the table.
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
		 * Zeroes every seat's amount at the table; every element of players must be non-null here.
		 */
		public void moveAllBetsToCenterNow() {
			int sum = 0;
			for (int i = 0; i < players.length; i++) {
				sum += players[i].getAmountAtTable();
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
			if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
				return;
			}


		}

		/**
		 * Last bet action recorded by setLastSendBetAction and read by doDecisionTimeout.
		 */
		private BettingAction lastSendedBetAction = null;
		/**
		 * Seat named by the last LastMoveAction passed to doBetting.
		 */
		static int playerPos;

		public void setLastSendBetAction(BettingAction ba) {

			lastSendedBetAction = ba;
		}


		/**
		 * Handles the server's result. A result flagged as null only carries a new chip count,
		 * which waits behind the refresh icon. Otherwise the reply flag is cleared so
		 * MonitorThread exits, the dice run on the calling thread until they land, and the win,
		 * highlights and history are recorded. The bets are then saved for Rebet and the board is
		 * reset to the server's chip count.
		 */
		public void do3Paase(Action action) {	

			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;
			
			if (action instanceof TeenPaaseResultAction) {
				TeenPaaseResultAction kra = (TeenPaaseResultAction) action;

				// A chip-only message leaves the board and stake untouched; the action's flag is
				// cleared so it is not treated as chip-only again.
				if(kra.isResultNull())
				{
					this.flagChipsUpdate = true;
					this.newValueChips = kra.getChips();
					kra.setResultNullFlag(false);					
					return;
				}
				else
				{
					// Hand ids of 1 or less leave the current id and window title as they are.
					if(kra.getHandId()>1)
					{
						setHandId(kra.getHandId());
						owner.updateTitle();
					}
					winamt = kra.getWinAmt();

					flagResponseAwaited = false;

					this.flagChipsUpdate = false;

					result = kra.getResult();

					if(result!=null) {
						// show is set to 2 before the animation so the win text stays at 0.0 while
						// the dice roll; DiceAnim sets it to 1 when they land.
						show=2;
						anim.setVisible(true);
						anim.run(kra.getResult());
						
						if (winamt > 0) {
							owner.tryPlayEffect(SoundManager.WIN);
							winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
						}
						else{
							owner.tryPlayEffect(SoundManager.tryAgain);
							selectedVPOption = 0;	
							
							winDisplay = "0.0";
						}
						// With no winning regions the previous array is kept with its first entry
						// set to -1; paint draws no highlight then, because it needs a positive
						// win.
						if(kra.getWinningRegions()!=null && kra.getWinningRegions().length > 0)
							winningRegions = kra.getWinningRegions();
						else if (winningRegions != null)
							winningRegions[0] = -1;

							// Keeps at most nine results: at nine entries the oldest is removed
							// and the new one put last, so the column's bottom row sits at 168 + 8
							// × 25 = 368, inside the box.
							if (resultNos.size() <= 8) {
								resultNos.add(kra.getResult());
							} else {
								resultNos.remove(0);
								resultNos.add(8, kra.getResult());
							}
					}
					if(result!=null){
						// Faces become colour names in the row: apostrophes turn into spaces and
						// digits into names, so "4'1'6" reads "Red Yellow Blue"; the names contain
						// no digits, so the chained replaces do not interfere.
						gameHistString += "<tr>"+
						"<td width='8%' height='69'>"+ (++gameNo)+"</td>"+
						"<td width='25%' height='1'>"+kra.getHandId()+"</td>"+
						"<td width='10%' height='1'>"+kra.getResult().replace("'", " ").replace("1", "Yellow").replace("2", "Green").
						replace("3", "Black").replace("4", "Red").replace("5", "White").replace("6", "Blue")+"&nbsp;</td>"+
						"<td width='10%' height='1'>"+ this.bottomPanel.currentBet +"&nbsp;</td>"+
						"<td height='1'>"+ winamt +"&nbsp;</td></tr>";

						totalBet += this.bottomPanel.currentBet;
						totalWin += winamt;

						gameHistDisplayString = gameHistString;

						// Only a staked round is saved for Rebet. The map is cloned, while the
						// chip array is kept by reference, which stays intact because
						// playerBetChips is replaced with a new array just below.
						if(this.bottomPanel.currentBet > 0) {

							tempbettingRegions = (HashMap) bettingRegions.clone();

							this.bottomPanel.tempCurrentBet = this.bottomPanel.currentBet;
							tempplayerBetChips = playerBetChips;
						}

						bettingRegions = new HashMap();

						this.bottomPanel.currentBet=0.0;
						playerBetChips = new Chip[26][];
						tot_amt_in_game = kra.getChips();
						players[0].setPlayerChips(tot_amt_in_game);	
						mainBetsNos = 0;							
					}							
				}
			}	
			owner.repaint();
		}// end of do3Paase

		/**
		 * Bet requests go to the bottom panel by id: 200 to getBetRequest, and 201 to 205 and 210
		 * to requestAnswer; any other id is ignored. A last-move action only records its target
		 * seat.
		 */
		public void doBetting(Action action) {

			if (action instanceof BetRequestAction) {
				BetRequestAction brq = (BetRequestAction) action;
				_cat.debug("BET REQUEST ACTION = " + brq + " Id="
						+ brq.getId());

				switch (brq.getId()) {
				case 200: // - bet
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

				} // end of switch

			} else if (action instanceof LastMoveAction) {
				LastMoveAction ba = (LastMoveAction) action;
				_cat.debug("LAST MOVE ACTION = " + ba);
				playerPos = ba.getTarget();
			}
		}

		protected void setSayMessage(int playerNo, int actionID) {

		}


		/**
		 * states is indexed by seat. A state that disagrees with whether the seat is empty is only
		 * logged, and a changed state is stored and redrawn. Any exception, such as more states
		 * than seats, is logged and ends the update.
		 */
		public void doUpdateStates(int[] states) {
			try {
				_cat.debug("doUpdateStates(int[] states)");
				_cat.debug("players.length = " + players.length);
				for (int i = 0; i < states.length; i++) {


					_cat.debug("[" + i + "] = " + states[i]);
					if (players[i].isNullPlayer() && states[i] != -1) {
						_cat
						.debug("!!! Have action with ID != -1, but player model is NullPlayer");
					} else if (!players[i].isNullPlayer() && states[i] == -1) {
						_cat
						.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					} else if (players[i].getPlayerState() != states[i]) {
						players[i].setPlayerState(states[i]);
						players[i].refresh();
					}
				}
			} catch (Exception e) {
				_cat.debug("EEEEEXXXXXXXXX = " + e);
			}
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
		 * Sit-out is handled before leave. Leaving notifies the server first, then runs the local
		 * leave for the owner's seat.
		 */
		public void checkLeftButtonsState() {
			_cat.debug("checkLeftButtonsState() called");
			if (bottomPanel.haveToSitOut()) { // (ctxt)SIT_OUT pressed
				doSitOut(new TableServerAction(305, owner.getPlayerNo()));
			}
			if (bottomPanel.haveToLeave()) { // (ctxt)LEAVE pressed

				bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
				Action action = new TableServerAction(303,
						owner.getPlayerNo());
				doLeave(action);
			}
		}

		/**
		 * Another player's join fills the seat with their model, or a placeholder when none came.
		 * The local player's join also replaces playerModel and, when the seat is the owner's,
		 * updates the client state and the bottom panel.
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
						: new ClientPlayerController(joinedPlayer, skin,
								owner, pos);
				players[pos].refresh();
			}

			else {

				players[pos] = new ClientPlayerController(joinedPlayer, skin,
						owner, pos);
				_cat.debug("Getting Player Model " + joinedPlayer
						+ "  Sitting at " + pos + " owner pos ="
						+ owner.getPlayerNo());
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
		 * Empty seats are ignored; for the owner's seat the client state is refreshed and waiting
		 * ends.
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
		 * Only logs when the target seat is empty.
		 */
		public void doNeedsSitIn(TableServerAction action) {
			int playerNo = action.getTarget();
			if (players[playerNo].isNullPlayer()) {
				_cat
				.debug("Player to NeedsSitIn is NullPlayer. Action = "
						+ action);
				return;
			}

		}

		/**
		 * The waiter count becomes 1 minus the target: a target of 1 gives 0 waiters, which
		 * isAcceptingTable requires, and 0 gives 1.
		 */
		public void doAcceptingChange(TableServerAction action) {
			_cat.debug("doAcceptingChange action target = "
					+ action.getTarget());
			owner.clientRoom
			.setWaiterCount(1 - action.getTarget());
			int wc = owner.clientRoom
			.getWaiterCount();
			_cat.debug("Waiters count = " + wc);
		}

		/**
		 * Out-of-range, null or empty seats are ignored; the seat is cleared and redrawn after any
		 * owner handling.
		 */
		public void doSitOut(Action action) {
			_cat.debug("doSitOut() called");
			int playerSitNo = action.getTarget();
			_cat.debug("targer pos = " + playerSitNo);
			if (playerSitNo < 0 || playerSitNo >= players.length
					|| players[playerSitNo] == null
					|| players[playerSitNo].isNullPlayer()) {
				return;
			}
			if (isPlayerNo(playerSitNo)) {
				_cat.debug("STATE is = "
						+ players[playerSitNo].getState());
				setClientPlayerState(players[playerSitNo].getState());
				sitOutCurrentPlayer();
			}
			players[playerSitNo].clear();
			players[playerSitNo].refresh();
		}

		/**
		 * With one or no players in play, the bottom panel's sit-out and leave requests are
		 * checked at once.
		 */
		protected void sitOutCurrentPlayer() {
			_cat
			.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
			if (owner.getPlayersPlayCount() <= 1)
				checkLeftButtonsState();
		}

		/**
		 * When the owner leaves, the room closes; the seat is then replaced by an empty
		 * placeholder.
		 */
		public void doLeave(Action action) {
			int pos = action.getTarget();
			_cat.info("doLeave getTarget = " + action.getTarget());
			if (pos < 0 || pos >= players.length || players[pos] == null
					|| players[pos].isNullPlayer()) {
				return; // do nothing
			}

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

		/**
		 * Deselects every occupied seat except no and selects no; a negative no leaves none
		 * selected. Every element of players must be non-null.
		 */
		public void doSetCur(int no) {
			for (int i = 0; i < players.length; i++)
				if (!players[i].isNullPlayer() && no != i)
					players[i].setSelected(false);
			if (no >= 0 && players[no] != null)
				players[no].setSelected(true);
		}

		/**
		 * Brings the lobby frame back to normal size, shows the kick message, then disposes the
		 * frame and ends the process.
		 */
		public void doKickOut(int place) {

			JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

			if (lobbyFrame.getState() != JFrame.NORMAL)
				lobbyFrame.setState(JFrame.NORMAL);
			lobbyFrame.toFront();
			JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle()
					.getString("user.kick"), "! ! !",
					JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
			System.exit(0);

		}

		/**
		 * Chat from seat -1 is always shown; seat messages are dropped when that seat is muted.
		 */
		public void doChatRecive(Action action) {
			ChatAction ca = (ChatAction) action;
			int target = ca.getTarget();
			if ((target >= 0 && !players[target].isMute())
					|| target == -1) {
				bottomPanel.appendChat(ca.getChatString());
			}
		}

		public void updateNullPlayerSex(char clientSex) {

		}

		/**
		 * With both rectangles given, r1 is grown to their union in place and repainted once.
		 */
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
		 * The current id becomes the old id before the new one is stored, then the id area is
		 * redrawn.
		 */
		public void setUpdateHandId(int newHandId) {
			oldHandId = getHandId();
			setHandId(newHandId);
			refreshHanddId();
		}

		/**
		 * Redraws only the top-left 100 by 40 area of the table.
		 */
		public void refreshHanddId() {
			owner.repaint(0, 0, 100, 40);
		}

		public int getOldHandId() {
			return oldHandId;
		}

		public void setOldHandId(int old_HandId) {
			this.oldHandId = old_HandId;
		}

		/**
		 * Static, so every instance returns the same rectangle object.
		 */
		private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

		public Rectangle getHandIdBounds() {
			return handIdBounds;
		}

		public boolean isWaitingForResponse() {
			return waiting_for_response;
		}

		public void placeOccupied(Action action) {
			_cat.debug("Place " + action.getTarget()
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

		/**
		 * Returns 0x80 when the owner has no seat or its controller is null.
		 */
		public int getClientPlayerState() {
			int playerNo = owner.getPlayerNo();
			if (playerNo >= 0 && players[playerNo] != null)
				return players[playerNo].getPlayerState();
			else
				return 0x80;

		}

		public void setPlayerModel(PlayerModel model) {
			_cat.debug("Setting Player Model " + model);
			updateNullPlayerSex(model.getSex());
			this.playerModel = model;
		}

		/**
		 * playerModel must be set before this is called.
		 */
		public void setClientPlayerState(int state) {
			playerModel.setState(state);
			bottomPanel.updatePlayerState(state);

		}

		/**
		 * The local player is always seat 0 in this game.
		 */
		public int getClientPlayerPos() {
			return 0;
		}

		public boolean isMaxMode() {
			return isMaximized;
		}

		public void setMaxMode() {
			playerModel.set_maxMode(isMaximized);
		}

		/**
		 * Panel showing three dice from one sprite strip 18 frames wide: each die is a one-frame
		 * window whose offset (x1, x2, x3) picks the frame. Frames 0 to 10 are the spin; frames 12
		 * to 17 are the faces.
		 */
		public class DiceAnim extends JPanel {

			ImageIcon ti = Utils.getIcon("images/DiceColor/RollDice.png");

			int x = 0;

			int y = 0;

			int x1 = 0;

			/**
			 * The second and third dice start on frames 3 and 5, so the three dice spin out of
			 * step.
			 */
			int x2 = ti.getIconWidth() / 18 * 3;

			int x3 = ti.getIconWidth() / 18 * 5;

			boolean paint = false;

			double tempH;

			double tempW;

			double maxHeight;

			double maxWidth;

			int i = 0;

			public DiceAnim() {
				tempH = ClientRoom.screenSize.height;
				tempW = ClientRoom.screenSize.width;
				maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
				maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

			}

			// Rolls the three dice strip frames and stops on the faces given in result
			public void run(String result) {		

				// result must hold at least three apostrophe-separated integers, or parsing throws
				// before anything is drawn.
				String res[] = result.split("'");

				int r1 = Integer.parseInt(res[0]);
				int r2 = Integer.parseInt(res[1]);
				int r3 = Integer.parseInt(res[2]);

				// The strip is scaled to 1990 units wide before each run, so one frame is 1990/18,
				// about 110 units, times the width factor; the offsets below are reset to match.
				ti.setImage(Scalr.resize(ti, (int)(1990*maxWidth), (int)(150*maxHeight), null));

				paint = true;
				i = 0;
				x1 = 0;
				x2 = ti.getIconWidth() / 18 * 3;
				x3 = ti.getIconWidth() / 18 * 5;
				// Each step moves every die one frame and wraps after frame 10, and die 1's wraps
				// are counted in i. A wrap takes 11 steps, so four wraps take about 44 steps of 50
				// ms, roughly 2.2 s, with a sound each step.
				while (i < 5) {

					owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
					if (paint) {

						if (x1 >= ti.getIconWidth() / 18 * 10 ) {
							x1 = 0;
							i++;
						} else
							x1 += ti.getIconWidth() / 18;

						if (x2 >= ti.getIconWidth() / 18 * 10) {
							x2 = 0;
						} else
							x2 += ti.getIconWidth() / 18;

						if (x3 >= ti.getIconWidth() / 18 * 10) {
							x3 = 0;
						} else
							x3 += ti.getIconWidth() / 18;

					}

					if (i == 4) {

						// Face r maps to frame r+11, e.g. face 1 to frame 12 and face 6 to frame
						// 17, the last in the strip.
						x1 = ti.getIconWidth() / 18 * (r1+11);
						x2 = ti.getIconWidth() / 18 * (r2+11);
						x3 = ti.getIconWidth() / 18 * (r3+11);
						repaint();
						paint = false;		
						i++;
						// Setting show to 1 here starts the result phase in paint and the blink
						// timer, and it also skips the final sleep.
						show=1;
						timeShow = System.currentTimeMillis();

					}
					repaint();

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
			 * Draws each die as a one-frame clip at x 0, 150 and 300 (scaled); the strip is
			 * shifted left by the die's offset plus 5 so that frame falls inside the clip.
			 */
			public void paintComponent(Graphics g) {

				super.paintComponent(g);						

				Toolkit toolkit = Toolkit.getDefaultToolkit();
				scrnsize = toolkit.getScreenSize();
				ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
				ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

				double w = scrnsize.width;
				double h = scrnsize.height;
				double maxWidth = w/1000;
				double maxHeight = h/581;

				Graphics gcopy = g.create((int)(0*maxWidth), (int)(y*maxHeight), ti.getIconWidth() / 18,
						ti.getIconHeight());
				ti.paintIcon(this, gcopy, 0 - (x1 + 5), 0);

				gcopy = g.create((int)(150*maxWidth), (int)(y*maxHeight), ti.getIconWidth() / 18, ti
						.getIconHeight());
				ti.paintIcon(this, gcopy, 0 - (x2 + 5), 0);

				gcopy = g.create((int)(300*maxWidth), (int)(y*maxHeight), ti.getIconWidth() / 18, ti
						.getIconHeight());
				ti.paintIcon(this, gcopy, 0 - (x3 + 5), 0);

			}
		}

		/**
		 * Scale factors against ClientConfig's default screen size, width first.
		 */
		public double[] getMaxDimension() {

			double tempH = ClientRoom.screenSize.height;
			double tempW = ClientRoom.screenSize.width;
			double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			return new double[]{maxWidth,maxHeight};			
		}


		// For Dissconnect
		private class MonitorThread implements Runnable {

			/**
			 * Checks once a second for up to 15 s and stops as soon as the reply flag clears; e.g.
			 * a reply at 4.2 s ends the thread at its next check. With no reply it shows a
			 * disconnect message and ends the process.
			 */
			public void run() {				
				long msgSentTime = System.currentTimeMillis();
				long currTime;
				do {
					if (!flagResponseAwaited) {
						return;
					}
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					currTime = System.currentTimeMillis();
				} while (((currTime - msgSentTime) <= 15000));

				JOptionPane.showMessageDialog(new JFrame(),
				"Client disconnected. Please close and reopen the table.");

				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {}
				System.exit(0);
			}
		}		

		/**
		 * Resizes the room and scales the icons to the screen once. Most icons are scaled to fixed
		 * layout sizes, so a repeat call gives the same result; the amusement text is scaled from
		 * its current size, so each call enlarges it again.
		 */
		private void setMaxAll() {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();

			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;

			// Resize the Room 
			owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

			gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(79*maxWidth), (int)(45*maxHeight), Image.SCALE_SMOOTH));
			deal.setImage(deal.getImage().getScaledInstance((int)(63*maxWidth), (int)(63*maxHeight), Image.SCALE_SMOOTH));
			clear1.setImage(clear1.getImage().getScaledInstance((int)(63*maxWidth), (int)(63*maxHeight), Image.SCALE_SMOOTH));
			rebet1.setImage(rebet1.getImage().getScaledInstance((int)(63*maxWidth), (int)(63*maxHeight), Image.SCALE_SMOOTH));
			doubleBet.setImage(doubleBet.getImage().getScaledInstance((int)(63*maxWidth), (int)(63*maxHeight), Image.SCALE_SMOOTH));
			doubleBet1.setImage(doubleBet1.getImage().getScaledInstance((int)(63*maxWidth), (int)(63*maxHeight), Image.SCALE_SMOOTH));

			chip1.setImage(chip1.getImage().getScaledInstance((int)(30*maxWidth), (int)(110*maxHeight), Image.SCALE_SMOOTH));
			chip5.setImage(chip5.getImage().getScaledInstance((int)(30*maxWidth), (int)(110*maxHeight), Image.SCALE_SMOOTH));
			chip10.setImage(chip10.getImage().getScaledInstance((int)(30*maxWidth), (int)(120*maxHeight), Image.SCALE_SMOOTH));
			chip50.setImage(chip50.getImage().getScaledInstance((int)(30*maxWidth), (int)(120*maxHeight), Image.SCALE_SMOOTH));
			chip100.setImage(chip100.getImage().getScaledInstance((int)(30*maxWidth), (int)(120*maxHeight), Image.SCALE_SMOOTH));
			chip500.setImage(chip500.getImage().getScaledInstance((int)(30*maxWidth), (int)(120*maxHeight), Image.SCALE_SMOOTH));
			chip1k.setImage(chip1k.getImage().getScaledInstance((int)(30*maxWidth), (int)(120*maxHeight), Image.SCALE_SMOOTH));
			chip5k.setImage(chip5k.getImage().getScaledInstance((int)(30*maxWidth), (int)(120*maxHeight), Image.SCALE_SMOOTH));

			imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));

			winMessage.setImage(winMessage.getImage().getScaledInstance((int)(157*maxWidth), (int)(58*maxHeight), Image.SCALE_SMOOTH));
			tryAgain.setImage(tryAgain.getImage().getScaledInstance((int)(172*maxWidth), (int)(58*maxHeight), Image.SCALE_SMOOTH));

			amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()*maxWidth), (int)(amuseText.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));

			// From here on, the refresh-chip hit area in mouseClicked uses the scaled position.
			isMaximized = true;
		}
}
