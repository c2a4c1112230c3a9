package com.norbetro;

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

import org.apache.commons.lang.StringUtils;

public class ClientDealsModel extends ClientCasinoModel {

	private boolean				isMaximized				= false;

	JScrollPane			reportPane;
	JTextArea			reportTB					= new JTextArea(5, 20);
	

	// for private table info

	public TableInfo[]		_pvtTablesInfo				= null;

	ChatMsgBox		chatMsgBox	= new ChatMsgBox();
	private JButton	msgSend		= new JButton(imgMsgSend);

	ImageIcon[] imgAnimation0, imgAnimation1, imgAnimation2, imgAnimation3, imgAnimation4, imgAnimation5;
	ImageIcon[][] imgAnimation;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;

	static ArrayList<ImageIcon> arrImage = null;

	// For the Selected One
	static byte				clickedNo			= 0;
	static int				isSorted			= 0;			// 0 not sorted,
// 1 sorted on round,
// 2. sorted on run
	// For chat
	static boolean			isChatOn			= false;
	private static int		_tid				= -1;
	private static int		_pos				= -1;

	private String			_declareString		= "test";
	private static int		_selectedMove		= -1;
	private static int		plyrRoundNo			= -1;

	static HashMap<Integer, ArrayList<Integer>>	playersPts	= new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>>	totalpts	= new HashMap<Integer, ArrayList<Integer>>();
	static String[]			playerChips			= null;
	static long				_lastMoveSentTime	= -1L;
	
	static String			playingCards		= "";

	static boolean			flagCardFromDiscardPile		= false;
	static boolean			breakOutMatch				= false;
	// 0 for choose sound, 1 for drop sound
	static int			playChooseCardSound				= 0;
	static long			playChooseCardSoundTime			= -1;
	static int			reqForPenaltyInfoSent			= 0;
	static String		dispPenalString					= "";
	private static int			_playerCount				;
	private static String[]		_playerDetails				;

	private static int[]	posUsed					= null;
	private static int		playerActiveOnTable		= 0;
	private static int		_counterMoves			= -1;
	private static long		_listEstTime			= 0L;
	private int				counterMovesVal			= 30;
	static boolean			tableFull				= false;
	static boolean			isGameOn				= false;
	static boolean			isManualSplit			= false;
	static boolean			isButtonShow			= true;
	static int				manualSplittorPos		= -1;
	static ImageIcon[]		winnerImg				= null;
	
	private static boolean	_tableOpen	= false;
	private static int	_isPlayer	= 0;
	private static boolean		flagTimerRun	= false;
	private static ClockThread	clockie			= null;
	static int					_dealerPos		= -1;
	static int					_rummyPlyrPos	= -1;
	public TableInfo[]			_tablesInfo		= null;
	protected JToolTip			jtt				= null;
	static boolean				doitOnceOnly	= true;

	protected DealsRoomSkin			skin;
	// The currently selected option (an Action constant)
	protected int				selectedVPOption	= 0;
	static boolean flagResponseAwaited				= false;
	static boolean flagPlayerKickedOut				= false;
	public double				tot_amt_in_game		= 0;
	// HTML table of the game history
	private String				gameHistString		= "";
	
	double	maxWidth;
	double	maxHeight;
	private Dimension scrnsize;
	private ClientCasinoView view	= null;

	// ticks the move, next-game and time-bank counters once a second
	private class ClockThread implements Runnable {
		public void run() {
			// The loop stops on the next tick after flagTimerRun is cleared; the thread is not
			// interrupted.
			while (flagTimerRun) {
				try {
					Thread.currentThread();
					Thread.sleep(1000L);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move counter holds while a winner position is set and never falls below 0.
				if (_winnerPos == -1) {
					_counterMoves = _counterMoves - 1;
				}
				if (_counterMoves < 0) {
					_counterMoves = 0;
				}
				if (counterNextGame > 0) {
					counterNextGame--;
				}
				// The time bank is used only while disProt is positive.
				if (disProt > 0 && _counterTimeBank > 0) {
					_counterTimeBank = _counterTimeBank - 1;
				}
			}
		}
	}

