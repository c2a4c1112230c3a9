/*
 * Swing panel that controls one casino table window: it receives server messages, builds a
 * game-specific client model and view from the first CasinoModel, and passes later actions to that
 * model. Server objects arrive through serverMessageReceived and handleNextEvent. That path writes
 * most actions to the bottom panel log, then lets each Action call back into one of the handle
 * methods through the visitor interface. The model and view fields are the shared state, and most
 * handlers, paint and input callbacks assume setPokerModel has already run. Mouse and key events
 * go to the model, and painting goes to the view and model, with the skin background drawn before
 * any model exists.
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
import com.norbetro.models.LobbyAmRouletteModel;
import com.norbetro.models.LobbyBadaBingoModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyChampionPokerModel;
import com.norbetro.models.LobbyCheckerModel;
import com.norbetro.models.LobbyDealsModel;
import com.norbetro.models.LobbyDealsModel2;
import com.norbetro.models.LobbyFunTargetModel;
import com.norbetro.models.LobbyGinRummyModel;
import com.norbetro.models.LobbyGoldenWheelModel;
import com.norbetro.models.LobbyKenoKingModel;
import com.norbetro.models.LobbyMagicTimerModel;
import com.norbetro.models.LobbyMagicTimerNewModel;
import com.norbetro.models.LobbyMagicWheelModel;
import com.norbetro.models.LobbyMagicWheelNewModel;
import com.norbetro.models.LobbyMiniRouletteTimerModel;
import com.norbetro.models.LobbyPoolRummy201Model;
import com.norbetro.models.LobbyPoolRummy201Model2;
import com.norbetro.models.LobbyPoolRummyModel;
import com.norbetro.models.LobbyPoolRummyModel2;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyRouletteTimerModel;
import com.norbetro.models.LobbyRummy21Model;
import com.norbetro.models.LobbyRummy221Model;
import com.norbetro.models.LobbyRummy2Model;
import com.norbetro.models.LobbyRummy500Model;
import com.norbetro.models.LobbyRummyModel;
import com.norbetro.models.LobbyRummyOklahomaGin2Model;
import com.norbetro.models.LobbyRummyOklahomaGinModel;
import com.norbetro.models.LobbyRummyTournamentModel;
import com.norbetro.models.LobbySpinJokerPokerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTargetNoTimerModel;
import com.norbetro.models.LobbyTwinsModel;
import com.norbetro.models.LobbyVideoJokerModel;
import com.norbetro.models.LobbyVideoPokerModel;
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

/**
 * Acts as the listener for server messages, as the visitor that Action objects call back into, and
 * as the mouse and key listener for the table area, so all three kinds of input meet here and
 * reach the same model.
 */
