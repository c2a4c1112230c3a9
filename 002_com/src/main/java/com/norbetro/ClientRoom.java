/*
 * Opens the game window for one lobby table. It picks the room skin that matches the table model's
 * game, then builds the bottom panel and the casino controller from that skin. It fills the frame
 * with the controller and registers the controller for server messages on the table id. Closing is
 * routed through the controller's tryExit. closeRoom leaves the table on the server only when the
 * static status is 1, and both closeRoom and forcedCloseRoom end in markWindowAsClosed.
 * markWindowAsClosed resets the status, stops the panel timers and disposes the frame. Chips,
 * bankroll and bet limits are read through the lobby model and server proxy.
 */
package com.norbetro;

import com.norbetro.models.LobbyAarPaarModel;
import com.norbetro.models.LobbyBaccaratModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyCaribPokerModel;
import com.norbetro.models.LobbyCasinoWarModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyEuroNewRouletteModel;
import com.norbetro.models.LobbyHeadOrTailModel;
import com.norbetro.models.LobbyKenoModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbySlots3ReelsModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySuperTimesPokerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyTeenPattiNewModel;
import com.norbetro.models.LobbyThreeCardPokerModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.server.ServerProxy;
import com.norbetro.util.MessageFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.apache.log4j.Logger;

public class ClientRoom extends JFrame implements KeyListener {

	static Logger _cat = Logger.getLogger(ClientRoom.class.getName()); 

	/**
	 * Copied from the lobby model at construction and changed afterwards only through
	 * setWaiterCount.
	 */
	private int waiterCount;
	
	private ServerProxy lobbyServer;

	private ClientCasinoController controller = null;

	private BottomPanel bottomPanel = null;

	private LobbyTableModel lobbyTableModel = null;
	/**
	 * Used to leave the table; if still null at close time, closeRoom falls back to
	 * ServerProxy.getInstance().
	 */
	protected ServerProxy tableServer = null;

	/**
	 * Static, so every room shares it: -1 means closed and 0 is set at the end of the constructor.
	 * closeRoom acts only on 1, which must come from setTableStatus.
	 */
	private static int tableStatus = -1;
	
	public JFrame lobbyFrame;
	
	
	/**
	 * HTML header of the game history table, built in the constructor with the player name and
	 * table id and replaced through setHistory.
	 */
	public String gameHist;
	
	private String name;
	
	int gameNo=0;
	
