/*
 * Runs the client side of a single-player wheel game: the player stakes whole points on twelve
 * betting regions, sends them to the server, and watches a wheel spin to the server's result.
 * Mouse and key handlers change shared, mostly static, state such as bettingRegions,
 * bottomPanel.currentBet and several flags. doSelectedAction turns the chosen option into a
 * TargetNoTimerPlayAction and sends it. doTargetNoTimer takes in the server's answer, sets the
 * target angle and blocks until the RouletteWheel thread finishes the spin. That thread then
 * settles the round, recording history and offering a rebet. Because the fields are static they
 * outlive an instance, and clearWaitingList must run before a new table is built.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
import com.norbetro.actions.Action;
import com.norbetro.actions.TargetNoTimerPlayAction;
import com.norbetro.actions.TargetNoTimerResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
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

/**
 * Relies on the inherited fields owner, bottomPanel, players, playerModel and _cat; all the code
 * here treats players[0] as the local player.
 */
public class ClientTargetNoTimerModel extends ClientCasinoModel {

	private ClientCasinoView view = null;
	/**
	 * Shared by every instance; the RouletteWheel constructor points it at wheel1 and
	 * paintComponent draws from it.
	 */
	private static ImageIcon m_pImageWheel = null;

	static int msgLblWidth = 0;

	/**
	 * Option codes stored in selectedRouletteOption; doSelectedAction acts only on SPIN,
	 * CLEAR_BET, REBET and DOUBLEBET, and the other codes just gate input or hover state.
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
	
	/**
	 * Chip codes are used only by ImgComponent to choose an icon file.
	 */
	public static final int CHIP5 = 100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;
	public static final int CHIP5K = 105000;
	
	/**
	 * Wheel angle in degrees; rotate counts it down from 360, and the result handlers set it to
	 * -(90 - resultAngle) so the wheel comes to rest on the drawn value.
	 */
	static double currentAngle1 = 360;
	/**
	 * One wheel is shared across instances: the first constructor builds it and starts its thread,
	 * and clearWaitingList sets it back to null so the next constructor builds a fresh one.
	 */
	static RouletteWheel wheel = null;
	/**
	 * Full turns in the current spin; rotate ends the spin once this reaches 4 and then resets it
	 * to 0.
	 */
	int m_nRevolutionCount = 0;
	static boolean round = false;
	/**
	 * Input gate: 0 from the moment a spin is committed until the round ends, 2 after a settled or
	 * dropped round, and 1 after a reset; mouse and key betting need a value other than 0.
	 */
	static int flagwheel = 1;
	protected TargetNoTimerRoomSkin skin;
	protected Chip[] chipsPot = new Chip[0];
	protected Chip[][] playerBetChips = new Chip[176][];
	protected static Vector playerBets = new Vector();
	protected static int selectedRouletteOption = NEW_GAME;
	protected static int mouseOverOption = 0;
	/**
	 * Maps a region index (Integer key) to its stake (Double value). It stays null after
	 * clearWaitingList until a constructor creates it again, and it is kept across rounds so a
	 * rebet resends the same regions.
	 */
	protected static HashMap bettingRegions;
	/**
	 * True while the wheel is spinning toward a result. doTargetNoTimer sets it, rotate clears it,
	 * and input is ignored while it is set.
	 */
	static boolean ballPosFlag = false;
	static long wheelStartTime = -1;
	static boolean isDoubleup = false;
	static double t1;
	double t2;
	/**
	 * Last chip total reported by the server; used to restore the displayed chips after clearing,
	 * rebetting, winning or leaving.
	 */
	public double tot_amt_in_pocket = 0.0;
	public double tot_amt_in_game = 0.0;
	/**
	 * Recent results, oldest first; a result of 10 is stored and shown as 0.
	 */
	protected static Vector resultNos ;
	protected double pot = 0;
	static int indexResultNos = 0;
	static int indexDoubleResultsNos = 0;
	private static String result;
	/**
	 * Round phase: 0 while betting is open and 1 once a spin is committed; mouseMoved also tests
	 * for 3.
	 */
	private static int state = 0;
	private static int nextState = 0;
	private static int jackpot;
	private static double jpAmt;
	private static int isbonus;
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";
	static int totalBet = 0;
	static double totalWin = 0;
	static double winInLastState = 0;
	/**
	 * Sound latch: -1 idle, 0 when rotate has just settled a round, and 1 after the win or
	 * try-again sound has played once.
	 */
	static int noRep = -1;
	private int gameNo = 0;
	private double winamt = 0;
	private List movingCards;
	String winString = "0";
	String betString = "0";
	private int oldHandId = 0;
	protected Vector movingChips;
	private boolean waiting_for_response = false;
	private boolean isPopUp = false;

	ImageIcon mainGameData = Utils.getIcon("images/TargetNoTimer/mainData.png");
	ImageIcon wheel1 = Utils.getIcon("images/TargetNoTimer/Wheel1.png");
	ImageIcon gameRules = Utils.getIcon("images/TargetNoTimer/gameRules.png");
	ImageIcon imgClear = Utils.getIcon("images/TargetNoTimer/clear.png");
	ImageIcon imgClr = Utils.getIcon("images/TargetNoTimer/clear1.png");
	ImageIcon tmpzoomedBall = null;

	ImageIcon imgRebet = Utils.getIcon("images/TargetNoTimer/prevBet.png");
	ImageIcon imgRebetMO = Utils.getIcon("images/TargetNoTimer/prevBet1.png");
	
	ImageIcon amusementText = Utils.getIcon("images/amusementText.png");

	ImageIcon imgtake = Utils.getIcon("images/TargetNoTimer/take.png");
	ImageIcon imgtakeMO = Utils.getIcon("images/TargetNoTimer/take1.png");

	ImageIcon imgSun = Utils.getIcon("images/TargetNoTimer/sun.png");

	ImageIcon imgBanner1 = Utils.getIcon("images/TargetNoTimer/banner1.png");
	ImageIcon imgBanner2 = Utils.getIcon("images/TargetNoTimer/banner2.png");
	ImageIcon imgBanner3 = Utils.getIcon("images/TargetNoTimer/banner3.png");

	ImageIcon imgBox = Utils.getIcon("images/TargetNoTimer/Box.png");
	ImageIcon imghistBox = Utils.getIcon("images/TargetNoTimer/Box.png");

	ImageIcon even = Utils.getIcon("images/TargetNoTimer/Even.png");
	ImageIcon odd = Utils.getIcon("images/TargetNoTimer/Odd.png");
	ImageIcon arrow = Utils.getIcon("images/TargetNoTimer/ARROW.png");
	ImageIcon minmaxbet = Utils.getIcon("images/TargetNoTimer/minmaxbet.png");

	ImageIcon[] imgsBall = null;

	int indexBall = 0;
	int counterBall = 0;
	int indexPrevRes = 0;
	private String title;

	private boolean isMaximized = false;

	static double speed = 0.1;
	static boolean clockFlag = false;
	static int indexBallInWheel;
	
	
	
	static String lastRoundResult;
	static boolean isbtnOn = false;

	/**
	 * Volatile because MonitorThread polls it from its own thread; true from sending a play action
	 * until the full result arrives.
	 */
	volatile boolean flagResponseAwaited = false;
	/**
	 * Set when the server sends only a new chip total; the refresh icon then shows and betting
	 * stays blocked until the player clicks it.
	 */
	static boolean flagResultAvailable = false;
	double tempH = 0;
	double tempW = 0;
	static double maxHeight = 0;
	static double maxWidth = 0;
	static int imgW = 0;
	static int imgH = 0;

	long msgSentTime;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	ImageIcon imggameHist = Utils.getIcon("images/TargetNoTimer/History.png");
	ImageIcon spin = Utils.getIcon("images/TargetNoTimer/start.png");
	ImageIcon[] imgslot = null;

	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	static boolean flagBet = false;
	static boolean isJackpot = false;
	double mainJackpot = 0;
	double jackpot2 = 0;
	static int boardNo = -1;
	static int newBoardNo = 0;
	static int newJackpot = 0;

	static boolean flagDrop = false;

	int textCounter = 0;

	public static JLabel msgLbl = null;
	static int angle = 360;
	static boolean initalized = false;
	static long _timeLastReponse;
	static int newValueTimeout;
	static double holdLastRoundBet = 0;
	static double lastRoundBet = 0;
	static String tempBetRegionStr = "";
	/**
	 * Region picked by the last mouse click; the up and down arrow keys adjust this region's
	 * stake.
	 */
	private static int _selGrid = -1;
	private static String movedetails;
	int handId = 0;
	protected static boolean isRebetOn = false;
	private boolean betsFrozen = false;
	private static boolean takeEnabled = false;

	int counterDisplayWin = 0;
	static double speed1 = 0.1;
	private int counterBlink = 0;

	AmountField amtBox = new AmountField();
	String[] posArr = null;
	String[] tempPosArr = null;
	/**
	 * 1 once a spin is committed and the bet sent; updateCurrentBet sets it back to 0, so the same
	 * stakes can't be sent twice without a new bet.
	 */
	private static int spinFlag = 0;	
	
	static int k_reg = -1;

	private static boolean sendingBet = false;
	public boolean okToLeave = true;
	private static double prevWin = 0;
	
