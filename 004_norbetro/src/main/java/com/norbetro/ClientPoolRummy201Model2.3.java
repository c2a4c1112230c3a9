package com.norbetro;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.lang.StringUtils;

public class ClientPoolRummy201Model2 extends ClientCasinoModel {

	double maxWidth, maxHeight;

	private Dimension scrnsize;

	private ClientCasinoView view = null;

	protected PoolRummy201_2RoomSkin skin;

	protected int selectedVPOption = 0;

	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	static boolean showRejoin = true;
	static int countValue = 0;

	public double tot_amt_in_game = 0;

	private String gameHistString = "";

	private boolean isMaximized = false;

	private static int counterMovesVal = 30;

	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane;

	public TableInfo[] _pvtTablesInfo = null;
	protected JToolTip jtt = null;
	static boolean pvtInviteBkgrndOn = false;
	int msgCount = 0, tempMsgCount = 0;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);

	AmountField amtBox = new AmountField();
	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	ImageIcon[][] imgAnimation;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static byte clickedNo = 0;
	static boolean isChatOn = false;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _winnerPos = -1;
	static String[] playerChips = null;
	static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();
	private static int _playerCount;
	private static String[] _playerDetails;
	static long _lastMoveSentTime = -1;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;
	static int manualSplittorPos = -1;
	static ImageIcon[] winnerImg = null;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public TableInfo[] _tablesInfo = null;
	static boolean doitOnceOnly = true;

	private ActionListener act = new ActionListener() {
		public void actionPerformed(ActionEvent evt) {

			// With no active player on the table, typed chat is discarded and nothing is sent.
			if (playerActiveOnTable <= 0) {

				chatMsgBox.setText("");

				return;
			}

			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"
					+ messageString);

			// Empty messages are ignored and the box is not cleared.
			if (chatMsgBox.getText().isEmpty() != true) {
				chatMsgBox.requestFocusInWindow();
				// A chat message travels through the normal move path: move code 512 with the text
				// in _declareString, then doSelectedAction sends it.
				_selectedMove = 512;
				_declareString = messageString;
				// Cleared only after the text has been copied into _declareString, which is what
				// doSelectedAction sends.
				chatMsgBox.setText("");
				selectedVPOption = 104;

				doSelectedAction();
			}
		}

	};

	public ClientPoolRummy201Model2(CasinoModel pokerModel,
			PoolRummy201_2RoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;

		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Seat 0 is taken as the local player; tot_amt_in_game and the mail subject also read
		// players[0].
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		// A negative gender leaves sex as a blank, which is what empty seats are created with.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}

		for (int i = 0; i < players.length; ++i) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(
						playerModels[i], skin, owner, i);
			} else {
				// empty seat
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}

		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w, h;
		w = scrnsize.width;
		h = scrnsize.height;

		// Layout scale factors: positions are authored against a 1024 x 581 layout. On a 1920 x
		// 1080 screen maxWidth is 1.875 and maxHeight about 1.859, so the send button's x of 180
		// becomes 337.
		maxWidth = w / 1024.0;
		maxHeight = h / 581.0;
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Pool Rummy 201(2)</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName()
				+ " "

				+ "</td></tr>" + "<tr><td width='100%'>" + "Game ID : "
				+ owner.clientRoom.getId() + "</td>" + "</tr>"

				+ "</table></div><p>&nbsp;</p>"
				+ "<table border='1' width='100%' height='38'>" + "<tr>"
				+ "<td width='5%' height='22'>Game No</td>"
				+ "<td width='5%' height='22'>Round No</td>"
				+ "<td width='10%' height='32'>Hand ID</td>"
				+ "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Round Score</td>"
				+ "<td width='20%' height='32'>Total Penalty</td>"

		;


		if (arrImage == null) {

			arrImage = new ArrayList<ImageIcon>();
		}

		playerChips = new String[6];

		// totalpts is emptied on every construction, and the per-seat point lists for seats 0 to 5
		// are replaced with new empty lists, so no score carries over between tables even though
		// these maps are static.
		totalpts.clear();
		for (int i = 0; i < 6; ++i) {

			ArrayList<Integer> temp = new ArrayList<Integer>();

			playersPts.put(i, temp);

			temp = new ArrayList<Integer>();
			totalptsSC.put(i, temp);

		}

		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// isMaximized is always false at this point, so table info and initGame run on every
		// construction.
		if (isMaximized == false) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; ++i) {
				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; ++i) {
				_pvtTablesInfo[i] = new TableInfo();
			}

			initGame();
		}

		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,
				Color.PINK));
		msgSend.setBounds((int) (180 * maxWidth), (int) ((513) * maxHeight),
				(int) (15 * maxWidth), (int) (15 * maxHeight));
		// This replaces the pink matte border set above, so the button is drawn without a border.
		msgSend.setBorder(null);

		chatMsgBox.addActionListener(act);

		chatMsgBox.addKeyListener(new KeyAdapter() {

			// special characters count double against the 40 character limit
			@Override
			public void keyTyped(KeyEvent e) {

				int allowed = 40;
				int count = 0, totCount = 0;

				// Only the fourteen characters in this string are counted; any other punctuation
				// costs a single slot like a letter.
				boolean flag = StringUtils.containsAny(chatMsgBox.getText(),
						"!@#$%^&*()_+-=");

				if (flag) {

					count = StringUtils.countMatches(chatMsgBox.getText(), "!");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "@");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "#");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "$");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "%");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "^");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "&");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "*");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "(");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), ")");
					totCount += count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "-");
					totCount += count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "_");
					totCount += count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "+");
					totCount += count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "=");
					totCount += count;

				}
				// Each counted special character costs two extra slots, so the 40-character
				// allowance shrinks by 2 per symbol: with 5 symbols typed, allowed is 40 - 10 =
				// 30.
				allowed -= 2 * totCount;
				// With 20 or more symbols the reduction would go negative; clamping to 0 makes
				// every further keystroke be consumed.
				if (allowed < 0) {
					allowed = 0;
				}

				// Checked in keyTyped before the new character is inserted, so the text can reach
				// exactly the allowed length and no more.
				if (chatMsgBox.getText().length() >= allowed) {
					e.consume();
				}

			}
		});

		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		
		// Making msgSend the root pane's default button lets Enter send chat even while the button
		// is hidden.
		owner.getRootPane().setDefaultButton(msgSend);

		owner.add(amtBox);
		amtBox.setVisible(false);
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);


		reportPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		reportPane.setVisible(false);
		owner.add(reportPane);


		// Winner frames, the clock thread and the move counter are set up together only while
		// winnerImg is null; clearWaitingList nulls winnerImg and clockie so the next table builds
		// them again.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];

			for (int j = 0; j < 40; j++) {

				winnerImg[j] = Utils
						.getIcon("images/PoolRummy201_2/Winner/"
								+ ("000" + (j + 1)) + ".png");

				// Frames are drawn at half their native size times the screen scale, matching the
				// animation frames below.
				winnerImg[j]
						.setImage(Scalr.resize(winnerImg[j], (int) (winnerImg[j]
								.getIconWidth() * maxWidth * 0.5),
								(int) (winnerImg[j].getIconHeight() * maxHeight * 0.5),
								null));

			}

			flagTimerRun = true;
			clockie = new ClockThread();

			// A leftover positive move counter is kept; only an unset or expired one is reset to
			// counterMovesVal (30).
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}

			new Thread(clockie).start();

		}

		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];

			for (int j = 0; j < 10; j++) {

				imgAnimation0[j] = Utils.getIcon("images/PoolRummy201_2/Animation/"
						+ 0 + "/" + j + ".png");

				imgAnimation0[j].setImage(Scalr.resize(imgAnimation0[j],
						(int) (imgAnimation0[j].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation0[j].getIconHeight() * maxHeight * 0.5),
						null));

			}

		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];

			for (int j = 0; j < 10; j++) {

				imgAnimation1[j] = Utils.getIcon("images/PoolRummy201_2/Animation/"
						+ 1 + "/" + j + ".png");

				imgAnimation1[j].setImage(Scalr.resize(imgAnimation1[j],
						(int) (imgAnimation1[j].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation1[j].getIconHeight() * maxHeight * 0.5),
						null));

			}
		}

		// Only animation sets 0 and 1 are loaded; rows 2 to 5 hold whatever imgAnimation2 to
		// imgAnimation5 refer to, which this constructor never assigns.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// This table seats two players, so seat-usage flags, avatars and closed-card icons are
		// sized for two.
		int noOfPlayers = 2;

		// Seat bookkeeping is reset only when avatars is null, which clearWaitingList guarantees
		// before a new table.
		if (avatars == null) {
			posUsed = new int[noOfPlayers];
			for (int i = 0; i < noOfPlayers; i++) {
				posUsed[i] = 0;
			}
			avatars = new ImageIcon[noOfPlayers];
			_isPlayer = 0;

		}

		if (closedCards == null) {
			closedCards = new ImageIcon[noOfPlayers];

		}

		tot_amt_in_game = players[0].getPlayerChips();
		setMaxAll();

		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {


				// Leave Table only exits here once a winner position is known; before that this
				// listener does nothing.
				if (_winnerPos != -1) {

					owner.tryExit();

					return;

				}

			}
		});

		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Mail goes out on a separate thread so the UI thread never waits on it; empty text sends
	 * nothing, and the repaint runs without waiting for the mail.
	 */
	private void sendMail(final String text) {

		try {

			new Thread()
			{
				@Override
				public void run() {

					if (text.isEmpty() != true) {
						MailCommon.sendMail("Mail from Pool Rummy 201 (2) table "
								+ _tid + " for game " + handId + " from user : "
								+ players[0].getPlayerName(), text);

					}
				}

			}.start();
		} catch (Exception ex) {
		}
		classrepaint();
	}

	public void classrepaint() {
		owner.repaint();
	}

	@Override
	public void pushBackCards() {

	}

	/**
	 * Resets the static table state shared across instances so a later table starts clean; -1
	 * marks unset positions and ids.
	 */
	@Override
	public void clearWaitingList() {
		doitOnceOnly = true;

		bottomPanel.currentBet = 0;



		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
		flagTimerRun = false;
		clockie = null;
		winnerImg = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		_rummySelPlyr = "-1";
		// arrImage is cleared rather than nulled, because the constructor creates it only once.
		arrImage.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		isManualSplit = false;
		isButtonShow = true;
		isButtonOn = true;
		showRejoin = true;
		countValue = 0;
		manualSplittorPos = -1;
		playingCards = "";


		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";

		flagCardFromDiscardPile = false;
		SoundManager.loopTest();


		clickedNo = 0;
		pvtInviteBkgrndOn = false;
		_tid = -1;
		isChatOn = false;
		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
		msgCount = 0;
		tempMsgCount = 0;
		_playerCount = -1;
		_playerDetails = null;
	}

	@Override
	public boolean isAcceptingTable() {
		// A seat is offered only while there is room at the table and nobody is queued in the
		// waiting list.
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& (owner.clientRoom.getWaiterCount() == 0)) {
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

	@Override
	public void doCardAction(Action action) {

	}


	public void paintTables(Graphics g, TableInfo[] tempPtrTables) {
	}

}
