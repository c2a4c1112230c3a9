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

import org.apache.commons.lang.StringUtils;

public class ClientPoolRummyModel extends ClientCasinoModel {

	double maxWidth,maxHeight;
	private Dimension scrnsize;
	private ClientCasinoView view = null;
	protected PoolRummyRoomSkin skin;
	protected int selectedVPOption=0;

    static boolean flagResponseAwaited =false;
    static boolean flagPlayerKickedOut =false;
    static boolean showRejoin=false;
   
    //NEW GAME
    static int countValue=0;
    
    public double tot_amt_in_game = 0.0;
    
    private String gameHistString="";
    
    private boolean isMaximized = false;
    
    private static int      counterMovesVal=30;
    private ArrayList<Integer> singlePlyrScore = new ArrayList<Integer>();

    // Ticks once per second while the table timer runs
    private class ClockThread implements Runnable {
        
        @Override
        public void run() {
        	while(flagTimerRun) {
        		try {
                    Thread.currentThread().sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            	// The move countdown pauses while a winner is shown (_winnerPos is not -1) and is
            	// clamped at 0 below, so it never goes negative.
            	if(_winnerPos==-1)
            		_counterMoves--;
                if (_counterMoves < 0) {
                    _counterMoves = 0;
                }
                
                // counterNextGame stops one step past zero: from 0 it drops to -1 and then stays
                // there.
                if (counterNextGame >= 0 ) {
                    counterNextGame--;
                }
                
                // The time bank drains only while disProt is positive and is never taken below 0.
                if (disProt > 0 && _counterTimeBank > 0) {
                    _counterTimeBank--;
                }
        	}
        }
        
    }
    
