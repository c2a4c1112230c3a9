package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.lobby.LobbyUserImp;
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

/**
 * The class implements Runnable, but no run method appears in this class body.
 */
public class ServerProxy  implements Runnable{

	/**
	 * This is the lobby that setChipsInLobby notifies after it stores a new balance.
	 */
	LobbyUserImp mainLobby;

    /**
     * These fields are static, so every ServerProxy instance shares one balance, one blackjack
     * table id and one instant-chips flag.
     */
    public  static double 	_real_chips = 0;
    private static int 		_tableIDBJ;
    public  static boolean 	_flagInstantChipsBJ;

    /**
     * Pushes an instant chip update to the blackjack table whose id is held in the static
     * _tableIDBJ, then clears _flagInstantChipsBJ. The flag is cleared only after
     * doInstantChipsUpdateBJ returns, so if that call throws, the flag stays set.
     */
    public void setInstantChips() {
    	ActionFactory af=getPresence(_tableIDBJ);
    	af.doInstantChipsUpdateBJ();
    	// Clearing the flag here marks the pending update as handled.
    	_flagInstantChipsBJ=false;
    }

    /**
     * Stores the balance in the shared static field before asking the lobby to refresh. This order
     * matters if updateChips reads _real_chips.
     */
    public void setChipsInLobby(double chips) {
    	_real_chips = chips;    
    	// mainLobby is never assigned in this class, so it must be set before this method is
    	// called.
    	mainLobby.updateChips();    	
    }

    /**
     * The online status is static and shared across all instances. It starts as false until
     * setPlayerOnline is called.
     */
    static boolean statusPlayer = false;
    
    public static void setPlayerOnline(boolean flag) {    	
    	statusPlayer = flag;    	
    }
    
    public static boolean getPlayerOnline() {
    	return statusPlayer;
    }

    /**
     * The round number is static and shared. It starts at 0 until setPlayerRound stores a value.
     */
    static int roundPlayer = 0;
    
    public static void setPlayerRound(int flag) {    	
    	roundPlayer = flag;    	
    }
    
    public static int getPlayerRound() {
    	return roundPlayer;
    }
    
    /**
     * The card history is static and shared. It starts as null, and setHistCards calls isEmpty on
     * it, so it must hold a string before the first call.
     */
    static String histCards;
    
    public static void setHistCards(String crd) {
    	
    	if(histCards.isEmpty() != true) {
    		histCards = crd;
    	}
    	else{			    		
    		histCards += crd;    		
    	}
    }
    
    public static String getHistCards() {
    	return histCards;
    }
	
