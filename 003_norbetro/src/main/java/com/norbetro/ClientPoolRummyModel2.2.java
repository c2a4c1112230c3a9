package com.norbetro;

import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Graphics;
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

public class ClientPoolRummyModel2 extends ClientCasinoModel {
    double maxWidth,maxHeight;
    private Dimension scrnsize;
    
    private ClientCasinoView view = null;
 
    protected PoolRummy2RoomSkin skin;
  
   protected int selectedVPOption = 0;
   
    static boolean flagResponseAwaited = false;
    
    static boolean  flagPlayerKickedOut = false;
    
    static boolean showRejoin = true;
    
    static int countValue = 0;
    private String gameHistString = "";
    
    private boolean isMaximized = false;
        
    private static int counterMovesVal = 30;
    
    JTextArea reportTB = new JTextArea(5,20);
    JScrollPane reportPane;
  
    public TableInfo[] _pvtTablesInfo = null;
    static boolean pvtInviteBkgrndOn = false;
	 
	int msgCount = 0;
    int tempMsgCount = 0;
    
   ChatMsgBox chatMsgBox = new ChatMsgBox();
   private JButton msgSend = new JButton(imgMsgSend);
    
    AmountField amtBox = new AmountField();
    
    ImageIcon[] imgAnimation0,imgAnimation1,imgAnimation2,imgAnimation3,imgAnimation4,imgAnimation5;
    ImageIcon[][] imgAnimation;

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
    static byte clickedNo = 0 ;
    ArrayList arrMultiSelectedCardPosition;
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    
    private static int _gid;
    private static int _grid;
    private static int _tid = -1;
    private static int _pos = -1;
    
    private String _declareString = "test";
    private boolean isCommiteDeclare = false;
    
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
	private static int serverRoundNo = 0;
    static HashMap<Integer, Integer> playersRejoin = new HashMap();
    
	static ArrayList<String> playerPts[] = null;
    static ArrayList<String> totalptsSC[] = null;
	
	static String roundPts[] = null;
   
    static String totalpts[] = null;
    
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static long _lastMoveSentTime = -1;
    
	static String playingCards = "";
    
    static boolean flagCardFromDiscardPile = false;
    
    static int playChooseCardSound=0;
    
    static long playChooseCardSoundTime=-1;
    
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    
    private static boolean[] posUsed = null;
    private static int playerActiveOnTable = 0;
	
    static double penaltyAmt;
	
    private static int _counterMoves = -1;
    private static long _listEstTime = 0;
    
    static boolean tableFull=false,isGameOn = false;
    
    static boolean isManualSplit = false,isButtonShow = true,isButtonOn = true;
  
    static int manualSplittorPos = -1;
    int winnerImgIndex = 0;
    static int isCardsShown = 0;
    static ImageIcon[] winnerImg = null;
    static boolean isWinnerImgDone = false;
    Vector prevWinnerPos = new Vector();
  
    private static boolean _tableOpen = false;    
    private static int _isPlayer = 0; 
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
     
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    
    /**
     * Each move code is a distinct single bit. INVALID is the only zero value.
     */
    public static final int move_RUMMY_INVALID 	 	 = 0x0000;
    public static final int move_RUMMY_FOLD 	 	 = 0x0001;
    public static final int move_RUMMY_NEWCARD		 = 0x0002;
    public static final int move_RUMMY_DISCARD		 = 0x0004;
    public static final int move_RUMMY_DECLARE	 	 = 0x0008;
    public static final int move_RUMMY_RUMMYCUT  	 = 0x0010;
    public static final int move_RUMMY_LEFT  		 = 0x0020;
    public static final int move_RUMMY_JOIN  		 = 0x0040;
    public static final int move_RUMMY_DECLARE_LOSER = 0x0080;
    public static final int move_RUMMY_MANUAL_SPLIT	 = 0x0100;
    public static final int move_RUMMY_CHAT	 		 = 0x0200;
    public static final int move_RUMMY_SITOUT		 = 0x0400;
    public static final int move_RUMMY_SITIN		 = 0x0800;
    
