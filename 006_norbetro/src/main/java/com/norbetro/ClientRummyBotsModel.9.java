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
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * The Class ClientRummyBotsModel.
 */
@SuppressWarnings("rawtypes")
public class ClientRummyBotsModel extends ClientCasinoModel {
	double maxWidth, maxHeight;
	private ClientCasinoView view = null;
	protected RummyBotsRoomSkin skin;

	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private String gameHistString = "";
	private boolean isMaximized = false;
	private static int counterMovesVal = 300;
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;

	/** The is multi select. */
	boolean isMultiSelect;
	
	/** The is sorted. */
	boolean isSorted = false;
	
	/** The groups full. */
	boolean groupsFull = false;

	private static int _gid, _grid;
	
	/** The pos. */
	private static int _pos = -1, _nextMovePos = -2, _winnerPos = -1, _nextMoves,
			_playerCount;

	private String _declareString = "test";
	private boolean isCommiteDeclare = false;
	private static int _selectedMove = -1;
	
	/** The next move amt. */
	private static double _nextMoveAmt;
	
	/** The player details. */
	private static String[] _playerDetails;

	private static int _lastMovePos;
	private static String _lastMoveStr;
	static long _lastMoveSentTime = -1L;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1L;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	static double penaltyAmt;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0L;
	static boolean isGameOn = false;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;
	Vector prevWinnerPos = new Vector<>();

	int oldHandId = -1;
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static boolean clockFlag = true;

	/**
	 * The Class TableInfo.
	 */
	public class TableInfo {
		/** The tid. */
		private int _tid;
		/** The max players. */
		private int _maxPlayers = 0;
		/** The ante. */
		private double _ante;
		/** The move amt. */
		private double _moveAmt;
		/** The count current players. */
		private int _countCurrentPlayers = 0;
		/** The details current players. */
		private String _detailsCurrentPlayers;
		/** The limit. */
		public int _limit = 0;
		/** The valid. */
		public boolean _valid = false;
		/** The points. */
		private double _points;

		/**
		 * Instantiates a new table info.
		 */
		public TableInfo() {
			_tid = -1;
		}

		/**
		 * Gets the tid.
		 * 
		 * @return the tid
		 */
		public int getTID() {
			return _tid;
		}

		/**
		 * Sets the tid.
		 * 
		 * @param id
		 *            the new tid
		 */
		public void setTID(int id) {
			this._tid = id;
		}

		/**
		 * Sets the points.
		 * 
		 * @param points
		 *            the new points
		 */
		public void setPoints(double points) {
			this._points = points;
		}

		/**
		 * Gets the points.
		 * 
		 * @return the points
		 */
		public double getPoints() {
			return _points;
		}

		/**
		 * Gets the max players.
		 * 
		 * @return the max players
		 */
		public int getMaxPlayers() {
			return _maxPlayers;
		}

		/**
		 * Sets the max players.
		 * 
		 * @param _maxPlayers
		 *            the new max players
		 */
		public void setMaxPlayers(int _maxPlayers) {
			this._maxPlayers = _maxPlayers;
		}

		/**
		 * Gets the ante.
		 * 
		 * @return the ante
		 */
		public double getAnte() {
			return _ante;
		}

		/**
		 * Sets the ante.
		 * 
		 * @param _ante
		 *            the new ante
		 */
		public void setAnte(double _ante) {
			this._ante = _ante;
		}

		/**
		 * Gets the move amt.
		 * 
		 * @return the move amt
		 */
		public double getMoveAmt() {
			return _moveAmt;
		}

		/**
		 * Sets the move amt.
		 * 
		 * @param amt
		 *            the new move amt
		 */
		public void setMoveAmt(double amt) {
			_moveAmt = amt;
		}

