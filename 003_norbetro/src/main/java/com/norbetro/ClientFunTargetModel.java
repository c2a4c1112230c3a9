/*
 * Client-side model for a timed single-wheel betting round: it keeps the bet board in a shared map
 * from slot index to amount and runs a Clock thread that counts the 40-second round. When the
 * count reaches 34 it sends the bet, and a RouletteWheel panel then spins on its own thread until
 * the server result arrives and the wheel stops on the result angle. Mouse clicks and key presses
 * add or remove chips only while the timer is between 1 and 33, no win is waiting to be taken and
 * the wheel is idle. paint draws the board, timer, balance and messages, all scaled by
 * maxWidth/maxHeight, and also pays a pending win into the shown balance a step at a time.
 * doFunTarget takes server results in a fixed order: chip refresh, jackpot figures, history with
 * restored bets, or a round result that starts the wheel and blocks until it stops. Most state is
 * static, so it outlives one instance until clearWaitingList resets it, and the first constructor
 * after a reset starts the clock and scales the images.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
import com.norbetro.actions.Action;
import com.norbetro.actions.FunTargetPlayAction;
import com.norbetro.actions.FunTargetResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.server.ServerProxy;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * 
 * Holds the state of the current game at client end<br>
 * Responsible for maitaining client side animations
 *
 */
public class ClientFunTargetModel extends ClientCasinoModel
{
	private ClientCasinoView view = null; 
	/**
	 * Image drawn by RouletteWheel; its constructor sets it to wheel1 and waits for it to load.
	 */
	private static ImageIcon m_pImageWheel = null;

	static int msgLblWidth = 0;

	/**
	 * Option codes kept in selectedRouletteOption; doSelectedAction only acts on REBET, CLEAR_BET,
	 * SPIN and DOUBLEBET, and NEW_GAME or REBET is required before keys can pick a slot.
	 */
	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int GAMEE_HISTORY = 1002;
	public static final int CLEAR_BET = 1003;
	public static final int PLAYER_WORTH = 1004;
	public static final int LEAVE_TABLE = 1005;
	public static final int VIEW_LOBBY = 1006;
	public static final int ROULETTE_MARKER = 1007;
	public static final int BALL = 1008;
	public static final int REBET = 1009;
	public static final int DOUBLEBET = 1011;
	public static final int TAKE = 1012;
	public static final int DOUBLE = 1013;
	public static final int EVEN = 1014;
	public static final int ODD = 1015;
	public static final int CLEAR = 1017;
	public static final int DOUBLEUPBET = 1018;

	//chips
	public static final int CHIP5 = 100005; 
	/**
	 * These chip codes pick which image an ImgComponent loads.
	 */
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;
	public static final int CHIP5K = 105000;

	//misc
	static long SPIN_HTBT_INTERVAL = (long)40 * 1000;

	/**
	 * Wheel angle in degrees: rotate lowers it by deltaAngle and wraps it to 360, and a finished
	 * spin sets it to -(90 - result angle).
	 */
	static double currentAngle1 = 360;
	/**
	 * One wheel panel shared by all instances; the constructor builds and starts it only when this
	 * is null, and clearWaitingList nulls it so the next instance builds a fresh one.
	 */
	static RouletteWheel wheel = null;
	/**
	 * Counts wraps past zero during a spin; rotate stops the wheel when it reaches 4 and then
	 * resets it.
	 */
	int m_nRevolutionCount = 0;
	static boolean round = false;
	/**
	 * 0 after sendBetToServer (clicks and keys are ignored), 1 at start, 2 once a result or a drop
	 * has been handled.
	 */
	static int flagwheel = 1;

	// room skin
	protected FunTargetRoomSkin skin;

	/**
	 * Pot chips rebuilt by refreshPot; update advances each of them only while movingChips is
	 * non-empty.
	 */
	protected Chip chipsPot[] = new Chip[0];
	/**
	 * Replaced by a new empty 176-entry array whenever the board is cleared.
	 */
	protected Chip playerBetChips[][] = new Chip[176][];
	protected static Vector playerBets = new Vector(); 
	protected static int selectedRouletteOption = NEW_GAME;
	protected static int mouseOverOption = 0;
	/**
	 * Bet board: Integer slot to Double amount. Keys 0-9 come from the digit keys and the first
	 * ten rectangles, 10 and 11 from O/E and the next two; restored bets can add other keys. It is
	 * null between clearWaitingList and the next constructor.
	 */
	protected static HashMap bettingRegions;
	/**
	 * True while the wheel spins: doFunTarget sets it and then waits, and rotate clears it after
	 * four revolutions. Clicks and keys are ignored while it is set.
	 */
	static boolean ballPosFlag = false;

	static long wheelStartTime = -1;
	static boolean isDoubleup = false;
	static double t1;

	double t2;
	/**
	 * Balance as last reported by the server; the shown chips are set back to it when bets are
	 * dropped, cleared or a payout ends, so local changes to the shown value never pass into it.
	 */
	public double tot_amt_in_pocket = 0.00, tot_amt_in_game = 0.00;
	/**
	 * Recent results for the history strip, at most 16; a result of 10 is stored as 0.
	 */
	protected static Vector resultNos; 	
	protected double pot = 0 ;

	int indexResultNos;
	int indexDoubleResultsNos;

	private static String result;
	/**
	 * sendBetToServer sets state to 1 and nextState to 3 when a bet went out or 0 when none did;
	 * rotate copies nextState into state when the wheel stops, and mouseMoved shows the rebet
	 * hover only in state 3.
	 */
	private static int state = 0;
	private static int nextState = 0;
	private static int jackpot;
	private static double jpAmt;
	private static int isbonus;
	/**
	 * HTML history page: the constructor writes the header, and rotate appends one row per
	 * finished round that had a sent bet.
	 */
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";

	static int totalBet = 0;
	static double totalWin = 0;
	/**
	 * Win of the latest result; rotate adds it to totalWin, writes it into the history row and
	 * uses it to choose the win or try-again sound.
	 */
	static double winInLastState = 0;
	/**
	 * -1 idle, 0 right after the wheel stops, 1 once the end-of-spin sound has played, so the
	 * sound plays a single time per spin.
	 */
	static int noRep = -1;
	private int gameNo = 0 ;
	
	private double winamt = 0;
	/**
	 * readyToAction reports whether this list is empty.
	 */
	private List movingCards = new Vector();
	/**
	 * Text of the win still to be paid out; paint and mouseClicked parse it with
	 * Double.parseDouble, so it must always hold a plain number.
	 */
	String winString = "0";
	String betString = "0";

	private int oldHandId = 0;
	protected Vector movingChips;

	/**
	 * Flag read and written through isWaitingForResponse / setWaitingForResponse; placeOccupied
	 * clears it.
	 */
	private boolean waiting_for_response = false;
	/**
	 * When true, updateCurrentBet places the typed amount once into an empty slot instead of
	 * adding a single chip.
	 */
	private boolean isPopUp = false;

	//Image
	ImageIcon mainGameData = Utils.getIcon("images/FunTarget/mainData.png"),
			wheel1 =  Utils.getIcon("images/FunTarget/Wheel1.png"),
			gameRules =  Utils.getIcon("images/FunTarget/gameRules.png"),
			imgClear = Utils.getIcon("images/FunTarget/clear.png"),
			imgClr = Utils.getIcon("images/FunTarget/clear1.png"),
			tmpzoomedBall = null,
			imgRebet= Utils.getIcon("images/FunTarget/prevBet.png"),
			imgRebetMO= Utils.getIcon("images/FunTarget/prevBet1.png"),
			imgtake = Utils.getIcon("images/FunTarget/take.png"),
			imgtakeMO = Utils.getIcon("images/FunTarget/take1.png"),
			imgSun= Utils.getIcon("images/FunTarget/sun.png"),
			imgBanner1 = Utils.getIcon("images/FunTarget/banner1.png"),
			imgBanner2 = Utils.getIcon("images/FunTarget/banner2.png"),
			imgBanner3 = Utils.getIcon("images/FunTarget/banner3.png"),
			imgBox = Utils.getIcon("images/FunTarget/Box.png"),
			imghistBox = Utils.getIcon("images/FunTarget/Box.png"),
			even= Utils.getIcon("images/FunTarget/Even.png"),
			odd = Utils.getIcon("images/FunTarget/Odd.png"),
			arrow = Utils.getIcon("images/FunTarget/ARROW.png"),
			amusementText = Utils.getIcon("images/amusementText.png");

	/**
	 * 20 ball frames; the constructor allocates the array only on the first init, before setMaxAll
	 * fills it.
	 */
	ImageIcon imgsBall[] = null;
	/**
	 * indexBall is the ball frame that rotate advances; indexPrevRes keeps the frame chosen at the
	 * last stop and decides the next stop frame when there is no bonus.
	 */
	int indexBall = 0, counterBall = 0,indexPrevRes =0;

	private String title;

	private boolean isMaximized = false;
	/**
	 * Reset to 0.1 whenever the board is cleared; doSelectedAction clears winString only while it
	 * equals .1.
	 */
	static double speed = .1;
	/**
	 * Loop condition of the Clock and wheel threads; clearWaitingList clears it to end both.
	 */
	static boolean clockFlag = false;
	static int indexBallInWheel;
	static String lastRoundResult;
	static boolean isbtnOn = false,flagResponseAwaited = false ,flagResultAvailable = false;
	double tempH = 0,tempW = 0;
	/**
	 * Screen size divided by the default screen size; drawing coordinates are written for the
	 * default size and multiplied by these, so at twice the default width an x of 200 is drawn at
	 * 400.
	 */
	static double maxHeight = 0, maxWidth  = 0;
	/**
	 * Hit box of the rebet button, 89x45 default pixels scaled, set in setMaxAll.
	 */
	static int imgW = 0,imgH = 0;
	/**
	 * Time the last SPIN action was sent; MonitorThread compares against it.
	 */
	long msgSentTime;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif"),
			imggameHist=Utils.getIcon("images/FunTarget/History.png"),
			minmaxbet=Utils.getIcon("images/FunTarget/minmaxbet.png");
	/**
	 * Twelve slot icons; paint draws entries 0-9 under bet amounts, and 10 and 11 hold the odd and
	 * even images.
	 */
	ImageIcon imgslot[] = null;
	/**
	 * Set when the server sends a chips-only result; it shows the refresh icon and blocks clicks
	 * and keys until that icon is clicked and newValueChips is applied.
	 */
	static boolean flagChipsUpdate  = false;
	static double newValueChips = 0;
	/**
	 * True once a chip was placed this round; it picks the last argument of the SPIN action and
	 * makes a chips refresh subtract the current bet.
	 */
	static boolean flagBet = false;
	static boolean isJackpot = false;
	double mainJackpot = 0;
	double jackpot2 = 0;
	static int boardNo = -1,newBoardNo = 0;
	static int newJackpot = 0;
	/**
	 * Bets did not reach the server: paint shows a notice while timeout is below 7, and the Clock
	 * clears the flag once timeout reaches 7.
	 */
	static boolean flagDrop = false;
	int textCounter = 0;
	public static JLabel msgLbl  = null;
	/**
	 * Clock dial angle; the Clock sets it to 360 - timeout * 3 each tick.
	 */
	static int angle = 360;
	/**
	 * When false, the Clock holds timeout at 0 and the angle at 360.
	 */
	static boolean runClock = true;
	/**
	 * Seconds elapsed in the current 40-second round: the Clock adds one per second and wraps it
	 * to 0 at 40. Betting is allowed for 1 to 33, the bet is sent at 34, and paint shows 40 minus
	 * this value.
	 */
	static int timeout = 0; 
	/**
	 * One-shot Swing timer that delays the first clock start when the server timer exceeds one
	 * round.
	 */
	private Timer    schedule;	
	/**
	 * Static: set after the first constructor so later instances skip the clock start and image
	 * scaling; cleared by clearWaitingList.
	 */
	static boolean initalized = false;
	static long _timeLastReponse;
	/**
	 * Running Clock; its loop exits once this no longer refers to it, so nulling or replacing it
	 * stops the old thread.
	 */
	static Clock clock = null;
	/**
	 * doFunTarget sets it to timeout + 5, and the Clock plays the place-bet sound when timeout
	 * reaches it.
	 */
	static int newValueTimeout;
	/**
	 * Amount the rebet button restores; copied from lastRoundBet when bets are sent.
	 */
	static double holdLastRoundBet = 0;
	static double lastRoundBet = 0;
	/**
	 * Move string of the last sent bet; rotate writes a history row only when it is non-empty.
	 */
	static String tempBetRegionStr = "";
	private static int  _selGrid = -1; // Grid Selected for betting
	private static String movedetails;
	int handId = 0;

