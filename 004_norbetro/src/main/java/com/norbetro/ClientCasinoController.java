/*
 * Serves as one casino room's Swing panel and as the receiver of that room's server messages.
 * Messages enter at serverMessageReceived and go to handleNextEvent. A CasinoModel either builds a
 * per-game client model through newClientCasinoModel or reuses a kept one, and gets a fresh
 * ClientCasinoView. A PlayerModel can trigger an automatic sit-in. Every other Action is logged to
 * the bottom panel (id 302 excepted) and then sent back through action.handleAction(this) to a
 * handle method, and most of those forward to the model. Mouse and key events go to the same
 * model, and painting draws the view first with the model on top. The model field stays null until
 * the first CasinoModel arrives, so any call that relies on it has to come after that message.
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
import com.norbetro.models.LobbyMagicWheelNewModel;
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
import com.norbetro.models.LobbyThreeCardPokerModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
import com.norbetro.models.LobbyTripleRouletteModel;
import com.norbetro.models.LobbyTripleWheelModel;
import com.norbetro.models.LobbyTwinsModel;
import com.norbetro.models.LobbyTwinsOrigModel;
import com.norbetro.models.LobbyTwoPairModel;
import com.norbetro.models.LobbyUnderTheSeaModel;
import com.norbetro.models.LobbyVideoPokerModel;
import com.norbetro.models.LobbyWheelOfRichesModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.models.LobbyCheckerModel;
import com.norbetro.models.LobbyVideoJokerModel;
import com.norbetro.models.LobbyPoolRummy201Model;
import com.norbetro.models.LobbyPoolRummy201Model2;
import com.norbetro.models.LobbyAarPaarModel;
import com.norbetro.models.LobbyCaribPokerModel;
import com.norbetro.models.LobbyCasinoWarModel;
import com.norbetro.models.LobbyEuroNewRouletteModel;
import com.norbetro.models.LobbySlots3ReelsModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbyRummyBotsModel;
import com.norbetro.models.LobbyKenoRatModel;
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
 * Implements ActionVisitor so each incoming Action can call back the handle method for its own
 * class on this controller. The CasinoModel and PlayerModel messages are not dispatched that way;
 * handleNextEvent treats them directly.
 */
public class ClientCasinoController extends JPanel implements MouseMotionListener, MouseListener, KeyListener, PlayersConst, ServerMessagesListener, ActionVisitor
{
    /**
     * Static, so one logger serves every controller instance; the info and debug calls below trace
     * which branch a message took.
     */
    static Logger _cat = Logger.getLogger(ClientCasinoController.class.getName());
    /**
     * Window that hosts this panel; titles, room closing, chip totals and the bingo view's name
     * all go through it.
     */
    public ClientRoom  clientRoom;
    /**
     * Null until the first CasinoModel message. After that it is never null again, because every
     * branch of newClientCasinoModel returns a new or already kept model, and most handlers below
     * use it without a null check.
     */
    protected ClientCasinoModel model = null;
    /**
     * Rebuilt on every setPokerModel call, even when the model object is reused, and assigned only
     * after model is, so a non-null view implies a non-null model.
     */
    protected ClientCasinoView view = null;
    public ServerProxy _serverProxy;
    /**
     * Handed to every client model constructor; newClientCasinoModel casts it to the room skin
     * class of the table's game, so the skin given to the constructor must match the tables this
     * room will show.
     */
    protected RoomSkin skin = null;
    /**
     * Log, info strip and checkbox panel, shared with every model this controller creates and
     * registered back to this controller in the constructor.
     */
    protected BottomPanel bottomPanel = null;
    /**
     * Leave button; its place is reset in mouseClicked and paintComponent according to the current
     * model's class and scale, and for some models it is taken out of the panel.
     */
    protected JButton leavetable = new JButton();
    protected ResourceBundle bundle;
    protected ImageIcon background;
    /**
     * Starts false and is set true only by stage action 1; once true, handleCardAction lets the
     * 1002/1001 deal action push cards back.
     */
    private boolean dealCards = false;
    /**
     * Also set true only by stage action 1; until then a 206 card action that carries cards is
     * ignored.
     */
    private boolean playerCards = false;
    private boolean popUp = false;
    /**
     * Bet amount combo box built in the constructor with the values 1 to 1000 and added hidden.
     */
    protected JComboBox jcb = null;
    protected Double lastBet;
    /**
     * Screen size read once in the constructor and used only to scale the bottom panel's vertical
     * position.
     */
    private Dimension scrnsize;
    protected int _autoSpin = 0;
    public int clickedChip = 0;
    protected int _betOrder = 0;
    public JCheckBox cb = null;
    /**
     * True from mousePressed until the next mouseReleased.
     */
    public boolean pressUp = false;
    public boolean okToLeave = true;
    public double coinValForSlot = .00d;

    /**
     * Each controller keeps its own models, so each room has its own. The room's first table
     * detail creates its model, and the room's later ones reuse it. tryExit nulls most of them
     * when the room closes.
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
    ClientCasinoModel UnderTheSeaModel = null;

    ClientCasinoModel astroSlotModel = null;
    ClientCasinoModel gemsSlotModel = null;

    /**
     * Name that appendActionToLog resolved for the last logged action; handleBettingAction
     * compares it with ServerProxy._name for the same action.
     */
    String playerName;


    /**
     * Uses no layout manager: every child is placed with setBounds or setLocation, so nothing
     * moves on its own when the panel is resized. The panel is left transparent and the text
     * bundle is loaded here.
     */
    protected ClientCasinoController()
    {
        setOpaque(false);
        setLayout(null);
        bundle = Bundle.getBundle();
    }

    /**
     * Builds the fixed parts of the room panel: bottom panel, leave button, hidden bet combo box
     * and AUTO SPIN checkbox. The table model itself arrives later through handleNextEvent.
     */
    public ClientCasinoController(RoomSkin skin, BottomPanel bottomPanel, ClientRoom clientRoom)
    {
        // Runs the no-argument constructor first so the null layout, transparency and bundle are
        // set before any child is added.
        this();

        _cat.debug("Creating client poker controller");

        this.skin = skin;
        this.bottomPanel = bottomPanel;
        this.clientRoom = clientRoom;

        // Gives the bottom panel a reference back to this controller before it is added as a
        // child.
        bottomPanel.setClientCasinoController(this);

        // The background icon fixes the panel size here and in getPreferredSize, and is the only
        // thing painted while no model is set.
        background = skin.getBackround();
        addMouseMotionListener(this);
        addMouseListener(this);
        // The panel must be focusable to receive key events; getFocusTraversalKeys further down
        // also stops Tab from moving focus away.
        setFocusable(true);
        addKeyListener(this);
        this.setBorder(null);
        Insets insets = getInsets();
        Dimension size = bottomPanel.getPreferredSize();
        setSize(background.getIconWidth(), background.getIconHeight());
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();

        double tempH = scrnsize.height;
        double tempW = scrnsize.width;
        // Scale factors relative to the configured default screen. For example, a screen 1.5 times
        // the default height gives maxHeight 1.5, so the bottom panel's top lands at 510 * 1.5 =
        // 765 plus the top inset.
        double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;

        System.out.println("hoooha : "+model);
		// The bottom panel sits under the table area at the scaled y and is made 600 pixels wider
		// than its preferred width; its x is not scaled.
		bottomPanel.setBounds( 0 + insets.left
							, (int)(510.0d*maxHeight) + insets.top
							, size.width+600, size.height);

		// Separate images for the normal, rollover and pressed states; content fill and border are
		// turned off below so only the images show.
		leavetable.setIcon(Utils.getIcon("images/leave_table_u.jpg"));
		leavetable.setRolloverIcon(Utils.getIcon("images/leave_table_h.jpg"));
		leavetable.setPressedIcon(Utils.getIcon("images/leave_table_d.jpg"));
		size = leavetable.getPreferredSize();
		leavetable.setContentAreaFilled(false);
		leavetable.setBorderPainted(false);
    	// Unscaled starting place; mouseClicked and paintComponent move or remove the button later
    	// depending on the model.
    	leavetable.setBounds( 660 + insets.left
                        		, 555 + insets.top
                        		, size.width, size.height);
    	add(leavetable);

        leavetable.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
				// A yes answer only calls tryExit, and tryExit closes the room only when
				// clientRoom.isWindowClosing() returns 1, so confirming does not on its own close
				// anything.
				if (javax.swing.JOptionPane.showConfirmDialog(ClientCasinoController.this, "Do you want to leave", "Leave", javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION)
                {
                	tryExit();
                }
            }
        });

        add(bottomPanel);
