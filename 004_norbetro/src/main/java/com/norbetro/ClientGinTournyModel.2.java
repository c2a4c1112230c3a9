/*
 * Builds and holds the client-side state of a gin tournament table. The constructor wraps each
 * player model, or an empty seat, in a ClientPlayerController and loads the card, winner,
 * glow-animation and hidden-card images, scaled to the screen. It then resets per-game state
 * through initGame. Most game state sits in static fields, so every instance in the JVM shares it
 * until initGame or clearWaitingList resets it. A ClockThread, started when the winner images are
 * first loaded, counts _counterMoves down once a second until clearWaitingList clears
 * flagTimerRun.
 */
package com.norbetro;

import com.alredor.game.util.Card;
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

/**
 * Client-side model of a gin tournament table.
 */
public class ClientGinTournyModel extends ClientCasinoModel {

	double maxWidth, maxHeight;
	private ClientCasinoView view = null;
	protected GinTournyRoomSkin skin;

	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	private String gameHistString = "";
	private Boolean addGameHistory = false;
	private boolean isMaximized = false;

	private String allRoundResultStr = null;

	/**
	 * Value _counterMoves is reset to; since the clock thread takes one per second, 60 lasts about
	 * sixty seconds.
	 */
	private static int counterMovesVal = 60;

	// variables for Glow mages animation
	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[][] imgAnimation;
	ImageIcon[] imgOpponentsCards;
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;

	static int indexX = 0;// index for looping the glowing selected card

	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 1;
	static int isPositionAnimationShown = 0;

	static boolean isKnocked = false; // true when some player has knocked
	static boolean isGin = false;

	private int cardWidth = 40;
	private int cardHeight = 62;

	static ImageIcon avatars[];
	static ArrayList<ImageIcon> arrImage;
	static ArrayList<ImageIcon> arrImageWinner;

	static byte clickedNo = 0;

	ArrayList arrMultiSelectedCardPosition;
	boolean isMultiSelect = false;
	boolean isSorted = false;

	boolean groupsFull = false;

	private static int _gid, _grid, _pos;
	private String _declareString = "test";
	private boolean isCommiteDeclare = false;
	private static int _selectedMove, _nextMovePos, _winnerPos, _knockingPlyrId, _validDeclPlyID, _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	@SuppressWarnings("unused")
	private static String[] _playerDetails;
	private static int _lastMovePos;
	@SuppressWarnings("unused")
	private static String _lastMoveStr;
	static long _lastMoveSentTime;
	@SuppressWarnings("unused")
	static String playingCards;

	static boolean flagCardFromDiscardPile;
	static int playChooseCardSound;
	static long playChooseCardSoundTime;

	static int reqForPenaltyInfoSent = 0;

	static String dispPenalString;

	/**
	 * Allocated with 16 entries only when avatars is null, and initGame walks all 16, so it must
	 * exist before any initGame call.
	 */
	private static boolean posUsed[]; // to check the seat occupied by a player
	private static int playerActiveOnTable = 0;
	static double penaltyAmt = 0.0;

	/**
	 * Counted down by ClockThread and clamped at 0; clearWaitingList parks it at -1 until the
	 * constructor or initGame restores counterMovesVal.
	 */
	private static int _counterMoves; // to count the moves (the move of the player)
	private static long _listEstTime;
	static boolean isGameOn;
	int winnerImgIndex = 0;

	static int isCardsShown;

	static ImageIcon[] winnerImg;
	static boolean isWinnerImgDone;

	private static boolean _tableOpen;
	private static int _isPlayer;

	private static boolean flagTimerRun;
	private static ClockThread clockie;

	static int _dealerPos;

	static int _rummyPlyrPos;

	public TableInfo _tablesInfo[] = null;
	static int[] arrValidInvalid;

	/**
	 * Resets per-game state to its start values. Requires arrPositionUsed, posUsed and arrImage to
	 * be non-null; the constructor creates them before calling this.
	 */
	private void initGame() {
		_gid = -1;
		_grid = -1;
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0.00;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0.00;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 1;
		isPositionAnimationShown = 0;

		arrPositionUsed.clear();
		winnerImgIndex = 0;
		isGameOn = false;

		_counterMoves = counterMovesVal;

		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		// The bound 16 matches the size posUsed is allocated with in the constructor.
		for (int i = 0; i < 16; i++) {
			posUsed[i] = false;
		}
		_declareString = "test";
		isKnocked = false;
		isGin = false;
		allRoundResultStr = null;
		addGameHistory = false;
		isCommiteDeclare = false;
		_validDeclPlyID = -1;
		_knockingPlyrId = -1;

		arrImage.clear();
		arrValidInvalid = null;
	}