	/**
	 * Set by rotate when the wheel stops with a bet on the board; it shows the rebet button, and
	 * the first new slot pick clears the old board instead.
	 */
	protected boolean isRebetOn = false;
	private boolean betsFrozen = false;
	/**
	 * takeEnabled means a win waits to be collected and blocks betting; noClockDisp shows 0:0 when
	 * the round wrapped while the take was pending.
	 */
	private static boolean noClockDisp = false,takeEnabled = false;
	/**
	 * paint pays one step only when this is 0 and cycles it 0-7, so one payout step happens every
	 * eight paints.
	 */
	int counterDisplayWin = 0;
	/**
	 * Payout state: 1 means take was pressed (paint plays the sound and moves to .9), .9 means
	 * paying out, .1 means idle.
	 */
	static double speed1 = .1;
	/**
	 * Counts paints from 0 to 101; the take highlight is drawn above 50, so it blinks.
	 */
	private int counterBlink = 0;

	/**
	 * Text field that remembers which board region a typed amount belongs to.
	 */
	private class AmountField extends JTextField
	{
		int mouseX,mouseY,region;

		public int getMouseX() 
		{
			return mouseX;
		}

		public void setMouseX(int mouseX) 
		{
			this.mouseX = mouseX;
		}

		public int getMouseY() 
		{
			return mouseY;
		}

		public void setMouseY(int mouseY) 
		{
			this.mouseY = mouseY;
		}

		public int getRegion() 
		{
			return region;
		}

		public void setRegion(int region) 
		{
			this.region = region;
		}
	};	

	/**
	 * Entry box for a typed amount; its listener, set up in the constructor, places the amount
	 * into the stored region.
	 */
	AmountField amtBox = new AmountField();
	String posArr[] = null,tempPosArr[] = null;
	/**
	 * sendingBet is true only during sendBetToServer; if a payout ends meanwhile, paint keeps the
	 * SPIN option instead of NEW_GAME.
	 */
	static private boolean sendingBet = false,istaken = false;
	/**
	 * Last positive win, shown again after a drop and zeroed when the win is taken.
	 */
	private static double prevWin = 0;
	/**
	 * Set when a non-zero bet is sent; it shows "Bet Accepted" and allows the try-again sound, and
	 * is cleared after that sound or a drop.
	 */
	private static boolean betRecvFlag = false;
	public boolean okToLeave = true;
	protected int clickedSlot = -1;
	/**
	 * Bonus of the latest result; bonusType picks the final ball frame in rotate and bonusAmt is
	 * shown in paint and in the history row.
	 */
	private int bonusType = -1;
	private double bonusAmt = -1;
	static int k_reg = -1;
	/**
	 * Result effect frames indexed [result 1-10][frame 1-11], filled by setMaxAll; index 0 rows
	 * and columns stay empty.
	 */
	private ImageIcon resEffect[][] = null;
	/**
	 * flagResEffect is -1 for no effect, 0 while frames advance and 1 to hold frame 11;
	 * indexResEffect is the result row and indexBallResEffect the frame.
	 */
	static int flagResEffect = -1 , indexBallResEffect = 0,indexResEffect = -1;

	/**
	 * Places chips on a slot only when the slot is valid, timeout is 1-33, no take is pending and
	 * bets are not frozen. It takes one chip per call up to 1000 per slot, or the typed amount
	 * once when the popup is active. Each success moves the amount from the shown chips to
	 * bottomPanel.currentBet; the server hears of it only when sendBetToServer runs. Example: a
	 * slot at 999 goes to 1000, and the next call shows the maximum message.
	 */
	private synchronized void updateCurrentBet(int clickedSlot, double selectedAmt)
	{
		if(clickedSlot > -1 && timeout >0 && timeout < 34 && !takeEnabled && !betsFrozen )
		{
			if(!isPopUp ){
				// A single chip needs at least 1 in the shown balance.
				if(1 <= players[0].getPlayerChips() )
				{
					if(bettingRegions.get(clickedSlot) == null)
					{
						bettingRegions.put(clickedSlot,1.0);
						bottomPanel.currentBet = bottomPanel.currentBet + 1;
						players[0].setPlayerChips(players[0].getPlayerChips() - 1);
						flagBet = true;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					else if(((Double)bettingRegions.get(clickedSlot)).doubleValue() < 1000)
					{
						// Adds one chip to an occupied slot; the check just above keeps slot
						// totals at or below 1000.
						bettingRegions.put(clickedSlot,((Double)bettingRegions.get(clickedSlot)).doubleValue() + 1.0);
						bottomPanel.currentBet = bottomPanel.currentBet + 1;
						flagBet = true;
						players[0].setPlayerChips(players[0].getPlayerChips() - 1);
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					} 
					else
					{
						JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000 with every Bet position");
					}
				}
				else
				{ 
					JOptionPane.showMessageDialog(owner,"Not enough chips !!!");
				}
			}
			else
			{
				// The typed amount only goes into an empty slot and is dropped silently if it
				// exceeds the balance or 1000.
				if(bettingRegions.get(clickedSlot) != null && ((Double)bettingRegions.get(clickedSlot)).doubleValue() > 0)
				{						
					return;
				}
				if(selectedAmt > players[0].getPlayerChips() || selectedAmt > 1000)
				{
					return ;
				}
				bettingRegions.put(clickedSlot,selectedAmt);
				bottomPanel.currentBet =  bottomPanel.currentBet + selectedAmt;
				flagBet = true;
				players[0].setPlayerChips(players[0].getPlayerChips() - selectedAmt);
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
			}
			// Keeps the displayed bet text in step with currentBet.
			betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
			owner.repaint();
		}
	}

	//Constructor

	public ClientFunTargetModel()
	{
	}

	/**
	 * Builds the player controllers and screen scale, creates the shared label, wheel and amount
	 * box on demand, and on the first instance after a reset starts the clock and scales images.
	 * Finally it resets the per-round state.
	 */
	public ClientFunTargetModel(CasinoModel pokerModel, FunTargetRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		// Seat 0 is always the local client; the methods below read and change players[0] only.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0]; // set the client's model
		players = new ClientPlayerController[playerModels.length];
		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;

		maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		
		// Gender from the server proxy gives empty seats a sex: 0 is 'F', other non-negative
		// values 'M', negative leaves a blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
		{
			sex = (ServerProxy.getInstance()._gender == 0)? 'F' : 'M' ;
		}
		for (int i=0;i<playerModels.length;i++)
		{
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i],skin,owner,i);
			else
				players[i] = new ClientPlayerController(skin,i,owner,sex);
		}

		// The label is static, so only the first instance adds it; font size 20 for screens at
		// least 1024 wide, otherwise 14.
		if (msgLbl == null  )  
		{
			msgLbl = new JLabel();
			owner.add(msgLbl);
			msgLbl.setForeground(Color.GREEN);
			msgLbl.setFont(new Font("sanserif",Font.BOLD | Font.ITALIC,(tempW >= 1024)?20:14)); 		
		}

		// Shown chips and the server balance start equal.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();

