/*
 * Opens the window for one casino table picked in the lobby and ties it to the lobby server. The
 * constructor chooses a room skin from the concrete type of the table's lobby model, builds a
 * bottom panel and a casino controller from that skin, puts the controller in the frame and
 * registers it with the lobby server for messages about the table's id. The field tableStatus is
 * the room's shared state: it is -1 before setup and after disposal, 0 once built, and other
 * values come from outside through setTableStatus. closeRoom leaves the table only at status 1,
 * while resizeAllComponents passes a new screen size to the skin's normal or maximise layout and
 * then resizes the frame.
 */
package com.norbetro;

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
import com.norbetro.models.LobbyKenoRatModel;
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
import com.norbetro.models.LobbyAarPaarModel;
import com.norbetro.models.LobbyCaribPokerModel;
import com.norbetro.models.LobbyCasinoWarModel;
import com.norbetro.models.LobbyEuroNewRouletteModel;
import com.norbetro.models.LobbySlots3ReelsModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbyCheckerModel;
import com.norbetro.models.LobbyVideoJokerModel;
import com.norbetro.models.LobbyPoolRummy201Model2;
import com.norbetro.models.LobbyPoolRummy201Model;
import com.norbetro.models.LobbyRummyBotsModel;
import com.norbetro.server.ServerProxy;
import com.norbetro.util.MessageFactory;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.apache.log4j.Logger;

/**
 * One frame per open table that registers itself as its own key listener, though all three key
 * handlers are empty. Several getters are thin pass-throughs to the lobby model or the lobby
 * server, so their values follow whatever those objects hold at call time.
 */