// Index i holds i + 1, so betAmts[0] is 1 and betAmts[999] is 1000, giving 1000 choices in order.
Integer[] betAmts = new Integer[1000];
for(int i=0; i<=999; i++)
{
	betAmts[i] = i+1;
}
   // The combo box gets a fixed place at 300,550 and is hidden right after being added.
   jcb = new JComboBox(betAmts);
         jcb.setBounds(300, 550, 80, 20);
	 add(jcb);
	 jcb.setVisible(false);
	 // The checkbox gets a size but no location, so it sits at 0,0 whenever it is made visible.
	 cb = new JCheckBox("AUTO SPIN");
	 cb.setOpaque(false);
	 cb.setSize(180,50);
	 cb.setVisible(false);
	 add(cb);
    }

    /**
     * Entry point called by the server message source; a null message is dropped before any
     * dispatch.
     */
    public void serverMessageReceived(Object actions)
    {
        if(actions == null)
        {
            return;
        }
        handleNextEvent(actions);
    }

    /**
     * Tests message kinds in a fixed order: the 421 refresh, a whole CasinoModel, a PlayerModel,
     * then any Action. A SimpleAction with id 421 only refreshes the model, is neither logged nor
     * dispatched, and is dropped when no model exists.
     */
    protected void handleNextEvent(Object obj)
    {
        if (obj instanceof SimpleAction && ((SimpleAction)obj).getId() == 421)
        {
            if (model != null)
            {
                model.update();
            }
            return;
        }
        if(obj instanceof CasinoModel)
        {
            _cat.info("Setting poker model");

            // Builds or reuses the client model and view, then updateTitle appends the player name
            // and hand id to the prefix setPokerModel stored.
            setPokerModel((CasinoModel)obj);
            updateTitle();
            return ;
        }

        if(obj instanceof PlayerModel)
        {
            _cat.info("Updating player model");
            // Starts at 0 so that with no model, or no player model yet, the bit test below fails
            // and doSitIn is never reached with a null model.
            int status = 0;

		    // The state comes from the current model's own playerModel; the received object only
		    // selects this branch.
		    if( (model != null) && (model.playerModel != null) )
		    {
		        status = model.playerModel.getState();
		    }
			_cat.debug("handleNextEvent():: status = " + status);

            // sit-in flag of the player state
            if( (status & 0x4000) > 0)
		    {
		        _cat.debug("if( (status & (PlayerStatus.SITIN|PlayerStatus.SITININACTIVE)) > 0 )");
		        // Builds the same 304 action that handleTableServerAction passes to doSitIn, using
		        // the client's own seat position, but calls the model directly without going
		        // through the visitor or the log.
		        model.doSitIn(new TableServerAction(304, model.playerModel.position));
		    }

			// Runs whether or not a sit-in was done, so the title follows any hand id change.
			updateTitle();
		    return;
        }

        if (obj instanceof Action)
        {
            Action action =(Action) obj;
            // Id 302 is the join id that handleTableServerAction passes to doJoin and it stays out
            // of the log. Every other action is logged before it is handled, which keeps
            // playerName current when handleBettingAction reads it for the same action.
            if (action != null && action.getId() != 302)
            {
                appendActionToLog(action);
            }

            if (model != null)
            {
                // Double dispatch: the action calls the handle method for its own class on this
                // controller, and that method usually forwards to the model.
                action.handleAction(this);
            }
            else if (action instanceof ErrorAction && action.getId() == 401)
            {
                // Without a model only error 401 is acted on: after the warning the room is marked
                // as closed and asked to close. Any other action arriving before the first table
                // model is logged and then dropped.
                javax.swing.JOptionPane.showMessageDialog( this, "-Insufficient funds-", "", javax.swing.JOptionPane.WARNING_MESSAGE);
                clientRoom.markWindowAsClosed();
                clientRoom.tryCloseRoom();
            }
        }
    }

    /**
     * Ids 208 and 209 pass the action's target seat to the model. Ids 220, 221 and 402 write a
     * bundle text with the target player's name, and 402 also tells the model about the timeout.
     * Any other id is only logged at info level.
     */
    public void handleSimpleAction(SimpleAction action)
    {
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
            // MessageFormat puts the player name in as argument 0; if seat 4 has no player,
            // getPlayerName gives "(4)" and that text is used instead.
            bottomPanel.appendLog(
                    MessageFormat.format(bundle.getString("player.waits.big.blind")
                            , new Object []
                            {
                                getPlayerName(action)
                            })
            );
            break;
        case 221:
            bottomPanel.appendLog(
                    MessageFormat.format(bundle.getString("player.waits.dealer.passes")
                            , new Object[]
                            {
                                getPlayerName(action)
                            })
            );
            break;
        case 402:
            // The model is told about the timeout before the log line is written, and both use the
            // same target seat.
            model.doDecisionTimeout();
            bottomPanel.appendLog(
                    MessageFormat.format(bundle.getString("player.timed.out")
                            , new Object []
                            {
                                getPlayerName(action)
                            })
            );
            break;
        default:
            _cat.info("       don't processing - " + action + " [" +
                    action.getId() + "|" + action.getType() + "|" + action.getTarget() + "]");
            break;
        }
        ServerProxy._settings.isSound();
        handleDefaultAction(action);
    }  // end of handleSimpleAction

    /**
     * Stage ids mark phases of a hand. The same number can mean different things in different
     * handlers: 212 here reads a win amount from an InfoAction, while 212 in
     * handleTableServerAction updates the info strip.
     */
    public void handleStageAction(StageAction action)
    {
        int soundNo = -1;
        switch (action.getId())
        {
            case 1:
                soundNo = SoundManager.SHUFFLE_DECK;
                // At game start the model resets, pending bottom panel requests are cleared and
                // both card flags are opened. No code in this class sets the flags back to false,
                // so they stay open for the rest of this controller's life.
                model.doGameStart();
                bottomPanel.requests.clear();
                dealCards = true;
                playerCards = true;
                _cat.debug("RESET CARDS");
                break;
            case 9:
                // Stage 9 has the model recheck its left buttons and has the bottom panel deselect
                // its checkboxes.
                model.checkLeftButtonsState();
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
                  // The cast assumes stage 212 always arrives as an InfoAction; any other class
                  // throws ClassCastException here.
                  double winamt=((InfoAction)action).getWin();
                  model.doSetWinAmount(winamt);
                  break;
            case 214:
                  model.doChatRecive(action);
                  break;
            case 216:
                model.doCashierRecive(action);
                break;
            case 222:
                  _cat.info("ClientPokerController:handleStageAction"+action);
                  // Stage 222 must be a MessageAction; its client message is shown in a
                  // MessagePopup built with the room window and made non-resizable.
                  _cat.debug("Broadcasted Msg: "+((MessageAction)action).getClientMessage());
                  MessagePopup m = new MessagePopup(this.clientRoom, ((MessageAction)action).getClientMessage());
                  m.setResizable(false);
                  break;
            default:
                    _cat.info("       don't processing - " + action + " [" +
                            action.getId() + "|" + action.getType() + "|" + action.getTarget() + "]");
                    break;
        }
        ServerProxy._settings.isSound();
        handleDefaultAction(action);
    }  // end of handleStageAction

    /**
     * Sends card actions three ways. A 206 that carries at least one card is the branch the log
     * calls showing players' cards. A 1002 aimed at 1001 is the deal. Everything else goes to
     * doCardAction. For example, a 206 with a null or empty card array fails the first test and
     * lands in the last branch, so it reaches doCardAction even before stage 1.
     */
    public void handleCardAction(CardAction action)
    {
        _cat.info("dealCards="+dealCards+", playersCards="+playerCards);

        Card [] cards = action.getCards();

        if ((action.getId() == 206) && (cards != null) && (cards.length > 0))
        {
            if(playerCards){
                _cat.info("Show players card");
                model.doCardAction(action);
            }
        }
        else if ((action.getId() == 1002) && (action.getTarget() == 1001))
        {
            _cat.info("Deal Cards");
            // Before stage 1 the deal is ignored, because dealCards is still false.
            if(dealCards)
            {
                _cat.info("Deal Cards");
                model.pushBackCards();
            }
        }

        else
        {
        	_cat.info("COMMUNITY CARDS cards");

            // Reached by any id other than 206-with-cards and 1002/1001, including a 1002 aimed at
            // another target, and not gated by either flag.
            model.doCardAction(action);

            ServerProxy._settings.isSound();
        }
        handleDefaultAction(action);
    } // end of handleCardAction

    /**
     * Every listed id clears the model's last sent bet and renormalizes the bottom panel; only
     * BetRequestAction and LastMoveAction do more. Id 215 carries the new hand's player states.
     * Any other id goes straight to haveBetAction without the clearing or normalizing.
     */
    public void handleBettingAction(Action action)
    {
        int soundNo = -1;
        switch (action.getId())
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


            	// Cleared for each listed id, whatever the action's class.
            	model.setLastSendBetAction(null);
            if (action instanceof BetRequestAction)
            {
                _cat.debug("BET REQUEST ACTION = " + action);
                // A bet request always goes through haveBetAction, whoever it targets.
                haveBetAction(action);
                soundNo = SoundManager.PIG;
            }
            else if (action instanceof LastMoveAction)
            {
                LastMoveAction lma = (LastMoveAction)action;
                // The action's target indexes model.players without a bounds check, so it must be
                // a seat inside that array.
                model.setBet(lma.getChips());

                model.players[lma.getTarget()].setPlayerChips(lma.getAmountAtTable());
                model.players[lma.getTarget()].setAmountAtTable(lma.getChips());

                _cat.debug("LASTACTION=" + lma);

                // playerName was set from this same action by appendActionToLog in
                // handleNextEvent, so haveBetAction is skipped when the acting seat's name equals
                // ServerProxy._name. If the seat has no player, playerName is "(n)" and the action
                // is applied.
                if(!ServerProxy._name.equals(playerName)){
                    haveBetAction(action);
                }
            }
            // Runs for every listed id, also when the action is neither a bet request nor a last
            // move.
            bottomPanel.normalizePanel();
            break;
        case 215:
            // The cast assumes id 215 always arrives as a NewHandAction.
            NewHandAction nha = (NewHandAction)action;
            model.doUpdateStates(nha.getStates());
            break;
        default:
            _cat.info("handleBettingAction()::default case");
            // Unlisted ids are treated as plain betting moves, without clearing the last sent bet
            // or normalizing the panel.
            haveBetAction(action);
            break;
        }
        ServerProxy._settings.isSound();
        handleDefaultAction(action);
    }  // end of handleBettingAction

    /**
     * Seat and room events. Unlisted ids do nothing here. Ids 309 and 310 close the room directly,
     * without the isWindowClosing check that tryExit makes.
     */
    public void handleTableServerAction(TableServerAction action)
    {
        switch (action.getId())
        {
            case 212:
                // Shows the action on the info strip together with the model's current money at
                // the table.
                bottomPanel.setInfoStrip(action, model.getPlayerMoneyAtTable());
               break;
            case 302:
            case 306:
               // Both 302 and 306 join; 302 is the one handleNextEvent keeps out of the log.
               model.doJoin(action);
               break;
            case 303: _cat.info("ActionConstants.PLAYER_LEAVE");
                model.doLeave(action);
                break;
            case 304:
                model.doSitIn(action);
                break;

            case 309:
            case 310:
                // Closes the room without clearing the kept models; only tryExit sets those fields
                // back to null.
                clientRoom.closeRoom();
                break;
            case 320:
                // Only the target seat index is passed, not the action.
                model.doKickOut(action.getTarget());
                break;
            case 321:
            case 322:
                model.doNeedsSitIn(action);
                break;
            case 323:
                model.doAcceptingChange(action);
                break;
        }
        handleDefaultAction(action);
    }  // end of handleTableServerAction

    /**
     * Only error 400 reaches the model. Error 401 gets a dialog only in handleNextEvent, and only
     * when no model exists yet; with a model it ends here and does nothing.
     */
    public void handleErrorAction(ErrorAction action)
    {
        switch (action.getId())
        {
            case 400:
                model.placeOccupied(action);
            default:
                break;
        }
        handleDefaultAction(action);
    }  // end of handleErrorAction

    /**
     * Empty hook called at the end of the simple, stage, card, betting, table server and error
     * handlers; a subclass can override it to see every action those handlers process.
     */
    public void handleDefaultAction(Action action)
    {
    }  // end of handleDefaultAction

    /**
     * Play actions change nothing here; only the result actions below reach the model.
     */
    public void handlePlayAction(Action action) {
    }

    /**
     * KenoRat play actions are ignored in the same way; their results go to doKenoRat below.
     */
    public void handleKenoRatPlayAction(Action action) {
    }

    /**
     * The result handlers from here on are reached only through action.handleAction(this), which
     * handleNextEvent calls only with a non-null model, so none of them check for null. Each
     * passes the action unchanged to the model.
     */
    public void handleKenoResultAction(Action action) {
        model.doKeno(action);
    }

    public void handleKenoRatResultAction(Action action) {
        model.doKenoRat(action);
    }

    /**
     * The model's class is not checked against the result kind; whichever client model is current
     * receives doRoulette.
     */
    public void handleRouletteResultAction(Action action) {
        model.doRoulette(action);
    }

    public void handleMiniRouletteResultAction(Action action) {
        model.doMiniRoulette(action);
    }

    public void handleRoulChakraResultAction(Action action) {
        model.doRoulChakra(action);
    }

    /**
     * Timer and five-minute variants have their own model methods, although they come from the
     * same dispatch path.
     */
    public void handleRouletteTimerResultAction(Action action) {
        model.doRouletteTimer(action);
    }

    public void handleMiniRouletteTimerResultAction(Action action) {
        model.doMiniRouletteTimer(action);
    }

    public void handleRouletteFiveMinTimerResultAction(Action action) {
        model.doRouletteFiveMinTimer(action);
    }

    public void handleCardRouletteResultAction(Action action) {
        model.doCardRoulette(action);
    }

    public void handleCardRouletteTimerResultAction(Action action) {
        model.doCardRouletteTimer(action);
    }

    /**
     * Forwarded like the other results; the baccarat model was chosen by newClientCasinoModel from
     * the lobby table class.
     */
    public void handleBaccaratResultAction(Action action) {
        model.doBaccarat(action);
    }


    /**
     * Slot results go to the kept slot model, so the same model object receives every result of
     * the room until tryExit clears it.
     */
    public void handleSlotsResultAction(Action action) { model.doSlots(action); }

    public void handleAstroSlotsResultAction(Action action) { model.doAstroSlots(action); }

    public void handleGemsSlotsResultAction(Action action) { model.doGemsSlots(action); }

    /**
     * Video poker results; the title code in setPokerModel treats video poker tables specially,
     * but this forward does not.
     */
    public void handleVideoPokerResultAction(Action action) {
        model.doVideoPoker(action);
    }

    public void handleDoPaaseResultAction(Action action) {
        model.doDoPaase(action);
    }

    public void handleQueenResultAction(Action action) {
        model.doQueen(action);
    }

    /**
     * Teen paase results use do3Paase; the similarly named handle3PattiResultAction further down
     * calls do3Patti instead.
     */
    public void handle3PaaseResultAction(Action action) {
        model.do3Paase(action);
    }

    public void handleFunTargetResultAction(Action action) {
        model.doFunTarget(action);
    }

    public void handleTargetNoTimerResultAction(Action action) {
        model.doTargetNoTimer(action);
    }

    public void handleComboResultAction(Action action) {
        model.doCombo(action);
    }

    /**
     * Bingo calls reach doBingo on the current model; getBingoCard below expects that model to be
     * a ClientBingoModel.
     */
    public void handleBingoCallAction(BingoCallAction action)
    {
    	model.doBingo(action);
    }

    /**
     * Twins results; the original twins variant has its own handler and model method further down.
     */
    public void handleTwinsResultAction(Action action) {
         model.doTwins(action);
    }

    /**
     * Replaces model and view for a newly received table model and stores the window title prefix
     * for updateTitle.
     */
    protected void setPokerModel(CasinoModel pokerModel)
    {
        // Hand id of the model being replaced, or 0 when none exists; read before the replacement
        // and handed to the new model as its old hand id.
        int prevHandId = 0;
        if( model != null )
            prevHandId = model.getHandId();

        // newClientCasinoModel may return the model this room already keeps. In that case the "new"
        // model is the same object as before.
        model = newClientCasinoModel(pokerModel);
        model.setOldHandId(prevHandId);

        _cat.debug("oldHandId = " + model.getOldHandId() + "newHandId = " + model.getHandId());
        LobbyTableModel lobbyTableModel = pokerModel.getLobbyTable();

        // Only bingo tables give the view the room's name; every other view gets null.
        if (lobbyTableModel instanceof LobbyBingoModel)
        {
        	view = new ClientCasinoView(model, skin, clientRoom.getName());
        }
        else
        	view = new ClientCasinoView(model, skin, null);
        // The model keeps a reference to the view just built, so a reused kept model switches to
        // the new view.
        model.setView(view);

        // Title prefix is the id, then the name. For example, table 12 named Lucky gives "12 :
        // Lucky : ", and updateTitle appends the player name and hand id to that.
        String windowTitle = lobbyTableModel.getName() + " : ";
        int windowId = lobbyTableModel.getId();
        String winId = Integer.toString(windowId) + " : ";
        // Only table classes in this list get the prefix stored; for any other class setTitle is
        // not called here and the model keeps whatever title it had.
        if (lobbyTableModel instanceof LobbyBlackJackModel ||
            lobbyTableModel instanceof LobbyKenoModel      ||
            lobbyTableModel instanceof LobbyRouletteModel  ||
            lobbyTableModel instanceof LobbyMiniRouletteModel ||
            lobbyTableModel instanceof LobbyRoulChakraModel ||
            lobbyTableModel instanceof LobbyRouletteTimerModel ||
            lobbyTableModel instanceof LobbyRouletteFiveMinTimerModel  ||
            lobbyTableModel instanceof LobbyMiniRouletteTimerModel  ||
            lobbyTableModel instanceof LobbyVideoPokerModel||
            lobbyTableModel instanceof LobbyCrapsModel ||
            lobbyTableModel instanceof LobbyQueenModel ||
            lobbyTableModel instanceof LobbyDoPaaseModel ||
            lobbyTableModel instanceof LobbyDoPaaseTimerModel ||
           lobbyTableModel instanceof Lobby3PaaseModel ||
           lobbyTableModel instanceof Lobby3PaaseTimerModel ||
           lobbyTableModel instanceof LobbyDiceColorModel ||
           lobbyTableModel instanceof LobbyComboModel ||
           lobbyTableModel instanceof LobbyBaccaratModel ||
           lobbyTableModel instanceof LobbyCardRouletteModel ||
           lobbyTableModel instanceof LobbyCardRouletteTimerModel ||
           lobbyTableModel instanceof LobbySlotsModel ||
	       lobbyTableModel instanceof LobbyAstroSlotsModel ||
		   lobbyTableModel instanceof LobbyGemsSlotsModel ||
           lobbyTableModel instanceof LobbyJokerPokerModel ||
           lobbyTableModel instanceof LobbyTargetModel ||
           lobbyTableModel instanceof LobbyBadaBingoModel ||
           lobbyTableModel instanceof LobbyKenoKingModel ||
       lobbyTableModel instanceof LobbyChakraModel ||
           lobbyTableModel instanceof LobbyChakraTimerModel ||
           lobbyTableModel instanceof LobbyRouletteMiniTimerModel ||
           lobbyTableModel instanceof LobbySlotsCleoModel ||
           lobbyTableModel instanceof LobbySlotsCityGoldModel ||
           lobbyTableModel instanceof LobbySlotsFSModel ||
       lobbyTableModel instanceof LobbyCricketSlotsModel ||
       lobbyTableModel instanceof LobbyRainForestModel ||
       lobbyTableModel instanceof LobbyUnderTheSeaModel ||
           lobbyTableModel instanceof LobbySlotsSpaceModel ||
           lobbyTableModel instanceof LobbyLottoSlotModel ||
           lobbyTableModel instanceof LobbyLucky7SlotsModel ||
           lobbyTableModel instanceof LobbyTarzanSlotsModel ||
           lobbyTableModel instanceof LobbyTreasureSlotsModel ||
           lobbyTableModel instanceof LobbyMagicForestSlotsModel ||
           lobbyTableModel instanceof LobbyWishSlotModel ||

           lobbyTableModel instanceof LobbyBingoModel ||

           lobbyTableModel instanceof LobbyHeadOrTailModel ||
           lobbyTableModel instanceof LobbyBeachSlotModel ||
           lobbyTableModel instanceof LobbyMagicTimerModel ||
           lobbyTableModel instanceof LobbyMagicWheelModel ||
           lobbyTableModel instanceof LobbyMagicWheelNewModel ||
			lobbyTableModel instanceof LobbyGoldenWheelModel ||
		   lobbyTableModel instanceof LobbyFunTargetModel ||
           lobbyTableModel instanceof LobbyTargetNoTimerModel ||
           lobbyTableModel instanceof LobbyRoulette18Model ||
           lobbyTableModel instanceof LobbyRoulette18NewModel ||
           lobbyTableModel instanceof LobbyAmRouletteModel ||

           lobbyTableModel instanceof LobbyAmRouletteNewModel ||
           lobbyTableModel instanceof LobbyAmRouletteMiniNewTimerModel ||

           lobbyTableModel instanceof LobbyKatiModel ||
           lobbyTableModel instanceof LobbyTwinsModel ||
	   lobbyTableModel instanceof LobbyTwinsOrigModel || /* original twins */
	   lobbyTableModel instanceof LobbyLucky74Model || /* lounge game for lucky 7/4 */
       lobbyTableModel instanceof LobbyChampionPokerModel ||  /* lounge game for champion poker */
       lobbyTableModel instanceof LobbySevenUpSevenDownModel || /*Lounge game for 7up7down */
       lobbyTableModel instanceof LobbySpinJokerPokerModel || /* lounge game for Spin Joker Poker */
       lobbyTableModel instanceof LobbyJokerWildModel || /* Joker wild poker */
       lobbyTableModel instanceof LobbyMillionaireModel ||
       lobbyTableModel instanceof LobbySuperTimesPokerModel ||
       lobbyTableModel instanceof LobbyTenJacksNBetterModel || /*lounge game for Ten Jacks N Better */
       lobbyTableModel instanceof LobbyExtraDrawerModel || /* Extra Drawer Poker */
       lobbyTableModel instanceof LobbyNoHoldModel || /* No Hold Poker */
       lobbyTableModel instanceof LobbyTwoPairModel || /* TwoPair Poker */
       lobbyTableModel instanceof LobbyJokerBonusModel || /* Joker Bonus */

       lobbyTableModel instanceof LobbyRoyal74Model || /*lounge game for Royal 7/4 */

       lobbyTableModel instanceof LobbyAmRouletteNewTimerModel ||

       lobbyTableModel instanceof LobbyMagicTimerNewModel ||

       lobbyTableModel instanceof LobbyTeenPattiNewModel ||

       lobbyTableModel instanceof LobbyRoulette18NewTimerModel ||
           lobbyTableModel instanceof LobbyRummyModel ||  /*lobby game for Rummy */
           lobbyTableModel instanceof LobbyPoolRummyModel ||  /* Pool Rummy */
           lobbyTableModel instanceof LobbyPoolRummyModel2 ||  /*Pool Rummy 2 */
           lobbyTableModel instanceof LobbyDealsModel ||  /* Deals Rummy */
lobbyTableModel instanceof LobbyDealsModel2 ||  /* Deals Rummy 2 */
lobbyTableModel instanceof LobbyRummy21Model ||  /* Rummy 21 */
           lobbyTableModel instanceof LobbyGinRummyModel ||
           lobbyTableModel instanceof LobbyRummy500Model ||
       lobbyTableModel instanceof LobbyContractRummyModel ||
       lobbyTableModel instanceof LobbyContractMayIModel ||
	   lobbyTableModel instanceof LobbySlotsTeenPattiModel ||
       lobbyTableModel instanceof LobbyCrazyEightsModel ||
	   lobbyTableModel instanceof LobbyRummyTournamentModel ||
       lobbyTableModel instanceof LobbyRummyOklahomaGinModel ||
       lobbyTableModel instanceof LobbyRummyOklahomaGin2Model ||
       lobbyTableModel instanceof LobbyBasicRummyModel ||  /* BasicRummy */
       lobbyTableModel instanceof LobbyTripleRouletteModel ||
      lobbyTableModel instanceof LobbyGinTournyModel ||
	   lobbyTableModel instanceof LobbyWheelOfRichesModel ||
          lobbyTableModel instanceof LobbyThreeCardPokerModel ||
          lobbyTableModel instanceof LobbySpadesModel ||
          lobbyTableModel instanceof LobbyCrapsModel ||
          lobbyTableModel instanceof LobbyHeartsModel  ||
           lobbyTableModel instanceof LobbyTripleWheelModel ||
           lobbyTableModel instanceof LobbyCheckerModel ||
           lobbyTableModel instanceof LobbyVideoJokerModel ||
           lobbyTableModel instanceof LobbyPoolRummy201Model ||
           lobbyTableModel instanceof LobbyPoolRummy201Model2 ||
           lobbyTableModel instanceof LobbyAarPaarModel ||
           lobbyTableModel instanceof LobbyCaribPokerModel ||
           lobbyTableModel instanceof LobbyCasinoWarModel ||
           lobbyTableModel instanceof LobbyEuroNewRouletteModel ||
           lobbyTableModel instanceof LobbySlots3ReelsModel ||
           lobbyTableModel instanceof LobbySlots8LineModel ||
           lobbyTableModel instanceof LobbySlotsLuxorModel ||
           lobbyTableModel instanceof LobbyRummyBotsModel ||
           lobbyTableModel instanceof LobbyKenoRatModel
               )
        {
            StringBuffer sb = new StringBuffer();
            LobbyTableModel one = lobbyTableModel;
            double lowBet  = one.getMinBet();
            double highBet = one.getMaxBet();
            if (highBet == -1.0) {
              highBet = 0.0;
            }
            if(lobbyTableModel instanceof LobbyVideoPokerModel)
            {
            	lowBet = 10.0;
            	highBet = 50.0;
            }
            sb.append(" Pts").append(lowBet);
            sb.append("/Pts").append(highBet);
            // Only the id and name prefix is stored; updateTitle reads it back through getTitle.
            model.setTitle(winId + windowTitle);
        }

        // Repaint makes paintComponent switch from the plain background to the view and model.
        repaint();
    }

    /**
     * Chooses the client model class for a table. The two _type values for the BJ model are tested
     * first, then the lobby table's class in a fixed else-if order, and the first match wins. Each
     * branch casts skin to that game's room skin class, so a skin of another class throws
     * ClassCastException. A table matching no branch gets a plain ClientCasinoModel with the skin
     * uncast.
     */
    protected ClientCasinoModel newClientCasinoModel(CasinoModel pokerModel)
    {
        // A _type of 65536 or 131072 selects the BJ model whatever the lobby table's class is,
        // because this test runs before any instanceof.
        if (pokerModel._type == 65536 || pokerModel._type == 131072)
            return new ClientBJModel(pokerModel, (BJRoomSkin)skin, this, bottomPanel);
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
		    // Kept slot model. It is built from this room's first pokerModel, skin and controller
		    // and then returned for the room's later ones unchanged, until tryExit nulls it.
		    if(slotModel == null)
		        slotModel = new ClientSlotsModel(pokerModel, (SlotsRoomSkin)skin, this, bottomPanel);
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
         // Chakra timer tables keep one model in the same way as the slot branch, in the field
         // chakraTimer.
         if(chakraTimer == null)
          chakraTimer = new ClientChakraTimerModel(pokerModel, (ChakraTimerRoomSkin)skin, this, bottomPanel);
         return chakraTimer;
        }

            else if (pokerModel.getLobbyTable() instanceof LobbyKenoKingModel)
    	   return new ClientKenoKingModel(pokerModel, (KenoKingRoomSkin)skin, this, bottomPanel);
    	else if (pokerModel.getLobbyTable() instanceof LobbyHeadOrTailModel)
    	   return new ClientHeadOrTailModel(pokerModel, (HeadOrTailRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbySlotsCleoModel) {
            // Cleo, city gold, FS, cricket, space, rain forest and lotto slots each keep their own
            // model in the same way; tryExit clears all of these fields.
            if(cleoSlotsModel == null)
                cleoSlotsModel = new ClientSlotsCleoModel(pokerModel, (SlotsCleoRoomSkin)skin, this, bottomPanel);
            return cleoSlotsModel;
        }
        else if (pokerModel.getLobbyTable() instanceof LobbySlotsCityGoldModel) {
            if(cityGoldSlotsModel == null)
                cityGoldSlotsModel = new ClientSlotsCityGoldModel(pokerModel, (SlotsCityGoldRoomSkin)skin, this, bottomPanel);
            return cityGoldSlotsModel;
        }
    	else if (pokerModel.getLobbyTable() instanceof LobbySlotsFSModel){
		    if(slotsFSModel == null)
                slotsFSModel = new ClientSlotsFSModel(pokerModel, (SlotsFSRoomSkin)skin, this, bottomPanel);
            return slotsFSModel;
        }
        else if (pokerModel.getLobbyTable() instanceof LobbyCricketSlotsModel) {
            if(cricketSlotModel == null)
                cricketSlotModel = new ClientCricketSlotsModel(pokerModel, (CricketSlotsRoomSkin)skin, this, bottomPanel);
        	return cricketSlotModel;
        }

		else if (pokerModel.getLobbyTable() instanceof LobbySlotsSpaceModel) {
		    if(spaceSlotsModel == null)
                spaceSlotsModel = new ClientSlotsSpaceModel(pokerModel, (SlotsSpaceRoomSkin)skin, this, bottomPanel);
            return spaceSlotsModel;
        }
		else if (pokerModel.getLobbyTable() instanceof LobbyRainForestModel) {
            if(rainforestModel == null)
                rainforestModel = new ClientRainForestModel(pokerModel, (RainForestRoomSkin)skin, this, bottomPanel);
			return rainforestModel;
		}
		else if (pokerModel.getLobbyTable() instanceof LobbyLottoSlotModel) {
		    if(lottoSlotsModel == null)
                lottoSlotsModel = new ClientLottoSlotsModel(pokerModel, (LottoSlotsRoomSkin)skin, this, bottomPanel);
            return lottoSlotsModel;
        }
                else if (pokerModel.getLobbyTable() instanceof LobbyLucky7SlotsModel){
                // Lucky 7 slots are kept in lucky7SlotModel; Tarzan slots, just below, get a new
                // model on every call.
                if(lucky7SlotModel == null)
                        lucky7SlotModel = new ClientLucky7SlotsModel(pokerModel, (Lucky7SlotsRoomSkin)skin, this, bottomPanel);
                        return lucky7SlotModel;
        }
	   else if (pokerModel.getLobbyTable() instanceof LobbyTarzanSlotsModel)
    	   return new ClientTarzanSlotsModel(pokerModel, (TarzanSlotsRoomSkin)skin, this, bottomPanel);
		else if (pokerModel.getLobbyTable() instanceof LobbyMagicForestSlotsModel){
		    // The magic forest model is kept in the field named magicSlotModel.
		    if(magicSlotModel == null)
                magicSlotModel = new ClientMagicForestSlotsModel(pokerModel, (MagicForestSlotsRoomSkin)skin, this, bottomPanel);
            return magicSlotModel;
        }
		else if (pokerModel.getLobbyTable() instanceof LobbyTreasureSlotsModel){
            if(treasureSlotsModel == null)
                treasureSlotsModel = new ClientTreasureSlotsModel(pokerModel, (TreasureSlotsRoomSkin)skin, this, bottomPanel);
			return treasureSlotsModel;
		}
		else if (pokerModel.getLobbyTable() instanceof LobbyWishSlotModel){
		    if(wishSlots == null)
			    wishSlots = new ClientWishSlotModel(pokerModel, (WishSlotRoomSkin)skin, this, bottomPanel);
            return wishSlots;
        }

		else if (pokerModel.getLobbyTable() instanceof LobbyKatiModel) /* Kati table */
					return new ClientKatiModel(pokerModel, (KatiRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummyModel) /*  Rummy Lounge */
					return new ClientRummyModel(pokerModel, (RummyRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummyTournamentModel)  /* Rummy Tournament Lounge */
		          			return new ClientRummyTournamentModel(pokerModel, (RummyTournamentRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyGinTournyModel)  /* Gin Tournament Lounge */
        return new ClientGinTournyModel(pokerModel, (GinTournyRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbySlotsTeenPattiModel) /*  TeenPatti Lounge Slots */
					return new ClientSlotsTeenPattiModel(pokerModel, (SlotsTeenPattiRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummy21Model) /*  Rummy 21 Lounge */
			return new ClientRummy21Model(pokerModel, (Rummy21RoomSkin)skin, this, bottomPanel);
		else if (pokerModel.getLobbyTable() instanceof LobbyGinRummyModel) /*  Gin Rummy Lounge */
                	return new ClientGinRummyModel(pokerModel, (GinRummyRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummy500Model) /*  Rummy 500 Lounge */
            	return new ClientRummy500Model(pokerModel, (Rummy500RoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummyOklahomaGinModel) /*  Rummy Oklahoma Gin Lounge */
					return new ClientRummyOklahomaGinModel(pokerModel, (RummyOklahomaGinRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummyOklahomaGin2Model) /*  Rummy Oklahoma 2 Gin Lounge */
					return new ClientRummyOklahomaGin2Model(pokerModel, (RummyOklahomaGin2RoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyContractRummyModel) /* Casino Lounge for Contract Rummy */
        	return new ClientContractRummyModel(pokerModel, (ContractRummyRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyContractMayIModel) /* Casino Lounge for Contract MayI */
                	return new ClientContractMayIModel(pokerModel, (ContractMayIRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyBasicRummyModel) /* Casino Lounge for Basic Rummy*/
            	return new ClientBasicRummyModel(pokerModel, (BasicRummyRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummy2Model) /*  Rummy 2 Lounge */
            	return new ClientRummy2Model(pokerModel, (Rummy2RoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyRummy221Model) /*  Rummy 221 Lounge */
        return new ClientRummy221Model(pokerModel, (Rummy221RoomSkin)skin, this, bottomPanel);

        else if (pokerModel.getLobbyTable() instanceof LobbyPoolRummyModel2) /*  Pool Rummy 2 Lounge */
            	return new ClientPoolRummyModel2(pokerModel, (PoolRummy2RoomSkin)skin, this, bottomPanel);
         else if (pokerModel.getLobbyTable() instanceof LobbyDealsModel2) /*  Deals Rummy 2 Lounge */
		return new ClientDealsModel2(pokerModel, (Deals2RoomSkin)skin, this, bottomPanel);
	          	else if (pokerModel.getLobbyTable() instanceof LobbyCrazyEightsModel) /*  Crazy Eights Lounge */
    	return new ClientCrazyEightsModel(pokerModel, (CrazyEightsRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyThreeCardPokerModel) /*  Three Card Poker Lounge */
          		return new ClientThreeCardPokerModel(pokerModel, (ThreeCardPokerRoomSkin)skin, this, bottomPanel);
        else if (pokerModel.getLobbyTable() instanceof LobbyUnderTheSeaModel){
            // The field holding the kept model is UnderTheSeaModel, capitalized as it stands.
            if(UnderTheSeaModel == null)
                UnderTheSeaModel = new ClientUnderTheSeaModel(pokerModel, (UnderTheSeaRoomSkin)skin, this, bottomPanel);
               return UnderTheSeaModel;
    	   }
        else if (pokerModel.getLobbyTable() instanceof LobbyWishSlotModel){
		    if(wishSlots == null)
			    wishSlots = new ClientWishSlotModel(pokerModel, (WishSlotRoomSkin)skin, this, bottomPanel);
            return wishSlots;
        }
	 else if (pokerModel.getLobbyTable() instanceof LobbyMagicTimerModel)
            return new ClientMagicTimerModel(pokerModel, (MagicTimerRoomSkin)skin, this, bottomPanel);
	 else if (pokerModel.getLobbyTable() instanceof LobbyMagicTimerNewModel)
            return new ClientMagicTimerNewModel(pokerModel, (MagicTimerNewRoomSkin)skin, this, bottomPanel);
	 else if (pokerModel.getLobbyTable() instanceof LobbyMagicWheelModel)
            return new ClientMagicWheelModel(pokerModel, (MagicWheelRoomSkin)skin, this, bottomPanel);
	 else if (pokerModel.getLobbyTable() instanceof LobbyMagicWheelNewModel)
            return new ClientMagicWheelNewModel(pokerModel, (MagicWheelNewRoomSkin)skin, this, bottomPanel);
	 else if (pokerModel.getLobbyTable() instanceof LobbyGoldenWheelModel)
            return new ClientGoldenWheelModel(pokerModel, (GoldenWheelRoomSkin)skin, this, bottomPanel);
	 else if (pokerModel.getLobbyTable() instanceof LobbyFunTargetModel) {
       // Fun target tables keep their model in the field named targetTimer.
       if(targetTimer == null)
		targetTimer = new ClientFunTargetModel(pokerModel, (FunTargetRoomSkin)skin, this, bottomPanel);
		return targetTimer;
		}
		else if (pokerModel.getLobbyTable() instanceof LobbyTargetNoTimerModel) {
		// Target-without-timer tables keep theirs in targetNoTimer; both target fields are cleared
		// by tryExit.
		if(targetNoTimer == null)
		targetNoTimer = new ClientTargetNoTimerModel(pokerModel, (TargetNoTimerRoomSkin)skin, this, bottomPanel);
		return targetNoTimer;
		}
		else if  (pokerModel.getLobbyTable() instanceof LobbyRoulette18Model)
			return new ClientRoulette18Model(pokerModel, (Roulette18RoomSkin)skin, this, bottomPanel);
  else if  (pokerModel.getLobbyTable() instanceof LobbyRoulette18NewModel)
			return new ClientRoulette18NewModel(pokerModel, (Roulette18NewRoomSkin)skin, this, bottomPanel);

  else if (pokerModel.getLobbyTable() instanceof LobbyAmRouletteModel)
		{
			// American roulette tables reuse one model, while plain LobbyRouletteModel tables
			// earlier in the chain get a new model on every call.
			if(amroulette == null)
				amroulette = new ClientAmRouletteModel(pokerModel, (AmRouletteRoomSkin)skin, this, bottomPanel);
			return amroulette;
		}
  else if (pokerModel.getLobbyTable() instanceof LobbyAmRouletteNewModel)
		{
			if(amroulettenew == null)
				amroulettenew = new ClientAmRouletteNewModel(pokerModel, (AmRouletteNewRoomSkin)skin, this, bottomPanel);
			return amroulettenew;
		}
		else if (pokerModel.getLobbyTable() instanceof LobbyTwinsModel)/* twins lobby */
				return new ClientTwinsModel(pokerModel, (TwinsRoomSkin)skin, this, bottomPanel);
		else if (pokerModel.getLobbyTable() instanceof LobbyTwinsOrigModel)/* original twins lobby */
					    return new ClientTwinsOrigModel(pokerModel, (TwinsOrigRoomSkin)skin, this, bottomPanel);
		else if (pokerModel.getLobbyTable() instanceof LobbyLucky74Model) /* lucky 7/4 */
				return new ClientLucky74Model(pokerModel, (Lucky74RoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyChampionPokerModel) /* Champion Poker */
    		return new ClientChampionPokerModel(pokerModel, (ChampionPokerRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbySevenUpSevenDownModel)/* Seven up Seven down */
   	    	return new ClientSevenUpSevenDownModel(pokerModel, (SevenUpSevenDownRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyJokerWildModel)/* Joker Wild */
   	    	return new ClientJokerWildModel(pokerModel, (JokerWildRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbySpinJokerPokerModel)/* Spin Joker Poker */
            	return new ClientSpinJokerPokerModel(pokerModel, (SpinJokerPokerRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbySuperTimesPokerModel)/* Super Times Poker */
          return new ClientSuperTimesPokerModel(pokerModel, (SuperTimesPokerRoomSkin)skin, this, bottomPanel);

    else if (pokerModel.getLobbyTable() instanceof LobbyMillionaireModel)/* Millionaire Poker */
          return new ClientMillionaireModel(pokerModel, (MillionaireRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyTeenPattiNewModel)/* New TeenPatti */
          return new ClientTeenPattiNewModel(pokerModel, (TeenPattiNewRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyTenJacksNBetterModel) /* Ten Jacks And Better */
          return new ClientTenJacksNBetterModel(pokerModel, (TenJacksNBetterRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyExtraDrawerModel)/* ExtraDrawer Poker */
          return new ClientExtraDrawerModel(pokerModel, (ExtraDrawerRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyNoHoldModel)/* NoHold Poker */
          return new ClientNoHoldModel(pokerModel, (NoHoldRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyTwoPairModel)/* TwoPair Poker */
          return new ClientTwoPairModel(pokerModel, (TwoPairRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyJokerBonusModel)/* JokerBonus Poker */
          return new ClientJokerBonusModel(pokerModel, (JokerBonusRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyRoyal74Model)/* Royal 7/4 */
          return new ClientRoyal74Model(pokerModel, (Royal74RoomSkin)skin, this, bottomPanel);

    else if (pokerModel.getLobbyTable() instanceof LobbyAstroSlotsModel) {
            // Astro and gems slots are kept like the other slot games, and tryExit clears both
            // fields.
            if(astroSlotModel == null)
                astroSlotModel = new ClientAstroSlotsModel(pokerModel, (AstroSlotsRoomSkin)skin, this, bottomPanel);
               return astroSlotModel;
        }
    else if (pokerModel.getLobbyTable() instanceof LobbyGemsSlotsModel) {
            if(gemsSlotModel == null)
                gemsSlotModel = new ClientGemsSlotsModel(pokerModel, (GemsSlotsRoomSkin)skin, this, bottomPanel);
               return gemsSlotModel;
        }

    else if (pokerModel.getLobbyTable() instanceof LobbyWheelOfRichesModel)/* Wheel of Riches */
           	return new ClientWheelOfRichesModel(pokerModel, (WheelOfRichesRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyPoolRummyModel)/* Pool Rummy */
            	return new ClientPoolRummyModel(pokerModel, (PoolRummyRoomSkin)skin, this, bottomPanel);
    else if (pokerModel.getLobbyTable() instanceof LobbyDealsModel)/* Deals Rummy */
               	return new ClientDealsModel(pokerModel, (DealsRoomSkin)skin, this, bottomPanel);
   else if (pokerModel.getLobbyTable() instanceof LobbyTripleRouletteModel)
     	    				return new ClientTripleRouletteModel(pokerModel, (TripleRouletteRoomSkin)skin, this, bottomPanel);
       else if (pokerModel.getLobbyTable() instanceof LobbySpadesModel)
         	    			return new ClientSpadesModel(pokerModel, (SpadesRoomSkin)skin, this, bottomPanel);
            else if (pokerModel.getLobbyTable() instanceof LobbyCrapsModel)
              	    			return new ClientCrapsModel(pokerModel, (CrapsRoomSkin)skin, this, bottomPanel);
            else if (pokerModel.getLobbyTable() instanceof LobbyHeartsModel)
         	    			return new ClientHeartsModel(pokerModel, (HeartsRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyTripleWheelModel)
		    return new ClientTripleWheelModel(pokerModel, (TripleWheelRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyCheckerModel)
		    return new ClientCheckerModel(pokerModel, (CheckerRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyVideoJokerModel)
		    return new ClientVideoJokerModel(pokerModel, (VideoJokerRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyPoolRummy201Model2)
		    return new ClientPoolRummy201Model2(pokerModel, (PoolRummy201_2RoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyPoolRummy201Model)
		    return new ClientPoolRummy201Model(pokerModel, (PoolRummy201RoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyAarPaarModel)
		    return new ClientAarPaarModel(pokerModel, (AarPaarRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyCaribPokerModel)
		    return new ClientCaribPokerModel(pokerModel, (CaribPokerRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyCasinoWarModel)
		    return new ClientCasinoWarModel(pokerModel, (CasinoWarRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyEuroNewRouletteModel)
		    return new ClientEuroNewRouletteModel(pokerModel, (EuroNewRouletteRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbySlots3ReelsModel)
		    return new ClientSlots3ReelsModel(pokerModel, (Slots3ReelsRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbySlots8LineModel)
		    return new ClientSlots8LineModel(pokerModel, (Slots8LineRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbySlotsLuxorModel)
		    return new ClientSlotsLuxorModel(pokerModel, (SlotsLuxorRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyRummyBotsModel)
		    return new ClientRummyBotsModel(pokerModel, (RummyBotsRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyKenoRatModel)
		    return new ClientKenoRatModel(pokerModel, (KenoRatRoomSkin)skin, this, bottomPanel);
	    else if (pokerModel.getLobbyTable() instanceof LobbyBeachSlotModel)
		    return new ClientBeachSlotModel(pokerModel, (BeachSlotRoomSkin)skin, this, bottomPanel);
        else
            return new ClientCasinoModel(pokerModel, skin, this, bottomPanel);
    }

    /**
     * Shows the number only once the hand id is above 1: hand 5 gives "... Hand Id: 5", while hand
     * 0 or 1 leaves the label empty. Before the first model the title is left unchanged.
     */
    public void updateTitle()
    {
        if (model == null)
        {
            return;
        }

        if( model.getHandId() > 1)
        {
            clientRoom.setTitle(model.getTitle() + model.getClientPlayerName() +" Hand Id: "+ model.getHandId());
        }
        else
        {
            clientRoom.setTitle(model.getTitle() + model.getClientPlayerName() +" Hand Id: ");
        }
    }

/**
 * Builds the same title as updateTitle(), but the given id only decides whether a number is shown;
 * the number printed is still model.getHandId().
 */
public void updateTitle(int id)
	{
		if (model == null)
		{
			return;
		}

		if( id > 1)
		{
			clientRoom.setTitle(model.getTitle() + model.getClientPlayerName() +" Hand Id: "+ model.getHandId());
		}
		else
		{
			clientRoom.setTitle(model.getTitle() + model.getClientPlayerName() +" Hand Id: ");
		}
	}

    public ClientCasinoView getView()
    {
        return view;
    }

    public ClientCasinoModel getModel()
    {
        return  model;
    } // end of getModel

    /**
     * Counts seats that hold a real, active player, skipping null entries and null players. It
     * needs a model, and getClientPlayers must return an array.
     */
    public int getPlayersPlayCount()
    {
        ClientPlayerController players [] = model.getClientPlayers();
        int ret = 0;
        for (int i = 0; i < players.length; i ++)
        {
            if (isPlayerPlay(players[i]))
            {
                ret ++;
            }
        }
        return ret;
    } // end of getPlayersPlayCount

    private boolean isPlayerPlay(ClientPlayerController model)
    {
        // The null checks run first, so PlayerStatus.isActive is only asked about a seat that
        // holds a real player.
        return (model != null) && (!model.isNullPlayer()) && (PlayerStatus.isActive(model.getState()));
    } // end of isPlayerPlay

    /**
     * Until both model and view exist, only the background icon is drawn at 0,0. After that the
     * view paints first, the leave button is placed for the current model on every repaint, and
     * the model paints last, on top.
     */
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (model == null || view == null)
        {
            background.paintIcon(clientRoom, g, 0, 0);
        }
        else
        {

            view.paint(this, g);

						    // For these rummy, spades and hearts models the leave button is taken
						    // out of the panel. Roulette and TripleWheel, which draw no leave control
						    // of their own, keep it at its scaled place; any other model has it moved
						    // to 2660,2555, outside the panel.
						    if(model instanceof ClientRummyOklahomaGin2Model || model instanceof ClientWheelOfRichesModel || model instanceof ClientPoolRummyModel || model instanceof ClientDealsModel || model instanceof ClientPoolRummyModel2  || model instanceof ClientDealsModel2|| model instanceof ClientGinRummyModel || model instanceof ClientRummy21Model || model instanceof ClientRummy500Model || model instanceof ClientContractRummyModel || model instanceof ClientRummy221Model || model instanceof ClientRummy2Model || model instanceof ClientRummyModel || model instanceof ClientSpadesModel || model instanceof ClientBasicRummyModel || model instanceof ClientHeartsModel)
								    {
									// Container.remove does nothing when the button is no longer a
									// child, so repeating it on each repaint has no further
									// effect.
									remove(leavetable);
								    }
								   else if (model instanceof ClientRummyModel || model instanceof ClientRummy2Model || model instanceof ClientRouletteModel || model instanceof ClientTripleWheelModel)
							        leavetable.setLocation( (int)(660.0d*model.getMaxDimension()[0]) + 25, (int)(555.0d*model.getMaxDimension()[1]));
								    else
								    leavetable.setLocation(2660, 2555);

            // Painted after the view so the model's drawing covers it. The scaled leave button
            // spot above uses the same factors; for example 1.5 and 1.2 put it at 660*1.5+25 =
            // 1015, 555*1.2 = 666.
            model.paint(this, g);
        }
    }  // end of paintComponent

    public double getPlayerChips()
    {
        // Chip count comes from the room, not from the model.
        return clientRoom.getPlayerChips();
    }        // end of getPlayerChips

    public double getPlayerBankRoll()
    {
        return clientRoom.getPlayerBankRoll();
    }   // end of getPlayerBankRoll

    /**
     * Returns seat 0 whenever a model exists and -1 before that; haveBetAction and
     * getPlayerCurrentBet both treat the client as that seat.
     */
    public int getPlayerNo()
    {
        if (model == null)
        {
            _cat.debug("Model is null ");
            return -1;
        }

        return 0;
    }  // end of getPlayerNo

    /**
     * Id 1 writes a separator and id 200 a your-turn line with the client's name. Any other id is
     * turned into text by the action itself; empty text is not logged, but playerName is still
     * updated.
     */
    public void appendActionToLog(Action action)
    {
        switch (action.getId())
        {
        case 1:
            bottomPanel.appendSep();
            break;
        case 200:
            // Reads the client name from the model, so an id 200 action needs a model to be set.
            bottomPanel.logItsYourTurn(model.getClientPlayerName());
            break;
        default:
            String s = action.toMessage(getPlayerName(action));
            // handleBettingAction reads this value back for the same action right after logging.
            playerName = getPlayerName(action);
            if (s.length() > 0)
            {
                _cat.debug("Player name = " + s);
                bottomPanel.appendLog(s.toString());
            }
        }
    } // end of appendActionToLog

    /**
     * Gets player name from the action
     * @param a action
     * @return  player name
     */
    public String getPlayerName(Action a)
    {
        int target = a.getTarget();
        // A name is returned only when target lies within model.getPlayers() and getClientPlayers
        // has a non-null entry there. Otherwise the seat number is returned in brackets: target 7
        // on a 6-seat table gives "(7)" and target -1 gives "(-1)". With no model the bracket form
        // is always used.
        boolean isTherePlayer = (target >= 0) && (model != null) && (target < model.getPlayers().length);

        ClientPlayerController player = null;
        if (isTherePlayer)
        {
            if (model.getClientPlayers() != null)
            {
                player = model.getClientPlayers()[target];
            }
        }

        // Reused to mean a controller was actually found, not just that the index was in range.
        isTherePlayer = player != null;

        if (isTherePlayer)
        {
            return player.getPlayerName();
        }
        else
        {
            return "(" + target + ")";
        }
    }   // end of getPlayerName

    /**
     * Nothing happens unless the room reports isWindowClosing() == 1. On exit the waiting list is
     * cleared, the room is closed, and the models this controller keeps are dropped.
     */
    public void tryExit()
    {
        _cat.info("tryExit");
        // The model's waiting list is cleared before the room closes, and only when a model
        // exists.
        if (clientRoom.isWindowClosing() == 1)
        {
            if(model != null){
                model.clearWaitingList();
            }
            clientRoom.closeRoom();
            // Once these fields are null, the next CasinoModel of a kept game type makes
            // newClientCasinoModel build a new client model.
            slotModel=null;
            cleoSlotsModel=null;
            cricketSlotModel=null;
            rainforestModel =null;
            spaceSlotsModel=null;
            lottoSlotsModel=null;
            lucky7SlotModel=null;
            magicSlotModel=null;
            treasureSlotsModel=null;
            wishSlots=null;
            slotsFSModel=null;
            chakraTimer=null;
            cityGoldSlotsModel=null;
            amroulette=null;
            amroulettenew=null;
            UnderTheSeaModel=null;
            targetTimer=null;
            targetNoTimer=null;
            astroSlotModel=null;
            gemsSlotModel=null;
        }
    }

    public Dimension getPreferredSize()
    {
        // Sized from the background icon, the same size the constructor sets.
        return new Dimension(background.getIconWidth(), background.getIconHeight());
    }

    /**
     * Minimum equals preferred, so the panel never asks to be smaller than its background.
     */
    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public void mouseDragged(MouseEvent e)
    {
        // Drags are passed on as plain moves; the model gets no separate drag event.
        mouseMoved(e);
    }  // end of mouseDragged

    public void mousePressed(MouseEvent e)
    {
		// a press that is the popup trigger (as on X11) is handled as such a release is
		if (e.isPopupTrigger())
			mouseReleased(e);
		// Set after the popup forwarding, so pressUp is true when mousePressed returns, even
		// though mouseReleased set it to false.
		pressUp = true;
    }
    public void mouseReleased(MouseEvent e)
	{
    	// A release that is not a popup trigger ends here; ordinary clicks reach the model through
    	// mouseClicked, which Swing calls separately.
    	pressUp = false;
        // a released popup trigger is forwarded to the model or treated as a click
        if(e.isPopupTrigger())
        {
            popUp = true;
            // The listed models get the popup trigger as a mouse press with the full event. Any
            // other model gets it as a click at the same coordinates, which also repositions the
            // leave button.
            if((model instanceof ClientRouletteModel) ||(model instanceof ClientBJModel) || (model instanceof ClientBaccaratModel) || (model instanceof ClientRouletteTimerModel) || (model instanceof ClientRouletteFiveMinTimerModel) || (model instanceof ClientMiniRouletteTimerModel) || (model instanceof ClientQueenModel) || (model instanceof ClientDoPaaseTimerModel) ||
               (model instanceof ClientDoPaaseModel) || (model instanceof Client3PaaseModel) || (model instanceof ClientComboModel) || (model instanceof Client3PaaseTimerModel) ||(model instanceof ClientMiniRouletteModel) || (model instanceof ClientDiceColorModel) ||
               (model instanceof ClientCardRouletteModel) || (model instanceof ClientCardRouletteTimerModel)
            || (model instanceof ClientTargetModel) || (model instanceof ClientJokerPokerModel)
            || (model instanceof ClientBadaBingoModel) ||
           		(model instanceof ClientKenoKingModel) ||
                (model instanceof ClientChakraModel) ||
            (model instanceof ClientChakraTimerModel) || (model instanceof ClientRouletteMiniTimerModel)
            || (model instanceof ClientHeadOrTailModel) || (model instanceof ClientMagicTimerModel)
         || (model instanceof ClientMagicWheelModel)
           || (model instanceof ClientTwinsOrigModel) || (model instanceof ClientRoulette18Model) || (model instanceof ClientRoulette18NewModel) ||(model instanceof ClientRummyOklahomaGinModel) || (model instanceof ClientKatiModel) || (model instanceof ClientRummyModel) || (model instanceof ClientAmRouletteModel) || (model instanceof ClientAmRouletteNewModel) || (model instanceof ClientMillionaireModel) || (model instanceof ClientTenJacksNBetterModel) || (model instanceof ClientExtraDrawerModel) || (model instanceof ClientNoHoldModel) || (model instanceof ClientTwoPairModel) || (model instanceof ClientLucky74Model) || (model instanceof ClientChampionPokerModel) || (model instanceof ClientRummyModel) || (model instanceof ClientPoolRummyModel) || (model instanceof ClientPoolRummyModel2) || (model instanceof ClientDealsModel) || (model instanceof ClientDealsModel2) || (model instanceof ClientRummy21Model) || (model instanceof ClientGinRummyModel) || (model instanceof ClientRummy500Model) || (model instanceof ClientContractRummyModel) || (model instanceof ClientContractMayIModel) || (model instanceof ClientBasicRummyModel) || (model instanceof ClientRummy221Model) || (model instanceof ClientRummy2Model) || (model instanceof ClientSpadesModel) || (model instanceof ClientHeartsModel) || (model instanceof ClientCrazyEightsModel) || (model instanceof ClientSevenUpSevenDownModel) || (model instanceof ClientMagicTimerNewModel) || (model instanceof ClientAmRouletteNewTimerModel) || (model instanceof ClientAmRouletteMiniNewTimerModel) || (model instanceof ClientRummyOklahomaGinModel)   || (model instanceof ClientRummyTournamentModel) || (model instanceof ClientGinTournyModel) || (model instanceof ClientRoulChakraModel) || (model instanceof ClientRoulette18NewTimerModel)  || (model instanceof ClientWheelOfRichesModel) ||  (model instanceof ClientThreeCardPokerModel) || (model instanceof ClientTripleRouletteModel) || (model instanceof ClientCrapsModel) || (model instanceof ClientTripleWheelModel)){
                model.mousePressed(e);
              }
              else
              {
                  mouseClicked(e);
              }

        }
    }  // end of mouseReleased

    public void mouseEntered(MouseEvent e)
    {
    }

    /**
     * The synthetic event at -999,-999 goes through mouseMoved, so the model sees coordinates well
     * outside the panel when the pointer leaves.
     */
    public void mouseExited(MouseEvent e)
    {
        // move the pointer off the table
        mouseMoved(new MouseEvent(this, -1, -1L, -1, -999, -999, 0, false));
    }

    /**
     * Ignored until both model and view exist; only the x and y values reach the model.
     */
    public void mouseMoved(MouseEvent e)
    {
        if ( (model == null) || (view == null) )
        {
            return;
        }
        model.mouseMoved(e.getX(), e.getY());
    }  // end of mouseMoved

    /**
     * After the model handles the click, the leave button goes back to 660,555, or to a scaled
     * spot in max mode, for every model except RoulChakra. For example, factors 1.25 and 1.2 give
     * 825,666, with no +25 offset as in paintComponent.
     */
    public void mouseClicked(MouseEvent e)
	{
        if ( (model == null) || (view == null) )
        {
            return;
        }

        model.mouseClicked(e.getX(), e.getY());

        if(!(model instanceof ClientRoulChakraModel)){
    	if (model.isMaxMode()) {
	    leavetable.setLocation( (int)(660.0d*model.getMaxDimension()[0])
	                    	  , (int)(555.0d*model.getMaxDimension()[1]));
    	}
		else
		leavetable.setLocation(660, 555);
		}
        popUp = false;
    } //end of mouseClicked

    /**
     * Shows a generic error built from the bundle keys server.error and error, and marks the
     * window as closed without calling closeRoom.
     */
    public void serverErrorOccured(String info)
	{
        javax.swing.JOptionPane.showMessageDialog( this, bundle.getString("server.error")
                , bundle.getString("error")
                , javax.swing.JOptionPane.ERROR_MESSAGE);
        clientRoom.markWindowAsClosed();
    }


    /**
     * Applies a betting action to the model, except id 100, which skips doBetting. When the action
     * targets seat 0, the client's seat from getPlayerNo, the bottom panel's checkboxes are
     * deselected.
     */
    protected void haveBetAction(Action action)
    {
        int soundNo = -1;
        if (action.getId()!= 100)
        model.doBetting(action);

        if (action.getTarget()== getPlayerNo())
        {
            bottomPanel.deselectOtherCheckBoxes(null);
        }

        int id = action.getId();
        // A bet request picks the your-turn sound; otherwise 100, 101 and 102 each pick their own
        // sound, and any other id uses the betting sound.
        if(action instanceof BetRequestAction)
        {
            soundNo = SoundManager.YOUR_TURN;
        }
	else
        {
            switch(id)
            {
                case 100:
                    soundNo = SoundManager.CARDS_FOLDING; break;
                case 101:
                    soundNo = SoundManager.CHIPS_BETTING; break;
                case 102:
                    soundNo = SoundManager.CHECK; break;
                default:
                    soundNo = SoundManager.CHIPS_BETTING; break;
            }
        }

        if(soundNo >= 0) {
            ServerProxy._settings.isSound();
        }
    }  // end of haveBetAction

    /**
     * A negative effect, such as the -1 that handlers start soundNo at, plays nothing; with no
     * bottom panel nothing plays either.
     */
    public void tryPlayEffect(int effect) {
        if (effect >= 0 && bottomPanel != null) {
        	SoundManager.playEffect( effect );
        }
    }  // end of tryPlayEffect

    /**
     * Same guard as tryPlayEffect, but asks SoundManager for the repeatable variant.
     */
    protected void tryPlayEffectRep(int effect) {
        if (effect >= 0 && bottomPanel != null) {
        	SoundManager.playEffectRepeatable( effect );
        }
    }  // end of tryPlayEffectRep

    /**
     * Gets this player bet in the current bet round
     * @return  bet in the current bet round
     */
    public double getPlayerCurrentBet()
    {
        // Before a model exists, an exception is thrown and caught at once just to print a stack
        // trace to standard output, and -1 is returned. After that the value comes from seat 0,
        // since getPlayerNo returns 0.
        int playerNo = getPlayerNo();
        if (playerNo < 0)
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

        return (model).players[playerNo].getPlayerChips();
    }  // end of getPlayerCurrentBet

    /**
     * Gets name of the current table
     * @return  name of the current table
     */
    public String getTableName()
    {
        // Needs a model; the name is read from the model's lobby table.
        return model.getLobbyTable().getName();
    } // end of getTableName

    /**
     * Gets id of current table
     * @return id of current table.
     */
    public int getTableId()
    {
        // Works only at bingo tables: the lobby table is cast to LobbyBingoModel and its getBrid
        // value is returned, so other table types throw ClassCastException.
        return ((LobbyBingoModel)model.getLobbyTable()).getBrid();
    } // end of getTableId

    public int getBingoCardCount()
    {
    	// Fixed at 5, whatever the table.
    	return 5;
    }

    public BingoCard[] getBingoCard()
    {
    	// The model must be a ClientBingoModel; any other model throws ClassCastException.
    	return ((ClientBingoModel)model).getBingoTickets();
    }

    public int getBingoId()
    {
    	  // Same bingo-only cast as getTableId, returning the bingo game id instead.
    	  return ((LobbyBingoModel)model.getLobbyTable()).getBingoGameId();
    }

    public int getBingoState()
    {
    	  // State of the lobby table itself, not of a player.
    	  return model.getLobbyTable().getState();
    }

    /**
     * Returns only when both model and view are null. Since view is set only after model, that
     * means before the first table model; after that every key goes to the model.
     */
    public void keyPressed(KeyEvent e)
    {
    	if(model==null && view==null){
    		    return ;
    		  }
   	   	model.keyPressed(e);
    }

    /**
     * Same guard and forwarding as keyPressed.
     */
    public void keyTyped(KeyEvent e)
    {
    	if(model==null && view==null){
		    return ;
		  }
	   	model.keyTyped(e);
	}

    /**
     * Same guard and forwarding as keyPressed.
     */
    public void keyReleased(KeyEvent e)
    {
    	if(model==null && view==null){
		    return ;
		  }
	   	model.keyReleased(e);
	}

	/**
	 * One empty set, reused for every traversal key query below.
	 */
	HashSet emptySet = new HashSet();
	/**
	 * With no forward or backward traversal keys, the focus manager no longer takes Tab and
	 * Shift+Tab, so they reach the key listener and the model; other traversal kinds keep the
	 * default.
	 */
	public Set getFocusTraversalKeys(int id) {
		if (id == KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS ||
			id == KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS) {
			return emptySet;
		} else {
			return super.getFocusTraversalKeys(id);
		}
	}

    /**
     * Joker poker results; like every result handler here it relies on handleNextEvent's model
     * check.
     */
    public void handleJokerPokerResultAction(Action action) {
        model.doJokerPoker(action);
    }

    public void handleTargetResultAction(Action action) {
		model.doTarget(action);
	}

    /**
     * Named without "Result", but forwards to doBadaBingo like the result handlers.
     */
    public void handleBadaBingoAction(Action action) {
		model.doBadaBingo(action);
	}

     /**
      * KenoKing play actions are ignored; only KenoKing results reach the model.
      */
     public void handleKenoKingPlayAction(Action action) {

	}

    public void handleKenoKingResultAction(Action action) {
		model.doKenoKing(action);
	}

    /**
     * Cleo and city gold results go to their kept models while those fields are set.
     */
    public void handleSlotsCleoResultAction(Action action) {
        model.doSlotsCleo(action);
    }

    public void handleSlotsCityGoldResultAction(Action action) {
        model.doSlotsCityGold(action);
    }

    /**
     * FS slot results go to doSlotsFS on the current model.
     */
    public void handleSlotsFSResultAction(Action action) {
		model.doSlotsFS(action);
	}
    public void handleRainForestResultAction(Action action) {
		model.doRainForest(action);
	}

    public void handleSlotsSpaceResultAction(Action action) {
		model.doSlotsSpace(action);
	}

     /**
      * Named without "Result", but forwards to doChakra; the timer variant uses doChakraTimer
      * further down.
      */
     public void handleChakraAction(Action action) {
		model.doChakra(action);
	}

     public void handleRouletteMiniTimerResultAction(Action action) {
        model.doRouletteMiniTimer(action);
    }

    /**
     * Cricket slot results go to the kept cricket model while it is set.
     */
    public void handleCricketSlotsResultAction(Action action) {
		model.doCricketSlots(action);
	}
    public void handleLottoSlotsResultAction(Action action) {
       model.doLottoSlots(action);
    }

    public void handleLucky7SlotsResultAction(Action action) {
       model.doLucky7Slots(action);
    }

	/**
	 * Tarzan slot results go to the model method named doTarzan.
	 */
	public void handleTarzanSlotsResultAction(Action action) {
		model.doTarzan(action);
	}

    /**
     * Treasure slot results go to the model method named doTreasure.
     */
    public void handleTreasureSlotsResultAction(Action action) {
		model.doTreasure(action);
	}

    /**
     * Magic forest results go to the model method named doMagicSlots.
     */
    public void handleMagicForestSlotsResultAction(Action action) {
		model.doMagicSlots(action);
	}

    public void handleCardMoney18SlotsResultAction(Action action) {
		model.doCardMoney18Slots(action);
	}

    /**
     * Wish slot results; the wish model is kept in the field named wishSlots.
     */
    public void handleWishSlotResultAction(Action action) {
		model.doWishSlot(action);
	}

   public void handleHeadOrTailResultAction(Action action) {
		model.doHeadOrTail(action);
	}

/**
 * New teen patti results; the matching model is created fresh for each table model.
 */
public void handleTeenPattiNewResultAction(Action action) {
		model.doTeenPattiNew(action);
	}


   public void handleBeachSlotResultAction(Action action) {
		model.doBeachSlot(action);
	}

   /**
    * Magic timer results; the new magic timer variant has its own handler just below.
    */
   public void handleMagicTimerResultAction(Action action) {
		model.doMagicTimer(action);
	}

public void handleMagicTimerNewResultAction(Action action) {
		model.doMagicTimerNew(action);
	}


   public void handleMagicWheelResultAction(Action action) {
		model.doMagicWheel(action);
	}

	public void handleGoldenWheelResultAction(Action action) {
		model.doGoldenWheel(action);
	}

   /**
    * Roulette 18 results; the new and new-timer variants have separate handlers further down.
    */
   public void handleRoulette18ResultAction(Action action) {
		model.doRoulette18(action);
	}

    public void handleAmRouletteResultAction(Action action) {
		model.doAmRoulette(action);
	}

    public void handleAmRouletteNewResultAction(Action action) {
		model.doAmRouletteNew(action);
	}

    /**
     * Timer teen paase results go to do3PaaseTimer, apart from the plain do3Paase path.
     */
    public void handle3PaaseTimerResultAction(Action action) {
        model.do3PaaseTimer(action);
    }

    public void handleChakraTimerResultAction(Action action) {
		model.doChakraTimer(action);
	}

    public void handleKatiResultAction(Action action) {
		model.doKati(action);
	}

    /**
     * Rummy family results; each variant below has its own model method, so adding a rummy game
     * needs a handler and a model method.
     */
    public void handleRummyResultAction(Action action) {
		model.doRummy(action);
	}

	public void handlePoolRummyResultAction(Action action) {
		model.doPoolRummy(action);
	}

    public void handleDealsResultAction(Action action) {
		model.doDeals(action);
	}

public void handlePoolRummy2ResultAction(Action action) {
		model.doPoolRummy2(action);
	}

    public void handleDeals2ResultAction(Action action) {
		model.doDeals2(action);
	}

    public void handleRummyTournamentResultAction(Action action) {
		model.doRummyTournament(action);
	}

  /**
   * Teen patti slot results go to doSlotsTeenPatti.
   */
  public void handleSlotsTeenPattiResultAction(Action action) {
		model.doSlotsTeenPatti(action);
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
public void handleBasicRummyResultAction(Action action) {
		model.doBasicRummy(action);
	}

    public void handleRummyOklahomaGinResultAction(Action action) {
		model.doRummyOklahomaGin(action);
	}

/**
 * Oklahoma Gin 2 results, separate from the first Oklahoma Gin handler just above.
 */
public void handleRummyOklahomaGin2ResultAction(Action action) {
		model.doRummyOklahomaGin2(action);
	}


    public void handleContractRummyResultAction(Action action) {
		model.doContractRummy(action);
	}

public void handleContractMayIResultAction(Action action) {
		model.doContractMayI(action);
	}

    public void handleCrazyEightsResultAction(Action action) {
		model.doCrazyEights(action);
	}

    public void handleRoulette18NewResultAction(Action action) {
		model.doRoulette18New(action);
	}

/**
 * The new American roulette timer results go to doAmRouletteNewTimer.
 */
public void handleAmRouletteNewTimerResultAction(Action action) {
		model.doAmRouletteNewTimer(action);
	}


public void handleRoulette18NewTimerResultAction(Action action) {
		model.doRoulette18NewTimer(action);
	}

 public void handleAmRouletteMiniNewTimerResultAction(Action action) {
		model.doAmRouletteMiniNewTimer(action);
	}

 public void handleChampionPokerResultAction(Action action) {
		model.doChampionPoker(action);
	}
 public void handleLucky74ResultAction(Action action) {
		model.doLucky74(action);
	}
    public void handleJokerWildResultAction(Action action) {
		model.doJokerWild(action);
	}

public void handleTwinsOrigResultAction(Action action) {
		model.doTwinsOrig(action);
	}

    public void handleSpinJokerPokerResultAction(Action action) {
		model.doSpinJokerPoker(action);
	}

    /**
     * Super times poker results go to the model method named doSuperTimes.
     */
    public void handleSuperTimesPokerResultAction(Action action) {
		model.doSuperTimes(action);
	}
    public void handleTenJacksNBetterResultAction(Action action) {
		model.doTenJacksNBetter(action);
	}
    public void handleExtraDrawerResultAction(Action action) {
		model.doExtraDrawer(action);
	}
    public void handleNoHoldResultAction(Action action) {
		model.doNoHold(action);
	}
    public void handleTwoPairResultAction(Action action) {
		model.doTwoPair(action);
	}
public void handleJokerBonusResultAction(Action action) {
		model.doJokerBonus(action);
	}

public void handleMillionaireResultAction(Action action) {
		model.doMillionaire(action);
	}
    public void handleRoyal74ResultAction(Action action) {
		model.doRoyal74(action);
	}
 public void handleSevenUpSevenDownResultAction(Action action) {
		model.doSevenUpSevenDown(action);
	}
 public void handleWheelOfRichesResultAction(Action action) {
		model.doWheelOfRiches(action);
	}

  /**
   * Triple roulette results go to doTripleRoulette on the current model.
   */
  public void handleTripleRouletteResultAction(Action action) {
		model.doTripleRoulette(action);
	}

 public void handleGinTournyResultAction(Action action) {
		model.doGinTourny(action);
	}

 public void handleThreeCardPokerResultAction(Action action) {
		model.doThreeCardPoker(action);
	}

     public void handleRummy2ResultAction(Action action) {
		model.doRummy2(action);
	}

     public void handleRummy221ResultAction(Action action) {
		model.doRummy221(action);
	}

     public void handleSpadesResultAction(Action action) {
		model.doSpades(action);
	}
     /**
      * Craps results go to doCraps on the current model.
      */
     public void handleCrapsResultAction(Action action) {
		model.doCraps(action);
	}

     public void handleHeartsResultAction(Action action) {
		model.doHearts(action);
	}

    /**
     * Under the sea results go to the kept model while the UnderTheSeaModel field is set.
     */
    public void handleUnderTheSeaResultAction(Action action){
            model.doUnderTheSea(action);
    }

    public void handleTripleWheelResultAction(Action action) {
		model.doTripleWheel(action);
	}

    public void handleVideoJokerResultAction(Action action) {
	model.doVideoJoker(action);
    }

    public void handleCheckerResultAction(Action action) {
 	model.doChecker(action);
    }

    /**
     * The new magic wheel results go to doMagicWheelNew, apart from doMagicWheel.
     */
    public void handleMagicWheelNewResultAction(Action action) {
	model.doMagicWheelNew(action);
    }

    public void handlePoolRummy201ResultAction(Action action) {
	model.doPoolRummy201(action);
    }

    /**
     * The second 201 pool rummy variant uses doPoolRummy201_2.
     */
    public void handlePoolRummy201_2ResultAction(Action action) {
	model.doPoolRummy201_2(action);
    }

    public void handleSlots8LineResultAction(Action action) {
		model.doSlots8Line(action);
	}

    /**
     * Calls do3Patti, a different model method from the do3Paase used by handle3PaaseResultAction.
     */
    public void handle3PattiResultAction(Action action) {
		model.do3Patti(action);
	}

    public void handleAarPaarResultAction(Action action) {
		model.doAarPaar(action);
	}

    public void handleCaribPokerResultAction(Action action) {
		model.doCaribPoker(action);
	}

    public void handleCasinoWarResultAction(Action action) {
		model.doCasinoWar(action);
	}

    /**
     * Euro roulette results change nothing here; only the new euro roulette handler below reaches
     * the model.
     */
    public void handleEuroRouletteResultAction(Action action) {
	}

    /**
     * New euro roulette results go to doEuroNewRoulette.
     */
    public void handleEuroNewRouletteResultAction(Action action) {
		model.doEuroNewRoulette(action);
	}

    public void handleSlots3ReelsResultAction(Action action) {
		model.doSlots3Reels(action);
	}

    public void handleSlotsLuxorResultAction(Action action) {
		model.doSlotsLuxor(action);
	}

    public void handleRummyBotsResultAction(Action action) {
		model.doRummyBots(action);
	}

    /**
     * Triple wheel timer results go to doTripleWheelTimer, apart from the plain triple wheel
     * handler.
     */
    public void handleTripleWheelTimerResultAction(Action action) {
		model.doTripleWheelTimer(action);
	}
}
