/*
 * Runs the client side of a coin-flip betting table. It tracks the local player's chips and bet,
 * draws the table and a history of past flips, turns mouse clicks and arrow keys into a bet on
 * heads or tails for one or two coins, and plays back the server's result. A flip button stores
 * DEAL in selectedVPOption; doSelectedAction then sends a HeadOrTailPlayAction and sets show to 2,
 * which blocks further betting input. doHeadOrTail takes the HeadOrTailResultAction, runs the
 * DiceAnim frames, records the flips in resultNos and updates chips and win text, while
 * MonitorThread exits the client if no result arrives within 15 seconds. Most positions are laid
 * out on a 1000 by 581 grid and multiplied by the screen size divided by those numbers.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.HeadOrTailPlayAction;
import com.norbetro.actions.HeadOrTailResultAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Holds the betting state that paint, the input handlers and the result handler share, plus the
 * seat, chat and hand-id handling that the table framework calls through ClientCasinoModel.
 */
public class ClientHeadOrTailModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientHeadOrTailModel.class.getName());

	private ClientCasinoView view = null;

	/**
	 * Skin passed to every ClientPlayerController this model creates, including empty-seat
	 * controllers after a leave.
	 */
	protected HeadOrTailRoomSkin skin;

	/**
	 * Codes kept in selectedVPOption. doSelectedAction acts only on NG and DEAL, while HEAD and
	 * TAIL mark a coin pick in Clickedbeton and Clickedbeton1.
	 */
	private static final int NG = 101;// New Game
	private static final int RB = 102;
	private static final int REBET = 103;
	private static final int DOUBLE = 104;
	private static final int BET1 = 106;
	private static final int DEAL = 107;// Deal....
	private static final int HEAD = 108;// Bet on HEAD
	private static final int TAIL = 109;// Bet on TAIL
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>\t<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>LuckyDiceTwister</i></u></font></h1><p><font color = '#FFFFFF'>3 dice will roll in this game, each having 1 to 6 on its sides. In the main play, the player has to select which of the number will come on the dice once the rolling stops. There are 3 side play. The player can predict the sum of the 3 result numbers. The player can predict if the sum will be High, Middle or Lower. The player can predict if the result numbers will be ODD, EVEN or a MIX.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears once the player gets</font><p></td><td><p><font color = '#FFFFFF'>20</font><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears twice the player gets</font><p></td><td><p><font color = '#FFFFFF'>30</font><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on a number and if that number appears thrice the player gets<p></td><td><p><font color = '#FFFFFF'>150<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on LO 3-8 and if sum appears in that range the player gets<p></td><td><p><font color = '#FFFFFF'>37.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on MID 9-12 and if sum appears in that range the player gets<p></td><td><p><font color = '#FFFFFF'>20</font><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on HI 13-18 and if sum appears in that range the player gets<p></td><td><p><font color = '#FFFFFF'>37.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on ALL EVEN and if all the dice number are even player gets<p></td><td><p><font color = '#FFFFFF'>77.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on ALL ODD and if all the dice number are odd player gets<p></td><td><p><font color = '#FFFFFF'>77.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on MIX and if the dice number are even and odd player gets<p></td><td><p><font color = '#FFFFFF'>12.5<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 17 and 4 and if the total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>700<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 16 and 5 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>350<p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 15 and 6 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>210<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 14 and 7 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>140<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 13 and 8 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>100<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 12 and 9 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>82.5<p></td><tr><td><p><font color = '#FFFFFF'>10 placed on side bet on number 11 and 10 and if total is same,then the player gets<p></td><td><p><font color = '#FFFFFF'>77.5<p></td></tr></table><h2><font color = '#CD8500'>Rules:</font></h2><p><font color = '#FFFFFF'>There are three extra combination on which a player can play on:</p><ul><li>Numbers: Players are allowed to play on 6 different numbers of the dice</li><li><font color = '#FFFFFF'>SUM: SUM gives players the chance to play on the total of the numbers shown on the three dice. You can place a chip on any number between 4 and 17</li><li><font color = '#FFFFFF'>Hi-Mid-Lo: Hi-Mid-Lo gives you the opportunity to play on the spread of the three dice. If you play that the sum will be Lo, you\u2019ll win if the numbers on the three dice total between 3 and 9.</li><li><font color = '#FFFFFF'>Odd/Even/Mix: With an Odd or Even, you can predict that the numbers rolled on the three dice will all be odd, all be even, or that they will be a mixture of odd and even</li></ul></td>\t</tr>\t</table>";
	/**
	 * Pending action for doSelectedAction. The start value 1000 matches no case, so nothing is
	 * sent until a flip button stores DEAL. It is set back to 0 after a send or a refused send.
	 */
	protected int selectedVPOption = 1000;
	/**
	 * Set when a play action is sent and cleared when a result is handled. It is volatile because
	 * MonitorThread polls it from its own thread.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Hover state for the first coin: TAIL or HEAD while the pointer is over that icon, otherwise
	 * -1. mouseMoved resets it before every hit test.
	 */
	protected int mouseoverVPOption = -1;// Mouse Moved event
	protected int mouseoverVPOption1 = -1;// Mouse Moved event
	
	protected boolean flag = true;
	static boolean isDisplayCoin = false;
	/**
	 * Flip button to highlight (1, 2 or 3 flips), or 0 for none. A flip-button click sets it, and
	 * the animation clears it once the round is played back.
	 */
	private static int bets = 0;

	private Dimension scrnsize;

	/**
	 * Hover highlight for the 1x (0) or 2x (1) mode button, or -1 when the pointer is on neither.
	 */
	protected int selectedBettype = -1;
	/**
	 * Chosen mode: 0 for one coin and 1 for two coins. It is sent to the server and decides how
	 * DiceAnim.run decodes each flip.
	 */
	protected int clickedBettype = 0;
	protected int selectedbeton = -1;
	/**
	 * Pick for the first coin: 0 when none is chosen, otherwise HEAD or TAIL. Changing the mode
	 * resets it to 0.
	 */
	protected int Clickedbeton = 0;
	protected int selectedbeton1 = -1;
	/**
	 * Pick for the second coin, used only while isTwoCoinPlay is true.
	 */
	protected int Clickedbeton1 = 0;
	
	/**
	 * Chips drawn on the table, one optional array per region of region_coords. Slots left null
	 * are skipped by paint, and the whole array is replaced after each result.
	 */
	protected static Chip[][] playerBetChips = new Chip[26][];
	/**
	 * Map sent with every HeadOrTailPlayAction. A fresh empty map is created at start-up and after
	 * each result.
	 */
	protected static HashMap bettingRegions;
	private boolean isPopUp = false;

	/**
	 * Coordinates of the 26 chip regions.
	 */
	public final static int[][] region_coords = { { 175, 410 }, { 272, 410 }, { 351, 410 }, { 452, 410 },
			{ 543, 410 }, { 634, 410 }, { 30, 85 }, { 80, 85 }, { 30, 142 }, { 80, 142 }, { 30, 194 }, { 80, 194 },
			{ 30, 246 }, { 80, 246 }, { 30, 300 }, { 80, 300 }, { 30, 354 }, { 80, 354 }, { 30, 408 }, { 80, 408 },
			{ 730, 90 }, { 730, 140 }, { 730, 190 }, { 730, 304 }, { 730, 351 }, { 730, 400 } };

	/**
	 * Win amount from the last result. A value above zero selects the win sound and the win text.
	 */
	private double winamt = 0.0;
	private int[] winningRegions;
	double totalBet = 0.0;
	double totalWin = 0.0;

	/**
	 * Number of flips requested by the last flip button (1 to 3). It is sent in the play action.
	 */
	static int noOfFlips = -1;
	/**
	 * Chip total from the last result. While show is 1, paint copies it into the local player's
	 * displayed chips.
	 */
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	/**
	 * Win amount as text. paint parses it with Double.parseDouble, so it must always hold a
	 * number; "0.0" means no win.
	 */
	String winDisplay = "0.0";
	String result = null;
	String betDisplay = "0.0";

	private int oldHandId = 0;

	

	/**
	 * Bet sent to the server and compared with each flip: "H" or "T" with one coin, "HH", "HT",
	 * "TH" or "TT" with two, and null when no pick is complete.
	 */
	private static  String beton = null;
	
	private boolean isWin = false;
	
	private boolean islose = false;
	
	private int gameNo = 0;
	
	private boolean waiting_for_response = false;
	
	
	/**
	 * Becomes true once setMaxAll has scaled the images. The chip-refresh hit box is scaled only
	 * when this is set.
	 */
	private boolean isMaximized = false;
	
	/**
	 * True while two-coin mode is chosen. It decides whether the second coin's picks are
	 * hit-tested and drawn, or covered by the patch image.
	 */
	private boolean isTwoCoinPlay = false;

	////////// Graphical //////////////////
	
	ImageIcon[] animImg=new ImageIcon[23];
	ImageIcon clearBet = Utils.getIcon("images/ClearBet.png");
	ImageIcon reBet = Utils.getIcon("images/rebet.png");
	ImageIcon smallHead = Utils.getIcon("images/HeadOrTail/smallHead.png");
	ImageIcon smallTail = Utils.getIcon("images/HeadOrTail/smallTail.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");
	ImageIcon OnexImage = Utils.getIcon("images/HeadOrTail/1x.png");
	ImageIcon TwoxImage = Utils.getIcon("images/HeadOrTail/2x.png");
	ImageIcon heads = Utils.getIcon("images/HeadOrTail/Heads.png");
	ImageIcon ok = Utils.getIcon("images/HeadOrTail/ok.png");
	ImageIcon tails = Utils.getIcon("images/HeadOrTail/Tails.png");
	ImageIcon resultPatch = Utils.getIcon("images/HeadOrTail/resultPatch.png");
	ImageIcon patch = Utils.getIcon("images/HeadOrTail/patch.png");
	ImageIcon Flipx01 = Utils.getIcon("images/HeadOrTail/Flipx01.png");
	ImageIcon Flipx02 = Utils.getIcon("images/HeadOrTail/Flipx02.png");
	ImageIcon Flipx03 = Utils.getIcon("images/HeadOrTail/Flipx03.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	/**
	 * Panel that shows the flip frames and the final coin faces. It is created once in the
	 * constructor and added to owner.
	 */
	DiceAnim anim = null;
	/**
	 * Display phase. 2 means a play was sent or a result is playing back, and it blocks betting
	 * input and hides the win text. 1 means playback has ended, and paint then shows
	 * tot_amt_in_game. 0 is the idle state that run() restores.
	 */
	int show = 0;
	/**
	 * Newest round is last. Each entry holds one token per flip shown: "0" or "1" for one coin, or
	 * two digits for two coins, with 0 for heads and 1 for tails.
	 */
	Vector resultNos = null;// entries like "01@10@11", one per round
	/**
	 * Count of finished rounds in resultNos, and the index where DiceAnim.run writes the current
	 * round. It is capped at 10, which makes the history a sliding window of the last ten rounds.
	 */
	static int indexResultNos = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a chip total without a flip result. While it is set, the refresh
	 * icon is drawn and betting input is ignored, until the icon is clicked.
	 */
	static boolean flagChipsUpdate = false;
	/**
	 * Chip total waiting to be applied by a click on the refresh icon. It is reset to 0 once the
	 * total is applied.
	 */
	static double newValueChips = 0;
	
	/**
	 * Number of flip results in the last result string. It bounds the playback loop.
	 */
	int flips = -1;
	String[] finalresult = null;
	String r1 = null;
	String r2 = null;
	String r3 = null;
	String[] winOnStr = null;
	
	/**
	 * True when the previous round's bet is carried over into the next round. A carried bet has
	 * not been taken from the displayed chips, so DEAL deducts it, and any manual change first
	 * resets it to 0.
	 */
	static boolean prevBetsOn = false;
	
	/**
	 * Time the last result finished playing. paint shows the win or try-again image for 3000 ms
	 * after it, and then clears winDisplay.
	 */
	long timeOfResArr = 0;
	
	
	public ClientHeadOrTailModel() {
	}


	/**
	 * Builds the seat controllers from pokerModel's players, creates and places the animation
	 * panel, scales the images and zeroes the round counters. playerModels[0] must be non-null,
	 * because its chips are read directly.
	 */
	public ClientHeadOrTailModel(CasinoModel pokerModel, HeadOrTailRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		this.players = new ClientPlayerController[playerModels.length];

		// Sex used for empty seats: ' ' when the proxy's gender is negative, 'F' for 0, and 'M'
		// for any other value.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		
		winDisplay = "0.0";

			
		// Scale factors from the 1000 by 581 layout grid to the real screen. For example, a 1366
		// by 768 screen gives 1.366 and about 1.322.
		final Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		final double w = scrnsize.width;
		final double h = scrnsize.height;
		final double maxWidth = w / 1000;
		final double maxHeight = h / 581;
				
		bettingRegions = new HashMap();

		// Panel bounds are scaled from (450, 100, 250, 350). On a 1366 by 768 screen that becomes
		// x 614, y 132, width 341 and height 462.
		if (anim == null) {
			anim = new DiceAnim();
			anim.setBounds((int)(450 * maxWidth ), (int)(100 * maxHeight), (int)(250 * maxWidth),(int)(350 * maxHeight));
			anim.setVisible(true);
			anim.setOpaque(false);
			owner.add(anim);
			
			animImg = new ImageIcon[23];
			for(int i = 0; i < 23; i++){
				animImg[i] = Utils.getIcon("images/HeadOrTail/CoinAnim/" + (i+1) + ".png");
			}
			resultNos = new Vector();
			indexResultNos = 0;
			
		}

		// Must run before any painting or hit testing, because the hit boxes use the scaled icon
		// sizes.
		setMaxAll();
		
		totalWin = 0.0;
		noOfFlips = 0;
		bets = 0;
		totalBet = 0.0;
		beton = null;

		owner.clientRoom.toFront();

		owner.repaint();
	}

	
	/**
	 * Clears the bet, the pending action and the wait flag, which also stops MonitorThread on its
	 * next poll. It drops the chip and region data, and sets show to 1 so that paint shows
	 * tot_amt_in_game.
	 */
	public void clearWaitingList() {
		bettingRegions = null;
		bottomPanel.currentBet = 0.0;
		flagResponseAwaited = false;
		playerBetChips = new Chip[26][];
		anim = null;
		show = 1;
		selectedVPOption = 1000;
	}

	public void doCardAction(Action action) {
	}

	public void pushBackCards() {
	}

	/**
	 * Accepts new players only while the seated count is below the lobby table's capacity and no
	 * waiter is recorded. doAcceptingChange sets that waiter count.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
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
	 * Draws the whole table on every call: chips, mode and flip-button highlights, coin picks,
	 * fixed payout labels, win text, chips on regions, the flip history and the current bet. It
	 * then sleeps 50 ms and requests another repaint, which keeps redrawing about twenty times a
	 * second.
	 */
	public void paint(JComponent c, Graphics g) {
		
		final Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		final double w = scrnsize.width;
		final double h = scrnsize.height;
		final double maxWidth = w / 1000;
		final double maxHeight = h / 581;
		g.setColor(Color.WHITE);
		
		g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 16 : 12));
				
		// While show is 1, every paint overwrites the displayed chips with the last total from the
		// server.
		if(show == 1){
			players[0].setPlayerChips(tot_amt_in_game);
		}
		
		
		for (int i = 0; i < players.length; i++) 
		{
			if(players[i] == null)
			{
				
			}
			
		}
		// Local player's chips drawn at grid (50, 79), in the 16- or 12-point font chosen by
		// screen width.
		g.drawString(" "+ players[0].getPlayerChips(), (int)(50 * maxWidth), (int)(79 * maxHeight));

		
		// The chosen mode's button is always drawn, and the 1x button is the default.
		if(clickedBettype == 1){
			TwoxImage.paintIcon(c, g,(int)(41* maxWidth) , (int)(509 * maxHeight));
		}else{
			OnexImage.paintIcon(c, g, (int)(41* maxWidth), (int)(465 * maxHeight));
		}
		// Highlights the flip button that started the current round, until the playback sets bets
		// back to 0.
		if(bets == 1){
			Flipx01.paintIcon(c, g,(int)(614* maxWidth) , (int)(477 * maxHeight));
		}
		if(bets == 2){
			Flipx02.paintIcon(c, g,(int)(726* maxWidth) , (int)(477 * maxHeight));
		}
		if(bets == 3){
			Flipx03.paintIcon(c, g,(int)(839* maxWidth) , (int)(477 * maxHeight));
		}
		
		
		// Hover highlights drawn on top of the chosen mode.
		if(selectedBettype == 0){
			OnexImage.paintIcon(c, g,(int)(41* maxWidth) , (int)(465 * maxHeight));
		}
		if(selectedBettype == 1){
			TwoxImage.paintIcon(c, g,(int)(41* maxWidth) , (int)(509 * maxHeight));
		}
		
		
		if(mouseoverVPOption == DEAL){
			Flipx01.paintIcon(c, g, (int)(614* maxWidth) , (int)(477 * maxHeight));
		}
		// A coin face is drawn when it is hovered or picked: tails at y 470 and heads at y 513 for
		// the first coin, and the same pair at x 525 for the second.
		if(mouseoverVPOption == TAIL || Clickedbeton == TAIL){
			smallTail.paintIcon(c, g, (int)(441 * maxWidth) , (int)(470 * maxHeight));
		}
		if(mouseoverVPOption == HEAD || Clickedbeton == HEAD){
			smallHead.paintIcon(c, g, (int)(441 * maxWidth) , (int)(513 * maxHeight));
		}
		if(isTwoCoinPlay){
			if(mouseoverVPOption1 == TAIL || Clickedbeton1 == TAIL){
				smallTail.paintIcon(c, g, (int)(525 * maxWidth) , (int)(470 * maxHeight));
			}
			if(mouseoverVPOption1 == HEAD || Clickedbeton1 == HEAD){
				smallHead.paintIcon(c, g, (int)(525 * maxWidth) , (int)(513 * maxHeight));
			}	
		}else{
			// In one-coin mode the patch image covers the second coin's pick area.
			patch.paintIcon(c, g, (int)(511 * maxWidth), (int)(466 * maxHeight));
		}
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 14 : 11));
		// Payout tables are fixed text, not read from any server data.
		g.drawString("Number Of Flips", (int)(780 * maxWidth), (int)(75 * maxHeight));
		g.drawString("Payout", (int)(910 * maxWidth), (int)(75 * maxHeight));
		
		g.drawString("1", (int)(850 * maxWidth), (int)(95 * maxHeight));
		g.drawString("1.9", (int)(918 * maxWidth), (int)(95 * maxHeight));
		
		g.drawString("2", (int)(850 * maxWidth), (int)(114 * maxHeight));
		g.drawString("3.8", (int)(918 * maxWidth), (int)(114 * maxHeight));
		
		g.drawString("3", (int)(850 * maxWidth), (int)(133 * maxHeight));
		g.drawString("7.5", (int)(918 * maxWidth), (int)(133 * maxHeight));
		
		
		g.drawString("Number Of Flips", (int)(780 * maxWidth), (int)(227 * maxHeight));
		g.drawString("Payout", (int)(910 * maxWidth), (int)(227 * maxHeight));
		g.drawString("1", (int)(850 * maxWidth), (int)(250 * maxHeight));
		g.drawString("3.8", (int)(918 * maxWidth), (int)(250 * maxHeight));
		
		g.drawString("2", (int)(850 * maxWidth), (int)(268 * maxHeight));
		g.drawString("15", (int)(918 * maxWidth), (int)(268 * maxHeight));
		
		g.drawString("3", (int)(850 * maxWidth), (int)(285 * maxHeight));
		g.drawString("60", (int)(918 * maxWidth), (int)(285 * maxHeight));
		
		
		g.drawString("Number Of Flips", (int)(780 * maxWidth), (int)(365 * maxHeight));
		g.drawString("Payout", (int)(910 * maxWidth), (int)(365 * maxHeight));
		g.drawString("1", (int)(850 * maxWidth), (int)(384 * maxHeight));
		g.drawString("1.9", (int)(918 * maxWidth), (int)(384 * maxHeight));
		
		g.drawString("2", (int)(850 * maxWidth), (int)(403 * maxHeight));
		g.drawString("3.8", (int)(918 * maxWidth), (int)(403 * maxHeight));
		
		g.drawString("3", (int)(850 * maxWidth), (int)(420 * maxHeight));
		g.drawString("7.5", (int)(918 * maxWidth), (int)(420 * maxHeight));
		
		g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 11));
		// Once a positive win has been shown for more than 3000 ms, it is reset to "0.0" so the
		// counter stops showing it.
		if(show != 2){
			if(Double.parseDouble(winDisplay) > 0 && (System.currentTimeMillis() - timeOfResArr) > 3000)
				winDisplay = "0.0";
			
			g.drawString(""+winDisplay, (int)(210 * maxWidth), (int)(79 * maxHeight));
		}
		amuseText.paintIcon(c, g, (int)(860 * maxWidth), (int)(439 * maxHeight));
		
		// For 3 seconds after a result, shows the win image when winDisplay is above zero and the
		// try-again image when it is exactly zero.
		if((System.currentTimeMillis() - timeOfResArr) < 3000){
			if(Double.parseDouble(winDisplay) > 0 && show != 2){
				winMessage.paintIcon(c, g, (int)(250 * maxWidth), (int)(105 * maxHeight));
			} else if(Double.parseDouble(winDisplay) == 0 && show != 2){
				tryAgain.paintIcon(c, g, (int)(250 * maxWidth), (int)(105 * maxHeight));
			}
		}
		
		// Null region slots and a null outer array are both skipped.
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}
		
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 15 : 11));
		int Y1 = 135;
		int X1 = 23;
		// History grid: round i goes in row y = 130 + i*30, and flip j in column x = 23 + j*66,
		// with the second coin 30 units to the right. For example, entry "01@10" draws head and
		// tail at x 23 and 53, then tail and head at x 89 and 119.
		for (int i = 0; i < indexResultNos; i++) {
			
			Y1 = 130 + i * 30;
			String[] temp = ((String) resultNos.get(i)).split("@");
			int j = 0;
			for (j = 0; j < temp.length; j++) {
				X1 = 23 + j * 66;
				// Tokens that match none of the six forms, such as "-1" from an unrecognised flip,
				// draw nothing.
				if(temp[j].compareToIgnoreCase("00") == 0){
					smallHead.paintIcon(c, g, (int)( X1 * maxWidth ), (int)( Y1 * maxHeight));
					smallHead.paintIcon(c, g, (int)( (X1+30) * maxWidth ), (int)( Y1 * maxHeight));
				}
				if(temp[j].compareToIgnoreCase("01") == 0){
					smallHead.paintIcon(c, g, (int)( X1 * maxWidth ), (int)(Y1 * maxHeight));
					smallTail.paintIcon(c, g, (int)( (X1+30) * maxWidth ), (int)(Y1 * maxHeight));
				}
				if(temp[j].compareToIgnoreCase("10") == 0){
					smallTail.paintIcon(c, g, (int)( X1 * maxWidth ), (int)(Y1 * maxHeight));
					smallHead.paintIcon(c, g, (int)( (X1+30) * maxWidth ), (int)(Y1 * maxHeight));
				}
				if(temp[j].compareToIgnoreCase("11") == 0){
					smallTail.paintIcon(c, g, (int)( X1 * maxWidth ), (int)(Y1 * maxHeight));
					smallTail.paintIcon(c, g, (int)( (X1+30) * maxWidth ), (int)(Y1 * maxHeight));
				}
				if(temp[j].compareToIgnoreCase("0") == 0){
					smallHead.paintIcon(c, g, (int)( X1 * maxWidth ), (int)(Y1 * maxHeight));
				}
				if(temp[j].compareToIgnoreCase("1") == 0){
					smallTail.paintIcon(c, g, (int)( X1 * maxWidth ), (int)(Y1 * maxHeight));
				}
			}
		}
		
		// Bet is drawn truncated to a whole number. For example, 12.0 is shown as "12".
		g.drawString(""+(int)bottomPanel.currentBet, (int)(277 * maxWidth), (int)(513 * maxHeight));
		
		if(flagChipsUpdate){
			imgRefChips.paintIcon(c, g, (int)(10 * maxWidth), (int)(485 * maxHeight));
		}
		
		// Pause before the next repaint request, which throttles the self-sustaining repaint loop
		// started by owner.repaint below.
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();		
	}

	
	/**
	 * Calls run directly instead of starting the thread, so the repaint and the show reset happen
	 * on the caller's thread before update returns.
	 */
	public void update(){
		Thread t = new Thread(this);
		t.run();
	}
	/**
	 * The loop body runs once: it requests a repaint and sets show back to 0, which ends the
	 * after-result phase and lets betting input through again.
	 */
	public void run(){
		boolean flagAnim = true;
		while(flagAnim)
		{
			owner.repaint();	
			flagAnim = false;
			show = 0;
		}
	}
	
	/**
	 * Panel that shows the first coin's image at its left edge and the second coin's 100 grid
	 * units to the right. run switches those images through the 23 animation frames and then to
	 * the final faces.
	 */
	public class DiceAnim extends JPanel{
		ImageIcon coinIcon = null;
		ImageIcon coinIcon2 = null;
		public int counterIndex = -1;
		double tempH,tempW,maxHeight,maxWidth;
		/**
		 * Scale factors relative to ClientConfig's default screen size. paintComponent computes
		 * its own factors from the 1000 by 581 grid instead.
		 */
		public DiceAnim(){
			tempH = ClientRoom.screenSize.height;
			tempW = ClientRoom.screenSize.width;
			maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		}
		
		/**
		 * Plays back a result string. It runs on the caller's thread and blocks it for about 1.15
		 * s per flip shown (frames plus pause). It must run after DEAL has set beton, because each
		 * flip is compared with it.
		 */
		public void run(String result){
			if(clickedBettype == 1){
				coinIcon2 = animImg[0];
			}
			// Only the part before the first "|" is used, and it holds one "^"-separated result
			// per flip. For example, "H^T^H|..." gives three flips.
			String[] res = result.split("\\|");
			String[] winOnRes = res[0].split("\\^");
			winOnStr = winOnRes;
			// Leaves flips equal to the number of results. The loop gives the same value on every
			// pass.
			for(int i = 0 ; i < winOnStr.length; i++){
				flips = winOnStr.length;
			}
			boolean stopAfterFlip = false;
			for(int j = 0; j < flips; j++) {
				String oneResAtOneTime = winOnRes[j];
				int firstCoinRes = -1;
				int secondCoinRes = -1;
				// Two-coin tokens map to digits with H as 0 and T as 1. For example, "HT" gives 0
				// and 1 and is stored as "01".
				if(clickedBettype == 1){
					if(oneResAtOneTime.compareToIgnoreCase("HH") == 0){
						firstCoinRes = 0;
						secondCoinRes = 0;
					}else if(oneResAtOneTime.compareToIgnoreCase("TT") == 0){
						firstCoinRes = 1;
						secondCoinRes = 1;
					}else if(oneResAtOneTime.compareToIgnoreCase("HT") == 0){
						firstCoinRes = 0;
						secondCoinRes = 1;
					}else if(oneResAtOneTime.compareToIgnoreCase("TH") == 0){
						firstCoinRes = 1;
						secondCoinRes = 0;
					}
					
					// a lost flip ends the round
					if (beton.compareToIgnoreCase(oneResAtOneTime) != 0) {
						stopAfterFlip = true;
					}
					String resultNo = firstCoinRes + ""+ secondCoinRes;
					// The first flip of a round appends a new history entry. Later flips append
					// "@" and their token to that same entry at indexResultNos.
					if (j == 0) {
						resultNos.add(resultNo);
					} else {
						String tempStr = (String) resultNos.get(indexResultNos);
						resultNos.setElementAt(tempStr + "@" + resultNo, indexResultNos);
					}
				}else{
					// One-coin mode clears the second image, so only one coin is drawn.
					coinIcon2 = null;
					if(oneResAtOneTime.compareToIgnoreCase("H") == 0){
						firstCoinRes = 0;
					}else if(oneResAtOneTime.compareToIgnoreCase("T") == 0){
						firstCoinRes = 1;
					}
					
					if (beton.compareToIgnoreCase(oneResAtOneTime)!= 0) {
						stopAfterFlip = true;
					}
					String resultNo = firstCoinRes + "";
						if (j == 0) {
							resultNos.add(resultNo);
						} else {
							String tempStr = (String) resultNos.get(indexResultNos);
							resultNos.setElementAt(tempStr + "@" + resultNo, indexResultNos);
						}
					
				}
				// Steps counterIndex to 22, showing each frame for 50 ms. The first flip starts at
				// -1 and shows 23 frames; later flips start at 0 and show 22.
				while(counterIndex < 22){
					counterIndex++;
					coinIcon = animImg[counterIndex];
					if(clickedBettype == 1){
						coinIcon2 = animImg[counterIndex];
					}
					
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}		
				
					owner.repaint();
				}
				
				System.out.println("first res : "+ firstCoinRes + ", second res : "+ secondCoinRes);
				
				
				// Final face: heads for 0, and tails for any other value, including -1 from an
				// unrecognised token.
				if(firstCoinRes == 0){
					coinIcon = heads ;
				}else{
					coinIcon = tails ;
				}
				if(secondCoinRes != -1){
					if(secondCoinRes == 0){
						coinIcon2 = heads;
					}else {
						coinIcon2 = tails;
					}
				}
				counterIndex = 0;

				// A lost flip or the last flip ends playback. For example, with beton "H" and
				// result "H^T^H", the second flip loses, so the history entry is "0@1" and the
				// third flip is never shown.
				if (stopAfterFlip || j == flips - 1) {
					break;
				}

				// One-second pause between flips so that each final face stays visible.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
						
			}

			
			// Marks playback as finished. doHeadOrTail checks this before showing the win amount.
			show = 1;
			bets = 0;
			indexResultNos++;
			// Keeps at most ten rounds. The eleventh round pushes out the oldest entry, which
			// keeps the list size equal to indexResultNos.
			if (indexResultNos > 10) {
				indexResultNos = 10;
				resultNos.remove(0);
			}
			owner.repaint();
		}
		
		/**
		 * Paints each coin into a clipped copy of the Graphics sized to its icon, so a large frame
		 * cannot spill outside its slot. Each copy is disposed after use.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			
			final Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			final double w = scrnsize.width;
			final double h = scrnsize.height;
			final double maxWidth = w / 1000;
			final double maxHeight = h / 581;
			Graphics gcopy = null;
			Graphics gcopy2 = null;
			
			if(coinIcon != null){
				gcopy = g.create((int)(0 * maxWidth), (int)(0 * maxHeight), coinIcon.getIconWidth(),coinIcon.getIconHeight());
				coinIcon.paintIcon(this, gcopy, (int)(0 * maxWidth), 0);
				gcopy.dispose();
			}
			if(coinIcon2 != null){
				gcopy2 = g.create((int)(100 * maxWidth), (int)(0 * maxHeight), coinIcon2.getIconWidth(),coinIcon2.getIconHeight());
				coinIcon2.paintIcon(this, gcopy2, (int)(0 * maxWidth), 0);
				gcopy2.dispose();
			}
		}
	}

	/**
	 * Recomputes every hover flag from the pointer position and repaints. While show is 2, nothing
	 * is highlighted.
	 */
	public void mouseMoved(int mx, int my) {
		mouseoverVPOption = -1;
		mouseoverVPOption1 = -1;
		selectedBettype = -1;
		selectedbeton = -1;
		selectedbeton1 = -1;
		
		final Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		final double w = scrnsize.width;
		final double h = scrnsize.height;
		final double maxWidth = w / 1000;
		final double maxHeight = h / 581;
		owner.setCursor(null);
		Rectangle r = null, hed = null;

		// Hovering a mode button also clears beton, so a stale pick string is not reused after the
		// mode changes.
		r = new Rectangle((int)(41 * maxWidth), (int)(465 * maxHeight), OnexImage.getIconWidth(),OnexImage.getIconHeight());
		if (r.getBounds().contains(mx, my) && show != 2) {
			selectedBettype = 0;
			beton = null;
		}
		r = new Rectangle((int)(41 * maxWidth), (int)(509 * maxHeight), TwoxImage.getIconWidth(),TwoxImage.getIconHeight());
		if (r.getBounds().contains(mx, my) && show != 2) {
			selectedBettype = 1;
			beton = null;
		}
		
		// Second-coin hover boxes are 45 by 32 grid units and are only tested in two-coin mode.
		if(isTwoCoinPlay){
			hed = new Rectangle((int)(525 * maxWidth),(int)(469 * maxHeight), (int)(45 * maxWidth), (int)(32 * maxHeight));
			if (hed.getBounds().contains(mx, my) && show != 2) {
				selectedbeton1 = TAIL;
			}
			hed = new Rectangle((int)(525 * maxWidth), (int)(512 * maxHeight),(int)(45 * maxWidth), (int)(32 * maxHeight));
			if (hed.getBounds().contains(mx, my) && show != 2) {
				selectedbeton1 = HEAD;
			}
		}
		
		// Upper box marks TAIL and lower box marks HEAD, matching where paint draws each face.
		r = new Rectangle((int)(441 * maxWidth), (int)(469 * maxHeight), smallHead.getIconWidth(),smallHead.getIconHeight());
		if (r.getBounds().contains(mx, my) && show != 2) {
			mouseoverVPOption = TAIL;
		}
		
		r = new Rectangle((int)(441 * maxWidth), (int)(513 * maxHeight), smallTail.getIconWidth(),smallTail.getIconHeight());
		if (r.getBounds().contains(mx, my) && show != 2) {
			mouseoverVPOption = HEAD;
		}
		
		
		r = new Rectangle((int)(525 * maxWidth), (int)(469 * maxHeight), smallTail.getIconWidth(),smallTail.getIconHeight());
		if (r.getBounds().contains(mx, my) && show != 2) {
			mouseoverVPOption1 = TAIL;
		}
		
		r = new Rectangle((int)(525 * maxWidth), (int)(512 * maxHeight), smallHead.getIconWidth(),smallHead.getIconHeight());
		if (r.getBounds().contains(mx, my) && show != 2) {
			mouseoverVPOption1 = HEAD;
		}
		
		
		
		
		owner.repaint();
	}

	/**
	 * Records a platform popup trigger. mouseClicked clears the flag again.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger())
			isPopUp = true;
	}

	/**
	 * Handles a click. Betting input (mode, picks, flip buttons and bet +/-) is ignored while a
	 * chip refresh is pending, a play is in flight, or DEAL is already queued. The refresh-icon
	 * check and doSelectedAction run on every click.
	 */
	public void mouseClicked(int mx, int my) {
		final Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		final double w = scrnsize.width;
		final double h = scrnsize.height;
		final double maxWidth = w / 1000;
		final double maxHeight = h / 581;

		mouseoverVPOption = -1;
		mouseoverVPOption1 = -1;
		selectedBettype = -1;
		selectedbeton = -1;
		selectedbeton1 = -1;
		Rectangle hed = null, r = null;

		if(flagChipsUpdate || show == 2 || selectedVPOption == DEAL){
		}else{
			// One-coin mode clears the first pick. Clickedbeton1 keeps its value, but it is
			// ignored while isTwoCoinPlay is false.
			r = new Rectangle((int)(41 * maxWidth), (int)(465 * maxHeight),OnexImage.getIconWidth(), OnexImage.getIconHeight());
			if (r.getBounds().contains(mx, my)) {
				Clickedbeton = 0;
				isTwoCoinPlay = false;
				clickedBettype = 0;
			}
			// Two-coin mode clears both picks, so the player must choose both coins again.
			r = new Rectangle((int)(41 * maxWidth), (int)(509 * maxHeight),TwoxImage.getIconWidth(), TwoxImage.getIconHeight());
			if (r.getBounds().contains(mx, my)) {
				Clickedbeton = 0;
				Clickedbeton1 = 0;
				clickedBettype = 1;
				isTwoCoinPlay = true;
			}
			
			if(isTwoCoinPlay){
				hed = new Rectangle((int)(525 * maxWidth),(int)(469 * maxHeight), (int)(45 * maxWidth), (int)(32 * maxHeight));
				if (hed.getBounds().contains(mx, my)) {
					Clickedbeton1 = TAIL;
				}
				hed = new Rectangle((int)(525 * maxWidth), (int)(512 * maxHeight),(int)(45 * maxWidth), (int)(32 * maxHeight));
				if (hed.getBounds().contains(mx, my)) {
					Clickedbeton1 = HEAD;
				}
			}
			
			
			
			// Picks for the first coin use the same upper-tail, lower-head layout as mouseMoved.
			r = new Rectangle((int)(441 * maxWidth), (int)(469 * maxHeight),smallTail.getIconWidth(), smallTail.getIconHeight());
			if (r.getBounds().contains(mx, my)) {
				Clickedbeton = TAIL;
			}
			r = new Rectangle((int)(441 * maxWidth), (int)(512 * maxHeight),smallTail.getIconWidth(), smallTail.getIconHeight());
			if (r.getBounds().contains(mx, my)) {
				Clickedbeton = HEAD;
			}
			
			
			r = new Rectangle((int)(614 * maxWidth), (int)(477 * maxHeight),Flipx01.getIconWidth(), Flipx01.getIconHeight());
			// Each flip button (1, 2 or 3 flips) sets noOfFlips and bets and queues DEAL, but only
			// with a positive bet the chips can cover; a bet built from the shown chips is already
			// taken from them, so only a carried-over bet is compared with the chips shown.
			if (r.getBounds().contains(mx, my) && selectedVPOption != DEAL) {
				// A carried-over bet has not been deducted yet, so it is checked against the
				// displayed chips. For example, a carried bet of 50 with 40 chips shown is
				// refused.
				if(prevBetsOn && bottomPanel.currentBet > players[0].getPlayerChips()){
					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				}else if(bottomPanel.currentBet > 0){
					selectedVPOption = DEAL;
					noOfFlips = 1;
					bets = 1;
				}else{
					JOptionPane.showMessageDialog(null, "Please place the bet");
				}
				
			}
			// Same checks as the single-flip button, but queues a two-flip round.
			r = new Rectangle((int)(726 * maxWidth), (int)(477 * maxHeight),Flipx02.getIconWidth(), Flipx02.getIconHeight());
			if (r.getBounds().contains(mx, my)) {
				if(prevBetsOn && bottomPanel.currentBet > players[0].getPlayerChips()){
					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				}else if(bottomPanel.currentBet > 0){
					selectedVPOption = DEAL;
					noOfFlips = 2;
					bets = 2;
				}else{
					JOptionPane.showMessageDialog(null, "Please place the bet");
				}
			}
			// Same checks again, but queues a three-flip round.
			r = new Rectangle((int)(839 * maxWidth), (int)(477 * maxHeight),Flipx03.getIconWidth(), Flipx03.getIconHeight());
			if (r.getBounds().contains(mx, my)) {
				if(prevBetsOn && bottomPanel.currentBet > players[0].getPlayerChips()){
					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				}else if(bottomPanel.currentBet > 0){
					selectedVPOption = DEAL;
					noOfFlips = 3;
					bets = 3;
				}else{
					JOptionPane.showMessageDialog(null, "Please place the bet");
				}
			}
			
		
			// Minus box: lowers the bet by 1 and returns 1 chip, and never goes below 0.
			r = new Rectangle((int)(231 * maxWidth), (int)(474 * maxHeight),(int)(30 * maxWidth), (int)(69 * maxHeight));
			if (r.getBounds().contains(mx, my)) {
				// A carried-over bet is dropped without a refund, because its chips were never
				// taken from the displayed total.
				if(prevBetsOn){
					bottomPanel.currentBet = 0;
					betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					prevBetsOn = false;
				}
				
				if (bottomPanel.currentBet > 0) {
					bottomPanel.currentBet = (bottomPanel.currentBet - 1.0);
					betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					players[0].setPlayerChips(players[0].getPlayerChips() + 1);
				}
			}

			// MOUSE + CLICK
			r = new Rectangle((int)(355 * maxWidth), (int)(474 * maxHeight),(int)(30 * maxWidth), (int)(69 * maxHeight));
			// Plus box: moves 1 chip from the displayed total into the bet.
			if (r.getBounds().contains(mx, my)) {
				if(prevBetsOn){
					bottomPanel.currentBet = 0;
					betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					prevBetsOn = false;
				}
				
				// Needs at least 1 displayed chip. The bet is capped at 1000; a bet of 1000
				// triggers the maximum message instead of an increase.
				if (players[0].getPlayerChips() < 1.0) {
					JOptionPane.showMessageDialog(owner,"Insufficient Fund...!!!");
				} else {
					if (players[0].getPlayerChips() >= 1.0) {
						if (bottomPanel.currentBet < 1000) {
							bottomPanel.currentBet = (bottomPanel.currentBet + 1.0);
							betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							players[0].setPlayerChips(players[0].getPlayerChips() - 1.0);
						} else {
							JOptionPane.showMessageDialog(owner,
									"Maximum play amount is 1000.");
						}
					}
				}
			}
		}
		
		// Hit box for the refresh icon, scaled only after setMaxAll has run.
		if(isMaximized){
			r = new Rectangle((int)(10 * maxWidth), (int)( 485 * maxHeight), imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}else{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mx, my) && flagChipsUpdate) {
			flagChipsUpdate = false;
			// A fresh bet has already been taken from the chips, so it is subtracted from the new
			// total. For example, a total of 500 with a bet of 20 shows 480. A carried bet has not
			// been taken, so the total is shown as it is.
			if(!prevBetsOn){
				tot_amt_in_game = newValueChips - (bottomPanel.currentBet);
				players[0].setPlayerChips(tot_amt_in_game);
			}else{
				players[0].setPlayerChips(newValueChips);
			}
			
			newValueChips = 0;
		}
		isPopUp = false;
		// Runs after every click. It does nothing unless a flip button has just queued DEAL.
		doSelectedAction();
		owner.repaint();
	}
	
	/**
	 * Builds beton from the coin picks. In two-coin mode both picks are required, otherwise beton
	 * is null. In one-coin mode, with no pick, beton keeps its previous value.
	 */
	public void selectedBet(){
		if(isTwoCoinPlay){
			if(Clickedbeton > 0 && Clickedbeton1 > 0){
				if(Clickedbeton == HEAD && Clickedbeton1 == HEAD)
					 beton = "HH";
				else if(Clickedbeton == HEAD && Clickedbeton1 == TAIL)
					 beton = "HT";
				else if(Clickedbeton == TAIL && Clickedbeton1 == HEAD)
					 beton = "TH";
				else if(Clickedbeton == TAIL && Clickedbeton1 == TAIL)
					 beton = "TT";
			}else
				beton = null;
			}else{
				if(Clickedbeton == HEAD)
					 beton = "H";
				else if(Clickedbeton == TAIL)
					 beton = "T";
			}	
	}
	/**
	 * Carries out the queued action. DEAL sends the play request with the current bet, picks and
	 * flip count. A null beton shows a prompt instead and resets the queued round.
	 */
	public void doSelectedAction() {
		HeadOrTailPlayAction ba = null;
		switch (selectedVPOption) {

		// New game: clears the player's cards and the bet.
		case NG:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;

		case DEAL:
			selectedBet();
				if (beton != null) {
					
					// Deducts a carried-over bet now, because it was never taken from the
					// displayed chips.
					if(prevBetsOn)
						players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
					
					// Hides the animation panel until doHeadOrTail shows it again for the result.
					anim.setVisible(false);
					// Play request built from bettingRegions, noOfFlips, clickedBettype, the bet
					// and beton. The request is stored as the last move before sending.
					ba = new HeadOrTailPlayAction(135, 1, bettingRegions, noOfFlips, clickedBettype,
							bottomPanel.currentBet, beton);
					bottomPanel._serverProxy.lastMoveDetails = ba.getMoveDetails();
					selectedVPOption = 0;
					// Blocks betting input and clears the previous result until the server
					// answers.
					show = 2;
					winDisplay = "0.0";
					result = null;
					flag = true;
					isDisplayCoin = false;
					// Starts the 15-second watchdog. The flag must be set before the thread
					// starts, otherwise its first check would return at once.
					flagResponseAwaited = true;
					new Thread(new MonitorThread()).start();
				} else {
					JOptionPane.showMessageDialog(null, "Please select Heads or tails");
					selectedVPOption = 0;
					noOfFlips = 0;
					bets = 0;
					show = 0;
					owner.repaint();
				}
					
		}
		// The action is sent only when DEAL produced one, and it is tagged with the bottom panel's
		// guid.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			owner.tryPlayEffect(SoundManager.WAKE_UP);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		}
	}

	public void keyTyped(KeyEvent e) { }

	/**
	 * Keyboard equivalents of the bet controls: up and down change the bet by 1, and C clears it.
	 * They are blocked, like clicks, while a refresh is pending or a play is in flight. Escape is
	 * always handled.
	 */
	public void keyPressed(KeyEvent e) {
		if((flagChipsUpdate|| show == 2)){
		}else{
			if (KeyEvent.VK_UP == e.getKeyCode()) {
				if(prevBetsOn){
					bottomPanel.currentBet = 0;
					betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					prevBetsOn = false;
				}
				
				if (players[0].getPlayerChips() < 1.0) {
					JOptionPane.showMessageDialog(owner,"Insufficient Fund...!!!");
				} else {
					if (players[0].getPlayerChips() >= 1.0) {
						if (bottomPanel.currentBet < 1000) {
							bottomPanel.currentBet = (bottomPanel.currentBet + 1.0);
							betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							players[0].setPlayerChips(players[0].getPlayerChips() - 1.0);
						} else {
							JOptionPane.showMessageDialog(owner,
									"Maximum play amount is 1000.");
						}
					}
				}
			}

			// Same rules as the minus box: a carried bet is dropped first, and the bet never goes
			// below 0.
			if (KeyEvent.VK_DOWN == e.getKeyCode()) {
				if(prevBetsOn){
					bottomPanel.currentBet = 0;
					betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					prevBetsOn = false;
				}
				
				if (bottomPanel.currentBet > 0) {
					bottomPanel.currentBet = (bottomPanel.currentBet - 1.0);
					betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					players[0].setPlayerChips(players[0].getPlayerChips() + 1);
				}
				
			}
			// Clears the bet. The chips go back to the displayed total only when the bet was
			// placed this round, because a carried bet was never deducted.
			if (KeyEvent.VK_C == e.getKeyCode()) {
				if (bottomPanel.currentBet > 0) {
					double clearedBet = bottomPanel.currentBet;
					bottomPanel.currentBet = 0;
					betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					if(!prevBetsOn){
						players[0].setPlayerChips(players[0].getPlayerChips() + clearedBet);
					}
					prevBetsOn = false;
				}
			}
			owner.repaint();
		}
		
		
		// Escape
		if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {
			// Asks for confirmation and calls owner.tryExit only on a yes.
			if (JOptionPane.showConfirmDialog(owner,
					"Do you want to leave", "Leave",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				owner.tryExit();
			}
		}
	}

	public void keyReleased(KeyEvent event) {
	}

	protected void procedPopUp(int x, ClientRoom roomModel, ClientPlayerController iClientPlayer, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom roomModel, MouseEvent e) {
	}

	/**
	 * True when the seat number is the one owner reports for the local player.
	 */
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		return false;
	}

	/**
	 * Returns -1 when the local player has no seat; otherwise returns that seat's amount at the
	 * table.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	/**
	 * Clears every seat's amount at the table. Every entry of players must be non-null.
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0.);
		}
	}

	/**
	 * Looks at the bet from the last action stored by setLastSendBetAction, and returns early when
	 * there is none, the bet is zero, the player has no seat, or the seat is not empty.
	 */
	public void doDecisionTimeout() {

		if (lastSendedBetAction == null)
			return;

		double money = lastSendedBetAction.getBet();
		if (money == 0.)
			return;
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0)
			return;

		if (!players[playerNo].isNullPlayer())
			return;

		}

		// Last Send Bet Action
		private BettingAction lastSendedBetAction = null;

		/**
		 * Stores the action that doDecisionTimeout reads.
		 */
		public void setLastSendBetAction(BettingAction ba) {
			lastSendedBetAction = ba;
		}

		/**
		 * Handles a result from the server. A result with the null flag only queues a chip
		 * refresh. Otherwise it blocks while the flips play back, sets the win text and sound, and
		 * resets the table state for the next round.
		 */
		public void doHeadOrTail(Action action) {
			final Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			final double w = scrnsize.width;
			final double h = scrnsize.height;
			final double maxWidth = w / 1000;
			final double maxHeight = h / 581;
			if(action instanceof HeadOrTailResultAction){
				HeadOrTailResultAction kra = (HeadOrTailResultAction)action;
				
				// Queues the chip total for the refresh icon and returns without clearing
				// flagResponseAwaited.
				if(kra.isResultNull()){
					flagChipsUpdate = true;
					newValueChips = kra.getChips();
					kra.setResultNullFlag(false);
					return;
				}
				
				
				// Hand ids of 1 or less leave the current id and the title unchanged.
				if(kra.getHandId() > 1){
					setHandId(kra.getHandId());
					owner.updateTitle();
				}
				
				winamt = kra.getWinAmt();
				// Clearing this flag stops MonitorThread on its next poll.
				flagResponseAwaited = false;
				result = kra.getResult();
				
				// show stays 2 during playback, so input stays blocked while anim.run holds this
				// thread.
				if (result != null) {
					show = 2;
					anim.setVisible(true);
					anim.run(kra.getResult());
					
					// anim.run has already set show to 1 before returning, so this check normally
					// passes at once.
					while(show != 1){
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// Starts the 3-second window in which paint shows the win or try-again image.
					timeOfResArr = System.currentTimeMillis();
					if(winamt > 0)
					{
						owner.tryPlayEffect(SoundManager.WIN);
						winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
					}
					else
					{
						owner.tryPlayEffect(SoundManager.tryAgain);
						winDisplay = "0.0";
					}
					
					selectedVPOption = 0;
					
					// Sets show back to 0 and repaints, which reopens betting input.
					update();
					
				}
				// Chips and regions are reset only when a result string was present.
				if(result != null){
					bettingRegions = new HashMap();
					playerBetChips = new Chip[26][];
					tot_amt_in_game = kra.getChips();
					players[0].setPlayerChips(tot_amt_in_game);
				}
				// Keeps the same bet for the next round when the new chip total covers it. For
				// example, a bet of 30 with 25 chips left resets the bet to 0.
				if(bottomPanel.currentBet > players[0].getPlayerChips()){
					bottomPanel.currentBet = 0.0;
					prevBetsOn = false;
				}else{
					prevBetsOn = true;
				}
			}
			owner.repaint();
		}

		
		/**
		 * BetRequestAction id 200 goes to getBetRequest; ids 201 to 205 and 210 go to
		 * requestAnswer; any other id is ignored. A LastMoveAction records its target seat in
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
			} else if (action instanceof LastMoveAction) {
				LastMoveAction ba = (LastMoveAction) action;
				_cat.debug("LAST MOVE ACTION = " + ba);

				playerPos = ba.getTarget();
			}
		}
		/**
		 * Seat taken from the last LastMoveAction. It is static, so it is shared by every
		 * instance.
		 */
		static int playerPos;

		protected void setSayMessage(int playerNo, int actionID) {
		}

		/**
		 * Copies server states onto seats. It skips seats where an empty controller has a real
		 * state, a filled seat has -1, or the state is unchanged. Any exception, such as states
		 * being longer than players, is logged and ends the loop.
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
					} else if (!players[i].isNullPlayer() && states[i] == -1) {
						_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
						continue;
					} else if (players[i].getPlayerState() == states[i] || players[i].getPlayerState() == states[i])
						continue;
					players[i].setPlayerState(states[i]);
					players[i].refresh();

				}
			} catch (Exception e) {
				_cat.debug("EEEEEXXXXXXXXX = " + e);
			}
		}

		/**
		 * Shows the card button only when the local player's state counts as active.
		 */
		public void startNewHand() {
			if (PlayerStatus.isActive(getClientPlayerState()))
				bottomPanel.cardShowButton();
		}

		/**
		 * Applies pending choices from the bottom panel: a sit-out (action 305) and a leave
		 * (action 303). For a leave, the server is told first and then the seat is cleared
		 * locally.
		 */
		public void checkLeftButtonsState() {
			_cat.debug("checkLeftButtonsState() called");
			if (bottomPanel.haveToSitOut()) {
				doSitOut(new TableServerAction(305,
						owner.getPlayerNo()));
			}

			if (bottomPanel.haveToLeave()) {
				bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
				Action action = new TableServerAction(303,
						owner.getPlayerNo());
				doLeave(action);
			}
		}

		/**
		 * Updates a seat from a join action. Another player's join stores a controller for that
		 * seat. The local player's own join also records the model, updates the state and calls
		 * haveJoin, and then clears the waiting flag.
		 */
		public void doJoin(Action action) {
			if (!(action instanceof PlayerJoinAction))
				return;

			PlayerJoinAction joinAction = (PlayerJoinAction) action;
			int pos = action.getTarget();

			PlayerModel joinedPlayer = joinAction.getPlayer();

			boolean me = ((PlayerJoinAction) action).isMe();

			if (!me) {
				// A join for another seat with no model stores an empty-seat controller.
				players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);

				players[pos].refresh();
			}
			else {
				players[pos] = new ClientPlayerController(joinedPlayer, skin,owner, pos);
				_cat.debug("Getting Player Model " + joinedPlayer
						+ "  Sitting at " + pos + " owner pos ="
						+ owner.getPlayerNo());
				playerModel = joinedPlayer;
				// State and join count are applied only when the seat matches owner's player
				// number.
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
		 * Refreshes a seat that has sat in. For the local player it also copies the state and
		 * clears the waiting flag. Empty seats are ignored.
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

		/**
		 * Only logs when the target seat is empty.
		 */
		public void doNeedsSitIn(TableServerAction action) {
			int playerNo = action.getTarget();
			if (players[playerNo].isNullPlayer()) {
				_cat.debug("Player to NeedsSitIn is NullPlayer. Action = "
						+ action);
				return;
			}
		}

		/**
		 * Stores 1 minus the target as the waiter count: a target of 1 gives 0, so
		 * isAcceptingTable can return true, and a target of 0 gives 1, so it returns false.
		 */
		public void doAcceptingChange(TableServerAction action) {
			_cat.debug("doAcceptingChange action target = " + action.getTarget());

			owner.clientRoom.setWaiterCount(1 - action.getTarget());
			int wc = owner.clientRoom.getWaiterCount();
			_cat.debug("Waiters count = " + wc);
		}

		/**
		 * Clears a seat that sat out. Out-of-range, null or empty seats are ignored, and the local
		 * player's seat also goes through sitOutCurrentPlayer.
		 */
		public void doSitOut(Action action) {
			_cat.debug("doSitOut() called");
			int playerSitNo = action.getTarget();
			_cat.debug("targer pos = " + playerSitNo);

			if (((playerSitNo < 0) || (playerSitNo >= players.length))
					|| (players[playerSitNo] == null)) {
				return;
			}
			if (players[playerSitNo].isNullPlayer())
				return;

			if (isPlayerNo(playerSitNo)) {
				_cat.debug("STATE is = " + players[playerSitNo].getState());
				setClientPlayerState(players[playerSitNo].getState());

				sitOutCurrentPlayer();
			}

			players[playerSitNo].clear();
			players[playerSitNo].refresh();
		}

		/**
		 * Rechecks the sit-out and leave choices only when owner reports at most one player in
		 * play.
		 */
		protected void sitOutCurrentPlayer() {
			_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");

			if (owner.getPlayersPlayCount() <= 1)
				checkLeftButtonsState();
		}

		/**
		 * Replaces the leaving seat with an empty controller. If it is the local player's seat,
		 * the room is closed first.
		 */
		public void doLeave(Action action) {
			int pos = action.getTarget();
			_cat.info("doLeave getTarget = " + action.getTarget());

			if ((pos < 0 || pos >= players.length)	|| (players[pos] == null)) {
				return;
			}

			if (players[pos].isNullPlayer())
				return;
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());

				owner.clientRoom.closeRoom();
			}

			players[pos] = new ClientPlayerController(skin, pos, owner,	(playerModel == null) ? ' ' : playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}

		/**
		 * Selects seat no and deselects every other filled seat. Passing a negative number only
		 * deselects.
		 */
		public void doSetCur(int no) {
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
		 * Brings the lobby window forward, shows the kick message, disposes the lobby and ends the
		 * process.
		 */
		public void doKickOut(int place) {
			JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
			if (lobbyFrame.getState() != Frame.NORMAL)
				lobbyFrame.setState(Frame.NORMAL);
			lobbyFrame.toFront();
			JOptionPane.showMessageDialog(lobbyFrame,
					Bundle.getBundle().getString("user.kick"), "! ! !",
					JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
			System.exit(0);
		}

		/**
		 * Shows a chat message if it is for everyone (-1) or for a seat that is not muted.
		 */
		public void doChatRecive(Action action) {
			ChatAction ca = (ChatAction) action;
			int target = ca.getTarget();

			// target -1 means the message is for everybody
			if ((target >= 0 && !players[target].isMute())
					|| (target == -1)) {
				bottomPanel.appendChat(ca.getChatString());
			}
		}

		public void updateNullPlayerSex(char clientSex) {
		}

		/**
		 * Repaints the union of both rectangles, or whichever one is non-null. The union is stored
		 * into r1, which changes the caller's object.
		 */
		public void repaintRectangles(Rectangle r1, Rectangle r2) {
			if (r1 != null && r2 != null) {
				r1.add(r2);
				owner.repaint(r1);
			} else if (r1 != null)
				owner.repaint(r1);
			else if (r2 != null)
				owner.repaint(r2);
		}

		/**
		 * Saves the current id as the old one before setting the new id, then repaints the
		 * top-left 100 by 40 area where the id is drawn.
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

		/**
		 * Fixed 130 by 30 area at the top left, shared by every instance.
		 */
		private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

		public Rectangle getHandIdBounds() {
			return handIdBounds;
		}

		public boolean isWaitingForResponse() {
			return waiting_for_response;
		}

		public void placeOccupied(Action action) {
			_cat.debug("Place " + action.getTarget() + " is occupied");
			setWaitingForResponse(false);
		}

		private String title;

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
		 * Returns 128 when the local player has no seat or the seat is null.
		 */
		public int getClientPlayerState() {
			int playerNo = owner.getPlayerNo();
			if (playerNo >= 0 && players[playerNo] != null)
				return players[playerNo].getPlayerState();
			else
				return 128;
		}

		/**
		 * The model must be non-null, because its sex is read before it is stored.
		 */
		public void setPlayerModel(PlayerModel model) {
			_cat.debug("Setting Player Model " + model);
			updateNullPlayerSex(model.getSex());
			playerModel = model;
		}

		/**
		 * Needs playerModel to be set, for example by doJoin or setPlayerModel.
		 */
		public void setClientPlayerState(int state) {
			playerModel.setState(state);
			bottomPanel.updatePlayerState(state);
		}

		public int getClientPlayerPos() {
			return 0;
		}
		
		public boolean isMaxMode() {
			return isMaximized;
		}

		/**
		 * Copies the current maximised flag into the player model.
		 */
		public void setMaxMode() {
			playerModel.set_maxMode(isMaximized);
		}
		
		
		/**
		 * Component whose paint only asks owner to repaint.
		 */
		public class CoinAnim extends JComponent{
			
			public void paint(Graphics g) {
				final double tempH = ClientRoom.screenSize.height;
				final double tempW = ClientRoom.screenSize.width;
				final double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
				final double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
				
				int y = 0;
				
				owner.repaint();
			}
		}

		/**
		 * Returns the width and height scale relative to ClientConfig's default screen size, in
		 * that order.
		 */
		public double[] getMaxDimension() {
			final double tempH = ClientRoom.screenSize.height;
			final double tempW = ClientRoom.screenSize.width;
			double[] data = new double[2];
			data[0] = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			data[1] = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			return data;
		}
		
		
		// exits the client when no result arrives within 15 seconds
		private class MonitorThread implements Runnable {
			/**
			 * Polls once a second. It returns as soon as the flag is cleared, and ends the process
			 * if more than 15000 ms pass after the send without an answer.
			 */
			public void run() {
				long msgSentTime = System.currentTimeMillis();
				while (true) {
					if (flagResponseAwaited == false)
						return;
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					long currTime = System.currentTimeMillis();
					// After showing the disconnect message, waits one more second before exiting.
					if (currTime - msgSentTime > 15000) {
						JOptionPane .showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
						try {
							Thread.currentThread();
							Thread.sleep(1000);
						} catch (Exception e) {
						}
						System.exit(0);
					}
				}
			}
		}

		
		
		/**
		 * Scales the table images in place to screen-proportional sizes, and records the screen
		 * size in ClientConfig. Hit boxes and paint positions both depend on these scaled sizes.
		 */
		private void setMaxAll(){
			final Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			final double w = scrnsize.width;
			final double h = scrnsize.height;
			final double maxWidth = w / 1000;
			final double maxHeight = h / 581;
			 
			owner.clientRoom.resizeAllComponents( owner.clientRoom.screenSize, skin);
			// Most images get a fixed target size on the 1000 by 581 grid. For example, a flip
			// button is 100 by 64 units, which is 136 by 84 pixels on a 1366 by 768 screen.
			Flipx01.setImage(Flipx01.getImage().getScaledInstance((int)(100 * maxWidth), (int)(64* maxHeight), Image.SCALE_SMOOTH));
			Flipx02.setImage(Flipx02.getImage().getScaledInstance((int)(100 * maxWidth), (int)(64* maxHeight), Image.SCALE_SMOOTH));
			Flipx03.setImage(Flipx03.getImage().getScaledInstance((int)(100 * maxWidth), (int)(64* maxHeight), Image.SCALE_SMOOTH));
			smallTail.setImage(smallTail.getImage().getScaledInstance((int)(36 * maxWidth), (int)(35* maxHeight), Image.SCALE_SMOOTH));
			smallHead.setImage(smallHead.getImage().getScaledInstance((int)(36 * maxWidth), (int)(35* maxHeight), Image.SCALE_SMOOTH));
			OnexImage.setImage(OnexImage.getImage().getScaledInstance((int)(148 * maxWidth), (int)(44* maxHeight), Image.SCALE_SMOOTH));
			TwoxImage.setImage(TwoxImage.getImage().getScaledInstance((int)(148 * maxWidth), (int)(44* maxHeight), Image.SCALE_SMOOTH));
			patch.setImage(patch.getImage().getScaledInstance((int)(68 * maxWidth), (int)(87* maxHeight), Image.SCALE_SMOOTH));
			
			imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110 * maxWidth), (int)(25* maxHeight), Image.SCALE_SMOOTH));
			winMessage.setImage(winMessage.getImage().getScaledInstance((int)(120 * maxWidth), (int)(40* maxHeight), Image.SCALE_SMOOTH));
			tryAgain.setImage(tryAgain.getImage().getScaledInstance((int)(120 * maxWidth), (int)(40* maxHeight), Image.SCALE_SMOOTH));
			// Size is taken from the image's current size minus one scale unit, so each call makes
			// it slightly smaller.
			amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth() - 1 * maxWidth), (int)(amuseText.getIconHeight() - 1* maxHeight), Image.SCALE_SMOOTH));
			heads.setImage(heads.getImage().getScaledInstance((int)(66 * maxWidth), (int)(315* maxHeight), Image.SCALE_SMOOTH));
			tails.setImage(tails.getImage().getScaledInstance((int)(66 * maxWidth), (int)(315* maxHeight), Image.SCALE_SMOOTH));
			ok.setImage(ok.getImage().getScaledInstance((int)(65 * maxWidth), (int)(40* maxHeight), Image.SCALE_SMOOTH));
			resultPatch.setImage(resultPatch.getImage().getScaledInstance((int)(250 * maxWidth), (int)(120* maxHeight), Image.SCALE_SMOOTH));
			
			// Animation frames are sized relative to their current size, so each call scales them
			// again.
			for(int i = 0; i < 23; i++){
				animImg[i].setImage(Scalr.resize(animImg[i],(int)(animImg[i].getIconWidth()  * maxWidth),(int)(animImg[i].getIconHeight()  * maxHeight),null));
			}
			// Turns on scaling of the refresh-icon hit box in mouseClicked.
			isMaximized = true;
			
			
			
		}

	
}
