package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.lang.StringUtils;

/**
 * Client-side table model for pool rummy. Most game state is static, so every instance shares it
 * and the constructor guards shared resources with null checks to load them only once.
 */
public class ClientPoolRummyModel extends ClientCasinoModel
{
	protected PoolRummyRoomSkin skin;

	private String gameHistString = "";

	private boolean isMaximized = false;

	private static int counterMovesVal = 30;

	JTextArea reportTB = new JTextArea(5, 20);

	JScrollPane reportPane;

	public TableInfo _pvtTablesInfo[] = null;

	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);

	AmountField amtBox = new AmountField();

	ImageIcon imgAnimation0[];
	ImageIcon imgAnimation1[];
	ImageIcon imgAnimation2[];
	ImageIcon imgAnimation3[];
	ImageIcon imgAnimation4[];
	ImageIcon imgAnimation5[];
	ImageIcon imgAnimation[][];
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;

	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	boolean isMultiSelect = false;
	boolean plyrsName = false;
	boolean isSorted = false;
	boolean groupsFull = false;
	private static int _gid;
	private static int _grid;
	private String _declareString = "test";
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int serverRoundNo = 0;
	static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
	static ArrayList<String>[] playerPts = null;
	static ArrayList<String>[] totalptsSC = null;
	static String[] roundPts = null;
	static String[] totalpts = null;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	static boolean flagCardFromDiscardPile = false;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static boolean[] posUsed = null;
	static double penaltyAmt;

	// Ticks once a second while the timer runs, counting down the move, next-game and time-bank counters
	private class ClockThread implements Runnable
	{
		@Override
		public void run()
		{
			// flagTimerRun is static, so clearing it stops the single shared clock thread for
			// every instance.
			while (flagTimerRun)
			{
				try
				{
					Thread.sleep(1000);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				// The move counter freezes once a winner position is set, so the shown move time
				// stops after the game ends.
				if (_winnerPos == -1)
				{
					_counterMoves = _counterMoves - 1;
				}
				// Keeps the move counter from going below zero.
				if (_counterMoves < 0)
				{
					_counterMoves = 0;
				}
				// The next-game counter keeps counting down while it is zero or more, so it
				// settles at -1.
				if (counterNextGame >= 0)
				{
					counterNextGame--;
				}
				// The time bank only drains while disProt is positive and never goes below zero.
				if (disProt > 0 && _counterTimeBank > 0)
				{
					_counterTimeBank = _counterTimeBank - 1;
				}
			}
		}
	}

	static ImageIcon _rummyCard = null;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	private static long _listEstTime = 0;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;
	Vector prevWinnerPos = new Vector();
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	public static final int move_RUMMY_DECLARE_LOSER = 128;
	public static final int move_RUMMY_MANUAL_SPLIT = 256;
	public static final int move_RUMMY_CHAT = 512;
	public static final int move_RUMMY_SITOUT = 1024;
	public static final int move_RUMMY_SITIN = 2048;
	int oldHandId = -1;
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;
	int discardCardNo = -1;

	// -------------------------------------------------------
	public class TableInfo
	{
		private int _tid; // table id
		private int _maxPlayers = 0;
		private double _ante, _moveAmt;
		private int _countCurrentPlayers = 0; // total occupied seats
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;

		public TableInfo()
		{
			_tid = -1;
		}

		public int getTID()
		{
			return _tid;
		}

		public void setTID(int tid)
		{
			_tid = tid;
		}

		public void setPoints(double points)
		{
			_points = points;
		}

		public double getPoints()
		{
			return _points;
		}

		public int getMaxPlayers()
		{
			return _maxPlayers;
		}

		public void setMaxPlayers(int _maxPlayers)
		{
			this._maxPlayers = _maxPlayers;
		}

		public double getAnte()
		{
			return _ante;
		}

		public void setAnte(double _ante)
		{
			this._ante = _ante;
		}

		public double getMoveAmt()
		{
			return _moveAmt;
		}

		public void setMoveAmt(double amt)
		{
			this._moveAmt = amt;
		}

		public int getCountCurrentPlayers()
		{
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers)
		{
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
		{
			// The split result is discarded; the details string is stored exactly as given.
			// Passing null throws.
			detailsCurrentPlayers.split("\\`");
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType()
		{
			return _limit;
		}

		public void setLimitType(int limit)
		{
			this._limit = limit;
		}
	}

	/**
	 * Resets per-game state to its starting values. Needs arrPositionUsed, arrImage and roundPts
	 * to be non-null, and roundPts to hold at least six entries.
	 */
	private void initGame()
	{
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
		_gid = -1;
		_grid = -1;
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
		isManualSplit = false;
		isButtonShow = true;
		isButtonOn = true;
		manualSplittorPos = -1;
		tableFull = false;
		indexX = 0;
		_rummySelPlyr = "-1";
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;
		isGameOn = false;
		_counterMoves = counterMovesVal;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;

		dispPenalString = "";

		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		playersRejoin.clear();
		plyrsName = false;
		if (arrMultiSelectedCardPosition != null)
		{
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		// Round number -1 means no round has been received from the server yet.
		serverRoundNo = -1;

		// Six matches the six seats used for the points arrays.
		for (int m = 0; m < 6; m++)
		{
			roundPts[m] = "";
		}
	}

	/**
	 * Maps a card name to its image index: 0-51 come from Card, 52 is any name containing "--",
	 * and the joker names map to 53-55.
	 */
	public int getIndexFromCardName(String name)
	{

		if (name.contains("--") == false)
		{

			if (name.compareTo("JO") == 0)
			{
				return 53;
			}
			if (name.compareTo("JO1") == 0)
			{
				return 54;
			}
			if (name.compareTo("JO2") == 0)
			{
				return 55;
			}
			Card cr = new Card(name);
			return cr.getIndex();
		} else
		{
			return 52;
		}
	}

	public String getNameFromIndex(int index)
	{

		Card cr = new Card(index);
		return cr.toString();
	}

	public ClientPoolRummyModel()
	{
	}

	double maxWidth, maxHeight;
	private Dimension scrnsize;

	public ClientPoolRummyModel(CasinoModel pokerModel, PoolRummyRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The first player model is taken as the local player.
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// A negative gender leaves the sex as a blank for empty-seat controllers; 0 maps to 'F',
		// any other value to 'M'.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';

		for (int i = 0; i < playerModels.length; i++)
		{
			// Seats without a model get an empty-seat controller carrying the local player's sex.
			if (playerModels[i] != null)
			{
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else
			{
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// Scale factors against a 1024x581 base layout; on a 1920x1080 screen, maxWidth = 1.875
		// and maxHeight is about 1.859.
		maxWidth = w / 1024;
		maxHeight = h / 581;

		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Pool Rummy</td></tr><tr>"
				+ "<td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>" + "<table border='1' width='100%' height='38'><tr>"
				+ "<td width='5%' height='22'>Game No</td>" + "<td width='5%' height='22'>Round No</td>"
				+ "<td width='10%' height='32'>Hand ID</td>" + "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Round Score</td>" + "<td width='20%' height='32'>Total Penalty</td>";

		if (arrImage == null)
		{
			arrImage = new ArrayList<ImageIcon>();
		}

		// The points arrays are static and shared, created once for six seats; each string starts
		// empty.
		if (playerPts == null)
		{
			playerPts = new ArrayList[6];
			roundPts = new String[6];
			totalpts = new String[6];
			totalptsSC = new ArrayList[6];

			for (int i = 0; i < 6; i++)
			{
				playerPts[i] = new ArrayList<String>();
				roundPts[i] = "";
				totalpts[i] = "";
				totalptsSC[i] = new ArrayList<String>();
			}
		}

		if (arrDealingOrder == null)
		{
			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null)
		{
			arrPositionUsed = new ArrayList<Integer>();
		}

		
		// isMaximized is never set to true here, so table infos are always rebuilt and initGame
		// always runs from this constructor.
		if (!isMaximized)
		{
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++)
			{

				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++)
			{
				_pvtTablesInfo[i] = new TableInfo();
			}
			// initGame clears arrPositionUsed and arrImage and writes roundPts, so those must be
			// created above before this call.
			initGame();
		}

		msgSend.addActionListener(act);
		// Example: with maxWidth 1.875, the x position of the send button is (int)(110 * 1.875) =
		// 206.
		msgSend.setBounds((int) (110 * maxWidth), (int) (530 * maxHeight), (int) (20 * maxWidth), (int) (25 * maxHeight));
		msgSend.setBorder(null);

		chatMsgBox.addActionListener(act);

		// Limits the chat message length; each special character costs two extra places
		chatMsgBox.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyTyped(KeyEvent e)
			{
				// Example: a message holding three special characters allows 20 - 2*3 = 14
				// characters in total before further keys are consumed.
				int allowed = 20;
				int totCount = 0;
				boolean flag = false;
				// The per-character counts below only run when at least one of these characters is
				// present; otherwise totCount stays zero and the full budget applies.
				flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if (flag)
				{
					int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "@");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "#");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "$");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "%");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "^");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "&");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "*");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "(");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), ")");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "-");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "_");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "+");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "=");
					totCount = totCount + count;

				}
				// Each special character reduces the budget by two, on top of the one place it
				// already takes in the text length; the budget is clamped at zero.
				allowed = allowed - (2 * totCount);
				if (allowed < 0)
				{
					allowed = 0;
				}
				// The check uses the text before the typed key is inserted, so at most "allowed"
				// characters get in; deleting keys are consumed too once the limit is reached.
				if (chatMsgBox.getText().length() >= allowed)
				{
					e.consume();
				}
			}
		});
		owner.add(chatMsgBox);
		owner.add(msgSend);

		msgSend.setVisible(false);

		// Pressing Enter in the room fires the send button even while it is hidden.
		owner.getRootPane().setDefaultButton(msgSend);
		owner.add(amtBox);
		amtBox.setVisible(false);

		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);
		owner.add(reportPane);

		// winnerImg doubles as the one-time guard for starting the clock thread; only the first
		// instance starts it, and later instances reuse the running thread.
		if (winnerImg == null)
		{
			winnerImg = new ImageIcon[40];

			for (int i = 0; i < 40; i++)
			{
				winnerImg[i] = Utils.getIcon("images/PoolRummy/Winner/" + "000" + (i + 1) + ".png");
				// Each frame is resized to half its size times the screen scale factor.
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
						(int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
			}

			// creating instance of ClockThread class
			flagTimerRun = true;
			clockie = new ClockThread();
			// Starts the move counter at the default number of seconds if it has not been set yet.
			if (_counterMoves <= 0)
			{
				_counterMoves = counterMovesVal;
			}

			// starts the clock thread
			(new Thread(clockie)).start();

		}

		if (imgAnimation0 == null)
		{
			imgAnimation0 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation0[i] = Utils.getIcon("images/PoolRummy/Animation/0/" + i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null)
		{
			imgAnimation1 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation1[i] = Utils.getIcon("images/PoolRummy/Animation/1/" + i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation2 == null)
		{
			imgAnimation2 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation2[i] = Utils.getIcon("images/PoolRummy/Animation/2/" + i + ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation3 == null)
		{
			imgAnimation3 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation3[i] = Utils.getIcon("images/PoolRummy/Animation/3/" + i + ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation4 == null)
		{
			imgAnimation4 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation4[i] = Utils.getIcon("images/PoolRummy/Animation/4/" + i + ".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation5 == null)
		{
			imgAnimation5 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation5[i] = Utils.getIcon("images/PoolRummy/Animation/5/" + i + ".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		// Rows point at the shared per-seat animation arrays; the six arrays allocated by this
		// line are replaced right away.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;

		imgAnimation[2] = imgAnimation2;

		imgAnimation[3] = imgAnimation3;

		imgAnimation[4] = imgAnimation4;

		imgAnimation[5] = imgAnimation5;

		// The 16-entry array is kept only when avatars already exist; on the first construction it
		// is replaced by a six-entry array.
		posUsed = new boolean[16];
		for (int i = 0; i < 16; i++)
		{
			posUsed[i] = false;
		}

		if (avatars == null)
		{
			posUsed = new boolean[6];
			for (int i = 0; i < 6; i++)
			{
				posUsed[i] = false;
			}

			avatars = new ImageIcon[6];
			// Resets the player flag only on first construction, together with the avatar slots.
			_isPlayer = 0;
		}

		if (closedCards == null)
		{
			closedCards = new ImageIcon[6];
		}

		setMaxAll();
		_listEstTime = System.currentTimeMillis();

		// leaving the table is only allowed once the game has a winner
		owner.leavetable.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				// While no winner position is set, the leave button does nothing.
				if (_winnerPos == -1)
				{
				} else
				{
					owner.tryExit();
				}
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();

	}// end of Pool Rummy constructor

}// end of class for ClientPoolRummyModel