	/**
	 * framePos centres the 796x606 layout; on a 1024x768 screen it is (114, 81).
	 * resizeAllComponents uses it for screens narrower than 759 px.
	 */
	protected static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	protected static Dimension frameSize = new Dimension(796, 606); 
	protected static Point framePos = new Point((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);	
	
	public JLabel maximizeBut=null;

	public ClientRoom(ServerProxy siteServer, LobbyTableModel model, JFrame frame) {
		super.setIconImage(Utils.getIcon("images/pwico32adm.gif").getImage());
		addKeyListener(this);
		updateLookAndFeel();
		lobbyTableModel = model;
		lobbyServer = siteServer;
		lobbyFrame = frame;
		waiterCount = model.getWaiterCount();
		name=model.getName();
		// The system does not close the window itself. Closing asks the controller and the bottom
		// panel to leave, so the frame is disposed only through the close methods.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(
				new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						tryCloseRoom();
						_cat.debug("windowClosing(WindowEvent e)");
						bottomPanel.leavePlease();
					}

					public void windowActivated(WindowEvent e) {
						// Keeps an open message dialog in front whenever the room is activated.
						if (MessageFactory.dialog != null)
							MessageFactory.dialog.toFront();
					}
				}
		);

		RoomSkin skin = null;
		// Blackjack is tested by game type before any class check, so a blackjack table gets the
		// blackjack skin whatever its model class. For the rest the first matching model class
		// wins, and a model matching none leaves skin null, which is then passed on.
		if (model.getGameType().isBlackjack() || model.getGameType().isRealBlackjack()) {
			skin = BJRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyBaccaratModel) {
			skin = BaccaratRoomSkin.getInstance(model.getRoomSkinClassName());
		} 
		else if (model instanceof LobbySlotsModel) {
			skin = SlotsRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyBingoModel) {
			skin = BingoRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyKenoModel) {
			skin = KenoRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyAarPaarModel) {
			skin = AarPaarRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyRouletteModel) {
			skin = RouletteRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyEuroNewRouletteModel) {
			skin = EuroNewRouletteRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyThreeCardPokerModel) {
			skin = ThreeCardPokerRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbyCaribPokerModel) {
			skin = CaribPokerRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if (model instanceof LobbyCasinoWarModel) {
			skin = CasinoWarRoomSkin.getInstance(model.getRoomSkinClassName());
		} else if (model instanceof LobbySlots3ReelsModel) {
			skin = Slots3ReelsRoomSkin.getInstance(model.getRoomSkinClassName());
		} 
		else if (model instanceof LobbyRainForestModel) {
			skin = RainForestRoomSkin.getInstance(model.getRoomSkinClassName());
		}

		else if (model instanceof LobbySlots8LineModel) {
			skin = Slots8LineRoomSkin.getInstance(model.getRoomSkinClassName());
		}

		else if(model instanceof LobbyTreasureSlotsModel){
			skin = TreasureSlotsRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		
		else if(model instanceof LobbySlotsLuxorModel){
			skin = SlotsLuxorRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbyLottoSlotModel){
			skin = LottoSlotsRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbySlotsCityGoldModel){
			skin = SlotsCityGoldRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbyWishSlotModel){
			skin = WishSlotRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbyTarzanSlotsModel){
			skin = TarzanSlotsRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbySuperTimesPokerModel){
			skin = SuperTimesPokerRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbyTeenPattiNewModel){
			skin = TeenPattiNewRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbyHeadOrTailModel){
			skin = HeadOrTailRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		else if(model instanceof LobbyCrapsModel){
			skin = CrapsRoomSkin.getInstance(model.getRoomSkinClassName());
		}
		
		_cat.debug("ROOM SKIN IS "+skin);
		// The bottom panel is built first because the controller receives it.
		bottomPanel = newBottonPanel(skin);
		gameHist= "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Blackjack</td></tr>" +
						"<tr><td width='100%'>Player Name : "+ServerProxy._name+" </td></tr><tr><td width='100%'>Game ID : "+getId()+"</td></tr></table></div><p>&nbsp;</p>" +
						"<table border='1' width='68%' height='38'><tr><td width='8%' height='22'>NO.</td>" +
						"<td width='25%' height='32'>Hand ID</td><td width='30%' height='32'>Player Cards</td><td width='30%' height='32'>Dealer Cards</td>" +
						"<td width='10%' height='32'>Deal</td><td height='32'>Win</td>";
		// The controller is given this room, so it can call back into the close and status
		// methods.
		controller = newClientController(skin, bottomPanel);
		getContentPane().setLayout(new BorderLayout(0,0));
		getContentPane().add(controller,BorderLayout.CENTER);
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);
		if(frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		
		if(frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		// The frame covers the whole screen from the top-left corner.
		setBounds(new Rectangle(0,0,screenSize.width, screenSize.height));
		
		_cat.debug( "Creating client room " + lobbyTableModel.getState() + ", " + lobbyTableModel.getId());
		// Server messages for this table id reach the room only after this registration, so the
		// controller must exist first.
		lobbyServer.addServerMessageListener(lobbyTableModel.getId(), controller);
		tableStatus = 0;
        setResizable(false);
		setVisible(true);
		_cat.debug("CREATED CLIENT ROOM");
	}
	public void setTableStatus(int status) {
		tableStatus = status;
	}
	protected BottomPanel newBottonPanel(RoomSkin skin) {
		return new BottomPanel(skin);
	}

	protected ClientCasinoController newClientController(RoomSkin skin, BottomPanel bp) {
		return new ClientCasinoController(skin, bp, this);
	}

	public int getWaiterCount() {
		return waiterCount;
	}
	
	public void setWaiterCount(int waiterCount) {
		this.waiterCount = waiterCount;
	}

	public ClientCasinoController getClientCasinoController() {
		return controller;
	}

	public ClientCasinoModel getClientCasinoModel() {
		return controller.getModel();
	}

	/**
	 * Chips come from the server's presence record for this table id, not from the bankroll.
	 */
	public double getPlayerChips() {
		return lobbyServer.getPresence(lobbyTableModel.getId()).getChips();
	}
	/**
	 * Real-money tables report the real bankroll, and all others report the play-money one.
	 */
	public double getPlayerBankRoll()
	{
		if(lobbyTableModel.isRealMoneyTable())
		{
			return lobbyServer.realBankRoll();
		}
		else
		{
			return lobbyServer.playBankRoll();
		}
	}

	public int getId() {
		return lobbyTableModel.getId();
	}

	public double getMinBet() { return lobbyTableModel.getMinBet(); }

	public double getMaxBet() {return lobbyTableModel.getMaxBet(); }
	
	public boolean isTournamentGame() {return lobbyTableModel.isTournamentGame();}
	
	/**
	 * Only blackjack models hold a tournament level; -1 is written there, and other models are
	 * left alone.
	 */
	public void resetTournamentLevel()
	{
		if ( lobbyTableModel instanceof LobbyBlackJackModel) {
			((LobbyBlackJackModel)lobbyTableModel).setTournamentLevel(-1);
		}
	}
	
	/**
	 * Returns the same flag as isTournamentStarted for blackjack models and false for every other
	 * model.
	 */
	public boolean isAcceptingPlayers() {
		if ( lobbyTableModel instanceof LobbyBlackJackModel) {
			return ((LobbyBlackJackModel)lobbyTableModel).isTournamentStarted();
		}
		return false;
	}
	
	public boolean isTournamentStarted() {
		if ( lobbyTableModel instanceof LobbyBlackJackModel) {
			return ((LobbyBlackJackModel)lobbyTableModel).isTournamentStarted();
		}
		return false;
	}
	
	public ServerProxy getLobbyServer() {
		return lobbyServer;
	}

	/**
	 * Defers to the controller, which decides whether and how the room closes.
	 */
	public void tryCloseRoom() {
		controller.tryExit();
	}


	public void closeRoom() {
		_cat.info("closeRoom");
		// Only tables with status 1 are left and closed here
		if (tableStatus == 1) {
			_cat.info("real closeRoom");
			// Falls back to the shared proxy instance when no table server was set.
			tableServer = tableServer == null ? ServerProxy.getInstance() : tableServer;
			// While the proxy is reconnecting nothing happens, so the frame stays open and the
			// status stays 1.
			if(!tableServer._isReconnecting){
			_cat.debug("tableserver is not null "+tableServer);
				if (tableServer != null) {
					tableServer.leaveTable(this.getId());
					tableServer.stopWatchOnTable(this.getId());
				}
			// Runs only after the leave and stop-watch requests, so the server is told before the
			// frame goes away.
			forcedCloseRoom();
			}
		}
	}

	/**
	 * Closes the room immediately, without leaving the table.
	 */
	public void forcedCloseRoom() {
		_cat.debug("forcedCloseRoom");
		markWindowAsClosed();
	}

	/**
	 * After this, isWindowClosing reports -1, and the panel timers are stopped before the frame is
	 * disposed.
	 */
	void markWindowAsClosed() {
		tableStatus = -1;
		controller.bottomPanel.stopTimers();
		dispose();
	}

	/**
	 * Returns the raw status rather than a boolean: -1 closed, 0 open, 1 the state in which
	 * closeRoom leaves the table.
	 */
	public int isWindowClosing() {
		return tableStatus;
	}

	/**
	 * The Metal theme is set before Metal is selected so the theme takes effect, and a failure is
	 * only logged.
	 */
	protected void updateLookAndFeel() {
		try {
			MetalLookAndFeel.setCurrentTheme(new PokerRoomColorTheme());
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		} catch (Exception ex) {
			_cat.fatal("Failed loading L&F: (ClientRoom)", ex);
		}
	}	

	/**
	 * Key events from the listener registered in the constructor are received but ignored.
	 */
	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
	public String getName()
	{
		return name;
	}

	public void setHistory(String history) { gameHist=history; }
	public String getHistory() { return gameHist; }
	/**
	 * The buy-in worth is a static value on ServerProxy, so every room reports the same number.
	 */
	public double getOriWorth() {			
			return ServerProxy._buyin_worth;
    }
	
	/**
	 * Width seen by the last resize, or 0 before the first one; a call with the same width returns
	 * at once.
	 */
	private int prevScreenWidth = 0;
	
	public void resizeAllComponents(Dimension screenSize, RoomSkin skin)
	{
		if(screenSize.width == prevScreenWidth)
			return;
		prevScreenWidth = screenSize.width;
		
		// Below 759 px the roulette skins get normal mode, and at 759 px or more maximise mode;
		// craps skins get maximise mode in both cases.
		if(screenSize.width<759)
		{
			if ( skin instanceof RouletteRoomSkin)
				((RouletteRoomSkin)skin).applyNormalModeToAllComponents(screenSize, this);
			else if ( skin instanceof EuroNewRouletteRoomSkin)
				((EuroNewRouletteRoomSkin)skin).applyNormalModeToAllComponents(screenSize, this);
			else if ( skin instanceof CrapsRoomSkin)
				((CrapsRoomSkin)skin).applyMaximiseModeToAllComponents(screenSize, this);
			
		}
		else
		{
			if ( skin instanceof RouletteRoomSkin)
				((RouletteRoomSkin)skin).applyMaximiseModeToAllComponents(screenSize, this);
			else if ( skin instanceof EuroNewRouletteRoomSkin)
				((EuroNewRouletteRoomSkin)skin).applyMaximiseModeToAllComponents(screenSize, this);
			else if ( skin instanceof CrapsRoomSkin)
				((CrapsRoomSkin)skin).applyMaximiseModeToAllComponents(screenSize, this);
		}
	    // The controller is repainted, then the frame takes the full screen size. Narrow screens
	    // place it at the centred framePos, and wider ones at the top-left corner.
	    controller.repaint();
	    if(screenSize.width<759)
	    	setBounds(framePos.x, framePos.y, screenSize.width, screenSize.height);
	    else
	    	setBounds(0,0, screenSize.width, screenSize.height);
	    	
	}
	
}
