/*
 * Sets up the client side of a Gin Rummy table. The constructor wraps each seat's player model in
 * a controller, derives screen scale factors, preloads and scales the winner, animation and
 * card-back images, and starts a countdown thread that ticks once a second. Much of the state is
 * static, so every instance in the process shares it. clearWaitingList resets that shared state
 * and stops the countdown, so the next constructor call reloads the winner images and starts a
 * fresh timer. The other overrides are either empty or report whether a seat is free.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class ClientGinRummyModel extends ClientCasinoModel {
	private ClientCasinoView view = null;
	protected GinRummyRoomSkin skin;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	private String gameHistString = "";
	private Boolean addGameHistory = false;
	private boolean isMaximized = false;
	private String allRoundResultStr = null;

	/**
	 * Default countdown, counted in clock-thread ticks of one second, restored by the constructor
	 * when _counterMoves is zero or negative.
	 */
	private static int counterMovesVal = 300;

	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	/**
	 * Filled from the six arrays above, so imgAnimation[k][i] is frame i of animation set k.
	 */
	ImageIcon[][] imgAnimation;

	ImageIcon[] imgOpponentsCards;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;

	static boolean isKnocked = false;
	static boolean isGin = false;

	private int cardWidth = 40;
	private int cardHeight = 62;

	static ImageIcon[] avatars;
	static ArrayList<ImageIcon> arrImage;
	static byte clickedNo;

	boolean isSorted = false;

	/**
	 * Ratios of the screen size to a 1000 x 581 reference layout; every image size below is
	 * multiplied by them.
	 */
	double maxWidth;
	double maxHeight;

	private static int _pos;
	private static int _selectedMove;
	private static int _winnerPos;
	private static int _knockingPlyrId;
	private static int _validDeclPlyID;

	static long _lastMoveSentTime;
	static String playingCards;
	static boolean flagCardFromDiscardPile;
	static int playChooseCardSound;
	static long playChooseCardSoundTime;
	static int reqForPenaltyInfoSent;
	static String dispPenalString;

	private static boolean posUsed[];
	private static int playerActiveOnTable;
	private static int _counterMoves;
	private static long _listEstTime;
	static boolean isGameOn;

	static ImageIcon winnerImg[];

	private static boolean _tableOpen;
	private static int _isPlayer;

	/**
	 * The clock thread reads this on each pass; clearing it lets the thread exit after its current
	 * one-second sleep.
	 */
	private static boolean flagTimerRun;

	private static ClockThread clockie;

	/**
	 * Decrements _counterMoves once per second while flagTimerChange is set, and keeps looping
	 * until flagTimerRun becomes false.
	 */
	private class ClockThread implements Runnable {
		@Override
		public void run() {
			while (flagTimerRun) {
				try {
					Thread.currentThread();
					Thread.sleep(1000); //delay of 1 second
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (flagTimerChange){
					_counterMoves -= 1;
					// Clamps at zero, so a countdown left running reads 0 rather than going
					// negative.
					if (_counterMoves < 0) _counterMoves = 0;
				}
			}  
		}
	}

	static int _dealerPos;
	static int _rummyPlyrPos;

	public ClientGinRummyModel(CasinoModel pokerModel, GinRummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Seat 0's model becomes playerModel, so the model must hold at least one player.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// sex stays ' ' when _gender is negative; 0 gives 'F' and any positive value gives 'M',
		// and only empty seats use it.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		for (int i = 0; i < playerModels.length; ++i) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;

		// Example: on a 1920 x 1080 screen, maxWidth = 1.92 and maxHeight = 1080 / 581 ≈ 1.859.
		maxWidth = w/1000.0f;
		maxHeight = h/581.0f;

		// HTML header for the game history, holding the player's name, the room id and the column
		// titles of the results table.
		gameHistString = "<div align='right'><table border='2' width='32%' bgcolor='#A9F5F2'>" + 
				"<tr><td width='100%'>Game Name : Gin Rummy</td></tr>" + 
				"<tr><td width='100%'>Player Name : " + playerModel.getName() + " </td>" + 
				"</tr>" + "<tr>" + 
				"<td width='100%'>Game ID :  " + owner.clientRoom.getId() + " </td>" + 
				"</tr>" + "</table>" + "</div>" + 
				"<p>&nbsp;</p>" + "<table border='2' width='100%' height='38' >" + 
				"<tr bgcolor='#F5A9A9'>" + 
				"<td width='2%' height='22'>Round NO.</td>" + 
				"<td width='5%' height='32'>Bonus</td>" + 
				"<td width='5%' height='32'>Game Score</td>" + 
				"<td width='5%' height='32'>Total Pts Won</td>" + 
				"<td width='5%' height='32'>Game Bonus</td>" + 
				"<td width='5%' height='32'>Line Bonus</td>" + 
				"<td width='5%' height='32'>Win Type</td>";

		if (arrImage == null) arrImage = new ArrayList<>();
		if (arrDealingOrder == null) arrDealingOrder = new ArrayList<>();
		if (arrPositionUsed == null) arrPositionUsed = new ArrayList<>();

		// isMaximized starts false, so construction allocates ten fresh TableInfo slots before
		// initGame runs.
		if (!isMaximized){
			_tablesInfo = new TableInfo[10];
			for (int zz = 0; zz < 10; zz++){
				_tablesInfo[zz] = new TableInfo();
			}
			initGame();
		}

		// winnerImg is static and is null on first use or after clearWaitingList, so this check
		// also decides whether a new clock thread starts.
		if (winnerImg == null){
			winnerImg = new ImageIcon[40];
			for (int zz = 0; zz < 40; zz++){
				// Frame names come from "000" plus zz + 1: zz = 0 gives 0001.png and zz = 9 gives
				// 00010.png.
				winnerImg[zz] = Utils.getIcon("images/GinRummy/Winner/000" + (zz + 1) + ".png");
				// Each frame is sized to half its loaded size times the scale factors; a 200 px
				// wide frame at maxWidth 1.92 becomes 192 px.
				winnerImg[zz].setImage(Scalr.resize(winnerImg[zz],(int)(winnerImg[zz].getIconWidth() * maxWidth * 0.5),(int)(winnerImg[zz].getIconHeight() * maxHeight * 0.5), null));
			}
			flagTimerRun = true;
			clockie = new ClockThread();
			// The counter is refilled only when it has run out or was set to -1, so a running
			// countdown keeps its value.
			if (_counterMoves <= 0) _counterMoves = counterMovesVal;
			new Thread(clockie).start();	
		}
		// The animation arrays are instance fields, so each new model loads its own six sets of
		// ten frames, from folders 0 to 5.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation0[zz] = Utils.getIcon("images/GinRummy/Animation/0/" + zz + ".png");
				imgAnimation0[zz].setImage(Scalr.resize(imgAnimation0[zz], (int) (imgAnimation0[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation0[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation1[zz] = Utils.getIcon("images/GinRummy/Animation/1/" + zz + ".png");
				imgAnimation1[zz].setImage(Scalr.resize(imgAnimation1[zz], (int) (imgAnimation1[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation1[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation2[zz] = Utils.getIcon("images/GinRummy/Animation/2/" + zz + ".png");
				imgAnimation2[zz].setImage(Scalr.resize(imgAnimation2[zz], (int) (imgAnimation2[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation2[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation3[zz] = Utils.getIcon("images/GinRummy/Animation/3/" + zz + ".png");
				imgAnimation3[zz].setImage(Scalr.resize(imgAnimation3[zz], (int) (imgAnimation3[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation3[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation4[zz] = Utils.getIcon("images/GinRummy/Animation/4/" + zz + ".png");
				imgAnimation4[zz].setImage(Scalr.resize(imgAnimation4[zz], (int) (imgAnimation4[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation4[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				imgAnimation5[zz] = Utils.getIcon("images/GinRummy/Animation/5/" + zz + ".png");
				imgAnimation5[zz].setImage(Scalr.resize(imgAnimation5[zz], (int) (imgAnimation5[zz].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation5[zz].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation == null) {
			// The inner arrays made here are replaced at once by the six loaded frame arrays.
			imgAnimation = new ImageIcon[6][10];

			imgAnimation[0] = imgAnimation0;
			imgAnimation[1] = imgAnimation1;
			imgAnimation[2] = imgAnimation2;
			imgAnimation[3] = imgAnimation3;
			imgAnimation[4] = imgAnimation4;
			imgAnimation[5] = imgAnimation5;
		}

		if (imgOpponentsCards == null) {
			imgOpponentsCards = new ImageIcon[10];
			imgOpponentsCards = new ImageIcon[10];
			for (int zz = 0; zz < 10; zz++) {
				// All ten card backs load the same file at a 40 x 62 base size; at 1.92 x 1.859
				// that gives 76 x 115 pixels after truncation.
				imgOpponentsCards[zz] = Utils.getIcon("images/GinRummy/cards/" + "---.png");
				imgOpponentsCards[zz].setImage(Scalr.resize(imgOpponentsCards[zz], (int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));
			}
		}

		// Seat-use flags are rebuilt with 16 false entries on every construction, unlike the
		// static image caches.
		posUsed = new boolean[16];
		for (int zz = 0; zz < 16; zz++){
			posUsed[zz] = false;
		}
		if (avatars == null) {
			avatars = new ImageIcon[16];
			// _isPlayer is reset only when the avatar array is allocated fresh.
			_isPlayer = 0;
		}

		setMaxAll();
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The leave button calls tryExit only while _winnerPos differs from -1.
				if (_winnerPos != -1) {
					owner.tryExit();
				}
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();

	}

	public void classrepaint() {
		owner.repaint();
	}

	@Override
	public void clearWaitingList() {
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;

		// -1 marks the countdown as spent; because it is <= 0, the next constructor refills it to
		// counterMovesVal.
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;

		// Stops the clock thread's loop; nulling winnerImg below makes the next construction start
		// a new thread.
		flagTimerRun = false;
		clockie = null;

		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;

		// arrImage is cleared, not nulled, so the constructor's null check keeps the same list.
		arrImage.clear();
		_selectedMove = -1;

		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();

		isSorted = false;
		clickedNo = 0;
		isKnocked = false;
		isGin = false;
		allRoundResultStr = null;

		addGameHistory = false;
		// Forces the 40 winner frames to be reloaded and rescaled on the next construction.
		winnerImg = null;

		_validDeclPlyID = -1; 
		_knockingPlyrId = -1;
	}

	@Override
	public void pushBackCards() {}

	@Override
	public void doCardAction(Action action) {}

	@Override
	public boolean isAcceptingTable() {
		// Accepts only when seated players are below capacity and no one is waiting; for example,
		// 1 of 2 seats taken with zero waiters returns true.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	/**
	 * Replaced with ten new TableInfo objects by the constructor before initGame runs.
	 */
	public TableInfo[] _tablesInfo = null;
}
