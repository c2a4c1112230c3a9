/*
 * Runs the client side of a combined dice-and-card betting table. It keeps the local player's
 * stakes per table region, turns them into chip stacks, paints the layout and handles mouse input.
 * Stakes live in the shared bettingRegions map and the playerBetChips array: indices 0-5 count
 * toward the dice, 6-18 toward a single card, and 19-96 toward both, and two running totals decide
 * which animations a round uses. A deal is sent at once unless cards carry stakes; then a
 * shuffling strip runs first and waits for a card pick or a ten-second timeout. doCombo applies
 * the server's result, lays out the card strip, waits for the dice thread to set show to 1, books
 * the win and history, and saves the round for Rebet. Background threads for the dice roll, card
 * shuffle, response watchdog and countdown share the static flags clockFlag, runTimer,
 * flagResponseAwaited and show.
 */
package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.ComboPlayAction;
import com.norbetro.actions.ComboResultAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.AWTException;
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
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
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
 * Seat 0 is the local player throughout the betting code. Much of the round state is static, so
 * the nested animation and timer threads and the instance methods all read the same values.
 */
public class ClientComboModel extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientQueenModel.class.getName());
	/**
	 * Option codes start at 101, so they never clash with table region indices 0-96.
	 * selectedVPOption and mouseoverVPOption can hold either kind, and paint treats any hover
	 * value below 97 as a region to outline.
	 */
	private static final int NG = 101;	// NewGame
	private static final int RB = 102;	// Rebet
	private static final int REBET = 103;	// Rebet
	private static final int DOUBLE = 104;	// DoubleBet
	private static final int BET1 = 106;
	private static final int DEAL = 107; 
	private static final int CLEAR = 108; 
  	/**
  	 * HTML page passed to the GameRules dialog when the rules hot spot at scaled (840,465) is
  	 * clicked. It is display text only.
  	 */
  	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
		"	<tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'><i><u>Lucky Combo</i></font></u></font></h1>"+
		"<p><font color = '#FFFFFF'>Lucky combo is a combination of card and dice game. Player can either play on the cards or dice alone on the combination of both. The player can click on the card in a particular time frame while the cards are shuffling.</font></p>"+
		"<h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color = '#FFFFFF'>10 placed on single card"+
		": The player will get<p></td><td><p><strong><font color = '#FFFFFF'>120</font></strong><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on a number on the dice: The player will get "+
		"</font><p></td><td><p><strong><font color = '#FFFFFF'>55</font></strong><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed on Combo region: The player will get"+
		"</font><p></td><td><p><strong><font color = '#FFFFFF'>720</font></strong><p></td></tr></table>"	+	
		"<p><strong><font color = '#CD8500'>Rules:</font></strong>  </p>  <p><font color = '#FFFFFF'>Players are allowed to play on:</font></p>"+
		"    <ul>      <li><font color = '#FFFFFF'>Any of the cards individually.</font></li>      <li><font color = '#FFFFFF'>Any number on the dice.</font></li>"+
		"      <li><font color = '#FFFFFF'>On the combo area which includes the combination  of both the dice as well as the card.</font></li>    </ul>  " +
		"</li></ul><p><font color = '#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</font></p>"+
		"<hr><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p>"+
		"</td>"+
		"	</tr>"+
		"	</table>";
	private ClientCasinoView view = null;
	protected ComboRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * Set when a deal is sent, and cleared by doCombo or clearWaitingList. MonitorThread polls it
	 * from its own thread, and volatile makes the cleared value visible to that loop.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * True while the card-pick countdown runs. AutoResult keeps sampling t2 until ten seconds pass
	 * and then clears it; a manual pick or Clear also clears it.
	 */
	static boolean runTimer = false;
	protected int mouseoverVPOption = -1;
	/**
	 * Set when doSelectedAction sends a deal and reset at the end of doCombo. While it is set,
	 * mouseClicked ignores every click except the chip refresh, and mouseMoved offers no button
	 * hovers.
	 */
	protected boolean flag = false;
	private Dimension scrnsize;
	/**
	 * Hover value of the tray chip under the pointer; paint resets it to 0 after each frame.
	 * clickedChip is the stake added per region click and stays chosen until another chip is
	 * clicked.
	 */
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	/**
	 * One chip stack per region index, 97 in all to match region_coords. A null row draws nothing,
	 * and every row is rebuilt from bettingRegions after a stake changes.
	 */
	protected static Chip[][] playerBetChips = new Chip[97][];
	/**
	 * Snapshot of the last round that had a stake, kept for Rebet. doCombo fills it, and a
	 * committed deal empties it.
	 */
	protected static Chip[][] tempplayerBetChips = new Chip[97][];
	
	/**
	 * Live stakes: Integer region index to Double amount. Entries that fall to 0.0 are pruned
	 * after each click, so every key left carries a stake. clearWaitingList sets the map to null.
	 */
	protected static HashMap bettingRegions;
	protected static HashMap tempbettingRegions;
	/**
	 * Card ranks 1 to 13 in shuffled order for the revealed strip. doCombo adjusts it so the
	 * winning rank does not appear among the unpicked cards.
	 */
	protected static ArrayList resultArr;
	private boolean isPopUp = false;
	/**
	 * Chip-stack anchor for each region in the 1000 by 581 reference layout, multiplied by the
	 * screen scale when stacks are built. Entries 0-18 sit in side columns, and 19-96 form six
	 * rows of thirteen combo spots.
	 */
	public static final int region_coords[][] = { 
	     {764, 12}, {764, 53}, {764, 92}, {764, 132}, {764, 167}, {764, 210},{42, 30}, {42, 97}, {42, 163}, {42, 232}, {42, 296}, {42, 363},{120, 30}, {120, 97}, {120, 163}, {120, 232}, {120, 296}, {120, 363}, {85, 429},{227, 275}, {275, 275}, {321, 275}, {368, 275}, {415, 275}, {461, 275},{508, 275}, {556, 275}, {604, 275}, {649, 275}, {697, 275}, {744, 275},{790, 275},{227, 307}, {275, 307}, {321, 307}, {368, 307}, {415, 307}, {461, 307},{508, 307}, {556, 307}, {604, 307}, {649, 307}, {697, 307}, {744, 307},{790, 307},{227, 338}, {275, 338}, {321, 338}, {368, 338}, {415, 338}, {461, 338},{508, 338}, {556, 338}, {604, 338}, {649, 338}, {697, 338}, {744, 338},{790, 338},{227, 369}, {275, 369}, {321, 369}, {368, 369}, {415, 369}, {461, 369},{508, 369}, {556, 369}, {604, 369}, {649, 369}, {697, 369}, {744, 369},{790, 369},{227, 399}, {275, 399}, {321, 399}, {368, 399}, {415, 399}, {461, 399},{508, 399}, {556, 399}, {604, 399}, {649, 399}, {697, 399}, {744, 399},{790, 399},{227, 429}, {275, 429}, {321, 429}, {368, 429}, {415, 429}, {461, 429},{508, 429}, {556, 429}, {604, 429}, {649, 429}, {697, 429}, {744, 429},{790, 429}

    };   
	private double winamt = 0.0;
	/**
	 * Region indices the server reports as winners, or {-1} when it reports none. paint flashes
	 * them only while the win amount is positive.
	 */
	private int winningRegions[];
	/**
	 * Set when the dice animation settles. paint counts whole seconds from it to make the winning
	 * regions blink.
	 */
	static long timeShow;
	
	/**
	 * Running totals across rounds; each round's stake and win is cast to int before it is added.
	 */
	int totalBet = 0; 
	int totalWin = 0;
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	/**
	 * Part of the live stake that touches the dice and the card; a combo stake counts in both. A
	 * positive card total makes Deal start the shuffle, and a positive dice total makes doCombo
	 * run the dice roll and wait for it.
	 */
	public static double tot_amt_in_dice = 0.0;
	public static double tot_amt_in_card = 0.0;
	public static double temp_tot_amt_in_dice = 0.0;
	public static double temp_tot_amt_in_card = 0.0;
	/**
	 * Text of the last win. paint calls Double.parseDouble on it, so it must always hold a number
	 * such as 0.0.
	 */
	String winDisplay = "0.0";
	/**
	 * Slot of the card picked in the 13-card strip, or -1 before a pick. paint leaves this slot
	 * empty when it lays out the revealed cards.
	 */
	static int k_region = -1;
	/**
	 * Server result: the dice value and the card rank joined by an apostrophe. It is null while no
	 * result is on show.
	 */
	String result = null;
	String betDisplay = "0.0";
	private int oldHandId = 0;
	/**
	 * HTML history table. The constructor writes the header, doCombo appends one row per round,
	 * and the display copy is what the history dialog shows.
	 */
	private String gameHistString = "";
	private String gameHistDisplayString  = "";
	private int gameNo = 0;
	private boolean waiting_for_response = false;
	private boolean isMaximized = false;
	private String title;
	ImageIcon clearBet = Utils.getIcon("images/ClearBet.png");
	ImageIcon reBet = Utils.getIcon("images/rebet.png");
	/**
	 * Keeps both animation threads looping. The constructor sets it at its end, and
	 * clearWaitingList clears it to stop them.
	 */
	static boolean clockFlag = false;
	/**
	 * True from a Deal with card stakes until a card is picked, the timer expires or Clear is
	 * pressed. While it is true, new stakes, Clear, Rebet and Double are refused.
	 */
	boolean isCardSuffleVisible = false;
	
	ImageIcon deal = Utils.getIcon("images/Combo/shuffle_mo.png");
	ImageIcon gameHistOff =Utils.getIcon("images/GameHistory_1.png"); 
	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon chip1 = Utils.getIcon("images/d02.png");
	ImageIcon chip5 = Utils.getIcon("images/d05.png");
	ImageIcon chip10 = Utils.getIcon("images/d1.png");
	ImageIcon chip50 = Utils.getIcon("images/d5.png");
	ImageIcon chip100 = Utils.getIcon("images/d10.png");
	ImageIcon chip500 = Utils.getIcon("images/d50.png");
	ImageIcon chip1k = Utils.getIcon("images/d100.png");
	ImageIcon chip5k = Utils.getIcon("images/d5k.png");
	ImageIcon clear1 = Utils.getIcon("images/Combo/clear_mo.png");
	ImageIcon rebet = Utils.getIcon("images/Combo/rebet.png");
	ImageIcon rebet1 = Utils.getIcon("images/Combo/rebet_mo.png");
	ImageIcon doubleBet = Utils.getIcon("images/Combo/double.png");
	ImageIcon doubleBet1 = Utils.getIcon("images/Combo/double_mo.png");
	ImageIcon comboHelp = Utils.getIcon("images/Combo/comboHelp.jpg"); 
	boolean showComboHelp = true;
	/**
	 * Vertical strip of 15 shuffle frames drawn by CardAnim; setMaxAll replaces it with the skin's
	 * image.
	 */
	private static ImageIcon m_pImageCards = Utils.getIcon("images/Combo/cardStrip.png");
	
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	DiceAnim anim = null;
	CardAnim cardAnim = null;
	/**
	 * Round phase. 0 before any deal; 2 once a deal is committed and waiting; 1 when a result is
	 * on display, set by doCombo when there are no dice stakes or by the dice thread when it
	 * settles. New stakes need show below 2.
	 */
	int show = 0;
	/**
	 * Start of the card-pick countdown and the latest time sampled by AutoResult, in milliseconds.
	 * paint derives the remaining seconds and the 3 s and 10 s steps from t2 - t1.
	 */
	static double t1;
	static double t2; 
	/**
	 * Recent results as 'dice,card' strings, oldest first, capped at six entries for the side
	 * panel.
	 */
	Vector resultNos = new Vector();
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	
	private GameHistory gm;
	/**
	 * Raised when the server sends a result-less ComboResultAction that carries a new chip
	 * balance. While it is raised, the refresh icon shows and mouseClicked ignores everything else
	 * until that icon is clicked.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	private static String movedetails;  
	
	public ClientComboModel() { }
	/**
	 * The first entry of pokerModel.getPlayers() becomes the local player, and its chips are read
	 * directly, so that entry must be non-null.
	 */
	public ClientComboModel(CasinoModel pokerModel, ComboRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        // Empty seats get a placeholder that carries the local gender code: 0 gives 'F', any other
        // non-negative value gives 'M', and a negative value leaves a blank.
        char sex = ' ';
        if(ServerProxy.getInstance()._gender >= 0)
        	sex = ServerProxy.getInstance()._gender == 0?'F':'M';
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i]!=null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } 
            else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        players[0].setPlayerChips(playerModels[0].getChips());
        winDisplay = "0.0";
        Toolkit toolkit = Toolkit.getDefaultToolkit(); 
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;	
		double h = scrnsize.height;
			
		// Scale factors against the 1000 by 581 reference layout. On a 1366 by 768 screen they are
		// 1.366 and about 1.322, so a point at reference x 320 lands at pixel 437.
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
     
	   	anim = new DiceAnim();
	   	anim.setBounds((int)(450*maxWidth), (int)(100*maxHeight), (int)(174*maxWidth), (int)(150*maxHeight));
	   	anim.setVisible(false);
	   	anim.setOpaque(false);
	   	owner.add(anim);
	   	// Each animation runs on its own thread, whose loop lasts while clockFlag is true.
	   	new Thread(anim).start();
	   	
	   	cardAnim = new CardAnim();
	   	cardAnim.setBounds((int)(176*maxWidth), (int)(9*maxHeight), (int)(576*maxWidth), (int)(110*maxHeight));
	   	cardAnim.setVisible(false);
	   	cardAnim.setOpaque(false);
	   	owner.add(cardAnim);
	   	new Thread(cardAnim).start();
    
	    // bettingRegions and resultArr are static, so building a new model replaces whatever an
	    // earlier instance left in them.
	    bettingRegions = new HashMap();
	    resultArr = new ArrayList();
	    
        // Rescales every icon to the screen once, before the first paint, and marks the model as
        // maximized.
        setMaxAll();
        gameHistString = "<div align='right'><table border='1' width='32%'>" +
				"<tr>" +
				"<td width='100%'>Game Name : Lucky Combo</td>" +
				"</tr><tr><td width='100%'>Player Name : " +
				playerModel.getName()+" " +
                "</td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td>" +
				"</tr></table></div><p>&nbsp;</p>" +
				"<table border='1' width='68%' height='38'><tr>" +
				"<td width='8%' height='22'>NO.</td>" +
				"<td width='25%' height='32'>Hand ID</td>" +
				"<td width='30%' height='32'>Result</td>" +
				"<td width='10%' height='32'>Play</td>" +
				"<td height='32'>Won</td>";
        gameHistDisplayString = gameHistString;
        totalWin = 0;
		totalBet = 0;
        clockFlag = true;
        owner.clientRoom.toFront();
        owner.repaint();
	}
	/**
	 * Tears down the table's round state. Clearing clockFlag ends both animation loops, and
	 * DiceAnim also returns once anim no longer points to it. paint and the mouse handlers need
	 * bettingRegions, anim and cardAnim to be non-null.
	 */
	public void clearWaitingList(){
		bettingRegions = null;
		bottomPanel.currentBet=0.0;
		flagResponseAwaited = false;
		playerBetChips = new Chip[97][];
		anim = null;
		cardAnim = null;
		show = 1;
		tot_amt_in_dice = 0;
    	tot_amt_in_card = 0;
    	clockFlag = false;
    	runTimer = false; 
	}
	public void doCardAction(Action action) {
	}
	public void pushBackCards() {
	}
	/**
	 * The table takes another player only when a seat is free and the room reports zero waiters;
	 * doAcceptingChange sets that count.
	 */
	public boolean isAcceptingTable(){
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0)
			return true;
		else
			return false;
	}
	
	public ClientPlayerController[] getClientPlayers(){
		return players;
	}
	public void setView(ClientCasinoView view){
		this.view = view;
	}
	/**
	 * Draws the whole table on each call, in order: chip tray, seats, buttons, stake and win text,
	 * region highlights, chip stacks, result list, the picked and revealed cards or the countdown,
	 * winning flashes and the help overlay. It also runs the ten-second auto-pick, so it changes
	 * round state as well as drawing.
	 */
	public void paint(JComponent c, Graphics g) {
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
			
		// Each chip icon is a sprite of four equal states stacked vertically. Clipping to a
		// quarter of its height and shifting the icon up by n quarters shows state n: on a
		// 120-pixel icon, state 1 is drawn at offset -30.
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;
			
		amuseText.paintIcon(c, g, (int)(850*maxWidth), (int)(75*maxHeight));
			
		c1 = g.create((int)(220*maxWidth),(int)(471*maxHeight),chip1.getIconWidth(),chip1.getIconHeight()/4);
		c5 = g.create((int)(301*maxWidth),(int)(471*maxHeight),chip5.getIconWidth(),chip5.getIconHeight()/4);
		c10 = g.create((int)(382*maxWidth),(int)(471*maxHeight),chip10.getIconWidth(),chip10.getIconHeight()/4);
		c50 = g.create((int)(463*maxWidth),(int)(471*maxHeight),chip50.getIconWidth(),chip50.getIconHeight()/4);
		c100 = g.create((int)(544*maxWidth),(int)(471*maxHeight),chip100.getIconWidth(),chip100.getIconHeight()/4);
		c500 = g.create((int)(625*maxWidth),(int)(471*maxHeight),chip500.getIconWidth(),chip500.getIconHeight()/4);
		c1K = g.create((int)(706*maxWidth),(int)(471*maxHeight),chip1k.getIconWidth(),chip1k.getIconHeight()/4);
		c5K = g.create((int)(787*maxWidth),(int)(471*maxHeight),chip5k.getIconWidth(),chip5k.getIconHeight()/4);
		
		// Every chip shows its plain state when nothing is hovered but a stake is already chosen,
		// or when adding the hovered chip would take the stake over the room maximum. Otherwise
		// the hovered chip shows its second state.
		if ((selectedChip == 0 && clickedChip >0) ||(selectedChip > 0 && bottomPanel.currentBet+selectedChip > owner.clientRoom.getMaxBet())) {	
			chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
			chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
			chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
			chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
			chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
			chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
			chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
			chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
		} else {
			switch(selectedChip) { 
				case 1: 	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*1);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;
				 case 5:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*1);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;	
				case 10:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*1);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);	
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;
				case 50:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*1);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;
				
				case 100:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*1);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;
				case 500:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*1);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;
				case 1000:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*1);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;
				case 3000:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*1);
							break;
				default:	chip1.paintIcon(owner, c1,0, 0-chip1.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5,0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10,0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50,0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100,0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500,0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K,0, 0-chip1k.getIconHeight()/4*0);
							chip5k.paintIcon(owner, c5K,0, 0-chip5k.getIconHeight()/4*0);
							break;		
				}
			}
			c1.dispose(); c5.dispose(); c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();
			// The hover highlight lasts one frame; mouseMoved must set selectedChip again for it
			// to persist.
			selectedChip=0;
			g.setColor(Color.WHITE);
			// While a result is shown (show 1), the seat's displayed chips are set from
			// tot_amt_in_game on each frame.
			if(show == 1)
				players[0].setPlayerChips(tot_amt_in_game);
			for (int i=0; i<players.length; i++) {
	            if (players[i]!=null) {
	                players[i].paint(owner, g);
	            }
	        }
			if (mouseoverVPOption == DEAL)
				deal.paintIcon(c, g, (int)(320*maxWidth), (int)(508*maxHeight));
				
			if(mouseoverVPOption == CLEAR && bottomPanel.currentBet>0)
				clear1.paintIcon(c, g, (int)(443*maxWidth), (int)(508*maxHeight));
			
			// The Double button appears only after a Rebet and while a stake is on the table;
			// Rebet appears whenever a saved round exists.
			if(selectedVPOption == REBET && bottomPanel.currentBet >0 )
				doubleBet.paintIcon(c, g, (int)(662*maxWidth), (int)(508*maxHeight));
				
			if(mouseoverVPOption == DOUBLE) 
				doubleBet1.paintIcon(c, g, (int)(662*maxWidth), (int)(508*maxHeight));
			
			if (bottomPanel.tempCurrentBet>0 ) 
				rebet.paintIcon(c, g, (int)(552*maxWidth), (int)(508*maxHeight));
				
			if (mouseoverVPOption == REBET && bottomPanel.tempCurrentBet>0) 
				rebet1.paintIcon(c, g, (int)(552*maxWidth), (int)(508*maxHeight));
				
			g.setColor(Color.WHITE);
			ClientRoom clientRoom = owner.clientRoom;
			// Screens wider than 1023 pixels get the larger 21-point font.
			g.setFont(new Font("Verdana", Font.BOLD, clientRoom.screenSize.width>1023?21:13));
			g.drawString("Play :"+betDisplay, (int)(850*maxWidth), (int)(205*maxHeight));
			// While a committed round awaits its result (show 2), the win line reads 0.0 instead
			// of the last win.
			if(show < 2)
				g.drawString("Won :"+winDisplay, (int)(850*maxWidth), (int)(225*maxHeight));
			else
				g.drawString("Won :"+0.0, (int)(850*maxWidth), (int)(225*maxHeight));
		
			// Only region indices are outlined; button codes are 101 and above, so they fail the
			// check against 97.
			if (mouseoverVPOption!=-1 && mouseoverVPOption<97) { 
				g.setColor(Color.BLUE);
				Rectangle r = skin.getRect(mouseoverVPOption);
				g.drawRect(r.x,r.y, r.width, r.height);
			}
			// Each staked region gets a 70 percent yellow fill. The composite is set back to
			// opaque afterwards so that later drawing is not translucent.
			Iterator its = bettingRegions.keySet().iterator();
			while(its.hasNext()) {
				int region_key = (Integer)its.next();
					Rectangle r = null;
					r = skin.getRect(region_key);
					AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, .70f );
				    Graphics2D g2d = (Graphics2D)g;
				    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
				    g2d.setComposite(rule);
				    g2d.setColor(Color.YELLOW);
				    g.fillRect(r.x,r.y, r.width, r.height);
				    rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f );
				    g2d.setComposite(rule); 
			}
			
			if(Double.parseDouble(winDisplay) > 0 && show == 1)
				winMessage.paintIcon(c, g, (int)(840*maxWidth), (int)(125*maxHeight));
			// Null rows in playerBetChips are skipped, so only regions with rebuilt stacks draw
			// chips.
			for(int i=0; playerBetChips!=null && i<playerBetChips.length; i++) {
				for(int j=0; playerBetChips[i]!=null && j<playerBetChips[i].length; j++) {
					playerBetChips[i][j].paint(c, g);
				}
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, 15));
			g.drawString("Dice", (int)(870*maxWidth), (int)(270*maxHeight));
			g.drawString("Card", (int)(930*maxWidth), (int)(270*maxHeight));
			int Y1 = 290;
			// Each history entry is 'dice,card'. The card shows as A, J, Q, K or its number
			// followed by H, and the dice value is the entry's first character. Entries step down
			// 16 reference units from y 290.
			for (int ar = 0; resultNos != null && ar<resultNos.size(); ar++) {
				String temp = ((String)resultNos.get(ar)).split(",")[1];
				if(temp.equals("1")){
					temp = "A";
				}else if(temp.equals("11")){
					temp = "J";
				}else if(temp.equals("12")){
					temp = "Q";
				}else if(temp.equals("13")){
					temp = "K";
				}
				g.drawString(""+((String)resultNos.get(ar)).charAt(0), (int)(870*maxWidth), (int)((Y1+(ar*16))*maxHeight));
				g.drawString(temp+"H", (int)(930*maxWidth), (int)((Y1+(ar*16))*maxHeight));
			}
			gameHistOff.paintIcon(c, g, (int)(765*maxWidth), (int)(515*maxHeight));
			
			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			if (result == null) 
				anim.setVisible(false);
			
			// The picked card is drawn large at scaled (363,125) from the rank after the
			// apostrophe. Rank 10 uses the TH image, and ranks 2-9 use their number in the file
			// name.
			if(result!=null) {
				String cardRes[] = result.split("'"); 
				int r2 = Integer.parseInt(cardRes[1]);
				
				ImageIcon ca;
				if(r2 == 1) {
					ca = Utils.getIcon("images/Cards/AH.png");
				} else if(r2 == 10){
					ca = Utils.getIcon("images/Cards/TH.png");
				} else if(r2 == 11){
					ca = Utils.getIcon("images/Cards/JH.png");
				} else if(r2 == 12){
					ca = Utils.getIcon("images/Cards/QH.png");
				} else if(r2 == 13){
					ca = Utils.getIcon("images/Cards/KH.png");
				} else
					ca = Utils.getIcon("images/Cards/"+r2+"H.png");
				
				ca.setImage(ca.getImage().getScaledInstance((int)(60*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
				ca.paintIcon(c, g, (int)(363*maxWidth), (int)(125*maxHeight));
			}
			
			
			// With a result known, the 13 strip slots are laid out 45 reference units apart from x
			// 171, each showing its rank from resultArr. The picked slot k_region stays empty
			// because the large card above shows it.
			if(result != null) {
					cardAnim.setVisible(false);
					g.setColor(Color.BLUE);
					int xpos = 126;
					for(int i=0; i<resultArr.size();i++) {
						xpos = xpos+45;
						if(i!=k_region) {
							if((Integer)resultArr.get(i) == 1) {
								ImageIcon ca = Utils.getIcon("images/Cards/AH.png");
								ca.setImage(ca.getImage().getScaledInstance((int)(42*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
								ca.paintIcon(c, g, (int)(xpos*maxWidth), (int)(9*maxHeight));
								
							} else if((Integer)resultArr.get(i) == 10) {
								ImageIcon ca = Utils.getIcon("images/Cards/TH.png");
								ca.setImage(ca.getImage().getScaledInstance((int)(42*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
								ca.paintIcon(c, g, (int)(xpos*maxWidth), (int)(9*maxHeight));
							}  else if((Integer)resultArr.get(i) == 11) {
								ImageIcon ca = Utils.getIcon("images/Cards/JH.png");
								ca.setImage(ca.getImage().getScaledInstance((int)(42*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
								ca.paintIcon(c, g, (int)(xpos*maxWidth), (int)(9*maxHeight));
							} else if((Integer)resultArr.get(i) == 12) {
								ImageIcon ca = Utils.getIcon("images/Cards/QH.png");
								ca.setImage(ca.getImage().getScaledInstance((int)(42*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
								ca.paintIcon(c, g, (int)(xpos*maxWidth), (int)(9*maxHeight));
							} else if((Integer)resultArr.get(i) == 13) {
								ImageIcon ca = Utils.getIcon("images/Cards/KH.png");
								ca.setImage(ca.getImage().getScaledInstance((int)(42*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
								ca.paintIcon(c, g, (int)(xpos*maxWidth), (int)(9*maxHeight));
							}  else {
								ImageIcon ca = Utils.getIcon("images/Cards/"+resultArr.get(i)+"H.png");
								ca.setImage(ca.getImage().getScaledInstance((int)(42*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
								ca.paintIcon(c, g, (int)(xpos*maxWidth), (int)(9*maxHeight));
							}
						}
						
					}
			    }
			else {
			    ImageIcon ca = Utils.getIcon("images/Cards/default.png");
			    // Before a result arrives, a face-down card marks the pick position while a
			    // committed round with card stakes waits.
			    if(show == 2 && tot_amt_in_card > 0) {
			    	ca.setImage(ca.getImage().getScaledInstance((int)(60*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
			    	ca.paintIcon(c, g, (int)(363*maxWidth), (int)(125*maxHeight));
			    }
			    // Remaining seconds are 10 minus the whole seconds elapsed; 3500 ms elapsed shows
			    // 7.
			    if(runTimer) {
				    g.setColor(Color.RED);
				    g.drawString("Time for result : "+(10-(((int)(t2-t1))/1000)), (int)(560*maxWidth), (int)(165*maxHeight));
			    }
				    // After three seconds the shuffle animation is hidden and 13 face-down cards
				    // are drawn with a prompt. Hiding cardAnim is what lets mouseClicked accept a
				    // card pick.
				    if(t2-t1>=3000 && isCardSuffleVisible) {	cardAnim.setVisible(false);
					int xpos = 126;
					for(int i = 0; i<13; i++) {
						xpos = xpos+45;
						if(i!=k_region) {
							ImageIcon ca1 = Utils.getIcon("images/Cards/default.png");
							ca1.setImage(ca1.getImage().getScaledInstance((int)(42*maxWidth), (int)(95*maxHeight), Image.SCALE_SMOOTH));
							ca1.paintIcon(c, g, (int)(xpos*maxWidth), (int)(9*maxHeight));
							g.setColor(Color.BLACK);
							g.setFont(new Font("Arial Black", Font.BOLD, 13));
							g.drawString("CLICK ON ANY ONE CARD FOR RESULT", (int)(340*maxWidth), (int)(120*maxHeight));
						}
					} 
				}
				// If no card is picked within ten seconds, paint picks a random slot, commits the
				// round the same way a manual pick does, and sends it through doSelectedAction.
				// show becomes 2 first, so this runs only once per round.
				if(t2-t1>=10000 && isCardSuffleVisible && show!=2) {
				selectedVPOption = DEAL;
				winDisplay = "0.0";
				result = null;
				show = 2;
				tempbettingRegions = null;
				bottomPanel.tempCurrentBet = 0.0;
				tempplayerBetChips = null;
				temp_tot_amt_in_card = 0.0;
				temp_tot_amt_in_dice = 0.0;
				isCardSuffleVisible = false;
				cardAnim.setVisible(false);
				winningRegions = null;
				k_region = Rng.nextIntBetween(0,13);
				doSelectedAction();
				
				}
			}
			
			// Winning regions are filled green during even whole seconds since timeShow, giving a
			// one-second blink.
			for(int i=0; winningRegions!=null && Double.parseDouble(winDisplay) > 0 && winningRegions.length>0 && i<winningRegions.length; i++) {
				long timeDelta = System.currentTimeMillis()-timeShow;
				timeDelta = timeDelta/1000;
				Rectangle r = skin.getRect(winningRegions[i]);
				if(timeDelta%2 == 0) {
					AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, .70f );
				    Graphics2D g2d = (Graphics2D)g;
				    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
				    g2d.setComposite(rule);
				    g2d.setColor(Color.GREEN);
				    g.fillRect(r.x,r.y, r.width, r.height);
				    rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f );
				    g2d.setComposite(rule);
				}
			}
			if(showComboHelp)
				comboHelp.paintIcon(c, g, (int)(170*maxWidth), (int)(5*maxHeight));
		// Requesting another repaint at the end keeps the countdown, the auto-pick check and the
		// blinking going without a separate timer.
		owner.repaint();
	}
	/**
	 * Rebuilds hover state from scratch on each move: selectedChip for the tray, mouseoverVPOption
	 * for a button only while that button is usable, or for a table region, plus the hand cursor.
	 */
	public void mouseMoved(int mouseX,int mouseY) {
		mouseoverVPOption =-1;	// Reset mouseover option
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		
		owner.setCursor(null);
		Rectangle r = null;
		// The tray hit boxes use the same positions and quarter-height sizes as paint's clip
		// rectangles, so hover and drawing line up.
		r = new Rectangle((int)(220*maxWidth), (int)(471*maxHeight), chip1.getIconWidth(),chip1.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 1;
		}
		r = new Rectangle((int)(301*maxWidth), (int)(471*maxHeight), chip5.getIconWidth(),chip5.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 5;
		}
		r = new Rectangle((int)(382*maxWidth), (int)(471*maxHeight), chip10.getIconWidth(),chip10.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) {  
			selectedChip = 10;
		}
		r = new Rectangle((int)(463*maxWidth), (int)(471*maxHeight), chip50.getIconWidth(),chip50.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) {	
			selectedChip = 50;
		}
		r = new Rectangle((int)(544*maxWidth), (int)(471*maxHeight), chip100.getIconWidth(),chip100.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 100;
		}
		r = new Rectangle((int)(625*maxWidth), (int)(471*maxHeight), chip500.getIconWidth(),chip500.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) { 	
			selectedChip = 500;
		}
		r = new Rectangle((int)(706*maxWidth), (int)(471*maxHeight), chip1k.getIconWidth(),chip1k.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) {  
			selectedChip = 1000;
		}
		r = new Rectangle((int)(787*maxWidth), (int)(471*maxHeight), chip5k.getIconWidth(),chip5k.getIconHeight()/4);	// Finding the chip that is selected
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 3000;					
		}
		// Deal is offered only when there is a stake, no committed round and no pending response.
		r = new Rectangle((int)(320*maxWidth), (int)(508*maxHeight), deal.getIconWidth(),deal.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0 && show<2 && !flag) {
			mouseoverVPOption = DEAL;
		}		
		r = new Rectangle((int)(443*maxWidth), (int)(508*maxHeight), clear1.getIconWidth(),clear1.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0 && show!=2 && !isCardSuffleVisible && !flag) {
			mouseoverVPOption = CLEAR;
		}							 
		r = new Rectangle((int)(662*maxWidth), (int)(508*maxHeight), doubleBet.getIconWidth(),doubleBet.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0 && selectedVPOption == REBET && show!=2 && !isCardSuffleVisible && !flag) {
			mouseoverVPOption = DOUBLE;
		}
		r = new Rectangle((int)(552*maxWidth), (int)(508*maxHeight), rebet.getIconWidth(),rebet.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY) && selectedVPOption == 0  && bottomPanel.tempCurrentBet > 0 && show!=2 && !isCardSuffleVisible && !flag) 	{
			mouseoverVPOption= REBET;
		}
		// Over the card area at scaled (442,8) during the shuffle, the pointer becomes a hand and
		// the win text resets.
		r = new Rectangle((int)(442*maxWidth), (int)(8*maxHeight), (int)(46*maxWidth),(int)(92*maxHeight));
		if (r.getBounds().contains(mouseX, mouseY) && show != 2 && isCardSuffleVisible){
			winDisplay = "0.0";
			Cursor cr = new Cursor(Cursor.HAND_CURSOR); 
        	owner.setCursor(cr);
		}
		else
			owner.setCursor(null);
		// Table regions are tested last, so a region hover overrides a button hover, and the first
		// matching region wins.
		for(int i=0;i<skin.rec.length;i++) {
			r = skin.getRect(i);
			if(r.getBounds().contains(mouseX,mouseY) && selectedVPOption != DEAL && show<2 ) {
				mouseoverVPOption =i;
				break;	
			}
		}
		r = new Rectangle((int)(840 * maxWidth), (int)(465* maxHeight), (int)(145*maxWidth), (int)(33*maxHeight));
		if(r.getBounds().contains(mouseX, mouseY)) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR); 
        	owner.setCursor(cr);
		}
		owner.repaint();
	}
	
	/**
	 * Remembers a popup trigger (usually a right press). mouseClicked treats the next click as a
	 * stake removal and then resets the flag.
	 */
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger())
			isPopUp = true;
			
	}
	/**
	 * Handles one click in a fixed order: tray chip, rules, card pick, Deal, Clear, Double, Rebet,
	 * table stake, history, chip refresh. It then calls doSelectedAction, so a deal committed by
	 * any step is sent in the same click. Everything except the chip refresh is skipped while a
	 * chip update is pending or a response is awaited.
	 */
	public void mouseClicked(int mouseX,int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		
		mouseoverVPOption =-1;	// Reset mouseover option
		
		Rectangle r = null;
		if (!flagChipsUpdate && !flag) {
				
			// Clicking the tray chips in order sets stakes of 2, 5, 10, 50, 100, 500, 1000 and
			// 3000.
			r = new Rectangle((int)(220*maxWidth), (int)(471*maxHeight), chip1.getIconWidth(),chip1.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY)) 
				clickedChip = 2;
			
			r = new Rectangle((int)(301*maxWidth), (int)(471*maxHeight), chip5.getIconWidth(),chip5.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY))  
				clickedChip = 5;
	
			r = new Rectangle((int)(382*maxWidth), (int)(471*maxHeight), chip10.getIconWidth(),chip10.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY)) 
				clickedChip = 10;
			
			r = new Rectangle((int)(463*maxWidth), (int)(471*maxHeight), chip50.getIconWidth(),chip50.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY)) 
				clickedChip = 50;
					
			r = new Rectangle((int)(544*maxWidth), (int)(471*maxHeight), chip100.getIconWidth(),chip100.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY)) 
				clickedChip = 100;
			
			r = new Rectangle((int)(625*maxWidth), (int)(471*maxHeight), chip500.getIconWidth(),chip500.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY)) 	
				clickedChip = 500;
				
			r = new Rectangle((int)(706*maxWidth), (int)(471*maxHeight), chip1k.getIconWidth(),chip1k.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY)) 
				clickedChip = 1000;
					
			r = new Rectangle((int)(787*maxWidth), (int)(471*maxHeight), chip5k.getIconWidth(),chip5k.getIconHeight()/4);	// Finding the chip that is selected
			if (r.getBounds().contains(mouseX,mouseY))
				clickedChip = 3000;	
			
			r = new Rectangle((int)(840 * maxWidth), (int)(465* maxHeight), (int)(145*maxWidth), (int)(33*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)) {
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
			} 
			
			// A card slot counts only once the shuffle animation is hidden, after three seconds,
			// and while the shuffle phase is still on.
			for(int i=0; i<skin.rec1.length; i++) {
				r = skin.getRect1(i);
				if(r.getBounds().contains(mouseX,mouseY) && !cardAnim.isVisible() && isCardSuffleVisible) {
					k_region = i;
					break;
				}
			}
			// A pick commits the round. selectedVPOption becomes DEAL so the call at the end of
			// this click sends it; show 2 blocks further stakes; the saved Rebet round is dropped
			// because doCombo will save this one.
			if(k_region != -1 && show != 2 && isCardSuffleVisible) {
				selectedVPOption = DEAL;
				winDisplay = "0.0";
				result = null;
				show = 2;
				tempbettingRegions = null;
				bottomPanel.tempCurrentBet = 0.0;
				tempplayerBetChips = null;
				temp_tot_amt_in_card = 0.0;
				temp_tot_amt_in_dice = 0.0;
				isCardSuffleVisible = false;
				cardAnim.setVisible(false);
				winningRegions = null;
				runTimer = false;
			}
			
			r = new Rectangle((int)(320*maxWidth), (int)(508*maxHeight), deal.getIconWidth(),deal.getIconHeight());
			// With card stakes, Deal only starts the shuffle and the countdown thread, and a pick
			// or the timeout sends the round later. Without card stakes it picks a random slot and
			// commits at once.
			if (r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0 && show!=2) {
				winningRegions = null;
				showComboHelp = false;
				if(tot_amt_in_card>0) {
					                
					cardAnim.setVisible(true);
					k_region = -1;
					isCardSuffleVisible = true;
					t1 = System.currentTimeMillis();
					runTimer = true;
					new Thread(new AutoResult()).start();
				} else {
					selectedVPOption = DEAL; 
					show = 2;
					winDisplay = "0.0";
					result = null;
					k_region = Rng.nextIntBetween(0,13);
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0.0;
					tempplayerBetChips = null;
					temp_tot_amt_in_card = 0.0;
					temp_tot_amt_in_dice = 0.0;
				}
			}
					 
			r = new Rectangle((int)(443*maxWidth), (int)(508*maxHeight), clear1.getIconWidth(),clear1.getIconHeight());
			// Clear refunds the whole live stake to the seat and resets every live bet field and
			// animation. The saved Rebet round is kept.
			if (r.getBounds().contains(mouseX,mouseY) && show!=2 && !isCardSuffleVisible) {
				tot_amt_in_game = players[0].getPlayerChips()+bottomPanel.currentBet;
				players[0].setPlayerChips( tot_amt_in_game);
				bottomPanel.currentBet=0.0;
				selectedVPOption = 0;
				result = null;
				betDisplay = "0.0";
				bettingRegions = new HashMap();
				playerBetChips = new Chip[97][];
				tot_amt_in_card = 0;
		    	tot_amt_in_dice = 0;
		    	cardAnim.setVisible(false);
		    	anim.setVisible(false);
		    	winningRegions = null;
		    	isCardSuffleVisible = false;
		    	runTimer = false;
		    	k_region = -1;
		    	showComboHelp = true;
				 
			}
			r = new Rectangle((int)(662*maxWidth), (int)(508*maxHeight), doubleBet.getIconWidth(),doubleBet.getIconHeight());
			// Doubling needs enough chips to match the live stake again, a doubled total of at
			// most 50000, and each region's doubled stake within its maximum. Then the stake is
			// charged once more and every region doubles: 40 on a card and 20 on a combo spot
			// become 80 and 40, charging 60 more.
			if (r.getBounds().contains(mouseX,mouseY) && selectedVPOption == REBET && show!=2 && !isCardSuffleVisible) {
				if(bottomPanel.currentBet > players[0].getPlayerChips())
					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				else if(bottomPanel.currentBet*2<=50000 && bottomPanel.currentBet<=players[0].getPlayerChips()) {
					boolean allowdouble =false;
					Iterator it1 = bettingRegions.keySet().iterator();
					while(it1.hasNext()) {
						int region_key = (Integer)it1.next();
						// allowdouble ends true only if every region passes; the first region over
						// its limit stops the scan.
						if(getMaxMinBetValue(region_key ,2) >= (Double)bettingRegions.get(region_key)*2)
							allowdouble =true;
						else {
							allowdouble =false;
							break;
						}
					}
					if(!allowdouble)
						JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount");
					else {
						tot_amt_in_game = players[0].getPlayerChips()-bottomPanel.currentBet;
						players[0].setPlayerChips( tot_amt_in_game);
						bottomPanel.currentBet = bottomPanel.currentBet*2;
						betDisplay = ""+bottomPanel.currentBet;
						Iterator it = bettingRegions.keySet().iterator();
						while(it.hasNext()) {
							int region_key = (Integer)it.next();
							bettingRegions.put(region_key, (Double)bettingRegions.get(region_key)*2);
							if (region_key < 6) {
								tot_amt_in_dice += clickedChip;
							} else if (region_key >= 6 && region_key <= 18) {
									tot_amt_in_card += clickedChip;
								} else {
									tot_amt_in_dice += clickedChip;
									tot_amt_in_card += clickedChip;
								}
						}
							Iterator its = bettingRegions.keySet().iterator();
							while(its.hasNext()) {
								int region_key = (Integer)its.next();
									playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), (int)(maxWidth*region_coords[region_key][0]), (int)(maxHeight*region_coords[region_key][1]), skin.getChips(), owner);
							}
					}
				} else if(bottomPanel.currentBet*2>50000) {
					JOptionPane.showMessageDialog(null, "Play Amount should be less than 50000");
				}
			}
			r = new Rectangle((int)(552*maxWidth), (int)(508*maxHeight), rebet.getIconWidth(),rebet.getIconHeight());
			// Rebet restores the saved round after refunding any live stake. With 100 chips, 20
			// staked and 110 saved, 110 fits within 120, so the seat goes to 120 and then to 10.
			if (r.getBounds().contains(mouseX,mouseY) && selectedVPOption == 0 && bottomPanel.tempCurrentBet>0 && show!=2 && !isCardSuffleVisible) {
				showComboHelp = false;
				anim.setVisible(false);
					if(bottomPanel.tempCurrentBet <= players[0].getPlayerChips()+bottomPanel.currentBet){ 
						selectedVPOption = REBET;
						if (bottomPanel.currentBet>0) { 
							tot_amt_in_game = players[0].getPlayerChips()+bottomPanel.currentBet;
							players[0].setPlayerChips( tot_amt_in_game);
						}
						
						// The saved map and chip array are taken over, not copied, and the saved
						// fields are then cleared, so the next doCombo stores a fresh snapshot.
						bettingRegions = tempbettingRegions;
						bottomPanel.currentBet=bottomPanel.tempCurrentBet;
						betDisplay = ""+bottomPanel.currentBet;
						playerBetChips = tempplayerBetChips;
						tot_amt_in_dice = temp_tot_amt_in_dice;
						tot_amt_in_card = temp_tot_amt_in_card;
						tot_amt_in_game = players[0].getPlayerChips()-bottomPanel.currentBet;
						players[0].setPlayerChips( tot_amt_in_game);
						tempbettingRegions = null;
						bottomPanel.tempCurrentBet=0.0;
						tempplayerBetChips = null;
						temp_tot_amt_in_card = 0;
						temp_tot_amt_in_dice = 0;
						winningRegions = null;
						result = null;
					} else { 
						JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
						selectedVPOption = 0;
					}
			}
			int region = -1;
			// Stakes land only when no round is committed and the shuffle is not showing. A click
			// on a region during the shuffle shows a message instead.
			for(int i=0; i<skin.rec.length;i++) { 
				r = skin.getRect(i);
				if(r.getBounds().contains(mouseX,mouseY) && selectedVPOption != DEAL && show<2 && !isCardSuffleVisible) {
					region = i;
					break;
				}
				else if(r.getBounds().contains(mouseX,mouseY) && selectedVPOption != DEAL && show<2 && isCardSuffleVisible) {
					JOptionPane.showMessageDialog(null, "You cannot play after Spinning. Please Clear to play again");
				}
			}
			if(clickedChip> players[0].getPlayerChips() && clickedChip>0 && region !=-1 && !isPopUp)
				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
			else if(clickedChip>0 && (bottomPanel.currentBet+clickedChip<=50000||isPopUp) && region!=-1 && show!=2) {
				boolean presentflag = false;
				double oldValue = 0.0;
				winningRegions = null;
				if(bettingRegions.get(region) != null && (Double)bettingRegions.get(region)!=0.0) {
					 oldValue = (Double)bettingRegions.get(region);
					if(!isPopUp) {
						if(getMaxMinBetValue(region ,1) <=oldValue+clickedChip && getMaxMinBetValue(region ,2) >=oldValue+clickedChip) {
							bettingRegions.put(region, 0.0+oldValue+clickedChip);
							bottomPanel.currentBet += clickedChip;
							tot_amt_in_game = players[0].getPlayerChips()-clickedChip;
							players[0].setPlayerChips( tot_amt_in_game);
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							// Regions below 6 count toward the dice, 6-18 toward the card, and the
							// rest toward both, so a 10 chip on spot 30 adds 10 to each total.
							if(region < 6) {
								tot_amt_in_dice += clickedChip;
							} else if ( region >= 6  && region <= 18) {
									tot_amt_in_card += clickedChip;
								} else {
									tot_amt_in_dice += clickedChip;
									tot_amt_in_card += clickedChip;
								} 
						}
						else 
							JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(region ,1)+" and "+getMaxMinBetValue(region ,2)+"  at this place");
					}
					else {
						// Removal stores 0.0 instead of deleting the key here; the zero entry is
						// pruned below, after the stacks are rebuilt.
						bettingRegions.put(region, oldValue-oldValue);
						bottomPanel.currentBet -= oldValue;
						tot_amt_in_game = players[0].getPlayerChips()+oldValue;
						players[0].setPlayerChips( tot_amt_in_game);
						if(region < 6) {
							tot_amt_in_dice -= oldValue;
						} else if ( region >= 6  && region <= 18) {
								tot_amt_in_card -= oldValue;
							} else {
								tot_amt_in_dice -= oldValue;
								tot_amt_in_card -= oldValue;
							} 
					}
					presentflag = true;
				}
				else if(!isPopUp){
					if(getMaxMinBetValue(region ,1) <=clickedChip && getMaxMinBetValue(region ,2) >=clickedChip) { 
						bettingRegions.put(region, 0.0+clickedChip);
						bottomPanel.currentBet += clickedChip;
						tot_amt_in_game = players[0].getPlayerChips()-clickedChip;
						players[0].setPlayerChips( tot_amt_in_game);
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						if(region < 6) {
							tot_amt_in_dice += clickedChip;
						} else if ( region >= 6  && region <= 18) {
								tot_amt_in_card += clickedChip;
							} else {
								tot_amt_in_dice += clickedChip;
								tot_amt_in_card += clickedChip;
							} 
					}
					else {
						try{
							// Before the limit message, the pointer is moved to scaled (397,327)
							// with java.awt.Robot; if the robot cannot be created, the error is
							// only printed.
							Robot robot = new Robot();
							robot.mouseMove((int)(397*maxWidth), (int)(327*maxHeight));
						} catch(AWTException e) { e.printStackTrace();}
						JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(region ,1)+" and "+getMaxMinBetValue(region ,2)+"  at this place");
					
					}
				}
				// Stacks are rebuilt for every key first, so a region just zeroed gets its stack
				// rebuilt from 0.0, and only then are zero entries removed. The keys are gathered
				// into a separate list because removing them during keySet iteration would throw
				// ConcurrentModificationException.
				Iterator it2 = bettingRegions.keySet().iterator();
				ArrayList removeKeys = new ArrayList();
				Iterator it = bettingRegions.keySet().iterator();
				while(it.hasNext()) {
					int region_key = (Integer)it.next();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), (int)(maxWidth*region_coords[region_key][0]), (int)(maxHeight*region_coords[region_key][1]), skin.getChips(), owner);
				}
				
				while(it2.hasNext()) {
					int region_key = (Integer)it2.next();
					if((Double)bettingRegions.get(region_key)==0.0)
						removeKeys.add(region_key);
				}
				for(int i=0; removeKeys!=null && i<removeKeys.size(); i++) {
					bettingRegions.remove(removeKeys.get(i));
				}
				
				betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				// Any remaining stake clears the shown result, so the previous round's cards stop
				// drawing.
				if(tot_amt_in_card>0 || tot_amt_in_dice > 0)
					result = null;
				if(bottomPanel.currentBet <= 0)
				cardAnim.setVisible(false);
			} else {
				if(bottomPanel.currentBet+clickedChip>50000 && region !=-1)
					JOptionPane.showMessageDialog(null, "Play amount should be less than 50000");
			}
			// Each click disposes any open history dialog and opens a new one with the latest
			// rows.
			r = new Rectangle((int)(765*maxWidth), (int)(515*maxHeight), gameHistOff.getIconWidth(),gameHistOff.getIconHeight());	//Game Hist hot spot
			if(r.getBounds().contains(mouseX, mouseY)) {
				if(gm == null) 
					gm =new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
				else {
					gm.dispose();
					gm= new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
				}	
			}
		}
		
		// The refresh icon's hit box uses scaled coordinates once setMaxAll has run, matching
		// where paint draws it.
		if (isMaximized)
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY)) {
			System.out.println("value -- "+newValueChips);
			// Applies the balance the server sent, less the stake still on the table, and clears
			// the pending flag that was blocking other clicks.
			if (flagChipsUpdate) {
				flagChipsUpdate = false; 
				tot_amt_in_game = newValueChips-bottomPanel.currentBet;
				players[0].setPlayerChips( tot_amt_in_game);
				newValueChips = 0.0;
			}
		}
			
		
		isPopUp = false;
		doSelectedAction();
		owner.repaint();
	}
	
	
		
	/**
	 * Acts on selectedVPOption after a click or an auto-pick. DEAL packs bettingRegions into a
	 * ComboPlayAction, stores its move details on the server proxy, locks input with flag, starts
	 * the 15-second MonitorThread, and sends the action with the panel's guid. NG only clears
	 * cards and the stake, and other values send nothing.
	 */
	public void doSelectedAction() {
		ComboPlayAction ba = null; 
		switch (selectedVPOption) {
			case NG: 	players[0].clearCards();
						selectedVPOption = 0;
						bottomPanel.currentBet = 0;											// Clearing the current bet
						break;
			case DEAL:  ba = new ComboPlayAction(135,1,bettingRegions);
						bottomPanel._serverProxy.lastMoveDetails = "2^"+ba.getMoveDetails();
						anim.setVisible(false);
						t1 = 0.0;
						// Resetting to 0 stops the next click from sending the same round again.
						selectedVPOption = 0; 
						flag = true;
						flagResponseAwaited = true;
						new Thread(new MonitorThread()).start();
						break;
		}
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server "+ba+"localPlayerNo:"+0);
		}
	}
	
		
	protected void procedPopUp(int mouseX,ClientRoom room, ClientPlayerController player,MouseEvent e){
		
	}
	protected void proceedPopUpDealer(ClientRoom room,MouseEvent e){
		
	}
	public boolean isPlayerNo(int no){
		if (no==owner.getPlayerNo()) return true;
		else return false;
	}
	/**
	 * Returns -1 when the owner has no seat.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n<0) return -1;
		return players[n].getAmountAtTable();
	}
	public void doGameStart(){}
	
	/**
	 * Zeroes every seat's amount at the table; every slot in players must be non-null here.
	 */
	public void moveAllBetsToCenterNow(){
		int sum=0;
		for (int i=0; i<players.length; i++) {
			sum+=players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}
	public void doDecisionTimeout(){
		 if(lastSendedBetAction==null) return;
		 double money = lastSendedBetAction.getBet();
		 if(money==0) return;
		 int playerNo = owner.getPlayerNo();
		 if(playerNo>=0 && players[playerNo].isNullPlayer()==false)
		   return;
	}
	private BettingAction lastSendedBetAction = null;
	static int playerPos;
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}
	
	/**
	 * Handles the server's answer to a deal. A result-less action only stores a new chip balance
	 * for the refresh icon. Otherwise the result, win and winning regions are applied, a history
	 * row and the totals are added, the round is saved for Rebet, and the live stakes reset to the
	 * balance the server reports.
	 */
	public void doCombo(Action action) {
		if (action instanceof ComboResultAction)
		{
			ComboResultAction kra = (ComboResultAction) action;
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			
			// The hand id and window title change only when the action carries an id above 1.
			if(kra.getHandId()>1){
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			winamt = kra.getWinAmt();
			flagResponseAwaited = false;
			flagChipsUpdate = false;
			result = kra.getResult();
			String tempResult = result;
			// With dice stakes, the dice thread is started and show stays 2 until it settles;
			// without them, the result shows at once with show 1.
			if (result != null) {
				if(tot_amt_in_dice > 0) {
					show = 2;
					anim.setVisible(true);
					anim.setFlag(true);
				}
				else
					show = 1;
			
			// The strip gets ranks 1-13 in random order, then the slot holding the result takes
			// the picked slot's value. With [5,1,9,…], pick 0 and result 9, slot 2 becomes 5; slot
			// 0 is not drawn, so 9 appears only as the large card.
			String res[] = result.split("'");
			int r1 = Integer.parseInt(res[1]);
			resultArr = new ArrayList();
			for(int k=0;k<13;k++) {
				resultArr.add(k, k+1);
			}
			Collections.shuffle(resultArr); 
			if(k_region>-1) { 
				int tempValue = (Integer)resultArr.get(k_region);
				int resultIndex = resultArr.indexOf(r1);
				resultArr.set(resultIndex, tempValue);	
			}
			// With dice stakes, this thread sleeps 1.6 s and then polls every 0.5 s until the dice
			// thread sets show to 1, so the win text and history change only after the roll
			// settles. The wait blocks whichever thread delivered the action.
			if(tot_amt_in_dice>0) {
				try {
						Thread.currentThread().sleep(1600);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					while (show!=1) {
						try {
							Thread.currentThread().sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}			
				}
			cardAnim.setVisible(false);												    /* LOGIC FOR WINNING CARD*/
			if( winamt > 0 )
			{
				owner.tryPlayEffect(SoundManager.WIN); 
				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);	
			}
			else
			{	
				selectedVPOption = 0;
				winDisplay = "0.0";
			}
			if(kra.getWinningRegions()!=null && kra.getWinningRegions().length> 0)
				winningRegions = kra.getWinningRegions();
			else
				winningRegions = new int[]{-1};
			// At most six entries are kept. Below six, the new one is appended; at six, the oldest
			// is dropped and the new one goes last.
			if(resultNos.size() <=5)
				resultNos.add(kra.getResult().replace("'", ","));
			else {
				resultNos.remove(0);
				resultNos.add(5, kra.getResult().replace("'", ","));
			}
			}
			System.out.println("tempResult---------->"+tempResult);	
			// The history row lists only the parts that had stakes: both as 'D3,QS', card only as
			// 'QS', dice only as 'D3'. Card ranks 2-10 appear as S followed by the number.
			if(tempResult!= null) {	
			String strCardRes = "";
			String strDiceRes = "";
			String strRes[] = tempResult.split("'");
			int cardRes = Integer.parseInt(strRes[1]);
			int diceRes = Integer.parseInt(strRes[0]);
			strDiceRes = "D"+diceRes;
			if(cardRes == 1) {
				strCardRes = "AS";
			} else if(cardRes == 11) {
				strCardRes = "JS";
			} else if(cardRes == 12) {
				strCardRes = "QS";
			} else if(cardRes == 13) {
				strCardRes = "KS";
			} else { 
				strCardRes = "S"+cardRes;
			}
			String tempResHolder = "";
			if(tot_amt_in_card > 0 && tot_amt_in_dice > 0) {
				tempResHolder = strDiceRes+","+strCardRes;
			} else if(tot_amt_in_card > 0) {
				tempResHolder = strCardRes;
			} else if(tot_amt_in_dice > 0) {
				tempResHolder = strDiceRes;
			}
				// The row and the totals read currentBet before it is reset further down, so this
				// order must be kept.
				gameHistString = gameHistString+"<tr><td width='8%' height='69'>"+ 
				(++gameNo)+"</td>"+
				"<td width='25%' height='1'>"+kra.getHandId()+"</td>"+
				"<td width='10%' height='1'> "+tempResHolder+"&nbsp;</td>"+
				"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
				"<td height='1'>"+winamt+"&nbsp;</td></tr>"; 
			
			totalBet =(int)(totalBet+bottomPanel.currentBet);
			totalWin =(int) (totalWin+winamt);
			
		    gameHistDisplayString = gameHistString;
			
			// A round with a stake becomes the Rebet snapshot. The map is cloned but the chip
			// array is shared; playerBetChips gets a new array just below, so the snapshot keeps
			// the old stacks.
			if(bottomPanel.currentBet > 0) {
			tempbettingRegions = (HashMap)bettingRegions.clone();
			bottomPanel.tempCurrentBet = bottomPanel.currentBet;
			tempplayerBetChips = playerBetChips;
			temp_tot_amt_in_card = tot_amt_in_card;
			temp_tot_amt_in_dice = tot_amt_in_dice;
			}
			bettingRegions = new HashMap();
			bottomPanel.currentBet = 0.0;
			playerBetChips = new Chip[97][];
			// The seat's chips are set from the balance in the result, not from local arithmetic.
			tot_amt_in_game = kra.getChips();
			players[0].setPlayerChips(tot_amt_in_game);
   	        tot_amt_in_dice = 0;
		    tot_amt_in_card = 0;
		    // Clearing flag re-enables input for the next round.
		    flag = false;
			}		
		}
		owner.repaint();	
	}
	
	/**
	 * Rebuilds a stake map from move details: '#'-separated entries of the form
	 * type'target'amount, with the first field skipped. Type 1 subtracts 1 from the target, type 2
	 * adds 5 and type 3 adds 19, so 'x#1'2'10#3'0'5' gives region 1 = 10 and region 19 = 5, a
	 * total of 15.
	 */
	private HashMap getHashMapBetRegion(String movedetails)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		HashMap bettingRegions = new HashMap();
		String[] betArray = movedetails.split("\\#");
		double betamt = 0.0;
		int bettype =0;
		int beton = -1;
		double bet = -1;
		for(int i=1; i<betArray.length; i++) {
			bettype = Integer.parseInt(betArray[i].split("\'")[0]);
			beton = Integer.parseInt(betArray[i].split("\'")[1]);
			bet = Double.parseDouble(betArray[i].split("\'")[2]);
			
			if(bettype == 1) {
				beton = beton-1; 
				bettingRegions.put(beton,bet);
				betamt += bet;
				// Type 1 adds the amount to the dice total, type 2 to the card total and type 3 to
				// both. This matches the bookkeeping used when clicking a region.
				tot_amt_in_dice += bet;
			}else if(bettype == 2) {
				beton = beton +5;
				bettingRegions.put(beton, bet);
				betamt += bet;
				tot_amt_in_card += bet;
			}else if(bettype == 3) {
				beton = beton +19;
				bettingRegions.put(beton, bet);
				betamt += bet;
				tot_amt_in_card += bet;
				tot_amt_in_dice += bet;
			}
			System.out.println("   "+bettype+"   "+beton+"  "+bet+" totalbet = "+betamt);
		}
		// Compares the seat's chips with the stake already on the panel. If they fall short, that
		// stake is zeroed and the map emptied; otherwise the parsed total becomes the stake and is
		// charged to the seat.
		if(players[0].getPlayerChips() < bottomPanel.currentBet) {
			bottomPanel.currentBet = 0;
			bettingRegions.clear();
		}else {
			bottomPanel.currentBet = betamt;
			players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
		}
			// Chip stacks are rebuilt for the parsed regions at their scaled anchors.
			Iterator its = bettingRegions.keySet().iterator();
			while(its.hasNext()) {
				int region_key = (Integer)its.next();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), 
							(int)(maxWidth*region_coords[region_key][0]), (int)(maxHeight*region_coords[region_key][1]),
							skin.getChips(), owner);
			}
		 return bettingRegions;
	}
			
	
	/**
	 * Id 200 goes to getBetRequest and ids 201-205 and 210 to requestAnswer; other ids are
	 * ignored. A LastMoveAction only records its target seat.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction)action;
            _cat.debug("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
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
			LastMoveAction ba = (LastMoveAction)action;
			_cat.debug("LAST MOVE ACTION = "+ba);
	        playerPos = ba.getTarget();
		}
	}
	
	protected void setSayMessage(int playerNo,int actionID) {
	}
	/**
	 * Applies per-seat states. It skips a seat where an empty placeholder and state -1 disagree,
	 * or where the state is unchanged. A states array longer than players throws inside the try
	 * and is only logged.
	 */
	public void doUpdateStates(int[] states) {
		try {
            _cat.debug("doUpdateStates(int[] states)");
            _cat.debug("players.length = "+players.length);
            for (int i=0; i<states.length; i++) {
                _cat.debug("[" + i + "] = " + states[i]);
                if (players[i].isNullPlayer() && states[i]!=-1) {
                    _cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
                    continue;
                } else if (!players[i].isNullPlayer() && states[i]==-1) {
                    _cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                    continue;
                }  
                if(players[i].getPlayerState()==states[i])
                	continue;
				if(players[i].getPlayerState()==states[i])
					continue;
                players[i].setPlayerState(states[i]);
                players[i].refresh();
			}
		}
		catch(Exception e){
			_cat.debug("EEEEEXXXXXXXXX = " + e);
		}
	}
	public void startNewHand() {
	// The card-show button is enabled only while the local player's state counts as active.
	if(PlayerStatus.isActive(getClientPlayerState())) {
   		bottomPanel.cardShowButton();
	 	}
	}
	/**
	 * A pending sit-out is processed first. A pending leave tells the server proxy and then runs
	 * doLeave for the own seat, which closes the room.
	 */
	public void checkLeftButtonsState(){
		_cat.debug("checkLeftButtonsState() called");
		if(bottomPanel.haveToSitOut()){
			doSitOut(new TableServerAction(305,owner.getPlayerNo()));
		}
		if(bottomPanel.haveToLeave()){
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303,owner.getPlayerNo());
			doLeave(action);
		}
	}
	public void doJoin(Action action){
		if(!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction)action;
		int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction)action).isMe();
		
		// Another player's join puts a real or placeholder controller in the seat. The local
		// player's join also adopts the model and, when the seat is the owner's, pushes its state
		// to the bottom panel.
		if(!me) {
			players[pos] = joinedPlayer==null?new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()):new ClientPlayerController(joinedPlayer, skin, owner,pos);
			players[pos].refresh();
		} else{
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner,pos);
			_cat.debug("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
			playerModel = joinedPlayer;
			if(isPlayerNo(pos)){
				_cat.debug("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			} 
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}
	public void doSitIn(Action action){
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug("Target Player = "+playerSitNo);
		// Empty seats are ignored; only the owner's seat updates the client state and ends the
		// wait for a response.
		if(players[playerSitNo].isNullPlayer())
			return;
		players[playerSitNo].refresh();
	
		if(isPlayerNo(playerSitNo)){
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug("STATE is = " + players[playerSitNo].getState());
				setClientPlayerState(players[playerSitNo].getState());
					setWaitingForResponse(false);
		}
	}
	public void doNeedsSitIn(TableServerAction action){
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
		    _cat.debug("Player to NeedsSitIn is NullPlayer. Action = "+action);
		    return;
		}
	}
	public void doAcceptingChange(TableServerAction action){
		_cat.debug("doAcceptingChange action target = "+action.getTarget());
		 
		// The target becomes 1 minus itself: target 0 means one waiter and target 1 means none,
		// which is what isAcceptingTable requires.
		owner.clientRoom.setWaiterCount(1-action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = "+wc);
	}
	public void doSitOut(Action action) {
		_cat.debug("doSitOut() called");
		int playerSitNo = action.getTarget();
		_cat.debug("targer pos = "+playerSitNo);
		// Out-of-range, null or empty seats are ignored; for the owner's seat the state is updated
		// before the seat is cleared.
		if (playerSitNo<0 || 
				playerSitNo>=players.length || 
				players[playerSitNo] == null || 
				players[playerSitNo].isNullPlayer() ) return;
		if (isPlayerNo(playerSitNo)) {
			_cat.debug("STATE is = " + players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());
			sitOutCurrentPlayer();
		}
		players[playerSitNo].clear();
		players[playerSitNo].refresh();
	}
	/**
	 * this method works only for sitted out player
	 */
	protected void sitOutCurrentPlayer(){
		// When at most one player is still playing, the pending sit-out and leave requests are
		// checked.
		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
		if(owner.getPlayersPlayCount()<=1)
			checkLeftButtonsState();
	}
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		// Out-of-range, null or empty seats are ignored. Leaving the owner's seat closes the room;
		// the seat then gets an empty placeholder.
		if (pos<0 || 
				pos>=players.length || 
				players[pos] == null || 
				players[pos].isNullPlayer() ) return;
		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());  
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel==null?' ':playerModel.getSex()));
		players[pos].clear();
		players[pos].refresh();	
	}
	
	public void doSetCur(int no) {
		for (int i=0; i<players.length; i++) {
			// Every other non-empty seat is deselected; slots in players must be non-null for the
			// loop.
			if (!players[i].isNullPlayer() && no!=i) {
				players[i].setSelected(false);
			}
		}
		if (no>=0 && players[no]!=null) {
			players[no].setSelected(true);
		}
	}
	
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		// Brings the lobby back to normal size and front, shows the kick message, then disposes
		// the lobby and exits the JVM.
		if (lobbyFrame.getState()!= JFrame.NORMAL)
		{
			lobbyFrame.setState(JFrame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}
	
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		// Reads as (target >= 0 and not muted) or target == -1, so -1 messages are always shown.
		if (target>=0 && !players[target].isMute() || target==-1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}
	public void updateNullPlayerSex(char clientSex) {
	}
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		// With both rectangles present, r1 is grown to their union and repainted once.
		if (r1!=null && r2!=null) {
			r1.add(r2);
			owner.repaint(r1);
		} 
		else if (r1!=null) owner.repaint(r1);
		else if (r2!=null) owner.repaint(r2);
	} 
	public void setUpdateHandId(int newHandId) { 
		// Keeps the previous hand id before storing the new one, then repaints the 100 by 40
		// corner where the id is drawn.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();	
	}
	public void refreshHanddId(){
		owner.repaint(0,0,100,40);
	} 
			
	public int getOldHandId() {
		return oldHandId;
	}
	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;		
	}
	/**
	 * Shared by every instance because it is static.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}
	public void placeOccupied(Action action) {
		_cat.debug("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}
	public void setTitle(String title) {this.title = title;}
	public String getTitle() { 
		return title;
	}
	public String getClientPlayerName() {
		return playerModel==null?"":playerModel.getName();
	}
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo>=0) {
			if (players[playerNo]!=null){
				return players[playerNo].getPlayerState();
			}
		}
		// 128 is returned when the owner has no seat or the seat is null.
		return 128;
	}
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}
	public void setClientPlayerState(int state) {
		// playerModel must be non-null before this is called.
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
	
	/**
	 * Panel that plays the dice roll from an 18-frame horizontal sprite on its own thread. It
	 * idles until doCombo calls setFlag(true), then spins, stops on the rolled value's frame, and
	 * sets show to 1, which releases doCombo's wait.
	 */
	public class  DiceAnim extends JPanel implements Runnable
	{  
			double  maxHeight;
			double maxWidth;
			double tempH, tempW;
			ImageIcon ti;
			int x, y, x1, x2, x3,i ;
			boolean paint;
			private boolean flagToDisplay;
			public DiceAnim()
			{
			tempH = owner.clientRoom.screenSize.height;
			tempW = owner.clientRoom.screenSize.width;
			maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			ti = Utils.getIcon("images/RolldDice.png");
			x = 0; y = 0; x1 = 0; x2 = ti.getIconWidth()/18*3; x3 = ti.getIconWidth()/18*5;
			paint = false;
			i = 0;
			flagToDisplay = false;
			}
			public void setFlag(boolean flag) {
				flagToDisplay = flag;
			}
			public void run() {
				// The sprite is resized once to 1990 by 140 reference units before the loop
				// starts.
				ti.setImage(Scalr.resize(ti, (int)(1990*maxWidth), (int)(140*maxHeight), null));
				while(clockFlag) {
					while(!flagToDisplay) {
						// The thread ends once clearWaitingList nulls anim or another instance
						// replaces it.
						if(anim != this) return;
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// The dice value comes before the apostrophe; doCombo sets result before it
					// raises the flag, so result is non-null here.
					String res[] = result.split("'");
					int r1 = Integer.parseInt(res[0]);
				paint = true;
				i = 0;
				x1 = 0; x2 = ti.getIconWidth()/18*3;
					// i counts full passes over frames 0 to 10, at about 100 ms a step with a
					// sound each step. When the fourth pass ends, the animation jumps to the
					// result frame.
					while(i<5) {
						owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
						if(paint) {
						  if(x1 >= ti.getIconWidth()/18*10) {
							x1 = 0; i++;
						  }
						  else {
							  x1+=ti.getIconWidth()/18;
						  }
						}
						// Value 1 picks frame 12, and value 6 frame 17, the last of the 18 frames.
						if(i==4) {
							// settle on the frame of the rolled value
							x1 = ti.getIconWidth()/18*(r1+11);
							repaint();
							// show 1 ends doCombo's polling, and timeShow starts the blink clock.
							// No sleep follows, and the loop exits because i is now 5.
							paint = false; i++; show = 1;
							timeShow = System.currentTimeMillis();
							}
						repaint();
						if(show != 1){ 
						try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}									
						}
					}
					flagToDisplay = false; 
				}
			}
			
	    /**
	     * Clips to one frame width and shifts the sprite left by x1 plus 5 pixels, so only the
	     * current frame shows.
	     */
	    public void paintComponent(Graphics g) 
		{
			super.paintComponent(g);
			Toolkit toolkit = Toolkit.getDefaultToolkit(); 
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			
			double w = scrnsize.width;	
			double h = scrnsize.height;
			double maxWidth = w / 1000.0;
			double maxHeight = h / 581.0;
			Graphics gcopy = null;
		gcopy = g.create((int)(0*maxWidth), (int)(y*maxHeight), ti.getIconWidth()/18, ti.getIconHeight()); 
		ti.paintIcon(this, gcopy, 0-x1-5, 0 );
	}
    }
	
	/**
	 * Cycles a 15-frame vertical shuffle strip, one frame every 200 ms while clockFlag holds. The
	 * loop runs all the time, and setVisible alone decides whether it is seen.
	 */
	class CardAnim extends JComponent implements Runnable {
		double maxHeight;
		double maxWidth;
		double tempH, tempW;
		Rectangle rect; 
		int index;
		private boolean flagToDisplay; 
		CardAnim() {
			tempH = owner.clientRoom.screenSize.height;
			tempW = owner.clientRoom.screenSize.width;
			maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			index = 0;
			flagToDisplay = false;
		}
		
		public void setFlag(boolean flag) {
			flagToDisplay = flag;
		}
		
		public void paint(Graphics g) {
			Graphics gcopy = null; 
			if(m_pImageCards != null) {
				// The clip is one fifteenth of the strip's height, and the strip is shifted up by
				// index frames.
				gcopy = g.create(0,0,m_pImageCards.getIconWidth(), m_pImageCards.getIconHeight()/15);
				m_pImageCards.paintIcon(this, gcopy, 0, 0-((m_pImageCards.getIconHeight()/15)*index));
				gcopy.dispose();
			}
		}

		public void run() { 
				while(clockFlag) {
					// index wraps from 14 back to 0, covering all 15 frames.
					if(index == 14) {
						index = 0;
					} else {
						index++;
					}
					repaint();
					try {
						Thread.currentThread().sleep(200);
					} catch(Exception e) { e.printStackTrace(); }	
				}
		}
	}
	/**
	 * Scale factors from ClientConfig's default screen size, returned as {width, height}.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		return new double[]{maxWidth, maxHeight};
	}
	
	/**
	 * Watchdog for a sent deal. It checks once a second and ends quietly once flagResponseAwaited
	 * is cleared.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			long msgSentTime = System.currentTimeMillis();
			while(true)
			{
				if (!flagResponseAwaited) return;
				try {
					Thread.currentThread().sleep(1000);
				} catch(Exception e) { e.printStackTrace(); }
				long currTime = System.currentTimeMillis();
				// If no answer clears the flag within 15 seconds, it shows a disconnect message
				// and exits the JVM.
				if (currTime - msgSentTime >  15 * 1000)
				{
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread().sleep(1000);
					} catch(Exception e) {} 
					System.exit(0);
				}
			}
		} 
	}
	/**
	 * Samples the clock into t2 without sleeping until ten seconds have passed since t1, then
	 * clears runTimer. It also stops when a pick or Clear clears runTimer first.
	 */
	private class AutoResult implements Runnable {
		public void run() {
			while(runTimer) {
				t2 = System.currentTimeMillis();
				if(t2-t1>=10*1000)
					runTimer = false;       
			}
		}
	}

		
	/******************************
		 			REGION FOR GETTING THE MAX AND MIN PLAY TYPE IN THE AREA
			******************************************/
	private double getMaxMinBetValue(int region, int type) {
			//type 2 is the max value, otherwise the min value
		if (type == 2) {
			// The maximum is 25000 for dice and card regions 0-18 and 3000 for combo regions 19
			// and up. Any other type returns a minimum of 1.
			if(region>-1 && region <= 18)
				return 25000;
			else if(region>=19)
				return 3000;
			else
				return 0;
		} else {
			return 1;
		}
	}
	
	/**
	 * Resizes every button, chip, banner and help icon to the screen once. It swaps in the skin's
	 * shuffle strip and sets isMaximized, which switches the refresh hit box to scaled
	 * coordinates.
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
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		gameHistOff.setImage(Scalr.resize(gameHistOff, (int)(79*maxWidth), (int)(45*maxHeight), null));
		deal.setImage(Scalr.resize(deal, (int)(115*maxWidth), (int)(56*maxHeight), null));
		clear1.setImage(Scalr.resize(clear1, (int)(115*maxWidth), (int)(56*maxHeight), null));
		rebet.setImage(Scalr.resize(rebet, (int)(80*maxWidth), (int)(56*maxHeight), null));
		rebet1.setImage(Scalr.resize(rebet1, (int)(80*maxWidth), (int)(56*maxHeight), null));
		doubleBet.setImage(Scalr.resize(doubleBet, (int)(80*maxWidth), (int)(56*maxHeight), null));
		doubleBet1.setImage(Scalr.resize(doubleBet1, (int)(80*maxWidth), (int)(56*maxHeight), null));
		chip1.setImage(Scalr.resize(chip1, (int)(30*maxWidth), (int)(120*maxHeight), null));
		chip5.setImage(Scalr.resize(chip5, (int)(30*maxWidth), (int)(120*maxHeight), null));
		chip10.setImage(Scalr.resize(chip10, (int)(30*maxWidth), (int)(120*maxHeight), null));
		chip50.setImage(Scalr.resize(chip50, (int)(30*maxWidth), (int)(120*maxHeight), null));
		chip100.setImage(Scalr.resize(chip100, (int)(30*maxWidth), (int)(120*maxHeight), null));
		chip500.setImage(Scalr.resize(chip500, (int)(30*maxWidth), (int)(120*maxHeight), null));
		chip1k.setImage(Scalr.resize(chip1k, (int)(30*maxWidth), (int)(120*maxHeight), null));
		chip5k.setImage(Scalr.resize(chip5k, (int)(30*maxWidth), (int)(120*maxHeight), null));
		winMessage.setImage(Scalr.resize(winMessage, (int)(157*maxWidth), (int)(58*maxHeight), null));
		comboHelp.setImage(Scalr.resize(comboHelp, (int)(590*maxWidth), (int)(240*maxHeight), null));
		m_pImageCards = skin.rouletteWheel;
		imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth), (int)(25*maxHeight), null));
		amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()*1-1*maxWidth), 
				(int)(amuseText.getIconHeight()*1-1*maxHeight), Image.SCALE_SMOOTH));
		
		isMaximized = true;
}
}