    /**
     * Builds the table view for one pool rummy seat set. Much of the state is static, so the null
     * checks below make only the first instance fill shared arrays and images, until
     * clearWaitingList resets them.
     */
    public ClientPoolRummyModel(CasinoModel pokerModel,PoolRummyRoomSkin skin,ClientCasinoController owner,BottomPanel bottomPanel){

        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();

        // Slot 0 is taken as this client's own player; tot_amt_in_game is later read from
        // players[0] as well.
        this.playerModel = playerModels[0];

        players = new ClientPlayerController[playerModels.length];
        char sex=' ';
        // A negative _gender leaves sex as a blank. Otherwise 0 maps to 'F' and any other value to
        // 'M'. This is used only for empty seats.
        if(ServerProxy.getInstance()._gender>=0)
        sex=ServerProxy.getInstance()._gender==0?'F':'M';
        for(int i=0;i<playerModels.length;i++){
            if(playerModels[i] != null){
                players[i] = new ClientPlayerController(playerModels[i],skin,owner,i);
            }
            else{
                players[i] = new ClientPlayerController(skin, i, owner,sex);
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
			
			double w=0,h=0;
			w = (double)scrnsize.width;
			h = (double)scrnsize.height;
			// Layout is designed for a 1024 x 581 surface and every bound is scaled by these
			// factors. On a 1366 x 768 screen, maxWidth is about 1.334 and maxHeight about 1.322.
			maxWidth = w/1024;
			maxHeight=h/581;
        
        gameHistString="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Pool Rummy</td></tr>" +
		"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>" +
		"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>" +
		"<table border='1' width='100%' height='38'>" +
        "<tr><td width='5%' height='22'>Game No</td>" +
        "<td width='5%' height='22'>Round No</td>" +
        "<td width='10%' height='32'>Hand ID</td>" +
        "<td width='45%' height='32'>Hand Card</td>" +
        "<td width='20%' height='32'>Round Score</td>" +
        "<td width='20%' height='32'>Total Penalty</td>";
        
        // arrImage is static and is nulled by nothing shown here, so this block runs once per
        // process. It sets up six seats of point lists, keyed 0 to 5.
        if(arrImage==null)
        {
        	arrImage = new ArrayList<ImageIcon>();
        	singlePlyrScore.clear();
        	playerChips = new String[6];
        	totalpts.clear();
         	 for(int j=0;j<6;j++)
        	 {
        	 ArrayList<Integer> temp = new ArrayList<Integer>();
        	 playersPts.put(j, temp);
        	 temp = new ArrayList<Integer>();
        	 totalptsSC.put(j, temp);
        	 }
        }
        if(arrDealingOrder ==null) 
        	arrDealingOrder = new ArrayList<Integer>();
        if(arrPositionUsed ==null)
        	arrPositionUsed = new ArrayList<Integer>();
        
        // isMaximized is never set true in this class, so the table info arrays and initGame
        // always run here.
        if(!isMaximized)
        {
        _tablesInfo = new TableInfo[10];
	   	        for(int i=0;i<10;i++){
	   	        	_tablesInfo[i] = new TableInfo();
	   	        }
	   	     _pvtTablesInfo = new TableInfo[10];
	   	     
	   	  for(int i=0;i<10;i++){
	   		 _pvtTablesInfo[i] = new TableInfo();
	        }
     
        initGame();
        }
        
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,Color.PINK));                                                          
        msgSend.setBounds((int)(180*maxWidth),(int)(513*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);

        // Caps chat length at 40 characters, less 2 for each listed special character already
        // typed. For example, 5 such characters give 40 - 2*5 = 30, and the floor is 0. The check
        // reads the text before the new key is added, and any key is consumed once the length
        // reaches the cap.
        chatMsgBox.addKeyListener(new KeyAdapter(){
        	@Override
        	public void keyTyped(final KeyEvent e){
        		// each special character shortens the allowed message length by two
        		int allowed=40;
                int count = 0;
        		int totCount = 0;
        		boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag){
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
                allowed = allowed - (2*totCount);
                if(allowed<0)
                	allowed=0;
            	if (chatMsgBox.getText().length() >=allowed ){
                    e.consume();	
            	}
            }
        });   
        
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // Enter anywhere in the root pane fires msgSend, which runs the same act listener as the
        // chat box.
        owner.getRootPane().setDefaultButton(this.msgSend);
        
        owner.add(amtBox);
        amtBox.setVisible(false);
        
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);
        
        
        // The clock thread is started only together with the first load of winnerImg.
        // clearWaitingList nulls winnerImg and stops the flag, so the next construction starts a
        // fresh thread.
        if(winnerImg==null){
        winnerImg = new ImageIcon[40];
        for(int i=0;i<40;i++){
        	// 40 winner frames are loaded and each is scaled to half its size times the screen
        	// factors. For example, a 200 px wide frame with maxWidth 1.334 becomes 133 px.
        	winnerImg[i] = Utils.getIcon("images/PoolRummy/Winner/000"+(i+1)+".png");
        	winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int) (winnerImg[i].getIconWidth()*maxWidth*0.5),(int)(winnerImg[i].getIconHeight()*maxHeight*0.5), null));
        }  
        flagTimerRun=true;
        clockie = new ClockThread();
        // A countdown already running is kept. Only an expired or unset one (-1 after
        // clearWaitingList) restarts at counterMovesVal (30 seconds).
        if(_counterMoves<=0)
        _counterMoves = counterMovesVal;
        new Thread(clockie).start();
        }
        
        if(imgAnimation0==null){
        
        imgAnimation0 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation0[i] = Utils.getIcon("images/PoolRummy/Animation/0/"+i+".png");
        	 imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int) (imgAnimation0[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation1==null){
        imgAnimation1 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation1[i] = Utils.getIcon("images/PoolRummy/Animation/1/"+i+".png");
        	 imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int) (imgAnimation1[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation2==null){
        imgAnimation2 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation2[i] = Utils.getIcon("images/PoolRummy/Animation/2/"+i+".png");
        	 imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],(int) (imgAnimation2[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation3==null){
        imgAnimation3 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation3[i] = Utils.getIcon("images/PoolRummy/Animation/3/"+i+".png");
        	 imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],(int) (imgAnimation3[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation4==null){
        imgAnimation4 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation4[i] = Utils.getIcon("images/PoolRummy/Animation/4/"+i+".png");
        	 imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],(int) (imgAnimation4[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation5==null){
        imgAnimation5 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation5[i] = Utils.getIcon("images/PoolRummy/Animation/5/"+i+".png");
        	 imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],(int) (imgAnimation5[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        
        // Row n of this 6 x 10 grid is the animation set for seat n. The rows share the arrays
        // above, they are not copies.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0]=imgAnimation0;
        imgAnimation[1]=imgAnimation1;
        imgAnimation[2]=imgAnimation2;
        imgAnimation[3]=imgAnimation3;
        imgAnimation[4]=imgAnimation4;
        imgAnimation[5]=imgAnimation5;
        
        // posUsed and _isPlayer are reset only when the avatars are reloaded, which happens first
        // and again after clearWaitingList nulls avatars.
        if(avatars==null){
        	posUsed = new int[6];
        	for(int i=0;i<6;i++){
        		posUsed[i]=0;
        	}
        avatars = new ImageIcon[6];
        _isPlayer=0;
        }
        
        if(closedCards==null){
        	closedCards = new ImageIcon[6];
        }
        
         tot_amt_in_game = players[0].getPlayerChips();
         
         setMaxAll();
         _listEstTime = System.currentTimeMillis();
         // Leave table exits immediately only while a winner is shown. In any other state this
         // listener does nothing.
         owner.leavetable.addActionListener(new ActionListener() {
        	 public void actionPerformed(ActionEvent event) {
        		 if(_winnerPos!=-1)
            	{
        			ClientPoolRummyModel.this.owner.tryExit();
        			return;
            	}
            }
        });

         owner.clientRoom.toFront();
         owner.repaint();

    }

    /**
     * The mail is sent on its own thread so the UI is not blocked, and empty text is never sent.
     * The repaint happens whether or not a mail goes out.
     */
    private void sendMail(final String text){
		try{
			Thread automail = new Thread() {
				public void run(){
					if(!text.isEmpty()){
						MailCommon.sendMail("Mail from Pool Rummy "+"table "+_tid+" for game "+handId+" from user : " + players[0].getPlayerName(), text);
					}
				}			
			};
			automail.start();
		}
		catch (Exception ex) {
			
		}
		classrepaint();
	}   
    
    /**
     * Chat is dropped and cleared when no player is active at the table. Otherwise the text is
     * sent as move 512 with option 104 through doSelectedAction. Focus stays in the box for the
     * next message.
     */
    private ActionListener act = new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
			if(playerActiveOnTable<=0) {
				chatMsgBox.setText("");
				return;
			}
			
            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
            
            if(!chatMsgBox.getText().isEmpty()){
            	chatMsgBox.requestFocusInWindow();
                _selectedMove = 512;
                _declareString = messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
             }   
		}
	};
		
	public void classrepaint(){
		owner.repaint();
	}

    @Override
    public void clearWaitingList() {
    	doitOnceOnly = true;

    	bottomPanel.currentBet = 0.0;
    	flagResponseAwaited = false;
    	// -1 rather than 0 lets the constructor see the countdown as expired and restart it at 30.
    	_counterMoves = -1;
    	_lastMoveSentTime = -1;
    	
    	isGameOn = false;
    	tableFull =false;
        flagTimerRun = false;
        clockie = null;
        winnerImg=null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos=-1;
        _rummyPlyrPos = -1;
        _rummySelPlyr = "-1";
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut =false;
    	isManualSplit = false;
   		isButtonShow=true;
		isButtonOn = true;
		showRejoin=false;
		countValue=0;
		manualSplittorPos=-1;
    	playingCards = "";
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime=-1;
		 reqForPenaltyInfoSent = 0;
		dispPenalString = "";
        flagCardFromDiscardPile = false;
       
		SoundManager.loopTest();
        clickedNo = 0;
        pvtInviteBkgrndOn =false;
        _tid = -1;
        isChatOn = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        msgCount = 0;
		tempMsgCount = 0;
    	_playerCount = -1;
    	_playerDetails=null;
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public void pushBackCards() {
    }

    @Override
    public boolean isAcceptingTable() {
    	if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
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

    public void paintTables(Graphics g, TableInfo[] tempPtrTables) {
    }

   
    /**
     * These statics are shared by every instance in the process. Only one table's state can be
     * held at a time.
     */
    private static int _tid = -1;
    private static int _pos = -1;
    

    static int _rummyPlyrPos = -1;

    private static int _playerCount ;
    private static String []_playerDetails;

    static int _dealerPos = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    private static int _winnerPos = -1;

    static long _lastMoveSentTime = -1;
  
    private static int    _isPlayer = 0;
    
	static boolean pvtInviteBkgrndOn=false;
    
    static boolean isManualSplit=false;
    static boolean isButtonShow=true;
    static boolean isButtonOn=true;
    static int manualSplittorPos=-1;
    static byte clickedNo =0;
   
    int msgCount=0;
    int tempMsgCount=0;
    JTextArea reportTB = new  JTextArea(5, 20);
    JScrollPane reportPane;

	  //variables for chat
    static boolean isChatOn = false;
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
	static ArrayList<ImageIcon> arrImage=null;
   
    private String _declareString = "test";
   
    //NEW GAME
    static String[] playerChips=null;
    static HashMap<Integer,ArrayList<Integer>> totalptsSC = new HashMap<Integer,ArrayList<Integer>>();	
    static HashMap<Integer,ArrayList<Integer>> playersPts = new HashMap<Integer,ArrayList<Integer>>();    
    static HashMap<Integer,Integer> totalpts = new HashMap<Integer,Integer>();
	static String playingCards = "";
   
   static boolean flagCardFromDiscardPile = false;
   static int playChooseCardSound = 0;
   static long playChooseCardSoundTime=-1;
   static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";

    public TableInfo[] _tablesInfo =null;
    public TableInfo[] _pvtTablesInfo =null;
    protected JToolTip jtt = null;
  
    private static int[] posUsed;
    private static int playerActiveOnTable = 0;
	/**
	 * -1 means the countdown is not running. The clock clamps live values at 0.
	 */
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	
	static boolean tableFull=false;
   	static boolean isGameOn=false;
	static ImageIcon[] winnerImg = null;
	private static boolean _tableOpen = false;
	
	private static boolean flagTimerRun=false;
	private static ClockThread clockie = null;
	static boolean doitOnceOnly = true;
	
}
