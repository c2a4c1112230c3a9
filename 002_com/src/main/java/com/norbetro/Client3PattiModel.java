/*
 * Runs the client side of a three-card table played against dealer cards: it paints chips,
 * buttons, cards and results, turns mouse input into bets, and handles join, seat, leave, chat and
 * betting actions. mouseMoved stores the hovered chip or button for the next paint, and
 * mouseClicked edits the static bettingRegions map, the playerBetChips stacks and the player's
 * chips before doSelectedAction acts on selectedVPOption. The show field steps the round: 1 while
 * betting, 0 after Play, and 2 once CardAnim.run has slid the cards in. Play also starts
 * MonitorThread, which exits the program unless flagResponseAwaited is cleared within 15 seconds.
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
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * All layout is authored for a 1000 by 581 board and scaled at use time by screen width / 1000 and
 * screen height / 581, so every hit rectangle in the mouse handlers must match the spot where
 * paint draws the same icon.
 */
public class Client3PattiModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(Client3PattiModel.class.getName());
	
	/**
	 * Option codes held in selectedVPOption and mouseoverVPOption; the mouse handlers set CLEAR,
	 * DOUBLE, DEAL and REBET, while doSelectedAction switches only on NG and DEAL.
	 */
	private static final int NG = 1;
	private static final int RB = 2;
	private static final int BET1 = 3;
	private static final int BET5 = 4;
	private static final int CLEAR = 5;
	private static final int DOUBLE = 6;
	private static final int DEAL = 7;
	private static final int REBET = 8;
	
	private ClientCasinoView view = null;
	private boolean winningAnimation = false;
	private int showResult = -1;
	private int win_anim_round = -1;
	private int win_anim_no = -1;
	/**
	 * Refreshed from the Toolkit by the constructor, paint, both mouse handlers, CardAnim.paint
	 * and setMaxAll, so the scale factors always follow the current screen size.
	 */
	private Dimension scrnsize;

	/**
	 * Supplies the chip images for bet stacks and the heap position that refreshPot uses for the
	 * pot.
	 */
	protected TeenPattiRoomSkin skin;
	
	/**
	 * Pot stack, rebuilt by refreshPot from pot; starts empty so the first refresh has no old area
	 * to repaint.
	 */
	protected Chip[] chipsPot = new Chip[0]; 
	protected int selectedHoldNo = 0;
	protected int round = 0;
	/**
	 * Fifteen slots that clearArray sets back to zero.
	 */
	protected int[] selections = new int[15];
	
	/**
	 * Reset to 0 at the end of every paint, so the highlight lasts only until mouseMoved sets it
	 * again.
	 */
	protected int selectedChip = 0; //chip value under the mouse
	/**
	 * Unlike selectedChip this is never reset by the shown code, so once a chip is chosen each
	 * click on a betting region adds that same value again.
	 */
	protected int clickedChip = 0; 

	/**
	 * Set by mousePressed when the press is a popup trigger and cleared at the end of
	 * mouseClicked, so it marks only the click that follows that press.
	 */
	private boolean isPopUp = false;
	/**
	 * Static, so every instance shares it; the double option appends the doubled total and the
	 * clear option replaces it with an empty Vector.
	 */
	protected static Vector playerBets = new Vector();//vector for storing bets value
	private int clickedNo = -1;
	/**
	 * Holds 0, DEAL or REBET in the shown code; being static, it is shared by every instance in
	 * the JVM.
	 */
	protected static int selectedVPOption = 0;//currently selected option
	/**
	 * Rebuilt on each mouseMoved call from 0; paint uses it to draw the hover image of one button.
	 */
	protected int mouseoverVPOption = 0;
	
	/**
	 * Indexed by betting region key; the region rectangles in mouseClicked only produce keys 0 and
	 * 1, so the third slot stays null unless other code fills it.
	 */
	protected static Chip[][] playerBetChips = new Chip[3][]; // field for storing bets chips

	/**
	 * Saved bets that the rebet option copies into playerBetChips; set to null once consumed.
	 */
	protected static Chip[][] tempplayerBetChips= new Chip[3][];

	/**
	 * Text drawn on two lines under the YOU WIN ON label; clear resets both buffers.
	 */
	StringBuffer winregion = new StringBuffer("");
	StringBuffer winregion1 = new StringBuffer("");
	private double winamt = 0;
	private double betamt = 0;

	
	/**
	 * Scratch holding the player's new chip total before each setPlayerChips call; paint also
	 * pushes it to the first player while a positive win is shown.
	 */
	public double tot_amt_in_game = 0;
	
	/**
	 * Read by CardAnim.paint; a card whose rank maps to -1 in getRank is skipped rather than
	 * drawn.
	 */
	Card playerCards[] = new Card[3];
	Card dealerCards[] = new Card[3];
	/**
	 * While true, paint draws the six face-down placeholders; CardAnim.paint sets it false after
	 * drawing the real cards.
	 */
	boolean showDefault=true;
	
	public String player_name = "";
	
	

	private String result;
	private String dealerResult;
	private int keno[][];	
	protected double pot = 0;

	/**
	 * Parsed with Double.parseDouble on every paint, so it must always hold a numeric string.
	 */
	static String winDisplay = "0.0";//displays the winnings after the betting
	Card cards[] = new Card[3];
	/**
	 * Shown after the Bet amt label; set from currentBet by betting, doubling and clearing, and
	 * reset to 0.0 when the deal is sent.
	 */
	static String betDisplay = "0.0";//displays the betting amount 
	/**
	 * Private and never added to by this class, so readyToAction finds it empty.
	 */
	private List movingCards = new Vector();
	Integer betAmts[] = new Integer[1000];
	/**
	 * Holds the hand id that was current before the last setUpdateHandId call.
	 */
	private int oldHandId = 0;
	
	
	
    //Game History Related
	private String gameHistString = "";
	/**
	 * Starts as a copy of the HTML header built in the constructor and is the text passed to
	 * GameHistory.
	 */
	private String gameHistDisplayString = "";
	int totalBet=0,totalWin = 0;
	private int gameNo = 0;
	
	//Control flags
	private boolean waiting_for_response = false;
	/**
	 * Mirrors waiting_for_response; setWaitingForResponse writes both together.
	 */
	private boolean proceeded = false;
	/**
	 * Set true by setMaxAll; decides whether the refresh-chips hit rectangle is scaled.
	 */
	private boolean isMaximized = false;
	private String title;
	private JComboBox jcb = null;
	
	/**
	 * Round phase: 1 lets bets be placed and shows placeholders, 0 follows a Play click, 2 shows
	 * results, the rebet button and the blinking win ovals.
	 */
	int show =1;
	/**
	 * Paint measures whole seconds since this time to blink the win ovals.
	 */
	static long timeShow;
	
	int playerSum =0;
	int dealerSum = 0;
	
	/**
	 * resultNos is drawn as a column and resultWin holds a Boolean per entry choosing green or
	 * black, so resultWin needs at least as many entries as resultNos.
	 */
	Vector resultNos = new Vector();
	Vector resultDealerNos = new Vector();
	Vector  resultTieNos= new Vector();
	Vector  resultWin= new Vector();
	
	/**
	 * Hover image of the Play button; the plain image is bet, drawn at the same spot.
	 */
	ImageIcon bet1 = Utils.getIcon("images/3patti/Play1.png");
	
	ImageIcon bet = Utils.getIcon("images/3patti/Play.png");
	ImageIcon rebet = Utils.getIcon("images/3patti/rebet.png");
	ImageIcon rebet1 = Utils.getIcon("images/3patti/rebet_mo.png");

	
	ImageIcon clear = Utils.getIcon("images/3patti/clear.png");
	ImageIcon doubleBet = Utils.getIcon("images/3patti/double.png");

	ImageIcon clear1 = Utils.getIcon("images/3patti/clear_mo.png");
	ImageIcon doubleBet1 = Utils.getIcon("images/3patti/double_mo.png");

	ImageIcon gameHistOff = Utils.getIcon("images/3patti/GameHistory_1.png");
	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	
	/**
	 * Each chip image is a vertical strip of four equal frames; paint clips to one frame and
	 * shifts the image up by a frame height to show frame 1 for the hovered chip.
	 */
	ImageIcon chip5 = Utils.getIcon("images/d05.png");
	ImageIcon chip10 = Utils.getIcon("images/d1.png");
	ImageIcon chip50 = Utils.getIcon("images/d5.png");
	ImageIcon chip100 = Utils.getIcon("images/d10.png");
	ImageIcon chip500 = Utils.getIcon("images/d50.png");
	ImageIcon chip1k = Utils.getIcon("images/d100.png");
	ImageIcon chip5k = Utils.getIcon("images/d5k.png");

    ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");

	
    
    /**
     * Size of one cell of the card sheet before the 1.5 times screen scaling that setMaxAll and
     * CardAnim.paint apply.
     */
    public final static int CARD_OPEN_WIDTH = 54;
    public final static int CARD_OPEN_HEIGHT = 78;
    
    
	/**
	 * openIcon is the sheet of card faces cut by rank and suit; the six card_ icons start as the
	 * same placeholder image.
	 */
	ImageIcon openIcon = Utils.getIcon("images/cards.gif"); 
	ImageIcon card_d1 = Utils.getIcon("images/card-.png");
	ImageIcon card_d2 = Utils.getIcon("images/card-.png");
	ImageIcon card_d3 = Utils.getIcon("images/card-.png");
	ImageIcon card_p1 = Utils.getIcon("images/card-.png");
	ImageIcon card_p2 = Utils.getIcon("images/card-.png");
	ImageIcon card_p3 = Utils.getIcon("images/card-.png");

	/**
	 * Volatile because MonitorThread polls it from its own thread; clearWaitingList is the shown
	 * place that sets it false.
	 */
	static volatile boolean flagResponseAwaited = false;
	boolean showWinOval = false;
	boolean showWinOval1 = false;
	boolean removeRegionFlag = false;
	long msgSentTime;
	
	/**
	 * Static maps from Integer region key to Double amount bet there; tempbettingRegions holds the
	 * saved copy used by rebet.
	 */
	protected static HashMap bettingRegions;
	protected static HashMap tempbettingRegions;
	
	
	/**
	 * Region hit by the current click, 0 or 1, or -1 when the click misses both betting rectangles
	 * or show is not 1.
	 */
	int region = -1;
	/**
	 * Unscaled anchor of the chip stack for each region key; mouseClicked multiplies by maxWidth
	 * and maxHeight before building the stacks.
	 */
	public final static int[][] region_coords  = {
	        {923,439},
	        {839,439}
	};
	
	/**
	 * Component that shows the dealt cards; the constructor adds it to owner hidden.
	 */
	CardAnim anim;
	/**
	 * Horizontal offsets of the three card columns, rewritten by CardAnim.run as the cards slide
	 * in and read by CardAnim.paint.
	 */
	int ddx1 = 10;
	int ddx2 = 100;
	int ddx3 = 205;
	int dy = 30;
	int py = 90;
	
	/**
	 * Button drawn while flagChipsUpdate is true; clicking it applies newValueChips to the
	 * player's chips.
	 */
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * While true, mouseClicked ignores chips, bets, buttons and history and only reacts to the
	 * refresh-chips button.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	
	
	
	
	/**
	 * Leaves owner, skin, bottomPanel and the players unset; the four-argument constructor is the
	 * one that wires the table.
	 */
	public Client3PattiModel()
	{
		
	}
	
	/**
	 * Wires the table: players from the casino model, the scaled CardAnim, the game history header
	 * and the scaled images via setMaxAll.
	 */
	public Client3PattiModel(CasinoModel pokerModel, TeenPattiRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		//Current Player in a particular game
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Seat 0 is taken as this client's player; getClientPlayerPos also returns 0.
		this.playerModel = playerModels[0];
		//assigning player pos = 0
		
		
		this.players = new ClientPlayerController[playerModels.length];
		
		
		// Gender 0 gives 'F', any other non-negative value 'M', and a negative value leaves a
		// blank; the result goes to placeholder controllers for empty seats.
		char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0)
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        
		// One controller per seat, so players has the same length as the model's player array and
		// no entry is left null here.
		for (int i = 0; i < playerModels.length; i++)
		{
			if (playerModels[i] != null)
				this.players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				this.players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		
		// winDisplay is static, so this also resets it for any other instance.
		this.winDisplay = "0.0";
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize(); 
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		// Example: a 1920 by 1080 screen gives maxWidth 1.92 and maxHeight about 1.859, so a point
		// authored at (197, 445) lands near (378, 827).
		double w = (double)(scrnsize.width);
		double h = (double)(scrnsize.height);
		double maxWidth = w/1000;
		double maxHeight = h/581;

		
		// HTML header of the history table; the player name and room id are inserted once at
		// construction.
		gameHistString = "<div align='right'><table border='1' width='32%'>" +
		"<tr><td width='100%'>Game Name : TeenPattonKaKhel</td></tr>" +
		"<tr><td width='100%'>Player Name : " + playerModel.getName() +" " +
		"</td></tr><tr><td width='100%'>Game ID : " + owner.clientRoom.getId() +"</td></tr></table></div>" +
		"<p>&nbsp;</p>" +
		"<table border='1' width='68%' height='38'><tr>" +
		"<td width='8%' height='22'>NO.</td>" +
		"<td width='25%' height='32'>Hand ID</td>" +
		"<td width='30%' height='32'>Dealer Cards</td>" +
		"<td width='30%' height='32'>Player Cards</td>" +
		"<td width='10%' height='32'>Play</td>" +
		"<td width='10%' height='32'>Won On</td>" +
		"<td height='32'>Won</td>";
		gameHistDisplayString= gameHistString;

		
		totalWin = 0; //for Game History
		totalBet = 0; 

		// bettingRegions is static, so creating a model replaces the map for every instance.
		this.bettingRegions = new HashMap();
		
		anim = new CardAnim();
		
		
		anim.setVisible(false);
		// Example: at maxWidth 1.92 the component starts at x 405 and is 1536 wide.
		anim.setBounds((int)(211*maxWidth), (int)(84*maxHeight), (int)(800*maxWidth), (int)(600*maxHeight));
		
		owner.add(anim);

		// Runs after anim is added so resizeAllComponents and icon scaling apply to the finished
		// layout.
		this.setMaxAll();
		owner.repaint();

	}
	/**
	 * Drops the current bets and card view and clears flagResponseAwaited, which makes a running
	 * MonitorThread stop at its next check; bettingRegions and anim end as null.
	 */
	public void clearWaitingList()
	{
		bettingRegions = new HashMap();
	
		bettingRegions = null;
		bottomPanel.currentBet = 0;
		playerBetChips = new Chip[3][];
		
		flagResponseAwaited = false;
		showDefault = true;
		anim = new CardAnim();
		anim.setVisible(false);
		winregion = new StringBuffer("");
		winregion1 = new StringBuffer("");
		
		betDisplay = "0.0";
	
		anim = null;
		show = 1;
		
	}
	/**
	 * Synchronized so two win actions cannot interleave; a negative target means no winner and
	 * only the pot is redrawn.
	 */
	public synchronized void doBettingWin(Action action)
	{
		  WinAction wa = (WinAction)action;
		  moveAllBetsToCenterNow();
		  if(action.getTarget() < 0) //No Winers
		  {	
			  this.refreshPot();
			  return;
		  }

		  this.refreshPot();		
		  // A click at the origin lies outside every hit area placed in mouseClicked, so its
		  // visible effect is running doSelectedAction and a repaint.
		  mouseClicked(0,0);
		}
	
	/**
	 * Measures the old pot area, rebuilds the stack from pot at the skin's heap place, then
	 * repaints the union of old and new areas so removed chips are erased.
	 */
	public void refreshPot()
	{
		  Rectangle r1 = Utils.getChipsArea(chipsPot);
		  chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		  Rectangle r2 = Utils.getChipsArea(chipsPot);
		  repaintRectangles(r1, r2);
	  
	}
	
	public void doCardAction(Action action) {}
	public void pushBackCards() {}
	
	/**
	 * True only when seated players are fewer than the table capacity and the room reports no
	 * waiters.
	 */
	public boolean isAcceptingTable()
	{
		if (getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}
	public ClientPlayerController[] getClientPlayers()
	{
		return this.players;
	}
	public void setView(ClientCasinoView view) 
	{
		this.view = view;
	}
	public void run() {
		
	}
	/**
	 * Draws bet stacks, the chip rack, players, cards, buttons, totals, win ovals and the result
	 * column, and ends by requesting another repaint so blinking and animation keep updating.
	 */
	public void paint( JComponent comp, Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(
				new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON)
			);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize(); 
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = (double)(scrnsize.width);
		double h = (double)(scrnsize.height);
		double maxWidth = w/1000;
		double maxHeight = h/581;

		//Draw bet chips
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++)
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
				playerBetChips[i][j].paint(comp, g);

			
        // One clip per chip, each exactly one frame high, so drawing the image with a negative y
        // offset shows only the chosen frame.
        Graphics c5 = null;
        Graphics c10 = null;
        Graphics c50 = null;
        Graphics c100 = null;
        Graphics c500 = null;
        Graphics c1K = null;
        Graphics c5K = null;
        
	    c5 = g.create((int)(197*maxWidth), (int)(445*maxHeight), chip5.getIconWidth(), chip5.getIconHeight()/4);
	    c10 =g.create((int)(273*maxWidth), (int)(445*maxHeight), chip10.getIconWidth(), chip10.getIconHeight() /4);
        c50 = g.create((int)(355*maxWidth), (int)(445*maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
        c100 = g.create((int)(434*maxWidth),(int)(445*maxHeight), chip100.getIconWidth(), chip100.getIconHeight() /4);
        c500 = g.create((int)(524*maxWidth), (int)(445*maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4 );
	    c1K = g.create((int)(605*maxWidth), (int)(445*maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
        c5K =g.create((int)(695*maxWidth), (int)(445*maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);

      
       //highlight the chip under the mouse unless it would exceed the max bet
        if (
       			(selectedChip == 0 && clickedChip > 0)	|| 
       			(selectedChip > 0 && 
       				this.bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet()))
        {
        	// Frame 0 for every chip: nothing is highlighted when no chip is hovered after one was
        	// clicked, or when the hovered chip would push currentBet past the room's maximum bet.
        	chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);

        }
       else
       {	
	        // The case values match what mouseMoved stores; the seventh slot, drawn from chip5k,
	        // stands for 3000.
	        switch (selectedChip)
	        {
		        case 5:
	        chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 1);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);
	        break;
	        case 10: 
	        chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 1);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);
	        break;
	        case 50:
	    	chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 1);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);
	        break;
	        case 100:
	    	chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 1);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);
	        break;
	        case 500:
	    	chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 1);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);
	        break;
	        case 1000:
	    	chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 1);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);
	        break;
	        case 3000:
	    	chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K,0, -(chip5k.getIconHeight() / 4) * 1);
	        break;
	        default:
		    chip5.paintIcon(owner, c5, 0, -(chip5.getIconHeight() / 4) * 0);
	        chip10.paintIcon(owner, c10, 0, -(chip10.getIconHeight() / 4) * 0);
	        chip50.paintIcon(owner, c50, 0, -(chip50.getIconHeight() / 4) * 0);
	        chip100.paintIcon(owner, c100,0, -(chip100.getIconHeight() / 4) * 0);
	        chip500.paintIcon(owner, c500, 0, -(chip500.getIconHeight() / 4) * 0);
	        chip1k.paintIcon(owner, c1K,0, -(chip1k.getIconHeight() / 4) * 0);
	        chip5k.paintIcon(owner, c5K, 0, -(chip5k.getIconHeight() / 4) * 0);
	        break;
	       	
	        }  
       }
       
      // Releases the seven clip contexts created for this paint.
      c5.dispose();
      c10.dispose();
      c50.dispose();
      c100.dispose();
      c500.dispose();
      c1K.dispose();
      c5K.dispose();
      // Clearing here means a chip stays highlighted only if mouseMoved sets it again before the
      // next paint.
      selectedChip =0;
	            	
	
	    	g.setColor(Color.BLACK);
			// Player controllers paint on owner, not on comp.
			for (int i = 0; i < this.players.length; i++)
			{
				if (this.players[i] != null)
					this.players[i].paint(owner, g);
			}
			
			//Draw Cards
			if(showDefault)
			{
				
				// Face-down placeholders appear only while betting; CardAnim draws the dealt cards
				// separately.
				if(this.show ==1)
				{
					card_p1.paintIcon(comp, g,(int)(230*maxWidth),(int)(100*maxHeight));
					card_p2.paintIcon(comp, g,(int)(385*maxWidth),(int)(100*maxHeight));
					card_p3.paintIcon(comp, g,(int)(550*maxWidth),(int)(100*maxHeight));
				}
				if(this.show ==1)
				{
					card_d1.paintIcon(comp, g,(int)(230*maxWidth),(int)(290*maxHeight));
					card_d2.paintIcon(comp, g,(int)(385*maxWidth),(int)(290*maxHeight));
					card_d3.paintIcon(comp, g,(int)(550*maxWidth),(int)(290*maxHeight));
				}
			}
			
			
			// The plain Play image is always drawn; the hover image below covers it only while
			// betting.
			bet.paintIcon(comp, g,(int)(414*maxWidth),(int)(484*maxHeight));
			
			//clear option (for removing current bet)
			 if(bottomPanel.currentBet > 0 )
			clear.paintIcon(comp, g,(int)(500*maxWidth),(int)(484*maxHeight));
			
			
			 // The hover image of Clear is drawn over the plain one at the same spot only while a
			 // bet exists.
			 if(mouseoverVPOption == CLEAR && bottomPanel.currentBet > 0 )
			clear1.paintIcon(comp, g,(int)(500*maxWidth),(int)(484*maxHeight));
			
			// bet1 is drawn over the plain image only when mouseMoved found the pointer on Play
			// during betting.
			if(mouseoverVPOption == DEAL && show ==1)
			bet1.paintIcon(comp, g,(int)(414*maxWidth),(int)(484*maxHeight));
			
			//double option
			if(playerCards != null && (selectedVPOption == REBET || show ==1) && bottomPanel.currentBet > 0 )
			doubleBet.paintIcon(comp, g,(int)(300*maxWidth),(int)(484*maxHeight));
			// Double and rebet share the same spot; mouseMoved chooses which hover image appears
			// by the show value.
			if(mouseoverVPOption == DOUBLE )
			doubleBet1.paintIcon(comp, g,(int)(300*maxWidth),(int)(484*maxHeight));
			
			//rebet option
			if(playerCards != null && selectedVPOption == 0 && bottomPanel.tempCurrentBet> 0 && show ==2)
			{
				rebet.paintIcon(comp, g,(int)(300*maxWidth),(int)(484*maxHeight));
			}
			if(mouseoverVPOption == REBET)
			{
			rebet1.paintIcon(comp, g,(int)(300*maxWidth),(int)(484*maxHeight));
			}
			
			//display your bet
			g.setColor(Color.WHITE);
			// The Verdana font is created anew on each paint.
			g.setFont(new Font("Verdana",1,14));
		
			g.drawString("Bet amt "+betDisplay+"",(int)(810*maxWidth),(int)(175*maxHeight));
			
			 
			// A positive win is shown only in the result phase; otherwise the line reads 0.0 and
			// is drawn 5 pixels lower in board units.
			if(Double.parseDouble(this.winDisplay) > 0 && show ==2)
			{
				g.drawString("You Won : "+this.winDisplay+"",(int)(810*maxWidth),(int)(195*maxHeight));
				players[0].setPlayerChips(tot_amt_in_game );
			}
			else
			{
				g.drawString("You Won : 0.0",(int)(810*maxWidth),(int)(200*maxHeight));
			}
			
			double value;
			String strValue;
			value = owner.clientRoom.getMinBet();
			strValue = com.telmetro.util.Utils.getRoundedString(value);
			 
			value = owner.clientRoom.getMaxBet();
			strValue = com.telmetro.util.Utils.getRoundedString(value);
			 
			// The region text below uses size 10 on screens narrower than 1024 pixels and 13
			// otherwise.
			g.drawString("YOU WIN ON:",(int)(810*maxWidth),(int)(245*maxHeight));
			  
			 int fontsize =10;
		 	  if(scrnsize.width < 1024)
		 		 fontsize=10;
			  else
		 	  fontsize= 13;
			 g.setFont(new Font("Verdana",1, fontsize));
			 g.drawString(""+winregion,(int)(810*maxWidth),(int)(260*maxHeight));
			 g.drawString(""+winregion1,(int)(810*maxWidth),(int)(280*maxHeight));  
			 
		if(show == 2 && Double.parseDouble(winDisplay) > 0)
		  winMessage.paintIcon(comp, g,(int)(400*maxWidth),(int)(237*maxHeight));
		else if(show == 2 && Double.parseDouble(winDisplay) == 0)
			tryAgain.paintIcon(comp, g,(int)(400*maxWidth),(int)(237*maxHeight));
		  
	
		 // Drawn at the spot that mouseClicked tests to open the game history.
		 gameHistOff.paintIcon(comp, g,(int)(730*maxWidth),(int)(515*maxHeight));
		 
		 
		// Drawn at the scaled spot, while the click test uses unscaled coordinates unless
		// isMaximized is set.
		if(flagChipsUpdate)
			imgRefChips.paintIcon(comp, g,(int)(150*maxWidth),(int)(532*maxHeight));

		
		// Outlines of the two betting regions; the green fills below sit on the same ovals.
		g.drawOval((int)(900*maxWidth), (int)(420*maxHeight),(int)(75*maxWidth),(int)(75*maxHeight));
		g.drawOval((int)(820*maxWidth), (int)(420*maxHeight),(int)(75*maxWidth),(int)(75*maxHeight));

		
		g.setColor(Color.BLACK);
        g.setFont(new Font("Verdana",1,15));

		
		// The font set just above is replaced before anything is drawn with it.
		g.setFont(new Font("Verdana",1,17));
		g.drawString("Dealer Cards:",(int)(230*maxWidth),(int)(75*maxHeight));
		g.drawString("Player Cards:",(int)(230*maxWidth),(int)(270*maxHeight));
		
		if(show ==2)
		{
			// Whole seconds since timeShow; example: 3400 ms gives 3, odd, so that second the
			// ovals are not filled, while 4100 ms gives 4 and they are.
			long timeDelta = System.currentTimeMillis() - this.timeShow;
			timeDelta = timeDelta / 1000;
			//blink the winning oval every other second
		if(this.showWinOval == true)
		{
			int ovalY = 420; 
			if(timeDelta%2 ==0)
			{
				// 70 percent opaque green, then the composite is set back to fully opaque so later
				// drawing is not faded.
				AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, .7f);
				g2d.setComposite(rule);
				g2d.setColor(Color.GREEN);
				g2d.fillOval((int)(900*maxWidth), (int)(ovalY*maxHeight),(int)(75*maxWidth),(int)(75*maxHeight));
				rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
				g2d.setComposite(rule);
			}
			else
			{
				g.setColor(Color.WHITE);
			}
		}
		if(this.showWinOval1 == true)
		{
			int ovalY1 = 420; 
			if(timeDelta%2 ==0)
			{
				// Same blink for the second region's oval at x 820.
				AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, .7f);
				g2d.setComposite(rule);
				g2d.setColor(Color.GREEN);
				g2d.fillOval((int)(820*maxWidth), (int)(ovalY1*maxHeight),(int)(75*maxWidth),(int)(75*maxHeight));
				rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
				g2d.setComposite(rule);
			}
			else
			{
				g.setColor(Color.WHITE);
			}
		}

		}
