package com.norbetro;

import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Client model specific to handling the Rummy 21 backend.
 *
 * @see ClientCasinoModel
 *
 */
public class ClientRummy21Model extends ClientCasinoModel {

	/**
	 * Screen size read at construction; every layout and image size below is scaled from it.
	 */
	private Dimension scrnsize;
	double maxWidth, maxHeight;
	private ClientCasinoView view = null;
	protected Rummy21RoomSkin skin;
	protected int selectedVPOption = 0;
	
	/**
	 * Most state here is static, so it is shared by all instances of this model and survives
	 * between tables until clearWaitingList resets it.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private String gameHistString = "";
	private boolean isMaximized = false;
	private static int counterMovesVal = 30;
	static int showImg =0;
	JTextArea reportTB = new JTextArea(5, 20);
	
	ImageIcon[] imgAnimation0, imgAnimation1, imgAnimation2, imgAnimation3, imgAnimation4, imgAnimation5;
	ImageIcon imgAnimation[][];
	ImageIcon[] imgCardDistribution = null;
	ImageIcon[] imgIndicatorDoublee, imgIndicatorJokers, imgIndicatorPureSeqs, imgIndicatorTunnelas;

	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	ArrayList<Integer> playerStatus = null;
	private int cardWidth = 40;
	private int cardHight = 62;
	private static ImageIcon[] avatars = null;
	private static ArrayList<ImageIcon> arrImage = null;

	private boolean isSorted = false;
	private static int _tid = -1, _pos = -1;
	private String _declareString = "test";
	private boolean isCommiteDeclare = false;

	private static int _selectedMove = -1;
	private static long _lastMoveSentTime = -1;
	private static String playingCards = "";

	static boolean tableFull = false;
	private static boolean flagCardFromDiscardPile = false;
	private static int playChooseCardSound = 0;
	private static long playChooeCardSoundTime = -1;
	private static int reqForPenaltyInfoSent = 0;
	
	private static String dispPenalString = "";
	private static boolean[] posUsed =  null;
	private static int playerActiveOnTable = 0;

	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	
	private static ImageIcon[] winnerImg = null;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;

	/**
	 * Background one-second tick. It runs while flagTimerRun is true and ends on the next tick
	 * after clearWaitingList clears that flag.
	 */
	private class ClockThread implements Runnable{
		@Override
		public void run() {
			while (flagTimerRun) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move counter only counts down when a timer change is flagged and
				// isCardsShown is 2. It stops at 0 and never goes negative.
				if (flagTimerChange == true) {
					if (isCardsShown == 2) {
						_counterMoves--;
						if (_counterMoves < 0) {
							_counterMoves = 0;
						}
					}
				}
				// The next-game countdown stops at -1: it is decremented only while it is 0 or
				// more.
				if (counterNextGame >= 0)
					counterNextGame--;
			}
		}
	}

	private static int _dealerPos = -1;
	private static int _rummyPlyrPos = -1;

	public TableInfo _tablesInfo[] = null;

	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);

	public ClientRummy21Model(CasinoModel pokerModel,
			Rummy21RoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// Slot 0 of the casino model's players is taken as this client's own player.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];

		//Creating an array of playercontroller
		players = new ClientPlayerController[playerModels.length];
		// Empty seats get a placeholder controller with this gender letter: 'F' for 0, 'M' for any
		// other non-negative value, and a blank when the gender is negative.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) { // Its not an empty seat
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		// gets the screen size
		Toolkit tk = Toolkit.getDefaultToolkit();
		scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		//calculates the width and height based on actual screen multiple of defaults
		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth = w / 1000;
		maxHeight = h / 581;

		// Header of the game history table. Rows are appended later, so the last row is left open
		// here.
		gameHistString = "<div align='right'><table border='1' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>Game Name : Rummy21</td></tr>"
			+ "<tr><td width='100%'>Player Name : "
			+ playerModel.getName()
			+ " "
			+ "</td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td width='100%'>Game ID : "
			+ owner.clientRoom.getId()
			+ "</td></tr></table>"
			+ "</div><p>&nbsp;</p>"
			+ "<table border='1' width='100%' height='38'>"
			+ "<tr bgcolor='#F5A9A9'>"
			+ "<td width='5%' height='22'>Hand ID</td>"
			+ "<td width='30%' height='32'>Value Cards</td>"
			+ "<td width='12%' height='32'>Gained</td>"
			+ "<td width='12%' height='32'>lost</td>"
			+ "<td width='12%' height='32'>Points</td>"
			+ "<td width='12%' height='32'>Total</td>"
			+ "<td width='12%' height='32'>Amount</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}
		// Card image table with 56 slots: 0-51 are the faces named by getNameFromIndex, 52 is the
		// card back, and 53-55 are the three joker images.
		if (imgCards == null) {
			imgCards = new ImageIcon[56];
			for (int index = 0; index < 52; index++) {
				String nameCard = getNameFromIndex(index);
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/cards/"
						+ nameCard + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardWidth * maxWidth),
						(int) (cardHight * maxHeight), null));
				imgCards[index] = cardImg;
			}
			ImageIcon cardImg = Utils.getIcon("images/Rummy21/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[52] = cardImg;

			cardImg = Utils.getIcon("images/Rummy21/cards/JO.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[53] = cardImg;

			cardImg = Utils.getIcon("images/Rummy21/cards/JO1.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[54] = cardImg;

			cardImg = Utils.getIcon("images/Rummy21/cards/JO2.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[55] = cardImg;
		}
		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}
		if(arrPositionUsed == null ){
			arrPositionUsed = new ArrayList<Integer>();
		}
		if(playerStatus == null)
		{
			playerStatus = new ArrayList<Integer>();
		}

		// The table list and initGame run only when the model is not built in the maximized state.
		if (!isMaximized) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_tablesInfo[i] = new TableInfo();
			}
			initGame();
		}

		// Both the send button and the chat box use the same listener, so a click and Enter in the
		// box send the same way.
		msgSend.addActionListener(act);
		msgSend.setBounds((int) (105 * maxWidth), (int) (550 * maxHeight),
				(int) (20 * maxWidth), (int) (15 * maxHeight));
		msgSend.setBorder(null);
		chatMsgBox.addActionListener(act);
		owner.add(chatMsgBox);
		owner.add(msgSend);

		msgSend.setVisible(false);
		// As the root pane's default button, msgSend fires on Enter even while it is hidden.
		owner.getRootPane().setDefaultButton(msgSend);
		owner.add(reportTB);
		reportTB.setVisible(false);

		// winnerImg is static, so this block runs only on the first construction or after
		// clearWaitingList has nulled it. The clock thread is started only here, so each
		// reset-and-rebuild starts one new timer.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/Rummy21/Winner/000"
						+ (i + 1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], 
						(int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
						(int) (winnerImg[i].getIconHeight() * maxHeight * 0.5),
						null));
			}
			flagTimerRun = true;
			clockie = new ClockThread();
			// A pending countdown is kept. Only a spent or unset counter is reset to the default
			// of 30.
			if (_counterMoves <= 0)
				_counterMoves = counterMovesVal;
			new Thread(clockie).start();
		}
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/0/"
						+ name + ".png");
				// Animation frames are drawn at half their native size, times the screen factor.
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation0[index] = cardImg;
			}
		}
		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/1/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation1[index] = cardImg;
			}
		}
		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/2/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation2[index] = cardImg;
			}
		}
		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/3/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation3[index] = cardImg;
			}
		}
		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/4/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation4[index] = cardImg;
			}
		}
		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/5/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation5[index] = cardImg;
			}
		}
		// The array has 20 slots but only frames 0-11 are loaded. Slots 12-19 stay null.
		if (imgCardDistribution == null) {
			imgCardDistribution = new ImageIcon[20];
			String name = "";
			for (int index = 0; index < 12; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/card_distribution/" + name
								+ ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgCardDistribution[index] = cardImg;
			}
		}
		// Rows 0-5 hold the six animation sets, so imgAnimation[set][frame] takes a set of 0-5 and
		// a frame of 0-9.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		if (imgIndicatorDoublee == null) {
			imgIndicatorDoublee = new ImageIcon[9];
			String name = "";
			for (int index = 0; index < 9; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/d/d" + name + ".png");
				// Indicator images are shrunk to 1/1.2 of their native size before screen scaling.
				// For example, a 120 pixel image becomes 100 pixels at factor 1.
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorDoublee[index] = cardImg;
			}
		}
		if (imgIndicatorJokers == null) {
			imgIndicatorJokers = new ImageIcon[9];
			String name = "";
			for (int index = 0; index < 9; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/j/j" + name + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorJokers[index] = cardImg;
			}
		}
		if (imgIndicatorPureSeqs == null) {
			imgIndicatorPureSeqs = new ImageIcon[8];
			String name = "";
			for (int index = 0; index < 8; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/ps/ps" + name
								+ ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorPureSeqs[index] = cardImg;
			}
		}
		if (imgIndicatorTunnelas == null) {
			imgIndicatorTunnelas = new ImageIcon[3];
			String name = "";
			for (int index = 0; index < 3; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/t/t" + name + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorTunnelas[index] = cardImg;
			}
		}
		// Seat-usage flags for 16 positions, all cleared on each construction.
		posUsed = new boolean[16];
		for (int i = 0; i < 16; i++) {
			posUsed[i] = false;
		}
		// _isPlayer is reset only when the shared avatar array is first created, or created again
		// after clearWaitingList nulled it.
		if(avatars == null)
		{
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}
		setMaxAll();
		_listEstTime = System.currentTimeMillis();
		owner.jcb.removeAllItems();
		owner.jcb.setBounds((int) (555 * maxWidth), (int) (526 * maxHeight),
				(int) (85 * maxWidth), (int) (18 * maxHeight));
		owner.jcb.setOpaque(false);
		// The combo box is made editable only long enough to reach its editor and set its colours,
		// then locked again.
		owner.jcb.setEditable(true);
		BasicComboBoxEditor b = (BasicComboBoxEditor) owner.jcb.getEditor();
		b.getEditorComponent().setBackground(Color.RED);
		b.getEditorComponent().setForeground(Color.BLACK);
		owner.jcb.setEditable(false);
		owner.jcb.addItem("Pure Sequence");
		owner.jcb.addItem("Doublees");
		owner.jcb.addItem("Tunnelas");
		owner.jcb.addItem("Jokers");
		owner.leavetable.setVisible(false);
		owner.clientRoom.toFront();
		owner.repaint();
	}

	ImageIcon[] imgCards = null;

	/**
	 * The report is mailed only when the report box has text. Any mail failure is ignored, and the
	 * box is cleared either way. The text argument is not used; the body comes from reportTB.
	 */
	private void sendMail(String text) {
		System.out
				.println("and the mail body is " + reportTB.getText());
		try {
			if (!(reportTB.getText().isEmpty())) {
				MailCommon.sendMail("Mail from Rummy 21 table " + _tid
						+ " for game " + handId + " from user : "
						+ players[0].getPlayerName(), reportTB.getText());
			}
		} catch (Exception e) {
		}
		reportTB.setText("");
	}


// Send button and chat box
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			String messageString = chatMsgBox.getText();
			System.out
					.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
			if (chatMsgBox.getText().isEmpty() == false) {
				chatMsgBox.requestFocusInWindow();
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
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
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
		playChooeCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();
		isSorted = false;
		winnerImg = null;
		isCommiteDeclare = false;
		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
		showImg = 0;
	}

	@Override
	public void doCardAction(Action action) {
		// Do nothing
	}

	@Override
	public void pushBackCards() {
	}

	@Override
	public boolean isAcceptingTable() {

		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0) {
			return true;
		} else
			return false;
	}

	/**
	 * @return the players
	 */
	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;

	}

}