    int oldHandId = -1;
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;
    static int[] arrValidInvalid;
    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;
    int discardCardNo = -1;

	/**
	 * Per-table lobby data. A new TableInfo has tid -1, zero players and an invalid flag until it
	 * is filled in.
	 */
	public class TableInfo{
        private int _tid;
        private int _maxPlayers = 0;
        private double _ante;
        private double _moveAmt;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;
        public TableInfo(){
            _tid = -1;
        }
        public int getTID(){
            return _tid;
        }
        public void setTID(int tid){
            this._tid = tid;
        }
        public void setPoints(double points){
        	this._points = points;
        }
        public double getPoints(){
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
            this._moveAmt = amt;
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
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            detailsCurrentPlayers.split("\\`");
            
            this._detailsCurrentPlayers = detailsCurrentPlayers;
        }
        public int getLimitType(){
            return _limit;
        }
        public void setLimitType(int limit){
            this._limit = limit;
        }
    }
	
    /**
     * Resets all per-game state to "no game" values: -1 for positions and ids, 0 for counters and
     * empty strings. The move countdown goes back to counterMovesVal, which is 30. Most of these
     * fields are static, so the reset affects every instance.
     */
    private void initGame() {
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
        
        _gid = -1;
        _grid = -1;
        _nextMovePos = -1;
        _winnerPos = -1;
        _nextMoves = 0;
        _nextMoveAmt = 0d;
        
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
        tableFull=false;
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
        _counterMoves = ClientPoolRummyModel2.counterMovesVal;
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
        
        if(arrMultiSelectedCardPosition != null)
           arrMultiSelectedCardPosition.clear();
        
        groupsFull = false;
		
		_declareString = "test";
        isCommiteDeclare = false;
        
        // roundPts has exactly six slots, one per seat. Each slot is blanked here rather than the
        // array being replaced, so any holders of the array see the cleared values.
        serverRoundNo = -1;
        for(int m = 0;m<6;m++){
            roundPts[m] = "";
        }
    }
    
    /**
     * Maps a card name to a deck index. Any name containing "--" gives 52, and the joker names JO,
     * JO1 and JO2 give 53, 54 and 55. All other names go to Card, so normal cards stay in the
     * range Card assigns, below these values.
     */
    public int getIndexFromCardName(String name){
        if(!name.contains("--")){
            if(name.compareTo("JO") == 0)
                return 53;
            if(name.compareTo("JO1") == 0)
                return 54;
            if(name.compareTo("JO2") == 0)
                return 55;
            Card cr = new Card(name);
            return cr.getIndex();
        }else
            return 52;
    }   
    
    public String getNameFromIndex(int index){
        Card cr = new Card(index);
        return cr.toString();
    }
 
    public ClientPoolRummyModel2(){
        
    }
    
