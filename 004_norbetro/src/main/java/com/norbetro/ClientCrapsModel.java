/*
 * Runs the client side of a craps table for the local player, players[0]. It paints the chip tray,
 * buttons, bet stacks, balance, point marker and rotating result messages, and turns clicks into
 * bets kept in two maps keyed by betting region. betsNew holds amounts placed since the last roll
 * and betsOld holds amounts carried over from earlier rolls; mouseClicked edits them, then
 * doSelectedAction sends a roll request or clears the bets. doCraps takes the server reply,
 * animates the dice, parses each bet's outcome, drops decided bets, moves pending come bets to
 * point regions and merges the bets left into betsOld. A monitor thread ends the program if a roll
 * gets no reply within 15 seconds.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.CrapsPlayAction;
import com.norbetro.actions.CrapsResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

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
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/**
 * Inherits owner, bottomPanel, players and playerModel, which the constructor assigns without
 * declaring them. The bet maps, dice frames and button images are all kept here and in the inner
 * classes.
 */
public class ClientCrapsModel extends ClientCasinoModel 
{
	static Logger _cat = Logger.getLogger(ClientCrapsModel.class.getName());	

	private ClientCasinoView view = null;
	/**
	 * Option codes for selectedCrapsOption and selectedButton. ROLL marks a roll about to be
	 * requested, CANREBET a finished round and ROLLAGAIN a round that goes on. Once a roll request
	 * is sent, doSelectedAction sets selectedCrapsOption to 0, and bet clicks are refused while it
	 * is 0.
	 */
	public static final int NEW_GAME = 1000;
	public static final int ROLL = 1001;
	public static final int CLEAR_BET = 1002;
	public static final int REBET = 1003;
	public static final int DOUBLEBET = 1004;
	public static final int CANREBET = 1005;
	public static final int ROLLAGAIN = 1006;
	public static final int GAMEE_HISTORY = 1008;
	public static final int LEAVE_TABLE = 1009;

	/**
	 * Option codes that pick a chip image in ImgComponent's switch. The seven values differ from
	 * each other and from GAMEE_HISTORY and LEAVE_TABLE, as the switch needs. Bet amounts never
	 * come from them: mouseMoved and mouseClicked use 5, 10, 50, 100, 500, 1000 and 3000 for the
	 * seven tray chips.
	 */
	public static final int CHIP5 = 1*100000+5;
	public static final int CHIP10 = 1*1000+10;
	public static final int CHIP50 = 1*1000+50;
	public static final int CHIP100 = 1*10000+100;
	public static final int CHIP500 = 1*10000+500;
	public static final int CHIP1K = 1*100000+1000;
	public static final int CHIP5K = 1*100000+5000;
	 
	static long SPIN_HTBT_INTERVAL = 30000;   //milliseconds 
	
	protected JToolTip jtt = null;
	
	protected CrapsRoomSkin skin;

	/**
	 * One chip stack per betting region, indexed by the region numbers 0 to 72 that
	 * CrapsRoomSkin.findRegion and the bet maps use; a null row draws nothing. mouseClicked and
	 * doCraps rebuild rows from betsOld plus betsNew, and CLEAR_BET replaces the whole array.
	 */
	protected Chip[][] playerBetChips = new Chip[73][];

	/**
	 * selectedChip is the chip under the cursor and is used only for the tray highlight;
	 * mouseMoved sets it and every paint resets it to 0. clickedChip is the amount each bet click
	 * adds, and it keeps its value until another tray chip is clicked.
	 */
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	/**
	 * Button under the cursor, reset to 0 on every mouse move, so a highlight lasts only while the
	 * cursor stays on the button.
	 */
	protected int selectedButton = 0;
	/**
	 * Static, so all instances share it; the constructor resets it to NEW_GAME. mouseClicked sets
	 * it, doSelectedAction acts on it, and doCraps sets CANREBET or ROLLAGAIN after a roll.
	 */
	protected static int selectedCrapsOption = 1000;
	/**
	 * Maps from Integer region to Double amount. betsOld holds bets that stayed on the table after
	 * earlier rolls and is null until a roll leaves bets open; betsNew holds bets placed since the
	 * last roll. Popup clicks set entries to 0 before they are removed.
	 */
	protected HashMap betsOld;
	protected HashMap betsNew;
	/**
	 * Point number from the server, or -1 when no point is on. It decides which marker paint draws
	 * and how clicks on regions 0 to 3 are handled.
	 */
	protected int tablePoint = -1;
	/**
	 * Set from the server's game-over value in doCraps, and forced to 1 when a seven or a finished
	 * round clears the table; a positive value draws GAME OVER.
	 */
	protected int gameOver = 0;
	/**
	 * False from the moment a roll request is sent until doCraps has the result, which keeps bet
	 * clicks from changing the maps during a roll.
	 */
	public boolean canPlaceNewBets = true;
	/**
	 * Roll clicks are refused until this is true. It is set by a click on regions 0 to 3 while no
	 * point is on, by a rebet, and by doCraps when the round goes on.
	 */
	public static boolean startGame = false;
	public int die1 = 0;
	public int die2 = 0;
	/**
	 * True while the dice animation runs, and DiceAnim.run clears it on the final frame. While it
	 * is set, rebet clicks are refused and the refresh icon is not drawn.
	 */
	static boolean move = false;
	/**
	 * Local running balance and the total staked since the last clear. Each bet change moves the
	 * same amount between them, and players[0] is updated from tot_amt_in_pocket. doCraps
	 * overwrites the balance with the server's figure.
	 */
	public double tot_amt_in_pocket = 0;
	public double tot_amt_in_bet = 0;
	protected Vector resultNos = new Vector ();
	int indexResultNos;
	
	/**
	 * Static HTML for the GameHistory window: the constructor writes the header and doCraps
	 * appends a row per roll.
	 */
	private static String gameHistString = "";
	//======================================
	static int totalBet = 0;
	static int totalWin = 0;
	private int gameNo = 0;
	public HashMap results = new HashMap();
	private double winamt = 0;
	private List movingCards;
	String winString = "";
	
	//=====================================
	private int oldHandId = 0;
	protected Vector movingChips = new Vector ();
    /**
     * Set by mousePressed when the press is the platform's popup trigger. The next mouseClicked
     * then removes bets instead of adding them, and resets this flag at its end.
     */
    private boolean isPopUp = false;

	ImageIcon gameHistOff = Utils.getIcon("images/Craps/rouletteHistory.png");
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	ImageIcon roll = Utils.getIcon("images/Craps/roll.png");
	ImageIcon roll_mo = Utils.getIcon("images/Craps/roll-mo.png");
	ImageIcon clear = Utils.getIcon("images/Craps/clear.png");
	ImageIcon clear_mo = Utils.getIcon("images/Craps/clear-mo.png");
	ImageIcon rebet = Utils.getIcon("images/Craps/rebet.png");
	ImageIcon rebet_mo = Utils.getIcon("images/Craps/rebet-mo.png");
	ImageIcon doubleBet = Utils.getIcon("images/Craps/double.png");
	ImageIcon doubleBet_mo = Utils.getIcon("images/Craps/double-mo.png");
	ImageIcon on_btn = Utils.getIcon("images/Craps/on.png");
	ImageIcon off_btn = Utils.getIcon("images/Craps/off.png");

	
	/**
	 * Tray chips. paint and the mouse handlers use only their image field, with hit boxes one
	 * quarter of the image tall.
	 */
	ImgComponent chip5 = new ImgComponent(CHIP5);
	ImgComponent chip10 = new ImgComponent(CHIP10);
	ImgComponent chip50 = new ImgComponent(CHIP50);
	ImgComponent chip100 = new ImgComponent(CHIP100);
	ImgComponent chip500 = new ImgComponent(CHIP500);
	ImgComponent chip1k = new ImgComponent(CHIP1K);
	ImgComponent chip5k = new ImgComponent(CHIP5K);
	
	private String title; 
	
	/**
	 * Set once setMaxAll has scaled the images. Text positions in paint use scaled coordinates
	 * only when it is true.
	 */
	private boolean isMaximized = false;
	
	static double speed = 0.10;
    
    /**
     * Volatile because MonitorThread polls it from another thread. It is set when a roll is sent
     * and cleared when doCraps gets the reply.
     */
    static volatile boolean flagResponseAwaited = false;
    long msgSentTime;
    
    /**
     * Set when the server sends a result with no roll. The new balance waits in newValueChips
     * until the player clicks the refresh icon, and chip and button clicks are ignored meanwhile.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    
    
    /**
     * Panel that shows the dice; it is created once in the constructor and added to owner.
     */
    DiceAnim anim = null;
    /**
     * diceImgs[set][frame] holds the rolling frames and diceRes[set][face-1] the six result faces,
     * for three dice sets; setMaxAll loads both.
     */
    ImageIcon[][] diceImgs = null;
    ImageIcon[][] diceRes = null;
    /**
     * Dice set for the next animation. Starting from -1, doCraps advances it 0, 1, 2, 0 and so on
     * before each roll.
     */
    static int randSelDiceNo = -1;
    String moveString  = "";

    /**
     * Set by clicks that choose clear, rebet, double or roll, and cleared at the end of
     * mouseClicked after doSelectedAction runs. While it is set, chip and button clicks are
     * ignored.
     */
    static boolean moveInProgress = false;
    
    /**
     * Result lines from the last roll, at most 80. resDisplayIndex counts the filled entries,
     * resDisplayCounter is the one shown, and resDisplayCntrChanger paces the rotation in paint.
     */
    String[] resDisplayString = null;
    
    int resDisplayIndex = 0;
    int resDisplayCounter = 0;
    int resDisplayCntrChanger = 0;
    boolean resDisplayFlag = false;
    
    /**
     * displayedAmt is the stake total drawn at the top right, rebuilt from the bet maps.
     * displayHoldAmtRebet keeps that total when new bets first move into an empty betsOld, so a
     * rebet can show it again.
     */
    double displayedAmt = 0;
    
