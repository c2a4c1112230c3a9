/*
 * Drives one casino table window: it receives server messages, builds a per-game client model and
 * view when a table snapshot arrives, and passes later actions to that model. handleNextEvent
 * sorts each message by type, and ActionVisitor double dispatch then calls back into the handleX
 * methods here. Those methods log to the bottom panel and call model methods. Mouse and key input
 * is forwarded to the model and painting is handed to the view and model, so a model must exist
 * before most actions or input have any effect. Some game models are built once, kept in fields
 * and reused across snapshots until tryExit clears them.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.BingoCard;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.ActionVisitor;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BingoCallAction;
import com.norbetro.actions.CardAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.InfoAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.MessageAction;
import com.norbetro.actions.NewHandAction;
import com.norbetro.actions.SimpleAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.Lobby3PaaseModel;
import com.norbetro.models.Lobby3PaaseTimerModel;
import com.norbetro.models.LobbyAmRouletteMiniNewTimerModel;
import com.norbetro.models.LobbyAmRouletteModel;
import com.norbetro.models.LobbyAmRouletteNewModel;
import com.norbetro.models.LobbyAmRouletteNewTimerModel;
import com.norbetro.models.LobbyAstroSlotsModel;
import com.norbetro.models.LobbyBaccaratModel;
import com.norbetro.models.LobbyBadaBingoModel;
import com.norbetro.models.LobbyBasicRummyModel;
import com.norbetro.models.LobbyBeachSlotModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyCardRouletteModel;
import com.norbetro.models.LobbyCardRouletteTimerModel;
import com.norbetro.models.LobbyChakraModel;
import com.norbetro.models.LobbyChakraTimerModel;
import com.norbetro.models.LobbyChampionPokerModel;
import com.norbetro.models.LobbyComboModel;
import com.norbetro.models.LobbyContractMayIModel;
import com.norbetro.models.LobbyContractRummyModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyCrazyEightsModel;
import com.norbetro.models.LobbyCricketSlotsModel;
import com.norbetro.models.LobbyDealsModel;
import com.norbetro.models.LobbyDealsModel2;
import com.norbetro.models.LobbyDiceColorModel;
import com.norbetro.models.LobbyDoPaaseModel;
import com.norbetro.models.LobbyDoPaaseTimerModel;
import com.norbetro.models.LobbyExtraDrawerModel;
import com.norbetro.models.LobbyFunTargetModel;
import com.norbetro.models.LobbyGemsSlotsModel;
import com.norbetro.models.LobbyGinRummyModel;
import com.norbetro.models.LobbyGinTournyModel;
import com.norbetro.models.LobbyGoldenWheelModel;
import com.norbetro.models.LobbyHeadOrTailModel;
import com.norbetro.models.LobbyHeartsModel;
import com.norbetro.models.LobbyJokerBonusModel;
import com.norbetro.models.LobbyJokerPokerModel;
import com.norbetro.models.LobbyJokerWildModel;
import com.norbetro.models.LobbyKatiModel;
import com.norbetro.models.LobbyKenoKingModel;
import com.norbetro.models.LobbyKenoModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyLucky74Model;
import com.norbetro.models.LobbyLucky7SlotsModel;
import com.norbetro.models.LobbyMagicForestSlotsModel;
import com.norbetro.models.LobbyMagicTimerModel;
import com.norbetro.models.LobbyMagicTimerNewModel;
import com.norbetro.models.LobbyMagicWheelModel;
import com.norbetro.models.LobbyMillionaireModel;
import com.norbetro.models.LobbyMiniRouletteModel;
import com.norbetro.models.LobbyMiniRouletteTimerModel;
import com.norbetro.models.LobbyNoHoldModel;
import com.norbetro.models.LobbyPoolRummyModel;
import com.norbetro.models.LobbyPoolRummyModel2;
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbyRoulChakraModel;
import com.norbetro.models.LobbyRoulette18Model;
import com.norbetro.models.LobbyRoulette18NewModel;
import com.norbetro.models.LobbyRoulette18NewTimerModel;
import com.norbetro.models.LobbyRouletteFiveMinTimerModel;
import com.norbetro.models.LobbyRouletteMiniTimerModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyRouletteTimerModel;
import com.norbetro.models.LobbyRoyal74Model;
import com.norbetro.models.LobbyRummy21Model;
import com.norbetro.models.LobbyRummy221Model;
import com.norbetro.models.LobbyRummy2Model;
import com.norbetro.models.LobbyRummy500Model;
import com.norbetro.models.LobbyRummyModel;
import com.norbetro.models.LobbyRummyOklahomaGin2Model;
import com.norbetro.models.LobbyRummyOklahomaGinModel;
import com.norbetro.models.LobbyRummyTournamentModel;
import com.norbetro.models.LobbySevenUpSevenDownModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsCleoModel;
import com.norbetro.models.LobbySlotsFSModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySlotsSpaceModel;
import com.norbetro.models.LobbySlotsTeenPattiModel;
import com.norbetro.models.LobbySpadesModel;
import com.norbetro.models.LobbySpinJokerPokerModel;
import com.norbetro.models.LobbySuperTimesPokerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTargetModel;
import com.norbetro.models.LobbyTargetNoTimerModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyTeenPattiNewModel;
import com.norbetro.models.LobbyTenJacksNBetterModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
import com.norbetro.models.LobbyTripleRouletteModel;
import com.norbetro.models.LobbyTwinsModel;
import com.norbetro.models.LobbyTwinsOrigModel;
import com.norbetro.models.LobbyTwoPairModel;
import com.norbetro.models.LobbyVideoPokerModel;
import com.norbetro.models.LobbyWheelOfRichesModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;
import com.norbetro.util.MessagePopup;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class ClientCasinoController extends JPanel 
	implements MouseMotionListener, MouseListener,KeyListener, PlayersConst,
	ServerMessagesListener, ActionVisitor
{
/**
 * Class-wide log4j logger that receives the info and debug lines written below.
 */
static Logger cat = Logger.getLogger(ClientCasinoController.class.getName());
/**
 * Room window hosting this panel. It is used for the title, for closing the room, for the chip and
 * bankroll values, and as the image observer when the background is painted.
 */
public ClientRoom clientRoom;
/**
 * Per-game client model. It stays null until the first CasinoModel reaches handleNextEvent, and
 * the input and paint paths check it before forwarding.
 */
protected ClientCasinoModel model = null;
/**
 * View built with each new model in setPokerModel and handed to that model through setView.
 */
protected ClientCasinoView view = null;
public ServerProxy _serverProxy;
protected RoomSkin skin = null;
protected BottomPanel bottomPanel = null;
/**
 * Leave-table button. It asks for confirmation before calling tryExit, and paintComponent and
 * mouseClicked move or remove it depending on the model class.
 */
protected JButton leavetable = new JButton();
protected ResourceBundle bundle;
/**
 * Skin background image. Its size sets the panel's size and preferred size, and it is painted on
 * its own while there is no model or view.
 */
protected ImageIcon background;
/**
 * Set true by stage action 1 and never cleared in this class. Until then handleCardAction drops
 * deal actions instead of calling pushBackCards.
 */
private boolean dealCards=false;
/**
 * Also set only by stage action 1. Until then player card actions with id 206 and at least one
 * card are dropped.
 */
private boolean playerCards=false;
/**
 * Set true on a popup-trigger release and set back to false by the next mouseClicked.
 */
private boolean popUp=false;
/**
 * Hidden bet combo box offering the values 1 to 1000. It is built and added in the public
 * constructor.
 */
protected JComboBox jcb = null;
protected Double lastBet;
private Dimension scrnsize;
protected int _autoSpin = 0;
public int clickedChip = 0;
public JCheckBox cb = null;
/**
 * True between mousePressed and mouseReleased.
 */
public boolean pressUp = false;
public boolean okToLeave = true;
public double coinValForSlot = 0.0;
/**
 * First of the model fields that newClientCasinoModel fills lazily and then returns again for the
 * same table type. tryExit sets them back to null.
 */
ClientCasinoModel slotModel = null;
ClientCasinoModel cleoSlotsModel = null;
ClientCasinoModel cityGoldSlotsModel = null;
ClientCasinoModel slotsFSModel = null;
ClientCasinoModel cricketSlotModel = null;
ClientCasinoModel rainforestModel = null;
ClientCasinoModel spaceSlotsModel = null;
ClientCasinoModel lottoSlotsModel = null;
ClientCasinoModel lucky7SlotModel = null;
ClientCasinoModel magicSlotModel = null;
ClientCasinoModel treasureSlotsModel = null;
ClientCasinoModel wishSlots = null;
ClientCasinoModel targetTimer = null;
ClientCasinoModel chakraTimer = null;
ClientCasinoModel targetNoTimer = null;
ClientCasinoModel roulette18 = null;
ClientCasinoModel amroulette = null;
ClientCasinoModel amroulettenew = null;
ClientCasinoModel astroSlotModel = null;
ClientCasinoModel gemsSlotModel = null;
/**
 * Name of the target player of the last action that appendActionToLog wrote through its default
 * case. handleBettingAction compares it with ServerProxy._name.
 */
String playerName;
    
/**
 * Shared base setup: a transparent panel with a null layout, so every child added later needs
 * explicit bounds, plus the localized resource bundle.
 */
protected ClientCasinoController()
{
 setOpaque(false);
   setLayout(null);
 bundle = Bundle.getBundle();
	
}

/**
 * Connects the controller to its room, skin and bottom panel, registers itself as mouse, motion
 * and key listener, and lays out the fixed children. The skin must return a background right away,
 * because its icon size sets the panel size.
 */
