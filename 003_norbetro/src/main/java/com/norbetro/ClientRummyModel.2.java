package com.norbetro;

import com.telmetro.util.MailCommon;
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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextArea;

public class ClientRummyModel extends ClientCasinoModel
{

    private Dimension scrnsize;
    
    double maxWidth; 
    double maxHeight;
    
    protected RummyRoomSkin skin;
    protected int selectedVPOption = 0;
    
    private String gameHistString = "";
    private boolean isMaximized = false;
    
    private static int counterMovesVal = 30;
    
    JTextArea reportTB = new JTextArea(5,20);
    
    public TableInfo[] _pvtTablesInfo = null;
    
    ChatMsgBox chatMsgBox = new ChatMsgBox();//Chat message box 
    private JButton msgSend = new JButton(imgMsgSend);
	
    AmountField amtBox = new AmountField();//(Invited amount)
    
    
    ImageIcon[] imgAnimation0, imgAnimation1, imgAnimation2, imgAnimation3, imgAnimation4, imgAnimation5;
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
	
	static ImageIcon[] avatars = null;//Player avatars on the table
	static ImageIcon[] closedCards = null;//Closed cards shown for the players
	static ArrayList<ImageIcon> arrImage = null;
        static ArrayList<ImageIcon> arrImageWinner = null;
	static byte clickedNo = 0;
	
	ArrayList arrMultiSelectedCardPosition;



	boolean isMultiSelect = false;


	boolean dispBoxes = false;
	boolean plyrsName = false;
	
	boolean isSorted = false;
	
	boolean groupsFull = false;
	
	private static int _gid;
	private static int _grid;
	private static int _tid = -1;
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
	static boolean flagCardFromDiscardPile = false;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	static double penaltyAmt;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	int winnerImgIndex = 0;
	static int isCardsShown = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public static int[] tidsBotsRunning = null;
	public static int indexTidsBots = 0;
	public TableInfo[] _tablesInfo = null;
	private static Bot[][] botsArr;
	
	ImageIcon[] imgCards = null;
	
	/**
	 * Maps a card name to its slot in imgCards: faces use Card's index, any name containing "--"
	 * is the back at 52, and JO, JO1, JO2 are 53, 54 and 55. The "--" test runs first, so a name
	 * holding "--" is never read as a joker or a face.
	 */
	public int getIndexFromCardName(String name)
	{
		if (!name.contains("--")) 
		{
			if (name.compareTo("JO")==0) return 53;
			else if (name.compareTo("JO1")==0) return 54;
			else if (name.compareTo("JO2")==0) return 55;

			Card cr = new Card(name);
			return cr.getIndex();
		}
		else return 52;
		
	}//Gets the index of a card with it's name
	
	public String getNameFromIndex(int index)
	{
			Card cr = new Card(index);
			
			return cr.toString();
		
	}//Gets the name of the card from it's index
	
	
	/**
	 * One row of table listing data. A tid of -1 means the row has not been filled.
	 */
	public class TableInfo 
	{
		
		private int _tid;
		
		
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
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
		
		public int getMaxPlayers() {
			return _maxPlayers;
		}

		public void setMaxPlayers(int _maxPlayers) {
			this._maxPlayers = _maxPlayers;
		}

		public double getAnte() {
			return _ante;
		}

		public void setAnte(double _ante) {
			this._ante = _ante;
		}

		public double getMoveAmt() {
			return _moveAmt;
		}