	/**
	 * Builds one ClientPlayerController per seat in the casino model; seat 0 is taken as the local
	 * player, so the model must supply at least one entry. Empty seats get a placeholder
	 * controller carrying the local gender letter.
	 */
	public ClientDealsModel(CasinoModel pokerModel,
					DealsRoomSkin skin, ClientCasinoController owner,BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		// A negative gender leaves sex as a blank; 0 maps to 'F' and any other non-negative value
		// to 'M'.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
		}
		for (int i = 0; i < playerModels.length; ++i) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,owner,i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner,sex);
			}

		}
		// initialize tool tip
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors against a 1024 x 581 layout. On a 1920 x 1080 screen they are 1.875 and
		// about 1.859, so a control placed at x=180 lands at x=337.
		maxWidth = (w / 1024);
		maxHeight = (h / (581));

		gameHistString = "<div align='right'>"
			+ "<table border='1' width='32%'>"
			+ "<tr><td width='100%'>Game Name : Rummy Deal</td></tr>"
			+ "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>"
			+ "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr>"
			+ "</table>"
			+ "</div><p>&nbsp;</p>"
			+ "<table border='1' width='100%' height='38'>" + "<tr>"
			+ "<td width='5%' height='22'>Game No</td>"
			+ "<td width='5%' height='22'>Round No</td>"
			+ "<td width='10%' height='32'>Hand ID</td>"
			+ "<td width='45%' height='32'>Hand Card</td>"
			+ "<td width='20%' height='32'>Round Score</td>"
			+ "<td width='20%' height='32'>Total Penalty</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		// Six seats: each seat index 0 to 5 gets fresh, empty per-round and total point lists. The
		// maps are static, so building a new model wipes the points of any earlier one.
		playerChips = new String[6];
		for (int i = 0; i < 6; i++) {
			int temp1 = 0;
			
			ArrayList<Integer> temp = new ArrayList<Integer>();
			
			playersPts.put(i, temp);
			
			temp = new ArrayList<Integer>();
			totalpts.put(i,temp);
		}

		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}
		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// isMaximized is set to false when declared and is never changed here, so the table arrays
		// are always built and initGame always runs.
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

		 
		// act is declared further down but is a field initializer, so it is already set when the
		// constructor body runs.
		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(javax.swing.BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));

		msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight),
							(int) (15 * maxWidth), (int) (15 * maxHeight));

	
		// This drops the matte border set a few lines above, so the button ends up with no border.
		msgSend.setBorder(null);
		chatMsgBox.addActionListener(act);
		
		// limit the chat message length; special characters count extra
		chatMsgBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				// Every special character in the text counts against the 40-character budget
				// twice. For example, with 5 of them the budget drops to 40 - 10 = 30, so typing
				// stops once the text has 30 characters. The budget never goes below zero.
				int allowed = 40;
				int totCount = 0;
				// countMatches is run for each symbol, so a symbol that repeats adds once per
				// occurrence.
				boolean flag = StringUtils.containsAny(chatMsgBox.getText(),"!@#$%^&*()_+-=");
				if(flag){
					int count = StringUtils.countMatches(chatMsgBox.getText(),"!");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"@");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"#");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"$");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"%");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"^");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"&");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"*");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"(");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),")");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"-");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"_");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"+");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"=");
					totCount+= count;
				}
				allowed -= (2*totCount);
				if(allowed < 0){
					allowed = 0;
				}
				// The check uses the text before the new key is added, so the last character
				// allowed is the one that brings the length up to the budget.
				if (chatMsgBox.getText().length() >= allowed) {
					e.consume();
				}
			}
		});

		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		// With msgSend as the default button, pressing Enter anywhere in the root pane sends the
		// chat message even though the button is hidden.
		owner.getRootPane().setDefaultButton(msgSend);


		// initialise the report text field and report pane used in show report
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);
		owner.add(reportPane);

		// winnerImg is static and is cleared only in clearWaitingList, so the timer thread is
		// started just once per table session. Starting it again while one is running would make
		// the counters tick down twice as fast.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/RummyDeals/Winner/000"+(i + 1)+ ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i],
								(int) (winnerImg[i].getIconWidth() * maxWidth * .5),
								(int) (winnerImg[i].getIconHeight() * maxHeight * .5), null));

			}
			flagTimerRun = true;
			clockie = new ClockThread();
			// Keeps a move counter that is still running; it is reset to counterMovesVal only when
			// it is zero or unset.
			if (_counterMoves <= 0)
				_counterMoves = counterMovesVal;

			new Thread(clockie).start();

		}


		// These arrays are instance fields and always null at this point, so the frames are loaded
		// and scaled to half size for every new model.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/RummyDeals/Animation/0/"+ i+ ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],
								(int) (imgAnimation0[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation0[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/RummyDeals/Animation/1/"+ i+ ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],
								(int) (imgAnimation1[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation1[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation2[i] = Utils.getIcon("images/RummyDeals/Animation/2/"+ i+ ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],
								(int) (imgAnimation2[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation2[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation3[i] = Utils.getIcon("images/RummyDeals/Animation/3/"+ i+ ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],
								(int) (imgAnimation3[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation3[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation4[i] = Utils.getIcon("images/RummyDeals/Animation/4/"+ i+ ".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],
								(int) (imgAnimation4[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation4[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation5[i] = Utils.getIcon("images/RummyDeals/Animation/5/"+ i+ ".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],
								(int) (imgAnimation5[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation5[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		// Row k holds the 10 frames from Animation/k. The rows replace the arrays allocated here,
		// so each row shares the per-folder arrays.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// Seat usage and avatars are static and reset only after clearWaitingList nulls avatars.
		if (avatars == null) {
			
			posUsed = new int[6];
			for(int i=0;i<6;i++)
			{
				posUsed[i] = 0;
			}
			avatars = new ImageIcon[6];
			_isPlayer = 0;
		}
		if (closedCards == null) {
			closedCards = new ImageIcon[6];
		}

		// Reads the seat 0 chip total and pushes it back to the player, the server proxy and the
		// lobby, so all three show the same value.
		tot_amt_in_game = players[0].getPlayerChips();

		players[0].setPlayerChips(tot_amt_in_game);
		ServerProxy.getInstance()._real_chips = tot_amt_in_game;
		ServerProxy.getInstance().setChipsInLobby((tot_amt_in_game));
		setMaxAll();	
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				owner.tryExit();
			}
		});
		owner.clientRoom.toFront();
		owner.repaint();

	}

	// sends the typed chat message as a move
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			// Chat is ignored and the box cleared until a player is active on the table.
			if(playerActiveOnTable <=0){
				
				chatMsgBox.setText("");
				return;
			}
			String messageString = chatMsgBox.getText();
			System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
			if (!chatMsgBox.getText().isEmpty()) {
				chatMsgBox.requestFocusInWindow();
				// Chat is sent through the normal move path: move 256 together with option 104,
				// with the text carried in _declareString.
				_selectedMove = 256;
				_declareString = messageString;
				chatMsgBox.setText("");

				selectedVPOption = 104;
				doSelectedAction();
			}
		}
	};
	public void classrepaint()
	{
		owner.repaint();
	}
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
		// Requires arrImage to have been created, which the constructor always does.
		arrImage.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		isManualSplit = false;
		isButtonShow = true;
		manualSplittorPos = -1;
		playingCards = "";
		playerActiveOnTable = 0;

		_playerCount = -1;
		_playerDetails = null;

		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		
		SoundManager.loopTest();

		isSorted = 0;
		clickedNo = 0;
		plyrRoundNo = -1;
		_tid = -1;
		isChatOn = false;
		breakOutMatch = false;

		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
	}
	
	@Override
	public void doCardAction(Action action) {

	}
	@Override
	public void pushBackCards(){
	
		
	}
	@Override
	public boolean isAcceptingTable() {
		
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity()	&& owner.clientRoom.getWaiterCount() == 0)
		{
			return true;
		}
		return false;
	}
	public void paintTables(Graphics g,ClientDealsModel.TableInfo[] t){
		
	}
	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}
}