		/**
		 * Gets the count current players.
		 * 
		 * @return the count current players
		 */
		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		/**
		 * Sets the count current players.
		 * 
		 * @param _countCurrentPlayers
		 *            the new count current players
		 */
		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		/**
		 * Gets the details current players.
		 * 
		 * @return the details current players
		 */
		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		/**
		 * Sets the details current players.
		 * 
		 * @param detailsCurrentPlayers
		 *            the new details current players
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			// The split result is discarded, and the raw string is stored unchanged.
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		/**
		 * Gets the limit type.
		 * 
		 * @return the limit type
		 */
		public int getLimitType() {
			return _limit;
		}

		/**
		 * Sets the limit type.
		 * 
		 * @param which
		 *            the new limit type
		 */
		public void setLimitType(int which) {
			_limit = which;
		}
	}

	/**
	 * Inits the game.
	 */
	private void initGame() {
		_gid = -1;
		_grid = -1;
		// initGame sets -1 here, while the field itself starts at -2.
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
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
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();

		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;

	}

	/**
	 * Instantiates a new client rummy bots model.
	 */
	public ClientRummyBotsModel() {

	}

	/**
	 * Instantiates a new client rummy bots model.
	 * 
	 * @param cm
	 *            the cm
	 * @param skin
	 *            the skin
	 * @param ci
	 *            the ci
	 * @param bp
	 *            the bp
	 */
	public ClientRummyBotsModel(CasinoModel cm, RummyBotsRoomSkin skin, ClientCasinoController ci, BottomPanel bp) {
		super(cm);
		this.skin = skin;
		owner = ci;
		bottomPanel = bp;
		PlayerModel[] pm = cm.getPlayers();
		// Seat 0 is taken as this client's own player, and its name goes into the history header
		// below. The constructor assumes cm has at least one player and that slot 0 is filled.
		playerModel = pm[0];
		players = new ClientPlayerController[pm.length];
		char sex = ' ';
		ServerProxy.getInstance();
		// A negative gender leaves sex as a blank, and empty seats are then created with that
		// blank. Zero maps to 'F' and any positive value maps to 'M'.
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = ServerProxy._gender == 0 ? 'F' : 'M';
		}
		// Filled seats wrap their PlayerModel, and null seats get a placeholder controller, so
		// every slot in players is non-null after this loop.
		for (int i = 0; i < pm.length; i++) {
			if (pm[i] != null) {
				players[i] = new ClientPlayerController(pm[i], skin, ci, i);
			} else
				players[i] = new ClientPlayerController(skin, i, ci, sex);
		}

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors relative to a 1000x581 reference layout; a 1920x1080 screen gives about
		// 1.92 and 1.859.
		maxWidth = w / 1000.0;
		maxHeight = h / 581.0;
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Rummy</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName() + " "
				+ "</td></tr>" + "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table>"
				+ "</div>" + "<p>&nbsp;</p>"
				+ "<table border='1' width='100%' height='38'><tr><td width='5%' height='22'>NO.</td>"
				+ "<td width='10%' height='32'>Hand ID</td>" + "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Penalty</td>" + "<td width='20%' height='32'>TotalPtsWon</td>";

