package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class ClientRummy21Model extends ClientCasinoModel  {
	double maxWidth;
	double maxHeight;
	private ClientCasinoView 	   view = null;
	protected Rummy21RoomSkin 		  skin;
	/**
	 * These flags are static, so every instance of this model shares them. A reset from one
	 * instance is seen by all of them.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private String gameHistString = "";
	private boolean isMaximized = false;
	private static int counterMovesVal = 300;
	private int game_serial_no = 0;
	/**
	 *	Animation images array
	 */
	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	ImageIcon[][] imgAnimation;
	  
	ImageIcon[] imgCardDistribution = null;
	  
	/**
	 *	Hand win indicator images array
	 */
	ImageIcon[] imgIndicatorDoublee;
	ImageIcon[] imgIndicatorJokers;
	ImageIcon[] imgIndicatorPureSeqs;
	ImageIcon[] imgIndicatorTunnelas;
	  
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
  
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	ArrayList<Integer> playerStatus = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;
	private boolean addGameHistory = false;
	private static ImageIcon[] avatars = null;
	private static ArrayList<ImageIcon> arrImage = null;		
	private static ArrayList<ImageIcon> arrImageWinner = null;
	private static byte clickedNo = 0;
	private ArrayList arrMultiSelectedCardPosition;
	private boolean isMultiSelect = false;
	private boolean isSorted = false;

	private boolean groupsFull = false;	
		
	private static int _gid;
	private static int _grid;
	private static int _pos = -1;
	private String _declareString = "test";
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	@SuppressWarnings("unused")
	private static int _playerCount;
	private static String[] _playerDetails;
	@SuppressWarnings("unused")
	private static int _lastMovePos;
	@SuppressWarnings("unused")
	private static String _lastMoveStr;
	private static long _lastMoveSentTime = -1;
	private static String playingCards = "";
	private static boolean flagCardFromDiscardPile = false;
	private static int playChooseCardSound = 0;
	private static long playChooeCardSoundTime = -1;
	private static int reqForPenaltyInfoSent = 0;
	private static String dispPenalString = "";
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	/**
	 * -1 means no countdown is running. initGame sets it to counterMovesVal (300 ticks, about 300
	 * seconds at one tick per second).
	 */
	private static int _counterMoves = -1;
	private static long	_listEstTime = 0;			// for initial timer
	static boolean isGameOn = false;
	int winnerImgIndex = 0;
	private static int isCardsShown = 0;
	private static ImageIcon[] winnerImg = null;
	private static boolean isWinnerImgDone = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
    /**
     * Background ticker for the move countdown. It wakes once a second and lowers _counterMoves
     * only while flagTimerChange is set and isCardsShown is 2. The count is clamped at 0 so it
     * never goes negative.
     */
    private class ClockThread implements Runnable 
	{
		public void run()
		{
			// The flag is checked only after each one-second sleep. Clearing flagTimerRun lets the
			// thread finish within about a second instead of stopping it at once.
			while(flagTimerRun) {	
				try	{
					Thread.currentThread();
					Thread.sleep(1000);
				} 	
				catch(Exception ex){	ex.printStackTrace();}
				if(flagTimerChange && isCardsShown == 2){		
		    			_counterMoves = _counterMoves - 1;
		    			if(_counterMoves < 0)	{	_counterMoves = 0;		}
				}
			}
		}	
	}
    
	private static ClockThread clockie = null;	
	private static int _dealerPos = -1; 
	private static int _rummyPlyrPos = -1; 
	/**
	 * Except for INVALID, each move code is a distinct power of two. Several allowed moves can
	 * therefore be OR'd into one int, e.g. NEWCARD|DECLARE = 2|8 = 10.
	 */
	public static final int move_RUMMY_INVALID			= 0;
	public static final int move_RUMMY_FOLD				= 1;
	public static final int move_RUMMY_NEWCARD			= 2;
	public static final int move_RUMMY_DISCARD			= 4;
	public static final int move_RUMMY_DECLARE			= 8;
	public static final int move_RUMMY_RUMMYCUT			= 16;
	public static final int move_RUMMY_LEFT				= 32;
	public static final int move_RUMMY_JOIN				= 64;
	public static final int move_RUMMY_DECLARE_LOSER	= 128;
	private int oldHandId = -1;		
	public TableInfo _tablesInfo[] = null;
	
	/**
	 * Per-table settings and occupancy. A new instance has TID -1 and is flagged not valid until
	 * the fields are set.
	 */
	public class TableInfo
	{
		private int		_tid;
		private int		_maxPlayers = 0;
		private	double	_ante;
		private	double	_moveAmt;
		private int		_countCurrentPlayers = 0;
		private String	_detailsCurrentPlayers;
		public int		_limit = 0;
		public	boolean	_valid = false;
		private double	_points;		
		
		public TableInfo(){
			this._tid = -1;
		}
		
		public int		getTID(){	
			return this._tid;		
		}
		public void		setTID(int tid){	
			this._tid = tid;		
		}		
		public	void	setPoints(double points){
			this._points = points;
		}
		public	double	getPoints(){
			return this._points;
		}
		
		public	int	getMaxPlayers()
		{
			return _maxPlayers;
		}
		public	void	setMaxPlayers(int maxPlayers)
		{
			this._maxPlayers = maxPlayers;
		}
		public double	getAnte()
		{
			return _ante;
		}
		public void	setAnte(double ante)
		{
			this._ante = ante;
		}
		public double	getMoveAmt()
		{
			return _moveAmt;
		}
		public	void	setMoveAmt(double amt)
		{
			this._moveAmt = amt;
		}
		public	int		getCountCurrentPlayers()
		{
			return _countCurrentPlayers;
		}
		public	void	setCountCurrentPlayers(int count)
		{
			this._countCurrentPlayers = count;
		}
		public	String	getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}
		public	void	setDetailsCurrentPlayers(String names)
		{
			@SuppressWarnings("unused")
			String[] tmpRaw = names.split("\\`");
			this._detailsCurrentPlayers = names;
		}
		public	int		getLimitType()
		{
			return _limit;
		}
		public	void	setLimitType(int lt)
		{
			this._limit = lt;
		}
	}
	/**
	 * Resets the per-hand state. It calls clear() on arrPositionUsed and playerStatus, so both
	 * lists must already exist before this runs.
	 */
	private void initGame(){	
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
		_dealerPos = -1;
		_rummyPlyrPos = -1;		
		arrImageWinner = null;
    	isCardsShown = 0;
    	isWinnerImgDone = false;  
    	indexX = 0;
    	indexCardCounter = 0;
    	indexXPosition = 0;
    	indexCardDisplay = 1;
    	indexCardDisplayPosition = 0;
    	isPositionAnimationShown = 0;
    	arrPositionUsed.clear();
    	playerStatus.clear();
    	winnerImgIndex = 0;
    	isGameOn = false;
		// The countdown restarts from the full value here. The ticker then lowers it by one per
		// second while cards are shown.
		_counterMoves = counterMovesVal;
		playerActiveOnTable = 0;
    	playChooseCardSound = 0;
    	playChooeCardSoundTime = -1;
    	_selectedMove = -1;
    	reqForPenaltyInfoSent = 0;
    	dispPenalString = "";
    	flagCardFromDiscardPile = false;
    	isSorted = false;
    	clickedNo = 0;
    	isMultiSelect = false;
    	if(arrMultiSelectedCardPosition != null)
    		arrMultiSelectedCardPosition.clear();
    	groupsFull = false;    
    	arrValidRunCount = null;
    	_declareString = "test";
    	isValidDeclare = false;
    	addGameHistory = false;
    	isCommiteDeclare = false;	
	}
	
	public ClientRummy21Model() {
	}
	
	public ClientRummy21Model(CasinoModel pokerModel, Rummy21RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Slot 0 of the player array is taken as the local player. The array must therefore have
		// at least one entry.
		this.playerModel = playerModels[0];
    
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		ServerProxy.getInstance();
		// A negative gender value leaves sex blank. 0 maps to 'F' and any other non-negative value
		// maps to 'M'.
		if(ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
		    sex = ServerProxy._gender == 0 ? 'F' : 'M';
		}
	    
	    // Empty seats still get a controller. The placeholder one carries the seat index and the
	    // local sex value.
	    for (int i = 0; i < playerModels.length; i++) {
	      if (playerModels[i] != null) {
	    	  players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
	      }
	      else {
	    	  players[i] = new ClientPlayerController(skin, i, owner, sex);
	      }
	    }

    	/***	START: To maximise the Window		***/
    	Toolkit toolkit =  Toolkit.getDefaultToolkit();  
    	Dimension scrnsize = toolkit.getScreenSize(); 
    	
    	ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
    	ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
    	
		double w = scrnsize.width;
		double h = scrnsize.height;
		
    	// Scale factors against a 1000 x 581 base layout. For example, a 1920 x 1080 screen gives
    	// 1.92 and about 1.859. Every size and position below is multiplied by these values.
    	maxWidth = w/1000.00;
    	maxHeight = h/581.00;			
    	/***	END: To maximise the Window		***/

    	gameHistString = "<div align='right'>"+
  			  "<table border='1' width='32%' bgcolor='#A9F5F2'>"+
  			  "<tr>"+
  			  "<td width='100%'>"+
  			  "Game Name : Rummy21"+
  			  "</td>"+
  			  "</tr>"+
  			  "<tr>"+
  			  "<td width='100%'>"+
  			  "Player Name : "+this.playerModel.getName()+" "+
  			  "</td>"+
  			  "</tr>"+
  			  "<tr>"+
  			  "<td width='100%'>"+
  			  "Game ID : "+this.owner.clientRoom.getId()+
  			  "</td>"+
  			  "</tr>"+
  			  "</table>"+
  			  "</div>"+
  			  "<p>"+"&nbsp;"+"</p>"+
  			  "<table border='1' width='100%' height='38'>"+
  			  "<tr bgcolor='#F5A9A9'>"+
  			  "<td width='5%' height='22'>"+"NO."+"</td>"+
  			  "<td width='30%' height='32'>"+"Value Cards"+"</td>"+
  			  "<td width='12%' height='32'>"+"Gained"+"</td>"+
  			  "<td width='12%' height='32'>"+"lost"+"</td>"+
    		  "<td width='12%' height='32'>"+"Points"+"</td>"+
  			  "<td width='12%' height='32'>"+"Total"+"</td>"+
  			  "<td width='12%' height='32'>"+"Amount"+"</td>";
				
		// These lists are created before initGame runs. initGame clears arrPositionUsed and
		// playerStatus and would fail if they were still null.
		if(arrImage == null)
			arrImage = new ArrayList<ImageIcon>();
		
		if(arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();
		
		if(arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();
		
		if(playerStatus == null)
			playerStatus = new ArrayList<Integer>();
		
	    if(!isMaximized){
	    	// Ten table slots are created fresh, each starting with TID -1.
	    	_tablesInfo = new TableInfo[10];
	    	for(int i = 0; i < 10; i++){
	    		_tablesInfo[i] = new TableInfo();
	    	}			    	
	    	initGame();	    			    	
	    }
	    
    	// winnerImg is static and is nulled by clearWaitingList. The winner frames are therefore
    	// reloaded, and the ticker thread started, only on the first construction or the first one
    	// after a clear.
    	if(winnerImg == null){
	    		winnerImg = new ImageIcon[40];
	    		for(int i = 0; i < 40; i++){		    		
	    			winnerImg[i] = Utils.getIcon("images/Rummy21/Winner/000"+(i+1)+".png");;
	    			// Each frame is drawn at half its file size times the screen scale. For
	    			// example, a 200 px wide image at a scale of 1.92 becomes 192 px.
	    			winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int)(winnerImg[i].getIconWidth()*maxWidth*0.5),(int)(winnerImg[i].getIconHeight()*maxHeight*0.5),null));
	    		}
	    		
	    		
				// The ticker is started only inside the winnerImg block. If a thread were started
				// on every construction, each running thread would lower the shared counter, so it
				// would drop faster than once a second.
				flagTimerRun = true;				
				clockie = new ClockThread();
				// This keeps a counter that has already run out from making a new countdown start
				// at zero.
				if(_counterMoves <= 0){
					_counterMoves = counterMovesVal;	
				}
				Thread timerThread = new Thread(clockie);
				timerThread.start();	
	    	}
	    	
	    	// Each animation set holds ten frames, loaded from the folder with the matching index.
	    	// Each set is loaded once and kept while the field is non-null.
	    	if(imgAnimation0 == null){
		    	imgAnimation0 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation0[i] = Utils.getIcon("images/Rummy21/Animation/0/"+i+".png");
		    		imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int)(imgAnimation0[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation1 == null){
		    	imgAnimation1 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation1[i] = Utils.getIcon("images/Rummy21/Animation/1/"+i+".png");
		    		imgAnimation1[i]
	    					.setImage(Scalr.resize(imgAnimation1[i],(int)(imgAnimation1[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation2 == null){
		    	imgAnimation2 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation2[i] = Utils.getIcon("images/Rummy21/Animation/2/"+i+".png");
		    		imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],(int)(imgAnimation2[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation3 == null){
		    	imgAnimation3 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation3[i] = Utils.getIcon("images/Rummy21/Animation/3/"+i+".png");
		    		imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],(int)(imgAnimation3[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation4 == null){
		    	imgAnimation4 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation4[i] = Utils.getIcon("images/Rummy21/Animation/4/"+i+".png");
		    		imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],(int)(imgAnimation4[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation5 == null){
		    	imgAnimation5 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation5[i] = Utils.getIcon("images/Rummy21/Animation/5/"+i+".png");
		    		imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],(int)(imgAnimation5[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgCardDistribution == null){
	    		imgCardDistribution = new ImageIcon[20];
		    	for(int i = 0; i < 12; i++){
		    		imgCardDistribution[i] = Utils.getIcon("images/Rummy21/card_distribution/"+i+".png");
		    		imgCardDistribution[i].setImage(Scalr.resize(imgCardDistribution[i],(int)(imgCardDistribution[i].getIconWidth()*maxWidth*0.5),(int)(imgCardDistribution[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	
    		// The rows of imgAnimation point to the same arrays as imgAnimation0..5, not copies.
    		// Row n is the animation set from folder n.
    		imgAnimation = new ImageIcon[6][10];
 
    		imgAnimation[0] = imgAnimation0;
    		imgAnimation[1] = imgAnimation1; 
    		imgAnimation[2] = imgAnimation2; 
    		imgAnimation[3] = imgAnimation3; 
    		imgAnimation[4] = imgAnimation4;
    		imgAnimation[5] = imgAnimation5;
    		
    		
    		if(imgIndicatorDoublee == null){
    			imgIndicatorDoublee = new ImageIcon[9];	    	
    		
    			for(int i = 0; i < 9; i++){
    	    		imgIndicatorDoublee[i] = Utils.getIcon("images/Rummy21/indicator/d/d"+i+".png");
    	    		// Indicator icons are divided by 1.2 instead of halved. For example, a 120 px
    	    		// icon at a scale of 1.92 becomes 100 x 1.92 = 192 px.
    	    		imgIndicatorDoublee[i].setImage(Scalr.resize(imgIndicatorDoublee[i],(int)((imgIndicatorDoublee[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorDoublee[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		if(imgIndicatorJokers == null){
    			imgIndicatorJokers = new ImageIcon[9];	    	
    		
    			for(int i = 0; i < 9; i++){
    	    		imgIndicatorJokers[i] = Utils.getIcon("images/Rummy21/indicator/j/j"+i+".png");
    	    		imgIndicatorJokers[i].setImage(Scalr.resize(imgIndicatorJokers[i],(int)((imgIndicatorJokers[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorJokers[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		if(imgIndicatorPureSeqs == null){
    			// There are nine doublee and joker indicators, eight pure sequence indicators and
    			// three tunnela indicators. The loop bounds must match the number of image files
    			// in each folder.
    			imgIndicatorPureSeqs = new ImageIcon[8];	    	
    		
    			for(int i = 0; i < 8; i++){
    	    		imgIndicatorPureSeqs[i] = Utils.getIcon("images/Rummy21/indicator/ps/ps"+i+".png");
    	    		imgIndicatorPureSeqs[i].setImage(Scalr.resize(imgIndicatorPureSeqs[i],(int)((imgIndicatorPureSeqs[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorPureSeqs[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		if(imgIndicatorTunnelas == null){
    			imgIndicatorTunnelas = new ImageIcon[3];	    	
    		
    			for(int i = 0; i < 3; i++){
    	    		imgIndicatorTunnelas[i] = Utils.getIcon("images/Rummy21/indicator/t/t"+i+".png");
    	    		imgIndicatorTunnelas[i].setImage(Scalr.resize(imgIndicatorTunnelas[i],(int)((imgIndicatorTunnelas[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorTunnelas[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		// There are 16 seat flags, all cleared on every construction regardless of any earlier
    		// state.
    		posUsed = new boolean[16];
    		for(int i = 0; i < 16; i++)
    			posUsed[i]= false;

    	// avatars is static and is nulled by clearWaitingList. The player flag is reset only when
    	// the array has to be allocated again.
    	if(avatars == null){		
    		avatars = new ImageIcon[16];
    		_isPlayer = 0;
    	}		    			
    	setMaxAll();
		
    	// This records when the model was set up, for the initial timer.
    	_listEstTime = System.currentTimeMillis();

		// The combo box is cleared first so that building the model again does not add the four
		// choices twice.
		owner.jcb.removeAllItems(); 
		owner.jcb.setBounds((int)(555*maxWidth),(int)(526*maxHeight), (int)(85*maxWidth), (int)(18*maxHeight));
		owner.jcb.setOpaque(false);
		// The box is made editable only long enough to get its editor component and colour it. It
		// is then locked again so the user can only pick from the list.
		owner.jcb.setEditable(true);
		BasicComboBoxEditor editor = (BasicComboBoxEditor) owner.jcb.getEditor();
		editor.getEditorComponent().setBackground(Color.RED);
		editor.getEditorComponent().setForeground(Color.BLACK);
		owner.jcb.setEditable(false);
		owner.jcb.addItem("Pure Sequence");
		owner.jcb.addItem("Doublees");
		owner.jcb.addItem("Tunnelas");
		owner.jcb.addItem("Jokers");

		// The leave-table button is hidden when the model is built.
		owner.leavetable.setVisible(false);		
		owner.clientRoom.toFront();
		owner.repaint();
	}
	
	public void classrepaint(){
		owner.repaint();
	}
	

	@Override
	public	void	clearWaitingList() {    	
		// This puts the client back into an idle state. Clearing flagTimerRun lets the ticker
		// thread end after its next sleep. Nulling winnerImg and avatars makes the next
		// construction reload them and start a new ticker.
		bottomPanel.currentBet = 0;
    	flagResponseAwaited = false;
    	// -1 marks the countdown as inactive, unlike 0, which means it has run out.
    	_counterMoves = -1;
    	_lastMoveSentTime = -1;
    	isGameOn = false;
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
    	game_serial_no = 0;
    	isCommiteDeclare = false;		
	}
/** 
     * Do nothing with cards.
     * @param action - CardAction
     */
    @Override
    public void doCardAction(Action action) {
    	
    }    	

    @Override
    public void pushBackCards(){
      
    } 

		@Override
		public boolean isAcceptingTable() {			
		// The table accepts a player only while there is a free seat and nobody is waiting in the
		// room's queue.
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && (owner.clientRoom.getWaiterCount() == 0)){		
			return true;
		}
		return false;
	}


	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public	void	setView(ClientCasinoView view) {

		this.view = view;
	}
	
	static int		arrValidRunCount[];
	static int		arrValidInvalid[];
	ArrayList<Integer> arrJokerCardPosition;
	private int[] rummyJokers;
	private	ArrayList<Integer> rummyJokerPositions;

	protected ClientCasinoModel	model = null;


}