public ClientCasinoController(RoomSkin skin, BottomPanel bottomPanel,ClientRoom cr){
  this();
  cat.debug("Creating client poker controller");
  this.skin = skin;
  this.bottomPanel = bottomPanel;
  this.clientRoom=cr;
  // Gives the bottom panel a reference back to this controller before the panel is placed and
  // added.
  bottomPanel.setClientCasinoController(this);
  background = skin.getBackround();
  addMouseMotionListener(this);
  addMouseListener(this);
  setFocusable(true);
  addKeyListener(this);
  this.setBorder(null);
  Insets insets = getInsets();
  Dimension size = bottomPanel.getPreferredSize();
  setSize(background.getIconWidth(),background.getIconHeight());
  Toolkit toolkit = Toolkit.getDefaultToolkit();
  scrnsize = toolkit.getScreenSize();
  // Scale factors relative to an 800 by 600 layout. Only the vertical one is used, to place the
  // bottom panel at row 510 scaled. For a screen 1080 pixels high, maxHeight is 1.8 and the panel
  // top lands at 918 plus the top inset.
  double tempH = scrnsize.height;
  double tempW = scrnsize.width;
  double maxHeight = tempH/ 600;
  double maxWidth = tempW/800;
  System.out.println("hoooha : "+model);
  // The bottom panel gets its preferred height but its preferred width plus 600.
  bottomPanel.setBounds(0+insets.left, (int)(510*maxHeight)+insets.top, size.width+600, size.height);
	leavetable.setIcon(Utils.getIcon("images/leave_table_u.jpg"));
	leavetable.setRolloverIcon(Utils.getIcon("images/leave_table_h.jpg"));
	leavetable.setPressedIcon(Utils.getIcon("images/leave_table_d.jpg"));
	size = leavetable.getPreferredSize();
	leavetable.setContentAreaFilled(false);
	leavetable.setBorderPainted(false);
	// The leave button starts at the unscaled position 660,555. mouseClicked later rescales that
	// position when the model is in max mode.
	leavetable.setBounds(660+insets.left,555+insets.top,size.width,size.height);
	add(leavetable);
	// Only a YES answer reaches tryExit, and tryExit itself does nothing unless the room reports
	// isWindowClosing() as 1.
	leavetable.addActionListener(new ActionListener()
		   {
			  public void actionPerformed(ActionEvent event)
			  {
				 if( JOptionPane.showConfirmDialog(ClientCasinoController.this, "Do you want to leave", "Leave", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
					tryExit();
				 }
			  }
		   });
  add(bottomPanel);
	  // bet[j] holds j+1, so bet[0] is 1 and bet[999] is 1000: a thousand choices in ascending
	  // order.
	  Integer bet[] = new Integer[1000];
		for(int j=0; j <= 999; j++) {
	  bet[j] = j+1;
		}
		jcb=new JComboBox(bet);
		jcb.setBounds(300,550,80,20);
		 add(jcb);
		  jcb.setVisible(false);
		  // Auto-spin check box, created hidden with a transparent background. This class never
		  // makes it visible.
		  cb = new JCheckBox("AUTO SPIN");
		  cb.setOpaque(false);
		  cb.setSize(180,50);
		  cb.setVisible(false);
		  add(cb);
	}		

/**
 * Entry point for server messages. Null messages are dropped before dispatch.
 */
public void serverMessageReceived(Object actions)
  {
	 if (actions==null)return;
	 handleNextEvent(actions);
  }

/**
 * Routes one server object by type in a fixed order: refresh signal, table snapshot, player
 * update, then generic action. Each of the first three branches returns early, so an object
 * matching an earlier test never reaches action dispatch.
 */
protected void handleNextEvent(Object obj)
  {
	  // Simple action 421 only asks the current model to update itself. It is neither logged nor
	  // handed to the visitor handlers.
	  if (obj instanceof SimpleAction && ((SimpleAction)obj).getId() == 421 ) {
		if (model!=null) {
			model.update();
		}
		return;
	  }
  	
	// A CasinoModel snapshot replaces the model and view, and the title is refreshed from the new
	// model.
	if (obj instanceof CasinoModel)
	{
	  cat.info("Setting poker model");
	  setPokerModel((CasinoModel)obj);
	  updateTitle();
	  return;
	}

	if (obj instanceof PlayerModel)
	{
	  cat.info("Updating player model");
	  
	  // The status is read from the player model already held by the current model, not from the
	  // received PlayerModel. With no model or no player model it stays 0, and no sit-in is sent.
	  int status = 0;
	  
	  if( model != null && ((ClientCasinoModel)model).playerModel != null ) {
		status = ((ClientCasinoModel)model).playerModel.getState();
	  }
	  
	  cat.debug("handleNextEvent():: status = " + status);
	
	  // Bit test on the state. For example, a state of 0x4001 masked with 0x4000 gives 0x4000,
	  // which is positive, so a TableServerAction with id 304 for the player's own position goes
	  // to model.doSitIn.
	  if( (status & 0x4000) > 0 ) {
		// auto sit in
		cat.debug( "if( (status & (PlayerStatus.SITIN|PlayerStatus.SITININACTIVE)) > 0 )" );
		model.doSitIn( new TableServerAction(304, ((ClientCasinoModel)model).playerModel.position) );
	  }
	  updateTitle();
	  return;
	}

	if (obj instanceof Action)
	{
	  Action action = (Action)obj;
	  // Every action except id 302 is written to the bottom panel log before dispatch.
	  if (action != null && action.getId() != 302)
	  {
		appendActionToLog(action); //Add it to the log.
	  }
	  // With a model, handleAction calls back into the matching handleX method of this class.
	  // Without a model, only ErrorAction 401 is acted on: a warning dialog, then the window is
	  // marked closed and a room close is tried. Every other action is dropped.
	  if (model!=null){
		action.handleAction(this);
	  }else{
	  	if (action instanceof ErrorAction){
	  		if (action.getId()==401){
		  		JOptionPane.showMessageDialog(this, "-Insufficient funds-", "", JOptionPane.WARNING_MESSAGE);
	  			clientRoom.markWindowAsClosed();
		    	clientRoom.tryCloseRoom();
	  		}
	  	}
	  }
	  
	 }
  }

/**
 * Handles simple actions by id. 208 and 209 pass the target seat to the model, while 220, 221 and
 * 402 add localized log lines that name the target player. Other ids are only logged at info
 * level, and every path ends in handleDefaultAction.
 */
public void handleSimpleAction(SimpleAction action) {
	int soundNo = -1;
	switch (action.getId())
	{
	case 208:
		model.doSetButton(action.getTarget());
		break;
	case 209:
		model.doSetCur(action.getTarget());
		break;
	case 220:
		// getPlayerName returns "(n)" when the target seat has no player, so the message still
		// formats.
		bottomPanel.appendLog( MessageFormat.format(bundle.getString("player.waits.big.blind"), getPlayerName(action)) );
		break;
	case 221:
		bottomPanel.appendLog( MessageFormat.format(bundle.getString("player.waits.dealer.passes"), getPlayerName(action)) );
		break;	
	case 402:
		// The model reacts to the decision timeout before the log line is added.
		model.doDecisionTimeout();
		bottomPanel.appendLog(MessageFormat.format(bundle.getString("player.timed.out"), getPlayerName(action)));
		break;
	default:
		cat.info("       don't processing - " 
		  + action 
		  + " ["+action.getId() +"|"+action.getType()+"|"+ action.getTarget()+"]" );
		break;
	}

	ServerProxy._settings.isSound();
	
	handleDefaultAction(action);
}

/**
 * Handles stage actions by id. Id 1 starts a new game in the model, clears pending bottom panel
 * requests, and arms dealCards and playerCards for handleCardAction. Ids 212 and 222 cast the
 * action to InfoAction and MessageAction, so actions with those ids must be of those classes or a
 * ClassCastException is thrown.
 */
public void handleStageAction(StageAction action) {
	int soundNo = -1;
	switch(action.getId())
	{
	case 1: // new hand
		soundNo = SoundManager.SHUFFLE_DECK;
		model.doGameStart();
		bottomPanel.requests.clear();
		 dealCards=true;
		 playerCards=true;
		cat.debug("RESET CARDS");
		break;
	case 9:
		model.checkLeftButtonsState();
		// Passing null as the check box to keep deselects the bottom panel's check boxes after the
		// model re-checks its left buttons.
		bottomPanel.deselectOtherCheckBoxes(null);
		break;
	case 11:
		model.doSetFlagForRefresh();
		break;
	case 106:
		soundNo = SoundManager.CHIPS_DRAGGING;
		model.doBettingWin(action);
		break;
	case 212:
		double winamt = ((InfoAction)action).getWin();
		model.doSetWinAmount(winamt);
		break;
	case 214:
		model.doChatRecive(action);
		break;
	case 216:
		model.doCashierRecive(action);
		break;		
	case 222:
		cat.info("ClientPokerController:handleStageAction"+action);	
		cat.debug("Broadcasted Msg: " + ((MessageAction)action).getClientMessage() );
		
		// The popup takes the room as owner and is made non-resizable. Nothing else in this class
		// shows or disposes it.
		MessagePopup m = new MessagePopup(clientRoom, ((MessageAction)action).getClientMessage() );
		m.setResizable(false);
		
		break;
	default:
		cat.info("       don't processing - " 
		  + action 
		  + " ["+action.getId() +"|"+action.getType()+"|"+ action.getTarget()+"]" );
		break;
	}

	ServerProxy._settings.isSound();

	handleDefaultAction(action);
}


	
/**
 * Sorts card actions into three cases. Id 206 with at least one card goes to the model only once
 * playerCards is armed. Id 1002 aimed at target 1001 makes the model push back cards only once
 * dealCards is armed. Every other card action goes to model.doCardAction at once, including id 206
 * with null or empty cards.
 */
public void handleCardAction(CardAction action) {
	cat.info("dealCards="+dealCards+", playersCards="+playerCards);
	
	Card[] cards = action.getCards(); 
	
	if (action.getId()==206 && cards!=null && cards.length>0 )
	{
	  
	  if (playerCards){
	  cat.info("Show players card");
	  model.doCardAction(action);
	  }  
	}
	else if (action.getId() == 1002 && action.getTarget() == 1001 ){
	  
	  cat.info("Deal Cards");
	  	if(dealCards){
	   cat.info("Deal Cards");
	   model.pushBackCards();
	  }
	 }	 
	else
	{
		cat.info("COMMUNITY CARDS cards");
		model.doCardAction(action);

	ServerProxy._settings.isSound();
	
	}
	
	
	handleDefaultAction(action);
}


/**
 * Handles betting actions. For the listed ids, the model's last sent bet is cleared first. A
 * BetRequestAction or LastMoveAction is then applied, and the bottom panel is normalized for any
 * of those ids. Id 215 updates player states from a NewHandAction, and any other id goes straight
 * to haveBetAction.
 */
public void handleBettingAction(Action action) {
	int soundNo = -1;

	switch(action.getId()) {
	case 2:
	case 3:
	case 100:
	case 101:
	case 102:
	case 103:
	case 104:
	case 105:
	case 113:
	case 114:
	case 117:
	case 118:
	case 119:
	case 120:
	case 121:
	case 122:
	case 125:
	case 127:
		model.setLastSendBetAction(null);
		if (action instanceof BetRequestAction){
			cat.debug("BET REQUEST ACTION = "+action);	
			haveBetAction(action);
			soundNo = SoundManager.PIG;
		}else if (action instanceof LastMoveAction){
			LastMoveAction lma = (LastMoveAction)action;
			// For a LastMoveAction, the action's chips value becomes the model bet and the seat's
			// amount at table, and the seat's player chips take the action's amount-at-table
			// value. The target must be a valid index into players.
			model.setBet(lma.getChips());
			((ClientCasinoModel)model).players[lma.getTarget()].setPlayerChips(lma.getAmountAtTable());
			((ClientCasinoModel)model).players[lma.getTarget()].setAmountAtTable(lma.getChips());
			cat.debug("LASTACTION="+lma);
			// skipped when the logged player is the local one
			if(!ServerProxy._name.equals(playerName)) haveBetAction(action);
			}
			
		bottomPanel.normalizePanel();
		break;
	case 215:
		// Id 215 must arrive as a NewHandAction, otherwise the cast throws ClassCastException.
		NewHandAction nha = (NewHandAction)action;
		model.doUpdateStates(nha.getStates());
		break;
	default :
		cat.info("handleBettingAction()::default case"); 
		haveBetAction(action);
		break;
	}

	ServerProxy._settings.isSound();

	handleDefaultAction(action);
}


/**
 * Handles seat and table actions by id: 212 refreshes the info strip with the player's money at
 * the table, 302 and 306 join, 303 leaves, 304 sits in, 309 and 310 close the room, 320 kicks out
 * the target, 321 and 322 mark a needed sit-in, and 323 accepts a change. Other ids do nothing. Id
 * 302 reaches this method without a log line, because handleNextEvent skips logging it.
 */
public void handleTableServerAction(TableServerAction action) {

	switch (action.getId())
	{
	case 212:
		bottomPanel.setInfoStrip(action, model.getPlayerMoneyAtTable());
		break;			
	case 302:
	case 306:
		model.doJoin(action);
		break;
	case 303:
		cat.info("ActionConstants.PLAYER_LEAVE");
		model.doLeave(action);
		break;
	case 304:
		model.doSitIn(action);
		break;
	case 309:
	case 310:
		clientRoom.closeRoom();
		break;
	case 320:
		model.doKickOut(action.getTarget());
		break;
	case 321:
	case 322:
		model.doNeedsSitIn(action);
		break;
	case 323:
		model.doAcceptingChange(action);
		break;
	default:
		break;
	}

	handleDefaultAction(action);
}



/**
 * Only error id 400 reaches the model, through placeOccupied. Other error ids go only to
 * handleDefaultAction.
 */
public void handleErrorAction(ErrorAction action)
{
	switch(action.getId()) {
		case 400: 
		model.placeOccupied(action);
		break;
		default:
		break;
	}
	handleDefaultAction(action);
}

/**
 * Empty hook called last by the simple, stage, card, betting, table and error handlers. The game
 * result handlers below never call it. A subclass can override it to observe those actions.
 */
public void handleDefaultAction(Action action) {
}

/**
 * Play actions are accepted and ignored.
 */
public void handlePlayAction(Action action)
{
}

/**
 * Like the other result handlers below, this forwards the action unchanged to one model method and
 * assumes a model is set. handleNextEvent only dispatches actions to the visitor when a model
 * exists.
 */
public void handleKenoResultAction(Action action)
{
	model.doKeno(action);
}

public void handleRouletteResultAction(Action action)
{
	model.doRoulette(action);
}

public void handleMiniRouletteResultAction(Action action)
{
	model.doMiniRoulette(action);
}

public void handleRoulChakraResultAction(Action action)
{
  	model.doRoulChakra(action);
}

public void handleRouletteTimerResultAction(Action action)
{
	model.doRouletteTimer(action);
}

public void handleMiniRouletteTimerResultAction(Action action)
{
	model.doMiniRouletteTimer(action);
}

public void handleRouletteFiveMinTimerResultAction(Action action)
{
	model.doRouletteFiveMinTimer(action);
}

public void handleCardRouletteResultAction(Action action)
{
	model.doCardRoulette(action);
}

public void handleCardRouletteTimerResultAction(Action action)
{
	model.doCardRouletteTimer(action);
}

/**
 * Slot results go to whichever model is installed. For the slot table types this is the instance
 * cached by newClientCasinoModel.
 */
public void handleSlotsResultAction(Action action)
{
	model.doSlots(action);
}

public void handleAstroSlotsResultAction(Action action)
{
	model.doAstroSlots(action);
}
public void handleGemsSlotsResultAction(Action action)
{
	model.doGemsSlots(action);
}

public void handleBaccaratResultAction(Action action)
{
	model.doBaccarat(action);
}
public void handleVideoPokerResultAction(Action action)
{
	model.doVideoPoker(action);
}

public void handleDoPaaseResultAction(Action action)
{
	model.doDoPaase(action);
}

public void handleQueenResultAction(Action action)
{
	model.doQueen(action);
}

public void handle3PaaseResultAction(Action action)
{
	model.do3Paase(action);
}

public void handleFunTargetResultAction(Action action)
{
	model.doFunTarget(action);
}

public void handleTargetNoTimerResultAction(Action action)
{
	model.doTargetNoTimer(action);
}

public void handleComboResultAction(Action action)
{
	model.doCombo(action);
}

/**
 * Bingo calls are forwarded unchanged. The bingo accessors further down read tickets and ids from
 * the same model and lobby table.
 */
public void handleBingoCallAction(BingoCallAction action){
	model.doBingo(action);
}
public void handleTwinsResultAction(Action action){
	model.doTwins(action);
}

/**
 * Sets the window title to the model title, the client player name and " Hand Id: ", adding the
 * hand id only when it is above 1. With title "12 : Alpha : ", name "P" and hand id 7, the result
 * is "12 : Alpha : P Hand Id: 7". With hand id 1 the title ends at "Hand Id: ".
 */
public void updateTitle() {
	if (model==null)return;
	if (model.getHandId() > 1)
		clientRoom.setTitle(model.getTitle() + model.getClientPlayerName()+" Hand Id: "+model.getHandId());
	else
		clientRoom.setTitle(model.getTitle() + model.getClientPlayerName()+" Hand Id: ");
	cat.debug("Updating Title = "+model.getTitle());
	cat.debug("model.getClientPlayerName()"+model.getClientPlayerName());
}

/**
 * Same layout as the no-argument form, but the passed id only decides whether a number is added.
 * The number shown is model.getHandId().
 */
public void updateTitle(int id) {
	if (model==null)return;
	if (id > 1)
		clientRoom.setTitle(model.getTitle() + model.getClientPlayerName()+" Hand Id: "+model.getHandId());
	else
		clientRoom.setTitle(model.getTitle() + model.getClientPlayerName()+" Hand Id: ");
}

public ClientCasinoView getView() {
  return view;
}

/**
 * Replaces the model and view from a table snapshot. The previous model's hand id is stored as the
 * new model's old hand id, which lets the new model compare hands across snapshots. With no
 * previous model that value is 0.
 */
protected void setPokerModel(CasinoModel pokerModel) {
  int prevHandId =0 ;
  if (model!=null)
  	prevHandId=model.getHandId();
	
  model = newClientCasinoModel(pokerModel);
  model.setOldHandId(prevHandId);
  cat.debug("oldHandId = "+model.getOldHandId()+"newHandId = "+model.getHandId());	
  LobbyTableModel lobbyTableModel = pokerModel.getLobbyTable();
  // Only bingo tables give the view the room name; other tables pass null.
  if (lobbyTableModel instanceof LobbyBingoModel){
  	view = new ClientCasinoView(model, skin,clientRoom.getName());
  }else
  	view = new ClientCasinoView(model, skin,null);
	
  model.setView(view);
// window title: table id followed by the table name
  String windowTitle  = lobbyTableModel.getName() + " : ";
  int windowId = lobbyTableModel.getId();
  
  String winId = Integer.toString(windowId) + " : ";
	// For the listed lobby types the model title becomes the id and then the name: table 12 named
	// "Alpha" yields "12 : Alpha : ". Types not listed keep whatever title the model already has,
	// which updateTitle then uses.
	if ((lobbyTableModel instanceof LobbyBlackJackModel)||(lobbyTableModel instanceof LobbyKenoModel)||(lobbyTableModel instanceof LobbyRouletteModel)||(lobbyTableModel instanceof LobbyMiniRouletteModel)||(lobbyTableModel instanceof LobbyRoulChakraModel)||(lobbyTableModel instanceof LobbyRouletteTimerModel)||(lobbyTableModel instanceof LobbyRouletteFiveMinTimerModel)||(lobbyTableModel instanceof LobbyMiniRouletteTimerModel)||(lobbyTableModel instanceof LobbyVideoPokerModel) || (lobbyTableModel instanceof LobbyCrapsModel) || (lobbyTableModel instanceof LobbyQueenModel) || (lobbyTableModel instanceof LobbyDoPaaseModel) || (lobbyTableModel instanceof LobbyDoPaaseTimerModel) || (lobbyTableModel instanceof Lobby3PaaseModel) || (lobbyTableModel instanceof Lobby3PaaseTimerModel) || (lobbyTableModel instanceof LobbyDiceColorModel) || (lobbyTableModel instanceof LobbyComboModel) || (lobbyTableModel instanceof LobbyBaccaratModel) || (lobbyTableModel instanceof LobbyCardRouletteModel) || (lobbyTableModel instanceof LobbyCardRouletteTimerModel) || (lobbyTableModel instanceof LobbySlotsModel)  || (lobbyTableModel instanceof LobbyAstroSlotsModel)|| (lobbyTableModel instanceof LobbyGemsSlotsModel) || (lobbyTableModel instanceof LobbyJokerPokerModel) || (lobbyTableModel instanceof LobbyTargetModel) || (lobbyTableModel instanceof LobbyBadaBingoModel) || (lobbyTableModel instanceof LobbyKenoKingModel) || (lobbyTableModel instanceof LobbyChakraModel) || (lobbyTableModel instanceof LobbyChakraTimerModel) || (lobbyTableModel instanceof LobbyRouletteMiniTimerModel) || (lobbyTableModel instanceof LobbySlotsCleoModel) || (lobbyTableModel instanceof LobbySlotsCityGoldModel) || (lobbyTableModel instanceof LobbySlotsFSModel) || (lobbyTableModel instanceof LobbyCricketSlotsModel) || (lobbyTableModel instanceof LobbyRainForestModel) || (lobbyTableModel instanceof LobbySlotsSpaceModel)|| (lobbyTableModel instanceof LobbyLottoSlotModel)|| (lobbyTableModel instanceof LobbyLucky7SlotsModel)|| (lobbyTableModel instanceof LobbyTarzanSlotsModel)|| (lobbyTableModel instanceof LobbyTreasureSlotsModel)|| (lobbyTableModel instanceof LobbyMagicForestSlotsModel)|| (lobbyTableModel instanceof LobbyWishSlotModel) || (lobbyTableModel instanceof LobbyBingoModel) || (lobbyTableModel instanceof LobbyHeadOrTailModel) || (lobbyTableModel instanceof LobbyBeachSlotModel) || (lobbyTableModel instanceof LobbyMagicTimerModel) || (lobbyTableModel instanceof LobbyMagicWheelModel) || (lobbyTableModel instanceof LobbyGoldenWheelModel) || (lobbyTableModel instanceof LobbyFunTargetModel) || (lobbyTableModel instanceof LobbyTargetNoTimerModel) || (lobbyTableModel instanceof LobbyRoulette18Model) ||(lobbyTableModel instanceof LobbyRoulette18NewModel) || (lobbyTableModel instanceof LobbyAmRouletteModel) || (lobbyTableModel instanceof LobbyAmRouletteNewModel) || (lobbyTableModel instanceof LobbyAmRouletteMiniNewTimerModel) || (lobbyTableModel instanceof LobbyKatiModel) || (lobbyTableModel instanceof LobbyTwinsModel) || (lobbyTableModel instanceof LobbyTwinsOrigModel) || (lobbyTableModel instanceof LobbyLucky74Model) || (lobbyTableModel instanceof LobbyChampionPokerModel) || (lobbyTableModel instanceof LobbySevenUpSevenDownModel) || (lobbyTableModel instanceof LobbySpinJokerPokerModel) || (lobbyTableModel instanceof LobbyJokerWildModel) || (lobbyTableModel instanceof LobbyMillionaireModel) || (lobbyTableModel instanceof LobbySuperTimesPokerModel) || (lobbyTableModel instanceof LobbyTenJacksNBetterModel) || (lobbyTableModel instanceof LobbyExtraDrawerModel)|| (lobbyTableModel instanceof LobbyNoHoldModel) || (lobbyTableModel instanceof LobbyTwoPairModel) || (lobbyTableModel instanceof LobbyJokerBonusModel) || (lobbyTableModel instanceof LobbyRoyal74Model) ||(lobbyTableModel instanceof LobbyAmRouletteNewTimerModel) || (lobbyTableModel instanceof LobbyMagicTimerNewModel) || (lobbyTableModel instanceof LobbyTeenPattiNewModel) || (lobbyTableModel instanceof LobbyRoulette18NewTimerModel) || (lobbyTableModel instanceof LobbyRummyModel) || (lobbyTableModel instanceof LobbyPoolRummyModel) || (lobbyTableModel instanceof LobbyPoolRummyModel2) || (lobbyTableModel instanceof LobbyDealsModel) || (lobbyTableModel instanceof LobbyDealsModel2) || (lobbyTableModel instanceof LobbyRummy21Model) || (lobbyTableModel instanceof LobbyGinRummyModel) || (lobbyTableModel instanceof LobbyRummy500Model) ||(lobbyTableModel instanceof LobbyContractRummyModel)||(lobbyTableModel instanceof LobbyContractMayIModel)||(lobbyTableModel instanceof LobbySlotsTeenPattiModel) || (lobbyTableModel instanceof LobbyCrazyEightsModel) || (lobbyTableModel instanceof LobbyRummyTournamentModel) || (lobbyTableModel instanceof LobbyRummyOklahomaGinModel) || (lobbyTableModel instanceof LobbyRummyOklahomaGin2Model)|| (lobbyTableModel instanceof LobbyBasicRummyModel) ||(lobbyTableModel instanceof LobbyTripleRouletteModel) || (lobbyTableModel instanceof LobbyGinTournyModel) || (lobbyTableModel instanceof LobbyWheelOfRichesModel) || (lobbyTableModel instanceof LobbySpadesModel) || (lobbyTableModel instanceof LobbyHeartsModel)){

	 StringBuffer sb = new StringBuffer();
	 LobbyTableModel one = lobbyTableModel;
	double lowBet = one.getMinBet();
	double highBet = one.getMaxBet();
	if (highBet == -1){highBet = 0;}
	 if ((lobbyTableModel instanceof LobbyVideoPokerModel)){
		lowBet = 10;
		highBet = 50;
	}
	 sb.append(" Pts").append(lowBet);
	 sb.append("/Pts").append(highBet);
  	model.setTitle(winId + windowTitle);
  }
	
  // Repaints so that paintComponent switches from the bare background to the view and model.
  repaint();
}

/**
 * Chooses the client model class for a snapshot. The check for _type 65536 or 131072 comes before
 * any lobby type, and after that the first matching lobby type wins, so an added branch must come
 * before any type it extends. An unmatched type gets a plain ClientCasinoModel. Each branch casts
 * the skin to that game's skin class, so the room skin must match the table type or a
 * ClassCastException is thrown.
 */
protected ClientCasinoModel newClientCasinoModel(CasinoModel pokerModel) {
	if (pokerModel._type == 65536 || pokerModel._type == 131072){
		return new ClientBJModel(pokerModel, (BJRoomSkin)skin, this, bottomPanel);
	}
	else if (pokerModel.getLobbyTable() instanceof LobbyKenoModel)
	  	return new ClientKenoModel(pokerModel, (KenoRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyRouletteModel)
	  	return new ClientRouletteModel(pokerModel, (RouletteRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyMiniRouletteModel)
	  	return new ClientMiniRouletteModel(pokerModel, (MiniRouletteRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyRoulChakraModel)
	  	return new ClientRoulChakraModel(pokerModel, (RoulChakraRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyRouletteTimerModel)
	  	return new ClientRouletteTimerModel(pokerModel, (RouletteTimerRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyAmRouletteNewTimerModel)
		return new ClientAmRouletteNewTimerModel(pokerModel, (AmRouletteNewTimerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyAmRouletteMiniNewTimerModel)
		return new ClientAmRouletteMiniNewTimerModel(pokerModel, (AmRouletteMiniNewTimerRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyRoulette18NewTimerModel)
		return new ClientRoulette18NewTimerModel(pokerModel, (Roulette18NewTimerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyRouletteMiniTimerModel)
	  	return new ClientRouletteMiniTimerModel(pokerModel, (RouletteMiniTimerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyRouletteFiveMinTimerModel)
	  	return new ClientRouletteFiveMinTimerModel(pokerModel, (RouletteFiveMinTimerRoomSkin)skin, this, bottomPanel);
		else if (pokerModel.getLobbyTable() instanceof LobbyMiniRouletteTimerModel)
	  	return new ClientMiniRouletteTimerModel(pokerModel, (MiniRouletteTimerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyBaccaratModel)
	  	return new ClientBaccaratModel(pokerModel, (BaccaratRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyVideoPokerModel)
	  	return new ClientVideoPokerModel(pokerModel, (VideoPokerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyCrapsModel)
	  	return new ClientCrapsModel(pokerModel, (CrapsRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyQueenModel)
	  	return new ClientQueenModel(pokerModel, (QueenRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyDoPaaseModel)
	  	return new ClientDoPaaseModel(pokerModel, (DoPaasePlainRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyDoPaaseTimerModel)
	  	return new ClientDoPaaseTimerModel(pokerModel, (DoPaaseRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof Lobby3PaaseModel)
	  	return new Client3PaaseModel(pokerModel, (TeenPaaseRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof Lobby3PaaseTimerModel)
	  	return new Client3PaaseTimerModel(pokerModel, (TeenPaaseTimerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyComboModel)	
	  	return new ClientComboModel(pokerModel, (ComboRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyDiceColorModel)	
	  	return new ClientDiceColorModel(pokerModel, (DiceColorRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyCardRouletteModel)
	  	return new ClientCardRouletteModel(pokerModel, (CardRouletteRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyCardRouletteTimerModel)
	  	return new ClientCardRouletteTimerModel(pokerModel, (CardRouletteTimerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyBingoModel)
	  	return new ClientBingoModel(pokerModel, (BingoRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbySlotsModel){
		  // Slot models, and some timer and roulette models, are kept in fields of this controller
		  // and built only once. Its later table details get the same instance back, tied to this
		  // room's skin, controller and bottom panel, until tryExit resets the field.
		  if (slotModel == null){
		  	slotModel = new ClientSlotsModel(pokerModel, (SlotsRoomSkin)skin, this, bottomPanel);
		  }
		return slotModel;
		}
	else if (pokerModel.getLobbyTable() instanceof LobbyJokerPokerModel)
	  	return new ClientJokerPokerModel(pokerModel, (JokerPokerRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyTargetModel)
	  	return new ClientTargetModel(pokerModel, (TargetRoomSkin)skin, this, bottomPanel);	  
	else if (pokerModel.getLobbyTable() instanceof LobbyBadaBingoModel)
	  	return new ClientBadaBingoModel(pokerModel, (BadaBingoRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyChakraModel)
	  	return new ClientChakraModel(pokerModel, (ChakraRoomSkin)skin, this, bottomPanel);
		
	else if (pokerModel.getLobbyTable() instanceof LobbyChakraTimerModel){
	  	// Chakra timer tables reuse one model in the same build-once way as the slot tables.
	  	if (chakraTimer == null ){
			chakraTimer=new ClientChakraTimerModel(pokerModel, (ChakraTimerRoomSkin)skin, this, bottomPanel);
		}
	  return chakraTimer;
	}

	else if (pokerModel.getLobbyTable() instanceof LobbyKenoKingModel)
	  	return new ClientKenoKingModel(pokerModel, (KenoKingRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyHeadOrTailModel)
	  	return new ClientHeadOrTailModel(pokerModel, (HeadOrTailRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbySlotsCleoModel){
	  	if (cleoSlotsModel == null){
		  	cleoSlotsModel = new ClientSlotsCleoModel(pokerModel, (SlotsCleoRoomSkin)skin, this, bottomPanel);
		  }
	  return cleoSlotsModel;
	}
	else if (pokerModel.getLobbyTable() instanceof LobbySlotsCityGoldModel){
	  	if (cityGoldSlotsModel == null){
		  	cityGoldSlotsModel = new ClientSlotsCityGoldModel(pokerModel, (SlotsCityGoldRoomSkin)skin, this, bottomPanel);
		  }
	  return cityGoldSlotsModel;
	}
else if (pokerModel.getLobbyTable() instanceof LobbySlotsFSModel){
	  	if (slotsFSModel == null){
		  	slotsFSModel = new ClientSlotsFSModel(pokerModel, (SlotsFSRoomSkin)skin, this, bottomPanel);
		  }
	  return slotsFSModel;
	}
	else if (pokerModel.getLobbyTable() instanceof LobbyCricketSlotsModel){
	  	if (cricketSlotModel == null){
		  	cricketSlotModel = new ClientCricketSlotsModel(pokerModel, (CricketSlotsRoomSkin)skin, this, bottomPanel);
		  }
	  return cricketSlotModel;
	  }
	  else if (pokerModel.getLobbyTable() instanceof LobbySlotsSpaceModel){
	  	if (spaceSlotsModel == null){
		  	spaceSlotsModel = new ClientSlotsSpaceModel(pokerModel, (SlotsSpaceRoomSkin)skin, this, bottomPanel);
		  }
	  return spaceSlotsModel;
	  }
	  else if (pokerModel.getLobbyTable() instanceof LobbyRainForestModel){
	  	if (rainforestModel == null){
		  	rainforestModel = new ClientRainForestModel(pokerModel, (RainForestRoomSkin)skin, this, bottomPanel);
		  }
	  return rainforestModel;
	  }
	  else if (pokerModel.getLobbyTable() instanceof LobbyLottoSlotModel){
		  if (lottoSlotsModel == null){
			  lottoSlotsModel = new ClientLottoSlotsModel(pokerModel, (LottoSlotsRoomSkin)skin, this, bottomPanel);
		  }
		  return lottoSlotsModel;
	  }
	  else if (pokerModel.getLobbyTable() instanceof LobbyLucky7SlotsModel){
		if (lucky7SlotModel == null){
			lucky7SlotModel = new ClientLucky7SlotsModel(pokerModel, (Lucky7SlotsRoomSkin)skin, this, bottomPanel);
		}
		return lucky7SlotModel;
	  }
	else if (pokerModel.getLobbyTable() instanceof LobbyTarzanSlotsModel)
	  	return new ClientTarzanSlotsModel(pokerModel, (TarzanSlotsRoomSkin)skin, this, bottomPanel);
	  
	  else if (pokerModel.getLobbyTable() instanceof LobbyMagicForestSlotsModel){
	  	if (magicSlotModel == null){
		  	magicSlotModel = new ClientMagicForestSlotsModel(pokerModel, (MagicForestSlotsRoomSkin)skin, this, bottomPanel);
		  }
	  return magicSlotModel;
	  }
	  else if (pokerModel.getLobbyTable() instanceof LobbyTreasureSlotsModel){
	  	if (treasureSlotsModel == null){
		  	treasureSlotsModel = new ClientTreasureSlotsModel(pokerModel, (TreasureSlotsRoomSkin)skin, this, bottomPanel);
		  }
	  return treasureSlotsModel;
	  }
	  else if (pokerModel.getLobbyTable() instanceof LobbyWishSlotModel){
		  if (wishSlots == null){
			  wishSlots = new ClientWishSlotModel(pokerModel, (WishSlotRoomSkin)skin, this, bottomPanel);
		  }
		  return wishSlots;
	  }

	else if (pokerModel.getLobbyTable() instanceof LobbyKatiModel)
			  return new ClientKatiModel(pokerModel, (KatiRoomSkin)skin, this, bottomPanel);
		  else if (pokerModel.getLobbyTable() instanceof LobbyRummyModel)
				return new ClientRummyModel(pokerModel, (RummyRoomSkin)skin, this, bottomPanel);
  else if (pokerModel.getLobbyTable() instanceof LobbyRummyTournamentModel)
    			return new ClientRummyTournamentModel(pokerModel, (RummyTournamentRoomSkin)skin, this, bottomPanel);
     else if (pokerModel.getLobbyTable() instanceof LobbyGinTournyModel)
                  return new ClientGinTournyModel(pokerModel, (GinTournyRoomSkin)skin, this, bottomPanel);
             else if (pokerModel.getLobbyTable() instanceof LobbySlotsTeenPattiModel)
                return new ClientSlotsTeenPattiModel(pokerModel, (SlotsTeenPattiRoomSkin)skin, this, bottomPanel);

     else if (pokerModel.getLobbyTable() instanceof LobbyRummy21Model)
				 return new ClientRummy21Model(pokerModel, (Rummy21RoomSkin)skin, this, bottomPanel);
				else if (pokerModel.getLobbyTable() instanceof LobbyGinRummyModel)
					  return new ClientGinRummyModel(pokerModel, (GinRummyRoomSkin)skin, this, bottomPanel);
					 else if (pokerModel.getLobbyTable() instanceof LobbyRummy500Model)
							return new ClientRummy500Model(pokerModel, (Rummy500RoomSkin)skin, this, bottomPanel);
						else if (pokerModel.getLobbyTable() instanceof LobbyRummyOklahomaGinModel)
							   return new ClientRummyOklahomaGinModel(pokerModel, (RummyOklahomaGinRoomSkin)skin, this, bottomPanel);
						else if (pokerModel.getLobbyTable() instanceof LobbyRummyOklahomaGin2Model)
                                      return new ClientRummyOklahomaGin2Model(pokerModel, (RummyOklahomaGin2RoomSkin)skin, this, bottomPanel);
						   else if (pokerModel.getLobbyTable() instanceof LobbyContractRummyModel)
				                    return new ClientContractRummyModel(pokerModel, (ContractRummyRoomSkin)skin, this, bottomPanel);
							 else if (pokerModel.getLobbyTable() instanceof LobbyContractMayIModel)
				                   return new ClientContractMayIModel(pokerModel, (ContractMayIRoomSkin)skin, this, bottomPanel);
						else if (pokerModel.getLobbyTable() instanceof LobbyBasicRummyModel)
                            			    return new ClientBasicRummyModel(pokerModel, (BasicRummyRoomSkin)skin, this, bottomPanel);
						else if (pokerModel.getLobbyTable() instanceof LobbyRummy2Model)
                                                     return new ClientRummy2Model(pokerModel, (Rummy2RoomSkin)skin, this, bottomPanel);
						 else if (pokerModel.getLobbyTable() instanceof LobbyRummy221Model)
                                                   	return new ClientRummy221Model(pokerModel, (Rummy221RoomSkin)skin, this, bottomPanel);
						 else if (pokerModel.getLobbyTable() instanceof LobbyPoolRummyModel2)
                                          return new ClientPoolRummyModel2(pokerModel, (PoolRummy2RoomSkin)skin, this, bottomPanel);
						else if (pokerModel.getLobbyTable() instanceof LobbyDealsModel2)
                                          return new ClientDealsModel2(pokerModel, (Deals2RoomSkin)skin, this, bottomPanel);
				     		    else if (pokerModel.getLobbyTable() instanceof LobbyCrazyEightsModel)
                                              return new ClientCrazyEightsModel(pokerModel, (CrazyEightsRoomSkin)skin, this, bottomPanel);
					else if (pokerModel.getLobbyTable() instanceof LobbyWishSlotModel){
						  if (wishSlots == null){
							  wishSlots = new ClientWishSlotModel(pokerModel, (WishSlotRoomSkin)skin, this, bottomPanel);
						  }
						  return wishSlots;
					}
	else if (pokerModel.getLobbyTable() instanceof LobbyMagicTimerModel)
	  	return new ClientMagicTimerModel(pokerModel, (MagicTimerRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyMagicTimerNewModel)
            return new ClientMagicTimerNewModel(pokerModel, (MagicTimerNewRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyMagicWheelModel)
	  	return new ClientMagicWheelModel(pokerModel, (MagicWheelRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyGoldenWheelModel)
	  	return new ClientGoldenWheelModel(pokerModel, (GoldenWheelRoomSkin)skin, this, bottomPanel);
	else if (pokerModel.getLobbyTable() instanceof LobbyFunTargetModel){
	 		// targetTimer holds the fun target model, built once and reused until tryExit clears
	 		// it.
	 		if (targetTimer == null ){
		  		targetTimer=new ClientFunTargetModel(pokerModel, (FunTargetRoomSkin)skin, this, bottomPanel);
			}
		return targetTimer;
	  
	  }
	else if (pokerModel.getLobbyTable() instanceof LobbyTargetNoTimerModel){
	  	if (targetNoTimer == null ){
			targetNoTimer=new ClientTargetNoTimerModel(pokerModel, (TargetNoTimerRoomSkin)skin, this, bottomPanel);
		}
		return targetNoTimer;
	}
    else if (pokerModel.getLobbyTable() instanceof LobbyRoulette18Model)
	  	return new ClientRoulette18Model(pokerModel, (Roulette18RoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyRoulette18NewModel)
	  	return new ClientRoulette18NewModel(pokerModel, (Roulette18NewRoomSkin)skin, this, bottomPanel);
        	else if (pokerModel.getLobbyTable() instanceof LobbyAmRouletteModel){
			  // American roulette tables, old and new, each keep one cached model, so later
			  // snapshots keep the state that instance already holds.
			  if (amroulette == null ){
				amroulette=new ClientAmRouletteModel(pokerModel, (AmRouletteRoomSkin)skin, this, bottomPanel);
				}
			return amroulette;
		}
    else if (pokerModel.getLobbyTable() instanceof LobbyAmRouletteNewModel) {
			  if (amroulettenew == null) {
				  amroulettenew = new ClientAmRouletteNewModel(pokerModel, (AmRouletteNewRoomSkin) skin, this, bottomPanel);
			  }
			  return amroulettenew;
	  }

        		else if (pokerModel.getLobbyTable() instanceof LobbyTwinsModel)
                                 return new ClientTwinsModel(pokerModel, (TwinsRoomSkin)skin, this, bottomPanel);
               else if (pokerModel.getLobbyTable() instanceof LobbyTwinsOrigModel)
                                          return new ClientTwinsOrigModel(pokerModel, (TwinsOrigRoomSkin)skin, this, bottomPanel);
               else if (pokerModel.getLobbyTable() instanceof LobbyLucky74Model)
   			    				   return new ClientLucky74Model(pokerModel, (Lucky74RoomSkin)skin, this, bottomPanel);
               else if (pokerModel.getLobbyTable() instanceof LobbyChampionPokerModel)
   			    				   return new ClientChampionPokerModel(pokerModel, (ChampionPokerRoomSkin)skin, this, bottomPanel);
               else if (pokerModel.getLobbyTable() instanceof LobbySevenUpSevenDownModel)
   					    				   return new ClientSevenUpSevenDownModel(pokerModel, (SevenUpSevenDownRoomSkin)skin, this, bottomPanel);
               else if (pokerModel.getLobbyTable() instanceof LobbyJokerWildModel)
   			    				   return new ClientJokerWildModel(pokerModel, (JokerWildRoomSkin)skin, this, bottomPanel);
               else if (pokerModel.getLobbyTable() instanceof LobbySpinJokerPokerModel)
									   return new ClientSpinJokerPokerModel(pokerModel, (SpinJokerPokerRoomSkin)skin, this, bottomPanel);
    		else if (pokerModel.getLobbyTable() instanceof LobbySuperTimesPokerModel)
   			    				   return new ClientSuperTimesPokerModel(pokerModel, (SuperTimesPokerRoomSkin)skin, this, bottomPanel);
    		else if (pokerModel.getLobbyTable() instanceof LobbyMillionaireModel)
					    return new ClientMillionaireModel(pokerModel, (MillionaireRoomSkin)skin, this, bottomPanel);
            else if (pokerModel.getLobbyTable() instanceof LobbyTeenPattiNewModel)
                    return new ClientTeenPattiNewModel(pokerModel, (TeenPattiNewRoomSkin)skin, this, bottomPanel);
			else if (pokerModel.getLobbyTable() instanceof LobbyTenJacksNBetterModel)
					return new ClientTenJacksNBetterModel(pokerModel, (TenJacksNBetterRoomSkin)skin, this, bottomPanel);		       
			else if (pokerModel.getLobbyTable() instanceof LobbyExtraDrawerModel)
   			    				   return new ClientExtraDrawerModel(pokerModel, (ExtraDrawerRoomSkin)skin, this, bottomPanel);
    		else if (pokerModel.getLobbyTable() instanceof LobbyNoHoldModel)
   			    				   return new ClientNoHoldModel(pokerModel, (NoHoldRoomSkin)skin, this, bottomPanel);
    		else if (pokerModel.getLobbyTable() instanceof LobbyTwoPairModel)
   			    				   return new ClientTwoPairModel(pokerModel, (TwoPairRoomSkin)skin, this, bottomPanel);
    		else if (pokerModel.getLobbyTable() instanceof LobbyJokerBonusModel)
	    				   return new ClientJokerBonusModel(pokerModel, (JokerBonusRoomSkin)skin, this, bottomPanel);
	    	else if (pokerModel.getLobbyTable() instanceof LobbyRoyal74Model)
  				   return new ClientRoyal74Model(pokerModel, (Royal74RoomSkin)skin, this, bottomPanel);
		   else if (pokerModel.getLobbyTable() instanceof LobbyAstroSlotsModel)
	{
		if (astroSlotModel == null)
			{
			astroSlotModel = new ClientAstroSlotsModel(pokerModel, (AstroSlotsRoomSkin)skin, this, bottomPanel);
			}
		return astroSlotModel;
	}

	else if (pokerModel.getLobbyTable() instanceof LobbyGemsSlotsModel)
		{
		if (gemsSlotModel == null)
			{
			gemsSlotModel = new ClientGemsSlotsModel(pokerModel, (GemsSlotsRoomSkin)skin, this, bottomPanel);
			}
		return gemsSlotModel;
		}

		else if (pokerModel.getLobbyTable() instanceof LobbyWheelOfRichesModel)
		{
		return new ClientWheelOfRichesModel(pokerModel, (WheelOfRichesRoomSkin)skin, this, bottomPanel);
		}
		  
		  else if (pokerModel.getLobbyTable() instanceof LobbyPoolRummyModel)
	{
		return new ClientPoolRummyModel(pokerModel, (PoolRummyRoomSkin)skin, this, bottomPanel);
	}

                else if (pokerModel.getLobbyTable() instanceof LobbyDealsModel)
        {
                return new ClientDealsModel(pokerModel, (DealsRoomSkin)skin, this, bottomPanel);
        }
			 else if (pokerModel.getLobbyTable() instanceof LobbyTripleRouletteModel)
                        return new ClientTripleRouletteModel(pokerModel, (TripleRouletteRoomSkin)skin, this, bottomPanel);
	 else if (pokerModel.getLobbyTable() instanceof LobbySpadesModel)
                        return new ClientSpadesModel(pokerModel, (SpadesRoomSkin)skin, this, bottomPanel);
	 else if (pokerModel.getLobbyTable() instanceof LobbyHeartsModel)
                        return new ClientHeartsModel(pokerModel, (HeartsRoomSkin)skin, this, bottomPanel);
		  
		else {
			// Fallback for any unmatched lobby type, treating the skin as a plain RoomSkin.
			return new ClientCasinoModel(pokerModel, (RoomSkin)skin, this, bottomPanel);
		}
}

public ClientCasinoModel getModel() {
   return model;
}

/**
 * Counts seats whose controller exists, is not a null player, and has a state that
 * PlayerStatus.isActive accepts. A model must be set, because its client players array is read
 * directly.
 */
public int getPlayersPlayCount() {
	ClientPlayerController[] models = model.getClientPlayers();
	int count = 0;
	for(int i=0; i<models.length; i++) {
		if( isPlayerPlay(models[i]) )
			count++;
	}
   return count;
}

private boolean isPlayerPlay(ClientPlayerController model) {
	// A null array entry counts as an empty seat, the same as a null player.
	if( model == null || model.isNullPlayer()) return false;
	if( !PlayerStatus.isActive(model.getState()))
		return false;

	return true;
}

/**
 * Paints only the background until both model and view exist. After that the view paints first and
 * the model paints on top. In between, the leave button is removed for the listed rummy and card
 * games, moved to a scaled spot for ClientRummyModel and ClientRummy2Model, and otherwise placed
 * at 2660,2555, far from its 660,555 layout position.
 */
public void paintComponent(Graphics g)
  {
	super.paintComponent(g);
	if (model == null || view == null)
	{
	  background.paintIcon(clientRoom, g, 0,0);
	}
	else
	{
		view.paint(this, g);
	if (model instanceof ClientRummyOklahomaGin2Model) 
			remove(leavetable);
	else if ((model instanceof ClientWheelOfRichesModel) || (model instanceof ClientPoolRummyModel)) 
		remove(leavetable);
	 else if ((model instanceof ClientDealsModel) || (model instanceof ClientPoolRummyModel2)) 
		remove(leavetable);
	 else if ((model instanceof ClientDealsModel2) || (model instanceof ClientGinRummyModel)) 
		remove(leavetable);
	 else if ((model instanceof ClientRummy21Model) || (model instanceof ClientRummy500Model)) 
		remove(leavetable);
	 else if ((model instanceof ClientContractRummyModel) || (model instanceof ClientRummy221Model)) 
		remove(leavetable);
	else if (model instanceof ClientSpadesModel) 
		remove(leavetable);
	else if (model instanceof ClientBasicRummyModel) 
		remove(leavetable);
	 else if (model instanceof ClientHeartsModel) {
		 remove(leavetable);
	 }else if ((model instanceof ClientRummyModel) || (model instanceof ClientRummy2Model)){
			// With max dimensions 1.5 and 1.2 the button goes to 1015,666: 660 times 1.5 is 990,
			// plus 25, and 555 times 1.2 is 666.
			leavetable.setLocation((int)(660*model.getMaxDimension()[0])+(int)(25),(int)(555*model.getMaxDimension()[1]));
			
			}
	
	else {
		leavetable.setLocation(2660,2555);
	 }
	
	model.paint(this, g);
	}
}

/**
 * Chip and bankroll values come from the room window, not from the model.
 */
public double getPlayerChips() {
return clientRoom.getPlayerChips();
}
public double getPlayerBankRoll(){
return clientRoom.getPlayerBankRoll();
}

/**
 * Returns -1 without a model and 0 with one, so with a model every seat comparison in this class
 * uses seat 0.
 */
public int getPlayerNo() {

if (model==null){
	cat.debug("Model is null ");
	return -1;
}
	else{
	return 0; 
}

}

/**
 * Writes one action to the bottom panel log. Id 1 adds a separator, id 200 logs the turn notice
 * for the client player, and other ids log the action's own message text when it is not empty.
 * Only that default case updates playerName.
 */
public void appendActionToLog(Action action) {
	switch(action.getId())
	{
	case 1:
		bottomPanel.appendSep();
		break;
	case 200:
		bottomPanel.logItsYourTurn(model.getClientPlayerName());
		break;
	default:
		String s = action.toMessage(getPlayerName(action));
      playerName =  getPlayerName(action);
		if (s.length() > 0) {
		  cat.debug("Player name = "+s );
		bottomPanel.appendLog(s.toString());
		}
		break;
	}
}

/**
 * Turns a target seat into a player name. A negative or out-of-range target, a missing client
 * player array, or an empty seat all give the number in parentheses, such as "(-1)" or "(7)".
 */
public String getPlayerName(Action action) {
	int target = action.getTarget();
	// The bound comes from getPlayers() but the lookup uses getClientPlayers(), so both arrays are
	// assumed to be the same length.
	boolean isTherePlayer = target >=0 && model != null && target<model.getPlayers().length;

	ClientPlayerController player = null;
	if( isTherePlayer && model.getClientPlayers() != null ) {
		player = (model.getClientPlayers())[target];
	}

	isTherePlayer = player != null;
	if( isTherePlayer )
	{
	return player.getPlayerName();
	}
	return "(" + target + ")";
}

/**
 * Does nothing unless isWindowClosing() returns 1. Otherwise it clears the waiting list, closes
 * the room, and resets the model caches of this controller listed below.
 */
public void tryExit(){
	cat.info("tryExit");
	if (clientRoom.isWindowClosing()!=1) return;
	if (model!=null){
		model.clearWaitingList();
	}
	clientRoom.closeRoom();
	// Once these caches are null, the next snapshot of those table types builds a new model bound
	// to this controller.
	slotModel = null;
	cleoSlotsModel = null;
	cricketSlotModel = null;
	rainforestModel = null;
	spaceSlotsModel = null;
	lottoSlotsModel = null;
	lucky7SlotModel = null;
	magicSlotModel = null;
	treasureSlotsModel = null;
	wishSlots = null;
	slotsFSModel = null;
	chakraTimer = null;
	cityGoldSlotsModel = null;
	amroulette = null;
	amroulettenew=null;
	targetTimer = null;
	targetNoTimer = null;
	astroSlotModel = null;
	gemsSlotModel = null;
}

/**
 * The preferred size follows the background image, and getMinimumSize returns the same value.
 */
public Dimension getPreferredSize(){
  return new Dimension(background.getIconWidth(), background.getIconHeight());
}

public Dimension getMinimumSize() {
  return getPreferredSize();
}

/**
 * Drags are treated as moves, so hover updates continue while a mouse button is held.
 */
public void mouseDragged(MouseEvent e){ 
  mouseMoved(e);
}

public void mousePressed(MouseEvent e)
  {
  	pressUp = true;
  }

public void mouseEntered(MouseEvent e) { }

/**
 * On exit, sends a synthetic move to -999,-999, a point outside the panel, so the model's move
 * handling sees the pointer leave.
 */
public void mouseExited(MouseEvent e) {
  mouseMoved(new MouseEvent(this, -1, -1, -1, -999, -999, 0, false));
}

/**
 * Forwards only when both model and view exist. The coordinates are relative to this panel.
 */
public void mouseMoved(MouseEvent e){
  if (model==null || view==null) return;
  	model.mouseMoved(e.getX(), e.getY());
}

/**
 * After the model handles a click, the leave button goes back to 660,555. In max mode that
 * position is scaled by the model's max dimensions, so factors 1.5 and 1.2 give 990,666. Roulette
 * chakra models leave the button where it is.
 */
public void mouseClicked(MouseEvent e)
{ if (model==null || view==null) return;
	model.mouseClicked(e.getX(), e.getY());
 	if (!(model instanceof ClientRoulChakraModel)){
	 if (model.isMaxMode())
		leavetable.setLocation((int)(660*model.getMaxDimension()[0]),(int)(555*model.getMaxDimension()[1]));
	 else
		leavetable.setLocation(660,555);
	 }
	 popUp = false;
}

/**
 * On a popup-trigger release, the listed game models receive the raw event through
 * model.mousePressed. Any other model is treated as a click through mouseClicked, which also
 * resets popUp at once. With no model, the instanceof tests fail and mouseClicked simply returns.
 */
public void mouseReleased(MouseEvent e) {
  pressUp = false;	
  if (e.isPopupTrigger() )
	{
  	popUp = true;
  	if ( !(model instanceof ClientRouletteModel) && !(model instanceof ClientBJModel) && !(model instanceof ClientBaccaratModel)  && !(model instanceof ClientRouletteTimerModel)  && !(model instanceof ClientRouletteFiveMinTimerModel) && !(model instanceof ClientMiniRouletteTimerModel) && !(model instanceof ClientQueenModel) && !(model instanceof ClientDoPaaseTimerModel) && !(model instanceof ClientDoPaaseModel) && !(model instanceof Client3PaaseModel) && !(model instanceof ClientComboModel) && !(model instanceof Client3PaaseTimerModel) && !(model instanceof ClientMiniRouletteModel) && !(model instanceof ClientDiceColorModel) && !(model instanceof ClientCardRouletteModel) && !(model instanceof ClientCardRouletteTimerModel) && !(model instanceof ClientTargetModel) && !(model instanceof ClientJokerPokerModel) && !(model instanceof ClientBadaBingoModel) && !(model instanceof ClientKenoKingModel) && !(model instanceof ClientChakraModel) && !(model instanceof ClientChakraTimerModel) && !(model instanceof ClientRouletteMiniTimerModel) && !(model instanceof ClientHeadOrTailModel) && !(model instanceof ClientMagicTimerModel) && !(model instanceof ClientMagicWheelModel)
		   && !(model instanceof ClientTwinsOrigModel)
  		   && !(model instanceof ClientRoulette18Model)  && !(model instanceof ClientRoulette18NewModel) && !(model instanceof ClientRummyOklahomaGinModel) 
  		   && !(model instanceof ClientKatiModel) && !(model instanceof ClientRummyModel) && !(model instanceof ClientAmRouletteModel) && !(model instanceof ClientAmRouletteNewModel) && !(model instanceof ClientMillionaireModel) && !(model instanceof ClientTenJacksNBetterModel) && !(model instanceof ClientExtraDrawerModel)  && !(model instanceof ClientNoHoldModel) && !(model instanceof ClientTwoPairModel) && !(model instanceof ClientLucky74Model) && !(model instanceof ClientChampionPokerModel)
		   && !(model instanceof ClientRummyModel) && !(model instanceof ClientPoolRummyModel) && !(model instanceof ClientPoolRummyModel2) && !(model instanceof ClientDealsModel) && !(model instanceof ClientDealsModel2) && !(model instanceof ClientRummy21Model) && !(model instanceof ClientGinRummyModel) && !(model instanceof ClientRummy500Model) && !(model instanceof ClientContractRummyModel) && !(model instanceof ClientContractMayIModel) && !(model instanceof ClientBasicRummyModel) && !(model instanceof ClientRummy221Model) && !(model instanceof ClientRummy2Model) && !(model instanceof ClientSpadesModel) && !(model instanceof ClientHeartsModel) && !(model instanceof ClientCrazyEightsModel) && !(model instanceof ClientSevenUpSevenDownModel) && !(model instanceof ClientMagicTimerNewModel) && !(model instanceof ClientAmRouletteNewTimerModel) && !(model instanceof ClientAmRouletteMiniNewTimerModel) && !(model instanceof ClientRummyOklahomaGinModel) && !(model instanceof ClientRummyTournamentModel) && !(model instanceof ClientGinTournyModel) && !(model instanceof ClientRoulChakraModel) && !(model instanceof ClientRoulette18NewTimerModel) && !(model instanceof ClientWheelOfRichesModel) && !(model instanceof ClientTripleRouletteModel) )
  			 	mouseClicked(e);
  		else
  				model.mousePressed(e);
	}	 
}
 
/**
 * A server error shows a localized dialog and marks the window closed, but it does not close the
 * room.
 */
public void serverErrorOccured(String info){
  JOptionPane.showMessageDialog(this, bundle.getString("server.error"), bundle.getString("error"), JOptionPane.ERROR_MESSAGE);
  clientRoom.markWindowAsClosed();
}

/**
 * Applies one bet action. Every id except 100 goes to model.doBetting, and when the target equals
 * getPlayerNo (seat 0 when a model exists) the bottom panel check boxes are deselected. A sound id
 * is then chosen: your-turn for bet requests, fold for 100, betting for 101, check for 102, and
 * betting for any other id.
 */
protected void haveBetAction(Action betAction){
int soundNo = -1;
	if (betAction.getId() != 100)
	    model.doBetting(betAction);

	if( betAction.getTarget()==getPlayerNo() ){
	  bottomPanel.deselectOtherCheckBoxes(null);
	}

	int id = betAction.getId();
	if (betAction instanceof BetRequestAction){
	  soundNo = SoundManager.YOUR_TURN;
	}else{
		switch (id){

		  case 100:soundNo = SoundManager.CARDS_FOLDING;break;
		  case 101: soundNo = SoundManager.CHIPS_BETTING;break;
		  case 102:soundNo = SoundManager.CHECK;break;
		  default:
		    soundNo = SoundManager.CHIPS_BETTING;
		}
	}
	if (soundNo >= 0 ){
		ServerProxy._settings.isSound();
	}
}

/**
 * Plays an effect only for a non-negative id, with a bottom panel present and an active room
 * window.
 */
public void tryPlayEffect(int effect ){
	if (effect >= 0 && bottomPanel != null && clientRoom.isActive()) 
		SoundManager.playEffect(effect);
}

/**
 * Same checks as tryPlayEffect, but uses the repeatable form of the sound call.
 */
protected void tryPlayEffectRep(int effect ){
	if ((effect >= 0) && (bottomPanel != null) && clientRoom.isActive()) 
		SoundManager.playEffectRepeatable(effect);
}

/**
 * Returns seat 0's player chips when a model exists. Without one, it prints a stack trace to
 * standard output and returns -1.
 */
public double getPlayerCurrentBet(){
	int playerNo = getPlayerNo();
	if (playerNo < 0){
		try{
			throw new Exception("Invalid user!!! Can't dedicate money for unknown user");
		}catch (Exception e){
			e.printStackTrace(System.out);
			return -1;
		}
	}
	return ((ClientCasinoModel)model).players[playerNo].getPlayerChips();
}

/**
 * Reads the table name from the model's lobby table, so a model must be set.
 */
public String getTableName(){
		return model.getLobbyTable().getName();
}

/**
 * Valid only on bingo tables, because the cast to LobbyBingoModel throws ClassCastException for
 * any other table.
 */
public int getTableId(){
	return ((LobbyBingoModel)model.getLobbyTable()).getBrid();
}

/**
 * Fixed count of five bingo cards, whatever the table.
 */
public int getBingoCardCount(){
	return 5;
}

/**
 * Valid only when the model is a ClientBingoModel; for other models the cast throws.
 */
public BingoCard[] getBingoCard(){
	return ((ClientBingoModel)model).getBingoTickets();
}

/**
 * Bingo game id from the lobby table, under the same bingo-only rule as getTableId.
 */
public int getBingoId(){
	return ((LobbyBingoModel)model.getLobbyTable()).getBingoGameId();
}

public int getBingoState(){
	return model.getLobbyTable().getState();
}

/**
 * Key events go to the model. The early return happens only when model and view are both null.
 */
public void keyPressed(KeyEvent e){
	if (model==null && view==null) return;
  	model.keyPressed(e);
}

public void keyTyped(KeyEvent e) {
	if (model==null && view==null) return;
  	model.keyTyped(e);
}

public void keyReleased(KeyEvent e) {
	if (model==null && view==null) return;
  	model.keyReleased(e);
}

/**
 * This method will remove the focus traversal keys. We don't need the policy for this
 * Panel.
 */
HashSet emptySet = new HashSet();
/**
 * Returning an empty set for forward and backward traversal keeps Tab and Shift-Tab from moving
 * focus, so those keys reach keyPressed and the model. Other traversal ids keep the default keys.
 */
public Set getFocusTraversalKeys(int id) {
  if( id == KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS ||
	  id == KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS ) {
	return emptySet;
  }

  return super.getFocusTraversalKeys(id);
}

public void handleJokerPokerResultAction(Action action)
{
	
	model.doJokerPoker(action);
}

public void handleTargetResultAction(Action action)
{
	model.doTarget(action);
}

public void handleBadaBingoAction(Action action){
	model.doBadaBingo(action);
}

/**
 * Keno rat play actions are ignored; only keno rat results reach the model.
 */
public void handleKenoRatPlayAction(Action action){
}

public void handleKenoRatResultAction(Action action){
	model.doKenoRat(action);
}

public void handleChakraAction(Action action){
	model.doChakra(action);
}

public void handleRouletteMiniTimerResultAction(Action action)
{
	model.doRouletteMiniTimer(action);
}

/**
 * Keno king play actions are likewise ignored; results go to model.doKenoKing.
 */
public void handleKenoKingPlayAction(Action action){
}

public void handleKenoKingResultAction(Action action){
	model.doKenoKing(action);
}

public void handleSlotsCleoResultAction(Action action){
	model.doSlotsCleo(action);
}

public void handleSlotsCityGoldResultAction(Action action){
	model.doSlotsCityGold(action);
}

public void handleSlotsFSResultAction(Action action){
	model.doSlotsFS(action);
}

public void handleRainForestResultAction(Action action){
	model.doRainForest(action);
}

public void handleSlotsSpaceResultAction(Action action){
	model.doSlotsSpace(action);
}

public void handleCricketSlotsResultAction(Action action)
{
	model.doCricketSlots(action);
}

public void handleLottoSlotsResultAction(Action action)
{
	model.doLottoSlots(action);
}

public void handleLucky7SlotsResultAction(Action action)
{
	model.doLucky7Slots(action);
}

public void handleTarzanSlotsResultAction(Action action)
{
	// Tarzan slot results go to model.doTarzan, and treasure results below go to model.doTreasure.
	model.doTarzan(action);
}

public void handleTreasureSlotsResultAction(Action action)
{
	model.doTreasure(action);
}

public void handleMagicForestSlotsResultAction(Action action)
{
	// Magic forest slot results go to model.doMagicSlots.
	model.doMagicSlots(action);
}

public void handleCardMoney18SlotsResultAction(Action action)
{
	model.doCardMoney18Slots(action);
}

public void handleWishSlotResultAction(Action action)
{
	model.doWishSlot(action);
}
public void handleHeadOrTailResultAction(Action action)
{
	model.doHeadOrTail(action);
}

public void handleTeenPattiNewResultAction(Action action)
{
	model.doTeenPattiNew(action);
}

public void handleBeachSlotResultAction(Action action)
{
	model.doBeachSlot(action);
}
public void handleMagicTimerResultAction(Action action)
{
	model.doMagicTimer(action);
}

public void handleMagicTimerNewResultAction(Action action)
{
	model.doMagicTimerNew(action);
}

public void handleMagicWheelResultAction(Action action)
{
	model.doMagicWheel(action);
}

public void handleGoldenWheelResultAction(Action action)
{
	model.doGoldenWheel(action);
}

public void handleRoulette18ResultAction(Action action)
{
	model.doRoulette18(action);
}
public void handleAmRouletteResultAction(Action action)
{
	model.doAmRoulette(action);
}

public void handleAmRouletteNewResultAction(Action action)
{
	model.doAmRouletteNew(action);
}

public void handle3PaaseTimerResultAction(Action action){
	model.do3PaaseTimer(action);
}

public void handleChakraTimerResultAction(Action action){
	model.doChakraTimer(action);
}

public void handleKatiResultAction(Action action)
{
	model.doKati(action);
}

/**
 * Rummy family results, from here to Rummy221, each forward to the model method for that variant.
 * Which game reacts depends on which model newClientCasinoModel installed.
 */
public void handleRummyResultAction(Action action)
{
    model.doRummy(action);
}

public void handlePoolRummyResultAction(Action action)
{
      model.doPoolRummy(action);
}

public void handleDealsResultAction(Action action)
{
    model.doDeals(action);
}
public void handlePoolRummy2ResultAction(Action action)
{
      model.doPoolRummy2(action);
}

public void handleDeals2ResultAction(Action action)
{
    model.doDeals2(action);
}

public void handleRummyTournamentResultAction(Action action)
{
    	model.doRummyTournament(action);
}

public void handleSlotsTeenPattiResultAction(Action action)
{
      model.doSlotsTeenPatti(action);
}

public void handleRummy21ResultAction(Action action)
{
   model.doRummy21(action);
}

public void handleGinRummyResultAction(Action action)
{
   model.doGinRummy(action);
}

public void handleRummy500ResultAction(Action action)
{
   model.doRummy500(action);
}

public void handleBasicRummyResultAction(Action action)
{
   model.doBasicRummy(action);
}

public void handleRummyOklahomaGinResultAction(Action action)
{
   model.doRummyOklahomaGin(action);
}
public void handleRummyOklahomaGin2ResultAction(Action action)
{
  model.doRummyOklahomaGin2(action);
}
public void handleContractRummyResultAction(Action action)
{
   model.doContractRummy(action);
}

public void handleContractMayIResultAction(Action action)
{
   model.doContractMayI(action);
}

public void handleCrazyEightsResultAction(Action action)
{
 model.doCrazyEights(action);
}
public void handleRoulette18NewResultAction(Action action)
{
	model.doRoulette18New(action);
}
public void handleAmRouletteNewTimerResultAction(Action action)
{
	model.doAmRouletteNewTimer(action);
}

public void handleRoulette18NewTimerResultAction(Action action)
{
	model.doRoulette18NewTimer(action);
}

public void handleAmRouletteMiniNewTimerResultAction(Action action)
{
	model.doAmRouletteMiniNewTimer(action);
}
public void handleChampionPokerResultAction(Action action)
{
	model.doChampionPoker(action);
}
public void handleLucky74ResultAction(Action action)
{
	model.doLucky74(action);
}

public void handleJokerWildResultAction(Action action){
	model.doJokerWild(action);
}

public void handleTwinsOrigResultAction(Action action){
	model.doTwinsOrig(action);
}

public void handleSpinJokerPokerResultAction(Action action){
	model.doSpinJokerPoker(action);
}

/**
 * Super times poker results go to model.doSuperTimes.
 */
public void handleSuperTimesPokerResultAction(Action action){
	model.doSuperTimes(action);
}

public void handleTenJacksNBetterResultAction(Action action){
	model.doTenJacksNBetter(action);
}

public void handleExtraDrawerResultAction(Action action){
	model.doExtraDrawer(action);
}

public void handleNoHoldResultAction(Action action){
	model.doNoHold(action);
}

public void handleTwoPairResultAction(Action action){
	model.doTwoPair(action);
}

public void handleJokerBonusResultAction(Action action){
	model.doJokerBonus(action);
}

public void handleMillionaireResultAction(Action action){
	model.doMillionaire(action);
}

public void handleRoyal74ResultAction(Action action){
	model.doRoyal74(action);
}

public void handleSevenUpSevenDownResultAction(Action action)
{
	model.doSevenUpSevenDown(action);
}

public void handleWheelOfRichesResultAction(Action action)
{
model.doWheelOfRiches(action);
}
public void handleTripleRouletteResultAction(Action action)
{
	model.doTripleRoulette(action);
}
public void handleGinTournyResultAction(Action action)
{
	model.doGinTourny(action);
}

public void handleThreeCardPokerResultAction(Action action)
{
	model.doThreeCardPoker(action);
}
/**
 * Eight-line slot results are accepted and ignored.
 */
public void handleSlots8LineResultAction(Action action)
{
}

public void handleRummy2ResultAction(Action action)
{
  model.doRummy2(action);
}


public void handleRummy221ResultAction(Action action)
{
  model.doRummy221(action);
}

public void handleSpadesResultAction(Action action)
{ 
 model.doSpades(action);
}
/**
 * Hearts results go to model.doHearts, like the other forwarding result handlers.
 */
public void handleHeartsResultAction(Action action)
{ 
 model.doHearts(action);
}
}