		if (arrImage == null)
			arrImage = new ArrayList<ImageIcon>();
		// isMaximized is never set to true in this class, so the ten TableInfo slots are always
		// rebuilt and the game state is always reset on construction.
		if (!isMaximized) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++)
				_tablesInfo[i] = new TableInfo();
			initGame();
		}
		// The winner frames and the clock thread are created together, once per static lifetime: a
		// second model built while winnerImg is still loaded does not start another clock thread.
		// clearWaitingList stops the thread but does not null winnerImg, so no new clock starts
		// after that.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i2 = 0; i2 < 40; i2++) {
				// Frame files are numbered from 1 by plain concatenation, so frame index 9 loads
				// "00010.png" and frame index 0 loads "0001.png"; the names are not padded to a
				// fixed width.
				winnerImg[i2] = Utils.getIcon("images/RummyBots/Winner/000" + (i2 + 1) + ".png");
				// Each frame is shown at half the screen-scaled size. On a 2000x1162 screen
				// maxWidth and maxHeight are both 2.0, so a 100x80 frame stays 100x80.
				winnerImg[i2].setImage(Scalr.resize(winnerImg[i2], (int) (winnerImg[i2].getIconWidth() * maxWidth * .5),
						(int) (winnerImg[i2].getIconHeight() * maxHeight * .5), null));
			}
			flagTimerRun = true;
			clockie = new ClockThread();
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}
			(new Thread(clockie)).start();
		}
		// Seat-usage flags are reset for every new model, unlike the static avatar array, which is
		// kept until clearWaitingList nulls it.
		posUsed = new boolean[16];
		for (int pos = 0; pos < 16; pos++) {
			posUsed[pos] = false;
		}
		if (avatars == null) {
			avatars = new ImageIcon[16];
			// _isPlayer is reset only when the avatars are first allocated, so it keeps its value
			// across models that share the same avatars.
			_isPlayer = 0;
		}

		if (closedCards == null)
			closedCards = new ImageIcon[6];

		setMaxAll();
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Leaving through this button only goes ahead once a winner position is known;
				// during a hand the click does nothing.
				if (_winnerPos != -1) {
					owner.tryExit();
				}
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Classrepaint.
	 */
	public void classrepaint() {
		owner.repaint();
	}

	@Override
	public void clearWaitingList() {
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		// -1 marks the timer as stopped, as distinct from 0, which means it expired. arrImage must
		// be non-null here, which the constructor guarantees.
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
	}

	@Override
	public void doCardAction(Action ca) {
	}

	@Override
	public void pushBackCards() {

	}

	@Override
	public boolean isAcceptingTable() {
		// The table accepts someone only when it has a free seat and nobody is waiting in the
		// room, so players in the waiting list are seated ahead of newcomers.
		if (this.getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
			return true;
		}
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
	 * Counts the move timer down once a second while the timer runs.
	 */
	private class ClockThread implements Runnable {
		public void run() {
			// The loop rechecks flagTimerRun only after each sleep, so clearing the flag can let
			// one more decrement run before the thread ends.
			while (flagTimerRun) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// The countdown is clamped at 0, so readers never see a negative time while the
				// timer runs; a value of -1 therefore means the timer is off.
				_counterMoves--;
				if (_counterMoves < 0) {
					_counterMoves = 0;
				}
			}
		}
	}

	/** The _table open. */
	private static boolean _tableOpen = false;
	
	/** The is player. */
	private static int _isPlayer = 0;
	
	/** Whether the clock thread keeps running. */
	private static boolean flagTimerRun = false;
	
	/** The clockie. */
	private static ClockThread clockie = null;
	
	/** The dealer pos. */
	static int _dealerPos = -1;
	
	/** The rummy plyr pos. */
	static int _rummyPlyrPos = -1;

	/** The Constant move_RUMMY_INVALID. */
	public static final int move_RUMMY_INVALID = 0;
	
	/** The Constant move_RUMMY_FOLD. */
	public static final int move_RUMMY_FOLD = 1;
	
	/** The Constant move_RUMMY_NEWCARD. */
	public static final int move_RUMMY_NEWCARD = 2;
	
	/** The Constant move_RUMMY_DISCARD. */
	public static final int move_RUMMY_DISCARD = 4;
	
	/** The Constant move_RUMMY_DECLARE. */
	public static final int move_RUMMY_DECLARE = 8;
	
	/** The Constant move_RUMMY_RUMMYCUT. */
	public static final int move_RUMMY_RUMMYCUT = 16;
	
	/** The Constant move_RUMMY_LEFT. */
	public static final int move_RUMMY_LEFT = 32;
	
	/** The Constant move_RUMMY_JOIN. */
	public static final int move_RUMMY_JOIN = 64;
	
	/** The Constant move_RUMMY_DECLARE_LOSER. */
	public static final int move_RUMMY_DECLARE_LOSER = 128;

}
