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
import javax.swing.ScrollPaneConstants;

import org.apache.commons.lang.StringUtils;

public class ClientDealsModel2 extends ClientCasinoModel
{
	
	double maxWidth;
	double maxHeight;
	private Dimension scrnsize;

	private ClientCasinoView view = null;

	protected Deals2RoomSkin skin;

	protected int selectedVPOption = 0;


	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	public double tot_amt_in_game = 0.0;


	private String gameHistString = "";

	private boolean isMaximized = false;

	JScrollPane reportPane;
	JTextArea reportTB = new JTextArea( 5, 20 );

	// Tables Positions to show on game Screen.
	public TableInfo[] _pvtTablesInfo = null;

	// Chat message box and button to send message
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton( imgMsgSend );

	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;

	ImageIcon [][] imgAnimation;

	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;

	static ImageIcon [] avatars = null;
	static ImageIcon [] closedCards = null;

	static ArrayList<ImageIcon> arrImage = null;

	static byte clickedNo = 0;
	static int isSorted = 0;

	static boolean isChatOn = false;

	private static int _tid = -1;
	private static int _pos = -1;

	private String _declareString = "test";

	private static int _selectedMove = -1;

	private static int plyrRoundNo = -1;

	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> totalpts = new HashMap<Integer, ArrayList<Integer>>();

	static String[] playerChips = null;

	private static int _playerCount;
	private static String[] _playerDetails;

	static long _lastMoveSentTime = -1;

	static String playingCards = "";

	static boolean flagCardFromDiscardPile = false;

	static boolean breakOutMatch = false;

	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;

	static String dispPenalString = "";

	private static int [] posUsed = null;

	private static int playerActiveOnTable = 0;

	private static int _counterMoves = -1;

	private static long _listEstTime = 0;

	private int counterMovesVal = 30;

	static boolean tableFull = false;
	static boolean isGameOn = false;

	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static int manualSplittorPos = -1;

	static ImageIcon[] winnerImg = null;

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	private static boolean flagTimerRun = false;

	private static ClockThread clockie = null; 

	static int _dealerPos = -1;

	static int _rummyPlyrPos = -1;

	public TableInfo[] _tablesInfo = null;

