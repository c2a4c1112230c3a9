/*
 * Runs one seat of a three card poker table on the client. It draws the chip rack, the chip
 * stacks, the action buttons, the cards and the result text. It turns mouse moves and clicks into
 * bets and choices, sends the chosen action to the server, and settles the server's result into
 * the local chip count. mouseMoved records which chip or button is under the pointer for paint.
 * mouseClicked updates bettingRegions, bottomPanel.currentBet and players[0]'s chips, sets
 * selectedVPOption, and then calls doSelectedAction. That call sends deal, play or fold, raises
 * flagResponseAwaited and starts a MonitorThread. doThreeCardPoker applies the reply: it stores
 * the cards and the server's state, plays CardAnim, builds win text and history rows, and keeps
 * the bets for rebet. The static fields are shared by every instance, and screen positions are
 * written for a 1000x581 layout that is scaled by screen width/1000 and height/581.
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
import com.norbetro.actions.ThreeCardPokerPlayAction;
import com.norbetro.actions.ThreeCardPokerResultAction;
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
 * Table model for a single local seat. players[0] is the local player in all of the betting and
 * display code, and the other seats are only kept current through the join, sit and leave
 * handlers.
 */
public class ClientThreeCardPokerModel extends ClientCasinoModel{
	static Logger _cat = Logger.getLogger(ClientThreeCardPokerModel.class.getName());

	/**
	 * Button codes. mouseMoved stores them in mouseoverVPOption and mouseClicked stores them in
	 * selectedVPOption, while paint and doSelectedAction test the same values as literals: 5
	 * clear, 6 double, 7 deal, 8 rebet, 9 fold, 10 play.
	 */
	private static final int NG = 1;
	private static final int RB=2;
	private static final int BET1=3;
	private static final int BET5=4;
	private static final int CLEAR=5;
	private static final int DOUBLE=6;
	private static final int DEAL=7;
	private static final int REBET=8;
	private static final int FOLD=9;
	private static final int PLAY=10;
	private ClientCasinoView view = null;
	private boolean winningAnimation = false;
	private int showResult = -1; 
	private int win_anim_round = -1;
	private int win_anim_no = -1;
	/**
	 * Read again from Toolkit at the start of paint, mouseMoved, mouseClicked, setMaxAll and
	 * CardAnim.paint, so the scale factors always follow the current screen size.
	 */
	private Dimension scrnsize ;
	protected ThreeCardPokerRoomSkin skin;

	protected Chip[] chipsPot = new Chip[0];
	protected int selectedHoldNo = 0;
	protected int round=0;
	/**
	 * Fifteen slots that clearArray sets back to zero.
	 */
	protected int []selections = new int[15];
	/**
	 * Chip value under the pointer, set by mouseMoved. paint reads it to pick the highlighted chip
	 * frame and then sets it back to 0, so the highlight lasts only until the next paint unless
	 * mouseMoved sets it again.
	 */
	protected int selectedChip = 0; 
	/**
	 * Value of the last chip clicked in the rack. It is kept between clicks, so later clicks on a
	 * betting box each add that same value again until another chip is picked.
	 */
	protected int clickedChip = 0;
	/**
	 * Set by mousePressed when the press is a popup trigger. mouseClicked reads it to remove a
	 * box's bet instead of adding to it, and clears it at the end of every click.
	 */
	private boolean isPopUp = false; 
	/**
	 * Bet totals recorded after each double. The list is replaced with an empty one by the clear
	 * button.
	 */
	protected static Vector playerBets = new Vector();
	private int clickedNo = -1;	
	/**
	 * Button picked by the last click. doSelectedAction turns 7, 9 and 10 into a server action and
	 * resets the value to 0. doThreeCardPoker settles chips and writes history only while it is 0.
	 */
	protected static int selectedVPOption = 0;
	protected int mouseoverVPOption = 0;
	/**
	 * Chip stacks drawn by paint, one slot for each row of region_coords. Slots 0 and 1 are
	 * rebuilt from bettingRegions, and slot 2 is filled by the play button. A null slot draws
	 * nothing.
	 */
	protected static Chip[][] playerBetChips = new Chip[3][];
	/**
	 * Outer-array copy of playerBetChips that the play button takes before it fills slot 2, so a
	 * rebet restores the placed bets without the play stack.
	 */
	protected static Chip[][] tempplayerBetChips = new Chip[3][];
	static boolean gameOngoing = false;
	
	/**
	 * Pairs plus text, shown by paint in state 1 together with winregion2 (ante bonus). winregion1
	 * holds the ante/play win and is shown in state 0. All three are emptied before each send and
	 * each result.
	 */
	StringBuffer winregion = new StringBuffer("");
	StringBuffer winregion2 = new StringBuffer("");
	StringBuffer winregion1 = new StringBuffer("");
	/**
	 * -1 draws nothing. 0 draws the red invalid notice and 1 draws the green valid notice. The
	 * value is taken from the result only when the server state is 0.
	 */
	int dealerCardValid = -1;	
	private double winamt=0;
	/**
	 * Local running balance. Each bet, clear, double, rebet, result and refresh computes it first
	 * and then pushes it into players[0].
	 */
	public double tot_amt_in_game=0;	
	com.alredor.game.util.Card[] playerCards = null;
	com.alredor.game.util.Card[] dealerCards = null;	
	/**
	 * While true and show is 1, paint draws the six card backs. CardAnim.paint sets it to false
	 * once it has drawn the dealt cards.
	 */
	boolean showDefault = true; 
	public String player_name = "";
	protected double pot=0;
	/**
	 * paint parses this with Double.parseDouble on every frame, so any value stored here must stay
	 * a valid number string.
	 */
	static String winDisplay = "-1"; 
	com.alredor.game.util.Card c[] = new com.alredor.game.util.Card[3];
	/**
	 * Shown as the total bet. doThreeCardPoker also parses it to add to totalBet, so it must stay
	 * numeric.
	 */
	static String betDisplay = "0.0" ;
	private List movingCards;
	private int oldHandId = 0;
	private String gameHistString = "";
	private String gameHistDisplayString="";
	/**
	 * The compound += in doThreeCardPoker narrows the double sum to int, so a bet of 2.5 adds 2
	 * here.
	 */
	int totalBet 	= 0;
	int totalWin 	= 0;
	private int gameNo 	= 0;
	private boolean waiting_for_response = false;
	private boolean proceeded = false;	
	private boolean isMaximized = false;
	private String title;
	private JComboBox jcb = null;	
	/**
	 * 1 while bets can be placed, 0 from a deal, play or fold click until CardAnim.run finishes,
	 * and 2 afterwards. The value 2 enables rebet, the win or try-again image and the blinking
	 * ovals.
	 */
	int show = 1;
	/**
	 * True from the moment doSelectedAction sends an action until CardAnim.run ends. Every button
	 * and hover test requires it to be false, and paint hides the win amount and result text while
	 * it is set.
	 */
	static boolean flagAnim = false;
	/**
	 * Hand phase as reported by the server. 0 shows deal, clear, double and rebet, and 1 shows
	 * play and fold.
	 */
	static int state = 0;		
    /**
     * Base time for the blinking ovals. paint compares the whole seconds since this moment and
     * draws an oval on even seconds.
     */
    static long timeShow ;
    int playerSum = 0;
    int dealerSum = 0;
    Vector resultNos = new Vector();
    Vector resultDealerNos = new Vector();
    Vector resultTieNos = new Vector();
    Vector resultWin = new Vector();
    
    /**
     * Buttons come in pairs. The plain image is always painted, and the image with a 1 or _mo
     * suffix is painted over it while mouseoverVPOption names that button.
     */
    ImageIcon bet1 = Utils.getIcon("images/ThreeCardPoker/deal1.png");
    ImageIcon bet = Utils.getIcon("images/ThreeCardPoker/deal.png");
    ImageIcon rebet = Utils.getIcon("images/ThreeCardPoker/rebet.png");    
    ImageIcon rebet1 = Utils.getIcon("images/ThreeCardPoker/rebet_mo.png");
    ImageIcon clear = Utils.getIcon("images/ThreeCardPoker/clear.png");
    ImageIcon doubleBet = Utils.getIcon("images/ThreeCardPoker/double.png");
    ImageIcon clear1 = Utils.getIcon("images/ThreeCardPoker/clear_mo.png");
    ImageIcon doubleBet1 = Utils.getIcon("images/ThreeCardPoker/double_mo.png");
    ImageIcon fold1 = Utils.getIcon("images/ThreeCardPoker/fold1.png");
    ImageIcon fold = Utils.getIcon("images/ThreeCardPoker/fold.png");
    ImageIcon play = Utils.getIcon("images/ThreeCardPoker/play.png");
    ImageIcon play1 = Utils.getIcon("images/ThreeCardPoker/play1.png");
    ImageIcon deal = Utils.getIcon("images/ThreeCardPoker/deal.png");
    ImageIcon deal1 = Utils.getIcon("images/ThreeCardPoker/deal1.png");
    ImageIcon gameHistOff = Utils.getIcon("images/ThreeCardPoker/GameHistory_1.png");
    ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
    ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

    ImageIcon winMessage = Utils.getIcon("images/you_win.png");
    /**
     * Each rack chip image is a vertical strip of four frames. setMaxAll scales every strip to
     * 35x140, so one frame is 35x35 before the screen scale is applied.
     */
    ImageIcon chip2 = Utils.getIcon("images/d02.png");
    ImageIcon chip5 = Utils.getIcon("images/d05.png");
    ImageIcon chip10 = Utils.getIcon("images/d1.png");
    ImageIcon chip50 = Utils.getIcon("images/d5.png");
    ImageIcon chip100 = Utils.getIcon("images/d10.png");
    ImageIcon chip500 = Utils.getIcon("images/d50.png");
    ImageIcon chip1k = Utils.getIcon("images/d100.png");
    ImageIcon chip5k = Utils.getIcon("images/d5k.png");
    ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");

    /**
     * Size of one card cell in the openIcon sheet. CardAnim shifts the sheet by rank times this
     * width and by suit times this height to show one card through a clipped graphics.
     */
    public static final int CARD_OPEN_WIDTH = 54;
	public static final int CARD_OPEN_HEIGHT = 78;

