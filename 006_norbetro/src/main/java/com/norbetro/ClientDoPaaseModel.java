/*
 * Client-side model for a four-dice table: a red pair and a blue pair are rolled, and the player
 * stakes chips on red higher, blue higher, a tie, or the exact sum of either pair. Mouse and key
 * handlers move chips between seat 0's balance, bottomPanel.currentBet and the bettingRegions map.
 * Deal sends the whole map to the server in one DoPaasePlayAction. doDoPaase takes the result,
 * runs the two dice animation threads and waits for them, then records sums and history. paint
 * draws everything from static state that the handlers, the result path and the animation threads
 * all read and write, and clearWaitingList resets that state.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.DoPaasePlayAction;
import com.norbetro.actions.DoPaaseResultAction;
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
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

public class ClientDoPaaseModel extends ClientCasinoModel {
	
	static Logger _cat = Logger.getLogger(ClientDoPaaseModel.class.getName());
	/**
	 * Option codes compared with selectedVPOption and mouseoverVPOption. A value of 0 means no
	 * option is pending, and the mouse handlers use -1 to mean nothing is hovered.
	 */
	private static final int NG = 1;
	private static final int RB = 2;
	private static final int  BET1=3,BET5= 4, CLEAR=5, DOUBLE=6,DEAL=7,REBET=8;
	/**
	 * HTML passed to GameRules when the rules area is clicked. Each payout row gives the return on
	 * a stake of 10, so the 330 for a sum of 2 matches the factor 33 that multiplier() returns for
	 * regions 3, 13, 14 and 24.
	 */
	private static String strRules=" <table id='Table_01' "+
			"width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"+
			"\t<tr>"+
			"<td colspan='5' valign='top'>"+
			"<br><h1><font color= '#CD8500'> Lucky Dice</font></h1>"+
			"<p><font color = '#FFFFFF'>In Lucky dice there are four dice, two of Red Dice and two of Blue Dice , which roll simultaneously. Player can bet on the event of Red dice or Blue dice winning or on the event of a TIE. Player can also bet on the expected sum of dice of Red or Blue.</font></p>"+
			"<h2><font color = '#CD8500'>Payouts:</font></h2>"+
			"<table border='1'>"+
			"<tr>"+
			"<th><b><center><font color ='#CD8500'>Type</font></center></th>"+
			"<th><p><b><font color = '#CD8500'>Payout</font></b></p></th>"+
			"</tr>"+
			"<tr>"+
			"<td><p><font color = '#FFFFFF'>10 placed on Red Dice/Blue Dice: Player gets</font><p></td>"+
			"<td><p><strong><font color = '#FFFFFF'>20</font></strong><p></td>"+
			"</tr>"+
			"<tr>"+
			"<td><p><font color = '#FFFFFF'>10 placed on Tie: Player gets</font><p></td>"+
			"<td><p><strong><font color = '#FFFFFF'>50</font></strong><p></td>"+
			"</tr>"+
			"<tr>"+
			"<td><p><font color = '#FFFFFF'>10 placed on sum of 2 of Red Dice/Blue Dice: Player gets</font><p></td>"+
			"<td><p><strong><font color = '#FFFFFF'>330</font></strong><p></td>"+
			"</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 3 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>165</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 4 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>110</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 5 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>82.5</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 6 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>66</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 7 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>55</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 8 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>66</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 9 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>82.5</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 10 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>110</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 11 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>165</font></strong><p></td>"+
            "</tr>"+
            "<tr>"+
            "<td><p><font color = '#FFFFFF'>10 placed on sum of 12 of Red Dice/Blue Dice: Player gets</font><p></td>"+
            "<td><p><strong><font color = '#FFFFFF'>330</font></strong><p></td>"+
            "</tr>"+
			"</tr>"+
			"</table>"+
			"<p><strong><font color = '#CD8500'>Rules:</font></strong>  </p>"+
            "  <p><font color = '#FFFFFF'>Player can play with sum of Red or Blue dice. The player can also choose to play with </font></p>"+
            "<ul>"+
            "  <li><font color = '#FFFFFF'>Red Dice</font></li>"+
            "      <li><font color = '#FFFFFF'>Tie</font></li>"+
            "      <li><font color = '#FFFFFF'>Blue Dice.</font></li>"+
            "  </ul>"+
            "  </li></ul>"+
            "<p><font color = '#FFFFFF'>If the sum of the dice of Red Dice is more than the sum  of the dice of the Blue Dice then the Red Dice wins or vice versa.</font><br>"+
            "  <br> <font color = '#FFFFFF'> If the sum of the dice of both Red Dice and Blue Dice is  same then result is a tie.</font></p>"+
            "<p>&nbsp; </p>"+
            "<hr>"+
            "<p>&nbsp;</p>"+
            "<p>&nbsp;</p>"+
            "<p>&nbsp;</p>"+
            "</td>"+
            "\t</tr>"+
            "\t</table>";

	
	
	private ClientCasinoView view = null;
	
	private boolean winningAnimation = false;
	
	private int showResult = -1;
	
	private int win_anim_round = -1;
	
	private int win_anim_no = -1;	
	
	private Dimension scrnsize;
	/**
	 * Counted up by ResultPositionAnim each time the blue marker turns at the bottom row, and
	 * wrapped back to 0 when it reaches 3. Deal, Clear and clearWaitingList reset it.
	 */
	static int countMove =0;
	static int yVal = 458;
	static boolean resultFlag = true;

	/**
	 * Supplies the clickable bet rectangles (rec and getRect, indexed like region_coords), the
	 * chip images used to build chip columns, and the heap place for pot chips.
	 */
	protected DoPaasePlainRoomSkin skin;
	/**
	 * array of all bet chips that are rendered on the pot.
	 */
	protected Chip[] chipsPot = new Chip[0];
	protected int selectedHoldNo = 0;
	
	protected int round = 0;

	/**
	 * all selected cards.
	 */
	protected int[] selections = new int[15];
	/**
	 * currently selected bet chip.
	 */
	protected int selectedChip = 0;
	
	/** Clicked bet chip. **/
	protected int clickedChip = 0;
	/**
	 * True from a popup-trigger press (usually the right button) until the end of the next
	 * mouseClicked. While it is set, clicking a bet region removes that region's stake instead of
	 * adding a chip, and the balance and 10000 limit checks are skipped.
	 */
	private boolean isPopUp = false;
	
	/** all bets already made in the current sequence */
	protected static Vector playerBets=new Vector();
	
	/** card that was clicked. */
	private int clickedNo = -1;
	/** bet type that will be played when the player clicks Deal. */
	protected static int selectedVPOption = 0;
	/** bet type that the mouse pointed. */
	protected int mouseoverVPOption = 0;
	/** chips that are situated on the bet regions. Used for its rendering. */
	protected  static Chip[][] playerBetChips = new Chip[25][];
	/**
	 * Chip columns of the last dealt round, kept together with tempbettingRegions and
	 * bottomPanel.tempCurrentBet for Rebet. All three are cleared together when Rebet adopts them
	 * or when a first chip lands on an empty region.
	 */
	protected  static Chip[][] tempplayerBetChips = new Chip[25][];
	
	private int addingPot = 0;
	private double winamt =0.0;
	private double betamt = 0.0;
	/**
	 * Scratch balance. Every chip movement computes seat 0's new balance here first and then
	 * pushes it with players[0].setPlayerChips.
	 */
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	
	private String result;
	private String dealerResult;
	
	private int[][] keno;
	protected double pot = 0;
	/**
	 * Text drawn after "Won:". It must stay parseable as a double, because paint passes it to
	 * Double.parseDouble to choose between the win and try-again banners.
	 */
	static String winDisplay = "0.0";
	Card c[] = new Card[3];
	static String betDisplay = "0.0";
	
	
	private List movingCards = new Vector();
	
	Integer[] betAmts = new Integer[1000];

	private int oldHandId = 0;
	/**
	 * HTML history that grows by one row per result. gameHistDisplayString is this text plus a
	 * totals row, and the history dialog shows that copy.
	 */
	private String gameHistString ="";
	private String gameHistDisplayString ="";
	
	/**
	 * Running totals for the history footer. The compound += on the int narrows each sum back to
	 * int, so adding 12.5 to 0 leaves 12.
	 */
	int totalBet = 0;
	double totalWin = 0;
	
	/**
	 * Row number in the history table; pre-incremented, so rows count from 1.
	 */
	private int gameNo = 0 ;
	
	/** The "Waiting for response" flag. */
	private boolean waiting_for_response = false;

	private boolean proceeded = false;
	private boolean isMaximized = false;
	private String title;
	private JComboBox jcb = null;
    /**
     * Set to 0 by Deal and to 1 by DiceAnim when the blue dice reach their final frames. The
     * bet-region hover and click, Clear, Rebet and marker snapping all require 1, and doDoPaase
     * polls it to know the roll has finished.
     */
    static int show = 1;
    /**
     * Set when a Deal is accepted and cleared by ResultPositionAnim once the blue marker snaps to
     * its sum. While it is true, mouseClicked ignores everything except the chip-refresh area, and
     * keyPressed ignores all keys.
     */
    static boolean isanimStop = false;
    /**
     * Turned on by doDoPaase only after both sums are stored; paint then highlights the winning
     * band and draws the sum badges. Placing a chip, Clear and Rebet turn it off.
     */
    static boolean showFlag =false;
    /**
     * Time at which DealerDiceAnim stopped on its final frames. paint counts whole seconds from it
     * to blink the result band.
     */
    static long timeShow;	
    
    /**
     * Pip totals of the blue pair (playerSum) and the red pair (dealerSum). Each is 2 to 12 after
     * a result and 0 when nothing is shown. ResultPositionAnim and paint index the sum rows with
     * sum - 2, so any other non-zero value would fall outside the row arrays.
     */
    static int playerSum = 0;
    static int dealerSum = 0;
	/**
	 * Static so the animation threads, clearWaitingList and every instance share them. Each dice
	 * thread returns from its idle wait once this field no longer refers to it.
	 */
	static DiceAnim diceRoll = null;
	static DealerDiceAnim dealerDiceRoll = null;
	/**
	 * Created once per process. Its thread is started, and the panel added to owner, only while
	 * callResultPost is 0; the constructor sets that to 1 and clearWaitingList sets it back to 0.
	 */
	static ResultPositionAnim resPosAnim = null;
	static int callResultPost = 0;
	
	/**
	 * Recent results for the side columns, kept at no more than 11 entries. Every result appends
	 * to all four lists, so one index always describes one roll. resultWin holds true when blue
	 * beat red.
	 */
	Vector resultNos = new Vector();
	Vector resultDealerNos = new Vector();
	Vector resultTieNos = new Vector();
	Vector resultWin = new Vector();
	ImageIcon p1 = new ImageIcon();
	ImageIcon d1 = new ImageIcon();
	static ImageIcon resultAnimImg = Utils.getIcon("images/DoDoPaase/glowImg.png");
	ImageIcon deal = Utils.getIcon("images/DoDoPaase/roll.png");
	ImageIcon gameRulesImg = Utils.getIcon("images/DoDoPaase/gameRules.png");
	ImageIcon deal1 = Utils.getIcon("images/DoDoPaase/roll_mo.png");
	ImageIcon rebet = Utils.getIcon("images/DoDoPaase/rebet.png");
	ImageIcon rebet1 = Utils.getIcon("images/DoDoPaase/rebet_mo.png");
	
	ImageIcon clear = Utils.getIcon("images/DoDoPaase/clear.png");
	ImageIcon doubleBet = Utils.getIcon("images/DoDoPaase/double.png");
	
	ImageIcon clear1 = Utils.getIcon("images/DoDoPaase/clear_mo.png");
	ImageIcon doubleBet1 = Utils.getIcon("images/DoDoPaase/double_mo.png");
    
	ImageIcon gameHistOff = Utils.getIcon("images/DoDoPaase/history.png");
	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	
	/**
	 * Each chip image is a vertical strip of four equal frames. paint clips to one frame and shows
	 * the top frame normally or the second when hovered, and the hit boxes are one quarter of the
	 * icon height.
	 */
	ImageIcon chip1 = Utils.getIcon("images/d01.png");
	ImageIcon chip5 = Utils.getIcon("images/d05.png");
	ImageIcon chip10 = Utils.getIcon("images/d1.png");
	ImageIcon chip50 = Utils.getIcon("images/d5.png");
	ImageIcon chip100 = Utils.getIcon("images/d10.png");
	ImageIcon chip500 = Utils.getIcon("images/d50.png");
	ImageIcon chip1k = Utils.getIcon("images/d100.png");
	ImageIcon chip5k = Utils.getIcon("images/d5k.png");
	
	ImageIcon 	diceHelp = Utils.getIcon("images/DoDoPaase/diceHelp.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	
	/**
	 * Volatile because MonitorThread polls it from its own thread. It is true from sending a play
	 * until a result with dice arrives.
	 */
	static volatile boolean flagResponseAwaited = false;
	long msgSentTime;
	static Timer t = null;
	/**
	 * Allows Deal. It is cleared when a play is sent and set again by placing a chip or by Rebet.
	 */
	static boolean canRoll = true;
	/**
	 * Outer loop guard for both dice threads; clearWaitingList sets it to false.
	 */
	static boolean clockFlag =true;
	/**
	 * Loop guard for the ResultPositionAnim thread.
	 */
	static  boolean isResultAnim= true;
	/**
	 * diff and diff1 become 1 once the red or blue marker has snapped to its sum row, which
	 * freezes that marker. Deal, Clear and clearWaitingList set them back to 0.
	 */
	static int diff = 0;
	static int diff1 = 0;
	
	static long SPIN_HTBT_INTERVAL = 20 * 1000;
	
	/**
	 * Stake per bet region, mapping an Integer region index to a Double amount. Key 0 is drawn in
	 * the band that glows red when red is higher, key 1 in the blue band and key 2 in the tie
	 * band. Keys 3 to 13 are red sums 2 to 12 and keys 14 to 24 are blue sums 2 to 12. paint reads
	 * this map without a null check.
	 */
	protected static HashMap bettingRegions;
	/**
	 * Shallow copy of the last dealt map, saved by doDoPaase for Rebet.
	 */
	protected static HashMap tempbettingRegions;
	 
	/**
	 * Anchor for each region's chip column, on a design layout 1000 wide and 581 high. Entries 3
	 * to 13 equal region_dealerco and 14 to 24 equal region_playerco, in order, so region 3 + (s -
	 * 2) is red sum s and region 14 + (s - 2) is blue sum s. Chip columns are drawn 18 units right
	 * of and 10 units below the anchor.
	 */
	public static final int[][] region_coords = {
		{466,134},{466,308},{466,218},
		
		{227,458},
		{227,415},
		{227,372},
		{227,329},
		{227,286},
		{227,243},
		{227,200},
		{227,157},
		{227,113},
		{227,71},                      
		{227,28},
		
		{698,458},
		{699,415},  
		{698,372},
		{698,329},
		{698,286},
		{698,243},
		{698,200},
		{698,157},
		{698,113},
		{698,71},
		{698,28},
			
	};
	
	/**
	 * Red-pair sum rows, indexed by dealerSum - 2, from sum 2 at the bottom (y 458) to sum 12 at
	 * the top (y 28), roughly 43 units apart.
	 */
	public static final int[][] region_dealerco = {
		
		{227,458},
		{227,415},
		{227,372},
		{227,329},
		{227,286},
		{227,243},
		{227,200},
		{227,157},
		{227,113},
		{227,71},
		{227,28},
			
	};
	
	/**
	 * Blue-pair sum rows, indexed by playerSum - 2, with the same vertical spacing as the red
	 * rows.
	 */
	public static final int[][] region_playerco = {
		
		{698,458},
		{699,415},  
		{698,372},
		{698,329},
		{698,286},
		{698,243},
		{698,200},
		{698,157},
		{698,113},
		{698,71},
		{698,28}                   
	};
	
	ImageIcon imgRefChips= Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result without dice, which carries only a new balance. The
	 * refresh image is then drawn, and all other clicks and keys are blocked until it is clicked
	 * and newValueChips is applied.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	static int x = 257;
	/**
	 * Vertical design positions of the red (y) and blue (y1) markers, which ResultPositionAnim
	 * moves in steps of 4 between 6 and 458. j and j1 hold each marker's direction: 1 moves down
	 * the screen and 2 moves up.
	 */
	static int y = 458;
	static int y1= 458;
	static int j = 0;
	static int j1 = 0;
	/**
	 * True while the help image covers the dice area. The dice panels draw nothing and no banners
	 * appear until Deal or Rebet clears it, and Clear sets it again.
	 */
	static boolean showDiceHelp = true;

	/** Tooltip showing the payout of a bet region */
	protected JToolTip jtt = null;
	private GameHistory gm;
	private static String movedetails;

	public ClientDoPaaseModel() {
	}
	

	/**
	 * Builds one controller per seat, scales the layout to the screen, and adds the dice and
	 * marker panels to owner and starts their threads. Design x is multiplied by screen width /
	 * 1000 and design y by height / 581, so on a 1920 x 1080 screen the 540 x 200 dice panel
	 * becomes 1036 x 371 pixels.
	 */
	public ClientDoPaaseModel(
		CasinoModel pokerModel,
		DoPaasePlainRoomSkin skin,
		ClientCasinoController owner,
		BottomPanel bottomPanel)
	{	
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;	
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The local balance, the bet checks and the banners all work on seat 0, taken from the
		// first model.
		playerModel = playerModels[0]; // should be variable
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// A negative _gender leaves sex blank; 0 gives 'F' and any positive value gives 'M'. This
		// only affects controllers created for empty seats.
		if(ServerProxy.getInstance()._gender>=0){
			sex = (ServerProxy.getInstance()._gender==0?'F':'M');
		}
	 
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] =
					new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] =
					new ClientPlayerController(skin, i, owner, sex);
			}
		}	
		// Seeds the local balance from the server model, so the chip checks in mouseClicked work
		// before the first result.
		players[0].setPlayerChips(playerModels[0].getChips());
		
		winDisplay = "0.0";
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth =  w / 1000.0;
		double maxHeight = h / 581.0;
	
		diceRoll = new DiceAnim();
		diceRoll.setBounds((int)(1*maxWidth),(int)(270*maxHeight),(int)(540*maxWidth),(int)(200*maxHeight));
		diceRoll.setOpaque(false);
		diceRoll.setVisible(false);
		owner.add(diceRoll);
		// Each dice panel idles on its own thread until setFlag(true) is called. The thread stops
		// when clockFlag turns false or when the static field is pointed at another panel.
		new Thread(diceRoll).start();
		
		dealerDiceRoll = new DealerDiceAnim();
		dealerDiceRoll.setBounds((int)(1*maxWidth),(int)(100*maxHeight),(int)(540*maxWidth),(int)(200*maxHeight));
		dealerDiceRoll.setOpaque(false);
		dealerDiceRoll.setVisible(false);
		owner.add(dealerDiceRoll);
		new Thread(dealerDiceRoll).start();
		// j and j1 are reset together with the new panel, so both markers start with no direction
		// until they reach an end row.
		if(resPosAnim == null){
			resPosAnim = new ResultPositionAnim();
			resPosAnim.setBounds((int)(1*maxWidth),(int)(0*maxHeight),(int)(900*maxWidth),(int)(500*maxHeight));
			resPosAnim.setOpaque(false);
			j=0;
			j1=0;
		}
		
		// Starting the marker thread and adding its panel is guarded by callResultPost, so within
		// one reset cycle only the first constructed instance does it.
		if(callResultPost == 0){
			callResultPost =1;
			isResultAnim = true;
			new Thread(resPosAnim).start();
			resPosAnim.setVisible(true);
			owner.add(resPosAnim);
		}
		
		
		playerSum = 0;
		dealerSum =0;
		
		// Header and column titles of the history table. doDoPaase appends one row per result and
		// rebuilds gameHistDisplayString with a totals row.
		gameHistString ="<div align='right'>"+
			     "<table border='1' width='32%'>"+ "<tr>"+
			      "<td width='100%'>Game Name : LuckyDice</td>"+
			"</tr>"+
			      "<tr>"+
			        "<td width='100%'>Player Name : "+playerModel.getName()+" "+"</td>"+
			      "</tr>"+
			       "<tr>"+
			       "<td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td>"+
			      "</tr>"+ 
			    "</table>"+
			"</div>"+
			"<p>&nbsp;</p>"+
			"<table border='1' width='68%' height='38'>"+
		      "<tr>"+
		      "<td width='8%' height='22'>NO.</td>"+
		      "<td width='25%' height='32'>Hand ID</td>"+
		      "<td width='30%' height='32'>Red Dice</td>"+
			  "<td width='30%' height='32'>Blue Dice</td>"+
		      "<td width='10%' height='32'>Total Play</td>"+
		      "<td height='32'>Won</td>"
		      ;	
		gameHistDisplayString = gameHistString ;
		
		totalWin = 0 ;
		totalBet = 0 ;
		
		// A fresh map for each instance even though the field is static. paint dereferences it on
		// every call, so it must be non-null before the first paint.
		bettingRegions = new HashMap();
		
		clockFlag =true;
		isResultAnim = true;	
		
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		
		// Scales every icon to the screen and sets isMaximized, which the chip-refresh hit test in
		// mouseClicked depends on.
		setMaxAll();
		canRoll=true;
		owner.clientRoom.toFront();
		owner.repaint();
		
	}

	/**
	 * Resets the shared static state so a later instance starts clean. clockFlag false and the
	 * nulled dice fields end both dice threads, and isResultAnim false ends the marker loop.
	 * callResultPost 0 lets the next constructor start a marker thread again. After this,
	 * bettingRegions is null, so paint must not run on this instance.
	 */
	public void clearWaitingList() {
		clockFlag = false;
		isanimStop = false;
		 callResultPost = 0;
		t=null;
		 diff = 0;
		 diff1 = 0;
		bettingRegions = null;
		bottomPanel.currentBet =0.0;
		playerBetChips = new Chip[25][];
		flagResponseAwaited = false;
		diceRoll = null;
		dealerDiceRoll = null;
		show = 1;
		showFlag = false;
		dealerSum = 0;
		playerSum =0;
		countMove =0;
		y= 458;
		y1 = 458;
		resPosAnim.setVisible(false);
		isResultAnim = false;
		showDiceHelp = true;
	}//end of clearWaitingList()

	/**
	 * Synchronized on this model. It zeroes every seat's amount at the table and redraws the pot.
	 * For a non-negative target it then runs the click handler at the origin, which clears isPopUp
	 * and runs doSelectedAction and a repaint without a real click; the hard-coded buttons all lie
	 * away from (0, 0).
	 */
	public synchronized void doBettingWin(Action action) {		
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if (action.getTarget() < 0) { // Pot Won
			refreshPot();
			return;
		}
		refreshPot();
		
		mouseClicked(0, 0);
	}//end of doBettingWin()

	/**
	 * Recomputes the pot chips and repaints the changed area.
	 */
	public void refreshPot() {
		// The old pot area is captured before the chips are rebuilt, so the repaint covers both
		// where the chips were and where they are now.
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	public void doCardAction(Action action) {
	}//end of doCardAction()
	
	public void pushBackCards() {
	}//end of pushBackCards()

	/**
	 * Accepts players only while seats remain below the table's capacity and nobody is waiting.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() &&
				owner.clientRoom.getWaiterCount() == 0) {
			return true;
		} else {
			return false;
		}
	}

		public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}


	/**
	 * Thread.run executes on the calling thread, so this calls this model's run method
	 * synchronously and starts no new thread.
	 */
	public void update() {
		Thread t=new Thread(this);
		t.run();
	}

	public void run() {
	}


	/**
	 * Draws the whole board in 1000 x 581 design units scaled to the screen, reading the static
	 * bet, sum and animation state. It also resets selectedChip to 0 and ends by calling
	 * owner.repaint, so drawing is requested again after every pass.
	 */
	public void paint(JComponent c, Graphics g) {
		
		
		double maxWidth, maxHeight;
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth =  w / 1000.0;
		maxHeight = h / 581.0;
		
		amuseText.paintIcon(c, g,(int)(850*maxWidth),(int)(455*maxHeight));
		
		// A null row is a region without a stake. The handlers replace playerBetChips as a whole,
		// so both the array and each row are null-checked.
		for ( int i =0;playerBetChips!=null&&i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i]!=null&&j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}
		
		//painting chips for chip selection
		Graphics c1 = null;
		Graphics c5= null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;
		
		// Each clip is one quarter of the strip high, so exactly one frame shows. Painting the
		// strip at y = -(frame height x k) selects frame k.
		c1 = g.create((int)(416*maxWidth), (int)(360*maxHeight), chip1.getIconWidth(), chip1.getIconHeight()/4);
		c5 = g.create((int)(416*maxWidth), (int)(395*maxHeight), chip5.getIconWidth(), chip5.getIconHeight()/4);
		c50 = g.create((int)(416*maxWidth), (int)(465*maxHeight), chip50.getIconWidth(), chip50.getIconHeight()/4);
		c10 = g.create((int)(416*maxWidth), (int)(430*maxHeight), chip10.getIconWidth(), chip10.getIconHeight()/4);
		c100 = g.create((int)(550*maxWidth), (int)(360*maxHeight), chip100.getIconWidth(), chip100.getIconHeight()/4);
		c500 = g.create((int)(550*maxWidth), (int)(395*maxHeight), chip500.getIconWidth(), chip500.getIconHeight()/4);
		c1K = g.create((int)(550*maxWidth), (int)(430*maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight()/4);
		c5K = g.create((int)(550*maxWidth),(int)(465*maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight()/4);
		
		// All chips stay in their normal frame when none is hovered but one has been clicked, or
		// when the hovered chip would push the stake above the room's maximum bet. For example,
		// with 95 staked and a limit of 100, hovering the 10 chip shows no highlight.
		if (
			selectedChip == 0 && clickedChip > 0 
			|| selectedChip > 0 && bottomPanel.currentBet+selectedChip > owner.clientRoom.getMaxBet()) {
			
			chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
			chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
			chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
			chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
			chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
			chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
			chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
			chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
			
			
		} else {
			
			// Only the hovered chip moves to its second frame. The case values are the amounts
			// mouseMoved stores, and the last icon is worth 3000.
			switch (selectedChip) {
				
				case 1:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*1));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;
		
				case 5:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*1));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;
			
				case 10:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*1));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;
			
				case 50:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*1));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;
					
				case 100:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*1));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;
					
				case 500:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*1));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;
					
				case 1000:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*1));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;
				
				case 3000:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*1));
					break;	
					
				default:
					chip1.paintIcon(owner, c1, 0, 0-((chip1.getIconHeight()/4)*0));
					chip5.paintIcon(owner, c5, 0, 0-((chip5.getIconHeight()/4)*0));
					chip10.paintIcon(owner, c10, 0, 0-((chip10.getIconHeight()/4)*0));
					chip50.paintIcon(owner, c50, 0, 0-((chip50.getIconHeight()/4)*0));
					chip100.paintIcon(owner, c100, 0, 0-((chip100.getIconHeight()/4)*0));
					chip500.paintIcon(owner, c500, 0, 0-((chip500.getIconHeight()/4)*0));
					chip1k.paintIcon(owner, c1K, 0, 0-((chip1k.getIconHeight()/4)*0));
					chip5k.paintIcon(owner, c5K, 0, 0-((chip5k.getIconHeight()/4)*0));
					break;	
			}
		}
		
		// Clears the hover, so the highlight lasts only until mouseMoved sets it again.
		selectedChip = 0;
		c1.dispose(); c5.dispose(); c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();
		g.setColor(Color.WHITE);
		
		for (int i = 0; i < players.length; i++) {
			if (players[i] != null) {
				players[i].paint(owner, g);
			}
		}
		
		/*
		 * clear all 
		 */
		clear.paintIcon(c, g, (int)(460*maxWidth), (int)(495*maxHeight));
		gameRulesImg.paintIcon(c, g, (int)(840*maxWidth), (int)(500*maxHeight));
	
		// The highlighted Clear image only appears over a real stake, matching the condition
		// mouseMoved uses to set CLEAR.
		if(mouseoverVPOption == CLEAR  && bottomPanel.currentBet>0.0){
			clear1.paintIcon(c, g, (int)(460*maxWidth), (int)(495*maxHeight));
		}
		
		/**
		 * Deal button
		 */
		deal.paintIcon(c, g, (int)(355*maxWidth), (int)(495*maxHeight));
		if(mouseoverVPOption == DEAL){
			deal1.paintIcon(c, g, (int)(355*maxWidth), (int)(495*maxHeight));
		}
				
		/**
		 * DoubleBet
		 */
		
		if(result!=null && selectedVPOption == REBET  && bottomPanel.currentBet>0.0){
			// Double is offered only after Rebet has restored a previous stake and a result
			// exists.
			doubleBet.paintIcon(c, g, (int)(615*maxWidth), (int)(495*maxHeight));
		}
		
		if(mouseoverVPOption == DOUBLE ){
			doubleBet1.paintIcon(c, g, (int)(615*maxWidth), (int)(495*maxHeight));
		}
		
		/**
		 * ReBet
		 */
		if(result!=null && selectedVPOption == 0 && bottomPanel.tempCurrentBet>0.0){
			// Rebet appears once a result exists, nothing is pending, and the last round's stake
			// is saved in tempCurrentBet.
			rebet.paintIcon(c, g, (int)(560*maxWidth), (int)(495*maxHeight));
		}
		
		if(mouseoverVPOption == REBET ){
			rebet1.paintIcon(c, g, (int)(560*maxWidth), (int)(495*maxHeight));
		}
		// Bet Amount & Win Amount
		g.setColor(Color.WHITE);
		ClientRoom clientRoom = owner.clientRoom;
		g.setFont(new Font(
				"Verdana", Font.BOLD, (ClientRoom.screenSize.width>1023)? 15:11));
		// Shows the server's win amount only once the blue dice have stopped (show 1) and at least
		// one sum is known.
		if(show ==1 &&(dealerSum!=0 || playerSum!=0)){
			winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
		}
		g.drawString("Play: "+betDisplay, (int)(805*maxWidth), (int)(130*maxHeight));
		g.drawString("Won: "+winDisplay, (int)(805*maxWidth), (int)(160*maxHeight));
		
		clientRoom = owner.clientRoom;
		g.setFont(new Font(
				"Verdana", Font.BOLD, (ClientRoom.screenSize.width>1023)? 13:10));
		// Banners appear after a roll and never over the help image. A win also reapplies
		// tot_amt_in_game to seat 0 on every paint while the banner shows.
		if(!showDiceHelp && show ==1){
			if(Double.parseDouble(winDisplay) > 0.0 && (dealerSum!=0 || playerSum!=0)){
				winMessage.paintIcon(c, g, (int)(27*maxWidth), (int)(196*maxHeight));
				players[0].setPlayerChips(tot_amt_in_game);
			}else if(Double.parseDouble(winDisplay) == 0.0  && result!=null && show ==1 &&(dealerSum!=0 || playerSum!=0)){
				tryMessage.paintIcon(c, g, (int)(27*maxWidth), (int)(196*maxHeight));
			}
		}
	

	
		/*Game History*/
		gameHistOff.paintIcon(c, g, (int)(730*maxWidth), (int)(515*maxHeight));
		
		/**
		 * Generate Refresh(repaint) button for chips
		 */
		if(flagChipsUpdate){
			// The refresh image marks a pending server balance; clicking it in mouseClicked
			// applies the balance and lifts the input block.
			imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
		}
		
		g.setFont(new Font("Verdana", Font.BOLD, 9));
		g.drawString("RED DICE",(int)(797*maxWidth),(int)(220*maxHeight));
		g.drawString("BLUE DICE",(int)(915*maxWidth),(int)(220*maxHeight));
		g.drawString("TIE",(int)(878*maxWidth),(int)(220*maxHeight));
		g.setFont(new Font("Verdana", Font.BOLD, 16));
		g.drawLine((int)(860*maxWidth),(int)(200*maxHeight),(int)(860*maxWidth),(int)(450*maxHeight));
		g.drawLine((int)(910*maxWidth),(int)(200*maxHeight),(int)(910*maxWidth),(int)(450*maxHeight));
		
		g.setColor(Color.WHITE);

		// Stakes on the red (key 0), tie (key 2) and blue (key 1) bets, each drawn inside its own
		// result band.
		g.drawString(bettingRegions.get(0)!=null?""+bettingRegions.get(0):"0.0",(int)(466*maxWidth),(int)(176*maxHeight));
		g.drawString(bettingRegions.get(2)!=null?""+bettingRegions.get(2):"0.0",(int)(466*maxWidth),(int)(267*maxHeight));
		g.drawString(bettingRegions.get(1)!=null?""+bettingRegions.get(1):"0.0",(int)(466*maxWidth),(int)(353*maxHeight));
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, 25));
		// Result highlight. The oval's design y is 113 when red is higher, 288 when blue is higher
		// and 200 on a tie, which matches the three bet bands.
		if(playerSum>0 && show ==1 && showFlag){
			long timeDelta = (System.currentTimeMillis()-timeShow);
			timeDelta = timeDelta/1000;
			int var = 200;
			if(playerSum < dealerSum){
				 var = 113;
				 g2d.setColor(Color.RED);
			}else if(playerSum > dealerSum){
				var = 288;
				g2d.setColor(Color.BLUE);
			}else if (playerSum == dealerSum){
				var = 200;
				g2d.setColor(Color.GREEN);
			}
			
			
			// Blinks by drawing a 30 % translucent oval only in even whole seconds since timeShow,
			// for example from 0 to 0.999 s and from 2 to 2.999 s after the red dice stop.
			if(timeDelta%2 == 0 && !showDiceHelp){
                AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.3f);
                g2d.setComposite(rule);
                g2d.fillOval((int)(375*maxWidth), (int)(var*maxHeight), (int)(224*maxWidth), (int)(73*maxHeight));
                rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f);
                g2d.setComposite(rule);
			}else{
				g.setColor(Color.WHITE);
			}
			
			// Badge for the red sum, placed on its row. Sum 7 uses region_dealerco[5], which is
			// (227, 243), and is drawn 66 x 39 design units.
			d1 = Utils.getIcon("images/DoDoPaase/resultNos/d"+dealerSum+".gif");
			if(d1!=null && show == 1  && dealerSum != 0){
				g.drawImage(d1.getImage(),(int)((region_dealerco[dealerSum-2][0])*maxWidth), (int)((region_dealerco[dealerSum-2][1])*maxHeight),(int)((66)*maxWidth), (int)((39)*maxHeight),c);
			
			}
		
			// Same for the blue sum, using region_playerco; sum 2 lands at (698, 458) at the
			// bottom.
			p1 = Utils.getIcon("images/DoDoPaase/resultNos/p"+playerSum+".gif");
			if(p1!=null && show == 1  && playerSum != 0){
				g.drawImage(p1.getImage(),(int)((region_playerco[playerSum-2][0])*maxWidth), (int)((region_playerco[playerSum-2][1])*maxHeight),(int)((66)*maxWidth), (int)((39)*maxHeight),c);
			}
		
		}
		
		g.setFont(new Font("Verdana", Font.BOLD, 12));
		int Y1 = 235;
		int Y2 = 235;
		// Side columns, one row every 20 design units below 235. A blue number is green when blue
		// won that roll and a red number is green otherwise. On a tie both entries are empty
		// strings, so only the tie column shows text.
		for(int h1 = 0; resultNos!= null && h1 < resultNos.size() && h1 < resultWin.size();h1++){
			if((Boolean)resultWin.get(h1)){
				g.setColor(Color.GREEN);
			}else{
				g.setColor(Color.WHITE);
			}
			g.drawString(resultNos.get(h1)+"",(int)(940 * maxWidth),(int) ((Y1 + 20 * h1 )* maxHeight) );
		}
		for(int h1 = 0; resultDealerNos != null && h1 < resultDealerNos.size() && h1 < resultWin.size();h1++){
			if(!(Boolean)resultWin.get(h1)){
				g.setColor(Color.GREEN);
			}else{
				g.setColor(Color.WHITE);
			}
			g.drawString(resultDealerNos.get(h1)+"",(int)(823 * maxWidth),(int) ((Y2 + 20 * h1 )* maxHeight) );
		}
		for(int h1 = 0; resultTieNos != null && h1 < resultTieNos.size();h1++){
			g.setColor(Color.WHITE);
			g.drawString(resultTieNos.get(h1)+"",(int)(866 * maxWidth),(int) ((Y2 + 20 * h1 )* maxHeight) );
		}
		
	        // The help image covers the left dice area until the first Deal or Rebet.
	        if(showDiceHelp){
	        	diceHelp.paintIcon(c, g, (int)(1*maxWidth), (int)(15*maxHeight));
	        }
	
	        owner.repaint();
	}//end of paint()

	/**
	 * Recomputes the hover state from scratch on each move. mouseoverVPOption starts at -1, and
	 * each test that hits overrides it, so later tests win where areas overlap. The hit boxes use
	 * the same design positions that paint draws at.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth =  w / 1000.0;
		double maxHeight = h / 581.0;
		selectedHoldNo = 0;
		mouseoverVPOption = -1;
		owner.setCursor(null);
		
		
		Rectangle r = null;
		
		//hovering over the chips
		r = new Rectangle((int)(416*maxWidth), (int)(360*maxHeight), chip1.getIconWidth(),chip1.getIconHeight()/4);
		// A hovered chip is stored in selectedChip, which paint reads and then clears.
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 1;
		}
		
		//hovering over the chip
		r = new Rectangle((int)(416*maxWidth), (int)(395*maxHeight), chip5.getIconWidth(),chip5.getIconHeight()/4);
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 5;
		}
		
		r = new Rectangle((int)(416*maxWidth), (int)(430*maxHeight), chip10.getIconWidth(),chip10.getIconHeight()/4);
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 10;
		}
		
		r = new Rectangle((int)(416*maxWidth), (int)(465*maxHeight), chip50.getIconWidth(),chip50.getIconHeight()/4);
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 50;
		}
		
		r = new Rectangle((int)(550*maxWidth), (int)(360*maxHeight), chip100.getIconWidth(),chip100.getIconHeight()/4);
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 100;
		}
		
		r = new Rectangle((int)(550*maxWidth), (int)(395*maxHeight), chip500.getIconWidth(),chip500.getIconHeight()/4);
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 500;
		}
		
		r = new Rectangle((int)(550*maxWidth), (int)(430*maxHeight),chip1k.getIconWidth(),chip1k.getIconHeight()/4);
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 1000;
		}
		
		r = new Rectangle((int)(550*maxWidth), (int)(465*maxHeight), chip5k.getIconWidth(),chip5k.getIconHeight()/4);
		if (r.getBounds().contains(mouseX,mouseY)) {
			selectedChip = 3000;
		}
		
		//hovering over Clear all button
		r = new Rectangle((int)(460*maxWidth), (int)(495*maxHeight), clear.getIconWidth(),clear.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY)) {
			// Clear is highlighted under the same rule the click uses: a stake exists, the dice
			// are idle, and either Deal is allowed or a Rebet is pending.
			if(show == 1 && bottomPanel.currentBet>0.0 &&(canRoll  || selectedVPOption == REBET) ){
				mouseoverVPOption = CLEAR;
			}
		}
		
		//hovering over Double button
		r = new Rectangle((int)(615*maxWidth), (int)(495*maxHeight), doubleBet.getIconWidth(),doubleBet.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY)) {
			// Double is highlighted only for a Rebet stake after a result.
			if(bottomPanel.currentBet>0.0 && selectedVPOption == REBET && result!=null){
				mouseoverVPOption = DOUBLE;
			}
		}
		
		//hovering over ReBet button
		r = new Rectangle((int)(560*maxWidth), (int)(495*maxHeight), rebet.getIconWidth(),rebet.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY)) {
			// Rebet is highlighted only when nothing is pending, a saved stake exists and the dice
			// are idle.
			if(selectedVPOption == 0 && bottomPanel.tempCurrentBet>0.0 && show ==1){
				mouseoverVPOption = REBET;
			}
		}
		
		//hovering over Deal button
		r = new Rectangle((int)(355*maxWidth), (int)(495*maxHeight), deal.getIconWidth(),deal.getIconHeight());
		if (r.getBounds().contains(mouseX,mouseY)) {
			if(canRoll ){
				mouseoverVPOption = DEAL;	
			}
		}
				
		//hovering over Rules button
		r = new Rectangle((int)(840*maxWidth), (int)(500*maxHeight), (int)(120*maxWidth), (int)(25*maxHeight));
		if (r.getBounds().contains(mouseX,mouseY)) {
			// The hand cursor over the rules area shows only when no option is pending.
			if(selectedVPOption == 0 ){
				Cursor cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);;	
			}
		}
		
		
		
		//detect hovering on the bet areas
		int region = -1;
		// Bet regions cannot be hovered while a Deal is pending or the dice are rolling.
		for (int i=0; i<skin.rec.length; i++) {
			 r = skin.getRect(i);
			if (r.getBounds().contains(mouseX,mouseY) && selectedVPOption !=DEAL&& show == 1) {
				region = i;
				break;	
			}
		}
		jtt.setVisible(false);
		// Tooltip for sum regions only, that is, index above 2. Any region without a positive
		// factor from multiplier shows none.
		if(region!=-1 && region >2 ){
			jtt.setSize(95,20);
			if(multiplier(region) > 0.0){
				jtt.setTipText("Pays: "+multiplier(region));
				jtt.setLocation(mouseX, mouseY+15);
				jtt.setVisible(true);
			}
		}
		
			owner.repaint();
	}
	/**
	 * Payout factor for a sum region, symmetric around 7 on both colours. Regions 3 + (s - 2) and
	 * 14 + (s - 2) both give the factor for sum s: regions 8 and 19 (sum 7) pay 5.5, and regions 3
	 * and 14 (sum 2) pay 33. Any other index returns -1.
	 */
	private double multiplier(int id) {
		switch(id){
			case 3:
			case 13:
			case 14:
			case 24:
				return 33;
			case 4:
			case 12:
			case 15:
			case 23:
				return 16.5;
			case 5:
			case 11:
			case 16:
			case 22:
				return 11;
			case 6:
			case 10:
			case 17:
			case 21:
				return 8.25;
			case 7:
			case 9:
			case 18:
			case 20:
				return 6.6;
			case 8:
			case 19:
				return 5.5;
		default:
				return -1.0;
		}
	}
	/**
	 * Runs before mouseClicked for the same click. A popup trigger marks that click as a stake
	 * removal.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger()){
			isPopUp = true;
		}
	}

	/**
	 * Zeroes every entry of selections.
	 */
	public void clearArray(){
		for(int i = 0; i < this.selections.length;i++){
			selections[i] = 0;
		}
	}

	/**
	 * Handles one click. Chip choice, buttons, bet regions and history are handled only when no
	 * chip refresh is pending and no roll is in progress, but the chip-refresh area is checked
	 * either way. Every click ends by clearing isPopUp and calling doSelectedAction, which sends
	 * the play if Deal was just accepted.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth =  w / 1000.0;
		double maxHeight = h / 581.0;
		
		mouseoverVPOption = -1;
		
		Rectangle r = null;
	
		if(!flagChipsUpdate){
			if(!isanimStop){
				//hovering over one of chips
							
				r = new Rectangle((int)(416*maxWidth), (int)(360*maxHeight), chip1.getIconWidth(),chip1.getIconHeight()/4);
				// clickedChip persists between clicks, so the chosen value is reused for every
				// region clicked until another chip is picked.
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 1;
				}
				
				r = new Rectangle((int)(416*maxWidth), (int)(395*maxHeight), chip5.getIconWidth(),chip5.getIconHeight()/4);
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 5;
				}
				
				r = new Rectangle((int)(416*maxWidth), (int)(430*maxHeight), chip10.getIconWidth(),chip10.getIconHeight()/4);
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 10;
				}
				
				r = new Rectangle((int)(416*maxWidth), (int)(465*maxHeight), chip50.getIconWidth(),chip50.getIconHeight()/4);
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 50;
				}
				
				r = new Rectangle((int)(550*maxWidth), (int)(360*maxHeight), chip100.getIconWidth(),chip100.getIconHeight()/4);
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 100;
				}
				
				r = new Rectangle((int)(550*maxWidth), (int)(395*maxHeight), chip500.getIconWidth(),chip500.getIconHeight()/4);
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 500;
				}
				
				// The hit area starts at y 430, where paint() draws this chip.
				r = new Rectangle((int)(550*maxWidth), (int)(430*maxHeight),chip1k.getIconWidth(),chip1k.getIconHeight()/4);
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 1000;
				}
				
				r = new Rectangle((int)(550*maxWidth), (int)(465*maxHeight), chip5k.getIconWidth(),chip5k.getIconHeight()/4);
				if (r.getBounds().contains(mouseX,mouseY)) {
					clickedChip = 3000;
				}
				
				
				//hovering over deal button
				r = new Rectangle((int)(355*maxWidth), (int)(495*maxHeight), deal.getIconWidth(),deal.getIconHeight());
				if (r.getBounds().contains(mouseX,mouseY)) {
					// Deal only marks the option here; doSelectedAction sends the play at the end
					// of this method. isanimStop then blocks input until the blue marker settles.
					if(canRoll){
						if(bottomPanel.currentBet>0.0){
							showDiceHelp = false;
							selectedVPOption = DEAL;
							isanimStop = true;
						}else{
							JOptionPane.showMessageDialog(null, "Please place the bets");
						}
					}
				}
				
				//hovering over Rules button
				r = new Rectangle((int)(840*maxWidth), (int)(500*maxHeight), (int)(120*maxWidth),(int)(30*maxHeight));
				if (r.getBounds().contains(mouseX,mouseY)) {
					// Opens a rules dialog over the lobby frame, showing strRules.
					new GameRules(owner.clientRoom.lobbyFrame, strRules);	
				}
				
				//hovering over Clear all button
				r = new Rectangle((int)(460*maxWidth), (int)(495*maxHeight), clear.getIconWidth(),clear.getIconHeight());
				if (r.getBounds().contains(mouseX,mouseY)) {
					// Returns the whole stake to seat 0 and resets the bets, sums, markers and win
					// display. For example, 40 staked on a balance of 60 leaves a balance of 100
					// and nothing staked.
					if(show == 1 && bottomPanel.currentBet>0.0 &&(canRoll  || selectedVPOption == REBET) ){
						tot_amt_in_game = players[0].getPlayerChips()+bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
						bottomPanel.currentBet = 0.0;
						betDisplay = "0.0";
						 playerBets = new Vector();
						 clickedNo = -1;
							selectedVPOption = 0;
							bettingRegions = new HashMap();
							playerBetChips = new Chip[25][];
							showDiceHelp = true;
							dealerSum = 0;
							playerSum =0;
							countMove =0;
							y= 458;
							y1 = 458;
							 diff = 0;
							 diff1 = 0;
							 show = 1;
							 winamt =0.0;
							 winDisplay = "0.0";
							 showFlag =false;
						
					}
				}
					
				//hovering over Double button
				r = new Rectangle((int)(615*maxWidth), (int)(495*maxHeight), doubleBet.getIconWidth(),doubleBet.getIconHeight());
				if (r.getBounds().contains(mouseX,mouseY)) {
					// Double works only after Rebet and a result. The extra stake equals
					// currentBet, so 30 staked with 100 in hand becomes 60 staked and 70 in hand.
					// The doubled total may not exceed 10000.
					if(selectedVPOption == REBET && result!=null){
						
						if(bottomPanel.currentBet>players[0].getPlayerChips()){
							JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
						}else if((bottomPanel.currentBet*2) <= 10000.0 && bottomPanel.currentBet <= players[0].getPlayerChips()){
							tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							bottomPanel.currentBet  = (bottomPanel.currentBet*2);
							betDisplay = bottomPanel.currentBet+"";
							
						
							try
							{	
								// Doubles every region in place. A put on an existing key does not
								// change the key set, so this iterator stays valid.
								Iterator it = bettingRegions.keySet().iterator();
								while(it.hasNext())
								{
									int region_key = ((Integer)it.next()).intValue();
									bettingRegions.put(region_key,((((Double)bettingRegions.get(region_key)).doubleValue())*2.0));
								}
								
								// Rebuilds each region's single chip column and drops regions
								// whose stake is 0.0, as left by a right-click removal, through
								// the iterator's own remove.
								Iterator its = bettingRegions.keySet().iterator();
								while(its.hasNext())
								{
									int region_key = ((Integer)its.next()).intValue();
									playerBetChips[region_key] = Chip.MoneyToOneColumnChips(
											((Double)bettingRegions.get(region_key)).doubleValue(), 
											(int)(maxWidth*(region_coords[region_key][0]+18)), 
											(int)(maxHeight*(region_coords[region_key][1]+10)), 
											skin.getChips(), owner); 
									
									if(((Double)bettingRegions.get(region_key)).doubleValue() == 0.0){
										its.remove();
									}
								}
							}catch(ConcurrentModificationException cme){
							}
							
							// Records the new total stake in playerBets.
							playerBets.add(new Integer((int)bottomPanel.currentBet));
						}else if((bottomPanel.currentBet*2) > 10000.0){
							JOptionPane.showMessageDialog(null, "Play Amount should be less than 10000");
						}
					}
				}
				
				r = new Rectangle((int)(560*maxWidth), (int)(495*maxHeight), rebet.getIconWidth(),rebet.getIconHeight());
				if (r.getBounds().contains(mouseX,mouseY)) {
					// Rebet requires the saved stake to fit within the balance plus the current
					// stake, which is refunded first. With a balance of 50, a stake of 20 and a
					// saved 60, the balance becomes 70 and then 10 after the 60 is taken. The
					// saved map and chip array are adopted, not copied, and the saved fields are
					// then cleared.
					if(selectedVPOption == 0 && bottomPanel.tempCurrentBet>0.0 && show ==1){
						if(bottomPanel.tempCurrentBet <= players[0].getPlayerChips()+bottomPanel.currentBet){
							showDiceHelp = false;
							selectedVPOption = REBET;
							if(bottomPanel.currentBet>0.0){
								tot_amt_in_game = players[0].getPlayerChips()+bottomPanel.currentBet;
								players[0].setPlayerChips(tot_amt_in_game);
							}
							
							bettingRegions = tempbettingRegions;
							bottomPanel.currentBet = bottomPanel.tempCurrentBet;
							playerBetChips = tempplayerBetChips;
							tot_amt_in_game =  players[0].getPlayerChips()-bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							tempbettingRegions = null;
							bottomPanel.tempCurrentBet = 0.0;
							tempplayerBetChips = null;
							showFlag = false;
							canRoll = true;
						}else{
							JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
							selectedVPOption = 0;
						}
					}
				}
				
				//hovering over one of the bet areas on board
				int region = -1;
				// Finds the bet region under the pointer. Regions cannot be clicked while a Deal
				// is pending or the dice are rolling.
				for (int i=0; i<skin.rec.length; i++) {
					 r = skin.getRect(i);
					if (r.getBounds().contains(mouseX,mouseY) && selectedVPOption !=DEAL && show == 1) {
						region = i;
						break;	
					}
				}
					
				// The balance check compares the single chip value, not the running stake.
				// Right-click removals skip it.
				if(clickedChip > players[0].getPlayerChips() && clickedChip >0 && region != -1 && !isPopUp){
					JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
				}else if(clickedChip>0 && (bottomPanel.currentBet +clickedChip <= 10000.0 || isPopUp) && region!=-1 && show ==1) {
					
					// A new chip re-enables Deal. A right-click removal takes no chips and plays
					// no sound.
					canRoll = true;
					if(!isPopUp){
						bottomPanel.currentBet  = bottomPanel.currentBet+(double)clickedChip;
						tot_amt_in_game = players[0].getPlayerChips()-clickedChip;
						players[0].setPlayerChips(tot_amt_in_game);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					showFlag = false;
				}
					boolean presentflag = false;
					double oldValue = 0.0;
					// The first stake on an empty region discards the saved Rebet stake, so Rebet
					// is no longer offered.
					if(bettingRegions.get(region) == null ){
						
						if(!isPopUp){
							bettingRegions.put(region, (0.0+clickedChip));
							tempbettingRegions = null;
							bottomPanel.tempCurrentBet = 0.0;
							tempplayerBetChips = null;
						}
						
						} else {
							oldValue =  ((Double)bettingRegions.get(region)).doubleValue();
							
							if(!isPopUp){
								bettingRegions.put(region,(oldValue+clickedChip));
							}else{
								// A right-click sets the region to 0.0 and refunds its amount. The
								// zero entry stays in the map, and is sent with Deal, unless a
								// Double pass removes it.
								bettingRegions.put(region,(oldValue-oldValue));
								bottomPanel.currentBet = bottomPanel.currentBet-oldValue;
								tot_amt_in_game = players[0].getPlayerChips()+oldValue;
								players[0].setPlayerChips(tot_amt_in_game);
							}
							
							presentflag = true;
						}
				
						try{
							// Rebuilds the chip column of every region in the map at its scaled
							// anchor.
							Iterator it = bettingRegions.keySet().iterator();
							while(it.hasNext()){
								int region_key = ((Integer)it.next()).intValue();
								playerBetChips[region_key] = Chip.MoneyToOneColumnChips(
										((Double)bettingRegions.get(region_key)).doubleValue(), 
										(int)(maxWidth*(region_coords[region_key][0]+18)), 
										(int)(maxHeight*(region_coords[region_key][1]+10)), 
										skin.getChips(), owner); 
							}
						}catch(ConcurrentModificationException cme){
						}
					
					// Shows the new stake rounded by getRoundedString.
					betDisplay=com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					
				 }else if(bottomPanel.currentBet +clickedChip > 10000.0 && region!=-1){
					 // Reached when the chip would take the stake past 10000 on a left click.
					 JOptionPane.showMessageDialog(null, "Play amount should be less than 10000");
				 }
					
				//hovering over Game History button	
				r = new Rectangle((int)(730*maxWidth), (int)(515*maxHeight), gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
				if (r.getBounds().contains(mouseX,mouseY)) {
					// The history dialog is recreated on each click so it shows the current
					// gameHistDisplayString.
					if(gm==null){
						gm=new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
					} else {
						gm.dispose();
						gm=new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
					}
				}
			}
		}
		
		// setMaxAll in the constructor sets isMaximized, so the scaled rectangle is the one used;
		// the unscaled one is in raw 1000 x 581 design units.
		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}else{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mouseX,mouseY)) {
			System.out.println("value -- "+newValueChips);
			// Applies the balance the server sent, less the stake still on the board, and then
			// lifts the input block.
			if(flagChipsUpdate){
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips-bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips  = 0.0;
			}
		}
			// The removal mode lasts only for this one click.
			isPopUp = false;
			doSelectedAction();
			owner.repaint();
			
	}

	/**
	 * Acts on selectedVPOption. Only NG and DEAL do anything, and only DEAL builds a message for
	 * the server.
	 */
	public void doSelectedAction() {
		DoPaasePlayAction ba =null;

		switch (selectedVPOption) {
			//hovering over newGame button
			case NG:
				clickedNo = -1;
				players[0].clearCards();
				selectedVPOption = 0;
				break;
		
		//hovering over Deal button
		case DEAL:
			// show 0 marks the roll as in progress. The dice panels stay hidden until the result
			// arrives.
			show = 0;
			diff = 0;
			diff1 = 0;
			System.out.println("sending bet...");
			diceRoll.setVisible(false);
			dealerDiceRoll.setVisible(false);
			// Sends the total stake together with the full region map in one DoPaasePlayAction.
			ba = new DoPaasePlayAction(135,bottomPanel.currentBet, bettingRegions);
			// The move details are stored in the server proxy with a "2^" prefix.
			bottomPanel._serverProxy.lastMoveDetails = "2^"+ba.getMoveDetails();
			selectedVPOption = 0;
			countMove =0;
			canRoll = false;
			resultFlag  = true;
			dealerSum = 0;
			playerSum =0;
			// Both markers restart at the bottom row moving up (j and j1 set to 2), so they bounce
			// while the dice roll.
			y= 458;
			y1 = 458;
			j = 2;
			j1 = 2;
			yVal=458;
			break;
			
		default:
				break;
			}
		
		// Starts a MonitorThread for each send; it exits the client if no result clears
		// flagResponseAwaited within 15 s.
		if(ba != null) {
			ba.setGuid(bottomPanel.guid);
		    bottomPanel.tableProxySendToServer(ba);
			
			_cat.info("Send to server "+ba+"localPlayerNo:"+0);
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();
			new Thread(new MonitorThread()).start();
	}

	}


	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController pc, MouseEvent e) {
		return;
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
	 * Returns -1 when this client has no seat.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0) return -1;
		return players[n].getAmountAtTable();
	}
 
	public void doGameStart() {
	}

	/**
	 * Zeroes every seat's amount at the table; it relies on the array holding no null controllers.
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}	

	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) {
			return;
		}
		double money = lastSendedBetAction.getBet();
		if (money == 0.0) {
			return;
		}
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
			return;
		}
	}

	/**
	 * Set through setLastSendBetAction and read by doDecisionTimeout.
	 */
	private BettingAction lastSendedBetAction = null;
	static int playerPos;
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}
	
	/**
	 * Handles the server's result. It blocks the calling thread for 4 s and then until DiceAnim
	 * sets show to 1, then credits the win, records sums and history, saves the stake for Rebet
	 * and finally takes the balance from the server.
	 */
	public void doDoPaase(Action action) {
		double maxWidth, maxHeight;
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth =  w / 1000.0;
		maxHeight = h / 581.0;

		
		if (action instanceof DoPaaseResultAction) {
			
			DoPaaseResultAction kra = (DoPaaseResultAction) action;
			
			// A result without dice carries only a new balance. It is kept in newValueChips, and
			// the player must click the refresh image to apply it.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			
			flagResponseAwaited = false;
			winamt = kra.getWinAmt();
			result = kra.getDiceResult();
			dealerResult = kra.getDealerDiceResult();
			// Only hand ids above 1 update the title.
			if(kra.getHandId()> 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
	    	
	    	// With nothing pending, the shown stake is refreshed and the win text starts at 0.0
	    	// until the dice finish.
	    	if(selectedVPOption == 0  ){
	    		betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
	    		if(winamt > 0.0 ){
	    			winDisplay = "0.0";
	    		}else{
	    			players[0].clearCards();
	    			selectedVPOption = 0;	    			
	    			winDisplay = "0.0";
	    		}
	    	}
			update();
			if(result !=null){
				
				String tempBetAmt = betDisplay;
			
				showFlag = false;
				// Both dice threads read result and dealerResult, so those fields are set before
				// the flags are raised.
				dealerDiceRoll.setVisible(true);
				diceRoll.setVisible(true);
				dealerDiceRoll.setFlag(true);
				diceRoll.setFlag(true);
					try {
						// Gives the dice threads, which poll every 500 ms, time to notice the flag
						// before show is checked.
						Thread.currentThread().sleep(4000);
					} catch (InterruptedException e) {e.printStackTrace();
					}
				/* wait for the dice to stop rolling */
				while(show!=1) {
					
					// Waits in 500 ms steps for DiceAnim to set show to 1.
					try {
						Thread.currentThread().sleep(500);
				} catch (InterruptedException e) {e.printStackTrace();
				}
				}
				// Adds the win locally so the banner can show it. The balance is overwritten with
				// the server's figure at the end of this method.
				if(winamt > 0.0 ){
					tot_amt_in_game = players[0].getPlayerChips()+winamt;
					players[0].setPlayerChips(tot_amt_in_game);
					owner.tryPlayEffect(SoundManager.WIN);
				}else{
					owner.tryPlayEffect(SoundManager.tryAgain);
				}
				 // Each result is two single digits separated by one character, for example "3'5",
				 // where characters 0 and 2 give 3 + 5 = 8. A die above 9 would not parse this
				 // way.
				 playerSum = Integer.parseInt(result.substring(0, 1))+Integer.parseInt(result.substring(2, 3));
				 dealerSum = Integer.parseInt(dealerResult.substring(0, 1))+Integer.parseInt(dealerResult.substring(2, 3));
				 if(playerSum != dealerSum){
				
				 // A size of 10 or less still adds, so each list grows to 11 and then stays at 11
				 // by dropping the oldest entry first.
				 if(resultNos.size() <= 10){
				 resultNos.add(playerSum);
				 }else{
					 resultNos.remove(0);
					 resultNos.add(playerSum);
				 }
				 
				 if(resultDealerNos.size() <= 10){
					 resultDealerNos.add(dealerSum);
				 }else{
					 resultDealerNos.remove(0);
					 resultDealerNos.add(dealerSum);
				 }
				 
				 if(resultTieNos.size() <= 10){
					 resultTieNos.add("");
				 }else{
					 resultTieNos.remove(0);
					 resultTieNos.add("");
				 }
				 // resultWin is true when blue (playerSum) beat red.
				 if(playerSum > dealerSum){					 
					 
					 if(resultWin.size() <= 10){
						 resultWin.add(true);
					 }else{
						 resultWin.remove(0);
						 resultWin.add(true);
					 }
				 }else{
					 if(resultWin.size() <= 10){
						 resultWin.add(false);
					 }else{
						 resultWin.remove(0);
						 resultWin.add(false);
					 }
				 }
				 }else if(playerSum == dealerSum){
					 // A tie leaves both sum columns empty, writes "red=blue" in the tie column,
					 // and records false in resultWin.
					 if(resultNos.size() <= 10){
						 resultNos.add("");
					 }else{
						 resultNos.remove(0);
						 resultNos.add("");
					 }
					 
					 if(resultDealerNos.size() <= 10){
						 resultDealerNos.add("");
					 }else{
						 resultDealerNos.remove(0);
						 resultDealerNos.add("");
					 }
					 
					 if(resultTieNos.size() <= 10){
						 resultTieNos.add(dealerSum+"="+playerSum);
					 }else{
						 resultTieNos.remove(0);
						 resultTieNos.add(dealerSum+"="+playerSum);
					 }
					 if(resultWin.size() <= 10){
						 resultWin.add(false);
					 }else{
						 resultWin.remove(0);
						 resultWin.add(false);
					 }
				 }
				 
				 // From here paint highlights the winning band and draws the sum badges.
				 showFlag = true;
				 
				 // The Red Dice column gets dealerSum and the Blue Dice column gets playerSum.
				 // gameNo is pre-incremented, so rows number from 1.
				 if(bettingRegions != null){
				 String rdPlay = bettingRegions.get(0)!=null?""+bettingRegions.get(0):"0.0";
				 String bdPlay = bettingRegions.get(1)!=null?""+bettingRegions.get(1):"0.0";
				 String tPlay = bettingRegions.get(2)!=null?""+bettingRegions.get(2):"0.0";
				 
				gameHistString += 
						"<tr>"+ 			
						"<td width='8%' height='69'>"+ (++gameNo )+
						"</td><td width='25%' height='1'>"+ kra.getHandId()+
						"</td><td width='10%' height='1'>"+
						dealerSum+"&nbsp;" +
						"</td><td width='10%' height='1'>"+playerSum+ "&nbsp;"+
						"</td><td width='10%' height='1'>"+
						tempBetAmt + "&nbsp;" +
						"</td><td height='1'>"+winamt+"&nbsp;"+
						"</td></tr>"
						;
				 }
				// tempBetAmt is the Play text captured before the dice rolled, so it is the stake
				// of this round.
				totalBet +=Double.parseDouble(tempBetAmt);
				totalWin +=winamt;
				 // The totals row goes only into the display copy, so gameHistString never
				 // contains it and each result rebuilds the copy.
				 gameHistDisplayString = gameHistString+
				 "<tr><td width='8%' height='69'>"+			     
			    "</td><td width='25%' height='1'><b>"+ "Total "+
			    "</b></td>"+
			    "<td width='10%' height='1'>"+
				"&nbsp;</td>"+
				"<td width='10%' height='1'>"+   "&nbsp;"+
				"</td><td width='10%' height='1'><b>"+
				 totalBet + "&nbsp;" + "</b>"+
				 "</td><td height='1'><b>"+ totalWin+"&nbsp;"+ "</b>"+
				"</td></tr>";
				 
				// Saves this round for Rebet only if a stake existed: a shallow clone of the map,
				// the total, and the chip array reference. Keeping that reference is safe because
				// playerBetChips is replaced with a new array right after.
				if (bottomPanel.currentBet > 0.0) {
						tempbettingRegions = (HashMap)bettingRegions.clone();
						bottomPanel.tempCurrentBet = bottomPanel.currentBet;
						tempplayerBetChips = playerBetChips;
				   }
					bettingRegions = new HashMap();
					bottomPanel.currentBet  = 0.0;
					playerBetChips = new Chip[25][];
					// The server's balance replaces the locally computed one.
					tot_amt_in_game =  kra.getChips();
					players[0].setPlayerChips(tot_amt_in_game);
			}
		clickedNo = -1;
		}
		 
		owner.repaint();
	
	}	
	
	/**
	 * Routes bet requests to the bottom panel by id, and records the target seat of a
	 * LastMoveAction in playerPos.
	 */
	public void doBetting(Action action) {
	
		if (action instanceof BetRequestAction) {

			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id="+brq.getId());
		    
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
		}else if(action instanceof LastMoveAction){
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);

			playerPos = ba.getTarget();
		}


	}

	protected void setSayMessage(int playerNo, int actionID) {
	}
	/**
	 * Aligns each seat controller with the state list sent by the server.
	 */
	public void doUpdateStates(int[] states) {
		try {
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug("players.length = "+players.length);
			for (int i = 0; i < states.length; i++) {
				_cat.debug("["+i+"] = "+states[i]);
				// A state of -1 marks an empty seat, and mismatches between that and the
				// controller are only logged. An index beyond the seats throws, and the exception
				// is caught and logged below.
				if (players[i].isNullPlayer() && states[i] != -1) { 
					_cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					_cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if (players[i].getPlayerState() != states[i] 
						&& players[i].getPlayerState() != states[i]) {
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			_cat.debug("EEEEEXXXXXXXXX = "+e);
		}
	}
	
	/**
	 * Shows the card button only when this client's state is active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			  bottomPanel.cardShowButton();
		}
	}
	
	/**
	 * Sitting out is applied locally through doSitOut. Leaving first tells the server and then
	 * clears the seat with doLeave.
	 */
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
	
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction)action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction)action).isMe();
		// For another player's join, a null model fills the seat with an empty controller that
		// uses this client's sex.
		if (!me) {
			players[pos] = (joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos)); 
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			_cat.debug("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
			playerModel = joinedPlayer;
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = "+joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}		
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	/**
	 * Refreshes the seat; for this client's own seat it also copies the seat state to the model
	 * and bottom panel and stops waiting.
	 */
	public void doSitIn(Action action) {
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		_cat.debug("Target Player = "+playerSitNo);
		if (players[playerSitNo].isNullPlayer()) {
			return;
		}
		players[playerSitNo].refresh();
		if (isPlayerNo(playerSitNo)) {
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug("STATE is = "+players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());
			setWaitingForResponse(false);
		}
	}
	
	/**
	 * Only logs when the seat is empty.
	 */
	public void doNeedsSitIn(TableServerAction action) {
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = "+ action);
			return;
		}
	}

	public void doAcceptingChange(TableServerAction action) {
		_cat.debug("doAcceptingChange action target = "+action.getTarget());
		// Sets the waiter count to 1 - target: target 1 gives 0, which lets isAcceptingTable
		// accept, and target 0 gives 1.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = "+wc);
	}
	
	/**
	 * Ignores seats out of range, null or empty. For this client's own seat it also runs the
	 * sit-out checks before clearing the seat.
	 */
	public void doSitOut(Action action) {
		_cat.debug("doSitOut() called");
		int playerSitNo = action.getTarget();
		_cat.debug("targer pos = "+playerSitNo);
		if (playerSitNo >= 0 && playerSitNo < players.length &&
			players[playerSitNo] != null && 
			!players[playerSitNo].isNullPlayer()) {
		
			if (isPlayerNo(playerSitNo)) {
				_cat.debug("STATE is = "+players[playerSitNo].getState());
				setClientPlayerState(players[playerSitNo].getState());
				sitOutCurrentPlayer();
			}
		
			players[playerSitNo].clear();
			players[playerSitNo].refresh();
		}
	}
	
	/**
	 * With at most one player playing, re-checks whether the bottom panel asks to sit out or
	 * leave.
	 */
	protected void sitOutCurrentPlayer() {
		_cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
		if (owner.getPlayersPlayCount() <= 1)
			checkLeftButtonsState();
	}
	
	/**
	 * If the leaving seat is this client's, the room is closed first. In either case the seat is
	 * replaced by an empty controller.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos >= 0 && pos < players.length &&
			players[pos] != null && 
			!players[pos].isNullPlayer()) {
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = "+players[pos].getState());				 
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}
			players[pos] = 
				new ClientPlayerController(
					skin, pos, owner, playerModel==null?' ':playerModel.getSex());
			
			players[pos].clear();
			players[pos].refresh();
		}
	}

	/**
	 * Deselects every other occupied seat, then selects seat no when it is non-negative and
	 * present.
	 */
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer() && no != i)
				players[i].setSelected(false);
		}
		if (no >= 0 && players[no] != null)
			players[no].setSelected(true);
	}

	/**
	 * Restores and raises the lobby frame so the message is seen, then disposes the frame and ends
	 * the JVM.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	/**
	 * Target -1 is always shown; otherwise the chat is shown only when that seat is not muted.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}
	
	public void updateNullPlayerSex(char clientSex) {}

//  paints smooth based on difference between old and new rectangle
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		// Rectangle.add grows r1 in place to the union, so the caller's r1 is modified.
		if (r1 != null && r2 != null) {
			r1.add(r2);
			owner.repaint(r1);
		} else if (r1 != null) {
			owner.repaint(r1);
		} else if (r2 != null) {
			owner.repaint(r2);
		};
	}

	/**
	 * Remembers the previous id before changing it, then repaints the corner where the id is
	 * drawn.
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

	/**
	 * @return Returns the waiting_for_response.
	 */
	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}
	
	
	/**
	 * @param b
	 *            The waiting_for_response to set.
	 */
	public void setWaitingForResponse(boolean b) {
		// proceeded always mirrors the waiting flag.
		waiting_for_response = b;
		proceeded = b;
	}


	public void placeOccupied(Action action) {
		_cat.debug("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	public boolean readyToAction() {
	     return movingCards.isEmpty();
	 }
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getClientPlayerName() {
		return playerModel==null? "":playerModel.getName();
	}
	
	/**
	 * Returns the fixed value 128 when this client has no seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		} else {
			return 128;
		}
	}
	
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}
	
	/**
	 * playerModel must already be set, or this throws.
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
	
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * Ratios of the room's screen size to the configured default size, unlike the 1000 x 581 scale
	 * used by the painting code.
	 */
	public double[] getMaxDimension() {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height; 
		clientRoom = owner.clientRoom;
		double tempW =  ClientRoom.screenSize.width;
		return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}

	/** Animates the highlight markers that settle on the rolled sums. */
	public class ResultPositionAnim extends JPanel implements Runnable{
		
		/**
		 * Target design y of the red (yd) and blue (ys) marker: the sum row's y minus 28.
		 */
		int yd = 0;
		int ys = 0;		
		public ResultPositionAnim(){
			
		}
		
		
		/**
		 * Every 8 ms each marker moves 4 design units, bouncing between 6 and 458. Once the dice
		 * have finished, a marker that comes within 10 units above its target row snaps there and
		 * stops.
		 */
		public void run() {
			double tempH;
			double tempW;
			double maxHeight;
			double maxWidth;
			
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
	
			double w = scrnsize.width;
			double h = scrnsize.height;
			maxWidth =  w / 1000.0;
			maxHeight = h / 581.0;
			// Scales the shared glow image once, when this thread starts.
			resultAnimImg.setImage(resultAnimImg.getImage().getScaledInstance(
					(int) (186 * maxWidth),
					(int) (98 * maxHeight),
					Image.SCALE_SMOOTH));
			
				while (isResultAnim ) {
					try {
						Thread.sleep(8);
					} catch (InterruptedException e) {
					}
					
					// Until a red sum exists yd keeps its last value, but snapping also needs a
					// non-zero sum.
					if(dealerSum !=0 ){							
						yd = region_dealerco[dealerSum-2][1];
						yd = yd - 28;
					}
					
					// The snap test is y - yd <= 10, so it also fires when the marker is above its
					// target. For red sum 7 the row is 243 and the target 215; descending from 458
					// in steps of 4, the marker reaches 222, 7 above, and snaps to 215.
					if(show == 1 && dealerSum !=0 && y - yd <= 10){								
						y = yd;								
						diff = 1;								
						}									
					
					if(diff != 1){									
					
						// 458 - 6 = 452 is a multiple of 4, so a marker moving from 458 hits 6
						// exactly and turns. After a snap it sits off that grid, which is why Deal
						// and Clear put it back at 458.
						if(y == 6){
							j=1;
						}
						if(j==1){										
							y = y + 4;
						}if(y == 458){ j=2;}
						// At the bottom the direction flips to up and a 4-unit step is taken in
						// the same pass.
						if(j==2){										
							y = y - 4;
						}
					}
					
					if(playerSum !=0 ){							
						ys = region_playerco[playerSum-2][1];
						ys = ys - 28;
					}
				
					if(show ==1 && playerSum !=0 && y1 - ys <= 10){								
						y1 = ys;								
						diff1 = 1; 
						// The blue marker landing is what re-enables input after a Deal.
						isanimStop  = false;
							}								
						
					
					
					if(diff1 != 1){									
					
						if(y1 == 6){
							j1=1;
						}
						if(j1==1){										
							y1 += 4;
						}
						// Counts bottom turns of the blue marker.
						if(y1 == 458){ j1=2; countMove++; }
						if(j1==2){										
							y1 -= 4;
						}
					}
					// Keeps countMove in the range 0 to 2.
					if(countMove == 3){ countMove = 0;}
				}
				
			}	
		
		/**
		 * Draws both glow markers at fixed design x positions (250 and 572) and their current
		 * design y.
		 */
		public void paintComponent(Graphics g){
			super.paintComponent(g);
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
	
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth =  w / 1000.0;
			double maxHeight = h / 581.0;
			resultAnimImg.paintIcon(this, g, (int)(250*maxWidth), (int)(y*maxHeight));
			resultAnimImg.paintIcon(this, g, (int)(572*maxWidth), (int)(y1*maxHeight));
		}
	}
	
	/**
	 * Plays the blue pair's roll from a horizontal strip split into 18 equal frames. Frames 0 to
	 * 10 are cycled, and a final value r selects frame r + 11. Its thread sets show to 1 when the
	 * final frames appear, which ends doDoPaase's wait.
	 */
	public class  DiceAnim extends JPanel implements Runnable{
		ImageIcon ti  = Utils.getIcon("images/DoDoPaase/INRolldDicePlayer.png");
		int x =0;
		int y =0;
		int x1 =0;
		/**
		 * x1 and x2 are pixel offsets into the strip, always whole multiples of one frame width.
		 */
		int x2 =(ti.getIconWidth()/18)*1;
		int x3 = (ti.getIconWidth()/18)*5;
		boolean paint = false;
		int i=0;
		double tempH;
		double tempW;
		double maxHeight;
		double maxWidth;
		private boolean flagToDisplay;
		
		public DiceAnim(){
			;
		tempH = ClientRoom.screenSize.height;
		tempW =  ClientRoom.screenSize.width;
		maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		flagToDisplay = false;
		}
		
		 public  void setFlag(boolean flag){
		        flagToDisplay= flag;
		}
		
		
		public void run(){
			// Scales the strip to 1400 x 90 scaled units, making one frame 1400 / 18, about 77.8
			// units, wide.
			ti.setImage(Scalr.resize(ti,(int)(1400*maxWidth), (int)(90*maxHeight),null));
			while(clockFlag){
				while(!flagToDisplay){
					// Ends this thread once diceRoll refers to another panel or is null, as after
					// clearWaitingList or when a new model is built.
					if(diceRoll != this) return;
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				
				// result must look like "3'5". It is read only after doDoPaase raises the flag.
				String res[] = result.split("'");
				int r1 = Integer.parseInt(res[0]);
				int r2 = Integer.parseInt(res[1]);
				paint = true;
				i=0;
				 x1 =0;
				 x2 =(ti.getIconWidth()/18)*3;
				// Four full cycles of x1 through frames 0 to 10, 11 passes of 50 ms each, take
				// about 2.2 s before the final frames are set. x2 starts three frames later so the
				// two dice do not move in step.
				while(i < 5){
					owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
			   		if(paint){
			   			if(x1 >= (ti.getIconWidth()/18)*10){
			   				x1 = 0;
			   				i ++;
			   			}else{
			   				x1 += (ti.getIconWidth()/18);
			   			}
			   			
			   			if( x2 >= (ti.getIconWidth()/18)*10){
			   				x2 = 0;
			   			}else{
			   				x2 += (ti.getIconWidth()/18);
			   			}
			   			
			   		}
			   		// On the fourth wrap both dice jump to their final frames; for example, a 3
			   		// selects frame 14, an offset of 14 frame widths. i then becomes 5, so the
			   		// loop ends after one more repaint.
			   		if(i == 4){
			   			x1 = (ti.getIconWidth()/18)*(r1+11);
			   			x2 = (ti.getIconWidth()/18)*(r2+11);
			   			repaint();
			   			paint = false;
			   			i++;
			   			// Releases doDoPaase's wait and lets the markers snap.
			   			show = 1;
			   		}
			   		repaint();
			   		try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			// Returns to idle until the next setFlag(true).
			flagToDisplay = false;	
				
			}
		}
		
		
		public void paintComponent(Graphics g){
			super.paintComponent(g);
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth =  w / 1000.0;
			double maxHeight = h / 581.0;
			
			
			if(!showDiceHelp){
				Graphics gcopy;
				// Clips to one frame width and shifts the strip left by x1 plus 5 so only the
				// selected frame shows. The second die sits one frame width plus 10 pixels to the
				// right.
				gcopy = g.create(x,y, (ti.getIconWidth()/18), ti.getIconHeight());	    	
				ti.paintIcon(this, gcopy,(0- x1)-5, 0);
				gcopy = g.create((ti.getIconWidth()/18)+10, y, (ti.getIconWidth()/18),ti.getIconHeight());
				ti.paintIcon(this, gcopy,(0- x2)-5, 0);
			}
		}
		
	}

	/**
	 * The same animation for the red pair, read from dealerResult. Instead of setting show it
	 * stamps timeShow, which paint uses for the blinking highlight.
	 */
	public class  DealerDiceAnim extends JPanel implements Runnable{
		ImageIcon ti  = Utils.getIcon("images/RolldDice.png");
		int x =0;
		int y =0;
		int x1 =0;
		int x2 =(ti.getIconWidth()/18)*1;
		int x3 = (ti.getIconWidth()/18)*5;
		boolean paint = false;
		int i=0;
		double tempH;
		double tempW;
		double maxHeight;
		double maxWidth;
		private boolean flagToDisplay;
		
		public DealerDiceAnim(){
			;
		tempH = ClientRoom.screenSize.height;
		tempW =  ClientRoom.screenSize.width;
		maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		flagToDisplay = false;
		}
		
		 public  void setFlag(boolean flag){
		        flagToDisplay= flag;
		}
		
		
		public void run(){
			ti.setImage(Scalr.resize(ti,(int)(1400*maxWidth), (int)(90*maxHeight),null));
			while(clockFlag){
				while(!flagToDisplay){
					if(dealerDiceRoll != this) return;
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				
				// dealerResult uses the same "a'b" form as result.
				String res[] = dealerResult.split("'");
				int r1 = Integer.parseInt(res[0]);
				int r2 = Integer.parseInt(res[1]);
				paint = true;
				i=0;
				 x1 =0;
				 x2 =(ti.getIconWidth()/18)*3;
				while(i < 5){
					owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
			   		if(paint){
			   			if(x1 >= (ti.getIconWidth()/18)*10){
			   				x1 = 0;
			   				i ++;
			   			}else{
			   				x1 += (ti.getIconWidth()/18);
			   			}
			   			
			   			if( x2 >= (ti.getIconWidth()/18)*10){
			   				x2 = 0;
			   			}else{
			   				x2 += (ti.getIconWidth()/18);
			   			}
			   			
			   		}
			   		if(i == 4){
			   			x1 = (ti.getIconWidth()/18)*(r1+11);
			   			x2 = (ti.getIconWidth()/18)*(r2+11);
			   			repaint();
			   			paint = false;
			   			i++;
			   			// paint measures its blink timing from this stamp.
			   			timeShow = System.currentTimeMillis();
			   			
			   			
			   		}
			   		repaint();
			   		try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			flagToDisplay = false;	
				
			}
		}
		
		
		/**
		 * Unlike DiceAnim, it does not re-read the screen size before painting.
		 */
		public void paintComponent(Graphics g){
			super.paintComponent(g);
			
			if(!showDiceHelp){
				Graphics gcopy;
				gcopy = g.create(x,y, (ti.getIconWidth()/18), ti.getIconHeight());	    	
				ti.paintIcon(this, gcopy,(0- x1)-5, 0);
				gcopy = g.create((ti.getIconWidth()/18)+10, y, (ti.getIconWidth()/18),ti.getIconHeight());
				ti.paintIcon(this, gcopy,(0- x2)-5, 0);
			}
		}
		
	}
	
	
	/** class to check delay state */
	private class MonitorThread implements Runnable{
		/**
		 * Checks once a second while a reply is awaited. More than 15 s after the send it shows a
		 * message and exits the JVM; a result with dice clears the flag and ends the loop.
		 */
		public void run(){
			while(flagResponseAwaited){
				long currTime;
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if((currTime = System.currentTimeMillis())-msgSentTime > 15000){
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
	 * Scales every board image once to the current screen in 1000 x 581 design units. Buttons
	 * become 80 x 60 and chips 30 x 120, so each of the four chip frames is 30 design units high.
	 */
	private void setMaxAll(){
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth =  w / 1000.0;
		double maxHeight = h / 581.0;

		ClientRoom clientRoom = owner.clientRoom;
		// Lets the room resize its own components before the board images are scaled.
		clientRoom.resizeAllComponents(
				ClientRoom.screenSize, skin);
		
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
				(int) (93 *maxWidth),
				(int) (41 * maxHeight), Image.SCALE_SMOOTH));
		gameRulesImg.setImage(gameRulesImg.getImage().getScaledInstance(
				(int) (126 *maxWidth),
				(int) (35 * maxHeight), Image.SCALE_SMOOTH));
		
		deal.setImage(deal.getImage().getScaledInstance(
				(int) (80 *maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		deal1.setImage(deal1.getImage().getScaledInstance(
				(int) (80 *maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		rebet.setImage(rebet.getImage().getScaledInstance(
				(int) (80 *maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		rebet1.setImage(rebet1.getImage().getScaledInstance(
				(int) (80 *maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		
		clear.setImage(clear.getImage().getScaledInstance(
				(int) (80 * maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		clear1.setImage(clear1.getImage().getScaledInstance(
				(int) (80 * maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		
		doubleBet.setImage(doubleBet.getImage().getScaledInstance(
				(int) (80 * maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		doubleBet1.setImage(doubleBet1.getImage().getScaledInstance(
				(int) (80 * maxWidth),
				(int) (60 * maxHeight), Image.SCALE_SMOOTH));
		
		chip1.setImage(
			  chip1.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH)
			);
		chip5.setImage(
				chip5.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH)
		);
		chip10.setImage(
				chip10.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH)
		);
		chip50.setImage(
				chip50.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH)
		);
		chip100.setImage(chip100.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH));
		chip500.setImage(
				chip500.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH)
		);
		chip1k.setImage(
				chip1k.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH)
		);
		chip5k.setImage(
				chip5k.getImage().getScaledInstance((int)(30*maxWidth),(int)(120*maxHeight),Image.SCALE_SMOOTH)
		);
		
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 *maxWidth),
				(int) (25 * maxHeight), Image.SCALE_SMOOTH));
		winMessage.setImage(winMessage.getImage().getScaledInstance(
				(int) (150 *maxWidth),
				(int) (50 * maxHeight), Image.SCALE_SMOOTH));
		tryMessage.setImage(tryMessage.getImage().getScaledInstance(
				(int) (172 *maxWidth),
				(int) (50 * maxHeight), Image.SCALE_SMOOTH));
		
		diceHelp.setImage(diceHelp.getImage().getScaledInstance(
				(int) (223 *maxWidth),
				(int) (506 * maxHeight), Image.SCALE_SMOOTH));
		// Operator precedence makes this the icon size minus maxWidth and minus maxHeight; for
		// example, 200 - 1 * 1.92 = 198.08, cast to 198.
		amuseText.setImage(amuseText.getImage().getScaledInstance(
				(int) (amuseText.getIconWidth()-1 *maxWidth),
				(int) (amuseText.getIconHeight()- 1 * maxHeight), Image.SCALE_SMOOTH));
		// From here on, mouseClicked scales the chip-refresh hit box.
		isMaximized = true;
	}


	/**
	 * Keyboard versions of the board buttons, under the same isanimStop and flagChipsUpdate
	 * blocks. Key code 10 (KeyEvent.VK_ENTER) deals, or rebets when Deal is not allowed; 68 (VK_D)
	 * doubles, 67 (VK_C) clears, and 27 (VK_ESCAPE) asks whether to leave.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth =  w / 1000.0;
		double maxHeight = h / 581.0;
		
		if(!flagChipsUpdate){
			
			if(!isanimStop){
				
				if(10 == e.getKeyCode()){
					if(canRoll){
						if(bottomPanel.currentBet>0.0){
							showDiceHelp = false;
							selectedVPOption = DEAL;
							isanimStop = true;
							// Sends at once, because no click handler runs after a key press.
							doSelectedAction();
						}else{
							JOptionPane.showMessageDialog(null, "Please place the bets");
						}
					}else if(selectedVPOption == 0 && bottomPanel.tempCurrentBet>0.0 && show ==1){
					
						// Same Rebet rule and balance arithmetic as the click handler.
						if(bottomPanel.tempCurrentBet <= players[0].getPlayerChips()+bottomPanel.currentBet){
							showDiceHelp = false;
							selectedVPOption = REBET;
							if(bottomPanel.currentBet>0.0){
								tot_amt_in_game = players[0].getPlayerChips()+bottomPanel.currentBet;
								players[0].setPlayerChips(tot_amt_in_game);
							}
							
							bettingRegions = tempbettingRegions;
							bottomPanel.currentBet = bottomPanel.tempCurrentBet;
							playerBetChips = tempplayerBetChips;
							tot_amt_in_game =  players[0].getPlayerChips()-bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							tempbettingRegions = null;
							bottomPanel.tempCurrentBet = 0.0;
							tempplayerBetChips = null;
							showFlag = false;
							canRoll = true;
						}else{
							JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
							selectedVPOption = 0;
						}
					}
				}
				
				if(68 == e.getKeyCode()){
					if(selectedVPOption == REBET && result!=null){
						if(bottomPanel.currentBet>players[0].getPlayerChips()){
							JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
						}else if((bottomPanel.currentBet*2) <= 10000.0 && bottomPanel.currentBet <= players[0].getPlayerChips()){
							tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							bottomPanel.currentBet  = (bottomPanel.currentBet*2);
							betDisplay = bottomPanel.currentBet+"";
							// Doubles each region's stake, then rebuilds the chip columns and
							// drops zero regions below.
							Iterator it = bettingRegions.keySet().iterator();
							while(it.hasNext()){
								int region_key = ((Integer)it.next()).intValue();
								bettingRegions.put(region_key,((((Double)bettingRegions.get(region_key)).doubleValue())*2.0));
								
							}
							try
							{
								Iterator its = bettingRegions.keySet().iterator();
								while(its.hasNext())
								{
									int region_key = ((Integer)its.next()).intValue();
									playerBetChips[region_key] = Chip.MoneyToOneColumnChips(
											((Double)bettingRegions.get(region_key)).doubleValue(), 
											(int)(maxWidth*(region_coords[region_key][0]+18)), 
											(int)(maxHeight*(region_coords[region_key][1]+10)), 
											skin.getChips(), owner); 
									
									if(((Double)bettingRegions.get(region_key)).doubleValue() == 0.0){
										its.remove();
									}
								}
							}catch(ConcurrentModificationException cme){
							}
							
							playerBets.add(new Integer((int)bottomPanel.currentBet));
						}else if((bottomPanel.currentBet*2) > 10000.0){
							JOptionPane.showMessageDialog(null, "Play Amount should be less than 10000");
						}
					}
				}
				
				// Same refund and reset as the Clear button.
				if(67 == e.getKeyCode()){
					if(show == 1 && bottomPanel.currentBet>0.0 &&(canRoll  || selectedVPOption == REBET) ){
						tot_amt_in_game = players[0].getPlayerChips()+bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_game);
						bottomPanel.currentBet = 0.0;
						betDisplay = "0.0";
						 playerBets = new Vector();
						 clickedNo = -1;
							selectedVPOption = 0;
							bettingRegions = new HashMap();
							playerBetChips = new Chip[25][];
							showDiceHelp = true;
							dealerSum = 0;
							playerSum =0;
							countMove =0;
							y= 458;
							y1 = 458;
							 diff = 0;
							 diff1 = 0;
							 show = 1;
							 winamt =0.0;
							 winDisplay = "0.0";
							 showFlag =false;
						
					}
				}
			
				if(27 == e.getKeyCode()){
					if(JOptionPane.showConfirmDialog(owner, "Do you want to leave","Leave",
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// Returns right away, so no repaint is requested after exit is triggered.
						owner.tryExit();
						return;
					}
				}
				
				owner.repaint();
			}
		}
		
	}


	@Override
	public void keyReleased(KeyEvent e) {
		
	}


	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	
}