	public ClientDealsModel2(CasinoModel pokerModel,
			Deals2RoomSkin skin,
			ClientCasinoController owner,
			BottomPanel bottomPanel)
	{
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		// Check gender of the player comming from server.
		char sex = ' ';

		//CHECK GENDER
		if(ServerProxy.getInstance()._gender >= 0)
		{
			
			sex = ServerProxy.getInstance()._gender==0 ? 'F':'M';
		}

		for (int i = 0; i < playerModels.length; i++) 
		{
			if (playerModels[i] != null) 
			{
				players[i] = new ClientPlayerController(playerModels[i], skin, owner,i);
			} 
			else 
			{
				players[i] = new ClientPlayerController(skin, i, owner,sex);
			}
		}

		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque( true );
		jtt.setVisible( false );

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = (double)scrnsize.width;
		double h = (double)scrnsize.height;

		// Layout is scaled against a 1024x581 base; on a 1920x1080 screen maxWidth is 1.875 and
		// maxHeight is about 1.859.
		maxWidth = w/1024f;
		maxHeight = h/581f;

		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>" +
		"Game Name : Rummy Deal (2)" +
		"</td></tr><tr><td width='100%'>" +
		"Player Name : " +
		playerModel.getName() +" "+
		"</td></tr><tr><td width='100%'>" +
		"Game ID : " +
		owner.clientRoom.getId() +
		"</td></tr></table></div><p>&nbsp;</p>"+
		"<table border='1' width='100%' height='38'>"+
		"<tr>" +	
		"<td width='5%' height='22'>"+
		"Game No"+
		"</td>" +

		"<td width='5%' height='22'>"+
		"Round No"+
		"</td>" +

		"<td width='10%' height='32'>"+
		"Hand ID"+
		"</td>" +

		"<td width='45%' height='32'>"+
		"Hand Card"+
		"</td>" +

		"<td width='20%' height='32'>"+
		"Round Score"+
		"</td>" +

		"<td width='20%' height='32'>"+
		"Total Penalty"+
		"</td>";

		if(arrImage == null)
			arrImage = new ArrayList<ImageIcon>();

		playerChips = new String[6];

		// Score lists are kept for six seat indexes; the maps are static, so a new model replaces
		// every list that an earlier model stored.
		for(int i = 0; i < 6; i++)
		{
			int temp1 = 0;

			ArrayList<Integer> temp = new ArrayList<Integer>();

			playersPts.put(i, temp);

			temp = new ArrayList<Integer>();

			totalpts.put(i, temp);
		}

		if(arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();

		if(arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();

		// isMaximized is always false at this point, so the table arrays are always built and
		// initGame always runs.
		if(!isMaximized)
		{	
			_tablesInfo = new TableInfo [10];

			for(int i = 0;i < 10; i++)
			{
				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo [10];

			for(int i = 0;i < 10; i++)
			{
				_pvtTablesInfo[i] = new TableInfo();
			}

			initGame();
		}

		msgSend.addActionListener( act );

		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
		// Button bounds are given in base coordinates and scaled, so x 180 becomes 337 on a
		// 1920-wide screen.
		msgSend.setBounds( (int)(180 * maxWidth), (int)(513 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
		msgSend.setBorder(null);

		chatMsgBox.addActionListener( act );
		chatMsgBox.addKeyListener(new KeyAdapter() 
				{
			public void keyTyped(KeyEvent e)
			{
				int allowed = 40;
				int totCount = 0;

				// The per-symbol counting below is skipped when the text holds none of these
				// symbols, leaving the full 40-character allowance.
				boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");

				if(flag)
				{
					int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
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

				// Each symbol from the set counted in this handler costs two characters of the
				// 40-character limit, so a text holding 20 or more symbols reaches zero and blocks
				// all further typing.
				allowed -= (2 * totCount);

				if(allowed < 0)
				{
					allowed = 0;
				}

				// Consuming the key event drops the typed character, so the box cannot grow past
				// the computed limit; the check runs before the new character is added.
				if (chatMsgBox.getText().length() >= allowed)
					e.consume();
			}
				});

		// Add Chat Message Box on the JPanel
		owner.add( chatMsgBox ); 
		owner.add( msgSend );

		msgSend.setVisible(false);

		// Making msgSend the default button lets Enter send the chat even while the button is
		// hidden.
		owner.getRootPane().setDefaultButton( msgSend );

		reportTB.setLineWrap(true);

		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);

		owner.add(reportPane); 

		// Winner animation frames and the move timer
		if(winnerImg == null)
		{
			winnerImg = new ImageIcon[40];

			for(int i = 0; i<40; i++)
			{
				winnerImg[i] = Utils.getIcon("images/RummyDeals2/Winner/000" + (i+1) + ".png");
				// Frames are drawn at half their size after scaling to the screen.
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth() * maxWidth * 0.5) , (int)(winnerImg[i].getIconHeight() * maxHeight * 0.5) , null));
			}		

			flagTimerRun = true;
			clockie = new ClockThread();

			// A counter left positive by an earlier game is kept; only an unset or expired counter
			// is reset to counterMovesVal (30 seconds).
			if(_counterMoves <= 0)
			{
				_counterMoves = counterMovesVal;
			}

			new Thread(clockie).start();
		}


		// Animation frames
		if(imgAnimation0 == null)
		{
			imgAnimation0 = new ImageIcon[10];

			for(int i = 0; i<10; i++)
			{
				imgAnimation0[i] = Utils.getIcon("images/RummyDeals2/Animation/0/"+i+".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth() * maxWidth * 0.5) , (int)(imgAnimation0[i].getIconHeight() * maxHeight * 0.5) , null));
			}		
		}

		if(imgAnimation1 == null)
		{
			imgAnimation1 = new ImageIcon[10];

			for(int i = 0; i<10; i++)
			{
				imgAnimation1[i] = Utils.getIcon("images/RummyDeals2/Animation/1/"+i+".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth() * maxWidth * 0.5) , (int)(imgAnimation1[i].getIconHeight() * maxHeight * 0.5) , null));
			}		
		}

	
		// Slots 2 to 5 take fields that this class never loads, so they stay null; only rows 0 and
		// 1 hold frames.
		imgAnimation = new ImageIcon[6][10];

		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// Avatars
		if(avatars == null)
		{
			// posUsed and avatars cover two seats, and are reset together only while avatars is
			// null.
			posUsed = new int[2];

			for(int i = 0; i < 2; i++)
			{
				posUsed[i] = 0;
			}

			avatars = new ImageIcon[2];
			_isPlayer = 0;
		}

		if(closedCards == null)
			closedCards = new ImageIcon[2];

		// The player's chip count is read and written back to the seat, then copied to the server
		// proxy and lobby so they show the same amount.
		tot_amt_in_game = players[0].getPlayerChips();
		players[0].setPlayerChips(tot_amt_in_game);
		ServerProxy.getInstance()._real_chips = tot_amt_in_game;
		ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

		setMaxAll();

		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				ClientDealsModel2.this.owner.tryExit();
			}
		});

		owner.clientRoom.toFront();

		owner.repaint();
	}

	private class ClockThread implements Runnable
	{
		public void run()
		{
			// The loop ends after clearWaitingList sets flagTimerRun to false; it may run up to
			// one more second after that, because the flag is only checked after each sleep.
			while (flagTimerRun)
			{
				try 
				{
					Thread.currentThread().sleep(1000);
				} catch (final Exception e) 
				{
					e.printStackTrace();
				}

				// The move countdown pauses once a winner position is set, and the next line keeps
				// it from going below zero.
				if(_winnerPos == -1)
				{
					_counterMoves--;
				}

				if(_counterMoves < 0)
				{
					_counterMoves = 0;
				}

				if(counterNextGame > 0)
				{
					counterNextGame--;
				}

				// The time bank only drains while disProt is positive, and stops at zero.
				if(disProt > 0 && _counterTimeBank > 0)
				{
					_counterTimeBank--;
				}
			}
		}
	}

	private ActionListener act = new ActionListener()
	{
		public void actionPerformed(ActionEvent evt)
		{
			String messageString = "";

			// Chat input is discarded unless the player is active on the table.
			if(playerActiveOnTable<=0)
			{
				chatMsgBox.setText("");
				return;
			}

			messageString = chatMsgBox.getText();

			System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);

			// Send a non-empty message as a chat move.
			if ( !chatMsgBox.getText().isEmpty())
			{
				chatMsgBox.requestFocusInWindow();

				// A chat message goes out as move 256 with the text as the declare string, sent
				// through doSelectedAction with option 104.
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
	public void doCardAction(Action action) 
	{
	}

	@Override
	public void clearWaitingList()
	{
		// This resets the table state held in statics so the next game starts clean; stopping the
		// clock flag also ends the running ClockThread.
		doitOnceOnly = true;

		bottomPanel.currentBet = 0;

		flagResponseAwaited = false;

		//reset functional Variables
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

		// arrImage is created in the constructor before this can run, so it is cleared in place
		// rather than set to null.
		arrImage.clear();

		_selectedMove = -1;

		flagPlayerKickedOut = false;

		isManualSplit = false;
		isButtonShow = true;
		manualSplittorPos = -1;
		playingCards = "";
		playerActiveOnTable = 0;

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

		_playerCount = -1;
		_playerDetails = null;
	}

	@Override
	public void pushBackCards() 
	{
	}

	public boolean isAcceptingTable() 
	{
		// A table takes a new player only when there is a free seat and nobody is waiting in the
		// room.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		else
			return false;
	}

	public ClientPlayerController[] getClientPlayers()
	{
		return players;
	}

	public void setView(ClientCasinoView view) 
	{
		this.view = view;
	}

	public void paintTables(Graphics g,TableInfo[] tempPtrTables)
	{
	}

	protected JToolTip jtt = null;

	static boolean doitOnceOnly = true;

}