		// The wheel thread loops while clockFlag is true, so that flag is set before start.
		if (wheel == null) 
		{
			clockFlag = true;
			wheel = new RouletteWheel();
			wheel.setBounds((int)(200*maxWidth),(int)(5*maxHeight),(int)(650*maxWidth),(int)(500*maxHeight));
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		// A number that fails to parse only empties the box; a valid one goes to updateCurrentBet
		// and closes the popup.
		amtBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					double amt = Double.parseDouble(amtBox.getText());
					updateCurrentBet(amtBox.getRegion(),amt);
					isPopUp = false;
					amtBox.setVisible(false);
					classrepaint();
				}
				catch(Exception ex)
				{
					amtBox.setText("");
				}
			}
		});
		owner.add(amtBox);

		// The server timer is in milliseconds and measured against the 40000 ms round.
		if (!initalized) {

			imgsBall = new ImageIcon[20];
			// start clock here only
			timeout = pokerModel.getTimer();
			// More than one round left: wait the surplus, then start the clock at 0. Example:
			// 52000 ms waits 12000 ms.
			if(timeout > SPIN_HTBT_INTERVAL){
				int interval = (int)(timeout - SPIN_HTBT_INTERVAL); 
				timeout = 0;
				angle = 360;
				schedule = new Timer(interval,new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						invokeThreads();
						schedule.stop();
					}
				});
				schedule.setCoalesce(false);
				schedule.setRepeats(false);
				schedule.start();
			} else {
				// compute start angle and start timer
				angle = (int)(timeout*360 / SPIN_HTBT_INTERVAL);
				timeout = (int)(SPIN_HTBT_INTERVAL - timeout)/1000;
				invokeThreads();
			}
		}
		if (!initalized) {
			// Runs after imgsBall is allocated above, since setMaxAll fills that array.
			setMaxAll();
		}	
		initalized = true;
		// History header with the player name and room id; rows are appended by rotate.
		gameHistString = "<div align='right'><h1 style=font-family:Algerian;color:#FFA500;font-size:40px;background-color:#483D8B;font-style:italic;>" +
		"  <center> Target Timer</center></h1>" +
		"<table border='1' width='32%'><tr><td width='100%' style=font-family:verdana;color:#008000;font-size:14px;background-color:#FFD700;font-style:italic;>" +
		"Player Name : "+playerModel.getName()+" " +
		"</td></tr><tr><td width='100%' style=" +
		"font-family:verdana;color:#008000;font-size:14px;background-color:#FFD700;font-style:italic;>" +
		"Game ID : "+owner.clientRoom.getId()+"" +
		"</td></tr></table></div>" +
		"<p>&nbsp;</p>" +
		"<table border='1' width='68%' height='38'><tr>" +
		"<td width='8%' height='22' style=" +
		"font-family:verdana;color:white;font-size:14px;background-color:#FF4500;font-style:italic;><center>NO.</center></td>" +
		"<td width='25%' height='32' style=" +
		"font-family:verdana;color:white;font-size:14px;background-color:#FF4500;font-style:italic;><center>Game ID</center></td>" +
		"<td width='30%' height='32' style=" +
		"font-family:verdana;color:white;font-size:14px;background-color:#FF4500;font-style:italic;><center>Result</center></td>" +
		"<td width='10%' height='32' style=" +
		"font-family:verdana;color:white;font-size:14px;background-color:#FF4500;font-style:italic;><center>Play Position</center></td>" +
		"<td width='10%' height='32' style=" +
		"font-family:verdana;color:white;font-size:14px;background-color:#FF4500;font-style:italic;><center>Play Points</center></td>" +
		"<td height='32' style=" +
		"font-family:verdana;color:white;font-size:14px;background-color:#FF4500;font-style:italic;><center>Won</center></td>";
		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;
		indexResultNos = 0;
		indexDoubleResultsNos = 0;


		// The board map is null after clearWaitingList, so it is rebuilt here.
		if (bettingRegions == null) bettingRegions = new HashMap();
		selectedRouletteOption = NEW_GAME; 
		indexBallInWheel = 0;

		speed = 0.1;

		state = 0;
		nextState = 0;	
		jackpot = 0;
		boardNo = -1;

		newValueTimeout = 0;
		lastRoundBet = 0;
		tempBetRegionStr = "";
		holdLastRoundBet = 0;
		movingChips = new Vector();
		// History strip and moving chips start empty for each instance.
		resultNos = new Vector();

		isRebetOn = false;
		indexBall = 0; counterBall = 0;

		owner.repaint();
	}
	public void classrepaint()
	{
		owner.repaint();
	}

	/**
	 * Resets the shared statics so the next instance starts fresh. Clearing clockFlag and the
	 * clock ends the Clock and wheel threads, and the shown chips fall back to the server balance,
	 * dropping any unsent bet.
	 */
	public void clearWaitingList()
	{
		//**** Release resources
		clockFlag = false;
		wheel = null;
		noRep = -1;
		bettingRegions = null;
		lastRoundResult = null;
		msgLblWidth = 0;
		isbtnOn = false;
		ballPosFlag = false;
		flagResponseAwaited = false;
		flagResultAvailable = false;
		SoundManager.stopAudio(SoundManager.START);
		runClock = false;
		timeout = 0;
		initalized = false; 
		currentAngle1 = 360;
		clock = null;
		flagBet = false;
		flagwheel = 1;
		noClockDisp = false;
		betRecvFlag = false;
		takeEnabled = false;
		betsFrozen = false;
		isRebetOn = false;
		movedetails = "";
		players[0].setPlayerChips(tot_amt_in_pocket);
	}

	/**
	 * Starts a Clock only if none exists, so repeated calls keep one ticking thread.
	 */
	private void invokeThreads()
	{
		clockFlag = true;
		runClock = true;
		if(clock == null){ 
			clock = new Clock();
			new Thread(clock).start();
		}
	}

	/**
	 * Called by the Clock when timeout reaches 34. A non-zero bet is remembered and nextState set
	 * to 3; an empty board is cleared and the chips restored. Either way state becomes 1 and a
	 * SPIN action is sent, and flagwheel 0 blocks input until a result arrives.
	 */
	public void sendBetToServer()
	{	
		flagwheel = 0;
		result = null;
		sendingBet = true;
		if(bottomPanel.currentBet > 0){
			lastRoundBet = bottomPanel.currentBet; 
			nextState = 3;
			betRecvFlag = true;
		}else{
			if(selectedRouletteOption == NEW_GAME)
				players[0].setPlayerChips(tot_amt_in_pocket);
			nextState = 0;
			lastRoundBet = 0;
			// A fresh map replaces the board rather than clearing the shared one.
			bettingRegions = new HashMap();
			betString = "0";
			betRecvFlag = false;
		}
		state = 1;
		holdLastRoundBet = lastRoundBet;
		selectedRouletteOption = SPIN;
		// SPIN makes doSelectedAction build and send the play action.
		doSelectedAction();
		sendingBet = false;
	}

	/**
	 * Ticks once a second on its own thread: it sends the bet at 34, updates the dial angle,
	 * repaints and wraps the round at 40.
	 */
	private class Clock implements Runnable 
	{ 
		public void run() { 
			int timeVal = 34;
			while(clockFlag && clock == this){

				// Plays the place-bet cue at the time doFunTarget set, five seconds after the last
				// result.
				if(timeout == newValueTimeout && newValueTimeout != 0)
					owner.tryPlayEffect(SoundManager.PLACEBET);

				// The bet is sent from this thread, and the amount box is hidden so no late typed
				// amount lands.
				if(timeout == timeVal)
				{		//Initiate automatic bet sending code 
					owner.tryPlayEffect(SoundManager.STOPBET);
					sendBetToServer();
					amtBox.setVisible(false);
					owner.requestFocusInWindow();
				}

				if(timeout >= 7 )
					flagDrop = false;

				// Dial angle drops 3 degrees per second: timeout 20 gives 300.
				if(runClock){ 
					angle = 360 - (timeout * 360 / 120);
				}
				else
				{
					angle = 360;
					timeout = 0;
				}

				owner.repaint();	
				try 
				{ 
					Thread.currentThread(); 
					Thread.sleep(1000); 
				} 
				catch (InterruptedException e) {e.printStackTrace();} 
				// Checked after the sleep so a replaced clock exits without advancing the shared
				// timeout.
				if(clock != this) break;
				timeout++;

				// Wraps at 40 seconds; with a win still waiting, the timer shows 0:0 until the
				// take.
				if(timeout == (SPIN_HTBT_INTERVAL / 1000)){
					timeout = 0;
					angle = 360; // restore angle as well
					if(takeEnabled)
						noClockDisp = true;
				}
			}
		} 
	} 

	/**
	 * Moves the pot chips only while some chips are in motion.
	 */
	public void update()
	{
		if (movingChips.size() > 0)
		{
			for (int i=0; i<chipsPot.length; i++)
				chipsPot[i].update();
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}



	/**
	 * Only pauses 23 ms.
	 */
	public void run()
	{		
		boolean flag = false;
		try{
			Thread.currentThread();
			Thread.sleep(23);
		}catch(Exception e){}

	}
	/**
	 * Draws the board from the shared state and runs the win payout. Each call ends with
	 * owner.repaint(), so painting reschedules itself, and while a result is present it also
	 * sleeps 10 ms on the painting thread.
	 */
	public void paint(JComponent c,Graphics g) 
	{
		Graphics2D g2d = (Graphics2D)g;


		g2d.addRenderingHints( new RenderingHints(RenderingHints.KEY_ANTIALIASING, 
                RenderingHints.VALUE_ANTIALIAS_ON));
		odd.paintIcon(c, g,(int)(95*maxWidth),(int)(370*maxHeight));
		even.paintIcon(c, g,(int)(180*maxWidth),(int)(370*maxHeight));
		imgBox.paintIcon(c, g,(int)(15*maxWidth),(int)(64*maxHeight));
		imgBox.paintIcon(c, g,(int)(595*maxWidth),(int)(64*maxHeight));
		imghistBox.paintIcon(c, g,(int)(595*maxWidth),(int)(200*maxHeight));
		imgBox.paintIcon(c, g,(int)(15*maxWidth),(int)(200*maxHeight));
		gameRules.paintIcon(c,g,(int)(700 * maxWidth),(int)(300 * maxHeight));
		minmaxbet.paintIcon(c, g,(int)(10*maxWidth),(int)(120*maxHeight));

		// Timer clock
		g2d.setColor(Color.WHITE);
		// Timer text is white at 0, black for 1-34 and red for 35-39.
		if(timeout <= 34 && timeout != 0)
			g2d.setColor(Color.BLACK);
		else if (timeout <= 34 && timeout != 0)
			g2d.setColor(Color.BLACK);
		else if (timeout != 0)
			g2d.setColor(Color.RED);

		g.setFont(new Font("Castellar",Font.PLAIN, (owner.clientRoom.screenSize.width > 1023)?25:19)); 
		if(!noClockDisp)
		{
			// Shows the seconds left without padding: timeout 15 shows 0:25, timeout 35 shows 0:5.
			String s = (40-timeout)<0?"0:"+(40-timeout):"0:"+(40-timeout);
			g.drawString(s, (int)(((owner.clientRoom.screenSize.width > 1023)? 80:90) * maxWidth)
					,(int)( ((owner.clientRoom.screenSize.width > 1023)?228:225)*maxHeight));

		} else {
			g.drawString("0:0", (int)(((owner.clientRoom.screenSize.width > 1023)?80:90) * maxWidth)
					,(int)( ((owner.clientRoom.screenSize.width > 1023)?228:225)*maxHeight));

		}
		// Draw the bet amounts on the board

		if (bottomPanel.currentBet > 0 && bettingRegions != null)
		{
			// Draws each slot's amount near its skin rectangle, shifted by font size, slot kind
			// and digit count.
			int k=-1;
			for (Iterator it1 = bettingRegions.keySet().iterator(); it1.hasNext();) 
			{	

				k = ((Integer)it1.next()).intValue();
				Graphics2D g2 = (Graphics2D) g;
				g2.setStroke(new BasicStroke(10f));
				int addX = 0,addY=0;
				// Slots 10 and 11 (odd and even) sit further right than the number slots.
				if(k < 20)
				{
					g.setColor(Color.BLUE);
					g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023)?((owner.clientRoom.screenSize.width > 1400)?19:16):11 ));
					if(k != 10 && k != 11)
					{
						addX = 19;
						addY = 27;
					} else { 
						addX = 38;
					}

					if(owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1400)
					{
						if(k != 10 && k != 11)
						{
							addY = 15;
						} else {
							addY = 2;
						}
					} else {
						addY = (owner.clientRoom.screenSize.width > 1400)?27:16;
					}
				}
				// Amounts of three or more digits get their own offsets so they stay inside the
				// slot.
				if(((Double)bettingRegions.get(k)).doubleValue()>99)
				{
					if(k != 10 && k != 11)
					{
						addX = 12;
						addY = (owner.clientRoom.screenSize.width > 1400)?27:15;
					} else { 
						addX = 36;
						addY = (owner.clientRoom.screenSize.width > 1400)?27:3;
					}
				}
				// Whole amounts lose the decimal, so 25.0 is drawn as 25.
				g2.drawString((bettingRegions.get(k)).toString().replace(".0",""), skin.rec[k].x+addX, skin.rec[k].y-addY);


				// Slot icons only exist for slots 0-9; slots 0-7 are drawn 7 pixels further left.
				if(k < 8)
				{
					imgslot[k].paintIcon(c, g,skin.rec[k].x-7,skin.rec[k].y);
				}
				else if(k > 7 && k  < 10)
				{
					imgslot[k].paintIcon(c, g,skin.rec[k].x,skin.rec[k].y);
				}
			}

		}

		// The prompt shows only while idle, before bets are sent, with the wheel stopped and more
		// than 10 seconds elapsed.
		if (state == 0 && flagwheel != 0 && !ballPosFlag && timeout >10) {
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD, (owner.clientRoom.screenSize.width > 1024)?20:13));
			g.drawString("You can now place bets.",(int)(250*maxWidth),(int)(550*maxHeight));
		}



		g.setColor(Color.white);
		String nos = "";
		int yR = 610;
		g.setFont(new Font("Arial Bold",Font.BOLD,(owner.clientRoom.screenSize.width > 1023)?15:12));
		// Recent results are drawn left to right, 12 default pixels apart, starting at x 610.
		if(resultNos != null && !resultNos.isEmpty())
		{
			for (int k=0;resultNos!= null && k < resultNos.size();k++)
			{
				nos = resultNos.get(k).toString();
				g.drawString(nos+"" ,(int)(yR*maxWidth),(int)(225*maxHeight));
				yR = yR + 12;
			}
		}
		g.setColor(Color.white);		
		g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023)?18:14 ));
		// Balance shown with up to two decimals.
		g.drawString(new DecimalFormat("#.##").format(players[0].getPlayerChips())+"", (int)(35*maxWidth),(int)(88*maxHeight));

		if(flagChipsUpdate && !ballPosFlag)
		{
			imgRefChips.paintIcon(c, g,(int)(33*maxWidth),(int)(240*maxHeight));
		}
		if(mouseOverOption >0)
		{
			switch (mouseOverOption)
			{

			case REBET : imgRebet.paintIcon(c, g,(int)(686*maxWidth),(int)(390 *maxHeight));
			break;
			}

		}

		imgtake.paintIcon(c, g,(int)(10*maxWidth),(int)(390*maxHeight));

		// The take highlight shows during the upper half of each blink cycle.
		if(takeEnabled && counterBlink > 50)
		{
			imgtakeMO.paintIcon(c, g,(int)(10*maxWidth),(int)(390*maxHeight));
		}
		// The rebet button shows only inside the betting window.
		if((isRebetOn && timeout > 0 && timeout < 34))
		{	

			imgRebet.paintIcon(c, g,(int)(686*maxWidth),(int)(390 *maxHeight));
		}


		if(counterBlink > 100 )
			counterBlink = 0;
		counterBlink++;
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1024)?18:11));
		if(this.bottomPanel.currentBet > 9999)
		{
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023)?13:11));
		}else {
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023)?18:14   ));
		}
		String betString = this.betString;		
		g.drawString(betString,(owner.clientRoom.screenSize.width > 1023)?(int)(17*maxWidth):(int)(17*maxWidth),(owner.clientRoom.screenSize.height > 1023)?(int)(552*maxHeight):(int)(550*maxHeight));
		// Drop notice for the first 7 seconds of the round.
		if(flagDrop && timeout < 7)
		{
			g2d.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023)?15:11));
			g.drawString("Bets did not reach server in time." ,(int)(300*maxWidth),(int)(550*maxHeight));
		}

		// Payout: after a take, every eighth paint moves a chunk of winString into the shown
		// chips, with the chunk chosen by the amount left. Example: 250 pays 84, 84, then 9 steps
		// of 9 down to 1, then 1. At zero the chips snap to tot_amt_in_pocket and betting is
		// unlocked.
		double cut = 0;
		double winamt2 = Double.parseDouble(winString);
		if(speed1 == 1)
		{
			speed1 = .9;
			owner.tryPlayEffect(SoundManager.TAKE_SOUND);
			counterDisplayWin = 0;
		}
		if(speed1 == .9)
		{
			if(winamt2 > 0)
			{
				if(counterDisplayWin == 0){
				if(winamt2 > 100000){
					cut = 10000;
				}
				else if(winamt2 > 10000){
					cut = 7432;
				}
				else if(winamt2 > 5000){
					cut = 1032.0;
				}
				else if(winamt2 > 1000){
					cut = Math.min(1732.0, winamt2);
				}
				else if(winamt2 > 100){
					cut = 84;
				}
				else if(winamt2 > 10){
					cut = 9;
				}
				else if(winamt2 > 1){
					cut = 1;
				}
				else
				{		cut = winamt2;
				}
				winamt2 = winamt2 - cut;
				// Keeps the rest to whole cents by truncation: 0.567 becomes 0.56.
				int amttemp = (int)(100*winamt2);
				winamt2 = amttemp/(double)100;
				players[0].setPlayerChips(players[0].getPlayerChips() + cut);
				winString = com.telmetro.util.Utils.getRoundedString(winamt2);
				owner.repaint();}

			} else {
				// Ending the payout sets the shown chips to the server balance, so the stepwise
				// additions above only animate the total.
				players[0].setPlayerChips(tot_amt_in_pocket);
				winString = "0";
				speed1 = .1;
				winamt2 = 0;
				selectedRouletteOption = NEW_GAME;
				if(sendingBet)
				{
					selectedRouletteOption = SPIN;
				}
				sendingBet = false;
				takeEnabled = false;
				betsFrozen = false;
				SoundManager.stopAudio(SoundManager.TAKE_SOUND);
			}
			counterDisplayWin ++;
			if(counterDisplayWin >=8)
			{
				counterDisplayWin =0;
			}
		}

		//amusement text

