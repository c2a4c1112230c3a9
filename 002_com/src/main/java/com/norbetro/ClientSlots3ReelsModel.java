/*
 * Client-side model for a three-reel slot room. Clicks on screen-scaled button rectangles set a
 * coin value and coin count, and a spin click takes the stake from the local balance and sends a
 * play action to the server. Each spin starts a MonitorThread that ends the program if no result
 * clears flagResponseAwaited within 15 seconds. doSlots3Reels applies the server's result: it
 * shows a one-second strip animation, sets the balance and appends a row to an HTML history table.
 * A single static Slots3ReelsStrip component animates on its own thread while clockFlag stays
 * true, and setMaxAll must run before the strip is placed because the strip takes its bounds from
 * the scaled layout.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Slots3ReelsPlayAction;
import com.norbetro.actions.Slots3ReelsResultAction;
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
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientSlots3ReelsModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientSlots3ReelsModel.class.getName());
	
	/**
	 * These codes are stored in mouseoverVPOption to pick a rollover image and in selectedVPOption
	 * to pick what doSelectedAction sends; DEAL is the spin button and 0 means none.
	 */
	private static final int NG = 1;
	private static final int RB = 2;
	private static final int PLAY = 3;
	private static final int BETONE = 4;
	private static final int BETMAX = 5;
	private static final int INCREMENT = 6;
	private static final int DECREMENT = 7;
	private static final int DEAL = 8;
	private static final int HISTORY = 9;
	
	
	/**
	 * Set from a spin click until the result animation ends or the stake is refunded; while it is
	 * set, mouseMoved shows no rollovers and mouseClicked ignores every button except history.
	 */
	private boolean spinning;
	/**
	 * noOfCoin and coinValue are multiplied into currentBet at the end of every click.
	 */
	private int noOfCoin;
	private double coinValue;
	private boolean betOne;
	private boolean betMax;
	protected Slots3ReelsRoomSkin skin;
	
	protected Chip[] chipsPot = new Chip[0];
	
	
	private int clickedNo = -1;
	
	protected int selectedVPOption = 0;
	protected int mouseoverVPOption = 0;
	private double winamt=0.0;
	/**
	 * Stake taken from the local balance by the latest spin; doSlots3Reels adds it back when the
	 * server returns no reels for a spin that is still running and the jackpot value is not -1.
	 */
	public double tot_amt_in_game = 0.0;
	protected int selectedChip=0;
	
	protected int clickedChip = 0;
	public String player_name = "";
	protected double pot = 0.0;
	protected String[][] displayNos = null;
	
	private String[] slotResult = null;
	/**
	 * Rounded stake text of the latest spin, parsed back into totalBet when a history row is
	 * added.
	 */
	String betDisplay = "0.0";
	
	private Dimension scrnsize;

	protected Chip[] playerBetChips = null;
	
	private int oldHandId = 0;
	
	/**
	 * gameHistString keeps the results table open so rows can be appended; gameHistDisplayString
	 * is that text plus a totals row and the closing tags, and it is what GameHistory receives.
	 */
	private String gameHistString = "";
	private String gameHistDisplayString = "";
	
	private double totalBet = 0.0;
	private double currentBet = 1.0;
	static int winCounter = 0;
	private double totalWin ;
	/**
	 * Loop condition of the strip thread; clearWaitingList clears it and the constructor sets it
	 * again.
	 */
	static boolean clockFlag = true;
	private int gameNo = 0;
	private boolean isMaximized = false;
	
	private ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	
	private ImageIcon m_pImageWheel = Utils.getIcon("images/Slots3Reels/strip.png");
	
	private ImageIcon betoneRollover = Utils.getIcon("images/Slots3Reels/betone-rollover.png");
	private ImageIcon betmaxRollover = Utils.getIcon("images/Slots3Reels/maxbet-rollover.png");
	private ImageIcon incrementRollover = Utils.getIcon("images/Slots3Reels/+rollover.png");
	private ImageIcon decrementRollover = Utils.getIcon("images/Slots3Reels/-rollover.png");
	private ImageIcon spinRollover = Utils.getIcon("images/Slots3Reels/spin-rollover.png");
	private ImageIcon historyRollover = Utils.getIcon("images/Slots3Reels/history_rollover.png");
	
	/**
	 * Vertical offsets into the strip image for each result symbol index 0-5, in pixels of the
	 * 1000×581 base layout. setMaxAll sets this static array from STRIP_COORD_BASE scaled by maxHeight.
	 */
	private static final int[] STRIP_COORD_BASE = {760, 1910, 1738,335,1410,1005};
	private static int[] stripCoord = {760, 1910, 1738,335,1410,1005};
	
	/**
	 * Layout rectangles start in the 1000×581 base coordinates and are scaled in place to the
	 * screen by setMaxAll.
	 */
	private Rectangle STRIP_BOUNDS = new Rectangle (430,185,424,250);
	private Rectangle SPIN_BUTTON_BOUNDS = new Rectangle(562,448,80,72);
	private Rectangle INCREMENT_BUTTON_BOUNDS = new Rectangle(237,470,37,32);
	private Rectangle DECREMENT_BUTTON_BOUNDS = new Rectangle(380,470,37,32);
	private Rectangle BET_ONE_BUTTON_BOUNDS = new Rectangle(465,462,72,55);
	private Rectangle BET_MAX_BUTTON_BOUNDS = new Rectangle(665,462,72,55);
	private Rectangle BET_AMOUNT_LABEL_BOUNDS = new Rectangle(890,120,75,30);
	private Rectangle WIN_AMOUNT_LABEL_BOUNDS = new Rectangle(890,185,75,30);
	private Rectangle COIN_VALUE_LABEL_BOUNDS = new Rectangle(300,485,65,25);
	private Rectangle LEAVE_TABLE_BUTTON_BOUNDS = new Rectangle(100,100,100,100);
	private Rectangle HISTORY_BUTTON_BOUNDS = new Rectangle(886,454,90,45);
	private Rectangle CURRENT_BALANCE_LABEL_BOUNDS = new Rectangle(10, 555, 110, 22);
	private Rectangle PLAYER_NAME_BOUNDS = new Rectangle(155, 555, 110, 22);
	
	
	/**
	 * Static and volatile so that each spin's MonitorThread sees the result handler clear it;
	 * msgSentTime is the send time from which that thread measures its 15-second limit.
	 */
	static volatile boolean flagResponseAwaited = false;
	long msgSentTime; 
	
	/**
	 * Static, so only the first constructed model creates the animating strip. A later model
	 * moves it to its own owner and restarts the strip thread if it was stopped.
	 */
	static Slots3ReelsStrip strip = null;
	/**
	 * Static flag read by paint: reels are drawn from slotResult only while it is true.
	 */
	static boolean showResults = false;
	
	public ClientSlots3ReelsModel()
	{
		
	}

	

	public ClientSlots3ReelsModel(CasinoModel pokerModel, Slots3ReelsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		skin.closeCard = null;
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		// Seat 0 holds the local player; every seat gets a controller, whether or not its model is
		// present.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		
		this.players = new ClientPlayerController[playerModels.length];
		
		char sex = ' ';
		// Empty seats get a controller with a gender letter: 'F' when the proxy gender is 0, 'M'
		// when it is positive, and a blank when it is negative.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		for (int i=0; i<playerModels.length; i++) {
			if (playerModels[i] != null) {			
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);			
			} else {
				this.players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}		
		players[0].setPlayerChips(playerModels[0].getChips());
				
		Card[] c = null;
		
			// Three card slots are added to seat 0; the array is freshly created, so each added
			// element is null.
			c = new Card[3];
			for (int i=0; i<c.length; i++) 
				players[0].addVPPlCard(c[i]);
			
		// The header ends inside the open results table so that doSlots3Reels can append rows to
		// it.
		gameHistString = "<div align='right'><table border='1' width='32%'>" +
				 "<tr>" +
				 "<td width='100%'>Game Name :Slots3Reels</td>" +
				 "</tr>" +
				 "<tr>" +
				 "<td width='100%'>Player Name : "+ playerModel.getName()+" "+
				 "</td>" +
				 "</tr>" +
				 "<tr>" +
				 "<td width='100%'>Game ID : "+ owner.clientRoom.getId() +
				 "</td>" +
				 "</tr>" +				 
				 "</table>"+
				 "</div>"+

				 "<p>&nbsp;</p>"+

				 "<div align='center'>"+
				 "<table border='1' width='35%' height='38'>"+
				 "<tr>"+
				 "<td width='10%' height='22'>NO.</td>"+
				 "<td width='25%' height='32'>Hand ID</td>"+
				 "<td width='15%' height='32'>BetKept</td>"+
				 "<td height='32'>Won</td>";
		
		gameHistDisplayString = gameHistString;
		
		// A new room starts at one coin of 1.0, which matches the initial currentBet.
		noOfCoin = 1;
		coinValue = 1.0;
		betOne = true;
		betMax = false;
		
		totalBet = 0.0;
		// a new room shows no result until its own spin's answer (showResults is static)
		showResults = false;
		
		// This must run before the strip is created, because the strip takes the already scaled
		// STRIP_BOUNDS.
		setMaxAll();
		
		// The flag is read before it is reset to tell whether an earlier room's clearWaitingList
		// ended the strip loop; a new strip thread is started only in that case, so a running loop
		// is not doubled.
		boolean stripStopped = !clockFlag;
		clockFlag = true;
		
		if(strip == null){
		strip = new Slots3ReelsStrip();
		strip.setBounds(STRIP_BOUNDS);
		strip.setOpaque(false);
		owner.add(strip);
		strip.setVisible(false);
		// The thread loops until clockFlag becomes false.
		new Thread(strip).start();
		}else{
		// the strip moves to this room's window
		owner.add(strip);
		if(stripStopped)
		new Thread(strip).start();
		}
		
		owner.repaint();
	}
	
	
	
	/**
	 * Ends both waiting loops: the MonitorThread of a pending spin and the strip animation thread.
	 */
	public void clearWaitingList()
{
	flagResponseAwaited = false;
	clockFlag = false;
	
}
	
	/**
	 * run is called directly, so its body runs on the calling thread rather than a new one;
	 * doSlots3Reels is held for the one-second sleep before it sets the balance.
	 */
	public void updateAnim(){
		
		   Thread t = new Thread(this);
		  t.run();
	}
	
	/**
	 * Shows the moving strip for one second, then hides it, turns on the static result view, ends
	 * the spin and sets selectedVPOption to PLAY, which doSelectedAction ignores.
	 */
	public void run(){
		
		showResults = false;
		strip.setVisible(true);
		try{
			Thread.currentThread().sleep(1000);
		}catch(InterruptedException ie){
			ie.printStackTrace();
		}
	
		showResults = true;
		owner.repaint();
		strip.setVisible(false);
		spinning = false;
		owner.setCursor(new Cursor(Cursor.HAND_CURSOR));
		selectedVPOption = PLAY;
		
	}
	
	
	
	/**
	 * Redraws the labels, the hovered button's rollover and, once a result is in, three reel
	 * windows; the owner.repaint call at the end requests the next paint.
	 */
	public void paint(JComponent c, Graphics g)
	{
		
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The scale factors are recomputed on each paint from the screen size against the 1000×581
		// base.
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = (double)scrnsize.width;
		double h = (double)scrnsize.height;
		double maxWidth = w/1000.0 ;
		double maxHeight = h/581.0;
		g.setFont(new Font("Verdana",Font.BOLD,18));
		g.setColor(Color.WHITE);
		
		// %.2g keeps two significant digits, so a bet of 1.0 shows as 1.0 and 0.15 shows as 0.15.
		g.drawString(String.format("%.2g", currentBet),BET_AMOUNT_LABEL_BOUNDS.x , BET_AMOUNT_LABEL_BOUNDS.y);
           g.drawString(String.format("%.2f", winamt),WIN_AMOUNT_LABEL_BOUNDS.x, WIN_AMOUNT_LABEL_BOUNDS.y);
		
		g.setColor(Color.BLACK);
		g.drawString(String.format("%.2g%n", coinValue), COIN_VALUE_LABEL_BOUNDS.x, COIN_VALUE_LABEL_BOUNDS.y);
		
		
		
		if(players[0] != null){
			
			g.setColor(Color.WHITE);			
			g.drawString(Double.toString(players[0].getPlayerChips()), CURRENT_BALANCE_LABEL_BOUNDS.x, CURRENT_BALANCE_LABEL_BOUNDS.y);
			g.drawString(players[0].getPlayerName(), PLAYER_NAME_BOUNDS.x, PLAYER_NAME_BOUNDS.y);
		}

		switch (mouseoverVPOption)
		{
			
		case NG :
			break;
			
		case RB :
			break;
			
		case BETONE :
			betoneRollover.paintIcon(owner, g, BET_ONE_BUTTON_BOUNDS.x, BET_ONE_BUTTON_BOUNDS.y);
			break;
			
		case BETMAX :
			betmaxRollover.paintIcon(owner, g, BET_MAX_BUTTON_BOUNDS.x, BET_MAX_BUTTON_BOUNDS.y);
			break;
			
		case INCREMENT:
			incrementRollover.paintIcon(owner, g, INCREMENT_BUTTON_BOUNDS.x, INCREMENT_BUTTON_BOUNDS.y);
			break;
			
		case DECREMENT:
			decrementRollover.paintIcon(owner, g, DECREMENT_BUTTON_BOUNDS.x, DECREMENT_BUTTON_BOUNDS.y);
			break;
			
		case DEAL :
			spinRollover.paintIcon(owner, g, SPIN_BUTTON_BOUNDS.x, SPIN_BUTTON_BOUNDS.y);
			break;
			
		case HISTORY:
			historyRollover.paintIcon(owner, g, HISTORY_BUTTON_BOUNDS.x, HISTORY_BUTTON_BOUNDS.y);
			break;
		}
		
		// Each reel window is a clip 138 base pixels wide at x 415, 565 or 710. The strip image is
		// drawn 15 pixels in and shifted up by the scaled offset of the symbol index (0 to 5) sent
		// by the server, so that symbol sits at the top of the window. slotResult must hold three
		// entries when this runs.
		if (showResults)
		{
			
			Graphics  gcopy1 = g.create((int)(415 * maxWidth), (int)(180 * maxHeight), (int)(138*maxWidth), STRIP_BOUNDS.height);
			m_pImageWheel.paintIcon(owner,gcopy1,15, 0 - stripCoord[ Integer.parseInt(slotResult[0])]);
			
			Graphics  gcopy2 = g.create((int)(565 * maxWidth), (int)(180 * maxHeight), (int)(138*maxWidth), STRIP_BOUNDS.height);
			m_pImageWheel.paintIcon(owner,gcopy2,15, 0 - stripCoord[ Integer.parseInt(slotResult[1])]);
			
			Graphics  gcopy3 = g.create((int)(710 * maxWidth), (int)(180 * maxHeight), (int)(138*maxWidth), STRIP_BOUNDS.height);
			m_pImageWheel.paintIcon(owner,gcopy3,15, 0 - stripCoord[ Integer.parseInt(slotResult[2])]);
			gcopy1.dispose();
			gcopy2.dispose();
			gcopy3.dispose();
			
			
			
		}
		
		
		owner.repaint();
	}

		
	
	/**
	 * Picks at most one rollover by hit test. Increment is not highlighted at the top coin value
	 * of 5, decrement is not highlighted at the bottom value of 0.01, and nothing is highlighted
	 * while spinning.
	 */
	public void mouseMoved(int mouseX, int mouseY)
	{
		mouseoverVPOption = 0;
		owner.setCursor(null);
		if(!spinning){
		if (INCREMENT_BUTTON_BOUNDS.contains(mouseX, mouseY) && coinValue < 5)
		    {
				mouseoverVPOption = INCREMENT;
		        
		    }
		else if(DECREMENT_BUTTON_BOUNDS.contains(mouseX, mouseY) && coinValue > 0.01)
		    {
				mouseoverVPOption = DECREMENT;
		        
		    }
		else if(BET_ONE_BUTTON_BOUNDS.contains(mouseX, mouseY))
		    {
				mouseoverVPOption = BETONE;
		        
		    }
		else if(BET_MAX_BUTTON_BOUNDS.contains(mouseX, mouseY))
		    {
				mouseoverVPOption = BETMAX;
		        
		    }
		else if(SPIN_BUTTON_BOUNDS.contains(mouseX, mouseY))
		    {
				mouseoverVPOption = DEAL;
		        
		    }
		else if(HISTORY_BUTTON_BOUNDS.contains(mouseX, mouseY))
		    {
				mouseoverVPOption = HISTORY;
		        
		    }
		}
		
		owner.repaint();
	}

	
	public void mouseReleased(int mouseX, int mouseY)
	{
		
	}
	@Override
    public void mousePressed(MouseEvent e){
		
		
	}
	
	
	/**
	 * Handles every button hit in one pass, then recomputes currentBet and calls doSelectedAction,
	 * which sends the play action only when the spin branch has left selectedVPOption at DEAL.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		if(INCREMENT_BUTTON_BOUNDS.getBounds().contains(mouseX,mouseY) && !spinning) {
			// Coin values step along 0.01, 0.05, 0.1, 0.25, 0.5, 1, 2 and 5. Exact double
			// comparison matches because coinValue is only ever assigned these literals. At 5 a
			// further increment changes nothing.
			if(coinValue == 0.01)
				coinValue = 0.05;
			else if(coinValue == 0.05)
				coinValue = 0.1;
			else if(coinValue == 0.1)
				coinValue = 0.25;
			else if(coinValue == 0.25)
				coinValue = 0.5;
			else if(coinValue == 0.5)
				coinValue = 1;
			else if(coinValue == 1)
				coinValue = 2;
			else if(coinValue == 2){
				coinValue = 5;
				owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}			
		}
		if(DECREMENT_BUTTON_BOUNDS.getBounds().contains(mouseX,mouseY) && !spinning) {
			if(coinValue == 5)
				coinValue = 2;
			else if(coinValue == 2)
				coinValue = 1;
			else if(coinValue == 1)
				coinValue = 0.5;
			else if(coinValue == 0.5)
				coinValue = 0.25;
			else if(coinValue == 0.25)
				coinValue = 0.1;
			else if(coinValue == 0.1)
				coinValue = 0.05;
			else if(coinValue == 0.05){
				coinValue = 0.01;
				owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
		// Bet max always sets three coins.
		if(BET_MAX_BUTTON_BOUNDS.getBounds().contains(mouseX,mouseY) && !spinning) {
			betMax = true;			
			noOfCoin = 3;
		}
		if( BET_ONE_BUTTON_BOUNDS.getBounds().contains(mouseX,mouseY) && !spinning) {
			// Bet one cycles the coin count. From the start state (betOne true, one coin),
			// successive clicks give 3, 1, 2, 3, 1 coins, because leaving bet max drops to one
			// coin with betOne false.
			if(!betMax) {
				if(betOne) {
					betMax = true;
					betOne = false;
					noOfCoin = 3;
				} else {
					betOne = true;
					noOfCoin = 2;
				}
			} else {
				betMax = false; 
				noOfCoin = 1;
			}
		}		
		// The stake is the currentBet computed at the end of the previous click; the spin button
		// overlaps no coin button, so that value equals coinValue times noOfCoin here as well.
		if( SPIN_BUTTON_BOUNDS.getBounds().contains(mouseX,mouseY) && !spinning)
		{
			spinning = true;
			
			owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			selectedVPOption = DEAL;
			
		   bottomPanel.currentBet = currentBet;
			
			// The stake is taken from the local balance before the server answers; doSlots3Reels
			// later replaces the balance with the server total or refunds tot_amt_in_game.
			if ((players[0].getPlayerChips() - bottomPanel.currentBet) >= 0)   // Total Chips for this user
			{
				owner.tryPlayEffect(SoundManager.SHUFFLE_DECK);
				
				players[0].setPlayerChips((players[0].getPlayerChips() - bottomPanel.currentBet));
				
				tot_amt_in_game = bottomPanel.currentBet;
				
				betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				
				
			}
			else
			{
				 JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				 // Clearing selectedVPOption keeps doSelectedAction from sending a play action for
				 // a refused spin.
				 spinning = false;
				 selectedVPOption = 0;
			}
			
		}
		if(HISTORY_BUTTON_BOUNDS.contains(mouseX,mouseY)){
			new GameHistory(owner.clientRoom,gameHistDisplayString);
		}
		
		// Recomputed after every click; for example, a coin value of 0.25 with bet max gives 0.75.
		currentBet = coinValue * noOfCoin;
		bottomPanel.currentBet = currentBet;
		doSelectedAction();
		owner.repaint();
	}
		
		
	
	
	/**
	 * Turns selectedVPOption into a server message; only DEAL sends anything, and it also arms the
	 * 15-second response monitor.
	 */
	public void doSelectedAction()
	{
		
		
		
		Slots3ReelsPlayAction ba = null;
		
		switch (selectedVPOption)
		{
			
		case NG :
			selectedVPOption = 0;		
			break;
			
		case DEAL :
			ba = new Slots3ReelsPlayAction(135,clickedNo,bottomPanel.currentBet,clickedNo);
			selectedVPOption = 0;
			
			
			// The flag and time are set before the monitor starts, so its first check sees a
			// pending request.
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();
			(new Thread(new MonitorThread())).start();
			break;
		default:
			break;
		}
		
		if (ba != null)
		{
			
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" +0);
		}
		
	}
	
	
	/**
	 * Applies a server result: a null reel set means the spin has no result; otherwise the
	 * animation runs before the balance takes the server total.
	 */
	public void doSlots3Reels(Action action)
	{
		if (action instanceof Slots3ReelsResultAction){
			Slots3ReelsResultAction resultAction = ((Slots3ReelsResultAction) action);
			flagResponseAwaited = false;
//			Update the hand id from the server
            if (resultAction.getHandId() > 1 )
			{
				// Only ids above 1 replace the current hand id and update the title.
				setHandId(resultAction.getHandId());
				owner.updateTitle();
			}
			slotResult = resultAction.getSlotsResult();
			// A one-element array with a null entry lets the slotResult[0] reads below succeed and
			// keeps the history from getting a row; the stake is refunded only while the spin is
			// still running and the jackpot value is not -1.
			if(slotResult == null){
				slotResult = new String[1];
				showResults = false;
				if(spinning && resultAction.getJackpot() != -1){
					players[0].setPlayerChips(players[0].getPlayerChips() + tot_amt_in_game);
					spinning = false;
				}
			}else{
				// updateAnim returns only after its one-second sleep, with spinning already false,
				// so the history check below treats the spin as finished.
				updateAnim();
				players[0].setPlayerChips(resultAction.getTotAmt());
			}
			
			winamt = resultAction.getWinAmt();
			
			System.out.println("Slot Result is : "+ slotResult[0]);
			System.out.println("Game no is : "+ gameNo);
			
			// A row is added only for a finished spin that has reels; gameNo counts these rows.
			if(!spinning && slotResult[0] != null)
			{
				
					gameHistString += "<tr><td width='10%' height='69'>"+(++gameNo) +"</td>"+
							  "<td width='25%' height='1'>"+resultAction.getHandId() +"</td>" +
							  "<td width='15%' height='1'>"+ betDisplay +"&nbsp;</td>" +
							  "<td height='1'>"+ winamt +"&nbsp;</td></tr>";
				
				
				// betDisplay came from getRoundedString, and parseDouble turns it back into a
				// number for the running total.
				totalBet = totalBet + Double.parseDouble(betDisplay);
				totalWin = totalWin + winamt;
				// The display text is rebuilt each time from the open table plus a fresh totals
				// row and the closing tags, so totals never accumulate in gameHistString.
				gameHistDisplayString = gameHistString +
				 "<tr><td width='10%' height='69'>"+"</td>"+
						  "<td width='25%' height='1'><b>" +"Total " +"</b></td>" +
						  "<td width='15%' height='1'><b>"+ totalBet +"&nbsp;</b></td>" +
						  "<td height='1'><b>"+ totalWin +"&nbsp;</b></td></tr>" +
						  "</table>"+				 
						  "</div>";  
			}
		}
		
		owner.repaint();
	}

				

	
	/**
	 * Keeps the previous id in oldHandId, then repaints only the top-left 100×40 area.
	 */
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}
	
	
	public void refreshHanddId()
	{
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
	
	/**
	 * Shared by all instances and never scaled by setMaxAll.
	 */
	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
	
	
	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}

	
	
	
	public int getClientPlayerPos()
	{
		return 0;
	}
	
	public boolean isMaxMode()
	{
		return this.isMaximized;
	}
	/**
	 * Passes isMaximized, which setMaxAll sets to true during construction.
	 */
	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized); 
	}
	
	
	/**
	 * Returns the ratios of the room's screen size to the configured default size, width first,
	 * then height.
	 */
	public double[] getMaxDimension()
	{
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double [] {tempW/ClientConfig.DEFAULT_SCREEN_WIDTH , tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
/**
 * Polls once a second while a response is awaited. Once more than 15000 ms have passed since
 * msgSentTime, it shows a dialog and ends the program with System.exit(0). It stops quietly when
 * flagResponseAwaited is cleared.
 */
private class MonitorThread implements Runnable
{
	public MonitorThread()
	{

	}

	public void run()
	{
		while (flagResponseAwaited)
		{
			try
			{
				Thread.currentThread().sleep(1000);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

			long currTime = System.currentTimeMillis();

			if (currTime - msgSentTime > 15000)
			{
			    JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
				try
				{
					Thread.currentThread().sleep(1000);
				}
				catch (Exception exp)
				{
				    // Nothing needed here
				}
				System.exit(0);
				
			}
		}
	}

}

/**
 * Draws the strip image in three columns at 0, 145 and 290 base pixels, each shifted up by one
 * ninetieth of the image height per index step. The columns use index, index-5 and index-2, so
 * they show different positions; for example, with a 900-pixel image the step is 10, and at index
 * 10 the columns sit at -100, -50 and -80.
 */
private class Slots3ReelsStrip extends JComponent implements Runnable {
	
	int index = 0;
	
	public void paint(Graphics g){
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		
		Graphics  gcopy = g.create((int)(0 * maxWidth), 0, (int)(m_pImageWheel.getIconWidth() * maxWidth), STRIP_BOUNDS.height);
		
		Graphics gcopy1 = g.create((int)(145*maxWidth), 0, (int)(m_pImageWheel.getIconWidth() * maxWidth), STRIP_BOUNDS.height);
	
		Graphics gcopy2 = g.create((int)(290*maxWidth), 0, (int)(m_pImageWheel.getIconWidth() * maxWidth), STRIP_BOUNDS.height);
		
	
		m_pImageWheel.paintIcon(this,gcopy, 0, (0 - (m_pImageWheel.getIconHeight()/90)) * index);
		
		m_pImageWheel.paintIcon(this,gcopy1, 0, (0 - (m_pImageWheel.getIconHeight()/90)) * (index - 5));
	
		m_pImageWheel.paintIcon(this,gcopy2, 0, (0 - (m_pImageWheel.getIconHeight()/90)) * (index - 2));
		
		gcopy.dispose();
		gcopy1.dispose();
		gcopy2.dispose();
		
	}
	
	/**
	 * Counts index down from 89 to 0 and wraps around, requesting a repaint at each step with no
	 * pause between steps, until clockFlag is cleared.
	 */
	public void run(){
		while(clockFlag)
		{
			if(index == 0)
				index = 89;
			else
				index = index - 1;
			repaint();
		}
	}
}

/**
 * Scales images, button bounds and strip offsets from the base layout to the screen size. Each
 * call multiplies the current images and bounds again.
 */
private void setMaxAll()
{
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	scrnsize = toolkit.getScreenSize();
	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	double w = (double) scrnsize.width;
	double h = (double) scrnsize.height;
	// For example, a 1366×768 screen gives maxWidth 1.366 and maxHeight about 1.322, so
	// STRIP_BOUNDS moves from (430,185) to (587,244).
	double maxWidth = w / 1000.0;
	double maxHeight = h / 581.0;

	owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

	// getScaledInstance returns a new image, which replaces the icon's image; the rollovers are
	// scaled the same way as the button bounds they are painted at.
	m_pImageWheel.setImage(m_pImageWheel.getImage().getScaledInstance((int)(m_pImageWheel.getIconWidth() * maxWidth), (int)(m_pImageWheel.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
	
	betoneRollover.setImage(betoneRollover.getImage().getScaledInstance((int)(betoneRollover.getIconWidth() * maxWidth), (int)(betoneRollover.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
	betmaxRollover.setImage(betmaxRollover.getImage().getScaledInstance((int)(betmaxRollover.getIconWidth() * maxWidth), (int)(betmaxRollover.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
	incrementRollover.setImage(incrementRollover.getImage().getScaledInstance((int)(incrementRollover.getIconWidth() * maxWidth), (int)(incrementRollover.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
	decrementRollover.setImage(decrementRollover.getImage().getScaledInstance((int)(decrementRollover.getIconWidth() * maxWidth), (int)(decrementRollover.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
	spinRollover.setImage(spinRollover.getImage().getScaledInstance((int)(spinRollover.getIconWidth() * maxWidth), (int)(spinRollover.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
	historyRollover.setImage(historyRollover.getImage().getScaledInstance((int)(historyRollover.getIconWidth() * maxWidth), (int)(historyRollover.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));
	
	skin.closeCard = null;
	
	STRIP_BOUNDS.setBounds((int)(STRIP_BOUNDS.x * maxWidth), (int)(STRIP_BOUNDS.y * maxHeight), (int)(STRIP_BOUNDS.width * maxWidth), (int)(STRIP_BOUNDS.height * maxHeight));
	 SPIN_BUTTON_BOUNDS.setBounds((int)(SPIN_BUTTON_BOUNDS.x * maxWidth), (int)(SPIN_BUTTON_BOUNDS.y * maxHeight), (int)(SPIN_BUTTON_BOUNDS.width * maxWidth), (int)(SPIN_BUTTON_BOUNDS.height * maxHeight));
	 INCREMENT_BUTTON_BOUNDS.setBounds((int)(INCREMENT_BUTTON_BOUNDS.x * maxWidth), (int)(INCREMENT_BUTTON_BOUNDS.y * maxHeight), (int)(INCREMENT_BUTTON_BOUNDS.width * maxWidth), (int)(INCREMENT_BUTTON_BOUNDS.height * maxHeight));
	 DECREMENT_BUTTON_BOUNDS.setBounds((int)(DECREMENT_BUTTON_BOUNDS.x * maxWidth), (int)(DECREMENT_BUTTON_BOUNDS.y * maxHeight), (int)(DECREMENT_BUTTON_BOUNDS.width * maxWidth), (int)(DECREMENT_BUTTON_BOUNDS.height * maxHeight));
	 BET_ONE_BUTTON_BOUNDS.setBounds((int)(BET_ONE_BUTTON_BOUNDS.x * maxWidth), (int)(BET_ONE_BUTTON_BOUNDS.y * maxHeight), (int)(BET_ONE_BUTTON_BOUNDS.width * maxWidth), (int)(BET_ONE_BUTTON_BOUNDS.height * maxHeight));
	 BET_MAX_BUTTON_BOUNDS.setBounds((int)(BET_MAX_BUTTON_BOUNDS.x * maxWidth), (int)(BET_MAX_BUTTON_BOUNDS.y * maxHeight), (int)(BET_MAX_BUTTON_BOUNDS.width * maxWidth), (int)(BET_MAX_BUTTON_BOUNDS.height * maxHeight));
	 BET_AMOUNT_LABEL_BOUNDS.setBounds((int)(BET_AMOUNT_LABEL_BOUNDS.x * maxWidth), (int)(BET_AMOUNT_LABEL_BOUNDS.y * maxHeight), (int)(BET_AMOUNT_LABEL_BOUNDS.width * maxWidth), (int)(BET_AMOUNT_LABEL_BOUNDS.height * maxHeight));
	 WIN_AMOUNT_LABEL_BOUNDS.setBounds((int)(WIN_AMOUNT_LABEL_BOUNDS.x * maxWidth), (int)(WIN_AMOUNT_LABEL_BOUNDS.y * maxHeight), (int)(WIN_AMOUNT_LABEL_BOUNDS.width * maxWidth), (int)(WIN_AMOUNT_LABEL_BOUNDS.height * maxHeight));
	 COIN_VALUE_LABEL_BOUNDS.setBounds((int)(COIN_VALUE_LABEL_BOUNDS.x * maxWidth), (int)(COIN_VALUE_LABEL_BOUNDS.y * maxHeight), (int)(COIN_VALUE_LABEL_BOUNDS.width * maxWidth), (int)(COIN_VALUE_LABEL_BOUNDS.height * maxHeight));
	 LEAVE_TABLE_BUTTON_BOUNDS.setBounds((int)(LEAVE_TABLE_BUTTON_BOUNDS.x * maxWidth), (int)(LEAVE_TABLE_BUTTON_BOUNDS.y * maxHeight), (int)(LEAVE_TABLE_BUTTON_BOUNDS.width * maxWidth), (int)(LEAVE_TABLE_BUTTON_BOUNDS.height * maxHeight));
	 HISTORY_BUTTON_BOUNDS.setBounds((int)(HISTORY_BUTTON_BOUNDS.x * maxWidth), (int)(HISTORY_BUTTON_BOUNDS.y * maxHeight), (int)(HISTORY_BUTTON_BOUNDS.width * maxWidth), (int)(HISTORY_BUTTON_BOUNDS.height *maxHeight));
	 CURRENT_BALANCE_LABEL_BOUNDS.setBounds((int)(CURRENT_BALANCE_LABEL_BOUNDS.x * maxWidth), (int)(CURRENT_BALANCE_LABEL_BOUNDS.y * maxHeight), (int)(CURRENT_BALANCE_LABEL_BOUNDS.width * maxWidth), (int)(CURRENT_BALANCE_LABEL_BOUNDS.height * maxHeight));
	 PLAYER_NAME_BOUNDS.setBounds((int)(PLAYER_NAME_BOUNDS.x * maxWidth), (int)(PLAYER_NAME_BOUNDS.y * maxHeight), (int)(PLAYER_NAME_BOUNDS.width * maxWidth), (int)(PLAYER_NAME_BOUNDS.height * maxHeight));
	 
	 
	
	  // Offsets are computed from the base array rather than the current values, so repeated calls
	  // do not compound them; for example, 760 at a maxHeight of 1.322 becomes 1004.
	  stripCoord[0] = (int)(STRIP_COORD_BASE[0]  * maxHeight);
		stripCoord[1] = (int)(STRIP_COORD_BASE[1]  * maxHeight);
		stripCoord[2] = (int)(STRIP_COORD_BASE[2]  * maxHeight);
		stripCoord[3] = (int)(STRIP_COORD_BASE[3]  * maxHeight);
		stripCoord[4] = (int)(STRIP_COORD_BASE[4] *  maxHeight);
		stripCoord[5] = (int)(STRIP_COORD_BASE[5] *  maxHeight);
	   
	
	 
    // Read by isMaxMode and setMaxMode.
    isMaximized = true;
    
}

}
