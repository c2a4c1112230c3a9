/*
 * Turns a GameEvent into lobby state. init copies the event's ids and numeric type code into
 * public fields, then picks one LobbyTableModel subclass. For one pair of type codes it picks
 * directly, for a second pair by testing a chain of string keys in a fixed order, and for one more
 * code it uses the bingo model. getCasinoModel then wraps the table chosen by init, together with
 * player models built from the event's player details, into a CasinoModel and returns it with the
 * first player. Both methods share _lobbyTable, so init must run first on the same instance, and
 * each call overwrites the fields in place, leaving an instance with the state of the last event
 * it saw.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;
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
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/*
 * Chooses the lobby table model for an incoming game event and builds
 * the casino model with its player models.
 */
public class ActionFactory {    
    /**
     * _cat is shared by every instance; both init and getCasinoModel log the incoming event
     * through it at debug level.
     */
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Bet limits parsed from the event's "min-bet" and "max-bet" strings. Only the first two
     * type-code branches of init set them, so after a bingo event they keep their previous values,
     * 0.0 on a fresh instance.
     */
    public double _minBet, _maxBet;
    
    /**
     * Rebuilt from the raw type code on every init call, even when the code is -1 and init returns
     * early.
     */
    public GameType _type;        
    /**
     * Starts at -1 and is overwritten with the game id by init; for the bingo type code it is
     * replaced again by the integer parsed from ge.getBrid().
     */
    public int _tid = -1;
    /**
     * Starts at -99 and takes the event's game run id on every init; getCasinoModel uses the same
     * run id as the hand id.
     */
    public int _grid = -99;
    /**
     * Holds the bingo game id from the event and is set on every init, whatever the type code.
     */
    public int _bgid = -1;
        
    /**
     * The model chosen by init and later handed to CasinoModel by getCasinoModel. init leaves it
     * unchanged when the type code is -1 or when no key in the multi-key branch matches.
     */
    public LobbyTableModel _lobbyTable;
    /**
     * The last CasinoModel built by getCasinoModel, the same object it returns in slot 0 of its
     * array.
     */
    public CasinoModel _pokerModel;    
        