public class ClientRoom extends javax.swing.JFrame
    implements KeyListener {
    
	
	/** log4j category */
    static Logger _cat = Logger.getLogger(ClientRoom.class.getName());
	
    /**
     * Copied from the lobby model once during construction and changed afterwards only through
     * setWaiterCount; later changes in the model are not picked up.
     */
    private int waiterCount;
    
    /**
     * Created near the end of the constructor. tryCloseRoom, getClientCasinoModel,
     * markWindowAsClosed and resizeAllComponents all dereference it, so none of them may run
     * before construction has finished.
     */
    private ClientCasinoController controller = null;
    /**
     * Stays null when no skin branch matches the model type, because the panel is built only for a
     * non-null skin. The window-closing handler calls leavePlease on it.
     */
    private BottomPanel bottomPanel = null;
    
    /**
     * Source of chip counts, bankrolls and message routing: the controller is registered on it
     * under the table id, and getPlayerChips looks up this table's presence on it.
     */
    private ServerProxy lobbyServer;
        
    /** reference to LobbyTableModel */
    private LobbyTableModel lobbyTableModel = null;
    
    /** reference to table server */
    protected ServerProxy tableServer = null;
    
    /** table status */
    private int tableStatus = -1;
    
    /** holder of the parent lobby frame for hiding and restore it */
    public JFrame lobbyFrame;

    /** game history html */
    public String gameHist;
    
    /**
     * Table name taken from the lobby model at construction; it is what the getName override
     * returns, in place of the name held by the AWT component.
     */
    private String name; 
    
    int gameNo = 0;
    
    /** screen size */
    protected static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    /** default frame size */
    protected static Dimension frameSize = new Dimension(796, 606);
    
	/** default frame position */
	protected static Point framePos = new Point((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    
    public JLabel maximizeBut=null;
    
   	/**
   	 * Width handled by the last call to resizeAllComponents. It starts at 0, so the first call
   	 * with any nonzero width does the full layout, and a repeated call with the same width returns
   	 * at once.
   	 */
   	private int prevScreenWidth =  0;
        
    /**
     * Order matters here: the look and feel is installed before any child component exists, the
     * model fields are copied before skin selection reads them, and the controller is registered
     * with the server only after it has been built. The game history text is seeded with an HTML
     * header that holds the player name from ServerProxy._name and this table's id, followed by
     * the column headings for hand rows.
     */
    public ClientRoom(ServerProxy server, LobbyTableModel lobbyTableModel, JFrame callingFrame) {
    	// The 32-pixel icon is loaded as a resource through Utils.getIcon and set on the frame
    	// before anything else.
    	super.setIconImage(Utils.getIcon("images/pwico32adm.gif").getImage());
    	this.addKeyListener(this);
        
    	// Must run before the bottom panel and controller are created: Swing components take their
    	// UI delegates from the look and feel current when they are built, so a later call would
    	// leave this room's components with the previous theme.
    	updateLookAndFeel();
    	
		this.lobbyTableModel = lobbyTableModel;
        this.lobbyServer = server;
        this.lobbyFrame = callingFrame;
        // A snapshot of the model's waiter count at open time; getWaiterCount reports this copy,
        // not the model's live value.
        this.waiterCount = lobbyTableModel.getWaiterCount();
        this.name = lobbyTableModel.getName();
        // With DO_NOTHING_ON_CLOSE the close button neither hides nor disposes the frame. The
        // frame is disposed only by markWindowAsClosed, so every close has to travel through the
        // listener and controller path.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        // Models of these three types get no window listener from this constructor, so for them
        // the close button triggers no tryCloseRoom or leavePlease here, and activating the window
        // does not raise the message dialog.
        if (!(lobbyTableModel instanceof LobbyAmRouletteMiniNewTimerModel)
        		&& !(lobbyTableModel instanceof LobbyRummyModel)
        		&& !(lobbyTableModel instanceof LobbyRummyTournamentModel))
        {
        	// Anonymous adapter that overrides only the closing and activation callbacks; the
        	// other window events keep the adapter's empty defaults.
        	this.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(WindowEvent e) {
               	// Asks the controller to exit first, then tells the bottom panel to leave. Both
               	// run on the event thread inside the closing callback.
               	tryCloseRoom();
                    _cat.debug("windowClosing(WindowEvent e)");
                    bottomPanel.leavePlease();
                }

                // MessageFactory.dialog is a static field, so whichever room window is activated
                // raises the same shared dialog.
                public void windowActivated(WindowEvent arg0) {
                    // keep an open message dialog in front when the window is activated
                    if (MessageFactory.dialog != null)
                        MessageFactory.dialog.toFront();
                }

            });
        }
        
        
        
        // Prints the model to standard output on every room open, in addition to the log4j debug
        // lines further down.
        System.out.println("pokertable : "+lobbyTableModel);
        
        // Skin selection is an if-else chain in which the first true test wins. Because instanceof
        // also matches subclasses, a model type that extends another one listed here receives the
        // skin of whichever appears first, so a new model type has to be placed above any of its
        // ancestors. If nothing matches, roomSkin stays null, no bottom panel is built, and the
        // controller receives a null skin and a null panel.
        RoomSkin roomSkin = null;
        // Blackjack is chosen by the game type's two flags rather than by model class, and it is
        // checked ahead of every instanceof test.
        if (lobbyTableModel.getGameType().isBlackjack() || lobbyTableModel.getGameType().isRealBlackjack()) {
            roomSkin = BJRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyKenoModel){
        	// Each branch passes the model's skin class name to that skin type's getInstance, so
        	// the concrete skin can be chosen by name within its family.
        	roomSkin = KenoRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRouletteModel){
        	roomSkin = RouletteRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyMiniRouletteModel){
        	roomSkin = MiniRouletteRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRoulChakraModel){
        	roomSkin = RoulChakraRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRouletteTimerModel){
        	roomSkin = RouletteTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyAmRouletteNewTimerModel){
        	roomSkin = AmRouletteNewTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyAmRouletteMiniNewTimerModel){
        	roomSkin = AmRouletteMiniNewTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRoulette18NewTimerModel){
    	roomSkin = Roulette18NewTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRouletteMiniTimerModel){
        	roomSkin = RouletteMiniTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRouletteFiveMinTimerModel){
        	roomSkin = RouletteFiveMinTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyMiniRouletteTimerModel){
        	roomSkin = MiniRouletteTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyBaccaratModel){
        	roomSkin = BaccaratRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyVideoPokerModel){
        	roomSkin = VideoPokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyCrapsModel){
        	roomSkin = CrapsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyQueenModel){
        	roomSkin = QueenRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyDoPaaseModel){
        	roomSkin = DoPaasePlainRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyDoPaaseTimerModel){
        	roomSkin = DoPaaseRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof Lobby3PaaseModel){
        	roomSkin = TeenPaaseRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof Lobby3PaaseTimerModel){
        	roomSkin = TeenPaaseTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyDiceColorModel){
        	roomSkin = DiceColorRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyComboModel){
        	roomSkin = ComboRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyCardRouletteModel){
        	roomSkin = CardRouletteRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyCardRouletteTimerModel){
        	roomSkin = CardRouletteTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyBingoModel){
        	roomSkin = BingoRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbySlotsModel){
        	roomSkin = SlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyAstroSlotsModel){
        	roomSkin = AstroSlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyGemsSlotsModel){
        	roomSkin = GemsSlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyTargetModel){
        	roomSkin = TargetRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyJokerPokerModel) {
            roomSkin = JokerPokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyBadaBingoModel){
        	roomSkin = BadaBingoRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyKenoRatModel){
        	roomSkin = KenoRatRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyKenoKingModel){
        	roomSkin = KenoKingRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyChakraModel){
        	roomSkin = ChakraRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyChakraTimerModel){
        	roomSkin = ChakraTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbySlotsCleoModel){
        	roomSkin = SlotsCleoRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbySlotsCityGoldModel){
        	roomSkin = SlotsCityGoldRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbySlotsFSModel){
        	roomSkin = SlotsFSRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyCricketSlotsModel){
        	roomSkin = CricketSlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbySlotsSpaceModel){
        	roomSkin = SlotsSpaceRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRainForestModel){
        	roomSkin = RainForestRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyTarzanSlotsModel){
        	roomSkin = TarzanSlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyLottoSlotModel){
        	roomSkin = LottoSlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyLucky7SlotsModel){
        	roomSkin = Lucky7SlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyTreasureSlotsModel){
        	roomSkin = TreasureSlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyMagicForestSlotsModel){
        	roomSkin = MagicForestSlotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyWishSlotModel){
        	roomSkin = WishSlotRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyHeadOrTailModel){
        	roomSkin = HeadOrTailRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyBeachSlotModel){
        	roomSkin = BeachSlotRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyMagicTimerModel){
        	roomSkin = MagicTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyMagicTimerNewModel){
        	roomSkin = MagicTimerNewRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyMagicWheelModel){
        	roomSkin = MagicWheelRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyMagicWheelNewModel){
        	roomSkin = MagicWheelNewRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyGoldenWheelModel){
        	roomSkin = GoldenWheelRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyFunTargetModel){
        	roomSkin = FunTargetRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyTargetNoTimerModel){
        	roomSkin = TargetNoTimerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRoulette18Model){
        	roomSkin = Roulette18RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRoulette18NewModel){
        	roomSkin = Roulette18NewRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyAmRouletteModel){
        	roomSkin = AmRouletteRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyAmRouletteNewModel){
    	roomSkin = AmRouletteNewRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyTwinsModel){
        	roomSkin = TwinsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyKatiModel){
        	roomSkin = KatiRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyRummyModel){
        	// LobbyRummyModel gets its skin here like the others, even though the constructor
        	// added no window listener for it above.
        	roomSkin = RummyRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbyPoolRummyModel){
    		roomSkin = PoolRummyRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
        else if (lobbyTableModel instanceof LobbyDealsModel){
    		roomSkin = DealsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyRummyTournamentModel){
    		roomSkin = RummyTournamentRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyGinTournyModel){
    		roomSkin = GinTournyRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbySlotsTeenPattiModel){
    		roomSkin = SlotsTeenPattiRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyRummy21Model){
    		roomSkin = Rummy21RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyGinRummyModel){
    		roomSkin = GinRummyRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
   		else if (lobbyTableModel instanceof LobbyRummyOklahomaGinModel){
   			roomSkin = RummyOklahomaGinRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyRummyOklahomaGin2Model){
   			roomSkin = RummyOklahomaGin2RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyRummy500Model){
   			roomSkin = Rummy500RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}

   		else if (lobbyTableModel instanceof LobbyContractRummyModel){
   			roomSkin = ContractRummyRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyContractMayIModel){
   			roomSkin = ContractMayIRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyBasicRummyModel){
   			roomSkin = BasicRummyRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyCrazyEightsModel){
   			roomSkin = CrazyEightsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyUnderTheSeaModel){
   			roomSkin = UnderTheSeaRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyThreeCardPokerModel){
   			roomSkin = ThreeCardPokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyJokerWildModel){
   			roomSkin = JokerWildRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbySpinJokerPokerModel){
   			roomSkin = SpinJokerPokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyTwinsOrigModel){
   			roomSkin = TwinsOrigRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
   		else if (lobbyTableModel instanceof LobbyLucky74Model){
   			roomSkin = Lucky74RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
   		}
        else if (lobbyTableModel instanceof LobbyChampionPokerModel) {
            roomSkin = ChampionPokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbySevenUpSevenDownModel) {
            roomSkin = SevenUpSevenDownRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
        }
        else if (lobbyTableModel instanceof LobbySuperTimesPokerModel) {
    		roomSkin = SuperTimesPokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
        else if (lobbyTableModel instanceof LobbyTeenPattiNewModel) {
    		roomSkin = TeenPattiNewRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyTenJacksNBetterModel) {
    		roomSkin = TenJacksNBetterRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyExtraDrawerModel) {
    		roomSkin = ExtraDrawerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyNoHoldModel) {
    		roomSkin = NoHoldRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyTwoPairModel) {
    		roomSkin = TwoPairRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyJokerBonusModel) {
    		roomSkin = JokerBonusRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyMillionaireModel) {
    		roomSkin = MillionaireRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyRoyal74Model) {
    		roomSkin = Royal74RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyTripleRouletteModel) {
    		roomSkin = TripleRouletteRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyWheelOfRichesModel) {
    		roomSkin = WheelOfRichesRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}

    	else if (lobbyTableModel instanceof LobbyRummy2Model){
    			roomSkin = Rummy2RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    		}
    	else if (lobbyTableModel instanceof LobbyRummy221Model){
    			roomSkin = Rummy221RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyPoolRummyModel2){
    			roomSkin = PoolRummy2RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyDealsModel2){
    			roomSkin = Deals2RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	
    	else if (lobbyTableModel instanceof LobbySpadesModel){
			roomSkin = SpadesRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyCrapsModel){
    		roomSkin = CrapsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyHeartsModel){
    		roomSkin = HeartsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyTripleWheelModel){
    		roomSkin = TripleWheelRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyAarPaarModel){
    		roomSkin = AarPaarRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyCaribPokerModel){
    		roomSkin = CaribPokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyCasinoWarModel){
    		roomSkin = CasinoWarRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyEuroNewRouletteModel){
    		roomSkin = EuroNewRouletteRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbySlots3ReelsModel){
    		roomSkin = Slots3ReelsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbySlots8LineModel){
    		roomSkin = Slots8LineRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbySlotsLuxorModel){
    		roomSkin = SlotsLuxorRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyCheckerModel){
    		roomSkin = CheckerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyVideoJokerModel){
    		roomSkin = VideoJokerRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyPoolRummy201Model2){
    		roomSkin = PoolRummy201_2RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyPoolRummy201Model){
    		roomSkin = PoolRummy201RoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	else if (lobbyTableModel instanceof LobbyRummyBotsModel){
    		roomSkin = RummyBotsRoomSkin.getInstance(lobbyTableModel.getRoomSkinClassName());
    	}
    	
    	
    	
        // Logs the chosen skin to standard output; a value of null here means no branch matched
        // the model type.
        System.out.println("ROOM SKIN IS "+roomSkin); 
        
        // Guarded so the panel is built only with a real skin; with no match the controller is
        // created with a null panel.
        if (roomSkin != null) {
            bottomPanel = newBottonPanel(roomSkin);
        }
        // game history      
       	   gameHist = "<div align='right'><table border='1' width='32%'>"+
   			"<tr><td width='100%'>Game Name : Lucky Blackjack</td></tr>"+
   			"<tr><td width='100%'>Player Name : "+ServerProxy._name+" </td></tr>"+
   			"<tr><td width='100%'>Game ID : "+getId()+"</td></tr>"+
   			"</table></div><p>&nbsp;</p>"+
   			"<table border='1' width='68%' height='38'>"+
   				"<tr><td width='8%' height='22'>NO.</td>"+
       			"<td width='25%' height='32'>Hand ID</td>"+
       			"<td width='30%' height='32'>Player Cards</td>"+
       			"<td width='30%' height='32'>Dealer Cards</td>"+
       			"<td width='10%' height='32'>Deal</td>"+
       			"<td height='32'>Win</td>";
		
        // Built after the bottom panel because it takes the panel as an argument. It also receives
        // this room, which lets it call back into the room's close and query methods.
        controller = newClientController(roomSkin, bottomPanel);
        getContentPane().setLayout(new java.awt.BorderLayout(0, 0));
        // BorderLayout's "Center" constraint stretches the controller over the whole content pane,
        // since no other region is filled.
        getContentPane().add(controller, "Center");
        
		// These locals shadow the static screenSize and frameSize fields for the rest of the
		// constructor; the statics stay as they were at class load.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);
		// Each dimension is clamped so that it does not exceed the screen in that axis.
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		// The frame is placed at the origin and covers the full screen size read just above; for
		// example, a 1366x768 screen gives bounds (0, 0, 1366, 768).
		setBounds(new java.awt.Rectangle(0, 0, screenSize.width, screenSize.height));
    	
		_cat.debug("Creating client room " + lobbyTableModel.getState() + ", " + lobbyTableModel.getId());
		// Marks the room as built. closeRoom only leaves the table once the status is 1, so a room
		// still at 0 ignores close requests until setTableStatus(1) has been called.
		tableStatus=0;
		// From here on, messages for this table id reach the controller; this has to follow the
		// controller's creation.
		lobbyServer.addServerMessageListener(lobbyTableModel.getId(), controller);
        // The frame is fixed in size; it is then shown and pulled to the front, above the lobby
        // window.
        setResizable(false);
        setVisible(true);
         _cat.debug("CREATED CLIENT ROOM");
        toFront();
    }
    /**
     * Sets the state that closeRoom tests. The only value this class acts on is 1;
     * markWindowAsClosed sets -1 and the constructor sets 0.
     */
    public void setTableStatus(int status)
    {
    	tableStatus = status;
    }

    /**
     * Overridable factory for the bottom panel. It is called during construction before the
     * controller exists, so an override must not use getClientCasinoController.
     */
    protected BottomPanel newBottonPanel(RoomSkin roomSkin) {
        return new BottomPanel(roomSkin);
    }

    /**
     * Overridable factory for the controller. It receives the panel built by newBottonPanel, which
     * may be null, and this room.
     */
    protected ClientCasinoController newClientController(RoomSkin roomSkin, BottomPanel bottomPanel) {
        return new ClientCasinoController(roomSkin, bottomPanel, this);
    }


    /**
     * Returns the copy taken at construction or the last value passed to setWaiterCount.
     */
    public int getWaiterCount() {
        return waiterCount;
    }

    public void setWaiterCount(int i) {
        waiterCount = i;
    }

    public ClientCasinoController getClientCasinoController() {
        return controller;
    }

    /**
     * Delegates to the controller, so it requires a finished constructor.
     */
    public ClientCasinoModel getClientCasinoModel () {
        return controller.getModel();
    }

    /**
     * Reads this table's presence from the lobby server by table id and returns its chip count;
     * the presence returned is used without a null check.
     */
    public double getPlayerChips() {
        return lobbyServer.getPresence(lobbyTableModel.getId()).getChips();
    }
    
    /**
     * The model's real-money flag picks the server's real bankroll; otherwise the play-money
     * bankroll is returned.
     */
    public double getPlayerBankRoll() {
    	if (lobbyTableModel.isRealMoneyTable()) // real money table
    		return lobbyServer.realBankRoll();
    	else // play money table
    		return lobbyServer.playBankRoll();
    }

    /**
     * The table id comes from the lobby model; it keys the message listener, the presence lookup
     * and the leave calls.
     */
    public int getId() {
        return lobbyTableModel.getId();
    }
    
    public double getMinBet () {        
        return lobbyTableModel.getMinBet();
    }
    
    public double getMaxBet () {        
        return lobbyTableModel.getMaxBet();
    }
    
    public boolean isTournamentGame () {
        return lobbyTableModel.isTournamentGame();
    }
    
	/**
	 * resets tournament level (only for blackjack tables)
	 */
    public void resetTournamentLevel() {
    	// Only blackjack models have a tournament level; -1 is written to it, and models of every
    	// other type are left unchanged.
    	if (lobbyTableModel instanceof LobbyBlackJackModel) {
			((LobbyBlackJackModel)lobbyTableModel).setTournamentLevel(-1);
    	}
    }
    
	/**
	 * For blackjack models this is true until the tournament starts, including on tables that are
	 * not tournament tables. For every other model type it returns false.
	 */
	public boolean isAcceptingPlayers() {
		if (lobbyTableModel instanceof LobbyBlackJackModel)
        return !((LobbyBlackJackModel)lobbyTableModel).isTournamentStarted();
        		return false;
	}
    
    /**
     * Only blackjack models can report a started tournament; every other type yields false.
     */
    public boolean isTournamentStarted () {
    	if (lobbyTableModel instanceof LobbyBlackJackModel)
        return ((LobbyBlackJackModel)lobbyTableModel).isTournamentStarted();
        		return false;
    }
    
    /**
     * @return the lobby server
     */
    public ServerProxy getLobbyServer() {
        return lobbyServer;
    }

    /**
     * The first step of a user-initiated close. The controller decides what happens next, while
     * closeRoom and forcedCloseRoom perform the actual teardown.
     */
    public void tryCloseRoom() {
    	controller.tryExit();
    }
    
	/**
	 * The leave-and-dispose work runs only when tableStatus is 1. At any other status the method
	 * just brings the room forward and requests focus.
	 */
	public void closeRoom() {
		_cat.info("closeRoom");
		if (tableStatus == 1) {
			_cat.info("real closeRoom");
			// The table server is filled in lazily from ServerProxy.getInstance() the first time
			// it is needed, and is reused on later calls.
			tableServer = tableServer == null ? ServerProxy.getInstance() : tableServer;
			
			// While the server is reconnecting, the room neither leaves the table nor disposes
			// itself, but the lobby frame is still restored below.
			if (!tableServer._isReconnecting){
				_cat.debug("tableserver is not null " + tableServer);
				if (tableServer != null) {
					// The player leaves the seat first, then stops watching, both by this table's
					// id, before the window is closed.
					tableServer.leaveTable(getId());			
					tableServer.stopWatchOnTable(getId());		
				}
	
				forcedCloseRoom();
			}
			// Restores the lobby window from its minimised state. This runs at status 1 whether or
			// not the server was reconnecting.
			lobbyFrame.setState(Frame.NORMAL);
		}
		// Reached for every status, so a close attempt that did not qualify still raises this
		// window and requests focus.
		this.toFront();
        this.requestFocus();
	}
	/**
	 * Skips the status test and every server call, and goes straight to local teardown; a caller
	 * that needs the table left must do that itself.
	 */
	public void forcedCloseRoom()
	{
		_cat.debug("forcedCloseRoom");
		markWindowAsClosed();
	}
	
	/**
	 * Sets the status to -1 before anything else, so isWindowClosing already reports -1 while
	 * teardown runs. The timers stopped are those of the controller's bottom panel, and they are
	 * stopped before dispose releases the frame.
	 */
	void markWindowAsClosed() {
		tableStatus = -1;
		controller.bottomPanel.stopTimers();
		dispose();
	}
	
    /**
     * Returns the raw table status rather than a boolean: -1 before setup and after closing, 0
     * once built, and any value passed to setTableStatus.
     */
    public int isWindowClosing() {
        return tableStatus;
    }
    
	/**
	 * The theme is installed before the Metal look and feel is set, because setting the look and
	 * feel is what applies the current theme. Any failure is logged as fatal and construction
	 * continues with the previous look and feel.
	 */
	protected void updateLookAndFeel() {
		try {
			MetalLookAndFeel.setCurrentTheme(new PokerRoomColorTheme());
			String className =
				"javax.swing.plaf.metal.MetalLookAndFeel";
			UIManager.setLookAndFeel(className);
		} catch (Exception e) {
			_cat.fatal("Failed loading L&F: (ClientRoom)", e);
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent e) {
	}
	/* (non-Javadoc)
	 * @see java.awt.Component#getName()
	 */
	public String getName() {
		// Overrides Component.getName, so AWT code and log lines that ask for the component's name
		// get the table name copied from the model.
		return name;
	}

	public void setHistory(String hist) {
		 // Replaces the whole HTML history string, including the header built in the constructor;
		 // nothing is appended.
		 gameHist = hist;
	}

	/**
	 * Returns the current HTML history, which is the constructor's header until setHistory
	 * replaces it.
	 */
	public String getHistory() {
		 return gameHist;
	}
	public double getOriWorth() {
        // Reads a static value on ServerProxy, so every room in this client reports the same
        // figure.
        return (ServerProxy._buyin_worth);
    }
	 /**
     * resizes the room components based on the given frame width
     */
   
    public void resizeAllComponents(Dimension screenDim, RoomSkin roomSkin){
  
    	// Only width changes count: after 800x600, a call with 800x700 returns at once and leaves
    	// the layout as it was.
    	if (screenDim.width == prevScreenWidth) {
    		return;
    	}
    	prevScreenWidth = screenDim.width;
  
    	// Swaps the given skin for the shared instance from the no-argument getInstance of the
    	// first matching type, so the layout calls below act on that instance. Skins of other
    	// types are used as passed.
    	if (roomSkin instanceof RouletteRoomSkin)
            roomSkin = RouletteRoomSkin.getInstance();
    	else if (roomSkin instanceof RouletteTimerRoomSkin)
            roomSkin = RouletteTimerRoomSkin.getInstance();
    	else if (roomSkin instanceof AmRouletteNewTimerRoomSkin)
    		roomSkin = AmRouletteNewTimerRoomSkin.getInstance();
    		else if (roomSkin instanceof Roulette18NewTimerRoomSkin)
            roomSkin = Roulette18NewTimerRoomSkin.getInstance();
    	else if (roomSkin instanceof RouletteMiniTimerRoomSkin)
            roomSkin = RouletteMiniTimerRoomSkin.getInstance();
    	else if (roomSkin instanceof RouletteFiveMinTimerRoomSkin)
            roomSkin = RouletteFiveMinTimerRoomSkin.getInstance();
    	else if (roomSkin instanceof MiniRouletteTimerRoomSkin)
            roomSkin = MiniRouletteTimerRoomSkin.getInstance();
    	else if (roomSkin instanceof MiniRouletteRoomSkin)
            roomSkin = MiniRouletteRoomSkin.getInstance();
    	else if (roomSkin instanceof VideoPokerRoomSkin)
            roomSkin = VideoPokerRoomSkin.getInstance();
        
    	// The threshold is 759: a width of 758 selects normal mode, and a width of 759 or more
    	// selects maximise mode.
    	if (screenDim.width < 759)
        {
    		// These tests are separate ifs, so a skin that is an instance of more than one listed
    		// type gets each matching call. Only the final three tests form an else-if chain,
    		// which starts at the MiniRouletteTimerRoomSkin test.
    		if (roomSkin instanceof RouletteRoomSkin)
                ((RouletteRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
    		if (roomSkin instanceof RouletteMiniTimerRoomSkin)
                ((RouletteMiniTimerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof MiniRouletteRoomSkin)
                ((MiniRouletteRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof RouletteTimerRoomSkin)
                ((RouletteTimerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof AmRouletteNewTimerRoomSkin)
                ((AmRouletteNewTimerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
			if (roomSkin instanceof AmRouletteMiniNewTimerRoomSkin)
                ((AmRouletteMiniNewTimerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof Roulette18NewTimerRoomSkin)
                ((Roulette18NewTimerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof RouletteFiveMinTimerRoomSkin)
                ((RouletteFiveMinTimerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof MiniRouletteTimerRoomSkin)
                ((MiniRouletteTimerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	else if (roomSkin instanceof VideoPokerRoomSkin)
                ((VideoPokerRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	else if (roomSkin instanceof WheelOfRichesRoomSkin)
                ((WheelOfRichesRoomSkin) roomSkin).applyNormalModeToAllComponents(screenDim,this);
        	
        }
        else
        {
        	// The maximise branch covers more skin types than the normal branch, among them
        	// RoulChakra, Roulette18, AmRoulette, Twins, TripleRoulette and Craps. Those skins
        	// therefore get no call when the width drops below 759.
        	if (roomSkin instanceof RouletteRoomSkin)
                ((RouletteRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof RouletteMiniTimerRoomSkin)
                ((RouletteMiniTimerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof MiniRouletteRoomSkin)
                ((MiniRouletteRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof RoulChakraRoomSkin)
                ((RoulChakraRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof RouletteTimerRoomSkin)
                ((RouletteTimerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof AmRouletteNewTimerRoomSkin)
                ((AmRouletteNewTimerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof AmRouletteMiniNewTimerRoomSkin)
                ((AmRouletteMiniNewTimerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof Roulette18NewTimerRoomSkin)
                ((Roulette18NewTimerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	if (roomSkin instanceof RouletteFiveMinTimerRoomSkin)
                ((RouletteFiveMinTimerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	// From this test on the checks are chained, so at most one of these later skin types
        	// receives the maximise call.
        	if (roomSkin instanceof MiniRouletteTimerRoomSkin)
                ((MiniRouletteTimerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	else if (roomSkin instanceof VideoPokerRoomSkin)
                ((VideoPokerRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
            else if (roomSkin instanceof Roulette18RoomSkin)
                ((Roulette18RoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
			else if (roomSkin instanceof Roulette18NewRoomSkin)
                ((Roulette18NewRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	else if (roomSkin instanceof AmRouletteRoomSkin)
                ((AmRouletteRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
        	else if (roomSkin instanceof AmRouletteNewRoomSkin)
                ((AmRouletteNewRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);  
			else if (roomSkin instanceof TwinsRoomSkin)
                ((TwinsRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);	  
        	else if (roomSkin instanceof TripleRouletteRoomSkin)
                ((TripleRouletteRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
			else if (roomSkin instanceof WheelOfRichesRoomSkin)
                ((WheelOfRichesRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
			else if (roomSkin instanceof CrapsRoomSkin)
                ((CrapsRoomSkin) roomSkin).applyMaximiseModeToAllComponents(screenDim,this);
							
						
        }
    	// Repaints the controller after the skin has moved its components, so the new layout is
    	// drawn before the frame bounds change.
    	controller.repaint();
    	// A narrow screen puts the frame at framePos, which is computed once at class load from
    	// the startup screen and the 796x606 default; for example, a 1280x1024 screen gives (242,
    	// 209). A wide screen puts the frame at the origin. In both cases the frame takes the full
    	// size of screenDim.
    	if (screenDim.width < 759)
    		this.setBounds(framePos.x, framePos.y, screenDim.width, screenDim.height);
    	else
    		this.setBounds(0,0, screenDim.width, screenDim.height);
    }
}