	ImageIcon imgCards[] = null;

	@SuppressWarnings("unused")
	public int getIndexFromCardName(String listName) {

		int cardIndex = -1;

		if (listName.contains("--")) {
			cardIndex = 52;
		} else {

			Card cr = new Card(listName);
			cardIndex = cr.getIndex();
		}

		return cardIndex;
	}

	/**
	 * Card index to name, used by the constructor to build the image file name
	 * "images/GinTourny/cards/<name>.png" for indexes 0 to 51.
	 */
	public String getNameFromIndex(int index) {

		Card cr = new Card(index);
		String result = cr.toString();

		return result;
	}

	public ClientGinTournyModel() {

	}

	@SuppressWarnings("unused")
	public ClientGinTournyModel(CasinoModel pokerModel, GinTournyRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {

		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		int i;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The first entry is taken as playerModel without a null check; its name goes into the
		// game history header.
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';

		// A negative _gender leaves sex blank, 0 gives 'F' and any other value 'M'; sex is only
		// passed to the empty-seat controllers.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}

		// Filled seats get a controller bound to their PlayerModel; null entries get an empty-seat
		// controller built from the skin and seat index.
		for (i = 0; i < playerModels.length; i++) {

			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], ((GinTournyRoomSkin) skin), owner, i);
			} else {

				players[i] = new ClientPlayerController(skin, i, owner, sex);

			}
		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// scale factors relative to a 1000 x 581 layout
		maxWidth = w / 1000;
		// For example, a 1920 x 1080 screen gives maxWidth 1.92 and maxHeight about 1.859, so a 40
		// x 62 card is scaled to 76 x 115.
		maxHeight = h / 581;

		// Starts the HTML history with a box naming the game, player and room id, then the results
		// table with its column headings.
		gameHistString = "<div align='right'>" + "<table border='2' width='32%' bgcolor='#A9F5F2'>" + "<tr>"
				+ "<td width='100%'>Game Name : Gin Tourny</td>" + "</tr>" + "<tr>"
				+ "<td width='100%'>Player Name : " + playerModel.getName() + " </td>" + "</tr>" + "<tr>"
				+ "<td width='100%'>Game ID :  " + ((ClientCasinoController) owner).clientRoom.getId() + " </td>"
				+ "</tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>" + "<table border='2' width='100%' height='38' >"
				+ "<tr bgcolor='#F5A9A9'>" + "<td width='2%' height='22'>Round NO.</td>"
				+ "<td width='5%' height='32'>Bonus</td>" + "<td width='5%' height='32'>Game Score</td>"
				+ "<td width='5%' height='32'>Total Pts Won</td>" + "<td width='5%' height='32'>Game Bonus</td>"
				+ "<td width='5%' height='32'>Line Bonus</td>" + "<td width='5%' height='32'>Win Type</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		if (imgCards == null) {

			imgCards = new ImageIcon[53];
			ImageIcon cardImg;
			String nameCard;