   public ClientPoolRummyModel2(CasinoModel pokerModel, PoolRummy2RoomSkin skin,
		ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
        // Entry 0 of the model's players is taken as the local player, and its name goes into the
        // history header.
        playerModel = playerModels[0];
        // There is one controller per model slot. Empty slots still get a controller, built with
        // the gender-based character, so every index in players is non-null.
        this.players = new ClientPlayerController[playerModels.length]; // maximum possible players
        
		// The character stays ' ' when ServerProxy._gender is negative. A value of 0 maps to 'F'
		// and any other non-negative value to 'M'.
		char sex = ' ';
        ServerProxy.getInstance();
        if(ServerProxy._gender >= 0){
            ServerProxy.getInstance();
            sex =  (ServerProxy._gender==0)?'F':'M';
        }
		
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                this.players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            }
            else {
                this.players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
 	scrnsize = toolkit.getScreenSize();
     	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
 	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	
        double w = scrnsize.width;
 	double h = scrnsize.height;
	
        // Scale factors are relative to a 1024x581 layout. On a 1920x1080 screen they are 1.875
        // and about 1.859, and every setBounds and image resize multiplies by them.
        maxWidth = w/1024.0;
        maxHeight = h/581.0;
	
        this.gameHistString = "<div align='right'><table border='1' width='32%'><tr>"
                + "<td width='100%'>Game Name : Pool Rummy</td></tr>"
                + "<tr><td width='100%'>Player Name : " + playerModel.getName() + " "
                + "</td></tr>" + "<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr>" +
                "</table></div><p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'><tr>"
                + "<td width='5%' height='22'>Game No</td>"
                + "<td width='5%' height='22'>Round No</td>"
                + "<td width='10%' height='32'>Hand ID</td>"
                + "<td width='45%' height='32'>Hand Card</td>"
                + "<td width='20%' height='32'>Round Score</td>"
                +"<td width='20%' height='32'>Total Penalty</td>";
                
        // These holders are static and shared by every instance. They are built only once, by the
        // first construction, and later instances reuse and reset them.
        if(arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
        }
        
		if(playerPts == null) {
            playerPts = new ArrayList[6];
            roundPts = new String[6];
            totalpts = new String[6];
			totalptsSC = new ArrayList[6];
            for(int i = 0;i<6;i++){
                playerPts[i] = new ArrayList<String>();
                roundPts[i] = "";
                totalpts[i] = "";
				totalptsSC[i] = new ArrayList<String>();
            }
        }
               
        if(arrDealingOrder == null)
            arrDealingOrder = new ArrayList<Integer>();
        
         if(arrPositionUsed == null)
            arrPositionUsed = new ArrayList<Integer>();
        
        if(isMaximized == false){
            // Ten public and ten private table slots are preallocated, each with tid -1, so lobby
            // code can index them without null checks.
            _tablesInfo = new TableInfo[10];
            for(int i=0;i<10;i++)
                _tablesInfo[i] = new TableInfo();
            _pvtTablesInfo = new TableInfo[10];
            for(int i=0;i<10;i++)
                _pvtTablesInfo[i] = new TableInfo(); 
            // initGame must come after arrImage, roundPts and arrPositionUsed are created above,
            // because it clears or writes them without null checks. It writes roundPts[0..5], so
            // that array must hold at least six entries.
            this.initGame();
        }
        msgSend.addActionListener(act);
        msgSend.setBounds((int)(110*maxWidth),(int)(530*maxHeight),(int)(20*maxWidth),(int)(25*maxHeight));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        // limit chat length; each special character costs two extra places
        chatMsgBox.addKeyListener(new KeyAdapter() {
             public void keyTyped(KeyEvent e) {
                 int allowed = 20;
                 int count;
                 int totCount = 0;      
                 // This is only a shortcut. When no listed character is present, the per-character
                 // counting below is skipped and totCount stays 0.
                 boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                 if(flag){                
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
                 // Each special character takes two places off the 20-character budget. For
                 // example, "hi!!" has two specials, so the limit drops to 20 - 4 = 16. Ten or
                 // more specials bring it to 0, and every further keystroke is blocked.
                 allowed -= (2 * totCount);
                 if(allowed < 0)
                    allowed = 0;
                 // keyTyped runs before the typed character reaches the text, so the length still
                 // excludes it. The >= test therefore caps the finished text at the allowed
                 // length. Pasted text does not go through this check.
                 if (ClientPoolRummyModel2.this.chatMsgBox.getText().length() >= allowed) {
                     e.consume();
                 }
             }
         });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // With msgSend as the default button, pressing Enter in the root pane fires act even while
        // the button is hidden.
        owner.getRootPane().setDefaultButton(msgSend);
       
		owner.add(amtBox);
        amtBox.setVisible(false);
       
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
    	owner.add(reportPane);
	
        // The winner frames are loaded, and the clock thread is started, only while winnerImg is
        // null. clearWaitingList sets it back to null, so the next construction reloads the frames
        // and starts a fresh ClockThread. Without that reset, no new thread would be started.
        if(winnerImg == null){
            winnerImg = new ImageIcon[40];
            for(int i=0;i<40;i++){
                winnerImg[i] = Utils.getIcon("images/PoolRummy2/Winner/000"+(i+1)+".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)((winnerImg[i].getIconWidth()*maxWidth*0.5)),(int)((winnerImg[i].getIconHeight()*maxHeight*0.5)),null));
            }
            this.flagTimerRun = true;
            ClientPoolRummyModel2.clockie = new ClockThread();
            // A countdown of 0 or less (clearWaitingList leaves -1) is restored to the default of
            // 30 before the clock thread starts using it.
            if(ClientPoolRummyModel2._counterMoves <=0)
                ClientPoolRummyModel2._counterMoves = ClientPoolRummyModel2.counterMovesVal;
            (new Thread(ClientPoolRummyModel2.clockie)).start();
        } 
        
        if(imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for(int i=0;i<10;i++) {
                imgAnimation0[i] = Utils.getIcon("images/PoolRummy2/Animation/0/"+i+".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)((imgAnimation0[i].getIconWidth()*maxWidth*0.5)),(int)((imgAnimation0[i].getIconHeight()*maxHeight*0.5)),null));
            }
        }
        if(imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for(int i=0;i<10;i++) {
                imgAnimation1[i] = Utils.getIcon("images/PoolRummy2/Animation/1/"+i+".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)((imgAnimation1[i].getIconWidth()*maxWidth*0.5)),(int)((imgAnimation1[i].getIconHeight()*maxHeight*0.5)),null));
            }
        }
        // Only the first two rows are filled from loaded frames here. Rows 2 to 5 take whatever
        // the imgAnimation2 to imgAnimation5 fields currently hold.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;
        
        // This marks all 16 positions as free before the avatar check below.
        ClientPoolRummyModel2.posUsed = new boolean[16];
        for(int i=0;i<16;i++){
            ClientPoolRummyModel2.posUsed[i] = false;
        }
        
       // When avatars is null, posUsed is replaced by a six-entry array and _isPlayer is cleared.
       // Otherwise the 16-entry array built just above remains.
       if(avatars == null){
           ClientPoolRummyModel2.posUsed = new boolean[6];
           for(int i=0;i<6;i++){
               ClientPoolRummyModel2.posUsed[i] = false;
           }
           avatars = new ImageIcon[6]; 
           ClientPoolRummyModel2._isPlayer = 0;            
       }
       
       if(ClientPoolRummyModel2.closedCards == null){
           ClientPoolRummyModel2.closedCards = new ImageIcon[6]; 
       }
        
       this.setMaxAll();
        
	// This records when this instance finished setting up, in milliseconds.
	this._listEstTime = System.currentTimeMillis();
        
        owner.leavetable.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent event){
                    // The leave button exits here only once a winner position is known. With
                    // _winnerPos at -1, this listener does nothing.
                    if(ClientPoolRummyModel2._winnerPos != -1){
				owner.tryExit();
                       return;
                }
            }
           });
        
        owner.clientRoom.toFront();        
    	owner.repaint();
     
   }
   
    /**
     * Mail is skipped for empty text, and any failure while sending is swallowed. The report box
     * is cleared in every case, including when nothing was sent.
     */
    private void sendMail(String text) {
    	try {
    		if(!(text.isEmpty()))
        		MailCommon.sendMail("Mail from Pool Rummy table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
    	}catch(Exception e) {}
    	reportTB.setText("");
    }
    
    /**
     * Chat is accepted only while playerActiveOnTable is positive. Otherwise the typed text is
     * discarded. A non-empty message is sent as a CHAT move, with its text carried in
     * _declareString and selectedVPOption set to 104.
     */
    private ActionListener act = new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
        	
            if(playerActiveOnTable <=0){
                chatMsgBox.setText("");
                return;
            }
	    String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
            if(!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                ClientPoolRummyModel2._selectedMove = ClientPoolRummyModel2.move_RUMMY_CHAT;
                _declareString = messageString;
                chatMsgBox.setText("");
		selectedVPOption = 104;
				ClientPoolRummyModel2.this.doSelectedAction();
				
            }
        }
    };
   public void paintTables(Graphics g,ClientPoolRummyModel2.TableInfo[] tempPtrTables) {
   }
   public void classrepaint(){
          owner.repaint();
   }
   /**
    * Returns the shared static state to its pre-seat values. Nulling winnerImg and avatars makes
    * the next construction reload those images and start a new clock thread.
    */
   @Override
   public void clearWaitingList() {
	   ClientPoolRummyModel2.this.bottomPanel.currentBet = 0;
	   ClientPoolRummyModel2.this.flagResponseAwaited = false;
	   ClientPoolRummyModel2._counterMoves = -1;
	   ClientPoolRummyModel2._lastMoveSentTime = -1;
	   ClientPoolRummyModel2.this.isGameOn = false;
	   tableFull = false;
	   ClientPoolRummyModel2.this.plyrsName = false;
           ClientPoolRummyModel2.this.flagTimerRun = false;
           ClientPoolRummyModel2.this.clockie = null;
           ClientPoolRummyModel2.this.winnerImg = null;
       ClientPoolRummyModel2._isPlayer = 0;
        ClientPoolRummyModel2._tableOpen = false;
        ClientPoolRummyModel2.this.avatars = null;
        ClientPoolRummyModel2._dealerPos = -1;
        ClientPoolRummyModel2._pos = -1;
        ClientPoolRummyModel2._rummyPlyrPos = -1;
        ClientPoolRummyModel2._rummySelPlyr = "-1";
        ClientPoolRummyModel2.this.arrImage.clear();
        ClientPoolRummyModel2._selectedMove = -1;
        ClientPoolRummyModel2.this.flagPlayerKickedOut = false;
        ClientPoolRummyModel2.this.isManualSplit = false;
        ClientPoolRummyModel2.this.isButtonShow = true;
        ClientPoolRummyModel2.this.isButtonOn = true;
        ClientPoolRummyModel2.this.showRejoin = true;
        ClientPoolRummyModel2.this.countValue = 0;
        ClientPoolRummyModel2.this.manualSplittorPos = -1;
        ClientPoolRummyModel2.this.playingCards = "";
        ClientPoolRummyModel2.this.playerActiveOnTable = 0;
        ClientPoolRummyModel2.this.playChooseCardSound=0;
         ClientPoolRummyModel2.this.playChooseCardSoundTime=-1;
         ClientPoolRummyModel2.this.reqForPenaltyInfoSent = 0;
         ClientPoolRummyModel2.this.dispPenalString = "";
        ClientPoolRummyModel2.this.flagCardFromDiscardPile = false;
         // This is called in the middle of the reset. The fields after it are cleared only once it
         // returns.
         SoundManager.loopTest();
        ClientPoolRummyModel2.this.isSorted = false;
        ClientPoolRummyModel2.this.clickedNo = 0;
		ClientPoolRummyModel2.this.pvtInviteBkgrndOn = false;
        ClientPoolRummyModel2._tid = -1;
        msgSend.setVisible(false);
	chatMsgBox.setVisible(false);
        msgCount = 0;
        tempMsgCount = 0; 
    }
  @Override
    public void doCardAction(Action action) {
    }
  @Override
    public void pushBackCards() {
    }
  /**
   * The table accepts a new player only while a seat is free and nobody is queued in the room's
   * waiting list. Both conditions are required.
   */
  @Override
  public boolean isAcceptingTable() {
        if ((getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity()) && (owner.clientRoom.getWaiterCount() == 0)) {
            return true;
        }
        else {
            return false;
        }
    }
  
  @Override
    public ClientPlayerController[] getClientPlayers() {
        return this.players;
    }
 
  @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }
}