	/**
	 * -1 means no bonus; rotate maps values 1 to 4 and other values to different ball frame
	 * indexes.
	 */
	private int bonusType =-1;
	private double bonusAmt = -1;
	/**
	 * Indexed [result][frame]; setMaxAll loads rows 1 to 10 and frames 1 to 11, so row 0 and frame
	 * 0 are left null.
	 */
	private ImageIcon[][] resEffect = null;
	/**
	 * Result effect phase: -1 none, 0 stepping through frames 1 to 11, and 1 holding frame 11
	 * until the next result clears it.
	 */
	static int flagResEffect = -1;
	static int indexBallResEffect = 0;
	static int indexResEffect = -1;

	/**
	 * Text field that remembers the region and mouse point it was opened for; the constructor's
	 * action listener reads the typed amount and the region.
	 */
	private class AmountField extends JTextField {
		
		int mouseX;
		int mouseY;
		int region;

		/**
		 * @return the mouseX
		 */
		public int getMouseX() {
			return mouseX;
		}

		/**
		 * @param mouseX the mouseX to set
		 */
		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}

		/**
		 * @return the mouseY
		 */
		public int getMouseY() {
			return mouseY;
		}

		/**
		 * @param mouseY the mouseY to set
		 */
		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}

		/**
		 * @return the region
		 */
		public int getRegion() {
			return region;
		}

		/**
		 * @param region the region to set
		 */
		public void setRegion(int region) {
			this.region = region;
		}
		
	}

	/**
	 * Adds stake to one region and takes the same amount off the displayed chips, keeping
	 * currentBet equal to the sum of bettingRegions. In normal mode each call adds one point; in
	 * pop-up mode it sets a typed amount once on an empty region.
	 */
	private synchronized void updateCurrentBet(int clickedSlot, double selectedAmt) {

		// A negative slot is ignored, as is any slot while a take is pending or bets are frozen.
		if (clickedSlot > -1 && !takeEnabled && !betsFrozen) {

			if (!isPopUp) {
				// A single point needs at least 1 chip; with 0.5 chips the player gets the "Not
				// enough chips" dialog and nothing changes.
				if (1 <= players[0].getPlayerChips()) {
					spinFlag = 0;
					// The first point on a region creates the entry at 1.0; later points add 1.0
					// while the stake is under 1000. For example, 999 becomes 1000, and a further
					// click at 1000 shows the maximum dialog.
					if (bettingRegions.get(clickedSlot) == null) {
						bettingRegions.put(clickedSlot, 1.0);
						bottomPanel.currentBet = bottomPanel.currentBet + 1;
						players[0].setPlayerChips(players[0].getPlayerChips() - 1);
						flagBet = true;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					} else if (((Double) bettingRegions.get(clickedSlot)) < 1000.0) {
						bettingRegions.put(clickedSlot, (Double) bettingRegions.get(clickedSlot) + 1.0);
						bottomPanel.currentBet = bottomPanel.currentBet + 1;
						flagBet = true;
						players[0].setPlayerChips(players[0].getPlayerChips() - 1);
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					} else {
						JOptionPane.showMessageDialog(owner, "Maximum play amount is 1000 with every Bet position");
					}
				} else {
					JOptionPane.showMessageDialog(owner, "Not enough chips !!!");
				}
			} else {
				// In pop-up mode the amount is dropped silently if the region already holds a
				// stake, if it exceeds the chips, or if it is over 1000.
				if (bettingRegions.get(clickedSlot) != null && ((Double) bettingRegions.get(clickedSlot)) > 0.0) {
					return;
				} else if (selectedAmt > players[0].getPlayerChips()) {
					return;
				} else if (selectedAmt > 1000) {
					return;
				} else {

					bettingRegions.put(clickedSlot, selectedAmt);
					spinFlag = 0;
					bottomPanel.currentBet = bottomPanel.currentBet + selectedAmt;
					flagBet = true;
					players[0].setPlayerChips(players[0].getPlayerChips() - selectedAmt);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
			}

			// betString is the text paint draws for the total stake, so it must be refreshed after
			// every change to currentBet.
			betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
		}
	}

	public ClientTargetNoTimerModel() {
		// do nothing
	}

	public ClientTargetNoTimerModel(CasinoModel pokerModel, TargetNoTimerRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		// The seat array is sized from the model's players, and slot 0's model is kept as this
		// client's player model.
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// Set Screen sizes according to the screen resolution .
		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;
		maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		char sex = ' ';
		// A gender below 0 leaves sex as a blank; 0 maps to 'F' and any other value to 'M'. It is
		// used only for seats with no model.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}
		// Occupied seats wrap their PlayerModel; empty seats get a placeholder controller built
		// with the local sex value.
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}

		// The label is static, so it is created and added to the owner only once and later
		// instances reuse it.
		if (msgLbl == null) {
			msgLbl = new JLabel();
			owner.add(msgLbl);
			msgLbl.setForeground(Color.GREEN);
			msgLbl.setFont(new Font("sanserif", Font.BOLD | Font.ITALIC, (tempW >= 1024) ? 20 : 14));
		}

		// tot_amt_in_pocket starts equal to the server's chip count, so later restores return to
		// this value until a result replaces it.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();

		// The wheel and its thread start only once. clockFlag must be true before the thread
		// starts, or run would exit at once.
		if (wheel == null) {
			clockFlag = true;
			wheel = new RouletteWheel();

			wheel.setBounds((int) (200 * maxWidth), (int) (30 * maxHeight), (int) (650 * maxWidth),
					(int) (500 * maxHeight));
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			(new Thread(wheel)).start();
		}

		// Parses the typed text as an int. Amounts of 2 or more go to updateCurrentBet for the
		// field's region and then the field is hidden, amounts of 1 or less are ignored, and
		// non-numeric text is cleared.
		amtBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				int amt = -1;

				try {
					amt = Integer.parseInt(amtBox.getText());

					if (amt > 1) {
						updateCurrentBet(amtBox.getRegion(), amt);
						isPopUp = false;
						amtBox.setVisible(false);
					}
				} catch (Exception ex) {
					amtBox.setText("");
				}
			}
		});
		owner.add(amtBox);
		// The ball frame array must exist before setMaxAll runs, because setMaxAll fills all 20
		// slots.
		imgsBall = new ImageIcon[20];

		// Image scaling runs only for the first instance after start-up or after clearWaitingList
		// resets initalized.
		if (!initalized) {
			setMaxAll();
		}
		initalized = true;
		// HTML header for the game history; rotate appends one row per settled round and
		// gameHistDisplayString mirrors it.
		gameHistString = "<div align='right'>"
				+ "<h1 style=font-family:Forte;color:#4B0082;font-size:40px;background-color:#FF6347;font-style:italic;> "
				+ " <center> Target No Timer</center></h1>"
				+ "<table border='1' width='32%'><tr><td width='100%' style=font-family:verdana;color:#800080;font-size:14px;background-color:#F4A460;font-style:italic;>Player Name : "
				+ playerModel.getName() + " " + "</td></tr>" + "<tr><td width='100%' style="
				+ "font-family:verdana;color:#800080;font-size:14px;background-color:#F4A460;font-style:italic;>Game ID : "
				+ owner.clientRoom.getId() + "</td></tr></table></div>" + "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22' style=font-family:verdana;color:white;font-size:14px;background-color:#191970;font-style:italic;>"
				+ "<center>NO.</center></td>"
				+ "<td width='25%' height='32' style=font-family:verdana;color:white;font-size:14px;background-color:#191970;font-style:italic;>"
				+ "<center>Game ID</center></td>"
				+ "<td width='30%' height='32' style=font-family:verdana;color:white;font-size:14px;background-color:#191970;font-style:italic;>"
				+ "<center>Result</center></td>"
				+ "<td width='10%' height='32' style=font-family:verdana;color:white;font-size:14px;background-color:#191970;font-style:italic;>"
				+ "<center>Play Position</center></td>"
				+ "<td width='10%' height='32' style=font-family:verdana;color:white;font-size:14px;background-color:#191970;font-style:italic;>"
				+ "<center>Play Points</center></td>"
				+ "<td height='32' style=font-family:verdana;color:white;font-size:14px;background-color:#191970;font-style:italic;><center>Won</center></td>";

		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;

		indexResultNos = 0;

		indexDoubleResultsNos = 0;
		// An existing map from an earlier instance is kept, while a null map left by
		// clearWaitingList is replaced.
		if (bettingRegions == null) {
			bettingRegions = new HashMap();
		}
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

		resultNos = new Vector();

		isRebetOn = false;
		indexBall = 0;
		counterBall = 0;

		owner.repaint();
		owner.clientRoom.toFront();
	}

	private void tryExit() {
		owner.tryExit();
	}

	/**
	 * Tears down the shared table state. Setting clockFlag to false ends the wheel thread's loop
	 * after its current pass, and nulling wheel makes the next constructor build a new one. Chips
	 * are set back to the last server total, which drops any stake that was never sent.
	 */
	public void clearWaitingList() {
		// stop RouletteWheel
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
		initalized = false;
		currentAngle1 = 360;
		flagBet = false;
		flagwheel = 1;
		spinFlag = 0;
		takeEnabled = false;
		betsFrozen = false;
		isRebetOn = false;
		movedetails = "";
		players[0].setPlayerChips(tot_amt_in_pocket);
		
		flagResEffect = -1;
		indexResEffect = -1;
		indexBallResEffect = 0;
	}

	private void invokeThreads() {

	}

	/**
	 * Only while chips are moving does it advance each pot chip.
	 */
	public void update() {

		if (movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}

	}

	public void run() {

		boolean flag = false;

		try {

			Thread.currentThread();
			Thread.sleep(23);

		} catch (Exception e) {

		}

	}

	/**
	 * Draws the board, the stake label on each staked region, status messages, chip and bet totals
	 * and the win display, then asks the owner to repaint again, so painting repeats for as long
	 * as the component is shown.
	 */
	public void paint(JComponent c, Graphics g) {
		
		Graphics2D g2d = (Graphics2D) g;

		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		odd.paintIcon(c, g, (int) (615 * maxWidth), (int) (350 * maxHeight));
		even.paintIcon(c, g, (int) (700 * maxWidth), (int) (350 * maxHeight));
		imgBox.paintIcon(c, g, (int) (15 * maxWidth), (int) (64 * maxHeight));
		imgBox.paintIcon(c, g, (int) (595 * maxWidth), (int) (64 * maxHeight));

		imghistBox.paintIcon(c, g, (int) (595 * maxWidth), (int) (200 * maxHeight));

		gameRules.paintIcon(c, g, (int) (700 * maxWidth), (int) (300 * maxHeight));

		minmaxbet.paintIcon(c, g, (int) (10 * maxWidth), (int) (120 * maxHeight));

		// Region labels are drawn only while a stake is on the table; each is drawn at 0.9 alpha,
		// and full opacity is restored afterwards.
		if (bottomPanel.currentBet > 0.0) {
			Iterator it1 = bettingRegions.keySet().iterator();
			while (it1.hasNext()) {
				float alpha=.9f;
				int type =AlphaComposite.SRC_OVER;
				
				AlphaComposite rule=AlphaComposite.getInstance(type,alpha );
				g2d.setComposite(rule);
				
				int slot = (Integer) it1.next();
				
				Graphics2D g2 =(Graphics2D)g ;
				g2.setStroke(new BasicStroke(10));
				
				int addX=0,addY=0;
				// Label offsets depend on the region and the screen width. Regions 10 and 11 shift
				// 38 px right; on a 1280-wide screen their y offset is 2 and other regions use 15;
				// above 1400 both use 27, and other widths use 16.
				if(slot < 20)
				{					
					g.setColor(Color.BLUE);
					int i=0;
					if(owner.clientRoom.screenSize.width>1023)
						i= owner.clientRoom.screenSize.width > 1400 ? 19 : 16;
					else
						i=11;
					g.setFont(new Font("Verdana", Font.BOLD,i));
					if(slot == 10 || slot ==11){
						
						addX=38;	
					
					} else {
						addX=19;
						addY=27;
					}
					if(owner.clientRoom.screenSize.width>1023 && owner.clientRoom.screenSize.width<1400)
					addY=(slot == 10 || slot ==11)? 2 : 15 ;
					else
					addY=(owner.clientRoom.screenSize.width>1400)?27:16;
				}
				
				// Stakes of 100 or more have more digits, so the label moves left; at widths up to
				// 1400 the y offset becomes 3 for regions 10 and 11 and 15 for the rest.
				if((Double) bettingRegions.get(slot) > 99){
					if(slot == 10 || slot ==11){
						addX=36;
						addY=(owner.clientRoom.screenSize.width>1400)?27:3;
						 
					 } else {
						 addX=12;
						 addY=(owner.clientRoom.screenSize.width>1400)?27:15;
					 }
				}
				
				// Stakes are whole points held as Doubles, so removing ".0" shows 5.0 as "5" and
				// 100.0 as "100".
				g2.drawString(bettingRegions.get(slot).toString().replace(".0", ""),skin.rec[slot].x + (addX),skin.rec[slot].y  -(addY));

				// Regions 0 to 7 draw their image 7 px left of the rectangle, 8 and 9 draw it at
				// the rectangle, and 10 and 11 draw none because the odd and even images are
				// already painted.
				if (slot < 8) {
					imgslot[slot].paintIcon(c, g, skin.rec[slot].x - 7, skin.rec[slot].y);
				} else if (slot > 7 && slot < 10) {
					imgslot[slot].paintIcon(c, g, skin.rec[slot].x, skin.rec[slot].y);
				}
				alpha = 1.0f;
				rule = AlphaComposite.getInstance(type, alpha);
				g2d.setComposite(rule);
			}
		}
		// The prompt shows only while betting is open, nothing is being sent, the wheel is
		// stopped, no drop is shown, and there is either no stake or no win to display.
		if (state == 0 && flagwheel != 0 && !ballPosFlag
				&& (bottomPanel.currentBet == 0 || Double.parseDouble(winString) <= 0) && !flagDrop) {
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 20 : 13));
			g.drawString("You can now place bets.", (int) (320 * maxWidth), (int) (550 * maxHeight));
		}
		g.setColor(Color.white);

		String nos = "";
		int yR = 610;

		g.setFont(new Font("Arial Bold", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 12));
		// Recent results are laid out in a row from x = 610 (scaled), 12 units apart.
		if (resultNos != null && !resultNos.isEmpty()) {
			for (int k = 0; resultNos != null && k < resultNos.size(); k++) {

				nos = resultNos.get(k).toString();

				g.drawString(nos + "", (int) (yR * maxWidth), (int) (225 * maxHeight));
				yR = yR + 12;
			}
		}

		g.setColor(Color.white);

		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
		// "#.##" drops trailing zeros, so 12.0 shows as "12" and 12.5 as "12.5".
		g.drawString(new DecimalFormat("#.##").format(players[0].getPlayerChips()) + "", (int) (35 * maxWidth),
				(int) (88 * maxHeight));

		if (flagChipsUpdate && !ballPosFlag) {
			imgRefChips.paintIcon(c, g, (int) (33 * maxWidth), (int) (240 * maxHeight));
		}

		if (isRebetOn) {
			imgRebet.paintIcon(c, g, (int) (15 * maxWidth), (int) (390 * maxHeight));
		}
		 if(bottomPanel.currentBet > 0) {
				spin.paintIcon(c, g, (int) (10 * maxWidth), (int) (330 * maxHeight));
			}

		// counterBlink cycles through 1 to 101 with each paint and is reset to 0 when a round
		// settles.
		if (counterBlink > 100)
			counterBlink = 0;
		counterBlink++;

		g.setColor(Color.BLACK);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 18 : 11));
		// Totals above 9999 use a smaller font so they fit the box.
		if (bottomPanel.currentBet > 9999)
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 13 : 11));
		else
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
		g.drawString(betString, owner.clientRoom.screenSize.width > 1023 ? (int) (17 * maxWidth) : (int) (17 * maxWidth),
				owner.clientRoom.screenSize.height > 1023 ? (int) (552 * maxHeight) : (int) (550 * maxHeight));

		if(flagDrop){
			g2d.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 11));
			g.drawString("Bets did not reach server in time.", (int) (300 * maxWidth), (int) (550 * maxHeight));
		}

		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 18 : 12));

		g.drawString("For Amusement Only", isMaximized ? (int) (150 * maxWidth) : 133, isMaximized ? (int) (550 * maxHeight) : 153);

		// While a result is pending, each paint sleeps 10 ms on the painting thread before asking
		// for another repaint.
		if (result != null) {
			if (ballPosFlag) {
				try {
					Thread.currentThread();
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				owner.repaint();
			} else {
				try {
					Thread.currentThread();
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				owner.repaint();
			}

		}

		// winString is only ever "0" or a rounded number string, so this parse stays valid.
		double winamtCheck = Double.parseDouble(winString);
		// The win area is filled only once the wheel has stopped and a stake is on the table; a
		// positive win adds the congratulation text and, when a bonus was won, its amount.
		if (!ballPosFlag && bottomPanel.currentBet > 0) {

			if (winamtCheck > 0) {
				g.setColor(Color.BLACK);
				g.drawString("" + winString, owner.clientRoom.screenSize.width > 1023 ? (int) (623 * maxWidth) : (int) (622 * maxWidth),
						(int) (88 * maxHeight));
				g.drawString("Congratulations..!!! You Win", isMaximized ? (int) (350 * maxWidth) : 133,
						isMaximized ? (int) (550 * maxHeight) : 153);
				
				if(bonusType!=-1 && bonusAmt>0) {
					g.drawString(" Bonus Amt Won : "+bonusAmt, isMaximized ? (int) (530 * maxWidth) : 133,
							isMaximized ? (int) (550 * maxHeight) : 153);
				}
			} else {

				g.drawString("" + winString, owner.clientRoom.screenSize.width > 1023 ? (int) (623 * maxWidth) : (int) (622 * maxWidth),
						(int) (88 * maxHeight));
			}
		}
		g.drawImage(amusementText.getImage(), (int) (630 * maxWidth), (int) (115 * maxHeight),(int) (105 * maxWidth), (int) (50 * maxHeight), c);

		g.setColor(Color.BLACK);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 18 : 12));

		 owner.repaint();
	}

	/**
	 * Clears any hover state, then marks REBET as hovered only when the pointer is over its area,
	 * state is 3 and a bet was placed this session.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		isJackpot = false;
		mouseOverOption = -1;
		Rectangle r = null;
		owner.setCursor(null);
		r = new Rectangle((int) (670 * maxWidth), (int) (240 * maxHeight), imgW, imgH);
	    if(r.getBounds().contains(mouseX, mouseY) && state == 3 && totalBet > 0)
	    	mouseOverOption = REBET;
		owner.repaint();
	}
	
	/**
	 * Input is handled only when no chip refresh is pending, the wheel is not spinning, and no
	 * spin is being sent.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Rectangle r = null;
		_selGrid = -1;
		if (!flagChipsUpdate && !ballPosFlag && flagwheel != 0) {

			// The rules button's area depends on whether the screen is maximized; a click inside
			// it opens the rules page in a browser.
			if(isMaximized)
				r=new Rectangle((int)(700 * maxWidth),(int)(300 * maxHeight),(int)(70 * maxWidth),(int)(30 * maxHeight));				
			else
				r=new Rectangle(900,520,gameRules.getIconWidth(),gameRules.getIconHeight());
			if(r.getBounds().contains(mouseX, mouseY)){
				OpenBrowser.openURL("http://www.rules.example/SingleChance.html");
			}
			// The spin button commits the stake: spinFlag and flagwheel block further input, state
			// becomes 1, and selecting SPIN makes the doSelectedAction call at the end of this
			// method send the bet.
			r=new Rectangle((int)(13 * maxWidth), (int)(338 * maxHeight), (int)(82 * maxWidth), (int)(34 * maxHeight));		
			if(r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && bettingRegions != null && spinFlag == 0)
			{
				spinFlag = 1;
				flagwheel = 0;
				sendingBet = true;
				if (bottomPanel.currentBet > 0.0) {
					lastRoundBet = bottomPanel.currentBet;
					nextState = 3;
				} else {
					if (selectedRouletteOption == NEW_GAME) {
						players[0].setPlayerChips(tot_amt_in_pocket);
					}
					nextState = 0;
					lastRoundBet = 0;
					bettingRegions = new HashMap();
					betString = "0";
				}
			
				state = 1;
				holdLastRoundBet = lastRoundBet;
				selectedRouletteOption = SPIN;
			
			}

			// The first region rectangle that contains the click wins. Indices 0 to 11 select a
			// region, and choosing one while a rebet is offered first drops the previous round's
			// stakes.
			for (int i = 0; i < skin.rec.length; i++) {
				if (betsFrozen || takeEnabled)
					break;
				r = skin.getRect(i);
				if (r.getBounds().contains(mouseX, mouseY)) {
					if (i >= 0 && i <= 11) {
						_selGrid = i;
						if (isRebetOn) {
							bettingRegions.clear();
							selectedRouletteOption = NEW_GAME;
							bottomPanel.currentBet = 0.0;
							speed = 0.1;
							totalBet = 0;
							flagResultAvailable = false;
							holdLastRoundBet = 0;
							betString = "0";
							flagBet = false;
							isRebetOn = false;
							state = 0;
						}
					} else
						_selGrid = -1;
					break;
				}

			}
			// Each click on a region adds one point.
			if (!isPopUp && _selGrid != -1) {
				updateCurrentBet(_selGrid, 1);
				betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
			}

			// The rebet button reuses the previous round's stakes, which are still in
			// bettingRegions. With 30 held and 100 in pocket the total bet becomes 30 and the
			// chips show 70; an unaffordable rebet clears everything instead.
			r=new Rectangle((int)(15 * maxWidth), (int)(397 * maxHeight), (int)(82 * maxWidth), (int)(32 * maxHeight));
				
			if(r.getBounds().contains(mouseX, mouseY) && !takeEnabled && isRebetOn)
			{
				isRebetOn = false;
				spinFlag = 0;
				// The previous bet is affordable if the last server total, which already
				// includes any win, covers it.
				if(holdLastRoundBet <= tot_amt_in_pocket)
				{
					selectedRouletteOption = REBET;
					state = 0;
					bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
					flagBet = true;
				}
				else{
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
				// A jackpot code of 11 from the last result is reset so it isn't reused in the
				// next round.
				if(jackpot == 11)
					jackpot = 0;

				msgLblWidth = 0;
				msgLbl.setVisible(false);
			}
		}

		// The refresh icon's hit area depends on the maximized mode, like the rules button.
		if (isMaximized)
			r = new Rectangle((int)(33 * maxWidth), (int)(240 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	 else
		 	r=new Rectangle(15,655,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		// Applies a pending server chip total, minus any stake still on the table: a new total of
		// 500 with 20 staked shows 480.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			if (flagBet) {			
					tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
			} else {
				tot_amt_in_pocket = newValueChips;
			}
			players[0].setPlayerChips(tot_amt_in_pocket);
			newValueChips = 0;
		}

		// Runs after every click, so an option chosen above, such as SPIN or REBET, takes effect
		// at once.
		isPopUp = false;
		doSelectedAction();
		owner.repaint();
	}

	

	/**
	 * Carries out selectedRouletteOption. Only SPIN builds a server action; CLEAR_BET refunds the
	 * stake, and REBET and DOUBLEBET only reset round values.
	 */
	public void doSelectedAction() {
		TargetNoTimerPlayAction ba = null;

		switch (selectedRouletteOption) {

		case SPIN:
			// The final argument is 1 when no stake is on the table and 0 otherwise.
			ba = new TargetNoTimerPlayAction(135, 0, state, bottomPanel.currentBet,
					bettingRegions, bottomPanel.currentBet == 0.0 ? 1 : 0);
			betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
			// getMoveDetails is called before getMoveString; the move string is kept for the
			// history row written when the round settles.
			ba.getMoveDetails();
			tempBetRegionStr = ba.getMoveString();
			spinFlag = 1;
			break;
		case CLEAR_BET:
			bettingRegions.clear();

			playerBetChips = new Chip[176][];
			winamt = 0;
			selectedRouletteOption = NEW_GAME;
			// The stake goes back onto the displayed chips before currentBet is zeroed, so the
			// chip total is unchanged overall.
			players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
			bottomPanel.currentBet = 0.0;
			speed = 0.1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0;
			betString = "0";
			_selGrid = -1;
			flagBet = false;
			break;
		case REBET:
			winamt = 0;
			speed = 0.1;
			isDoubleup = false;
			flagResultAvailable = false;

			break;
		case DOUBLEBET:
			result = null;
			winamt = 0;
			speed = 0.1;
			break;

		}

		// After sending, the response timer starts, and the option is reset to 0 so a later call
		// doesn't send again.
		if (ba != null) {

			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);

			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			flagResponseAwaited = true;

			msgSentTime = System.currentTimeMillis();
			(new Thread(new MonitorThread())).start();
			t1 = 0f;
			selectedRouletteOption = 0;
			round = false;
			isDoubleup = false;
			// The previous win display is cleared only when speed is still at its default of 0.1.
			if(speed ==0.1)
				winString = "0";
			wheel.setVisible(true);
			flagResultAvailable = false;
			isbtnOn = false;
			_selGrid = -1;
		}
		owner.repaint();

	}
 
	/**
	 * Handles a result action in a fixed order: a chips-only update, a jackpot-only update, a
	 * history update, and otherwise a full spin result. Each of the first three clears its flag
	 * and returns early.
	 */
	public void doTargetNoTimer(Action action) {
		
		if (action instanceof TargetNoTimerResultAction) {

			TargetNoTimerResultAction rra = (TargetNoTimerResultAction) action;

			// A chips-only update waits for the player to click the refresh icon before it changes
			// the display.
			if (rra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}

			else if (rra.isJackpot()) {
				mainJackpot = rra.getMainJackpot();
				jackpot2 = rra.getJackpot2();
				rra.setJackpotFlag(false);

				return;
			}

			else if (rra.hasHistory()) {
				// History is backtick-separated and read from the last token to the first, with 10
				// mapped to 0. "3`7`10" adds 0, 7 and 3, and after 16 entries each new one drops
				// the oldest.
				String history = rra.getHistory();
				String[] tokens = history.split("\\`");

				for (int i = tokens.length - 1; i >= 0; i--) {
					if (tokens[i].length() > 0) {

						if (indexResultNos < 16) {
							int resTemp = Integer.parseInt(tokens[i]);
							if(resTemp==10)
								resTemp=0;
							resultNos.add(resTemp);
							indexResultNos++;
						} else {
							resultNos.remove(0);
							int resTemp = Integer.parseInt(tokens[i]);
							if(resTemp==10)
								resTemp=0;
							resultNos.add(resTemp);
						}
					}
				}

				rra.setMoveDetails(false);
				movedetails = rra.getMoveDetails();
				
				System.out.println("----------- >> : movedetails : " + movedetails);
				
				return;
			}
		   // From here on it is a full result; clearing flagResponseAwaited lets MonitorThread
		   // exit on its next check.
		   flagResponseAwaited = false;
		   if(!takeEnabled)
		   angle = 360;

			 handId = rra.getHandId();
				wheel.setVisible(true);
			flagBet = false;
			tot_amt_in_pocket = rra.getChips();
			selectedRouletteOption = NEW_GAME;
			newJackpot = rra.getJackpot();
			result = rra.getResult();
			isbonus = rra.getBonus();
			jpAmt = rra.getJpAmt();
			winamt = rra.getWinAmt();

			if (rra.getHandId() > 1) {

				setHandId(rra.getHandId());
				owner.updateTitle();

			}

			// The result must be an integer string, or parseInt throws before the wheel is
			// started.
			newBoardNo = Integer.parseInt(result);
			winInLastState = rra.getWinAmt();
			
			bonusType = rra.getBonusType();
			bonusAmt = rra.getBonusAmt();
			flagDrop = rra.getDropFlag();

			// A drop means the bets did not reach the server in time. The stake is refunded, the
			// board is reset, the wheel is not spun, and the previous win stays on show.
			if (flagDrop) {
				ballPosFlag = false;
				angle = 360;
				 betsFrozen = false;
				 winString = com.telmetro.util.Utils.getRoundedString(prevWin);
				 bettingRegions.clear();
				 selectedRouletteOption = NEW_GAME;
				 players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
				 bottomPanel.currentBet = 0.0;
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
			
			if (winamt > 0.0) {
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));
			} else
				winString = "0";

			// Jackpot code 11 adds the main jackpot to the displayed win: a win of 20 and a
			// jackpot of 100 show "120".
			if(newJackpot == 11) {
				mainJackpot = rra.getMainJackpot();
				win += mainJackpot;
			}

			if (win > 0.0) {
				winString = com.telmetro.util.Utils.getRoundedString(win);
				prevWin = win;
			}
			winamt = 0;
			long deltaTime = (System.currentTimeMillis() - _timeLastReponse) / 1000;
			
			int deltaAdjustTimeout = 0;
			boolean flagAdjustTimeout = false;
			_timeLastReponse = System.currentTimeMillis();
			// For a normal result the target angle and ballPosFlag are set, and this thread then
			// polls once a second until rotate clears ballPosFlag, so the method returns only
			// after the round has settled.
			if (!flagDrop) {
				lastRoundResult = result;
				ballPosFlag = true;
				flagResEffect = -1;
				indexResEffect = -1;
				owner.tryPlayEffectRep(SoundManager.START);
				totalBet = (int) (totalBet + bottomPanel.currentBet);
				flagResultAvailable = true;

				int res = Integer.parseInt(lastRoundResult);
				if(res==10)
					res = 0;
				// resultAngle is keyed by the result as a string, with 10 looked up as "0". An
				// angle of 126 gives currentAngle1 = -(90 - 126) = 36.
				double angle1=Double.parseDouble(""+TargetNoTimerRoomSkin.resultAngle.get(""+res));
				
				currentAngle1 = -(90-angle1);
				
				 wheelStartTime = System.currentTimeMillis();
				 // wait until the wheel has stopped on the result
				 while(ballPosFlag) {
					 try {
						Thread.currentThread().sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				 }
				 
				 long deltaDelay = System.currentTimeMillis() - wheelStartTime;
				 flagAdjustTimeout = true;

				deltaAdjustTimeout = 0;
			}
		}

	}
	
	/**
	 * Rebuilds a region-to-stake map from '#'-separated move details, skipping the first two
	 * fields. Each entry is type'position'amount. Type 0 is skipped, type 3 is remapped in bands
	 * of ten, and other types map to (type - 1) * 10 + position, so 2'4'5.0 gives region 14 with
	 * 5.0.
	 */
	private HashMap getHashMapBetRegion(String movedetails) {
		HashMap bettingRegions = new HashMap();
		String[] betArray = movedetails.split("\\#");
		double betamt = 0;
		int bettype = 0;
		int beton = -1;
		double bet = -1; 

		for(int i=2;i<betArray.length;i++) {
			bettype = Integer.parseInt(betArray[i].split("\'")[0]);
			beton = Integer.parseInt(betArray[i].split("\'")[1]);
			bet = Double.parseDouble(betArray[i].split("\'")[2]);
			
			// map the received bet position to the local betting region
			if(bettype == 3) {
				// Type 3 positions move band by band: 95 becomes 25, 55 becomes 65, and 0 to 9
				// fall through to the last branch, so 3 becomes 113.
				if(beton >=90 && beton <100) {
					beton-=70;
				}else if(beton >=80 && beton <90) {
					beton-=50;
				}else if(beton >=70 && beton <80) {
					beton-=30;
				}else if(beton >=60 && beton <70) {
					beton-=10;
				}else if(beton >=50 && beton <60) {
					beton+=10;
				}else if(beton >=40 && beton <50) {
					beton+=30;
				}else if(beton >=30 && beton <40) {
					beton+=50;
				}else if(beton >=20 && beton <30) {
					beton+=70;
				}else if(beton >=10 && beton <20) {
					beton+=90;
				}else if(beton >=0 && beton <100) {
					beton+=110;
				}
				bettingRegions.put(beton,bet);
				betamt += bet;
			}else if(bettype != 0) {
				bettingRegions.put(((bettype-1)*10+beton),bet);
				betamt += bet;
			}
			System.out.println("   "+bettype+"   "+beton+"  "+bet+" totalbet = "+betamt);
		}

		// If the chips can't cover the parsed total, the returned map is empty and the bet is
		// zeroed; otherwise the total becomes the current bet and is taken off the chips.
		if(players[0].getPlayerChips()<betamt) {
			bottomPanel.currentBet = 0;
			bettingRegions.clear();
			betString="0";
		}else {
			bottomPanel.currentBet = betamt;
			betString = com.telmetro.util.Utils.getRoundedInt(betamt);
			players[0].setPlayerChips(players[0].getPlayerChips()-bottomPanel.currentBet);
		}
		return bettingRegions;
	}
	
	/**
	 * Moves bets to the centre and refreshes the pot; a target of 0 or more also simulates a click
	 * at (0, 0), which runs doSelectedAction.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();

		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}

		refreshPot();
		 mouseClicked(0, 0);
	}

	/**
	 * Rebuilds the pot chips from pot at the heap position and repaints both the old and the new
	 * chip areas, so chips that shrank leave no trace.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,
				skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	public void doGameStart() {
	}

	protected void setSayMessage(int playerNo, int actionID) {
		// do nothing
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Keeps the previous hand id before storing the new one, then repaints the area where it is
	 * shown.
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

	static private Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	/**
	 * True when no cards are in motion.
	 */
	public boolean readyToAction() {
		return movingCards.isEmpty();
	}

	/**
	 * List that notifies its listener whenever it becomes empty after a removal.
	 */
	class ListWithPoster implements List {

		List list = new Vector();

		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener) {
			super();
			this.listener = listener;

		}

		public int size() {
			return list.size();
		}

		public void clear() {
			list.isEmpty();
			list.clear();
			check();
		}

		public boolean isEmpty() {
			return list.isEmpty();
		}

		public Object[] toArray() {
			return list.toArray();
		}

		public Object get(int index) {
			return list.get(index);
		}

		

		public Object remove(int index) {
			Object object = list.remove(index);
			check();
			return object;
		}

		public void add(int index, Object element) {
			list.add(index, element);
		}

		public int indexOf(Object o) {
			return list.indexOf(o);

		}

		public int lastIndexOf(Object o) {
			return list.lastIndexOf(o);
		}

		public boolean add(Object o) {
			return list.add(o);
		}

		public boolean contains(Object o) {
			return list.contains(o);
		}

		public boolean remove(Object o) {
			boolean b = list.remove(o);
			check();
			return b;
		}

		public boolean addAll(int index, Collection c) {
			return list.addAll(index, c);
		}

		public boolean addAll(Collection c) {
			return list.addAll(c);
			 
		}

		public boolean containsAll(Collection c) {
			
			return list.containsAll(c);
		}

		public boolean removeAll(Collection c) {
			return list.removeAll(c);
		}

		public boolean retainAll(Collection c) {
			list.retainAll(c);
			check();
			return false;
		}

		public Iterator iterator() {
			return list.iterator();
		}

		public List subList(int fromIndex, int toIndex) {
			return list.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator() {
			return list.listIterator();

		}

		public ListIterator listIterator(int index) {
			return list.listIterator(index);
		}

		public Object set(int index, Object element) {
			return list.set(index, element);
		}

		public Object[] toArray(Object[] a) {
			return list.toArray(a);
		}

		// notifies the listener once the list is empty
		private void check() {
			if (list.isEmpty()) {
				listener.serverMessageReceived(null);
			}
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * Returns 128 when the owner has no seat number or that seat is empty; otherwise returns the
	 * seat's state.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null)
			return 128;
		return players[playerNo].getPlayerState();

	}

	/**
	 * Updates the null player's sex from the new model before storing it, then passes the
	 * maximized flag to the local seat.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		
		playerModel = model;
		players[0].setMaxMode(isMaximized);
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	// inner class
	class ImgComponent extends JComponent {
		ImageIcon image = null;
		ImageIcon image_h = null;
		ImageIcon image_d = null;
		int option = 0;
		int value = 0;
		int[] coordinates = null;
		boolean mouseOvered = false;
		boolean mouseClicked = false;
		boolean enabled = true;

		public ImgComponent(int option) {

			this.option = option;

			switch (option) {
			case LEAVE_TABLE:
				image = Utils.getIcon("images/leavetable.png");
				image_h = Utils.getIcon("images/leavetable.png");
				image_d = Utils.getIcon("images/leavetable.png");
				break;
			case CHIP1K:
				image = Utils.getIcon("images/d100.png");
				image_h = Utils.getIcon("images/d100.png");
				image_d = Utils.getIcon("images/d100.png");
				break;
			case CHIP10:
				image = Utils.getIcon("images/d1.png");
				image_h = Utils.getIcon("images/d1.png");
				image_d = Utils.getIcon("images/d1.png");
				break;
			case CHIP5K:
				image = Utils.getIcon("images/d5k.png");
				image_h = Utils.getIcon("images/d5k.png");
				image_d = Utils.getIcon("images/d5k.png");
				break;
			case CHIP100:
				image = Utils.getIcon("images/d10.png");
				image_h = Utils.getIcon("images/d10.png");
				image_d = Utils.getIcon("images/d10.png");
				break;
			case CHIP500:
				image = Utils.getIcon("images/d50.png");
				image_h = Utils.getIcon("images/d50.png");
				image_d = Utils.getIcon("images/d50.png");
				break;
			case CHIP5:
				image = Utils.getIcon("images/d05.png");
				image_h = Utils.getIcon("images/d05.png");
				image_d = Utils.getIcon("images/d05.png");
				break;
			case CHIP50:
				image = Utils.getIcon("images/d5.png");
				image_h = Utils.getIcon("images/d5.png");
				image_d = Utils.getIcon("images/d5.png");
				break;

			default:
				break;
			}
		}

		/**
		 * Hover takes priority over pressed. Both flags are cleared after each paint, so a
		 * highlight lasts only until the next repaint unless a new event sets it again.
		 */
		public void paint(Graphics g) {

			if (enabled) {

				if (mouseOvered) {
					image_h.paintIcon(this, g, 0, 0);
				} else if (mouseClicked) {
					image_d.paintIcon(this, g, 0, 0);
				} else {
					image.paintIcon(this, g, 0, 0);
				}

				mouseOvered = false;
				mouseClicked = false;
			}
		}

		public void mouseMoved(MouseEvent e) {

			mouseOvered = true;
			owner.repaint();

		}

		public void mouseClicked(MouseEvent e) {

			mouseClicked = true;
			owner.repaint();

		}
	}

	public class RouletteWheel extends JPanel implements Runnable {
		int mod;
		double tempAngle1 = 0;
		int deltaAngle = 5;

		/**
		 * Waits for the wheel image to finish loading, so the first paint has a sized image to
		 * rotate.
		 */
		public RouletteWheel() {
			tempAngle1 = 0;
			m_pImageWheel = wheel1;

			MediaTracker mt = new MediaTracker(this);
			mt.addImage(m_pImageWheel.getImage(), 0);

			try {

				mt.waitForID(0);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// spins the wheel and, after enough revolutions, stops it on the result
		public void rotate() {
			// Each call while spinning turns the wheel by deltaAngle. Passing zero wraps back to
			// 360, counts a revolution and slows by one degree per turn, down to a floor of 3, so
			// the steps go 5, 4, 3, 3.
			if(ballPosFlag){
				wheel.setVisible(true);

				if (currentAngle1 - deltaAngle <= 0)
				{
					currentAngle1 = 360;
					m_nRevolutionCount++;
					deltaAngle--;
                    if(deltaAngle <= 3)
                    	deltaAngle = 3;
				} else
					currentAngle1 -= deltaAngle;
				tempAngle1 = Math.toRadians(currentAngle1);

				// The ball frame advances once every 9 calls and wraps after 20 frames.
				counterBall++;
				if(counterBall>8){
					counterBall = 0;
					indexBall++;
					if (indexBall >= 20)
					{
						indexBall=0;
					}
				}
				// After four revolutions the wheel snaps to the result angle, the result effect
				// starts, and ballPosFlag is cleared; this both stops the spin and releases
				// doTargetNoTimer.
				if (m_nRevolutionCount >= 4) {
					int res = Integer.parseInt(lastRoundResult);
					// The effect row uses the raw result before 10 is mapped to 0, so result 10
					// plays row 10, and rows 1 to 10 are the ones loaded.
					indexResEffect = res;
					indexBallResEffect++;
					flagResEffect=0;
					if(res==10)
						res=0;
					
					double angle1=Double.parseDouble(""+TargetNoTimerRoomSkin.resultAngle.get(""+res));
					currentAngle1 = -(90-angle1);
					tempAngle1 = Math.toRadians(currentAngle1);
					System.out.println("angle1 : "+angle1+" , currentAngle1 : "+currentAngle1+" , tempAngle1 : "+tempAngle1);
					ballPosFlag = false;

					// Picks a ball frame from the bonus type, or if there is none from the
					// previous frame, then remembers it for the next round.
					if (bonusType != -1) {
						if(bonusType==1) {
							indexBall = 15;
						}
						else if(bonusType==2) {
							indexBall = 7;
						}
						else if(bonusType==3) {
							indexBall = 2;
						}
						else if(bonusType==4) {
							indexBall = 0;
						}
						else {
							indexBall = 5;
						}
					} else {
						if(indexPrevRes == 4) {
							indexBall = 18;
						}
						else if(indexPrevRes == 5) {
							indexBall = 12;
						}
						else if(indexPrevRes == 9) {
							indexBall = 13;
						}	
						else if (indexPrevRes == 10) {
							indexBall = 5;
						}
						else if(indexPrevRes == 12) {
							indexBall = 4;
						}
						else if (indexPrevRes == 13) {
							indexBall = 9;
						}
						else if(indexPrevRes == 18) {
							indexBall = 10;
						}	else
							indexBall = 5;
					}

					indexPrevRes = indexBall;
					
					betString = "0";

					noRep = 0;
					isbtnOn = false;
					SoundManager.stopAudio(SoundManager.START);

					// On a win the server's chip total is applied at once; in both cases bets are
					// unfrozen for the next round.
					double winAmt = Double.parseDouble(winString);

					if (speed1 == 0.1 && winAmt > 0.0)
					{

						takeEnabled = !false;
						players[0].setPlayerChips(tot_amt_in_pocket);
						speed1 = 0.1;
						selectedRouletteOption = NEW_GAME;
						sendingBet = false;
						takeEnabled = false;
						betsFrozen = !true;
					} else {
						betsFrozen = !true;
					}

					// A rebet is offered whenever the round had a stake.
					if (bottomPanel.currentBet > 0.0) {
						isRebetOn = true;
						winamt = 0;
					}

					// The counter is bumped before the check, so entries are added while it is
					// below 15 and after that each new result drops the oldest.
					indexResultNos++;

					if (indexResultNos < 15) {
						int resTemp = Integer.parseInt(result);
						if(resTemp==10)
							resTemp=0;
						resultNos.add(resTemp);
					} else {
						resultNos.remove(0);
						int resTemp = Integer.parseInt(result);
						if(resTemp==10)
							resTemp=0;
						resultNos.add(resTemp);

					}

					totalBet = (int) (totalBet + bottomPanel.currentBet);

					if (newBoardNo != -1)
						boardNo = newBoardNo;
					if(newJackpot!=-1)
					 jackpot = newJackpot;
					selectedRouletteOption = NEW_GAME;
					counterBlink = 0;

					String won = "";
					// A history row is written only when a result and a sent move string exist.
					// Result 10 is shown as "0" and others as two spaces plus the last digit, so 7
					// gives "  7".
					if (result != null && tempBetRegionStr.length() > 0) {
						totalWin += winInLastState;
						if(bonusAmt != 0)
							won = winInLastState+"<br/>(Bonus "+bonusAmt+")";
						else
							won = winInLastState+"";
						int resTemp = Integer.parseInt(result);
						String resStr = "";
						if(resTemp==10)
							resStr = "0";
						else 
							resStr = "  "+resTemp%10;
						gameHistString = gameHistString
								+ "<tr><td width='8%' height='69'"
								+ "style="
								+ "font-family:verdana;color:white;font-size:14px;background-color:#6B8E23;font-style:italic;>"
								+ "<center>" + ++gameNo + "</center></td>"
								+ "<td width='25%' height='1'"
								+ "style="
								+ "font-family:verdana;color:white;font-size:14px;background-color:#6B8E23;font-style:italic;>"
								+ "<center>" + handId + "</center></td>"
								+ "<td width='10%' height='1'"
								+ "style="
								+ "font-family:verdana;color:white;font-size:14px;background-color:#6B8E23;font-style:italic;>"
								
								+ "<center>" + resStr + "&nbsp;</center></td>"
								+ "<td width='10%' height='1'"
								+ "style="
								+ "font-family:verdana;color:white;font-size:14px;background-color:#6B8E23;font-style:italic;>"
								+ "<center>" + tempBetRegionStr + "&nbsp;</center></td>"
								+ "<td width='10%' height='1'"
								+ "style="
								+ "font-family:verdana;color:white;font-size:14px;background-color:#6B8E23;font-style:italic;>"
								+ "<center>" + lastRoundBet + "&nbsp;</center></td>"
								+ "<td height='1'"
								+ "style="
								+ "font-family:verdana;color:white;font-size:14px;background-color:#6B8E23;font-style:italic;>"
								+ "<center>" + won + "&nbsp;</center></td></tr>";
						
						// A board number of 100 adds a second row recording the board jackpot
						// amount.
						if (newBoardNo == 100) {
							
							gameHistString = gameHistString
									+ "<tr><td width='8%' height='69'>"
									+ ++gameNo
									+ "</td>"
									+ "<td width='25%' height='1'>"
									+ handId
									+ "</td>"
									+ "<td width='10%' height='1'>"
									+ "Wins Board Jackpot&nbsp;</td>"
									+ "<td width='10%' height='1'>"
									+ "&nbsp;</td>"
									+ "<td width='10%' height='1'>"
									+ "&nbsp;</td>"
									+ "<td height='1'>"
									+ jpAmt + "&nbsp;</td></tr>";
						}
						gameHistDisplayString = gameHistString;

					}
					// Reopens betting and resets the spin counters and speed for the next round;
					// result is cleared so paint stops its pending-result repaint.
					state = 0;
					flagwheel = 2;
					m_nRevolutionCount = 0;
					deltaAngle = 5;					
					result = null;
				}
			}
			// The effect steps one frame per call until frame 11, then holds on the last frame.
			if(flagResEffect == 0) {
				if(indexBallResEffect >= 11) {
					flagResEffect = 1;
					indexBallResEffect = 0;
				}
				else
					indexBallResEffect++;
			}
			// The round's sound plays once: try-again when the last win was 0, otherwise the win
			// sound.
			if(!ballPosFlag && noRep == 0)
			{
				noRep = 1;
				if(winInLastState == 0)
					owner.tryPlayEffect(SoundManager.tryAgain);
				else
					owner.tryPlayEffect(SoundManager.WIN);
			}
		}

		/**
		 * Scales to the screen, rotates about (191, 180) in design units, and draws the wheel at
		 * (30, 20). It then sets back the scaled transform without rotation before drawing the
		 * overlays.
		 */
		protected void paintComponent(Graphics g) {
			
			super.paintComponent(g);
			Graphics2D g2d = (Graphics2D) g;
			
			AffineTransform origXform = g2d.getTransform();
			origXform.scale(maxWidth, maxHeight);
			AffineTransform newXform = (AffineTransform) (origXform.clone());
			// center of rotation
			int xRot =  191;
			int yRot = 180;
			newXform.rotate(tempAngle1,xRot,yRot);
			g2d.setTransform(newXform);
			g2d.drawImage(m_pImageWheel.getImage(), 30, 20, this);
			g2d.setTransform(origXform);
			
			
			// Overlays are placed by screen-width thresholds. Phase 0 draws the current effect
			// frame, phase 1 draws frame 11, and otherwise the first ball image is drawn.
			if(flagResEffect == 0) {
				if (owner.clientRoom.screenSize.width>1550)
					resEffect[indexResEffect][indexBallResEffect].paintIcon(owner, g, (int) (70 * maxWidth),(int) (66 * maxHeight));
				else if (owner.clientRoom.screenSize.width>1366)
					resEffect[indexResEffect][indexBallResEffect].paintIcon(owner, g, (int) (79 * maxWidth),(int) (88 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1360)
					resEffect[indexResEffect][indexBallResEffect].paintIcon(owner, g, (int) (82 * maxWidth),(int) (101 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1280)
					resEffect[indexResEffect][indexBallResEffect].paintIcon(owner, g, (int) (89 * maxWidth),(int) (77 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1024)
					resEffect[indexResEffect][indexBallResEffect].paintIcon(owner, g, (int) (110 * maxWidth),(int) (104 * maxHeight));
				else
					resEffect[indexResEffect][indexBallResEffect].paintIcon(owner, g, (int) (140 * maxWidth),(int) (132 * maxHeight));
			}
			else if(flagResEffect == 1) {
				if (owner.clientRoom.screenSize.width>1550)
					resEffect[indexResEffect][11].paintIcon(owner, g, (int) (70 * maxWidth),(int) (66 * maxHeight));
				else if (owner.clientRoom.screenSize.width>1366)
					resEffect[indexResEffect][11].paintIcon(owner, g, (int) (79 * maxWidth),(int) (88 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1360)
					resEffect[indexResEffect][11].paintIcon(owner, g, (int) (82 * maxWidth),(int) (101 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1280)
					resEffect[indexResEffect][11].paintIcon(owner, g, (int) (89 * maxWidth),(int) (77 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1024)
					resEffect[indexResEffect][11].paintIcon(owner, g, (int) (110 * maxWidth),(int) (104 * maxHeight));
				else
					resEffect[indexResEffect][11].paintIcon(owner, g, (int) (140 * maxWidth),(int) (132 * maxHeight));
			}
			else if (imgsBall != null && imgsBall[0] != null){
				
				if (owner.clientRoom.screenSize.width>1550)
					imgsBall[0].paintIcon(owner, g, (int) (70 * maxWidth),(int) (66 * maxHeight));
				else if (owner.clientRoom.screenSize.width>1366)
					imgsBall[0].paintIcon(owner, g, (int) (79 * maxWidth),(int) (88 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1360)
					imgsBall[0].paintIcon(owner, g, (int) (82 * maxWidth),(int) (101 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1280)
					imgsBall[0].paintIcon(owner, g, (int) (89 * maxWidth),(int) (77 * maxHeight));
				else if (owner.clientRoom.screenSize.width>=1024)
					imgsBall[0].paintIcon(owner, g, (int) (110 * maxWidth),(int) (104 * maxHeight));
				else
					imgsBall[0].paintIcon(owner, g, (int) (140 * maxWidth),(int) (132 * maxHeight));
			}
			if(owner.clientRoom.screenSize.width>1366)
				imgSun.paintIcon(owner, g2d, (int) (93 * maxWidth),(int) (-5 * maxHeight));
			else if (owner.clientRoom.screenSize.width>=1360)
				imgSun.paintIcon(owner, g2d, (int) (100 * maxWidth),(int) (0 * maxHeight));
			else if (owner.clientRoom.screenSize.width>=1280)
				imgSun.paintIcon(owner, g2d, (int) (103 * maxWidth),(int) (-4 * maxHeight));
			else if (owner.clientRoom.screenSize.width>=1024)
				imgSun.paintIcon(owner, g2d, (int) (135 * maxWidth),(int) (0 * maxHeight));
			else
				imgSun.paintIcon(owner, g2d, (int) (175 * maxWidth),(int) (0 * maxHeight));
		}

		/**
		 * Runs until clockFlag is false. While spinning it rotates and then busy-waits about 6 ms,
		 * during the effect it rotates every 60 ms, and when idle it polls every 100 ms.
		 */
		public void run() {

			while (clockFlag) {

				if (ballPosFlag) {
					rotate();
					
					long currTime= System.currentTimeMillis();
					int t=0;
					// busy wait between rotation steps
					while(System.currentTimeMillis()-currTime < 6) {
						t++;
					}
				} else if (flagResEffect == 0) {
					rotate();
					try {
						Thread.currentThread().sleep((60));
					} catch (InterruptedException e) {
					}
				} else {

					try {
						Thread.currentThread().sleep((100));
					} catch (InterruptedException e) {
					}

				}
			}

		}

	}

	/**
	 * Once a second it checks for the response. It exits as soon as the response arrives; if more
	 * than 40 seconds pass since msgSentTime, it shows a disconnect dialog and terminates the
	 * whole JVM.
	 */
	private class MonitorThread implements Runnable {
		public void run() {

			long currTime;

			while (true) {
				if (!flagResponseAwaited)
					return;
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();

				if ((currTime - msgSentTime) > 40000) {
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please login again.");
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

	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns the width ratio first and the height ratio second, computed the same way as the
	 * constructor's scale factors.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };

	}

	/**
	 * 
	 * Set the Screen Size all Components
	 */
	private void setNormalAll() {

		// Resizes every component to the frame size and leaves maximized mode.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize, skin);
		isMaximized = false;
	}

	/**
	 * 
	 * Set the Screen Size all Components
	 */
	private void setMaxAll() {

		// Resizes components to the full screen and scales the images. The block guarded by a null
		// imgslot loads region, odd, even and effect images only once, while the rest are rescaled
		// on every call from their current size.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);

		// Size of the rebet hover area that mouseMoved tests.
		imgW = (int) (89 * maxWidth);
		imgH = (int) (45 * maxHeight);

		if (imgslot == null) {
			imgslot = new ImageIcon[12];

			// Regions 0 to 9 load image files 1 to 10; slots 10 and 11 get the odd and even
			// images.
			for (int i = 0; i < (imgslot.length - 2); i++) {

				imgslot[i] = Utils.getIcon("images/TargetNoTimer/" + (i + 1) + ".png");
				imgslot[i].setImage(Scalr.resize(imgslot[i], (int) (imgslot[i].getIconWidth() * maxWidth),
						(int) (imgslot[i].getIconHeight() * maxHeight), null));
			}
			
			imgslot[10] = Utils.getIcon("images/TargetNoTimer/Odd.png");
			imgslot[11] = Utils.getIcon("images/TargetNoTimer/Even.png");
			odd.setImage(Scalr.resize(odd, (int) (odd.getIconWidth() * maxWidth),
					(int) (odd.getIconHeight() * maxHeight), null));
			even.setImage(Scalr.resize(even, (int) (even.getIconWidth() * maxWidth),
					(int) (even.getIconHeight() * maxHeight), null));
			
			resEffect = new ImageIcon[11][12];
			
			for (int i = 1; i < 11; i++) {
				
				for (int j = 1; j < 12; j++) {
					
					String tempStr = "images/TargetNoTimer/effect/"+i+"/"+j+".png";
					System.out.println("temp STRTTTTTT : "+tempStr);
					resEffect[i][j] = Utils.getIcon(tempStr);
					resEffect[i][j].setImage(Scalr.resize(resEffect[i][j],resEffect[i][j].getIconWidth(),
					resEffect[i][j].getIconHeight(), null));
				}
			}
		}

		mainGameData.setImage(Scalr.resize(mainGameData, (int) (175 * maxWidth), (int) (33 * maxHeight), null));
		imgClear.setImage(Scalr.resize(imgClear, (int) (imgClear.getIconWidth() * maxWidth),
				(int) (imgClear.getIconHeight() * maxHeight), null));
		imgClr.setImage(Scalr.resize(imgClr, (int) (imgClr.getIconWidth() * maxWidth),
				(int) (imgClr.getIconHeight() * maxHeight), null));
		imgRebet.setImage(Scalr.resize(imgRebet, (int)(imgRebet.getIconWidth() * 0.55* maxWidth), (int) (imgRebet.getIconHeight() * 0.85 * maxHeight),
				null));
		imgRebetMO.setImage(Scalr.resize(imgRebetMO, (int)(imgRebetMO.getIconWidth() * maxWidth * 0.55),
				(int)(imgRebetMO.getIconHeight() * 0.85 * maxHeight), null));
		imgtake.setImage(Scalr.resize(imgtake, (int)((imgtake.getIconWidth())*(maxWidth * 0.8)),
				(int)((imgtake.getIconWidth()) * maxHeight * 0.4),
				null));
		imgtakeMO.setImage(Scalr.resize(imgtakeMO, (int)((imgtakeMO.getIconWidth())*(maxWidth * 0.8)),
				(int)((imgtakeMO.getIconWidth()) * maxWidth * 0.4),
				null));
		imgBanner2.setImage(Scalr.resize(imgBanner2, (int) (800 * maxWidth), (int) (112 * maxHeight), null));
		if(owner.clientRoom.screenSize.width > 1024) {
			imgBanner3.setImage(Scalr.resize(imgBanner3,(int)(220 * maxWidth * 0.8), (int) (120 * maxHeight * 0.8), null));
			imgBanner1.setImage(Scalr.resize(imgBanner1, (int) (160 * maxWidth), (int) (55 * maxHeight), null));
		}
		else {
			imgBanner3.setImage(Scalr.resize(imgBanner3,(int)(220 * maxWidth * 0.8), (int) (120 * maxHeight * 0.8), null));
			imgBanner1.setImage(Scalr.resize(imgBanner1,(int)(160 * maxWidth),(int) (55 * maxHeight), null));
		}
		imgBanner3.setImage(Scalr.resize(imgBanner3,(int)(220 * maxWidth * 0.8), (int) (120 * maxHeight * 0.8), null));
		imgBanner1.setImage(Scalr.resize(imgBanner1,(int)(160 * maxWidth),(int) (55 * maxHeight), null));
		arrow.setImage(Scalr.resize(arrow, (int) (arrow.getIconWidth() * maxWidth),
				(int) (arrow.getIconHeight() * maxHeight), null));
		imgSun.setImage(Scalr.resize(imgSun,(int) (imgSun.getIconWidth() * maxWidth*0.5), (int) (imgSun.getIconHeight() * maxHeight*0.6), null));
		// Fills all 20 ball frames, which needs the array the constructor allocates.
		for (int i = 0; i < 20; i++) {
			imgsBall[i] = Utils.getIcon("images/TargetNoTimer/ball/ball" + (i + 1) + ".png");
			imgsBall[i].setImage(Scalr.resize(imgsBall[i], imgsBall[i].getIconWidth(),
					imgsBall[i].getIconHeight(), null));

		}
		wheel1.setImage(Scalr.resize(wheel1, wheel1.getIconWidth(),
				wheel1.getIconHeight(), null));
		spin.setImage(Scalr.resize(spin, (int)(spin.getIconWidth() * 0.55* maxWidth), (int) (spin.getIconHeight() * 0.85 * maxHeight),
				null));
		imgBox.setImage(Scalr.resize(imgBox, (int) (imgBox.getIconWidth() * maxWidth),
				(int) (imgBox.getIconHeight() * maxHeight), null));
		
		gameRules.setImage(Scalr.resize(gameRules, (int) (80* maxWidth), (int) (40 * maxHeight), null));
		imghistBox.setImage(Scalr.resize(imghistBox, (int) (imghistBox.getIconWidth() * maxWidth*1.25),
				(int) (imghistBox.getIconHeight() * maxHeight), null));
		imggameHist.setImage(Scalr.resize(imggameHist,(int) (80 * maxWidth), (int) (40 * maxHeight), null));
		minmaxbet.setImage(Scalr.resize(minmaxbet, (int) (minmaxbet.getIconWidth() * maxWidth),
				(int) (minmaxbet.getIconHeight() * maxHeight), null));
		
		isMaximized = true;
	}

	/**
	 * Keyboard betting, under the same input gate as clicks, while betting is open. Digit keys
	 * pick regions 0 to 9, O and E pick 10 and 11, arrows adjust the last clicked region, Enter
	 * spins, C clears and Escape exits.
	 */
	public void keyPressed(KeyEvent e) {
		if (!flagChipsUpdate && !ballPosFlag && flagwheel != 0) {

			int clickedSlot = -1;
			
			if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && state == 0) {
				
				// Both the main-row digit and the numeric-keypad digit work: 1 selects region 0
				// and so on up to 9, and 0 selects region 9.
				if (97 == e.getKeyCode() || 49 == e.getKeyCode()) {
					clickedSlot = 0;
				} else if (98 == e.getKeyCode() || 50 == e.getKeyCode()) {
					clickedSlot = 1;
				} else if (99 == e.getKeyCode() || 51 == e.getKeyCode()) {
					clickedSlot = 2;
				} else if (100 == e.getKeyCode() || 52 == e.getKeyCode()) {
					clickedSlot = 3;
				} else if (101 == e.getKeyCode() || 53 == e.getKeyCode()) {
					clickedSlot = 4;
				} else if (102 == e.getKeyCode() || 54 == e.getKeyCode()) {
					clickedSlot = 5;
				} else if (103 == e.getKeyCode() || 55 == e.getKeyCode()) {
					clickedSlot = 6;
				} else if (104 == e.getKeyCode() || 56 == e.getKeyCode()) {
					clickedSlot = 7;
				} else if (105 == e.getKeyCode() || 57 == e.getKeyCode()) {
					clickedSlot = 8;
				} else if (96 == (e.getKeyCode()) || 48 == e.getKeyCode()) {
					clickedSlot = 9;
				} else if (79 == e.getKeyCode()) {
					clickedSlot = 10;
				} else if (69 == e.getKeyCode()) {
					clickedSlot = 11;
				} else {
					clickedSlot = -1;
				}
				
				// Starting a new bet while a rebet is offered drops the previous round's stakes
				// first.
				if(isRebetOn && clickedSlot != -1){
					bettingRegions.clear();
					selectedRouletteOption = NEW_GAME;
					bottomPanel.currentBet = 0.0;
					speed = 0.1;
					totalBet = 0;
					flagResultAvailable = false;
					holdLastRoundBet = 0;
					betString = "0";
					flagBet = false;
					isRebetOn = false;
					state = 0;
				}

				if (clickedSlot > -1) {
					updateCurrentBet(clickedSlot, 1);
				}

				if (_selGrid > -1) {
					// Up adds one point to the selected region, with the same chip check and cap
					// of 1000 as a click.
					if(KeyEvent.VK_UP == e.getKeyCode()) {
						if (1 > players[0].getPlayerChips())
							JOptionPane.showMessageDialog(null, "Not enough chips !!!");
						else if (bettingRegions.get(_selGrid) == null) {
							bettingRegions.put(_selGrid, 1.0);
							bottomPanel.currentBet = bottomPanel.currentBet + 1;
							players[0].setPlayerChips(players[0].getPlayerChips() - 1);
							flagBet = true;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						else if(((Double) bettingRegions.get(_selGrid)) < 1000) {
							bettingRegions.put(_selGrid, (Double) bettingRegions.get(_selGrid) + 1.0);
							bottomPanel.currentBet=bottomPanel.currentBet+1;
							flagBet = true;
							players[0].setPlayerChips(players[0].getPlayerChips() - 1);
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						else 
							JOptionPane.showMessageDialog(
									owner, "Maximum play amount is 1000 with every Bet position");
					}
					if (KeyEvent.VK_DOWN == e.getKeyCode()) {
						// Down refunds one point; a stake of 1.0 is removed from the map rather
						// than left at zero, so paint draws no "0" label.
						if(bettingRegions.get(_selGrid) != null && ((Double) bettingRegions.get(_selGrid)) > 0.0){   					
							if(((Double)bettingRegions.get(_selGrid))==1.0)
								bettingRegions.remove(_selGrid);
							else
								bettingRegions.put(_selGrid,(Double) bettingRegions.get(_selGrid) -1);					
							bottomPanel.currentBet -= 1.0;
							players[0].setPlayerChips(players[0].getPlayerChips() + 1);
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						if(bottomPanel.currentBet == 0.0)
							flagBet = false;
					}
					betString = com.telmetro.util.Utils.getRoundedInt(bottomPanel.currentBet);
				}
				clickedSlot = -1;
				// Enter commits the stake exactly as the spin button does.
				if (KeyEvent.VK_ENTER == e.getKeyCode()) {
					if (bottomPanel.currentBet > 0 && bettingRegions != null
							&& spinFlag == 0) {
						spinFlag = 1;
						flagwheel = 0;
						sendingBet = true;
						if (bottomPanel.currentBet > 0.0) {
							lastRoundBet = bottomPanel.currentBet;
							nextState = 3;
						} else {
							if (selectedRouletteOption == NEW_GAME) {
								players[0].setPlayerChips(tot_amt_in_pocket);
							}
							nextState = 0;
							lastRoundBet = 0;
							bettingRegions = new HashMap();
							betString = "0";
						}
						
						state = 1;
						holdLastRoundBet = lastRoundBet;
						selectedRouletteOption = SPIN;
					}
				}

				// C refunds the whole stake and clears every region, but only while betting is
				// open and no rebet is offered.
				if (KeyEvent.VK_C == e.getKeyCode()
						&& (selectedRouletteOption == NEW_GAME ||
								selectedRouletteOption == REBET )&& !isbtnOn && state == 0 && !isRebetOn) {
					isbtnOn = false;
					msgLblWidth = 0;
					msgLbl.setVisible(false);
					bettingRegions.clear();
					playerBetChips = new Chip[176][];
					result = null;
					winamt = 0;
					selectedRouletteOption = NEW_GAME;
					players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
					bottomPanel.currentBet = 0.0;
					betString = "0";
					speed = 0.1;
					totalBet = 0;
					flagResultAvailable = false;
					holdLastRoundBet = 0;
					_selGrid = -1;
					betsFrozen = false;
				}
			}

			if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {

				owner.tryExit();

			}
			e.consume();
		}
		// Runs after every key, so a SPIN chosen by Enter is sent at once.
		doSelectedAction();
	}

	public void keyReleased(KeyEvent e) {
		// No implementation
	}

	public void keyTyped(KeyEvent e) {
		// No implementation
	}
}
