package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings({"unused","rawtypes"})
public class ClientRummyModel extends ClientCasinoModel
{
	private Dimension scrnsize;
	double maxWidth;
	double maxHeight;
	protected RummyRoomSkin skin;
	public double tot_amt_in_game=0;
	private String gameHistString = "";
	private boolean isMaximized = false;
	private static int counterMovesVal = 30;
	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane;
	public class TableInfo
	{
		private int _tid;
		private int _maxPlayers=0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers=0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;
		public TableInfo()
		{
			 // A TID of -1 marks a table slot not yet filled from the server.
			 _tid=-1;
		}

		public int getTID()
		{
			return _tid;
		}

		public void setTID(int tid)
		{
			this._tid=tid;
		}

		public void setPoints(double points)
		{
			this._points=points;
		}

		public double getPoints()
		{
			return _points;
		}

		public int getMaxPlayers()
		{
			return _maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers)
		{
			this._maxPlayers = maxPlayers;
		}

		public double getAnte()
		{
			return _ante;
		}

		public void setAnte(double ante)
		{
			this._ante = ante;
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

		public void setCountCurrentPlayers(int countCurrentPlayers)
		{
			this._countCurrentPlayers = countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
		{
			// The text is split on backticks, but only the unsplit string is stored.
			String[] str = detailsCurrentPlayers.split("\\`");
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}
	}

	// Puts all per-hand state back to its starting values. Many of these fields are static, so the
	// reset also affects every other instance. _counterMoves goes back to the full countdown of
	// counterMovesVal.
	private void initGame()
	{
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
		_lastMovePos = -1;
		_lastMoveStr = "";

		penaltyAmt=0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown=0;
		isWinnerImgDone=false;
		tableFull=false;
		indexX=0;
		indexCardCounter=0;

		indexXPosition=0;
		indexCardDisplay=1;
		indexCardDisplayPosition=0;
		isPositionAnimationShown=0;
		arrPositionUsed.clear();

		winnerImgIndex=0;
		isGameOn=false;
		_counterMoves=counterMovesVal;
		playChooseCardSound=0;
		playChooseCardSoundTime=-1;
		_selectedMove=-1;
		reqForPenaltyInfoSent=0;
		dispPenalString="";

		flagCardFromDiscardPile=false;
		isSorted=false;
		clickedNo=0;
		isMultiSelect=false;
		// arrMultiSelectedCardPosition is only cleared when it already exists; nothing here
		// creates it.
		if(arrMultiSelectedCardPosition!=null){arrMultiSelectedCardPosition.clear();}
		groupsFull=false;
		_declareString="test";
		isCommiteDeclare=false;
		arrValidInvalid=null;

	}


	ImageIcon[] imgCards=null;
	// Maps a card name to its slot in imgCards: 0 to 51 come from Card, a name containing "--"
	// maps to 52, and "JO", "JO1" and "JO2" map to 53, 54 and 55. The joker names must be checked
	// before Card is built from the name, and this numbering must match the order in which the
	// constructor fills imgCards.
	public int getIndexFromCardName(String name)
        {
            if(!name.contains("--")){
                if(name.compareTo("JO")==0){
                    return 53;
                }
                if(name.compareTo("JO1")==0){
                    return 54;
                }
                if(name.compareTo("JO2")==0){
                    return 55;
                }
                Card cr=new Card(name);
                return cr.getIndex();
            }
            else{
                return 52;
            }
        }
        public String getNameFromIndex(int index)
        {
            Card cr=new Card(index);
            return cr.toString();

        }

	public ClientRummyModel()
	{
	}

	public ClientRummyModel(CasinoModel pokerModel, RummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[]playerModels=pokerModel.getPlayers();
		// Seat 0 of the casino model is taken as the local player's model; the array must hold at
		// least one entry.
		playerModel=playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// A negative _gender leaves sex as a blank; 0 maps to 'F' and any other non-negative value
		// to 'M'. The value is only used for empty seats.
		if (ServerProxy.getInstance()._gender >= 0) sex= (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		for (int i = 0; i < players.length; i++)
		{
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
			{
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();

		// The screen size is written into shared configuration, so every later model instance
		// overwrites these values with the same screen size.
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// scale factors relative to the 1000x581 base layout
		maxWidth = w/((double)1000);
		// Example: a 1920x1080 screen gives maxWidth 1.92 and maxHeight about 1.859, so a 35x50
		// card is drawn at 67x92 pixels.
		maxHeight = h/((double)581);
		gameHistString="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy "+"</td></tr><tr><td width='100%'>" +
				"Player Name : "+playerModel.getName() +" "+
				"</td></tr><tr><td width='100%'>Game ID : "+(owner.clientRoom).getId()+"</td></tr></table></div><p>&nbsp;</p><table border='1' width='100%' height='38'><tr>" +
				"<td width='5%' height='22'>NO.</td><td width='10%' height='32'>Hand ID</td><td width='45%' height='32'>Hand Card</td><td width='20%' height='32'>Penalty</td><td width='20%' height='32'>SumPenaltyWon</td>";
		if (arrImage == null) arrImage = new ArrayList<ImageIcon>();
		if(imgCards==null){

			// Holds 56 icons: the 52 cards by Card index, then the "--" image at 52 and the three
			// joker images at 53 to 55, matching getIndexFromCardName. Each is scaled to 35x50 in
			// base layout units.
			imgCards=new ImageIcon[56];
			for(int index=0;index<52;index++){
				String nameCard=(String)getNameFromIndex(index);

				ImageIcon cardImg = Utils.getIcon("images/Rummy/cards/"+nameCard+".png");
				cardImg.setImage(Scalr.resize(cardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
				imgCards[index]=cardImg;
			}
			ImageIcon tempCardImg = Utils.getIcon("images/Rummy/cards/"+"--"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[52]=tempCardImg;

	        tempCardImg = Utils.getIcon("images/Rummy/cards/"+"JO"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[53]=tempCardImg;

	        tempCardImg = Utils.getIcon("images/Rummy/cards/"+"JO1"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[54]=tempCardImg;

	        tempCardImg = Utils.getIcon("images/Rummy/cards/"+"JO2"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[55]=tempCardImg;


		}
		if(arrDealingOrder==null) arrDealingOrder=new ArrayList<Integer>();
		if(arrPositionUsed==null) arrPositionUsed=new ArrayList<Integer>();


		// isMaximized is never set to true in this class, so the table lists are always rebuilt
		// and game state is always reset here.
		if(!isMaximized)
		{
			_tablesInfo = new TableInfo[10];
			for(int i = 0;i< 10; i++)
			{
				_tablesInfo[i] = new TableInfo();
			}
			_pvtTablesInfo = new TableInfo[10];
			for(int i = 0;i<10;i++)
			{
				_pvtTablesInfo[i] = new TableInfo();
			}
			initGame();
		}


		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
		msgSend.setBounds((int)(180*maxWidth),(int) (513*maxHeight),(int) (15*maxWidth),(int) (15*maxHeight));
		msgSend.setBorder(null);

		chatMsgBox.addActionListener(act);

		chatMsgBox.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e)
			{
				// each special character takes two places of the 40-character chat limit
				int allowed=40;
				int totCount=0;
				boolean flag=StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if(flag){
					int count=StringUtils.countMatches(chatMsgBox.getText(), "!");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "@");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "#");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "$");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "%");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "^");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "&");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "*");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "(");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), ")");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "-");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "_");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "+");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "=");;
					totCount += count;

				}
				// With 20 or more special characters the allowance falls below zero and is
				// clamped, so every further key is consumed; this includes editing keys that
				// arrive through keyTyped, but not deletion done through keyPressed.
				allowed=allowed-(2*totCount);
				if(allowed<0) allowed=0;

				if(chatMsgBox.getText().length()>=allowed){
					e.consume();
				}
			}
		});

		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		// msgSend is hidden but is the root pane's default button, so Enter in the window still
		// triggers the shared action listener.
		owner.getRootPane().setDefaultButton(msgSend);

		amtBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try
				{
					// Any exception from parsing or updating blanks the amount box instead of
					// propagating to the event thread.
					updateInvitees(amtBox.getRegion(), amtBox.getText());
					classrepaint();
				}
				catch (Exception ex)
				{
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

		// Many of these fields are static and shared by every instance. The null check makes the
		// winner frames, the clock thread, the worker threads and the bot tables get set up only
		// by the first instance; later instances reuse them and start no second clock.
		if(winnerImg==null)
		{
			winnerImg=new ImageIcon[40];
			for(int i=0;i<40;i++)
			{
				winnerImg[i]=Utils.getIcon("images/Rummy/Winner/000"+(i+1)+".png");
				// Frames are scaled to half their own size times the screen factor, not to a fixed
				// base size.
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*0.5),(int)(winnerImg[i].getIconHeight()*maxHeight*0.5),null));


			}
			flagTimerRun = true;
			clockie = new ClockThread();
			// Restores the move countdown if it has run down to zero or below, before the clock
			// thread starts reading it.
			if(_counterMoves<=0)
				_counterMoves=counterMovesVal;
			new Thread(clockie).start();
			startThreads();
			tidsBotsRunning = new int[10];
			for(int m=0;m<10;m++)
				tidsBotsRunning[m] = -1;
			indexTidsBots = 0;
			botsArr = new Bot[10][2];
		}
		if(imgAnimation0==null)
		{
			imgAnimation0=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation0[i]=Utils.getIcon("images/Rummy/Animation/0/"+i+".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation1==null){
			imgAnimation1=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation1[i]=Utils.getIcon("images/Rummy/Animation/1/"+i+".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation2==null){
			imgAnimation2=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation2[i]=Utils.getIcon("images/Rummy/Animation/2/"+i+".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation3==null){
			imgAnimation3=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation3[i]=Utils.getIcon("images/Rummy/Animation/3/"+i+".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation4==null){
			imgAnimation4=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation4[i]=Utils.getIcon("images/Rummy/Animation/4/"+i+".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation5==null){
			imgAnimation5=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation5[i]=Utils.getIcon("images/Rummy/Animation/5/"+i+".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		// Rows 0 to 5 point at the same per-seat arrays loaded above, so the six animation sets
		// are shared rather than copied.
		imgAnimation=new ImageIcon[6][10];
		imgAnimation[0]=imgAnimation0;
		imgAnimation[1]=imgAnimation1;
		imgAnimation[2]=imgAnimation2;
		imgAnimation[3]=imgAnimation3;
		imgAnimation[4]=imgAnimation4;
		imgAnimation[5]=imgAnimation5;
		// posUsed is static, so creating a new model clears the marks of any other live instance.
		posUsed=new int[6];
		for(int i=0;i<6;i++){
			posUsed[i]=0;
		}
		if(avatars==null)
		{
			avatars = new ImageIcon[6];
			_isPlayer=0;
		}
		if(closedCards==null)
		{
			closedCards = new ImageIcon[6];
		}
		// The chips of seat 0, the local player's model, are taken as the starting amount in play.
		tot_amt_in_game = players[0].getPlayerChips();
		setMaxAll();

		_listEstTime = System.currentTimeMillis();
		owner.leavetable.addActionListener(new ActionListener()
		{//anonymous inner class for leave table
			public void actionPerformed(ActionEvent event)
			{
				// Leave Table only exits here once a winner position is known; before that this
				// listener does nothing.
				if(_winnerPos != -1)
				{
					ClientRummyModel.this.owner.tryExit();
					return;
				}
			}
		});



		owner.clientRoom.toFront();
		owner.repaint();
	}

	protected JToolTip jtt=null;

	private static int posUsed[]=null;
	ChatMsgBox chatMsgBox= new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);

	AmountField amtBox= new AmountField();

	ImageIcon[] imgAnimation0,imgAnimation1,imgAnimation2,imgAnimation3,imgAnimation4,imgAnimation5;

	ImageIcon[] [] imgAnimation;
	static int indexCardDisplay=1;
	static int indexCardCounter=0;
	static int indexX=0;
	ArrayList<Integer> arrDealingOrder=null;
	ArrayList<Integer> arrPositionUsed=null;
	int indexXPosition=0;
	int indexCardDisplayPosition=0;
	static int isPositionAnimationShown=0;

    static ImageIcon[] avatars=null;
    static ImageIcon[] closedCards = null;
    static ArrayList<ImageIcon> arrImage=null;
    static ArrayList<ImageIcon> arrImageWinner=null;

    static byte clickedNo = 0;

    ArrayList arrMultiSelectedCardPosition;
    boolean isMultiSelect=false;
	boolean isSorted=false;
	boolean groupsFull=false;
	private String _declareString="test";
	private boolean isCommiteDeclare=false;
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _lastMovePos;
	private static String _lastMoveStr;

	static boolean flagCardFromDiscardPile=false;
	static int playChooseCardSound=0;
	static long playChooseCardSoundTime=-1;
	static int reqForPenaltyInfoSent=0;
	static String dispPenalString="";
	static double penaltyAmt;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	private static Bot[][] botsArr;
	static boolean tableFull=false;
	static boolean isGameOn=false;
	static boolean showTag=false;
	int winnerImgIndex=0;
	int counterImgIndex=0;
	static int isCardsShown=0;
	static boolean is13Cards=false;
	static boolean is14Cards=false;
	static int cardIndex=0;
	static ImageIcon[] winnerImg=null;
	static boolean isWinnerImgDone=false;
	int counterRollOver=0;
	Vector prevWinnerPos = new Vector<>();
	private static boolean _tableOpen=false;
	private static int _isPlayer=0;
	private static boolean flagTimerRun=false;
	private static ClockThread clockie=null;
	static int _dealerPos=-1;
	static int _rummyPlyrPos=-1;
	static int playerHandId=-1;

	// Move codes are distinct powers of two, so several can be combined in one int as a bit mask.
	public static final int move_RUMMY_INVALID=0;
	public static final int move_RUMMY_FOLD=1;
	public static final int move_RUMMY_NEWCARD=2;
	public static final int move_RUMMY_DISCARD=4;
	public static final int move_RUMMY_DECLARE=8;
	public static final int move_RUMMY_RUMMYCUT=16;
	public static final int move_RUMMY_LEFT=32;
	public static final int move_RUMMY_JOIN=64;
	public static final int move_RUMMY_DECLARE_LOSER=128;
	public static final int move_RUMMY_CHAT=256;
	public static final int move_RUMMY_SITOUT=512;
	public static final int move_RUMMY_SITIN=1024;
	public static final int move_RUMMY_BOTREGISTER =2048;
	public static final int BOTS_PER_TABLE =2;
	public static int[] tidsBotsRunning = null;
	public static int indexTidsBots = 0;
	public static boolean toLaunchBots=true;
	public static boolean enableBots=false;
	int oldHandId=-1;

	public TableInfo[] _tablesInfo = null;

	public TableInfo[] _pvtTablesInfo = null;

	static boolean initalized=false;
	static boolean clockFlag=true;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int rummyJokers[]=null;
	int discardCardNo=-1;
	static boolean doitOnceOnly=true;

}
