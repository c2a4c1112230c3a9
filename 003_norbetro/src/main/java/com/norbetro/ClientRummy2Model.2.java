package com.norbetro;

import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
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
import java.util.concurrent.ExecutorService;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.commons.lang.StringUtils;

public class ClientRummy2Model extends ClientCasinoModel {
	private Dimension scrnsize;
	double maxWidth;
	double maxHeight;

	private ClientCasinoView view = null;

	protected Rummy2RoomSkin skin;

	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private String gameHistString = "";

	private boolean isMaximized = false;

	private static int counterMovesVal = 30;

	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane;

	public TableInfo[] _pvtTablesInfo = null;

	static boolean pvtInviteBkgrndOn = false;

	// False if not selected
	// True if selected
	boolean isSitOut = false;

	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	AmountField amtBox = new AmountField();

	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[][] imgAnimation;

	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;

	int cardWidth = 35;
	int cardHeight = 55;

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;

	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	boolean isMultiSelect = false;
	boolean dispBoxes = false;
	boolean isSorted = false;
	boolean groupsFull = false;

	private static int _gid;
	private static int _grid;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private boolean isCommiteDeclare = false;
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	static long _lastMoveSentTime = -1L;
	String playingCards = "";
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
	static boolean tableFull = false;
	static boolean isGameOn = false;
	int winnerImgIndex = 0;
	static int isCardsShown = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public static int[] tidsBotsRunning = null;
	public static int indexTidsBots = 0;
	public TableInfo[] _tablesInfo = null;
	private static Bot[][] botsArr;

	// Ticks once a second while the timer runs, counting down the move, next game and time bank counters
	private class ClockThread implements Runnable {
		@Override
		public void run() {
			while (flagTimerRun) {

				try {
					Thread t = Thread.currentThread();
					t.sleep(1000);

				} catch (Exception ex) {
					ex.printStackTrace();

				}

				_counterMoves--;

				// The move counter stops at zero instead of going negative.
				if (_counterMoves < 0) {

					_counterMoves = 0;
				}

				// The next-game counter runs down to -1 and then stays there.
				if (counterNextGame >= 0) {
					counterNextGame--;
				}

				// The time bank is only used up while disProt is positive.
				if (disProt > 0 && _counterTimeBank > 0) {
					_counterTimeBank--;
				}
			}
		}
	}

	static ExecutorService executor = null;

	/**
	 * Resets per-game state between hands. arrPositionUsed must already exist, because it is
	 * cleared here without a null check.
	 */
	private void initGame() {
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
		tableFull = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;

		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;

		arrPositionUsed.clear();

		winnerImgIndex = 0;

		isGameOn = false;

		// Each new game starts with the full move allowance of counterMovesVal seconds.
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
		dispBoxes = false;
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;

		_declareString = "test";
		isCommiteDeclare = false;

	}

	ImageIcon[] imgCards = null;