    double displayHoldAmtRebet = 0;
    
	public ClientCrapsModel()
	{
	}

	/**
	 * Builds a controller for every seat, seeds players[0]'s chips from the model, scales the
	 * table to the screen and resets all per-table state, including static fields shared by all
	 * instances. owner.clientRoom must already be set, because setMaxAll and the history header
	 * read it.
	 */
	public ClientCrapsModel(CasinoModel pokerModel, CrapsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
				
		PlayerModel[] playerModels = pokerModel.getPlayers();
			
		// Seat 0 is the local player everywhere in this class: balances, chip checks and
		// setPlayerModel all use index 0.
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];
		
		// default sex for empty seats, taken from the logged in player's gender
		char sex = ' ';
		// A _gender of 0 gives 'F', any other non-negative value gives 'M', and a negative value
		// leaves the blank default.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
	
		for (int i = 0; i < playerModels.length; i++)
		{
			if ( playerModels[i] != null )
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();

		
		// Publishes the full screen size in ClientConfig for other classes.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// Layout coordinates are on a 1000 by 581 grid scaled to the screen. On a 1920 by 1080
		// screen maxWidth is 1.92 and maxHeight about 1.86, so a design x of 500 lands at pixel
		// 960.
		double maxWidth = w/1000;
		double maxHeight = h/581;

		
		// The dice panel covers the design area at (10,100), sized 1000 by 600. It starts hidden
		// and transparent, and doCraps shows it for each roll.
		if(anim == null)
		{			
			anim = new DiceAnim();
			anim.setBounds((int)(10*maxWidth),(int)(100*maxHeight),(int)(1000*maxWidth), (int)(600*maxHeight));
			anim.setVisible(false);
			anim.setOpaque(false);
			owner.add(anim);
		}
                
        // isMaximized is false for a new instance, so this scales the images and loads the dice
        // frames exactly once; setMaxAll sets the flag.
        if(isMaximized == false)
        	setMaxAll();	
        
    	owner.repaint();

		//adding for Game History=================================================
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Craps</td></tr>"+
		"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+ "</td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>";
		// The header row of the per-roll table is left open; doCraps appends one row for each
		// result, and GameHistory receives the whole string.
		gameHistString = gameHistString+"<table border='1' width='68%' height='38'><tr>"+
		"<td width='8%' height='22'>NO.</td><td width='25%' height='32'>Hand ID</td><td width='30%' height='32'>Die Results</td>"+
		"<td width='10%' height='32'>Bet String</td><td height='32'>Won</td>";
		//=========================================================================
		totalWin = 0;
		// Also resets the static fields: the totals, selectedCrapsOption, startGame, speed and
		// randSelDiceNo. Otherwise they would keep values from a table opened earlier in the same
		// program.
		totalBet = 0;
		indexResultNos = 0;
		betsNew = new HashMap();
		betsOld = null;
		tablePoint = -1;
		canPlaceNewBets = true;
		startGame = false;
		selectedCrapsOption = NEW_GAME;
		// One tooltip component is added to owner, hidden.
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		speed = 0.10;
                
        randSelDiceNo = -1;
        // The local balance starts from the chips just set on players[0].
        tot_amt_in_pocket = players[0].getPlayerChips();
        
        // Room for 80 result lines per roll.
        resDisplayString = new String[80];
        resDisplayCounter = 0;
        resDisplayIndex = 0;
        resDisplayFlag = false;
        
        displayedAmt = 0;
        displayHoldAmtRebet = 0;
	}

	
	
	/**
	 * Stops the roll sound, drops both bet maps and the dice panel, and clears the reply and
	 * animation flags. Clearing flagResponseAwaited also ends a running MonitorThread on its next
	 * check. Only the constructor creates anim, and betsNew is only recreated by a clear or a roll
	 * result.
	 */
	public void clearWaitingList()
	{
		SoundManager.stopAudio(SoundManager.START);
		betsOld = null;
		betsNew = null;
		flagResponseAwaited = false;
		move = false;
		anim = null;
	}