    ImageIcon openIcon = Utils.getIcon("images/cards.gif");
    /**
     * All six card-back fields load the same image. The deal, play and fold clicks point the other
     * five at card_p1.
     */
    ImageIcon card_d1 = Utils.getIcon("images/card-.png");
    ImageIcon card_d2 = Utils.getIcon("images/card-.png");
    ImageIcon card_d3 = Utils.getIcon("images/card-.png");
    ImageIcon card_p1 = Utils.getIcon("images/card-.png");
    ImageIcon card_p2 = Utils.getIcon("images/card-.png");
    ImageIcon card_p3 = Utils.getIcon("images/card-.png");
    
    /**
     * Volatile because MonitorThread polls it from its own thread while the event code sets and
     * clears it.
     */
    static volatile boolean flagResponseAwaited = false;    
    /**
     * showWinOval blinks over the box at x 904 (region 0) and showWinOval1 over the box at x 740,
     * and only while show is 2.
     */
    boolean showWinOval = false;
	boolean showWinOval1 = false;
	boolean removeRegionFlag = false;
	/**
	 * Time of the last send. Every running MonitorThread compares against this one shared value,
	 * so a newer send also moves the deadline of older monitors.
	 */
	long msgSentTime;
	/**
	 * Bet per betting box, keyed by an Integer box number (0 or 1) with a Double amount. Box 1 is
	 * the one the deal button checks for the ante minimum of 2.
	 */
	protected static HashMap bettingRegions;
	/**
	 * Copy of bettingRegions saved after each result that had a bet. The rebet button moves it
	 * back into place.
	 */
	protected static HashMap tempbettingRegions;
	int region=-1;
	/**
	 * Chip stack anchors for slots 0, 1 and 2 in the 1000x581 layout, multiplied by the scale
	 * factors. At 1280 pixels wide, slot 0 starts at x 923*1.28, which is about 1181.
	 */
	public static final int region_coords[][] = {{923,439 },{758,441 },{840,439 }};
	CardAnim anim;
	/**
	 * Horizontal offsets of the three card columns inside CardAnim. run slides each one from off
	 * the left edge toward its target.
	 */
	int ddx1 = 10;
	int ddx2 = 100;
	int ddx3 = 205;	
	int py = 90;
	int dy = 30;
	/**
	 * Refresh button, drawn only while flagChipsUpdate is set.
	 */
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result with no hand result; newValueChips holds the chip figure
	 * it carried. A click on the refresh button applies that figure and clears the flag, and until
	 * then mouseClicked ignores every other control.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips =0;
	
    /**
     * Leaves skin, owner, bottomPanel and players unassigned in this class, so the table methods
     * here need the four-argument constructor.
     */
    public ClientThreeCardPokerModel() {
    }

