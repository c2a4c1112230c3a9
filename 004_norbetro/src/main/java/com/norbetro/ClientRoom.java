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

public class ClientRoom extends javax.swing.JFrame
    implements KeyListener {
    
	
	/** log4j category */
    static Logger _cat = Logger.getLogger(ClientRoom.class.getName());
	
    private int waiterCount;
    
    private ClientCasinoController controller = null;
    private BottomPanel bottomPanel = null;
    
    private ServerProxy lobbyServer;
        
    /** reference to LobbyTableModel */
    private LobbyTableModel pokerTableModel = null;
    
    /** reference to table server */
    protected ServerProxy tableServer = null;
    
    /** table status */
    private int tableStatus = -1;
    
    /** holder of the parent lobby frame for hiding and restore it */
    public JFrame lobbyFrame;

    /** game history html */
    public String gameHist;
    
    private String name; 
    
    int gameNo = 0;
    
    /** screen size */
    protected static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    /** default frame size */
    protected static Dimension frameSize = new Dimension(796, 606);
    
	/** default frame position */
	protected static Point framePos = new Point((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    
    public JLabel maximizeBut=null;
    
   	private int prevScreenWidth =  0;
        
    public ClientRoom(ServerProxy server, LobbyTableModel pokerTableModel, JFrame callingFrame) {
    	super.setIconImage(Utils.getIcon("images/pwico32adm.gif").getImage());
    	this.addKeyListener(this);
        
    	updateLookAndFeel();
    	
		this.pokerTableModel = pokerTableModel;
        this.lobbyServer = server;
        this.lobbyFrame = callingFrame;
        this.waiterCount = pokerTableModel.getWaiterCount();
        this.name = pokerTableModel.getName();
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        if (!(pokerTableModel instanceof LobbyAmRouletteMiniNewTimerModel)
        		&& !(pokerTableModel instanceof LobbyRummyModel)
        		&& !(pokerTableModel instanceof LobbyRummyTournamentModel))
        {
        	this.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(WindowEvent e) {
               	tryCloseRoom();
                    _cat.debug("windowClosing(WindowEvent e)");
                    bottomPanel.leavePlease();
                }

                public void windowActivated(WindowEvent arg0) {
                    // keep an open message dialog in front when the window is activated
                    if (MessageFactory.dialog != null)
                        MessageFactory.dialog.toFront();
                }

            });
        }
        
        
        
        System.out.println("pokertable : "+pokerTableModel);
        
        RoomSkin roomSkin = null;
        if (pokerTableModel.getGameType().isBlackjack() || pokerTableModel.getGameType().isRealBlackjack()) {
            roomSkin = BJRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyKenoModel){
        	roomSkin = KenoRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRouletteModel){
        	roomSkin = RouletteRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyMiniRouletteModel){
        	roomSkin = MiniRouletteRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRoulChakraModel){
        	roomSkin = RoulChakraRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRouletteTimerModel){
        	roomSkin = RouletteTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyAmRouletteNewTimerModel){
        	roomSkin = AmRouletteNewTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyAmRouletteMiniNewTimerModel){
        	roomSkin = AmRouletteMiniNewTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRoulette18NewTimerModel){
    	roomSkin = Roulette18NewTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRouletteMiniTimerModel){
        	roomSkin = RouletteMiniTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRouletteFiveMinTimerModel){
        	roomSkin = RouletteFiveMinTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyMiniRouletteTimerModel){
        	roomSkin = MiniRouletteTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyBaccaratModel){
        	roomSkin = BaccaratRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyVideoPokerModel){
        	roomSkin = VideoPokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyCrapsModel){
        	roomSkin = CrapsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyQueenModel){
        	roomSkin = QueenRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyDoPaaseModel){
        	roomSkin = DoPaasePlainRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyDoPaaseTimerModel){
        	roomSkin = DoPaaseRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof Lobby3PaaseModel){
        	roomSkin = TeenPaaseRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof Lobby3PaaseTimerModel){
        	roomSkin = TeenPaaseTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyDiceColorModel){
        	roomSkin = DiceColorRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyComboModel){
        	roomSkin = ComboRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyCardRouletteModel){
        	roomSkin = CardRouletteRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyCardRouletteTimerModel){
        	roomSkin = CardRouletteTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyBingoModel){
        	roomSkin = BingoRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbySlotsModel){
        	roomSkin = SlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyAstroSlotsModel){
        	roomSkin = AstroSlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyGemsSlotsModel){
        	roomSkin = GemsSlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyTargetModel){
        	roomSkin = TargetRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyJokerPokerModel) {
            roomSkin = JokerPokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyBadaBingoModel){
        	roomSkin = BadaBingoRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyKenoRatModel){
        	roomSkin = KenoRatRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyKenoKingModel){
        	roomSkin = KenoKingRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyChakraModel){
        	roomSkin = ChakraRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyChakraTimerModel){
        	roomSkin = ChakraTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbySlotsCleoModel){
        	roomSkin = SlotsCleoRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbySlotsCityGoldModel){
        	roomSkin = SlotsCityGoldRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbySlotsFSModel){
        	roomSkin = SlotsFSRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyCricketSlotsModel){
        	roomSkin = CricketSlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbySlotsSpaceModel){
        	roomSkin = SlotsSpaceRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRainForestModel){
        	roomSkin = RainForestRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyTarzanSlotsModel){
        	roomSkin = TarzanSlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyLottoSlotModel){
        	roomSkin = LottoSlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyLucky7SlotsModel){
        	roomSkin = Lucky7SlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyTreasureSlotsModel){
        	roomSkin = TreasureSlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyMagicForestSlotsModel){
        	roomSkin = MagicForestSlotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyWishSlotModel){
        	roomSkin = WishSlotRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyHeadOrTailModel){
        	roomSkin = HeadOrTailRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyBeachSlotModel){
        	roomSkin = BeachSlotRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyMagicTimerModel){
        	roomSkin = MagicTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyMagicTimerNewModel){
        	roomSkin = MagicTimerNewRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyMagicWheelModel){
        	roomSkin = MagicWheelRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyMagicWheelNewModel){
        	roomSkin = MagicWheelNewRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyGoldenWheelModel){
        	roomSkin = GoldenWheelRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyFunTargetModel){
        	roomSkin = FunTargetRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyTargetNoTimerModel){
        	roomSkin = TargetNoTimerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRoulette18Model){
        	roomSkin = Roulette18RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRoulette18NewModel){
        	roomSkin = Roulette18NewRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyAmRouletteModel){
        	roomSkin = AmRouletteRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyAmRouletteNewModel){
    	roomSkin = AmRouletteNewRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyTwinsModel){
        	roomSkin = TwinsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyKatiModel){
        	roomSkin = KatiRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyRummyModel){
        	roomSkin = RummyRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbyPoolRummyModel){
    		roomSkin = PoolRummyRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
        else if (pokerTableModel instanceof LobbyDealsModel){
    		roomSkin = DealsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyRummyTournamentModel){
    		roomSkin = RummyTournamentRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyGinTournyModel){
    		roomSkin = GinTournyRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbySlotsTeenPattiModel){
    		roomSkin = SlotsTeenPattiRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyRummy21Model){
    		roomSkin = Rummy21RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyGinRummyModel){
    		roomSkin = GinRummyRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
   		else if (pokerTableModel instanceof LobbyRummyOklahomaGinModel){
   			roomSkin = RummyOklahomaGinRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyRummyOklahomaGin2Model){
   			roomSkin = RummyOklahomaGin2RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyRummy500Model){
   			roomSkin = Rummy500RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}

   		else if (pokerTableModel instanceof LobbyContractRummyModel){
   			roomSkin = ContractRummyRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyContractMayIModel){
   			roomSkin = ContractMayIRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyBasicRummyModel){
   			roomSkin = BasicRummyRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyCrazyEightsModel){
   			roomSkin = CrazyEightsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyUnderTheSeaModel){
   			roomSkin = UnderTheSeaRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyThreeCardPokerModel){
   			roomSkin = ThreeCardPokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyJokerWildModel){
   			roomSkin = JokerWildRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbySpinJokerPokerModel){
   			roomSkin = SpinJokerPokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyTwinsOrigModel){
   			roomSkin = TwinsOrigRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
   		else if (pokerTableModel instanceof LobbyLucky74Model){
   			roomSkin = Lucky74RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
   		}
        else if (pokerTableModel instanceof LobbyChampionPokerModel) {
            roomSkin = ChampionPokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbySevenUpSevenDownModel) {
            roomSkin = SevenUpSevenDownRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
        }
        else if (pokerTableModel instanceof LobbySuperTimesPokerModel) {
    		roomSkin = SuperTimesPokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
        else if (pokerTableModel instanceof LobbyTeenPattiNewModel) {
    		roomSkin = TeenPattiNewRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyTenJacksNBetterModel) {
    		roomSkin = TenJacksNBetterRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyExtraDrawerModel) {
    		roomSkin = ExtraDrawerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyNoHoldModel) {
    		roomSkin = NoHoldRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyTwoPairModel) {
    		roomSkin = TwoPairRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyJokerBonusModel) {
    		roomSkin = JokerBonusRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyMillionaireModel) {
    		roomSkin = MillionaireRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyRoyal74Model) {
    		roomSkin = Royal74RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyTripleRouletteModel) {
    		roomSkin = TripleRouletteRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyWheelOfRichesModel) {
    		roomSkin = WheelOfRichesRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}

    	else if (pokerTableModel instanceof LobbyRummy2Model){
    			roomSkin = Rummy2RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    		}
    	else if (pokerTableModel instanceof LobbyRummy221Model){
    			roomSkin = Rummy221RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyPoolRummyModel2){
    			roomSkin = PoolRummy2RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyDealsModel2){
    			roomSkin = Deals2RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	
    	else if (pokerTableModel instanceof LobbySpadesModel){
			roomSkin = SpadesRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyCrapsModel){
    		roomSkin = CrapsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyHeartsModel){
    		roomSkin = HeartsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyTripleWheelModel){
    		roomSkin = TripleWheelRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyAarPaarModel){
    		roomSkin = AarPaarRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyCaribPokerModel){
    		roomSkin = CaribPokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyCasinoWarModel){
    		roomSkin = CasinoWarRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyEuroNewRouletteModel){
    		roomSkin = EuroNewRouletteRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbySlots3ReelsModel){
    		roomSkin = Slots3ReelsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbySlots8LineModel){
    		roomSkin = Slots8LineRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbySlotsLuxorModel){
    		roomSkin = SlotsLuxorRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyCheckerModel){
    		roomSkin = CheckerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyVideoJokerModel){
    		roomSkin = VideoJokerRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyPoolRummy201Model2){
    		roomSkin = PoolRummy201_2RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyPoolRummy201Model){
    		roomSkin = PoolRummy201RoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	else if (pokerTableModel instanceof LobbyRummyBotsModel){
    		roomSkin = RummyBotsRoomSkin.getInstance(pokerTableModel.getRoomSkinClassName());
    	}
    	
    	
    	
        System.out.println("ROOM SKIN IS "+roomSkin); 
        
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
		
        controller = newClientController(roomSkin, bottomPanel);
        getContentPane().setLayout(new java.awt.BorderLayout(0, 0));
        getContentPane().add(controller, "Center");
        
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		setBounds(new java.awt.Rectangle(0, 0, screenSize.width, screenSize.height));
    	
		_cat.debug("Creating client room " + pokerTableModel.getState() + ", " + pokerTableModel.getId());
		tableStatus=0;
		lobbyServer.addServerMessageListener(pokerTableModel.getId(), controller);
        setResizable(false);
        setVisible(true);
         _cat.debug("CREATED CLIENT ROOM");
        toFront();
    }
    public void setTableStatus(int status)
    {
    	tableStatus = status;
    }

    protected BottomPanel newBottonPanel(RoomSkin roomSkin) {
        return new BottomPanel(roomSkin);
    }

    protected ClientCasinoController newClientController(RoomSkin roomSkin, BottomPanel bottomPanel) {
        return new ClientCasinoController(roomSkin, bottomPanel, this);
    }


    public int getWaiterCount() {
        return waiterCount;
    }

    public void setWaiterCount(int i) {
        waiterCount = i;
    }

    public ClientCasinoController getClientCasinoController() {
        return controller;
    }

    public ClientCasinoModel getClientCasinoModel () {
        return controller.getModel();
    }

    public double getPlayerChips() {
        return lobbyServer.getPresence(pokerTableModel.getId()).getChips();
    }
    
    public double getPlayerBankRoll() {
    	if (pokerTableModel.isRealMoneyTable()) // real money table
    		return lobbyServer.realBankRoll();
    	else // play money table
    		return lobbyServer.playBankRoll();
    }

    public int getId() {
        return pokerTableModel.getId();
    }
    
    public double getMinBet () {        
        return pokerTableModel.getMinBet();
    }
    
    public double getMaxBet () {        
        return pokerTableModel.getMaxBet();
    }
    
    public boolean isTournamentGame () {
        return pokerTableModel.isTournamentGame();
    }
    
	/**
	 * resets tournament level (only for blackjack tables)
	 */
    public void resetTournamentLevel() {
    	if (pokerTableModel instanceof LobbyBlackJackModel) {
			((LobbyBlackJackModel)pokerTableModel).setTournamentLevel(-1);
    	}
    }
    
	public boolean isAcceptingPlayers() {
		if (pokerTableModel instanceof LobbyBlackJackModel)
        return !((LobbyBlackJackModel)pokerTableModel).isTournamentStarted();
        		return false;
	}
    
    public boolean isTournamentStarted () {
    	if (pokerTableModel instanceof LobbyBlackJackModel)
        return ((LobbyBlackJackModel)pokerTableModel).isTournamentStarted();
        		return false;
    }
    
    /**
     * @return the lobby server
     */
    public ServerProxy getLobbyServer() {
        return lobbyServer;
    }

    public void tryCloseRoom() {
    	controller.tryExit();
    }
    
	public void closeRoom() {
		_cat.info("closeRoom");
		if (tableStatus == 1) {
			_cat.info("real closeRoom");
			tableServer = tableServer == null ? ServerProxy.getInstance() : tableServer;
			
			if (!tableServer._isReconnecting){
				_cat.debug("tableserver is not null " + tableServer);
				if (tableServer != null) {
					tableServer.leaveTable(getId());			
					tableServer.stopWatchOnTable(getId());		
				}
	
				forcedCloseRoom();
			}
			lobbyFrame.setState(Frame.NORMAL);
		}
		this.toFront();
        this.requestFocus();
	}
	public void forcedCloseRoom()
	{
		_cat.debug("forcedCloseRoom");
		markWindowAsClosed();
	}
	
	void markWindowAsClosed() {
		tableStatus = -1;
		controller.bottomPanel.stopTimers();
		dispose();
	}
	
    public int isWindowClosing() {
        return tableStatus;
    }
    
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
		return name;
	}

	public void setHistory(String hist) {
		 gameHist = hist;
	}

	public String getHistory() {
		 return gameHist;
	}
	public double getOriWorth() {
        return (ServerProxy._buyin_worth);
    }
	 /**
     * resizes the room components based on the given frame width
     */
   
    public void resizeAllComponents(Dimension screenDim, RoomSkin roomSkin){
  
    	if (screenDim.width == prevScreenWidth) {
    		return;
    	}
    	prevScreenWidth = screenDim.width;
  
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
        
    	if (screenDim.width < 759)
        {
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
    	controller.repaint();
    	if (screenDim.width < 759)
    		this.setBounds(framePos.x, framePos.y, screenDim.width, screenDim.height);
    	else
    		this.setBounds(0,0, screenDim.width, screenDim.height);
    }
}
