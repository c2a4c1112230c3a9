/*
 * Runs the client side of a timed two-dice table: it draws the betting board, chip bar, countdown
 * clock and result history, turns mouse clicks into per-region bets, sends the play to the server
 * and settles the result the server sends back. A Clock thread counts a 40-second round and sends
 * the play at second 34; doDoPaase then receives the result, starts the two dice panels and blocks
 * until the dealer animation sets show back to 1, then updates chips, history and the saved rebet
 * copy. Bet state lives in static fields (bettingRegions, playerBetChips and their temp copies),
 * so it is shared by every instance and reset by clearWaitingList. A MonitorThread ends the client
 * if flagResponseAwaited stays set for more than 15 s after a send. Screen positions are written
 * for a 1000×581 layout and scaled by the screen size.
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
import java.awt.event.MouseEvent;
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

import org.apache.log4j.Logger;

public class ClientDoPaaseTimerModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientDoPaaseTimerModel.class.getName());
	
	/**
	 * Option codes for selectedVPOption and mouseoverVPOption. doSelectedAction acts on DEAL and
	 * on value 1; CLEAR, DOUBLE and REBET drive the hover images, and REBET also marks that a
	 * saved bet was restored this round.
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
     * Re-read from the Toolkit on every paint and mouse event, so the layout follows the current
     * screen size.
     */
    private Dimension scrnsize;

    protected DoPaaseRoomSkin skin;

    /**
     * Chips drawn for pot, rebuilt by refreshPot at the skin's heap place.
     */
    protected Chip[] chipsPot = new Chip[0];

    protected int selectedHoldNo = 0;
    protected int round = 0;

    /**
     * Fifteen slots, all set to 0 by clearArray.
     */
    protected int selections[] = new int[15];

    /**
     * selectedChip is the denomination under the pointer, set by mouseMoved and reset to 0 after
     * each paint; clickedChip is the last denomination clicked and stays set, so every later
     * region click bets that amount again.
     */
    protected int selectedChip = 0;
    protected int clickedChip = 0;

    /**
     * Set by mousePressed when the press is a popup trigger; the next mouseClicked treats the
     * click as a removal and then clears it.
     */
    private boolean isPopUp = false;

    /**
     * Static list of bet totals; replaced by Clear and appended to by Double.
     */
    protected static Vector playerBets = new Vector();

    private int clickedNo = -1;

    
    //Default selected VPOption is 0 for DoPase
    protected static int selectedVPOption = 0;

    //Default mouseover view is 0 for DoPase
    protected int mouseoverVPOption = 0;

    protected boolean flag = true;

    protected Vector playerKenoNos = new Vector();

    /**
     * One chip array per betting region, indexed region - 1, rebuilt from bettingRegions after
     * every change and painted by paint; an entry stays null while its region has no bet.
     * tempplayerBetChips holds last round's arrays for Rebet.
     */
    protected static Chip[][] playerBetChips = new Chip[3][] ;
    protected static Chip[][] tempplayerBetChips  = new Chip[3][] ;

    private int addingPot = 0;

    private double winamt = 0;
    
    private double betamt = 0;

    /**
     * Last balance pushed to seat 0; it is written just before each setPlayerChips call, and paint
     * pushes it again while the win banner shows.
     */
    public double tot_amt_in_game = 0.0;

    public String player_name = "";

    /**
     * Player dice string from the server, parsed as two single-digit faces split by an apostrophe,
     * e.g. "3'5". sendBetToServer sets it to null, and the Rebet and Double buttons stay off until
     * a new value arrives.
     */
    private String result;

    private String dealerResult;

    private int[][] keno;

    protected double pot = 0;

    /**
     * Static text for the "You Won" and "Play" labels; Clock sets both to "0.0" when it sends the
     * play.
     */
    static String winDisplay = "0.0";

    Card c[] = new Card[3];
    
    static String betDisplay = "0.0";

  
    private List movingCards;

    Integer[] betAmts = new Integer[1000];

    private int oldHandId = 0;

    /**
     * HTML rows of the history table; gameHistDisplayString is the same rows plus a totals row and
     * is what the GameHistory dialog is given.
     */
    private String gameHistString = "";
    private String gameHistDisplayString = "";
    int totalBet = 0;
    int totalWin = 0;

    private int gameNo = 0;

    private boolean waiting_for_response = false;

    private boolean proceeded = false;

    private boolean isMaximized = false;

    private String title;

    private JComboBox jcb = null;

    // 1 - display result
    // 0 - hide result
    static int show = 1;
    /**
     * False while the dice roll and true once the sums are known; paint blinks the winning oval
     * only when it is true and playerSum is above 0.
     */
    static boolean showFlag = false;
    int playerSum = 0;
    int dealerSum = 0;

    /**
     * Single player and dealer dice panels created by the constructor; clearWaitingList nulls
     * them, which also makes their threads leave run.
     */
    static DiceAnim diceRoll = null;
    static DealerDiceAnim dealerDiceRoll=null;
    /**
     * History of recent rounds, kept index-aligned: each settled round adds exactly one entry to
     * all four lists, and resultWin holds true only when playerSum beat dealerSum.
     */
    Vector resultNos = new Vector();
    Vector resultDealerNos = new Vector();
    Vector resultTieNos = new Vector();
    Vector resultWin = new Vector();
    
    /**
     * Button, clock, message and chip images. setMaxAll rescales several of them in place, and
     * their sizes then set the hit rectangles in the mouse handlers.
     */
    ImageIcon deal = Utils.getIcon("images/DoDoPaase/roll.png");
    ImageIcon rebet = Utils.getIcon("images/DoDoPaase/rebet.png");
    ImageIcon rebet1 = Utils.getIcon("images/DoDoPaase/rebet_mo.png");
    ImageIcon clear = Utils.getIcon("images/DoDoPaase/clear.png");
    ImageIcon doubleBet = Utils.getIcon("images/DoDoPaase/double.png");
    ImageIcon clear1 = Utils.getIcon("images/DoDoPaase/clear_mo.png");
    ImageIcon doubleBet1 = Utils.getIcon("images/DoDoPaase/double_mo.png");
    ImageIcon timer = Utils.getIcon("images/DoDoPaase/Clock.png");
    ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
    ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
    ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
    ImageIcon winMessage = Utils.getIcon("images/you_win.png");
    ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

    /**
     * Each chip image is a vertical strip of four equal frames; paint clips to a quarter of the
     * height and shifts the icon up to pick a frame.
     */
    ImageIcon chip5 = Utils.getIcon("images/d05.png");
    ImageIcon chip10 = Utils.getIcon("images/d1.png");
    ImageIcon chip50 = Utils.getIcon("images/d5.png");
    ImageIcon chip100 = Utils.getIcon("images/d10.png");
    ImageIcon chip500 = Utils.getIcon("images/d50.png");
    ImageIcon chip1k = Utils.getIcon("images/d100.png");
    ImageIcon chip5k = Utils.getIcon("images/d5k.png");

    /**
     * Set when a play is sent and cleared when a result arrives or clearWaitingList runs; each
     * MonitorThread polls it. volatile so those threads see the change without locking.
     */
    static volatile boolean flagResponseAwaited = false;
    static Timer t = null;
    /**
     * Clock state shared by the Clock thread and paint: angle is the remaining arc in degrees (360
     * is a full face), runClock lets the count advance, timeout is the second of the round from 0
     * to 40, and clockFlag keeps the clock and dice threads alive.
     */
    static int angle = 360;
    static boolean runClock = true;
    static int timeout = 0;
    static boolean clockFlag = true;
    private javax.swing.Timer schedule;
    /**
     * Static, so only the first instance after a clearWaitingList sets up the clock.
     */
    static boolean initalized = false;
    static boolean redFlag = false;
    /**
     * Round length in ms; divided by 1000 it gives the 40-second count used by Clock and the "Time
     * Left" label.
     */
    static long SPIN_HTBT_INTERVAL = 40000;// in milli secs
    static Clock clock = null;
    /**
     * Second at which Clock plays the place-bet sound; the constructor sets it to 0 and each
     * result sets it to 2.
     */
    static int newValueTimeout;
   
    /**
     * Bet per region keyed by Integer region 1, 2 or 3 with Double amounts. tempbettingRegions is
     * a clone kept after a round for Rebet.
     */
    protected static HashMap bettingRegions = null;
    protected static HashMap tempbettingRegions = null;
    int region = -1;
    /**
     * Base (x, y) of each region's chip stack, indexed region - 1: region 1 at the top, region 3
     * in the middle, region 2 at the bottom.
     */
    public static final int[][] region_coords = {{90,80},{90,360},{90,230}};
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * While flagChipsUpdate is set, betting is blocked until the refresh image is clicked;
     * newValueChips is the balance the server sent with an empty result.
     */
    static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
   

    public ClientDoPaaseTimerModel()
    {
    }

    /**
     * Builds the seat controllers, the two dice panels and their threads, and the history header,
     * and, for the first instance since the last clearWaitingList, starts the round clock in step
     * with the model's dice timer.
     */
    public ClientDoPaaseTimerModel(CasinoModel pokerModel, DoPaaseRoomSkin roomSkin,
            ClientCasinoController owner, BottomPanel reference)
    {
        super(pokerModel);
        skin = roomSkin;
        this.owner = owner;
        bottomPanel = reference;
        PlayerModel playerModels[] = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        // Gender 0 gives 'F' and any other non-negative value 'M'; a negative value leaves ' ' for
        // the empty-seat controllers.
        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0)
        {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }
        // Seats with a model get a full controller and the rest an empty-seat controller, so no
        // entry of players is left null.
        for (int i = 0; i < playerModels.length; i++)
        {
            if (playerModels[i] != null)
            {
                players[i] = new ClientPlayerController(playerModels[i], roomSkin, owner, i);
            }
            else
            {
                players[i] = new ClientPlayerController(roomSkin, i, owner, sex);
            }
        }
        players[0].setPlayerChips(playerModels[0].getChips());

        winDisplay = "0.0";

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        // Positions are written for a 1000×581 layout: a 1920×1080 screen gives maxWidth 1.92 and
        // maxHeight about 1.86, so base x 250 becomes 480.
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w/1000.0;
        double maxHeight = h/581.0;
        
        // Each dice thread starts at once and polls every 500 ms until setFlag(true); it stops
        // when clockFlag is false or the static field no longer points at its panel.
        diceRoll = new DiceAnim();
		diceRoll.setBounds((int)(250*maxWidth), (int)(300*maxHeight), (int)(540*maxWidth), (int)(200*maxHeight));
		diceRoll.setOpaque(false);
		diceRoll.setVisible(false);
		owner.add(diceRoll);
		Thread roll = new Thread(diceRoll);
		roll.start();
		
		dealerDiceRoll = new DealerDiceAnim();
		dealerDiceRoll.setBounds((int)(250*maxWidth), (int)(30*maxHeight), (int)(540*maxWidth), (int)(200*maxHeight));
		dealerDiceRoll.setOpaque(false);
		dealerDiceRoll.setVisible(false);
		owner.add(dealerDiceRoll);
		Thread roll1 = new Thread(dealerDiceRoll);
		roll1.start();
		
		
		
        // History header; rows are appended by doDoPaase after each settled round.
        gameHistString = "<div align='right'><table border='1' width='32%'><tr>" +
        "<td width='100%'>Game Name : LuckyDiceTimer</td></tr><tr>" +
        "<td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr><tr>" +
        "<td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div><p>&nbsp;</p><table border='1' width='68%' height='38'><tr>" +
        "<td width='8%' height='22'>NO.</td><td width='25%' height='32'>Hand ID</td><td width='30%' height='32'>Player 2 Dice</td>" +
        "<td width='30%' height='32'>Player 1 Dice</td><td width='10%' height='32'>Play</td><td height='32'>Won</td>";
        gameHistDisplayString = gameHistString;

        totalWin = 0;
        totalBet = 0;
        bettingRegions = new HashMap();
        
        clockFlag=true;
        
	  	// getDiceTimer is compared with the 40000 ms round length, so it is read in milliseconds.
	  	if(!initalized){
	  		timeout=pokerModel.getDiceTimer();
	  		System.out.println("timeout-------------------------->"+timeout);
	  		
	  	
	  		// More than one round length remaining: a one-shot Swing timer waits out the excess
	  		// and then starts the clock at 0 with a full face; e.g. 55000 gives a 15000 ms delay.
	  		if(timeout > SPIN_HTBT_INTERVAL){
	  			int interval = (int) (timeout-SPIN_HTBT_INTERVAL);
	  			
	  			timeout=0;
	  			angle = 360;
	    	   		
	  			schedule = new javax.swing.Timer(interval,new ActionListener(){
	                    public void actionPerformed(ActionEvent e){
	                    	invokeThreads();
	                     	schedule.stop();
	                      }
	  			});
	  			schedule.setCoalesce(false);
	            schedule.setRepeats(false);
	            schedule.start();
	      	}else{
	      		
	    	      // Otherwise the clock joins mid-round: e.g. 10000 gives angle 10000*360/40000 =
	    	      // 90 and timeout (40000 - 10000)/1000 = 30 seconds; at 33 or more the dice
	    	      // panels are hidden.
	    	      angle = (int)(timeout*360/(SPIN_HTBT_INTERVAL));
	    	      timeout = (int)(SPIN_HTBT_INTERVAL-timeout)/1000;
	    	      invokeThreads();
	    	      if(timeout >= 33){
	    	    	  diceRoll.setVisible(false);
	    	    	  dealerDiceRoll.setVisible(false);
	    	      }
	        }
	  	
	  	}
	  	// Set after the branch, so later instances skip the clock setup while setMaxAll still runs
	  	// for every instance.
	  	initalized=true;
	      
	   
	    if(initalized){
	    	setMaxAll();
	    }
	   
      redFlag = false;
	  newValueTimeout = 0;
      owner.repaint();

    }
    /**
     * Starts a Clock thread only if none exists. clearWaitingList nulls clock, so the next call
     * starts a fresh one while the old loop exits because clock no longer equals it.
     */
    private void invokeThreads(){
        clockFlag = true;
 	    runClock = true;
 	    if(clock == null){
 	    	 clock = new Clock(); 
 	    	 Thread clockThread = new Thread(clock);
 	    	 clockThread.start();
    	 }
    }

    /**
     * Called by Clock at second 34. Both branches set DEAL and call doSelectedAction, which sends
     * the play; with no bet, currentBet is forced to 0 and region 1 gets 0.0 before the send.
     */
    public void sendBetToServer()
    {
        result = null;
        if(bottomPanel.currentBet > 0){
        	selectedVPOption = DEAL;
			doSelectedAction();
		}else{
			bottomPanel.currentBet = 0;
			selectedVPOption = DEAL;
			
			if(bettingRegions != null){
				bettingRegions.put(1, 0.0);
			}
			
			doSelectedAction();
        }
        
        //Create a new thread which monitors whether the message sent from client reaches the server successfully.
        //If not terminate the client.
        flagResponseAwaited = true;
		// doSelectedAction has already started a monitor for this send, so two run; both return
		// once flagResponseAwaited clears.
		Thread monitor = new Thread(new MonitorThread());
		monitor.start();
    }

    /**
     * Resets the static round state for the next table. Clearing clockFlag and nulling clock and
     * the dice panels makes their threads leave their loops, and initalized = false lets the next
     * instance set up the clock again.
     */
    public void clearWaitingList()
    {
    	clockFlag = false;
        clock = null;
    	t = null;
        timeout=0;
        angle = 360;
        
        initalized = false;
        redFlag = false;
        bettingRegions = null;
        playerBetChips = new Chip[3][] ;
        flagResponseAwaited = false;
        
        diceRoll = null;
        dealerDiceRoll = null;
        show = 1;
        showFlag = false;

    }

    /**
     * Zeroes table amounts and rebuilds the pot chips; unless the target is negative it replays a
     * click at (0, 0), which lies outside every hit rectangle at positive scale, so it only runs
     * doSelectedAction and repaints.
     */
    public synchronized void doBettingWin(Action action)
    {
        WinAction wa = (WinAction) action;
        moveAllBetsToCenterNow();
        
        if (action.getTarget() < 0)
        {
             refreshPot();
            return;
        }

        refreshPot();
        
        mouseClicked(0, 0);
    }

    /**
     * Rebuilds the pot chips from pot and repaints the union of the old and new chip areas, so the
     * old stack is erased as well.
     */
    public void refreshPot()
    {
        Rectangle r1 = Utils.getChipsArea(chipsPot);

        chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin
                .getChips(), owner);

        Rectangle r2 = Utils.getChipsArea(chipsPot);

        repaintRectangles(r1, r2);
    }

    public void doCardAction(Action action)
    {
    }

    public void pushBackCards()
    {
    }

    /**
     * True only while seats are free and the room reports no waiters.
     */
    public boolean isAcceptingTable()
    {
        if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
                && owner.clientRoom.getWaiterCount() == 0)
        {
            return true;
        }
        return false;
    }

    public ClientPlayerController[] getClientPlayers()
    {
        return players;
    }

    public void setView(ClientCasinoView view)
    {
        this.view = view;
    }

    /**
     * Calls run on the current thread; the new Thread object is never started.
     */
    public void update()
    {
        Thread t = new Thread(this);
        t.run();
    }

 
    public void run()
    {
    }

    /**
     * Paints in a fixed order, later items over earlier ones: region chips, the clock, the chip
     * bar, seats, buttons, bet and win labels, win or try banners, history and refresh icons,
     * region totals and ovals, the blinking winner, then the result columns.
     */
    public void paint(JComponent c, Graphics g1)
    {
    	Graphics2D g = (Graphics2D) g1;
    	g.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
    			RenderingHints.VALUE_ANTIALIAS_ON));
    	
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w/1000.0;
        double maxHeight = h/581.0;
        
        ////Place chips at proper locations
        for(int i=0; playerBetChips!=null && i<playerBetChips.length;i++){
        	for(int j=0; playerBetChips[i]!=null && j<playerBetChips[i].length;j++){
	        	playerBetChips[i][j].paint(c,g);
	        }
        }
        
        if(runClock){
        	float alpha = 0.7f;
        	g.setColor(Color.WHITE);
            int type = AlphaComposite.SRC_OVER;
        	g.setFont(new Font("Verdana" ,Font.BOLD,isMaximized?15:11));
        	// The label counts down from 40; e.g. timeout 12 shows "Time Left: 28".
        	g.drawString("Time Left: "+(40-timeout),(int)(672*maxWidth),(int)(170*maxHeight));
        	
	        // Up to second 20 the face is green at 0.7 alpha, up to 33 yellow, then red, both at
	        // 0.9; at timeout 0 the colour stays white.
	        if(timeout <= 20 && timeout !=0){
	        	g.setColor(Color.GREEN);
	        }
	        else if(timeout <= 33 && timeout !=0){
	        	g.setColor(Color.YELLOW);
	        	alpha = 0.9f;
	        }else{
	        	if(timeout !=0) g.setColor(Color.RED);
	        	alpha = 0.9f;
	        }
	        
	        AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
	        g.setComposite(rule);
	        timer.paintIcon(c, g,(int)(665*maxWidth), (int)(198*maxHeight));
                
	        // fillArc starts at 12 o'clock (90°) and sweeps angle degrees counter-clockwise, so
	        // the wedge shrinks as time runs; the maximised face is skipped at timeout 0 or a full
	        // 360.
	        if(isMaximized){
	        	if(timeout == 0 || angle == 360){
	            }
	            else{
	            	g.fillArc((int)(677*maxWidth), (int)(210*maxHeight), (int)(112*maxWidth), (int)(112*maxHeight), 90, angle);
	            }	
	        }else{
	        	g.fillArc(100, 2, 100, 100, 90, angle);
	        }
            
	        // Restores full opacity so the rest of the frame is not drawn translucent.
	        rule = AlphaComposite.getInstance(type,1.0f);
	        g.setComposite(rule);
        }

        //Paint coloured chips of different denominations in the chipbar.
        Graphics c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;
        // Each create clips to one frame, a quarter of the chip image's height; a y offset of
        // -height/4 × k then shows frame k.
        c5 = g.create((int)(130*maxWidth), (int)(471*maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
        c10 = g.create((int)(197*maxWidth), (int)(471*maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
        c50 = g.create((int)(273*maxWidth), (int)(471*maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
        c100 = g.create((int)(355*maxWidth), (int)(471*maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
        c500 = g.create((int)(434*maxWidth), (int)(471*maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
        c1K = g.create((int)(524*maxWidth), (int)(471*maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
        c5K = g.create((int)(605*maxWidth), (int)(471*maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
        
        // Every chip stays on frame 0 when nothing is hovered, or when the hovered chip would push
        // currentBet above the room's max bet; e.g. with a max of 10000 and 9800 bet, hovering 500
        // highlights nothing. Otherwise the hovered chip shows frame 1.
        if(((selectedChip == 0) && (clickedChip > 0)) || ((selectedChip > 0) && (bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet())))
        {
        	chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
            chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
            chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
            chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
            chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
            chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
            chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
        }else{
        	// Cases match the values mouseMoved stores; the right-most chip is stored as 3000.
        	switch (selectedChip)
            {

                case 5:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 1);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
                    break;
                }
                case 10:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 1);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
                    break;
                }
                case 50:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 1);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
                    break;
                }
                case 100:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 1);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
                    break;
                }
                case 500:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 1);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
                    break;
                }
                case 1000:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 1);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
                    break;
                }
                case 3000:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 1);
                    break;
                }
                default:
                {
                    chip5.paintIcon(owner, c5, 0, 0-(chip5.getIconHeight() / 4) * 0);
                    chip10.paintIcon(owner, c10, 0, 0-(chip10.getIconHeight() / 4) * 0);
                    chip50.paintIcon(owner, c50, 0, 0-(chip50.getIconHeight() / 4) * 0);
                    chip100.paintIcon(owner, c100, 0, 0-(chip100.getIconHeight() / 4) * 0);
                    chip500.paintIcon(owner, c500, 0, 0-(chip500.getIconHeight() / 4) * 0);
                    chip1k.paintIcon(owner, c1K, 0, 0-(chip1k.getIconHeight() / 4) * 0);
                    chip5k.paintIcon(owner, c5K, 0, 0-(chip5k.getIconHeight() / 4) * 0);
                }

            }
        }
        
        c5.dispose(); c10.dispose(); c50.dispose(); c100.dispose();
        c500.dispose(); c1K.dispose(); c5K.dispose();

        // Cleared so a hover highlight lasts only until the next repaint, such as Clock's
        // one-second repaint, unless mouseMoved sets it again.
        selectedChip = 0;

        g.setColor(Color.BLACK);

        for (int i = 0; i < players.length; i++)
        {
            if (players[i] != null)
            {
                players[i].paint(owner, g);
            }
        }

        //Paint the buttons for betting option
        if (mouseoverVPOption == DEAL)
        {
        	deal.paintIcon(c, g,(int)(352*maxWidth), (int)(526*maxHeight));
        }
        clear.paintIcon(c, g,(int)(600*maxWidth), (int)(526*maxHeight));

        if (mouseoverVPOption == CLEAR)
        {
        	clear1.paintIcon(c, g,(int)(600*maxWidth), (int)(526*maxHeight));
        }

        // Double and Rebet share one spot. Double shows after a rebet restored a bet this round
        // (REBET with currentBet above 0), Rebet when no option is set and a saved bet exists in
        // tempCurrentBet; both need a result to have arrived.
        if (result != null && selectedVPOption == REBET && bottomPanel.currentBet > 0)
        {
        	doubleBet.paintIcon(c, g,(int)(345*maxWidth), (int)(526*maxHeight));
        }
        if (mouseoverVPOption == DOUBLE)
        {
        	doubleBet1.paintIcon(c, g,(int)(345*maxWidth), (int)(526*maxHeight));
        }
        if (result != null && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0)
        {
        	rebet.paintIcon(c, g,(int)(345*maxWidth), (int)(526*maxHeight));
        }
        if (mouseoverVPOption == REBET)
        {
        	rebet1.paintIcon(c, g,(int)(345*maxWidth), (int)(526*maxHeight));
        }

        g.setColor(Color.BLACK);
        ClientRoom clientRoom = owner.clientRoom;
        
        g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18:12));

        // winDisplay follows winamt only while show is 1, so during a roll it keeps the "0.0"
        // Clock set at second 34.
        if (show == 1)
        {
            winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
        }

        g.drawString("Play "+betDisplay, (int)(845*maxWidth), (int)(80*maxHeight));
        g.drawString("You Won:"+winDisplay,(int)(845*maxWidth), (int)(130*maxHeight));
        
        clientRoom = owner.clientRoom;
        g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 13:10));
        
  		// The win banner shows before second 20 of the new round and also pushes tot_amt_in_game
  		// to seat 0 on every paint; the try-again banner needs a result, show at 1, a saved bet
  		// and no win.
  		if(Double.parseDouble(winDisplay)>0 && timeout < 20){
  					winMessage.paintIcon(c, g, (int)(830*maxWidth), (int)(410*maxHeight));
  					players[0].setPlayerChips(tot_amt_in_game);
  		}
  		else if((Double.parseDouble(winDisplay) == 0) && (result != null) && (show == 1) && (timeout<20) && (bottomPanel.tempCurrentBet>0))
  				tryMessage.paintIcon(c, g, (int)(830*maxWidth), (int)(410*maxHeight));
  			
  		gameHistOff.paintIcon(c, g, (int)(730*maxWidth), (int)(515*maxHeight));
  		if(flagChipsUpdate) imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
  		

		   g.drawString("Player1", (int)(827*maxWidth), (int)(175*maxHeight));
		   g.drawString("Player2", (int)(935*maxWidth), (int)(175*maxHeight));
		   g.drawString("Tie", (int)(895*maxWidth), (int)(175*maxHeight));
		   g.setFont(new Font("Verdana", Font.BOLD, 16));
		   
		   g.drawLine((int)(880*maxWidth),(int)(175*maxHeight),(int)(880*maxWidth),(int)(400*maxHeight));
		   g.drawLine((int)(930*maxWidth),(int)(175*maxHeight),(int)(930*maxWidth),(int)(400*maxHeight));
		   
		   //Print table bets
			g.setColor(Color.WHITE);
			
			
			// Region totals next to their ovals: region 1 top, region 3 middle, region 2 bottom;
			// values are Doubles printed as text, e.g. "150.0".
			g.drawString((bettingRegions.get(1) != null) ? bettingRegions.get(1)+"" : "0.0", (int)(80*maxWidth) , (int)(160*maxHeight));
			g.drawString((bettingRegions.get(3) != null) ? bettingRegions.get(3)+"" : "0.0", (int)(80*maxWidth),(int)(300*maxHeight));
			g.drawString((bettingRegions.get(2) != null) ? bettingRegions.get(2)+"" : "0.0", (int)(80*maxWidth),(int)(430*maxHeight));
		
			g.setFont(new Font("Verdana", Font.BOLD, 25));
			g.drawOval((int)(22*maxWidth),(int)(345*maxHeight), (int)(176*maxWidth), (int)(108*maxHeight));
			g.drawOval((int)(22*maxWidth),(int)(70*maxHeight), (int)(176*maxWidth), (int)(108*maxHeight));
			g.drawOval((int)(22*maxWidth),(int)(210*maxHeight), (int)(176*maxWidth), (int)(108*maxHeight));
			
			// Blink the winning region
			if(playerSum>0 && showFlag){
				// var picks the oval's base y: 70 (region 1) when playerSum < dealerSum, 345
				// (region 2) when greater, 210 (region 3) on a tie.
				int var = 210; 
				if(playerSum<dealerSum){
					var = 70;
				}else if(playerSum>dealerSum){
					var = 345;
				}else if(playerSum==dealerSum){
					var = 210;
				}
				// Even seconds fill the oval green at 0.7 alpha and odd seconds do not, so Clock's
				// one-second repaint makes it blink.
				if(timeout%2 == 0){
					AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.7f);
		            g.setComposite(rule);
					g.setColor(Color.GREEN);
					g.fillOval((int)(22*maxWidth),(int)(var*maxHeight), (int)(176*maxWidth), (int)(108*maxHeight));
					rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f);
		            g.setComposite(rule);
				}
				else g.setColor(Color.WHITE);
			}
			
			g.setFont(new Font("Verdana", Font.BOLD, 16));
			
			// Columns start at base y 195 with 20 px per row: playerSum at x 950, dealerSum at x
			// 840 and ties at x 895. The aligned resultWin entry colours the winning side green;
			// ties leave empty strings in the outer columns.
			int Y1 = 195;
			int Y2 = 195;
			for(int h1 = 0; resultNos!=null && h1<resultNos.size(); h1++){
				if((Boolean)(resultWin.get(h1))){
					g.setColor(Color.GREEN);
				}
				else g.setColor(Color.BLACK);
				g.drawString(resultNos.get(h1)+"",(int)(950*maxWidth),(int)((Y1+(20*h1))*maxHeight));
				
			}
			
			for(int h1 = 0; resultDealerNos!=null && h1<resultDealerNos.size(); h1++){
				if(!(Boolean)(resultWin.get(h1))){
					g.setColor(Color.GREEN);
				}
				else g.setColor(Color.BLACK);
				g.drawString(resultDealerNos.get(h1)+"",(int)(840*maxWidth),(int)((Y2+(20*h1))*maxHeight));
				
			}
			for(int h1 = 0; resultTieNos!=null && h1<resultTieNos.size(); h1++){
				
					g.setColor(Color.BLACK);
				
				g.drawString(resultTieNos.get(h1)+"",(int)(895*maxWidth),(int)((Y2+(20*h1))*maxHeight));
				
			}
    }

    /**
     * Records hover state for paint: the denomination under the pointer and the active button.
     * Buttons only become active while betting is open (0 < timeout < 33) and, for Double and
     * Rebet, under the same conditions paint uses to show them.
     */
    public void mouseMoved(int mouseX, int mouseY)
    {

    	Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w/1000.0;
        double maxHeight = h/581.0;
    	
        selectedHoldNo = 0;
        // -1 matches no option, so moving off every button removes the hover image.
        mouseoverVPOption = -1;

        Rectangle r = null;
        
        ////Create bounds around chips
        r = new Rectangle((int)(130*maxWidth), (int)(471*maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
        // Rectangles are checked in order and a later match overwrites an earlier one;
        // selectedChip is not reset here, paint clears it.
        if (r.getBounds().contains(mouseX, mouseY))
        {
            selectedChip = 5;
        }
        r = new Rectangle((int)(197*maxWidth), (int)(471*maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
        if (r.getBounds().contains(mouseX, mouseY))
        {
            selectedChip = 10;
        }
        r = new Rectangle((int)(273*maxWidth), (int)(471*maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
        if (r.getBounds().contains(mouseX, mouseY))
        {
            selectedChip = 50;
        }
        r = new Rectangle((int)(355*maxWidth), (int)(471*maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
        if (r.getBounds().contains(mouseX, mouseY))
        {
            selectedChip = 100;
        }
        r = new Rectangle((int)(434*maxWidth), (int)(471*maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
        if (r.getBounds().contains(mouseX, mouseY))
        {
            selectedChip = 500;
        }
        r = new Rectangle((int)(524*maxWidth), (int)(471*maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
        if (r.getBounds().contains(mouseX, mouseY))
        {
            selectedChip = 1000;
        }
        r = new Rectangle((int)(605*maxWidth), (int)(471*maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
        if (r.getBounds().contains(mouseX, mouseY))
        {
            selectedChip = 3000;
        }

        //Create bounds around buttons
        r = new Rectangle((int)(600*maxWidth), (int)(528*maxHeight), clear.getIconWidth(), clear.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY) && timeout > 0 && timeout < 33)
        {
            mouseoverVPOption = CLEAR;
        }

        r = new Rectangle((int)(345*maxWidth), (int)(528*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && selectedVPOption == REBET && result != null && timeout > 0 && timeout < 33)
        {
            mouseoverVPOption = DOUBLE;
        }
        r = new Rectangle((int)(345*maxWidth), (int)(528*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0 && bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 33)
        {
            mouseoverVPOption = REBET;
        }

        owner.repaint();

    }

    public void mousePressed(MouseEvent e)
    {
        if (e.isPopupTrigger())
            isPopUp = true;
    }

    /**
     * Sets every entry of selections to 0.
     */
    public void clearArray()
    {
        for (int i = 0; i < selections.length; i++)
        {
            selections[i] = 0;
        }
    }

    /**
     * Handles one click in turn: chip choice, Clear, Double, Rebet, a bet or removal on a region,
     * the history icon, then the chip refresh icon; it ends with doSelectedAction and a repaint.
     * Everything before the refresh icon is ignored while flagChipsUpdate is set.
     */
    public void mouseClicked(int mouseX, int mouseY)
    {
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        double maxWidth = w/1000.0;
        double maxHeight = h/581.0;
        Rectangle r = null;

        //Allow betting only while no chip refresh is pending
        if (!flagChipsUpdate)
        {
            ////Runs if a chip on the chipbar is clicked
            r = new Rectangle((int)(130*maxWidth), (int)(471*maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
            // clickedChip persists across clicks, so it is the amount each later region click
            // adds.
            if (r.getBounds().contains(mouseX, mouseY))
            {
                clickedChip = 5;
            }
            r = new Rectangle((int)(197*maxWidth), (int)(471*maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
            if (r.getBounds().contains(mouseX, mouseY))
            {
                clickedChip = 10;
            }
            r = new Rectangle((int)(273*maxWidth), (int)(471*maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
            if (r.getBounds().contains(mouseX, mouseY))
            {
                clickedChip = 50;
            }
            r = new Rectangle((int)(355*maxWidth), (int)(471*maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
            if (r.getBounds().contains(mouseX, mouseY))
            {
                clickedChip = 100;
            }
            r = new Rectangle((int)(434*maxWidth), (int)(471*maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
            if (r.getBounds().contains(mouseX, mouseY))
            {
                clickedChip = 500;
            }
            r = new Rectangle((int)(524*maxWidth), (int)(471*maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
            if (r.getBounds().contains(mouseX, mouseY))
            {
                clickedChip = 1000;
            }
            r = new Rectangle((int)(605*maxWidth), (int)(471*maxHeight), chip5k.getIconWidth(), chip5k.getIconHeight() / 4);
            if (r.getBounds().contains(mouseX, mouseY))
            {
                clickedChip = 3000;
            }

            //Clear button: give back the current bet
            r = new Rectangle((int)(600*maxWidth), (int)(526*maxHeight), clear.getIconWidth(), clear.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && timeout > 0 && timeout < 33)
            {
            	// Refunds the whole currentBet and drops all regions and chips; e.g. a balance of
            	// 700 with 300 on the table becomes 1000.
            	tot_amt_in_game = players[0].getPlayerChips() + bottomPanel.currentBet;
    			players[0].setPlayerChips(tot_amt_in_game);
    			bottomPanel.currentBet = 0.0;
    			playerBets = new Vector();
                clickedNo = -1;
                selectedVPOption = 0;
                bettingRegions = new HashMap();
                playerBetChips = new Chip[3][] ;
            }


            r = new Rectangle((int)(345*maxWidth), (int)(525*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == REBET
                    && result != null && timeout > 0 && timeout < 33)
            {
            	// Doubling takes currentBet from the balance a second time: currentBet 200 split
            	// {1: 150, 2: 50} with 1000 chips leaves 800 chips, currentBet 400 and {1: 300, 2:
            	// 100}. It is refused if the balance is below currentBet or the doubled bet would
            	// exceed 10000.
            	if(bottomPanel.currentBet > players[0].getPlayerChips()){
					JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
				}else if(((bottomPanel.currentBet*2) <= 10000) && (bottomPanel.currentBet <= players[0].getPlayerChips())){
					tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
					bottomPanel.currentBet = bottomPanel.currentBet*2;
					
					// Overwriting existing keys is not a structural change to a HashMap, so values
					// can be updated while iterating its key set.
					Iterator it1 = bettingRegions.keySet().iterator();
					while(it1.hasNext()){
						int region_key = ((Integer)it1.next()).intValue();
						bettingRegions.put(region_key,(Double)bettingRegions.get(region_key) * 2);
					}
					
					Iterator its = bettingRegions.keySet().iterator();
					while(its.hasNext()){
					
						int region_key = ((Integer)its.next()).intValue();
				        // Stacks are rebuilt at the scaled region_coords, so the chips always
				        // match the amounts in the map.
				        playerBetChips[region_key - 1] = Chip.MoneyToChips((Double)bettingRegions.get(region_key), (int)(maxWidth * region_coords[region_key - 1][0]),
				        		(int) (maxHeight * region_coords[region_key - 1][1]), skin.getChips(), owner);
					}
					playerBets.add(new Integer((int)bottomPanel.currentBet));
				}else if((bottomPanel.currentBet*2) > 10000){
					JOptionPane.showMessageDialog(null,"Play Amount should be less than 10000");
				}
            	
               
            }

            // Restores last round's bet. Any bet already placed is refunded first and the saved
            // one charged; e.g. 1000 chips, 100 on the table and 300 saved: 300 <= 1100 passes,
            // the balance goes to 1100, then 800.
            r = new Rectangle((int)(345*maxWidth), (int)(525*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY) && selectedVPOption == 0
                    && bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 33)
            {
            	if(bottomPanel.tempCurrentBet <= players[0].getPlayerChips() + bottomPanel.currentBet){
            		selectedVPOption = REBET;
            		if(bottomPanel.currentBet > 0){
	        			tot_amt_in_game = players[0].getPlayerChips() + bottomPanel.currentBet;
	        			players[0].setPlayerChips(tot_amt_in_game);
	        		}
	        		
	        		// The saved map and chip arrays are taken over by reference; the temp fields
	        		// are nulled right after, so Rebet works once per saved bet.
	        		bettingRegions = tempbettingRegions;
	        		bottomPanel.currentBet = bottomPanel.tempCurrentBet;
	        		playerBetChips = tempplayerBetChips;
	        		
	        		tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
	        		players[0].setPlayerChips(tot_amt_in_game);
	        		
	        		tempbettingRegions = null;
	        		bottomPanel.tempCurrentBet = 0;
	        		tempplayerBetChips = null;
            	}else{
            		
            		JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
            		selectedVPOption = 0;
            	}
            }

            ////Runs when a betting region on the table is clicked
            region = -1;
            // Hit boxes for the three regions: region 1 at the top, region 3 in the middle, region
            // 2 at the bottom; region stays -1 when no box is hit.
            r = new Rectangle((int)(22*maxWidth), (int)(70*maxHeight), (int)(176*maxWidth), (int)(108*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
            	region = 1;
            }
            r = new Rectangle((int)(22*maxWidth), (int)(210*maxHeight), (int)(176*maxWidth), (int)(108*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
            	region = 3;
            }
            r = new Rectangle((int)(22*maxWidth), (int)(355*maxHeight), (int)(176*maxWidth), (int)(108*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
            	region = 2;
            }
            
            // For a region click, in order: not enough chips; a bet or popup removal while 0 <
            // timeout < 33 and the total stays at or under 10000, which popups skip; over the
            // limit; betting closed. A popup removal also needs a chip to have been clicked.
            if(clickedChip > players[0].getPlayerChips() && clickedChip>0 && (region != -1) && !isPopUp && timeout > 0 && timeout < 33){
				JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
			}else if((clickedChip > 0) && ((bottomPanel.currentBet+clickedChip <= 10000) || isPopUp) && (region != -1) && timeout > 0 && timeout < 33){
				// A left click adds clickedChip to currentBet and to the region and takes it from
				// the balance; e.g. 100 on a region already holding 500 makes it 600.
				if(!isPopUp){
					bottomPanel.currentBet += clickedChip;
					tot_amt_in_game = players[0].getPlayerChips() - clickedChip;
					players[0].setPlayerChips(tot_amt_in_game);
					
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				
				// a popup click removes the whole bet from the region
				boolean presentflag = false;
				double oldValue = 0;
				// A popup on an empty region changes nothing; on a filled one it sets the region
				// to 0 and refunds its whole amount to the balance.
				if(bettingRegions.get(region) == null){
					if(!isPopUp) bettingRegions.put(region, 0.0 + clickedChip);
				}else {
					oldValue = ((Double)bettingRegions.get(region)).doubleValue();
					if(!isPopUp){
						bettingRegions.put(region, oldValue + clickedChip);
					}else{
						bettingRegions.put(region, oldValue - oldValue);
						bottomPanel.currentBet -= oldValue;
						tot_amt_in_game = players[0].getPlayerChips()+oldValue;
						players[0].setPlayerChips(tot_amt_in_game);
					}
					presentflag = true;
				}
						
				// Every region's stack is rebuilt, not only the clicked one.
				Iterator it1 = bettingRegions.keySet().iterator();
				while(it1.hasNext()){
					int region_key = ((Integer)it1.next()).intValue();
					playerBetChips[region_key - 1] = Chip.MoneyToChips((Double)bettingRegions.get(region_key), (int)(maxWidth * region_coords[region_key - 1][0]),
		        		(int) (maxHeight * region_coords[region_key - 1][1]), skin.getChips(), owner);
				}
				
				betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
			
			}else if((bottomPanel.currentBet+clickedChip > 10000) && (region != -1) && timeout > 0 && timeout < 33){
				JOptionPane.showMessageDialog(null,"Play Amount should be less than 10000");
			}else if((region != -1) && (timeout == 0 || timeout >= 33)){
				JOptionPane.showMessageDialog(null,"No more play please");
			}
            
            r = new Rectangle((int)(730*maxWidth), (int)(515*maxHeight), gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
    		if (r.getBounds().contains(mouseX, mouseY))
    		{
    			new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
    		}
        }
        
		// With isMaximized, which setMaxAll sets, the hit box uses the same scaled position paint
		// draws the icon at.
		if(isMaximized) r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
        
        if (r.getBounds().contains(mouseX, mouseY))
        {
        	System.out.println("value -- " +newValueChips);
        	// Accepts the pending server balance less what is already on the table; e.g. 2000 sent
        	// with 300 bet gives 1700.
        	if(flagChipsUpdate){
        		flagChipsUpdate = false;
        		tot_amt_in_game = newValueChips - bottomPanel.currentBet;
        		players[0].setPlayerChips(tot_amt_in_game);
        		newValueChips = 0;
        	}
        }

        // Popup state lasts for exactly one click.
        isPopUp = false;

        // Values other than the two handled options pass through doSelectedAction unchanged.
        doSelectedAction();

        owner.repaint();
    }

    /**
     * Sends the play when selectedVPOption is DEAL: show drops to 0 until the dealer animation
     * ends, the option returns to 0, and the action carries currentBet and the region map. Each
     * send also starts a MonitorThread that ends the client if no result clears
     * flagResponseAwaited within 15 s.
     */
    public void doSelectedAction()
    {
        DoPaasePlayAction kenoAction = null;

        switch (selectedVPOption)
        {
        case NG:
        {
            clickedNo = -1;
            players[0].clearCards();
            selectedVPOption = 0;
            break;
        }
        case DEAL:
        {
        	show = 0;
        	kenoAction = new DoPaasePlayAction(135, bottomPanel.currentBet,bettingRegions);
        	selectedVPOption = 0;
            flag = true;
            break;
        }
        }

        if (kenoAction != null)
        {
        	// The guid from bottomPanel is attached before the action is sent.
        	kenoAction.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(kenoAction);

            _cat.info("Send to server " + kenoAction + "localPlayerNo:" + 0);
            //new thread to watch for the server response
             flagResponseAwaited = true;
			 Thread monitor = new Thread(new MonitorThread());
			 monitor.start();
        }
    }

    protected void procedPopUp(int i, ClientRoom room, ClientPlayerController player,
            MouseEvent e)
    {
    }

    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e)
    {
    }

    public boolean isPlayerNo(int i)
    {
        if (i == owner.getPlayerNo())
        {
            return true;
        }
        return false;
    }

    /**
     * -1.0 means the owner has no seat.
     */
    public double getPlayerMoneyAtTable()
    {
        int no = owner.getPlayerNo();
        if (no < 0)
            return -1.0;
        return players[no].getAmountAtTable();
    }

    public void doGameStart()
    {
    }

    /**
     * Zeroes every seat's table amount; every entry of players must be non-null.
     */
    public void moveAllBetsToCenterNow()
    {
        int sum = 0;
        for (int i = 0; i < players.length; i++)
        {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0.0);
        }
    }

    public void doDecisionTimeout()
    {
        if (lastSendedBetAction == null) return;
        double money = lastSendedBetAction.getBet();
        if (money == 0) 
        	return;

        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && !players[playerNo].isNullPlayer()) return;
    }

    /**
     * Set by setLastSendBetAction and read by doDecisionTimeout.
     */
    private BettingAction lastSendedBetAction = null;

    public void setLastSendBetAction(BettingAction ba)
    {
        lastSendedBetAction = ba;
    }

    /**
     * Applies a server result on the caller's thread. An action without a result only carries a
     * new balance, held until the refresh icon is clicked. Otherwise a dropped round refunds the
     * bet, and a normal one plays the dice, waits for them, then updates the balance, history and
     * saved rebet copy; both paths block at least 4 s.
     */
    public void doDoPaase(Action action)
    {
        if (action instanceof DoPaaseResultAction)
        {
            DoPaaseResultAction kra = (DoPaaseResultAction) action;
            if (kra.isResultNull())
            {
                // Betting stays blocked until the player clicks the refresh icon in mouseClicked.
                flagChipsUpdate = true;
                newValueChips = kra.getChips();
                kra.setResultNullFlag(false);
                return;
            }
            // Lets the MonitorThreads waiting on this send return.
            flagResponseAwaited = false;
            winamt = kra.getWinAmt();
            result = kra.getDiceResult();
            dealerResult = kra.getDealerDiceResult();
            boolean dropFlag = kra.getDropFlag();
            // Hand ids of 1 or less leave the title as it is.
            if (kra.getHandId() > 1)
            {
                setHandId(kra.getHandId());
                owner.updateTitle();
            }
            // With no rebet selected, the bet label takes currentBet, and a round without a win
            // clears the cards and the win label.
            if (selectedVPOption == 0)
            {
                betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
                if (!(winamt > 0))
                {
                    players[0].clearCards();
                    selectedVPOption = 0;
                    winDisplay = "0.0";
                }
            }
            update();
            if (dropFlag)
            {
                // Round dropped: give the bet back and keep it for a rebet
                timeout = 0;
                angle = 360;
                runClock = true;
                newValueTimeout = timeout + 2;
                if (dropFlag)
                {
                    // E.g. 300 on the table with 700 chips gives back 1000.
                    tot_amt_in_game = bottomPanel.currentBet + players[0].getPlayerChips();
                    players[0].setPlayerChips(tot_amt_in_game);
                }
                // A non-zero bet is saved for Rebet before the live state is cleared; the map is
                // cloned while the chip arrays are shared.
                if (bottomPanel.currentBet > 0)
                {
                    tempbettingRegions = (HashMap) bettingRegions.clone();
                    bottomPanel.tempCurrentBet = bottomPanel.currentBet;
                    tempplayerBetChips = playerBetChips;
                }
                bettingRegions = new HashMap();
                bottomPanel.currentBet = 0;
                playerBetChips = new Chip[3][];
                // This block and the wait loop below block the calling thread for at least 4 s. It
                // then waits until show returns to 1. show is set to 0 by DEAL; no dice animation
                // runs for a dropped round, so it is set back to 1 here.
                show = 1;
                try
                {
                    Thread.currentThread();
                    Thread.sleep(4000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                while (show != 1)
                {
                    try
                    {
                        Thread.currentThread();
                        Thread.sleep(500);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // The dice threads notice the flags on their next 500 ms poll; with runClock false the
            // clock face stays full and timeout stays near 0 while they roll.
            if (result != null)
            {
                // Start both dice animations and wait until they have finished
                showFlag = false;
                dealerDiceRoll.setVisible(true);
                diceRoll.setVisible(true);
                runClock = false;
                dealerDiceRoll.setFlag(true);
                diceRoll.setFlag(true);
                redFlag = false;
                timeout = 0;
                angle = 360;
                newValueTimeout = timeout + 2;
                try
                {
                    Thread.currentThread();
                    Thread.sleep(4000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                // DealerDiceAnim sets show to 1 on its final frame, which ends this wait.
                while (show != 1)
                {
                    try
                    {
                        Thread.currentThread();
                        Thread.sleep(500);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
                if (winamt > 0)
                {
                    owner.tryPlayEffect(SoundManager.WIN);
                }
                else
                {
                    owner.tryPlayEffect(SoundManager.tryAgain);
                }
                tot_amt_in_game = kra.getChips();
                players[0].setPlayerChips(tot_amt_in_game);
                // The sums read the digits at index 0 and 2: "3'5" gives 8.
                playerSum = Integer.parseInt(result.substring(0, 1)) + Integer.parseInt(result.substring(2, 3));
                dealerSum = Integer.parseInt(dealerResult.substring(0, 1))
                        + Integer.parseInt(dealerResult.substring(2, 3));
                // Keep the last results for the history board
                if (playerSum != dealerSum)
                {
                    if (resultNos.size() <= 10)
                    {
                        resultNos.add(Integer.valueOf(playerSum));
                    }
                    else
                    {
                        resultNos.remove(0);
                        resultNos.add(Integer.valueOf(playerSum));
                    }
                    if (resultDealerNos.size() <= 10)
                    {
                        resultDealerNos.add(Integer.valueOf(dealerSum));
                    }
                    else
                    {
                        resultDealerNos.remove(0);
                        resultDealerNos.add(Integer.valueOf(dealerSum));
                    }
                    if (resultTieNos.size() <= 10)
                    {
                        resultTieNos.add("");
                    }
                    else
                    {
                        resultTieNos.remove(0);
                        resultTieNos.add("");
                    }
                    // resultWin is true only when playerSum is higher; a lower sum stores false.
                    if (playerSum > dealerSum)
                    {
                        if (resultWin.size() <= 10)
                        {
                            resultWin.add(Boolean.valueOf(true));
                        }
                        else
                        {
                            resultWin.remove(0);
                            resultWin.add(Boolean.valueOf(true));
                        }
                    }
                    else if (resultWin.size() <= 10)
                    {
                        resultWin.add(Boolean.valueOf(false));
                    }
                    else
                    {
                        resultWin.remove(0);
                        resultWin.add(Boolean.valueOf(false));
                    }
                }
                else if (playerSum == dealerSum)
                {
                    if (resultNos.size() <= 10)
                    {
                        resultNos.add("");
                    }
                    else
                    {
                        resultNos.remove(0);
                        resultNos.add("");
                    }
                    if (resultDealerNos.size() <= 10)
                    {
                        resultDealerNos.add("");
                    }
                    else
                    {
                        resultDealerNos.remove(0);
                        resultDealerNos.add("");
                    }
                    if (resultTieNos.size() <= 10)
                    {
                        resultTieNos.add(dealerSum + "=" + playerSum);
                    }
                    else
                    {
                        resultTieNos.remove(0);
                        resultTieNos.add(dealerSum + "=" + playerSum);
                    }
                    if (resultWin.size() <= 10)
                    {
                        resultWin.add(Boolean.valueOf(false));
                    }
                    else
                    {
                        resultWin.remove(0);
                        resultWin.add(Boolean.valueOf(false));
                    }
                }
                showFlag = true;
                // gameNo is pre-incremented, so the first row is numbered 1.
                gameHistString = gameHistString
                        + "<tr><td width='8%' height='69'>" + (++gameNo) + "</td>"
                        + "<td width='25%' height='1'>" + kra.getHandId() + "</td>"
                        + "<td width='10%' height='1'>" + playerSum + "&nbsp;</td>"
                        + "<td width='10%' height='1'>" + dealerSum + "&nbsp;</td>"
                        + "<td width='10%' height='1'>" + betDisplay + "&nbsp;</td>"
                        + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
                totalBet += Double.parseDouble(betDisplay);
                totalWin += winamt;
                gameHistDisplayString = gameHistString
                        + "<tr><td width='8%' height='69'>" + "</td>"
                        + "<td width='25%' height='1'><b>" + "Total " + "</b></td>"
                        + "<td width='10%' height='1'>" + "&nbsp;</td>"
                        + "<td width='10%' height='1'>" + "&nbsp;</td>"
                        + "<td width='10%' height='1'><b>" + totalBet + "&nbsp;</b></td>"
                        + "<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
                // The bet is saved for Rebet, then the live bet state is cleared for the next
                // round.
                if (bottomPanel.currentBet > 0)
                {
                    tempbettingRegions = (HashMap) bettingRegions.clone();
                    bottomPanel.tempCurrentBet = bottomPanel.currentBet;
                    tempplayerBetChips = playerBetChips;
                }
                bettingRegions = new HashMap();
                bottomPanel.currentBet = 0;
                playerBetChips = new Chip[3][];
                tot_amt_in_game = kra.getChips();
                players[0].setPlayerChips(tot_amt_in_game);
            }
            clickedNo = -1;
            // Restarts the count, so the new round's clock begins from the timeout of 0 set above.
            runClock = true;
        }
        owner.repaint();
    }


    /**
     * Drives the round clock, one tick per second. timeout counts seconds from 0 up to
     * SPIN_HTBT_INTERVAL/1000 (40), then wraps to 0 and stops the clock face until runClock is set
     * again. The loop ends when clockFlag is cleared or this is no longer the current clock, both
     * of which clearWaitingList causes.
     */
    private class Clock implements Runnable
    {
    	public void run()
    	{
    		// Second at which the play is sent: 34, one after betting closes at 33.
    		int timeVal = 34;
    		while(clockFlag && clock == this){
    			// The place-bet sound plays when the count reaches newValueTimeout and no roll is
    			// pending.
    			if(timeout == newValueTimeout && show==1){
    				owner.tryPlayEffect(SoundManager.PLACEBET);
    			}
    			
    			
    			// Dice panels are hidden at second 20 of the next round.
    			if((timeout==20))
    			{
    				diceRoll.setVisible(false);
    				dealerDiceRoll.setVisible(false);
    			}
    			// Sets redFlag, resets both labels to "0.0" and sends the play.
    			if((timeout==timeVal))
    			{
    				redFlag = true;
    				winDisplay = "0.0";
    				betDisplay = "0.0";
    				owner.tryPlayEffect(SoundManager.STOPBET);
    				sendBetToServer();
    			}
    			if(runClock){
    				// E.g. timeout 10 gives 360 - 10*360/40 = 270 degrees left.
    				angle = 360 - (int)(timeout*360/((SPIN_HTBT_INTERVAL)/1000));
    			}
    			else
    		    {
    		       angle = 360;
    		       timeout = 0;
    		    }
    			
		    	owner.repaint();
    			    			
		    	try {
		    		Thread.currentThread();
		    		Thread.sleep(1000);
		    	} catch (InterruptedException e) {
		    		e.printStackTrace();
		    	}
		    	
		    	// Checked again after the sleep, so a cleared or replaced clock stops without
		    	// another tick.
		    	if (!clockFlag || clock != this) break;
		    	timeout++;
		    	
		    	// At 40 the round ends; runClock false then keeps the face full until doDoPaase
		    	// sets it again.
		    	if(timeout==(SPIN_HTBT_INTERVAL/1000))
		    	{
		    		runClock = false;
		    		timeout = 0;
		    		angle = 360;
		    	}
    		}
    	}
    }
    
    static int playerPos;
    /**
     * Routes bet requests to bottomPanel by id (200 to getBetRequest; 201 to 205 and 210 to
     * requestAnswer; any other id is ignored) and stores the target of a LastMoveAction in the
     * static playerPos.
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
        	LastMoveAction ba = (LastMoveAction) action;
        	_cat.debug("LAST MOVE ACTION = " + ba);
            playerPos = ba.getTarget();
        }
        
    }

    protected void setSayMessage(int playerNo, int actionID)
    {
    }

    /**
     * Applies per-seat states, skipping entries where a -1 state and an empty seat disagree; a
     * seat is refreshed only when its state changes. Any exception, such as states holding more
     * entries than players, is caught and logged at debug level and leaves the remaining entries
     * unapplied.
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
                {
                    _cat.debug("!!! Have action with ID != -1, but player model is NullPlayer");
                    continue;
                }

                if (!players[i].isNullPlayer() && states[i] == -1)
                {
                    _cat.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                    continue;
                }

                if (players[i].getPlayerState() != states[i]
                        && players[i].getPlayerState() != states[i])
                {
                    players[i].setPlayerState(states[i]);
                    players[i].refresh();
                }
            }
        }
        catch (Exception e)
        {
            _cat.debug("EEEEEXXXXXXXXX = " + e);
        }
    }

    public void startNewHand()
    {
        if (PlayerStatus.isActive(getClientPlayerState()))
        {
            bottomPanel.cardShowButton();
        }
    }

    public void checkLeftButtonsState()
    {
        _cat.debug("checkLeftButtonsState() called");
        // Both checks run in one call: sit out first, then leave, which also tells the server
        // through the proxy.
        if (bottomPanel.haveToSitOut())
        {
            doSitOut(new TableServerAction(305, owner.getPlayerNo()));
        }
        if (bottomPanel.haveToLeave())
        {
            bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
            Action action = new TableServerAction(303, owner.getPlayerNo());
            doLeave(action);
        }
    }

    public void doJoin(Action action)
    {

        if (!(action instanceof PlayerJoinAction))
        {
            return;
        }

        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();

        if (!me)
        {
            // Another player's join: a null model gives an empty-seat controller using the local
            // player's sex, or ' ' if there is no local model.
            players[pos] = joinedPlayer == null
                    ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
                    : new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        }
        else
        {
            // The local player's own join: the model is kept, and when the seat is the owner's its
            // state is pushed to bottomPanel; the pending-response flag is then cleared.
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            _cat.debug("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="
                    + owner.getPlayerNo());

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
     * Empty seats are ignored; for the owner's seat the state is also synced and the waiting flag
     * cleared.
     */
    public void doSitIn(Action action)
    {
        _cat.debug("doSitIn() called");
        int playerSitNo = action.getTarget();
        _cat.debug("Target Player = " + playerSitNo);
        if (players[playerSitNo].isNullPlayer())
        {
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
     * Waiter count becomes 1 - target: target 1 gives 0 waiters, which isAcceptingTable requires,
     * and target 0 gives 1.
     */
    public void doAcceptingChange(TableServerAction action)
    {
        _cat.debug("doAcceptingChange action target = " + action.getTarget());
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        _cat.debug("Waiters count = " + wc);
    }

    /**
     * Out-of-range, null or empty seats are ignored. For the owner's seat the state is synced and
     * sitOutCurrentPlayer may trigger leaving; the seat is cleared either way.
     */
    public void doSitOut(Action action)
    {
        _cat.debug("doSitOut() called");
        int playerSitNo = action.getTarget();
        _cat.debug("targer pos = " + playerSitNo);
        if (playerSitNo < 0 || playerSitNo >= players.length || players[playerSitNo] == null
                || players[playerSitNo].isNullPlayer())
        {
            return;
        }
        if (isPlayerNo(playerSitNo))
        {

            _cat.debug("STATE is = " + players[playerSitNo].getState());
            setClientPlayerState(players[playerSitNo].getState());
            sitOutCurrentPlayer();
        }
        players[playerSitNo].clear();
        players[playerSitNo].refresh();
    }

    protected void sitOutCurrentPlayer()
    {
        _cat.debug("--- isPlayerNo(playerSitNo) call from ClientPokerModel.doSitOut(action) ---");
        // With at most one playing player left, the sit-out and leave checks run.
        if (owner.getPlayersPlayCount() <= 1)
        {
            checkLeftButtonsState();
        }
    }

    /**
     * Bad or empty seats are ignored. A leave by the owner also closes the room; the seat is then
     * replaced with a cleared empty-seat controller.
     */
    public void doLeave(Action action)
    {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
        {
            return;
        }

        if (isPlayerNo(pos))
        {
            _cat.debug("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }

        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null
                ? ' '
                : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }

    /**
     * Deselects every occupied seat except no, then selects no when it is non-negative and not
     * null; every entry of players must be non-null.
     */
    public void doSetCur(int no)
    {
        for (int i = 0; i < players.length; i++)
        {
            if (!players[i].isNullPlayer() && no != i)
            {
                players[i].setSelected(false);
            }
        }
        if (no >= 0 && players[no] != null)
        {
            players[no].setSelected(true);
        }
    }

    /**
     * Restores the lobby window if minimised, shows the kick message, which blocks until
     * dismissed, then disposes the window and ends the JVM.
     */
    public void doKickOut(int place)
    {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != JFrame.NORMAL)
        {
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    /**
     * Target -1 is always shown; a seat's message only when that seat is not muted.
     */
    public void doChatRecive(Action action)
    {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        if ((target >= 0 && !players[target].isMute()) || target == -1)
        {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void updateNullPlayerSex(char clientSex)
    {
    }

    /**
     * r1.add(r2) grows r1 in place to the union, so the caller's r1 is changed.
     */
    public void repaintRectangles(Rectangle r1, Rectangle r2)
    {
        if (r1 != null && r2 != null)
        {
            r1.add(r2);

            owner.repaint(r1);
        }
        else if (r1 != null)
        {
            owner.repaint(r1);
        }
        else if (r2 != null)
        {
            owner.repaint(r2);
        }
    }

    /**
     * Keeps the previous id so getOldHandId can return it, then repaints the id area.
     */
    public void setUpdateHandId(int newHandId)
    {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    public void refreshHanddId()
    {
        // Repaints only the top-left 100×40 area.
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
     * Both flags always take the same value.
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

        // True when there are no moving cards, whether the list is null or empty.
        return movingCards == null || movingCards.isEmpty();
    }
    
    /**
     * Player dice panel driven by its own thread: it waits for setFlag(true), spins both dice
     * through sprite frames and stops on the faces parsed from result.
     */
    public class DiceAnim extends JPanel implements Runnable
	{
		/**
		 * Sprite sheet cut into 18 equal frames across; run rescales it to 1990×150 at this
		 * panel's scale.
		 */
		ImageIcon ti = Utils.getIcon("images/DoDoPaase/INRolldDicePlayer.png");
		/**
		 * x1 and x2 are each die's frame offset; the second die starts 3 frames ahead so the two
		 * differ while spinning.
		 */
		int x=0,y=0,x1=0,x2=ti.getIconWidth() / 18 * 3,x3=ti.getIconWidth() / 18 * 5;
		boolean paint = false;
		int i = 0;
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		/**
		 * Scale is taken against ClientConfig's default screen size, not the 1000×581 base the
		 * model uses.
		 */
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		
		private boolean flagToDisplay;
		
		public DiceAnim() {
			flagToDisplay=false;
		}
		
		public void setFlag(boolean flag){
			flagToDisplay=flag;
		}
		
		public void run() {
			
			ti.setImage(ti.getImage().getScaledInstance((int)(1990* maxWidth), (int)(150 * maxHeight),Image.SCALE_SMOOTH));
			
			 while (clockFlag) {
				 // Polls every 500 ms; the inner loop also ends when the panel was replaced or
				 // clockFlag cleared, and the check after it then leaves run.
				 while (flagToDisplay == false && clockFlag && diceRoll == this) {
					  try {
					   Thread.sleep(500);
					  } catch (InterruptedException e) {
					   e.printStackTrace();
					  }
					 }
				 if (!clockFlag || diceRoll != this) break;
				 // Split on the apostrophe: "3'5" gives faces 3 and 5.
				 String res[] = result.split("'");
				 int r1 = Integer.parseInt(res[0]);
				 int r2 = Integer.parseInt(res[1]);
				 paint = true;
				 x1 = 0;
				 x2 = ti.getIconWidth() / 18 * 3;
				 // Spinning frames are 0 to 10: x1 moves one frame per 50 ms step and wraps after
				 // frame 10, counting i, so each cycle takes 11 steps and i reaches 4 after 44
				 // steps, about 2.2 s.
				 for(i = 0; i<5;){
					      owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
							if (paint) {
								if (x1 >= ti.getIconWidth() / 18 * 10) {
									x1 = 0;
									i++;
								} else
									x1 = x1 + ti.getIconWidth() / 18;
								if (x2 >= ti.getIconWidth() / 18 * 10) {
									x2 = 0;
								} else
									x2 = x2 + ti.getIconWidth() / 18;
							}
							// last round: show the rolled faces
							if (this.i == 4) {
								// Face frames start at 11: face 3 gives frame 14, an offset of 14
								// frame widths. paint false and i stepped to 5 end the loop after
								// this pass.
								x1 = ti.getIconWidth() / 18 * (r1+11);
								x2 = ti.getIconWidth() / 18 * (r2+11);
								repaint();
								paint = false;
								i++;
							}
							repaint();
							try {
								Thread.sleep(50);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
					}
				 // Cleared so the thread goes back to waiting for the next round.
				 flagToDisplay = false;
			}
		}
		
		/**
		 * Draws each die through a one-frame-wide clip, shifting the sheet left by its offset plus
		 * 5 px; the second die sits one frame width plus 20 px to the right.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			
			Graphics gcopy = g.create(0, y, ti.getIconWidth() / 18, ti
					.getIconHeight());
			ti.paintIcon(this, gcopy, 0 - x1 - 5, 0);
			gcopy = g.create(ti.getIconWidth() / 18 + 20, y, ti.getIconWidth() / 18,
					ti.getIconHeight());
			ti.paintIcon(this, gcopy, 0 - x2 - 5, 0);
		}
	}
   
    
    /**
     * Same animation for the dealer's dice, read from dealerResult; unlike DiceAnim it also sets
     * show to 1 on its final frame, which ends the wait in doDoPaase.
     */
    public class DealerDiceAnim extends JPanel implements Runnable {
		ImageIcon ti = Utils.getIcon("images/RolldDice.png");
		int x = 0, y = 0, x1 = 0, x2 = ti.getIconWidth() / 18 * 3, x3 = ti
				.getIconWidth()
				/ 18 * 5;
		boolean paint = false;
		int i = 0;
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		private boolean flagToDisplay;

		public DealerDiceAnim() {
			flagToDisplay = false;
		}

		public void setFlag(boolean flag) {
			flagToDisplay = flag;
		}

		public void run() {

			ti.setImage(ti.getImage().getScaledInstance(
					(int) (1990 * maxWidth), (int) (150 * maxHeight),
					Image.SCALE_SMOOTH));

			while (clockFlag) {
				while (flagToDisplay == false && clockFlag && dealerDiceRoll == this) {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if (!clockFlag || dealerDiceRoll != this) break;
				String res[] = dealerResult.split("'");
				int r1 = Integer.parseInt(res[0]);
				int r2 = Integer.parseInt(res[1]);
				paint = true;
				x1 = 0;
				x2 = ti.getIconWidth() / 18 * 3;
				for (i = 0; i < 5;) {
					owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
					if (paint) {
						if (x1 >= ti.getIconWidth() / 18 * 10) {
							x1 = 0;
							i++;
						} else
							x1 = x1 + ti.getIconWidth() / 18;
						if (x2 >= ti.getIconWidth() / 18 * 10) {
							x2 = 0;
						} else
							x2 = x2 + ti.getIconWidth() / 18;
					}
					// last round: show the rolled faces and release the result display
					if (this.i == 4) {
						x1 = ti.getIconWidth() / 18 * (r1 + 11);
						x2 = ti.getIconWidth() / 18 * (r2 + 11);
						repaint();
						paint = false;
						i++;
						show =1;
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

		public void paintComponent(Graphics g) {
			super.paintComponent(g);

			Graphics gcopy = g
					.create(0, y, ti.getIconWidth() / 18, ti.getIconHeight());
			ti.paintIcon(this, gcopy, 0 - x1 - 5, 0);
			gcopy = g.create(ti.getIconWidth() / 18 + 20, y, ti.getIconWidth()
					/ 18, ti.getIconHeight());
			ti.paintIcon(this, gcopy, 0 - x2 - 5, 0);

		}
	}

    
    /**
     * Polls flagResponseAwaited once a second. If it clears, the thread returns; if it is still
     * set more than 15 s after start, a disconnect dialog is shown and the JVM ends a second after
     * it is dismissed.
     */
    private class MonitorThread implements Runnable
    {
		public void run()
		{
			
			long msgSentTime = System.currentTimeMillis();
			long currTime;
			while(true){
				if (flagResponseAwaited == false) return;
				try
				{
					Thread.currentThread();
					Thread.sleep(1000);
				}
				catch (Exception e_)
				{
					e_.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				// The first check after 15000 ms have passed breaks out, e.g. on the sixteenth
				// one-second poll.
				if (currTime - msgSentTime > 15000){
					break;
				}
			}
			JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
			try
			{
				Thread.currentThread();
				Thread.sleep(1000);
			}
			catch (Exception e_)
			{
			}
			System.exit(0);
		}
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
	 * Returns {width, height} scale factors against ClientConfig's default screen size.
	 */
	public double[] getMaxDimension()
	{
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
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
	 * 128 is returned when the owner has no seat or that seat's controller is null.
	 */
	public int getClientPlayerState()
	{
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
		{
			return players[playerNo].getPlayerState();
		}
		return 128;
	}

	public void setPlayerModel(PlayerModel model)
	{
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	/**
	 * Updates both the model and bottomPanel; playerModel must already be set.
	 */
	public void setClientPlayerState(int state)
	{
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	/**
	 * Seat 0 is the local player's seat throughout this class.
	 */
	public int getClientPlayerPos()
	{
		return 0;
	}

	/**
	 * Resizes the room's components, then rescales icons in place by the 1000×581-based factors;
	 * e.g. chips become 30×150 at base scale, so each of their four frames is 37.5 base px tall.
	 * Setting isMaximized switches paint and mouseClicked to their scaled positions.
	 */
	private void setMaxAll()
	{

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000.0;
		double maxHeight = h/581.0;
		
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(79*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
		deal.setImage(deal.getImage().getScaledInstance((int)(117*maxWidth), (int)(52*maxHeight),Image.SCALE_SMOOTH));
		
		chip5.setImage(chip5.getImage().getScaledInstance((int)(30*maxWidth), (int)(150*maxHeight),Image.SCALE_SMOOTH));
		chip10.setImage(chip10.getImage().getScaledInstance((int)(30*maxWidth), (int)(150*maxHeight),Image.SCALE_SMOOTH));
		chip50.setImage(chip50.getImage().getScaledInstance((int)(30*maxWidth), (int)(150*maxHeight),Image.SCALE_SMOOTH));
		chip100.setImage(chip100.getImage().getScaledInstance((int)(30*maxWidth), (int)(150*maxHeight),Image.SCALE_SMOOTH));
		chip500.setImage(chip500.getImage().getScaledInstance((int)(30*maxWidth), (int)(150*maxHeight),Image.SCALE_SMOOTH));
		chip1k.setImage(chip1k.getImage().getScaledInstance((int)(30*maxWidth), (int)(150*maxHeight),Image.SCALE_SMOOTH));
		chip5k.setImage(chip5k.getImage().getScaledInstance((int)(30*maxWidth), (int)(150*maxHeight),Image.SCALE_SMOOTH));
		timer.setImage(timer.getImage().getScaledInstance((int)(139*maxWidth), (int)(139*maxHeight),Image.SCALE_SMOOTH));
		
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight),Image.SCALE_SMOOTH));
        
        winMessage.setImage(winMessage.getImage().getScaledInstance((int)(157*maxWidth), (int)(58*maxHeight),Image.SCALE_SMOOTH));
        tryMessage.setImage(tryMessage.getImage().getScaledInstance((int)(172*maxWidth), (int)(58*maxHeight),Image.SCALE_SMOOTH));

		isMaximized = true;

	}

}