    // Three Card Poker Room Constructor
	public ClientThreeCardPokerModel(CasinoModel pokerModel, ThreeCardPokerRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);	
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();	
		// Seat 0 is the local player. The chip seeding below reads playerModels[0] directly, so
		// that entry must not be null.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// Empty seats get a placeholder with the server's gender flag: 0 gives 'F', any other
		// non-negative value gives 'M', and a negative value leaves it blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0){
			sex = ServerProxy.getInstance()._gender==0?'F':'M';
		}
    	
		for (int i = 0; i < playerModels.length; i++) {
			if(playerModels[i]!=null)
				players[i]=new ClientPlayerController(playerModels[i],skin,owner,i); 
			else
				players[i]=new ClientPlayerController(skin,i,owner,sex); 
		}		
		// The chip count starts from the model. After this, every change goes through
		// tot_amt_in_game and setPlayerChips.
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize =  toolkit.getScreenSize();
		// Writes the screen size into the shared ClientConfig values, which the other handlers
		// here also rewrite before each use.
		ClientConfig.MAXIMISED_SCREEN_WIDTH =  scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT =  scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
		// Scale factors from the 1000x581 layout. A 1920x1080 screen gives 1.92 and about 1.859.
		double maxWidth = w/1000;
		double maxHeight = h/581;
		    	
		// Opening HTML of the game history. doThreeCardPoker appends rows, and the history button
		// shows gameHistDisplayString.
		gameHistString = "<div align='right'>" +
		"<table border='1' width='32%'>" +
		"<tr>" +
		"<td width='100%'>Game Name : Three Card Poker</td>" +
		"</tr>" +
		"<tr>" +
		"<td width='100%'>Player Name : " + playerModel.getName() + " " +
		"</td>" +
		"</tr>" +
		"<tr>" +
		"<td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td>" +
		"</tr>" +
		"</table>" +
		"</div>" +
		"<p>&nbsp;</p>" +
		"<table border='1' width='68%' height='38'>" +
		"<tr>" + 
		"<td width='8%' height='22'>NO.</td>" + 
		"<td width='25%' height='32'>Hand ID</td>" +
		"<td width='30%' height='32'>Dealer Cards</td>" +
		"<td width='30%' height='32'>Player Cards</td>" + 
		"<td width='10%' height='32'>Play</td>" + 
		"<td height='32'>Won</td>" +
		"<td height='32'>Win</td>";
		
		gameHistDisplayString = gameHistString;
		totalWin 	= 0;
		totalBet 	= 0;
		
		bettingRegions = new HashMap();
		
		// Overlay that shows dealt cards. It is positioned at (211, 84) in layout units, added to
		// owner, and kept hidden until a result with cards arrives.
		anim = new CardAnim();
		anim.setVisible(false);
		anim.setBounds((int)(211*maxWidth),(int)(84*maxHeight),(int)(800*maxWidth),(int)(600*maxHeight));
		owner.add(anim);
		// Scales the icons in place once for this screen, and sets isMaximized.
		setMaxAll();
		owner.clientRoom.toFront();
		owner.repaint();
	}

    /**
     * Resets all per-table betting state. bettingRegions is replaced by an empty map, and the
     * card animation is hidden.
     */
    public void clearWaitingList(){
    	bettingRegions = new HashMap();
       	// State goes back to 0 and show to 1, so the next paint shows the betting buttons over
       	// card backs again.
       	bottomPanel.currentBet=0;
		playerBetChips = new Chip[3][]; 
		flagResponseAwaited = false;
		showDefault=true;
		anim.setVisible(false);
		betDisplay = "0.0";
		show = 1;
		state = 0;
		flagAnim = false;
		gameOngoing = false;
    }
    public void doCardAction(Action action)
    {
    }
    public void pushBackCards() {
    }

	// We can accept table only when count of sitting players is less than needed
	// We can't accept table when we a player who want to sit in the game
    public boolean isAcceptingTable(){
		// Accepts only while there is a free seat and nobody is queued to sit.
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
    
    public void run() {
    }

	/**
	 * Draws in this order: bet stacks, the chip rack with one frame per chip, labels, card backs,
	 * the buttons for the current state, bonus text, the win or try-again image, dealer validity,
	 * history and refresh buttons, blinking ovals and the result list. At the end it asks owner to
	 * repaint again, so frames keep coming and the timed blink keeps updating.
	 */
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize =  toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH =  scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT =  scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
		double maxWidth = w/1000.0;
		double maxHeight = h/581;
		
		// Skips a null outer array and null slots, so a box with no bet draws nothing.
		for (int i = 0; playerBetChips!=null && i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
				playerBetChips[i][j].paint(c, g);
		}
		Graphics c2 = null;
		Graphics c5 =  null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;		
		// Each clip is one frame tall (strip height / 4). Painting the strip at y = -frameHeight*k
		// inside the clip shows frame k.
		c2 = g.create((int)(8*maxWidth),(int)(274*maxHeight),  chip2.getIconWidth(), chip2.getIconHeight()/4);
		c5 = g.create((int)(67*maxWidth),(int)(312*maxHeight),  chip5.getIconWidth(), chip5.getIconHeight()/4);
		c10 = g.create((int)(126*maxWidth),(int)(341*maxHeight),  chip10.getIconWidth(), chip10.getIconHeight()/4);
		c50 = g.create((int)(200*maxWidth),(int)(371*maxHeight),  chip50.getIconWidth(), chip50.getIconHeight()/4);
		c100 = g.create((int)(279*maxWidth),(int)(391*maxHeight),  chip100.getIconWidth(), chip100.getIconHeight()/4);
		c500 = g.create((int)(369*maxWidth),(int)(407*maxHeight),  chip500.getIconWidth(), chip500.getIconHeight()/4);
		c1K =  g.create((int)(496*maxWidth),(int)(413*maxHeight),  chip1k.getIconWidth(), chip1k.getIconHeight()/4);
		// All chips show frame 0 when nothing is under the pointer but a chip was clicked, or when
		// adding the hovered chip would go over the room maximum. With 950 bet, a 1000 maximum and
		// the 100 chip hovered, every chip stays plain.
		if ((selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && (bottomPanel.currentBet  + selectedChip) > owner.clientRoom.getMaxBet())) {
			chip2.paintIcon(owner, c2, 0,       0-chip2.getIconHeight()/4*0);
			chip5.paintIcon(owner, c5, 0,       0-chip5.getIconHeight()/4*0);
			chip10.paintIcon(owner, c10, 0,      0-chip10.getIconHeight()/4*0);
			chip50.paintIcon(owner, c50, 0,      0-chip50.getIconHeight()/4*0);
			chip100.paintIcon(owner, c100, 0,     0-chip100.getIconHeight()/4*0);
			chip500.paintIcon(owner, c500, 0,     0-chip500.getIconHeight()/4*0);
			chip1k.paintIcon(owner, c1K, 0,     0-chip1k.getIconHeight()/4*0);
		} 
		else {
			// The hovered chip shows frame 1 and the others frame 0. A value with no case, such as
			// 0, draws them all plain.
			switch (selectedChip) {
				case 2: 	chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*1);
							chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*0);
						break;
				case 5:    	chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*1);
							chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*0);
						break;
				case 10:   	chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*1);
							chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*0);
						break;
				case 50:   	chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*1);
							chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*0);
						break;					
				case 100: chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*0);
						  chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*0);
						  chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*0);
						  chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*0);
						  chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*1);
						  chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*0);
						  chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*0);
						break;					
				case 500: chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*0);
						  chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*0);
						  chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*0);
						  chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*0);
						  chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*0);
						  chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*1);
						  chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*0);
						break;					
				case 1000: chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*0);
						  chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*0);
						  chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*0);
						  chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*0);
						  chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*0);
						  chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*0);
						  chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*1);
						break;												
				default:	
							chip2.paintIcon(owner, c2, 0, 0-chip2.getIconHeight()/4*0);
							chip5.paintIcon(owner, c5, 0, 0-chip5.getIconHeight()/4*0);
							chip10.paintIcon(owner, c10, 0, 0-chip10.getIconHeight()/4*0);
							chip50.paintIcon(owner, c50, 0, 0-chip50.getIconHeight()/4*0);
							chip100.paintIcon(owner, c100, 0, 0-chip100.getIconHeight()/4*0);
							chip500.paintIcon(owner, c500, 0, 0-chip500.getIconHeight()/4*0);
							chip1k.paintIcon(owner, c1K, 0, 0-chip1k.getIconHeight()/4*0);
			}
		}
		c2.dispose();
		c5.dispose();
		c10.dispose();
		c50.dispose();
		c100.dispose();
		c500.dispose();
		c1K.dispose();
		// Cleared after each frame, so a chip is highlighted only while mouseMoved keeps setting
		// it.
		selectedChip = 0;
		g.setColor(Color.BLACK);		
        g.setFont(new Font("Verdana", Font.BOLD, 17));
       	g.drawString("For Amusement Only",(int)(820*maxWidth),(int)(210*maxHeight));
        g.drawString(""+players[0].getPlayerName(),(int)(55*maxWidth),(int)(538*maxHeight));
		g.drawString(""+players[0].getPlayerChips(),(int)(170*maxWidth),(int)(538*maxHeight));
		g.drawString(""+betDisplay,(int)(802*maxWidth),(int)(170*maxHeight));
		// The win amount is hidden while cards are animating, so it does not show before the cards
		// land.
		if(!flagAnim){
			g.drawString(""+winDisplay,(int)(911*maxWidth),(int)(170*maxHeight));
		}		
		// Both blocks test the same condition: card backs for the dealer row and the player row
		// appear together.
		if(showDefault){
			if(show==1){
				card_p1.paintIcon(c, g,(int)( 328*maxWidth),(int)(100*maxHeight) );
				card_p2.paintIcon(c, g,(int)( 483*maxWidth),(int)(100*maxHeight) );
				card_p3.paintIcon(c, g,(int)( 648*maxWidth),(int)(100*maxHeight) );
			}
			if(show==1){
				card_d1.paintIcon(c, g,(int)( 328*maxWidth),(int)(250*maxHeight) );
				card_d2.paintIcon(c, g,(int)( 483*maxWidth),(int)(250*maxHeight) );
				card_d3.paintIcon(c, g,(int)( 648*maxWidth),(int)(250*maxHeight) );
			}
		}
		// In the betting phase the deal image is always drawn. Clear appears only with a bet on
		// the table. Double and rebet share the spot at x 300: double after a previous hand while
		// the bet is open, and rebet once results are shown (show 2) and a saved bet exists.
		if(state == 0){
			bet.paintIcon(c,g,(int)(414*maxWidth),(int)(484*maxHeight));
			if( mouseoverVPOption == 7 ){
					bet1.paintIcon(c,g,(int)(414*maxWidth),(int)(484*maxHeight));		
			}
			if(bottomPanel.currentBet > 0){
				clear.paintIcon(c,g,(int)(500*maxWidth),(int)(484*maxHeight));
			}
			if( mouseoverVPOption == 5 && bottomPanel.currentBet > 0 ){
				clear1.paintIcon(c, g,(int)( 500*maxWidth),(int)(484*maxHeight) );
			}	
			if(playerCards != null && (selectedVPOption == 8 || show==1) ){
				if( bottomPanel.currentBet > 0 ){
					doubleBet.paintIcon(c, g,(int)( 300*maxWidth),(int)(484*maxHeight) );
				}	
			}
			if( mouseoverVPOption == 6 ){
				doubleBet1.paintIcon(c, g,(int)( 300*maxWidth),(int)(484*maxHeight) );
			}	
			if( playerCards != null && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 && show==2){
				rebet.paintIcon(c, g,(int)( 300*maxWidth),(int)(484*maxHeight) );
			}
			if( mouseoverVPOption == 8 ) {
				rebet1.paintIcon(c, g,(int)( 300*maxWidth),(int)(484*maxHeight) );
			}	
		} else if( state == 1 ){
			play.paintIcon(c,g,(int)(414*maxWidth),(int)(484*maxHeight));
			fold.paintIcon(c, g,(int)( 500*maxWidth),(int)(484*maxHeight) );
			if( mouseoverVPOption == 10 ){
				play1.paintIcon(c, g,(int)( 414*maxWidth),(int)(484*maxHeight) );
			}
			if( mouseoverVPOption == 9 ){
				fold1.paintIcon(c, g,(int)( 500*maxWidth),(int)(484*maxHeight) );
			}
		}					
		g.setColor(Color.WHITE);		
		g.setFont(new Font("Verdana", Font.BOLD, 14));
		String max = com.telmetro.util.Utils.getRoundedString(owner.clientRoom.getMinBet());
		max = com.telmetro.util.Utils.getRoundedString(owner.clientRoom.getMaxBet());
		g.drawString("BONUS WIN:",(int)(810*maxWidth),(int)(275*maxHeight));
		// Small text below 1024 pixels of screen width and larger text otherwise.
		int fontsize  = 10;
		if (scrnsize.width < 1024 ){
			fontsize = 10;
		}
		else {
			fontsize = 13;
		}

	   // The bonus lines depend on the phase: pairs plus and ante bonus while deciding in state 1,
	   // and the ante/play win after the hand ends in state 0.
	   if(Double.parseDouble(winDisplay) >= 0 && !flagAnim){
	      	g.setFont(new Font("Verdana", Font.BOLD, fontsize));
	      	if(state==1){
	      		g.drawString(""+winregion,(int)(810*maxWidth),(int)(300*maxHeight));
	     		g.drawString(""+winregion2,(int)(810*maxWidth),(int)(320*maxHeight));
	        }
	        if( state == 0){
	        	g.drawString(""+winregion1,(int)(810*maxWidth),(int)(340*maxHeight));
	        }
	   }	
	   
	   // Once the animation has finished (show 2), a positive win shows the win image and exactly
	   // 0 shows try again. Other values show neither.
	   if(state == 0){	
			if(show == 2 && Double.parseDouble(winDisplay) > 0){
				winMessage.paintIcon(c,g,(int)(420*maxWidth),(int)(200*maxHeight));			
			}else if(show == 2 && Double.parseDouble(winDisplay) == 0){
				tryAgain.paintIcon(c,g,(int)(420*maxWidth),(int)(200*maxHeight));
			}
			if (state == 0 && !flagAnim){
				g.setFont(new Font("Verdana", Font.BOLD, 22));
		      	if (dealerCardValid == 0){
		      		g.setColor(java.awt.Color.RED);			      		
		      		g.drawString("DEALER CARD INVALID",(int)(780*maxWidth),(int)(130*maxHeight));
		      	}else if ( dealerCardValid == 1){
		      		g.setColor(java.awt.Color.GREEN);
		      		g.drawString("DEALER CARD VALID",(int)(780*maxWidth),(int)(130*maxHeight));		      		
		      	}				      	
			    g.setColor(Color.WHITE);
		   }										
	   }		
	   gameHistOff.paintIcon(c,g,(int)(730*maxWidth),(int)(515*maxHeight));
	   if (flagChipsUpdate){
	   		imgRefChips.paintIcon(c, g,(int)( 150*maxWidth),(int)(532*maxHeight) );
	   }	   
	    g.setColor(Color.BLACK);
	   	g.setFont(new Font("Verdana", Font.BOLD, 15));
	    g.setFont(new Font("Verdana", Font.BOLD, 17));
       	g.drawString("Dealer Cards:",(int)(230*maxWidth),(int)(75*maxHeight));
       	g.drawString("Player Cards:",(int)(230*maxWidth),(int)(250*maxHeight));
       	// The ovals blink at one-second steps. 4.3 s since timeShow gives 4, which is even, so the
       	// oval is drawn; 5.1 s gives 5 and it is skipped.
       	if( show == 2 ){
			long timeDelta = System.currentTimeMillis() - timeShow ;
			timeDelta /= 1000 ;
        	if( showWinOval ){
          		int ovalY = 426;
	          	if( ( timeDelta % 2 == 0 )  ){
	            	// The 70% alpha is set back to fully opaque right after the fill so the later
	            	// text is not translucent.
	            	AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
	            	g2d.setComposite(rule);    
	            	g2d.setColor(Color.GREEN);
	            	g2d.fillOval((int)(904*maxWidth),(int)(ovalY*maxHeight), (int)(70*maxWidth),(int)(70*maxHeight));
	            	rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
	            	g2d.setComposite(rule);    			             
	          	} else {                      
		          	g.setColor(Color.WHITE);
	          	}
          }
          if( showWinOval1 ){
          	int ovalY1 = 426;
          	if( ( timeDelta % 2 == 0 )  ){
            	AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
            	g2d.setComposite(rule);    
            	g2d.setColor(Color.GREEN);
            	g2d.fillOval((int)(740*maxWidth),(int)(ovalY1*maxHeight), (int)(70*maxWidth),(int)(70*maxHeight));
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
         // Each entry is drawn 20 layout units below the one before, starting at 195. resultWin
         // must hold a Boolean at every index that resultNos uses, and a true value draws the
         // number in green.
         for( int h1 = 0 ; resultNos != null && h1 < resultNos.size(); h1++ ) {
            if( (Boolean)resultWin.get(h1)){
         		g.setColor(Color.GREEN);
            } else {
            	g.setColor(Color.BLACK);
            }
            g.drawString(""+resultNos.get(h1), (int)(950*maxWidth),(int)(( (Y1 + h1 * 20) )*maxHeight)); // for showing the game number
         }
		// Keeps paint running continuously, which the blinking ovals and the timed messages rely
		// on.
		owner.repaint();
    }

	/**
	 * Rebuilds the hit boxes paint uses and records what is under the pointer. When boxes overlap,
	 * the later test wins, so the play box replaces deal and fold replaces clear. These rectangles
	 * must match paint and mouseClicked.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize =  toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH =  scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT =  scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		// Both are reset first, so moving off every control removes the highlight on the next
		// frame.
		selectedHoldNo = 0;
		mouseoverVPOption = 0;
		Rectangle r = null;
		r = new Rectangle((int)(8*maxWidth),(int)(274*maxHeight),  chip2.getIconWidth(), chip2.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 2;
		}
		r = new Rectangle((int)(67*maxWidth),(int)(312*maxHeight),  chip5.getIconWidth(), chip5.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 5;
		}
		r = new Rectangle((int)(126*maxWidth),(int)(341*maxHeight),  chip10.getIconWidth(), chip10.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 10;
		}
		r = new Rectangle((int)(200*maxWidth),(int)(371*maxHeight),  chip50.getIconWidth(), chip50.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 50;
		}
		r = new Rectangle((int)(279*maxWidth),(int)(391*maxHeight),  chip100.getIconWidth(), chip100.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 100;
		}
		r = new Rectangle((int)(369*maxWidth),(int)(407*maxHeight),  chip500.getIconWidth(), chip500.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 500;
		}
		r = new Rectangle((int)(496*maxWidth),(int)(413*maxHeight),  chip1k.getIconWidth(), chip1k.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 1000;
		}
		r = new Rectangle((int)(500*maxWidth),(int)(484*maxHeight),  clear.getIconWidth(), clear.getIconHeight());
		// The hover conditions repeat the conditions under which the click acts, so a button
		// lights up only when clicking it would do something.
		if (r.getBounds().contains(mouseX, mouseY) && show == 1 && bottomPanel.currentBet > 0  && !flagAnim ){
			mouseoverVPOption = CLEAR;
		}

		r = new Rectangle((int)(300*maxWidth),(int)(484*maxHeight),  doubleBet.getIconWidth(), doubleBet.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && playerCards != null && show == 1 && !flagAnim){
			mouseoverVPOption = DOUBLE;
		}
		r = new Rectangle((int)(300*maxWidth),(int)(484*maxHeight),  rebet.getIconWidth(), rebet.getIconHeight());
		// The single & still evaluates both sides, and with booleans the result equals that of &&.
		if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0  & show == 2 && !flagAnim){
			mouseoverVPOption = REBET;
		}
		r = new Rectangle((int)(414*maxWidth),(int)(484*maxHeight),  bet1.getIconWidth(), bet1.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && show == 1 && bottomPanel.currentBet > 0 && !flagAnim){
			mouseoverVPOption = DEAL;
		}
		r = new Rectangle((int)(414*maxWidth),(int)(484*maxHeight),  play1.getIconWidth(), play1.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY)  && bottomPanel.currentBet > 0 && state == 1 && !flagAnim){
			mouseoverVPOption = PLAY;
		}
		r = new Rectangle((int)(500*maxWidth),(int)(484*maxHeight),  fold1.getIconWidth(), fold1.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY)  && bottomPanel.currentBet > 0 && state == 1 && !flagAnim){
			mouseoverVPOption = FOLD;
		}
		owner.repaint();
	}

	public void mousePressed(MouseEvent e) {
		// The popup flag is only set here. The next mouseClicked reads it and clears it.
		if (e.isPopupTrigger())	{
			isPopUp = true;
		}
	}
	
	public void clearArray(){
		for(int i = 0; i<selections.length ;i++){
			selections[i] = 0;
		}
	}

	/**
	 * Handles one click in a fixed order: rack chips, deal, play, fold, clear, double, rebet, box
	 * hits and bet placement, history, then refresh. It always ends with doSelectedAction and a
	 * repaint. While flagChipsUpdate is set, only the refresh button responds.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize =  toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH =  scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT =  scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;	
		Rectangle r = null;
		
		System.out.println("the state = "+state+" mouseoverVPOption = "+mouseoverVPOption+"   selectedVPOption = "+selectedVPOption+
					"    bottomPanel.currentBet = "+bottomPanel.currentBet+",flagchisp : "+flagChipsUpdate);
		if (!flagChipsUpdate){
			// Picks the chip for later box clicks. This only records the value; no chips are spent
			// until a box is clicked.
			r = new Rectangle((int)(8*maxWidth),(int)(274*maxHeight),  chip2.getIconWidth(), chip2.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)){
				clickedChip = 2;
			}
			r = new Rectangle((int)(67*maxWidth),(int)(312*maxHeight),  chip5.getIconWidth(), chip5.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)){
				clickedChip = 5;
			}
			r = new Rectangle((int)(126*maxWidth),(int)(341*maxHeight),  chip10.getIconWidth(), chip10.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)){
				clickedChip = 10;
			}
			r = new Rectangle((int)(200*maxWidth),(int)(371*maxHeight),  chip50.getIconWidth(), chip50.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)){
				clickedChip = 50;
			}
			r = new Rectangle((int)(279*maxWidth),(int)(391*maxHeight),  chip100.getIconWidth(), chip100.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)){
				clickedChip = 100;
			}
			r = new Rectangle((int)(369*maxWidth),(int)(407*maxHeight),  chip500.getIconWidth(), chip500.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)){
				clickedChip = 500;
			}

			r = new Rectangle((int)(496*maxWidth),(int)(413*maxHeight),  chip1k.getIconWidth(), chip1k.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)){
				clickedChip = 1000;
			}

			if (bettingRegions.get(1) != null)
			System.out.println("show : "+show+", betting region 1 : "+(Double)bettingRegions.get(Integer.valueOf(1)));

				// Deal needs show 1, state 0 and no animation, a total of at least 2, and at least
				// 2 on box 1. With 5 on box 0 only, the total passes but box 1 is empty, so the
				// ante message appears.
				r = new Rectangle((int)(414*maxWidth),(int)(484*maxHeight),  bet1.getIconWidth(), bet1.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY) && show == 1 && state == 0 && !flagAnim) {
					region = -1;
					gameOngoing = false;

					if( bottomPanel.currentBet > 0 ){
						if( bottomPanel.currentBet >= 2.0 ){
							if( bettingRegions.get(1) != null && (Double)bettingRegions.get(1) >= 2 ){
										System.out.println("Minimum Bet "+owner.clientRoom.getMinBet());
										if (selectedVPOption == 0){
											winDisplay = "0.0";
											// All six card fields now point to the card_p1 back
											// image.
											card_p2=card_p1;
											card_p3=card_p1;
											card_d1=card_p1;
											card_d2=card_p1;
											card_d3=card_p1;
										}
										showWinOval = false;
										showWinOval1 = false;
										// show 0 hides the card backs and blocks bet changes.
										// selectedVPOption 7 makes doSelectedAction send the deal
										// at the end of this same click.
										show = 0;
										owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
										selectedVPOption = DEAL;
										clickedNo = -1;
										players[0].clearCards();
							}else{
								JOptionPane.showMessageDialog(owner,"Please place proper Bet on Ante");
							}
						}else{
							JOptionPane.showMessageDialog(owner,"Min bet amt is 2");
						}
					}else{
						JOptionPane.showMessageDialog(owner,"Please place the bet");
					}
				}
				r = new Rectangle((int)(414*maxWidth),(int)(484*maxHeight),  play1.getIconWidth(), play1.getIconHeight());
				// Play costs the same as the ante again. It needs the ante at least 2 and covered
				// by the balance, and it is allowed only in state 1.
				if (r.getBounds().contains(mouseX, mouseY)  && state == 1 && !flagAnim && bottomPanel.currentBet >= 2.0 && (Double)bettingRegions.get(1) >= 2 && (Double)bettingRegions.get(1) <= players[0].getPlayerChips()){
					region = -1;
					if (selectedVPOption == 0){
						winDisplay = "0.0";
						card_p2 = card_p1;
						card_p3 = card_p1;
						card_d1 = card_p1;
						card_d2 = card_p1;
						card_d3 = card_p1;
					}
					showWinOval = false;
					showWinOval1 = false;

					double anteAmt = (Double)bettingRegions.get(1);
					System.out.println("XXXXXXXXXXXXXXXXXX value of bet in bet reg 1 -- "+anteAmt);

					// With an ante of 10 beside 5 on box 0 and a balance of 85, the balance falls
					// to 75 and betDisplay becomes "25.0". currentBet stays 15.
					tot_amt_in_game = tot_amt_in_game - anteAmt;
					players[0].setPlayerChips(tot_amt_in_game);
					// Array clone is shallow: the saved outer array shares the existing stacks and
					// is taken before slot 2 is set.
					tempplayerBetChips = playerBetChips.clone();

					// The play stack goes in slot 2 at the third region_coords row, which no box
					// click writes to.
					playerBetChips[2] = Chip.MoneyToOneColumnChips(anteAmt,(int)(maxWidth*region_coords[2][0]),(int)(maxHeight*region_coords[2][1]),skin.getChips(),owner);
					betDisplay = ""+(bottomPanel.currentBet+anteAmt);
											
					show = 0;
					selectedVPOption = PLAY;
					clickedNo = -1;
				} else if (r.getBounds().contains(mouseX, mouseY)  && state == 1 && !flagAnim && bottomPanel.currentBet >= 2.0 && (Double)bettingRegions.get(1) >= 2){
					JOptionPane.showMessageDialog(owner,"Insufficient Funds");
				}								
				r = new Rectangle((int)(500*maxWidth),(int)(484*maxHeight),  fold1.getIconWidth(), fold1.getIconHeight());
				// Fold checks no amounts. It marks selectedVPOption 9 so the fold is sent at the
				// end of this click.
				if (r.getBounds().contains(mouseX, mouseY) && state == 1 && !flagAnim){
					region = -1;
					if (selectedVPOption == 0){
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
					clickedNo = -1;
				}
				r = new Rectangle((int)(500*maxWidth),(int)(484*maxHeight),  clear.getIconWidth(), clear.getIconHeight());
				// Clear returns the whole open bet to the balance and drops every box amount, chip
				// stack and win line. Rebet data is left as it is.
				if (r.getBounds().contains(mouseX, mouseY) && show == 1 && bottomPanel.currentBet > 0 && state == 0 && !flagAnim) {
						region = -1;
						tot_amt_in_game = players[0].getPlayerChips() + bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
						bottomPanel.currentBet =0;
						playerBets = new Vector();
						clickedNo = -1;
						betDisplay = "0.0";
						selectedVPOption = 0;
						bettingRegions = new HashMap();
						playerBetChips = new Chip[3][];
						showDefault = true;
						anim.setVisible(false);
						winregion = new StringBuffer("");
						winregion1 = new StringBuffer("");
						winregion2 = new StringBuffer("");
				}
				r = new Rectangle((int)(300*maxWidth),(int)(484*maxHeight),  doubleBet.getIconWidth(), doubleBet.getIconHeight());
				// Double adds the current total again, for a new total of at most 1000. A 30 total
				// (20 ante, 10 on box 0) with a balance of 70 becomes 60 (40 and 20), and the
				// balance becomes 40.
				if (r.getBounds().contains(mouseX, mouseY)  && (selectedVPOption == 8 || show == 1) && state == 0 && !flagAnim)  {
						region = -1;
						if( bottomPanel.currentBet > players[0].getPlayerChips() ){
								JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
						}else if( bottomPanel.currentBet*2 <= 1000 && bottomPanel.currentBet <= players[0].getPlayerChips() ){
							tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							bottomPanel.currentBet = bottomPanel.currentBet*2;
							betDisplay = ""+bottomPanel.currentBet;
							// Writing to keys that already exist does not change the map's
							// structure, so this iteration can put into the same map.
							Iterator it = bettingRegions.keySet().iterator();
							while(it.hasNext()){
								int region_key = ((Integer) it.next()).intValue();
								bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key))*2);
							}
							// Stacks are rebuilt after the doubling so their heights match the new
							// amounts.
							Iterator its = bettingRegions.keySet().iterator();
							while(its.hasNext()){
								int region_key = ((Integer) its.next()).intValue();
								playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), (int) (maxWidth*region_coords[region_key][0]),(int) (maxHeight*region_coords[region_key][1]),skin.getChips(),owner);
							}
							playerBets.add(new Integer((int)bottomPanel.currentBet));
						}else if( bottomPanel.currentBet*2 > 1000 ){
							JOptionPane.showMessageDialog(null,"Play Amount should be less than 1000");
						}
				}
				r = new Rectangle((int)(300*maxWidth),(int)(484*maxHeight),  rebet.getIconWidth(), rebet.getIconHeight());
				// Rebet is offered after results (show 2) when a saved bet exists. Any bet already
				// open is refunded first, then the saved boxes, total and stacks become the open
				// bet and their total is charged.
				if (r.getBounds().contains(mouseX, mouseY) && show == 2 && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 && state == 0 && !flagAnim)  {
					region = -1;
					gameOngoing = false;
					if( bottomPanel.tempCurrentBet <= players[0].getPlayerChips() ){
					
						selectedVPOption = REBET;
						if (bottomPanel.currentBet > 0){
							tot_amt_in_game = players[0].getPlayerChips() + bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
						}
						// The saved map becomes the open map, and tempbettingRegions gets a new
						// empty map, so the two names no longer point to the same map.
						bettingRegions=tempbettingRegions;
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;
						playerBetChips = tempplayerBetChips;
						tot_amt_in_game = players[0].getPlayerChips()- bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
						// Emptying the saved copies means rebet stays unavailable until the next
						// result saves a bet again.
						tempbettingRegions = new HashMap();
						bottomPanel.tempCurrentBet = 0;
						tempplayerBetChips = new Chip[3][];
						show = 1;
						betDisplay = ""+bottomPanel.currentBet;
						winDisplay = "0.0";
						
					}else {
						JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
						selectedVPOption = 0;
					}
				}        		

				// Box hit areas: box 0 at (904, 425) and box 1 at (737, 425), each 75 by 75 layout
				// units, and only while show is 1. region is a field that only the button branches
				// above set back to -1, so a click that hits neither box keeps the box from an
				// earlier click for the betting step below.
				r = new Rectangle( (int)(904*maxWidth),(int)(425*maxHeight),(int)(75*maxWidth),(int)(75*maxHeight));
				if( r.getBounds().contains(mouseX,mouseY) && show == 1 ) {
					region = 0;
				}
				r = new Rectangle((int)(737*maxWidth),(int)(425*maxHeight),(int)(75*maxWidth),(int)(75*maxHeight));
				if( r.getBounds().contains(mouseX,mouseY) && show == 1  ) {
					region = 1;
				}
		
				System.out.println("value of region : "+region+" , ispopup : "+isPopUp+", clickedchip : "+clickedChip+" tot bet : "+bottomPanel.currentBet
										+", show : "+show);
				// A chip worth more than the balance is refused only on a normal click. A popup
				// click on a box goes on to the removal path.
				if ((clickedChip > players[0].getPlayerChips()) && clickedChip>0 && region != -1 &&  !isPopUp) {
					JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
				} else if (clickedChip > 0 && (bottomPanel.currentBet  + clickedChip <= 1000 ||isPopUp) && region != -1 && state == 0 && !gameOngoing){
						if (!isPopUp) {
							show = 1;
							bottomPanel.currentBet = bottomPanel.currentBet+clickedChip;
							tot_amt_in_game = players[0].getPlayerChips() - clickedChip;
							players[0].setPlayerChips(tot_amt_in_game);
							System.out.println(""+"---------------------------------4   tot_amt_in_game = "+tot_amt_in_game);
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						boolean presentflag = false;						
						double oldValue =0;
						// A new box gets the chip as a Double. The 0.0+ makes the stored value a
						// Double, which the casts elsewhere expect.
						if (bettingRegions.get(region)==null) {
							if (!isPopUp) {
									bettingRegions.put(region,0.0+clickedChip);
							}
							System.out.println(" region "+region +" BettingRegions "+ bettingRegions);
						}else {
									oldValue=((Double)bettingRegions.get(region)).doubleValue();
									if (!isPopUp) {
												bettingRegions.put(region,oldValue+clickedChip);
									}else {
												// Removal writes 0.0 and keeps the key, then
												// subtracts the old amount from the total and
												// refunds it, so the box's stack is rebuilt from 0.
												bettingRegions.put(region,oldValue-oldValue);
												bottomPanel.currentBet = bottomPanel.currentBet - oldValue;
												tot_amt_in_game = players[0].getPlayerChips() + oldValue;
												players[0].setPlayerChips(tot_amt_in_game);
									}
									presentflag = true;
						}
						
						// Every box stack is rebuilt from bettingRegions after each change, not
						// only the box that was clicked.
						Iterator it = bettingRegions.keySet().iterator();
						while(it.hasNext()){
							int region_key = ((Integer) it.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), (int) (maxWidth*region_coords[region_key][0]),(int) (maxHeight*region_coords[region_key][1]),skin.getChips(),owner);
						}
						betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				}else if( ( (bottomPanel.currentBet + clickedChip) > 1000 ) && region != -1 ){
						JOptionPane.showMessageDialog(null,"Play amount should be less than 1000");
				}
			r = new Rectangle((int)(730*maxWidth),(int)(515*maxHeight),  gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			if (r.getBounds().contains(mouseX, mouseY) ){
				new GameHistory(owner.clientRoom, gameHistDisplayString);
			} 	
		}
		// isMaximized is set by setMaxAll during construction, so the scaled rectangle is the one
		// in use after setup.
		if (isMaximized){
			r = new Rectangle((int)(150*maxWidth),(int)(532*maxHeight),  imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}else {
			r = new Rectangle(150,532,  imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		// The refresh applies the server's chip figure minus the bet still on the table. 500 with
		// 20 on the table leaves a balance of 480.
		if (r.getBounds().contains(mouseX, mouseY) && (flagChipsUpdate)){
			flagChipsUpdate = false;
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}
		// Cleared on every click, so one right press affects only the click that follows it.
		isPopUp = false;
		// Runs on every click. It acts only when one of the branches above left a code in
		// selectedVPOption.
		doSelectedAction();
		owner.repaint();
	}

	/**
	 * Codes 7, 9 and 10 become a ThreeCardPokerPlayAction carrying the box map, the total and the
	 * code. flagAnim stops a second send before the animation ends. Code 1 clears the cards, and
	 * every other code, 8 included, is left in place: after a rebet selectedVPOption stays 8 until
	 * a later deal replaces it.
	 */
	public void doSelectedAction() {		
		ThreeCardPokerPlayAction ba=null;
		switch (selectedVPOption) {
			case 1: 
					clickedNo = -1;
					players[0].clearCards();
					selectedVPOption = 0;
				break;
					case 7:
						if(!flagAnim) {
							winregion.setLength(0);winregion1.setLength(0);winregion2.setLength(0);
							ba = new ThreeCardPokerPlayAction(135, bettingRegions ,bottomPanel.currentBet,7);
							selectedVPOption = 0;
							flagAnim = true;
						}
					break;
					case 9:
						if(!flagAnim) {
							ba = new ThreeCardPokerPlayAction(135, bettingRegions ,bottomPanel.currentBet,9);
							selectedVPOption = 0;
							betDisplay = "0.0";
							flagAnim = true;
						}
					break;
					case 10:
						if(!flagAnim){
							ba = new ThreeCardPokerPlayAction(135, bettingRegions ,bottomPanel.currentBet,10);
							selectedVPOption = 0;
							flagAnim = true;
						}
					break;
					default:
							break;
				}			
			// For each send, the balance is pushed first, the action is tagged with
			// bottomPanel.guid and sent, and a new MonitorThread starts watching for the reply.
			if (ba!=null)	{
				players[0].setPlayerChips(tot_amt_in_game);
							ba.setGuid(bottomPanel.guid);
					    	bottomPanel.tableProxySendToServer(ba);
					    	owner.tryPlayEffect(SoundManager.WAKE_UP);
		            		_cat.info("Send to server "+ba+"localPlayerNo:"+0);
		            		flagResponseAwaited = true;
		            		msgSentTime = System.currentTimeMillis();
		            		(new Thread(new MonitorThread())).start();
			}		
	}
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}
	public boolean isPlayerNo(int no) {
		if(no==owner.getPlayerNo()) 	return true;
		else return false;
	}
    
	/*
	 * Get player money at the table
	 */
	public double getPlayerMoneyAtTable(){
		int n = owner.getPlayerNo();
		// -1.0 means this client has no seat.
		if(n<0) 	return -1.0;
		else return players[n].getAmountAtTable();
	}
	
	public void doGameStart() {
    }    

	public void moveAllBetsToCenterNow(){
		// Sets every seat's table amount to zero. This relies on the constructor having filled
		// every players entry.
		int sum = 0; 
		for(int i = 0; i < players.length; i++){
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0.0); 
		}
	}

	/**
	 * Executing timeout for decision timer
	 */
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) 
			return;
		// Returns early when no bet was recorded, when the recorded bet is zero, or when the local
		// seat is empty or a placeholder.
		double money=lastSendedBetAction.getBet();
		if(money==0.00) 
        	return;
        int playerNo = owner.getPlayerNo();
		if(playerNo<0 || players[playerNo].isNullPlayer())
        	return;
	}

	private BettingAction lastSendedBetAction = null;
	/**
	 * Seat given by the latest LastMoveAction, shared by all instances.
	 */
	static int playerPos ;
	/**
	 * Set the last BettingAction sent to server
	 * to use in case of DecisionTimer timeout
	 */	
	public void setLastSendBetAction(BettingAction ba) {

			lastSendedBetAction = ba;
	}

	/**
	 * Applies a ThreeCardPokerResultAction. A reply with no hand result only arms the refresh
	 * button and returns before flagResponseAwaited is cleared. Otherwise it settles the balance,
	 * stores the cards and state, animates, builds win text and history, saves the bet for rebet,
	 * and ends the hand when state is 0.
	 */
	public void doThreeCardPoker(Action action) {

		System.out.println("do 3 card poker action ---"+action);

		if(action instanceof ThreeCardPokerResultAction){
			ThreeCardPokerResultAction kra = (ThreeCardPokerResultAction)action ;

			if (kra.isResultNull()){
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			// Clearing the flag lets MonitorThread stop on its next one-second check.
			flagResponseAwaited = false;
    		winamt=kra.getVPResult();
    		
   			// The balance is settled only when no button is pending. doSelectedAction resets to 0
   			// after each send, so this normally holds. winamt is added whether positive or not, so
   			// a negative result lowers the balance.
   			if (selectedVPOption == 0){
   				if(winamt>0) {
   					winDisplay = String.valueOf(winamt);
   					tot_amt_in_game = players[0].getPlayerChips()+winamt;
					players[0].setPlayerChips(tot_amt_in_game) ;
   				}
   				else{
   					tot_amt_in_game = players[0].getPlayerChips() + winamt;
   					System.out.println(""+"---------------------------------2   tot_amt_in_game = "+tot_amt_in_game );
					players[0].setPlayerChips(tot_amt_in_game) ;
					players[0].clearCards();
					selectedVPOption = 0;
   				}
 			}
   			
			// A hand id of 1 or less leaves the current id and title unchanged.
			if (kra.getHandId() > 1){
			    	setHandId(kra.getHandId());
			    	owner.updateTitle();
			}
			
			playerCards = kra.getPlayerCards(); // new card array from playerCard Object
			dealerCards = kra.getDealerCards(); // new card array from dealerCard Object
			state = kra.getState();
			if (selectedVPOption == 0){
			}

			// anim.run is called directly, so this thread is blocked for the whole slide: 7, 19
			// and 32 steps of 3 ms plus two 500 ms pauses, about 1.2 s. Sounds and text follow
			// only after that.
			if (playerCards != null && bottomPanel.currentBet > 0){
				anim.setVisible(true);
				anim.run();
				
				if(winamt>0) {			
					owner.tryPlayEffect(SoundManager.WIN);
				}else if (state == 0){
					owner.tryPlayEffect(SoundManager.tryAgain);					
				}
			}

			winregion.setLength(0);winregion1.setLength(0);winregion2.setLength(0);
			// Codes 1 to 4 choose the pairs plus label written before the amount. The text appears
			// only for a code above 0 and a pairs win of 0 or more, and it also starts the box 0
			// oval.
			if( kra.getPairWin() >= 0 ){
				int temp  = kra.getPairWinOn();
				if ( temp > 0 ){
					showWinOval = true;
					winregion.append("Pairs Plus :");
					if (temp == 0){ winregion.append(" PAIR "); }
					else if (temp == 1){ winregion.append(" FLSH "); }
					else if (temp == 2){ winregion.append(" STRT "); }
					else if (temp == 3){ winregion.append(" 3KND "); }
					else if (temp == 4){ winregion.append(" STRTFLS "); }
					winregion.append( ":"+kra.getPairWin()+"\n" );
				}
			}
			// Codes 2, 3 and 4 choose the ante bonus label. Any positive code writes the amount
			// and starts the other oval.
			if( kra.getAnteBonusWinOn() > 0 ){
				int temp2  = kra.getAnteBonusWinOn();
				if ( temp2 > 0 ){
					showWinOval1 = true;
					winregion2.append("\nAnteBonus : ");
					if (temp2 == 2){ winregion2.append(" STRT "); }
					else if (temp2 == 3){ winregion2.append(" 3KND "); }
					else if (temp2 == 4){ winregion2.append(" STRTFLS "); }
					winregion2.append( ":"+kra.getAnteBonusWin()+"\n" );					
				}
				System.out.println("winregion2 = "+winregion2.toString());
			}
			// The ante/play win line and the dealer validity are taken only when the server
			// reports the hand finished.
			if ( state == 0 ){
				if( kra.getVPResult() > 0 ){
					showWinOval1 = true;
					winregion1.append(System.getProperty("line.separator"));
					winregion1.append("WinAmt on Ante/Play : "+kra.getVPResult()+"\n");
				}
				dealerCardValid = kra.getDealerCardsValid(); 
			}
			// History rows are written only when no button is pending and the total is at least 2.
			// The state 1 row carries the game number, the hand id and the bonus text. The state 0
			// row leaves those cells blank and carries the ante/play text. Both rows read three
			// cards from each array.
			if (selectedVPOption == 0 &&   bottomPanel.currentBet >= 2) {
				if (state == 1){
					if (dealerCards != null){
					gameHistString += "<tr>"+
					"<td width='8%' height='69'>"+(++gameNo)+"</td>"+
					"<td width='25%' height='1'>"+kra.getHandId()+"</td>"+
					"<td width='10%' height='1'>"+dealerCards[0]+","+dealerCards[1]+","+dealerCards[2]+"&nbsp;"+"</td>"+
					"<td width='10%' height='1'>"+playerCards[0]+","+playerCards[1]+","+playerCards[2]+"&nbsp;"+"</td>"+
					"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;"+"</td>"+
					"<td width='30%' height='1'>"+winregion+"\n"+winregion2+" </br>"+"&nbsp;"+"</td>"+
					"<td height='1'>"+winamt+"&nbsp;"+"</td>"+
					"</tr>";
				}
			}else if (state == 0){
				if (dealerCards != null){
					gameHistString += "<tr>"+
					"<td width='8%' height='69'>"+""+"</td>"+
					"<td width='25%' height='1'>"+""+"</td>"+
					"<td width='10%' height='1'>"+dealerCards[0]+","+dealerCards[1]+","+dealerCards[2]+"&nbsp;"+"</td>"+
					"<td width='10%' height='1'>"+playerCards[0]+","+playerCards[1]+","+playerCards[2]+"&nbsp;"+"</td>"+
					"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;"+"</td>"+
					"<td width='30%' height='1'>"+winregion1+"&nbsp;"+"</td>"+
					"<td height='1'>"+winamt+"&nbsp;"+"</td>"+
					"</tr>";
				}
			  }
			}		
			// betDisplay includes the play amount when play was clicked, so this sum can be larger
			// than currentBet.
			totalBet += Double.parseDouble(betDisplay);
			totalWin += winamt;
			gameHistDisplayString 	= gameHistString;
			// The map is copied, so later box changes do not reach the saved rebet data.
			if (bottomPanel.currentBet > 0){
				tempbettingRegions = (HashMap)bettingRegions.clone();
				bottomPanel.tempCurrentBet = bottomPanel.currentBet;
			}	

			// State 0 closes the hand: the open total and the drawn stacks are cleared. In state 1
			// they stay in place for the play or fold decision.
			if (state == 0){
				bottomPanel.currentBet = 0;
				playerBetChips = new Chip[3][];
				System.out.println(""+"---------------------------------4   tot_amt_in_game = "+tot_amt_in_game);
			}else {
				System.out.println(""+"---------------------------------5   tot_amt_in_game = "+tot_amt_in_game);
			}
   		   }
   			
	    	System.out.println("====================> in side the dothreecardpoker");
	    	clickedNo = -1;
	    	owner.repaint();
	    }

    /**
     * Bet requests with id 200 go to bottomPanel.getBetRequest, ids 201 to 205 and 210 to
     * requestAnswer, and other ids are ignored. A LastMoveAction only records its target seat.
     */
    public void doBetting(Action action){

        if(action instanceof BetRequestAction){
            BetRequestAction brq = (BetRequestAction) action ;

            _cat.debug("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
            switch (brq.getId()){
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
        else if(action instanceof LastMoveAction){
            LastMoveAction ba = (LastMoveAction) action ;
            _cat.debug("LAST MOVE ACTION = "+ba);
			playerPos = ba.getTarget();
        }
    }

	protected void setSayMessage(int playerNo, int actionID) {
	}

    /**
     * Copies each server state into a seat whose value differs, after logging seats where the
     * placeholder status and the -1 marker disagree. Any exception, including more states than
     * seats, is caught and only logged.
     */
    public void doUpdateStates(int []states)	{
           try{
            _cat.debug("doUpdateStates(int[] states)");
            _cat.debug("players.length = "+players.length);
            for(int i=0;i<states.length;i++){
        		_cat.debug("["+i+"] = "+states[i]);
        		if(players[i].isNullPlayer() && states[i]!=-1) {
        			_cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");	
        		} else if(!players[i].isNullPlayer() && states[i]==-1) {
        			_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
        		} else if(players[i].getPlayerState()!=states[i] && players[i].getPlayerState()!=states[i])	{
                    players[i].setPlayerState(states[i]);
                    players[i].refresh();
                }
            }
          }
            catch(Exception e){
            	_cat.debug("EEEEEXXXXXXXXX = "+e);
            }
            
    }

    public void startNewHand(){
        // The card show button appears only when the local seat is active.
        if (PlayerStatus.isActive(getClientPlayerState())) bottomPanel.cardShowButton();
    }
    
    /**
     * Both checks run in turn, so a single call can first sit the player out and then leave the
     * table.
     */
    public void checkLeftButtonsState(){
        _cat.debug("checkLeftButtonsState() called");
        if (bottomPanel.haveToSitOut()) {
        	 doSitOut(new TableServerAction(305,owner.getPlayerNo()));
        }
        if (bottomPanel.haveToLeave()) {
        	bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
            Action action = new TableServerAction(303,owner.getPlayerNo());
    	    doLeave(action);
        }
    }
    
    /**
     * Places the joining player at the target seat. If it is this client, the client's state is
     * also updated and waiting stops. For other players a null model leaves a placeholder in the
     * seat.
     */
    public void doJoin(Action action) {
        if(!(action instanceof PlayerJoinAction)) return;
        PlayerJoinAction joinAction = (PlayerJoinAction)action ;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
    		boolean me = ((PlayerJoinAction)action).isMe();
    		if(!me){
    			// Another player's seat gets a real controller, or a placeholder that uses the
    			// local model's sex when the joined model is null.
    			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer,skin,owner,pos); 
    			players[pos].refresh();
    		} else {
    			players[pos] = new ClientPlayerController(joinedPlayer,skin,owner,pos);
    			_cat.debug("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
    			// Only the owner's own seat updates the client state and the bottom panel.
    			if(isPlayerNo(pos))	{
				_cat.debug("STATE is = "+joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
    				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
    			players[pos].refresh();
	    		// The joined model becomes playerModel, and the wait for a seat ends.
	    		playerModel = joinedPlayer;
    			setWaitingForResponse(false);
    		}
    }
    
    public void doSitIn(Action action){
        _cat.debug("doSitIn() called");
        int playerSitNo=action.getTarget();
        _cat.debug("Target Player = "+playerSitNo);
        // A placeholder seat is ignored, and only the owner's seat changes client state and stops
        // waiting.
        if(players[playerSitNo].isNullPlayer()) return;
        players[playerSitNo].refresh();
        if(isPlayerNo(playerSitNo)){
            _cat.debug("doSitIn()::this is the owner");
            _cat.debug("STATE is = "+players[playerSitNo].getState());
            setClientPlayerState(players[playerSitNo].getState());
            setWaitingForResponse(false);
        }
    }

    public void doNeedsSitIn(TableServerAction action){
        int playerNo = action.getTarget();
    		// A placeholder seat is logged, and nothing else is done.
    		if(players[playerNo].isNullPlayer()) {
    			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = "+action);
    			return;
    		}
    }

    public void doAcceptingChange(TableServerAction action){
        _cat.debug("doAcceptingChange action target = "+action.getTarget());
        // The waiter count becomes 1 minus the target: a target of 1 gives 0 and a target of 0
        // gives 1.
        owner.clientRoom.setWaiterCount(1-action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        _cat.debug("Waiters count = "+wc);
    }

    public void doSitOut(Action action){
        _cat.debug("doSitOut() called");
        int playerSitNo=action.getTarget();
        _cat.debug("targer pos = "+playerSitNo);
        // Out-of-range, null or placeholder seats are ignored before any state change.
        if(playerSitNo < 0 || playerSitNo >= players.length || players[playerSitNo] == null || players[playerSitNo].isNullPlayer()) return;
        if(isPlayerNo(playerSitNo))	{
            _cat.debug("STATE is = "+players[playerSitNo].getState());
            setClientPlayerState(players[playerSitNo].getState());
            sitOutCurrentPlayer();
        }
        players[playerSitNo].clear();
        players[playerSitNo].refresh();
    }    

	protected void sitOutCurrentPlayer() {
		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
        // The leave and sit-out checks run only when at most one player is left in play.
        if(owner.getPlayersPlayCount()<=1)
        	checkLeftButtonsState();
	}    

    public void doLeave(Action action){
        int pos=action.getTarget();
    		_cat.info("doLeave getTarget = "+action.getTarget());
        // The same bounds guard as doSitOut. For the owner's seat the room is closed before the
        // seat becomes a placeholder.
        if(pos<0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) return;
        if(isPlayerNo(pos)){
            _cat.debug("STATE is = "+players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
    		}
        players[pos] = new ClientPlayerController(skin,pos,owner, playerModel == null ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }

    public void doSetCur(int no) {
	// Unselects every real seat except no, then selects no if it is non-negative and filled. A
	// value of no beyond players.length would throw here.
	for(int i=0;i<players.length;i++){
    	    if(!players[i].isNullPlayer() && no != i){
    	        players[i].setSelected(false);
    	    }
    	}
	if(no >=0 && players[no] != null){
    	players[no].setSelected(true);
    }
    }

    public void doKickOut(int place){
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        // The lobby window is restored and raised so the message is seen, then the process exits
        // with status 0.
        if(lobbyFrame.getState() != JFrame.NORMAL){
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();

        JOptionPane.showMessageDialog(lobbyFrame,
                Bundle.getBundle().getString("user.kick"),
                "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }
    
    public void doChatRecive(Action action){
        ChatAction ca = (ChatAction)action;
        int target = ca.getTarget();
        // Target -1 is always shown. A seat target is shown unless that seat is muted, and other
        // negative targets are dropped.
        if((target >= 0 && !players[target].isMute()) || target == -1){
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void updateNullPlayerSex(char clientSex) {
    }

    public void repaintRectangles(Rectangle r1, Rectangle r2){
       // Rectangle.add grows r1 in place to cover both, so the caller's r1 is changed.
       if(r1!=null && r2!=null) {
        r1.add(r2);
        owner.repaint(r1);
       } else if(r1!=null) {
        owner.repaint(r1);
       } else if(r2!=null) {
        owner.repaint(r2);
       }
   }

   public void setUpdateHandId(int newHandId){
        // The old id is kept before the new one is stored, so getOldHandId can report the previous
        // hand.
        oldHandId = getHandId();
        setHandId(newHandId);
        // !!! must be refresh handId area
        refreshHanddId();
   }
   public void refreshHanddId(){
        // Repaints only the top-left 100x40 area where the hand id is drawn.
        owner.repaint(0, 0, 100, 40);
   }

   public int getOldHandId(){
        return oldHandId;
   }
   public void setOldHandId(int old_HandId){
        oldHandId = old_HandId;
   }

   /**
    * Static, so every instance returns the same Rectangle object.
    */
   private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
   public Rectangle getHandIdBounds()
   {
        return handIdBounds;
   }

   public boolean isWaitingForResponse()
   {
        return waiting_for_response;
   }
   public void setWaitingForResponse(boolean b)
   {
        // proceeded always follows waiting_for_response.
        waiting_for_response = b;
        proceeded = b;
   }
   public void placeOccupied(Action action) {
        _cat.debug("Place "+action.getTarget()+" is occupied");
        setWaitingForResponse(false);
   }

   public boolean readyToAction()
   {
        // movingCards is never assigned here, so a null list counts as empty.
        return movingCards == null || movingCards.isEmpty() ;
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
    
   public int getClientPlayerState(){
        int playerNo = owner.getPlayerNo();
        if(playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();
        // 128 is returned when this client has no seat or the seat entry is null.
        return 128;
    }
    public void setPlayerModel(PlayerModel model){
	_cat.debug("Setting Player Model "+model);
	// model must not be null, because its sex is read before it is stored.
	updateNullPlayerSex(model.getSex());
    playerModel = model;
    }
    public void setClientPlayerState(int state) {
    // Needs playerModel to be set, because the state is written into it before the bottom panel is
    // updated.
    playerModel.setState(state);
    bottomPanel.updatePlayerState(state);
    }
    public int getClientPlayerPos() {
        // Always seat 0, which matches the use of players[0] throughout the betting code.
        return 0;
    }
    
    public boolean isMaxMode() {
	    return isMaximized;
    }
    
    public void setMaxMode() {
	    playerModel.set_maxMode(isMaximized);
    }
    
    public double[] getMaxDimension() {
	    double tempH = owner.clientRoom.screenSize.height;
	    double tempW = owner.clientRoom.screenSize.width;
	    // Ratio of the room's screen size to the ClientConfig default size, as width then height.
	    return new double[] {tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
    }
    
	/**
	 * Overlay that draws the dealt cards. It reads the outer dealerCards, playerCards and column
	 * offsets and writes the outer show, flagAnim and showDefault fields.
	 */
	public class CardAnim extends JComponent {

        /**
         * Draws the dealer row at y 10 and the player row at y 190, one column per card at its ddx
         * offset. A rank that getRank rejects draws a back image. A dealer card with index -1 also
         * draws a back image, at a shifted spot.
         */
        public void paint(Graphics g){
			Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	        scrnsize =  toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH =  scrnsize.width;
	        ClientConfig.MAXIMISED_SCREEN_HEIGHT =  scrnsize.height;
			double w = (double)scrnsize.width;
	        double h = (double)scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;
            Graphics gcopy=null;
            ImageIcon ca = null;
            if(dealerCards != null){
		            for(int i=0; i<dealerCards.length;i++){
		            	// The previous card's clip is disposed before the next is created, and the
		            	// last one after both loops.
		            	if(gcopy!=null) gcopy.dispose();
                if(getRank(dealerCards[i].getRank())!=-1){
		            	    if(i == 0){
		            		    gcopy = g.create((int)((ddx1+77)*maxWidth),(int)(10*maxHeight),(int)(CARD_OPEN_WIDTH*maxWidth*1.0),(int)(CARD_OPEN_HEIGHT*maxHeight*1.0));
                            if(dealerCards[i].getIndex()!= -1){
		            	        // Each face comes from one sheet cell. With a sheet column of 3, a
		            	        // row of 2 and a scale of 1, the sheet is shifted by -162 and -156
		            	        // inside the 54x78 clip.
		            	        openIcon.paintIcon(this,gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(dealerCards[i].getRank())*maxWidth*1.0),(int)(-1*CARD_OPEN_HEIGHT*getSuit(dealerCards[i].getSuit())*maxHeight*1.0));
                                //draw card
                            }else{
		            	        card_d1.paintIcon(this,g,(int)((ddx1-30)*maxWidth),(int)(30*maxHeight));
                            }
		            	    } else if(i == 1){
		            		    gcopy = g.create((int)((ddx2+127)*maxWidth),(int)(10*maxHeight),(int)(CARD_OPEN_WIDTH*maxWidth*1.0),(int)(CARD_OPEN_HEIGHT*maxHeight*1.0));
                            if(dealerCards[i].getIndex()!= -1){
                                openIcon.paintIcon(this,gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(dealerCards[i].getRank())*maxWidth*1.0),(int)(-1*CARD_OPEN_HEIGHT*getSuit(dealerCards[i].getSuit())*maxHeight*1.0));
                                //draw card
                            }else{
		            	        card_d1.paintIcon(this,g,(int)((ddx2+35)*maxWidth),(int)(30*maxHeight));
                            }
		            	    } else if(i == 2){
		            		    gcopy = g.create((int)((ddx3+192)*maxWidth),(int)(10*maxHeight),(int)(CARD_OPEN_WIDTH*maxWidth*1.0),(int)(CARD_OPEN_HEIGHT*maxHeight*1.0));
                            if(dealerCards[i].getIndex()!= -1){
                                openIcon.paintIcon(this,gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(dealerCards[i].getRank())*maxWidth*1.0),(int)(-1*CARD_OPEN_HEIGHT*getSuit(dealerCards[i].getSuit())*maxHeight*1.0));
                                //draw card
                            }else{	
		            	        card_d1.paintIcon(this,g,(int)((ddx3+100)*maxWidth),(int)(30*maxHeight));
		            	    }
		            	}
		            }else {
		            	if(i == 0){
		            		card_d1.paintIcon(this,g,(int)((ddx1+77)*maxWidth),(int)(30*maxHeight));
		            	} else if(i == 1){
		            		card_d1.paintIcon(this,g,(int)((ddx2+127)*maxWidth),(int)(30*maxHeight));
		            	} else if(i == 2) {
		            		card_d1.paintIcon(this,g,(int)((ddx3+192)*maxWidth),(int)(30*maxHeight));
		            	}
		            }
            }

			
			}
			if(playerCards != null){

		            for(int i=0; i<playerCards.length;i++){
		            	if(gcopy!=null) gcopy.dispose();
                if(getRank(playerCards[i].getRank())!=-1){
		            	    if(i == 0){
		            		    gcopy = g.create((int)((ddx1+77)*maxWidth),(int)(190*maxHeight),(int)(CARD_OPEN_WIDTH*maxWidth*1.0),(int)(CARD_OPEN_HEIGHT*maxHeight*1.0));
		            	        openIcon.paintIcon(this,gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(playerCards[i].getRank())*maxWidth*1.0),(int)(-1*CARD_OPEN_HEIGHT*getSuit(playerCards[i].getSuit())*maxHeight*1.0));
		            	    } else if(i == 1){
		            		    gcopy = g.create((int)((ddx2+127)*maxWidth),(int)(190*maxHeight),(int)(CARD_OPEN_WIDTH*maxWidth*1.0),(int)(CARD_OPEN_HEIGHT*maxHeight*1.0));
		            	        openIcon.paintIcon(this,gcopy,(int)(-1*CARD_OPEN_WIDTH*getRank(playerCards[i].getRank())*maxWidth*1.0),(int)(-1*CARD_OPEN_HEIGHT*getSuit(playerCards[i].getSuit())*maxHeight*1.0));
		            	    } else if(i == 2){
		            		    gcopy = g.create((int)((ddx3+192)*maxWidth),(int)(190*maxHeight),(int)(CARD_OPEN_WIDTH*maxWidth*1.0),(int)(CARD_OPEN_HEIGHT*maxHeight*1.0));
		            	        openIcon.paintIcon(this,gcopy, (int)(-1*CARD_OPEN_WIDTH*getRank(playerCards[i].getRank())*maxWidth*1.0),(int)(-1*CARD_OPEN_HEIGHT*getSuit(playerCards[i].getSuit())*maxHeight*1.0));
		            	    }
	            	}
		            }
			}        		
			if(gcopy!=null)
            	gcopy.dispose();
			// After the first paint with cards, owner stops drawing its card backs.
			showDefault = false;
        }

        /**
         * Saves targets of 50, 150 and 250, moves all three columns off the left edge, then slides
         * each in turn in 8-unit steps every 3 ms, with 500 ms before columns two and three and a
         * sound after each. The columns end at 48, 144 and 248.
         */
        public void run(){

            ddx1 = 50 ;
            ddx2 = 150 ;
            ddx3 = 250 ;
            int loop = 1 ;

    	    int r_pdx1 =ddx1;
			int r_pdx2 =ddx2;
			int r_pdx3 =ddx3;
            ddx1 = -1 * openIcon.getIconWidth();
            ddx2 = -1 * openIcon.getIconWidth();
            ddx3 = -1 * openIcon.getIconWidth();            
			while(loop < 4) {
			  try {
			        if(loop == 1){
			            int i = 0;
			            // Each step repaints owner, and owner's paint repaints again, so the
			            // moving column is shown at each offset.
			            for(i=0 ; i< r_pdx1 ; i+=8){
			                ddx1 = i ;
			                owner.repaint();
			                Thread.sleep(3);
			            }
			            loop++;
			            owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
			        }
			        if(loop == 2){
			            Thread.sleep(500);
			            int i = 0;
			            for(i=0 ; i< r_pdx2 ; i+=8){
			                ddx2 = i ;
			                owner.repaint();
			                Thread.sleep(3);
			            }
			            loop++ ;
			            owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
			        }
			        if(loop == 3){
			            Thread.sleep(500);
			            int i = 0;
			            for(i=0 ; i< r_pdx3 ; i+=8) {
			                ddx3 = i ;
			                owner.repaint();
			                Thread.sleep(3);
			            }
			            loop++ ;
			            owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
			        }
			    }catch(InterruptedException e) {
			        e.printStackTrace();
			    }
                // These are set at the end of every pass of the outer loop. Without an interrupt
                // there is only one pass, so results show (show 2) and the buttons unlock once the
                // third column lands.
                show = 2;
				flagAnim = false;				
			}
       }
    }

    /**
     * Waits for a reply to the last send. It checks once per second and exits when
     * flagResponseAwaited is cleared. If more than 15 s pass since msgSentTime with the flag still
     * set, it shows a notice and exits the process.
     */
    private class MonitorThread implements Runnable{
		public void run() {
			while(true){
				if (!flagResponseAwaited) break;
				try {
					Thread.currentThread().sleep(1000);
				} catch(Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if(currTime - msgSentTime > 15000){
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					try{
						Thread.currentThread().sleep(1000);
					} catch(Exception e) {}
					System.exit(0);
				}
			}
		}
	}
	/**
	 * Resizes the screen components and scales every icon in place to its layout size times the
	 * screen scale. isMaximized is set here, which the refresh hit test relies on.
	 */
	private void setMaxAll(){
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize =  toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH =  scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT =  scrnsize.height;
		double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);		
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(102*maxWidth),(int)(18*maxHeight),Image.SCALE_SMOOTH));
		bet1.setImage(bet1.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		bet.setImage(bet.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		clear.setImage(clear.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		clear1.setImage(clear1.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		doubleBet1.setImage(doubleBet1.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		rebet.setImage(rebet.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		rebet1.setImage(rebet1.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));

		play.setImage(play.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		play1.setImage(play1.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		fold.setImage(fold.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		fold1.setImage(fold1.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		deal.setImage(deal.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));
		deal1.setImage(deal1.getImage().getScaledInstance((int)(74*maxWidth),(int)(37*maxHeight),Image.SCALE_SMOOTH));

		// Each chip strip becomes 35x140 layout units, four 35x35 frames, which matches the
		// quarter-height clips in paint and the mouse handlers.
		chip2.setImage(chip2.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		chip5.setImage(chip5.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		chip10.setImage(chip10.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		chip50.setImage(chip50.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		chip100.setImage(chip100.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		chip500.setImage(chip500.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		chip1k.setImage(chip1k.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		chip5k.setImage(chip5k.getImage().getScaledInstance((int)(35*maxWidth),(int)(140*maxHeight),Image.SCALE_SMOOTH));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight),Image.SCALE_SMOOTH));

		winMessage.setImage(winMessage.getImage().getScaledInstance((int)(157*maxWidth),(int)(58*maxHeight),Image.SCALE_SMOOTH));
		isMaximized = true;
		card_p1.setImage(card_p1.getImage().getScaledInstance((int)(55*maxWidth),(int)(75*maxHeight),Image.SCALE_SMOOTH));
		card_p2.setImage(card_p2.getImage().getScaledInstance((int)(55*maxWidth),(int)(75*maxHeight),Image.SCALE_SMOOTH));
		card_p3.setImage(card_p3.getImage().getScaledInstance((int)(55*maxWidth),(int)(75*maxHeight),Image.SCALE_SMOOTH));
		card_d1.setImage(card_d1.getImage().getScaledInstance((int)(55*maxWidth),(int)(75*maxHeight),Image.SCALE_SMOOTH));
		card_d2.setImage(card_d2.getImage().getScaledInstance((int)(55*maxWidth),(int)(75*maxHeight),Image.SCALE_SMOOTH));
		card_d3.setImage(card_d3.getImage().getScaledInstance((int)(55*maxWidth),(int)(75*maxHeight),Image.SCALE_SMOOTH));
		// The card sheet is scaled by the same factors as CARD_OPEN_WIDTH and CARD_OPEN_HEIGHT in
		// CardAnim, so the cell offsets there stay aligned with the sheet.
		openIcon.setImage(openIcon.getImage().getScaledInstance((int)(openIcon.getIconWidth()*maxWidth*1.0),(int)(openIcon.getIconHeight()*maxHeight*1.0),Image.SCALE_SMOOTH));		
		tryAgain.setImage(tryAgain.getImage().getScaledInstance((int)(160*maxWidth),(int)(58*maxHeight),Image.SCALE_SMOOTH));
	}
	/**
	 * Maps a card rank to a sheet column. 0 to 8 are reversed to 8 to 0, and 9 to 12 become 12 to
	 * 9. So 2 gives 6 and 10 gives 11, and anything else gives -1, which CardAnim draws as a back.
	 */
	public int getRank(int rank){
			if (rank >= 0 && rank <=8) {
				return 8-rank;
			} else if (rank >= 9 && rank  <=12 ) {
				return 12 - rank + 9;
			} else {
				return -1;
			}
	}
	
	/**
	 * Maps a suit to a sheet row: 1 gives 3, 2 gives 1 and 3 gives 2. Any other value, 0 included,
	 * is returned unchanged.
	 */
	public int getSuit(int suit){
		switch(suit){
			case 1 : return 3;
			case 2 : return 1;
			case 3 : return 2;
		}
		return suit;
	}	
}