    /**
     * Copies the ids first and only then checks the type code, so even a -1 event resets _grid,
     * _tid, _bgid and _type. Any code other than -1 and the five codes tested below throws
     * IllegalStateException after those fields have already changed.
     */
    public void init(GameEvent ge)
    {
        _grid = ge.getGameRunId();
        _tid = ge.getGameId();
        _bgid = ge.getBingoGameId();
        
        // GameType is built from the raw code before the -1 test, so _type is replaced even for an
        // event that carries no game.
        _type = new GameType(ge.getType());
        
        // -1 means no game type: nothing to initialize
        if( ge.getType() == -1)
            return; 
                    
        // Only events that pass the -1 check are logged, and only at debug level.
        _cat.debug("INITIALIZED GE "+ ge);
        
        
                
            // Either of these two type codes gets LobbyBlackJackModel with no key lookup.
            if( ge.getType() == 65536 || ge.getType() == 131072  )
            {                
                // Double.parseDouble throws NullPointerException when the key is absent and
                // NumberFormatException on non-numeric text, so events of these types must carry
                // both limits. If "min-bet" parses but "max-bet" fails, _minBet is already updated
                // and _lobbyTable is left unchanged.
                _minBet = Double.parseDouble(ge.get("min-bet"));
                _maxBet = Double.parseDouble(ge.get("max-bet"));
                            
                // The model gets the whole event. Apart from the type code, the ids, the limits
                // and the keys, init reads nothing from the event itself.
                _lobbyTable = new LobbyBlackJackModel(ge);
            }        
            else if(ge.getType() == 262144 || ge.getType() == 524288)
            {    
                // Same limit parsing as above, done before the key chain so the limits are set
                // even when no key then matches.
                _minBet = Double.parseDouble(ge.get("min-bet"));
                _maxBet = Double.parseDouble(ge.get("max-bet"));
                
                // Each branch tests ge.get for a non-null value under one exact key, and the first
                // key present wins. An event carrying both "Keno" and "KenoNew" gets
                // LobbyKenoModel, because "Keno" is tested first. Keys are whole strings, so an
                // event with only "RouletteTimer" falls past the "Roulette" test to its own
                // branch.
                if( ge.get("Keno") != null)
                {
                    _lobbyTable = new LobbyKenoModel(ge); 
                }
                else if(ge.get("Baccarat") != null)
                {
                    _lobbyTable = new LobbyBaccaratModel(ge);
                }
                else if(ge.get("Roulette") != null)
                {
                    _lobbyTable = new LobbyRouletteModel(ge); 
                }
                else if(ge.get("RouletteTimer") != null)
                {
                    // These init markers print to standard output rather than through _cat, so
                    // logger settings do not silence them.
                    System.out.println("init----------Roulette1----------------");
                    _lobbyTable = new LobbyRouletteTimerModel(ge); 
                }
                else if(ge.get("AmRouletteNewTimer") != null)
                {
                    System.out.println("init----------AmRouletteNewTimer----------------");
                    _lobbyTable = new LobbyAmRouletteNewTimerModel(ge); 
                }
                else if(ge.get("AmRouletteMiniNewTimer") != null)
                {
                    _lobbyTable = new LobbyAmRouletteMiniNewTimerModel(ge); 
                }
                else if(ge.get("Roulette18NewTimer") != null)
                {
                    System.out.println("init----------Roulette18NewTimer----------------");
                    _lobbyTable = new LobbyRoulette18NewTimerModel(ge); 
                }
                else if(ge.get("RouletteMiniTimer") != null)
                {
                    System.out.println("init----------Roulette Mini Timer----------------");
                    _lobbyTable = new LobbyRouletteMiniTimerModel(ge); 
                }
                else if(ge.get("Lucky365Mins") != null)
                {
                    System.out.println("init----------Lucky365Mins----------------");
                    _lobbyTable = new LobbyRouletteFiveMinTimerModel(ge); 
                }
                else if(ge.get("LuckyMiniRouletteTimer") != null)
                {
                    System.out.println("init----------LuckyMiniRouletteTimer----------------");
                    _lobbyTable = new LobbyMiniRouletteTimerModel(ge);
                }
                else if(ge.get("Lucky52Timer") != null)
                {
                    System.out.println("init----------Lucky52Timer----------------");
                    _lobbyTable = new LobbyCardRouletteTimerModel(ge);
                }
                else if(ge.get("VideoPoker") != null)
                {
                    _lobbyTable = new LobbyVideoPokerModel(ge);
                } 
                else if(ge.get("Craps") != null)
                {
                    _lobbyTable = new LobbyCrapsModel(ge);
                }
                else if(ge.get("RaniPeJito") != null)
                {
                     System.out.println("init----------RaniPeJito----------------");
                    _lobbyTable = new LobbyQueenModel(ge); 
                }
                else if(ge.get("LuckyDice") != null)
                {
                    // LuckyDice and LuckyDiceTimer, like the other plain and Timer pairs in this
                    // chain, choose different model classes by key alone; nothing else in the
                    // event is consulted.
                    _lobbyTable = new LobbyDoPaaseModel(ge);
                }
                else if(ge.get("LuckyDiceTimer") != null)
                {
                    _lobbyTable = new LobbyDoPaaseTimerModel(ge);
                }
                else if(ge.get("LuckyDiceTwister") != null)
                {
                    _lobbyTable = new Lobby3PaaseModel(ge);
                }
                else if(ge.get("DiceTwisterTimer") != null)
                {
                    _lobbyTable = new Lobby3PaaseTimerModel(ge);
                }
                else if(ge.get("LuckyMiniRoulette") != null)
                {
                    _lobbyTable = new LobbyMiniRouletteModel(ge); 
                }
                else if(ge.get("RoulChakra") != null)
                {
                    _lobbyTable = new LobbyRoulChakraModel(ge); 
                }
                else if(ge.get("LuckyDiceColor") != null)
                {
                    _lobbyTable = new LobbyDiceColorModel(ge); 
                }
                
                else if(ge.get("LuckyCombo") != null)
                {
                    _lobbyTable = new LobbyComboModel(ge); 
                } 
                else if(ge.get("LuckyCardRoulette") != null)
                {
                    _lobbyTable = new LobbyCardRouletteModel(ge); 
                }
                
                
                                                                                                      
                else if( ge.get("Slots") != null)
                {
                    _lobbyTable = new LobbySlotsModel(ge);
                }
                else if( ge.get("AstroSlots") != null)
                {
                    _lobbyTable = new LobbyAstroSlotsModel(ge);
                }
                else if( ge.get("GemsSlots") != null)
                {
                    _lobbyTable = new LobbyGemsSlotsModel(ge);
                }
                else if( ge.get("Target") != null)
                {
                    _lobbyTable = new LobbyTargetModel(ge);
                }
                else if( ge.get("JokerPoker") != null)
                {
                    _lobbyTable = new LobbyJokerPokerModel(ge);   
                }   
                else if( ge.get("BingoGame") != null)
                {
                    _lobbyTable = new LobbyBadaBingoModel(ge);   
                }
                else if( ge.get("KenoNew") != null)
                {
                    // Because "KenoNew" is tested well after "Keno", LobbyKenoKingModel is chosen
                    // only when "Keno" is absent.
                    _lobbyTable = new LobbyKenoKingModel(ge);   
                }
                else if( ge.get("LuckyCard") != null)
                {
                    _lobbyTable = new LobbyChakraModel(ge);     
                }  
                else if( ge.get("LuckyCardTimer") != null)
                {
                    _lobbyTable = new LobbyChakraTimerModel(ge);     
                }
                else if( ge.get("SlotsCleo") != null)
                {
                    _lobbyTable = new LobbySlotsCleoModel(ge);   
                }
                else if( ge.get("SlotsCityGold") != null)
                {
                    _lobbyTable = new LobbySlotsCityGoldModel(ge);   
                }
                else if( ge.get("SlotsFS") != null)
                {
                    _lobbyTable = new LobbySlotsFSModel(ge);   
                }
                else if( ge.get("RainForest") != null)
                {
                    _lobbyTable = new LobbyRainForestModel(ge);   
                }
                else if( ge.get("CricketSlots") != null)
                {
                    _lobbyTable = new LobbyCricketSlotsModel(ge);   
                }
                else if( ge.get("SlotsSpace") != null)
                {
                    _lobbyTable = new LobbySlotsSpaceModel(ge);   
                }
                else if( ge.get("SlotsLotto") != null || ge.get("LottoSlots") != null)
                {
                    // Either spelling of the key selects LobbyLottoSlotModel, so the order of the
                    // two tests does not change the result.
                    _lobbyTable = new LobbyLottoSlotModel(ge);   
                }
                else if( ge.get("Tarzan") != null)
                {
                    _lobbyTable = new LobbyTarzanSlotsModel(ge);   
                }
                else if( ge.get("Lucky7Slots") != null)
                {
                    _lobbyTable = new LobbyLucky7SlotsModel(ge);
                }
                else if( ge.get("MagicalForestSlots") != null)
                {
                    _lobbyTable = new LobbyMagicForestSlotsModel(ge);   
                }
                else if( ge.get("TreasureIslandSlots") != null)
                {
                    _lobbyTable = new LobbyTreasureSlotsModel(ge);     
                }
                else if( ge.get("WishSlot") != null)
                {
                    _lobbyTable = new LobbyWishSlotModel(ge);     
                } 
                else if( ge.get("HeadOrTail") != null)
                {
                    _lobbyTable = new LobbyHeadOrTailModel(ge);   
                }
                else if( ge.get("NewSlots") != null)
                {
                    _lobbyTable = new LobbyBeachSlotModel(ge);   
                }
                else if( ge.get("MagicTimer") != null)
                {
                    _lobbyTable = new LobbyMagicTimerModel(ge);   
                } 
                else if( ge.get("LuckyDoubleChance") != null)
                {
                    _lobbyTable = new LobbyMagicWheelModel(ge);   
                } 
                else if( ge.get("Wheel") != null)
                {
                    _lobbyTable = new LobbyGoldenWheelModel(ge);   
                } 
                else if( ge.get("TargetTimer") != null)
                {
                    _lobbyTable = new LobbyFunTargetModel(ge);   
                }
                else if( ge.get("TargetNoTimer") != null)
                {
                    _lobbyTable = new LobbyTargetNoTimerModel(ge);   
                } 
                else if( ge.get("Roulette18") != null)
                {
                    // Roulette18 is tested before Roulette18New, so an event carrying both keys
                    // gets LobbyRoulette18Model.
                    _lobbyTable = new LobbyRoulette18Model(ge);   
                }         
                else if( ge.get("Roulette18New") != null)
                {
                    _lobbyTable = new LobbyRoulette18NewModel(ge);   
                }                 
                else if( ge.get("AmRoulette") != null)
                {
                    _lobbyTable = new LobbyAmRouletteModel(ge);   
                } 
                else if( ge.get("AmRouletteNew") != null)
                {
                    _lobbyTable = new LobbyAmRouletteNewModel(ge);   
                }                 
                else if( ge.get("NewTwins") != null)
                {
                    _lobbyTable = new LobbyTwinsModel(ge);  
                }
                else if( ge.get("SpinJokerPoker") != null)
                {
                    _lobbyTable = new LobbySpinJokerPokerModel(ge);  
                }
                else if( ge.get("Twins") != null)
                {
                    // Twins is tested after NewTwins, so an event with both keys gets
                    // LobbyTwinsModel rather than LobbyTwinsOrigModel.
                    _lobbyTable = new LobbyTwinsOrigModel(ge);  
                }
                else if( ge.get("Lucky74") != null)
                {
                    _lobbyTable = new LobbyLucky74Model(ge);  
                }
                else if( ge.get("ChampionPoker") != null)
                {
                    _lobbyTable = new LobbyChampionPokerModel(ge);  
                }                
                else if( ge.get("SevenUpSevenDown") != null)
                {
                    _lobbyTable = new LobbySevenUpSevenDownModel(ge);    
                }                
                else if( ge.get("JokerWild") != null)
                {
                    _lobbyTable = new LobbyJokerWildModel(ge);    
                }                 
                else if( ge.get("TeenPattiServer") != null)
                {
                    _lobbyTable = new LobbyTeenPattiNewModel(ge);    
                } 
                else if( ge.get("Millionaire") != null)
                {
                    _lobbyTable = new LobbyMillionaireModel(ge);    
                } 
                else if( ge.get("SuperTimePoker") != null)
                {
                    _lobbyTable = new LobbySuperTimesPokerModel(ge);    
                } 
                else if( ge.get("VideoPoker10Hands") != null)
                {
                    _lobbyTable = new LobbyTenJacksNBetterModel(ge);    
                } 
                else if( ge.get("ExtraDraw") != null)
                {
                    _lobbyTable = new LobbyExtraDrawerModel(ge);    
                }     
                else if( ge.get("NoHolds") != null)
                {
                    _lobbyTable = new LobbyNoHoldModel(ge);    
                } 
                else if( ge.get("TwoPairs") != null)
                {
                    _lobbyTable = new LobbyTwoPairModel(ge);    
                } 
                else if( ge.get("JokerBonus") != null)
                {
                    _lobbyTable = new LobbyJokerBonusModel(ge);    
                } 
                else if( ge.get("Royal74") != null)
                {
                    _lobbyTable = new LobbyRoyal74Model(ge);    
                }
                else if( ge.get("MagicTimerNew") != null)
                {
                    _lobbyTable = new LobbyMagicTimerNewModel(ge);    
                }
                else if( ge.get("KatiServer") != null)
                {
                    _lobbyTable = new LobbyKatiModel(ge);    
                }
               
                else if(ge.get("SpadesServer") != null)
                {
                    _lobbyTable = new LobbySpadesModel(ge);  
                }
                
                else if(ge.get("HeartsServer") != null)
                {
                    _lobbyTable = new LobbyHeartsModel(ge);  
                }
                
                
                else if(ge.get("RummyServer") != null)
                {
                    // Each rummy variant has its own server key; the order of these tests matters
                    // only when an event carries more than one of them.
                    _lobbyTable = new LobbyRummyModel(ge);  
                }

                else if(ge.get("RummyPool101Server") != null)
                {
                    _lobbyTable = new LobbyPoolRummyModel(ge);  
                }
                
                else if(ge.get("RummyDealServer") != null)
                {
                    _lobbyTable = new LobbyDealsModel(ge);  
                }
                
                else if(ge.get("RummyTournyServer") != null)
                {
                    _lobbyTable = new LobbyRummyTournamentModel(ge);  
                }
                
                else if(ge.get("GinTournyServer") != null)
                {
                    _lobbyTable = new LobbyGinTournyModel(ge);  
                }

                  
                else if(ge.get("Rummy21Server") != null)
                {
                    _lobbyTable = new LobbyRummy21Model(ge);  
                }
                
                else if(ge.get("RummyGinServer") != null)
                {
                    _lobbyTable = new LobbyGinRummyModel(ge);  
                }          
                
                else if(ge.get("RummyOklaGinServer") != null)
                {
                    _lobbyTable = new LobbyRummyOklahomaGinModel(ge);  
                }
                
                else if(ge.get("RummyOklaGin2Server") != null)
                {
                    _lobbyTable = new LobbyRummyOklahomaGin2Model(ge);  
                }


                
                else if(ge.get("Rummy500Server") != null)
                {
                    _lobbyTable = new LobbyRummy500Model(ge);  
                }
                
                else if(ge.get("RummyContractServer") != null)
                {
                    _lobbyTable = new LobbyContractRummyModel(ge);  
                }
                
                
                else if(ge.get("RummyContMayIServer") != null)
                {
                    _lobbyTable = new LobbyContractMayIModel(ge);  
                }           
        
                else if(ge.get("Rummy2Server") != null)
                {
                    _lobbyTable = new LobbyRummy2Model(ge);  
                }
               
                else if(ge.get("Rummy221Server") != null)
                {
                    _lobbyTable = new LobbyRummy221Model(ge);  
                }
                
                else if(ge.get("Rummy2Pool101Server") != null)
                {
                    // Rummy2Pool101Server and Rummy2DealServer select the second pool and deals
                    // classes, separate from the RummyPool101Server and RummyDealServer branches
                    // above.
                    _lobbyTable = new LobbyPoolRummyModel2(ge);  
                }
    
                else if(ge.get("Rummy2DealServer") != null)
                {
                    _lobbyTable = new LobbyDealsModel2(ge);  
                }

                else if(ge.get("CrazyEights") != null)
                {
                    _lobbyTable = new LobbyCrazyEightsModel(ge);  
                }          

                
                else if( ge.get("ThreeCardPoker") != null)
                {
                    // Another standard-output marker, printed just before the ThreeCardPoker model
                    // is built.
                    System.out.println("init----------ThreeCardPoker----------------");
                    _lobbyTable = new LobbyThreeCardPokerModel(ge);   
                }
                else if(ge.get("UnderSeaSlots") != null)
                {
                     _lobbyTable = new LobbyUnderTheSeaModel(ge);
                }
                  else if(ge.get("RummyAmericanServer") != null)
                {
                    _lobbyTable = new LobbyBasicRummyModel(ge);    
                }
               else if(ge.get("SlotsTeenPatti") != null)
                {
                    _lobbyTable = new LobbySlotsTeenPattiModel(ge);    
                
                }
                else if(ge.get("WheelOfRiches") != null)
                {
                    _lobbyTable = new LobbyWheelOfRichesModel(ge);    
                                                    
                }
                else if(ge.get("TripleRoulette") != null)
                {
                    _lobbyTable = new LobbyTripleRouletteModel(ge);    
                                                    
                }
                else if(ge.get("CrapsNew") != null)
                {
                    // CrapsNew maps to the same LobbyCrapsModel as "Craps", which is tested
                    // earlier, so an event with both keys is handled by the "Craps" branch.
                    _lobbyTable = new LobbyCrapsModel(ge);    
                }
                else if(ge.get("TripleWheel") != null)
                {
                    // This is the last key. An event of these type codes that matches none of the
                    // keys returns normally with _lobbyTable still holding its earlier value,
                    // which is null on a fresh instance.
                    _lobbyTable = new LobbyTripleWheelModel(ge);    
                }
            }    
                                                     
            else if (ge.getType() == 1048576)
            {
                // For this type code the table id comes from ge.getBrid() rather than the game id
                // set above. Integer.parseInt throws NumberFormatException if that string is null
                // or non-numeric, in which case _lobbyTable is not replaced.
                _tid = Integer.parseInt(ge.getBrid());               
                // LobbyBingoModel receives the whole event; _minBet and _maxBet are not touched on
                // this path.
                _lobbyTable = new LobbyBingoModel(ge);
            }                             
            else
                throw new IllegalStateException("Unknown game type "+ ge);
    }
    
    
    /**
     * Relies on init having set _lobbyTable on this instance. Returns an Object array that the
     * caller must cast: the CasinoModel at index 0, and the first player's PlayerModel or null at
     * index 1.
     */
    public Object[] getCasinoModel(GameEvent ge)
    {
        
        // Fixed length two, matching the two slots filled below.
        Object objs[] = new Object[2];
        CasinoModel pm;
        
        _cat.debug(ge);
        
        // Each row of plrs is one player's detail strings; only rows 0 and 1 are read.
        String[][] plrs = ge.getPlayerDetails();
        PlayerModel plm = null;
        // The CasinoModel always receives a two-element array; when the event has no player
        // details, both entries stay null.
        PlayerModel[] players = new PlayerModel[2];

        
        // When details are present, at least two rows are required: a single-row array throws
        // ArrayIndexOutOfBoundsException when players[1] is built.
        if(plrs != null)
        {
            // plm and players[0] are two distinct PlayerModel objects constructed from the same
            // row.
            plm = new PlayerModel(plrs[0]);
            players[0] = new PlayerModel(plrs[0]);
            players[1] = new PlayerModel(plrs[1]);
        }
        
        // The stake passed to CasinoModel is always zero; the limits parsed in init are not used
        // here.
        double bet = 0.0;
        pm = new CasinoModel(players,_lobbyTable,bet);
        
        // The hand id is this event's game run id. It equals _grid only when this is the same
        // event that was given to init.
        pm.setHandId(ge.getGameRunId());
        objs[0] = pm;
        
        // Slot 1 is null when the event carried no player details.
        objs[1] = plm;
        // Stored before returning, so later code on this instance can reach the model without the
        // returned array.
        _pokerModel = pm;
        
        return objs;
    }
}