int h1,Y1,Y2;
g.setFont(new Font("Verdana",1,14));
 // Result entries start at y 195 and step 20 down; example: the third entry (index 2) is at y 235
 // before scaling.
 Y1 = 195;
 Y2 = 195;
		for( h1 = 0; resultNos != null && h1 < resultNos.size(); h1++)
		{
			if((Boolean)this.resultWin.get(h1))
			g.setColor(Color.GREEN);
			else
			g.setColor(Color.BLACK);
			// Each entry's colour comes from the resultWin entry at the same index.
			g.drawString(""+resultNos.get(h1),(int)((950)*maxWidth),(int)((Y1+(20*h1))*maxHeight));
		}
		
		
		// Calling repaint from inside paint schedules the next frame, keeping the blink and the
		// sliding cards moving.
		owner.repaint();
			 
		 }
		/**
		 * Sets selectedChip and mouseoverVPOption from the pointer position; later tests override
		 * earlier ones, and the result is only read by the next paint.
		 */
		public void mouseMoved( int mouseX, int mouseY)
		{
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize(); 
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = (double)(scrnsize.width);
			double h = (double)(scrnsize.height);
			double maxWidth = w/1000;
			double maxHeight = h/581;

			// Hover state starts empty each move so leaving a button removes its highlight.
			selectedHoldNo = 0;
			mouseoverVPOption = 0;

			//logic of selecting selecting chip when mouseOver
			Rectangle r = null;
			
			// Each chip's hit rectangle is one frame high, matching the clip paint uses for the
			// same chip.
			r = new Rectangle((int)(197*maxWidth), (int)(445*maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				selectedChip = 5;

			r = new Rectangle((int)(273*maxWidth), (int)(445*maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				selectedChip = 10;

			r = new Rectangle((int)(355*maxWidth), (int)(445*maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				selectedChip = 50;
			
			r = new Rectangle((int)(434*maxWidth), (int)(445*maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				selectedChip = 100;
			
			r = new Rectangle((int)(524*maxWidth), (int)(445*maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				selectedChip = 500;
			
			r = new Rectangle((int)(605*maxWidth), (int)(445*maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				selectedChip = 1000;
			
			r = new Rectangle((int)(695*maxWidth), (int)(445*maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
			// The seventh chip slot selects the value 3000.
			if (r.getBounds().contains(mouseX, mouseY))
				selectedChip = 3000;

			// clear option
			r = new Rectangle((int)(500*maxWidth), (int)(484*maxHeight), clear.getIconWidth(), clear.getIconHeight());
			// Clear reacts only while betting with a bet on the table.
			if (r.getBounds().contains(mouseX, mouseY) && show ==1 && bottomPanel.currentBet > 0)
			mouseoverVPOption = CLEAR;

			// double option
			r = new Rectangle((int)(300*maxWidth), (int)(484*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
			// Double is offered while betting with a bet placed.
			if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && this.playerCards != null && show ==1)
				mouseoverVPOption = DOUBLE;
			
			//re-bet option
			r = new Rectangle((int)(300*maxWidth), (int)(484*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
			// Rebet shares the double rectangle but needs show 2, so at most one of the two hover
			// states applies.
			if (r.getBounds().contains(mouseX, mouseY) &&  selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 & show ==2)
				mouseoverVPOption = REBET;

			// deal option
			r = new Rectangle((int)(414*maxWidth), (int)(484*maxHeight), bet1.getIconWidth(), bet1.getIconHeight());
			// Play highlights only while betting and with a bet placed.
			if (r.getBounds().contains(mouseX, mouseY) && show ==1 && bottomPanel.currentBet > 0 )
				mouseoverVPOption = DEAL;
			
			
			
			owner.repaint();
		}
		/**
		 * Only records the popup flag; the matching mouseClicked call uses it to take a region's
		 * bet back instead of adding to it.
		 */
		public void mousePressed(MouseEvent e) 
		{
			if (e.isPopupTrigger())
			{
				isPopUp = true;
			}
			
		}
		/**
		 * Sets all fifteen selection slots back to zero.
		 */
		public void clearArray()
		{
			for (int i = 0; i < this.selections.length; i++)
				this.selections[i] = 0;
		}
		/**
		 * Applies a click: chip choice, Play, Clear, Double, Rebet, region bets and history, then
		 * the refresh-chips button, then doSelectedAction and a repaint.
		 */
		public void mouseClicked( int mouseX, int mouseY)
		{
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize(); 
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = (double)(scrnsize.width);
			double h = (double)(scrnsize.height);
			double maxWidth = w/1000;
			double maxHeight = h/581;
			Rectangle r  = null;



			// While a chip refresh is pending, only the refresh button below can act.
			if(!flagChipsUpdate)
			{
			//logic of selecting chip when clicked
			
			r = new Rectangle((int)(197*maxWidth), (int)(445*maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
			// A click outside every chip leaves clickedChip unchanged, so the last chip chosen
			// stays active.
			if (r.getBounds().contains(mouseX, mouseY))
				clickedChip = 5;

			r = new Rectangle((int)(273*maxWidth), (int)(445*maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				clickedChip = 10;

			r = new Rectangle((int)(355*maxWidth), (int)(445*maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				clickedChip = 50;
			
			r = new Rectangle((int)(434*maxWidth), (int)(445*maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				clickedChip = 100;
			
			r = new Rectangle((int)(524*maxWidth), (int)(445*maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				clickedChip = 500;
			
			r = new Rectangle((int)(605*maxWidth), (int)(445*maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				clickedChip = 1000;
			
			r = new Rectangle((int)(695*maxWidth), (int)(445*maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY))
				clickedChip = 3000;
	  


			
			
			//play option
			r = new Rectangle((int)(414*maxWidth), (int)(484*maxHeight), bet1.getIconWidth(), bet1.getIconHeight());
			// Play needs show 1; a bet of at least 5 starts the deal, a positive bet below 5 shows
			// Insufficient Funds, and no bet asks for one.
			if (r.getBounds().contains(mouseX, mouseY) && show ==1)
			{
				
				if(bottomPanel.currentBet > 0 )
				{
						
					if(bottomPanel.currentBet >= 5) 
					{
						System.out.println("Minimum Bet "+owner.clientRoom.getMinBet());
						// Without a rebet, the previous hand is wiped: the win total resets and
						// five card icons are pointed back at the card_p1 placeholder.
						if(this.selectedVPOption == 0) //no rebet selected, reset the card images
						{
							this.winDisplay = "0.0";
							this.card_p2 = this.card_p1;
							this.card_p3 = this.card_p1;
							this.card_d1 = this.card_p1;
							this.card_d2 = this.card_p1;
							this.card_d3 = this.card_p1;
						}
						showWinOval = false;
						showWinOval1 = false;
						// Show 0 blocks further betting clicks until the round moves on;
						// selectedVPOption DEAL is acted on by doSelectedAction at the end of this
						// call.
						show =0;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						selectedVPOption = DEAL;
						clickedNo = -1;
						players[0].clearCards();
					}
			    	else
			    		JOptionPane.showMessageDialog(owner, "Insufficient Funds");
					}
				else{
					JOptionPane.showMessageDialog(owner, "Please place the bet");
				}
				}
			
			r = new Rectangle((int)(500*maxWidth), (int)(484*maxHeight), clear.getIconWidth(), clear.getIconHeight());
			// Clear gives the whole current bet back and empties every bet structure and the win
			// texts.
			if (r.getBounds().contains(mouseX, mouseY) && show ==1 && bottomPanel.currentBet > 0)
			{
				
			   tot_amt_in_game = 0;
			   // Example: 900 chips and a current bet of 100 give 1000 chips again.
			   tot_amt_in_game = players[0].getPlayerChips() +bottomPanel.currentBet ;
			   players[0].setPlayerChips(tot_amt_in_game);
			 
			   bottomPanel.currentBet = 0;
			   playerBets = new Vector();
			   clickedNo = -1;
			   betDisplay = "0.0";
			   selectedVPOption=0;
			   bettingRegions = new HashMap();
			   playerBetChips = new Chip[3][];
			   showDefault = true;
			    anim.setVisible(false);
				winregion = new StringBuffer("");
				winregion1 = new StringBuffer("");
			}
			
				
			//Double Option
			r = new Rectangle((int)(300*maxWidth), (int)(484*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
			// Double applies in the betting phase or after rebet, and refuses when the bet exceeds
			// the player's chips or the doubled bet would exceed 10000.
			if (r.getBounds().contains(mouseX, mouseY) && (selectedVPOption == REBET || show ==1))
			{
					
				if(bottomPanel.currentBet > this.players[0].getPlayerChips())
				{
			    	 JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				}
				else if(bottomPanel.currentBet*2 <= 10000 && bottomPanel.currentBet <= this.players[0].getPlayerChips())
				{
				   // Doubling charges the current bet once more; example: 700 chips with a bet of
				   // 200 leave 500 chips and a bet of 400.
				   tot_amt_in_game =0;
				   tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet ;
				   players[0].setPlayerChips(tot_amt_in_game);
				   
				   bottomPanel.currentBet=bottomPanel.currentBet*2;
					
				   betDisplay=""+bottomPanel.currentBet;
				   // Every region amount is doubled so the per-region bets still add up to
				   // currentBet.
				   Iterator it = bettingRegions.keySet().iterator();
				   while(it.hasNext())
				   {
				     int region_key = ((Integer)it.next()).intValue();
				     bettingRegions.put(new Integer(region_key),new Double(((Double)bettingRegions.get(new Integer(region_key))).doubleValue()*2));
				   }
				   // Stacks are rebuilt from the doubled amounts at each region's scaled anchor;
				   // any region left at 0 is dropped.
				   Iterator its = bettingRegions.keySet().iterator();
				   while(its.hasNext())
				   {
				     int region_key = ((Integer)its.next()).intValue();
				     playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double)bettingRegions.get(
				       new Integer(region_key))).doubleValue(), (int)(maxWidth * this.region_coords[region_key][0]), (int)(maxHeight * this.region_coords[region_key][1]), skin.getChips(), owner);

				      if(((Double)bettingRegions.get(new Integer(region_key))).doubleValue() == 0)
				      bettingRegions.remove(new Integer(region_key));
				    }
				   
				   // Records the new total bet after doubling.
				   playerBets.add(new Integer((int)bottomPanel.currentBet));
			}
				else if(bottomPanel.currentBet*2 > 10000)
				{
					 JOptionPane.showMessageDialog(null, "Play Amount should be less than 10000");
				}
		}
			
			
			//RE-BET option
			r = new Rectangle((int)(300*maxWidth), (int)(484*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
			// Rebet restores the saved bets of the last round, but only in the result phase with
			// no option chosen and a saved bet greater than zero.
			if (r.getBounds().contains(mouseX, mouseY) && show ==2 && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 )
  			{
				if(bottomPanel.tempCurrentBet <= this.players[0].getPlayerChips())
				{
					// REBET lets the double option act again on the restored bet and keeps the
					// cards of the last hand until Play resets them.
					selectedVPOption = REBET;	
					// Any bet already on the table is refunded first, so the player is charged
					// only for the restored bet.
					if(bottomPanel.currentBet > 0)
					{
						tot_amt_in_game = 0;
						tot_amt_in_game = players[0].getPlayerChips() +bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
					}
					// The saved map and stacks become the live ones and the saved bet is charged;
					// example: 500 chips and a saved bet of 150 leave 350.
					bettingRegions = tempbettingRegions;
					bottomPanel.currentBet = bottomPanel.tempCurrentBet ;
					playerBetChips = tempplayerBetChips;
					tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet ;
				    players[0].setPlayerChips(tot_amt_in_game);

					// The saved copies are consumed, so the same bets cannot be restored twice.
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
					// Back to the betting phase so more chips can be added before Play.
					show = 1;
				}
				else
				{
		            JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
		            selectedVPOption = 0;
				}
			}
		
			// Region tests run on every click; both need show 1, so in other phases no bet is
			// placed.
			region = -1;
//first betting region
			r = new Rectangle((int)(914*maxWidth), (int)(431*maxHeight), (int)(75*maxWidth), (int)(75*maxHeight));
			
			// The two rectangles do not overlap: region 1 spans 833 to 908 and region 0 starts at
			// 914 in board units.
			if (r.getBounds().contains(mouseX, mouseY) && show ==1)
				region = 0;
			
			
			
//second betting region
			r = new Rectangle((int)(833*maxWidth), (int)(431*maxHeight), (int)(75*maxWidth), (int)(75*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)  && show ==1)
				region = 1;
		
			
			
	
			
			
			// A popup click skips the funds check because it only takes chips back.
			if(	this.clickedChip > this.players[0].getPlayerChips() && (this.clickedChip> 0 && region != -1) && !isPopUp )
			{
				JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
			}
			else if(this.clickedChip > 0 && ((bottomPanel.currentBet + this.clickedChip) <= 10000 || isPopUp) && region != -1 )
			{
					// A normal click adds the chip to currentBet and removes it from the player's
					// chips; example: chip 50 clicked twice on region 0 gives a region amount and
					// currentBet of 100.
					if(!isPopUp)
					{
						// Placing a chip puts the round back into betting, including after a Play
						// click.
						show =1;	
					bottomPanel.currentBet +=this.clickedChip;
					tot_amt_in_game =0;
					tot_amt_in_game = players[0].getPlayerChips() - this.clickedChip ;
				    players[0].setPlayerChips(tot_amt_in_game);
					  owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					
					}
				boolean presentflag = false;
				double oldValue = 0;
				// A popup click on a region with no bet changes nothing in the map.
				if(bettingRegions.get(region) == null)
				{
					if(!isPopUp)
					{
						bettingRegions.put(region, new Double (0+this.clickedChip));
					}
				}
				else
				{
					// A popup click sets the region to zero and refunds its whole amount to the
					// player and out of currentBet.
					oldValue = (Double)bettingRegions.get(region);
					if(!isPopUp)
					{
						bettingRegions.put(region, new Double (oldValue+this.clickedChip));
					}
					else
					{
						//popup click takes the whole bet back from this region
						bettingRegions.put(region, new Double (oldValue-oldValue));
						bottomPanel.currentBet -=oldValue;
						tot_amt_in_game =0;
						tot_amt_in_game =players[0].getPlayerChips() + oldValue;
					    players[0].setPlayerChips(tot_amt_in_game);
					}
					// presentflag records that the region already had a bet and is not read later
					// in this method.
					presentflag = true;
				}
				
				// Stacks for every region are rebuilt from the map, and regions at 0 are removed
				// through the iterator so the loop can go on.
				Iterator it = bettingRegions.keySet().iterator();
				while(it.hasNext())
				{
				int region_key = ((Integer)it.next()).intValue();
				playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double)bettingRegions.get(new Integer(region_key))).doubleValue(), (int)(maxWidth * this.region_coords[region_key][0]), (int)(maxHeight * this.region_coords[region_key][1]),skin.getChips() , owner);
				
				if(((Double)bettingRegions.get(new Integer(region_key))).doubleValue() == 0)
					it.remove();
				}
				

				// The bet label shows the rounded currentBet.
				betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
			}
				
				else if(bottomPanel.currentBet + this.clickedChip > 10000 && region != -1 )
				{
					// Reached when the chip would push the total past 10000; the bet is left
					// unchanged.
					JOptionPane.showMessageDialog(null, "Play amount should be less than 10000");
				}
			
			
			r= null;
			// Opens a GameHistory window with the accumulated HTML.
			r = new Rectangle((int)(730*maxWidth), (int)(515*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY))
			{//GAME HISTORY
				
				new GameHistory(owner.clientRoom,gameHistDisplayString);
			}
			}
			
			
			
			
			// The refresh button's hit area is scaled only when isMaximized is set; otherwise it
			// uses board units directly.
			if(isMaximized)
				 r = new Rectangle((int)(150*maxWidth), (int)(532*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			else
				 r = new Rectangle(150, 532, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

			if(r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
			{
				flagChipsUpdate = false;
								
				// The new chip value is reduced by what is already bet; example: 1000 new chips
				// and a current bet of 150 give 850.
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;
			}
			

			// Cleared here so only the click that follows a popup-trigger press counts as a popup
			// click.
			isPopUp = false;
			this.doSelectedAction();

			owner.repaint();
		}

			
		/**
		 * Acts once on the option chosen by mouseClicked and resets it to 0, so a later click does
		 * not repeat it.
		 */
		public void doSelectedAction()
		{
			//calling game logic based on selected option
			switch (selectedVPOption)
			{
			// NG drops the selected number and the player's cards.
			case NG:
				clickedNo = -1;
				players[0].clearCards();
				selectedVPOption = 0;
				break;
			// DEAL marks a reply as pending and starts the watchdog; msgSentTime is set before the
			// thread starts so its first check measures from this moment.
			case DEAL:
				 selectedVPOption = 0;
				 betDisplay = "0.0";
				 flagResponseAwaited = true;
				 
				 this.msgSentTime = System.currentTimeMillis();
		         new Thread(new MonitorThread()).start(); 
				break;
			}
			
		}
		
		protected void procedPopUp(int playerPos, ClientRoom room, ClientPlayerController player, MouseEvent e)
		{
			
		}

		
		protected void proceedPopUpDealer(ClientRoom room, MouseEvent e)
		{
		}


		/**
		 * True when the given seat is this client's seat as reported by owner.
		 */
		public boolean isPlayerNo(int no)
		{
			if (no == owner.getPlayerNo())
				return true;
			return false;
		}
		
		/**
		 * Returns -1 when the client has no seat; otherwise that seat's amount at the table.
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
		 * Zeroes every seat's amount at table; the sum it builds is not used further.
		 */
		public void moveAllBetsToCenterNow()
		{
			
			int sum = 0;
			for (int i = 0; i < this.players.length; i++)
			{
				sum += players[i].getAmountAtTable();
				players[i].setAmountAtTable(0);
				
			}
		}
		/**
		 * Returns early when no bet was sent, the bet was 0, or this client has no seat or an
		 * empty one; no further step follows those checks.
		 */
		public void doDecisionTimeout()
		{
			if (lastSendedBetAction == null)
				return;
			double money = lastSendedBetAction.getBet();
			if (money == 0)
				return;
			int playerNo = owner.getPlayerNo();
			if (playerNo < 0 || players[playerNo].isNullPlayer())
				return;
			
		}
		private BettingAction lastSendedBetAction = null;
		/**
		 * Static, so the target of the last LastMoveAction is shared by all instances.
		 */
		static int playerPos = 0;
		public void setLastSendBetAction(BettingAction ba)
		{
			lastSendedBetAction = ba;
		}

		
		
		/**
		 * Logs the action, clears the selected number and repaints.
		 */
		public void do3Patti(Action action)
		{
			System.out.println("do 3 patti action ---" +action);
		
			clickedNo = -1;
			owner.repaint();
		
		}
		/**
		 * Request id 200 goes to getBetRequest, ids 201 to 205 and 210 go to requestAnswer, and
		 * other ids are ignored; a LastMoveAction only records its target in playerPos.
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
	                    this.bottomPanel.getBetRequest(brq);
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
		{
		}
	    
	    /**
	     * states is read index by index against players; mismatched seats are only logged, and any
	     * exception, such as states being longer than players, is caught and logged.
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
	                    _cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
	                else if (!players[i].isNullPlayer() && states[i] == -1)
	                    _cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
	                else
	                {
	                    if (players[i].getPlayerState() != states[i])
						{
	                        if (players[i].getPlayerState() != states[i])
							{
	                            // State changes are applied only when the value differs, and the
	                            // controller is refreshed to show it.
	                            players[i].setPlayerState(states[i]);
	                            players[i].refresh();
	                        }
	                    }
	                }
	            }
	        }
	        catch (Exception e)
	        {
	            _cat.debug("EEEEEXXXXXXXXX = " + e);
	        }
	    }
	    
	    /**
	     * Shows the card show button only when this client's state counts as active.
	     */
	    public void startNewHand()
	    {
	    	if (PlayerStatus.isActive(this.getClientPlayerState()))
	    		bottomPanel.cardShowButton();
		}

	    /**
	     * Sit out is applied locally through doSitOut; leave tells the server first and then runs
	     * doLeave for this seat.
	     */
	    public void checkLeftButtonsState()
	    {
	        _cat.debug("checkLeftButtonsState() called");
	        if (bottomPanel.haveToSitOut())
	            doSitOut(new TableServerAction(305, owner.getPlayerNo()));
	        if (bottomPanel.haveToLeave()) //Leave Button
	        {
	            bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
	            Action action = new TableServerAction(303, owner.getPlayerNo());
	            doLeave(action);
	        }
	    }
	    /**
	     * Another player's join fills the seat, with a placeholder when the model is null; this
	     * client's own join also updates its state, the bottom panel and the waiting flag.
	     */
	    public void doJoin(Action action)
	    {
	        if (!(action instanceof PlayerJoinAction))
	            return;
	        PlayerJoinAction joinAction = (PlayerJoinAction) action;
	        int pos = action.getTarget();
	        PlayerModel joinedPlayer = joinAction.getPlayer();
	        boolean me = ((PlayerJoinAction) action).isMe();
	        if (!me)
	        {
	            // The placeholder takes its sex from this client's model, or a blank when there is
	            // none.
	            players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
	            players[pos].refresh();
	        }
	        else
	        {
	            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
	            _cat.debug("Getting Player Model " + joinedPlayer + "  Sitting at " + pos +
	                    " owner pos =" + owner.getPlayerNo());
	            // playerModel is replaced before isPlayerNo so setClientPlayerState writes to the
	            // joined model.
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

	    /**
	     * Ignores empty seats; for this client's seat it also copies the state and clears the
	     * waiting flag.
	     */
	    public void doSitIn(Action action)
	    {
	        _cat.debug("doSitIn() called");
	        int playerSitNo = action.getTarget();
	        _cat.debug("Target Player = " + playerSitNo);
	        if (players[playerSitNo].isNullPlayer())
	            return;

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
	     * Only logs when the seat is empty; an occupied seat needs no change here.
	     */
	    public void doNeedsSitIn(TableServerAction action)
	    {
	        int playerNo = action.getTarget();
	        if (players[playerNo].isNullPlayer())
			{
	            _cat.debug("Player to NeedsSitIn is NullPlayer. Action = " + action);
	            return;
	        }
	    }

	    /**
	     * The waiter count is set to 1 minus the target, so target 1 gives 0 waiters and target 0
	     * gives 1, which isAcceptingTable reads.
	     */
	    public void doAcceptingChange(TableServerAction action)
	    {
	        _cat.debug("doAcceptingChange action target = " + action.getTarget());
	        owner.clientRoom.setWaiterCount(1 - action.getTarget());
	        int wc = owner.clientRoom.getWaiterCount();
	        _cat.debug("Waiters count = " + wc);
			
		}

	    /**
	     * Out-of-range, null and empty seats are ignored; for this client's seat the state is
	     * copied before the seat is cleared.
	     */
	    public void doSitOut(Action action)
	    {
	        _cat.debug("doSitOut() called");
	        int playerSitNo = action.getTarget();
	        _cat.debug("targer pos = " + playerSitNo);
	        if (playerSitNo < 0 || playerSitNo >= players.length || players[playerSitNo] == null
	                || players[playerSitNo].isNullPlayer())
				return;

	        if (isPlayerNo(playerSitNo))
	        {
	            _cat.debug("STATE is = " + players[playerSitNo].getState());
	            setClientPlayerState(players[playerSitNo].getState());
	            sitOutCurrentPlayer();
	        }
	        players[playerSitNo].clear();
	        players[playerSitNo].refresh();
	    }

	    /**
	     * When at most one player is playing, the left buttons are checked, which may sit out or
	     * leave the table.
	     */
	    protected void sitOutCurrentPlayer()
	    {
	        _cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
	        if (owner.getPlayersPlayCount() <= 1)
	            checkLeftButtonsState();
	    }

	    /**
	     * Leaving this client's seat closes the room; any seat left is replaced by a blank
	     * placeholder controller.
	     */
	    public void doLeave(Action action)
	    {
	        int pos = action.getTarget();
	        _cat.info("doLeave getTarget = " + action.getTarget());
	        if (pos < 0 || pos >= players.length || players[pos] == null
	                || players[pos].isNullPlayer())
				return;
	        if (isPlayerNo(pos))
	        {
	            _cat.debug("STATE is = " + players[pos].getState());
	            setClientPlayerState(players[pos].getState());
	            owner.clientRoom.closeRoom();
	        }
	        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
	        players[pos].clear();
	        players[pos].refresh();
	    }

	    /**
	     * Deselects every occupied seat except the given one, then selects it when the index is 0
	     * or more.
	     */
	    public void doSetCur(int no)
	    {
			for (int i = 0; i < this.players.length; i++)
			{
				if (players[i].isNullPlayer() || no == i)
					continue;
				players[i].setSelected(false);
			}
	        if (no >= 0 && players[no] != null)
	            players[no].setSelected(true);
			
		}

	    /**
	     * Brings the lobby to the front, shows the kick message, disposes the lobby and ends the
	     * JVM.
	     */
	    public void doKickOut(int place)
	    {
	        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
	        if (lobbyFrame.getState() != lobbyFrame.NORMAL)
	            lobbyFrame.setState(lobbyFrame.NORMAL);
			lobbyFrame.toFront();
	        JOptionPane.showMessageDialog(
	        lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
	        System.exit(0);
	    }

	    public void doChatRecive(Action action)
	    {
	        ChatAction ca = (ChatAction) action;
	        int target = ca.getTarget();
			// By operator precedence a message shows when the sender is a seat that is not muted,
			// or when the target is -1.
			if (target >= 0 && !players[target].isMute() || target == -1)
	            bottomPanel.appendChat(ca.getChatString());
		}
	    

		public void updateNullPlayerSex(char clientSex)
		{
			
		}
		

		/**
		 * r1.add(r2) turns r1 into the union of both, so one repaint covers old and new areas; a
		 * null side repaints only the other.
		 */
		public void repaintRectangles(Rectangle r1, Rectangle r2)
		{
	        if (r1 != null && r2 != null)
			{
	            r1.add(r2);
	            owner.repaint(r1);
	        }
	        else
	        if (r1 != null)
	            owner.repaint(r1);
	        else
	        if (r2 != null)
	            owner.repaint(r2);
		}

		/**
		 * The previous id is saved before it is replaced, so getOldHandId returns the id before
		 * this call.
		 */
		public void setUpdateHandId(int newHandId)
		{
			oldHandId = getHandId();
			setHandId(newHandId);
			refreshHanddId();
		}

		public void refreshHanddId()
		{
			// Repaints only the top-left corner where the hand id is shown.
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
		 * Writes the same value to both waiting flags.
		 */
		public void setWaitingForResponse(boolean b)
		{
			waiting_for_response = b;
			proceeded = b;
		}

		public void placeOccupied(Action action)
		{
			_cat.debug("Place " + action.getTarget() + " is occupied");
			setWaitingForResponse(false);
		}

		public boolean readyToAction()
		{
			return movingCards.isEmpty();
		}

		public void setTitle(String title)
		{
			this.title = title;
		}

		public String getTitle()
		{
			return title;
		}

		public String getClientPlayerName()
		{
			return playerModel == null ? "" : playerModel.getName();
		}

		/**
		 * Falls back to 128 when this client has no seat or the seat is null.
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
			playerModel = model;
		}

		/**
		 * Requires a non-null playerModel; the state also goes to the bottom panel.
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

		public boolean isMaxMode()
		{
			return isMaximized;
		}

		public void setMaxMode()
		{
			playerModel.set_maxMode(isMaximized);
		}

		/**
		 * Scale factors from the room's screen size over the configured default size, width first.
		 */
		public double[] getMaxDimension()
		{
			ClientRoom clientRoom = owner.clientRoom;
			double tempH = ClientRoom.screenSize.height;
			ClientRoom clientRoom1 = owner.clientRoom;
			double tempW = ClientRoom.screenSize.width;
			return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
		}


	/**
	 * Paints the dealt dealer and player cards from the card sheet at columns moved by ddx1 to
	 * ddx3.
	 */
	public class CardAnim extends JComponent
	{
			public void paint(Graphics g)
			{
			
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize(); 
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = (double)(scrnsize.width);
			double h = (double)(scrnsize.height);
			double maxWidth = w/1000;
			double maxHeight = h/581;
			
			
				// Dealer cards are drawn in the upper row at y 30 and player cards in the lower
				// row at y 230, both in board units.
				if(dealerCards != null && playerCards != null )
				{
					Graphics gcopy = null;
			    	ImageIcon ca= null;
		
					//cut each card out of the card sheet by rank (column) and suit (row)
					for(int i =0; i < dealerCards.length; i++)
					{
				    	// The previous card's clip is released before the next is made.
				    	if(gcopy != null) gcopy.dispose();
				    	// Cards whose rank maps to -1 are skipped and leave their spot empty.
				    	if(getRank(dealerCards[i].getRank()) != -1)
				    	{
				    	if(i == 0 )
				    	{
				        gcopy = g.create((int)((ddx1-30)*maxWidth), (int)(30*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth*1.5), (int)(CARD_OPEN_HEIGHT*maxHeight*1.5));
						// The sheet is shifted up and left by whole cells; example: rank 0 maps to
						// column 8, so the sheet moves left by 8 scaled cell widths.
						openIcon.paintIcon(this, gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(dealerCards[i].getRank())*maxWidth*1.5),(int) (-1*CARD_OPEN_HEIGHT*getSuit(dealerCards[i].getSuit())*maxHeight*1.5));
				    	}
				    	else
				    	if(i == 1 )
				    	{
				        gcopy = g.create((int)((ddx2+35)*maxWidth), (int)(30*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth*1.5), (int)(CARD_OPEN_HEIGHT*maxHeight*1.5));
						openIcon.paintIcon(this, gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(dealerCards[i].getRank())*maxWidth*1.5),(int) (-1*CARD_OPEN_HEIGHT*getSuit(dealerCards[i].getSuit())*maxHeight*1.5));
				    	}
				    	else
				    	if(i == 2 )
				    	{
				        gcopy = g.create((int)((ddx3+100)*maxWidth), (int)(30*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth*1.5), (int)(CARD_OPEN_HEIGHT*maxHeight*1.5));
						openIcon.paintIcon(this, gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(dealerCards[i].getRank())*maxWidth*1.5),(int) (-1*CARD_OPEN_HEIGHT*getSuit(dealerCards[i].getSuit())*maxHeight*1.5));
				    	}
				    	}
				    	
				   }	
				    	// Same cut and placement as the dealer loop, one row lower.
				    	for(int i =0; i < playerCards.length; i++)
						{
					    	if(gcopy != null) gcopy.dispose();
					    	if(getRank(playerCards[i].getRank())  != -1)
					    	{
						    	if(i == 0 )
						    	{
						        gcopy = g.create((int)((ddx1-30)*maxWidth), (int)(230*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth*1.5), (int)(CARD_OPEN_HEIGHT*maxHeight*1.5));
								openIcon.paintIcon(this, gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(playerCards[i].getRank())*maxWidth*1.5),(int) (-1*CARD_OPEN_HEIGHT*getSuit(playerCards[i].getSuit())*maxHeight*1.5));
				    	}
				    	else
				    	if(i == 1 )
				    	{
				        gcopy = g.create((int)((ddx2+35)*maxWidth), (int)(230*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth*1.5), (int)(CARD_OPEN_HEIGHT*maxHeight*1.5));
						openIcon.paintIcon(this, gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(playerCards[i].getRank())*maxWidth*1.5),(int) (-1*CARD_OPEN_HEIGHT*getSuit(playerCards[i].getSuit())*maxHeight*1.5));
				    	}
				    	else
				    	if(i == 2 )
				    	{
				        gcopy = g.create((int)((ddx3+100)*maxWidth), (int)(230*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth*1.5), (int)(CARD_OPEN_HEIGHT*maxHeight*1.5));
						openIcon.paintIcon(this, gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(playerCards[i].getRank())*maxWidth*1.5),(int) (-1*CARD_OPEN_HEIGHT*getSuit(playerCards[i].getSuit())*maxHeight*1.5));
				    	}
					    	}
				  }
				// Releases the last clip; after this the face-down placeholders stop being drawn.
				gcopy.dispose();
				showDefault =false; 
				}
			}

		/**
		 * Slides the three columns in from the left one after another, each in 4-pixel steps with
		 * a 5 ms pause and a sound, with one second between columns, then sets show to 2.
		 */
		public void run()
		{
			ddx1 = 50;
			ddx2 = 150;
			ddx3 = 250;
			int loop = 1;
			int r_pdx1,r_pdx2,r_pdx3;
			r_pdx1 = ddx1;
			r_pdx2 = ddx2;
			r_pdx3 = ddx3;

			//start every card off screen, then slide them in one after another
			ddx1 = -1*openIcon.getIconWidth();
			ddx2 = -1*openIcon.getIconWidth();
			ddx3 = -1*openIcon.getIconWidth();

			
			
			// Each branch advances loop, so one pass normally runs all three slides; an
			// interrupted pause leaves loop unchanged and that slide is tried again.
			while(loop < 4)
			{
				try
				{
						if(loop ==1)
						{
							// Example: the first column goes from 0 to 48 in 13 steps, about 65 ms
							// of sleeping, short of its target of 50.
							for(int i =0; i < r_pdx1; i+=4 )
							{
								ddx1 =i; 
								owner.repaint();
								Thread.sleep(5);
							}
							loop++;
							owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
						}
						if(loop ==2)
						{
							Thread.sleep(1000);
							for(int i =0; i < r_pdx2; i+=4 )
							{
								ddx2 =i; 
								owner.repaint();
								Thread.sleep(5);
							}
							loop++;
							owner.tryPlayEffect(SoundManager.CARDS_FOLDING);

						}
						if(loop ==3)
						{
							Thread.sleep(1000);
							for(int i =0; i < r_pdx3; i+=4 )
							{
								ddx3 =i; 
								owner.repaint();
								Thread.sleep(5);
							}
							loop++;
							owner.tryPlayEffect(SoundManager.CARDS_FOLDING);

						}
				
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				}
				
				//showing the bet result
				show =2;
			}
		}
	}
	
	/**
	 * Maps rank to a column of the card sheet: 0 to 8 become 8 down to 0, 9 to 12 become 12 down
	 * to 9, and anything else gives -1.
	 */
	public int getRank(int rank)
	{
		if((rank >= 0) && (rank <=8))
			return (8-rank);
		else if(rank >= 9 && rank <= 12 )
			return (12-rank)+9;
		
		return -1;
	}
	/**
	 * Maps suit to a row of the card sheet: 1 to 3, 2 to 1, 3 to 2, and any other value is
	 * returned unchanged.
	 */
	public int getSuit(int suit)
	{
		switch(suit)
		{
		case 1: return 3;
		case 2: return 1;
		case 3: return 2;
		}
		return suit;
	}
	
	
	
	/**
	 * Watchdog started for each deal: it checks every second and stops when flagResponseAwaited is
	 * false.
	 */
	private class MonitorThread implements Runnable
    {
        public void run()    {
            long currTime;
            while (true)
            {
                if (!flagResponseAwaited)
                    break;
                try
				{
                    Thread.currentThread().sleep(1000L);
                }
                catch(Exception ee)
                {
                    ee.printStackTrace();
                }
                
                currTime = System.currentTimeMillis();
                // After more than 15000 ms without the flag being cleared, it shows a disconnect
                // message, waits a second and ends the JVM.
                if((currTime - msgSentTime) > 15000) //wait up to 15 seconds for the server response
				{
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
                    try
					{
                        Thread.currentThread().sleep(1000L);
                    }
                    catch(Exception exe)
                    {
                    }
                    System.exit(0);
                }
            }
        }
    }
    /**
     * Scales every button, chip strip, card and message image to the current screen so their sizes
     * match the scaled hit rectangles in the mouse handlers.
     */
    private void setMaxAll()
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize(); 
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = (double)(scrnsize.width);
		double h = (double)(scrnsize.height);
		double maxWidth = w/1000;
		double maxHeight = h/581;

		// Lets the room resize its own components for its screen size and this skin.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(102*maxWidth),(int)(18*maxHeight), Image.SCALE_SMOOTH));

		bet1.setImage(bet1.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));
		bet.setImage(bet.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));
		clear.setImage(clear.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));
		clear1.setImage(clear1.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));

		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));
		doubleBet1.setImage(doubleBet1.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));
		rebet.setImage(rebet.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));
		rebet1.setImage(rebet1.getImage().getScaledInstance((int)(67*maxWidth),(int)(68*maxHeight), Image.SCALE_SMOOTH));

		// Each chip strip becomes 35 by 140 board units, so one frame is 35 units high.
		chip5.setImage(chip5.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight), Image.SCALE_SMOOTH));	
		chip10.setImage(chip10.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight), Image.SCALE_SMOOTH));	
		chip50.setImage(chip50.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight), Image.SCALE_SMOOTH));	
		chip100.setImage(chip100.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight), Image.SCALE_SMOOTH));	
		chip500.setImage(chip500.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight), Image.SCALE_SMOOTH));	
		chip1k.setImage(chip1k.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight), Image.SCALE_SMOOTH));	
		chip5k.setImage(chip5k.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight), Image.SCALE_SMOOTH));	

		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight), Image.SCALE_SMOOTH));

		winMessage.setImage(winMessage.getImage().getScaledInstance((int)(157*maxWidth),(int)(58*maxHeight), Image.SCALE_SMOOTH));

		// From here on the refresh-chips hit test uses scaled coordinates.
		isMaximized = true;

		card_p1.setImage(card_p1.getImage().getScaledInstance((int)(85*maxWidth),(int)(120*maxHeight), Image.SCALE_SMOOTH));
		card_p2.setImage(card_p2.getImage().getScaledInstance((int)(85*maxWidth),(int)(120*maxHeight), Image.SCALE_SMOOTH));
		card_p3.setImage(card_p3.getImage().getScaledInstance((int)(85*maxWidth),(int)(120*maxHeight), Image.SCALE_SMOOTH));
		card_d1.setImage(card_d1.getImage().getScaledInstance((int)(85*maxWidth),(int)(120*maxHeight), Image.SCALE_SMOOTH));
		card_d2.setImage(card_d2.getImage().getScaledInstance((int)(85*maxWidth),(int)(120*maxHeight), Image.SCALE_SMOOTH));
		card_d3.setImage(card_d3.getImage().getScaledInstance((int)(85*maxWidth),(int)(120*maxHeight), Image.SCALE_SMOOTH));
		
		// The card sheet is scaled by the same 1.5 factor that CardAnim.paint applies to cell
		// sizes, so the cell offsets line up.
		this.openIcon.setImage(openIcon.getImage().getScaledInstance((int)(openIcon.getIconWidth()*maxWidth*1.5),(int)(openIcon.getIconHeight()*maxHeight*1.5), Image.SCALE_SMOOTH));	
		this.tryAgain.setImage(tryAgain.getImage().getScaledInstance((int)(160*maxWidth),(int)(58*maxHeight), Image.SCALE_SMOOTH));
		
	}
	}