public class ClientCasinoController extends JPanel
    implements
    MouseMotionListener,
    MouseListener,
    KeyListener,
    PlayersConst,
    ServerMessagesListener,
    ActionVisitor
{

    static Logger _cat = Logger.getLogger(ClientCasinoController.class.getName());

    /**
     * Owning window: supplies the player's chips and bankroll, takes the title text, and is closed
     * from here on leave, kick or error paths.
     */
    public ClientRoom clientRoom;
    /**
     * Created lazily by setPokerModel from the first CasinoModel received, and replaced later only
     * when the current one is a ClientBJModel; null until then, which the input and paint guards
     * check.
     */
    protected ClientCasinoModel model = null;
    /**
     * Rebuilt on every setPokerModel call, even when the model is kept, and handed to the model
     * through setView.
     */
    protected ClientCasinoView view = null;	

    public ServerProxy _serverProxy;
    protected RoomSkin skin = null;
    protected BottomPanel bottomPanel = null;
    protected JButton leavetable = new JButton();
    protected ResourceBundle bundle;
    protected ImageIcon background;
    /**
     * Set true by stage action 1; while false, the deal branch of handleCardAction does not push
     * back cards. Nothing in this class sets it back to false.
     */
    private boolean dealCards = false;
    public boolean pressUp = false;
    /**
     * Also set by stage action 1; gates whether id 206 card actions carrying cards reach
     * model.doCardAction.
     */
    private boolean playerCards = false;
    private boolean popUp = false;
    /**
     * Bet amount choices 1 to 1000, added to the panel but hidden in the constructor; subclasses
     * or models may show it.
     */
    protected JComboBox jcb = null;
    /**
     * Same range as jcb but with a "Select Bet" entry at index 0, so amount n sits at index n.
     */
    protected JComboBox jcb1 = null;
    JCheckBox cb = null;
    public double coinValForSlot = 0;
    protected int clickedChip =1;

    protected Double lastBet;

    private java.awt.Dimension scrnsize;

    protected int _autoSpin = 0;

    public boolean okToLeave = true;

    protected int _betOrder = 0;
    /**
     * Name of the player the most recently logged action targeted, written by appendActionToLog;
     * handleBettingAction compares it with ServerProxy._name to decide whether to replay a last
     * move.
     */
    String playerName;

    /**
     * Base setup shared with subclasses: a transparent panel with absolute positioning (null
     * layout), so every child must be placed with setBounds or setLocation. Also loads the
     * resource bundle used for log messages.
     */
    protected ClientCasinoController() 
    {
        setOpaque(false);
        setLayout(null);
        bundle = Bundle.getBundle();
    }
    /**
     * Wires the controller to its skin, bottom panel and room, sizes itself to the skin
     * background, and adds the leave-table button, the bottom panel and the two hidden bet combo
     * boxes.
     */
    public ClientCasinoController(RoomSkin skin, BottomPanel bottomPanel, ClientRoom clientRoom) 
    {
        this();
        _cat.debug("Creating client poker controller");

        this.skin = skin;
        this.bottomPanel = bottomPanel;
        this.clientRoom = clientRoom;

        // Gives the bottom panel a back-reference so its buttons and check boxes can reach this
        // controller.
        bottomPanel.setClientCasinoController(this);
        background = skin.getBackround();

        addMouseMotionListener(this);
        addMouseListener(this);
        setFocusable(true);
        addKeyListener(this);
        setBorder(null);

        java.awt.Insets insets = getInsets();
        java.awt.Dimension size = bottomPanel.getPreferredSize();
        // The panel takes the background image's pixel size; getPreferredSize and getMinimumSize
        // report the same value.
        setSize(background.getIconWidth(), background.getIconHeight());

	Toolkit toolkit =  Toolkit.getDefaultToolkit (); 
	scrnsize = toolkit.getScreenSize();

	double tempH = (double)scrnsize.height;
	double tempW = (double)scrnsize.width;

	// Scale factors against an 800 by 600 base layout. Example: a 1200 pixel high screen gives
	// maxHeight 2.0, so the bottom panel's top edge below lands at 510 * 2.0 = 1020 plus the top
	// inset.
	double maxHeight = (tempH/600);
	double maxWidth = (tempW/800);

	if( !(model instanceof ClientGinRummyModel) && !(model instanceof ClientRummyOklahomaGin2Model))
	{
        	// Bottom panel spans its preferred width plus 600 pixels and keeps its preferred
        	// height.
        	bottomPanel.setBounds(0 + insets.left, (int)(510*maxHeight) + insets.top,
            	size.width + 600, size.height);
		
		// The same image is used for the normal, rollover and pressed states, so the button gives
		// no visual press feedback.
		leavetable.setIcon(Utils.getIcon("images/leave_table_u.jpg"));
		leavetable.setRolloverIcon(Utils.getIcon("images/leave_table_u.jpg"));
		leavetable.setPressedIcon(Utils.getIcon("images/leave_table_u.jpg"));

		size = leavetable.getPreferredSize();
		leavetable.setContentAreaFilled(false);
		leavetable.setBorderPainted(false);
		add(leavetable);
		leavetable.addActionListener(new ActionListener()
		{
                	public void actionPerformed(ActionEvent event)
			{
				// The && chain short-circuits: for the pool rummy, pool rummy 201, deals, gin
				// rummy and Rummy500 models the dialog is never shown and the click does nothing
				// here. For other models, answer 0 (YES) leads to tryExit.
				if( !(model instanceof ClientPoolRummyModel) && !(model instanceof ClientPoolRummyModel2) &&		//for pool rummy
				   !(model instanceof ClientPoolRummy201Model) && !(model instanceof ClientPoolRummy201Model2) && 		//for pool rummy 201
				   !(model instanceof ClientDealsModel) && !(model instanceof ClientDealsModel2) && 		//for deals
				   !(model instanceof ClientGinRummyModel) &&		//for gin rummy
				   !(model instanceof ClientRummy500Model) &&		//for Rummy500
				   JOptionPane.showConfirmDialog(ClientCasinoController.this, "Do you want to leave",
								 			"Leave", JOptionPane.YES_NO_OPTION ) == 0)
				   {
            				tryExit();
				   }	
			}
		});
		add(bottomPanel);
	}
        // Holds the values 1 through 1000; index a holds a + 1.
        Integer[] betAmts = new Integer[1000];
        for( int a = 0; a<=999; a++)
           betAmts[a] = a+1;

       //Bet Amount combo box
        jcb = new JComboBox(betAmts);
        jcb1 = new JComboBox();

	jcb1.insertItemAt("Select Bet", 0);
	for( int a = 0; a<=999; a++)
       		jcb1.insertItemAt(a+1, a+1);

        add(jcb);
        jcb.setVisible(false);
	jcb1.setVisible(false);
        add(jcb1);
    }

    /**
     * Null messages are dropped before dispatch, so handleNextEvent never sees null from this
     * path.
     */
    public void serverMessageReceived(Object actions) 
    {
        if(actions == null) return;
        handleNextEvent(actions);
    }

    /**
     * Dispatch order matters: a SimpleAction with id 421 refreshes the model and returns before
     * the generic Action branch, so it is neither logged nor visited. A CasinoModel installs or
     * refreshes the table, a PlayerModel may trigger a sit-in, and other Actions are logged and
     * then visited.
     */
    protected void handleNextEvent(Object o) 
    {
        if( o instanceof SimpleAction) 
        {
            switch ( ((SimpleAction)o).getId() )
            {
                case 421:
                {
                    // Before the first CasinoModel arrives there is no model, so the refresh
                    // request is silently ignored.
                    if ( model != null ) 
			model.update();
                } 
		return;
            }
        }

        if ( o instanceof CasinoModel ) 
        {
            _cat.info("Setting poker model");
            setPokerModel((CasinoModel)o);
            updateTitle();
            return;
        }
        if ( o instanceof PlayerModel ) 
        {
            _cat.info("Updating player model");
            int status = 0;
            // The status starts at 0 and is read from the current model's own player model. The
            // incoming PlayerModel object is not inspected, so only the local state decides what
            // follows.
            if ( model != null && ((ClientCasinoModel)model).playerModel != null ) 
	    {
                status = ((ClientCasinoModel)model).playerModel.getState();
            }

            _cat.debug("handleNextEvent():: status = "+status);
            // Bit test on the state: for example 0x4001 & 0x4000 = 0x4000, which is greater than
            // 0, so a sit-in action 304 is sent for the player's position. A state without that
            // bit gives 0 and skips it.
            if( (status & 0x4000) > 0) 
	    {
                _cat.debug("if( (status & (PlayerStatus.SITIN|PlayerStatus.SITININACTIVE)) > 0 )" );
                model.doSitIn(new TableServerAction(304, ((ClientCasinoModel)model).playerModel.position));
            }
            if ( model != null ) updateTitle();
            return;
        }
        if ( o instanceof Action ) 
        {
            Action action = (Action)o;
            // Actions with id 302 are still visited but are not written to the log.
            if ( action != null && action.getId() != 302)
            {
                appendActionToLog(action);
            }
		// With a model present, the action calls back into the matching handle method of this
		// visitor. Without one, only ErrorAction 401 is acted on: a warning dialog, then the room
		// is marked closed and asked to close; all other actions are dropped.
		if(model != null)
			action.handleAction(this);
		else
		{
			if( action instanceof ErrorAction )
				if( action.getId() == 401)
				{
            				JOptionPane.showMessageDialog(this, "-Insufficient funds-","", JOptionPane.WARNING_MESSAGE);
					clientRoom.markWindowAsClosed();
					clientRoom.tryCloseRoom();	
				}
		}
        } 
    }

    /**
     * Maps simple action ids to model updates or log lines. Player names in the messages come from
     * getPlayerName, so an unknown seat shows as "(n)".
     */
    public void handleSimpleAction(SimpleAction action) 
    {
        int soundNo = -1;
        switch(action.getId()) 
        {
            case 208: 
                model.doSetButton(action.getTarget());
                break;
            case 209:
                model.doSetCur(action.getTarget());
                break;
            case 220:
                bottomPanel.appendLog( MessageFormat.format(bundle.getString("player.waits.big.blind"), new Object[]{ getPlayerName(action) }) );
                break;
            case 221: 
                bottomPanel.appendLog( MessageFormat.format(bundle.getString("player.waits.dealer.passes"), new Object[]{ getPlayerName(action) }) );
                break;
            case 402:
                // The model is told about the timeout before the log line is written.
                model.doDecisionTimeout();
                bottomPanel.appendLog( MessageFormat.format(bundle.getString("player.timed.out"), new Object[]{ getPlayerName(action) }) );
                break;
            default:
            {
                _cat.info("       don't processing - " + action + " [" + action.getId() + "|" + action.getType() + "|" + action.getTarget() + "]" );
            }
        }

        ServerProxy._settings.isSound();
        handleDefaultAction(action);
    }

    /**
     * Stage actions drive game phases: id 1 starts a hand, 9 and 11 refresh button state and
     * flags, 106 and 212 report wins, 214 and 216 carry chat and cashier data, and 222 shows a
     * broadcast message.
     */
    public void handleStageAction(StageAction action) 
    {

        int soundNo = -1;
	double winamt;

        switch(action.getId())
        {
            case 1:
                	soundNo = SoundManager.SHUFFLE_DECK;
                	model.doGameStart();
			// Pending bottom-panel requests are cleared at game start, and both card flags are
			// enabled so the first hand's cards are shown and dealt.
			bottomPanel.requests.clear();
                	dealCards = true;
                	playerCards = true;
			_cat.debug("RESET CARDS");
 				
                break;
            case 9: 
			model.checkLeftButtonsState();
			bottomPanel.deselectOtherCheckBoxes( null );
                break;
            case 11: 
			model.doSetFlagForRefresh();
                break;
            case 106:
                	soundNo = SoundManager.CHIPS_DRAGGING;
		    	model.doBettingWin(action);
		break;
            case 212:
		// Precondition: a stage action with id 212 must be an InfoAction, or the cast throws
		// ClassCastException.
		winamt = ((InfoAction)action).getWin();
		model.doSetWinAmount(winamt);
		break;
            case 214:
                model.doChatRecive(action);
		break;
            case 216:
                model.doCashierRecive(action);
		break;
	    case 222:
		_cat.info("ClientPokerController:handleStageAction" + action );	
    		// Precondition: id 222 must be a MessageAction, because both the log line and the
    		// popup cast it.
    		_cat.debug("Broadcasted Msg: " + ((MessageAction)action).getClientMessage());
                MessagePopup m = new MessagePopup(clientRoom,
    					((MessageAction)action).getClientMessage());
		m.setResizable(false);
		break;
            default: 
            {
                _cat.info("       don't processing - " + action + " [" + action.getId() + "|" + action.getType() + "|" + action.getTarget() + "]" );
            }
        }

        ServerProxy._settings.isSound();
        handleDefaultAction(action);
    }

    /**
     * Three cases. Id 206 with a non-empty card array reaches the model only while playerCards is
     * true. Id 1002 with target 1001 pushes back cards only while dealCards is true. Anything
     * else, including id 206 with a null or empty array, falls to the last branch and goes
     * straight to model.doCardAction.
     */
    public void handleCardAction(CardAction action) 
    {
	_cat.info("dealCards="+dealCards + ", playersCards="+playerCards);
	Card[] cards = action.getCards();

	if(action.getId() == 206 && cards != null && cards.length > 0)
	{		
		if( playerCards )
		{
			_cat.info("Show players card");
			model.doCardAction(action);
		}
	}
	else if( (action.getId()== 1002) &&
		  action.getTarget() == 1001 )
        	{
			_cat.info("Deal Cards");
			if( dealCards )
			{
				_cat.info("Deal Cards");
				model.pushBackCards();
			}
        	}
	else
	{
		_cat.info("COMMUNITY CARDS cards");
		model.doCardAction(action);
		ServerProxy._settings.isSound();
	}
        handleDefaultAction(action);
    }

    /**
     * The listed ids are betting moves. Each clears the model's record of the last bet it sent,
     * then replays either a bet request or another player's last move, and finally normalizes the
     * bottom panel. Id 215 carries the new per-seat states, and any other id goes directly to
     * haveBetAction.
     */
    public void handleBettingAction(Action action) 
    {

        int soundNo = -1;
        switch(action.getId()) 
        {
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
                if ( action instanceof BetRequestAction ) 
                {
		    _cat.debug("BET REQUEST ACTION = "+action);
                    haveBetAction(action);
                    soundNo = SoundManager.PIG;
                } 
                else if ( action instanceof LastMoveAction ) 
		{
			LastMoveAction lma = (LastMoveAction) action;
			// Precondition: lma.getTarget() must be a valid index into the model's players array.
			// The seat's player chips are written from getAmountAtTable and its table amount from
			// getChips.
			model.setBet(lma.getChips());
        		( (ClientCasinoModel) model).players[lma.getTarget()].setPlayerChips(lma.getAmountAtTable());
			( (ClientCasinoModel) model).players[lma.getTarget()].setAmountAtTable(lma.getChips());
		    	_cat.debug("LASTACTION="+lma);
			// playerName was just set by appendActionToLog for this same action, because
			// handleNextEvent logs before visiting. So a last move made by the logged-in player
			// (ServerProxy._name) is not replayed through haveBetAction.
			if( !ServerProxy._name.equals(playerName) )
			{
			haveBetAction(action);
			}
		}
		bottomPanel.normalizePanel();

                break;
            case 215:
		// Precondition: id 215 must be a NewHandAction, or the cast fails.
		NewHandAction nha = (NewHandAction) action;
                model.doUpdateStates(nha.getStates());
                break;
            default:
                _cat.info("handleBettingAction()::default case");
                haveBetAction(action);
        }

        ServerProxy._settings.isSound();
        handleDefaultAction(action);
    }

    /**
     * Table membership events: 212 updates the info strip with the player's money at the table,
     * 302 and 306 join, 303 leaves, 304 sits in, 309 and 310 close the room, 320 kicks a seat, 321
     * and 322 request a sit-in, and 323 accepts a change. Unknown ids are ignored.
     */
    public void handleTableServerAction(TableServerAction action) 
    {
        switch( action.getId() ) 
        {
            case 212:
                bottomPanel.setInfoStrip(action, model.getPlayerMoneyAtTable());
                break;
            case 302:
            case 306:
                model.doJoin(action);
                break;
            case 303:
		_cat.info("ActionConstants.PLAYER_LEAVE");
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
			//force reassign playModel pos for keepin chips-labels 
                model.doNeedsSitIn( action );
                break;
 		case 323:
                model.doAcceptingChange( action );
                break;

            default:
                break;
        }
        handleDefaultAction(action);
    }

    public void handleErrorAction(ErrorAction action) 
    {
        switch( action.getId() )
	{
		case 400 :
                // Error 400 is passed to the model; every other error id only reaches
                // handleDefaultAction.
                model.placeOccupied( action );
		break;
		default:
		break;
	}
        handleDefaultAction(action);
    }

    /**
     * Empty hook called last by the simple, stage, card, betting, table-server and error handlers,
     * so a subclass can add common handling by overriding it.
     */
    public void handleDefaultAction(Action action) 
    {
    }

    /**
     * Installs a table model. The previous hand id is carried over, and a client model is created
     * on first use or when the current one is a ClientBJModel; otherwise the existing model stays.
     * A new view is built every time, and a points range title is set for the listed lobby types.
     */
    protected void setPokerModel( CasinoModel pokerModel ) 
    {
        int prevHandId = 0;
        if( model != null ) 
	{
            prevHandId = model.getHandId();
        }

        if( model == null ) 
	{
            model = newClientCasinoModel(pokerModel);
        } 
        else 
        {
            if ( model instanceof ClientBJModel ) 
                model = newClientCasinoModel( pokerModel );
        }

        // With no earlier model, the old hand id is 0.
        model.setOldHandId( prevHandId );
	_cat.debug("oldHandId = "+model.getOldHandId() + "newHandId = "+model.getHandId());

        LobbyTableModel lobbyTableModel = pokerModel.getLobbyTable();
        // Only bingo tables pass the room name to the view; the others pass null.
        if( lobbyTableModel instanceof LobbyBingoModel )
        	view = new ClientCasinoView(model, skin, clientRoom.getName() );
	else
        	view = new ClientCasinoView(model, skin, null );
        model.setView(view);

        String windowTitle = lobbyTableModel.getName() + " : ";
        int windowId = lobbyTableModel.getId();
        String winId = Integer.toString(windowId) + " : ";
	// LobbyBingoModel is not in this list, so plain bingo tables keep whatever title the model
	// already had.
	if (   lobbyTableModel instanceof LobbyBlackJackModel 
			|| lobbyTableModel instanceof LobbyCheckerModel
			|| lobbyTableModel instanceof LobbyRouletteModel
			|| lobbyTableModel instanceof LobbyVideoPokerModel
			|| lobbyTableModel instanceof LobbyVideoJokerModel
			|| lobbyTableModel instanceof LobbyBadaBingoModel
			|| lobbyTableModel instanceof LobbyKenoKingModel
			|| lobbyTableModel instanceof LobbyGoldenWheelModel
			|| lobbyTableModel instanceof LobbyTwinsModel
			|| lobbyTableModel instanceof LobbyMagicTimerModel
			|| lobbyTableModel instanceof LobbyMagicTimerNewModel
			|| lobbyTableModel instanceof LobbyMagicWheelModel
			|| lobbyTableModel instanceof LobbyMagicWheelNewModel
			|| lobbyTableModel instanceof LobbyRainForestModel
			|| lobbyTableModel instanceof LobbyRouletteTimerModel
			|| lobbyTableModel instanceof LobbyMiniRouletteTimerModel
			|| lobbyTableModel instanceof LobbyChampionPokerModel
			|| lobbyTableModel instanceof LobbyFunTargetModel
			|| lobbyTableModel instanceof LobbyTargetNoTimerModel
			|| lobbyTableModel instanceof LobbyAmRouletteModel
			|| lobbyTableModel instanceof LobbySpinJokerPokerModel
			|| lobbyTableModel instanceof LobbyRummyModel
			|| lobbyTableModel instanceof LobbyPoolRummyModel
			|| lobbyTableModel instanceof LobbyPoolRummyModel2
			|| lobbyTableModel instanceof LobbyPoolRummy201Model
			|| lobbyTableModel instanceof LobbyPoolRummy201Model2
                        || lobbyTableModel instanceof LobbyDealsModel
                        || lobbyTableModel instanceof LobbyDealsModel2
			|| lobbyTableModel instanceof LobbyRummy21Model
			|| lobbyTableModel instanceof LobbyRummy221Model
			|| lobbyTableModel instanceof LobbyRummy2Model
			|| lobbyTableModel instanceof LobbyGinRummyModel
			|| lobbyTableModel instanceof LobbyRummy500Model
			|| lobbyTableModel instanceof LobbyRummyTournamentModel
			|| lobbyTableModel instanceof LobbyRummyOklahomaGinModel
			|| lobbyTableModel instanceof LobbyRummyOklahomaGin2Model
		)
        {
            StringBuffer sb = new StringBuffer();
            LobbyTableModel one = (LobbyTableModel)lobbyTableModel;
            double lowBet = one.getMinBet();
            double highBet = one.getMaxBet();
            // A max bet of -1.0 is shown as 0.0. Example: table 7 named "Main", min 1.0, max -1.0
            // gives "7 : Main :  Pts1.0/Pts0.0 ".
            if( highBet == -1.0 ) highBet = 0.0;
            	// Video poker tables always show 10.0/50.0, whatever the lobby limits are.
            	if( lobbyTableModel instanceof LobbyVideoPokerModel )
			{
            		lowBet = 10.0;
            		highBet = 50.0;
			}
            			
            sb.append(" Pts").append(lowBet);
            sb.append("/Pts").append(highBet);
            sb.append(" ");
            model.setTitle(winId + windowTitle + sb.toString());
        }
        repaint();
    }

    /**
     * First match wins, so the order of the checks decides which client model a lobby subtype
     * gets. The two _type values are tested before any lobby class. The skin is cast to the
     * matching skin class, so a skin of the wrong kind throws ClassCastException. Unmatched tables
     * get the generic ClientCasinoModel.
     */
    protected ClientCasinoModel newClientCasinoModel( CasinoModel pokerModel ) 
    {
        if (   pokerModel._type == 65536
                || pokerModel._type == 131072 ) 
            return new ClientBJModel(pokerModel, (BJRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyCheckerModel )
       	    return new ClientCheckerModel(pokerModel, (CheckerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyBadaBingoModel )
       	    return new ClientBadaBingoModel(pokerModel, (BadaBingoRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRouletteModel )
       	    return new ClientRouletteModel(pokerModel, (RouletteRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyVideoPokerModel )
       	    return new ClientVideoPokerModel(pokerModel, (VideoPokerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyVideoJokerModel )
       	    return new ClientVideoJokerModel(pokerModel, (VideoJokerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyKenoKingModel )
       	    return new ClientKenoKingModel(pokerModel, (KenoKingRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyBingoModel )
       	    return new ClientBingoModel(pokerModel, (BingoRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyGoldenWheelModel )
       	    return new ClientGoldenWheelModel(pokerModel, (GoldenWheelRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyTwinsModel )
       	    return new ClientTwinsModel(pokerModel, (TwinsRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRainForestModel )
       	    return new ClientRainForestModel(pokerModel, (RainForestRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummyModel )
       	    return new ClientRummyModel(pokerModel, (RummyRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummyTournamentModel )
       	    return new ClientRummyTournamentModel(pokerModel, (RummyTournamentRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummy21Model )
       	    return new ClientRummy21Model(pokerModel, (Rummy21RoomSkin )skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyGinRummyModel )
       	    return new ClientGinRummyModel(pokerModel, (GinRummyRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummy500Model )
       	    return new ClientRummy500Model(pokerModel, (Rummy500RoomSkin )skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummyOklahomaGinModel )
       	    return new ClientRummyOklahomaGinModel(pokerModel, (RummyOklahomaGinRoomSkin )skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummyOklahomaGin2Model )
       	    return new ClientRummyOklahomaGin2Model(pokerModel, (RummyOklahomaGin2RoomSkin )skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummy2Model )
       	    return new ClientRummy2Model(pokerModel, (Rummy2RoomSkin )skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRummy221Model )
       	    return new ClientRummy221Model(pokerModel, (Rummy221RoomSkin )skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyPoolRummyModel2 )
       	    return new ClientPoolRummyModel2(pokerModel, (PoolRummy2RoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyPoolRummy201Model2 )
       	    return new ClientPoolRummy201Model2(pokerModel, (PoolRummy201_2RoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyDealsModel2 )
       	    return new ClientDealsModel2(pokerModel, (Deals2RoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyMagicTimerModel )
       	    return new ClientMagicTimerModel(pokerModel, (MagicTimerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyMagicTimerNewModel )
       	    return new ClientMagicTimerNewModel(pokerModel, (MagicTimerNewRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyMagicWheelModel )
       	    return new ClientMagicWheelModel(pokerModel, (MagicWheelRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyMagicWheelNewModel )
       	    return new ClientMagicWheelNewModel(pokerModel, (MagicWheelNewRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyRouletteTimerModel )
       	    return new ClientRouletteTimerModel(pokerModel, (RouletteTimerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyAmRouletteModel )
       	    return new ClientAmRouletteModel(pokerModel, (AmRouletteRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyMiniRouletteTimerModel )
       	    return new ClientMiniRouletteTimerModel(pokerModel, (MiniRouletteTimerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyChampionPokerModel )
       	    return new ClientChampionPokerModel(pokerModel, (ChampionPokerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbySpinJokerPokerModel )
       	    return new ClientSpinJokerPokerModel(pokerModel, (SpinJokerPokerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyFunTargetModel )
       	    return new ClientFunTargetModel(pokerModel, (FunTargetRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyTargetNoTimerModel )
       	    return new ClientTargetNoTimerModel(pokerModel, (TargetNoTimerRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyPoolRummyModel )
       	    return new ClientPoolRummyModel(pokerModel, (PoolRummyRoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyPoolRummy201Model )
       	    return new ClientPoolRummy201Model(pokerModel, (PoolRummy201RoomSkin)skin, this, bottomPanel);

        if( pokerModel.getLobbyTable() instanceof LobbyDealsModel )
       	    return new ClientDealsModel(pokerModel, (DealsRoomSkin)skin, this, bottomPanel);

        return new ClientCasinoModel(pokerModel, skin, this, bottomPanel);
    }

    /**
     * Precondition: model is non-null. A hand id of 1 or less leaves the number blank, for example
     * " Hand Id: ". The model's own title is only logged and does not reach the window.
     */
    public void updateTitle() 
    {
	if ( model.getHandId() > 1 )
        	clientRoom.setTitle( " Hand Id: " + model.getHandId());
        else
        	clientRoom.setTitle( " Hand Id: ");
	_cat.debug( "Updating Title = " + model.getTitle());
	_cat.debug( "model.getClientPlayerName()" + model.getClientPlayerName());
    }

    public ClientCasinoView getView() 
    {
        return view;
    }

    public ClientCasinoModel getModel()
    {
        return model;
    }

    /**
     * Counts seats whose controller is non-null, not a null player, and whose state PlayerStatus
     * treats as active.
     */
    public int getPlayersPlayCount()
    {
        ClientPlayerController[] models = model.getClientPlayers();
        int count = 0;
        for (int i = 0; i < models.length; i++) 
        {
            if(isPlayerPlay(models[i])) count++;
        }
        return count;
    }

    private boolean isPlayerPlay(ClientPlayerController model) 
    {
        if(model != null && !model.isNullPlayer() && PlayerStatus.isActive(model.getState()))
        {
            return true;
        }
        return false;
    }

    /**
     * Draws the view first and the model on top of it. Before a model and view both exist, only
     * the skin background is painted.
     */
    public void paintComponent(Graphics g) 
    {
	    //for swing
        super.paintComponent(g); 

        if (model != null && view != null) 
        {
            view.paint(this, g);

		if( (model instanceof ClientPoolRummyModel) || (model instanceof ClientPoolRummy201Model) ||
		    (model instanceof ClientDealsModel) ||
		    (model instanceof ClientPoolRummyModel2) || (model instanceof ClientPoolRummy201Model2) ||
                    (model instanceof ClientDealsModel2) || (model instanceof ClientGinRummyModel ) ||
		    (model instanceof ClientRummy21Model) || (model instanceof ClientRummy221Model) ||
		    (model instanceof ClientRummy2Model) || (model instanceof ClientRummyModel ) ||
		    (model instanceof ClientRummy500Model) ||
		    ( (model instanceof ClientRummyOklahomaGin2Model) && !(model instanceof ClientRummyTournamentModel) )
		  )
		{
              		// For the rummy-family models the leave-table button is moved to the fixed
              		// point (2660, 2555).
              		leavetable.setLocation(2660,2555);
		}
		else
		{
            		// In max mode the button follows the scale factors. Example: factors 1.5 and
            		// 1.5 place it at (1.5 * 560 + 25, 1.5 * 530) = (865, 795). Outside max mode
            		// it keeps its previous location.
            		if( model.isMaxMode() )
            			leavetable.setLocation( (int) (model.getMaxDimension()[0]*(560)) +25,
                                                (int) (model.getMaxDimension()[1]*(530)));
		}
            
            	model.paint(this,g);
        }
        else 
        {
            // The room window is passed as the image observer.
            background.paintIcon(clientRoom, g, 0, 0);
        }
    }

    public double getPlayerChips() 
    {
        return clientRoom.getPlayerChips();
    }

    public double getPlayerBankRoll() 
    {
        return clientRoom.getPlayerBankRoll();
    }

    /**
     * Returns -1 when no model exists and 0 otherwise, so the seat-based checks in haveBetAction
     * and getPlayerCurrentBet use seat 0.
     */
    public int getPlayerNo() 
    {
	if( model == null )	
	{
		_cat.debug("Model is null ");
		return -1;
	}

	return 0;
    }

    /**
     * Id 1 inserts a separator and id 200 logs the client's own turn; other actions render their
     * own message with the target player's name. An empty message is not logged, but playerName is
     * updated either way.
     */
    public void appendActionToLog(Action a)
    {
        switch ( a.getId() ) 
        {
            case 1:
                bottomPanel.appendSep();
                break; 
            case 200:
                bottomPanel.logItsYourTurn( model.getClientPlayerName() );
                break;
            default: 
            {
                String s = a.toMessage( getPlayerName(a) );
                playerName = getPlayerName(a);
                if ( s.length() > 0 ) 
                {
	         	_cat.debug("Player name = " + s );
                    bottomPanel.appendLog(s.toString());
                }
            }
        }
    }

    /**
     * The bounds test uses getPlayers().length while the lookup indexes getClientPlayers(), so the
     * two arrays are assumed to line up. A missing model, out-of-range target or empty seat yields
     * "(target)", for example "(-1)".
     */
    public String getPlayerName(Action a) 
    {
        boolean isTherePlayer = true;
        int target = a.getTarget();
        isTherePlayer &= ( target >= 0 && model!=null && target < model.getPlayers().length );

        ClientPlayerController player = null;
        if( isTherePlayer && model.getClientPlayers() != null ) 
	{
            player = model.getClientPlayers()[target];
        }

        isTherePlayer &= ( player  != null );
        if ( isTherePlayer ) 
	{
            return player.getPlayerName();
        } 
        else 
	{
            return "(" + target + ")";
        }
    }

    /**
     * Clears the model's waiting list, when a model exists, before closing the room.
     */
    public void tryExit() 
    {
	_cat.info("tryExit");
	if( model != null ) model.clearWaitingList();
        clientRoom.closeRoom();
    }

    public java.awt.Dimension getPreferredSize() 
    {
        return(new java.awt.Dimension(background.getIconWidth(), background.getIconHeight()));
    }

    public java.awt.Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Only the rummy-family models receive drag events; other games ignore them.
     */
    public void mouseDragged(MouseEvent e) {
	if( (model instanceof ClientRummyOklahomaGinModel) || (model instanceof ClientRummyOklahomaGin2Model)|| (model instanceof ClientRummyTournamentModel) ||
			(model instanceof ClientRummyModel) || (model instanceof ClientRummy21Model) ||
			(model instanceof ClientGinRummyModel) || 
			(model instanceof ClientRummy500Model) ||
			(model instanceof ClientPoolRummyModel) || (model instanceof ClientPoolRummyModel2)||
			(model instanceof ClientPoolRummy201Model) || (model instanceof ClientPoolRummy201Model2)||
			(model instanceof ClientDealsModel) || (model instanceof ClientDealsModel2)||
			(model instanceof ClientRummy221Model) ||
	    		(model instanceof ClientRummy2Model)
         )
	{
        	model.mouseDragged(e);
	}
    }
    
    public void mouseExited(MouseEvent e){
        System.out.println("CCC - mouse exited...");
    }
    
    public void mousePressed(MouseEvent e){
    }
    
    
    /**
     * For the same rummy-family models a button release is passed to the model's mouseExited with
     * the release coordinates.
     */
    public void mouseReleased(MouseEvent e) {
        System.out.println("CCC mouse released called...");
	if( (model instanceof ClientRummyOklahomaGinModel) || (model instanceof ClientRummyOklahomaGin2Model)|| (model instanceof ClientRummyTournamentModel) ||
			(model instanceof ClientRummyModel) || (model instanceof ClientRummy21Model) ||
			(model instanceof ClientGinRummyModel) || 
			(model instanceof ClientRummy500Model) ||
			(model instanceof ClientPoolRummyModel) ||
			(model instanceof ClientPoolRummyModel2)||
			(model instanceof ClientPoolRummy201Model) || 
			(model instanceof ClientPoolRummy201Model2)||
			(model instanceof ClientDealsModel) || 
			(model instanceof ClientDealsModel2)||
			(model instanceof ClientRummy221Model) ||
	    		(model instanceof ClientRummy2Model)
         )
        model.mouseExited( e.getX(), e.getY() );
    }
    public void mouseEntered(MouseEvent e) {
    }
    public void mouseMoved(MouseEvent e) {
        if (model != null && view != null) {
            model.mouseMoved(e.getX(), e.getY());
        }
    }
    /**
     * Clicks reach the model only once both model and view exist, and each such click resets
     * popUp.
     */
    public void mouseClicked(MouseEvent e) {
        if (model != null && view != null) {
            model.mouseClicked(e.getX(), e.getY());
		popUp = false;
        }
    }

    /**
     * Shows the bundle's generic server error text and marks the window closed without calling
     * tryCloseRoom, unlike the insufficient-funds path in handleNextEvent.
     */
    public void serverErrorOccured( String info ) 
    {
        JOptionPane.showMessageDialog(this, bundle.getString("server.error"), 
             bundle.getString("error"), JOptionPane.ERROR_MESSAGE);
 	clientRoom.markWindowAsClosed();
    }

    /**
     * Hands every betting move except id 100 to model.doBetting. When the move targets the local
     * seat (getPlayerNo), the bottom panel's pre-selected check boxes are cleared.
     */
    protected void haveBetAction(Action action) 
    {
        int soundNo = -1;
        if( action.getId() != 100 ) model.doBetting(action);
        if( action.getTarget() == getPlayerNo() )
            bottomPanel.deselectOtherCheckBoxes( null );

        int id = action.getId();

        if(action instanceof BetRequestAction)
            soundNo = SoundManager.YOUR_TURN;
        else
            switch(id)
            {
                case 100:
                    soundNo = SoundManager.CARDS_FOLDING;
                    break;
                case 101:
                    soundNo = SoundManager.CHIPS_BETTING;
                    break;
                case 102:
                    soundNo = SoundManager.CHECK;
                    break;
                default:
                    soundNo = SoundManager.CHIPS_BETTING;
            }


        if(soundNo >= 0 )
        {
            ServerProxy._settings.isSound();
        }
    }

    /**
     * Plays a sound only for a non-negative effect id, with a bottom panel present and the room
     * window active.
     */
    public void tryPlayEffect(int effect) 
    {
        if( effect >= 0 && bottomPanel != null && clientRoom.isActive()) 
        {
            SoundManager.playEffect(effect);
        }
    }

    protected void tryPlayEffectRep(int effect) 
    {
        if( effect >= 0 && bottomPanel != null && clientRoom.isActive()) 
        {
            SoundManager.playEffectRepeatable(effect);
        }
    }

    /**
     * Returns -1 when there is no model. Otherwise it reads the chips of the seat getPlayerNo
     * returns, which is seat 0.
     */
    public double getPlayerCurrentBet() 
    {
        int playerNo = getPlayerNo();
        if ( playerNo < 0 ) 
        {
            try 
            {
                throw new Exception("Invalid user!!! Can't dedicate money for unknown user");
            } 
            catch (Exception e) 
            {
                e.printStackTrace(System.out);
            }
	    return -1;
        }
        return ((ClientCasinoModel)model).players[playerNo].getPlayerChips();
    }

    public String getTableName()
    {
        return model.getLobbyTable().getName();
    }

    public int getTableId()
    {
        // Precondition: the table must be a LobbyBingoModel, or the cast throws
        // ClassCastException. getBingoId has the same requirement.
        return ((LobbyBingoModel)model.getLobbyTable()).getBrid();
    }

    public int getBingoCardCount()
    {
        // Fixed value; it does not depend on the model or table.
        return 5;
    }

    public BingoCard[] getBingoCard()
    {
        // Precondition: the model must be a ClientBingoModel.
        return ((ClientBingoModel)model).getBingoTickets();
    }

    public int getBingoId()
    {
	return ((LobbyBingoModel)model.getLobbyTable()).getBingoGameId();
    }

    public int getBingoState()
    {
        return model.getLobbyTable().getState();
    }

    /**
     * Key events reach the model only after both model and view exist.
     */
    public void keyPressed(KeyEvent e) {
        if (model != null && view != null) {
            model.keyPressed(e);
	}
    }

    public void keyTyped(KeyEvent e) {
        if (model != null && view != null) {
            model.keyTyped(e);
	}
    }

    public void keyReleased(KeyEvent e) {
        if (model != null && view != null) {
            model.keyReleased(e);
	}
    }

    HashSet emptySet = new HashSet();
    /**
     * Returning an empty set for forward and backward traversal keeps Tab and Shift-Tab from
     * moving focus, so they reach keyPressed and then the model.
     */
    public Set getFocusTraversalKeys(int id) {
        if(id == KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS ||
	   id == KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS) {
	    return emptySet;
	}
    	return super.getFocusTraversalKeys(id);
    }

    ////////////////////////////////////////////////////////////////
    // methods for ActionVisitor
    public void handleBadaBingoAction(Action action) {
	// Each result handler below is the visitor entry an Action calls from handleNextEvent; it
	// passes the action unchanged to the model method for that game, and assumes model is non-null
	// because handleNextEvent only visits then.
	model.doBadaBingo(action);
    }

    public void handleBaccaratResultAction(Action action) {
	model.doBaccarat(action);
    }
    public void handleVideoPokerResultAction(Action action) {
	model.doVideoPoker(action);
    }
    public void handleKenoKingResultAction(Action action) {
	model.doKenoKing(action);
    }
    public void handleKenoKingPlayAction(Action action) {
    }
    public void handleVideoJokerResultAction(Action action) {
	model.doVideoJoker(action);
    }
    public void handleSlotsResultAction(Action action) {
	model.doSlots(action);
    }
    public void handleCheckerResultAction(Action action) {
 	model.doChecker(action);
    }
    /**
     * Roulette, timed roulette, mini timed roulette and the AmRoulette table each have their own
     * model entry point, so a result reaches the model method for its own game.
     */
    public void handleRouletteResultAction(Action action) {
 	model.doRoulette(action);
    }
    public void handlePlayAction(Action action) {
    }
    public void handleTwinsResultAction(Action action) {
	model.doTwins(action);
    }
    public void handleBingoCallAction(BingoCallAction action) {
    }
    public void handleGoldenWheelResultAction(Action action) {
	model.doGoldenWheel(action);
    }
    public void handleRainForestResultAction(Action action) {
	model.doRainForest(action);
    }
    public void handleMagicTimerResultAction(Action action) {
	model.doMagicTimer(action);
    }
    public void handleMagicTimerNewResultAction(Action action) {
	model.doMagicTimerNew(action);
    }
    public void handleMagicWheelResultAction(Action action) {
	model.doMagicWheel(action);
    }
    public void handleMagicWheelNewResultAction(Action action) {
	model.doMagicWheelNew(action);
    }
    public void handleRouletteTimerResultAction(Action action) {
	model.doRouletteTimer(action);
    }
    public void handleAmRouletteResultAction(Action action) {
	model.doAmRoulette(action);
    }
    /**
     * The rummy variants, including the pool, deals, tournament, gin and Oklahoma forms, each
     * forward to their own model method instead of sharing one.
     */
    public void handleRummyResultAction(Action action) {
	model.doRummy(action);
    }
    public void handlePoolRummyResultAction(Action action) {
	model.doPoolRummy(action);
    }
    public void handlePoolRummy201ResultAction(Action action) {
	model.doPoolRummy201(action);
    }
    public void handleDealsResultAction(Action action) {
	model.doDeals(action);
    }
    public void handlePoolRummy2ResultAction(Action action) {
	model.doPoolRummy2(action);
    }
    public void handlePoolRummy201_2ResultAction(Action action) {
	model.doPoolRummy201_2(action);
    }
    public void handleDeals2ResultAction(Action action) {
	model.doDeals2(action);
    }
    public void handleRummy2ResultAction(Action action) {
	model.doRummy2(action);
    }
    public void handleRummy221ResultAction(Action action) {
	model.doRummy221(action);
    }
    public void handleRummyTournamentResultAction(Action action) {
	model.doRummyTournament(action);
    }
    public void handleRummy21ResultAction(Action action) {
	model.doRummy21(action);
    }
    public void handleGinRummyResultAction(Action action) {
	model.doGinRummy(action);
    }
    public void handleRummy500ResultAction(Action action) {
	model.doRummy500(action);
    }
    public void handleRummyOklahomaGinResultAction(Action action) {
	model.doRummyOklahomaGin(action);
    }
    public void handleRummyOklahomaGin2ResultAction(Action action) {
	model.doRummyOklahomaGin2(action);
    }

    public void handleMiniRouletteTimerResultAction(Action action) {
	model.doMiniRouletteTimer(action);
    }
    public void handleChampionPokerResultAction(Action action) {
	model.doChampionPoker(action);
    }

    public void handleSpinJokerPokerResultAction(Action action) {
	model.doSpinJokerPoker(action);
    }

    public void handleTargetNoTimerResultAction(Action action) {
	model.doTargetNoTimer(action);
    }

    /**
     * Like the handlers above, it forwards straight to the model and skips handleDefaultAction.
     */
    public void handleFunTargetResultAction(Action action) {
	model.doFunTarget(action);
    }

}