g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1024)?18:12));
		g.drawString("For Amusement Only",  (isMaximized)?(int)(120*maxWidth):133, (isMaximized)?(int)(550*maxHeight):153);
		// Both branches sleep 10 ms and repaint while a result is set.
		if(result != null )
		{	
			if(!ballPosFlag)
			{
				try{
					Thread.currentThread();
					Thread.sleep(10);}
				catch(InterruptedException e){e.printStackTrace();}
				owner.repaint();
			}
			else {
				try{Thread.currentThread();
				Thread.sleep(10);}
				catch(InterruptedException e){e.printStackTrace();}

				owner.repaint();
			}
		}

		// The win is shown only before the bet cutoff and while the wheel is still.
		double winamtCheck = Double.parseDouble(winString);
		if(!ballPosFlag && timeout < 34){
			if (winamtCheck > 0)
			{	
				g.setColor(Color.BLACK);
				String s = ""+winString;
				g.drawString(s, (owner.clientRoom.screenSize.width > 1023)?(int)( 623*maxWidth):(int)(622*maxWidth), (int)(88*maxHeight));
				if(takeEnabled)
					g.drawString("Congratulations..!!! You Win", (isMaximized)?(int)(350*maxWidth):133, (isMaximized)?(int)(550*maxHeight):153);
				if(bonusType != -1 && bonusAmt > 0)
				{
					g.drawString(" Bonus Amt Won : " + bonusAmt, (isMaximized)?(int)(530*maxWidth):133, (isMaximized)?(int)(550*maxHeight):153);

				}
			}
			else{
				String s = ""+winString;
				g.drawString(s, (owner.clientRoom.screenSize.width > 1023)?(int)( 623*maxWidth):(int)(622*maxWidth), (int)(88*maxHeight));
			}
		}
		
