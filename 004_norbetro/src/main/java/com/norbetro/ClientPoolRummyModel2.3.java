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

public class ClientPoolRummyModel2 extends ClientCasinoModel {
    double maxWidth ;
	double maxHeight;
	private Dimension scrnsize;
	private ClientCasinoView view = null;
	protected PoolRummy2RoomSkin skin;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	static boolean showRejoin = true;
	static int countValue = 0;

	public double tot_amt_in_game = 0.0;
	private String gameHistString = "";
	private boolean isMaximized = false;

	private static int counterMovesVal = 30;

	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane;

	public TableInfo[] _pvtTablesInfo = null;
	protected JToolTip jtt = null;
	static boolean pvtInviteBkgrndOn = false;
	int msgCount = 0;
	int tempMsgCount = 0;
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
	static boolean doitOnceOnly = true;
	private static int _playerCount;
	private static String[] _playerDetails;
	static long _lastMoveSentTime = -1L;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1L;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0L;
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

	public ClientPoolRummyModel2(CasinoModel pokerModel,
			PoolRummy2RoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The first player model is taken as the local player. Later code reads chips and the name
		// from players[0], so this slot has to be the one for this client.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		// A negative gender value leaves sex blank, 0 maps to 'F' and any positive value maps to
		// 'M'. The value is only used for seats that have no player model.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.getWidth();
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.getHeight();

		// scale factors relative to the 1024x581 base layout
		double w = (int) scrnsize.getWidth();
		double h = (int) scrnsize.getHeight();
		// Layout coordinates are written against a 1024x581 base. For example, on a 1920x1080
		// screen the factors are 1.875 and about 1.859, so the send button at x=180 is drawn at
		// x=337.
		maxWidth = w / 1024;
		maxHeight = h / 581;
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Pool Rummy (2)</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName()
				+ " " + "</td></tr>" + "<tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='100%' height='38'><tr>"
				+ "<td width='5%' height='22'>Game No</td>"
				+ "<td width='5%' height='22'>Round No</td>"
				+ "<td width='10%' height='32'>Hand ID</td>"
				+ "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Round Score</td>"
				+ "<td width='20%' height='32'>Total Penalty</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		playerChips = new String[6];
		// These score maps are static and shared by every instance, so they are cleared and
		// rebuilt for six seats whenever a table model is created.
		totalpts.clear();
		for (int i = 0; i < 6; i++) {
			ArrayList<Integer> temp;
			temp = new ArrayList<Integer>();
			playersPts.put(i, temp);
			temp = new ArrayList<Integer>();
			totalptsSC.put(i, temp);
		}

		if (arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();
		if (arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();

		// isMaximized is never set true in this class, so the table info arrays are always built
		// here and initGame always runs.
		if (!isMaximized) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_tablesInfo[i] = new TableInfo();
			}
			_pvtTablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_pvtTablesInfo[i] = new TableInfo();
			}
			initGame();
		}

		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,
				Color.PINK));
		msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight),
				(int) (15 * maxWidth), (int) (15 * maxHeight));
		msgSend.setBorder(null);

		chatMsgBox.addActionListener(act);
		chatMsgBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				// each special character takes two extra places of the 40-character limit
				int allowed = 40;
				int count = 0;
				int totCount = 0;

				// Each symbol in this set is counted by its own call below, so a character added
				// here has to get a matching countMatches call as well, or it will not cost any
				// extra places.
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

				// Every counted special character costs two extra places. For example, 3 of them
				// in the box leave 40 - 6 = 34 characters, and 20 or more leave none.
				allowed -= (2 * totCount);
				if (allowed < 0)
					allowed = 0;

				// Only the keystroke is consumed, so pasted or programmatic text can still exceed
				// the limit. Because the check runs before the typed character is added, the box
				// stops at exactly the allowed length.
				if (chatMsgBox.getText().length() >= allowed) {
					e.consume();
				}
			}
		});
		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		owner.getRootPane().setDefaultButton(msgSend);

		owner.add(amtBox);
		amtBox.setVisible(false);

		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);
		owner.add(reportPane);

		// winnerImg doubles as a guard that the clock thread is started only once.
		// clearWaitingList sets it back to null, so the next construction loads the images again
		// and starts a new thread.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/PoolRummy2/Winner/000"
						+ (i + 1) + ".png");
				// Each frame is scaled to half its size times the screen factors. For example, a
				// 200px wide frame on a 1920 wide screen becomes 200 * 1.875 * 0.5 = 187px.
				winnerImg[i].setImage(Scalr
						.resize(winnerImg[i],
								(int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
								(int) (winnerImg[i].getIconHeight()
										* maxHeight * 0.5), null));
			}

			flagTimerRun = true;
			clockie = new ClockThread();
			// The move counter is reset to the default of 30 only when it is not already running,
			// so a positive value left over from before is kept.
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}
			new Thread(clockie).start();
		}
		
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/PoolRummy2/Animation/0/"	+ i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),(int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/PoolRummy2/Animation/1/"	+ i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),(int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		// Only slots 0 and 1 are filled with frames. Slots 2 to 5 stay null because those fields
		// are never loaded here.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// The per-seat arrays are sized for two seats, matching the two-player pool game, and are
		// rebuilt only after clearWaitingList has reset avatars to null.
		if (avatars == null) {
			posUsed = new int[2];
			for (int chck = 0; chck < 2; chck++)
				posUsed[chck] = 0;

			avatars = new ImageIcon[2];
			_isPlayer = 0;
		}

		if (closedCards == null) {
			closedCards = new ImageIcon[6];
		}

		tot_amt_in_game = players[0].getPlayerChips();
		setMaxAll();
		_listEstTime = System.currentTimeMillis();
		owner.leavetable.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// Leaving is handled here only after a winner is known. Before that, this listener
				// does nothing.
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
		 * The mail is sent on a separate thread so the UI thread does not wait on it. Empty text
		 * sends nothing, but the repaint still happens.
		 */
		private void sendMail(String text) {
			final String text1 = text;
			try {
				new Thread() {
					@Override
					public void run() {
						if (!text1.isEmpty()) {
							MailCommon.sendMail("Mail from Pool Rummy (2) table "
									+ _tid + " for game " + handId
									+ " from user : "
									+ players[0].getPlayerName(), text1);
						}
					}
				}.start();
			} catch (Exception ee) {
			}
				classrepaint();
		}

	/**
	 * The chat box and the send button share this listener. Chat is dropped while no player is
	 * active on the table.
	 */
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			if (playerActiveOnTable <= 0) {
				chatMsgBox.setText("");
				return;
			}
			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"
					+ messageString);
			if (!chatMsgBox.getText().isEmpty()) {
				chatMsgBox.requestFocusInWindow();
				// A chat message goes out as a move with code 512 and option 104, and the text is
				// carried in _declareString.
				_selectedMove = 512;
				_declareString = messageString;
				chatMsgBox.setText("");
				selectedVPOption = 104;
				doSelectedAction();
			}
		}
		};

	public void classrepaint() {
		owner.repaint();

	}

		/**
		 * This returns the shared static table state to its starting values for the next table. A
		 * new field of this kind needs a matching reset here, or it carries over between tables.
		 */
		@Override
		public void clearWaitingList() {

		doitOnceOnly = true;
		bottomPanel.currentBet = 0f;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
		flagTimerRun = false;
		// Both the clock reference and the timer flag are cleared here. winnerImg is also set to
		// null, so the next constructor starts a fresh clock.
		clockie = null;
		winnerImg = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		_rummySelPlyr = "-1";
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
		public void doCardAction(Action action) {
		}

	@Override
	public void pushBackCards() {
	}

	@Override
	public boolean isAcceptingTable() {
		// The table accepts a player only when there is a free seat and no one is already waiting
		// in the room.
		int count = getSittingPlayerCount();
		if (count < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0) {
				return true;
			} else {
				return false;
			}
		}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void paintTables(Graphics g, TableInfo[] tempPtrTables) {	
	}

	}