			// Slots 0 to 51 hold the face images in Card index order, so getIndexFromCardName can
			// index into imgCards directly.
			for (int index = 0; index < 52; index++) {

				nameCard = getNameFromIndex(index);

				cardImg = Utils.getIcon("images/GinTourny/cards/" + nameCard + ".png");
				cardImg.setImage(
						Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
				imgCards[index] = cardImg;
			}

			cardImg = Utils.getIcon("images/GinTourny/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[52] = cardImg;
		}

		if (arrDealingOrder == null) {

			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// Table info slots and seat state are set up, and initGame is run, only when isMaximized
		// is false.
		if (!isMaximized) {

			_tablesInfo = new TableInfo[10];

			for (int index = 0; index < 10; index++) {
				_tablesInfo[index] = new TableInfo();
			}

			// A null avatars means first use or a prior clearWaitingList, so seat occupancy and
			// avatars start fresh only then.
			if (avatars == null) {
				posUsed = new boolean[16];
				for (int index = 0; index < 16; index++) {
					posUsed[index] = false;
				}
				avatars = new ImageIcon[16];

				_isPlayer = 0;
			}
			initGame();
		}

		// This null check also gates the clock thread, so one ClockThread is started per load of
		// the winner images. Frames are scaled to half the screen factor; a 200 px frame at
		// maxWidth 1.92 becomes 192 px.
		if (winnerImg == null) {

			winnerImg = new ImageIcon[40];

			for (i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/GinTourny/Winner/000" + (i + 1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
						(int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
			}

			flagTimerRun = true;
			clockie = new ClockThread();

			// clearWaitingList leaves the counter at -1, so it is brought back to counterMovesVal
			// before counting starts.
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}

			new Thread(clockie).start();

		}

		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];

			for (i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/GinTourny/Animation/0/" + i + ".png");
				imgAnimation0[i]
						.setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),
								(int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];

			for (i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/GinTourny/Animation/1/" + i + ".png");
				imgAnimation1[i]
						.setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),
								(int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation == null) {
			// The two rows of the new array are replaced by imgAnimation0 and imgAnimation1, so
			// both names refer to the same icons.
			imgAnimation = new ImageIcon[2][10];

			imgAnimation[0] = imgAnimation0;
			imgAnimation[1] = imgAnimation1;

		}

		// Ten copies of the ---.png image at card size are used to draw opponents' cards.
		if (imgOpponentsCards == null) {
			imgOpponentsCards = new ImageIcon[10];

			imgOpponentsCards = new ImageIcon[10];
			for (int v = 0; v < 10; v++) {

				imgOpponentsCards[v] = Utils.getIcon("images/GinTourny/cards/---.png");
				imgOpponentsCards[v].setImage(Scalr.resize(imgOpponentsCards[v], (int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));
			}
		}

		setMaxAll();

		// Marks when this table model was set up.
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// leaving is only handled once a winner is known
				if (_winnerPos != -1) {
					((ClientCasinoController) owner).tryExit();
					return;
				}
			}
		});
		((ClientCasinoController) owner).clientRoom.toFront();
		((ClientCasinoController) owner).repaint();
	}

	public void classrepaint() {
		((ClientCasinoController) owner).repaint();
	}

	@Override
	public void clearWaitingList() {

		bottomPanel.currentBet = 0.0;

		flagResponseAwaited = false;

		_counterMoves = -1;
		_lastMoveSentTime = -1;

		isGameOn = false;

		flagTimerRun = false;
		clockie = null;

		_isPlayer = 0;

		_tableOpen = false;

		avatars = null;

		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;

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
		winnerImg = null;
		_validDeclPlyID = -1;
		_knockingPlyrId = -1;

	}

	@Override
	public void doCardAction(Action action) {

	}

	// This clockthread is for Timer
	private class ClockThread implements Runnable {
		/**
		 * Loops while flagTimerRun is set, sleeping one second per pass. It decrements
		 * _counterMoves only while flagTimerChange is set and never lets it go below 0: from 60 it
		 * reaches 0 after 60 ticks and stays there.
		 */
		public void run() {
			while (ClientGinTournyModel.flagTimerRun) {

				try {
					Thread.currentThread();
					// The Thread will Sleep for one second for every run
					Thread.sleep(1000);
				} catch (Exception ie) {
					ie.printStackTrace();

				}

				if (ClientGinTournyModel.flagTimerChange) {

					_counterMoves--;

					if (_counterMoves < 0) {
						_counterMoves = 0;
					}

				}

			}

		}
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public boolean isAcceptingTable() {
		// True only when a seat is free and nobody is waiting; for example 1 of 2 seats taken with
		// 0 waiters gives true, but 1 waiter gives false.
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && ((ClientCasinoController)owner).clientRoom.getWaiterCount()==0 )
				return true;
			else
				return false;
	}

	@Override
	public void setView(ClientCasinoView view) {
		// Stores the view in this class's own field, which is separate from any view field in the
		// superclass.
		this.view=view;
		
	}

	@Override
	public void pushBackCards() {
		
	}

}