g.drawImage(amusementText.getImage(), (int)(630*maxWidth), (int)(115*maxHeight),(int)(105*maxWidth), (int)(50*maxHeight), c);		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1024)?18:12));
		// Shown from the cutoff at 34 on, and at 0 when no take is pending.
		if (timeout >= 34 || (timeout == 0 && !takeEnabled))
			g.drawString(" Bet Time Over " , (isMaximized)?(int)(400*maxWidth):133, (isMaximized)?(int)(550*maxHeight):153);

		// Confirms the sent bet until a win is waiting.
		if((betRecvFlag && bottomPanel.currentBet > 0) && !takeEnabled)
		{
			g.setColor(Color.BLACK);
			g.drawString("Bet Accepted successfully " , (isMaximized)?(int)(400*maxWidth):133, (isMaximized)?(int)(550*maxHeight):153);
		}

		owner.repaint();
		// The wheel is not painted here: it is a separate panel that rotates in its own thread.
	}

	/**
	 * Shows the rebet hover only after a finished round with a bet (state 3, totalBet above 0).
	 */
	public void mouseMoved(int mouseX, int mouseY) 
	{
		isJackpot = false;
		mouseOverOption = -1;
		owner.setCursor(null);
		Rectangle r  = null;
		r = new Rectangle((int)(686 * maxWidth),((int)(390* maxHeight)),imgW,imgH);	
		if(r.getBounds().contains(mouseX,mouseY) && state == 3 
				&& totalBet > 0)
		{
			mouseOverOption = REBET;
		}
		owner.repaint();
	}

	/**
	 * Handles a click in order: rules area, take button, slot pick with rebet reset, one chip on
	 * the picked slot, rebet button, chips refresh. It then runs doSelectedAction. The first group
	 * is skipped while a refresh is pending, the wheel spins, bets are sent or the round is past
	 * 34.
	 */
	public void mouseClicked(int mouseX, int mouseY) 
	{
		Rectangle r = null;
		_selGrid = -1;
		if(!flagChipsUpdate  && !ballPosFlag && flagwheel != 0 && timeout <= 34 ){
			
			// The rules area opens the rules page in a browser.
			Rectangle r1 = new  Rectangle((int)(700*maxWidth),(int)(300*maxHeight),(int)(70*maxWidth),(int)(30*maxHeight));
			if(r1.getBounds().contains(mouseX,mouseY))
			{
				OpenBrowser.openURL("http://www.games.example/SingleChanceTimer.html");
			}
		
		// Take starts the payout that paint carries out.
		r = new Rectangle((int)(10*maxWidth),(int)(390*maxHeight),imgtake.getIconWidth(),imgtake.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY) && takeEnabled)
		{
			prevWin = 0;
			speed1 = 1;
			noClockDisp = false;
		}

		if(!betsFrozen  && !takeEnabled && timeout > 0 && timeout < 34)
		{
			// The first of skin rectangles 0-11 containing the point wins.
			if(skin.getRect(0).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 0;
			}
			else if(skin.getRect(1).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 1;
			}
			else if(skin.getRect(2).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 2;
			}
			else if(skin.getRect(3).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 3;
			}
			else if(skin.getRect(4).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 4;
			}
			else if(skin.getRect(5).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 5;
			}
			else if(skin.getRect(6).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 6;
			}
			else if(skin.getRect(7).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 7;
			}
			else if(skin.getRect(8).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 8;
			}
			else if(skin.getRect(9).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 9;
			}
			else if(skin.getRect(10).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 10;
			} 
			else if(skin.getRect(11).getBounds().contains(mouseX,mouseY))
			{
				_selGrid = 11;
			}	
			else{
				_selGrid = -1;
			}

			// Picking a slot while rebet is offered discards the old board before the new chip.
			if(isRebetOn && _selGrid != -1 )
			{
				bettingRegions.clear();
				selectedRouletteOption = NEW_GAME;
				bottomPanel.currentBet = 0;
				speed = 0.1;
				totalBet = 0;
				flagResultAvailable = false;
				holdLastRoundBet = 0;
				betString = "0";
				flagBet = false;
				isRebetOn = false;
				state = 0;
			} 
		}

		// A click adds one chip through the same checks as the keyboard.
		if(!takeEnabled && _selGrid != -1 && !isPopUp)
		{

			updateCurrentBet(_selGrid,1);
			betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
		}
		// Rebet restores holdLastRoundBet when the balance plus the unpaid win covers it. Example:
		// hold 20, chips 15, win 10 passes, and the shown chips become tot_amt_in_pocket - 20. The
		// board map is left as it was.
		r = new Rectangle((int)(686*maxWidth),(int)(390 *maxHeight),imgW,imgH);
		if(r.getBounds().contains(mouseX,mouseY) && !takeEnabled && isRebetOn  )
		{		
			isRebetOn = false;
			if(holdLastRoundBet <=players[0].getPlayerChips()+Double.parseDouble(winString)){
				selectedRouletteOption = REBET;
				state = 0;
				bottomPanel.currentBet = holdLastRoundBet;
				betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
				players[0].setPlayerChips(tot_amt_in_pocket);
				players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
				flagBet = true;
			} else {
				// Too few chips: the board is cleared and the chips restored instead.
				JOptionPane.showMessageDialog(null, "You don't have enough chips !!!");
				selectedRouletteOption = CLEAR_BET;
				bottomPanel.currentBet = 0;
				players[0].setPlayerChips(tot_amt_in_pocket);
				bettingRegions.clear();
				betString = "0";
				state = 0;
				flagBet = false;
			}
			result = null;
			winamt = 0;
			isDoubleup = false;
			flagResultAvailable = false;
			if (jackpot == 11) jackpot = 0;
			msgLblWidth = 0;
			msgLbl.setVisible(false);
		}

		}
		// The refresh icon is at a scaled spot when maximized, otherwise at a fixed one.
		if(isMaximized)
			r= new Rectangle((int)(33*maxWidth),(int)(240*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else
			r= new Rectangle(15,655,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());

		// Applies the server's new chip count, less any bet on the board: 500 with 30 on the board
		// shows 470.
		if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate )
		{
			flagChipsUpdate = false;
			if(flagBet)
				tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
			else
				tot_amt_in_pocket = newValueChips;
			players[0].setPlayerChips(tot_amt_in_pocket);
			newValueChips = 0;
		}
		isPopUp  = false;

		// Acts on any option set above, such as REBET.
		doSelectedAction();

		owner.repaint();
	}


	private void tryExit()
	{
		owner.tryExit();

	}
	/**
	 * Acts on selectedRouletteOption. REBET and DOUBLEBET only reset result fields and CLEAR_BET
	 * returns the bet to the chips. SPIN builds the play action, which is sent and followed by a
	 * response monitor. The option is then set to 0, so a repeated call sends nothing.
	 */
	public void doSelectedAction() 
	{
		FunTargetPlayAction ba = null;
		switch (selectedRouletteOption){
		case REBET: 
			result = null;
			winamt =0 ;
			speed = .1;
			isDoubleup = false;
			flagResultAvailable = false;

			break;

		// Returns the whole current bet to the shown chips before zeroing it.
		case CLEAR_BET:{
			bettingRegions.clear();
			playerBetChips = new Chip[176][];
			result = null;
			winamt =0 ;
			selectedRouletteOption = NEW_GAME;
			players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
			bottomPanel.currentBet = 0;
			speed = 0.1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0;
			betString = "0";
			_selGrid = -1;
			flagBet = false;
			break;
		}

		case SPIN :
		{
			// The last argument is 0 for a real fresh bet and 1 otherwise (no chips, a pending
			// take, or nothing placed this round).
			ba = new FunTargetPlayAction(135,0, state, 
					bottomPanel.currentBet, bettingRegions, (bottomPanel.currentBet != 0 && !takeEnabled && flagBet)?0:1);
			if(!takeEnabled && flagBet){
				betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
			}
			ba.getMoveDetails();
			tempBetRegionStr = ba.getMoveString();
			break;
		}

		case DOUBLEBET:
		{
			result = null;
			winamt =0 ;
			speed = .1;	
			break;
		}
		}
		
		// After sending, a MonitorThread watches for the response, and the pick is reset so the
		// next round starts clean.
		if(ba != null)
		{
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);	
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);			
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();
			new Thread(new MonitorThread()).start();
			t1 = 0;
			selectedRouletteOption = 0;
			round = false;
			isDoubleup  =false;
			if(speed == .1)
				winString = "0";
			
				wheel.setVisible(true);
				
			flagResultAvailable = false;
			isbtnOn = false;
			_selGrid = -1;

		}
		owner.repaint();
	}
	
	
	
	
	/**
	 * Handles a server result, each kind returning early. A chips-only result arms the refresh
	 * icon, a jackpot result stores the amounts, and history fills the strip and restores bets. A
	 * round result settles the win and, unless dropped, starts the wheel and blocks the calling
	 * thread until rotate stops it.
	 */
	public void doFunTarget(Action action)
	{
		if(action instanceof FunTargetResultAction){
			FunTargetResultAction rra = (FunTargetResultAction)action;

			if(rra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = rra.getChips();

				rra.setResultNullFlag(false);
				return;
			}

			if (rra.isJackpot())
			{

				mainJackpot = rra.getMainJackpot();
				jackpot2 = rra.getJackpot2();

				rra.setJackpotFlag(false);
				return;
			}

			// History is apostrophe-separated results; the first 16 are appended and later ones
			// push out the oldest.
			if(rra.hasHistory())
			{
				String history = rra.getHistory();
				String tokens[] = history.split("'");
				for (int i = 0; i<tokens.length ; i++) {
					if(indexResultNos < 16){
						int resTemp = Integer.parseInt(tokens[i]);
						resultNos.add((resTemp == 10)?0:resTemp);
						indexResultNos++;
					}else {
						resultNos.remove(0);
						int resTemp = Integer.parseInt(tokens[i]);
						resultNos.add((resTemp == 10)?0:resTemp);
					}
				}
				rra.setMoveDetails(false);
				movedetails = rra.getMoveDetails();
				System.out.println("----------- >> : "+"movedetails : "+movedetails);
				
				// Restored bets are applied only inside the betting window.
				if(timeout < 34 && timeout != 0){
					bettingRegions = getHashMapBetRegion(movedetails);
				}
				return;
			}		

			// A round result ends the response watch.
			flagResponseAwaited = false;
			// The clock restarts at 0 unless a take is pending or at most 2 seconds have passed.
			if (!takeEnabled && timeout>2){
				timeout = 0;
				angle = 360;
			}
			// Read before the take block clears it: a round that wrapped while the win was waiting
			// is handled as a drop.
			boolean wrappedBeforeTake = noClockDisp;
			// A pending take is closed: the board is cleared and the chips set to the server's
			// count.
			if (takeEnabled)
			{
				noClockDisp =false;
				takeEnabled = false;
				bettingRegions.clear();
				bottomPanel.currentBet = 0;
				selectedRouletteOption = NEW_GAME;
				bottomPanel.currentBet = 0;
				flagResultAvailable = false;
				holdLastRoundBet = 0;
				totalBet = 0;
				state = 0;
				nextState = 0;	
				flagwheel = 2;
				betString = "0";
				flagBet = false;
				isRebetOn = false;			
				betsFrozen = false;
				players[0].setPlayerChips(rra.getChips());
			}
			handId = rra.getHandId();

			wheel.setVisible(true);
			flagBet = false;

			tot_amt_in_pocket =  rra.getChips();

			selectedRouletteOption = NEW_GAME;

			newJackpot = rra.getJackpot();
			result = rra.getResult();
			isbonus = rra.getBonus();
			jpAmt = rra.getJpAmt();

			winamt = rra.getWinAmt();
			// The title is updated only for hand ids above 1.
			if(rra.getHandId() > 1)
			{
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			// The result must be an integer string, or parsing throws here.
			newBoardNo = Integer.valueOf(result).intValue();
			winInLastState = rra.getWinAmt();
			bonusType = rra.getBonusType();
			bonusAmt = rra.getBonusAmt();
			flagDrop = rra.getDropFlag();
			if(flagDrop)
				players[0].setPlayerChips(rra.getChips());
			if (wrappedBeforeTake){
				flagDrop = true;
			}

			// Drop: no spin. The board is cleared, the clock reset and the previous win shown
			// again.
			if(flagDrop)
			{
				ballPosFlag = false;
				betRecvFlag = false;
				timeout = 0;
				angle = 360;
				betsFrozen = false;
				isRebetOn = false;
				winString = com.telmetro.util.Utils.getRoundedString(prevWin);
				bettingRegions.clear();
				selectedRouletteOption = NEW_GAME;
				bottomPanel.currentBet = 0;
				speed = 0.1;
				totalBet = 0;
				flagResultAvailable = false;
				holdLastRoundBet = 0;
				betString = "0";
				flagBet = false;
				isRebetOn = false;
				state = 0;
				flagwheel = 2;
			}
			
			double win = winamt;
			if(winamt > 0)
			{
				// Rounds to two decimals with US symbols so the text parses back with a dot: 7.126
				// becomes 7.13.
				winamt = Double.parseDouble(new  DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(  winamt));
			} else
				winString = "0";

			// A jackpot code of 11 adds the main jackpot to the shown win.
			if(newJackpot == 11)
			{
				mainJackpot = rra.getMainJackpot();
				win = win + mainJackpot;
			}
			if (win > 0)
			{
				winString = com.telmetro.util.Utils.getRoundedString(win);
				prevWin = win;
			}

			winamt = 0;

			long deltaTime = (System.currentTimeMillis() - _timeLastReponse) / 1000;
			int deltaAdjustTimeout = 0;
			boolean flagAdjustTimeout = false;

			_timeLastReponse = System.currentTimeMillis();

			// Normal result: the wheel target angle comes from the skin table (result 10 looked up
			// as "0"), and ballPosFlag lets the wheel thread start spinning.
			if (!flagDrop)
			{
				lastRoundResult = result;		
				ballPosFlag = true;	
				flagResEffect = -1;
				indexResEffect = -1;
				owner.tryPlayEffectRep(SoundManager.START);

				totalBet += bottomPanel.currentBet;				
				flagResultAvailable = true;
				int res = Integer.parseInt(lastRoundResult);
				if(res == 10)
					res = 0;
				double angle1 = Double.parseDouble(""+FunTargetRoomSkin.resultAngle.get(res+""));
				currentAngle1 =  (-(90 - angle1)); 

				// The loop after this sleeps in one-second steps until rotate clears ballPosFlag,
				// so this method returns at least a second after the wheel stops.
				wheelStartTime = System.currentTimeMillis();
				
				// wait until the wheel has stopped
				while (ballPosFlag)
				{
					try
					{
						Thread.currentThread();
						Thread.sleep(1000);
					}
					catch (InterruptedException e) {e.printStackTrace();} 
				}
				long deltaDelay = System.currentTimeMillis() - wheelStartTime;
				if (deltaDelay >= 8500) 
				{
					System.out.println("do nothing");

				}

				flagAdjustTimeout = true;
				deltaAdjustTimeout = 0;
			}
			// Five seconds after this point the Clock plays the place-bet cue.
			newValueTimeout = timeout + 5;

		}
	}

	/**
	 * Rebuilds a board from a move string: '#'-separated records from the third on, each
	 * "type'on'amount". Type 3 remaps "on" by decade, other non-zero types use key (type-1)*10 +
	 * on, and type 0 is skipped. Example: "2'4'15" puts 15 on key 14. The bets are kept only if
	 * the balance covers their total.
	 */
	private HashMap getHashMapBetRegion(String movedetails)
	{
		HashMap bettingRegions = new HashMap();
		String betArray[] = movedetails.split("\\#"); 	
		double betamt = 0;

		int bettype = 0,beton = -1;
		double bet = -1;
		for(int i=2;i<betArray.length;i++)
		{	
			bettype = Integer.parseInt(betArray[i].split("'")[0]);
			beton = Integer.parseInt(betArray[i].split("'")[1]);
			bet = Double.parseDouble(betArray[i].split("'")[2]);
			// Type 3 example: 45 becomes 75, 5 becomes 115.
			if(bettype == 3)
			{
				if(beton >=90 && beton < 100)
				{
					beton -= 70; 
				}
				else if(beton >=80 && beton < 90)
				{
					beton -= 50; 
				}
				else if(beton >=70 && beton < 80)
				{
					beton -= 30; 
				}
				else if(beton >=60 && beton < 70)
				{
					beton -= 10; 
				}
				else if(beton >=50 && beton < 60)
				{
					beton +=  10;
				}
				else if(beton >=40 && beton < 50)
				{
					beton +=  30;
				}
				else if(beton >=30 && beton < 40)
				{
					beton +=  50;
				}
				else if(beton >=20 && beton < 30)
				{
					beton +=  70;
				}
				else if(beton >=10 && beton < 20)
				{
					beton +=  90;
				}
				else if(beton >=0 && beton < 100)
				{
					beton +=  110;
				}   
				bettingRegions.put(beton,bet);
				betamt += bet;
			} else if(bettype != 0)
			{
				bettingRegions.put(((bettype-1)*10) + beton,bet);
				betamt += bet;
			}
			System.out.println("   "+bettype+"   "+beton+"  "+bet+" totalbet = "+betamt);
		}		
		// Too little balance drops the restored board entirely; otherwise the total is taken from
		// the shown chips.
		if(players[0].getPlayerChips() < betamt)
		{
			bottomPanel.currentBet = 0;
			bettingRegions.clear();
			betString = "0";
		}
		else
		{
			bottomPanel.currentBet = betamt;
			betString = com.telmetro.util.Utils.getRoundedInt(betamt);
			players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
		}
		return bettingRegions;	
	}
	/**
	 * Moves bets to the centre and rebuilds the pot; for a non-negative target it also runs a
	 * click at (0,0), which runs doSelectedAction and repaints.
	 */
	public synchronized void doBettingWin(Action action) 
	{
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		mouseClicked(0,0);
	}
	/**
	 * Repaints both the old and the new pot areas, so chips that shrank are erased too.
	 */
	public void refreshPot()
	{
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}
	public void doGameStart()
	{
	}


	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void updateNullPlayerSex(char clientSex)
	{
	}

	/**
	 * Keeps the previous hand id before storing the new one, then repaints the id area.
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

	private static  Rectangle   handIdBounds = new Rectangle(0,0,130,30);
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
		waiting_for_response = b;
	}

	public void placeOccupied(Action action)
	{
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	/**
	 * True while no cards are moving.
	 */
	public boolean readyToAction()
	{
		return movingCards.isEmpty();
	}

	// List that notifies the listener whenever it becomes empty after a removal
	class ListWithPoster implements List
	{
		/**
		 * List wrapper that calls the listener with null whenever clear, either remove, or
		 * retainAll leaves the list empty; adds, addAll and removeAll never notify.
		 */
		List list = new Vector();
		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener)
		{
			this.listener = listener;
		}

		public int size()
		{
			return list.size();
		}

		/**
		 * Notifies even when the list was already empty.
		 */
		public void clear()
		{
			list.isEmpty();
			list.clear();
			check();
		}

		public boolean isEmpty()
		{
			return list.isEmpty();
		}

		public Object[] toArray()
		{
			return list.toArray();
		}

		public Object get(int index)
		{
			return list.get(index);
		}

		public Object remove(int index)
		{
			Object object = list.remove(index);
			check();
			return object;
		}

		public void add(int index, Object element)
		{
			list.add(index, element);
		}

		public int indexOf(Object o)
		{
			return list.indexOf(o);
		}

		public int lastIndexOf(Object o)
		{
			return list.lastIndexOf(o);
		}

		public boolean add(Object o)
		{
			return list.add(o);
		}

		public boolean contains(Object o)
		{
			return list.contains(o);
		}

		public boolean remove(Object o)
		{
			boolean b = list.remove(o);
			check();
			return b;
		}

		public boolean addAll(int index, Collection c)
		{
			return list.addAll(index, c);
		}

		public boolean addAll(Collection c)
		{
			return list.addAll(c);
		}

		public boolean containsAll(Collection c)
		{
			return list.containsAll(c);
		}

		public boolean removeAll(Collection c)
		{
			return list.removeAll(c);
		}

		public boolean retainAll(Collection c)
		{
			boolean b = list.retainAll(c);
			check();
			return b;
		}

		public Iterator iterator()
		{
			return list.iterator();
		}

		public List subList(int fromIndex, int toIndex)
		{
			return list.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator()
		{
			return list.listIterator();
		}

		public ListIterator listIterator(int index)
		{
			return list.listIterator(index);
		}

		public Object set(int index, Object element)
		{
			return list.set(index, element);
		}

		public Object[] toArray(Object[] a)
		{
			return list.toArray(a);
		}

		private void check()
		{
			if (list.isEmpty())
			{
				listener.serverMessageReceived(null);
			}
		}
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
	 * Returns the seat's state, or 128 for an invalid seat.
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

	/**
	 * Also pushes the current maximized mode to seat 0.
	 */
	public void setPlayerModel(PlayerModel model)
	{
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
		players[0].setMaxMode(isMaximized);
	}

	public void setClientPlayerState(int state)
	{
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	class ImgComponent extends JComponent
	{
		ImageIcon  image = null, image_h =null,image_d = null ;
		int option = 0;
		int value = 0;
		int[] coordinates = null;
		boolean mouseOvered = false,mouseClicked = false, enabled = true;
		/**
		 * Loads the same image for normal, hover and pressed states per option; options not listed
		 * leave all three null.
		 */
		public ImgComponent(int option)
		{
			this.option = option;
			switch(this.option)
			{
			case LEAVE_TABLE:
				image = Utils.getIcon("images/leavetable.png");
				image_h = Utils.getIcon("images/leavetable.png"); 
				image_d = Utils.getIcon("images/leavetable.png"); 
				break;
			case CHIP10: 
				image = Utils.getIcon("images/d1.png");
				image_h = Utils.getIcon("images/d1.png"); 
				image_d = Utils.getIcon("images/d1.png");

				break;
			case CHIP50: image = Utils.getIcon("images/d5.png");
			image_h = Utils.getIcon("images/d5.png"); 
			image_d = Utils.getIcon("images/d5.png"); 
			break;
			case CHIP100: 
				image = Utils.getIcon("images/d10.png");
				image_h = Utils.getIcon("images/d10.png"); 
				image_d = Utils.getIcon("images/d10.png"); 
				break;

			case CHIP500: image = Utils.getIcon("images/d50.png"); 
			image_h = Utils.getIcon("images/d50.png"); 
			image_d = Utils.getIcon("images/d50.png"); 
			break;

			case CHIP5: image = Utils.getIcon("images/d05.png"); 
			image_h = Utils.getIcon("images/d05.png"); 
			image_d = Utils.getIcon("images/d05.png"); 
			break;

			case CHIP1K: image = Utils.getIcon("images/d100.png");
			image_h = Utils.getIcon("images/d100.png"); 
			image_d = Utils.getIcon("images/d100.png"); 
			break;
			case CHIP5K: image = Utils.getIcon("images/d5k.png");
			image_h = Utils.getIcon("images/d5k.png"); 
			image_d = Utils.getIcon("images/d5k.png"); 


			}

		}

		/**
		 * Hover and pressed looks last one paint, since both flags are cleared after drawing.
		 */
		public void paint(Graphics g)
		{

			if(enabled)
			{

				if(mouseOvered)
				{	
					image_h.paintIcon(this,g, 0 ,0);
				}
				else if(mouseClicked)
				{
					image_d.paintIcon(this, g, 0, 0);
				}
				else
					image.paintIcon(this,g, 0 ,0);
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
	 * Panel that spins the wheel image: rotate advances the angle, paintComponent draws it
	 * rotated, and run calls rotate on its own thread.
	 */
	public class RouletteWheel extends JPanel implements Runnable
	{
		int mod;
		double tempAngle1 = 0;
		/**
		 * Degrees per step: starts at 5 and drops by one per revolution, but not below 3.
		 */
		int deltaAngle = 5;

		public RouletteWheel()
		{
			tempAngle1 = 0;
			m_pImageWheel = wheel1;
			MediaTracker mt = new MediaTracker(this);
			mt.addImage(m_pImageWheel.getImage(),0);
			try
			{
				mt.waitForID(0);
			} catch (Exception e){e.printStackTrace();}
		}

		/**
		 * While spinning, steps the angle down and wraps at zero. From a negative start the first
		 * call wraps at once, then roughly 90 calls at 4 degrees and two turns of 120 at 3 follow.
		 * The fourth wrap snaps to the result angle, picks the final ball frame and does the
		 * round's end work.
		 */
		public void rotate()
		{
			if(ballPosFlag){
				wheel.setVisible(true);

				if((currentAngle1 - deltaAngle) <= 0)
				{
					currentAngle1 = 360;
					m_nRevolutionCount++;
					deltaAngle--;
					if(deltaAngle <=3)
						deltaAngle = 3;
				}
				else
				{
					currentAngle1 = currentAngle1 - deltaAngle ;
				}
				
				tempAngle1 = Math.toRadians(currentAngle1);
				// Ball frame advances every nine calls, cycling 0-19.
				counterBall++;
				if(counterBall > 8){
					counterBall = 0;
					indexBall++;
					if(indexBall  >= 20)
					{
						indexBall = 0;
					}
				}
				if(m_nRevolutionCount >= 4)
				{
					int res = Integer.parseInt(lastRoundResult);

					// The effect row uses the raw result, while the angle lookup below maps 10 to
					// 0.
					indexResEffect = res;
					indexBallResEffect++;
					flagResEffect = 0;


					res = (res == 10)?0:res;
					double angle1 = Double.parseDouble(""+FunTargetRoomSkin.resultAngle.get(res+""));
					currentAngle1 =  (-(90 - angle1)); 

					tempAngle1 = Math.toRadians(currentAngle1);

					ballPosFlag = false;
					// Final ball frame: fixed per bonus type, otherwise chosen from the previous
					// stop frame.
					if(bonusType != -1)
					{
						if(bonusType == 1)
						{
							indexBall= 15;
						}
						else if(bonusType == 2)
						{
							indexBall= 7;
						}
						else  if(bonusType == 3)
						{
							indexBall= 2;
						}
						else if(bonusType == 4)
						{
							indexBall= 0;
						}
						else
						{
							indexBall= 5;
						}
					}
					else
					{
						if(indexPrevRes == 4)
						{
							indexBall = 18;
						}
						else if(indexPrevRes ==5 )
						{
							indexBall = 12;
						}
						else if(indexPrevRes ==9 )
						{
							indexBall = 13;
						}
						else if(indexPrevRes ==10 )
						{
							indexBall = 5;
						}
						else if(indexPrevRes ==12 )
						{
							indexBall = 4;
						}
						else if(indexPrevRes ==13 )
						{
							indexBall = 9;
						}
						else if(indexPrevRes ==18 )
						{
							indexBall = 10;
						}
						else
						{
							indexBall = 5;
						}

					}
					indexPrevRes = indexBall;
					betString = "0";
					noRep = 0;
					isbtnOn = false;
					SoundManager.stopAudio(SoundManager.START);
					// A bet on the board when the wheel stops offers rebet.
					if(bottomPanel.currentBet > 0 )
					{
						isRebetOn = true;
					}
					// A win with an idle payout and no wrap becomes a pending take; otherwise bets
					// are unfrozen.
					double winAmt = Double.parseDouble(winString);
					if(speed1 == 0.1 && (!noClockDisp) && winAmt > 0){
						takeEnabled = true;
					}
					else {
						betsFrozen = false;
					}
					indexResultNos++;
					// storing numbers in all numbers history
					if(indexResultNos < 16){
						int resTemp = Integer.parseInt(result);
						resultNos.add((resTemp == 10)?0:resTemp);
					}else {
						resultNos.remove(0);
						int resTemp = Integer.parseInt(result);
						resultNos.add((resTemp == 10)?0:resTemp);
					}            
					totalBet = (int) (totalBet + bottomPanel.currentBet);
					if(newBoardNo != -1)
					{
						boardNo = newBoardNo;
					}
					if(newJackpot != -1)
					{
						jackpot = newJackpot;
					}

					selectedRouletteOption = NEW_GAME;

					counterBlink = 0;
					String  won = "";
					// One history row per round with a sent bet; a result of 10 shows as 0 and
					// others as value % 10.
					if (result != null && tempBetRegionStr.length() > 0)
					{
						totalWin = totalWin + winInLastState;
						if(bonusAmt != 0)
						{
							won = winInLastState+"<br/>(Bonus "+bonusAmt+")";
						} else {
							won = "  "+ winInLastState;
						}
						int resTemp = Integer.parseInt(result);
						String resStr = "";
						resStr = (resTemp == 10)?"0":"  "+((resTemp % 10));
						gameHistString =  gameHistString +  "<tr><td width='8%' height='69'>" + ++gameNo +
						"</td><td width='25%' height='1'>" + handId
						+ "</td><td width='10%' height='1'>"+ resStr+"&nbsp;"
						+"</td><td width='10%' height='1'>"+tempBetRegionStr+"&nbsp;"
						+"</td><td width='10%' height='1'>"+lastRoundBet+"&nbsp;"
						+"</td><td height='1'>"+ won+"&nbsp;"
						+"</td></tr>";
						// A result number of 100 adds a board jackpot row.
						if(newBoardNo == 100)
						{
							gameHistString =  gameHistString +  "<tr><td width='8%' height='69'>" + ++gameNo +
							"</td><td width='25%' height='1'>" + handId
							+ "</td><td width='10%' height='1'>"+ "Wins Board Jackpot"+"&nbsp;"
							+"</td><td width='10%' height='1'>"+"&nbsp;"
							+"</td><td width='10%' height='1'>"+"&nbsp;"
							+"</td><td height='1'>"+ jpAmt+ "&nbsp;"
							+"</td></tr>";
						}

						gameHistDisplayString =  gameHistString;
					} 
					// Unlocks input (flagwheel 2) and restores the spin counters for the next
					// spin.
					state = nextState;
					flagwheel = 2;
					m_nRevolutionCount = 0;
					deltaAngle = 5;

				}
			}

			// Effect frames advance once per call up to 11, then frame 11 is held.
			if(flagResEffect == 0)
			{	
				System.out.println("TEMP STR : "+indexResEffect+" , ball : "+indexBallResEffect);
				if(indexBallResEffect >=11 )
				{
					flagResEffect = 1;
					indexBallResEffect = 0;
				}
				else{
					indexBallResEffect++;
				}
			}
			// Plays the end sound once per spin: try-again for a lost sent bet, win for any win.
			if(result != null && !ballPosFlag && noRep ==0 )
			{
				noRep = 1;
				if(winInLastState == 0 && betRecvFlag)
				{
					owner.tryPlayEffect(SoundManager.tryAgain);
				}
				else if(winInLastState > 0)
				{
					owner.tryPlayEffect(SoundManager.WIN);
				}
				betRecvFlag = false;
			}
		}

		/**
		 * Scales by the screen factors, rotates about (191,180) in image coordinates, draws the
		 * wheel at (30,20), then restores the scaled transform for the overlays.
		 */
		protected void paintComponent(Graphics g) {

			super.paintComponent(g);

			Graphics2D g2d = (Graphics2D)g;
			// Save the original transformation
			AffineTransform origXform = g2d.getTransform();
			origXform.scale(maxWidth,maxHeight);
			// Clone the original transform
			AffineTransform newXform = (AffineTransform)(origXform.clone());
			// Rotation centre of the wheel image
			int xRot = 191;  
			int yRot = 180;
			// Rotate the transformation matrix around this center
			newXform.rotate(tempAngle1,xRot,yRot);
			// Set this transform as the current transform
			g2d.setTransform(newXform);
			// Draw the image
			g2d.drawImage(m_pImageWheel.getImage(),30,20,this);

			g2d.setTransform(origXform);

			if(flagResEffect == 0)
			{

				resEffect[indexResEffect][indexBallResEffect].paintIcon(owner, g,140,132);
			}
			else if(flagResEffect == 1 )
			{
				resEffect[indexResEffect][11].paintIcon(owner, g,140,132);
			}	
			else if(imgsBall != null && imgsBall[0] != null)
				imgsBall[0].paintIcon(owner, g,140,130);

			imgSun.paintIcon(owner, g2d,174,7);
		}




		/**
		 * Steps the wheel with a busy wait of about 6 ms while spinning, every 60 ms while the
		 * effect plays, and otherwise sleeps 100 ms.
		 */
		public void run() 
		{
			while(clockFlag){
				if(ballPosFlag)// ball in motion;
				{
					rotate();
					long currTime = System.currentTimeMillis();
					while(System.currentTimeMillis() - currTime < 6)
					{
						int t = 0;
						t++;
					}
				}else if(flagResEffect == 0)
				{
					rotate();
					try
					{
						Thread.currentThread();
						Thread.sleep(60);
					}  
					catch (InterruptedException e) 
					{
					}
				}
				else
				{
					try
					{
						Thread.currentThread();
						Thread.sleep(100);
					}  
					catch (InterruptedException e) 
					{
					}
				}
			}
		}
	}
	/**
	 * Polls once a second after a send; if no result clears flagResponseAwaited within 40 seconds,
	 * it shows a message and ends the JVM.
	 */
	private class MonitorThread implements Runnable
	{
		public void run()
		{
			while(true)
			{
				if(!flagResponseAwaited)
					return;
				
				try
				{
					Thread.currentThread();
					Thread.sleep(1000);
				}
				catch (Exception e) {e.printStackTrace();}
				long currTime = System.currentTimeMillis();
				if(currTime - msgSentTime > 40000)
				{
					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please login again.");
					try
					{
						Thread.currentThread();
						Thread.sleep(1000);
					}
					catch (Exception e) {}
					System.exit(0);
				}
			}
		}
	}

	public boolean isMaxMode() {
		return isMaximized;
	}
	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}
	/**
	 * Returns {width, height} factors, in the reverse order of the maxHeight/maxWidth assignment
	 * in the constructor.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}


	private void setNormalAll() {
		owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize, skin);		
		isMaximized = false;
	}
	/**
	 * Resizes the room and scales icons in place by the screen factors. Slot, odd/even and effect
	 * icons are loaded only once, but ball frames are reloaded on each call and need imgsBall
	 * allocated first.
	 */
	private void setMaxAll() 
	{

		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		imgW = (int)(89 * maxWidth);
		imgH = (int)(45 * maxHeight);
		if(imgslot == null)
		{
			imgslot = new ImageIcon[12];
			// Slots 0-9 load numbered files 1 to 10.
			for(int i=0;i<imgslot.length - 2;i++){
				imgslot[i] = Utils.getIcon("images/FunTarget/"+(i+1)+".png");
				imgslot[i].setImage(Scalr.resize(imgslot[i],(int)(imgslot[i].getIconWidth()*maxWidth),(int)(imgslot[i].getIconHeight()*maxHeight),null));
			}
			imgslot[10] = Utils.getIcon("images/FunTarget/Odd.png");
			imgslot[11] = Utils.getIcon("images/FunTarget/Even.png");

			odd.setImage(Scalr.resize(odd,(int)(odd.getIconWidth()*maxWidth),(int)(odd.getIconHeight()*maxHeight),null));
			even.setImage(Scalr.resize(even,(int)(even.getIconWidth()*maxWidth),(int)(even.getIconHeight()*maxHeight),null));

			resEffect = new ImageIcon[11][12];
			for (int i = 1; i < 11; i++) 
			{
				for (int j = 1; j < 12; j++) 
				{
					String tempStr = "images/FunTarget/effect/"+i+"/"+j+".png";
					resEffect[i][j] = Utils.getIcon(tempStr);
					resEffect[i][j].setImage(Scalr.resize(resEffect[i][j],resEffect[i][j].getIconWidth(),resEffect[i][j].getIconHeight(),null));

				}


			}
		}
		mainGameData.setImage(Scalr.resize(mainGameData,(int)(175*maxWidth),(int)(33*maxHeight),null));
		imgClear.setImage(Scalr.resize(imgClear,(int)(imgClear.getIconWidth()*maxWidth),(int)(imgClear.getIconHeight()*maxHeight),null));
		imgClr.setImage(Scalr.resize(imgClr,(int)(imgClr.getIconWidth()*maxWidth),(int)(imgClr.getIconHeight()*maxHeight),null));
		imgRebet.setImage(Scalr.resize(imgRebet,(int)(imgRebet.getIconWidth()*(maxWidth*.8)),(int)(imgRebet.getIconHeight()*maxHeight*1.5),null));
		imgRebetMO.setImage(Scalr.resize(imgRebetMO,(int)(imgRebetMO.getIconWidth()*(maxWidth*.8)),(int)(imgRebetMO.getIconHeight()*maxHeight*1.5),null));
		imgtake.setImage(Scalr.resize(imgtake,(int)(imgtake.getIconWidth()*(maxWidth*.8)),(int)(imgtake.getIconWidth()*maxHeight*0.4),null));
		imgtakeMO.setImage(Scalr.resize(imgtakeMO,(int)(imgtakeMO.getIconWidth()*(maxWidth*.8)),(int)(imgtakeMO.getIconWidth()*maxHeight*0.4),null));
		imgBanner2.setImage(Scalr.resize(imgBanner2,(int)(800*maxWidth),(int)(112* maxHeight),null));

		if(owner.clientRoom.screenSize.width > 1024)
		{
			imgBanner3.setImage(Scalr.resize(imgBanner3,(int)(220*maxWidth*.8),(int)(120* maxHeight*.8),null));
			imgBanner1.setImage(Scalr.resize(imgBanner1,(int)(160*maxWidth),(int)(55* maxHeight),null));
		} else {
			imgBanner3.setImage(Scalr.resize(imgBanner3,(int)(220*maxWidth*1.4),(int)(120* maxHeight),null));
			imgBanner1.setImage(Scalr.resize(imgBanner1,(int)(160*maxWidth),(int)(55* maxHeight),null));
		}
		arrow.setImage(Scalr.resize(arrow,(int)(arrow.getIconWidth() * maxWidth),(int)(arrow.getIconHeight()* maxHeight),null));

		imgSun.setImage(Scalr.resize(imgSun,imgSun.getIconWidth(),imgSun.getIconHeight(),null));

		for(int i=0 ; i< 20;i++)
		{
			imgsBall[i] = Utils.getIcon("images/FunTarget/ball/ball"+(i+1)+".png");
			imgsBall[i].setImage(Scalr.resize(imgsBall[i],imgsBall[i].getIconWidth(),imgsBall[i].getIconHeight(),null));
		}
		wheel1.setImage(Scalr.resize(wheel1,wheel1.getIconWidth(),wheel1.getIconHeight(),null));

		imgBox.setImage(Scalr.resize(imgBox, (int)(imgBox.getIconWidth() * maxWidth), (int)(imgBox.getIconHeight() *maxHeight),null));
		gameRules.setImage(Scalr.resize(gameRules, (int)(80 * maxWidth), (int)(40 *maxHeight),null));
		imghistBox.setImage(Scalr.resize(imghistBox, (int)(imghistBox.getIconWidth() * maxWidth * 1.25), (int)(imghistBox.getIconHeight() *maxHeight),null));
		imggameHist.setImage(Scalr.resize(imggameHist, (int)(80 * maxWidth), (int)(40 *maxHeight),null));
		minmaxbet.setImage(Scalr.resize(minmaxbet,(int)(minmaxbet.getIconWidth()*maxWidth),(int)(minmaxbet.getIconHeight()*maxHeight),null));
		isMaximized = true;
	}

	/**
	 * Keyboard betting under the same lock as clicks. Digits 1-9 pick slots 0-8, 0 picks slot 9, O
	 * picks 10 and E picks 11, then one chip goes on under updateCurrentBet's rules. Up/Down
	 * change the slot last picked by mouse, C clears the board, Escape exits, and Space/Delete
	 * take a win.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if (!flagChipsUpdate && !ballPosFlag && flagwheel != 0 && timeout <= 34)
		{
			clickedSlot = -1;
			if(selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
			{
				if ( KeyEvent.VK_NUMPAD1 == e.getKeyCode() || KeyEvent.VK_1 == e.getKeyCode() )
					clickedSlot = 0;
				else if ( KeyEvent.VK_NUMPAD2 == e.getKeyCode() || KeyEvent.VK_2 == e.getKeyCode() )
					clickedSlot = 1;
				else if ( KeyEvent.VK_NUMPAD3 == e.getKeyCode() || KeyEvent.VK_3 == e.getKeyCode() )
					clickedSlot = 2;
				else if ( KeyEvent.VK_NUMPAD4 == e.getKeyCode() || KeyEvent.VK_4 == e.getKeyCode() )
					clickedSlot = 3;
				else if ( KeyEvent.VK_NUMPAD5 == e.getKeyCode() || KeyEvent.VK_5 == e.getKeyCode() )
					clickedSlot = 4;
				else if ( KeyEvent.VK_NUMPAD6 == e.getKeyCode() || KeyEvent.VK_6 == e.getKeyCode() )
					clickedSlot = 5;
				else if ( KeyEvent.VK_NUMPAD7 == e.getKeyCode() || KeyEvent.VK_7 == e.getKeyCode() )
					clickedSlot = 6;
				else if ( KeyEvent.VK_NUMPAD8 == e.getKeyCode() || KeyEvent.VK_8 == e.getKeyCode() )
					clickedSlot = 7;
				else if ( KeyEvent.VK_NUMPAD9 == e.getKeyCode() || KeyEvent.VK_9 == e.getKeyCode() )
					clickedSlot = 8;
				else if ( KeyEvent.VK_NUMPAD0 == e.getKeyCode() || KeyEvent.VK_0 == e.getKeyCode() )
					clickedSlot = 9;
				else if ( KeyEvent.VK_O == e.getKeyCode() )
					clickedSlot = 10;
				else if ( KeyEvent.VK_E == e.getKeyCode() )
					clickedSlot = 11;
				else {
					clickedSlot = -1;					
				}
				// Picking a slot while rebet is offered discards the old board first.
				if(isRebetOn && clickedSlot != -1 )
				{
					bettingRegions.clear();
					selectedRouletteOption = NEW_GAME;
					bottomPanel.currentBet = 0;
					speed = 0.1;
					totalBet = 0;
					flagResultAvailable = false;
					holdLastRoundBet = 0;
					betString = "0";
					flagBet = false;
					isRebetOn = false;
					state = 0;
				}

			}

			if(clickedSlot > -1 && timeout >0 && timeout < 34 && !takeEnabled && !betsFrozen )
			{
				if(!isPopUp ){
					if(1 <= players[0].getPlayerChips() )
					{
						if(bettingRegions.get(clickedSlot) == null)
						{
							bettingRegions.put(clickedSlot,1.0);
							bottomPanel.currentBet = bottomPanel.currentBet + 1;
							players[0].setPlayerChips(players[0].getPlayerChips() - 1);
							flagBet = true;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						else if(((Double)bettingRegions.get(clickedSlot)).doubleValue() < 1000)
						{
							bettingRegions.put(clickedSlot,((Double)bettingRegions.get(clickedSlot)).doubleValue() + 1.0);
							bottomPanel.currentBet = bottomPanel.currentBet + 1;
							flagBet = true;
							players[0].setPlayerChips(players[0].getPlayerChips() - 1);
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						} 
						else
						{
							JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000 with every Bet position");
						}
					}
					else
					{ 
						JOptionPane.showMessageDialog(owner,"Not enough chips !!!");
					}
				}
				else
				{
					// With the popup active a key places one chip only into an empty slot.
					if(bettingRegions.get(clickedSlot) != null && ((Double)bettingRegions.get(clickedSlot)).doubleValue() > 0)
					{						
						return;
					}
					if(1> players[0].getPlayerChips())
					{
						return ;
					}
					bettingRegions.put(clickedSlot,1);
					bottomPanel.currentBet =  bottomPanel.currentBet + 1;
					flagBet = true;
					players[0].setPlayerChips(players[0].getPlayerChips() - 1);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
				owner.repaint();
			}
		}
		// _selGrid keeps the last clicked slot until a sent bet or a clear resets it.
		if(_selGrid > -1)
		{
			if ( KeyEvent.VK_UP == e.getKeyCode() )
			{
				double k = 1;
				if(k <= players[0].getPlayerChips())
				{
					if(bettingRegions.get(_selGrid) == null)
					{
						bettingRegions.put(_selGrid,1.0);
						bottomPanel.currentBet =  bottomPanel.currentBet + k;
						players[0].setPlayerChips(players[0].getPlayerChips() - k);
						flagBet = true;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					else if(((Double)bettingRegions.get(_selGrid)).doubleValue() < 1000)
					{
						bettingRegions.put(_selGrid,((Double)bettingRegions.get(_selGrid)).doubleValue() + 1);
						bottomPanel.currentBet = bottomPanel.currentBet + k;
						flagBet = true;
						players[0].setPlayerChips(players[0].getPlayerChips() - k);
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					else
					{
						JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000 with every Bet position");
					}
				}
			}
			// Removes one chip, deleting the slot when its last chip goes, and returns it to the
			// shown chips.
			if( KeyEvent.VK_DOWN == e.getKeyCode() )
			{
				if(bettingRegions.get(_selGrid) != null && ((Double)bettingRegions.get(_selGrid)).doubleValue() > 0)
				{
					double k = 1;
					if(((Double)bettingRegions.get(_selGrid)).doubleValue() == k)
					{
						bettingRegions.remove(_selGrid);
					}
					else 
						bettingRegions.put(_selGrid,((Double)bettingRegions.get(_selGrid)).doubleValue() - k);
					bottomPanel.currentBet =  bottomPanel.currentBet - k;
					players[0].setPlayerChips(players[0].getPlayerChips() + k );
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

				}
				if(bottomPanel.currentBet == 0)
				{
					flagBet = false;
				}
			}
			betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
		}

		clickedSlot = -1;

		// C works only before bets are sent (state 0) with a new or rebet pick, and returns the
		// whole bet to the chips.
		if (( KeyEvent.VK_C ) == e.getKeyCode() && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && !isbtnOn && (state==0) )
		{
			isbtnOn = false;			
			msgLblWidth = 0;
			msgLbl.setVisible(false);
			bettingRegions.clear();
			playerBetChips = new Chip[176][];
			result = null;
			winamt =0 ;
			selectedRouletteOption = NEW_GAME;
			players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
			bottomPanel.currentBet = 0;		
			betString = "0";
			speed = 0.1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0;
			_selGrid = -1;
			betsFrozen = false;
		}

		if ((KeyEvent.VK_ESCAPE) == e.getKeyCode())
			tryExit();
		// Space or Delete collects a pending win like the take button.
		if(((KeyEvent.VK_SPACE) == e.getKeyCode() || (KeyEvent.VK_DELETE) == e.getKeyCode() ) && takeEnabled)
		{
			prevWin = 0;
			speed1 = 1 ;
			noClockDisp = false;
		} 

		e.consume();
	}
	@Override
	public void keyReleased(KeyEvent e) {
	}
	@Override
	public void keyTyped(KeyEvent e) {

	}
}