	/**
	 * Builds the lobby model for one table event. The event type is checked first, then for casino
	 * types the game keys. The result is null when the type is not listed, when no known key is
	 * present, or when "casinotype" is not "Roulette", so callers must handle null.
	 */
	public LobbyTableModel createGameModel(GameEvent ge){  
		
		// blackjack table types
		if (ge.getType() == 65536 || ge.getType() == 131072)
			return new LobbyBlackJackModel(ge);
		// casino table types, told apart by the game key in the event
		else if (ge.getType() == 262144 || ge.getType() == 524288){
			// Keys are tested in this order and the first one present decides the model, so an
			// event carrying several keys (for example both "Roulette" and "RouletteTimer") gets
			// the earlier one. Moving a key up or down can change which model such an event
			// builds.
			if (ge.get("Keno") != null)
				return new LobbyKenoModel(ge);
			else if(ge.get("Baccarat") != null)
				return new LobbyBaccaratModel(ge);
			else if(ge.get("Craps") != null)
				return new LobbyCrapsModel(ge);
			else if(ge.get("Roulette") != null)
				return new LobbyRouletteModel(ge);
			else if(ge.get("TripleRoulette") != null)
				return new LobbyTripleRouletteModel(ge);
			else if(ge.get("RouletteTimer") != null)
				return new LobbyRouletteTimerModel(ge);
			else if(ge.get("AmRouletteNewTimer") != null)
				return new LobbyAmRouletteNewTimerModel(ge);
			else if(ge.get("AmRouletteMiniNewTimer") != null)
				return new LobbyAmRouletteMiniNewTimerModel(ge);
			else if(ge.get("Roulette18NewTimer") != null)
				return new LobbyRoulette18NewTimerModel(ge);
			else if(ge.get("RouletteMiniTimer") != null)
				return new LobbyRouletteMiniTimerModel(ge);
			else if(ge.get("Lucky365Mins") != null)
				return new LobbyRouletteFiveMinTimerModel(ge);
			else if(ge.get("LuckyMiniRouletteTimer") != null)
				return new LobbyMiniRouletteTimerModel(ge);
			else if(ge.get("Lucky52Timer") != null)
				return new LobbyCardRouletteTimerModel(ge);
			else if(ge.get("VideoPoker") != null)
				return new LobbyVideoPokerModel(ge);
			else if(ge.get("LuckyDice") != null)
				return new LobbyDoPaaseModel(ge);
			else if(ge.get("LuckyDiceTimer") != null)
				return new LobbyDoPaaseTimerModel(ge);
			else if(ge.get("RaniPeJito") != null)
				return new LobbyQueenModel(ge);
			else if(ge.get("LuckyDiceTwister") != null)
				return new Lobby3PaaseModel(ge);
			else if(ge.get("DiceTwisterTimer") != null)
				return new Lobby3PaaseTimerModel(ge);
			else if(ge.get("LuckyMiniRoulette") != null)
				return new LobbyMiniRouletteModel(ge);
			else if(ge.get("RoulChakra") != null)
				return new LobbyRoulChakraModel(ge);
			else if(ge.get("LuckyDiceColor") != null)
				return new LobbyDiceColorModel(ge);
			else if(ge.get("LuckyCombo") != null)
				return new LobbyComboModel(ge);
			else if(ge.get("LuckyCardRoulette") != null)
				return new LobbyCardRouletteModel(ge);
			else if(ge.get("Slots") != null)
				return new LobbySlotsModel(ge);
			else if(ge.get("AstroSlots") != null)
				return new LobbyAstroSlotsModel(ge);
			else if(ge.get("GemsSlots") != null)
				return new LobbyGemsSlotsModel(ge);
			else if(ge.get("JokerPoker") != null)
				return new LobbyJokerPokerModel(ge);
			else if(ge.get("Target") != null)
				return new LobbyTargetModel(ge);  
			else if(ge.get("BingoGame") != null)
				return new LobbyBadaBingoModel(ge); 
			else if(ge.get("KenoNew") != null)
				return new LobbyKenoKingModel(ge);
			else if(ge.get("LuckyCard") != null)
				return new LobbyChakraModel(ge);
			else if(ge.get("LuckyCardTimer") != null)
				return new LobbyChakraTimerModel(ge);
			else if(ge.get("SlotsCleo") != null)
				return new LobbySlotsCleoModel(ge);
			else if(ge.get("SlotsCityGold") != null)
				return new LobbySlotsCityGoldModel(ge);
			else if(ge.get("SlotsFS") != null)
				return new LobbySlotsFSModel(ge);
			else if(ge.get("CricketSlots") != null)
				return new LobbyCricketSlotsModel(ge);
			else if(ge.get("SlotsSpace") != null)					
				return new LobbySlotsSpaceModel(ge);
			else if(ge.get("RainForest") != null)
				return new LobbyRainForestModel(ge);
			else if(ge.get("SlotsLotto") != null || ge.get("LottoSlots") != null)	{ 
				// Both "SlotsLotto" and "LottoSlots" map to the same lotto slot model.
				System.out.println("hellooooooooooooooooooooooooooo lottttttttttttto");
				return new LobbyLottoSlotModel(ge);							
			}
			else if(ge.get("Lucky7Slots") != null)
				return new LobbyLucky7SlotsModel(ge);
			else if(ge.get("KatiServer") != null)
				return new LobbyKatiModel(ge);
			else if(ge.get("RummyServer") != null)
				return new LobbyRummyModel(ge);
			else if(ge.get("RummyPool101Server") != null)
				return new LobbyPoolRummyModel(ge);
			else if(ge.get("SpadesServer") != null)
				return new LobbySpadesModel(ge);
			else if(ge.get("HeartsServer") != null)
				return new LobbyHeartsModel(ge);
			else if(ge.get("RummyDealServer") != null)
				return new LobbyDealsModel(ge);
			else if(ge.get("RummyTournyServer") != null)
				return new LobbyRummyTournamentModel(ge);
			else if(ge.get("GinTournyServer") != null)
				return new LobbyGinTournyModel(ge);
			else if(ge.get("SlotsTeenPatti") != null)
				return new LobbySlotsTeenPattiModel(ge);
			else if(ge.get("Rummy21Server") != null)
				return new LobbyRummy21Model(ge);
			else if(ge.get("RummyGinServer") != null)
				return new LobbyGinRummyModel(ge);
			else if(ge.get("RummyOklaGinServer") != null)
				return new LobbyRummyOklahomaGinModel(ge);
			else if(ge.get("RummyOklaGin2Server") != null)
				return new LobbyRummyOklahomaGin2Model(ge);
			else if(ge.get("Rummy500Server") != null)
				return new LobbyRummy500Model(ge);
			else if(ge.get("RummyContractServer") != null)
				return new LobbyContractRummyModel(ge);
			else if(ge.get("RummyContMayIServer") != null)
				return new LobbyContractMayIModel(ge);
			else if(ge.get("RummyAmericanServer") != null)
				return new LobbyBasicRummyModel(ge);
			else if(ge.get("Rummy2Server") != null)
				return new LobbyRummy2Model(ge);
			else if(ge.get("Rummy221Server") != null)
				return new LobbyRummy221Model(ge);
			else if(ge.get("Rummy2Pool101Server") != null)	
				return new LobbyPoolRummyModel2(ge);
			else if(ge.get("Rummy2DealServer") != null)
				return new LobbyDealsModel2(ge);
			else if(ge.get("CrazyEights") != null)
				return new LobbyCrazyEightsModel(ge);
			else if(ge.get("ThreeCardPoker") != null)
				return new LobbyThreeCardPokerModel(ge);
			else if(ge.get("UnderSeaSlots") != null)
				return new LobbyUnderTheSeaModel(ge);
			else if (ge.get("Tarzan") != null)
				return new LobbyTarzanSlotsModel(ge);
			else if (ge.get("MagicalForestSlots") != null)	{	
				System.out.println("helloooooooooooooooooooo enchanted");
				return new LobbyMagicForestSlotsModel(ge);
			}
			else if (ge.get("TreasureIslandSlots") != null)	{	
				System.out.println("helloooooooooooooooooooooo arreerrrr ahyo mate...");
				return new LobbyTreasureSlotsModel(ge);
			}
			else if (ge.get("WishSlot") != null)
				return new LobbyWishSlotModel(ge);
			else if (ge.get("HeadOrTail") != null)
				return new LobbyHeadOrTailModel(ge);
			else if (ge.get("NewSlots") != null)
				return new LobbyBeachSlotModel(ge);
			else if (ge.get("MagicTimer") != null)
				return new LobbyMagicTimerModel(ge); 
			else if (ge.get("LuckyDoubleChance") != null)
				return new LobbyMagicWheelModel(ge); 
			else if (ge.get("Wheel") != null)
				return new LobbyGoldenWheelModel(ge); 
			else if (ge.get("TargetTimer") != null)
				return new LobbyFunTargetModel(ge); 
			else if (ge.get("TargetNoTimer") != null)
				return new LobbyTargetNoTimerModel(ge);  
			else if (ge.get("Roulette18") != null)
				return new LobbyRoulette18Model(ge); 
			else if (ge.get("Roulette18New") != null)
				return new LobbyRoulette18NewModel(ge); 
			else if (ge.get("AmRoulette") != null)
				return new LobbyAmRouletteModel(ge);
			else if (ge.get("AmRouletteNew") != null)
				return new LobbyAmRouletteNewModel(ge);
			else if (ge.get("NewTwins") != null)
				return new LobbyTwinsModel(ge);
			else if (ge.get("Twins") != null)
				return new LobbyTwinsOrigModel(ge);
			else if (ge.get("SpinJokerPoker") != null)
				return new LobbySpinJokerPokerModel(ge);
			else if (ge.get("Lucky74") != null)
				return new LobbyLucky74Model(ge);
			else if (ge.get("ChampionPoker") != null)
				return new LobbyChampionPokerModel(ge); 
			else if (ge.get("SevenUpSevenDown") != null)
				return new LobbySevenUpSevenDownModel(ge); 
			else if (ge.get("JokerWild") != null)
				return new LobbyJokerWildModel(ge);
			else if (ge.get("SuperTimePoker") != null)
				return new LobbySuperTimesPokerModel(ge);
			else if (ge.get("Millionaire") != null)
				return new LobbyMillionaireModel(ge);
			else if (ge.get("TeenPattiServer") != null)
				return new LobbyTeenPattiNewModel(ge);
			else if (ge.get("VideoPoker10Hands") != null)
				return new LobbyTenJacksNBetterModel(ge);
			else if (ge.get("ExtraDraw") != null)
				return new LobbyExtraDrawerModel(ge);
			else if (ge.get("NoHolds") != null)
				return new LobbyNoHoldModel(ge);
			else if (ge.get("TwoPairs") != null)
				return new LobbyTwoPairModel(ge);
			else if (ge.get("JokerBonus") != null)
				return new LobbyJokerBonusModel(ge);
			else if (ge.get("Royal74") != null)
				return new LobbyRoyal74Model(ge);
			else if (ge.get("MagicTimerNew") != null)
				return new LobbyMagicTimerNewModel(ge);
			else if (ge.get("WheelOfRiches") != null)
				return new LobbyWheelOfRichesModel(ge);
			else if (ge.get("CrapsNew") != null)
				return new LobbyCrapsModel(ge);
			else if (ge.get("TripleWheel") != null)
				return new LobbyTripleWheelModel(ge);
			else if (ge.get("casinotype") != null)  {
				// A "casinotype" key is only consulted when none of the named game keys above is
				// present. Only the value "Roulette" builds a model; any other value falls through
				// to the null return at the end.
				if(ge.get("casinotype").equals("Roulette") ){
					System.out.println("GEEEEEEEEEE`1 "+ge);
					return new LobbyRouletteModel(ge); 
				}
			}
		}
		else if (ge.getType() == 1048576)
			return new LobbyBingoModel(ge);
		// Add other casino games in this format.
		return null;
	}
 
}
