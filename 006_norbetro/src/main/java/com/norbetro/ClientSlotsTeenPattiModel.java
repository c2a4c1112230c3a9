/*
 * Runs the client side of a slot game whose three-by-three grid shows card images: it keeps a
 * stake that moves in steps of 8, sends spin and collect requests to the server, takes in the
 * results and animates the reels, the winning lines and a step-by-step transfer of the win into
 * the shown chip count. Mouse and key handlers only pick an option into selectedVPOption.
 * doSelectedAction then builds a SlotsTeenPattiPlayAction from that option, sends it, and starts a
 * MonitorThread that waits for the reply. doSlotsTeenPatti reads the SlotsTeenPattiResultAction
 * that comes back into shared fields, and paint, which calls owner.repaint at its end, draws one
 * frame per call and moves the frame counters that time each phase. Most of this state is static,
 * so it is shared by every instance and is reset through clearWaitingList. The field speed also
 * works as a phase code: 0.1 is idle, 1 means a collect was just asked for, and 0.9 means the win
 * is being counted into the chips.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.SlotsTeenPattiPlayAction;
import com.norbetro.actions.SlotsTeenPattiResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class ClientSlotsTeenPattiModel extends ClientCasinoModel implements ActionListener
{
	static Logger _cat = Logger.getLogger(ClientSlotsTeenPattiModel.class.getName());
	
	/** the view */
	private ClientCasinoView view = null;
	private Dimension scrnsize;
	private boolean isPopUp = false;
	/**
	 * Card received for a gamble reply. It is appended to histCard and written into the history
	 * row.
	 */
	public Card cg = null;
	/**
	 * Number of gamble cards received. It goes up by one per gamble reply and stops at 5.
	 */
	public static int indexResultNos = 0;
	/**
	 * Gamble cards in arrival order. doSlotsTeenPatti takes the oldest one off before adding the
	 * newest. The list is created fresh in the constructor and in clearWaitingList.
	 */
	public static ArrayList histCard = null;
	
	/**
	 * Option codes for selectedVPOption and mouseoverVPOption. mouseMoved writes some of them as
	 * raw numbers (23, 3, 17, 7), which equal TAKEON, BET1, GAMBLEPLAY and DEAL. Of these codes,
	 * doSelectedAction acts only on NG, DEAL and COLLECT.
	 */
	private static final int NG = 1, RB = 2, BET1 = 3, BET5 = 4, CLEAR = 5, DOUBLE = 6, DEAL = 7, REBET = 8, NEXT = 9,
								PAYLINES = 10, PAYTABLE = 11, BACK = 12, MROI = 13, PROI = 14, BETMAX = 15, BACKSCREEN = 16, 
									GAMBLEPLAY = 17, GAMBLERED = 18, GAMBLEBLACK = 19, COLLECT = 20, GAMBLESTART = 21, GAMBLEON = 22 , TAKEON = 23;
	
	/**
	 * Option picked by the last click or key. doSelectedAction consumes it, and doSlotsTeenPatti
	 * reads it again to tell what kind of request the reply answers. It is set back to 0 only
	 * after a reply that carries grid icons.
	 */
	protected static int selectedVPOption 		= 0;
	/**
	 * Gate on doSelectedAction: the handlers call it only while this is 0. COLLECT raises it so
	 * that more input cannot send again, and a full result reply sets it back to 0.
	 */
	static int isSelected = 0;
	/**
	 * Button under the pointer. Each mouseMoved recomputes it from 0, and paint uses it to
	 * highlight the start button.
	 */
	protected int mouseoverVPOption 	= 0;
	
	/**
	 * Win reported by the last server result. The Up key sets it to -1, which makes it neither
	 * zero nor positive for the tests in paint.
	 */
	private static double winamt = 0;
	/**
	 * Part of the win that has not yet been moved into the chips. doSlotsTeenPatti copies winamt
	 * into it only while idle and not yet taken, and the count-up in paint lowers it to 0.
	 */
	private static double winamt2= 0;
	double curWin = 0;
	
	
	/**
	 * Scale from the 1000 by 581 layout to the screen. For example, a 1366 by 768 screen gives
	 * about 1.366 and 1.322, and every layout coordinate is multiplied by these values.
	 */
	public double maxWidth=0;
	public double maxHeight=0;
	
	/**
	 * True from the arrival of a gamble card until a losing gamble reply resets it, and also
	 * cleared by COLLECT.
	 */
	static boolean isCardAvail = false;
	
	/** temporary win */
	private double tempWin = 0;
	
	/**
	 * Amount taken off totalWin on collect and on a lost gamble. It is set back to 0 after a loss.
	 */
	private double tempWin1 = 0;

	/**
	 * Chip total treated as current. At deal it is set to chips minus stake, and from each server
	 * result it takes the server's chips. doSelectedAction writes it into players[0] just before
	 * sending.
	 */
	public static double tot_amt_in_game = 0.0;
	
	/** players name */
	public String player_name="";
	 
	/** Dispalyed winning amount  */
	static String winDisplay = "-1";
	
	/** game history string */
	private String gameHistDisplayString = "";
	double totalBet = 0;
	double totalWin = 0;
	/**
	 * Row number for history entries. It is pre-incremented, so the first spin row shows 1.
	 */
	private int gameNo = 0;
	/**
	 * Set by setMaxAll. It picks the scaled hit box for the refresh-chips icon in mouseClicked
	 * instead of the fixed one.
	 */
	private boolean isMaximized   = false;
	private String title;
	/**
	 * History window currently open. A click on the history icon disposes it before opening a new
	 * one, so at most one is kept.
	 */
	private GameHistory gm;
	static boolean isGamble = false;
	/**
	 * Set when a spin result arrives, so that paint plays the try-again sound once for a losing
	 * spin and then clears it.
	 */
	static boolean soundPlayed = false;
	
	
	Vector resultWin = new Vector();
	
	
	/**
	 * Buttons come in pairs. The plain image is always drawn, and the variant ending in 1 is
	 * painted over it as the blinking highlight.
	 */
	ImageIcon deal = null;
	ImageIcon deal1 = null;
	ImageIcon bet = null;
	ImageIcon bet1 = null;
	ImageIcon clear = null;
	ImageIcon clear1 = null;
	ImageIcon leaveTable = null;
	ImageIcon take = null;
	ImageIcon take1 = null;
	
	/**
	 * Becomes true when the reel reveal ends with a win that has not been taken. It turns on the
	 * take highlight and the take and bet hover areas, and it blocks the first key block in
	 * keyPressed. COLLECT or a lost gamble clears it.
	 */
	private static boolean canGambleOption = false;
	
	ImageIcon cardIcon = null;
	ImageIcon lineBox = null;
	ImageIcon lineBox1 = null;
	/**
	 * Payline images, one per line number. setMaxAll scales them in place, and _Lines holds these
	 * same objects, so the scaling reaches what paint draws.
	 */
	ImageIcon Line1 = Utils.getIcon("images/SlotsTeenPatti/Lines/line1.png");
	ImageIcon Line2 = Utils.getIcon("images/SlotsTeenPatti/Lines/line2.png");
	ImageIcon Line3 = Utils.getIcon("images/SlotsTeenPatti/Lines/line3.png");
	ImageIcon Line4 = Utils.getIcon("images/SlotsTeenPatti/Lines/line4.png");
	ImageIcon Line5 = Utils.getIcon("images/SlotsTeenPatti/Lines/line5.png");
	ImageIcon Line6 = Utils.getIcon("images/SlotsTeenPatti/Lines/line6.png");
	ImageIcon Line7 = Utils.getIcon("images/SlotsTeenPatti/Lines/line7.png");
	ImageIcon Line8 = Utils.getIcon("images/SlotsTeenPatti/Lines/line8.png");
	/**
	 * Tall strip of ten equal frames. DisplayBlurredImage scrolls through it to fake spinning
	 * reels.
	 */
	ImageIcon imageBlurred = null;
	
	/**
	 * Screen mode: 0 is the main table and 5 the gamble screen. paint sets it back to 0 when the
	 * count-up ends, and several handlers check it before acting.
	 */
	static int showOrder = 0;
	
	/**
	 * Value sent as the line setting in every play action. COLLECT and the Enter key set it back
	 * to 2.
	 */
	int betOnLines = 2;
	/**
	 * Payline under the pointer, 1 to 8, or -1 for none. paint subtracts 1 to pick the preview
	 * image, so any other value would index outside _Lines.
	 */
	int selectedBetType = -1;
	int selectedBetLine = -1; 
	/**
	 * One flag per payline. The constructor sets all eight to 1. DEAL refuses to send unless at
	 * least one is 1, and the array is sent with the spin request.
	 */
	int[] countCoinBetLine = new int[8];
	/**
	 * Bet phase: 3 after a start is chosen and 0 after collect, while 1 blocks the start and clear
	 * buttons. paint hides the help text while it is 3.
	 */
	int betOrder = 0;
	
	/**
	 * Number of won lines in the last result, or -1 when there are none. paint uses it to wrap
	 * indexDisplayWinLine.
	 */
	int countWinningLines = -1;
	/**
	 * Won line numbers from the server, counting from 1. They are used as _typeBet and _Lines
	 * indexes after subtracting 1.
	 */
	static int[] wonLines  = null;
	/**
	 * Per won line, the number of cells to check in its _typeBet row. It is parallel to wonLines.
	 */
	static double[] wonLinesLen = null;
	/**
	 * Per won line, the amount drawn in that line's box. It is parallel to wonLines.
	 */
	double[] wonLinesAmt = null;
	// scatter win of the last spin: how many scatters, their win and their positions
	static int numScatter = 0;
	static double winScatter = 0.00;
	static int[] posScatter = null;
	/**
	 * Entries of the form icon'count, split on the apostrophe and read by checkIfNeedsBlink.
	 */
	String[] strWinOnpayBlink = null;
	
	String[] payNo = null;
	
	
	
	String payNo1 = null;
	
	/**
	 * Nine icon names for the grid, in row-major order matching _posResultIcons: indices 0 to 2
	 * are the top row and 0, 3, 6 the left column.
	 */
	static String[] resultIcons = null;
	/**
	 * Grid of the last spin, saved at collect so that a collect or gamble reply can show it again.
	 */
	static String[] tempResultIcons = null;
	/**
	 * Turned on by a spin result to start the reveal in paint. It is turned off when the next deal
	 * is sent.
	 */
	static boolean showResult = false;
	/**
	 * False while the reveal is running and true once it ends. Mouse and most key input need it to
	 * be true.
	 */
	static boolean showLines = true;
	
	int counterBets = 0;
	
	/**
	 * Frame counters. Each is advanced once per paint call, so their limits set how long each
	 * phase lasts in frames.
	 */
	static int counterDisplayWinLine = 0;
	int counterAnim = 0;
	/**
	 * Index into wonLines of the line being shown now.
	 */
	static int indexDisplayWinLine = 0;
	/**
	 * Reveal timer: at 70 frames the left column shows, at 140 the middle, at 240 all cells. It
	 * stops at 240, and a value of 241 skips the reveal.
	 */
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplayposNumber = 0;
	static int counterGambleImg = 0;
	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;
	static int counterDisplaySelectCoin = 0;
	
	ImageIcon gameHistOff = Utils.getIcon("images/SlotsTeenPatti/history.png");
	
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	
	/** variable flag for response awaited or not */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Bumped by each new MonitorThread, so an older monitor sees a different value and stops.
	 */
	static volatile int requestSeq = 0;
	
	/**
	 * Watchdog for one request. It wakes every second and stops once the reply flag clears or a
	 * newer request exists. If it is still waiting after more than 20000 ms, that is on about the
	 * 21st check, it shows a modal dialog and ends the whole JVM one second after the dialog is
	 * closed.
	 */
	private class MonitorThread implements Runnable 
	{
		/**
		 * Taken when the monitor is built, which happens in doSelectedAction just before its
		 * thread starts.
		 */
		private final int seq = ++requestSeq;
		public void run()
		{
			long msgSentTime = System.currentTimeMillis();
			while (flagResponseAwaited && seq == requestSeq) 
			{
				try 
				{
					Thread.currentThread().sleep(1000);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 20000) 
				{
					JOptionPane.showMessageDialog(new JFrame(),
							"Client disconnected. Please close and reopen the table.");
					
					try 
					{
						Thread.currentThread().sleep(1000);
					} 
					catch (Exception e) 
					{
						
					}
					System.exit(0);
				}
			}
		}
	}
	
		/**
		 * Icon shown while a server chip update is pending. A click on it applies newValueChips.
		 */
		ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
		
		/**
		 * Set when the server sends a result with no result data. It blocks betting, start and
		 * collect until the refresh icon is clicked.
		 */
		static boolean flagChipsUpdate = false;
		
		static double newValueChips = 0.0;
	
	public static final int CARD_OPEN_WIDTH = 53;
	public static final int CARD_OPEN_HEIGHT = 69;
	/**
	 * Skin given to every seat controller this model creates.
	 */
	SlotsTeenPattiRoomSkin skin;
	/**
	 * True from a sent deal until the reveal ends in paint. It blocks new spins and stake changes
	 * in the meantime.
	 */
	static boolean betPressed = false;

	/**
	 * Sets up nothing beyond the superclass. Icons, players and owner stay unset, and the other
	 * constructor does that work.
	 */
	public ClientSlotsTeenPattiModel() {
		super();
	}
	
	/**
	 * Loop condition of the spinning-reel threads. Setting it false makes those threads return.
	 */
	static boolean displayBlurredImage = false;
	/**
	 * The three spinning overlays, one per reel column. They are static, so they are built only
	 * while this is null.
	 */
	static DisplayBlurredImage[] displayBlurred = null;
	
	static boolean flagInitialized = false;
	
	/**
	 * Builds the seat controllers, the history header, the scale factors and the images, then
	 * starts the static animation and reel threads if they do not exist. The local player is
	 * always seat 0. Every bet line is enabled, the coin value is cleared and the leave button
	 * hidden, since leaving is handled through the leave image drawn by paint.
	 */
	public ClientSlotsTeenPattiModel(CasinoModel pokerModel, SlotsTeenPattiRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) 
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// Sex given to empty seats: gender 0 gives F, any other non-negative value gives M, and a
		// negative value leaves it blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) 
		{
			sex = ((ServerProxy.getInstance()._gender == 0) ? 'F' : 'M');
		}

		for (int i = 0; i < playerModels.length; i++) 
		{
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "-1";
		
		// Opens the history table and its column headings. Rows are added later by
		// doSlotsTeenPatti, and the table tag is left open for them.
		gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky Slots Teen Patti</td></tr><tr><td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";
		
		
		totalWin = 0;
		totalBet = 0;
		showOrder = 0;
		indexResultNos = 0;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		// These locals hide the fields of the same name, so the values are copied to the fields on
		// the next lines.
		double maxWidth = w/1000;
		double maxHeight = h/581;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		
		flagAnim = true;
		// initGame must run first, because setMaxAll resizes the images it loads, and those fields
		// are null until then.
		initGame();
		setMaxAll();
		if(!flagInitialized)
		{
			flagInitialized = true;
		}
		
		// The animation is static and built only once. clearWaitingList stops it and sets it to
		// null, so a later model starts a new one.
		if(anim1 == null)
		{
			anim1 = new Anim();
			owner.getInsets();
			anim1.setBounds((int)(318*maxWidth),(int)(-5*maxHeight),(int)(360*maxWidth),(int)(125*maxHeight));
			owner.add(anim1);
			anim1.setVisible(true);
			anim1.setOpaque(false);
			Thread typeThread = new Thread(anim1);
			typeThread.start();
		}
		showLines = true;
		betPressed = false;
		// Must be true before the reel threads start, because each run loop exits at once when it
		// finds this false.
		displayBlurredImage = true;
		
		if(displayBlurred == null)
		{
			displayBlurred = new DisplayBlurredImage[3];
			// Left edges of the three reel columns in layout units, each 24 units left of the
			// column's cell x in _posResultIcons (345, 465, 585).
			int[] tempArray = {321,      442,     563};
			for(int i=0;i<3;i++)
			{
				int boundX = tempArray[i];	
				displayBlurred[i] = new DisplayBlurredImage();
				displayBlurred[i].setBounds((int)(boundX*maxWidth),(int)(177*maxHeight),(int)(118*maxWidth),(int)(300*maxHeight));
				owner.add(displayBlurred[i]);
				// Hidden at first. paint shows them while a deal reply is pending and hides them
				// column by column during the reveal.
				displayBlurred[i].setVisible(false);
				Thread typeThread = new Thread(displayBlurred[i]);
				typeThread.start();
			}
			
		}
		for(int i=0;i<8;i++)
			countCoinBetLine[i] = 1;
		
		selectedBetLine = 0;
		
		owner.coinValForSlot = 0.0;
		owner.leavetable.setVisible(false);
		owner.clientRoom.toFront();
		
		histCard = new ArrayList();
		owner.repaint();
	}
	
	/**
	 * Component whose thread steps counterIndex through 0 to 22 every 100 ms while flagAnim is
	 * true. Its paint works out scale factors but draws nothing.
	 */
	private class Anim extends JComponent implements Runnable
	{
		public void paint(Graphics g)
		{
			final ClientRoom room=owner.clientRoom;
			double H = ClientRoom.screenSize
					.getHeight();
			final ClientRoom room2=owner.clientRoom;
			double W = ClientRoom.screenSize
					.getWidth();
			double maxHeight=H/ClientConfig.DEFAULT_SCREEN_HEIGHT;
			double maxWidth=W/ClientConfig.DEFAULT_SCREEN_WIDTH;
			
		}
		public void run()
		{
			while(flagAnim)
			{
				
				counterIndex++;
				if(counterIndex>=23)
					counterIndex=0;
				repaint();
				try
				{
					Thread.currentThread().sleep(100);
				}catch(Exception e)
				{e.printStackTrace();}
			}
		}
	}
	
	/**
	 * Resets the shared static state so the next model starts from idle. Clearing
	 * displayBlurredImage and flagAnim makes the reel and animation threads exit. Setting
	 * displayBlurred and anim1 to null lets the next constructor rebuild them. speed goes back to
	 * 0.1, the idle phase.
	 */
	public void clearWaitingList()
	{
		SoundManager.loopTest();
		isSelected = 0;
		indexResultNos = 0;
		counterDisplayposNumber = 0;
		counterDisplayPayLinesNumber = 0;
		flagResponseAwaited = false;
		displayBlurredImage = false;
		displayBlurred = null;
		flagInitialized = false;
		isGamble = false;
		countWinningLines = -1;
		wonLines  = null;
		wonLinesLen = null;
		wonLinesAmt = null;
		isCardAvail = false;
		resultIcons = null;
		showResult = false;
		soundPlayed = false;
		showLines = true;
		counterBets = 0;
		
		histCard = new ArrayList();
		counterDisplayWinLine = 0;
		indexDisplayWinLine = 0;
		counterDisplayIcons = 0;
		counterDisplayLights = 0;
		counterDisplaySelectCoin = 0;
		bottomPanel.currentBet3 = 0.0;
		owner.coinValForSlot = 0.0;
		speed = 0.1;
		counterForBtnBlink = 0;
		flagAnim = false;
		anim1 = null;
	}
	/* 
	 * Check if the table is getting new players or not.*
	 */
	public boolean isAcceptingTable() {
		// Open only when there is a free seat and nobody is waiting for one.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	public synchronized void doBettingWin(Action action) {
		
	}
	
	public void refreshPot()
	{
		
	}

	public void doCardAction(Action action) {
		// ignore
	}

	public void pushBackCards() {
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void update() {
	}

	public void run() {
		
	}

	/**
	 * Phase code compared with == against exact literals. Only 0.1, 0.9 and 1 are ever assigned,
	 * so these tests match.
	 */
	static double speed = 0.1;
	
	/**
	 * Draws one frame and advances every frame counter. The owner.repaint at the end asks for the
	 * next frame, so timing is counted in frames, not in time. Any exception is printed and the
	 * rest of that frame is skipped.
	 */
	public void paint(JComponent c, Graphics g)
	{
		try
		{
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
			
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			
			ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000;
			double maxHeight = h/581;
			g.setColor(Color.BLACK);
			
			// Preview of the hovered payline, shown only before a result is on screen.
			if(selectedBetType > -1 && !showResult)
			{
				ImageIcon tempLineIcon = _Lines[selectedBetType-1];
				tempLineIcon.paintIcon(c, g, (int)(_posLinesIcon[selectedBetType-1][0]*maxWidth),(int)(_posLinesIcon[selectedBetType-1][1]*maxHeight));
			}
			
			// Shows the stake per line, which is the stake divided by 8, in all eight boxes once
			// the stake is at least 8. For example, a stake of 24 shows 3 in each box. At exactly
			// 100 per line neither font branch runs, so the previous font stays.
			if(bottomPanel.currentBet3 >= 8) 
			{
				if(showOrder != 1)
				{
					lineBox.paintIcon(c, g, (int)(250 * maxWidth), (int)(455 * maxHeight));
					lineBox.paintIcon(c, g, (int)(250 * maxWidth), (int)(400 * maxHeight));
					lineBox.paintIcon(c, g, (int)(250 * maxWidth), (int)(305 * maxHeight));
					lineBox.paintIcon(c, g, (int)(250 * maxWidth), (int)(210 * maxHeight));
					lineBox.paintIcon(c, g, (int)(250 * maxWidth), (int)(155 * maxHeight));
					
					lineBox.paintIcon(c, g, (int)(320 * maxWidth), (int)(150 * maxHeight));
					lineBox.paintIcon(c, g, (int)(440 * maxWidth), (int)(150 * maxHeight));
					lineBox.paintIcon(c, g, (int)(560 * maxWidth), (int)(150 * maxHeight));

					g.setColor(Color.WHITE);
					
					if((bottomPanel.currentBet3/8) < 100)
					{
						g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width >1024)?15:12));
					}
					else if((bottomPanel.currentBet3/8) > 100)
					{
						g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width >1024)?11:12));
					}
					
					// The cast applies to currentBet3 before the division, so this is integer
					// division: a stake of 20 shows 2.
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(268 * maxWidth),(int)(465 * maxHeight));
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(268 * maxWidth),(int)(410 * maxHeight));
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(268 * maxWidth),(int)(315 * maxHeight));
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(268 * maxWidth),(int)(220 * maxHeight));
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(268 * maxWidth),(int)(165 * maxHeight));
				
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(338 * maxWidth),(int)(162 * maxHeight));
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(458 * maxWidth),(int)(162 * maxHeight));
					g.drawString(((int)bottomPanel.currentBet3/8)+"", (int)(578 * maxWidth),(int)(162 * maxHeight));
				}
			}
			
			bet.paintIcon(c, g, (int)(640*maxWidth), (int)(500*maxHeight));
			deal.paintIcon(c, g, (int)(515*maxWidth), (int)(500*maxHeight));
			take.paintIcon(c, g, (int)(390*maxWidth), (int)(500*maxHeight));
			clear.paintIcon(c, g, (int)(265*maxWidth), (int)(500*maxHeight));
			leaveTable.paintIcon(c, g, (int)(800*maxWidth), (int)(530*maxHeight));
			
			// The highlight images are drawn only during the first 10 frames of each 101-frame
			// cycle of counterForBtnBlink, which makes them blink.
			if(showOrder == 0 && counterForBtnBlink < 10)
			{
				// && binds tighter than ||, so start is highlighted when hovered, or when the
				// stake is non-negative and nothing is left to count.
				if(mouseoverVPOption == DEAL || (bottomPanel.currentBet3 >= 0) && Double.parseDouble(winDisplay) <= 0)
					deal1.paintIcon(c, g, (int)(515*maxWidth), (int)(500*maxHeight));
				
				if((bottomPanel.currentBet3 == 0 || bottomPanel.currentBet3 > 0) && Double.parseDouble(winDisplay) == 0)
					bet1.paintIcon(c, g, (int)(640*maxWidth), (int)(500*maxHeight));
				
				if(canGambleOption && showLines && showResult && !isTaken && winamt > 0)
					take1.paintIcon(c, g, (int)(390*maxWidth), (int)(500*maxHeight));
				
				if(Double.parseDouble(winDisplay) == 0 && bottomPanel.currentBet3 > 0)
					clear1.paintIcon(c, g, (int)(265*maxWidth), (int)(500*maxHeight));
			}
			
			counterForBtnBlink++;
			if(counterForBtnBlink > 100)
				counterForBtnBlink = 0;
			
			// Lights counter that runs from 0 to 400 and then wraps. Its two windows do not draw
			// anything.
			if(counterDisplayLights < 50)
			{
			}
			else if(counterDisplayLights > 250 && counterDisplayLights < 300)
			{
			}
			
			counterDisplayLights++;
			if(counterDisplayLights > 400)
				counterDisplayLights = 0;
			
			double cut = 0;
			
			// First frame after a collect: play the take sound and start the count-up from the
			// seat's current chips.
			if(speed == 1)
			{
				speed = 0.9;
				owner.tryPlayEffect(SoundManager.TAKE_SOUND);
				counterDisplayWin = 0;
				tot_amt_in_pocket1 = players[0].getPlayerChips();
				
			}
			// Count-up phase. On every eighth frame, when counterDisplayWin is 0, one chunk moves
			// from winamt2 into tot_amt_in_pocket1: the largest step that is less than what
			// remains. For example, 1234 goes down through 1000, 100, 100, 25, then steps of 2,
			// and a final 1 to reach 0. When nothing is left, it goes back to idle.
			if(speed == 0.9)
			{
				if(winamt2 > 0)
				{
					if(counterDisplayWin == 0)
					{
						if(winamt2 > 100000)
						{
							cut = 100000;
						}
						else if(winamt2 > 10000)
						{
							cut = 10000;
						}
						else if(winamt2 > 5000)
						{
							cut = 5000;
						}
						else if(winamt2 > 3000)
						{
							cut = 3000;
						}
						else if(winamt2 > 1500)
						{
							cut = 1500;
						}
						else if(winamt2 > 1000)
						{
							cut = 1000;
						}
						else if(winamt2 > 500)
						{
							cut = 500;
						}
						else if(winamt2 > 250)
						{
							cut = 250;
						}
						else if(winamt2 > 100)
						{
							cut = 100;
						}
						else if(winamt2 > 50)
						{
							cut = 50;
						}
						else if(winamt2 > 25)
						{
							cut = 25;
						}
						else if(winamt2 > 10)
						{
							cut = 10;
						}
						else if(winamt2 > 1)
						{
							cut = 2;
						}
						else
							cut = winamt2;
						
						winamt2 = winamt2 - cut;
						tot_amt_in_pocket1 = tot_amt_in_pocket1 + cut;
						// Cutting to cents by scaling and an int cast truncates toward zero:
						// 12.349 becomes 12.34.
						int amt =(int)(winamt2*100);
						winamt2 = ((double)amt/100);
						
						System.out.println("winamt 22222222222222222222222222222222 is : "+winamt2);
						players[0].setPlayerChips(tot_amt_in_pocket1);
						System.out.println("@@@@@@@@ total amt in pocket : "+tot_amt_in_pocket1+" and cut is: "+cut+" and total amt in game is: "+tot_amt_in_game);
						
						owner.repaint();
					}
				}
				else
				{
					// Count-up finished: store the final chips, go back to the idle phase and the
					// main screen.
					players[0].setPlayerChips(tot_amt_in_pocket1);
					System.out.println("elseeeeee ================================= : "+tot_amt_in_pocket1);
					speed = 0.1;
					winamt2 = 0;
					showOrder = 0;
					
					
				}
				counterDisplayWin++;
				if(counterDisplayWin >= 8)
					counterDisplayWin = 0;
			}
			
			
			
			
				// Rebuilt on every frame, so during the count-up the win display shows the amount
				// still left to move.
				winDisplay = com.telmetro.util.Utils.trimTrailingZero(winamt2);


			if(showOrder == 0)
			{
				
				ImageIcon tempIcon = null;
				g.setColor(Color.GREEN);
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >1024)?18:12));
				// While a deal reply is pending, the spinning overlays cover the three columns.
				if(flagResponseAwaited == true)
				{
					if(selectedVPOption == DEAL)
					{
						for(int i=0;i<3;i++)
							displayBlurred[i].setVisible(true);
					}
				}
				
				
				// The reveal uncovers the grid column by column as counterDisplayIcons passes 70,
				// 140 and 240. Cells 0, 3, 6 form the left column and 1, 4, 7 the middle one.
				if(showResult == true)
				{
					if(resultIcons != null)
					{
						showLines = false;
						
						if(counterDisplayIcons >= 70)
						{
							if(counterDisplayIcons >= 70 && counterDisplayIcons < 140)
							{
								displayBlurred[0].setVisible(false);
								int[] tempResHolder = {0,3,6};
								for(int i=0;i<tempResHolder.length;i++)
								{
									// When an entry is null, the icon drawn in the previous step
									// is drawn again.
									if(resultIcons[tempResHolder[i]] != null)
										tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0]*maxWidth), (int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));
								}
							}
							else if(counterDisplayIcons >= 140 && counterDisplayIcons < 240)
							{
								displayBlurred[1].setVisible(false);
								int[] tempResHolder = {0,3,6,1,4,7};
								for(int i=0;i<tempResHolder.length;i++)
								{
									if(resultIcons[tempResHolder[i]] != null)
										tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0]*maxWidth), (int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));
								}
							}
							else if(counterDisplayIcons >= 240)
							{
								// Full reveal. For each cell it checks whether the cell lies on
								// the won line now shown, and for every cell that does not, the
								// whole grid is drawn again.
								displayBlurred[2].setVisible(false);
								for(int i=0;i<9;i++)
								{
									int pos = -1;
									boolean found = false;
									boolean foundScat = false;
									if(wonLines != null)
									{
										// wonLines counts from 1, so 1 is subtracted to get the
										// _typeBet row. Only the first wonLinesLen entries of that
										// row are checked.
										for(int j=0;(wonLines != null && j<wonLinesLen[indexDisplayWinLine]);j++)
										{
											pos = _typeBet[wonLines[indexDisplayWinLine]-1][j];
											if(pos == i)
											{
												found = true;
												break;
											}
										}
									
									// winning cells blink: hidden outside the shown windows of the line counter
									if(counterDisplayWinLine < 60 || (counterDisplayWinLine > 120 && counterDisplayWinLine < 160) || (counterDisplayWinLine > 210 && counterDisplayWinLine < 250))
									{
										found = false;
									}
									}
									if(!found && !foundScat)
									{
										for(int j=0;j<9;j++)
										{
											if(resultIcons[j] != null)
												tempIcon = getIcon(resultIcons[j]);
											tempIcon.paintIcon(c, g, (int)(_posResultIcons[j][0]*maxWidth), (int)(_posResultIcons[j][1]*maxHeight));
										}
									}	
								}
								
								if(!showLines)
								{
									SoundManager.stopAudio(SoundManager.Spin_Sound_Track);
								}
								
								if(winamt == 0)
								{
									
									g.setColor(Color.white);
									g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >1023)?13:8));
									g.drawString("Click Start button or press Enter key to start", (int)(420 * maxWidth), (int)(500*maxHeight));
								}
								
								else if(numScatter > 0)
								{
									g.setColor(Color.green);
									g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >1023)?12:10));
									// Special scatter message when all nine cells are scatters,
									// shown while counterBlink is below 80. The icon beside it is
									// whichever one was drawn last.
									if(numScatter == 9 && counterBlink < 80)
									{
										g.setColor(Color.GREEN);
										g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >1023)?20:10));
										
										g.drawString("Win On ", (int)(770 * maxWidth), (int)(484*maxHeight));
										
										tempIcon.paintIcon(c, g, (int)(837*maxWidth), (int)(460*maxHeight));
										g.drawString(winScatter+"", (int)(880 * maxWidth), (int)(484*maxHeight));


									}
								}
							
								if(counterBlink > 100)
								{
									counterBlink = 0;
								}
								counterBlink++;
								// End of the reveal: a win not yet taken enables the take option.
								// showLines and betPressed reopen input, because mouseClicked and
								// the first key block need showLines true and betPressed false.
								if(winamt > 0 && !isTaken)
								canGambleOption = true;
								showLines = true;
								betPressed = false;
							}
						}
						
						// The counter stops at 240, so the full-reveal branch above runs on every
						// later frame until a new spin sets it back to 0.
						if(counterDisplayIcons < 240)
						counterDisplayIcons++;
					}
				
				// Each won line is shown for 80 frames before moving to the next, wrapping to the
				// first. For example, three won lines are shown as indices 0, 1, 2, 0 and so on.
				if(wonLines != null && showLines)
				{
					
				if(counterDisplayWinLine < 80 )
				{
					counterDisplayWinLine++;
					
					int tempLineNo = wonLines[indexDisplayWinLine];
					
					double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
					tempIcon = _Lines[tempLineNo-1];
					tempIcon.paintIcon(c, g, (int)(_posLinesIcon[tempLineNo-1][0]*maxWidth),(int)(_posLinesIcon[tempLineNo-1][1]*maxHeight));
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width>1023)?14:8));
					if(counterDisplayposNumber > 20)
					{
						counterDisplayposNumber = 0;	
					}					
					else
					{
						counterDisplayposNumber++;							
					}
					g.setColor(Color.RED);
					
					// Amounts of 999 and above use a smaller font so that they fit the line box.
					if(Double.parseDouble(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)) < 999)
						g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width >1023)?15:8));
					else if(Double.parseDouble(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)) >= 999)
						g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width >1023)?11:7));
						
					// tempIcon is one of the _Lines objects, so comparing it with each entry picks
					// the box position for the line now shown. Only the matching line number draws
					// its box and amount.
					for(int i=0;i<wonLines.length;i++)
					{
						if(wonLines[i] == 1 && tempIcon.equals(_Lines[0]))
						{
							
							lineBox1.paintIcon(c, g, (int)(700 * maxWidth), (int)(315*maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(720 * maxWidth), (int)(326*maxHeight));
						}
						else if(wonLines[i] == 2 && tempIcon.equals(_Lines[1]))
						{
							lineBox1.paintIcon(c, g, (int)(700 * maxWidth), (int)(220 * maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(720 * maxWidth), (int)(230*maxHeight));
						}
						else if(wonLines[i] == 3 && tempIcon.equals(_Lines[2]))
						{
							lineBox1.paintIcon(c, g, (int)(700 * maxWidth), (int)(410 * maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(720 * maxWidth), (int)(420*maxHeight));
						}
						else if(wonLines[i] == 4 && tempIcon.equals(_Lines[3]))
						{
							lineBox1.paintIcon(c, g, (int)(700 * maxWidth), (int)(475 * maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(720 * maxWidth), (int)(485*maxHeight));
						}
						else if(wonLines[i] == 5 && tempIcon.equals(_Lines[4]))
						{
							lineBox1.paintIcon(c, g, (int)(700 * maxWidth), (int)(160 * maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(720 * maxWidth), (int)(170*maxHeight));
						}
						else if(wonLines[i] == 6 && tempIcon.equals(_Lines[5]))
						{
							lineBox1.paintIcon(c, g, (int)(350 * maxWidth), (int)(475 * maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(371 * maxWidth), (int)(485*maxHeight));
						}
						else if(wonLines[i] == 7 && tempIcon.equals(_Lines[6]))
						{
							lineBox1.paintIcon(c, g, (int)(477 * maxWidth), (int)(475 * maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(496 * maxWidth), (int)(485*maxHeight));
						}
						else if(wonLines[i] == 8 && tempIcon.equals(_Lines[7]))
						{
							lineBox1.paintIcon(c, g, (int)(595 * maxWidth), (int)(475 * maxHeight));
							g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt)+"", (int)(616 * maxWidth), (int)(485*maxHeight));
						}
					}
				}
				else
				{
					// Moves to the next won line, or back to the first after the last one or when
					// the index is out of range.
					if(indexDisplayWinLine < countWinningLines)
					{
						if(indexDisplayWinLine+1 < countWinningLines)
							indexDisplayWinLine++;
						else
							indexDisplayWinLine = 0;
					}
					else							
						indexDisplayWinLine = 0;
					
					counterDisplayWinLine = 0;
				}
				}
				
				// Scatter counter that cycles from 0 to 250 while lines are displayed after a
				// scatter win.
				if(numScatter > 0 && showLines)
				{
					
					if(counterDisplayScat < 250)
					{
						counterDisplayScat++;
					}
					else
					{
						counterDisplayScat = 0;
					}
				}
				
				}
				g.setColor(Color.white);
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >1023)?22:17));
				g.drawString(bottomPanel.currentBet3+"", (int)(870 * maxWidth), (int)(75*maxHeight));
				
				
				// Result banner: the remaining win amount, then the win image for a win not yet
				// taken, or the try-again image when nothing is shown as won.
				if(showResult && showLines)
				{
					g.drawString(com.telmetro.util.Utils.trimTrailingZero(winDisplay)+"", (int)(740 * maxWidth), (int)(75*maxHeight));
					if(winamt > 0 && !isTaken)
					{
						winMessage.paintIcon(c, g, (int)(640*maxWidth), (int)(120*maxHeight));
						
						
					}
					else if(!isTaken && Double.parseDouble(winDisplay) <= 0)
					{
						tryMessage.paintIcon(c, g, (int)(640*maxWidth), (int)(120*maxHeight));
						
						if(soundPlayed)
						{
							System.out.println("sound played is "+soundPlayed);
							owner.tryPlayEffect(SoundManager.tryAgain);
							soundPlayed = false;
						}
					}
					
					
					SoundManager.loopTest();
					
					if(tempWin != 0)
					{
						if(tempWin > 0)
						{
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.WIN);
						}
						else
						{
							tempWin = 0;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
					}
				}
			}
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >1023)?13:8));
			// Help text before a result: below a stake of 5 it suggests the arrow keys, otherwise
			// it suggests starting.
			if(showOrder == 0 && !showResult && betOrder != 3)
			{
				if(bottomPanel.currentBet3 < 5)
				g.drawString("Press Up and Down arrow key to +/- the bet", (int)(420 * maxWidth), (int)(500*maxHeight));
				else
				g.drawString("Click Start button or press Enter key to start", (int)(420 * maxWidth), (int)(500*maxHeight));
			}
			
			// The history icon is hidden on the gamble screen, matching the click test in
			// mouseClicked.
			if(showOrder != 5)
			gameHistOff.paintIcon(c, g, (int)(30*maxWidth), (int)(530*maxHeight));
			
			if(flagChipsUpdate)
			{
				imgRefChips.paintIcon(c, g, (int)(10 * maxWidth), (int)(474 * maxHeight));
			}
			
			
				g.setColor(Color.white);
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >=1024)?22:17));
				// Balances of a million or more use a smaller font. The shown value is read from
				// players[0], which the count-up updates step by step.
				if(tot_amt_in_pocket1 >= 1000000)
				{
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width >=1024)?20:15));
				}
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"", (int)(135 * maxWidth), (int)(95*maxHeight));
				
			// Asks for the next frame, which keeps the counters moving while the table is open.
			owner.repaint();
		}
		
		catch(Exception exe)
		{
			exe.printStackTrace();
		}
	}
	
	static int tempVikas = 0;
	
	/**
	 * Cycles from 0 to 7 during the count-up. Only frame 0 of each cycle moves a chunk.
	 */
	int counterDisplayWin = 0;
	
	/**
	 * Spinning-reel overlay. paint clips to three tenths of the strip's height and shifts the
	 * strip up by startIndex tenths. For example, with a strip 1000 high, index 2 draws it at -200
	 * and shows the rows from 200 to 500. run moves the index every 5 ms and wraps it when index
	 * plus 3 would pass 10, so it stays within 0 to 7.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable
	{
		int startIndex = 0;
		public void paint(Graphics g)
		{
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(), 3*(imageBlurred.getIconHeight()/10));
			imageBlurred.paintIcon(this, gcopy, 0, 0 - (imageBlurred.getIconHeight()/10)*startIndex);
			gcopy.dispose();
		}
		public void run()
		{
			while(displayBlurredImage)
			{
				startIndex++;
				if(startIndex+3>10)
					startIndex = 0;
				repaint();
				try 
				{
					Thread.currentThread().sleep(5);
				} 
				catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * Set when a collect is sent and cleared when the next deal is sent. It stops a second collect
	 * and turns off the blink test.
	 */
	boolean isTaken = false;
	
	/**
	 * Tests whether the icon numIcon at count position countIcon appears in strWinOnpayBlink. Each
	 * entry's count has an offset taken off it: 1 for icons 0 and 1, 2 for icons 2, 3 and 10, and
	 * 3 for any other. For example, an entry of 2'4 matches numIcon 2 with countIcon 2. It returns
	 * false when there are no entries or the win was already taken.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon)
	{
		if(strWinOnpayBlink == null)
			return false;
		
		if(isTaken)
			return false;
		
		for(int i=0;i<strWinOnpayBlink.length;i++)
		{
			String[] parts = null;
			parts = strWinOnpayBlink[i].split("'");
			
			int iconNo = Integer.parseInt(parts[0]);
			int countNo = Integer.parseInt(parts[1]);
			if(iconNo == 0 || iconNo == 1)
			{
				if(iconNo == numIcon && (countNo-1) == countIcon)
					return true;
			}
			else if(iconNo == 2 || iconNo == 3 || iconNo == 10)
			{
				if(iconNo == numIcon && (countNo-2) == countIcon)
					return true;
			}
			else
			{
				if(iconNo == numIcon && (countNo-3) == countIcon)
					return true;
			}
		}
		return false;
	}

	/**
	 * Recomputes the scale, clears the cursor and hover, then sets the hover target from the
	 * rectangle under the pointer. The checks run in order, so when rectangles overlap the last
	 * match wins. On the main screen with a win pending, only the take and bet areas are tested.
	 * Otherwise the start button and the eight payline markers are tested.
	 */
	public void mouseMoved(int mouseX, int mouseY) 
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		
		scrnsize = toolkit.getScreenSize();
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		
		owner.setCursor(null);
		mouseoverVPOption = 0;
		
		Rectangle r = null;
		
		if(showOrder == 5)	//////////GAMBLE SCREEN
		{
			r = new Rectangle(   (int) (300*maxWidth), (int) ( 530*maxHeight), (int)(171*maxHeight), (int) (56*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && (selectedVPOption == 0||selectedVPOption==GAMBLEBLACK||selectedVPOption==GAMBLERED
					) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0	)		
					{		
						mouseoverVPOption = COLLECT;
						
					}
			
			r = new Rectangle(   (int) (445*maxWidth), (int) ( 530*maxHeight), (int)(120*maxHeight), (int) (111*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == GAMBLEBLACK||selectedVPOption==GAMBLERED
					|| selectedVPOption==0) && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0)		
					{		
						mouseoverVPOption = GAMBLERED;
					}
			r = new Rectangle(   (int) (565*maxWidth), (int) ( 530*maxHeight), (int)(120*maxHeight), (int) (111*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == GAMBLEBLACK || selectedVPOption==GAMBLERED
					|| selectedVPOption==0) &&selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0)		
					{		
						mouseoverVPOption = GAMBLEBLACK;
					}
			
		}
		
		if(showOrder == 0)
		{
			if(canGambleOption)
			{
				r = new Rectangle(   (int) (390*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY) )		
				{		
					mouseoverVPOption = 23;
				}
				
				r = new Rectangle(   (int) (640*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY) )		
				{		
					mouseoverVPOption = 3;
				}
			}
			else
			{
			r = new Rectangle(   (int) (590*maxWidth), (int) ( 464*maxHeight), (int)(63*maxHeight), (int) (35*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt > 0)		
			{		
				mouseoverVPOption = 17;
				Cursor cr=new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);
			}
			
			
			r = new Rectangle(   (int) (515*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
			{		
				if(betOrder != 1)
					mouseoverVPOption = 7;
			}
			
			selectedBetType = -1;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 112*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 8;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 147*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 2;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 182*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 4;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 210*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 7;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 241*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 1;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 277*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 6;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 307*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 5;
			
			r = new Rectangle(   (int) (139 * maxWidth), (int) ( 340*maxHeight), (int)(24* maxHeight), (int) (24*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
				selectedBetType = 3;
			
			}
		}
		if(showOrder == 1)
		{
			
		}
		
		owner.repaint();
		
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			isPopUp = true;
		}
	}
	
	public void clearArray()
	{
		
	}
	
	/**
	 * Applies a click. The buttons only respond when no chip update is pending, lines are
	 * displayed, no deal is in flight and the phase is idle. The refresh-chips icon sits outside
	 * that gate, which is how a pending update gets applied at all. If the click leaves isSelected
	 * at 0, doSelectedAction runs right away on the option it set.
	 */
	public void mouseClicked(int mouseX, int mouseY) 
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		
		scrnsize = toolkit.getScreenSize();
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		
		int amt = 0;
		Rectangle r = null;
		
		tempVikas++;
		if(tempVikas >= 18)
			tempVikas = 0;
		
		
		if(!flagChipsUpdate && showLines && !betPressed && speed == 0.1)
		{
		if(showOrder == 5)	////////GAMBLE SCREEN
		{
			 r = new Rectangle(   (int) (390*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY) && isSelected==0 && showOrder == 5 && (selectedVPOption == 0||selectedVPOption==GAMBLEBLACK||selectedVPOption==GAMBLERED
					) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt2 > 0 && speed == 0.1 && !isTaken)
				{		
					isSelected = 0;
					selectedVPOption = COLLECT;
					owner.tryPlayEffect(SoundManager.WIN);
				}
				r = new Rectangle(   (int) (390*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					if(speed != 0.1)		
					{			
						isSelected = 0;
						winamt2 = 0;
						
					}
				}
				
				
		}
			 
		
		if(showOrder == 0)
		{
			 // Take on the main screen: allowed only with a stake, a win still to count, an idle
			 // phase and nothing taken yet.
			 r = new Rectangle(   (int) (390*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt2 > 0 && speed == 0.1 && !isTaken)
			{		
				System.out.println("you win-----------------------------------------------------");
				selectedVPOption = COLLECT;
				isSelected = 0;
				owner.tryPlayEffect(SoundManager.WIN);
			}
			
			 r = new Rectangle(   (int) (390*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
			{	if(speed != 0.1)		
				{
					isSelected = 0;
					winamt2 = 0;				 
				}
			}		
			else
			{
			 // Start is tested only when the click missed the take rectangle. It needs betOrder
			 // other than 1 and no win still counting. A stake above the chips resets it to 0, and
			 // a stake of at least 1 selects DEAL.
			 r = new Rectangle(   (int) (515*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
			{		
				if(betOrder != 1)
				{
					if(winamt2 <= 0)
					{
						if(bottomPanel.currentBet3 > players[0].getPlayerChips())
						{
							JOptionPane.showMessageDialog(owner,"Insufficient Funds..!!");
							bottomPanel.currentBet3 = 0; 
							selectedVPOption = 0;
						}
						else if(bottomPanel.currentBet3 >= 1)
						{
							selectedVPOption = DEAL;
							betOrder = 3;
						}
						else
							JOptionPane.showMessageDialog(owner,"Please bet to start the play..!!");
					}
				}
			}
			 
			// Bet adds 8, one unit for each of the eight lines, when the chips exceed the stake by
			// at least 8 and the stake plus 1 is at most 1000. For example, a stake of 992 becomes
			// 1000, and a stake of 1000 gets the limit message.
			r = new Rectangle(   (int) (640*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
			{		
				if(winamt2 <= 0)
				{
					if(players[0].getPlayerChips() - bottomPanel.currentBet3 >= 8)
					{
						if(bottomPanel.currentBet3 + 1 <= 1000)
						{
							bottomPanel.currentBet3 = bottomPanel.currentBet3+8;
							selectedVPOption = BET1;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

						}
						else
						{
							JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000.");
							selectedVPOption = 0;
						}
					}
					else
					{
						JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
						bottomPanel.currentBet3 = 0; 
						selectedVPOption = 0;
					}
				}	
			}
			
			// The leave button returns at once, so no option is acted on for this click.
			r = new Rectangle((int) (800 * maxWidth), (int) (530 * maxHeight), (int) (leaveTable.getIconWidth() * maxWidth),(int) (leaveTable.getIconHeight() * maxHeight));
			if (r.getBounds().contains(mouseX,mouseY))
			{
				owner.tryExit();
				return;			
			}
			
			r = new Rectangle(   (int) (265*maxWidth), (int) ( 500*maxHeight), (int)(90*maxWidth), (int) (50*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))		
			{
				if(betOrder != 1)
				{
					if(winamt2 <= 0)
					{
						if(bottomPanel.currentBet3 > 0)
						{
							bottomPanel.currentBet3=0;
						}
					}
				}
			}	
			}
		}
			
			
			// The history hit box uses the icon's unscaled size at the scaled origin. Each click
			// replaces any open history window.
			r = new Rectangle(   (int) (30 * maxWidth), (int) ( 530*maxHeight), (gameHistOff.getIconWidth()), (gameHistOff.getIconHeight()));
			if(r.getBounds().contains(mouseX, mouseY) && showOrder != 5)		
			{		
				if(gm != null)
				{
					gm.dispose();
				}
				gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
			}
		
		}
		// The hit box is scaled only after setMaxAll has set isMaximized. Otherwise the fixed
		// point 10, 474 is used.
		if(isMaximized)
			r = new Rectangle((int)(10* maxWidth), (int)(474 * maxHeight) , imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else
			r = new Rectangle( 10, 474 , imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		if(r.getBounds().contains(mouseX, mouseY))
		{
			if(flagChipsUpdate)
			{
				flagChipsUpdate = false;
				// Takes the new server chip total; a bet not yet placed is taken off at deal.
				tot_amt_in_game = newValueChips;
				players[0].setPlayerChips(tot_amt_in_game);
				System.out.println("on mouse clicKKKKKKKKKKKKKKKKKKKKKKK :"+tot_amt_in_game+" and new chips is : "+newValueChips);
				newValueChips = 0.0;
			}
		}	
		isPopUp = false;
		// Every click ends by acting on the chosen option, unless a collect is still waiting for
		// its reply.
		if(isSelected == 0)
		doSelectedAction();
		owner.repaint();
	}
	
	/**
	 * Turns selectedVPOption into a server request. DEAL checks that at least one line is on and
	 * that the chips cover a stake of at least 1, then takes the stake off locally. COLLECT saves
	 * the grid, marks the win taken and starts the count-up with speed 1. NG only clears the
	 * option, and other options send nothing. Any request that is built is sent with the panel's
	 * guid, and a monitor is started for it.
	 */
	public void doSelectedAction()
	{
		SlotsTeenPattiPlayAction ba = null;
		switch( selectedVPOption )
		{		
		
			case NG :
				selectedVPOption = 0;
				break;
				
				
			case DEAL :
				
				openCardCounter = 0;
				
				// A second deal while one is in flight, or during the count-up, builds nothing.
				// selectedVPOption then stays DEAL.
				if(!betPressed && speed == 0.1)
				{
					tempResultIcons = null;
					isTaken = false;
					boolean goAhead = false;
					for(int i=0;i<8;i++)
					{
						if(countCoinBetLine[i] == 1)
						{
							goAhead = true;
							break;
						}
					}
					if(!goAhead)
					{
						JOptionPane.showMessageDialog(owner,"Need at least 1 line to play with");
						return;
					}
					else
					{
						if(players[0].getPlayerChips() >= bottomPanel.currentBet3 && bottomPanel.currentBet3 >= 1.0)
						{
							betPressed = true;
							// The fifth argument is 0 here and 1 for the collect request. The
							// collect request also sends null in place of the line flags.
							ba = new SlotsTeenPattiPlayAction( 135, bottomPanel.currentBet3, betOnLines,1,0,countCoinBetLine);
							dealba = ba;
							countWinningLines = 0;
							showResult = false;
							wonLines  = null;
							// The stake is taken off locally, so the chip display drops at once.
							// For example, chips 500 and stake 40 show 460 until the server's
							// figure arrives.
							tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet3;
							System.out.println("total amount is left with client is : "+tot_amt_in_game+" and bet value is : "+bottomPanel.currentBet3);
							owner.tryPlayEffectRep(SoundManager.Spin_Sound_Track);
							
						}
						else
						{
							// The chips do not cover the stake: clear the option and send nothing.
							selectedVPOption = 0;
							return;
						}
					}
					
				}
				
				
				break;
				
				case COLLECT:
				openCardCounter = 0;				
				
					// Saves the grid of the spin being collected, so the reply can show it again
					// instead of an empty grid.
					if(tempResultIcons == null)
							tempResultIcons = resultIcons;
					canGambleOption = false;
					// Blocks doSelectedAction until doSlotsTeenPatti gets the reply and sets this
					// back to 0.
					isSelected++;
					ba = new SlotsTeenPattiPlayAction( 135, bottomPanel.currentBet3, betOnLines,1,1,null);
					takeba = ba;
					for(int i=0;i<3;i++)
					displayBlurred[i].setVisible(false);
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					wonLines = null;
					isGamble = false;
					isCardAvail = false;
					selectedBetLine = 0;
					if(!isTaken)
					isTaken = true;
					// The next paint frame sees 1 and starts the count-up.
					speed = 1;
												
				break;
			}
		
		if(ba != null)
		{
			// Shows the local chip total before sending. For a deal this is chips minus stake. For
			// a collect it is whatever the last deal or result left in tot_amt_in_game.
			players[0].setPlayerChips(tot_amt_in_game);
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0 );
			
			// The flag is set before the monitor starts, because the monitor's loop ends as soon
			// as it finds the flag false.
			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
		}
	}
	
	

	protected void procedPopUp(int playerNo, ClientRoom room,
			ClientPlayerController cpc, MouseEvent e) {
	}
	
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}
	
	/**
	 * True only for the seat number the owner reports as the local player.
	 */
	public boolean isPlayerNo(int i) {
		if (i == owner.getPlayerNo())
			return true;
		return false;
	}
	
	/**
	 * Returns -1 when the local player has no seat, and otherwise that seat's amount at the table.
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
	 * Reverses ranks 0 to 8 into 8 to 0 and ranks 9 to 12 into 12 to 9, and returns -1 for
	 * anything else. For example, 2 gives 6 and 10 gives 11.
	 */
	public int getRank(int rank) {
		if (rank >= 0 && rank <= 8)
			return 8 - rank;
		else if (rank >= 9 && rank <= 12)
			return 12 - rank + 9;
		else
			return -1;
	}

	/**
	 * Changes suit 1 to 3, 2 to 1 and 3 to 2, and leaves every other value unchanged.
	 */
	public int getSuit(int suit) {
		int ret = 0;
		switch (suit) {
		case 1:
			ret = 3;
			break;
		case 2:
			ret = 1;
			break;
		case 3:
			ret = 2;
			break;
		default:
			ret = suit;
			break;
		}
		return ret;
	}
	
	/** To recive Action object
	 * 
	 */
	public void doSlotsTeenPatti(Action action) 
	{
		double tempWin = 0;
		
		if((action instanceof SlotsTeenPattiResultAction))
		{

			SlotsTeenPattiResultAction kra = (SlotsTeenPattiResultAction) action;
						
			// Chip update with no play: the chips are held back until the player clicks the
			// refresh icon.
			if(kra.isResultNull() == true)
			{
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}
			
			jackpot = kra.getJackpot();
			jackPotAmt = kra.getJackPotAmt();
			tot_amt_in_game = kra.getChips();
			
			System.out.println("total amount from server >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> "+tot_amt_in_game);
			

			// Lets the MonitorThread for this request stop.
			flagResponseAwaited = false;
			winamt = kra.getWinAmt();

			System.out.println("winning amount of the player is  @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+winamt);
			// Only a fresh win starts a count-up. Replies that come during or after a collect
			// leave the remaining amount alone.
			if(speed == 0.1 && !isTaken)
			{
				winamt2 = winamt;
			}
			
			if(selectedVPOption == COLLECT)
			{
				canGambleOption = false;
				
				totalWin = (totalWin + winamt);
				totalWin -= tempWin1;
				// Rounds to at most two decimals. US symbols keep the dot as the decimal
				// separator, so Double.parseDouble can read the text back in any default locale.
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
			}
			
			if(selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED)
			{
				openCardCounter++;
				if(cg == null)
					cg = new Card();
				cg = kra.getCards();
				indexResultNos++;
				if(indexResultNos > 5)
					indexResultNos = 5;
				histCard.remove(0);
				histCard.add(cg);
				isCardAvail = true;
				tot_amt_in_game = kra.getChips(); 
				// Lost gamble: the thread that delivered this result sleeps 4 seconds, then the
				// chips are set and everything returns to the main screen with no win pending.
				if(winamt == 0)
				{
					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}
					players[0].setPlayerChips(tot_amt_in_game);
					System.out.println("do actionnnnnnnnnnnnnnnnnnnnnnnnnnnn  : "+tot_amt_in_game);
					
					isCardAvail = false;
					showOrder = 0;
					canGambleOption = false;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					wonLines = null;
					isGamble = false;
					isSelected = 0;
					totalWin = totalWin - tempWin1;
					tempWin1 = 0;
					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
					
					
				}
				
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistDisplayString += "<tr><td width='8%' height='69'></td>"
					+ "<td width='25%' height='1'></td>"
					+ "<td width='10%' height='1'>"
					+ "Double Up "
					+ "SelectedCard was: "
					+ cg
					+ "&nbsp;</td>"
					+ "<td height='1'>" + winamt	 
					+ "&nbsp;</td></tr>";
			}
			
			// Spin reply: store the won lines and start the reveal, and add a history row with the
			// hand id, the stake and the rounded win.
			if(selectedVPOption == DEAL)
			{
				totalWin = (totalWin + kra.getWinAmt());
				wonLines = kra.getWinNos();
				if(wonLines != null)
				System.out.println("length of line wonsssss -------------------  "+wonLines.length);

				showResult = true;
				soundPlayed = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				
				gameHistDisplayString += "<tr><td width='8%' height='69'>"
					+ ++gameNo + "</td><td width='25%' height='1'>"
					+ kra.getHandId() + "</td>"
					+ "<td width='10%' height='1'>"
					+ bottomPanel.currentBet3 
					+ "&nbsp;</td>"
					+ "<td height='1'>" + winamt
					+ "&nbsp;</td></tr>";
			}
			
			// A new spin replaces the grid and restarts the reveal from 0. Collect and gamble
			// replies reuse the saved grid at 241, which skips the reveal.
			if(selectedVPOption != COLLECT && selectedVPOption != GAMBLEBLACK 
				&& selectedVPOption != GAMBLERED && selectedVPOption != GAMBLESTART)
			{
				resultIcons = kra.getResultIcons();
				counterDisplayIcons = 0;
				counterDisplayScat = 0;
			}
			else
			{
				// keep showing the reels of the last spin
				resultIcons = tempResultIcons;
				counterDisplayIcons = 241;
				counterDisplayScat = 0;
			}
			
			// With no grid the method returns here, so selectedVPOption and isSelected keep their
			// values.
			if(resultIcons==null){
				
				return;
				
			}
			
			selectedVPOption = 0;
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			
			numScatter = kra.getNumScatter();
			if(numScatter > 0)
			{
				winScatter = kra.getWinScatter();
				// Truncates the scatter win to cents, in the same way as the count-up.
				int tempScat = (int)(winScatter * 100);
				winScatter = tempScat/100.0;
				posScatter = kra.getPosScatter();
			}
			
			if(wonLines != null)
				countWinningLines = wonLines.length;
			else
				countWinningLines = -1;
			
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			
			strWinOnpayBlink = kra.getStrWinOnpayBlink();
			
			if(winamt > 0)
				tempWin = winamt;
			else 
				tempWin = -1;
			
				// Both win figures are truncated to cents so that the display and the count-up
				// chunks stay at two decimals.
				int amt =(int)(winamt*100);
				winamt = ((double)amt/100);	
				
				amt =(int)(winamt2*100);
				winamt2 = ((double)amt/100);	
				 
			
			// Only hand ids above 1 update the table's hand id and title.
			if(kra.getHandId() > 1)
			{
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			update();
			isSelected=0;
		}
		owner.repaint();
	}

	public void setClickChip(double amt)
	{
		owner.coinValForSlot=amt;
	}
	/**
	 * Takes the coin value from the selected combo-box item. The event source must be a JComboBox
	 * whose item text parses as a number.
	 */
	public void actionPerformed(ActionEvent e) {
	JComboBox jc=(JComboBox)e.getSource();
	setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}


	/** To recive the action object for bet 
	 * @see com.norbetro.ClientCasinoModel#doBetting(com.norbetro.actions.Action)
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

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	/**
	 * When the bottom panel says the player has to leave, tells the server and runs doLeave for
	 * the local seat with a TableServerAction of id 303.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		boolean temp = bottomPanel.haveToLeave();
		if (temp) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			TableServerAction ta = new TableServerAction(
					303, owner.getPlayerNo());
			doLeave(ta);
		}
	}

	
	/**
	 * Ignores targets out of range and seats that are empty. For the local seat it stores that
	 * seat's state and closes the room. The seat is then replaced by a cleared empty controller,
	 * using the local player's sex or a blank.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos < 0 || pos >= players.length || players[pos] == null		
				|| players[pos].isNullPlayer()) {
			return;
		}

		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());

			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null) ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	

	

	/**
	 * A target of -1 is always shown. A seat target is shown unless that player is muted. Other
	 * negative targets are dropped.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();

		if ((target >= 0 && !players[target].isMute())
				|| target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}

	}

	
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
	 * Returns 128 when the local player has no seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null) {
			return 128;
		}
		return players[playerNo].getPlayerState();
	}

	/**
	 * Empty seats take the sex of the new model before it replaces the current one.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * @return whether it is in Maximized mode
	 */
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * @return Maximised height and width
	 */
	public double[] getMaxDimension() {
		double H = ClientRoom.screenSize
				.getHeight();
		double W = ClientRoom.screenSize
				.getWidth();
		double maxHeight = H / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = W / ClientConfig.DEFAULT_SCREEN_WIDTH;
		return new double[] { maxWidth, maxHeight };
	}
	/**
	 * Chip figure the count-up adds chunks to and writes into players[0] each step.
	 */
	private double tot_amt_in_pocket1 = 0.0;
	public int counterIndex = 0;
	private int counterBlink = 0;
	static Anim anim1 = null;
	private static int openCardCounter = 0;
	private static int counterForBtnBlink = 0;

	/**
	 * Loads the card image named card. A null name gives null, so paint keeps the previously drawn
	 * icon.
	 */
	private ImageIcon getIcon(String card) 
	{
			cardIcon = Utils.getIcon("images/SlotsTeenPatti/Cards/"+card+".png");
			
			if (card != null)
			    return cardIcon;
			else return null;
	}
	
	/**
	 * Loop condition of the Anim thread. The constructor sets it true and clearWaitingList sets it
	 * false.
	 */
	static boolean flagAnim = false;
	
	/**
	 * Loads the button, line-box and reel-strip images that setMaxAll then resizes, so it must run
	 * before setMaxAll.
	 */
	private void initGame()
	{
		
		deal = Utils.getIcon("images/SlotsTeenPatti/start.png");
		deal1 = Utils.getIcon("images/SlotsTeenPatti/start_1.png");
		bet = Utils.getIcon("images/SlotsTeenPatti/bet.png");
		bet1 = Utils.getIcon("images/SlotsTeenPatti/bet_1.png");
		take = Utils.getIcon("images/SlotsTeenPatti/take.png");
		take1 = Utils.getIcon("images/SlotsTeenPatti/take_1.png");
		lineBox  = Utils.getIcon("images/SlotsTeenPatti/linebox.png");
		lineBox1 = Utils.getIcon("images/SlotsTeenPatti/linebox1.png");
		clear = Utils.getIcon("images/SlotsTeenPatti/clear.png");
		clear1 = Utils.getIcon("images/SlotsTeenPatti/clear_1.png");
		imageBlurred = Utils.getIcon("images/SlotsTeenPatti/BlurredImage.png");
		leaveTable = Utils.getIcon("images/SlotsTeenPatti/leavetable.png");
		
		
	}
	
	/**
	 * Resizes every image to the screen scale. Buttons get fixed layout sizes, and line images are
	 * scaled from their own size. The reel strip's height is its own height plus 550 scaled units,
	 * so a 100-high strip at scale 1.5 becomes 925. Each icon is changed in place.
	 */
	private void setMaxAll()
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth), (int)(25*maxHeight), null));
		winMessage.setImage(Scalr.resize(winMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
		tryMessage.setImage(Scalr.resize(tryMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
		deal.setImage(Scalr.resize(deal, (int)(90*maxWidth), (int)(50*maxHeight), null));
		deal1.setImage(Scalr.resize(deal1, (int)(90*maxWidth), (int)(50*maxHeight), null));
		bet.setImage(Scalr.resize(bet, (int)(90*maxWidth), (int)(50*maxHeight), null));
		bet1.setImage(Scalr.resize(bet1, (int)(90*maxWidth), (int)(50*maxHeight), null));
		take.setImage(Scalr.resize(take, (int)(90*maxWidth), (int)(50*maxHeight), null));
		take1.setImage(Scalr.resize(take1, (int)(90*maxWidth), (int)(50*maxHeight), null));
		clear.setImage(Scalr.resize(clear, (int)(90*maxWidth), (int)(50*maxHeight), null));
		clear1.setImage(Scalr.resize(clear1, (int)(90*maxWidth), (int)(50*maxHeight), null));
		lineBox.setImage(Scalr.resize(lineBox, (int)(50*maxWidth), (int)(15*maxHeight), null));
		lineBox1.setImage(Scalr.resize(lineBox1, (int)(60*maxWidth), (int)(15*maxHeight), null));
		Line1.setImage(Scalr.resize(Line1, (int)(Line1.getIconWidth()*maxWidth), (int)(Line1.getIconHeight()*maxHeight), null));
		Line2.setImage(Scalr.resize(Line2, (int)(Line2.getIconWidth()*maxWidth), (int)(Line2.getIconHeight()*maxHeight), null));
		Line3.setImage(Scalr.resize(Line3, (int)(Line3.getIconWidth()*maxWidth), (int)(Line3.getIconHeight()*maxHeight), null));
		Line4.setImage(Scalr.resize(Line4, (int)(Line4.getIconWidth()*maxWidth), (int)(Line4.getIconHeight()*maxHeight), null));
		Line5.setImage(Scalr.resize(Line5, (int)(Line5.getIconWidth()*maxWidth), (int)(Line5.getIconHeight()*maxHeight), null));
		Line6.setImage(Scalr.resize(Line6, (int)(Line6.getIconWidth()*maxWidth), (int)(Line6.getIconHeight()*maxHeight), null));
		Line7.setImage(Scalr.resize(Line7, (int)(Line7.getIconWidth()*maxWidth), (int)(Line7.getIconHeight()*maxHeight), null));
		Line8.setImage(Scalr.resize(Line8, (int)(Line8.getIconWidth()*maxWidth), (int)(Line8.getIconHeight()*maxHeight), null));
		imageBlurred.setImage(Scalr.resize(imageBlurred, (int)(imageBlurred.getIconWidth()*maxWidth), (int)(imageBlurred.getIconHeight() + 550*maxHeight), null));
		isMaximized = true;
	}
	
	/**
	 * Keys, checked in order. First, with input open and no win pending: C clears the stake and
	 * Enter chooses start. On the gamble screen, Space, Delete or Decimal collect, and B and S
	 * pick GAMBLERED and GAMBLEBLACK. On the main screen: D gambles, Space, Delete or Decimal
	 * collect, Up and Down change the stake by 8, C clears and Enter starts. The chosen option is
	 * then acted on unless a collect is pending.
	 */
	public void keyPressed(KeyEvent e)
	{
		if(!flagChipsUpdate && showLines && !betPressed && !canGambleOption && speed == 0.1)
		{
			if(KeyEvent.VK_C == e.getKeyCode() && selectedVPOption != DEAL && showOrder == 0 && winamt2 <= 0 && bottomPanel.currentBet3 > 0)
			{
				bottomPanel.currentBet3 = 0;
			}
			if(KeyEvent.VK_ENTER == e.getKeyCode() && selectedVPOption != DEAL && showOrder == 0 && winamt2 <= 0)
			{
				if(bottomPanel.currentBet3 > players[0].getPlayerChips())
				{
					JOptionPane.showMessageDialog(owner,"Insufficient Funds..!!");
					bottomPanel.currentBet3 = 0;
					selectedVPOption = 0;
				}
				else if(bottomPanel.currentBet3 >= 1)
				{
					betOnLines = 2;
					isSelected = 0;
					selectedVPOption = DEAL;
					isGamble = false;
					betOrder = 3;
				}
				else
					JOptionPane.showMessageDialog(owner,"Please bet to start the play..!!");
			}
		}
		
		if(showOrder == 5)	////////GAMBLE SCREEN
		{
			if((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && isSelected == 0
					&& showOrder == 5 && (selectedVPOption == 0 || selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED)
					&& showLines && selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt2 > 0
					&& speed == 0.1 && !isTaken)
			{
				isSelected = 0;
				selectedVPOption = COLLECT;
				owner.tryPlayEffect(SoundManager.WIN);
			}
			if((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && speed != 0.1)
			{
				isSelected = 0;
				winamt2 = 0;
			}
			if(KeyEvent.VK_B == e.getKeyCode() && isSelected == 0 && showOrder == 5 && showLines
					&& (selectedVPOption == GAMBLERED || selectedVPOption == GAMBLEBLACK || selectedVPOption == 0)
					&& selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt2 > 0)
			{
				isSelected = 0;
				selectedVPOption = GAMBLERED;
			}
			if(KeyEvent.VK_S == e.getKeyCode() && isSelected == 0 && showOrder == 5 && showLines
					&& (selectedVPOption == GAMBLERED || selectedVPOption == GAMBLEBLACK || selectedVPOption == 0)
					&& selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt2 > 0)
			{
				isSelected = 0;
				selectedVPOption = GAMBLEBLACK;
			}
		}
		
		if(showOrder == 0)
		{
			if(canGambleOption && KeyEvent.VK_D == e.getKeyCode() && showLines && selectedVPOption != DEAL
					&& bottomPanel.currentBet3 > 0 && winamt2 > 0)
			{
				selectedVPOption = GAMBLEPLAY;
				isSelected = 0;
			}
			if((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && showLines
					&& selectedVPOption != DEAL && bottomPanel.currentBet3 > 0 && winamt2 > 0 && speed == 0.1
					&& !isTaken)
			{
				selectedVPOption = COLLECT;
				isSelected = 0;
				owner.tryPlayEffect(SoundManager.WIN);
			}
			if((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && speed != 0.1)
			{
				winamt2 = 0;
				owner.tryPlayEffect(SoundManager.WIN);
			}
			if(KeyEvent.VK_UP == e.getKeyCode() && showOrder == 0 && winamt2 <= 0 && !flagChipsUpdate && !betPressed)
			{
				// Up needs the chips to exceed the stake by at least 8 and the new stake to be at
				// most 1000. For example, 992 goes to 1000, and at 1000 the limit message appears.
				if(players[0].getPlayerChips() - bottomPanel.currentBet3 >= 8)
				{
					selectedVPOption = BET1;
					isGamble = false;
					winamt = -1;
					if(bottomPanel.currentBet3 + 8 <= 1000)
					{
						bottomPanel.currentBet3 = bottomPanel.currentBet3+8;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					else
						JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000.");
				}
				else
				{
					JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
					bottomPanel.currentBet3 = 0;
					selectedVPOption = 0;
				}
			}
			// Down needs a positive stake. Stakes set with these buttons and keys are multiples of
			// 8, so one step never goes below 0.
			if(KeyEvent.VK_DOWN == e.getKeyCode() && showOrder == 0 && winamt2 <= 0 && bottomPanel.currentBet3 > 0 && !flagChipsUpdate && !betPressed)
			{
				bottomPanel.currentBet3 = bottomPanel.currentBet3-8;
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
			}
			if(KeyEvent.VK_C == e.getKeyCode() && selectedVPOption != DEAL && winamt2 <= 0 && bottomPanel.currentBet3 > 0 && !flagChipsUpdate && !betPressed)
			{
				bottomPanel.currentBet3 = 0;
			}
			if(KeyEvent.VK_ENTER == e.getKeyCode() && selectedVPOption != DEAL && winamt2 <= 0)
			{
				if(bottomPanel.currentBet3 > players[0].getPlayerChips())
				{
					JOptionPane.showMessageDialog(owner,"Insufficient Funds..!!");
					bottomPanel.currentBet3 = 0;
					selectedVPOption = 0;
				}
				else if(bottomPanel.currentBet3 >= 1)
				{
					betOnLines = 2;
					isSelected = 0;
					selectedVPOption = DEAL;
					isGamble = false;
					betOrder = 3;
				}
				else
					JOptionPane.showMessageDialog(owner,"Please bet to start the play..!!");
			}
		}
		
		if(isSelected == 0)
		doSelectedAction();
		owner.repaint();
	}
	
	public void keyReleased(KeyEvent e)
	{
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	static int[] _type1 = {3,4,5} , _type2 = {0,1,2} , _type3 = {6,7,8} , _type4 = {0,4,8} , _type5 = {2,4,6} , _type6 = {0,3,6} , _type7 = {1,4,7} , _type8 = {2,5,8} ;
	/**
	 * Indexed by line number minus 1, so _typeBet[0] is the middle row.
	 */
	static int[][] _typeBet = {_type1 , _type2 , _type3 , _type4 , _type5 , _type6 , _type7 , _type8}; 
	
	/**
	 * Cell positions in layout units, later multiplied by the scale. There are three columns at x
	 * 345, 465, 585 and three rows at y 185, 285, 380.
	 */
	static int[][] _posResultIcons = { {345,185}, {465,185}, {585,185}, {345,285}, {465,285}, {585,285}, {345,380}, {465,380}, {585,380} };
	
	/**
	 * These are the same objects as Line1 to Line8, which are declared earlier and so set before
	 * this initializer runs. The resizing in setMaxAll therefore shows up here.
	 */
	ImageIcon[] _Lines = { Line1 , Line2 , Line3 , Line4 , Line5 , Line6 , Line7 , Line8};
	/**
	 * Every entry is {0, 0}, so paint draws the line images at the component's origin.
	 */
	static int[][] _posLinesIcon = { new int[2] , new int[2] , new int[2] , new int[2] , new int[2] , new int[2] , new int[2] , new int[2] };
	static int[][] _posLineNumber = { {156,256} , {156,163} , {156,353} , {156,194} , {156,321} , {156,291} , {156,228} , {156,130} , {156,387},  
											{808,260} , {808,167} ,  {808,357} , {808,198} , {808,325} , {808,295} , {808,232} , {808,134} , {808,391} }; 
	static int[][] _posNumberBallBlink = { {128,229} , {128,132} , {128,324} , {128,164} , {128,293} , {128,261} , {128,197} , {128,100} , {128,357},
												{798,230} , {798,137} , {798,327} , {798,168} , {798,295} , {798,264} , {798,200} , {798,104} , {798,360}  }; 


	
	/**
	 * Text positions for the paytable. Row by row, they have the same lengths as paytableNumbers1:
	 * 5, 5, 4, 4, 3, 3, 3, 3, 3, 3, 4.
	 */
	public static int[][][] _posPaytablenumber1 = {
		{{283,214},{283,196},{283,183},{283,169} ,{283,152}},
		{{271,299},{271,288},{271,272},{271,261},{271,250}},
		{{406,288},{406,272},{406,261},{406,250}},
		{{539,288},{539,272},{539,261},{539,250}},
		{{680,284},{680,269},{680,255}},
		{{272,385},{272,371},{272,359}},
		{{402,383},{402,369},{402,355}},
		{{525,383},{525,369},{525,355}},
		{{654,383},{654,369},{654,355}},
		{{772,349},{772,332},{772,315}},
		{{720,210},{720,195},{720,182},{720,166}}
		};
	
	public static int[][] paytableNumbers1 = {
		
		{3,6,100,750,4000},
		{1,5,55,250,2000},
		{4,40,200,1000},
		{2,25,150,750},
		{25,100,500},
		{20,75,400},
		{15,50,300},
		{10,25,250},
		{5,15,200},
		{5,10,50},
		{2,5,40,200}
		
		
		};	
	
	/**
	 * Both stay -1 until the first full result sets them from the server.
	 */
	private double jackpot = -1;
	private double jackPotAmt = -1;
	
	/**
	 * Last spin request and last collect request sent, kept after doSelectedAction returns.
	 */
	SlotsTeenPattiPlayAction dealba = null;
	SlotsTeenPattiPlayAction takeba = null;
	
}