		public void setMoveAmt(double amt) {
			_moveAmt = amt;
		}

		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}
		
		
		
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) 
		{
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}
		
	}
	
	/**
	 * Puts every per-game field, most of them static and shared by all tables, back to its no-game
	 * value. -1 means no position or id.
	 */
	private void initGame()
	{
		System.out.println("init game called....");
		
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
		
		 // arrPositionUsed must already exist. The constructor creates it before calling initGame,
		 // so that order has to be kept.
		 arrPositionUsed.clear();
		
		winnerImgIndex = 0;
		isGameOn = false;
		
		// Each new game gets the full counterMovesVal (30) ticks of ClockThread.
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
        plyrsName = false;
    	dispBoxes = false;
    	// This list may still be null here, so it is only cleared when present.
    	if (arrMultiSelectedCardPosition!=null) 
    		arrMultiSelectedCardPosition.clear();
    	
    	groupsFull = false;
    	
    	_declareString = "test";
        isCommiteDeclare = false;
	}//Resets the state for a new game
	
	/**
	 * Ticks once a second for as long as flagTimerRun is true. The move counter stops at 0,
	 * counterNextGame counts down until it reaches -1, and the time bank only drains while disProt
	 * is positive, never going below 0. An exception from sleep is printed and the tick still
	 * happens.
	 */
	private class ClockThread implements Runnable {
        @Override
        public void run() 
        {
            while (flagTimerRun == true) 
            {
                try 
                {
                    Thread.currentThread().sleep(1000);
                    
                    
                } catch (Exception I) {
                    I.printStackTrace();
                }
                
                ClientRummyModel._counterMoves = ClientRummyModel._counterMoves - 1;
                if(ClientRummyModel._counterMoves < 0){
                    ClientRummyModel._counterMoves = 0;
                }
                
                if(ClientRummyModel.counterNextGame >=0 ){
                    ClientRummyModel.counterNextGame--;
                }
               
                if(ClientRummyModel.disProt>0 ){
                	if(_counterTimeBank>0)
                		ClientRummyModel._counterTimeBank =ClientRummyModel._counterTimeBank - 1;
                }
            }
        }
    }
	
	
	ArrayList<Integer> arrJokerCardPosition;
	
	int[] rummyJokers;
        
        int discardCardNo = -1;
        
    public ClientRummyModel() {}
		
    public ClientRummyModel(CasinoModel pokerModel, RummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
    {
    	 
    	 
        super(pokerModel); 
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        
        
    	
        
        PlayerModel[] playerModels = pokerModel.getPlayers();

        // Slot 0 is the local player. Null slots get placeholder controllers so every seat index
        // has a controller.
        playerModel = playerModels[0];

        players = new ClientPlayerController[playerModels.length];

        char sex = ' ';
        // Gender below 0 leaves sex blank; 0 gives 'F', anything else 'M'. It is only used for
        // empty seats.
        if(ServerProxy.getInstance()._gender>=0)sex = ServerProxy.getInstance()._gender==0?'F':'M';
        for (int i = 0; i < playerModels.length; i++)
        {
            if (playerModels[i] != null)
                players[i] = new ClientPlayerController(playerModels[i], skin,  owner, i);
            else players[i] = new ClientPlayerController(skin, i, owner, sex);
        }

        

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        
        // The screen is laid out for a 1000 x 581 base and every bound and image is scaled by
        // these factors. On 1920 x 1080, maxWidth is 1.92 and maxHeight about 1.859, so a 35 x 55
        // card becomes 67 x 102 pixels.
        maxWidth = (w/1000);
        maxHeight = (h/581);
        
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy</td></tr><tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"+"<table border='1' width='100%' height='38'><tr>"+"<td width='5%' height='22'>NO.</td>"+"<td width='10%' height='32'>Hand ID</td>"+"<td width='45%' height='32'>Hand Card</td>"+"<td width='20%' height='32'>Penalty</td>"+"<td width='20%' height='32'>TotalPtsWon</td>";

       
       // Static and shared by all instances, so it is only created once.
       if (arrImage==null) arrImage = new ArrayList<ImageIcon>();
       if (imgCards==null)
       {
       	// Layout is 56 slots: 0 to 51 are faces named by getNameFromIndex, 52 is the back, 53 to
       	// 55 are the three jokers. getIndexFromCardName must keep returning these same slots.
       	imgCards = new ImageIcon[56];
       	for(int index =0; index<52; ++index)
   		{
        	ImageIcon cardImg;
        	{
	   			String nameCard = getNameFromIndex(index);
	   			cardImg = Utils.getIcon("images/Rummy/cards/"+nameCard+".png");         			
	   			cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
	   			
	   		}
   			
   			imgCards[index] = cardImg;
        }
            	   			
       	ImageIcon cardImg;
       	
       	cardImg = Utils.getIcon("images/Rummy/cards/"+"--.png");          			
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
       	
       	imgCards[52] = cardImg;//Adding the back side of the card
       	
       	//Adding the Joker Cards
       	cardImg = Utils.getIcon("images/Rummy/cards/"+"JO.png");   
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));       	
       	
       	imgCards[53] = cardImg;//Adding Joker Card1 

       	cardImg = Utils.getIcon("images/Rummy/cards/"+"JO1.png");  
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
       	
       	imgCards[54] = cardImg;//Adding Joker Card2

       	cardImg = Utils.getIcon("images/Rummy/cards/"+"JO2.png");  
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
       	
       	imgCards[55] = cardImg;//Adding Joker Card3
       }
       
       if (arrDealingOrder==null)  arrDealingOrder = new ArrayList<Integer>();//Used to set the dealing order
       if (arrPositionUsed==null) arrPositionUsed = new ArrayList<Integer>();

       // Table lists and game state are only built and reset when the view is not maximized.
       if (!isMaximized)
       {
        _tablesInfo = new TableInfo[10];
        for (int i = 0; i < 10; i++)
            _tablesInfo[i] = new TableInfo();

        _pvtTablesInfo = new TableInfo[10];
        for (int i = 0; i < 10; i++)
            _pvtTablesInfo[i] = new TableInfo();

   
        	initGame();
       	
       }
       
        //Chat
    	msgSend.addActionListener(act);
            msgSend.setBounds((int)(105*maxWidth), (int)(530*maxHeight), (int)(20*maxWidth), (int)(25*maxHeight));
           
            msgSend.setBorder(null);
            
     	   chatMsgBox.addActionListener(act);
                
	        chatMsgBox.addKeyListener(new KeyAdapter() {
	        	public void keyTyped(KeyEvent e) 
	        	{
	        		// Stops typed input once the box holds 20 characters.
	        		if(chatMsgBox.getText().length() >= 20)
	            	{
	                  e.consume();  
	            	}
	        	}
	        });
     	   
     	 owner.add(chatMsgBox);
     	 owner.add(msgSend);
     	msgSend.setVisible(false);
        // Makes Enter in the window fire msgSend, which sends the chat.
        owner.getRootPane().setDefaultButton(msgSend);
        
        amtBox.addActionListener(new ActionListener() 
        {
			
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				//Update _invitees
				try
				{
					updateInvitees(amtBox.getRegion(), amtBox.getText());
					classrepaint();
				}
				catch(Exception ex)
				{
					amtBox.setText("");
				}
			}
		});
        
        owner.add(amtBox);
        amtBox.setVisible(false); 
        
        this.owner.add(reportTB);
        this.reportTB.setVisible(false);
        
        // winnerImg is static, so this block runs only for the first model built in the JVM. The
        // clock thread, startThreads, the bot tables and the winner frames are set up once and
        // shared by every later table.
        if (winnerImg==null)
        {
        	winnerImg = new ImageIcon[40];
        	for (int i = 0; i < 40; i++) 
        	{
				// Frame files are "000" plus i+1, so i=0 loads 0001.png and i=9 loads 00010.png.
				winnerImg[i] = Utils.getIcon("images/Rummy/Winner/000"+(i+1)+".png");         			
				winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int)((winnerImg[i].getIconWidth())*maxWidth*0.5),(int)((winnerImg[i].getIconHeight())*maxHeight*0.5), null));
        	}
        	
        	flagTimerRun = true;
        	clockie = new ClockThread();
            // A fresh clock starts with the full 30-second move count unless a positive count is
            // already running.
            if (_counterMoves<=0) _counterMoves = counterMovesVal;
            new Thread(clockie).start();
            
            startThreads();
        	
           // Ten bot slots, each -1 until a table id is stored; botsArr holds two bots per slot.
           tidsBotsRunning = new int[10];
            for (int m = 0; m<10; ++m) tidsBotsRunning[m] = -1;
            indexTidsBots = 0;
            
            
            botsArr = new Bot[10][2];
        }

        if (imgAnimation0==null)
    	{
    		imgAnimation0 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation0[i] = Utils.getIcon("images/Rummy/Animation/0/"+i+".png");         			
				// Each of the six animation sets has ten frames, drawn at half their scaled size.
				// Row n of imgAnimation comes from folder n.
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int)((imgAnimation0[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation0[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation1==null)
    	{
    		imgAnimation1 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation1[i] = Utils.getIcon("images/Rummy/Animation/1/"+i+".png");         			
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int)((imgAnimation1[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation1[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation2==null)
    	{
    		imgAnimation2 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation2[i] = Utils.getIcon("images/Rummy/Animation/2/"+i+".png");         			
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],(int)((imgAnimation2[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation2[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation3==null)
    	{
    		imgAnimation3 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation3[i] = Utils.getIcon("images/Rummy/Animation/3/"+i+".png");         			
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],(int)((imgAnimation3[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation3[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation4==null)
    	{
    		imgAnimation4 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation4[i] = Utils.getIcon("images/Rummy/Animation/4/"+i+".png");         			
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],(int)((imgAnimation4[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation4[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation5==null)
    	{
    		imgAnimation5 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation5[i] = Utils.getIcon("images/Rummy/Animation/5/"+i+".png");         			
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],(int)((imgAnimation5[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation5[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	imgAnimation = new ImageIcon[6][10];
    	
    	imgAnimation[0] = imgAnimation0;
    	imgAnimation[1] = imgAnimation1;
    	imgAnimation[2] = imgAnimation2;
    	imgAnimation[3] = imgAnimation3;
    	imgAnimation[4] = imgAnimation4;
    	imgAnimation[5] = imgAnimation5;
    	
    	// Six flags, one per imgAnimation row and closedCards slot, all cleared for each new
    	// model.
    	posUsed = new boolean[6];
    	for (int i = 0; i < posUsed.length; ++i) posUsed[i] = false;
    	
        if (avatars==null)
        {
        	// Avatars have 16 slots. _isPlayer is only reset when they are first created.
        	avatars = new ImageIcon[16];
                
                _isPlayer = 0;
                
        }
        if (closedCards==null)
        	closedCards = new ImageIcon[6];
        
        setMaxAll();
        
        // Marks when this table view came up.
        _listEstTime = System.currentTimeMillis();
        
        
        owner.leavetable.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
                //Leaving is only allowed once a winner is known
                if (_winnerPos!=-1)
                {
                	owner.tryExit();
                }
                
            }
        });
        
        owner.clientRoom.toFront();
        owner.repaint();
    	
    }
	
	
	
	private void sendMail(final String text)
	{
		System.out.println("and the mail body is "+reportTB.getText());
		try
		{
			// Mailing runs on its own thread so the UI does not wait. Nothing is sent while the
			// report box is empty.
			new Thread(){
				public void run()
				{
					if(!reportTB.getText().isEmpty()){
					// The subject names the table, the hand and the local player so the report can
					// be traced.
					MailCommon.sendMail("Mail from Rummy 13 cards table "+_tid +" for game "+handId+" from user : "+players[0].getPlayerName(), reportTB.getText());
					}
				}
			}.start();
			
		}catch(Exception e){}
		classrepaint();
	}
	
	
	private ActionListener act = new ActionListener() {

        public void actionPerformed(ActionEvent evt) 
        {
        	// Chat from someone not active at the table is dropped and the box cleared.
        	if(playerActiveOnTable<=0){
                chatMsgBox.setText("");
                
                return;
        	}
        	
            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);

            if(!chatMsgBox.getText().isEmpty()){
                chatMsgBox.requestFocusInWindow();

                // A chat line is sent as move 256 with the text carried in _declareString, using
                // option 104. An empty box sends nothing and is left as it is.
                _selectedMove = 256;
                _declareString = messageString;
                chatMsgBox.setText("");
                				
				selectedVPOption = 104;
                doSelectedAction();
            }
        }

    };
    
    
    
    /**
     * Every redraw goes through the owning controller.
     */
    public void classrepaint()
    {
    	owner.repaint();
    }
}