	/**
	 * Card images are indexed 0 to 51 by Card, 52 for any name containing "--", and 53 to 55 for
	 * JO, JO1 and JO2, which matches the 56-slot imgCards array. The "--" test runs first, so a
	 * name like "JO--" maps to 52.
	 */
	public int getIndexFromCardName(String name) {

		if (name.contains("--")) {
			return 52;
		}

		if (name.compareTo("JO") == 0) {
			return 53;
		} else if (name.compareTo("JO1") == 0) {
			return 54;
		} else if (name.compareTo("JO2") == 0) {
			return 55;
		}

		Card cr = new Card(name);
		return cr.getIndex();
	}

	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();

	}

	public ClientRummy2Model() {

	}

	public ClientRummy2Model(CasinoModel pokerModel, Rummy2RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		// Empty seats get a placeholder controller. A negative gender leaves sex as a blank, 0
		// gives 'F', and any other value gives 'M'.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		for (int i = 0; i < playerModels.length; i++) {

			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, this.owner, i);

			} else {
				players[i] = new ClientPlayerController(skin, i, this.owner, sex);
			}

		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Layout coordinates assume a 1000 x 581 design that is scaled to the screen. On a 1920 x
		// 1080 screen, maxWidth is 1.92 and maxHeight is about 1.859, so a 35 x 55 card is drawn
		// at 67 x 102 pixels.
		maxWidth = w / 1000.0;
		maxHeight = h / 581.0;

		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy"
				+ "</td></tr><tr><td width='100%'>Player Name : " + playerModel.getName() + " </td></tr><tr><td width='100%'>Game ID : " + this.owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p><table border='1' width='100%' height='38'><tr>"

				+ "<td width='5%' height='22'>NO.</td>"

				+ "<td width='10%' height='32'>Hand ID</td>"

				+ "<td width='45%' height='32'>Hand Card</td>"

				+ "<td width='20%' height='32'>Penalty</td>"

				+ "<td width='20%' height='32'>TotalPtsWon</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		if (imgCards == null) {
			imgCards = new ImageIcon[56];

			for (int index = 0; index < 52; index++) {
				String nameCard = getNameFromIndex(index);

				ImageIcon cardImg = Utils.getIcon("images/Rummy2/cards/" + nameCard + ".png");

				cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
				imgCards[index] = cardImg;

			}

			ImageIcon cardImg = Utils.getIcon("images/Rummy2/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));

			imgCards[52] = cardImg;

			cardImg = Utils.getIcon("images/Rummy2/cards/JO.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[53] = cardImg;

			cardImg = Utils.getIcon("images/Rummy2/cards/JO1.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[54] = cardImg;

			cardImg = Utils.getIcon("images/Rummy2/cards/JO2.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[55] = cardImg;
		}

		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// The lobby table arrays and game state are only built when the view is not maximised.
		if (!isMaximized) {

			_tablesInfo = new TableInfo[10];

			for (int i = 0; i < _tablesInfo.length; i++) {

				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo[10];

			for (int i = 0; i < _pvtTablesInfo.length; i++) {

				_pvtTablesInfo[i] = new TableInfo();
			}

			// This must run after arrPositionUsed is created above, because initGame clears it.
			initGame();
		}

		msgSend.addActionListener(act);
		msgSend.setBounds((int) (105.0 * maxWidth), (int) (530.0 * maxHeight), (int) (20.0 * maxWidth), (int) (25.0 * maxHeight));

		msgSend.setBorder(null);
		chatMsgBox.addActionListener(act);
		chatMsgBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				// The chat box allows up to 20 characters, and each special character lowers the
				// limit by two. For example, text holding three special characters gets a limit of
				// 14. The check uses the text before the typed key is added.
				int allowed = 20;
				int totCount = 0;
				int count = 0;
				// The per-character counts only run when at least one special character is
				// present.
				boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if (flag) {

					count = StringUtils.countMatches(chatMsgBox.getText(), "!");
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

				allowed = allowed - 2 * (totCount);

				if (allowed < 0) {
					allowed = 0;
				}

				if (chatMsgBox.getText().length() >= allowed) // limit textfield
					// length, each special character costs two
					e.consume();
			}
		});

		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);

		owner.getRootPane().setDefaultButton(msgSend);

		amtBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				try {
					// If updating the invitees fails in any way, the amount field is cleared
					// instead.
					updateInvitees(amtBox.getRegion(), amtBox.getText());
					classrepaint();

				} catch (Exception ex) {
					amtBox.setText("");
				}
			}
		});
		owner.add(amtBox);
		amtBox.setVisible(false);

		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		reportPane.setVisible(false);

		owner.add(reportPane);

		// The static winnerImg doubles as a first-instance flag. It guards loading the frames,
		// starting the clock thread and the bot table arrays. clearWaitingList sets it back to
		// null, so the next model starts a fresh clock.
		if (winnerImg == null) {

			winnerImg = new ImageIcon[40];

			for (int i = 0; i < 40; i++) {
				// Frame names are "000" followed by i + 1, so i = 0 loads 0001.png and i = 9 loads
				// 00010.png.
				winnerImg[i] = Utils.getIcon(("images/Rummy2/Winner/000" + (i + 1)) + ".png");

				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5), (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));

			}

			flagTimerRun = true;
			clockie = new ClockThread();
			// An expired or unset move counter is restored to the full allowance before the clock
			// starts.
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}
			new Thread(clockie).start();

			startThreads();

			// This tracks bots for up to ten tables, with -1 marking a free slot. botsArr holds
			// two bots per table.
			tidsBotsRunning = new int[10];
			for (int m = 0; m < 10; m++) {
				tidsBotsRunning[m] = -1;
			}
			indexTidsBots = 0;
			botsArr = new Bot[10][2];

		}

		if (imgAnimation0 == null) {

			imgAnimation0 = new ImageIcon[10];

			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/Rummy2/Animation/1/" + i + ".png");

				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		if (imgAnimation1 == null) {

			imgAnimation1 = new ImageIcon[10];

			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/Rummy2/Animation/4/" + i + ".png");

				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		// The rows of this array are replaced by the two frame sets loaded above, so the rows
		// allocated here are not kept.
		imgAnimation = new ImageIcon[2][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;

		// The table has two seats.
		posUsed = new boolean[2];
		for (int i = 0; i < 2; ++i) {
			posUsed[i] = false;
		}

		// When avatars must be rebuilt, the player flag is reset along with them.
		if (avatars == null) {
			avatars = new ImageIcon[2];
			_isPlayer = 0;

		}

		if (closedCards == null) {
			closedCards = new ImageIcon[2];
		}

		setMaxAll();

		_listEstTime = System.currentTimeMillis();
		owner.leavetable.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// The leave button only exits once a winner position is known.
				if (_winnerPos != -1) {
					owner.tryExit();
				}
			}

		});
		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * The mail is sent on its own thread, so the repaint below does not wait for it. Empty text
	 * sends nothing.
	 */
	private void sendMail(final String text) {
		try {
			new Thread() {
				@Override
				public void run() {
					if (!text.isEmpty()) {
						MailCommon.sendMail("Mail from Rummy 13 cards table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
					}
				}
			}.start();
		} catch (Exception ex) {
		}
		classrepaint();
	}

	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt) { // Message Button pressed
			// Chat is discarded while no player is active on the table.
			if (playerActiveOnTable <= 0) {
				chatMsgBox.setText("");
				return;
			}

			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);

			if (!chatMsgBox.getText().isEmpty()) {
				chatMsgBox.requestFocusInWindow();

				// A chat message goes out as move 256 with option 104, and the text travels in
				// _declareString.
				_selectedMove = 256;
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

	@Override
	public void clearWaitingList() {

		// This undoes the table session. It stops the clock and clears the static images, so the
		// next model reloads them.
		_tid = -1;
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
		dispBoxes = false;
		flagTimerRun = false;
		clockie = null;
		winnerImg = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;

		// arrImage is created in the constructor and must not be null here.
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

		pvtInviteBkgrndOn = false;

		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);

		isSitOut = false;

		tidsBotsRunning = null;
		// This is -1 here, while the constructor starts it at 0.
		indexTidsBots = -1;

		// executor must have been set by the time this runs, or this call throws.
		executor.shutdown();

	}

	@Override
	public void pushBackCards() {
	}

	@Override
	public boolean isAcceptingTable() {

		boolean isSitting = false;
		// A seat is offered only while the table is below capacity and nobody is waiting.
		if (this.getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity()
				&& this.owner.clientRoom.getWaiterCount() == 0) {
			isSitting = true;
		}
		return isSitting;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void doCardAction(Action action) {
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}
}
