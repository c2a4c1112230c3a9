/*
 * Client-side model for an Oklahoma gin rummy table. The constructor wraps each server player
 * model, or a placeholder seat built from the user's gender, in a ClientPlayerController and sizes
 * graphics to the screen. It then loads and scales the winner frames, six ten-frame animations and
 * face-down opponent cards, starts a once-per-second countdown thread and hooks the leave-table
 * button. Most game state is static, so it is shared by every instance and persists until
 * clearWaitingList resets it. That reset stops the clock and nulls winnerImg, so the next
 * construction reloads the winner frames and starts a fresh clock.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class ClientOklahomaGinModel1 extends ClientCasinoModel
{
	
	/**
	 * Stored by setView.
	 */
	private ClientCasinoView view = null;
	
	protected RummyOklahomaGinRoomSkin skin;
	
	
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private String gameHistString="";
	
	private Boolean addGameHistory = false;
	private boolean isMaximized = false;
	private String allRoundResultStr = null;
	
	/**
	 * Value the countdown is reloaded with at construction whenever _counterMoves is zero or
	 * negative.
	 */
	private static int counterMovesVal = 300;
	
	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	
	/**
	 * Groups the six animation arrays by index 0 to 5.
	 */
	ImageIcon[][] imgAnimation;
	
	ImageIcon[] imgOpponentsCards;
	
	ArrayList<Integer> arrDealingOrder = null; 
	ArrayList<Integer> arrPositionUsed = null;
	
	
	static boolean isKnocked = false;
	static boolean isGin = false;
	
	private int cardWidth = 30;
	private int cardHeight = 45;
	
	/**
	 * Static; while it is null, construction also resets _isPlayer to 0.
	 */
	static ImageIcon[] avatars;
		
	static ArrayList<ImageIcon> arrImage;
	static byte clickedNo;
	boolean isSorted = false;
	
	private static int _pos;
	private static int _selectedMove;
	private static int _winnerPos;

	private static int _knockingPlyrId;
	private static int _validDeclPlyID;
	static long _lastMoveSentTime;
	
	static String playingCards;
	
	static boolean  flagCardFromDiscardPile; 
	
	static int playChooseCardSound;
	static long playChooseCardSoundTime;

	static int reqForPenaltyInfoSent;
	static String dispPenalString;
	
	private static boolean[] posUsed;
	private static int playerActiveOnTable;
	
	
	/**
	 * Seconds left on the move timer; the clock thread lowers it and never below zero, while
	 * clearWaitingList sets it to -1.
	 */
	private static int _counterMoves;
	private static long _listEstTime;
	static boolean isGameOn;
	static ImageIcon[] winnerImg;
	private static boolean _tableOpen;
	
	
	private static int _isPlayer;
	private static boolean flagTimerRun;
	private static ClockThread clockie;
	static int _dealerPos;
	static int _rummyPlyrPos;
	
	
	double maxWidth;
	double maxHeight;
	
	// Counts the move timer down once per second while the clock runs.
	private class ClockThread implements Runnable
	{
		
		public void run() 
		{
			// flagTimerRun is checked only after each sleep, so once it is cleared the thread can
			// still wake once more before exiting.
			while (flagTimerRun) 
			{
				try
				{
					Thread.currentThread();
					Thread.sleep(1000);
				}catch(Exception e)
				{
					// An interrupted sleep is only printed, and the loop carries on to the next
					// tick.
					e.printStackTrace();
				}
				// The decrement happens only while flagTimerChange is set, so the countdown can be
				// paused without ending the thread.
				if(flagTimerChange) {
					_counterMoves--;
					if (_counterMoves < 0) {
						_counterMoves=0;
					}
				}
				
				
			}
		}
	}
	
	
	public ClientOklahomaGinModel1(CasinoModel pokerModel, RummyOklahomaGinRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) 
	{
		super(pokerModel);

		this.skin = skin;		
		this.owner = owner;
		this.bottomPanel = bottomPanel;		
				
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The first model is taken as this client's own player.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// A gender of 0 maps to 'F' and any other non-negative value to 'M'; a negative value
		// leaves the seat's sex blank.
		if(ServerProxy.getInstance()._gender >=0 )
		{
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		
		for (int i = 0; i < playerModels.length; i++) 
		{
			if (playerModels[i] != null) 
			{
				
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				// An empty seat still gets a controller, so players has no null entries.
				players[i] = new ClientPlayerController(skin, i,
						owner, sex);
			}
		}
		
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width; 
		double h = scrnsize.height;
		
		// Scale factors against a 1000 by 581 layout; on a 1920 by 1080 screen they are 1.92 and
		// about 1.86.
		maxWidth = w/1000;
		maxHeight = h/581;
		
		String n = playerModel.getName();
		// Starts the HTML game history with a box holding game, player and room id, followed by
		// the header cells of the per-round results table.
		gameHistString = "<div align='right'><table border='2' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>Game Name : " + "Gin Rummy" + "</td></tr>" 
						 +"<tr><td width='100%'>Player Name : " + n + " </td>" +"</tr>" 
						 +"<tr>" +"<td width='100%'>Game ID :  "+ this.owner.clientRoom.getId() +" </td>" + "</tr>"
						 + "</table>" + "</div>" + "<p>&nbsp;</p>"
						 + "<table border='2' width='100%' height='38' >"
						 + "<tr bgcolor='#F5A9A9'>" + "<td width='2%' height='22'>"
						 + "Round NO." + "</td>" +
				"<td width='5%' height='32'>" + "Bonus" + "</td>" +
				"<td width='5%' height='32'>" + "Game Score" + "</td>" +
				"<td width='5%' height='32'>" + "Total Pts Won" +"</td>" +
				"<td width='5%' height='32'>" + "Game Bonus" +"</td>" +
				"<td width='5%' height='32'>" + "Line Bonus" +"</td>" +
				"<td width='5%' height='32'>"+ "Win Type" +"</td>"
			
				;
		
		if(arrImage==null) arrImage = new ArrayList<ImageIcon>();
		if(arrDealingOrder==null) arrDealingOrder = new ArrayList<Integer>();
		if(arrPositionUsed==null) arrPositionUsed = new ArrayList<Integer>();
		// isMaximized is still false here, so every construction builds ten fresh TableInfo
		// entries and calls initGame.
		if(!isMaximized)
		{
			_tablesInfo = new TableInfo[10];
			for(int i = 0; i<10; i++) {
				_tablesInfo[i] = new TableInfo();
			}
			initGame();
		}
				
		// winnerImg is null only on first construction or after clearWaitingList, so only one
		// clock thread is started per reset.
		if(winnerImg == null)
		{
			winnerImg = new ImageIcon[40];
			
			for(int i = 0; i < 40; i++)
			{
				winnerImg[i] = Utils.getIcon("images/GinRummy/Winner/000"+(i+1)+".png");
				// Frames are drawn at half the screen-scaled size; a 200 px frame on a 1920-wide
				// screen becomes 200 × 1.92 × 0.5 = 192 px.
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*0.5),
						  (int)(winnerImg[i].getIconHeight()*maxHeight*0.5), null));
				
			}
			
			flagTimerRun = true;
        	clockie = new ClockThread();
        	
        	// A countdown still running is kept; after clearWaitingList sets it to -1, it restarts
        	// at 300.
        	if(_counterMoves <=0) {
        		_counterMoves = counterMovesVal;
        	}
        	Thread clockThread = new Thread(clockie);
        	clockThread.start();
		}
		// These are instance fields and always null at this point, so each construction loads its
		// own animation frames.
		if(imgAnimation0 == null)
		{
			imgAnimation0 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation0[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/0/"+i+".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*0.5),
														  (int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation1 == null)
		{
			imgAnimation1 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation1[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/1/"+i+".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*0.5),
														  (int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5), null));
				
				
			}
		}
		
		if(imgAnimation2 == null)
		{
			imgAnimation2 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation2[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/2/"+i+".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*0.5),
														  (int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation3 == null)
		{
			imgAnimation3 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation3[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/3/"+i+".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*0.5),
						  (int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation4 == null)
		{
			imgAnimation4 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation4[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/4/"+i+".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*0.5),
						  (int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation5 == null)
		{
			imgAnimation5 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation5[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/5/"+i+".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*0.5),
						  (int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation == null)
		{
			imgAnimation = new ImageIcon[6][10];
			imgAnimation[0] = imgAnimation0;
			imgAnimation[1] = imgAnimation1;
			imgAnimation[2] = imgAnimation2;
			imgAnimation[3] = imgAnimation3;
			imgAnimation[4] = imgAnimation4;
			imgAnimation[5] = imgAnimation5;
		}
		
		
		if(imgOpponentsCards == null)
		{
			imgOpponentsCards = new ImageIcon[10];
			
			imgOpponentsCards = new ImageIcon[10];
			for(int j = 0;j < 10;j++)
			{
				imgOpponentsCards[j] = Utils.getIcon("images/GinRummy/cards/---.png");
				// Card backs are 30 by 45 scaled to the screen; at 1920 by 1080 that gives 57 by
				// 83 after truncation.
				imgOpponentsCards[j].setImage(Scalr.resize(imgOpponentsCards[j], (int)(cardWidth*maxWidth),
						  (int)(cardHeight*maxHeight), null));
			}
		}
				
		// Seat usage is cleared on every construction, unlike the static images kept above.
		posUsed = new boolean[16];
		for(int i = 0;i < 16;i++) posUsed[i] =false;
		
		if(avatars==null) {
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}
		setMaxAll();
		// Records when this table was set up.
		_listEstTime = System.currentTimeMillis();
		
		
		owner.leavetable.addActionListener( new ActionListener() {
	        public void actionPerformed( ActionEvent event )
	        {
	        	// The button exits the table only when _winnerPos is not -1; otherwise the click
	        	// does nothing here.
	        	if(_winnerPos!=-1) {
	        		ClientOklahomaGinModel1.this.owner.tryExit();
	        		return;
	        	}
	        }
	      } );
		
		owner.clientRoom.toFront();
		owner.repaint();
	}

	public TableInfo[] _tablesInfo = null;
	
	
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
		// Ends the clock loop after its current sleep; clockie is dropped so the next construction
		// makes a new one.
		flagTimerRun = false;
		clockie = null;
		_tableOpen = false;
		_isPlayer = 0;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		// arrImage is created only by the constructor, so calling this before any instance exists
		// throws NullPointerException.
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
    	isKnocked = false;
    	isGin = false;
    	allRoundResultStr = null;
    	addGameHistory = false;
    	
    	winnerImg = null;

    	_validDeclPlyID = -1;
    	_knockingPlyrId = -1;
	}
	
	@Override
	public void doCardAction(Action action) {}



	@Override
	public void pushBackCards() {}



	@Override
	public boolean isAcceptingTable()
	{
		// Accepts only when a seat is free and nobody is queued; with capacity 2, one seated
		// player and no waiters gives true, and a single waiter makes it false.
		if((getSittingPlayerCount()<lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0))
		{
			return true;
		}
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		// Returns the internal array itself, so callers see and change the same controllers.
		return this.players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

}