	//It is used for animation for the model
	public void paint(JComponent c, Graphics g)
	{
		// Draws one frame of the overlay in a fixed order: bet stacks, chip tray with the hovered
		// chip highlighted, button highlights, result line, allowed buttons, refresh icon,
		// balance, point marker, GAME OVER, stake and win. It then waits 10 ms and asks owner to
		// repaint again. Positions are on the 1000 by 581 design grid times the screen scale.
		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		
		// The scale factors are recomputed on each call from the room's current screen size.
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		
		g.setColor(Color.YELLOW);
		
		// Stacks are painted first so the tray and buttons draw over them; rows the bet maps left
		// null are skipped.
		for ( int i = 0; playerBetChips != null && i < playerBetChips.length; i++ )
		{
			for ( int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++ )
			{
				playerBetChips[i][j].paint(c, g);
			}
		}
		
		Graphics c5 = null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;

		// Each tray chip image is a strip of four equal frames stacked vertically. The clip is one
		// frame tall, so painting at y = -(h/4)*n shows frame n: frame 0 is normal and frame 1
		// marks the hovered chip.
		c5 = g.create((int)(500*maxWidth), (int)(434*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
		c10 = g.create((int)(552*maxWidth), (int)(423*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
		c50 = g.create((int)(602*maxWidth), (int)(412*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
		c100 = g.create((int)(652*maxWidth), (int)(401*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
		c500 = g.create((int)(702*maxWidth), (int)(390*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		c1K = g.create((int)(752*maxWidth), (int)(379*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		c5K = g.create((int)(802*maxWidth), (int)(368*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		
		//================================================ select and show chip ============================================
		if( (selectedChip == 0 && clickedChip > 0) || (selectedChip > 0  && bottomPanel.currentBet+selectedChip > owner.clientRoom.getMaxBet() ) )
		{
			chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
			chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
			chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);
			chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
			chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
			chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
			chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
		}
		else
		{	
			// Hover values come from mouseMoved, which gives 3000 to the seventh tray chip, so
			// that case highlights chip5k. Any other value, including 0, falls to default and
			// draws all chips plain.
			switch(selectedChip)
			{
				case 5:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*1);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
					break;
						
				case 10:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*1);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
					break;
						
				case 50:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*1);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
					break;
						
				case 100:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*1);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
					break;
						
				case 500:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*1);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
					break;
						
				case 1000:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
					chip50.image.paintIcon(owner,c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*1);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
					break;
						
				case 3000:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*1);
					break;
				default:			
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image.getIconHeight()/4)*0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image.getIconHeight()/4)*0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image.getIconHeight()/4)*0);			
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image.getIconHeight()/4)*0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image.getIconHeight()/4)*0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image.getIconHeight()/4)*0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image.getIconHeight()/4)*0);
			}
		
		}
			
		c5.dispose();
		c10.dispose();
		c50.dispose();
		c100.dispose();
		c500.dispose();
		c1K.dispose();
		c5K.dispose();
		
		// This frame uses up the hover highlight; mouseMoved must set selectedChip again for it to
		// show on the next frame.
		selectedChip = 0;
		//====================================================

		Graphics gcopy = null;
		Graphics gcopy1 = null;
		Graphics gcopy2 = null;
		Graphics gcopy4 = null;
		
		// Clips for the roll, rebet, clear and double buttons at fixed design positions along y
		// 460, sized to the already scaled icons.
		gcopy = g.create((int)(610*maxWidth), (int)(460*maxHeight), roll.getIconWidth(), roll.getIconHeight());
		gcopy1 = g.create((int)(710*maxWidth), (int)(460*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
		gcopy2 = g.create((int)(780*maxWidth), (int)(460*maxHeight), clear.getIconWidth(), clear.getIconHeight());
		gcopy4 = g.create((int)(860*maxWidth), (int)(460*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
		
		// The history button is drawn on every frame, whatever the game state.
		gameHistOff.paintIcon(c, g, (int)(672*maxWidth), (int)(525*maxHeight));
		
		// The hovered button is drawn here in its highlight image, and the plain image below is
		// skipped for the same button, so the two never overlap.
		if(selectedButton > 0)
		{
			switch(selectedButton)
			{case ROLL:
				roll_mo.paintIcon(owner, gcopy, 0, 0); 
				break;
			
			case CLEAR_BET:
				clear_mo.paintIcon(owner, gcopy2, 0, 0);
				break;
			
			case REBET:
				rebet_mo.paintIcon(owner, gcopy1, 0, 0);
				break;
			
			case DOUBLEBET:
				doubleBet_mo.paintIcon(owner, gcopy4, 0, 0);
				break;
			}
		}
		// Result lines rotate. resDisplayCntrChanger rises once per stored line per frame, and
		// each time it reaches 250 the shown line advances, wrapping to 0. With two lines it gains
		// 2 per frame, so the line changes about every 125 frames. The loop draws the current line
		// at the same spot once for each stored line.
		if( resDisplayFlag )
		{
			for (int i = 0; i < resDisplayIndex; i++)
			{
				if(resDisplayCntrChanger >= 250)
				{
					resDisplayCounter++;
					if(resDisplayCounter >= resDisplayIndex)
						resDisplayCounter = 0;
					
					resDisplayCntrChanger = 0;
				}
				
				resDisplayCntrChanger++;
				
				g.setColor(Color.WHITE);
				g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 14 : 10 )); 
				
				// The unscaled fallback coordinates apply only before setMaxAll has run.
				g.drawString(resDisplayString[resDisplayCounter],isMaximized ? (int)(364*maxWidth) : 364,isMaximized ? (int)(520*maxHeight) : 520);
			}
		}

//====================================================================

		if(selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET || selectedCrapsOption == ROLLAGAIN)
		{
			// The plain roll button appears only in NEW_GAME, REBET and ROLLAGAIN, the same states
			// in which mouseClicked accepts a roll click.
			if( selectedCrapsOption != CANREBET)
			{
				if(selectedButton != ROLL)
					roll.paintIcon(owner, gcopy, 0, 0);
			}
		}
		
		gcopy.dispose();
		
		// Clear and double need a stake on the table and an open betting state, NEW_GAME or REBET.
		// After a roll request the option is 0, so they disappear.
		if(bottomPanel.currentBet > 0 && (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET)){
            if( selectedCrapsOption != ROLL && selectedCrapsOption != 0)
            {
            	if(selectedButton != CLEAR_BET)
            		clear.paintIcon(owner, gcopy2, 0, 0);
            }
		}

		gcopy2.dispose();
		
		// Rebet appears only after a finished round (CANREBET) and once the dice animation has
		// ended.
		if( selectedCrapsOption == CANREBET && !move)
		{
			if(selectedButton != REBET)
				rebet.paintIcon(owner, gcopy1, 0, 0);
		}
		
		gcopy1.dispose();
        
		if(bottomPanel.currentBet > 0 && (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET))
		{
            if( selectedCrapsOption != ROLL)
            {
            	if(selectedButton != DOUBLEBET)
            		doubleBet.paintIcon(owner, gcopy4, 0, 0);
            }
		}
		
		gcopy4.dispose();
		
		// The refresh icon tells the player a new server balance is waiting; clicking it in
		// mouseClicked applies newValueChips.
		if (flagChipsUpdate && !move)
		{
			imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(483*maxHeight));
		}
		
        g.setColor(Color.WHITE);
        
		g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 16 : 10 ));
		// The balance comes from players[0], which every bet change and each server result
		// updates.
		g.drawString((players[0].getPlayerChips())+"",(isMaximized)? (int)(18*maxWidth) : 31,(isMaximized)? (int)(52*maxHeight):140);

		// Draws the on marker when a point is set and the off marker when tablePoint is -1.
		if(tablePoint != -1)
			on_btn.paintIcon(c, g, (int)(200*maxWidth), (int)(2*maxHeight));
		else
			off_btn.paintIcon(c, g, (int)(200*maxWidth), (int)(2*maxHeight));
		
		if( gameOver > 0 )
		{
			g.setColor(Color.CYAN);
			g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 22 : 10 ));
			g.drawString("GAME OVER ",(isMaximized)? (int)(580*maxWidth) : 31,(isMaximized)? (int)(362*maxHeight):140);
		}
		
		// display the bet pushed in
		g.setColor(Color.WHITE);
        
		g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 16 : 10 ));
		
        String curBetString = com.telmetro.util.Utils.getRoundedString(displayedAmt);
		g.drawString(curBetString+"",(isMaximized)? (int)(875*maxWidth) : 31,(isMaximized)? (int)(48*maxHeight):140);
		
		////####### display win amount
		g.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 22 : 15 ));
		
		// A positive win is drawn in green; zero or a negative amount keeps the current white
		// colour.
		if( winamt > 0 )
		{
			g.setColor(Color.GREEN);
			
			g.drawString(winamt+"",(isMaximized)? (int)(875*maxWidth) : 31,(isMaximized)? (int)(127*maxHeight):165);
		}
		else
			g.drawString(winamt+"",(isMaximized)? (int)(875*maxWidth) : 31,(isMaximized)? (int)(127*maxHeight):165);				

		// The 10 ms pause and the new repaint request keep the overlay redrawing without mouse
		// input. That is what advances the result rotation and shows state changed by doCraps.
		try {
			Thread.currentThread().sleep(10);
			} 
		catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
		owner.repaint();
	}
	
	
	// called on mouse move. Checks if mouse cursor is in a certain region.
	public void mouseMoved(int mouseX, int mouseY) 
	{
		// Recomputes hover state from the cursor. It sets the chip under it but never clears it,
		// since paint does that. It also sets the button under it, subject to the stake and
		// game-state checks below, then repaints.
		selectedButton = 0;
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		
		Rectangle r = null;
		
		// chips to pick from
		r = new Rectangle((int)(500*maxWidth), (int)(434*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
		
		if( r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip = 5;
		}
		
		r = new Rectangle((int)(552*maxWidth), (int)(423*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
		
		if( r.getBounds().contains(mouseX,mouseY))
			selectedChip = 10;
		
		
		r = new Rectangle((int)(602*maxWidth), (int)(412*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
		
		if( r.getBounds().contains(mouseX,mouseY))
			selectedChip = 50;
		
		r = new Rectangle((int)(652*maxWidth), (int)(401*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
		
		if( r.getBounds().contains(mouseX,mouseY))
			selectedChip = 100;
		
		r = new Rectangle((int)(702*maxWidth), (int)(390*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		
		if( r.getBounds().contains(mouseX,mouseY))
			selectedChip = 500;
		
		r = new Rectangle((int)(752*maxWidth), (int)(379*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		
		if( r.getBounds().contains(mouseX,mouseY))
			selectedChip = 1000;
		
		r = new Rectangle((int)(802*maxWidth), (int)(368*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		
		if( r.getBounds().contains(mouseX,mouseY))
			selectedChip = 3000;
		
		//  roll button
		r = new Rectangle((int)(610*maxWidth), (int)(460*maxHeight), (int)(roll.getIconWidth()*maxWidth), (int)(roll.getIconHeight()*maxHeight));
		
		// The roll highlight needs a stake on the table and NEW_GAME, REBET or ROLL as the option.
		if( r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet > 0 )
		{
			if( (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET || selectedCrapsOption == ROLL) )
				selectedButton = ROLL;
		}
		
		// The rebet and clear hit areas are a fixed 60 by 35 design units, the size setMaxAll
		// scales those icons to.
		r = new Rectangle((int)(710*maxWidth), (int)(460*maxHeight), (int)(60*maxWidth), (int)(35*maxHeight));
		
		// rebet button
		if( r.getBounds().contains(mouseX,mouseY) )
		{
			// Rebet highlights only after a finished round, with the dice at rest.
			if( selectedCrapsOption == CANREBET && !move )
				selectedButton = REBET;				
		}
		
		r = new Rectangle((int)(860*maxWidth), (int)(460*maxHeight), (int)(doubleBet.getIconWidth()*maxWidth), (int)(doubleBet.getIconHeight()*maxHeight));
		
		// double bet
		if( r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet > 0 )
		{
			if( (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET) &&  selectedCrapsOption != ROLL )
				selectedButton = DOUBLEBET;
		}
		
		r = new Rectangle((int)(780*maxWidth), (int)(460*maxHeight), (int)(60*maxWidth), (int)(35*maxHeight));
		
		// clear bet
		if( r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet > 0 )
		{
			if( (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET) && selectedCrapsOption != ROLL)
				selectedButton = CLEAR_BET;
		}

		owner.repaint();
	}
	
	// called on mouse press. 
	public void mousePressed( MouseEvent e)
	{
		// Only records the popup trigger; the removal itself happens in the following
		// mouseClicked, which reads isPopUp and then resets it.
		if( e.isPopupTrigger() )
		{
			isPopUp = true;			
		}
	}
	
	// called on mouse click. 

	public void mouseClicked(int mouseX, int mouseY) 
	{
	    // Handles a click in stages: tray chip choice; the clear, history, rebet, double and roll
	    // buttons, each of which may set selectedCrapsOption; bet placement or removal on the
	    // table if canPlaceNewBets; then the refresh icon. It ends by repainting and running
	    // doSelectedAction on the option chosen here.
	    double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;

		Rectangle r = null;
		
		// While a server balance waits for the refresh click, or another click is being handled,
		// only the refresh icon below responds.
		if( !flagChipsUpdate && !moveInProgress)
		{
			// chips to pick from
			r = new Rectangle((int)(500*maxWidth), (int)(434*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
			
			// The chip values 5 to 3000 mirror mouseMoved, and the chosen value stays in
			// clickedChip for later bet clicks.
			if( r.getBounds().contains(mouseX,mouseY))
				clickedChip = 5;
			
			r = new Rectangle((int)(552*maxWidth), (int)(423*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			
			if( r.getBounds().contains(mouseX,mouseY))
				clickedChip = 10;
			
			
			r = new Rectangle((int)(602*maxWidth), (int)(412*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			
			if( r.getBounds().contains(mouseX,mouseY))
				clickedChip = 50;
			
			r = new Rectangle((int)(652*maxWidth), (int)(401*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			
			if( r.getBounds().contains(mouseX,mouseY))
				clickedChip = 100;
			
			r = new Rectangle((int)(702*maxWidth), (int)(390*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			
			if( r.getBounds().contains(mouseX,mouseY))
				clickedChip = 500;
			
			r = new Rectangle((int)(752*maxWidth), (int)(379*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			
			if( r.getBounds().contains(mouseX,mouseY))
				clickedChip = 1000;
			
			r = new Rectangle((int)(802*maxWidth), (int)(368*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
			
			if( r.getBounds().contains(mouseX,mouseY))
				clickedChip = 3000;
			
			// clear all bets
			r = new Rectangle((int)(780*maxWidth), (int)(460*maxHeight), (int)(60*maxWidth), (int)(35*maxHeight));
			
			// Clear is accepted only with a stake and in NEW_GAME or REBET. Setting CLEAR_BET here
			// lets doSelectedAction return the stake at the end of this click.
			if( r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet > 0 )
			{
				if( (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET) && selectedCrapsOption != ROLL  && selectedCrapsOption != ROLLAGAIN)
				{
					selectedCrapsOption = CLEAR_BET;
					moveInProgress = true;
				}
			}
			
			// game history
			r = new Rectangle((int)(672*maxWidth), (int)(525*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			
			// Opens the history window on the HTML built so far.
			if( r.getBounds().contains(mouseX,mouseY) )
			{
				new GameHistory(owner.clientRoom , gameHistString);
			}

			//  rebet button
			r = new Rectangle((int)(710*maxWidth), (int)(460*maxHeight), (int)(60*maxWidth), (int)(35*maxHeight));
			
			// Rebet reuses the bets the last round left in the maps. If it fits, the whole stake
			// in currentBet is taken from the balance again, and a roll is allowed at once.
			if( r.getBounds().contains(mouseX,mouseY) && selectedCrapsOption == CANREBET && !move)
			{
				if(bottomPanel.currentBet <= players[0].getPlayerChips())
				{
					selectedCrapsOption = REBET;

					// Example: a balance of 200 and a stake of 50 leave a balance of 150.
					tot_amt_in_pocket -= bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					
					anim.setVisible(false);
					startGame = true;
					moveInProgress = true;
					
					// Restores the stake total that was held back when the bets moved to betsOld,
					// and empties the hold.
					displayedAmt = displayHoldAmtRebet;
					displayHoldAmtRebet = 0;
				}
				else
				{
					JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");		
					// tot_amt_in_bet is zeroed first, so the CLEAR_BET that doSelectedAction then
					// runs adds nothing back to the balance.
					selectedCrapsOption = CLEAR_BET;
					tot_amt_in_bet = 0;	
					moveInProgress = true;
				}
			}
			
			// double bet
			r = new Rectangle((int)(860*maxWidth), (int)(460*maxHeight), (int)(doubleBet.getIconWidth()*maxWidth), (int)(doubleBet.getIconHeight()*maxHeight));
			
			// Double charges the current stake again, then doubles currentBet, tot_amt_in_bet and
			// every entry in both maps. Example: a stake of 30 and a balance of 100 become a stake
			// of 60 and a balance of 70, and a betsNew entry of 10 becomes 20.
			if( r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet > 0 )
			{
				if( (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET) && selectedCrapsOption != ROLL && selectedCrapsOption != ROLLAGAIN)
				{
					moveInProgress = true;
					if(bottomPanel.currentBet <= players[0].getPlayerChips())
					{
						selectedCrapsOption = REBET;

						tot_amt_in_pocket -= bottomPanel.currentBet;
						// Doubles the total and the amount in each carried-over and pending
						// region.
						bottomPanel.currentBet *= 2;
						tot_amt_in_bet *= 2;
						
						players[0].setPlayerChips(tot_amt_in_pocket);
						
						if( betsOld != null )
						{
							Iterator it = betsOld.keySet().iterator();
							while( it.hasNext() )
							{
								int region_key = ((Integer)it.next()).intValue();
								betsOld.put(region_key,((Double)betsOld.get(region_key)).doubleValue()*2);
							}
						}
						Iterator itn = betsNew.keySet().iterator();
						while( itn.hasNext() )
						{
							int region_key = ((Integer)itn.next()).intValue();
							betsNew.put(region_key,((Double)betsNew.get(region_key)).doubleValue()*2);
						}
						if( betsOld != null )
						{
							Iterator its = betsOld.keySet().iterator();
							while( its.hasNext() )
							{
								int region_key = ((Integer)its.next()).intValue();
								// Only betsOld stacks are rebuilt here. The redraw after the
								// table-click check below rebuilds stacks from both maps when
								// canPlaceNewBets is true.
								playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double)betsOld.get(region_key)).doubleValue(),CrapsRoomSkin.chips_coords[region_key][0],CrapsRoomSkin.chips_coords[region_key][1],skin.getChips(),owner);
							}
						}
					}
					else
					{
						JOptionPane.showMessageDialog(owner,"Insufficient funds for doubling the previous play");		
						selectedCrapsOption = CLEAR_BET;
						tot_amt_in_bet = 0;		
					}
				}
			}
			
			//  roll button
			r = new Rectangle((int)(610*maxWidth), (int)(460*maxHeight), roll.getIconWidth(), roll.getIconHeight());
			
			// A roll click is checked in order: the state must allow a roll, then a stake must
			// exist, then startGame must be set. Each failed check shows its own message instead.
			if( r.getBounds().contains(mouseX,mouseY) )
			{
				if( (selectedCrapsOption == NEW_GAME || selectedCrapsOption == REBET || selectedCrapsOption == ROLLAGAIN) )
				{
					if(bottomPanel.currentBet > 0)
					{
						if( startGame )
						{
							selectedCrapsOption = ROLL;
							moveInProgress = true;
						}
						else
							JOptionPane.showMessageDialog(owner,"Pass/Don't pass bets mandatory");
					}
					else
						JOptionPane.showMessageDialog(owner,"Please place the play");
				}
			}
			
			// Table clicks map the click to a region, remap or refuse it by point state, add,
			// remove or refuse a bet, and finally rebuild all stacks from the maps.
			if( canPlaceNewBets )
			{
				// check if bet clicked was on a valid button
				int k_region = -1;
			
				// findRegion gives -1 for a click outside every region; no bet changes then, but
				// the stacks are still rebuilt below.
				k_region = CrapsRoomSkin.findRegion(mouseX, mouseY);
				
				// With a point on, clicks on regions 0 to 3 go to 4, 71, 5 and 72 in that order,
				// the regions removeBetDecidedFromBettingRegs clears for types 26 and 27. With no
				// point, clicks on 6, 7 and 35 to 58 return at once.
				if( tablePoint != -1 )
				{
					// pass,dont pass,come and dont come is not allowed
					if( k_region == 0 )
						k_region = 4;
					else if( k_region == 1 )
						k_region = 71;
					else if( k_region == 2 )
						k_region = 5;
					else if( k_region == 3 )
						k_region = 72;
				}
				else
				{
					// pass,dont pass,come and dont come tried during start of each shoot
					if( k_region == 6 || k_region == 7 || (k_region >= 35 && k_region <= 58) )
						return;
				}
				
				// The return above skips the rest of the method: isPopUp keeps its value,
				// doSelectedAction does not run and moveInProgress keeps whatever this click set.
				// Bets are refused while selectedCrapsOption is 0, which covers the time a roll
				// request is out.
				if( k_region != -1 && selectedCrapsOption != 0 )
				{
					// check if betamount clicked is within available chips
					// allow chip to be clicked and dropped
					if( clickedChip > players[0].getPlayerChips() && !isPopUp)
					{
						JOptionPane.showMessageDialog(owner,"Insufficient Funds");		
					}
					else
					{
						// presentflag marks that clickedChip was added to a region, so the stake,
						// balance and staked total are adjusted once below.
						boolean presentflag = false;
						double oldValue = 0;
					
						// a new Bet or adding to old one, a popup click removes it
						if( betsNew.get(k_region) == null )
						{
							// A popup click on a region with no new bet changes nothing in
							// betsNew.
							if( !isPopUp )
							{
								betsNew.put(k_region,oldValue+clickedChip);
								presentflag = true;
							}							
						}
						else
						{
							oldValue = ((Double)betsNew.get(k_region)).doubleValue();
							if( !isPopUp )
							{
								betsNew.put(k_region,oldValue+clickedChip);
								presentflag = true;
							}
							else if( oldValue > 0 )
							{
								// A popup click sets the region's new bet to 0 and refunds it; the
								// zero entry stays until the redraw below drops it.
								betsNew.put(k_region,oldValue-oldValue);
								bottomPanel.currentBet -= oldValue;
								tot_amt_in_pocket += oldValue;
								tot_amt_in_bet -= oldValue;
							}
						}
						
						// A popup click also removes a carried bet, except on regions 0 to 3 and
						// 35 to 40. For example, region 12 is refunded and set to 0, while region
						// 37 prints a refusal and stays.
						if( isPopUp && betsOld != null )
						{
							if( k_region > 3 && (k_region < 35 || k_region > 40) )
							{
								if( betsOld.get(k_region) != null )
								{
									oldValue = ((Double)betsOld.get(k_region)).doubleValue();
									betsOld.put(k_region,oldValue-oldValue);
									bottomPanel.currentBet -= oldValue;
									tot_amt_in_pocket += oldValue;
									tot_amt_in_bet -= oldValue;
								}
							}
							else
							{
								System.out.println("sorry can't be removed !!!!!");
							}
						}
						
						// Example: clickedChip 50 on an empty region with a balance of 200 leaves
						// betsNew at 50 and the balance at 150, and raises currentBet and
						// tot_amt_in_bet by 50 each.
						if( presentflag )
						{
							bottomPanel.currentBet += clickedChip;
							tot_amt_in_pocket -= clickedChip;
							tot_amt_in_bet += clickedChip;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							
							// a bet on regions 0-3 before the point is set allows the roll
							if( tablePoint == -1 && k_region < 4 )
							{
								startGame = true;
							}
						}

						// players[0] is updated even when nothing changed, which keeps it equal to
						// tot_amt_in_pocket.
						players[0].setPlayerChips(tot_amt_in_pocket);
					}
				}
				
				// redraw the bets from server bets and new bets
				displayedAmt = 0;
				// displayedAmt first sums every carried bet. The loop below then adds each new bet
				// together with any carried bet on the same region, the amount that region's stack
				// shows.
				if( betsOld != null )
				{
					Iterator it = betsOld.keySet().iterator();
					while( it.hasNext() )
					{
						int region_key = ((Integer)it.next()).intValue();
                        double amtDisplayed = ((Double)betsOld.get(region_key)).doubleValue();
                        
                        displayedAmt += amtDisplayed;
                        
						playerBetChips[region_key] = Chip.MoneyToOneColumnChips(amtDisplayed,CrapsRoomSkin.chips_coords[region_key][0],CrapsRoomSkin.chips_coords[region_key][1],skin.getChips(),owner);
					}
				}
				Iterator it = betsNew.keySet().iterator();
				while( it.hasNext() )
				{
				
					int region_key = ((Integer)it.next()).intValue();
                    double amtDisplayed = ((Double)betsNew.get(region_key)).doubleValue();
                    
                    if( (betsOld != null) && betsOld.get(region_key) != null )
                    	amtDisplayed += (Double)betsOld.get(region_key);
                    
                    displayedAmt += amtDisplayed;
                    
					// A region in both maps gets one stack for old plus new, replacing the row
					// drawn from betsOld above.
					playerBetChips[region_key] = Chip.MoneyToOneColumnChips(amtDisplayed,CrapsRoomSkin.chips_coords[region_key][0],CrapsRoomSkin.chips_coords[region_key][1],skin.getChips(),owner);
					
					// Zero entries left by popup removals are dropped through the iterator after
					// their stack is rebuilt from 0.
					if( ((Double)betsNew.get(region_key)).doubleValue() == 0 )
						it.remove();
				}
				
				if( isPopUp && betsNew.get(k_region) != null )
				{
					if( ((Double)betsNew.get(k_region)).doubleValue() == 0 )
						betsNew.remove(k_region);
				}
			}
		}
	
				
		// The refresh icon is checked even while other clicks are blocked, as it is the only way
		// to apply a balance waiting in newValueChips.
		r = new Rectangle((int)(10*maxWidth), (int)(483*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		
		if( r.getBounds().contains(mouseX,mouseY) )
		{
			System.out.println("value -- "+newValueChips);
			if (flagChipsUpdate)
			{
				flagChipsUpdate = false;
				// After a finished round the server balance is used as is; otherwise the bet
				// already set aside is subtracted.
				if (selectedCrapsOption == CANREBET)
				{
					tot_amt_in_pocket = newValueChips;
				}
				else
				{
					// Example: a newValueChips of 500 and a currentBet of 40 give a balance of
					// 460.
					tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
				}
				
				players[0].setPlayerChips(tot_amt_in_pocket);
				
				newValueChips = 0;
			}
		}
		
		// Popup mode lasts for one click only.
		isPopUp = false;
		owner.repaint();
		// The option this click chose takes effect here, and moveInProgress is released only
		// afterwards.
		doSelectedAction();
		moveInProgress = false;
	}

	/**
	 * Carries out the option the last click chose. ROLL sends the bets to the server, CLEAR_BET
	 * wipes the table and refunds the stake, and REBET only resets the win display; any other
	 * option only repaints.
	 */
	public void doSelectedAction()
	{
		CrapsPlayAction ba = null;
		
		switch (selectedCrapsOption )
		{
			case ROLL:
				// Bet clicks stay blocked, and selectedCrapsOption stays 0, until doCraps handles
				// the reply.
				canPlaceNewBets = false;
				// The request carries both bet maps and the current point; its move string is kept
				// for the history row.
				ba = new CrapsPlayAction(135, 0,betsOld,betsNew,tablePoint);
				selectedCrapsOption = 0;
                flagResponseAwaited = true;
                msgSentTime = System.currentTimeMillis();
                // Each request gets a new monitor thread, which times the reply from msgSentTime.
                new Thread(new MonitorThread()).start();
				break;
				
			case CLEAR_BET:
				// Clearing refunds everything staked since the last clear: a balance of 150 with a
				// tot_amt_in_bet of 50 goes back to 200, the stake and maps are emptied, and
				// betting reopens in NEW_GAME.
				playerBetChips = new Chip[73][];
				selectedChip = 0;
                winamt = 0;
                selectedCrapsOption = NEW_GAME;
                tot_amt_in_pocket = players[0].getPlayerChips()+tot_amt_in_bet;
                players[0].setPlayerChips(tot_amt_in_pocket);
                bottomPanel.currentBet = 0;
                tot_amt_in_bet = 0;
                speed = 0.10;
                betsNew = new HashMap();
                betsOld = null;
                canPlaceNewBets = true;
                anim.setVisible(false);
                resDisplayFlag = false;
				break;
				
			case REBET:
                // Rebet leaves the bets and stake as mouseClicked prepared them; the roll itself
                // still needs a click on the roll button.
                winamt = 0;
				speed = 0.10;
				break;
		}
		
		if( ba != null )
		{
			// The request is stamped with the bottom panel's guid and sent through the bottom
			// panel. The previous roll's result lines are hidden while the request is out.
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			moveString = ba.getMoveString();
			resDisplayFlag = false;
		}
		owner.repaint();
	}
	
	/**
	 * True only when the region has no entry in either betsOld or betsNew, so a come bet moved to
	 * a point region never lands on an existing entry.
	 */
	private boolean checkIfBetAdded(int regionKey)
	{
		if( betsOld != null && betsOld.get(regionKey) != null )
			return false;
		
		if( betsNew.get(regionKey) != null )
			return false;
		
		return true;
	}

	/**
	 * Handles a server result: a null result only stores a waiting balance. Otherwise it records
	 * the hand id and dice and plays the dice animation on this thread until it ends. It then
	 * parses each bet's outcome into result lines, removes decided bets, moves pending come bets,
	 * rebuilds stacks and merges the bets left into betsOld. Finally it takes the win and balance
	 * from the server and appends a history row. Other action types are ignored.
	 */
	public void doCraps(Action action)
	{
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		
		if ((action instanceof CrapsResultAction))
		{
			CrapsResultAction rra = (CrapsResultAction)action;
			
			// A result with no roll only stages rra.getChips() for the refresh icon and clears the
			// action's flag; nothing else changes.
			if (rra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = rra.getChips(); 
				rra.setResultNullFlag(false);
				return;
            }	
			
			// A hand id of 1 or less leaves the stored id and the title as they are.
			if( rra.getHandId() > 1 )
			{				
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			
			// Clearing this lets the waiting MonitorThread finish without ending the program.
			flagResponseAwaited = false;
			die1 = rra.getDie1();
			die2 = rra.getDie2();
			
            // With no per-bet results, the dice values are stored but not animated, and the bet
            // state is unchanged.
            if( rra.getCrapsResult() == null )
            	return;
		
            // Picks the next of the three dice sets: -1 becomes 0, then 1, 2 and back to 0.
            randSelDiceNo++;
            if( randSelDiceNo >= 3)
            	randSelDiceNo = 0;
            
			// The dice panel stays visible after the roll until a clear or a rebet hides it.
			anim.setVisible(true);

			move = true;
			
			// run loops on this thread until the final frame, clears move itself and then pauses
			// one second, so the wait below normally ends at once.
			anim.run(die1,die2);

	        while( move )
	        {
	        	try {
	        		Thread.currentThread().sleep(1000);
	        		} 
				catch (InterruptedException e) 
					{
	        			e.printStackTrace();
	        		}
	        }
			
            // set the point for further bets made
			if( rra.getTablePoint() != -1 )
            {
            	// A reported point is kept only if the round goes on; on game over the table
            	// returns to no point. startGame is reset whenever a point is reported, and set
            	// again below if gameOver is 0.
            	if( rra.getGameOver() == 0 )
            		tablePoint = rra.getTablePoint();
            	else
            		tablePoint = -1;
            	
            	startGame = false;
            }
		
	        // Betting reopens once the animation has finished.
	        canPlaceNewBets = true;
	        
			// check for game over condition
	        gameOver = rra.getGameOver();
	        // Game over enables rebet; otherwise the next roll is allowed at once.
	        if( gameOver > 0 )
	        	selectedCrapsOption = CANREBET;
	        else
	        {
	        	selectedCrapsOption = ROLLAGAIN;
	        	startGame = true;
	        }
	        
	        // betsRemaining becomes true when any bet comes back still pending (outcome 0). The
	        // result lines are rebuilt from scratch for each roll.
	        boolean betsRemaining = false;
	        
	        resDisplayIndex = 0;
			
            //parse the rol result
			String[] resStrings = rra.getCrapsResult();
			// The result array starts with the bet count, followed by one entry per bet.
			int totalBetNo = Integer.parseInt(resStrings[0]);
			int[] betsType = new int[totalBetNo];
			double[] betsAmt = new double[totalBetNo];
			double[] winamts = new double[totalBetNo];
			int[] wintype = new int[totalBetNo];
			int[] winmultiples= new int[totalBetNo];
			
			for (int k = 0; k < totalBetNo; k++) 
			{
				// Each entry is five fields split on apostrophes: bet type, amount, win amount
				// (the point for a pending bet), outcome and multiple. Example: 3'10'6'0'1 is a
				// pending type 3 bet of 10, and it adds the line Come bet now on 6.
				String tokens[] = resStrings[k+1].split("\\'");

				betsType[k] = Integer.parseInt(tokens[0]);
				betsAmt[k] = Double.parseDouble(tokens[1]);
                winamts[k] = Double.parseDouble(tokens[2]);
                wintype[k] = (int) Double.parseDouble(tokens[3]);  //0-still on  1-try again  otherwise won
                winmultiples[k] = (int) Double.parseDouble(tokens[4]);  // number of times 

                if( wintype[k] == 0 )  // still betting is on, display appropriate move
        		{
                	betsRemaining = true;
                    // Any pending bet removes the new entries on regions 6 and 7 from betsNew.
                    if( betsNew.get(6) != null )
                		betsNew.remove(6);
                	if( betsNew.get(7) != null )
                		betsNew.remove(7);
                	
                	if( betsType[k] == 3 )
                	{
                		int point = (int)winamts[k];
            			resDisplayString[resDisplayIndex++] = "Come bet now on "+point;
                	}
                	else if( betsType[k] == 4 )
                	{
                		int point = (int)winamts[k];
                		resDisplayString[resDisplayIndex++] = "Dont Come bet now on "+point;
                	}
                	else
                	{
                		int point = (int)winamts[k];
    					// Other pending types give lines such as Roll Again PASS on 8, for type 1
    					// with 8 in the third field.
    					resDisplayString[resDisplayIndex++] = "Roll Again "+getBetTypeString(betsType[k])+" on "+point;
                	}
        		}
                else
                {
                	// Decided bets read WON and the amount, or Try Again for outcome 1, followed
                	// by the type label. For example, outcome 2 with a win of 20.0 on type 15
                	// gives WON 20.0 FIELD.
                	String status = "WON "+winamts[k];
                	if( wintype[k] == 1 )
                		status = "Try Again ";
                	
    				resDisplayString[resDisplayIndex++] = status+getBetTypeString(betsType[k]);
                }
            }
			
			// Rotation restarts at the first line.
			resDisplayCounter = 0;
			resDisplayFlag = true;

            //remove bets won/lost from betsOld/betsNew map
			boolean oldBetsStillOn = false;
			boolean passBetsDone = false;
			
			// The dice total decides which settlement branch runs below.
			int resPoint = (die1+die2);
		
			// Bets are settled one by one unless a seven was rolled or the round is over with
			// nothing pending; in that case the else branch clears all bets above region 3.
			if( resPoint != 7 && (betsRemaining || gameOver <= 0 ))
			{
				for (int k = 0; k < totalBetNo; k++) 
				{
					// Each decided bet is removed from both maps by type and dice total, and its
					// amount leaves currentBet.
					if( wintype[k] > 0 )
 					{
						// discard the bet which is not running
						if( betsType[k] <= 2 )
						{
							// A decided bet of type 2 or less is flagged, so that later pending
							// entries can mark the round as still on.
							passBetsDone = true;
							removeBetDecidedFromBettingRegs(betsType[k], wintype[k] , resPoint);
							bottomPanel.currentBet -= betsAmt[k];
						}
						else
						{
							removeBetDecidedFromBettingRegs(betsType[k], wintype[k] , resPoint);
							bottomPanel.currentBet -= betsAmt[k];
						}
					}
					else
					{
						// Pending types 3 and 4 are placed again on the region for their point: 35
						// to 40 for type 3 and 41 to 46 for type 4, in point order 4, 5, 6, 8, 9,
						// 10.
						if( betsNew.get(6) != null )
	                		betsNew.remove(6);
	                	if( betsNew.get(7) != null )
	                		betsNew.remove(7);
						
						if( betsType[k] == 3 )
						{
							int point = (int)winamts[k];
							double betamt = betsAmt[k];
							
							// Example: a pending come bet of 10 whose point is 8 is put on region
							// 38, unless 38 already holds a bet in either map.
							if( point == 4 && checkIfBetAdded(35) )
								betsNew.put(35,betamt);
							if( point == 5 && checkIfBetAdded(36) )
								betsNew.put(36,betamt);
							if( point == 6 && checkIfBetAdded(37) )
								betsNew.put(37,betamt);
							if( point == 8 && checkIfBetAdded(38) )
								betsNew.put(38,betamt);
							if( point == 9 && checkIfBetAdded(39) )
								betsNew.put(39,betamt);
							if( point == 10 && checkIfBetAdded(40) )
								betsNew.put(40,betamt);
						}
						else if( betsType[k] == 4 )
						{
							int point = (int)winamts[k];
							double betamt = betsAmt[k];
							
							if( point == 4 && checkIfBetAdded(41) )
								betsNew.put(41,betamt);
							if( point == 5 && checkIfBetAdded(42) )
								betsNew.put(42,betamt);
							if( point == 6 && checkIfBetAdded(43) )
								betsNew.put(43,betamt);
							if( point == 8 && checkIfBetAdded(44) )
								betsNew.put(44,betamt);
							if( point == 9 && checkIfBetAdded(45) )
								betsNew.put(45,betamt);
							if( point == 10 && checkIfBetAdded(46) )
								betsNew.put(46,betamt);
						}
					}
						
					// A pending entry listed after a decided bet of type 2 or less keeps the round
					// going; the ROLLAGAIN override below uses this.
					if( passBetsDone && wintype[k] == 0 )
						oldBetsStillOn = true;
				}
			}
			else
			{
				// game over
				gameOver = 1;
				
				// Every region above 3 is removed from both maps and its amount taken off
				// currentBet, so only bets on 0 to 3 survive.
				for (int k = 0; k < 73;k++)
				{
					if ( betsNew.get(k) != null && k > 3)
					{
						double amt = ((Double)betsNew.get(k)).doubleValue();
						bottomPanel.currentBet -= amt;
						betsNew.remove(k);
					}
					if ( betsOld != null && betsOld.get(k) != null && k > 3)
					{
						bottomPanel.currentBet -= ((Double)betsOld.get(k)).doubleValue();
						betsOld.remove(k);
					}
				}
				
				// When betsOld is null, betsNew already holds the surviving bets on regions 0 to
				// 3.
				if( betsOld != null )
				{
					// The leftover line bets, carried or new, become the new round's pending bets.
					betsOld.putAll(betsNew);
					betsNew = (HashMap) betsOld.clone();
					betsOld = null;
				}		
			}
			
			// Overrides the game-over state set above: the round goes on with ROLLAGAIN, startGame
			// false and gameOver back to 0.
			if( oldBetsStillOn )
			{
				selectedCrapsOption = ROLLAGAIN;
				startGame = false;
				gameOver = 0;
			}
		
			// clear the bets on region 10 and regions 63-70 after the roll
			for (int k = 0; k < 73;k++)
			{
				// These regions leave betsNew only, without a change to currentBet; entries in
				// betsOld stay.
				if ( betsNew.get(k) != null && (k==10 || (k>=63 && k<=70)))
				{
					double amt =  ((Double)betsNew.get(k)).doubleValue();

					betsNew.remove(k);
				}
			}
						
            // redraw the bets from server bets and new bets
			displayedAmt = 0;
			// Stacks are rebuilt from scratch so removed bets disappear; the summing follows the
			// same rules as mouseClicked's redraw.
			playerBetChips = new Chip[73][];
			if( betsOld != null )
			{
				Iterator it = betsOld.keySet().iterator();
				while( it.hasNext() )
				{
					int region_key = ((Integer)it.next()).intValue();
                    double amtDisplayed = ((Double)betsOld.get(region_key)).doubleValue();
                    
                    displayedAmt += amtDisplayed;
                    
					playerBetChips[region_key] = Chip.MoneyToOneColumnChips(amtDisplayed,CrapsRoomSkin.chips_coords[region_key][0],CrapsRoomSkin.chips_coords[region_key][1],skin.getChips(),owner);
				}
			}
			
			Iterator it = betsNew.keySet().iterator();
			while( it.hasNext() )
			{
			
				int region_key = ((Integer)it.next()).intValue();
                double amtDisplayed = ((Double)betsNew.get(region_key)).doubleValue();
                
                if( (betsOld != null) && betsOld.get(region_key) != null )
                	amtDisplayed += (Double)betsOld.get(region_key);
                
                displayedAmt += amtDisplayed;
                
				playerBetChips[region_key] = Chip.MoneyToOneColumnChips(amtDisplayed,CrapsRoomSkin.chips_coords[region_key][0],CrapsRoomSkin.chips_coords[region_key][1],skin.getChips(),owner);
				
				if( ((Double)betsNew.get(region_key)).doubleValue() == 0 )
					it.remove();
			}
			
            // carry open bets over by merging the new bets into betsOld
			boolean clearOutVal = false;
			
			// clearOutVal uses the same test as the settlement branch above: a seven, or a
			// finished round with nothing pending.
			if( resPoint == 7 || (!betsRemaining && gameOver > 0 ))
			{
				clearOutVal = true;
			}
			
			if( !clearOutVal )  // win or bets open
			{
				// The new bets left are added into betsOld region by region, and betsNew is
				// emptied; for example, old 20 and new 10 on region 12 give 30.
				if( betsOld != null )
				{
					for (int k = 0; k < 73;k++)
					{
						double amtNew = -1;
						
						if ( betsNew.get(k) != null )
						{
							amtNew =  ((Double)betsNew.get(k)).doubleValue();
						}
						
						if( amtNew != -1 )
						{
							if(betsOld.get(k)!= null)
							{
								double oldValue = ((Double)betsOld.get(k)).doubleValue();
								betsOld.put(k,oldValue+amtNew);
							}
							else
								betsOld.put(k,amtNew);
						}
						
					}

					betsNew = new HashMap();
				}
				else
				{
					// With nothing carried yet, betsOld becomes a copy of the new bets. The stake
					// total is parked for a later rebet, and the display reads 0.
					betsOld = (HashMap) betsNew.clone();
					betsNew = new HashMap();
					displayHoldAmtRebet = displayedAmt;
					displayedAmt = 0;
				}
			}
			
			// fetch win amt, truncated to two decimals
			winamt =  rra.getWinAmt();
			// The win is truncated, not rounded, to two decimals by way of its decimal string:
			// 12.3456 becomes 1234 and then 12.34, and -1.239 becomes -1.23.
			int winint = new BigDecimal(Double.toString(winamt)).movePointRight(2).intValue();
			winamt = winint/100.0;
			
			// The server's chip count replaces whatever the local bet arithmetic produced.
			tot_amt_in_pocket =  rra.getChips(); 

			players[0].setPlayerChips(tot_amt_in_pocket);

			//finally stringing the Game History
			gameHistString = gameHistString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"+"<td width='25%' height='1'>"+rra.getHandId()+"</td>"+
			"<td width='10%' height='1'>"+die1+"'"+die2+"&nbsp;</td>"+"<td width='10%' height='1'>"+moveString+"&nbsp;</td>"+"<td height='1'>"+winamt+"&nbsp;</td></tr>";

			return;
		}
	}

	/**
	 * Label for a bet type code, used in result lines. Each label has a space on both sides, and
	 * an unknown code gives an empty string.
	 */
	private String getBetTypeString( int betType )
	{
		String betString = "";
		
		if( betType == 1 )
			betString = " PASS ";
		if( betType == 2 )
			betString = " DONT PASS ";
		if( betType == 3 )
			betString = " COME ";
		if( betType == 4 )
			betString = " DONT COME ";
		if( betType == 26 )
			betString = " PASS ODDS ";
		if( betType == 27 )
			betString = " DONT PASS ODDS ";
		if( betType == 22 )
			betString = " BIG 6 ";
		if( betType == 23 )
			betString = " BIG 8 ";
		if( betType == 15 )
			betString = " FIELD ";
		if( betType == 9 )
			betString = " PLACE WIN ";
		if( betType == 10 )
			betString = " PLACE LOSE ";
		if( betType == 7 )
			betString = " BUY ";
		if( betType == 8 )
			betString = " LAY ";
		if( betType == 5 )
			betString = " COME ODDS ";
		if( betType == 6 )
			betString = " DONT COME ODDS ";
		if( betType == 11 )
			betString = " HARDWAYS 4 ";
		if( betType == 12 )
			betString = " HARDWAYS 6 ";
		if( betType == 13 )
			betString = " HARDWAYS 8 ";
		if( betType == 14 )
			betString = " HARDWAYS 10 ";
		if( betType == 16 )
			betString = " ANY 7 ";
		if( betType == 17 )
			betString = " ANY CRAPS ";
		if( betType == 18 )
			betString = " HORN 2 ";
		if( betType == 19 )
			betString = " HORN 12 ";
		if( betType == 20 )
			betString = " HORN 3 ";
		if( betType == 21 )
			betString = " HORN 11 ";
		if( betType == 24 )
			betString = " 4-WAY HORN ";
		if( betType == 25 )
			betString = " C&E ";
			
		return betString; 
	}
	
	/**
	 * Removes the bet a decided outcome refers to from both maps. The region depends on the type
	 * and, for number bets, on the dice total. Each number-bet group takes six consecutive regions
	 * in point order 4, 5, 6, 8, 9, 10, so the offset drops by one above 6 to skip 7. Amounts are
	 * not touched here; doCraps lowers currentBet itself.
	 */
	private void removeBetDecidedFromBettingRegs(int betT, int winType, int point)
	{
		System.out.println("removing bettype : "+betT+" for "+winType+" res Point : "+point);

		// Pass (1) and don't pass (2) enter here; either clears all four line regions, in
		// betsOld if carried and in betsNew.
		if( betT <= 2 )
		{
			// Both carried and new bets go, whichever of the four regions 0 to 3 they sit on.
			if( betsOld != null )
			{
				if( betsOld.get(0) != null )
					betsOld.remove(0);
				if( betsOld.get(1) != null )
					betsOld.remove(1);
				if( betsOld.get(2) != null )
					betsOld.remove(2);
				if( betsOld.get(3) != null )
					betsOld.remove(3);
			}
			{
				if( betsNew.get(0) != null )
					betsNew.remove(0);
				if( betsNew.get(1) != null )
					betsNew.remove(1);
				if( betsNew.get(2) != null )
					betsNew.remove(2);
				if( betsNew.get(3) != null )
					betsNew.remove(3);	
			}
		}

		// pass odds / dont pass odds
		if( betT == 26 || betT == 27)
		{
			// Types 26 and 27 clear regions 4, 71, 5 and 72, where clicks on regions 0 to 3 land
			// once a point is on.
			if( betsOld != null )
			{
				if( betsOld.get(4) != null )
					betsOld.remove(4);
				if( betsOld.get(71) != null )
					betsOld.remove(71);
				if( betsOld.get(5) != null )
					betsOld.remove(5);
				if( betsOld.get(72) != null )
					betsOld.remove(72);	
			}
			if( betsNew.get(4) != null )
				betsNew.remove(4);
			if( betsNew.get(71) != null )
				betsNew.remove(71);
			if( betsNew.get(5) != null )
				betsNew.remove(5);
			if( betsNew.get(72) != null )
				betsNew.remove(72);	
		}

		// big 6 / big 8
		if( betT == 22 || betT == 23)
		{
			// Type 22 maps to region 8 and type 23 to region 9.
			int key = betT - 14;
			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}
		
		// place win
		if( betT == 9 )
		{
			int key = -1;
			
			// Place win uses regions 11 to 16: a total of 4 gives 11, 6 gives 13, 8 gives 14 and
			// 10 gives 16.
			if( point <= 6 )
				key = point+7;
			else
				key = point+6;
				
			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}

		// place lose
		if( betT == 10 )
		{
			int key = -1;

			// Place lose uses regions 17 to 22; for example, a total of 9 gives 21.
			if( point <= 6 )
				key = point+13;
			else
				key = point+12;
				
			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}

		// buy
		if( betT == 7 )
		{
			int key = -1;

			// Buy uses regions 23 to 28; for example, a total of 5 gives 24.
			if( point <= 6 )
				key = point+19;
			else
				key = point+18;
				
			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}
		// lay
		if( betT == 8 )
		{
			int key = -1;

			// Lay uses regions 29 to 34; for example, a total of 10 gives 34.
			if( point <= 6 )
				key = point+25;
			else
				key = point+24;

			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}

		// come
		if( betT == 3 )
		{
			// A type 3 bet decided with outcome 2 on a 7 or 11 is removed from region 6 in betsNew
			// only, and the method returns.
			if( (point == 7) || (point == 11 ) )
			{
				if( winType == 2 )
				{
					betsNew.remove(6);
					return;
				}
			}
			
			int key = -1;

			// Otherwise the bet is taken from its point region, 35 to 40, the same regions doCraps
			// moves pending come bets to; a total of 8 gives 38.
			if( point <= 6 )
				key = point+31;
			else
				key = point+30;
			
			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}

		// dont come
		if( betT == 4 )
		{
			// Outcome 2 on a total of 2, 3 or 12 removes the entry on region 7 from betsNew only
			// and returns.
			if( (point == 2) || (point == 3) || ( point == 12 ) )
			{
				if( winType == 2 )
				{
					betsNew.remove(7);
					return;
				}
			}
			
			int key = -1;
			
			// Don't come uses point regions 41 to 46, matching doCraps; a total of 4 gives 41.
			if( point <= 6 )
				key = point+37;
			else
				key = point+36;

			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}

		// come odds
		if( betT == 5 )
		{
			int key = -1;
			
			// Come odds uses regions 47 to 52; for example, a total of 6 gives 49.
			if( point <= 6 )
				key = point+43;
			else
				key = point+42;
				
			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}
		// dont come odds
		if( betT == 6 )
		{
			int key = -1;

			// Don't come odds uses regions 53 to 58; for example, a total of 9 gives 57.
			if( point <= 6 )
				key = point+49;
			else
				key = point+48;

			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}

		// hardways
		if( betT >= 11 && betT <= 14 )
		{
			// Types 11 to 14 map by total to regions 59 to 62. Any other total leaves the key at
			// -1, which neither map holds, so nothing is removed.
			int key = -1;

			if( point == 4 )
					key = 59;
			else if( point == 6 )
					key = 60;
			else if( point == 8 )
					key = 61;
			else if( point == 10 )
					key = 62;
				
			if( betsOld != null && betsOld.get(key) != null )
				betsOld.remove(key);
			if( betsNew.get(key) != null )
				betsNew.remove(key);	
		}
	}
	
	/**
	 * Transparent panel that draws the two dice. run steps through the frames of the set chosen by
	 * randSelDiceNo while the outer move flag is set, then shows the result faces; paintComponent
	 * draws whatever d1 and d2 hold.
	 */
	public class DiceAnim extends JPanel
	{
		public DiceAnim()
		{
			
		}
		
		private static final long serialVersionUID = 1L;

		/**
		 * Current frame. It keeps its value between rolls and is 0 after each finished animation,
		 * so the next run starts at frame 1.
		 */
		int index = 0;
		
		ImageIcon d1 = null;
		ImageIcon d2 = null;
		
		/**
		 * Runs on the caller's thread, which doCraps blocks until the animation ends. Every 50 ms
		 * it advances one frame and repaints. Set 0 wraps after frame 26 and sets 1 and 2 after
		 * frame 30, so set 0 shows 26 frames, about 1.3 s, before the result. The wrap to 0 shows
		 * the result faces, clears move and stops the sound.
		 */
		public void run(int die1, int die2)
	    {
	    	owner.tryPlayEffectRep(SoundManager.START);
	        while(move && randSelDiceNo > -1)
	        {
	        	if( randSelDiceNo == 0 && index >= 26 )
                    index = 0;
                else if( randSelDiceNo > 0 && index >= 30 )
                	index = 0;
                else
                	index++;
                
                if( index == 0 )
                {
                	index = 0;
                	move = false;
                	SoundManager.stopAudio(SoundManager.START);
                	// Result faces are indexed by die value minus one, so each die value must be 1
                	// to 6.
                	d1 = diceRes[randSelDiceNo][die1-1];
                	d2 = diceRes[randSelDiceNo][die2-1];
                }
                else
                {
                	// Both dice show the same rolling frame; only the result faces differ.
                	d1 = diceImgs[randSelDiceNo][index];
                	d2 = diceImgs[randSelDiceNo][index];
                }
                
                repaint();
                
                try
                {
                	Thread.sleep(50); 
                }
                catch (InterruptedException e) 
                {
                	e.printStackTrace();
                }
        	}
	        
	        // Holds the result on screen for one more second before doCraps continues.
	        try
	        {
                Thread.sleep(1000);
	        }
	        catch (InterruptedException e) 
	        {
	        	e.printStackTrace();
	        }
          
	    }
		
	    /**
	     * Draws the first die at the panel's top left and the second 300 pixels below it; nothing
	     * is drawn until the first frame has been chosen.
	     */
	    public void paintComponent(Graphics g)
	    {
	        super.paintComponent(g);
    		double tempH = owner.clientRoom.screenSize.height;
    		double tempW = owner.clientRoom.screenSize.width;

            double maxHeight = tempH/590;
            double maxWidth = tempW/1026;

            if( d1 != null )
            {
            	d1.paintIcon(owner, g, 0, 0);
            	d2.paintIcon(owner, g, 0, 300);
            }
	   }
	    
	}
	    
        /**
         * Keeps the previous hand id, stores the new one and repaints the 100 by 40 area at the
         * window's top left.
         */
        public void setUpdateHandId(int newHandId)
        {
                oldHandId = getHandId();
                setHandId(newHandId);
                refreshHanddId();
        }

        public void refreshHanddId()
        {
                owner.repaint(0,0,100,40);
        }

        public int getOldHandId()
        {
                return oldHandId;
        }

        public void setOldHandId(int old_HandId)
        {
                this.oldHandId = old_HandId;
        }

        /**
         * Static, so every instance returns the same 130 by 30 rectangle object.
         */
        private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

        public Rectangle getHandIdBounds()
        {
                return handIdBounds;
        }

	public void setTitle(String title){this.title = title;}
	public String getTitle(){return this.title;}
	
	/**
	 * Gives an empty string when no player model is set.
	 */
	public String getClientPlayerName()
	{
		return playerModel == null ? "" : playerModel.getName();
	}
	// Returns the state of the player being controlled by the client.  
	public int getClientPlayerState()
	{
		// Looks up the seat owner reports for this client; a negative seat or an empty slot gives
		// the fixed state 128.
		int playerNo = owner.getPlayerNo();
		if ( playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();

		return 128;
	}
	
	/**
	 * Updates the default sex used for empty seats before replacing the model, then passes the
	 * current maximised state to seat 0.
	 */
	public void setPlayerModel(PlayerModel model)
	{
		_cat.debug("Setting Player Model " + model);
		// code added for setting player1 default image depending on sex.
		updateNullPlayerSex(model.getSex());
		playerModel=model;
		players[0].setMaxMode(isMaximized);
	}
	
	/**
	 * Keeps the model and the bottom panel's display of the state in step.
	 */
	public void setClientPlayerState(int state)
	{
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos(){
		return 0;
	}
	/**
	 * Image button with normal, hover and pressed images. In this class only the seven tray chips
	 * are created, and the model paints their image field directly.
	 */
	class ImgComponent extends JComponent
	{
		ImageIcon image = null;
		ImageIcon image_h = null;
		ImageIcon image_d = null;
		int option = 0;
		int value = 0;
		int coordinates[] = null;
		boolean mouseOvered = false;
		boolean mouseClicked = false;
		boolean enabled = true;
		
		public ImgComponent(int option)
		{
			this.option = option;

			// Every listed option loads the same file for all three states; an option code that is
			// not listed leaves the images null.
			switch(option)
			{
				case GAMEE_HISTORY:
					image = Utils.getIcon("images/GameHistory.png");
					image_h = Utils.getIcon("images/GameHistory.png");
					image_d = Utils.getIcon("images/GameHistory.png");
					break;
				case LEAVE_TABLE :
					image = Utils.getIcon("images/leavetable.png");
					image_h = Utils.getIcon("images/leavetable.png");
					image_d = Utils.getIcon("images/leavetable.png");
					break;
				case CHIP5 :
					image = Utils.getIcon("images/d05.png");
					image_h = Utils.getIcon("images/d05.png");
					image_d = Utils.getIcon("images/d05.png");
					break;
				case CHIP10 :
					image = Utils.getIcon("images/d1.png");
					image_h = Utils.getIcon("images/d1.png");
					image_d = Utils.getIcon("images/d1.png");
					break;
				case CHIP50 :
					image = Utils.getIcon("images/d5.png");
					image_h = Utils.getIcon("images/d5.png");
					image_d = Utils.getIcon("images/d5.png");
					break;
				case CHIP100 :
					image = Utils.getIcon("images/d10.png");
					image_h = Utils.getIcon("images/d10.png");
					image_d = Utils.getIcon("images/d10.png");
					break;
				case CHIP500 :
					image = Utils.getIcon("images/d50.png");
					image_h = Utils.getIcon("images/d50.png");
					image_d = Utils.getIcon("images/d50.png");
					break;
				case CHIP1K :
					image = Utils.getIcon("images/d100.png");
					image_h = Utils.getIcon("images/d100.png");
					image_d = Utils.getIcon("images/d100.png");
					break;
				case CHIP5K :
					image = Utils.getIcon("images/d5k.png");
					image_h = Utils.getIcon("images/d5k.png");
					image_d = Utils.getIcon("images/d5k.png");
					break;
			}
		}
				
		/**
		 * Hover and pressed states last for one paint: both flags are cleared after drawing, so
		 * mouseMoved or mouseClicked must set them again. A disabled component draws nothing.
		 */
		public void paint(Graphics g)
		{				
                    if(enabled)
                    {
                        if(mouseOvered)
                        {
                            image_h.paintIcon(this, g, 0, 0);
                        }
                        else if(mouseClicked)
                        {
                            image_d.paintIcon(this, g, 0, 0);
                        }
                        else
                        {
                            image.paintIcon(this, g, 0, 0);
                        }
                        mouseOvered = false;
                        mouseClicked = false;
                    }
		}
		
		public void mouseMoved(MouseEvent e)
		{
			mouseOvered = true;
			owner.repaint();
		}
		
		public void mouseClicked(MouseEvent e)
		{
			mouseClicked = true;
			owner.repaint();
		}
	}

	/**
	 * Watchdog for one roll request. It checks every second and stops quietly once
	 * flagResponseAwaited is cleared. If the flag is still set more than 15 seconds after
	 * msgSentTime, it shows a disconnect message, waits a second and ends the program.
	 */
	private class  MonitorThread  implements Runnable
    {
    	public void run()
    	{
    		while(true)
    		{
    			if(!flagResponseAwaited)
    				break;
    			try{Thread.currentThread().sleep(1000);}catch(Exception e){e.printStackTrace();}
    			
    			long currTime = System.currentTimeMillis();
                
    			// Example: a request sent at time t with no reply is checked at about t+1 s, t+2 s
    			// and so on, and the first check past t+15 s shows the message.
    			if(currTime-msgSentTime>15000)
    			{
    				JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
    				try
    				{
    					Thread.currentThread().sleep(1000);
    				}
    				catch (Exception e) {}
    				System.exit(0);
    			}
    		}
    	}
    }
	
	public boolean isMaxMode()
	{
		return isMaximized;
	}
	
	/**
	 * Scale against ClientConfig's default screen size, as a {width, height} pair; paint and the
	 * mouse handlers use the 1000 by 581 grid instead.
	 */
	public double[] getMaxDimension()
	{
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	/**
	 * Passes the maximised flag on to the player model.
	 */
	public void setMaxMode() 
	{
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * Resizes the room's components, scales every button, marker and chip image to the screen, and
	 * loads the dice frames, then marks the model maximised. Each icon's image is replaced in
	 * place, and the constructor calls this only while isMaximized is false.
	 */
	private void setMaxAll()
	{

		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;

		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		// Target sizes are design units times the screen scale: the roll button's 80 by 50 becomes
		// 153 by 92 on a 1920 by 1080 screen.
		roll.setImage(roll.getImage().getScaledInstance((int)(80*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
		roll_mo.setImage(roll_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
		rebet.setImage(rebet.getImage().getScaledInstance((int)(60*maxWidth), (int)(35*maxHeight), Image.SCALE_SMOOTH));
		rebet_mo.setImage(rebet_mo.getImage().getScaledInstance((int)(60*maxWidth), (int)(35*maxHeight), Image.SCALE_SMOOTH));
		clear.setImage(clear.getImage().getScaledInstance((int)(60*maxWidth), (int)(35*maxHeight), Image.SCALE_SMOOTH));
		clear_mo.setImage(clear_mo.getImage().getScaledInstance((int)(60*maxWidth), (int)(35*maxHeight), Image.SCALE_SMOOTH));
		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int)(80*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
		doubleBet_mo.setImage(doubleBet_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
		on_btn.setImage(on_btn.getImage().getScaledInstance((int)(80*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
		off_btn.setImage(off_btn.getImage().getScaledInstance((int)(80*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(110*maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
		
		//images for chips
		chip5.image.setImage(chip5.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(100*maxHeight), Image.SCALE_SMOOTH));
		// Each chip strip is scaled to 25 by 100 design units, so each of its four frames is 25 by
		// 25.
		chip10.image.setImage(chip10.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(100*maxHeight), Image.SCALE_SMOOTH));
		chip50.image.setImage(chip50.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(100*maxHeight), Image.SCALE_SMOOTH));
		chip100.image.setImage(chip100.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(100*maxHeight), Image.SCALE_SMOOTH));
		chip500.image.setImage(chip500.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(100*maxHeight), Image.SCALE_SMOOTH));
		chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(100*maxHeight), Image.SCALE_SMOOTH));
		chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(100*maxHeight), Image.SCALE_SMOOTH));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
		
		diceImgs = new ImageIcon[3][31];//allocating for three dice and 31 images
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 31; j++) 
			{
				// Set 1 (index 0) has frames 0 to 26 and sets 2 and 3 have frames 0 to 30, loaded
				// from images/Craps/DiceRoll/<set>/<frame>.png. The unused slots of set 1 stay
				// null, and DiceAnim.run never reads past frame 26 for that set.
				if( i != 0 || j < 27 )
					diceImgs[i][j] = Utils.getIcon("images/Craps/DiceRoll/"+(i+1)+"/"+j+".png");
			}			
		}
		
		diceRes = new ImageIcon[3][6];//allocating for three dice and 6 result faces
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 6; j++) 
			{
				// Result faces res1 to res6 for each set; a die value d is read from index d-1.
				diceRes[i][j] = Utils.getIcon("images/Craps/DiceRoll/"+(i+1)+"/res"+(j+1)+".png");
			}			
		}

		// Set last, after all images are scaled.
		isMaximized = true;
	}
}
